/*
 * Holds the client-side state of a two-player gin rummy table: lobby table data, turn and
 * move-timer state, deadwood and knock/gin flags, the rules text shown to players, and the icons
 * and screen coordinates used to draw cards, seats and dealing animations. Most game state is in
 * static fields, so every instance and the ClockThread read and write the same values. ClockThread
 * counts _counterMoves down once a second while flagTimerRun is set, and only while
 * flagTimerChange is true. initGame puts the per-round fields back to their starting values before
 * a new hand. TableInfo carries one lobby table's id, stakes, limit and player count.
 */
package com.norbetro;
import com.alredor.game.util.Card;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Vector;

import javax.swing.ImageIcon;

import org.apache.log4j.Logger;

/**
 * Extends ClientCasinoModel with gin rummy state; instance fields are mostly icons and selection
 * state, while turn, timer and layout data are static.
 */
public class ClientGinRummyModel extends ClientCasinoModel {
    

    /**
     * Background countdown that shares flagTimerRun, flagTimerChange and _counterMoves with the
     * enclosing model through their static fields rather than through its own state.
     */
    private class ClockThread implements Runnable {

        /**
         * Loops once per second for as long as flagTimerRun stays true, taking one off the move
         * counter on each pass where counting is enabled.
         */
        public void run() {
            // The flag is read only at the top of each pass, so after it is cleared the thread
            // still finishes its current sleep and may decrement one more time before it exits.
            while (flagTimerRun) {
                try {
                    // Thread.sleep is static, so this pauses whichever thread runs the loop, which
                    // is the ClockThread itself.
                    Thread.currentThread().sleep(1000);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Clearing flagTimerChange freezes the countdown without stopping the thread, so
                // the timer can be paused and resumed.
                if (flagTimerChange) {
                    _counterMoves--;

                    // Clamps at zero: starting from 300 the counter reaches 0 after 300 counted
                    // seconds and then stays at 0 on every later tick.
                    if (_counterMoves < 0) {
                        _counterMoves = 0;
                    }
                }
            }
        }
    }
    static Logger _cat = Logger.getLogger(ClientRummyModel.class.getName());
    /**
     * Private status codes from 101 upward, kept apart from the public move codes that follow.
     */
    private static final int NG = 101;
    private static final int SITIN_OBS = 102;
    private static final int SITIN_PLR = 103;
    private static final int PLAY = 104;
    private static final int LIST = 110;
    /**
     * JOIN has the same value as PLAY, 104, so a comparison against either one matches both.
     */
    public static final int JOIN = 104;
    public static final int BETOUT = 105;
    public static final int DISCARD = 106;
    public static final int MOVE = 107;
    public static final int BACK = 108; // Back to Lobby
    public static final int ALLIN = 109;
    int status;
    double maxWidth;
    double maxHeight;

    /**
     * HTML markup for the rules panel: two players, one 52-card deck, knock allowed at a deadwood
     * count of 10 or less, gin at 0, game over at 100 points, plus the game, line, gin and
     * undercut bonuses.
     */
    private static String strRules =
            "<font color = '#CD8500'>"
            + "<table>"
            + "<tr>"
            + "<h1>"
            + "<b><font color = '#CD8200'><u><i>"
            + "<p>" + "GIN RUMMY RULES" + "</p>"
            + "</i></u></font><b>"
            + "</h1>"
            + "</tr>"
            + "<tr>"
            + "<table id='Table_02' title='STEPS' border='0' cellpadding='0' cellspacing='0' align='center'>"
            + "<tr>"
            + "<tr>"
            + "<td>"
            + "<b>" + "1. " + "</b>"
            + "This game is only for the two players." + "<br>"
            + "One standard deck of 52 cards used."
            + "Cards in each suit rank from low to high." + "<br>"
            + " Ace 2 3 4 5 6 7 8 9 10 Jack Queen King " + "<br>"
            + "<b>" + "2. " + "</b>"
            + "The cards have values as follows." + "<br>"
            + "Face cards (King,Queen,Jack) : 10 points " + "<br>"
            + "Ace : 1 point " + "<br>"
            + "Number cards are worth their spot value " + "<br>"
            + "<b>" + "3. " + "</b>"
            + "If Deadwood count <= 10 player can do Knock " + "<br>"
            + "If Deadwood count = 0 player can do Gin" + "<br>"
            + "<b>" + "4. " + "</b>"
            + "Game Bonus:" + "<br>"
            + "There can be many rounds." + "If player scores 100 points in the course of the game the game is over." + "<br>"
            + "The player receives a game bonus of 100 points." + "<br>"
            + "<b>" + "5. " + "</b>"
            + "Line Bonus:" + "<br>"
            + "At the end of the match a player receives a bonus of 25 points for every round won during the match." + "<br>"
            + "<b>" + "6. " + "</b>"
            + "Gin Bonus:" + "<br>"
            + "A player receives a bonus of 25 points for Gin." + "<br>"
            + "<b>" + "7. " + "</b>"
            + "Undercut:" + "<br>"
            + "A player receives a bonus of 25 points for Undercut."
            + "</td>" + "</tr>" + "</table>" + "</font>"
            + "</p>"
            + "</td>"
            + "</tr>"
            + "</table>"
            + "</tr>"
            + "</table>"
            + "</font>";

    //	 Local Variables  
    private ClientCasinoView view = null;
    protected GinRummyRoomSkin skin;
    protected int selectedVPOption = 0;
    /**
     * Static, so these flags are shared by every model instance rather than held per table.
     */
    static boolean flagResponseAwaited = false;
    static boolean flagPlayerKickedOut = false;
    
    protected int mouseoverVPOption = -1;
    public double tot_amt_in_game = 0.0;
    public String player_name = "";
    private String gameHistString = "";
    private Boolean addGameHistory = false;
    private int gameNo = 0;
    private boolean isMaximized = false;
    private String allRoundResultStr = null;
    private String roundWinnerPlayer = null;
    private String currentRoundResult = null;
    private String[] strPenalty2 = null;
    public String ply_names = "";
    //Timer Variables
    private static int counterMovesVal = 300;
    /**
     * A shorter starting count; at one tick per second it lasts 90 seconds.
     */
    private static int declareCounterMovesVal = 90;
    private String title;
    /**
     * Each instance loads its own copies of these icons through Utils.getIcon when it is
     * constructed.
     */
    ImageIcon tableBG = Utils.getIcon("images/GinRummy/tableBackground.png");
    ImageIcon dealerTag = Utils.getIcon("images/GinRummy/dealer.png");
    ImageIcon rummyPlyrTag = Utils.getIcon("images/GinRummy/RummyPlayer.png");
    ImageIcon joinMove = Utils.getIcon("images/GinRummy/join.png");
    ImageIcon joinMove_mo = Utils.getIcon("images/GinRummy/join_mo.png");
    ImageIcon backLobbyMove = Utils.getIcon("images/GinRummy/back.png");
    ImageIcon backLobbyMove_mo = Utils.getIcon("images/GinRummy/back_mo.png");
    ImageIcon blankPlayer = Utils.getIcon("images/GinRummy/blankAvatar.png");
    ImageIcon img_no_player = Utils.getIcon("images/GinRummy/no_player.png");
    ImageIcon highlighter = Utils.getIcon("images/GinRummy/highlighter.png");
    ImageIcon checkPenal = Utils.getIcon("images/GinRummy/plus.png");
    ImageIcon dispPenalStr = Utils.getIcon("images/GinRummy/tempBG.png");
    ImageIcon imgTimer = Utils.getIcon("images/GinRummy/timer.png");
    ImageIcon gameOverImg = Utils.getIcon("images/GinRummy/gameOver.png");
    ImageIcon amuseText = Utils.getIcon("images/amusementText.png");
    ImageIcon imgRules = Utils.getIcon("images/GinRummy/rules.png");
    ImageIcon imgSort = Utils.getIcon("images/GinRummy/sort.png");
    ImageIcon imgHighlighter = Utils.getIcon("images/GinRummy/select.png");
    ImageIcon box = Utils.getIcon("images/GinRummy/box.png");
    ImageIcon imgDiscard = Utils.getIcon("images/GinRummy/discard.png");
    ImageIcon imgDeclareNoDis = Utils.getIcon("images/GinRummy/declareNoDiscard.png");
    ImageIcon imgPass = Utils.getIcon("images/GinRummy/pass.png");
    ImageIcon imgDraw = Utils.getIcon("images/GinRummy/draw.png");
    ImageIcon imgKnock = Utils.getIcon("images/GinRummy/knock.png");
    ImageIcon imgGin = Utils.getIcon("images/GinRummy/gin.png");
    ImageIcon imgDeadwood = Utils.getIcon("images/GinRummy/deadwood.png");
    ImageIcon img_chips_display = Utils.getIcon("images/GinRummy/chips_display.png");
    ImageIcon imgBlankCard = Utils.getIcon("images/GinRummy/cards/---.png");
    ImageIcon wheelTimer = Utils.getIcon("images/GinRummy/timer.png");
    ImageIcon resultWindow = Utils.getIcon("images/GinRummy/resultWindow.png");
    ImageIcon imgNew_group = Utils.getIcon("images/GinRummy/new_group.png");
    ImageIcon imgClick_to_group = Utils.getIcon("images/GinRummy/click_to_group.png");
    ImageIcon[] imgAnimation0;
    ImageIcon[] imgAnimation1;
    ImageIcon[] imgAnimation2;
    ImageIcon[] imgAnimation3;
    ImageIcon[] imgAnimation4;
    ImageIcon[] imgAnimation5;
    ImageIcon[][] imgAnimation;
    ImageIcon[] imgOpponentsCards;
    ImageIcon imgDiscardedCard = null;
    ImageIcon imgFirstCard = null;
    ImageIcon imgRummyJokerCard = null;
    /**
     * initGame resets this counter to 1 and indexCardCounter and indexX to 0 before each new hand.
     */
    static int indexCardDisplay = 1;	//Separate Counter for handlling card icon
    static int indexCardCounter = 0;
    static int indexX = 0;
    static int MAX_COUNTER_VAL = 30;
    ImageIcon lastMoveBox = Utils.getIcon("images/GinRummy/lastMoveDisplay.png");
    ArrayList<Integer> arrDealingOrder = null;
    ArrayList<Integer> arrPositionUsed = null;
    static int indexXPosition = 0;
    /**
     * Kept apart from indexCardDisplay so the position animation and the card animation advance on
     * their own counters; initGame resets both to 1.
     */
    static int indexCardDisplayPosition = 1;	//Separate counter for position animation
    static int isPositionAnimationShown = 0;
    ImageIcon imgHist = Utils.getIcon("images/GinRummy/history.png");
    ImageIcon imgInValid = Utils.getIcon("images/GinRummy/invalid.png");
    ImageIcon imgDoublee = Utils.getIcon("images/GinRummy/doublee.png");
    ImageIcon imgPureSeq = Utils.getIcon("images/GinRummy/pure_seq.png");
    ImageIcon imgImpureSeq = Utils.getIcon("images/GinRummy/impure.png");
    ImageIcon imgSet = Utils.getIcon("images/GinRummy/set.png");
    ImageIcon imgJokers = Utils.getIcon("images/GinRummy/jokers.png");
    ImageIcon imgJokerIcon = Utils.getIcon("images/GinRummy/joker.png");
    static Card _rummyCardJoker;
    static String[] indicesCardsInRun = new String[13];
    static String globalJokerTracker = "";
    static BitSet bitsetJoker;
    static BitSet bitsetPlyrCards;
    static int[] removedCardsDupli = new int[6]; //Remove Duplicate Cards
    static int indexDupli = 0;
    static int[] playerStatus = null;	//to keep track of each player status
    static String finalResultRuns = "";
    static String finalResultRuns1 = "";
    static String finalResultRuns2 = "";
    static String finalResultRuns3 = "";
    //States
    static final int USED_SEEN_ONCE = 1;
    static final int USED_SEEN_TWICE = 2;
    static final int USED_SEEN_THRICE = 4;
    static final int USED_PURE_RUN = 8;
    static final int USED_IMPURE_RUN = 16;
    static final int USED_IN_SET = 32;
    static final int USED_AS_JOKER = 64;
    static final int USED_AS_TEMP_JOKER = 128;
    /**
     * Compared against the rules thresholds: a count of 10 or less permits a knock, and 0 permits
     * gin.
     */
    static int deadWoodCount;
    static int deadWoodCountCopy;
    /**
     * initGame clears this flag and isGin at the start of each hand.
     */
    static boolean isKnocked = false;
    static boolean isGin = false;
    static boolean tableFull = false; // checks if the table is full or not
    /**
     * Pixel reference point from which the player's own cards are laid out; it is static and
     * shared by every instance.
     */
    private static int cardPaintStartPosX = 65;	//Reference Point
    private static int cardPaintStartPosY = 370;	//Reference Point
    private int cardWidth = 40;
    private int cardHeight = 62;
    private static int cardOverlappingDiff = 25;
    //Table icon positions
    static int[][] _tablesIconPos = {
        {705, 160}, {705, 195}, {705, 230}, {705, 265}, {705, 300}, {705, 335},
        {705, 370}, {705, 405}, {705, 440}, {705, 475}, {705, 510}, {705, 545},
        {705, 580}};
    //Last move positions
    static int[][] _lastMvPos = {
        {350, 94}, {504, 94}, {790, 180}, {620, 300}, {270, 300}, {80, 180}};
    //Player tag positions
    static int[][] _tagPos = {
        {350, 132}, {570, 132}, {745, 200}, {570, 341}, {350, 341}, {166, 200}};
    //Player box positions
    static int[][] _boxesPos = {
        {294, 80}, {641, 80}, {800, 274}, {688, 411}, {345, 411}, {50, 205}};
    //Player avatar positions
    static int[][] _avtarPos = { {64,458},{670,92}};
    //Timer positions
    static int[][] _timerPos = {
        {231, 91}, {715, 91}, {800, 279}, {712, 361}, {371, 361}, {115, 275}};
    //Closed card starting positions
    static int[][] _closedCardsPos = {
        {294, 125}, {641, 125}, {748, 220}, {622, 315}, {294, 315}, {162, 220}};
    //Dealing animation positions
    static int[][] _animation0 = {
        {385, 180}, {373, 177}, {363, 169}, {353, 163}, {343, 156}, {327, 139}};
    static int[][] _animation1 = {
        {500, 171}, {517, 165}, {531, 161}, {545, 159}, {565, 156}, {597, 149},
        {609, 143}, {629, 138}};
    static int[][] _animation2 = {
        {550, 192}, {560, 192}, {570, 192}, {580, 192}, {590, 192}, {600, 192},
        {610, 192}, {620, 192}, {630, 192}, {640, 192}, {650, 192}, {660, 192},
        {670, 192}, {680, 192}, {6790, 192}, {710, 192}, {720, 192}, {730, 192},
        {740, 192}, {750, 192}, {760, 192}, {770, 192}, {780, 192}};
    static int[][] _animation3 = {
        {475, 199}, {486, 212}, {495, 224}, {503, 234}, {508, 243}, {520, 254},
        {529, 265}, {550, 274}, {554, 283}, {561, 293}};
    static int[][] _animation4 = {
        {377, 209}, {372, 216}, {368, 228}, {357, 246}, {352, 261}, {346, 271},
        {336, 293}, {319, 322}, {304, 348}};
    static int[][] _animation5 = {
        {383, 192}, {367, 192}, {361, 192}, {344, 192}, {322, 192}, {300, 192},
        {287, 192}, {271, 192}, {168, 192}};
    static int[][] _arrPlayerPos;
    static int[][] _gameCardsPos;
    static int[][] _opponentCardPos;
    static int[][] _winnerCardsPos;
    static ImageIcon[] avatars;
    /**
     * initGame clears this list, so it must already exist before the first reset.
     */
    static ArrayList<ImageIcon> arrImage;	//all card images
    static ArrayList<ImageIcon> arrImageWinner;
    static ArrayList<String> players_name;
    static boolean makeCardsRegUnclickable;
    static byte clickedNo;
    ArrayList arrMultiSelectedCardPosition;
    ArrayList<ImageIcon> arrMultiSelectedImageIcon = null;
    boolean isMultiSelect = false;
    boolean isSorted = false;
    boolean groupsFull = false;
    static byte tempClickedCardPosition;
    static ImageIcon tempCard;
    static long SPIN_HTBT_INTERVAL;
    static long startTime;
    ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
    static boolean flagChipsUpdate;
    static double newValueChips;
    int selectedMouseHover = -1;
    //-----------------> Rummy Table Info <-----------------
    private static int _gid; // current game ID
    private static int _grid; // generated round ID
    private static int _tid; // table ID
    private static int _pos;
    /**
     * initGame sets this back to the placeholder "test" at the start of every hand.
     */
    private String _declareString = "test";
    private String _knockingPlyrName = "";
    private boolean isValidDeclare = false;
    private boolean isDraw = false;
    private boolean isCommiteDeclare = false;
    private static int _rummytypeSel;
    private static String _rummySelPlyr;

    private static int _selectedMove; // selected move
    private static int _nextMovePos;
    private static int _winnerPos;
    private static int _knockingPlyrId;
    private static int _validDeclPlyID;
    private static String _validDeclarePlayer;
    /**
     * Cleared to 0 by initGame, so no move is offered until new turn data is set.
     */
    private static int _nextMoves; // next possible move
    private static double _nextMoveAmt;
    private static int _playerCount;
    private static String[] _playerDetails;
    private static int _lastMovePos;
    private static String _lastMoveStr;
    private static double _lastMoveAmt;
    static long _lastMoveSentTime;
    static int fixDealerProcess;
    static ArrayList<ImageIcon> arrFixDealerCards;
    static String playingCards;
    static boolean flagCardFromDiscardPile;
    static String cardNewlyAdded;
    static int playChooseCardSound;
    static long playChooseCardSoundTime;
    static int reqForPenaltyInfoSent;
    static String dispPenalString;
    private static int posBox;
    //------> constants
    public static final int MAX_TABLES = 10;
    //------> table information
    private static boolean[] posUsed;
    private static int playerActiveOnTable;
    double totalBetAmt = 0.0; //Total amount player has bet
    private GameHistory gm;
    private boolean isPopUp = false;
    /**
     * Six rows, one per seat index; each inner array stays null until it is assigned.
     */
    private Chip[][] _chipsPot = new Chip[6][];
    private static int _potsCount;
    static double penaltyAmt;
    static ImageIcon _rummyCard;
    /**
     * Written both by initGame, which reloads it from counterMovesVal, and by the ClockThread,
     * which counts it down.
     */
    private static int _counterMoves;
    private static long _listEstTime;
    static boolean isGameOn;
    static boolean showTag;
    //Necessary for handling Winner Image and Counter Image.
    int winnerImgIndex = 0;
    int counterImgIndex = 0;
    static int isCardsShown;
    static boolean is10Cards;
    static boolean is11Cards;
    static int cardIndex;
    static ImageIcon[] winnerImg;
    static boolean isWinnerImgDone;
    int counterRollOver = 0;
    Vector prevWinnerPos = new Vector();
    private static boolean _tableOpen;
    private static int _isPlayer; 
    /**
     * Controls the ClockThread loop; once it is false the thread exits after its current pass.
     */
    private static boolean flagTimerRun; 
    private static ClockThread clockie;
    //Dealer Position
    static int _dealerPos;
    static int _rummyPlyrPos;
    private static boolean flagTimerChange; 
    /**
     * Fixed at two seats, while the seat position tables above are sized for six.
     */
    public static final int MAX_PLAYERS = 2; // fixed for Rummy;
    //Move Constants
    public static final int move_RUMMY_INVALID = 0;
    public static final int move_RUMMY_PASS = 1;
    public static final int move_RUMMY_NEWCARD = 2;
    public static final int move_RUMMY_DISCARD = 4;
    public static final int move_RUMMY_DECLAREGIN = 8;
    public static final int move_RUMMY_KNOCK = 16;
    public static final int move_RUMMY_DECLARE_LOSER = 32;
    public static final int move_RUMMY_LEFT = 64;
    public static final int move_RUMMY_JOIN = 128;
    public static final int move_RUMMY_DRAW = 256;
    int oldHandId = -1;
    //table info
    public TableInfo[] _tablesInfo = null;
    static boolean initalized;
    static boolean clockFlag;

    static int[] arrValidInvalid;

    int discardCardNo = -1;

    /**
     * Lobby record for one table, filled through its setters from table listing data.
     */
    public class TableInfo {

        private int _tid; // table id
        private int _maxPlayers = 0; // max players
        private double _ante; // ante
        private double _moveAmt; // move amount
        private int _countCurrentPlayers = 0; // current players
        private String _detailsCurrentPlayers; // details of current players
        public int _limit = 0; // table limit

        public boolean _valid = false;
        private double _points;

        /**
         * The table id starts at -1 and keeps that value until setTID is called.
         */
        public TableInfo() {
            _tid = -1;
        }

        public int getTID() {
            return _tid;
        }

        public void setTID(int tid) {
            _tid = tid;
        }

        public void setPoints(double points) {
            _points = points;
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
            _moveAmt = amt;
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
         * The string is stored exactly as given, still in its backquote-separated form.
         */
        public void setDetailsCurrentPlayers(String detailsCurrentPlayers) {
            detailsCurrentPlayers.split("\\`");
            this._detailsCurrentPlayers = detailsCurrentPlayers;
        }

        public int getLimitType() {
            return _limit;
        }

        public void setLimitType(int limit) {
            this._limit = limit;
        }
    }

    /**
     * Puts every per-hand field back to its starting value: ids and positions to -1, counters and
     * animation indexes to their first values, and the move timer to counterMovesVal. Static
     * fields shared with the ClockThread are reset here too.
     */
    private void initGame() {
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
        ClientGinRummyModel.indexX = 0;
        ClientGinRummyModel.indexCardCounter = 0;
        ClientGinRummyModel.indexXPosition = 0;	//used for animating position
        ClientGinRummyModel.indexCardDisplay = 1;	//used for animating cards
        ClientGinRummyModel.indexCardDisplayPosition = 1;	//used for position circles
        isPositionAnimationShown = 0;
        // Cleared without a null check, so arrPositionUsed must already be created before initGame
        // runs.
        arrPositionUsed.clear(); //Clear earlier positions
        winnerImgIndex = 0;
        isGameOn = false;
        // Starts the countdown again from the full 300 so the new hand doesn't inherit the time
        // left from the previous one.
        _counterMoves = counterMovesVal;
        playerActiveOnTable = 0;
        playChooseCardSound = 0;
        playChooseCardSoundTime = -1;
        _selectedMove = -1; // selected move
        reqForPenaltyInfoSent = 0;
        dispPenalString = ""; //clear earlier penalty string
        flagCardFromDiscardPile = false;
        isSorted = false;
        clickedNo = 0;
        isMultiSelect = false;
        // Checked for null because this list may not have been created yet.
        if (arrMultiSelectedCardPosition != null)
            arrMultiSelectedCardPosition.clear();
        
        groupsFull = false;
        _declareString = "test";
        isKnocked = false;
        isGin = false;
        allRoundResultStr = null;
        addGameHistory = false;
        isCommiteDeclare = false;
        // Both ids go back to -1 so that no player counts as having knocked or declared in the new
        // hand.
        _validDeclPlyID = -1;
        _knockingPlyrId = -1;
        
        // Drops all card images from the previous hand; this list must also be non-null.
        arrImage.clear();
           
    }

 /**
  * Runs only the field initializers, which load this instance's icons; static state is left as it
  * was.
  */
 public ClientGinRummyModel(){}        

}
