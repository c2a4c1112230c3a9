/*
 * Runs the client side of a timed card-roulette table. It paints the betting board, the chip
 * strip, the countdown dial, the recent-results column and the spinning wheel. Mouse moves and
 * clicks become per-region bets held in bettingRegions, and play and result actions pass through
 * bottomPanel. A Clock thread counts whole seconds in the static timeout and, at second 89, queues
 * sendBetToServer, which sends the board and starts a MonitorThread that waits for the reply.
 * doCardRouletteTimer takes the result, starts the BallPos animation and waits until the ball
 * lands. It then records history, keeps the bets for a later rebet and clears the board. Most
 * timing state is static, so one wheel, clock and ball thread are shared by every instance until
 * clearWaitingList resets them, and design coordinates on a 1000×581 layout are multiplied by
 * maxWidth and maxHeight to reach screen pixels.
 */
package com.norbetro;

import com.alredor.game.util.Card;
import com.norbetro.actions.Action;
import com.norbetro.actions.BettingAction;
import com.norbetro.actions.CardRouletteTimerPlayAction;
import com.norbetro.actions.CardRouletteTimerResultAction;
import com.norbetro.actions.WinAction;
import com.norbetro.models.CasinoModel;
import com.norbetro.models.PlayerModel;
import com.norbetro.server.ServerProxy;

import java.awt.AWTException;
import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.MediaTracker;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Robot;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.geom.AffineTransform;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JToolTip;

import org.apache.log4j.Logger;

/**
 * owner, bottomPanel, players and playerModel are inherited from ClientCasinoModel; the
 * four-argument constructor assigns them before anything here reads them, so the no-argument
 * constructor leaves an instance that the painting and mouse methods cannot use.
 */
public class ClientCardRouletteTimerModel extends ClientCasinoModel {

	static Logger _cat  = Logger.getLogger(ClientCardRouletteTimerModel.class.getName());
	private ClientCasinoView view  = null;     // view of the controller

	/**
	 * Holds the wheel image taken from skin.rouletteWheel; GetPointForBallPath reads its width and
	 * height in the normal layout, so it must be set (by the RouletteWheel constructor) before the
	 * ball moves in that layout.
	 */
	private static ImageIcon m_pImageWheel = null;

	/**
	 * Zoom image for the ball; setMaxAll rescales it in place and setNormalAll reloads it at
	 * natural size.
	 */
	private static ImageIcon m_pImageZoomWheel = Utils.getIcon("images/ballinzoom.png");
	/**
	 * Built by setMaxAll as a scaled copy of skin.openCard; paint clips one card-sized cell out of
	 * it to show the last result.
	 */
	private static ImageIcon resultCard = null;
	/**
	 * Option and button codes: selectedRouletteOption and selectedButton hold these values, and
	 * ImgComponent chooses its images by them; they only need to be distinct from each other and
	 * from the chip codes below.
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
	/**
	 * Chip codes are image keys for ImgComponent, not bet amounts; the amount a chip bets comes
	 * from the literal values assigned to selectedChip and clickedChip in mouseMoved and
	 * mouseClicked.
	 */
	public static final int CHIP1 = 10001;
	public static final int CHIP5 = 100005;
	public static final int CHIP10 = 1010;
	public static final int CHIP50 = 1050;
	public static final int CHIP100 = 10100;
	public static final int CHIP500 = 10500;
	public static final int CHIP1K = 101000;
	public static final int CHIP5K = 105000;
	/**
	 * Round length in milliseconds; code divides it by 1000 to get 100 one-second ticks, so Clock
	 * wraps at timeout 100 and paint shows "Time Left" as 100 minus timeout.
	 */
	static long SPIN_HTBT_INTERVAL = 100000;		
	/**
	 * HTML payout table and rules text handed to GameRules when the player clicks the rules strip
	 * at design rectangle (835,440,145,33).
	 */
	private static String strRules = "" + 
	"<table id='Table_01' width='947' border='0' cellpadding='0' cellspacing='0' align='center'>" +
	"\t<tr><td colspan='5' valign='top'><br><h1><font color = 'blue'><u><i><font color = '#CD8500'>Lucky52 Timer</font></u></i></font></h1>" +
	"<h2><font color = '#CD8500'>Payouts:</font></h2>" +
	"<table border='1'>" +
	"<tr><th><b><center><font color ='#CD8500'>Type</font></center></th><th><p><b><font color = '#CD8500'>Payout</font></b></p></th></tr>" +
	"<tr><td><p><font color = '#FFFFFF'>10 placed on a particular card then the player gets<p></td>" +
	"<td><p><strong><font color = '#FFFFFF'>500</font></strong><p></td></tr>" +

	"<tr><td><p><font color = '#FFFFFF'>10 placed on a particular suit then the player gets</font><p></td>" +
	"<td><p><strong><font color = '#FFFFFF'>40</font></strong><p></td></tr>" +

	"<tr><td><p><font color = '#FFFFFF'>10 placed on a particular color then the player gets</font><p></td>" +
	"<td><p><strong><font color = '#FFFFFF'>20</font></strong><p></td></tr>" +

	"<tr><td><p><font color = '#FFFFFF'>10 placed on a Split Bet then the player gets<p></td>" +
	"<td><p><strong><font color = '#FFFFFF'>250</font></strong><p></td></tr>" +

	"<tr><td><p><font color = '#FFFFFF'>10 placed on a Street Bet then the player gets<p></td>" +
	"<td><p><strong><font color = '#FFFFFF'>120</font></strong><p></td></tr>" +

	"<tr><td><p><font color = '#FFFFFF'>10 placed on a Corner bet then the player gets<p></td>" +
	"<td><p><strong><font color = '#FFFFFF'>120</font></strong><p></td></tr>" +

	"<tr><td><p><font color = '#FFFFFF'>10 placed on Higher the Player gets</font><p></td>" +
	"<td><p><strong><font color = '#FFFFFF'>30</font></strong><p></td></tr>" +

	"<tr><td><p><font color = '#FFFFFF'>10 placed on Middle the Player gets</font><p></td>" +
	"<td><p><strong><font color = '#FFFFFF'>25</font></strong><p></td></tr>" +

	"<tr><td><p><font color = '#FFFFFF'>10 placed on Lower the Player gets</font><p></td>" +
	"<td><p><strong><font color = '#FFFFFF'>30</font><p></td></tr>" +

	"<tr><td><p><font color = '#FFFFFF'>10 placed on Odd: The Player gets</font><p></td>" +
	"<td><p><strong><font color = '#FFFFFF'>30</font></strong><p></td></tr>" +

	"<tr><td><p><font color = '#FFFFFF'>10 placed on Picture Card the Player gets</font><p></td>" +
	"<td><p><strong><font color = '#FFFFFF'>30</font></strong><p></td></tr>" +

	"<tr><td><p><font color = '#FFFFFF'>10 placed on Even the Player gets</font><p></td>" +
	"<td><p><strong><font color = '#FFFFFF'>25</font></strong><p></td></tr>" +

	"<tr><td><p><font color = '#FFFFFF'>10 placed on Joker the Player gets</font><p></td>" +
	"<td><p><strong><font color = '#FFFFFF'>250</strong><p></td></tr>" +

	"</table>" + "<p><strong><font color ='#CD8500'>Rules:</font></strong> </p>" +
	"<p><font color = '#FFFFFF'>The game is played with 52 card standard deck with 2 Joker cards added to the deck.Player can play on</font></p> " +
	" <ul>" + "      <li><font color = '#FFFFFF'>Straight bet - A particular card.</font></li>" +
	"\t  <li><font color = '#FFFFFF'>A particular suit that includes spades, clubs, hearts and diamonds.</font></li>" +
	"\t  <li><font color = '#FFFFFF'>A particular color that includes red and black.</font></li>" +
	"\t  <li><font color = '#FFFFFF'>Split bet - On 2 cards</font></li>" +
	"\t  <li><font color = '#FFFFFF'>Street bet - On 4 cards of same denomination.</font></li>" +
	"\t  <li><font color = '#FFFFFF'>Corner bet - On 4 cards lying close together.</font></li>" +
	"\t  <li><font color = '#FFFFFF'>Higher: This includes Ace, King, Queen, Jack of all the suits.</font></li>" +
	"\t  <li><font color = '#FFFFFF'>Middle: This includes 10, 9,8,7,6 of all the suits.</font></li>" + 
	"\t  <li><font color = '#FFFFFF'>Lower: This includes 5,4,3,2 of all the suits.</font></li>" +
	"\t  <li><font color = '#FFFFFF'>Even: This includes all the even number cards of all the suits.</font></li>" + 
	"\t  <li><font color = '#FFFFFF'>Odd: This includes all the odd number cards.</font></li>" + 
	"\t  <li><font color = '#FFFFFF'>Picture Card: This includes King, Queen, and Jack of all the suits.</font></li>" +
	"\t  <li><font color = '#FFFFFF'>Joker: This includes the two jokers</font></li>  </ul>" +
	"<p>&nbsp;</p>" + "<hr>" + "<p>&nbsp;</p>" + 
	"<p>&nbsp;</p>" + "<p>&nbsp;</p>" + 
	"</td>" +"\t</tr>" +
	"</table>";
	/**
	 * Running totals of stake and win over the session, added to once per non-dropped result in
	 * doCardRouletteTimer and zeroed by the constructor.
	 */
	static int totalBet =0;
	static int totalWin =0;
	/**
	 * Rectangles stay in design coordinates and are scaled each time they are hit-tested or
	 * painted, while regions_poly is scaled once when built; findRegion numbers polygons after all
	 * rectangles.
	 */
	public static Rectangle[] regions = null;
	public static Polygon[] regions_poly = null;
	protected JToolTip jtt = null;
	/**
	 * rotate compares currentAngle against this value; while it stays at -1 rotate only stamps t2
	 * and never stops the wheel.
	 */
	static double stopAngle = -1;
	/**
	 * Wheel rotation in whole degrees, 0 to 359, advanced one degree per rotate call and used to
	 * rotate the wheel image and to place the ball relative to the result card.
	 */
	static double currentAngle = 0;
	/**
	 * Keeps RouletteWheel.run looping; clearWaitingList sets it false to end that thread.
	 */
	static boolean rotateFlag = true;
	/**
	 * Hover state written by mouseMoved and read by paint: h_region is the region under the cursor
	 * or -1, h_nos its card indices or null.
	 */
	int [] h_nos = null;
	int h_region = -1;
	/**
	 * Shared thread objects: each is created once (wheel in the constructor, clock and ballPos in
	 * invokeThreads) and reused by later instances until clearWaitingList sets them to null.
	 */
	static RouletteWheel wheel = null;
	static Clock clock = null;
	static BallPos ballPos = null;
	/**
	 * Keeps BallPos looping and also gates rotate, which advances currentAngle only while this is
	 * true.
	 */
	static boolean ballPosFlag = true;
	static double t1;
	double t2;
	ClientRouletteTimerModel.ZoomWheel zoomWheel = null;
	int m_nGRID;
	int m_nBetKept;
	int m_nBallInZoomFrame;
	/**
	 * Ball position inside the wheel component; 1500 on construction places it outside the
	 * component until GetPointForBallPath or setBallPathForAngle moves it.
	 */
	static int m_nBallPath_x;
	static int m_nBallPath_y;
	static int m_nBallInWheel_x;
	static int m_nBallInWheel_y;
	int m_nWheelCenter_x;
	int m_nWheelCenter_y;
	int m_nRadius_xaxis;
	int m_nRadius_yaxis;
	/**
	 * Laps the ball has made, counted by BallPos each time count wraps; it picks the orbit radius
	 * in GetPointForBallPath and reaching 5 sets round.
	 */
	static int m_nRevolutionCount = 0;
	/**
	 * Becomes true after the fifth lap; from then on BallPos stops the ball as soon as it is
	 * within 3 to 12 degrees of the result card's position on the turning wheel.
	 */
	static boolean round = false;
	/**
	 * Milliseconds BallPos sleeps per step; it grows every step (by 0.05 maximized, 0.3 otherwise)
	 * so the ball slows, and the constructor and CLEAR_BET put it back to 5.
	 */
	static double speed = 1;
	/**
	 * True once the ball has landed or a dropped result arrived; doCardRouletteTimer waits for it,
	 * and paint shows the result card and win highlights only while it is true.
	 */
	static boolean flagwheel = false;
	/**
	 * Ball path angle in degrees, counted down toward 0; SPIN sets it to 0 so the first BallPos
	 * step wraps it to 360 and counts lap 1.
	 */
	int count = 360;
	int m_nBall_posx;
	int m_nBall_posy;
	int Tx;
	int Ty;
	int m_nTotalbetamount;
	String m_strTotalBetAmount;
	String[] m_sounds;
	int m_soundCount;
	boolean m_bSoundEnabled;
	int iZOrder;
	int m_nRefreshSkipCount;
	int m_nRefreshSkipGap;
	/**
	 * mouseClicked ignores board and button clicks while this is true; the constructor clears it
	 * as its last step.
	 */
	boolean stop = true;
	boolean m_bGameRunning;
	String m_gameID;
	String m_maxBet;
	String m_minBet;
	protected CardRouletteTimerRoomSkin skin;
	/**
	 * Pot chip stack rebuilt from pot by refreshPot and advanced by run after the moving chips
	 * finish.
	 */
	protected Chip[] chipsPot = new Chip[0];
	private static double lowestBetLast5 = 0.0;
	/**
	 * One chip stack per region index, 176 slots; paint draws every non-null stack, and the click,
	 * double, rebet and resize paths rebuild the stack for each region in bettingRegions.
	 */
	protected Chip[][] playerBetChips = null;
	/**
	 * Amount resting on each of the 52 cards, made by spreading every region's bet evenly over its
	 * cards; for example 20 on a region of four cards adds 5 to each card, and the hover tooltip
	 * reads it.
	 */
	protected double[] amtOnNos = new double[52];
	/**
	 * Copies of the last round's board kept for REBET; doCardRouletteTimer fills them and
	 * mouseClicked swaps them into the live fields.
	 */
	protected double[] tempamtOnNos = new double[52];
	protected Chip[][] tempplayerBetChips = new Chip[176][];
	/**
	 * Region indices the server marks as winning; paint fills them in red while flagwheel is true,
	 * rectangles first and polygons by the offset past regions.length.
	 */
	private static int[] winRegions = null;
	private static ImageIcon communityCards = null;
	/**
	 * Card code of the last result, used as the key into ballPosAngle and drawn as the result
	 * card; the constructor seeds it with a fixed code so that lookups have a key before the first
	 * result.
	 */
	static String lastRoundResult = null;
	/**
	 * Chip value under the cursor, set by mouseMoved and reset to 0 at the end of each paint, so
	 * it only drives the hover frame of the chip strip.
	 */
	protected int selectedChip = 0;        // chip selected during bidding
	/**
	 * Value of the chip last clicked; a board click places this amount and does nothing while it
	 * is 0.
	 */
	protected int clickedChip = 0;
	protected int selectedButton = 0;
	/**
	 * Round state: NEW_GAME while betting, REBET after a rebet or double, SPIN while the play is
	 * sent, 0 after sending (which blocks board clicks), and CLEAR_BET on the way back to
	 * NEW_GAME.
	 */
	protected int selectedRouletteOption = NEW_GAME;
	/**
	 * Region index (Integer) to stake (Double); this map is the board that SPIN sends to the
	 * server, and amtOnNos and playerBetChips are rebuilt from it.
	 */
	protected static HashMap bettingRegions = null;
	protected static HashMap tempbettingRegions;
	/**
	 * True while the ball is animating: BallPos advances only when it is set, paint hides the
	 * countdown dial and the win line, and REBET is refused.
	 */
	static volatile boolean move = false;
	double betAmt =0.0;
	boolean rebetFlag = false;
	/**
	 * Stake on the board and the balance left after it; every bet, clear, rebet and double moves
	 * money between the two and pushes tot_amt_in_pocket into players[0].
	 */
	public double tot_amt_in_bet = 0;    
	public double tot_amt_in_pocket = 0; 
	/**
	 * Recent result codes drawn in paint, kept to at most 15: once indexResultNos reaches 16 each
	 * new code removes the oldest first.
	 */
	protected Vector resultNos = new Vector();
	protected final int[] redNos = ClientCardRouletteTimerModel.getNosInReg(46);  
	private int addingPot =0;
	protected double pot =0;
	/**
	 * Result array from the server with the card code at index 0; paint shows the win line only
	 * while it is non-null, and sendBetToServer clears it for the next round.
	 */
	private String[] result = null;                    
	/**
	 * Incremented by each wheel step, that is every 100 ms; paint skips the red win fill whenever
	 * it is a multiple of 15, which makes the highlight blink once every 1.5 s.
	 */
	private static int winBlink;
	/**
	 * gameHistString grows by one HTML row per result; it is copied into gameHistDisplayString
	 * after the ball lands, and that copy is what the history window shows.
	 */
	private String gameHistString ="";
	private String gameHistDisplayString ="";
	private int gameNo = 0;
	public HashMap results = new HashMap();
	public Vector histVec = new Vector();
	private int[][] roulette;
	private double winamt = 0.0;
	/**
	 * Checked by readyToAction, which treats null and empty the same.
	 */
	private List movingCards;
	int indexResultNos;     
	String winString ="0";
	private int oldHandId = 0;
	/**
	 * Chips still animating; run drains it and paint draws it after the ball has landed.
	 */
	protected Vector movingChips  = new Vector();
	private boolean waiting_for_response = false;
	private boolean proceeded = false;
	/**
	 * Set when the mouse press is a popup trigger; the following click on an existing bet removes
	 * that bet instead of adding to it, and mouseClicked clears the flag at its end.
	 */
	private static boolean isPopUp = false;
	ImageIcon gameHistOff  = Utils.getIcon("images/GameHistory_1.png");
	ImageIcon maximize =    Utils.getIcon("images/fullscreen.png");
	/**
	 * Each ImgComponent holds a vertical strip of button or chip frames; paint clips a
	 * quarter-height window and shifts the image to pick a frame.
	 */
	ImgComponent spin     =  new ImgComponent(SPIN);
	ImgComponent clearBet =  new ImgComponent(CLEAR_BET);
	ImgComponent newGame  =  new ImgComponent(NEW_GAME);
	ImgComponent marker   =  new ImgComponent(ROULETTE_MARKER);
	ImgComponent zoomedBall = new ImgComponent(BALL);
	ImageIcon tmpzoomedBall = null ;
	ImgComponent reBet     = new ImgComponent(REBET);
	ImgComponent doubleBet = new ImgComponent(DOUBLEBET);
	ImgComponent chip1     = new ImgComponent(CHIP1);
	ImgComponent chip5     = new ImgComponent(CHIP5);
	ImgComponent chip10    = new ImgComponent(CHIP10);
	ImgComponent chip50    = new ImgComponent(CHIP50);
	ImgComponent chip100   = new ImgComponent(CHIP100);
	ImgComponent chip500   = new ImgComponent(CHIP500);
	ImgComponent chip1k    = new ImgComponent(CHIP1K);
	ImgComponent chip5k    = new ImgComponent(CHIP5K);

	/**
	 * Countdown dial background, resized to 90×90 by setMaxAll.
	 */
	ImageIcon wheelTimer = Utils.getIcon("images/CardRoulette/WheelClock.png");
	private String title;
	private boolean isMaximized = false;

	static Timer t = null;
	/**
	 * Arc extent of the countdown dial in degrees; 360 is a full circle, drawn at the start of a
	 * round and while the clock is held.
	 */
	static int angle=360;
	/**
	 * While false, Clock holds timeout at 0 and the dial full, and CLEAR_BET does not return the
	 * staked amount to the balance.
	 */
	static boolean runClock=true;
	/**
	 * When false, rotate keeps the landed ball turning with the wheel at the result card's angle
	 * instead of leaving it at its last path position.
	 */
	static boolean flagShowBallRes = true;

	/**Initialization of the countdown timer variable*/
	static int timeout=0;

	/**Stops or makes the clock run*/
	static boolean clockFlag = true;

	/**Initialization of the swing timer variable */
	private javax.swing.Timer schedule;

	/**Has the clock thread been initialized?*/
	static boolean initalized = false;

	/**Tells whether the clock is to be shown in red*/
	static boolean redFlag =false;

	/**Index for the vector containing ball's position*/
	static int indexBallInWheel = 0;

	/**Indicates whether the new results from the server have been received*/
	static boolean flagResultAvailable = false;

	/**Time instance when the resposne from the sever was received the last time*/
	static long _timeLastReponse;

	/**Screen size*/
	private Dimension scrnsize;

	/**Clock value at which the place-bet sound is played*/
	static int newValueTimeout=0;

	/**Status flag that keeps track of overdue Server response*/
	static volatile boolean flagResponseAwaited = false;

	//size of the window
	double tempH = 0;
	double tempW = 0;

	/**
	 * Screen-to-design scale factors (screen width over 1000, height over 581), shared by all
	 * static helpers and inner classes.
	 */
	static double maxHeight = 0;
	static double maxWidth = 0;

	/**
	 * Time the last play was sent; MonitorThread compares it with the clock to detect a missing
	 * reply.
	 */
	static long msgSentTime = -1;

	ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");

	ImageIcon amuseText = Utils.getIcon("images/amusementText.png");

	private GameHistory gm;

	/**Flag to start the update Chips thread*/
	static boolean flagChipsUpdate = false;

	/**New chips allotted to the player*/
	static double newValueChips = 0;

	/**To signify when the local player has made his bet*/
	static boolean flagBet = false;
	private static String movedetails;

	/**Keeps a count of the number of initializations of the graphical elements
	 * This is to make sure that button press events are handled after the
	 * graphical elements are set up properly
	 * */ 
	private static int initCount=0;

	/**
	 * Fixed area returned by getHandIdBounds; refreshHanddId repaints a similar 100×40 area at the
	 * origin.
	 */
	private static Rectangle handIdBounds = new Rectangle(0,0,130,30);

	static{
		// Builds the shared region shapes at class load: rectangles unscaled, polygons already
		// scaled to the screen size via getXYpoints.
		regions = new Rectangle[CardRouletteTimerRoomSkin.regions.length];
		for(int i = 0 ; i< regions.length ; i++) regions[i] =
			getRegion(i);

		regions_poly = new Polygon[CardRouletteTimerRoomSkin.regions_poly.length];
		for(int i = 0 ; i< regions_poly.length ; i++) regions_poly[i] =
			getPolyRegion(i);

	}

	public ClientCardRouletteTimerModel()
	{
	}

	/**
	 * Sets up one table view: it seats players from the casino model, starts the shared wheel and,
	 * on first use, the clock and ball threads, scales the layout, and resets betting and ball
	 * state.
	 */
	public ClientCardRouletteTimerModel(CasinoModel pokerModel, CardRouletteTimerRoomSkin skin,
			ClientCasinoController owner, BottomPanel bottomPanel)
	{
		super(pokerModel);
		this.skin = skin;
		this.owner = owner;
		this.bottomPanel = bottomPanel;

		// Slot 0 is the local player; the rest of this class reads and writes balances only
		// through players[0].
		PlayerModel[] playerModels = pokerModel.getPlayers();
		playerModel = playerModels[0];
		players = new ClientPlayerController[playerModels.length];

		Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize();
		tempH = scrnsize.height;
		tempW = scrnsize.width;
		// For a 1280×720 screen maxWidth is 1.28 and maxHeight is about 1.239, so design point
		// (500,290) lands near pixel (640,359).
		maxHeight = tempH/581;
		maxWidth = tempW/1000;

		// Fallback sex for empty seats: _gender 0 gives 'F', any other non-negative value 'M', and
		// a negative value leaves a blank.
		char sex = ' ';
		if(ServerProxy.getInstance()._gender >= 0)
		{
			sex = ServerProxy.getInstance()._gender == 0 ? 'F' : 'M';
		}

		for(int i=0; i<playerModels.length; i++)
		{
			if(playerModels[i] != null)
				players[i] = new ClientPlayerController(playerModels[i], skin, owner, i);
			else
				players[i] = new ClientPlayerController(skin, i, owner, sex);
		}

		rotateFlag = true;

		// The wheel is static, so only the first instance adds it to owner and starts its thread;
		// later instances reuse it until clearWaitingList sets it to null.
		if(wheel == null)
		{
			clockFlag = true;
			wheel = new RouletteWheel();
			owner.getInsets();
			owner.add(wheel);
			wheel.setVisible(true);
			wheel.setOpaque(false);
			new Thread(wheel).start();
		}

		// The timer is set up only once per shared state; the server's timer value decides whether
		// the clock starts now or after the running round ends.
		if(!initalized)
		{
			timeout = pokerModel.getTimer();

			// A value above one round means the clock starts later: for 130000 ms a one-shot Swing
			// timer fires after 30000 ms and starts the threads from second 0.
			if(timeout > SPIN_HTBT_INTERVAL)
			{
				// wait for the rest of the running round before starting the clock
				int interval = (int)(timeout - SPIN_HTBT_INTERVAL);
				timeout = 0;
				angle = 360;
				schedule = new javax.swing.Timer(interval, new ActionListener()
				{
					public void actionPerformed(ActionEvent e)
					{
						invokeThreads();
						schedule.stop();
					}
				});
				schedule.setCoalesce(false);
				schedule.setRepeats(false);
				schedule.start();
			}
			else
			{
				// Otherwise the value is the time already used in the round: for 40000 ms the dial
				// angle becomes 144 and timeout becomes 60, so "Time Left" shows 40.
				angle = (int)(timeout*360/SPIN_HTBT_INTERVAL);
				timeout = (int)(SPIN_HTBT_INTERVAL - timeout)/1000;
				invokeThreads();
			}
		}
		// Stays true for later instances so they neither restart nor rewind the shared clock;
		// clearWaitingList sets it back to false.
		initalized = true;

		// setMaxAll scales every image and sets isMaximized, so each new table opens in the
		// maximized layout.
		setMaxAll();
		owner.repaint();

		// HTML header of the history table; doCardRouletteTimer appends one row per result with
		// number, hand id, card, stake and win.
		gameHistString = "<div align='right'><table border='1' width='32%'><tr><td width='100%'>Game Name : Lucky52 Timer</td></tr><tr><td width='100%'>Player Name : "
			+ playerModel.getName() + " " + "</td></tr><tr><td width='100%'>Game ID : "
			+ owner.clientRoom.getId() + "</td></tr></table></div><p>&nbsp;</p>"
			+ "<table border='1' width='68%' height='38'><tr>" + "<td width='8%' height='22'>NO.</td>"
			+ "<td width='25%' height='32'>Hand ID</td>"
			+ "<td width='30%' height='32'>Ball Position</td>"
			+ "<td width='10%' height='32'>Play</td>" + "<td height='32'>Won</td>";
		gameHistDisplayString = gameHistString;

		totalBet = 0;
		totalWin = 0;
		indexResultNos = 0;
		bettingRegions = new HashMap();
		tempbettingRegions = new HashMap();
		// Empty chip stacks, one slot for each of the 176 region indices.
		playerBetChips = new Chip[176][];
		players[0].setPlayerChips(playerModels[0].getChips());
		tot_amt_in_pocket = players[0].getPlayerChips();
		selectedRouletteOption = NEW_GAME;
		speed = 5;
		flagwheel = false;
		indexBallInWheel = 0;
		m_nBallPath_x = 1500;
		m_nBallPath_y = 1500;
		m_nBallInWheel_x = 1000;
		m_nBallInWheel_y = 1000;
		flagResultAvailable = false;
		lastRoundResult = "AS";
		redFlag = false;
		move = false;
		m_nRevolutionCount = 0;
		round = false;

		// Tooltip added to owner once and moved by mouseMoved to show the amount resting on a
		// hovered card.
		jtt = new JToolTip();
		owner.add(jtt);
		jtt.setOpaque(true);
		jtt.setVisible(false);

		newValueTimeout = 0;
		// mouseClicked handles board and button clicks only while this count equals 2;
		// clearWaitingList sets it back to 0.
		initCount++;
		owner.clientRoom.toFront();
		stop = false;
	}

	/**
	 * Sets the run flags and starts the Clock and BallPos threads; since both fields are static,
	 * at most one thread of each is started until clearWaitingList sets them to null.
	 */
	private void invokeThreads()
	{
		clockFlag = true;
		runClock = true;
		if(clock == null)
		{
			clock = new Clock();
			new Thread(clock).start();
		}

		ballPosFlag = true;
		if(ballPos == null)
		{
			ballPos = new BallPos();
			new Thread(ballPos).start();
		}
	}

	/**
	 * @pre: region < regions_poly.length
	 * @return: NULL if no such region exists
	 * @post: returns an array of x,y predefine points for the polygonal region
	 */
	static int[][] getPoints(int region) {
		if(region < CardRouletteTimerRoomSkin.regions_poly.length)
			return CardRouletteTimerRoomSkin.regions_poly[region];
		else return null;
	}

	/**Returns the index of the betting region containing the point, or -1.*/
	static int findRegion(int mousex, int mousey) {

		for(int i = 0; i<CardRouletteTimerRoomSkin.regions.length; i++) {
			Rectangle tempR = new Rectangle((int)(regions[i].x*maxWidth),(int)
					(regions[i].y*maxHeight),(int)(regions[i].width*maxWidth),
					(int)(regions[i].height*maxHeight));
			if(tempR.contains(mousex, mousey)) return i;
		}

		for(int i = 0 ;i < CardRouletteTimerRoomSkin.regions_poly.length;i++) {
			if(regions_poly[i].contains(mousex,mousey))
				return i + CardRouletteTimerRoomSkin.regions.length;
		}
		return -1;
	}

	/**
	 * Returns the card indices covered by a region, or null for an index past the skin's table.
	 */
	static int[] getNosInReg(int reg) {
		if(reg<CardRouletteTimerRoomSkin.NOS_IN_REGION.length)
			return CardRouletteTimerRoomSkin.NOS_IN_REGION[reg];
		else return null;
	}

	/**
	 * Builds a rectangle in design coordinates; callers multiply by maxWidth and maxHeight when
	 * drawing or hit-testing.
	 */
	static Rectangle getRegion(int no)
	{
		return new Rectangle(CardRouletteTimerRoomSkin.regions[no][0],
				CardRouletteTimerRoomSkin.regions[no][1],
				CardRouletteTimerRoomSkin.regions[no][2],
				CardRouletteTimerRoomSkin.regions[no][3]);
	}

	/**
	 * Converts the skin's vertex list into a screen-scaled polygon; it needs a valid index because
	 * getPoints returns null past the table.
	 */
	static Polygon getPolyRegion(int no)
	{ 
		int [][]points = getPoints(no);
		int[][] xypoints= (int[][]) null;

		xypoints = getXYpoints(points);		

		return new Polygon (xypoints[0],xypoints[1],points.length);
	}

	/**
	 * Splits [x,y] pairs into separate x and y arrays and scales them by the current screen size;
	 * on a 1280×720 screen (500,290) becomes (640,359).
	 */
	static int[][] getXYpoints(int[][] points)
	{ 
		int[] xpoints = new int[points.length];
		int[] ypoints = new int[points.length];

		for(int i = 0; i < points.length;i++)
		{  
			Toolkit toolkit = Toolkit.getDefaultToolkit();
			Dimension scrnsize = toolkit.getScreenSize();
			double tempH = scrnsize.height;
			double tempW = scrnsize.width;
			double maxHeight = tempH/581;
			double maxWidth = tempW/1000;

			xpoints[i] = (int)(points[i][0] * maxWidth);
			ypoints[i] = (int)(points[i][1] * maxHeight);

		}

		int[][] xypoints = {xpoints,ypoints};
		return xypoints;
	} 	

	/**
	 * Returns {423,150} for region 1 and {0,150} for any other region.
	 */
	static int[] getChipPosition(int region)
	{ 
		int[] coord = new int[2];

		if(region == 1)
			coord[0] = 423;
		coord[1] = 150;

		return coord;
	}

	/**
	 * Angle of a point around the scaled centre (103,106) with y flipped upward, in degrees 0 to
	 * 360 counter-clockwise from the +x axis; acos of |x|/r gives 0 to 90, and each branch moves
	 * it into its quadrant. An offset of (-10, +10) gives acos(0.707) = 45, so the result is 135.
	 * At the centre r is 0 and the result is NaN.
	 */
	double GetPointAngle(int x, int y)
	{
		int m_CenterPoint[] = new int[2];
		m_CenterPoint[0] = (int)(103 * maxWidth);
		m_CenterPoint[1] = (int)(106 * maxHeight);

		x -= m_CenterPoint[0];
		y = m_CenterPoint[1] - y;
		double m_acos = Math.abs(x)/Math.sqrt(x*x + y*y);
		double m_Angle = Math.acos( m_acos ) * 180/Math.PI;
		if (x>=0 && y<0)  // 0-90
		{
			m_Angle = 360 - m_Angle;
		}
		else if (x<0 && y>=0) // 90-180
		{
			m_Angle = 180 - m_Angle;		  
		}
		else if (x<0 && y<0) // 180-270
		{
			m_Angle = 180 + m_Angle; 
		}
		return m_Angle;
	}

	/**
	 * Same calculation as GetPointAngle, but the centre is scaled only in the maximized layout.
	 */
	double GetBallPathAngle(int x, int y)
	{
		int m_CenterPoint[] = new int[2];
		m_CenterPoint[0] = 103;
		m_CenterPoint[1] = 106;

		if(isMaximized)
		{
			m_CenterPoint[0] = (int)(103 * maxWidth);
			m_CenterPoint[1] = (int)(106 * maxHeight);
		}
		x -= m_CenterPoint[0];
		y = m_CenterPoint[1] - y;
		double m_acos = Math.abs (x)/Math.sqrt( x*x + y*y  );
		double m_Angle = Math.acos(m_acos ) * 180/Math.PI;

		if (x>=0 && y<0)  // 0-90
		{
			m_Angle = 360 - m_Angle;
		}
		else if (x<0 && y>=0) // 90-180
		{
			m_Angle = 180 - m_Angle;		  
		}
		else if (x<0 && y<0) // 180-270
		{
			m_Angle = 180 + m_Angle; 
		}
		return m_Angle;
	}

	/**
	 * Puts the ball on an ellipse of radii 133×132 around (145,144); the constant is pi/180. At 0
	 * degrees the ball sits at (278,144).
	 */
	void setBallPathForAngle(double degree)
	{			
		m_nRadius_xaxis = 133;
		m_nRadius_yaxis = 132;

		m_nBallPath_x = (int)(m_nRadius_xaxis* Math.cos(degree * 0.017453292519943295))+145;
		m_nBallPath_y = (int)(m_nRadius_yaxis* Math.sin (degree * 0.017453292519943295) +144);
	}

	/**
	 * Places the ball for path angle degree. In the maximized layout the orbit tightens with each
	 * lap (136×133 on lap 1 down to 132×129 after lap 6). In the normal layout radii are 90 or 85
	 * around (108,108). At lap 2 and 90 degrees the maximized ball is drawn at (145,276).
	 */
	void GetPointForBallPath(int degree)
	{		
		if(isMaximized)
		{
			m_nWheelCenter_x = 1205;
			m_nWheelCenter_y = 50;

			switch (m_nRevolutionCount)
			{
			case 1:
				m_nRadius_xaxis = 136;
				m_nRadius_yaxis = 133;		       
				break;
			case 2:
				m_nRadius_xaxis = 135;
				m_nRadius_yaxis = 132;
				break;
			case 3:
				m_nRadius_xaxis = 134;
				m_nRadius_yaxis = 131;
				break;
			case 4:
			case 5:
			case 6: 
				m_nRadius_xaxis = 133;
				m_nRadius_yaxis = 130;	       
				break;
			default:
				m_nRadius_xaxis = 132;
				m_nRadius_yaxis = 129;
				break;
			}

			// Gap between the ball and the result card as the wheel turns, wrapped into 0 to 360;
			// the same formula in BallPos decides when the ball stops.
			double ang = count-(currentAngle-Double.parseDouble(String.valueOf(CardRouletteTimerRoomSkin.ballPosAngle.get(lastRoundResult))));

			if(ang < 0)    ang = 360 + ang;
			else if(ang > 360) ang = ang - 360;

			// In the final laps a gap of 20 to 40 degrees pulls the ball onto the inner 130×127
			// orbit and stops the start sound.
			if(ang > 20 && ang < 40 && round)
			{    
				m_nRadius_xaxis = 130;
				m_nRadius_yaxis = 127;
				SoundManager.stopAudio(SoundManager.START);
			}

			m_nBallPath_x = (int)(m_nRadius_xaxis* Math.cos(degree * 0.017453292519943295) +145);
			m_nBallPath_y = (int)(m_nRadius_yaxis* Math.sin(degree * 0.017453292519943295) +144);
		}
		else
		{
			m_nWheelCenter_x = 560 + m_pImageWheel.getIconWidth()/35;
			m_nWheelCenter_y = 20 + m_pImageWheel.getIconHeight()/2;
			switch (m_nRevolutionCount)
			{
			case 1:
				m_nRadius_xaxis = 90;
				m_nRadius_yaxis = 90;		       
				break;
			case 2:
				m_nRadius_xaxis = 85;
				m_nRadius_yaxis = 85;
				break;
			default:
				m_nRadius_xaxis = 90;
				m_nRadius_yaxis = 90;	       
				break;
			}

			m_nBallPath_x = (int)(m_nRadius_xaxis * Math.cos(degree * 0.017453292519943295))+108;
			m_nBallPath_y = (int)(m_nRadius_yaxis*Math.sin((degree) * 0.017453292519943295) +108);
		}
	}

	/**
	 * Maps a result number into zoom frame 0 to 9 and slot 0 to 3 inside its group of four, then
	 * reads that slot's ball offset from skin.ball; 21 gives frame 1, slot 1. An unlisted number
	 * leaves the frame as it was and uses slot 0.
	 */
	void BallPositonInZoom( int result  )
	{
		int ballIndex=0;
		if(result == 0 || result ==32 || result==15 ||result ==19)
		{
			m_nBallInZoomFrame = 0;
			if(result==0) ballIndex=0;
			else if(result == 32) ballIndex=1;
			else if(result==15) ballIndex=2;
			else if(result==19) ballIndex =3;
		}
		else if(result == 4 || result == 21 || result==2 || result ==25)
		{
			m_nBallInZoomFrame = 1;
			if(result==4) ballIndex=0;
			else if(result == 21) ballIndex=1;
			else if(result==2) ballIndex=2;
			else if(result==25) ballIndex =3;
		}
		else if(result == 17 || result == 34 || result==6 ||result ==27)
		{
			m_nBallInZoomFrame = 2;
			if(result==17) ballIndex=0;
			else if(result == 34) ballIndex=1;
			else if(result==6) ballIndex=2;
			else if(result==27) ballIndex =3;
		}
		else if(result == 13 || result == 36 || result==11 ||result ==30)
		{
			m_nBallInZoomFrame = 3;
			if(result==13) ballIndex=0;
			else if(result == 36) ballIndex=1;
			else if(result==11) ballIndex=2;
			else if(result==30) ballIndex =3;
		}
		else if(result == 8 || result == 23 || result==10 ||result ==5)
		{
			m_nBallInZoomFrame = 4;
			if(result==8) ballIndex=0;
			else if(result == 23) ballIndex=1;
			else if(result==10) ballIndex=2;
			else if(result==5) ballIndex =3;
		}
		else if(result == 24 || result == 16 || result==33 ||result ==1)
		{
			m_nBallInZoomFrame = 5;
			if(result==24) ballIndex=0;
			else if(result == 16) ballIndex=1;
			else if(result==33) ballIndex=2;
			else if(result==1) ballIndex =3;
		}
		else if(result == 20 || result == 14 || result==31 ||result ==9)
		{
			m_nBallInZoomFrame = 6;
			if(result==20) ballIndex=0;
			else if(result == 14) ballIndex=1;
			else if(result==31) ballIndex=2;
			else if(result==9) ballIndex =3;
		}
		else if(result == 22 || result == 18 || result==29 ||result ==7)
		{
			m_nBallInZoomFrame = 7;
			if(result==22) ballIndex=0;
			else if(result == 18) ballIndex=1;
			else if(result==29) ballIndex=2;
			else if(result==7) ballIndex =3;
		}
		else if(result == 28 || result == 12 || result==35 ||result ==3)
		{
			m_nBallInZoomFrame = 8;
			if(result==28) ballIndex=0;
			else if(result == 12) ballIndex=1;
			else if(result==35) ballIndex=2;
			else if(result==3) ballIndex =3;
		}
		else if(result == 26)
		{
			m_nBallInZoomFrame = 9;
			if(result==26) ballIndex=0;
		}

		m_nBall_posx = CardRouletteTimerRoomSkin.ball[ballIndex][0];
		m_nBall_posy = CardRouletteTimerRoomSkin.ball[ballIndex][1];

	} 


	/**
	 * Thread.run on a thread built from this object calls this class's run directly, so the chip
	 * animation runs on the caller's thread and update returns after movingChips has been drained.
	 */
	public void update()
	{		
		Thread t = new Thread(this);
		t.run();
		if(movingChips.size() >0)
		{
			for(int i = 0 ; i<chipsPot.length;i++){
				chipsPot[i].update();
			}
			_cat.debug("UPDATING POT CHIPS");
			return;
		}
	}

	/**
	 * Animates movingChips until none remain: valid chips step forward, finished ones are removed
	 * and their areas merged into one repaint, with a 23 ms pause per pass; afterwards the pot
	 * chips advance once.
	 */
	public void run()
	{
		boolean flag = false;
		while(movingChips.size() >0)
		{
			Rectangle r = null;
			// Walking backwards lets remove(i) drop a chip without shifting the indices still to
			// be visited.
			for(int i=movingChips.size()-1;i>=0;i--)
			{
				Chip chip = (Chip)movingChips.get(i);
				if(chip.isValid())
				{
					chip.update();
				}
				else
				{
					if(r == null) r = chip.getRealCoords();
					else r.add(chip.getRealCoords());
					movingChips.remove(i);
					flag = true;
				}
			}
			if(flag && r != null)
			{
				// flag is never reset, so r is checked as well: only a pass that removed a chip
				// repaints.
				owner.repaint(r.x,r.y,r.width,r.height);
			}
			try
			{
				Thread.currentThread();
				Thread.sleep(23);
			}
			catch(Exception e){}
		}		
		for(int i = 0 ; i<chipsPot.length;i++){
			chipsPot[i].update();
		}
		_cat.debug("UPDATING POT CHIPS");	
	}

	/**
	 * Paints the whole table onto the owner's graphics in layers: bet stacks, countdown dial, chip
	 * strip, buttons, stake total, history grid, result card, hover and win highlights, recent
	 * results, moving chips and the win line. It reads state written by the mouse handlers, by the
	 * Clock and BallPos threads and by doCardRouletteTimer.
	 */
	public void paint(JComponent c, Graphics g)
	{
		Graphics2D g2d = (Graphics2D) g;        
		RenderingHints rh = 
			new RenderingHints(RenderingHints.KEY_ANTIALIASING, 
					RenderingHints.VALUE_ANTIALIAS_ON);
		g2d.addRenderingHints(rh);
		amuseText.paintIcon(c,g,(int)(300 * maxWidth),(int)(500 * maxHeight));

		//to paint bet chips
		g.setColor(Color.YELLOW);
		// Bet stacks are drawn first so the dial, buttons and highlights paint over them.
		for(int i=0; playerBetChips != null && i<playerBetChips.length; i++ ){
			for(int j=0; playerBetChips[i] != null && j<playerBetChips[i].length; j++ ){
				playerBetChips[i][j].paint(c,g);	
			}		
		}

		// The countdown dial is hidden while the ball moves; in the maximized layout it is also
		// skipped while timeout is 0.
		if(!move) {
			float alpha = .7f;

			if(isMaximized) {
				if(timeout!=0) wheelTimer.paintIcon(c,g,(int)(360 * maxWidth),(tempW > 1023) ? (int)(26 * maxHeight) : (int)(18 * maxHeight));
			}

			else
			{
				wheelTimer.paintIcon(c,g,100, 2);
			}

			g2d.setColor(Color.WHITE);
			int type = AlphaComposite.SRC_OVER;

			ClientRoom clientRoom = owner.clientRoom;
			g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 15:11));
			// At timeout 30 this reads "Time Left: 70".
			g.drawString(new StringBuilder("Time Left: ").append(100-timeout).toString(), (int)(360 * maxWidth),(int)(15 * maxHeight));

			// Colour bands by second: 1 to 69 white at 0.7 alpha, 70 to 89 yellow at 0.9, 90 and
			// up red at 0.9; at 0 the colour stays white but alpha is still 0.9.
			if(timeout <=69 && timeout!=0)
			{
				g2d.setColor(Color.WHITE);
			}

			else if(timeout <=89 && timeout!=0)
			{
				g2d.setColor(Color.YELLOW);
				alpha = .9f ;
			}

			else
			{
				if(timeout!=0)
					g2d.setColor(Color.RED);
				alpha = .9f ;
			}

			AlphaComposite rule = AlphaComposite.getInstance(type,alpha);
			g2d.setComposite(rule);

			// The arc starts at 12 o'clock and sweeps angle degrees; the maximized layout leaves
			// out the full 360 circle drawn at the start of a round.
			if(isMaximized)	{
				if( timeout!=0 && angle !=360)
					g2d.fillArc((int)(360 * maxWidth),(tempW > 1023) ? (int)(22 * maxHeight) : (int)(14 * maxHeight),90, 90, 90, angle);
			}
			else
			{
				g2d.fillArc(100, 2,100, 100, 90, angle);
			}

			rule = AlphaComposite.getInstance(type, 1f);
			g2d.setComposite(rule);
		}

		if(flagChipsUpdate && !move) imgRefChips.paintIcon(c,g,(int)(10 * maxWidth),(int)(483 * maxHeight));

		// Each chip image holds four frames stacked vertically: the clip is one quarter high, and
		// shifting the image up by frame × height/4 picks the frame. With a 132-pixel image, frame
		// 1 is drawn at y = -33.
		Graphics c1 = null, c5 = null, c10 = null, c25 = null, c100 = null, c500 = null, c1K = null, c5K = null;

		if(isMaximized)
		{	
			c1 = g.create((int)(660 * maxWidth), (int)(477 * maxHeight),chip1.image.getIconWidth(), chip1.image.getIconHeight()/4);
			c5 = g.create((int)(700 * maxWidth), (int)(477 * maxHeight), chip5.image.getIconWidth(), chip5.image.getIconHeight()/4);
			c10 = g.create((int)(740 * maxWidth), (int)(477 * maxHeight), chip10.image.getIconWidth(), chip10.image.getIconHeight()/4);
			c25 = g.create((int)(780 * maxWidth), (int)(477 * maxHeight),chip50.image.getIconWidth(), chip50.image.getIconHeight()/4);
			c100 = g.create((int)(820 * maxWidth), (int)(477 * maxHeight),chip100.image.getIconWidth(), chip100.image.getIconHeight()/4);
			c500 = g.create((int)(860 * maxWidth), (int)(477 * maxHeight),chip500.image.getIconWidth(), chip500.image.getIconHeight()/4);
			c1K = g.create((int)(900 * maxWidth), (int)(477 * maxHeight),chip1k.image.getIconWidth(), chip1k.image.getIconHeight()/4);
			c5K = g.create((int)(940 * maxWidth), (int)(477 * maxHeight),chip5k.image.getIconWidth(), chip5k.image.getIconHeight()/4);
		}
		else
		{
			// The normal layout creates no clips for the first two chips, which is why those two
			// are disposed only when non-null.
			c10 = g.create(382, 461, chip10.image.getIconWidth(), chip10.image.getIconHeight()/4);
			c25 = g.create(413, 435,chip50.image.getIconWidth(), chip50.image.getIconHeight()/4);
			c100 = g.create(442, 415,chip100.image.getIconWidth(), chip100.image.getIconHeight()/4);
			c500 = g.create(470, 394,chip500.image.getIconWidth(), chip500.image.getIconHeight()/4);
			c1K = g.create(501, 374,chip1k.image.getIconWidth(), chip1k.image.getIconHeight()/4);
			c5K = g.create(531, 354,chip5k.image.getIconWidth(), chip5k.image.getIconHeight()/4);
		}

		// Every chip shows frame 0 when a chip was clicked but none is hovered, or when adding the
		// hovered chip would take the stake above the table maximum; otherwise the hovered chip
		// shows frame 1.
		if((selectedChip ==0 && clickedChip > 0)||(selectedChip > 0 && 
				bottomPanel.currentBet+selectedChip > owner.clientRoom.getMaxBet()))
		{
			chip1.image.paintIcon(owner,c1,0, 0-(chip1.image.getIconHeight()/4)*0);
			chip5.image.paintIcon(owner,c5,0, 0-(chip5.image.getIconHeight()/4)*0);
			chip10.image.paintIcon(owner,c10,0, 0-(chip10.image.getIconHeight()/4)*0);
			chip50.image.paintIcon(owner,c25,0, 0-(chip50.image.getIconHeight()/4)*0);
			chip100.image.paintIcon(owner,c100,0, 0-(chip100.image.getIconHeight()/4)*0);
			chip500.image.paintIcon(owner,c500,0, 0-(chip500.image.getIconHeight()/4)*0);
			chip1k.image.paintIcon(owner,c1K,0, 0-(chip1k.image.getIconHeight()/4)*0);
			chip5k.image.paintIcon(owner,c5K,0, 0-(chip5k.image.getIconHeight()/4)*0);
		}

		else
		{
			switch(selectedChip)
			{
			case 1:
				chip1.image.paintIcon(owner,c1,0, 0-(chip1.image.getIconHeight()/4)*1);
				chip5.image.paintIcon(owner,c5,0, 0-(chip5.image.getIconHeight()/4)*0);
				chip10.image.paintIcon(owner,c10,0, 0-(chip10.image.getIconHeight()/4)*0);
				chip50.image.paintIcon(owner,c25,0, 0-(chip50.image.getIconHeight()/4)*0);
				chip100.image.paintIcon(owner,c100,0, 0-(chip100.image.getIconHeight()/4)*0);
				chip500.image.paintIcon(owner,c500,0, 0-(chip500.image.getIconHeight()/4)*0);
				chip1k.image.paintIcon(owner,c1K,0, 0-(chip1k.image.getIconHeight()/4)*0);
				chip5k.image.paintIcon(owner,c5K,0, 0-(chip5k.image.getIconHeight()/4)*0);
				break;

			case 5:
				chip1.image.paintIcon(owner,c1,0, 0-(chip1.image.getIconHeight()/4)*0);
				chip5.image.paintIcon(owner,c5,0, 0-(chip5.image.getIconHeight()/4)*1);
				chip10.image.paintIcon(owner,c10,0, 0-(chip10.image.getIconHeight()/4)*0);
				chip50.image.paintIcon(owner,c25,0, 0-(chip50.image.getIconHeight()/4)*0);
				chip100.image.paintIcon(owner,c100,0, 0-(chip100.image.getIconHeight()/4)*0);
				chip500.image.paintIcon(owner,c500,0, 0-(chip500.image.getIconHeight()/4)*0);
				chip1k.image.paintIcon(owner,c1K,0, 0-(chip1k.image.getIconHeight()/4)*0);
				chip5k.image.paintIcon(owner,c5K,0, 0-(chip5k.image.getIconHeight()/4)*0);
				break;

			case 10:
				chip1.image.paintIcon(owner,c1,0, 0-(chip1.image.getIconHeight()/4)*0);
				chip5.image.paintIcon(owner,c5,0, 0-(chip5.image.getIconHeight()/4)*0);
				chip10.image.paintIcon(owner,c10,0, 0-(chip10.image.getIconHeight()/4)*1);
				chip50.image.paintIcon(owner,c25,0, 0-(chip50.image.getIconHeight()/4)*0);
				chip100.image.paintIcon(owner,c100,0, 0-(chip100.image.getIconHeight()/4)*0);
				chip500.image.paintIcon(owner,c500,0, 0-(chip500.image.getIconHeight()/4)*0);
				chip1k.image.paintIcon(owner,c1K,0, 0-(chip1k.image.getIconHeight()/4)*0);
				chip5k.image.paintIcon(owner,c5K,0, 0-(chip5k.image.getIconHeight()/4)*0);
				break;

			case 50:
				chip1.image.paintIcon(owner,c1,0, 0-(chip1.image.getIconHeight()/4)*0);
				chip5.image.paintIcon(owner,c5,0, 0-(chip5.image.getIconHeight()/4)*0);
				chip10.image.paintIcon(owner,c10,0, 0-(chip10.image.getIconHeight()/4)*0);
				chip50.image.paintIcon(owner,c25,0, 0-(chip50.image.getIconHeight()/4)*1);
				chip100.image.paintIcon(owner,c100,0, 0-(chip100.image.getIconHeight()/4)*0);
				chip500.image.paintIcon(owner,c500,0, 0-(chip500.image.getIconHeight()/4)*0);
				chip1k.image.paintIcon(owner,c1K,0, 0-(chip1k.image.getIconHeight()/4)*0);
				chip5k.image.paintIcon(owner,c5K,0, 0-(chip5k.image.getIconHeight()/4)*0);
				break;

			case 100:
				chip1.image.paintIcon(owner,c1,0, 0-(chip1.image.getIconHeight()/4)*0);
				chip5.image.paintIcon(owner,c5,0, 0-(chip5.image.getIconHeight()/4)*0);
				chip10.image.paintIcon(owner,c10,0, 0-(chip10.image.getIconHeight()/4)*0);
				chip50.image.paintIcon(owner,c25,0, 0-(chip50.image.getIconHeight()/4)*0);
				chip100.image.paintIcon(owner,c100,0, 0-(chip100.image.getIconHeight()/4)*1);
				chip500.image.paintIcon(owner,c500,0, 0-(chip500.image.getIconHeight()/4)*0);
				chip1k.image.paintIcon(owner,c1K,0, 0-(chip1k.image.getIconHeight()/4)*0);
				chip5k.image.paintIcon(owner,c5K,0, 0-(chip5k.image.getIconHeight()/4)*0);
				break;

			case 500:
				chip1.image.paintIcon(owner,c1,0, 0-(chip1.image.getIconHeight()/4)*0);
				chip5.image.paintIcon(owner,c5,0, 0-(chip5.image.getIconHeight()/4)*0);
				chip10.image.paintIcon(owner,c10,0, 0-(chip10.image.getIconHeight()/4)*0);
				chip50.image.paintIcon(owner,c25,0, 0-(chip50.image.getIconHeight()/4)*0);
				chip100.image.paintIcon(owner,c100,0, 0-(chip100.image.getIconHeight()/4)*0);
				chip500.image.paintIcon(owner,c500,0, 0-(chip500.image.getIconHeight()/4)*1);
				chip1k.image.paintIcon(owner,c1K,0, 0-(chip1k.image.getIconHeight()/4)*0);
				chip5k.image.paintIcon(owner,c5K,0, 0-(chip5k.image.getIconHeight()/4)*0);
				break;

			case 1000:
				chip1.image.paintIcon(owner,c1,0, 0-(chip1.image.getIconHeight()/4)*0);
				chip5.image.paintIcon(owner,c5,0, 0-(chip5.image.getIconHeight()/4)*0);
				chip10.image.paintIcon(owner,c10,0, 0-(chip10.image.getIconHeight()/4)*0);
				chip50.image.paintIcon(owner,c25,0, 0-(chip50.image.getIconHeight()/4)*0);
				chip100.image.paintIcon(owner,c100,0, 0-(chip100.image.getIconHeight()/4)*0);
				chip500.image.paintIcon(owner,c500,0, 0-(chip500.image.getIconHeight()/4)*0);
				chip1k.image.paintIcon(owner,c1K,0, 0-(chip1k.image.getIconHeight()/4)*1);
				chip5k.image.paintIcon(owner,c5K,0, 0-(chip5k.image.getIconHeight()/4)*0);
				break;

			case 3000:
				chip1.image.paintIcon(owner,c1,0, 0-(chip1.image.getIconHeight()/4)*0);
				chip5.image.paintIcon(owner,c5,0, 0-(chip5.image.getIconHeight()/4)*0);
				chip10.image.paintIcon(owner,c10,0, 0-(chip10.image.getIconHeight()/4)*0);
				chip50.image.paintIcon(owner,c25,0, 0-(chip50.image.getIconHeight()/4)*0);
				chip100.image.paintIcon(owner,c100,0, 0-(chip100.image.getIconHeight()/4)*0);
				chip500.image.paintIcon(owner,c500,0, 0-(chip500.image.getIconHeight()/4)*0);
				chip1k.image.paintIcon(owner,c1K,0, 0-(chip1k.image.getIconHeight()/4)*0);
				chip5k.image.paintIcon(owner,c5K,0, 0-(chip5k.image.getIconHeight()/4)*1);
				break;

			default:
				chip1.image.paintIcon(owner,c1,0, 0-(chip1.image.getIconHeight()/4)*0);
				chip5.image.paintIcon(owner,c5,0, 0-(chip5.image.getIconHeight()/4)*0);
				chip10.image.paintIcon(owner,c10,0, 0-(chip10.image.getIconHeight()/4)*0);
				chip50.image.paintIcon(owner,c25,0, 0-(chip50.image.getIconHeight()/4)*0);
				chip100.image.paintIcon(owner,c100,0, 0-(chip100.image.getIconHeight()/4)*0);
				chip500.image.paintIcon(owner,c500,0, 0-(chip500.image.getIconHeight()/4)*0);
				chip1k.image.paintIcon(owner,c1K,0, 0-(chip1k.image.getIconHeight()/4)*0);
				chip5k.image.paintIcon(owner,c5K,0, 0-(chip5k.image.getIconHeight()/4)*0);
			}
		}

		if(c1 != null) c1.dispose();
		if(c5 != null) c5.dispose();
		c10.dispose(); c25.dispose(); c100.dispose(); c500.dispose(); c1K.dispose(); c5K.dispose();

		// Reset after each paint; mouseMoved sets it again while the cursor stays on a chip.
		selectedChip = 0;

		Graphics gcopy    = null;
		Graphics gcopy1   = null;
		Graphics gcopy2   = null;
		Graphics gcopy3   = null;
		Graphics gcopy4   = null;
		Graphics gcopy5   = null;

		// Rebet and clear-bet share one button position, and the state checks further down decide
		// which of the two is drawn.
		if(isMaximized)
		{
			gcopy = g.create((int)(405 * maxWidth), (int)(505 * maxHeight), spin.image.getIconWidth(), spin.image.getIconHeight()/4);
			gcopy1 = g.create((int)(570 * maxWidth), (int)(515 * maxHeight),  reBet.image.getIconWidth(), reBet.image.getIconHeight()/4);
			gcopy2 = g.create((int)(570 * maxWidth), (int)(515 * maxHeight),  clearBet.image.getIconWidth(), clearBet.image.getIconHeight()/4);
			gcopy3 = g.create((int)(738 * maxWidth), (int)(18 * maxHeight), maximize.getIconWidth(), maximize.getIconHeight()/4);
			gcopy4 = g.create((int)(660 * maxWidth), (int)(515 * maxHeight), doubleBet.image.getIconWidth(), doubleBet.image.getIconHeight()/4);

			gameHistOff.paintIcon(c,g,(int)(760 * maxWidth), (int)(515 * maxHeight));

			// The wheel component is repositioned on every maximized paint so it follows the
			// current scale.
			if(wheel!=null)wheel.setBounds((int)(256 * maxWidth), (int)(156 * maxHeight), (int)(300 * maxWidth), (int)(294 * maxHeight));
		}
		else
		{
			gcopy = g.create(157, 530, spin.image.getIconWidth(), spin.image.getIconHeight()/4);
			gcopy1 = g.create(314, 531, reBet.image.getIconWidth(), reBet.image.getIconHeight()/4);
			gcopy2 = g.create(314, 531, clearBet.image.getIconWidth(), clearBet.image.getIconHeight()/4);
			gcopy3 = g.create(738, 18, maximize.getIconWidth(), maximize.getIconHeight()/4);
			gcopy4 = g.create(230, 531, doubleBet.image.getIconWidth(), doubleBet.image.getIconHeight()/4);
			gameHistOff.paintIcon(c,g,218, 531);
		}

		if(flagChipsUpdate && !move) imgRefChips.paintIcon(c,g,(int)(10 * maxWidth),(int)(485 * maxHeight));

		// A hovered button is drawn with frame 1, except SPIN, which uses frame 0.
		if(selectedButton > 0)
		{
			switch(selectedButton)
			{
			case SPIN: 
				spin.image.paintIcon(owner,gcopy,0, 0-(spin.image.getIconHeight()/4)*0);
				break;

			case DOUBLEBET:               
				doubleBet.image.paintIcon(owner,gcopy4,0, 0-(doubleBet.image.getIconHeight()/4)*1);
				break;

			case CLEAR_BET: 
				clearBet.image.paintIcon(owner,gcopy2,0, 0-(clearBet.image.getIconHeight()/4)*1);
				break;

			case REBET: 
				reBet.image.paintIcon(owner,gcopy1,0, 0-(reBet.image.getIconHeight()/4)*1);
				break;     
				
			default:
				break;             
			}
		}

		g.setColor(Color.WHITE);
		g.setFont(new Font("Verdana", Font.BOLD, isMaximized ? 15:11));

		String curBetString = com.telmetro.util.Utils.getRoundedString(bottomPanel.currentBet);

		g.drawString(new StringBuilder("Play ").append(curBetString).toString(),isMaximized ? (int)(850 * maxWidth) : 131, isMaximized ? (int)(100 * maxHeight) : 129);

		// Border of the recent-results column: four vertical lines with top and bottom edges from
		// x 840 to 960 between y 125 and 365.
		g.drawLine((int)(840 * maxWidth),(int)(125*maxHeight),(int)(840 * maxWidth), (int)(365*maxHeight));
		g.drawLine((int)(880 * maxWidth),(int)(125*maxHeight),(int)(880 * maxWidth), (int)(365*maxHeight));
		g.drawLine((int)(915 * maxWidth),(int)(125*maxHeight),(int)(915 * maxWidth), (int)(365*maxHeight));
		g.drawLine((int)(960 * maxWidth),(int)(125*maxHeight),(int)(960 * maxWidth), (int)(365*maxHeight));

		g.drawLine((int)(840 * maxWidth),(int)(125*maxHeight),(int)(960 * maxWidth), (int)(125*maxHeight));
		g.drawLine((int)(840 * maxWidth),(int)(365*maxHeight),(int)(960 * maxWidth), (int)(365*maxHeight));

		// Draws the result card after the ball lands: the cell is 54×78 design pixels, getRank
		// picks the column and getSuit the row. If getRank returns 3, the sheet is shifted left by
		// 162 × maxWidth.
		if(!lastRoundResult.equals("-1") && flagwheel)
		{
			boolean isRed = false;
			for(int j=0;j<redNos.length;j++)
			{
			}

			if(isRed) g.setColor(Color.RED);
			else if(lastRoundResult.equals("J1") || lastRoundResult.equals("J2")) g.setColor(Color.GREEN);
			else g.setColor(Color.YELLOW);

			g.setFont(new Font("Verdana", Font.BOLD, isMaximized ? 70:11));

			String tst = new StringBuilder().append(lastRoundResult).toString();
			// Only codes of two or more characters are drawn as cards.
			if(tst.length() > 1)
			{
				Graphics gcopy8 = g.create((int)(380 * maxWidth), (int)(270 * maxHeight),(int)(54 * maxWidth),(int)(78 * maxHeight));
				resultCard.paintIcon(c,gcopy8,(int)(-54*getRank(new Card(tst).getRank())*maxWidth),(int)(-78*getSuit(new Card(tst).getSuit())*maxHeight));
				gcopy8.dispose();
			}			
		}

		if(selectedRouletteOption != NEW_GAME);

		gcopy.dispose();
		// Clear-bet shows when there is a stake or a rebet is active, the play has not been sent,
		// and the button is not already drawn as hovered.
		if((bottomPanel.currentBet > 0||selectedRouletteOption == REBET)&&(selectedRouletteOption != SPIN) &&
				(selectedRouletteOption != 0) && (selectedButton != CLEAR_BET))
			clearBet.image.paintIcon(owner,gcopy2,0, 0-(clearBet.image.getIconHeight()/4)*0);

		if(bottomPanel.currentBet > 0&&(selectedRouletteOption != SPIN) &&
				(selectedRouletteOption != 0) && (selectedButton != DOUBLEBET))
			doubleBet.image.paintIcon(owner,gcopy4,0, 0-(doubleBet.image.getIconHeight()/4)*0);

		gcopy2.dispose();

		// Rebet shows only between rounds with an empty board and a saved stake from the previous
		// round.
		if(selectedRouletteOption==NEW_GAME && selectedButton != REBET && bottomPanel.tempCurrentBet >0 && bottomPanel.currentBet <=0)        	
			reBet.image.paintIcon(owner,gcopy1,0, 0-(reBet.image.getIconHeight()/4)*0);

		if(selectedRouletteOption == REBET)
		{
			if(selectedButton != DOUBLEBET && bottomPanel.currentBet > 0)
				doubleBet.image.paintIcon(owner,gcopy4,0, 0-(doubleBet.image.getIconHeight()/4)*0);
		}

		gcopy1.dispose();
		gcopy3.dispose();
		gcopy4.dispose();

		for(int i=0; i<players.length; i++)
		{
			if(players[i] != null)
			{
				players[i].paint(owner,g);
			}
		}

		// Hover highlight: a rectangle region with index above 51, or a polygon, is filled itself,
		// then every card it covers is filled yellow. Polygon 3 draws two green quads instead of
		// the yellow cards.
		if(h_nos != null)
		{
			AlphaComposite rule = AlphaComposite.getInstance(AlphaComposite.SRC_OVER,0.6f);
			g2d.setComposite(rule);

			if(h_region != -1 && h_region < regions.length  && h_region > 51)
			{
				g2d.fillRect((int)(regions[h_region].x*maxWidth), (int)(regions[h_region].y * maxHeight),(int)(regions[h_region].width*maxWidth), (int)(regions[h_region].height*maxHeight));
			}

			if(h_region != -1 && h_region >= regions.length)
			{
				g.fillPolygon(regions_poly[h_region - regions.length]);

				if(h_region - regions.length == 3)
				{
					g2d.setColor(Color.GREEN);
					g.fillPolygon(
							new int[] {(int)(413 * maxWidth),
									(int)(421 * maxWidth),
									(int)(426 * maxWidth),
									(int)(413 * maxWidth)},

									new int[] {(int)(394 * maxHeight),
											(int)(394 * maxHeight),
											(int)(430 * maxHeight),
											(int)(430 * maxHeight)},
                       
                       4);

					g.fillPolygon(
							new int[] {(int)(386 * maxWidth),
									(int)(398 * maxWidth),
									(int)(399 * maxWidth),
									(int)(390 * maxWidth)},

									new int[] {(int)(180 * maxHeight),
											(int)(178 * maxHeight),
											(int)(213 * maxHeight),
											(int)(213 * maxHeight)},

											4);
				}
			}

			for(int i=0; i < h_nos.length; i++)
			{
				if(h_region - regions.length != 3)
				{
					g2d.setColor(Color.YELLOW);
					g2d.fillRect((int)(regions[h_nos[i]].x*maxWidth), (int)(regions[h_nos[i]].y * maxHeight), 
							(int)(regions[h_nos[i]].width*maxWidth), (int)(regions[h_nos[i]].height*maxHeight));
				}
			}
		}

		// The red win fill is skipped on every fifteenth wheel step, so it blinks.
		if(winRegions != null && flagwheel && winBlink % 15 != 0)
		{
			AlphaComposite rule = AlphaComposite.getInstance(AlphaComposite.SRC_OVER,0.8f);
			g2d.setComposite(rule);
			g2d.setColor(Color.RED);

			for(int i=0;i< winRegions.length; i++)
			{
				if(winRegions[i] < regions.length)
					g2d.fillRect((int)(regions[winRegions[i]].x * maxWidth), 
							(int)(regions[winRegions[i]].y * maxHeight), 
							(int)(regions[winRegions[i]].width * maxWidth),
							(int)(regions[winRegions[i]].height * maxHeight));

				else
					g2d.fillPolygon(regions_poly[winRegions[i] - regions.length]);
			}
		}

		AlphaComposite rule = AlphaComposite.getInstance(AlphaComposite.SRC_OVER,1f);
		g2d.setComposite(rule);

		// Recent results are drawn in three columns: codes containing S or C in black at x 850, J1
		// and J2 in green at 885, others in red at 920. Each entry moves both rows down 14, so the
		// third entry sits at y 178.
		String nos = "";
		int yR = 150;                
		int yB = 150;      
		g.setFont(new Font("Verdana", Font.BOLD, isMaximized ? 12:9));

		for(int k=0; resultNos != null && k<resultNos.size(); k++)
		{
			boolean isBlack = false;
			nos = resultNos.get(k).toString();

			if(nos.contains("S")||nos.contains("C"))
				isBlack = true;

			if(isBlack)
			{
				g.setColor(Color.BLACK);
				g.drawString(nos, isMaximized ? (int)(850 * maxWidth) : 54, isMaximized ? (int)(yR  * maxHeight) :yR);
				yR +=14; yB +=14;                            
			}

			else
			{            	
				g.setColor(Color.RED);

				if(nos.equals("J1")||nos.equals("J2"))
				{
					g.setColor(Color.GREEN);
					g.drawString(nos, isMaximized ? (int)(885 * maxWidth) : 651, isMaximized ? (int)(yB * maxHeight) :yB);
				}
				else
				{
					g.drawString(nos, isMaximized ? (int)(920 * maxWidth) :22, isMaximized ? (int)(yB*maxHeight):yB);
				}

				yB +=14;
				yR+=14;
			}    
		}

		// Moving chips are drawn only after the ball has landed and the last laps have begun.
		if(flagwheel && round)
		{
			for(int i=0;i<movingChips.size();i++)
			{
				((Chip)movingChips.get(i)).paint(owner,g);
			}
		}

		g.setColor(Color.white);

		// Once a result exists and the ball has stopped, the balance is pushed to players[0] and
		// the win line is drawn; while the ball still moves, the painting thread sleeps 10 ms
		// instead.
		if(result != null)
		{        	
			if(!move)
			{
				if(flagwheel) players[0].setPlayerChips(tot_amt_in_pocket);
				t2=System.currentTimeMillis();    
				g.setColor(Color.WHITE);

				g.setFont(new Font("Verdana", Font.BOLD, isMaximized ? 15:11));

				if(flagwheel){

					if(!winString.equals("0.00"))  
					{
						g.setColor(Color.GREEN);                
						g.drawString(new StringBuilder("Won ").append(winString).toString(),isMaximized ? (int)(850 * maxWidth) : 133,isMaximized ? (int)(120 * maxHeight) : 153);
					}
					else
						g.drawString(new StringBuilder("Won ").append(winString).toString(),isMaximized ? (int)(850 * maxWidth) : 133,isMaximized ? (int)(120 * maxHeight) : 153);
				}
			}	   	  

			else
			{
				try
				{
					Thread.currentThread();
					Thread.sleep(10);
				}
				catch(InterruptedException e){e.printStackTrace();}
			}    		
		}
	}

	/**
	 * Recomputes the hover state from the cursor: which chip value is under it, which button may
	 * be pressed, which region and cards to highlight, the tooltip, and the hand cursor over the
	 * rules strip. It ends with a repaint.
	 */
	public void mouseMoved(int mouseX, int mouseY)
	{
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize();
		double w = scrnsize.width;
		double h = scrnsize.height;
		double maxWidth = w/1000;
		double maxHeight = h/581;
		owner.setCursor(null);   
		selectedButton=0;
		Rectangle r =null;     

		if(isMaximized)
		{
			r = new Rectangle((int)(660*maxWidth),(int)(477*maxHeight),chip1.image.getIconWidth(), chip1.image.getIconHeight()/4);
		}
		else
		{
			r = new Rectangle(382, 461, chip1.image.getIconWidth(), chip1.image.getIconHeight()/4);
		}

		// Chip checks run in order and a later match overwrites an earlier one, so where two
		// rectangles overlap the later chip wins; the values set are 1, 5, 10, 50, 100, 500, 1000
		// and 3000.
		if(r.getBounds().contains(mouseX,mouseY))
		{           
			selectedChip = CHIP1/10000;
		}

		if(isMaximized)
		{
			r = new Rectangle((int)(700*maxWidth),(int)(477*maxHeight),chip5.image.getIconWidth(), chip5.image.getIconHeight()/4);
		}
		else
		{
			r = new Rectangle(382, 461, chip5.image.getIconWidth(), chip5.image.getIconHeight()/4);
		}

		if(r.getBounds().contains(mouseX,mouseY))
		{           
			selectedChip =5;
		}

		if(isMaximized)
		{
			r = new Rectangle((int)(740*maxWidth),(int)(477*maxHeight),chip10.image.getIconWidth(), chip10.image.getIconHeight()/4);
		}
		else
		{
			r = new Rectangle(413, 435, chip10.image.getIconWidth(), chip10.image.getIconHeight()/4);
		}

		if(r.getBounds().contains(mouseX,mouseY))
		{           
			selectedChip = 10;
		}

		if(isMaximized)
		{
			r = new Rectangle((int)(780*maxWidth),(int)(477*maxHeight),chip50.image.getIconWidth(), chip50.image.getIconHeight()/4);
		}
		else
		{
			r = new Rectangle(442, 415,chip50.image.getIconWidth(), chip50.image.getIconHeight()/4);
		}

		if(r.getBounds().contains(mouseX,mouseY))
		{           
			selectedChip = 50;
		}

		if(isMaximized)
		{
			r = new Rectangle((int)(820*maxWidth),(int)(477*maxHeight),chip100.image.getIconWidth(), chip100.image.getIconHeight()/4);
		}
		else
		{
			r = new Rectangle(470, 394,chip100.image.getIconWidth(), chip100.image.getIconHeight()/4);
		}

		if(r.getBounds().contains(mouseX,mouseY))
		{           
			selectedChip = 100;
		}

		if(isMaximized)
		{
			r = new Rectangle((int)(860*maxWidth),(int)(477*maxHeight),chip500.image.getIconWidth(), chip500.image.getIconHeight()/4);
		}
		else
		{
			r = new Rectangle(501, 374,chip500.image.getIconWidth(), chip500.image.getIconHeight()/4);
		}

		if(r.getBounds().contains(mouseX,mouseY))
		{           
			selectedChip = 500;
		}

		if(isMaximized)
		{
			r = new Rectangle((int)(900*maxWidth),(int)(477*maxHeight),chip1k.image.getIconWidth(), chip1k.image.getIconHeight()/4);
		}
		else
		{
			r = new Rectangle(531, 354,chip1k.image.getIconWidth(), chip1k.image.getIconHeight()/4);
		}

		if(r.getBounds().contains(mouseX,mouseY))
		{           
			selectedChip = 1000;
		}

		if(isMaximized)
		{
			r = new Rectangle((int)(940*maxWidth),(int)(477*maxHeight),chip5k.image.getIconWidth(), chip5k.image.getIconHeight()/4);
		}
		else
		{
			r = new Rectangle(531, 354,chip5k.image.getIconWidth(), chip5k.image.getIconHeight()/4);
		}

		if(r.getBounds().contains(mouseX,mouseY))
		{           
			selectedChip = 3000;
		}

		if(isMaximized)
		{
			r = new Rectangle((int)(570*maxWidth),(int)(515*maxHeight),reBet.image.getIconWidth(), reBet.image.getIconHeight()/4);
		}
		else
		{
			r = new Rectangle(314, 531,reBet.image.getIconWidth(), reBet.image.getIconHeight()/4);
		}

		// Buttons only light up while timeout is between 1 and 88; at 89 the bets are being sent,
		// so none is offered.
		if(r.getBounds().contains(mouseX,mouseY)&& selectedRouletteOption == NEW_GAME && !move && bottomPanel.tempCurrentBet >0 && timeout > 0 && timeout < 89)
		{           
			selectedButton = REBET;
		}

		if(isMaximized)
		{
			r = new Rectangle((int)(660*maxWidth),(int)(515*maxHeight),doubleBet.image.getIconWidth(), doubleBet.image.getIconHeight()/4);
		}
		else
		{
			r = new Rectangle(230, 531,doubleBet.image.getIconWidth(), doubleBet.image.getIconHeight()/4);
		}

		if(r.getBounds().contains(mouseX,mouseY) && selectedRouletteOption == REBET && bottomPanel.currentBet >0&& timeout > 0 && timeout < 89)
		{           
			selectedButton = DOUBLEBET;
		}

		if(isMaximized)
		{
			r = new Rectangle((int)(570*maxWidth),(int)(515*maxHeight),clearBet.image.getIconWidth(), clearBet.image.getIconHeight()/4);
		}
		else
		{
			r = new Rectangle(314, 531,clearBet.image.getIconWidth(), clearBet.image.getIconHeight()/4);
		}

		if(r.getBounds().contains(mouseX,mouseY)&& bottomPanel.currentBet > 0 && selectedRouletteOption != SPIN &&
				selectedRouletteOption != 0 && timeout > 0 && timeout < 89)
		{
			selectedButton = CLEAR_BET;                      
		}
		h_nos = null;
		h_region = -1;

		h_region = findRegion(mouseX, mouseY);

		// Any index returned by findRegion passes this check, so every hovered region gets its
		// card list.
		if(h_region != -1 && h_region < CardRouletteTimerRoomSkin.regions.length+CardRouletteTimerRoomSkin.regions_poly.length)
		{
			h_nos = getNosInReg(h_region);
		}

		jtt.setVisible(false);
		// The tooltip only appears for the 52 single-card regions, and only when money rests on
		// that card.
		if(h_region != -1 && h_region < 52)
		{
			jtt.setSize(80,20);
			if(amtOnNos[h_region] > 0)
			{
				jtt.setTipText(new StringBuilder().append(amtOnNos[h_region]).toString());
				jtt.setLocation(mouseX,mouseY+15);
				jtt.setVisible(true);   
			}
		}
		
		r = new Rectangle((int)(835*maxWidth),(int)(440*maxHeight),(int)(145*maxWidth),(int)(33*maxHeight));

		if(r.getBounds().contains(mouseX,mouseY))
		{
			Cursor cr = new Cursor(Cursor.HAND_CURSOR);
			owner.setCursor(cr);
		}
		owner.repaint();
	}		

	public void mousePressed(MouseEvent e)
	{
		if(e.isPopupTrigger())
			isPopUp = true;
	}

	/**
	 * Handles a click. Chip, rules, history, clear, rebet, double and board clicks are acted on
	 * only when no chip refresh is pending, initCount is 2 and stop is false. The chip-refresh
	 * button works at any time. It ends by repainting and re-running mouseMoved so the hover state
	 * matches the new board.
	 */
	public void mouseClicked(int mouseX, int mouseY)
	{
		Rectangle r = null;
		boolean cleared = false;

		if(!flagChipsUpdate && initCount==2 && !stop)
		{
			if(isMaximized)
			{
				r = new Rectangle((int)(660*maxWidth),(int)(477*maxHeight),chip1.image.getIconWidth(), chip1.image.getIconHeight()/4);
			}
			else
			{
				r = new Rectangle(382, 461, chip1.image.getIconWidth(), chip1.image.getIconHeight()/4);
			}

			if(r.getBounds().contains(mouseX,mouseY))
			{           
				// Clicking the first chip position selects a value of 2; the other positions
				// select 5, 10, 50, 100, 500, 1000 and 3000.
				clickedChip = 2;
			}

			if(isMaximized)
			{
				r = new Rectangle((int)(700*maxWidth),(int)(477*maxHeight),chip5.image.getIconWidth(), chip5.image.getIconHeight()/4);
			}
			else
			{
				r = new Rectangle(382, 461, chip5.image.getIconWidth(), chip5.image.getIconHeight()/4);
			}

			if(r.getBounds().contains(mouseX,mouseY))
			{           
				clickedChip = 5;
			}

			if(isMaximized)
			{
				r = new Rectangle((int)(740*maxWidth),(int)(477*maxHeight),chip10.image.getIconWidth(), chip10.image.getIconHeight()/4);
			}
			else
			{
				r = new Rectangle(413, 435, chip10.image.getIconWidth(), chip10.image.getIconHeight()/4);
			}

			if(r.getBounds().contains(mouseX,mouseY))
			{           
				clickedChip = 10;
			}

			if(isMaximized)
			{
				r = new Rectangle((int)(780*maxWidth),(int)(477*maxHeight),chip50.image.getIconWidth(), chip50.image.getIconHeight()/4);
			}
			else
			{
				r = new Rectangle(442, 415,chip50.image.getIconWidth(), chip50.image.getIconHeight()/4);
			}

			if(r.getBounds().contains(mouseX,mouseY))
			{           
				clickedChip = 50;
			}

			if(isMaximized)
			{
				r = new Rectangle((int)(820*maxWidth),(int)(477*maxHeight),chip100.image.getIconWidth(), chip100.image.getIconHeight()/4);
			}
			else
			{
				r = new Rectangle(470, 394,chip100.image.getIconWidth(), chip100.image.getIconHeight()/4);
			}

			if(r.getBounds().contains(mouseX,mouseY))
			{           
				clickedChip = 100;
			}

			if(isMaximized)
			{
				r = new Rectangle((int)(860*maxWidth),(int)(477*maxHeight),chip500.image.getIconWidth(), chip500.image.getIconHeight()/4);
			}
			else
			{
				r = new Rectangle(501, 374,chip500.image.getIconWidth(), chip500.image.getIconHeight()/4);
			}

			if(r.getBounds().contains(mouseX,mouseY))
			{           
				clickedChip = 500;
			}

			if(isMaximized)
			{
				r = new Rectangle((int)(900*maxWidth),(int)(477*maxHeight),chip1k.image.getIconWidth(), chip1k.image.getIconHeight()/4);
			}
			else
			{
				r = new Rectangle(531, 354,chip1k.image.getIconWidth(), chip1k.image.getIconHeight()/4);
			}

			if(r.getBounds().contains(mouseX,mouseY))
			{           
				clickedChip = 1000;
			}

			if(isMaximized)
			{
				r = new Rectangle((int)(940*maxWidth),(int)(477*maxHeight),chip5k.image.getIconWidth(), chip5k.image.getIconHeight()/4);
			}
			else
			{
				r = new Rectangle(531, 354,chip5k.image.getIconWidth(), chip5k.image.getIconHeight()/4);
			}

			if(r.getBounds().contains(mouseX,mouseY))
			{           
				clickedChip = 3000;
			}	

			r = new Rectangle((int)(835*maxWidth),(int)(440*maxHeight),(int)(145*maxWidth),(int)(33*maxHeight));

			if(r.getBounds().contains(mouseX,mouseY))
			{
				new GameRules(owner.clientRoom.lobbyFrame,strRules);
			}

			if(isMaximized)
			{
				r = new Rectangle((int)(570*maxWidth),(int)(515*maxHeight),clearBet.image.getIconWidth(), clearBet.image.getIconHeight()/4);
			}
			else
			{
				r = new Rectangle(314, 531,clearBet.image.getIconWidth(), clearBet.image.getIconHeight()/4);
			}

			if(r.getBounds().contains(mouseX,mouseY)&& (bottomPanel.currentBet > 0 || selectedRouletteOption == REBET)
					&&(selectedRouletteOption != SPIN) &&
					(selectedRouletteOption != 0) && timeout > 0 && timeout < 89)
			{
				// cleared marks this click as a clear, so the rebet check below, which uses the
				// same button position, does not also fire.
				cleared = true;
				selectedRouletteOption = CLEAR_BET;
				doSelectedAction();
				winRegions = null;                     
			}                  

			if(isMaximized)
			{
				r = new Rectangle((int)(760*maxWidth),(int)(515*maxHeight),gameHistOff.getIconWidth(), gameHistOff.getIconHeight());
			}
			else
			{
				r = new Rectangle(218, 531,gameHistOff.getIconWidth(), gameHistOff.getIconHeight());
			}

			if(r.getBounds().contains(mouseX,mouseY) )
			{
				// An open history window is disposed and a fresh one opened with the latest
				// gameHistDisplayString.
				if(gm == null)
					gm = new GameHistory(owner.clientRoom.lobbyFrame,gameHistDisplayString);
				else
				{
					gm.dispose();
					gm = new GameHistory(owner.clientRoom.lobbyFrame,gameHistDisplayString);
				}
			}

			if(isMaximized)
			{
				r = new Rectangle((int)(570*maxWidth),(int)(515*maxHeight),reBet.image.getIconWidth(), reBet.image.getIconHeight()/4);
			}
			else
			{
				r = new Rectangle(314, 531,reBet.image.getIconWidth(), reBet.image.getIconHeight()/4);
			}

			if(r.getBounds().contains(mouseX,mouseY)&& selectedRouletteOption == NEW_GAME && !move && !cleared)
			{
				// Rebet moves the saved board from the temp fields into the live fields and takes
				// its total from the balance; with too little balance the board is cleared
				// instead. doSelectedAction then only repaints unless the option became CLEAR_BET.
				if(bottomPanel.tempCurrentBet<=players[0].getPlayerChips())
				{
					if(bottomPanel.tempCurrentBet >0 && timeout > 0 && timeout < 89)
					{
						selectedRouletteOption = REBET;
						winString ="0.00";
						winRegions = null;

						tot_amt_in_pocket = tot_amt_in_pocket - bottomPanel.tempCurrentBet;
						players[0].setPlayerChips(tot_amt_in_pocket);   

						bettingRegions = tempbettingRegions;
						bottomPanel.currentBet = bottomPanel.tempCurrentBet;
						playerBetChips = tempplayerBetChips;
						amtOnNos = tempamtOnNos;
						tot_amt_in_bet = bottomPanel.tempCurrentBet;

						tempbettingRegions = null;
						bottomPanel.tempCurrentBet = 0;
						tempplayerBetChips = null;
						tempamtOnNos = new double[52];
						flagBet =true;
					}
				}
				else
				{
					JOptionPane.showMessageDialog(owner,"Insufficient funds for repeating the previous play");  
					selectedRouletteOption = CLEAR_BET;
					tot_amt_in_bet =0;
				}

				doSelectedAction();
			}

			if(isMaximized)
			{
				r = new Rectangle((int)(660*maxWidth),(int)(515*maxHeight),doubleBet.image.getIconWidth(), doubleBet.image.getIconHeight()/4);
			}
			else
			{
				r = new Rectangle(230, 531,doubleBet.image.getIconWidth(), doubleBet.image.getIconHeight()/4);
			}

			if(r.getBounds().contains(mouseX,mouseY)&&(selectedRouletteOption == REBET || selectedRouletteOption == NEW_GAME) )
			{
				if(bottomPanel.currentBet <=players[0].getPlayerChips())
				{
					if(timeout > 0 && timeout < 89)
					{
						boolean allowdouble = false;

						// Doubling is allowed only if every region stays within its maximum once
						// doubled: 2000 on a region above 51 becomes 4000, within 50000, but 2000
						// on a single card becomes 4000, above 3000, and is refused. An empty
						// board is also refused, since the flag never turns true.
						for (Iterator it = bettingRegions.keySet().iterator(); it.hasNext();)
						{
							int region_key =(Integer) it.next();

							if (!(getMaxMinBetValue(region_key,2) >= (Double)bettingRegions.get(region_key)*2))
							{
								allowdouble = false;
								break;
							}
							else
								allowdouble = true;
						}

						if(!allowdouble)
						{
							JOptionPane.showMessageDialog(owner, "Spot Play is exceeding maximum play amount");
						}
						else
						{
							selectedRouletteOption = REBET;
							winamt = 0.0;

							// The current stake is taken from the balance once more, and then the
							// stake, totals, per-card amounts, region map and chip stacks are all
							// doubled to match.
							tot_amt_in_pocket = tot_amt_in_pocket - bottomPanel.currentBet;

							bottomPanel.currentBet = bottomPanel.currentBet*2;
							tot_amt_in_bet = tot_amt_in_bet*2;
							players[0].setPlayerChips(tot_amt_in_pocket);                   
							flagBet =true;

							for(int k = 0; k<amtOnNos.length; k++)
							{
								amtOnNos[k] = amtOnNos[k]*2;
							}

							for (Iterator it = bettingRegions.keySet().iterator(); it.hasNext();)
							{
								int region_key =(Integer) it.next();
								bettingRegions.put(region_key,(Double)bettingRegions.get(region_key)*2);
							}

							for (Iterator its = bettingRegions.keySet().iterator(); its.hasNext();)
							{
								int region_key =(Integer) its.next();

								playerBetChips[region_key] = Chip.MoneyToOneColumnChipsFor75Timer((Double)bettingRegions.get(region_key),
										(int)(CardRouletteTimerRoomSkin.region_coords[region_key][0]*maxWidth),
										(int)(CardRouletteTimerRoomSkin.region_coords[region_key][1]*maxHeight),
										skin.getChips(),owner);
							}
							doSelectedAction();
						}                        
					}

				}
				else
				{
					JOptionPane.showMessageDialog(owner,"Insufficient funds for doubling the previous play");
					selectedRouletteOption = CLEAR_BET;
					doSelectedAction();
				}

			}

			int k_region = -1;

			k_region = findRegion(mouseX,mouseY);

			// A board bet needs a known region, a nonzero option (not sent yet), a selected chip,
			// and a stake no larger than balance plus the amount already on the table.
			if(k_region != -1 && k_region < CardRouletteTimerRoomSkin.NOS_IN_REGION.length && 
					bottomPanel.currentBet <= players[0].getPlayerChips() + tot_amt_in_bet&&
					selectedRouletteOption != 0 && clickedChip>0)
			{
				// Bets are refused from second 89, when the play is sent, and while the clock
				// rests at 0 between rounds.
				if(timeout >= 89 || timeout == 0)
				{
					owner.tryPlayEffect(SoundManager.STOPBET);    
					JOptionPane.showMessageDialog(owner,"No more play please");
					clickedChip = 0;                                   
				}
				else if(clickedChip > players[0].getPlayerChips() && !isPopUp)
					JOptionPane.showMessageDialog(owner,"Insufficient Funds");
				else
				{
					boolean presentflag = false;
					double oldValue =0;

					// A first bet on a region is checked alone against that region's limits (1 to
					// 3000 on a single card, 10 to 50000 elsewhere); a later bet is checked with
					// the amount already there added.
					if(bettingRegions.get(k_region) == null ) 
					{
						if(!isPopUp)
						{
							if(clickedChip > players[0].getPlayerChips())
							{
								JOptionPane.showMessageDialog(owner,"Insufficient Funds");
							}
							else if(!(getMaxMinBetValue(k_region,1) <=clickedChip && getMaxMinBetValue(k_region,2)>=clickedChip))
							{
								try
								{
									Robot robot = new Robot();
									robot.mouseMove((int)(397*maxWidth),(int)(327*maxHeight));
								}	
								catch(AWTException e)
								{
									e.printStackTrace();
								}
								JOptionPane.showMessageDialog(owner,new StringBuilder().append("Play should be Between  ").append(getMaxMinBetValue(k_region,1)).append(" and ").append(getMaxMinBetValue(k_region,2)).append("  at this place").toString());
							}
							else
							{				
								// checkStraightMax also refuses the bet if spreading it would push
								// any single card above 3000.
								if(checkStraightMax(k_region,amtOnNos,clickedChip))                
								{
									bettingRegions.put(k_region,oldValue+clickedChip);
									presentflag = true;
								}
								
								else JOptionPane.showMessageDialog(owner," Spot play exeeding ");
							}
						}
					}              		   
					else 
					{

						oldValue = (Double)bettingRegions.get(k_region) ;

						if(!isPopUp)
						{

							if(clickedChip > players[0].getPlayerChips())
							{
								JOptionPane.showMessageDialog(owner,"Insufficient Funds ");
							}
							else if(!(getMaxMinBetValue(k_region,1) <=oldValue+ clickedChip && getMaxMinBetValue(k_region,2)>=oldValue+clickedChip))
								JOptionPane.showMessageDialog(owner,new StringBuilder().append("Play should be Between  ").append(getMaxMinBetValue(k_region,1)).append(" and ").append(getMaxMinBetValue(k_region,2)).append("  at this place").toString());
							else
							{

								if(checkStraightMax(k_region,amtOnNos,clickedChip))
								{
									bettingRegions.put(k_region,oldValue+clickedChip);
									presentflag = true;
								}
								else JOptionPane.showMessageDialog(owner," Spot play exeeding ");
							}
						}
						else 
						{
							// A popup click on an existing bet sets that region to 0 and returns
							// its amount to the balance; the rebuild below then removes the zero
							// entry.
							bettingRegions.put(k_region,oldValue-oldValue);
							bottomPanel.currentBet -= oldValue;
							tot_amt_in_pocket += oldValue;
							players[0].setPlayerChips(tot_amt_in_pocket);
							tot_amt_in_bet -= oldValue;
						}
					}
					if(presentflag)
					{
					
						bottomPanel.currentBet +=clickedChip;
						tot_amt_in_pocket = players[0].getPlayerChips() - clickedChip;
						players[0].setPlayerChips(tot_amt_in_pocket);
						tot_amt_in_bet +=clickedChip;
						
						owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
						flagBet =true;
						
					}

					// Rebuilds per-card amounts and chip stacks from the whole map after any
					// change, and removes regions whose amount has dropped to 0 or below.
					amtOnNos = new double[52];

					try
					{
						for (Iterator it = bettingRegions.keySet().iterator(); it.hasNext();)
						{
	
							int region_key = (Integer) it.next();
	
							for(int idx=0;idx<CardRouletteTimerRoomSkin.NOS_IN_REGION[region_key].length;idx++)
							{	                      	
								if( bettingRegions.get(region_key)  != null )				  
									amtOnNos[CardRouletteTimerRoomSkin.NOS_IN_REGION[region_key][idx]] +=
										((Double)bettingRegions.get(region_key))/CardRouletteTimerRoomSkin.NOS_IN_REGION[region_key].length;
							}
							playerBetChips[region_key] = Chip.MoneyToOneColumnChipsFor75Timer((Double)bettingRegions.get(region_key),
									(int)(CardRouletteTimerRoomSkin.region_coords[region_key][0]*maxWidth),
									(int)(CardRouletteTimerRoomSkin.region_coords[region_key][1]*maxHeight),
									skin.getChips(),owner);
	
							if(bettingRegions.get(region_key)  != null && (Double)bettingRegions.get(region_key) <=0 )
								it.remove();
						}
					}
					catch(ConcurrentModificationException ex){}
				}
			}
			if( bottomPanel.currentBet > 0)
				rebetFlag = true;
			else
				rebetFlag = false;

		}  

		if(isMaximized)
		{
			r = new Rectangle((int)(10*maxWidth),(int)(485*maxHeight),imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
		}
		else
		{
			r = new Rectangle(10,485,imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
		}

		// The refresh button applies the balance the server reported with a chip-only result; if a
		// bet is on the board its stake is taken off first. Example: 500 reported with 40 staked
		// gives 460.
		if(r.getBounds().contains(mouseX,mouseY))
		{
			System.out.println(new StringBuilder().append("value -- ").append(newValueChips).toString());
			if(flagChipsUpdate)
			{
				flagChipsUpdate = false;
				if(flagBet)
					tot_amt_in_pocket = newValueChips - bottomPanel.currentBet;             
				else
					tot_amt_in_pocket = newValueChips;             

				players[0].setPlayerChips(tot_amt_in_pocket);

				newValueChips = 0;
			}
		}           

		isPopUp = false;         
		owner.repaint();
		mouseMoved(mouseX, mouseY);
	}


	/**
	 * Carries out selectedRouletteOption. SPIN sends the board and resets the ball for a new spin.
	 * CLEAR_BET empties the board and, while runClock is true, returns the stake to the balance.
	 * Any other option only repaints.
	 */
	public void doSelectedAction()
	{
		CardRouletteTimerPlayAction ba = null;

		switch(selectedRouletteOption){   
		case  SPIN:
			// The play carries the total stake and the live region map; lastMoveDetails records it
			// with a "2^" prefix.
			ba = new CardRouletteTimerPlayAction(135,0,bottomPanel.currentBet,bettingRegions);
			bottomPanel._serverProxy.lastMoveDetails = new StringBuilder().append("2^").append(ba.getMoveDetails()).toString();		 	 
			// Option 0 blocks further board clicks until the result clears the board.
			selectedRouletteOption = 0;              
			m_nRevolutionCount = 0;
			count = 0;
			flagResultAvailable = false;
			round = false;
			flagwheel = false;        
			flagShowBallRes = true;
			winRegions = null;
			break;

		case CLEAR_BET:
			bottomPanel.currentBet =0.0;           
			bettingRegions = new HashMap();
			playerBetChips = new Chip[176][];
			selectedChip = 0;
			amtOnNos = new double[57];
			winamt = 0.0;            
			selectedRouletteOption = NEW_GAME; 

			// After a result runClock is still false when this runs, so no refund happens there
			// and the balance comes from the server instead.
			if(runClock)
			{
				tot_amt_in_pocket = players[0].getPlayerChips() + tot_amt_in_bet;
				players[0].setPlayerChips(tot_amt_in_pocket);
			}

			tot_amt_in_bet = 0;
			speed = 5;
			owner.repaint();
			break;   
		}

		if(ba != null)
		{
			ba.setGuid(bottomPanel.guid);                     
			bottomPanel.tableProxySendToServer(ba);
			_cat.info(new StringBuilder().append("Send to server ").append(ba).append("localPlayerNo:").append(0).toString());
		}   
		owner.repaint();
	}  

	/**
	 * Handles a result action from the server. A result without a card only stores the new balance
	 * for the refresh button. Otherwise it starts the ball, or for a dropped round shows the
	 * result at once. It then blocks until the ball lands, records history and the rebet copy,
	 * clears the board and sets the balance from the action.
	 */
	public void doCardRouletteTimer(Action action)
	{   
		if(action instanceof CardRouletteTimerResultAction)
		{	
			CardRouletteTimerResultAction rra = (CardRouletteTimerResultAction) action;

			// Any reply, with or without a card, ends the MonitorThread wait.
			flagResponseAwaited = false;

			if(rra.isResultNull())
			{
				flagChipsUpdate = true;
				newValueChips = rra.getChips();
				rra.setResultNullFlag(false);
				return;
			}
			else
			{
				flagBet = false;  
				flagChipsUpdate = false;
			}

			roulette = rra.getRoulette();
			result = rra.getRouletteResult(); 
			winamt = rra.getWinAmt(); 

			lowestBetLast5 = rra.getLowestBetLast5();
			final boolean dropFlag = rra.getDropFlag();

			winRegions = rra.getWinRegions();

			// Hand ids of 1 or less leave the current id and title unchanged.
			if(rra.getHandId()>1)
			{
				setHandId(rra.getHandId());
				owner.updateTitle();      
			}

			if(result == null)
				tot_amt_in_pocket = rra.getChips();

			// The win string is formatted before winamt is zeroed; paint shows it once the ball
			// lands.
			winString = com.telmetro.util.Utils.getRoundedString(winamt);
			winamt = 0.0;            

			if(result != null)
			{         
				_timeLastReponse = System.currentTimeMillis();

				// A normal result sets move so that BallPos starts, freezes the clock at 0 with a
				// full dial, and appends a history row using the stake still on the board.
				if(!dropFlag)
				{	
					_cat.debug(new StringBuilder().append("result ").append(result).toString());
					flagResultAvailable = true;
					move=true;
					flagShowBallRes = true;

					owner.tryPlayEffectRep(SoundManager.START);
					lastRoundResult = result[0];
					redFlag = false;
					runClock = false;
					timeout = 0;
					angle=360;
					gameHistString += "<tr><td width='8%' height='69'>";
					gameHistString =gameHistString + ++gameNo + "</td>";
					gameHistString =gameHistString + "<td width='25%' height='1'>";
					gameHistString =gameHistString + rra.getHandId() + "</td>";
					gameHistString =gameHistString + "<td width='10%' height='1'>";
					gameHistString =gameHistString +result[0]+ "&nbsp;</td>";                                     
					gameHistString =gameHistString + "<td width='10%' height='1'>";
					gameHistString =gameHistString +bottomPanel.currentBet+ "&nbsp;</td>";
					gameHistString =gameHistString + "<td height='1'>";
					gameHistString =gameHistString +rra.getWinAmt()+ "&nbsp;</td>";
					gameHistString =gameHistString +"</tr>";

					totalBet +=  bottomPanel.currentBet;
					totalWin += rra.getWinAmt();
				}
				else
				{
					// A dropped round adds its card to the recent list here and clears result so
					// the add after the wait is skipped; flagwheel is set so the wait below ends
					// after the fixed pause.
					if(result!=null)
					{
						indexResultNos++;
						if(indexResultNos<16)
							resultNos.add(result[0]);
						else
						{
							resultNos.remove(0);
							resultNos.add(result[0]);
						}
					}

					result=null;
					flagwheel = true;
					timeout = 0;    
					m_pImageWheel = skin.rouletteWheel;
				}

				wheel.setVisible(true);

				// The calling thread sleeps 9 s and then polls every 500 ms until flagwheel is
				// set, so everything below runs after the ball has landed.
				try
				{
					Thread.currentThread();
					Thread.sleep(1000 * 9);
				}catch(InterruptedException e){e.printStackTrace();}

				while(!flagwheel)
				{
					try
					{
						Thread.currentThread();
						Thread.sleep(500);
					}catch(InterruptedException e){e.printStackTrace();}
				}

				if(result!=null)
				{
					indexResultNos++;
					if(indexResultNos<16)
						resultNos.add(result[0]);
					else
					{
						resultNos.remove(0);
						resultNos.add(result[0]);
					}
				}

				gameHistDisplayString = gameHistString;

				// Saves the board for REBET; if no stake was placed, the saved board is emptied so
				// no rebet is offered.
				if(bottomPanel.currentBet > 0)
				{  
					if(bettingRegions!=null && !bettingRegions.isEmpty())
						tempbettingRegions =  (HashMap)bettingRegions.clone();

					bottomPanel.tempCurrentBet = bottomPanel.currentBet;
					tempplayerBetChips = playerBetChips;
					tempamtOnNos = amtOnNos;                   
				}

				else
				{                   
					tempbettingRegions = null;
					bottomPanel.tempCurrentBet = 0;
					tempplayerBetChips = null;
					tempamtOnNos = new double[52];                                     
				}

				// A dropped round returns the stake to the balance before the board is cleared;
				// the server balance below replaces it anyway.
				if(dropFlag)
				{
					tot_amt_in_pocket += bottomPanel.currentBet;
					players[0].setPlayerChips(tot_amt_in_pocket);
				}

				selectedRouletteOption = CLEAR_BET;                  
				doSelectedAction();
				timeout = 0;
				// With timeout 0 this gives (100 − 0) × 360 / 100 = 360, a full dial for the new
				// round.
				angle =(int)((SPIN_HTBT_INTERVAL/1000 -timeout)*360/(SPIN_HTBT_INTERVAL/1000));
				runClock=true;

				tot_amt_in_pocket = rra.getChips();
				players[0].setPlayerChips(tot_amt_in_pocket);
				
				// Clock plays the place-bet sound when timeout reaches this value, that is 2 s
				// into the new round.
				newValueTimeout=timeout+2;
			}
		}
	}

	/**
	 * @post: Function to send the contents of the betting area to the server
	 * when the clock goes red/time out occurs
	 */
	public void sendBetToServer()
	{
		// Sends the board to the server when Clock reaches second 89. With nothing staked it still
		// sends a play, adding a 0.0 entry for region 0 so the map is not empty. It starts one
		// MonitorThread per wait, guarded by flagResponseAwaited.
		result = null; //the card displayed becomes null

		if(bottomPanel.currentBet > 0)
		{
			selectedRouletteOption = SPIN;
				doSelectedAction();	 
		}

		else
		{            
			bottomPanel.currentBet = 0.0;
			selectedRouletteOption = SPIN;
			if(bettingRegions!=null) bettingRegions.put(0,0.0);
			doSelectedAction();
		}

		if(!flagResponseAwaited)
		{
			flagResponseAwaited = true;
			msgSentTime = System.currentTimeMillis();
			new Thread (new MonitorThread()).start();
		} 	
	}   

	/**
	 * Moves all bets to the centre, rebuilds the pot, and for a non-negative target refreshes the
	 * view through mouseClicked(0,0).
	 */
	public synchronized void doBettingWin(Action action) 
	{	
		WinAction wa = (WinAction)action;

		moveAllBetsToCenterNow();

		if(action.getTarget()<0)
		{
			refreshPot();
			return;
		}

		refreshPot(); 

		mouseClicked(0,0);
	}

	/**
	 * Rebuilds the pot chips at the skin's heap position and repaints both the old and the new
	 * chip areas, so chips that disappeared are erased too.
	 */
	public void refreshPot(){
		Rectangle r1 = Utils.getChipsArea(chipsPot);
		chipsPot = Chip.MoneyToChips(pot,skin.getHeapPlace().x,skin.getHeapPlace().y,
				skin.getChips(),owner);
		Rectangle r2 = Utils.getChipsArea(chipsPot);

		repaintRectangles(r1,r2);
	}

	class ForHaveFoldAction implements Runnable{
		BettingAction ba;
		ForHaveFoldAction(int id,int tabget,double bet,boolean isAllIn){

			// The target sent to the server is one more than the index given.
			ba = new BettingAction(id,tabget+1,bet,isAllIn);
			ba.setGuid(bottomPanel.guid);

		}
		public void run(){
			bottomPanel.clientCasinoController.haveBetAction(ba);
		}

	}

	protected void setSayMessage(int playerNo,int betType)
	{

	}

	public void doGameStart()
	{

	}

	public void updateNullPlayerSex(char clientSex)
	{

	}    

	abstract class SwingTimerTask extends TimerTask
	{
		public abstract void doRun();		      

		/**
		 * Runs doRun on the event dispatch thread: called from any other thread it reposts itself
		 * there with invokeLater.
		 */
		public void run() 
		{        	
			if(!EventQueue.isDispatchThread())
				EventQueue.invokeLater(this);
			else
				doRun();
		}
	}

	/**
	 * Keeps the previous id in oldHandId before switching, then repaints the id area.
	 */
	public void setUpdateHandId(int newHandId)
	{
		oldHandId = getHandId();

		setHandId(newHandId);

		refreshHanddId();      
	}

	public void refreshHanddId()
	{
		owner.repaint(0,0,100,40);
	}	

	public int getOldHandId()
	{
		return oldHandId;
	}

	public void setOldHandId(int old_HandId)
	{
		oldHandId = old_HandId;
	}

	public Rectangle getHandIdBounds()
	{
		return handIdBounds;
	}

	public boolean isWaitingForResponse()
	{
		return waiting_for_response;
	}

	/**
	 * Both flags always change together.
	 */
	public void setWaitingForResponse(boolean b)
	{
		waiting_for_response = b;
		proceeded = b;
	}

	public void placeOccupied(Action action)
	{
		_cat.debug(new StringBuilder().append("Place ").append(action.getTarget()).append(" is occupied").toString());
		setWaitingForResponse(false);
	}

	/**
	 * Ready when no card animation list exists or it is empty.
	 */
	public boolean readyToAction(){
		return movingCards == null || movingCards.isEmpty();
	}

	class ImgComponent extends JComponent
	{
		ImageIcon image = null;
		ImageIcon image_h = null;
		ImageIcon image_d = null;
		int option  = 0;
		int value = 0;
		int[] coordinates = null;
		boolean mouseOvered   = false;
		boolean mouseClicked  = false;
		boolean enabled = true;

		/**
		 * Chip codes and button codes pick an image file and use it for the normal, hover and
		 * pressed images; the small values 5 to 100 set only the normal image along with a value
		 * and skin coordinates.
		 */
		public ImgComponent(int option){
			this.option = option;
			switch(option)
			{
			case 5:
				image = Utils.getIcon("images/rd5.png");
				value = option;
				coordinates = CardRouletteTimerRoomSkin.c_chip1;
				break;

			case 10:
				image = Utils.getIcon("images/rd10.png");
				value = option;
				coordinates = CardRouletteTimerRoomSkin.c_chip5;
				break;

			case 25:
				image = Utils.getIcon("images/rd25.png");
				value = option;
				coordinates = CardRouletteTimerRoomSkin.c_chip10;
				break;

			case 50:
				image = Utils.getIcon("images/rd50.png");
				value = option;
				coordinates = CardRouletteTimerRoomSkin.c_chip50;
				break;

			case 100:
				image = Utils.getIcon("images/rd100.png");
				value = option;
				coordinates = CardRouletteTimerRoomSkin.c_chip100;
				break;

			case NEW_GAME :
			case SPIN :
				image = Utils.getIcon("images/Spin.png");
				image_h = Utils.getIcon("images/Spin.png");
				image_d = Utils.getIcon("images/Spin.png");			   		 	   		 
				break;   

			case GAMEE_HISTORY :
				image = Utils.getIcon("images/GameHistory.png");
				image_h = Utils.getIcon("images/GameHistory.png");
				image_d = Utils.getIcon("images/GameHistory.png");			   		 
				break;           

			case PLAYER_WORTH:
				image = Utils.getIcon("images/player_worth.png");
				image_h = Utils.getIcon("images/player_worth.png");
				image_d = Utils.getIcon("images/player_worth.png");		
				break;

			case LEAVE_TABLE:
				image = Utils.getIcon("images/leavetable.png");
				image_h = Utils.getIcon("images/leavetable.png");
				image_d = Utils.getIcon("images/leavetable.png");	
				break;

			case VIEW_LOBBY:
				image = Utils.getIcon("images/viewlobby.png");
				image_h = Utils.getIcon("images/viewlobby.png");
				image_d = Utils.getIcon("images/viewlobby.png");	
				break;      

			case CHIP1 :
				image = Utils.getIcon("images/d02.png");
				image_h = Utils.getIcon("images/d02.png");
				image_d = Utils.getIcon("images/d02.png");				
				break;   

			case CHIP5 : 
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

			case CHIP5K:
				image = Utils.getIcon("images/d5k.png");
				image_h = Utils.getIcon("images/d5k.png");
				image_d = Utils.getIcon("images/d5k.png");	
				break;         

			case REBET:

				image = Utils.getIcon("images/rebet.png");
				image_h = Utils.getIcon("images/rebet.png");
				image_d = Utils.getIcon("images/rebet.png");	
				break;

			case DOUBLEBET:

				image = Utils.getIcon("images/Doubble.png");
				image_h = Utils.getIcon("images/Doubble.png");
				image_d = Utils.getIcon("images/Doubble.png");
				break;

			case CLEAR_BET:
				image = Utils.getIcon("images/ClearBet.png");
				image_h = Utils.getIcon("images/ClearBet.png");
				image_d = Utils.getIcon("images/ClearBet.png");
				break;

			case BALL:
				image = Utils.getIcon("images/ball.png");
				image_h = Utils.getIcon("images/ball.png");
				image_d = Utils.getIcon("images/ball.png");
				break;

			case ROULETTE_MARKER:
				image = Utils.getIcon("images/roulettemarker.png");
				image_h = Utils.getIcon("images/roulettemarker.png");
				image_d = Utils.getIcon("images/roulettemarker.png");
				break;

			default:
				break;
			}
		}

		/**
		 * Draws the hover or pressed image when its flag is set and then clears both flags, so
		 * each highlight lasts a single paint unless the mouse handlers set it again.
		 */
		public void paint(Graphics g)
		{
			if(enabled)
			{
				if(mouseOvered)
					image_h.paintIcon(this,g,0,0);
				else if(mouseClicked)
					image_d.paintIcon(this,g,0,0);
				else
					image.paintIcon(this,g,0,0);

				mouseOvered = false;
				mouseClicked = false; 
			}
		}

		public void mouseMoved(MouseEvent e){	   	 

			mouseOvered = true;
			owner.repaint();	   	
		}

		public void mouseClicked(MouseEvent e)
		{
			mouseClicked = true;
			owner.repaint();	   	
		}
	}

	/**
	 * Stops the shared clock, wheel and ball threads by clearing their loop flags and drops their
	 * references, so the next constructor creates new ones and restarts the timer; betting flags
	 * and initCount are reset as well.
	 */
	public void clearWaitingList()
	{
		clockFlag = false;
		t = null; 
		timeout=0;
		SoundManager.stopAudio(SoundManager.START);
		angle=360;
		clock = null;
		currentAngle = 0;
		initalized = false;
		redFlag = false;
		wheel = new RouletteWheel();
		wheel = null;      
		bettingRegions = null;
		rotateFlag = false;  
		ballPos = null;
		ballPosFlag = false;
		m_nBallInWheel_x = 1000;
		flagResultAvailable = false;
		m_nBallInWheel_x=1000;
		flagResponseAwaited = false;
		flagwheel  = true;
		move = false;
		flagShowBallRes = true;
		winRegions = null;    
		flagBet = false;
		initCount = 0;
		msgSentTime = 0;
	}

	class RouletteWheel extends JComponent implements Runnable
	{
		/**
		 * Blocks until the wheel image has loaded, so the first paint has its size.
		 */
		public RouletteWheel()
		{                          
			m_pImageWheel = skin.rouletteWheel;
			MediaTracker mt = new MediaTracker(this);     
			mt.addImage(m_pImageWheel.getImage(),0);

			try
			{
				mt.waitForID(0);
			}catch(Exception e){e.printStackTrace();}			
		}                         

		/**
		 * One wheel step, called every 100 ms: bumps the blink counter and, while ballPosFlag is
		 * set, turns the wheel one degree, so a full turn takes 36 s. After landing the ball is
		 * kept at the result card's angle.
		 */
		public void rotate() 
		{
			winBlink++;
			if(ballPosFlag)
			{	
				if(currentAngle+1 == 360) currentAngle = 0;
				else currentAngle +=1;

				if(!flagShowBallRes) 
					setBallPathForAngle(currentAngle-Double.parseDouble(String.valueOf(CardRouletteTimerRoomSkin.ballPosAngle.get(lastRoundResult))));
			}

			if(stopAngle >= 0)
			{      
				if(currentAngle == -1*stopAngle)
				{                    
					currentAngle= -1*stopAngle;  
					move=false;
				}

				else if(stopAngle == 0)                     
				{
					currentAngle= stopAngle;
					move=false;
				}

				t1 = 0;
				t2=0;
			}

			else if(stopAngle ==-1)
				t2 = System.currentTimeMillis();   

			repaint();
		}

		/**
		 * Scales to the screen, rotates the wheel image about design point (150,147) by
		 * currentAngle, then restores the scaled transform so the ball is drawn unrotated at its
		 * path position.
		 */
		protected void paintComponent(Graphics g)
		{
			super.paintComponent(g);
			Graphics2D g2d = (Graphics2D)g;

			// get the current transform and scale it

			AffineTransform origXform = g2d.getTransform();

			origXform.scale(maxWidth, maxHeight);

			// now we rotate around the center of the target
			AffineTransform newXform = (AffineTransform)(origXform.clone());
			int xRot = 150;
			int yRot = 147;


			newXform.rotate(Math.toRadians(currentAngle), xRot, yRot);

			g2d.setTransform(newXform);

			int x = 0;

			int y = 0;

			g2d.drawImage(Utils.getIcon("images/CardRoulette/wheel.png").getImage(), x, y, this);

			// restore the original transform before drawing the ball

			g2d.setTransform(origXform);

			if(flagResultAvailable)
			{    	      	   
				zoomedBall.image.paintIcon(ClientCardRouletteTimerModel.this.owner,g, m_nBallPath_x,m_nBallPath_y);
			}
			ClientCardRouletteTimerModel.this.owner.repaint();
		} 

		/**
		 * Steps the wheel every 100 ms until clearWaitingList clears rotateFlag.
		 */
		public void run()
		{
			while(rotateFlag)
			{
				try
				{
					rotate();
					Thread.sleep(100);
				}catch(InterruptedException e){};
			}
		}        
	}   

	public boolean isMaxMode()
	{
		return isMaximized;
	}

	public void setMaxMode()
	{
		playerModel.set_maxMode(isMaximized);
	}

	/**
	 * Screen size divided by the client's default size, as {width ratio, height ratio}.
	 */
	public double[] getMaxDimension()
	{
		ClientRoom clientRoom = owner.clientRoom;
		double tempH = ClientRoom.screenSize.height;

		clientRoom = owner.clientRoom;
		double tempW = ClientRoom.screenSize.width;

		return new double []{tempW/ClientConfig.DEFAULT_SCREEN_WIDTH, tempH/ClientConfig.DEFAULT_SCREEN_HEIGHT};
	}

	public void setTitle(String title)
	{
		this.title = title;
	}

	public String getTitle()
	{
		return title;
	}	

	public String getClientPlayerName()
	{
		return playerModel==null? "":playerModel.getName();          
	}

	/**
	 * Returns 128 when the local seat number is negative or that seat is empty.
	 */
	public int getClientPlayerState()
	{
		int playerNo = owner.getPlayerNo();

		if(playerNo>=0 && players[playerNo]!=null)               
			return players[playerNo].getPlayerState();

		else
			return 128;
	}

	public void setPlayerModel(PlayerModel model)
	{
		_cat.debug(new StringBuilder().append("Setting Player Model ").append(model).toString());     
		updateNullPlayerSex(model.getSex());
		playerModel = model;          
		players[0].setMaxMode(isMaximized);         
	}

	public void setClientPlayerState(int state)
	{
		playerModel.setState(state);
		bottomPanel.updatePlayerState(state);
	}

	public int getClientPlayerPos()
	{
		return 0;
	}

	private class Clock implements Runnable
	{
		/**
		 * Ticks once per second while clockFlag is set: plays sounds at set seconds, sends the
		 * bets at 89, updates the dial and wraps at 100. While runClock is false each pass resets
		 * timeout to 0 before the increment, so the 89 trigger cannot fire until a result sets
		 * runClock again.
		 */
		public void run()
		{                                 
			/**Second at which the bets are sent to the server*/
			int timeVal=89;
			while (clockFlag)
			{ 
				if(timeout == newValueTimeout)
				{
					owner.tryPlayEffect(SoundManager.PLACEBET);
				}

				// Bets go out at second 89 unless a reply is still awaited; the send is posted to
				// the event thread because it touches Swing state.
				if(timeout==timeVal && !flagResponseAwaited)
				{
					redFlag = true;
					owner.tryPlayEffect(SoundManager.STOPBET);
					EventQueue.invokeLater(new Runnable() {
						public void run() {
							sendBetToServer();
						}
					});
				}

				if(timeout==70)
					owner.tryPlayEffect(SoundManager.ThirtySecs);

				if(runClock)
					angle= 360-(int) (timeout*360*1000/SPIN_HTBT_INTERVAL);
				else
				{
					angle=360;
					timeout=0;
				}

				owner.repaint();

				try
				{
					Thread.currentThread();
					Thread.sleep(1000);
				}catch(InterruptedException e){e.printStackTrace();}

				timeout++;

				// At 100 seconds the round ends: the clock is held at 0 with a full dial until a
				// result turns runClock back on.
				if(timeout == SPIN_HTBT_INTERVAL/1000)
				{
					runClock = false;
					timeout=0;
					angle=360;
				}
			}
		} 	   
	}

	private class MonitorThread implements Runnable
	{
		/**
		 * Checks once a second while a reply is awaited; 40 s after the play was sent with no
		 * result, it shows a disconnection message and exits the JVM one second later.
		 */
		public void run()
		{
			while(flagResponseAwaited)
			{
				try
				{
					Thread.currentThread();
					Thread.sleep(1000);
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}
				long currTime = System.currentTimeMillis();

				if((currTime - msgSentTime) > 40000)
				{
					JOptionPane.showMessageDialog(new JFrame(),"Client disconnected. Please close and reopen the table.");

					try
					{
						Thread.currentThread();
						Thread.sleep(1000);
					}
					catch(Exception e){}

					System.exit(0);
				}
			}
		}
	}

	private class BallPos implements Runnable
	{
		/**Ball angular measure*/
		double diff = 0.0;

		/**
		 * Moves the ball while move is set. Before round it runs laps of 2 or 3 degrees per step,
		 * and the fifth lap sets round. After that it keeps circling until the gap to the result
		 * card falls between 3 and 12 degrees, then lands the ball and sets flagwheel, which
		 * releases doCardRouletteTimer.
		 */
		public void run()
		{
			while(ballPosFlag)
			{
				if(!move) continue;

				diff = count-(currentAngle-Double.parseDouble(String.valueOf(CardRouletteTimerRoomSkin.ballPosAngle.get(lastRoundResult))));

				if(diff < 0) diff = 360 + diff;
				else if(diff > 360) diff = diff - 360;

				if(!round)
				{
					if(!flagwheel)
					{
						if(count<=0)
						{
							count = 360;
							m_nRevolutionCount++;
							if(m_nRevolutionCount==5)
								round = true;
						}
						GetPointForBallPath(count);                 
						if(isMaximized) count -= 3;
						else count -= 2;
					}
				}
				else
				{
					if(round && diff > 3 && diff < 12)
					{
						SoundManager.stopAudio(SoundManager.START);
						move = false;
						flagwheel = true;
						flagShowBallRes = false;
						t1 =System.currentTimeMillis();
					}
					else
					{
						if(count<=0)
						{
							count = 360;
							m_nRevolutionCount++;
						}

						GetPointForBallPath(count);                 
						count -= 3;
					}
				}	                   
				owner.repaint();

				try
				{
					Thread.sleep((long)speed);
				}catch(InterruptedException e){e.printStackTrace();}

				// The sleep grows each step, so the ball slows: from 5 ms, the maximized layout
				// reaches 10 ms after 100 steps.
				if(isMaximized) {speed = speed + .05;}
				else{speed = speed   + .3;}
			}
		} 
	}  

	/**
	 * Returns to the normal layout: reloads images at natural size, rebuilds regions, redraws bet
	 * stacks at unscaled coordinates and clears isMaximized.
	 */
	private void setNormalAll()
	{
		ClientRoom clientRoom = owner.clientRoom;
		clientRoom.resizeAllComponents(ClientRoom.frameSize,skin);

		maximize =    Utils.getIcon("images/fullscreen.png");
		spin     =  new ImgComponent(SPIN);
		gameHistOff  = Utils.getIcon("images/GameHistory_1.png");
		m_pImageZoomWheel = Utils.getIcon("images/ballinzoom.png");
		reBet     = new ImgComponent(REBET);
		doubleBet = new ImgComponent(DOUBLEBET);
		clearBet =  new ImgComponent(CLEAR_BET);
		m_pImageWheel = Utils.getIcon("images/CardRoulette/wheel.png");
		zoomedBall = new ImgComponent(BALL);
		if(zoomWheel!=null){ zoomWheel.setBounds(436, 25, 148, 110);}
		chip1     = new ImgComponent(CHIP1);
		chip10    = new ImgComponent(CHIP10);
		chip50   = new ImgComponent(CHIP50);
		chip100   = new ImgComponent(CHIP100);
		chip500   = new ImgComponent(CHIP500);
		chip1k    = new ImgComponent(CHIP1K);
		chip5k    = new ImgComponent(CHIP5K);
		marker    = new ImgComponent(ROULETTE_MARKER);

		regions = new Rectangle[CardRouletteTimerRoomSkin.regions.length];
		for(int i = 0 ; i< regions.length ; i++) regions[i] =
			getRegion(i);

		if( bettingRegions != null)	     
		{     
			if(bettingRegions!=null && !bettingRegions.isEmpty())
				for (Iterator it = bettingRegions.keySet().iterator(); it.hasNext();)
				{
					int region_key = (Integer) it.next();  

					playerBetChips[region_key] = Chip.MoneyToChips((Double)bettingRegions.get(region_key),
							CardRouletteTimerRoomSkin.region_coords[region_key][0], 
							CardRouletteTimerRoomSkin.region_coords[region_key][1],skin.getChips(),owner);	    
				}	     

		}	   
		isMaximized = false;
	}

	/**
	 * Switches to the maximized layout by scaling every image and bet stack by the screen ratios,
	 * then sets isMaximized. The card sheet is scaled to 702×312 design pixels, which is 13
	 * columns of 54 and 4 rows of 78, matching getRank and getSuit.
	 */
	private void setMaxAll()
	{
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize();
		double w = scrnsize.width;
		double h = scrnsize.height;
		double maxWidth = w/1000;
		double maxHeight = h/581;

		resultCard = new ImageIcon();
		resultCard.setImage(skin.openCard.getImage().getScaledInstance((int)(702*maxWidth),(int)(312*maxHeight),java.awt.Image.SCALE_FAST));     

		communityCards = new ImageIcon();
		communityCards.setImage(skin.openCard.getImage().getScaledInstance((int)(526*maxWidth),(int)(234*maxHeight),java.awt.Image.SCALE_FAST));      

		ClientRoom clientRoom = owner.clientRoom;
		clientRoom.resizeAllComponents(ClientRoom.screenSize,skin);

		maximize.setImage(maximize.getImage().getScaledInstance((int)(16*maxWidth), (int)(64*maxHeight), java.awt.Image.SCALE_FAST));
		spin.image.setImage(spin.image.getImage().getScaledInstance((int)(129*maxWidth), (int)(236*maxHeight), java.awt.Image.SCALE_SMOOTH));
		gameHistOff.setImage(gameHistOff.getImage().getScaledInstance((int)(79*maxWidth), (int)(45*maxHeight), java.awt.Image.SCALE_SMOOTH));
		m_pImageZoomWheel.setImage(m_pImageZoomWheel.getImage().getScaledInstance((int)(1490*maxWidth), (int)(111*maxHeight), java.awt.Image.SCALE_SMOOTH));
		reBet.image.setImage(reBet.image.getImage().getScaledInstance((int)(79*maxWidth), (int)(180*maxHeight), java.awt.Image.SCALE_SMOOTH));
		doubleBet.image.setImage(doubleBet.image.getImage().getScaledInstance((int)(79*maxWidth), (int)(180*maxHeight), java.awt.Image.SCALE_SMOOTH));
		clearBet.image.setImage(clearBet.image.getImage().getScaledInstance((int)(79*maxWidth), (int)(180*maxHeight), java.awt.Image.SCALE_SMOOTH));

		tmpzoomedBall = new ImageIcon();
		tmpzoomedBall.setImage(zoomedBall.image.getImage().getScaledInstance((int)(18*maxWidth), (int)(18*maxHeight), java.awt.Image.SCALE_SMOOTH));



		chip1.image.setImage(chip1.image.getImage().getScaledInstance((int)(25*maxWidth), (int)(132*maxHeight), java.awt.Image.SCALE_SMOOTH));	
		chip5.image.setImage(chip5.image.getImage().getScaledInstance((int)(25*maxWidth), (int)(132*maxHeight), java.awt.Image.SCALE_SMOOTH));	
		chip10.image.setImage(chip10.image.getImage().getScaledInstance((int)(25*maxWidth), (int)(132*maxHeight), java.awt.Image.SCALE_SMOOTH));	
		chip50.image.setImage(chip50.image.getImage().getScaledInstance((int)(25*maxWidth), (int)(132*maxHeight), java.awt.Image.SCALE_SMOOTH));	
		chip100.image.setImage(chip100.image.getImage().getScaledInstance((int)(25*maxWidth), (int)(132*maxHeight), java.awt.Image.SCALE_SMOOTH));	
		chip500.image.setImage(chip500.image.getImage().getScaledInstance((int)(25*maxWidth), (int)(132*maxHeight), java.awt.Image.SCALE_SMOOTH));	
		chip1k.image.setImage(chip1k.image.getImage().getScaledInstance((int)(25*maxWidth), (int)(132*maxHeight), java.awt.Image.SCALE_SMOOTH));	
		chip5k.image.setImage(chip5k.image.getImage().getScaledInstance((int)(25*maxWidth), (int)(132*maxHeight), java.awt.Image.SCALE_SMOOTH));	

		marker.image.setImage(marker.image.getImage().getScaledInstance((int)(44*maxWidth), (int)(70*maxHeight), java.awt.Image.SCALE_SMOOTH));


		regions = new Rectangle[CardRouletteTimerRoomSkin.regions.length];
		for(int i = 0 ; i< regions.length ; i++) regions[i] =
			getRegion(i);

		if( bettingRegions != null)	     
		{     
			if(bettingRegions!=null && !bettingRegions.isEmpty())
				for (Iterator it = bettingRegions.keySet().iterator(); it.hasNext();)
				{
					int region_key = (Integer) it.next();

					playerBetChips[region_key] = Chip.MoneyToChips((Double)bettingRegions.get(region_key),			          
							(int)(CardRouletteTimerRoomSkin.region_coords[region_key][0]*maxWidth), 
							(int)(CardRouletteTimerRoomSkin.region_coords[region_key][1]*maxHeight),skin.getChips(),owner);	    
				}	     

		}	   

		// Shrinks the text image by about one scaled pixel in each direction.
		amuseText.setImage(amuseText.getImage().getScaledInstance((int)(amuseText.getIconWidth()-1*maxWidth), (int)(amuseText.getIconHeight()-1*maxHeight), java.awt.Image.SCALE_SMOOTH));
		imgRefChips.setImage(imgRefChips.getImage().getScaledInstance((int)(110*maxWidth), (int)(25*maxHeight), java.awt.Image.SCALE_SMOOTH));

		wheelTimer.setImage(wheelTimer.getImage().getScaledInstance(90, 90, java.awt.Image.SCALE_SMOOTH));

		isMaximized = true;
	}


	/**
	 * cat 2 asks for the maximum and any other value for the minimum: single-card regions 0 to 51
	 * allow 1 to 3000, all other regions 10 to 50000.
	 */
	private double getMaxMinBetValue(int region,int cat)
	{
		if(cat==2)
		{
			double maxBet =0.0 ;
			if(region > -1 && region < 52) return maxBet = 3000;              
			else                           return maxBet = 50000;              
		}

		else
		{
			double minBet =0.0 ;
			if(region > -1 && region < 52) return minBet = 1;              
			else                           return minBet = 10;              

		}
	}

	/**
	 * Maps card rank to a sheet column from 0 to 12: ranks 0 to 8 count down from 8 to 0, and
	 * ranks 9 to 12 map to 12 down to 9; rank 10 gives 11. Any other rank gives -1.
	 */
	public int getRank(int rank)
	{	
		if(rank >= 0 && rank <=8)
			return 8-rank;

		if(rank >= 9  && rank <= 12)
		{
			return 12-rank + 9;
		}

		return -1;	   	
	}

	/**
	 * Maps suit to a sheet row: 1 becomes 3, 2 becomes 1, 3 becomes 2, and any other value is
	 * returned unchanged.
	 */
	public int getSuit(int suit)
	{ 
		switch(suit)
		{

		case 1:
			return 3;

		case 2:
			return 1;	

		case 3:
			return 2;
		}

		return suit; 
	}

	/**
	 * Tries the bet on a copy of the board and spreads every region's amount over its cards,
	 * failing once any card would exceed 3000. A region of two cards holding 6002 puts 3001 on
	 * each and fails. The array passed in is replaced locally, so the caller's amtOnNos is not
	 * changed.
	 */
	private boolean checkStraightMax(int region, double[] amtOnNos1, int clickedChip1)
	{
		HashMap tempbettingRegions = (HashMap)bettingRegions.clone();
		double oldValue = 0;

		if( (Double)tempbettingRegions.get(region) != null )
		{	
			oldValue = (Double)tempbettingRegions.get(region);
		}			 	  	

		tempbettingRegions.put(region,oldValue+clickedChip1);			 
		amtOnNos1 = new double[52];

		for (Iterator it = tempbettingRegions.keySet().iterator(); it.hasNext();)
		{
			int region_key = (Integer) it.next(); 
			for(int idx=0;idx<CardRouletteTimerRoomSkin.NOS_IN_REGION[region_key].length;idx++)
			{	                      
				amtOnNos1[CardRouletteTimerRoomSkin.NOS_IN_REGION[region_key][idx]] +=
					((Double)tempbettingRegions.get(region_key))/CardRouletteTimerRoomSkin.NOS_IN_REGION[region_key].length;

				if(amtOnNos1[CardRouletteTimerRoomSkin.NOS_IN_REGION[region_key][idx]] >3000)
					return false;
			}
		}

		return true;
	}   

}
