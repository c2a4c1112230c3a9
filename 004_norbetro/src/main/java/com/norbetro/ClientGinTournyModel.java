/*
 * Holds the client-side state for a two-player gin tournament table, building on
 * ClientCasinoModel, and defines no methods of its own. It declares move and action codes, a large
 * set of images loaded at construction, pairs of screen coordinates, and many static fields that
 * every instance shares. Two plain data holders, TourneyInfo and TableInfo, carry per-tournament
 * and per-table details. The ClockThread runnable works with the static fields flagTimerRun and
 * flagTimerChange. The first keeps the thread's loop alive, and the second decides whether each
 * one-second tick lowers the shared move counter _counterMoves.
 */
package com.norbetro;
import com.alredor.game.util.Card;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Vector;

import javax.swing.ImageIcon;

import org.apache.log4j.Logger;

public class ClientGinTournyModel extends ClientCasinoModel {

	/**
	 * The runnable holds no state of its own and reads and writes only static fields of the outer
	 * class, so every instance's ClockThread works on the same counter.
	 */
	private class ClockThread implements Runnable {

		// Counts the move timer down once a second while the timer runs
		public void run() {
			// The flag is checked only before each sleep. If flagTimerRun is cleared during a
			// sleep, one more tick still runs before the loop exits.
			while (flagTimerRun) {
				try {
					// sleep is a static method, so it always pauses the thread running this loop.
					// If it is interrupted, the trace is printed and that tick is handled early
					// rather than the loop ending.
					Thread.currentThread().sleep(1000L);
				} catch (Exception exception) {
					exception.printStackTrace();
				}
				// With flagTimerChange false the loop keeps running but the counter stays where it
				// is. This lets the count be paused without stopping the thread.
				if (flagTimerChange) {
					// The value is clamped at zero, so later ticks leave 0 unchanged. For example,
					// a counter at 2 goes 2, 1, 0, 0 over four ticks.
					_counterMoves = _counterMoves - 1;
					if (_counterMoves < 0)
						_counterMoves = 0;
				}
			}
		}
	}

	static Logger _cat = Logger
			.getLogger(com.norbetro.ClientGinTournyModel.class.getName());
	/**
	 * These private codes run from 101 to 104. PLAY has the same value, 104, as the public JOIN
	 * code below, so a plain int comparison treats the two alike.
	 */
	private static final int NG = 101;
	private static final int SITIN_OBS = 102;
	private static final int SITIN_PLR = 103;
	private static final int PLAY = 104;

	/**
	 * The public action codes JOIN through ALLIN take the consecutive values 104 to 109. LIST is
	 * 110.
	 */
	private static final int LIST = 110;
	public static final int JOIN = 104;
	public static final int BETOUT = 105;
	public static final int DISCARD = 106;
	public static final int MOVE = 107;
	public static final int BACK = 108;
	public static final int ALLIN = 109;
	int status;
	double maxWidth, maxHeight;

	/**
	 * This HTML string holds the game's rules text, with its own font and table markup. It is a
	 * static constant, so all instances share one copy.
	 */
	private static String strRules = "<font color = '#CD8500'><table><tr><h1><b><font color = '#CD8200'><u><i><p>GIN Tourny RULES</p></i></u></font><b></h1></tr><tr><table id='Table_02' title='STEPS' border='0' cellpadding='0' cellspacing='0' align='center'><tr><tr><td><b>1. </b>This game is only for the two players.<br>One standard deck of 52 cards used.Cards in each suit rank from low to high.<br> Ace 2 3 4 5 6 7 8 9 10 Jack Queen King <br><b>2. </b>The cards have values as follows.<br>Face cards (King,Queen,Jack) : 10 points <br>Ace : 1 point <br>Number cards are worth their spot value <br><b>3. </b>If Deadwood count <= 10 player can do Knock <br>If Deadwood count = 0 player can do Gin<br><b>4. </b>Game Bonus:<br>There can be many rounds.If player scores 100 points in the course of the game the game is over.<br>The player receives a game bonus of 100 points.<br><b>5. </b>Line Bonus:<br>At the end of the match a player receives a bonus of 25 points for every round won during the match.<br><b>5. </b>Gin Bonus:<br>A player receives a bonus of 25 points for Gin.<br><b>7. </b>Undercut:<br>A player receives a bonus of 25 points for Undercut.</td></tr></table></font></p></td></tr></table></tr></table></font>";
	private ClientCasinoView view = null;
	protected GinTournyRoomSkin skin;
	protected int selectedVPOption = 0;
	/**
	 * This flag and the next one are static. Changing either one on one model is seen by every
	 * other model in the same JVM.
	 */
	static boolean flagResponseAwaited = false;
	static boolean flagPlayerKickedOut = false;
	protected int mouseoverVPOption = -1;
	public double tot_amt_in_game = 0D;
	public String player_name = "";
	private String gameHistString = "";
	/**
	 * The Boolean wrapper starts as false. Unboxing works only as long as no code assigns null to
	 * it.
	 */
	private Boolean addGameHistory = Boolean.valueOf(false);
	private int gameNo = 0;
	private boolean isMaximized = false;
	private String allRoundResultStr = null;
	private String roundWinnerPlayer = null;
	private String currentRoundResult = null;
	private String strPenalty2[] = null;
	public String ply_names = "";
	/**
	 * The static default is 60. It sits next to the move counter that ClockThread lowers once per
	 * tick.
	 */
	private static int counterMovesVal = 60;
	private String title;
	/**
	 * The icons below are instance fields, so each new model loads its own set from paths under
	 * images/GinTourny before its constructor body runs.
	 */
	ImageIcon tableBG = Utils
			.getIcon("images/GinTourny/tableBackground.png");
	ImageIcon dealerTag = Utils.getIcon("images/GinTourny/dealer.png");
	ImageIcon rummyPlyrTag = Utils
			.getIcon("images/GinTourny/RummyPlayer.png");
	ImageIcon joinMove = Utils.getIcon("images/GinTourny/join.png");
	ImageIcon joinMove_mo = Utils.getIcon("images/GinTourny/join_mo.png");
	ImageIcon backLobbyMove = Utils.getIcon("images/GinTourny/back.png");
	ImageIcon backLobbyMove_mo = Utils
			.getIcon("images/GinTourny/back_mo.png");
	ImageIcon blankPlayer = Utils
			.getIcon("images/GinTourny/blankAvatar.png");
	ImageIcon img_no_player = Utils
			.getIcon("images/GinTourny/no_player.png");
	ImageIcon highlighter = Utils
			.getIcon("images/GinTourny/highlighter.png");
	ImageIcon checkPenal = Utils.getIcon("images/GinTourny/plus.png");
	ImageIcon dispPenalStr = Utils.getIcon("images/GinTourny/tempBG.png");
	ImageIcon imgTimer = Utils.getIcon("images/GinTourny/timer.png");
	ImageIcon gameOverImg = Utils.getIcon("images/GinTourny/gameOver.png");
	ImageIcon amuseText = Utils.getIcon("images/amusementText.png");
	ImageIcon imgRules = Utils.getIcon("images/GinTourny/rules.png");
	ImageIcon imgSort = Utils.getIcon("images/GinTourny/sort.png");
	ImageIcon imgHighlighter = Utils
			.getIcon("images/GinTourny/select.png");
	ImageIcon box = Utils.getIcon("images/GinTourny/box.png");
	ImageIcon imgDiscard = Utils.getIcon("images/GinTourny/discard.png");
	ImageIcon imgDeclareNoDis = Utils
			.getIcon("images/GinTourny/declareNoDiscard.png");
	ImageIcon imgPass = Utils.getIcon("images/GinTourny/pass.png");
	ImageIcon imgDraw = Utils.getIcon("images/GinTourny/draw.png");
	ImageIcon imgKnock = Utils.getIcon("images/GinTourny/knock.png");
	ImageIcon imgGin = Utils.getIcon("images/GinTourny/gin.png");
	ImageIcon imgDeadwood = Utils.getIcon("images/GinTourny/deadwood.png");
	ImageIcon img_chips_display = Utils
			.getIcon("images/GinTourny/chips_display.png");
	/**
	 * This blank card image is the one file taken from the cards subfolder.
	 */
	ImageIcon imgBlankCard = Utils.getIcon("images/GinTourny/cards/---.png");
	ImageIcon wheelTimer = Utils.getIcon("images/GinTourny/timer.png");
	ImageIcon resultWindow = Utils
			.getIcon("images/GinTourny/resultWindow.png");
	ImageIcon imgNew_group = Utils
			.getIcon("images/GinTourny/new_group.png");
	ImageIcon imgClick_to_group = Utils
			.getIcon("images/GinTourny/click_to_group.png");
	ImageIcon imgAnimation0[];
	ImageIcon imgAnimation1[];
	ImageIcon imgAnimation[][];
	ImageIcon[] imgOpponentsCards;
	ImageIcon imgDiscardedCard = null;
	ImageIcon imgFirstCard = null;
	ImageIcon imgRummyJokerCard = null;
	/**
	 * selectedCard and the counters below are static, so animation and selection progress is kept
	 * across all model instances.
	 */
	static String selectedCard = "";

	static int indexCardDisplay = 1;
	static int indexCardCounter = 0;
	static int indexX = 0;
	static int MAX_COUNTER_VAL = 30;
	ImageIcon lastMoveBox = Utils
			.getIcon("images/GinTourny/lastMoveDisplay.png");
	ArrayList<Integer> arrDealingOrder = null;
	ArrayList<Integer> arrPositionUsed = null;
	static int indexXPosition = 0;
	static int indexCardDisplayPosition = 1;
	static int isPositionAnimationShown = 0;
	ImageIcon imgHist = Utils
			.getIcon("images/GinTourny/history.png");
	ImageIcon imgInValid = Utils
			.getIcon("images/GinTourny/invalid.png");
	ImageIcon imgDoublee = Utils
			.getIcon("images/GinTourny/doublee.png");
	ImageIcon imgPureSeq = Utils.getIcon("images/GinTourny/pure_seq.png");
	ImageIcon imgImpureSeq = Utils.getIcon("images/GinTourny/impure.png");
	ImageIcon imgSet = Utils.getIcon("images/GinTourny/set.png");
	ImageIcon imgJokers = Utils.getIcon("images/GinTourny/jokers.png");
	ImageIcon imgJokerIcon = Utils.getIcon("images/GinTourny/joker.png");
	ImageIcon imgLaunchBots = Utils
			.getIcon("images/GinTourny/tourneyBotBtn.png");
	ImageIcon imgTourneyReg = Utils
			.getIcon("images/GinTourny/tourneyReg.png");
	ImageIcon imgTourneyDereg = Utils
			.getIcon("images/GinTourny/tourneyDereg.png");
	ImageIcon imgTourneyView = Utils
			.getIcon("images/GinTourny/tourneyView.png");
	ImageIcon imgTourneyDets = Utils
			.getIcon("images/GinTourny/tourneyDets.png");
	ImageIcon tourneyDetsWindow = Utils
			.getIcon("images/GinTourny/tourneyDetsWindow.png");
	ImageIcon tourneyWinnerWindow = Utils
			.getIcon("images/GinTourny/tourneyWinner.png");
	ImageIcon tourneyTablesList = Utils
			.getIcon("images/GinTourny/tourneyTablesList.png");
	ImageIcon tourneyRetLobby = Utils
			.getIcon("images/GinTourny/tourneyRetLobby.png");
	ImageIcon tourneyBack = Utils
			.getIcon("images/GinTourny/tourneyBack.png");
	ImageIcon tourneyGetNext = Utils
			.getIcon("images/GinTourny/plus.png");
	ImageIcon tourneyGetPrev = Utils
			.getIcon("images/GinTourny/minus.png");

	static boolean tourneyDetsViewed = false;
	static int tourneyDetsIndex = -1;
	int messageApplied = -1;
	static long lastTimeDetsReq = -1;
	int overAllWinner = -1;
	boolean tieBreakMatch = false;
	int counterGames = -1;
	static String listWinners[] = null;
	int resultForTourney = -1;
	static boolean enableBots = false;
	/**
	 * There are eleven x,y pairs that share x = 705, with y growing in steps of 35 from 160 to
	 * 510.
	 */
	int tourneyPosBtns[][] = { { 705, 160 }, { 705, 195 }, { 705, 230 },
			{ 705, 265 }, { 705, 300 }, { 705, 335 }, { 705, 370 },
			{ 705, 405 }, { 705, 440 }, { 705, 475 }, { 705, 510 } };
	int indexCntrList = 0;
	/**
	 * The tournament status values are 1, 3 and 4. Values read back through getTourneyStatus can
	 * be compared against these.
	 */
	static final public int TOURNEY_STATUS_RUNNING = 3;
	static final public int TOURNEY_STATUS_ENDPENDING = 4;
	static final public int TOURNEY_STATUS_REGPENDING = 1;
	/**
	 * TourneyInfo is an inner, non-static class. Each element of this static array therefore needs
	 * an enclosing ClientGinTournyModel instance to be created.
	 */
	static TourneyInfo[] tourneyInfo = null;

	/** Class for storing tourney information */
	class TourneyInfo {
		boolean valid = false;
		int id = -1, status = -1;
		double fees = -1;
		String name = "";
		boolean openForReg;
		String created, started;
		double minBet;
		double maxBet;
		double prize;
		int winnerCount;
		String winnerPerc;
		String namesOfPlayers;
		public TableInfo[] tablesInfo = null;
		int countTables;

		/**
		 * Fifty TableInfo slots are allocated up front, each starting with tid -1. countTables
		 * records how many of these slots are in use, and the array itself never grows.
		 */
		TourneyInfo() {
			/** Variable for storing table information */
			tablesInfo = new TableInfo[50];
			for (int i = 0; i < 50; i++)
				tablesInfo[i] = new TableInfo();
		}

		public boolean isValid() {
			return valid;
		}

		public void setTourneyId(int id) {
			this.id = id;
		}

		public int getTourneyId() {
			return id;
		}

		/**
		 * The parameter is named id, but the value is stored as the tournament status. It is meant
		 * to be compared with the TOURNEY_STATUS constants.
		 */
		public void setTourneyStatus(int id) {
			this.status = id;
		}

		public int getTourneyStatus() {
			return status;
		}

		public void setTourneyFees(double id) {
			this.fees = id;
		}

		public double getTourneyFees() {
			return fees;
		}

		public void setTourneyName(String id) {
			this.name = id;
		}

		public String getTourneyName() {
			return name;
		}

		public void setTourneyOpenForReg(boolean flag) {
			this.openForReg = flag;
		}

		public boolean getTourneyOpenForReg() {
			return openForReg;
		}

		public void setTourneyCreatedTime(String time) {
			this.created = time;
		}

		public String getTourneyCreatedTime() {
			return created;
		}

		public void setTourneyStartedTime(String time) {
			this.started = time;
		}

		public String getTourneyStartedTime() {
			return started;
		}

		public void setTourneyMinBet(double id) {
			this.minBet = id;
		}

		public double getTourneyMinBet() {
			return minBet;
		}

		public void setTourneyMaxBet(double id) {
			this.maxBet = id;
		}

		public double getTourneyMaxBet() {
			return maxBet;
		}

		public void setTourneyPrize(double id) {
			this.prize = id;
		}

		public double getTourneyPrize() {
			return prize;
		}

		public void setTourneyWinnerCount(int id) {
			this.winnerCount = id;
		}

		public int getTourneyWinnerCount() {
			return winnerCount;
		}

		public void setTourneyWinnersPerc(String id) {
			this.winnerPerc = id;
		}

		public String getTourneyWinnersPerc() {
			return winnerPerc;
		}

		public void setTourneyRegPlayers(String id) {
			this.namesOfPlayers = id;
		}

		public String getTourneyRegPlayers() {
			return namesOfPlayers;
		}

		public void setTablesListCount(int count) {
			this.countTables = count;
		}

		public int getTablesListCount() {
			return countTables;
		}

		/**
		 * The method returns the internal array itself. Changes made through it by callers are
		 * seen by every other holder of this TourneyInfo.
		 */
		public TableInfo[] getTablesInfo() {
			return tablesInfo;
		}

	}

	static int tourneyOpened = 0;
	static int tourneyIdRegistered = -1;
	static int tourneyIdBotsRaised = -1;
	static Card _rummyCardJoker;
	/**
	 * This static array has thirteen slots, one for each rank in a suit.
	 */
	static String indicesCardsInRun[] = new String[13];
	static String globalJokerTracker = "";
	static BitSet bitsetJoker;
	static BitSet bitsetPlyrCards;
	/**
	 * This static array has six slots, and indexDupli sits beside it as a shared position.
	 */
	static int removedCardsDupli[] = new int[6];
	static int indexDupli = 0;
	static int playerStatus[] = null;

	static String finalResultRuns = "";
	static String finalResultRuns1 = "";
	static String finalResultRuns2 = "";
	static String finalResultRuns3 = "";
	/**
	 * Each of these flags is a distinct power of two, so they can be ORed into a single int. For
	 * example, USED_PURE_RUN | USED_SEEN_ONCE is 9, and testing it with & 8 gives a nonzero
	 * result.
	 */
	static final int USED_SEEN_ONCE = 1;
	static final int USED_SEEN_TWICE = 2;
	static final int USED_SEEN_THRICE = 4;
	static final int USED_PURE_RUN = 8;
	static final int USED_IMPURE_RUN = 16;
	static final int USED_IN_SET = 32;
	static final int USED_AS_JOKER = 64;
	static final int USED_AS_TEMP_JOKER = 128;
	static int deadWoodCount = 0, deadWoodCountCopy = 0;
	static boolean isKnocked = false;
	static boolean isGin = false;
	static boolean tableFull = false;
	private static int cardPaintStartPosX = 65;
	private static int cardPaintStartPosY = 370;
	private int cardWidth = 40;
	private int cardHeight = 62;
	private static int cardOverlappingDiff = 25;
	private static int maxNoPlayers = 0;
	private static int currentCountPlayers = 0;
	private static String playerDet;
	/**
	 * There are thirteen x,y pairs. The first eleven are the same as tourneyPosBtns, and the list
	 * continues to y = 580.
	 */
	static int _tablesIconPos[][] = { { 705, 160 }, { 705, 195 },
			{ 705, 230 }, { 705, 265 }, { 705, 300 }, { 705, 335 },
			{ 705, 370 }, { 705, 405 }, { 705, 440 }, { 705, 475 },
			{ 705, 510 }, { 705, 545 }, { 705, 580 } };
	/**
	 * _lastMvPos, _tagPos, _boxesPos and _timerPos each have six x,y rows, while MAX_PLAYERS is 2
	 * and _avtarPos has two rows.
	 */
	static int _lastMvPos[][] = { { 350, 94 }, { 504, 94 }, { 790, 180 },
			{ 620, 300 }, { 270, 300 }, { 80, 180 } };
	static int _tagPos[][] = { { 350, 132 }, { 570, 132 }, { 745, 200 },
			{ 570, 341 }, { 350, 341 }, { 166, 200 } };
	static int _boxesPos[][] = { { 294, 80 }, { 641, 80 }, { 800, 274 },
			{ 688, 411 }, { 345, 411 }, { 50, 205 } };
	static int _avtarPos[][] = { { 64, 458 }, { 670, 92 } };
	static int _timerPos[][] = { { 231, 91 }, { 715, 91 }, { 800, 279 },
			{ 712, 361 }, { 371, 361 }, { 115, 275 } };
	/**
	 * These are two point sequences, of six and nine x,y pairs. Each list shows its points in
	 * order.
	 */
	static int _animation0[][] = { { 385, 180 }, { 373, 177 }, { 363, 169 },
			{ 353, 163 }, { 343, 156 }, { 327, 139 } };
	static int _animation1[][] = { { 377, 209 }, { 372, 216 }, { 368, 228 },
			{ 357, 246 }, { 352, 261 }, { 346, 271 }, { 336, 293 },
			{ 319, 322 }, { 304, 348 } };
	static int _arrPlayerPos[][];
	static int _gameCardsPos[][];
	static int _opponentCardPos[][];
	static int _winnerCardsPos[][];
	static ImageIcon avatars[];
	static ArrayList<ImageIcon> arrImage;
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
	private static int _gid;
	private static int _grid;
	private static int _tid;
	private static int _pos;
	private String _declareString = "test";
	private String _knockingPlyrName = "";// KnockingPlayerName for KnockingTag
	private boolean isValidDeclare = false;
	private boolean isDraw = false;
	private boolean isCommiteDeclare = false;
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

	public static final int MAX_TABLES = 10;
	private static boolean[] posUsed;
	private static int playerActiveOnTable;
	double totalBetAmt = 0.0;
	private GameHistory gm;
	private boolean isPopUp = false;
	/**
	 * Only the outer array of six rows is created here. Each row stays null until it is assigned a
	 * Chip array.
	 */
	private Chip[][] _chipsPot = new Chip[6][];
	private static int _potsCount;
	static double penaltyAmt;
	static ImageIcon _rummyCard;
	private static int _counterMoves;
	private static long _listEstTime;
	static boolean isGameOn;
	static boolean showTag;
	int winnerImgIndex = 0;
	int counterImgIndex = 0;
	static int isCardsShown;
	static boolean is10Cards;
	static boolean is11Cards;
	static int cardIndex;
	static ImageIcon[] winnerImg;
	static boolean isWinnerImgDone;
	int counterRollOver = 0;
	/**
	 * This is a raw Vector, so the compiler does not check what element type it holds.
	 */
	Vector prevWinnerPos = new Vector<>();
	private static boolean _tableOpen;
	private static int _isPlayer;
	private static boolean flagTimerRun;
	private static ClockThread clockie;
	static int _dealerPos;
	static int _rummyPlyrPos;
	private static boolean flagTimerChange;

	/**
	 * A tid of -1 marks a slot that has not been filled. _limit and _valid are public, so code can
	 * also set them without going through the accessors.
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
			return (_points);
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
		 * The string is stored unchanged. Any splitting into individual player entries has to be
		 * done by whoever reads it back.
		 */
		public void setDetailsCurrentPlayers(String detailsCurrentPlayers) {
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
	 * This constant caps a table at two seats.
	 */
	public static final int MAX_PLAYERS = 2;
	/**
	 * Apart from INVALID, each move code is a distinct power of two, so several moves can be
	 * combined with OR. For example, NEWCARD | DISCARD is 6, and you test for one move with &.
	 * INVALID is 0, so it cannot be found with a bit test and must be compared directly.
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
	/**
	 * oldHandId starts at -1, and discardCardNo below does too. Each keeps that value until it is
	 * assigned.
	 */
	int oldHandId = -1;
	public TableInfo _tablesInfo[] = null;
	static boolean initalized;
	static boolean clockFlag;
	static int[] arrValidInvalid;
	int discardCardNo = -1;

}
