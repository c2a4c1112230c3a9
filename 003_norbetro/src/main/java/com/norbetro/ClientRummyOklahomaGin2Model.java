/*
 * Holds the client-side state and fixed layout data for an Oklahoma Gin rummy table, built on
 * ClientCasinoModel. The static block runs once when the class loads and builds an HTML rules page
 * whose image tags point at resources found through Utils. Each new instance then loads its own
 * set of table, button, card and dialog icons through its field initializers. Most game, card,
 * timer and layout fields are static, so every instance in the same JVM reads and writes one
 * shared copy. The coordinate tables fix where seats, cards, timers and animation frames are
 * drawn.
 */
package com.norbetro;

import com.alredor.game.util.Card;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Vector;
import javax.swing.ImageIcon;
import javax.swing.JTextArea;

import org.apache.log4j.Logger;

/**
 * Every instance shares the static fields below and gets its own copy of the instance fields.
 */
public class ClientRummyOklahomaGin2Model extends ClientCasinoModel {
    /**
     * There is one logger for the class, named after its fully qualified name, and all instances
     * share it.
     */
    static Logger _cat = Logger.getLogger(ClientRummyOklahomaGin2Model.class.getName());

    /**
     * These private codes run from 101 to 104, plus 110, so only code inside this class can use
     * them by name.
     */
    private final static int NG = 101;
    private final static int SITIN_OBS = 102;
    private final static int SITIN_PLR = 103;
    private final static int PLAY = 104;
    private final static int LIST = 110;

    /**
     * These public codes run from 104 to 109 in steps of one, so other classes can refer to them.
     */
    public final static int JOIN = 104;
    public final static int BETOUT = 105;
    public final static int DISCARD = 106;
    public final static int MOVE = 107;
    public final static int BACK = 108;
    public final static int ALLIN = 109;


    /**
     * status has no initializer, so it starts at 0, which is outside every code value above (101
     * to 110).
     */
    int status;
    /**
     * scrnsize starts as null, and maxWidth and maxHeight start at 0.0, until something assigns
     * them.
     */
    private Dimension scrnsize;
    double maxWidth;
    double maxHeight;


    // Rules
    private static String strRules;

    static {


        // The page is built only once, at class load. Each image src is
        // Utils.class.getResource(...) joined into the string. The path is relative, so it
        // resolves against Utils's package. If a resource is not found, getResource returns null
        // and the concatenation inserts the text "null" into the src attribute.
        strRules = "<font color = '#FFFFFF'><table><tr><h1><b><font color = '#CD8500'><p>OKLAHOMA GIN RUMMY RULES</p></font><b></h1></tr>" +

                "<tr><table id='Table_02' title='STEPS' border='0' cellpadding='0' cellspacing='0' align='center'><tr><tr><td>" +
                "<b><font color = '#CD8500'>1. </font></b>This game is played between two to four players.<br>" +
                "<b><font color = '#CD8500'>2. </font></b>In a 2 player game each player is dealt 10 cards. In a 3-4 player game, each player is dealt 7 cards.<br>"+
                "<b><font color = '#CD8500'>3. </font></b>One standard deck of 52 cards used.<br>" +
                "<b><font color = '#CD8500'>4. </font></b>Cards in each suit rank from low to high,this game does not include Jokers.<br>"+
                " Ace 2 3 4 5 6 7 8 9 10 Jack Queen King <br>"+
                "<b><font color = '#CD8500'>5. </font></b>The cards have values as follows.<br>"+
                "Face cards (King,Queen,Jack) : 10 points <br>"+
                "Ace : 1 point <br>"+
                "Number cards are worth their spot value <br>"+
                "<b><font color = '#CD8500'>6. Deadwood:-</font></b><br> Deadwood count is equal to the total value of the players hand cards.  <br>"+
                "<b><font color = '#CD8500'>7. Game Bonus:-</font></b><br>" +
                "There can be many rounds.If player scores 150 points in the course of the game the game is over.<br>" +
                "At the end of the game the player receives a game bonus of 150 points.<br>"+
                "<b><font color = '#CD8500'>8. Knock:-</font></b><br>"+
                "If Deadwood count is equal to the opening card\u2019s face value or lower then only player can do Knock.   <img src="+Utils.class.getResource("images/RummyOklahomaGin2/rulesImg/firstCard.png") +" width='230' height='100' alt=''>"+
                "  &nbsp; &nbsp;  Here the first card is 6S so the player can go for knock if its deadwood count is equal or less than 6.   <img src="+Utils.class.getResource("images/RummyOklahomaGin2/rulesImg/knock.png") +" width='230' height='100' alt=''>"+
                "  &nbsp; &nbsp;  <br>"+
                "A player receives a bonus of 10 points for knocking per player.<br>"+
                "<b><font color = '#CD8500'>9. Gin:-</font></b><br>"+
                "If the knocker deadwood value is zero it is a Gin.   <img src="+Utils.class.getResource("images/RummyOklahomaGin2/rulesImg/gin.png") +" width='230' height='100' alt=''>"+
                "  &nbsp; &nbsp; <br>"+
                "A player receives a bonus of 25 points per player and also the winning points is doubled.<br>"+
                "<b><font color = '#CD8500'>10. Undercut:-</font></b><br>"+
                "If the knocker did not go gin, and the knocker's deadwood value is equal to or greater than his opponent's " +
                "-- then the knocker has been undercut. " +
                "Suppose one player deadwood is 3 <img src="+Utils.class.getResource("images/RummyOklahomaGin2/rulesImg/knock.png") +" width='230' height='100' alt=''>"+
                "  &nbsp; &nbsp; and the player did knock but when its time for other to go for Declare, the other players deadwood is 1 <img src="+Utils.class.getResource("images/RummyOklahomaGin2/rulesImg/underCut.png") +" width='250' height='125' alt=''>" +
                "  &nbsp; &nbsp; So in this case there a Undercut and player whose deadwood was 1 will be the winner.<br>" +
                "A player receives a bonus of 25 points for Undercut.<br>"+
                "<b><font color = '#CD8500'>11. Double Win Point:-</font></b><br>"+
                "If the first opening card is of Spades,then the winning player points is doubled.  <img src="+Utils.class.getResource("images/RummyOklahomaGin2/rulesImg/firstCard.png") +" width='230' height='100' alt=''>"+
                "  &nbsp; &nbsp;  As seen in image the first Up card is 6S so the winning player score will be doubled (*2).<br>"+
                "<b><font color = '#CD8500'>12. Scoring:-</font></b><br>"+
                "Each player calculates the value of their unmatched cards.<br> " +
                "If the knocker's count is lower, he scores the difference between the two counts.<br>" +
                "The knocker's opponent scores 25 points plus the difference between the values."+

                "</td></tr></table></font></p></td></tr></table></tr></table></font>";
    }

    /**
     * view stays null until it is assigned, so any use before then must allow for null.
     */
    private ClientCasinoView view = null;
    protected RummyOklahomaGin2RoomSkin skin;
    /**
     * These three are static, so a choice or flag set by one instance is seen by all others.
     */
    static int selectedVPOption=0;
    static boolean flagResponseAwaited=false;
    static boolean flagPlayerKickedOut=false;

    protected int mouseoverVPOption=-1;

    /**
     * This running total starts at zero for each new instance.
     */
    public double tot_amt_in_game=0;

    /**
     * meld starts as null while plyMeldsVal has no initializer, so both are null until assigned,
     * and array access would throw before then.
     */
    String[] meld = null;
    String[] plyMeldsVal;
    /**
     * plyMelded and discardValue are static and start empty, while newMeldVal below is per
     * instance.
     */
    static String plyMelded = "";
    static String discardValue = "";
    public String newMeldVal = "";

    public String ply_names = "";
    /**
     * This per-instance position is separate from the static kickOutPos. Both start at -1, which
     * is outside the valid seat indices from 0 upward.
     */
    int kickedOutPos = -1;

    /**
     * These per-instance counters and index arrays start as null or 0 until game data fills them.
     */
    int[] firstcount;
    int[] firstCardPos;
    int meldCount;
    int blankCount;
    int indexPos;
    int indexfrstcount;
    String multiCard = "";
    /**
     * Within a group, cards are separated by a backtick, and groups are separated by a vertical
     * bar. This value holds two identical groups of three cards.
     */
    String strtempmeld = "2H`3H`4H|2H`3H`4H";

    private String gameHistString = "";
    /**
     * These are Boolean wrappers. They start as false, but if either is later set to null,
     * unboxing it in a condition throws NullPointerException.
     */
    private Boolean addGameHistory = false;
    private Boolean playerScoreHistory = false;
    static boolean meldString = false;
    static boolean tableFull = false;

    static boolean invalid = false;
    /**
     * Game numbering starts at 1 rather than 0.
     */
    private int gameNo = 1;
    //to check the whether the layout is maximized or not
    private boolean isMaximized = false;
    /**
     * These result strings start as null, so string operations on them need a null check until a
     * round result is stored.
     */
    private String allRoundResultStr = null;
    private String roundWinnerPlayer = null;
    private String kickoutPlayer = null;
    static int kickOutPos = -1;
    private String currentRoundResult = null;
    /**
     * winningPlayer starts at -1, outside the seat indices from 0 upward.
     */
    private int winningPlayer = -1;
    //to store the winning points
    private int winPoints = 0;
    //penalty string
    private String[] strPenalty2 = null;

    /**
     * These static defaults, 30 and 15, are shared by every instance. MAX_COUNTER_VAL below is
     * also 30.
     */
    private static int counterMovesVal = 30;
    private static int declareCounterMovesVal = 15;
    static int cardPosition = 0;

    private static int maxNoPlayers = 0;
    private static int currentCountPlayers = 0;
    private static String playerDet;

    private String title;

    /**
     * Instance initializers like these run in declaration order each time an object is created.
     * They run after the superclass constructor and before this class's constructor body, so every
     * table instance requests its own icons.
     */
    ImageIcon tableBG = Utils.getIcon("images/RummyOklahomaGin2/tableBackground.png");

    ImageIcon dealerTag = Utils.getIcon("images/RummyOklahomaGin2/dealer.png");
    ImageIcon rummyPlyrTag = Utils.getIcon("images/RummyOklahomaGin2/RummyPlayer.png");

    ImageIcon joinMove = Utils.getIcon("images/RummyOklahomaGin2/join.png");
    ImageIcon joinMove_mo = Utils.getIcon("images/RummyOklahomaGin2/join_mo.png");
    ImageIcon backLobbyMove = Utils.getIcon("images/RummyOklahomaGin2/back.png");
    ImageIcon backLobbyMove_mo = Utils.getIcon("images/RummyOklahomaGin2/back_mo.png");

    ImageIcon img_no_player = Utils.getIcon("images/RummyOklahomaGin2/no_player.png");

    ImageIcon highlighter = Utils.getIcon("images/RummyOklahomaGin2/roll.png");
    ImageIcon imgTimer = Utils.getIcon("images/RummyOklahomaGin2/timer.png");
    ImageIcon gameOverImg = Utils.getIcon("images/RummyOklahomaGin2/gameOver.png");
    ImageIcon amuseText = Utils.getIcon("images/amusementText.png");
    ImageIcon imgRules = Utils.getIcon("images/RummyOklahomaGin2/rules.png");
    ImageIcon imgSort = Utils.getIcon("images/RummyOklahomaGin2/sort.png");
    ImageIcon imgHighlighter = Utils.getIcon("images/RummyOklahomaGin2/cardglow.png");
    ImageIcon imgDiscard = Utils.getIcon("images/RummyOklahomaGin2/discard.png");
    ImageIcon imgDeclare = Utils.getIcon("images/RummyOklahomaGin2/declare.png");
    ImageIcon imgPass = Utils.getIcon("images/RummyOklahomaGin2/pass.png");
    ImageIcon imgDraw = Utils.getIcon("images/RummyOklahomaGin2/draw.png");
    ImageIcon imgKnock = Utils.getIcon("images/RummyOklahomaGin2/knock.png");
    ImageIcon imgGin = Utils.getIcon("images/RummyOklahomaGin2/gin.png");
    ImageIcon imgDeadwood = Utils.getIcon("images/RummyOklahomaGin2/deadwood.png");
    ImageIcon imgScore = Utils.getIcon("images/RummyOklahomaGin2/score.png");
    ImageIcon imgScoreBoard = Utils.getIcon("images/RummyOklahomaGin2/scoreBoard.png");
    ImageIcon imgBlankCard = Utils.getIcon("images/RummyOklahomaGin2/cards/closedCard.png");
    /**
     * selCard starts as null until a SelectCards object is assigned.
     */
    SelectCards selCard = null;

    ImageIcon wheelTimer = Utils.getIcon("images/RummyOklahomaGin2/timer.png");
    ImageIcon resultWindow = Utils.getIcon("images/RummyOklahomaGin2/resultWindow.png");
    ImageIcon imgNew_group = Utils.getIcon("images/RummyOklahomaGin2/new_group.png");
    ImageIcon imgClick_to_group = Utils.getIcon("images/RummyOklahomaGin2/click_to_group.png");
    ImageIcon imgClick_to_newMeld = Utils.getIcon("images/RummyOklahomaGin2/meld.png");

    int imgOrAnn = 0; //used for setting which image or announcement to display

    int firstTimeCounterRuns = 0;
    /**
     * counterNextGame is static and starts at 8, so every instance shares one countdown value.
     */
    static int counterNextGame = 8;
    ImageIcon waitImg = Utils.getIcon("images/RummyOklahomaGin2/wait.png");
    ImageIcon infoImg = Utils.getIcon("images/RummyOklahomaGin2/info.png");
    ImageIcon annImg = Utils.getIcon("images/RummyOklahomaGin2/announce.png");
    //boolean to keep track of the report image display
    boolean reportOn = false;
    //text area to diplay text for reporting problem
    JTextArea reportTB = new JTextArea(5, 20);
    //report us image to be displayed in menu
    ImageIcon reportImg = Utils.getIcon("images/RummyOklahomaGin2/report.png");
    //report us image to be displayed when player selects ReportUs btn
    ImageIcon reportBtn = Utils.getIcon("images/RummyOklahomaGin2/reportBtn.png");
    //mail sent is true when mail is sent
    boolean flagMailSent = false;
    /**
     * counterMailSent starts at 0 and pairs with flagMailSent above.
     */
    int counterMailSent = 0;
    ImageIcon imgMailSent = Utils.getIcon("images/mailSent.png");

    //image to be shwon on the sitout btn
    ImageIcon imgSitout = Utils.getIcon("images/RummyOklahomaGin2/sitOut.png");
    ImageIcon imgSitin = Utils.getIcon("images/RummyOklahomaGin2/sitIn.png");
    /**
     * Both sit-out flags start false for each new instance.
     */
    boolean playerSittingOut = false;
    boolean playerPressedSitOutIn = false;

    ImageIcon imgChat = Utils.getIcon("images/RummyOklahomaGin2/chat.png");
    ImageIcon imgMsgSend = Utils.getIcon("images/RummyOklahomaGin2/send.png");
    ImageIcon imgChatString = Utils.getIcon("images/RummyOklahomaGin2/chatMsgString.png");

    /**
     * These animation frame arrays are only declared, so they stay null until filled.
     */
    ImageIcon imgAnimation0[] ;
    ImageIcon imgAnimation1[] ;
    ImageIcon imgAnimation2[] ;
    ImageIcon imgAnimation3[] ;
    ImageIcon imgAnimation4[] ;
    ImageIcon imgAnimation5[];

    ImageIcon[][]imgAnimation;

    /*---------------------------------------------------------------------*/
    static String acceptCard = "";
    static String selectedCard = "";
    static String multiSelectedCard = "";
    static String multiSelectCard = "";
    //joker.
    static String joker = "JO";
    /**
     * The three numbered joker names extend the base name "JO" with the suffixes 1 to 3. The
     * matching jokerVal fields below start empty.
     */
    static String joker1 = "JO1";
    static String joker2 = "JO2";
    static String joker3 = "JO3";

    static String jokerVal = "";
    static String jokerVal1 = "";
    static String jokerVal2 = "";
    static String jokerVal3 = "";
    /**
     * These static lists are created once at class load and are shared. Creating a new instance
     * does not clear them.
     */
    static ArrayList<Integer> blankCardPos = new ArrayList<Integer>();
    static ArrayList<Integer> startCardPos = new ArrayList<Integer>();

    static ArrayList<String> players_name = new ArrayList<String>();
    static ArrayList<Integer> players_status = new ArrayList<Integer>();

    /* Chat */
    static int msgCount = 0;
    static int tempMsgCount = 0;

    /* Score Update*/
    static ArrayList<String>[] totalPts = null;
    static String[] plyrScore = null;

    String tempCardStr;
    /**
     * roundNo is a byte, so it holds values from -128 to 127.
     */
    static byte roundNo = 0;
    /**
     * handID has no initializer, so it starts at 0. The card images below start as null.
     */
    private int handID;
    ImageIcon imgDiscardedCard = null;
    ImageIcon imgJUsedAsCard = null;
    ImageIcon imgFirstCard = null;
    ImageIcon imgAddDiscardCard = null;
    ImageIcon imgRummyJokerCard = null;

    /**
     * These static display counters start at 1, 0, 0 and 0.
     */
    static int indexCardDisplay = 1;
    static int indexCardCounter = 0;
    static int indexX = 0;
    static int countOfCards = 0;
    static int MAX_COUNTER_VAL = 30;

    ImageIcon lastMoveBox = Utils.getIcon("images/RummyOklahomaGin2/lastMoveDisplay.png");
    /**
     * Both lists start as null and must be created before any element is added.
     */
    ArrayList<Integer> arrDealingOrder = null;
    ArrayList<Integer> arrPositionUsed = null;
    static int indexXPosition = 0;
    static int indexCardDisplayPosition = 0;
    static int isPositionAnimationShown = 0;

    /* HISTORY */
    ImageIcon imgHist = Utils.getIcon("images/RummyOklahomaGin2/history.png");
    ImageIcon imgLeave = Utils.getIcon("images/RummyOklahomaGin2/leave.png");
    ImageIcon imgLobbyLeave = Utils.getIcon("images/RummyOklahomaGin2/lobbyLeave.png");
    ImageIcon imgInValid = Utils.getIcon("images/RummyOklahomaGin2/invalid.png");

    ImageIcon imgPureSeq = Utils.getIcon("images/RummyOklahomaGin2/pure_seq.png");
    ImageIcon imgImpureSeq = Utils.getIcon("images/RummyOklahomaGin2/impure.png");
    ImageIcon imgSet = Utils.getIcon("images/RummyOklahomaGin2/set.png");


    /**
     * These static card-tracking fields start as null until assigned.
     */
    static Card _rummyCardJoker;
    /**
     * The 13 slots match the ranks Ace through King listed in the rules. Every slot starts as
     * null.
     */
    static String[] indicesCardsInRun = new String[13];
    static String globalJokerTracker = "";
    static BitSet bitsetJoker;
    static BitSet bitsetPlyrCards;

    /**
     * The array has six slots and indexDupli starts at 0, so writes through indexDupli must keep
     * it between 0 and 5 to avoid ArrayIndexOutOfBoundsException.
     */
    static int[] removedCardsDupli = new int[6];
    static int indexDupli = 0;
    static int[] playerStatus = null;


    static String finalResultRuns = "";
    static String finalResultRuns1 = "";
    static String finalResultRuns2 = "";
    static String finalResultRuns3 = "";

    /**
     * These deadwood and knock values are static ints that start at 0, and the three flags start
     * false.
     */
    static int deadWoodCount;
    static int deadWoodCountCopy;
    static int arrResultDeadWoodCount;
    static int arrImageDeadWoodCount;
    static int knockVal;
    static boolean isKnocked = false;
    static boolean isGin = false;
    static boolean openScoreBoard = false;
    String[] cardsDeadwood;
    /**
     * cardWidth is 30, which is also the step between neighbouring entries in _xCordinatesVal.
     */
    private int cardWidth = 30;
    private int cardHeight = 45;
    private static int cardOverlappingDiff = 25;
    /**
     * Every meld slot starts at -1, which is outside the non-negative index range.
     */
    static int[] _meldIndexVal = {-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1};

    /**
     * There are 26 x positions from 160 to 910 in steps of 30, since 160 + 25 × 30 = 910. Matching
     * the step to cardWidth places cards edge to edge.
     */
    static int _xCordinatesVal[] = {160, 190, 220, 250, 280, 310, 340, 370, 400, 430, 460, 490,
                                       520, 550, 580, 610, 640, 670, 700, 730, 760, 790, 820, 850, 880, 910};

    /**
     * All 26 y positions are 100, so cards placed with these two arrays form one horizontal row.
     */
    static int _yCordinatesVal[] = {100, 100, 100, 100, 100, 100, 100, 100, 100, 100, 100, 100, 100, 100, 100, 100, 100, 100, 100, 100, 100, 100, 100, 100, 100, 100};

    /**
     * There are 13 icon positions, all at x 705, with y running from 160 to 580 in steps of 35
     * (160 + 12 × 35 = 580).
     */
    static int[][] _tablesIconPos = {{705,160},{705,195},{705,230},{705,265},{705,300},{705,335},{705,370},
            {705,405},{705,440},{705,475},{705,510},{705,545},{705,580}};

    /**
     * Each of these tables has two entries. Entry 0 has the larger y and is drawn lower on the
     * table, and entry 1 has the smaller y and is drawn higher.
     */
    static int[][] _lastMvPos = {{320,440},{320,35}};
    static int[][] _tagPos = {{570,440},{570,110}};
    static int[][] _boxesPos = {{570,470},  {570,100}};

   /**
    * There are four avatar slots, each holding an [x, y] pair that starts at {0, 0} until
    * positions are assigned.
    */
   static int _avtarPos[][] = {new int[2],new int[2],new int[2],new int[2]};

    static int[][] _timerPos = {{590,480},{590,50}};
    static int[][] _closedCardsPos = {{490,380},{490,115}};
    /**
     * Each animation table is a sequence of [x, y] frame points. Here x falls from 385 to 327 and
     * y falls from 180 to 139 over six frames.
     */
    static int[][] _animation0 = {{385,180},{373,177},{363,169},{353,163},{343,156},{327,139}} ;
    static int[][] _animation1 = {{500, 171}, {517, 165}, {531, 161},{545, 159},{565, 156},{597, 149},{609, 143},{629, 138}} ;
    /**
     * In this path, most frames keep y at 192 and step x by 10.
     */
    static int[][] _animation2 = {{550, 192}, {560, 192}, {570, 192},{580, 192},{590, 192},{600, 192},{610, 192},{620, 192},
            {630, 192}, {640, 192}, {650, 192},{660, 192},{670, 192},{680, 192},{6790, 192},{710, 192},
            {720, 192}, {730, 192}, {740, 192},{750, 192},{760, 192},{770, 192},{780, 192}} ;
    static int[][] _animation3 = {{475, 199}, {486, 212}, {495, 224}, {503, 234},{508, 243},{520, 254},{529, 265},{550, 274},{554, 283},{561, 293},} ;
    static int[][] _animation4 = {{377, 209}, {372, 216}, {368, 228},{357, 246},{352, 261},{346, 271},{336, 293},{319, 322},
            {304, 348}} ;
    /**
     * This path keeps y at 192 while x decreases from 383 to 168 over nine frames.
     */
    static int[][] _animation5 = {{383, 192}, {367, 192}, {361, 192},{344, 192},{322, 192},{300, 192},{287, 192},{271, 192},
            {168, 192}} ;
    /**
     * These position tables start as null and must be assigned before use.
     */
    static int[][] _arrPlayerPos;

    static int[][] _playerScore ;
    static int[][] _gameCardsPos ;
    static int[][] _opponentCardPos ;
    static int[][] _winnerCardsPos ;
    static int[][] _roundScore ;
    static int[][] _gameScore ;
    static int[][] _totalWonScore ;

    /**
     * These static image arrays and lists are shared by all instances and stay null until created.
     */
    static ImageIcon avatars[];
    static ImageIcon closedCards[];
    static ImageIcon discardCards[];
    static ImageIcon meldCards[];
    static ArrayList<ImageIcon> arrImage;
    static ArrayList<ImageIcon> oldarrImage;
    static ArrayList<ImageIcon> arrImageWinner;
    static boolean makeCardsRegUnclickable;
    /**
     * clickedNo is a byte, so its range is -128 to 127.
     */
    static byte clickedNo;
    /**
     * These are raw ArrayLists, so their elements come out as Object and must be cast when read.
     */
    static ArrayList arrMultiSelectedCardPosition ;
    static ArrayList arrMulti;
    static ArrayList<ImageIcon> arrMultiSelectedImageIcon;
    static ArrayList<ImageIcon> arrResult;
    static ArrayList<ImageIcon> oldarrResult;
    static ArrayList<ImageIcon> arrResult1;

    /**
     * All four per-instance flags start false.
     */
    boolean isMultiSelect = false;
    boolean isSorted = false;
    boolean groupsFull = false;
    boolean isPtsDouble = false;

    String getPtsDoubleVal;
    static byte validMeldCard;
    static byte tempClickedCardPosition;
    static ImageIcon tempCard;
    static ImageIcon multitempCard;
    static ImageIcon multitemp;
    /**
     * startTime is static and starts at 0.
     */
    static long startTime;
    ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
    static boolean flagChipsUpdate;
    static double newValueChips;
    int selectedMouseHover = -1;

    /**
     * These game, table and seat ids are static, so every instance reads and overwrites the same
     * values.
     */
    private static int _gid;
    private static int _grid;
    private static int _tid;
    private static int _pos;

    private String _declareString = "test"; // contains the the declared string

    private String _knockingPlyrName = ""; // contains which player is trying to KNOCK
    private boolean isValidDeclare = false; // Contains the value is valid or not
    /**
     * Both flags start false for each instance.
     */
    private boolean isDraw = false;
    private boolean isCommiteDeclare = false;

    /**
     * These static move, winner and knock fields start at 0 or null until game data assigns them.
     */
    private static int _rummytypeSel;
    private static String _rummySelPlyr;
    private static int _selectedMove;
    private static int _nextMovePos;
    private static int _winnerPos;
    private static int _knockingPlyrId;
    private static int _validDeclPlyID;
    private static int _gin;


    private static String _validDeclarePlayer;
    private static int _nextMoves;
    /**
     * _nextMoveAmt is a double starting at 0.0, like _lastMoveAmt below.
     */
    private static double _nextMoveAmt;

    /**
     * _playerDetails stays null until assigned, so it has to be created before it is indexed.
     */
    private static int _playerCount;
    private static String[] _playerDetails;

    //for last move status window
    private static int _lastMovePos;
    private static String _lastMoveStr;
    private static double _lastMoveAmt;
    /**
     * _lastMoveSentTime is a static long that starts at 0.
     */
    static  long _lastMoveSentTime;

    /**
     * fixDealerProcess starts at 0, and arrFixDealerCards is null until a list is created.
     */
    static int fixDealerProcess;
    static ArrayList<ImageIcon> arrFixDealerCards;

    static String playingCards;
    /**
     * This static flag starts false, and the card name next to it starts as null.
     */
    static boolean flagCardFromDiscardPile ;
    static String cardNewlyAdded;
    String newHighlightCard = null;
    /**
     * discardCardsize and index start at 0 for each instance.
     */
    int discardCardsize = 0;
    int index;

    static int playChooseCardSound; //play the sound when discard card is selected
    /**
     * This timestamp starts at 0 and sits alongside the sound flag above.
     */
    static long playChooseCardSoundTime;
    static int reqForPenaltyInfoSent;
    static String dispPenalString; //String to display the penalty
    private static int posBox;

    /**
     * MAX_TABLES is public and fixed at 10, while posUsed stays null until an array is assigned.
     */
    public static final int MAX_TABLES = 10;
    private static boolean posUsed[];

    private static int playerActiveOnTable = 0;

    /**
     * totalBetAmt starts at 0.0 for each instance.
     */
    double totalBetAmt=0;

    private GameHistory gm;
    private boolean isPopUp = false;
    /**
     * new Chip[6][] creates six rows that are each still null, so a row must be assigned before
     * its chips are accessed.
     */
    private Chip[][] _chipsPot = new Chip[6][];
    private static int _potsCount;
    static double penaltyAmt;
    static ImageIcon _rummyCard;
    /**
     * _counterMoves and _counterTimeBank are static ints that start at 0.
     */
    private static int _counterMoves;

    private static int _counterTimeBank;
    static int disProt;
    private static long _listEstTime;
    /**
     * isGameOn and showTag are static booleans that start false.
     */
    static boolean isGameOn ;

    static boolean showTag;

    /**
     * Both image counters start at 0 for each instance.
     */
    int winnerImgIndex =0;
    int counterImgIndex = 0;

    /**
     * These card-count flags and the index are static, starting at false or 0.
     */
    static int isCardsShown;
    static boolean is10Cards;
    static boolean is11Cards;
    static boolean handcardextra;
    static boolean handcards;
    static int cardIndex;

    /**
     * winnerImg stays null until created, and isWinnerImgDone starts false.
     */
    static ImageIcon winnerImg[];
    static boolean isWinnerImgDone;
    int counterRollOver = 0;
    /**
     * prevWinnerPos is a raw Vector, so its methods are synchronized and its elements come out as
     * Object.
     */
    Vector prevWinnerPos = new Vector();

    ///lobby variables
    private static boolean _tableOpen;
    private static int _isPlayer;


}
