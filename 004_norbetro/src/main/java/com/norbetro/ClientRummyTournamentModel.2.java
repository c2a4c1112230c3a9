package com.norbetro;

import com.telmetro.util.MailCommon;
import com.alredor.game.util.Card;
import com.norbetro.models.CasinoModel;
import com.norbetro.models.PlayerModel;
import com.norbetro.server.ServerProxy;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JToolTip;

public class ClientRummyTournamentModel extends ClientCasinoModel {
    double maxWidth;
    double maxHeight;

    protected RummyTournamentRoomSkin skin;

    private String gameHistString = "";
    private String gameHistTemp = "";
    private boolean isMaximized = false;
    static boolean isSorted = false;

    ImageIcon[] imgAnimation0;
    ImageIcon[] imgAnimation1;
    ImageIcon[] imgAnimation2;
    ImageIcon[] imgAnimation3;
    ImageIcon[] imgAnimation4;
    ImageIcon[] imgAnimation5;
    ImageIcon[][] imgAnimation;

    static int indexCardDisplay = 1;
    static int indexCardCounter = 0;
    static int indexX = 0;
    ArrayList<Integer> arrDealingOrder = null;
    static int indexXPosition = 0;

    public ClientRummyTournamentModel() {

    }

    protected JToolTip jtt = null;

    public double tot_amt_in_game = 0;

    /**
     * Details for one tournament table. The id stays -1 and _valid stays false until a caller sets
     * them.
     */
    public class TableInfo
    {
        private int _tid = -1;
        private int _maxPlayers = 0;
        private int _countCurrentPlayers = 0;
        private String _detailsCurrentPlayers;
        public boolean _valid = false;

        double points;


        public TableInfo()
        {
        }
        public int getTID() {
            return _tid;
        }
        public void setTID(int tid) {
            _tid = tid;
        }
        public double getPoints() {
            return points;
        }
        public void setPoints(double pts) {
            points = pts;
        }
        public int getMaxPlayers() {
            return _maxPlayers;
        }
        public void setMaxPlayers(int _maxPlayers) {
            this._maxPlayers = _maxPlayers;
        }
        public int getCountCurrentPlayers() {
            return _countCurrentPlayers;
        }
        public void setCountCurrentPlayers(int _countCurrentPlayers) {
            this._countCurrentPlayers = _countCurrentPlayers;
        }
        public String getDetailsCurrentPlayers() {
            return _detailsCurrentPlayers;
        }
        public void setDetailsCurrentPlayers(String _detailsCurrentPlayers)
        {
            this._detailsCurrentPlayers = _detailsCurrentPlayers;
        }
    }


    /**
     * Returns per-hand state to its starting values. Most of these fields are static and shared by
     * every instance, so this affects all open rooms. tournyChips must already be non-null.
     */
    private void initGame()
    {

        System.out.println("init game called....");
        _nextMovePos = -1;
        _winnerPos = -1;
        _nextMoves = 0;
        _lastMovePos = -1;
        _lastMoveStr = "";
        penaltyAmt = 0;
        _dealerPos = -1;
        _rummyPlyrPos = -1;
        arrImageWinner = null;
        indexX = 0;
        indexCardCounter = 0;
        indexXPosition = 0;
        indexCardDisplay = 1;
        winnerImgIndex = 0;
        isGameOn = false;
        // The move timer restarts at counterMovesVal, which is 60.
        _counterMoves = counterMovesVal;
        playerActiveOnTable = 0;

        playChooseCardSound = 0;
        playChooseCardSoundTime = -1;
        _selectedMove = -1;
        dispPenalString = "";
        flagCardFromDiscardPile = false;
        clickedNo = 0;
        isMultiSelect = false;
        // This list is never created in this class, so it may still be null here.
        if(arrMultiSelectedCardPosition != null){
            arrMultiSelectedCardPosition.clear();
        }



        isSorted = false;

        groupsFull = false;
        isCommiteDeclare = false;
        _declareString = "test";
        arrFixDealerCards = null;
        isCardsShown = 0;

        winnerImgIndex2 = 0;
        counterImgIndex2 = 0;
        isValidDeclare = false;
        _validDeclarePlayer = "";


        tournyChips.clear();
        listWinners = null;
        tourneyDetsViewed = false;
        arrValidInvalid = null;


        disProt = -1;
        _counterTimeBank = -1;
        TimeBankCount = 0;
    }



    /**
     * Maps a card name to its slot in imgCards. Any name containing "--" gives 52, the face-down
     * image, and that check comes first. "JO", "JO1" and "JO2" give 53 to 55, and anything else
     * goes to Card for an index that lines up with slots 0 to 51. A null name throws.
     */
    public int getIndexFromCardName(String name)
    {
        if(!name.contains("--"))
        {
            if(name.compareTo("JO") == 0)
                return 53;
            else
                if(name.compareTo("JO1") == 0)
                return 54;
            else
                    if(name.compareTo("JO2") == 0)
                return 55;


            Card cr = new Card(name);
            return cr.getIndex();
        }

        return 52;
    }


    /**
     * Inverse of the Card lookup for slots 0 to 51. The constructor builds the image file names
     * from this, so each file must be named after Card's toString.
     */
    public String getNameFromIndex(int index){

        Card cr = new Card(index);
        return cr.toString();
    }


    ImageIcon[] imgCards = null;


    public ClientRummyTournamentModel(CasinoModel pokerModel,
                                    RummyTournamentRoomSkin skin,
                                    ClientCasinoController owner,BottomPanel bottomPanel) {
        super(pokerModel);

        this.skin = skin;
        this.owner = owner;
        this.bottomPanel = bottomPanel;
        PlayerModel[] playerModels = pokerModel.getPlayers();

        // players is sized from playerModels, so seat indexes match the model array one to one.
        playerModel = playerModels[0]; //setting current logged-in player always as the first user...

        players = new ClientPlayerController[ playerModels.length ];


        //use the player's gender if the server knows it
        char sex = ' ';

        // sex stays ' ' when the server has no gender. A value of 0 means 'F' and any other
        // non-negative value means 'M'. It is only used for empty seats.
        if(ServerProxy.getInstance()._gender >= 0)
        {
            sex = (ServerProxy.getInstance()._gender==0)?'F':'M';

        }

        for (int i=0; i < playerModels.length; i++) {
            if (playerModels[i] != null) {
                players[i]=new ClientPlayerController(playerModels[i], skin, owner,i);
            }
            else {
                players[i] = new ClientPlayerController(skin, i, owner,sex);
            }
        }


        // Seat 0's chips come from the server's real-chip balance, and tot_amt_in_game starts from
        // that value.
        players[0].setPlayerChips(ServerProxy._real_chips);
        tot_amt_in_game = (double) players[0].getPlayerChips();
        jtt = new JToolTip();
        owner.add(jtt);
        jtt.setOpaque(true);
        jtt.setVisible(false);

        Toolkit toolkit = Toolkit.getDefaultToolkit();

        Dimension scrnsize = toolkit.getScreenSize();

        // These are static fields set from the whole screen size, so every room built after this
        // sees the same values.
        ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
        ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;

        double w =  (double) scrnsize.width;
        double h =  (double) scrnsize.height;
        // Scale factors relative to a 1000x581 design layout. For example, 1920x1080 gives 1.92
        // and about 1.859. Every image size below is multiplied by these.
        maxWidth = w/1000.0;
        maxHeight = h/581.0;


        gameHistString = "<div align='right'><table border='1' width='32%'><tr><td width='100%'>Game Name : Rummy Tournament</td></tr><tr>" +
                "<td width='100%'>" +
                "Player Name : "+playerModel.getName()+" " +
                "</td>" +
                "</tr>" +

                "<tr><td width='100%'>Game ID : "+owner.clientRoom.getId()+"</td></tr></table></div>" +
                "<p>&nbsp;</p>" +
                "<table border='1' width='100%' height='38'>" +
                "<tr>" +


                "<td width='5%' height='22'>Tournament NO.</td>" +
                "<td width='5%' height='22'>Round NO.</td>" +
                "<td width='10%' height='32'>Hand ID</td>" +
                "<td width='45%' height='32'>Hand Cards</td>" +
                "<td width='20%' height='32'>Penalty</td>" +
                "<td width='20%' height='32'>TotalPtsWon</td>";




        if(arrImage == null)
            arrImage = new ArrayList<ImageIcon>();
        // tournyChips is static and starts null. It has to exist before initGame below, because
        // initGame calls clear() on it without a null check.
        if(this.tournyChips == null)
            tournyChips = new ArrayList<String>();

        if(imgCards == null)
        {

            // Fixed layout of 56 slots: 0 to 51 are the regular cards in Card index order, 52 is
            // "--", and 53 to 55 are JO, JO1 and JO2. This must stay in step with
            // getIndexFromCardName.
            imgCards = new ImageIcon[56];
            for(int index = 0;index < 52;index++)
            {

                String nameCard = getNameFromIndex(index);
                ImageIcon cardImg = Utils.getIcon("images/RummyTournament/cards/"+nameCard+".png");
                // Cards are drawn 35x50 in design units. On a 1920x1080 screen that becomes 67x92
                // pixels (35*1.92 and 50*1.859, truncated).
                cardImg.setImage(Scalr.resize(cardImg, (int) (35.0*maxWidth), (int) (50.0*maxHeight), null));
                imgCards[index] = cardImg;
            }

            ImageIcon cardImg = Utils.getIcon("images/RummyTournament/cards/--.png");
            cardImg.setImage(Scalr.resize(cardImg, (int) (35.0*maxWidth), (int) (50.0*maxHeight), null));
            imgCards[52] = cardImg;

            cardImg = Utils.getIcon("images/RummyTournament/cards/JO.png");
            cardImg.setImage(Scalr.resize(cardImg, (int) (35.0*maxWidth), (int) (50.0*maxHeight), null));
            imgCards[53] = cardImg;

            cardImg = Utils.getIcon("images/RummyTournament/cards/JO1.png");
            cardImg.setImage(Scalr.resize(cardImg, (int) (35.0*maxWidth), (int) (50.0*maxHeight), null));
            imgCards[54] = cardImg;

            cardImg = Utils.getIcon("images/RummyTournament/cards/JO2.png");
            cardImg.setImage(Scalr.resize(cardImg, (int) (35.0*maxWidth), (int) (50.0*maxHeight), null));
            imgCards[55] = cardImg;
        }

        if(arrDealingOrder == null)
        {
            arrDealingOrder = new ArrayList<Integer>();
        }


        // isMaximized is never set true in this class, so this block runs on every construction.
        // It replaces the static tourneyInfo array and resets all static game state.
        if(!isMaximized)
        {
            tourneyInfo = new TourneyInfo[MAX_TABLES];
            for (int i = 0;i < MAX_TABLES ;i++ )	{
                tourneyInfo[i] = new TourneyInfo();
            }
            initGame();

            if(ServerProxy.getPlayerOnline())
            {
                // The server's card history is appended only when the player is online. Otherwise
                // gameHistTemp stays empty.
                gameHistTemp += ServerProxy.getHistCards();
            }
        }

        reportTB.setLineWrap(true);
        reportPane = new JScrollPane(reportTB);
        reportPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        reportPane.setVisible(false);
        owner.add(reportPane);


        // winnerImg is static, so this block runs only while it is still null, normally once per
        // process. That is why the clock thread and startThreads are tied to it. A second room
        // reuses the running clock instead of starting another.
        if(winnerImg == null)
        {
            winnerImg = new ImageIcon[40];
            for (int i = 0; i < 40; i++) {
                winnerImg[i] =  Utils.getIcon("images/RummyTournament/Winner/000" + (i + 1) + ".png");
                winnerImg[i].setImage(Scalr.resize(winnerImg[i], (int)(winnerImg[i].getIconWidth()*maxWidth*0.50), (int)(winnerImg[i].getIconHeight()*maxHeight*0.50), null));

            }
            //setting clock thread just once for room
            flagTimerRun = true;
            clockie = new ClockThread();
            // Guards against a non-positive move counter left by earlier state, so the clock
            // starts from the full 60.
            if(_counterMoves<=0)
                _counterMoves	= counterMovesVal;
            new Thread(clockie).start();

            startThreads();
        }

        if(imgAnimation0 == null)
        {

            imgAnimation0 = new ImageIcon[10];
            for (int i = 0; i < 10; i++) {
                imgAnimation0[i] =  Utils.getIcon("images/RummyTournament/Animation/0/" + i + ".png");
                imgAnimation0[i].setImage(Scalr.resize(imgAnimation0[i], (int)(imgAnimation0[i].getIconWidth()*maxWidth*0.50), (int)(imgAnimation0[i].getIconHeight()*maxHeight*0.50), null));
            }

        }
        if(imgAnimation1 == null)
        {

            imgAnimation1 = new ImageIcon[10];
            for (int i = 0; i < 10; i++) {
                imgAnimation1[i] =  Utils.getIcon("images/RummyTournament/Animation/1/" + i + ".png");
                imgAnimation1[i].setImage(Scalr.resize(imgAnimation1[i], (int)(imgAnimation1[i].getIconWidth()*maxWidth*0.50), (int)(imgAnimation1[i].getIconHeight()*maxHeight*0.50), null));
            }

        }
        if(imgAnimation2 == null)
        {

            imgAnimation2 = new ImageIcon[10];
            for (int i = 0; i < 10; i++) {
                imgAnimation2[i] =  Utils.getIcon("images/RummyTournament/Animation/2/" + i + ".png");
                imgAnimation2[i].setImage(Scalr.resize(imgAnimation2[i], (int)(imgAnimation2[i].getIconWidth()*maxWidth*0.50), (int)(imgAnimation2[i].getIconHeight()*maxHeight*0.50), null));
            }

        }
        if(imgAnimation3 == null)
        {

            imgAnimation3 = new ImageIcon[10];
            for (int i = 0; i < 10; i++) {
                imgAnimation3[i] =  Utils.getIcon("images/RummyTournament/Animation/3/" + i + ".png");
                imgAnimation3[i].setImage(Scalr.resize(imgAnimation3[i], (int)(imgAnimation3[i].getIconWidth()*maxWidth*0.50), (int)(imgAnimation3[i].getIconHeight()*maxHeight*0.50), null));
            }

        }
        if(imgAnimation4 == null)
        {

            imgAnimation4 = new ImageIcon[10];
            for (int i = 0; i < 10; i++) {
                imgAnimation4[i] =  Utils.getIcon("images/RummyTournament/Animation/4/" + i + ".png");
                imgAnimation4[i].setImage(Scalr.resize(imgAnimation4[i], (int)(imgAnimation4[i].getIconWidth()*maxWidth*0.50), (int)(imgAnimation4[i].getIconHeight()*maxHeight*0.50), null));
            }

        }
        if(imgAnimation5 == null)
        {

            imgAnimation5 = new ImageIcon[10];
            for (int i = 0; i < 10; i++) {
                imgAnimation5[i] =  Utils.getIcon("images/RummyTournament/Animation/5/" + i + ".png");
                imgAnimation5[i].setImage(Scalr.resize(imgAnimation5[i], (int)(imgAnimation5[i].getIconWidth()*maxWidth*0.50), (int)(imgAnimation5[i].getIconHeight()*maxHeight*0.50), null));
            }

        }
        // Indexed as [animation][frame]: 6 animations, each with frames 0 to 9 loaded from folders
        // 0 to 5 above.
        imgAnimation = new ImageIcon[6][10];
        imgAnimation[0] = imgAnimation0;
        imgAnimation[1] = imgAnimation1;
        imgAnimation[2] = imgAnimation2;
        imgAnimation[3] = imgAnimation3;
        imgAnimation[4] = imgAnimation4;
        imgAnimation[5] = imgAnimation5;
        // posUsed is static, so building any room clears the seat-usage flags for all rooms.
        posUsed = new boolean[16];
        for(int ii1=0;ii1<16;ii1++){
            posUsed[ii1] = false;
        }
        // _isPlayer is reset only on the first creation of the static avatars array, not on later
        // rooms.
        if(avatars == null)
        {
            avatars = new ImageIcon[6];
            _isPlayer = 0;
        }
        if(closedCards == null)
        {
            closedCards = new ImageIcon[6];
        }

        setMaxAll();


        // Marks the construction time as the last details request, so a throttle based on this
        // time counts from now.
        lastTimeDetsReq = System.currentTimeMillis();




        // Game state is reset before tryExit so that static fields shared across instances do not
        // carry into the next table.
        owner.leavetable.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                initGame();
                owner.tryExit();
            }

        });

        owner.clientRoom.toFront();
        owner.repaint();

    }


    /**
     * The mail is sent on its own thread so the UI does not wait. The catch only covers creating
     * and starting the thread, and errors inside run() are not caught here. Empty text sends
     * nothing, and null text throws inside the thread. The repaint happens straight away and does
     * not wait for the mail.
     */
    private void sendMail(String text)
    {
        try
        {
            new Thread()
            {
                @Override
                public void run()
                {
                    if(!text.isEmpty())
                    {
                        MailCommon.sendMail("Mail from Rummy Tournament Table " + _tid + " for game " + handId + " from user : " + players[0].getPlayerName(), text);
                    }
                }
            }.start();
        }catch(Exception e1)
        {
        }
        classrepaint();
    }

    public void classrepaint()
    {
        owner.repaint();
    }


    JTextArea reportTB = new JTextArea(5, 20);
    JScrollPane reportPane;

    static boolean tourneyDetsViewed = false;
    static int disProt = -1;
    static int _counterTimeBank = -1;
    static int TimeBankCount = 0;

    static long lastTimeDetsReq = -1;

    static String[] listWinners = null;

    static TourneyInfo[] tourneyInfo = null;

    static ImageIcon[] avatars = null;

    static ImageIcon[] closedCards = null;

    static ArrayList<ImageIcon> arrImage = null;
    static ArrayList<ImageIcon> arrImageWinner = null;
    static ArrayList<String>tournyChips = null;

    static byte clickedNo = 0;

    ArrayList arrMultiSelectedCardPosition;
    boolean isMultiSelect = false;
    boolean groupsFull = false;

    private static int _tid = -1;

    private String _declareString = "test";

    private String _validDeclarePlayer = "";
    private boolean isValidDeclare = false;
    private boolean isCommiteDeclare = false;

    private static int _selectedMove = -1;
    private static int _nextMovePos = -2;
    private static int _winnerPos = -1;
    private static int _nextMoves;
    private static int _lastMovePos;
    private static String _lastMoveStr;
    static long _lastMoveSentTime = -1;
    static int fixDealerProcess;
    static ArrayList<ImageIcon> arrFixDealerCards = null;
    static String playingCards = "";
    static boolean flagCardFromDiscardPile = false;
    static String cardNewlyAdded = null;
    static int playChooseCardSound = 0;
    static long playChooseCardSoundTime = -1;
    static int playerWinAmtAdded = 0;
    static String dispPenalString = "";
    public static final int MAX_TABLES = 10;
    private static boolean[] posUsed = null;

    private static int playerActiveOnTable = 0;
    HashMap<Integer,Integer> playerStatusVal = new HashMap<Integer,Integer>();
    double totalBetAmt = 0;
    private GameHistory gm;
    private boolean isPopUp = false;

    private Chip[][] _chipsPot = new Chip[6][];
    private static int _potsCount = 1;
    static double penaltyAmt = 0;
    static ImageIcon _rummyCard = null;
    private static int _counterMoves = -1;

    static boolean isGameOn = false;
    static boolean showTag = false;
    private static int counterMovesVal = 60;

    int winnerImgIndex = 0;
    int counterImgIndex = 0;

    int winnerImgIndex2 = 0;
    int counterImgIndex2 = 0;

    static  int isCardsShown = 0;

    static boolean is13Cards = false;
    static boolean is14Cards = false;

    static int cardIndex = 0;

    static ImageIcon[] winnerImg = null;

    int counterRollOver = 0;

    Vector prevWinnerPos = new Vector();

    private static boolean _tableOpen = false;
    private static int _isPlayer = 0;

    private static boolean flagTimerRun = false;
    private static ClockThread clockie = null;

    static int _dealerPos = -1;
    static int _rummyPlyrPos = -1;

    /**
     * The move codes are distinct powers of two, apart from INVALID at 0. Several can be OR-ed
     * into one mask and tested with &. A new code must use an unused bit.
     */
    public static final int move_RUMMY_INVALID = 0;
    public static final int move_RUMMY_FOLD = 1;
    public static final int move_RUMMY_NEWCARD = 2;
    public static final int move_RUMMY_DISCARD = 4;
    public static final int move_RUMMY_DECLARE = 8;
    public static final int move_RUMMY_REJOIN = 16;
    public static final int move_RUMMY_LEFT = 32;
    public static final int move_RUMMY_JOIN = 64;
    public static final int move_RUMMY_DECLARE_LOSER = 128;
    public static final int move_RUMMY_REGISTER = 256;
    public static final int move_RUMMY_DEREGISTER = 512;
    public static final int move_RUMMY_TOURNYDETS = 1024;
    public static final int move_RUMMY_BOTREGISTER = 2048;


    int oldHandId = -1;

    static boolean initalized = false;
    static boolean clockFlag = true;

    static int[] arrValidInvalid = null;

    ArrayList<Integer> arrJokerCardPosition;
    int[] rummyJokers;
    int discardCardNo = -1;

    private static Bot[] botsArr;
    private static int botCount;

}
