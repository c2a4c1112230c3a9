package com.norbetro;

import com.alredor.game.util.Card;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Vector;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.apache.log4j.Logger;

/**
 * Client model for a rummy table. Most game and timer state is held in static fields, so every
 * instance in the JVM shares one copy of it.
 */
public class ClientRummyModel extends ClientCasinoModel {

    /**
     * ClockThread is the one-second ticker for the table countdowns. Each pass sleeps about a
     * second, then updates the move counter, the next-game counter and the time bank. flagTimerRun
     * is only checked between passes, so after it is cleared one more tick can still happen.
     */
    private class ClockThread implements Runnable {

        /**
         * Each counter has its own lower bound. _counterMoves stops at 0, counterNextGame stops at
         * -1, and _counterTimeBank stops at 0.
         */
        public void run() {
            while (flagTimerRun) {
                try {
                    // If the sleep throws, the trace is printed and the counters are still updated
                    // on that pass. That tick can then come sooner than a full second.
                    Thread.currentThread().sleep(1000);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // _counterMoves is lowered first and then raised back to 0. Starting from -1 it
                // therefore reads 0 after one tick.
                _counterMoves = _counterMoves - 1;
                if (_counterMoves < 0) {
                    _counterMoves = 0;
                }
                // counterNextGame is only lowered while it is 0 or more. Starting from 8 it
                // reaches -1 after nine ticks and then stays there.
                if (counterNextGame >= 0) {
                    counterNextGame--;
                }
                // The time bank only runs down while disProt is above 0. When disProt is -1 or 0
                // the bank keeps its value.
                if ((disProt > 0) && (_counterTimeBank > 0)) {
                    _counterTimeBank--;
                }
            }
        }
    }

    static Logger _cat = Logger.getLogger(ClientRummyModel.class.getName());

    /**
     * PLAY and JOIN both have the value 104, since 0X0068 is 104. A switch on these codes cannot
     * tell them apart.
     */
    private static final int NG = 101, SITIN_OBS = 102, SITIN_PLR = 103, PLAY = 104;
    private static final int LIST = 110;
    public static final int JOIN = 0X0068;
    public static final int BETOUT = 105;
    public static final int DISCARD = 106;
    public static final int MOVE = 107;
    public static final int BACK = 108;
    public static final int ALLIN = 109;

    int status;

    private Dimension scrnsize;
    double maxWidth;
    double maxHeight;

    // HTML text of the game rules
    private static String strRules = "<table id='Table_01' width='947' border='0' cellpadding='0' cellspacing='0' align='center' <tr><td colspan='5' valign='top'><br /><h1><font color = '#CD8500'><u><i>RUMMY</i></u></font></h1><p><font color = '#FFFFFF'>Indian Rummy is played between 2 to 6 players and each player is dealt 13 cards. <br> For 2 or 3 players, two 52-card decks (104 cards) and 4 jokers (wild cards) are used. <br> For 4 to 6 players, three decks (156 cards) and 6 jokers are used. <br> <br> <b><font color = '#CD8500'>Play :- </font></b><br> Click on Join to sit on a table. <br> If game is not running, wait for another player. 2 players have to be there to start game. <br> Before starting the game, each player gets one card each. <br> The one with the smallest value becomes dealer. The one on his right will be come the rummy player. The rummy player gets first card. <br> Each player gets 13 cards. The rummy player gets first chance to pick card either from fresh deck or from the discard deck. <br> Once he has made decision and discarded one card, the player on his right gets his chance to pick card. <br> The game progresses as each player takes one card and then discards one card. <br> If a player has a valid hand he can declare. You don't have to wait till your chance to declare. <br> You can declare any time using the declare button on the right. <br> If it is your chance, you will have to click on Discard&Declare button after choosing the card that you want to discard. <br> For your benefit, a sort button is presented that will sort cards using their suits. <br>  <br> <b><font color = '#CD8500'>Melds :- </font></b><br> For melding the cards three ways are present  :  <br> <br> <b>1. Run/Sequence  :   </b> <img src="
            + Utils.class.getResource("images/Rummy/rulesImg/pureRun.png") + " width='100' height='30' alt=''>"
            + "<br><br>  <b>2.Set  :  </b> <img src=" + Utils.class.getResource("images/Rummy/rulesImg/set.png") + " width='70' height='30' alt=''>"
            + "<br> <br> <b>3.Tunnela :  </b><img src=" + Utils.class.getResource("images/Rummy/rulesImg/tunnela.png") + " width='70' height='30' alt=''>"
            + "<br> <br> In Run  two ways are :  <b> i) Pure Run  :   </b> <img src=" + Utils.class.getResource("images/Rummy/rulesImg/pureRun.png") + " width='100' height='30' alt=''>"
            + "  &nbsp; &nbsp;  <b> ii)  Run  :   </b> <img src=" + Utils.class.getResource("images/Rummy/rulesImg/run.png") + " width='100' height='30' alt=''>"
            + "<br>  A valid hand has to have two runs, one of which has to be a pure run. <br> <br>  <b><font color = '#CD8500'>Scoring :- </font></b><br>If a player declares and his hand is not valid he gets a penalty of 80 points. <br> If a player packs, he gets penalty of 20 if he has not picked a card or a penalty of 40 if he has already taken a card. <br>If a player declares with a valid hand, his own penalty is 0 and the other players cards are examined to compute penalty. <br>If a player gets disconnected, he is marked as Packed and suitable penalty is levied on him.<br> <br> <b><font color = '#CD8500'>New Game :- </font></b><br>After every 5 hands, new dealer is chosen again by giving one card to each player and the player with lowest value becoming dealer. <br>For getting card from fresh deck, double click on closed card under the Fresh Deck. <br>For choosing discard card, double click on the card under Discard tag. <br>You can shuffle cards around by selecting it and then clicking on the spot where you want it to be moved.</font></p></table>";

    private ClientCasinoView view = null;

    protected RummyRoomSkin skin;

    protected int selectedVPOption = 0;

    static boolean flagResponseAwaited = false;
    static boolean flagPlayerKickedOut = false;

    protected int mouseoverVPOption = -1;

    public double tot_amt_in_game = 0.0;

    public String player_name = "";

    private String gameHistString = "";

    private int gameNo;

    private boolean isMaximized;

    private String penalty;
 
    private String strPenalty2[];

    /**
     * The move and declare limits are counted by ClockThread, which ticks once a second. A limit
     * of 30 therefore lasts about 30 ticks.
     */
    private static int counterMovesVal = 30;
    private static int declareCounterMovesVal = 15;
    private String title;

    //Graphics Initialization Section
    ImageIcon tableBG = Utils.getIcon("images/Rummy/tableBackground.png");
    ImageIcon dealerTag = Utils.getIcon("images/Rummy/dealer.png");
    ImageIcon rummyPlyrTag = Utils.getIcon("images/Rummy/rummyPlayer.png");
    ImageIcon joinMove = Utils.getIcon("images/Rummy/join.png");
    ImageIcon joinMove_mo = Utils.getIcon("images/Rummy/join_mo.png");
    ImageIcon backLobbyMove = Utils.getIcon("images/Rummy/back.png");
    ImageIcon backLobbyMove_mo = Utils.getIcon("images/Rummy/back_mo.png");
    ImageIcon blankPlayer = Utils.getIcon("images/Rummy/blankAvatar.png");
    ImageIcon highlighter = Utils.getIcon("images/Rummy/roll.png");
    ImageIcon checkPenal = Utils.getIcon("images/Rummy/plus.png");
    ImageIcon dispPenalStr = Utils.getIcon("images/Rummy/tempBG.png");
    ImageIcon imgTimer = Utils.getIcon("images/Rummy/timer.png");
    ImageIcon gameOverImg = Utils.getIcon("images/Rummy/gameOver.png");
    ImageIcon amuseText = Utils.getIcon("images/amusementText.png");
    ImageIcon imgRules = Utils.getIcon("images/Rummy/rules.png");
    ImageIcon imgSort = Utils.getIcon("images/Rummy/sort.png");
    ImageIcon imgHighlighter = Utils.getIcon("images/Rummy/cardglow.png");
    ImageIcon box = Utils.getIcon("images/Rummy/box.png");
    ImageIcon imgDiscard = Utils.getIcon("images/Rummy/discard.png");
    ImageIcon imgDeclare = Utils.getIcon("images/Rummy/declare.png");
    ImageIcon imgDeclareNoDis = Utils.getIcon("images/Rummy/declareNoDiscard.png");
    ImageIcon imgPack = Utils.getIcon("images/Rummy/pack.png");
    ImageIcon imgBlankCard = Utils.getIcon("images/Rummy/cards/---.png");
    SelectCards selCard = null;
    ImageIcon wheelTimer = Utils.getIcon("images/Rummy/timer.png");
    ImageIcon resultWindow = Utils.getIcon("images/Rummy/resultWindow.png");
    ImageIcon imgNew_group = Utils.getIcon("images/Rummy/new_group.png");
    ImageIcon imgClick_to_group = Utils.getIcon("images/Rummy/click_to_group.png");

    ImageIcon reqPvtTable = Utils.getIcon("images/Rummy/pvttblr.png");
    ImageIcon invitePvtTable = Utils.getIcon("images/Rummy/pvttbli.png");
    ImageIcon addInvited = Utils.getIcon("images/Rummy/plus.png");
    ImageIcon submit = Utils.getIcon("images/Rummy/bet2.png");
    ImageIcon regTab = Utils.getIcon("images/Rummy/regTab.png");
    ImageIcon regTabO = Utils.getIcon("images/Rummy/regTabO.png");
    ImageIcon pvtTab = Utils.getIcon("images/Rummy/pvtTab.png");
    ImageIcon pvtTabO = Utils.getIcon("images/Rummy/pvtTabO.png");
    static int showImg = 0;
    static boolean isNewGame = false;


    int imgOrAnn = 0;
    int firstTimeCounterRuns = 0;
    /**
     * Starting value of the next-game countdown. ClockThread lowers it by one each tick until it
     * reaches -1.
     */
    static int counterNextGame = 8;
    ImageIcon waitImg = Utils.getIcon("images/Rummy/wait.png");
    ImageIcon infoImg = Utils.getIcon("images/Rummy/info.png");
    ImageIcon annImg = Utils.getIcon("images/Rummy/announce.png");

    //Variables for Report Button
    boolean reportOn = false;

    /**
     * JTextArea(rows, columns) gives the report box 5 rows of 20 columns.
     */
    JTextArea reportTB = new JTextArea(5, 20);
    ImageIcon reportImg = Utils.getIcon("images/Rummy/report.png");
    ImageIcon report = Utils.getIcon("images/Rummy/repp.png");

    //Variables for Report Mail button
    boolean flagMailSent = false;
    int counterMailSent = 0;
    ImageIcon imgMailSent = Utils.getIcon("images/mailSent.png");

    //Variables for Chat Button
    ImageIcon imgChat = Utils.getIcon("images/Rummy/chat.png");
    ImageIcon imgMsgSend = Utils.getIcon("images/Rummy/send.png");
    ImageIcon imgChatString = Utils.getIcon("images/Rummy/chatMsgString.png");


    public TableInfo[] _pvtTablesInfo = null;

    int pvtCode;
    int invitedStatus = 0;

    int posOnTable = -1;

    int isPvtTable = 0;

    boolean checkOutPvtTables = false;

    static boolean pvtInviteBkgrndOn = false;

    boolean isSitOut = false;

    ArrayList<String> chatMessages = new ArrayList<String>();
    final int CHAT_MSG_COUNT = 16;
    ChatMsgBox chatMsgBox = new ChatMsgBox();
    private JButton msgSend = new JButton(imgMsgSend);

    /**
     * A text field that also keeps the mouse position and the region where it is shown.
     */
    private class ChatMsgBox extends JTextField {
        //For setting and getting the region and position to display text fields

        int mouseX, mouseY, region;

        public int getMouseX() {
            return mouseX;
        }

        public void setMouseX(int a) {
            mouseX = a;
        }

        public int getMouseY() {
            return mouseY;
        }

        public void setMouseY(int a) {
            mouseY = a;
        }

        public int getRegion() {
            return region;
        }

        public void setRegion(int a) {
            region = a;
        }
    }

    //Variables for selecting invitees for Pvt. Tables
    Vector invitedPlayers = new Vector();
    int numInvitedPlayers = 0;
    AmountField amtBox = new AmountField();

    ImageIcon imgAnimation0[];
    ImageIcon imgAnimation1[];
    ImageIcon imgAnimation2[];
    ImageIcon imgAnimation3[];
    ImageIcon imgAnimation4[];
    ImageIcon imgAnimation5[];

    ImageIcon imgAnimation[][];

    /**
     * The amount entry field for private-table invitees. Like ChatMsgBox, it keeps its own mouse
     * position and region.
     */
    private class AmountField extends JTextField {
        //For setting and getting the region and position to display text fields

        int mouseX, mouseY, region;

        public int getMouseX() {
            return mouseX;
        }

        public void setMouseX(int a) {
            mouseX = a;
        }

        public int getMouseY() {
            return mouseY;
        }

        public void setMouseY(int a) {
            mouseY = a;
        }

        public int getRegion() {
            return region;
        }

        public void setRegion(int a) {
            region = a;
        }
    }

    //synchronized update to the invited player vector
    private synchronized void updateInvitees(int clickedSlot, String name) {
        // Invitees are only recorded while the private-invite background is on. The list is capped
        // at 5 names.
        if (pvtInviteBkgrndOn) {
            // When a sixth name is tried, the amount box is hidden and nothing is added, so the
            // count never goes above 5.
            if (numInvitedPlayers + 1 > 5) {
                amtBox.setVisible(false);
                return;
            }
            numInvitedPlayers++;
            invitedPlayers.add(name);
            // The box is cleared so that the next name can be typed in.
            amtBox.setText("");
        }
    }


    ImageIcon imgDiscardedCard = null;
    ImageIcon imgRummyJokerCard = null;

    static int indexCardDisplay = 1;
    static int indexCardCounter = 0;
    static int indexX = 0;
    static int MAX_COUNTER_VAL = 30;

    ImageIcon lastMoveBox = Utils.getIcon("images/Rummy/lastMoveDisplay.png");

    ArrayList<Integer> arrDealingOrder = null;
    ArrayList<Integer> arrPositionUsed = null;
    static int indexXPosition = 0, indexCardDisplayPosition = 0;
    static int isPositionAnimationShown = 0;

    ImageIcon imgHist = Utils.getIcon("images/Rummy/history.png");
    ImageIcon imgSitOut = Utils.getIcon("images/Rummy/sitOut.png");
    ImageIcon imgSitIn = Utils.getIcon("images/Rummy/joinNext.png");

    ImageIcon imgInValid = Utils.getIcon("images/Rummy/invalid.png");
    ImageIcon imgDoublee = Utils.getIcon("images/Rummy/doublee.png");
    ImageIcon imgTunnela = Utils.getIcon("images/Rummy/tunnela.png");
    ImageIcon imgPureSeq = Utils.getIcon("images/Rummy/pure_seq.png");
    ImageIcon imgImpureSeq = Utils.getIcon("images/Rummy/impure.png");
    ImageIcon imgSet = Utils.getIcon("images/Rummy/set.png");
    ImageIcon imgJokers = Utils.getIcon("images/Rummy/jokers.png");

    ImageIcon imgJokerIcon = Utils.getIcon("images/Rummy/joker.png");
    static Card _rummyCardJoker;

    /**
     * The 35 px width matches the x step of _gameCardsPos and _winnerCardsPos. Changing one
     * without the other makes the cards overlap or leave gaps.
     */
    int cardWidth = 35;
    int cardHeight = 55;

    /**
     * Each USED_ value is a separate bit, from 0x01 up to 0x80. That lets several of them be OR-ed
     * into one int per card and tested with AND.
     */
    static final int USED_SEEN_ONCE = 0x01;
    static final int USED_SEEN_TWICE = 0x02;
    static final int USED_SEEN_THRICE = 0x04;
    static int USED_PURE_RUN = 0x08;
    static int USED_IMPURE_RUN = 0x10;
    static int USED_IN_SET = 0x20;
    static final int USED_AS_JOKER = 0x40;
    static final int USED_AS_TEMP_JOKER = 0x80;

    /**
     * One icon position per row in the table list. x stays at 705 and y steps by 35 from 160 to
     * 580, which gives 13 rows.
     */
    static int[][] _tablesIconPos = {{705, 160}, {705, 195}, {705, 230}, {705, 265}, {705, 300}, {705, 335}, {705, 370}, {705, 405}, {705, 440}, {705, 475}, {705, 510}, {705, 545}, {705, 580}};
    /**
     * This and the arrays below hold one x,y pair per seat, 6 in all. The rules allow up to 6
     * players, and the same seat index selects the entry in every array.
     */
    static int[][] _lastMvPos = {{350, 94}, {504, 94}, {790, 180}, {620, 300}, {270, 300}, {80, 180}};
    static int[][] _tagPos = {{350, 132}, {570, 132}, {745, 200}, {570, 341}, {350, 341}, {166, 200}};
    static int[][] _boxesPos = {{294, 80}, {641, 80}, {800, 274}, {688, 411}, {345, 411}, {50, 205}};
    static int[][] _avtarPos = {{294, 91}, {641, 91}, {800, 215}, {641, 361}, {294, 361}, {115, 215}};
    static int[][] _timerPos = {{231, 91}, {715, 91}, {800, 279}, {712, 361}, {371, 361}, {115, 275}};
    static int[][] _closedCardsPos = {{294, 125}, {641, 125}, {748, 220}, {622, 315}, {294, 315}, {162, 220}};
    /**
     * Each _animation array is a path of x,y frames for one seat's move animation. The arrays have
     * different frame counts, so the length of each one must be used separately.
     */
    static int[][] _animation0 = {{385, 180}, {373, 177}, {363, 169}, {353, 163}, {343, 156}, {327, 139}};
    static int[][] _animation1 = {{500, 171}, {517, 165}, {531, 161}, {545, 159}, {565, 156}, {597, 149}, {609, 143}, {629, 138}};
    static int[][] _animation2 = {{550, 192}, {560, 192}, {570, 192}, {580, 192}, {590, 192}, {600, 192}, {610, 192}, {620, 192}, {630, 192}, {640, 192}, {650, 192}, {660, 192}, {670, 192}, {680, 192}, {6790, 192}, {710, 192}, {720, 192}, {730, 192}, {740, 192}, {750, 192}, {760, 192}, {770, 192}, {780, 192}};
    static int[][] _animation3 = {{475, 199}, {486, 212}, {495, 224}, {503, 234}, {508, 243}, {520, 254}, {529, 265}, {550, 274}, {554, 283}, {561, 293}};
    static int[][] _animation4 = {{377, 209}, {372, 216}, {368, 228}, {357, 246}, {352, 261}, {346, 271}, {336, 293}, {319, 322}, {304, 348}};
    static int[][] _animation5 = {{383, 192}, {367, 192}, {361, 192}, {344, 192}, {322, 192}, {300, 192}, {287, 192}, {271, 192}, {168, 192}};

    /**
     * Hand slots, 24 in all. x starts at 150 and steps by 35, which equals cardWidth, so the cards
     * sit edge to edge, for example slot 2 at 220. y is fixed at 420.
     */
    static int[][] _gameCardsPos = {{150, 420}, {185, 420}, {220, 420}, {255, 420}, {290, 420}, {325, 420}, {360, 420}, {395, 420}, {430, 420}, {465, 420}, {500, 420}, {535, 420}, {570, 420}, {605, 420}, {640, 420}, {675, 420}, {710, 420}, {745, 420}, {780, 420}, {815, 420}, {850, 420}, {885, 420}, {920, 420}, {955, 420}};
    /**
     * The same x steps as _gameCardsPos, but on row y = 120, for showing the winner's cards.
     */
    static int[][] _winnerCardsPos = {{150, 120}, {185, 120}, {220, 120}, {255, 120}, {290, 120}, {325, 120}, {360, 120}, {395, 120}, {430, 120}, {465, 120}, {500, 120}, {535, 120}, {570, 120}, {605, 120}, {640, 120}, {675, 120}, {710, 120}, {745, 120}, {780, 120}, {815, 120}, {850, 120}, {885, 120}, {920, 120}, {955, 120}};

    static ImageIcon[] avatars = null;
    static ImageIcon[] closedCards = null;
    static ArrayList<ImageIcon> arrImage = null;
    static ArrayList<ImageIcon> arrImageWinner = null;
    static boolean makeCardsRegUnclickable = false;
    static byte clickedNo = 0;

    //For MultiSelect DoubleClick
    ArrayList arrMultiSelectedCardPosition;
    ArrayList<ImageIcon> arrMultiSelectedImageIcon = null;
    boolean isMultiSelect = false;
    boolean dispBoxes = false;
    boolean plyrsName = false;
    boolean isSorted = false;
    boolean groupsFull = false;
    static byte tempClickedCardPosition = 0;
    static ImageIcon tempCard = null;
    static long startTime = 0L;

    ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
    static boolean flagChipsUpdate = false;
    static double newValueChips = 0;

    int selectedMouseHover = -1;
    private static int _gid;
    private static int _grid;
    private static int _tid = -1;
    private static int _pos = -1;

    private String _declareString = "test";
    private String _validDeclarePlayer = "";
    private int _validDeclarePlyrId = -1;
    private boolean isValidDeclare = false,
            isCommiteDeclare = false;
    private static int _rummytypeSel = -1;
    private static String _rummySelPlyr = "-1";
    private static int _selectedMove = -1;
    private static int _nextMovePos = -2;
    private static int _winnerPos = -1;
    private static int _nextMoves;
    private static double _nextMoveAmt;
    private static int _playerCount;
    private static String _playerDetails[];
    //Last Move Movement Controls
    private static int _lastMovePos;
    private static String _lastMoveStr;
    private static double _lastMoveAmt;
    static long _lastMoveSentTime = -1;

    static int fixDealerProcess;

    static ArrayList<ImageIcon> arrFixDealerCards;

    //Variable to store the current playing card on table by player
    static String playingCards = "";

    static boolean flagCardFromDiscardPile = false;

    static String cardNewlyAdded = null;

    //Play the sound for choosing a card
    static int playChooseCardSound = 0;
    static long playChooseCardSoundTime = -1;
    static int reqForPenaltyInfoSent = 0;

    static String dispPenalString = "";


    private static int posBox = 0;

    public static final int MAX_TABLES = 10;
    private static boolean posUsed[] = null;
    private static int playerActiveOnTable = 0;
    double totalBetAmt = 0.0;
    private GameHistory gm;
    private boolean isPopUp = false;
    /**
     * One row of chips per seat, matching the 6 seat positions. Each row is created separately
     * because its length is left open here.
     */
    private Chip _chipsPot[][] = new Chip[6][];
    private static int _potsCount = 1;
    static double penaltyAmt;

    static ImageIcon _rummyCard = null;
    /**
     * -1 until a move countdown is set. ClockThread clamps it to 0 on its first tick.
     */
    private static int _counterMoves = -1;
    /**
     * Time bank countdown. It is only lowered while disProt is above 0.
     */
    private static int _counterTimeBank = -1;
    private static long _listEstTime = 0L;
    static int disProt = -1;

    static boolean tableFull = false;

    static boolean isGameOn = false;
    static boolean showTag = false;
    //For WinnerDisplay
    int winnerImgIndex = 0;
    int counterImgIndex = 0;

    static int isCardsShown = 0;
    static boolean is13Cards = false;

    static boolean is14Cards = false;
    static int cardIndex = 0;

    static ImageIcon[] winnerImg = null;
    static boolean isWinnerImgDone = false;

    int counterRollOver = 0;
    Vector prevWinnerPos = new Vector();

    private static boolean _tableOpen = false;
    private static int _isPlayer = 0;

    /**
     * The flag and the thread reference are static, so all instances share one clock. Clearing the
     * flag ends the loop after its current tick.
     */
    private static boolean flagTimerRun = false;
    private static ClockThread clockie = null;
    static int _dealerPos = -1;
    static int _rummyPlyrPos = -1;

    public static final int move_RUMMY_INVALID = 0X0000;

    /**
     * Each move code is a separate bit, so codes can be combined into one mask. move_RUMMY_INVALID
     * is 0 and therefore has no bit set.
     */
    public static final int move_RUMMY_FOLD = 0X0001
            , move_RUMMY_NEWCARD = 0X0002
            , move_RUMMY_DISCARD = 0X0004
            , move_RUMMY_DECLARE = 0X0008
            , move_RUMMY_RUMMYCUT = 0X0010
            , move_RUMMY_LEFT = 0X0020
            , move_RUMMY_JOIN = 0X0040
            , move_RUMMY_DECLARE_LOSER = 0X0080
            , move_RUMMY_CHAT = 0X0100
            , move_RUMMY_SITOUT = 0X0200
            , move_RUMMY_SITIN = 0X0400
            , move_RUMMY_BOTREGISTER = 0X0800;

    //Number of bots required at Each Table
    public static final int BOTS_PER_TABLE = 2;

    //Array that stores whether the bot has been launched for given Table or not
    public static int[] tidsBotsRunning = null;

    //Index Counter for Table Launcher
    public static int indexTidsBots = 0;

    public static boolean toLaunchBots = true;

    public static boolean enableBots = false;

    int oldHandId = -1;

    public TableInfo[] _tablesInfo = null;

    static boolean initalized = false;
    static boolean clockFlag = true;

    static int[] arrValidInvalid;
}
