/*
 * Client-side model of a two-wheel number game. It paints the betting table, chip selector,
 * balance, recent results and win highlights, and turns mouse clicks and keys into bets. Bets are
 * held in static maps keyed by region id: 0..19 keyed spots, 20..119 board cells and 120..139
 * outer rows and columns. START sends a MagicWheelPlayAction and starts a MonitorThread that exits
 * the client if no reply comes within 40 s. doMagicWheel applies the result, sets ballPosFlag and
 * waits until the RouletteWheel thread has slowed both wheels onto the result and cleared that
 * flag. Most fields are static and therefore shared between instances; the constructor and
 * clearWaitingList reset them.
 */
package com.norbetro;

import com.norbetro.actions.Action;
import com.norbetro.actions.MagicWheelPlayAction;
import com.norbetro.actions.MagicWheelResultAction;
import com.norbetro.actions.WinAction;
import com.norbetro.models.CasinoModel;
import com.norbetro.models.PlayerModel;
import com.norbetro.proxies.ServerMessagesListener;
import com.norbetro.server.ServerProxy;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.geom.AffineTransform;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Timer;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * Implements ItemListener so the constructor can register it on owner.cb, the auto-spin checkbox
 * whose state is mirrored in owner._autoSpin and read by paint, mouseClicked and keyPressed.
 */
public class ClientMagicWheelModel extends ClientCasinoModel implements ItemListener {
	private ClientCasinoView view = null;
	private static ImageIcon m_pImageWheel = null; // wheel1,2,3 images
	static int msgLblWidth = 0;
	private static ImageIcon m_pImageWheel1 = null;
	private static ImageIcon m_pImageWheel2 = null;
	/**
	 * Option codes held in selectedRouletteOption and mouseOverOption. doSelectedAction acts on
	 * SPIN, CLEAR_BET, REBET and DOUBLEBET, and paint draws hover images for SPIN, REBET, CLEAR
	 * and DOUBLEUPBET; the other codes are not read anywhere in this class.
	 */
	public static final int NEW_GAME = 1000;
	public static final int SPIN = 1001;
	public static final int GAMEE_HISTORY = 1002;
	public static final int CLEAR_BET = 1003;
	public static final int PLAYER_WORTH = 1004;
	public static final int LEAVE_TABLE = 1005;
	public static final int VIEW_LOBBY = 1006;
	public static final int ROULETTE_MARKER = 1007;
	public static final int BALL = 1008;
	public static final int REBET = 1009;
	public static final int DOUBLEBET = 1011;
	public static final int TAKE = 1012;
	public static final int DOUBLE = 1013;
	public static final int EVEN = 1014;
	public static final int ODD = 1015;
	public static final int CLEAR = 1017;
	public static final int DOUBLEUPBET = 1018;

	/**
	 * These are image keys for ImgComponent, not chip values. The hit tests in mouseMoved and
	 * mouseClicked store the chip's value (2, 5, 10, 50, 100, 500 or 1000) in selectedChip and
	 * clickedChip, so the chip drawn in the CHIP1 slot counts as 2 when betting.
	 */
	public static final int CHIP1 = 10001;
	public static final int CHIP5 = 100005;
	public static final int CHIP10 = 1010;
	public static final int CHIP50 = 1050;
	public static final int CHIP100 = 10100;
	public static final int CHIP500 = 10500;
	public static final int CHIP1K = 101000;

	/**
	 * rotate lowers this to wheelRound + 1 once the step angle falls to 1 degree, so the wheel
	 * completes its current turn and stops. doMagicWheel and the stop branch of rotate set it back
	 * to 9 for the next spin.
	 */
	static int MAX_WHEEL_ROUNDS = 9; // number of rounds wheel will make.
										// round=wheel going 360 degree in one
										// direction.

	static double currentAngle1 = 0; // rotation angle anti-clockwise
	/**
	 * Counts down by the same step that currentAngle1 counts up, and rotate resets both in the
	 * same call when they cross 360 and 0. Once rotate has run, their sum therefore stays 360,
	 * which lets both wheels rest exactly on their result angles at the same moment.
	 */
	static double currentAngle2 = 360; // rotation angle clock-wise
	static double tempAngle1 = 0; // rotation angle anti-clockwise
	static double tempAngle2 = 0; // rotation angle clock-wise
	/**
	 * angleHolder counts rotate steps and drives the slowdown: deltaAngle = 8 - 0.015 *
	 * angleHolder. After 400 steps the step is 2 degrees. At step 467 it is 0.995, which caps
	 * MAX_WHEEL_ROUNDS. From step 480 it is held at 0.8.
	 */
	private static double angleHolder = 0.0;
	private static double deltaAngle = 3.0;
	static int COUNTTIMES = 3;
	private static double resultAngle1temp = 0;
	private static double resultAngle1 = 0; // result angle in anti-clockwise
											// direction.
	private static double resultAngle2 = 0; // result angle in clockwise
											// direction.

	static RouletteWheel wheel = null;
	/**
	 * Number of times currentAngle1 has wrapped past 360 in the current spin; doMagicWheel resets
	 * it to 0 and the stop branch of rotate fires when it equals MAX_WHEEL_ROUNDS.
	 */
	static int wheelRound;
	int m_nRevolutionCount = 0;
	static boolean round = false;

	/**
	 * Spin gate. It is 1 on startup, 0 once sendBetToServer has sent a play, and 2 after the wheel
	 * stops. Input handlers and most result drawing test flagwheel != 0, so the table is locked
	 * between sending a play and the end of the animation.
	 */
	static int flagwheel = 1;

	public ClientMagicWheelModel() {
	}

	protected MagicWheelRoomSkin skin;
	protected Chip[] chipsPot = new Chip[0];
	/**
	 * One row of chip sprites per region id, rebuilt from bettingRegions after each bet change.
	 * paint draws only rows below 120, so outer regions show their bets through the board cells
	 * that addToIndividualSlot spreads them over.
	 */
	protected Chip[][] playerBetChips = new Chip[176][];
	protected static Vector playerBets = new Vector();
	/**
	 * doSelectedAction sets this to 0 after a send. Betting guards that require NEW_GAME or REBET
	 * therefore stay closed until a result, the end of the spin or CLEAR_BET puts NEW_GAME back.
	 */
	protected static int selectedRouletteOption = NEW_GAME;
	protected static int mouseOverOption = 0;
	protected static HashMap bettingRegions; // key : betting region id, value :
												// betting amount
	protected static HashMap bettingRegionsClickedChips;
	/**
	 * True while the bets on the table were all placed by clicks this round. SPIN and a history
	 * restore set it false. From then on removeFrombettingRegionsClickedChips returns the whole
	 * region amount instead of popping single chips.
	 */
	static boolean freshBets = true;
	/**
	 * Board-cell amounts (ids 20..119) placed directly on a cell. The tenths spread onto cells by
	 * outer bets are kept only in bettingRegions, so a right click on a cell takes back only its
	 * direct bets.
	 */
	static HashMap tempBettingRegions = new HashMap();
	/**
	 * True from the moment a result is accepted until rotate has stopped the wheels on it.
	 * doMagicWheel polls it, and input handlers refuse bets while it is set.
	 */
	static boolean ballPosFlag = false;
	static boolean isDoubleup = false;
	/**
	 * Set by a START click and cleared by placing a chip, by CLEAR_BET or by deselecting the
	 * checkbox. The auto-spin replay in paint runs only while it is true.
	 */
	static boolean isStartPressed = false;
	/**
	 * Region id hit by the current click or key (-1 for none). selectedSlot is the region under
	 * the mouse while betting is open, and it drives the outer-bet highlight in paint.
	 */
	protected int clickedSlot = -1;
	protected int selectedSlot = -1;
	/**
	 * Millisecond timestamps. t3 marks the last spin send or applied result and starts the 15 s
	 * auto-spin wait. t4 marks when the final result image appeared and bounds its 3 s display. t1
	 * is only reset.
	 */
	static double t1,t3,t4;
	double t2;
	public double tot_amt_in_pocket = 0;
	public double tot_amt_in_game = 0;
	/**
	 * Recent results, oldest first, drawn as digit pairs by paint. Once indexResultNos reaches 15,
	 * each new result drops the oldest one.
	 */
	protected static Vector resultNos;

	protected double pot = 0;

	/**
	 * Remaining auto spins. While auto-spin is off, mouseClicked derives it from counterAutoSpin
	 * (0 to 4): 0 gives 10, 1 gives 25, and n of 2 or more gives 25 * 2^(n-1), that is 50, 100 or
	 * 200.
	 */
	private int countAutoSpinRounds = 10;
	private int counterAutoSpin = 0;
	private boolean checkBoxCleared = false;
	
	static int indexResultNos;

	private static String result;

	/**
	 * state 0 means betting is open, 1 means a play was sent and no result has arrived yet, and 3
	 * means a round has finished and rebet is offered. sendBetToServer sets nextState to 3, and
	 * rotate copies nextState into state when the wheel stops.
	 */
	private static int state = 0, nextState = 0;

	private static int jackpot, isbonus;

	private static double jpAmt;
	private static boolean istakeEnabled = false;

	private static String doubleupRes;

	/**
	 * HTML for the history dialog. The constructor writes the header and rotate appends one row
	 * per finished round; gameHistDisplayString is the copy passed to GameHistory.
	 */
	private static String gameHistString = "", gameHistDisplayString="";

	static int totalBet = 0;

	static double totalWin = 0, winInLastState = 0;
	/**
	 * Result sound guard: -1 before any round, 0 when the wheel has just stopped, and 1 after
	 * rotate has played the win or try-again sound once.
	 */
	static int noRep = -1;
	// game history vars
	private int gameNo = 0;
	private double winamt = 0;
	private List movingCards = new Vector();

	/**
	 * Formatted amounts drawn by paint. paint parses them back with Double.parseDouble to choose
	 * their x offset, so they must always hold numeric text.
	 */
	String winString = "0.00", betString = "0.00";
	private int oldHandId = 0;
	protected Vector movingChips;
	private boolean waiting_for_response = false;
	private boolean isPopUp = false;

	/**
	 * clickedChip is the chip value last clicked and is kept until another chip is clicked.
	 * selectedChip is the value under the mouse; paint resets it and then copies clickedChip into
	 * it, so a clicked chip stays highlighted.
	 */
	protected double clickedChip = 0;
	protected int selectedChip = 0;
	ImgComponent chip1 = new ImgComponent(CHIP1);
	ImgComponent chip5 = new ImgComponent(CHIP5);
	ImgComponent chip10 = new ImgComponent(CHIP10);
	ImgComponent chip50 = new ImgComponent(CHIP50);
	ImgComponent chip100 = new ImgComponent(CHIP100);
	ImgComponent chip500 = new ImgComponent(CHIP500);
	ImgComponent chip1k = new ImgComponent(CHIP1K);
	ImageIcon incrDecr = Utils.getIcon("images/MagicWheel/IncrDecr.png");
	ImageIcon mainGameData = Utils.getIcon("images/MagicWheel/mainData.png");
	ImageIcon start1 = Utils.getIcon("images/MagicWheel/start1.png");
	ImageIcon start = Utils.getIcon("images/MagicWheel/start.png");
	ImageIcon take1 = Utils.getIcon("images/MagicWheel/take1.png");
	ImageIcon take = Utils.getIcon("images/MagicWheel/take.png");
	ImageIcon wheel1 = Utils.getIcon("images/MagicWheel/Wheel1.png");
	ImageIcon wheel2 = Utils.getIcon("images/MagicWheel/Wheel2.png");
	ImageIcon wheel3 = Utils.getIcon("images/MagicWheel/Wheel3.png");
	ImageIcon gameRules = Utils.getIcon("images/gameRules.png");
	ImageIcon imgClear = Utils.getIcon("images/MagicWheel/clear.png");
	ImageIcon imgDoubleupBet = Utils.getIcon("images/MagicWheel/double.png");
	ImageIcon imgClr = Utils.getIcon("images/MagicWheel/clear1.png");
	ImageIcon imgDbl = Utils.getIcon("images/MagicWheel/double1.png");
	@SuppressWarnings("unused")
	ImageIcon tmpzoomedBall = null;

	ImageIcon imgRebet = Utils.getIcon("images/MagicWheel/rebet.png");
	ImageIcon imgRebetMO = Utils.getIcon("images/MagicWheel/rebet_mo.png");
	ImageIcon arrow = Utils.getIcon("images/MagicWheel/ARROW.png");
	ImageIcon mychips = Utils.getIcon("images/MagicWheel/mychips.png");
	static boolean mychips_clicked = false;
	/**
	 * Filled by setMaxAll with 109 icons: indices 0..8 are the stop animation frames and 9 + n is
	 * the image for result n (0..99).
	 */
	private ImageIcon[] resEffect = null;
	/**
	 * -1 means no result effect. 0 means the stop animation is playing, driven by
	 * indexBallResEffect. 1 means the final image for indexResEffect is shown; paint clears it
	 * after 3 s.
	 */
	static int flagResEffect = -1;
	static int indexBallResEffect = 0, indexResEffect = -1;

	private String title;
	private boolean isMaximized = false;
	static double speed = 0.1;
	static boolean clockFlag = false;
	static int indexBallInWheel;
	static String lastRoundResult;
	static boolean isbtnOn = false;
	/**
	 * Volatile because MonitorThread reads it on its own thread; doSelectedAction sets it and
	 * doMagicWheel clears it when a real result arrives.
	 */
	static volatile boolean flagResponseAwaited = false;
	/**
	 * Stays true until the history action from the server has restored past results and pending
	 * bets. mouseClicked accepts no chips or buttons before that.
	 */
	static boolean loading = true;
	static boolean flagResultAvailable = false;

	double tempH = 0d;
	double tempW = 0d;
	static double maxHeight = 0d;
	static double maxWidth = 0d;
	/**
	 * Size of the REBET and history buttons at the current scale (89 x 45 base units). setMaxAll
	 * computes it, and the rebet hit areas in mouseMoved and mouseClicked use it.
	 */
	static int imgW = 0;
	static int imgH = 0;
	long msgSentTime;
	ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
	ImageIcon imggameHist = Utils.getIcon("images/MagicWheel/History.png");
	ImageIcon[] imgslot = null; // to display slot in game History
	/**
	 * Set when the server sends a balance without a result. paint then shows the refresh icon, and
	 * a click on it applies newValueChips, net of any bet already on the table.
	 */
	static boolean flagChipsUpdate = false;
	static double newValueChips = 0;
	static boolean flagBet = false;
	static boolean isJackpot = false;
	double mainJackpot = 0, jackpot2 = 0;
	static int counterChips = 0, counterDisplayBlink = 0,
			counterJackpotWinDisplay = 0;
	/**
	 * boardNo is the two-digit result highlighted on the board, or -1 for none. newBoardNo holds
	 * the incoming result and is copied into boardNo when the wheel stops, so the highlight
	 * changes only after the animation.
	 */
	static int boardNo = -1, newBoardNo = 0, newJackpot = 0;
	int counterBlink = 0, counterDisplayWin = 0;

	int textCounter = 0, counterBonus1 = 0;

	public static JLabel msgLbl = null;
	public static int[][] starPos = { { 465, 113 }, { 475, 155 },
			{ 460, 195 }, { 430, 227 }, { 405, 268 }, { 397, 310 },
			{ 405, 357 }, { 427, 400 }, { 459, 439 }, { 476, 486 },
			{ 465, 537 } };

	static Timer t = null;
	static int angle = 360;
	static boolean runClock = true;
	private javax.swing.Timer schedule;

	static long _timeLastReponse;
	static int newValueTimeout;
	/**
	 * holdLastRoundBet is the stake that REBET and Enter restore; CLEAR_BET sets it to 0.
	 * lastRoundBet is the stake written into the history row of the round.
	 */
	static double holdLastRoundBet = 0;
	static double lastRoundBet = 0;
	/**
	 * Move string of the last sent play, or NO BETS, shown in the Play Position column of the
	 * history.
	 */
	static String tempBetRegionStr = "";
	private int _selGrid = -1; //Grid number
	private static String movedetails;
	static int handId = 0;
	private int counterForBlinkRes;
	/**
	 * The ten board rectangles that skin.getHighRecs returns for a hovered outer region, filled
	 * translucent by paint.
	 */
	Rectangle arrR[] = null;
	/**
	 * The open history dialog. A click on the history button disposes it and builds a new one with
	 * the current HTML.
	 */
	private GameHistory gm;

	// Constructor
	public ClientMagicWheelModel(CasinoModel pokerModel,
			MagicWheelRoomSkin skin, ClientCasinoController owner,
			BottomPanel bottomPanel) {
		// The local player is always seat 0. players gets one controller per model slot, and empty
		// slots get placeholder controllers.
		super(pokerModel);
		this.skin = skin;
		this.owner = owner;
		this.bottomPanel = bottomPanel;
		PlayerModel[] playerModels = pokerModel.getPlayers();
		playerModel = playerModels[0];
		players = new ClientPlayerController[playerModels.length];

		tempH = ClientRoom.screenSize.height;

		tempW = ClientRoom.screenSize.width;

		// scale factors relative to the 985x743 base layout
		maxHeight = tempH / 743;
		maxWidth = tempW / 985;

		// gender is used for the empty player controllers
		char sex = ' ';
		// A _gender of 0 gives 'F', any other non-negative value gives 'M', and a negative value
		// leaves the placeholder gender blank.
		if (ServerProxy.getInstance()._gender >= 0) {
			sex = ServerProxy.getInstance()._gender == 0 ? 'F' : 'M';
		}

		for (int i = 0; i < playerModels.length; i++) {
			if (playerModels[i] != null) {
				players[i] = new ClientPlayerController(playerModels[i], skin,
						owner, i);
			} else {
				players[i] = new ClientPlayerController(skin, i, owner, sex);
			}
		}

		// msgLbl is static, so it is created and added to the first owner only. Font style 3 is
		// Font.BOLD | Font.ITALIC.
		if (msgLbl == null) {
			msgLbl = new JLabel();
			owner.add(msgLbl);
			msgLbl.setForeground(Color.GREEN);
			msgLbl.setFont(new Font("sanserif", 3, tempW >= 1024 ? 20 : 14));
		}

		// Seeds the displayed balance from the model. tot_amt_in_pocket mirrors it and later
		// receives the server balance from each result.
		players[0].setPlayerChips(playerModels[0].getChips());
		tot_amt_in_pocket = players[0].getPlayerChips();
		// The wheel panel is static and created once. Its thread loops while clockFlag is true, so
		// clearWaitingList must reset both wheel and clockFlag before a new instance can start
		// another one.
		if (wheel == null) {
			clockFlag = true;
			wheel = new RouletteWheel();
			// 256 x 256 matches the pivot (127, 127) used by paintComponent. Both are scaled by
			// maxWidth and maxHeight from the 985 x 743 layout.
			wheel.setBounds((int) (50 * maxWidth), (int) (150 * maxHeight),
					(int) (256 * maxWidth), (int) (256 * maxHeight));
			owner.add(wheel);

			wheel.setVisible(true);
			wheel.setOpaque(false);
			(new Thread(wheel)).start();
		}
		// setMaxAll also loads resEffect, which the already running wheel thread reads only once a
		// result starts the stop effect.
		setMaxAll();
		// Game History header
		gameHistString = "<div align='right'><table border='1' width='32%'><tr><td width='100%'>Game Name : Lucky Double Chance</td></tr><tr><td width='100%'>"
				+ "Player Name : "
				+ playerModel.getName()
				+ " "
				+ "</td></tr><tr><td width='100%'>"
				+ "Game ID : "
				+ owner.clientRoom.getId()
				+ "</td></tr></table></div><p>&nbsp;</p>"
				+ "<table border='1' width='68%' height='38'><tr>"
				+ "<td width='8%' height='22'>NO.</td>"
				+ "<td width='25%' height='32'>Hand ID</td>"
				+ "<td width='30%' height='32'>Result</td>"
				+ "<td width='10%' height='32'>Play Position</td>"
				+ "<td width='10%' height='32'>Play Points</td>"
				+ "<td height='32'>Won</td>";

		// totalWin and totalBet restart at 0 for this table; the history header above includes the
		// player name and room id.
		gameHistDisplayString = gameHistString;
		totalWin = 0;
		totalBet = 0;
		indexResultNos = 0;
		// Existing bet maps are kept, so bets present before this instance was built remain.
		// clearWaitingList sets the map to null, which makes the next constructor start empty.
		if (bettingRegions == null) {
			bettingRegions = new HashMap();
			bettingRegionsClickedChips = new HashMap();
			freshBets = true;
		}
		// Resets the static round state that a previous instance may have left: no result, betting
		// open (state 0) and no board highlight.
		selectedRouletteOption = NEW_GAME;
		indexBallInWheel = 0;
		speed = 0.1;
		state = 0;
		nextState = 0;
		jackpot = 0;
		boardNo = -1;
		newValueTimeout = 0;
		lastRoundBet = 0;
		tempBetRegionStr = "";
		holdLastRoundBet = 0;
		movingChips = new Vector();
		resultNos = new Vector();

		arrR = new Rectangle[10];
		owner.repaint();
		// The auto-spin checkbox sits just below the increment and decrement arrows painted at y
		// 405; screens 1024 px or wider shift it right.
		if (ClientRoom.screenSize.width > 1023) {
			owner.cb.setBounds((int) (45 * maxWidth), (int) (440 * maxHeight),
					90, 20);
		} else {
			owner.cb.setBounds((int) (35 * maxWidth), (int) (450 * maxHeight),
					90, 20);
		}
		owner.cb.setVisible(true);
		owner.cb.setForeground(Color.WHITE);
		// Checkbox changes reach itemStateChanged, which toggles owner._autoSpin.
		owner.cb.addItemListener(this);
		owner.clientRoom.toFront();
	}

	/**
	 * Puts the static state back to idle when leaving. Setting clockFlag false ends the wheel
	 * thread after its current 15 ms sleep. Setting wheel and bettingRegions to null makes the
	 * next constructor build new ones.
	 */
	public void clearWaitingList() {
		mychips_clicked = false;
		resultAngle1 = 0;
		resultAngle2 = 0;
		angleHolder = 0;
		deltaAngle = 3;
		clockFlag = false;
		wheel = null;
		noRep = -1;
		bettingRegions = null;
		tempBettingRegions.clear();
		lastRoundResult = null;
		msgLblWidth = 0;
		isbtnOn = false;
		ballPosFlag = false;
		isStartPressed = false;
		indexResultNos = 0;
		flagResponseAwaited = false;
		flagResultAvailable = false;
		SoundManager.stopAudio(SoundManager.START);
		resultNos.clear();
		runClock = false;
		loading = true;
		currentAngle1 = 360;
		currentAngle2 = 0;
		flagBet = false;
		flagwheel = 1;
		flagResEffect = -1;
		indexResEffect = -1;
		indexBallResEffect = 0;
	}

	/**
	 * flagwheel is cleared before the check, which locks input as the play is sent. With a stake,
	 * it records it for history and rebet, sets state 1 and nextState 3, and sends through
	 * doSelectedAction. With no stake it resets to an empty table.
	 */
	public void sendBetToServer() {
		flagwheel = 0;
		result = null;
		wheelRound = 0;
		if (bottomPanel.currentBet > 0) {
			lastRoundBet = bottomPanel.currentBet;
			nextState = 3;// after current selectedRoullete option next state to
							// be taken back
			state = 1; // to keep repaint still until result arrives
			holdLastRoundBet = lastRoundBet;
			selectedRouletteOption = SPIN;
			doSelectedAction();
		} else {
			nextState = 0;
			tempBetRegionStr = "NO BETS";
			bottomPanel.currentBet = 0;
			lastRoundBet = 0;
			bettingRegions = new HashMap();
			bettingRegionsClickedChips = new HashMap();
			betString = "0.00";
			bottomPanel._serverProxy.lastMoveDetails = "";
		}

	}

	/**
	 * Updates the animation of the chips in the pot.
	 */
	public void update() {

		// Advances pot chip animations only while movingChips holds entries.
		if (movingChips.size() > 0) {
			for (int i = 0; i < chipsPot.length; i++) {
				chipsPot[i].update();
			}
			_cat.debug("UPDATING POT CHIPS");

		}

	}

	/**
	 * Only pauses the calling thread for 23 ms; it touches no model state.
	 */
	public void run() {
		boolean flag=false;
		try {
			Thread.currentThread();
			Thread.sleep(23);
		} catch (Exception e) {
		}
	}

	public void paint(JComponent c, Graphics g) {
		// The antialiasing hint is added to the shared Graphics, so it stays in force for
		// everything painted after it in this call.
		Graphics2D g2d = (Graphics2D) g;
		g2d.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING,
                                                         RenderingHints.VALUE_ANTIALIAS_ON));

		g.setColor(Color.WHITE);
		g.setFont(new Font("Verdana", Font.BOLD,ClientRoom.screenSize.width>1024?18:15)); 
		g.drawString("For Amusement only", (int) (5 * maxWidth),(int) (130 * maxHeight));
		g.setColor(Color.YELLOW);
		// Only regions under 120 are drawn as chip stacks; outer bets appear through the tenths
		// spread onto board cells.
		for (int i = 0; playerBetChips != null && i < playerBetChips.length; i++) {
			if(i<120){
				for (int j = 0; playerBetChips[i] != null
						&& j < playerBetChips[i].length; j++) {
					playerBetChips[i][j].paint(c, g);
				}
			}
			
		}
		
		arrow.paintIcon(c, g, (int) (162 * maxWidth), (int) (110 * maxHeight));

		imggameHist.paintIcon(c,g,(int)(880 * maxWidth),(int)(640 * maxHeight));
		// Each chip icon is a vertical strip of four frames. Every clip shows one quarter, and
		// painting at y = -height/4 * k shows frame k: frame 0 is the normal chip and frame 1 the
		// highlighted one.
		Graphics c1 = null, c5 = null, c10 = null, c50 = null, c100 = null, c500 = null, c1K = null, c5K = null, cc1 = null, cc5 = null, cc10 = null, cc50 = null, cc100 = null, cc500 = null, cc1K = null, cc5K = null;

		if (isMaximized) {
			c1 = g.create((int) (510 * maxWidth), (int) (630 * maxHeight),
					chip1.image.getIconWidth(), chip1.image.getIconHeight() / 4);
			c5 = g.create((int) (550 * maxWidth), (int) (630 * maxHeight),
					chip5.image.getIconWidth(), chip5.image.getIconHeight() / 4);
			c10 = g.create((int) (590 * maxWidth), (int) (630 * maxHeight),
					chip10.image.getIconWidth(),
					chip10.image.getIconHeight() / 4);
			c50 = g.create((int) (630 * maxWidth), (int) (630 * maxHeight),
					chip50.image.getIconWidth(),
					chip50.image.getIconHeight() / 4);
			c100 = g.create((int) (670 * maxWidth), (int) (630 * maxHeight),
					chip100.image.getIconWidth(),
					chip100.image.getIconHeight() / 4);
			c500 = g.create((int) (710 * maxWidth), (int) (630 * maxHeight),
					chip500.image.getIconWidth(),
					chip500.image.getIconHeight() / 4);
			c1K = g.create((int) (750 * maxWidth), (int) (630 * maxHeight),
					chip1k.image.getIconWidth(),
					chip1k.image.getIconHeight() / 4);
			// cc1 onwards are the light chips, shifted by one pixel
			cc1 = g.create((int) (511 * maxWidth), (int) (630 * maxHeight),
					chip1.image.getIconWidth(), chip1.image.getIconHeight() / 4);
			cc5 = g.create((int) (551 * maxWidth), (int) (630 * maxHeight),
					chip5.image.getIconWidth(), chip5.image.getIconHeight() / 4);
			cc10 = g.create((int) (591 * maxWidth), (int) (630 * maxHeight),
					chip10.image.getIconWidth(),
					chip10.image.getIconHeight() / 4);
			cc50 = g.create((int) (631 * maxWidth), (int) (630 * maxHeight),
					chip50.image.getIconWidth(),
					chip50.image.getIconHeight() / 4);
			cc100 = g.create((int) (671 * maxWidth), (int) (630 * maxHeight),
					chip100.image.getIconWidth(),
					chip100.image.getIconHeight() / 4);
			cc500 = g.create((int) (711 * maxWidth), (int) (630 * maxHeight),
					chip500.image.getIconWidth(),
					chip500.image.getIconHeight() / 4);
			cc1K = g.create((int) (751 * maxWidth), (int) (630 * maxHeight),
					chip1k.image.getIconWidth(),
					chip1k.image.getIconHeight() / 4);

		} else {
			// With the small layout only five clips exist, so the chip1 and chip5 clips stay null
			// and disposeAll skips them.
			c10 = g.create(382, 461, chip10.image.getIconWidth(),
					chip10.image.getIconHeight() / 4);
			c50 = g.create(413, 630, chip50.image.getIconWidth(),
					chip50.image.getIconHeight() / 4);
			c100 = g.create(442, 630, chip100.image.getIconWidth(),
					chip100.image.getIconHeight() / 4);
			c500 = g.create(470, 394, chip500.image.getIconWidth(),
					chip500.image.getIconHeight() / 4);
			c1K = g.create(501, 374, chip1k.image.getIconWidth(),
					chip1k.image.getIconHeight() / 4);
		}

		// No chip is highlighted when only a click is remembered (nothing hovered), or when adding
		// the hovered chip would push the stake over the room's maximum bet.
		if ((selectedChip == 0 && clickedChip > 0)
				|| (selectedChip > 0 && bottomPanel.currentBet + selectedChip > owner.clientRoom
						.getMaxBet())) {
			chip1.image.paintIcon(owner, c1, 0, 0 - chip1.image.getIconHeight()
					/ 4 * 0);
			chip5.image.paintIcon(owner, c5, 0, 0 - chip5.image.getIconHeight()
					/ 4 * 0);
			chip10.image.paintIcon(owner, c10, 0,
					0 - chip10.image.getIconHeight() / 4 * 0);
			chip50.image.paintIcon(owner, c50, 0,
					0 - chip50.image.getIconHeight() / 4 * 0);
			chip100.image.paintIcon(owner, c100, 0,
					0 - chip100.image.getIconHeight() / 4 * 0);
			chip500.image.paintIcon(owner, c500, 0,
					0 - chip500.image.getIconHeight() / 4 * 0);
			chip1k.image.paintIcon(owner, c1K, 0,
					0 - chip1k.image.getIconHeight() / 4 * 0);
		} else {
			// The case is the chip's value. That chip is drawn in frame 1, alternating between its
			// normal clip and the one shifted by a pixel as counterChips passes 15, which makes it
			// shake.
			switch (selectedChip) {
			case 2:
				if(counterChips > 15){
					chip1.image.paintIcon(owner, c1, 0,
							0 - chip1.image.getIconHeight() / 4 * 1);
				}
				else{
					chip1.image.paintIcon(owner, cc1, 0,
							0 - chip1.image.getIconHeight() / 4 * 1);
				}
				chip5.image.paintIcon(owner, c5, 0, 0 - chip5.image.getIconHeight()
						/ 4 * 0);
				chip10.image.paintIcon(owner, c10, 0,
						0 - chip10.image.getIconHeight() / 4 * 0);
				chip50.image.paintIcon(owner, c50, 0,
						0 - chip50.image.getIconHeight() / 4 * 0);
				chip100.image.paintIcon(owner, c100, 0,
						0 - chip100.image.getIconHeight() / 4 * 0);
				chip500.image.paintIcon(owner, c500, 0,
						0 - chip500.image.getIconHeight() / 4 * 0);
				chip1k.image.paintIcon(owner, c1K, 0,
						0 - chip1k.image.getIconHeight() / 4 * 0);
				break;
			case 5:
				chip1
						.image
						.paintIcon(owner, c1, 0, 0 - chip1.image.getIconHeight()
								/ 4 * 0);
				
				if(counterChips > 15){
					chip5.image.paintIcon(owner, c5, 0,
							0 - chip5.image.getIconHeight() / 4 * 1);
				}
				else{
					chip5.image.paintIcon(owner, cc5, 0,
							0 - chip5.image.getIconHeight() / 4 * 1);
				}
				chip10.image.paintIcon(owner, c10, 0,
						0 - chip10.image.getIconHeight() / 4 * 0);
				chip50.image.paintIcon(owner, c50, 0,
						0 - chip50.image.getIconHeight() / 4 * 0);
				chip100.image.paintIcon(owner, c100, 0,
						0 - chip100.image.getIconHeight() / 4 * 0);
				chip500.image.paintIcon(owner, c500, 0,
						0 - chip500.image.getIconHeight() / 4 * 0);
				chip1k.image.paintIcon(owner, c1K, 0,
						0 - chip1k.image.getIconHeight() / 4 * 0);
				break;
			case 10:
				chip1
						.image
						.paintIcon(owner, c1, 0, 0 - chip1.image.getIconHeight()
								/ 4 * 0);
				chip5.image.paintIcon(owner, c5, 0, 0 - chip5.image.getIconHeight()
						/ 4 * 0);
				if(counterChips > 15){
					chip10.image.paintIcon(owner, c10, 0,
							0 - chip10.image.getIconHeight() / 4 * 1);
				}
				else{
					chip10.image.paintIcon(owner, cc10, 0,
							0 - chip10.image.getIconHeight() / 4 * 1);
				}
				chip50.image.paintIcon(owner, c50, 0,
						0 - chip50.image.getIconHeight() / 4 * 0);
				chip100.image.paintIcon(owner, c100, 0,
						0 - chip100.image.getIconHeight() / 4 * 0);
				chip500.image.paintIcon(owner, c500, 0,
						0 - chip500.image.getIconHeight() / 4 * 0);
				chip1k.image.paintIcon(owner, c1K, 0,
						0 - chip1k.image.getIconHeight() / 4 * 0);
				break;
			case 50:
				chip1
						.image
						.paintIcon(owner, c1, 0, 0 - chip1.image.getIconHeight()
								/ 4 * 0);
				chip5.image.paintIcon(owner, c5, 0, 0 - chip5.image.getIconHeight()
						/ 4 * 0);
				chip10.image.paintIcon(owner, c10, 0,
						0 - chip10.image.getIconHeight() / 4 * 0);
				if(counterChips > 15){
					chip50.image.paintIcon(owner, c50, 0,
							0 - chip50.image.getIconHeight() / 4 * 1);
				}
				else{
					chip50.image.paintIcon(owner, cc50, 0,
							0 - chip50.image.getIconHeight() / 4 * 1);
				}
				chip100.image.paintIcon(owner, c100, 0,
						0 - chip100.image.getIconHeight() / 4 * 0);
				chip500.image.paintIcon(owner, c500, 0,
						0 - chip500.image.getIconHeight() / 4 * 0);
				chip1k.image.paintIcon(owner, c1K, 0,
						0 - chip1k.image.getIconHeight() / 4 * 0);
				break;
			case 100:
				chip1
						.image
						.paintIcon(owner, c1, 0, 0 - chip1.image.getIconHeight()
								/ 4 * 0);
				chip5.image.paintIcon(owner, c5, 0, 0 - chip5.image.getIconHeight()
						/ 4 * 0);
				chip10.image.paintIcon(owner, c10, 0,
						0 - chip10.image.getIconHeight() / 4 * 0);
				chip50.image.paintIcon(owner, c50, 0,
						0 - chip50.image.getIconHeight() / 4 * 0);
				if(counterChips > 15){
					chip100.image.paintIcon(owner, c100, 0,
							0 - chip100.image.getIconHeight() / 4 * 1);
				}
				else{
					chip100.image.paintIcon(owner, cc100, 0,
							0 - chip100.image.getIconHeight() / 4 * 1);
				}
				chip500.image.paintIcon(owner, c500, 0,
						0 - chip500.image.getIconHeight() / 4 * 0);
				chip1k.image.paintIcon(owner, c1K, 0,
						0 - chip1k.image.getIconHeight() / 4 * 0);
				break;
			case 500:
				chip1
						.image
						.paintIcon(owner, c1, 0, 0 - chip1.image.getIconHeight()
								/ 4 * 0);
				chip5.image.paintIcon(owner, c5, 0, 0 - chip5.image.getIconHeight()
						/ 4 * 0);
				chip10.image.paintIcon(owner, c10, 0,
						0 - chip10.image.getIconHeight() / 4 * 0);
				chip50.image.paintIcon(owner, c50, 0,
						0 - chip50.image.getIconHeight() / 4 * 0);
				chip100.image.paintIcon(owner, c100, 0,
						0 - chip100.image.getIconHeight() / 4 * 0);
				if(counterChips > 15){
					chip500.image.paintIcon(owner, c500, 0,
							0 - chip500.image.getIconHeight() / 4 * 1);
				}
				else{
					chip500.image.paintIcon(owner, cc500, 0,
							0 - chip500.image.getIconHeight() / 4 * 1);
				}
				chip1k.image.paintIcon(owner, c1K, 0,
						0 - chip1k.image.getIconHeight() / 4 * 0);
				break;
			case 1000:
				chip1
						.image
						.paintIcon(owner, c1, 0, 0 - chip1.image.getIconHeight()
								/ 4 * 0);
				chip5.image.paintIcon(owner, c5, 0, 0 - chip5.image.getIconHeight()
						/ 4 * 0);
				chip10.image.paintIcon(owner, c10, 0,
						0 - chip10.image.getIconHeight() / 4 * 0);
				chip50.image.paintIcon(owner, c50, 0,
						0 - chip50.image.getIconHeight() / 4 * 0);
				chip100.image.paintIcon(owner, c100, 0,
						0 - chip100.image.getIconHeight() / 4 * 0);
				chip500.image.paintIcon(owner, c500, 0,
						0 - chip500.image.getIconHeight() / 4 * 0);
				if(counterChips > 15){
					chip1k.image.paintIcon(owner, c1K, 0,
							0 - chip1k.image.getIconHeight() / 4 * 1);
				}
				else{
					chip1k.image.paintIcon(owner, cc1K, 0,
							0 - chip1k.image.getIconHeight() / 4 * 1);
				}
				break;
			case 3000:
				chip1.image.paintIcon(owner, c1, 0, 0 - chip1.image.getIconHeight()
						/ 4 * 0);
				chip5.image.paintIcon(owner, c5, 0, 0 - chip5.image.getIconHeight()
						/ 4 * 0);
				chip10.image.paintIcon(owner, c10, 0,
						0 - chip10.image.getIconHeight() / 4 * 0);
				chip50.image.paintIcon(owner, c50, 0,
						0 - chip50.image.getIconHeight() / 4 * 0);
				chip100.image.paintIcon(owner, c100, 0,
						0 - chip100.image.getIconHeight() / 4 * 0);
				chip500.image.paintIcon(owner, c500, 0,
						0 - chip500.image.getIconHeight() / 4 * 0);
				chip1k.image.paintIcon(owner, c1K, 0,
						0 - chip1k.image.getIconHeight() / 4 * 0);
				break;
			default:
				chip1
						.image
						.paintIcon(owner, c1, 0, 0 - chip1.image.getIconHeight()
								/ 4 * 0);
				chip5.image.paintIcon(owner, c5, 0, 0 - chip5.image.getIconHeight()
						/ 4 * 0);
				chip10.image.paintIcon(owner, c10, 0,
						0 - chip10.image.getIconHeight() / 4 * 0);
				chip50.image.paintIcon(owner, c50, 0,
						0 - chip50.image.getIconHeight() / 4 * 0);
				chip100.image.paintIcon(owner, c100, 0,
						0 - chip100.image.getIconHeight() / 4 * 0);
				chip500.image.paintIcon(owner, c500, 0,
						0 - chip500.image.getIconHeight() / 4 * 0);
				chip1k.image.paintIcon(owner, c1K, 0,
						0 - chip1k.image.getIconHeight() / 4 * 0);
			}
		}

		// Clips made with g.create must be disposed, or each frame would keep graphics resources
		// alive.
		disposeAll(c1, c5, c10, c50, c100, c500, c1K, cc1, cc5, cc10, cc50, cc100, cc500, cc1K);

		// Cleared here and set again from clickedChip further down. A hover therefore lasts only
		// until the next frame unless mouseMoved sets it again.
		selectedChip = 0;

		if (bettingRegions != null) {
			Iterator it = bettingRegions.keySet().iterator();
		}

		g.setColor(Color.WHITE);
		g.setFont(new Font("Arial Black", Font.BOLD,
				ClientRoom.screenSize.width > 1023 ? 24 : 21));
		// Shifts the right-aligned amount 5 base units left per extra digit. For example, 250.00
		// fails the /100 < 1 test and passes /1000 < 1, so xcord is 10 and the text starts at (55
		// - 10) * maxWidth.
		int xcord = 0;
		if (Double.parseDouble(betString) > 0) {
			if (Double.parseDouble(betString) / 10 < 1) {
				xcord = 0;
			} else if (Double.parseDouble(betString) / 100 < 1) {
				xcord = 5;
			} else if (Double.parseDouble(betString) / 1000 < 1) {
				xcord = 10;
			} else if (Double.parseDouble(betString) / 10000 < 1) {
				xcord = 15;
			} else if ((Double.parseDouble(betString) / 100000) < 1) {
				xcord = 20;
			} else if ((Double.parseDouble(betString) / 1000000) < 1) {
				xcord = 25;
			}
		}
		g.drawString(String.valueOf(betString), (int) ((55 - xcord) * maxWidth),
				(int) (80 * maxHeight));
		g.setFont(new Font("Verdana", Font.BOLD,
				ClientRoom.screenSize.width > 1023 ? 24 : 21));
		// The win amount is drawn only after the wheel has stopped (flagwheel non-zero and
		// ballPosFlag false), so it cannot reveal the result during the spin.
		if (result != null) {
			t2 = System.currentTimeMillis();
			g.setColor(Color.WHITE);
			if (Double.parseDouble(winString) > 0) {
				if (Double.parseDouble(winString) / 10 < 1) {
					xcord = 0;
				} else if (Double.parseDouble(winString) / 100 < 1) {
					xcord = 5;
				} else if (Double.parseDouble(winString) / 1000 < 1) {
					xcord = 10;
				} else if (Double.parseDouble(winString) / 10000 < 1) {
					xcord = 15;
				} else if ((Double.parseDouble(winString) / 100000) < 1) {
					xcord = 20;
				} else if ((Double.parseDouble(winString) / 1000000) < 1) {
					xcord = 25;
				}
			}

			if (flagwheel != 0 && !ballPosFlag) {

				g.drawString(String.valueOf(winString), (int) ((205 - xcord)
						* maxWidth), (int) (80 * maxHeight));
				g.setFont(new Font("Verdana", Font.BOLD,
						ClientRoom.screenSize.width > 1024 ? 16 : 12));
				if (Double.parseDouble(winString) > 0) { 
					// counterDisplayBlink cycles 1..91, so the win message shows on frames 31 to
					// 91 of each cycle and blinks.
					if(counterDisplayBlink > 30){
					g.drawString("Congratulations You WIN !!!", (int) (590 * maxWidth),
							(int) (707 * maxHeight));
					}
				}

				
			}		
		}
		Graphics2D g0 = (Graphics2D) g; 
		float alpha0 = 0.4f;
		int type0 = AlphaComposite.SRC_OVER;
		AlphaComposite rule0 = AlphaComposite.getInstance(type0, alpha0);
		// Highlights are drawn at 40 % opacity; the composite is set back to opaque afterwards so
		// later icons and text are unaffected.
		g2d.setComposite(rule0); 		
		// highlight the board cells covered by the outer bet under the mouse
		g.setColor(Color.green);
		// Hovering an outer region (id 120 or above) tints the ten board cells it covers, as
		// addToIndividualSlot spreads the bet over them.
		if(selectedSlot != -1 && selectedSlot >= 120){
			arrR = skin.getHighRecs(selectedSlot);
			for(int i=0;i < 10;i++){
				g0.fillRect(arrR[i].x, 
						arrR[i].y - (int) (5 * maxHeight), 
						arrR[i].width,
						arrR[i].height);
			}
		}

		
		alpha0 = 1.0f;
		rule0 = AlphaComposite.getInstance(type0, alpha0);
		g2d.setComposite(rule0);  
		
		// Keeps the clicked chip highlighted on the next frame even when the mouse is elsewhere.
		if (clickedChip > 0) {
			selectedChip = (int) clickedChip;
		}

		
		if(counterDisplayBlink > 90){
			counterDisplayBlink = 0;
		}
		counterDisplayBlink++;
		
		// counterChips cycles 1..31; the > 15 test above makes the highlighted chip alternate
		// position every half cycle.
		if(counterChips > 30){
			counterChips = 0;
		}
		counterChips++;
		
		
		incrDecr.paintIcon(c, g, (ClientRoom.screenSize.width > 1023 ? (int) (20 * maxWidth)
				: (int) (30 * maxWidth)), (int) (405 * maxHeight));
		
		g.setColor(Color.white);
		g.setFont(new Font("Verdana", Font.BOLD,
				ClientRoom.screenSize.width > 1023 ? 17 : 12));

		// The two branches differ only for screens wider than 1200 px, where three-digit counts
		// start at 65 instead of 68 base units.
		if (countAutoSpinRounds < 99) {

			g.drawString("" + countAutoSpinRounds,
					(ClientRoom.screenSize.width > 1023 ? ( 
							ClientRoom.screenSize.width < 1200 ? (int) (68 * maxWidth) 
							: (	ClientRoom.screenSize.width > 1200 ? (int) (68 * maxWidth) : 20 ) )
									: 20), (int) (427 * maxHeight));


		} else {
			g.drawString("" + countAutoSpinRounds,
					(ClientRoom.screenSize.width > 1023 ? ( 
							ClientRoom.screenSize.width < 1200 ? (int) (68 * maxWidth) 
							: (	ClientRoom.screenSize.width > 1200 ? (int) (65 * maxWidth) : 20 ) )
									: 20), (int) (427 * maxHeight));
		}

		t2 = System.currentTimeMillis();
		
		// The final result image stays for 3 s after rotate shows it, then the effect is switched
		// off.
		if(flagResEffect == 1 && ((t2 - t4) > 3000)){
			flagResEffect = -1;
		}
		
		// auto spin: replay the last bet 15 seconds after the previous spin
		if (((t2 - t3) > 15000)&& totalBet > 0 && !ballPosFlag && owner._autoSpin > 0 && countAutoSpinRounds > 0 && isStartPressed == true) {  
			// The replay runs only 15 s after t3, with a previous stake (totalBet > 0), the wheel
			// idle, auto-spin on, rounds left and START pressed once. If the balance covers
			// currentBet, the stake is deducted locally and REBET followed by SPIN sends it.
			// Otherwise CLEAR_BET empties the table and auto-spin is switched off.
			countAutoSpinRounds--;
			if (bottomPanel.currentBet <= players[0].getPlayerChips()
					&& bottomPanel.currentBet > 0) {
					selectedRouletteOption = REBET;
					tot_amt_in_pocket -= bottomPanel.currentBet;
					players[0].setPlayerChips(tot_amt_in_pocket);
			} else {
				// Clearing here needs no refund: the stake was already returned to the balance
				// when the previous result applied tot_amt_in_pocket.
				selectedRouletteOption = CLEAR_BET;
				players[0].setPlayerChips(tot_amt_in_pocket);
				owner._autoSpin = 0;
				state = 0;
				countAutoSpinRounds = 10;
				owner.cb.setSelected(false);
				checkBoxCleared = true;
			}
			doSelectedAction();
			if (selectedRouletteOption == REBET) {
				selectedRouletteOption = SPIN;
				doSelectedAction();
			}
		}
		
		// checkBoxCleared ensures the checkbox is unticked once, not on every frame after the
		// rounds run out.
		if (countAutoSpinRounds <= 0 && !checkBoxCleared){
			owner._autoSpin = 0;
			owner.cb.setSelected(false);
			checkBoxCleared = true;
		}

		g.setColor(Color.white);

		String nos = "";
		int yR = 90;
		g.setFont(new Font("Verdana", Font.BOLD,
				ClientRoom.screenSize.width > 1023 ? 18 : 14));

		// Each result is drawn as two digits in a column: tens in red at y 510 and units in yellow
		// at y 552, with 18 base units between results. For example, 47 draws a red 4 above a
		// yellow 7.
		if (resultNos != null && !resultNos.isEmpty()) {

			for (int k = 0; resultNos != null && k < resultNos.size(); k++) {
				nos = resultNos.get(k).toString();
				int resTemp = Integer.parseInt(nos);
				g.setColor(Color.RED);
				g.drawString(String.valueOf(resTemp / 10),
						(int) (yR * maxWidth), (int) (510 * maxHeight));
				
				g.setColor(Color.YELLOW);
				g.drawString(String.valueOf(resTemp % 10),
						(int) (yR * maxWidth), (int) (552 * maxHeight));
				
				yR += 18;
			}
		}

		// blinking highlight of the winning board cell
		if (flagwheel != 0 && boardNo != -1 && counterForBlinkRes < 30) {
			Graphics2D g2 = (Graphics2D) g;
			
			float alpha = 0.4f;
			int type = AlphaComposite.SRC_OVER;
			AlphaComposite rule = AlphaComposite.getInstance(type, alpha);
			g2d.setComposite(rule);
			g.setColor(Color.GREEN);
			// The tens digit picks the row and the units digit the column of a 46-unit grid whose
			// origin is (519, 115). Result 37 fills x = 519 + 7*46 and y = 115 + 3*46, scaled. The
			// fill shows only while counterForBlinkRes is under 30 of its 61-frame cycle, so it
			// blinks.
			int numRows = boardNo / 10, numSteps = boardNo % 10;
			if (boardNo > 0 && boardNo % 10 == 0) {
				numSteps = 0;
			}
			// Results 0 and 100 are both drawn on the first cell.
			if (boardNo == 0 || boardNo == 100) {
				numRows = 0;
				numSteps = 0;
			}
			int rightStep = (int) (46 * maxWidth), upStep = (int) (46 * maxHeight);
			int startYPos = (int) (115 * maxHeight); 
			int startXPos = (int) (519 * maxWidth);
			if (numSteps > 0) {
				startXPos += numSteps * rightStep;
			}
			startYPos += upStep * numRows;
			g2.fillRect(startXPos, startYPos, rightStep, upStep);
			alpha = 1.0f;
			rule = AlphaComposite.getInstance(type, alpha);
			g2d.setComposite(rule);

		}
		
		// highlight of the winning outer and inner numbers
		if (flagwheel != 0 && boardNo != -1) {
			Graphics2D g2 = (Graphics2D) g;
			
			float alpha = 0.4f;
			int type = AlphaComposite.SRC_OVER;
			AlphaComposite rule = AlphaComposite.getInstance(type, alpha);
			g2d.setComposite(rule);
			g.setColor(Color.GREEN);
			// Marks the winning outer number in the row at y 621 and the inner number in the row
			// at y 668, each at x = digit * 50 + 14. For result 37, the outer mark is at 164 and
			// the inner at 364, scaled.
			int outer = boardNo / 10, inner = boardNo % 10;
			if (boardNo > 0 && boardNo % 10 == 0) {
				inner = 0;
			}
			if (boardNo == 0 || boardNo == 100) {
				outer = 0;
				inner = 0;
			}
			
			int rightStep = (int) (41 * maxWidth), upStep = (int) (41 * maxHeight);
			int startYPos = (int) (621 * maxHeight); 
			int startXPos = (int) (14 * maxWidth);
			if (outer >= 0) {
				startXPos = (int) (((outer * 50) + 14) * maxWidth);
			}
			g2.fillRect(startXPos, startYPos, rightStep, upStep);
			
			rightStep = (int) (41 * maxWidth);
			 
			// At exactly 1024 px the inner mark is widened to 46.5 units.
			if(ClientRoom.screenSize.width == 1024)
				rightStep = (int) (46.5 * maxWidth);
			
			upStep = (int) (41 * maxHeight);
			startYPos = (int) (668 * maxHeight); 
			startXPos = (int) (64 * maxWidth);
			if (inner >= 0) {
				startXPos = (int) (((inner * 50) + 14) * maxWidth);
			}
			g2.fillRect(startXPos, startYPos, rightStep, upStep);
			alpha = 1.0f;
			rule = AlphaComposite.getInstance(type, alpha);
			g2d.setComposite(rule);

		}
		
		if(counterForBlinkRes > 60){
			counterForBlinkRes = 0;
		}
		counterForBlinkRes++;
		 
		g.setColor(Color.WHITE);
		g.setFont(new Font("Verdana", Font.BOLD,
				ClientRoom.screenSize.width > 1023 ? 24 : 21));
		// The balance uses the same digit-based left shift as the bet and win amounts, anchored at
		// 735.
		double amt = players[0].getPlayerChips();
		xcord = 0;
		if (amt > 0) {
			if (amt / 10 < 1) {
				xcord = 0;
			} else if (amt / 100 < 1) {
				xcord = 5;
			} else if (amt / 1000 < 1) {
				xcord = 10;
			} else if (amt / 10000 < 1) {
				xcord = 15;
			} else if (amt / 100000 < 1) {
				xcord = 20;
			} else if (amt / 1000000 < 1) {
				xcord = 25;
			}
		}
		g.drawString(String.valueOf(com.telmetro.util.Utils.getRoundedString(amt)), (int) ((735-xcord) * maxWidth),
				(int) (80 * maxHeight));
		
		// The refresh icon appears only while a server balance waits to be applied and the wheel
		// is idle; clicking it is handled in mouseClicked.
		if(flagChipsUpdate && !ballPosFlag){
			imgRefChips.paintIcon(c, g, (int)(15 * maxWidth), (int)(121 * maxHeight));
		}
		
		// START button, hidden once the wheel is spinning
		if (state == 0 && flagwheel != 0 && bottomPanel.currentBet > 0) {
			// START is drawn only with a stake on the table in state 0, and not while a play is
			// pending (flagwheel 0).
			start1.paintIcon(c, g, (int) (315 * maxWidth),(int) (412 * maxHeight));  
		}
		// REBET button
		if (state == 3 && flagwheel != 0 && holdLastRoundBet > 0) {
			imgRebet.paintIcon(c, g, (int) (295 * maxWidth),
					(int) (355 * maxHeight));
		}
		
		
		// CLEAR and DOUBLE appear under the same conditions as START.
		if(state == 0 && flagwheel != 0 && bottomPanel.currentBet > 0){
			imgClr.paintIcon(c, g, (int) (145 * maxWidth),(int) (412 * maxHeight));
			imgDbl.paintIcon(c, g, (int) (230 * maxWidth),(int) (412 * maxHeight)); 
		}
		
		// mouse over images of the buttons
		if (mouseOverOption > 0) { 
			// Each hover image is drawn only in the state where its button works, matching the
			// checks in mouseMoved.
			switch (mouseOverOption) { 
			case SPIN:
				if (state == 0) {
					start.paintIcon(c, g,
							(int) (315 * maxWidth),
							(int) (412 * maxHeight));
				}
				break;
			case REBET:
				if (state == 3) {
					imgRebetMO.paintIcon(c, g, (int) (295 * maxWidth), (int) (355 * maxHeight));
				}
				break;
			case CLEAR:
				if (state == 0) {
					imgClear.paintIcon(c, g,
							(int) (145 * maxWidth),
							(int) (412 * maxHeight));
				}
				break;
			case DOUBLEUPBET:
				if (state == 0) {
					imgDoubleupBet.paintIcon(c, g,
							(int) (230 * maxWidth),
							(int) (412 * maxHeight));
				}

				break;
			}

		}
		
		// Asking for a repaint from inside paint keeps frames coming. That is what advances the
		// blink counters and lets the 15 s auto-spin check fire without any input.
		owner.repaint();
	}
	/**
	 * Any source ticking the box is ignored unless it is owner.cb. A deselection from any source
	 * stops auto-spin, forgets START and resets the round choice to 10.
	 */
	public void itemStateChanged(ItemEvent e) {
		Object source = e.getSource();

		if (source == owner.cb) {
			if (owner.cb.isSelected()) {
				owner._autoSpin = 1;
			}
			checkBoxCleared = false;
		}

		if (e.getStateChange() == ItemEvent.DESELECTED) {
			owner._autoSpin = 0;
			isStartPressed = false;
			counterAutoSpin = 0;
		}
	}

	/**
	 * Varargs helper that disposes each non-null clip created in paint.
	 */
	private void disposeAll(Graphics... gs) {
		for (Graphics gr : gs) {
			if (gr != null) {
				gr.dispose();
			}
		}
	}

	/**
	 * Maps slots 0..9 to x = 17 + 50 * slot; any other slot gives 0.
	 */
	private int getXPosImg(int slot) {
		int xpos = 0;
		if (slot == 0) {
			xpos = 17;
		} else if (slot == 1) {
			xpos = 67;
		} else if (slot == 2) {
			xpos = 117;
		} else if (slot == 3) {
			xpos = 167;
		} else if (slot == 4) {
			xpos = 217;
		} else if (slot == 5) {
			xpos = 267;
		} else if (slot == 6) {
			xpos = 317;
		} else if (slot == 7) {
			xpos = 367;
		} else if (slot == 8) {
			xpos = 417;
		} else if (slot == 9) {
			xpos = 467;
		}
		return xpos;
	}

	/**
	 * Maps slots 0..9 to fixed y positions from 145 to 577; any other slot gives 0.
	 */
	private int getYPosImg(int slot) {
		int ypos = 0;
		if (slot == 0) {
			ypos = 145;
		} else if (slot == 1) {
			ypos = 195;
		} else if (slot == 2) {
			ypos = 242;
		} else if (slot == 3) {
			ypos = 288;
		} else if (slot == 4) {
			ypos = 340;
		} else if (slot == 5) {
			ypos = 387;
		} else if (slot == 6) {
			ypos = 432;
		} else if (slot == 7) {
			ypos = 484;
		} else if (slot == 8) {
			ypos = 531;
		} else if (slot == 9) {
			ypos = 577;
		}
		return ypos;
	}

	/**
	 * Recomputes all hover state from scratch on each move. Chips are tested in ascending value
	 * and a later match overwrites an earlier one. Board regions are tested only while betting is
	 * open, and the first containing rectangle wins. Button hovers need the same conditions as
	 * their clicks.
	 */
	public void mouseMoved(int mouseX, int mouseY) {
		
		isJackpot = false;
		mouseOverOption = -1;
		owner.setCursor(null);
		Rectangle r = null;
			
		if (isMaximized) {
			r = new Rectangle((int) (510 * maxWidth), (int) (630 * maxHeight),
					chip1.image.getIconWidth(), chip1.image.getIconHeight() / 4);
		} else {
			r = new Rectangle(382, 461, chip1.image.getIconWidth(), chip1.image.getIconHeight() / 4);
		}
		if (r.getBounds().contains(mouseX, mouseY)) {
			selectedChip = 2;
		}
		

		if (isMaximized) {
			r = new Rectangle((int) (550 * maxWidth), (int) (630 * maxHeight),
					chip5.image.getIconWidth(), chip5.image.getIconHeight() / 4);
		} else {
			r = new Rectangle(382, 461, chip5.image.getIconWidth(), chip5.image.getIconHeight() / 4);
		}
		if (r.getBounds().contains(mouseX, mouseY)) {
			selectedChip = 5;
		}
		
		if (isMaximized) {
			r = new Rectangle((int) (590 * maxWidth), (int) (630 * maxHeight),
					chip10.image.getIconWidth(), chip10.image.getIconHeight() / 4);
		} else {
			r = new Rectangle(413, 630, chip10.image.getIconWidth(), chip10.image.getIconHeight() / 4);
		}
		if (r.getBounds().contains(mouseX, mouseY)) {
			selectedChip = 10; 
		}
		
		if (isMaximized) {
			r = new Rectangle((int) (630 * maxWidth), (int) (630 * maxHeight),
					chip50.image.getIconWidth(), chip50.image.getIconHeight() / 4);
		} else {
			r = new Rectangle(442, 630, chip50.image.getIconWidth(), chip50.image.getIconHeight() / 4);
		}
		if (r.getBounds().contains(mouseX, mouseY)) {
			selectedChip = 50;
		}
		 
		
		if (isMaximized) {
			r = new Rectangle((int) (670 * maxWidth), (int) (630 * maxHeight),
					chip100.image.getIconWidth(), chip100.image.getIconHeight() / 4);
		} else {
			r = new Rectangle(470, 394, chip100.image.getIconWidth(), chip100.image.getIconHeight() / 4);
		}
		if (r.getBounds().contains(mouseX, mouseY)) {
			selectedChip = 100;
		}
		 
		
		if (isMaximized) {
			r = new Rectangle((int) (710 * maxWidth), (int) (630 * maxHeight),
					chip500.image.getIconWidth(), chip500.image.getIconHeight() / 4);
			
		} else {
			r = new Rectangle(501, 374, chip500.image.getIconWidth(), chip500.image.getIconHeight() / 4);
		}
		if (r.getBounds().contains(mouseX, mouseY)) {
			selectedChip = 500;
		}
		
		
		if (isMaximized) {
			r = new Rectangle((int) (750 * maxWidth), (int) (630 * maxHeight),
					chip1k.image.getIconWidth(), chip1k.image.getIconHeight() / 4);
		} else {
			r = new Rectangle(531, 354, chip1k.image.getIconWidth(), chip1k.image.getIconHeight() / 4);
		}
		if (r.getBounds().contains(mouseX, mouseY)) {
			selectedChip = 1000;
		}

		selectedSlot = -1;
		
		if (state == 0 && flagwheel != 0) {
			for (int i = 0; i < skin.rec.length; i++) {
				r = skin.getRect(i);
				if (r.getBounds().contains(mouseX, mouseY)) {
					selectedSlot = i;
					break;
				}
			}
		}   
		
		r = new Rectangle( (int)(145 * maxWidth), (int)(412 * maxHeight), 
				(int)(69 * maxWidth), (int)(35 * maxHeight));
		if (r.getBounds().contains(mouseX, mouseY) && bottomPanel.currentBet > 0 && state == 0 && 
			(!bottomPanel._serverProxy._isReconnecting && !ballPosFlag && !mychips_clicked)) {
			mouseOverOption = CLEAR;
		}
		
		r = new Rectangle( (int)(230 * maxWidth), (int)(412 * maxHeight), 
				(int)(69 * maxWidth), (int)(35 * maxHeight));
		if (r.getBounds().contains(mouseX, mouseY) && bottomPanel.currentBet > 0 && state == 0 && 
			(!bottomPanel._serverProxy._isReconnecting && !ballPosFlag && !mychips_clicked)) {
			mouseOverOption = DOUBLEUPBET;
		}
		
		r = new Rectangle((int) (295 * maxWidth), (int) (355 * maxHeight),
				imgW, imgH);
		if (r.getBounds().contains(mouseX, mouseY) && state == 3 && totalBet > 0) {
			mouseOverOption = REBET;

		}
		
		r = new Rectangle( (int)(315 * maxWidth), (int)(412 * maxHeight), 
				(int)(69 * maxWidth), (int)(35 * maxHeight));
		if (r.getBounds().contains(mouseX, mouseY) && bottomPanel.currentBet > 0 && state == 0 && 
			(!bottomPanel._serverProxy._isReconnecting && !ballPosFlag && !mychips_clicked)) {
				mouseOverOption = SPIN;
		}
		
		owner.repaint();
	}

	/**
	 * The popup trigger is captured on press; mouseClicked reads isPopUp to turn the click into a
	 * chip take-back and resets it at its end.
	 */
	public void mousePressed(MouseEvent e) {
		if (e.isPopupTrigger()) {
			isPopUp = true;
		}

	}

	/**
	 * One handler serves every area of the table. The history button returns at once. Chips,
	 * auto-spin arrows, DOUBLE, CLEAR, START and board bets are handled only when the wheel is
	 * idle, history is loaded and no balance refresh is pending. Rebet, refresh and the final
	 * doSelectedAction follow, so options chosen here, such as CLEAR_BET, take effect in the same
	 * click.
	 */
	public void mouseClicked(int mouseX, int mouseY) {
		
		Rectangle r = null;
		owner.requestFocusInWindow();
		
		r = new Rectangle((int) (880 * maxWidth),
				(int) (640 * maxHeight), (int) (80 * maxWidth), (int) (40 * maxHeight));
		
		// game history button
		if (r.getBounds().contains(mouseX, mouseY) ) { 
			// Each click builds a new dialog from the current HTML, disposing the previous one
			// first.
			if(gm == null){
				gm = new GameHistory(owner.clientRoom.lobbyFrame, gameHistDisplayString);
			}else{
				gm.dispose();
				gm = new GameHistory(owner.clientRoom.lobbyFrame, gameHistDisplayString);
			}
			return;
		}	
		if (!flagChipsUpdate && !ballPosFlag && flagwheel != 0 && !loading) {
			
			if (isMaximized) {
				r = new Rectangle((int) (510 * maxWidth), (int) (630 * maxHeight),
						chip1.image.getIconWidth(), chip1.image.getIconHeight() / 4);
			} else {
				r = new Rectangle(382, 461, chip1.image.getIconWidth(), chip1.image.getIconHeight() / 4);
			}
			if (r.getBounds().contains(mouseX, mouseY)) {
				clickedChip = 2;
			}
			

			if (isMaximized) {
				r = new Rectangle((int) (550 * maxWidth), (int) (630 * maxHeight),
						chip5.image.getIconWidth(), chip5.image.getIconHeight() / 4);
			} else {
				r = new Rectangle(382, 461, chip5.image.getIconWidth(), chip5.image.getIconHeight() / 4);
			}
			if (r.getBounds().contains(mouseX, mouseY)) {
				clickedChip = 5;
			}
			
			if (isMaximized) {
				r = new Rectangle((int) (590 * maxWidth), (int) (630 * maxHeight),
						chip10.image.getIconWidth(), chip10.image.getIconHeight() / 4);
			} else {
				r = new Rectangle(413, 630, chip10.image.getIconWidth(), chip10.image.getIconHeight() / 4);
			}
			if (r.getBounds().contains(mouseX, mouseY)) {
				clickedChip = 10;
			}
			
			if (isMaximized) {
				r = new Rectangle((int) (630 * maxWidth), (int) (630 * maxHeight),
						chip50.image.getIconWidth(), chip50.image.getIconHeight() / 4);
			} else {
				r = new Rectangle(442, 630, chip50.image.getIconWidth(), chip50.image.getIconHeight() / 4);
			}
			if (r.getBounds().contains(mouseX, mouseY)) {
				clickedChip = 50;
			}
			 
			
			if (isMaximized) {
				r = new Rectangle((int) (670 * maxWidth), (int) (630 * maxHeight),
						chip100.image.getIconWidth(), chip100.image.getIconHeight() / 4);
			} else {
				r = new Rectangle(470, 394, chip100.image.getIconWidth(), chip100.image.getIconHeight() / 4);
			}
			if (r.getBounds().contains(mouseX, mouseY)) {
				clickedChip = 100;
			}
			 
			
			if (isMaximized) {
				r = new Rectangle((int) (710 * maxWidth), (int) (630 * maxHeight),
						chip500.image.getIconWidth(), chip500.image.getIconHeight() / 4);
				
			} else {
				r = new Rectangle(501, 374, chip500.image.getIconWidth(), chip500.image.getIconHeight() / 4);
			}
			if (r.getBounds().contains(mouseX, mouseY)) {
				clickedChip = 500;
			}

			if (isMaximized) {
				r = new Rectangle((int) (750 * maxWidth), (int) (630 * maxHeight),
						chip1k.image.getIconWidth(), chip1k.image.getIconHeight() / 4);
			} else {
				r = new Rectangle(531, 354, chip1k.image.getIconWidth(), chip1k.image.getIconHeight() / 4);
			}
			if (r.getBounds().contains(mouseX, mouseY)) {
				clickedChip = 1000;
			}
			
			if (state == 0) { 
			// autospin
				
				int x = 30;
				// The decrement arrow is at x 30 and the increment arrow at x 100 (scaled), each
				// 30 x 25 px. counterAutoSpin wraps within 0..4 and can change only while
				// auto-spin is off.
				if (ClientRoom.screenSize.width > 1023) {
					x = 30;
				}
				r = new Rectangle((int) (x * maxWidth), (int) (405 * maxHeight), 30,
						25);

				if (r.getBounds().contains(mouseX, mouseY)
						&& owner._autoSpin == 0) {
					if (counterAutoSpin == 0) {
						counterAutoSpin = 4;
					} else
						counterAutoSpin--;
				}

				
				x = 100;
				if (ClientRoom.screenSize.width > 1023) {
					x = 100;
				}
				
				if (ClientRoom.screenSize.width >= 1200) {
					x = 100;
				}
				if (ClientRoom.screenSize.width >= 1300) {
					x = 100;
				}

				r = new Rectangle((int) (x * maxWidth), (int) (405 * maxHeight), 30,
						25);

				if (r.getBounds().contains(mouseX, mouseY)
						&& owner._autoSpin == 0) {
					if (counterAutoSpin == 4) {
						counterAutoSpin = 0;
					} else
						counterAutoSpin++;
				}

				// For example, counterAutoSpin 3 gives 25 * 2^2 = 100 rounds.
				if (owner._autoSpin == 0) {
					if (counterAutoSpin == 0) {
						countAutoSpinRounds = 10;
					} else if (counterAutoSpin == 1) {
						countAutoSpinRounds = 25;
					} else {
						countAutoSpinRounds = 25 * (int) (Math.pow(2,
								counterAutoSpin - 1));
					}
				}
				// double the bets
				r = new Rectangle( (int)(230 * maxWidth), (int)(412 * maxHeight), 
						(int)(69 * maxWidth), (int)(35 * maxHeight));
				// Doubling first checks every region: a doubled board cell (20..119) may not
				// exceed 500 and any other region may not exceed 5000, and the first failure
				// returns from the whole handler. For example, a cell holding 300 would become
				// 600, so the double is refused.
				if (r.getBounds().contains(mouseX, mouseY)
						&& bottomPanel.currentBet > 0
						&& (selectedRouletteOption == NEW_GAME || selectedRouletteOption == REBET)
						&& (!bottomPanel._serverProxy._isReconnecting && !isbtnOn && owner._autoSpin == 0 && !mychips_clicked)) {

					if (bottomPanel.currentBet <= players[0].getPlayerChips()) {

						boolean allowdouble = false;
						Iterator it = bettingRegions.keySet().iterator();
						int region_key = 0;

						while (it.hasNext()) {
							region_key = (Integer) it.next();
							allowdouble = true;
							if (region_key >= 20 && region_key < 120) {
								if (((Double) bettingRegions.get(region_key))*2 > 500) {
									JOptionPane
											.showMessageDialog(
													owner,
													"Spot play is exceeding maximum play amount 500 for Board Bets");
									return;
								}
							} else {
								
								if (((Double) bettingRegions.get(region_key))*2 > 5000) {
									JOptionPane
											.showMessageDialog(
													owner,
													"Spot play is exceeding maximum play amount 5000 for inner/outer Bets");
									return;
								}
							}
						}
						// allowdouble stays false only when bettingRegions is empty.
						if (!allowdouble) {
							JOptionPane
									.showMessageDialog(owner,
											"Spot play is exceeding maximum play amount");
						} else if (allowdouble) {
							// The old stake is added back and the doubled one taken out. For
							// example, a balance of 900 with 100 staked becomes 1000, then 200
							// staked and 800 left.
							allowdouble = false;
							tot_amt_in_pocket = players[0].getPlayerChips();
							tot_amt_in_pocket += bottomPanel.currentBet;
							bottomPanel.currentBet = bottomPanel.currentBet * 2;
							betString = com.telmetro.util.Utils
									.getRoundedString(bottomPanel.currentBet);
							tot_amt_in_pocket -= bottomPanel.currentBet;
							players[0].setPlayerChips(tot_amt_in_pocket);

							it = bettingRegions.keySet().iterator();
							while (it.hasNext()) {
								region_key = (Integer) it.next();
								owner
										.tryPlayEffect(SoundManager.CHIPS_BETTING);
								bettingRegions.put(region_key,
										((Double) bettingRegions.get(region_key))*2);
							}
							
							// The direct-bet map and the chip lists are doubled too, so later
							// take-backs return doubled chips.
							it = tempBettingRegions.keySet().iterator();
							
							while (it.hasNext()) {
								region_key = (Integer) it.next();
								tempBettingRegions.put(region_key,
										((Double) tempBettingRegions.get(region_key))*2);
							}
							
							 it = bettingRegionsClickedChips.keySet().iterator();
							 while (it.hasNext()) {
								 region_key = (Integer)it.next();
								 ArrayList arr = (ArrayList) bettingRegionsClickedChips.get(region_key);
								 for(int i=0; i< arr.size(); i++){
									 double val = Double.parseDouble(arr.get(i).toString())*2;
									 arr.set(i, val);
								 }
								 bettingRegionsClickedChips.put(region_key, arr);
							 }

						}

					} else {
						JOptionPane
								.showMessageDialog(owner,
										"Insufficient funds for doubling the play");
					}
					// The chip stacks are rebuilt from the maps after every attempt, including
					// refused ones.
					Iterator it = bettingRegions.keySet().iterator();
					playerBetChips = new Chip[176][];
					while (it.hasNext()) {
						int region_key = (Integer) it.next();
						playerBetChips[region_key] = Chip.MoneyToOneColumnChipsFor75Timer(
								((Double) bettingRegions.get(region_key)),
								skin.rec[region_key].x + 12,
								skin.rec[region_key].y + 4, skin
										.getChips(), owner);
					}

				}

				// clear
				r = new Rectangle( (int)(145 * maxWidth), (int)(412 * maxHeight), 
						(int)(69 * maxWidth), (int)(35 * maxHeight));
				// The stake goes back to the balance here; the CLEAR_BET case of doSelectedAction,
				// run at the end of this handler, empties the maps.
				if (r.getBounds().contains(mouseX, mouseY)
						&& (selectedRouletteOption == NEW_GAME || selectedRouletteOption == REBET)
						&& (!bottomPanel._serverProxy._isReconnecting && !isbtnOn && owner._autoSpin == 0 && !mychips_clicked)) {
					if(bottomPanel.currentBet > 0){
						tot_amt_in_pocket = players[0].getPlayerChips() + bottomPanel.currentBet;
						players[0].setPlayerChips(tot_amt_in_pocket);
						
						isbtnOn = false;
						msgLblWidth = 0;
						msgLbl.setVisible(false);
						selectedRouletteOption = CLEAR_BET;
					}

				}

				// spin
				r = new Rectangle(
						(int) (315 * maxWidth),
						(int) (412 * maxHeight),
						(int) (69 * maxWidth),
						(int) (35 * maxHeight));
				// START is refused while a previous play is pending, because
				// selectedRouletteOption is 0 until the result.
				if (r.getBounds().contains(mouseX, mouseY)
						&& (selectedRouletteOption == NEW_GAME || selectedRouletteOption == REBET) && bottomPanel.currentBet > 0
						&& (!bottomPanel._serverProxy._isReconnecting && !isbtnOn && !mychips_clicked)) {

					isStartPressed = true;
					if (countAutoSpinRounds > 0 && owner._autoSpin > 0) {
						countAutoSpinRounds--;
					}
					if (bottomPanel.currentBet > 0) {
						sendBetToServer();
					} else {
						JOptionPane.showMessageDialog(owner,
								"Please place the play");
					}
				}

				// Takes the first region whose rectangle contains the point; _selGrid records ids
				// 0..139 and -1 otherwise.
				int i=0;
				while(i < skin.rec.length){
					r = skin.getRect(i);
					if (r.getBounds().contains(mouseX, mouseY)) {
						clickedSlot = i;
						
						if(clickedSlot >= 0 && clickedSlot <= 139){
							_selGrid = clickedSlot;
						}
						else{
							_selGrid = -1;
						}
						break;
					}
					i++;
				}
				if (owner._autoSpin == 0) {

					// Manual betting works only with auto-spin off. A left click adds clickedChip
					// to the region within its limit, and a right click (isPopUp) takes the last
					// chip back.
					if (clickedSlot > -1 && clickedChip > 0) {

						isStartPressed = false;
						if (!isPopUp) {
							if (clickedChip <= players[0].getPlayerChips()) {
								// First bet on a region: keyed spots (< 20) accept up to 5000.
								// Board cells (20..119) accept up to 500 and also go into
								// tempBettingRegions. Outer regions need 20 to 5000, and their
								// stake is spread over ten cells by addToIndividualSlot.
								if (bettingRegions.get(clickedSlot) == null) {
									if (clickedSlot < 20) {
										if (clickedChip <= 5000) {

											bettingRegions.put(clickedSlot, clickedChip);
											bottomPanel.currentBet = bottomPanel.currentBet
													+ clickedChip;

											players[0]
													.setPlayerChips(players[0].getPlayerChips()
															- clickedChip);
											flagBet = true;
											addTobettingRegionsClickedChips(clickedSlot, clickedChip);
										} else {
											JOptionPane
													.showMessageDialog(
															owner,
															"Maximum play amount is 1000 for Bet position");
										}
									}

									else if (clickedSlot >= 20 && clickedSlot <= 119) {
										if (clickedChip <= 500) {
											bettingRegions.put(clickedSlot, clickedChip);
											tempBettingRegions.put(clickedSlot, clickedChip);
											bottomPanel.currentBet = bottomPanel.currentBet
													+ clickedChip;
											flagBet = true;
											players[0]
													.setPlayerChips(players[0].getPlayerChips()
															- clickedChip);
											addTobettingRegionsClickedChips(clickedSlot, clickedChip);
										} else {
											JOptionPane
													.showMessageDialog(
															owner,
															"Maximum play amount is 500 Board Bet position");
										}
									} else if (clickedSlot > 119) {
										//outer bets
										if(clickedChip < 20){
											JOptionPane
											.showMessageDialog( 
													owner,
													"Minimum play amount is 20 Board Bet position");
										}
										else if(clickedChip >= 20 && clickedChip <= 5000){
											bettingRegions.put(clickedSlot, clickedChip);
											addTobettingRegionsClickedChips(clickedSlot, clickedChip);
											bottomPanel.currentBet = bottomPanel.currentBet
													+ clickedChip;
											flagBet = true;
											players[0].setPlayerChips(players[0].getPlayerChips()
													- clickedChip);
											addToIndividualSlot(clickedChip); 
											 
										}
										else {
											JOptionPane
													.showMessageDialog(
															owner,
															"Maximum play amount is 5000 Board Bet position");
										}
									}
								}

								else if (clickedSlot < 20
										&& ((Double) bettingRegions
												.get(clickedSlot) + clickedChip) <= 5000) {
									bettingRegions.put(clickedSlot,
											(((Double) bettingRegions
													.get(clickedSlot)) + clickedChip));
									addTobettingRegionsClickedChips(clickedSlot, clickedChip);
									bottomPanel.currentBet = bottomPanel.currentBet
											+ clickedChip;
									flagBet = true;
									players[0]
											.setPlayerChips(players[0].getPlayerChips()
													- clickedChip);
								}

								else if (clickedSlot >= 20) {
									if (clickedSlot <= 119 ) {
										if (((Double) bettingRegions
												.get(clickedSlot) + clickedChip) <= 500) {
											bettingRegions.put(clickedSlot,
													(((Double) bettingRegions
															.get(clickedSlot)) + clickedChip));
											
											if(tempBettingRegions.get(clickedSlot) != null){
												tempBettingRegions.put(clickedSlot , ((Double) tempBettingRegions.get(clickedSlot)) + clickedChip);
											}else{
												tempBettingRegions.put(clickedSlot, clickedChip);
											}

											bottomPanel.currentBet = bottomPanel.currentBet
													+ clickedChip;
											flagBet = true;
											players[0]
													.setPlayerChips(players[0]
															.getPlayerChips()
															- clickedChip);
											addTobettingRegionsClickedChips(clickedSlot, clickedChip);
										} else {
											JOptionPane
													.showMessageDialog(
															owner,
															"Maximum play amount is 500 Board Bet position");
										}
									}
									else {
										//outer bet
										if(clickedChip < 20){
											JOptionPane
											.showMessageDialog(
													owner,
													"Minimum play amount is 20 Board Bet position");
											// Returning here skips doSelectedAction and the
											// repaint for this click.
											return;
										}
										if (((Double) bettingRegions
												.get(clickedSlot) + clickedChip) <= 5000) {
												bettingRegions.put(clickedSlot,
														(((Double) bettingRegions
																.get(clickedSlot)) + clickedChip));
												addTobettingRegionsClickedChips(clickedSlot, clickedChip);
												bottomPanel.currentBet = bottomPanel.currentBet
														+ clickedChip;
												flagBet = true;
												players[0]
														.setPlayerChips(players[0]
																.getPlayerChips()
																- clickedChip);
												addToIndividualSlot(clickedChip);
											} else {
												JOptionPane
														.showMessageDialog(
																owner,
																"Maximum play amount is 5000 Board Bet position");
											}

										
									}

								} 

								else {
									JOptionPane
											.showMessageDialog(owner,
													"Maximum play amount is 5000 with every Bet position");
								}
							} else {
								JOptionPane.showMessageDialog(owner,
										"Not enough chips !!!");
							}
						}

						Iterator it = bettingRegions.keySet().iterator();
						playerBetChips = new Chip[176][];
						while (it.hasNext()) {
							int region_key = (Integer) it.next();
							playerBetChips[region_key] =
							Chip.MoneyToOneColumnChipsFor75Timer(
									((Double) bettingRegions.get(region_key)),
									skin.rec[region_key].x + 12,
									skin.rec[region_key].y + 4, skin
											.getChips(), owner);
						}
					}

					// right click takes the last chip back from the slot
					if (clickedSlot > -1 && isPopUp && owner._autoSpin == 0) {

						// The amount returned is the last chip placed on the region, or, after a
						// spin or restore, the whole region. For a keyed spot holding chips 10
						// then 50 (60 in total), the 50 is refunded and 10 stays.
						if (bettingRegions.get(clickedSlot) != null
								&& (Double) bettingRegions
										.get(clickedSlot) > 0) {

							double amttoDed = 0;

							double removedAmount = 0;
							if (!freshBets || !bettingRegionsClickedChips.isEmpty()) {
								removedAmount = removeFrombettingRegionsClickedChips(clickedSlot);
							}

							if ((Double) bettingRegions.get(clickedSlot) >= 1) {
								
								if(clickedSlot < 20){
									double betOnSlot = ((Double) bettingRegions.get(clickedSlot)).doubleValue();
									double betPutBackSlot = betOnSlot; 
									
									if(removedAmount > 0){
										betOnSlot = removedAmount;
									}
									
									betPutBackSlot -= betOnSlot;
									
									if(betPutBackSlot <= 0){
										bettingRegions.remove(clickedSlot);
									}else{
										bettingRegions.put(clickedSlot, betPutBackSlot);
									}
									
									bottomPanel.currentBet = bottomPanel.currentBet - betOnSlot;
									
									players[0].setPlayerChips(players[0].getPlayerChips() + betOnSlot);
								}else if(clickedSlot >= 20 && clickedSlot < 120){
									if(tempBettingRegions.get(clickedSlot) != null){
										double betOnSlot = ((Double) tempBettingRegions.get(clickedSlot)).doubleValue();
										double betPutBackSlot = betOnSlot; 
										
										if(removedAmount > 0){
											betOnSlot = removedAmount;
										}
										
										
										betPutBackSlot -= betOnSlot;
										
										if(betPutBackSlot <= 0){
											tempBettingRegions.remove(clickedSlot);
										}else{
											tempBettingRegions.put(clickedSlot, betPutBackSlot);
										}
										
										bottomPanel.currentBet = bottomPanel.currentBet - betOnSlot;
										players[0].setPlayerChips(players[0].getPlayerChips() + betOnSlot);
										
										double oldVal = ((Double) bettingRegions.get(clickedSlot)).doubleValue();
										oldVal -= betOnSlot;
										
										if(oldVal <= 0){
											bettingRegions.remove(clickedSlot);
										}else{
											bettingRegions.put(clickedSlot, oldVal);
										}
										
									}
								}else{
									//its a outer amount
									amttoDed = removedAmount;
									
									// An outer take-back removes a tenth of the amount from each
									// of its ten cells, refunds the amount and reduces the outer
									// region's own total.
									removeFromIndividualSlot(clickedSlot, amttoDed);
									bottomPanel.currentBet = bottomPanel.currentBet - amttoDed;
									players[0].setPlayerChips(players[0].getPlayerChips() + amttoDed);
									
									//bettingRegions contains full amount of this slot which needs to be deleted 
									double oldVal = ((Double) bettingRegions.get(clickedSlot)).doubleValue();
									oldVal -= amttoDed;
									
									if(oldVal <= 0){
										bettingRegions.remove(clickedSlot);
									}else{
										bettingRegions.put(clickedSlot, oldVal);
									}
								}
								
								// flagBet tells the balance refresh whether a stake on the table
								// must be subtracted.
								if(bottomPanel.currentBet == 0)
									flagBet = false;
							}
							Iterator it1 = bettingRegions.keySet().iterator();
							playerBetChips = new Chip[176][];
							while (it1.hasNext()) {
								int region_key = (Integer) it1.next();
								playerBetChips[region_key] = Chip.MoneyToOneColumnChipsFor75Timer(
										((Double) bettingRegions.get(region_key)),
										skin.rec[region_key].x + 12,
										skin.rec[region_key].y + 4, skin
												.getChips(), owner);
							}
						}
						if(isPopUp){
							mychips_clicked = false;
						}
					}
					// clickedSlot is consumed here, so the next click or key starts with no
					// region.
					clickedSlot = -1;
					betString = com.telmetro.util.Utils.getRoundedString(bottomPanel.currentBet);
				}
			}
		
			// rebet
			r = new Rectangle((int) (295 * maxWidth), (int) (355 * maxHeight),
					imgW, imgH);
			// bettingRegions still holds the last round's regions, since a spin does not clear
			// them, so rebet restores only the stake. The balance is reset to the server value and
			// the stake taken from it: 1000 with a 150 stake shows 850.
			if (r.getBounds().contains(mouseX, mouseY) && state == 3
					&& owner._autoSpin == 0) {
				
				if (holdLastRoundBet <= players[0].getPlayerChips()) {
					selectedRouletteOption = REBET;
					state = 0;
					bottomPanel.currentBet = holdLastRoundBet;
					betString = com.telmetro.util.Utils.getRoundedString(bottomPanel.currentBet);
					players[0].setPlayerChips(tot_amt_in_pocket);
					players[0].setPlayerChips(players[0].getPlayerChips() - bottomPanel.currentBet);
					flagBet = true;

				} else {
					JOptionPane.showMessageDialog(null,
							"You don't have enough chips !!!");
					selectedRouletteOption = CLEAR_BET;
					players[0].setPlayerChips(tot_amt_in_pocket);
					state = 0;
					flagBet = false;
				}

				result = null;
				winamt = 0;

				isDoubleup = false;
				flagResultAvailable = false;

				if (jackpot == 11) {
					jackpot = 0;
				}
				msgLblWidth = 0;
				msgLbl.setVisible(false);
			}
		}
		
		//refresh chips
		if(isMaximized){
			// Applying the pushed balance subtracts the stake already on the table when flagBet is
			// set. For example, a server value of 500 with 40 staked shows 460.
			r = new Rectangle((int) (15 * maxWidth), (int) (121 * maxHeight),
					imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
		}else{
			r = new Rectangle(15,655,
					imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
		}
		
		if(r.getBounds().contains(mouseX, mouseY) && flagChipsUpdate){
			flagChipsUpdate = false;
			
			if(flagBet){
				tot_amt_in_pocket = newValueChips - bottomPanel.currentBet;
			}
			else{
				tot_amt_in_pocket = newValueChips;
			}
			players[0].setPlayerChips(tot_amt_in_pocket);
			newValueChips = 0;
		}
 
		// The popup flag is cleared for the next click, and doSelectedAction then runs whatever
		// option this click chose.
		isPopUp = false;

		doSelectedAction();
		owner.repaint();

	}

	// spreads an outer bet over the ten board cells of its row or column
	private void addToIndividualSlot(double clickedChipValue) {
		// Bottom regions 130 + i cover column i: cells i + 20, i + 30, ..., i + 110. Left regions
		// 120 + i cover row (9 - i): cells (9 - i) * 10 + 20 up to +9. For example, a 50 chip on
		// region 134 adds 5 to cells 24, 34, ..., 114.
		System.out.println("~~~~~bettingRegions:"+bettingRegions);
		int tempSlotIndex;
		
		if(clickedSlot > 129){
			//its bottom slot
			int index = clickedSlot - 130;
			for(int a=0; a < 10; a++){
				tempSlotIndex = index + 10*a + 20 ;
				if(bettingRegions.get(tempSlotIndex) == null){
					bettingRegions.put(tempSlotIndex, clickedChipValue/10);
				}else{
					bettingRegions.put(tempSlotIndex, (Double)bettingRegions.get(tempSlotIndex) + clickedChipValue/10);
				}
			}
		}else{
			//its left
			int index = clickedSlot - 120;
			for(int a=0; a < 10; a++){
				tempSlotIndex = (9-index)*10 + a + 20 ;
				if(bettingRegions.get(tempSlotIndex) == null){
					bettingRegions.put(tempSlotIndex, clickedChipValue/10);
				}else{
					bettingRegions.put(tempSlotIndex, (Double)bettingRegions.get(tempSlotIndex) + clickedChipValue/10);
				}
			}
		}
		
	}
	
	/**
	 * Undoes addToIndividualSlot for one amount: it subtracts a tenth from each of the ten cells
	 * and drops cells that reach 0. Each cell is expected to hold an entry from that spread. The
	 * returned total stays 0; the caller ignores it.
	 */
	private double removeFromIndividualSlot(int clickedSlot, double removedAmount) {
		
		int tempSlotIndex;
		
		double totalRemovedAmount = 0;
		double betOnSlot = 0;
		
		removedAmount /= 10;
		
		// A zero amount, as returned when no chip list exists, leaves the cells unchanged.
		if(removedAmount <= 0)
			return 0;
		
		if(clickedSlot > 129){
			//its bottom slot
			int index = clickedSlot - 130;
			for(int a=0; a < 10; a++){
				tempSlotIndex = index + 10*a + 20 ;
				betOnSlot = ((Double)bettingRegions.get(tempSlotIndex));
				double betPutBackSlot = betOnSlot; 
				
				if(removedAmount > 0){
					betOnSlot = removedAmount;
				}
				
				betPutBackSlot -= betOnSlot;
				
				if(betPutBackSlot <= 0){
					bettingRegions.remove(tempSlotIndex);
				}else{
					bettingRegions.put(tempSlotIndex, betPutBackSlot);
				}
			}
		}else{
			//its left
			int index = clickedSlot - 120;
			for(int a=0; a < 10; a++){
				tempSlotIndex = (9-index)*10 + a + 20 ;
				betOnSlot = ((Double)bettingRegions.get(tempSlotIndex));
				double betPutBackSlot = betOnSlot; 
				
				if(removedAmount > 0){
					betOnSlot = removedAmount;
				}
				
				betPutBackSlot -= betOnSlot;
				
				if(betPutBackSlot <= 0){
					bettingRegions.remove(tempSlotIndex);
				}else{
					bettingRegions.put(tempSlotIndex, betPutBackSlot);
				}
			}
		}
		
		return totalRemovedAmount;
	}

	/**
	 * Appends one chip to the region's list and returns the running sum. For example, chips 10
	 * then 50 return 60. Callers use only the side effect.
	 */
	private double addTobettingRegionsClickedChips(int k_region,
			double clickedChip2) {
		double totalAmount = 0;
		ArrayList arrlist = null;

		if (bettingRegionsClickedChips.containsKey(k_region)) {
			arrlist = (ArrayList) bettingRegionsClickedChips.get(k_region);
		}

		else {
			arrlist = new ArrayList();
		}

		arrlist.add(clickedChip2);
		bettingRegionsClickedChips.put(k_region, arrlist);

		int arrSize = arrlist.size();
		if (arrSize > 0) {
			for (int i = 0; i < arrSize; i++) {
				totalAmount += Double.parseDouble(arrlist.get(i).toString());
			}
			return totalAmount;
		}
		return totalAmount;
	}

	/**
	 * Returns the amount a right click should take back. After a spin or restore it is the whole
	 * region: from bettingRegions for keyed and outer regions, and from tempBettingRegions for
	 * clickedSlot on board cells. Otherwise the last chip is popped, and the list is removed when
	 * its last chip goes. An empty map gives 0.
	 */
	private double removeFrombettingRegionsClickedChips(int k_region) {

		// bets restored from an earlier round are taken back as a whole
		if (!freshBets) {
			if (k_region > 119 || k_region < 20) {
				if (bettingRegions.get(k_region) != null)
					return (Double) bettingRegions.get(k_region);
				else
					return 0;
			}
			else if (k_region >= 20 && k_region <= 119) {
				if (tempBettingRegions.get(clickedSlot) != null)
					return (Double) tempBettingRegions.get(clickedSlot);
				else
					return 0;
			}
		}

		ArrayList arrlist = null;
		double removedAmount = 0;
		if (!bettingRegionsClickedChips.isEmpty()) {

			arrlist = (ArrayList) bettingRegionsClickedChips
					.get(k_region); 

			if (arrlist == null) {
				System.out.println("very surprising!!!! + " + k_region);
				return 0;
			} else {
				int size = arrlist.size();
				if (size > 1) {
					removedAmount = Double.parseDouble(arrlist.get(
							size - 1).toString());
					arrlist.remove(size - 1);
				} else {
					if (size == 1) {
						removedAmount = Double.parseDouble(arrlist.get(
								size - 1).toString());
					}
					bettingRegionsClickedChips.remove(k_region);
				}
			}
		}

		return removedAmount;

	}

	/**
	 * Only SPIN sends anything. CLEAR_BET resets the table without touching the balance, so
	 * callers refund currentBet first. REBET and DOUBLEBET reset flags only. After a send,
	 * selectedRouletteOption becomes 0, which blocks further sends until a result or the end of
	 * the wheel.
	 */
	public void doSelectedAction() {
		MagicWheelPlayAction ba = null;
		switch (selectedRouletteOption) {
		case SPIN:
			// The last argument is 1 when nothing is staked; the move string it produces feeds the
			// history row and lastMoveDetails.
			ba = new MagicWheelPlayAction(135, 0, state, bottomPanel.currentBet,
					bettingRegions,bottomPanel.currentBet==0 ? 1 : 0);
			
			doubleupRes = null;
			betString = com.telmetro.util.Utils.getRoundedString(bottomPanel.currentBet);
			ba.getMoveDetails();
			tempBetRegionStr = ba.getMoveString();
			// After the play is sent, take-backs return whole regions rather than single chips.
			freshBets = false;
			t3 = System.currentTimeMillis();
			if (owner._autoSpin > 0) {
				flagChipsUpdate = false;
			}
			break;
		case CLEAR_BET:
			
			bettingRegions.clear();
			bettingRegionsClickedChips.clear();
			tempBettingRegions.clear();
			playerBetChips = new Chip[176][];
			result = null;
			winamt = 0;
			selectedRouletteOption = NEW_GAME;
			bottomPanel.currentBet = 0;
			speed = 0.1;
			totalBet = 0;
			flagResultAvailable = false;
			holdLastRoundBet = 0;
			isStartPressed = false;
			betString = "0.00";
			_selGrid = -1;
			flagBet = false;
			freshBets = true;
			break;    
		case REBET:
			speed = 0.1;
			isDoubleup = false;
			flagResultAvailable = false;
			break;

		case DOUBLEBET:
			result = null;
			winamt = 0;
			speed = 0.1;
			break;
		}

		if (ba != null) {
			ba.setGuid( bottomPanel.guid );
			bottomPanel.tableProxySendToServer(ba);
			bottomPanel._serverProxy.lastMoveDetails = "16^"
					+ ba.getMoveDetails();
			
			_cat.info("Send to server " + ba + "localPlayerNo:" + 0);
			// MonitorThread runs until doMagicWheel clears the flag, so each send starts its own
			// 40 s watchdog from msgSentTime.
			flagResponseAwaited = true;
			msgSentTime = System.currentTimeMillis();
			Thread t = new Thread(new MonitorThread());
			t.start();
			t1 = 0;
			selectedRouletteOption = 0;
			round = false;
			isDoubleup = false;
			if (speed == 0.1) {
				winString = "0.00";
			}
			wheel.setVisible(true);
			flagResultAvailable = false;
			isbtnOn = false;
			_selGrid = -1;
			owner.okToLeave = false;
		}
		owner.repaint();
	}

	/**
	 * Handles four kinds of result action. A balance without a result arms the refresh icon. A
	 * jackpot update stores totals. A history action restores past results and pending bets and
	 * ends loading. Any other action is a spin result: it is stored, the wheel is started and the
	 * call blocks until rotate stops. It must therefore not run on the wheel thread, which is the
	 * one that clears ballPosFlag.
	 */
	public void doMagicWheel(Action action) {
		if (action instanceof MagicWheelResultAction) {
			MagicWheelResultAction rra = (MagicWheelResultAction) action;
			
			if (rra.isResultNull()) {
				flagChipsUpdate = true;
				newValueChips = rra.getChips();
				rra.setResultNullFlag(false);
				return;
			}
			else if (rra.isJackpot()) {
				mainJackpot = rra.getMainJackpot();
				jackpot2 = rra.getJackpot2();
				rra.setJackpotFlag(false);
				return;
			}
			else if(rra.hasHistory()){
				// restore the result history and the pending bets
				String history = rra.getHistory();
				// Tokens are added from last to first, so history "12`47" adds 47 and then 12.
				String tokens[] = history.split("\\`");
				if(tokens != null && tokens.length > 0){
					for(int i=tokens.length-1; i >= 0; i--){
						if(tokens[i].length() > 0){
							if (indexResultNos < 15) {
								resultNos.add(Integer.parseInt(tokens[i]));
								indexResultNos++;
							} else {
								resultNos.remove(0);
								resultNos.add(Integer.parseInt(tokens[i]));
							}
						}
					}
				}
				
				rra.setMoveDetails(false);
				flagChipsUpdate = false;
				movedetails = rra.getMoveDetails();
				// Pending bets are rebuilt from the move string. getHashMapBetRegion also sets the
				// stake and deducts it from the balance, or drops the bets if the balance cannot
				// cover them.
				bettingRegions = getHashMapBetRegion(movedetails);
				freshBets = false;
				playerBetChips = new Chip[176][];
				Iterator it1 = bettingRegions.keySet().iterator();
				while (it1.hasNext()) {
					int region_key = (Integer) it1.next();
					playerBetChips[region_key] = Chip.MoneyToOneColumnChipsFor75Timer(
							((Double) bettingRegions.get(region_key)),
							skin.rec[region_key].x + 12,
							skin.rec[region_key].y + 4, skin
									.getChips(), owner);
				}
				
				loading = false;
				
				return;
				
			}
			else {
				flagResponseAwaited = false;
				mychips_clicked = false;
				
				angle = 360; 
				handId = rra.getHandId();
				wheel.setVisible(true);
				flagBet = false;
				tot_amt_in_pocket = rra.getChips();
				// With no held stake the table reopens for new bets after the result; otherwise it
				// offers rebet.
				if (holdLastRoundBet <= 0) {
					selectedRouletteOption = NEW_GAME;
				} else {
					selectedRouletteOption = REBET;
				}
				newJackpot = rra.getJackpot();
				result = rra.getResult();
				doubleupRes = rra.getDoubleup();
				jpAmt = rra.getJpAmt();
				winamt = rra.getWinAmt();
				
				if(rra.getHandId()>1){
					setHandId(rra.getHandId());
					owner.updateTitle();
				}
				newBoardNo = Integer.parseInt(result);
				winInLastState = rra.getWinAmt();
				
				double win = winamt;
				
				if(winamt > 0){
					// The win is rounded to two decimals with US symbols, so the dot separator
					// always parses back.
					winamt = Double.parseDouble(new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US)).format(winamt));
					istakeEnabled = true;
					winString = com.telmetro.util.Utils.getRoundedString(winamt);
				}else{ 
					winString = "0.00"; 
				}

				if (newJackpot == 11) {
					mainJackpot = rra.getMainJackpot();
					win+=mainJackpot;
				}
				
				
				// win holds the unrounded amount plus any jackpot, truncated to cents. For
				// example, 12.349 gives 1234 and then 12.34, which replaces the text formatted
				// above.
				if(win > 0){
					int intWin = (int)(win*100);
					win=(double)intWin/100;
					
					winString = com.telmetro.util.Utils.getRoundedString(win);
				}
				winamt = 0;
				_timeLastReponse = System.currentTimeMillis();

				if (doubleupRes == null) {
					lastRoundResult = result;
					ballPosFlag = true;
					
					owner.tryPlayEffectRep(SoundManager.START);
					totalBet = (int)(totalBet + bottomPanel.currentBet);
					flagResultAvailable = true;
					flagResEffect = -1;
					indexResEffect = -1;
				} else {
					lastRoundResult = doubleupRes;
					ballPosFlag = true;
					owner.tryPlayEffectRep(SoundManager.START);
					flagResultAvailable = true;
				}  

				// reset the wheel for a new spin
				resultAngle1 = 0; 
				// Every spin starts from zero angles. The first rotate step moves currentAngle2 to
				// 360, and the result offsets then decide where the wheels stop.
				resultAngle2 = 0; 
				currentAngle1 = 0;
				currentAngle2 = 0; 
				tempAngle1 = 0; 
				tempAngle2 = 0; 
				angleHolder = 0. ;
				deltaAngle = 3.0;
				MAX_WHEEL_ROUNDS = 9;
				wheelRound = 0; 

				// wait until the wheel has stopped
				while (ballPosFlag) {
					// Polls once a second until rotate clears ballPosFlag. Only then is the server
					// balance shown, so the balance does not reveal the result during the spin.
					try {
						Thread.currentThread();
						Thread.sleep(1000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
				players[0].setPlayerChips(tot_amt_in_pocket);
				if(result!=null){
					t3 = System.currentTimeMillis();
				}
			}

		}

	}
	/**
	 * Parses the move string: fields after the first two are type'on'amount, separated by #. Type
	 * 3 is a board cell with its rows flipped, so 95 becomes 25 and 5 becomes 115. Type 4 maps to
	 * 120 + on, type 5 to 130 + on, and other non-zero types to (type - 1) * 10 + on. Type 0 is
	 * skipped.
	 */
	private HashMap getHashMapBetRegion(String movedetails){
		HashMap bettingRegions = new HashMap();
		String betArray[] = movedetails.split("\\#");
		int bettype=0, beton=-1;
		double betamt=0, bet=-1;
		 
		for(int i=2; i < betArray.length; i++){
			bettype = Integer.parseInt(betArray[i].split("'")[0]);
			beton = Integer.parseInt(betArray[i].split("'")[1]);
			bet = Double.parseDouble(betArray[i].split("'")[2]);
		
			if(bettype == 3){
				if(beton >= 90 && beton < 100){
					beton -= 70;
				}else if(beton >= 80 && beton < 90){
					beton -= 50;
				}else if(beton >= 70 && beton < 80){
					beton -= 30;
				}else if(beton >= 60 && beton < 70){
					beton -= 10;
				}else if(beton >= 50 && beton < 60){
					beton += 10 ;
				}else if(beton >= 40 && beton < 50){
					beton += 30 ;
				}else if(beton >= 30 && beton < 40){
					beton += 50 ;
				}else if(beton >= 20 && beton < 30){
					beton += 70 ;
				}else if(beton >= 10 && beton < 20){
					beton += 90 ;
				}else if(beton >= 0 && beton < 100){
					beton += 110 ;
				}
				bettingRegions.put(beton, bet);
				betamt += bet; 
			}else if(bettype == 4){
				beton += 120 ;
				bettingRegions.put(beton, bet);
				betamt += bet; 
			}else if(bettype == 5){
				beton += 130 ;
				bettingRegions.put(beton, bet);
				betamt += bet; 
			}
			else if(bettype != 0){
				bettingRegions.put(((bettype-1)*10) + beton, bet);
				betamt += bet; 
			}
		}
		
		// A restore needs the whole stake: if the balance is below the sum, every restored bet is
		// dropped; otherwise the sum becomes the stake and is taken from the balance.
		if(players[0].getPlayerChips() < betamt){
			bottomPanel.currentBet = 0;
			bettingRegions.clear();
			betString = "0.00";
		}else{
			bottomPanel.currentBet = betamt;
			betString = com.telmetro.util.Utils.getRoundedString(betamt);
			players[0].setPlayerChips(players[0].getPlayerChips() - bottomPanel.currentBet);
		}
		
		return bettingRegions;
	}

	/**
	 * Simulating a click at (0, 0) reuses mouseClicked's final doSelectedAction and repaint. A
	 * negative target only refreshes the pot.
	 */
	public synchronized void doBettingWin(Action action) {

		WinAction wa = (WinAction) action;
		moveAllBetsToCenterNow();

		if (action.getTarget() < 0) {
			refreshPot();
			return;
		}

		refreshPot();
		mouseClicked(0, 0);
	}

	/**
	 * Rebuilds the pot chips from pot and passes the old and new chip areas to repaintRectangles,
	 * so only those regions are redrawn.
	 */
	public void refreshPot() {
		Rectangle r1 = Utils.getChipsArea(chipsPot);
		chipsPot = Chip.MoneyToChips(pot, skin.getHeapPlace().x, skin
				.getHeapPlace().y, skin.getChips(), owner);
		Rectangle r2 = Utils.getChipsArea(chipsPot);

		repaintRectangles(r1, r2);
	}

	public void doGameStart() {
	}

	protected void setSayMessage(int playerNo, int actionID) {
	}

	public void updateNullPlayerSex(char clientSex) {
	}

	/**
	 * Keeps the previous id available through getOldHandId before repainting the 100 x 40 area at
	 * the top left where the hand id is drawn.
	 */
	public void setUpdateHandId(int newHandId) {
		oldHandId = getHandId();
		setHandId(newHandId);
		refreshHanddId();
	}

	public void refreshHanddId() {
		owner.repaint(0, 0, 100, 40);
	}

	public int getOldHandId() {
		return oldHandId;
	}

	public void setOldHandId(int old_HandId) {
		oldHandId = old_HandId;
	}

	private static Rectangle handIdBounds = new Rectangle(0, 0, 130, 30);

	public Rectangle getHandIdBounds() {
		return handIdBounds;
	}

	public boolean isWaitingForResponse() {
		return waiting_for_response;
	}

	public void setWaitingForResponse(boolean b) {
		waiting_for_response = b;
	}

	public void placeOccupied(Action action) {
		_cat.debug("Place " + action.getTarget() + " is occupied");
		setWaitingForResponse(false);
	}

	public boolean readyToAction() {
		return movingCards.isEmpty();
	}

	/**
	 * List wrapper over a Vector that notifies the listener with null whenever clear, either
	 * remove or retainAll leaves the list empty. Adds do not notify.
	 */
	class ListWithPoster implements List {
		List list;
		ServerMessagesListener listener;

		public ListWithPoster(ServerMessagesListener listener) {
			this.list = new Vector();
			this.listener = listener;
		}

		public int size() {
			return this.list.size();
		}

		public void clear() {
			this.list.isEmpty();
			this.list.clear();
			check();
		}

		public boolean isEmpty() {
			return this.list.isEmpty();
		}

		public Object[] toArray() {
			return this.list.toArray();
		}

		public Object get(int index) {
			return this.list.get(index);
		}

		public Object remove(int index) {
			Object object = this.list.remove(index);
			check();
			return object;
		}

		public void add(int index, Object element) {
			this.list.add(index, element);
		}

		public int indexOf(Object o) {
			return this.list.indexOf(o);
		}

		public int lastIndexOf(Object o) {
			return this.list.lastIndexOf(o);
		}

		public boolean add(Object o) {
			return this.list.add(o);
		}

		public boolean contains(Object o) {
			return this.list.contains(o);
		}

		public boolean remove(Object o) {
			boolean b = this.list.remove(o);
			check();
			return b;
		}

		public boolean addAll(int index, Collection c) {
			return this.list.addAll(index, c);
		}

		public boolean addAll(Collection c) {
			return this.list.addAll(c);
		}

		public boolean containsAll(Collection c) {
			return this.list.containsAll(c);
		}

		public boolean removeAll(Collection c) {
			return this.list.removeAll(c);
		}

		public boolean retainAll(Collection c) {
			this.list.retainAll(c);

			check();
			return false;
		}

		public Iterator iterator() {
			return this.list.iterator();
		}

		public List subList(int fromIndex, int toIndex) {
			return this.list.subList(fromIndex, toIndex);
		}

		public ListIterator listIterator() {
			return this.list.listIterator();
		}

		public ListIterator listIterator(int index) {
			return this.list.listIterator(index);
		}

		public Object set(int index, Object element) {
			return this.list.set(index, element);
		}

		public Object[] toArray(Object[] a) {
			return this.list.toArray(a);
		}

		/**
		 * Shared by the removing methods: an empty list triggers serverMessageReceived(null).
		 */
		private void check() {
			if (this.list.isEmpty()) {
				listener.serverMessageReceived(null);
			}
		}

	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getTitle() {
		return this.title;
	}

	public String getClientPlayerName() {
		return playerModel == null ? "" : playerModel.getName();
	}

	/**
	 * Returns 128 when the owner reports no seat or the seat has no controller.
	 */
	public int getClientPlayerState() {
		int playerNo = owner.getPlayerNo();
		if (playerNo >= 0 && players[playerNo] != null)
			return players[playerNo].getPlayerState();
		else
			return 128;
	}

	public void setPlayerModel(PlayerModel model) {
		_cat.debug("Setting Player Model " + model);
		updateNullPlayerSex(model.getSex());
		playerModel = model;
		players[0].setMaxMode(isMaximized);
	}

	public void setClientPlayerState(int state) {
		playerModel.setState(state);
		bottomPanel.updatePlayerState(state);
	}

	public int getClientPlayerPos() {
		return 0;
	}

	/**
	 * Holds the icons for one option code. All three states use the same file, and paint resets
	 * the hover and click flags after drawing, so each lasts one frame.
	 */
	class ImgComponent extends JComponent {
		ImageIcon image = null, image_h = null, image_d = null;
		int option = 0;
		int value = 0;
		int[] coordinates = null;
		boolean mouseOvered = false, mouseClicked = false;
		boolean enabled = true;

		/**
		 * Codes without a case, such as NEW_GAME, leave all three icons null.
		 */
		public ImgComponent(int option) {
			super();
			this.option = option;
			switch (option) {
			case LEAVE_TABLE:
				image = Utils.getIcon("images/leavetable.png");
				image_h = Utils.getIcon("images/leavetable.png");
				image_d = Utils.getIcon("images/leavetable.png");
				break;

			case CHIP10:
				image = Utils.getIcon("images/d1.png");
				image_h = Utils.getIcon("images/d1.png");
				image_d = Utils.getIcon("images/d1.png");
				break;

			case CHIP50:
				image = Utils.getIcon("images/d5.png");
				image_h = Utils.getIcon("images/d5.png");
				image_d = Utils.getIcon("images/d5.png");
				break;

			case CHIP100:
				image = Utils.getIcon("images/d10.png");
				image_h = Utils.getIcon("images/d10.png");
				image_d = Utils.getIcon("images/d10.png");
				break;

			case CHIP500:
				image = Utils.getIcon("images/d50.png");
				image_h = Utils.getIcon("images/d50.png");
				image_d = Utils.getIcon("images/d50.png");
				break;

			case CHIP1K:
				image = Utils.getIcon("images/d100.png");
				image_h = Utils.getIcon("images/d100.png");
				image_d = Utils.getIcon("images/d100.png");
				break;

			case CHIP1:
				image = Utils.getIcon("images/d02.png");
				image_h = Utils.getIcon("images/d02.png");
				image_d = Utils.getIcon("images/d02.png");
				break;

			case CHIP5:
				image = Utils.getIcon("images/d05.png");
				image_h = Utils.getIcon("images/d05.png");
				image_d = Utils.getIcon("images/d05.png");
				break;

			}
		}

		public void paint(Graphics g) {
			if (enabled) {
				if (mouseOvered) {
					image_h.paintIcon(this, g, 0, 0);
				} else if (mouseClicked) {
					image_d.paintIcon(this, g, 0, 0);
				} else {
					image.paintIcon(this, g, 0, 0);
				}
				mouseOvered = false;
				mouseClicked = false;
			}
		}

		public void mouseMoved(MouseEvent e) {
			mouseOvered = true;
			owner.repaint();
		}

		public void mouseClicked(MouseEvent e) {
			mouseClicked = true;
			owner.repaint();
		}

	}

	// the two wheels (outer and inner number) turning in opposite directions
	public class RouletteWheel extends JPanel implements Runnable {
		/**
		 * Spins the outer (tens) and inner (units) wheel images in opposite directions on its own
		 * thread and stops them on the result.
		 */
		int mod;

		/**
		 * Blocks until all three wheel images are loaded, so the first frame never paints partly
		 * loaded images.
		 */
		public RouletteWheel() {
			m_pImageWheel = wheel1;
			m_pImageWheel1 = wheel2;
			m_pImageWheel2 = wheel3;
			MediaTracker mt = new MediaTracker(this);
			mt.addImage(m_pImageWheel.getImage(), 0);
			mt.addImage(m_pImageWheel1.getImage(), 0);
			mt.addImage(m_pImageWheel2.getImage(), 0);
			try {
				mt.waitForID(0);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		/**
		 * Called every 15 ms by run. While ballPosFlag is set, wheel 1 turns forward and wheel 2
		 * backward by the same shrinking step. When currentAngle1 wraps for the
		 * MAX_WHEEL_ROUNDS-th time, both angles are reset in that same call (0 and 360), so each
		 * wheel rests exactly on its result offset. The stop then records the result and unlocks
		 * doMagicWheel.
		 */
		public void rotate() {
			boolean flag = true;
			if (ballPosFlag) {
				wheel.setVisible(true);
				if (lastRoundResult != null) {
					// The tens digit picks wheel 1's angle and the units digit wheel 2's, each
					// looked up in MagicWheelRoomSkin.resultAngle and offset by -(90 - angle). For
					// example, a table angle of 30 gives -60.
					int res = Integer.parseInt(lastRoundResult);
					int resQu = res / 10;
					int resRem = res % 10;
					double angle1 = Double.parseDouble(String.valueOf(
							MagicWheelRoomSkin.resultAngle.get(String.valueOf(resQu))));
					resultAngle1 = -(90 - angle1);
					resultAngle1temp = resultAngle1;
					double angle2 = Double.parseDouble(String.valueOf(
							MagicWheelRoomSkin.resultAngle.get(String.valueOf(resRem))));
					resultAngle2 = -(90 - angle2);
				} else {
					resultAngle1 = 0;
					resultAngle2 = 360;
				}
				if (currentAngle1 >= 360) {
					currentAngle1 = 0;
					wheelRound++;
				}
				if (currentAngle2 <= 0) {
					currentAngle2 = 360;
				}
				if (wheelRound < MAX_WHEEL_ROUNDS) {
					// the step gets smaller with every call, so the wheel slows down
					double tempHolder = 0.015;
					// Once the step drops to 1 degree, the limit becomes the next wrap, so the
					// wheel finishes its current turn at 0.8 to 1 degree per step.
					double tempDelta = angleHolder * tempHolder;
					deltaAngle = 8 - tempDelta;
					angleHolder = angleHolder + 1;
					System.out.println("delta AAAAAAAAAAA :" + deltaAngle);
					if (deltaAngle <= 1) {
						System.out.println("enter >>>>>>>>>>>>>>>>>>>> :" + deltaAngle);
						MAX_WHEEL_ROUNDS = wheelRound + 1;
						if (deltaAngle <= 0.8) {
							deltaAngle = 0.8;
						}
					}
					currentAngle1 += deltaAngle;
					tempAngle1 = currentAngle1 + resultAngle1;
					if (tempAngle1 >= 360) {
						tempAngle1 -= 360;
					}
					tempAngle1 = Math.toRadians(tempAngle1);
					currentAngle2 -= deltaAngle;
					tempAngle2 = currentAngle2 - (360 - resultAngle2);
					if (tempAngle2 <= 0) {
						tempAngle2 += 360;
					}
					tempAngle2 = Math.toRadians(tempAngle2);
					flag = false;
				}
				if (wheelRound == MAX_WHEEL_ROUNDS) {
					// the wheel has stopped on the result
					int res = Integer.parseInt(lastRoundResult);
					// indexBallResEffect becomes 1, so paintComponent starts the stop animation at
					// frame 0.
					indexResEffect = res;
					indexBallResEffect++;
					flagResEffect = 0;
					if (res == 10) {
						res = 0;
					}
					SoundManager.stopAudio(SoundManager.WHEEL_SOUND);
					gameHistDisplayString = gameHistString;
					deltaAngle = 3.0;
					angleHolder = 0.0;
					ballPosFlag = false;
					owner.okToLeave = true;
					players[0].setPlayerChips(tot_amt_in_pocket);
					betString = "0.00";
					noRep = 0;
					isbtnOn = false;
					SoundManager.stopAudio(SoundManager.START);
					if (lastRoundResult != null) {
						// The count is raised before the size check, so the list stays one short
						// of 15 when filled this way.
						indexResultNos++;
						if (indexResultNos < 15) {
							resultNos.add(lastRoundResult);
						} else {
							resultNos.remove(0);
							resultNos.add(lastRoundResult);
						}
						totalBet = (int) (totalBet + bottomPanel.currentBet);
					}
					if (newBoardNo != -1) {
						boardNo = newBoardNo;
					}
					if (newJackpot != -1) {
						jackpot = newJackpot;
					}
					selectedRouletteOption = NEW_GAME;
					counterBlink = 0;
					if (result != null) {
						totalWin += winInLastState;
						int resTemp = Integer.parseInt(result);
						String resStr = (resTemp / 10) + "," + (resTemp % 10);
						gameHistString = gameHistString
								+ "<tr><td width='8%' height='69'>"
								+ (++gameNo) + "</td>"
								+ "<td width='25%' height='1'>" + handId
								+ "</td>" + "<td width='10%' height='1'>" + resStr
								+ "&nbsp;</td>" + "<td width='10%' height='1'>"
								+ tempBetRegionStr + "&nbsp;</td>"
								+ "<td width='10%' height='1'>" + lastRoundBet
								+ "&nbsp;</td>" + "<td height='1'>"
								+ winInLastState + "&nbsp;</td></tr>";
						gameHistDisplayString = gameHistString;
					}
					// Copies the state chosen by sendBetToServer (3, rebet offered); flagwheel 2
					// reopens input.
					state = nextState;
					flagwheel = 2;
					MAX_WHEEL_ROUNDS = 9;
				}
			}
			if (flagResEffect == 0) {
				// Advances one frame per 15 ms step. Frames indexBallResEffect/3 cover 0..8, and
				// at 27 the effect switches to the final image and t4 starts its 3 s timer.
				if (indexBallResEffect >= 27) {
					flagResEffect = 1;
					t4 = System.currentTimeMillis();
					indexBallResEffect = 0;
				} else {
					indexBallResEffect++;
				}
			}
			// noRep 0 means the wheel has just stopped, so the win or try-again sound plays once.
			if (result != null && !ballPosFlag && noRep == 0) {
				noRep = 1;
				if (winInLastState == 0) {
					owner.tryPlayEffect(SoundManager.tryAgain);
				} else {
					owner.tryPlayEffect(SoundManager.WIN);
					owner.tryPlayEffect(SoundManager.TAKE_SOUND);
				}
			}
		}

		/**
		 * Alternative stepping: wheel 1 moves back 1 degree and wheel 2 forward 2 degrees per
		 * call, and after three turns both snap straight to the result.
		 */
		public void rotateold() {
			if (ballPosFlag) {
				wheel.setVisible(true);
				if (currentAngle1 - 1 <= 0) {
					currentAngle1 = 360;
					m_nRevolutionCount++;
				} else {
					currentAngle1 -= 1;
				}
				if (currentAngle2 + 2 >= 360) {
					currentAngle2 = 0;
				} else {
					currentAngle2 += 2;
				}
				if (m_nRevolutionCount >= 3) {
					int res = Integer.parseInt(lastRoundResult);
					int resQu = res / 10;
					int resRem = res % 10;
					double angle1 = Double.parseDouble(String.valueOf(
							MagicWheelRoomSkin.resultAngle.get(String.valueOf(resQu))));
					currentAngle1 = -(90 - angle1);
					angle1 = Double.parseDouble(String.valueOf(
							MagicWheelRoomSkin.resultAngle.get(String.valueOf(resRem))));
					currentAngle2 = -(90 - angle1);
					ballPosFlag = false;
					owner.okToLeave = true;
					betString = "0.00";
					noRep = 0;
					isbtnOn = false;
					SoundManager.stopAudio(SoundManager.START);
					if (lastRoundResult != null) {
						indexResultNos++;
						if (indexResultNos < 15) {
							resultNos.add(result);
						} else {
							resultNos.remove(0);
							resultNos.add(result);
						}
						totalBet = (int) (totalBet + bottomPanel.currentBet);
					}
					if (newBoardNo != -1) {
						boardNo = newBoardNo;
					}
					if (newJackpot != -1) {
						jackpot = newJackpot;
					}
					selectedRouletteOption = NEW_GAME;
					counterBlink = 0;
					players[0].setPlayerChips(tot_amt_in_pocket);
					if (result != null && tempBetRegionStr.length() > 0) {
						totalWin += winInLastState;
						int resTemp = Integer.parseInt(result);
						String resStr = (resTemp / 10) + "," + (resTemp % 10);
						gameHistString = gameHistString
								+ "<tr><td width='8%' height='69'>"
								+ (++gameNo) + "</td>"
								+ "<td width='25%' height='1'>" + handId
								+ "</td>" + "<td width='10%' height='1'>" + resStr
								+ "&nbsp;</td>" + "<td width='10%' height='1'>"
								+ tempBetRegionStr + "&nbsp;</td>"
								+ "<td width='10%' height='1'>" + lastRoundBet
								+ "&nbsp;</td>" + "<td height='1'>"
								+ winInLastState + "&nbsp;</td></tr>";
						if (newBoardNo == 100) {
							gameHistString = gameHistString
									+ "<tr><td width='8%' height='69'>"
									+ (++gameNo) + "</td>"
									+ "<td width='25%' height='1'>" + handId
									+ "</td>" + "<td width='10%' height='1'>" + "Wins Board Jackpot"
									+ "&nbsp;</td>" + "<td width='10%' height='1'>" + "&nbsp;</td>"
									+ "<td width='10%' height='1'>" + "&nbsp;</td>"
									+ "<td height='1'>" + jpAmt
									+ "&nbsp;</td></tr>";
						}
						gameHistDisplayString = gameHistString;
					}
					state = nextState;
					flagwheel = 2;
					m_nRevolutionCount = 0;
				}
			}
			if (result != null && !ballPosFlag
					&& winInLastState == 0 && noRep == 0) {
				noRep = 1;
				owner.tryPlayEffect(SoundManager.tryAgain);
			}
		}

		/**
		 * Applies the scale to the panel's transform, then rotates each image about (127, 127),
		 * the centre of the 256-unit panel. The outer image is drawn at the origin and the inner
		 * one at (49, 49), the same offsets rotate uses. At rest, angle 1 is currentAngle1 +
		 * resultAngle1 and angle 2 reduces to resultAngle2.
		 */
		protected void paintComponent(Graphics g) {
			super.paintComponent(g);
			Graphics2D g2d = (Graphics2D) g;
			AffineTransform origXform = g2d.getTransform();
			origXform.scale(maxWidth, maxHeight);
			int xRot = 127;
			int yRot = 127;
			int x = 0;
			int y = 0;
			AffineTransform newXform = (AffineTransform) origXform.clone();
			AffineTransform newXform2 = (AffineTransform) origXform.clone();
			tempAngle1 = currentAngle1 + resultAngle1;
			if (tempAngle1 >= 360) {
				tempAngle1 -= 360;
			}
			newXform.rotate(Math.toRadians(tempAngle1), xRot, yRot);
			g2d.setTransform(newXform);
			g2d.drawImage(wheel1.getImage(), 0, 0, this);
			tempAngle2 = currentAngle2 - (360 - resultAngle2);
			if (tempAngle2 <= 0) {
				tempAngle2 += 360;
			}
			newXform2.rotate(Math.toRadians(tempAngle2), xRot, yRot);
			g2d.setTransform(newXform2);
			g2d.drawImage(wheel2.getImage(), 49, 49, this);
			g2d.setTransform(origXform);
			int xxx = 26;
			int yyy = 23;
			// Frame indexBallResEffect/3 (0..8) during the animation, then the result image at
			// indexResEffect + 9.
			if (flagResEffect == 0) {
				resEffect[indexBallResEffect / 3].paintIcon(owner, g, 77, 77);
			} else if (flagResEffect == 1) {
				resEffect[indexResEffect + 9].paintIcon(owner, g, 77, 77);
			}
		}

		/**
		 * Steps until clearWaitingList sets clockFlag false. Each loop calls rotate, then sleeps
		 * 15 ms.
		 */
		public void run() {
			while (clockFlag) {
				try {
					rotate();
					int timeout = 15;
					Thread.currentThread();
					Thread.sleep(timeout);
				} catch (InterruptedException e) {
				}
			}
		}
	}

	// exits the client when no server response arrives within 40 seconds
	private class MonitorThread implements Runnable {

		/**
		 * Checks once a second while a reply is awaited. After 40 s since msgSentTime, it shows a
		 * modal message and exits the JVM one second after it is dismissed.
		 */
		public void run() {
			while (flagResponseAwaited) {
				try {
					Thread.currentThread();
					Thread.sleep(1000);
				} catch (Exception e) {
					e.printStackTrace();
				}
				long currTime = System.currentTimeMillis();

				if ((currTime - msgSentTime) > 40000) {
					JOptionPane.showMessageDialog(new JFrame(),
							"Client disconnected. Please login again.");
					try {
						Thread.currentThread();
						Thread.sleep(1000);
					} catch (Exception e) {
					}
					System.exit(0);
				}
			}

		}

	}

	/**
	 * @return the isMaximized
	 */
	public boolean isMaxMode() {
		return isMaximized;
	}

	public void setMaxMode() {
		playerModel.set_maxMode(isMaximized);
	}

	/**
	 * Scale ratios of the screen to the configured default size, width first.
	 */
	public double[] getMaxDimension() {
		double tempW = 0d;
		double tempH = 0d;

		tempH = ClientRoom.screenSize.height;

		tempW = ClientRoom.screenSize.width;
		double[] temp = new double[2];
		temp[0] = (tempW / ClientConfig.DEFAULT_SCREEN_WIDTH);
		temp[1] = (tempH / ClientConfig.DEFAULT_SCREEN_HEIGHT);
		return temp;
	}

	/**
	 * Resizes the components to the frame size and clears isMaximized, which moves chip hit tests
	 * and clips back to the fixed small layout.
	 */
	private void setNormalAll() {
		ClientRoom clientRoom = owner.clientRoom;
		clientRoom.resizeAllComponents(
				ClientRoom.frameSize, skin);
		isMaximized = false;
	}

	/**
	 * Scales every button, chip strip and effect image for the current screen. It must run before
	 * paint and the hit tests, because the button sizes and the chip strips (35 x 145 base units,
	 * four frames) come from here.
	 */
	private void setMaxAll() {
		ClientRoom clientRoom = owner.clientRoom;
		clientRoom.resizeAllComponents(
				ClientRoom.screenSize, skin);
		// scale the images to the current resolution
		imgW = (int) (89 * maxWidth);
		// Buttons such as START, CLEAR and DOUBLE are drawn at 80 % of imgW x imgH, which fits
		// their 69 x 35 hit areas.
		imgH = (int) (45 * maxHeight);

		mainGameData.setImage(mainGameData.getImage().getScaledInstance(
				(int)(175 * maxWidth),
				(int)(33 * maxHeight),
				Image.SCALE_SMOOTH));
		imgClear.setImage(imgClear.getImage().getScaledInstance( (int)(imgW*0.8), (int)(imgH*0.8), Image.SCALE_SMOOTH));
		imgDoubleupBet.setImage(imgDoubleupBet.getImage().getScaledInstance((int)(imgW*0.8), (int)(imgH*0.8), Image.SCALE_SMOOTH));
		imgClr.setImage(imgClr.getImage().getScaledInstance((int)(imgW*0.8), (int)(imgH*0.8), Image.SCALE_SMOOTH));
		start1.setImage(start1.getImage().getScaledInstance((int)(imgW*0.8), (int)(imgH*0.8), Image.SCALE_SMOOTH));
		start.setImage(start.getImage().getScaledInstance((int)(imgW*0.8), (int)(imgH*0.8), Image.SCALE_SMOOTH));
		take.setImage(take.getImage().getScaledInstance((int)(imgW*0.8), (int)(imgH*0.8), Image.SCALE_SMOOTH));
		take1.setImage(take1.getImage().getScaledInstance((int)(imgW*0.8), (int)(imgH*0.8), Image.SCALE_SMOOTH));
		imgDbl.setImage(imgDbl.getImage().getScaledInstance((int)(imgW*0.8), (int)(imgH*0.8), Image.SCALE_SMOOTH));
		gameRules.setImage(Scalr.resize(gameRules , (int)(70 * maxWidth), (int) (28 * maxHeight), null)); 
		mychips.setImage(Scalr.resize(mychips , (int)(48 * maxWidth), (int) (204 * maxHeight), null));
		// img to display REBET's text
		imgRebet.setImage(imgRebet.getImage().getScaledInstance(imgW, imgH, Image.SCALE_SMOOTH));
		// The rebet and history buttons use the full imgW x imgH, the same size as their hit
		// rectangles.
		imgRebetMO.setImage(imgRebetMO.getImage().getScaledInstance(imgW, imgH, Image.SCALE_SMOOTH));
		arrow.setImage(Scalr.resize(arrow , (int)(arrow.getIconWidth() * maxWidth), (int) (arrow.getIconHeight() * maxHeight), null)); //resized for fullscreen
		imggameHist.setImage(imggameHist.getImage().getScaledInstance(imgW, imgH, Image.SCALE_SMOOTH));
		
		int chip_width = (int)(35 * maxWidth);
		int chip_height = (int)(145 * maxHeight);
		chip1.image.setImage((Scalr.resize(chip1.image,chip_width, chip_height,null)));
		chip5.image.setImage((Scalr.resize(chip5.image,chip_width, chip_height,null)));
		chip10.image.setImage((Scalr.resize(chip10.image,chip_width, chip_height,null)));
		chip50.image.setImage((Scalr.resize(chip50.image,chip_width, chip_height,null)));
		chip100.image.setImage((Scalr.resize(chip100.image,chip_width, chip_height,null)));
		chip500.image.setImage((Scalr.resize(chip500.image,chip_width, chip_height,null)));
		chip1k.image.setImage((Scalr.resize(chip1k.image,chip_width, chip_height,null)));
		// 9 animation frames followed by one image per result 0..99
		resEffect = new ImageIcon[109];
		// Frames 0..8 are loaded first, so result n ends up at index n + 9, the index
		// paintComponent reads.
		String tempStr; 
		
		for (int j = 0; j < 9; j++) {
			tempStr = "images/MagicWheel/effect/anim" + (j + 1) + ".png";
			resEffect[j] = Utils.getIcon(tempStr);
			resEffect[j].setImage(Scalr.resize(resEffect[j],
					resEffect[j].getIconWidth(),
					resEffect[j].getIconHeight(),
					null));
		}
		for (int i = 0; i <= 99; i++) { 
			tempStr = "images/MagicWheel/effect/" + i + ".png";
			resEffect[i + 9] = Utils.getIcon(tempStr);
			resEffect[i + 9].setImage(Scalr.resize(resEffect[i + 9],
					resEffect[i + 9].getIconWidth(),
					resEffect[i + 9].getIconHeight(),
					null));
		}
		
		isMaximized = true;
	}

	/**
	 * Mirrors the click handler for keyboard play under the same idle-wheel gate: keys choose
	 * keyed spots 0..19 and place clickedChip within the same limits. C clears, Enter rebets, D
	 * doubles and Escape leaves. doSelectedAction runs at the end even when the gate was closed.
	 */
	public void keyPressed(KeyEvent e) {
		owner.requestFocusInWindow();

		if (!flagChipsUpdate && !ballPosFlag && flagwheel != 0) {
			
			// F10, F1..F9 select slots 0..9, digit keys 0..9 select slots 10..19
			if( (selectedRouletteOption == NEW_GAME || selectedRouletteOption == REBET)
					&& state == 0){
				// Region choice by key works only while betting is open; clickedChip must have
				// been set by a click earlier.
				if(121 == e.getKeyCode()){
						clickedSlot = 0;
				}
				else if(112 == e.getKeyCode()){
					clickedSlot = 1;
				}
				else if(113 == e.getKeyCode()){
					clickedSlot = 2;
				}
				else if(114 == e.getKeyCode()){
					clickedSlot = 3;
				}
				else if(115 == e.getKeyCode()){
					clickedSlot = 4;
				}
				else if(116 == e.getKeyCode()){
					clickedSlot = 5;
				}
				else if(117 == e.getKeyCode()){
					clickedSlot = 6;
				}
				else if(118 == e.getKeyCode()){
					clickedSlot = 7;
				}
				else if(119 == e.getKeyCode()){
					clickedSlot = 8;
				}
				else if(120 == e.getKeyCode()){
					clickedSlot = 9;
				}else if(48 == e.getKeyCode()){
					clickedSlot = 10;
				}
				else if(49 == e.getKeyCode()){
					clickedSlot = 11;
				}
				else if(50 == e.getKeyCode()){
					clickedSlot = 12;
				}
				else if(51 == e.getKeyCode()){
					clickedSlot = 13;
				}
				else if(52 == e.getKeyCode()){
					clickedSlot = 14;
				}
				else if(53 == e.getKeyCode()){
					clickedSlot = 15;
				}
				else if(54 == e.getKeyCode()){
					clickedSlot = 16;
				}
				else if(55 == e.getKeyCode()){
					clickedSlot = 17;
				}
				else if(56 == e.getKeyCode()){ 
					clickedSlot = 18;
				}else if(57 == e.getKeyCode()){
					clickedSlot = 19;
				}
			}

			// The limits match mouseClicked: 5000 per keyed spot and 500 per board cell, checked
			// against the new total.
			if (clickedSlot > -1 && clickedChip > 0) {
				if (clickedChip <= players[0].getPlayerChips()) {
					isStartPressed = false;
					if (bettingRegions.get(clickedSlot) == null) {

						if (clickedSlot < 20) {
							if (clickedChip <= 5000) {
								bettingRegions.put(clickedSlot, clickedChip);
								bottomPanel.currentBet = bottomPanel.currentBet
										+ clickedChip;
								players[0]
										.setPlayerChips(players[0]
												.getPlayerChips()
												- clickedChip);
								flagBet = true;
								addTobettingRegionsClickedChips(clickedSlot, clickedChip);
							} else {
								JOptionPane
										.showMessageDialog(
												owner,
												"Maximum play amount is 5000 for Bet position");
							}
						}

						else if (clickedSlot >= 20 && clickedSlot <= 119) {
							if (clickedChip <= 500) {
								bettingRegions.put(clickedSlot, clickedChip);
								bottomPanel.currentBet = bottomPanel.currentBet
										+ clickedChip;

								players[0]
										.setPlayerChips(players[0]
												.getPlayerChips()
												- clickedChip);
								flagBet = true;
								addTobettingRegionsClickedChips(clickedSlot, clickedChip);
							} else {
								JOptionPane
										.showMessageDialog(
												owner,
												"Maximum play amount is 500 Board Bet position");
							}

						}

					}

					else if (clickedSlot < 20
							&& (Double) bettingRegions
									.get(clickedSlot) + clickedChip <= 5000) {
						bettingRegions.put(clickedSlot,
								((Double) bettingRegions
										.get(clickedSlot)) + clickedChip);
						bottomPanel.currentBet = bottomPanel.currentBet
								+ clickedChip;
						flagBet = true;

						players[0]
								.setPlayerChips(players[0].getPlayerChips()
										- clickedChip);
						addTobettingRegionsClickedChips(clickedSlot, clickedChip);
					}

					else if (clickedSlot >= 20) {
						if (clickedSlot <= 119) {
							if ( ((Double) bettingRegions
									.get(clickedSlot)) + clickedChip <= 500) {
								bettingRegions.put(clickedSlot,
									((Double) bettingRegions
											.get(clickedSlot)) + clickedChip);
								bottomPanel.currentBet = bottomPanel.currentBet
										+ clickedChip;
								flagBet = true;
								players[0]
										.setPlayerChips(players[0]
												.getPlayerChips()
												- clickedChip);
								addTobettingRegionsClickedChips(clickedSlot, clickedChip);
							} else {
								JOptionPane
										.showMessageDialog(
												owner,
												"Maximum play amount is 500 Board Bet position");
							}
						}

					} else {
						JOptionPane
								.showMessageDialog(owner,
										"Maximum play amount is 5000 with every Bet position");
					}
				} else {
					JOptionPane.showMessageDialog(owner,
							"Not enough chips !!!");
				}
				betString = com.telmetro.util.Utils
						.getRoundedString(bottomPanel.currentBet);
				Iterator it = bettingRegions.keySet().iterator();
				playerBetChips = new Chip[176][];
				while (it.hasNext()) {
					int region_key = (Integer) it.next();
					playerBetChips[region_key] = Chip.MoneyToOneColumnChipsFor75Timer(
									((Double) bettingRegions.get(region_key)),
									skin.rec[region_key].x + 12,
									skin.rec[region_key].y + 4,
									skin.getChips(),owner);
				}
			}
			// Cleared after each key so a stale region is never bet on twice.
			clickedSlot = -1;

			// C clears the bets
			if (67 == e.getKeyCode()
					&& (selectedRouletteOption == NEW_GAME || selectedRouletteOption == REBET)
					&& (!isbtnOn && state == 0) && owner._autoSpin == 0) {
				// The stake is refunded here; CLEAR_BET in doSelectedAction empties the maps.
				isbtnOn = false;
				result = null;
				winamt = 0;
				selectedRouletteOption = CLEAR_BET;
				players[0].setPlayerChips(players[0].getPlayerChips()
						+ bottomPanel.currentBet);
				totalBet = 0;
				flagResultAvailable = false;
				holdLastRoundBet = 0;
				_selGrid = -1;
			}
			
			// Enter repeats the last bet
			if (10 == e.getKeyCode()  && state == 3) {
				
				// Enter allows a rebet against the balance only, as the REBET click does.
				if (holdLastRoundBet <= players[0].getPlayerChips()) {
					selectedRouletteOption = REBET;
					state = 0;
					bottomPanel.currentBet = holdLastRoundBet;
					betString = com.telmetro.util.Utils.getRoundedString(bottomPanel.currentBet);
					players[0].setPlayerChips(tot_amt_in_pocket);
					players[0].setPlayerChips(players[0].getPlayerChips() - bottomPanel.currentBet);
					flagBet = true; 

				} else {
					JOptionPane.showMessageDialog(null,
							"You don't have enough chips !!!");
					bottomPanel.currentBet = 0;
					players[0].setPlayerChips(tot_amt_in_pocket);
					betString = "0.00";
					selectedRouletteOption = CLEAR_BET;
					bettingRegions.clear();
					state = 0;
					flagBet = false;
				}

				result = null;
				winamt = 0;

				isDoubleup = false;
				flagResultAvailable = false;

				if (jackpot == 11) {
					jackpot = 0;
				}
			}
			
			// D doubles the bets
			if ( state == 0
					&& 68 == e.getKeyCode()
					&& bottomPanel.currentBet > 0
					&& (selectedRouletteOption == NEW_GAME || selectedRouletteOption == REBET)
					&& !bottomPanel._serverProxy._isReconnecting
					&& !isbtnOn  && owner._autoSpin == 0) {
				// The same per-region caps as the DOUBLE button apply: doubled cells up to 500 and
				// other regions up to 5000.
				if (bottomPanel.currentBet <= players[0].getPlayerChips()) {

					boolean allowdouble = false;
					Iterator it = bettingRegions.keySet().iterator();
					int region_key = 0;

					while (it.hasNext()) {
						region_key = (Integer) it.next();
						allowdouble = true;
						if (region_key >= 20 && region_key < 120) {
							if (((Double) bettingRegions.get(region_key))*2 > 500) {
								JOptionPane
										.showMessageDialog(
												null,
												"Spot play is exceeding maximum play amount 500 for Board Bets");
								return;
							}
						} else {
							if (((Double) bettingRegions.get(region_key))*2 > 5000) {
								JOptionPane
										.showMessageDialog(
												null,
												"''Spot play is exceeding maximum play amount 5000 for inner/outer Bets");
								return;
							}
						}
					}
					if (!allowdouble) {
						JOptionPane.showMessageDialog(null,
								"Spot play is exceeding maximum play amount");
					} else if (allowdouble) {
						allowdouble = false;
						tot_amt_in_pocket = players[0].getPlayerChips();
						tot_amt_in_pocket += bottomPanel.currentBet;
						bottomPanel.currentBet = bottomPanel.currentBet * 2;
						betString = com.telmetro.util.Utils
								.getRoundedString(bottomPanel.currentBet);
						tot_amt_in_pocket -= bottomPanel.currentBet;
						players[0].setPlayerChips(tot_amt_in_pocket);

						it = bettingRegions.keySet().iterator();
						while (it.hasNext()) {
							region_key = (Integer) it.next();
							owner
									.tryPlayEffect(SoundManager.CHIPS_BETTING);
							bettingRegions.put(region_key,((Double) bettingRegions.get(region_key))*2);
						}
						
						it = tempBettingRegions.keySet().iterator();
						
						while (it.hasNext()) {
							region_key = (Integer) it.next();
							owner
									.tryPlayEffect(SoundManager.CHIPS_BETTING);
							tempBettingRegions.put(region_key,((Double) tempBettingRegions.get(region_key))*2);
						}
						
						it = bettingRegionsClickedChips.keySet().iterator();
						 while (it.hasNext()) {
							 region_key = (Integer)it.next();
							 ArrayList arr = (ArrayList) bettingRegionsClickedChips.get(region_key);
							 for(int i=0; i< arr.size(); i++){
								 double val = Double.parseDouble(arr.get(i).toString())*2;
								 arr.set(i, val);
							 }
							 bettingRegionsClickedChips.put(region_key, arr);
						 }
					}

				} else {
					JOptionPane
							.showMessageDialog(null,
									"Insufficient funds for doubling the play");
				}

				Iterator it = bettingRegions.keySet().iterator();
				playerBetChips = new Chip[176][];
				while (it.hasNext()) {
					int region_key = (Integer) it.next();
					playerBetChips[region_key] = Chip.MoneyToOneColumnChipsFor75Timer(
									((Double) bettingRegions.get(region_key)),
									skin.rec[region_key].x + 12,
									skin.rec[region_key].y + 4,
									skin.getChips(),owner);
				}
			}
			// Escape leaves the table
			if (27 == e.getKeyCode()) {
				// Leaving is allowed only while okToLeave is set; a sent play clears it and the
				// end of the wheel sets it again.
				if (owner.okToLeave)
					owner.tryExit();
			}

			// Consumed only when the gate was open, so keys pressed during a spin still reach
			// other listeners.
			e.consume();
		}
		doSelectedAction();
		 owner.repaint();
	}
	
	public void keyReleased(KeyEvent e) {
	}

	public void keyTyped(KeyEvent e) {
	}

}
