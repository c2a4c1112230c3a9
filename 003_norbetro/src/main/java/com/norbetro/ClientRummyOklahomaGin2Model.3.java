/*
 * Builds the client side of an Oklahoma Gin 2 rummy table. The constructor creates a controller
 * per seat from the model's player array and derives scale factors from the screen size. It then
 * preloads and resizes card, winner and animation images, adds the chat controls to the owner
 * window and starts a ClockThread. Much of the state is static, so it is shared by every instance
 * and survives reconstruction. The null checks in the constructor fill those caches only once, and
 * clearWaitingList resets the statics, nulling avatars and winnerImg so the next construction
 * reloads them and starts a fresh clock. Chat input flows through the act listener, which encodes
 * the text as a move and hands it to doSelectedAction.
 */
package com.norbetro;

import com.norbetro.actions.Action;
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
import javax.swing.JTextArea;

public class ClientRummyOklahomaGin2Model extends ClientCasinoModel {
    /**
     * Empty override; this model does nothing when asked to push cards back.
     */
    @Override
    public void pushBackCards() {
    }

    private Dimension scrnsize;
    /**
     * Horizontal and vertical scale factors applied to every position and image size that is given
     * in base-layout units.
     */
    double maxWidth;
    double maxHeight;
    private ClientCasinoView view = null;
    protected RummyOklahomaGin2RoomSkin skin;
    static int selectedVPOption = 0;
    static boolean flagResponseAwaited = false;
    static boolean flagPlayerKickedOut = false;
    private String gameHistString = "";
    private Boolean addGameHistory = false;
    static boolean tableFull = false;
    static boolean invalid = false;
    private boolean isMaximized = false;
     private String allRoundResultStr = null;
     /**
      * Default countdown restored into _counterMoves when the clock is started while the counter
      * is zero or negative.
      */
     private static int counterMovesVal = 30;
             public Table500Info[] _tablesInfo =null;

    JTextArea reportTB = new JTextArea(5,20);
    ImageIcon imgAnimation0[];
    ImageIcon imgAnimation1[];
    ImageIcon imgAnimation2[];
    ImageIcon imgAnimation3[];
    ImageIcon imgAnimation4[];
    ImageIcon imgAnimation5[];
    ImageIcon imgAnimation[][];
    static int msgCount = 0;
    static int tempMsgCount = 0;
    /**
     * One score list per seat index 0 to 5, created once and paired with plyrScore at the same
     * index.
     */
    static ArrayList<String> totalPts[] = null;
    static String[] plyrScore = null;
    ArrayList<Integer> arrDealingOrder = null;
    ArrayList<Integer> arrPositionUsed = null;
    static boolean isKnocked = false;
    static boolean isGin = false;
    static boolean openScoreBoard = false;
    private int cardWidth=30;
    private int cardHeight=45;
    /**
     * Sixteen avatar slots; a null array marks seat state as uninitialised, which the constructor
     * uses to reset posUsed and _isPlayer.
     */
    static ImageIcon avatars[];
    static ImageIcon closedCards[];
    static ArrayList<ImageIcon> arrImage;
    static ArrayList<ImageIcon> oldarrImage;
    static byte clickedNo;
    static ArrayList arrMulti;
    boolean isSorted = false;
    boolean isPtsDouble = false;
    static byte validMeldCard;
    private static int _pos;
    private String _declareString = "test";
    private static int _selectedMove;
    private static int _winnerPos;
     private static int _knockingPlyrId;
     private static int _validDeclPlyID;
     static long _lastMoveSentTime;
     static String playingCards;
     static boolean flagCardFromDiscardPile;
     int index;
     static int playChooseCardSound;
     static long playChooseCardSoundTime;
     static int reqForPenaltyInfoSent;
     static String dispPenalString;
    private static boolean[] posUsed;
    private static int playerActiveOnTable;
    /**
     * Move countdown; clearWaitingList sets it to -1, and the next clock start turns that into
     * counterMovesVal.
     */
    private static int _counterMoves;
    private static long _listEstTime;
    static boolean isGameOn;
    static ImageIcon[] winnerImg;
    private static boolean _tableOpen;
    private static int _isPlayer;
    private static boolean flagTimerRun;
    private static ClockThread clockie;
    static int _dealerPos;
     static int _rummyPlyrPos;

    public void classrepaint(){
        owner.repaint();
    }

    ImageIcon [] imgCards = null;
    CardNameField JcardName = new CardNameField();
    ChatMsgBox chatMsgBox = new ChatMsgBox();

    /**
     * Requires pokerModel.getPlayers() to have at least one entry and owner.clientRoom to be set,
     * since both are read before any image is loaded.
     */
    public ClientRummyOklahomaGin2Model (CasinoModel pokerModel, RummyOklahomaGin2RoomSkin skin,
                    ClientCasinoController owner, BottomPanel bottomPanel)
    {
        super(pokerModel);
        this.skin = skin;
        this.owner = owner;
        this.bottomPanel = bottomPanel;
        PlayerModel[] playerModels = pokerModel.getPlayers();
        // Entry 0 is taken as this client's player; its name goes into the game history header.
        playerModel = playerModels[0];
        players = new ClientPlayerController[playerModels.length];

        // Gender below zero leaves sex blank, 0 gives 'F' and any other non-negative value gives
        // 'M'; it is used only for empty seats.
        char sex = ' ';
        if (ServerProxy.getInstance()._gender >= 0) {
            sex = (ServerProxy.getInstance()._gender == 0 ? 'F' : 'M');
        }

        // Non-null models get a full controller; null entries become seat placeholders at the same
        // index, built with the sex chosen above.
        for (int i = 0; i < playerModels.length; i++) {
            if (playerModels[i] != null) {
                players[i] = new ClientPlayerController(playerModels[i], skin, owner, i);
            } else {
                players[i] = new ClientPlayerController(skin, i, owner, sex);
            }
        }

        Toolkit toolkit =  Toolkit.getDefaultToolkit();
        scrnsize = toolkit.getScreenSize();
        // Publishes the raw screen size into ClientConfig statics for other components.
        ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
        ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
        // Worked example: a 1366x768 screen gives maxWidth 1366/1024 ≈ 1.334 and maxHeight 768/581
        // ≈ 1.322, so a 30x45 card becomes (int)40.02 by (int)59.49, that is 40x59 pixels.
        double w = scrnsize.width;
         double h = scrnsize.height;
         // scale factors relative to the 1024x581 base layout
         maxWidth = w/1024.0;
         maxHeight =  h/581.0;
        // HTML header for the game history: a summary box with the game name, player name and room
        // id, followed by the heading row of an eight-column results table.
        gameHistString = new StringBuilder().append("<div align='right'><table border='2' width='32%' ").
                                             append("bgcolor='#A9F5F2'>").
                                             append("<tr><td width='100%'>Game Name :").
                                             append("Oklahoma Gin 2 Rummy").
                                             append("</td></tr>").
                                             append("<tr><td width='100%'>Player Name : ").
                                             append(playerModel.getName()).
                                             append(" </td>").
                                             append("</tr>").
                                             append("<tr>").
                                             append("<td width='100%'>Game ID :  ").
                                             append(owner.clientRoom.getId()).
                                             append(" </td>").
                                             append("</tr>").
                                             append("</table>").
                                             append("</div>").
                                             append("<p>&nbsp;</p>").
                                             append("<table border='2' width='100%' height='38' >").
                                             append("<tr bgcolor='#F5A9A9'>").
                                             append("<td width='2%' height='22'>Hand ID</td>").
                                             append("<td width='2%' height='22'>Game No</td>").
                                             append("<td width='2%' height='22'>Round No.</td>").
                                             append("<td width='5%' height='32'>Bonus</td>").
                                             append("<td width='5%' height='32'>Game Score</td>").
                                             append("<td width='5%' height='32'>Total Pts Won</td>").
                                             append("<td width='5%' height='32'>Game Bonus</td>").
                                             append("<td width='5%' height='32'>Win Type</td>").toString();
        // Static list created once and shared by every instance; clearWaitingList empties it
        // rather than replacing it.
        if (arrImage == null) {
        arrImage = new ArrayList<>(30);
        }



        // imgCards is an instance field initialised to null, so the card images are loaded and
        // scaled on every construction.
        if (imgCards == null){
            imgCards = new ImageIcon[57];
            // Indices 0 to 51 are the face cards named by getNameFromIndex; 52 holds the "--"
            // image and 53 to 56 the JO, JO1, JO2 and JO3 images.
            for (int index = 0; index < 52; index++) {
                String nameCard = getNameFromIndex(index);
                ImageIcon cardImg = Utils.getIcon("images/RummyOklahomaGin2/cards/" + nameCard + ".png");
                cardImg.setImage(Scalr.resize(cardImg, (int)(cardWidth * maxWidth), (int)(cardHeight * maxHeight) , null));
                imgCards[index] = cardImg;
            }

            ImageIcon cardImg = Utils.getIcon("images/RummyOklahomaGin2/cards/--.png");
            cardImg.setImage(Scalr.resize(cardImg, (int)(cardWidth * maxWidth), (int)(cardHeight * maxHeight) , null));
            imgCards[52] = cardImg;

            cardImg = Utils.getIcon("images/RummyOklahomaGin2/cards/JO.png");
            cardImg.setImage(Scalr.resize(cardImg, (int)(cardWidth * maxWidth), (int)(cardHeight * maxHeight) , null));
            imgCards[53] = cardImg;

            cardImg = Utils.getIcon("images/RummyOklahomaGin2/cards/JO1.png");
            cardImg.setImage(Scalr.resize(cardImg, (int)(cardWidth * maxWidth), (int)(cardHeight * maxHeight) , null));
            imgCards[54] = cardImg;

            cardImg = Utils.getIcon("images/RummyOklahomaGin2/cards/JO2.png");
            cardImg.setImage(Scalr.resize(cardImg, (int)(cardWidth * maxWidth), (int)(cardHeight * maxHeight) , null));
            imgCards[55] = cardImg;

            cardImg = Utils.getIcon("images/RummyOklahomaGin2/cards/JO3.png");
            cardImg.setImage(Scalr.resize(cardImg, (int)(cardWidth * maxWidth), (int)(cardHeight * maxHeight) , null));
            imgCards[56] = cardImg;
    }

        if (oldarrImage == null) {
            oldarrImage = new ArrayList<>(30);
        }

        if (arrDealingOrder == null) {
            arrDealingOrder = new ArrayList<>();
        }

        if (arrPositionUsed == null) {
            arrPositionUsed = new ArrayList<>();
        }

        // Seat score storage for six seats is created only the first time, with each score string
        // starting empty.
        if (totalPts == null) {
            totalPts = new ArrayList[6];
            plyrScore = new String[6];
            for (int i = 0; i < 6; i++) {
                totalPts[i] = new ArrayList<>();
                plyrScore[i] = "";
            }
        }

        owner.add(JcardName);

        if(!isMaximized){
                    // Ten table-info records are created fresh for each instance.
                    _tablesInfo = new Table500Info[10];
        for (int i = 0; i < _tablesInfo.length; i++) {
            _tablesInfo[i] = new Table500Info();
        }

        // First-time seat setup: all sixteen positions marked unused and _isPlayer cleared; this
        // repeats after clearWaitingList has nulled avatars.
        if (avatars == null) {
            posUsed = new boolean[16];
            for (int i = 0; i < posUsed.length; i++) {
                posUsed[i] = false;
            }

            avatars = new ImageIcon[16];
            _isPlayer = 0;
        }
        // Runs only after seat state and table info exist.
        initGame();

        }

        msgSend.addActionListener(act);
        // Bounds are base-layout coordinates multiplied by the scale factors; at maxWidth 1.334
        // the x of 105 becomes 140.
        msgSend.setBounds((int)(105*maxWidth),(int)(530*maxHeight), (int)(20*maxWidth),(int)(25*maxHeight));
        msgSend.setBorder(null);
        chatMsgBox.addActionListener(act);
        //Used to set the length of the text message

        chatMsgBox.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent e)
            {
                if (chatMsgBox.getText().length() >= 20 ) // limit textfield to 20 characters
                    e.consume();
            }
        });


        owner.add(chatMsgBox);
        owner.add(msgSend);
        msgSend.setVisible(false);

        // Pressing Enter clicks msgSend, which shares the act listener with chatMsgBox, so either
        // route sends the same message.
        owner.getRootPane().setDefaultButton(msgSend);
        owner.add(reportTB);
        // The winnerImg null check also gates the clock, so at most one ClockThread is started per
        // reset cycle; clearWaitingList nulls winnerImg to allow the next one.
        if (winnerImg == null) {
                winnerImg = new ImageIcon[40];
                for(int i = 0; i < 40; i++) {
                    // Frame i is loaded from "000" plus i+1, giving names from 0001.png to
                    // 00040.png, each scaled to half its size times the scale factors.
                    winnerImg[i] = Utils.getIcon("images/RummyOklahomaGin2/Winner/000" + (i + 1) + ".png");
                    winnerImg[i].setImage(Scalr.resize(winnerImg[i], (int)(winnerImg[i].getIconWidth() * maxWidth * 0.5), (int)(winnerImg[i].getIconHeight() * maxHeight * 0.5) , null));
                                }
                flagTimerRun = true;
                clockie = new ClockThread();
                // After clearWaitingList leaves the counter at -1, this restores it to 30 before
                // the thread starts.
                if(_counterMoves <= 0){
                    _counterMoves = counterMovesVal;
                }

                new Thread(clockie).start();

            }



        // Four animation sets of ten frames each are loaded as instance fields, so each new
        // instance loads them again, scaled to half size like the winner frames.
        if (imgAnimation0 == null) {
            imgAnimation0 = new ImageIcon[10];
            for(int i = 0; i<10; i++ ) {
                imgAnimation0[i] = Utils.getIcon("images/RummyOklahomaGin2/Animation/" + 0 +"/" +i+".png");
                imgAnimation0[i].setImage(Scalr.resize(imgAnimation0[i], (int)(imgAnimation0[i].getIconWidth() * maxWidth * 0.5), (int)(imgAnimation0[i].getIconHeight() * maxHeight * 0.5) , null));
            }
        }


        if (imgAnimation1 == null) {
            imgAnimation1 = new ImageIcon[10];
            for(int i = 0; i<10; i++ ) {
                imgAnimation1[i] = Utils.getIcon("images/RummyOklahomaGin2/Animation/" + 1 +"/" +i+".png");
                imgAnimation1[i].setImage(Scalr.resize(imgAnimation1[i], (int)(imgAnimation1[i].getIconWidth() * maxWidth * 0.5), (int)(imgAnimation1[i].getIconHeight() * maxHeight * 0.5) , null));
            }
        }


        if (imgAnimation2 == null) {
            imgAnimation2 = new ImageIcon[10];
            for(int i = 0; i<10; i++ ) {
                imgAnimation2[i] = Utils.getIcon("images/RummyOklahomaGin2/Animation/" + 2 +"/" +i+".png");
                imgAnimation2[i].setImage(Scalr.resize(imgAnimation2[i], (int)(imgAnimation2[i].getIconWidth() * maxWidth * 0.5), (int)(imgAnimation2[i].getIconHeight() * maxHeight * 0.5) , null));
            }
        }


        if (imgAnimation3 == null) {
            imgAnimation3 = new ImageIcon[10];
            for(int i = 0; i<10; i++ ) {
                imgAnimation3[i] = Utils.getIcon("images/RummyOklahomaGin2/Animation/" + 3 +"/" +i+".png");
                imgAnimation3[i].setImage(Scalr.resize(imgAnimation3[i], (int)(imgAnimation3[i].getIconWidth() * maxWidth * 0.5), (int)(imgAnimation3[i].getIconHeight() * maxHeight * 0.5) , null));
            }
        }

        // The ten-slot rows allocated here are replaced by references to the per-set frame arrays.
        imgAnimation = new ImageIcon[6][10];
        imgAnimation [0] = imgAnimation0;
        imgAnimation [1] = imgAnimation1;
        imgAnimation [2] = imgAnimation2;
        imgAnimation [3] = imgAnimation3;
        imgAnimation [4] = imgAnimation4;
        imgAnimation [5] = imgAnimation5;

        // Only the four slots are created; no closed-card images are loaded here.
        if (closedCards == null) {
            closedCards = new ImageIcon[4];
        }

        arrMulti = new ArrayList<>();

        setMaxAll();


        // Records the time this table model was set up.
        _listEstTime = System.currentTimeMillis();



      owner.leavetable.addActionListener(new ActionListener(){
          @Override
        public void actionPerformed(ActionEvent event) {
              // Leaving is allowed only when _winnerPos is not -1; otherwise the click is ignored.
              if (_winnerPos != -1) {
                  owner.tryExit();
              }
          }
      });

      owner.clientRoom.toFront();
      owner.repaint();

    }

    /**
     * Field initialisers run before the constructor body, so msgSend and act exist by the time the
     * constructor wires and places them.
     */
    private JButton msgSend = new JButton(imgMsgSend);
    private ActionListener act = new ActionListener() {
        @Override
        public void actionPerformed(ActionEvent evt) {
            // With no active players on the table the typed text is thrown away and nothing is
            // sent.
            if(playerActiveOnTable <=0){
                chatMsgBox.setText("");
                return;
            }

            String messageString = chatMsgBox.getText();
            System.out.println("chat message >>>>>>>>>>>>>>>>>>>>>> :"+messageString);
            // Empty input is ignored, and the box keeps focus as it is.
            if (chatMsgBox.getText().isEmpty()) {
            }
            else{
                chatMsgBox.requestFocusInWindow();
                // A chat message is sent as move 512 with option 104, carrying the text in
                // _declareString; both must be set before doSelectedAction is called.
                _selectedMove = 512;
                _declareString = (String) messageString;
                chatMsgBox.setText("");
                selectedVPOption = 104;
                doSelectedAction();
            }
        }
    };

    @Override
    public void clearWaitingList() {
        // Returns all shared table state to idle, using -1 as the "none" value for positions,
        // times and player ids.
        bottomPanel.currentBet = 0;
        flagResponseAwaited = false;
        _counterMoves = -1;
        _lastMoveSentTime = -1;
        isGameOn = false;
        // The run flag is cleared and the clock reference dropped; a new clock is only created by
        // the next constructor, once winnerImg is null again.
        flagTimerRun = false;
        clockie = null;
        _isPlayer = 0;
        _tableOpen = false;
        // Nulling avatars and winnerImg makes the next construction redo the seat setup and reload
        // the winner frames.
        avatars = null;
        _dealerPos = -1;
        _pos = -1;
        _rummyPlyrPos = -1;
        arrImage.clear();
        _selectedMove = -1;
        flagPlayerKickedOut = false;
        playingCards = "";
        playerActiveOnTable = 0;
        playChooseCardSound = 0;
        playChooseCardSoundTime = -1;
        reqForPenaltyInfoSent = 0;
        dispPenalString = "";
        flagCardFromDiscardPile = false;
        SoundManager.loopTest();
        isSorted = false;
        // 00 is an octal literal equal to zero.
        clickedNo = 00;
        validMeldCard = -1;
        isKnocked= false;
        isGin = false;
        tableFull = false;
        allRoundResultStr = null;
        addGameHistory = false;
        invalid = false;
        openScoreBoard = false;
        isPtsDouble = false;
        winnerImg = null;
        _validDeclPlyID = -1;
         _knockingPlyrId = -1;
         // Hides the chat controls until something makes them visible again.
         msgSend.setVisible(false);
         chatMsgBox.setVisible(false);

         msgCount = 0;
         tempMsgCount = 0;
    }




    @Override
    public void doCardAction(Action action) {
    }

    /**
     * True only when seats remain and nobody is waiting; with capacity 2, one seated player and no
     * waiters it returns true, but a single waiter makes it false.
     */
    @Override
    public boolean isAcceptingTable() {
        if (getSittingPlayerCount() < lobbyTable.getPlayerCapacity() &&
            owner.clientRoom.getWaiterCount() == 0) {
            return true;
        }
        return false;
    }

    @Override
    public ClientPlayerController[] getClientPlayers() {
        // Returns the internal array itself, so changes by callers affect this model's seats.
        return players;
    }

    @Override
    public void setView(ClientCasinoView view) {
        this.view = view;
    }
}
