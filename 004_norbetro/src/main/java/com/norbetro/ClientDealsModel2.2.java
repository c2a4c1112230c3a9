package com.norbetro;
import com.telmetro.util.MailCommon;
import com.alredor.game.util.Card;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;
import javax.swing.ImageIcon;
import javax.swing.JToolTip;

/**
 * Client-side model for a Rummy Deals table, holding deal, timer and player state, much of it in
 * static fields shared by every instance.
 */
public class ClientDealsModel2 extends ClientCasinoModel {

	int[] firstcount;
	int[] firstStrPos;
	int imgOrAnn = 0;
	private String gameString = null;

	static int indexCardDisplay = 1;
	static int indexCardCounter = 0;
	static int indexX = 0;
	ArrayList<Integer> arrPositionUsed = null;
	static int indexXPosition = 0;
	static int indexCardDisplayPosition = 0;
	static int isPositionAnimationShown = 0;
	static ArrayList<ImageIcon> arrImage = null;

	/***************** CLOCK OR TIMER CODE *****************************/
	private static boolean flagTimerRun = false;
	private static ClockThread clockie = null;
	/**
	 * Background countdown that drives the move timer, the next-game timer and the time bank from
	 * shared static counters.
	 */
	private class ClockThread implements Runnable {
		public void run() {
			// Ticks once per second for as long as flagTimerRun stays true; clearing the flag ends
			// the loop after the current sleep.
			while (flagTimerRun) {
				try {
					Thread.currentThread();
					Thread.sleep(1000);
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				// While a winner position is set, the move counter is frozen; it only counts down
				// when _winnerPos is -1.
				if(_winnerPos == -1){
					_counterMoves--;
				}
				// Clamp so the move countdown never shows a negative value once it passes zero.
				if (_counterMoves < 0)
					_counterMoves = 0;
				
				if (counterNextGame > 0)
					counterNextGame--;

				// The time bank only drains while disProt is positive, and never below zero.
				if (disProt > 0)
					if (_counterTimeBank > 0) {
						_counterTimeBank--;
					}
			}
		}
	}

	static ArrayList<ImageIcon> arrImageWinner = null;

	static boolean makeCardsRegUnclickable = false;
	static byte clickedNo = 0;
	/************ DATA *****************/
	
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
	private static int _nextMovePos = -2;
	private static int _winnerPos = -1;
	private static int plyrRoundNo = -1;

	private String allRoundResultStr = null;
	private String potValue = null;
	private String roundWinnerPlayer = null;
	private String currentRoundResult = null;
	private String totalScore = null;
	public String ply_names = "";

	static HashMap<Integer, Integer> playersTotalChips = new HashMap<Integer, Integer>();
	static HashMap<Integer, String> playersName = new HashMap<Integer, String>();
	static ArrayList<String> playersActive = new ArrayList<String>();

	static HashMap<Integer, ArrayList<Integer>> playersPts = new HashMap<Integer, ArrayList<Integer>>();
	static HashMap<Integer, ArrayList<Integer>> totalpts = new HashMap<Integer, ArrayList<Integer>>();

	static HashMap<Integer, Integer> total = new HashMap<Integer, Integer>();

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
	 * Upper bound on the number of tables this model handles.
	 */
	public static final int MAX_TABLES = 10;
	private static int posUsed[] = null;
	private static int playerActiveOnTable = 0;

	double totalBetAmt = 0;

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
	private static long _listEstTime = 0;

	private int counterMovesVal = 30;
	static int disProt = -1;

	static boolean tableFull = false;

	static boolean isGameOn = false;
	static boolean isManualSplit = false;

	static boolean isButtonShow = true;

	static boolean showTag = false;
	static int manualSplittorPos = -1;

	int winnerImgIndex = 0;
	int counterImgIndex = 0;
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

	static int _dealerPos = -1;
	static int _rummyPlyrPos = -1;

	// move flags
	public static final int move_RUMMY_INVALID = 0;
	public static final int move_RUMMY_FOLD = 1;
	public static final int move_RUMMY_NEWCARD = 2;
	public static final int move_RUMMY_DISCARD = 4;
	public static final int move_RUMMY_DECLARE = 8;
	public static final int move_RUMMY_RUMMYCUT = 16;
	public static final int move_RUMMY_LEFT = 32;
	public static final int move_RUMMY_JOIN = 64;
	public static final int move_RUMMY_DECLARE_LOSER = 128;
	public static final int move_RUMMY_CHAT = 256;
	public static final int move_RUMMY_SITOUT = 512;
	public static final int move_RUMMY_SITIN = 1024;

	/**
	 * Resets per-deal state before a new game; _counterMoves restarts from counterMovesVal, 30 by
	 * default.
	 */
	private void initGame() {
		System.out.println("INITTTTTTTTT CAlledddddddddddddddd");
		// Reset to -1 here, while its field starts at -2.
		_nextMovePos = -1;
		// -1 means no winner yet, which lets the clock thread keep counting moves down.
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
		manualSplittorPos = -1;
		tableFull = false;
		indexX = 0;
		indexCardCounter = 0;
		indexXPosition = 0;
		indexCardDisplay = 1;
		indexCardDisplayPosition = 0;
		isPositionAnimationShown = 0;
		// arrPositionUsed and arrImage must already be non-null here, since they are cleared
		// without a check.
		arrPositionUsed.clear();
		arrImage.clear();
		winnerImgIndex = 0;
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
		// Fresh 15-slot arrays replace the old ones rather than clearing them in place.
		firstcount = new int[15];
		firstStrPos = new int[15];
		// This list may still be null on the first game, so it is only cleared when present.
		if (arrMultiSelectedCardPosition != null) {
			arrMultiSelectedCardPosition.clear();
		}
		groupsFull = false;
		_declareString = "test";
		isCommiteDeclare = false;
		breakOutMatch = false;
		gameString = null;
		// imgOrAnn is set to -1 here even though its field starts at 0.
		imgOrAnn = -1;
		arrValidInvalid = null;
	}

	/**
	 * Maps a card name to its image index: a name containing "--" gives 52, "JO", "JO1" and "JO2"
	 * give 53, 54 and 55, and any other name goes through Card.
	 */
	public int getIndexFromCardName(String name) {
		if (!(name.contains("--"))) {
			// For Jokers

			if (name.compareTo("JO") == 0) {
				return 53;
			} else if (name.compareTo("JO1") == 0) {
				return 54;
			} else if (name.compareTo("JO2") == 0) {
				return 55;
			} else {
				Card cr = new Card(name);
				return cr.getIndex();
			}
		} else {
			return 52;
		}
	}

	/**
	 * Inverse direction for regular cards, delegated to Card.
	 */
	public String getNameFromIndex(int index) {
		Card cr = new Card(index);
		return cr.toString();
	}

	/**
	 * Mails the text on a separate thread so sending never blocks the caller; empty text sends
	 * nothing.
	 */
	private void sendMail(String text) {
		try {
			if (text.isEmpty() == false) {
				new Thread() {
					public void run() {
						MailCommon.sendMail(
								"Mail from Rummy Deals (2) table " + _tid + " for game " + ClientDealsModel2.this.handId + " from user : " + ClientDealsModel2.this.players[0].getPlayerName(), text);
					}
				}.start();
			}
		} catch (Exception e1) {
		}
		// Repaint runs whether or not a mail was started.
		this.classrepaint();
	}
	
	
	int oldHandId = -1;
	
	public TableInfo[] _tablesInfo = null;

	/**
	 * Holds the listing details for one table; _tid stays -1 until setTID is called.
	 */
	public class TableInfo {

		private int _tid = -1;
		private int _maxPlayers = 0;
		private double _ante;
		private double _moveAmt;
		private int _countCurrentPlayers = 0;
		private String _detailsCurrentPlayers;
		public int _limit = 0;
		public boolean _valid = false;
		private double _points;
		private int _deals;

		public int getTID() {
			return _tid;
		}

		public void setTID(int tid) {
			_tid = tid;
		}

		public void setPoints(double points) {
			this._points = points;
		}

		public void setDeals(int deals) {
			this._deals = deals;
		}

		/**
		 * Returns the int deal count widened to double.
		 */
		public double getDeals() {
			return this._deals;
		}

		public double getPoints() {
			return this._points;
		}

		public int getMaxPlayers() {
			return _maxPlayers;
		}

		public void setMaxPlayers(int maxPlayers) {
			this._maxPlayers = maxPlayers;
		}

		public double getAnte() {
			return _ante;
		}

		public void setAnte(double ante) {
			this._ante = ante;
		}

		public double getMoveAmt() {
			return _moveAmt;
		}

		public void setMoveAmt(double moveAmt) {
			this._moveAmt = moveAmt;
		}

		public int getCountCurrentPlayers() {
			return _countCurrentPlayers;
		}

		public void setCountCurrentPlayers(int countCurrentPlayers) {
			this._countCurrentPlayers = countCurrentPlayers;
		}

		public String getDetailsCurrentPlayers() {
			return _detailsCurrentPlayers;
		}

		/**
		 * The whole backtick-separated string is stored as given; the split result is not kept.
		 */
		public void setDetailsCurrentPlayers(String detArr) {
			String[] temp = detArr.split("\\`");
			this._detailsCurrentPlayers = detArr;
		}

		public int getLimitType() {
			return _limit;
		}

		public void setLimitType(int limit) {
			this._limit = limit;
		}

		public TableInfo() {
			_tid = -1;
		}

	}

	protected JToolTip jtt = null;

	static boolean initalized = false;

	static int[] arrValidInvalid;
	ArrayList<Integer> arrJokerCardPosition;

	int[] rummyJokers;

	int discardCardNo = -1;
	
	static boolean doitOnceOnly = true;

	public ClientDealsModel2() {

	}

}
