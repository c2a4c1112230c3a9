/*
 * Client-side table model for a two-wheel number game whose result is a number from 0 to 99: an
 * outer wheel shows the tens digit and an inner wheel the units digit. The player's stakes live in
 * the static map bettingRegions, keyed by slot index: 0–19 are digit bets, 20–119 the ten-by-ten
 * board, and 120 and up are row and column bets whose stake is also spread over ten board cells.
 * After every change, the chip stacks in playerBetChips are rebuilt from that map. Mouse and key
 * handlers place, remove, double, clear and repeat stakes; doSelectedAction sends a
 * MagicWheelPlayAction and starts a MonitorThread that ends the program if no reply arrives within
 * 40 seconds. doMagicWheel takes the server's result, arms the RouletteWheel thread through
 * ballPosFlag and blocks until that thread has slowed the wheels onto the result, moved state to
 * nextState and appended a history row.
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
 * Most game state is held in static fields, so every instance and both helper threads (the wheel
 * and the response monitor) read and write the same values; clearWaitingList is what resets them
 * between tables. The class also listens to the owner's auto-spin check box.
 */
public class ClientMagicWheelModel_old extends ClientCasinoModel implements ItemListener{
	private ClientCasinoView view = null;
	/**
	 * Set by the RouletteWheel constructor so a MediaTracker can wait for all three wheel images
	 * before the first paint.
	 */
	private static ImageIcon m_pImageWheel = null;
	static int msgLblWidth = 0;
	private static ImageIcon m_pImageWheel1 = null;
	private static ImageIcon m_pImageWheel2 = null;
	/**
	 * Option codes held in selectedRouletteOption and mouseOverOption; doSelectedAction acts on
	 * SPIN, CLEAR_BET, REBET, DOUBLEBET and NEW_GAME, and paint uses SPIN, CLEAR, DOUBLEUPBET and
	 * REBET to choose hover images.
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
	 * These codes only select an image in ImgComponent; the chip values actually stored in
	 * selectedChip and clickedChip are 2, 5, 10, 50, 100, 500 and 1000.
	 */
	public static final int CHIP1 = 10001;
	public static final int CHIP5 = 100005;
	public static final int CHIP10 = 1010;
	public static final int CHIP50 = 1050;
	public static final int CHIP100 = 10100;
	public static final int CHIP500 = 10500;
	public static final int CHIP1K = 101000;

	/**
	 * Outer-wheel revolutions allowed for a spin; rotate lowers it to the revolution in progress
	 * once the wheel has slowed, and resets it to 9 when the spin ends.
	 */
	static int MAX_WHEEL_ROUNDS = 9;
	/**
	 * Angles in degrees: currentAngle1 grows for the outer wheel and currentAngle2 falls for the
	 * inner one; the tempAngle values are the drawn angles after the result offsets are added.
	 */
	static double currentAngle1 = 0.0, currentAngle2 = 360.0, tempAngle1 = 0.0, tempAngle2 = 0.0;
	/**
	 * angleHolder counts ticks since the spin began and deltaAngle is the step per tick that
	 * rotate derives from it.
	 */
	private static double angleHolder = 0.0, deltaAngle = 3.0;
	static int COUNTTIMES = 3;
	/**
	 * Offsets that place each wheel's result digit under the pointer; rotate fills them from
	 * MagicWheelRoomSkin.resultAngle.
	 */
	private static double resultAngle1temp = 0.0, resultAngle1 = 0.0, resultAngle2 = 0.0;
	/**
	 * Single shared wheel panel; the constructor creates it and its thread only when it is null,
	 * and clearWaitingList nulls it so the next table builds a fresh one.
	 */
	static RouletteWheel wheel = null;
	/**
	 * Completed outer-wheel revolutions in the current spin; the spin ends when it equals
	 * MAX_WHEEL_ROUNDS.
	 */
	static int wheelRound;
	int m_nRevolutionCount = 0;
	static boolean round = false;
	/**
	 * Wheel phase: 1 before the first spin, 0 from sending a bet until the wheel stops, then 2;
	 * most drawing and all betting input require it to be non-zero.
	 */
	static int flagwheel = 1;
	protected MagicWheelRoomSkin skin;
	/**
	 * Pot chips built by refreshPot; update only steps them while movingChips is non-empty.
	 */
	protected Chip[] chipsPot = new Chip[0];
	/**
	 * One chip column per slot index, rebuilt from bettingRegions after every stake change; 176
	 * entries cover the highest slot index used here.
	 */
	protected Chip[][] playerBetChips = new Chip[176][];
	protected static Vector playerBets = new Vector();
	/**
	 * Pending action for doSelectedAction; it is set to 0 once an action is sent, so repeated
	 * calls do nothing until a result sets NEW_GAME or REBET.
	 */
	protected static int selectedRouletteOption = NEW_GAME;
	protected static int mouseOverOption = 0;
	/**
	 * bettingRegions maps slot Integer to staked Double; bettingRegionsClickedChips maps slot to
	 * an ArrayList of the chip values clicked onto it, in order, so the last chip can be taken
	 * back.
	 */
	protected static HashMap bettingRegions, bettingRegionsClickedChips;
	/**
	 * Copy of board-cell stakes from mouse clicks; the mouse double handler doubles it together
	 * with bettingRegions.
	 */
	static HashMap tempBettingRegions = new HashMap();
	/**
	 * True while the wheels animate a result; set by doMagicWheel and cleared by the wheel thread
	 * when the spin ends, and it blocks betting input meanwhile.
	 */
	static boolean ballPosFlag = false;
	static boolean isDoubleup = false;
	static boolean isStartPressed = false;
	/**
	 * clickedSlot is the slot a click or key resolved to; my_clickedSlot remembers the slot whose
	 * chip strip was opened by a popup click, and -1 means none.
	 */
	protected int clickedSlot = -1;
	protected int my_clickedSlot = -1;
	/**
	 * Slot under the mouse, set by mouseMoved; paint highlights the ten board cells of a row or
	 * column slot when it is 120 or more.
	 */
	protected int selectedSlot = -1;
	/**
	 * t3 is the time of the last spin or result and starts the 15-second auto-spin wait in paint;
	 * t4 is when the result image began showing.
	 */
	static double t1, t3, t4;
	double t2;
	public double tot_amt_in_pocket = 0;
	public double tot_amt_in_game = 0;
	/**
	 * Last results, at most 15; entries may be Integer (from history) or String (from rotate), and
	 * paint reads them through toString and parseInt so both work.
	 */
	protected static Vector resultNos;
	protected double pot = 0;
	/**
	 * countAutoSpinRounds is how many auto spins remain; counterAutoSpin is the 0–4 choice made
	 * with the arrows, mapped to 10, 25, 50, 100 or 200 rounds.
	 */
	private int countAutoSpinRounds = 10;
	private int counterAutoSpin = 0;
	/**
	 * Set once the auto-spin box has been cleared by the code, so paint does not clear it again
	 * every frame.
	 */
	private boolean checkBoxCleared = false;
	static int indexResultNos, indexDoubleResultsNos;
	private static String result;
	/**
	 * Round phase: 0 while stakes are being placed, 1 once a bet is sent, 3 after a spin when
	 * Rebet is offered; nextState is applied by the wheel thread when the spin ends.
	 */
	private static int state = 0, nextState = 0;
	private static int jackpot;
	private static double jpAmt;
	private static int isbonus;
	private static boolean istakeEnabled = false;
	private static String doubleupRes;
	private static String gameHistString = "";
	private static String gameHistDisplayString = "";
	/**
	 * Sum of bets over this session; auto spin in paint only starts once it is positive.
	 */
	static int totalBet = 0;
	static double totalWin = 0.0;
	static double winInLastState = 0.0;
	/**
	 * Guard for the try-again sound: rotate sets it to 0 when a spin ends and to 1 after playing,
	 * so the sound plays once per losing round.
	 */
	static int noRep = -1;
	private int gameNo = 0;
	private double winamt = 0.0;
	private List movingCards = new Vector();
	/**
	 * Display strings for the win and the current total bet; paint parses them back to doubles to
	 * right-align them.
	 */
	String winString = "0.00", betString = "0.00";
	private int oldHandId = 0;
	protected Vector movingChips;
	private boolean waiting_for_response = false;
	private boolean isPopUp = false;
	/**
	 * clickedChip is the chip value chosen by a click (-1 while the popup strip is open and
	 * nothing was picked); selectedChip is the hovered chip value and is reset after each paint.
	 */
	protected double clickedChip = 0.0;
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
	ImageIcon tmpzoomedBall = null;
	ImageIcon imgRebet = Utils.getIcon("images/MagicWheel/rebet.png");
	ImageIcon imgRebetMO = Utils.getIcon("images/MagicWheel/rebet_mo.png");
	ImageIcon arrow = Utils.getIcon("images/MagicWheel/ARROW.png");
	ImageIcon mychips = Utils.getIcon("images/MagicWheel/mychips.png");
	/**
	 * True while a popup chip strip is open on my_clickedSlot; while it is set, the Clear, Double
	 * and Start buttons ignore clicks.
	 */
	static boolean mychips_clicked = false;
	/**
	 * 109 images: nine animation frames followed by one image per result 0–99, loaded by
	 * setMaxAll.
	 */
	private ImageIcon[] resEffect = null;
	/**
	 * Result effect phase: -1 none, 0 animation frames playing, 1 result image showing for 3
	 * seconds.
	 */
	static int flagResEffect = -1;
	static int indexBallResEffect = 0;
	static int indexResEffect = -1;
	private String title;
	private boolean isMaximized = false;
	/**
	 * Reset to 0.1 by most actions; doSelectedAction only blanks winString while it still equals
	 * 0.1.
	 */
	static double speed = 0.1;
	static boolean clockFlag = false;
	static int indexBallInWheel;
	static String lastRoundResult;
	static boolean isbtnOn = false;
	/**
	 * Volatile because MonitorThread polls it from its own thread; doSelectedAction sets it and
	 * the next result clears it.
	 */
	static volatile boolean flagResponseAwaited = false;
	/**
	 * True until the server's history message has been handled; mouse betting is refused while it
	 * is set.
	 */
	static boolean loading = true;
	static boolean flagResultAvailable = false;

	double tempH = 0, tempW = 0;
	/**
	 * Screen-to-layout ratios: every layout coordinate is multiplied by these, so 985 by 743 is
	 * the base size.
	 */
	static double maxHeight = 0, maxWidth = 0;
	/**
	 * Scaled size of the Rebet and history buttons, set in setMaxAll and also used for their hit
	 * rectangles.
	 */
	static int imgW = 0, imgH = 0;

	long msgSentTime;

	ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
	ImageIcon imggameHist = Utils.getIcon("images/MagicWheel/History.png");
	ImageIcon[] imgslot = null;

	/**
	 * A chip balance pushed by the server is held in newValueChips until the player clicks the
	 * refresh icon; until then flagChipsUpdate blocks betting clicks.
	 */
	static boolean flagChipsUpdate = false;
	static double newValueChips = 0.0;
	static boolean flagBet = false;
	static boolean isJackpot = false;
	double mainJackpot = 0.0, jackpot2 = 0.0;
	static int counterChips = 0;
	static int counterDisplayBlink = 0;
	static int counterJackpotWinDisplay = 0;
	/**
	 * Last board result shown as a highlight; -1 hides the highlight.
	 */
	static int boardNo = -1;
    /**
     * Values from the latest result, copied into boardNo and jackpot by the wheel thread only when
     * the spin ends.
     */
    static int newBoardNo = 0, newJackpot = 0;
    int counterBlink = 0, counterDisplayWin = 0, textCounter = 0;

    int counterBonus1 = 0;
    
    /**
     * Shared message label, created once by the first constructor and hidden when stakes are
     * cleared or repeated.
     */
    public static JLabel msgLbl = null;


    public static int[][] starPos = {{465,113},{475,155},{460,195},{430,227},{405,268},{397,310},{405,357},{427,400},{459,439},{476,486},{465,537}};

    static Timer t = null;
    static int angle = 360;
    static boolean runClock = true;
    private javax.swing.Timer schedule;

    static long _timeLastReponse;
    static int newValueTimeout;
    /**
     * lastRoundBet is the stake of the round being sent; holdLastRoundBet keeps it so Rebet can
     * restore the same total, and 0 disables Rebet.
     */
    static double holdLastRoundBet = 0.0;
    static double lastRoundBet = 0.0;
    /**
     * Bet summary for the history table; set from the sent action, or "NO BETS" when Start is
     * pressed with nothing on the table.
     */
    static String tempBetRegionStr = "";
    private int _selGrid = -1;    
    private static String movedetails;
    static int handId = 0;
    private int counterForBlinkRes;
    Rectangle[] arrR = null;
    private GameHistory gm;

	public ClientMagicWheelModel_old() {

	}

	/**
	 * Builds the client players, scaling factors, shared label, wheel panel and history header,
	 * and hooks the auto-spin check box; playerModels[0] is taken as the local player.
	 */
	public ClientMagicWheelModel_old(CasinoModel pokerModel, MagicWheelRoomSkin skin, ClientCasinoController owner, BottomPanel bottomPanel) {
		super(pokerModel);
		this.skin = skin;
		this.owner = owner;
		this.bottomPanel = bottomPanel;
		PlayerModel[] playerModels = pokerModel.getPlayers();
		this.playerModel = playerModels[0];
		this.players = new ClientPlayerController[playerModels.length];
		ClientRoom clientRoom = this.owner.clientRoom;
		this.tempH = ClientRoom.screenSize.getHeight();
		ClientRoom clientRoom1 = this.owner.clientRoom;
		this.tempW = ClientRoom.screenSize.getWidth();
		// Example: a 1280 by 1024 screen gives maxHeight 1024/743 ≈ 1.378 and maxWidth 1280/985 ≈
		// 1.300.
		this.maxHeight = (this.tempH / 743);
		this.maxWidth = (this.tempW / 985);
		char sex = ' ';
		ServerProxy.getInstance();
		// A negative gender leaves sex as a blank; 0 gives 'F' and any other value 'M', used only
		// for empty seats.
		if (ServerProxy._gender >= 0) {
			ServerProxy.getInstance();
			sex = ServerProxy._gender == 0 ? 'F' : 'M';
		}
		// Seats with a model get a full controller; null seats get a placeholder controller
		// carrying only the gender.
		for (int i = 0; i < playerModels.length; i++) {
			if (playerModels[i] != null) {
				this.players[i] = new ClientPlayerController(playerModels[i], skin, owner, i);
			} else {
				this.players[i] = new ClientPlayerController(skin, i, owner, sex);
			}
		}
		// The label is static, so only the first table adds it to its owner; the font is bold
		// italic, 20 points on screens at least 1024 wide, else 14.
		if (msgLbl == null) {
			msgLbl = new JLabel();
			this.owner.add(msgLbl);
			msgLbl.setForeground(Color.GREEN);
			msgLbl.setFont(new Font("sanserif", 3, this.tempW >= 1024 ? 20 : 14));
		}
		this.tot_amt_in_pocket = this.players[0].getPlayerChips();
		// The wheel is a 256-pixel panel at 50,150 in layout units, scaled; clockFlag must be true
		// before its thread starts or run would exit at once.
		if (wheel == null) {
			clockFlag = true;
			wheel = new RouletteWheel();
			wheel.setBounds((int) (50 * this.maxWidth), (int) (150 * this.maxHeight), (int) (256 * this.maxWidth), (int) (256 * this.maxHeight));
			this.owner.add(wheel);
			wheel.setVisible(true);
			wheel.setOpaque(false);
			new Thread(wheel).start();
		}
		// Must run before any painting, since it scales the button and chip images and loads
		// resEffect, which the wheel paints from.
		setMaxAll();
		// HTML header for the game history; rotate appends one table row per finished round and
		// copies the result into gameHistDisplayString.
		gameHistString = "<div align='right'><table border='1' width='32%'>" + "<tr><td width='100%'>Game Name : Lucky Double Chance</td></tr><tr><td width='100%'>Player Name : " + this.playerModel.getName() + " " + "</td></tr><tr><td width='100%'>Game ID : " + this.owner.clientRoom.getId() + "</td></tr></table></div>" + "<p>&nbsp;</p>"
				+ "<table border='1' width='68%' height='38'>" + "<tr>" + "<td width='8%' height='22'>NO.</td>" + "<td width='25%' height='32'>Hand ID</td>" + "<td width='30%' height='32'>Result</td>" + "<td width='10%' height='32'>Play Position</td>" + "<td width='10%' height='32'>Play Points</td>" + "<td height='32'>Won</td>";
		gameHistDisplayString = gameHistString;
		totalWin = 0.0;
		totalBet = 0;
		indexResultNos = 0;
		indexDoubleResultsNos = 0;
		// The maps are static and survive between instances; they are only created here when
		// clearWaitingList has set bettingRegions to null.
		if (bettingRegions == null) {
			bettingRegions = new HashMap();
			bettingRegionsClickedChips = new HashMap();
		}
		this.selectedRouletteOption = NEW_GAME;
		this.indexBallInWheel = 0;
		this.speed = 0.1;
		state = 0;
		nextState = 0;
		jackpot = 0;
		boardNo = -1;
		newValueTimeout = 0;
		lastRoundBet = 0.0;
		tempBetRegionStr = "";
		holdLastRoundBet = 0.0;
		this.movingChips = new Vector();
		resultNos = new Vector();
		this.arrR = new Rectangle[10];
		this.owner.repaint();
		ClientRoom clientRoom2 = this.owner.clientRoom;
		// The check box sits slightly lower and further left on screens 1023 pixels wide or less.
		if (ClientRoom.screenSize.width > 1023) {
			this.owner.cb.setBounds((int) (45 * this.maxWidth), (int) (440 * this.maxHeight), 90, 20);
		} else {
			this.owner.cb.setBounds((int) (35 * this.maxWidth), (int) (450 * this.maxHeight), 90, 20);
		}
		this.owner.cb.setVisible(true);
		this.owner.cb.setForeground(Color.WHITE);
		// Each constructed instance adds itself as a listener of the owner's check box.
		this.owner.cb.addItemListener(this);
		this.owner.clientRoom.toFront();
	}

	/**
	 * Resets the shared static state when leaving the table, so a later instance starts fresh:
	 * wheel angles, flags, result strip, and the wheel thread, which stops because clockFlag turns
	 * false.
	 */
	public void clearWaitingList() {
		mychips_clicked = false;
		resultAngle1 = 0.0;
		resultAngle2 = 0.0;
		angleHolder = 0.0;
		deltaAngle = 3.0;
		clockFlag = false;
		// With wheel null and clockFlag false, the old wheel thread's loop ends and the next
		// constructor creates a new panel and thread.
		wheel = null;
		noRep = -1;
		// bettingRegions is nulled rather than cleared so the next constructor recreates both
		// maps.
		bettingRegions = null;
		bettingRegionsClickedChips.clear();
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
		currentAngle1 = 360.0;
		currentAngle2 = 0.0;
		flagBet = false;
		flagwheel = 1;
		flagResEffect = -1;
		indexResEffect = -1;
		indexBallResEffect = 0;
	}

	/**
	 * Start handler: with a positive bet it records the bet for Rebet, moves to state 1 with
	 * nextState 3 and sends a SPIN; with no bet it resets the stakes and marks the round "NO
	 * BETS".
	 */
	public void sendBetToServer() {
		// flagwheel 0 blocks betting input and button drawing until the wheel thread sets it to 2
		// after the spin.
		flagwheel = 0;
		result = null;
		wheelRound = 0;
		if (this.bottomPanel.currentBet > 0) {
			lastRoundBet = this.bottomPanel.currentBet;
			// nextState 3 is applied when the wheel stops, which offers Rebet for the next round.
			nextState = 3;
			state = 1;
			holdLastRoundBet = lastRoundBet;
			selectedRouletteOption = SPIN;
			doSelectedAction();
		} else {
			// Nothing is sent on this path; the stake maps are replaced and the last move details
			// emptied.
			nextState = 0;
			tempBetRegionStr = "NO BETS";
			this.bottomPanel.currentBet = 0.0;
			lastRoundBet = 0.0;
			bettingRegions = new HashMap();
			bettingRegionsClickedChips = new HashMap();
			betString = "0.00";
			this.bottomPanel._serverProxy.lastMoveDetails = "";
		}
	}

	/**
	 * Steps each pot chip only while movingChips has entries.
	 */
	public void update() {
		if (this.movingChips.size() > 0) {
			for (int i = 0; i < this.chipsPot.length; i++) {
				this.chipsPot[i].update();
			}
			_cat.debug("UPDATING POT CHIPS");
			return;
		}
	}

	/**
	 * Only sleeps about 23 ms on the calling thread.
	 */
	public void run() {
		boolean flag = false;
		try {
			Thread.currentThread();
			Thread.sleep(23);
		} catch (Exception e) {
		}
	}

	/**
	 * Draws the whole table overlay on each call: stakes, chip selector, totals, results, board
	 * highlights and buttons; it also advances blink counters and runs the auto-spin timer, and
	 * ends by asking the owner to repaint.
	 */
	public void paint(JComponent c, Graphics g) {
		Graphics2D g2d = (Graphics2D) g;
		g2d.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON));
		g.setColor(Color.WHITE);
		ClientRoom clientRoom = this.owner.clientRoom;
        if(ClientRoom.screenSize.width>1024){
	    	g.setFont(new Font("Verdana",Font.BOLD,18));
	    }else{
	    	g.setFont(new Font("Verdana",Font.BOLD,15));
	    }
        g.drawString("For Amusement only", (int) (5*this.maxWidth), (int) (130*this.maxHeight));
		g.setColor(Color.YELLOW);
		// Only slots below 120 get chip stacks; row and column slots are shown through their
		// spread board cells and the hover highlight.
		for (int i = 0; this.playerBetChips != null && i < this.playerBetChips.length; i++) {
			if (i < 120) {
				for (int j = 0; this.playerBetChips[i] != null && j < this.playerBetChips[i].length; j++) {
					this.playerBetChips[i][j].paint(c, g);
				}
			}
		}
		this.arrow.paintIcon(c, g,(int)(162*this.maxWidth), (int)(110*this.maxHeight));
		this.imggameHist.paintIcon(c, g,(int)(880*this.maxWidth), (int)(640*this.maxHeight));
		// Clipped graphics, one per chip button; c is the normal position and cc the same box one
		// unit to the right, used to make the hovered chip jitter.
		Graphics c1 = null, c5 = null, c10 = null, c50 = null, c100 = null, c500 = null, c1K = null, c5K = null;
		Graphics cc1 = null, cc5 = null, cc10 = null, cc50 = null, cc100 = null, cc500 = null, cc1K = null, cc5K = null;
		if (this.isMaximized) {
			// Each chip image is a vertical strip of four frames; the clip is one frame high, and
			// the paint offset chooses which frame shows.
			c1 = g.create((int) (510 * this.maxWidth), (int) (630 * this.maxHeight), this.chip1.image.getIconWidth(), this.chip1.image.getIconHeight() / 4);
			c5 = g.create((int) (550 * this.maxWidth), (int) (630 * this.maxHeight), this.chip5.image.getIconWidth(), this.chip5.image.getIconHeight() / 4);
			c10 = g.create((int) (590 * this.maxWidth), (int) (630 * this.maxHeight), this.chip10.image.getIconWidth(), this.chip10.image.getIconHeight() / 4);
			c50 = g.create((int) (630 * this.maxWidth), (int) (630 * this.maxHeight), this.chip50.image.getIconWidth(), this.chip50.image.getIconHeight() / 4);
			c100 = g.create((int) (670 * this.maxWidth), (int) (630 * this.maxHeight), this.chip100.image.getIconWidth(), this.chip100.image.getIconHeight() / 4);
			c500 = g.create((int) (710 * this.maxWidth), (int) (630 * this.maxHeight), this.chip500.image.getIconWidth(), this.chip500.image.getIconHeight() / 4);
			c1K = g.create((int) (750 * this.maxWidth), (int) (630 * this.maxHeight), this.chip1k.image.getIconWidth(), this.chip1k.image.getIconHeight() / 4);

			cc1 = g.create((int) (511 * this.maxWidth), (int) (630 * this.maxHeight), this.chip1.image.getIconWidth(), this.chip1.image.getIconHeight() / 4);
			cc5 = g.create((int) (551 * this.maxWidth), (int) (630 * this.maxHeight), this.chip5.image.getIconWidth(), this.chip5.image.getIconHeight() / 4);
			cc10 = g.create((int) (591 * this.maxWidth), (int) (630 * this.maxHeight), this.chip10.image.getIconWidth(), this.chip10.image.getIconHeight() / 4);
			cc50 = g.create((int) (631 * this.maxWidth), (int) (630 * this.maxHeight), this.chip50.image.getIconWidth(), this.chip50.image.getIconHeight() / 4);
			cc100 = g.create((int) (671 * this.maxWidth), (int) (630 * this.maxHeight), this.chip100.image.getIconWidth(), this.chip100.image.getIconHeight() / 4);
			cc500 = g.create((int) (711 * this.maxWidth), (int) (630 * this.maxHeight), this.chip500.image.getIconWidth(), this.chip500.image.getIconHeight() / 4);
			cc1K = g.create((int) (751 * this.maxWidth), (int) (630 * this.maxHeight), this.chip1k.image.getIconWidth(), this.chip1k.image.getIconHeight() / 4);
		} else {
			c10 = g.create(382, 461, this.chip10.image.getIconWidth(), this.chip10.image.getIconHeight() / 4);
			c50 = g.create(413, 630, this.chip50.image.getIconWidth(), this.chip50.image.getIconHeight() / 4);
			c100 = g.create(442, 630, this.chip100.image.getIconWidth(), this.chip100.image.getIconHeight() / 4);
			c500 = g.create(470, 394, this.chip500.image.getIconWidth(), this.chip500.image.getIconHeight() / 4);
			c1K = g.create(501, 374, this.chip1k.image.getIconWidth(), this.chip1k.image.getIconHeight() / 4);
		}

		// All chips are drawn in frame 0 when nothing is hovered but a chip is chosen, or when the
		// hovered chip would push the bet over the room's maximum; e.g. bet 950, max 1000, hovered
		// 100 gives 1050 and no highlight.
		if (this.selectedChip == 0 && this.clickedChip > 0 || (this.selectedChip > 0 && (this.bottomPanel.currentBet + this.selectedChip) > this.owner.clientRoom.getMaxBet())) {
			this.chip1.image.paintIcon(this.owner, c1, 0, 0 - (this.chip1.image.getIconHeight() / 4) * 0);
			this.chip5.image.paintIcon(this.owner, c5, 0, 0 - (this.chip5.image.getIconHeight() / 4) * 0);
			this.chip10.image.paintIcon(this.owner, c10, 0, 0 - (this.chip10.image.getIconHeight() / 4) * 0);
			this.chip50.image.paintIcon(this.owner, c50, 0, 0 - (this.chip50.image.getIconHeight() / 4) * 0);
			this.chip100.image.paintIcon(this.owner, c100, 0, 0 - (this.chip100.image.getIconHeight() / 4) * 0);
			this.chip500.image.paintIcon(this.owner, c500, 0, 0 - (this.chip500.image.getIconHeight() / 4) * 0);
			this.chip1k.image.paintIcon(this.owner, c1K, 0, 0 - (this.chip1k.image.getIconHeight() / 4) * 0);
		} else {
			// The hovered chip value picks which button shows frame 1 (offset one frame height
			// up); the others show frame 0.
			switch (this.selectedChip) {
			case 2:
				// counterChips cycles 1–31, so the hovered chip sits in its normal box half the
				// time and one unit to the right the other half.
				if(counterChips > 15){
					this.chip1.image.paintIcon(this.owner, c1, 0, 0 - (this.chip1.image.getIconHeight() / 4) * 1);
				}else{
					this.chip1.image.paintIcon(this.owner, cc1, 0, 0 - (this.chip1.image.getIconHeight() / 4) * 1);
				}
				this.chip5.image.paintIcon(this.owner, c5, 0, 0 - (this.chip5.image.getIconHeight() / 4) * 0);
				this.chip10.image.paintIcon(this.owner, c10, 0, 0 - (this.chip10.image.getIconHeight() / 4) * 0);
				this.chip50.image.paintIcon(this.owner, c50, 0, 0 - (this.chip50.image.getIconHeight() / 4) * 0);
				this.chip100.image.paintIcon(this.owner, c100, 0, 0 - (this.chip100.image.getIconHeight() / 4) * 0);
				this.chip500.image.paintIcon(this.owner, c500, 0, 0 - (this.chip500.image.getIconHeight() / 4) * 0);
				this.chip1k.image.paintIcon(this.owner, c1K, 0, 0 - (this.chip1k.image.getIconHeight() / 4) * 0);
				break;
			case 5:
				this.chip1.image.paintIcon(this.owner, c1, 0, 0 - (this.chip1.image.getIconHeight() / 4) * 0);
				if(counterChips > 15){
					this.chip5.image.paintIcon(this.owner, c5, 0, 0 - (this.chip5.image.getIconHeight() / 4) * 1);
				}else{
					this.chip5.image.paintIcon(this.owner, cc5, 0, 0 - (this.chip5.image.getIconHeight() / 4) * 1);
				}
				this.chip10.image.paintIcon(this.owner, c10, 0, 0 - (this.chip10.image.getIconHeight() / 4) * 0);
				this.chip50.image.paintIcon(this.owner, c50, 0, 0 - (this.chip50.image.getIconHeight() / 4) * 0);
				this.chip100.image.paintIcon(this.owner, c100, 0, 0 - (this.chip100.image.getIconHeight() / 4) * 0);
				this.chip500.image.paintIcon(this.owner, c500, 0, 0 - (this.chip500.image.getIconHeight() / 4) * 0);
				this.chip1k.image.paintIcon(this.owner, c1K, 0, 0 - (this.chip1k.image.getIconHeight() / 4) * 0);
				break;
			case 10:
				this.chip1.image.paintIcon(this.owner, c1, 0, 0 - (this.chip1.image.getIconHeight() / 4) * 0);
				this.chip5.image.paintIcon(this.owner, c5, 0, 0 - (this.chip5.image.getIconHeight() / 4) * 0);
				if(counterChips > 15){
					this.chip10.image.paintIcon(this.owner, c10, 0, 0 - (this.chip10.image.getIconHeight() / 4) * 1);
				}else{
					this.chip10.image.paintIcon(this.owner, cc10, 0, 0 - (this.chip10.image.getIconHeight() / 4) * 1);
				}
				this.chip50.image.paintIcon(this.owner, c50, 0, 0 - (this.chip50.image.getIconHeight() / 4) * 0);
				this.chip100.image.paintIcon(this.owner, c100, 0, 0 - (this.chip100.image.getIconHeight() / 4) * 0);
				this.chip500.image.paintIcon(this.owner, c500, 0, 0 - (this.chip500.image.getIconHeight() / 4) * 0);
				this.chip1k.image.paintIcon(this.owner, c1K, 0, 0 - (this.chip1k.image.getIconHeight() / 4) * 0);
				break;
			case 50:
				this.chip1.image.paintIcon(this.owner, c1, 0, 0 - (this.chip1.image.getIconHeight() / 4) * 0);
				this.chip5.image.paintIcon(this.owner, c5, 0, 0 - (this.chip5.image.getIconHeight() / 4) * 0);
				this.chip10.image.paintIcon(this.owner, c10, 0, 0 - (this.chip10.image.getIconHeight() / 4) * 0);
				if(counterChips > 15){
					this.chip50.image.paintIcon(this.owner, c50, 0, 0 - (this.chip50.image.getIconHeight() / 4) * 1);
				}else{
					this.chip50.image.paintIcon(this.owner, cc50, 0, 0 - (this.chip50.image.getIconHeight() / 4) * 1);
				}
				this.chip100.image.paintIcon(this.owner, c100, 0, 0 - (this.chip100.image.getIconHeight() / 4) * 0);
				this.chip500.image.paintIcon(this.owner, c500, 0, 0 - (this.chip500.image.getIconHeight() / 4) * 0);
				this.chip1k.image.paintIcon(this.owner, c1K, 0, 0 - (this.chip1k.image.getIconHeight() / 4) * 0);
				break;
			case 100:
				this.chip1.image.paintIcon(this.owner, c1, 0, 0 - (this.chip1.image.getIconHeight() / 4) * 0);
				this.chip5.image.paintIcon(this.owner, c5, 0, 0 - (this.chip5.image.getIconHeight() / 4) * 0);
				this.chip10.image.paintIcon(this.owner, c10, 0, 0 - (this.chip10.image.getIconHeight() / 4) * 0);
				this.chip50.image.paintIcon(this.owner, c50, 0, 0 - (this.chip50.image.getIconHeight() / 4) * 0);
				if(counterChips > 15){
					this.chip100.image.paintIcon(this.owner, c100, 0, 0 - (this.chip100.image.getIconHeight() / 4) * 1);
				}else{
					this.chip100.image.paintIcon(this.owner, cc100, 0, 0 - (this.chip100.image.getIconHeight() / 4) * 1);
				}
				this.chip500.image.paintIcon(this.owner, c500, 0, 0 - (this.chip500.image.getIconHeight() / 4) * 0);
				this.chip1k.image.paintIcon(this.owner, c1K, 0, 0 - (this.chip1k.image.getIconHeight() / 4) * 0);
				break;
			case 500:
				this.chip1.image.paintIcon(this.owner, c1, 0, 0 - (this.chip1.image.getIconHeight() / 4) * 0);
				this.chip5.image.paintIcon(this.owner, c5, 0, 0 - (this.chip5.image.getIconHeight() / 4) * 0);
				this.chip10.image.paintIcon(this.owner, c10, 0, 0 - (this.chip10.image.getIconHeight() / 4) * 0);
				this.chip50.image.paintIcon(this.owner, c50, 0, 0 - (this.chip50.image.getIconHeight() / 4) * 0);
				this.chip100.image.paintIcon(this.owner, c100, 0, 0 - (this.chip100.image.getIconHeight() / 4) * 0);
				if(counterChips > 15){
					this.chip500.image.paintIcon(this.owner, c500, 0, 0 - (this.chip500.image.getIconHeight() / 4) * 1);
				}else{
					this.chip500.image.paintIcon(this.owner, cc500, 0, 0 - (this.chip500.image.getIconHeight() / 4) * 1);
				}
				this.chip1k.image.paintIcon(this.owner, c1K, 0, 0 - (this.chip1k.image.getIconHeight() / 4) * 0);
				break;
			case 1000:
				this.chip1.image.paintIcon(this.owner, c1, 0, 0 - (this.chip1.image.getIconHeight() / 4) * 0);
				this.chip5.image.paintIcon(this.owner, c5, 0, 0 - (this.chip5.image.getIconHeight() / 4) * 0);
				this.chip10.image.paintIcon(this.owner, c10, 0, 0 - (this.chip10.image.getIconHeight() / 4) * 0);
				this.chip50.image.paintIcon(this.owner, c50, 0, 0 - (this.chip50.image.getIconHeight() / 4) * 0);
				this.chip100.image.paintIcon(this.owner, c100, 0, 0 - (this.chip100.image.getIconHeight() / 4) * 0);
				this.chip500.image.paintIcon(this.owner, c500, 0, 0 - (this.chip500.image.getIconHeight() / 4) * 0);
				if(counterChips > 15){
					this.chip1k.image.paintIcon(this.owner, c1K, 0, 0 - (this.chip1k.image.getIconHeight() / 4) * 1);
				}else{
					this.chip1k.image.paintIcon(this.owner, cc1K, 0, 0 - (this.chip1k.image.getIconHeight() / 4) * 1);
				}
				break;
			// 3000 matches no chip value set by the hover tests, and draws every chip
			// unhighlighted like the default.
			case 3000:
				this.chip1.image.paintIcon(this.owner, c1, 0, 0 - (this.chip1.image.getIconHeight() / 4) * 0);
				this.chip5.image.paintIcon(this.owner, c5, 0, 0 - (this.chip5.image.getIconHeight() / 4) * 0);
				this.chip10.image.paintIcon(this.owner, c10, 0, 0 - (this.chip10.image.getIconHeight() / 4) * 0);
				this.chip50.image.paintIcon(this.owner, c50, 0, 0 - (this.chip50.image.getIconHeight() / 4) * 0);
				this.chip100.image.paintIcon(this.owner, c100, 0, 0 - (this.chip100.image.getIconHeight() / 4) * 0);
				this.chip500.image.paintIcon(this.owner, c500, 0, 0 - (this.chip500.image.getIconHeight() / 4) * 0);
				this.chip1k.image.paintIcon(this.owner, c1K, 0, 0 - (this.chip1k.image.getIconHeight() / 4) * 0);
				break;
			default:
				this.chip1.image.paintIcon(this.owner, c1, 0, 0 - (this.chip1.image.getIconHeight() / 4) * 0);
				this.chip5.image.paintIcon(this.owner, c5, 0, 0 - (this.chip5.image.getIconHeight() / 4) * 0);
				this.chip10.image.paintIcon(this.owner, c10, 0, 0 - (this.chip10.image.getIconHeight() / 4) * 0);
				this.chip50.image.paintIcon(this.owner, c50, 0, 0 - (this.chip50.image.getIconHeight() / 4) * 0);
				this.chip100.image.paintIcon(this.owner, c100, 0, 0 - (this.chip100.image.getIconHeight() / 4) * 0);
				this.chip500.image.paintIcon(this.owner, c500, 0, 0 - (this.chip500.image.getIconHeight() / 4) * 0);
				this.chip1k.image.paintIcon(this.owner, c1K, 0, 0 - (this.chip1k.image.getIconHeight() / 4) * 0);
				break;
			}
		}
		// Cleared so hover must be set again by mouseMoved; the clicked chip is copied back in
		// further down.
		this.selectedChip = 0;
		Iterator it = null;
		if (bettingRegions != null) {
			it = bettingRegions.keySet().iterator();
		}
		g.setColor(Color.WHITE);
		ClientRoom clientRoom1 = this.owner.clientRoom;
		if(ClientRoom.screenSize.width>1023){
			g.setFont(new Font("Arial Black",Font.BOLD, 24));	
		}else{
			g.setFont(new Font("Arial Black",Font.BOLD, 21));	
		}
		int xcord=0;
		// Shift left by 5 units per extra digit so the total stays right-aligned; e.g. "250.00"
		// fails /10<1 and /100<1 but passes /1000<1, giving xcord 10 and x = 45 scaled.
		if(Double.parseDouble(betString)>0){
			if((Double.parseDouble(betString)/10)<1){
				xcord=0;
			}else if((Double.parseDouble(betString)/100)<1){
				xcord=5;
			}else if((Double.parseDouble(betString)/1000)<1){
				xcord=10;
			}else if((Double.parseDouble(betString)/10000)<1){
				xcord=15;	
			}else if((Double.parseDouble(betString)/100000)<1){
				xcord=20;
			}else if((Double.parseDouble(betString)/1000000)<1){
				xcord=25;
			}
		}
		g.drawString(betString+"", (int) ((55-xcord) * this.maxWidth), (int) (80 * this.maxHeight));

	    ClientRoom clientRoom2 = this.owner.clientRoom;
		if(ClientRoom.screenSize.width>1023){
			g.setFont(new Font("Verdana",Font.BOLD, 24));	
		}else{
			g.setFont(new Font("Verdana",Font.BOLD, 21));	
		}
		
		// result is null until a spin result arrives and is nulled by new actions, so the win
		// field shows only after a result.
		if (result != null) {
			t2 = System.currentTimeMillis();
			g.setColor(Color.WHITE);
			if(Double.parseDouble(winString)>0){
				if((Double.parseDouble(winString)/10)<1){
					xcord=0;
				}else if((Double.parseDouble(winString)/100)<1){
					xcord=5;
				}else if((Double.parseDouble(winString)/1000)<1){
					xcord=10;
				}else if((Double.parseDouble(winString)/10000)<1){
					xcord=15;	
				}else if((Double.parseDouble(winString)/100000)<1){
					xcord=20;
				}else if((Double.parseDouble(winString)/1000000)<1){
					xcord=25;
				}
			}
			// The win and the message are held back until the wheel has stopped.
			if (flagwheel != 0 && !ballPosFlag) {
				g.drawString(winString + "", (int) ((205-xcord) * this.maxWidth), (int) (80 * this.maxHeight));
				ClientRoom clientRoom3 = this.owner.clientRoom;
				if(ClientRoom.screenSize.width>1024){
			    	g.setFont(new Font("Verdana",Font.BOLD,16));
			    }else{
			    	g.setFont(new Font("Verdana",Font.BOLD,12));
			    }
				if (Double.parseDouble(winString) > 0) {
					// counterDisplayBlink cycles 1–91, so the message shows for about two thirds
					// of the cycle.
					if (counterDisplayBlink > 30) {
						g.drawString("Congratulations You WIN !!!", (int) (590 * this.maxWidth), (int) (707 * this.maxHeight));
					}
				}

			}
		}

		Graphics2D g0 = (Graphics2D) g;
		float alpha0 = 0.4f;
		int type0 = AlphaComposite.SRC_OVER;
		AlphaComposite rule0 = AlphaComposite.getInstance(type0, alpha0);
		// 40% opacity for highlights; the composite is set back to fully opaque afterwards so
		// later drawing is not faded.
		g2d.setComposite(rule0);
		g.setColor(Color.green);
		// Hovering a row or column slot highlights the ten board rectangles that the skin returns
		// for it.
		if (this.selectedSlot != -1 && ((this.selectedSlot >= 120))) {
			this.arrR = this.skin.getHighRecs(this.selectedSlot);
			for (int i = 0; i < 10; i++) {
				g0.fillRect(this.arrR[i].x, this.arrR[i].y - (int) (5 * this.maxHeight), this.arrR[i].width, this.arrR[i].height);
			}
		}
		rule0 = AlphaComposite.getInstance(type0, 1f);
		g2d.setComposite(rule0);
		
		// Keeps the clicked chip highlighted on the next paint, since selectedChip was cleared
		// above.
		if (this.clickedChip > 0) {
			this.selectedChip = (int) this.clickedChip;
		}

        // These counters advance once per paint and drive the blinking effects.
        if(counterDisplayBlink > 90){
        	counterDisplayBlink = 0;
    	}
    	counterDisplayBlink++;
    	
    	if(counterChips > 30){
    		counterChips = 0;
    	}
    	counterChips++;

    	this.incrDecr.paintIcon(c, g, ((ClientRoom.screenSize.width>1023)?(int) (20*this.maxWidth):(int) (30*this.maxWidth)),(int) (405*this.maxHeight));
    	
    	g.setColor(Color.white);
        ClientRoom clientRoom4 = this.owner.clientRoom;
        if(ClientRoom.screenSize.width>1023){
	    	g.setFont(new Font("Verdana",Font.BOLD,17));
	    }else{
	    	g.setFont(new Font("Verdana",Font.BOLD,12));
	    }
        // The round count is drawn at a width-dependent position; three-digit counts move slightly
        // left on screens wider than 1200.
        if(countAutoSpinRounds<99){
        	g.drawString((countAutoSpinRounds)+"",((ClientRoom.screenSize.width>1023 && ClientRoom.screenSize.width<1200) || ClientRoom.screenSize.width>1200) ? ((int) (68*this.maxWidth)) : 20,(int) (427*this.maxHeight));
    	}else{
    		g.drawString((countAutoSpinRounds)+"",(ClientRoom.screenSize.width>1023 && ClientRoom.screenSize.width<1200) ? ((int) (68*this.maxWidth)) : (ClientRoom.screenSize.width>1200 ? ((int) (65*this.maxWidth)) : 20),(int) (427*this.maxHeight));
    	}

        t2 = System.currentTimeMillis();
        // The result image stays up for 3000 ms after the animation; then the effect is switched
        // off.
        if (flagResEffect == 1) {
			if ((t2 - t4) > 3000) {
				flagResEffect = -1;
			}
		}
	    
		// Auto spin fires when 15 seconds have passed since the last spin or result, a bet has
		// been made this session, auto spin is on, rounds remain and Start was pressed.
		if (((t2 - t3) > 15000) && totalBet > 0 && this.owner._autoSpin > 0 && countAutoSpinRounds > 0 && isStartPressed) {
			countAutoSpinRounds--;
			// When the chips still cover the current bet, the bet is taken from the pocket again
			// and a Rebet followed by a Spin is sent.
			if (this.bottomPanel.currentBet <= this.players[0].getPlayerChips() && this.bottomPanel.currentBet > 0) {
				selectedRouletteOption = REBET;
				tot_amt_in_pocket -= this.bottomPanel.currentBet;
				this.players[0].setPlayerChips(tot_amt_in_pocket);
			} else {
				// Otherwise the stakes are cleared, auto spin is switched off and the round count
				// returns to 10.
				selectedRouletteOption = CLEAR_BET;
				this.players[0].setPlayerChips(tot_amt_in_pocket);
				this.owner._autoSpin = 0;
				state = 0;
				countAutoSpinRounds = 10;
				this.owner.cb.setSelected(false);
				checkBoxCleared = true;
			}
			// The REBET pass only resets the round fields; the SPIN pass that follows is what
			// builds and sends the action.
			doSelectedAction();
			if (selectedRouletteOption == REBET) {
				selectedRouletteOption = SPIN;
				doSelectedAction();
			}
		}
		
		// When the rounds run out, auto spin and the check box are turned off once, guarded by
		// checkBoxCleared.
		if(countAutoSpinRounds<=0 && checkBoxCleared != true){
			this.owner._autoSpin =0;
			this.owner.cb.setSelected(false);
			checkBoxCleared = true;
		}

    	g.setColor(Color.white);
    	String nos = "";
    	int yR=90,resTemp;
        ClientRoom clientRoom5 = this.owner.clientRoom;
        if(ClientRoom.screenSize.width>1023){
	    	g.setFont(new Font("Verdana",Font.BOLD,18));
	    }else{
	    	g.setFont(new Font("Verdana",Font.BOLD,14));
	    }
        // Each past result becomes a column 18 units apart from x 90: tens digit in red above,
        // units digit in yellow below; e.g. 47 draws "4" then "7".
        if (resultNos != null && !resultNos.isEmpty()) {
			for (int k = 0; (resultNos != null) && (k < resultNos.size()); k++) {
				nos = resultNos.get(k).toString();
				resTemp = Integer.parseInt(nos);
				g.setColor(Color.RED);
				g.drawString(((resTemp/10) + ""),(int) (yR * this.maxWidth), (int) (510 * this.maxHeight));
				g.setColor(Color.YELLOW);
				g.drawString((resTemp%10) + "",(int) (yR * this.maxWidth), (int) (552 * this.maxHeight));
				
				yR += 18;
			}
		}

    	// Board highlights are drawn only while the wheel is not in a sent-but-unanswered spin.
    	if (flagwheel != 0) {
			// Board No :
			if ((boardNo != -1) && (counterForBlinkRes < 30)) {
				Graphics2D g2 = ((Graphics2D)g);
	    	    float alpha = 0.4f;
	    	    int type = AlphaComposite.SRC_OVER;
	    	    AlphaComposite rule = AlphaComposite.getInstance(type, alpha);
	    	    g2d.setComposite(rule);
	    	    g.setColor(Color.GREEN);
	    	    // Row is the tens digit and column the units digit; e.g. 37 gives row 3, step 7, a
	    	    // 46-unit cell at x 519+7·46 and y 115+3·46, scaled.
	    	    int numRows = (boardNo/10);
	    	    int numSteps = (boardNo%10);
	    	    if(boardNo>0 && (boardNo%10)==0) {
	    	    	numSteps = 0;
	    	    }
	    	    
	    	    // Results 0 and 100 both highlight the first cell.
	    	    if(boardNo==0 || boardNo==100) {
	    	    	numRows = 0;
	    	    	numSteps = 0;
	    	    }	  
	    	    int rightStep = (int) (46*this.maxWidth);
	    	    int upStep = (int) (46*this.maxHeight);
	    	    int startYPos = (int) (115*this.maxHeight);
	    	    int startXPos = (int) (519*this.maxWidth);
	    	    if(numSteps > 0) {
	    	    	startXPos = startXPos + (numSteps * rightStep);
	    	    }
	    	    startYPos = startYPos + (upStep * numRows); 
	    	    g2.fillRect(startXPos, startYPos, rightStep, upStep);
	    	    alpha = 1f;
	    	    rule = AlphaComposite.getInstance(type, alpha);
	    	    g2d.setComposite(rule);
			}			
						
			// A second, steady highlight marks the tens digit in the upper row of ten boxes and
			// the units digit in the lower row.
			if ((boardNo != -1)) {
				Graphics2D g2 = ((Graphics2D)g);
	    	    float alpha = 0.4f;
	    	    int type = AlphaComposite.SRC_OVER;
	    	    AlphaComposite rule = AlphaComposite.getInstance(type, alpha);
	    	    g2d.setComposite(rule);
	    	    g.setColor(Color.GREEN);
	    	    // Boxes are 50 units apart from x 14; e.g. 37 puts the tens box at x 164 (y 621)
	    	    // and the units box at x 364 (y 668), scaled.
	    	    int outer = (boardNo/10); //0 - 9
	    	    int inner = (boardNo%10); //0 - 9
	    	    if(boardNo>0 && (boardNo%10)==0) {
	    	    	inner = 0; 
	    	    }
	    	    
	    	    if(boardNo==0 || boardNo==100) {
	    	    	outer = 0; //0 - 9
	    	    	inner = 0; //0 - 9
	    	    }	   
	    	    
	    	    int rightStep = (int) (41*this.maxWidth);
	    	    int upStep = (int) (41*this.maxHeight);
	    	    int startYPos = (int) (621*this.maxHeight);
	    	    int startXPos = (int) (14*this.maxWidth);
	    	    if(outer >= 0) {
	    	    	startXPos = (int) ((14+(outer*50))*this.maxWidth);
	    	    }   	    	
	    	    g2.fillRect(startXPos, startYPos, rightStep, upStep);
	    	      	    
	    	    rightStep = (int) (41*this.maxWidth);
	    	    ClientRoom clientRoom6 = this.owner.clientRoom;
	    	    // On screens exactly 1024 wide, the units box is drawn 46.5 units wide instead of
	    	    // 41.
	    	    if(ClientRoom.screenSize.width==1024){
	    	    	rightStep = (int) (46.5*this.maxWidth);
	    	    }
	    	    upStep = (int) (41*this.maxHeight);
	    	    startYPos = (int) (668*this.maxHeight);
	    	    startXPos = (int) (64*this.maxWidth);
	    	    if(inner >= 0) {
	    	    	startXPos = (int) ((14+(inner*50))*this.maxWidth);
	    	    }   	    	
	    	    g2.fillRect(startXPos, startYPos, rightStep, upStep);
	    		    	    
	    	    alpha = 1f;
	    	    rule = AlphaComposite.getInstance(type, alpha);
	    	    g2d.setComposite(rule);
			}
		}

		// Wraps the board blink counter used above.
		if(counterForBlinkRes > 60){
        	counterForBlinkRes = 0;
    	}
    	counterForBlinkRes++;    	

    	g.setColor(Color.WHITE);
    	
        ClientRoom clientRoom6 = this.owner.clientRoom;
        if(ClientRoom.screenSize.width>1023){
        	g.setFont(new Font("Verdana",Font.BOLD,24));
        }else{
        	g.setFont(new Font("Verdana",Font.BOLD,21));
        }
	    // The balance is right-aligned the same way as the bet total, by digit count.
	    double amt = this.players[0].getPlayerChips();
	    xcord=0;
		if(amt>0){
			if((amt/10)<1){
				xcord=0;
			}else if((amt/100)<1){
				xcord=5;
			}else if((amt/1000)<1){
				xcord=10;
			}else if((amt/10000)<1){
				xcord=15;	
			}else if((amt/100000)<1){
				xcord=20;
			}else if((amt/1000000)<1){
				xcord=25;
			}
		}
	    
    	g.drawString(com.telmetro.util.Utils.getRoundedString(amt) + "", (int) ((735-xcord) * this.maxWidth), (int) (80 * this.maxHeight));
    	// The refresh icon shows while a server chip update is waiting and the wheel is not
    	// spinning.
    	if (flagChipsUpdate && !ballPosFlag) {
    		this.imgRefChips.paintIcon(c, g,(int) (15 * this.maxWidth), (int) (121 * this.maxHeight));
		}
    	
    	// Start, Clear and Double appear only in the betting phase with a stake on the table;
    	// Rebet only in state 3 with a held bet.
    	if (state == 0 && flagwheel != 0 && this.bottomPanel.currentBet > 0) {
    		this.start1.paintIcon(c, g, (int) (315 * this.maxWidth), (int) (412 * this.maxHeight));
		}
    	if (state == 3 && flagwheel != 0 && holdLastRoundBet > 0) {
    		this.imgRebet.paintIcon(c, g, (int) (295 * this.maxWidth), (int) (355 * this.maxHeight));
    	}
		
    	if (state == 0 && flagwheel != 0 && this.bottomPanel.currentBet > 0) {
    		this.imgClr.paintIcon(c, g, (int) (145 * this.maxWidth), (int) (412 * this.maxHeight));  		
    		this.imgDbl.paintIcon(c, g, (int) (230 * this.maxWidth), (int) (412 * this.maxHeight));
		}
    	// Hover images replace the buttons, each only in the state where that button is active.
    	if(mouseOverOption>0) {
	    	switch (mouseOverOption) {
				case SPIN:
					if (state == 0) {
						this.start.paintIcon(c, g, (int) (315 * this.maxWidth), (int) (412 * this.maxHeight));
					}
					break;				
				case CLEAR:
					if (state == 0) {
						this.imgClear.paintIcon(c, g, (int) (145 * this.maxWidth), (int) (412 * this.maxHeight));						
					}
					break;
				case DOUBLEUPBET:
					if (state == 0) {
						this.imgDoubleupBet.paintIcon(c, g,(int) (230 * this.maxWidth), (int) (412 * this.maxHeight));						
					}
					break; 
				case CLEAR_BET:
					break;
				case PLAYER_WORTH:				
					break;
				case REBET:
					if (state == 3) {						
						this.imgRebetMO.paintIcon(c, g, (int) (295 * this.maxWidth), (int) (355 * this.maxHeight));
					}
					break;
				case BALL:				
					break;
			}
		}
	    // Asking for another repaint keeps paint running, which is what advances the counters and
	    // the auto-spin check.
	    this.owner.repaint();
    }

    /**
     * Selecting the box turns auto spin on and re-arms the one-time clearing in paint; any
     * deselection turns it off and resets the round choice.
     */
    public void itemStateChanged(ItemEvent e) {
        Object source = e.getSource();
        if (source == this.owner.cb) {
            if (this.owner.cb.isSelected()) {
            	this.owner._autoSpin = 1;
            }
            checkBoxCleared = false;
        }
        
        // counterAutoSpin 0 makes the next betting click set the rounds back to 10.
        if (e.getStateChange() == ItemEvent.DESELECTED) {
            this.owner._autoSpin = 0;
            isStartPressed = false;
            counterAutoSpin = 0;
        }
    }
    
    /**
     * Maps a slot 0–9 to an x position 50 apart from 17; any other value gives 0.
     */
    private int getXPosImg(int slot) {
    	int xpos = 0;
	    if (slot ==0) {
	    	xpos = 17;
	    } else if (slot ==1) {
	    	xpos = 67;
	    } else if (slot ==2) {
	    	xpos = 117;
	    } else if (slot ==3) {
	    	xpos = 167;
	    } else if (slot ==4) {
	    	xpos = 217;
	    } else if (slot ==5) {
	    	xpos = 267;
	    } else if (slot ==6) {
	    	xpos = 317;
	    } else if (slot ==7) {
	    	xpos = 367;
	    } else if (slot ==8) {
	    	xpos = 417;
	    } else if (slot ==9) {
	    	xpos = 467;
	    }
		return xpos;
	}

    /**
     * Maps a slot 0–9 to a y position from 145 to 577 in uneven steps; any other value gives 0.
     */
    private int getYPosImg(int slot) {
    	int ypos = 0;
	    if (slot ==0) {
	    	ypos = 145;
	    } else if (slot ==1) {
	    	ypos = 195;
	    } else if (slot ==2) {
	    	ypos = 242;
	    } else if (slot ==3) {
	    	ypos = 288;
	    } else if (slot ==4) {
	    	ypos = 340;
	    } else if (slot ==5) {
	    	ypos = 387;
	    } else if (slot ==6) {
	    	ypos = 432;
	    } else if (slot ==7) {
	    	ypos = 484;
	    } else if (slot ==8) {
	    	ypos = 531;
	    } else if (slot ==9) {
	    	ypos = 577;
	    }
		return ypos;
	}

    /**
     * Hover tracking: sets selectedChip from the chip buttons, selectedSlot from the skin's slot
     * rectangles, and mouseOverOption from the action buttons; each later matching test overwrites
     * the earlier one.
     */
    public void mouseMoved(int mouseX, int mouseY) {
        this.isJackpot = false;
        // Reset on every move so a hover image disappears as soon as the pointer leaves its
        // button.
        this.mouseOverOption = -1;
		this.owner.setCursor(null);
		Rectangle r = null;
		if (this.isMaximized) {
			r = new Rectangle((int) (510 * this.maxWidth), (int) (630 * this.maxHeight), this.chip1.image.getIconWidth(), this.chip1.image.getIconHeight() / 4);
		} else {
			r = new Rectangle(382, 461, this.chip1.image.getIconWidth(), this.chip1.image.getIconHeight() / 4);
		}
		// Hover values are chip values, the same as the ones a click stores in clickedChip.
		if (r.getBounds().contains(mouseX, mouseY)) {
			this.selectedChip = 2;
		}
		if (this.isMaximized) {
			r = new Rectangle((int) (550 * this.maxWidth), (int) (630 * this.maxHeight), this.chip5.image.getIconWidth(), this.chip5.image.getIconHeight() / 4);
		} else {
			r = new Rectangle(382, 461, this.chip5.image.getIconWidth(), this.chip5.image.getIconHeight() / 4);
		}
		if (r.getBounds().contains(mouseX, mouseY)) {
			this.selectedChip = 5;
		}
		if (this.isMaximized) {
			r = new Rectangle((int) (590 * this.maxWidth), (int) (630 * this.maxHeight), this.chip10.image.getIconWidth(), this.chip10.image.getIconHeight() / 4);
		} else {
			r = new Rectangle(413, 630, this.chip10.image.getIconWidth(), this.chip10.image.getIconHeight() / 4);
		}
		if (r.getBounds().contains(mouseX, mouseY)) {
			this.selectedChip = 10;
		}
		if (this.isMaximized) {
			r = new Rectangle((int) (630 * this.maxWidth), (int) (630 * this.maxHeight), this.chip50.image.getIconWidth(), this.chip50.image.getIconHeight() / 4);
		} else {
			r = new Rectangle(442, 630, this.chip50.image.getIconWidth(), this.chip50.image.getIconHeight() / 4);
		}
		if (r.getBounds().contains(mouseX, mouseY)) {
			this.selectedChip = 50;
		}
		if (this.isMaximized) {
			r = new Rectangle((int) (670 * this.maxWidth), (int) (630 * this.maxHeight), this.chip100.image.getIconWidth(), this.chip100.image.getIconHeight() / 4);
		} else {
			r = new Rectangle(470, 394, this.chip100.image.getIconWidth(), this.chip100.image.getIconHeight() / 4);
		}
		if (r.getBounds().contains(mouseX, mouseY)) {
			this.selectedChip = 100;
		}
		if (this.isMaximized) {
			r = new Rectangle((int) (710 * this.maxWidth), (int) (630 * this.maxHeight), this.chip500.image.getIconWidth(), this.chip500.image.getIconHeight() / 4);
		} else {
			r = new Rectangle(501, 374, this.chip500.image.getIconWidth(), this.chip500.image.getIconHeight() / 4);
		}
		if (r.getBounds().contains(mouseX, mouseY)) {
			this.selectedChip = 500;
		}
		if (this.isMaximized) {
			r = new Rectangle((int) (750 * this.maxWidth), (int) (630 * this.maxHeight), this.chip1k.image.getIconWidth(), this.chip1k.image.getIconHeight() / 4);
		} else {
			r = new Rectangle(531, 354, this.chip1k.image.getIconWidth(), this.chip1k.image.getIconHeight() / 4);
		}
		if (r.getBounds().contains(mouseX, mouseY)) {
			this.selectedChip = 1000;
		}

		// Slots are only hit-tested in the betting phase with the wheel not spinning; the first
		// matching rectangle wins.
		this.selectedSlot = -1;
		if (state == 0 && flagwheel != 0) {
			for (int i = 0; i < this.skin.rec.length; i++) {
				r = this.skin.getRect(i);
				if (r.getBounds().contains(mouseX, mouseY)) {
					this.selectedSlot = i;
					break;
				}
			}
		}
		 // Clear, Double and Start share one condition: a stake exists, state 0, not reconnecting,
		 // wheel idle and no chip strip open.
		 r = new Rectangle((int) (145 * this.maxWidth), (int) (412 * this.maxHeight), (int) (69 * this.maxWidth), (int) (35 * this.maxHeight));
		if (  r.getBounds().contains(mouseX, mouseY) && this.bottomPanel.currentBet >0 && state == 0 && !this.bottomPanel._serverProxy._isReconnecting && !ballPosFlag && !mychips_clicked) {
			this.mouseOverOption = CLEAR;
		}
		 r = new Rectangle((int) (230 * this.maxWidth), (int) (412 * this.maxHeight), (int) (69 * this.maxWidth), (int) (35 * this.maxHeight));
		if (  r.getBounds().contains(mouseX, mouseY) && this.bottomPanel.currentBet >0 && state == 0 && !this.bottomPanel._serverProxy._isReconnecting && !ballPosFlag && !mychips_clicked)     {
			this.mouseOverOption = DOUBLEUPBET;
		} 
		 // Rebet uses the scaled imgW by imgH box and needs state 3 and a positive session total.
		 r = new Rectangle((int) (295 * this.maxWidth), (int) (355 * this.maxHeight), imgW, imgH);
		if (  r.getBounds().contains(mouseX, mouseY)  && state == 3 && totalBet > 0) {
			this.mouseOverOption = REBET;
		}
		 r = new Rectangle((int) (315 * this.maxWidth), (int) (412 * this.maxHeight), (int) (69 * this.maxWidth), (int) (35 * this.maxHeight));
		if (  r.getBounds().contains(mouseX, mouseY) && this.bottomPanel.currentBet >0 && state == 0 && !this.bottomPanel._serverProxy._isReconnecting && !ballPosFlag && !mychips_clicked) {
			this.mouseOverOption = SPIN;
		}
		
		this.owner.repaint();
	}

    /**
     * Records a popup trigger from the press, so the following click acts as a chip removal and
     * opens the chip strip.
     */
    public void mousePressed(MouseEvent e) {
		if (e.isPopupTrigger()) {
			this.isPopUp = true;
		}
	}

    /**
     * Main click handler: history button first, then, in the betting phase, chip choice, auto-spin
     * arrows, Double, Clear, Start and stake placement or removal, then Rebet and the chip refresh
     * icon, ending with doSelectedAction and a repaint.
     */
    public void mouseClicked(int mouseX, int mouseY) {
		Rectangle r = null;
		this.owner.requestFocusInWindow();
		 // The history button works at any time and returns at once; any open history window is
		 // closed and replaced.
		 r = new Rectangle((int) (880 * this.maxWidth), (int) (640 * this.maxHeight), (int) (80 * this.maxWidth), (int) (40 * this.maxHeight));
			if(r.getBounds().contains(mouseX, mouseY)){
				if(gm == null){
					gm = new GameHistory(this.owner.clientRoom, gameHistDisplayString);
				}else{
					gm.dispose();gm = new GameHistory(this.owner.clientRoom, gameHistDisplayString);
				}
				return;
			}
		// Betting input is refused while a chip refresh is pending, the wheel is spinning or has
		// never been started, or the history has not yet loaded.
		if (!(flagChipsUpdate) && !ballPosFlag && flagwheel != 0 && !loading) {
			// With a strip open, the chosen chip resets to -1 first, so a click outside the strip
			// picks nothing and places no stake.
			if (mychips_clicked && my_clickedSlot > -1) this.clickedChip = -1;
			if (mychips_clicked && my_clickedSlot > -1) {
				Rectangle rchips = this.skin.getRect(my_clickedSlot);
				int myx = rchips.x + 5, myy = rchips.y + 5;
				// For slots 0–29 and 129–139 the strip opens 200 pixels above the slot instead of
				// just inside it.
				if( (my_clickedSlot >= 0 && my_clickedSlot <= 19) || (my_clickedSlot >= 129 && my_clickedSlot <= 139) || (my_clickedSlot >= 20 && my_clickedSlot<=29)){myy = rchips.y-200;}
				if (this.isMaximized) {
					// Seven chip boxes stacked 29 units apart, 48 wide, valued 2 to 1000 from top
					// to bottom, matching the 48 by 204 strip image.
					r = new Rectangle(myx, (int) (myy + 0.0 * this.maxHeight), (int) (48 * this.maxWidth), (int) (29 * this.maxHeight));
				} else {
					r = new Rectangle(382, 461, this.chip1.image.getIconWidth(), this.chip1.image.getIconHeight() / 4);
				}
				if (r.getBounds().contains(mouseX, mouseY)) {
					this.clickedChip = 2;
				}
				if (this.isMaximized) {
					r = new Rectangle(myx, (int) (myy + 29 * this.maxHeight), (int) (48 * this.maxWidth), (int) (29 * this.maxHeight));
				} else {
					r = new Rectangle(382, 461, this.chip5.image.getIconWidth(), this.chip5.image.getIconHeight() / 4);
				}
				if (r.getBounds().contains(mouseX, mouseY)) {
					this.clickedChip = 5;
				}
				if (this.isMaximized) {
					r = new Rectangle(myx, (int) (myy + 58 * this.maxHeight), (int) (48 * this.maxWidth), (int) (29 * this.maxHeight));
				} else {
					r = new Rectangle(413, 630, this.chip10.image.getIconWidth(), this.chip10.image.getIconHeight() / 4);
				}
				if (r.getBounds().contains(mouseX, mouseY)) {
					this.clickedChip = 10;
				}
				if (this.isMaximized) {
					r = new Rectangle(myx, (int) (myy + 87 * this.maxHeight), (int) (48 * this.maxWidth), (int) (29 * this.maxHeight));
				} else {
					r = new Rectangle(442, 630, this.chip50.image.getIconWidth(), this.chip50.image.getIconHeight() / 4);
				}
				if (r.getBounds().contains(mouseX, mouseY)) {
					this.clickedChip = 50;
				}
				if (this.isMaximized) {
					r = new Rectangle(myx, (int) (myy + 116 * this.maxHeight), (int) (48 * this.maxWidth), (int) (29 * this.maxHeight));
				} else {
					r = new Rectangle(470, 394, this.chip100.image.getIconWidth(), this.chip100.image.getIconHeight() / 4);
				}
				if (r.getBounds().contains(mouseX, mouseY)) {
					this.clickedChip = 100;
				}
				if (this.isMaximized) {
					r = new Rectangle(myx, (int) (myy + 145 * this.maxHeight), (int) (48 * this.maxWidth), (int) (29 * this.maxHeight));
				} else {
					r = new Rectangle(501, 374, this.chip500.image.getIconWidth(), this.chip500.image.getIconHeight() / 4);
				}
				if (r.getBounds().contains(mouseX, mouseY)) {
					this.clickedChip = 500;
				}
				if (this.isMaximized) {
					r = new Rectangle(myx, (int) (myy + 174 * this.maxHeight), (int) (48 * this.maxWidth), (int) (29 * this.maxHeight));
				} else {
					r = new Rectangle(531, 354, this.chip1k.image.getIconWidth(), this.chip1k.image.getIconHeight() / 4);
				}
				if (r.getBounds().contains(mouseX, mouseY)) {
					this.clickedChip = 1000;
				}
			}
			// Without a strip open, the chip row at the bottom of the table is hit-tested instead.
			if (my_clickedSlot == -1) {
				if (this.isMaximized) {
					r = new Rectangle((int) (510 * this.maxWidth), (int) (630 * this.maxHeight), this.chip1.image.getIconWidth(), this.chip1.image.getIconHeight() / 4);
				} else {
					r = new Rectangle(382, 461, this.chip1.image.getIconWidth(), this.chip1.image.getIconHeight() / 4);
				}
				if (r.getBounds().contains(mouseX, mouseY)) {
					this.clickedChip = 2;
				}
				if (this.isMaximized) {
					r = new Rectangle((int) (550 * this.maxWidth), (int) (630 * this.maxHeight), this.chip5.image.getIconWidth(), this.chip5.image.getIconHeight() / 4);
				} else {
					r = new Rectangle(382, 461, this.chip5.image.getIconWidth(), this.chip5.image.getIconHeight() / 4);
				}
				if (r.getBounds().contains(mouseX, mouseY)) {
					this.clickedChip = 5;
				}
				if (this.isMaximized) {
					r = new Rectangle((int) (590 * this.maxWidth), (int) (630 * this.maxHeight), this.chip10.image.getIconWidth(), this.chip10.image.getIconHeight() / 4);
				} else {
					r = new Rectangle(413, 630, this.chip10.image.getIconWidth(), this.chip10.image.getIconHeight() / 4);
				}
				if (r.getBounds().contains(mouseX, mouseY)) {
					this.clickedChip = 10;
				}
				if (this.isMaximized) {
					r = new Rectangle((int) (630 * this.maxWidth), (int) (630 * this.maxHeight), this.chip50.image.getIconWidth(), this.chip50.image.getIconHeight() / 4);
				} else {
					r = new Rectangle(442, 630, this.chip50.image.getIconWidth(), this.chip50.image.getIconHeight() / 4);
				}
				if (r.getBounds().contains(mouseX, mouseY)) {
					this.clickedChip = 50;
				}
				if (this.isMaximized) {
					r = new Rectangle((int) (670 * this.maxWidth), (int) (630 * this.maxHeight), this.chip100.image.getIconWidth(), this.chip100.image.getIconHeight() / 4);
				} else {
					r = new Rectangle(470, 394, this.chip100.image.getIconWidth(), this.chip100.image.getIconHeight() / 4);
				}
				if (r.getBounds().contains(mouseX, mouseY)) {
					this.clickedChip = 100;
				}
				if (this.isMaximized) {
					r = new Rectangle((int) (710 * this.maxWidth), (int) (630 * this.maxHeight), this.chip500.image.getIconWidth(), this.chip500.image.getIconHeight() / 4);
				} else {
					r = new Rectangle(501, 374, this.chip500.image.getIconWidth(), this.chip500.image.getIconHeight() / 4);
				}
				if (r.getBounds().contains(mouseX, mouseY)) {
					this.clickedChip = 500;
				}
				if (this.isMaximized) {
					r = new Rectangle((int) (750 * this.maxWidth), (int) (630 * this.maxHeight), this.chip1k.image.getIconWidth(), this.chip1k.image.getIconHeight() / 4);
				} else {
					r = new Rectangle(531, 354, this.chip1k.image.getIconWidth(), this.chip1k.image.getIconHeight() / 4);
				}
				if (r.getBounds().contains(mouseX, mouseY)) {
					this.clickedChip = 1000;
				}
			}
			// Everything below, up to the slot reset, runs only in the betting phase.
			if (state == 0) {
				int x = 30;
				ClientRoom clientRoom = this.owner.clientRoom;
				if(ClientRoom.screenSize.width>1023){
					x = 30;
				}
				// The left arrow steps the round choice down, wrapping 0 to 4; it only responds
				// while auto spin is off.
				r = new Rectangle((int) (x * this.maxWidth), (int) (405 * this.maxHeight), 30, 25);
				if (r.getBounds().contains(mouseX, mouseY) && this.owner._autoSpin == 0) {
					if(counterAutoSpin == 0) {
						counterAutoSpin = 4;
					} else {
						counterAutoSpin = counterAutoSpin-1;
					}
				}
				x = 100;
				ClientRoom clientRoom1 = this.owner.clientRoom;
				if(ClientRoom.screenSize.width>1023){
					x = 100;
				}
				ClientRoom clientRoom2 = this.owner.clientRoom;
				if(ClientRoom.screenSize.width>=1200){
					x = 100;
				}
				ClientRoom clientRoom3 = this.owner.clientRoom;
				if(ClientRoom.screenSize.width>=1300){
					x = 100;
				}
				// The right arrow steps the choice up, wrapping 4 to 0.
				r = new Rectangle((int) (x * this.maxWidth), (int) (405 * this.maxHeight), 30, 25);
				if (r.getBounds().contains(mouseX, mouseY) && this.owner._autoSpin == 0) {
					if (counterAutoSpin == 4) {
						counterAutoSpin = 0;
					} else {
						counterAutoSpin = counterAutoSpin+1;
					}
				}
				// Choice to rounds: 0 gives 10, 1 gives 25, and 2–4 give 25·2^(n-1), i.e. 50, 100,
				// 200.
				if(this.owner._autoSpin == 0) {
					if(counterAutoSpin == 0){
						countAutoSpinRounds = 10;
					} else if(counterAutoSpin == 1){
						countAutoSpinRounds = 25;
					} else {
						countAutoSpinRounds = 25*(1<<(counterAutoSpin-1));
					}
				}
				// Double: needs a stake, the round fields reset to NEW_GAME or REBET, not
				// reconnecting, no button pending, auto spin off and no strip open.
				r = new Rectangle((int) (230 * this.maxWidth), (int) (412 * this.maxHeight), (int) (69 * this.maxWidth), (int) (35 * this.maxHeight));
				if (r.getBounds().contains(mouseX, mouseY) && this.bottomPanel.currentBet > 0 && (selectedRouletteOption == NEW_GAME || selectedRouletteOption == REBET)&& this.bottomPanel._serverProxy._isReconnecting == false && isbtnOn == false && this.owner._autoSpin == 0 && !mychips_clicked) {
					if (this.bottomPanel.currentBet <= this.players[0].getPlayerChips()) {
						boolean allowdouble = false;
						Integer region_key;
						Iterator it1 = bettingRegions.keySet().iterator();
						while (it1.hasNext()) {
							region_key = (Integer) it1.next();
							allowdouble = true;
							// Each slot is checked after doubling: digit and row/column slots up
							// to 5000, board cells up to 500; e.g. a board cell holding 300 would
							// become 600 and stops the whole double.
							if ((region_key < 20 || region_key >= 120) && (((Double) bettingRegions.get(region_key)) * 2) > 5000) {
								JOptionPane.showMessageDialog(this.owner, "Spot play is exceeding maximum play amount 5000 for inner/outer Bets");
								return;
							} else if ((region_key >= 20 && region_key <= 119) && (((Double) bettingRegions.get(region_key)) * 2) > 500) {
								JOptionPane.showMessageDialog(this.owner, "Spot play is exceeding maximum play amount 500 for Board Bets");
								return;
							}
						}
						// allowdouble stays false only when bettingRegions is empty, which shows
						// the generic message.
						if (!allowdouble) {
							JOptionPane.showMessageDialog(this.owner, "Spot play is exceeding maximum play amount");
						} else if (allowdouble) {
							allowdouble = false;
							// The old bet is returned and the doubled bet taken; e.g. chips 70
							// with bet 30: 70+30=100, bet 60, chips 100-60=40.
							tot_amt_in_pocket = this.players[0].getPlayerChips();

							tot_amt_in_pocket = tot_amt_in_pocket + (this.bottomPanel.currentBet);
							this.bottomPanel.currentBet = (this.bottomPanel.currentBet * 2);
							betString = com.telmetro.util.Utils.getRoundedString(this.bottomPanel.currentBet);
							tot_amt_in_pocket = tot_amt_in_pocket - (this.bottomPanel.currentBet);
							this.players[0].setPlayerChips(tot_amt_in_pocket);
							Iterator it = bettingRegions.keySet().iterator();
							while (it.hasNext()) {
								region_key = (Integer) it.next();
	                            this.owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
								bettingRegions.put(region_key, ((Double) bettingRegions.get(region_key)) * 2);
							}
							bettingRegions.keySet().iterator();
							while (it.hasNext()) {
								region_key = (Integer) it.next();
								tempBettingRegions.put(region_key, ((Double) tempBettingRegions.get(region_key)) * 2);
							}
							// The board-cell copy is doubled too, so it keeps matching
							// bettingRegions.
							it = tempBettingRegions.keySet().iterator();
							while (it.hasNext()) {
								region_key = (Integer) it.next();
								tempBettingRegions.put(region_key, ((Double) tempBettingRegions.get(region_key)) * 2);
							}
							// Clicked-chip history is dropped after doubling, so later removals on
							// a slot take back its whole stake.
							bettingRegionsClickedChips.clear();

						}
					} else {
						JOptionPane.showMessageDialog(this.owner, "Insufficient funds for doubling the play");

					}
					// Chip stacks are rebuilt even when the double was refused, to show the
					// current map.
					Integer region_key;
					Iterator it = bettingRegions.keySet().iterator();
					this.playerBetChips = new Chip[176][];
					while (it.hasNext()) {
						region_key = (Integer) it.next();
						this.playerBetChips[region_key.intValue()] = Chip.MoneyToOneColumnChipsFor75Timer(((Double) this.bettingRegions.get(region_key)).doubleValue(), this.skin.rec[region_key.intValue()].x + 12, this.skin.rec[region_key.intValue()].y + 4, this.skin.getChips(), this.owner);
					}
				}
				// Clear: the whole bet is returned to the chips and all three stake maps are
				// replaced with empty ones.
				r = new Rectangle((int) (145 * this.maxWidth), (int) (412 * this.maxHeight), (int) (69 * this.maxWidth), (int) (35 * this.maxHeight));
				if (r.getBounds().contains(mouseX, mouseY) && (selectedRouletteOption == NEW_GAME || selectedRouletteOption == REBET) && !this.bottomPanel._serverProxy._isReconnecting && !isbtnOn && this.owner._autoSpin == 0 && !mychips_clicked && (this.bottomPanel.currentBet > 0)) {
					
					tot_amt_in_pocket = this.players[0].getPlayerChips() + this.bottomPanel.currentBet;
		            
					this.players[0].setPlayerChips(tot_amt_in_pocket);
					
		            this.bottomPanel.currentBet = 0.0;
					betString = "0.00";
					bettingRegions = new HashMap();
					bettingRegionsClickedChips = new HashMap();
					tempBettingRegions = new HashMap();
					isbtnOn = false;
					msgLblWidth = 0;
					msgLbl.setVisible(false);
					Integer region_key;
					Iterator it = bettingRegions.keySet().iterator();
					this.playerBetChips = new Chip[176][];
					while (it.hasNext()) {
						region_key = (Integer) it.next();
						this.playerBetChips[region_key.intValue()] = Chip.MoneyToOneColumnChipsFor75Timer(((Double) this.bettingRegions.get(region_key)).doubleValue(), this.skin.rec[region_key.intValue()].x + 12, this.skin.rec[region_key.intValue()].y + 4, this.skin.getChips(), this.owner);
					}
				}
				// Start: marks Start as pressed, which auto spin requires, and sends the bet.
				r = new Rectangle((int) (315 * this.maxWidth), (int) (412 * this.maxHeight), (int) (69 * this.maxWidth), (int) (35 * this.maxHeight));
				if (r.getBounds().contains(mouseX, mouseY) && (selectedRouletteOption == NEW_GAME || selectedRouletteOption == REBET) && (this.bottomPanel.currentBet > 0 && !this.bottomPanel._serverProxy._isReconnecting && isbtnOn == false && !mychips_clicked)) {
					isStartPressed = true;
					if (this.bottomPanel.currentBet > 0) {
						sendBetToServer();
					} else {
						JOptionPane.showMessageDialog(this.owner, "Please place the play");
					}
				}
				// The first slot rectangle containing the click is taken; _selGrid keeps it when
				// it is 0–139, else -1.
				if (my_clickedSlot == -1) {
					for (int i = 0; i < this.skin.rec.length; i++) {
						r = this.skin.getRect(i);
						if (r.getBounds().contains(mouseX, mouseY)) {
							this.clickedSlot = i;
							if (i >= 0 && i <= 139) {
								this._selGrid = i;
								break;
							}
							this._selGrid = -1;
							break;
						}
					}
				} else {
					// A click after a strip was opened applies to the strip's slot and closes the
					// strip.
					this.clickedSlot = my_clickedSlot;
					my_clickedSlot = -1;
					mychips_clicked = false;
				}
				// Stakes can only change while auto spin is off.
				if (this.owner._autoSpin == 0) {
					if (this.clickedSlot > -1 && this.clickedChip > 0) {
						isStartPressed = false;
						// A normal click adds the chosen chip; a popup click takes back the last
						// chip placed on that slot.
						if (!this.isPopUp) {
							// The chip value must be covered by the remaining balance, which is
							// reduced by the chip as soon as it is placed.
							if (this.clickedChip <= this.players[0].getPlayerChips()) {
								if (bettingRegions.get(Integer.valueOf(this.clickedSlot)) == null) {
									// First chip on a slot: digit slots accept up to 1000, board
									// cells up to 500, row and column slots 10 to 1000.
									if(this.clickedSlot < 20){
										if(this.clickedChip <= 1000){
											bettingRegions.put(Integer.valueOf(this.clickedSlot), Double.valueOf(this.clickedChip));
											addTobettingRegionsClickedChips(this.clickedSlot,this.clickedChip);

											System.out.println("111~~~~~~~~bottomPanel.currentBet:"+this.bottomPanel.currentBet);
											this.bottomPanel.currentBet = (this.bottomPanel.currentBet + this.clickedChip);

											System.out.println("222~~~~~~~~bottomPanel.currentBet:"+this.bottomPanel.currentBet);
											this.players[0].setPlayerChips(this.players[0].getPlayerChips() - this.clickedChip);
											flagBet = true;
										}
										else  {JOptionPane.showMessageDialog(this.owner,"Maximum play amount is 1000 for Bet position");}                           	
									}
									else if(this.clickedSlot >= 20 && this.clickedSlot <=119 ){
										// Board cells are also copied into tempBettingRegions.
										if(this.clickedChip <= 500 ){
											bettingRegions.put(Integer.valueOf(this.clickedSlot), Double.valueOf(this.clickedChip));
											addTobettingRegionsClickedChips(this.clickedSlot,this.clickedChip);
											tempBettingRegions.put(Integer.valueOf(this.clickedSlot), Double.valueOf(this.clickedChip));
											this.bottomPanel.currentBet = this.bottomPanel.currentBet + this.clickedChip;
											flagBet = true;
											this.players[0].setPlayerChips(this.players[0].getPlayerChips() - this.clickedChip);
										}
										else {JOptionPane.showMessageDialog(this.owner,"Maximum play amount is 500 Board Bet position");}                           			
									}
									else if(this.clickedSlot > 119){
										if(this.clickedChip < 10){
											JOptionPane.showMessageDialog(this.owner,"Minimum play amount is 10 Board Bet position");
										}
										else if (this.clickedChip >= 10 && this.clickedChip <= 1000 ){
											bettingRegions.put(this.clickedSlot, Double.valueOf(this.clickedChip));
											addTobettingRegionsClickedChips(this.clickedSlot,this.clickedChip);
											this.bottomPanel.currentBet =this.bottomPanel.currentBet + this.clickedChip;
											flagBet = true;
											this.players[0].setPlayerChips(this.players[0].getPlayerChips() - this.clickedChip);
											// a row/column bet is spread as a tenth over each of its ten board slots
											if(this.clickedSlot > 129){
												// Column slot: e.g. slot 133 gives index 3 and cells
												// 23, 33, ..., 113, each getting a tenth of the
												// chip.
												int index = this.clickedSlot - 130;
												int tempSlotIndex =0;
												for(int a=0;a<10;a++){
													tempSlotIndex = index + 10*a + 20;
													if(bettingRegions.get(tempSlotIndex)== null){
														bettingRegions.put(tempSlotIndex, Double.valueOf(this.clickedChip/10));	
													}
													else {
														bettingRegions.put(tempSlotIndex, Double.valueOf((Double)bettingRegions.get(tempSlotIndex)+this.clickedChip/10));
													}
												}   
											}
											else{
												// Row slot, counted from the bottom: e.g. slot 120
												// gives cells 110–119 and slot 129 gives cells
												// 20–29.
												int index = this.clickedSlot - 120;
												int tempSlotIndex =0;
												for(int a=0;a<10;a++){
													tempSlotIndex = (9-index)*10 + a + 20;
													if(bettingRegions.get(tempSlotIndex)== null){
														bettingRegions.put(tempSlotIndex, Double.valueOf(this.clickedChip/10));	
													}
													else {
														bettingRegions.put(tempSlotIndex, Double.valueOf((Double)bettingRegions.get(tempSlotIndex)+this.clickedChip/10));
													}
												}   
											}
										}
										else {JOptionPane.showMessageDialog(this.owner,"Maximum play amount is 5000 Board Bet position");}                              	
									}
								} else if (this.clickedSlot < 20 && (Double) bettingRegions.get(Integer.valueOf(this.clickedSlot)) + this.clickedChip <= 5000) {
									// Adding to a digit slot is allowed up to a total of 5000.
									bettingRegions.put(Integer.valueOf(this.clickedSlot), Double.valueOf(((Double) bettingRegions.get(Integer.valueOf(this.clickedSlot))).doubleValue() + this.clickedChip));
									addTobettingRegionsClickedChips(this.clickedSlot,this.clickedChip);
									this.bottomPanel.currentBet += this.clickedChip;
									flagBet = true;
									this.players[0].setPlayerChips(this.players[0].getPlayerChips() - this.clickedChip);
								}
								else if ((this.clickedSlot >= 20)) {
									// Board cells stay capped at a total of 500.
									if((this.clickedSlot <= 119)){
										if (((Double) bettingRegions.get(Integer.valueOf(this.clickedSlot)) + this.clickedChip <= 500)) {
											bettingRegions.put(Integer.valueOf(this.clickedSlot), Double.valueOf(((Double) bettingRegions.get(Integer.valueOf(this.clickedSlot))).doubleValue() + this.clickedChip));
											addTobettingRegionsClickedChips(this.clickedSlot,this.clickedChip);
											this.bottomPanel.currentBet = this.bottomPanel.currentBet + this.clickedChip;
											flagBet = true;
											this.players[0].setPlayerChips(this.players[0].getPlayerChips() - this.clickedChip);
										}
										else { JOptionPane.showMessageDialog(this.owner, "Maximum play amount is 500 Board Bet position"); }                                       									
									}
									else if(((Double)bettingRegions.get(Integer.valueOf(this.clickedSlot))+this.clickedChip<= 5000)){
										// Row and column slots accept chips up to a total of 5000.
										bettingRegions.put(Integer.valueOf(this.clickedSlot), Double.valueOf(((Double) bettingRegions.get(Integer.valueOf(this.clickedSlot))).doubleValue() + this.clickedChip));
										addTobettingRegionsClickedChips(this.clickedSlot,this.clickedChip);
										this.bottomPanel.currentBet = this.bottomPanel.currentBet + this.clickedChip;
										flagBet = true;
										this.players[0].setPlayerChips(this.players[0].getPlayerChips() - this.clickedChip);
									}
									else {JOptionPane.showMessageDialog(this.owner,"Maximum play amount is 5000 Board Bet position");}                           	
								}
								else {JOptionPane.showMessageDialog(this.owner,"Maximum play amount is 5000 with every Bet position");}
							}
							else {JOptionPane.showMessageDialog(this.owner, "Not enough chips !!!");}
						}
						else {						 		
							// Takes the most recent chip off the slot and reads what remains; e.g.
							// chips [10, 50] on slot 5 return 50 and leave 10.
							double recentbetAmount = removeFrombettingRegionsClickedChips(clickedSlot);
							double totalAmt = getTotalamountInRegion(clickedSlot);
							// With click history still present for some slot, the slot is set to
							// its remaining total and only the last chip is refunded.
							if(!(bettingRegionsClickedChips.isEmpty())){
								System.out.println("111~~~~~~bettingRegions:"+bettingRegions);
								System.out.println("111~~~~~~clickedSlot:"+clickedSlot);
								if (bettingRegions.get(Integer.valueOf(this.clickedSlot)) != null && ((Double) bettingRegions.get(Integer.valueOf(this.clickedSlot))).doubleValue() > 0) {
									if ((((Double) bettingRegions.get(Integer.valueOf(this.clickedSlot))).doubleValue()) >= 1) {
										// If that was the slot's only chip, the total here is 0
										// and the slot keeps a zero entry.
										bettingRegions.put(Integer.valueOf(this.clickedSlot), totalAmt);
										System.out.println("1@@@~~~~~~bottomPanel.currentBet:"+this.bottomPanel.currentBet);
										this.bottomPanel.currentBet -= recentbetAmount;
										System.out.println("2@@@~~~~~~bottomPanel.currentBet:"+this.bottomPanel.currentBet);
										this.players[0].setPlayerChips(this.players[0].getPlayerChips() + recentbetAmount);
										removeSpreadShares(this.clickedSlot, recentbetAmount);
									}
								}	
							}
							else{
								System.out.println("222~~~~~~bettingRegions:"+bettingRegions);
								System.out.println("222~~~~~~clickedSlot:"+clickedSlot);
								// With no click history at all (e.g. after a double or a keyboard
								// bet), the slot's whole stake is removed and refunded.
								if (bettingRegions.get(Integer.valueOf(this.clickedSlot)) != null && ((Double) bettingRegions.get(Integer.valueOf(this.clickedSlot))).doubleValue() > 0) {
									System.out.println("44444444");
									if ((((Double) bettingRegions.get(Integer.valueOf(this.clickedSlot))).doubleValue()) >= 1) {
										double betOnSlot = ((Double) bettingRegions.get(Integer.valueOf(this.clickedSlot))).doubleValue();
										bettingRegions.remove(Integer.valueOf(this.clickedSlot));
										this.bottomPanel.currentBet = (this.bottomPanel.currentBet - betOnSlot);
										this.players[0].setPlayerChips(	this.players[0].getPlayerChips() + betOnSlot);
										removeSpreadShares(this.clickedSlot, betOnSlot);
									}
									System.out.println("clickedSlot:"+clickedSlot); 
									System.out.println("bettingRegions:"+bettingRegions); 
									System.out.println("bettingRegions.get(clickedSlot):"+bettingRegions.get(Integer.valueOf(this.clickedSlot)));  

								}
							}
						}
						// Redraws stacks after any add or remove.
						Integer region_key;
						Iterator it = bettingRegions.keySet().iterator();
						this.playerBetChips = new Chip[176][];
						while (it.hasNext()) {
							region_key = (Integer) it.next();
							this.playerBetChips[region_key.intValue()] = Chip.MoneyToOneColumnChipsFor75Timer(((Double) this.bettingRegions.get(region_key)).doubleValue(), this.skin.rec[region_key.intValue()].x + 12, this.skin.rec[region_key.intValue()].y + 4, this.skin.getChips(), this.owner);
						}
					}
					// A popup click without a chosen chip still redraws the stacks.
					if (this.clickedSlot > -1 && this.isPopUp && this.owner._autoSpin == 0) {
						Integer region_key;
						Iterator it = bettingRegions.keySet().iterator();
						this.playerBetChips = new Chip[176][];
						while (it.hasNext()) {
							region_key = (Integer) it.next();
							this.playerBetChips[region_key.intValue()] = Chip.MoneyToOneColumnChipsFor75Timer(((Double) this.bettingRegions.get(region_key)).doubleValue(), this.skin.rec[region_key.intValue()].x + 12, this.skin.rec[region_key.intValue()].y + 4, this.skin.getChips(), this.owner);
						}
					}
					// Every popup click first closes any open strip, then opens a new one on the
					// clicked slot.
					if (this.isPopUp) {
						mychips_clicked = false;
						my_clickedSlot = -1;
					}
					if (this.clickedSlot > -1 && this.isPopUp) {
						mychips_clicked = true;
						my_clickedSlot = this.clickedSlot;
					}
				}
				// Clears the slot so a later click without hitting a slot places nothing, and
				// shows the new total.
				this.clickedSlot = -1;
				betString = com.telmetro.util.Utils.getRoundedString(this.bottomPanel.currentBet);
			}
			// Rebet in state 3 returns to betting with the last total; bettingRegions still holds
			// the previous round's stakes.
			r = new Rectangle((int) (295 * this.maxWidth), (int) (355 * this.maxHeight), imgW, imgH);
			if (r.getBounds().contains(mouseX, mouseY) && state == 3 && this.owner._autoSpin == 0) {
				// When the chips cannot cover the held bet, everything is cleared and the round is
				// reset to CLEAR_BET.
				if (!(holdLastRoundBet <= this.players[0].getPlayerChips())) {
					 JOptionPane.showMessageDialog(null, "You don't have enough chips !!!");selectedRouletteOption = CLEAR_BET;
					this.bottomPanel.currentBet = 0;
					this.players[0].setPlayerChips(tot_amt_in_pocket);
					bettingRegions.clear();bettingRegionsClickedChips.clear();
					this.playerBetChips = new Chip[176][];
					Integer region_key;
					Iterator it = bettingRegions.keySet().iterator();
					while (it.hasNext()) {
						region_key = (Integer) it.next();
						this.playerBetChips[region_key.intValue()] = Chip.MoneyToOneColumnChipsFor75Timer(((Double) this.bettingRegions.get(region_key)).doubleValue(), this.skin.rec[region_key.intValue()].x + 12, this.skin.rec[region_key.intValue()].y + 4, this.skin.getChips(), this.owner);
					}
					betString = "0.00";state = 0;flagBet = false;
				} else {
					// The balance is reset to the server's figure and then reduced by the restored
					// bet.
					selectedRouletteOption = REBET;
					state = 0;
					this.bottomPanel.currentBet = holdLastRoundBet;
					betString = com.telmetro.util.Utils.getRoundedString(this.bottomPanel.currentBet);
					this.players[0].setPlayerChips(tot_amt_in_pocket);
					this.players[0].setPlayerChips(this.players[0].getPlayerChips() - this.bottomPanel.currentBet);
					flagBet = true;
				}				
				// Clears the previous result so the win field and result-dependent drawing go away
				// until the next spin.
				result = null;
				winamt = 0;
				isDoubleup = false;
				flagResultAvailable = false;
				// Jackpot code 11 is cleared when a new round is started.
				if (jackpot == 11) {
					jackpot = 0;
				}
				msgLblWidth = 0;msgLbl.setVisible(false);
			}
			r = new Rectangle((int) (880 * this.maxWidth), (int) (640 * this.maxHeight), (int) (80 * this.maxWidth), (int) (40 * this.maxHeight));
			if(r.getBounds().contains(mouseX, mouseY)){
				new GameHistory(this.owner.clientRoom, gameHistDisplayString);
			}
		}
		if (this.isMaximized) {
			// The refresh icon works even outside the betting phase; it applies the server's
			// balance, less any stake currently on the table.
			r = new Rectangle((int) (15 * this.maxWidth), (int) (121 * this.maxHeight), this.imgRefChips.getIconWidth(), this.imgRefChips.getIconHeight());
		} else {
			r = new Rectangle(15, 655, this.imgRefChips.getIconWidth(), this.imgRefChips.getIconHeight());
		}
		if (r.getBounds().contains(mouseX, mouseY) && flagChipsUpdate) {
			flagChipsUpdate = false;
			// flagBet is true while stakes are on the table, so they are not counted twice.
			if (flagBet) {
				tot_amt_in_pocket = newValueChips - this.bottomPanel.currentBet;	
			} else {
				tot_amt_in_pocket = newValueChips;
			}
			this.players[0].setPlayerChips(tot_amt_in_pocket);
			newValueChips = 0.0;
		}
		// The popup flag lasts for one click only.
		this.isPopUp = false;
		// Sends any action the handlers selected, e.g. the CLEAR_BET set by a failed Rebet.
		doSelectedAction();
		this.owner.repaint();
	}
	
	/**
	 * Appends a chip to the slot's click history and returns the slot's new history total; e.g.
	 * [10] plus 50 returns 60.
	 */
	private double addTobettingRegionsClickedChips(int k_region, double clickedChip2) {
		double totalAmount = 0;
		ArrayList arrClickedChips = null;
		if ( bettingRegionsClickedChips.containsKey(k_region) ) {
			arrClickedChips = (ArrayList) bettingRegionsClickedChips.get(k_region);
		} else {
			arrClickedChips = new ArrayList();
		}
		arrClickedChips.add(clickedChip2);
		bettingRegionsClickedChips.put(k_region, arrClickedChips);
		int arrSize = arrClickedChips.size();
		if ( arrSize > 0 ) {
			for ( int i = 0; i < arrSize; i++ ) {
				totalAmount += Double.parseDouble(arrClickedChips.get(i).toString());
			}	
			return totalAmount;
		} else {
			return totalAmount;
		}
	}

	/**
	 * Pops the last chip from the slot's history and returns its value, removing the slot's entry
	 * when it held one chip; returns 0 when there is no history.
	 */
	private double removeFrombettingRegionsClickedChips(int k_region) {
		ArrayList arrClickedChips = null;
		double removedAmount = 0;
		if ( ! bettingRegionsClickedChips.isEmpty()) {
			arrClickedChips = (ArrayList) bettingRegionsClickedChips.get(k_region);
			if (arrClickedChips == null) return removedAmount;
			int size = arrClickedChips.size();
			if ( size > 1 ) {
				removedAmount = Double.parseDouble(arrClickedChips.get(size-1).toString());
				arrClickedChips.remove(size-1);
			} else {
				if (size == 1 ) removedAmount = Double.parseDouble(arrClickedChips.get(size-1).toString());
				bettingRegionsClickedChips.remove(k_region);
			}
		}
		return removedAmount;
	}

	/**
	 * Takes back the tenth of a row or column bet that was spread over each of its ten board
	 * cells. A cell left with nothing is removed.
	 */
	private void removeSpreadShares(int slot, double amount) {
		if (slot <= 119) return;
		for (int a = 0; a < 10; a++) {
			// Same cell layout as placement: column slot 133 hits 23, 33, ..., 113 and row slot
			// 120 hits 110–119.
			int cell = slot > 129 ? (slot - 130) + 10 * a + 20 : (9 - (slot - 120)) * 10 + a + 20;
			Double share = (Double) bettingRegions.get(cell);
			if (share == null) continue;
			// A tenth of the amount comes off each cell; e.g. removing 100 takes 10 from each, and
			// a cell at 10 or less is removed.
			double left = share.doubleValue() - amount / 10;
			if (left > 0) bettingRegions.put(cell, Double.valueOf(left)); else bettingRegions.remove(cell);
		}
	}

	/**
	 * Sums the slot's clicked-chip history; 0 when the slot has no history.
	 */
	private double getTotalamountInRegion(int k_region) {
		ArrayList arrClickedChips = null;
		double totalAmount = 0;
		if ( ! bettingRegionsClickedChips.isEmpty()) {
			arrClickedChips = (ArrayList) bettingRegionsClickedChips.get(k_region);
		}
		if ( arrClickedChips == null ) return 0;
		int arrSize = arrClickedChips.size();
		if ( arrSize > 0 ) {
			for ( int i = 0; i < arrSize; i++ ) {
				totalAmount += Double.parseDouble(arrClickedChips.get(i).toString());
			}	
			return totalAmount;
		} else {
			return totalAmount;
		}
	}

	/**
	 * Acts on selectedRouletteOption; only SPIN builds an action, and only then is anything sent,
	 * a response awaited and the monitor thread started.
	 */
	public void doSelectedAction() {
		MagicWheelPlayAction ba = null;
		switch (selectedRouletteOption) {
		case SPIN:
			// The last argument is 1 only when the bet is zero.
			ba = new MagicWheelPlayAction(135, 0, state, this.bottomPanel.currentBet, bettingRegions, (this.bottomPanel.currentBet == 0 ? 1 : 0));
			doubleupRes = null;
			betString = com.telmetro.util.Utils.getRoundedString(this.bottomPanel.currentBet);
			// The move details are built before the move string is read for the history row.
			ba.getMoveDetails();
			tempBetRegionStr = ba.getMoveString();
			// Restarts the 15-second auto-spin clock.
			t3 = System.currentTimeMillis();
			if (this.owner._autoSpin > 0) {
				flagChipsUpdate = false;
			}
			break;
		// CLEAR_BET empties stakes and resets the session totals and Rebet, but does not refund
		// the balance here; the callers set the balance themselves.
		case CLEAR_BET:
			bettingRegions.clear();bettingRegionsClickedChips.clear();
			
			this.playerBetChips = new Chip[176][];
			result = null;
			winamt = 0;
			selectedRouletteOption = NEW_GAME;System.out.println("m in clear -------- players[0].setPlayerChips : "+this.players[0].getPlayerChips());
			this.bottomPanel.currentBet = 0.0;
			speed = 0.1;
			totalBet = 0;
			flagResultAvailable = false;
			holdLastRoundBet = 0.0;isStartPressed = false;
			betString = "0.00";
			_selGrid = -1;
			flagBet = false;
			break;
		// REBET and DOUBLEBET only clear the previous result; the stakes already on the table are
		// kept.
		case REBET:
			result = null;
			winamt = 0;
			speed = 0.1;isDoubleup = false;
			flagResultAvailable = false;
			break;
		case DOUBLEBET:
			result = null;
			winamt = 0;
			speed = 0.1;
			break;
		case NEW_GAME:
			break;
		}
		// Sent stakes are also stored as the last move details, and the 40-second response watch
		// starts.
		if (ba != null) {
			ba.setGuid(this.bottomPanel.guid);
			this.bottomPanel.tableProxySendToServer(ba);
			this.bottomPanel._serverProxy.lastMoveDetails = "16^" + ba.getMoveDetails();
			_cat.info("Send to server " + ba + "localPlayerNo:" + 0);
			flagResponseAwaited = true;
			msgSentTime = System.currentTimeMillis();
			new Thread(new MonitorThread()).start();
			t1 = 0.0;
			// Reset to 0 so a repeated call cannot send twice before the result arrives.
			selectedRouletteOption = 0;
			round = false;
			isDoubleup = false;
			// winString is blanked only at the default speed.
			if (speed == 0.1)
				winString = "0.00";
			wheel.setVisible(true);
			flagResultAvailable = false;
			isbtnOn = false;_selGrid = -1;
			// Leaving with Escape is blocked until the wheel thread sets this back after the spin.
			this.owner.okToLeave = false;
		}
		this.owner.repaint();
	}

	/**
	 * Handles the result message in four cases: chip update, jackpot figures and history each
	 * return early; otherwise it is a spin result, which arms the wheel and blocks the caller
	 * until the wheel stops.
	 */
	public void doMagicWheel(Action action) {
		if (action instanceof MagicWheelResultAction) {
			MagicWheelResultAction rra = (MagicWheelResultAction) action;
			// A result-less message only carries a new balance; it is held until the player clicks
			// the refresh icon.
			if(rra.isResultNull()){
				flagChipsUpdate = true;
				newValueChips = rra.getChips();
				rra.setResultNullFlag(false);
				return;
			}
			if(rra.isJackpot()){
				this.mainJackpot = rra.getMainJackpot();
				this.jackpot2 = rra.getJackpot2();
				rra.setJackpotFlag(false);
				return;
			}
			// History tokens are separated by backticks and added from last to first; after 15
			// entries the oldest is dropped for each new one.
			if(rra.hasHistory()){
				String history = rra.getHistory();
				String[] tokens = history.split("\\`");
				if(tokens!=null && tokens.length>0){
					for(int i=tokens.length-1;i>=0;i--){
						if(tokens[i].length()>0){
							if (this.indexResultNos < 15) {
								resultNos.add(Integer.parseInt(tokens[i]));
								this.indexResultNos++;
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
				// Stakes restored from the move details are re-applied and the chip stacks
				// rebuilt; clearing loading then enables mouse betting.
				bettingRegions = getHashMapBetRegion(movedetails);
				this.playerBetChips = new Chip[176][];
				Integer region_key;
				Iterator it = bettingRegions.keySet().iterator();
				while (it.hasNext()) {
					region_key = (Integer) it.next();
					this.playerBetChips[region_key.intValue()] = Chip.MoneyToOneColumnChipsFor75Timer(((Double) this.bettingRegions.get(region_key)).doubleValue(), this.skin.rec[region_key.intValue()].x + 12, this.skin.rec[region_key.intValue()].y + 4, this.skin.getChips(), this.owner);
				}
				loading = false;
				return;
			}
			// A result ends the response watch and closes any open chip strip.
			flagResponseAwaited = false;
			this.my_clickedSlot = -1;
			mychips_clicked = false;
			angle = 360;
			handId = rra.getHandId();
			wheel.setVisible(true);
			flagBet = false;
			this.tot_amt_in_pocket = rra.getChips();
			// A held bet from this round makes Rebet the next option.
			if (holdLastRoundBet <= 0.0) {
				selectedRouletteOption = NEW_GAME;
			} else {
				selectedRouletteOption = REBET;
			}
			newJackpot = rra.getJackpot();
			result = rra.getResult();
			doubleupRes = rra.getDoubleup();
			jpAmt = rra.getJpAmt();
			winamt = rra.getWinAmt();
			// Hand ids above 1 are stored and the title is refreshed.
			if (rra.getHandId() > 1) {
				this.setHandId(rra.getHandId());
				this.owner.updateTitle();
			}
			// The result string must be a number; it becomes the board highlight once the spin
			// ends.
			newBoardNo = Integer.parseInt(result);
			winInLastState = rra.getWinAmt();
			double win = winamt;
			DecimalFormat df = null;
			// Winnings are rounded to two places with US symbols, so the decimal point is always
			// '.'.
			if (winamt > 0) {
				df = new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US));
				winamt = Double.parseDouble(df.format(winamt));
				istakeEnabled = true;
			} else {
				winString = "0.00";
			}
			// Jackpot code 11 adds the main jackpot to the shown win.
			if (newJackpot == 11) {
				this.mainJackpot = rra.getMainJackpot();
				win = win + mainJackpot;
			}
			// Truncated to cents, not rounded: e.g. 12.347 becomes 1234 hundredths, shown as
			// 12.34.
			if (win > 0) {
				int intWin = (int) (win * 100);
				win = intWin / 100.0;
				winString = com.telmetro.util.Utils.getRoundedString(win);
			}			
			winamt = 0;
			 
			_timeLastReponse = System.currentTimeMillis();
			// A double-up result, when present, is what the wheel shows instead of the main
			// result.
			if (doubleupRes == null) {
				lastRoundResult = result;
				ballPosFlag = true;
				this.owner.tryPlayEffectRep(SoundManager.START);
				totalBet += this.bottomPanel.currentBet;
				flagResultAvailable = true;
				flagResEffect = -1;
				indexResEffect = -1;
			} else {
				lastRoundResult = doubleupRes;
				ballPosFlag = true;
				this.owner.tryPlayEffectRep(SoundManager.START);
				flagResultAvailable = true;
			}
			// Angles and round counters reset so the wheel thread starts a fresh slowdown from an
			// 8° step.
			resultAngle1 = 0.0;
			resultAngle2 = 0.0;
			currentAngle1 = 0.0;
			currentAngle2 = 0.0;
			tempAngle1 = 0.0;
			tempAngle2 = 0.0;
			angleHolder = 0.0;
			deltaAngle = 3.0;
			MAX_WHEEL_ROUNDS = 9;
			wheelRound = 0;
			// wait until the wheel animation has stopped
			while (ballPosFlag) {
				// Checked once a second, so the caller waits from the spin's length up to about
				// one extra second.
				try {
					Thread.currentThread();
					Thread.sleep(1000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}

			// The server's balance is only shown after the wheels have stopped.
			this.players[0].setPlayerChips(this.tot_amt_in_pocket);
			if (result != null)
				t3 = System.currentTimeMillis();
		}
	}

	/**
	 * Parses move details: '#'-separated fields from the third on, each type'position'amount, into
	 * slot keys; it also sets the bet total and takes it from the balance, or clears everything
	 * when the balance cannot cover it.
	 */
	private HashMap getHashMapBetRegion(String movedetails) {
		HashMap bettingRegions = new HashMap();
		String[] betArray = movedetails.split("\\#");
		double betamt = 0.0;
		int bettype = 0;
		int beton = -1;
		double bet = -1.0;
		for (int i = 2; i < betArray.length; i++) {
			bettype = Integer.parseInt(betArray[i].split("'")[0]);
			beton = Integer.parseInt(betArray[i].split("'")[1]);
			bet = Double.parseDouble(betArray[i].split("'")[2]);
			// Type 3 is a board cell whose tens digit is flipped to the row from the bottom: slot
			// = (9 - tens)·10 + units + 20, e.g. 95 gives 25 and 5 gives 115.
			if (bettype == 3) {
				if (beton < 100 && beton >= 90) {
					beton = beton - 70;
				} else if (beton < 90 && beton >= 80) {
					beton = beton - 50;
				} else if (beton < 80 && beton >= 70) {
					beton = beton - 30;
				} else if (beton < 70 && beton >= 60) {
					beton = beton - 10;
				} else if (beton < 60 && beton >= 50) {
					beton = beton + 10;
				} else if (beton < 50 && beton >= 40) {
					beton = beton + 30;
				} else if (beton < 40 && beton >= 30) {
					beton = beton + 50;
				} else if (beton < 30 && beton >= 20) {
					beton = beton + 70;
				} else if (beton < 20 && beton >= 10) {
					beton = beton + 90;
				} else if (beton < 100 && beton >= 0) {
					beton = beton + 110;
				}
				bettingRegions.put(beton, bet);
				betamt += bet;
			} else if (bettype == 4) {
				// Types 4 and 5 are row and column bets, offset to slots 120 and 130.
				beton = beton + 120;
				bettingRegions.put(beton, bet);
				betamt += bet;
			} else if (bettype == 5) {
				beton = beton + 130;
				bettingRegions.put(beton, bet);
				betamt += bet;
			} else if (bettype != 0) {
				// Types 1 and 2 become digit slots 0–9 and 10–19; type 0 entries are skipped.
				bettingRegions.put((bettype - 1) * 10 + beton, bet);
				betamt += bet;
			}
		}
		// All-or-nothing: if the stakes exceed the balance, none are restored.
		if (players[0].getPlayerChips() < betamt) {
			this.bottomPanel.currentBet = (double) 0;
			bettingRegions.clear();
			betString = "0.00";
		} else {
			this.bottomPanel.currentBet = betamt;
			betString = com.telmetro.util.Utils.getRoundedString(betamt);
			this.players[0].setPlayerChips(this.players[0].getPlayerChips() - this.bottomPanel.currentBet);
		}
		return bettingRegions;
	}

	/**
	 * Moves bets to the centre and refreshes the pot; for a non-negative target it also runs the
	 * click handler at 0,0, which ends by sending any selected action and repainting.
	 */
	public synchronized void doBettingWin(Action action) {
		WinAction wa = (WinAction) action;
		this.moveAllBetsToCenterNow();
		if (action.getTarget() < 0) {
			refreshPot();
			return;
		}
		refreshPot();
		this.mouseClicked(0, 0);
	}

	/**
	 * Rebuilds the pot chips at the skin's heap place and repaints both the old and the new chip
	 * area.
	 */
	public void refreshPot() {
		Rectangle r1 = Utils.getChipsArea(this.chipsPot);
		this.chipsPot = Chip.MoneyToChips(this.pot, this.skin.getHeapPlace().x, this.skin.getHeapPlace().y, this.skin.getChips(), this.owner);
		Rectangle r2 = Utils.getChipsArea(this.chipsPot);
		repaintRectangles(r1, r2);
	}

	public void doGameStart() {
	}

	protected void setSayMessage(int playerNo, int actionID) {
	}

	public void updateNullPlayerSex(char clientSex) {
	}

	/**
	 * Keeps the previous id before storing the new one, then repaints the id area.
	 */
	public void setUpdateHandId(int newHandId) {
		oldHandId = getHandId();
		setHandId(newHandId);
		refreshHanddId();
	}

	public void refreshHanddId() {
		this.owner.repaint(0, 0, 100, 40);
	}

	public int getOldHandId() {
		return oldHandId;
	}

	public void setOldHandId(int oldHandId) {
		this.oldHandId = oldHandId;
	}

	/**
	 * Area of the hand-id text, matching the size repainted by refreshHanddId.
	 */
	private static Rectangle handIdBounds = new Rectangle(0, 0, 130, 30);

	public Rectangle getHandIdBounds() {
		return handIdBounds;
	}

	public boolean isWaitingForResponse() {
		return waiting_for_response;
	}

	public void setWaitingForResponse(boolean b) {
		this.waiting_for_response = b;
	}

	public void placeOccupied(Action action) {
		_cat.debug("Place " + action.getTarget() + " is occupied");
		setWaitingForResponse(false);
	}

	/**
	 * Ready when no cards are moving.
	 */
	public boolean readyToAction() {
		return this.movingCards.isEmpty();
	}

	/**
	 * List that forwards every call to a Vector and notifies the listener with a null message
	 * whenever clear, remove or retainAll leaves it empty; adds never notify.
	 */
	class ListWithPoster implements List {
		List list = new Vector();

		ServerMessagesListener listener;

		public ListWithPoster(ServerMessagesListener listener) {
			this.listener = listener;
		}

		public int size() {
			return this.list.size();
		}

		/**
		 * The notice fires after the list is emptied.
		 */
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
		 * Sends the empty-list notice only when no elements remain.
		 */
		private void check() {
			if (this.list.isEmpty())
				this.listener.serverMessageReceived(null);
		}
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getTitle() {
		return this.title;
	}

	public String getClientPlayerName() {
		return this.playerModel == null ? "" : this.playerModel.getName();
	}

	/**
	 * Returns 128 when the owner has no seat number or that seat has no controller.
	 */
	public int getClientPlayerState() {
		int playerNo = this.owner.getPlayerNo();
		return (playerNo < 0 || this.players[playerNo] == null) ? 128 : this.players[playerNo].getPlayerState();
	}

	/**
	 * Applies the model's sex to empty seats before storing the model.
	 */
	public void setPlayerModel(PlayerModel model) {
		_cat.debug("Setting Player Model " + model);
		updateNullPlayerSex(model.getSex());
		this.playerModel = model;
		this.players[0].setMaxMode(this.isMaximized);
	}

	public void setClientPlayerState(int state) {
		this.playerModel.setState(state);
		this.bottomPanel.updatePlayerState(state);
	}

	public int getClientPlayerPos() {
		return 0;
	}

	/**
	 * Image holder for a chip or leave-table button; the option code picks the same image for
	 * normal, hover and pressed.
	 */
	class ImgComponent extends JComponent {
		ImageIcon image = null;
		ImageIcon image_h = null;
		ImageIcon image_d = null;
		int option = 0;
		int value = 0;
		int[] coordinates = null;
		boolean mouseOvered = false;
		boolean mouseClicked = false;
		boolean enabled = true;

		public ImgComponent(int option) {
			this.option = option;
			switch (option) {
			case CHIP1:
				this.image = Utils.getIcon("images/d02.png");
				this.image_h = Utils.getIcon("images/d02.png");
				this.image_d = Utils.getIcon("images/d02.png");
				break;
			case CHIP5:
				this.image = Utils.getIcon("images/d05.png");
				this.image_h = Utils.getIcon("images/d05.png");
				this.image_d = Utils.getIcon("images/d05.png");
				break;
			case CHIP10:
				this.image = Utils.getIcon("images/d1.png");
				this.image_h = Utils.getIcon("images/d1.png");
				this.image_d = Utils.getIcon("images/d1.png");
				break;
			case CHIP50:
				this.image = Utils.getIcon("images/d5.png");
				this.image_h = Utils.getIcon("images/d5.png");
				this.image_d = Utils.getIcon("images/d5.png");
				break;
			case CHIP100:
				this.image = Utils.getIcon("images/d10.png");
				this.image_h = Utils.getIcon("images/d10.png");
				this.image_d = Utils.getIcon("images/d10.png");
				break;
			case CHIP500:
				this.image = Utils.getIcon("images/d50.png");
				this.image_h = Utils.getIcon("images/d50.png");
				this.image_d = Utils.getIcon("images/d50.png");
				break;
			case CHIP1K:
				this.image = Utils.getIcon("images/d100.png");
				this.image_h = Utils.getIcon("images/d100.png");
				this.image_d = Utils.getIcon("images/d100.png");
				break;
			case LEAVE_TABLE:
				this.image = Utils.getIcon("images/leavetable.png");
				this.image_h = Utils.getIcon("images/leavetable.png");
				this.image_d = Utils.getIcon("images/leavetable.png");
				break;
			}
		}

		/**
		 * Draws hover first, then pressed, then normal, and clears both flags so the effect lasts
		 * one paint.
		 */
		public void paint(Graphics g) {
			if (this.enabled) {
				if (this.mouseOvered) {
					this.image_h.paintIcon(this, g, 0, 0);
				} else if (this.mouseClicked) {
					this.image_d.paintIcon(this, g, 0, 0);
				} else {
					this.image.paintIcon(this, g, 0, 0);
				}
				this.mouseOvered = false;
				this.mouseClicked = false;
			}
		}

		public void mouseMoved(MouseEvent e) {
			this.mouseOvered = true;
			ClientMagicWheelModel_old.this.owner.repaint();
		}

		public void mouseClicked(MouseEvent e) {
			this.mouseClicked = true;
			ClientMagicWheelModel_old.this.owner.repaint();
		}
	}

	/**
	 * Panel that draws the two wheels and the result effect, and whose thread steps the spin
	 * animation every 15 ms.
	 */
	public class RouletteWheel extends JPanel implements Runnable {
		int mod;

		/**
		 * Blocks until all three wheel images have loaded so the first paint is complete.
		 */
		public RouletteWheel() {
			ClientMagicWheelModel_old.m_pImageWheel = wheel1;
			ClientMagicWheelModel_old.m_pImageWheel1 = wheel2;
			ClientMagicWheelModel_old.m_pImageWheel2 = wheel3;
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
		 * One animation tick: while a result is pending it computes the target offsets, advances
		 * both wheels by a shrinking step and, after the last revolution, finishes the round; it
		 * also steps the effect frames and plays the try-again sound once.
		 */
		public void rotate() {
			boolean flag = true;
			if (ballPosFlag) {
				wheel.setVisible(true);int res,resQu,resRem;
				// Tens digit sets the outer wheel and units the inner; each offset is -(90 -
				// angle) from the skin's angle table.
				if (lastRoundResult != null) {
					res = Integer.parseInt(lastRoundResult);
					resQu = res/10;resRem = res%10;
					double angle1 = Double.parseDouble(MagicWheelRoomSkin.resultAngle.get(resQu+"")+"");
					resultAngle1 = -(90 - angle1);resultAngle1temp = resultAngle1;
					double angle2 = Double.parseDouble(MagicWheelRoomSkin.resultAngle.get(resRem+"")+"");
					resultAngle2 = -(90 - angle2);
				} else {
					// With no result yet, both offsets are neutral.
					resultAngle1 = 0.0;resultAngle2 = 360.0;
				}
				// Each full outer turn resets the angle to 0 and counts a revolution.
				if (currentAngle1 >= 360.0) {
					currentAngle1 = 0.0;wheelRound++;
				}
				if (currentAngle2 <= 0.0) {
					currentAngle2 = 360.0;
				}
				if (wheelRound < MAX_WHEEL_ROUNDS) {
					// the step shrinks on every tick so the wheels slow down
					double tempHolder = 0.015;
					// Step = 8 - 0.015·ticks: 8° at tick 0, 5° at tick 200, and 1° after about 467
					// ticks, roughly 5.8 outer revolutions.
					double tempDelta = angleHolder*tempHolder;
					deltaAngle = 8-tempDelta;
					angleHolder = angleHolder+1;
					// Once the step is 1° or less, the limit becomes the revolution in progress
					// and the step holds at 0.8°, so the outer wheel stops at its next wrap, where
					// its drawn angle equals resultAngle1.
					if (deltaAngle <= 1.0) {
						MAX_WHEEL_ROUNDS = wheelRound + 1;
						if (deltaAngle <= 0.8 ) deltaAngle = 0.8;
					}
					// Drawn angles, in radians here; paintComponent recomputes them in degrees
					// from the current angles.
					currentAngle1 += deltaAngle;tempAngle1 = currentAngle1 + resultAngle1;
					if (tempAngle1 >= 360.0) {
						tempAngle1 = tempAngle1 - 360;
					}
					tempAngle1 = Math.toRadians(tempAngle1);
					currentAngle2 -= deltaAngle;
					tempAngle2 = currentAngle2-(360-resultAngle2);
					if (tempAngle2 <= 0.0) {
						tempAngle2 = tempAngle2 + 360;
					}
					tempAngle2 = Math.toRadians(tempAngle2);
					flag = false; 
				}

				// End of spin: starts the result effect, stops the sounds, restores the balance,
				// records the result and history row, applies the next state and re-enables
				// betting with flagwheel 2.
				if (wheelRound == MAX_WHEEL_ROUNDS) {
					res = Integer.parseInt(lastRoundResult);
					// The effect starts at frame 0; its result image is index result + 9.
					indexResEffect = res;
					indexBallResEffect++;
					flagResEffect = 0;
					// Only the local copy changes; indexResEffect has already been set.
					if (res == 10) res = 0;
					SoundManager.stopAudio(SoundManager.WHEEL_SOUND);
					gameHistDisplayString = gameHistString;
					deltaAngle = 3;
					angleHolder = 0;
					ballPosFlag = false;
					owner.okToLeave = true;
					players[0].setPlayerChips(tot_amt_in_pocket);
					betString = "0.00";
					noRep = 0;
					isbtnOn = false;
					SoundManager.stopAudio(SoundManager.START);
					// The result strip keeps the last 15 entries, dropping the oldest.
					if (lastRoundResult != null) {
						indexResultNos++;
						if (indexResultNos < 15) {
							resultNos.add(lastRoundResult);	
						} else {
							resultNos.remove(0);
							resultNos.add(lastRoundResult);
						}
						totalBet += bottomPanel.currentBet;
					}
					// The sentinel -1 leaves the previous board and jackpot values.
					if (newBoardNo != -1) {
						boardNo = newBoardNo;
					}
					if (newJackpot != -1) {
						jackpot = newJackpot;
					}
					selectedRouletteOption = NEW_GAME;
					counterBlink = 0;
					// A history row is written only when the bet summary is non-empty; board
					// result 100 adds a jackpot row with jpAmt.
					if (result != null) {
						if (tempBetRegionStr.length() > 0) {
							totalWin = totalWin + winInLastState;
							res = Integer.parseInt(result);
							String resStr = res/10+","+res%10;
							gameHistString = gameHistString + "<tr><td width='8%' height='69'>" +(++gameNo)+"</td>" +"<td width='25%' height='1'>" +handId+"</td>" +"<td width='10%' height='1'>" +resStr+"&nbsp;</td>" +"<td width='10%' height='1'>" +tempBetRegionStr+"&nbsp;</td>" +"<td width='10%' height='1'>" +lastRoundBet+"&nbsp;</td>" +"<td height='1'>" +winInLastState+"&nbsp;</td></tr>";
							if (newBoardNo == 100) {
								gameHistString = gameHistString + "<tr><td width='8%' height='69'>" +(++gameNo)+"</td>" +"<td width='25%' height='1'>" +handId+"</td>" +"<td width='10%' height='1'>" +"Wins Board Jackpot"+"&nbsp;</td>" +"<td width='10%' height='1'>" +"&nbsp;</td>" +"<td width='10%' height='1'>" +"&nbsp;"+ "</td>" +"<td height='1'>" +jpAmt + "&nbsp;</td></tr>";
							}
							gameHistDisplayString = gameHistString;
						} 
					}
					// After a normal spin nextState is 3, which enables Rebet.
					state = nextState;
					flagwheel = 2;
					MAX_WHEEL_ROUNDS = 9;
				}
			}
			// Nine frames at three ticks each: frame index runs 0–8 while the counter climbs to
			// 27, then the result image phase starts and t4 is stamped.
			if (flagResEffect == 0) {
				if (indexBallResEffect >= 27) {
					flagResEffect = 1;
					t4 = System.currentTimeMillis();
					indexBallResEffect = 0;
				} else {
					indexBallResEffect++;
				}
			}

			// A finished round with no win plays the sound once, guarded by noRep.
			if (result != null && !ballPosFlag && winInLastState == 0 && noRep == 0) {
				noRep = 1;
				owner.tryPlayEffect(SoundManager.tryAgain);
			}
		}

		/**
		 * Alternative stepping: outer wheel back 1° and inner forward 2° per tick, then after
		 * COUNTTIMES outer revolutions it snaps both wheels to the result angles and finishes the
		 * round as rotate does.
		 */
		public void rotateold() {
			if (ballPosFlag) {
				wheel.setVisible(true);
				if ((currentAngle1 - 1.0) <= 0.0) {
					currentAngle1 = 360.0;
					m_nRevolutionCount++;
				} else {
					currentAngle1 -= 1.0;
				}
				if (currentAngle2 + 2 >= 360.0) {
					currentAngle2 = 0;
				} else {
					currentAngle2 += 2;
				}
				if (m_nRevolutionCount >= COUNTTIMES) {
					int res = Integer.parseInt(lastRoundResult);
					int resQu = res/10;int resRem = res%10;
					double angle1 = Double.parseDouble(MagicWheelRoomSkin.resultAngle.get(resQu+"")+"");
					currentAngle1 = -(90 - angle1);
					double angle2 = Double.parseDouble(MagicWheelRoomSkin.resultAngle.get(resRem+"")+"");
					currentAngle2 = -(90 - angle2);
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
						totalBet += bottomPanel.currentBet;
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
					if (result != null) {
						if (tempBetRegionStr.length() > 0) {
							totalWin = totalWin + winInLastState;
							res = Integer.parseInt(result);
							String resStr = res/10+","+res%10;
							gameHistString = gameHistString + "<tr><td width='8%' height='69'>" +(++gameNo)+"</td>" +"<td width='25%' height='1'>" +handId+"</td>" +"<td width='10%' height='1'>" +resStr+"&nbsp;</td>" +"<td width='10%' height='1'>" +tempBetRegionStr+"&nbsp;</td>" +"<td width='10%' height='1'>" +lastRoundBet+"&nbsp;</td>" +"<td height='1'>" +winInLastState+"&nbsp;</td></tr>";
							if (newBoardNo == 100) {
								gameHistString = gameHistString + "<tr><td width='8%' height='69'>" +(++gameNo)+"</td>" +"<td width='25%' height='1'>" +handId+"</td>" +"<td width='10%' height='1'>" +"Wins Board Jackpot"+"&nbsp;</td>" +"<td width='10%' height='1'>" +"&nbsp;</td>" +"<td width='10%' height='1'>" +"&nbsp;"+ "</td>" +"<td height='1'>" +jpAmt + "&nbsp;</td></tr>";
							}
							gameHistDisplayString = gameHistString;
						} 
					}
					state = nextState;
					flagwheel = 2;
					m_nRevolutionCount = 0;
				}
			}
			if (result != null && !ballPosFlag && winInLastState == 0 && noRep == 0) {
				noRep = 1;
				owner.tryPlayEffect(SoundManager.tryAgain);
			}
		}

		/**
		 * Scales to the layout, then draws the outer image rotated about 127,127 and the inner
		 * image rotated about the same point, then the effect frame or result image on top.
		 */
		protected void paintComponent(Graphics g) {
			super.paintComponent(g);
			Graphics2D g2d = (Graphics2D) g;
			AffineTransform origXform = g2d.getTransform();
			// Scaling is folded into the base transform so both rotations and the effect share it.
			origXform.scale(maxWidth, maxHeight);
			// 127,127 is the pivot for both images in layout units.
			int xRot = 127;
			int yRot = 127;
			int x = 0, y = 0;
			AffineTransform newXform = (AffineTransform) (origXform.clone());
			AffineTransform newXform2 = (AffineTransform) (origXform.clone());
			tempAngle1 = currentAngle1+resultAngle1; if (tempAngle1 >= 360.0) {tempAngle1 = tempAngle1 - 360;}
			newXform.rotate(Math.toRadians(tempAngle1), xRot, yRot);
			g2d.setTransform(newXform);
			g2d.drawImage(wheel1.getImage(), x, y, this);
			tempAngle2 = currentAngle2-(360-resultAngle2);
			if (tempAngle2 <= 0.0) {tempAngle2 = tempAngle2 + 360;}
			newXform2.rotate(Math.toRadians(tempAngle2), xRot, yRot);
			g2d.setTransform(newXform2);
			// The inner wheel image is drawn 49 units in, so it shares the pivot with the outer
			// wheel.
			x=49;y=49;
			g2d.drawImage(wheel2.getImage(), x, y, this);
			g2d.setTransform(origXform);
			int xxx = 26, yyy = 23;
			// During the animation the frame is indexBallResEffect/3; afterwards the result image
			// is shown only when its index lies inside the array.
			if (flagResEffect == 0) {
				resEffect[indexBallResEffect/3].paintIcon(owner, g, 77, 77);
			} else if (flagResEffect == 1 && indexResEffect + 9 < resEffect.length) {
				resEffect[indexResEffect+9].paintIcon(owner, g, 77, 77);
			}
		}

		/**
		 * Runs until clearWaitingList clears clockFlag; an interrupt only skips one sleep.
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

	/**
	 * Watchdog started with each sent bet: it returns as soon as a response clears
	 * flagResponseAwaited, checked once a second.
	 */
	private class MonitorThread implements Runnable {
		public void run() {
			long currTime;
			do {
				if (!flagResponseAwaited)
					return;
				try {
					Thread.currentThread();
					Thread.sleep(1000);
				} catch (Exception e) {
					e.printStackTrace();
				}
				currTime = System.currentTimeMillis();
			} while ((currTime - msgSentTime) <= 40000);
			JOptionPane.showMessageDialog(new JFrame(),
					"Client disconnected. Please login again.");
			try {
				Thread.currentThread();
				Thread.sleep(1000);
			} catch (Exception e) {
			}
			// Ends the whole program one second after the message.
			System.exit(0);
		}
	}
	
	public boolean isMaxMode(){
		return isMaximized;
	}
	
	public void setMaxMode(){
		playerModel.set_maxMode(isMaximized);
	}

	/**
	 * Returns width and height ratios against ClientConfig's default screen size.
	 */
	public double[] getMaxDimension() {
		ClientRoom clientRoom = this.owner.clientRoom;
		double tempH = ClientRoom.screenSize.height;
		ClientRoom clientRoom1 = this.owner.clientRoom;
		double tempW = ClientRoom.screenSize.width;
		double maxWH[] = { tempW / ClientConfig.DEFAULT_SCREEN_WIDTH, tempH / ClientConfig.DEFAULT_SCREEN_HEIGHT };
		return maxWH;
	}

	/**
	 * Resizes all components to the frame size and marks normal mode.
	 */
	private void setNormalAll() {
		ClientRoom clientRoom = this.owner.clientRoom;
		ClientRoom clientRoom1 = this.owner.clientRoom;
		clientRoom.resizeAllComponents(ClientRoom.frameSize, this.skin);
		isMaximized = false;
	}

	/**
	 * Resizes components to the screen size, scales button and chip images, and loads the result
	 * effect images; isMaximized is set last.
	 */
	private void setMaxAll() {
		ClientRoom clientRoom = this.owner.clientRoom;
		ClientRoom clientRoom1 = this.owner.clientRoom;
		clientRoom.resizeAllComponents(ClientRoom.screenSize, this.skin);
		// Rebet, history and other buttons use an 89 by 45 base; several buttons below are drawn
		// at 80% of it.
		imgW = (int) (89 * this.maxWidth);
		imgH = (int) (45 * this.maxHeight);
		this.mainGameData.setImage(this.mainGameData.getImage().getScaledInstance((int) (175 * this.maxWidth), (int) (33 * this.maxHeight), Image.SCALE_SMOOTH));
		this.imgClear.setImage(this.imgClear.getImage().getScaledInstance(((int) (imgW*0.8)), ((int) (imgH*0.8)), Image.SCALE_SMOOTH));
		this.imgDoubleupBet.setImage(this.imgDoubleupBet.getImage().getScaledInstance(((int) (imgW*0.8)), ((int) (imgH*0.8)), Image.SCALE_SMOOTH));
		this.imgClr.setImage(this.imgClr.getImage().getScaledInstance(((int) (imgW*0.8)), ((int) (imgH*0.8)), Image.SCALE_SMOOTH));
		this.start1.setImage(this.start1.getImage().getScaledInstance(((int) (imgW*0.8)), ((int) (imgH*0.8)), Image.SCALE_SMOOTH)); 
		this.start.setImage(this.start.getImage().getScaledInstance(((int) (imgW*0.8)), ((int) (imgH*0.8)), Image.SCALE_SMOOTH)); 
		this.take.setImage(this.take.getImage().getScaledInstance(((int) (imgW*0.8)), ((int) (imgH*0.8)), Image.SCALE_SMOOTH)); 
		this.take1.setImage(this.take1.getImage().getScaledInstance(((int) (imgW*0.8)), ((int) (imgH*0.8)), Image.SCALE_SMOOTH)); 
		this.imgDbl.setImage(this.imgDbl.getImage().getScaledInstance(((int) (imgW*0.8)), ((int) (imgH*0.8)), Image.SCALE_SMOOTH)); 
		this.gameRules.setImage(Scalr.resize(this.gameRules, (int) (70 * this.maxWidth), (int) (28 * this.maxHeight), null));
		this.mychips.setImage(Scalr.resize(this.mychips, (int) (48 * this.maxWidth), (int) (204 * this.maxHeight), null));
		this.imgRebet.setImage(this.imgRebet.getImage().getScaledInstance(imgW, imgH, Image.SCALE_SMOOTH)); 
		this.imgRebetMO.setImage(this.imgRebetMO.getImage().getScaledInstance(imgW, imgH, Image.SCALE_SMOOTH)); 
		this.arrow.setImage(Scalr.resize(this.arrow, (int) (this.arrow.getIconWidth() * this.maxWidth), (int) (this.arrow.getIconHeight() * this.maxHeight), null));
		this.imggameHist.setImage(this.imggameHist.getImage().getScaledInstance(imgW, imgH, Image.SCALE_SMOOTH)); 
		// Chip strips are scaled to 35 by 145 units, so each of the four frames is about 36 units
		// high.
		int chip_width = (int) (35 * this.maxWidth);
		int chip_height =(int)( 145 * this.maxHeight);
		this.chip1.image.setImage(Scalr.resize(this.chip1.image, chip_width, chip_height, null));
		this.chip5.image.setImage(Scalr.resize(this.chip5.image, chip_width, chip_height, null));
		this.chip10.image.setImage(Scalr.resize(this.chip10.image, chip_width, chip_height, null));
		this.chip50.image.setImage(Scalr.resize(this.chip50.image, chip_width, chip_height, null));
		this.chip100.image.setImage(Scalr.resize(this.chip100.image, chip_width, chip_height, null));
		this.chip500.image.setImage(Scalr.resize(this.chip500.image, chip_width, chip_height, null));
		this.chip1k.image.setImage(Scalr.resize(this.chip1k.image, chip_width, chip_height, null));
		// 9 animation frames followed by one image per result 0-99
		this.resEffect = new ImageIcon[109];
		String tempStr = null;
		int j = 0;
		for (j = 0; j < 9; j++) {
			tempStr = "images/MagicWheel/effect/anim" + (j + 1) + ".png";
			this.resEffect[j] = Utils.getIcon(tempStr);
			this.resEffect[j].setImage(Scalr.resize(this.resEffect[j], this.resEffect[j].getIconWidth(), this.resEffect[j].getIconHeight(), null));	
		}
		// Result images 0–99 are stored from index 9, after the nine animation frames.
		for (int i = 0; i <= 99; i++) {
			tempStr = "images/MagicWheel/effect/" + i + ".png";
			this.resEffect[i + 9] = Utils.getIcon(tempStr);
			this.resEffect[i + 9].setImage(Scalr.resize(this.resEffect[i + 9], this.resEffect[i + 9].getIconWidth(), this.resEffect[i + 9].getIconHeight(), null));
		}
		isMaximized = true;
	}

	/**
	 * Keyboard play: F10 and F1–F9 pick digit slots 0–9 and keys 0–9 pick slots 10–19; C clears,
	 * Enter rebets, D doubles and Escape leaves, all gated like the mouse, with doSelectedAction
	 * sent at the end.
	 */
	public void keyPressed(KeyEvent e) {
		this.owner.requestFocusInWindow();
		if (!flagChipsUpdate && !ballPosFlag && flagwheel != 0) {
			if ((selectedRouletteOption == NEW_GAME || selectedRouletteOption == REBET) && state == 0) {
				// Slots are only picked in the betting phase with the round option NEW_GAME or
				// REBET.
				if (KeyEvent.VK_F10 == e.getKeyCode()) {
					this.clickedSlot = 0; 
				} else if (KeyEvent.VK_F1 == e.getKeyCode()) {
					this.clickedSlot = 1;
				} else if (KeyEvent.VK_F2 == e.getKeyCode()) {
					this.clickedSlot = 2;
				} else if (KeyEvent.VK_F3 == e.getKeyCode()) {
					this.clickedSlot = 3;
				} else if (KeyEvent.VK_F4 == e.getKeyCode()) {
					this.clickedSlot = 4;
				} else if (KeyEvent.VK_F5 == e.getKeyCode()) {
					this.clickedSlot = 5;
				} else if (KeyEvent.VK_F6 == e.getKeyCode()) {
					this.clickedSlot = 6;
				} else if (KeyEvent.VK_F7 == e.getKeyCode()) {
					this.clickedSlot = 7;
				} else if (KeyEvent.VK_F8 == e.getKeyCode()) {
					this.clickedSlot = 8;
				} else if (KeyEvent.VK_F9 == e.getKeyCode()) {
					this.clickedSlot = 9;
				} else if (KeyEvent.VK_0 == e.getKeyCode()) {
					this.clickedSlot = 10;
				} else if (KeyEvent.VK_1 == e.getKeyCode()) {
					this.clickedSlot = 11;
				} else if (KeyEvent.VK_2 == e.getKeyCode()) {
					this.clickedSlot = 12;
				} else if (KeyEvent.VK_3 == e.getKeyCode()) {
					this.clickedSlot = 13;
				} else if (KeyEvent.VK_4 == e.getKeyCode()) {
					this.clickedSlot = 14;
				} else if (KeyEvent.VK_5 == e.getKeyCode()) {
					this.clickedSlot = 15;
				} else if (KeyEvent.VK_6 == e.getKeyCode()) {
					this.clickedSlot = 16;
				} else if (KeyEvent.VK_7 == e.getKeyCode()) {
					this.clickedSlot = 17;
				} else if (KeyEvent.VK_8 == e.getKeyCode()) {
					this.clickedSlot = 18;
				} else if (KeyEvent.VK_9 == e.getKeyCode()) {
					this.clickedSlot = 19;
				} 	
			}
			// The same per-slot limits as mouse clicks apply, but without click history or
			// row/column spreading.
			if (this.clickedSlot > -1 && this.clickedChip > 0) {
				Integer region_key;
				if (this.clickedChip <= this.players[0].getPlayerChips()) {
					isStartPressed = false;
					if (bettingRegions.get(Integer.valueOf(this.clickedSlot)) == null) {
						if(this.clickedSlot < 20){
							if(this.clickedChip <= 1000){
								bettingRegions.put(Integer.valueOf(this.clickedSlot), Double.valueOf(this.clickedChip));
								this.bottomPanel.currentBet = (this.bottomPanel.currentBet + this.clickedChip);
								this.players[0].setPlayerChips(this.players[0].getPlayerChips() - this.clickedChip);
								flagBet = true;
							}
							else  {JOptionPane.showMessageDialog(this.owner,"Maximum play amount is 1000 for Bet position");}                           	
						}
						else if(this.clickedSlot >= 20 && this.clickedSlot <=119 ){
							if(this.clickedChip <= 500 ){
								bettingRegions.put(Integer.valueOf(this.clickedSlot), Double.valueOf(this.clickedChip));
								this.bottomPanel.currentBet = this.bottomPanel.currentBet + this.clickedChip;
								flagBet = true;
								this.players[0].setPlayerChips(this.players[0].getPlayerChips() - this.clickedChip);
							}
							else {JOptionPane.showMessageDialog(this.owner,"Maximum play amount is 500 Board Bet position");}                           			
						}
						else if(this.clickedSlot > 119){
							if(this.clickedChip < 10){
								JOptionPane.showMessageDialog(this.owner,"Minimum play amount is 10 Board Bet position");
							}
							else if (this.clickedChip >= 10 && this.clickedChip <= 1000 ){
								bettingRegions.put(Integer.valueOf(this.clickedSlot), Double.valueOf(this.clickedChip));
								this.bottomPanel.currentBet = this.bottomPanel.currentBet + this.clickedChip;
								flagBet = true;
								this.players[0].setPlayerChips(this.players[0].getPlayerChips() - this.clickedChip);
							}
							else {JOptionPane.showMessageDialog(this.owner,"Maximum play amount is 5000 Board Bet position");}                              	
						}
					} else if (this.clickedSlot < 20 && (Double) bettingRegions.get(Integer.valueOf(this.clickedSlot)) + this.clickedChip <= 5000) {
						bettingRegions.put(Integer.valueOf(this.clickedSlot), Double.valueOf(((Double) bettingRegions.get(Integer.valueOf(this.clickedSlot))).doubleValue() + this.clickedChip));
						this.bottomPanel.currentBet = this.bottomPanel.currentBet + this.clickedChip;
						flagBet = true;
						this.players[0].setPlayerChips(this.players[0].getPlayerChips() - this.clickedChip);
					}
					else if ((this.clickedSlot >= 20)) {
						if((this.clickedSlot <= 119)){
							if (((Double) bettingRegions.get(Integer.valueOf(this.clickedSlot)) + this.clickedChip <= 500)) {
								bettingRegions.put(Integer.valueOf(this.clickedSlot), Double.valueOf(((Double) bettingRegions.get(Integer.valueOf(this.clickedSlot))).doubleValue() + this.clickedChip));
								this.bottomPanel.currentBet = this.bottomPanel.currentBet + this.clickedChip;
								flagBet = true;
								this.players[0].setPlayerChips(this.players[0].getPlayerChips() - this.clickedChip);
							}
							else { JOptionPane.showMessageDialog(this.owner, "Maximum play amount is 500 Board Bet position"); }                                       									
						}
						else if(((Double)bettingRegions.get(Integer.valueOf(this.clickedSlot))+this.clickedChip<= 5000)){
							bettingRegions.put(Integer.valueOf(this.clickedSlot), Double.valueOf(((Double) bettingRegions.get(Integer.valueOf(this.clickedSlot))).doubleValue() + this.clickedChip));
							this.bottomPanel.currentBet = this.bottomPanel.currentBet + this.clickedChip;
							flagBet = true;
							this.players[0].setPlayerChips(this.players[0].getPlayerChips() - this.clickedChip);
						}
						else {JOptionPane.showMessageDialog(this.owner,"Maximum play amount is 5000 Board Bet position");}                           	
					}
					else {JOptionPane.showMessageDialog(this.owner,"Maximum play amount is 5000 with every Bet position");}
				}
				else {JOptionPane.showMessageDialog(this.owner, "Not enough chips !!!");}
				// Totals and stacks are refreshed after every keyed stake.
				betString = com.telmetro.util.Utils.getRoundedString(this.bottomPanel.currentBet);
				Iterator it;
				it = bettingRegions.keySet().iterator();	
				this.playerBetChips = new Chip[176][];
				while (it.hasNext()) {
					region_key = (Integer) it.next();
					this.playerBetChips[region_key] = Chip.MoneyToOneColumnChipsFor75Timer(((Double) bettingRegions.get(region_key)).doubleValue(), this.skin.rec[region_key].x + 12, this.skin.rec[region_key].y + 4, this.skin.getChips(), owner);
				}
			}
			this.clickedSlot = -1;
			// C returns the whole bet to the balance and resets the stakes and session totals.
			if ((KeyEvent.VK_C == e.getKeyCode() && (selectedRouletteOption == NEW_GAME || selectedRouletteOption == REBET )) && isbtnOn == false && state == 0 && owner._autoSpin == 0) {
				isbtnOn = false;
				bettingRegions.clear();
				result = null;
				winamt = 0;
				selectedRouletteOption = NEW_GAME;
				this.players[0].setPlayerChips(this.players[0].getPlayerChips() + this.bottomPanel.currentBet);
				this.bottomPanel.currentBet = 0.0;
				betString = "0.00";
				speed = 0.1;totalBet = 0;
				flagResultAvailable = false;
				holdLastRoundBet = 0.0;_selGrid = -1;
				Integer region_key;
				Iterator it;
				it = bettingRegions.keySet().iterator();
				this.playerBetChips = new Chip[176][];
				
				while (it.hasNext()) {
					region_key = (Integer) it.next();
					this.playerBetChips[region_key.intValue()] = Chip.MoneyToOneColumnChipsFor75Timer(((Double) this.bettingRegions.get(region_key)).doubleValue(), this.skin.rec[region_key.intValue()].x + 12, this.skin.rec[region_key.intValue()].y + 4, this.skin.getChips(), this.owner);
				}
			}
			if (KeyEvent.VK_ENTER == e.getKeyCode() && state == 3) {
				// Enter rebets in state 3 when the chips can cover the held bet.
				if (holdLastRoundBet <= this.players[0].getPlayerChips()) {
					selectedRouletteOption = REBET;
					state = 0;
					this.bottomPanel.currentBet = holdLastRoundBet;
					betString = com.telmetro.util.Utils.getRoundedString(this.bottomPanel.currentBet);
					this.players[0].setPlayerChips(tot_amt_in_pocket);
					this.players[0].setPlayerChips(this.players[0].getPlayerChips() - this.bottomPanel.currentBet);
					flagBet = true;
				} else {
					JOptionPane.showMessageDialog(null, "You don't have enough chips !!!");
					this.bottomPanel.currentBet = 0.0;this.players[0].setPlayerChips(tot_amt_in_pocket);betString = "0.00";
					selectedRouletteOption = CLEAR_BET;
					bettingRegions.clear();state = 0;flagBet = false;
				}
				// Clears the previous result whichever branch ran.
				result = null;
				winamt = 0;isDoubleup = false;
				flagResultAvailable = false;
				if (jackpot == 11)
					jackpot = 0;
			}
			// D doubles like the Double button, with the same 5000 and 500 limits, but leaves
			// tempBettingRegions and click history unchanged.
			if (state == 0 && KeyEvent.VK_D == e.getKeyCode() && this.bottomPanel.currentBet > 0 && (selectedRouletteOption == NEW_GAME || selectedRouletteOption == REBET ) && this.bottomPanel._serverProxy._isReconnecting == false && isbtnOn == false && this.owner._autoSpin == 0) {
					if (this.bottomPanel.currentBet <= this.players[0].getPlayerChips()) {
						boolean allowdouble = false;
						Integer region_key;
						Iterator it1 = bettingRegions.keySet().iterator();
						while (it1.hasNext()) {
							region_key = (Integer) it1.next();
							allowdouble = true;
							if ((region_key < 20 || region_key >= 120) && (((Double) bettingRegions.get(region_key)).doubleValue() * 2) > 5000) {
								JOptionPane.showMessageDialog(null, "''Spot play is exceeding maximum play amount 5000 for inner/outer Bets");
								return;
							} else if ((region_key >= 20 && region_key <= 119) && (((Double) bettingRegions.get(region_key)).doubleValue() * 2) > 500) {
								JOptionPane.showMessageDialog(null, "Spot play is exceeding maximum play amount 500 for Board Bets");
								return;
							}
						}
						if (!allowdouble) {
							JOptionPane.showMessageDialog(null, "Spot play is exceeding maximum play amount");
						} else if (allowdouble) {
							allowdouble = false;
							tot_amt_in_pocket = this.players[0].getPlayerChips();
							// Same arithmetic as the button: old bet returned, doubled bet taken.
							tot_amt_in_pocket = tot_amt_in_pocket + (this.bottomPanel.currentBet);
							this.bottomPanel.currentBet = (this.bottomPanel.currentBet * 2);
							betString = com.telmetro.util.Utils.getRoundedString(this.bottomPanel.currentBet);
							tot_amt_in_pocket = tot_amt_in_pocket - (this.bottomPanel.currentBet);
							this.players[0].setPlayerChips(tot_amt_in_pocket);
							Iterator it = bettingRegions.keySet().iterator();
							while (it.hasNext()) {
								region_key = (Integer) it.next();
                                owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
								bettingRegions.put(region_key, ((Double) bettingRegions.get(region_key)).doubleValue() * 2);
							}
							it = bettingRegions.keySet().iterator();
						}
					} else {
						JOptionPane.showMessageDialog(null, "Insufficient funds for doubling the play");
					}
				Integer region_key;
				Iterator it;
				it = bettingRegions.keySet().iterator();
				playerBetChips = new Chip[176][];
				while (it.hasNext()) {
					region_key = (Integer) it.next();
					playerBetChips[region_key.intValue()] = Chip.MoneyToOneColumnChipsFor75Timer(((Double) this.bettingRegions.get(region_key)).doubleValue(), this.skin.rec[region_key.intValue()].x + 12, this.skin.rec[region_key.intValue()].y + 4, this.skin.getChips(), owner);
				}
			}
			// Escape leaves only when no spin is in progress.
			if (KeyEvent.VK_ESCAPE == e.getKeyCode() && this.owner.okToLeave) { 
				this.owner.tryExit();
			}
			// Consumed only when the key was handled while the wheel was idle.
			e.consume();
		}
		// Runs after every key press, so a key-triggered CLEAR_BET is applied at once.
		doSelectedAction();
		this.owner.repaint();
	}

	public void keyReleased(KeyEvent e) {
	}

	public void keyTyped(KeyEvent e) {
	}
	
}
