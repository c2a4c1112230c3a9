package com.norbetro;

import com.telmetro.util.MailCommon;
import com.alredor.game.util.Card;
import com.norbetro.actions.Action;
import com.norbetro.models.CasinoModel;
import com.norbetro.models.PlayerModel;
import com.norbetro.server.ServerProxy;
import java.awt.Dimension;
import java.awt.Graphics;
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

import org.apache.commons.lang.StringUtils;

@SuppressWarnings("unchecked")
public class ClientDealsModel2 extends ClientCasinoModel {

    double maxWidth;
    double maxHeight;
    private Dimension scrnsize;
    private ClientCasinoView view = null;

    protected Deals2RoomSkin skin;
    protected int selectedVPOption = 0;

    static boolean flagResponseAwaited = false;
    static boolean flagPlayerKickedOut = false;
    private String gameHistString = "";
    int[] firstcount;
    int[] firstStrPos;
    private boolean isMaximized = false;
    static String messageString = "";
    private static int counterMovesVal = 30;
    int imgOrAnn = 0;

    JScrollPane reportPane;
    JTextArea reportTB = new JTextArea(5, 20);

    volatile ImageIcon resultWindow = null;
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
    private static int _gid;
    private static int _grid;
    private static int _tid = -1;
    private static int _pos = -1;
    private String _declareString = "test";
    private boolean isCommiteDeclare = false;
    private static int _selectedMove = -1;
    private static int _nextMovePos = -2;
    private static int _winnerPos = -1;
    private static int serverRoundNo = -1;
    private static int plyrRoundNo = -1;
    private String gameString = null;
    static ArrayList[] playersPts = null;
    static ArrayList[] totalpts = null;
    static int[] total;
    private static int _nextMoves;
    private static double _nextMoveAmt;
    private static int _playerCount;
    private static String[] _playerDetails;
    private static int _lastMovePos;
    private static String _lastMoveStr;
    static long _lastMoveSentTime = -1L;
    static String playingCards = "";
    static boolean flagCardFromDiscardPile = false;
    static boolean breakOutMatch = false;
    static int playChooseCardSound = 0;
    static long playChooseCardSoundTime = -1L;
    static int reqForPenaltyInfoSent = 0;
    static String dispPenalString = "";
    private static boolean[] posUsed = null;
    private static int playerActiveOnTable = 0;
    static double penaltyAmt;
    private static int _counterMoves = -1;
    private static long _listEstTime = 0L;
    static boolean tableFull = false;
    static boolean isGameOn = false;
    static boolean isManualSplit = false;
    static boolean isButtonShow = true;
    static int manualSplittorPos = -1;
    int winnerImgIndex = 0;
    static int isCardsShown = 0;
    static ImageIcon[] winnerImg = null;
    static boolean isWinnerImgDone = false;
    private static boolean _tableOpen = false;
    private static int _isPlayer = 0;
    private static boolean flagTimerRun = false;
    private static ClockThread clockie = null;
    static int _dealerPos = -1;
    static int _rummyPlyrPos = -1;

    // Ticks once a second while the table timer runs and counts the game counters down
    private class ClockThread implements Runnable {

        @Override
        public void run() {
            // The loop ends on the first tick after clearWaitingList clears flagTimerRun, up to
            // one second later.
            while (flagTimerRun) {
                try {
                    Thread.sleep(1000L);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The move countdown pauses once a winner position is known; the next-game and
                // time-bank counters keep running.
                if (_winnerPos == -1) {
                    _counterMoves = _counterMoves - 1;
                }
                // Clamps the move counter at zero, so it never goes negative from extra ticks,
                // including the -1 that clearWaitingList sets.
                if (_counterMoves < 0) {
                    _counterMoves = 0;
                }
                if (counterNextGame > 0) {
                    counterNextGame--;
                }
                // The time bank only drains while disProt is positive and it still has seconds
                // left.
                if (disProt > 0 && _counterTimeBank > 0) {
                    _counterTimeBank = _counterTimeBank - 1;
                }
            }
        }
    }

    // GAME CONSTANTS

    public static final int move_RUMMY_SITIN = 1 << 10;

    int oldHandId = -1;
    public TableInfo[] _tablesInfo = null;
    static boolean initalized = false;
    static int[] arrValidInvalid;
    ArrayList<Integer> arrJokerCardPosition;
    int[] rummyJokers;
    int discardCardNo = -1;

    public class TableInfo {

        private int _tid;
        private int _maxPlayers = 0;
        private double _ante;
        private double _moveAmt;
        private int _countCurrentPlayers = 0;
        private String _detailsCurrentPlayers;
        public int _limit = 0;
        public boolean _valid = false;
        private double _points;
        private int _deals;

        public TableInfo() {
            super();
            _tid = -1;
        }

        public int getTID() {
            return _tid;
        }

        public void setTID(int tid) {
            _tid = tid;
        }

        public void setPoints(double points) {
            this._points = points;
        }

        public void setDeals(int deals) {
            this._deals = deals;
        }

        public double getDeals() {
            return _deals;
        }

        public double getPoints() {
            return _points;
        }

        public int getMaxPlayers() {
            return _maxPlayers;
        }

        public void setMaxPlayers(int _maxPlayers) {
            this._maxPlayers = _maxPlayers;
        }

        public double getAnte() {
            return _ante;
        }

        public void setAnte(double _ante) {
            this._ante = _ante;
        }

        public double getMoveAmt() {
            return _moveAmt;
        }

        public void setMoveAmt(double amt) {
            this._moveAmt = amt;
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

        /**
         * The split result is discarded; the string is stored whole.
         */
        public void setDetailsCurrentPlayers(String detailsCurrentPlayers) {
            detailsCurrentPlayers.split("\\`");

            _detailsCurrentPlayers = detailsCurrentPlayers;
        }

        public int getLimitType() {
            return _limit;
        }

        public void setLimitType(int limit) {
            this._limit = limit;
        }

    }

    private void initGame() {
        System.out.println("INITTTTTTTTT CAlledddddddddddddddd");
        _gid = -1;
        _grid = -1;
        _nextMovePos = -1;
        _winnerPos = -1;
        _nextMoves = 0;
        _nextMoveAmt = 0.0;
        _playerCount = -1;
        _playerDetails = null;
        _lastMovePos = -1;
        _lastMoveStr = "";
        penaltyAmt = 0.0;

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

        // arrPositionUsed and arrImage must already exist; the constructor creates them before
        // calling this, otherwise these clears fail.
        arrPositionUsed.clear();

        arrImage.clear();
        winnerImgIndex = 0;
        // The move countdown restarts at 30 seconds for each new game.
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
        // Fresh 15-slot arrays per game rather than clearing the old ones.
        firstcount = new int[15];
        firstStrPos = new int[15];
        plyrsName = false;
        if (arrMultiSelectedCardPosition != null) {
            arrMultiSelectedCardPosition.clear();

        }
        groupsFull = false;
        _declareString = "test";
        isCommiteDeclare = false;
        breakOutMatch = false;
        gameString = null;
        // -1 marks that neither image nor announcement is pending, unlike the field's initial 0.
        imgOrAnn = -1;
    }

    /**
     * Names containing "--" and the three joker names map to 52 to 55, after the 0 to 51 range
     * used for regular cards; anything else is parsed as a Card.
     */
    public int getIndexFromCardName(String name) {
        if (name.contains("--")) {
            return 52;
        }
        if (name.compareTo("JO") == 0) {
            return 53;
        }
        if (name.compareTo("JO1") == 0) {
            return 54;
        }
        if (name.compareTo("JO2") == 0) {
            return 55;
        }
        Card cr = new Card(name);
        return cr.getIndex();
    }

    public String getNameFromIndex(int index) {
        Card cr = new Card(index);
        return cr.toString();
    }

    /**
     * Mail goes out on its own thread so the caller does not wait; empty text sends nothing, but
     * the table is repainted either way.
     */
    private void sendMail(String text) {
        try {
        if(!text.isEmpty())
        {
            new Thread(){public void run() { MailCommon.sendMail("Mail from Rummy Deals table " + _tid + " for game " + handId + " from user : " +
                    players[0].getPlayerName(), text); }}.start();
        }
    } catch(Exception ex) {}
    classrepaint();
    }

    public ClientDealsModel2() {
    }

    public ClientDealsModel2(CasinoModel pokerModel, Deals2RoomSkin skin, ClientCasinoController owner, BottomPanel bottomPanel) {
        super(pokerModel);

        this.skin = skin;
        this.owner = owner;
        this.bottomPanel = bottomPanel;

        PlayerModel[] playerModels = pokerModel.getPlayers();
        playerModel = playerModels[0];
        players = new ClientPlayerController[playerModels.length];
        char sex = ' ';
        if (ServerProxy.getInstance()._gender >= 0) {
            sex = (ServerProxy.getInstance()._gender == 0 ? 'F' : 'M');
        }

        for (int i = 0; i < playerModels.length; i++) {
            if (playerModels[i] != null) {
                players[i] = new ClientPlayerController(playerModels[i], skin, owner, i);
            } else {
                players[i] = new ClientPlayerController(skin, i, owner, sex);
            }
        }

        Toolkit myTk = Toolkit.getDefaultToolkit();
        scrnsize = myTk.getScreenSize();

        ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
        ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
        double w = scrnsize.width;
        double h = scrnsize.height;
        // Scale factors relative to a 1024x581 layout; every bound and image size is multiplied by
        // them, e.g. 1366 wide gives about 1.33.
        maxWidth = w / 1024;
        maxHeight = h / 581;
        gameHistString = new StringBuilder().append("<div align='right'><table border='1' width='32%'><tr>")
                .append("<td width='100%'>")
                .append("Game Name : "
                        + "Rummy Deal")
                .append("</td></tr><tr>")
                .append("<td width='100%'>")
                .append("Player Name : "
                        + playerModel.getName() + " ")
                .append("</td></tr><tr>")
                .append("<td width='100%'>")
                .append("Game ID : " + owner.clientRoom.getId())
                .append("</td></tr></table></div><p>&nbsp;</p>")
                .append("<table border='1' width='100%' height='38'><tr>")
                .append("<td width='5%' height='22'>Game No</td>")
                .append("<td width='5%' height='22'>Round No</td>")
                .append("<td width='10%' height='32'>Hand ID</td>")
                .append("<td width='45%' height='32'>Hand Card</td>")
                .append("<td width='20%' height='32'>Round Score</td>")
                .append("<td width='20%' height='32'>Total Penalty</td>").toString();
        if (arrImage == null) {
            arrImage = new ArrayList<ImageIcon>();
        }
        // total is reassigned on every loop pass below as well; all six slots start at zero either
        // way.
        total = new int[6];
        playersPts = new ArrayList[6];
        totalpts = new ArrayList[6];
        // One score list per seat, six seats, matching the six-entry avatar and card arrays.
        for (int i = 0; i < 6; i++) {
            playersPts[i] = new ArrayList();
            totalpts[i] = new ArrayList();
            total = new int[6];
        }
        if (arrDealingOrder == null) {
            arrDealingOrder = new ArrayList<Integer>();
        }
        if (arrPositionUsed == null) {
            arrPositionUsed = new ArrayList<Integer>();
        }
        // isMaximized is never set true in this class, so the table info arrays are always built
        // and initGame always runs here; initGame needs arrPositionUsed and arrImage created
        // first.
        if (!isMaximized) {
            this._tablesInfo = new TableInfo[10];
            for (int i = 0; i < 10; i++) {
                this._tablesInfo[i] = new TableInfo();
            }
            this._pvtTablesInfo = new TableInfo[10];
            for (int i = 0; i < 10; i++) {
                this._pvtTablesInfo[i] = new TableInfo();
            }
            initGame();
            
        }
        msgSend.addActionListener(act);
        msgSend.setBounds(((int) (110 * maxWidth)), ((int) (530 * maxHeight)), ((int) (20 * maxWidth)), ((int) (25 * maxHeight)));
        msgSend.setBorder(null);
        chatMsgBox.addActionListener(act);
        chatMsgBox.addKeyListener(new KeyAdapter() {

            @Override
            public void keyTyped(KeyEvent e) {
                // Base length budget for one chat line before special characters are charged.
                int allowed = 20;
                boolean flag;
                int totCount = 0;
                flag = StringUtils.containsAny(chatMsgBox.getText(), "!@#$%^&*()_+-=");

                if (flag) {

                    //each of these 14 special characters takes two of the allowed characters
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
                // Each counted special character costs one extra slot on top of its own, so the
                // 20-character budget shrinks by two per occurrence; three '!' leave 14.
                allowed = allowed - (2 * totCount);
                // Floors the budget at zero, so ten or more special characters block every further
                // keystroke.
                if (allowed < 0) {
                    allowed = 0;
                }
                // Consuming the event drops the typed key, so the box stops growing once its
                // length reaches the reduced budget.
                if (chatMsgBox.getText().length() >= allowed) {
                    e.consume();
                }

            }
        });
        owner.add(chatMsgBox);
        owner.add(msgSend);
        msgSend.setVisible(false);
        // msgSend is the root pane's default button, so Enter sends chat even while the button is
        // hidden.
        owner.getRootPane().setDefaultButton(msgSend);
        reportTB.setLineWrap(true);
        reportPane = new JScrollPane(reportTB);
        reportPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        reportPane.setVisible(false);
        owner.add(reportPane);
        // Winner frames, and with them the clock thread, are set up only when winnerImg is null;
        // clearWaitingList nulls it, so the next model built after leaving a table loads the
        // frames again and starts a new clock.
        if (winnerImg == null) {
            winnerImg = new ImageIcon[40];
            for (int i = 0; i < 40; i++) {
                winnerImg[i] = Utils.getIcon("images/RummyDeals2/Winner/000" + (i + 1) + ".png");

                // Frames are scaled by half of the screen-to-base ratio; on a 2048x1162 screen a
                // 400x200 frame becomes 400x200, on 1024x581 it becomes 200x100.
                winnerImg[i].setImage(Scalr.resize(winnerImg[i], (int) ((winnerImg[i].getIconWidth()) * maxWidth * 0.5), (int) ((winnerImg[i].getIconHeight()) * maxHeight * 0.5), null));
            }
            flagTimerRun = true;
            clockie = new ClockThread();
            // A counter left at zero or below, as clearWaitingList leaves it at -1, is reset to
            // the default of 30 before the clock starts.
            if (_counterMoves <= 0) {
                _counterMoves = counterMovesVal;
            }
            new Thread(clockie).start();
        }
        if (imgAnimation0 == null) {
            imgAnimation0 = new ImageIcon[10];
            for (int i = 0; i < 10; i++) {
                imgAnimation0[i] = Utils.getIcon("images/RummyDeals2/Animation/0/" + i + ".png");

                imgAnimation0[i].setImage(Scalr.resize(imgAnimation0[i], (int) ((imgAnimation0[i].getIconWidth()) * maxWidth * 0.5), (int) ((imgAnimation0[i].getIconHeight()) * maxHeight * 0.5), null));
            }
        }
        if (imgAnimation1 == null) {
            imgAnimation1 = new ImageIcon[10];
            for (int i = 0; i < 10; i++) {
                imgAnimation1[i] = Utils.getIcon("images/RummyDeals2/Animation/1/" + i + ".png");

                imgAnimation1[i].setImage(Scalr.resize(imgAnimation1[i], (int) ((imgAnimation1[i].getIconWidth()) * maxWidth * 0.5), (int) ((imgAnimation1[i].getIconHeight()) * maxHeight * 0.5), null));
            }
        }
        // Rows 2 to 5 stay null, since only imgAnimation0 and imgAnimation1 are ever loaded here.
        imgAnimation = new ImageIcon[6][10];
        imgAnimation[0] = imgAnimation0;
        imgAnimation[1] = imgAnimation1;
        imgAnimation[2] = imgAnimation2;
        imgAnimation[3] = imgAnimation3;
        imgAnimation[4] = imgAnimation4;
        imgAnimation[5] = imgAnimation5;
        // posUsed is rebuilt with 16 slots, then replaced by a 6-slot array when avatars is null,
        // so its length depends on whether a previous model left avatars set.
        posUsed = new boolean[16];
        for (int i = 0; i < 16; i++) {
            posUsed[i] = false;
        }
        if (avatars == null) {
            posUsed = new boolean[6];
            for (int i = 0; i < 6; i++) {
                posUsed[i] = false;
            }
            avatars = new ImageIcon[6];
            _isPlayer = 0;
        }
        if (closedCards == null) {
            closedCards = new ImageIcon[6];
        }
        setMaxAll();
        _listEstTime = System.currentTimeMillis();
        // Leaving through this button only exits once a winner position is known; during a game
        // the click does nothing here.
        owner.leavetable.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent event) {

                if (_winnerPos != -1) {
                    ClientDealsModel2.this.owner.tryExit();
                }
            }
        });

        owner.clientRoom.toFront();
        owner.repaint();
    }

    private ActionListener act = new ActionListener() {
        @Override
        public void actionPerformed(ActionEvent evt) {
            // Chat is discarded, not sent, when the player is not active on the table.
            if (playerActiveOnTable <= 0) {
                chatMsgBox.setText("");
                return;
            }
            String messageString = chatMsgBox.getText();
            System.out.println("act chat message >>>>>>>>>>>>>>>>>>>>>> :" + messageString);
            // Chat goes out as move 1 << 8 with the text carried in _declareString and option 104;
            // the box is cleared before the action is sent.
            if (!chatMsgBox.getText().isEmpty()) {
                chatMsgBox.requestFocusInWindow();
                _selectedMove = 1 << 8;
                _declareString = messageString;
                chatMsgBox.setText("");
                selectedVPOption = 104;
                doSelectedAction();
            }
        }
    };

    public void classrepaint() {
        owner.repaint();

    }

    @Override
    public void clearWaitingList() {
        // Resets the shared static state when leaving the table; most fields are static, so every
        // instance of this model sees the reset.
        bottomPanel.currentBet = 0L;

        flagResponseAwaited = false;

        _counterMoves = -1;
        _lastMoveSentTime = -1;
        isGameOn = false;
        tableFull = false;
        plyrsName = false;
        // Stops the clock loop on its next tick and drops its reference.
        flagTimerRun = false;
        clockie = null;
        //make it null to remove the image resources from the model
        winnerImg = null;
        _isPlayer = 0;
        _tableOpen = false;
        avatars = null;
        _dealerPos = -1;
        _pos = -1;
        _rummyPlyrPos = -1;
        arrImage.clear();
        _selectedMove = -1;
        flagPlayerKickedOut = false;
        isManualSplit = false;
        isButtonShow = true;
        manualSplittorPos = -1;
        playingCards = "";
        playerActiveOnTable = 0;
        playChooseCardSound = 0;
        playChooseCardSoundTime = -1;
        reqForPenaltyInfoSent = 0;
        dispPenalString = "";
        flagCardFromDiscardPile = false;
        SoundManager.loopTest();
        isSorted = false;
        clickedNo = 0;
        plyrRoundNo = -1;
        _tid = -1;
        breakOutMatch = false;
        msgSend.setVisible(false);
        chatMsgBox.setVisible(false);
        resultWindow = null;
    }

    @Override
    public void doCardAction(Action action) {
    }

    @Override
    public void pushBackCards() {
    }

    @Override
    public boolean isAcceptingTable() {
        // A seat is open only while there are fewer seated players than capacity and nobody is on
        // the room's waiting list.
        if (this.getSittingPlayerCount() < lobbyTable.getPlayerCapacity() && owner.clientRoom.getWaiterCount() == 0) {
            return true;
        } else {
            return false;
        }
    }

    public void paintTables(Graphics g, TableInfo[] tempPtrTables) {

    }

    @Override
    public ClientPlayerController[] getClientPlayers() {
        return players;
    }

    @Override
    public void setView(ClientCasinoView view) {
        this.view = view;
    }
}
