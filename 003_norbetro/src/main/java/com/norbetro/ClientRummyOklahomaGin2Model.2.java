/*
 * Holds the client-side state of one Rummy Oklahoma Gin table: turn, dealer, knock and gin flags,
 * animation counters, chat widgets and card images, most of them static and so shared by every
 * instance. Move types are single bits that can be combined into a mask. initGame resets per-game
 * state and must run after posUsed, arrImage and arrPositionUsed are allocated, since it uses them
 * without null checks. Table500Info holds one table's listing data. The helpers convert card names
 * to indexes and send a mail report on a background thread.
 */
package com.norbetro;

import com.telmetro.util.MailCommon;
import com.alredor.game.util.Card;
import java.util.ArrayList;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;

@SuppressWarnings("unchecked")
public class ClientRummyOklahomaGin2Model extends ClientCasinoModel{

	static ArrayList<ImageIcon> arrFixDealerCards;
	boolean isPtsDouble = false;
	static byte validMeldCard;
	static ArrayList<ImageIcon> arrImage;
	// Winner Image
	static ArrayList<ImageIcon> arrImageWinner;
	private static int _gid;
	private static int _grid;
	private static int _tid;
	private String _declareString = "test";
	private static int _selectedMove; /* selected move which will be sent */
	private static int _nextMovePos; /* player pos to which next move */
	private static int _nextMoves; /* moves eligible for next user */
	private static double _nextMoveAmt; /* moves amount for next user */
	private static int _playerCount; /*
									 * Number of players at the begning
									 * of game
									 */
	private static String[] _playerDetails; /*
											 * players details with
											 * cards at the beginning of
											 * each game
											 */
	private static int _lastMovePos; /*
									 * Pos of user from which last move
									 * received
									 */
	private static String _lastMoveStr; /*
										 * last move string received from
										 * server
										 */
	static boolean flagCardFromDiscardPile;
	static long playChooseCardSoundTime;
	static int reqForPenaltyInfoSent;
	static String dispPenalString;
	private static boolean[] posUsed;
	private static int _counterMoves;
	/**
	 * Starting value that initGame copies into _counterMoves at each new game.
	 */
	private static int counterMovesVal = 30;
	static boolean isGameOn;
	static int isCardsShown;
	static boolean isWinnerImgDone;
	static int _dealerPos;
	static int _rummyPlyrPos;
	static boolean tableFull = false;
	/**
	 * Raw list, so list calls on it give the unchecked warnings that the class-level annotation
	 * hides.
	 */
	static ArrayList arrMultiSelectedCardPosition;
	ArrayList<Integer> arrJokerCardPosition;
	private static boolean flagTimerRun = false;
	private static ClockThread clockie;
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

	CardNameField JcardName = new CardNameField();

	public Table500Info _tablesInfo[] = null;

	static boolean initalized = false;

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

	ImageIcon[] imgCards;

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

	static boolean clockFlag = false;

	ArrayList<String> chatMessages = new ArrayList<String>();
	final int CHAT_MSG_COUNT = 16;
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

	ChatMsgBox chatMsgBox = new ChatMsgBox();

	/**
	 * These card numbers start at -1, meaning no card has been chosen.
	 */
	int discardCardNo = -1;
	int meldCardNo = -1;
	int jusedasCardNo = -1;
	
	static int[] arrValidInvalid;
	static int[] arrResultValidInvalid;

	static byte clickedNo;

	boolean isMultiSelect = false;

	boolean isSorted = false;

	boolean groupsFull = false;

	static int isPositionAnimationShown = 0;

	// images of winner

	int winnerImgIndex = 0;

	static int indexCardDisplay = 1;
	static int indexCardCounter = 0;
	static int indexX = 0;
	/**
	 * Starts null, so it must be assigned before initGame, which clears it.
	 */
	ArrayList<Integer> arrPositionUsed = null;
	static int indexXPosition = 0;
	static int indexCardDisplayPosition = 0;

	static boolean isKnocked = false; // True if any player has knocked
	static boolean isGin = false; // True if any player has ginned
	private String allRoundResultStr = null;

	private Boolean addGameHistory = false;

	static boolean invalid = false;

	private Boolean playerScoreHistory = false; // used for showing Player wise score
												// history for the game
	JTextArea reportTB = new JTextArea(5, 20);
	ImageIcon imgMsgSend = Utils
			.getIcon("images/RummyOklahomaGin2/send.png");
	private JButton msgSend = new JButton(imgMsgSend);

	private boolean isCommiteDeclare = false; // controls declaration commit for winner
												// player id
	private static int _validDeclPlyID;
	private static int _knockingPlyrId;

	static double penaltyAmt; // holds penalty for myuser

	int[] firstCardPos;
	int[] firstcount;
	int indexfrstcount;
	static String plyMelded = "";
	static boolean meldString = false;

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

}
