package com.norbetro;
import com.telmetro.util.MailCommon;
import com.alredor.game.util.Card;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;
import javax.swing.ImageIcon;
import javax.swing.JToolTip;

public class ClientDealsModel extends ClientCasinoModel {
	int firstcount[], imgOrAnn = -1;
	int firstStrPos[];

	static int counterNextGame = 60;

	public static final int move_RUMMY_INVALID = 0;

	ArrayList<Integer> arrPositionUsed = null;
	static int indexCardDisplay = 1, indexCardCounter = 0, indexX = 0;
	int indexXPosition = 0;
	int indexCardDisplayPosition = 0;
	static int isPositionAnimationShown = 0;

	// counts down the move, next-game and time bank counters once a second
	private class ClockThread implements Runnable {
		public void run() {
			// The loop ends only when flagTimerRun is cleared; a clear takes effect after the
			// current one-second sleep.
			while (flagTimerRun) {
				// An interrupted sleep is logged and the tick still runs, so an interrupt shortens
				// a tick instead of stopping the thread.
				try {
					Thread.currentThread();
					Thread.sleep(1000);
				} catch (Exception e) {
					e.printStackTrace();
				}
				// The move counter only runs down while no winner is set; once _winnerPos is set
				// it holds its value.
				if (_winnerPos == -1) {
					_counterMoves -- ;
				}
				// Clamp at zero so the displayed move time never goes negative, since the
				// decrement above is unconditional while no winner is set.
				if (_counterMoves < 0) {
					_counterMoves = 0;
				}
				// counterNextGame is static, so the countdown to the next game is shared by every
				// instance of this model.
				if (counterNextGame > 0) {
					counterNextGame -- ;
				}

				// The time bank only drains while disProt is positive, and stops at zero rather
				// than going negative.
				if (disProt > 0 && _counterTimeBank > 0) {
					_counterTimeBank -- ;
				}

			}

		}
	}

	/**
	 * Screen pixel coordinates as {x, y}; the position tables below follow the same layout.
	 */
	static int _animation5[][] = { { 383, 192 }, { 367, 192 }, { 361, 192 }, { 344, 192 }, { 322, 192 }, { 300, 192 },
			{ 287, 192 }, { 271, 192 }, { 168, 192 } };

	/**
	 * Hand card slots are spaced 20 pixels apart on one row, from x = 320 for slot 0 to x = 940
	 * for slot 31.
	 */
	static int _gameCardsPos[][] = { { 320, 340 }, { 340, 340 }, { 360, 340 }, { 380, 340 }, { 400, 340 },
			{ 420, 340 }, { 440, 340 }, { 460, 340 }, { 480, 340 }, { 500, 340 }, { 520, 340 }, { 540, 340 },
			{ 560, 340 }, { 580, 340 }, { 600, 340 }, { 620, 340 }, { 640, 340 }, { 660, 340 }, { 680, 340 },
			{ 700, 340 }, { 720, 340 }, { 740, 340 }, { 760, 340 }, { 780, 340 }, { 800, 340 }, { 820, 340 },
			{ 840, 340 }, { 860, 340 }, { 880, 340 }, { 900, 340 }, { 920, 340 }, { 940, 340 } };

	/**
	 * Winner card slots are spaced 40 pixels apart, from x = 143 to x = 943, giving 21 slots.
	 */
	static int _winnerCardsPos[][] = { { 143, 115 }, { 183, 115 }, { 223, 115 }, { 263, 115 }, { 303, 115 },
			{ 343, 115 }, { 383, 115 }, { 423, 115 }, { 463, 115 }, { 503, 115 }, { 543, 115 }, { 583, 115 },
			{ 623, 115 }, { 663, 115 }, { 703, 115 }, { 743, 115 }, { 783, 115 }, { 823, 115 }, { 863, 115 },
			{ 903, 115 }, { 943, 115 } };

	/**
	 * The result rows step 35 pixels down from y = 175, one row per seat for six seats; the score,
	 * chips and amount columns below use the same rows.
	 */
	static int _playersName[][] = { { 260, 175 }, { 260, 210 }, { 260, 245 }, { 260, 280 }, { 260, 315 }, { 260, 350 } };

	/**
	 * The last trophy entry breaks the 35-pixel pattern and sits at y = 35.
	 */
	static int _winnerTrophy[][] = { { 345, 150 }, { 345, 185 }, { 345, 220 }, { 345, 255 }, { 345, 290 },
			{ 345, 35 } };

	static int _roundScore[][] = { { 445, 175 }, { 445, 210 }, { 445, 245 }, { 445, 280 }, { 445, 315 }, { 445, 350 } };

	static int _playerScore[][] = { { 853, 455 }, { 880, 455 }, { 912, 455 }, { 944, 455 }, { 971, 455 },
			{ 1000, 455 } };

	static int _totalWonScore[][] = { { 515, 175 }, { 515, 210 }, { 515, 245 }, { 515, 280 }, { 515, 315 },
			{ 515, 350 } };

	static int _splitChips[][] = { { 600, 175 }, { 600, 210 }, { 600, 245 }, { 600, 280 }, { 600, 315 },
			{ 600, 350 } };

	static int _breakoutScorePos[][] = { { 680, 175 }, { 680, 210 }, { 680, 245 }, { 680, 280 }, { 680, 315 },
			{ 680, 350 } };

	static int _winAmount[][] = { { 745, 175 }, { 745, 210 }, { 745, 245 }, { 745, 280 }, { 745, 315 },
			{ 745, 350 } };

	static ImageIcon[] avatars = null;
	static ImageIcon[] closedCards = null;
	static ArrayList<ImageIcon> arrImage = null, arrImageWinner = null;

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
	static long startTime = 0;

	ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
	static boolean flagChipsUpdate = false;
	static double newValueChips = 0.0;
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
	private static int _nextMovePos = -2;
	private static int _winnerPos = -1;
	private static int plyrRoundNo = -1;
	private String allRoundResultStr = null;
	private String potValue = null;
	private String roundWinnerPlayer = null;
	private String currentRoundResult = null;
	private String totalScore = null;
	public String ply_names = "";

	static HashMap<Integer, Integer> playersTotalChips = new HashMap<>();
	static HashMap<Integer, String> playersName = new HashMap<>();
	static ArrayList<String> playersActive = new ArrayList<>();
	static HashMap<Integer, ArrayList<Integer>> playersPts = new HashMap<>();
	static HashMap<Integer, ArrayList<Integer>> totalpts = new HashMap<>();
	static HashMap<Integer, Integer> total = new HashMap<>();
	private String amountWon = null;
	private double[] plyrsWinningAmt = null;
	private String[] amountWonSize = null;
	static String[] playerChips = null;
	static ArrayList[] totalptsHist = null;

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
	static boolean breakOutMatch = false;
	static String cardNewlyAdded = null;

	static int playChooseCardSound = 0;
	static long playChooseCardSoundTime = -1;

	static int reqForPenaltyInfoSent = 0;
	static String dispPenalString = "";
	private static int posBox = 0;
	/**
	 * Changing MAX_TABLES changes the number of tables.
	 */
	public static final int MAX_TABLES = 10; // change this value to change
												// number of tables
	private static int posUsed[] = null;
	private static int playerActiveOnTable = 0;
	double totalBetAmt = 0.0;

	private GameHistory gm;
	private boolean isPopUp = false;

	// chips
	private Chip[][] _chipsPot = new Chip[6][];
	private static int _potsCount = 1;

	static double penaltyAmt;

	static ImageIcon _rummyCard = null;

	private static int _counterMoves = -1;
	private static int _counterTimeBank = -1;

	private static int TimeBankCount = 0;

	static String counterValue;
	private static long _listEstTime = 0;
	private int counterMovesVal = 30;

	static int disProt = -1;

	static boolean tableFull = false;
	static boolean isGameOn = false;

	static boolean isManualSplit = false;
	static boolean isButtonShow = true;
	static boolean showTag = false;
	static int manualSplittorPos = -1;
	int winnerImgIndex = 0, counterImgIndex = 0;
	static int isCardsShown = 0;
	static boolean is13Cards = false;
	static boolean is14Cards = false;
	static int cardIndex = 0;

	static ImageIcon winnerImg[] = null;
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
	 * Move codes are distinct powers of two, so several can be combined into one int as bit flags;
	 * move_RUMMY_INVALID is 0 and has no bit set.
	 */
	public final static int move_RUMMY_FOLD = 1;
	public final static int move_RUMMY_NEWCARD = 2;
	public final static int move_RUMMY_DISCARD = 4;
	public final static int move_RUMMY_DECLARE = 8;
	public final static int move_RUMMY_RUMMYCUT = 16;
	public final static int move_RUMMY_LEFT = 32;
	public final static int move_RUMMY_JOIN = 64;
	public final static int move_RUMMY_DECLARE_LOSER = 128;
	public final static int move_RUMMY_CHAT = 256;
	public final static int move_RUMMY_SITOUT = 512;
	public final static int move_RUMMY_SITIN = 1024;

	int oldHandId = -1;

	public TableInfo[] _tablesInfo = null;

	protected JToolTip jtt = null;

	static boolean initalized = false;

	static int[] arrValidInvalid;
	ArrayList<Integer> arrJokerCardPosition;
	int[] rummyJokers;
	int discardCardNo = -1;

	public class TableInfo {
		private int _tid;
		private int _maxPlayers;
		private double _ante;
		private double _moveAmt;
		private int _countCurrentPlayers;
		private String _detailsCurrentPlayers;
		public int _limit;
		public boolean _valid;

		private double _points;
		private int _deals;

		public TableInfo() {
			_countCurrentPlayers = 0;
			_maxPlayers = 0;
			_limit = 0;
			_valid = false;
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

		public void setDeals(int deals) {
			_deals = deals;
		}

		public double getDeals() {
			return _deals;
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
			return this._countCurrentPlayers;
		}

		public void setCountCurrentPlayers(int _countCurrentPlayers) {
			this._countCurrentPlayers = _countCurrentPlayers;
		}

		public String getDetailsCurrentPlayers() {
			return _detailsCurrentPlayers;
		}

		public void setDetailsCurrentPlayers(String detailsCurrentPlayers) {
			this._detailsCurrentPlayers = detailsCurrentPlayers;
		}

		public int getLimitType() {
			return this._limit;
		}

		public void setLimitType(int limit) {
			this._limit = limit;
		}

	}

	/**
	 * Resets per-game state before a new deal; counterNextGame is left as it is so the next-game
	 * countdown keeps running.
	 */
	private void initGame() {
		System.out.println("INITTTTTTTTT CAlledddddddddddddddd");

		_nextMovePos = -1;
		_winnerPos = -1;
		_nextMoves = 0;
		_nextMoveAmt = (double) 0;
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
		manualSplittorPos = -1;
		tableFull = false;
		indexX = 0;
		indexCardCounter = 0;
		indexXPosition = 0;
		indexCardDisplay = 1;
		indexCardDisplayPosition = 0;
		isPositionAnimationShown = 0;
		// arrPositionUsed and arrImage must already be created before this runs, because they are
		// cleared here without a null check.
		arrPositionUsed.clear();
		arrImage.clear();
		winnerImgIndex = 0;

		// Every new game starts the move timer at counterMovesVal, which is 30 unless changed.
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

		// Fresh arrays of 15 replace the old ones rather than being cleared.
		firstcount = new int[15];
		firstStrPos = new int[15];
		if (arrMultiSelectedCardPosition != null) {
			arrMultiSelectedCardPosition.clear();
		}
		groupsFull = false;
		_declareString = "test";
		isCommiteDeclare = false;
		breakOutMatch = false;
		arrValidInvalid = null;
		imgOrAnn = -1;
		System.out.println("cntr : " + counterNextGame);
	}

	static boolean doitOnceOnly = true;

	/**
	 * Maps a card name to a deck index: 0 to 51 come from Card, and the special names take 52 to
	 * 55 after them.
	 */
	public int getIndexFromCardName(String name)
	{
		// Any name containing "--" is treated as index 52 before the joker names are checked, so
		// this test must stay first.
		if (name.contains("--"))
			return 52;
		else if(name.compareTo("JO") == 0)
			return 53;
		else if(name.compareTo("JO1") == 0)
			return 54;
		else if(name.compareTo("JO2") == 0)
			return 55;
		else
		{
			// Names that match none of the special cases are handed to Card; name must not be
			// null, since contains is called on it above.
			Card cr = new Card(name);
			return  cr.getIndex();
		}
		
	}

	/**
	 * Reverse of getIndexFromCardName only for indices Card itself understands; the special
	 * indices 52 to 55 are not mapped back here.
	 */
	public String getNameFromIndex(int index)
	{
		Card cr = new Card(index);
		return cr.toString();
	}
	/**
	 * Empty text sends nothing; the mail goes out on its own thread so the caller does not wait
	 * for it.
	 */
	private void sendMail(final String text) {
		try {
			if (!text.isEmpty()) {

				new Thread() {
					@Override
					public void run() {
						// The subject names the table, the hand and the player at seat 0.
						MailCommon
								.sendMail("Mail from Rummy Deals table "
										+ _tid + " for game " + handId
										+ " from user : "
										+ players[0].getPlayerName(), text);
					}
				}.start();
			}
		} catch (Exception e) {
		}
		// Repaints whether or not a mail was sent, and also after an exception is swallowed.
		classrepaint();
	}

}
