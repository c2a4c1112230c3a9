/*
 * Client-side model for a timed roulette table. It draws the betting layout, chip tray, countdown
 * dial, result column and an animated wheel onto the owner component, and turns mouse moves and
 * clicks into stakes kept per betting region. Static fields such as timeout, angle, move,
 * flagwheel, the ball coordinates and bettingRegions are shared between the caller's thread and
 * the background Clock, BallPos, RouletteWheel, ZoomWheel and MonitorThread loops. Clock counts
 * the 50-second round and at second 39 posts sendBetToServer, which sends the bet through
 * doSelectedAction. Server results come back through doAmRouletteNewTimer, which starts the ball
 * animation, waits for it to land, records history, saves the bet for Rebet, clears the table and
 * re-syncs the clock. Each stake is held three ways, keyed by region index: bettingRegions holds
 * the amount, playerBetChips the chips drawn, and amtOnNos the stake spread over each number. Each
 * of these has a temp copy used by Rebet.
 */
package com.norbetro;

import com.norbetro.actions.Action;
import com.norbetro.actions.AmRouletteNewTimerPlayAction;
import com.norbetro.actions.AmRouletteNewTimerResultAction;
import com.norbetro.actions.BettingAction;
import com.norbetro.actions.WinAction;
import com.norbetro.models.CasinoModel;
import com.norbetro.models.PlayerModel;
import com.norbetro.server.ServerProxy;

import java.awt.AWTException;
import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Robot;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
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
 * The owner, bottomPanel, players and playerModel fields used throughout are inherited from
 * ClientCasinoModel; the local player is always players[0].
 */
public class ClientAmRouletteNewTimerModel extends ClientCasinoModel{
	static Logger _cat = Logger.getLogger(ClientAmRouletteNewTimerModel.class.getName());
	/**
	 * Icon paths for the chip tray; the ImgComponent constructor maps each chip option code to one
	 * of these.
	 */
	public final static String AMROLETTE5 = "images/AmRouletteNewTimer/chips_05.png";
	public final static String AMROLETTE1 = "images/AmRouletteNewTimer/chips_2.png";
	public final static String AMROLETTE10 = "images/AmRouletteNewTimer/chips_10.png";
	public final static String AMROLETTE25 = "images/AmRouletteNewTimer/chips_50.png";
	public final static String AMROLETTE50 = "images/AmRouletteNewTimer/chips_50.png";
	public final static String AMROLETTE100 = "images/AmRouletteNewTimer/chips_100.png";
	public final static String AMROLETTE500 = "images/AmRouletteNewTimer/chips_500.png";
	public final static String AMROLETTE1000 = "images/AmRouletteNewTimer/chips_1000.png";
	public final static String AMROLETTE3000 = "images/AmRouletteNewTimer/chips_3000.png";
	public final static String AMROLETTE5000 = "images/AmRouletteNewTimer/chips_3000.png";
	
	protected ImageIcon amchips=Utils.getIcon("images/AmRouletteNewTimer/my_chips.png");
	private ClientCasinoView view=null;
	/**
	 * Wheel image strip of 38 side-by-side frames that RouletteWheel.paint clips one frame from;
	 * while it is null no wheel background is drawn.
	 */
	private static ImageIcon m_pImageWheel = null;
	/**
	 * Zoom strip of 10 frames cycled by ZoomWheel; setMaxAll rescales it to 1380 scaled pixels
	 * wide, i.e. 138 per frame, matching the 138-wide bounds given to the zoom component.
	 */
	private static ImageIcon m_pImageZoomWheel = Utils.getIcon("images/AmRouletteNewTimer/ballinzoom.png");
	
	
	/**
	 * Button and option codes, stored in selectedRouletteOption and selectedButton. The
	 * ImgComponent switch uses them as case labels together with the CHIP codes and the plain chip
	 * values, so every value must stay distinct or that switch will not compile.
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
	 * These codes only pick the tray icon in ImgComponent; the chip value actually staked is the
	 * plain number (2, 5, 10, 50, 100, 500, 1000, 3000) that mouseMoved and mouseClicked store in
	 * selectedChip and clickedChip.
	 */
	public static final int CHIP5 = 100005;
	public static final int CHIP10 = 1010;
	public static final int CHIP50 = 1050;
	public static final int CHIP100 = 10100;
	public static final int CHIP500 = 10500;
	public static final int CHIP1K = 101000;
	public static final int CHIP5K = 105000;
	public static final int CHIP1 = 10001;
	
	/**
	 * Round length in milliseconds; divided by 1000 it gives the 50-second countdown that Clock
	 * resets at and that the timeout and angle formulas divide by.
	 */
	static long SPIN_HTBT_INTERVAL = 50000 ;
	/**
	 * Running totals added in doAmRouletteNewTimer; they are ints, so fractional stakes and wins
	 * are truncated, and each construction resets them.
	 */
	static int totalBet = 0;
	static int totalWin = 0;
	
	/**
	 * Used as the number of betting-region polygons, so region indices run 0..160 and each one
	 * must exist in the skin's point table.
	 */
	public final static int REG_FIVE_0_00_1_2_3 = 161;
	public static Polygon[] regions = null;
	protected JToolTip jtt = null;
	
	/**
	 * Hover state written by mouseMoved and read by paint: h_region is the region under the
	 * pointer (-1 for none), and h_nos lists the numbers it covers.
	 */
	int h_nos[] = null;
	int h_region = -1;
	
	static{
		regions= new Polygon[REG_FIVE_0_00_1_2_3];
		for(int i=0; i<regions.length; i++) regions[i] = getRegion(i);
	}
	
	/**
	 * Animation components and runnables shared by all instances; the constructor and
	 * invokeThreads create them only while null, and clearWaitingList nulls them so the next table
	 * starts new ones.
	 */
	static RouletteWheel wheel = null;
	static Clock clock = null;
	static BallPos ballPos = null;
	static boolean ballPosFlag = true;
	static ZoomWheel zoomWheel = null;
	int m_nGRID;
	int m_nBetKept;
	/**
	 * Frame of the zoom strip (0..9) that holds the winning pocket, set by BallPositonInZoom.
	 */
	int m_nBallInZoomFrame;
	/**
	 * Ball position on its orbit, written from the BallPos thread by GetPointForBallPath and drawn
	 * by RouletteWheel.paint while the wheel has not stopped.
	 */
	static int m_nBallPath_x;
	static int m_nBallPath_y;
	/**
	 * Ball position once landed; RouletteWheel.run overwrites it every 200 ms from the per-result
	 * tables so the resting ball turns with the wheel.
	 */
	static int m_nBallInWheel_x;
	static int m_nBallInWheel_y;
	int m_nRadius_xaxis;
	int m_nRadius_yaxis;
	/**
	 * Laps completed by BallPos; after 3 laps round becomes true and the ball may leave the orbit
	 * for the pocket.
	 */
	static int m_nRevolutionCount = 0;
	static boolean round = false;
	/**
	 * Milliseconds BallPos sleeps per step; reset to 5 and raised by 0.03 each moving step, so
	 * after 100 steps the sleep is 8 ms and the ball slows.
	 */
	static double speed = 1;
	/**
	 * True once the ball has reached its pocket; it ends the ZoomWheel loop, releases the wait in
	 * doAmRouletteNewTimer, and switches paint to the stopped-wheel drawing.
	 */
	static boolean flagwheel = false;
	/**
	 * Current orbit angle in degrees; BallPos takes 3 off each step and wraps from below 0 back to
	 * 360, counting a lap.
	 */
	int count = 360;
	
	int m_nBall_posx, m_nBall_posy;
	/**
	 * HTML body shown by the rules dialog that mouseClicked opens from the rules button.
	 */
	private static String strRules = "<tr><td><h1><i><u>"
			+ "<font color = '#CD8500'>Special Lucky 36 Timer</font></u></i></h1><p><font color='#FFFFFF'>"
			+ "The goal of the Special Lucky 36 Timer game is to make a gamble on the"
			+ " result of a ball spun around a wheel, which is divided into Special Lucky 36 Timer sections. Each Special Lucky 36 Timer"
			+ " section has a precise number and a specific color. You can play on a particular number being "
			+ "landed on by the ball, or that it will be odd or even, or downfall within a column of figures on the"
			+ " Special Lucky 36 Timer table layout.</font></p><h2><font color = '#CD8500'>Payouts:</font></h2><table border='1'><tr><th><b><center><font color ='#CD8500'>Type</font></center></th><th><p><b><font color = '#CD8500'>Payout</font></b></p></th><tr > "
			+ "<td><p><font color='#FFFFFF'>10 placed on a number only, called a straight-up play, player "
			+ " gets</p></td> <td><p><strong><font color='#FFFFFF'>360</strong></p></td> </tr> <tr> "
			+ "<td><p><font color='#FFFFFF'>10 placed in between two-numbers, called split play, player"
			+ " gets</p></td> <td><p><strong><font color='#FFFFFF'>180</strong></p></td> </tr>  <tr> <td><p><font color='#FFFFFF'>10 placed in between three-numbers,"
			+ " called street play, player gets</p></td> <td><p><strong><font color='#FFFFFF'>120</strong></p></td> </tr> "
			+ "<tr> <td><p><font color='#FFFFFF'>10 placed in between four-numbers, called corner "
			+ "play, player gets</p></td> <td><p><strong><font color='#FFFFFF'>90</strong></p></td> </tr> "
			+ "<tr> <td><p><font color='#FFFFFF'>10 placed on the outside dozen or column, player gets</p></td> "
			+ "<td><p><strong><font color='#FFFFFF'>30</strong></p></td> </tr> <tr> <td><p><font color='#FFFFFF'>10 placed on Six-numbers, "
			+ "player gets</p></td> <td><p><strong><font color='#FFFFFF'>60</strong></p></td> </tr> "
			+ "<tr> <td><p><font color='#FFFFFF'>10 placed on Even/odd or red/black, player gets</p></td> "
			+ "<td><p><strong><font color='#FFFFFF'>20</strong></p></td> </tr> <tr> <td><p><font color='#FFFFFF'>10 placed on Five Number 0,00,1,2,3"
			+ "  player gets</p></td> <td><p><strong><font color='#FFFFFF'>72</strong></p></td> </tr> </table> " +
			"<p><font color='#FFFFFF'>There are 2 categories of Special Lucky 36 Timer play that you can put, and you may do so in whatever combination"
			+ " or arrangement you wish.</p><p><font color='#FFFFFF'>These two types of Special Lucky 36 Timer play include:</p><font color='#FFFFFF'><ul>" +
			"<li>Special Lucky 36 Timer inside play - Special Lucky 36 Timer Inside play are the figures on the internal area" +
			" of the Special Lucky 36 Timer table layout, where you play for each particular number.</li><li>Special Lucky 36 Timer outside" +
			" play - Around the outside of the board lie a figure of other playing alternatives, and those are collectively" +
			" referred to as Special Lucky 36 Timer outside play.</li></ul><p><font color='#FFFFFF'>The winners are those play that are on or around the number" +
			" that comes up. Also the play on the outside of the layout win if the winning number is represented</p><hr><br /></td></tr>";
	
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
	boolean m_bGameRunning;
	String m_gameID;
	String m_maxBet;
	String m_minBet;
	protected AmRouletteNewTimerRoomSkin skin;
	/**
	 * Chips drawn at the heap position; refreshPot rebuilds them from pot.
	 */
	protected Chip[] chipsPot = new Chip[0];
	/**
	 * Chip stacks indexed by region index; 200 slots cover all 161 regions, and null rows are
	 * skipped when painting.
	 */
	protected Chip[][] playerBetChips = new Chip[200][];
	/**
	 * Stake per number 0..37, where 37 is shown as "00". A region's stake is split evenly over its
	 * numbers; mouseMoved reads it for the tooltip.
	 */
	protected double[] amtOnNos = new double[38];
	/**
	 * Snapshot of the last played round, restored by Rebet; it is filled after each result and
	 * dropped by Clear.
	 */
	protected double[] tempamtOnNos = new double[38];
	protected Chip[][] tempplayerBetChips = new Chip[200][];
	/**
	 * Chip value under the pointer, set by mouseMoved and drawn raised by paint; 0 means none.
	 */
	protected int selectedChip = 0;
	/**
	 * Chip value used for the next stake; a click that misses the tray keeps the previous value.
	 */
	protected int clickedChip = 0;
	protected int selectedButton = 0;
	/**
	 * Round state. NEW_GAME means betting is open. REBET means the previous bet was restored or
	 * doubled. CLEAR_BET and SPIN are pending requests that doSelectedAction carries out. 0 means
	 * the bet was sent, and region clicks are blocked until the result clears it.
	 */
	protected int selectedRouletteOption = NEW_GAME;
	/**
	 * Region index (Integer) to stake (Double); static, so every instance shares it, and it is
	 * null between clearWaitingList and the next constructor.
	 */
	protected static HashMap bettingRegions;
	protected static HashMap tempbettingRegions;
	protected boolean isRemoveBet = false;
	
	/**
	 * True while a spin is animating; it hides the countdown dial and blocks Rebet.
	 */
	static boolean move = false;
	/**
	 * True while a ZoomWheel component exists and its thread is running for the current spin.
	 */
	static boolean zoomFlag = false;
	double betAmt = 0.0;
	boolean rebetFlag = false;
	
	
	/**
	 * Stake on the table this round and balance left in hand; each change is mirrored into
	 * players[0].setPlayerChips so the drawn balance matches.
	 */
	public double tot_amt_in_bet = 0.0;
	public double tot_amt_in_pocket = 0.0;
	
	/**
	 * The last results, at most 10, oldest first, drawn as a coloured column by paint.
	 */
	protected Vector resultNos = new Vector();

	/**
	 * Numbers of skin region 46; paint colours any result found in this list red.
	 */
	protected final int[] redNos = getNosInReg(46);
	
	private int addingPot = 0;
	protected double pot = 0;
	/**
	 * Result array from the server, where result[0] is the winning number; it is non-null while a
	 * result is being shown.
	 */
	private int[] result;
	
	
	private String gameHistString ="";
	private String gameHistDisplayString ="";
	private int gameNo = 0;
	
	public HashMap results = new HashMap();
	public Vector histVec = new Vector();
	private int[][] roulette;
	private double winamt=0;
	private List movingCards = new Vector();
	/**
	 * Count of results received; while it is 0 the first result skips the timeout drift
	 * correction.
	 */
	int indexResultNos;
	
	String winString = "";
	
	private int oldHandId = 0;
	
	
	protected Vector movingChips = new Vector();
	private boolean waiting_for_response = false;
	private boolean proceeded = false;
	private boolean isPopUp=false;
	
	ImageIcon gameHistOff= Utils.getIcon("images/AmRouletteNewTimer/game_history.png");
	ImageIcon maximize = Utils.getIcon("images/fullscreen.png");
	
	/**
	 * Used here as icon holders only: paint draws their images directly, and setMaxAll or
	 * setNormalAll resize or recreate them.
	 */
	ImgComponent spin = new ImgComponent(SPIN);
	ImgComponent clearBet = new ImgComponent(CLEAR_BET);
	ImgComponent doubleBet = new ImgComponent(DOUBLEBET);
	ImgComponent newGame = new ImgComponent(NEW_GAME);
	ImgComponent marker = new ImgComponent(ROULETTE_MARKER);
	ImgComponent zoomedBall = new ImgComponent(BALL);
	/**
	 * Scaled ball icon made by setMaxAll and drawn by ZoomWheel in the winning slot once the wheel
	 * stops.
	 */
	ImageIcon tmpzoomedBall = null;
	ImgComponent reBet = new ImgComponent(REBET);
	ImgComponent chip1 = new ImgComponent(CHIP1);
	ImgComponent chip5 = new ImgComponent(CHIP5);
	ImgComponent chip10 = new ImgComponent(CHIP10);
	ImgComponent chip50 = new ImgComponent(CHIP50);
	ImgComponent chip100 = new ImgComponent(CHIP100);
	ImgComponent chip500 = new ImgComponent(CHIP500);
	ImgComponent chip1k = new ImgComponent(CHIP1K);
	ImgComponent chip5k = new ImgComponent(CHIP5K);
	boolean gameRulesFlag = false;
	ImageIcon gameRules = Utils.getIcon("images/AmRouletteNewTimer/gameRules.png");
	ImageIcon gameRulesMO = Utils.getIcon("images/AmRouletteNewTimer/gameRulesMO.png");
	ImageIcon wheelTimer = Utils.getIcon("images/AmRouletteNewTimer/WheelClock.png");
	ImageIcon amuseText = Utils.getIcon("images/amusementText.png");
	ImageIcon wheelframe = new ImageIcon();
	private String title;
	/**
	 * Chooses screen-scaled coordinates (true) or fixed design pixels (false) in every drawing and
	 * hit test; the constructor always ends maximized.
	 */
	private boolean isMaximized = false;
	
	static Timer t = null;
	/**
	 * Sweep of the countdown arc in degrees; 360 is a full dial, and it shrinks by 7.2 degrees per
	 * elapsed second.
	 */
	static int angle = 360;
	/**
	 * While false the Clock holds timeout at 0 with a full dial; results set it false and
	 * doAmRouletteNewTimer sets it true again after re-syncing.
	 */
	static boolean runClock = true;
	/**
	 * Seconds elapsed in the current round. Betting is open only while 0 < timeout < 39, Clock
	 * sends the bet when it reaches 39, and it wraps to 0 at 50.
	 */
	static int timeout = 0;
	/**
	 * Loop condition for the Clock and RouletteWheel threads; clearWaitingList sets it false to
	 * let them end.
	 */
	static boolean clockFlag = true;
	/**
	 * One-shot Swing timer that delays starting the threads when the server timer says the next
	 * round has not begun.
	 */
	private javax.swing.Timer schedule = null;
	/**
	 * Static, so only the first instance syncs the clock from the server timer; clearWaitingList
	 * resets it.
	 */
	static boolean initalized = false;
	/**
	 * Set at the betting cut-off and cleared when a spin starts; while set, RouletteWheel and
	 * ZoomWheel paint no ball.
	 */
	static boolean redFlag = false;
	static int indexBallInWheel=0;
	/**
	 * Handoff from doAmRouletteNewTimer to the RouletteWheel thread, telling it that a new pocket
	 * index is ready.
	 */
	static boolean flagResultAvailable = false;
	static int lastRoundResult;
	/**
	 * Wall-clock time of the previous result, used to correct the countdown after late or slow
	 * responses.
	 */
	static long _timeLastReponse;
	/**
	 * Second at which Clock plays the place-bet sound, set 2 s after the re-synced timeout.
	 */
	static int newValueTimeout;
	/**
	 * Volatile because MonitorThread polls it from its own thread while other threads clear it.
	 */
	static volatile boolean flagResponseAwaited = false;
	ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
	private GameHistory gm;
	/**
	 * A balance update from the server is held here during betting and applied only when the
	 * player clicks the refresh-chips button; mouseClicked ignores all other clicks until then.
	 */
	static boolean flagChipsUpdate = false;
	static double newValueChips = 0;
	private GameRules grules;
	static int doItOnce = 0;
	int sel_grid = -1;
	private static Rectangle handIdBounds = new Rectangle(0, 0, 130, 30);
	
	/**
	 * Builds an instance with no owner, skin or players; methods that touch owner or players need
	 * the full constructor.
	 */
	public ClientAmRouletteNewTimerModel(){
	}
	
	/**
	 * Wires the model to its skin, controller and bottom panel, creates a controller for each
	 * seat, creates the shared wheel, syncs the countdown with the server, and resets per-table
	 * betting and animation state.
	 */
	public ClientAmRouletteNewTimerModel(CasinoModel pokerModel, AmRouletteNewTimerRoomSkin skin,
			ClientCasinoController owner,BottomPanel bottomPanel){
		super(pokerModel);
		this.skin = skin;
		this.owner = owner;
		this.bottomPanel = bottomPanel;
		PlayerModel[] playerModels=pokerModel.getPlayers();
		playerModel=playerModels[0];
		players=new ClientPlayerController[playerModels.length];
		char sex = ' ';
		// The server gender decides the marker for empty seats: 0 gives 'F', any other
		// non-negative value gives 'M', and a negative value leaves a blank.
		if(ServerProxy.getInstance()._gender >= 0)
			sex = ServerProxy.getInstance()._gender == 0 ? 'F' : 'M';
		
		for (int i=0; i<playerModels.length; i++){
			if(playerModels[i] != null)
				players[i]=new ClientPlayerController(playerModels[i], skin, owner, i);
			else
				players[i]=new ClientPlayerController(skin, i, owner, sex);
            }
		ClientRoom clientRoom = owner.clientRoom;
		double tempH	= clientRoom.screenSize.height;
		ClientRoom clientRoom1 = owner.clientRoom;
		double tempW	= clientRoom.screenSize.width;
		// Scale factors against a 1000x581 design; a 1366x768 screen gives maxWidth 1.366 and
		// maxHeight about 1.322.
		double maxHeight = tempH/581;
		double maxWidth = tempW/1000;
		
		clockFlag = true;
		// The wheel is static, so only the first table creates it and starts its animation thread;
		// later tables reuse it.
		if(wheel == null){
	    	  wheel = new RouletteWheel();
	    	  owner.getInsets();
	    	  wheel.setBounds( (int) (377*maxWidth), (int) (34*maxHeight),(int) (289*maxWidth),(int) (200*maxHeight));
	    	  owner.add(wheel);
	    	  wheel.setVisible(true);
	    	  wheel.setOpaque(false);
	    	  new Thread(wheel).start();
	    	  
		}
		
		// The server timer is read as milliseconds left before the spin. Above 50000 the client
		// waits for the excess, so 62000 starts the threads after 12000 ms with timeout 0.
		// Otherwise 30000 gives angle 30000*360/50000 = 216 and timeout (50000-30000)/1000 = 20
		// seconds elapsed.
		if(!initalized){
			timeout = pokerModel.getTimer();
			if(timeout>SPIN_HTBT_INTERVAL){
				int interval = (int)(timeout - SPIN_HTBT_INTERVAL);
				timeout = 0;
				angle = 360;
			    schedule = new javax.swing.Timer(interval , new ActionListener() {
			    public void actionPerformed(ActionEvent e) {
			    	invokeThreads();
		        schedule.stop();
		      }
			    });
			    schedule.setCoalesce(false);
			    schedule.setRepeats(false);
			    schedule.start();
			}else{
				angle = (int)(timeout * 360/SPIN_HTBT_INTERVAL);
				timeout =(int) ((SPIN_HTBT_INTERVAL - timeout)/1000);
				invokeThreads();
			}
		}
		// Because the flag is set just before the test, every construction switches to the
		// maximized layout.
		initalized = true;
		if(initalized)
			setMaxAll();
			
		owner.repaint();
		
		// Header of the game history HTML; doAmRouletteNewTimer appends a row per round that had a
		// bet, and the dialog shows gameHistDisplayString, which is refreshed after each round.
		gameHistString = "<div align='right'><table border='1' width='32%'>"+
		"<tr><td width='100%'>Game Name : Special Lucky 36 Timer</td></tr>"+
		"<tr><td width='100%'>Player Name : "+playerModel.getName()+" "+"</td></tr>"+
		"<tr><td width='100%'>Game ID : "+owner.clientRoom.getId()+"</td></tr></table></div>"+
		"<p>&nbsp;</p>";
		gameHistString +=	"<table border='1' width='68%' height='38'>"+
		"<tr>"+"<td width='8%' height='22'>NO.</td>" +
		"<td width='25%' height='32'>Hand ID</td>" +
		"<td width='30%' height='32'>Ball Position</td>" +
		"<td width='10%' height='32'>Play</td>" +
		"<td height='32'>Won</td>";
		gameHistDisplayString = gameHistString;
		totalBet = 0;
		totalWin = 0;
		indexResultNos = 0;
		// Kept when another instance already created it; the temp snapshot always starts empty.
		if(bettingRegions == null)
			bettingRegions = new HashMap();
		tempbettingRegions = new HashMap();
				
		selectedRouletteOption = NEW_GAME;
		speed = 5;
		flagwheel = false;
		indexBallInWheel = 0;
		m_nBallPath_x = 1500;
		m_nBallPath_y = 1500;
		m_nBallInWheel_x = 1000;
		m_nBallInWheel_y = 1000;
		flagResultAvailable = false;
		lastRoundResult = -1;
		redFlag = false;
		move = false;
		m_nRevolutionCount = 0;
		round = false;
		jtt = new JToolTip();
		owner.add(jtt);
		jtt.setOpaque(true);
		jtt.setVisible(false);
		newValueTimeout = 0;
		// Seeds the local balance from the model so later arithmetic on tot_amt_in_pocket starts
		// from the server's chips.
		players[0].setPlayerChips(playerModels[0].getChips());
		tot_amt_in_pocket = players[0].getPlayerChips();
		owner.clientRoom.toFront();
		
	}
	
	/**
	 * Starts the Clock and BallPos threads the first time; later calls only re-arm their loop
	 * flags. clearWaitingList nulls both runnables, so a call after it starts fresh threads.
	 */
	private void invokeThreads(){
		clockFlag = true;
		runClock = true;
		if(clock == null){
			clock = new Clock();
			    new Thread(clock).start();
		}
		ballPosFlag = true;
		if(ballPos == null){
			ballPos = new BallPos();
			new Thread(ballPos).start();
		}
	}
	
/**
 * Returns the skin's polygon points for a region, or null past the end of the table; callers pass
 * indices 0..160.
 */
static int[][] getPoints(int region){
	if(region<AmRouletteNewTimerRoomSkin.REG_POINTS.length)
		return AmRouletteNewTimerRoomSkin.getRegPoints(region);
	
	   return null; 
}

/**
 * Numbers covered by a region, or null past the end of the table; the mouse handlers check the
 * bound before calling.
 */
static int[] getNosInReg(int reg){
	if(reg<AmRouletteNewTimerRoomSkin.NOS_IN_REGION.length)
		    return AmRouletteNewTimerRoomSkin.NOS_IN_REGION[reg];
	    return null; 
}
                                                  
/**
 * Finds the region under a point and returns the first match, so a lower index wins where regions
 * overlap; the result is -1 when nothing matches. Regions 0..49 use exact polygon containment, and
 * the rest use a box test with tolerance.
 */
static int findRegion(int mousex,int mousey) {
		
	for(int i = 0; i < 50; i ++){
		if(regions[i].contains(mousex, mousey)){
			return i;
		  }
	     }
	// remaining regions are matched against the box spanned by their first two points
	for(int i = 50; i < regions.length; i ++){
		int[] xpoints = regions[i].xpoints;
		int[] ypoints = regions[i].ypoints;
		
		
		// With first points (100,200) and (110,210), x passes for 89..111, since the left edge
		// allows 11 px of slack, and y passes for 199..211; the second alternative handles points
		// stored in reverse order.
		if(
				(((mousex+11)>=(xpoints[0])) && ((mousex-1)<=(xpoints[1])))
				||
				(((mousex+1)>=(xpoints[1])) && ((mousex-1)<=(xpoints[0])))
				
		)
		{
			if(
					(((mousey+1)>=(ypoints[0])) && ((mousey-1)<=(ypoints[1])))
					||
					(((mousey+1)>=(ypoints[1])) && ((mousey-1)<=(ypoints[0])))
		    )
			{
				return i;
			}
		}
	}
	return -1;
}

/**
 * Turns the skin's point pairs for one region into a Polygon, using every pair as a vertex.
 */
static Polygon getRegion(int no){
	int[][] points = getPoints(no);
	
	int[][] xypoints=null;
	xypoints = getXYpoints(points);
	Polygon polygon = null;
	polygon = new Polygon(xypoints[0], xypoints[1], points.length);
	return polygon;
}

/**
 * Splits [x,y] pairs into the parallel x and y arrays that Polygon needs.
 */
static int[][] getXYpoints(int[][] points){
	int[] xpoints = new int[points.length];
	int[] ypoints = new int[points.length];
	for(int i = 0; i < points.length; i++){
		xpoints[i] = points[i][0];
		ypoints[i] = points[i][1];
	}
	int[][] xypoints = {xpoints,ypoints};
	return xypoints;
}

/**
 * Gives x 423 for region 1 and 0 for every other region; y is 150 in all cases.
 */
static int[] getChipPosition(int region){
	int coord[] = new int[2];
	
	if(region == 1){
		coord[0] = 423;
	}
	coord[1] = 150;
	return coord;
}
    

    /**
     * Angle in degrees (0..360) of a point around the scaled wheel centre (166,166), with y
     * flipped so up is positive. acos(|dx|/distance) gives 0..90, and the quadrant then maps it:
     * dx=0, dy=-10 gives 270, and dx=-10, dy=10 gives 135. A point exactly at the centre gives
     * NaN, and NaN makes any < comparison false.
     */
    double GetPointAngle(int x, int y)
    {	
    	ClientRoom clientRoom = owner.clientRoom;
		double tempH	= clientRoom.screenSize.height;
		ClientRoom clientRoom1 = owner.clientRoom;
		double tempW	= clientRoom.screenSize.width;
		double maxHeight = tempH/581;
		double maxWidth = tempW/1000;    
    	
        int m_CenterPoint[];
        m_CenterPoint = new int[2];
        
        
        m_CenterPoint[0]=(int) (166*maxWidth);
    	m_CenterPoint[1]=(int) (166*maxHeight);
       
    	
    	int x00 = x - m_CenterPoint[0];
        int y00 = m_CenterPoint[1] - y;
        double m_acos = Math.abs((double)x00)/Math.sqrt((double)(x00*x00+y00*y00));
        double m_Angle = Math.acos(m_acos)*(180/Math.PI);
        if(x00>=0 && y00<0)	m_Angle=360-m_Angle;
        else if(x00<0 && y00>=0)
        	m_Angle=180-m_Angle;
        else if(x00<0 && y00<0)
        	m_Angle=180+m_Angle;

       
        return m_Angle;
    }
    
    /**
     * Same quadrant mapping as GetPointAngle, but the centre is scaled only in maximized mode,
     * matching how GetPointForBallPath places the orbit.
     */
    double GetBallPathAngle(int x, int y)
    {
    	ClientRoom clientRoom = owner.clientRoom;
		double tempH	= clientRoom.screenSize.height;
		ClientRoom clientRoom1 = owner.clientRoom;
		double tempW	= clientRoom.screenSize.width;
		double maxHeight = tempH/581;
		double maxWidth = tempW/1000; 
    	
        int m_CenterPoint[];
        m_CenterPoint = new int[2];
        m_CenterPoint[0]=166;
    	m_CenterPoint[1]=166;
    	if(isMaximized){
    		m_CenterPoint[0]=(int) (166*maxWidth);
        	m_CenterPoint[1]=(int) (166*maxHeight);
    	}
    	int x00 = x - m_CenterPoint[0];
        int y00 = m_CenterPoint[1] - y;
        double m_acos = Math.abs((double)x00)/Math.sqrt((double)(x00*x00+y00*y00));
        double m_Angle = Math.acos(m_acos)*(180/Math.PI);
        if(x00>=0 && y00<0) m_Angle=360-m_Angle;
        else if(x00<0 && y00>=0)
        	m_Angle=180-m_Angle;
        else if(x00<0 && y00<0)
        	m_Angle=180+m_Angle;

       
        return m_Angle;
    }
    
    /**
     * Puts the ball on an ellipse around a fixed centre at the given angle; the constant converts
     * degrees to radians. Maximized at 1.366 by 1.322, the radii are 122 and 92 and the centre is
     * (162,118), so 0 degrees gives (284,118) and 90 degrees gives (162,210). Every lap count uses
     * the same radii.
     */
    void GetPointForBallPath(int degree)
    {
    	ClientRoom clientRoom = owner.clientRoom;
		double tempH	= clientRoom.screenSize.height;
		ClientRoom clientRoom1 = owner.clientRoom;
		double tempW	= clientRoom.screenSize.width;
		double maxHeight = tempH/581;
		double maxWidth = tempW/1000; 
    	
    	if(isMaximized){
    		switch(m_nRevolutionCount)
            {
            case 1:
                    m_nRadius_xaxis = (int) (90*maxWidth);
                    m_nRadius_yaxis = (int) (70*maxHeight);
                    break;
            case 2:
            
                    m_nRadius_xaxis = (int) (90*maxWidth);
                    m_nRadius_yaxis = (int) (70*maxHeight);
                    break;
            case 3:
            case 4:
            case 5:
            case 6:
            default:
                    
            	m_nRadius_xaxis = (int) (90*maxWidth);
                m_nRadius_yaxis = (int) (70*maxHeight);
                    break;
            }
    		
    		m_nBallPath_x = (int) (m_nRadius_xaxis * Math.cos((double)degree*0.01745329251994329444))+(int) (119*maxWidth);
            m_nBallPath_y = (int) (m_nRadius_yaxis * Math.sin((double)degree*0.01745329251994329444)+(int) (90*maxHeight));
    	}else{
    		switch(m_nRevolutionCount)
            {
            case 1:
                m_nRadius_xaxis = 119;
                m_nRadius_yaxis = 100;
                break;
            // Lap 2 in normal mode also plays the stop effect, then falls through to the default
            // radii.
            case 2: 
            	owner.tryPlayEffect(SoundManager.STOP);
                m_nRadius_xaxis = 119;
                m_nRadius_yaxis = 100;
        
            default:
                m_nRadius_xaxis = 119;
                m_nRadius_yaxis = 100;
                break;
            }
            m_nBallPath_x = (int) (m_nRadius_xaxis * Math.cos((double)degree*0.01745329251994329444))+119;
            m_nBallPath_y = (int) (m_nRadius_yaxis * Math.sin((double)degree*0.01745329251994329444)+100);
    	}
    	
    	
        
    }
    
    /**
     * Maps a winning number to the zoom-strip frame (0..9) that shows its pocket and to a slot n
     * (0..3) inside that frame; the skin's ball table gives the slot's drawing position. Each
     * number 0..37 is in exactly one group, so 8 gives frame 1, slot 2. Values outside that range
     * leave the frame unchanged and use slot 0.
     */
    void BallPositonInZoom(int result){
    	int n = 0;
    	if(result == 37 || result == 27 ||result == 10||result == 25 ){
    	m_nBallInZoomFrame = 0;
    	if(result == 37)
    	n = 0;
    	else if(result == 27)
    	n = 1;
    	else if(result == 10)
    	n = 2;
    	else if(result == 25)
    	n = 3;
    	}
    	else if(result == 29 ||result == 12 ||result == 8||result == 19 ){
    	m_nBallInZoomFrame = 1;
    	if(result == 29)
    	n = 0;
    	else if(result == 12)
    	n = 1;
    	else if(result == 8)
    	n = 2;
    	else if(result == 19)
    	n = 3;
    	}
    	else if(result == 31 ||result == 18 ||result == 6||result == 21 )	{
    	m_nBallInZoomFrame = 2;
    	if(result == 31)
    	n = 0;
    	else if(result == 18)
    	n = 1;
    	else if(result == 6)
    	n = 2;
    	else if(result == 21)
    	n = 3;
    	}
    	else if(result == 33 ||result == 16 ||result == 4||result == 23 )	{
    	m_nBallInZoomFrame = 3;
    	if(result == 33)
    	n = 0;
    	else if(result == 16)
    	n = 1;
    	else if(result == 4)
    	n = 2;
    	else if(result == 23)
    	n = 3;
    	}
    	else if(result == 35 ||result == 14 ||result == 2||result == 0 )	{
    	m_nBallInZoomFrame = 4;
    	if(result == 35)
    	n = 0;
    	else if(result == 14)
    	n = 1;
    	else if(result == 2)
    	n = 2;
    	else if(result == 0)
    	n = 3;
    	}
    	else if(result == 28 || result == 9||result == 26||result == 30)	{
    	m_nBallInZoomFrame = 5;
    	if(result == 28)
    	n = 0;
    	else if(result == 9)
    	n = 1;
    	else if(result == 26)
    	n = 2;
    	else if(result == 30)
    	n = 3;
    	}
    	else if(result == 11 || result == 7||result == 20||result == 32)	{
    	m_nBallInZoomFrame = 6;
    	if(result == 11)
    	n = 0;
    	else if(result == 7)
    	n = 1;
    	else if(result == 20)
    	n = 2;
    	else if(result == 32)
    	n = 3;
    	}
    	else if(result == 17 || result == 5||result == 22||result == 34)	{
    	m_nBallInZoomFrame = 7;
    	if(result == 17)
    	n = 0;
    	else if(result == 5)
    	n = 1;
    	else if(result == 22)
    	n = 2;
    	else if(result == 34)
    	n = 3;
    	}
    	else if(result == 15 || result == 3|| result == 24|| result == 36)	{
    	m_nBallInZoomFrame = 8;
    	if(result == 15)
    	n = 0;
    	else if(result == 3)
    	n = 1;
    	else if(result == 24)
    	n = 2;
    	else if(result == 36)
    	n = 3;
    	}
    	else if(result == 13 || result == 1){
    	m_nBallInZoomFrame = 9;
    	if(result == 13)
    	n = 0;
    	else if(result == 1)
    	n = 1;
    	}
    	m_nBall_posx=AmRouletteNewTimerRoomSkin.ball[n][0];
    	m_nBall_posy=AmRouletteNewTimerRoomSkin.ball[n][1];
    	}
    
    /**
     * run() is called directly, so the chip animation runs on the calling thread and the Thread
     * object is never started. run() returns only once movingChips is empty, so the branch below
     * acts only if another thread added chips meanwhile.
     */
    public void update(){
		Thread t = new Thread(this);
		t.run();
		if(movingChips.size() > 0) {
			for(int i = 0; i < chipsPot.length; i++)
				chipsPot[i].update();
			_cat.debug("UPDATING POT CHIPS");
			return;
		}
	}
	
	/**
	 * Moves every animating chip each frame until none are left. The loop walks backwards so
	 * removing a finished chip by index skips nothing, and finished chips are unioned into one
	 * rectangle that is repainted. The 23 ms sleep gives about 43 frames a second; the pot chips
	 * update at the end.
	 */
	public void run(){
		boolean flag = false;
		while(movingChips.size() > 0) {
			Rectangle r = null;
			for(int i = movingChips.size() - 1; i >= 0; i--) {
				Chip chip = (Chip)movingChips.get(i);
				if(chip.isValid())
					chip.update();
				else {
					if(r == null) r = chip.getRealCoords();
					else r.add(chip.getRealCoords());
					movingChips.remove(i);
					flag = true;
				}
			}
			if(flag == true && r != null)
					owner.repaint(r.x, r.y, r.width, r.height);
			
			try {
				Thread.currentThread().sleep(23);
			}
			catch(Exception e) {}
		}
		for(int i = 0; i < chipsPot.length; i++){
			chipsPot[i].update();
		}
		
		
		_cat.debug("UPDATING POT CHIPS");
	}
	
	
	/**
	 * Draws the table overlay in layers: rules button, bet chips, countdown dial, chip tray,
	 * action buttons, bet and balance text, hover outlines, result column, and finally the win
	 * marker and amount while a result is held.
	 */
	public void paint(JComponent c,Graphics g){

		Graphics2D g2d = (Graphics2D)g;
		g2d.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON));
		ClientRoom clientRoom = owner.clientRoom;
		double tempH	= clientRoom.screenSize.height;
		ClientRoom clientRoom1 = owner.clientRoom;
		double tempW	= clientRoom.screenSize.width;
		double maxHeight = tempH/581;
		double maxWidth = tempW/1000;
		// The leave-table button is re-placed on every paint so it follows the current scale.
		owner.leavetable.setBounds((int) (890*maxWidth), (int) (540*maxHeight), (int) (82*maxWidth), (int) (22*maxHeight));
	    owner.leavetable.setOpaque(false);
		
	    if(gameRulesFlag)
			gameRulesMO.paintIcon(c, g, (int) (10*maxWidth), (int) (425*maxHeight));
		else
			gameRules.paintIcon(c, g,(int) (10*maxWidth), (int) (425*maxHeight));
		   
		g.setColor(Color.YELLOW);
		
		int i_ddd = 0,j_ddd=0;
		
		// Each region's chip stack is painted in region order; null rows mean no stake there.
		for(i_ddd = 0; playerBetChips != null && i_ddd < playerBetChips.length; i_ddd++)

				for(j_ddd = 0; playerBetChips[i_ddd] != null && j_ddd < playerBetChips[i_ddd].length; j_ddd++) {
					playerBetChips[i_ddd][j_ddd].paint(c, g);
					
					
		}
		g.setFont( new Font( "Verdana", Font.BOLD, ((owner.clientRoom.screenSize.width>1024)?12:10) ));
		g.drawString("For Amusement Only", isMaximized?(int) (805*maxWidth):133, isMaximized?(int) (10*maxHeight):153 );
		
		// The countdown dial is drawn only between spins; the text shows 50 minus the elapsed
		// seconds.
		if(!move){
			int type = AlphaComposite.SRC_OVER;
			float alpha = 0.7f;
			
			if(isMaximized){
				if(timeout != 0){
					wheelTimer.paintIcon(c, g,(int) (( ClientRoom.screenSize.width > 1023 ? 690 : 652) * maxWidth), (int) (( ClientRoom.screenSize.width > 1023 ? 20 : 25) * maxHeight));
				}
			}else{
				 wheelTimer.paintIcon(c, g, 100, 2);
			}
			
			g2d.setColor(Color.WHITE);
			
			g.setFont( new Font( "Verdana", Font.BOLD, ((owner.clientRoom.screenSize.width>1023)?15 : 11) ) );
			 String s = "Time Left: "+ (50-timeout);
			
			 g.drawString(s,(int) (( ClientRoom.screenSize.width > 1023 ? 690 : 652) * maxWidth),(int) (( ClientRoom.screenSize.width > 1023 ? 15 : 20) * maxHeight));
			 // Colour follows elapsed time: up to 25 s is green at alpha 0.7, up to 40 s is yellow
			 // at alpha 0.9, and later is red at alpha 0.9. At 30 s the arc is yellow. At timeout
			 // 0 the colour stays white.
			 if(timeout <= (SPIN_HTBT_INTERVAL/1000) * 0.50 && timeout != 0){
				 g2d.setColor(Color.GREEN);
			}else if(timeout <= 40 && timeout != 0){
				g2d.setColor(Color.YELLOW);
				alpha = 0.9f;
			}else{
				if(timeout != 0){
				g2d.setColor(Color.RED);
				}
				alpha = 0.9f;
			}
			AlphaComposite rule = AlphaComposite
			.getInstance(type, alpha);
			g2d.setComposite(rule);
			
			if(isMaximized){
				// The arc starts at 90 degrees (the top) and sweeps angle degrees
				// counter-clockwise; maximized mode skips it at timeout 0 or a full dial.
				if(timeout != 0 && angle != 360)
					g2d.fillArc((int) (( ClientRoom.screenSize.width > 1023 ? 690 : 652) * maxWidth), (int) (( ClientRoom.screenSize.width > 1023 ? 20 : 25) * maxHeight), 120, 120, 90, angle);
			}else{
			g2d.fillArc(100, 2, 100, 100, 90, angle);
			}
			
			// Opacity goes back to full so the chips and text after this are not faded.
			rule = AlphaComposite.getInstance(type, 1.0f);
			g2d.setComposite(rule);
			
		}
		
		Graphics c1 = null;
		Graphics c5 = null;
		Graphics c10 = null;
		Graphics c50=null;
		Graphics c100 = null;
		Graphics c500 = null;
		Graphics c1K = null;
		Graphics c5K = null;
		// Each chip icon gets its own clipped Graphics at its tray slot, so a raised chip is cut
		// at the slot edge; normal mode creates no slots for the 1 and 5 chips.
		if(isMaximized){
			c1 = g.create((int) (210*maxWidth), (int) (512*maxHeight), chip1.image.getIconWidth(), chip1.image.getIconHeight());
			c5 = g.create((int) (250*maxWidth), (int) (512*maxHeight), chip10.image.getIconWidth(), chip5.image.getIconHeight());
			c10 = g.create((int) (290*maxWidth), (int) (512*maxHeight), chip10.image.getIconWidth(), chip10.image.getIconHeight());
			c50= g.create((int) (330*maxWidth), (int) (512*maxHeight), chip50.image.getIconWidth(), chip50.image.getIconHeight());
			c100 = g.create((int) (370*maxWidth), (int) (512*maxHeight), chip100.image.getIconWidth(), chip100.image.getIconHeight());
			c500 = g.create((int) (410*maxWidth), (int) (512*maxHeight), chip500.image.getIconWidth(), chip500.image.getIconHeight());
			c1K = g.create((int) (450*maxWidth), (int) (512*maxHeight), chip1k.image.getIconWidth(), chip1k.image.getIconHeight());
			c5K = g.create((int) (490*maxWidth), (int) (512*maxHeight), chip5k.image.getIconWidth(), chip5k.image.getIconHeight());
		}else{
			
			c10 = g.create(322, 461, chip10.image.getIconWidth(), chip10.image.getIconHeight()/4);
			c50 = g.create(353, 435, chip50.image.getIconWidth(), chip50.image.getIconHeight()/4);
			c100 = g.create(382, 415, chip100.image.getIconWidth(), chip100.image.getIconHeight()/4);
			c500= g.create(410, 394, chip500.image.getIconWidth(), chip500.image.getIconHeight()/4);
			c1K = g.create(441, 374, chip1k.image.getIconWidth(), chip1k.image.getIconHeight()/4);
			c5K = g.create(531, 354, chip5k.image.getIconWidth(), chip5k.image.getIconHeight()/4);
			
		}
		
		
		// The /4*0 offsets are all zero, so chips sit flat. The hovered chip in the switch is
		// shifted up by 1/16 of its icon height, 2 px for a 40 px icon.
		if(selectedChip == 0 && clickedChip > 0){
			chip1.image.paintIcon(owner, c1, 0, 0 - chip1.image.getIconHeight()/4*0);
			chip5.image.paintIcon(owner, c5, 0, 0 - chip5.image.getIconHeight()/4*0);
			chip10.image.paintIcon(owner, c10, 0, 0 - chip10.image.getIconHeight()/4*0);
			chip50.image.paintIcon(owner, c50, 0, 0 - chip50.image.getIconHeight()/4*0);
			chip100.image.paintIcon(owner, c100, 0, 0 - chip100.image.getIconHeight()/4*0);
			chip500.image.paintIcon(owner, c500, 0, 0 - chip500.image.getIconHeight()/4*0);
			chip1k.image.paintIcon(owner, c1K, 0, 0 - chip1k.image.getIconHeight()/4*0);
			chip5k.image.paintIcon(owner, c5K, 0,0 - chip5k.image.getIconHeight()/4*0);
			
		}else{
			switch(selectedChip){
			case 2:
				chip1.image.paintIcon(owner, c1, 0, 0 - chip1.image.getIconHeight()/16*1);
				chip5.image.paintIcon(owner, c5, 0, 0 - chip5.image.getIconHeight()/4*0);
				chip10.image.paintIcon(owner, c10, 0, 0 - chip10.image.getIconHeight()/4*0);
				chip50.image.paintIcon(owner, c50, 0, 0 - chip50.image.getIconHeight()/4*0);
				chip100.image.paintIcon(owner, c100, 0, 0 - chip100.image.getIconHeight()/4*0);
				chip500.image.paintIcon(owner, c500, 0, 0 - chip500.image.getIconHeight()/4*0);
				chip1k.image.paintIcon(owner, c1K, 0, 0 - chip1k.image.getIconHeight()/4*0);
				chip5k.image.paintIcon(owner, c5K, 0,0 - chip5k.image.getIconHeight()/4*0);
				break;
			case 5:
				chip1.image.paintIcon(owner, c1, 0, 0 - chip1.image.getIconHeight()/4*0);
				chip5.image.paintIcon(owner, c5, 0,0 - chip5.image.getIconHeight()/16*1);
				chip10.image.paintIcon(owner, c10, 0, 0 - chip10.image.getIconHeight()/4*0);
				chip50.image.paintIcon(owner, c50, 0, 0 - chip50.image.getIconHeight()/4*0);
				chip100.image.paintIcon(owner, c100, 0, 0 - chip100.image.getIconHeight()/4*0);
				chip500.image.paintIcon(owner, c500, 0, 0 - chip500.image.getIconHeight()/4*0);
				chip1k.image.paintIcon(owner, c1K, 0, 0 - chip1k.image.getIconHeight()/4*0);
				chip5k.image.paintIcon(owner, c5K, 0, 0-  chip5k.image.getIconHeight()/4*0);
				break;
			case 10:
				chip1.image.paintIcon(owner, c1, 0, 0 - chip1.image.getIconHeight()/4*0);
				chip5.image.paintIcon(owner, c5, 0, 0 - chip5.image.getIconHeight()/4*0);
				chip10.image.paintIcon(owner, c10, 0, 0 - chip10.image.getIconHeight()/16*1);
				chip50.image.paintIcon(owner, c50, 0, 0 - chip50.image.getIconHeight()/4*0);
				chip100.image.paintIcon(owner, c100, 0, 0 - chip100.image.getIconHeight()/4*0);
				chip500.image.paintIcon(owner, c500, 0, 0 - chip500.image.getIconHeight()/4*0);
				chip1k.image.paintIcon(owner, c1K, 0, 0 - chip1k.image.getIconHeight()/4*0);
				chip5k.image.paintIcon(owner, c5K, 0, 0-  chip5k.image.getIconHeight()/4*0);
				break;
			case 50:	
				chip1.image.paintIcon(owner, c1, 0, 0 - chip1.image.getIconHeight()/4*0);
				chip5.image.paintIcon(owner, c5, 0, 0 - chip5.image.getIconHeight()/4*0);
				chip10.image.paintIcon(owner, c10, 0, 0 - chip10.image.getIconHeight()/4*0);
				chip50.image.paintIcon(owner, c50, 0, 0 - chip50.image.getIconHeight()/16*1);
				chip100.image.paintIcon(owner, c100, 0, 0 - chip100.image.getIconHeight()/4*0);
				chip500.image.paintIcon(owner, c500, 0, 0 - chip500.image.getIconHeight()/4*0);
				chip1k.image.paintIcon(owner, c1K, 0, 0 - chip1k.image.getIconHeight()/4*0);
				chip5k.image.paintIcon(owner, c5K, 0, 0-  chip5k.image.getIconHeight()/4*0);
				break;
			case 100:
				chip1.image.paintIcon(owner, c1, 0, 0 - chip1.image.getIconHeight()/4*0);
				chip5.image.paintIcon(owner, c5, 0, 0 - chip5.image.getIconHeight()/4*0);
				chip10.image.paintIcon(owner, c10, 0, 0 - chip10.image.getIconHeight()/4*0);
				chip50.image.paintIcon(owner, c50, 0, 0 - chip50.image.getIconHeight()/4*0);
				chip100.image.paintIcon(owner, c100, 0, 0 - chip100.image.getIconHeight()/16*1);
				chip500.image.paintIcon(owner, c500, 0, 0 - chip500.image.getIconHeight()/4*0);
				chip1k.image.paintIcon(owner, c1K, 0, 0 - chip1k.image.getIconHeight()/4*0);
				chip5k.image.paintIcon(owner, c5K, 0, 0-  chip5k.image.getIconHeight()/4*0);
				break;
			case 500:
				chip1.image.paintIcon(owner, c1, 0, 0 - chip1.image.getIconHeight()/4*0);
				chip5.image.paintIcon(owner, c5, 0, 0 - chip5.image.getIconHeight()/4*0);
				chip10.image.paintIcon(owner, c10, 0, 0 - chip10.image.getIconHeight()/4*0);
				chip50.image.paintIcon(owner, c50, 0, 0 - chip50.image.getIconHeight()/4*0);
				chip100.image.paintIcon(owner, c100, 0, 0 - chip100.image.getIconHeight()/4*0);
				chip500.image.paintIcon(owner, c500, 0, 0 - chip500.image.getIconHeight()/16*1);
				chip1k.image.paintIcon(owner, c1K, 0, 0 - chip1k.image.getIconHeight()/4*0);
				chip5k.image.paintIcon(owner, c5K, 0, 0-  chip5k.image.getIconHeight()/4*0);
				break;
			case 1000:
				chip1.image.paintIcon(owner, c1, 0, 0 - chip1.image.getIconHeight()/4*0);
				chip5.image.paintIcon(owner, c5, 0, 0 - chip5.image.getIconHeight()/4*0);
				chip10.image.paintIcon(owner, c10, 0, 0 - chip10.image.getIconHeight()/4*0);
				chip50.image.paintIcon(owner, c50, 0, 0 - chip50.image.getIconHeight()/4*0);
				chip100.image.paintIcon(owner, c100, 0, 0 - chip100.image.getIconHeight()/4*0);
				chip500.image.paintIcon(owner, c500, 0, 0 - chip500.image.getIconHeight()/4*0);
				chip1k.image.paintIcon(owner, c1K, 0, 0 - chip1k.image.getIconHeight()/16*1);
				chip5k.image.paintIcon(owner, c5K, 0, 0-  chip5k.image.getIconHeight()/4*0);
				break;
			case 3000:
				chip1.image.paintIcon(owner, c1, 0, 0 - chip1.image.getIconHeight()/4*0);
				chip5.image.paintIcon(owner, c5, 0, 0 - chip5.image.getIconHeight()/4*0);
				chip10.image.paintIcon(owner, c10, 0, 0 - chip10.image.getIconHeight()/4*0);
				chip50.image.paintIcon(owner, c50, 0, 0 - chip50.image.getIconHeight()/4*0);
				chip100.image.paintIcon(owner, c100, 0, 0 - chip100.image.getIconHeight()/4*0);
				chip500.image.paintIcon(owner, c500, 0, 0 - chip500.image.getIconHeight()/4*0);
				chip1k.image.paintIcon(owner, c1K, 0, 0 - chip1k.image.getIconHeight()/4*0);
				chip5k.image.paintIcon(owner, c5K, 0,0-  chip5k.image.getIconHeight()/16*1);
				break;
			default:
				chip1.image.paintIcon(owner, c1, 0, 0 - chip1.image.getIconHeight()/4*0);
				chip5.image.paintIcon(owner, c5, 0, 0 - chip5.image.getIconHeight()/4*0);
				chip10.image.paintIcon(owner, c10, 0, 0 - chip10.image.getIconHeight()/4*0);
				chip50.image.paintIcon(owner, c50, 0, 0 - chip50.image.getIconHeight()/4*0);
				chip100.image.paintIcon(owner, c100, 0, 0 - chip100.image.getIconHeight()/4*0);
				chip500.image.paintIcon(owner, c500, 0, 0 - chip500.image.getIconHeight()/4*0);
				chip1k.image.paintIcon(owner, c1K, 0, 0 - chip1k.image.getIconHeight()/4*0);
				chip5k.image.paintIcon(owner, c5K, 0, 0-  chip5k.image.getIconHeight()/4*0);
				break;
			}
		}
		 
		// Null entries are skipped, so slots that were not created in normal mode are fine here.
		disposeAll(c1, c5, c10, c50, c100, c500, c1K, c5K);
		Graphics gcopy = null;
		Graphics gcopy1 = null;
		Graphics gcopy2 = null;
		Graphics gcopy3 = null;
		Graphics gcopy4 = null;
		if(isMaximized){
			gcopy = g.create((int) (815*maxWidth), (int) (512*maxHeight), spin.image.getIconWidth(), spin.image.getIconHeight());
			gcopy1 = g.create((int) (730*maxWidth), (int) (512*maxHeight), reBet.image.getIconWidth(), reBet.image.getIconHeight());
			gcopy2 = g.create((int) (560*maxWidth), (int) (512*maxHeight), clearBet.image.getIconWidth(), clearBet.image.getIconHeight());
			gcopy3 = g.create((int) (975*maxWidth), (int) (512*maxHeight), maximize.getIconWidth(), (maximize.getIconHeight()/4));
			gcopy4 = g.create((int) (650*maxWidth), (int) (512*maxHeight), doubleBet.image.getIconWidth(), doubleBet.image.getIconHeight());
			gameHistOff.paintIcon(c, g, (int) (10*maxWidth), (int) (465*maxHeight));
		}else{
			gcopy = g.create(87, 530, spin.image.getIconWidth(), spin.image.getIconHeight());
			gcopy1 = g.create(314, 531, reBet.image.getIconWidth(), reBet.image.getIconHeight());
			gcopy2 = g.create(314, 531, clearBet.image.getIconWidth(), clearBet.image.getIconHeight());
			gcopy3 = g.create(738, 18, maximize.getIconWidth(), maximize.getIconHeight());
			gcopy4 = g.create(230, 531, doubleBet.image.getIconWidth(), doubleBet.image.getIconHeight());
			gameHistOff.paintIcon(c, g, 218,531);
			if(wheel != null)
			wheel.setBounds(AmRouletteNewTimerRoomSkin.c_wheel[0],AmRouletteNewTimerRoomSkin.c_wheel[1], 227,140);
		}
		
		
		// The hovered button, set by mouseMoved, is drawn with its rollover image.
		if (selectedButton > 0) {
			switch(selectedButton){
			case SPIN:
				spin.image_d.paintIcon(owner, gcopy, 0,0);
				break;
			case CLEAR_BET:
				clearBet.image_d.paintIcon(owner, gcopy2, 0,0);
				break;
			case REBET:
				reBet.image_d.paintIcon(owner, gcopy1, 0,0);
				
				break;
			case DOUBLEBET:
				doubleBet.image_d.paintIcon(owner, gcopy4, 0,0);
				
				break;
			
			default:
				break;
			}
		}
		
		g.setColor(Color.WHITE);
		
		if(bottomPanel.currentBet > 9999){
			g.setFont( new Font( "Verdana", Font.BOLD, ((owner.clientRoom.screenSize.width>1024)?17 : 12) ) );
		}else{
			g.setFont( new Font( "Verdana", Font.BOLD, ((owner.clientRoom.screenSize.width>1024)?17 : 12) ) );
		}
		String curBetString = com.telmetro.util.Utils.getRoundedString(bottomPanel.currentBet);
		g.drawString(curBetString, isMaximized?(int) (735*maxWidth):131, isMaximized?(int) (171*maxHeight):129);
		g.setColor(Color.BLACK);
		g.drawString(""+com.telmetro.util.Utils.getRoundedString(players[0].getPlayerChips()),isMaximized? (int) (118*maxWidth):131,isMaximized? (int) (540*maxHeight):129 );
		
		g.drawString( ""+players[0].getPlayerName(),isMaximized? (int) (16*maxWidth):131,isMaximized?  (int) (540*maxHeight):129 );
		
		
			
			g.setColor(Color.WHITE);
			
			
			// The colour rule for the last result is red if it is in redNos, green for 0, and
			// yellow otherwise.
			if(lastRoundResult != -1 && flagwheel){
				
				boolean isRed = false;
				
				for(int j = 0; j < redNos.length; ++j){
					if(redNos[j] == lastRoundResult){
						isRed = true;
						break;
					}
				}
				
				if(isRed)
					g.setColor(Color.RED);
				else if(lastRoundResult == 0)
					g.setColor(Color.GREEN);
				else
					g.setColor(Color.YELLOW);
				g.setFont( new Font( "Verdana", Font.BOLD, (( ClientRoom.screenSize.width > 1023 ? 70 : 55))));
				String s = ""+lastRoundResult;
				
			}
			
			
			if(selectedRouletteOption != NEW_GAME){
				
			}
			
			gcopy.dispose();
			
			// These conditions mirror the click handlers, so Clear, Rebet and Double are drawn
			// only when a click on them would act, and only while 0 < timeout < 39.
			if( (bottomPanel.currentBet > 0 || selectedRouletteOption == REBET) && selectedRouletteOption != SPIN && selectedRouletteOption != 0 && selectedButton != CLEAR_BET && bottomPanel.currentBet > 0 && timeout > 0 && timeout < 39) {
				clearBet.image.paintIcon(owner, gcopy2, 0, 0);
			}
			
			gcopy2.dispose();
			
			if(selectedRouletteOption == NEW_GAME && bottomPanel.tempCurrentBet > 0 && bottomPanel.currentBet <= 0.0 && timeout > 0 && timeout < 39 && selectedButton != REBET) {
				
				reBet.image.paintIcon(owner, gcopy1, 0, 0);
				
			}
			
			
			if(selectedRouletteOption == REBET && selectedButton != DOUBLEBET && bottomPanel.currentBet > 0 && timeout > 0 && timeout < 39) {
				doubleBet.image.paintIcon(owner, gcopy4, 0, 0);
			}
			
			gcopy1.dispose();
			gcopy3.dispose();
			gcopy4.dispose();
			// The refresh-chips icon appears while a held server balance is waiting to be applied
			// during betting.
			if(flagChipsUpdate && !move && timeout > 0 && timeout < 39)
				imgRefChips.paintIcon(c, g, (int) (898*maxWidth), (int) (450*maxHeight));
			
		// Region indices 0..37 are the single-number cells, so each number in h_nos doubles as its
		// region index and gets a blue outline; a hovered region 37 or above is also outlined in
		// red.
		if(h_nos != null){
			if(h_region != -1 && h_region >= 37){
				g.setColor(Color.RED);
				g.drawPolygon(regions[h_region]);
			}
			
			for(int i = 0; i < h_nos.length; i++){
				g.setColor(Color.BLUE);
				g.drawPolygon(regions[h_nos[i]]);
			}
		}
		

		String nos = "";
		boolean isRed = false;
		
		int yR = 130;
		int yB = 130;
		
		g.setFont( new Font( "Verdana", Font.BOLD, (( ClientRoom.screenSize.width > 1024 ? 22 : 17)) ));
		int ycord1 = 112;
		int numRes = -1; 
		int xcoord = 0;
		int kjump;
		// Each result is drawn 15 px below the one before, starting at y 127 scaled, so three
		// results sit at 127, 142 and 157. In maximized mode red is indented 0, 0 and 00 by 10,
		// and others by 20; 37 is printed as "00".
		for(int k = 0; resultNos != null && k < resultNos.size(); k++){
			isRed = false;
			nos = resultNos.get(k).toString();
			
			if(k>0)
				numRes = Integer.parseInt(resultNos.get(k-1).toString());
			
			for(int j = 0; j < redNos.length; ++j){
				if(redNos[j] == (Integer)resultNos.get(k)){
					isRed = true;
					xcoord = 0;
					break;
				}
			}
			
			if(isRed){
				g.setColor(Color.RED);
			}else if(nos.equals("37") || nos.equals("0")){
				g.setColor(Color.GREEN);
				
				xcoord = 10;
				if(nos.equals("37"))
					nos = "00";
			}
			else{
				g.setColor(Color.YELLOW);
				
				
				xcoord = 20;
			}
			
			 kjump = 15;
			
			ycord1 += kjump;
			g.drawString(nos, isMaximized ?  (int) ((928+xcoord)*maxWidth) : 54 , (int) (ycord1*maxHeight));
		}
		g.setColor(Color.WHITE);
		g.setFont( new Font( "Verdana", Font.BOLD, (( ClientRoom.screenSize.width > 1023 ? 10:11)) ));
		
		
		g.setColor(Color.WHITE);
		g.setFont( new Font( "Verdana", Font.BOLD, (( ClientRoom.screenSize.width > 1023 ? 15:11)) ));
		
		// While a result is held and the wheel is not moving, the balance is synced, the marker
		// sits on the winning cell during the first 14 s, and the win amount shows once the wheel
		// has stopped.
		if(result != null){
			
			if(!move){
				players[0].setPlayerChips(tot_amt_in_pocket);
				
				if(timeout > 0 && timeout < 15)
					marker.image.paintIcon(owner, g,isMaximized? (int) ((AmRouletteNewTimerRoomSkin.b[result[0]][0]+3)*maxWidth) : AmRouletteNewTimerRoomSkin.b[result[0]][0],isMaximized? (int) ((AmRouletteNewTimerRoomSkin.b[result[0]][1]-3)*maxHeight):AmRouletteNewTimerRoomSkin.b[result[0]][1] );
				
				
				g.setColor(Color.WHITE);
				
				if(bottomPanel.currentBet > 9999){
					g.setFont( new Font( "Verdana", Font.BOLD, (( ClientRoom.screenSize.width > 1023 ? 13:11)) ));
				}else{
					g.setFont( new Font( "Verdana", Font.BOLD, (( ClientRoom.screenSize.width > 1023 ? 16:11)) ));
				}
				
				if(flagwheel){
				if(!winString.equals("0.00")){
					g.setColor(Color.YELLOW);
					g.drawString(winString, isMaximized?(int) (735*maxWidth):131, isMaximized?(int) (248*maxHeight):129);
					
				}else{
					g.drawString(winString, isMaximized?(int) (735*maxWidth):131, isMaximized?(int) (248*maxHeight):129);
				}
				}
				// Sleeping 10 ms and asking for another repaint makes the board keep redrawing
				// itself for as long as result is non-null.
				try {
					Thread.currentThread().sleep(10);
				}catch(InterruptedException e) {
					e.printStackTrace();
				}
				
				owner.repaint();
		}else{
			 
			try {
				Thread.currentThread().sleep(10);
			}catch(InterruptedException e) {
				e.printStackTrace();
			}
			
			
			owner.repaint();
		}
			
		}
	}
	
	
	
	/**
	 * Recomputes hover state from scratch each move: rules-button highlight, hovered chip, hovered
	 * button, hovered region and the stake tooltip, then repaints.
	 */
	public void mouseMoved(int mouseX,int mouseY){
		selectedButton= 0;
		ClientRoom clientRoom = owner.clientRoom;
		double tempH	= clientRoom.screenSize.height;
		ClientRoom clientRoom1 = owner.clientRoom;
		double tempW	= clientRoom.screenSize.width;
		double maxHeight = tempH/581;
		double maxWidth = tempW/1000;
		owner.setCursor(null);
		Rectangle r = null;
		// Chip boxes are tested in order and a later hit overrides an earlier one; the tray-wide
		// test after them clears the selection when the pointer is outside the tray.
		if(isMaximized){
			 r = new Rectangle((int) (10*maxWidth), (int) (425*maxHeight), (int) (77*maxWidth),(int) (38*maxHeight));
		}else{
			r = new Rectangle(880, 515, gameRules.getIconWidth(),gameRules.getIconHeight() );
		}
		
		
		if(r.getBounds().contains(mouseX,mouseY)){
			gameRulesFlag = true;
		}else{
			 gameRulesFlag = false;
		}
		if(isMaximized){
			 r = new Rectangle((int) (210*maxWidth), (int) (512*maxHeight), chip1.image.getIconWidth(), (int) (40*maxHeight));
		}else{
			r = new Rectangle(382, 461, chip1.image.getIconWidth(), chip1.image.getIconHeight() / 4);
		}
		
		if(r.getBounds().contains(mouseX, mouseY)){
			selectedChip = 2;
		}
		
		if(isMaximized){
			 r = new Rectangle((int) (250*maxWidth), (int) (512*maxHeight), chip5.image.getIconWidth(), (int) (40*maxHeight));
		}else{
			r = new Rectangle(382, 461, chip5.image.getIconWidth(), chip5.image.getIconHeight() / 4);
		}
		
		if(r.getBounds().contains(mouseX, mouseY)){
			selectedChip = 5;
		}
		
		if(isMaximized){
			 r = new Rectangle((int) (290*maxWidth), (int) (512*maxHeight), chip10.image.getIconWidth(), (int) (40*maxHeight));
		}else{
			r = new Rectangle(413, 435, chip10.image.getIconWidth(), chip10.image.getIconHeight() / 4);
		}
		
		if (r.getBounds().contains(mouseX, mouseY)) {
			selectedChip=10;
		}
		
		if(isMaximized){
			 r = new Rectangle((int) (330*maxWidth), (int) (512*maxHeight), chip50.image.getIconWidth(),(int) (40*maxHeight));
		}else{
			r = new Rectangle(442, 415, chip50.image.getIconWidth(), chip50.image.getIconHeight() / 4);
		}
		if (r.getBounds().contains(mouseX, mouseY)) {
			selectedChip=50;
		}
		if(isMaximized){
			 r = new Rectangle((int) (370*maxWidth), (int) (512*maxHeight), chip100.image.getIconWidth(), (int) (40*maxHeight));
		}else{
			r = new Rectangle(470, 394, chip100.image.getIconWidth(), chip100.image.getIconHeight() / 4);
		}
		if (r.getBounds().contains(mouseX, mouseY)) {
			selectedChip=100;
		}
		if(isMaximized){
			 r = new Rectangle((int) (410*maxWidth), (int) (512*maxHeight), chip500.image.getIconWidth(), (int) (40*maxHeight));
		}else{
			r = new Rectangle(501, 374, chip500.image.getIconWidth(), chip500.image.getIconHeight() / 4);
		}
		if (r.getBounds().contains(mouseX, mouseY)) {
			selectedChip=500;
		}
		if(isMaximized){
			 r = new Rectangle((int) (450*maxWidth), (int) (512*maxHeight), chip1k.image.getIconWidth(), (int) (40*maxHeight));
		}else{
			r = new Rectangle(531, 354, chip1k.image.getIconWidth(), chip1k.image.getIconHeight() / 4);
		}
		if (r.getBounds().contains(mouseX, mouseY)) {
			selectedChip=1000;
		}
		
		if(isMaximized){
			 r = new Rectangle((int) (490*maxWidth), (int) (512*maxHeight), chip5k.image.getIconWidth(),(int) (40*maxHeight));
		}else{
			r = new Rectangle(531, 354, chip5k.image.getIconWidth(), chip5k.image.getIconHeight() / 4);
		}
		if (r.getBounds().contains(mouseX, mouseY)) {
			selectedChip=3000;
		}
		
		if(isMaximized){
			r = new Rectangle((int) (210*maxWidth), (int) (512*maxHeight), (int) (370*maxWidth), (int) (471*maxHeight)); 
		}else{
			r = new Rectangle((int) (35*maxWidth), (int) (514*maxHeight), (int) (325*maxWidth), (int) (50*maxHeight));
		}
		if (!r.getBounds().contains(mouseX, mouseY)) {
			selectedChip=0;
		}
		
		if(isMaximized){
			 r = new Rectangle((int) (815*maxWidth), (int) (512*maxHeight), (int) (87*maxWidth), (int) (40*maxHeight)); 
		}else{
			r = new Rectangle(87, 530, spin.image.getIconWidth(), spin.image.getIconHeight() / 4);
		}
		
		if (r.getBounds().contains(mouseX, mouseY)&&bottomPanel.currentBet>0&& selectedRouletteOption != NEW_GAME) {
		}
		
		if(isMaximized){
			 r = new Rectangle((int) (730*maxWidth), (int) (512*maxHeight), (int) (87*maxWidth), (int) (40*maxHeight)); 
		}else{
			r = new Rectangle(314, 531, reBet.image.getIconWidth(), reBet.image.getIconHeight() / 4);
		}
		
		// Hover states use the same conditions as the matching actions in mouseClicked, so a
		// button lights up only when it can act.
		if (r.getBounds().contains(mouseX, mouseY)&&selectedRouletteOption == NEW_GAME&&!move&&bottomPanel.tempCurrentBet>0 && timeout > 0 && timeout < 39) {
			selectedButton = REBET;	
		}
		
		if(isMaximized){
			 r = new Rectangle((int) (650*maxWidth), (int) (512*maxHeight), (int) (87*maxWidth), (int) (40*maxHeight)); 
		}else{
			r = new Rectangle(230, 531, doubleBet.image.getIconWidth(), doubleBet.image.getIconHeight() / 4);
		}
		
		if (r.getBounds().contains(mouseX, mouseY)&&selectedRouletteOption == REBET&&timeout > 0 && timeout < 39 && bottomPanel.currentBet > 0) {
			selectedButton = DOUBLEBET;	
		}
		
		if(isMaximized){
			 r = new Rectangle((int) (560*maxWidth), (int) (512*maxHeight), (int) (87*maxWidth), (int) (40*maxHeight)); 
		}else{
			r = new Rectangle(314, 531, clearBet.image.getIconWidth(), clearBet.image.getIconHeight() / 4);
		}
		
		if (r.getBounds().contains(mouseX, mouseY)&&( bottomPanel.currentBet > 0 ) && selectedRouletteOption != SPIN && selectedRouletteOption != 0 && timeout > 0 && timeout < 39) {
			selectedButton = CLEAR_BET;
		}
		
		// The region under the pointer is looked up again on each move, so h_nos stays null
		// outside any covered region.
		h_nos = null;
		h_region = -1;
		h_region = findRegion(mouseX, mouseY);
		 if(h_region != -1 && h_region < AmRouletteNewTimerRoomSkin.NOS_IN_REGION.length){
			 h_nos = getNosInReg(h_region);
		}
		
		jtt.setVisible(false);
		
		// The tooltip shows only for indices 0..37, which fit amtOnNos, and only when that number
		// carries a stake.
		if(h_region != -1 && h_region <= 37){			
			jtt.setSize(50, 20);
			if(amtOnNos[h_region] > 0){
				jtt.setTipText(amtOnNos[h_region] + "");
				jtt.setLocation(mouseX, mouseY + 15);
				jtt.setVisible(true);
			}
		}
		
		owner.repaint();
	}
	
	/**
	 * Records a popup trigger so the next mouseClicked removes the stake from a region instead of
	 * adding one; mouseClicked resets the flag at its end.
	 */
	public void mousePressed(MouseEvent e){
        if (e.isPopupTrigger())
            isPopUp=true;
    }
	
	
	/**
	 * Handles a click in this order: rules, chip pick, Clear, history, Rebet, Double, stake on a
	 * region, then the refresh-chips button; it finishes with doSelectedAction, which carries out
	 * a pending Clear or Spin.
	 */
	public void mouseClicked(int mouseX,int mouseY){
		ClientRoom clientRoom = owner.clientRoom;
		double tempH	= clientRoom.screenSize.height;
		ClientRoom clientRoom1 = owner.clientRoom;
		double tempW	= clientRoom.screenSize.width;
		double maxHeight = tempH/581;
		double maxWidth = tempW/1000;
		Rectangle r = null;
		// While a server balance update is held, every click except the refresh-chips button is
		// ignored.
		if(!flagChipsUpdate){
		int prevChip = clickedChip;
		clickedChip = 0;
		if(isMaximized){
			 r = new Rectangle((int) (10*maxWidth), (int) (425*maxHeight), (int) (77*maxWidth),(int) (38*maxHeight));
		}else{
			r = new Rectangle(880, 515, gameRules.getIconWidth(),gameRules.getIconHeight() );
		}
		
		
		
		// The rules dialog is rebuilt on each click, disposing any earlier one first.
		if(r.getBounds().contains(mouseX,mouseY)){
			if(grules == null){
				grules = new GameRules(owner.clientRoom.lobbyFrame, strRules);
			}else{
				grules.dispose();
				grules = new GameRules(owner.clientRoom.lobbyFrame, strRules);
			}
			
		}
		
		if(isMaximized){
			 r = new Rectangle((int) (210*maxWidth), (int) (512*maxHeight), chip1.image.getIconWidth(), (int) (40*maxHeight));
		}else{
			r = new Rectangle(382, 461, chip1.image.getIconWidth(), chip1.image.getIconHeight());
		}
		
		if(r.getBounds().contains(mouseX, mouseY)){
			clickedChip = 2;
		}
		
		if(isMaximized){
			 r = new Rectangle((int) (250*maxWidth), (int) (512*maxHeight), chip5.image.getIconWidth(), (int) (40*maxHeight));
		}else{
			r = new Rectangle(382, 461, chip5.image.getIconWidth(), (int) (40*maxHeight));
		}
		
		if(r.getBounds().contains(mouseX, mouseY)){
			clickedChip = 5;
		}
		
		if(isMaximized){
			 r = new Rectangle((int) (290*maxWidth), (int) (512*maxHeight), chip10.image.getIconWidth(), (int) (40*maxHeight));
		}else{
			r = new Rectangle(413, 435, chip10.image.getIconWidth(), chip10.image.getIconHeight() / 4);
		}
		
		
		if (r.getBounds().contains(mouseX, mouseY)) {
			clickedChip=10;
		}
		
		if(isMaximized){
			 r = new Rectangle((int) (330*maxWidth), (int) (512*maxHeight), chip50.image.getIconWidth(),(int) (40*maxHeight));
		}else{
			r = new Rectangle(442, 415, chip50.image.getIconWidth(), chip50.image.getIconHeight() / 4);
		}
		
		if (r.getBounds().contains(mouseX, mouseY)) {
			clickedChip=50;
		}
		if(isMaximized){
			 r = new Rectangle((int) (370*maxWidth), (int) (512*maxHeight), chip100.image.getIconWidth(), (int) (40*maxHeight));
		}else{
			r = new Rectangle(470, 394, chip100.image.getIconWidth(), chip100.image.getIconHeight() / 4);
		}
		if (r.getBounds().contains(mouseX, mouseY)) {
			clickedChip=100;
		}
		if(isMaximized){
			 r = new Rectangle((int) (410*maxWidth), (int) (512*maxHeight), chip500.image.getIconWidth(), (int) (40*maxHeight));
		}else{
			r = new Rectangle(501, 374, chip500.image.getIconWidth(), chip500.image.getIconHeight() / 4);
		}
		if (r.getBounds().contains(mouseX, mouseY)) {
			clickedChip=500;
		}
		if(isMaximized){
			 r = new Rectangle((int) (450*maxWidth), (int) (512*maxHeight), chip1k.image.getIconWidth(), (int) (40*maxHeight));
		}else{
			r = new Rectangle(531, 354, chip1k.image.getIconWidth(), chip1k.image.getIconHeight() / 4);
		}
		if (r.getBounds().contains(mouseX, mouseY)) {
			clickedChip=1000;
		}
		
		if(isMaximized){
			 r = new Rectangle((int) (490*maxWidth), (int) (512*maxHeight), chip5k.image.getIconWidth(),(int) (40*maxHeight));
		}else{
			r = new Rectangle(531, 354, chip5k.image.getIconWidth(), chip5k.image.getIconHeight() / 4);
		}
		if (r.getBounds().contains(mouseX, mouseY)) {
			clickedChip=3000;
		}
		
		// Picking a chip worth more than the balance aborts the whole click.
		if(clickedChip > 0 && (players[0].getPlayerChips()<=0 || clickedChip>players[0].getPlayerChips())){
			JOptionPane.showMessageDialog(null,"Insufficient funds!");
			clickedChip = 0;
			return;
		}
		// A click elsewhere keeps the chip picked earlier, so several stakes can be placed with
		// one pick.
		if(clickedChip == 0)
			clickedChip = prevChip;
		
		if(isMaximized){
			 r = new Rectangle((int) (560*maxWidth), (int) (512*maxHeight), (int) (87*maxWidth),(int) (40*maxHeight));
		}else{
			r = new Rectangle(314, 531, clearBet.image.getIconWidth(), clearBet.image.getIconHeight() / 4);
		}
		
		// Clear also discards the Rebet snapshot. doSelectedAction at the end of this method
		// performs the clear itself and refunds the stake.
		if (r.getBounds().contains(mouseX, mouseY) && (bottomPanel.currentBet > 0 || selectedRouletteOption == REBET)&& selectedRouletteOption != SPIN && selectedRouletteOption != 0 && timeout > 0 && timeout < 39) {
			selectedRouletteOption = CLEAR_BET;
			tempbettingRegions = null;
					bottomPanel.tempCurrentBet = 0;
					tempplayerBetChips = null;
					tempamtOnNos = new double[38];
		
		}
		
		if(isMaximized){
			 r = new Rectangle((int) (10*maxWidth), (int) (465*maxHeight), (int) (77*maxWidth),(int) (38*maxHeight));
		}else{
			r = new Rectangle(218, 531, gameHistOff.getIconWidth(), gameHistOff.getIconHeight());
		}
		
		if (r.getBounds().contains(mouseX, mouseY)) {
			
				if(gm == null){
					gm = new GameHistory(owner.clientRoom.lobbyFrame,gameHistDisplayString);
				}else{
					gm.dispose();
					gm = new GameHistory(owner.clientRoom.lobbyFrame,gameHistDisplayString);
				}
		}
		
		
		if(isMaximized){
			 r = new Rectangle((int) (730*maxWidth), (int) (512*maxHeight), (int) (87*maxWidth), (int) (40*maxHeight)); 
		}else{
			r = new Rectangle(314, 531, reBet.image.getIconWidth(), reBet.image.getIconHeight() / 4);
		}
		// Rebet moves the snapshot into the live structures and charges its total. With a snapshot
		// of 30 and a balance of 100, the pocket drops to 70 and the current bet becomes 30. The
		// snapshot fields are reset afterwards, so live and snapshot never share arrays.
		if (r.getBounds().contains(mouseX, mouseY) && selectedRouletteOption == NEW_GAME&&!move && bottomPanel.currentBet <= 0){
				
				if (bottomPanel.tempCurrentBet <= players[0].getPlayerChips()) {
					
					if (bottomPanel.tempCurrentBet > 0 && timeout > 0 && timeout < 39) {
						
						selectedRouletteOption = REBET;
						tot_amt_in_pocket-=bottomPanel.tempCurrentBet;
						players[0].setPlayerChips(tot_amt_in_pocket);
						bettingRegions = tempbettingRegions;
						if (bettingRegions == null)
							bettingRegions = new HashMap();
						
						bottomPanel.currentBet = bottomPanel.tempCurrentBet;
						playerBetChips = tempplayerBetChips;
						if (playerBetChips == null)
							playerBetChips = new Chip[200][];
						
						amtOnNos = tempamtOnNos;
						tot_amt_in_bet = bottomPanel.tempCurrentBet;
						tempbettingRegions = null;
						bottomPanel.tempCurrentBet = 0;
						tempplayerBetChips = null;
						tempamtOnNos = new double[38];
					}
				}else{
					JOptionPane.showMessageDialog(owner, "Insufficient funds for repeating the previous play");
					selectedRouletteOption = CLEAR_BET;
					tot_amt_in_bet = 0;
				}
		}
		
		if(isMaximized){
			 r = new Rectangle((int) (650*maxWidth), (int) (512*maxHeight), (int) (87*maxWidth), (int) (40*maxHeight)); 
		}else{
			r = new Rectangle(230, 531, doubleBet.image.getIconWidth(), doubleBet.image.getIconHeight() / 4);
		}
		// Double is allowed only if every region stays within its maximum when doubled. 3000 on a
		// single number would reach 6000, above 5000, and is refused. An empty map leaves the
		// check false and is refused as well.
		if (r.getBounds().contains(mouseX, mouseY) && selectedRouletteOption == REBET&& bottomPanel.currentBet > 0){
				if (bottomPanel.currentBet <= players[0].getPlayerChips()) {
				
					if (timeout > 0 && timeout < 39) {
						boolean allowdouble = false;
						Iterator it1 = bettingRegions.keySet().iterator();
						while (it1.hasNext()) {
							int region_key = (Integer) it1.next();
							if(getMaxMinBetValue(region_key,2) >= (Double) (bettingRegions.get(region_key))*2){
								allowdouble = true;
							}else{
								allowdouble = false;
								break;
							}
						}
						
						if(!allowdouble){
							JOptionPane.showMessageDialog(owner, "Spot Play is exceeding maximum play amount");
						}else{
							selectedRouletteOption = REBET;
							// The current bet is charged again before it is doubled, so a 30 bet
							// costs another 30 and becomes 60.
							tot_amt_in_pocket-=bottomPanel.currentBet;
							
							bottomPanel.currentBet *= 2;
							tot_amt_in_bet *= 2;
							players[0].setPlayerChips(tot_amt_in_pocket);
							
							// The loop runs over every index, 0..37.
							for(int k = 0;k < amtOnNos.length; k++ ){
								amtOnNos[k] = amtOnNos[k] * 2;
								
							}
							// Every stake is doubled, then its chip stack is rebuilt from the new
							// amount.
							Iterator it = bettingRegions.keySet().iterator();
							
							
							while (it.hasNext()) {
								int region_key = (Integer) it.next();
								bettingRegions.put(region_key, ((Double) (bettingRegions.get(region_key))*2));
								
							}
							Iterator its = bettingRegions.keySet().iterator();
							while (its.hasNext()) {
								int region_key = (Integer) its.next();
								playerBetChips[(region_key)] = Chip.MoneyToOneAmRouletteColumnChips(((Double) bettingRegions.get(region_key)).doubleValue(), AmRouletteNewTimerRoomSkin.region_coords[region_key][0],AmRouletteNewTimerRoomSkin.region_coords[region_key][1], skin.getAMChips(), owner);
							}
							
							
						}
					}
				}else{
					JOptionPane.showMessageDialog(owner, "Insufficient funds for doubling the previous play");
					selectedRouletteOption = CLEAR_BET;
				}
		}
		
		if(isMaximized){
			 r = new Rectangle((int) (1*maxWidth), (int) (150*maxHeight), spin.image.getIconWidth(), spin.image.getIconHeight() / 4); 
		}else{
			r = new Rectangle(1, 150, spin.image.getIconWidth(), spin.image.getIconHeight() / 4);
		}
		if (r.getBounds().contains(mouseX, mouseY) && selectedRouletteOption != NEW_GAME){
		}
		
		
		// A stake is taken only on a known region, inside the betting window, before the bet is
		// sent, and while the bet does not exceed the balance plus the stake already on the table.
		int k_region = -1;
		int a = 0;
		k_region = findRegion(mouseX, mouseY);
		if(k_region != -1 && k_region < AmRouletteNewTimerRoomSkin.NOS_IN_REGION.length && 										
				timeout > 0 && timeout < 39  &&
				(bottomPanel.currentBet <= players[0].getPlayerChips() + tot_amt_in_bet)&&selectedRouletteOption != 0){
			
			if(clickedChip <= 0 ){
				JOptionPane.showMessageDialog(owner, "Please select a Chip.");
				return;
			}
			sel_grid = k_region;
			if(timeout < 39 && timeout != 0) {
				
			// A popup click skips the funds test because it removes a stake instead of adding one.
			if(!(clickedChip>players[0].getPlayerChips()) || isPopUp){
				
				
				
				boolean presentflag= false;
				double oldValue = 0;
				// For a new region the chip alone must fall inside the region's range, 2..5000 for
				// single numbers and 10..50000 otherwise, and must pass the per-number cap.
				if(bettingRegions.get(k_region) == null){
					
					if(!isPopUp){
						if(getMaxMinBetValue(k_region,1) <= clickedChip&&getMaxMinBetValue(k_region,2) >= clickedChip){
							if(!checkStraightMax(k_region,amtOnNos,clickedChip))
								return;
							bettingRegions.put(k_region, oldValue + clickedChip);					
							presentflag = true;
						}else{
							// Before the range message, the pointer is moved to a fixed scaled
							// point on the screen.
							try {
				                Robot robot = new Robot();
				                robot.mouseMove((int)(397*maxWidth),(int)(327*maxHeight));
				            }
				            catch (AWTException e) {
				                e.printStackTrace();
				            }
							JOptionPane.showMessageDialog(owner, "Play should be Between  "+getMaxMinBetValue(k_region,1)+ " and " + getMaxMinBetValue(k_region,2)+"  at this place");
						}
						
					}
					
				}else{
					
					// For a region that already has a stake, the limits apply to the sum, so 4500
					// plus a 1000 chip gives 5500 and is refused on a single number.
					oldValue = ((Double) bettingRegions.get(k_region)).doubleValue();
					if(!isPopUp){
						if(getMaxMinBetValue(k_region,1) <= oldValue + clickedChip && getMaxMinBetValue(k_region,2) >= oldValue + clickedChip){
							if(!checkStraightMax(k_region,amtOnNos,clickedChip))
								return;
							bettingRegions.put(k_region, oldValue + clickedChip);							
							presentflag = true;
						}else{
							JOptionPane.showMessageDialog(owner, "Play should be Between  "+getMaxMinBetValue(k_region,1)+ " and " + getMaxMinBetValue(k_region,2)+"  at this place");
						}
					}else{
						// Removal zeroes the region and refunds its stake; the rebuild loop below
						// then drops the zero entry.
						bettingRegions.put(k_region,0.0);
						bottomPanel.currentBet-=oldValue;
						tot_amt_in_pocket+=oldValue;
						tot_amt_in_bet -= oldValue;
						
					}
				}
				
				if(presentflag){
					bottomPanel.currentBet += clickedChip;
					// The new pocket is the drawn balance minus the chip, which keeps
					// tot_amt_in_pocket in step with the display.
					tot_amt_in_pocket = players[0].getPlayerChips()-clickedChip;
					tot_amt_in_bet += clickedChip;
					owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
				}
				
				players[0].setPlayerChips(tot_amt_in_pocket);
				
				// amtOnNos is rebuilt from the whole map so each number gets an even share of
				// every region covering it: 10 on a two-number region adds 5 to each. Entries at 0
				// or below are removed through the iterator, the only removal allowed during this
				// loop.
				amtOnNos = new double[38];
				
				Iterator it = bettingRegions.keySet().iterator();
				
		        while(it.hasNext()) {
		    		int region_key = (Integer) it.next();
		    		
		  		
		    		playerBetChips[(region_key)] = Chip.MoneyToOneAmRouletteColumnChips(((Double) (bettingRegions.get(region_key))).doubleValue(), AmRouletteNewTimerRoomSkin.region_coords[region_key][0],AmRouletteNewTimerRoomSkin.region_coords[region_key][1], skin.getAMChips(), owner);
		    		isRemoveBet= true;
		    		for(a = 0;a < AmRouletteNewTimerRoomSkin.NOS_IN_REGION[region_key].length;a++){
		    			amtOnNos[AmRouletteNewTimerRoomSkin.NOS_IN_REGION[region_key][a]] += 
		    				(((Double) (bettingRegions.get(region_key))).doubleValue())/AmRouletteNewTimerRoomSkin.NOS_IN_REGION[region_key].length;
						
		    		}
		    		if(((Double) (bettingRegions.get(region_key))).doubleValue()<=0)
						it.remove();
		   		 }
				
				_cat.debug(""+mouseX+" "+mouseY+" CURRENT BET "+bottomPanel.currentBet);
			}else{
				
				JOptionPane.showMessageDialog(owner, "Insufficient Funds");
				
				}
			}
			else{
				
				owner.tryPlayEffect(SoundManager.STOPBET);
				JOptionPane.showMessageDialog(owner, "No more play please");
				clickedChip = 0;
			
			}
					
		}
		
		
			if(isRemoveBet && isPopUp && bettingRegions.get(k_region)!=null)
			{
				isRemoveBet = false;
				
				if(((Double)bettingRegions.get(k_region)).doubleValue()==0)
				{
					bettingRegions.remove(k_region);
				}
			}
		 if(bottomPanel.currentBet > 0){
	        	rebetFlag = true;
	        }else{
	        	rebetFlag = false;
	        	
	        }
		}
		
        
        
        r = new Rectangle((int) (869*maxWidth), (int) (510*maxHeight), (int) (114*maxWidth), (int) (28*maxHeight)); 
		if(isMaximized){
			 r = new Rectangle((int) (898*maxWidth), (int) (450*maxHeight), imgRefChips.getIconWidth(), imgRefChips.getIconHeight()); 
		}else{
			r = new Rectangle(10, 485, imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
		}
		
		// Applies the held server balance minus what is already on the table, so a new total of
		// 500 with 40 staked leaves 460 in hand.
		if (r.getBounds().contains(mouseX, mouseY)){ 
			System.out.println("value -- "+ newValueChips);
			if(flagChipsUpdate && timeout > 0 && timeout < 39){
				flagChipsUpdate = false;
				tot_amt_in_pocket = newValueChips - bottomPanel.currentBet;
				players[0].setPlayerChips(tot_amt_in_pocket);
				newValueChips = 0;
			}
		}
		
		isPopUp = false;
		owner.repaint();
		
		// Runs after every click but acts only when the option is SPIN or CLEAR_BET.
		doSelectedAction();
		
		
	}
	
	
	/**
	 * Carries out a pending request. SPIN sends the bet and blocks further betting by setting the
	 * option to 0. CLEAR_BET wipes the table, refunds the stake while the clock runs, and reopens
	 * betting as NEW_GAME.
	 */
	public void doSelectedAction(){
		AmRouletteNewTimerPlayAction ba = null;
		switch(selectedRouletteOption){
		case SPIN:
			
			// Regions under 1 are dropped before sending only when there is a bet. With no bet,
			// the -1 entry at 0.0 that sendBetToServer adds goes out as it is.
			if(bottomPanel.currentBet > 0) {
				Iterator it =  bettingRegions.keySet().iterator();
				while(it.hasNext()) {
		    		int region_key = (Integer) it.next();
		    		if(((Double) bettingRegions.get(region_key)).doubleValue() < 1){
			   			 it.remove();
		    		} 
				}
			}
				// An action is built even for an empty round. Its details are also kept on the
				// server proxy with a "2^" prefix, and the ball path counters are reset for the
				// coming spin.
				ba = new AmRouletteNewTimerPlayAction(135,0,bottomPanel.currentBet,bettingRegions);
				if(ba.getMoveDetails()!=null)  
					bottomPanel._serverProxy.lastMoveDetails="2^"+ba.getMoveDetails();
				selectedRouletteOption = 0;
				m_nRevolutionCount = 0;
				count = 0;
				round = false;
				flagwheel = false;
				break;
		
		case CLEAR_BET:
			bottomPanel.currentBet = 0;
			// New containers are created instead of clearing the old ones, so the Rebet snapshot,
			// which may share the old arrays, keeps its contents.
			bettingRegions = new HashMap();
			playerBetChips = new Chip[200][];
			selectedChip=0;
			amtOnNos = new double[38];
			winamt=0;
			
				selectedRouletteOption = NEW_GAME;
				
				if(runClock){
					tot_amt_in_pocket = players[0].getPlayerChips()+tot_amt_in_bet;
					players[0].setPlayerChips(tot_amt_in_pocket);
				}
			tot_amt_in_bet = 0;
			
			speed = 5;
			doItOnce = 0;
			sel_grid = -1;
			break;
		
		
		}
		if(ba != null){
			
			ba.setGuid(bottomPanel.guid);
			
			bottomPanel.tableProxySendToServer(ba);
			_cat.info("Send to server " + ba +"localPlayerNo:"+ 0);
			
		}
		owner.repaint();
	}
	
	
	/**
	 * Handles a server result. A null-result message only holds a new balance. A normal result
	 * starts the zoom and ball animation, while a drop-flag result shows the number at once
	 * without animation. Both then wait for the ball to land, record history, save the Rebet
	 * snapshot, clear the table, re-sync the countdown and take the server's balance.
	 */
	public void doAmRouletteNewTimer(Action action){
		ClientRoom clientRoom = owner.clientRoom;
		double tempH	= clientRoom.screenSize.height;
		ClientRoom clientRoom1 = owner.clientRoom;
		double tempW	= clientRoom.screenSize.width;
		double maxHeight = tempH/581;
		double maxWidth = tempW/1000;
		int deltaAdjustTimeout = 0;
		boolean flagAdjustTimeout = false;
		if(action instanceof AmRouletteNewTimerResultAction){
			
			AmRouletteNewTimerResultAction rra = (AmRouletteNewTimerResultAction)action;
			// A balance-only message: the amount is held until the player clicks refresh-chips,
			// and paint shows the refresh icon meanwhile.
			if(rra.isResultNull()){
				flagChipsUpdate = true;
				newValueChips = rra.getChips();
				rra.setResultNullFlag(false);
				return;
			}
			roulette= rra.getRoulette();
			flagChipsUpdate = false;
			result = rra.getRouletteResult();
			winamt=rra.getWinAmt();
			boolean dropFlag = rra.getDropFlag();
			if(dropFlag){
				flagResponseAwaited = false;
			}
			if(rra.getHandId() > 1){
				setHandId(rra.getHandId());
				owner.updateTitle();
			}
			
			if(result == null){
				tot_amt_in_pocket = players[0].getPlayerChips() + winamt;
			}
			
			winString =com.telmetro.util.Utils.getRoundedString(winamt);
			
			// When something is won and no spin is animating, chips worth the current bet fly from
			// the heap to the player. The synthetic click at (0,0) runs mouseClicked, which ends
			// with a repaint and doSelectedAction.
			if(winamt > 0 && !move){
				ClientPlayerController pl = players[action.getTarget()];
	    		Chip[] chipsToMove = Chip.MoneyToOneAmRouletteColumnChips(bottomPanel.currentBet,
	    				skin.getHeapPlace().x, skin.getHeapPlace().y,
	    				skin.getAMChips(), owner);
	  
	    		
	    		for(int i = 0; i < chipsToMove.length; i++) {
					chipsToMove[i].startMove(pl.getChipsPlace().x, pl.getChipsPlace().y);
					movingChips.add(chipsToMove[i]);
	    		}
	    		
	    		mouseClicked(0, 0);
	    		bottomPanel.disableButtons();
	    		
			}
			winamt=0;
			
			// From the second result on, time since the previous result beyond 84 s becomes a
			// timeout correction, so 90 s gives 6. Shorter gaps set flagAdjustTimeout and apply no
			// correction.
			if(result!=null){
				flagResponseAwaited = false;
				if(indexResultNos != 0){
					long deltaTime = (System.currentTimeMillis() - _timeLastReponse)/1000;
					if(deltaTime >= 84){
						deltaAdjustTimeout = (int)(deltaTime - 84);
					}else{
						flagAdjustTimeout = true;
						deltaAdjustTimeout = 0;
					}
				}
				_timeLastReponse = System.currentTimeMillis();
				
				if(!dropFlag){
				_cat.debug("result " + result);
				// The zoom component is created once per spin and its thread started; zoomFlag
				// prevents a second one while it runs.
				if(!zoomFlag){
					if(zoomWheel != null)
						owner.remove(zoomWheel);
					zoomWheel = new ZoomWheel();
					Insets insets = owner.getInsets();
					if(isMaximized)
					zoomWheel.setBounds((int) (79*maxWidth), (int) (141*maxHeight),(int) (138*maxWidth),(int) (101*maxHeight));
				else{
					zoomWheel.setBounds(92 + insets.left, 15 + insets.top, 148, 110);
				}
				zoomWheel.setOpaque(false);
				owner.add(zoomWheel);
				zoomWheel.setVisible(true);
	    		new Thread(zoomWheel).start();
	    		zoomFlag = true;
				}
				
				// move starts the BallPos orbit, and runClock false holds the countdown at 0 until
				// it is re-synced below.
				move = true;
				zoomWheel.setVisible(true);
				lastRoundResult = result[0];
				// resInWheel maps wheel positions to numbers; if the number is not among the 37
				// entries searched, the previous index stays.
				for(int tempIndex = 0;tempIndex <37;tempIndex++){
					if(AmRouletteNewTimerRoomSkin.resInWheel[tempIndex] == result[0]){
						indexBallInWheel=tempIndex;
						break;
					}
				}
				m_nBallInWheel_x = AmRouletteNewTimerRoomSkin.binw[indexBallInWheel][0];
				m_nBallInWheel_y = AmRouletteNewTimerRoomSkin.binw[indexBallInWheel][1];
				flagResultAvailable = true;
				lastRoundResult = result[0];
				zoomWheel.setVisible(true);
				redFlag = false;
				runClock = false;
				timeout = 0;
				angle = 360;
				
				// A history row is added only for rounds with a stake; 37 is written as "00".
				if(bottomPanel.currentBet > 0){
					gameHistString+= "<tr><td width='8%' height='69'>"+(++gameNo)+"</td>" +
					"<td width='25%' height='1'>"+rra.getHandId()+"</td>" +
					"<td width='10%' height='1'>"+((result[0]==37)?"00":result[0]+"")+"&nbsp;</td>" +
					"<td width='10%' height='1'>"+bottomPanel.currentBet+"&nbsp;</td>" +
					"<td height='1'>"+rra.getWinAmt()+"&nbsp;</td></tr>";
				}
				totalBet = (int) (totalBet + bottomPanel.currentBet);
				totalWin = (int) (totalWin + rra.getWinAmt());
			}else{
				
				if(result!=null) { 
					indexResultNos++;
					if(indexResultNos<=10)
						resultNos.add(result[0]);
					else{
						resultNos.remove(0);
						resultNos.add(result[0]);
					}
				}
				lastRoundResult = result[0];
				result = null;
				flagwheel = true;
				timeout = 0;
				
				m_pImageWheel=skin.rouletteWheel;
				for(int tempIndex = 0;tempIndex <37;tempIndex++){
					if(AmRouletteNewTimerRoomSkin.resInWheel[tempIndex] == lastRoundResult){
						indexBallInWheel=tempIndex;
						break;
					}
				}
				m_nBallInWheel_x = AmRouletteNewTimerRoomSkin.binw[indexBallInWheel][0];
				m_nBallInWheel_y = AmRouletteNewTimerRoomSkin.binw[indexBallInWheel][1];
				flagResultAvailable = true;
				
				if(zoomWheel != null)
					owner.remove(zoomWheel);
				zoomFlag = false;
				zoomWheel = null;
			}
			
			wheel.setVisible(true);
			
			// The calling thread sleeps 9 s, then polls every 500 ms until BallPos reports that
			// the ball has landed.
			try {
				Thread.currentThread().sleep(9000);
			}catch(InterruptedException e) {
				e.printStackTrace();
			}
			
			while(true){
				if(flagwheel)
					break;
				try {
					Thread.currentThread().sleep(500);
				}catch(InterruptedException e) {
					e.printStackTrace();
				}
			}
			
			
			// Keeps only the last 10 results: the 11th removes the oldest before being added.
			if(result!=null) { 
				indexResultNos++;
				if(indexResultNos<=10)
					resultNos.add(result[0]);
				else{
					resultNos.remove(0);
					resultNos.add(result[0]);
				}
			}
			
			gameHistDisplayString = gameHistString;
			
			
			// Only stakes of at least 1 go into the Rebet snapshot. The chip and per-number arrays
			// are shared by reference, which is safe because CLEAR_BET replaces the live ones with
			// new arrays.
			if(bottomPanel.currentBet > 0){
				if(bettingRegions != null && !bettingRegions.isEmpty()){
					tempbettingRegions = new HashMap();
					Iterator it = bettingRegions.keySet().iterator();
			        while(it.hasNext()) {
			    		int region_key = (Integer) it.next();
			    		double value = ((Double) bettingRegions.get(region_key)).doubleValue();
			    		if(value >= 1)
			    			tempbettingRegions.put(region_key, value);
			   		 }
				}
				bottomPanel.tempCurrentBet = bottomPanel.currentBet;
				tempplayerBetChips = playerBetChips;
				tempamtOnNos = amtOnNos;
			}else{
				tempbettingRegions = null;
				bottomPanel.tempCurrentBet = 0;
				tempplayerBetChips = null;
				tempamtOnNos = new double[38];
			}
			if(dropFlag){
				tot_amt_in_pocket += bottomPanel.currentBet;
				players[0].setPlayerChips(tot_amt_in_pocket);
				flagAdjustTimeout = true;
			}
			selectedRouletteOption = CLEAR_BET;
			
			doSelectedAction();
			
			// The stored correction comes first; then each second spent waiting beyond 8 is added.
			// A correction of 6 gives timeout 5, and 12 s of waiting then adds 4 for 9, so angle =
			// (50-9)*360/50 = 295.
			if(!flagAdjustTimeout && deltaAdjustTimeout != 0){
				timeout = (deltaAdjustTimeout - 1);
				angle = (int)((SPIN_HTBT_INTERVAL/1000 - timeout)* 360/(SPIN_HTBT_INTERVAL/1000));
			}
			int deltaTime = (int) ((System.currentTimeMillis() -_timeLastReponse)/1000);
			if(deltaTime > 8){
				timeout += (deltaTime - 8);
			}
			angle = (int)((SPIN_HTBT_INTERVAL/1000 - timeout)* 360/(SPIN_HTBT_INTERVAL/1000));
			runClock = true;
			// The server's total replaces the locally computed balance.
			tot_amt_in_pocket = rra.getTotAmt();
			players[0].setPlayerChips(tot_amt_in_pocket);
			newValueTimeout = timeout + 2;
		}
		update();
		}
	}
	
	/**
	 * x coordinate of the resting ball for wheel frame index (0..37), read from the table for
	 * lastRoundResult. The default 1000, scaled, lies beyond the wheel component's width of 289
	 * scaled, so no ball shows when no result is set.
	 */
	private int getBallInWheelX(int index){
		int x = 0;
		switch(lastRoundResult){
			
		case 0:
			x = AmRouletteNewTimerRoomSkin.binw0[index][0];
			break;
		case 1:
			x = AmRouletteNewTimerRoomSkin.binw1[index][0];
			break;
		case 2:
			x = AmRouletteNewTimerRoomSkin.binw2[index][0];
			break;
		case 3:
			x = AmRouletteNewTimerRoomSkin.binw3[index][0];
			break;	
		case 4:
			x = AmRouletteNewTimerRoomSkin.binw4[index][0];
			break;
		case 5:
			x = AmRouletteNewTimerRoomSkin.binw5[index][0];
			break;
		case 6:
			x = AmRouletteNewTimerRoomSkin.binw6[index][0];
			break;	
		case 7:
			x = AmRouletteNewTimerRoomSkin.binw7[index][0];
			break;
		case 8:
			x = AmRouletteNewTimerRoomSkin.binw8[index][0];
			break;
		case 9:
			x = AmRouletteNewTimerRoomSkin.binw9[index][0];
			break;	
		case 10:
			x = AmRouletteNewTimerRoomSkin.binw10[index][0];
			break;
		case 11:
			x = AmRouletteNewTimerRoomSkin.binw11[index][0];
			break;
		case 12:
			x = AmRouletteNewTimerRoomSkin.binw12[index][0];
			break;	
		case 13:
			x = AmRouletteNewTimerRoomSkin.binw13[index][0];
			break;
		case 14:
			x = AmRouletteNewTimerRoomSkin.binw14[index][0];
			break;
		case 15:
			x = AmRouletteNewTimerRoomSkin.binw15[index][0];
			break;	
		case 16:
			x = AmRouletteNewTimerRoomSkin.binw16[index][0];
			break;
		case 17:
			x = AmRouletteNewTimerRoomSkin.binw17[index][0];
			break;
		case 18:
			x = AmRouletteNewTimerRoomSkin.binw18[index][0];
			break;	
		case 19:
			x = AmRouletteNewTimerRoomSkin.binw19[index][0];
			break;
		case 20:
			x = AmRouletteNewTimerRoomSkin.binw20[index][0];
			break;
		case 21:
			x = AmRouletteNewTimerRoomSkin.binw21[index][0];
			break;	
		case 22:
			x = AmRouletteNewTimerRoomSkin.binw22[index][0];
			break;
		case 23:
			x = AmRouletteNewTimerRoomSkin.binw23[index][0];
			break;
		case 24:
			x = AmRouletteNewTimerRoomSkin.binw24[index][0];
			break;	
		case 25:
			x = AmRouletteNewTimerRoomSkin.binw25[index][0];
			break;
		case 26:
			x = AmRouletteNewTimerRoomSkin.binw26[index][0];
			break;
		case 27:
			x = AmRouletteNewTimerRoomSkin.binw27[index][0];
			break;	
		case 28:
			x = AmRouletteNewTimerRoomSkin.binw28[index][0];
			break;
		case 29:
			x = AmRouletteNewTimerRoomSkin.binw29[index][0];
			break;
		case 30:
			x = AmRouletteNewTimerRoomSkin.binw30[index][0];
			break;	
		case 31:
			x = AmRouletteNewTimerRoomSkin.binw31[index][0];
			break;
		case 32:
			x = AmRouletteNewTimerRoomSkin.binw32[index][0];
			break;	
		case 33:
			x = AmRouletteNewTimerRoomSkin.binw33[index][0];
			break;
		case 34:
			x = AmRouletteNewTimerRoomSkin.binw34[index][0];
			break;
		case 35:
			x = AmRouletteNewTimerRoomSkin.binw35[index][0];
			break;
		case 36:
			x = AmRouletteNewTimerRoomSkin.binw36[index][0];
			break;	
		case 37:
			x = AmRouletteNewTimerRoomSkin.binw37[index][0];
			break;	
		default:
			x = 1000;
			break;
		
	}
		return x;
	}
	
	/**
	 * y counterpart of getBallInWheelX, using the same per-result tables and the same default of
	 * 1000 when no result is set.
	 */
	private int getBallInWheelY(int index){
		int x = 0;
		switch(lastRoundResult){
			
		case 0:
			x = AmRouletteNewTimerRoomSkin.binw0[index][1];
			break;
		case 1:
			x = AmRouletteNewTimerRoomSkin.binw1[index][1];
			break;
		case 2:
			x = AmRouletteNewTimerRoomSkin.binw2[index][1];
			break;
		case 3:
			x = AmRouletteNewTimerRoomSkin.binw3[index][1];
			break;	
		case 4:
			x = AmRouletteNewTimerRoomSkin.binw4[index][1];
			break;
		case 5:
			x = AmRouletteNewTimerRoomSkin.binw5[index][1];
			break;
		case 6:
			x = AmRouletteNewTimerRoomSkin.binw6[index][1];
			break;	
		case 7:
			x = AmRouletteNewTimerRoomSkin.binw7[index][1];
			break;
		case 8:
			x = AmRouletteNewTimerRoomSkin.binw8[index][1];
			break;
		case 9:
			x = AmRouletteNewTimerRoomSkin.binw9[index][1];
			break;	
		case 10:
			x = AmRouletteNewTimerRoomSkin.binw10[index][1];
			break;
		case 11:
			x = AmRouletteNewTimerRoomSkin.binw11[index][1];
			break;
		case 12:
			x = AmRouletteNewTimerRoomSkin.binw12[index][1];
			break;	
		case 13:
			x = AmRouletteNewTimerRoomSkin.binw13[index][1];
			break;
		case 14:
			x = AmRouletteNewTimerRoomSkin.binw14[index][1];
			break;
		case 15:
			x = AmRouletteNewTimerRoomSkin.binw15[index][1];
			break;	
		case 16:
			x = AmRouletteNewTimerRoomSkin.binw16[index][1];
			break;
		case 17:
			x = AmRouletteNewTimerRoomSkin.binw17[index][1];
			break;
		case 18:
			x = AmRouletteNewTimerRoomSkin.binw18[index][1];
			break;	
		case 19:
			x = AmRouletteNewTimerRoomSkin.binw19[index][1];
			break;
		case 20:
			x = AmRouletteNewTimerRoomSkin.binw20[index][1];
			break;
		case 21:
			x = AmRouletteNewTimerRoomSkin.binw21[index][1];
			break;	
		case 22:
			x = AmRouletteNewTimerRoomSkin.binw22[index][1];
			break;
		case 23:
			x = AmRouletteNewTimerRoomSkin.binw23[index][1];
			break;
		case 24:
			x = AmRouletteNewTimerRoomSkin.binw24[index][1];
			break;	
		case 25:
			x = AmRouletteNewTimerRoomSkin.binw25[index][1];
			break;
		case 26:
			x = AmRouletteNewTimerRoomSkin.binw26[index][1];
			break;
		case 27:
			x = AmRouletteNewTimerRoomSkin.binw27[index][1];
			break;	
		case 28:
			x = AmRouletteNewTimerRoomSkin.binw28[index][1];
			break;
		case 29:
			x = AmRouletteNewTimerRoomSkin.binw29[index][1];
			break;
		case 30:
			x = AmRouletteNewTimerRoomSkin.binw30[index][1];
			break;	
		case 31:
			x = AmRouletteNewTimerRoomSkin.binw31[index][1];
			break;
		case 32:
			x = AmRouletteNewTimerRoomSkin.binw32[index][1];
			break;	
		case 33:
			x = AmRouletteNewTimerRoomSkin.binw33[index][1];
			break;
		case 34:
			x = AmRouletteNewTimerRoomSkin.binw34[index][1];
			break;
		case 35:
			x = AmRouletteNewTimerRoomSkin.binw35[index][1];
			break;
		case 36:
			x = AmRouletteNewTimerRoomSkin.binw36[index][1];
			break;	
		case 37:
			x = AmRouletteNewTimerRoomSkin.binw37[index][1];
			break;
		default:
			x = 1000;
			break;
	}
		return x;
	}
	
	/**
	 * Called on the event thread by Clock at the cut-off. An empty bet still sends a SPIN with a
	 * -1 entry at 0.0. MonitorThread then watches for the reply.
	 */
	public void sendBetToServer(){
		result = null;
		if(bottomPanel.currentBet > 0){
			selectedRouletteOption = SPIN;
			doSelectedAction();
		}
		else{
			bottomPanel.currentBet = 0;
			selectedRouletteOption = SPIN;
			if(bettingRegions != null)
				bettingRegions.put(-1 ,0.0);
			doSelectedAction();
		}
		flagResponseAwaited = true;
		new Thread(new MonitorThread()).start();
	}
	
	
	
	/**
	 * Gathers all bets to the centre, then rebuilds the pot chips. For a real target it also runs
	 * the synthetic click so the board repaints and any pending action is carried out.
	 */
	public synchronized void doBettingWin(Action action) {
		WinAction wa = (WinAction)action;
		moveAllBetsToCenterNow();
		
		if(action.getTarget() < 0) {
			refreshPot();
			return;
		}
		refreshPot();
		mouseClicked(0, 0);
	}
	

	/**
	 * Repaints both the old and the new pot area so chips that shrank or moved leave no trace.
	 */
	public void refreshPot() {
		Rectangle r1 = Utils.getChipsArea(chipsPot);
		chipsPot = Chip.MoneyToChips(pot, skin.getHeapPlace().x, skin.getHeapPlace().y, skin.getAMChips(), owner);
		Rectangle r2 = Utils.getChipsArea(chipsPot);
		repaintRectangles(r1, r2);
	}
	
	
	/**
	 * Wraps a BettingAction for the seat after tabget, tagged with the panel's guid, and hands it
	 * to the casino controller when run.
	 */
	class ForHaveFoldAction implements Runnable {
	      BettingAction ba;
	         ForHaveFoldAction(int id, final int tabget, final double bet ,boolean isAllIn){
	             ba=new BettingAction(id, tabget+1, bet,isAllIn);
	             ba.setGuid(bottomPanel.guid);
	         }
	         public void run(){
				bottomPanel.clientCasinoController.haveBetAction(ba);
	    	 }
	    }
	
	
	public void doGameStart() {
	}
	
	protected void setSayMessage(int playerNo, int actionID){
	}
	
	
	/**
	 * If run off the event dispatch thread, it posts itself there, so doRun always executes on
	 * that thread.
	 */
	abstract class SwingTimerTask extends TimerTask {
		public abstract void doRun();

		public void run() {
			if (!EventQueue.isDispatchThread()) {
				EventQueue.invokeLater(this);
			} else {
				doRun();
			}
		}
	}
	public void updateNullPlayerSex(char clientSex){

	}
	
	/**
	 * Keeps the previous hand id before replacing it, then repaints the corner where it is shown.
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
	
	/**
	 * Both waiting flags are set together, so they always hold the same value after this call.
	 */
	public void setWaitingForResponse(boolean b) {
		 waiting_for_response = b;
	     proceeded = b;
	}
	
	public void placeOccupied(Action action) {
        _cat.debug("Place " + action.getTarget() + " is occupied");
        setWaitingForResponse(false);
    }
	
	public boolean readyToAction() {
		return movingCards.isEmpty();
		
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
	 * Returns the state of the player in the owner's seat, or 128 when that seat is out of range
	 * or empty.
	 */
	public int getClientPlayerState(){
        int playerNo = owner.getPlayerNo();
        if (playerNo >= 0 && players[playerNo] != null)
            return players[playerNo].getPlayerState();
        return 128;
    }
	
	/**
	* Sets the playerModel attribute and passes the current
	* maximized mode on to the local player controller.
	*@param model  The new PlayerModel value.
	*/
	public void setPlayerModel(PlayerModel model) {
		_cat.debug("Setting Player Model " + model);  
		updateNullPlayerSex(model.getSex());  
		playerModel = model;
		players[0].setMaxMode(isMaximized);
	}
	
	public void setClientPlayerState(int state){
        playerModel.setState(state);
        bottomPanel.updatePlayerState(state);
    }
	
	/**
	 * The local player sits in seat 0 in this model, matching players[0] everywhere else.
	 */
	public int getClientPlayerPos(){
		
		return 0; 
    }
	
	
	/**
	 * Image holder for a chip or button. The option code chooses the normal, hover (image_h) and
	 * pressed (image_d) icons, and the small chip codes also set a value and tray coordinates.
	 */
	class ImgComponent extends JComponent{
		ImageIcon image=null ;
		ImageIcon image_h = null;
		ImageIcon image_d = null;
		int option = 0;
		int value = 0;
		int[] coordinates = null;
		boolean mouseOvered = false;
		boolean mouseClicked = false;
		boolean enabled = true;
		public ImgComponent(int option){
			this.option = option;
			switch(option){
			
			case 5:
				image =  Utils.getIcon(AMROLETTE5);
				value = option;
				coordinates = AmRouletteNewTimerRoomSkin.c_chip1;
				break;
			case 10:
				image =  Utils.getIcon(AMROLETTE10);
				value = option;
				coordinates = AmRouletteNewTimerRoomSkin.c_chip5;
				break;
			case 25:
				image =  Utils.getIcon(AMROLETTE25);
				value = option;
				coordinates = AmRouletteNewTimerRoomSkin.c_chip10;
				break;
			case 50:
				image =  Utils.getIcon(AMROLETTE50);
				value = option;
				coordinates = AmRouletteNewTimerRoomSkin.c_chip50;
				break;
			case 100:
				image =  Utils.getIcon(AMROLETTE100);
				value = option;
				coordinates = AmRouletteNewTimerRoomSkin.c_chip100;
				break;
			case SPIN:	
				image = Utils.getIcon("images/AmRouletteNewTimer/spin.png");
				image_d = Utils.getIcon("images/AmRouletteNewTimer/spin_ro.png");
				break;
			case GAMEE_HISTORY:
				image = Utils.getIcon("images/GameHistory.png");
				image_h = Utils.getIcon("images/GameHistory.png");
				image_d = Utils.getIcon("images/GameHistory.png");
				break;
			case CLEAR_BET:
				image =  Utils.getIcon("images/AmRouletteNewTimer/clear.png");
				image_d =  Utils.getIcon("images/AmRouletteNewTimer/clear_ro.png");
				
				break;
			case PLAYER_WORTH:
				image =  Utils.getIcon("images/player_worth.png");
				image_h =  Utils.getIcon("images/player_worth.png");
				image_d =  Utils.getIcon("images/player_worth.png");
				break;
			case LEAVE_TABLE:
				image =  Utils.getIcon("images/leavetable.png");
				image_h =  Utils.getIcon("images/leavetable.png");
				image_d =  Utils.getIcon("images/leavetable.png");
				break;
			case VIEW_LOBBY:
				image =  Utils.getIcon("images/viewlobby.png");
				image_h =  Utils.getIcon("images/viewlobby.png");
				image_d =  Utils.getIcon("images/viewlobby.png");
				break;
			case ROULETTE_MARKER:
				image =  Utils.getIcon("images/star.png");
				
				break;
			case BALL:
				image =  Utils.getIcon("images/ball.png");
				image_h =  Utils.getIcon("images/ball.png");
				image_d =  Utils.getIcon("images/ball.png");
				
				break;
			case REBET: 
				image =  Utils.getIcon("images/AmRouletteNewTimer/rebet.png");
				image_d =  Utils.getIcon("images/AmRouletteNewTimer/rebet_ro.png");
				break;
			case CHIP10:
				image =  Utils.getIcon(AMROLETTE10);
				image_h =  Utils.getIcon(AMROLETTE10);
				image_d =  Utils.getIcon(AMROLETTE10);
				break;
			case DOUBLEBET: 
				image =  Utils.getIcon("images/AmRouletteNewTimer/dup.png");
				image_d =  Utils.getIcon("images/AmRouletteNewTimer/dup_ro.png");
				break;
			case CHIP50:
				image =  Utils.getIcon(AMROLETTE50);
				image_h =  Utils.getIcon(AMROLETTE50);
				image_d =  Utils.getIcon(AMROLETTE50);
				break;
			case CHIP1:
				image =  Utils.getIcon(AMROLETTE1);
				image_h =  Utils.getIcon(AMROLETTE1);
				image_d =  Utils.getIcon(AMROLETTE1);
				break;
			case CHIP100:
				image =  Utils.getIcon(AMROLETTE100);
				image_h =  Utils.getIcon(AMROLETTE100);
				image_d =  Utils.getIcon(AMROLETTE100);
				break;
			case CHIP500:
				image =  Utils.getIcon(AMROLETTE500);
				image_h =  Utils.getIcon(AMROLETTE500);
				image_d =  Utils.getIcon(AMROLETTE500);
				break;
			case CHIP5:
				image =  Utils.getIcon(AMROLETTE5);
				image_h =  Utils.getIcon(AMROLETTE5);
				image_d =  Utils.getIcon(AMROLETTE5);
				break;
			case CHIP1K:
				image =  Utils.getIcon(AMROLETTE1000);
				image_h =  Utils.getIcon(AMROLETTE1000);
				image_d =  Utils.getIcon(AMROLETTE1000);
				break;
			case CHIP5K:
				image =  Utils.getIcon(AMROLETTE5000);
				image_h =  Utils.getIcon(AMROLETTE5000);
				image_d =  Utils.getIcon(AMROLETTE5000);
				break;
			default:
				break;
			}
		}
		/**
		 * The hover and press flags are cleared after each paint, so their look lasts one repaint
		 * unless a new event sets them again.
		 */
		public void paint(Graphics g) {
			if(enabled){
			if (mouseOvered) {
				image_h.paintIcon(this, g, 0, 0);
				
			} else if(mouseClicked) {
				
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
	 * Ends the shared loops by clearing their flags and drops the static state so the next table
	 * rebuilds the wheel, clock and ball threads. With initalized false, that table syncs its
	 * countdown from the server again.
	 */
	public void clearWaitingList(){
		clockFlag = false;
		t = null;
		timeout = 0;
		angle = 360;
		clock = null;
		SoundManager.stopAudio(SoundManager.START);
		initalized = false;
		redFlag = false;
		wheel  = null;
		isRemoveBet = false;
		bettingRegions = null;
		ballPos  = null;
		ballPosFlag = false;
		m_nBallInWheel_x = 1000;
		m_nBallInWheel_x = 1000;
		flagResponseAwaited = false;
		flagwheel = true;
		move = false;
		zoomFlag = false;
		doItOnce = 0;
	}
	
	/**
	 * Wheel component: its thread advances a 38-frame strip every 200 ms, and paint draws the
	 * frame plus the ball, on its orbit while spinning or in its pocket once stopped.
	 */
	class RouletteWheel extends JComponent implements Runnable{
		
		double tempH	;
		double tempW	;
		double maxHeight;
		double maxWidth;
		int index;
		
		
		/**
		 * Scale factors are fixed at construction, so later screen changes do not affect this
		 * wheel's ball placement.
		 */
		RouletteWheel() {
			ClientRoom clientRoom = owner.clientRoom;
			tempH	= clientRoom.screenSize.height;
			ClientRoom clientRoom1 = owner.clientRoom;
			tempW	= clientRoom.screenSize.width;
			maxHeight = tempH/581;
			maxWidth = tempW/1000;
			index = 0;
		}
		
		

		public void paint(Graphics g){
			Graphics gcopy = null;
			gcopy = g.create( (int) (0*maxWidth), (int) (0*maxHeight), (int) (289*maxWidth),(int) (200*maxHeight));
			
			
			if(m_pImageWheel != null){
				// One frame is one 38th of the strip; with a 3800 px strip each frame is 100 px
				// and frame 5 is drawn at -500.
				gcopy = g.create( 0, 0, m_pImageWheel.getIconWidth()/38, m_pImageWheel.getIconHeight());
				m_pImageWheel.paintIcon(this, gcopy, 0 - m_pImageWheel.getIconWidth()/38*index, 0);
				gcopy.dispose();
				
			}
			
			// While the cut-off flag is set no ball is drawn; both orbit branches draw the same
			// image.
			if(!redFlag){
				if(!flagwheel){
					if(index % 2 == 0)
				    zoomedBall.image.paintIcon(owner, g, m_nBallPath_x, m_nBallPath_y);
					else
				    zoomedBall.image.paintIcon(owner, g, m_nBallPath_x, m_nBallPath_y);
				}else{
					zoomedBall.image.paintIcon(owner, g, (int) (m_nBallInWheel_x*maxWidth), (int) (m_nBallInWheel_y*maxHeight));
				}
			}
		}
		
		public void run(){
			while(clockFlag){
			if(index == 37)
				index =0;
			else
				index++;
			
			
			
			// The handoff position set here and the stepping below are both overwritten at the end
			// of the loop by the per-result table, which makes the drawn ball follow the turning
			// frame.
			if(flagResultAvailable){
				
				indexBallInWheel += index;
				if(indexBallInWheel>37)
					indexBallInWheel -= 38;
				
				flagResultAvailable = false;
				m_nBallInWheel_x = AmRouletteNewTimerRoomSkin.binw[indexBallInWheel][0];
				m_nBallInWheel_y = AmRouletteNewTimerRoomSkin.binw[indexBallInWheel][1];
				
			}else{
				if(indexBallInWheel == 37)
					indexBallInWheel = 0;
				else
					indexBallInWheel++;
			}
			
			m_nBallInWheel_x = getBallInWheelX(index);
			m_nBallInWheel_y = getBallInWheelY(index) + 3 ;
			
			repaint();
			
			try {
				Thread.currentThread().sleep(200);
			}catch(Exception e){
				e.printStackTrace();
			}
		  }
		}
	}
	
	
	/**
	 * Close-up view: its thread cycles 10 zoom frames every 200 ms while the ball runs, then
	 * freezes on the winning pocket's frame.
	 */
	class ZoomWheel extends JComponent implements Runnable{
		
		int index=0;
		
		public void paint(Graphics g){
			ClientRoom clientRoom = owner.clientRoom;
			double tempH	= clientRoom.screenSize.height;
			ClientRoom clientRoom1 = owner.clientRoom;
			double tempW	= clientRoom.screenSize.width;
			double maxHeight = tempH/581;
			double maxWidth = tempW/1000; 
			
			if(!redFlag){
				// Clips to one tenth of the strip and shifts it by the frame index. The
				// winning-slot ball is added once the wheel stops, and the shared zoomedBall icon
				// is rescaled to 11x11 scaled on every paint.
				Graphics gcopy = g.create( 0, 0, m_pImageZoomWheel.getIconWidth()/10, m_pImageZoomWheel.getIconHeight());
				m_pImageZoomWheel.paintIcon(this, gcopy, 0 - m_pImageZoomWheel.getIconWidth()/10*index, 0);
				if(flagwheel)
				tmpzoomedBall.paintIcon(owner, g, (isMaximized)?(int) (m_nBall_posx * maxWidth) : m_nBall_posx, (isMaximized)?(int) (m_nBall_posy * maxHeight) : m_nBall_posy);
				 zoomedBall.image.setImage(zoomedBall.image.getImage().getScaledInstance((int) (11 * maxWidth), (int) (11 * maxHeight), Image.SCALE_FAST));
				 zoomedBall.image.setImage(Scalr.resize(zoomedBall.image, (int) (11 * maxWidth), (int) (11 * maxHeight), null));
				gcopy.dispose();
			}
		}
		
		/**
		 * Starts the spin sound and cycles frames. When flagwheel is set it switches to the
		 * winning frame, clears both loop flags so the thread ends, stops the spin sounds and
		 * plays a per-number effect, whose id is the result plus 16 (result 5 gives effect 21).
		 */
		public void run(){
			move = true;
			flagwheel = false;
			redFlag = false;
			owner.tryPlayEffectRep(SoundManager.START);
			while(zoomFlag){
				while(move){
					if(index == 9)
						index =0;
					else
						index++;
				
				if(flagwheel){
					
					BallPositonInZoom(lastRoundResult);
					index = m_nBallInZoomFrame;
					move = false;
					zoomFlag = false;
					SoundManager.stopAudio(13);
					owner.tryPlayEffect(SoundManager.STOP);
					SoundManager.stopAudio(SoundManager.STOP);
					owner.tryPlayEffect(lastRoundResult + 16);
					
				}
				repaint();	
				
				try {
					Thread.currentThread().sleep(200);
				}catch(Exception e){
					e.printStackTrace();
				}
				
			}
			
			try {
				Thread.currentThread().sleep(200);
			}catch(Exception e){
				e.printStackTrace();
			}
		}
		}
	}
	
	/**
	 * Disposes each Graphics that was created, skipping null slots.
	 */
	private static void disposeAll(Graphics... gs){
		for(Graphics gr : gs)
			if(gr != null) gr.dispose();
	}
	
	public boolean isMaxMode(){
		return isMaximized;
	}
	
	public void setMaxMode(){
		playerModel.set_maxMode(isMaximized);
	}
	
	/**
	 * Scale of the current screen against the configured default screen size, width first.
	 */
	public double[] getMaxDimension(){
		ClientRoom clientRoom = owner.clientRoom;
		double tempH	= clientRoom.screenSize.height;
		ClientRoom clientRoom1 = owner.clientRoom;
		double tempW	= clientRoom.screenSize.width;
		return new double[]{tempW/ClientConfig.DEFAULT_SCREEN_WIDTH, tempH/ClientConfig.DEFAULT_SCREEN_HEIGHT};
	}
	
	/**
	 * Ticks once a second. At elapsed second 39 it hides the ball, plays the stop-bet sound and
	 * posts sendBetToServer to the event thread. It plays a sound at 20, and at 50 it stops and
	 * resets to a full dial.
	 */
	private class Clock implements Runnable{
		public void run(){
			int timeVal = 39;
			
				while(clockFlag){
					if(timeout == newValueTimeout)
						owner.tryPlayEffect(SoundManager.PLACEBET);
					if(timeout == timeVal){
						redFlag = true;
						owner.tryPlayEffect(SoundManager.STOPBET);
						EventQueue.invokeLater(new Runnable() {
							public void run() {
								sendBetToServer();
							}
						});
					}
					if(timeout == 20 )
						owner.tryPlayEffect(SoundManager.ThirtySecs);
					
					// The arc follows angle = 360 - timeout*360/50, so 25 s elapsed gives 180
					// degrees; while runClock is false the clock is held at 0.
					if(runClock)
					angle = 360 - ((timeout*360)/50);
						else{
							angle = 360;
							timeout = 0;
						}
					
					owner.repaint();
					try {
				    	 Thread.currentThread().sleep(1000);
				     } catch (InterruptedException e) {
				    	 e.printStackTrace();
				     }
					 // The checks run before the increment, so the cut-off fires on the tick where
					 // timeout already equals 39, just as clicks stop being accepted at 39.
					 timeout ++;
					 if(timeout == (SPIN_HTBT_INTERVAL)/1000){
						 runClock = false;
						 timeout = 0;
						 angle = 360;
					 }
				}
				
			
		}
	}

	/**
	 * Watches one sent bet. While a reply is awaited it checks every second, and after more than
	 * 40 s it shows a disconnect message and exits the whole JVM; it returns as soon as a result
	 * clears the flag.
	 */
	private class MonitorThread implements Runnable{
		public void run(){
			long msgSentTime = System.currentTimeMillis();
			long currTime;
			while(true){
				if(flagResponseAwaited){
					try {
						Thread.currentThread().sleep(1000);
						}catch (Exception e) {
							e.printStackTrace();
						}
						currTime = System.currentTimeMillis();
						if(currTime - msgSentTime > 40 * 1000){
						 JOptionPane.showMessageDialog(new JFrame(), "Client disconnected. Please close and reopen the table.");
						 try {
			    			 Thread.currentThread().sleep(1000);
			    		 }catch (Exception e) {
			    		 }
			    		 System.exit(0);
						}
				}else{
					return;
				}
			}
		}
	}
	
	/**
	 * Moves the ball while a spin runs: 3 degrees per step around the orbit for at least 3 laps
	 * and until it passes the pocket's angle, then onward until it lands.
	 */
	private class BallPos implements Runnable{
		
		public void run(){
			
			int xFinalDelta = 20;
			int yFinalDelta = 15;
			
			while(ballPosFlag){
				
			
			if (move && !flagwheel){
				// The +3 makes the ball leave the orbit a step before matching the pocket angle;
				// until round is set it keeps circling whatever the angle.
				if((GetBallPathAngle(m_nBallPath_x, m_nBallPath_y)+3 < GetPointAngle(m_nBallInWheel_x, m_nBallInWheel_y)) || !round){
					if(count < 0)
					{
						count = 360;
						m_nRevolutionCount++;
						if(m_nRevolutionCount==3){
							round = true;
						}
					}
					GetPointForBallPath(count);
					count -= 3; 
				}else{
					
					// From lap 8 on, both tolerances grow by 5*(laps-5) on every step, 15 px per
					// step at lap 8, so the landing test is met before long.
					if(m_nRevolutionCount >= 8){
						xFinalDelta += 5 * (m_nRevolutionCount - 5);
						yFinalDelta += 5 * (m_nRevolutionCount - 5);
					}
					
					// The ball lands when it is within yFinalDelta vertically and xFinalDelta
					// horizontally of the pocket; it starts at 15 and 20 px.
					if(((m_nBallPath_y > m_nBallInWheel_y)?m_nBallPath_y - m_nBallInWheel_y:m_nBallInWheel_y - m_nBallPath_y )< yFinalDelta && ((m_nBallPath_x > m_nBallInWheel_x)?m_nBallPath_x - m_nBallInWheel_x:m_nBallInWheel_x - m_nBallPath_x) < xFinalDelta ){
						flagwheel = true;
					}else{
						if(count < 0)
						{
							count = 360;
							m_nRevolutionCount++;
						}
						GetPointForBallPath(count);
						count -= 3; 
					}
				}
				// Each moving step adds 0.03 ms to the sleep, so the ball slows as it runs; the
				// cast to long drops the fraction.
				speed += .03D;
			}
			
			owner.repaint();
			try {
				Thread.currentThread().sleep((long)speed);
			}catch(InterruptedException e) {
				e.printStackTrace();
			}
			}
		}
	}
	
	/**
	 * Returns to the fixed design layout. It reloads unscaled icons by recreating the image
	 * holders, rebuilds the region polygons and redraws the bet chips at their region coordinates.
	 */
	private void setNormalAll(){
		
		owner.clientRoom.resizeAllComponents(owner.clientRoom.frameSize, skin);
		maximize = Utils.getIcon("images/fullscreen.png");
		spin   = new ImgComponent(SPIN);
		gameHistOff= Utils.getIcon("images/GameHistory_1.png");
		reBet    = new ImgComponent(REBET);
		doubleBet = new ImgComponent(DOUBLEBET);
		clearBet    = new ImgComponent(CLEAR_BET);
		m_pImageWheel = Utils.getIcon("images/AmRouletteNewTimer/wheel_2.png");
		zoomedBall    = new ImgComponent(BALL);
		if(zoomWheel != null)
			zoomWheel.setBounds(436, 25, 148, 110);
		
		chip1    = new ImgComponent(CHIP1);
		chip5    = new ImgComponent(CHIP5);
		chip10    = new ImgComponent(CHIP10);
		chip50    = new ImgComponent(CHIP50);
		chip100    = new ImgComponent(CHIP100);
		chip500    = new ImgComponent(CHIP500);
		chip1k    = new ImgComponent(CHIP1K);
		chip5k    = new ImgComponent(CHIP5K);
		marker    = new ImgComponent(ROULETTE_MARKER);
		
		regions= new Polygon[REG_FIVE_0_00_1_2_3];
		for(int i=0; i<regions.length; i++) regions[i] = getRegion(i);
		
		if(bettingRegions!= null){
			Iterator it = bettingRegions.keySet().iterator();
	        while(it.hasNext()) {
	    		int region_key = (Integer) it.next();
	    		playerBetChips[(region_key)] = Chip.MoneyToChips(((Double) bettingRegions.get(region_key)).doubleValue(), AmRouletteNewTimerRoomSkin.region_coords[region_key][0],AmRouletteNewTimerRoomSkin.region_coords[region_key][1], skin.getAMChips(), owner);
	   		 }
		}
		isMaximized = false;
		
		imgRefChips = Utils.getIcon("images/refreshChips");
	}
	
	
	/**
	 * Scales icons in place by the screen factors, so on a 1366x768 screen the action buttons
	 * become 124x62 and the chips 61x52. It then rebuilds the region polygons and marks the layout
	 * maximized.
	 */
	private void setMaxAll(){
		
		double tempH	= owner.clientRoom.screenSize.height;
		double tempW	= owner.clientRoom.screenSize.width;
		double maxHeight = tempH/581;
		double maxWidth = tempW/1000;
		owner.clientRoom.resizeAllComponents(owner.clientRoom.screenSize, skin);
		spin.image.setImage(Scalr.resize(spin.image, (int)( 91 * maxWidth), (int) (47 * maxHeight), null));
		spin.image_d.setImage(Scalr.resize(spin.image_d, (int)( 91 * maxWidth), (int) (47 * maxHeight), null));
		
		gameHistOff.setImage(Scalr.resize(gameHistOff, (int)( 80 * maxWidth), (int)(40 * maxHeight), null));
		m_pImageZoomWheel.setImage(Scalr.resize(m_pImageZoomWheel, (int)(1380 * maxWidth), (int) (101 * maxHeight), null));
		reBet.image.setImage(Scalr.resize(reBet.image, (int) (91 * maxWidth), (int)(47* maxHeight), null));
		reBet.image_d.setImage(Scalr.resize(reBet.image_d, (int)( 91 * maxWidth), (int)(47 * maxHeight), null));
		doubleBet.image.setImage(Scalr.resize(doubleBet.image, (int)( 91 * maxWidth), (int)(47 * maxHeight), null));
		doubleBet.image_d.setImage(Scalr.resize(doubleBet.image_d, (int)(91 * maxWidth), (int)(47 * maxHeight), null));
		clearBet.image.setImage(Scalr.resize(clearBet.image, (int)(91 * maxWidth), (int)(47 * maxHeight), null));
		clearBet.image_d.setImage(Scalr.resize(clearBet.image_d, (int)( 91 * maxWidth), (int)(47 * maxHeight), null));
		gameRules.setImage(Scalr.resize(gameRules, (int)(80 * maxWidth), (int)(40 * maxHeight), null));
		gameRulesMO.setImage(Scalr.resize(gameRulesMO, (int)(80 * maxWidth), (int)(40 * maxHeight), null));
		m_pImageWheel = skin.rouletteWheel;
		zoomedBall.image.setImage(Scalr.resize(zoomedBall.image, (int)( 11 * maxWidth), (int)(11 * maxHeight), null));
		tmpzoomedBall = new ImageIcon();
		tmpzoomedBall.setImage(Scalr.resize(zoomedBall.image, (int) (18 * maxWidth), (int) (18 * maxHeight), null));
		int chip_width = (int)(45 * maxWidth);
		int chip_height = (int)(40 * maxHeight);
		chip1.image.setImage(Scalr.resize(chip1.image, chip_width, chip_height, null));
		chip5.image.setImage(Scalr.resize(chip5.image, chip_width, chip_height, null));
		chip10.image.setImage(Scalr.resize(chip10.image, chip_width, chip_height, null));
		chip50.image.setImage(Scalr.resize(chip50.image, chip_width, chip_height, null));
		chip100.image.setImage(Scalr.resize(chip100.image, chip_width, chip_height, null));
		chip500.image.setImage(Scalr.resize(chip500.image, chip_width, chip_height, null));
		chip1k.image.setImage(Scalr.resize(chip1k.image, chip_width, chip_height, null));
		chip5k.image.setImage(Scalr.resize(chip5k.image, chip_width, chip_height, null));
		
		marker.image.setImage(Scalr.resize(marker.image, (int) (33* maxWidth), (int) (35* maxHeight), null));
		
		regions= new Polygon[REG_FIVE_0_00_1_2_3];
		for(int i=0; i<regions.length; i++) regions[i] = getRegion(i);
		
		imgRefChips.setImage(Scalr.resize(imgRefChips, (int) (110 * maxWidth), (int) (25 * maxHeight), null));
		wheelframe.setImage(Scalr.resize((Utils.getIcon("images/AmRouletteNewTimer/wheelframe.png")), (int) (346 * maxWidth), (int) (281 * maxHeight), null));
		isMaximized = true;
		
	}
	
	/**
	 * Stake limits per region, where type 2 asks for the maximum and anything else for the
	 * minimum. Single-number regions 0..37 allow 2..5000, and all other regions allow 10..50000.
	 */
	private double getMaxMinBetValue(int region, int type){
		if(type == 2){
			//max value
			if(region > -1 && region < 38){
				return 5000;
			}else{
				return 50000;
			}
		}else{
			//min value
			if(region > -1 && region < 38)
				return 2;
			else
				return 10;
		}
	}
	
	/**
	 * Tries the chip on a copy of the stakes and refuses it if any number would carry more than
	 * 5000. HashMap.clone copies only the map, and the Double values cannot change, so the real
	 * stakes are untouched. For example, 4000 on 17 plus 4000 on a two-number region covering 17
	 * puts 6000 on 17.
	 */
	private boolean checkStraightMax(int region,double[] amounts,int clickedChip){
		HashMap tempbettingRegions = (HashMap)bettingRegions.clone();
		double oldValue = 0;
		if(tempbettingRegions.get(region) != null)
			oldValue = ((Double) tempbettingRegions.get(region)).doubleValue();
		
		tempbettingRegions.put(region, oldValue + clickedChip);
		
		// The amounts argument is replaced by a fresh array, so the caller's per-number totals are
		// not changed by this check.
		amounts = new double[38];	
		Iterator it = tempbettingRegions.keySet().iterator();
		
		while (it.hasNext()){
			int region_key = (Integer) it.next();
			for(int a = 0;a < AmRouletteNewTimerRoomSkin.NOS_IN_REGION[region_key].length;a++){
				amounts[AmRouletteNewTimerRoomSkin.NOS_IN_REGION[region_key][a]] += (((Double) (tempbettingRegions.get(region_key))).doubleValue())/AmRouletteNewTimerRoomSkin.NOS_IN_REGION[region_key].length;	
				if(amounts[AmRouletteNewTimerRoomSkin.NOS_IN_REGION[region_key][a]] >5000){
					JOptionPane.showMessageDialog(owner, "Straight play should be less than 5000");
					return false;
				}
			}
			
		}
		return true;
	}
	
}
