package com.norbetro;
import com.alredor.game.util.Card;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;
import javax.swing.ImageIcon;

public class ClientPoolRummy201Model extends ClientCasinoModel {

	/**
	 * Most state here is static, so it is shared by every instance of this model in the process,
	 * not held per table.
	 */
	static boolean showRejoin = false;
	static int countValue = 0;
	private static int counterMovesVal = 30;
	static int indexCardDisplay = 1;
	static int indexCardCounter = 0;
	static int indexX = 0;
	ArrayList<Integer> arrPositionUsed = null;
	static int indexXPosition = 0;
	static int indexCardDisplayPosition = 0;
	static int isPositionAnimationShown = 0;

	/**
	 * Slots for cards in hand, 20 pixels apart on one row at y=340: 32 slots from x=320 to x=940,
	 * so an index of 32 or more is out of range.
	 */
	static int _gameCardsPos[][] = { { 320, 340 }, { 340, 340 }, { 360, 340 },
			{ 380, 340 }, { 400, 340 }, { 420, 340 }, { 440, 340 },
			{ 460, 340 }, { 480, 340 }, { 500, 340 }, { 520, 340 },
			{ 540, 340 }, { 560, 340 }, { 580, 340 }, { 600, 340 },
			{ 620, 340 }, { 640, 340 }, { 660, 340 }, { 680, 340 },
			{ 700, 340 }, { 720, 340 }, { 740, 340 }, { 760, 340 },
			{ 780, 340 }, { 800, 340 }, { 820, 340 }, { 840, 340 },
			{ 860, 340 }, { 880, 340 }, { 900, 340 }, { 920, 340 },
			{ 940, 340 } };

	/**
	 * Winner hand slots, 40 pixels apart at y=107: 21 slots from x=130 to x=930.
	 */
	static int _winnerCardsPos[][] = { { 130, 107 }, { 170, 107 },
			{ 210, 107 }, { 250, 107 }, { 290, 107 }, { 330, 107 },
			{ 370, 107 }, { 410, 107 }, { 450, 107 }, { 490, 107 },
			{ 530, 107 }, { 570, 107 }, { 610, 107 }, { 650, 107 },
			{ 690, 107 }, { 730, 107 }, { 770, 107 }, { 810, 107 },
			{ 850, 107 }, { 890, 107 }, { 930, 107 } };

	/**
	 * Result-table columns that follow each hold six rows, one per seat, 35 pixels apart, from
	 * y=175 to y=350; a seat index must stay within 0 to 5.
	 */
	static int _playersName[][] = { { 285, 175 }, { 285, 210 }, { 285, 245 },
			{ 285, 280 }, { 285, 315 }, { 285, 350 } };

	/**
	 * Trophy rows sit 22 pixels above the name rows (153 against 175) with the same 35 pixel step.
	 */
	static int _winnerTrophy[][] = { { 370, 153 }, { 370, 188 }, { 370, 223 },
			{ 370, 258 }, { 370, 293 }, { 370, 328 } };
	static int _roundScore[][] = { { 475, 175 }, { 475, 210 }, { 475, 245 },
			{ 475, 280 }, { 475, 315 }, { 475, 350 } };

	/**
	 * Per-player score boxes share one row at y=460, 27 pixels apart from x=853 to x=988.
	 */
	static int _playerScore[][] = { { 853, 460 }, { 880, 460 }, { 907, 460 },
			{ 934, 460 }, { 961, 460 }, { 988, 460 } };

	static int _totalWonScore[][] = { { 555, 175 }, { 555, 210 }, { 555, 245 },
			{ 555, 280 }, { 555, 315 }, { 555, 350 } };
	static int _splitChips[][] = { { 630, 175 }, { 630, 210 }, { 630, 245 },
			{ 630, 280 }, { 630, 315 }, { 630, 350 } };
	static int _winAmount[][] = { { 700, 175 }, { 700, 210 }, { 700, 245 },
			{ 700, 280 }, { 700, 315 }, { 700, 350 } };

	static ImageIcon[] avatars = null;
	static ImageIcon[] closedCards = null;
	static ArrayList<ImageIcon> arrImage = null;
	static ArrayList<ImageIcon> arrImageWinner = null;
	static boolean makeCardsRegUnclickable = false;
	static byte clickedNo = 0;
	ArrayList arrMultiSelectedCardPosition;

	ArrayList<ImageIcon> arrMultiSelectedImageIcon = null;
	boolean isMultiSelect = false;
	static int isSorted = 0;
	boolean groupsFull = false;
	static boolean isChatOn = false;

	static byte tempClickedCardPosition = -1;
	static ImageIcon tempCard = null;
	static String tempCardName = "";

	/**
	 * Interval of 60 * 1000 milliseconds, which is one minute.
	 */
	static long SPIN_HTBT_INTERVAL = 60 * 1000;
	static long startTime = 0;

	ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
	static boolean flagChipsUpdate = false;
	static double newValueChips = 0.0;
	int selectedMouseHover = -1;
	private static int _gid;
	private static int _grid;
	private static int _tid = -1, _pos = -1;
	private String _declareString = "test";
	private String _validDeclarePlayer = "";
	private int _validDeclarePlyrId = -1;
	private boolean isValidDeclare = false;
	private boolean isCommiteDeclare = false;

	private static int _rummytypeSel = -1;
	private static String _rummySelPlyr = "-1";
	private static int _selectedMove = -1;
	private static int _nextMovePos = -2;
	private static int _winnerPos = -1;
	private static int serverRoundNo = 0;
	private String allRoundResultStr = null;
	private String potValue = null;
	private String roundWinnerPlayer = null;
	private String currentRoundResult = null;
	private String totalScore = null;
	private String gameString = null;
	public String ply_names = "";

	static ArrayList<String> playersActive = new ArrayList<String>();
	static HashMap<Integer, Integer> playersRejoin = new HashMap<Integer, Integer>();
	static HashMap<Integer, String> playersName = new HashMap<Integer, String>();
	static String[] playerChips = null;

	static HashMap<Integer, ArrayList<Integer>> totalptsSC = new HashMap<Integer, ArrayList<Integer>>();
	static HashMap<Integer, ArrayList<Integer>> playersPts = new HashMap<Integer, ArrayList<Integer>>();
	static HashMap<Integer, Integer> totalpts = new HashMap<Integer, Integer>();

	private static int _nextMoves;
	private static double _nextMoveAmt;
	private static int _playerCount;
	private static String _playerDetails[];
	private static int _lastMovePos;
	private static String _lastMoveStr;
	private static double _lastMoveAmt;
	static long _lastMoveSentTime = (long) -1;

	static int fixDealerProcess;
	/**
	 * Six fixed-dealer card images, one per seat.
	 */
	ImageIcon[] arrFixDealerCards = new ImageIcon[6];

	static String playingCards = "";
	static boolean flagCardFromDiscardPile = false;
	static String cardNewlyAdded = null;
	static int playChooseCardSound = 0;
	static long playChooseCardSoundTime = -1;
	static int reqForPenaltyInfoSent = 0;
	static String dispPenalString = "";

	private static int posBox = 0;
	public static final int MAX_TABLES = 10;
	private static int posUsed[] = null;
	private static int playerActiveOnTable = 0;
	double totalBetAmt = 0;
	private GameHistory gm;
	private boolean isPopUp = false;
	/**
	 * One chip array slot per seat, six in all, matching the six-row result tables.
	 */
	private Chip[][] _chipsPot = new Chip[6][];
	private static int _potsCount = 1;
	static double penaltyAmt;
	/* card image */
	static ImageIcon _rummyCard = null;

	private static int _counterMoves = -1;
	private static int _counterTimeBank = -1;
	private static int TimeBankCount = 0;
	static String counterValue;
	static int disProt = -1;

	private static long _listEstTime;

	static boolean tableFull = false;
	static boolean isGameOn = false;
	static boolean isManualSplit = false;
	static boolean isButtonShow = true, isButtonOn = true;
	static boolean showTag = false;
	static int manualSplittorPos = -1;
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

	private static boolean flagTimerRun = false;
	private static ClockThread clockie = null;

	static int _dealerPos = -1;
	static int _rummyPlyrPos = -1;
	/**
	 * Move codes are distinct powers of two, so several can be combined in one int with bitwise OR
	 * and tested with AND; move_RUMMY_INVALID is 0 and so cannot be tested that way.
	 */
	public static final int move_RUMMY_INVALID = 0;
	public static final int move_RUMMY_FOLD = 1;
	public static final int move_RUMMY_NEWCARD = 2;
	public static final int move_RUMMY_DISCARD = 4;
	public static final int move_RUMMY_DECLARE = 8;
	public static final int move_RUMMY_RUMMYCUT = 16;
	public static final int move_RUMMY_LEFT = 32;
	public static final int move_RUMMY_JOIN = 64;
	public static final int move_RUMMY_DECLARE_LOSER = 128;
	public static final int move_RUMMY_MANUAL_SPLIT = 256;
	public static final int move_RUMMY_CHAT = 512;
	public static final int move_RUMMY_SITOUT = 1024;
	public static final int move_RUMMY_SITIN = 2048;

	int oldHandId = -1;

	public ClientPoolRummy201Model() {

	}

	/**
	 * Resets the per-game state at the start of a new game. Fields not listed here, such as table
	 * id, seat and chat flag, keep their values.
	 */
	private void initGame() {
		System.out.println("INITTTTTTTTT CAlledddddddddddddddd");
		// After a reset the next-move position is -1, while its declared starting value is -2, so
		// code can tell a never-initialised model from a reset one.
		_nextMovePos = -1;
		_winnerPos = -1;
		_nextMoves = 0;
		_nextMoveAmt = 0;
		_lastMovePos = -1;
		_lastMoveStr = "";
		penaltyAmt = 0;
		_dealerPos = -1;
		_rummyPlyrPos = -1;
		arrImageWinner = null;
		isCardsShown = 0;
		isWinnerImgDone = false;
		isManualSplit = false;
		isButtonShow = true;
		isButtonOn = true;
		manualSplittorPos = -1;
		tableFull = false;
		indexX = 0;
		_rummySelPlyr = "-1";
		indexCardCounter = 0;
		indexXPosition = 0;
		indexCardDisplay = 1;
		indexCardDisplayPosition = 0;
		isPositionAnimationShown = 0;
		// initGame dereferences arrPositionUsed and arrImage without a null check, so both lists
		// must be created before the first call; arrMultiSelectedCardPosition alone is guarded.
		arrPositionUsed.clear();
		arrImage.clear();
		winnerImgIndex = 0;
		isGameOn = false;
		// The move countdown restarts from counterMovesVal, which starts at 30.
		_counterMoves = counterMovesVal;
		playChooseCardSound = 0;
		playChooseCardSoundTime = -1;
		_selectedMove = -1;
		reqForPenaltyInfoSent = 0;
		dispPenalString = "";
		flagCardFromDiscardPile = false;
		isSorted = 0;
		clickedNo = 0;
		isMultiSelect = false;
		playersRejoin.clear();
		if (arrMultiSelectedCardPosition != null)
			arrMultiSelectedCardPosition.clear();
		groupsFull = false;
		_declareString = "test";
		isCommiteDeclare = false;
		// The round number resets to -1 here, although its declared starting value is 0.
		serverRoundNo = -1;
		arrValidInvalid = null;
		showRejoin = false;
		countValue = 0;
	}

	int[] rummyJokers;

	/* jokers and the "--" card get indices past the 52 regular cards */
	public int getIndexFromCardName(String name) {
		// A name containing "--" maps to 52 before any joker check; plain joker names map to 53,
		// 54 and 55, all past the indices returned for regular cards.
		if (!name.contains("--")) {
			if (name.compareTo("JO") == 0)
				return 53;
			else if (name.compareTo("JO1") == 0)
				return 54;
			else if (name.compareTo("JO2") == 0)
				return 55;
			else {
				// Any other name, including an unknown one, is handed to Card to parse, so a name
				// Card cannot read fails there rather than here.
				Card cr = new Card(name);
				return cr.getIndex();
			}
		} else
			return 52;
	}

	/* return the name of the card for the given index */
	public String getNameFromIndex(int index) {
		Card cr = new Card(index);
		return cr.toString();
	}

	/**
	 * Per-table summary; the table id stays -1 until setTID is called.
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

		public void setDetailsCurrentPlayers(String detailsCurrentPlayers) {
			// The result of this split is discarded; the stored string is the unsplit input, and a
			// null argument throws here before anything is stored.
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
	public TableInfo[] _tablesInfo = null;
	static boolean initalized = false;
	static boolean doitOnceOnly = true;
	static int[] arrValidInvalid;
	ArrayList<Integer> arrJokerCardPosition;
	int discardCardNo = -1;

}
