/*
 * Client-side state for a two-player gin rummy table. It holds the rules text, image icons, fixed
 * screen coordinates, move bit flags, per-table records and per-game values, and a background
 * clock that counts a move timer down. Most game values are static, so every instance of the model
 * shares one set of them. initGame puts these values back to their start state between games.
 * ClockThread keeps decrementing the shared move counter while flagTimerRun is true.
 */
package com.norbetro;
import com.alredor.game.util.Card;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Vector;

import javax.swing.ImageIcon;

import org.apache.log4j.Logger;

public class ClientOklahomaGinModel1  extends ClientCasinoModel
{
	/**
	 * One static logger for the class, named after the fully qualified class name.
	 */
	static Logger _cat = Logger.getLogger(ClientOklahomaGinModel1.class.getName());
	
	// Counts the move timer down once a second while the timer is running
	private class ClockThread implements Runnable {
		/**
		 * Each pass sleeps about one second, then decrements _counterMoves only if flagTimerChange
		 * is set. Clearing flagTimerChange freezes the count without stopping the thread. The loop
		 * tests flagTimerRun only at the top, so after it is cleared one more sleep and possible
		 * decrement still happen. Starting from 300, the counter reaches 0 after roughly 300
		 * running seconds.
		 */
		public void run() {

			while (flagTimerRun) {
				try {					
					// An interrupted sleep is printed and the loop carries on, so that pass can
					// decrement the counter early.
					Thread.currentThread().sleep(1000);
				}
				catch (Exception e) { e.printStackTrace(); }
				if (flagTimerChange) {
					_counterMoves--;
					// Clamps the counter at zero, so a timer left running never shows negative
					// values.
					if (_counterMoves<0) _counterMoves = 0;
				}
			}
		}
	}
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
	static boolean flagResponseAwaited = false;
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

	private static int cardPaintStartPosX = 65;
	private static int cardPaintStartPosY = 370;

	private int cardWidth = 30;
	private int cardHeight = 45;

	private static int cardOverlappingDiff = 25;

	/**
	 * Thirteen {x, y} pairs in one column at x = 705. y rises by 35 per row: row 12 is 160 + 12 ×
	 * 35 = 580.
	 */
	static int[][] _tablesIconPos =
	{ {705,160 },{705, 195},{705, 230},{705, 265},{705, 300 },{705, 335 },{705, 370 }, {705, 405 },
		{705, 440 },{705, 475 },{705, 510 }, {705,545 }, {705, 580} };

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



	/**
	 * This coordinate table and the three below have no initializer and are null until assigned.
	 */
	static int[][] _arrPlayerPos;

	static int[][] _gameCardsPos;

	static int[][] _opponentCardPos;

	static int[][] _winnerCardsPos;

	static ImageIcon[] avatars;
	/**
	 * arrImage must also be non-null before initGame, which clears it unconditionally.
	 */
	static ArrayList<ImageIcon> arrImage = null, arrImageWinner;

	static boolean makeCardsRegUnclickable;
	static byte clickedNo;
	ArrayList arrMultiSelectedCardPosition;
	ArrayList<ImageIcon> arrMultiSelectedImageIcon = null;
	boolean isMultiSelect = false, isSorted = false, groupsFull = false;
	static byte tempClickedCardPosition;
	static ImageIcon tempCard;


	static long SPIN_HTBT_INTERVAL;
	static long startTime;

	ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
	static boolean flagChipsUpdate;
	static double newValueChips;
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

	private static int _rummytypeSel;
	private static String _rummySelPlyr;
	private static int _selectedMove;
	private static int _nextMovePos;
	private static int _winnerPos;
	private static int _knockingPlyrId;
	private static int _validDeclPlyID;
	private static String _validDeclarePlayer;
	private static int _nextMoves;
	private static double _nextMoveAmt;
	private static int _playerCount;
	private static String _playerDetails[];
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

	public static final int MAX_TABLES=10;

	private static boolean posUsed[];
	private static int playerActiveOnTable;
	double totalBetAmt=0;
	private GameHistory gm; 
	private boolean isPopUp = false;
	/**
	 * Six rows whose inner arrays are still null; each row needs its own array before any Chip is
	 * stored.
	 */
	private Chip _chipsPot[][] = new Chip[6][];
	private static int _potsCount;

	static double penaltyAmt;
	static ImageIcon _rummyCard;
	/**
	 * The move countdown that initGame resets and ClockThread decrements. Being static, one
	 * counter serves all instances.
	 */
	private static int _counterMoves;
	private static long _listEstTime;
	static boolean isGameOn, showTag;
	int winnerImgIndex = 0;
	int counterImgIndex = 0;
	static int isCardsShown;
	static boolean is10Cards, is11Cards;
	static int cardIndex;

	static ImageIcon[] winnerImg;
	static boolean isWinnerImgDone;
	int counterRollOver = 0;
	Vector prevWinnerPos = new Vector(); 

	private static boolean _tableOpen;
	private static int _isPlayer;
	/**
	 * ClockThread loops only while this is true; flagTimerChange below only pauses the decrement.
	 */
	private static boolean flagTimerRun;
	private static ClockThread clockie;
	static int _dealerPos;
	static int _rummyPlyrPos;
	private static boolean flagTimerChange;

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
	static boolean initalized;
	static boolean clockFlag;
	static int[] arrValidInvalid;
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

}
