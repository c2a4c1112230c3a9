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
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;

import org.apache.commons.lang.StringUtils;

public class ClientDealsModel extends ClientCasinoModel
{
    /*
    *******************************************************************************************************************************************
    **************************************************************************************************************VARIABLES ****************
    *******************************************************************************************************************************************
    */

    double maxWidth;
    double maxHeight;
    private Dimension scrnsize;
    protected DealsRoomSkin skin;
    //for game history
    private String gameHistString = "";
    int[] firstcount;
    int[] firstStrPos;
    private boolean isMaximized = false;
    /**
     * This value is the length of a move countdown in ClockThread ticks, one per second.
     */
    private static int counterMovesVal = 30;
    int imgOrAnn = 0;
    JScrollPane reportPane;
    JTextArea reportTB = new JTextArea(5, 20);
    //table display data
    public TableInfo[] _pvtTablesInfo = null;
    ChatMsgBox chatMsgBox = new ChatMsgBox();
    private JButton msgSend = new JButton(imgMsgSend);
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
    ArrayList<Integer> arrPositionUsed = null;
    static int indexXPosition = 0;
    static int indexCardDisplayPosition = 0;
    static int isPositionAnimationShown = 0;
    static ImageIcon[] avatars = null;
    static ImageIcon[] closedCards = null;
    static ArrayList<ImageIcon> arrImage = null;
    static ArrayList<ImageIcon> arrImageWinner = null;
    static byte clickedNo = 0;
    ArrayList arrMultiSelectedCardPosition;
    boolean isMultiSelect = false;
    boolean plyrsName = false;
    static boolean isSorted = false;
    boolean groupsFull = false;

    /****** Table Initial Settings ********/
    private static int _gid;
    private static int _grid;
    private static int _tid = -1;
    private String _declareString = "test";
    private boolean isCommiteDeclare = false;
    private static int _selectedMove = -1;
    /**
     * The declared value is -2, but initGame sets -1 whenever it runs.
     */
    private static int _nextMovePos = -2; //Next Move Player Position
    private static int _winnerPos = -1;
    private static int serverRoundNo = -1;
    private String gameString = null;
    static ArrayList[] playersPts = null;      //Current Hand Score
    static ArrayList[] totalpts = null;       //Total Score
    static int[] total;
    private static int _nextMoves;
    private static double _nextMoveAmt;
    private static int _playerCount;
    private static String[] _playerDetails;

    /****** Last Move Details ********/
    private static int _lastMovePos;
    private static String _lastMoveStr;
    static boolean flagCardFromDiscardPile = false;
    static boolean breakOutMatch = false;
    static int playChooseCardSound = 0;
    static long playChooseCardSoundTime = -1;
    static int reqForPenaltyInfoSent = 0;
    static String dispPenalString = "";

    /******** Dealers Position *********/
    static int _dealerPos = -1;            //The position of the dealer...
    static int _rummyPlyrPos = -1;
    private static boolean[] posUsed = null;
    static double penaltyAmt;

    private static int _counterMoves = -1;
    private static long _listEstTime = 0;
    static boolean tableFull = false;

    /****** Move Type Flags ********/
    public static final int move_RUMMY_INVALID = 0;
    public static final int move_RUMMY_FOLD = 1;
    public static final int move_RUMMY_NEWCARD = 2;
    public static final int move_RUMMY_DISCARD = 4;
    public static final int move_RUMMY_DECLARE = 8;
    public static final int move_RUMMY_RUMMYCUT = 16;
    public static final int move_RUMMY_LEFT = 32;
    public static final int move_RUMMY_JOIN = 64;
    public static final int move_RUMMY_DECLARE_LOSER = 128;
    public static final int move_RUMMY_CHAT = 256;
    public static final int move_RUMMY_SITOUT = 512;
    public static final int move_RUMMY_SITIN = 1024;

    /****** Cards Images to display Winner ********/
    static boolean isManualSplit = false;
    static boolean isButtonShow = true;
    static int manualSplittorPos = -1;
    int winnerImgIndex = 0;
    static int isCardsShown = 0;
    static ImageIcon[] winnerImg = null;
    static boolean isWinnerImgDone = false;

    int oldHandId = -1;

    /****** Between Hand Stuffs & Tables Info ********/
    public TableInfo[] _tablesInfo = null;
    static boolean initalized = false;

    static int[] arrValidInvalid;

    /****** Joker card and Discard card ********/
    ArrayList<Integer> arrJokerCardPosition;
    int[] rummyJokers;
    int discardCardNo = -1;

    public class TableInfo
    {

        private int _tid;

        public TableInfo()
        {
            this._tid = -1;
        }

        public int getTID()
        {
            return this._tid;
        }

        public void setTID(int tid)
        {
            this._tid = tid;
        }

        public void setPoints(double points)    //getter setter of rummy deal table
        {
            this._points = points;
        }

        public void setDeals(int deals)
        {
            this._deals = deals;
        }

        /**
         * The deal count is stored as int but returned widened to double.
         */
        public double getDeals()
        {
            return this._deals;
        }

        public double getPoints()
        {
            return this._points;
        }

        private int _maxPlayers = 0;
        private double _ante;  //amt
        private double _moveAmt; //amt
        private int _countCurrentPlayers = 0;
        private String _detailsCurrentPlayers;
        public int _limit = 0;
        public boolean _valid = false;
        private double _points;
        private int _deals;

        public int getMaxPlayers()
        {
            return _maxPlayers;
        }

        public void setMaxPlayers(int maxPlayers)
        {
            this._maxPlayers = maxPlayers;
        }

        public double getAnte()
        {
            return _ante;
        }

        public void setAnte(double ante)
        {
            this._ante = ante;
        }

        public double getMoveAmt()
        {
            return _moveAmt;
        }

        public void setMoveAmt(double moveAmt)
        {
            this._moveAmt = moveAmt;
        }

        public int getCountCurrentPlayers()
        {
            return _countCurrentPlayers;
        }

        public void setCountCurrentPlayers(int countCurrentPlayers)
        {
            this._countCurrentPlayers = countCurrentPlayers;
        }

        public String getDetailsCurrentPlayers()
        {
            return _detailsCurrentPlayers;
        }

        public void setDetailsCurrentPlayers(String detailsCurrentPlayers)
        {
            // The split result is not kept. The raw backquote-separated string is stored as given.
            detailsCurrentPlayers.split("\\`");
            this._detailsCurrentPlayers = detailsCurrentPlayers;
        }

        public int getLimitType()
        {
            return _limit;
        }

        public void setLimitType(int limitType)
        {
            this._limit = limitType;
        }
    }//class TableInfo

    private static ClockThread clockie = null;

    // Ticks the move, next-game and time-bank counters once a second while the timer runs
    private class ClockThread implements Runnable
    {

        public void run()
        {
            while (flagTimerRun)
            {
                try
                {
                    java.lang.Thread.currentThread();
                    java.lang.Thread.sleep(1000); //sleep for 1sec
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
                // The move counter only runs down while no winner is set. After a winner is set it
                // holds its value, and it never drops below 0.
                if (_winnerPos == -1)
                {
                    _counterMoves -= 1;
                }
                // The counter is clamped at 0 so that readers never see a negative countdown.
                if (_counterMoves < 0)
                {
                    _counterMoves = 0;
                }
                // counterNextGame also stops at 0 and never goes negative here.
                if (counterNextGame > 0)
                {
                    counterNextGame -= 1;
                }
                // The time bank only drains while disProt is positive. It stops at 0.
                if ((disProt > 0) && (_counterTimeBank > 0))
                {
                    _counterTimeBank -= 1;

                }

            }
        }
    }

    private void initGame()   //initialization of table
    {        
        System.out.println("INITTTTTTTTT CAlledddddddddddddddd");
        _gid = -1;
        _grid = -1;
        _nextMovePos = -1;

        _winnerPos = -1;

        _nextMoves = 0;
        _nextMoveAmt = 0;
        _playerCount = -1;
        _playerDetails = null;

        _lastMovePos = -1;
        _lastMoveStr = "";

        penaltyAmt = 0;
        _dealerPos = -1;
        _rummyPlyrPos = -1;
        arrImageWinner = null;
        isCardsShown = 0;
        isWinnerImgDone = false;
        isManualSplit = false;
        isButtonShow = true;
        manualSplittorPos = -1;
        tableFull = false;
        indexX = 0;
        indexCardCounter = 0;
        indexXPosition = 0;
        indexCardDisplay = 1;
        indexCardDisplayPosition = 0;
        isPositionAnimationShown = 0;
        
        // arrPositionUsed and arrImage must already exist before this runs, or clear() throws. The
        // constructor creates both before calling initGame.
        arrPositionUsed.clear();
        arrImage.clear();
        winnerImgIndex = 0;
        // The move countdown restarts at counterMovesVal (30 seconds, ticked by ClockThread).
        _counterMoves = counterMovesVal;
        playChooseCardSound = 0;
        playChooseCardSoundTime = -1;
        _selectedMove = -1;
        reqForPenaltyInfoSent = 0;
        dispPenalString = "";
        flagCardFromDiscardPile = false;
        isSorted = false;
        clickedNo = 0;
        isMultiSelect = false;
        serverRoundNo = -1;

        // These arrays are reallocated on every game start, so any data from the previous hand is
        // dropped.
        firstcount = new int[15];
        firstStrPos = new int[15];
        plyrsName = false;

        if (arrMultiSelectedCardPosition != null)
        {
            arrMultiSelectedCardPosition.clear();
        }
        groupsFull = false;
        _declareString = "test";
        isCommiteDeclare = false;
        breakOutMatch = false;
        gameString = null;
        imgOrAnn = -1;
    }

    //Returns Index From Name
    public int getIndexFromCardName(String cardName)
    {
        // Any name containing "--" maps to 52. The three joker names map to 53 to 55. Every other
        // name is parsed by Card, so indices 0 to 51 come from Card.
        if (!cardName.contains("--"))
        {
            if (cardName.compareTo("JO") == 0)
            {
                return 53;
            } else if (cardName.compareTo("JO1") == 0)
            {
                return 54;
            } else if (cardName.compareTo("JO2") == 0)
            {
                return 55;
            } else
            {
                Card cr = new Card(cardName);
                return cr.getIndex();
            }
        } else
        {
            return 52;
        }
    }

    //Returns Name From Index....
    public String getNameFromIndex(int index)
    {
        // This is the inverse of getIndexFromCardName only for indices Card accepts. The 52 to 55
        // names above are not produced here.
        Card cr = new Card(index);
        return cr.toString();
    }

    private void sendMail(String text)
    {
        try
        {
            // A null text throws here. The exception is swallowed, and the repaint still runs.
            if (!text.isEmpty())
            {
                // The mail is sent on its own thread so the UI thread does not wait on it. The
                // subject reads _tid and handId when the thread runs, not when it is created.
                Thread thread = new Thread()
                {
                    @Override
                    public void run()
                    {
                        MailCommon.sendMail("Mail from " + "Rummy Deals table " + _tid + " for game " + handId + " from user : " + players[0].getPlayerName(), text);
                    }
                };
                thread.start();
            }
        } catch (Exception e)
        {
        }
        classrepaint();
    }

    public ClientDealsModel()
    {
    }

    public ClientDealsModel(CasinoModel pokerModel, DealsRoomSkin skin, ClientCasinoController owner, BottomPanel bottomPanel)
    {
        super(pokerModel);

        this.skin = skin;
        this.owner = owner;

        this.bottomPanel = bottomPanel;

        PlayerModel[] playerModels = pokerModel.getPlayers();
        // Index 0 is taken as this client's player. sendMail also names players[0] as the user.
        playerModel = playerModels[0];

        players = new ClientPlayerController[playerModels.length];
        char sex = ' ';
        // A negative _gender leaves the empty-seat sex as a blank. 0 maps to 'F' and any other
        // non-negative value maps to 'M'.
        if (ServerProxy.getInstance()._gender >= 0)
        {
            sex = ServerProxy.getInstance()._gender == 0 ? 'F' : 'M';
        }

        // A null player model yields a placeholder controller for that seat, so every slot of
        // players is non-null.
        for (int i = 0; i < playerModels.length; i++)
        {
            if (playerModels[i] != null)
            {
                players[i] = new ClientPlayerController(playerModels[i], skin, owner, i);
            } else
            {
                players[i] = new ClientPlayerController(skin, i, owner, sex);
            }
        }
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        scrnsize = toolkit.getScreenSize();
        // The full screen size is recorded globally, so later layout uses the screen, not the
        // window size.
        ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
        ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
        double w = scrnsize.width, h = scrnsize.height;
        // Layout is designed for 1024x581 and scaled per axis. Example: a 1920x1080 screen gives
        // maxWidth 1.875 and maxHeight about 1.859, so the chat send button at x=110 lands at
        // x=206.
        maxWidth = w / 1024;
        maxHeight = h / 581;

        //for the game history
        gameHistString = "<div align='right'>" + "<table border='1' width='32%'>"
                + "<tr>" + "<td width='100%'>Game Name : Rummy Deal</td>" + "</tr>" + "<tr>"
                + "<td width='100%'>Player Name : " + playerModel.getName() + " </td>" + "</tr>" + "<tr>"
                + "<td width='100%'>Game ID : " + owner.clientRoom.getId() + "</td>" + "</tr>" + "</table>" + "</div><p>&nbsp;</p>"
                + "<table border='1' width='100%' height='38'>"
                + "<tr>" + "<td width='5%' height='22'>Game No</td>" + "<td width='5%' height='22'>Round No</td>" + "<td width='10%' height='32'>Hand ID</td>"
                + "<td width='45%' height='32'>Hand Card</td>"
                + "<td width='20%' height='32'>Round Score</td>"
                + "<td width='20%' height='32'>Total Penalty</td>";
        
        if (arrImage == null)
        {
            arrImage = new ArrayList<ImageIcon>();

        }        

        // All per-seat score arrays are fixed at 6 entries, matching the six animation sets and
        // the avatar slots.
        total = new int[6];
        playersPts = new ArrayList[6];
        totalpts = new ArrayList[6];

        for (int i = 0; i < 6; i++)
        {
            playersPts[i] = new ArrayList();
            totalpts[i] = new ArrayList();

            // total is reallocated on every pass of the loop. The result is a single fresh zeroed
            // array.
            total = new int[6];
        }
        if (this.arrDealingOrder == null)
        {
            this.arrDealingOrder = new ArrayList<Integer>();
        }
        if (this.arrPositionUsed == null)
        {
            this.arrPositionUsed = new ArrayList<Integer>();
        }

        // isMaximized is always false here, so the table-info arrays are always built and initGame
        // always runs from this constructor.
        if (isMaximized == false)
        {
            _tablesInfo = new TableInfo[10];
            for (int i = 0; i < 10; i++)
            {
                _tablesInfo[i] = new TableInfo();
            }
            _pvtTablesInfo = new TableInfo[10];
            for (int i = 0; i < 10; i++)
            {
                _pvtTablesInfo[i] = new TableInfo();
            }
            initGame();

        }

        msgSend.addActionListener(act);
        msgSend.setBounds((int) (110 * maxWidth), (int) (530 * maxHeight), (int) (20 * maxWidth), (int) (25 * maxHeight));
        msgSend.setBorder(null);

        chatMsgBox.addActionListener(act);

        // Limits the chat text to 20 characters, two fewer for each special character typed
        chatMsgBox.addKeyListener(new KeyAdapter()
        {
            @Override
            public void keyTyped(KeyEvent e)
            {
                int allowed = 20;
                int totCount = 0;
                boolean flag = StringUtils.containsAny(chatMsgBox.getText(), "!@#$%^&*()_+-=");
                if (flag == true)
                {
                    int count = StringUtils.countMatches(chatMsgBox.getText(), "!");
                    totCount += count;
                    count = StringUtils.countMatches(chatMsgBox.getText(), "@");
                    totCount += count;
                    count = StringUtils.countMatches(chatMsgBox.getText(), "#");
                    totCount += count;
                    count = StringUtils.countMatches(chatMsgBox.getText(), "$");
                    totCount += count;
                    count = StringUtils.countMatches(chatMsgBox.getText(), "%");
                    totCount += count;
                    count = StringUtils.countMatches(chatMsgBox.getText(), "^");
                    totCount += count;
                    count = StringUtils.countMatches(chatMsgBox.getText(), "&");
                    totCount += count;
                    count = StringUtils.countMatches(chatMsgBox.getText(), "*");
                    totCount += count;
                    count = StringUtils.countMatches(chatMsgBox.getText(), "(");
                    totCount += count;
                    count = StringUtils.countMatches(chatMsgBox.getText(), ")");
                    totCount += count;
                    count = StringUtils.countMatches(chatMsgBox.getText(), "-");
                    totCount += count;
                    count = StringUtils.countMatches(chatMsgBox.getText(), "_");
                    totCount += count;
                    count = StringUtils.countMatches(chatMsgBox.getText(), "+");
                    totCount += count;
                    count = StringUtils.countMatches(chatMsgBox.getText(), "=");
                    totCount += count;
                }
                // More than 10 special characters drive this below zero. It is clamped to 0 so
                // that every further key is consumed.
                allowed = allowed - 2 * totCount;
                if (allowed < 0)
                {
                    allowed = 0;
                }
                if (chatMsgBox.getText().length() >= allowed)
                {
                    e.consume();
                }
            }
        });

        owner.add(chatMsgBox);
        owner.add(msgSend);
        msgSend.setVisible(false);
        // Enter in the room window fires msgSend even while it is hidden.
        owner.getRootPane().setDefaultButton(msgSend);

        reportTB.setLineWrap(true);
        reportPane = new JScrollPane(reportTB);
        reportPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);

        reportPane.setVisible(false);
        owner.add(reportPane);

        // The winner frames, the clock thread and flagTimerRun are all static. They are set up
        // only by the first instance. Later instances reuse them and do not start a second
        // ClockThread.
        if (winnerImg == null)
        {
            winnerImg = new ImageIcon[40];
            for (int i = 0; i < 40; i++)
            {
                winnerImg[i] = Utils.getIcon("images/RummyDeals/Winner/000" + (i + 1) + ".png");
                // Frames are scaled to half their size times the screen factors. The (int) casts
                // truncate, so very small factors can yield a zero dimension.
                winnerImg[i].setImage(Scalr.resize(winnerImg[i], (int) (winnerImg[i].getIconWidth() * maxWidth * 0.5), (int) (winnerImg[i].getIconHeight() * maxHeight * 0.5), null));
            }
            flagTimerRun = true;
            clockie = new ClockThread();
            // This ensures the first countdown starts at counterMovesVal (30) and not at 0 or the
            // -1 the field starts with.
            if (_counterMoves <= 0)
            {
                _counterMoves = counterMovesVal;
            }
            new java.lang.Thread(clockie).start();
        }

        if (imgAnimation0 == null)
        {
            imgAnimation0 = new ImageIcon[10];
            for (int i = 0; i < 10; i++)
            {
                imgAnimation0[i] = Utils.getIcon("images/RummyDeals/Animation/0/" + (i) + ".png");
                imgAnimation0[i].setImage(Scalr.resize(imgAnimation0[i], (int) (imgAnimation0[i].getIconWidth() * maxWidth * 0.5), (int) (imgAnimation0[i].getIconHeight() * maxHeight * 0.5), null));
            }
        }

        if (imgAnimation1 == null)
        {
            imgAnimation1 = new ImageIcon[10];
            for (int i = 0; i < 10; i++)
            {
                imgAnimation1[i] = Utils.getIcon("images/RummyDeals/Animation/1/" + (i) + ".png");
                imgAnimation1[i].setImage(Scalr.resize(imgAnimation1[i], (int) (imgAnimation1[i].getIconWidth() * maxWidth * 0.5), (int) (imgAnimation1[i].getIconHeight() * maxHeight * 0.5), null));
            }
        }

        if (imgAnimation2 == null)
        {
            imgAnimation2 = new ImageIcon[10];
            for (int i = 0; i < 10; i++)
            {
                imgAnimation2[i] = Utils.getIcon("images/RummyDeals/Animation/2/" + (i) + ".png");
                imgAnimation2[i].setImage(Scalr.resize(imgAnimation2[i], (int) (imgAnimation2[i].getIconWidth() * maxWidth * 0.5), (int) (imgAnimation2[i].getIconHeight() * maxHeight * 0.5), null));
            }
        }

        if (imgAnimation3 == null)
        {
            imgAnimation3 = new ImageIcon[10];
            for (int i = 0; i < 10; i++)
            {
                imgAnimation3[i] = Utils.getIcon("images/RummyDeals/Animation/3/" + (i) + ".png");
                imgAnimation3[i].setImage(Scalr.resize(imgAnimation3[i], (int) (imgAnimation3[i].getIconWidth() * maxWidth * 0.5), (int) (imgAnimation3[i].getIconHeight() * maxHeight * 0.5), null));
            }
        }

        if (imgAnimation4 == null)
        {
            imgAnimation4 = new ImageIcon[10];
            for (int i = 0; i < 10; i++)
            {
                imgAnimation4[i] = Utils.getIcon("images/RummyDeals/Animation/4/" + (i) + ".png");
                imgAnimation4[i].setImage(Scalr.resize(imgAnimation4[i], (int) (imgAnimation4[i].getIconWidth() * maxWidth * 0.5), (int) (imgAnimation4[i].getIconHeight() * maxHeight * 0.5), null));
            }
        }

        if (imgAnimation5 == null)
        {
            imgAnimation5 = new ImageIcon[10];
            for (int i = 0; i < 10; i++)
            {
                imgAnimation5[i] = Utils.getIcon("images/RummyDeals/Animation/5/" + (i) + ".png");
                imgAnimation5[i].setImage(Scalr.resize(imgAnimation5[i], (int) (imgAnimation5[i].getIconWidth() * maxWidth * 0.5), (int) (imgAnimation5[i].getIconHeight() * maxHeight * 0.5), null));
            }
        }

        // Row index is the seat. Each row is replaced by that seat's 10-frame array, so the inner
        // arrays made here are discarded.
        imgAnimation = new ImageIcon[6][10];
        imgAnimation[0] = imgAnimation0;
        imgAnimation[1] = imgAnimation1;
        imgAnimation[2] = imgAnimation2;
        imgAnimation[3] = imgAnimation3;
        imgAnimation[4] = imgAnimation4;
        imgAnimation[5] = imgAnimation5;

        // posUsed is static and is replaced by every instance with 16 slots. When avatars is still
        // null, on the first instance only, it is replaced again by a 6-slot array. Later
        // instances keep the 16-slot array.
        posUsed = new boolean[16];
        for (int i = 0; i < 16; i++)
        {
            posUsed[i] = false;
        }
        if (avatars == null)
        {
            posUsed = new boolean[6];
            for (int i = 0; i < 6; i++)
            {
                posUsed[i] = false;
            }
            avatars = new ImageIcon[6];
            _isPlayer = 0;
        }
        if (closedCards == null)
        {
            closedCards = new ImageIcon[6];
        }

        setMaxAll();
        _listEstTime = System.currentTimeMillis();



        owner.leavetable.addActionListener(new ActionListener()
        {
            @Override
            public void actionPerformed(ActionEvent ae)
            {

                // Leaving through this button only calls tryExit once a winner position is set.
                // While a hand is running the click does nothing here.
                if (_winnerPos != -1)
                {
                    ClientDealsModel.this.owner.tryExit();
                }
            }
        });
        owner.clientRoom.toFront();
        owner.repaint();



    }

    private static boolean flagTimerRun = false;
    private static int _isPlayer = 0;
}
