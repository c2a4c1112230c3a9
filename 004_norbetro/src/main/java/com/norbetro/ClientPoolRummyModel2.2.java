package com.norbetro;
import com.alredor.game.util.Card;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;
import javax.swing.ImageIcon;

/**
 * Client model for pool rummy. Most state is static, so it is shared by every instance and
 * survives across rounds until initGame resets it.
 */
public class ClientPoolRummyModel2 extends ClientCasinoModel {

    private static int counterMovesVal = 30; // counterMovesval for timebank
    static int indexCardDisplay = 1; // index of animation
    static int indexCardCounter = 0;//no of animation after all win/draw...
    static int indexX = 0;//for x-on-card-back
    ArrayList<Integer> arrPositionUsed = null;
    static int indexXPosition = 0;    // index of positions of x on card back =0;
    static int indexCardDisplayPosition = 0; //index of closedcard displayed on animated group position
    static int isPositionAnimationShown =0; //for killing all win/draw and making ui continue for other players

    /**
     * One row per seat (six rows). The y value steps by 35 from 175 to 350. The x value is the
     * column: 555 for total score here, 630 for split chips and 700 for win amount below. All
     * three tables must keep the same row count and order.
     */
    static int _totalWonScore[][] = {{555, 175}, {555, 210}, {555, 245}, {555, 280}, {555, 315}, {555, 350},};
    static int _splitChips[][] = {{630, 175}, {630, 210}, {630, 245}, {630, 280}, {630, 315}, {630, 350}, };
    static int _winAmount[][] = {{700, 175}, {700, 210}, {700, 245}, {700, 280}, {700, 315}, {700, 350}, };

    static ImageIcon[] avatars = null; //For storing avatars
    static ImageIcon[] closedCards = null;// for game close card animation
    static ArrayList<ImageIcon> arrImage = null;
    static ArrayList<ImageIcon> arrImageWinner = null;
    static boolean makeCardsRegUnclickable = false;
    static byte clickedNo = 0; // make initial clickedCountNo 0
    ArrayList arrMultiSelectedCardPosition;
    ArrayList <ImageIcon> arrMultiSelectedImageIcon = null;
    boolean isMultiSelect = false;
    static int isSorted = 0; //No sorting Done
    boolean groupsFull = false;

    static boolean isChatOn = false; //prevChat Count to detect firing of sounds
    static byte tempClickedCardPosition = -1; //for storing card position temporarily on simple click which is used on even 2nd click
    static ImageIcon tempCard = null;
    static String tempCardName ="";

    /**
     * Interval in milliseconds: 60 * 1000 = 60000, i.e. one minute.
     */
    static long SPIN_HTBT_INTERVAL = 60 * 1000;
    static long startTime = 0;

    ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif"); // refresh chips animation

    static boolean flagChipsUpdate = false;
    static double newValueChips = 0;

    int selectedMouseHover = -1; // Stores which button is hovered
    private static int _gid, _grid, _tid = -1, _pos = -1;
    private String _declareString = "test",  _validDeclarePlayer = "";
    private int _validDeclarePlyrId = -1;
    private boolean isValidDeclare = false, isCommiteDeclare = false;
    private static int _rummytypeSel = -1;
    private static String _rummySelPlyr = "-1"; //init all group with -1,use this value in js
    /**
     * _nextMovePos starts at -2, while initGame sets it to -1. A value of -2 therefore means
     * initGame has not run since class load.
     */
    private static int _selectedMove = -1, _nextMovePos = -2, _winnerPos = -1;
    private static int serverRoundNo = 0;
    private String allRoundResultStr = null, potValue = null, roundWinnerPlayer = null, currentRoundResult = null, totalScore = null, gameString = null;
    public String ply_names="";
    static ArrayList <String> playersActive = new ArrayList <String>();
    static HashMap <Integer, Integer> playersRejoin = new HashMap <Integer, Integer>();
    static HashMap<Integer, String> playersName = new HashMap<Integer, String>();
    static ArrayList<String> []playerPts = null;
    static String [] playerChips = null;
    static HashMap<Integer, ArrayList<Integer>> totalptsSC = new HashMap <Integer, ArrayList <Integer>>();
    static HashMap<Integer, ArrayList<Integer>> playersPts = new HashMap <Integer, ArrayList <Integer>>();
    static HashMap<Integer, Integer> totalpts = new HashMap <Integer, Integer>();

    static boolean doitOnceOnly = true;// for showing the player points and checking for gameend for poolrummy game


    private static int _nextMoves, _playerCount, _lastMovePos;
    private static double _nextMoveAmt, _lastMoveAmt;
    private static String[] _playerDetails;
    private static String _lastMoveStr;
    static long _lastMoveSentTime = -1;

    static int fixDealerProcess = 0;
    /**
     * Sized for the two cards the fixed-dealer step can show at once.
     */
    ImageIcon []arrFixDealerCards = new ImageIcon [2];// 2 is the maximum number of cards
   static String playingCards = "";
    static boolean flagCardFromDiscardPile = false;
    static String cardNewlyAdded = null;
    static int playChooseCardSound=0;
    static long playChooseCardSoundTime = -1;
    static int reqForPenaltyInfoSent = 0;
    static String dispPenalString = "";
    private static int posBox = 0;
    public static final int MAX_TABLES = 10;
    private static int[] posUsed = null;
    private static int playerActiveOnTable = 0;
    double totalBetAmt = 0;
    private GameHistory gm;
    private boolean isPopUp = false;
    /**
     * One chip array per pot, six in all. The inner arrays stay null until filled.
     */
    private Chip[][] _chipsPot = new Chip[6][];
    private static int _potsCount = 1;
    static double penaltyAmt;
    static ImageIcon _rummyCard = null;

    // counter for move
    private static int _counterMoves = -1,_counterTimeBank = -1;
    private static int TimeBankCount = 0;  //TimeCount to updateTimeBank Values after every 4 sec
    static String counterValue; // for setting value of the count in timebank counter
    static int disProt = -1; //for displaying the tounrey round prompt of another player,if he joins before u set yourself Back from TB
    private static long _listEstTime = 0L; // the server's opinion of the client's (UTC!) time

    static boolean tableFull = false;
    static boolean isGameOn = false;
    static boolean isManualSplit = false;
    static boolean isButtonShow=true;
    static boolean isButtonOn = true;
    static boolean showTag = false;
    static int manualSplittorPos=-1;

    int winnerImgIndex=0;
    int counterImgIndex=0; //position of timebank

    static int isCardsShown=0;
    static boolean is13Cards = false;
    static boolean is14Cards = false;
    static int cardIndex=0;
    static ImageIcon []winnerImg = null;
    static boolean isWinnerImgDone = false;
    int counterRollOver = 0;
    Vector prevWinnerPos = new Vector();

    private static boolean _tableOpen = false;
    private static int _isPlayer = 0;
    private static boolean flagTimerRun = false;
    private static ClockThread clockie = null;

    static int _dealerPos = -1;
    static int _rummyPlyrPos = -1;

    /**
     * Each move is a distinct power of two, so several moves can be OR-ed into one mask. For
     * example, NEWCARD | DISCARD = 0x2 | 0x4 = 0x6. Any new move must use an unused bit. INVALID
     * (0) never shows up in a mask.
     */
    public static final int move_RUMMY_INVALID = 0x0;
    public static final int move_RUMMY_FOLD = 0x1;
    public final static int move_RUMMY_NEWCARD = 0x2;
    public final static int move_RUMMY_DISCARD = 0x4;
    public final static int move_RUMMY_DECLARE = 0x8;
    public final static int move_RUMMY_RUMMYCUT = 0x0010;
    public final static int move_RUMMY_LEFT = 0x0020;
    public final static int move_RUMMY_JOIN = 0x0040;
    public final static int move_RUMMY_DECLARE_LOSER = 0x0080;
    public final static int move_RUMMY_MANUAL_SPLIT = 0x0100;
    public final static int move_RUMMY_CHAT = 0x0200;
    public final static int move_RUMMY_SITOUT = 0x0400;
    public final static int move_RUMMY_SITIN = 0x0800;

    int oldHandId =-1;
    public TableInfo[] _tablesInfo = null;
    static boolean initalized = false;

    static int[] arrValidInvalid ;
   ArrayList <Integer> arrJokerCardPosition;
    int []rummyJokers ;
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

        public void setDetailsCurrentPlayers(String detailsCurrentPlayers) {
            // Stores the string unchanged. The split on backquote has no effect on what is stored.
            detailsCurrentPlayers.split("\\`");
            _detailsCurrentPlayers = detailsCurrentPlayers;
        }

        public int getLimitType() {
            return _limit;
        }

        public void setLimitType(int limit) {
            _limit = limit;
        }
    }

    /**
     * Resets per-round state before a new game. It touches only the fields listed here. Totals
     * such as playersPts, totalpts and playersName are not cleared, so pool scores carry over.
     */
    private void initGame() {
        System.out.println("INITTTTTTTTT CAlledddddddddddddddd");
        // Set to -1 here, which differs from the -2 set at declaration.
        _nextMovePos = -1; // Position which should make the next move (not valid until game round starts)
        _winnerPos = -1;
        gameString = null;
        _nextMoves = 0;
        _nextMoveAmt = 0;
        _lastMovePos = -1;
        _lastMoveStr = "";
        penaltyAmt = 0;
        _dealerPos = -1;
        _rummyPlyrPos = -1; 
        arrImageWinner=null;
        isCardsShown = 0;
        isWinnerImgDone = false;
        isManualSplit = false;
        isButtonShow=true;
        isButtonOn = true;
        manualSplittorPos=-1;
        tableFull = false;
        indexX = 0;
        _rummySelPlyr = "-1"; //init all group with -1,use this value in js
        indexCardCounter = 0; //no of animation after all win/draw...
        indexXPosition =0; // index of positions of x on card back =0;
        indexCardDisplay = 1; // index of animation
        indexCardDisplayPosition = 0; //index of closedcard displayed on animated group position
        isPositionAnimationShown = 0; //to kill all win/decalre animation in round move finished cases
        // Requires arrPositionUsed and arrImage to be non-null before this call, because clear()
        // is called on them directly. arrMultiSelectedCardPosition, by contrast, is null-checked
        // just below.
        arrPositionUsed.clear(); arrImage.clear(); winnerImgIndex = 0; //restting the values
        isGameOn = false;
        // Restarts the move countdown at counterMovesVal, which is 30.
        _counterMoves = counterMovesVal;
        playChooseCardSound = 0;
        playChooseCardSoundTime = -1;
        _selectedMove = -1;
        reqForPenaltyInfoSent = 0;
        dispPenalString = "";
        flagCardFromDiscardPile = false;
        isSorted =0;
        clickedNo =0;
        isMultiSelect = false;
        playersRejoin.clear();
        if (arrMultiSelectedCardPosition!=null)
        arrMultiSelectedCardPosition.clear();
        groupsFull = false;
        _declareString = "test";
        isCommiteDeclare = false;
        // Set to -1 rather than the declared 0, so a round number received from the server will
        // always differ from this value.
        serverRoundNo = -1; //setting values
        arrValidInvalid = null;
    }
    /**
     * Maps a card name to an image index. Any name containing "--" maps to 52, and this check runs
     * first, so it wins even over the joker names. "JO", "JO1" and "JO2" map to 53, 54 and 55. All
     * other names go to Card. The comparisons are exact and case-sensitive, so "jo" goes to Card
     * instead.
     */
    public int getIndexFromCardName(String name)
    {
         if(!name.contains("--")){
             if(name.compareTo("JO") ==0)
                return 53;
           else if(name.compareTo("JO1") ==0)
                return 54;
           else if(name.compareTo("JO2") ==0)
                return 55;
           else
            {
               // Only names that are neither "--" nor a joker reach here, so Card handles the
               // ordinary deck.
               Card cr = new Card(name);
               return cr.getIndex();
            }
         }
         else {
                 return 52;
                }
    }
    /**
     * Inverse lookup through Card. The joker and "--" indexes (52 to 55) are not mapped back here;
     * they go to Card like any other index.
     */
    public String getNameFromIndex(int index)
    {
        Card cr = new Card(index);
        return cr.toString();
    }

    public ClientPoolRummyModel2() {
    }
}
