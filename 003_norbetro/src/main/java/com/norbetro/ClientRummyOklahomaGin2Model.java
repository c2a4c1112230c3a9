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
import com.telmetro.util.MailCommon;
import javax.swing.JButton;
import javax.swing.JTextField;
import com.norbetro.actions.Action;
import com.norbetro.models.CasinoModel;
import com.norbetro.models.PlayerModel;
import com.norbetro.server.ServerProxy;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import java.awt.AlphaComposite;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.Collections;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import com.norbetro.actions.BettingAction;
import com.norbetro.actions.RummyOklahomaGin2PlayAction;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import com.norbetro.actions.RummyOklahomaGin2ResultAction;
import com.alredor.game.PlayerStatus;
import com.norbetro.actions.BetRequestAction;
import com.norbetro.actions.ChatAction;
import com.norbetro.actions.LastMoveAction;
import com.norbetro.actions.PlayerJoinAction;
import com.norbetro.actions.TableServerAction;
import com.norbetro.resources.Bundle;
import java.awt.Frame;
import java.security.Key;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.xml.bind.DatatypeConverter;
import java.awt.Image;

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

    /**
     * view stays null until it is assigned, so any use before then must allow for null.
     */
    private ClientCasinoView view = null;
    protected RummyOklahomaGin2RoomSkin skin;
    /**
     * These three are static, so a choice or flag set by one instance is seen by all others.
     */
    static int selectedVPOption=0;
    static volatile boolean flagResponseAwaited=false;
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
	 * Wild card shared by every instance; any card of its rank counts as a joker. While it is
	 * null, only indices from 156 up are jokers.
	 */
	static Card _rummyCardJoker = null;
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
	 * Static, so one running total is shared by all instances; checkGroupsValidOrNot resets it to
	 * zero before each evaluation.
	 */
	static int deadWoodCount = 0;
	static int deadWoodCountCopy = 0;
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

	static int _arrPlayerPos[][] = new int[][]{{0, 1}, {1, 0}};
	/**
	 * Two score positions, one per seat, on the row at y=498.
	 */
	static int _playerScore[][]=new int[][]{{930,498},{965,498}};
	

	/**
	 * 27 slots on one row at y=300, starting at x=185 and spaced 30 pixels apart; getPosition
	 * divides by the same 30-pixel step.
	 */
	static int _gameCardsPos[][] = new int[][]{{185, 300}, {215, 300}, {245,
			300}, {275, 300}, {305, 300}, {335, 300}, {365, 300}, {395, 300},
			{425, 300}, {455, 300}, {485, 300}, {515, 300}, {545, 300},
			{575, 300}, {605, 300}, {635, 300}, {665, 300}, {695, 300},
			{725, 300}, {755, 300}, {785, 300}, {815, 300}, {845, 300},
			{875, 300}, {905, 300}, {935, 300}, {965, 300}};

	/**
	 * Ten slots at y=55, spaced 25 pixels apart, starting at x=340.
	 */
	static int _opponentCardPos[][] = new int[][]{{340, 55}, {365, 55},
			{390, 55},
			{415, 55}, {440, 55}, {465, 55}, {490, 55}, {515, 55}, {540, 55},
			{565, 55}};

	/**
	 * 21 slots at y=122, spaced 40 pixels apart, starting at x=143.
	 */
	static int _winnerCardsPos[][] = new int[][]{{143, 122}, {183, 122},
			{223, 122},
			{263, 122}, {303, 122}, {343, 122}, {383, 122}, {423, 122},
			{463, 122}, {503, 122},
			{543, 122}, {583, 122}, {623, 122}, {663, 122}, {703, 122},
			{743, 122}, {783, 122}, {823, 122}, {863, 122}, {903, 122},
			{943, 122}};

	/**
	 * Six score columns spaced 35 pixels apart from x=460; _gameScore and _totalWonScore use the
	 * same columns at y=385 and y=435.
	 */
	static int _roundScore[][] = new int[][]{{460, 312}, {495, 312},
			{530, 312}, {565, 312}, {600, 312}, {635, 312}};

	static int _gameScore[][] = new int[][]{{460, 385}, {495, 385},
			{530, 385}, {565, 385}, {600, 385}, {635, 385}};

	static int _totalWonScore[][] = new int[][]{{460, 435}, {495, 435},
			{530, 435}, {565, 435}, {600, 435}, {635, 435}};

	static ImageIcon avatars[] = null;

	static ImageIcon closedCards[] = null;
	static ImageIcon discardCards[] = null;
	static ImageIcon meldCards[] = null;
	static ArrayList<ImageIcon> arrImage = null;
	static ArrayList<ImageIcon> oldarrImage = null;
	static ArrayList<ImageIcon> arrImageWinner = null;
		 
		 static boolean makeCardsRegUnclickable=false;
	
	static byte clickedNo = 0;
    /**
     * These are raw ArrayLists, so their elements come out as Object and must be cast when read.
     */
    static ArrayList arrMultiSelectedCardPosition ;

	static ArrayList arrMulti = null;
	static ArrayList<ImageIcon> arrMultiSelectedImageIcon = null;
	static ArrayList<ImageIcon> arrResult = new ArrayList<ImageIcon>();
	static ArrayList<ImageIcon> oldarrResult = new ArrayList<ImageIcon>();
	static ArrayList<ImageIcon> arrResult1 = new ArrayList<ImageIcon>();

    /**
     * All four per-instance flags start false.
     */
    boolean isMultiSelect = false;
    boolean isSorted = false;
    boolean groupsFull = false;
    boolean isPtsDouble = false;

    String getPtsDoubleVal;
	
	static byte validMeldCard = -1;
	static byte tempClickedCardPosition = -1;// position of the card clicked in the cards area
	static ImageIcon tempCard = null;
	static ImageIcon multitempCard = null;
	static ImageIcon multitemp = null;
	
	static long startTime = 0;
    ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");// Update Value Chips
	static boolean flagChipsUpdate = false;
	
	static double newValueChips=0;
    int selectedMouseHover = -1;

    /**
     * These game, table and seat ids are static, so every instance reads and overwrites the same
     * values.
     */
    private static int _gid;
    private static int _grid;

	private static int _tid = -1;
	private static int _pos = -1;

    private String _declareString = "test"; // contains the the declared string

    private String _knockingPlyrName = ""; // contains which player is trying to KNOCK
    private boolean isValidDeclare = false; // Contains the value is valid or not
    /**
     * Both flags start false for each instance.
     */
    private boolean isDraw = false;
    private boolean isCommiteDeclare = false;
	private static int _rummytypeSel = -1;
	private static String _rummySelPlyr = "-1";
	private static int _selectedMove = -1;
	/**
	 * Starts at -2 so it can never equal the initial _pos of -1; the own-turn branch of
	 * doSelectedAction stays closed until both values are set.
	 */
	private static int _nextMovePos = -2;
	private static int _winnerPos = -1;
    private static int _knockingPlyrId;
	private static int _validDeclPlyID = -1;
	private static int _gin = -1;
	private static String _validDeclarePlayer = null;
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
	 * Holds the wall-clock milliseconds of the last action handed to bottomPanel.
	 */
	static long _lastMoveSentTime = -1;

    /**
     * fixDealerProcess starts at 0, and arrFixDealerCards is null until a list is created.
     */
    static int fixDealerProcess;
    static ArrayList<ImageIcon> arrFixDealerCards;
	
	static String playingCards = "";
		
		/**
		 * With cardNewlyAdded, this stops the player from discarding, knocking with or declaring
		 * with the card just taken from the discard pile.
		 */
		static boolean flagCardFromDiscardPile = false;
	static String cardNewlyAdded = null;
    String newHighlightCard = null;
    /**
     * discardCardsize and index start at 0 for each instance.
     */
    int discardCardsize = 0;
    int index; //  index where pos is 
	
		static int playChooseCardSound = 0;// : To Handle Sound_Choose Card
	static long playChooseCardSoundTime = -1;
	static int reqForPenaltyInfoSent = 0;
	
	static String dispPenalString = "";
	private static int posBox = 0;

    /**
     * MAX_TABLES is public and fixed at 10, while posUsed stays null until an array is assigned.
     */
    public static final int MAX_TABLES = 10;
	private static boolean[] posUsed = null;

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
	private static int _potsCount = 1;
    static double penaltyAmt;
	
	static ImageIcon _rummyCard = null;

//	 PRIVATE TIME BANK Field HANDLING BLOCK
	private static int _counterMoves = -1;
	private static int _counterTimeBank = -1;
	static int disProt = -1;
	private static long _listEstTime = 0;
//	-----------ENDs-------------

//	 START : Block For Different State Handling
	static boolean isGameOn = false;
		
		static boolean showTag = false;

    /**
     * Both image counters start at 0 for each instance.
     */
    int winnerImgIndex =0;
    int counterImgIndex = 0;
		
		static int isCardsShown = 0;
	static boolean is10Cards = false;
	static boolean is11Cards = false;
		
		static boolean handcardextra = false;
		static boolean handcards = false;

	static int cardIndex = 0;



	static ImageIcon winnerImg[] = null;
	static boolean isWinnerImgDone = false;
    int counterRollOver = 0;
    /**
     * prevWinnerPos is a raw Vector, so its methods are synchronized and its elements come out as
     * Object.
     */
    Vector prevWinnerPos = new Vector();


	private static boolean _tableOpen = false;
	private static int _isPlayer = 0;

	static int _dealerPos = -1;
	static int _rummyPlyrPos = -1;
	ArrayList<Integer> arrJokerCardPosition;
	private static volatile boolean flagTimerRun = false;
	private static volatile ClockThread clockie = null;
	private static boolean flagTimerChange = false;

	public static final int MAX_PLAYERS = 4;

	/* static and final moves */
	public static final int move_RUMMY_INVALID = 0; /* set status to 0 */
	/**
	 * Each move type is its own bit, so several can be ORed into one mask, for example NEWCARD |
	 * DRAW gives 0x102, and tested with a bitwise AND.
	 */
	public static final int move_RUMMY_PASS = 0x01;
	public static final int move_RUMMY_NEWCARD = 0x02;
	public static final int move_RUMMY_DISCARD = 0x04;
	public static final int move_RUMMY_DECLAREGIN = 0x08;
	public static final int move_RUMMY_KNOCK = 0x10;
	public static final int move_RUMMY_DECLARE_LOSER = 0x20;
	public static final int move_RUMMY_LEFT = 0x40;
	public static final int move_RUMMY_JOIN = 0x80;
	public static final int move_RUMMY_DRAW = 0x100;
	public static final int move_RUMMY_CHAT = 0x200;
	public static final int move_RUMMY_SITOUT = 0x400;
	public static final int move_RUMMY_SITIN = 0x800;

	int oldHandId = -1;

	CardNameField JcardName = new CardNameField();

	public Table500Info _tablesInfo[] = null;

	static boolean initalized = false;

    ImageIcon [] imgCards = null;

	static boolean clockFlag = false;

	ArrayList<String> chatMessages = new ArrayList<String>();
	final int CHAT_MSG_COUNT = 16;

	ChatMsgBox chatMsgBox = new ChatMsgBox();

	/**
	 * These card numbers start at -1, meaning no card has been chosen.
	 */
	int discardCardNo = -1;
	int meldCardNo = -1;
	int jusedasCardNo = -1;
		 
		 /**
		  * One validity code per group, from checkGroupsValidOrNot. Codes 3, 4 and 5 are treated
		  * as a finished meld; 0 and 1 mean the group's cards still count as dead wood.
		  */
		 static int [] arrValidInvalid = null;
	static int[] arrResultValidInvalid;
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
                // While a move response is awaited the text is kept so it can be sent afterwards.
                if (flagResponseAwaited) {
                    return;
                }
                // A chat message is sent as move 512 with option 104, carrying the text in
                // _declareString; both must be set before doSelectedAction is called. The pending
                // declare text is put back once the chat has gone out.
                String declared = _declareString;
                _selectedMove = 512;
                _declareString = messageString;
                chatMsgBox.setText("");
                selectedVPOption = 104;
                doSelectedAction();
                _declareString = declared;
            }
        }
    };
	
	/**
	 * Stored by setLastSendBetAction and read by doDecisionTimeout.
	 */
	private BettingAction lastSendedBetAction = null;
	
	static  int playerPos = 0;
	private static Rectangle handIdBounds = new Rectangle(0, 0, 130, 30);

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
	 * Text field that also stores the last mouse coordinates and a region code; beyond JTextField
	 * it only adds plain getters and setters.
	 */
	private class CardNameField extends JTextField {

		int mouseX;
		int mouseY;
		int region;

		public int getMouseX() {
			return mouseX;
		}

		public void setMouseX(int mouseX) {
			this.mouseX = mouseX;
		}

		public int getMouseY() {
			return mouseY;
		}

		public void setMouseY(int mouseY) {
			this.mouseY = mouseY;
		}

		public int getRegion() {
			return region;
		}

		public void setRegion(int region) {
			this.region = region;
		}
	}

	/**
	 * Resets per-game state: positions go to -1, counters go to their starting values, flags go to
	 * false, and lists are cleared. Because most of these fields are static, one call resets the
	 * state for every instance of this model.
	 */
	private void initGame() {
		int i;
		_gid = -1;
		_grid = -1;
		_nextMovePos = -1;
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

		indexX = 0;
		indexCardCounter = 0; // controls number of icons to be painted
		indexXPosition = 0;
		indexCardDisplay = 1;
		indexCardDisplayPosition = 0;
		isPositionAnimationShown = 0;
		// Throws if arrPositionUsed is still null, because it is created null here and cleared
		// without a check.
		arrPositionUsed.clear();
		winnerImgIndex = 0;
		isGameOn = false;
		_counterMoves = counterMovesVal;
		playChooseCardSoundTime = -1;
		_selectedMove = -1;
		reqForPenaltyInfoSent = 0;
		dispPenalString = "";
		flagCardFromDiscardPile = false; // make it false for new game
		isSorted = false;
		isPtsDouble = false;
		clickedNo = 0;
		validMeldCard = -1;
		isMultiSelect = false;
		// These two lists may not have been allocated yet, so they are cleared only when present.
		if (arrMultiSelectedCardPosition != null)
			arrMultiSelectedCardPosition.clear();
		if (arrFixDealerCards != null && !arrFixDealerCards.isEmpty())
			arrFixDealerCards.clear();
		groupsFull = false;
		// Expects posUsed to hold at least 16 entries; a shorter or null array throws here.
		for (i = 0; i < 16; i++) {
			posUsed[i] = false;
		}
		_declareString = "test";
		isKnocked = false;
		isGin = false;
		tableFull = false;

		allRoundResultStr = null;

		addGameHistory = false;

		invalid = false;
		playerScoreHistory = false;

		isCommiteDeclare = false;
		_validDeclPlyID = -1;
		_knockingPlyrId = -1;

		// Unlike the lists above, arrImage is cleared without a null check, so it must be created
		// before the first call.
		arrImage.clear();

		// FirstCard Index
		firstCardPos = new int[30];
		// Count for startindex for each 21 cards
		firstcount = new int[30];

		indexfrstcount = 0;
		// Fills firstcount with multiples of 21: k = 0 gives 21, k = 1 gives 42, and k = 29 gives
		// 630.
		for (int k = 0; k < 30; k++) {
			firstcount[k] = 21 * (k + 1);
		}
		// plyMelded String to store names
		plyMelded = "";
		meldString = false;

	}

	/**
	 * Plain holder for one table's id, seat limit, ante, move amount, points, limit type and
	 * current players; a new instance starts with tid -1, meaning not yet set.
	 */
	public class Table500Info {

		private int _tid; /* table id */
		private int _maxPlayers = 0;
		private double _ante;
		private double _moveAmt;
		private int _countCurrentPlayers = 0;
		private String _detailsCurrentPlayers;

		public int _limit = 0;
		public boolean _valid = false;

		public void setPoints(double points) {
			_points = points;
		}

		public double getPoints() {
			return _points;
		}

		private double _points;

		public Table500Info() {
			_tid = -1;
		}

		public int getTID() {
			return _tid;
		}

		public int getMaxPlayers() {
			return _maxPlayers;
		}

		public void setMaxPlayers(int maxPlayers) {
			_maxPlayers = maxPlayers;
		}

		public double getAnte() {
			return _ante;
		}

		public void setAnte(double ante) {
			_ante = ante;
		}

		public double getMoveAmt() {
			return _moveAmt;
		}

		public void setMoveAmt(double moveAmt) {
			_moveAmt = moveAmt;
		}

		public int getCountCurrentPlayers() {
			return _countCurrentPlayers;
		}

		public void setCountCurrentPlayers(int countCurrentPlayers) {
			_countCurrentPlayers = countCurrentPlayers;
		}

		public String getDetailsCurrentPlayers() {
			return _detailsCurrentPlayers;
		}

		public void setDetailsCurrentPlayers(String detailsCurrentPlayers) {
			detailsCurrentPlayers.split("\\`");
			_detailsCurrentPlayers = detailsCurrentPlayers;
		}

		public void setTID(int _tid) {
			this._tid = _tid;
		}

		public int getLimitType() {
			return _limit;
		}

		public void setLimitType(int limit) {
			this._limit = limit;
		}

	}

	/**
	 * Any name containing "--" maps to 52, the exact names JO, JO1, JO2 and JO3 map to 53 through
	 * 56, and every other name is parsed by Card. For example, "JO2" returns 55 without building a
	 * Card. A null name throws.
	 */
	public int getIndexFromCardName(String cardName) {

		if (!cardName.contains("--")) {

			if (cardName.compareTo("JO") == 0)
				return 53;
			else if (cardName.compareTo("JO1") == 0)
				return 54;
			else if (cardName.compareTo("JO2") == 0)
				return 55;
			else if (cardName.compareTo("JO3") == 0)
				return 56;

			Card cr = new Card(cardName);
			return cr.getIndex();
		} else
			return 52;
	}

	/**
	 * Inverse of the Card branch above: builds a Card from the index and returns its text form.
	 */
	public String getNameFromIndex(int cIndex) {
		Card cr = new Card(cIndex);
		return cr.toString();
	}
	private class ChatMsgBox extends JTextField {

		int mouseX;
		int mouseY;
		int region;

		public int getMouseX() {
			return mouseX;
		}

		public void setMouseX(int mouseX) {
			this.mouseX = mouseX;
		}

		public int getMouseY() {
			return mouseY;
		}

		public void setMouseY(int mouseY) {
			this.mouseY = mouseY;
		}

		public int getRegion() {
			return region;
		}

		public void setRegion(int region) {
			this.region = region;
		}
	}

	public ClientRummyOklahomaGin2Model() {

	}

	/**
	 * Prints the report text, then sends the mail on a new thread so the caller does not wait. The
	 * subject is built from the table id, handId and the name of players[0]. The catch only covers
	 * starting the thread, so an exception inside run is not caught here.
	 */
	private void sendMail(final String text) {

		System.out.println("and the mail body is "+reportTB.getText());
		try {
			new Thread() {
				public void run() {
					// An empty text sends nothing, but the thread is still started and the repaint
					// still happens.
					if (!text.isEmpty())
						MailCommon
								.sendMail(
										"Mail from Rummy Oklahoma Gin table "
												+ _tid + " for game "
												+ handId + " from user : "
												+ players[0].getPlayerName(),
										text);
				};
			}.start();
		} catch (Exception e3) {
		}

		// Runs straight after the thread starts, without waiting for the mail to be sent.
		classrepaint();

	}
    /**
     * Empty override; this model does nothing when asked to push cards back.
     */
    @Override
    public void pushBackCards() {
    }

    public void classrepaint(){
        owner.repaint();
    }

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

	
	/**
	 * Draws one full frame, lobby or table depending on _tableOpen, steps the animation counters,
	 * then sleeps and requests the next repaint. It runs on the painting thread, so the sleep
	 * pauses that thread for 50 ms each frame.
	 */
	@Override
	public void paint(JComponent c,Graphics g) {
		
		Graphics2D g2d = (Graphics2D) g;
    	// Antialiasing is enabled on every frame so that text and scaled icons render smoothly.
    	g2d.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON));
		
		if (!_tableOpen) {
			// Lobby rows start at design y 182 and are 35 units apart. Only valid tables advance
			// incrCounter, so invalid entries leave no gap; the third valid table lands at 182 +
			// 2*35 = 252.
			int yCord = 182;
			int incrCounter = 0;
			int y=0;
			//paint the lobby
			
			for (int i = 0; i < 10; i++) {		
				 // y is computed before incrCounter increases, so each valid table takes the row
				 // for the count of valid tables that came before it.
				 y = yCord + incrCounter * 35;
                if (_tablesInfo[i]._valid) {
                    incrCounter++;
                    g.setColor(Color.white);
                    // 18-point text on screens wider than 1023 pixels, otherwise 14.
                    g.setFont(new Font("Arial", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 18 : 14));
                    
                    // Truncates the points to two decimals by scaling to an int: 3.14159 becomes
                    // 314 and is then printed as 3.14. Negative values round toward zero.
                    int temp = (int)(_tablesInfo[i].getPoints() * 100);
                    double tempd = temp/100.0;                      
                    g.drawString(tempd+"", (int)(35.0*maxWidth), (int)(y*maxHeight));
                    g.drawString(_tablesInfo[i]._countCurrentPlayers + "", (int)(310.0*maxWidth), (int)(y*maxHeight));
                    g.drawString(_tablesInfo[i]._maxPlayers + "", (int)(560.0*maxWidth), (int)(y*maxHeight));                        
                    boolean playerOnTable = false;
                    int count = _tablesInfo[i].getCountCurrentPlayers();
                    String[] playerDetails = null;
                    if(count > 0) {
                    	playerDetails = _tablesInfo[i].getDetailsCurrentPlayers().split("\\|");
                    }
                }
            }
			g.setColor(Color.white);
            g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 14 : 12));
            // selectedMouseHover is the lobby index under the mouse, -1 when none. The TID label
            // is drawn at that table icon's scaled position.
            if(selectedMouseHover != -1) {
            	int tempTid = -1;
            	tempTid=_tablesInfo[selectedMouseHover].getTID();
            	if(tempTid != -1){
					g.drawString("TID : "+tempTid , (int)(_tablesIconPos[selectedMouseHover][0]*maxWidth), (int)(_tablesIconPos[selectedMouseHover][1]*maxHeight));
					int count= _tablesInfo[selectedMouseHover].getCountCurrentPlayers();
	                String[] playerDetails = null;
	                if(count > 0) {
	                	playerDetails = _tablesInfo[selectedMouseHover].getDetailsCurrentPlayers().split("\\|");
	                	// Entries of the details string are separated by '|' and fields by a
	                	// backtick; only the first field is drawn, in a column at x 844.
	                	for(int j = 0 ; j < count && playerDetails != null; j++) {
	                		String[] playerDets=playerDetails[j].split("\\`");
	                		int tempVal = 30;
	                		// From the thirteenth player on, the spacing grows from 30 to 31
	                		// units; j = 12 gives y 107 + 31*12 = 479 instead of 467.
	                		if(j >= 12) {
	                			tempVal = 31;
	                		}
	                		g.drawString(playerDets[0], (int)(844.0*maxWidth), (int)((107+(tempVal*j))*maxHeight));
	                	   	
	                	}
	                }
				}
			}
            // The timestamp is reset before the action runs, so the refresh with option 110 fires
            // once per ten-second interval rather than on every frame.
            if ((System.currentTimeMillis() - _listEstTime) >= 10000) {
                _listEstTime = System.currentTimeMillis();
                selectedVPOption = 110;
                doSelectedAction();
            }
            imgLobbyLeave.paintIcon(c, g, (int)(715.0*maxWidth), (int)(520.0*maxHeight));  
            
			
		} else {
			//paint the table
			tableBG.paintIcon(c, g, 0,0);
			
			//draw the amusement logo
			amuseText.paintIcon(c, g, (int)(780.0*maxWidth), (int)(15.0*maxHeight));
			
			//draw the buttons
			imgRules.paintIcon(c, g, (int)(935.0*maxWidth), (int)(380.0*maxHeight));
			
			imgHist.paintIcon(c, g, (int)(935.0*maxWidth), (int)(415.0*maxHeight));
			
			imgLeave.paintIcon(c, g, (int)(830.0*maxWidth), (int)(525.0*maxHeight));
			
			//paint timer
			if (isGameOn && !isValidDeclare && playerActiveOnTable > 0 && !isDraw && !isKnocked && !isGin && ((allRoundResultStr == null || allRoundResultStr.isEmpty()))) {
				paintTimer(c, g); 
			}else if(isKnocked && ((allRoundResultStr == null || allRoundResultStr.isEmpty()))) {
				paintDeclareTimer(c, g,_knockingPlyrId);
			}else if(isGin && ((allRoundResultStr == null || allRoundResultStr.isEmpty()))) {
				paintDeclareTimer(c, g,_validDeclPlyID);
			}else if(isDraw && ((allRoundResultStr == null || allRoundResultStr.isEmpty()))) {
				paintDeclareTimer(c, g,-1);
			}
			
			//paint the table no
			g.setColor(Color.white);
	        g.setFont(new Font("Arial", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 15 : 12));
			g.drawString("Table No : " + _tid , (int)(780.0*maxWidth), (int)(60.0*maxHeight));
			
			//paint the back to lobby
			if (_isPlayer != 2) {
				backLobbyMove.paintIcon(c, g, (int)(10.0*maxWidth), (int)(260.0*maxHeight));
            }
			
			//paint the join button
            if (_isPlayer == 1 && !tableFull) {               	
            	joinMove.paintIcon(c, g, (int)(10.0*maxWidth), (int)(300.0*maxHeight));
            }  
            
            //paint the score icon 
            if (!openScoreBoard) {
            	imgScore.paintIcon(c, g, (int)(935.0*maxWidth), (int)(525.0*maxHeight));
            }
            //paint the score board
            if (openScoreBoard) {
            	imgScoreBoard.paintIcon(c, g, (int)(890.0*maxWidth), (int)(460.0*maxHeight));
            	
            }
                               
            
			//paint the avatars and the closed cards of the other players
            g.setColor(Color.white);
            g.setFont(new Font("Arial", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 17 : 14));
            
            g.setColor(Color.white);
    		// Maps screen slot i to seat position tempPlayerSeq[i]. Row 0 is used while _pos is
    		// -1. avatars and closedCards are indexed by slot, while the position tables and
    		// posUsed are indexed by seat.
    		int[] tempPlayerSeq=_arrPlayerPos[0];
    		if(_pos != -1){
    			tempPlayerSeq=_arrPlayerPos[_pos];
    		}
    		for(int i=0;i<tempPlayerSeq.length ;i++){
    			if(avatars != null && avatars[i] != null){    				
    				if(posUsed[tempPlayerSeq[i]]){
    					avatars[i].paintIcon(c, g, (int)(_avtarPos[tempPlayerSeq[i]][0]*maxWidth), (int)(_avtarPos[tempPlayerSeq[i]][1]*maxHeight));	
    				}
    				if(isCardsShown == 2 && posUsed[tempPlayerSeq[i]]){
    					// Slot 0 gets no closed-card back; the local hand is drawn face up from
    					// arrImage further down.
    					if(i != 0){
    						closedCards[i].paintIcon(c, g, (int)(_closedCardsPos[i][0]*maxWidth), (int)(_closedCardsPos[i][1]*maxHeight));
    						}
    					}
					}
			}
            // The waiting image shows while no game runs and at most one player is seated.
            if (!isGameOn && _playerCount <= 1)
            {
            	waitImg.paintIcon(c, g, (int)(269.0*maxWidth), (int)(290.0*maxHeight));
            }
            
            if (reportOn) {
            	reportImg.paintIcon(c, g, (int)(5.0*maxWidth), (int)(100.0*maxHeight));
            }else {
            	reportBtn.paintIcon(c, g, (int)(5.0*maxWidth), (int)(95.0*maxHeight));
            }
            if (flagMailSent) {
            	imgMailSent.paintIcon(c, g, (int)(71.0*maxWidth), (int)(111.0*maxHeight));
                counterMailSent ++;
                if (counterMailSent >= 30) {
                	flagMailSent = false;
                	counterMailSent = 0;
                }
            }
            if (playerSittingOut) {
            	imgSitin.paintIcon(c, g, (int)(5.0*maxWidth), (int)(135.0*maxHeight));
            }else if(playerActiveOnTable > 0) {
            	imgSitout.paintIcon(c, g, (int)(5.0*maxWidth), (int)(135.0*maxHeight));
            }
            
            g.setFont(new Font("Arial", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 16 : 12));
            
            // The info panel always draws the same rule text. The announcement panel picks its
            // message from whether this client is active, whether a game runs, and the next-game
            // countdown.
            if (imgOrAnn == 0) {
            	infoImg.paintIcon(c, g, (int)(385.0*maxWidth), (int)(450.0*maxHeight));
            	g.drawString("Points based game. Winner has to reach 150 points.", (int)(390.0*maxWidth), (int)(485.0*maxHeight));
            	g.drawString("10 cards are dealt to each player.", (int)(390.0*maxWidth), (int)(500.0*maxHeight));
            	g.drawString("First card of a round sets up the knocking point.", (int)(390.0*maxWidth), (int)(515.0*maxHeight));
            	g.drawString("If first card is Spades, the win points are doubled.", (int)(390.0*maxWidth), (int)(530.0*maxHeight));
            	g.drawString("Points to chips conversion rate is 1.0 ", (int)(390.0*maxWidth), (int)(545.0*maxHeight));
            }else if (imgOrAnn==1) {
            	annImg.paintIcon(c, g, (int)(385.0*maxWidth), (int)(450.0*maxHeight));
            	if (playerActiveOnTable<=0) {
            		g.drawString("Please click on JOIN to sit on table.", (int)(390.0*maxWidth), (int)(485.0*maxHeight));
            		if(isGameOn) {
                		g.drawString("Game in Progress.", (int)(390.0*maxWidth), (int)(500.0*maxHeight));
                		g.drawString("If you join, you will be dealt cards in next game.", (int)(390.0*maxWidth), (int)(515.0*maxHeight));
                		g.drawString("Or you can join a new table to play.", (int)(390.0*maxWidth), (int)(530.0*maxHeight));
                	}
    			}else if(isGameOn) {
            		g.drawString("Game in Progress.", (int)(390.0*maxWidth), (int)(500.0*maxHeight));
            	}else if(counterNextGame > 0) {
            		g.drawString("New game starts in "+counterNextGame+" seconds.", (int)(390.0*maxWidth), (int)(485.0*maxHeight));
            	}else {
            		g.drawString("New game starts now.", (int)(390.0*maxWidth), (int)(485.0*maxHeight));
            	}
            }
               
            // Action buttons and hand highlights are drawn only while a game runs and this client
            // is active on the table.
            if (isGameOn && playerActiveOnTable ==1) {
            	
            	//draw Draw button
            	if(_winnerPos < 0 && !isValidDeclare){                	
            		if (isDraw) {                		
            			imgDraw.paintIcon(c, g, (int)(330.0*maxWidth), (int)(525.0*maxHeight));
            		}
            	}
            	
                if(playerActiveOnTable==1){
                	
                	// Discard is offered when the hand holds the extra card and exactly one card
                	// is chosen, either by a single click or by a one-element multi-selection.
                	if ((handcardextra && clickedNo ==1) || (handcardextra && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1)) {
                		// During a declare phase, discard stays available only to players other
                		// than the gin player, before any winner is set and before they commit
                		// their declare.
                		if (!isValidDeclare || (_winnerPos < 0 && isValidDeclare && _pos != _validDeclPlyID && !isCommiteDeclare)) {
                			imgDiscard.paintIcon(c, g, (int)(270.0*maxWidth), (int)(525.0*maxHeight));                		
                			// Gin appears at zero deadwood, and Knock when deadwood is at most
                			// knockVal. For example, with knockVal 7, deadwood 5 shows Knock and 9
                			// shows neither. No button appears during multi-select.
                			if(arrImageDeadWoodCount == 0 && !isMultiSelect){
                				imgGin.paintIcon(c, g, (int)(650.0*maxWidth), (int)(525.0*maxHeight));
                			}else if(arrImageDeadWoodCount <= knockVal && !isMultiSelect){
                				imgKnock.paintIcon(c, g, (int)(710.0*maxWidth), (int)(525.0*maxHeight));
                			}
                			
                		}
                	}else{
                		 // && binds tighter than ||, so the knock case needs status 2 and a
                		 // different knocker, while the gin case only needs this client not to be
                		 // the gin player; both require no commit and no posted result.
                		 if(!isCommiteDeclare && (isKnocked && _knockingPlyrId != _pos && status == 2
                				 || (isGin && _pos != _validDeclPlyID))
     					&& ((allRoundResultStr == null || allRoundResultStr.isEmpty()))) {
                			imgDeclare.paintIcon(c, g, (int)(770.0*maxWidth), (int)(525.0*maxHeight));  
    	                }	
                	}
                	
                }
                                
                // Sort and New group share one spot: Sort shows until the hand is sorted, and New
                // group may show afterwards.
                if (!isSorted) {
                	imgSort.paintIcon(c, g, (int)(150.0*maxWidth), (int)(525.0*maxHeight));
                }
                
                //handle cards
                if (isMultiSelect && arrMultiSelectedCardPosition != null && clickedNo == 0){
                	for(int i=0;i<arrMultiSelectedCardPosition.size();i++){
                		int pos =Integer.parseInt(arrMultiSelectedCardPosition.get(i).toString());
                		multitemp = arrImage.get(pos);
                		String multemp = multitemp.toString();
                		String[] mulCard1 = multemp.split("\\/");
            			String[] mulCard2 = mulCard1[mulCard1.length-1].split("\\.");
                		multiSelectCard = mulCard2[0];
                		imgHighlighter.paintIcon(c, g, (int)((_gameCardsPos[pos][0]-2)*maxWidth),(int)((_gameCardsPos[pos][1]-2)*maxHeight)); 
            		}
                	if (!groupsFull && !isKnocked && arrMultiSelectedCardPosition.size() > 1) {
                		imgClick_to_group.paintIcon(c, g, (int)(210.0*maxWidth), (int)(525.0*maxHeight));
        			}
                }else if(clickedNo == 1){
                	// A single clicked card gets its glow at a (+2, +2) offset; a position equal
                	// to arrImage.size() means no drawable card and is skipped.
                	if(tempClickedCardPosition != arrImage.size()){
                		int pos = tempClickedCardPosition;
                		imgHighlighter.paintIcon(c, g, (int)((_gameCardsPos[tempClickedCardPosition][0]+2)*maxWidth), (int)((_gameCardsPos[tempClickedCardPosition][1]+2)*maxHeight));                	
                	}
                }else if(clickedNo == 0 && isKnocked){     
                	deadWoodCount = deadWoodCountCopy;                	
                }
                
                // flag is false only when this client is the knocker or the gin declarer. It is
                // true when another player did either, or when nobody has yet, and it gates the
                // New group button.
                boolean flag = false;
     			if((_knockingPlyrId  != -1 && _knockingPlyrId != _pos) || 
     					(_validDeclPlyID  != -1 && _validDeclPlyID != _pos) ||
     					(_validDeclPlyID == -1 && _knockingPlyrId == -1)) {
     				flag = true;
     			}
     			
     			if(isSorted && !isMultiSelect && flag && ((allRoundResultStr == null || allRoundResultStr.isEmpty()))) {
     				imgNew_group.paintIcon(c, g, (int)(150.0*maxWidth), (int)(525.0*maxHeight));
     			}
     			
     			// Deadwood shown is the hand's plus the result row's. A knockVal of zero or below
     			// is reported as gin-only play.
     			if (isCardsShown == 2 && ((allRoundResultStr == null || allRoundResultStr.isEmpty()))) { 
     				g.setFont(new Font("Arial", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 16 : 12));
                	imgDeadwood.paintIcon(c, g, (int)(180.0*maxWidth), (int)(470.0*maxHeight));  
                	g.drawString(arrImageDeadWoodCount+arrResultDeadWoodCount+"", (int)(254.0*maxWidth), (int)(485.0*maxHeight));
                	
                	g.setColor(Color.WHITE);
            		if(knockVal > 0) {
            			g.drawString("Knock value is : "+knockVal, (int)(690.0*maxWidth), (int)(510.0*maxHeight));            		
            		}else {
            			g.drawString("Only Gin Allowed ", (int)(690.0*maxWidth), (int)(510.0*maxHeight));            		
            		}  
    			}
                               
                	                
            }            

            //paint the chat
			imgChatString.paintIcon(c, g, (int)(10.0*maxWidth), (int)(350.0*maxHeight));			
			
			g.setColor(Color.BLACK);
            g.setFont(new Font("ITALIC", Font.PLAIN, ClientRoom.screenSize.width > 1023 ? 12 : 11));
            
            // displayIndex starts at 16 minus the message count so the newest message sits on the
            // last row; three messages use rows 13, 14 and 15. The base y and 10*row are both
            // scaled.
            if(chatMessages.size() > 0) {
            	int displayIndex = 16 - chatMessages.size();
            
            for(int chatIndex=0;chatIndex < chatMessages.size();chatIndex++) {
            	if(chatMessages.get(chatIndex) != null) {
            		
            		// Widths below 1200 draw no chat text, but displayIndex still advances for
            		// each message.
            		if( scrnsize.width >= 1800 ){
	        			g.setFont(new Font("ITALIC", Font.PLAIN, ClientRoom.screenSize.width > 1023 ? 14 : 12));        			
	        			g.drawString(chatMessages.get(chatIndex)+"", (int)(12.0*maxWidth), (int)((370+(10*displayIndex))*maxHeight));
	        		}
        			else if (scrnsize.width >= 1400) {
    	            	g.setFont(new Font("ITALIC", Font.PLAIN, ClientRoom.screenSize.width > 1023 ? 12 : 11));        			        					
    	            	g.drawString(chatMessages.get(chatIndex)+"", (int)(12.0*maxWidth), (int)((370+(10*displayIndex))*maxHeight));
        			}
    	            else if( scrnsize.width >= 1200 )
    	            {
    	            	g.setFont(new Font("ITALIC", Font.PLAIN, ClientRoom.screenSize.width > 1023 ? 10 : 8));			
    	            	g.drawString(chatMessages.get(chatIndex)+"", (int)(12.0*maxWidth), (int)((370+(10*displayIndex))*maxHeight));			
    	            }
            		
            	}
            	displayIndex++;
            }
            }
            // The chat input box is restyled and re-bounded every frame, to a scaled 100 by 25 box
            // at design (10, 530).
            Font font= new Font("Italic",Font.PLAIN, 15);
            chatMsgBox.setFont(font);
            chatMsgBox.setForeground(Color.MAGENTA); 
            chatMsgBox.setBorder(BorderFactory.createMatteBorder(3, 3,3, 3, Color.DARK_GRAY));
            
            chatMsgBox.setBounds((int)(10*maxWidth), (int)(530*maxHeight), 
                    (int)(100*maxWidth) ,(int)(25*maxHeight));
            
            // step the seating animation before the dealer cards are shown
            if(arrImage.size() <= 0 && arrFixDealerCards!=null && !arrFixDealerCards.isEmpty() && isPositionAnimationShown == 1 && arrPositionUsed.size()>0){
            	// Seating animation step: each used position takes ten frames. When indexXPosition
            	// reaches size*10 the next position starts, and after the last position the state
            	// moves to 2 and the position index resets to -1. This block only advances
            	// counters and draws nothing.
            	int val1 = 180, val2 = 120;
            	int a=indexXPosition/10;
            	if(indexCardDisplayPosition > -1 ){
            		arrPositionUsed.size();
            	}
	        	indexXPosition++;	        	
	        	if((indexXPosition >= (arrPositionUsed.size()*10))){
	        		indexCardDisplayPosition++;
	        		indexXPosition = 0;
	        		if(indexCardDisplayPosition >= arrPositionUsed.size()){
	        			isPositionAnimationShown = 2;
	        			indexCardDisplayPosition = -1;
	        		}
	        	} 
            }
            
            // State 2 with no hand yet: each dealer card i is drawn at the screen slot whose seat
            // equals i, found by searching tempPlayerSeq. Tags are enabled once the last card is
            // reached.
            if(arrImage.size() <= 0 && arrFixDealerCards!=null && !arrFixDealerCards.isEmpty() && isPositionAnimationShown == 2){
            	for(int i = 0 ; i < arrFixDealerCards.size(); i++){
            		ImageIcon fixDealer = arrFixDealerCards.get(i);
            		int pos = -1;
            		for(int n = 0 ; n < tempPlayerSeq.length; n++){
        				if(i == tempPlayerSeq[n]) {
        					pos = n;
        					break;
        				}            			
        			}  
            		if(fixDealer != null){            		
            			fixDealer.paintIcon(c, g, (int)(_closedCardsPos[pos][0]+50.0*maxWidth), (int)(_closedCardsPos[pos][1]*maxHeight));
                	}
            		if(i == (arrFixDealerCards.size()-1)) {
            			showTag = true;
            		}
            	}            	
            }
            
            // Dealing animation. indexX/10 picks the seat in arrDealingOrder and indexX%10 picks
            // the frame; with three seats, indexX 17 shows seat entry 1 at frame 7. Seat 5 is
            // drawn 190 units further right.
            if(isCardsShown == 1){
	            if(indexCardDisplay <= 10){
	            	int val1 = 180, val2 = 120;
		            if(arrDealingOrder != null && !arrDealingOrder.isEmpty()){
		            	int tempIndex = 0,a=indexX/10;
		            	if(a < arrDealingOrder.size()){
		            		tempIndex = arrDealingOrder.get(a).intValue();
		            		if(tempIndex == 5){
		            			val1+=190;
		            		}
		            		if(players_status.get(tempIndex).intValue() == 2){
		            			imgAnimation[tempIndex][indexX-(a*10)].paintIcon(c,g,(int)(val1*maxWidth),(int)(val2*maxHeight));
		            		}
		            	}
		            	
		            	
		            }
		            indexX++;
		            // After every seat's ten frames a sound plays and the next card round begins.
		            // Round 11 switches isCardsShown to 2, which ends dealing with ten cards each.
		            if((indexX >= (arrDealingOrder.size()*10)) && indexCardDisplay<=10){
		            	owner.tryPlayEffect(SoundManager.PIG);
		            	indexCardDisplay++;
		            	indexX = 0;
		            	if(indexCardDisplay == 11){
		            		isCardsShown = 2;
		            		showTag = true;
		            	}
		            } 
		            // Only the first indexCardDisplay-1 hand cards are drawn, so the visible hand
		            // grows by one card per dealing round.
		            for(int i = 0 ;i<indexCardDisplay-1;i++){
		            	ImageIcon gameCards=arrImage.get(i);
		        		if(gameCards != null){          				
		        			gameCards.paintIcon(c, g, (int)(_gameCardsPos[i][0]*maxWidth), (int)(_gameCardsPos[i][1]*maxHeight));                		
		        		}
	        		}
	            }
            }else if (isCardsShown == 2 && ((allRoundResultStr == null || allRoundResultStr.isEmpty()))) {
            	// Group labels come from arrValidInvalid: 0 or 1 invalid, 3 pure sequence, 4
            	// impure sequence, 5 set, and other codes draw nothing. The first group's label
            	// sits under card 0 at +20, and each later one sits after a "--" separator card at
            	// +40.
            	if (arrImage!=null && !arrImage.isEmpty() && arrImage.size() > 0) {
            		int counter = 0;
            		ArrayList arrCardName = getCardNameFromImageIconList(arrImage);
            	for (int i = 0; i < arrImage.size(); i++) {
            		ImageIcon gameCards=arrImage.get(i);
            		if(gameCards != null){
            			gameCards.paintIcon(c, g, (int)(_gameCardsPos[i][0]*maxWidth), (int)(_gameCardsPos[i][1]*maxHeight));
            			
            			if (i==0) {
            				if (arrValidInvalid != null && arrValidInvalid.length >= 1) {
            					int tempVal = arrValidInvalid[0];
            					if (tempVal == 0 || tempVal == 1) {
                					imgInValid.paintIcon(c, g, (int)((_gameCardsPos[i][0]+20)*maxWidth), (int)((_gameCardsPos[i][1]+65)*maxHeight));
                				} else if (tempVal == 3) {
                					imgPureSeq.paintIcon(c, g, (int)((_gameCardsPos[i][0]+20)*maxWidth), (int)((_gameCardsPos[i][1]+65)*maxHeight));	
                				} else if (tempVal == 4) {
                					imgImpureSeq.paintIcon(c, g, (int)((_gameCardsPos[i][0]+20)*maxWidth), (int)((_gameCardsPos[i][1]+65)*maxHeight));	
                				} else if (tempVal == 5) {
                					imgSet.paintIcon(c, g, (int)((_gameCardsPos[i][0]+20)*maxWidth), (int)((_gameCardsPos[i][1]+65)*maxHeight));	
                				}	
            				}
            			}else if (arrCardName!=null && arrCardName.size() > 0 && arrCardName.get(i).toString().equals("--") && arrValidInvalid != null && arrValidInvalid.length >= 1 && counter < (arrValidInvalid.length-1)) {
            				counter++;            				
            				int tempVal = arrValidInvalid[counter];
            				if (tempVal == 0 || tempVal == 1) {
            					imgInValid.paintIcon(c, g, (int)((_gameCardsPos[i][0]+40)*maxWidth), (int)((_gameCardsPos[i][1]+65)*maxHeight));
            				} else if (tempVal == 3) {
            					imgPureSeq.paintIcon(c, g, (int)((_gameCardsPos[i][0]+40)*maxWidth), (int)((_gameCardsPos[i][1]+65)*maxHeight));	
            				} else if (tempVal == 4) {
            					imgImpureSeq.paintIcon(c, g, (int)((_gameCardsPos[i][0]+40)*maxWidth), (int)((_gameCardsPos[i][1]+65)*maxHeight));	
            				} else if (tempVal == 5) {
            					imgSet.paintIcon(c, g, (int)((_gameCardsPos[i][0]+40)*maxWidth), (int)((_gameCardsPos[i][1]+65)*maxHeight));
            				}	
            			}            			
            		}                		
            	}
            	}
            }
            
            /**
             * KNOCKING CARDS DISPLAY
             */
            if (isKnocked && arrResult.size() > 0) {
            	// Knocked cards use the same label codes at fixed y 190. The first label sits at x
            	// 190, and later labels are placed at the x positions in blankCardPos, consuming
            	// arrResultValidInvalid entries in order until none remain.
            	int counter = 0;
            	ArrayList arrCardName = getCardNameFromImageIconList(arrResult);
            	for (int i = 0; i < arrResult.size(); i++) {            		
            		ImageIcon gameCards=arrResult.get(i);
                	if(gameCards != null){
                		if (i==0) {
            				if (arrResultValidInvalid != null && arrResultValidInvalid.length >= 1) {
            					int tempVal = arrResultValidInvalid[0];
            					if (tempVal == 0 || tempVal == 1) {
                					imgInValid.paintIcon(c, g, (int)(190.0*maxWidth), (int)(190.0*maxHeight));
                				} else if (tempVal == 3) {
                					imgPureSeq.paintIcon(c, g, (int)(190.0*maxWidth), (int)(190.0*maxHeight));	
                				} else if (tempVal == 4) {
                					imgImpureSeq.paintIcon(c, g, (int)(190.0*maxWidth), (int)(190.0*maxHeight));	
                				} else if (tempVal == 5) {
                					imgSet.paintIcon(c, g, (int)(190.0*maxWidth), (int)(190.0*maxHeight));
                				}	
            				}
            			}else if (arrCardName!=null && arrCardName.size() > 0 && arrCardName.get(i).toString().equals("--")) {            				
        					for (int v = 0; v < blankCardPos.size(); v++) {
        						if (arrResultValidInvalid != null && arrResultValidInvalid.length >= 1 && counter < (arrResultValidInvalid.length-1)) {
                					counter++;
            						
                					int tempVal = arrResultValidInvalid[counter];
                					if (tempVal == 0 || tempVal == 1) {
                						imgInValid.paintIcon(c, g, (int)((blankCardPos.get(v)+40)*maxWidth), (int)(190.0*maxHeight));
                					} else if (tempVal == 3) {
                						imgPureSeq.paintIcon(c, g, (int)((blankCardPos.get(v)+40)*maxWidth), (int)(190.0*maxHeight));	
                					} else if (tempVal == 4) {
                						imgImpureSeq.paintIcon(c, g, (int)((blankCardPos.get(v)+40)*maxWidth), (int)(190.0*maxHeight));	
                					} else if (tempVal == 5) {
                						imgSet.paintIcon(c, g, (int)((blankCardPos.get(v)+40)*maxWidth), (int)(190.0*maxHeight));	
                					}
                				}	
        					}
            				
            			}
                	}                	                	
        		}
            	
            }
            
            // Dealer and rummy-player tags appear once the deal animation has set showTag, or
            // whenever _pos is -1; -1 positions skip the matching tag.
            if(showTag || _pos == -1){
            	if (_dealerPos != -1) {
            		dealerTag.paintIcon(c, g, (int)(_tagPos[tempPlayerSeq[_dealerPos]][0]*maxWidth), (int)(_tagPos[tempPlayerSeq[_dealerPos]][1]*maxHeight));
            	}
                if (_rummyPlyrPos != -1){
                    rummyPlyrTag.paintIcon(c, g, (int)(_tagPos[tempPlayerSeq[_rummyPlyrPos]][0]*maxWidth), (int)(_tagPos[tempPlayerSeq[_rummyPlyrPos]][1]*maxHeight));                    
                }                
            }

            g.setColor(Color.white);
            String[] playerDets = null;
            if(_playerCount > 0) {
                for (int j = 0; j < _playerCount; j++) {
                    g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 12 : 10));
                    // Each entry is "seat:name"; the seat is parsed as an int, which throws on
                    // non-numeric text, and the name is drawn in that seat's box.
                    playerDets = _playerDetails[j].split("\\:");
                    int pos = Integer.parseInt(playerDets[0]);
                    g.setColor(Color.WHITE);
                    g.drawString(playerDets[1], (int)(_boxesPos[tempPlayerSeq[pos]][0]*maxWidth), (int)(_boxesPos[tempPlayerSeq[pos]][1]*maxHeight));
                }
            }

            //If move not sent for 1 hour, close connection and logout user
            if (_lastMoveSentTime != -1){
            	long tempval = System.currentTimeMillis()- _lastMoveSentTime;
	            if (tempval >= 3600000) { //60 minutes
	                _lastMoveSentTime = -1;
	                owner.tryExit();
	            }
            }
            
            // When the card-back selector reports a choice, the chosen image is loaded and scaled
            // to 40 by 50 design units. The flag is cleared and the selector disposed so the image
            // loads only once. The deck image is drawn every frame.
            if (selCard != null && RummyOklahomaGin2RoomSkin.cardSet) {
            	imgBlankCard = Utils.getIcon("images/Cards/"+RummyOklahomaGin2RoomSkin.cardName+".png");
        		imgBlankCard.setImage(imgBlankCard.getImage().getScaledInstance((int)(40*maxWidth), (int)(50*maxHeight), java.awt.Image.SCALE_SMOOTH));
        		RummyOklahomaGin2RoomSkin.cardSet =false;
        		selCard.dispose();
        		selCard= null;
            }
            	imgBlankCard.paintIcon(c, g, (int)(370.0*maxWidth), (int)(210.0*maxHeight));
            
            g.setColor(Color.BLACK);
    		g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1024 ? 15 : 12));
    		g.drawString("DECK OPTIONS",(int)(350.0*maxWidth),(int)(274.0*maxHeight));  
    		
    		  		
    		if(_lastMovePos != -1){
    			lastMoveBox.paintIcon(c, g, (int)(_lastMvPos[tempPlayerSeq[_lastMovePos]][0]*maxWidth), (int)(_lastMvPos[tempPlayerSeq[_lastMovePos]][1]*maxHeight));
    			g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 10 : 9));
    			g.setColor(Color.BLACK);
    			// Only the text before the first apostrophe is shown. A "NewMeldedCards" move must
    			// contain ':' because it is split into two lines at that character.
    			String[] tokens = _lastMoveStr.split("\\'");
    			if (tokens[0].contains("ChoseDiscardedCard")) {
    				g.drawString(tokens[0] ,(int)((_lastMvPos[tempPlayerSeq[_lastMovePos]][0]+15)*maxWidth),(int)((_lastMvPos[tempPlayerSeq[_lastMovePos]][1]+25)*maxHeight));
				}else if (tokens[0].contains("NewMeldedCards")) {
					String meldStr[] = tokens[0].split(":");
					g.drawString(meldStr[0] ,(int)((_lastMvPos[tempPlayerSeq[_lastMovePos]][0]+15)*maxWidth),(int)((_lastMvPos[tempPlayerSeq[_lastMovePos]][1]+25)*maxHeight));
					g.drawString(meldStr[1] ,(int)((_lastMvPos[tempPlayerSeq[_lastMovePos]][0]+20)*maxWidth),(int)((_lastMvPos[tempPlayerSeq[_lastMovePos]][1]+35)*maxHeight));
				}
				else {
					g.drawString(tokens[0] ,(int)((_lastMvPos[tempPlayerSeq[_lastMovePos]][0]+20)*maxWidth),(int)((_lastMvPos[tempPlayerSeq[_lastMovePos]][1]+25)*maxHeight));
				}
    			
    		}  		
    		
    		//paint the roll over button
            if (mouseoverVPOption == 104 && _isPlayer == 1 && !isGameOn && !tableFull) {
            	joinMove_mo.paintIcon(c, g, (int)(10.0*maxWidth), (int)(300.0*maxHeight));
            }
            if (mouseoverVPOption == 108 && _isPlayer == 1 && !isGameOn) {            	
            	backLobbyMove_mo.paintIcon(c, g, (int)(10.0*maxWidth), (int)(260.0*maxHeight));
            }
            
          //paint reference chips button
    		if (flagChipsUpdate){    			
    			imgRefChips.paintIcon(c, g, (int)(10.0*maxWidth), (int)(485.0*maxHeight));
    		}
    		
    		//paint the discarded or first card and the pass button
    		if(isCardsShown >= 1 && imgFirstCard == null){
    			if(imgDiscardedCard != null){
    				imgDiscardedCard.paintIcon(c,g,(int)(450.0*maxWidth),(int)(210.0*maxHeight));
    			}
    		}else if(isCardsShown > 1 && imgFirstCard != null){
    			imgFirstCard.paintIcon(c,g,(int)(450.0*maxWidth),(int)(210.0*maxHeight));
    			if(_pos == _nextMovePos){
    				
    				imgPass.paintIcon(c, g, (int)(10.0*maxWidth), (int)(300.0*maxHeight));
    			}
    		}
    		
    		if(arrResult != null && arrResult.size() > 0){
    			// Result cards are laid left to right from x 160 + cardWidth. temp stops growing
    			// after index 25, so every card beyond the 26th is drawn on the 26th slot.
    			int temp = 0;
    			for(int k = 0;k<arrResult.size();k++){
    				if(k<=25){
    					temp++;
    				}    				
    				arrResult.get(k).paintIcon(c,g,(int)((160+(temp*cardWidth))*maxWidth),(int)(140.0*maxHeight));
    			}
    		}
    		
    		// A knocked hand marked invalid is rebuilt from clones of oldarrImage and
    		// oldarrResult, cleaned, and rescored into both validity arrays. Then the selection is
    		// cleared, and invalid is reset so this runs once per request.
    		if(isKnocked && invalid){
    			arrResultValidInvalid = checkGroupsValidOrNot(getDeclareString(arrResult,null));
    			
    			arrImage = (ArrayList<ImageIcon>) oldarrImage.clone();
    			arrImage = getCleanedList(arrImage);   
    			arrValidInvalid= checkGroupsValidOrNot(getDeclareString(null,arrImage));
    			
    			arrResult = (ArrayList<ImageIcon>) oldarrResult.clone();
    			arrResult = getArrayResultList(arrResult);
    			arrResultValidInvalid = checkGroupsValidOrNot(getDeclareString(arrResult,null));
    			invalid = false;
    			clickedNo = 0;
    			tempClickedCardPosition = -1;
    		}
    		
    		
    		// Prompts to adjust or declare appear only to players other than the knocker or gin
    		// player, with status 2, no winner and no result. The gin player is told to wait
    		// instead.
    		if(_winnerPos<0 && ((isKnocked &&  _pos != _knockingPlyrId) || (isGin && _pos != _validDeclPlyID)) && status == 2 
    				&& ((allRoundResultStr == null || allRoundResultStr.isEmpty()))) {
    			g.setColor(Color.WHITE);
    			if (isKnocked && _knockingPlyrName != null && !_knockingPlyrName.isEmpty() && _pos != _knockingPlyrId) {
    				g.setFont(new Font("Arial", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 17 : 14));
    				g.drawString(_knockingPlyrName+" has knocked.Please adjust your cards.",(int)(300.0*maxWidth),(int)(295.0*maxHeight));
    			}else if(isGin && _validDeclarePlayer != null && !_validDeclarePlayer.isEmpty() && _pos != _validDeclPlyID) {
    				g.setFont(new Font("Arial", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 17 : 14));
    				g.drawString(_validDeclarePlayer+" has made Gin.Please group your cards and Declare.",(int)(300.0*maxWidth),(int)(295.0*maxHeight));
				}    			
    		}else if (isGin && _pos == _validDeclPlyID && ((allRoundResultStr == null || allRoundResultStr.isEmpty()))) {
    			g.setColor(Color.WHITE);
    			g.setFont(new Font("Arial", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 17 : 14));
    			g.drawString("Wait for others to Declare",(int)(300.0*maxWidth),(int)(295.0*maxHeight));
			}
    		
    		if(isMultiSelect){
    			g.setColor(Color.WHITE);
    			g.setFont(new Font("Arial", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 18 : 14));
    			g.drawString("Please select a group first",(int)(427.0*maxWidth),(int)(284.0*maxHeight));
    		}
    		
    		// While the round is open, the own-timer highlight blinks: it is drawn for counter
    		// values 0 to 24 of a 40-frame cycle, so 25 frames on and 15 off.
    		if (_winnerPos<0 && ((allRoundResultStr == null || allRoundResultStr.isEmpty()) || currentRoundResult == null 
                    || currentRoundResult.isEmpty())) {
            	if(_pos != -1){   
            		if(counterRollOver < 25) {
            			highlighter.paintIcon(c, g, (int)((_timerPos[tempPlayerSeq[_pos]][0]+40)*maxWidth), (int)(_timerPos[tempPlayerSeq[_pos]][1]*maxHeight));
            		}
            		counterRollOver++;
            		if (counterRollOver >= 40) {
                        counterRollOver = 0;
                    }
            	}             	
    		}else {
    			// Result view: multi-select is cancelled, and a '^' in the all-round string passes
    			// its second field to paintRoundResult along with the current round's result.
    			isMultiSelect = false;
                g.setColor(Color.YELLOW);
                resultWindow.paintIcon(c, g,(int)(258.0*maxWidth) , (int)(136.0*maxHeight));          
                g.setColor(Color.BLUE);
                g.drawString("Round Winner: "+ roundWinnerPlayer, (int)(440.0*maxWidth), (int)(225.0*maxHeight));
                if (allRoundResultStr != null && !allRoundResultStr.isEmpty()){
                	String[] finalResult;
                	if(allRoundResultStr.contains("^")) {
                		finalResult = allRoundResultStr.split("\\^");
                		paintRoundResult(currentRoundResult, finalResult[1],c,g); 
                	} else {
                		paintRoundResult(currentRoundResult, null,c,g); 
                	} 
                }
                if (isPtsDouble) {
                	g.drawString("Spades(*2)", (int)(600.0*maxWidth), (int)(278.0*maxHeight));
                }
                // End-of-game animation: counterImgIndex counts frames and keeps growing, so after
                // it passes 25 winnerImgIndex advances every frame. At 40 the game resets, for
                // about 65 frames in all, and winnerImg needs at least 40 images.
                if(_winnerPos != -1) {
                	isWinnerImgDone=false;
    	    		if(_winnerPos==_pos){
    	    			winnerImg[winnerImgIndex].paintIcon(c, g, (int)(900.0*maxWidth), (int)(460.0*maxHeight));
                        counterImgIndex++;
                        if (counterImgIndex > 25) {
                            winnerImgIndex++;
                            if(winnerImgIndex >= 40){
                            	isWinnerImgDone = true;
                            	winnerImgIndex = 0;
                            	// initGame runs before the static player lists and the card string
                            	// are cleared. _winnerPos is set to -1 last, which stops this
                            	// branch on later frames.
                            	initGame();                            	
                            	players_name.clear();
                                players_status.clear();
                                playingCards = "";
                                counterImgIndex = 0;
                                gameNo ++;
                                _winnerPos = -1;
                            }
                        }  	              
    	    		}else {          	
    	    			gameOverImg.paintIcon(c, g, (int)(900.0*maxWidth), (int)(460.0*maxHeight));
                        counterImgIndex++;
                        if (counterImgIndex > 25) {
                            winnerImgIndex++;
                            if(winnerImgIndex >= 40){
                            	isWinnerImgDone = true;
                            	winnerImgIndex = 0;
                            	initGame();                        	
                            	players_name.clear();
                                players_status.clear();
                                playingCards = "";
                                counterImgIndex = 0;
                                gameNo ++;
                                _winnerPos = -1;
                            }
                        }
    	    		}
                }
    		}
    		
    		g.setColor(Color.BLACK);
        	g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 10 : 10));
        	
        	if (openScoreBoard) {
        		// Score rows are 11 units apart. Two to six scores are listed in full and numbered
        		// 1..n; seven or more use a six-row window from tempMsgCount; a single score uses
        		// roundNo as its label. Row j = 3 lands at base + 33.
        		for(int i = 0;i<6;i++){
        			if(totalPts[i] != null && !totalPts[i].isEmpty()){
        				if(totalPts[i].size()>1 && totalPts[i].size() < 7){
                			for(int j = 0;j<totalPts[i].size();j++){
                				g.drawString((j+1)+"", (int)(903.0*maxWidth), (int)((_playerScore[0][1]+(j*11))*maxHeight));
                    			g.drawString((totalPts[i].get(j))+"", (int)((_playerScore[i][0])*maxWidth), (int)((_playerScore[i][1]+(j*11))*maxHeight));
                    		}
                		}else if (totalPts[i].size() >= 7) {
                			int l = 0;
                			for(int j = tempMsgCount;j < (6+tempMsgCount);j++){
                				g.drawString((j+1)+"", (int)(903.0*maxWidth), (int)((_playerScore[0][1]+(l*11))*maxHeight));
                    			g.drawString((totalPts[i].get(j))+"", (int)(_playerScore[i][0]*maxWidth), (int)((_playerScore[i][1]+(l*11))*maxHeight));
                    			l++;
                    		}
                		}else {
                			g.drawString((totalPts[i].get(0))+"", (int)((_playerScore[i][0])*maxWidth), (int)(_playerScore[i][1]*maxHeight));
                			g.drawString(roundNo+"", (int)(903.0*maxWidth), (int)(_playerScore[0][1]*maxHeight));
                		}  
        			}            		
        		}  
        	}    	
        	
    		g.setColor(Color.WHITE);
    		g.setFont(new Font("Arial", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 18 : 14));
    		// The local player's chips and name are always read from players[0].
    		g.drawString(players[0].getPlayerChips()+"" ,(int)(900.0*maxWidth) , (int)(100.0*maxHeight));
    		g.drawString(players[0].getPlayerName()+"" ,(int)(900.0*maxWidth) , (int)(45.0*maxHeight));
    		
    		// When playChooseCardSound is 2 and it is this client's move, the discard reminder
    		// sound replays every seven seconds, and its timestamp resets on each play.
    		if (playChooseCardSound > 0 && _pos == _nextMovePos) {
    			long t1 = System.currentTimeMillis() - playChooseCardSoundTime;
    			if (t1 >= 7000 && playChooseCardSound == 2) {
    				owner.tryPlayEffect(SoundManager.rummyplsdiscard);
    				playChooseCardSoundTime = System.currentTimeMillis();
    			}
    		}		            
		}
		
		// The 50 ms sleep plus the repaint request below drive the whole animation loop. Removing
		// either would change the timing of every frame-counted animation, or stop the frames from
		// repeating.
		try {
			Thread.currentThread().sleep(50);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		
		owner.repaint();
	}

	public void paintTimer(JComponent c, Graphics g) {

		/******************************************* For Timer **********************************************************/
		Graphics2D timergd = (Graphics2D) g;
		timergd
				.addRenderingHints(new RenderingHints(
						RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON));
		float alpha = 0.7F;
		timergd.setColor(Color.WHITE);

		int type = AlphaComposite.SRC_OVER;
		// With counterMovesVal 30 the thresholds are 15 and (int)7.5 = 7, so 16 or more is green,
		// 8 to 15 is yellow and 7 or less is red.
		if (_counterMoves > (int) (0.5 * counterMovesVal) && _counterMoves != 0) {
			timergd.setColor(Color.GREEN);

			alpha = 0.9F;
		}
		else if (_counterMoves > (int) (0.25 * counterMovesVal) && _counterMoves != 0) {
			timergd.setColor(Color.YELLOW);

			alpha = 0.9F;
		}
		else {
			timergd.setColor(Color.RED);

			alpha = 0.9F;
		}

		AlphaComposite rule = AlphaComposite.getInstance(type, alpha);
		timergd.setComposite(rule);
		// The sweep runs counter-clockwise from twelve o'clock, e.g. 20 * 360 / 30 = 240 degrees.
		int angle = _counterMoves * 360 / counterMovesVal;

		if (_nextMovePos >= 0 && _nextMovePos != 111 && _nextMovePos != 333) {

			if (_counterMoves > 0) {
				// _pos picks the seat mapping for this viewer, and the mapping picks the screen
				// slot for the seat whose turn it is.
				int tempPlayerSeq[] = _arrPlayerPos[_pos];
				imgTimer.paintIcon(c, g,
						(int) (_timerPos[tempPlayerSeq[_nextMovePos]][0] * maxWidth),
						(int) (_timerPos[tempPlayerSeq[_nextMovePos]][1] * maxHeight));
				// The width and height both use maxWidth, so the arc stays circular when the two
				// scales differ.
				timergd.fillArc((int) (_timerPos[tempPlayerSeq[_nextMovePos]][0] * maxWidth),
						(int) (_timerPos[tempPlayerSeq[_nextMovePos]][1] * maxHeight),
						(int) (35.0 * maxWidth), (int) (35.0 * maxWidth), 90, angle);

				// Uses 10 point text on screens wider than 1023 pixels and 12 point otherwise.
				g.setFont(new Font("Arial", Font.BOLD, (ClientRoom.screenSize.width > 1023) ? 10 : 12));
				if(_counterMoves > -1){
					g.drawString("Time Left:" + _counterMoves,
							(int) (_timerPos[tempPlayerSeq[_nextMovePos]][0] * maxWidth),
							(int) ((_timerPos[tempPlayerSeq[_nextMovePos]][1] + 40) * maxHeight));
				}
			}
			else if(_counterTimeBank > 0){
				// This branch runs only when _counterMoves is 0 or below, so the guard on the text
				// below lets it draw only when _counterMoves is exactly 0.
				int tempPlayerSeq[] = _arrPlayerPos[_pos];
				imgTimer.paintIcon(c, g,
						(int) (_timerPos[tempPlayerSeq[_nextMovePos]][0] * maxWidth),
						(int) (_timerPos[tempPlayerSeq[_nextMovePos]][1] * maxHeight));
				timergd.fillArc((int) (_timerPos[tempPlayerSeq[_nextMovePos]][0] * maxWidth),
						(int) (_timerPos[tempPlayerSeq[_nextMovePos]][1] * maxHeight),
						(int) (35.0 * maxWidth), (int) (35.0 * maxWidth), 90, angle);

				g.setFont(new Font("Arial", Font.BOLD, (ClientRoom.screenSize.width > 1023) ? 10 : 12));
				if(_counterMoves > -1){
					g.drawString("Time Bank:" + _counterTimeBank,
							(int) (_timerPos[tempPlayerSeq[_nextMovePos]][0] * maxWidth),
							(int) ((_timerPos[tempPlayerSeq[_nextMovePos]][1] + 40) * maxHeight));
				}
			}
		}

		// Restores full opacity so later painting on the same Graphics is not translucent.
		rule = AlphaComposite.getInstance(type, 1);
		timergd.setComposite(rule);

	}

	public void paintDeclareTimer(JComponent c, Graphics g,int playerID){

		/******************************************* For Timer **********************************************************/
		Graphics2D timergd = (Graphics2D) g;
		timergd
				.addRenderingHints(new RenderingHints(
						RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON));
		float alpha = 0.7F;
		timergd.setColor(Color.WHITE);

		int type = AlphaComposite.SRC_OVER;
		if (_counterMoves > (int) (0.5 * counterMovesVal) && _counterMoves != 0) {
			timergd.setColor(Color.GREEN);

			alpha = 0.9F;
		}
		else if (_counterMoves > (int) (0.25 * counterMovesVal) && _counterMoves != 0) {
			timergd.setColor(Color.YELLOW);

			alpha = 0.9F;
		}
		else {
			timergd.setColor(Color.RED);

			alpha = 0.9F;
		}

		AlphaComposite rule = AlphaComposite.getInstance(type, alpha);
		timergd.setComposite(rule);
		// The colour uses the move-time thresholds, while the angle uses the declare time, e.g. 10
		// * 360 / 15 = 240 degrees.
		int angle = _counterMoves * 360 / declareCounterMovesVal;
		// When the count is exactly zero, no arcs are drawn.
		if (_counterMoves != 0) {
			int pos, observer_status;
			String playerDets[] = null;
			if (_playerCount > 0) {

				for (int j = 0; j < _playerCount; j++) {
					g.setFont(new Font("Verdana", Font.BOLD, (ClientRoom.screenSize.width > 1023) ? 12 : 10));
					// Each entry is colon separated, with field 0 the seat and field 2 the status;
					// a non-numeric field throws NumberFormatException.
					playerDets = _playerDetails[j].split("\\:");
					pos = Integer.parseInt(playerDets[0]);
					observer_status = Integer.parseInt(playerDets[2]);
					if(pos  != _lastMovePos && observer_status==2){
						int tempPlayerSeq[] = _arrPlayerPos[_pos == -1 ? 0 : _pos];
						imgTimer.paintIcon(c, g,(int) (_timerPos[tempPlayerSeq[pos]][0] * maxWidth),
								(int) (_timerPos[tempPlayerSeq[pos]][1] * maxHeight));
						timergd.fillArc((int) (_timerPos[tempPlayerSeq[pos]][0] * maxWidth),
								(int) (_timerPos[tempPlayerSeq[pos]][1] * maxHeight),
								(int) (35.0 * maxWidth), (int) (35.0 * maxWidth), 90, angle);

						g.setFont(new Font("Arial", Font.BOLD, (ClientRoom.screenSize.width > 1023) ? 10 : 12));
						// The seat equal to playerID still gets the arc but no text.
						if(pos != playerID && _counterMoves > -1)
							g.drawString("Time Left:" + _counterMoves,
									(int) (_timerPos[tempPlayerSeq[pos]][0] * maxWidth),
									(int) ((_timerPos[tempPlayerSeq[pos]][1] + 40) * maxHeight));
					}
				}
			}
		}

		rule = AlphaComposite.getInstance(type, 1);
		timergd.setComposite(rule);
		if(!isCommiteDeclare){
			// This fires only while _declareString still holds its initial "test" value, no round
			// result is stored and the count has run out.
			if (((isKnocked && _knockingPlyrId != _pos && status==2) || (isGin && _pos != _validDeclPlyID)) && (allRoundResultStr == null || allRoundResultStr.isEmpty()) &&(_counterMoves <= 0) &&( _declareString.compareToIgnoreCase("test")== 0 )){
				// If the cleaned list is empty, _declareString keeps "test" but the automatic move
				// still runs.
				arrImage = getCleanedList(arrImage);
				if(arrImage.size() > 0)
					_declareString = getDeclareString(arrResult,arrImage);
				_selectedMove = 32;//player did not declare.
				doSelectedAction();
			}
		}
	}

	public void mouseMoved(int mouseX, int mouseY) {
		// These are cleared on every move so a highlight never outlives the pointer leaving its
		// region.
		mouseoverVPOption = -1;
		owner.setCursor(null);

		Rectangle r = null;

		selectedMouseHover = -1;

		if (!_tableOpen) {

			// Only the first ten of the thirteen icon slots are tested, and break keeps the first
			// hit.
			for (int i = 0; i < 10; i++) {
				r = new Rectangle((int) (_tablesIconPos[i][0] * maxWidth),
						(int) (_tablesIconPos[i][1] * maxHeight),
						(int) (101.0 * maxWidth),
						(int) (32.0 * maxHeight));		

				if (r.getBounds().contains(mouseX, mouseY)) {
					selectedMouseHover = i;
					break;
				}
			}

		}
		else {

			if (_isPlayer == 1) {
				r = new Rectangle((int) (10.0 * maxWidth),
						(int) (260.0 * maxHeight),
						(int) (80.0 * maxHeight),
						(int) (45.0 * maxHeight));

				if (r.getBounds().contains(mouseX, mouseY)) {
					mouseoverVPOption = 108;
				}

				// This region overlaps the previous one, and because it is tested second, 104 wins
				// where both contain the point.
				r = new Rectangle((int) (10.0 * maxWidth),
						(int) (300.0 * maxHeight),
						(int) (80.0 * maxHeight),
						(int) (45.0 * maxHeight));

				if (r.getBounds().contains(mouseX, mouseY)) {
					mouseoverVPOption = 104;
				}
			}
			else {
				r = new Rectangle((int) (23.0 * maxWidth),
						(int) (482.0 * maxHeight),
						(int) (50.0 * maxHeight),
						(int) (30.0 * maxHeight));

				if (r.getBounds().contains(mouseX, mouseY)) {
					mouseoverVPOption = 107;
				}

			}
		}
		// Repaints on every move so highlight changes show at once.
		owner.repaint();
	}

	public void mousePressed(MouseEvent e) {

		// The flag is set here and never cleared in this method.
		if (e.isPopupTrigger()) {
			isPopUp = true;

		}
	}
	

	@Override
	public void mouseClicked(int mouseX, int mouseY) {
		// Hover highlight is dropped on any click so the next repaint does not show a stale
		// option.
		mouseoverVPOption = -1;
		Rectangle r;
		int counter=0;
		
		System.out.println("x : " + mouseX / maxWidth + ", y : " + mouseY
				/ maxHeight);
		System.out.println("arrimage size : " + arrImage.size() + 
				 ", table open : " + _tableOpen + " , showtag : " + showTag + " , iscardss : " + isCardsShown +
				 " , makereg : " + makeCardsRegUnclickable + " , flaghchips : " + flagChipsUpdate + " , flagresp : " + flagResponseAwaited +
				 " , kick out : " + flagPlayerKickedOut + " , Multiselect value : " + isMultiSelect + " , click no: " + clickedNo + " , handcard extra value: " + handcardextra + " , handcard value: " + handcards +
				 " , groups value : " + groupsFull + " , multi select card values are : " + arrMultiSelectedCardPosition);
		
		// The card name tooltip is hidden on every click, whatever region is hit.
		JcardName.setVisible(false);
		
		r = null;

		// While the scoreboard is open, its close box and its up and down arrows are checked
		// first. These do not return, so the same click still goes through the checks below.
		if(openScoreBoard){

			r = new Rectangle((int) (975 * maxWidth), (int) (460 * maxHeight), (int) (15 * maxWidth), (int) (15 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY))
				openScoreBoard = false;				

			r = new Rectangle((int) (980 * maxWidth), (int) (477 * maxHeight), (int) (10 * maxWidth), (int) (10 * maxHeight));			
			// Scrolling works only when there are more than six score rows. Up stops at 0.
			if (r.getBounds().contains(mouseX, mouseY) && totalPts[0].size() > 6){

				if(tempMsgCount > 0)
					tempMsgCount--;

				System.out.println("Upppppppppppppppppppp tempMsgCount : "	+ tempMsgCount);
			}						
				
			r = new Rectangle((int) (980 * maxWidth), (int) (548 * maxHeight), (int) (10* maxWidth), (int) (10 * maxHeight));			
			if (r.getBounds().contains(mouseX, mouseY) && totalPts[0].size() > 6){

				tempMsgCount++;
				
				// The window is clamped to the last six rows. With 10 rows and tempMsgCount going
				// from 4 to 5, 5+6 exceeds 10, so it is set back to 4.
				if((tempMsgCount + 6) > totalPts[0].size())
					tempMsgCount = totalPts[0].size() - 6;
				
					System.out.println("Downnnnnnnnnnnnnnnnnnnnnn tempMsgCount : "	+ tempMsgCount);
			}	
			
		}//END score board													
		
			// This link opens the card-selection window and ends the click before any other region
			// is tested.
			r = new Rectangle((int) (350 * maxWidth), (int) (264 * maxHeight), (int) (80 * maxWidth), (int) (10 * maxHeight));
												
				if (r.getBounds().contains(mouseX, mouseY)) {
						this.selCard = new SelectCards(owner.clientRoom,skin);						
						return;
				}

				// All hand and pile handling is skipped while a server response or chip refresh is
				// pending, after a kick-out, once a winner position is set, or while registration
				// cards are unclickable.
				if (!flagChipsUpdate && !flagResponseAwaited	&& !flagPlayerKickedOut && _winnerPos == -1 && !makeCardsRegUnclickable) {

					// No move is chosen yet. A later branch must set _selectedMove for the final
					// doSelectedAction call to run.
					_selectedMove = -1;
					
					// Hand clicks count only once the cards are shown (state 2) and the tag is
					// displayed.
					if(isCardsShown == 2 && showTag){
					
					 r = new Rectangle((int) (185 * maxWidth), (int) (340 * maxHeight), (int) (900 * maxWidth), (int)((340 + cardHeight) * maxHeight));
		
					 r = new Rectangle((int) (185 * maxWidth), (int) (300 * maxHeight), (int) (900 * maxWidth), (int) (64 * maxHeight));
					
					// The hand strip spans layout x 185 to 1085 and y 300 to 364.
					if (r != null && r.getBounds().contains(mouseX, mouseY)) { 	// CLICK ON ANY OF THE USER's CARDS 
																		//TO SELECT OR DESELECT
						
							clickedNo ++;															//click no increased on every click
							
							// getPosition maps the layout point to a slot, and the hand index is
							// that slot minus 4. For example, a slot of 7 gives hand index 3.
							int cardPosVal = getPosition(mouseX / maxWidth, mouseY / maxHeight);
							cardPosition = cardPosVal - 4;			
							System.out.println("Position------------------------------------------------------>>>  "	+ cardPosition);
							// A click beside the last card, or left of the first, cancels the
							// pending selection.
							if ((cardPosition > arrImage.size() - 1) || (cardPosition < 0)) {
								clickedNo = 0;
								return;
							}
							
							// Returns -1 for a blank group marker, which can never be selected.
							int cardNo = getSingleCardNoFromCardPositionInArray(arrImage, cardPosition);
							
							if (isMultiSelect)								//if multicard selection activated
							{
								if(cardNo==-1)
								{
									clickedNo = 0;
								}
								else
								{

									// Boxing to Integer makes remove(Object) run, so the position
									// value is removed rather than the element at that index.
									if (arrMultiSelectedCardPosition.contains(cardPosition))
										arrMultiSelectedCardPosition.remove(new Integer(cardPosition));
									else arrMultiSelectedCardPosition.add(cardPosition);
								
									if (arrMulti.contains(cardPosition))
										arrMulti.remove(new Integer(cardPosition));
									else arrMulti.add(cardPosition);
								
								}
								
								for(int k = 0; k < arrMultiSelectedCardPosition.size(); k++) {									
									
								// The card name is taken from the icon string: the text after the
								// last slash, cut at the first dot. For example,
								// "images/RummyOklahomaGin2/cards/8C.png" gives "8C".
								multitempCard = arrImage.get(cardPosition);
								String multemp = multitempCard.toString();
								String [] mulCard1 = multemp.split("\\/");									
								String [] mulCard2 = mulCard1[mulCard1.length - 1].split("\\.");									
									multiSelectedCard = mulCard2[0];
									System.out.println("multi select card is ================================================== : "	+ multiSelectedCard);
								}
								
								clickedNo=0;
							}
							else
							{
								
								// A first click records the card image and name. A second click on
								// another position moves that card there.
								if (clickedNo == 1)				// if it's the first click register position and icon
								{									
									tempCard = arrImage.get(cardPosition);		
									String selCard = tempCard.toString();
									String [] selCard1 = selCard.split("\\/");									
									String [] selCard2 = selCard1[selCard1.length - 1].split("\\.");
									selectedCard = selCard2[0];
									System.out.println("single selected card is ******************************* : " + selectedCard);
									System.out.println("****** cardNo:" + cardNo);
									
									// On a blank marker, the click count is reset and the stored
									// position keeps its previous value.
									if(cardNo==-1) // Check if it's a blank card
									{
										clickedNo = 0; 
									}
									else
										tempClickedCardPosition = (byte) cardPosition;
									
									// CALCULATES THE DEAD WOOD AFTER DISCARDING CARD AFTER KNOCK OR GIN
									if (handcardextra || isKnocked ) { 							
										
										String cardName = getSingleCardNameFromCardPositionInArray(arrImage,	tempClickedCardPosition);		
					                    Card card = new Card(cardName);
										// A rank of 11 is counted as 1, so for dead wood that card
										// is worth 1.
										int tempCard = card.getHighBJRank();

										if(tempCard == 11)
											tempCard = 1;
										
										int cardStrIndex = -1;
										
										 int totalMeldVal = 0;
										 int leftMeldVal = 0;
										
										 int tempCheck = 0;
										 String selectMeld = null;
										 
										ImageIcon addCardMeld = arrImage.get(tempClickedCardPosition);
										
										int indexMeld = 0;
									
										// Counts blank markers before the selected card to find
										// its group index. In [AS, 2S, --, 7H, --, KD], clicking
										// KD stops with indexMeld 2.
										for (int i8 = 0; i8 < arrImage.size(); i8++) {
											
											System.out.println("card string name : " + arrImage.get(i8));
											
											if (arrImage.get(i8).toString().contains("--")) // Skips all the blank position elements
					                        {      	
												indexMeld= indexMeld + 1;
					                           	System.out.println("blank card found>>>>>>>>>>>>>>>>>> : " + indexMeld);	
					                           	continue; 
					                      }
											
											if(arrImage.get(i8).equals(addCardMeld)){
												
												int cardIndex = indexMeld;												
												System.out.println("index valuE &&&&&&&&&&&&&&&&&&&&&&&&&&  : " + cardIndex + " , addCardMeld : " + addCardMeld);
												
												break;
											}
										}
									
										int tempVal = arrValidInvalid[indexMeld];
										
										// The card sits in a group with a code other than 0 or 1.
										// The group is rebuilt without the card, and the rest is
										// added to dead wood if it no longer forms a meld.
										if(tempVal != 0 && tempVal != 1){
											
											// rebuild the meld holding the card without it and count its rest as dead wood
											String cardString = getDeclareString(null, arrImage);
											
											// Without this strip, a leading "|" would make the
											// first split element empty and shift every group by
											// one.
											cardString = cardString.startsWith("|") ? cardString.substring(1) : cardString;
											
											// The declare string separates groups with "|" and the
											// cards inside a group with "`".
											String [] cardValues = cardString.split("\\|");
											
											for (int i8 = 0; i8 < cardValues.length; i8++) {
												
												selectMeld = cardValues[i8];
												
												System.out.println("meld values are of " + i8 + "......: " + selectMeld);
												
												if(cardValues[i8].contains(selectedCard)){
													
													cardStrIndex = i8;
													System.out.println("value of index is ---------------------->>>> " + cardStrIndex);
													break;
												}
											}
											
											String [] getMeld = selectMeld.split("`");
											String newMeld = "";
											
											for(int m = 0; m < getMeld.length; m++){
												
												System.out.println("after SPLITTTTTTTTTTTTTTTTTTTTTTTTTTTTT : " + getMeld[m]);
												
												if(!getMeld[m].equals(selectedCard)){
													
													newMeld = newMeld + getMeld[m] + "`";
													
													System.out.println("newwwwwwwwwwww meld of " + m + " is : " + newMeld);
													
													// Validity is rechecked each time a card is
													// appended. tempCheck ends with the code for the
													// whole group minus the selected card.
													int [] newMeldValid = checkGroupsValidOrNot(newMeld);
													
													for (int i8 = 0; i8 < newMeldValid.length; i8++)
														System.out.println("valid invaliDDDDDDDDDDDDDDDDDDD : " + newMeldValid[i8]);
													
													tempCheck = newMeldValid[0];
													
													Card cardsStr = new Card(getMeld[m]);
													int tempMeld = cardsStr.getHighBJRank();
													
													if(tempMeld == 11)
														tempMeld = 1;
													
													// Sums the values of the cards left in the group.
													// For example, with 7H`8H`9H and 9H selected, the
													// total is 7 plus 8, which is 15.
													totalMeldVal += tempMeld;
													
													System.out.println(" temp meld is ............................... " + totalMeldVal);
												}
												else{
													getMeld[m] = "";
													System.out.println("enetrrRRRRRRRRRRRRRRRRRRRRRRR : " + getMeld[m]);
												}
											}
											
											// The remaining cards count as dead wood only when
											// they no longer score as a meld (code 0 or 1).
											if(tempCheck == 0 || tempCheck == 1){
												
												arrImageDeadWoodCount = arrImageDeadWoodCount + totalMeldVal;
												
												System.out.println("mouse clicKKKKKKKKKKKKKKKKKKKKK deadwood copy : " + arrImageDeadWoodCount);
											}
										}
										else{
											
											// The selected card is in a group that is not a meld,
											// so its own value leaves the dead-wood total.
											arrImageDeadWoodCount = arrImageDeadWoodCount - tempCard;
										
											String [] tempArray = new String[arrImage.size()];
																			
											// tempCardStr holds the groups as "|"-separated text,
											// and indexMeld picks the selected card's group from
											// it.
											String[] temp = tempCardStr.split("\\|");
											 
											for (int i8 = 0; i8 < temp.length; i8++) {									
												tempArray[i8] = temp[i8];								
												System.out.println("8888888888888888888 i : " + i8 + " , tempArray[i] : " + tempArray[i8]);
											}
											
											String str = tempArray[indexMeld];
																					
											String [] str1 = tempArray[indexMeld].split("\\`");
									
										// Sized one smaller than the group, so the selected card
										// must appear exactly once in it.
										String [] str2 = new String[str1.length - 1];
										String str3 = "";
																	
										int val = 0;
										int val1 = 0;
										
										int index = 0;
										
										for(int j = 0; j < str1.length; j++){
											
											if(!str1[j].equals(selectedCard)){
												
												str2[index++] = str1[j];
												
												str3 = str1[j];
												
												Card card1 = new Card(str3);					
												val = card1.getHighBJRank();
												
												if(val == 11)
													val = 1;
												
												val1 += val;				
												
												System.out.println("string =========== " + str3 + " , val : " + val + " , val1 : " + val1 + " , str2 : " + str2);
												
											}							
										}									
																						
										CheckPureRuns(str2); //checks if meld is perfect 						
										CheckIfSets(str2); // checks if meld is perfect
										
										System.out.println("CheckIfSets(str2) : " + CheckIfSets(str2) + " , CheckPureRuns(str2) : " + CheckPureRuns(str2) + 
												" , CheckImPureRuns(str2) : " + CheckImPureRuns(str2));
										
										// If the cards left after removal form a pure run or a
										// set, their sum also leaves dead wood. For example,
										// 4S`5S`6S`KD with KD selected removes 15 more.
										if(CheckPureRuns(str2)  || 	CheckIfSets(str2) )
											arrImageDeadWoodCount = arrImageDeadWoodCount - val1;										
										               
										System.out.println("clickkkk  1111111111 deadwood : " + arrImageDeadWoodCount);							
									}
									}
								} 
								
								else if (clickedNo == 2)            //if it's the second click do the following operations *****VERY
																	//IMPORTANT****
								{
									
									// The stored position may be stale if the hand shrank since
									// the first click. In that case the move is cancelled.
									if(tempClickedCardPosition > (arrImage.size() - 1)){
										clickedNo=0;
										return;
									}
									
									// Moves the card. The byte index widens to int, so removal is
									// by index. From position 2 to position 5, the list shifts
									// left before the insert at 5.
									arrImage.remove(tempClickedCardPosition);

									arrImage.add(cardPosition,tempCard);

									// Removes stray blanks after the rearrangement, so that group
									// indexes stay in line with arrValidInvalid.
									arrImage=getCleanedList(arrImage);

									
									tempCard = null;
			
									clickedNo = 0;
								}
							}
						}
			}// END card click
				
				// In the lobby view, a click on one of the first ten valid table rows opens that
				// table as a viewer.
				if (!_tableOpen) {
					for (int i = 0; i < 10; i++) {
						r = new Rectangle((int) (_tablesIconPos[i][0] * maxWidth), (int) (_tablesIconPos[i][1] * maxHeight), (int) (101 * maxWidth),
								(int) (32 * maxHeight));
						if (r.getBounds().contains(mouseX, mouseY) && _tablesInfo[i]._valid) {
							_selectedMove = 0;
							// Table details and seat usage are reloaded only when a different
							// table is chosen. Reopening the same table keeps the earlier state.
							if (i != _tid) {
								_tid = i;
								currentCountPlayers = _tablesInfo[i].getCountCurrentPlayers();
								maxNoPlayers = _tablesInfo[i].getMaxPlayers();
								playerDet=_tablesInfo[i].getDetailsCurrentPlayers();
								
								// When the player count equals the maximum, the table is marked
								// full.
								if(currentCountPlayers == maxNoPlayers)
									tableFull = true;
							  	if(playerDet != null){
							  		// Player details hold one entry per player separated by "|",
							  		// with fields separated by "`". The third field is the seat
							  		// position.
							  		String[] str = playerDet.split("\\|");
							  		for(int k=0;k<str.length;k++){
							  			String[] playerDetails = str[k].split("\\`");
										for (int j = 0; j < playerDetails.length; j++) {
											int player_pos = Integer.parseInt(playerDetails[2]);
											posUsed[player_pos] = true;
										}
							  		}
								}
								// Seat is reset because the player has not sat at the newly chosen
								// table.
								_pos = -1;
							}
							// A player value of 0 means watching; the stand-up and sit-in buttons
							// respond only when it is 1.
							_isPlayer = 0;
							selectedVPOption = 102;
							_tableOpen = true;
							msgSend.setVisible(true);
							chatMsgBox.setVisible(true);
							break;
						}
					}
				} else {

					// ===> CLICK ON GAME RULES
					r = new Rectangle((int) (935 * maxWidth), (int) (380 * maxHeight), (int) (50 * maxWidth), (int) (30 * maxHeight));
					
					if (r.getBounds().contains(mouseX, mouseY)) {
						new GameRules(owner.clientRoom.lobbyFrame, strRules);
						return;
					}
					//END
					
					//===> CLICK ON VIEW HISTORY
					r = new Rectangle((int) (935 * maxWidth), (int) (415 * maxHeight), (int) (50 * maxWidth), (int) (30 * maxHeight));
					
					// Only one history window stays open; the old one is disposed before a new one
					// is built from gameHistString.
					if (r.getBounds().contains(mouseX, mouseY)) {
						if (gm != null)
							gm.dispose();
						gm = new GameHistory(owner.clientRoom, gameHistString);
					}
					//END
					
					//CLICK ON SHOW STATISTICS	 	
					
						r = new Rectangle((int) (935 * maxWidth), (int) (525 * maxHeight), (int) (60 * maxWidth), (int) (30 * maxHeight));
						if (r.getBounds().contains(mouseX, mouseY))									
							openScoreBoard = true;
				
					// END	
					
					// ===> CLICK ON STAND UP
					
					if (_isPlayer == 1) {
						// Standing up closes the table view, clears dealer, seat and player
						// positions to -1, and records the time for the lobby listing.
						r = new Rectangle((int) (10 * maxWidth), (int) (260 * maxHeight), (int) (50 * maxWidth),
								(int) (30 * maxHeight));
						if (r.getBounds().contains(mouseX, mouseY)) {
							_tableOpen = false;
							selectedVPOption = 110;
							_listEstTime = System.currentTimeMillis();
							SoundManager.stopAudio(SoundManager.rummyjointable);
							owner.tryPlayEffect(SoundManager.rummybacklobby);							
							_dealerPos = -1;	
							_pos = -1;
							_rummyPlyrPos=-1;
							msgSend.setVisible(false);
							chatMsgBox.setVisible(false);
						}
					}

					// END stand up

					//CLICK ON SIT IN
					if (_isPlayer == 1) {
						r = new Rectangle((int) (10 * maxWidth), (int) (300* maxHeight), (int) (50 * maxWidth),
								(int) (30 * maxHeight));
						if (r.getBounds().contains(mouseX, mouseY)) {

							// Sitting in requires chips at least equal to the table ante.
							// Otherwise a dialog is shown and no move is sent.
							if(players[0].getPlayerChips() >= _tablesInfo[_tid].getAnte()){
								// Game state is reset before move 128 and option 103 are queued,
								// and the player value becomes 2.
								initGame();
								_selectedMove = 128;
								_isPlayer = 2;
								selectedVPOption = 103;

								owner.tryPlayEffect(SoundManager.rummyjointable);
							}
							else {

								JOptionPane.showMessageDialog(null, "Don't have enough chips!!!!");																		
							}
						}
					} 
					// END sit in	
					
					//rummy buttons start 
					
					if(isCardsShown == 2 && showTag) {				
						
						// Discard is available only when holding the extra card, with either one
						// card clicked on your turn or exactly one card multi-selected.
						if((handcardextra && _pos == _nextMovePos && clickedNo == 1)||
								(( handcardextra && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1))){
						
							System.out.println("hand card: " + handcardextra + " , position : " + _pos + " , next move : " + _nextMovePos + " , click value : " + clickedNo + " , multiselect card : " + arrMultiSelectedCardPosition);
								
						//CLICK ON DISCARD BUTTON
						r = new Rectangle((int) (270 * maxWidth), (int) (525 * maxHeight), (int) (50 * maxWidth), (int) (30 * maxHeight));
						if (r.getBounds().contains(mouseX, mouseY)) {							
																		
							ImageIcon discardedImage ;
							
						// A single multi-selected card is used as the discard. Multi-select is
						// then closed so the selection is not reused.
						if(handcardextra && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1) {
							
							tempClickedCardPosition = (byte) Integer.parseInt(arrMultiSelectedCardPosition.get(0).toString());
						System.out.println("value of temp click card position is: ========================= " + tempClickedCardPosition);
							discardedImage = arrImage.get(tempClickedCardPosition);
							
							arrMultiSelectedCardPosition.clear();
							
							isMultiSelect = false;
						}
						else
							discardedImage = arrImage.get(tempClickedCardPosition);
							
						    String tempImg = discardedImage.toString();
						    
						    String[] tempImg2 = tempImg.split("\\/");
						    
						    String[] tempImg3 = tempImg2[tempImg2.length - 1].split("\\.");
						    
						    _rummySelPlyr = tempImg3[0];																						
						    
						System.out.println("card to be discarded is : ------------------------->>> " + tempImg3[0] + " and rummy value is : " + _rummySelPlyr);
			
						    // The card taken from the discard pile cannot go straight back (names
						    // are compared ignoring case). The move is cleared and the click ends.
						    if(flagCardFromDiscardPile && _rummySelPlyr.compareToIgnoreCase(cardNewlyAdded) == 0) {
						    	_rummySelPlyr = "-1";
						    	 JOptionPane.showMessageDialog(null, "You cannot discard card obtained from discard pile!!!");
						    	 return;
						    }
						    						    
									// The card leaves the hand now, and the state switches from
									// holding the extra card back to the normal hand before move 4
									// is queued.
									arrImage.remove(tempClickedCardPosition);									
									arrImage=getCleanedList(arrImage);									
									
									clickedNo = 0;
									
									handcardextra = false;								
								handcards = true;
								
								flagCardFromDiscardPile = false;
								cardNewlyAdded = null;
								playChooseCardSound = 0;
								playChooseCardSoundTime = -1;
								SoundManager.loopTest();
								SoundManager.stopAudio(SoundManager.rummychoosecard);
								SoundManager.stopAudio(SoundManager.rummyplsdiscard);
								owner.tryPlayEffect(SoundManager.rummycarddiscard);
								selectedVPOption = 104;				
								_selectedMove = 4;
								}
						}// END DISCARD	
																		
						r = new Rectangle((int) (450 * maxWidth), (int) (210 * maxHeight), (int) (40 * maxWidth),
						(int) (50 * maxHeight));
						
						// Pile click on your turn, before any knock or gin, with a normal hand.
						if (handcards && _pos == _nextMovePos && !isKnocked && !isGin && r.getBounds().contains(mouseX, mouseY)) {
						
							// While a first card is on offer, taking it sends move 1 with
							// selection "1" and marks the card as coming from the discard pile.
							if(imgFirstCard != null && _pos == _nextMovePos){
								System.out.println("Clicking first card");													
								_selectedMove = 1;								
								selectedVPOption = 104;													
								_rummySelPlyr = "1";
								clickedNo = 0;	
								flagCardFromDiscardPile = true;
							}
							else{
								System.out.println("Clicking discarded card");
							// Otherwise the discard pile top is taken as move 2 with "1", and the
							// discard restriction is armed through flagCardFromDiscardPile.
							_selectedMove = 2;
							playChooseCardSound = 0;
							playChooseCardSoundTime = -1;
							SoundManager.loopTest();
							SoundManager.stopAudio(SoundManager.rummychoosecard);
							SoundManager.stopAudio(SoundManager.rummyplsdiscard);
							owner.tryPlayEffect(SoundManager.rummydiscardcard);
							selectedVPOption = 104;				
							_rummySelPlyr = "1";
							clickedNo = 0;
							flagCardFromDiscardPile = true;
							cardNewlyAdded = null;
							arrImage=getCleanedList(arrImage);
							}
							
						} // end DISCARD CARD PILE AND FIRST CARD FROM STOCK (450 BUTTON)
						
						r = new Rectangle((int) (370 * maxWidth), (int) (210 * maxHeight), (int) (cardWidth * maxWidth),
								(int) (cardHeight * maxHeight));
						
						// Stock draw: allowed only when no first card is on offer and both seat
						// and turn positions are set. It queues move 2 with selection "0".
						if (handcards && _pos >= 0 && _nextMovePos >= 0 && _pos == _nextMovePos && imgFirstCard == null && !isKnocked && !isGin &&
								r.getBounds().contains(mouseX, mouseY)) {
							
							playChooseCardSound = 0;
							playChooseCardSoundTime = -1;
							SoundManager.loopTest();
							SoundManager.stopAudio(SoundManager.rummychoosecard);
							SoundManager.stopAudio(SoundManager.rummyplsdiscard);
							owner.tryPlayEffect(SoundManager.rummyfreshcard);
							selectedVPOption = 104;
							
							_selectedMove = 2;
							_rummySelPlyr = "0";
							clickedNo = 0;							
							flagCardFromDiscardPile = false;
							cardNewlyAdded = null;
							
						} // end CLICK FRESH CARD FROM STOCK
												
						// Once the hand has ten or more blank markers, multi-select, grouping and
						// meld placement stop responding.
						if(!groupsFull){	if (isSorted && !isMultiSelect ) {
																					
											r = new Rectangle((int) (160 * maxWidth), (int) (525 * maxHeight), 
													(int) (50 * maxWidth), (int) (30 * maxHeight));
										
											if (r.getBounds().contains(mouseX, mouseY)) {
												// Each activation starts with fresh lists, so
												// earlier selections are dropped.
												isMultiSelect = true;
												arrMultiSelectedCardPosition = new ArrayList();
												arrMultiSelectedImageIcon = new ArrayList();
												
												}
										}// END multiselect code
						
													
												// Code for sortable group functionality
												if (isSorted == true
												   && isMultiSelect == true
												   && arrMultiSelectedCardPosition.size() > 1
												   ) {
												
													r = new Rectangle((int) (210 * maxWidth), (int) (525 * maxHeight), 
															(int) (50 * maxWidth), (int) (30 * maxHeight));
																								
													if (r.getBounds().contains(mouseX, mouseY)) 
													{
														isMultiSelect = false;
														
														// Hand and selection are turned into card numbers.
														// Each selected number removes one matching entry
														// from the main list, which keeps blanks as -1.
														ArrayList intMainArrList = getCardNoFromImageIconList(arrImage,false);
														
														arrMultiSelectedImageIcon = getArrayImageIconFromSequenceNos(arrMultiSelectedCardPosition,arrImage);

														ArrayList intArrMultiSelect = getCardNoFromImageIconList(arrMultiSelectedImageIcon,false);
														
														for(int i=0;i<intArrMultiSelect.size();i++)
														{
															if(intMainArrList.contains(intArrMultiSelect.get(i)))
															{
																	intMainArrList.remove(intArrMultiSelect.get(i));

															}
														}
														
														arrImage.clear(); //[clears current imagearraylist]

														// The blank count is checked before the new group is
														// added. At ten or more blanks, further grouping is
														// closed off.
														int occurrences=Collections.frequency(intMainArrList,-1);
														if (occurrences>=10)
															groupsFull=true;														
														
														arrImage = convertIntArrayIntoImageIcon(intMainArrList);
														
														// The hand is rebuilt from the remaining numbers,
														// and the selected cards are added back as a new
														// group.
														arrImage = addNewGroup(arrImage,arrMultiSelectedImageIcon);

														arrMulti.clear();

													}										
												}// END SECOND CLICK ACTION
											
											// After a knock, a selected card can be moved from the
											// hand into one of the laid-down melds shown along the
											// top.
											if(isKnocked){ 
												System.out.println("========================= tempclick card : " + tempClickedCardPosition + " , position : " + _pos + " , next move : " + _nextMovePos + " , is multiselect : " + isMultiSelect);
												// Show meld code below
												if(((tempClickedCardPosition > -1) && 
														(_nextMovePos == 111)&& !isMultiSelect) || 
														(arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1)) 
												{				
													// Shallow copies of the hand and meld lists are
													// taken before the move changes them.
													oldarrImage = (ArrayList) arrImage.clone();													
													oldarrResult = (ArrayList) arrResult.clone();
													
													int _xIndexVal = -1;
													int _yIndexVal = -1;

													r = new Rectangle((int) (140 * maxWidth), (int) (100 * maxHeight),
															(int) (140 + 750 * maxWidth), (int) (145 * maxHeight));
													
													if (r.getBounds().contains(mouseX, mouseY)) {
														
														// Turns the layout x into a meld slot. For example,
														// x 250 gives (250-160)/30 = 3, so meldIndex2 is 2.
														int xCordVal = (int) (((mouseX / maxWidth - 160) / 30));
														int yCordVal = (int) (((mouseY / maxHeight - 140) / 45));

														
														int meldIndex2 = xCordVal - 1;
														
														System.out.println("oneeeeeeeeeeeeee meld index 2 value is: " + meldIndex2);
														
														_rummySelPlyr = "";

														// Without this guard, a stale selection past the end
														// of the hand would make the get below throw.
														if(tempClickedCardPosition >= arrImage.size() || meldIndex2 < 0 || meldIndex2 >= arrResult.size())
														{
															return;
														}
																											
														ImageIcon addCardMeld = arrImage.get(tempClickedCardPosition);
														
														String CardMeld = addCardMeld.toString();
				
														String [] CardMeld2 = CardMeld.split("\\/");
																					
														String [] CardMeld3 = CardMeld2[CardMeld2.length - 1].split("\\.");															
														
														System.out.println("card add to be added in meld is :--------------------------------------- " + CardMeld3[0]);
														
														int indexMeld = 0;
													
														for (int i8 = 0; i8 < arrImage.size(); i8++) {

															System.out.println("enter............................ >>>>>>>>>> " + arrImage.get(i8));
															
															if (arrImage.get(i8).toString().contains("--")) // Skips all the blank position elements
									                        {      										                          
																indexMeld++;
									                           	System.out.println("One Blank Card >>>>>>>>>>>>>>>>>>> : " + indexMeld);	
									                          	continue;
									                      }
															
															if(arrImage.get(i8).equals(addCardMeld)){
																
																int cardIndex = indexMeld;												
																System.out.println("CARDDDDDDDD index value %%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%% : " + cardIndex);
																break;
															}
														}
													
														int tempVal = arrValidInvalid[indexMeld];
														
														System.out.println("TEMP valuEEEEEEEEEEEEEEEEEEEEEEEEEEE : " + tempVal);
														
														// Cards from a group already coded 3, 4 or 5 are
														// refused. The codes are recomputed and the
														// selection is cleared.
														if(tempVal == 3 ||	tempVal == 4 || tempVal == 5){
														
														JOptionPane.showMessageDialog(null, "It is already a proper Meld.....No need to adjust.");
																												
														arrValidInvalid = checkGroupsValidOrNot(getDeclareString(null, arrImage));
						
														clickedNo = 0;
													}
														else {
														
														// The card leaves the hand and is inserted into
														// arrResult at the clicked index. The meld list is
														// then cleaned and the hand compacted.
														arrImage.remove(tempClickedCardPosition);
														
														ImageIcon cardMeld = arrResult.get(meldIndex2);																												

														String cardMeldstr = cardMeld.toString();
			
														String [] cardMeldstr2 = cardMeldstr.split("\\/");
																													
														String [] cardMeldstr3 = cardMeldstr2[cardMeldstr2.length - 1].split("\\.");
														
														System.out.println("upper clicked card value is :********************************* " + cardMeldstr3[0]);															
														
														newMeldVal = meldIndex2 + "'" + CardMeld3[0];														
														
														System.out.println("rummy sel player value :================================= " + newMeldVal);
														
														if (!newMeldVal.isEmpty()) {
															
															String[] newMeldString = newMeldVal.split("\\'");
															System.out.println("new meld string ............................. " + newMeldString[1]);
															arrResult.add(meldIndex2,Utils
																	.getIcon("images/RummyOklahomaGin2/cards/"
																			+ newMeldString[1] + ".png"));
															// The inserted card image is scaled to the card size
															// (30 by 45 layout units) times the screen factors.
															arrResult.get(meldIndex2).setImage(Scalr.resize(arrResult.get(meldIndex2), (int) (cardWidth * maxWidth), 
																	(int) (cardHeight * maxHeight), null));

														} 																								
														
														// The stored position is cleared so that the next
														// placement needs a new selection.
														tempClickedCardPosition = -1;
														selectedVPOption = 104;
														clickedNo = 0;
														tempVal = 0;
														validMeldCard = 1;
														arrResult = getArrayResultList(arrResult);
														
														arrImage=getCleanedList(arrImage);														
														}
													} 
												}
											}										
										} //END !groupsFull
							
									//Sort cards function
											
							if(!isSorted){										  												
									// Sort button, shown until the hand is first sorted. It
									// rebuilds the hand from card numbers in the order given by
									// makeSortedGroup.
									r = new Rectangle((int) (150 * maxWidth), (int) (525 * maxHeight), 
													(int) (50 * maxWidth), (int) (30 * maxHeight));
												
													if (r.getBounds().contains(mouseX, mouseY)) 																		
													{
														
														if(arrImage.size()>0)
														{

															isSorted=true;							

															ArrayList newArr= getCardNoFromImageIconList(arrImage,false);
															newArr = makeSortedGroup(newArr);
															arrImage.clear();
															for (int i=0;i<newArr.size(); i++)
															{
																String arrVal=newArr.get(i).toString();
																// Each number becomes a Card whose name selects the
																// image and becomes its description, so that name
																// extraction by string splitting works on sorted
																// cards.
																Card card = new Card(Integer.parseInt(arrVal));
																String strCard=card.toString();
																arrImage.add(i,imgCards[getIndexFromCardName(strCard)]);
																arrImage.get(i).setDescription(strCard);															
															}
														}																																

														clickedNo=0;
														isMultiSelect = false;
														// Any multi-selection refers to positions from
														// before the sort, so it is cleared.
														if(arrMultiSelectedCardPosition!=null)
														{
															arrMultiSelectedCardPosition.clear();
														}
																								
													}
													// This cleanup runs on every click while the hand is
													// unsorted, not only when the sort button is hit.
													arrImage=getCleanedList(arrImage);
													getDeclareString(arrImage, arrResult);
											}// END sort cards()

									// CLICK ON PASS
									if(imgFirstCard != null && _pos == _nextMovePos){
										
										r = new Rectangle((int) (10 * maxWidth), (int) (300 * maxHeight), (int) (84 * maxWidth),
												(int) (28 * maxHeight));
										if (r.getBounds().contains(mouseX, mouseY)){
											
											System.out.println("Clicking Pass");
											_selectedMove = 1;
											selectedVPOption = 104;												
											_rummySelPlyr = "0";
											clickedNo = 0;
											flagCardFromDiscardPile = false;											
										}
									}
	
									// DRAW OPTION DEFAULT SELECTION
									if (isDraw) {
										r = new Rectangle((int) (330* maxWidth), (int) (525 * maxHeight), (int) (50 * maxWidth), (int) (30 * maxHeight));
										if (r.getBounds().contains(mouseX, mouseY)) {
											System.out.println("Clicking Draw");
											_selectedMove = 256;
											selectedVPOption = 104;						
											_rummySelPlyr = "0";
											clickedNo = 0;
											flagCardFromDiscardPile = false;
											arrImage=getCleanedList(arrImage);
											_declareString = getDeclareString(arrImage, arrResult);
											
											
											isDraw = false;
										}
									}
	
																		
									// Knock: on your turn, once no first card is on offer, and
									// before anyone has knocked. It discards the first-clicked
									// card as move 16.
									if (imgFirstCard == null && _pos == _nextMovePos && !isKnocked && clickedNo == 1 && tempClickedCardPosition > -1 && arrImageDeadWoodCount <= knockVal) { // CLICK KNOCK ACTION

										r = new Rectangle((int)(710*maxWidth),(int) (525 * maxHeight),(int) (50*maxWidth), (int) (30 * maxHeight));																		
										
										if (r.getBounds().contains(mouseX, mouseY)) {												

										// Uses the card picked by an earlier first click in the
										// hand.
										ImageIcon discardedImage = arrImage.get(tempClickedCardPosition);
										
										String tempImg = discardedImage.toString();
								    
										String[] tempImg2 = tempImg.split("\\/");
									    
										String[] tempImg3 = tempImg2[tempImg2.length - 1].split("\\.");
										    
										_rummySelPlyr = tempImg3[0];
										 
										    if(flagCardFromDiscardPile && _rummySelPlyr.compareToIgnoreCase(cardNewlyAdded) == 0) {
										    	_rummySelPlyr = "-1";
										    	 JOptionPane.showMessageDialog(null, "You can't discard card obtained from discard pile!!!");
										    	 return;
										    }
										    
										    flagCardFromDiscardPile = false;
											cardNewlyAdded = null;
									
										_selectedMove = 16;
										selectedVPOption = 104;					
										
										// The knock card leaves the hand before the declare string
										// is rebuilt, so that string describes the remaining
										// groups only.
										arrImage.remove(tempClickedCardPosition);
										
										if (arrImage.size() > 0)
											_declareString = getDeclareString(arrImage,arrResult);
										clickedNo = 0;

										// Setting isKnocked closes off the pile clicks and the
										// knock button, and routes hand clicks through dead-wood
										// recalculation.
										isKnocked = true;
										
										handcardextra = false;								
									handcards = true;
								}
									}	//END KNOCK OPTION
					
					//----------for DECLARE ME

							if(handcardextra && clickedNo == 1 ||(( handcardextra && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1))){
													if(_pos == _nextMovePos){
														
														r = new Rectangle((int) (650 * maxWidth), (int) (525 * maxHeight), (int) (50 * maxWidth),
														(int) (30 * maxHeight));
																							
												        if (r.getBounds().contains(mouseX, mouseY)) {
												        	ImageIcon discardedImage ;
												        			     
												        			  if (arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1) {
												        			  	tempClickedCardPosition = (byte) Integer.parseInt(arrMultiSelectedCardPosition.get(0).toString());
												        			  	arrMultiSelectedCardPosition.clear();
												        			  	isMultiSelect = false;
												        			  }
												        			  discardedImage = arrImage.get(tempClickedCardPosition); 
												        			             
												        			             String tempImg = discardedImage.toString();
												        			                     
												        			            String[] tempImg2 = tempImg.split("\\/");
												        			            
												        			            String[] tempImg3 = tempImg2[tempImg2.length - 1].split("\\.");
												        			            
												        			            _rummySelPlyr = tempImg3[0];
												        			    
												        			            if(flagCardFromDiscardPile && _rummySelPlyr.compareToIgnoreCase(cardNewlyAdded) == 0) {
												        			            	_rummySelPlyr = "-1";
												        			            	 JOptionPane.showMessageDialog(null, "You can't discard card obtained from discard pile!!!");
												        			            	 return;
												        			            }
												        			    
												        			            flagCardFromDiscardPile = false;
												        						cardNewlyAdded = null;
												        						
												        		_selectedMove = 8;
												        		playChooseCardSound = 0;
												        		playChooseCardSoundTime = -1;
												        		SoundManager.loopTest();
												        		SoundManager.stopAudio(SoundManager.rummychoosecard);
												        		SoundManager.stopAudio(SoundManager.rummyplsdiscard);
												        		owner.tryPlayEffect(SoundManager.rummydeclareanddiscard);
												        		selectedVPOption = 104;
														
												    			arrImage.remove(tempClickedCardPosition);
														
																arrImage=getCleanedList(arrImage);
																
																if (arrImage.size() > 0)
																	_declareString = getDeclareString(arrImage,arrResult);
																
																clickedNo = 0;
																
																// The meld list is compacted after the hand change,
																// before the normal-hand state is restored.
																arrResult = getArrayResultList(arrResult);
																
																handcardextra = false;								
																handcards = true;
																
														}
													}// end declare and discard	
											}
								else
									if((isKnocked && _pos != _knockingPlyrId)||(isGin && _pos != _validDeclPlyID)){
										
										if(!isCommiteDeclare){
										
									r = new Rectangle((int) (770 * maxWidth), (int) (525 * maxHeight), (int) (50 * maxWidth), (int) (30 * maxHeight));
																	
									if (r.getBounds().contains(mouseX, mouseY)) {
										
										_selectedMove = 32;
										playChooseCardSound = 0;
										playChooseCardSoundTime = -1;
										SoundManager.loopTest();										
										SoundManager.stopAudio(SoundManager.rummyplsdiscard);
										SoundManager.stopAudio(SoundManager.rummychoosecard);
										owner.tryPlayEffect(SoundManager.rummydeclareonly);
										selectedVPOption = 104;
										_rummySelPlyr = "-1"; // No rummy card is discarded
										clickedNo = 0;

										System.out.println("Sending message from paintDeclareTimer");
										
										
										arrImage=getCleanedList(arrImage);
										if (arrImage.size() > 0)
											_declareString = getDeclareString(arrImage,arrResult);																			
										
										_selectedMove = 32;
										
										// The declare is sent at once, and isCommiteDeclare then
										// keeps this button from responding again.
										doSelectedAction();
										
										isCommiteDeclare = true;
										}								
									}// end click declare
								}	
						} // ===> IF CLICK ON ANY CARD  WHEN CARDS ARE DISTRIBUTED
					}
				}
							
						// These two small buttons switch the panel between image mode (0) and
						// announcement mode (1). A third button sets it to -1.
						r = new Rectangle((int) (463 * maxWidth), (int) (452 * maxHeight), 
								(int) (30 * maxWidth),(int) (20 * maxWidth));
						if (r.getBounds().contains(mouseX, mouseY)) {
							if(imgOrAnn == 1)
								imgOrAnn = 0;						
						}

						r = new Rectangle((int) (390 * maxWidth), (int) (452 * maxHeight), 
								(int) (30 * maxWidth),(int) (20 * maxWidth));
						
						if (r.getBounds().contains(mouseX, mouseY)) {
						
							if(imgOrAnn == 0)
								imgOrAnn = 1;
						}		
						
						
						r = new Rectangle((int) (615 * maxWidth), (int) (455 * maxHeight), 
								(int) (15 * maxWidth),(int) (15 * maxWidth));
						if (r.getBounds().contains(mouseX, mouseY)) {
							imgOrAnn = -1;			
						}					
						
						r = new Rectangle((int) (5 * maxWidth), (int) (135 * maxHeight), 
								(int) (60 * maxWidth),(int) (30 * maxWidth));
						
						// Sit-out and sit-in share one button. The move is 1024 when seated and
						// 2048 when sitting out, and the pressed flag ignores further presses
						// while it is set.
						if (r.getBounds().contains(mouseX, mouseY) && !playerPressedSitOutIn) { // SIT OUT IN BUTTON CLICK					
							
							playerPressedSitOutIn = true;
							
							if(!playerSittingOut)
								_selectedMove = 1024;
							else _selectedMove = 2048;
							
							selectedVPOption = 104;
							clickedNo = 0;
						} // END SIT OUT IN BUTTON CLICK
											
						r = new Rectangle((int) (5 * maxWidth), (int) (95 * maxHeight), 
								(int) (60 * maxWidth),(int) (30 * maxWidth));
						
						// Opening the report box clears the old text, focuses it and ends the
						// click, so nothing underneath reacts.
						if (r.getBounds().contains(mouseX, mouseY)) { // REPORT A PROBLEM BUTTON CLICK (OPEN REPORT BOX)
							
							reportOn = true;
							reportTB.setText("");
							reportTB.requestFocusInWindow();
							reportTB.setBounds((int)(10* maxWidth),(int)(127* maxHeight), (int)(142* maxWidth),(int) (75* maxHeight));
							reportTB.setVisible(true);
							
							return;
						} // END REPORT A PROBLEM BUTTON CLICK															
						
						// While the report box is open, cancel and close both discard the text and
						// end the click.
						if(reportOn){
							
							// CANCEL BUTTON 
							r = new Rectangle((int) (45* maxWidth), (int) (200 * maxHeight), (int) (33 * maxWidth),
							(int) (12 * maxWidth));
							
							if (r.getBounds().contains(mouseX, mouseY)) {
								clearReportProb();
								return;
							}
							
							// CLOSE BUTTON
							r = new Rectangle((int) (143 * maxWidth), (int) (100 * maxHeight), (int) (8 * maxWidth),
							(int) (8 * maxWidth));
							
							if (r.getBounds().contains(mouseX, mouseY)) {
								clearReportProb();
								return;
							}
							
							// SUBMIT BUTTON
							r = new Rectangle((int) (81* maxWidth), (int) (200 * maxHeight), (int) (33 * maxWidth),
							(int) (12 * maxWidth));
							
							if (r.getBounds().contains(mouseX, mouseY)) {								
									System.out.println("coming here to submit...");
									// The text is read before clearReportProb, and then mailed.
									// Only a non-empty text marks the mail as sent.
									String str=reportTB.getText();
									
									clearReportProb(); 							
									sendMail(str);									
									
									if(!str.isEmpty())																												
										flagMailSent = true;									
							}
						}
									
						r = new Rectangle((int) (830 * maxWidth), (int) (525 * maxHeight), (int) (50 * maxWidth),
								(int) (30 * maxHeight));
						
						// Exit leaves through the owner and hides the chat controls, ending the
						// click.
						if (r.getBounds().contains(mouseX, mouseY)) { // EXIT BUTTON
							
							owner.tryExit();														
							chatMsgBox.setVisible(false);
							msgSend.setVisible(false);
							return;
						} // END EXIT BUTTON
		
						r = new Rectangle((int) (715 * maxWidth), (int) (520 * maxHeight), (int) (90 * maxWidth),
								(int) (30 * maxWidth));
						// This second exit region works only from the lobby view, when no table is
						// open.
						if (r.getBounds().contains(mouseX, mouseY) && !_tableOpen) {
							
							owner.tryExit();
							return;
						}
						
						// The refresh icon is scaled only when maximized. Otherwise its unscaled
						// layout position and size are used.
						if(isMaximized)
							r = new Rectangle((int) (10* maxWidth), (int) (485 * maxHeight), imgRefChips.getIconWidth(),
									imgRefChips.getIconHeight());
						else r = new Rectangle(10, 485, imgRefChips.getIconWidth(),		// condition for fullscreen/non
								imgRefChips.getIconHeight());
						
						if (r.getBounds().contains(mouseX, mouseY)  && flagChipsUpdate) {
							flagChipsUpdate = false;
							// The table balance becomes the refreshed total minus the current bet.
							// For example, 500 minus 50 gives 450, which is also copied to
							// ServerProxy._real_chips.
							tot_amt_in_game = newValueChips-bottomPanel.currentBet;
							players[0].setPlayerChips(tot_amt_in_game);
							ServerProxy.getInstance();
							ServerProxy._real_chips = tot_amt_in_game;
							newValueChips=0.0;
						} // END UPDATE
						
						isPopUp = false;
				    	
						// One dispatch point: any branch above that chose a move has it sent here,
						// after all state changes for this click.
						if (_selectedMove != -1) 
							doSelectedAction();
		
						// Repaints so the new selection, hand order or dialogs show at once.
						owner.repaint();
					}
//	-----------ENDs-------------

	private void clearReportProb() {
		// Turns reporting off, then hides and empties the report text area.
		reportOn = false;
		reportTB.setVisible(false);
		reportTB.setText("");
	}

	/**
	 * Each element is parsed from its string form, so Integer or String entries both work, and -1
	 * separators take the same Card lookup. imgCards must already be loaded, because each name is
	 * resolved through getIndexFromCardName into that array.
	 */
	private ArrayList convertIntArrayIntoImageIcon(ArrayList intMainArrList) {
		ArrayList<ImageIcon> arrTempList = null;
		arrTempList = new ArrayList<ImageIcon>();

		for (int i = 0; i < intMainArrList.size(); i++) {
			int cardNo = Integer.parseInt(intMainArrList.get(i).toString());
			Card card = new Card(cardNo);
			arrTempList.add(i, imgCards[getIndexFromCardName(card.toString())]);
		}

		return arrTempList;
	}
	
	/**
	 * The card name is the last path segment of the icon's string form, cut at its first dot. With
	 * sortingByRank the names go into a HashMap keyed by rank, so two icons of equal rank keep
	 * only the later one. The output then follows the map's iteration order, not an explicit sort.
	 */
	private ArrayList getCardNoFromImageIconList(ArrayList<ImageIcon> arrIcon,
			boolean sortingByRank) {
		ArrayList newArr = new ArrayList();
		HashMap hm = new HashMap();
		for (int i = 0; i < arrIcon.size(); i++) {
			ImageIcon tempImage = arrIcon.get(i);
			String tempImg = tempImage.toString();
			String[] tempImg2 = tempImg.split("\\/");
			String[] tempImg3 = tempImg2[tempImg2.length - 1].split("\\.");
			String cardName = tempImg3[0];
			Card card = new Card(cardName);
			if (sortingByRank == false) {
				int cardNo = card.getIndex();
				newArr.add(cardNo);
			} else {
				int cardNo = card.getRank();
				hm.put(cardNo, cardName);
			}
		}
		if (sortingByRank == true) {
			Set set = hm.entrySet();
			Iterator entryIterator = set.iterator();
			while (entryIterator.hasNext()) {
				Map.Entry entry = (Map.Entry) entryIterator.next();
				Card card = new Card(entry.getValue().toString());
				newArr.add(card.getIndex());
			}
		}
		return newArr;
	}

	/**
	 * Uses the same name parsing for one icon; a position outside the list makes ArrayList.get
	 * throw.
	 */
	private int getSingleCardNoFromCardPositionInArray(
			ArrayList<ImageIcon> arrIcon, int position) {
		ImageIcon tempImage = arrIcon.get(position);
		String tempImg = tempImage.toString();
		String[] tempImg2 = tempImg.split("\\/");
		String[] tempImg3 = tempImg2[tempImg2.length - 1].split("\\.");
		String cardName = tempImg3[0];
		Card card = new Card(cardName);
		return card.getIndex();
	}

	/**
	 * Same parsing as getSingleCardNoFromCardPositionInArray, but it returns the raw name without
	 * building a Card.
	 */
	private String getSingleCardNameFromCardPositionInArray(
			ArrayList<ImageIcon> arrIcon, int position) {
		ImageIcon tempImage = arrIcon.get(position);
		String tempImg = tempImage.toString();
		String[] tempImg2 = tempImg.split("\\/");
		String[] tempImg3 = tempImg2[tempImg2.length - 1].split("\\.");
		return tempImg3[0];
	}

	/**
	 * Example trace: numbers [-1,3,-1,-1,7,-1] lose the leading -1 to become [3,-1,-1,7,-1], then
	 * the trailing -1 to become [3,-1,-1,7]. At i=1 the pair sums to -2, so the second -1 is
	 * removed, giving [3,-1,7]. A list of only [-1] returns empty before validation runs.
	 */
	private ArrayList getCleanedList(ArrayList<ImageIcon> arrIcon) {
		ArrayList tempArr = getCardNoFromImageIconList(arrIcon, false);
		ArrayList tempMainArrayList = new ArrayList();
		if (tempArr.size() > 0) {
			// drop a leading group separator
			if (Integer.parseInt(tempArr.get(0).toString()) == -1) {
				tempArr.remove(0);
			}
			if (tempArr.size() > 0) {
				// drop a trailing group separator
				if (Integer.parseInt(tempArr.get(tempArr.size() - 1).toString()) == -1) {
					tempArr.remove(tempArr.size() - 1);
				}

			} else {
				return new ArrayList();
			}
			// collapse neighbouring group separators
			for (int i = 0; (tempArr.size() > 0)
					&& i < (tempArr.size() - 1); i++) {

				int tempVal1 = Integer.parseInt(tempArr.get(i).toString());
				int tempVal2 = Integer.parseInt(tempArr.get(i + 1).toString());
				if (tempVal1 + tempVal2 == -2) {
					tempArr.remove(i + 1);
					i--;
				}

			}

			int occurrences = Collections.frequency(tempArr, -1);
			if (occurrences >= 10) groupsFull = true; else groupsFull = false;

			tempMainArrayList = convertIntArrayIntoImageIcon(tempArr);			
		}
		
		// The hand goes in as the second argument to getDeclareString. deadWoodCount must be
		// copied after checkGroupsValidOrNot, because that call is what refreshes it.
		arrValidInvalid=checkGroupsValidOrNot(getDeclareString(null, tempMainArrayList));
		arrImageDeadWoodCount = deadWoodCount;
		System.out.println("array image deadwooddd $$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$ : "+arrImageDeadWoodCount);
		
		for (int i=0;i<arrValidInvalid.length;i++){
		}
		return tempMainArrayList;
	}

	/**
	 * Same separator cleaning as getCleanedList, but the list is passed as the first argument to
	 * getDeclareString, and its results land in arrResultValidInvalid and arrResultDeadWoodCount.
	 */
	private ArrayList getArrayResultList(ArrayList<ImageIcon> arrResultIcon) {
		ArrayList tempArr = getCardNoFromImageIconList(arrResultIcon, false);
		ArrayList tempMainArrayList1 = new ArrayList();

		if (tempArr.size() > 0) {
			// drop a leading group separator
			if (Integer.parseInt(tempArr.get(0).toString()) == -1) {
				tempArr.remove(0);
			}
			if (tempArr.size() > 0) {
				// drop a trailing group separator
				if (Integer.parseInt(tempArr.get(tempArr.size() - 1).toString()) == -1) {
					tempArr.remove(tempArr.size() - 1);
				}

			} else {
				return new ArrayList();
			}
			// collapse neighbouring group separators
			for (int i = 0; (tempArr.size() > 0)
					&& i < (tempArr.size() - 1); i++) {

				int tempVal1 = Integer.parseInt(tempArr.get(i).toString());
				int tempVal2 = Integer.parseInt(tempArr.get(i + 1).toString());
				if (tempVal1 + tempVal2 == -2) {
					tempArr.remove(i + 1);
					i--;
				}

			}

			int occurrences = Collections.frequency(tempArr, -1);
			if (occurrences >= 10) groupsFull = true; else groupsFull = false;

			tempMainArrayList1 = convertIntArrayIntoImageIcon(tempArr);			
		}

		arrResultValidInvalid=checkGroupsValidOrNot(getDeclareString(tempMainArrayList1, null));
		for (int i=0;i<arrResultValidInvalid.length;i++){
			arrResultDeadWoodCount = deadWoodCount;
			System.out.println("REsult Deadwood is ################################ : "+arrResultDeadWoodCount);
			
			// A single group value of 1 or less is enough to set the shared invalid flag.
			if (arrResultValidInvalid[i] <= 1)
				invalid = true;
		}
		return tempMainArrayList1;
	}

	/**
	 * Collections.sort reorders the caller's list in place. Example: numbers [4,1,9] against five
	 * source icons sort to [1,4,9] and return the icons at 1 and 4; 9 is skipped because it is out
	 * of range.
	 */
	private ArrayList getArrayImageIconFromSequenceNos(ArrayList arrSequenceNos,
			ArrayList sourceIconList) {
		ArrayList arrIconList = new ArrayList();
		Collections.sort(arrSequenceNos);
		for (int i=0;i<arrSequenceNos.size();i++){
			int sequenceNo = Integer.parseInt(arrSequenceNos.get(i).toString());
			if (sequenceNo < sourceIconList.size()) {
				ImageIcon tempImage = (ImageIcon) sourceIconList.get(sequenceNo);
				arrIconList.add(tempImage);
			}
		}
		
		
		return arrIconList;
	}

	/**
	 * Buckets numbers into ranges below 13, 13–25, 26–38, 39–51 and 161–163, and drops anything
	 * else. Any value below 13, including -1, lands in the first range. Every later non-empty
	 * range is preceded by a -1, and the last range keeps its input order. Example:
	 * [40,2,15,162,0] becomes [0,2,-1,15,-1,40,-1,162].
	 */
	private ArrayList<ArrayList> makeSortedGroup(
			ArrayList<Integer> sortedNoList) {
		ArrayList deckArray = new ArrayList();
		ArrayList cArray = new ArrayList();
		ArrayList dArray = new ArrayList();
		ArrayList hArray = new ArrayList();
		ArrayList sArray = new ArrayList();
		ArrayList joArray = new ArrayList();
		int cardNo;
		for (int i = 0; i < sortedNoList.size(); i++) {
			cardNo = (sortedNoList.get(i));
			if (cardNo < 13) {
				cArray.add(cardNo);
			} else if (cardNo <= 25) {
				dArray.add(cardNo);
			} else if (cardNo <= 38) {
				hArray.add(cardNo);
			} else if (cardNo <= 51) {
				sArray.add(cardNo);
			} else if (cardNo >= 161 && cardNo <= 163) {
				joArray.add(cardNo);
			}
		}

		if (cArray.size() > 0) {
			Collections.sort(cArray);
			for (int i = 0; i < cArray.size(); i++) {
				deckArray.add(cArray.get(i));
			}
		}
		if (dArray.size() > 0) {
			Collections.sort(dArray);
			for (int i = 0; i < dArray.size(); i++) {
				if (i == 0) {
					deckArray.add(-1);
				}
				deckArray.add(dArray.get(i));
			}
		}
		if (hArray.size() > 0) {
			Collections.sort(hArray);
			for (int i = 0; i < hArray.size(); i++) {
				if (i == 0) {
					deckArray.add(-1);
				}
				deckArray.add(hArray.get(i));
			}
		}
		if (sArray.size() > 0) {
			Collections.sort(sArray);
			for (int i = 0; i < sArray.size(); i++) {
				if (i == 0) {
					deckArray.add(-1);
				}
				deckArray.add(sArray.get(i));
			}
		}
		if (joArray.size() > 0) {
			for (int i = 0; i < joArray.size(); i++) {
				if (i == 0) {
					deckArray.add(-1);
				}
				deckArray.add(joArray.get(i));
			}
		}
		return deckArray;
	}

	/**
	 * Appends the separator icon and then every icon of mainArray to the end of multiSelectArray,
	 * which changes the caller's list. The result comes from getCleanedList, so arrValidInvalid,
	 * groupsFull and arrImageDeadWoodCount are refreshed as a side effect.
	 */
	private ArrayList addNewGroup(ArrayList<ImageIcon> mainArray,
			ArrayList<ImageIcon> multiSelectArray) {
		ArrayList arrNew = new ArrayList();
		int startPos = multiSelectArray.size();
		
			multiSelectArray.add(startPos, imgCards[52]);	// separator that starts the new group
		
		for (int i = 0; i < mainArray.size(); i++) {
			startPos = startPos + 1;
			multiSelectArray.add(mainArray.get(i));
		}

		multiSelectArray = getCleanedList(multiSelectArray);
		return multiSelectArray;
	}

	/**
	 * Only x is used, with integer division that truncates toward zero. Example: x=200 gives
	 * (200-65)/30 = 4, and every x from 36 to 94 gives 0.
	 */
	private int getPosition(double mouseX, double mouseY) {
		int position = 0;
		position = ((int) mouseX - 65) / 30;
		return position;
	}

	public void doSelectedAction() {
		RummyOklahomaGin2PlayAction ba = null;	

		switch (selectedVPOption) {
		case 101:
			
				// Clears seat 0's cards and the current bet without sending anything, because ba
				// stays null.
				players[0].clearCards();				
				selectedVPOption = 0;
				bottomPanel.currentBet = 0;
				
				break;		
		case 102:	
		case 103:
			System.out.println("------------sitting-------------" + _tid
					+ " , " + _pos + " ," + _selectedMove
					+ " , " + _declareString);
			ba = new RummyOklahomaGin2PlayAction(
					162, _tid, _pos, _selectedMove,
					"-1", _declareString);			
			break;
		case 104:// play
			// These three moves go out with code 163 whether or not it is this seat's turn.
			if (_selectedMove == 512 ||_selectedMove == 1024 || _selectedMove == 2048) {
				System.out.println("===============RUMMY CHAT ============= "
						+ _tid + " , " + _pos + " ," + _selectedMove + " ,"
						+ _rummySelPlyr + " ," + _declareString);
				ba = new RummyOklahomaGin2PlayAction(
						163, _tid, _pos,
						_selectedMove, _rummySelPlyr, _declareString);
			} else {
				// The field resets below run before the flagResponseAwaited check, so they happen
				// even when that check keeps the action from being sent.
				if (_pos == _nextMovePos) {// this player's turn
					System.out.println("------------play-------------  " + _tid
							+ " , " + _pos + " ," + _selectedMove + " ,"
							+ _rummySelPlyr + " ," + _declareString);
					ba = new RummyOklahomaGin2PlayAction(
							163, _tid, _pos,
							_selectedMove, _rummySelPlyr, _declareString);
					_rummytypeSel = -1;
					posBox = -1;
					
					
					dispPenalString = "";
					
	
					makeCardsRegUnclickable = true;
					_declareString = "test";
					arrMulti.clear();					

				} else {
					// Out of turn, only moves 32 and 256 build an action; any other move leaves ba
					// null and nothing is sent.
					if (_selectedMove == 32
							|| _selectedMove == 256) {
						ba = new RummyOklahomaGin2PlayAction(
								163, _tid,
								_pos, _selectedMove, _rummySelPlyr,
								_declareString);
						_rummytypeSel = -1;
						_rummySelPlyr = "-1";
						posBox = -1;
						dispPenalString = "";
						

						
						makeCardsRegUnclickable = true;
						_selectedMove = -1;
					}
				}
			}

			break;
		

		case 110:			
			ba = new RummyOklahomaGin2PlayAction(
					161, _tid, _pos, -1,
				"0", _declareString);
			break;		
		}
		if (ba != null && flagResponseAwaited == false) {
			flagResponseAwaited = true;
			// The guid must be set before tableProxySendToServer, because that call hands the
			// action to bottomPanel.
			ba.setGuid(bottomPanel.guid);
			bottomPanel.tableProxySendToServer(ba);
			_lastMoveSentTime = System.currentTimeMillis();
			System.out.println("sending request >>>>>>>>>>>>>>>>>>>>>>>>>>>> : "+ba.getMoveDetails());
		}
	}	

	/**
	 * Seat pop-ups do nothing on this table, and neither does the dealer pop-up below.
	 */
	@Override
	protected void procedPopUp(int i, ClientRoom cr, ClientPlayerController cpc,
			MouseEvent me) {
	}

	@Override
	protected void proceedPopUpDealer(ClientRoom cr, MouseEvent me) {
	}

	@Override
	public boolean isPlayerNo(int playerno) {
		// True only when the number matches the owner's own seat number.
		if (playerno == owner.getPlayerNo()) {
			return true;
		}
		return false;
	}

	@Override
	public double getPlayerMoneyAtTable() {
		// A negative seat number means the owner is not seated, and -1 is returned.
		int playerno = owner.getPlayerNo();
		if (playerno < 0) {
			return -1;
		}
		return players[playerno].getAmountAtTable();
	}

	@Override
	public void doGameStart() {
	}

	@Override
	public void moveAllBetsToCenterNow() {
		int changeorPot = 0;
		// Sets every seat's amount at table to 0.
		for (int z = 0; z < players.length; z++) {
			changeorPot = (int) (changeorPot + players[z].getAmountAtTable());
			players[z].setAmountAtTable((double) 0);
		}
	}

	@Override
	public void doDecisionTimeout() {
		if (lastSendedBetAction == null) {
			return;
		}
		double money;
		money = lastSendedBetAction.getBet();
		if (money == 0) {
			return;
		}
		int playerno = owner.getPlayerNo();
		if (playerno >= 0 && !players[playerno].isNullPlayer()) {
			return;
		}
	}
	@Override
	public void setLastSendBetAction(BettingAction betAction) {
		lastSendedBetAction = betAction;
	}
	
	/*
	 * Applies a Rummy Oklahoma Gin 2 result from the server: kicks, table lists, hands, melds,
	 * penalties, turn timers and card displays.
	 */
	@Override
	public void doRummyOklahomaGin2(Action action) {
		System.out.println("Start of doRummyOklahomaGin2: "+System.currentTimeMillis());
		// Actions of any other type skip straight to the list cleanup and repaint at the end.
		if (action instanceof RummyOklahomaGin2ResultAction) {
			RummyOklahomaGin2ResultAction tra = (RummyOklahomaGin2ResultAction)action;
			
			// Any kick report ends processing; only a kick of this client's own seat shows the
			// dialog and exits the process.
			int tempint = tra.getKickedPos();
			if(tempint>-1)
			{
				kickedOutPos = tempint;
				if(kickedOutPos ==_pos)
				{
					flagPlayerKickedOut = true;
					JOptionPane.showOptionDialog(owner, "Server kicked out player: " + tra.getKickedReason(), "Close client", JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, new Object[] {}, null);

					try
					{
						// One-second pause before System.exit ends the client.
						Thread.currentThread().sleep(1000);
					}
					catch(Exception exception) {}

					System.exit(0);
				}	
				return;
			}

			disProt = tra.getDiscProtStatus();
			// A discard-protection status refills the time bank to 15 and ignores everything else
			// in the result.
			if(disProt > -1)
			{
				_counterTimeBank	= 15;
				return;
			}
			flagResponseAwaited = false;				
			// A null result carries only a chip balance; the flag is cleared on the action after
			// the new value is stored.
			if(tra.isResultNull())
			{
				flagChipsUpdate = true;
				newValueChips = tra.getChips();
				tra.setResultNullFlag(false);
				return;
			}
			if(tra.getGameDetails() != null)
			{
				// Tables are split on ':' and fields on an apostrophe, as points, TID, max
				// players, current count and optional player details; "10.0'5'2'1" gives points
				// 10.0, TID 5, max 2, count 1. Empty segments are skipped while k still advances,
				// so slot k stays aligned with segment k, and maxNoPlayers ends up holding the
				// last table's value.
				String strTables[] = tra.getGameDetails().split("\\:");

				for(int k = 0; k < strTables.length; k++)
				{
					if(strTables[k].length() > 0)
					{
						String detTable[] = strTables[k].split("\\'");
						_tablesInfo[k]._valid = true;
						_tablesInfo[k].setPoints(Double.parseDouble(detTable[0]));
						_tablesInfo[k].setTID(Integer.parseInt(detTable[1]));
						_tablesInfo[k].setMaxPlayers(Integer.parseInt(detTable[2]));
						maxNoPlayers=Integer.parseInt(detTable[2]);
						_tablesInfo[k].setCountCurrentPlayers(Integer.parseInt(detTable[3]));
						currentCountPlayers = Integer.parseInt(detTable[3]);
						if(_tablesInfo[k].getCountCurrentPlayers() > 0 && detTable.length > 4)
						{								
							_tablesInfo[k].setDetailsCurrentPlayers(detTable[4]);
							playerDet=detTable[4];
						}								
					}
				}
				return;
			}
			_gid = tra.getGid();
			// The seat is adopted only when the server reports one that differs from the current
			// one; a valid seat also latches the table id used by the check below.
			if(tra.getPlyPos() != -1 && (_pos == -1 || _pos != tra.getPlyPos()))
			{
				_pos = tra.getPlyPos();
				System.out.println("position of player fetched is '''''''''''''''''''''''''''''''' : "+_pos);
				if(_pos != -1)
				{
					_isPlayer = 2;
					_tableOpen = true;
					_tid = tra.getTid() ;
				}
			}

			// With no seat yet, the client is marked 1 rather than 2.
			if(_isPlayer == 0) {
				_isPlayer = 1;
			}

			// Results for another table stop here, after _gid has already been updated.
			if(_tid != tra.getTid()) {
				return;
			}

			System.out.println("select option is : "+selectedVPOption+" , player sits in : "+103+" , sit obs is : "+102+" , paly is : "+104 );
			// Known drop codes are mapped to readable text; WrongMove and WrongAction reset the
			// click state and return, other messages are shown, and options 102 and 103 stop while
			// 104 goes on.
			if(selectedVPOption == 103 || selectedVPOption == 102 || selectedVPOption == 104)
			{
				String msgDrop = tra.getMsgDropStatus();
				
				if(msgDrop != null)
				{
					if(msgDrop.compareToIgnoreCase("MsgDropped") == 0)
						msgDrop = "Invalid Message";
					if(msgDrop.compareToIgnoreCase("PlayerBroke") == 0)
						msgDrop = "Player is broke!";
					if(msgDrop.compareToIgnoreCase("TableFull") == 0)
						msgDrop = "Table is full, wait!";
					if(msgDrop.compareToIgnoreCase("WrongMove") == 0) {
						msgDrop = "Wrong Move!";
						JOptionPane.showMessageDialog(null, "Error - "+msgDrop);
						makeCardsRegUnclickable = false;
						 validMeldCard = -1;
						 clickedNo = 0;
						return;
					} 
					if(msgDrop.compareToIgnoreCase("WrongAction") == 0) {
						msgDrop = "Wrong Action!";
						JOptionPane.showMessageDialog(null, "Error - "+msgDrop);
						makeCardsRegUnclickable = false;
						clickedNo = 0;
						return;
					}
					if(msgDrop.compareToIgnoreCase("WrongMove") == 0) {
						msgDrop = "Wrong Move!";
						JOptionPane.showMessageDialog(null, "Error - "+msgDrop);
						makeCardsRegUnclickable = false;
						 clickedNo = 0;
						return;
					} 
					
					JOptionPane.showMessageDialog(null, "Error - "+msgDrop);
					makeCardsRegUnclickable = false;

					if(selectedVPOption == 103 || selectedVPOption == 102)
					{							
						makeCardsRegUnclickable = false;
						return;
					}
				}
				_rummySelPlyr = "-1";
			}
			if(validMeldCard == 0) {
				
				// Sorting lets each removal index be shifted by i, because every earlier removal
				// moves later cards left; positions [2, 5] remove index 2, then index 4, which
				// held the original fifth card.
				Collections.sort(arrMultiSelectedCardPosition);
				for (int i = 0; i < arrMultiSelectedCardPosition.size(); i++) {
					int melded = (Integer) arrMultiSelectedCardPosition.get(i);
					arrImage.remove(melded-i);
				}
				arrMultiSelectedCardPosition.clear();
				isMultiSelect = false;
				arrImage = getCleanedList(arrImage);
				clickedNo = 0;
				validMeldCard = -1;
			} else if(validMeldCard == 1) {
				arrResult = getArrayResultList(arrResult);
				clickedNo = 0;
				tempClickedCardPosition = -1;
				validMeldCard = -1;
			}
			else if(validMeldCard ==2)
			{
				Collections.sort(arrMultiSelectedCardPosition);
				for (int i = 0; i < arrMultiSelectedCardPosition.size(); i++) {
					int melded = (Integer) arrMultiSelectedCardPosition.get(i);
				}
				// Case 2 clears the multi-selection and rebuilds the result list without touching
				// the hand.
				arrMultiSelectedCardPosition.clear();
				isMultiSelect = false;
				arrResult = getArrayResultList(arrResult);
				clickedNo = 0;
				validMeldCard = -1;
			} 
			
			String checkPenal = tra.getPenalStatus();
			// Penalty text is shown only while a penalty-info request is outstanding.
			if(checkPenal!=null && !checkPenal.isEmpty() && reqForPenaltyInfoSent == 1) 
			{	
				dispPenalString = "PENALTY - " + checkPenal;
			}
			
			int prevGrid = _grid;
			// initGame runs before _grid is overwritten, because the comparison needs the old grid
			// id.
			if(prevGrid != tra.getRummyGrid()) {
				initGame();
				imgOrAnn = -1;
			}
			_grid = tra.getRummyGrid();
			handID = tra.getHandId();
			
			if(tra.getDealerPos() > -1) {
				_dealerPos = tra.getDealerPos();
			}
			if(tra.getRummyPlyrPos() > -1) {
				_rummyPlyrPos = tra.getRummyPlyrPos();
			}
			// Only hand ids above 1 are stored and shown in the title.
			if(tra.getHandId() > 1) {
				setHandId(tra.getHandId());
				owner.updateTitle();
			}
			_potsCount = 1;
			
			fixDealerProcess = tra.getFixDealerProcess();
			String fixDealerCards = tra.getFixDealerCards();
			if(fixDealerCards!=null && !fixDealerCards.isEmpty()) {
				// Entries are split on an apostrophe and each on a backtick, with the card name at
				// index 1; receiving them also resets the hand, the six score slots, the message
				// counters and the player names.
				String tempArr[] = fixDealerCards.split("\\'");
				
				arrFixDealerCards = new ArrayList<ImageIcon>();
				for (int i = 0; i < tempArr.length; i++) {
					String tempString[] = tempArr[i].split("\\`");
					arrFixDealerCards.add(imgCards[getIndexFromCardName(tempString[1])]);
				}
				isCardsShown = 0;
				showTag = false;
				arrImage.clear();
				isPositionAnimationShown = 1;
				roundNo  = 0;
				for (int i = 0; i < 6; i++) {
					totalPts[i].clear();
					plyrScore[i] = "";
				} 
				msgCount = 0;
				tempMsgCount = 0;
				players_name.clear();
				imgOrAnn = -1;
			}
			_nextMoves		= tra.getNextMoves();
			// Bit 2 takes precedence over bit 4, so next moves of 6 select sound 1 and a value of
			// 4 alone selects sound 2.
			if((_nextMoves&2)==2)
			{
				playChooseCardSound = 1;
				playChooseCardSoundTime = System.currentTimeMillis();
			}
			else if((_nextMoves&4)==4)
			{
				playChooseCardSound = 2;
				playChooseCardSoundTime = System.currentTimeMillis();
			}
			else
			{
				playChooseCardSound = 0;
				playChooseCardSoundTime = -1;
			}
			String chatMsgString = null;
			if(tra.getChatMsg() != null) {
				chatMsgString = decrypt(tra.getChatMsg());
				System.out.println(" chat measssgeeee : "+chatMsgString);
			}
			if(chatMsgString != null && !chatMsgString.isEmpty()) {
				addChatMsgString(chatMsgString);
			}
			_winnerPos = tra.getWinnerPos();
			allRoundResultStr = tra.getRoundResult();
			roundWinnerPlayer = tra.getRoundWinnerName();
			currentRoundResult  = tra.getCurrentRoundResult();
			// Each round result advances the round counter and syncs tempMsgCount with msgCount
			// after the scores are parsed.
			if(currentRoundResult != null && !currentRoundResult.isEmpty()) {
				storePlyrScore(currentRoundResult);
				tempMsgCount = msgCount;
				roundNo++;
			}
			winPoints = tra.getWinnerPoints();
			// A winner ends the hand: the next-game countdown restarts, sounds stop, dealer and
			// turn seats are cleared and the hand is emptied.
			if(_winnerPos != -1) {
				imgOrAnn = 1; counterNextGame = 8;
				clearReportProb();
				playChooseCardSound = 0;
				playChooseCardSoundTime = -1;
				SoundManager.loopTest();
				SoundManager.stopAudio(SoundManager.rummychoosecard);
			    SoundManager.stopAudio(SoundManager.rummyplsdiscard);
			    if(prevWinnerPos.size() <= 8) {
					prevWinnerPos.add(_winnerPos);
				} else {
					prevWinnerPos.remove(0);
					prevWinnerPos.add(_winnerPos);
				}
				_dealerPos = -1;
				_rummyPlyrPos = -1;
				reqForPenaltyInfoSent = 0;
				dispPenalString = "";
				tra.getWinnerCards();
				tra.getWinnerCardsString();
				System.out.println("penalty:"+allRoundResultStr);
				int pts = 0;
						if(_pos==_winnerPos) 
						{
						System.out.println("pos is "+_pos+ "and winner pos is : "+_winnerPos);
						}
						pts = tra.getWinnerPoints();
						System.out.println("points added is : "+pts);
				playingCards = "";
				arrImage.clear();
			}
			
			tra.getTimer();
			tra.getGameOn();
			flagTimerChange=false;
			flagTimerChange=true;
			isGameOn=tra.getGameOn();
			_lastMovePos	= tra.getLastMovePos();
			tra.getLastMoves();
			_lastMoveStr	= tra.getLastMoveStr();
			flagTimerChange=false;
			if(_nextMovePos>-1 && !_lastMoveStr.contains("Left") && !_lastMoveStr.contains("Joined"))
			_counterMoves	= counterMovesVal;
			flagTimerChange=true;
			_nextMovePos	= tra.getNextMovePos();
			getPtsDoubleVal = tra.getPtsDoubleSpades();
			System.out.println("ptssssssssssssssssssssssss  "+getPtsDoubleVal);
			// isPtsDouble is only switched on in this method, never back off.
			if(getPtsDoubleVal != null && getPtsDoubleVal.equals("true")) {
				isPtsDouble = true;
			}
			
			_gin	= tra.getIsGin();
			// Likewise isGin is only set true here, when the server sends 2.
			if(_gin == 2) {
				isGin = true;
			}
			if(tra.getPlayerCount() > 0)
			{
				// The countdown starts only the first time the count goes from one or fewer to two
				// or more.
				if(_playerCount <= 1 && (tra.getPlayerCount() >= 2) && firstTimeCounterRuns == 0) {
					counterNextGame=8;
					firstTimeCounterRuns = 1;// the counter runs only the first time a second player joins the table
					imgOrAnn = 1;
				}
				_playerCount = tra.getPlayerCount();
				_playerDetails	= tra.getPlayerDetails();
				System.out.println("Players  count is : "+_playerCount+" and maxNoPlayers is : "+maxNoPlayers);
				// Compared with the max players of the last table parsed from the lobby details.
				if(_playerCount == maxNoPlayers) {
				  tableFull = true;
				}
				
				if(_playerDetails != null)
				{
					arrPositionUsed.clear();
					for (int i = 0; i < 16; i++) {
						posUsed[i] = false;
					}
					players_name.clear();
					players_status.clear();
					for(int j = 0; j < _playerCount; j++)
					{
						// Each entry reads "pos:name:status:chips", so "3:x:2:150.5" marks seat 3
						// used with status 2; the chips are applied only for this client's own
						// seat.
						String playerDets[] = _playerDetails[j].split("\\:");
						int pos = Integer.parseInt(playerDets[0]);
						ply_names = playerDets[1];
						posUsed[pos] = true;
						arrPositionUsed.add(pos);
						players_status.add(Integer.parseInt(playerDets[2]));
						if(pos == _pos)
						{
							double realAmt=Double.parseDouble(playerDets[3]);
							players[0].setPlayerChips(realAmt);
							ServerProxy.getInstance()._real_chips = realAmt;
							status = Integer.parseInt(playerDets[2]);
							// Bit 2 is checked first, so a status with both 2 and 0x80 counts as
							// active (1); with neither bit set the penalty text is cleared.
							if((status&2)==2)
							{
								playerActiveOnTable = 1;
							}
							else if((status&0x80)==0x80) {
								
								playerActiveOnTable = 2;

							} else {
								System.out.println("status value : "+status);
								 dispPenalString = "";
								 playerActiveOnTable = 0;
							}
							
							// A status without bit 0x40 ends sitting out only if it was on, and
							// the pending sit-in press is cleared in both cases.
							if((status&0x40)==0x40)
							{
								playerSittingOut = true;
								playerPressedSitOutIn = false;
							}
							else if(playerSittingOut)
							{
								playerSittingOut = false;
								playerPressedSitOutIn = false;
							}
						}
						players_name.add(ply_names);
					}
					// Two or more seated players together with fix-dealer cards re-enable the
					// position animation.
					if(_playerCount>=2 && (fixDealerCards!=null && !fixDealerCards.isEmpty())) {
						isPositionAnimationShown = 1;
					}
				}
			}
			
			String dealingOrder = tra.getDealingOrder();
			arrDealingOrder.clear();
			if(dealingOrder!=null && !dealingOrder.isEmpty()) {
				String[] tempArr2 = dealingOrder.split("\\'");
				for (int i = 0; i < tempArr2.length; i++) {
					arrDealingOrder.add(Integer.parseInt(tempArr2[i]));
				}
			}
			
			// Only the card count is taken here; the hand images are rebuilt further down under
			// stricter conditions.
			if(tra.getCards()!=null && !tra.getCards().isEmpty()) {
				playingCards = tra.getCards();
				String[] playerCards = tra.getCards().split("\\'");
				countOfCards = playerCards.length;
			}
			String firstCard = tra.getFirstCard();
			System.out.println("First card value is ...........>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>:"+firstCard);
			if(firstCard!=null && !firstCard.isEmpty()) {
				imgFirstCard = Utils.getIcon("images/RummyOklahomaGin2/cards/"+firstCard+".png");
				// The first card image is scaled to 40 by 50 times the current width and height
				// factors.
				imgFirstCard.setImage(Scalr.resize(imgFirstCard, (int)(40*maxWidth), (int)(50*maxHeight), null));
			} else {
				imgFirstCard = null;
			}
			knockVal = tra.getKnockValue();
			tra.getKnockedOnPlayer();
			
			int knockingPlayerId = tra.getKnockingPlyrId();
			if(knockingPlayerId > -1)
			{
				_knockingPlyrId = knockingPlayerId;
			}
			_validDeclarePlayer = tra.getValidDeclarePlayer();
			_validDeclPlyID = tra.getValidDecPlyrId();
			System.out.println("cards from server : "+tra.getCards()+" , index val : "+indexCardDisplay+" , arrimg : "+arrImage.size()+" , sel move : "+_selectedMove+", iscardshown : "+isCardsShown);
			cardNewlyAdded = tra.getNewCardAdded();
			System.out.println("New card is : "+cardNewlyAdded);
			// A newly drawn card is appended only when the last selected move was 1 or 2 and a
			// full hand is already shown.
			if( (_selectedMove==2||_selectedMove==1)&&handcards && cardNewlyAdded!=null && !cardNewlyAdded.isEmpty())
			{
				arrImage.add(arrImage.size(),imgCards[getIndexFromCardName(cardNewlyAdded)]);
				 reqForPenaltyInfoSent = 0;
				 dispPenalString = "";
				 handcardextra = true;
				 handcards=false;
			}
			// The whole hand is replaced unless the last move was 4 or 32 or the hand was sorted;
			// each icon's description is set to its card name.
			if(tra.getCards()!=null && !tra.getCards().isEmpty() && _selectedMove!=4 && _selectedMove!=32  && !isSorted )
			{
				arrImage.clear();
				String[] cards;
				 String []    tempArray 				= new String[15];
				
				cards = tra.getCards().split("\\'");
				for(int i = 0; i < cards.length; i++)
				{
					arrImage.add(i,imgCards[getIndexFromCardName(cards[i])]);
					arrImage.get(i).setDescription(cards[i]);
				}
					handcards = true;
					 arrResultDeadWoodCount = 0;
					// The first hand received moves isCardsShown from 0 to 2.
					if(isCardsShown == 0) {
						isCardsShown = 2;
						showTag = true;
						handcards = true;
						handcardextra = false;
					}
			}			
			arrResult.clear();
			
			String knockingCardsString = tra.getKnockingCardsString();
			
			System.out.println("Knocking Card StringGGGGGGGGGGGGGGGGGG  : "+knockingCardsString);
			int meldStrIndex = -1;
			int yCord = 0;
			int xCord = 0;
			String dis = tra.getDiscardCard();//discard card
			System.out.println("-------------------------------------->>> Discard card value : "+dis);
			if(dis!=null && !dis.isEmpty()) {
			imgDiscardedCard = Utils.getIcon("images/RummyOklahomaGin2/cards/"+dis+".png");
			imgDiscardedCard.setImage(Scalr.resize(imgDiscardedCard, (int)(40*maxWidth), (int)(50*maxHeight), null));
			// The discard card's index comes from Card; with no discard card both the image and
			// the index are cleared.
			Card tempCard = new Card(dis);
			discardCardNo = tempCard.getIndex();
			}
			else
			{
			imgDiscardedCard = null;
			discardCardNo = -1;
			}
		    
			String meld = tra.getKnockingCardsString();
			// The knocking string is parsed into melds; an empty string leaves the result list
			// empty.
			if(meld!=null && !meld.isEmpty()) {
			meldCount = 0;
			getResultMeldString(meld);
			arrResult = getArrayResultList(arrResult);
			} else {
				arrResult.clear();
			}
			
			// With one player or fewer the discard pile, joker image and shown hand are hidden.
			if(_playerCount <= 1) {
				imgDiscardedCard = null;
				imgRummyJokerCard = null;
				isCardsShown = 0;
				discardCardNo = -1;
			}
			_selectedMove = -1;
			_knockingPlyrName = tra.getknockingPlyrName();
			// Next-move codes 111 (with gin) and 222, or a knock, set the timer to the declare
			// value; any other state clears the draw and declare flags.
			if(_nextMovePos == 111 && isGin && _pos != _validDeclPlyID) {
				isValidDeclare = true;
				flagTimerChange=false;
				_counterMoves		= declareCounterMovesVal;
				flagTimerChange=true;
			} else if(_nextMovePos == 111 && isGin && _pos == _validDeclPlyID) {
				isValidDeclare = true;
				flagTimerChange=false;
				_counterMoves		= declareCounterMovesVal;
				flagTimerChange=true;
			} else if(isKnocked && _pos == _knockingPlyrId) {
				flagTimerChange=false;
				_counterMoves		= declareCounterMovesVal;
				flagTimerChange=true;
			}
			else if(isKnocked && _pos != _knockingPlyrId) {
				flagTimerChange=false;
				_counterMoves		= declareCounterMovesVal;
				flagTimerChange=true;
			} else if(_nextMovePos == 222 ) {
				isDraw = true;
				flagTimerChange=false;
				_counterMoves		= declareCounterMovesVal;
				flagTimerChange=true;
			} else {
				isDraw = false;
				isValidDeclare = false;
			}
			// Any last move not containing "Left" makes the cards clickable again and clears the
			// selected move.
			if(!_lastMoveStr.contains("Left"))
			{		
				makeCardsRegUnclickable = false;
				_selectedMove = -1;
			}
		}
		
		// Reached for every action type, but not after any of the early returns above.
		arrImage = getCleanedList(arrImage);
		System.out.println("End of doRummyOklahomaGin2:"+System.currentTimeMillis());
		owner.repaint();
	}
    
    public String decrypt(String str)
    {
    	String key = "CHANGE_ME_KEY_16";
    	
    	Key aesKey = new SecretKeySpec(key.getBytes(), "AES");
        try{
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, aesKey);            
            String decrypted = new String(cipher.doFinal(DatatypeConverter.parseBase64Binary(str)));
            return decrypted;
        }catch(Exception ex){
        	System.out.println("exception : "+ex.getMessage());
        }
        return null;
    }
    
    // Splits a chat message into lines of at most 31 characters and keeps the last 16 lines.
    public void addChatMsgString(String chatMsgString)
    {
    	
    	int count = 31;
    	int start = 0;
    	
    	if(chatMsgString.length() > 31)
    	{
    		while(count <= chatMsgString.length())
        	{
	    		String chatPart = chatMsgString.substring(start, count);
	    		chatPart=chatPart.toLowerCase();
	    		System.out.println("now we focus on : "+chatPart);
	    		String[] temp = chatPart.split("\\s");
	    		String tempStr = "";
	    		int tempCount = 0;
	    		
    			for(int i=0; i < temp.length; i++)
        		{
    				boolean addString = false;
    				
    				if((tempCount+temp[i].length()) < 31)
    				{
    					tempCount = tempCount + temp[i].length() + 1 ;
    					tempStr = tempStr + temp[i] + " ";
    					if(i==temp.length-1)
    						addString = true;
    				}
    				else
    				{
    					addString = true;
    					
    					if(temp[i].length() >= 31)
    					{
    						tempCount = temp[i].length();
    						tempStr = temp[i];
    					}
    				}
    				
    				if(addString)
    				{
		        			if(chatMessages.size() < 16)
	    					{
	    						System.out.println("adding "+tempStr);
	    						chatMessages.add(tempStr);
	    					}
	    					else
	    					{
	    						chatMessages.remove(0);
	    						chatMessages.add(tempStr);
	    					}
		    				System.out.println("elseeeeeeeeeeeeeeee "+chatMessages+" , chatMessages.size() : "+chatMessages.size());
		    				break;
    				}
	    			
	        	}
	    		
	    		if(tempCount <= 0 || start + tempCount >= chatMsgString.length())
	    			break;
	    		
	    		start = start + tempCount;
	    		count = start + 31;
	    		System.out.println("start : "+start+" , count : "+count+" , chatMsgString.length() : "+chatMsgString.length());
	    		if(count > chatMsgString.length())
	    			count = chatMsgString.length();
        	}
    		System.out.println("count ############# : "+count+" and  chatMsgString.length() : "+chatMsgString.length()+" , chatMessages.size() : "+chatMessages.size());
    		
    	}
    	else
    	{
    		if(chatMessages.size() < 16)
			{
    			chatMessages.add(chatMsgString);
    			System.out.println("chatMessages *************** "+chatMessages);
			}
			else
			{
				chatMessages.remove(0);
				chatMessages.add(chatMsgString);
			}
    	}
		
    }
    
    private void storePlyrScore(String currentRoundResult) {

        int plyposition=-1;
    	String[] players = null;
    	String[] roundEntries = currentRoundResult.split("\\|");
		
		for(int i = 0 ; i<roundEntries.length ; i++){
			
			players = roundEntries[i].split("\\'");
            for(int j = 0 ; j < players.length ; j++){
            	plyposition = Integer.parseInt(players[1]);
            } 
			
			plyrScore[plyposition] = players[5];
			totalPts[plyposition].add(players[5]);
			
			System.out.println("plyrScore[plyposition] : "+plyrScore[plyposition]
					+" , totalPts[plyposition] : "+totalPts[plyposition]);
		}
		
		if(totalPts[0].size() > 6)
			msgCount++;
    }
    
    private void paintRoundResult(String currentRoundResult, String finalResult, JComponent room, Graphics g) {
    	int playerName1, playerName2;
    	String[] players = null;
    	
    	String[] result = null;
    	if(currentRoundResult == null || currentRoundResult.isEmpty()){
    		return;
    	}

    	
    	String[] roundEntries = currentRoundResult.split("\\|");
		
    	for(int i = 0;i<roundEntries.length;i++){
    		
    		players = roundEntries[i].split("\\'");
            String typeOfWin = null;
            if(players[1].equals("0")){
				playerName1 = Integer.parseInt(players[1]);
				g.drawString(players_name.get(playerName1), (int) (485*maxWidth), (int) (245*maxHeight));
    			g.drawString(players[2], (int) (485*maxWidth), (int) (263*maxHeight));
    			g.drawString(players[3], (int) (485*maxWidth), (int) (278*maxHeight));
    			g.drawString(players[4], (int) (485*maxWidth), (int) (292*maxHeight));
    			g.drawString(players[5], (int) (485*maxWidth), (int) (307*maxHeight));
			}
    		if(players[1].equals("1")){
    			playerName2 = Integer.parseInt(players[1]);
    			if(playerName2 < players_name.size()){
    				g.drawString(players_name.get(playerName2), (int) (575*maxWidth), (int) (245*maxHeight));
    			}
    			g.drawString(players[2], (int) (575*maxWidth), (int) (263*maxHeight));
    			g.drawString(players[3], (int) (575*maxWidth), (int) (278*maxHeight));
    			g.drawString(players[4], (int) (575*maxWidth), (int) (292*maxHeight));
    			g.drawString(players[5], (int) (575*maxWidth), (int) (307*maxHeight));
			}
    		if(!players[6].isEmpty()){
    			
    			if(players[6].equals("0")){
    				typeOfWin="Gin";
		    	}
		    	else if(players[6].equals("1")){
		    		typeOfWin="Knock";
		    	}
		    	else if(players[6].equals("2")){
		    		typeOfWin="Undercut";
		    	}
		    	else if(players[6].equals("3")){
		    		typeOfWin="Draw";
		    	}else if(players[6].equals("4")){
		    		typeOfWin="TimeOut";
		    	}else if(players[6].equals("5")){
		    		typeOfWin="Left";
		    	}
				if(players[1].equals("0")){
					g.drawString(typeOfWin, (int) (485*maxWidth), (int) (320*maxHeight));
				}else if(players[1].equals("1")){
					g.drawString(typeOfWin, (int) (575*maxWidth), (int) (320*maxHeight));
				}
			}
			if("Left".equalsIgnoreCase(typeOfWin) || ("TimeOut".equalsIgnoreCase(typeOfWin))){
				isPtsDouble = false;
			}

			if(finalResult != null){
					
				result = finalResult.split("\\'");				
				
				if(result[0].equals("0")){
							
					g.drawString(result[1], (int) (485*maxWidth), (int) (352*maxHeight));
					g.drawString(result[2], (int) (485*maxWidth), (int) (365*maxHeight));
					g.drawString(winPoints+"", (int) (485*maxWidth), (int) (393*maxHeight));
					
					g.drawString("-", (int) (575*maxWidth), (int) (352*maxHeight));
					g.drawString("-", (int) (575*maxWidth), (int) (365*maxHeight));
					
					if(_pos==0 && !addGameHistory && players[1].equals("0")){
						gameHistString=gameHistString+"<tr bgcolor='#F8E0E0'>"+"<td width='2%' height='22'>"+handID+"</td>"+"<td width='2%' height='22'>"+gameNo+"</td>"+
								 "<td width='2%' height='22'>"+players[0]+"</td>"+"<td width='5%' height='32'>"+players[4]+"</td>"
								+"<td width='5%' height='32'>"+players[5] +"&nbsp;</td>"
							+"<td width='5%' height='32'>"+result[1] +"&nbsp;</td>"
							+"<td width='5%' height='32'>"+result[2] +"&nbsp;</td>"
								+"<td width='5%' height='32'>"+typeOfWin +"&nbsp;</td>"
								+"</tr>";
						addGameHistory=true;
					}
					if(_pos==1 && !addGameHistory && players[1].equals("1")){
						gameHistString=gameHistString+"<tr bgcolor='#F8E0E0'>"+"<td width='2%' height='22'>"+handID+"</td>"+"<td width='2%' height='22'>"+gameNo+"</td>"+
								 "<td width='2%' height='22'>"+players[0]+"</td>"+"<td width='5%' height='32'>"+players[4]+"</td>"
								+"<td width='5%' height='32'>"+players[5]+"&nbsp;</td>" 
								+"<td width='5%' height='32'>"+"&nbsp;</td>" 
								+"<td width='5%' height='32'>"+"&nbsp;</td>" 
								+"<td width='5%' height='32'>"+typeOfWin  +"&nbsp;</td>"
								+"</tr>";
						addGameHistory=true;
					}
				}else if(result[0].equals("1")){

					g.drawString("-", (int) (485*maxWidth), (int) (352*maxHeight));
					g.drawString("-", (int) (485*maxWidth), (int) (365*maxHeight));
					
					g.drawString(result[1], (int) (575*maxWidth), (int) (352*maxHeight));
					g.drawString(result[2], (int) (575*maxWidth), (int) (365*maxHeight));					
					g.drawString(winPoints+"", (int) (575*maxWidth), (int) (393*maxHeight));			
					if(_pos==0 && !addGameHistory && players[1].equals("0")){
						gameHistString=gameHistString+"<tr bgcolor='#F8E0E0'>"+"<td width='2%' height='22'>"+handID+"</td>"+"<td width='2%' height='22'>"+gameNo+"</td>"+
								 "<td width='2%' height='22'>"+players[0]+"</td>"+"<td width='5%' height='32'>"+players[4]+"</td>"
								+"<td width='5%' height='32'>"+players[5] +"&nbsp;</td>"
								 +"<td width='5%' height='32'>"+"&nbsp;</td>" 
								+"<td width='5%' height='32'>"+"&nbsp;</td>"
								+"<td width='5%' height='32'>"+typeOfWin  +"&nbsp;</td>"
								+"</tr>";
						addGameHistory=true;
					}
					if(_pos==1 && !addGameHistory && players[1].equals("1")){
						gameHistString=gameHistString+"<tr bgcolor='#F8E0E0'>"+"<td width='2%' height='22'>"+handID+"</td>"+"<td width='2%' height='22'>"+gameNo+"</td>"+
								 "<td width='2%' height='22'>"+players[0]+"</td>"+"<td width='5%' height='32'>"+players[4]+"</td>"
								+"<td width='5%' height='32'>"+players[5]+"&nbsp;</td>" 
								+"<td width='5%' height='32'>"+result[1] +"&nbsp;</td>" 
								+"<td width='5%' height='32'>"+result[2] +"&nbsp;</td>" 
								+"<td width='5%' height='32'>"+typeOfWin  +"&nbsp;</td>"+
								"</tr>";
						addGameHistory=true;
					}
				}								
			
			}else{
	 			if(_pos==0 && !addGameHistory && players[1].equals("0")){
	 				gameHistString=gameHistString+"<tr bgcolor='#F8E0E0'>"+"<td width='2%' height='22'>"+handID+"</td>"+"<td width='2%' height='22'>"+gameNo+"</td>"+
	 						 "<td width='2%' height='22'>"+players[0]+"</td>"+"<td width='5%' height='32'>"+players[4]+"</td>"
	 						+"<td width='5%' height='32'>"+players[5] +"&nbsp;</td>"
	 						+"<td width='5%' height='32'>"+"&nbsp;</td>" 
							+"<td width='5%' height='32'>"+"&nbsp;</td>" 
							+"<td width='5%' height='32'>"+typeOfWin  +"&nbsp;</td>"
							+"</tr>";
					addGameHistory=true;
				}
				if(_pos==1 && !addGameHistory && players[1].equals("1")){
					gameHistString=gameHistString+"<tr bgcolor='#F8E0E0'>"+"<td width='2%' height='22'>"+handID+"</td>"+"<td width='2%' height='22'>"+gameNo+"</td>"+
							 "<td width='2%' height='22'>"+players[0]+"</td>"+"<td width='5%' height='32'>"+players[4]+"</td>"
							+"<td width='5%' height='32'>"+players[5]+"&nbsp;</td>" 
							 +"<td width='5%' height='32'>"+"&nbsp;</td>" 
							+"<td width='5%' height='32'>"+"&nbsp;</td>" 
							+"<td width='5%' height='32'>"+typeOfWin  +"&nbsp;</td>"+
							"</tr>";
					addGameHistory=true;
				}
					
			}
    	}
		
    }

	private String add(String string) {
		return null;
	}
    

    
    @Override
    public void doBetting(Action action) {
        if (action instanceof BetRequestAction) {
            BetRequestAction brq = (BetRequestAction) action;
            System.out.println("BET REQUEST ACTION = " + brq+" Id="+brq.getId());
            switch (brq.getId()) {
            case 200:
            	bottomPanel.getBetRequest(brq);
            	break;
                case 201:
                case 202:
                case 203:
                case 204:
                case 205:
                case 210:
                    bottomPanel.requestAnswer(brq);
                    break;
                default:
                	break;
            }
        } else if (action instanceof LastMoveAction) {
            LastMoveAction ba = (LastMoveAction) action;
            System.out.println("LAST MOVE ACTION = " + ba);
            int no = ba.getTarget();
            playerPos=no;
        } 
    }

    @Override
    protected void setSayMessage(int playerNo, int actionID) {
    }

    @Override
    public void doUpdateStates(int[] states) {
        try {
            System.out.println("doUpdateStates(int[] states)");
            System.out.println("players.length = " + players.length);
            for (int i = 0; i < states.length; i++) {
                System.out.println("[" + i + "] = " + states[i]);
                if (players[i].isNullPlayer() && states[i] != -1)
                    System.out.println("!!! Have action with ID != -1, but player model is NullPlayer");
                else if (!players[i].isNullPlayer() && states[i] == -1)
                    System.out.println("!!! Have action with ID == -1, but player model is NOT NullPlayer");
                else if (players[i].getPlayerState() == states[i])
                    ;
                else if (players[i].getPlayerState() != states[i]) {
                    players[i].setPlayerState(states[i]);
                    players[i].refresh();
                }
            }
        } catch (Exception e) {
            System.out.println("EEEEEXXXXXXXXX = " + e);
        }
    }

 
    public void startNewHand() { 
        if (PlayerStatus.isActive(getClientPlayerState())) {
        	bottomPanel.cardShowButton();
        }
    }
    

    @Override
    public void doJoin(Action action) {
        if (!(action instanceof PlayerJoinAction)) {
            return;
        } 

        PlayerJoinAction joinAction = (PlayerJoinAction) action;
        int pos = action.getTarget();
        PlayerModel joinedPlayer = joinAction.getPlayer();
        boolean me = ((PlayerJoinAction) action).isMe(); 
        if (!me) {
            players[pos] = (joinedPlayer == null) ? new ClientPlayerController(skin, pos, owner, playerModel == null ? ' ' : playerModel.getSex()) : new ClientPlayerController(joinedPlayer, skin, owner, pos);
            players[pos].refresh();
        } else {
            players[pos] = new ClientPlayerController(joinedPlayer, skin, owner, pos);
            System.out.println("Getting Player Model " + joinedPlayer+"  Sitting at "+pos+" owner pos ="+owner.getPlayerNo());
            playerModel = joinedPlayer;
            if (isPlayerNo(pos)) {
                System.out.println("STATE is = " + joinedPlayer.getState());
                setClientPlayerState(joinedPlayer.getState());
                bottomPanel.haveJoin(joinedPlayer.getAllInCount());
            }
            players[pos].refresh();
            playerModel = joinedPlayer;
            setWaitingForResponse(false);
        }
    }
    

    @Override
    public void doAcceptingChange(TableServerAction action) {
        System.out.println("doAcceptingChange action target = " + action.getTarget());
        owner.clientRoom.setWaiterCount(1 - action.getTarget());
        int wc = owner.clientRoom.getWaiterCount();
        System.out.println("Waiters count = " + wc);
    }
    


    @Override
    public void doLeave(Action action) {
        int pos = action.getTarget(); 
        _cat.info("doLeave getTarget = " + action.getTarget());
        if (pos < 0 || pos >= players.length || players[pos] == null || players[pos].isNullPlayer())
            return;

        if (isPlayerNo(pos)) {
            System.out.println("STATE is = " + players[pos].getState());
            setClientPlayerState(players[pos].getState());
            owner.clientRoom.closeRoom();
        }
        players[pos] = new ClientPlayerController(skin, pos, owner,
                playerModel == null ? ' ' : playerModel.getSex());
        players[pos].clear();
        players[pos].refresh();
    }
    
    @Override
    public void doSetCur(int no) {
        for (int i = 0; i < players.length; i++)
            if (!players[i].isNullPlayer() && no != i)
                players[i].setSelected(false); 
        if (no >= 0 && players[no] != null)
            players[no].setSelected(true); 

    }

    @Override
    public void doKickOut(final int place) {
        JFrame lobbyFrame = owner.clientRoom.lobbyFrame;
        if (lobbyFrame.getState() != Frame.NORMAL)
            lobbyFrame.setState(Frame.NORMAL);
        lobbyFrame.toFront();
        JOptionPane.showMessageDialog(lobbyFrame, Bundle.getBundle().getString("user.kick"), "! ! !", JOptionPane.ERROR_MESSAGE);
        lobbyFrame.dispose();
        System.exit(0);

    }
   

    
    @Override
    public void doChatRecive(Action action) { 
        ChatAction ca = (ChatAction) action;
        int target = ca.getTarget();
        if ((target >= 0 && !players[target].isMute()) || target == -1){
            bottomPanel.appendChat(ca.getChatString());
        }
    }

    @Override
    public void setUpdateHandId(int newHandId) { 
        oldHandId = getHandId();
        setHandId(newHandId);
        refreshHanddId();
    }
    
    @Override
    public void refreshHanddId() { 
        owner.repaint(0, 0, 100, 40);
    }
    
    @Override
    public int getOldHandId() {
        return oldHandId;
    }


    @Override
    public void setOldHandId(int old_HandId) {
        oldHandId=old_HandId;
    }


    @Override
    public Rectangle getHandIdBounds() {
        return handIdBounds;
    }

    @Override
    public boolean isWaitingForResponse() {
        return false;
    }
	
	/**
	 * Each pass sleeps one second and then updates three independent countdowns, so one tick can
	 * lower move time, next-game time and time bank together.
	 */
	private class ClockThread implements Runnable{
		@Override
		public void run() {
		while(flagTimerRun && clockie == this){
			try {
				// Sleeping before the decrements means the first tick lands one second after
				// start; an interrupt is printed and the tick still runs at once.
				Thread.currentThread().sleep(1000);
			} catch (Exception e) {
				e.printStackTrace();
			}
			if(!flagTimerRun || clockie != this)
				break;
			if(flagTimerChange){
				_counterMoves--;
				if(_counterMoves<0)
					_counterMoves=0;
	        }
			if(counterNextGame>=0){
				counterNextGame--;
			}
			if(disProt>0){		// the time bank counts down while disProt is set
				// Time bank stops at 0 rather than going negative.
				if(_counterTimeBank>0)
					_counterTimeBank--;
			}
			
		}
	}
}
	
	@Override
	public void setTitle(String title) {
		this.title = title;
	}

	@Override
	public String getTitle() {
		return this.title;
	}

	@Override
	public String getClientPlayerName() {
		// Returns an empty name, not null, until a player model is set.
		return playerModel == null ? "" : playerModel.getName();
	}

	@Override
	public int getClientPlayerState() {
		// A negative seat number means no seat; with no seat or an empty seat the fixed state 128
		// is returned.
		int playerNo = owner.getPlayerNo();
		if(playerNo >= 0 && players[playerNo] != null) {
			return players[playerNo].getPlayerState();
		}
		return 128;
	}

	@Override
	public void setPlayerModel(PlayerModel model) {
		System.out.println("Setting Player Model " + model);
		// model must be non-null, since its sex is read before it is stored.
		updateNullPlayerSex(model.getSex());
		this.playerModel = model;
	}
	/**
	 * Updates the player's state in the player model and the bottomPanel.
	 * @param state
	 */
	@Override
	public void setClientPlayerState(int state) {
		// Needs setPlayerModel first; model and bottom panel are updated together so both show the
		// same state.
		playerModel.setState(state);
		bottomPanel.updatePlayerState(state);
	}

	public int getClientPlayerPos()
	{
		// Always 0, whatever seat the client holds.
		return 0;
	}

	/* Returns true if the component is in maximum mode ie full screen */
	@Override
	public boolean isMaxMode(){
		return isMaximized;
	}
	/* passes the max mode flag to the player model */
	public void setMaxMode() {
		// Copies the current flag, so it passes true only after setMaxAll has run.
		playerModel.set_maxMode(isMaximized);
	}
//	 returns the factors by which components can be scaled
	@Override
	public double[] getMaxDimension() {
		double tempH=owner.clientRoom.screenSize.getHeight();
		double tempW=owner.clientRoom.screenSize.getWidth();
		// Ratios to the 800x600 layout; a 1280x1024 screen gives {1.6, about 1.707}.
		return new double[]{tempW/ClientConfig.DEFAULT_SCREEN_WIDTH,tempH/ClientConfig.DEFAULT_SCREEN_HEIGHT};
	}
	/* Function to set the imageIcon of all the components on the screen to maxSize */
	private void setMaxAll() {

		// Room-level components are resized first against the screen size and skin, then the table
		// icons below.
		owner.clientRoom.resizeAllComponents(owner.clientRoom.screenSize,skin);

		// RESIZING TABLE COMPONENTS USING SCALR
		tableBG.setImage(Scalr.resize(tableBG,(int)(tableBG.getIconWidth()*maxWidth),(int)(tableBG.getIconHeight()*maxHeight), null));
		// Base sizes are in 800x600 pixels; a 40x20 tag at factors 1.6 and 1.7 becomes 64x34.
		dealerTag.setImage(Scalr.resize(dealerTag, (int)(40*maxWidth),(int)(20*maxHeight), null));
		rummyPlyrTag.setImage(Scalr.resize(rummyPlyrTag, (int)(40*maxWidth),(int)(20*maxHeight), null));
		imgHighlighter.setImage(Scalr.resize(imgHighlighter,(int)(30*maxWidth),(int)(45*maxHeight),null));
		lastMoveBox.setImage(Scalr.resize(lastMoveBox,(int)(120*maxWidth),(int)(40*maxHeight),null));
		imgTimer.setImage(Scalr.resize(imgTimer,(int)(35*maxWidth),(int)(35*maxWidth),null));
		// Shared base size for most action buttons.
		int xsize=50,ysize=30;
		joinMove.setImage(Scalr.resize(joinMove,(int)(xsize*maxWidth),(int)(ysize*maxHeight),null));
		joinMove_mo.setImage(Scalr.resize(joinMove_mo,(int)((xsize+20)*maxWidth),(int)((ysize+20)*maxHeight),null));
		backLobbyMove.setImage(Scalr.resize(backLobbyMove,(int)(xsize*maxWidth),(int)(ysize*maxHeight),null));
		backLobbyMove_mo.setImage(Scalr.resize(backLobbyMove_mo,(int)((xsize+20)*maxWidth),(int)((ysize+20)*maxHeight),null));
		imgRules.setImage(Scalr.resize(imgRules,(int)(xsize*maxWidth),(int)(ysize*maxHeight),null));
		imgHist.setImage(Scalr.resize(imgHist,(int)(xsize*maxWidth),(int)(ysize*maxHeight),null));
		imgLeave.setImage(Scalr.resize(imgLeave,(int)(xsize*maxWidth),(int)(ysize*maxHeight),null));
		imgLobbyLeave.setImage(Scalr.resize(imgLobbyLeave,(int)(90*maxWidth),(int)(30*maxHeight),null));
		imgSort.setImage(Scalr.resize(imgSort,(int)(xsize*maxWidth),(int)(ysize*maxHeight),null));
		amuseText.setImage(Scalr.resize(amuseText,(int)(xsize*maxWidth),(int)(ysize*maxHeight),null));
		// Scaled from the icon's current size and then halved; icons sized from their current
		// dimensions depend on any earlier scaling of the same icon.
		gameOverImg.setImage(Scalr.resize(gameOverImg, (int)(gameOverImg.getIconWidth()*maxWidth*0.5),(int)(gameOverImg.getIconHeight()*maxHeight*0.5), null));
		imgChat.setImage(Scalr.resize(imgChat,(int)(120*maxWidth),(int)(25*maxHeight),null));
		imgMsgSend.setImage(Scalr.resize(imgMsgSend,(int)(20*maxWidth),(int)(25*maxHeight),null));
		imgChatString.setImage(Scalr.resize(imgChatString,(int)(115*maxWidth),(int)(180*maxHeight),null));
		// Each avatar is reloaded from its file before scaling, so repeated calls start from the
		// file's image rather than a scaled copy.
		for(int i=0;i<4;i++){
			avatars[i]=Utils.getIcon("images/RummyOklahomaGin2/avatars/player"+(i+1)+".png");
			avatars[i].setImage(Scalr.resize(avatars[i],(int)(1024*maxWidth),(int)(581*maxHeight),null));
		}
		img_no_player.setImage(Scalr.resize(img_no_player,(int)(50*maxWidth),(int)(50*maxHeight),null));
		// Closed-card backs are reloaded from file before scaling, as with the avatars.
		for(int i=0;i<4;i++){
			closedCards[i] = Utils.getIcon("images/RummyOklahomaGin2/ClosedCards/ClosedCards"+(i+1)+".png");
			closedCards[i].setImage(Scalr.resize(closedCards[i], (int)(60*maxWidth),(int)(60*maxHeight), null));
		}
		for(int i=0;i<4;i++){
			closedCards[i] = Utils.getIcon("images/RummyOklahomaGin2/ClosedCards/ClosedCards"+(i+1)+".png");
			closedCards[i].setImage(Scalr.resize(closedCards[i], (int)(60*maxWidth),(int)(60*maxHeight), null));
		}
		imgDeclare.setImage(Scalr.resize(imgDeclare,(int)(xsize*maxWidth),(int)(ysize*maxHeight),null));
		imgDiscard.setImage(Scalr.resize(imgDiscard,(int)(xsize*maxWidth),(int)(ysize*maxHeight),null));
		imgPass.setImage(Scalr.resize(imgPass,(int)(xsize*maxWidth),(int)(ysize*maxHeight),null));
		imgDraw.setImage(Scalr.resize(imgDraw,(int)(xsize*maxWidth),(int)(ysize*maxHeight),null));
		imgKnock.setImage(Scalr.resize(imgKnock,(int)(xsize*maxWidth),(int)(ysize*maxHeight),null));
		imgGin.setImage(Scalr.resize(imgGin,(int)(xsize*maxWidth),(int)(ysize*maxHeight),null));
		imgScore.setImage(Scalr.resize(imgScore,(int)(xsize*maxWidth),(int)(ysize*maxHeight),null));
		imgScoreBoard.setImage(Scalr.resize(imgScoreBoard,(int)(100*maxWidth),(int)(100*maxHeight),null));
		imgNew_group.setImage(Scalr.resize(imgNew_group,(int)(xsize*maxWidth),(int)(ysize*maxHeight),null));
		imgClick_to_group.setImage(Scalr.resize(imgClick_to_group,(int)(xsize*maxWidth),(int)(ysize*maxHeight),null));
		imgDeadwood.setImage(Scalr.resize(imgDeadwood, (int)(100*maxWidth),(int)(28*maxHeight),null));
		imgBlankCard.setImage(Scalr.resize(imgBlankCard, (int)(40*maxWidth),(int)(50*maxHeight), null));
		resultWindow.setImage(Scalr.resize(resultWindow,(int)(450*maxWidth),(int)(320*maxHeight),null));
		// Scaled with AWT getScaledInstance using smooth scaling instead of Scalr.
		imgRefChips.setImage(imgRefChips.getImage().getScaledInstance((int)(110*maxWidth), (int)(25*maxHeight), Image.SCALE_SMOOTH));
		
		// Fractional bases: 50/2.1 is about 23.8 and 30/1.5 is 20, so at factor 1 the label is
		// 23x20.
		imgInValid.setImage(Scalr.resize(imgInValid, (int)(xsize/2.1*maxWidth), (int)(ysize/1.5*maxHeight), null));
		imgPureSeq.setImage(Scalr.resize(imgPureSeq, (int)((xsize/1.2)*maxWidth), (int)((ysize/1.5)*maxHeight), null));
		imgImpureSeq.setImage(Scalr.resize(imgImpureSeq, (int)((xsize)*maxWidth), (int)((ysize/1.5)*maxHeight), null));
		imgSet.setImage(Scalr.resize(imgSet, (int)((xsize)*maxWidth), (int)((ysize/1.5)*maxHeight), null));
		// These three keep their own proportions by scaling their current width and height by the
		// factors.
		infoImg.setImage(Scalr.resize(infoImg,(int)(infoImg.getIconWidth()*maxWidth),(int)(infoImg.getIconHeight()*maxHeight),null));
		annImg.setImage(Scalr.resize(annImg,(int)(annImg.getIconWidth()*maxWidth),(int)(annImg.getIconHeight()*maxHeight),null));
		waitImg.setImage(Scalr.resize(waitImg,(int)(waitImg.getIconWidth()*maxWidth),(int)(waitImg.getIconHeight()*maxHeight),null));
		reportImg.setImage(Scalr.resize(reportImg,(int)(150*maxWidth),(int)(120*maxHeight),null));
		reportBtn.setImage(Scalr.resize(reportBtn,(int)(60*maxWidth),(int)(30*maxHeight),null));
		imgSitin.setImage(Scalr.resize(imgSitin,(int)(60*maxWidth),(int)(30*maxHeight),null));
		imgSitout.setImage(Scalr.resize(imgSitout,(int)(60*maxWidth),(int)(30*maxHeight),null));		
		/*
		 * Mark the components as maximized.
		 */
		isMaximized=true;

	}

	/**
	 * Returns the result names, one "|", then the declared names. Trace for names [c1, c2, --, c3,
	 * --]: c1 appended; c2 follows a card so "`c2"; the first "--" is not last so "|"; c3 follows
	 * "--" so no backtick; the last "--" adds nothing, giving "c1`c2|c3". A null or empty list
	 * adds nothing, yet the joining "|" is always there.
	 */
	private String getDeclareString(ArrayList arrResultIcon,
			ArrayList arrIcon) {
		StringBuilder strDeclare = new StringBuilder();
		StringBuilder strResultDeclare = new StringBuilder();
		if(arrIcon!=null){
			ArrayList tempArr=getCardNameFromImageIconList(arrIcon);
		for (int i = 0; i < tempArr.size(); i++) {
			String tempString=tempArr.get(i).toString();
			if (!(tempString.equals("--"))) { // "--" marks the end of a group
				// A backtick goes only between two cards, so the first card of a group has no
				// leading backtick.
				if(i>0 && !tempArr.get(i-1).toString().equals("--")){
					strDeclare.append("`");
				}
				strDeclare.append(tempArr.get(i).toString());
			} else if(i!=(tempArr.size()-1))
				strDeclare.append("|");
		}
		}
		if(arrResultIcon!=null){
			ArrayList tempArrResult=getCardNameFromImageIconList(arrResultIcon);
		for (int i = 0; i < tempArrResult.size(); i++) {
			String tempString1=tempArrResult.get(i).toString();
			if (!(tempString1.equals("--"))) {
				if(i>0 && !tempArrResult.get(i-1).toString().equals("--"))
					strResultDeclare.append("`");
				strResultDeclare.append(tempArrResult.get(i).toString());
			} else if(i!=(tempArrResult.size()-1))
				strResultDeclare.append("|");
		}
		}
	// Result part always comes first; both parts are joined by a single "|".
	return	strResultDeclare.toString().concat("|").concat(strDeclare.toString());
	}

	/**
	 * Splits groups on "|" and cards on "`", loading each card icon by name and adding a "--" icon
	 * after every group, all sized 30x30 times the factors. "c1`c2|c3" yields c1, c2, --, c3, --,
	 * placed from index 0 ahead of anything arrResult1 already holds.
	 */
	private ArrayList<ImageIcon> getResultWindowString(String strResult) {
		String cards[] = strResult.split("\\|");
		for (int i = 0, count = 0; i < cards.length; i++) {
			String cards2[] = cards[i].split("\\`");// separates each card
			for (int j = 0; j < cards2.length; j++, count++) {
				arrResult1.add(count,Utils.getIcon("images/RummyOklahomaGin2/cards/" + cards2[j]+ ".png"));
				arrResult1.get(count).setImage(Scalr.resize(arrResult1.get(count), (int) (30 * maxWidth),(int) (30 * maxHeight), null));
			}
			arrResult1.add(count, Utils.getIcon("images/RummyOklahomaGin2/cards/--.png"));
			arrResult1.get(count).setImage(Scalr.resize(arrResult1.get(count), (int) (30 * maxWidth),(int) (30 * maxHeight), null));
			count++;
		}
	return	arrResult1;
	}
	/**
	 * Clears arrResult and marks the hand as knocked, splits melds on "'" and cards on "`", and
	 * maps each name through getIndexFromCardName into imgCards. After every meld imgCards[52] is
	 * added as a separator. Positions come from the meldCount field, so from 0 the input "a`b'c"
	 * gives a, b, sep, c, sep with meld numbers 0, 0 and 1 stored at positions 0, 1 and 3.
	 */
	private ArrayList<ImageIcon> getResultMeldString(String strMeldResult) {
		arrResult.clear();
		blankCardPos.clear();
		isKnocked = true;
		int prevcount=0, cardPos=0, value = 0, meldStrIndex=-1;
		meld = strMeldResult.split("\\'");//melds are separated by '
		for(int i=0;i<meld.length;i++){
		String meldCards[] = meld[i].split("\\`");// separates each meld card
		for(int j=0;j<meldCards.length;j++,meldCount++){
			arrResult.add(meldCount,imgCards[getIndexFromCardName(meldCards[j])]);
			_meldIndexVal[meldCount]=i;
		}
		arrResult.add(meldCount, imgCards[52]);
		meldCount++;
		blankCount=meldCount;//storing the count of card containing blank card
		// Records the x coordinate at index blankCount, which is one past the separator just
		// added.
		blankCardPos.add(_xCordinatesVal[blankCount]);
		}
	return arrResult;
	}
	/**
	 * Uses each icon's toString, which for ImageIcon is its description, keeps the part after the
	 * last "/" and cuts at the first dot; ".../cards/c1.png" gives "c1", the same name used to
	 * load the image.
	 */
	private ArrayList getCardNameFromImageIconList(ArrayList<ImageIcon> arrIcon){
		ArrayList newArr=new ArrayList();
		Map tempMap=new HashMap();
		for(int i=0;i<arrIcon.size();i++)
		{
			ImageIcon tempImage=arrIcon.get(i);
			String tempImg=tempImage.toString();
			String tempImg2[]=tempImg.split("\\/");
			String tempImg3[]=tempImg2[tempImg2.length-1].split("\\.");
			String cardName=tempImg3[0];
			newArr.add(cardName);
		}
		return newArr;
	}
	/**
	 * Key events are ignored by this model.
	 */
	@Override
	public void  keyPressed(KeyEvent e) {
	}
	@Override
	public void keyReleased(KeyEvent e) {
	}
	
	@Override
	public void keyTyped(KeyEvent e) {
	}
	
	
	@Override
	public void placeOccupied(com.norbetro.actions.Action action) {
		// Clears the waiting flag so the client can act again after the seat turns out to be
		// taken.
		System.out.println("Place " + action.getTarget() + " is occupied");
		setWaitingForResponse(false);
	}

	/**
	*
	* Counts valid runs, impure runs, sets, dublees, tanala, joker
	* count for all valid cards grouped properly
	*
	*/
	int[] countRunsAsArranged(String cardsstr)
	{
		// Each group is tested in this order: pure run, then joker-assisted run, then set. The
		// first match wins, so a pure run, which would also pass the joker-assisted test, is
		// counted only once.
		int pureRuns = 0;
		int impureRuns = 0;
		int numSets = 0;
		int tanalaCount = 0;
		int dubleeCount = 0;
		
		String pureRunGroup = "";
		String allRunsSetsGroup = "";
		// Result layout is {pure runs, joker-assisted runs, sets, 0, 0, jokers in the whole
		// string}; slots 3 and 4 stay zero in this method.
		int resVal[] = new int[6];

		String toks1[] = cardsstr.split("\\|");
		
		for (int i = 0; i < toks1.length; i++)
		{
			boolean somethingfound = false;
			String toks2[] = toks1[i].split("\\`");
			if (toks2.length >= 3)
			{
				if (!somethingfound)
				{
					if (CheckPureRuns(toks2))
					{
					pureRuns++;
					pureRunGroup += i+"'";
					somethingfound = true;
					}
					else if(CheckImPureRuns(toks2))
					{
					impureRuns++;
					allRunsSetsGroup += i+"'";
					somethingfound = true;
					}

					if (!somethingfound)
					{
						// Only 3- or 4-card groups are tried as sets; CheckIfSets stores non-joker
						// cards in a 4-slot array.
						if (toks2.length == 3 || toks2.length == 4)
						{
							if (CheckIfSets(toks2))
							{
								numSets++;
								allRunsSetsGroup += i+"'";
								somethingfound = true;
							}
						}
					}
				}
			}
		}
			
		resVal[0] = pureRuns;
		resVal[1] = impureRuns;
		resVal[2] = numSets;
		resVal[3] = tanalaCount;
		resVal[4] = dubleeCount;
		resVal[5] = getJokerCount(cardsstr);
		
		return(resVal);
	}

	/**
	*
	* Determines various runs etc. for all valid cards grouped properly
	*
	*/
	int[] determineRunsEtAl(String cardsStrFrmClnt)
	{
		int resVal[]= new int[6];
		
		// An empty string returns six zeros without parsing.
		if(cardsStrFrmClnt.isEmpty())
			return resVal;
		
		resVal = countRunsAsArranged(cardsStrFrmClnt);
		return resVal;
	}

	int[] checkGroupsValidOrNot(String cardsstr)
	{
		// Clears the shared total so dead wood from an earlier hand is not carried over.
		deadWoodCount = 0;
		int resVal[] = null;
		
		System.out.println("card string is : " + cardsstr);
		tempCardStr = cardsstr;
		
		if (tempCardStr != null)
		{
			String toks1[] = tempCardStr.split("\\|");
			// Dropping a leading "|" keeps the first split element from being an empty group, so
			// result slot i matches the i-th real group.
			tempCardStr = tempCardStr.startsWith("|") ? tempCardStr.substring(1) : tempCardStr;
			System.out.println("newwwwwwwww card string is : " + tempCardStr);
			toks1 = tempCardStr.split("\\|");
			resVal = new int[toks1.length];
			
			for (int i = 0; i < toks1.length; i++)
			{
				boolean somethingfound = false;
				String toks2[] = toks1[i].split("\\`");
				
				if (toks2.length >= 3)
				{
					if (!somethingfound)
					{
						if (CheckPureRuns(toks2))
						{
						// Codes per group: 3 for a pure run, 5 for a set, 0 otherwise.
						// Joker-assisted runs are not tested here, so they score 0 and count as
						// dead wood.
						resVal[i] = 3;
						somethingfound = true;
						}
	
						if (!somethingfound)
						{
							if (toks2.length == 3 || toks2.length == 4)
							{						
								if (CheckIfSets(toks2))
								{
									resVal[i] = 5;
									somethingfound = true;
								}
							}
						}
					}
				}
				
				// Groups that scored 0, including those with fewer than 3 cards, add their card
				// values to the dead-wood total.
				if(resVal[i] == 0)
				{
					addDeadWoodCounts(toks2);
				}
			}
		}
		else
		{
			return(resVal);
		}
		
		return(resVal);
	}
	
	private int addDeadWoodCounts(String cards[])
	{
		int tempCount = 0;
		Card card;
		
		for(int i = 0; i < cards.length; i++)
		{
			if(cards[i]!=null && !cards[i].isEmpty())
			{
				card = new Card(cards[i]);
				// A value of 11 from getHighBJRank is scored as 1; other values are added as
				// returned. The copy field mirrors the running total after each card.
				tempCount = card.getHighBJRank();
				if(tempCount == 11)
					tempCount = 1;
				deadWoodCount += tempCount;
				deadWoodCountCopy = deadWoodCount;
			}
		}
		// Returns the cumulative shared total, not just this group's share; checkGroupsValidOrNot
		// ignores the return value.
		return deadWoodCount;
	}
	boolean CheckPureRuns(String toks2[])
	{
		boolean runpure = false;
		
		if(toks2.length <3)
			return false;
		
		System.out.println("Pureeeeeee runn : " + toks2[0]);
		int playerCount = 0;
		
		Card playerCards[] = new Card[toks2.length];
		

		for (int i = 0; i < toks2.length; i++)
		{
			Card cr = new Card(toks2[i]);
			playerCards[playerCount++] = cr;
		}

		ArrayList cardsArr = new ArrayList();
		for (int j = 0; j < toks2.length; j++)
		{
			Card cr = new Card(toks2[j]);
			cardsArr.add(cr.getIndex());
		}
		// Sorting indices puts one suit's cards in ascending position order, so consecutive
		// positions become consecutive indices.
		Collections.sort(cardsArr);
		
		int suitRun = -1;
		int beginIndex = -1;
		
		int[] cardTwo = new int[toks2.length];
		for (int j = 0; j < toks2.length; j++)
		{
			cardTwo[j] = (Integer)cardsArr.get(j);
			if (suitRun == -1)
			suitRun = cardTwo[j]/13;
			else
			{
				int newsuit = cardTwo[j]/13;
				// Any card in a different 13-index block fails the run immediately.
				if (suitRun != newsuit)
				return false;
			}
		}

		runpure = true;
		beginIndex = cardTwo[0];
		// Without a position-12 card, every sorted index must be exactly one above the previous; a
		// duplicate index fails, because index+1 never equals itself.
		if (cardTwo[toks2.length-1]%13 != 12)
		{
			for (int i = 1; i < toks2.length; i++)
			{
				if ((beginIndex+1) != (cardTwo[i]))
				{
					runpure = false;
					break;
				}
				beginIndex = cardTwo[i];
			}
		}
		else
			runpure = false;


		// highest card ends the suit: check the rest as a run starting at the lowest rank
		if (!runpure)
		{
			// When the top card is at position 12, the other cards must be positions 0, 1, 2, … in
			// turn, e.g. sorted positions 0,1,12 pass. Any other run whose top card is at position
			// 12 fails.
			if (cardTwo[toks2.length-1]%13 == 12)
			{
				runpure = true;
				beginIndex = -1;
				for (int i = 0; i < (toks2.length-1); i++)
				{
					if ((beginIndex+1) != (cardTwo[i]%13))
					{
						runpure = false;
						break;
					}
					beginIndex = cardTwo[i]%13;
				}
			}
		}
		return runpure;
	}
		
	/**
	 * True only when every card is a joker; an empty array returns true.
	 */
	boolean CheckIfJokers(String toks2[])
	{
		Card pCr;
		
		for (int i = 0; i < toks2.length; i++)
		{
			Card cr = new Card(toks2[i]);
			pCr = cr;

			if (!determineIfJoker(pCr))
			{
				return false;
			}
		}
		return true;
	}

	boolean determineIfJoker(Card crd)
	{
		if (crd.getIndex() >= 156) // indices from 156 up are jokers
			return true;

		if(_rummyCardJoker == null)
			return false;
		
		int jokerRank = 0;
		// Only rank is compared, so all four suits of the wild card's rank count as jokers.
		jokerRank = _rummyCardJoker.getRank();
		if (crd.getRank() == jokerRank)
			return true;

		return false;
	}

boolean CheckIfSets(String toks2[])
	{
		System.out.println("tokssssssssssss : "+toks2);
		int jokerCount = 0;
		int playerCount = 0;
		Card pCr;
		
		Card playerCards[] = new Card[toks2.length];

		for (int i = 0; i < toks2.length; i++)
		{
			Card cr = new Card(toks2[i]);
			pCr = cr;
			if (determineIfJoker(pCr))
			jokerCount++;
			else
			playerCards[playerCount++] = cr;
		}
		// One natural card with two or more jokers always forms a set, e.g. 7H plus two jokers.
		if (playerCount == 1 && jokerCount >= 2)
		return true;

		if (jokerCount == 2)
		{
			if (playerCount == 2)
			{
				// Two natural cards must share a rank but differ in index, meaning different
				// suits; e.g. 7H, 7S and a joker passes, but 7H, 7H and a joker fails.
				if (playerCards[0].getRank() == playerCards[1].getRank())
				{
					if (playerCards[0].getIndex() == playerCards[1].getIndex())
					return false;
				}
				else
				return false;
				return true;
			}
			else
			return false;
		}
		else if (jokerCount == 1)
		{
			if (playerCount == 2)
			{
				if (playerCards[0].getRank() == playerCards[1].getRank())
				{
					if (playerCards[0].getIndex() == playerCards[1].getIndex())
					return false;
				}
				else
				return false;
				return true;
			}
			else if (playerCount == 3)
			{
				if (playerCards[0].getRank() == playerCards[1].getRank())
				{
					if (playerCards[0].getIndex() == playerCards[1].getIndex())
					return false;
				}
				else
				return false;

				// Each later natural card is checked only against the first one for the same rank
				// and a different index.
				if (playerCards[0].getRank() == playerCards[2].getRank())
				{
					if (playerCards[0].getIndex() == playerCards[2].getIndex())
					return false;
				}
				else
				return false;
				return true;
			}
		}
		else if (jokerCount == 0)
		{
			if (playerCount == 3)
			{
				if (playerCards[0].getRank() == playerCards[1].getRank())
				{
					if (playerCards[0].getIndex() == playerCards[1].getIndex())
					return false;
				}
				else
				return false;

				if (playerCards[0].getRank() == playerCards[2].getRank())
				{
					if (playerCards[0].getIndex() == playerCards[2].getIndex())
					return false;
				}
				else
				return false;
				return true;
			}
			else if (playerCount == 4)
			{
				if (playerCards[0].getRank() == playerCards[1].getRank())
				{
					if (playerCards[0].getIndex() == playerCards[1].getIndex())
					return false;
				}
				else
				return false;

				if (playerCards[0].getRank() == playerCards[2].getRank())
				{
					if (playerCards[0].getIndex() == playerCards[2].getIndex())
					return false;
				}
				else
				return false;

				if (playerCards[0].getRank() == playerCards[3].getRank())
				{
					if (playerCards[0].getIndex() == playerCards[3].getIndex())
					return false;
				}
				else
				return false;
				return true;
			}
		}
		// Every other mix fails, e.g. three jokers with no natural card, or two jokers with three
		// natural cards.
		return false;
	}


	boolean CheckImPureRuns(String toks2[])
	{
		int playerCount = 0;
		int jokerCount = 0;
		Card pCr;
		
		Card playerCards[] = new Card[toks2.length];

		for (int i = 0; i < toks2.length; i++)
		{
			Card cr = new Card(toks2[i]);
			pCr = cr;
			if (determineIfJoker(pCr))
			jokerCount++;
			else
			playerCards[playerCount++] = cr;
		}
		// The same shortcut as in CheckIfSets: one natural card plus at least two jokers is
		// accepted as a run.
		if (playerCount == 1 && jokerCount >= 2)
		return true;

		ArrayList cardsArr = new ArrayList();
		for (int j = 0; j < (playerCount); j++)
		cardsArr.add(playerCards[j].getIndex());
		Collections.sort(cardsArr);
		
		int suitRun = -1;
		int beginIndex = -1;
		int[] cardTwo = new int[playerCount];
		for (int j = 0; j < playerCount; j++)
		{
			cardTwo[j] = (Integer)cardsArr.get(j);
			if (suitRun == -1)
			suitRun = cardTwo[j]/13;
			else
			{
				int newsuit = cardTwo[j]/13;
				if (suitRun != newsuit)
				return false;
			}
		}

		boolean runpure = true;
		int jokerNeeded = 0;
		int value = 0;

		value = 0;
		beginIndex = cardTwo[0];
		for (int i = 1; i < (playerCount); i++)
		{
			if ((beginIndex+1) != cardTwo[i])
			{
				// The gap between neighbouring natural cards counts the jokers needed to fill it,
				// e.g. positions 4 and 6 need one. A duplicate index gives -1 and rejects the
				// group.
				value = cardTwo[i]-beginIndex-1;
				if (value < 0)
				{
					runpure = false;
					return runpure;
				}
				else
				jokerNeeded += value;
			}
			beginIndex = cardTwo[i];
		}

		// Jokers left over after filling gaps are allowed; only a shortfall fails the straight
		// form.
		if (jokerNeeded > jokerCount)
		{
			runpure = false;
			// Retries with the position-12 card as the low end. For example, with positions 0, 2,
			// 12 and one joker, the straight form needs 1+9=10 jokers, but here it needs only the
			// one for position 1.
			if (cardTwo[playerCount-1]%13 == 12)
			{
				runpure = true;
				jokerNeeded = 0;
				value = 0;
				beginIndex = -1;
				for (int i = 0; i < (playerCount-1); i++)
				{
					int val = 0;
					if ((beginIndex+1) != (cardTwo[i]%13))
					{
						int indCard = cardTwo[i]%13;
						int indCard2 = beginIndex+1;
						val = indCard - indCard2;
						if (val < 0)
						{
							runpure = false;
							return runpure;
						}
						else
						jokerNeeded += val;
					}
					beginIndex = cardTwo[i]%13;
				}
				if (jokerNeeded > jokerCount)
				{
					runpure = false;
				}
			}
		}

		return runpure;
	}

	
	/**
	 * 
	 * Counts valid jokers present in all valid cards
	 * 
	 * @param cardsstr
	 * @return joker count
	 */
	int getJokerCount(String cardsstr)
	{
		Card cr;
		int jokercount = 0;
		
		// Counts jokers in every group, whether or not the group forms a run or set.
		String toks1[] = cardsstr.split("\\|");
		
		for (int i = 0; i < (toks1.length); i++)
		{
			String toks2[] = toks1[i].split("\\`");
			
			for (int k = 0; k < toks2.length; k++)
			{
				cr = new Card(toks2[k]);
				if (determineIfJoker (cr))
				{
					jokercount++;
				}
			}
		}
		return jokercount;
	}


	private int[] getAllJokers(String joker)
	{
		int arrJoker[] = new int[4];
		Card objCard;
		
		System.out.println("****************** joker:"+joker);
		// Drops the last character, taken as the suit letter, and rebuilds the card in suits C, D,
		// H and S, giving the indices of all four cards of that rank.
		String card = joker.substring(0,joker.length()-1);
		
		objCard = new Card(card+"C");arrJoker[0] = objCard.getIndex();
		objCard = new Card(card+"D");arrJoker[1] = objCard.getIndex();
		objCard = new Card(card+"H");arrJoker[2] = objCard.getIndex();
		objCard = new Card(card+"S");arrJoker[3] = objCard.getIndex();
		
		return arrJoker;
	}
}
