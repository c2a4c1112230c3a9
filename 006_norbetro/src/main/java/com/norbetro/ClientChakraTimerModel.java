/*
 * Runs the client side of a timed card-wheel betting table. It keeps the player's stake on each
 * board region, draws the board, chips, countdown and results, and turns a wheel to the result the
 * server sends. A Clock thread counts each 60-second round; at second 45 it sends the stakes
 * through sendBetToServer and doSelectedAction, and a MonitorThread closes the program if no
 * answer arrives within 40 seconds. doChakraTimer receives the result and sets result, stopAngle
 * and move, and the RouletteWheel thread then turns the wheel 30 degrees every 100 ms until it has
 * taken 45 steps and faces the result. Mouse and key handlers accept stakes only while timeout is
 * between 1 and 42. Most round state is static, so every instance and all threads share it, and
 * clearWaitingList resets it.
 */
package com.norbetro;

import com.norbetro.actions.Action;
import com.norbetro.actions.ChakraTimerPlayAction;
import com.norbetro.actions.ChakraTimerResultAction;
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
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.geom.AffineTransform;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.apache.log4j.Logger;

/**
 * Adds this game's betting board to ClientCasinoModel. Instance fields hold icons that setMaxAll
 * scales, while the round state lives in static fields that the Clock, wheel and monitor threads
 * read and write.
 */
public class ClientChakraTimerModel extends ClientCasinoModel {
	static Logger _cat = Logger.getLogger(ClientChakraTimerModel.class
			.getName());
	private ClientCasinoView view = null;
	/**
	 * Option codes kept in selectedRouletteOption and selectedButton; STOP, CLEAR_BET, REBET and
	 * GAMEE_HISTORY also choose which images an ImgComponent loads. NEW_GAME means idle with
	 * nothing pending, and START means the stakes were sent this round.
	 */
	public static final int NEW_GAME = 1000;
	public static final int START = 1011;
	public static final int STOP = 1001;
	public static final int GAMEE_HISTORY = 1002;
	public static final int CLEAR_BET = 1003;
	public static final int REBET = 1009;
	public static final int DOUBLEBET = 1012;

	/**
	 * One polygon per board region, indexes 0 to 18, built once by the static block. findRegion
	 * hit-tests them, and paint uses each polygon's bounding box as the top-left corner of its
	 * card image. Indexes 0 to 11 line up with the twelve result numbers; 12 to 18 are the grouped
	 * spots, which have their own limits.
	 */
	public static Polygon regions[] = null;
	/**
	 * Chip strip icons in the order of the chip values 2, 5, 10, 50, 100, 500, 1000 and 3000 that
	 * mouseMoved and mouseClicked assign; paint shows a single quarter-height band of each strip.
	 */
	ImageIcon chip1 = Utils.getIcon("images/d02.png");
	ImageIcon chip5 = Utils.getIcon("images/d05.png");
	ImageIcon chip10 = Utils.getIcon("images/d1.png");
	ImageIcon chip50 = Utils.getIcon("images/d5.png");
	ImageIcon chip100 = Utils.getIcon("images/d10.png");
	ImageIcon chip500 = Utils.getIcon("images/d50.png");
	ImageIcon chip1k = Utils.getIcon("images/d100.png");
	ImageIcon chip5k = Utils.getIcon("images/d5k.png");
	ImageIcon amuseText = Utils.getIcon("images/amusementText.png");
	ImageIcon green = Utils.getIcon("images/BhagyaChakra/green.png");

	ImageIcon blue = Utils.getIcon("images/BhagyaChakra/blue.png");
	/**
	 * Stop angle in degrees for each result index 0 to 11. Every value is a multiple of 30 and the
	 * twelve values are all different, so the wheel, which steps in 30-degree increments, always
	 * lands exactly on -stopAngle. Example: result 3 stops at 30, so the wheel rests at -30.
	 */
	static final int[] resultAngles = { 180, 330, 120, 30, 300, 90, 240, 150,
			60, 210, 0, 270 };

	/**
	 * Maps a result index to the number in the name of the zoomed result image that doChakraTimer
	 * loads.
	 */
	static final int[] resultMapping = { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11 };

	/**
	 * Rank letter drawn for each result index in the "Previous Results" column; the suit comes
	 * from resultImages at the same index.
	 */
	static final String[] resultValues = { "J", "J", "J", "J", "Q", "Q", "Q",
			"Q", "K", "K", "K", "K" };

	/**
	 * Card names written into the game-history HTML, indexed by result number.
	 */
	static final String[] resultValuesStr = { "Jack of Heart",
			"Jack of Spade", "Jack of Diamond", "Jack of Club",
			"Queen of Heart", "Queen of Spade", "Queen of Diamond",
			"Queen of Club", "King of Heart", "King of Spade",
			"King of Diamond", "King of Club" };
	static ImageIcon heart = Utils
			.getIcon("images/BhagyaChakraTimer/heart.png");
	static ImageIcon spades = Utils
			.getIcon("images/BhagyaChakraTimer/spade.png");
	static ImageIcon diamonds = Utils
			.getIcon("images/BhagyaChakraTimer/diamond.png");
	static ImageIcon clubs = Utils
			.getIcon("images/BhagyaChakraTimer/club.png");
	/**
	 * Suit icon per result index; the four suits repeat in the same order for each group of four
	 * results, matching resultValuesStr.
	 */
	static final ImageIcon[] resultImages = { heart, spades, diamonds, clubs,
			heart, spades, diamonds, clubs, heart, spades, diamonds, clubs };

	/**
	 * Target angle for the wheel. -1 means a spin was requested and no result has arrived yet, and
	 * keyPressed refuses a new start while it is -1. The constructor sets it to 0 and
	 * doChakraTimer sets it from resultAngles.
	 */
	static double stopAngle = -1;

	static double currentAngle = 0;

	/**
	 * Counts 30-degree wheel steps during a spin and stops counting at 45. The wheel may only stop
	 * once it reaches 45, which guarantees at least 4.5 seconds of spin at 100 ms per step.
	 */
	static int wheelStop = 0;

	/**
	 * Set to false while the wheel spins after a result and back to true when it stops.
	 * mouseClicked calls doSelectedAction only while it is true, and the Enter key also needs it.
	 */
	static boolean isRequest = true;

	/**
	 * Stakes can be placed, cleared or doubled only while this is true. START sets it to false,
	 * which also makes the Rebet button appear. It becomes true again on Rebet, after a round with
	 * no stake, on an insufficient-funds rebet, or in clearWaitingList.
	 */
	static boolean rebetPressed = true;

	static int rounds = 0;

	/**
	 * Region numbers highlighted under the mouse, taken from ChakraTimerRoomSkin.NOS_IN_REGION;
	 * null means nothing is hovered.
	 */
	static int[] h_nos = null;

	int h_region = -1;

	/**
	 * The single shared wheel. startOnce keeps a second constructor call from adding another wheel
	 * and thread until clearWaitingList resets both.
	 */
	static RouletteWheel wheel = null;

	static int startOnce = 0;

	Lights dipper = null;

	/**
	 * Pot chips that refreshPot rebuilds from pot; update walks them only while movingChips is
	 * non-empty.
	 */
	protected Chip[] chipsPot = new Chip[0];

	/**
	 * Chip stacks drawn on the board, indexed by region number; a null row means no chips. Each
	 * time stakes change, the code rebuilds every row from bettingRegions.
	 */
	protected static Chip[][] playerBetChips = new Chip[175][];

	protected ChakraTimerRoomSkin skin;

	String m_gameID;

	String m_maxBet;

	String m_minBet;

	/**
	 * Time when the last server action arrived; doChakraTimer measures its own processing delay
	 * from here.
	 */
	static long _timeLastReponse;

	static Timer t = null;

	/**
	 * Countdown sweep angle. 360 is a full round, and Clock sets it to 360 minus 6 degrees per
	 * elapsed second.
	 */
	static int angle = 360;

	/**
	 * While false, Clock holds timeout at 0 instead of counting; doChakraTimer clears it during
	 * the spin pause.
	 */
	static boolean runClock = true;

	/**
	 * Seconds elapsed in the current round, counted up by Clock from 1 to 59; 0 means the clock is
	 * paused. The betting controls work only for values 1 to 42, and the stakes are sent at 45.
	 */
	static int timeout = 0;

	/**
	 * One-shot Swing timer that delays the clock start when the server's timer value exceeds one
	 * round.
	 */
	private javax.swing.Timer schedule = null;

	/**
	 * Makes only the first constructor after clearWaitingList sync the clock with the server
	 * timer.
	 */
	static boolean initalized = false;

	/**
	 * Set once Clock has sent the stakes; after that, a click on a region outside the betting
	 * window shows the "No more play please" message.
	 */
	static boolean redFlag = false;

	/**
	 * The running Clock; the Clock loop continues only while this field still refers to it, so
	 * setting it to null or replacing it ends the old loop.
	 */
	static Clock clock = null;

	/**
	 * Chip value under the mouse, drawn raised by paint; 0 means none, and leaving the chips does
	 * not reset it.
	 */
	public int selectedChip = 0;

	/**
	 * Chip value last clicked, used as the amount for each stake click until another chip is
	 * clicked.
	 */
	public int clickedChip = 0;

	/**
	 * Button under the mouse (CLEAR_BET, REBET or DOUBLEBET) for the hover band in paint;
	 * mouseMoved resets it on every move inside the window.
	 */
	public int selectedButton = 0;

	Integer betAmts[] = new Integer[1000];

	protected static Vector playerBets = new Vector();

	/**
	 * The action that doSelectedAction carries out next. The clock, the wheel and the input
	 * handlers all change it.
	 */
	protected static int selectedRouletteOption = NEW_GAME;

	/**
	 * Region number (Integer) mapped to the stake on it (Double). It is the source for the drawn
	 * chip stacks, the overlays and the play action sent to the server.
	 */
	protected static HashMap bettingRegions = new HashMap();

	private static String strRules = "<table width='947' border='0' cellspacing='0' cellpadding='0' align='center'><tr><td><table width='947' border='0' cellspacing='0' cellpadding='0'></table><h1><font color ='#FFFFFF'>Lucky Card Timer</h1></font><p><font color ='#FFFFFF'>Lucky Card Timer game is played with Straight card game, Street cards game (Jack, Queen, King) and Suite cards game (Hearts, Spades, Diamonds and Clubs). Player can choose to play with one or can choose to place amount on all games.</font></p><h2><font color ='#FFFFFF'>Payouts for Lucky Card Timer:</font></h2><table border='1'><tr><th><b><center><font color ='#FFFFFF'>Player selection</font></center></th><th><p><b><font color ='#FFFFFF'>Payout</b></p></font></th></tr><tr><td><p><font color ='#FFFFFF'>10 placed on a Straight card game will get <p><font color ='#FFFFFF'></td><td><p><font color ='#FFFFFF'>100</font></p></td></tr><tr><td><p><font color ='#FFFFFF'>10 placed on a Street cards game (Jack, Queen, King) will get <p><font color ='#FFFFFF'></td><td><p><font color ='#FFFFFF'>25</font></p></td></tr><tr><td><p><font color ='#FFFFFF'>10 placed on a Suite cards game (Hearts, Spades, Diamonds and Clubs) will get <p><font color ='#FFFFFF'></td><td><p><font color ='#FFFFFF'>35</font></p></td></tr></table>";

	/**
	 * True while the wheel spins toward a result. It hides the countdown and blocks most button
	 * handling until the wheel stops.
	 */
	static boolean move = false;

	/**
	 * Reset by clearWaitingList and doChakraTimer.
	 */
	static boolean soundflg = false;

	/**
	 * Keeps both the Clock and the wheel thread looping; clearWaitingList sets it to false to end
	 * them.
	 */
	static boolean clockFlag = false;

	boolean flagRebet = false;

	double t1, t2;

	public static double tot_amt_in_game = 0.0;

	/**
	 * Total placed this round, kept in step with currentBet and the balance. sendBetToServer
	 * copies it into currentBet, and Clear refunds it.
	 */
	public static double tot_amt_in_bet = 0.0;

	/**
	 * Allows the lose message. START sets it, and any stake change clears it.
	 */
	public static boolean showMessage = false;

	/**
	 * Balance shown on screen. Placing a stake lowers it, and refunds and wins raise it.
	 */
	public static double tot_amt_in_pocket = 0.0;

	/**
	 * Set after stakes are redrawn; a right-click uses it to drop a region whose stake was zeroed.
	 */
	protected boolean isRemovebetOn = false;

	/**
	 * resultNos gets each new result in doChakraTimer, but paint copies it into resultNos1, which
	 * is what is drawn, only once the wheel has stopped. This keeps the history from showing the
	 * result while the wheel is still turning.
	 */
	protected static Vector resultNos = new Vector();

	protected static Vector resultNos1 = new Vector();

	protected double pot = 0.0;

	/**
	 * Result array from the server; element 0 is the winning index 0 to 11 and is used to index
	 * resultAngles, resultValuesStr and cardArrRe.
	 */
	private static int[] result;

	/**
	 * History HTML: the header from the constructor plus one row per round that had a stake;
	 * gameHistDisplayString is the copy shown in the dialog.
	 */
	private static String gameHistString = "";

	private static String gameHistDisplayString = "";

	/**
	 * Row number for the history table; it advances only on rounds with a stake.
	 */
	private int gameNo = 0;

	private int[][] roulette;

	/**
	 * Win amount from the last result, added to the balance in doChakraTimer.
	 */
	private static double winamt = 0.0;

	private List movingCards;

	/**
	 * Win text rounded to a whole number. paint and the wheel parse it to choose the win message
	 * and sound, and Clock sets it back to "0.0" from second 15.
	 */
	static String winString = (0) + "";

	/**
	 * Makes the result and win sounds play only once per wheel stop.
	 */
	static int soundOnce = 0;

	/**
	 * Hand id before the last setUpdateHandId call.
	 */
	private int oldHandId = 0;

	/**
	 * Chips moving from the heap to the player after a win; while the list is non-empty, update
	 * refreshes the pot chips.
	 */
	protected Vector movingChips = new Vector();

	private boolean waiting_for_response = false;

	private boolean proceeded = false;

	private boolean isPopUp = false;

	ImageIcon rules = Utils.getIcon("images/BhagyaChakraTimer/rules.png");

	ImageIcon gameHistOff = Utils.getIcon("images/BhagyaChakraTimer/history.png");

	ImageIcon gameHistOn = Utils.getIcon("images/GameHistory_2.png");

	ImageIcon maximize = Utils.getIcon("images/fullscreen.png");

	/**
	 * Button images whose icons setMaxAll scales; paint shows a half-height band of each, with the
	 * upper band as normal and the lower band as hover.
	 */
	ImgComponent spin = new ImgComponent(STOP);

	ImgComponent clearBet = new ImgComponent(CLEAR_BET);

	ImgComponent reBet = new ImgComponent(REBET);

	ImageIcon doubleBet = Utils.getIcon("images/BhagyaChakraTimer/doublebet.png");

	ImageIcon chakra = Utils.getIcon("images/BhagyaChakraTimer/wheel.png");

	ImageIcon card = Utils.getIcon("images/BhagyaChakra/card1.png");

	/**
	 * Card, overlay and result images for regions, loaded and scaled in setMaxAll. cardArr and
	 * cardArrOv cover all 19 regions and cardArrRe covers only the 12 result indexes. paint needs
	 * them filled before it runs.
	 */
	ImageIcon[] cardArr = new ImageIcon[19];

	ImageIcon[] cardArrOv = new ImageIcon[19];

	ImageIcon[] cardArrRe = new ImageIcon[12];

	ImageIcon pointer = Utils.getIcon("images/BhagyaChakraTimer/Pointer.png");

	ImageIcon winMessage = Utils.getIcon("images/you_win.png");

	ImageIcon loseMessage = Utils.getIcon("images/tryAgain.png");

	ImageIcon lights = Utils.getIcon("images/BhagyaChakraTimer/light_frame.png");

	/**
	 * Large image of the last result, loaded per result in doChakraTimer; null until the first
	 * result.
	 */
	ImageIcon zoomedResult = null;

	/**
	 * Length of one round in milliseconds. Clock stops at SPIN_HTBT_INTERVAL/1000 = 60 seconds,
	 * and the countdown colours are fractions of it.
	 */
	static long SPIN_HTBT_INTERVAL = 60000l;

	ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");

	/**
	 * Set when the server sends only a new balance. Chip clicks and keys are ignored until the
	 * player clicks the refresh icon, which applies newValueChips.
	 */
	static boolean flagChipsUpdate = false;

	static double newValueChips = 0;

	/**
	 * Font size for the Play, Win and balance text, picked from the screen width in the
	 * constructor.
	 */
	static int fontSize = 0;

	/**
	 * Size of the scaled button images, set in setMaxAll.
	 */
	static int imgW = 0;

	static int imgH = 0;

	private String title;

	long msgSentTime;

	/**
	 * True after setMaxAll. paint and mouseClicked then use positions scaled by maxWidth and
	 * maxHeight instead of fixed pixels.
	 */
	private boolean isMaximized = false;

	/**
	 * True from sending stakes until a result arrives. MonitorThread reads it from another thread,
	 * which is why it is volatile.
	 */
	static volatile boolean flagResponseAwaited = false;

	/**
	 * Set from the result action when the stakes were not applied; paint then shows the two drop
	 * messages until Clock clears it at second 15.
	 */
	static boolean flagDrop = false;

	double tempH = 0.0;

	double tempW = 0.0;

	private GameHistory gm;

	/**
	 * Scale factors from the 1000 x 581 layout to the screen. Every scaled coordinate in paint and
	 * the handlers multiplies by these.
	 */
	static double maxHeight = 0.0;

	static double maxWidth = 0.0;

	/**
	 * Running totals of stake and win for this table, added to on each result.
	 */
	static int totalBet = 0;

	static int totalWin = 0;

	private static String movedetails;

	/**
	 * Fixed area for the hand id that getHandIdBounds returns.
	 */
	private static Rectangle handIdBounds = new Rectangle(0, 0, 130, 30);

	static {
		// Runs once when the class loads. ChakraTimerRoomSkin.REG_POINTS needs at least 19
		// entries, because getPoints returns null past its length and getRegion reads
		// points.length.
		regions = new Polygon[19];

		for (int i = 0; i < regions.length; i++) {
			regions[i] = getRegion(i);
		}
	}

	/**
	 * Bare model with no owner, skin or players; paint and the handlers rely on fields that only
	 * the other constructor sets.
	 */
	public ClientChakraTimerModel() {
	}

	/**
	 * Seats the players, sets up the history, sizes and fonts, syncs the clock with the server
	 * timer the first time, scales the icons and adds the wheel and lights to the owner.
	 */
	public ClientChakraTimerModel(CasinoModel pokerModel,
			ChakraTimerRoomSkin skin, ClientCasinoController owner,
			BottomPanel bottomPanel) {

		super(pokerModel);
		this.skin = skin;
		this.owner = owner;
		this.bottomPanel = bottomPanel;
		// The local player is always slot 0; playerModel and players[0] stand for that seat
		// everywhere else.
		PlayerModel[] playerModels = pokerModel.getPlayers();
		playerModel = playerModels[0];
		players = new ClientPlayerController[playerModels.length];
		// Empty seats get a sex from the server proxy's gender: 0 gives 'F', any other
		// non-negative value gives 'M', and a negative value leaves it blank.
		char sex = ' ';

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
		// The balance shown on screen starts from the seat's chips; the handlers keep
		// tot_amt_in_pocket and players[0] in step from here on.
		players[0].setPlayerChips(playerModels[0].getChips());
		tot_amt_in_pocket = players[0].getPlayerChips();

		// History header with game, player and room id; doChakraTimer appends rows to it.
		gameHistString = "<div align='right'><table border='1' width='32%'>"
				+ "<tr><td width='100%'>Game Name : Lucky Card Timer</td></tr>"
				+ "<tr><td width='100%'>Player Name : " + playerModel.getName()
				+ " " + "</td></tr>" + "<tr><td width='100%'>Game ID : "
				+ owner.clientRoom.getId() + "</td></tr></table></div>"
				+ "<p>&nbsp;</p>"
				+ "<table border='1' width='68%' height='38'>"
				+ "<tr><td width='8%' height='22'>NO.</td>"
				+ "<td width='25%' height='32'>Hand ID</td>"
				+ "<td width='30%' height='32'>Result</td>"
				+ "<td width='10%' height='32'>Play</td>"
				+ "<td height='32'>Won</td>";
		gameHistDisplayString = gameHistString;
		tempH = owner.clientRoom.screenSize.height;

		tempW = owner.clientRoom.screenSize.width;

		// Example: a 1366 x 768 screen gives maxWidth 1.366 and maxHeight 768/581, about 1.32.
		maxHeight = tempH / 581;

		maxWidth = tempW / 1000;

		// Example: width 1024 gives 18, 1280 gives 22, and 1366 or more gives 20.
		if (owner.clientRoom.screenSize.width <= 1024) {
			fontSize = 18;
		} else if (owner.clientRoom.screenSize.width < 1300) {
			fontSize = 22;
		} else {
			fontSize = 20;
		}

		move = false;

		// Must be true before any thread starts, because the Clock and wheel loops end as soon as
		// it is false.
		clockFlag = true;
		if (!initalized) {
			// The server timer is treated as milliseconds, since it is compared with
			// SPIN_HTBT_INTERVAL.
			timeout = pokerModel.getTimer();

			// More than one round reported: wait the excess and then start the clock from 0.
			// Example: 75000 waits 15000 ms.
			if (timeout > this.SPIN_HTBT_INTERVAL) {
				int interval = (int) (timeout - this.SPIN_HTBT_INTERVAL);
				timeout = 0;

				flagResponseAwaited = false;
				angle = 360;
				schedule = new javax.swing.Timer(interval,
						new ActionListener() {
							
							public void actionPerformed(ActionEvent e) {
								invokeThreads();
								schedule.stop();
							}

						});
				// Without coalescing and without repeats, the timer fires exactly once; the
				// listener also stops it.
				schedule.setCoalesce(false);
				schedule.setRepeats(false);
				schedule.start();

			}

			else {
				// Less than one round: start the clock part way through. Example: 20000 gives
				// angle 20000*360/60000 = 120 and timeout (60000-20000)/1000 = 40.
				angle = (int) (timeout * 360 / this.SPIN_HTBT_INTERVAL);
				timeout = (int) (this.SPIN_HTBT_INTERVAL - timeout) / 1000;

				invokeThreads();
			}
		}

		// initalized is always true at this point, so setMaxAll runs on every construction and
		// fills the card arrays that paint needs.
		initalized = true;
		if (initalized) {
			setMaxAll();
		}
		// Adds the wheel only once across instances; it sits at (250,125) with size 310 x 310 in
		// layout units.
		if (wheel == null && startOnce == 0) {
			wheel = new RouletteWheel(chakra.getImage());
			owner.getInsets();
			wheel.setBounds((int) (250 * maxWidth), (int) (125 * maxHeight),
					(int) (310 * maxWidth), (int) (310 * maxHeight));
			wheel.setOpaque(false);
			owner.add(wheel);

			wheel.setVisible(true);
			new Thread(wheel).start();
			startOnce = 1;
		}

		// The Lights component is per instance. Its thread toggles visibility once a second until
		// clearWaitingList stops it.
		if (dipper == null) {

			dipper = new Lights();
			dipper.setOpaque(false);
			owner.add(dipper);

			dipper.setVisible(true);

			new Thread(dipper).start();
		}

		// With stopAngle 0 and move false, rotate keeps the wheel at 0 degrees until a result
		// arrives.
		stopAngle = 0.0;
		owner.clientRoom.toFront();
		owner.repaint();
	}

	/**
	 * Sets runClock and starts a Clock only if none exists, so calling it more than once does not
	 * start a second counter.
	 */
	private void invokeThreads() {
		runClock = true;

		if (clock == null) {
			clock = new Clock();
			new Thread(clock).start();
		}

	}

	/**
	 * Resets the shared static state so the next table starts fresh. Clearing initalized makes the
	 * next constructor sync the clock again; nulling wheel and startOnce lets it add a new wheel;
	 * clockFlag false and clock null end the Clock and wheel loops.
	 */
	public void clearWaitingList() {
		isRemovebetOn = false;
		startOnce = 0;
		soundOnce = 0;
		isRequest = true;

		result = null;
		initalized = false;
		soundflg = false;
		wheel = null;
		bettingRegions.clear();
		playerBetChips = new Chip[26][];
		wheelStop = 0;
		flagResponseAwaited = false;
		selectedRouletteOption = NEW_GAME;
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
		clockFlag = false;
		clock = null;
		rebetPressed = true;
		tot_amt_in_bet = 0.0;
	}

	/**
	 * Point list for a region from the skin, or null when the index is past
	 * ChakraTimerRoomSkin.REG_POINTS.
	 */
	static int[][] getPoints(int region) {

		if (region < ChakraTimerRoomSkin.REG_POINTS.length) {

			return ChakraTimerRoomSkin.getRegPoints(region);
		} else {
			return null;
		}

	}

	/**
	 * Region numbers grouped under a spot, used for hover highlights; null past NOS_IN_REGION.
	 */
	static int[] getNosInReg(int reg) {

		if (reg < ChakraTimerRoomSkin.NOS_IN_REGION.length) {
			return ChakraTimerRoomSkin.NOS_IN_REGION[reg];
		} else {
			return null;
		}
	}

	/**
	 * Returns the first polygon among 0 to 18 that contains the point, so a lower index wins where
	 * polygons overlap; returns -1 when none do.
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

	static Polygon getRegion(int no) {

		int[][] points = getPoints(no);
		int[][] temp = null;

		temp = getXYpoints(points);
		return new Polygon(temp[0], temp[1], points.length);

	}

	/**
	 * Splits point pairs {x, y} into one x array and one y array, the form the Polygon constructor
	 * takes.
	 */
	static int[][] getXYpoints(int[][] points) {
		int[] xpoints = new int[points.length];
		int[] ypoints = new int[points.length];
		for (int i = 0; i < points.length; i++) {
			xpoints[i] = points[i][0];
			ypoints[i] = points[i][1];
		}
		int[][] xypoints = { xpoints, ypoints };

		return xypoints;
	}

	/**
	 * Calls run directly, so it executes on the calling thread and no new thread starts. Pot chips
	 * are refreshed only while winnings chips are moving.
	 */
	public void update() {

		Thread t = new Thread(this);
		t.run();

		if (movingChips.size() > 0) {

			for (int i = 0; i < chipsPot.length; i++) {
				chipsPot[i].update();

			}

			_cat.debug("UPDATING POT CHIPS");
			return;
		}

	}

	public void run() {

		boolean flag = false;
		_cat.debug("UPDATING POT CHIPS");
	}

	/**
	 * Draws the whole board on every call: countdown, chips, buttons, cards, stake overlays, hover
	 * highlights, the last result, history, chip stacks and the pointer. Everything it shows comes
	 * from the shared state that the threads and handlers update.
	 */
	public void paint(JComponent c, Graphics g) {

		Graphics gcopy = null;
		Graphics gcopy1 = null;
		Graphics gcopy2 = null;
		Graphics gcopy3 = null;
		Graphics gcopy4 = null;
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
		amuseText.paintIcon(c, g, (int) (560 * maxWidth), (int) (250 * maxHeight));
		// The countdown shows seconds left as 60 minus timeout, zero-padded. It is green up to 33
		// (60*0.55), yellow up to 44, and red after. Example: timeout 52 shows "08" in red.
		if (!move) {
			g.setColor(Color.WHITE);
			g.setFont(new Font("Verdana", Font.BOLD,
					owner.clientRoom.screenSize.width > 1023 ? 50 : 40));
			if (timeout <= SPIN_HTBT_INTERVAL / 1000 * 0.55
					&& timeout != 0)
				g.setColor(Color.GREEN);
			else if (timeout <= 44 && timeout != 0)
				g.setColor(Color.YELLOW);
			else if (timeout != 0)
				g.setColor(Color.RED);
			if (timeout != 0) {
				String goString = (60 - timeout) < 10 ? "0"
						+ (60 - timeout) : (60 - timeout) + "";
				g.drawString(goString, (int) (50 * maxWidth),
						(int) (42 * maxHeight));
			}
		}
		dipper.setBounds((int) (225 * maxWidth), (int) (98 * maxHeight), (int) (378 * maxWidth),
				(int) (381 * maxHeight));
		// Each chip icon is a vertical strip. A clip one quarter of its height, with the icon
		// drawn shifted up by k quarters, shows band k. The c clips at y 483 show band 0, and the
		// cc clips 3 units higher show band 1 for the hovered chip.
		c1 = g.create((int) (217 * maxWidth), (int) (483 * maxHeight), chip1.getIconWidth(),
				chip1.getIconHeight() / 4);
		c5 = g.create((int) (267 * maxWidth), (int) (483 * maxHeight), chip5.getIconWidth(),
				chip5.getIconHeight() / 4);
		c10 = g.create((int) (317 * maxWidth), (int) (483 * maxHeight), chip10.getIconWidth(),
				chip10.getIconHeight() / 4);
		c50 = g.create((int) (367 * maxWidth), (int) (483 * maxHeight), chip50.getIconWidth(),
				chip50.getIconHeight() / 4);
		c100 = g.create((int) (417 * maxWidth), (int) (483 * maxHeight), chip100.getIconWidth(),
				chip100.getIconHeight() / 4);
		c500 = g.create((int) (467 * maxWidth), (int) (483 * maxHeight), chip500.getIconWidth(),
				chip500.getIconHeight() / 4);
		c1K = g.create((int) (522 * maxWidth), (int) (483 * maxHeight), chip1k.getIconWidth(),
				chip1k.getIconHeight() / 4);
		c5K = g.create((int) (577 * maxWidth), (int) (483 * maxHeight), chip5k.getIconWidth(),
				chip5k.getIconHeight() / 4);
		cc1 = g.create((int) (217 * maxWidth), (int) (480 * maxHeight), chip1.getIconWidth(),
				chip1.getIconHeight() / 4);
		cc5 = g.create((int) (267 * maxWidth), (int) (480 * maxHeight), chip5.getIconWidth(),
				chip5.getIconHeight() / 4);
		cc10 = g.create((int) (317 * maxWidth), (int) (480 * maxHeight), chip10.getIconWidth(),
				chip10.getIconHeight() / 4);
		cc50 = g.create((int) (367 * maxWidth), (int) (480 * maxHeight), chip50.getIconWidth(),
				chip50.getIconHeight() / 4);
		cc100 = g.create((int) (417 * maxWidth), (int) (480 * maxHeight), chip100.getIconWidth(),
				chip100.getIconHeight() / 4);
		cc500 = g.create((int) (467 * maxWidth), (int) (480 * maxHeight), chip500.getIconWidth(),
				chip500.getIconHeight() / 4);
		cc1K = g.create((int) (522 * maxWidth), (int) (480 * maxHeight), chip1k.getIconWidth(),
				chip1k.getIconHeight() / 4);
		cc5K = g.create((int) (577 * maxWidth), (int) (480 * maxHeight), chip5k.getIconWidth(),
				chip5k.getIconHeight() / 4);
		// All chips are drawn plain when a chip was clicked but none is hovered, or when the
		// hovered chip would push currentBet past the room maximum.
		if ((selectedChip == 0 && clickedChip > 0)
				|| (selectedChip > 0 && ((bottomPanel.currentBet + selectedChip) > owner.clientRoom
						.getMaxBet()))) {

			chip1.paintIcon(owner, c1, 0, 0
					- (chip1.getIconHeight() / 4 * 0));
			chip5.paintIcon(owner, c5, 0, 0
					- (chip5.getIconHeight() / 4 * 0));
			chip10.paintIcon(owner, c10, 0,
					0 - (chip10.getIconHeight() / 4 * 0));
			chip50.paintIcon(owner, c50, 0,
					0 - (chip50.getIconHeight() / 4 * 0));
			chip100.paintIcon(owner, c100, 0,
					0 - (chip100.getIconHeight() / 4 * 0));
			chip500.paintIcon(owner, c500, 0,
					0 - (chip500.getIconHeight() / 4 * 0));
			chip1k.paintIcon(owner, c1K, 0, 0
					- (chip1k.getIconHeight() / 4 * 0));
			chip5k.paintIcon(owner, c5K, 0, 0
					- (chip5k.getIconHeight() / 4 * 0));
		} else {
			// The case values match the values mouseMoved gives each chip rectangle. Only the
			// matching chip uses its raised cc clip and band 1.
			switch (selectedChip) {
			case 2:
				chip1.paintIcon(owner, cc1, 0,
						0 - (chip1.getIconHeight() / 4 * 1));
				chip5.paintIcon(owner, c5, 0,
						0 - (chip5.getIconHeight() / 4 * 0));
				chip10.paintIcon(owner, c10, 0,
						0 - (chip10.getIconHeight() / 4 * 0));
				chip50.paintIcon(owner, c50, 0,
						0 - (chip50.getIconHeight() / 4 * 0));
				chip100.paintIcon(owner, c100, 0,
						0 - (chip100.getIconHeight() / 4 * 0));
				chip500.paintIcon(owner, c500, 0,
						0 - (chip500.getIconHeight() / 4 * 0));
				chip1k.paintIcon(owner, c1K, 0,
						0 - (chip1k.getIconHeight() / 4 * 0));
				chip5k.paintIcon(owner, c5K, 0,
						0 - (chip5k.getIconHeight() / 4 * 0));
				break;
			case 5:
				chip1.paintIcon(owner, c1, 0, 0
						- (chip1.getIconHeight() / 4 * 0));
				chip5.paintIcon(owner, cc5, 0, 0
						- (chip5.getIconHeight() / 4 * 1));
				chip10.paintIcon(owner, c10, 0,
						0 - (chip10.getIconHeight() / 4 * 0));
				chip50.paintIcon(owner, c50, 0,
						0 - (chip50.getIconHeight() / 4 * 0));
				chip100.paintIcon(owner, c100, 0,
						0 - (chip100.getIconHeight() / 4 * 0));
				chip500.paintIcon(owner, c500, 0,
						0 - (chip500.getIconHeight() / 4 * 0));
				chip1k.paintIcon(owner, c1K, 0,
						0 - (chip1k.getIconHeight() / 4 * 0));
				chip5k.paintIcon(owner, c5K, 0,
						0 - (chip5k.getIconHeight() / 4 * 0));
				break;
			case 10:
				chip1.paintIcon(owner, c1, 0, 0
						- (chip1.getIconHeight() / 4 * 0));
				chip5.paintIcon(owner, c5, 0, 0
						- (chip5.getIconHeight() / 4 * 0));
				chip10.paintIcon(owner, cc10, 0,
						0 - (chip10.getIconHeight() / 4 * 1));
				chip50.paintIcon(owner, c50, 0,
						0 - (chip50.getIconHeight() / 4 * 0));
				chip100.paintIcon(owner, c100, 0,
						0 - (chip100.getIconHeight() / 4 * 0));
				chip500.paintIcon(owner, c500, 0,
						0 - (chip500.getIconHeight() / 4 * 0));
				chip1k.paintIcon(owner, c1K, 0,
						0 - (chip1k.getIconHeight() / 4 * 0));
				chip5k.paintIcon(owner, c5K, 0,
						0 - (chip5k.getIconHeight() / 4 * 0));
				break;
			case 50:
				chip1.paintIcon(owner, c1, 0, 0
						- (chip1.getIconHeight() / 4 * 0));
				chip5.paintIcon(owner, c5, 0, 0
						- (chip5.getIconHeight() / 4 * 0));
				chip10.paintIcon(owner, c10, 0,
						0 - (chip10.getIconHeight() / 4 * 0));
				chip50.paintIcon(owner, cc50, 0,
						0 - (chip50.getIconHeight() / 4 * 1));
				chip100.paintIcon(owner, c100, 0,
						0 - (chip100.getIconHeight() / 4 * 0));
				chip500.paintIcon(owner, c500, 0,
						0 - (chip500.getIconHeight() / 4 * 0));
				chip1k.paintIcon(owner, c1K, 0,
						0 - (chip1k.getIconHeight() / 4 * 0));
				chip5k.paintIcon(owner, c5K, 0,
						0 - (chip5k.getIconHeight() / 4 * 0));
				break;
			case 100:
				chip1.paintIcon(owner, c1, 0, 0
						- (chip1.getIconHeight() / 4 * 0));
				chip5.paintIcon(owner, c5, 0, 0
						- (chip5.getIconHeight() / 4 * 0));
				chip10.paintIcon(owner, c10, 0,
						0 - (chip10.getIconHeight() / 4 * 0));
				chip50.paintIcon(owner, c50, 0,
						0 - (chip50.getIconHeight() / 4 * 0));
				chip100.paintIcon(owner, cc100, 0,
						0 - (chip100.getIconHeight() / 4 * 1));
				chip500.paintIcon(owner, c500, 0,
						0 - (chip500.getIconHeight() / 4 * 0));
				chip1k.paintIcon(owner, c1K, 0,
						0 - (chip1k.getIconHeight() / 4 * 0));
				chip5k.paintIcon(owner, c5K, 0,
						0 - (chip5k.getIconHeight() / 4 * 0));
				break;
			case 500:
				chip1.paintIcon(owner, c1, 0, 0
						- (chip1.getIconHeight() / 4 * 0));
				chip5.paintIcon(owner, c5, 0, 0
						- (chip5.getIconHeight() / 4 * 0));
				chip10.paintIcon(owner, c10, 0,
						0 - (chip10.getIconHeight() / 4 * 0));
				chip50.paintIcon(owner, c50, 0,
						0 - (chip50.getIconHeight() / 4 * 0));
				chip100.paintIcon(owner, c100, 0,
						0 - (chip100.getIconHeight() / 4 * 0));
				chip500.paintIcon(owner, cc500, 0,
						0 - (chip500.getIconHeight() / 4 * 1));
				chip1k.paintIcon(owner, c1K, 0,
						0 - (chip1k.getIconHeight() / 4 * 0));
				chip5k.paintIcon(owner, c5K, 0,
						0 - (chip5k.getIconHeight() / 4 * 0));
				break;
			case 1000:
				chip1.paintIcon(owner, c1, 0, 0
						- (chip1.getIconHeight() / 4 * 0));
				chip5.paintIcon(owner, c5, 0, 0
						- (chip5.getIconHeight() / 4 * 0));
				chip10.paintIcon(owner, c10, 0,
						0 - (chip10.getIconHeight() / 4 * 0));
				chip50.paintIcon(owner, c50, 0,
						0 - (chip50.getIconHeight() / 4 * 0));
				chip100.paintIcon(owner, c100, 0,
						0 - (chip100.getIconHeight() / 4 * 0));
				chip500.paintIcon(owner, c500, 0,
						0 - (chip500.getIconHeight() / 4 * 0));
				chip1k.paintIcon(owner, cc1K, 0,
						0 - (chip1k.getIconHeight() / 4 * 1));
				chip5k.paintIcon(owner, c5K, 0,
						0 - (chip5k.getIconHeight() / 4 * 0));
				break;
			case 3000:
				chip1.paintIcon(owner, c1, 0, 0
						- (chip1.getIconHeight() / 4 * 0));
				chip5.paintIcon(owner, c5, 0, 0
						- (chip5.getIconHeight() / 4 * 0));
				chip10.paintIcon(owner, c10, 0,
						0 - (chip10.getIconHeight() / 4 * 0));
				chip50.paintIcon(owner, c50, 0,
						0 - (chip50.getIconHeight() / 4 * 0));
				chip100.paintIcon(owner, c100, 0,
						0 - (chip100.getIconHeight() / 4 * 0));
				chip500.paintIcon(owner, c500, 0,
						0 - (chip500.getIconHeight() / 4 * 0));
				chip1k.paintIcon(owner, c1K, 0,
						0 - (chip1k.getIconHeight() / 4 * 0));
				chip5k.paintIcon(owner, cc5K, 0,
						0 - (chip5k.getIconHeight() / 4 * 1));
				break;
			default:
				chip1.paintIcon(owner, c1, 0, 0
						- (chip1.getIconHeight() / 4 * 0));
				chip5.paintIcon(owner, c5, 0, 0
						- (chip5.getIconHeight() / 4 * 0));
				chip10.paintIcon(owner, c10, 0,
						0 - (chip10.getIconHeight() / 4 * 0));
				chip50.paintIcon(owner, c50, 0,
						0 - (chip50.getIconHeight() / 4 * 0));
				chip100.paintIcon(owner, c100, 0,
						0 - (chip100.getIconHeight() / 4 * 0));
				chip500.paintIcon(owner, c500, 0,
						0 - (chip500.getIconHeight() / 4 * 0));
				chip1k.paintIcon(owner, c1K, 0,
						0 - (chip1k.getIconHeight() / 4 * 0));
				chip5k.paintIcon(owner, c5K, 0,
						0 - (chip5k.getIconHeight() / 4 * 0));
				break;
			}
		}
		c1.dispose();
		c5.dispose();
		c10.dispose();
		c50.dispose();
		c100.dispose();
		c500.dispose();
		c1K.dispose();
		c5K.dispose();
		cc1.dispose();
		cc5.dispose();
		cc10.dispose();
		cc50.dispose();
		cc100.dispose();
		cc500.dispose();
		cc1K.dispose();
		cc5K.dispose();
		rules.paintIcon(c, g, (int) (740 * maxWidth), (int) (530 * maxHeight));

		// Card images go at each region's bounding-box corner; cardArr must already hold 19
		// entries from setMaxAll.
		for (int i = 0; i < regions.length; i++) {
			Rectangle rect = regions[i].getBounds();
			g.drawImage(cardArr[i].getImage(), rect.x, rect.y, null);
		}
		g.setColor(Color.YELLOW);
		// The maximized layout scales every position. The normal layout uses fixed pixels and also
		// moves the wheel and lights into place.
		if (isMaximized) {
			gcopy1 = g.create((int) (473 * maxWidth), (int) (515 * maxHeight), reBet.image
					.getIconWidth(), reBet.image.getIconHeight() / 2);
			gcopy2 = g.create((int) (473 * maxWidth), (int) (515 * maxHeight),
					clearBet.image.getIconWidth(), clearBet.image.getIconHeight() / 2);
			gcopy4 = g.create((int) (554 * maxWidth), (int) (515 * maxHeight),
					doubleBet.getIconWidth(), doubleBet.getIconHeight() / 2);
			gameHistOff.paintIcon(c, g, (int) (635 * maxWidth), (int) (530 * maxHeight));
		} else {
			gcopy1 = g.create(450, 530, reBet.image.getIconWidth(),
					reBet.image.getIconHeight() / 2);
			gcopy2 = g.create(450, 530, clearBet.image.getIconWidth(),
					clearBet.image.getIconHeight() / 2);
			gameHistOff.paintIcon(c, g, 538, 530);
			wheel.setBounds(186, 24, 480, 475);
			dipper.setBounds(180, 9, 477, 496);
		}
		// The double button shows during the betting window once stakes exist, the stakes are
		// still editable, and an action other than STOP or 0 is pending.
		if (timeout > 0 && timeout < 43
				&& selectedRouletteOption != STOP
				&& selectedRouletteOption != 0
				&& bottomPanel.currentBet > 0 && rebetPressed) {
			doubleBet.paintIcon(owner, gcopy4, 0, 0
					- (doubleBet.getIconHeight() / 2 * 0));
		}
		// A hovered button is drawn from its lower band, and only while the wheel is idle in the
		// betting window.
		if (selectedButton > 0 && !move && timeout > 0 && timeout < 43) {
			switch (selectedButton) {
			case CLEAR_BET:
				clearBet.image.paintIcon(owner, gcopy2, 0, 0
						- (clearBet.image.getIconHeight() / 2 * 1));
				break;
			case REBET:
				reBet.image.paintIcon(owner, gcopy1, 0, 0
						- (reBet.image.getIconHeight() / 2 * 1));
				break;
			case DOUBLEBET:
				doubleBet.paintIcon(owner, gcopy4, 0, 0
						- (doubleBet.getIconHeight() / 2 * 1));
				break;
			}
		}
		g.setColor(Color.YELLOW);
		g.setFont(new Font("Arial", Font.BOLD, fontSize));
		// currentBet is rounded to a string first and then printed without decimals.
		String curBetString = com.telmetro.util.Utils
				.getRoundedString(bottomPanel.currentBet);
		g.drawString("Play: "
				+ new DecimalFormat("#").format(Double
						.parseDouble(curBetString)), (int) (688 * maxWidth),
				(int) (40 * maxHeight));
		if (flagDrop) {
			g.setColor(Color.WHITE);
			g.setFont(new Font("Verdana", Font.BOLD,
					owner.clientRoom.screenSize.width > 1023 ? 15 : 11));
			g.drawString("Bets did not reach server in time.", (int) (175 * maxWidth),
					(int) (475 * maxHeight));
			g.drawString("Bet amount not deducted.", (int) (500 * maxWidth),
					(int) (475 * maxHeight));
		}
		// Clear shows in its normal band under the same rules mouseMoved uses for its hover,
		// except while it is the hovered button.
		if (timeout > 0 && timeout < 43
				&& (bottomPanel.currentBet > 0 || selectedRouletteOption == REBET)
				&& selectedRouletteOption != STOP && selectedRouletteOption != 0
				&& !move && bottomPanel.currentBet > 0 && rebetPressed
				&& selectedButton != CLEAR_BET) {
			clearBet.image.paintIcon(owner, gcopy2, 0, 0
					- (clearBet.image.getIconHeight() / 2 * 0));
		}
		gcopy2.dispose();
		// Rebet shows only after this round's stakes were sent (rebetPressed false) and the wheel
		// is idle.
		if (timeout > 0 && timeout < 43
				&& selectedRouletteOption == NEW_GAME && !move
				&& selectedButton != REBET && !rebetPressed) {
			reBet.image.paintIcon(owner, gcopy1, 0, 0
					- (reBet.image.getIconHeight() / 2 * 0));
		}
		gcopy1.dispose();
		if (gcopy4 != null)
			gcopy4.dispose();
		g.drawString(new DecimalFormat("#.##").format(tot_amt_in_pocket) + "",
				(int) (25 * maxWidth), (int) (555 * maxHeight));
		g.drawString(players[0].getPlayerName() + "", (int) (180 * maxWidth),
				(int) (555 * maxHeight));
		// Every region with a positive stake gets its overlay card drawn at full opacity. The
		// composite is reset to opaque after each region so later drawing is not left
		// half-transparent.
		if (bettingRegions != null) {

			for (Iterator it1 = bettingRegions.keySet().iterator(); it1
					.hasNext();) {
				int region_key = (Integer) it1.next();

				if (bettingRegions.get(region_key) == null) {
					continue;
				}
				if ((Double) bettingRegions.get(region_key) <= 0) {
					continue;
				}

				AlphaComposite rule = AlphaComposite.getInstance(
						AlphaComposite.SRC_OVER, (float) 0.5);

				Graphics2D g2d = (Graphics2D) g;
				RenderingHints rh = new RenderingHints(
						RenderingHints.KEY_ANTIALIASING,
						RenderingHints.VALUE_ANTIALIAS_ON);

				g2d.addRenderingHints(rh);
				g2d.setComposite(rule);

				g2d.setColor(Color.GREEN);

				if (region_key != -1) {
					rule = AlphaComposite.getInstance(AlphaComposite.SRC_OVER,
							(float) 1);
					g2d.setComposite(rule);
					Rectangle rect1 = regions[region_key].getBounds();
					g.drawImage(cardArrOv[region_key].getImage(), rect1.x,
							rect1.y, null);
				}
				rule = AlphaComposite.getInstance(AlphaComposite.SRC_OVER,
						(float) 1);
				g2d.setComposite(rule);
			}
		}

		// Hover highlight: overlays every region number that NOS_IN_REGION lists for the hovered
		// spot.
		if (h_nos != null) {

			AlphaComposite rule = AlphaComposite.getInstance(
					AlphaComposite.SRC_OVER, (float) 1);
			Graphics2D g2d = (Graphics2D) g;
			RenderingHints rh = new RenderingHints(
					RenderingHints.KEY_ANTIALIASING,
					RenderingHints.VALUE_ANTIALIAS_ON);

			g2d.addRenderingHints(rh);
			g2d.setComposite(rule);

			g2d.setColor(Color.GREEN);

			if (h_region != -1 && h_region > 37) {
				Rectangle rect2 = regions[h_region].getBounds();
				g.drawImage(cardArrOv[h_region].getImage(), rect2.x, rect2.y,
						null);
			}

			for (int i = 0; i < h_nos.length; i++) {
				Rectangle rect = regions[h_nos[i]].getBounds();
				g.drawImage(cardArrOv[h_nos[i]].getImage(), rect.x, rect.y,
						null);
			}

			rule = AlphaComposite.getInstance(AlphaComposite.SRC_OVER,
					(float) 1);
			g2d.setComposite(rule);
		}

		// The last result stays on screen through the next round's betting window. It shows the
		// zoomed card, the win text, a frame on the winning card, and a win or lose message. The
		// lose message appears only in seconds 1 to 13 and only if no stake changed since START.
		if (result != null && !move && timeout > 0 && timeout < 43) {
			players[0].setPlayerChips(tot_amt_in_pocket);
			if (zoomedResult != null)
				zoomedResult.paintIcon(c, g, (int) (648 * maxWidth), (int) (85 * maxHeight));
			g.setColor(Color.YELLOW);
			g.setFont(new Font("Arial", Font.BOLD, fontSize));
			g.drawString("Win: " + winString, (int) (688 * maxWidth),
					(int) (66 * maxHeight));
			Rectangle rect = regions[result[0]].getBounds();
			blue.paintIcon(c, g, rect.x, rect.y);
			g.drawImage(cardArrRe[result[0]].getImage(), rect.x, rect.y, null);
			if (Double.parseDouble(winString) > 0) {
				winMessage.paintIcon(c, g, (int) (875 * maxWidth), (int) (110 * maxHeight));
			} else if (bottomPanel.currentBet > 0 && timeout <= 13
					&& timeout > 0 && showMessage) {
				loseMessage.paintIcon(c, g, (int) (866 * maxWidth), (int) (110 * maxHeight));
			}

			// Copying the history here instead of in doChakraTimer keeps the new result out of the
			// history until the wheel has stopped.
			resultNos1 = resultNos;
		}

		// History rows start at y 85 and move 25 units down each. The loop runs to k == size so
		// that, after the last row, it draws the green marker and a dashed separator of 70 "--"
		// pieces.
		int nos = -1;
		int yR = 85;
		int xR = 25;

		g.setColor(Color.YELLOW);
		g.setFont(new Font("Arial", Font.PLAIN, fontSize));
		g.drawString("Previous Results", (int) (40 * maxWidth), (int) ((yR - 17) * maxHeight));
		for (int k = 0; resultNos1 != null && k <= resultNos1.size(); k++) {
			if (k < resultNos1.size()) {
				nos = Integer.parseInt(resultNos1.get(k).toString());
				g.setColor(Color.WHITE);
				g.setFont(new Font("Verdana", Font.BOLD, fontSize));
				g.drawString(resultValues[nos], (int) (60 * maxWidth), (int) (yR * maxHeight));
				g.drawImage(resultImages[nos].getImage(),
						(int) (80 * maxWidth), (int) ((yR - 10) * maxHeight), null);

				xR = 10;
				yR += 25;
			} else if (k != 0 && k == resultNos1.size()) {
				green.paintIcon(c, g, (int) ((40 + xR) * maxWidth),
						(int) ((yR - 37) * maxHeight));
				green.paintIcon(c, g, (int) ((40 + xR) * maxWidth),
						(int) ((yR - 37) * maxHeight));
				for (int i = 0; i < 70; i++) {
					xR += 1;
					g.drawString("--", (int) ((25 + xR) * maxWidth),
							(int) ((yR - 15) * maxHeight));
				}
			}	
		}

		// Chip stacks for every region that has a row; null rows are skipped.
		for (int i = 0; playerBetChips != null && i < playerBetChips.length; i++) {
			for (int j = 0; playerBetChips[i] != null
					&& j < playerBetChips[i].length; j++) {
				playerBetChips[i][j].paint(c, g);
			}
		}

		pointer.paintIcon(owner, g, (int) (390 * maxWidth), (int) (100 * maxHeight));

		if (flagChipsUpdate) {
			imgRefChips.paintIcon(c, g, (int) (281 * maxWidth), (int) (530 * maxHeight));

		}
		// Asks for another repaint at the end of each paint, so the board keeps refreshing while
		// the threads change shared state.
		owner.repaint();

	}

	/**
	 * Tracks hover only during the betting window: which chip or button is under the mouse, which
	 * spot's numbers to highlight, and a hand cursor over the rules image. Outside the window it
	 * just resets the cursor.
	 */
	public void mouseMoved(int mouseX, int mouseY) {
		owner.setCursor(null);
		if (timeout > 0 && timeout < 43) {
			selectedButton = 0;
			Rectangle r = null;
			owner.setCursor(null);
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
			// Rebet and Clear share one rectangle. Rebet needs rebetPressed false and Clear needs
			// it true, so at most one of them can be chosen.
			r = new Rectangle((int) (473 * maxWidth), (int) (515 * maxHeight),
					reBet.image.getIconWidth(), reBet.image.getIconHeight() / 2);
			if (r.getBounds().contains(mouseX, mouseY)
					&& selectedRouletteOption == NEW_GAME && !move
					&& !rebetPressed) {
				selectedButton = REBET;
			}
			r = new Rectangle((int) (473 * maxWidth), (int) (515 * maxHeight),
					clearBet.image.getIconWidth(), clearBet.image.getIconHeight() / 2);
			if (r.getBounds().contains(mouseX, mouseY)
					&& (bottomPanel.currentBet > 0 || selectedRouletteOption == REBET)
					&& selectedRouletteOption != STOP
					&& selectedRouletteOption != 0
					&& selectedRouletteOption != START
					&& bottomPanel.currentBet > 0 && rebetPressed) {
				selectedButton = CLEAR_BET;
			}
			r = new Rectangle((int) (554 * maxWidth), (int) (515 * maxHeight),
					doubleBet.getIconWidth(), doubleBet.getIconHeight() / 2);
			if (r.getBounds().contains(mouseX, mouseY) && bottomPanel.currentBet > 0
					&& rebetPressed) {
				selectedButton = DOUBLEBET;
			}
			// The highlight is cleared first, so moving off a spot removes it.
			h_nos = null;
			h_region = -1;
			h_region = findRegion(mouseX, mouseY);

			if (h_region != -1
					&& h_region < ChakraTimerRoomSkin.NOS_IN_REGION.length) {
				h_nos = getNosInReg(h_region);
			}
			r = new Rectangle((int) (740 * maxWidth), (int) (530 * maxHeight),
					(int) ((rules.getIconWidth() - 30) * maxWidth), (int) (rules.getIconHeight() * maxHeight));

			if (r.getBounds().contains(mouseX, mouseY)) {
				Cursor cr = new Cursor(Cursor.HAND_CURSOR);
				owner.setCursor(cr);
			}
		}
		owner.repaint();
	}

	/**
	 * Remembers a platform popup press (usually the right button) so that the next click removes a
	 * stake instead of adding one.
	 */
	public void mousePressed(MouseEvent e) {
		if (e.isPopupTrigger()) {
			isPopUp = true;
		}
	}

	/**
	 * Handles clicks during the betting window: picks chips, marks Clear, opens history or rules,
	 * rebets, doubles, and adds or removes stakes. It then applies any pending balance refresh and
	 * runs doSelectedAction. Outside the window, a click on a region after the stakes were sent
	 * only plays the no-more-play sound and message.
	 */
	public void mouseClicked(int mouseX, int mouseY) {
		Rectangle r = null;
		if (timeout > 0 && timeout < 43) {
			// Every betting control is skipped while a server balance refresh is waiting to be
			// applied.
			if (!flagChipsUpdate) {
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

				// Clear only marks the option here; doSelectedAction at the end of the click
				// refunds and wipes the stakes.
				r = new Rectangle((int) (473 * maxWidth), (int) (515 * maxHeight),
						clearBet.image.getIconWidth(), clearBet.image
								.getIconHeight() / 2);
				if (r.getBounds().contains(mouseX, mouseY)
						&& (bottomPanel.currentBet > 0 || selectedRouletteOption == REBET)
						&& selectedRouletteOption != STOP
						&& selectedRouletteOption != 0
						&& selectedRouletteOption != START && !move
						&& bottomPanel.currentBet > 0 && rebetPressed) {
					selectedRouletteOption = CLEAR_BET;
				}
				// Each click disposes the old history dialog and opens a new one with the current
				// HTML.
				r = new Rectangle((int) (635 * maxWidth), (int) (530 * maxHeight), (int) (80 * maxWidth),
						(int) (maxHeight * 25));
				if (r.getBounds().contains(mouseX, mouseY) && !move) {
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
				// Rebet reuses last round's stakes in bettingRegions and currentBet and only
				// charges the balance again. If funds are short, it switches to Clear so the
				// stakes are wiped.
				r = new Rectangle((int) (473 * maxWidth), (int) (515 * maxHeight),
						reBet.image.getIconWidth(), reBet.image.getIconHeight() / 2);
				if (r.getBounds().contains(mouseX, mouseY)
						&& selectedRouletteOption == NEW_GAME && !move
						&& !rebetPressed) {
					if (bottomPanel.currentBet <= players[0].getPlayerChips()) {
						rebetPressed = true;
						selectedRouletteOption = REBET;
						tot_amt_in_pocket -= bottomPanel.currentBet;
						players[0].setPlayerChips(tot_amt_in_pocket);
					} else {
						JOptionPane
								.showMessageDialog(owner,
										"Insufficient funds for repeating the previous play");
						selectedRouletteOption = CLEAR_BET;
						rebetPressed = true;
						tot_amt_in_bet = 0;
					}
				}
				// The double button's hit area depends on the layout mode.
				if (isMaximized) {
					r = new Rectangle((int) (554 * maxWidth), (int) (515 * maxHeight),
							doubleBet.getIconWidth(), doubleBet
									.getIconHeight());
				} else {
					r = new Rectangle(230, 531, doubleBet.getIconWidth(),
							doubleBet.getIconHeight() / 4);
				}

				// Doubling is allowed only if every region's doubled stake stays within
				// getMaxMinBetValue; the loop stops at the first region that fails. Example: 6000
				// on region 3 would become 12000, above 10000, so it is refused. An empty map is
				// refused too.
				if (r.getBounds().contains(mouseX, mouseY)
						&& bottomPanel.currentBet > 0 && rebetPressed) {
					if (bottomPanel.currentBet <= players[0].getPlayerChips()) {

						boolean allowdouble = false;
						for (Iterator it1 = bettingRegions.keySet()
								.iterator(); it1.hasNext();) {

							int region_key = (Integer) it1.next();
							if (getMaxMinBetValue(region_key) >= ((Double) bettingRegions
									.get(region_key)) * 2) {
								allowdouble = true;
							} else {
								allowdouble = false;
								break;
							}
						}
						if (!allowdouble) {
							JOptionPane.showMessageDialog(owner,
									"Spot play is exceeding maximum play amount  ");
						}

						else {

							// The balance is charged the current total, and then the total, the
							// running stake and each region's stake are doubled. Example: 40
							// staked becomes 80, with 40 more taken from the balance.
							selectedRouletteOption = REBET;
							tot_amt_in_pocket -= bottomPanel.currentBet;
							bottomPanel.currentBet = bottomPanel.currentBet * 2;
							tot_amt_in_bet = tot_amt_in_bet*2;
							players[0].setPlayerChips(tot_amt_in_pocket);

							for (Iterator it = bettingRegions.keySet()
									.iterator(); it.hasNext();) {
								int region_key = (Integer) it.next();
								bettingRegions.put(region_key,
										((Double) bettingRegions
												.get(region_key)) * 2);

							}
							// Chip stacks are rebuilt from the doubled amounts at each region's
							// scaled position.
							for (Iterator its = bettingRegions.keySet()
									.iterator(); its.hasNext();) {
								int region_key = (Integer) its.next();
								playerBetChips[region_key] = Chip
										.MoneyToOneColumnChipsFor75Timer(
												((Double) bettingRegions
														.get(region_key))
														.doubleValue(),
												(int) (ChakraTimerRoomSkin.region_coords[region_key][0] * maxWidth),
												(int) (ChakraTimerRoomSkin.region_coords[region_key][1] * maxHeight),
												skin.getChips(), owner);
							}

						}
					}

					else {
						JOptionPane
								.showMessageDialog(owner,
										"Insufficient funds for doubling the previous play");

					}
				}
				_cat.debug(mouseX + " " + mouseY + " PLAYER play SIZE "
						+ playerBets.size());
				// Records each chip amount while the running total plus the chip stays at or below
				// 10000.
				if (clickedChip > 0) {

					if ((bottomPanel.currentBet + clickedChip) <= 10000.00) {

						playerBets.add(new Integer(clickedChip));
					}
				}
				int k_region = -1;
				k_region = findRegion(mouseX, mouseY);

				// A stake needs a real region, a chip no larger than the player's chips, an action
				// other than 0 or START, and editable stakes this round.
				if (k_region != -1
						&& k_region < ChakraTimerRoomSkin.NOS_IN_REGION.length
						&& (clickedChip <= players[0].getPlayerChips())
						&& (selectedRouletteOption != 0 && selectedRouletteOption != START && rebetPressed)) {
					// A popup click skips the balance check, so a stake can still be removed when
					// the balance is too low to add one.
					if (clickedChip <= tot_amt_in_pocket || isPopUp) {
						double oldValue = 0.0;
						boolean presentflag = false;

						// Region already staked: a left click adds the chip after the limit
						// checks, and a popup click sets the stake to zero and refunds it in full.
						if (bettingRegions != null
								&& bettingRegions.get(k_region) != null) {
							oldValue = (Double) bettingRegions.get(k_region);

							if (!isPopUp) {
								// Limits on the new total: regions 12 to 18 must reach at least
								// 10, regions 0 to 11 may not exceed 10000, and regions 12 to 18
								// may not exceed 50000. Example: 9990 on region 4 plus a 50 chip
								// gives 10040, which is refused.
								if (k_region >= 12
										&& k_region < 19
										&& ((((Double) bettingRegions
												.get(k_region))
												+ clickedChip) < 10)) {
									JOptionPane.showMessageDialog(owner,
											"Spot play minimum is 10");
									return;
								} else if (k_region >= 0
										&& k_region < 12
										&& ((((Double) bettingRegions
												.get(k_region))
												+ clickedChip) > getMaxMinBetValue(k_region))) {
									JOptionPane.showMessageDialog(owner,
											"Spot play maximum is 10000");
									return;
								} else if (k_region >= 12
										&& k_region < 19
										&& ((((Double) bettingRegions
												.get(k_region))
												+ clickedChip) > getMaxMinBetValue(k_region))) {
									JOptionPane.showMessageDialog(owner,
											"Spot play maximum is 50000");
									return;
								}
								bettingRegions.put(k_region, oldValue
										+ clickedChip);

								bottomPanel.currentBet += clickedChip;
								tot_amt_in_pocket -= clickedChip;
								tot_amt_in_bet += clickedChip;
								showMessage = false;
							} else {
								bettingRegions.put(k_region, oldValue
										- oldValue);
								bottomPanel.currentBet -= oldValue;
								tot_amt_in_pocket += oldValue;
								tot_amt_in_bet -= oldValue;
								showMessage = false;
							}

							presentflag = true;
						} else {
							if (!isPopUp) {
								if (clickedChip < 2) {
									JOptionPane.showMessageDialog(owner,
											"Please Select the Chip.");
									return;
								} else if (k_region >= 12 && k_region < 19
										&& clickedChip < 10) {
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
								showMessage = false;
							}
						}
						// After any stake change the balance is synced and every region's chip
						// stack is rebuilt, since a click can change the map.
						if (clickedChip > 0)
							owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
						players[0].setPlayerChips(tot_amt_in_pocket);
						for (Iterator it = bettingRegions.keySet().iterator(); it
								.hasNext();) {

							int region_key = (Integer) it.next();

							playerBetChips[region_key] = Chip
									.MoneyToOneColumnChipsFor75Timer(
											((Double) bettingRegions
													.get(region_key))
													.doubleValue(),
											(int) (ChakraTimerRoomSkin.region_coords[region_key][0] * maxWidth),
											(int) (ChakraTimerRoomSkin.region_coords[region_key][1] * maxHeight),
											skin.getChips(), owner);
							isRemovebetOn = true;
						}
						_cat.debug(mouseX + " " + mouseY
								+ " CURRENT play " + bottomPanel.currentBet);
					} else {

						JOptionPane.showMessageDialog(owner,
								"Insufficient Funds");
					}
				}
				// Right after a popup removal, the zeroed entry is dropped from the map so it no
				// longer takes part in doubling or sending.
				if (isRemovebetOn && isPopUp
						&& bettingRegions.get(k_region) != null && rebetPressed) {
					isRemovebetOn = false;
					if (((Double) bettingRegions.get(k_region)) == 0) {
						bettingRegions.remove(k_region);
					}
				}
			}
			// The refresh icon applies the pending server balance minus what is already staked.
			// Example: new balance 500 with 30 staked shows 470.
			if (isMaximized) {
				r = new Rectangle((int) (281 * maxWidth), (int) (530 * maxHeight),
						imgRefChips.getIconWidth(), imgRefChips
								.getIconHeight());
			} else {
				r = new Rectangle(100, 482, imgRefChips.getIconWidth(),
						imgRefChips.getIconHeight());
			}

			if (r.getBounds().contains(mouseX, mouseY) && flagChipsUpdate) {
				flagChipsUpdate = false;
				tot_amt_in_pocket = newValueChips - bottomPanel.currentBet;
				players[0].setPlayerChips(tot_amt_in_pocket);
				newValueChips = 0.0;
			}
			r = new Rectangle((int) (740 * maxWidth), (int) (530 * maxHeight),
					(int) ((rules.getIconWidth() - 30) * maxWidth), (int) (rules.getIconHeight() * maxHeight));

			if (r.getBounds().contains(mouseX, mouseY)) {
				new GameRules(owner.clientRoom.lobbyFrame, strRules);
			}
			// The popup flag applies to one click only.
			isPopUp = false;
			owner.repaint();
			// Applies the option the click chose. It is skipped while the wheel is finishing a
			// spin.
			if (isRequest)
				doSelectedAction();
		} else {
			int k_region = -1;
			k_region = findRegion(mouseX, mouseY);

			if (k_region != -1 && redFlag) {
				owner.tryPlayEffect(SoundManager.STOPBET);
				JOptionPane.showMessageDialog(owner, "No more play please");
			}
		}
	}

	/**
	 * Carries out selectedRouletteOption. Only START builds and sends a play action; Clear and
	 * Rebet change local state, and other options just repaint.
	 */
	public void doSelectedAction() {
		ChakraTimerPlayAction ba = null;
		switch (selectedRouletteOption) {
		// Clear refunds the running stake into the balance and wipes the stakes and chips.
		// Example: 470 shown with 30 staked becomes 500.
		case CLEAR_BET:
			bettingRegions.clear();
			soundOnce = 0;
			playerBetChips = new Chip[175][];
			selectedChip = 0;
			result = null;
			winamt = 0;
			wheelStop = 0;
			selectedRouletteOption = NEW_GAME;
			tot_amt_in_pocket = players[0].getPlayerChips() + tot_amt_in_bet;
			players[0].setPlayerChips(tot_amt_in_pocket);
			bottomPanel.currentBet = 0;
			showMessage = false;
			tot_amt_in_bet = 0;

			break;
		// Rebet keeps the stakes and resets only the spin state for the next result.
		case REBET:
			winamt = 0;
			wheelStop = 0;
			rounds = 0;
			result = null;
			break;
		// START sends currentBet and the stake map, records the move details, and locks stake
		// editing for the round by clearing rebetPressed.
		case START:

			ba = new ChakraTimerPlayAction(135, 0, bottomPanel.currentBet,
					bettingRegions);
			bottomPanel._serverProxy.lastMoveDetails = "2^"
					+ ba.getMoveDetails();
			rebetPressed = false;
			msgSentTime = System.currentTimeMillis();
			selectedChip = 0;
			result = null;
			showMessage = true;
			break;
		}
		if (ba != null) {

			ba.setGuid(bottomPanel.guid);
			bottomPanel.tableProxySendToServer(ba);
			_cat.info("Send to server " + ba + "localPlayerNo:" + 0);
		}
		owner.repaint();
	}

	/**
	 * Handles a result action from the server. A result with the null flag set only carries a new
	 * balance. Otherwise it updates the balance, animates winnings, starts the wheel toward the
	 * result, adds the history and log entries, and holds the clock paused for about five seconds.
	 */
	public void doChakraTimer(Action action) {

		double tempH = owner.clientRoom.screenSize.height;

		double tempW = owner.clientRoom.screenSize.width;

		// These local scale factors hide the static ones and are used only to size the zoomed
		// result image.
		double maxHeight = tempH / ClientConfig.DEFAULT_SCREEN_HEIGHT;

		double maxWidth = tempW / ClientConfig.DEFAULT_SCREEN_WIDTH;
		int deltaAdjustTimeout = 0;
		boolean flagAdjustTimeout = false;
		_timeLastReponse = System.currentTimeMillis();
		if (action instanceof ChakraTimerResultAction) {

			ChakraTimerResultAction rra = (ChakraTimerResultAction) action;
			// A result with the null flag carries only a balance; it is kept as pending, the
			// refresh icon shows, and the rest is skipped.
			if (rra.isResultNull()) {
				flagChipsUpdate = true;
				newValueChips = rra.getChips();
				rra.setResultNullFlag(false);

				return;
			}
			if (rra.getHandId() > 1) {
				setHandId(rra.getHandId());
				owner.updateTitle();
			}
			roulette = rra.getRoulette();
			result = rra.getRouletteResult();
			winamt = rra.getWinAmt();
			flagResponseAwaited = true;
			// If the server reports the stakes as dropped, the result is still shown but the win
			// animation is skipped, because move is set first.
			flagDrop = rra.getDropFlag();
			if (flagDrop) {
				flagResponseAwaited = false;
				move = true;
			}
			// With a pending refresh, the server's balance is used and the seat is charged the
			// current stake; otherwise the win is added to the seat's chips.
			if (flagChipsUpdate) {
				tot_amt_in_pocket = rra.getChips();
				players[0].setPlayerChips((tot_amt_in_pocket)
						- (bottomPanel.currentBet));
				flagChipsUpdate = false;
			} else
				tot_amt_in_pocket = players[0].getPlayerChips() + winamt;

			int tempRes = -1;
			if (result != null)
				tempRes = result[0];
			// Winnings chips move from the heap to the player's chip spot. The click at the origin
			// then runs the click handler's closing steps, including doSelectedAction when the
			// window is open and isRequest is set.
			if (winamt > 0 && !move) {
				ClientPlayerController pl = players[action.getTarget()];
				Chip[] chipsToMove = Chip.MoneyToOneColumnChipsFor75Timer(
						bottomPanel.currentBet, skin.getHeapPlace().x,
						skin.getHeapPlace().y, skin.getChips(), owner);
				for (int i = 0; i < chipsToMove.length; i++) {
					chipsToMove[i].startMove(pl.getChipsPlace().x,
							pl.getChipsPlace().y);
					movingChips.add(chipsToMove[i]);

				}
				mouseClicked(0, 0);
				bottomPanel.disableButtons();
			}
			// From here the wheel takes over: the clock is paused, stopAngle is set from
			// resultAngles, and move starts the rotation.
			if (result != null) {
				winString = com.telmetro.util.Utils.getRoundedString(winamt);
				winString = new DecimalFormat("#").format(Double
						.parseDouble(winString));

				t1 = System.currentTimeMillis();

				flagResponseAwaited = false;
				soundflg = false;
				isRequest = false;
				soundOnce = 0;
				wheelStop = 0;
				move = true;
				owner.tryPlayEffectRep(SoundManager.START);

				stopAngle = -1;
				runClock = false;
				timeout = 0;
				angle = 360;

				stopAngle = resultAngles[result[0]];
				// The history is rebuilt from the displayed list plus the new result. With more
				// than 15 entries the oldest is dropped first, so it never holds more than 16.
				resultNos = new Vector();
				if (resultNos1 != null) {
					resultNos = (Vector) resultNos1.clone();
				}
				if (resultNos.size() <= 15) {
					resultNos.add(result[0]);
				} else {
					resultNos.remove(0);
					resultNos.add(result[0]);
				}
				zoomedResult = Utils
						.getIcon("images/BhagyaChakraTimer/zoom"
								+ resultMapping[result[0]] + ".jpg");
				zoomedResult.setImage(Scalr.resize(zoomedResult, (int) (264 * maxWidth),
						(int) (137 * maxHeight), null));
				totalBet = (int) (totalBet + bottomPanel.currentBet);
				totalWin = (int) (totalWin + rra.getWinAmt());
				// A history row is added only when something was staked, so gameNo counts only
				// rounds that had a stake.
				if (bottomPanel.currentBet > 0) {
					String tempBuffer = "<tr><td width='8%' height='69'>"
							+ (++gameNo) + "</td>" + "<td width='25%' height='1'>"
							+ rra.getHandId() + "</td>"
							+ "<td width='10%' height='1'>"
							+ resultValuesStr[tempRes]
							+ "&nbsp;</td><td width='10%' height='1'>"
							+ bottomPanel.currentBet + "&nbsp;</td><td height='1'>"
							+ rra.getWinAmt() + "&nbsp;</td></tr>";
					gameHistString = gameHistString + tempBuffer;
				}
				if (result != null) {
					// Measures the time spent since this action arrived and sleeps for the rest of
					// 5 seconds on the calling thread. Example: 1 second spent means a 4-second
					// sleep before the clock resumes.
					long delayTime = (System.currentTimeMillis() - _timeLastReponse) / 1000;
					deltaAdjustTimeout = (int) (5 - delayTime);
					if (deltaAdjustTimeout > 0) {
						try {
							Thread.currentThread().sleep(
									deltaAdjustTimeout * 1000);
						} catch (InterruptedException e) {

							e.printStackTrace();
						}
					}

					runClock = true;

					// With nothing staked there is nothing to rebet, so editing is allowed again
					// at once.
					if (bottomPanel.currentBet <= 0) {
						rebetPressed = true;

					}
				}
			}
			update();
		}
	}

	/**
	 * Rebuilds a stake map from the movedetails string and charges the balance. Records are
	 * separated by '#' and the first piece is skipped; each record is "type'amount'region".
	 * Example: "x#0'10'3#2'20'14" gives {3=10.0, 14=20.0} and a total of 30. Types other than 0, 1
	 * and 2 are ignored.
	 */
	private HashMap getHashMapBetRegion(String movedetails2) {

		Toolkit toolkit = Toolkit.getDefaultToolkit();
		Dimension scrnsize = toolkit.getScreenSize();
		// Stores the real screen size in ClientConfig and scales the chip positions by it rather
		// than by the static factors.
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;

		double w = scrnsize.width;
		double h = scrnsize.height;

		double maxWidth = w / 1000;
		double maxHeight = h / 581;
		HashMap bettingRegions = new HashMap();

		String[] betArray = movedetails.split("\\#");

		int bettype = 0;
		double betamt = 0;
		int beton = -1;
		double bet = -1;

		for (int i = 1; i < betArray.length; i++) {
			bettype = Integer.parseInt(betArray[i].split("'")[0]);
			beton = Integer.parseInt(betArray[i].split("'")[2]);
			bet = Double.parseDouble(betArray[i].split("'")[1]);

			if (bettype == 0) {
				bettingRegions.put(beton, bet);
				betamt = betamt + bet;
			} else if (bettype == 1) {
				bettingRegions.put(beton, bet);
				betamt = betamt + bet;
			} else if (bettype == 2) {
				bettingRegions.put(beton, bet);
				betamt = betamt + bet;
			}
		}
		// If the seat cannot cover the current bet, the parsed stakes are discarded; otherwise
		// their total becomes currentBet and is taken from the balance.
		if (players[0].getPlayerChips() < bottomPanel.currentBet) {
			bottomPanel.currentBet = 0;
			bettingRegions.clear();
		} else {
			bottomPanel.currentBet = betamt;
			tot_amt_in_pocket = players[0].getPlayerChips();
			tot_amt_in_pocket -= betamt;
			tot_amt_in_bet += betamt;
			players[0].setPlayerChips(tot_amt_in_pocket);

		}

		for (Iterator its = bettingRegions.keySet().iterator(); its.hasNext();) {
			int region_key = (Integer) its.next();
			playerBetChips[region_key] = Chip
					.MoneyToOneColumnChipsFor75Timer(
							((Double) bettingRegions.get(region_key))
									.doubleValue(),
							(int) (ChakraTimerRoomSkin.region_coords[region_key][0] * maxWidth),
							(int) (ChakraTimerRoomSkin.region_coords[region_key][1] * maxHeight),
							skin.getChips(), owner);
		}
		return bettingRegions;
	}

	/**
	 * Called by Clock at second 45. It marks START, uses the running stake as currentBet or wipes
	 * empty stakes, sends through doSelectedAction, and starts the response watchdog.
	 */
	public void sendBetToServer() {
		result = null;

		selectedRouletteOption = START;
		if (tot_amt_in_bet <= 0) {
			bettingRegions.clear();
			bottomPanel.currentBet = 0;
			playerBetChips = new Chip[175][];
		} else {
			bottomPanel.currentBet = tot_amt_in_bet;
		}
		doSelectedAction();

		flagResponseAwaited = true;
		new Thread(new MonitorThread()).start();
	}

	/**
	 * Counts one round per second. At second 45 it sends the stakes, from 15 on it clears the drop
	 * and win text, and at 60 it pauses and resets. The loop ends when clockFlag is cleared or
	 * another Clock replaces it in the clock field.
	 */
	private class Clock implements Runnable {
		public void run() {

			int timeVal = 44;
			while (clockFlag && clock == this) {
				if (timeout == timeVal + 1) {
					// The stakes map is shared with the UI, so this step runs on the event thread.
					try {
						SwingUtilities.invokeAndWait(new Runnable() {
							public void run() {
								// If the player neither rebet nor placed new stakes, the previous
								// round's stakes are wiped so they are not sent again.
								if (selectedRouletteOption == NEW_GAME && !move
										&& !rebetPressed) {
									bettingRegions = new HashMap();
									soundOnce = 0;
									playerBetChips = new Chip[175][];
									winamt = 0;
									wheelStop = 0;
									rounds = 0;
									result = null;
									bottomPanel.currentBet = 0;
									tot_amt_in_bet = 0;
								}
								h_nos = null;
								redFlag = true;
								sendBetToServer();
							}
						});
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				if (timeout >= 15) {
					flagDrop = false;
					winString = 0.0 + "";
				}
				if (runClock) {
					// Example: timeout 30 gives 360 - 30*360/60 = 180 degrees.
					angle = 360 - (timeout * 360 / 60);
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
				// On reaching 60 the clock pauses; until doChakraTimer sets runClock again, each
				// pass forces timeout back to 0.
				timeout++;
				if (timeout == SPIN_HTBT_INTERVAL / 1000l) {
					runClock = false;
					timeout = 0;
					angle = 360;
				}

			}
		}
	}

	/**
	 * Polls once a second while a response is awaited. It ends as soon as a result clears
	 * flagResponseAwaited; after 40 seconds without one it shows a message and exits the program.
	 */
	private class MonitorThread implements Runnable {
		public void run() {
			long msgSentTime;
			msgSentTime = System.currentTimeMillis();
			long currTime = 0;
			while (true) {
				if (!flagResponseAwaited) {
					return;
				}

				try {
					Thread.currentThread().sleep(1000);
				} catch (Exception e) {
					e.printStackTrace();
				}
				currTime = System.currentTimeMillis();
				if ((currTime - msgSentTime) > 40000) {
					JOptionPane.showMessageDialog(new JFrame(),
							"Client disconnected. Please close and reopen the table.");
					try {
						Thread.currentThread().sleep(1000);
					} catch (Exception e) {
					}

					System.exit(0);
				}
			}
		}
	}

	/**
	 * Collects the bets and rebuilds the pot. For a real target it also runs the click handler at
	 * the origin so its closing steps run.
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
	 * Repaints both the old and the new pot area so the space the old chips leave behind is
	 * cleared.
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
	 * Keeps the previous hand id before setting the new one and repaints the hand-id corner.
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

	public Rectangle getHandIdBounds() {
		return handIdBounds;
	}

	public boolean isWaitingForResponse() {
		return waiting_for_response;
	}

	public void setWaitingForResponse(boolean b) {
		waiting_for_response = b;
		proceeded = b;
	}

	public void placeOccupied(Action action) {
		_cat.debug("Place " + action.getTarget() + " is occupied");
		setWaitingForResponse(false);
	}

	public boolean readyToAction() {
		return movingCards == null || movingCards.isEmpty();
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getTitle() {
		return title;
	}

	public String getClientPlayerName() {
		return playerModel == null ? "" : playerModel.getName();
	}

	/**
	 * Returns 128 when the owner's seat number is negative or the seat is empty.
	 */
	public int getClientPlayerState() {
		int playerNo = owner.getPlayerNo();

		return (playerNo >= 0 && players[playerNo] != null) ? players[playerNo]
				.getPlayerState() : 128;
	}

	public void setPlayerModel(PlayerModel model) {
		_cat.debug("Setting Player Model " + model);
		updateNullPlayerSex(model.getSex());
		playerModel = model;
		players[0].setMaxMode(false);
	}

	public void setClientPlayerState(int state) {
		playerModel.setState(state);
		bottomPanel.updatePlayerState(state);
	}

	public int getClientPlayerPos() {
		return 0;
	}

	/**
	 * Button image holder. Each option loads the same file for its normal, hover and pressed
	 * icons, so all three states look alike. The hover and pressed flags last for one paint only.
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
			// Options other than these four leave every image null.
			switch (option) {
			case STOP:
				image = Utils.getIcon("images/BhagyaChakra/Stop.png");
				image_h = Utils.getIcon("images/BhagyaChakra/Stop.png");
				image_d = Utils.getIcon("images/BhagyaChakra/Stop.png");
				break;
			case GAMEE_HISTORY:
				image = Utils
						.getIcon("images/BhagyaChakra/GameHistory.png");
				image_h = Utils
						.getIcon("images/BhagyaChakra/GameHistory.png");
				image_d = Utils
						.getIcon("images/BhagyaChakra/GameHistory.png");
				break;
			case CLEAR_BET:
				image = Utils.getIcon("images/BhagyaChakra/ClearBet.png");
				image_h = Utils
						.getIcon("images/BhagyaChakra/ClearBet.png");
				image_d = Utils
						.getIcon("images/BhagyaChakra/ClearBet.png");
				break;
			case REBET:
				image = Utils.getIcon("images/BhagyaChakra/rebet.png");
				image_h = Utils.getIcon("images/BhagyaChakra/rebet.png");
				image_d = Utils.getIcon("images/BhagyaChakra/rebet.png");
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

	/**
	 * Blinking light frame: its thread flips the shared dipper's visibility once a second until
	 * running is cleared, and the image is drawn 11,15 into the component.
	 */
	class Lights extends JComponent implements Runnable {
		int x = 11;
		int y = 15;

		volatile boolean running = true;

		protected void paintComponent(Graphics g) {
			super.paintComponent(g);
			g.drawImage(lights.getImage(), x, y, this);
		}

		public void run() {
			int cnt1 = 0;
			while (running) {
				try {
					if (dipper.isVisible()) {

						dipper.setVisible(false);
					}

					else {

						dipper.setVisible(true);
					}
					Thread.currentThread().sleep(1000);
					repaint();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * The spinning wheel. Its thread calls rotate every 100 ms while clockFlag is set, and
	 * paintComponent draws the image turned to currentAngle. This currentAngle is the wheel's own
	 * field and hides the static one.
	 */
	public class RouletteWheel extends JPanel implements Runnable {
		private Image image;

		private double currentAngle = 0;

		public RouletteWheel(Image image) {
			this.image = image;
			// Waits for the image to load so its size is known before the wheel is laid out.
			MediaTracker mt = new MediaTracker(this);
			mt.addImage(image, 0);
			try {
				mt.waitForID(0);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		/**
		 * One wheel step. While move is set, the angle drops 30 degrees and wraps from -330 back
		 * to 0, and wheelStop counts up to 45. The wheel stops only after 45 steps, once the angle
		 * equals -stopAngle. Example: stopAngle 90 stops at -90.
		 */
		public void rotate() {
			if (move) {
				if (currentAngle - 30 == -360) {
					currentAngle = 0;
				} else
					currentAngle -= 30;

				if (wheelStop <= 44) {
					stopAngle = resultAngles[result[0]];

					wheelStop = wheelStop + 1;
				}
			}
			if (stopAngle >= 0) {
				if (currentAngle == -1 * stopAngle) {
					// On stopping, the round returns to NEW_GAME, the result and win sounds play
					// once, and move and isRequest release the betting controls.
					if (wheelStop == 45 && wheelStop != 0 && move) {
						currentAngle = -1 * stopAngle;
						selectedRouletteOption = NEW_GAME;

						tot_amt_in_game = players[0].getPlayerChips()
								- bottomPanel.currentBet;
						SoundManager.stopAudio(SoundManager.START);
						if (soundOnce == 0) {
							if (result != null) {
								owner.tryPlayEffect(result[0] + 89);
							}
							soundOnce++;
							try {
								Thread.sleep(50);
							} catch (InterruptedException e) {
								
								e.printStackTrace();
							}
							if (Double.parseDouble(winString) > 0) {
								owner.tryPlayEffect(SoundManager.WIN);
							}

						}

						stopAngle = resultAngles[result[0]];

						currentAngle = -1 * stopAngle;
						move = false;
						isRequest = true;

					}
				} else if (stopAngle == 0
						&& selectedRouletteOption != START) {
					currentAngle = stopAngle;
					move = false;
					if (bottomPanel.currentBet <= 0) {
						selectedRouletteOption = REBET;
					}
				}
				t1 = 0;
				t2 = 0;
			} else {
				if (stopAngle == -1)
					t2 = System.currentTimeMillis();
			}
			repaint();
		}

		protected void paintComponent(Graphics g) {
			super.paintComponent(g);
			Graphics2D g2d = (Graphics2D) g;
			AffineTransform origXform = g2d.getTransform();
			// Scales to the screen and then rotates around (155,155), the centre of the 310 x 310
			// wheel image that setMaxAll produces. The original transform is restored after
			// drawing.
			origXform.scale(maxWidth, maxHeight);
			AffineTransform newXform = (AffineTransform) origXform.clone();

			int xRot = 155;
			int yRot = 155;
			newXform.rotate(Math.toRadians(currentAngle), xRot, yRot);
			g2d.setTransform(newXform);

			int x = (getWidth() - image.getWidth(this)) / 2;
			int y = (getHeight() - image.getHeight(this)) / 2;
			g2d.drawImage(image, 0, 0, this);

			g2d.setTransform(origXform);
		}

		public Dimension getPreferredSize() {
			return new Dimension(image.getWidth(this), image.getHeight(this));
		}

		public void run() {
			while (clockFlag) {
				try {
					rotate();
					Thread.sleep(100);
				} catch (InterruptedException ex) {
				}
			}
		}
	}

	public boolean isMaxMode() {
		return isMaximized;
	}

	public void setMaxMode() {
		playerModel.set_maxMode(isMaximized);
	}

	/**
	 * Goes back to fixed-pixel layout: resizes the room's components, reloads the normal history
	 * icon, rebuilds the Rebet and Clear buttons and clears isMaximized.
	 */
	private void setNormalAll() {

		owner.clientRoom.resizeAllComponents(ClientRoom.frameSize, skin);
		gameHistOff = Utils.getIcon("images/GameHistory_1.png");
		reBet = new ImgComponent(REBET);
		clearBet = new ImgComponent(CLEAR_BET);
		isMaximized = false;
	}

	/**
	 * Scales every icon by maxWidth and maxHeight and loads the 19 card and overlay images and the
	 * 12 result images. paint needs these arrays, so this must run before the first paint.
	 */
	private void setMaxAll() {
		imgW = (int) (79 * maxWidth);

		imgH = (int) (90 * maxHeight);
		gameHistOff.setImage(Scalr.resize(gameHistOff,
				(int) (100 * maxWidth), (int) (30 * maxWidth), null));

		imgRefChips.setImage(Scalr.resize(imgRefChips,
				(int) (110 * maxWidth), (int) (25 * maxHeight), null));
		rules.setImage(Scalr.resize(rules, (int) (rules.getIconWidth()
				* maxWidth), (int) (rules.getIconHeight() * maxHeight), null));

		spin.image.setImage(Scalr.resize(spin.image, imgW, imgH, null));
		spin.image_h
				.setImage(Scalr.resize(spin.image_h, imgW, imgH, null));
		reBet.image.setImage(Scalr
				.resize(reBet.image, imgW, imgH, null));
		reBet.image_h.setImage(Scalr.resize(reBet.image_h, imgW, imgH,
				null));
		clearBet.image.setImage(Scalr.resize(clearBet.image, imgW, imgH,
				null));
		clearBet.image_h.setImage(Scalr.resize(clearBet.image_h, imgW,
				imgH, null));
		doubleBet.setImage(Scalr.resize(doubleBet, imgW, imgH, null));
		chip1.setImage(Scalr
				.resize(chip1, (int) (30 * maxWidth), (int) (120 * maxHeight), null));
		chip5.setImage(Scalr
				.resize(chip5, (int) (30 * maxWidth), (int) (120 * maxHeight), null));
		chip10.setImage(Scalr.resize(chip10, (int) (30 * maxWidth), (int) (120 * maxHeight),
				null));
		chip50.setImage(Scalr.resize(chip50, (int) (30 * maxWidth), (int) (120 * maxHeight),
				null));
		chip100.setImage(Scalr.resize(chip100, (int) (30 * maxWidth),
				(int) (120 * maxHeight), null));
		chip500.setImage(Scalr.resize(chip500, (int) (30 * maxWidth),
				(int) (120 * maxHeight), null));
		chip1k.setImage(Scalr.resize(chip1k, (int) (30 * maxWidth),
				(int) (120 * maxHeight), null));
		chip5k.setImage(Scalr.resize(chip5k, (int) (30 * maxWidth), (int) (120 * maxHeight),
				null));
		// The wheel image gets a fixed 310 x 310 size; RouletteWheel scales it at draw time and
		// rotates it around its centre.
		chakra.setImage(Scalr.resize(chakra, 310, 310, null));
		pointer.setImage(Scalr.resize(pointer, (int) (30 * maxWidth), (int) (45 * maxHeight),
				null));
		winMessage.setImage(Scalr.resize(winMessage, (int) (75 * maxWidth),
				(int) (25 * maxHeight), null));
		loseMessage.setImage(Scalr.resize(loseMessage,
				(int) (75 * maxWidth), (int) (25 * maxHeight), null));
		lights.setImage(Scalr.resize(lights, (int) (346 * maxWidth),
				(int) (361 * maxHeight), null));
		amuseText
				.setImage(Scalr.resize(amuseText,
						(int) (amuseText.getIconWidth() * maxWidth),
						(int) (amuseText.getIconHeight() * maxHeight), null));

		heart.setImage(Scalr.resize(heart, (int) (15 * maxWidth), (int) (15 * maxHeight),
				null));
		spades.setImage(Scalr.resize(spades, (int) (15 * maxWidth), (int) (15 * maxHeight),
				null));
		clubs.setImage(Scalr.resize(clubs, (int) (15 * maxWidth), (int) (15 * maxHeight),
				null));
		diamonds.setImage(Scalr.resize(diamonds, (int) (15 * maxWidth), (int) (15 * maxHeight),
				null));
		green
				.setImage(Scalr.resize(green, (int) (56 * maxWidth), (int) (15 * maxHeight),
						null));
		blue
				.setImage(Scalr.resize(blue, (int) (50 * maxWidth), (int) (75 * maxHeight),
						null));
		// Card sizes in layout units: indexes 0 to 11 are 50 x 75, 12 to 14 are 75 x 78, and 15 to
		// 18 are 48 x 63; files are numbered from 1.
		for (int i = 0; i < cardArr.length; i++) {
			cardArr[i] = Utils.getIcon("images/BhagyaChakra/card" + (i + 1)
					+ ".png");
			if (i < 12) {
				cardArr[i].setImage(Scalr.resize(cardArr[i],
						(int) (50 * maxWidth), (int) (75 * maxHeight), null));
			} else if (i < 15) {
				cardArr[i].setImage(Scalr.resize(cardArr[i],
						(int) (75 * maxWidth), (int) (78 * maxHeight), null));
			} else {
				cardArr[i].setImage(Scalr.resize(cardArr[i],
						(int) (48 * maxWidth), (int) (63 * maxHeight), null));

			}
		}

		for (int i = 0; i < cardArrOv.length; i++) {
			cardArrOv[i] = Utils.getIcon("images/BhagyaChakra/cardOv"
					+ (i + 1) + ".png");
			if (i < 12) {
				cardArrOv[i].setImage(Scalr.resize(cardArrOv[i],
						(int) (50 * maxWidth), (int) (75 * maxHeight), null));
			} else if (i < 15) {
				cardArrOv[i].setImage(Scalr.resize(cardArrOv[i],
						(int) (75 * maxWidth), (int) (78 * maxHeight), null));
			} else {
				cardArrOv[i].setImage(Scalr.resize(cardArrOv[i],
						(int) (48 * maxWidth), (int) (63 * maxHeight), null));

			}
		}

		for (int i = 0; i < cardArrRe.length; i++) {
			cardArrRe[i] = Utils.getIcon("images/BhagyaChakra/cardRe"
					+ (i + 1) + ".png");
			if (i < 12) {
				cardArrRe[i].setImage(Scalr.resize(cardArrRe[i],
						(int) (50 * maxWidth), (int) (75 * maxHeight), null));
			}
		}

		card.setImage(Scalr
				.resize(card, (int) (50 * maxWidth), (int) (75 * maxHeight), null));

		isMaximized = true;
	}

	/**
	 * Width and height scale factors against the ClientConfig default screen size.
	 */
	public double[] getMaxDimension() {
		double tempH = owner.clientRoom.screenSize.height;

		double tempW = owner.clientRoom.screenSize.width;
		return new double[] { tempW / ClientConfig.DEFAULT_SCREEN_WIDTH, tempH / ClientConfig.DEFAULT_SCREEN_HEIGHT };
	}

	/**
	 * Maximum stake per region: 10000 for 0 to 11 and 50000 for 12 to 18; 0 for any other index,
	 * which makes doubling such a region fail.
	 */
	public double getMaxMinBetValue(int region) {
		if (region >= 0 && region < 12) {
			return 10000;
		}
		if (region >= 11 && region < 19) {
			return 50000;
		}

		return 0;
	}

	/**
	 * Keyboard controls, all ignored while a balance refresh is pending. Enter marks START or
	 * charges a rebet, D doubles, C clears, and Escape asks to leave the table.
	 */
	public void keyPressed(KeyEvent e) {
		if (!flagChipsUpdate) {
			if (KeyEvent.VK_ENTER == e.getKeyCode()) {
				// Enter marks START only when idle with no result shown and no spin already
				// requested; doSelectedAction is skipped for START, so the Clock does the sending.
				if ((selectedRouletteOption == NEW_GAME || selectedRouletteOption == REBET)
						&& !move && result == null && stopAngle != -1) {
					if (bottomPanel.currentBet > 0) {
						selectedRouletteOption = START;
						stopAngle = -1;
					} else
						JOptionPane.showMessageDialog(owner,
								"Please place the play amount");
				}
				// Option 0 makes Enter charge the previous stake again, as the Rebet button does.
				if (selectedRouletteOption == 0 && !move) {
					if (bottomPanel.currentBet <= players[0].getPlayerChips()) {
						selectedRouletteOption = REBET;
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
				if (isRequest && selectedRouletteOption != START)
					doSelectedAction();
			}
			// D applies the same per-region limit as the double button, but only after a rebet has
			// been chosen.
			if (KeyEvent.VK_D == e.getKeyCode()
					&& selectedRouletteOption == REBET
					&& bottomPanel.currentBet > 0) {
				if (bottomPanel.currentBet <= players[0].getPlayerChips()) {
					boolean allowdouble = false;
					for (Iterator it1 = bettingRegions.keySet().iterator(); it1
							.hasNext();) {

						int region_key = (Integer) it1.next();
						if (getMaxMinBetValue(region_key) >= ((Double) bettingRegions
								.get(region_key)) * 2) {
							allowdouble = true;
						} else {
							allowdouble = false;
							break;
						}
					}
					if (!allowdouble) {
						JOptionPane.showMessageDialog(owner,
								"Spot play is exceeding maximum play amount  ");
					}

					else {

						selectedRouletteOption = REBET;
						tot_amt_in_pocket -= bottomPanel.currentBet;
						bottomPanel.currentBet = bottomPanel.currentBet * 2;
						tot_amt_in_bet = tot_amt_in_bet*2;
						players[0].setPlayerChips(tot_amt_in_pocket);

						for (Iterator it = bettingRegions.keySet().iterator(); it
								.hasNext();) {
							int region_key = (Integer) it.next();
							bettingRegions.put(region_key,
									((Double) bettingRegions.get(region_key)) * 2);

						}
						for (Iterator its = bettingRegions.keySet()
								.iterator(); its.hasNext();) {
							int region_key = (Integer) its.next();
							playerBetChips[region_key] = Chip
									.MoneyToOneColumnChipsFor75Timer(
											((Double) bettingRegions
													.get(region_key))
													.doubleValue(),
											(int) (ChakraTimerRoomSkin.region_coords[region_key][0] * maxWidth),
											(int) (ChakraTimerRoomSkin.region_coords[region_key][1] * maxHeight),
											skin.getChips(), owner);
						}

					}
				}

				else {
					JOptionPane.showMessageDialog(owner,
							"Insufficient funds for doubling the previous play");

				}
				doSelectedAction();
			}
			// C marks Clear only when there is a stake or a rebet and no spin was requested;
			// doSelectedAction then runs unless START is pending.
			if (KeyEvent.VK_C == e.getKeyCode()) {
				if ((bottomPanel.currentBet > 0 || selectedRouletteOption == REBET)
						&& selectedRouletteOption != STOP
						&& selectedRouletteOption != 0
						&& selectedRouletteOption != START) {
					selectedRouletteOption = CLEAR_BET;
				}
				if (selectedRouletteOption != START)
					doSelectedAction();
			}
			if (KeyEvent.VK_ESCAPE == e.getKeyCode()) {

				if (JOptionPane.showConfirmDialog(owner, "Do you want to leave",
						"Leave", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
					owner.tryExit();
					return;
				}
			}
		}
		owner.repaint();
	}

	public void keyReleased(KeyEvent e) {
	}

	public void keyTyped(KeyEvent e) {

	}
}
