/*
 * Client-side model for a wheel game with twelve single-card results and seven grouped spots. It
 * paints the table, turns mouse clicks and key presses into bets held in bettingRegions (region
 * index to amount), sends a ChakraPlayAction when a spin starts, and on a ChakraResultAction gives
 * the RouletteWheel thread the angle to stop at. selectedRouletteOption drives the flow: NEW_GAME
 * while betting, START once sent, REBET after the wheel stops, back to NEW_GAME on rebet;
 * CLEAR_BET is a short-lived value that doSelectedAction resets. Many fields are static and shared
 * with the wheel, light and monitor threads, so clearWaitingList must reset them between
 * instances.
 */
package com.norbetro;

import com.norbetro.actions.Action;
import com.norbetro.actions.BettingAction;
import com.norbetro.actions.ChakraPlayAction;
import com.norbetro.actions.ChakraResultAction;
import com.norbetro.actions.WinAction;
import com.norbetro.models.CasinoModel;
import com.norbetro.models.PlayerModel;
import com.norbetro.server.ServerProxy;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.MediaTracker;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.geom.AffineTransform;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import org.apache.log4j.Logger;

/**
 * Extends ClientCasinoModel; owner, bottomPanel, players and playerModel are inherited fields
 * assigned in the full constructor and used by nearly every method below.
 */
public class ClientChakraModel extends ClientCasinoModel {
	static Logger _cat = Logger.getLogger(ClientChakraModel.class.getName());

	private ClientCasinoView view = null;

	/**
	 * Option codes kept in selectedRouletteOption and selectedButton; ImgComponent also uses them
	 * to choose which button image to load.
	 */
	public static final int NEW_GAME = 1000;

	public static final int START = 1011;

	public static final int STOP = 1001;

	public static final int GAMEE_HISTORY = 1002;

	public static final int CLEAR_BET = 1003;

	public static final int REBET = 1009;
	public static final int DOUBLEBET = 1012;
	/**
	 * Hit polygons for the 19 betting regions, built once per class load in the static block.
	 * Indices 0 to 11 and 12 to 18 get different minimum and maximum bets in mouseClicked and
	 * getMaxMinBetValue.
	 */
	public static Polygon regions[] = null;
	// For Chips

	ImageIcon chip1 = Utils.getIcon("images/d02.png"),
			chip5 = Utils.getIcon("images/d05.png"),
			chip100 = Utils.getIcon("images/d10.png"),
			chip500 = Utils.getIcon("images/d50.png"),
			chip1k = Utils.getIcon("images/d100.png"),
			chip5k = Utils.getIcon("images/d5k.png"),
			chip10 = Utils.getIcon("images/d1.png"),
			chip50 = Utils.getIcon("images/d5.png");

	/**
	 * Numbers highlighted while the mouse is over a region
	 */
	int[] h_nos = null;

	/**
	 * Region index under the mouse from the last mouseMoved, or -1 when the pointer is over no
	 * region.
	 */
	int h_region = -1;

	/**
	 * Supplies the chip images and the heap position used to build chip stacks and the pot.
	 */
	protected ChakraRoomSkin skin;

	/**
	 * Created by the constructor only while startOnce is 0; clearWaitingList sets it back to null.
	 */
	RouletteWheel wheel = null;

	/**
	 * Static guard so later instances don't add and start a second wheel until clearWaitingList
	 * resets it to 0.
	 */
	static int startOnce = 0;

	/**
	 * Blinking light frame drawn around the wheel; its own thread toggles its visibility once a
	 * second. Static, as the controller may make more than one instance for a table.
	 */
	static Lights dipper = null;

	String m_gameID = null;

	String m_minBet = null;

	String m_maxBet = null;

	/**
	 * Pot chips rebuilt from pot by refreshPot and updated after each animation pass in run.
	 */
	protected Chip[] chipsPot = new Chip[0];

	/**
	 * Chip stacks drawn on the table, indexed by region key and rebuilt whenever a region's amount
	 * changes; CLEAR_BET swaps in a fresh empty array.
	 */
	protected Chip[][] playerBetChips = new Chip[175][];

	/**
	 * Value of the rack chip under the mouse, set by mouseMoved. The eight rack slots map left to
	 * right to 2, 5, 10, 50, 100, 500, 1000 and 3000. paint draws that slot's hover frame and then
	 * resets this to 0.
	 */
	public int selectedChip = 0;

	/**
	 * Last chip clicked in the rack; it stays set, so each later click on a region adds this same
	 * amount.
	 */
	public int clickedChip = 0;

	/**
	 * Button under the mouse (CLEAR_BET, REBET, START or DOUBLEBET), reset to 0 at the start of
	 * every mouseMoved.
	 */
	public int selectedButton = 0;

	Integer[] betAmts = new Integer[1000];

	/**
	 * mouseClicked appends the clicked chip value while currentBet plus that chip stays within
	 * 10000; this class reads only its size, for logging.
	 */
	protected static Vector playerBets = new Vector();

	/**
	 * Static so the wheel thread can switch it to REBET when a spin ends; 1000 equals NEW_GAME, so
	 * a fresh table starts in the betting state.
	 */
	protected static int selectedRouletteOption = 1000;

	/**
	 * Region index (Integer) to staked amount (Double). A value of zero is left briefly by a
	 * right-click removal until mouseClicked deletes the entry.
	 */
	protected HashMap bettingRegions = new HashMap();

	/**
	 * HTML shown by GameRules when the rules image is clicked.
	 */
	private static String strRules = "<table width='947' border='0' cellspacing='0' cellpadding='0' align='center'><tr><td><table width='947' border='0' cellspacing='0' cellpadding='0'></table><h1><font color ='#FFFFFF'>Lucky Card</h1></font><p><font color ='#FFFFFF'>Lucky Card game is played with Straight card game, Street cards game (Jack, Queen, King) and Suite cards game (Hearts, Spades, Diamonds and Clubs). Player can choose to play with one or can choose to place amount on all games.</font></p><h2><font color ='#FFFFFF'>Payouts for Lucky Card:</font></h2><table border='1'><tr><th><b><center><font color ='#FFFFFF'>Player selection</font></center></th><th><p><b><font color ='#FFFFFF'>Payout</b></p></font></th></tr><tr><td><p><font color ='#FFFFFF'>10 placed on a Straight card game will get <p><font color ='#FFFFFF'></td><td><p><font color ='#FFFFFF'>100</font></p></td></tr><tr><td><p><font color ='#FFFFFF'>10 placed on a Street cards game (Jack, Queen, King) will get <p><font color ='#FFFFFF'></td><td><p><font color ='#FFFFFF'>25</font></p></td></tr><tr><td><p><font color ='#FFFFFF'>10 placed on a Suite cards game (Hearts, Spades, Diamonds and Clubs) will get <p><font color ='#FFFFFF'></td><td><p><font color ='#FFFFFF'>35</font></p></td></tr></table>";

	/**
	 * True from the moment START is sent until the wheel settles on the result; most clicks and
	 * painting of buttons are held back while it is set.
	 */
	static boolean move = false;

	static boolean soundflg = false;

	/**
	 * Keeps the wheel thread's loop alive; clearWaitingList clears it, which ends that thread.
	 */
	static boolean clockFlag = false;

	/**
	 * Instance icons, rescaled to the screen in setMaxAll before the first paint.
	 */
	ImageIcon amuseText = Utils.getIcon("images/amusementText.png"),
			rules = Utils.getIcon("images/BhagyaChakra/rules.png"),
			doubleBet = Utils.getIcon("images/BhagyaChakra/doublebet.png"),
			chakra = Utils.getIcon("images/BhagyaChakra/wheel.png"),
			pointer = Utils.getIcon("images/BhagyaChakra/Pointer.png"),
			winMessage = Utils.getIcon("images/you_win.png"),
			lights = Utils.getIcon("images/BhagyaChakra/light_frame.png"),
			green = Utils.getIcon("images/BhagyaChakra/green.png"),
			blue = Utils.getIcon("images/BhagyaChakra/blue.png"),
			card = Utils.getIcon("images/BhagyaChakra/card1.png");

	/**
	 * Suit icons are static because resultImages, also static, refers to them; setMaxAll rescales
	 * these shared icons.
	 */
	static ImageIcon heart = Utils.getIcon("images/BhagyaChakra/heart.png"),
			spades = Utils.getIcon("images/BhagyaChakra/spade.png"),
			diamonds = Utils.getIcon("images/BhagyaChakra/diamond.png"),
			clubs = Utils.getIcon("images/BhagyaChakra/club.png");

	// Wheel angle at which each result stops
	static final int[] resultAngles = { 180, 330, 120, 30, 300, 90, 240,
			150, 60, 210, 0, 270 };

	/**
	 * Maps a result index to the number in its zoom image name, e.g. result 3 loads zoom3.jpg.
	 */
	static final int[] resultMapping = { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10,
			11 };

	/**
	 * Rank letter for each result index: four jacks, four queens, four kings, in the same suit
	 * order as resultImages.
	 */
	static final String[] resultValues = { "J", "J", "J", "J", "Q", "Q",
			"Q", "Q", "K", "K", "K", "K" };

	/**
	 * Text written into the game history row for each result index.
	 */
	static final String[] resultValuesStr = { "Jack of Heart",
			"Jack of Spades", "Jack of Diamond", "Jack of Club",
			"Queen of Heart", "Queen of Spades", "Queen of Diamond",
			"Queen of Club", "King of Heart", "King of Spades",
			"King of Diamond", "King of Club" };

	/**
	 * Suit icon for each result index, drawn beside the rank letter in the previous-results
	 * column.
	 */
	static final ImageIcon[] resultImages = { heart, spades, diamonds,
			clubs, heart, spades, diamonds, clubs, heart, spades, diamonds,
			clubs };

	/**
	 * Per-region images: cardArr is the normal face, cardArrOv the highlighted one and cardArrRe
	 * the result face, which exists only for the twelve single-card regions. All are loaded in
	 * setMaxAll.
	 */
	ImageIcon[] cardArr = new ImageIcon[19], cardArrOv = new ImageIcon[19],
			cardArrRe = new ImageIcon[12];

	boolean flagRebet = false;

	double t1, t2;

	/**
	 * -1 while waiting for the result, so the wheel keeps spinning; 0 when idle; otherwise the
	 * resultAngles entry the wheel must reach before it stops.
	 */
	static double stopAngle = -1;

	public double tot_amt_in_game = 0;

	/**
	 * Sum of chips on the table for the current spin; CLEAR_BET adds it back to the balance.
	 */
	public double tot_amt_in_bet = 0;

	/**
	 * Balance after the table bets are taken out, copied to players[0] after every change.
	 */
	public double tot_amt_in_pocket = 0;

	/**
	 * Set whenever bet stacks are rebuilt; together with a right-click it allows a zeroed region
	 * to be removed from bettingRegions.
	 */
	protected boolean isRemovebetOn = false;

	/**
	 * resultNos receives the new result as soon as it arrives, and paint copies it into resultNos1
	 * only after the wheel has stopped. This keeps the displayed history from showing the outcome
	 * while the wheel is still turning.
	 */
	protected static Vector resultNos = new Vector();
	protected static Vector resultNos1 = new Vector();

	protected double pot = 0;

	/**
	 * Result array from the server; element 0 is a result index from 0 to 11 and also the region
	 * it lands on.
	 */
	private static int[] result = null;

	/**
	 * HTML history, started in the constructor with a header table and extended by one row per
	 * result in doChakra; gameHistDisplayString is the copy handed to the history dialog.
	 */
	private static String gameHistString = "";
	private static String gameHistDisplayString = "";

	/**
	 * Row counter for the history table, incremented before each row is written, so the first row
	 * is 1.
	 */
	private int gameNo = 0;

	private int roulette[][] = null;

	private double winamt = 0.0;

	private List movingCards;

	/**
	 * Last win as a whole-number string; paint shows it and the wheel thread plays the win sound
	 * when it parses above 0.
	 */
	static String winString = "0";

	/**
	 * Makes the wheel thread play the result sound only once per spin; cleared when a spin starts
	 * or the table is cleared.
	 */
	static int soundOnce = 0;

	private int oldHandId = 0;

	// Animation
	protected Vector movingChips = new Vector();

	/**
	 * Refresh button, shown only while flagChipsUpdate is set.
	 */
	ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");

	static double currentAngle = 0;

	/**
	 * Number of wheel ticks in the current spin, capped at 45. At 100 ms per tick the wheel turns
	 * for at least 4.5 seconds before it may stop.
	 */
	static int wheelStop = 0;

	/**
	 * False from the moment START is sent until the wheel stops, so clicks and Enter don't reach
	 * doSelectedAction in that time.
	 */
	static boolean isRequest = true;

	static int rounds =
			0;

	private boolean waiting_for_response = false;

	private boolean proceeded = false;

	// right click on chip
	private boolean isPopUp = false;

	/**
	 * UI modificatiions
	 */

	ImageIcon gameHistOff = Utils.getIcon("images/BhagyaChakra/history.png"),
			gameHistOn = Utils.getIcon("images/GameHistory_2.png"),
			maximize = Utils.getIcon("images/fullscreen.png");

	/**
	 * Only the image fields of these components are used; the model paints them into clipped
	 * graphics and does its own hit tests.
	 */
	ImgComponent spin = new ImgComponent(STOP), start = new ImgComponent(START),
			clearBet = new ImgComponent(CLEAR_BET), reBet = new ImgComponent(REBET);

	ImageIcon zoomedResult = null;

	/**
	 * Set when the server sends a chip balance without a result; chip clicks and key presses are
	 * ignored until the refresh button is clicked.
	 */
	static boolean flagChipsUpdate = false;

	/**
	 * Balance received with that result-less message, applied when the refresh button is clicked.
	 */
	static double newValueChips = 0.0;

	static int fontSize = 0;

	// Maximization

	static int imgW, imgH;

	private String title;

	/**
	 * Time the play was sent; MonitorThread measures its 15-second timeout from here.
	 */
	long msgSentTime;

	/**
	 * setMaxAll sets this to true, so paint and the click handlers use the scaled coordinates.
	 */
	private boolean isMaximized = false;

	/**
	 * True while a result is awaited; MonitorThread exits when it becomes false.
	 */
	static volatile boolean flagResponseAwaited = false;

	double tempH = 0, tempW = 0;

	private GameHistory gm;

	/**
	 * Scale factors applied to every design coordinate: screen width / 1000 and screen height /
	 * 581. On a 1366 by 768 screen, maxWidth is 1.366, so the first rack chip at design x 217
	 * lands at pixel 296.
	 */
	static double maxHeight = 0, maxWidth = 0;

	static int totalBet = 0;

	static int totalWin = 0;

	/**
	 * Bet string parsed by getHashMapBetRegion.
	 */
	private static String movedetails;

	private static Rectangle handIdBounds = new Rectangle(0, 0, 130, 30);

	static {

		// Builds all 19 polygons from ChakraRoomSkin data before any instance exists. If fewer
		// point lists are defined, getPoints returns null and getRegion fails during class
		// loading.
		regions = new Polygon[19];

		for (int i = 0; i < regions.length; i++) {

			regions[i] = getRegion(i);

		}

	}

	/**
	 * Leaves skin, owner and the wheel unset; only the other constructor prepares the model for
	 * painting.
	 */
	public ClientChakraModel() {
	}

	/**
	 * Wires the players, builds the history header, computes the scale factors, scales every image
	 * and starts the wheel and light threads. The order matters because setMaxAll reads the scale
	 * factors and paint needs the images it loads.
	 */
	public ClientChakraModel(CasinoModel pokerModel, ChakraRoomSkin skin,
			ClientCasinoController owner, BottomPanel bottomPanel) {

		super(pokerModel);

		this.skin = skin;

		this.owner = owner;

		this.bottomPanel = bottomPanel;

		// Seat 0 is always the local player; every balance update in this class goes through
		// players[0].
		PlayerModel[] playerModels = pokerModel.getPlayers();

		this.playerModel = playerModels[0];

		this.players = new ClientPlayerController[playerModels.length];

		char sex = ' ';

		// A gender of 0 gives 'F', any other non-negative value gives 'M', and a negative value
		// leaves a blank.
		if (ServerProxy.getInstance()._gender >= 0) {

			sex = ServerProxy.getInstance()._gender == 0 ? 'F' : 'M';

		}

		// Seats with no model get a placeholder controller built with the local player's sex.
		for (int i = 0; i < playerModels.length; i++) {
			if (playerModels[i] != null) {
				this.players[i] = new ClientPlayerController(playerModels[i],
						skin, owner, i);
			} else {
				this.players[i] = new ClientPlayerController(skin, i, owner,
						sex);
			}
		}
		players[0].setPlayerChips(playerModels[0].getChips());
		tot_amt_in_pocket = players[0].getPlayerChips();

		gameHistString = "<div align='right'><table border='1' width='32%'><tr><td width='100%'>Game Name : "
				+ "Lucky Card"
				+ "</td></tr><tr><td width='100%'>Player Name : "
				+ playerModel.getName()
				+ " "
				+ "</td></tr><tr><td width='100%'>Game ID : "
				+ owner.clientRoom.getId()
				+ "</td></tr></table></div><p>&nbsp;</p>"
				+ "<table border='1' width='68%' height='38'><tr>"
				+ "<td width='8%' height='22'>NO.</td>"
				+ "<td width='25%' height='32'>Hand ID</td>"
				+ "<td width='30%' height='32'>Result</td>"
				+ "<td width='10%' height='32'>Play</td>" + "<td height='32'>Won</td>";
		gameHistDisplayString = gameHistString;

		tempH = owner.clientRoom.screenSize.height;
		tempW = owner.clientRoom.screenSize.width;

		// These are the shared static scale fields, not locals, so every later coordinate depends
		// on this screen size.
		maxHeight = tempH / 581;
		maxWidth = tempW / 1000;

		// Font by screen width: 1024 or less gives 18, 1025 to 1299 gives 22, and 1300 or more
		// gives 20.
		if (owner.clientRoom.screenSize.width <= 1024) {

			fontSize = 18;
		} else if (owner.clientRoom.screenSize.width < 1300) {

			fontSize = 22;
		} else {

			fontSize = 20;

		}

		// Must run before the first paint, because it loads cardArr, cardArrOv and cardArrRe,
		// which paint dereferences.
		setMaxAll();

		// Keeps the wheel loop running; clearWaitingList clears it to end that thread.
		clockFlag = true;

		// Start Once

		if (wheel == null && startOnce == 0) {
			wheel = new RouletteWheel(chakra);

			owner.getInsets();

			// Design box 250,125 of size 310; at maxWidth 1.366 and maxHeight 1.322 this is about
			// 341,165 with size 423 by 409.
			wheel.setBounds((int) (250 * maxWidth), (int) (125 * maxHeight),
					(int) (310 * maxWidth), (int) (310 * maxHeight));

			wheel.setOpaque(false);

			owner.add(wheel);

			wheel.setVisible(true);

			// The thread calls rotate every 100 ms while clockFlag is true.
			new Thread(wheel).start();

			startOnce = 1;

		}

		// Only one light frame at a time; its thread toggles visibility until clearWaitingList
		// stops it, and the next table visit makes a new one.
		if (dipper == null || !dipper.running) {

			dipper = new Lights();

			dipper.setOpaque(false);

			owner.add(dipper);

			dipper.setVisible(true);

			new Thread(dipper).start();

		}

		// 0 means idle: the wheel snaps to angle 0 and stays still until a spin sets stopAngle to
		// -1.
		stopAngle = 0.0;
		owner.clientRoom.toFront();
		owner.repaint();

	}

	/**
	 * Most of the spin state is static, so this reset keeps one table's spin, result, sound and
	 * history from carrying over into the next instance. It also stops the looping start sound.
	 */
	@Override
	public void clearWaitingList() {

		isRemovebetOn = false;

		startOnce = 0;

		soundOnce = 0;

		isRequest = true;

		clockFlag = false;

		result = null;
		soundflg = false;

		wheel = null;

		bettingRegions = null;

		wheelStop = 0;

		flagResponseAwaited = false;

		selectedRouletteOption = 1000;

		move = false;

		resultNos = null;

		resultNos1 = null;

		SoundManager.stopAudio(SoundManager.START);

		if (dipper != null) {
			dipper.running = false;
			owner.remove(dipper);
		}

		totalBet = 0;

		totalWin = 0;

		winString = "0";

	}

	/**
	 * Corner points of a region from ChakraRoomSkin, or null when the index is past the defined
	 * regions.
	 */
	static int[][] getPoints(int region) {

		if (region < ChakraRoomSkin.REG_POINTS.length) {
			return ChakraRoomSkin.getRegPoints(region);
		} else {
			return null;
		}

	}

	/**
	 * Region indices to highlight while the mouse is over a region, or null when the index is out
	 * of range.
	 */
	static int[] getNosInReg(int reg) {

		if (reg < ChakraRoomSkin.NOS_IN_REGION.length) {
			return ChakraRoomSkin.NOS_IN_REGION[reg];
		} else {
			return null;
		}

	}

	/**
	 * Returns the first region polygon that contains the point, testing in index order so a lower
	 * index wins where regions overlap; -1 when none matches.
	 */
	static int findRegion(int mousex, int mousey) {

		for (int i = 0; i < 19; i++) {
			if (regions[i].contains(mousex, mousey)) {
				return i;
			}

		}

		for (int i = 50; i < regions.length; i++) {
			int[] xpoints = regions[i].xpoints;
			int[] ypoints = regions[i].ypoints;

			if ((mousex >= xpoints[0] && mousex <= xpoints[1] || mousex >= xpoints[1]
					&& mousex <= xpoints[0])
					&& (mousey >= ypoints[0] && mousey <= ypoints[1] || mousey >= ypoints[1]
							&& mousey <= ypoints[0])) {
				return i;
			}
		}

		return -1;
	}

	/**
	 * Converts a region's point pairs into a Polygon; for example points {10,20},{60,20},{60,95}
	 * become x {10,60,60} and y {20,20,95}.
	 */
	static Polygon getRegion(int no) {

		int[][] points = getPoints(no);

		int[][] xypoints = null;

		xypoints = getXYpoints(points);


		return new Polygon(xypoints[0], xypoints[1], points.length);
	}

	/**
	 * Splits rows of [x, y] pairs into one array of x values and one array of y values, the form
	 * the Polygon constructor takes.
	 */
	static int[][] getXYpoints(int points[][]) {

		int[] xpoints = new int[points.length];

		int[] ypoints = new int[points.length];

		for (int i = 0; i < points.length; i++) {

			xpoints[i] = points[i][0];

			ypoints[i] = points[i][1];

		}


		return new int[][] { xpoints, ypoints };
	}

	/**
	 * Runs the chip animation and then updates the pot chips.
	 */
	@Override
	public void update() {

		// run is called directly rather than started, so the animation loop runs on the calling
		// thread and update returns only after every moving chip has finished.
		Thread t = new Thread(this);

		t.run();

		if (movingChips.size() > 0) {
			for (int i = 0; i < chipsPot.length; i++) {
				chipsPot[i].update();
			}
			_cat.debug("UPDATING POT CHIPS");

		}

	}

	/**
	 * Moves the animated chips until all of them have finished.
	 */
	@Override
	public void run() {
		// Moves the animated chips each frame and repaints the combined area of those that
		// finished, until none are left.
		boolean flag = false;

		while ((movingChips.size() > 0)) {
			Rectangle r = null;
			// Walks backwards so removing an index does not skip the next chip.
			for (int i = movingChips.size() - 1; i >= 0; i--) {
				Chip chip = (Chip) movingChips.get(i);

				if (chip.isValid()) {
					chip.update();
				} else {
					// Joins the bounds of all chips finished this frame, so there is one repaint
					// call instead of one per chip.
					if (r == null) {
						r = chip.getRealCoords();
					} else {
						r.add(chip.getRealCoords());
					}
					movingChips.remove(i);
					flag = true;
				}
			}

			if (flag && r != null) {

				owner.repaint(r.x, r.y, r.width, r.height);

			}

			try {
				Thread.currentThread();
				// A 23 ms pause gives roughly 43 frames a second.
				Thread.sleep(23);
			} catch (Exception e) {
			}

		}

		// everything is stopped, update only the pot chips
		for (int i = 0; i < chipsPot.length; i++) {
			chipsPot[i].update();
		}

		_cat.debug("UPDATING POT CHIPS");
	}

	/** Chakra Repaint. */
	@Override
	public void paint(JComponent c, Graphics g) {

		// Draws the whole table in layers: rack chips, rules, region cards, buttons, stake text,
		// players, bet highlights, hover highlights, moving chips, the result, the history column,
		// bet stacks, the pointer and the refresh icon. It ends by asking for another repaint.
		Graphics gcopy = null, gcopy1 = null, gcopy2 = null,
				gcopy3 = null, gcopy4 = null, c1 = null, c5 = null, c10 = null, c50 = null, c100 = null, c500 = null, c1K = null, c5K = null;

		// Each chip image is a vertical strip of four frames. These clips are one frame tall and
		// start 3 units higher than the normal clips below; drawing at y = -height/4 * 1 shows
		// frame 1 as the hover look. For a 120-pixel image, frame 1 is drawn at y -30.
		Graphics cc1 = g.create((int) (217 * maxWidth), (int) (480 * maxHeight),
				chip1.getIconWidth(), chip1.getIconHeight() / 4);

		Graphics cc5 = g.create((int) (267 * maxWidth), (int) (480 * maxHeight),
				chip5.getIconWidth(), chip5.getIconHeight() / 4);
		Graphics cc10 = g.create((int) (317 * maxWidth),
				(int) (480 * maxHeight), chip10.getIconWidth(),
				chip10.getIconHeight() / 4);

		Graphics cc50 = g.create((int) (367 * maxWidth),
				(int) (480 * maxHeight), chip50.getIconWidth(),
				chip50.getIconHeight() / 4);

		Graphics cc100 = g.create((int) (417 * maxWidth),
				(int) (480 * maxHeight), chip100.getIconWidth(),
				chip100.getIconHeight() / 4);
		Graphics cc500 = g.create((int) (467 * maxWidth),
				(int) (480 * maxHeight), chip500.getIconWidth(),
				chip500.getIconHeight() / 4);

		Graphics cc1K = g.create((int) (522 * maxWidth),
				(int) (480 * maxHeight), chip1k.getIconWidth(),
				chip1k.getIconHeight() / 4);
		Graphics cc5K = g.create((int) (577 * maxWidth),
				(int) (480 * maxHeight), chip5k.getIconWidth(),
				chip5k.getIconHeight() / 4);

		amuseText.paintIcon(c, g, (int) (560 * maxWidth), (int) (250 * maxHeight));

		// Bounds are applied again on every paint so the light frame follows the scale factors.
		dipper.setBounds((int) (225 * maxWidth), (int) (98 * maxHeight),
				(int) (378 * maxWidth), (int) (381 * maxHeight));

		c1 = g.create((int) (217 * maxWidth), (int) (483 * maxHeight),
				chip1.getIconWidth(), chip1.getIconHeight() / 4);
		c5 = g.create((int) (267 * maxWidth), (int) (483 * maxHeight),
				chip5.getIconWidth(), chip5.getIconHeight() / 4);

		c10 = g.create((int) (317 * maxWidth), (int) (483 * maxHeight),
				chip10.getIconWidth(), chip10.getIconHeight() / 4);

		c50 = g.create((int) (367 * maxWidth), (int) (483 * maxHeight),
				chip50.getIconWidth(), chip50.getIconHeight() / 4);

		c100 = g.create((int) (417 * maxWidth), (int) (483 * maxHeight),
				chip100.getIconWidth(), chip100.getIconHeight() / 4);

		c500 = g.create((int) (467 * maxWidth), (int) (483 * maxHeight),
				chip500.getIconWidth(), chip500.getIconHeight() / 4);
		c1K = g.create((int) (522 * maxWidth), (int) (483 * maxHeight),
				chip1k.getIconWidth(), chip1k.getIconHeight() / 4);

		c5K = g.create((int) (577 * maxWidth), (int) (483 * maxHeight),
				chip5k.getIconWidth(), chip5k.getIconHeight() / 4);

		// No hover frame when no chip is hovered but one was clicked, or when the hovered chip
		// would push the stake over the room maximum. For example, with 9800 staked, a 10000
		// maximum and 500 hovered, 10300 exceeds the maximum, so every chip shows frame 0.
		if (selectedChip == 0 && clickedChip > 0
				|| (selectedChip > 0 && (bottomPanel.currentBet + selectedChip) > owner.clientRoom
						.getMaxBet())) {
			chip1.paintIcon(owner, c1, 0, 0 - chip1.getIconHeight() / 4
					* (0));
			chip5.paintIcon(owner, c5, 0, 0 - chip5.getIconHeight() / 4
					* (0));
			chip10.paintIcon(owner, c10, 0, 0 - chip10.getIconHeight() / 4
					* (0));
			chip50.paintIcon(owner, c50, 0, 0 - chip50.getIconHeight() / 4
					* (0));
			chip100.paintIcon(owner, c100, 0, 0 - chip100.getIconHeight() / 4
					* (0));
			chip500.paintIcon(owner, c500, 0, 0 - chip500.getIconHeight() / 4
					* (0));
			chip1k.paintIcon(owner, c1K, 0, 0 - chip1k.getIconHeight() / 4
					* (0));
			chip5k.paintIcon(owner, c5K, 0, 0 - chip5k.getIconHeight() / 4
					* (0));
		} else {

			// The hovered value picks which chip is drawn through its raised clip with frame 1;
			// the case values match those set in mouseMoved.
			switch (selectedChip) {
			case 2:
				chip1.paintIcon(owner, cc1, 0, 0 - chip1.getIconHeight() / 4
						* (1));
				chip5.paintIcon(owner, c5, 0, 0 - chip5.getIconHeight() / 4
						* (0));
				chip10.paintIcon(owner, c10, 0, 0 - chip10.getIconHeight() / 4
						* (0));
				chip50.paintIcon(owner, c50, 0, 0 - chip50.getIconHeight() / 4
						* (0));
				chip100.paintIcon(owner, c100, 0, 0 - chip100.getIconHeight()
						/ 4 * (0));
				chip500.paintIcon(owner, c500, 0, 0 - chip500.getIconHeight()
						/ 4 * (0));
				chip1k.paintIcon(owner, c1K, 0, 0 - chip1k.getIconHeight() / 4
						* (0));
				chip5k.paintIcon(owner, c5K, 0, 0 - chip5k.getIconHeight() / 4
						* (0));
				break;
			case 5:
				chip1.paintIcon(owner, c1, 0, 0 - chip1.getIconHeight() / 4
						* (0));
				chip5.paintIcon(owner, cc5, 0, 0 - chip5.getIconHeight() / 4
						* (1));
				chip10.paintIcon(owner, c10, 0, 0 - chip10.getIconHeight() / 4
						* (0));
				chip50.paintIcon(owner, c50, 0, 0 - chip50.getIconHeight() / 4
						* (0));
				chip100.paintIcon(owner, c100, 0, 0 - chip100.getIconHeight()
						/ 4 * (0));
				chip500.paintIcon(owner, c500, 0, 0 - chip500.getIconHeight()
						/ 4 * (0));
				chip1k.paintIcon(owner, c1K, 0, 0 - chip1k.getIconHeight() / 4
						* (0));
				chip5k.paintIcon(owner, c5K, 0, 0 - chip5k.getIconHeight() / 4
						* (0));
				break;

			case 10:
				chip1.paintIcon(owner, c1, 0, 0 - chip1.getIconHeight() / 4
						* (0));
				chip5.paintIcon(owner, c5, 0, 0 - chip5.getIconHeight() / 4
						* (0));
				chip10.paintIcon(owner, cc10, 0, 0 - chip10.getIconHeight() / 4
						* (1));
				chip50.paintIcon(owner, c50, 0, 0 - chip50.getIconHeight() / 4
						* (0));
				chip100.paintIcon(owner, c100, 0, 0 - chip100.getIconHeight()
						/ 4 * (0));
				chip500.paintIcon(owner, c500, 0, 0 - chip500.getIconHeight()
						/ 4 * (0));
				chip1k.paintIcon(owner, c1K, 0, 0 - chip1k.getIconHeight() / 4
						* (0));
				chip5k.paintIcon(owner, c5K, 0, 0 - chip5k.getIconHeight() / 4
						* (0));
				break;
			case 50:
				chip1.paintIcon(owner, c1, 0, 0 - chip1.getIconHeight() / 4
						* (0));
				chip5.paintIcon(owner, c5, 0, 0 - chip5.getIconHeight() / 4
						* (0));
				chip10.paintIcon(owner, c10, 0, 0 - chip10.getIconHeight() / 4
						* (0));
				chip50.paintIcon(owner, cc50, 0, 0 - chip50.getIconHeight() / 4
						* (1));
				chip100.paintIcon(owner, c100, 0, 0 - chip100.getIconHeight()
						/ 4 * (0));
				chip500.paintIcon(owner, c500, 0, 0 - chip500.getIconHeight()
						/ 4 * (0));
				chip1k.paintIcon(owner, c1K, 0, 0 - chip1k.getIconHeight() / 4
						* (0));
				chip5k.paintIcon(owner, c5K, 0, 0 - chip5k.getIconHeight() / 4
						* (0));
				break;

			case 100:
				chip1.paintIcon(owner, c1, 0, 0 - chip1.getIconHeight() / 4
						* (0));
				chip5.paintIcon(owner, c5, 0, 0 - chip5.getIconHeight() / 4
						* (0));
				chip10.paintIcon(owner, c10, 0, 0 - chip10.getIconHeight() / 4
						* (0));
				chip50.paintIcon(owner, c50, 0, 0 - chip50.getIconHeight() / 4
						* (0));
				chip100.paintIcon(owner, cc100, 0, 0 - chip100.getIconHeight()
						/ 4 * (1));
				chip500.paintIcon(owner, c500, 0, 0 - chip500.getIconHeight()
						/ 4 * (0));
				chip1k.paintIcon(owner, c1K, 0, 0 - chip1k.getIconHeight() / 4
						* (0));
				chip5k.paintIcon(owner, c5K, 0, 0 - chip5k.getIconHeight() / 4
						* (0));
				break;

			case 500:
				chip1.paintIcon(owner, c1, 0, 0 - chip1.getIconHeight() / 4
						* (0));
				chip5.paintIcon(owner, c5, 0, 0 - chip5.getIconHeight() / 4
						* (0));
				chip10.paintIcon(owner, c10, 0, 0 - chip10.getIconHeight() / 4
						* (0));
				chip50.paintIcon(owner, c50, 0, 0 - chip50.getIconHeight() / 4
						* (0));
				chip100.paintIcon(owner, c100, 0, 0 - chip100.getIconHeight()
						/ 4 * (0));
				chip500.paintIcon(owner, cc500, 0, 0 - chip500.getIconHeight()
						/ 4 * (1));
				chip1k.paintIcon(owner, c1K, 0, 0 - chip1k.getIconHeight() / 4
						* (0));
				chip5k.paintIcon(owner, c5K, 0, 0 - chip5k.getIconHeight() / 4
						* (0));
				break;

			case 1000:
				chip1.paintIcon(owner, c1, 0, 0 - chip1.getIconHeight() / 4
						* (0));
				chip5.paintIcon(owner, c5, 0, 0 - chip5.getIconHeight() / 4
						* (0));
				chip10.paintIcon(owner, c10, 0, 0 - chip10.getIconHeight() / 4
						* (0));
				chip50.paintIcon(owner, c50, 0, 0 - chip50.getIconHeight() / 4
						* (0));
				chip100.paintIcon(owner, c100, 0, 0 - chip100.getIconHeight()
						/ 4 * (0));
				chip500.paintIcon(owner, c500, 0, 0 - chip500.getIconHeight()
						/ 4 * (0));
				chip1k.paintIcon(owner, cc1K, 0, 0 - chip1k.getIconHeight() / 4
						* (1));
				chip5k.paintIcon(owner, c5K, 0, 0 - chip5k.getIconHeight() / 4
						* (0));
				break;

			case 3000:
				chip1.paintIcon(owner, c1, 0, 0 - chip1.getIconHeight() / 4
						* (0));
				chip5.paintIcon(owner, c5, 0, 0 - chip5.getIconHeight() / 4
						* (0));
				chip10.paintIcon(owner, c10, 0, 0 - chip10.getIconHeight() / 4
						* (0));
				chip50.paintIcon(owner, c50, 0, 0 - chip50.getIconHeight() / 4
						* (0));
				chip100.paintIcon(owner, c100, 0, 0 - chip100.getIconHeight()
						/ 4 * (0));
				chip500.paintIcon(owner, c500, 0, 0 - chip500.getIconHeight()
						/ 4 * (0));
				chip1k.paintIcon(owner, c1K, 0, 0 - chip1k.getIconHeight() / 4
						* (0));
				chip5k.paintIcon(owner, cc5K, 0, 0 - chip5k.getIconHeight() / 4
						* (1));
				break;

			default:
				chip1.paintIcon(owner, c1, 0, 0 - chip1.getIconHeight() / 4
						* (0));
				chip5.paintIcon(owner, c5, 0, 0 - chip5.getIconHeight() / 4
						* (0));
				chip10.paintIcon(owner, c10, 0, 0 - chip10.getIconHeight() / 4
						* (0));
				chip50.paintIcon(owner, c50, 0, 0 - chip50.getIconHeight() / 4
						* (0));
				chip100.paintIcon(owner, c100, 0, 0 - chip100.getIconHeight()
						/ 4 * (0));
				chip500.paintIcon(owner, c500, 0, 0 - chip500.getIconHeight()
						/ 4 * (0));
				chip1k.paintIcon(owner, c1K, 0, 0 - chip1k.getIconHeight() / 4
						* (0));
				chip5k.paintIcon(owner, c5K, 0, 0 - chip5k.getIconHeight() / 4
						* (0));
				break;

			}

		}

		// Cleared after use, so the hover frame lasts only until the next paint unless mouseMoved
		// sets it again.
		selectedChip = 0;

		cc1.dispose();
		cc5.dispose();
		cc10.dispose();
		cc50.dispose();
		cc100.dispose();
		cc500.dispose();
		cc1K.dispose();
		cc5K.dispose();
		c1.dispose();
		c5.dispose();
		c10.dispose();
		c50.dispose();
		c100.dispose();
		c500.dispose();
		c1K.dispose();
		c5K.dispose();

		rules.paintIcon(c, g, (int) (740 * maxWidth), (int) (530 * maxHeight));

		Rectangle rect;

		// Each region's base card is drawn at the top-left corner of its polygon bounds.
		for (int i = 0; i < regions.length; i++) {
			rect = regions[i].getBounds();
			g.drawImage(cardArr[i].getImage(), rect.x, rect.y, null);
		}

		g.setColor(Color.YELLOW);

		// Button clips are half an image tall because button images hold two frames: 0 normal, 1
		// pressed.
		if (isMaximized) {

			gcopy1 = g.create((int) (473 * maxWidth), (int) (515 * maxHeight),
					reBet.image.getIconWidth(), reBet.image.getIconHeight() / 2);

			gcopy2 = g.create((int) (473 * maxWidth), (int) (515 * maxHeight),
					clearBet.image.getIconWidth(), clearBet.image
							.getIconHeight() / 2);

			gcopy3 = g.create((int) (392 * maxWidth), (int) (515 * maxHeight),
					start.image.getIconWidth(), start.image.getIconHeight() / 2);
			gcopy4 = g.create((int) (554 * maxWidth), (int) (515 * maxHeight),
					doubleBet.getIconWidth(), doubleBet.getIconHeight() / 2);

			gameHistOff.paintIcon(c, g, (int) (635 * maxWidth),
					(int) (530 * maxHeight));

		} else {

			gcopy1 = g.create(450, 530, reBet.image.getIconWidth(),
					reBet.image.getIconHeight() / 2);

			gcopy2 = g.create(450, 530, clearBet.image.getIconWidth(),
					clearBet.image.getIconHeight() / 2);

			gcopy3 = g.create(360, 530, start.image.getIconWidth(),
					start.image.getIconHeight() / 2);

			gameHistOff.paintIcon(c, g, 538, 530);

			wheel.setBounds(186, 24, 480, 475);

			dipper.setBounds(180, 9, 477, 496);

		}

		// Double-bet is offered only while betting and with chips on the table.
		if (bottomPanel.currentBet > 0 && selectedRouletteOption == NEW_GAME) {
			doubleBet
					.paintIcon(owner, gcopy4, 0, 0 - doubleBet.getIconHeight()
							/ 2 * (0));
		}

		// The hovered button gets its pressed frame, except while the wheel spins.
		if (selectedButton > 0 && (!move)) {

			switch (selectedButton) {

			case CLEAR_BET:

				clearBet.image.paintIcon(owner, gcopy2, 0, 0
						- clearBet.image.getIconHeight() / 2 * (1));

				break;
			case REBET:

				reBet.image.paintIcon(owner, gcopy1, 0, 0
						- reBet.image.getIconHeight() / 2 * (1));

				break;
			case START:

				start.image.paintIcon(owner, gcopy3, 0, 0
						- start.image.getIconHeight() / 2 * (1));

				break;
			case DOUBLEBET:

				doubleBet.paintIcon(owner, gcopy4, 0, 0
						- doubleBet.getIconHeight() / 2 * (1));

				break;

			default:
				break;

			}

		}

		g.setColor(Color.YELLOW);

		g.setFont(new Font("Arial", Font.BOLD, fontSize));
		// Rounded and then formatted with "#", so a stake of 25.0 shows as "Play: 25".
		String curBetString = com.telmetro.util.Utils.getRoundedString(bottomPanel.currentBet);
		g.drawString(
				"Play: "
						+ new DecimalFormat("#").format(Double
								.parseDouble(curBetString)),
				(int) (688 * maxWidth), (int) (40 * maxHeight));

		// Start shows its normal frame during betting unless it is already drawn pressed above.
		if (selectedRouletteOption == NEW_GAME && selectedButton != START) {

			start.image.paintIcon(owner, gcopy3, 0, 0
					- start.image.getIconHeight() / 2 * (0));
		}

		// Each clip from create is disposed after its last use to release its resources.
		gcopy3.dispose();
		if (gcopy4 != null)
			gcopy4.dispose();

		// Clear-bet is shown only when something is staked and the wheel is idle.
		if (bottomPanel.currentBet > 0 && selectedRouletteOption == NEW_GAME
				&& (!move) && selectedButton != CLEAR_BET) {

			clearBet.image.paintIcon(owner, gcopy2, 0, 0
					- clearBet.image.getIconHeight() / 2 * (0));
		}

		gcopy2.dispose();

		// Rebet appears only after a spin, once the wheel thread has set REBET.
		if (selectedRouletteOption == REBET && (!move)
				&& selectedButton != REBET) {

			reBet.image.paintIcon(owner, gcopy1, 0, 0
					- reBet.image.getIconHeight() / 2 * (0));

		}

		gcopy1.dispose();

		for (int i = 0; i < players.length; i++) {
			if (players[i] != null) {
				players[i].paint(owner, g);

			}

		}

		// Highlight the betting regions

		if (bettingRegions != null) {

			Iterator it1 = bettingRegions.keySet().iterator();

			while (it1.hasNext()) {

				int region_key = ((Integer) it1.next()).intValue();

				// Zero-amount entries left after a right-click removal are not highlighted.
				if (bettingRegions.get(region_key) != null
						&& ((Double) bettingRegions.get(region_key))
								.doubleValue() > 0) {

					AlphaComposite rule = AlphaComposite.getInstance(
							AlphaComposite.SRC_OVER, 0.5f);

					Graphics2D g2d = (Graphics2D) g;

					g2d.setColor(Color.GREEN);

					if (region_key != -1) {

						rule = AlphaComposite.getInstance(AlphaComposite.SRC_OVER,
								1f);

						g2d.setComposite(rule);

						rect = regions[region_key].getBounds();
						g.drawImage(cardArrOv[region_key].getImage(), rect.x,
								rect.y, null);

					}

					rule = AlphaComposite.getInstance(AlphaComposite.SRC_OVER,
							1f);

					g2d.setComposite(rule);

				}

			}

		}

		// Draws the highlighted face of every region listed for the hovered region.
		if (h_nos != null) {

			AlphaComposite rule = AlphaComposite.getInstance(
					AlphaComposite.SRC_OVER, 1f);

			Graphics2D g2d = (Graphics2D) g;

			g2d.addRenderingHints(new RenderingHints(
					RenderingHints.KEY_ANTIALIASING,
					RenderingHints.VALUE_ANTIALIAS_ON));

			g2d.setComposite(rule);

			g2d.setColor(Color.GREEN);

			if (h_region != -1 && h_region > (37)) {

				rect = regions[h_region].getBounds();
				g.drawImage(cardArrOv[h_region].getImage(), rect.x, rect.y,
						null);

			}

			for (int i = 0; i < h_nos.length; i++) {

				rect = regions[h_nos[i]].getBounds();
				g.drawImage(cardArrOv[h_nos[i]].getImage(), rect.x, rect.y,
						null);

			}

			rule = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 1f);

			g2d.setComposite(rule);

		}

		for (int i = 0; i < movingChips.size(); i++) { // draw animation chips
			((Chip) movingChips.get(i)).paint(owner, g);
		}

		// Paint zoomed image for last spin

		if (result != null && !move) {
			// Runs only after the wheel has stopped: updates the shown balance, shows the zoomed
			// card, the win text and the result frame on the winning region.
			players[0].setPlayerChips(tot_amt_in_pocket);

			if (zoomedResult != null) {

				zoomedResult.paintIcon(c, g, (int) (648 * maxWidth),
						(int) (85 * maxHeight));

			}

			g.setColor(Color.YELLOW);

			g.setFont(new Font("Arial", Font.BOLD, fontSize));

			g.drawString("Win: " + winString, (int) (688 * maxWidth),
					(int) (66 * maxHeight));

			Rectangle r = null;

			// result[0] is used directly as a region index, so results only ever mark regions 0 to
			// 11.
			r = regions[result[0]].getBounds();

			blue.paintIcon(c, g, r.x, r.y);

			g.drawImage(cardArrRe[result[0]].getImage(), r.x, r.y, null);

			// Win

			if (Double.parseDouble(winString) > 0) {

				winMessage.paintIcon(c, g, (int) (866 * maxWidth),
						(int) (110 * maxHeight));

			}
			// The new result history is shown only from this point, after the wheel has stopped.
			resultNos1 = resultNos;

		}

		int nos = -1;
		int yR = 65;
		int xR = 25;

		g.setColor(Color.YELLOW);

		g.setFont(new Font("Arial", Font.PLAIN, fontSize));

		g.drawString("Previous Results", (int) (40 * maxWidth),
				(int) ((yR - 17) * maxHeight));

		// Loops one step past the end; the extra pass draws a green marker and a dashed line by
		// the newest row. Rows are 25 units apart starting at 65, so with three results they sit
		// at 65, 90 and 115.
		for (int k = 0; resultNos1 != null && k <= resultNos1.size(); k++) {
			if (k < resultNos1.size()) {

				// Each stored result index selects both the rank letter and the suit icon.
				nos = Integer.parseInt(resultNos1.get(k).toString());
				g.setColor(Color.WHITE);

				g.setFont(new Font("Verdana", Font.BOLD, fontSize));
				g.drawString(resultValues[nos], (int) ((40 + 20) * maxWidth),
						(int) (yR * maxHeight));
				g.drawImage(resultImages[nos].getImage(), (int) ((40 + 40)
						* maxWidth), (int) ((yR - 10) * maxHeight), null);

				xR = 10;
				yR += 25;

			}

			else if (k != 0 && k == resultNos1.size())

			{

				green.paintIcon(c, g, (int) ((xR + 40) * maxWidth),
						(int) ((yR - 45 + 8) * maxHeight));

				// Seventy "--" strings, each one unit further right, form a continuous line.
				for (int i = 0; i < 70; i++) {

					xR += 1;

					g.drawString("--", (int) ((xR + 25) * maxWidth),
							(int) ((yR - 45 + 30) * maxHeight));

				}

			}

		}

		// Bet stacks are drawn after the region highlights so the chips stay visible on top of
		// them.
		for (int i = 0; playerBetChips != null && i < playerBetChips.length; i++) {

			for (int j = 0; playerBetChips[i] != null
					&& j < playerBetChips[i].length; j++) {

				playerBetChips[i][j].paint(c, g);

			}

		}

		// The pointer is drawn last so it always sits above the cards.
		pointer.paintIcon(owner, g, (int) (390 * maxWidth),
				(int) (100 * maxHeight));

		if (flagChipsUpdate) {

			imgRefChips
					.paintIcon(c, g, (int) (35 * maxWidth), (int) (477 * maxHeight));

		}

		// Asking for a repaint at the end of paint keeps the table redrawing continuously, so
		// hover frames and balances stay current.
		owner.repaint();

	}

	/**
	 * Updates hover state for chips, buttons, regions and the rules cursor; the chip and button
	 * rectangles match the clips used in paint.
	 */
	@Override
	public void mouseMoved(int mouseX, int mouseY) {

		owner.setCursor(null);

		selectedButton = 0;

		Rectangle r = null;

		owner.setCursor(null);

		if (move)

			return;

		r = new Rectangle((int) (217 * maxWidth), (int) (483 * maxHeight),
				chip1.getIconWidth(), chip1.getIconHeight() / 4);

		if (r.getBounds().contains(mouseX, mouseY)) {

			selectedChip = 2;

		}

		r = new Rectangle((int) (267 * maxWidth), (int) (483 * maxHeight),
				chip5.getIconWidth(), chip5.getIconHeight() / 4);

		if (r.getBounds().contains(mouseX, mouseY)) {

			selectedChip = 5;

		}

		r = new Rectangle((int) (317 * maxWidth), (int) (483 * maxHeight),
				chip10.getIconWidth(), chip10.getIconHeight() / 4);

		if (r.getBounds().contains(mouseX, mouseY)) {

			selectedChip = 10;

		}

		r = new Rectangle((int) (367 * maxWidth), (int) (483 * maxHeight),
				chip50.getIconWidth(), chip50.getIconHeight() / 4);

		if (r.getBounds().contains(mouseX, mouseY)) {

			selectedChip = 50;

		}

		r = new Rectangle((int) (417 * maxWidth), (int) (483 * maxHeight),
				chip100.getIconWidth(), chip100.getIconHeight() / 4);

		if (r.getBounds().contains(mouseX, mouseY)) {

			selectedChip = 100;

		}

		r = new Rectangle((int) (467 * maxWidth), (int) (483 * maxHeight),
				chip500.getIconWidth(), chip500.getIconHeight() / 4);

		if (r.getBounds().contains(mouseX, mouseY)) {

			selectedChip = 500;

		}

		r = new Rectangle((int) (522 * maxWidth), (int) (483 * maxHeight),
				chip1k.getIconWidth(), chip1k.getIconHeight() / 4);

		if (r.getBounds().contains(mouseX, mouseY)) {

			selectedChip = 1000;

		}

		r = new Rectangle((int) (577 * maxWidth), (int) (483 * maxHeight),
				chip5k.getIconWidth(), chip5k.getIconHeight() / 4);

		if (r.getBounds().contains(mouseX, mouseY)) {

			selectedChip = 3000;

		}

		// Rebet

		r = new Rectangle((int) (473 * maxWidth), (int) (515 * maxHeight),
				reBet.image.getIconWidth(), reBet.image.getIconHeight() / 2);

		// Rebet and clear-bet share a rectangle; only one can apply because one needs REBET and
		// the other NEW_GAME.
		if (r.getBounds().contains(mouseX, mouseY)
				&& selectedRouletteOption == REBET) {

			selectedButton = REBET;

		}

		// Clearbet

		r = new Rectangle((int) (473 * maxWidth), (int) (515 * maxHeight),
				clearBet.image.getIconWidth(), clearBet.image.getIconHeight() / 2);

		if (r.getBounds().contains(mouseX, mouseY) && bottomPanel.currentBet > 0
				&& selectedRouletteOption == NEW_GAME) {

			selectedButton = CLEAR_BET;

		}

		// Spin

		r = new Rectangle((int) (392 * maxWidth), (int) (515 * maxHeight),
				start.image.getIconWidth(), start.image.getIconHeight() / 2);

		if (r.getBounds().contains(mouseX, mouseY) && bottomPanel.currentBet > 0
				&& selectedRouletteOption == NEW_GAME) {

			selectedButton = START;

		}

		// Double the Bet

		r = new Rectangle((int) (554 * maxWidth), (int) (515 * maxHeight),
				doubleBet.getIconWidth(), doubleBet.getIconHeight() / 2);

		if (r.getBounds().contains(mouseX, mouseY)
				&& selectedRouletteOption == NEW_GAME
				&& bottomPanel.currentBet > 0) {

			selectedButton = DOUBLEBET;

		}

		// Cleared first so moving off every region removes the highlight.
		h_nos = null;
		h_region = -1;

		h_region = findRegion(mouseX, mouseY);
		if (h_region != -1 && h_region < ChakraRoomSkin.NOS_IN_REGION.length) {
			h_nos = getNosInReg(h_region);
		}

		// The rules hit box is the scaled icon narrowed by 30 design units.
		r = new Rectangle((int) (740 * maxWidth), (int) (530 * maxHeight),
				(int) ((rules.getIconWidth() - 30) * maxWidth),
				(int) (rules.getIconHeight() * maxHeight));

		if (r.getBounds().contains(mouseX, mouseY)) {

			Cursor cr = new Cursor(Cursor.HAND_CURSOR);

			owner.setCursor(cr);

		}

		owner.repaint();

	}

	/** Method should be used for precise (individual) mouse handling. */

	@Override
	public void mousePressed(MouseEvent e) {

		// A popup trigger (usually the right button) is remembered so the following mouseClicked
		// removes a region's bet instead of adding to it; mouseClicked clears the flag at the end.
		if (e.isPopupTrigger()) {

			isPopUp = true;
		}

	}

	/** Method should be used for precise (individual) mouse handling. */
	@Override
	public void mouseClicked(int mouseX, int mouseY) {

		// Handles clicks in a fixed order: rack chip, clear bet, history, rebet, double bet,
		// start, region bet, refresh chips, rules. The buttons only change selectedRouletteOption,
		// and the final doSelectedAction carries it out.
		Rectangle r = null;

		System.out.println("roul  : " + selectedRouletteOption);

		// Nothing on the table responds while the wheel spins or while a chip refresh is pending.
		if (!flagChipsUpdate && !move) {

			r = new Rectangle((int) (217 * maxWidth), (int) (483 * maxHeight),
					chip1.getIconWidth(), chip1.getIconHeight() / 4);

			if (r.getBounds().contains(mouseX, mouseY)) {

				clickedChip = 2;

			}

			r = new Rectangle((int) (267 * maxWidth), (int) (483 * maxHeight),
					chip5.getIconWidth(), chip5.getIconHeight() / 4);

			if (r.getBounds().contains(mouseX, mouseY)) {

				clickedChip = 5;

			}

			r = new Rectangle((int) (317 * maxWidth), (int) (483 * maxHeight),
					chip10.getIconWidth(), chip10.getIconHeight() / 4);

			if (r.getBounds().contains(mouseX, mouseY)) {

				clickedChip = 10;

			}

			r = new Rectangle((int) (367 * maxWidth), (int) (483 * maxHeight),
					chip50.getIconWidth(), chip50.getIconHeight() / 4);

			if (r.getBounds().contains(mouseX, mouseY)) {

				clickedChip = 50;

			}

			r = new Rectangle((int) (417 * maxWidth), (int) (483 * maxHeight),
					chip100.getIconWidth(), chip100.getIconHeight() / 4);

			if (r.getBounds().contains(mouseX, mouseY)) {

				clickedChip = 100;

			}

			r = new Rectangle((int) (467 * maxWidth), (int) (483 * maxHeight),
					chip500.getIconWidth(), chip500.getIconHeight() / 4);

			if (r.getBounds().contains(mouseX, mouseY)) {

				clickedChip = 500;

			}

			r = new Rectangle((int) (522 * maxWidth), (int) (483 * maxHeight),
					chip1k.getIconWidth(), chip1k.getIconHeight() / 4);

			if (r.getBounds().contains(mouseX, mouseY)) {

				clickedChip = 1000;

			}

			r = new Rectangle((int) (577 * maxWidth), (int) (483 * maxHeight),
					chip5k.getIconWidth(), chip5k.getIconHeight() / 4);

			if (r.getBounds().contains(mouseX, mouseY)) {

				clickedChip = 3000;

			}

			// Clearbet

			r = new Rectangle((int) (473 * maxWidth), (int) (515 * maxHeight),
					clearBet.image.getIconWidth(), clearBet.image.getIconHeight() / 2);

			// Only sets the option; doSelectedAction at the end clears the table and refunds the
			// stake.
			if (r.getBounds().contains(mouseX, mouseY) && bottomPanel.currentBet > 0
					&& selectedRouletteOption == NEW_GAME && !move) {

				selectedRouletteOption = CLEAR_BET;

			}

			r = new Rectangle((int) (635 * maxWidth), (int) (530 * maxHeight),
					(int) (80 * maxWidth), (int) (25 * maxHeight));

			if (r.getBounds().contains(mouseX, mouseY) && !move) {

				// A new dialog is built each time with the current history; any previous one is
				// disposed first.
				gameHistDisplayString = gameHistString;

				if (gm == null) {

					gm = new GameHistory(owner.clientRoom.lobbyFrame,
							gameHistDisplayString);

				} else {

					gm.dispose();

					gm = new GameHistory(owner.clientRoom.lobbyFrame,
							gameHistDisplayString);

				}

			}

			// Rebet

			r = new Rectangle((int) (473 * maxWidth), (int) (515 * maxHeight),
					reBet.image.getIconWidth(), reBet.image.getIconHeight() / 2);

			if (r.getBounds().contains(mouseX, mouseY)
					&& selectedRouletteOption == REBET && !move) {

				// Repeats the last spin's bets, which are still in bettingRegions and currentBet,
				// by taking currentBet from the balance again. For example, a balance of 500 and a
				// stake of 120 leave 380, and the state returns to NEW_GAME, so Start must still
				// be pressed.
				if (bottomPanel.currentBet <= players[0].getPlayerChips()) {

					selectedRouletteOption = NEW_GAME;

					tot_amt_in_pocket -= bottomPanel.currentBet;

					players[0].setPlayerChips(tot_amt_in_pocket);

				} else {
					JOptionPane
							.showMessageDialog(owner,
									"Insufficient funds for repeating the previous play");
					// tot_amt_in_bet is zeroed first, so the clear that follows adds nothing back;
					// the repeated stake was never taken from the balance.
					selectedRouletteOption = CLEAR_BET;

					tot_amt_in_bet = 0;
				}

			}

			// Double bet

			if (isMaximized) {

				r = new Rectangle((int) (554 * maxWidth), (int) (515 * maxHeight),
						doubleBet.getIconWidth(), doubleBet.getIconHeight());

			} else {

				r = new Rectangle(230, 531, doubleBet.getIconWidth(),
						doubleBet.getIconHeight() / 4);
			}

			// Doubling is allowed only if every region stays within its maximum after doubling.
			// For example, 6000 on region 3 would become 12000, above 10000, so nothing is
			// doubled.
			if (r.getBounds().contains(mouseX, mouseY)
					&& bottomPanel.currentBet > 0
					&& selectedRouletteOption == NEW_GAME) {
				if (bottomPanel.currentBet <= players[0].getPlayerChips()) {

					boolean allowdouble = false;
					Iterator it1 = bettingRegions.keySet().iterator();
					while (it1.hasNext()) {

						int region_key = ((Integer) it1.next()).intValue();
						if ((getMaxMinBetValue(region_key)) >= (((Double) bettingRegions
								.get(region_key)).doubleValue() * 2)) {
							allowdouble = true;
						} else {
							allowdouble = false;
							break;
						}

					}

					if (!allowdouble) {

						JOptionPane.showMessageDialog(owner,
								"Spot play is exceeding maximum play amount  ");

					} else {

						// Takes the current total once more from the balance, then doubles it: a
						// stake of 300 costs another 300 and becomes 600.
						selectedRouletteOption = NEW_GAME;

						tot_amt_in_pocket -= bottomPanel.currentBet;

						bottomPanel.currentBet *= 2;

						tot_amt_in_bet *= 2;

						players[0].setPlayerChips(tot_amt_in_pocket);

						Iterator it = bettingRegions.keySet().iterator();
						while (it.hasNext()) {

							int region_key = ((Integer) it.next()).intValue();

							bettingRegions.put(region_key,
									((Double) bettingRegions.get(region_key))
											.doubleValue() * 2);
						}

						Iterator its = bettingRegions.keySet().iterator();

						while (its.hasNext()) {

							int region_key = ((Integer) its.next()).intValue();
							// Stacks are rebuilt at the scaled region positions so they show the
							// doubled amounts.
							playerBetChips[region_key] = Chip
									.MoneyToOneColumnChipsFor75Timer(
											((Double) bettingRegions
													.get(region_key)).doubleValue(),
											(int) (ChakraRoomSkin.region_coords[region_key][0] * maxWidth),
											(int) (ChakraRoomSkin.region_coords[region_key][1] * maxHeight),
											skin.getChips(), owner);
						}

					}

				} else {
					JOptionPane
							.showMessageDialog(owner,
									"Insufficient funds for doubling the previous play");
				}

			}

			// Spin

			r = new Rectangle((int) (392 * maxWidth), (int) (515 * maxHeight),
					start.image.getIconWidth(), start.image.getIconHeight() / 2);

			// Start needs a stake; doSelectedAction then sends the play.
			if (r.getBounds().contains(mouseX, mouseY)
					&& selectedRouletteOption == NEW_GAME) {
				if (bottomPanel.currentBet > 0) {

					selectedRouletteOption = START;
					stopAngle = -1;

				} else {
					JOptionPane.showMessageDialog(owner,
							"Please place the play amount");

				}

			}

			_cat.debug(mouseX + " " + mouseY + " PLAYER play SIZE "
					+ playerBets.size());

			if ((clickedChip > 0) && (bottomPanel.currentBet + clickedChip <= 10000))
				playerBets.add(new Integer(clickedChip));

			int k_region = -1;

			// Region bets are accepted only on a known region, with the chip affordable and while
			// betting.
			k_region = findRegion(mouseX, mouseY);

			if (k_region != -1 && k_region < ChakraRoomSkin.NOS_IN_REGION.length
					&& clickedChip <= tot_amt_in_pocket
					&& selectedRouletteOption == NEW_GAME) {

				if (!(clickedChip > tot_amt_in_pocket) || isPopUp) {

					boolean presentflag = false;
					double oldValue = 0;

					// First chip on a region: enforces the minimums, e.g. a 5 chip on region 14 is
					// rejected because spots 12 to 18 need at least 10. A right-click on an empty
					// region changes nothing.
					if (bettingRegions.get(k_region) == null) { /* When clicked for the first time */

						if (!isPopUp) {
							if (clickedChip < 2) {

								JOptionPane.showMessageDialog(owner,
										"Please Select the Chip.");

								return;
							}
							// Spot Play Minimum Amount Check
							if (k_region >= 12 && k_region < 19 && clickedChip < 10) {
								JOptionPane.showMessageDialog(owner,
										"Spot play minimum is 10");
								return;
							} else if (k_region >= 0 && k_region < 12
									&& clickedChip < 2) {

								JOptionPane.showMessageDialog(owner,
										"Spot play minimum is 2");
								return;
							}

							bettingRegions.put(k_region, 0.0 + clickedChip);

							bottomPanel.currentBet += clickedChip;
							tot_amt_in_pocket -= clickedChip;
							tot_amt_in_bet += clickedChip;
						}
					}

					else { /* For the second time or more */
						// Spot Play Minimum Amount Check
						oldValue = ((Double) bettingRegions.get(k_region))
								.doubleValue();

						// Adding to an existing bet checks the new total against the limits; for
						// example, 9800 on region 2 plus a 500 chip gives 10300, above 10000, and
						// is rejected.
						if (!isPopUp) {

							if (k_region >= 12
									&& k_region < 19
									&& (((Double) bettingRegions.get(k_region))
											.doubleValue() + clickedChip) < 10) {
								JOptionPane.showMessageDialog(owner,
										"Spot play minimum is 10");
								return;
							} else if (k_region >= 0
									&& k_region < 12
									&& (((Double) bettingRegions.get(k_region))
											.doubleValue() + clickedChip) > getMaxMinBetValue(k_region)) {
								JOptionPane.showMessageDialog(owner,
										"Spot play maximum is 10000");
								return;
							} else if (k_region >= 12
									&& k_region < 19
									&& (((Double) bettingRegions.get(k_region))
											.doubleValue() + clickedChip) > getMaxMinBetValue(k_region)) {
								JOptionPane.showMessageDialog(owner,
										"Spot play maximum is 50000");
								return;
							}

							bettingRegions.put(k_region, oldValue + clickedChip);

							bottomPanel.currentBet += clickedChip;
							tot_amt_in_pocket -= clickedChip;
							tot_amt_in_bet += clickedChip;
						} else {

							// A right-click refunds the whole region amount and sets it to zero;
							// the entry itself is removed further down.
							bettingRegions.put(k_region, oldValue - oldValue);

							bottomPanel.currentBet -= oldValue;
							tot_amt_in_pocket += oldValue;
							tot_amt_in_bet -= oldValue;

						}
						presentflag = true;

					}
					// Play chips betting sound here

					if (clickedChip > 0)
						owner.tryPlayEffect(SoundManager.CHIPS_BETTING);

					// The displayed balance is updated before the stacks are rebuilt, so both show
					// the same amounts.
					players[0].setPlayerChips(tot_amt_in_pocket);

					// Every stack is rebuilt from bettingRegions on each click, not only the one
					// that changed.
					Iterator it = bettingRegions.keySet().iterator();

					while (it.hasNext()) {

						int region_key = ((Integer) it.next()).intValue();

						playerBetChips[region_key] = Chip
								.MoneyToOneColumnChipsFor75Timer(
										((Double) bettingRegions.get(region_key))
												.doubleValue(),
										(int) (ChakraRoomSkin.region_coords[region_key][0] * maxWidth),
										(int) (ChakraRoomSkin.region_coords[region_key][1] * maxHeight),
										skin.getChips(), owner);

						isRemovebetOn = true;

					}

					_cat.debug(mouseX + " " + mouseY + " " + "CURRENT play "
							+ bottomPanel.currentBet);

				} else {

					JOptionPane.showMessageDialog(owner, "Insufficient Funds");

				}

			}

			// Deletes the zeroed region left by a right-click, so it no longer counts for doubling
			// or in the play sent to the server.
			if (isRemovebetOn && isPopUp && bettingRegions.get(k_region) != null) {

				isRemovebetOn = false;
				// if present val=0 && region already there in hashmap
				if (((Double) bettingRegions.get(k_region)).doubleValue() == 0) {
					bettingRegions.remove(k_region);
				}

			}

		}

		// refresh chips button

		if (isMaximized) {
			r = new Rectangle((int) (35 * maxWidth), (int) (477 * maxHeight),
					imgRefChips.getIconWidth(), imgRefChips.getIconHeight());

		} else {
			r = new Rectangle(100, 482, imgRefChips.getIconWidth(),
					imgRefChips.getIconHeight());
		}

		// The new balance is the server's figure minus chips already on the table; for example,
		// 1000 from the server with 200 staked shows 800.
		if (r.getBounds().contains(mouseX, mouseY) && flagChipsUpdate == true) {

			flagChipsUpdate = false;
			tot_amt_in_game = (newValueChips - bottomPanel.currentBet);

			players[0].setPlayerChips(tot_amt_in_game);
			tot_amt_in_pocket = tot_amt_in_game;

			newValueChips = 0;

		}

		r = new Rectangle((int) (740 * maxWidth), (int) (530 * maxHeight),
				(int) ((rules.getIconWidth() - 30) * maxWidth),
				(int) (rules.getIconHeight() * maxHeight));

		if (r.getBounds().contains(mouseX, mouseY)) {

			new GameRules(owner.clientRoom.lobbyFrame, strRules);

		}
		// Cleared so the next ordinary click adds chips again.
		isPopUp = false;
		owner.repaint();

		// Skipped while a spin is in progress, so a changed option waits until the wheel stops.
		if (isRequest) {
			doSelectedAction();
		}
	}

	/**
	 * Approves selected action by sending it to the server and performing it
	 * (graphically)
	 */

	public void doSelectedAction() {

		// Carries out selectedRouletteOption: CLEAR_BET refunds and resets, REBET clears the last
		// result, START sends the play and starts the spin; other values only repaint.
		ChakraPlayAction playAction = null;

		switch (selectedRouletteOption) {
		case CLEAR_BET:

			bettingRegions.clear();
			soundOnce = 0;
			playerBetChips = new Chip[175][];
			selectedChip = 0;
			result = null;
			winamt = 0;
			wheelStop = 0;

			selectedRouletteOption = NEW_GAME;

			// Refunds the stake: a shown balance of 700 with 300 on the table becomes 1000.
			tot_amt_in_pocket = players[0].getPlayerChips() + tot_amt_in_bet;

			players[0].setPlayerChips(tot_amt_in_pocket);
			bottomPanel.currentBet = 0;
			tot_amt_in_bet = 0;

			break;

		case REBET:

			winamt = 0;
			wheelStop = 0;
			rounds = 0;

			result = null;

			break;

		case START:

			// The play carries the total stake and the region map as they are at the moment Start
			// is pressed.
			playAction = new ChakraPlayAction(135, 0, bottomPanel.currentBet,
					bettingRegions);
			bottomPanel._serverProxy.lastMoveDetails = "2^"
					+ playAction.getMoveDetails();
			soundflg = false;
			isRequest = false;
			soundOnce = 0;
			wheelStop = 0;
			// move makes the wheel turn on its next tick; with stopAngle at -1 it keeps turning
			// until doChakra supplies the result angle.
			move = true;

			owner.tryPlayEffectRep(SoundManager.START);

			stopAngle = -1;

			flagResponseAwaited = true;

			msgSentTime = System.currentTimeMillis();

			// Watches for the result; if none arrives within 15 seconds the client shows a message
			// and exits.
			new Thread(new MonitorThread()).start();

			result = null;

			break;

		default:
			break;

		}

		// Only START creates an action, so only a spin reaches the server from here.
		if (playAction != null) {

			playAction.setGuid(bottomPanel.guid);
			bottomPanel.tableProxySendToServer(playAction);
			_cat.info("Send to server " + playAction + "localPlayerNo:"
					+ 0);
		}

		owner.repaint();

	}

	/**
	 * Applies a server result. These local scale factors use an 800 by 600 base, not the fields'
	 * 1000 by 581, and are used only to size the zoomed card.
	 */
	@Override
	public void doChakra(Action action) {

		double tempH = owner.clientRoom.screenSize.height;
		double tempW = owner.clientRoom.screenSize.width;
		double maxHeight = tempH / ClientConfig.DEFAULT_SCREEN_HEIGHT;
		double maxWidth = tempW / ClientConfig.DEFAULT_SCREEN_WIDTH;

		if (action instanceof ChakraResultAction) {
			ChakraResultAction rra = (ChakraResultAction) action;

			// A result-less message only carries a new chip balance; it is kept for the refresh
			// button and nothing else changes.
			if (rra.isResultNull() == true) {

				flagChipsUpdate = true;

				newValueChips = rra.getChips();

				rra.setResultNullFlag(false);

				return;

			} else {

				if (rra.getHandId() > 1)
				{
					setHandId(rra.getHandId());
					owner.updateTitle();
				}

			}

			flagChipsUpdate = false;
			roulette = rra.getRoulette();
			result = rra.getRouletteResult();
			winamt = rra.getWinAmt();
			flagResponseAwaited = true;
			// The balance after the spin is the shown chips plus the win.
			tot_amt_in_pocket = (players[0].getPlayerChips()) + (winamt);
			int tempRes = -1;
			if (result != null)
				tempRes = result[0];
			winString = com.telmetro.util.Utils.getRoundedString(winamt);
			winString = new DecimalFormat("#").format(Double
					.parseDouble(winString));

			// The win chip animation runs only when the wheel isn't spinning; the click at 0,0
			// then runs the normal click path, ending in doSelectedAction when requests are
			// allowed.
			if ((winamt > 0) && !move) {

				ClientPlayerController pl = players[action.getTarget()];

				Chip[] chipsToMove = Chip
						.MoneyToOneColumnChipsFor75Timer(
								bottomPanel.currentBet,
								skin.getHeapPlace().x,
								skin.getHeapPlace().y, skin
										.getChips(), owner);

				for (int i = 0; i < chipsToMove.length; i++) {
					chipsToMove[i].startMove(pl.getChipsPlace().x, pl
							.getChipsPlace().y);
					movingChips.add(chipsToMove[i]);
				}

				mouseClicked(0, 0);
				bottomPanel.disableButtons();
			}
			winamt = 0;
			if (result != null) {
				t1 = System.currentTimeMillis();
				flagResponseAwaited = false;

				// The wheel stops when its angle equals minus this value after 45 ticks; result 4
				// gives 300, so it stops at -300.
				stopAngle = resultAngles[result[0]];

				// Built from the displayed list so it does not build on a copy already extended;
				// above 15 entries the oldest is dropped, so at most 16 results are kept.
				resultNos = new Vector();

				if (resultNos1 != null) {

					resultNos = (Vector) resultNos1.clone();

				}

				if (resultNos.size() <= 15) {

					resultNos.add(new Integer(result[0]));

				} else {

					resultNos.remove(0);
					resultNos.add(new Integer(result[0]));
				}

				// Enlarge the img

				zoomedResult = Utils.getIcon("images/BhagyaChakra/zoom"
						+ resultMapping[result[0]] + ".jpg");

				// A 264 by 137 design size scaled with the 800 by 600 factors; on a 1600 by 900
				// screen this is 528 by 205.
				zoomedResult.setImage(Scalr.resize(zoomedResult,
						(int) (264 * maxWidth), (int) (137 * maxHeight), null));

				totalBet += bottomPanel.currentBet;
				totalWin += rra.getWinAmt();

				// One history row per result: running number, hand id, card name, stake and win.
				String tempBuffer = "<tr>"

				+ "<td width='8%' height='69'>"

				+ (++gameNo)

				+ "</td>"

				+ "<td width='25%' height='1'>"

				+ rra.getHandId()

				+ "</td>"

				+ "<td width='10%' height='1'>"

				+ resultValuesStr[tempRes]

				+ "&nbsp;</td>"

				+ "<td width='10%' height='1'>"

				+ bottomPanel.currentBet

				+ "&nbsp;</td>"

				+ "<td height='1'>"

				+ rra.getWinAmt()

				+ "&nbsp;</td>"

				+ "</tr>";

				gameHistString += tempBuffer;

			}

			// Runs any pending chip animation on this thread before returning.
			update();

		}

	}

	/**
	 * Rebuilds the bet map from the static movedetails string, not from the argument. Entries are
	 * separated by '#', the first is skipped, and each entry is type'amount'region. For example
	 * "x#0'50'3#2'20'14" gives {3: 50.0, 14: 20.0} and a total of 70. It also stores the screen
	 * size in ClientConfig and scales stacks from it.
	 */
	private HashMap getHashMapBetRegion(String movedetails2) {

		Toolkit toolkit = Toolkit.getDefaultToolkit();
		Dimension scrnsize = toolkit.getScreenSize();

		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;

		double w = scrnsize.width;
		double h = scrnsize.height;

		final double maxWidth = w / 1000;
		final double maxHeight = h / 581;

		HashMap bettingRegions = new HashMap();

		// Inside Details

		String betArray[] = movedetails.split("\\#");

		double betamt = 0;

		int bettype = 0, beton = -1;

		double bet = -1;

		for (int i = 1; i < betArray.length; i++) {

			bettype = Integer.parseInt(betArray[i].split("'")[0]);
			beton = Integer.parseInt(betArray[i].split("'")[2]);

			bet = Double.parseDouble(betArray[i].split("'")[1]);

			// Types 0, 1 and 2 are all stored the same way; entries of any other type are parsed
			// but ignored.
			if (bettype == 0) {

				bettingRegions.put(beton, bet);

				betamt += bet;

			} else if (bettype == 1) {

				bettingRegions.put(beton, bet);

				betamt += bet;

			} else if (bettype == 2) {

				bettingRegions.put(beton, bet);
				betamt += bet;
			}

			System.out.println("   " + bettype + "   " + beton + "  " + bet
					+ " totalbet = " + betamt);

		}

		// Compares against currentBet as it stands before this method replaces it; if that is more
		// than the balance, the whole map is dropped.
		if ((players[0].getPlayerChips()) < bottomPanel.currentBet) {
			bottomPanel.currentBet = 0.0;
			bettingRegions.clear();
		}

		else {

			bottomPanel.currentBet = betamt;
			tot_amt_in_pocket = players[0].getPlayerChips();
			tot_amt_in_pocket -= betamt;
			tot_amt_in_bet += betamt;
			players[0].setPlayerChips(tot_amt_in_pocket);
		}

		Iterator its = bettingRegions.keySet().iterator();

		while (its.hasNext()) {

			int region_key = ((Integer) its.next()).intValue();

			playerBetChips[region_key] = Chip.MoneyToOneColumnChipsFor75Timer(
					((Double) bettingRegions.get(region_key)).doubleValue(),
					(int) (ChakraRoomSkin.region_coords[region_key][0]
							* maxWidth),
					(int) (ChakraRoomSkin.region_coords[region_key][1]
							* maxHeight), skin.getChips(), owner);

		}

		return bettingRegions;

	}

	/**
	 * Moves all bets to the centre and refreshes the pot; a negative target stops there, otherwise
	 * the click path at 0,0 also runs.
	 */
	@Override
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
	 * Rebuilds the pot chips from pot and repaints both the old and the new chip areas, so chips
	 * that vanished are erased too.
	 */
	public void refreshPot() {
		Rectangle r1 = Utils.getChipsArea(chipsPot);
		chipsPot = Chip.MoneyToChips(pot, skin.getHeapPlace().x,
				skin.getHeapPlace().y, skin.getChips(), owner);
		Rectangle r2 = Utils.getChipsArea(chipsPot);
		repaintRectangles(r1, r2);
	}

	/**
	 * Sends a betting action on a separate Runnable; the seat number passed in is raised by one
	 * before it goes into the action.
	 */
	class ForHaveFoldAction implements Runnable {

		BettingAction ba;

		ForHaveFoldAction(int id, int tabget, double bet, boolean isAllIn) {

			ba = new BettingAction(id, tabget + 1, bet, isAllIn);

			ba.setGuid(bottomPanel.guid);

		}

		public void run() {

			bottomPanel.clientCasinoController.haveBetAction(ba);

		}

	}

	@Override
	public void doGameStart() {

	}

	@Override
	protected void setSayMessage(int playerNo, int actionID) {

	}

	@Override
	public void updateNullPlayerSex(char clientSex) {
	}

	@Override
	public void setUpdateHandId(int newHandId) {
		// The previous id is kept so callers can tell the hand changed before the top-left area is
		// repainted.
		oldHandId = getHandId();
		setHandId(newHandId);
		refreshHanddId();
	}

	@Override
	public void refreshHanddId() {

		// ----- refresh hand id
		Rectangle r = new Rectangle(0, 0, 100, 40);
		// Repaints only the top-left 100 by 40 area where the hand id is drawn.
		owner.repaint(r.x, r.y, r.width, r.height);
	}

	@Override
	public int getOldHandId() {
		return oldHandId;
	}

	@Override
	public void setOldHandId(int old_HandId) {
		this.oldHandId = old_HandId;
	}

	@Override
	public Rectangle getHandIdBounds() {
		return handIdBounds;
	}

	@Override
	public boolean isWaitingForResponse() {
		return waiting_for_response;
	}

	@Override
	public void setWaitingForResponse(boolean b) {
		// Both flags always take the same value here.
		waiting_for_response = b;
		proceeded = b;
	}

	@Override
	public void placeOccupied(Action action) {
		_cat.debug("Place " + action.getTarget() + " is occupied");

		this.setWaitingForResponse(false);
	}

	public boolean readyToAction() {

		return movingCards.isEmpty();
	}

	@Override
	public void setTitle(String title) {
		this.title = title;
	}

	@Override
	public String getTitle() {
		return title;
	}

	@Override
	public String getClientPlayerName() {
		return playerModel == null ? "" : playerModel.getName();
	}

	@Override
	public int getClientPlayerState() {
		// Falls back to 128 when the local seat number is negative or that seat has no controller.
		int playerNo = owner.getPlayerNo();
		if ((playerNo >= 0) && (players[playerNo] != null)) {
			return this.players[playerNo].getPlayerState();
		}
		return 128;
	}

	@Override
	public void setPlayerModel(PlayerModel model) {
		_cat.debug("Setting Player Model " + model);
		// Updates the placeholder seats' sex before storing the model, then takes seat 0 out of
		// max mode.
		updateNullPlayerSex(model.getSex());
		this.playerModel = model;
		this.players[0].setMaxMode(false);
	}

	@Override
	public void setClientPlayerState(int state) {
		this.playerModel.setState(state);
		bottomPanel.updatePlayerState(state);
	}

	public int getClientPlayerPos() {
		return 0;
	}

	/**
	 * Holds normal, hover and pressed images for one button code; every case loads the same file
	 * for all three, and a code with no case leaves them null.
	 */
	class ImgComponent extends JComponent {

		ImageIcon image = null;

		ImageIcon image_h = null;

		ImageIcon image_d = null;

		int option = 0;

		int value = 0;

		boolean mouseOvered = false;

		boolean mouseClicked = false;

		boolean enabled = true;

		public ImgComponent(int option) {

			this.option = option;

			switch (option) {

			case STOP:

				image = Utils.getIcon("images/BhagyaChakra/Stop.png");

				image_h = Utils.getIcon("images/BhagyaChakra/Stop.png");

				image_d = Utils.getIcon("images/BhagyaChakra/Stop.png");

				break;
			case GAMEE_HISTORY:

				image = Utils.getIcon("images/BhagyaChakra/GameHistory.png");

				image_h = Utils.getIcon("images/BhagyaChakra/GameHistory.png");

				image_d = Utils.getIcon("images/BhagyaChakra/GameHistory.png");

				break;
			case CLEAR_BET:

				image = Utils.getIcon("images/BhagyaChakra/ClearBet.png");

				image_h = Utils.getIcon("images/BhagyaChakra/ClearBet.png");

				image_d = Utils.getIcon("images/BhagyaChakra/ClearBet.png");

				break;
			case REBET:
				image = Utils.getIcon("images/BhagyaChakra/rebet.png");

				image_h = Utils.getIcon("images/BhagyaChakra/rebet.png");

				image_d = Utils.getIcon("images/BhagyaChakra/rebet.png");

				break;
			case START:

				image = Utils.getIcon("images/BhagyaChakra/Start.png");

				image_h = Utils.getIcon("images/BhagyaChakra/Start.png");

				image_d = Utils.getIcon("images/BhagyaChakra/Start.png");

				break;
			default:
				break;
			} // end of switch statement

		}

		@Override
		public void paint(Graphics g) {

			// The hover and click flags are cleared after every paint, so each state lasts one
			// frame unless set again.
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

	} // end of class ImgComponent

	// Blinking light frame around the wheel

	class Lights extends JComponent implements Runnable {

		/**
		 * Offset of the light image inside the component.
		 */
		int x = 11;

		int y = 15;

		volatile boolean running = true;

		@Override
		protected void paintComponent(Graphics g) {

			super.paintComponent(g);
			g.drawImage(lights.getImage(), x, y, this);

		}

		public void run() {

			// Toggles the shared light frame's visibility once a second to make it blink; the loop
			// ends once clearWaitingList clears running.
			int cnt1 = 0;
			while (running) {

				try {
					if (isVisible()) {

						setVisible(false);

					} else {

						setVisible(true);

					}
					Thread.currentThread();
					Thread.sleep(1000);
					repaint();

				} catch (Exception e) {

					e.printStackTrace();

				}

			}

		}

	} // lights ends here

	public class RouletteWheel extends JPanel implements Runnable {

		private ImageIcon image;

		private double currentAngle = 0;

		public RouletteWheel(ImageIcon image) {

			this.image = image;

			// Blocks until the wheel image is fully loaded, so its size is known before the first
			// paint.
			MediaTracker mt = new MediaTracker(this);

			mt.addImage(image.getImage(), 0);

			try {

				mt.waitForID(0);

			} catch (Exception e) {

				e.printStackTrace();

			}

		}

		/**
		 * Called every 100 ms. While spinning, the angle steps by -30 through 0, -30, ... -330 and
		 * then wraps to 0, and wheelStop counts up to 45. The wheel stops only when it reaches
		 * minus stopAngle after 45 ticks with a stake on the table, which the 30-degree steps
		 * always make possible.
		 */
		public void rotate() {

			if (move) {

				if (currentAngle - (double) 30 == -360) {
					currentAngle = 0;
				} else {
					currentAngle -= (double) 30;
				}

				if (wheelStop <= 44)

					wheelStop++;

			}

			if (stopAngle >= 0) {

				if (currentAngle == (-1 * stopAngle)) {

					if (wheelStop == 45 && wheelStop != 0
							&& bottomPanel.currentBet > 0 && soundOnce == 0) {

						currentAngle = -1 * stopAngle;

						// Ending the spin opens rebet, records the game balance, stops the start
						// sound and plays the result sound and, for a win, the win sound.
						selectedRouletteOption = REBET;
						tot_amt_in_game = players[0].getPlayerChips()
								- bottomPanel.currentBet;

						SoundManager.stopAudio(SoundManager.START);

						if (soundOnce == 0) {

							if (result != null) {

								// result sound effects start at id 89
								owner.tryPlayEffect((result[0]) + 89);

							}

							soundOnce++;

							try {

								// This pause runs on the wheel thread, so rotation and the next
								// tick wait half a second between the result sound and the win
								// sound.
								Thread.sleep(500);

							} catch (InterruptedException e) {

								e.printStackTrace();

							}

							if (Double.parseDouble(winString) > 0) {

								owner.tryPlayEffect(SoundManager.WIN);

							}

						}

						// Releases the table: input is accepted again and clicks may reach
						// doSelectedAction.
						move = false;

						isRequest = true;

					}

				} else if (stopAngle == 0 && selectedRouletteOption != START) {

					// Idle state: the wheel snaps to 0 and stays still whenever no spin has
					// started.
					currentAngle = stopAngle;
					move = false;

				}

				t1 = 0;

				t2 = 0;

			} else if (stopAngle == -1) {
				t2 = System.currentTimeMillis();
			}

			repaint();

		}

		@Override
		protected void paintComponent(Graphics g) {

			super.paintComponent(g);

			Graphics2D g2d = (Graphics2D) g;

			AffineTransform origXform = g2d.getTransform();

			// Scaling is applied before the rotation, so the pivot at 155,155, the centre of the
			// 310 by 310 image, is in design units.
			origXform.scale(maxWidth, maxHeight);

			AffineTransform newXform = (AffineTransform) (origXform.clone());

			int xRot = 155;

			int yRot = 155;

			newXform.rotate(Math.toRadians(currentAngle), xRot, yRot);

			g2d.setTransform(newXform);

			int x = (getWidth() - (image.getImage().getWidth(this))) / 2;

			int y = (getHeight() - (image.getImage().getHeight(this))) / 2;

			// The image is resized to 310 by 310 on every paint, so the pivot always stays at its
			// centre.
			image.setImage(Scalr.resize(image, 310, 310, null));

			g2d.drawImage(image.getImage(), 0, 0, this);

			g2d.setTransform(origXform);

		}

		@Override
		public Dimension getPreferredSize() {

			return new Dimension(image.getImage().getWidth(this), image
					.getImage().getHeight(this));

		}

		public void run() {

			// Ends only when clockFlag is cleared, which clearWaitingList does.
			while (clockFlag) {

				try {

					rotate();

					Thread.sleep(100);

				} catch (InterruptedException e)

				{

				}

			}

		}

	} // end of class RouletteWheel

	/**
	 * Polls once a second from the send time; if the result has not cleared flagResponseAwaited
	 * after more than 15 seconds, it shows a disconnect message and exits the JVM a second later.
	 */
	private class MonitorThread implements Runnable {
		public void run() {
			long currTime;
			do {

				if (flagResponseAwaited == false) {
					return;
				}
				try {
					Thread.currentThread();
					Thread.sleep(1000);
				} catch (Exception e) {
					e.printStackTrace();
				}
				currTime = System.currentTimeMillis();
			} while (currTime - msgSentTime <= 15000);

			JOptionPane.showMessageDialog(new JFrame(),
					"Client disconnected. Please close and reopen the table.");

			try {
				Thread.currentThread();
				Thread.sleep(1000);
			} catch (Exception e) {
			}

			System.exit(0);
		}
	}

	// Methods for maximization

	@Override
	public boolean isMaxMode() {

		return isMaximized;
	}

	public void setMaxMode() {

		playerModel.set_maxMode(isMaximized);
	}

	private void setNormalAll() {

		owner.clientRoom
				.resizeAllComponents(owner.clientRoom.frameSize, skin);

		gameHistOff = Utils.getIcon("images/GameHistory_1.png");

		reBet = new ImgComponent(REBET);

		clearBet = new ImgComponent(CLEAR_BET);

		isMaximized = false;

	} // setNormalAll ends here

	/**
	 * Scales every icon from the design sizes using maxWidth and maxHeight, and loads the region
	 * images. Regions 0 to 11 use 50 by 75, 12 to 14 use 75 by 78 and 15 to 18 use 48 by 63. On a
	 * 1366-wide screen a 50-unit card becomes 68 pixels.
	 */
	private void setMaxAll() {

		imgW = (int) (79 * maxWidth);

		imgH = (int) (90 * maxHeight);

		gameHistOff.setImage(Scalr.resize(gameHistOff, (int) (100 * maxWidth),
				(int) (30 * maxWidth), null));

		imgRefChips.setImage(Scalr.resize(imgRefChips, (int) (110 * maxWidth),
				(int) (25 * maxHeight), null));

		start.image.setImage(Scalr.resize(start.image, imgW, imgH, null));

		start.image_h.setImage(Scalr.resize(start.image, imgW, imgH, null));

		rules.setImage(Scalr.resize(rules,
				(int) (rules.getIconWidth() * maxWidth),
				(int) (rules.getIconHeight() * maxHeight), null));

		spin.image.setImage(Scalr.resize(spin.image, imgW, imgH, null));

		spin.image_h.setImage(Scalr.resize(spin.image_h, imgW, imgH, null));

		reBet.image.setImage(Scalr.resize(reBet.image, imgW, imgH, null));

		reBet.image_h.setImage(Scalr.resize(reBet.image_h, imgW, imgH, null));

		clearBet.image.setImage(Scalr.resize(clearBet.image, imgW, imgH, null));

		clearBet.image_h
				.setImage(Scalr.resize(clearBet.image_h, imgW, imgH, null));

		doubleBet.setImage(Scalr.resize(doubleBet, imgW, imgH, null));

		chip1.setImage(Scalr.resize(chip1, (int) (30 * maxWidth),
				(int) (120 * maxHeight), null));

		chip5.setImage(Scalr.resize(chip5, (int) (30 * maxWidth),
				(int) (120 * maxHeight), null));

		chip10.setImage(Scalr.resize(chip10, (int) (30 * maxWidth),
				(int) (120 * maxHeight), null));

		chip50.setImage(Scalr.resize(chip50, (int) (30 * maxWidth),
				(int) (120 * maxHeight), null));

		chip100.setImage(Scalr.resize(chip100, (int) (30 * maxWidth),
				(int) (120 * maxHeight), null));

		chip500.setImage(Scalr.resize(chip500, (int) (30 * maxWidth),
				(int) (120 * maxHeight), null));

		chip1k.setImage(Scalr.resize(chip1k, (int) (30 * maxWidth),
				(int) (120 * maxHeight), null));

		chip5k.setImage(Scalr.resize(chip5k, (int) (30 * maxWidth),
				(int) (120 * maxHeight), null));

		chakra.setImage(Scalr.resize(chakra, 310, 310, null));

		pointer.setImage(Scalr.resize(pointer, (int) (30 * maxWidth),
				(int) (45 * maxHeight), null));

		winMessage.setImage(Scalr.resize(winMessage, (int) (80 * maxWidth),
				(int) (30 * maxHeight), null));

		lights
				.setImage(Scalr.resize(lights, (int) (346 * maxWidth),
						(int) (361 * maxHeight), null));

		amuseText.setImage(Scalr.resize(amuseText,
				(int) (amuseText.getIconWidth() * maxWidth),
				(int) (amuseText.getIconHeight() * maxHeight), null));

		heart.setImage(Scalr.resize(heart, (int) (15 * maxWidth),
				(int) (15 * maxHeight), null));

		spades.setImage(Scalr.resize(spades, (int) (15 * maxWidth),
				(int) (15 * maxHeight), null));

		clubs.setImage(Scalr.resize(clubs, (int) (15 * maxWidth),
				(int) (15 * maxHeight), null));

		diamonds.setImage(Scalr.resize(diamonds, (int) (15 * maxWidth),
				(int) (15 * maxHeight), null));

		green.setImage(Scalr.resize(green, (int) (56 * maxWidth),
				(int) (15 * maxHeight), null));

		blue.setImage(Scalr.resize(blue, (int) (50 * maxWidth),
				(int) (75 * maxHeight), null));

		for (int i = 0; i < cardArr.length; i++) {

			// Image files are numbered from 1, so region 0 uses card1.png and region 18 uses
			// card19.png.
			cardArr[i] = Utils.getIcon("images/BhagyaChakra/card" + (i + 1)
					+ ".png");

			if (i < 12) {

				cardArr[i].setImage(Scalr.resize(cardArr[i],
						(int) (50 * maxWidth), (int) (75 * maxHeight), null));

			} else if (i < 15)

			{

				cardArr[i].setImage(Scalr.resize(cardArr[i],
						(int) (75 * maxWidth), (int) (78 * maxHeight), null));

			} else {

				cardArr[i].setImage(Scalr.resize(cardArr[i],
						(int) (48 * maxWidth), (int) (63 * maxHeight), null));

			}

		}

		for (int i = 0; i < cardArrOv.length; i++) {

			cardArrOv[i] = Utils.getIcon("images/BhagyaChakra/cardOv" + (i + 1)
					+ ".png");

			if (i < 12) {

				cardArrOv[i].setImage(Scalr.resize(cardArrOv[i],
						(int) (50 * maxWidth), (int) (75 * maxHeight), null));

			} else if (i < 15)

			{

				cardArrOv[i].setImage(Scalr.resize(cardArrOv[i],
						(int) (75 * maxWidth), (int) (78 * maxHeight), null));

			} else {

				cardArrOv[i].setImage(Scalr.resize(cardArrOv[i],
						(int) (48 * maxWidth), (int) (63 * maxHeight), null));

			}

		}

		for (int i = 0; i < cardArrRe.length; i++) {

			// Only the twelve single-card regions have a result face.
			cardArrRe[i] = Utils.getIcon("images/BhagyaChakra/cardRe"
					+ (i + 1) + ".png");

			if (i < 12) {

				cardArrRe[i].setImage(Scalr.resize(cardArrRe[i],
						(int) (50 * maxWidth), (int) (75 * maxHeight), null));

			}

		}

		card.setImage(Scalr.resize(card, (int) (50 * maxWidth),
				(int) (75 * maxHeight), null));

		isMaximized = true;

	}

	@Override
	public double[] getMaxDimension() {

		// Scale pair on an 800 by 600 base: a 1600 by 900 screen gives 2.0 and 1.5.
		double tempH = owner.clientRoom.screenSize.height;
		double tempW = owner.clientRoom.screenSize.width;
		double maxHeight = tempH / ClientConfig.DEFAULT_SCREEN_HEIGHT;
		double maxWidth = tempW / ClientConfig.DEFAULT_SCREEN_WIDTH;
		double maxDimension[] = new double[] { maxWidth, maxHeight };
		return maxDimension;
	}

	public double getMaxMinBetValue(int region) {
		// Regions 0 to 11 allow up to 10000 and 12 to 18 up to 50000; any other index gives 0, so
		// every positive bet there fails the maximum checks.
		if (region >= 0 && region < 12) {
			return 10000;
		} else if (region >= 11 && region < 19) {
			return 50000;
		}
		return 0;
	}

	@Override
	public void keyTyped(KeyEvent e) {

	}

	@Override
	public void keyPressed(KeyEvent e) {

		// Keys are ignored while a chip refresh is pending; only a repaint happens.
		if (flagChipsUpdate == true) {
			owner.repaint();
			return;
		}

		/**
		 * REBET
		 */
		if(KeyEvent.VK_ENTER == e.getKeyCode())
		{
			System.out.println((selectedRouletteOption == NEW_GAME
					|| selectedRouletteOption == REBET) + "   " + !move
					+ "   " + (result == null) + "   " + (stopAngle != -1));
			// Enter starts a spin only when betting, idle, with no shown result, and not already
			// waiting for one.
			if ((selectedRouletteOption == NEW_GAME ) && (!move)
					&&  (result == null) && (stopAngle != -1)) {
				if (bottomPanel.currentBet > 0) {

					selectedRouletteOption = START;
					stopAngle = -1;
				}

				else {
					JOptionPane.showMessageDialog(owner,
							"Please place the play amount");

				}

			}

			// Enter after a spin repeats the stake in the same way as the rebet button.
			if ((selectedRouletteOption == REBET) && (!move)) {
				if (bottomPanel.currentBet <= players[0].getPlayerChips()) {
					selectedRouletteOption = NEW_GAME;

					tot_amt_in_pocket -= bottomPanel.currentBet;

					players[0].setPlayerChips(tot_amt_in_pocket);

				} else {
					JOptionPane
							.showMessageDialog(owner,
									"Insufficient funds for repeating the previous play");
					selectedRouletteOption = CLEAR_BET;

					tot_amt_in_bet = 0;
				}

			}

			if (isRequest) {

				doSelectedAction();

			} // end of if statement
			

		}
		/**
		 * DOUBLE BET
		 */
		
		if(KeyEvent.VK_D == e.getKeyCode())
		{
			if (selectedRouletteOption == NEW_GAME
					&& bottomPanel.currentBet > 0) {
				if (bottomPanel.currentBet <= players[0].getPlayerChips()) {

					// Same per-region maximum check as the double-bet button: every doubled amount
					// must stay within getMaxMinBetValue.
					boolean allowdouble = false;
					Iterator it1 = bettingRegions.keySet().iterator();
					while (it1.hasNext()) {

						int region_key = ((Integer) it1.next()).intValue();
						if ((getMaxMinBetValue(region_key)) >= (((Double) bettingRegions
								.get(region_key)).doubleValue() * 2)) {
							allowdouble = true;
						} else {
							allowdouble = false;
							break;
						}

					}

					if (allowdouble == false) {
						JOptionPane
								.showMessageDialog(owner,
										"Spot play is exceeding maximum play amount  ");
					} else {
						selectedRouletteOption = NEW_GAME;

						tot_amt_in_pocket -= bottomPanel.currentBet;

						bottomPanel.currentBet *= 2;

						tot_amt_in_bet *= 2;

						players[0].setPlayerChips(tot_amt_in_pocket);

						Iterator it = bettingRegions.keySet().iterator();
						while (it.hasNext()) {

							int region_key = ((Integer) it.next()).intValue();

							bettingRegions.put(region_key, ((Double) bettingRegions
									.get(region_key)).doubleValue() * 2);
						}

						Iterator its = bettingRegions.keySet().iterator();

						while (its.hasNext()) {

							int region_key = ((Integer) its.next()).intValue();
							playerBetChips[region_key] = Chip
									.MoneyToOneColumnChipsFor75Timer(
											((Double) bettingRegions
													.get(region_key))
													.doubleValue(),
											(int) (ChakraRoomSkin.region_coords[region_key][0] * maxWidth),
											(int) (ChakraRoomSkin.region_coords[region_key][1] * maxHeight),
											skin.getChips(), owner);

						}

					}

				} else {
					JOptionPane
							.showMessageDialog(owner,
									"Insufficient funds for doubling the previous play");
				}
				// Runs even when the doubling was refused; with the option still NEW_GAME it
				// changes nothing and only repaints.
				doSelectedAction();
			}
			
		}
		/**
		 * CLEAR BET
		 */
		
		if(KeyEvent.VK_C == e.getKeyCode())
		{
			// C clears only while betting with a stake; doSelectedAction runs only while requests
			// are allowed.
			if (bottomPanel.currentBet > 0
					&& selectedRouletteOption == NEW_GAME) {
				selectedRouletteOption = CLEAR_BET;
			}
			if (isRequest) {
				doSelectedAction();
			}
			
		}
		
		/**
		 * EXIT
		 */
		
		if(KeyEvent.VK_ESCAPE == e.getKeyCode())
		{
			// Escape asks for confirmation before leaving and returns without the final repaint.
			int res = JOptionPane.showConfirmDialog(owner,
					"Do you want to leave", "Leave", JOptionPane.YES_NO_OPTION);
			if (res == JOptionPane.YES_OPTION) {
				owner.tryExit();
				return;
			}

			
		}
		owner.repaint();
	}

	@Override
	public void keyReleased(KeyEvent e) {
	}

}
