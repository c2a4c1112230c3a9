/*
 * Runs the client side of a timed betting table with two result wheels. The player picks a chip
 * and stakes it on numbered slots by mouse or keyboard. A 60-second countdown then sends the bets
 * to the server, and the server's result is animated on the wheels. Three background threads share
 * static state with the paint and input code: Clock advances `timeout` once a second and calls
 * sendBetToServer at second 56, RouletteWheel spins the wheels while `ballPosFlag` is set, and
 * Pendulum swings its frames while the clock counts. Bets are kept as slot-to-amount entries in
 * `bettingRegions` and mirrored into `playerBetChips` for drawing. Every bet change moves money
 * between `bottomPanel.currentBet` and the player's chip count. doMagicTimer applies a server
 * result, starts the wheels and waits for them to stop before restarting the clock.
 */
package com.norbetro;

import com.telmetro.util.OpenBrowser;
import com.norbetro.actions.Action;
import com.norbetro.actions.MagicTimerPlayAction;
import com.norbetro.actions.MagicTimerResultAction;
import com.norbetro.actions.WinAction;
import com.norbetro.models.CasinoModel;
import com.norbetro.models.PlayerModel;
import com.norbetro.proxies.ServerMessagesListener;
import com.norbetro.server.ServerProxy;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.geom.AffineTransform;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Timer;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * Most fields are static, so they are shared by every instance and outlive the instance that set
 * them. clearWaitingList resets them, and the constructor reinitialises the rest. Instance fields
 * hold the images, the chip selector components and the references to the table's controller, skin
 * and bottom panel.
 */
public class ClientMagicTimerModel_1 extends ClientCasinoModel {
	private ClientCasinoView view = null;
	private static ImageIcon m_pImageWheel = null;
	static int msgLblWidth = 0;
	private static ImageIcon m_pImageWheel1 = null;
	private static ImageIcon m_pImageWheel2 = null;

	/**
	 * Option codes stored in selectedRouletteOption and mouseOverOption. doSelectedAction switches
	 * on SPIN, CLEAR_BET, REBET and DOUBLEBET, and paint uses REBET, CLEAR and DOUBLEUPBET for
	 * hover images.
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
	 * These codes only choose the artwork in ImgComponent's constructor. The chip values used for
	 * betting are set separately in mouseMoved and mouseClicked as 2, 5, 10, 50, 100, 500 and
	 * 1000.
	 */
	public static final int CHIP1 = 10001;
	public static final int CHIP5 = 100005;
	public static final int CHIP10 = 1010;
	public static final int CHIP50 = 1050;
	public static final int CHIP100 = 10100;
	public static final int CHIP500 = 10500;
	public static final int CHIP1K = 101000;

	/**
	 * Length of one betting round in milliseconds. Clock divides it by 1000 to get 60 one-second
	 * ticks, and the constructor compares the server's remaining time against it.
	 */
	static long SPIN_HTBT_INTERVAL = 60 * 1000;
	/**
	 * rotate stops the wheels when wheelRound reaches this value. It is lowered to the current
	 * round plus one once the spin has slowed to one degree per step, and set back to 9 after each
	 * result.
	 */
	static int MAX_WHEEL_ROUNDS = 9;

	/**
	 * Raw wheel angles in degrees. The first wheel counts up from 0 and the second counts down
	 * from 360; both are stepped by the same deltaAngle in rotate and wrapped at 360 and 0.
	 */
	static double currentAngle1 = 0;
	static double currentAngle2 = 360;
	static double tempAngle1 = 0;
	static double tempAngle2 = 0;
	/**
	 * Number of rotate steps taken in the current spin. rotate derives the step size as 8 - 0.015
	 * * angleHolder, so after 400 steps each step is 2 degrees, and near 467 steps it falls below
	 * 1.
	 */
	private static double angleHolder = 0;
	private static double deltaAngle = 3;
	static int COUNTTIMES = 3;
	/**
	 * Offsets that make each wheel come to rest on one digit of the result. rotate computes them
	 * as -(90 - a), where a is the skin's angle for that digit.
	 */
	private static double resultAngle1temp = 0;
	private static double resultAngle1 = 0;
	private static double resultAngle2 = 0;

	static RouletteWheel wheel = null;

	static int wheelRound;

	int m_nRevolutionCount = 0;

	static boolean round = false;

	static int flagwheel = 1;

	protected MagicTimerRoomSkin skin;
	protected Chip[] chipsPot = new Chip[0];

	/**
	 * One entry per slot key, indexed by the same integers used as keys in bettingRegions. It is
	 * rebuilt from the map after every bet change, and paint draws whatever chips it holds.
	 */
	protected Chip[][] playerBetChips = new Chip[176][];
	protected static Vector playerBets = new Vector();

	/**
	 * The action waiting for doSelectedAction. SPIN sends the bets, and after a send it is set to
	 * 0 so later calls do nothing until a result sets NEW_GAME again.
	 */
	protected static int selectedRouletteOption = NEW_GAME;
	protected static int mouseOverOption = 0;
	/**
	 * Maps an Integer slot key to the Double amount staked on it. Keys 0–19 allow at most 1000 for
	 * the first chip and 20000 in total. Keys 20–119 allow 1000 in total. Keys from 120 need at
	 * least 10 per chip, at most 1000 for the first chip and 20000 in total.
	 */
	protected static HashMap bettingRegions;

	/**
	 * True from the moment a result arrives until rotate finishes the spin. While it is set, mouse
	 * and key input are ignored, the pendulum stays on frame 4, and doMagicTimer blocks.
	 */
	static boolean ballPosFlag = false;
	static long wheelStartTime = -1;
	static boolean isDoubleup = false;
	/**
	 * clickedSlot is the slot hit by the last click or key. my_clickedSlot is the slot whose
	 * pop-up chip column is open, or -1 when no column is shown.
	 */
	protected int clickedSlot = -1;
	protected int my_clickedSlot = -1;
	protected int selectedSlot = -1; // slot under the mouse

	static double t1;
	double t2;
	public double tot_amt_in_pocket = 0;
	public double tot_amt_in_game = 0;
	/**
	 * Holds up to 15 past results for the history strip, oldest first. paint draws each result's
	 * tens digit above its units digit.
	 */
	protected static Vector resultNos;

	protected double pot = 0;

	static int indexResultNos;
	private static String result;
	/**
	 * state is 0 while bets are open, 1 once the bets have been sent, and 3 after a round in which
	 * a bet was placed, which enables rebet. nextState is chosen in sendBetToServer and copied
	 * into state when the wheels stop.
	 */
	private static int state = 0;
	private static int nextState = 0;
	private static int jackpot = 0;
	private static double jpAmt = 0;
	private static int isbonus = 0;
	private static String doubleupRes = null;

	/**
	 * Accumulated HTML table of played rounds. Rows are appended when a spin finishes, and
	 * gameHistDisplayString is the copy handed to the history dialog.
	 */
	private static String gameHistString = "";
	private static String gameHistDisplayString = "";

	static int totalBet = 0;
	static double totalWin = 0;
	static double winInLastState = 0;

	/**
	 * Ensures the losing-round sound plays once per result. It is -1 before any result, set to 0
	 * when a spin finishes, and set to 1 once the sound has played.
	 */
	static int noRep = -1;

	private int gameNo = 0;
	
	private double winamt=0;
	
	/**
	 * readyToAction reports whether this list is empty.
	 */
	private List movingCards = new Vector();

	/**
	 * Text for the win and bet totals. paint passes both to Double.parseDouble, so they must
	 * always hold parseable numbers.
	 */
	String winString = "0.00";
	String betString = "0.00";

	private int oldHandId = 0;

	protected Vector movingChips;
	
	private boolean waiting_for_response = false;
	
	private boolean isPopUp = false;
	
	/**
	 * clickedChip is the chip value chosen for betting; -1 and 0 both mean no chip. selectedChip
	 * is the chip value paint highlights, set either by hovering in mouseMoved or from clickedChip
	 * at the end of each paint.
	 */
	protected double clickedChip = 0;// chip value which is clicked
	protected int selectedChip = 0; // highlight this

	/**
	 * Selector chips. Each image is a vertical strip of four frames, and paint clips it to one
	 * quarter of its height to show a single frame.
	 */
	ImgComponent chip1 = new ImgComponent(CHIP1);
	ImgComponent chip5 = new ImgComponent(CHIP5);
	ImgComponent chip10 = new ImgComponent(CHIP10);
	ImgComponent chip50 = new ImgComponent(CHIP50);
	ImgComponent chip100 = new ImgComponent(CHIP100);
	ImgComponent chip500 = new ImgComponent(CHIP500);
	ImgComponent chip1k = new ImgComponent(CHIP1K);

	ImageIcon mainGameData = Utils.getIcon("images/MagicTimer/mainData.png");
	ImageIcon wheel1 = Utils.getIcon("images/MagicTimer/Wheel1.png");
	ImageIcon wheel2 = Utils.getIcon("images/MagicTimer/Wheel2.png");
	ImageIcon wheel3 = Utils.getIcon("images/MagicTimer/Wheel3.png");
	ImageIcon imgClear = Utils.getIcon("images/MagicTimer/clear.png");
	ImageIcon imgDoubleupBet = Utils.getIcon("images/MagicTimer/double.png");
	ImageIcon imgClr = Utils.getIcon("images/MagicTimer/clear1.png");
	ImageIcon imgDbl = Utils.getIcon("images/MagicTimer/double1.png");
	ImageIcon tmpzoomedBall = null;

	ImageIcon imgRebet = Utils.getIcon("images/MagicTimer/rebet.png");
	ImageIcon imgRebetMO = Utils.getIcon("images/MagicTimer/rebet_mo.png");
	ImageIcon wheelTimer = Utils.getIcon("images/MagicTimer/minitimer.png");
	ImageIcon arrow = Utils.getIcon("images/MagicTimer/ARROW.png");
	ImageIcon bonus = Utils.getIcon("images/MagicTimer/bonus.png");
	ImageIcon gameRules = Utils.getIcon("images/gameRules.png");

	ImageIcon mychips = Utils.getIcon("images/MagicTimer/mychips.png");
	static boolean mychips_clicked = false;

	/**
	 * Filled by setMaxAll; RouletteWheel.paintComponent reads it while flagResEffect is 0 or 1.
	 */
	private ImageIcon[] resEffect = null;
	/**
	 * flagResEffect is -1 when no effect is shown, 0 while the intro frames play and 1 while the
	 * result image is shown. indexBallResEffect counts intro steps, and indexResEffect holds the
	 * result number.
	 */
	static int flagResEffect = -1;
	static int indexBallResEffect = 0;
	static int indexResEffect = -1;
	
	private String title;
	private boolean isMaximized = false;
	static double speed = .1;
	static boolean clockFlag = false;
	static int indexBallInWheel;
	static String lastRoundResult;
	static boolean isbtnOn = false;
	/**
	 * Written when a send happens and when a result arrives, and polled by MonitorThread on its
	 * own thread, hence volatile.
	 */
	static volatile boolean flagResponseAwaited = false;
	static boolean flagResultAvailable = false;

	static boolean flagAnim = false;

	double tempH = 0;
	double tempW = 0;
	/**
	 * Scale factors from the 985 by 743 design layout to the screen. A 1280 by 1024 screen gives
	 * about 1.2995 and 1.378, so a design x of 510 becomes (int)(510 * 1.2995) = 662.
	 */
	static double maxHeight = 0;
	static double maxWidth = 0;

	/**
	 * Size of the rebet and history buttons, computed in setMaxAll as 89 by 45 design pixels
	 * scaled, and used for both drawing and hit testing.
	 */
	static int imgW = 0;
	static int imgH = 0;
	long msgSentTime;
	

	ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");

	ImageIcon imggameHist = Utils.getIcon("images/MagicTimer/History.png");

	ImageIcon amusementText = Utils.getIcon("images/amusementText.png");

	ImageIcon[] imgslot = null;
	ImageIcon[] imgslotG = null;

	/**
	 * Nine swing frames indexed by countPendulum, which the Pendulum thread moves between 0 and 8.
	 */
	private static ImageIcon[] imgPendulum = new ImageIcon[9];

	static Pendulum pendulum = null;

	/**
	 * Set when the server pushes a fresh chip balance. The balance waits in newValueChips and is
	 * applied only when the player clicks the refresh icon.
	 */
	static boolean flagChipsUpdate = false;
	static double newValueChips = 0;

	/**
	 * True while the player has chips staked in the current round. The refresh-chips handler then
	 * subtracts currentBet from the new balance so those chips stay committed.
	 */
	static boolean flagBet = false;

	static boolean isJackpot = false;

	double mainJackpot = 0;
	double jackpot2 = 0;

	/**
	 * Frame counters driven by paint. counterChips cycles 1–31 for the chip blink,
	 * counterDisplayBlink cycles 1–91 for the win message, and countPendulum and pendIncrease
	 * drive the pendulum.
	 */
	static int counterChips = 0;
	static int counterDisplayBlink = 0;
	static int counterJackpotWinDisplay = 0;
	static int countPendulum = 0;
	static int countObjs = 0;
	static int pendIncrease = 1;
	/**
	 * Last result shown on the board highlight, or -1 when none. newBoardNo holds the incoming
	 * value until the wheels stop.
	 */
	static int boardNo = -1;
	static int newBoardNo = 0;
	static int newJackpot = 0;

	/**
	 * Set from the server result when the bets did not arrive in time. paint then shows the
	 * notice, and the Clock clears it from second 9 of the next round.
	 */
	static boolean flagDrop = false;
	int counterBlink = 0;
	int counterDisplayWin = 0;
	int textCounter = 0;

	int counterBonus1 = 0;
	public static JLabel msgLbl = null;
	public static int[][] starPos = { { 465, 113 }, { 475, 155 }, { 460, 195 },
			{ 430, 227 }, { 405, 268 }, { 397, 310 }, { 405, 357 },
			{ 427, 400 }, { 459, 439 }, { 476, 486 }, { 465, 537 } };

	static Timer t = null;
	/**
	 * Sweep of the countdown arc in degrees: 360 is a full circle and the arc shrinks as timeout
	 * grows.
	 */
	static int angle = 360;
	static boolean runClock = true;
	/**
	 * Seconds elapsed in the current round, 0 to 59. The Clock increments it, and 0 also means the
	 * clock is idle.
	 */
	static int timeout = 0;
	private javax.swing.Timer schedule;

	/**
	 * Static, so only the first instance after a reset computes the start time and starts the
	 * Clock; clearWaitingList sets it back to false.
	 */
	static boolean initalized = false;

	/**
	 * Time of the last full result, used by doMagicTimer to add the seconds spent animating back
	 * onto the clock.
	 */
	static long _timeLastReponse;

	static Clock clock = null;

	/**
	 * Second at which the Clock plays the place-bets sound. doMagicTimer sets it to two seconds
	 * after the restart point, and 0 disables the sound.
	 */
	static int newValueTimeout = 0;
	/**
	 * lastRoundBet is the amount sent in the last round. holdLastRoundBet keeps it for rebet and
	 * is only reset by clearing.
	 */
	static double holdLastRoundBet = 0;

	static double lastRoundBet = 0;
	/**
	 * Move string of the last bets sent, or "NO BETS". The history row is only written while it is
	 * non-empty.
	 */
	static String tempBetRegionStr = "";

	private int _selGrid = -1;

	private static String movedetails;
	
	static int handId = 0;
	private int counterForBlinkRes;
	
	/**
	 * Cleared when bets are sent and set again when the wheels stop; the Escape key exits only
	 * while the owner's copy is true.
	 */
	public boolean okToLeave = true;
	
	Rectangle arrR[] = null;

	public ClientMagicTimerModel_1() {
	}

	/**
	 * Builds the table for one player. It sets the scale factors and player controllers, then
	 * creates the shared label, wheel and pendulum the first time. It starts the countdown aligned
	 * to the server's remaining time and resets the per-round state.
	 */
	public ClientMagicTimerModel_1(CasinoModel pokerModel,
			MagicTimerRoomSkin skin, ClientCasinoController owner,
			BottomPanel bottomPanel) {
		super(pokerModel);
		this.skin = skin;
		this.owner = owner;
		this.bottomPanel = bottomPanel;

		PlayerModel[] playerModels = pokerModel.getPlayers();
		this.playerModel = playerModels[0];
		players = new ClientPlayerController[playerModels.length];
		tempH = owner.clientRoom.screenSize.height;
		tempW = owner.clientRoom.screenSize.width;

		// Ratio of the screen to the 985 by 743 layout; every hard-coded position below is
		// multiplied by these factors.
		maxHeight = tempH / 743;
		maxWidth = tempW / 985;

		char sex = ' ';

		// A negative gender leaves a blank; otherwise 0 maps to 'F' and anything else to 'M', and
		// the letter is given to controllers created for empty seats.
		if (ServerProxy.getInstance()._gender >= 0)
			sex = ServerProxy.getInstance()._gender == 0 ? 'F' : 'M';

		for (int i = 0; i < playerModels.length; i++) {
			if (playerModels[i] != null)
				players[i] = new ClientPlayerController(playerModels[i], skin,
						owner, i);
			else
				players[i] = new ClientPlayerController(skin, i, owner, sex);
		}

		// The label is static, so it is created and added to the owner only once and then reused
		// by later instances.
		if (this.msgLbl == null) {
			this.msgLbl = new JLabel();
			owner.add(this.msgLbl);

			this.msgLbl.setForeground(Color.GREEN);
			this.msgLbl.setFont(new Font("sanserif", Font.BOLD | Font.ITALIC,
			        tempW >= 1024 ? 20 : 14));
		}

		tot_amt_in_pocket = players[0].getPlayerChips();

		// The wheel and its animation thread are created once. clearWaitingList sets wheel to null
		// and clockFlag to false, which ends the old thread and lets the next constructor build a
		// new wheel.
		if (wheel == null) {
			clockFlag = true;
			wheel = new RouletteWheel();
			wheel.setBounds((int) (50 * maxWidth), (int) (150 * maxHeight),
					(int) (256 * maxWidth), (int) (256 * maxHeight));
			owner.add(wheel);
			wheel.setVisible(true);
			wheel.setOpaque(false);
			new Thread(wheel).start();
		}
		if (!initalized) {
			// The server's value is treated as milliseconds left in the round. If more than 60000
			// remain, the excess is waited out on a one-shot Swing timer and the clock starts from
			// zero; 70000 waits 10 seconds.
			timeout = pokerModel.getTimer();

			if (timeout > SPIN_HTBT_INTERVAL) {
				int interval = (int) (timeout - SPIN_HTBT_INTERVAL);
				timeout = 0;
				angle = 360;
				// Fires once on the Swing thread after the excess time, starts the clock threads
				// and stops itself.
				schedule = new javax.swing.Timer(interval, new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						invokeThreads();
						schedule.stop();
					}
				});

				schedule.setCoalesce(false);
				schedule.setRepeats(false);
				schedule.start();
			} else {
				// Otherwise the remaining time is turned into elapsed seconds. 15000 ms left gives
				// angle 15000 * 360 / 60000 = 90 and timeout (60000 - 15000) / 1000 = 45, which
				// the Clock later recomputes as 360 - 45 * 6 = 90.
				angle = (int) (timeout * 360 / SPIN_HTBT_INTERVAL);
				timeout = (int) (SPIN_HTBT_INTERVAL - timeout) / 1000;
				invokeThreads();
			}
		}
		// Because initalized is set just before the check, setMaxAll runs on every construction
		// and rescales all images to the screen.
		initalized = true;

		if (initalized)
			setMaxAll();
	
		// Header of the history table; rows are appended as rounds finish and the string is shown
		// by the GameHistory dialog.
		gameHistString = "<div align='right'>"
				+ "<table border='1' width='32%'>"
				+ "<tr><td width='100%'>Game Name : Lucky Double Chance Timer</td>"
				+ "</tr>"
				+ "<tr><td width='100%'>Player Name : "+playerModel.getName()+" "+"</td>"
				+ "</tr>"
				+ "<tr><td width='100%'>Game ID" + " : " + owner.clientRoom.getId() + "</td>"
				+ "</tr>"
				+ "</table>"
				+ "</div><p>&nbsp;</p>"
				+ "<table border='1' width='68%' height='38'>"
				+ "<tr>"
				+ "<td width='8%' height='22'>NO.</td>"
				+ "<td width='25%' height='32'>Hand ID</td>"
				+ "<td width='30%' height='32'>Result</td>"
				+ "<td width='10%' height='32'>Play Position</td>"
				+ "<td width='10%' height='32'>Play Points</td>"
				+ "<td height='32'>Won</td>";

		gameHistDisplayString = gameHistString;
		totalWin = 0;
		totalBet = 0;
		indexResultNos = 0;
		// The map is kept if it already exists, so bets from a previous instance stay on the
		// table.
		if (this.bettingRegions == null)
			this.bettingRegions = new HashMap();
		this.selectedRouletteOption = NEW_GAME;
		this.indexBallInWheel = 0;
		this.speed = .1;
		this.state = 0;
		this.nextState = 0;
		this.jackpot = 0;
		boardNo = -1;
		newValueTimeout = 0;
		lastRoundBet = 0;
		tempBetRegionStr = "";
		holdLastRoundBet = 0;
		this.movingChips = new Vector();
		this.resultNos = new Vector();
		arrR = new Rectangle[10];
		flagAnim = true;

		// Like the wheel, the pendulum component and its thread are created once until
		// clearWaitingList resets the static reference.
		if (pendulum == null) {
			pendulum = new Pendulum();
			pendulum.setBounds((int) (307 * maxWidth),
					(int) (107 * maxHeight), (int) (800 * maxWidth),
					(int) (800 * maxHeight));

			owner.add(pendulum);
			pendulum.setVisible(true);
			pendulum.setOpaque(false);

			new Thread(pendulum).start();

		}
		owner.repaint();
		owner.clientRoom.toFront();
	}

	private void tryExit() {
		owner.tryExit();
	}

	/**
	 * Resets the static state shared between instances so a new table starts clean. Setting
	 * clockFlag and flagAnim to false ends the Clock, wheel and Pendulum loops on their next pass.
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

		lastRoundResult = null;
		msgLblWidth = 0;
		isbtnOn = false;
		ballPosFlag = false;
		flagResponseAwaited = false;
		flagResultAvailable = false;
		SoundManager.stopAudio(SoundManager.START);
		resultNos.clear();
		runClock = false;
		flagAnim = false;
		pendulum = null;
		timeout = 0;

		initalized = false;
		clock = null;
		flagBet = false;
		flagwheel = 1;
		flagResEffect = -1;
		indexResEffect = -1;
		indexBallResEffect = 0;
		countPendulum = 0;
		pendIncrease = 1;

	}

	/**
	 * Enables counting and starts the Clock thread the first time. Later calls only set the flags,
	 * so one Clock thread runs per reset.
	 */
	private void invokeThreads() {
		clockFlag = true;
		runClock = true;	
		
		if (clock == null) {
			clock = new Clock();
			new Thread(clock).start();
		}
	}

	/**
	 * Called by the Clock thread at second 56. It records whether a bet exists, picks the state to
	 * enter after the result, and triggers the SPIN send through doSelectedAction. With a bet,
	 * nextState 3 enables rebet; with none, the stake is wiped and nextState stays 0.
	 */
	public void sendBetToServer() {
		System.out.println("sendBetToServer  : " + timeout);
		flagwheel = 0;
		result = null;
		wheelRound = 0;
		result = null;
		if (this.bottomPanel.currentBet > 0) {
			lastRoundBet = this.bottomPanel.currentBet;
			nextState = 3;
		} else {

			// Only a fresh round resets the balance to tot_amt_in_pocket; in a rebet round the
			// balance already reflects the deduction.
			if (selectedRouletteOption == NEW_GAME)
				players[0].setPlayerChips(tot_amt_in_pocket);
			nextState = 0;
			tempBetRegionStr = "NO BETS";
			this.bottomPanel.currentBet = 0;
			lastRoundBet = 0;
			this.bettingRegions = new HashMap();
			System.out.println("send--------- " + betString);
			betString = "0.00";
			bottomPanel._serverProxy.lastMoveDetails = "";
		}
		// State 1 closes betting: the mouse and key handlers accept bets only in state 0.
		state = 1;
		holdLastRoundBet = lastRoundBet;
		selectedRouletteOption = SPIN;
		doSelectedAction();

	}

	/**
	 * Ticks once per second while clockFlag is set. Sounds and the send are keyed to exact
	 * seconds, so each fires once when timeout passes through that value.
	 */
	private class Clock implements Runnable {
		public void run() {

			// Betting closes at second 55 and the bets go out one tick later, at 56.
			int timeVal = 55;
			while (clockFlag) {

				if (timeout == newValueTimeout && newValueTimeout != 0) {
					owner.tryPlayEffect(SoundManager.PLACEBET);
				}

				if (timeout == timeVal) {
					owner.tryPlayEffect(SoundManager.STOPBET);
				}

				if (timeout == timeVal + 1) {
					sendBetToServer();
				}

				if (timeout == 30) {
					owner.tryPlayEffect(SoundManager.ThirtySecs);
				}

				// From second 9 of a round, the dropped-bet notice and the last win text are
				// cleared.
				if (timeout >= 9) {
					flagDrop = false;
					winString = "0.00";
				}

				// The sweep loses 6 degrees per second: at timeout 15 the arc is 360 - 15 * 6 =
				// 270.
				if (runClock) {
					angle = 360 - timeout * 360 / 60;
				} else {
					angle = 360;
					timeout = 0;
				}

				owner.repaint();
				try {
					Thread.currentThread().sleep(1000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}

				// At 60 seconds the count stops and resets. The clock stays parked at zero until
				// doMagicTimer sets runClock again after the result animation.
				if (runClock) {
					timeout = timeout + 1;
					if (timeout == (SPIN_HTBT_INTERVAL) / 1000) {
						runClock = false;
						timeout = 0;
						angle = 360;
					}
				}
			}
		}
	}

	/**
	 * Swings the frame index between 0 and 8 every 100 ms while the round clock is counting and
	 * the wheels are still. Otherwise it holds frame 4. The loop ends when flagAnim is cleared,
	 * and rotate starts a new thread when the spin finishes.
	 */
	private class Pendulum extends JComponent implements Runnable {

		public Pendulum() {
			super();
			countObjs = countObjs + 1;
			System.err.println("the nos of threads is : " + countObjs);
		}

		public void run() {
			while (flagAnim) {
				if (timeout != 0 && !ballPosFlag){
					// pendIncrease gives the direction, 1 counting up and 0 counting down, and it
					// flips at each end so the frames run 0 to 8 and back.
					if (pendIncrease == 1 && countPendulum >= 0
							&& countPendulum < 8)
						countPendulum++;
					else if (pendIncrease == 0 && countPendulum > 0
							&& countPendulum <= 8)
						countPendulum--;

					if (countPendulum == 0)
						pendIncrease = 1;
					if (countPendulum == 8)
						pendIncrease = 0;
					
					try {
						Thread.currentThread().sleep(100);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				} else
					countPendulum = 4;
			}
		}

		public void paint(Graphics g) {
			ImageIcon img = imgPendulum[countPendulum];

			if (img != null) {
				img.paintIcon(owner, g, (int) (10 * maxWidth),
						(int) (10 * maxHeight));
			}
		}
	}

	/**
	 * Updates the pot chips only while any chips are still moving.
	 */
	public void update() {
		if (movingChips.size() > 0) {
			for (int i = 0; i < chipsPot.length; i++)
				chipsPot[i].update();
			this._cat.debug("UPDATING POT CHIPS");
			return;
		}
	}

	public void run() {
		boolean flag = false;

		try {
			Thread.currentThread().sleep(23);
		} catch (Exception e) {
		}
	}

	/**
	 * Draws the whole table. It draws the bet chips, the chip selector with the chosen chip
	 * blinking, the countdown, the bet, win and balance totals, the result strip, the board
	 * highlight and the buttons. The owner.repaint call at the end queues the next paint, which
	 * keeps the blink counters advancing.
	 */
	public void paint(JComponent c, Graphics g) {

		Graphics2D g2d = (Graphics2D) g;
		g2d.addRenderingHints(new RenderingHints(
				RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON));

		g.setColor(Color.WHITE);
		g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width >1024?18:15));
		g.drawString("For Amusement only", (int)(5*maxWidth), (int)(130*maxHeight));

		g.setColor(Color.YELLOW);

		for (int i = 0; playerBetChips != null && i < playerBetChips.length; i++) {
			for (int j = 0; playerBetChips[i] != null && j < playerBetChips[i].length; j++) {
				playerBetChips[i][j].paint(c, g);
			}
		}

		arrow.paintIcon(c, g, (int) (162 * maxWidth), (int) (110 * maxHeight));
		imggameHist.paintIcon(c, g, (int) (880 * maxWidth), (int) (640 * maxHeight));
		gameRules.paintIcon(c, g, (int) (800 * maxWidth), (int) (640 * maxHeight));

		Graphics c1 = null;
		Graphics c5 = null;
		Graphics c10 = null;
		Graphics c50 = null;
		Graphics c100 = null;
		Graphics c500 = null;
		Graphics c1K = null;
		Graphics c5K = null;
		Graphics cc1 = null;
		Graphics cc5 = null;
		Graphics cc10 = null;
		Graphics cc50 = null;
		Graphics cc100 = null;
		Graphics cc500 = null;
		Graphics cc1K = null;
		Graphics cc5K = null;

		// Each clip shows one frame of a chip strip. Painting at y offset -h/4 * k inside the clip
		// shows frame k, with frame 0 plain and frame 1 highlighted. The cc clips sit 2 pixels to
		// the right so the highlighted chip jitters as counterChips cycles.
		if (isMaximized) {
			c1 = g.create((int)(510*maxWidth), (int)(630*maxHeight), chip1.image
					.getIconWidth(), chip1.image.getIconHeight() / 4);
			c5 = g.create((int)(550*maxWidth), (int)(630*maxHeight), chip5.image
					.getIconWidth(), chip5.image.getIconHeight() / 4);
			c10 = g.create((int)(590*maxWidth), (int)(630*maxHeight), chip10.image
					.getIconWidth(), chip10.image.getIconHeight() / 4);
			c50 = g.create((int)(630*maxWidth), (int)(630*maxHeight), chip50.image
					.getIconWidth(), chip50.image.getIconHeight() / 4);
			c100 = g.create((int)(670*maxWidth), (int)(630*maxHeight), chip100.image
					.getIconWidth(), chip100.image.getIconHeight() / 4);
			c500 = g.create((int)(710*maxWidth), (int)(630*maxHeight), chip500.image
					.getIconWidth(), chip500.image.getIconHeight() / 4);
			c1K = g.create((int)(750*maxWidth), (int)(630*maxHeight), chip1k.image
					.getIconWidth(), chip1k.image.getIconHeight() / 4);
			cc1 = g.create((int)(512*maxWidth), (int)(630*maxHeight), chip1.image
					.getIconWidth(), chip1.image.getIconHeight() / 4);
			cc5 = g.create((int)(552*maxWidth), (int)(630*maxHeight), chip5.image
					.getIconWidth(), chip5.image.getIconHeight() / 4);
			cc10 = g.create((int)(592*maxWidth), (int)(630*maxHeight), chip10.image
					.getIconWidth(), chip10.image.getIconHeight() / 4);
			cc50 = g.create((int)(632*maxWidth), (int)(630*maxHeight), chip50.image
					.getIconWidth(), chip50.image.getIconHeight() / 4);
			cc100 = g.create((int)(672*maxWidth), (int)(630*maxHeight), chip100.image
					.getIconWidth(), chip100.image.getIconHeight() / 4);
			cc500 = g.create((int)(712*maxWidth), (int)(630*maxHeight), chip500.image
					.getIconWidth(), chip500.image.getIconHeight() / 4);
			cc1K = g.create((int)(752*maxWidth), (int)(630*maxHeight), chip1k.image
					.getIconWidth(), chip1k.image.getIconHeight() / 4);
		} else {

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
		// check for max bet available to decide which chip to be
		// disabled

		if ((selectedChip == 0 && clickedChip > 0)
				|| (selectedChip > 0 && (bottomPanel.currentBet + selectedChip) > owner.clientRoom.getMaxBet())) {
			chip1.image.paintIcon(owner, c1, 0, 0 - chip1.image.getIconHeight()
					/ 4 * 0);
			chip5.image.paintIcon(owner, c5, 0, 0 - chip5.image.getIconHeight()
					/ 4 * 0);
			chip10.image.paintIcon(owner, c10, 0, 0
					- chip10.image.getIconHeight() / 4 * 0);
			chip50.image.paintIcon(owner, c50, 0, 0
					- chip50.image.getIconHeight() / 4 * 0);
			chip100.image.paintIcon(owner, c100, 0, 0
					- chip100.image.getIconHeight() / 4 * 0);
			chip500.image.paintIcon(owner, c500, 0, 0
					- chip500.image.getIconHeight() / 4 * 0);
			chip1k.image.paintIcon(owner, c1K, 0, 0
					- chip1k.image.getIconHeight() / 4 * 0);

		} else {
			// Cases are chip values. The matching chip shows frame 1, drawn in the normal clip
			// while counterChips is above 15 and in the shifted clip otherwise, which makes it
			// flicker.
			switch (selectedChip) {
			case (2):
				if (counterChips > 15) {
					chip1.image.paintIcon(owner, c1, 0, 0
							- chip1.image.getIconHeight() / 4 * 1);
				} else {
					chip1.image.paintIcon(owner, cc1, 0, 0
							- chip1.image.getIconHeight() / 4 * 1);
				}

				chip5.image.paintIcon(owner, c5, 0, 0
						- chip5.image.getIconHeight() / 4 * 0);
				chip10.image.paintIcon(owner, c10, 0, 0
						- chip10.image.getIconHeight() / 4 * 0);
				chip50.image.paintIcon(owner, c50, 0, 0
						- chip50.image.getIconHeight() / 4 * 0);
				chip100.image.paintIcon(owner, c100, 0, 0
						- chip100.image.getIconHeight() / 4 * 0);
				chip500.image.paintIcon(owner, c500, 0, 0
						- chip500.image.getIconHeight() / 4 * 0);
				chip1k.image.paintIcon(owner, c1K, 0, 0
						- chip1k.image.getIconHeight() / 4 * 0);

				break;

			case (5):
				chip1.image.paintIcon(owner, c1, 0, 0
						- chip1.image.getIconHeight() / 4 * 0);

				if (counterChips > 15) {
					chip5.image.paintIcon(owner, c5, 0, 0
							- chip5.image.getIconHeight() / 4 * 1);
				} else {
					chip5.image.paintIcon(owner, cc5, 0, 0
							- chip5.image.getIconHeight() / 4 * 1);
				}

				chip10.image.paintIcon(owner, c10, 0, 0
						- chip10.image.getIconHeight() / 4 * 0);
				chip50.image.paintIcon(owner, c50, 0, 0
						- chip50.image.getIconHeight() / 4 * 0);
				chip100.image.paintIcon(owner, c100, 0, 0
						- chip100.image.getIconHeight() / 4 * 0);
				chip500.image.paintIcon(owner, c500, 0, 0
						- chip500.image.getIconHeight() / 4 * 0);
				chip1k.image.paintIcon(owner, c1K, 0, 0
						- chip1k.image.getIconHeight() / 4 * 0);

				break;

			case (10):
				chip1.image.paintIcon(owner, c1, 0, 0
						- chip1.image.getIconHeight() / 4 * 0);
				chip5.image.paintIcon(owner, c5, 0, 0
						- chip5.image.getIconHeight() / 4 * 0);

				if (counterChips > 15) {
					chip10.image.paintIcon(owner, c10, 0, 0
							- chip10.image.getIconHeight() / 4 * 1);
				} else {
					chip10.image.paintIcon(owner, cc10, 0, 0
							- chip10.image.getIconHeight() / 4 * 1);
				}

				chip50.image.paintIcon(owner, c50, 0, 0
						- chip50.image.getIconHeight() / 4 * 0);
				chip100.image.paintIcon(owner, c100, 0, 0
						- chip100.image.getIconHeight() / 4 * 0);
				chip500.image.paintIcon(owner, c500, 0, 0
						- chip500.image.getIconHeight() / 4 * 0);
				chip1k.image.paintIcon(owner, c1K, 0, 0
						- chip1k.image.getIconHeight() / 4 * 0);

				break;

			case (50):
				chip1.image.paintIcon(owner, c1, 0, 0
						- chip1.image.getIconHeight() / 4 * 0);
				chip5.image.paintIcon(owner, c5, 0, 0
						- chip5.image.getIconHeight() / 4 * 0);
				chip10.image.paintIcon(owner, c10, 0, 0
						- chip10.image.getIconHeight() / 4 * 0);

				if (counterChips > 15) {
					chip50.image.paintIcon(owner, c50, 0, 0
							- chip50.image.getIconHeight() / 4 * 1);
				} else {
					chip50.image.paintIcon(owner, cc50, 0, 0
							- chip50.image.getIconHeight() / 4 * 1);
				}

				chip100.image.paintIcon(owner, c100, 0, 0
						- chip100.image.getIconHeight() / 4 * 0);
				chip500.image.paintIcon(owner, c500, 0, 0
						- chip500.image.getIconHeight() / 4 * 0);
				chip1k.image.paintIcon(owner, c1K, 0, 0
						- chip1k.image.getIconHeight() / 4 * 0);

				break;

			case (100):
				chip1.image.paintIcon(owner, c1, 0, 0
						- chip1.image.getIconHeight() / 4 * 0);
				chip5.image.paintIcon(owner, c5, 0, 0
						- chip5.image.getIconHeight() / 4 * 0);
				chip10.image.paintIcon(owner, c10, 0, 0
						- chip10.image.getIconHeight() / 4 * 0);
				chip50.image.paintIcon(owner, c50, 0, 0
						- chip50.image.getIconHeight() / 4 * 0);

				if (counterChips > 15) {
					chip100.image.paintIcon(owner, c100, 0, 0
							- chip100.image.getIconHeight() / 4 * 1);
				} else {
					chip100.image.paintIcon(owner, cc100, 0, 0
							- chip100.image.getIconHeight() / 4 * 1);
				}

				chip500.image.paintIcon(owner, c500, 0, 0
						- chip500.image.getIconHeight() / 4 * 0);
				chip1k.image.paintIcon(owner, c1K, 0, 0
						- chip1k.image.getIconHeight() / 4 * 0);
				break;

			case (500):
				chip1.image.paintIcon(owner, c1, 0, 0
						- chip1.image.getIconHeight() / 4 * 0);
				chip5.image.paintIcon(owner, c5, 0, 0
						- chip5.image.getIconHeight() / 4 * 0);
				chip10.image.paintIcon(owner, c10, 0, 0
						- chip10.image.getIconHeight() / 4 * 0);
				chip50.image.paintIcon(owner, c50, 0, 0
						- chip50.image.getIconHeight() / 4 * 0);
				chip100.image.paintIcon(owner, c100, 0, 0
						- chip100.image.getIconHeight() / 4 * 0);

				if (counterChips > 15) {
					chip500.image.paintIcon(owner, c500, 0, 0
							- chip500.image.getIconHeight() / 4 * 1);
				} else {
					chip500.image.paintIcon(owner, cc500, 0, 0
							- chip500.image.getIconHeight() / 4 * 1);
				}

				chip1k.image.paintIcon(owner, c1K, 0, 0
						- chip1k.image.getIconHeight() / 4 * 0);
				break;

			case (1000):
				chip1.image.paintIcon(owner, c1, 0, 0
						- chip1.image.getIconHeight() / 4 * 0);
				chip5.image.paintIcon(owner, c5, 0, 0
						- chip5.image.getIconHeight() / 4 * 0);
				chip10.image.paintIcon(owner, c10, 0, 0
						- chip10.image.getIconHeight() / 4 * 0);
				chip50.image.paintIcon(owner, c50, 0, 0
						- chip50.image.getIconHeight() / 4 * 0);
				chip100.image.paintIcon(owner, c100, 0, 0
						- chip100.image.getIconHeight() / 4 * 0);
				chip500.image.paintIcon(owner, c500, 0, 0
						- chip500.image.getIconHeight() / 4 * 0);

				if (counterChips > 15) {
					chip1k.image.paintIcon(owner, c1K, 0, 0
							- chip1k.image.getIconHeight() / 4 * 1);
				} else {
					chip1k.image.paintIcon(owner, cc1K, 0, 0
							- chip1k.image.getIconHeight() / 4 * 1);
				}

				break;

			case (3000):
				chip1.image.paintIcon(owner, c1, 0, 0
						- chip1.image.getIconHeight() / 4 * 0);
				chip5.image.paintIcon(owner, c5, 0, 0
						- chip5.image.getIconHeight() / 4 * 0);
				chip10.image.paintIcon(owner, c10, 0, 0
						- chip10.image.getIconHeight() / 4 * 0);
				chip50.image.paintIcon(owner, c50, 0, 0
						- chip50.image.getIconHeight() / 4 * 0);
				chip100.image.paintIcon(owner, c100, 0, 0
						- chip100.image.getIconHeight() / 4 * 0);
				chip500.image.paintIcon(owner, c500, 0, 0
						- chip500.image.getIconHeight() / 4 * 0);
				chip1k.image.paintIcon(owner, c1K, 0, 0
						- chip1k.image.getIconHeight() / 4 * 0);
				break;

			default:
				chip1.image.paintIcon(owner, c1, 0, 0
						- chip1.image.getIconHeight() / 4 * 0);
				chip5.image.paintIcon(owner, c5, 0, 0
						- chip5.image.getIconHeight() / 4 * 0);
				chip10.image.paintIcon(owner, c10, 0, 0
						- chip10.image.getIconHeight() / 4 * 0);
				chip50.image.paintIcon(owner, c50, 0, 0
						- chip50.image.getIconHeight() / 4 * 0);
				chip100.image.paintIcon(owner, c100, 0, 0
						- chip100.image.getIconHeight() / 4 * 0);
				chip500.image.paintIcon(owner, c500, 0, 0
						- chip500.image.getIconHeight() / 4 * 0);
				chip1k.image.paintIcon(owner, c1K, 0, 0
						- chip1k.image.getIconHeight() / 4 * 0);
				break;

			}
		}// end if
		// Every sub-graphics created above is released; null entries belong to the non-maximized
		// layout.
		for (Graphics cg : new Graphics[] { c1, c5, c10, c50, c100, c500, c1K,
				cc1, cc5, cc10, cc50, cc100, cc500, cc1K }) {
			if (cg != null)
				cg.dispose();
		}
		// The highlight is cleared before drawing the rest and restored from clickedChip below, so
		// a clicked chip stays highlighted while a hover lasts one frame.
		selectedChip = 0;

		float alpha = .7f;
		if (isMaximized)
			wheelTimer.paintIcon(c, g, (int)(315*maxWidth), (int)(115*maxHeight));
		else
			wheelTimer.paintIcon(c, g, (int) (277 * maxWidth),
					(int) (110 * maxHeight));
		g2d.setColor(Color.WHITE);
		int type = AlphaComposite.SRC_OVER;
		// Colour by elapsed seconds: green up to 45, yellow from 46 to 55, red after 55. Red also
		// turns off the owner's pressUp flag. At timeout 0 the colour stays white.
		if (timeout <= 45 && timeout != 0) {
			g2d.setColor(Color.GREEN);
		} else if (timeout <= 55 && timeout != 0) {
			g2d.setColor(Color.YELLOW);
			alpha = .9f;
		} else {
			if (timeout != 0) {
				g2d.setColor(Color.RED);
				owner.pressUp = false;
			}
			alpha = .9f;
		}

		g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width >1023?25:21));
		g.drawString("Time Left: " + (60 - timeout), (int)(305*maxWidth), (int)(112*maxHeight));

		AlphaComposite rule = AlphaComposite.getInstance(type, alpha);
		( g2d).setComposite(rule);

		// The arc starts at 12 o'clock and sweeps counter-clockwise by angle degrees; in maximized
		// mode nothing is drawn while the clock is idle.
		if (isMaximized) {
			if (timeout != 0 && angle != 360)
				g2d.fillArc((int) (325 * maxWidth), (int) (175 * maxHeight),
						(int) (90 * maxWidth), (int) (80 * maxHeight), 90,
						angle);
		} else {
			g2d.fillArc(227, 144, 170, 170, 90, angle);
		}

		alpha = 1f;
		rule = AlphaComposite.getInstance(type, alpha);
		( g2d).setComposite(rule);
		
		// Picks a colour, font and text offsets for each staked slot: red for board slots 20–119
		// and yellow for the others. The offsets depend on the amount's size and the screen width.
		Iterator it1 = bettingRegions.keySet().iterator();
		while (it1.hasNext()) {
			alpha = .9f;
			type = AlphaComposite.SRC_OVER;
			rule = AlphaComposite.getInstance(type, alpha);
			( g2d).setComposite(rule);

			int slot = (Integer) it1.next();
			Graphics2D g2 = (Graphics2D) g;
			g2.setStroke(new BasicStroke(10.0f));

			int addX = 0;
			int addY = 0;

			double betInt = (Double) bettingRegions.get(slot);
			
				if (slot >= 20 && slot <= 119) {
					g.setColor(Color.RED);
					g.setFont(new Font("Arial", Font.BOLD, owner.clientRoom.screenSize.width >=1024?25:14));
					if (owner.clientRoom.screenSize.width > 1400) {
						if (betInt < 10)
							addX = 30;
						if (betInt >= 1000){
							addX = 10;
						}else if (betInt >= 100) {
							addX = 11;
						} else {
							addX = 25;
						}
						addY = 49;
					} else {
						if (betInt >= 1000){
							addX = 10;
						}else if (betInt >= 100) {
							addX = 4;
						} else {
							addX = 19;
						}
						addY = 40;
					}
				} else {
					g.setColor(Color.yellow);
					g.setFont(new Font("Arial", Font.BOLD, owner.clientRoom.screenSize.width >=1024?20:12));
					if (owner.clientRoom.screenSize.width > 1024) {
						addX = 18;
						if (betInt >= 1000){
							addX = 8;
						}else if (betInt >= 100) {
							addX = 12;
						} 						
					} else {
						addX = 1;
					}
					if (owner.clientRoom.screenSize.width > 1400) {
						addX = 22;
						addY = 42;
					} else {
						addY = 33;
					}
					
				}		

			alpha = 1f;
			rule = AlphaComposite.getInstance(type, alpha);
			( g2d).setComposite(rule);
		}// end while

		if (state == 0 && flagwheel != 0 && !ballPosFlag) {
			g.setColor(Color.WHITE);
			g.setFont(new Font("Verdana", Font.BOLD,owner.clientRoom.screenSize.width >1024?15:12));
			g.drawString("You can now place bets.", (int)(622*maxWidth), (int)(706*maxHeight));
		}

				g.setColor(Color.WHITE);
	
				g.setFont(new Font("Arial Black", Font.BOLD, owner.clientRoom.screenSize.width >1023?24:21));
				int xcord = 0;
				// Pushes the number left as it gains digits. 250 divided by 1000 is below 1, so
				// xcord becomes 10; 1234.5 reaches the 10000 step, so the win text is drawn at
				// (205 - 15) * maxWidth.
				if(Double.parseDouble(betString) > 0){
					if((Double.parseDouble(betString)/10) < 1){
						xcord = 0;
					}else if((Double.parseDouble(betString)/100) < 1){
						xcord = 5;
					}else if((Double.parseDouble(betString)/1000) < 1){
						xcord = 10;
					}else if((Double.parseDouble(betString)/10000) < 1 ){
						xcord = 15;
					}else if((Double.parseDouble(betString)/100000) < 1 ){
						xcord = 20;
					}else if((Double.parseDouble(betString)/1000000) < 1){
						xcord = 25;
					}
				}
				g.drawString(""+betString, (int)(50*maxWidth), (int)(80*maxHeight));
				
				g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width >1023?24:21));
				if (result != null) {

					t2 = System.currentTimeMillis();

					
					g.setColor(Color.WHITE);
					if (Double.parseDouble(winString) > 0) {
					        if((Double.parseDouble(winString)/10) < 1){
								xcord = 0;
							}else if((Double.parseDouble(winString)/100) < 1){
								xcord = 5;
							}else if((Double.parseDouble(winString)/1000) < 1){
								xcord = 10;
							}else if((Double.parseDouble(winString)/10000) < 1 ){
								xcord = 15;
							}else if((Double.parseDouble(winString)/100000) < 1 ){
								xcord = 20;
							}else if((Double.parseDouble(winString)/1000000) < 1){
								xcord = 25;
							}
					}
					
				// Win text is shown only after the wheels have stopped. flagwheel is 0 between the
				// send and the end of the spin.
				if (flagwheel != 0) {
					g.drawString(""+winString, (int)((205 - xcord) * maxWidth), (int)(80*maxHeight));
					
					g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width >1024?16:12));
					// counterDisplayBlink cycles from 1 to 91, so the message is visible for the
					// upper two-thirds of each cycle.
					if (Double.parseDouble(winString) > 0 && counterDisplayBlink > 30) {
						g.drawString("Congratulations You WIN !!!", (int)(590*maxWidth), (int)(714*maxHeight));
					}
				}
				}

		// highlight the cells of the hovered board bet
		Graphics2D g0 = (Graphics2D) g;
		float alpha0 = .4f;
		int type0 = AlphaComposite.SRC_OVER;
		AlphaComposite rule0 = AlphaComposite.getInstance(type0, alpha0);
		( g2d).setComposite(rule0);
		g.setColor(Color.green);
		// Slots from 120 up cover ten board cells; getHighRecs returns their rectangles, which are
		// lifted 5 scaled pixels when filled.
		if (selectedSlot != -1 && selectedSlot >= 120) {
			arrR = skin.getHighRecs(selectedSlot);
			for (int i = 0; i < 10; i++) {
				g0.fillRect(arrR[i].x, arrR[i].y - (int) (5 * maxHeight),
						arrR[i].width, arrR[i].height);
			}
		}
		rule0 = AlphaComposite.getInstance(type0, 1f);
		( g2d).setComposite(rule0);

		if (clickedChip > 0) {
			selectedChip = (int) clickedChip;
		}
		if (counterDisplayBlink > 90) {
			counterDisplayBlink = 0;
		}
		counterDisplayBlink++;
		if (counterChips > 30) {
			counterChips = 0;
		}
		counterChips++;

		int yR = 90;
		int resTemp = 0;
		String nos = "";

		g.setColor(Color.white);
		g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width >1023?18:14));
		// Each result has two digits drawn in one 18-pixel column starting at x 90: 47 shows a red
		// 4 above a yellow 7.
		if (resultNos != null && !resultNos.isEmpty()) {
			for (int k = 0; resultNos != null && k < resultNos.size(); k++) {
				nos = resultNos.get(k).toString();
				resTemp = Integer.parseInt(nos);
				g.setColor(Color.RED);
				g.drawString("" + resTemp / 10, (int)(yR * maxWidth), (int)(510*maxHeight));
				g.setColor(Color.YELLOW);

				g.drawString("" + resTemp % 10, (int)(yR * maxWidth), (int)(552 * maxHeight));

				yR = yR + 18;
			}
		}

		// Marks the last result on the 10 by 10 board. The tens digit is the row and the units
		// digit the column, so 37 fills the cell at x 519 + 7 * 46 and y 115 + 3 * 46, scaled.
		// counterForBlinkRes cycles 1–61, so the cell blinks.
		if (flagwheel != 0 && boardNo != -1) {
			if (counterForBlinkRes < 30) {
				if ((timeout < 55)) {
					Graphics2D g2 = (Graphics2D) g;
					float alpha2 = .4f;
					int type2 = AlphaComposite.SRC_OVER;
					rule = AlphaComposite.getInstance(type2, alpha2);
					( g2d).setComposite(rule);
					g.setColor(Color.GREEN);

					int numRows = boardNo / 10;
					int numSteps = boardNo % 10;
					if (boardNo > 0 && boardNo % 10 == 0) {
						numSteps = 0;
					}
					// Results 0 and 100 both map to the first cell.
					if (boardNo == 0 || boardNo == 100) {
						numRows = 0;
						numSteps = 0;
					}

					int rightStep = (int) (46 * maxWidth);
					int upStep = (int) (46 * maxHeight);

					int startYPos = (int) (115 * maxHeight);
					int startXPos = (int) (519 * maxWidth);
					
					if(numSteps > 0){
						startXPos = startXPos + (numSteps * rightStep);
					}
					
					startYPos = startYPos + (upStep * numRows);

					g2.fillRect(startXPos, startYPos, rightStep, upStep);

					alpha2 = 1f;
					rule = AlphaComposite.getInstance(type2, alpha2);
					( g2d).setComposite(rule);
				}
			}

			// Also marks the tens digit on the outer row and the units digit on the inner row,
			// steadily while timeout is below 55. A digit d sits at x (d * 50 + 14) scaled, so 37
			// fills x 164 and x 364.
			if ((timeout < 55)) {
				Graphics2D g2 = (Graphics2D) g;
				float alpha2 = .4f;
				int type2 = AlphaComposite.SRC_OVER;
				rule = AlphaComposite.getInstance(type2, alpha2);
				( g2d).setComposite(rule);
				g.setColor(Color.GREEN);

				int outer = boardNo / 10;
				int inner = boardNo % 10;
				if (boardNo > 0 && boardNo % 10 == 0) {
					inner = 0;
				}
				if (boardNo == 0 || boardNo == 100) {
					outer = 0;
					inner = 0;
				}
				// Fill up for Outer Bets
				int rightStep = (int) (41 * maxWidth);
				int upStep = (int) (41 * maxHeight);

				int startYPos = (int) (584 * maxHeight);
				int startXPos = (int) (14 * maxWidth);
				
				if (outer >= 0)
					startXPos = (int) ((outer * 50 + 14) * maxWidth);

				g2.fillRect(startXPos, startYPos, rightStep, upStep);

				// Fill up for Inner Bets
				rightStep = (int) (41 * maxWidth);
				
				if (owner.clientRoom.screenSize.width == 1024)
					rightStep = (int) (46.5 * maxWidth);
				
				upStep = (int) (41 * maxHeight);

				startYPos = (int) (668 * maxHeight);
				startXPos = (int) (64 * maxWidth);
				
				if (inner >= 0)
					startXPos = (int) ((inner * 50 + 14) * maxWidth);
				g2.fillRect(startXPos, startYPos, rightStep, upStep);

				alpha2 = 1f;
				rule = AlphaComposite.getInstance(type2, alpha2);
				( g2d).setComposite(rule);
			}
		}

		if (counterForBlinkRes > 60) {
			counterForBlinkRes = 0;
		}
		counterForBlinkRes++;

		g.setColor(Color.WHITE);
		g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width >1023?24:21));
		// Shifts the balance text left by digit count: 2500 is under 10000, so x is 15 and the
		// text starts at (735 - 15) * maxWidth.
		double amt = players[0].getPlayerChips();
		int x = 0;
		if(amt > 0){
			if((amt/10) < 1){
				x = 0;
			}else if ((amt/100) < 1){
				x = 0;
			}else if ((amt/1000) < 1){
				x = 10;
			}else if ((amt/10000) < 1){
				x = 15; 
			}else if ((amt/100000) < 1){
				x = 20;
			}else if ((amt/1000000) < 1){
				x = 25;
			}
		}
		g.drawString(""+com.telmetro.util.Utils.getRoundedString(amt), (int)((735-x)*maxWidth), (int)(80*maxHeight));

	// The refresh icon appears only while a pushed balance is waiting and the wheels are still.
	if (flagChipsUpdate && !ballPosFlag)
			imgRefChips.paintIcon(c, g, (int) (15 * maxWidth), (int) (121 * maxHeight));

		if (state == 3 && flagwheel != 0 && holdLastRoundBet > 0) 			
			imgRebet.paintIcon(c, g, (int) (255 * maxWidth),
					(int) (405 * maxHeight));

		// At second 55 after a round with a bet, the old stake still drawn on the table is
		// cleared. It relies on a paint landing during that second.
		if (state == 3 && flagwheel != 0 && timeout == 55) {
			betString = "0.00";
			this.bottomPanel.currentBet = 0;
			playerBetChips = new Chip[176][];
		}

		if (state == 0 && flagwheel != 0 && this.bottomPanel.currentBet > 0) {

			imgClr.paintIcon(c, g, (int) (90 * maxWidth), (int) (412 * maxHeight));
			imgDbl.paintIcon(c, g, (int) (180 * maxWidth), (int) (412 * maxHeight));

		}

		if (mouseOverOption > 0) {
			switch (mouseOverOption) {

			case REBET:
				if (state == 3) {
					imgRebetMO.paintIcon(c, g, (int) (255 * maxWidth),
							(int) (405 * maxHeight));
				}
				break;

			case CLEAR:
				if (state == 0) {
					imgClear.paintIcon(c, g, (int) (90 * maxWidth),
							(int) (412 * maxHeight));
				}
				break;

			case DOUBLEUPBET:
				if (state == 0) {
					imgDoubleupBet.paintIcon(c, g, (int) (180 * maxWidth),
							(int) (412 * maxHeight));
				}
				break;
			default:
				break;
			}
		}

		// The pop-up chip column is drawn beside the slot, or 200 pixels above it for slots 0–29
		// and 129–139. mouseClicked uses the same placement for its hit test.
		if (my_clickedSlot > -1 && flagwheel != 0 && timeout < 55 && mychips_clicked) {

			Rectangle r_MyChips = skin.getRect(my_clickedSlot);
			int mc_x = r_MyChips.x + 5;
			int mc_y = r_MyChips.y + 5;

			if ((my_clickedSlot >= 0 && my_clickedSlot <= 19)
					|| (my_clickedSlot >= 129 && my_clickedSlot <= 139)
					|| (my_clickedSlot >= 20 && my_clickedSlot <= 29)

			) {
				mc_y = r_MyChips.y - 200;
			}

			mychips.paintIcon(c, g, mc_x, mc_y);

		}

		if (flagDrop) {
			g2d.setColor(Color.WHITE);
			g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width >1023?15:11));
			g.drawString("Bets did not reach server in time.", (int)(628*maxWidth), (int)(679*maxHeight));
			g.drawString("Bet amount not deducted.", (int)(632*maxWidth), (int)(692*maxHeight));
		}

		owner.repaint();

	}

	/**
	 * Maps digit slots 0–9 to x positions 50 pixels apart starting at 17; other slots return 0.
	 */
	private int getXPosImg(int slot) {
		int xpos = 0;
		if (slot == 0)
			xpos = 17;
		else if (slot == 1)
			xpos = 67;
		else if (slot == 2)
			xpos = 117;
		else if (slot == 3)
			xpos = 167;
		else if (slot == 4)
			xpos = 217;
		else if (slot == 5)
			xpos = 267;
		else if (slot == 6)
			xpos = 317;
		else if (slot == 7)
			xpos = 367;
		else if (slot == 8)
			xpos = 417;
		else if (slot == 9)
			xpos = 467;
		return xpos;
	}

	/**
	 * Maps digit slots 0–9 to fixed y positions; other slots return 0.
	 */
	private int getYPosImg(int slot) {
		int ypos = 0;
		if (slot == 0)
			ypos = 145;
		else if (slot == 1)
			ypos = 195;
		else if (slot == 2)
			ypos = 242;
		else if (slot == 3)
			ypos = 288;
		else if (slot == 4)
			ypos = 340;
		else if (slot == 5)
			ypos = 387;
		else if (slot == 6)
			ypos = 432;
		else if (slot == 7)
			ypos = 484;
		else if (slot == 8)
			ypos = 531;
		else if (slot == 9)
			ypos = 577;
		return ypos;
	}

	/**
	 * Updates hover state for the chip selector, the betting slots and the buttons, then repaints.
	 * Chip checks run in order and a later match overwrites an earlier one. mouseOverOption starts
	 * at -1, so paint draws no hover image unless a button is hit.
	 */
	public void mouseMoved(int mouseX, int mouseY) {

		isJackpot = false;
		mouseOverOption = -1;

		owner.setCursor(null);

		Rectangle r = null;

		// Check for chips
		if (isMaximized)
			r = new Rectangle((int)(510*maxWidth), (int)(630*maxHeight), chip1.image.getIconWidth(),
				chip1.image.getIconHeight() / 4);
		else
		r = new Rectangle(382, 461, chip1.image.getIconWidth(), chip1.image
				.getIconHeight() / 4);

		if (r.getBounds().contains(mouseX, mouseY)) {
			selectedChip = 2;

		}

		if (isMaximized)
			r = new Rectangle((int)(550*maxWidth), (int)(630*maxHeight), chip5.image.getIconWidth(),
				chip5.image.getIconHeight() / 4);
		else
			r = new Rectangle(382, 461, chip5.image.getIconWidth(), chip5.image.getIconHeight() / 4);

		if (r.getBounds().contains(mouseX, mouseY)) {
			selectedChip = 5;
		}
		
		if (isMaximized)
			r = new Rectangle((int)(590*maxWidth), (int)(630*maxHeight), chip10.image.getIconWidth(),
				chip10.image.getIconHeight() / 4);
		else
			r = new Rectangle(413, 630, chip10.image.getIconWidth(), chip10.image.getIconHeight() / 4);

		if (r.getBounds().contains(mouseX, mouseY)) {
			selectedChip = 10;
		}

		if (isMaximized)
			r = new Rectangle((int)(630*maxWidth), (int)(630*maxHeight), chip50.image.getIconWidth(),
				chip50.image.getIconHeight() / 4);
		else
			r = new Rectangle(442, 630, chip50.image.getIconWidth(), chip50.image.getIconHeight() / 4);

		if (r.getBounds().contains(mouseX, mouseY)) {
			selectedChip = 50;
		}

		if (isMaximized)
			r = new Rectangle((int)(670*maxWidth), (int)(630*maxHeight), chip100.image.getIconWidth(),
				chip100.image.getIconHeight() / 4);
		else
			r = new Rectangle(470, 394, chip100.image.getIconWidth(), chip100.image.getIconHeight() / 4);

		if (r.getBounds().contains(mouseX, mouseY)) {
			selectedChip = 100;
		}

		
		if (isMaximized)
			r = new Rectangle((int)(710*maxWidth), (int)(630*maxHeight), chip500.image.getIconWidth(),
				chip500.image.getIconHeight() / 4);
		else
			r = new Rectangle(501, 374, chip500.image.getIconWidth(), chip500.image.getIconHeight() / 4);

		if (r.getBounds().contains(mouseX, mouseY)) {
			selectedChip = 500;
		}

		
		if (isMaximized)
			r = new Rectangle((int)(750*maxWidth), (int)(630*maxHeight), chip1k.image.getIconWidth(),
				chip1k.image.getIconHeight() / 4);
		else
			r = new Rectangle(531, 354, chip1k.image.getIconWidth(), chip1k.image
				.getIconHeight() / 4);

		if (r.getBounds().contains(mouseX, mouseY)) {
			selectedChip = 1000;
		}

		
		// Slots are only hit-tested while betting is open, and the first skin rectangle containing
		// the point wins.
		selectedSlot = -1;
		if (state == 0 && flagwheel != 0) {
			for (int i = 0; i < skin.rec.length; i++) {

				r = skin.getRect(i);
				// Check is this a place to put chips
				if (r.getBounds().contains(mouseX, mouseY)) {
					selectedSlot = i;
					break;
				}
			}
		}

		r = new Rectangle((int)(90*maxWidth), (int)(412*maxHeight), (int)(69*maxWidth), (int)(35*maxHeight)); // CLEAR
		// Clear and double show their hover images only with a stake on the table, betting open,
		// no reconnect in progress, the wheels still and no pop-up column open.
		if (r.getBounds().contains(mouseX, mouseY) && bottomPanel.currentBet>0 && state == 0
				&& !bottomPanel._serverProxy._isReconnecting && !ballPosFlag && !mychips_clicked) {
			mouseOverOption = CLEAR;
		}

		r = new Rectangle((int)(180*maxWidth), (int)(412*maxHeight), (int)(69*maxWidth), (int)(35*maxHeight)); // DOUBLE
		if (r.getBounds().contains(mouseX, mouseY) && bottomPanel.currentBet>0 && state == 0
				&& !bottomPanel._serverProxy._isReconnecting && !ballPosFlag && !mychips_clicked) {
			mouseOverOption = DOUBLEUPBET;
		}

		r = new Rectangle((int)(255*maxWidth), (int)(405*maxHeight), imgW, imgH);
		// Rebet hover needs state 3 and some bet placed this session, as totalBet counts bets
		// since the last clear.
		if (r.getBounds().contains(mouseX, mouseY) && state == 3 && totalBet > 0) {

			mouseOverOption = REBET;

		}

		owner.repaint();

	}

	public void mousePressed(MouseEvent e) {
		if (e.isPopupTrigger())
			isPopUp = true;
	}

	/**
	 * Handles every left or right click. It checks the rules link, then, while input is allowed,
	 * chip choice, double, clear, bet placement or removal, rebet and history. The refresh icon is
	 * checked regardless of state, and the method ends with doSelectedAction. mousePressed sets
	 * isPopUp beforehand for right clicks.
	 */
	public void mouseClicked(int mouseX, int mouseY) {
		Rectangle r = null;
		clickedSlot = -1;
		// game rules link
		if (isMaximized)
			r = new Rectangle((int)(800*maxWidth), (int)(640*maxHeight), 
					gameRules.getIconWidth(), gameRules.getIconHeight());
		else
			r = new Rectangle(890,600, gameRules.getIconWidth(),
					gameRules.getIconHeight());
		// Opens the game rules page in the system browser.
		if(r.getBounds().contains(mouseX, mouseY)){
			OpenBrowser.openURL("http://www.gamesite.example/DoubleChanceTimer.html"); 
		}

		// Input is accepted only with no pushed balance waiting, the wheels still, the wheels not
		// waiting on a result, and no more than 55 seconds elapsed.
		if (!flagChipsUpdate && !ballPosFlag && flagwheel != 0 && timeout <= 55) {

			// With a pop-up column open, its seven cells are stacked 29 scaled pixels apart with
			// values 2, 5, 10, 50, 100, 500 and 1000 from the top. A click 60 pixels down lands in
			// the third cell and picks 10.
			if (mychips_clicked && my_clickedSlot > -1) {
				// Starting at -1 means a click outside the column leaves no chip chosen.
				clickedChip = -1;
				Rectangle rchips = skin.getRect(my_clickedSlot);

				int myx = rchips.x + 5;
				int myy = rchips.y + 5;

				if ((my_clickedSlot >= 0 && my_clickedSlot <= 19)
						|| (my_clickedSlot >= 129 && my_clickedSlot <= 139)
						|| (my_clickedSlot >= 20 && my_clickedSlot <= 29)

				) {
					myy = rchips.y - 200;
				}

				if (isMaximized)
				r = new Rectangle(myx, (int)(myy + 0 * maxHeight), (int)(48*maxWidth),(int)(29*maxHeight));
				else
				r = new Rectangle(382, 461, chip1.image.getIconWidth(),
					chip1.image.getIconHeight() / 4);
				
				if (r.getBounds().contains(mouseX, mouseY)) {
					clickedChip = 2;
				}
				if (isMaximized)
				r = new Rectangle(myx, (int)(myy + 29 * maxHeight), (int)(48*maxWidth),(int)(29*maxHeight));
				else
				r = new Rectangle(382, 461, chip5.image.getIconWidth(),
						chip5.image.getIconHeight() / 4);
				
				
				if (r.getBounds().contains(mouseX, mouseY)) {
					clickedChip = 5;
				}

				if (isMaximized)
					r = new Rectangle(myx, (int)(myy + 58 * maxHeight), (int)(48*maxWidth),(int)(29*maxHeight));
					else
					r = new Rectangle(413, 630, chip10.image.getIconWidth(),
							chip10.image.getIconHeight() / 4);
				if (r.getBounds().contains(mouseX, mouseY)) {
					clickedChip = 10;
				}
				if (isMaximized)
					r = new Rectangle(myx, (int)(myy + 87 * maxHeight),(int)(48*maxWidth),(int)(29*maxHeight));
				else
					r = new Rectangle(442, 630, chip50.image.getIconWidth(),
							chip50.image.getIconHeight() / 4);
				
				if (r.getBounds().contains(mouseX, mouseY)) {
					clickedChip = 50;
				}
				if (isMaximized)
					r = new Rectangle(myx, (int)(myy + 116 * maxHeight),(int)(48*maxWidth),(int)(29*maxHeight));
				else
					r = new Rectangle(470, 394, chip100.image.getIconWidth(), chip100.image
						.getIconHeight() / 4);
				
				if (r.getBounds().contains(mouseX, mouseY)) {
					clickedChip = 100;
				}

				
				if (isMaximized)
					r = new Rectangle(myx, (int)(myy + 145 * maxHeight),(int)(48*maxWidth),(int)(29*maxHeight));
				else
				r = new Rectangle(501, 374, chip500.image.getIconWidth(),
						chip500.image.getIconHeight() / 4);
				
				if (r.getBounds().contains(mouseX, mouseY)){ 
					clickedChip = 500;
				}

				if (isMaximized)
					r = new Rectangle(myx, (int)(myy + 174 * maxHeight),(int)(48*maxWidth),(int)(29*maxHeight));
					else
					r = new Rectangle(531, 354, chip1k.image.getIconWidth(),
							chip1k.image.getIconHeight() / 4);
				
				if (r.getBounds().contains(mouseX, mouseY)) {
					clickedChip = 1000;
				}
			}

			if (my_clickedSlot == -1) {

				// Check for chips
				if (isMaximized)
				r = new Rectangle((int)(510*maxWidth), (int)(630*maxHeight), chip1.image
					.getIconWidth(), chip1.image.getIconHeight() / 4);
				else
				r = new Rectangle(382, 461, chip1.image.getIconWidth(),
						chip1.image.getIconHeight() / 4);
				
				if (r.getBounds().contains(mouseX, mouseY)) {
					clickedChip = 2;
					_selGrid = -1;
				}

				if (isMaximized)
				r = new Rectangle((int)(550*maxWidth), (int)(630*maxHeight), chip5.image
					.getIconWidth(), chip5.image.getIconHeight() / 4);
				else
				r = new Rectangle(382, 461, chip5.image.getIconWidth(),
						chip5.image.getIconHeight() / 4);
				
				if (r.getBounds().contains(mouseX, mouseY)) {
					clickedChip = 5;
					_selGrid = -1;
				}

				if (isMaximized)
				r = new Rectangle((int)(590*maxWidth), (int)(630*maxHeight), chip10.image
					.getIconWidth(), chip10.image.getIconHeight() / 4);
				else
				r = new Rectangle(413, 630, chip10.image.getIconWidth(),
							chip10.image.getIconHeight() / 4);
				
				if (r.getBounds().contains(mouseX, mouseY)) {
					clickedChip = 10;
					_selGrid = -1;
				}

				if (isMaximized)
				r = new Rectangle((int)(630*maxWidth), (int)(630*maxHeight), chip50.image
					.getIconWidth(), chip50.image.getIconHeight() / 4);
				else
				r = new Rectangle(442, 630, chip50.image.getIconWidth(),
						chip50.image.getIconHeight() / 4);
				
				if (r.getBounds().contains(mouseX, mouseY)) {
					clickedChip = 50;
					_selGrid = -1;
				}

				if (isMaximized)
				r = new Rectangle((int)(670*maxWidth), (int)(630*maxHeight), chip100.image
					.getIconWidth(), chip100.image.getIconHeight() / 4);
				else
				r = new Rectangle(470, 394, chip100.image.getIconWidth(),
						chip100.image.getIconHeight() / 4);
				
				if (r.getBounds().contains(mouseX, mouseY)) {
					clickedChip = 100;
					_selGrid = -1;
				}

				if (isMaximized)
				r = new Rectangle((int)(710*maxWidth), (int)(630*maxHeight), chip500.image
					.getIconWidth(), chip500.image.getIconHeight() / 4);
				else
				r = new Rectangle(501, 374, chip500.image.getIconWidth(),
					 chip500.image.getIconHeight() / 4);
				
				if (r.getBounds().contains(mouseX, mouseY)){ 
					clickedChip = 500;
					_selGrid = -1;
				}

				if (isMaximized)
				r = new Rectangle((int)(750*maxWidth), (int)(630*maxHeight), chip1k.image
					.getIconWidth(), chip1k.image.getIconHeight() / 4);
				else
				r = new Rectangle(531, 354, chip1k.image.getIconWidth(), chip1k.image
					.getIconHeight() / 4);
				
				if (r.getBounds().contains(mouseX, mouseY)) {
					clickedChip = 1000;
					_selGrid = -1;
				}
			}

			if (state == 0) {
				// Clear - Double
				r = new Rectangle((int)(180*maxWidth), (int)(412*maxHeight), (int)(69*maxWidth), (int)(35*maxHeight)); // Double
				// Doubling is allowed only in a fresh or rebet round, with no reconnect in
				// progress and no pop-up column open.
				if (r.getBounds().contains(mouseX, mouseY)
						&& bottomPanel.currentBet > 0
						&& (selectedRouletteOption == NEW_GAME || selectedRouletteOption == REBET)
						&& !bottomPanel._serverProxy._isReconnecting && !isbtnOn
						&& !mychips_clicked) {
					// Doubling adds currentBet again, so the player must hold at least that much.
					// Every slot is then checked at twice its amount, and the first that breaks
					// its limit returns from mouseClicked before doSelectedAction and the repaint
					// run.
					if (bottomPanel.currentBet <= players[0].getPlayerChips()) {
						Iterator it1 = bettingRegions.keySet().iterator();
						boolean allowdouble = false;
						while (it1.hasNext()) {
							int region_key = (Integer) it1.next();
							allowdouble = true;
							if ((region_key < 20 || region_key >= 120)
									&& ((Double) bettingRegions.get(region_key) * 2) > 20000) {
								JOptionPane.showMessageDialog(owner,
										"Spot play is exceeding maximum play amount 20000 for inner/outer Bets");
								return;
							}
							if ((region_key >= 20 && region_key <= 119)
									&& ((Double) bettingRegions.get(region_key) * 2) > 1000) {
								JOptionPane.showMessageDialog(owner,
										"Spot play is exceeding maximum play amount 1000 for Board Bets");
								return;
							}
						}
						if (!allowdouble) {
							JOptionPane
									.showMessageDialog(null,
											"Spot play is exceeding maximum play amount");

						} else if (allowdouble) {
							allowdouble = false;
							my_clickedSlot = -1;
							clickedSlot = -1;

							// Only the extra half leaves the balance. With 500 chips and a 100
							// bet, pocket becomes 600, the bet 200 and the balance 400.
							tot_amt_in_pocket = players[0].getPlayerChips();
							tot_amt_in_pocket += bottomPanel.currentBet;
							bottomPanel.currentBet = bottomPanel.currentBet * 2;

							betString = com.telmetro.util.Utils
							.getRoundedString(bottomPanel.currentBet);
							tot_amt_in_pocket -= bottomPanel.currentBet;
							players[0].setPlayerChips(tot_amt_in_pocket);

							Iterator it = bettingRegions.keySet().iterator();
							while (it.hasNext()) {
								int region_key = (Integer) it.next();
								owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
								bettingRegions.put(region_key, (Double) bettingRegions.get(region_key) * 2);
							}
							it = bettingRegions.keySet().iterator();
						}
					} else {
						JOptionPane
						.showMessageDialog(null,
								"Insufficient funds for doubling the play");
					}
					// Rebuilds the drawn chip stacks from the map, whatever the outcome above.
					Iterator it1 = bettingRegions.keySet().iterator();
					// convert hashmap to Chips Object
					playerBetChips = new Chip[176][];

					while (it1.hasNext()) {
					int region_key = (Integer) it1.next();
							playerBetChips[region_key] = Chip
						.MoneyToOneColumnChipsFor75Timer(
							(Double) bettingRegions.get(region_key),
							skin.rec[region_key].x + 12,
							skin.rec[region_key].y + 5, skin.getChips(),
							owner);
					}

				}

				r = new Rectangle((int)(90*maxWidth), (int)(412*maxHeight), (int)(69*maxWidth), (int)(35*maxHeight)); // CLEAR
				// Clear returns the whole stake to the balance and empties the map, so the rebuild
				// loop below leaves an empty table.
				if (r.getBounds().contains(mouseX, mouseY) && 
						(selectedRouletteOption == NEW_GAME || selectedRouletteOption == REBET) 
						&& !bottomPanel._serverProxy._isReconnecting && !isbtnOn
						&& !mychips_clicked && this.bottomPanel.currentBet>0) {

					my_clickedSlot = -1;
					clickedSlot = -1;

					tot_amt_in_pocket = players[0].getPlayerChips()
							+ this.bottomPanel.currentBet;
					players[0].setPlayerChips(tot_amt_in_pocket);
					bottomPanel.currentBet = 0;
					betString = "0.00";
					bettingRegions = new HashMap();
					isbtnOn = false;
					 msgLblWidth = 0;
					 msgLbl.setVisible(false);
					Iterator it1 = bettingRegions.keySet().iterator();
					// convert hashmap to Chips Object
					playerBetChips = new Chip[176][];
					while (it1.hasNext()) {
						int region_key = (Integer) it1.next();
						playerBetChips[region_key] = Chip
								.MoneyToOneColumnChipsFor75Timer(
										(Double) bettingRegions.get(region_key),
										skin.rec[region_key].x + 12,
										skin.rec[region_key].y + 5, skin
												.getChips(), owner);
					}
				}

				// Without a pop-up column, the click is matched to the first slot rectangle
				// containing it. With one open, the chip picked from the column applies to that
				// column's slot and the column closes.
				if (my_clickedSlot == -1) {
					for (int i = 0; i < skin.rec.length; i++) {

						r = skin.getRect(i);
						// Check is this a place to put chips
						if (r.getBounds().contains(mouseX, mouseY)) {
							clickedSlot = i;
							if(i>=0 && i <=139){
								_selGrid = i;
								
							}
							else{
								_selGrid = -1;
							}
							break;
						}
					}
				} else {
					clickedSlot = my_clickedSlot;

					my_clickedSlot = -1;
					mychips_clicked = false;
				}

				// Places the chosen chip on the slot. Limits depend on the slot range and on
				// whether the slot already holds a stake. For example, a board slot holding 900
				// accepts a 100 chip to reach 1000 but refuses the next one.
				if (clickedSlot > -1 && clickedChip > 0) {
					// A right click never places chips; it is handled below.
					if (!isPopUp) {
						if (clickedChip <= players[0].getPlayerChips()) {
							if (bettingRegions.get(clickedSlot) == null) {
								if (clickedSlot < 20) {
									if (clickedChip <= 1000.0) {
										bettingRegions.put(clickedSlot,
												clickedChip);
										this.bottomPanel.currentBet = this.bottomPanel.currentBet
												+ clickedChip;

										players[0].setPlayerChips(players[0].getPlayerChips() - clickedChip);
										flagBet=true;
									} else
										JOptionPane.showMessageDialog(owner,
												"Maximum play amount is 1000 for Bet position");
								} else if (clickedSlot >= 20 && clickedSlot <= 119) {

									if (clickedChip <= 1000.0) {
										bettingRegions.put(clickedSlot,
												clickedChip);
										this.bottomPanel.currentBet += clickedChip;
										flagBet=true;
										players[0].setPlayerChips(players[0].getPlayerChips() - clickedChip);
									} else {
										JOptionPane.showMessageDialog(owner,
												"Maximum play amount is 1000 Board Bet position");
									}
								} else if (clickedSlot > 119) {

									// Slots from 120 up refuse chips under 10; the first chip
									// there may be at most 1000.
									if(clickedChip < 10){
									JOptionPane.showMessageDialog(owner, "Minimum play amount is 10 Board Bet position");
									}
									else if ((clickedChip >= 10) && (clickedChip <= 1000)) {
										bettingRegions.put(clickedSlot,
												clickedChip);
										this.bottomPanel.currentBet += clickedChip;
										flagBet = true;
										players[0].setPlayerChips(players[0]
												.getPlayerChips()
												- clickedChip);
									} else {
										JOptionPane.showMessageDialog(owner,
												"Maximum play amount is 20000 Board Bet position");
									}

								}

							}

							else if (clickedSlot < 20
									&& ((Double) bettingRegions
											.get(clickedSlot) + clickedChip) <= 20e3) {
								bettingRegions.put(clickedSlot, (Double) bettingRegions
										.get(clickedSlot)
										+ clickedChip);
								this.bottomPanel.currentBet = this.bottomPanel.currentBet
										+ clickedChip;
								flagBet = true;
								players[0].setPlayerChips(players[0]
										.getPlayerChips()
										- clickedChip);
							}

							else if (clickedSlot >= 20) {
								if (clickedSlot <= 119) {
									if (((Double) bettingRegions
											.get(clickedSlot) + clickedChip) <= 1e3) {
										bettingRegions.put(clickedSlot,
												(Double) bettingRegions.get(clickedSlot)
														+ clickedChip);
										this.bottomPanel.currentBet = this.bottomPanel.currentBet
												+ clickedChip;
										flagBet = true;
										players[0].setPlayerChips(players[0]
												.getPlayerChips()
												- clickedChip);
									} else {
										JOptionPane
												.showMessageDialog(owner,
														"Maximum play amount is 1000 Board Bet position");
									}
								} else {

									if (((Double) bettingRegions
											.get(clickedSlot) + clickedChip) <= 20e3) {
										bettingRegions.put(clickedSlot,
												(Double) bettingRegions.get(clickedSlot)
														+ clickedChip);
										this.bottomPanel.currentBet = this.bottomPanel.currentBet
												+ clickedChip;
										flagBet = true;

										players[0].setPlayerChips(players[0]
												.getPlayerChips()
												- clickedChip);

									} else {
										JOptionPane
												.showMessageDialog(owner,
														"Maximum play amount is 20000 Board Bet position");
									}

								}
							}

							else {
								// Reached only for slots below 20 whose total would pass 20000.
								JOptionPane
										.showMessageDialog(owner,
												"Maximum play amount is 20000 with every Bet position");

							}

						} else {
							JOptionPane.showMessageDialog(owner,
									"Not enough chips !!!");
						}

					}

					Iterator it1 = bettingRegions.keySet().iterator();
					// convert hashmap to Chips Object
					playerBetChips = new Chip[176][];
					while (it1.hasNext()) {
						int region_key = (Integer) it1.next();
						playerBetChips[region_key] = Chip
								.MoneyToOneColumnChipsFor75Timer(
										(Double) bettingRegions.get(region_key),
										skin.rec[region_key].x + 12,
										skin.rec[region_key].y + 4, skin
												.getChips(), owner);
					}

				}

				// A right click on a staked slot removes that slot's whole stake and refunds it,
				// unless the owner is auto-spinning.
				if (clickedSlot > -1 && isPopUp && owner._autoSpin == 0) {
					if (bettingRegions.get(clickedSlot) != null
							&& (Double) bettingRegions.get(clickedSlot) > 0) {
						if (((Double) bettingRegions.get(clickedSlot)) >= 1) {
							double betOnSlot = (Double) bettingRegions
									.get(clickedSlot);
							bettingRegions.remove(clickedSlot);
							this.bottomPanel.currentBet -= betOnSlot;
							players[0].setPlayerChips(players[0]
									.getPlayerChips()
									+ betOnSlot);
						}

						if (this.bottomPanel.currentBet == 0) {
							flagBet = false;
						}
					}
					Iterator it1 = bettingRegions.keySet().iterator();
					// convert hashmap to Chips Object
					playerBetChips = new Chip[176][];
					while (it1.hasNext()) {
						int region_key = (Integer) it1.next();
						playerBetChips[region_key] = Chip
								.MoneyToOneColumnChipsFor75Timer(
										(Double) bettingRegions.get(region_key),
										skin.rec[region_key].x + 12,
										skin.rec[region_key].y + 4, skin
												.getChips(), owner);
					}

				}
				// Any right click closes an open column; a right click on a slot then opens the
				// column for that slot.
				if (isPopUp) {
					mychips_clicked = false;
					my_clickedSlot = -1;
				}
				if (clickedSlot > -1 && isPopUp) {

					mychips_clicked = true;
					my_clickedSlot = clickedSlot;

				}
			betString = com.telmetro.util.Utils
					.getRoundedString(this.bottomPanel.currentBet);

			}
			// rebet
		
			r = new Rectangle((int)(255*maxWidth), (int)(405*maxHeight), imgW, imgH);
			// Rebet restores last round's total from holdLastRoundBet and reopens betting.
			// bettingRegions still holds last round's amounts, because a send with a bet does not
			// clear it.
			if (r.getBounds().contains(mouseX, mouseY) && state == 3) {
				if (holdLastRoundBet <= players[0].getPlayerChips()) {
					selectedRouletteOption = REBET;
					state = 0;
					this.bottomPanel.currentBet = holdLastRoundBet;
					betString = com.telmetro.util.Utils
							.getRoundedString(this.bottomPanel.currentBet);
					players[0].setPlayerChips(tot_amt_in_pocket);
					players[0].setPlayerChips(players[0].getPlayerChips()
							- this.bottomPanel.currentBet);
					flagBet = true;
				} else {
					// Without enough chips the stake is wiped and CLEAR_BET is queued, so
					// doSelectedAction at the end also resets totals and the held rebet amount.
					JOptionPane
							.showMessageDialog(null,
									"You don't have enough chips !!!");
					selectedRouletteOption = CLEAR_BET;
					this.bottomPanel.currentBet = 0;
					players[0].setPlayerChips(tot_amt_in_pocket);
					bettingRegions.clear();
					playerBetChips = new Chip[176][];
					Iterator it1 = bettingRegions.keySet().iterator();
					while (it1.hasNext()) {
						int region_key = (Integer) it1.next();
						playerBetChips[region_key] = Chip
								.MoneyToOneColumnChipsFor75Timer(
										(Double) bettingRegions.get(region_key),
										skin.rec[region_key].x + 12,
										skin.rec[region_key].y + 5, skin
												.getChips(), owner);
					}
					betString = "0.00";
					state = 0;
					flagBet = false;
				}
				result = null;
				winamt = 0;
				isDoubleup = false;
				flagResultAvailable = false;

				if (jackpot == 11)
					jackpot = 0;

				msgLblWidth = 0;
				msgLbl.setVisible(false);
			}

			// Game History Start
			r = new Rectangle((int)(880*maxWidth), (int)(640*maxHeight), 
					(int)(80*maxWidth), (int)(40*maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				new GameHistory(owner.clientRoom, gameHistDisplayString);
			}
		}

		// refresh chips
		if(isMaximized)
			r = new Rectangle((int)(15*maxWidth), (int)(121*maxHeight), imgRefChips.getIconWidth(),
			imgRefChips.getIconHeight());
		else
		r = new Rectangle(15, 655, imgRefChips.getIconWidth(),
				imgRefChips.getIconHeight());
		
		// Applies the balance pushed by the server. If chips are on the table they stay deducted:
		// a new balance of 1000 with 150 staked shows 850.
		if (r.getBounds().contains(mouseX, mouseY)
				&& flagChipsUpdate) {
			flagChipsUpdate = false;

			if (flagBet)
				tot_amt_in_pocket = newValueChips
						- this.bottomPanel.currentBet;
			else
				tot_amt_in_pocket = newValueChips;

			players[0].setPlayerChips(tot_amt_in_pocket);

			newValueChips = 0;

		}
		// Reset each click, since mousePressed sets it only for pop-up triggers.
		isPopUp = false;
		doSelectedAction();

		owner.repaint();
	}

	/**
	 * Carries out the queued option. Only SPIN sends anything: it packs the state, stake and
	 * regions into a play action and hands it to the bottom panel for the server. It also arms
	 * MonitorThread and closes the round on the client.
	 */
	public void doSelectedAction() {

		MagicTimerPlayAction ba = null;
		switch (selectedRouletteOption) {
		case SPIN:
			// The last argument is 1 when no stake was placed and 0 otherwise.
			ba = new MagicTimerPlayAction(135, 0, state,
					this.bottomPanel.currentBet, bettingRegions,
					(this.bottomPanel.currentBet == 0) ? 1 : 0);
			doubleupRes = null;

			betString = com.telmetro.util.Utils
					.getRoundedString(this.bottomPanel.currentBet);

			// The stake text is captured before currentBet is zeroed, so the sent amount stays
			// visible during the spin.
			this.bottomPanel.currentBet = 0;

			ba.getMoveDetails();
			tempBetRegionStr = ba.getMoveString();
			my_clickedSlot = -1;
			clickedSlot = -1;
			break;

		case CLEAR_BET:
			bettingRegions.clear();
			playerBetChips = new Chip[176][];
			result = null;
			winamt = 0;
			selectedRouletteOption = NEW_GAME;
			players[0].setPlayerChips(players[0].getPlayerChips()
					+ this.bottomPanel.currentBet);
			this.bottomPanel.currentBet = 0;
			speed = .1;
			totalBet = 0;
			flagResultAvailable = false;
			holdLastRoundBet = 0;
			betString = "0.00";
			_selGrid = -1;
			  flagBet=false;
			break;

		case REBET:
			result = null;
			winamt = 0;
			speed = .1;
			isDoubleup = false;
			flagResultAvailable = false;

			break;

		case DOUBLEBET:
			result = null;
			winamt = 0;
			speed = .1;
			break;

		default:
			break;
		}
		if (ba != null) {
			ba.setGuid(bottomPanel.guid);
			bottomPanel.tableProxySendToServer(ba);
			bottomPanel._serverProxy.lastMoveDetails = "7"+"^"+ba.getMoveDetails();
			_cat.info("Send to server " + ba + "localPlayerNo:" + 0);
			// MonitorThread polls this flag with msgSentTime and ends the program if no result
			// arrives within 40 seconds.
			flagResponseAwaited=true;
			msgSentTime=System.currentTimeMillis();
			new Thread(new MonitorThread()).start();
			
			t1 = 0;
			// Clearing the option makes later calls do nothing until a result sets NEW_GAME.
			selectedRouletteOption = 0;

			round = false;
			isDoubleup = false;
			if (speed == .1)
				winString = "0.00";
			wheel.setVisible(true);

			flagResultAvailable = false;

			this.isbtnOn = false;
			_selGrid = -1;
			owner.okToLeave=false;
		}// end outer if

		owner.repaint();
	}

	/**
	 * Applies a server message. An empty result only stores a pushed balance, and jackpot data
	 * only updates the jackpot figures. A history message refills the result strip and may restore
	 * bets. A real result sets the win text, starts the wheels and blocks this thread until they
	 * stop, then restarts the clock.
	 */
	public void doMagicTimer(Action action) {
		if (action instanceof MagicTimerResultAction) {

			MagicTimerResultAction rra = (MagicTimerResultAction) action;
			if (rra.isResultNull()) {

				flagChipsUpdate = true;

				newValueChips = rra.getChips();

				rra.setResultNullFlag(false);

				return;
			}

			if (rra.isJackpot()) {

				mainJackpot = rra.getMainJackpot();
				jackpot2 = rra.getJackpot2();

				rra.setJackpotFlag(false);

				return;
			}

			if (rra.hasHistory()) {

				String history = rra.getHistory();

				// Results arrive separated by apostrophes. The first 15 are appended and each one
				// after that drops the oldest entry, so the strip never holds more than 15.
				String tokens[] = history.split("'");

				for (int i = 0; i < tokens.length; i++) {
					if (indexResultNos < 15) {
						resultNos.add(Integer.parseInt(tokens[i]));
						indexResultNos++;
					} else {
						this.resultNos.remove(0);
						this.resultNos.add(Integer.parseInt(tokens[i]));
					}
				}

				rra.setMoveDetails(false);
				movedetails = rra.getMoveDetails();
				
				// While betting is open, the bets carried in the move details are restored and
				// deducted from the balance.
				if (timeout < 55 && timeout != 0) {
					bettingRegions = getHashMapBetRegion(movedetails);
				
					// convert hashmap to Chips Object
					playerBetChips = new Chip[176][];
					Iterator it = bettingRegions.keySet().iterator();

					while (it.hasNext()) {
						int region_key = (Integer) it.next();
						playerBetChips[region_key] = Chip
								.MoneyToOneColumnChipsFor75Timer(
										(Double) bettingRegions.get(region_key),
										skin.rec[region_key].x + 12,
										skin.rec[region_key].y + 5,
										skin.getChips(), owner);
					}
					
				}
				
				return;
			}
			// A real result ends the wait for the server, closes any pop-up column and parks the
			// clock until the animation is done.
			flagResponseAwaited=false;
			my_clickedSlot = -1;
			mychips_clicked = false;
			runClock = false;
			timeout = 0;
			angle = 360;

			handId = rra.getHandId();
			wheel.setVisible(true);
			flagBet=false;
			
			tot_amt_in_pocket = rra.getChips();
			selectedRouletteOption = NEW_GAME;
			newJackpot = rra.getJackpot();
			result = rra.getResult();
			doubleupRes = rra.getDoubleup();
			jpAmt = rra.getJpAmt();
			winamt = rra.getWinAmt();

			
			if(rra.getHandId() > 1){
				setHandId(rra.getHandId());
				owner.updateTitle();	
			}

			// The result must be numeric: it becomes the board number shown after the spin.
			newBoardNo = Integer.parseInt(result);
			winInLastState = rra.getWinAmt();

			flagDrop = rra.getDropFlag();
			double win = winamt;
			// Formatting with US symbols keeps '.' as the decimal separator so parseDouble can
			// read it back.
			if (winamt > 0) {
				
				winamt = Double.parseDouble(new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US))
						.format(winamt));
			}else{
				winString = "0.00";
				
			}
		
			// Result code 11 adds the main jackpot to the win shown.
			if(newJackpot == 11){
				mainJackpot = rra.getMainJackpot();
				win = win + mainJackpot;
				}
			// Truncates rather than rounds: a win of 12.349 becomes 1234 / 100.0 = 12.34.
			if (win > 0) {

				// truncate to two decimals
				int intWin = (int)(win * 100);
				win = intWin / 100.0;
				
				winString = com.telmetro.util.Utils.getRoundedString(win);
			}
			winamt =0;

			long deltaTime = (System.currentTimeMillis() - _timeLastReponse) / 1000;
            
			int deltaAdjustTimeout = 0;
			boolean flagAdjustTimeout = false;
			
			if (flagDrop) {
				players[0].setPlayerChips(tot_amt_in_pocket	- this.bottomPanel.currentBet);
			}
			
			_timeLastReponse=System.currentTimeMillis();
			
			// A normal result is animated and its stake added to totalBet. A double-up result is
			// animated the same way but does not count toward totalBet.
			if (doubleupRes == null) {
				lastRoundResult = result;
				ballPosFlag = true;
				owner.tryPlayEffectRep(SoundManager.START);
				
				totalBet = (int) (totalBet + lastRoundBet);
										
				flagResultAvailable = true;
				flagResEffect=-1;
				indexResEffect=-1;

			}

			else {
				lastRoundResult = doubleupRes;
				ballPosFlag = true;
				owner.tryPlayEffectRep(SoundManager.START);
				
				flagResultAvailable = true;
			}

			// Centres the pendulum and ends its thread; rotate starts a fresh one when the spin
			// finishes.
			countPendulum = 4; 
			flagAnim = false;

			// wait until the wheel has stopped
			wheelStartTime=System.currentTimeMillis();
			// Polls once a second until rotate clears ballPosFlag, then pads the wait to at least
			// 8.5 seconds from the start of the spin. A spin measured at 7000 ms gets 1500 ms
			// more.
			while(ballPosFlag) {
				try {
					Thread.currentThread().sleep(1000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				
			}
			long deltaDelay = System.currentTimeMillis() - wheelStartTime;
			if (deltaDelay >= 8500) {
				System.out.println("do nothing");
			} else {
				try {
					Thread.currentThread().sleep(8500 - deltaDelay);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
			flagAdjustTimeout = true;
			deltaAdjustTimeout = 0;
			if (!flagAdjustTimeout && deltaAdjustTimeout != 0){
				timeout = deltaAdjustTimeout - 1;
				if (timeout<0) timeout = 0;
				angle = (int) ((SPIN_HTBT_INTERVAL - timeout)* 360 / SPIN_HTBT_INTERVAL); 
	
			}
			
			// Seconds beyond 9 spent since the result are added back to the clock. With 12 seconds
			// elapsed, timeout becomes 3, and angle computes to 359 here before the Clock's next
			// tick sets it to 360 - 3 * 6 = 342.
			int deltaTimeInt = (int) ((System.currentTimeMillis() - _timeLastReponse) / 1000);
			if (deltaTimeInt>9) timeout += (deltaTimeInt-9);
			if (timeout <0) timeout=0;
			
			angle = (int) ((SPIN_HTBT_INTERVAL - timeout)
					* 360 / SPIN_HTBT_INTERVAL);
			

			runClock = true;

			players[0].setPlayerChips(tot_amt_in_pocket);
			// The place-bets sound fires two seconds after the clock restarts.
			newValueTimeout = timeout + 2;
		}

	}

	/**
	 * Rebuilds the bet map from the server's move details. These are '#'-separated fields, and
	 * from the third field on each holds a type, a position and an amount separated by
	 * apostrophes. The total is deducted from the balance only if the player can cover it;
	 * otherwise nothing is restored.
	 */
	private HashMap getHashMapBetRegion(String movedetails) {

		HashMap bettingRegions = new HashMap();
		String[] betArray = movedetails.split("\\#");
		double betamt = 0;
		int bettype = 0;
		int beton = -1;
		double bet = -1;
		for (int i = 2; i < betArray.length; i++) {
			bettype = Integer.parseInt(betArray[i].split("'")[0]);
			beton = Integer.parseInt(betArray[i].split("'")[1]);
			bet = Double.parseDouble(betArray[i].split("'")[2]);

			// Board bets reverse the rows of ten: 95 becomes 25, 12 becomes 102 and 7 becomes 117.
			if (bettype == 3) {
				// map the board number to its region key
				if (beton >= 90 && beton < 100)
					beton -= 70;
				else if (beton >= 80 && beton < 90)
					beton -= 50;
				else if (beton >= 70 && beton < 80)
					beton -= 30;
				else if (beton >= 60 && beton < 70)
					beton -= 10;
				else if (beton >= 50 && beton < 60)
					beton += 10;
				else if (beton >= 40 && beton < 50)
					beton += 30;
				else if (beton >= 30 && beton < 40)
					beton += 50;
				else if (beton >= 20 && beton < 30)
					beton += 70;
				else if (beton >= 10 && beton < 20)
					beton += 90;
				else if (beton >= 0 && beton < 100)
					beton += 110;

				bettingRegions.put(beton, bet);
				betamt += bet;
			} else if (bettype != 0) {
				int region_key = (bettype - 1) * 10 + beton;

				bettingRegions.put(region_key, bet);

				betamt += bet;
			}

		}
		if (players[0].getPlayerChips() < betamt) {
			this.bottomPanel.currentBet = 0;
			bettingRegions.clear();
			betString = "0.00";

		} else {
			this.bottomPanel.currentBet = betamt;
			betString = com.telmetro.util.Utils.getRoundedString(betamt);

			players[0].setPlayerChips(players[0].getPlayerChips()
					- this.bottomPanel.currentBet);
		}

		return bettingRegions;
	}

	/**
	 * Gathers all bets to the centre and redraws the pot. A non-negative target also runs the
	 * click handler at (0, 0), which ends in doSelectedAction and a repaint.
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
	 * Repaints both the old and the new pot areas so chips that moved or disappeared are erased.
	 */
	public void refreshPot() {
		Rectangle r1 = Utils.getChipsArea(chipsPot);
		chipsPot = Chip.MoneyToChips(pot, skin.getHeapPlace().x,
				skin.getHeapPlace().y, skin.getChips(), owner);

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
	 * Keeps the previous hand id before storing the new one, then repaints the hand id area.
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

	public void setOldHandId(int ohid) {
		oldHandId = ohid;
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
	
	public boolean readyToAction(){
		return movingCards.isEmpty();
	}
	
	/**
	 * List that delegates to an inner list and notifies the listener
	 * when the inner list becomes empty.
	 */
	class ListWithPoster implements List{
		List list=new Vector(); //inner list
		ServerMessagesListener listener;
		
		public ListWithPoster(ServerMessagesListener listener) {
			super();
			this.listener=listener;
		}
		
		
		public int size() {
			return list.size();
		}

		
		public void clear() {
			list.isEmpty();
			list.clear();
			check();
		}

		
		public boolean isEmpty() {
			return list.isEmpty();
		}

		
		public Object[] toArray() {
			return list.toArray();
		}

		
		public Object get(int index) {
			return list.get(index);
		}

		
		public Object remove(int index) {
			Object object=list.remove(index);
			check();
			return object;
		}

		
		public void add(int index, Object element) {
			list.add(index,element);
		}

		
		public int indexOf(Object o) {
			return list.indexOf(o);
		}

		
		public int lastIndexOf(Object o) {
			return list.lastIndexOf(o);
		}

		
		public boolean add(Object o) {
			return list.add(o);
		}

		
		public boolean contains(Object o) {
			return list.contains(o);
		}

		
		public boolean remove(Object o) {
			boolean b=list.remove(o);
			check();
			return b;
		}

		
		public boolean addAll(int index, Collection c) {
			return list.addAll(index, c);
		}

		
		public boolean addAll(Collection c) {
			return list.addAll(c);
		}

		
		public boolean containsAll(Collection c) {
			return list.containsAll(c);
		}

		
		public boolean removeAll(Collection c) {
			
			return list.removeAll(c);
		}

		
		public boolean retainAll(Collection c) {
			boolean b=list.retainAll(c);
			 check();
			return b;
		}

		
		public Iterator iterator() {
			return list.iterator();
		}

		
		public List subList(int fromIndex, int toIndex) {
			return	list.subList(fromIndex, toIndex);
		}

		
		public ListIterator listIterator() {
			return list.listIterator();
		}

		
		public ListIterator listIterator(int index) {
			return list.listIterator(index);
		}

		
		public Object set(int index, Object element) {
			return list.set(index, element);
		}

		
		public Object[] toArray(Object[] a) {
			return list.toArray(a);
		}
		
		/**
		 * If inner list is empty send message to the listener.
		 */
		private void check(){
			if (list.isEmpty())
				listener.serverMessageReceived(null);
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
	 * Falls back to 128 when the owner has no seat.
	 */
	public int getClientPlayerState() {
		int playerNo = owner.getPlayerNo();
		if(playerNo >= 0 && players[playerNo] != null){
			return players[playerNo].getPlayerState();
		}
		return 128;
	}
	
	public void setPlayerModel(PlayerModel model){
		_cat.debug("Setting Player Model "+model);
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
	 * For the chip options all three images come from the same file. paint clears the hover and
	 * click flags after each draw, so a highlight lasts one paint unless the mouse events keep
	 * setting it.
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

			case LEAVE_TABLE:
				image = Utils.getIcon("images/leavetable.png");
				this.image_h = Utils.getIcon("images/leavetable.png");

				this.image_d = Utils.getIcon("images/leavetable.png");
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
			default:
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

	}// ImgComponent -- end

	/**
	 * Rotates the two result wheels.
	 */
	public class RouletteWheel extends JPanel implements Runnable {

		int mod;

		/**
		 * Blocks until the three wheel images have loaded, so the first paint has their sizes.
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
		 * Called every 15 ms by run. While a result is pending, it finds each digit's resting
		 * offset, steps both wheels while slowing them, and on the last revolution finalizes the
		 * round. It also advances the result effect and plays the losing sound once.
		 */
		public void rotate() {
			boolean flag = true;
			if (ballPosFlag) {
				wheel.setVisible(true);
				
				if (lastRoundResult != null) {
					
					// The tens and units digits each look up their angle by string key in the
					// skin's table: an angle of 120 gives an offset of -(90 - 120) = 30.
					int res = Integer.parseInt(lastRoundResult);
					int resQu = res / 10;
					int resRem = res % 10;

					double angle1 = Double
							.parseDouble((MagicTimerRoomSkin.resultAngle
									.get(resQu + "")) + "");

					resultAngle1 = -(90 - angle1);
					resultAngle1temp = resultAngle1;

					double angle2 = Double
							.parseDouble((MagicTimerRoomSkin.resultAngle
									.get(resRem + "")) + "");
					resultAngle2 = -(90 - angle2);

				} else {
					resultAngle1 = 0;

					resultAngle2 = 360;
				}

				// Each full turn of the first wheel counts one round. It is reset to exactly 0, so
				// the wheel lands on its offset when the spin ends.
				if (currentAngle1 >= 360) {
					currentAngle1 = 0;
					wheelRound++;
				}

				if (currentAngle2 <= 0) {
					currentAngle2 = 360;
				}

				// Step size starts at 8 degrees and falls by 0.015 per step. Once it is 1 or less,
				// the current revolution becomes the last one, with the step held at no less than
				// 0.8.
				if (wheelRound < MAX_WHEEL_ROUNDS) {
					// slow down as the wheel keeps turning
					double tempHolder = .015;
					double tempDelta = angleHolder * tempHolder;
	
					deltaAngle = 8 - tempDelta;
					angleHolder += 1;
	
					if (deltaAngle <= 1) {
						MAX_WHEEL_ROUNDS = wheelRound+1;
						if (deltaAngle <= .8) {
							deltaAngle = .8;
						}
	
					}
					currentAngle1 += deltaAngle;
					tempAngle1 = currentAngle1 + resultAngle1;
					if (tempAngle1 >= 360)
						tempAngle1 -= 360;
					
					tempAngle1 = Math.toRadians(tempAngle1);
		
					currentAngle2 -= deltaAngle;
					tempAngle2 = currentAngle2 - (360 - resultAngle2);
					if (tempAngle2 <= 0)
						tempAngle2 += 360;
		
					tempAngle2 = Math.toRadians(tempAngle2);
		
					flag = false;
					}
				
				// Finalizes the round on the wrap that reaches the round limit. It stops the
				// wheels and sound, adds the result to the strip, publishes the board number and
				// jackpot, and writes the history row. It restores state from nextState and
				// restarts the pendulum.
				if (wheelRound == MAX_WHEEL_ROUNDS) {
					int res = Integer.parseInt(lastRoundResult);
					
					indexResEffect = res;
					indexBallResEffect++;
					flagResEffect=0;
					if(res == 10){
						res = 0;
					}
					SoundManager.stopAudio(SoundManager.WHEEL_SOUND);
					
					gameHistDisplayString = gameHistString;

					deltaAngle = 3;
					angleHolder = 0;
					ballPosFlag = false;
					owner.okToLeave = true;

					players[0].setPlayerChips(tot_amt_in_pocket);

					betString = "0";
					noRep = 0;
					isbtnOn = false;
					SoundManager.stopAudio(SoundManager.START);
					
					if(doubleupRes == null) {
						indexResultNos++;
						if (indexResultNos<15)
							resultNos.add(result);
						else {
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
					// A history row is written only when bets were sent and they did not drop;
					// board result 100 adds a jackpot row.
					if (result != null && tempBetRegionStr.length()>0) {
						
						totalWin += winInLastState;

						int resTemp = Integer.parseInt(result);
						String resStr = (resTemp / 10) + "," + (resTemp % 10);

						if (!flagDrop) { 
						gameHistString = gameHistString + "<tr><td width='8%' height='69'>"
						+ (++gameNo) + "</td>" + "<td width='25%' height='1'>"
						+ handId + "</td>" + "<td width='10%' height='1'>"
						+ resStr + "&nbsp;" + "</td>" + "<td width='10%' height='1'>"
						+ tempBetRegionStr + "&nbsp;" + "</td>" + 
						"<td width='10%' height='1'>"+lastRoundBet+"&nbsp;" + "</td>"+

						"<td height='1'>"
						+ winInLastState + "&nbsp;" + "</td></tr>";

						if (newBoardNo == 100)

							gameHistString = gameHistString + "<tr><td width='8%' height='69'>"
							+ (++gameNo) + "</td>" + "<td width='25%' height='1'>"
							+ handId + "</td>" + "<td width='10%' height='1'>"
							+ "Wins Board Jackpot" + "&nbsp;" + "</td>" + "<td width='10%' height='1'>"
							+  "&nbsp;" + "</td>"
							+ "<td width='10%' height='1'>"
							+  "&nbsp;" + "</td>"+
							
							"<td height='1'>"
							+ jpAmt + "&nbsp;" + "</td></tr>";

						gameHistDisplayString = gameHistString;
						}
						
					}
					
					state = nextState;
					
					flagwheel = 2;
					MAX_WHEEL_ROUNDS = 9;
					
					//Turn ON Pendulum
					flagAnim = true;
					// The old Pendulum thread ended when flagAnim was cleared, so a new one is
					// started on the same component.
					new Thread(pendulum).start();
				}

			}
			
			// Start Animation for ResEffect
			if (flagResEffect == 0) {

				if (indexBallResEffect >= 27){

					flagResEffect=1;
					indexBallResEffect=0;
				}
				else{
					
					indexBallResEffect++;
				}
			
			}
			
			// After a losing result, noRep moves from 0 to 1 so the sound is not repeated.
			if (result != null && !ballPosFlag
					&& winInLastState == 0 && noRep == 0) {
				// no winning
				noRep = 1;
				owner.tryPlayEffect(SoundManager.tryAgain);
			}
		}// end rotate

		
		/**
		 * Spins the first wheel back 1 degree and the second forward 2 per call. After three
		 * revolutions it snaps both wheels to the result digits and finalizes the round as rotate
		 * does.
		 */
		public void rotateold() {
			if (ballPosFlag) {
				wheel.setVisible(true);
				if (currentAngle1 - 1 <= 0) {
					currentAngle1 = 360;
					m_nRevolutionCount++;
				} else
					currentAngle1 = currentAngle1 - 1;

				if (currentAngle2 + 2 >= 360) {
					currentAngle2 = 0;
				} else
					currentAngle2 = currentAngle2 + 2;

				if (m_nRevolutionCount >= 3) {

					int res = Integer.parseInt(lastRoundResult);
					int resQu = res / 10;
					int resRem = res % 10;

					double angle1 = Double
							.parseDouble((MagicTimerRoomSkin.resultAngle
									.get(resQu + "")) + "");

					currentAngle1 = -(90 - angle1);

					angle1 = Double
							.parseDouble((MagicTimerRoomSkin.resultAngle
									.get(resRem + "")) + "");
					currentAngle2 = -(90 - angle1);

					ballPosFlag = false;
					owner.okToLeave = true;
					betString = "0";
					noRep = 0;
					isbtnOn = false;
					SoundManager.stopAudio(SoundManager.START);
					
					if(doubleupRes == null) {
						indexResultNos++;
						if (indexResultNos<15)
							resultNos.add(result);
						else {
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
					if (result != null && tempBetRegionStr.length()>0) {
						
						totalWin += winInLastState;

						int resTemp = Integer.parseInt(result);
						String resStr = (resTemp / 10) + "," + (resTemp % 10);

						gameHistString = gameHistString + "<tr><td width='8%' height='69'>"
						+ (++gameNo) + "</td>" + "<td width='25%' height='1'>"
						+ handId + "</td>" + "<td width='10%' height='1'>"
						+ resStr + "&nbsp;" + "</td>" + "<td width='10%' height='1'>"
						+ tempBetRegionStr + "&nbsp;" + "</td>" + 
						"<td width='10%' height='1'>"+lastRoundBet+"&nbsp;" + "</td>"+

						"<td height='1'>"
						+ winInLastState + "&nbsp;" + "</td></tr>";

						if (newBoardNo == 100)

							gameHistString = gameHistString + "<tr><td width='8%' height='69'>"
							+ (++gameNo) + "</td>" + "<td width='25%' height='1'>"
							+ handId + "</td>" + "<td width='10%' height='1'>"
							+ "Wins Board Jackpot" + "&nbsp;" + "</td>" + "<td width='10%' height='1'>"
							+  "&nbsp;" + "</td>"
							+ "<td width='10%' height='1'>"
							+  "&nbsp;" + "</td>"+
							
							"<td height='1'>"
							+ jpAmt + "&nbsp;" + "</td></tr>";

						gameHistDisplayString = gameHistString;
					}

					state = nextState;
					
					flagwheel = 2;

					m_nRevolutionCount = 0;
				}
			}
			if (result != null && !ballPosFlag
					&& winInLastState == 0 && noRep == 0) {
				// no winning
				noRep = 1;
				owner.tryPlayEffect(SoundManager.tryAgain);
			}
		}

		/**
		 * Scales to the screen, then rotates each wheel image about (127, 127) in design
		 * coordinates, with the inner image drawn 49 pixels in. During the first 5 seconds of the
		 * clock it overlays the result effect; after that the effect is switched off.
		 */
		protected void paintComponent(Graphics g) {

			super.paintComponent(g);

			Graphics2D g2d = (Graphics2D) g;

			// uniformly scale both width with height.
			AffineTransform origXform = g2d.getTransform();
			origXform.scale(maxWidth, maxHeight);

			int xRot = 127;
			int yRot = 127;

			int x = 0;
			int y = 0;

			AffineTransform newXform = (AffineTransform) origXform.clone();
			AffineTransform newXform2 = (AffineTransform) origXform.clone();

			tempAngle1 = currentAngle1 + resultAngle1;
			if(tempAngle1>=360) tempAngle1 = tempAngle1 - 360;
			
			newXform.rotate(Math.toRadians(tempAngle1), xRot, yRot);

			g2d.setTransform(newXform);
			g2d.drawImage(wheel1.getImage(), 0, 0, this);

			tempAngle2 = currentAngle2 - (360 - resultAngle2);
			
			if(tempAngle2<=0) tempAngle2 = tempAngle2 + 360;
						
			newXform2.rotate(Math.toRadians(tempAngle2), xRot, yRot);

			g2d.setTransform(newXform2);

			g2d.drawImage(wheel2.getImage(), 49, 49, this);

			g2d.setTransform(origXform);

			// result animation
			int xxx = 26;
			int yyy = 23;
			if(timeout<5){
				if (flagResEffect == 0) {
					resEffect[indexBallResEffect/3].paintIcon(owner,g,77,77);	
				} else if (flagResEffect == 1) {
					resEffect[indexResEffect % 100 + 9].paintIcon(owner,g,77,77);		
				}
			}
			else
			{
				flagResEffect = -1;
			}

		}// close paintComp

		/**
		 * Steps the animation every 15 ms until clockFlag is cleared; the local timeout is only
		 * the sleep length.
		 */
		public void run() {
			while(clockFlag){
				try {	
					rotate();
					int timeout=15;	
					Thread.currentThread().sleep(timeout);
				} catch (InterruptedException e) {

				}
			}

		}

	}

	/**
	 * Checks once a second whether the result is still awaited. After 40 seconds without one, it
	 * shows a disconnect notice and ends the program; it returns as soon as doMagicTimer clears
	 * the flag.
	 */
	private class MonitorThread implements Runnable{

		
		public void run() {
			long currTime;
			while(true){
				if (!flagResponseAwaited)
					return;
				try {
					Thread.currentThread().sleep(1000);
				} catch (Exception e) {
					e.printStackTrace();
				}
				currTime = System.currentTimeMillis();
				if (currTime - msgSentTime > 40000) {
					JOptionPane.showMessageDialog(null,	"Client disconnected. Please login again.");
					try {
						Thread.currentThread().sleep(1000);
					} catch (Exception e) {
						
					}
					System.exit(0);
				}
			}
		}
		
	}
	
	public boolean isMaxMode(){
		return isMaximized;
	}
	
	public void setMaxMode(){
		playerModel.set_maxMode(isMaximized);
	}

	public double[] getMaxDimension() {
		double tempH =  this.owner.clientRoom.screenSize.height;
		double tempW = this.owner.clientRoom.screenSize.width;		
		return new double[] {tempW/ClientConfig.DEFAULT_SCREEN_WIDTH, tempH/ClientConfig.DEFAULT_SCREEN_HEIGHT};
	}
	
	private void setNormalAll(){
		owner.clientRoom.resizeAllComponents(owner.clientRoom.frameSize, skin);				
		isMaximized = false;
	}
	
	/**
	 * Scales every image to the screen, loads the pendulum and result-effect frames, and marks the
	 * table maximized. It also sets the rebet button size used for hit tests.
	 */
	private void setMaxAll(){		
		owner.clientRoom.resizeAllComponents(owner.clientRoom.screenSize, skin);

		imgW = (int) (89 * maxWidth);
		imgH = (int) (45 * maxHeight);

		imgPendulum = new ImageIcon[9];

		for (int i = 0; i < imgPendulum.length; i++) {
			imgPendulum[i] = Utils.getIcon("images/MagicTimer/pendulum/" + i + ".png");

			imgPendulum[i].setImage(Scalr.resize(imgPendulum[i],
					(int) (imgPendulum[i].getIconWidth() * maxWidth),
					(int) (imgPendulum[i].getIconHeight() * maxHeight), null));

		}	
		
		mainGameData.setImage(mainGameData.getImage().getScaledInstance(
				(int) (175 * maxWidth), (int) (33 * maxHeight),
				Image.SCALE_SMOOTH));

		imgClear
				.setImage(imgClear.getImage().getScaledInstance(
						(int) (imgW * 0.8), (int) (imgH * 0.8),
						Image.SCALE_SMOOTH));

		imgDoubleupBet.setImage(imgDoubleupBet.getImage().getScaledInstance(
				(int) (imgW * 0.8), (int) (imgH * 0.8), Image.SCALE_SMOOTH));

		imgClr.setImage(imgClr.getImage().getScaledInstance(
				(int) (imgW * 0.8), (int) (imgH * 0.8),
				Image.SCALE_SMOOTH));

		imgDbl.setImage(imgDbl.getImage().getScaledInstance(
				(int) (imgW * 0.8), (int) (imgH * 0.8),
				Image.SCALE_SMOOTH));	

		gameRules.setImage(Scalr.resize(gameRules,
				(int) (70 * maxWidth), (int) (28 * maxHeight), null));

		mychips.setImage(Scalr.resize(mychips, (int) (48 * maxWidth),
				(int) (204 * maxHeight), null));

		imgRebet.setImage(imgRebet.getImage().getScaledInstance(imgW,
				imgH, Image.SCALE_SMOOTH));

		imgRebetMO.setImage(imgRebetMO.getImage().getScaledInstance(imgW,
				imgH, Image.SCALE_SMOOTH));

		arrow.setImage(Scalr.resize(arrow, (int) (arrow.getIconWidth() * maxWidth),
				(int) (arrow.getIconHeight() * maxHeight), null));

		imggameHist.setImage(imggameHist.getImage().getScaledInstance(imgW,
				imgH, Image.SCALE_SMOOTH));

		wheelTimer.setImage(Scalr.resize(wheelTimer, (int) (110 * maxWidth),
				(int) (270 * maxHeight), null));

		// A chip strip scales to 35 by 145 design pixels, so each of its four frames is about 36
		// pixels tall before scaling.
		int chip_width = (int)(35*maxWidth);
		 int chip_height = (int)(145*maxHeight);
		
		chip1.image.setImage(Scalr.resize(chip1.image, chip_width, chip_height, null));
		chip5.image.setImage(Scalr.resize(chip5.image, chip_width, chip_height, null));
		chip10.image.setImage(Scalr.resize(chip10.image, chip_width, chip_height, null));
		chip50.image.setImage(Scalr.resize(chip50.image, chip_width, chip_height, null));
		chip100.image.setImage(Scalr.resize(chip100.image, chip_width, chip_height, null));
		chip500.image.setImage(Scalr.resize(chip500.image, chip_width, chip_height, null));
		chip1k.image.setImage(Scalr.resize(chip1k.image, chip_width, chip_height, null));

		
		// Layout: entries 0–8 hold anim1 to anim9, and entries 9–108 hold the result images for
		// 0–99. Painting takes indexResEffect modulo 100, so 100 shows the image for 0.
		resEffect = new ImageIcon[109];

		for (int j = 0; j < 9; j++) {
			String tempStr = "images/MagicTimer/effect/anim"+(j+1)+".png";
			resEffect[j] = Utils.getIcon(tempStr);
			resEffect[j]
					.setImage(Scalr.resize(resEffect[j],
							resEffect[j].getIconWidth(),
							resEffect[j].getIconHeight(), null));
		}

	for (int i = 0; i <= 99; i++) {
			String tempStr = "images/MagicTimer/effect/"+i+".png";
			resEffect[i + 9] = Utils.getIcon(tempStr);
			resEffect[i + 9]
					.setImage(Scalr.resize(resEffect[i + 9],
							resEffect[i + 9].getIconWidth(),
							resEffect[i + 9].getIconHeight(), null));

		}
		
		isMaximized = true;
	}
	
	/**
	 * Adds clickedChip to clickedSlot for the keyboard, with the same limits as a mouse click. A
	 * first chip over 1000 on slots below 120 is refused without a message. The drawn stacks and
	 * bet text are rebuilt afterwards.
	 */
	void updateBetsKeyPress(){
		if (clickedChip <= players[0].getPlayerChips()) {


		if (bettingRegions.get(clickedSlot) == null){

			if (clickedSlot < 20){
				if (clickedChip <= 1000.0) {
					bettingRegions.put(clickedSlot, clickedChip);
					this.bottomPanel.currentBet = this.bottomPanel.currentBet + clickedChip;
					players[0].setPlayerChips(players[0].getPlayerChips()-clickedChip);
					flagBet=true;				
					}
			}else if (clickedSlot >= 20 && clickedSlot <= 119) {
				if (clickedChip <= 1000.0) {
					bettingRegions.put(clickedSlot, clickedChip);
					this.bottomPanel.currentBet += clickedChip;
					flagBet=true;
					players[0].setPlayerChips(players[0]
							.getPlayerChips()
							- clickedChip);
					}
				}else if(clickedSlot > 119) {
					
					if(clickedChip < 10.0) {
						JOptionPane.showMessageDialog(owner, "Minimum play amount is 10 Board Bet position");
					}
					else if ((clickedChip >= 10.0) && (clickedChip <= 1000.0 )) {
						bettingRegions.put(clickedSlot,
								clickedChip);
						this.bottomPanel.currentBet += clickedChip;
						flagBet = true;
						players[0].setPlayerChips(players[0]
								.getPlayerChips()
								- clickedChip);
				        }
				
					
				}	
				
			} else if (clickedSlot < 20
							&& ((Double) bettingRegions
							.get(clickedSlot) + clickedChip) <= 20e3) {
						bettingRegions.put(clickedSlot, (Double) bettingRegions
								.get(clickedSlot)
								+ clickedChip);
						this.bottomPanel.currentBet = this.bottomPanel.currentBet + clickedChip;
						flagBet=true;
						players[0].setPlayerChips(players[0]
								.getPlayerChips()
								- clickedChip);
					}
			else if(clickedSlot >= 20) {
					if (clickedSlot <= 119){
					if (
							(Double)bettingRegions.get(clickedSlot)+
							clickedChip <= 1e3
					) {
						bettingRegions.put(clickedSlot, (Double) bettingRegions
								.get(clickedSlot)
								+ clickedChip);	
						this.bottomPanel.currentBet = this.bottomPanel.currentBet + clickedChip;
						flagBet=true;
						players[0].setPlayerChips(players[0]
								.getPlayerChips()
								- clickedChip);
					}else{
						JOptionPane.showMessageDialog(owner,"Maximum play amount is 1000 Board Bet position");
					}
					
					}else{
					
					if (
						((Double)bettingRegions.get(clickedSlot)+
							clickedChip) <= 20e3
					) {
						bettingRegions.put(clickedSlot, (Double) bettingRegions
								.get(clickedSlot)
								+ clickedChip);	
						this.bottomPanel.currentBet = this.bottomPanel.currentBet + clickedChip;
						flagBet=true;
						players[0].setPlayerChips(players[0]
								.getPlayerChips()
								- clickedChip);
						
					}else{
						JOptionPane.showMessageDialog(owner,"Maximum play amount is 20000 Board Bet position");
					}
					
					
					}
					
				}
			
					
				else {
					JOptionPane.showMessageDialog(owner,"Maximum play amount is 20000 with every Bet position");

				}
						
			}	
		else{
			JOptionPane.showMessageDialog(owner, "Not enough chips !!!");
		}
		Iterator it1 = bettingRegions.keySet().iterator();
		// convert hashmap to Chips Object
		playerBetChips = new Chip[176][];
		while (it1.hasNext()) {
			int region_key = (Integer) it1.next();
			playerBetChips[region_key] = Chip
					.MoneyToOneColumnChipsFor75Timer(
							(Double) bettingRegions.get(region_key),
							skin.rec[region_key].x + 12,
							skin.rec[region_key].y + 5, skin
									.getChips(), owner);
		}
		betString = com.telmetro.util.Utils
				.getRoundedString(this.bottomPanel.currentBet);
	
	
	}
	
	
	/**
	 * Keyboard betting. Function keys F10 and F1–F9 pick slots 0–9 and digit keys pick slots
	 * 10–19, placing the current chip while betting is open. Up adds a chip and Down takes one off
	 * the last slot. C clears, Enter rebets, D doubles and Escape leaves. doSelectedAction and a
	 * repaint always follow.
	 */
	public void keyPressed(KeyEvent e) {
		boolean slotSelected = false; 
		if ((!flagChipsUpdate && !ballPosFlag && flagwheel!=0 && timeout <= 55)){
			
			// F10, F1..F9 and 0..9 select the bet slots
			if((selectedRouletteOption == NEW_GAME || selectedRouletteOption == REBET) && state == 0){
				if(KeyEvent.VK_F10 == e.getKeyCode()){
					clickedSlot = 0;		
					slotSelected =true;				
				}
				if(KeyEvent.VK_F1 == e.getKeyCode()){
					clickedSlot = 1;		
					slotSelected =true;				
				}
				if(KeyEvent.VK_F2 == e.getKeyCode()){
					clickedSlot = 2;		
					slotSelected =true;				
				}
				if(KeyEvent.VK_F3 == e.getKeyCode()){
					clickedSlot = 3;		
					slotSelected =true;				
				}
				if(KeyEvent.VK_F4 == e.getKeyCode()){
					clickedSlot = 4;		
					slotSelected =true;				
				}
				if(KeyEvent.VK_F5 == e.getKeyCode()){
					clickedSlot = 5;		
					slotSelected =true;				
				}
				if(KeyEvent.VK_F6 == e.getKeyCode()){
					clickedSlot = 6;		
					slotSelected =true;				
				}
				if(KeyEvent.VK_F7 == e.getKeyCode()){
					clickedSlot = 7;		
					slotSelected =true;				
				}
				if(KeyEvent.VK_F8 == e.getKeyCode()){
					clickedSlot = 8;		
					slotSelected =true;				
				}
				if(KeyEvent.VK_F9 == e.getKeyCode()){
					clickedSlot = 9;		
					slotSelected =true;				
				}
				if(KeyEvent.VK_0 == e.getKeyCode()){
					clickedSlot = 10;	
					slotSelected =true;				
				}
				if(KeyEvent.VK_1 == e.getKeyCode()){
					clickedSlot = 11;	
					slotSelected =true;				
				}
				if(KeyEvent.VK_2 == e.getKeyCode()){
					clickedSlot = 12;	
					slotSelected =true;				
				}
				if(KeyEvent.VK_3 == e.getKeyCode()){
					clickedSlot = 13;		
					slotSelected =true;				
				}
				if(KeyEvent.VK_4 == e.getKeyCode()){
					clickedSlot = 14;	
					slotSelected =true;				
				}
				if(KeyEvent.VK_5 == e.getKeyCode()){
					clickedSlot = 15;	
					slotSelected =true;				
				}
				if(KeyEvent.VK_6 == e.getKeyCode()){
					clickedSlot = 16;		
					slotSelected =true;				
				}
				if(KeyEvent.VK_7 == e.getKeyCode()){
					clickedSlot = 17;	
					slotSelected =true;				
				}
				if(KeyEvent.VK_8 == e.getKeyCode()){
					clickedSlot = 18;	
					slotSelected =true;				
				}
				if(KeyEvent.VK_9 == e.getKeyCode()){
					clickedSlot = 19;	
					slotSelected =true;				
				}
				
			}
			
			
			if(clickedSlot > -1 && clickedChip > 0  && slotSelected ){
				updateBetsKeyPress();
			}
			
			
			if( KeyEvent.VK_UP == e.getKeyCode()  && clickedSlot > -1 && clickedChip > 0){
				updateBetsKeyPress();
		
			}
			
	// Down removes one chip's worth from the last slot, or the whole stake if it is smaller: a
	// slot holding 30 with a 50 chip loses 30 and is removed.
	if (KeyEvent.VK_DOWN == e.getKeyCode() && clickedSlot > -1 && clickedChip > 0) {
				
			if (bettingRegions.get(clickedSlot) != null
					&& (Double) bettingRegions.get(clickedSlot) > 0){
				double takenOff = clickedChip;
				if((Double) bettingRegions.get(clickedSlot)<= clickedChip ) {
					
					takenOff = (Double) bettingRegions.remove(clickedSlot);
				} else{
				
				bettingRegions.put(clickedSlot, (Double) bettingRegions.get(clickedSlot) - clickedChip);
				}
				this.bottomPanel.currentBet-=takenOff;
				players[0].setPlayerChips(players[0].getPlayerChips()+ takenOff);
			} 
				if(this.bottomPanel.currentBet==0){
					flagBet = false;
				}
				
				Iterator it1 = bettingRegions.keySet().iterator();
				// convert hashmap to Chips Object
				playerBetChips = new Chip[176][];
				while (it1.hasNext()) {
					int region_key = (Integer) it1.next();
					playerBetChips[region_key] = Chip
							.MoneyToOneColumnChipsFor75Timer(
									(Double) bettingRegions.get(region_key),
									skin.rec[region_key].x + 12,
									skin.rec[region_key].y + 5, skin
											.getChips(), owner);
				}
				
				
				betString = com.telmetro.util.Utils
				.getRoundedString(this.bottomPanel.currentBet);
		
		}
	// C wipes the stake and returns it to the balance, as CLEAR_BET does, but only while betting
	// is open and the button flag is off.
	if( KeyEvent.VK_C == e.getKeyCode() && (selectedRouletteOption == NEW_GAME || selectedRouletteOption == REBET) && 
			!isbtnOn && state == 0){
			isbtnOn = false;
			
			msgLblWidth = 0;
			msgLbl.setVisible(false);
			bettingRegions.clear();
			playerBetChips = new Chip[176][];
			result = null;
			winamt = 0;
			selectedRouletteOption = NEW_GAME;
			players[0].setPlayerChips(players[0].getPlayerChips()
					+ this.bottomPanel.currentBet);
			this.bottomPanel.currentBet = 0;
			betString = "0.00";
			speed = .1;
			totalBet = 0;
			flagResultAvailable = false;
			holdLastRoundBet = 0;
			_selGrid = -1;
			Iterator it1 = bettingRegions.keySet().iterator();
			// convert hashmap to Chips Object
			playerBetChips = new Chip[176][];
			while (it1.hasNext()) {
				int region_key = (Integer) it1.next();
				playerBetChips[region_key] = Chip
						.MoneyToOneColumnChipsFor75Timer(
								(Double) bettingRegions.get(region_key),
								skin.rec[region_key].x + 12,
								skin.rec[region_key].y + 5, skin
										.getChips(), owner);
			}
			

		}
	
	
	// Enter repeats last round's bets in state 3, with the same rules as the rebet button.
	if( KeyEvent.VK_ENTER == e.getKeyCode() && state == 3){
				if (holdLastRoundBet <= players[0].getPlayerChips()) {						
					selectedRouletteOption = REBET;						
					state = 0;	
					this.bottomPanel.currentBet = holdLastRoundBet;
					betString = com.telmetro.util.Utils
							.getRoundedString(this.bottomPanel.currentBet);						
					players[0].setPlayerChips(tot_amt_in_pocket);
					players[0].setPlayerChips(players[0].getPlayerChips()
								- this.bottomPanel.currentBet);
					flagBet = true;
				} else {
					
					JOptionPane
							.showMessageDialog(null,
									"You don't have enough chips !!!");
					this.bottomPanel.currentBet = 0;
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

				if (jackpot == 11)
					jackpot = 0;

			}		
	
	// D doubles every slot, with the same limits and balance arithmetic as the double button.
	if(state == 0 && KeyEvent.VK_D == e.getKeyCode() && this.bottomPanel.currentBet>0 && (selectedRouletteOption == NEW_GAME || selectedRouletteOption == REBET) && !bottomPanel._serverProxy._isReconnecting && !isbtnOn){
		if (this.bottomPanel.currentBet<= players[0].getPlayerChips()) {
			  Iterator it1 = bettingRegions.keySet().iterator();
			  boolean allowdouble = false;
			  while (it1.hasNext()) {
				int region_key = (Integer) it1.next();
				allowdouble = true;
				if ((region_key<20 || region_key>=120) && (((Double) bettingRegions.get(region_key))*2) > 20e3) {
					JOptionPane.showMessageDialog(null,"''Spot play is exceeding maximum play amount 20000 for inner/outer Bets");
					return;				
				}
				if ((region_key>=20 && region_key<=119) && (((Double) bettingRegions.get(region_key))*2) > 1e3) {
					JOptionPane.showMessageDialog(null,"Spot play is exceeding maximum play amount 1000 for Board Bets");		
					return;
				}
			  }
			  
			if (!allowdouble) {
				JOptionPane.showMessageDialog(null,	"Spot play is exceeding maximum play amount");
			}else if (allowdouble) {
				allowdouble = false;

				tot_amt_in_pocket = players[0].getPlayerChips();
				tot_amt_in_pocket += this.bottomPanel.currentBet;
				this.bottomPanel.currentBet = this.bottomPanel.currentBet * 2;

				betString = com.telmetro.util.Utils.getRoundedString(this.bottomPanel.currentBet);
				tot_amt_in_pocket -= this.bottomPanel.currentBet;
				players[0].setPlayerChips(tot_amt_in_pocket);
				
				Iterator it = bettingRegions.keySet().iterator();
				
				while (it.hasNext()) {
					int region_key = (Integer) it.next();
					owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
					bettingRegions.put(region_key, (Double) bettingRegions
							.get(region_key) * 2);
				}
				it = bettingRegions.keySet().iterator();
			}				
		}else {
			JOptionPane.showMessageDialog(null, "Insufficient funds for doubling the play");
		}
			Iterator it1=bettingRegions.keySet().iterator();
					//convert hashmap to Chips Object				
						playerBetChips = new Chip[176][];
					while(it1.hasNext()){				
					  int region_key = (Integer)it1.next();

					playerBetChips[region_key]= Chip.MoneyToOneColumnChipsFor75Timer(
                                    (Double)bettingRegions.get(region_key),
                                    skin.rec[region_key].x + 12,
                                    skin.rec[region_key].y + 5, skin.getChips(),
                                    owner);
					}					
			}	
	if(KeyEvent.VK_ESCAPE == e.getKeyCode() && owner.okToLeave)
	{
		owner.tryExit();
	}
				
			// Keys handled during the allowed phase are consumed so no other listener sees them.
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
