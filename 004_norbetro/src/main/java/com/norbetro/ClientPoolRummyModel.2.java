package com.norbetro;
import com.alredor.game.util.Card;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;
import javax.swing.ImageIcon;

public class ClientPoolRummyModel extends ClientCasinoModel {
	static boolean showRejoin = false;
	static int countValue = 0x0;

	private static int counterMovesVal = 30;

	static int indexCardDisplay = 1;
	static int indexCardCounter = 0;
	static int indexX = 0;
	
	ArrayList<Integer> arrPositionUsed = null;
	static int indexXPosition = 0;
	static int indexCardDisplayPosition = 0;
	static int isPositionAnimationShown = 0x0;

	// Counts down the move, next-game and time-bank timers once per second
	private class ClockThread implements Runnable {
		public void run() {
			// The loop runs only while flagTimerRun is true, so clearing that flag ends the thread
			// after at most one more pass.
			while (flagTimerRun) {

				try {
					// Sleeping one second per pass makes every counter below a count of seconds;
					// an interrupt is only printed, so the loop carries on and ticks early rather
					// than stopping.
					Thread.currentThread().sleep(1000);
				} catch (Exception e) {
					e.printStackTrace();
				}

				// The move timer is frozen once a winner position is set, because -1 means no
				// winner yet.
				if (_winnerPos == -1){
					_counterMoves--;
				}
				// The move counter is clamped at zero, so a turn left unanswered keeps showing 0
				// rather than going negative.
				if (_counterMoves < 0)
					_counterMoves = 0;
				
				// Unlike the move timer, this counter is not clamped: from 0 it drops to -1 once
				// and then stops changing.
				if(counterNextGame >= 0)
				{
					counterNextGame--;
				}

				// The time bank drains only while disProt is positive and time is left, so it
				// never goes below zero from here.
				if (disProt > 0 && _counterTimeBank > 0) {
					_counterTimeBank--;

				}
			}
		}
	}

	/**
	 * Winner card slots sit 40 pixels apart on one row at y 115, so slot n is at x = 143 + 40n;
	 * the 21 entries end at 943.
	 */
	static int _winnerCardsPos[][] = { { 143, 115 }, { 183, 115 },
			{ 223, 115 }, { 263, 115 }, { 303, 115 }, { 343, 115 },
			{ 383, 115 }, { 423, 115 }, { 463, 115 }, { 503, 115 },
			{ 543, 115 }, { 583, 115 }, { 623, 115 }, { 663, 115 },
			{ 703, 115 }, { 743, 115 }, { 783, 115 }, { 823, 115 },
			{ 863, 115 }, { 903, 115 }, { 943, 115 } };

	/**
	 * Each of these per-player tables has six rows, one per seat; the rows beside the player names
	 * step 35 pixels down from y 175.
	 */
	static int _playerScore[][] = { { 853, 460 }, { 880, 460 }, { 907, 460 },
			{ 934, 460 }, { 961, 460 }, { 988, 460 } };

	static int _playersName[][] = { { 285, 175 }, { 285, 210 }, { 285, 245 },
			{ 285, 280 }, { 285, 315 }, { 285, 350 } };

	static int _winnerTrophy[][] = { { 370, 153 }, { 370, 188 }, { 370, 223 },
			{ 370, 258 }, { 370, 293 }, { 370, 328 } };

	static int _roundScore[][] = { { 475, 175 }, { 475, 210 }, { 475, 245 },
			{ 475, 280 }, { 475, 315 }, { 475, 350 } };

	static int _totalWonScore[][] = { { 555, 175 }, { 555, 210 },
			{ 555, 245 }, { 555, 280 }, { 555, 315 }, { 555, 350 } };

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
	static long SPIN_HTBT_INTERVAL = 60 * 1000; // one minute
	static long startTime = 0;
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
	private boolean isValidDeclare = false;
	private boolean isCommiteDeclare = false;
	private static int _rummytypeSel = -1;
	private static String _rummySelPlyr = "-1";
	private static int _selectedMove = -1;

	// Game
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
	private static String[] _playerDetails;
	private static int _lastMovePos;
	private static String _lastMoveStr;
	private static double _lastMoveAmt;

	static long _lastMoveSentTime = -1;
	ImageIcon[] arrFixDealerCards = new ImageIcon[6];
	static String playingCards = "";
	static boolean flagCardFromDiscardPile = false;
	static String cardNewlyAdded = null;
	static int playChooseCardSound = 0x0;
	static long playChooseCardSoundTime = -1;

	static int reqForPenaltyInfoSent = 0;
	static String dispPenalString = "";

	private static int posBox = 0;

	// max tables which we can show
	public static final int MAX_TABLES = 10;

	private static int[] posUsed = null;

	private static int playerActiveOnTable = 0;

	double totalBetAmt = 0.0;

	private GameHistory gm;

	private boolean isPopUp = false;
	private Chip[][] _chipsPot = new Chip[6][];

	private static int _potsCount = 1;

	static double penaltyAmt;

	static ImageIcon _rummyCard = null;

	private static int _counterMoves = -1;
	private static int _counterTimeBank = -1;
	private static int TimeBankCount = 0;
	static String counterValue;

	static int disProt = -1;
	private static long _listEstTime=0;
	
	
	static boolean tableFull = false;
	static boolean isGameOn = false;

	static boolean isManualSplit = false;
	static boolean isButtonShow = true;
	static boolean isButtonOn = true;

	static boolean showTag = false;

	static int manualSplittorPos = -1;
	int winnerImgIndex = 0;
	int counterImgIndex = 0;
	static int isCardsShown = 0x0;
	static boolean is13Cards = false;
	static boolean is14Cards = false;
	static int cardIndex = 0;
	static ImageIcon[] winnerImg = null;
	static boolean isWinnerImgDone = false;
	int counterRollOver = 0;

	Vector prevWinnerPos = new Vector();

	// Queue/Leave
	private static boolean _tableOpen = false;
	private static int _isPlayer = 0;
	private static boolean flagTimerRun = false;
	private static ClockThread clockie = null;

	// Pool Rummy
	static int _dealerPos = -1;
	static int _rummyPlyrPos = -1;

	/**
	 * Move codes are single bits, so several allowed moves can be held in one int and tested with
	 * a bitwise AND.
	 */
	public static final int move_RUMMY_INVALID = 0x00; // 0
	public static final int move_RUMMY_FOLD = 0x1; // 1
	public static final int move_RUMMY_NEWCARD = 0x2; // 2
	public static final int move_RUMMY_DISCARD = 0x4; // 4
	public static final int move_RUMMY_DECLARE = 0x8; // 8
	public static final int move_RUMMY_RUMMYCUT = 0x10; // 16
	public static final int move_RUMMY_LEFT = 0x20; // leave -32
	public static final int move_RUMMY_JOIN = 0x40; // join -64
	public static final int move_RUMMY_DECLARE_LOSER = 0x80; // 128

	public static final int move_RUMMY_MANUAL_SPLIT = 0x100; // 256
	public static final int move_RUMMY_CHAT = 0x200; // 512
	// sitouts
	public static final int move_RUMMY_SITOUT = 0x400; // 1024
	public static final int move_RUMMY_SITIN = 0x800; // 1024*2

	int oldHandId = -1;

	public TableInfo[] _tablesInfo = null;

	static boolean initalized = false;

	static int[] arrValidInvalid;

	ArrayList<Integer> arrJokerCardPosition;
	int[] rummyJokers;
	int discardCardNo = -1;

	static boolean doitOnceOnly=true;
	
	
	
	/**
	 * Holds one lobby table's settings; a new instance starts with tid -1 and valid false until
	 * the setters fill it.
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

		public void setMaxPlayers(int max) {
			_maxPlayers = max;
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

		public void setMoveAmt(double amt) {
			_moveAmt = amt;
		}

		public int getCountCurrentPlayers() {
			return _countCurrentPlayers;
		}

		public void setCountCurrentPlayers(int curP) {
			_countCurrentPlayers = curP;
		}

		public String getDetailsCurrentPlayers() {
			return _detailsCurrentPlayers;
		}

		public void setDetailsCurrentPlayers(String details) {
			// Only the raw string is stored; the backtick-split array is never used.
			String[] arrdetails = details.split("\\`");
			_detailsCurrentPlayers = details;
		}

		public int getLimitType() {
			return _limit;
		}

		public void setLimitType(int limit) {
			_limit = limit;
		}
	}

	/**
	 * Resets the per-game state before a new game; arrPositionUsed and arrImage must already be
	 * non-null or the clear calls throw, while arrMultiSelectedCardPosition is checked first.
	 */
	private void initGame() {
		System.out.println("INITTTTTTTTT CAlledddddddddddddddd");

		// The next mover becomes -1 after a reset, while the field starts at -2, so the two values
		// tell a reset game apart from one that was never started.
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
		isCardsShown = 0x0;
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
		isPositionAnimationShown = 0x0;
		arrPositionUsed.clear();
		arrImage.clear();
		winnerImgIndex = 0;
		isGameOn = false;
		// The move timer restarts from counterMovesVal (30), which is what the clock thread then
		// counts down.
		_counterMoves = counterMovesVal;
		playChooseCardSound = 0x0;
		playChooseCardSoundTime = -1;
		_selectedMove = -1;
		reqForPenaltyInfoSent = 0;
		dispPenalString = "";
		flagCardFromDiscardPile = false;

		isSorted = 0;
		clickedNo = 0;
		isMultiSelect = false;
		
		playersRejoin.clear();
		
		if( arrMultiSelectedCardPosition != null )
			arrMultiSelectedCardPosition.clear();
		
		groupsFull = false;
		_declareString = "test";
		isCommiteDeclare = false;
		// The round number is set to -1 here, not to its field default of 0, so any round number
		// the server sends, including 0, differs from it.
		serverRoundNo = -1;
		
		arrValidInvalid = null;
		
		showRejoin = false;
		countValue=0;
		
	}

	/**
	 * Jokers and the card back are mapped before parsing: "JO" gives 53, "JO1" gives 54, "JO2"
	 * gives 55, and any name containing "--" gives 52; every other name goes to Card for its
	 * index.
	 */
	public int getIndexFromCardName(String name) {

		// A null name throws here, because contains is called before any check.
		if (!name.contains("--")) {
			if (name.compareTo("JO") == 0)
				return 53;
			else if (name.compareTo("JO1") == 0)
				return 54;
			else if (name.compareTo("JO2") == 0)
				return 55;
			Card cr = new Card(name);
			return cr.getIndex();
		} else
			return 52;

	}

	public String getNameFromIndex(int index) {

		Card cr = new Card(index);

		return cr.toString();

	}

	public ClientPoolRummyModel() {

	}

}
