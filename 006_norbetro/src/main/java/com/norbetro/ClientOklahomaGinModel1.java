/*
 * Client-side state for a two-player gin rummy table. It holds the rules text, image icons, fixed
 * screen coordinates, move bit flags, per-table records and per-game values, and a background
 * clock that counts a move timer down. Most game values are static, so every instance of the model
 * shares one set of them. initGame puts these values back to their start state between games.
 * ClockThread keeps decrementing the shared move counter while flagTimerRun is true and it is the
 * current clock.
 */
package com.norbetro;
import com.alredor.game.util.Card;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Vector;

import javax.swing.ImageIcon;

import org.apache.log4j.Logger;
import com.norbetro.actions.Action;
import com.norbetro.models.CasinoModel;
import com.norbetro.models.PlayerModel;
import com.norbetro.server.ServerProxy;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import javax.swing.JComponent;
import java.awt.AlphaComposite;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.Collections;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import com.norbetro.actions.BettingAction;
import com.norbetro.actions.RummyOklahomaGinPlayAction;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import com.norbetro.actions.RummyOklahomaGinResultAction;
import com.alredor.game.PlayerStatus;
import com.norbetro.actions.BetRequestAction;
import com.norbetro.actions.ChatAction;
import com.norbetro.actions.LastMoveAction;
import com.norbetro.actions.PlayerJoinAction;
import com.norbetro.actions.TableServerAction;
import com.norbetro.resources.Bundle;
import java.awt.event.KeyEvent;

public class ClientOklahomaGinModel1  extends ClientCasinoModel
{
	/**
	 * One static logger for the class, named after the fully qualified class name.
	 */
	static Logger _cat = Logger.getLogger(ClientOklahomaGinModel1.class.getName());
	
	// Counts the move timer down once a second while the timer is running
	private class ClockThread implements Runnable {
	
	public void run() {
	    
	    while (flagTimerRun && clockie == this) { 
		
		try {
		    Thread.currentThread();
		    Thread.sleep(1000L);
		} catch (Exception e) {
		    e.printStackTrace();
		}

		// Both flags are read each second, so a change to `flagTimerChange` takes effect on the
		// next tick and a cleared `flagTimerRun` ends the loop after the current sleep.
		if (flagTimerChange && clockie == this) {
		    _counterMoves--;
		    if (_counterMoves < 0) {
			_counterMoves = 0;
		    }

		}

	    }
	}}
	/**
	 * Private status codes, kept apart from the public move codes that follow.
	 */
	private static final int NG = 101;
	private static final int SITIN_OBS = 102;
	private static final int SITIN_PLR = 103;
	private static final int PLAY = 104;
	private static final int LIST = 110;
	
	public static final int JOIN = 104;
	public static final int BETOUT = 105;
	public static final int DISCARD = 106;
	public static final int MOVE = 107;
	public static final int BACK = 108;
	public static final int ALLIN = 109;
	
	int status;
	double maxWidth;
	double maxHeight;

	/**
	 * Static HTML text of the rules, built once when the class loads, since it is a concatenation
	 * of literals.
	 */
	private static String strRules = "<font color = '#CD8500'><table><tr><h1><b><font color = '#CD8200'><u><i><p>GIN RUMMY RULES</p></i></u></font><b></h1></tr>" +
			"<tr><table id='Table_02' title='STEPS' border='0' cellpadding='0' cellspacing='0' align='center'><tr><tr>" +
			"<td>" +
			"<b>1. </b>This game is only for the two players." +
			"<br>One standard deck of 52 cards used." +
			"Cards in each suit rank from low to high." +
			"<br> Ace 2 3 4 5 6 7 8 9 10 Jack Queen King " +
			"<br><b>2. </b>The cards have values as follows." +
			"<br>Face cards (King,Queen,Jack) : 10 points " +
			"<br>Ace : 1 point " +
			"<br>Number cards are worth their spot value " +
			"<br><b>3. </b>If Deadwood count <= 10 player can do Knock " +
			"<br>If Deadwood count = 0 player can do Gin" +
			"<br><b>4. </b>Game Bonus:" +
			"<br>There can be many rounds." +
			"If player scores 100 points in the course of the game the game is over." +
			"<br>The player receives a game bonus of 100 points." +
			"<br><b>5. </b>Line Bonus:"+ 
			"<br>At the end of the match a player receives a bonus of 25 points for every round won during the match."+
			"<br><b>5. </b>Gin Bonus:"+
			"<br>A player receives a bonus of 25 points for Gin."  +
			"<br><b>7. </b>Undercut:" +
			"<br>A player receives a bonus of 25 points for Undercut." +
			"</td></tr></table></font></p></td></tr></table></tr></table></font>";


	private ClientCasinoView view = null;
	protected RummyOklahomaGinRoomSkin skin;
	protected int selectedVPOption = 0;
	/**
	 * Static, so this flag is shared by every model instance, not kept per table.
	 */
	static volatile boolean flagResponseAwaited = false;
	static boolean flagPlayerKickedOut = false;
	protected int mouseoverVPOption = -1;
	public double tot_amt_in_game = 0.0;
	public String player_name = "";
	private String gameHistString = "", allRoundResultStr = null; 
	private Boolean addGameHistory = false;
	private int gameNo = 0;
	private boolean isMaximized = false;
	private String roundWinnerPlayer = null;
	private String[] strPenalty2 = null;

	/**
	 * initGame copies counterMovesVal into _counterMoves. At one ClockThread tick per second, 300
	 * gives a five-minute move timer.
	 */
	private static int counterMovesVal =300;
	private static int declareCounterMovesVal = 90;
	private String title;

	/**
	 * Each icon is loaded in a field initializer, so every new instance loads its own set before
	 * the constructor body runs.
	 */
	ImageIcon tableBG = Utils.getIcon("images/RummyOklahomaGin/tableBackground.png");
	ImageIcon dealerTag = Utils.getIcon("images/RummyOklahomaGin/dealer.png");
	ImageIcon rummyPlyrTag = Utils.getIcon("images/RummyOklahomaGin/RummyPlayer.png");
	ImageIcon joinMove = Utils.getIcon("images/RummyOklahomaGin/join.png");
	ImageIcon joinMove_mo = Utils.getIcon("images/RummyOklahomaGin/join_mo.png");
	ImageIcon backLobbyMove = Utils.getIcon("images/RummyOklahomaGin/back.png");
	ImageIcon backLobbyMove_mo = Utils.getIcon("images/RummyOklahomaGin/back_mo.png");
	ImageIcon blankPlayer = Utils.getIcon("images/GinRummy/blankAvatar.png");
	ImageIcon img_no_player = Utils.getIcon("images/GinRummy/no_player.png");
	ImageIcon highlighter = Utils.getIcon("images/RummyOklahomaGin/roll.png");
	ImageIcon checkPenal = Utils.getIcon("images/GinRummy/plus.png");
	ImageIcon dispPenalStr = Utils.getIcon("images/GinRummy/tempBG.png");
	ImageIcon imgTimer = Utils.getIcon("images/RummyOklahomaGin/timer.png");
	ImageIcon gameOverImg = Utils.getIcon("images/RummyOklahomaGin/gameOver.png");
	ImageIcon amuseText = Utils.getIcon("images/amusementText.png");
	ImageIcon imgRules = Utils.getIcon("images/RummyOklahomaGin/rules.png");
	ImageIcon imgSort = Utils.getIcon("images/RummyOklahomaGin/sort.png");
	ImageIcon imgHighlighter = Utils.getIcon("images/RummyOklahomaGin/cardglow.png");   

	ImageIcon box = Utils.getIcon("images/GinRummy/box.png");
	ImageIcon imgDiscard = Utils.getIcon("images/RummyOklahomaGin/discard.png");
	ImageIcon imgDeclareNoDis = Utils.getIcon("images/GinRummy/declareNoDiscard.png");
	ImageIcon imgPass = Utils.getIcon("images/RummyOklahomaGin/pass.png");
	ImageIcon imgDraw = Utils.getIcon("images/RummyOklahomaGin/draw.png");
	ImageIcon imgKnock = Utils.getIcon("images/RummyOklahomaGin/knock.png");
	ImageIcon imgGin = Utils.getIcon("images/RummyOklahomaGin/gin.png");
	ImageIcon imgDeadwood = Utils.getIcon("images/RummyOklahomaGin/deadwood.png");
	ImageIcon img_chips_display = Utils.getIcon("images/GinRummy/chips_display.png");
	ImageIcon imgBlankCard = Utils.getIcon("images/RummyOklahomaGin/cards/closedCard.png");
	ImageIcon wheelTimer = Utils.getIcon("images/RummyOklahomaGin/timer.png");
	ImageIcon resultWindow = Utils.getIcon("images/RummyOklahomaGin/resultWindow.png");
	ImageIcon imgNew_group = Utils.getIcon("images/RummyOklahomaGin/new_group.png");
	ImageIcon imgClick_to_group = Utils.getIcon("images/RummyOklahomaGin/click_to_group.png");

	/**
	 * Only declared here; these arrays stay null until assigned.
	 */
	ImageIcon imgAnimation0[],imgAnimation1[], imgAnimation2[], imgAnimation3[], 
	imgAnimation4[], imgAnimation5[],imgAnimation[][];
	ImageIcon[] imgOpponentsCards;
	ImageIcon imgDiscardedCard =null, imgFirstCard = null, imgRummyJokerCard = null;

	/**
	 * initGame resets indexCardDisplay to 1 and indexCardCounter and indexX to 0, but leaves
	 * MAX_COUNTER_VAL at 30.
	 */
	static int indexCardDisplay = 1, indexCardCounter = 0, indexX = 0, MAX_COUNTER_VAL = 30;

	ImageIcon lastMoveBox = Utils.getIcon("images/GinRummy/lastMoveDisplay.png");

	/**
	 * Both lists start null. initGame calls arrPositionUsed.clear() without a null check, so this
	 * list must be assigned before initGame runs.
	 */
	ArrayList<Integer> arrDealingOrder = null, arrPositionUsed = null;
	static int indexXPosition = 0, indexCardDisplayPosition = 1, isPositionAnimationShown = 0;

	ImageIcon imgHist = Utils.getIcon("images/RummyOklahomaGin/history.png");
	ImageIcon imgInValid = Utils.getIcon("images/RummyOklahomaGin/invalid.png");
	ImageIcon imgDoublee = Utils.getIcon("images/GinRummy/doublee.png");

	ImageIcon imgPureSeq = Utils.getIcon("images/RummyOklahomaGin/pure_seq.png");
	ImageIcon imgImpureSeq = Utils.getIcon("images/RummyOklahomaGin/impure.png");
	ImageIcon imgSet = Utils.getIcon("images/RummyOklahomaGin/set.png");

	ImageIcon imgJokers = Utils.getIcon("images/GinRummy/jokers.png");
	ImageIcon imgJokerIcon = Utils.getIcon("images/GinRummy/joker.png");

	static Card _rummyCardJoker;


	/**
	 * Thirteen static string slots shared across instances, all null at first.
	 */
	static String indicesCardsInRun[] = new String[13];
	static String globalJokerTracker = "";
	static BitSet bitsetJoker, bitsetPlyrCards;
	private String currentRoundResult = null;
	/**
	 * A fixed six-slot int array plus the static index that goes with it.
	 */
	static int removedCardsDupli[] = new int[6], indexDupli = 0;
	static int playerStatus[] = null;
	static String finalResultRuns = "", finalResultRuns1 = "", finalResultRuns2 = "", finalResultRuns3 = "";

	/**
	 * Each flag is a distinct power of two, so flags can be combined with | and tested with &. For
	 * example, USED_SEEN_ONCE | USED_IN_SET is 0x0021, and masking that with USED_IN_SET gives
	 * nonzero.
	 */
	static final int USED_SEEN_ONCE = 0x0001;
	static final int USED_SEEN_TWICE = 0x0002;
	static final int USED_SEEN_THRICE = 0x0004;
	static final int USED_PURE_RUN = 0x0008;
	static final int USED_IMPURE_RUN = 0x0010;
	static final int USED_IN_SET = 0x0020;
	static final int USED_AS_JOKER = 0x0040;
	static final int USED_AS_TEMP_JOKER = 0x0080;


	/**
	 * Static deadwood totals and knock state; initGame clears isKnocked and isGin but not these
	 * counts.
	 */
	static int deadWoodCount, deadWoodCountCopy;
	static boolean isKnocked = false, isGin = false;
	static int knockVal;

	private static int cardPaintStartPosX = 185;
	private static int cardPaintStartPosY = 370;

	private int cardWidth = 30;
	private int cardHeight = 45;

	private static int cardOverlappingDiff = 30;
	// table icon positions in the lobby
	static int[][] _tablesIconPos = new int[][] { { 705, 160 }, { 705, 195 },
			{ 705, 230 }, { 705, 265 }, { 705, 300 }, { 705, 335 },
			{ 705, 370 }, { 705, 405 }, { 705, 440 }, { 705, 475 },
			{ 705, 510 }, { 705, 545 }, { 705, 580 } };

	/**
	 * Four {x, y} rows, while MAX_PLAYERS is 2.
	 */
	static int[][] _lastMvPos =
	{  { 860, 120 }, { 40, 120 },{ 620,5 },{ 620,400 }  };


	static int[][] _tagPos =
	{  { 850, 170 }, { 130, 170 },{ 600,120 },{ 600,400 }   };

	static int[][] _boxesPos =
	{ { 850, 200 },{ 125, 200 },{590, 100},{590, 450}  };

	/**
	 * Four pairs created as new int[2], so every entry starts at (0, 0).
	 */
	static int[][] _avtarPos =
	{  new int[2], new int[2],new int[2],new int[2] };

	static int[][] _timerPos =
	{ {910 , 160 },{ 30, 160 },{590, 50},{590, 480}  };


	static int[][] _closedCardsPos =
	{ {800 , 220 },{ 160, 220 },{490, 115},{490, 380} };


	/**
	 * Each animation table lists {x, y} points in sequence, with 6, 8, 23, 10, 9 and 9 points for
	 * tables 0 through 5.
	 */
	static int [][]_animation0 = { {385, 180 },{ 373, 177 },{ 363, 169 }, { 353, 163 }, 
		{ 343, 156}, {327, 139} };


	static int [][]_animation1 = { {500, 171},{ 517, 165 },{ 531, 161 }, { 545, 159 }, 
		{ 565, 156}, {597, 149},{609, 143},{629, 138}, };

	/**
	 * Every point in this table keeps y at 192.
	 */
	static int [][]_animation2 = { {550, 192},{ 560, 192 },{ 570, 192 }, { 580, 192 }, 
		{ 590, 192},{600, 192},{610, 192},{620, 192},{630, 192},{640, 192},{650, 192},{660, 192},
		{670, 192},{680, 192},{6790, 192},{710, 192},{720, 192},{730, 192},{740, 192},{750, 192},
		{760, 192},{770, 192},{780, 192} };



	static int [][]_animation3 = { {475, 199},{ 486, 212 },{ 495, 224 }, { 503, 234 },
		{ 508, 243},{520, 254}, {529, 265},{550, 274},{554, 283},{561, 293} };



	static int [][]_animation4 = { {377, 209},{ 372, 216 },{ 368, 228 }, { 357, 246},
		{352, 261},{346, 271}, {336, 293},{319, 322},{304, 348} };


	/**
	 * As in _animation2, y stays at 192 for every point.
	 */
	static int [][]_animation5 = { {383, 192},{ 367, 192 },{361, 192}, 
		{ 344, 192 },	{ 322, 192}, {300, 192},	{ 287, 192}, {271, 192},	{ 168, 192 }};

    static int _arrPlayerPos[][] = {{0,1},{1,0}};
    /**
     * 27 slots on one row at y 340, 30 pixels apart starting at x 185.
     */
    static int _gameCardsPos[][] = {{185,340},{215,340},{245,340},{275,340},{305,340},{335,340},{365,340},{395,340},{425,340},{455,340},{485,340},{515,340},
                                    {545,340},{575,340},{605,340},{635,340},{665,340},{695,340},{725,340},{755,340},{785,340},{815,340},{845,340},{875,340},
                                    {905,340},{935,340},{965,340}};
    
    /**
     * Ten slots on one row at y 55, 25 pixels apart starting at x 340.
     */
    static int _opponentCardPos[][] = {{340,55},{365,55},{390,55},{415,55},{440,55},{465,55},{490,55},{515,55},{540,55},{565,55}};
    /**
     * 21 slots on one row at y 122, 40 pixels apart starting at x 143.
     */
    static int _winnerCardsPos[][] = {{143,122},{183,122},{223,122},{263,122},{303,122},{343,122},{383,122},{423,122},{463,122},{503,122},{543,122},{583,122},
                                    {623,122},{663,122},{703,122},{743,122},{783,122},{823,122},{863,122},{903,122},{943,122}};
    
    static ImageIcon avatars[] = null;
	/**
	 * arrImage must also be non-null before initGame, which clears it unconditionally.
	 */
	static ArrayList<ImageIcon> arrImage = null, arrImageWinner;
    static boolean makeCardsRegUnclickable = false;
    /**
     * getPosition resets this to 0 when a click lands past the last card.
     */
    static byte clickedNo = 0;
	ArrayList arrMultiSelectedCardPosition;
	ArrayList<ImageIcon> arrMultiSelectedImageIcon = null;
	boolean isMultiSelect = false, isSorted = false, groupsFull = false;
    /**
     * -1 means no card is held; any other value makes getCleanedList try to remove that value from
     * its result.
     */
    static byte tempClickedCardPosition = -1;
    static ImageIcon tempCard = null;
    /**
     * One minute in milliseconds; the cast makes the product a long.
     */
    static long SPIN_HTBT_INTERVAL = (long)60*1000;

    static long startTime = 0;

	ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
    static boolean flagChipsUpdate = false;
    static double newValueChips = 0;
	int selectedMouseHover = -1;

	/**
	 * Static ids and seat position, so all instances see the same values.
	 */
	private static int _gid,_grid,_tid,_pos;
	/**
	 * initGame sets this back to the same "test" text.
	 */
	private String _declareString="test";
	private String _knockingPlyrName = "";
	private boolean isValidDeclare = false, isDraw = false, isCommiteDeclare = false;
    private static int _rummytypeSel = -1;
    private static String _rummySelPlyr = "-1";
    private static int _selectedMove = -1;
    /**
     * Starts at -2 so it never equals the initial _pos of -1, which keeps the turn check in
     * doSelectedAction false until both are set.
     */
    private static int _nextMovePos = -2;
    private static int _winnerPos = -1;
	private static int _knockingPlyrId;
    private static int _validDeclPlyID = -1;
    private static String _validDeclarePlayer = null;
	private static int _nextMoves;
	private static double _nextMoveAmt;
	private static int _playerCount;
	private static String _playerDetails[];
	private static int _lastMovePos;
	private static String _lastMoveStr;
	private static double _lastMoveAmt;
    static long _lastMoveSentTime = -1;
	static int fixDealerProcess;

	static ArrayList<ImageIcon> arrFixDealerCards;

    static String playingCards = "";
    static boolean flagCardFromDiscardPile = false;
    static String cardNewlyAdded = null;
    static int playChooseCardSound = 0;
    static long playChooseCardSoundTime = -1;
    static int reqForPenaltyInfoSent=0;
    static String dispPenalString = "";

    private static int posBox = 0;

	public static final int MAX_TABLES=10;
    private static boolean[] posUsed = null;
    private static int playerActiveOnTable = 0;
	double totalBetAmt=0;
	private GameHistory gm; 
	private boolean isPopUp = false;
	/**
	 * Six rows whose inner arrays are still null; each row needs its own array before any Chip is
	 * stored.
	 */
	private Chip _chipsPot[][] = new Chip[6][];

    private static int _potsCount = 1;

	static double penaltyAmt;
    static ImageIcon _rummyCard = null;
    
    private static int _counterMoves = -1; 
    private static long _listEstTime = 0;
	static boolean isGameOn, showTag;
	int winnerImgIndex = 0;
	int counterImgIndex = 0;
    static int isCardsShown = 0;
	static boolean is10Cards, is11Cards;
    static int cardIndex = 0;
    static ImageIcon[] winnerImg=null;
    static boolean isWinnerImgDone=false;
	int counterRollOver = 0;
	Vector prevWinnerPos = new Vector();
    
    private static boolean _tableOpen = false; 
    private static int _isPlayer = 0;

    private static volatile boolean flagTimerRun = false;
    private static volatile ClockThread clockie = null;

    static int _dealerPos = -1;
    static int _rummyPlyrPos = -1;
    private static volatile boolean flagTimerChange = true;

	/**
	 * Two seats, matching the two-player rule in the rules text.
	 */
	public static final int MAX_PLAYERS=2;
	/**
	 * Except INVALID (0), each move code is a distinct power of two, so several allowed moves fit
	 * in one int. For example, PASS | NEWCARD is 3. initGame sets _nextMoves to 0, which sets no
	 * flag.
	 */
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
	public TableInfo[] _tablesInfo = null;
    static boolean initalized = false;
    static boolean clockFlag = true;
    static int[] arrValidInvalid = null;
	int discardCardNo = -1;

	/**
	 * Per-table record. Its _tid of -1 means no table id has been set yet, and _valid starts
	 * false.
	 */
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

		/**
		 * A null argument throws NullPointerException at the split call, before the field changes.
		 * Otherwise the string is stored exactly as given.
		 */
		public void setDetailsCurrentPlayers(String detailsCurrentPlayers) {
			detailsCurrentPlayers.split("\\`");
			_detailsCurrentPlayers = detailsCurrentPlayers;
		}

		/**
		 * Returns the same value as the public _limit field, so writes through either path are
		 * seen by both.
		 */
		public int getLimitType() {
			return _limit;
		}

		public void setLimitType(int limit) {
			_limit = limit;
		}
	}

	// Resets the per-game state
	private void initGame() {
		// -1 marks an id or seat position as unknown until the next game supplies one.
		_gid = -1;
		_grid=-1;
		_nextMovePos = -1;
		_winnerPos = -1 ;
		_nextMoves = 0;
		_nextMoveAmt =0;
		// _playerCount starts at -1, not 0, so "no count received" differs from an empty table.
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
		indexCardCounter = 0;
		indexXPosition = 0;

		indexCardDisplay = 1;
		indexCardDisplayPosition = 1;
		isPositionAnimationShown = 0;
		// Unlike arrMultiSelectedCardPosition below, this call has no null guard.
		arrPositionUsed.clear();
		winnerImgIndex = 0;

		isGameOn = false;
		// Restores the full move time, so a new game's clock does not continue from the previous
		// game's remaining count.
		_counterMoves = counterMovesVal;
		playerActiveOnTable = 0;
		playChooseCardSound = 0; playChooseCardSoundTime = -1L;
		_selectedMove = -1;
		reqForPenaltyInfoSent = 0;
		dispPenalString = "";
		flagCardFromDiscardPile = false;
		isSorted = false; clickedNo = 0; isMultiSelect = false;
		if(arrMultiSelectedCardPosition != null) arrMultiSelectedCardPosition.clear(); 
		groupsFull = false;
		_declareString="test";
		isKnocked = false; isGin = false;
		

		// These fields are per instance, unlike most of the state reset above, which is static.
		this.allRoundResultStr = null;
    	this.addGameHistory = false;
    	this.isCommiteDeclare = false;
    	this._validDeclPlyID = -1;
    	this._knockingPlyrId = -1;

    	arrImage.clear();
	}

	/**
	 * The constructor does no work beyond the field initializers. initGame is not called here, so
	 * per-game state keeps its declared defaults until initGame runs.
	 */
	public ClientOklahomaGinModel1() {}
	
	
	public ClientOklahomaGinModel1(CasinoModel pokerModel, RummyOklahomaGinRoomSkin skin,
			ClientCasinoController owner, BottomPanel bottomPanel) 
	{
		super(pokerModel);

		this.skin = skin;		
		this.owner = owner;
		this.bottomPanel = bottomPanel;		
				
		PlayerModel[] playerModels = pokerModel.getPlayers();
		// The first model is taken as this client's own player.
		playerModel = playerModels[0];
		players = new ClientPlayerController[playerModels.length];
		char sex = ' ';
		// A gender of 0 maps to 'F' and any other non-negative value to 'M'; a negative value
		// leaves the seat's sex blank.
		if(ServerProxy.getInstance()._gender >=0 )
		{
			sex = ServerProxy.getInstance()._gender == 0 ? 'F' : 'M';
		}
		
		for (int i = 0; i < playerModels.length; i++) 
		{
			if (playerModels[i] != null) 
			{
				
				players[i] = new ClientPlayerController(playerModels[i], skin,
						owner, i);
			} else {
				// An empty seat still gets a controller, so players has no null entries.
				players[i] = new ClientPlayerController(skin, i,
						owner, sex);
			}
		}
		
		Toolkit toolkit = Toolkit.getDefaultToolkit(); 
		Dimension scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
		
		double w = scrnsize.width; 
		double h = scrnsize.height;
		
		// Scale factors against a 1000 by 581 layout; on a 1920 by 1080 screen they are 1.92 and
		// about 1.86.
		maxWidth = w/1000;
		maxHeight = h/581;
		
		String n = playerModel.getName();
		// Starts the HTML game history with a box holding game, player and room id, followed by
		// the header cells of the per-round results table.
		gameHistString = "<div align='right'><table border='2' width='32%' bgcolor='#A9F5F2'><tr><td width='100%'>Game Name : " + "Gin Rummy" + "</td></tr>" 
						 +"<tr><td width='100%'>Player Name : " + n + " </td>" +"</tr>" 
						 +"<tr>" +"<td width='100%'>Game ID :  "+ this.owner.clientRoom.getId() +" </td>" + "</tr>"
						 + "</table>" + "</div>" + "<p>&nbsp;</p>"
						 + "<table border='2' width='100%' height='38' >"
						 + "<tr bgcolor='#F5A9A9'>" + "<td width='2%' height='22'>"
						 + "Round NO." + "</td>" +
				"<td width='5%' height='32'>" + "Bonus" + "</td>" +
				"<td width='5%' height='32'>" + "Game Score" + "</td>" +
				"<td width='5%' height='32'>" + "Total Pts Won" +"</td>" +
				"<td width='5%' height='32'>" + "Game Bonus" +"</td>" +
				"<td width='5%' height='32'>" + "Line Bonus" +"</td>" +
				"<td width='5%' height='32'>"+ "Win Type" +"</td>"
			
				;
		
		if(arrImage==null) arrImage = new ArrayList<ImageIcon>();
		if(arrDealingOrder==null) arrDealingOrder = new ArrayList<Integer>();
		if(arrPositionUsed==null) arrPositionUsed = new ArrayList<Integer>();
		// isMaximized is still false here, so every construction builds ten fresh TableInfo
		// entries and calls initGame.
		if(!isMaximized)
		{
			_tablesInfo = new TableInfo[10];
			for(int i = 0; i<10; i++) {
				_tablesInfo[i] = new TableInfo();
			}
			initGame();
		}
				
		// winnerImg is null only on first construction or after clearWaitingList, so only one
		// clock thread is started per reset.
		if(winnerImg == null)
		{
			winnerImg = new ImageIcon[40];
			
			for(int i = 0; i < 40; i++)
			{
				winnerImg[i] = Utils.getIcon("images/GinRummy/Winner/000"+(i+1)+".png");
				// Frames are drawn at half the screen-scaled size; a 200 px frame on a 1920-wide
				// screen becomes 200 × 1.92 × 0.5 = 192 px.
				winnerImg[i].setImage(Scalr.resize(winnerImg[i], (int)(winnerImg[i].getIconWidth()*maxWidth*0.5),
						  (int)(winnerImg[i].getIconHeight()*maxHeight*0.5), null));
				
			}
			
			flagTimerRun = true;
        	clockie = new ClockThread();
        	
        	// A countdown still running is kept; after clearWaitingList sets it to -1, it restarts
        	// at 300.
        	if(_counterMoves <=0) {
        		_counterMoves = counterMovesVal;
        	}
        	Thread clockThread = new Thread(clockie);
        	clockThread.start();
		}
		// These are instance fields and always null at this point, so each construction loads its
		// own animation frames.
		if(imgAnimation0 == null)
		{
			imgAnimation0 = new ImageIcon[10];
			
			for(int i = 0; i < 10; i++)
			{
				imgAnimation0[i] = Utils.getIcon("images/RummyOklahomaGin/Animation/0/"+i+".png");
				imgAnimation0[i].setImage(Scalr.resize(imgAnimation0[i], (int)(imgAnimation0[i].getIconWidth()*maxWidth*0.5),
														  (int)(imgAnimation0[i].getIconHeight()*maxHeight*0.5), null));
				
			}
		}
		
		if(imgAnimation1 == null)
		{
			imgAnimation1 = new ImageIcon[10];
			
			for(int i = 0; i < 10; i++)
			{
				imgAnimation1[i] = Utils.getIcon("images/RummyOklahomaGin/Animation/1/"+i+".png");
				imgAnimation1[i].setImage(Scalr.resize(imgAnimation1[i], (int)(imgAnimation1[i].getIconWidth()*maxWidth*0.5),
														  (int)(imgAnimation1[i].getIconHeight()*maxHeight*0.5), null));
				
				
			}
		}
		
		if(imgAnimation2 == null)
		{
			imgAnimation2 = new ImageIcon[10];
			
			for(int i = 0; i < 10; i++)
			{
				imgAnimation2[i] = Utils.getIcon("images/RummyOklahomaGin/Animation/2/"+i+".png");
				imgAnimation2[i].setImage(Scalr.resize(imgAnimation2[i], (int)(imgAnimation2[i].getIconWidth()*maxWidth*0.5),
														  (int)(imgAnimation2[i].getIconHeight()*maxHeight*0.5), null));
				
			}
		}
		
		if(imgAnimation3 == null)
		{
			imgAnimation3 = new ImageIcon[10];
			
			for(int i = 0; i < 10; i++)
			{
				imgAnimation3[i] = Utils.getIcon("images/RummyOklahomaGin/Animation/3/"+i+".png");
				imgAnimation3[i].setImage(Scalr.resize(imgAnimation3[i], (int)(imgAnimation3[i].getIconWidth()*maxWidth*0.5),
						  (int)(imgAnimation3[i].getIconHeight()*maxHeight*0.5), null));
				
			}
		}
		
		if(imgAnimation4 == null)
		{
			imgAnimation4 = new ImageIcon[10];
			
			for(int i = 0; i < 10; i++)
			{
				imgAnimation4[i] = Utils.getIcon("images/RummyOklahomaGin/Animation/4/"+i+".png");
				imgAnimation4[i].setImage(Scalr.resize(imgAnimation4[i], (int)(imgAnimation4[i].getIconWidth()*maxWidth*0.5),
						  (int)(imgAnimation4[i].getIconHeight()*maxHeight*0.5), null));
				
			}
		}
		
		if(imgAnimation5 == null)
		{
			imgAnimation5 = new ImageIcon[10];
			
			for(int i = 0; i < 10; i++)
			{
				imgAnimation5[i] = Utils.getIcon("images/RummyOklahomaGin/Animation/5/"+i+".png");
				imgAnimation5[i].setImage(Scalr.resize(imgAnimation5[i], (int)(imgAnimation5[i].getIconWidth()*maxWidth*0.5),
						  (int)(imgAnimation5[i].getIconHeight()*maxHeight*0.5), null));
				
			}
		}
		
		if(imgAnimation == null)
		{
			imgAnimation = new ImageIcon[6][10];
			imgAnimation[0] = imgAnimation0;
			imgAnimation[1] = imgAnimation1;
			imgAnimation[2] = imgAnimation2;
			imgAnimation[3] = imgAnimation3;
			imgAnimation[4] = imgAnimation4;
			imgAnimation[5] = imgAnimation5;
		}
		
		
		if(imgOpponentsCards == null)
		{
			imgOpponentsCards = new ImageIcon[10];
			
			imgOpponentsCards = new ImageIcon[10];
			for(int j = 0;j < 10;j++)
			{
				imgOpponentsCards[j] = Utils.getIcon("images/GinRummy/cards/---.png");
				// Card backs are 30 by 45 scaled to the screen; at 1920 by 1080 that gives 57 by
				// 83 after truncation.
				imgOpponentsCards[j].setImage(Scalr.resize(imgOpponentsCards[j], (int)(cardWidth*maxWidth),
						  (int)(cardHeight*maxHeight), null));
			}
		}
				
		// Seat usage is cleared on every construction, unlike the static images kept above.
		posUsed = new boolean[16];
		for(int i = 0;i < 16;i++) posUsed[i] =false;
		
		if(avatars==null) {
			avatars = new ImageIcon[16];
			_isPlayer = 0;
		}
		setMaxAll();
		// Records when this table was set up.
		_listEstTime = System.currentTimeMillis();
		
		
		owner.leavetable.addActionListener( new ActionListener() {
	        public void actionPerformed( ActionEvent event )
	        {
	        	// The button exits the table only when _winnerPos is not -1; otherwise the click
	        	// does nothing here.
	        	if(_winnerPos!=-1) {
	        		ClientOklahomaGinModel1.this.owner.tryExit();
	        		return;
	        	}
	        }
	      } );
		
		owner.clientRoom.toFront();
		owner.repaint();
	}
	
	
	public void classrepaint() {
		owner.repaint();
	}
	
	@Override
	public void clearWaitingList() {
		
		bottomPanel.currentBet = 0;
		
		flagResponseAwaited = false;
		_counterMoves = -1;
		_lastMoveSentTime = -1;
		isGameOn = false;
		// Ends the clock loop after its current sleep; clockie is dropped so the next construction
		// makes a new one.
		flagTimerRun = false;
		clockie = null;
		_tableOpen = false;
		_isPlayer = 0;
		avatars = null;
		_dealerPos = -1;
		_pos = -1;
		_rummyPlyrPos = -1;
		// arrImage is created only by the constructor, so calling this before any instance exists
		// throws NullPointerException.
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
		clickedNo = 0;
    	isKnocked = false;
    	isGin = false;
    	allRoundResultStr = null;
    	addGameHistory = false;
    	
    	winnerImg = null;

    	_validDeclPlyID = -1;
    	_knockingPlyrId = -1;
	}
	
	@Override
	public void doCardAction(Action action) {}



	@Override
	public void pushBackCards() {}



	@Override
	public boolean isAcceptingTable()
	{
		// Accepts only when a seat is free and nobody is queued; with capacity 2, one seated
		// player and no waiters gives true, and a single waiter makes it false.
		if((getSittingPlayerCount()<lobbyTable.getPlayerCapacity() && owner.clientRoom.getWaiterCount()==0))
		{
			return true;
		}
		return false;
	}

	@Override
	public ClientPlayerController[] getClientPlayers() {
		// Returns the internal array itself, so callers see and change the same controllers.
		return this.players;
	}

	@Override
	public void setView(ClientCasinoView view) {
		this.view = view;
	}

    @Override
    public void paint(JComponent c, Graphics g) {
        Graphics2D g2d = (Graphics2D) g;
        // The hint is added to the existing hints, so antialiasing applies to all drawing in this
        // pass.
        g2d.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON));
        if (!_tableOpen) {
            // Rows start at y 182, and the y value is taken before the counter grows. For example,
            // if only tables 0 and 2 are valid they draw at 182 and 217, so invalid tables leave
            // no gap.
            int yCord = 182;
            int incrCounter = 0;
            for (int i = 0; i < 10; i++) {
                int y = yCord + (incrCounter * 35);
                 // Only the first ten entries of _tablesInfo are listed.
                 if(_tablesInfo[i]._valid) {
                    incrCounter++;
                    g.setColor(Color.BLUE);
                    // Screens wider than 1023 pixels get the larger font size. The same test is
                    // used for every font in this method.
                    g.setFont(new Font("Arial",Font.BOLD,(owner.clientRoom.screenSize.width > 1023) ? 18:14));
                    // Truncates points to two decimals. For example, 12.3456 becomes 1234 and then
                    // 12.34, and negative values truncate toward zero.
                    int temp = (int)(_tablesInfo[i].getPoints() * 100.0);
                    double tempd = (temp/100.0);
                    g.drawString(tempd + "",(int)(35 * maxWidth),(int)(y*maxHeight));
                    g.drawString(_tablesInfo[i]._countCurrentPlayers + "",(int)(310 * maxWidth),(int)(y*maxHeight));
                    g.drawString(_tablesInfo[i]._maxPlayers + "",(int)(560 * maxWidth),(int)(y*maxHeight));

                    boolean playerOnTable = false;
                    int count = _tablesInfo[i].getCountCurrentPlayers();
                    String[] playerDetails = null;
                    if (count > 0) {
                        playerDetails = _tablesInfo[i].getDetailsCurrentPlayers().split("\\|");
                    }


                }
            }
            g.setColor(Color.BLUE);
            g.setFont(new Font("Verdana",Font.BOLD,(owner.clientRoom.screenSize.width > 1023) ? 14:12));

            // selectedMouseHover is -1 when no table is hovered. Otherwise it indexes both
            // _tablesInfo and the 13 rows of _tablesIconPos.
            if(selectedMouseHover != -1){
                int tempTid = -1;
                tempTid = _tablesInfo[selectedMouseHover].getTID();
                if(tempTid != -1){
                    g.drawString("TID : " + tempTid,(int)((_tablesIconPos[selectedMouseHover][0] + 11) * maxWidth),
                    (int)((_tablesIconPos[selectedMouseHover][1] + 5) * maxHeight));

                    int count = _tablesInfo[selectedMouseHover].getCountCurrentPlayers();
                    String[] playerDetails = null;
                    if (count > 0) {
                        playerDetails = _tablesInfo[selectedMouseHover].getDetailsCurrentPlayers().split("\\|");
                        // Each '|' entry is one player, and its first backtick field is the name.
                        // The loop relies on the split giving at least count entries.
                        for (int j = 0; j < count && playerDetails != null ; j += 1) {
                            String[] playerDets = playerDetails[j].split("\\`");
                            int tempVal = 30;
                            // Names are 30 units apart for the first twelve rows and 31 apart
                            // after that. For example, j = 12 draws at y 107 + 31 × 12 = 479.
                            if(j >= 12)
                                tempVal = 31;
                            g.drawString(playerDets[0],(int)(844 * maxWidth),(int)((107 + tempVal * j)* maxHeight));

                        }
                    }
                }
            }

            // The lobby list is refreshed every 10 seconds, and only while paint keeps running in
            // the lobby view.
            if (System.currentTimeMillis() - _listEstTime >= 10_000) {
                _listEstTime = System.currentTimeMillis();
                selectedVPOption = LIST;
                doSelectedAction();
            }
        }

        else{
            tableBG.paintIcon(c, g, 0 ,0 );

            amuseText.paintIcon(c,g,(int)(700 * maxWidth),(int)(15 * maxHeight));

            imgRules.paintIcon(c,g,(int)(935 * maxWidth),(int)(380 * maxHeight));

            imgHist.paintIcon(c,g,(int)(935 * maxWidth),(int)(415 * maxHeight));

            g.setColor(Color.WHITE);
            g.setFont(new Font("Arial",Font.BOLD,(owner.clientRoom.screenSize.width > 1023) ? 17:14));

            g.setColor(Color.white);
            g.setFont(new Font("Arial",Font.BOLD,(owner.clientRoom.screenSize.width > 1023) ? 17:14));

            g.drawString("Table No.:" + _tid,(int)(700 * maxWidth),(int)(80 * maxHeight));
            if(_isPlayer == 1){
                backLobbyMove.paintIcon(c,g,(int)(10 * maxWidth),(int)(440 * maxHeight));
                joinMove.paintIcon(c,g,(int)(10 * maxWidth),(int)(475 * maxHeight));
            }

            g.setColor(Color.white);
            g.setFont(new Font("Arial",Font.BOLD,(owner.clientRoom.screenSize.width > 1023) ? 17:14));
            g.setColor(Color.white);

            // Without a known local seat nothing more can be placed. This return also skips the
            // status messages, the 50 ms sleep and owner.repaint() at the end of paint.
            if(_pos == -1)
                return;

            int tempPlayerSeq[] = _arrPlayerPos[_pos];

            // A slot is skipped entirely when avatars[i] is null. An occupied seat gets the avatar
            // over a blank frame, and an empty seat gets the no-player image.
            for (int i = 0; i < tempPlayerSeq.length; i++) {
                if(avatars != null){
                    if (avatars[i] != null) {
                        if(posUsed[tempPlayerSeq[i]]){
                            blankPlayer.paintIcon(c, g, (int)( _avtarPos[tempPlayerSeq[i]][0] * maxWidth), (int)( _avtarPos[tempPlayerSeq[i]][1] * maxHeight));


                            avatars[i].paintIcon(c, g, (int)( _avtarPos[tempPlayerSeq[i]][0] * maxWidth), (int)( _avtarPos[tempPlayerSeq[i]][1] * maxHeight));
                        }
                        else
                                img_no_player.paintIcon(c, g, (int)( _avtarPos[tempPlayerSeq[i]][0] * maxWidth), (int)( _avtarPos[tempPlayerSeq[i]][1] * maxHeight));
                    }
                }
            }

            if(isGameOn && (playerActiveOnTable == 1)){

                // The draw icon appears only with no winner, no valid declaration and the
                // deck-empty flag set.
                if(_winnerPos < 0 && !isValidDeclare && isDraw)
                    imgDraw.paintIcon(c,g,(int)(935 * maxWidth),(int)(435 * maxHeight));

                if(playerActiveOnTable == 1){
                    // Discard, Gin and Knock are offered only with 11 cards held and exactly one
                    // card chosen, either by a single click or by a one-card multi-selection.
                    if((is11Cards && clickedNo == 1) || (is11Cards && arrMultiSelectedCardPosition != null && (arrMultiSelectedCardPosition.size() == 1)) ){//Shows the discard, gin and knock buttons with cards
                        // Allowed when nobody has a valid declaration yet. It is also allowed when
                        // another player has one, there is no winner, and the local player has not
                        // committed a declaration.
                        if(!isValidDeclare || (_winnerPos < 0 && isValidDeclare && _pos != _validDeclPlyID && !isCommiteDeclare)){//Show the discard button
                            imgDiscard.paintIcon(c,g,(int)(230 * maxWidth),(int)(525 * maxHeight));

                            // Gin takes precedence over Knock. For example, with knockVal 10,
                            // deadwood 0 shows Gin, 7 shows Knock and 11 shows neither.
                            if(deadWoodCount == 0)
                                imgGin.paintIcon(c,g,(int)(734 * maxWidth),(int)(525 * maxHeight));

                            else if(deadWoodCount <= knockVal)
                                imgKnock.paintIcon(c,g,(int)(10 * maxWidth),(int)(470 * maxHeight));
                        }
                    }

                    else if(!isCommiteDeclare && ((isKnocked && (_knockingPlyrId != _pos)) || (isGin && (_pos != _validDeclPlyID))) && (allRoundResultStr == null || allRoundResultStr.isEmpty()))//Show declare without discard button when knocked or gin has already been called by someone else
                        imgDeclareNoDis.paintIcon(c,g,(int)(935 * maxWidth),(int)(370 * maxHeight));

                }

                if(!isSorted)
                    imgSort.paintIcon(c,g,(int)(935 * maxWidth),(int)(450 * maxHeight));//**Sort Button

                // Each selected position gets a glow 30 units above its card. Entries are parsed
                // through toString, so the list may hold strings or numbers.
                if(isMultiSelect && arrMultiSelectedCardPosition != null && clickedNo == 0){//Draws the highlighter when multi select

                    for(int i=0; i < arrMultiSelectedCardPosition.size(); ++i){

                        int pos = Integer.parseInt(arrMultiSelectedCardPosition.get(i).toString());

                        imgHighlighter.paintIcon(c,g,(int)((_gameCardsPos[(pos)][0] + 2 ) * maxWidth),(int)((_gameCardsPos[(pos)][1] - 30) * maxHeight));
                    }

                    if(!groupsFull && !isKnocked && (arrMultiSelectedCardPosition.size() > 1))//Show group button while groups are not full, nobody has knocked and more than one card is selected
                        imgClick_to_group.paintIcon(c,g,(int)(110 * maxWidth),(int)(525 * maxHeight));//group button

                }
                else if(clickedNo == 1){

                    // A position equal to the hand size has no card slot, so _gameCardsPos is read
                    // only for real positions.
                    if(tempClickedCardPosition != arrImage.size())//No highlight when the clicked position is past the last card
                        imgHighlighter.paintIcon(c,g,(int)((_gameCardsPos[(tempClickedCardPosition)][0] + 2) * maxWidth),(int)( ( _gameCardsPos[(tempClickedCardPosition)][1] - 30 ) * maxHeight));//Highlight of the clicked card
                }

                else if(clickedNo == 0 && isKnocked){
                    // With a knock in progress and nothing clicked, the saved deadwood is restored
                    // before it is drawn below, so a tentative selection's value never persists.
                    deadWoodCount = deadWoodCountCopy;
                }

                // New group is shown only after dealing and sorting, outside multi-select and
                // before any knock. A valid declaration by someone else still allows it until the
                // result arrives.
                if(!isKnocked && isSorted && !isMultiSelect && isCardsShown == 2 && (!isValidDeclare ||
                  (_winnerPos < 0 && isValidDeclare && _pos != _lastMovePos && !isCommiteDeclare && (allRoundResultStr == null || allRoundResultStr.isEmpty()) ))){//The new group button isn't shown when the cards are not sorted
                    imgNew_group.paintIcon(c,g,(int)(170 * maxWidth),(int)(525 * maxHeight));
                }

                // The deadwood box and chip balance appear only once dealing has finished and no
                // result is showing.
                if(isCardsShown == 2 && (allRoundResultStr == null || allRoundResultStr.isEmpty())){

                    imgDeadwood.paintIcon(c,g,(int)(249 * maxWidth),(int)(460 * maxHeight));

                    g.drawString(deadWoodCount + "",(int)(324 * maxWidth),(int)(476 * maxHeight));

                    g.setColor(Color.BLACK);
                    g.setFont(new Font("Arial",Font.BOLD,(owner.clientRoom.screenSize.width > 1023) ? 16:12));

                    img_chips_display.paintIcon(c,g,(int)(249 * maxWidth),(int)(490 * maxHeight));
                    g.drawString("Balance:" + players[tempPlayerSeq[_pos]].getPlayerChips(),(int)(252 * maxWidth),(int)(507 * maxHeight));
                }
            }

            //**Advances the seating animation for the fixed dealer cards
            if (arrImage.size() <= 0 && arrFixDealerCards != null && !arrFixDealerCards.isEmpty() && isPositionAnimationShown == 1
                    && arrPositionUsed.size() > 0) {

                int val1 = 180;
                int val2 = 120;

                // Each seat in arrPositionUsed gets ten frames, so a is the list index of the seat
                // currently animating.
                int a = indexXPosition / 10;

                if ((a) < arrPositionUsed.size()) {
                    int tempIndex = arrPositionUsed.get(a);

                    if(tempIndex ==  3)
                        val1 += 190;

                }

                indexXPosition = indexXPosition + 1;

                // After all seats' frames, the round counter advances. It starts at 1, so with
                // three seats two passes of 30 frames run before the state becomes 2.
                if (indexXPosition >= (arrPositionUsed.size() * 10)) {
                    indexCardDisplayPosition++;
                    indexXPosition = 0;
                    if (indexCardDisplayPosition >= arrPositionUsed.size()) {
                        isPositionAnimationShown = 2;
                        indexCardDisplayPosition = 0;
                    }
                }
            }

            // Each fixed dealer card is resized to 40 by 50 scaled units on every frame. It is
            // drawn beside the avatar of raw seat index i, not the mapped seat.
            if (arrImage.size() <= 0 && arrFixDealerCards != null && !arrFixDealerCards.isEmpty() && isPositionAnimationShown == 2) {
                for (int i = 0; i < arrFixDealerCards.size(); ++i) {
                    ImageIcon fixDealer = arrFixDealerCards.get(i);
                    if (fixDealer != null) {
                        fixDealer.setImage(Scalr.resize(fixDealer,(int)(40 * maxWidth),(int)(50 * maxHeight),null));
                        fixDealer.paintIcon(c, g, (int)( (_avtarPos[i][0] +   170) * maxWidth), (int)( (_avtarPos[i][1] + 10) * maxHeight));
                    }

                    // The dealer tags are enabled only after the last fixed card has been reached.
                    if (i == (arrFixDealerCards.size() - 1)) {
                        showTag = true;
                    }
                }
            }

            // **This bit show animation for card distribution
            if(isCardsShown == 1){

                // Dealing runs ten rounds. Each round animates one card toward every seat in
                // arrDealingOrder.
                if(indexCardDisplay <= 10 && arrImage.size() > 0){//Deal animation, one card per round to every player

                    int val1 = 180;
                    int val2 = 120;

                    if (arrDealingOrder != null && !arrDealingOrder.isEmpty()) {

                        // a picks the seat and indexX minus a times 10 picks the frame. For
                        // example, indexX 23 shows frame 3 for the seat at order index 2.
                        int a = indexX / 10;

                        if ((a) < arrDealingOrder.size()) {
                            int tempIndex = arrDealingOrder.get(a);
                            if(tempIndex ==  3)
                                val1 += 190;

                            imgAnimation[(tempIndex)][indexX - (a*10)].paintIcon(c,g,(int)(val1 * maxWidth),(int)(val2 * maxHeight));
                        }
                    }

                    indexX = indexX + 1;

                    // Once every seat has played its ten frames, a sound plays and the next round
                    // starts. Round 11 ends dealing and enables the tags.
                    if (indexX >= (arrDealingOrder.size() * 10) && indexCardDisplay <= 10) {
                        owner.tryPlayEffect(SoundManager.PIG);
                        indexCardDisplay++;
                        indexX = 0;

                        if (indexCardDisplay == 11) {
                            isCardsShown = 2;
                            showTag = true;

                        }
                    }

                    // Only cards from completed rounds are shown. For example, during round 4,
                    // three cards are drawn for the local player and three for the opponents.
                    for(int i = 0;i < indexCardDisplay - 1;++i){

                        ImageIcon gameCards = arrImage.get(i);
                        if(gameCards != null)
                            gameCards.paintIcon(c,g,(int)(_gameCardsPos[i][0] * maxWidth),(int)(_gameCardsPos[i][1] * maxHeight));//Cards of the local player
                    }

                    for(int i  = 0;i < indexCardDisplay - 1;++i){
                        ImageIcon gameCards = imgOpponentsCards[i];
                        if(gameCards != null)
                            gameCards.paintIcon(c,g,(int)(_opponentCardPos[i][0] * maxWidth),(int)(_opponentCardPos[i][1] * maxHeight));//Cards of the opponents
                    }
                }
            }

            else if(isCardsShown == 2 && (allRoundResultStr == null || allRoundResultStr.isEmpty())){//Display local cards and group labels after the dealing animation is finished

                if(arrImage != null && !arrImage.isEmpty() && arrImage.size() > 0){

                    int counter = 0;

                    // Card names run parallel to arrImage, and "--" entries mark the start of each
                    // further group.
                    ArrayList arrCardName = getCardNameFromImageIconList(arrImage);

                    for(int i = 0;i < arrImage.size();++i){

                        ImageIcon gameCards = arrImage.get(i);
                        if(gameCards != null){

                            gameCards.paintIcon(c,g,(int)(_gameCardsPos[i][0] * maxWidth),(int)(_gameCardsPos[i][1] * maxHeight));//Cards of the local player
                            // The first group's label comes from arrValidInvalid[0]. Codes 0 and 1
                            // draw the invalid label, 3 a pure sequence, 4 an impure sequence and
                            // 5 a set. Any other code draws nothing.
                            if(i == 0){
                                if(arrValidInvalid != null && (arrValidInvalid.length > 1)){

                                    int tempVal = arrValidInvalid[0];
                                    if(tempVal == 0 || tempVal == 1)
                                        imgInValid.paintIcon(c,g,(int)((_gameCardsPos[i][0] + 20) * maxWidth),(int)((_gameCardsPos[i][1] + 65) * maxHeight));

                                    else if(tempVal == 3)
                                        imgPureSeq.paintIcon(c,g,(int)((_gameCardsPos[i][0] + 20) * maxWidth),(int)((_gameCardsPos[i][1] + 65) * maxHeight));

                                    else if(tempVal == 4)
                                        imgImpureSeq.paintIcon(c,g,(int)((_gameCardsPos[i][0] + 20) * maxWidth),(int)((_gameCardsPos[i][1] + 65) * maxHeight));

                                    else if(tempVal == 5)
                                        imgSet.paintIcon(c,g,(int)((_gameCardsPos[i][0] + 20) * maxWidth),(int)((_gameCardsPos[i][1] + 65) * maxHeight));
                                }
                            }

                            else if(arrCardName != null && arrCardName.size() > 0 && arrCardName.get(i).toString().equals("--") &&
                            arrValidInvalid != null && (arrValidInvalid.length > 1) && counter < (arrValidInvalid.length - 1) ){

                                // The counter moves before it is read, so the first separator uses
                                // entry 1. Separators beyond the last entry get no label.
                                counter++;
                                int tempVal = arrValidInvalid[counter];
                                if(tempVal == 0 || tempVal == 1)
                                    imgInValid.paintIcon(c,g,(int)((_gameCardsPos[i][0] + 40) * maxWidth),(int)((_gameCardsPos[i][1] + 65) * maxHeight));

                                else if(tempVal == 3)
                                    imgPureSeq.paintIcon(c,g,(int)((_gameCardsPos[i][0] + 40) * maxWidth),(int)((_gameCardsPos[i][1] + 65) * maxHeight));

                                else if(tempVal == 4)
                                    imgImpureSeq.paintIcon(c,g,(int)((_gameCardsPos[i][0] + 40) * maxWidth),(int)((_gameCardsPos[i][1] + 65) * maxHeight));

                                else if(tempVal == 5)
                                    imgSet.paintIcon(c,g,(int)((_gameCardsPos[i][0] + 40) * maxWidth),(int)((_gameCardsPos[i][1] + 65) * maxHeight));
                            }
                        }
                    }
                }

                // After dealing, all ten opponent slots are drawn.
                for(int i  = 0;i < 10;++i){
                    ImageIcon gameCards = imgOpponentsCards[i];
                    if(gameCards != null)
                        gameCards.paintIcon(c,g,(int)(_opponentCardPos[i][0] * maxWidth),(int)(_opponentCardPos[i][1] * maxHeight));//Cards of the opponents
                }

            }

            // The dealer and rummy-player tags sit 54 units below the mapped seat's avatar.
            if(showTag && isGameOn){
                if(_dealerPos != -1)
                    dealerTag.paintIcon(c,g,(int)((_avtarPos[tempPlayerSeq[_dealerPos]][0] + 10)          * maxWidth),(int)((_avtarPos[tempPlayerSeq[_dealerPos]][1] + 54) * maxHeight));

                if(_rummyPlyrPos != -1)
                    rummyPlyrTag.paintIcon(c,g,(int)((_avtarPos[tempPlayerSeq[_rummyPlyrPos]][0] + 10)   * maxWidth),(int)((_avtarPos[tempPlayerSeq[_rummyPlyrPos]][1] + 54) * maxHeight));

            }

            g.setColor(Color.white);
            String playerDets[] = null;
            if(_playerCount > 0){
                for(int j = 0;j < _playerDetails.length;++j){
                    g.setFont(new Font("Verdana",Font.BOLD, (owner.clientRoom.screenSize.width > 1023) ? 12:10 ));
                    // The entry is chosen through the seat map, but the name is placed at the
                    // avatar of the seat mapped from its own parsed position.
                    playerDets = _playerDetails[tempPlayerSeq[j]].split("\\:");//0-pos   1-Name
                    int pos = Integer.parseInt(playerDets[0]);
                    g.setColor(Color.WHITE);
                    g.drawString(playerDets[1],(int)((_avtarPos[(tempPlayerSeq[pos])][0] +51)          * maxWidth),(int)((_avtarPos[(tempPlayerSeq[pos])][1] +19)      * maxHeight));//This is the Name of the Opponents/Local Player
                }
            }

            if(_lastMoveSentTime != -1){
                if(System.currentTimeMillis() - _lastMoveSentTime >= 60 * 60 * 1000){//Exit once an hour has passed since the last move was sent
                    // The timestamp is cleared before exiting, so the exit fires once. A value of
                    // -1 disables the check.
                    _lastMoveSentTime = -1;
                    owner.tryExit();
                }
            }

            imgBlankCard.paintIcon(c,g,(int)(370 * maxWidth),(int)(210 * maxHeight));

           // Show last move
             if(_lastMovePos != -1){
                g.setFont(new Font("Verdana",Font.BOLD,(owner.clientRoom.screenSize.width > 1023) ? 10:9));
                g.setColor(Color.BLACK);
                String[] tokens = _lastMoveStr.split("\\'");
                if(tokens.length > 1){
                    g.drawString(tokens[0],(int)((_avtarPos[tempPlayerSeq[_lastMovePos]][0]+53) * maxWidth) ,(int)((_avtarPos[tempPlayerSeq[_lastMovePos]][1]+42) * maxHeight));
                    g.drawString(tokens[1],(int)((_avtarPos[tempPlayerSeq[_lastMovePos]][0]+53) * maxWidth) ,(int)((_avtarPos[tempPlayerSeq[_lastMovePos]][1]+52) * maxHeight));
                }
                 else{
                    g.drawString(tokens[0],(int)((_avtarPos[tempPlayerSeq[_lastMovePos]][0]+53) * maxWidth) ,(int)((_avtarPos[tempPlayerSeq[_lastMovePos]][1]+42) * maxHeight));
                }
                 
             }

            if(mouseoverVPOption == JOIN){
                if(_isPlayer == 1 && !isGameOn)
                    joinMove_mo.paintIcon(c,g,(int)(10 * maxWidth),(int)(475 * maxHeight));
            }
            if(mouseoverVPOption == BACK){
                if(_isPlayer == 1 && !isGameOn)
                    backLobbyMove_mo.paintIcon(c,g,(int)(10 * maxWidth),(int)(440 * maxHeight));
            }

            if(flagChipsUpdate)
                imgRefChips.paintIcon(c,g,(int)(10 * maxWidth),(int)(485 * maxHeight));//Refresh chips icon

            // While dealing is under way with a first card set, neither branch draws. Pass is
            // offered only to the player whose turn it is.
            if (isCardsShown >= 1 && imgFirstCard == null ) {
                if (imgDiscardedCard != null) {
                    imgDiscardedCard.paintIcon(c, g, (int)(450 * maxWidth), (int)(210 * maxHeight));
                }
                if (imgRummyJokerCard != null) {
                    imgRummyJokerCard.paintIcon(c, g, (int)(352 * maxWidth), (int)(200 * maxHeight));
                }
            } else if (isCardsShown > 1 && imgFirstCard!=null) {
                imgFirstCard.paintIcon(c, g, (int)(450 * maxWidth), (int)(210 * maxHeight));
                if(_pos == _nextMovePos)
                    imgPass.paintIcon(c,g,(int)(10 * maxWidth),(int)(400 * maxHeight));//**Pass Button
            }

            if (_winnerPos < 0 && (allRoundResultStr == null || allRoundResultStr.isEmpty())) {
                if (_pos != -1) {
                    // The local avatar blinks on a 40-frame cycle. It is visible for frames 0 to
                    // 24 and hidden for frames 25 to 39.
                    if(counterRollOver < 25) {
                        highlighter.paintIcon(c, g, (int)( _avtarPos[tempPlayerSeq[_pos]][0] * maxWidth), (int)( _avtarPos[tempPlayerSeq[_pos]][1] * maxHeight));
                    }
                    counterRollOver++;
                    if (counterRollOver >= 40)
                        counterRollOver = 0;
                }

            }
            else{

                // Multi-select is forced off on every frame while a result or winner is shown.
                isMultiSelect = false;
                g.setColor(Color.YELLOW);

                resultWindow.paintIcon(c,g,(int)(258 * maxWidth),(int)(136* maxHeight));
                g.setColor(Color.BLUE);
                g.drawString(roundWinnerPlayer,(int)(440* maxWidth),(int)(225* maxHeight));

                if(allRoundResultStr != null && !allRoundResultStr.isEmpty()){
                    if(allRoundResultStr.contains("^")){
                        String[] finalResult = allRoundResultStr.split("\\^");
                        // Only the segment after the first '^' is passed on, together with
                        // currentRoundResult.
                        paintRoundResult(currentRoundResult,finalResult[1],c,g);
                    }
                    else
                        paintRoundResult(currentRoundResult,null,c,g);
                }

                // One animation step takes 26 frames, and 40 steps, about 1040 frames, run before
                // initGame resets the table. The losing branch shares the same counters but shows
                // a still image.
                if(_winnerPos != -1){

                    isWinnerImgDone = false;

                    if(_winnerPos == _pos){
                        winnerImg[winnerImgIndex].paintIcon(c,g,(int)(900 * maxWidth),(int)(295* maxHeight));

                        counterImgIndex++;
                        if(counterImgIndex > 25){
                            winnerImgIndex++;
                            if(winnerImgIndex >= 40){
                                isWinnerImgDone = true;
                                winnerImgIndex = 0;
                                initGame();
                            }
                            counterImgIndex = 0;
                        }
                    }
                    else{
                        gameOverImg.paintIcon(c,g,(int)(900 * maxWidth),(int)(295* maxHeight));
                        counterImgIndex++;
                        if(counterImgIndex > 25){
                            winnerImgIndex++;

                            if(winnerImgIndex >= 40){
                                isWinnerImgDone = true;
                                winnerImgIndex = 0;
                                initGame();
                            }
                            counterImgIndex = 0;
                        }
                    }
                }
            }

            g.setColor(Color.WHITE);
            g.setFont(new Font("Arial",Font.BOLD,(owner.clientRoom.screenSize.width > 1023) ? 18:14));

            // Entry 0 of players supplies the name and chip count drawn in the top corner.
            g.drawString(players[0].getPlayerChips() + "",(int)(900 * maxWidth),(int)(100 * maxHeight));//chips count
            g.drawString(players[0].getPlayerName() + "",(int)(900 * maxWidth),(int)(45 * maxHeight));

            // While it is the local turn, a reminder sound replays every 7 seconds. A value of 1
            // plays the choose-card prompt and 2 plays the discard prompt.
            if(playChooseCardSound > 0 && _pos == _nextMovePos){
                long t1 = System.currentTimeMillis() - playChooseCardSoundTime;

                if(t1 >= 7000){
                    if(playChooseCardSound == 1){
                        owner.tryPlayEffect(SoundManager.rummychoosecard);
                        playChooseCardSoundTime = System.currentTimeMillis();
                    }
                    if(playChooseCardSound == 2){
                        owner.tryPlayEffect(SoundManager.rummyplsdiscard);
                        playChooseCardSoundTime = System.currentTimeMillis();
                    }
                }
            }

            g.setFont(new Font("Arial",Font.BOLD,(owner.clientRoom.screenSize.width > 1023) ? 18:14));

            // The checks run in priority order. The turn timer runs only in normal play. Otherwise
            // the declaration timer follows the knocker, then the gin caller, then -1 for an empty
            // deck.
            if (isGameOn && !isValidDeclare && playerActiveOnTable > 0 && !isDraw && !isKnocked && !isGin && (allRoundResultStr == null || allRoundResultStr.isEmpty()))
                paintTimer(c, g);
            else if(isKnocked && (allRoundResultStr == null || allRoundResultStr.isEmpty()))
                paintDeclareTimer(c,g,_knockingPlyrId);
            else if(isGin && (allRoundResultStr == null || allRoundResultStr.isEmpty()))
                paintDeclareTimer(c,g,_validDeclPlyID);
            else if(isDraw && (allRoundResultStr == null || allRoundResultStr.isEmpty()))
                paintDeclareTimer(c,g,-1);
        }

        // This sits outside the table branch, so it also runs in the lobby view. It needs status 2
        // and applies only to players other than the knocker or gin caller.
        if(_winnerPos < 0 && (( isKnocked && _pos != _knockingPlyrId) || (isGin && _pos != _validDeclPlyID )) && (status == 2) && (allRoundResultStr ==null || allRoundResultStr.isEmpty())){
            g.setColor(Color.WHITE);

            if(isGin && _validDeclarePlayer != null && !_validDeclarePlayer.isEmpty() && (_pos != _validDeclPlyID))
                g.drawString(_validDeclarePlayer + " has made Gin.Please group your cards and Declare",(int)(275 * maxWidth),(int)(286 * maxHeight));
            else if(isKnocked && _knockingPlyrName != null && !_knockingPlyrName.isEmpty() && _pos != _knockingPlyrId)
                g.drawString(_knockingPlyrName + " has Knocked.Please adjust your cards",(int)(275 * maxWidth),(int)(286 * maxHeight));
        }
        else if(isGin && _pos == _validDeclPlyID && (allRoundResultStr ==null || allRoundResultStr.isEmpty())){
            g.setColor(Color.WHITE);
            g.drawString("Wait for others to Declare",(int)(400 * maxWidth),(int)(286 * maxHeight));
        }

        // These messages use whatever colour and font were set last in this pass.
        if(isMultiSelect && (allRoundResultStr == null || allRoundResultStr.isEmpty()))
            g.drawString("Please select a group first",(int)(400 * maxWidth),(int)(286 * maxHeight));

        if(isDraw && (allRoundResultStr == null || allRoundResultStr.isEmpty()))
            g.drawString("Deck has emptied.",(int)(395 * maxWidth),(int)(286 * maxHeight));

        try {
            // The 50 ms pause on the painting thread, followed by a repaint request, sets the
            // frame rate that every counter above assumes.
            Thread.currentThread().sleep(50);
        }
        catch (InterruptedException e) {
            e.printStackTrace();
        }
        // Requesting another paint keeps animations, timers and lobby refreshes advancing. It is
        // still requested even if the sleep is interrupted.
        owner.repaint();

    }

	public void paintTimer(JComponent c, Graphics g) {
		Graphics2D timergd = (Graphics2D) g;
		timergd.addRenderingHints(new RenderingHints(
				RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON));
		float alpha = 0.7f;
		timergd.setColor(Color.WHITE);
		int type = AlphaComposite.SRC_OVER;

		// With SPIN_HTBT_INTERVAL = 30000, a count above 15 is green, above 7 is yellow, and
		// anything else is red; zero always falls through to red.
		if (_counterMoves > (int) (0.50 * SPIN_HTBT_INTERVAL / 1000.0)
				&& _counterMoves != 0) {
			timergd.setColor(Color.GREEN);
			alpha = 0.9f;

		} else if (_counterMoves > (int) (0.25 * SPIN_HTBT_INTERVAL / 1000.0)
				&& _counterMoves != 0) {
			timergd.setColor(Color.YELLOW);
			alpha = 0.9f;

		} else {
			timergd.setColor(Color.RED);
			alpha = 0.9f;

		}

		AlphaComposite rule = AlphaComposite.getInstance(type, alpha);
		timergd.setComposite(rule);

		// Draws only while a count is running and _nextMovePos is a non-negative seat other than
		// 111, because it indexes the seat sequence for _pos.
		if (_counterMoves != 0 && _nextMovePos >= 0 && _nextMovePos != 111) {

			int[] tempPlayerSeq = _arrPlayerPos[_pos];

			if (_counterMoves > -1) {
				// The digits get their own colour, red below 10 and yellow otherwise, separate
				// from the band chosen above.
				if (_counterMoves < 10)
					g.setColor(Color.RED);
				else
					g.setColor(Color.YELLOW);
			}
			g.drawString(
					_counterMoves + "",
					(int) ((_avtarPos[tempPlayerSeq[_nextMovePos]][0] + 118) * maxWidth),
					(int) ((_avtarPos[tempPlayerSeq[_nextMovePos]][1] + 19) * maxHeight));
		}

		// Restores opacity so that later painting with the same Graphics is not translucent.
		rule = AlphaComposite.getInstance(type, 1.0f);
		timergd.setComposite(rule);
		// time is up: declare automatically
		if (_counterMoves == 0) {
			// The declare string is rebuilt only when the cleaned list is non-empty; otherwise the
			// previous _declareString is sent.
			arrImage = getCleanedList(arrImage);
			if (arrImage.size() > 0)
				_declareString = getDeclareString(arrImage);
			_selectedMove = 32;
			doSelectedAction();
		}
	}

	public void paintDeclareTimer(JComponent c, Graphics g, int playerID) {
		Graphics2D timergd = (Graphics2D) g;
		timergd.addRenderingHints(new RenderingHints(
				RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON));
		float alpha = 0.7f;
		timergd.setColor(Color.WHITE);
		int type = AlphaComposite.SRC_OVER;

		if (_counterMoves > (int) (0.50 * SPIN_HTBT_INTERVAL / 1000.0)
				&& _counterMoves != 0) {
			timergd.setColor(Color.GREEN);
			alpha = 0.9f;

		} else if (_counterMoves > (int) (0.25 * SPIN_HTBT_INTERVAL / 1000.0)
				&& _counterMoves != 0) {
			timergd.setColor(Color.YELLOW);
			alpha = 0.9f;

		} else {
			timergd.setColor(Color.RED);
			alpha = 0.9f;

		}

		AlphaComposite rule = AlphaComposite.getInstance(type, alpha);
		timergd.setComposite(rule);

		int angle = (_counterMoves * 360) / declareCounterMovesVal;

		if (_counterMoves != 0) {
			String playerDets[] = null;

			if (_playerCount > 0) {
				for (int j = 0; j < _playerCount; j++) {
					// Each entry is colon-separated with the seat number first; a non-numeric
					// first field makes parseInt throw NumberFormatException.
					playerDets = _playerDetails[j].split("\\:");
					int[] tempPlayerSeq = _arrPlayerPos[_pos];
					int pos = Integer.parseInt(playerDets[0]);
					// Skips the seat matching playerID, so the count is drawn beside every other
					// player.
					if (pos != playerID && _counterMoves > -1) {
						if (_counterMoves < 10)
							g.setColor(Color.RED);
						else
							g.setColor(Color.YELLOW);
						g.drawString(
								_counterMoves + "",
								(int) ((_avtarPos[tempPlayerSeq[pos]][0] + 125) * maxWidth),
								(int) ((_avtarPos[tempPlayerSeq[pos]][1] + 19) * maxHeight));
					}

				}
			}
		}
		rule = AlphaComposite.getInstance(type, 1.0f);
		timergd.setComposite(rule);

		// time is up: declare automatically
		if (_counterMoves == 0) {
			arrImage = getCleanedList(arrImage);
			if (arrImage.size() > 0)
				_declareString = getDeclareString(arrImage);
			_selectedMove = 32;
			doSelectedAction();
		}
	}

	@Override
	public void mouseMoved(int mouseX, int mouseY) {

		// Hover state is cleared on every move, so leaving a box removes its highlight.
		mouseoverVPOption = -1;
		owner.setCursor(null);
		Rectangle r = null;
		selectedMouseHover = -1;
		if (!_tableOpen) {

			// Only the first 10 of the 13 icon positions are tested, and the first box that
			// contains the pointer wins.
			for (int i = 0; i < 10; i++) {

				// x and width scale by maxWidth, y and height by maxHeight.
				r = new Rectangle((int) (_tablesIconPos[i][0] * maxWidth),
						(int) (_tablesIconPos[i][1] * maxHeight),
						(int) (101 * maxWidth), (int) (32 * maxHeight));

				if (r.getBounds().contains(mouseX, mouseY)) {
					selectedMouseHover = i;
					break;
				}

			}
		} else if (_isPlayer == 1) {

			// tabSearchPlayer
			r = new Rectangle((int) (10 * maxWidth), (int) (440 * maxHeight),
					(int) (80 * maxHeight), (int) (45 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				mouseoverVPOption = BACK;
			}

			r = new Rectangle((int) (10 * maxWidth), (int) (475 * maxHeight),
					(int) (80 * maxHeight), (int) (45 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				mouseoverVPOption = JOIN;

			}

		} else {

			r = new Rectangle((int) (23 * maxWidth),
					(int) (482 * maxHeight),
					(int) (50 * maxHeight), (int) (30 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				mouseoverVPOption = 107;

			}

		}
		owner.repaint();
	}

	@Override
	public void mousePressed(MouseEvent e) {

		// Only records that the press was a popup trigger; no other press handling happens here.
		if (e.isPopupTrigger()) {
			isPopUp = true;
		}

	}

    @Override
    public void mouseClicked(int x, int y) {
        // checks for the current mouse click region

        selectedVPOption = -1;
        mouseoverVPOption = -1;
        System.out.println("x : " + x / maxWidth + ", y : " + y / maxHeight);
        System.out.println("arrimage size : " + arrImage.size() + ", table open : " + _tableOpen + " , showtag : " + showTag + " , iscardss : " + isCardsShown + "makereg : " + makeCardsRegUnclickable + " , flaghchips : " + flagChipsUpdate + " , flagresp : " + flagResponseAwaited + " , kick out : " + flagPlayerKickedOut);

        Rectangle r = null;
        // All table and hand handling is skipped while a chip update is pending, a server response
        // is awaited, the player has been kicked out, a winner position is set, or hand clicks are
        // blocked; the chip refresh button further down is still checked in those states.
        if (!flagChipsUpdate && !flagResponseAwaited && !flagPlayerKickedOut && _winnerPos == -1 && !makeCardsRegUnclickable) {
            _selectedMove = -1;
            // Hand clicks count only once more than nine cards are shown and the hand is visible;
            // the hand strip is 900 by 64 design units starting at (185, 340).
            if (arrImage.size() > 9 && isCardsShown == 2 && showTag) {
                r = new Rectangle((int) (185 * maxWidth), (int) (340 * maxHeight), (int) (900 * maxWidth),
                        (int) (64 * maxHeight));
                if (r != null && r.getBounds().contains(x, y)) {
                    // Each click on the strip moves the two-step counter forward; the branches
                    // below decide whether this is a pick, a drop or a multi-select toggle.
                    clickedNo++;
                    // Converts the pixel click back to design units before finding the card slot,
                    // so slot geometry does not depend on the window scale.
                    int position = getPosition((x / maxWidth), (y / maxHeight));
                    // A click past the last card or before the first card drops any pending pick
                    // and ignores this click.
                    if (position > arrImage.size() - 1 || position < 0) {
                        clickedNo = 0;
                        return;
                    }
                    int cardNo = getSingleCardNoFromCardPositionInArray(arrImage, position);

                    // In multi-select mode a click toggles the position in or out of the selection
                    // and never starts a two-step move; removal uses a boxed Integer so that the
                    // list removes the matching value and not the element at that index.
                    if (isMultiSelect) {
                        if (cardNo == -1) {
                            clickedNo = 0;
                        } else if (arrMultiSelectedCardPosition.contains(position))
                            arrMultiSelectedCardPosition.remove(new Integer(position));
                        else
                            arrMultiSelectedCardPosition.add(position);

                        clickedNo = 0;

                    } else if (clickedNo == 1) {
                        // First click: remembers the icon, but keeps the position only when the
                        // slot holds a real card, since cardNo -1 cancels the pick.
                        tempCard = arrImage.get(position);
                        System.out.println("****** cardNo:" + cardNo);
                        if (cardNo == -1) {
                            clickedNo = 0;
                        } else
                            tempClickedCardPosition = (byte) position;

                        // With eleven cards the picked card is a discard candidate, so its rank is
                        // taken off the displayed deadwood; a rank of 11 counts as 1. For example,
                        // deadwood 7 less a rank 10 gives -3, which is clamped to 0.
                        if (is11Cards) {
                            String cardName = getSingleCardNameFromCardPositionInArray(arrImage,
                                    tempClickedCardPosition);
                            Card card = new Card(cardName);
                            // This int local shadows the static tempCard only inside this block;
                            // the static field still holds the picked icon for the second click.
                            int tempCard = card.getHighBJRank();

                            if (tempCard == 11)
                                tempCard = 1;

                            deadWoodCount -= tempCard;
                            if (deadWoodCount < 0)
                                deadWoodCount = 0;
                        }
                    } else if (clickedNo == 2) {
                        // Second click: if the hand shrank since the pick, the stored position no
                        // longer fits, so the move is dropped.
                        if (tempClickedCardPosition > arrImage.size() - 1) {
                            clickedNo = 0;
                            return;
                        }
                        // After a knock a rearrangement is kept only if it does not add invalid
                        // cards or raise deadwood; both counts are read again after
                        // getCleanedList, so the check works only as far as that call refreshes
                        // arrValidInvalid and deadWoodCount.
                        if (isKnocked) {
                            arrImage = getCleanedList(arrImage);
                            int invalidCount1 = 0; // invalid count before
                            // drop
                            int invalidCount2 = 0; // invalid count after
                            // drop
                            for (int i = 0; i < arrValidInvalid.length; i++) {
                                if (arrValidInvalid[i] == 0)
                                    invalidCount1++;
                            }

                            int tempDeadwood = deadWoodCount; // deadwood
                            // count before
                            // drop
                            ArrayList<ImageIcon> tempArrImage = (ArrayList<ImageIcon>) arrImage.clone(); // backup
                            // of
                            // existing
                            // image
                            // array
                            arrImage.remove((int) tempClickedCardPosition);
                            // The insert happens after the removal, so later indexes have already
                            // shifted left; for example, moving from 1 to 4 in [A,B,C,D,E,F] first
                            // gives [A,C,D,E,F] and then [A,C,D,E,B,F]. The drop index is at most
                            // the old last index, which equals the new size, so the insert is
                            // always in range.
                            arrImage.add(position, tempCard);
                            arrImage = getCleanedList(arrImage);

                            for (int i = 0; i < arrValidInvalid.length; i++) {
                                if (arrValidInvalid[i] == 0)
                                    invalidCount2++;
                            }

                            // Reverts if either the number of zero entries in arrValidInvalid grew
                            // or deadwood increased compared with the values taken before the
                            // move.
                            if (invalidCount2 > invalidCount1 || deadWoodCount > tempDeadwood) {
                                arrImage.clear();

                                arrImage = tempArrImage;
                                arrImage = getCleanedList(arrImage);
                            }
                        } else {
                            // Without a knock any rearrangement is accepted as it is.
                            arrImage.remove((int) tempClickedCardPosition);
                            arrImage.add(position, tempCard);
                            arrImage = getCleanedList(arrImage); // rearranged
                            // list of
                            // chosen
                            // hand
                            tempCard = null;

                        }
                        clickedNo = 0;
                    }

                }
            }
            // While no table is open, a click on one of the first ten list rows opens that table,
            // but only when its entry is marked valid.
            if (!_tableOpen) {
                for (int i = 0; i < 10; i++) {
                    r = new Rectangle((int) (_tablesIconPos[i][0] * maxWidth), (int) (_tablesIconPos[i][1] * maxHeight),
                            (int) (101 * maxWidth), (int) (32 * maxHeight));
                    if (r.getBounds().contains(x, y) && _tablesInfo[i]._valid) {
                        _selectedMove = 0;
                        // The seat position is reset only when a different table is chosen;
                        // reopening the same table keeps _pos.
                        if (i != _tid) {
                            _tid = i;
                            _pos = -1;
                        }
                        _isPlayer = 0;
                        selectedVPOption = SITIN_OBS;
                        _tableOpen = true;

                        break;
                    }
                }
            } else {
                // Rules button at (935, 380); it opens the rules window and returns at once, so no
                // move is sent for this click.
                r = new Rectangle((int) (935 * maxWidth), (int) (380 * maxHeight), (int) (50 * maxWidth),
                        (int) (30 * maxHeight));
                if (r.getBounds().contains(x, y)) {
                    new GameRules(owner.clientRoom.lobbyFrame, strRules);
                    return;
                }

                r = new Rectangle((int) (935 * maxWidth), (int) (415 * maxHeight), (int) (50 * maxWidth),
                        (int) (30 * maxHeight));
                // Only one history window is kept: any earlier one is disposed before the new one
                // is built from gameHistString.
                if (r.getBounds().contains(x, y)) {
                    if (gm != null)
                        gm.dispose();
                    gm = new GameHistory(owner.clientRoom.lobbyFrame, gameHistString);
                }
                // The leave and join buttons react only while _isPlayer is 1; leaving closes the
                // table and resets dealer, seat and player positions to -1.
                if (_isPlayer == 1) {
                    // "Leave Table" button
                    r = new Rectangle((int) (10 * maxWidth), (int) (440 * maxHeight), (int) (50 * maxWidth),
                            (int) (30 * maxHeight));
                    if (r.getBounds().contains(x, y)) {

                        _tableOpen = false;
                        selectedVPOption = LIST;
                        // Records when the table list was shown again.
                        _listEstTime = System.currentTimeMillis();
                        SoundManager.stopAudio(SoundManager.rummyjointable);
                        owner.tryPlayEffect(SoundManager.rummybacklobby);
                        _dealerPos = -1;
                        _pos = -1;
                        _rummyPlyrPos = -1;
                    }
                }
                if (_isPlayer == 1) {
                    // "Join Table" button
                    r = new Rectangle((int) (10 * maxWidth), (int) (475 * maxHeight), (int) (50 * maxWidth),
                            (int) (30 * maxHeight));
                    if (r.getBounds().contains(x, y)) {

                        // Joining requires chips at least equal to the table ante; otherwise a
                        // dialog is shown and no move is set. A successful join sets _isPlayer to
                        // 2, which disables both buttons.
                        if (players[0].getPlayerChips() >= _tablesInfo[_tid].getAnte()) {
                            initGame();
                            _selectedMove = 128;
                            _isPlayer = 2;
                            selectedVPOption = SITIN_PLR;
                            owner.tryPlayEffect(SoundManager.rummyjointable);
                        } else {
                            JOptionPane.showMessageDialog(new JFrame(), "Don't have enough chips!!!!");
                        }

                    }
                }
                if (isCardsShown == 2 && showTag) {

                    // Discard button
                    if (is11Cards && _pos == _nextMovePos && clickedNo == 1 || is11Cards
                            && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1) {
                        r = new Rectangle((int) (230 * maxWidth), (int) (525 * maxHeight), (int) (50 * maxWidth),
                                (int) (30 * maxHeight));
                        if (r.getBounds().contains(x, y)) {
                            ImageIcon discardedImage = null;

                            // A single multi-selected card takes the place of the clicked card,
                            // and multi-select mode ends.
                            if (is11Cards && arrMultiSelectedCardPosition != null
                                    && arrMultiSelectedCardPosition.size() == 1) {
                                tempClickedCardPosition = (byte) Integer.parseInt(arrMultiSelectedCardPosition.get(0)
                                        .toString());
                                discardedImage = arrImage.get(tempClickedCardPosition);
                                arrMultiSelectedCardPosition.clear();
                                isMultiSelect = false;
                            } else
                                discardedImage = arrImage.get(tempClickedCardPosition);

                            // The card name is the icon's string form after the last slash and
                            // before the first dot, for example images/GinRummy/cards/10C.png
                            // gives 10C; icons rebuilt by the sort carry the bare name as their
                            // description, which parses the same way.
                            String tempImg = discardedImage.toString();
                            String[] tempImg2 = tempImg.split("\\/");
                            String[] tempImg3 = tempImg2[tempImg2.length - 1].split("\\.");

                            _rummySelPlyr = tempImg3[0]; // name of the
                            // discarded card, taken
                            // from its icon file
                            // name, for example 10C
                            if (flagCardFromDiscardPile && _rummySelPlyr.compareToIgnoreCase(cardNewlyAdded) == 0) {
                                _rummySelPlyr = "-1";
                                JOptionPane.showMessageDialog(null,
                                        "You can't discard card obtained from discard pile!!!");
                                return;
                            } else {
                                // A successful discard takes the hand from eleven cards back to
                                // ten, clears the discard-pile marker and saves the deadwood shown
                                // at this moment in deadWoodCountCopy.
                                arrImage.remove((int) tempClickedCardPosition);

                                arrImage = getCleanedList(arrImage);

                                clickedNo = 0;

                                is11Cards = false;
                                is10Cards = true;
                                flagCardFromDiscardPile = false;

                                cardNewlyAdded = null;

                                _selectedMove = 4;

                                // Stops the choose-card and please-discard prompts and resets
                                // their timer before the discard sound plays.
                                playChooseCardSound = 0;
                                playChooseCardSoundTime = -1;
                                SoundManager.loopTest();
                                SoundManager.stopAudio(SoundManager.rummychoosecard);
                                SoundManager.stopAudio(SoundManager.rummyplsdiscard);
                                owner.tryPlayEffect(SoundManager.rummycarddiscard);
                                selectedVPOption = PLAY;
                                deadWoodCountCopy = deadWoodCount;
                            }
                        }
                    }

                    // The pile area at (450, 210) is clickable only on this seat's turn with ten
                    // cards and before any knock or gin; if imgFirstCard is present it records
                    // move 1, otherwise move 2.
                    if (is10Cards && _pos == _nextMovePos && !isKnocked && !isGin) {
                        r = new Rectangle((int) (450 * maxWidth), (int) (210 * maxHeight), (int) (40 * maxWidth),
                                (int) (50 * maxHeight));
                        if (r.getBounds().contains(x, y)) {

                            if (imgFirstCard != null && _pos == _nextMovePos) {
                                System.out.println("Clicking first card");
                                _selectedMove = 1;
                                selectedVPOption = PLAY;
                                _rummySelPlyr = "1";
                                clickedNo = 0;
                                // Both branches mark the incoming card as coming from the discard
                                // pile; here cardNewlyAdded is cleared and is expected to be
                                // filled in once the card arrives.
                                flagCardFromDiscardPile = true;
                            } else {
                                System.out.println("Clicking discarded card");
                                _selectedMove = 2;
                                playChooseCardSound = 0;
                                playChooseCardSoundTime = -1;
                                SoundManager.loopTest();
                                SoundManager.stopAudio(SoundManager.rummychoosecard);
                                SoundManager.stopAudio(SoundManager.rummyplsdiscard);
                                owner.tryPlayEffect(SoundManager.rummydiscardcard);
                                selectedVPOption = PLAY;
                                _rummySelPlyr = "1";
                                clickedNo = 0;

                                flagCardFromDiscardPile = true;

                                cardNewlyAdded = null;

                            }
                        }
                    }

                    // The stock area at (370, 210), the size of one card, is offered only when no
                    // first card is showing, the seat and turn positions are both set and match,
                    // and there is no knock or gin.
                    if (is10Cards && _pos == _nextMovePos && _pos >= 0 && _nextMovePos >= 0 && imgFirstCard == null
                            && !isKnocked && !isGin) {
                        r = new Rectangle((int) (370 * maxWidth), (int) (210 * maxHeight), (int) (cardWidth * maxWidth),
                                (int) (cardHeight * maxHeight));
                        if (r.getBounds().contains(x, y)) {
                            _selectedMove = 2;
                            playChooseCardSound = 0;
                            playChooseCardSoundTime = -1;
                            SoundManager.loopTest();
                            SoundManager.stopAudio(SoundManager.rummychoosecard);
                            SoundManager.stopAudio(SoundManager.rummyplsdiscard);
                            owner.tryPlayEffect(SoundManager.rummyfreshcard);
                            selectedVPOption = PLAY;
                            _rummySelPlyr = "0";
                            clickedNo = 0;
                            // A card drawn from the stock carries no discard-pile restriction.
                            flagCardFromDiscardPile = false;
                            cardNewlyAdded = null;
                        }
                    }

                    // Declare-and-discard uses the same single-card condition as the discard
                    // button and also requires this seat's turn; its else branch below is reached
                    // only when no such card is picked.
                    if (is11Cards && clickedNo == 1 || is11Cards && arrMultiSelectedCardPosition != null
                            && arrMultiSelectedCardPosition.size() == 1) {
                        if (_pos == _nextMovePos) {
                            // declare and discard button
                            r = new Rectangle((int) (734 * maxWidth), (int) (525 * maxHeight),
                                    (int) (85 * maxWidth), (int) (28 * maxHeight));
                            if (r.getBounds().contains(x, y)) {
                                if (arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1) {
                                    tempClickedCardPosition = (byte) Integer.parseInt(arrMultiSelectedCardPosition.get(0).toString());
                                    arrMultiSelectedCardPosition.clear();
                                    isMultiSelect = false;
                                }
                                ImageIcon discardedImage = arrImage.get(tempClickedCardPosition);

                                String tempImg = discardedImage.toString();
                                String[] tempImg2 = tempImg.split("\\/");
                                String[] tempImg3 = tempImg2[tempImg2.length - 1].split("\\.");

                                _rummySelPlyr = tempImg3[0];
                                if (flagCardFromDiscardPile && _rummySelPlyr.compareToIgnoreCase(cardNewlyAdded) == 0) {
                                    _rummySelPlyr = "-1";
                                    JOptionPane.showMessageDialog(null,
                                            "You can't discard card obtained from discard pile!!!");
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
                                selectedVPOption = PLAY;
                                arrImage.remove((int) tempClickedCardPosition);
                                arrImage = getCleanedList(arrImage);
                                // The declare string is built from the remaining hand, and only
                                // when cards are left.
                                if (arrImage.size() > 0)
                                    _declareString = getDeclareString(arrImage);

                                clickedNo = 0;
                                is11Cards = false;
                                is10Cards = true;
                            }
                        }
                    } else if (((isKnocked && _pos != _knockingPlyrId) || (isGin && _pos != _validDeclPlyID))
                            && !isCommiteDeclare) {
                        // declare button
                        r = new Rectangle((int) (932 * maxWidth), (int) (370 * maxHeight), (int) (60 * maxWidth),
                                (int) (28 * maxHeight));
                        if (r.getBounds().contains(x, y)) {
                            _selectedMove = 32;
                            playChooseCardSound = 0;
                            playChooseCardSoundTime = -1;
                            SoundManager.loopTest();
                            SoundManager.stopAudio(SoundManager.rummyplsdiscard);
                            SoundManager.stopAudio(SoundManager.rummychoosecard);
                            owner.tryPlayEffect(SoundManager.rummydeclareonly);
                            selectedVPOption = PLAY;
                            _rummySelPlyr = "-1";
                            clickedNo = 0;

                            System.out.println("Sending message from paintDeclareTimer");

                            arrImage = getCleanedList(arrImage);
                            if (arrImage.size() > 0)
                                _declareString = getDeclareString(arrImage);

                            _selectedMove = 32;
                            // The declaration is sent at once through doSelectedAction;
                            // isCommiteDeclare then keeps this button inactive for the rest of the
                            // hand.
                            doSelectedAction();
                            isCommiteDeclare = true;
                        }
                    }

                    // Clicked SORT
                    if (!isSorted) {
                        r = new Rectangle((int) (935 * maxWidth), (int) (450 * maxHeight), (int) (50 * maxWidth),
                                (int) (30 * maxHeight));
                        if (r.getBounds().contains(x, y)) // sort
                        {
                            if (arrImage.size() > 0) {
                                isSorted = true;
                                ArrayList newArr = getCardNoFromImageIconList(arrImage, false);
                                // The hand is turned into card numbers, grouped by
                                // makeSortedGroup, and then rebuilt as icons loaded from each
                                // card's name, scaled to 30 by 45 design units.
                                newArr = makeSortedGroup(newArr);

                                arrImage.clear();

                                for (int i = 0; i < newArr.size(); i++) {
                                    String arrVal = newArr.get(i).toString();
                                    Card card = new Card(Integer.parseInt(arrVal));

                                    String strCard = card.toString();
                                    arrImage.add(i, Utils.getIcon("images/GinRummy/cards/" + strCard + ".png"));
                                    // The description is set to the bare card name so that later
                                    // name parsing gives the same result as for icons loaded from
                                    // a path.
                                    arrImage.get(i).setDescription(strCard);
                                    arrImage.get(i).setImage(Scalr.resize(arrImage.get(i), (int) (cardWidth * maxWidth),
                                            (int) (cardHeight * maxHeight), null));

                                }
                            }

                            // A sort cancels any pending pick and any multi-selection, because the
                            // old positions no longer point at the same cards.
                            clickedNo = 0;
                            isMultiSelect = false;
                            if (arrMultiSelectedCardPosition != null)
                                arrMultiSelectedCardPosition.clear();
                        }
                        // Runs whenever the hand is not yet sorted, whether or not the sort button
                        // was hit; the returned declare string is not stored here.
                        arrImage = getCleanedList(arrImage);
                        getDeclareString(arrImage);
                    }

                    // GROUP BUTTONS //
                    if (!groupsFull && !isKnocked) {
                        // Group "Select" button
                        if (isSorted && !isMultiSelect) {
                            r = new Rectangle((int) (170 * maxWidth), (int) (525 * maxHeight),
                                    (int) (50 * maxWidth), (int) (30 * maxHeight));
                            if (r.getBounds().contains(x, y)) {
                                // Select starts a new multi-selection with an empty position list.
                                isMultiSelect = true;
                                arrMultiSelectedCardPosition = new ArrayList<Integer>();
                            }
                        }
                        // Done needs at least two selected cards.
                        if (isSorted && isMultiSelect && arrMultiSelectedCardPosition.size() > 1) {
                            // Group "Done" Button
                            r = new Rectangle((int) (110 * maxWidth), (int) (525 * maxHeight),
                                    (int) (50 * maxWidth), (int) (30 * maxHeight));
                            if (r.getBounds().contains(x, y)) {
                                isMultiSelect = false;

                                ArrayList intMainArrList = getCardNoFromImageIconList(arrImage, false);
                                arrMultiSelectedImageIcon = new ArrayList<ImageIcon>();

                                arrMultiSelectedImageIcon = getArrayImageIconFromSequenceNos(
                                        arrMultiSelectedCardPosition, arrImage);

                                ArrayList intArrMultiSelect = getCardNoFromImageIconList(arrMultiSelectedImageIcon,
                                        false);

                                // Removes each selected card number from the full list by value,
                                // which works because each card number appears once in the hand.
                                for (int i = 0; i < intArrMultiSelect.size(); i++) {
                                    if (intMainArrList.contains(intArrMultiSelect.get(i))) {
                                        intMainArrList.remove(intArrMultiSelect.get(i));
                                    }
                                }
                                arrImage.clear();

                                // Counts the -1 entries left in the number list; six or more sets
                                // groupsFull, which hides both group buttons from then on.
                                int occurrences = Collections.frequency(intMainArrList, -1);

                                arrImage = convertIntArrayIntoImageIcon(intMainArrList);
                                // The remaining cards are turned back into icons and the selected
                                // cards are added as a new group by addNewGroup.
                                arrImage = addNewGroup(arrImage, arrMultiSelectedImageIcon);

                                if (occurrences >= 6)
                                    groupsFull = true;

                            }

                        }
                    }

                    // PASS BUTTON
                    if (imgFirstCard != null && _pos == _nextMovePos) {
                        r = new Rectangle((int) (10 * maxWidth), (int) (400 * maxHeight), (int) (84 * maxWidth),
                                (int) (28 * maxHeight));
                        if (r.getBounds().contains(x, y)) {
                            System.out.println("Clicking Pass");
                            _selectedMove = 1;
                            selectedVPOption = PLAY;
                            _rummySelPlyr = "0";
                            clickedNo = 0;
                            flagCardFromDiscardPile = false;
                        }
                    }

                    // DRAW BUTTON
                    if (isDraw) {
                        r = new Rectangle((int) (935 * maxWidth), (int) (435 * maxHeight), (int) (84 * maxWidth),
                                (int) (28 * maxHeight));
                        if (r.getBounds().contains(x, y)) {
                            System.out.println("Clicking Draw");
                            _selectedMove = 256;
                            selectedVPOption = PLAY;
                            _rummySelPlyr = "0";
                            clickedNo = 0;
                            flagCardFromDiscardPile = false;
                            arrImage = getCleanedList(arrImage);
                            _declareString = getDeclareString(arrImage);
                            isDraw = false;
                        }
                    }

                    // KNOCK BUTTON
                    if (imgFirstCard == null && _pos == _nextMovePos && !isKnocked && is11Cards && deadWoodCount <= knockVal
                            && (clickedNo == 1 || arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1)) {
                        r = new Rectangle((int) (10 * maxWidth), (int) (490 * maxHeight), (int) (60 * maxWidth),
                                (int) (28 * maxHeight));

                        if (r.getBounds().contains(x, y)) {
                            if (arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1) {
                                tempClickedCardPosition = (byte) Integer.parseInt(arrMultiSelectedCardPosition.get(0).toString());
                                arrMultiSelectedCardPosition.clear();
                                isMultiSelect = false;
                            }
                            ImageIcon discardedImage = arrImage.get(tempClickedCardPosition);

                            String tempImg = discardedImage.toString();
                            String[] tempImg2 = tempImg.split("\\/");
                            String[] tempImg3 = tempImg2[tempImg2.length - 1].split("\\.");

                            _rummySelPlyr = tempImg3[0];
                            // The same discard-pile rule as for a plain discard applies to the
                            // card thrown on a knock.
                            if (flagCardFromDiscardPile && _rummySelPlyr.compareToIgnoreCase(cardNewlyAdded) == 0) {
                                _rummySelPlyr = "-1";
                                JOptionPane.showMessageDialog(null,
                                        "You can't discard card obtained from discard pile!!!");
                                return;
                            } else {

                                flagCardFromDiscardPile = false;
                                cardNewlyAdded = null;

                                _selectedMove = 16;
                                selectedVPOption = PLAY;

                                arrImage.remove((int) tempClickedCardPosition);
                                arrImage = getCleanedList(arrImage);
                                if (arrImage.size() > 0)
                                    _declareString = getDeclareString(arrImage);

                                clickedNo = 0;
                                // After a knock the hand is back to ten cards and isKnocked turns
                                // on the deadwood check for later rearrangements and turns off the
                                // draw, pile, group and knock buttons.
                                isKnocked = true;
                                is11Cards = false;
                                is10Cards = true;
                                deadWoodCountCopy = deadWoodCount;
                            }
                        }
                    }

                }
            }
        }

        // Refresh chips button
        if (isMaximized) {
            r = new Rectangle((int) (10 * maxWidth), (int) (485 * maxHeight), imgRefChips.getIconWidth(),
                    imgRefChips.getIconHeight());
        } else {
            r = new Rectangle(10, 485, imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
        }
        // Acts only while an update is pending; the bet still on the table is kept out of the
        // balance, for example 500 new chips with a current bet of 20 gives 480.
        if (r.getBounds().contains(x, y) && flagChipsUpdate) {
            flagChipsUpdate = false;

            tot_amt_in_game = newValueChips - bottomPanel.currentBet;

            players[0].setPlayerChips(tot_amt_in_game);

            ServerProxy.getInstance();
            ServerProxy._real_chips = tot_amt_in_game;
            // Clearing the pending value and the flag makes the button respond only once per
            // update.
            newValueChips = 0;
        }

        isPopUp = false;

        // Sends the move chosen by any handler above; _selectedMove was reset to -1 at the start
        // only when the guard allowed table handling.
        if (_selectedMove != -1)
            doSelectedAction();

        owner.repaint();
    }

    static int playerPos;
    private static Rectangle handIdBounds = new Rectangle(0,0,130,30);

    /**
     * Converts int array list into image icon array list
     */

    private ArrayList convertIntArrayIntoImageIcon(ArrayList intMainArrList) {
        ArrayList<ImageIcon> arrTempList = new ArrayList<>();
        for (int i = 0; i < intMainArrList.size(); i++) {
            int cardNo = Integer.parseInt(intMainArrList.get(i).toString());
            Card card = new Card(cardNo);
            // Inserting at index i appends, because i always equals the list size here.
            arrTempList.add(i, Utils.getIcon("images/GinRummy/cards/" + card.toString() + ".png"));
            arrTempList.get(i).setImage(Scalr.resize(arrTempList.get(i), (int)(cardWidth*maxWidth),(int)(cardHeight*maxHeight),null));
        }
        return arrTempList;
    }

    /**
     * arr Icon : array list from where card no to be fetched
     * sortingByRank: if true : like ____AAAA____KKKK____
     *                if false: just according to card no.
     */

    private ArrayList getCardNoFromImageIconList(ArrayList<ImageIcon> arrIcon,boolean sortingByRank) {
        ArrayList newArr = new ArrayList<>();
        HashMap hm = new HashMap<>();
        for (int i = 0; i < arrIcon.size(); i++) {
            ImageIcon tempImage = arrIcon.get(i);
            String tempImg = tempImage.toString();
            String tempImg2[] = tempImg.split("\\/");
            String tempImg3[] = tempImg2[tempImg2.length - 1].split("\\.");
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
     * Get card no from card position in array list
     */

    private int getSingleCardNoFromCardPositionInArray(ArrayList<ImageIcon> arrIcon,int position) {
            ImageIcon tempImage = arrIcon.get(position);
            String tempImg = tempImage.toString();
            String tempImg2[] = tempImg.split("\\/");
            String tempImg3[] = tempImg2[tempImg2.length - 1].split("\\.");
            String cardName = tempImg3[0];
            Card card = new Card(cardName);
            return card.getIndex();
    }

    /**
     * getSingleCardNameTromPosition
     */

    private String getSingleCardNameFromCardPositionInArray(ArrayList<ImageIcon> arrIcon,int position) {
            ImageIcon tempImage = arrIcon.get(position);
            String tempImg = tempImage.toString();
            String tempImg2[] = tempImg.split("\\/");
            String tempImg3[] = tempImg2[tempImg2.length - 1].split("\\.");
            return tempImg3[0];
    }


    // cleaning of list as groups are formed like...
    // _4444___JJJJJ_____AAAAA_
    // ___ = -1 for color change.
    // after cleaning the format is 4444_JJJJJ_AAAAA

    private ArrayList getCleanedList(ArrayList<ImageIcon> arrIcon)
    {
        ArrayList tempArr = getCardNoFromImageIconList(arrIcon,false);
        ArrayList tempMainArrayList = new ArrayList<>();
        if(tempArr.size() == 0){}
        else
        {
            if(Integer.parseInt(tempArr.get(0).toString()) == -1)
            tempArr.remove(0);

            if(Integer.parseInt(tempArr.get(tempArr.size()-1).toString()) == -1)
            tempArr.remove(tempArr.size()-1);


            for(int i=0;tempArr.size() > 0 ; i++)
            {
                // Stops before i+1 runs past the end; the list shrinks as markers are removed, so
                // the bound is rechecked every pass.
                if(i >= tempArr.size()-1)
                break;

                int tempVal1=Integer.parseInt(tempArr.get(i).toString());
                int tempVal2=Integer.parseInt(tempArr.get(i+1).toString());
                // Card numbers are never negative, so a sum of -2 only happens when two -1 markers
                // sit side by side.
                if(tempVal1+tempVal2 == -2)
                {
                    tempArr.remove(i+1);
                    i--;
                }
            }
            int occurrences = Collections.frequency(tempArr, -1);

            // Ten or more separators means at least eleven groups.
            if(occurrences >= 10)
            groupsFull = true;
            else
            groupsFull = false;

            tempMainArrayList = convertIntArrayIntoImageIcon(tempArr);
        }
        if(tempClickedCardPosition != -1)
        tempMainArrayList.remove(new Integer((int)tempClickedCardPosition) );

        // Recomputed on every cleaning, even for an empty list, so arrValidInvalid always matches
        // the last cleaned hand.
        arrValidInvalid = checkGroupsValidOrNot(getDeclareString(tempMainArrayList));

        return tempMainArrayList;
    }

   /**
     * Gets arr image icon from list sequence nos
     */

    private ArrayList getArrayImageIconFromSequenceNos(ArrayList arrSequenceNos,ArrayList sourceIconList) {
        ArrayList arrIconList = new ArrayList<>();
        Collections.sort(arrSequenceNos);
        for (int i = 0; i < arrSequenceNos.size(); i++) {
            int sequenceNo = Integer.parseInt(arrSequenceNos.get(i).toString());
            ImageIcon tempImage = (ImageIcon)sourceIconList.get(sequenceNo);
            arrIconList.add(tempImage);
        }

        return arrIconList;
    }

    /**
     * Makes sorted groups
     * @param sortedNoList select card list
     */

    private ArrayList<ArrayList> makeSortedGroup(ArrayList<Integer> sortedNoList) {
        ArrayList deckArray = new ArrayList<>();
        ArrayList cArray = new ArrayList<>();
        ArrayList dArray = new ArrayList<>();
        ArrayList hArray = new ArrayList<>();
        ArrayList sArray = new ArrayList<>();
        ArrayList joArray = new ArrayList<>();
        /*
        getting individual list of each suit
        */
        for (int i = 0; i < sortedNoList.size(); i++) {
            int cardNo = sortedNoList.get(i);
            // card is of clubs else..
            if (cardNo < 13)
            {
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

        // now making groups of each suit sorted and leaving one empty
        // for color change.

        if (cArray.size() > 0) {
            Collections.sort(cArray);
            for (int i = 0; i < cArray.size(); i++) {
                deckArray.add(cArray.get(i));
            }
        }

        if (dArray.size() > 0) {
            Collections.sort(dArray);
            for (int i = 0; i < dArray.size(); i++) {
                if(i == 0)
                deckArray.add(-1);
                
                deckArray.add(dArray.get(i));
            }
        }
        if (hArray.size() > 0) {
            Collections.sort(hArray);
            for (int i = 0; i < hArray.size(); i++) {
                if(i == 0)
                deckArray.add(-1);
                
                deckArray.add(hArray.get(i));
            }
        }
        if (sArray.size() > 0) {
            Collections.sort(sArray);
            for (int i = 0; i < sArray.size(); i++) {
                if(i == 0)
                deckArray.add(-1);
                
                deckArray.add(sArray.get(i));
            }
        }
        if (joArray.size() > 0) {
            for (int i = 0; i < joArray.size(); i++) {
                if(i == 0)
                deckArray.add(-1);
                
                deckArray.add(joArray.get(i));
            }
            // Both branches return the same list.
            return deckArray;
        } else
        return deckArray;
    }
    
    /**
     * Adds each newly selected group to main select card group
     * @param mainArray select card group list
     * @param multiSelectArray new selected card list
     */

    private ArrayList addNewGroup(ArrayList<ImageIcon> mainArray, ArrayList<ImageIcon> multiSelectArray) {
        ArrayList tempArr = new ArrayList<>();
        int startPos = multiSelectArray.size();

        multiSelectArray.add(startPos, Utils.getIcon("images/GinRummy/cards/" + "--" + ".png"));
        // The separator icon is scaled like the cards so all entries share one size.
        multiSelectArray.get(startPos).setImage(Scalr.resize(multiSelectArray.get(startPos), (int)(cardWidth*maxWidth),(int)(cardHeight*maxHeight),null));
        for (int i = 0; i < mainArray.size(); i++) {
            startPos++;
            multiSelectArray.add(mainArray.get(i));
        }
        multiSelectArray = getCleanedList(multiSelectArray);
        return multiSelectArray;
    }

    /**
     * Gets position in array list from mouse click position
     */

    private int getPosition(double mouseX, double mouseY) {
        int position = ((int) mouseX - cardPaintStartPosX) / (cardOverlappingDiff);
        if (position > arrImage.size() - 1) {
            clickedNo = 0;
            return -1;
        }
        ArrayList tempArr = getCardNoFromImageIconList(arrImage, false);
        String tempCard = tempArr.get(position).toString();
        // A click on a separator slot selects the card just before it; a separator at slot 0 is
        // returned as is.
        if (tempCard.equals("-1") && position > 0) {
            return (position - 1);
        } else {
            return position;
        }

    }

    /**
     * here all the selected action by the player (self) at that
     * required time is send and accordingly action is packed
     */

    public void doSelectedAction() {
        RummyOklahomaGinPlayAction action = null;
        switch (selectedVPOption) {
            case 101:
                players[0].clearCards();
                selectedVPOption = 0;
                bottomPanel.currentBet = 0;
                break;

            case PLAY:
                if(_pos==_nextMovePos) {
                    // In this turn branch _selectedMove is kept, while the branch below resets it
                    // to -1.
                    action = new RummyOklahomaGinPlayAction(163, _tid, _pos, _selectedMove, _rummySelPlyr, _declareString);
                    _rummytypeSel = -1;
                    _rummySelPlyr="-1";
                    posBox = -1;
                    dispPenalString = "";
                    // Set on every 104 send so the hand cannot be clicked while the move is
                    // pending.
                    makeCardsRegUnclickable = true;
                    _declareString = "test";
                }
                else if(_selectedMove == 32 || _selectedMove == 256) {
                    action = new RummyOklahomaGinPlayAction(163, _tid, _pos, _selectedMove, _rummySelPlyr, _declareString);
                    _rummytypeSel = -1;
                    _rummySelPlyr="-1";
                    posBox = -1;
                    dispPenalString = "";
                    makeCardsRegUnclickable = true;
                    _selectedMove = -1;
                    _declareString = "test";
                }
                break;

            case LIST:
                action = new RummyOklahomaGinPlayAction(161, _tid, _pos, -1, "0", _declareString);
                break;
                
            case SITIN_OBS:
            case SITIN_PLR:
                action = new RummyOklahomaGinPlayAction(162, _tid, _pos, _selectedMove, "-1", _declareString);
                break;
        }

        // Only one action goes out while a response is awaited; any extra action built meanwhile
        // is dropped.
        if (action != null && flagResponseAwaited==false) {
            flagResponseAwaited = true;
            action.setGuid(bottomPanel.guid);
            bottomPanel.tableProxySendToServer(action);
            // Send time is kept in _lastMoveSentTime, which is shared by all instances.
            _lastMoveSentTime=System.currentTimeMillis();
            System.out.println("sending request : " +  action.getMoveDetails());
        }

    }

    @Override
    protected void procedPopUp(int popUpIndex, ClientRoom room, ClientPlayerController controller, MouseEvent e) {
    }

    @Override
    protected void proceedPopUpDealer(ClientRoom room, MouseEvent e) {

    }

    /**
     * find out is is player no for our player
     *
     * @param no
     * @return
     */
    @Override
    public boolean isPlayerNo(int no) {

        // True only for owner's own seat number.
        return no == owner.getPlayerNo();
    }

    /**
     * find out player amount on table
     *
     * @return amount
     */
    @Override
    public double getPlayerMoneyAtTable() {
        // A negative number means owner holds no seat, reported as -1.
        int n = owner.getPlayerNo();
        if (n < 0) {
            return -1;
        }
        return players[n].getAmountAtTable();
    }

    @Override
    public void doGameStart() {
    }

    @Override
    public void moveAllBetsToCenterNow() {
        // Zeroes every player's table amount; sum lives only inside the loop.
        for (int n = 0, sum = 0; n < players.length; n++) {
            sum += players[n].getAmountAtTable();
            players[n].setAmountAtTable(0);
        }
    }


    @Override
    public void doDecisionTimeout() {
        // Returns early when no bet has been recorded or the last bet was zero.
        if (lastSendedBetAction == null) {
            return;
        }
        double money = lastSendedBetAction.getBet();
        if (money == 0) {
            return;
        }
        int playerNo = owner.getPlayerNo();
        if (playerNo >= 0 && !players[playerNo].isNullPlayer()) {
            return;
        }
    }
    /**
     * Null until setLastSendBetAction stores the most recent bet; doDecisionTimeout reads it.
     */
    private BettingAction lastSendedBetAction = null;

    @Override
    public void setLastSendBetAction(BettingAction ba) {
        lastSendedBetAction = ba;
    }
    
    @Override
    public void doRummyOklahomaGin(Action action)
	{
		System.out.println("Start of doOklahomaGin:"+System.currentTimeMillis());

		if (action instanceof RummyOklahomaGinResultAction) {
			RummyOklahomaGinResultAction tra = (RummyOklahomaGinResultAction)action;

			// Any kick notice ends processing of this update. Only a kick aimed at this client's
			// own seat shows a dialog with no buttons, waits one second and exits the JVM.
			if( tra.getKickedPos() > -1 ){
				int kickedOutPos=tra.getKickedPos();
				if(kickedOutPos==_pos){
					flagPlayerKickedOut=true;
					JOptionPane.showOptionDialog(owner,"Server kicked out player: "+tra.getKickedReason(), "Close client", JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, new Object[] {}, null);			
					try{
						Thread.currentThread().sleep(1000);
					}catch(Exception e){}
					System.exit(0);
				}
				return;
			}
			
			flagResponseAwaited = false;

			// A null-result update only carries a chip balance, which is handed over through
			// flagChipsUpdate and newValueChips. Its flag is cleared so it is not handled a second
			// time.
			if(tra.isResultNull()){
				flagChipsUpdate = true;
				newValueChips = tra.getChips();
				tra.setResultNullFlag(false);
				return;
			}
			
			if (tra.getGameDetails() != null) {
				// Tables are separated by ':' and fields by a single quote: points, table id, max
				// players, current players, optional details. For example "10.0'5'4'2'x" gives
				// points 10.0, tid 5, 4 seats, 2 seated, details "x". An empty segment is skipped
				// but still uses up its index k, so _tablesInfo must have at least as many entries
				// as there are segments.
				String[] strTables = tra.getGameDetails().split("\\:");
				for(int k=0;k<strTables.length;k++) {
					if(strTables[k].length() > 0) {
						String[] detTable = strTables[k].split("\\'");
						_tablesInfo[k]._valid = true;
						_tablesInfo[k].setPoints(Double.parseDouble(detTable[0]));
						_tablesInfo[k].setTID(Integer.parseInt(detTable[1]));
						_tablesInfo[k].setMaxPlayers(Integer.parseInt(detTable[2]));
						_tablesInfo[k].setCountCurrentPlayers(Integer.parseInt(detTable[3]));
						if(_tablesInfo[k].getCountCurrentPlayers()>0 && detTable.length > 4)
							_tablesInfo[k].setDetailsCurrentPlayers(detTable[4]);
					}
				}
				return;
			}
			_gid = tra.getGid();
			// A seat is adopted only when the server sends one that differs from the current seat.
			// Once a seat is assigned, _isPlayer is 2. An update that arrives before any seat is
			// known marks it 1.
			if (tra.getCurrPos() != -1 && (_pos == -1 || _pos != tra.getCurrPos())) {
				_pos = tra.getCurrPos();
				if(_pos != -1) {
					/* Here position is not -1 and so we come to know that 
					 * this client is a player and not spectator */
					_isPlayer = 2;
					_tableOpen = true;
					_tid=tra.getTid();
				}
			}			
			if(_isPlayer == 0) _isPlayer = 1;
			// Updates for any other table id are ignored once the table is known.
			if(_tid!=tra.getTid())return;
			// For menu options 102 and 103, a drop error re-enables card clicks and ends
			// processing. For 104 the error is shown and the rest of the update still runs.
			if(selectedVPOption == SITIN_PLR || selectedVPOption == SITIN_OBS ||selectedVPOption == PLAY ){
				String msgDrop = tra.getMsgDropStatus();
				if(msgDrop != null){
					if(msgDrop.compareToIgnoreCase("MsgDropped")==0){
						msgDrop = "Invalid Message";
					}
					if(msgDrop.compareToIgnoreCase("PlayerBroke")==0){
						msgDrop = "Player is broke!";
					}
					if(msgDrop.compareToIgnoreCase("TableFull")==0){
						msgDrop = "Tables are full, wait!";
					}
					JOptionPane.showMessageDialog(null,"Error - "+msgDrop);
					if(selectedVPOption == SITIN_PLR || selectedVPOption == SITIN_OBS ){
						makeCardsRegUnclickable = false;
						
						return;
					}
				}
			}
			
			// This local String shadows the checkPenal icon field. The penalty text is shown only
			// after a penalty request has been flagged as sent.
			String checkPenal = tra.getPenalStatus();
			if(checkPenal != null && !checkPenal.isEmpty() && reqForPenaltyInfoSent == 1){
				dispPenalString = "PENALTY - "+ checkPenal;
			}
			// initGame runs before _grid takes the new value, so a change of round id resets the
			// game before any of the new round's data is applied.
			int prevGrid = _grid;
			if(prevGrid != tra.getRummyGrid()){
				initGame();
			}
			_grid = tra.getRummyGrid();
			if(tra.getDealerPos() > -1){
				_dealerPos = tra.getDealerPos();
			}
			if(tra.getRummyPlyrPos() > -1){
				_rummyPlyrPos = tra.getRummyPlyrPos();
			}
			// Hand ids of 1 or less leave the title unchanged.
			if(tra.getHandId() > 1){							
				setHandId(tra.getHandId());
				owner.updateTitle();
			}

			_potsCount = 1;
			_grid = tra.getRummyGrid();

			fixDealerProcess = tra.getFixDealerProcess();
			String fixDealerCards = tra.getFixDealerCards();
			if(fixDealerCards != null && !fixDealerCards.isEmpty())
			{
				// Each group is split on '`' and its second field names the card image. The hand
				// images are cleared so the fixed-dealer cards are not mixed with an old hand.
				String[] tempArr = fixDealerCards.split("\\'");
				arrFixDealerCards = new ArrayList<ImageIcon>();
				for(int i = 0;i < tempArr.length;i++)
				{
					String[] tempString = tempArr[i].split("\\`");
					
					arrFixDealerCards.add(Utils.getIcon("images/GinRummy/cards/" + tempString[1] +".png"));
					
				}
				
				isCardsShown = 0;
				showTag = false;
				arrImage.clear();
			}
		
			_nextMoves = tra.getNextMoves();
			// The 2 bit is tested before the 4 bit, so if both are set the first sound choice
			// wins. If neither is set, any pending sound is cancelled with time -1.
			if((_nextMoves&2)==2){
				playChooseCardSound = 1;
				playChooseCardSoundTime = System.currentTimeMillis();
			}else if((_nextMoves&4)==4){
				playChooseCardSound = 2;
				playChooseCardSoundTime = System.currentTimeMillis();
			}else{
				playChooseCardSound = 0;
				playChooseCardSoundTime = -1;
			}
			_winnerPos = tra.getWinnerPos();
			
			allRoundResultStr = tra.getRoundResult();
			roundWinnerPlayer = tra.getRoundWinnerName();
			currentRoundResult = tra.getCurrentRoundResult();
			// A winner ends the round: sounds stop, the dealer and current seat are unset, the
			// penalty state is cleared and the hand is emptied.
			if(_winnerPos!=-1)
			{
				playChooseCardSound = 0;
				playChooseCardSoundTime = -1;

				SoundManager.loopTest();
				SoundManager.stopAudio(SoundManager.rummychoosecard);
				SoundManager.stopAudio(SoundManager.rummyplsdiscard);
				// The list grows while it holds 8 or fewer entries, reaching 9. After that the
				// oldest entry is dropped before each add, so the size stays at 9.
				if(prevWinnerPos.size()<= 8){
					prevWinnerPos.add(_winnerPos);
				}else{
					prevWinnerPos.remove(0);
					prevWinnerPos.add(_winnerPos);
				}
				_dealerPos = -1;
				_rummyPlyrPos = -1;	
				reqForPenaltyInfoSent = 0;
				dispPenalString = "";
				String widStr = tra.getWinnerCards();
				String winnerCardStr = tra.getWinnerCardsString();
				
				System.out.println("penalty:"+allRoundResultStr);
				int pts=0;
				if(_pos==_winnerPos)
				{
					pts=tra.getWinnerPoints();
				}
				playingCards = "";
				arrImage.clear();
			}
			int timer = tra.getTimer();
			boolean flag = tra.getGameOn();
			flagTimerChange = false;
			// The move countdown restarts when the game switches from off to on with a timer
			// present, and again when the last move came from the seat that was due to play.
			// flagTimerChange is false while _counterMoves is rewritten and true afterwards.
			if(isGameOn==false && flag==true && tra.getTimer()!=-1){
				_counterMoves=counterMovesVal;
			}
			flagTimerChange = true;
			isGameOn = tra.getGameOn();
			_lastMovePos = tra.getLastMovePos();
			int lastMelds = tra.getLastMoves();
			_lastMoveStr = tra.getLastMoveStr();
			flagTimerChange = false;
			if(_lastMovePos==_nextMovePos){
				_counterMoves=counterMovesVal;				
			}
			flagTimerChange = true;
			_nextMovePos = tra.getNextMovePos();
			if(_nextMovePos == 111){
				isGin = true;
			}
			if(tra.getPlayerCount() > 0){
				_playerCount = tra.getPlayerCount();
				_playerDetails = tra.getPlayerDetails();
				if(_playerDetails != null){
					arrPositionUsed.clear();

					// All seats are cleared first so that seats vacated since the last update read
					// as free. Player entries are ':'-separated with seat at index 0, status at 2
					// and chips at 3.
					for(int i=0; i<16 ;i++){
						posUsed[i] = false;
					}
					for(int j=0; j<_playerCount ;j++){
						String[] arrStr = _playerDetails[j].split("\\:");
						int pos =Integer.parseInt(arrStr[0]);
						posUsed[pos] = true;
						arrPositionUsed.add(pos);
						if(pos == _pos){	
							double realAmt = Double.parseDouble(arrStr[3]);
							players[0].setPlayerChips(realAmt);
						
							ServerProxy.getInstance()._real_chips = realAmt;
							status = Integer.parseInt(arrStr[2]);
	
							// Status bit 0x02 sets activity 1 and bit 0x80 overrides it with 2. A
							// status with neither bit leaves playerActiveOnTable at its earlier
							// value.
							if((status&0x02)==0x02){
								playerActiveOnTable = 1;
							}
							else{
								dispPenalString = "";
							}
							if((status & 0x80)==0x80){
								playerActiveOnTable = 2;
							}
							

						}			
					}	
					// The seat animation runs only when at least two players are present and
					// fixed-dealer cards arrived in this same update.
					if(_playerCount >= 2 && fixDealerCards != null && !fixDealerCards.isEmpty()){
						isPositionAnimationShown = 1;
					}
				}
			}

			String dealingOrder = tra.getDealingOrder();
			// The dealing order is rebuilt on every update and stays empty when none is sent.
			arrDealingOrder.clear();
			if(dealingOrder != null && !dealingOrder.isEmpty()){
				String[] tempArr = dealingOrder.split("\\'");
				for(int i = 0;i < tempArr.length; i++)
				{
					arrDealingOrder.add(Integer.parseInt(tempArr[i]));
				}
			}
			// An update without cards keeps the previous playingCards string.
			if(tra.getCards() != null && !tra.getCards().isEmpty()){
				playingCards = tra.getCards();				
			}
			
			System.out.println("cards from server : "+tra.getCards() + " , index val : " + indexCardDisplay+" , arrimg : "+arrImage.size()+" , sel move : "+_selectedMove+", iscardshown : "+isCardsShown);
			
			cardNewlyAdded = tra.getNewCardAdded();
			
			// Example: with maxWidth 1.5 and maxHeight 1.5 the image becomes 45 by 67 pixels,
			// because 67.5 is truncated by the int cast.
			String firstCard = tra.getFirstCard();
			if(firstCard != null && !firstCard.isEmpty()){
				imgFirstCard = Utils.getIcon("images/RummyOklahomaGin/cards/" + firstCard + ".png");
				imgFirstCard.setImage(Scalr.resize(imgFirstCard,(int)(cardWidth*maxWidth),(int)(cardHeight*maxHeight),null));
			}else{
				imgFirstCard = null;
			}
			
			
			knockVal = tra.getKnockValue();
			System.out.println("KNOCKKKKKKKKKKKKKKKKKKKKKKKKKKK : " + knockVal);
			String[] knockedPlyr = tra.getKnockedOnPlayer();
			if(tra.getKnockingPlyrId() > -1){
				_knockingPlyrId = tra.getKnockingPlyrId();
			}
			_validDeclarePlayer = tra.getValidDeclarePlayer();
			_validDeclPlyID = tra.getValidDecPlyrId();			
			
			// After move 1 or 2 on a ten-card hand, only the newly drawn card is appended, giving
			// eleven cards. Otherwise a full card list rebuilds the hand, unless the last move was
			// 4 or 32 or indexCardDisplay is not 1.
			if((_selectedMove==2 || _selectedMove==1) && is10Cards)
			{
				if(cardNewlyAdded != null && !cardNewlyAdded.isEmpty()){
					arrImage.add(arrImage.size(), Utils.getIcon("images/RummyOklahomaGin/cards/" + cardNewlyAdded + ".png"));
					arrImage.get(arrImage.size()-1).setImage(Scalr.resize(arrImage.get(arrImage.size()-1),(int)(cardWidth*maxWidth),(int)(cardHeight*maxHeight),null));
					
					reqForPenaltyInfoSent = 0;
					dispPenalString = "";
					is11Cards = true;
					is10Cards = false;
				}
			}
			else if(tra.getCards() != null && !tra.getCards().isEmpty() && _selectedMove != 4 && _selectedMove != 32 && indexCardDisplay == 1)
			{
				arrImage.clear();
				
				
				String[] cards = tra.getCards().split("\\'");
				for(int i = 0;i < cards.length;i++){
					arrImage.add(i,Utils.getIcon("images/RummyOklahomaGin/cards/" + cards[i] +".png"));
					arrImage.get(i).setDescription(cards[i]);
					arrImage.get(i).setImage(Scalr.resize(arrImage.get(i),(int)(cardWidth*maxWidth),(int)(cardHeight*maxHeight),null));				
				}	
				if(isCardsShown == 0){
					isCardsShown = 1;
					is10Cards = true;
					is11Cards = false;
				}
			}
												
			String knockingCardsString = tra.getKnockingCardsString();
			// knocking cards in rummy knockingCardString = (S4`H4'HJ`H7'C5`C9`C8`DQ)
			if(knockingCardsString != null && !knockingCardsString.isEmpty() && _pos != _knockingPlyrId){
				isKnocked = true;
				String[] knockingCardGroups = knockingCardsString.split("\\'");
				for(int j = 0; j < knockingCardGroups.length; j++)
				{
					String[] knockingCards = knockingCardGroups[j].split("\\`");
					int i;
					arrImage.add(Utils.getIcon("images/RummyOklahomaGin/cards/" + "--" +".png"));
					arrImage.get(arrImage.size()-1).setImage(Scalr.resize(arrImage.get(arrImage.size()-1),(int)(cardWidth*maxWidth),(int)(cardHeight*maxHeight),null));
					int arraySize = arrImage.size();
					// The index starts at the list size taken after the separator was added, so
					// i-arraySize walks the group from its first card.
					for(i=arraySize;i < arraySize+knockingCards.length;i++){
						arrImage.add(Utils.getIcon("images/RummyOklahomaGin/cards/" + knockingCards[i-arraySize] +".png"));
						arrImage.get(i).setImage(Scalr.resize(arrImage.get(i),(int)(cardWidth*maxWidth),(int)(cardHeight*maxHeight),null));
					}
				}
				
			}
			String dis = tra.getDiscardCard();
				
			System.out.println("-------------------------------------->>> Discard card value : " +dis);
			// discardCardNo holds the Card index of the top discard, or -1 when there is none.
			if(dis != null && !dis.isEmpty()){
				 imgDiscardedCard = Utils.getIcon("images/RummyOklahomaGin/cards/" + dis +".png");
				 imgDiscardedCard.setImage(Scalr.resize(imgDiscardedCard,(int)(cardWidth*maxWidth),(int)(cardHeight*maxHeight),null));
				 Card tempCard = new Card(dis); 
				 discardCardNo = tempCard.getIndex();
			}else{				 
				 imgDiscardedCard = null;
				 discardCardNo = -1;
			}
			
			// With one player or none, the table visuals are cleared regardless of what this
			// update carried.
			if(_playerCount <= 1){
				imgDiscardedCard = null;
				imgRummyJokerCard = null;
				isCardsShown = 0;
				discardCardNo = -1;
			}		
					
			// The selected move is consumed by this update, so the append-versus-rebuild choice
			// above applies only to the first reply after a move.
			_selectedMove = -1;
			// Card images are kept only for a player whose status gave activity 1.
			if(playerActiveOnTable != 1){
				arrImage.clear();
			}
			_knockingPlyrName = tra.getknockingPlyrName();
			// The shorter 90 countdown applies when gin is flagged for another player, when
			// another player has knocked, or when the next position is 222, which also sets
			// isDraw. Any other case clears both the draw and the declare flags.
			if(_nextMovePos == 111 && isGin && _pos!=_validDeclPlyID){
				isValidDeclare = true;
				
				flagTimerChange = false;
				_counterMoves = declareCounterMovesVal;				
				flagTimerChange = true;
				}
				else if(isKnocked && _pos != _knockingPlyrId){
					
					flagTimerChange = false;
					_counterMoves = declareCounterMovesVal;
					flagTimerChange = true;
				}
				else if(_nextMovePos==222){
					isDraw = true;
					flagTimerChange = false;
					_counterMoves = declareCounterMovesVal;				
					flagTimerChange = true;
				}
				else{
					isDraw = false;
					isValidDeclare = false;
				}
						
			// Card clicks are re-enabled unless the last move text reports a player leaving.
			if(!_lastMoveStr.contains("Left")){
				makeCardsRegUnclickable = false;
				_selectedMove = -1;
			}
		}

		// Cleaning and repaint happen for every action, including ones that are not this result
		// type and updates that returned early only through the paths above.
		arrImage = getCleanedList(arrImage);
		System.out.println("End of doGin:"+System.currentTimeMillis());
		owner.repaint();
	}

    /**
     * Draws one round's result into `gr` and may append a history row. `currentRoundResult` holds
     * two player segments separated by '|', each split on apostrophes; fields 2 to 4 go in the
     * left column (x 512) for player 1 and the right column (x 578) for player 2. Field 5 of
     * player 1 holds the win-type code shared by both columns.
     */
    @SuppressWarnings("deprecation")
    private void paintRoundResult(String currentRoundResult, String finalResult, JComponent component, Graphics gr) {

	String[] roundParts = currentRoundResult.split("\\|");
	String[] player1Fields = roundParts[0].split("\\'");
	String[] player2Fields = roundParts[1].split("\\'");

	String typeOfWin = null;
	gr.drawString(player1Fields[2],(int)(512*maxWidth),(int)(278*maxHeight));
	gr.drawString(player1Fields[3],(int)(512*maxWidth),(int)(292*maxHeight));
	gr.drawString(player1Fields[4],(int)(512*maxWidth),(int)(307*maxHeight));
	
	gr.drawString(player2Fields[2],(int)(578*maxWidth),(int)(278*maxHeight));
	gr.drawString(player2Fields[3],(int)(578*maxWidth),(int)(292*maxHeight));
	gr.drawString(player2Fields[4],(int)(578*maxWidth),(int)(307*maxHeight));

	// An empty code skips the win-type labels, and `typeOfWin` stays null for any history row
	// written later.
	if (!player1Fields[5].isEmpty()) {
	    if (player1Fields[5].equals("0")) {
		typeOfWin = "Gin";
	    } else if (player1Fields[5].equals("1")) {
		typeOfWin = "Knock";
	    } else if (player1Fields[5].equals("2")) {
		typeOfWin = "Undercut";
	    } else if (player1Fields[5].equals("3")) {
		typeOfWin = "Draw";
	    } else if (player1Fields[5].equals("4")) {
		typeOfWin = "TimeOut";
	    } else if (player1Fields[5].equals("5")) {
		typeOfWin = "Player Left";
	    }
	    gr.drawString(typeOfWin,(int)(512*maxWidth),(int)(320*maxHeight));
	    gr.drawString(typeOfWin,(int)(578*maxWidth),(int)(320*maxHeight));
	}

	// Without a final result, only a history row with blank point cells can be written.
	if (finalResult != null) {
		
	    // `result[0]` chooses the winning side, `result[1]` and `result[2]` are its points, and
	    // `result[3]` holds two dash pairs separated by '~'. Only the part after the dash in each
	    // pair is used.
	    String[] result = finalResult.split("\\'");
	    String[] lineBonus = result[3].split("\\~");
	    String[] ply1LineBonus = lineBonus[0].split("\\-");
	    String[] ply2LineBonus = lineBonus[1].split("\\-");	    

	    if (result[0].equals("0")) {

		gr.drawString(result[1],(int)(512*maxWidth),(int)(352*maxHeight));
		gr.drawString(result[2],(int)(512*maxWidth),(int)(365*maxHeight));
		gr.drawString(ply1LineBonus[1],(int)(512*maxWidth),(int)(382*maxHeight));
		
		// Winner's total is both point fields plus own line bonus minus the other's; for
		// "0'25'10'p-5~q-3" this is 25+10+5-3 = 37.
		int totalWin = Integer.parseInt(result[1]) + Integer.parseInt(result[2]) +
		    Integer.parseInt(ply1LineBonus[1]) - Integer.parseInt(ply2LineBonus[1]);
		gr.drawString((new Integer(totalWin).toString()),(int)(512*maxWidth),(int)(393*maxHeight));

		gr.drawString("0",(int)(578*maxWidth),(int)(352*maxHeight));
		gr.drawString("0",(int)(578*maxWidth),(int)(365*maxHeight));
		gr.drawString(ply2LineBonus[1],(int)(578*maxWidth),(int)(382*maxHeight));

		// A row is only written when the winning seat equals the static `_pos`, so only that
		// seat's wins are recorded here.
		if ((_pos == 0) && (!addGameHistory)) {
		    //Add game history for player 1
		    gameHistString = gameHistString + "<tr bgcolor='#F8E0E0'>" +
			"<td width='2%' height='22'>" + player1Fields[0] + "</td>" +
			"<td width='5%' height='32'>" + player1Fields[3] + "</td>" +
			"<td width='5%' height='32'>" + player1Fields[4] + "&nbsp;</td>" +
			"<td width='5%' height='32'>" + result[1] + "&nbsp;</td>" +
			"<td width='5%' height='32'>" + result[2] + "&nbsp;</td>" +
			"<td width='5%' height='32'>" + ply1LineBonus[1] + "&nbsp;</td>" +
			"<td width='5%' height='32'>" + typeOfWin + "&nbsp;</td>" +
			"</tr>";
		    addGameHistory = true;		    
		}

	    } else if (result[0].equals("1")) {

		// Mirror of the player-1 branch: player 1's point cells show "0" and the total is drawn in
		// the right column.
		gr.drawString("0",(int)(512*maxWidth),(int)(352*maxHeight));
		gr.drawString("0",(int)(512*maxWidth),(int)(365*maxHeight));
		gr.drawString(ply1LineBonus[1],(int)(512*maxWidth),(int)(382*maxHeight));

		gr.drawString(result[1],(int)(578*maxWidth),(int)(352*maxHeight));
		gr.drawString(result[2],(int)(578*maxWidth),(int)(365*maxHeight));
		gr.drawString(ply2LineBonus[1],(int)(578*maxWidth),(int)(382*maxHeight));

		int totalWin = Integer.parseInt(result[1]) + Integer.parseInt(result[2]) +
		    Integer.parseInt(ply2LineBonus[1]) - Integer.parseInt(ply1LineBonus[1]);
		gr.drawString((new Integer(totalWin).toString()),(int)(578*maxWidth),(int)(393*maxHeight));

		if ((_pos == 1) && (!addGameHistory)){
		    //Add game history for player 2
		    gameHistString = gameHistString + "<tr bgcolor='#F8E0E0'>" +
			"<td width='2%' height='22'>" + player2Fields[0] + "</td>" +
			"<td width='5%' height='32'>" + player2Fields[3] + "</td>" +
			"<td width='5%' height='32'>" + player2Fields[4] + "&nbsp;</td>" +
			"<td width='5%' height='32'>" + result[1] + "&nbsp;</td>" +
			"<td width='5%' height='32'>" + result[2] + "&nbsp;</td>" +
			"<td width='5%' height='32'>" + ply2LineBonus[1] + "&nbsp;</td>" +
			"<td width='5%' height='32'>" + typeOfWin + "&nbsp;</td>" +
			"</tr>";		  
		    addGameHistory = true;
		}

	    }

	} else {

	    // The row uses the name and fields 3 and 4 of whichever seat `_pos` names, with the three
	    // point cells left blank.
	    if ((_pos == 0) && (!addGameHistory)){
		//Add game history for player 1
		gameHistString = gameHistString + "<tr bgcolor='#F8E0E0'>" +
		    "<td width='2%' height='22'>" + player1Fields[0] + "</td>" +
		    "<td width='5%' height='32'>" + player1Fields[3] + "</td>" +
		    "<td width='5%' height='32'>" + player1Fields[4] + "&nbsp;</td>" +
		    "<td width='5%' height='32'>" + "&nbsp;" + "</td>" +
		    "<td width='5%' height='32'>" + "&nbsp;" + "</td>" +
		    "<td width='5%' height='32'>" + "&nbsp;" + "</td>" +
		    "<td width='5%' height='32'>" + typeOfWin + "&nbsp;</td>" +
		    "</tr>";
		addGameHistory = true;			
	    } else if ((_pos == 1) && (!addGameHistory)){
		//Add game history for player 2
		gameHistString = gameHistString + "<tr bgcolor='#F8E0E0'>" +
		    "<td width='2%' height='22'>" + player2Fields[0] + "</td>" +
		    "<td width='5%' height='32'>" + player2Fields[3] + "</td>" +
		    "<td width='5%' height='32'>" + player2Fields[4] + "&nbsp;</td>" +
		    "<td width='5%' height='32'>" + "&nbsp;" + "</td>" +
		    "<td width='5%' height='32'>" + "&nbsp;" + "</td>" +
		    "<td width='5%' height='32'>" + "&nbsp;" + "</td>" +
		    "<td width='5%' height='32'>" + typeOfWin + "&nbsp;</td>" +
		    "</tr>";		  
		addGameHistory = true;
	    }
	}
    }

    /**
     * Routes a `BetRequestAction` to `bottomPanel` by its id, or records a `LastMoveAction`'s
     * target seat.
     */
    public void doBetting(Action action) {
	if (action instanceof BetRequestAction) {
	    BetRequestAction betRequest = (BetRequestAction)action;
	    System.out.println("BET REQUEST ACTION = " + betRequest + " Id=" + betRequest.getId());
	    
	    // Id 200 opens a new request; 201 to 205 and 210 are handed to `requestAnswer`; any other
	    // id is ignored.
	    switch (betRequest.getId()) {
	    case 200:
		// Have a BET request
		bottomPanel.getBetRequest(betRequest);
		break;
	    case 201:
	    case 202:
	    case 203:
	    case 204:
	    case 205:
	    case 210:
		bottomPanel.requestAnswer(betRequest);
		break;
	    }
	    
	} else if (action instanceof LastMoveAction) {
	    LastMoveAction lastMove = (LastMoveAction)action;
	    System.out.println("LAST MOVE ACTION = " + lastMove);
	    
	    // `playerPos` is static, so the last move is shared by all instances.
	    playerPos = lastMove.getTarget();
      }
    }

    protected void setSayMessage(int playerNo, int actionID) {
    }

    /**
     * Applies one state per seat, index for index with `players`. Any exception is caught and
     * printed, which also stops the remaining seats from being updated.
     */
    public void doUpdateStates(int[] states) {	
	try {
	    System.out.println("doUpdateStates(int[] states)");		    
	    	    	    
	    System.out.println("players.length = " + players.length);
	    for (int i = 0; i < states.length; i++) {
		System.out.println("[" + i + "] = " + states[i]);
		
		// An empty seat must carry -1 and an occupied seat must not; a mismatch skips that seat
		// rather than changing it.
		if (players [i].isNullPlayer() && states [i] != -1) {
		    System.out.println("!!! Have action with ID != -1, but player model is NullPlayer");
		    continue;
		} 
		if (!players [i].isNullPlayer() && states [i] == -1) {
		    System.out.println("!!! Have action with ID == -1, but player model is NOT NullPlayer");
		    continue;
		}
		
		if (players [i].getPlayerState() == states [i]) {
		    continue;
		}
		
		if (players [i].getPlayerState() == states [i]) {
		    continue;
		}
		
		// Only changed states reach here, so `refresh` is not called for seats whose state is
		// unchanged.
		players [i].setPlayerState(states [i]);
		players [i].refresh();
		
	    }
	    
	} catch (Exception e) {
		System.out.println("EEEEEXXXXXXXXX = " + e);
	}
    }

    public void startNewHand() {
	// The card-show button is only offered when the local seat's state is active per
	// `PlayerStatus`.
	if (PlayerStatus.isActive(getClientPlayerState())) {
			bottomPanel.cardShowButton();
	}
    }

    public void doJoin(Action action) {
	
	// Actions of any other type are ignored.
	if (! (action instanceof PlayerJoinAction)) return;
	
	PlayerJoinAction joinAction = (PlayerJoinAction)action;
	int pos = action.getTarget();
	PlayerModel joinedPlayer = joinAction.getPlayer();
	boolean me = ((PlayerJoinAction)action).isMe();
	if (!me) {
	    // For another player's join, a null player model leaves a null slot rather than an
	    // empty-seat controller.
	    players[pos] = joinedPlayer == null
		? null
		: new ClientPlayerController(joinedPlayer, skin, owner, pos);
	    
	    if (players[pos] != null) {
		players[pos].refresh();
	    }
	    
	} else {
	    
	    players[pos] = new ClientPlayerController(joinedPlayer, skin, owner, pos);
	    System.out.println("Getting Player Model " + joinedPlayer + "  Sitting at " + pos + " owner pos =" + owner.getPlayerNo());
	    // Only the local player's own seat syncs its state and passes the model's all-in count to
	    // `haveJoin`.
	    playerModel = joinedPlayer;
	    if (isPlayerNo(pos)) {
		System.out.println("STATE is = " + joinedPlayer.getState());		    
		setClientPlayerState(joinedPlayer.getState());
		int withdraw = joinedPlayer.getAllInCount();
		bottomPanel.haveJoin(withdraw);		
	    }
	    players[pos].refresh();
	    // Stored after the seat is built, so `getClientPlayerName` and `setClientPlayerState` use
	    // the new model from here on.
	    playerModel = joinedPlayer;	
	    setWaitingForResponse(false);
	}
    }
    
    public void doAcceptingChange(TableServerAction action) {
	System.out.println("doAcceptingChange action target = " + action.getTarget());
	// The waiter count is the complement of the target: target 0 gives 1, target 1 gives 0.
	owner.clientRoom.setWaiterCount(1 - action.getTarget());
	int waiterCount = owner.clientRoom.getWaiterCount();
	System.out.println("Waiters count = " + waiterCount);
    }

    public void doLeave(Action action) {
	
	int pos = action.getTarget();

	_cat.info("doLeave getTarget = " +action.getTarget());

	// Out-of-range positions and seats that are already empty are ignored.
	if (pos < 0 || pos >= players.length) {
	    return;
	}
	
	if (players[pos] == null || players[pos].isNullPlayer()) {
	    return;
	}
	
	// When the local player leaves, the final state is saved before the room is closed.
	if (isPlayerNo(pos)) {
	    System.out.println("STATE is = " + players[pos].getState());	
	    setClientPlayerState(players[pos].getState());
	    owner.clientRoom.closeRoom();
	}
	
	// The seat is replaced by an empty controller carrying the client's sex, or ' ' when no model
	// is known.
	players[pos] = new ClientPlayerController(skin, pos, owner,
						  playerModel == null ? ' ' : playerModel.getSex());
	players[pos].clear();
	players[pos].refresh();
    }
    
    /**
     * Deselects every occupied seat except `no`, then selects `no`; passing -1 leaves no seat
     * selected.
     */
    public void doSetCur(int no) {
	for (int i = 0; i < players.length; i++) {
	    if (players[i].isNullPlayer())
		continue;
	    if (no != i) {
		players[i].setSelected(false);
	    }
	}
	
	if (no >= 0 && players[no] != null) {
	    players[no].setSelected(true);
	}
    }

  public void doKickOut(int place) {
    JFrame lobbyFrame = owner.clientRoom.lobbyFrame;
    if (lobbyFrame.getState() != JFrame.NORMAL) {
      lobbyFrame.setState(JFrame.NORMAL);
    }
    lobbyFrame.toFront();
    // The dialog is modal, so the frame is disposed and the JVM exits only after the user
    // dismisses it.
    JOptionPane.showMessageDialog(lobbyFrame,
				  Bundle.getBundle().getString("user.kick"),
				  "! ! !",JOptionPane.ERROR_MESSAGE);    
    
    lobbyFrame.dispose();
    System.exit(0);
  }

    public void doChatRecive(Action action) {
	ChatAction chatAction = (ChatAction)action;
	
	int target = chatAction.getTarget();
	// Since && binds tighter than ||, target -1 always appends the message; other targets append
	// it only when that seat is not muted.
	if (target >= 0 && !players[target].isMute() || target == -1) {
	    bottomPanel.appendChat(chatAction.getChatString());
	}
	
  }

  public void setUpdateHandId(int newHandId) {
      
    // The current id is saved before it is overwritten, so `getOldHandId` returns the previous
    // hand.
    oldHandId = getHandId();
    setHandId(newHandId);
    refreshHanddId();
  }

  public void refreshHanddId() {    
    // Repaints only the owner's top-left 100x40 region.
    owner.repaint(0, 0, 100, 40);
  }

  public int getOldHandId() {
    return oldHandId;
  }

  public void setOldHandId(int old_HandId) {
    oldHandId = old_HandId;
  }

  public Rectangle getHandIdBounds() {
    return handIdBounds;
  }

  /**
   * Always false, whatever value was passed to `setWaitingForResponse`.
   */
  public boolean isWaitingForResponse() {
    return false;
  }

  public void placeOccupied(Action action) {
    System.out.println("Place " + action.getTarget() + " is occupied");
    setWaitingForResponse(false);
  }

  public void setTitle(String title) {
    this.title = title;    
  }
   
  public String getTitle() {
    return title;
  }

  public String getClientPlayerName() {
    return playerModel == null ? "" : playerModel.getName();
  }
  
  /**
   * Falls back to 128 when the owner has no seat or the slot is null.
   */
  public int getClientPlayerState() {
    int playerNo = owner.getPlayerNo();
    if (playerNo >=0 && players[playerNo] != null) {
      return players[playerNo].getPlayerState();
    }
    return 128;
  }

    public void setPlayerModel(PlayerModel model) {	
	System.out.println("Setting Player Model " + model);
	// The empty-seat sex is updated before the model is stored.
	updateNullPlayerSex(model.getSex());
	playerModel = model;
    }
    
    /**
     * Needs `playerModel` to be non-null; it updates the model and the bottom panel together.
     */
    public void setClientPlayerState(int state) {
	playerModel.setState(state);
	bottomPanel.updatePlayerState(state);
    }

    public int getClientPlayerPos() {
	// Always 0, whatever seat the owner holds.
	return 0;
    }

    public boolean isMaxMode() {
	return isMaximized;
    }

    public void setMaxMode() {
	playerModel.set_maxMode(isMaximized);
    }

    public double[] getMaxDimension() {
    double tempH=ClientRoom.screenSize.height;
    double tempW=ClientRoom.screenSize.width;
	// Screen size divided by 800 and 600; a 1600x1200 screen gives {2.0, 2.0}.
	return new double[]{tempW/ClientConfig.DEFAULT_SCREEN_WIDTH, tempH/ClientConfig.DEFAULT_SCREEN_HEIGHT};
    }

    /**
     * Resizes the room's components first, then resizes each icon in place from a fixed base size
     * times maxWidth or maxHeight. Most icons are rescaled from their current image, so a second
     * call builds on the first result. The avatars and blankPlayer are loaded again from their
     * files each time instead.
     */
    private void setMaxAll(){

        owner.clientRoom.resizeAllComponents(ClientRoom.screenSize , skin);

        // The background is scaled from its own current size rather than a fixed base; an
        // 800-pixel-wide image with maxWidth 1.25 becomes 1000 pixels.
        tableBG.setImage(Scalr.resize(tableBG, (int)(tableBG.getIconWidth()*maxWidth),(int)(tableBG.getIconHeight()*maxHeight), null));
        dealerTag.setImage(Scalr.resize(dealerTag, (int)(40*maxWidth),(int)(20*maxHeight), null));
        rummyPlyrTag.setImage(Scalr.resize(rummyPlyrTag, (int)(40*maxWidth),(int)(20*maxHeight), null));
        imgHighlighter.setImage(Scalr.resize(imgHighlighter, (int)(30*maxWidth),(int)(45*maxHeight), null));
        box.setImage(Scalr.resize(box, (int)(80*maxWidth),(int)(30*maxHeight), null));
        lastMoveBox.setImage(Scalr.resize(lastMoveBox,(int)(120*maxWidth),(int)(40*maxHeight), null));

        imgTimer.setImage(Scalr.resize(imgTimer, (int)(35*maxWidth),(int)(35*maxWidth), null));

        // Shared base size in pixels for the action and menu buttons below; xsize 60 with maxWidth
        // 1.5 gives 90 pixels, and ysize 28 with maxHeight 1.5 gives 42.
        int xsize = 60;
        int ysize = 28;
        joinMove.setImage(Scalr.resize(joinMove, (int)(xsize*maxWidth),(int)(ysize*maxHeight), null));
        joinMove_mo.setImage(Scalr.resize(joinMove_mo, (int)((xsize+20.0)*maxWidth),(int)((ysize+20.0)*maxHeight), null));
        backLobbyMove.setImage(Scalr.resize(backLobbyMove, (int)(xsize*maxWidth),(int)(ysize*maxHeight), null));
        backLobbyMove_mo.setImage(Scalr.resize(backLobbyMove_mo, (int)((xsize+20.0)*maxWidth),(int)((ysize+20.0)*maxHeight), null));
        imgRules.setImage(Scalr.resize(imgRules, (int)(xsize*maxWidth),(int)(ysize*maxHeight), null));
        imgHist.setImage(Scalr.resize(imgHist, (int)(xsize*maxWidth),(int)(ysize*maxHeight), null));
        imgSort.setImage(Scalr.resize(imgSort, (int)(xsize*maxWidth),(int)(ysize*maxHeight), null));
        amuseText.setImage(Scalr.resize(amuseText, (int)(xsize*maxWidth),(int)(ysize*maxHeight), null));

        gameOverImg.setImage(Scalr.resize(gameOverImg, (int)(gameOverImg.getIconWidth()*maxWidth*0.5),(int)(gameOverImg.getIconHeight()*maxHeight*0.5), null));

        // Avatar files are numbered from 1, so slot i loads file M(i+1); slot 0 gets M1 and slot
        // 15 gets M16, each scaled to 50 by 50 base pixels.
        for(int i=0 ; i<16 ; i++)
        {
            avatars[i]=Utils.getIcon("images/GinRummy/avatars/M"+(i+1)+".png");
            avatars[i].setImage(Scalr.resize(avatars[i], (int)(50.0*maxWidth),(int)(50.0*maxHeight), null));
        }
        blankPlayer = Utils.getIcon("images/GinRummy/blankAvatar.png");
        img_no_player.setImage(Scalr.resize(img_no_player, (int)(50.0*maxWidth),(int)(50.0*maxHeight), null));

        imgDiscard.setImage(Scalr.resize(imgDiscard, (int)(xsize*maxWidth),(int)(ysize*maxHeight), null));
        imgPass.setImage(Scalr.resize(imgPass, (int)(xsize*maxWidth),(int)(ysize*maxHeight), null));
        imgDraw.setImage(Scalr.resize(imgDraw, (int)(xsize*maxWidth),(int)(ysize*maxHeight), null));
        imgKnock.setImage(Scalr.resize(imgKnock, (int)(xsize*maxWidth),(int)(ysize*maxHeight), null));
        imgGin.setImage(Scalr.resize(imgGin, (int)(xsize*maxWidth),(int)(ysize*maxHeight), null));
        imgDeclareNoDis.setImage(Scalr.resize(imgDeclareNoDis, (int)(xsize*maxWidth),(int)(ysize*maxHeight), null));

        imgNew_group.setImage(Scalr.resize(imgNew_group, (int)(85.0*maxWidth),(int)(28.0*maxHeight), null));
        imgClick_to_group.setImage(Scalr.resize(imgClick_to_group, (int)(85.0*maxWidth),(int)(28.0*maxHeight), null));
        imgDeadwood.setImage(Scalr.resize(imgDeadwood, (int)(100.0*maxWidth),(int)(28.0*maxHeight), null));
        img_chips_display.setImage(Scalr.resize(img_chips_display, (int)(125.0*maxWidth),(int)(26.0*maxHeight), null));
        imgBlankCard.setImage(Scalr.resize(imgBlankCard, (int)(60.0*maxWidth),(int)(80.0*maxHeight), null));

        resultWindow.setImage(Scalr.resize(resultWindow, (int)(450.0*maxWidth),(int)(320.0*maxHeight), null));

        // This icon is scaled with the standard AWT smooth scaling instead of Scalr, and its width
        // and height are fixed bases times the factors.
        imgRefChips.setImage(imgRefChips.getImage().getScaledInstance((int)(110.0*maxWidth), (int)(25.0*maxHeight), java.awt.Image.SCALE_SMOOTH));
        // Base sizes here are fractions of the button size; 60/2.1 is about 28.6 and 28/1.5 is
        // about 18.7, each multiplied by the factor before the cast truncates it to an int.
        imgInValid.setImage(Scalr.resize(imgInValid, (int)(xsize/2.1*maxWidth),(int)(ysize/1.5*maxHeight), null));
        imgDoublee.setImage(Scalr.resize(imgDoublee, (int)(xsize*maxWidth),(int)(ysize/1.5*maxHeight), null));

        imgPureSeq.setImage(Scalr.resize(imgPureSeq, (int)(xsize/1.2*maxWidth),(int)(ysize/1.5*maxHeight), null));
        imgImpureSeq.setImage(Scalr.resize(imgImpureSeq, (int)(xsize*maxWidth),(int)(ysize/1.5*maxHeight), null));
        imgSet.setImage(Scalr.resize(imgSet, (int)(xsize*maxWidth),(int)(ysize/1.5*maxHeight), null));
        imgJokers.setImage(Scalr.resize(imgJokers, (int)(xsize*maxWidth),(int)(ysize/1.5*maxHeight), null));
        imgJokerIcon.setImage(Scalr.resize(imgJokerIcon, (int)(18.0*maxWidth),(int)(18.0*maxHeight), null));
        // Records that the scaled set of images is now in place.
        isMaximized=true;
    }

    /**
     * Turns an ordered list of card icons into hand text, with "--" entries marking group breaks.
     * For the names A, B, --, C the loop appends A, then `B (the previous entry was a card), then
     * | (a break that is not last), then C with no backtick (the previous entry was a break),
     * giving A`B|C. A trailing break adds nothing, but a leading break or two breaks in a row each
     * add a bar.
     */
    private String getDeclareString(ArrayList arrIcon)
    {
        StringBuilder strDeclare = new StringBuilder();
        ArrayList tempArr = getCardNameFromImageIconList(arrIcon);
        for(int i=0;i<tempArr.size();i++)
        {
            String tempString = tempArr.get(i).toString();
            if(!tempString.equals("--"))
            {
                if(i>0 && (!tempArr.get(i-1).toString().equals("--")))
                    strDeclare.append("`");
                strDeclare.append(tempArr.get(i).toString());
            }
            else if(i!=tempArr.size()-1)
                strDeclare.append("|");
        }
        return strDeclare.toString();
    }

    /**
     * Reverses getDeclareString for display: each card name becomes a card image scaled to 42 by
     * 62 base pixels, and a "--" image follows every group, the last one included. A`B|C gives A,
     * B, --, C, --. An empty input still yields a single empty name plus one separator.
     */
    private ArrayList<ImageIcon> getResultWindowString(String strResult)
    {
        ArrayList<ImageIcon> arrResult = new ArrayList<ImageIcon>();
        String[] cards=strResult.split("\\|");
        int count=0;
        for(int i=0;i<cards.length;i++)
        {
            String[] cards2 = cards[i].split("\\`");
            for(int j=0;j<cards2.length;j++)
            {
                arrResult.add(count,Utils.getIcon("images/GinRummy/cards/"+cards2[j]+".png"));
                arrResult.get(count).setImage(Scalr.resize(arrResult.get(count), (int)(42.0*maxWidth),(int)(62.0*maxHeight), null));
                count++;
            }
            arrResult.add(count,Utils.getIcon("images/GinRummy/cards/--.png"));
            arrResult.get(count).setImage(Scalr.resize(arrResult.get(count), (int)(42.0*maxWidth),(int)(62.0*maxHeight), null));
            count++;
        }
        return arrResult;
    }

    /**
     * Gets each card name from the text of its icon's toString(), keeping what lies after the last
     * slash and before the first dot, so ".../cards/XY.png" gives XY. This assumes each icon's
     * text is the path it was loaded from.
     */
    private ArrayList getCardNameFromImageIconList(ArrayList<ImageIcon> arrIcon)
    {
        ArrayList newArr = new ArrayList();
        HashMap hm = new HashMap();
        for(int i=0;i<arrIcon.size();i++)
        {
            ImageIcon tempImage = arrIcon.get(i);
            String tempImg = tempImage.toString();
            String[] tempImg2 = tempImg.split("\\/");
            String[] tempImg3 = tempImg2[tempImg2.length-1].split("\\.");
            String cardName = tempImg3[0];
            newArr.add(cardName);
        }
        return newArr;
    }

    /**
     * Keyboard input does nothing on this table.
     */
    @Override
    public void keyPressed(KeyEvent e){}

    @Override
    public void keyReleased(KeyEvent e){}

    @Override
    public void keyTyped(KeyEvent e){}

    /**
     * True only when every card in the group is a joker by determineIfJoker; an empty array also
     * returns true, because the loop never runs.
     */
    boolean CheckIfJokers( String toks2[])
    {
        for (int i = 0; i < toks2.length; i++)
        {
            Card cr = new Card(toks2[i]);

            if (!determineIfJoker(cr)) return false;
        }
        return true;
    }

    /**
     * Indices of 156 or more are always jokers. Any other card is a joker only when
     * _rummyCardJoker is set and has the same rank.
     */
    boolean determineIfJoker(Card crd)
    {
        if (crd.getIndex() >= 156) return true;
        if (_rummyCardJoker == null) return false;
        int jokerRank = 0;
        jokerRank = _rummyCardJoker.getRank();
        if (crd.getRank() == jokerRank) return true;
        return false;
    }

    /**
     * Tests whether a group can form a same-suit run if jokers fill the gaps. Jokers are counted,
     * and the other cards are sorted by index and must all fall in the same block of thirteen
     * (index / 13). Each gap between neighbouring indices needs one joker per missing card. For
     * example, indices base+2 and base+5 with two jokers need 2 jokers and pass. A repeated index
     * gives a gap of -1 and fails at once.
     */
    boolean CheckImPureRuns(String toks2[])
    {
        int playerCount = 0;
        int jokerCount = 0;
        Card playerCards[] = new Card[toks2.length];
        for (int i = 0; i < toks2.length; i++)
        {
            Card cr = new Card(toks2[i]);
            if (determineIfJoker(cr))
            {
                jokerCount++;
            }
            else
                playerCards[playerCount++] = cr;
        }
        // One real card plus two or more jokers always passes, before the suit and gap checks run.
        if ((playerCount == 1) && (jokerCount >= 2)) return true;
        ArrayList<Integer> cardsArr = new ArrayList<Integer>();

        for (int index = 0; index < playerCount; index++)
        {
            cardsArr.add(playerCards[index].getIndex());
        }
        Collections.sort(cardsArr);
        int suitRun = -1;
        int[] cardTwo = new int[playerCount];
        for (int i = 0; i < playerCount; i++)
        {
            cardTwo[i] = (cardsArr.get(i));
            if (suitRun == -1)
            {
                suitRun = cardTwo[i] / 13;
                // we got our suit position
            } else
            {
                int newsuit = cardTwo[i] / 13;
                if (suitRun != newsuit)
                {
                    // they are not all one suit
                    return false;
                }
            }

        }
        // now they are in order but not necessarily one in rank less than the
        // next; count the jokers needed to fill the gaps
        int jokerNeeded = 0;
        int beginIndex = cardTwo[0];
        for (int i = 1; i < playerCount; i++)
        {
            if ((beginIndex + 1) != cardTwo[i])
            {
                int value = (cardTwo[i] - beginIndex ) - 1;
                if (value < 0) return false;
                jokerNeeded = jokerNeeded + value;
            }
            beginIndex = cardTwo[i];
        }
        if (jokerNeeded <= jokerCount) return true;
        // If the top card sits at position 12 of its block, the gaps are counted again over all
        // cards but the top one, starting just below position 0, so the top card sits below the
        // lowest. With positions 0, 2 and 12 and one joker, the first pass needs 9 jokers, but
        // this pass needs only 1 and succeeds.
        if ((cardTwo[playerCount-1] % 13) == 12)
        {
            // highest card is rank 12: count gaps from the lowest rank instead
            jokerNeeded = 0;
            beginIndex = -1;
            for (int i = 0; i < (playerCount - 1); i++)
            {
                if ((beginIndex + 1) != (cardTwo[i] % 13))
                {
                    int indCard = cardTwo[i] % 13;
                    int indCard2 = beginIndex + 1;
                    int val = indCard - indCard2;

                    if (val < 0) return false;
                    jokerNeeded = jokerNeeded + val;
                }
                beginIndex = cardTwo[i] % 13;
            }
            if (jokerNeeded <= jokerCount) return true;
            return false;
        }
        return false;
    }

        /**
         * Counts the jokers across every group of hand text, splitting on bar and backtick the
         * same way the other parsers do.
         */
        int getJokerCount(String cardsstr)
        {
            int jokercount=0;
            String toks1[] = cardsstr.split("\\|");
            for(int i=0;i<toks1.length;i++)
            {
                String toks2[] = toks1[i].split("\\`");
                for (int k = 0; k < toks2.length; k++)
                {
                    Card cr = new Card(toks2[k]);

                    if (determineIfJoker(cr)) jokercount++;
                }
            }
             return jokercount;
        }

        /**
         * Returns a two-element array: the number of groups that are pure runs, then the number
         * that are sets. Groups with fewer than three cards are skipped. A group that passes as a
         * run is never tested as a set, so no group is counted twice.
         */
        int[] countRunsAsArranged( String cardsstr)
    {
            int pureRuns = 0;
            int numSets = 0;
            String pureRunGroup="";
            String allRunsSetsGroup="";

            int resVal[] = new int[2];

            String toks1[] = cardsstr.split("\\|");
            for(int i=0;i<toks1.length;i++)
            {
                boolean somethingfound=false;
                String toks2[] = toks1[i].split("\\`");
                if(toks2.length>=3)
                {
                if(!somethingfound)
                {
                    if (CheckPureRuns(toks2)) {pureRuns++;pureRunGroup=pureRunGroup+i+"'";somethingfound=true;}
                    if(!somethingfound)
                    if ((toks2.length == 3 || toks2.length == 4) && CheckIfSets(toks2))
                    {
                        numSets++;allRunsSetsGroup=allRunsSetsGroup+i+"'";somethingfound=true;
                    }
                }
                }
            }
            resVal[0]=pureRuns;
            resVal[1]=numSets;

            return resVal;
    }
        /**
         * An empty string returns six zeros without parsing; any other input returns
         * countRunsAsArranged's two-element array, so callers must allow for both lengths.
         */
        int[] determineRunsEtAl( String cardsStrFrmClnt )
        {
            int resVal[]=new int[6];
            if(cardsStrFrmClnt.isEmpty()) return resVal;

            resVal=countRunsAsArranged(cardsStrFrmClnt);
            return resVal;
        }

        /**
         * Returns one code per bar-separated group: 3 for a pure run, 5 for a set of three or
         * four, 0 otherwise. Each group coded 0, short groups included, adds its card points to
         * deadWoodCount, which is reset first. With "a`b`c|d", if a, b and c form a run, the
         * result is {3, 0} and only d's points are added.
         */
        int[] checkGroupsValidOrNot(String cardsstr)
    {
            deadWoodCount=0;
            String toks1[] = cardsstr.split("\\|");
            int resVal[] = new int[toks1.length];

            for(int i=0;i<toks1.length;i++)
            {
                boolean somethingfound=false;
                String toks2[] = toks1[i].split("\\`");
                if(toks2.length>=3)
                {
                    if(!somethingfound)
                    {
                        if (CheckPureRuns(toks2)) {resVal[i]=3;somethingfound=true;}
                        if(!somethingfound)
                            if ((toks2.length == 3 || toks2.length == 4) && CheckIfSets(toks2))
                            {
                                resVal[i]=5;somethingfound=true;
                            }
                    }
                }
                if(resVal[i]==0)
                {
                    addDeadWoodCounts(toks2);
                }
            }
            return resVal;
    }
        /**
         * Adds each card's getHighBJRank value to the static total and copies the running total
         * into deadWoodCountCopy after every card.
         */
        private void addDeadWoodCounts(String[] cards)
        {
            for(int i=0;i<cards.length;i++)
            {
                Card card = new Card(cards[i]);
                int tempCount = card.getHighBJRank();
                // an ace counts as one point
                if(tempCount==11)
                    tempCount=1;
                deadWoodCount+=tempCount;
                deadWoodCountCopy = deadWoodCount;
            }
        }

        /**
         * True when every card falls in the same block of thirteen indices and the sorted indices
         * are consecutive. Duplicate indices break the run. Empty input fails at cardTwo[0], so
         * callers pass three or more cards.
         */
        boolean CheckPureRuns(String toks2[])
        {
            int playerCount = 0;
            Card playerCards[] = new Card[toks2.length];
            for (int i = 0; i < toks2.length; i++) {
                    Card cr = new Card(toks2[i]);

                playerCards[playerCount++] = cr;
            }
            ArrayList<Integer> cardsArr = new ArrayList<Integer>();
            for (int index = 0; index < toks2.length; index++)
            {
                cardsArr.add(new Card(toks2[index]).getIndex());
            }
            Collections.sort(cardsArr);
            int suitRun = -1;
            int[] cardTwo = new int[toks2.length];
            for (int i = 0; i < toks2.length; i++)
            {
                cardTwo[i] = (cardsArr.get(i).intValue());
                if (suitRun == -1)
                {
                    suitRun = cardTwo[i] / 13;
                    // we got our suit position
                } else {
                    int newsuit = cardTwo[i] / 13;
                    if (suitRun != newsuit)
                    {
                        // they are not all one suit
                        return false;
                    }
                }

            }
            // now they are in order but not necessarily one in rank less than the
            // next
            boolean runpure = true;
            int beginIndex = cardTwo[0];
            // When the top card sits at position 12, the plain consecutive check is skipped and
            // only the wrap-around check below decides the result.
            if ((cardTwo[toks2.length-1] % 13) != 12)
            {
                for (int i = 1; i < toks2.length; i++) {
                    if ((beginIndex + 1) != cardTwo[i]) {
                        runpure = false;
                        break;
                    }
                    beginIndex = cardTwo[i];
                }
            }
            else runpure = false;
            // Here the remaining cards must cover positions 0, 1, 2 and so on in order, with the
            // top card following them. Sorted positions 0, 1 and 12 pass, while 10, 11 and 12
            // fail, because position 10 is not 0.
            if ( (!runpure) && cardTwo[toks2.length-1] % 13 == 12)
            {
                // highest card is rank 12: the rest must run up from the lowest rank
                runpure = true;
                beginIndex = -1;
                for (int i = 0; i < (toks2.length - 1); i++)
                {
                    if ((beginIndex + 1) != (cardTwo[i] % 13))
                    {
                        runpure = false;
                        break;
                    }
                    beginIndex = cardTwo[i] % 13;
                }
            }
            return runpure;
        }

        /**
         * Collects every card into a four-slot array, so callers must pass three or four cards, as
         * both callers do. jokerCount is never raised here, so only the three- and four-card
         * branches can return true. Those branches need every card to share the first card's rank
         * while having a different index from it.
         */
        boolean CheckIfSets(String toks2[])
        {
            int jokerCount = 0;
            int playerCount = 0;
            Card playerCards[] = new Card[4];
            for (int i = 0; i < toks2.length; i++) {
                    Card cr = new Card(toks2[i]);


                playerCards[playerCount++] = cr;
            }

            if (jokerCount == 2) {
                if (playerCount == 2) {
                    if(playerCards[0].getRank() == playerCards[1].getRank())
                       if(playerCards[0].getIndex() != playerCards[1].getIndex())
                           return true;
                }
            } else if (jokerCount == 1) {
                if (playerCount == 2) {
                    if(playerCards[0].getRank() == playerCards[1].getRank())
                        if(playerCards[0].getIndex() != playerCards[1].getIndex())
                            return true;
                } else if (playerCount == 3) {
                    if(playerCards[0].getRank() == playerCards[1].getRank())
                       if(playerCards[0].getIndex() != playerCards[1].getIndex())
                            if((playerCards[0].getRank() == playerCards[2].getRank())&&(playerCards[0].getIndex()!=playerCards[2].getIndex()))
                                return true;
                }
            } else if (jokerCount == 0) {
                if (playerCount == 3) {
                    if(playerCards[0].getRank() == playerCards[1].getRank())
                        if(playerCards[0].getIndex() != playerCards[1].getIndex())
                            if((playerCards[0].getRank()==playerCards[2].getRank())&&(playerCards[0].getIndex()!=playerCards[2].getIndex()))
                                return true;
                } else if (playerCount == 4) {
                    if(playerCards[0].getRank() == playerCards[1].getRank())
                        if(playerCards[0].getIndex() != playerCards[1].getIndex())
                            if((playerCards[0].getRank()==playerCards[2].getRank())&&(playerCards[0].getIndex()!=playerCards[2].getIndex()))
                                if((playerCards[0].getRank()==playerCards[3].getRank())&&(playerCards[0].getIndex()!=playerCards[3].getIndex()))
                                return true;
                }
            }
            // Any other count of cards, or any rank mismatch or repeated index in the branches
            // above, leads here.
            return false;
        }
}
