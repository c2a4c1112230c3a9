/*
 * Drives the client side of a timed roulette table. It turns skin point lists into clickable
 * betting polygons, records chips placed per region and per number, draws the table, chips,
 * countdown arc and recent results, and exchanges plays and results with the server through
 * bottomPanel. A Clock thread counts each 40-second round; at tick 34 it closes betting and calls
 * sendBetToServer, which builds a play action in doSelectedAction and starts a MonitorThread that
 * ends the client if no reply clears flagResponseAwaited within about 25 seconds.
 * doAmRouletteMiniNewTimer handles the reply: it sets the target pocket, lets BallPos,
 * RouletteWheel and ZoomWheel animate until the ball stops, saves the bets for rebet, clears the
 * table and resynchronises the clock. The threads coordinate through static fields such as
 * timeout, angle, move, flagwheel, runClock and zoomFlag, which outlive any one instance until
 * clearWaitingList resets them.
 */
package com.norbetro;

import com.norbetro.actions.Action;
import com.norbetro.actions.AmRouletteMiniNewTimerPlayAction;
import com.norbetro.actions.AmRouletteMiniNewTimerResultAction;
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
import java.awt.Insets;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Robot;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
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
 * Most game and animation state is static, so a new instance picks up the wheel, clock, ball
 * thread and bettingRegions left by an earlier one unless clearWaitingList has reset them first.
 */
public class ClientAmRouletteMiniNewTimerModel  extends ClientCasinoModel
{
	
	static Logger _cat = Logger.getLogger(ClientAmRouletteMiniNewTimerModel.class.getName());
	//constatnts for showing the chips
	public static final String AMROLETTE5 = "images/AmRouletteNewTimer/chips_05.png";
	/**
	 * Chip image paths, looked up by ImgComponent. The "1" chip shows chips_2 and is worth 2 when
	 * clicked, because mouseClicked sets clickedChip to 2 for it. AMROLETTE25 and AMROLETTE50
	 * share one file, as do AMROLETTE3000 and AMROLETTE5000.
	 */
	public static final String AMROLETTE1 = "images/AmRouletteNewTimer/chips_2.png";
	public static final String AMROLETTE10= "images/AmRouletteNewTimer/chips_10.png";
	public static final String AMROLETTE25 ="images/AmRouletteNewTimer/chips_50.png";
	public static final String AMROLETTE50 = "images/AmRouletteNewTimer/chips_50.png";
	public static final String AMROLETTE100 ="images/AmRouletteNewTimer/chips_100.png";
	public static final String AMROLETTE500 ="images/AmRouletteNewTimer/chips_500.png";
	public static final String AMROLETTE1000="images/AmRouletteNewTimer/chips_1000.png";
	public static final String AMROLETTE3000="images/AmRouletteNewTimer/chips_3000.png";
	public static final String AMROLETTE5000="images/AmRouletteNewTimer/chips_3000.png";
	
	protected ImageIcon amchips = Utils.getIcon("images/AmRouletteNewTimer/my_chips.png");
	
	private ClientCasinoView view=null;
	
	 private static ImageIcon m_pImageWheel = null;
	 private static ImageIcon m_pImageZoomWheel=Utils.getIcon("images/AmRouletteNewTimer/ballinzoom.png");
	   	   
	   
	    //Action codes for various game actions.
	 public final static int NEW_GAME = 1000;
	 public final static int SPIN     = 1001;
	 public final static int GAMEE_HISTORY   = 1002;
	 public final static int CLEAR_BET     = 1003;
	 public final static int BETOK_PRESSED = 1020;
	 public final static int PLAYER_WORTH  = 1004;
	 public final static int LEAVE_TABLE   = 1005;
	 public final static int VIEW_LOBBY    = 1006;
	 public final static int ROULETTE_MARKER = 1007;
	 public final static int BALL   = 1008;
	 public final static int REBET    = 1009;
	 public final static int DOUBLEBET    = 1011;

	 /**
	  * ImgComponent keys for the chip buttons, not bet amounts. The amounts actually bet are the
	  * selectedChip and clickedChip values 2, 5, 10, 50, 100, 500, 1000 and 3000 set by the hit
	  * tests.
	  */
	 public final static int CHIP5 = 100005;
	 public final static int CHIP10    = 1010;
	 public final static int CHIP50       = 1050;
	 public final static int CHIP100 =10100;
	 public final static int CHIP500=10500;
	 public final static int CHIP1K=101000;
	 public final static int CHIP5K=105000;
	 public final static int CHIP1 = 10001;
	
	 /**
	  * Length of one betting round in Clock ticks of one second. Clock stops its count when
	  * timeout reaches this value, and the countdown arc spends 9 degrees per tick (360 / 40).
	  */
	 static long SPIN_HTBT_INTERVAL=40;
	 
	 //Maintain session level stat. track total bet and total win during a session
	 static int totalBet = 0;
	 static int totalWin = 0;
	 
	 /**
	  * Number of betting polygons. The static initializer, setNormalAll and setMaxAll all build
	  * regions 0 to 160 from the skin tables.
	  */
	 public final static int REG_FIVE_0_00_1_2_3       = 161;
	 /**
	  * Index is the region number used in bettingRegions, playerBetChips and NOS_IN_REGION.
	  * findRegion treats the first 50 as true polygons and the rest as two-point boxes.
	  */
	 public static Polygon regions[] = null;
	 
	 
	 protected JToolTip jtt=null; 
	 /**
	  * Hover state filled by mouseMoved: h_region is the region under the pointer, or -1 for none,
	  * and h_nos holds the numbers it covers. paint outlines them.
	  */
	 int h_nos[] = null;
	 int h_region = -1;
	 
	/**
	 * One of each animation object per class, not per instance. The constructor and invokeThreads
	 * create them only when null, and clearWaitingList sets them back to null.
	 */
	static RouletteWheel wheel = null;
	static Clock clock = null;
	static BallPos ballPos=null;
	 static boolean ballPosFlag=true;
	static ZoomWheel zoomWheel=null;
	int  m_nGRID;
	int  m_nBetKept;
	int  m_nBallInZoomFrame;
	/**
	 * Ball coordinates shared by BallPos, RouletteWheel and ZoomWheel. Path x/y is the ball's
	 * current spot on its elliptical track; InWheel x/y is the pocket it must reach, taken from
	 * the skin's binw table for the result.
	 */
	static int  m_nBallPath_x;
	static int  m_nBallPath_y;
	static int  m_nBallInWheel_x;
	static int   m_nBallInWheel_y;
	int  m_nRadius_xaxis;
	int  m_nRadius_yaxis;
	/**
	 * Laps the ball has finished. BallPos adds one each time count wraps below 0. After 5 laps it
	 * sets round, and from 8 laps on it widens the stopping tolerance.
	 */
	static int m_nRevolutionCount = 0;
	static boolean round = false;
	/**
	 * Sleep in milliseconds between BallPos steps, truncated to long. It grows by 0.03 per moving
	 * step, so the ball slows down; the constructor and CLEAR_BET put it back to 5.
	 */
	static double speed = 1;
	static boolean flagwheel = false;
	/**
	 * Current angle in degrees on the ball track. BallPos lowers it by 3 per step and resets it to
	 * 360 when it drops below 0, so one lap takes 121 steps.
	 */
	int count = 360;
	int m_nBall_posx;
	int m_nBall_posy;
	
	    /**
	     * HTML passed to the GameRules dialog when the rules button is clicked.
	     */
	    private static String strRules = "<tr><td><h1><i><u><font color = '#CD8500'>Special Lucky 36 Mini Timer</font></u></i></h1><p><font color='#FFFFFF'>The goal of the game is to make a gamble on the result of a ball spun around a wheel, which is divided into "+ 
		"sections. Each section has a precise number and a specific color. You can play on a particular number being landed on by the ball, or " +
		"that it will be odd or even, or downfall within a column of figures on the Special Lucky 36 Mini Timer table layout.</font></p><h2><font color = '#CD8500'>Payouts:</font></h2>" +
		"<table border='1'><tr><th><b><center><font color ='#CD8500'>Type</font></center></th><th><p><b><font color = '#CD8500'>Payout" +
		"</font></b></p></th><tr > <td><p><font color='#FFFFFF'>10 placed on a number only, called a straight-up play, player  " +
		"gets</p></td> <td><p><strong><font color='#FFFFFF'>360</strong></p></td> </tr> <tr> <td><p><font color='#FFFFFF'>10 placed in between two-numbers, called split play, " +
		"player gets</p></td> <td><p><strong><font color='#FFFFFF'>180</strong></p></td> </tr>  " +
		"<tr> <td><p><font color='#FFFFFF'>10 placed in between three-numbers, called street play, player gets</p></td> " +
		"<td><p><strong><font color='#FFFFFF'>120</strong></p></td> </tr> <tr> <td><p><font color='#FFFFFF'>10 placed in between " +
		"four-numbers, called corner play, player gets</p></td> <td><p><strong><font color='#FFFFFF'>90</strong></p></td> </tr> <tr> " +
		"<td><p><font color='#FFFFFF'>10 placed on the outside dozen or column, player gets</p></td> <td><p><strong><font color='#FFFFFF'>30</strong></p></td> </tr> <tr> " +
		"<td><p><font color='#FFFFFF'>10 placed on Six-numbers, player gets</p></td> <td><p><strong><font color='#FFFFFF'>60</strong></p></td> </tr> <tr> " +
		"<td><p><font color='#FFFFFF'>10 placed on Even/odd or red/black, player gets</p></td> <td><p><strong><font color='#FFFFFF'>20</strong></p></td> </tr> <tr> " +
		"<td><p><font color='#FFFFFF'>10 placed on Five Number 0,00,1,2,3  player gets</p></td> <td><p><strong><font color='#FFFFFF'>72</strong></p></td> </tr> </table> " +
		"<p><font color='#FFFFFF'>There are 2 categories of Special Lucky 36 Mini Timer play that you can put, and you may do so in whatever combination or arrangement you wish.</p>" +
		"<p><font color='#FFFFFF'>These two types of Special Lucky 36 Mini Timer play include:</p><font color='#FFFFFF'><ul><li>Special Lucky 36 Mini Timer inside play - Special Lucky 36 Mini Timer Inside play are the figures on the internal area of the Special Lucky 36 Mini Timer table " +"" +
		"layout, where you play for each particular number.</li><li>Outside play - Around the outside of the board lie a figure of other playing alternatives, and those are collectively referred to " +
		"as outside play.</li></ul><p><font color='#FFFFFF'>The winners are those play that are on or around the number that " + "" +
		"comes up. Also the play on the outside of the layout win if the winning number is represented</p><hr><br /></td></tr>";

	/**
	 * Builds the hit polygons when the class loads. setMaxAll and setNormalAll rebuild the same
	 * 161 polygons again after they resize the layout.
	 */
	static 
		{
		int i;
	    regions = new Polygon[REG_FIVE_0_00_1_2_3];
	    for (i = 0; i < regions.length; i++)
	      regions[i] = getRegion(i);
		}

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
	protected AmRouletteMiniNewTimerRoomSkin skin;
	/**
	 * Chip stacks drawn in the pot. refreshPot rebuilds them, and update and run step each of them
	 * after the moving chips finish.
	 */
	protected Chip[] chipsPot = new Chip[0];
	/**
	 * One stack per betting region. 200 slots leave room for every region index up to 160. Rows
	 * stay null until a bet is placed, and paint skips null rows.
	 */
	protected Chip[][] playerBetChips = new Chip[200][];
	/**
	 * Stake per number 0 to 37, with 37 drawn as "00". Each region's amount is split evenly over
	 * its numbers. The hover tooltip reads it, and it is rebuilt after every table click.
	 */
	protected double[] amtOnNos = new double[38];
	protected double[] tempamtOnNos = new double[38];
	/**
	 * Snapshot of the last round's bets, kept for the rebet button. doAmRouletteMiniNewTimer fills
	 * it; rebet moves it into the live fields; clear-bet discards it.
	 */
	protected Chip[][] tempplayerBetChips = new Chip[200][];
	/**
	 * selectedChip is the chip value under the mouse, set by mouseMoved and used only to raise
	 * that chip's picture. clickedChip is the value that table clicks bet. selectedButton marks
	 * which action button shows its rollover image.
	 */
	protected int selectedChip = 0;
	protected int clickedChip = 0;
	protected int selectedButton = 0;
	/**
	 * Round state. NEW_GAME allows rebet, REBET allows double, CLEAR_BET is carried out by
	 * doSelectedAction, and SPIN sends the play. After a spin it is 0, which blocks table clicks
	 * until the result handling clears it back to NEW_GAME.
	 */
	protected int selectedRouletteOption = NEW_GAME;
	/**
	 * Maps Integer region to Double amount for the live bets. The map is static and is created
	 * only when null, so bets survive a new instance; clearWaitingList drops it.
	 */
	protected static HashMap bettingRegions;
	protected static HashMap tempbettingRegions;
	/**
	 * Maps region to an ArrayList of the chip values clicked there, in order, so a popup click can
	 * take back the last one. It is cleared on spin, clear and double.
	 */
	protected static HashMap bettingRegionsClickedChips;

	/**
	 * While true, each chip click is also recorded in bettingRegionsClickedChips. A spin with bets
	 * sets it false; clear, the insufficient-funds paths and a spin without bets set it true
	 * again.
	 */
	static boolean freshBets = true;
	protected boolean isRemoveBet = false;
	static boolean move = false;
	static boolean zoomFlag = false;
	double betAmt = 0;
	boolean rebetFlag = false;
	public double tot_amt_in_bet = 0;
	public double tot_amt_in_pocket = 0;
	protected Vector resultNos = new Vector();
	/**
	 * The numbers of region 46 are the set that paint colours red when drawing results.
	 */
	protected final int[] redNos = getNosInReg(46);
	private int addingPot = 0;
	protected double pot = 0;
	private int[] result;
	private String gameHistString = "";
	private String gameHistDisplayString = "";
	private int gameNo = 0;
	public HashMap results = new HashMap();
	public Vector histVec = new Vector();
	private int[][] roulette;
	private double winamt = 0;
	private List movingCards = new ArrayList();
	String winString = "";
	private int oldHandId = 0;
	protected Vector movingChips = new Vector();
	private boolean waiting_for_response = false;
	private boolean proceeded = false;

	ImageIcon gameHistOff = Utils.getIcon("images/AmRouletteNewTimer/game_history.png");
	ImageIcon maximize = Utils.getIcon("images/fullscreen.png");
	ImgComponent spin = new ImgComponent(SPIN);
	ImgComponent clearBet = new ImgComponent(CLEAR_BET);
	ImgComponent doubleBet = new ImgComponent(DOUBLEBET);
	ImgComponent newGame = new ImgComponent(NEW_GAME);
	ImgComponent marker = new ImgComponent(ROULETTE_MARKER);
	ImgComponent zoomedBall = new ImgComponent(BALL);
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
	ImageIcon wheelTimer = Utils.getIcon("images/AmRouletteNewTimer/minitimer.png");
	ImageIcon amuseText = Utils.getIcon("images/amusementText.png");
	ImageIcon betOK = Utils.getIcon("images/AmRouletteNewTimer/betok.png");
	ImageIcon betOK_MO = Utils.getIcon("images/AmRouletteNewTimer/betok_mo.png");

	/**
	 * betPressed is true while live bets exist this round. The leave-table listener ignores clicks
	 * while it is set, and CLEAR_BET and a new result reset it.
	 */
	static boolean betOKPressed=false;
	static boolean betPressed=false;

	/**
	 * Bet acknowledgement shown under the table while currentBet > 0: -1 shows nothing, 0 shows
	 * the dropped-message text and 1 shows "Bets accepted!".
	 */
	static int msgDrop = -1;

	ImageIcon wheelframe = new ImageIcon();
	
	static	Timer t=null;
	static int angle =360;
	static boolean runClock=true;
	static int timeout=0;
	static boolean clockFlag=true;
	private javax.swing.Timer schedule;
	static boolean initalized=false;
	
	static boolean redFlag=false;
	
	/**
	 * Position of the result in the skin's resInWheel order, used to pick the ball's resting
	 * coordinates from binw. RouletteWheel shifts it by the wheel's current frame.
	 */
	static int  indexBallInWheel;
	static boolean flagResultAvailable=false;
	
	 static int lastRoundResult;
	 
	 /**
	  * Time of the last result, in milliseconds. The next result uses it to measure how late it
	  * came, and doAmRouletteMiniNewTimer uses it again to count the seconds its own animation
	  * wait took.
	  */
	 static long _timeLastReponse;
	 
	 /**
	  * Clock plays the place-bet sound when timeout equals this value. After each result it is set
	  * 2 ticks ahead of the resynchronised timeout.
	  */
	 static int newValueTimeout;
	 /**
	  * Volatile because MonitorThread polls it from its own thread. sendBetToServer sets it; the
	  * bet acknowledgement, a result, or a dropped reply clears it.
	  */
	 static volatile boolean flagResponseAwaited=false;
	 
	ImageIcon	imgRefChips = Utils.getIcon("images/refreshChips.gif");
	
	 /**
	  * Set when the server sends a reply without a result that carries only a new balance, held in
	  * newValueChips. While it is set, paint offers the refresh-chips image and mouseClicked
	  * ignores everything except that image.
	  */
	 static boolean flagChipsUpdate=false;
	 static double  newValueChips=0.00;
	public ClientAmRouletteMiniNewTimerModel()
	  {}
	private GameHistory gm;
	
	private GameRules grules;
	
	static int doItOnce=0;

	int sel_grid = -1;
	/**
	 * Hand id of the round in progress. A result with the same id is treated as the
	 * acknowledgement of the bet, not as a new round.
	 */
	static int idForHand = -1;
	private static Rectangle handIdBounds = new Rectangle(0, 0, 130, 30);
	
	/**
	 * Seat 0 is the local player. It also places the shared wheel, starts the clock in step with
	 * the server timer, sets up the history header and tooltip, and switches to the maximized
	 * layout.
	 */
	public ClientAmRouletteMiniNewTimerModel(CasinoModel pokerModel, AmRouletteMiniNewTimerRoomSkin skin, ClientCasinoController owner, BottomPanel bottomPanel)
	{
		super(pokerModel);
		this.skin = skin;
		this.owner = owner;
		this.bottomPanel = bottomPanel;
		
		PlayerModel[] playerModels = pokerModel.getPlayers();
		playerModel = playerModels[0];
		players = new ClientPlayerController[playerModels.length];
    	// The gender from ServerProxy is used only for empty seats: 0 gives 'F', any other value
    	// from 0 up gives 'M', and a negative value leaves a blank.
    	char sex = ' ';//just set sex if it is given
    	if(ServerProxy.getInstance()._gender >=0){
    		sex = (ServerProxy.getInstance()._gender == 0) ?'F':'M';
    	}
		// Seats with a model get a full controller; empty seats get one built from the skin, seat
		// index and the sex above.
		for(int i = 0; i < playerModels.length; i++)
		{
			if(playerModels[i] != null)
			{
				players[i] = new ClientPlayerController(playerModels[i], skin, owner,i);
			}
			else
			{
				players[i] = new ClientPlayerController(skin,i,owner,sex);
			}
		}
		

	    // Scale factors from the 1000x581 design layout to the screen, used for every scaled
	    // coordinate in this class. At 1920x1080, maxWidth is 1.92 and maxHeight about 1.859, so x
	    // 377 becomes 723.
	    double tempH = ClientRoom.screenSize.height;
	    double tempW = ClientRoom.screenSize.width;
	    double maxHeight = tempH/581;
	    double maxWidth = tempW/1000;
	     clockFlag=true;
		// The wheel is static, so only the first instance adds it to owner and starts its thread.
		// That thread loops for as long as clockFlag is true.
		if (wheel == null)
		{
			wheel = new RouletteWheel();
			owner.getInsets();
			wheel.setBounds((int)(377*maxWidth), (int)(34*maxHeight), (int)(289*maxWidth), (int)(200*maxHeight));
			owner.add(wheel);
			wheel.setVisible(true);
			wheel.setOpaque(false);
			new Thread(wheel).start();

		}
		// Only the first instance after start-up or after clearWaitingList syncs the clock. The
		// server timer, in seconds, is taken as the time left; above 40 the threads start after
		// the surplus has passed, with a fresh round.
		if(! initalized)
	      {
			 timeout=pokerModel.getTimer()/1000;
	        if(timeout>SPIN_HTBT_INTERVAL)
	        {
	          // javax.swing.Timer takes its delay in milliseconds, so the seconds above 40 are
	          // converted to milliseconds for the delay before the clock threads start.
	          long interval=(timeout-SPIN_HTBT_INTERVAL)*1000;
	          timeout=0;
	          angle =360;
	           schedule= new javax.swing.Timer((int)interval,  new ActionListener()
	           {
	     	    	 public void actionPerformed(ActionEvent e) 
	    	         {
	    	    		 invokeThreads();
	            	   schedule.stop();
	    	         }
	           });
	          // setRepeats(false) makes the timer fire once; the listener also stops it, so
	          // invokeThreads runs a single time.
	          schedule.setCoalesce(false);
	          schedule.setRepeats(false);
	          schedule.start();
	        }
	        else 
	        {
	          // angle must be computed before timeout is overwritten. A server timer of 10 s gives
	          // angle 90 and timeout 30, and Clock's own formula 360 - 30*9 also gives 90, so the
	          // arc does not jump.
	          angle =(int)(timeout*360/SPIN_HTBT_INTERVAL);
	          timeout=(int)(SPIN_HTBT_INTERVAL-timeout);
	          invokeThreads();
	        }
	      }
		
		// Static, so later instances skip the clock sync above until clearWaitingList clears it.
		initalized = true;    
		
		idForHand = pokerModel.getIdForHand();
		
		

		// initalized was set just above, so this test always passes and every new table starts in
		// the maximized layout.
		if(initalized)
		setMaxAll();
		owner.repaint();
		
		// Header of the history table. doAmRouletteMiniNewTimer appends one row per round with a
		// bet and copies the text into gameHistDisplayString, which the history dialog shows.
		gameHistString ="<div align='right'><table border='1' width='32%'><tr><td width='100%'>Game Name : Special Lucky 36 Mini Timer</td></tr>" +
				"<tr><td width='100%'>Player Name : "+playerModel.getName()+" "+ "</td></tr><tr><td width='100%'>Game ID : "+owner.clientRoom.getId()+"</td></tr>" +
				"</table></div><p>&nbsp;</p>"+
				"<table border='1' width='68%' height='38'><tr>"+
				"<td width='8%' height='22'>NO.</td>"+
				"<td width='25%' height='32'>Hand ID</td>"+
				"<td width='30%' height='32'>Ball Position</td>"+
				"<td width='10%' height='32'>Play</td><td height='32'>Won</td>";
				gameHistDisplayString = gameHistString;
				totalBet = 0;
				totalWin = 0;
				indexResultNos = 0;
				// Bets from an earlier instance are kept. New maps are made only after
				// clearWaitingList has nulled bettingRegions, and only then does freshBets reset.
				if(bettingRegions == null) {
					bettingRegions = new HashMap();
					bettingRegionsClickedChips = new HashMap();
					freshBets = true;
				}
				// Each instance starts with an empty rebet snapshot.
				tempbettingRegions = new HashMap();
				selectedRouletteOption = 1000;
				// Puts the ball animation back to its start: slowest sleep reset to 5 ms, no lap
				// counted, ball not stopped, no result pending.
				speed = 5;
				flagwheel = false;
			    indexBallInWheel=0;
			    m_nBallPath_x = 1500;
			    m_nBallPath_y = 1500;
			    m_nBallInWheel_x = 1000;
			    m_nBallInWheel_y = 1000;
			    flagResultAvailable=false;
			    lastRoundResult = -1;
			    redFlag=false;
				move = false;
				m_nRevolutionCount = 0;
				
				round = false;

				// Shared tooltip that mouseMoved shows with the stake on the hovered number.
				jtt=new JToolTip();
				owner.add(jtt);
				jtt.setOpaque(true);
				jtt.setVisible(false);
				newValueTimeout=0;
				// The pocket starts from the chip balance the server gave for seat 0. Later bets
				// and refunds are applied to tot_amt_in_pocket and copied back to the player.
				players[0].setPlayerChips(playerModels[0].getChips());
				tot_amt_in_pocket = players[0].getPlayerChips();
				
				// Leaving is refused without a message while betPressed is set, that is while bets
				// are on the table this round.
				owner.leavetable.addActionListener(new java.awt.event.ActionListener() {
					public void actionPerformed(java.awt.event.ActionEvent event) {
						
						if (!betPressed)
								owner.tryExit();
					}
				});
				owner.clientRoom.toFront();
	}
	/**
	 * Starts Clock and BallPos if they do not exist yet and sets their loop flags.
	 * clearWaitingList stops both loops and nulls the references, so the next call here starts
	 * fresh threads.
	 */
	private void invokeThreads()
	{
		
		clockFlag=true;
		runClock=true;
		if(clock==null)
		{
			clock = new Clock();
	  	      new Thread(clock).start();
		}
		
		ballPosFlag=true;
		if(ballPos==null)
		{
			ballPos = new BallPos();
	  	      new Thread(ballPos).start();
		}
	}
	
	  /**
	   * Returns null for a region past the skin's REG_POINTS table; getRegion needs an in-range
	   * region.
	   */
	  static int[][] getPoints(int region)
	  {
	    if (region < AmRouletteMiniNewTimerRoomSkin.REG_POINTS.length)
	      return  AmRouletteMiniNewTimerRoomSkin.getRegPoints(region);

	    return null;
	  }

	  /**
	   * Returns null when reg is past NOS_IN_REGION. Callers check the index against NOS_IN_REGION
	   * before calling.
	   */
	  static int[] getNosInReg(int reg)
	  {
	    if (reg < AmRouletteMiniNewTimerRoomSkin.NOS_IN_REGION.length)
	      return  AmRouletteMiniNewTimerRoomSkin.NOS_IN_REGION[reg];

	    return null;
	  }

	  /**
	   * Returns the region that the mouse is inside.
	   * @return -1 if the mouse isnt inside a region
	   */
	  static int findRegion(int mousex, int mousey)
	  {
	      // Handle all the inside numbers first
	      for (int i = 0; i < 50; i++)
	      {
	          // Regions 0 to 49 get an exact polygon test in index order, so where they overlap
	          // the lower index wins.
	          Polygon poly = regions[i];
	          if (poly.contains(mousex, mousey))
	              return i;
	      }
	      // The double stone regions
	      for (int i = 50; i < regions.length; i++)
	      {
	          // Regions 50 and up use only their first two points. The box between them is widened
	          // by 1 px, or by 11 px to the left in the first x test. With points (100,50) and
	          // (100,80), the mouse at (95,60) passes: 95+11 >= 100 and 94 <= 100 for x, and 61 >=
	          // 50 and 59 <= 80 for y.
	          Polygon poly = regions[i];
	          int xpoints[] = poly.xpoints;
	          int ypoints[] = poly.ypoints;

	          if (((mousex+11 >= xpoints[0] && mousex-1 <= xpoints[1]) ||
	                  (mousex+1 >= xpoints[1] && mousex-1 <= xpoints[0])) &&
	              ((mousey+1 >= ypoints[0] && mousey-1 <= ypoints[1]) ||
	                  (mousey+1 >= ypoints[1] && mousey-1 <= ypoints[0])))
	              return i;
	      }
	      return -1;
	  }

	  /**
	   * Any number of points is accepted; the polygon closes from the last point back to the
	   * first.
	   */
	  static Polygon getRegion(int no)
	  {
	    int[][] points = getPoints(no);
	    int[][] xypoints = null;
	      xypoints = getXYpoints(points);
	    return new Polygon(xypoints[0], xypoints[1], points.length);
	  }

	  /**
	   * Splits an array of [x, y] pairs into one array of xs and one of ys, in the form Polygon's
	   * constructor takes.
	   */
	  static int[][] getXYpoints(int[][] points)
	  {
	    int xpoints[] = new int[points.length];
	    int ypoints[] = new int[points.length];
	    for (int i = 0; i < points.length; i++)
	    {
	      xpoints[i] = points[i][0];
	      ypoints[i] = points[i][1];
	    }
	    int xypoints[][] = new int[][] { xpoints, ypoints };
	    return xypoints;
	  }

	  /**
	   * Gives {423, 150} for region 1 and {0, 150} for every other region.
	   */
	  static int[] getChipPosition(int region)
	  {
	    int[] coord = new int[2];
	    if (region == 1)
	      coord[0] = 423;

	    coord[1] = 150;
	    return coord;
	  }
	
	
	
	
	/**
	 * Angle of (x, y) around the centre (166*maxWidth, 166*maxHeight), in degrees 0 to 360,
	 * counter-clockwise from the positive x axis, with screen y flipped. At scale 1, (266,66)
	 * gives 45 and (266,266) gives 315. A point exactly on the centre divides 0 by 0 and gives
	 * NaN. BallPos uses this for the target pocket.
	 */
	double GetPointAngle(int x, int y) 
	 {
		double tempH = ClientRoom.screenSize.height;
	    double tempW = ClientRoom.screenSize.width;
	    double maxHeight = tempH/581;
	    double maxWidth = tempW/1000;

	  int[] m_CenterPoint = new int[2];
	  m_CenterPoint[0] = (int) (166 * maxWidth);
	  m_CenterPoint[1] = (int) (166 * maxHeight);
	  double m_acos, m_Angle;
	  int x00, y00;
	  x00 = x - m_CenterPoint[0];
	  y00 = m_CenterPoint[1] - y;
	    m_acos = Math.abs(x00) / Math.sqrt((x00 * x00) + (y00 * y00));
	    m_Angle = Math.acos(m_acos) * (180 / Math.PI);
	    if (x00 >= 0 && y00 < 0)
	     m_Angle = 360 - m_Angle;
	    else if (x00 < 0 && y00 >= 0)
	   m_Angle = 180 - m_Angle;
	    else if (x00 < 0 && y00 < 0) 
	    {
	    	 m_Angle += 180;
	    }
	  return m_Angle;
	 }
	
	/**
	 * Same angle as GetPointAngle, but the centre is scaled only in the maximized layout. BallPos
	 * compares this angle of the moving ball with the pocket's angle.
	 */
	double GetBallPathAngle(int x, int y) 
	 {
		double tempH = ClientRoom.screenSize.height;
	    double tempW = ClientRoom.screenSize.width;
	    double maxHeight = tempH/581;
	    double maxWidth = tempW/1000;

	  int[] m_CenterPoint = new int[2];
	  m_CenterPoint[0] = 166;
	  m_CenterPoint[1] = 166;
	  if(isMaximized)
	  {
	  m_CenterPoint[0] = (int) (166 * maxWidth);
	  m_CenterPoint[1] = (int) (166 * maxHeight);
	  }
	  double m_acos, m_Angle;
	  int x00, y00;
	  x00 = x - m_CenterPoint[0];
	  y00 = m_CenterPoint[1] - y;
	    m_acos = Math.abs(x00) / Math.sqrt((x00 * x00) + (y00 * y00));
	    m_Angle = Math.acos(m_acos) * (180 / Math.PI);
	    if (x00 >= 0 && y00 < 0)
	     m_Angle = 360 - m_Angle;
	    else if (x00 < 0 && y00 >= 0)
	   m_Angle = 180 - m_Angle;
	    else if (x00 < 0 && y00 < 0) 
	    {
	    	 m_Angle += 180;
	    }
	  return m_Angle;
	 }
//个函数使小球在赛道上移动,m_nRadius_xaxis和m_nRadius_yaxis是x轴和y轴的长度。
	void GetPointForBallPath(int degree) 
	 {
		double tempH = ClientRoom.screenSize.height;
	    double tempW = ClientRoom.screenSize.width;
	    double maxHeight = tempH/581;
	    double maxWidth = tempW/1000;
	    // Every case gives the same radii, 90x70 scaled, around the centre (119, 90) scaled. At
	    // scale 1, degree 0 puts the ball at (209, 90) and degree 90 at (119, 160), because screen
	    // y grows downward.
	    if(isMaximized)
		  {
			 
			  switch(m_nRevolutionCount) 
			   {
			   case 1:
			    m_nRadius_xaxis = (int) (90 * maxWidth);
			    m_nRadius_yaxis =(int) (70 * maxHeight);
			    break;
			   case 2:
			    m_nRadius_xaxis = (int) (90 * maxWidth);
			    m_nRadius_yaxis = (int) (70 * maxHeight);
			    break;
			   case 3:
			   case 4:
			   case 5:
			   case 6:
			    m_nRadius_xaxis = (int) (90 * maxWidth);
			    m_nRadius_yaxis = (int) (70 * maxHeight);
			    break;
			   default:
			    m_nRadius_xaxis = (int) (90 * maxWidth);
			    m_nRadius_yaxis = (int) (70 * maxHeight);
			    break;
			   }
				m_nBallPath_x = (int) (m_nRadius_xaxis * Math.cos(degree* (Math.PI/ 180))) + (int)(119*maxWidth);
				m_nBallPath_y = (int) ((m_nRadius_yaxis * Math.sin(degree* (Math.PI/ 180))) + (int)(90*maxHeight));
			  }
	  else
	  {
		  
	  // Normal layout: an ellipse of radius 119 by 100 around (119, 100), so degree 0 gives (238,
	  // 100).
	  switch(m_nRevolutionCount) 
	   {
	   case 1:
	    m_nRadius_xaxis = 119;
	    m_nRadius_yaxis = 100;
	    break;
	   case 2:
	         // Runs on every BallPos step during the second lap, so the effect is asked for about
	         // 120 times in that lap.
	         owner.tryPlayEffect(SoundManager.STOP);
	    m_nRadius_xaxis = 119;
	    m_nRadius_yaxis = 100;
	    break;
	   default:
	    m_nRadius_xaxis = 119;
	    m_nRadius_yaxis = 100;
	    break;
	   }
		m_nBallPath_x = (int) (m_nRadius_xaxis * Math.cos(degree* (Math.PI/ 180))) + 119;
		m_nBallPath_y = (int) ((m_nRadius_yaxis * Math.sin(degree* (Math.PI/ 180))) + 100.0);
	  }
	 }
	/**
	 * Picks the ZoomWheel frame (0 to 9) from a group of four numbers, or two for the last group,
	 * and the slot (0 to 3) of the result inside that group, then reads the ball's pixel position
	 * from the skin's ball table. Result 8 gives frame 1 and slot 2. A result in no group keeps
	 * the old frame and uses slot 0.
	 */
	void BallPositonInZoom(int result) 
	 {
	  int ballIndex = 0;

		 if(result==37 || result==27 || result==10 || result==25)
		  {
		  m_nBallInZoomFrame = 0;
		  if(result==37)
		  ballIndex = 0;
		  else if(result==27)
		  ballIndex = 1;
		  else if(result==10)
		  ballIndex = 2;
		  else if(result==25)
		  ballIndex = 3;
		  }
		
		  else if(result==29 || result==12 || result==8 || result==19)
		  {
		  m_nBallInZoomFrame = 1;
		  if(result==29)
		  ballIndex = 0;
		  else if(result==12)
		  ballIndex = 1;
		  else if(result==8)
		  ballIndex = 2;
		  else if(result==19)
		  ballIndex = 3;
		  }        
		  else if(result==31 || result==18 || result==6 || result==21)
		  {
		  m_nBallInZoomFrame = 2;
		  if(result==31)
		  ballIndex = 0;
		  else if(result==18)
		  ballIndex = 1;
		  else if(result==6)
		  ballIndex = 2;
		  else if(result==21)
		  ballIndex = 3;
		  }
		  else if(result==33 || result==16 || result==4 || result==23)
		  {
		  m_nBallInZoomFrame = 3;
		  if(result==33)
		  ballIndex = 0;
		  else if(result==16)
		  ballIndex = 1;
		  else if(result==4)
		  ballIndex = 2;
		  else if(result==23)
		  ballIndex = 3;
		  }        
		  else if(result==35 || result==14 || result==2 || result==0)
		  {
		   m_nBallInZoomFrame = 4;
		   if(result==35)
		   ballIndex = 0;
		   else if(result==14)
		   ballIndex = 1;
		   else if(result==2)
		   ballIndex = 2;
		   else if(result==0)
		   ballIndex = 3;
	  }
		  else if(result==28 || result==9 || result==26 || result==30)
		  {
		  m_nBallInZoomFrame = 5;
		  if(result==28)
		  ballIndex = 0;
		  else if(result==9)
		  ballIndex = 1;
		  else if(result==26)
		  ballIndex = 2;
		  else if(result==30)
		  ballIndex = 3;
		  }
		  else if(result==11 || result==7 || result==20 || result==32)
		  {
		  m_nBallInZoomFrame = 6;
		  if(result==11)
		  ballIndex = 0;
		  else if(result==7)
		  ballIndex = 1;
		  else if(result==20)
		  ballIndex = 2;
		  else if(result==32)
		  ballIndex = 3;
		  }
		  else if(result==17 || result==5 || result==22 || result==34)
		  {
		  m_nBallInZoomFrame = 7;
		  if(result==17)
		  ballIndex = 0;
		  else if(result==5)
		  ballIndex = 1;
		  else if(result==22)
		  ballIndex = 2;
		  else if(result==34)
		  ballIndex = 3;
		
		  }
		  else if(result==15 || result==3 || result==24 || result==36)
		  {
		  m_nBallInZoomFrame = 8;
		  if(result==15)
		  ballIndex = 0;
		  else if(result==3)
		  ballIndex = 1;
		  else if(result==24)
		  ballIndex = 2;
		  else if(result==36)
		  ballIndex = 3;
		
		  }
		  else if(result==13 || result==1)
		  {
		  m_nBallInZoomFrame = 9;
		  if(result==13)
		  ballIndex = 0;
		  else if(result==1)
		  ballIndex = 1;
		
		  }
		  m_nBall_posx = AmRouletteMiniNewTimerRoomSkin.ball[ballIndex][0];
		  m_nBall_posy = AmRouletteMiniNewTimerRoomSkin.ball[ballIndex][1];
	 }

	  /**
	   * t.run() runs run() on the calling thread, not on a new one, so this blocks until every
	   * moving chip has finished.
	   */
	  public void update() {
		  Thread t = new Thread(this);
		  t.run();
		  if(movingChips.size() > 0) {
			for( int i = 0; i < chipsPot.length; i++) {
		      	chipsPot[i].update();
		      }
			_cat.debug("UPDATING POT CHIPS");
			return;
		  }
	  }
	  
	  /**
	   * Steps the moving chips every 23 ms until none are left. The list is walked from the end so
	   * that removing a finished chip does not skip the next one. The areas of the chips removed
	   * in one pass are joined into one rectangle and repainted. The pot chips are stepped once at
	   * the end.
	   */
	  public void run() {
		  boolean toUpdate = false;
		  
		  while( movingChips.size() > 0 ) {
		  Rectangle updateField = null;
		  for(int i = movingChips.size()-1; i >=0; i--) {
		      Chip chip= (Chip)movingChips.get(i);
		      if( chip.isValid() )
		      chip.update();
		      else {
		      	if(updateField == null) {
		      		updateField = chip.getRealCoords();
		      	} else {
		      		updateField.add( chip.getRealCoords());
		      	}
		      	movingChips.remove(i);
		      	toUpdate = true;
		      }
		  }
		   
		  if(toUpdate && updateField != null) {
		      owner.repaint(  updateField.x,
		                  updateField.y,
		                updateField.width,
		                updateField.height );
		  }
		  
		      try {
		          Thread.currentThread().sleep(23);
		      }
		      catch(Exception e) {

		      }

			  }
			  for(int i =0;i < chipsPot.length;i++){
				chipsPot[i].update();  
			  }
			  _cat.debug("UPDATING POT CHIPS");
	  }
 
	  /**
	   * Called for each repaint of the table. It draws the buttons, chip stacks, countdown,
	   * balance, hover outlines, the history column and the result marker. While a result is held
	   * it sleeps 10 ms and asks for another repaint, so the table keeps redrawing until result is
	   * cleared.
	   */
	  public void paint( JComponent c, Graphics g)
		{
			
		    final Graphics2D g2d = (Graphics2D) g;

		      g2d.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING,
		    		          RenderingHints.VALUE_ANTIALIAS_ON));

				double tempH = ClientRoom.screenSize.height;
			    double tempW = ClientRoom.screenSize.width;
			    double maxHeight = tempH/581;
			    double maxWidth = tempW/1000;
			    
			    // The leave-table button is placed again on every paint, so it follows the current
			    // scale.
			    owner.leavetable.setBounds((int)(890*maxWidth), (int)(540*maxHeight), (int)(82*maxWidth), (int)(22*maxHeight));
			    owner.leavetable.setOpaque(false);
			    
			    // gameRulesFlag comes from mouseMoved and picks the hover picture of the rules
			    // button.
			    if(gameRulesFlag){
					gameRulesMO.paintIcon(c,g,(int) (10 * maxWidth), (int) (425 * maxHeight));
				}
				else{
					gameRules.paintIcon(c,g,(int) (10 * maxWidth), (int) (425 * maxHeight));
				}
				   g.setColor(Color.YELLOW);
			
				   //Paint the chips the user has bet
		    for(int i =0; playerBetChips != null && i< playerBetChips.length; i++){
		    	for(int j =0; playerBetChips[i]!=null && j< playerBetChips[i].length; j++){
				playerBetChips[i][j].paint(c,g);
		    	}
			}
			
				
			    g.setColor(Color.BLACK);
			    g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1024?12:10));
			    g.drawString("For Amusement Only",(isMaximized?(int) (805 * maxWidth):133),
			    		(isMaximized?(int) (10 * maxHeight):153));
					
			 
			    // The countdown shows only while the ball is not moving. The text is 40 minus
			    // timeout, so at timeout 25 it reads "Time Left: 15".
			    if(!move){
			    	float alpha = 0.7f;
						if(isMaximized){
							if(timeout!=0){
								wheelTimer.paintIcon(c,g,(int) ((ClientRoom.screenSize.width > 1023 ?690:652) * maxWidth), (int) ((ClientRoom.screenSize.width > 1023 ?20:25) * maxHeight));
							}
						}else{
							wheelTimer.paintIcon(c,g,100, 2);		
						}
				    	g2d.setColor(Color.WHITE);
				    	
	
		        	      int type = AlphaComposite.SRC_OVER;
		        	 	g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1023 ?15:11));
		        	 	String s=("Time Left: "+ (40-timeout));
		        	 	g.drawString(s,(int) ((ClientRoom.screenSize.width > 1023 ?690:652) * maxWidth), (int) ((ClientRoom.screenSize.width > 1023 ?15:20) * maxHeight));
		        	      // Arc colour by tick: 1 to 20 green, 21 to 34 yellow, above 34 red. At 0
		        	      // it stays white, at 0.9 alpha.
		        	      if(timeout<=SPIN_HTBT_INTERVAL*.50 && timeout!=0){
		        	    	  g2d.setColor(Color.GREEN);
		        	    	  }
		        	      else if(timeout<=34 &&timeout!=0){
		        	    	  g2d.setColor(Color.YELLOW);
		        	    	  alpha = 0.9f;
		        	      }
		        	    else{
		        	    	 if(timeout!=0)
		        	    	  g2d.setColor(Color.RED);
		        	    	 alpha = 0.9f;
		        	    	  }
		        	      AlphaComposite rule = AlphaComposite.getInstance(type, alpha);
		        	 	g2d.setComposite(rule);
			        	// fillArc starts at 12 o'clock (90 degrees) and draws angle degrees
			        	// counter-clockwise. Clock makes angle 360 - timeout*9, so at timeout 10
			        	// the wedge covers 270 degrees. The maximized view hides it at timeout 0
			        	// and at a full 360.
			        	if(isMaximized){
			        		if(timeout!=0 && angle!=360){
			        			g2d.fillArc((int) ((ClientRoom.screenSize.width > 1023 ?690:652) * maxWidth), (int) ((ClientRoom.screenSize.width > 1023 ?20:25) * maxHeight), 120, 120, 90, angle);                 
			        		}
			        	
			        	}else{
			        		g2d.fillArc(100,(2), (100), (100), 90, angle); 
			        	}
		        		
		        	
		        	// Puts the composite back to opaque so everything drawn after the countdown is
		        	// not translucent.
		        	rule = AlphaComposite.getInstance(type, 1);
		        	 	g2d.setComposite(rule);
			    	}

				
				Graphics c1 = null;                                 
				Graphics c5 = null;
				Graphics c10 = null;                              
				Graphics c50 = null;
				Graphics c100 = null;
				Graphics c500 = null;
				Graphics c1K = null;
				Graphics c5K = null;
				
				// Each chip picture is drawn through a clipped copy of g at its button spot. In
				// the normal layout c1 and c5 stay null, which is why only they are null-checked
				// before dispose.
				if(isMaximized){
					c1 = g.create((int)(210*maxWidth),(int)(512*maxHeight),chip1.image.getIconWidth(),chip1.image.getIconHeight());                                 
					c5 = g.create((int)(250*maxWidth),(int)(512*maxHeight),chip10.image.getIconWidth(),chip5.image.getIconHeight());
					c10 = g.create((int)(290*maxWidth),(int)(512*maxHeight),chip10.image.getIconWidth(),chip10.image.getIconHeight());                              
					c50 = g.create((int)(330*maxWidth),(int)(512*maxHeight),chip50.image.getIconWidth(),chip50.image.getIconHeight());
					c100 = g.create((int)(370*maxWidth),(int)(512*maxHeight),chip100.image.getIconWidth(),chip100.image.getIconHeight());
					c500 = g.create((int)(410*maxWidth),(int)(512*maxHeight),chip500.image.getIconWidth(),chip500.image.getIconHeight());
					c1K = g.create((int)(450*maxWidth),(int)(512*maxHeight),chip1k.image.getIconWidth(),chip1k.image.getIconHeight());
					c5K = g.create((int)(490*maxWidth),(int)(512*maxHeight),chip5k.image.getIconWidth(),chip5k.image.getIconHeight());
				 }else{                               
						c10 = g.create(322,461,chip10.image.getIconWidth(),chip10.image.getIconHeight()/4);
						c50 = g.create(353,435,chip50.image.getIconWidth(),chip50.image.getIconHeight()/4);
						c100 = g.create(382,415,chip100.image.getIconWidth(),chip100.image.getIconHeight()/4);
						c500 = g.create(410,394,chip500.image.getIconWidth(),chip500.image.getIconHeight()/4);
						c1K = g.create(441,374,chip1k.image.getIconWidth(),chip1k.image.getIconHeight()/4);
						c5K = g.create(531,354,chip5k.image.getIconWidth(),chip5k.image.getIconHeight()/4);
					 }
				
				
				 // A chip button is drawn raised by a sixteenth of its height when selectedChip
				 // matches its value. A 40 px image moves up 2 px; every other offset works out to
				 // 0.
				 if(selectedChip==0 && clickedChip>0){
					 chip1.image.paintIcon( owner, c1, 0, 0-(chip1.image.getIconHeight()/4)*0);                        
					 chip5.image.paintIcon( owner, c5, 0, 0-(chip5.image.getIconHeight()/4)*0);
					 chip10.image.paintIcon( owner, c10, 0, 0-(chip10.image.getIconHeight()/4)*0);                         
					 chip50.image.paintIcon( owner, c50, 0, 0-(chip50.image.getIconHeight()/4)*0);
					 chip100.image.paintIcon( owner, c100, 0, 0-(chip100.image.getIconHeight()/4)*0);
					 chip500.image.paintIcon( owner, c500, 0, 0-(chip500.image.getIconHeight()/4)*0);
					 chip1k.image.paintIcon( owner, c1K, 0, 0-(chip1k.image.getIconHeight()/4)*0);
					 chip5k.image.paintIcon( owner, c5K, 0, 0-(chip5k.image.getIconHeight()/4)*0);
				}
				 else{
			
				 switch(selectedChip) {
				 case 2 :
					 chip1.image.paintIcon( owner, c1, 0, 0-(chip1.image.getIconHeight()/16)*1);                        
					 chip5.image.paintIcon( owner, c5, 0, 0-(chip5.image.getIconHeight()/4)*0);
					 chip10.image.paintIcon( owner, c10, 0, 0-(chip10.image.getIconHeight()/4)*0);                         
					 chip50.image.paintIcon( owner, c50, 0, 0-(chip50.image.getIconHeight()/4)*0);
					 chip100.image.paintIcon( owner, c100, 0, 0-(chip100.image.getIconHeight()/4)*0);
					 chip500.image.paintIcon( owner, c500, 0, 0-(chip500.image.getIconHeight()/4)*0);
					 chip1k.image.paintIcon( owner, c1K, 0, 0-(chip1k.image.getIconHeight()/4)*0);
					 chip5k.image.paintIcon( owner, c5K, 0, 0-(chip5k.image.getIconHeight()/4)*0);
					 break;
					
				 case 5 : 
					 chip1.image.paintIcon( owner, c1, 0, 0-(chip1.image.getIconHeight()/4)*0);                        
					 chip5.image.paintIcon( owner, c5, 0, 0-(chip5.image.getIconHeight()/16)*1);	
					 chip10.image.paintIcon( owner, c10, 0, 0-(chip10.image.getIconHeight()/4)*0);                         
					 chip50.image.paintIcon( owner, c50, 0, 0-(chip50.image.getIconHeight()/4)*0);
					 chip100.image.paintIcon( owner, c100, 0, 0-(chip100.image.getIconHeight()/4)*0);
					 chip500.image.paintIcon( owner, c500, 0, 0-(chip500.image.getIconHeight()/4)*0);
					 chip1k.image.paintIcon( owner, c1K, 0, 0-(chip1k.image.getIconHeight()/4)*0);
					 chip5k.image.paintIcon( owner, c5K, 0, 0-(chip5k.image.getIconHeight()/4)*0);
					break;
				 case 10 : 
					 chip1.image.paintIcon( owner, c1, 0, 0-(chip1.image.getIconHeight()/4)*0);                        
					 chip5.image.paintIcon( owner, c5, 0, 0-(chip5.image.getIconHeight()/4)*0);
					 chip10.image.paintIcon( owner, c10, 0, 0-(chip10.image.getIconHeight()/16)*1);                         
					 chip50.image.paintIcon( owner, c50, 0, 0-(chip50.image.getIconHeight()/4)*0);
					 chip100.image.paintIcon( owner, c100, 0, 0-(chip100.image.getIconHeight()/4)*0);
					 chip500.image.paintIcon( owner, c500, 0, 0-(chip500.image.getIconHeight()/4)*0);
					 chip1k.image.paintIcon( owner, c1K, 0, 0-(chip1k.image.getIconHeight()/4)*0);
					 chip5k.image.paintIcon( owner, c5K, 0, 0-(chip5k.image.getIconHeight()/4)*0);
					break;
				 case 50 : 
					 chip1.image.paintIcon(owner, c1, 0, 0-(chip1.image.getIconHeight()/4)*0);                        
					 chip5.image.paintIcon( owner, c5, 0, 0-(chip5.image.getIconHeight()/4)*0);
					 chip10.image.paintIcon( owner, c10, 0, 0-(chip10.image.getIconHeight()/4)*0);                         
					 chip50.image.paintIcon( owner, c50, 0, 0-(chip50.image.getIconHeight()/16)*1);
					 chip100.image.paintIcon( owner, c100, 0, 0-(chip100.image.getIconHeight()/4)*0);
					 chip500.image.paintIcon( owner, c500, 0, 0-(chip500.image.getIconHeight()/4)*0);
					 chip1k.image.paintIcon( owner, c1K, 0, 0-(chip1k.image.getIconHeight()/4)*0);
					 chip5k.image.paintIcon( owner, c5K, 0, 0-(chip5k.image.getIconHeight()/4)*0);
					break;
				 case 100 :
					 chip1.image.paintIcon(owner, c1, 0, 0-(chip1.image.getIconHeight()/4)*0);                        
					 chip5.image.paintIcon( owner, c5, 0, 0-(chip5.image.getIconHeight()/4)*0);
					 chip10.image.paintIcon( owner, c10, 0, 0-(chip10.image.getIconHeight()/4)*0);                         
					 chip50.image.paintIcon( owner, c50, 0, 0-(chip50.image.getIconHeight()/4)*0);
					 chip100.image.paintIcon( owner, c100, 0, 0-(chip100.image.getIconHeight()/16)*1);
					 chip500.image.paintIcon( owner, c500, 0, 0-(chip500.image.getIconHeight()/4)*0);
					 chip1k.image.paintIcon( owner, c1K, 0, 0-(chip1k.image.getIconHeight()/4)*0);
					 chip5k.image.paintIcon( owner, c5K, 0, 0-(chip5k.image.getIconHeight()/4)*0);
					break;
				 case 500 : 
					 chip1.image.paintIcon(owner, c1, 0, 0-(chip1.image.getIconHeight()/4)*0);                        
					 chip5.image.paintIcon( owner, c5, 0, 0-(chip5.image.getIconHeight()/4)*0);
					 chip10.image.paintIcon( owner, c10, 0, 0-(chip10.image.getIconHeight()/4)*0);                         
					 chip50.image.paintIcon( owner, c50, 0, 0-(chip50.image.getIconHeight()/4)*0);
					 chip100.image.paintIcon( owner, c100, 0, 0-(chip100.image.getIconHeight()/4)*0);
					 chip500.image.paintIcon( owner, c500, 0, 0-(chip500.image.getIconHeight()/16)*1);
					 chip1k.image.paintIcon( owner, c1K, 0, 0-(chip1k.image.getIconHeight()/4)*0);
					 chip5k.image.paintIcon( owner, c5K, 0, 0-(chip5k.image.getIconHeight()/4)*0);
					break;
				 case 1000 :
					 chip1.image.paintIcon( owner, c1, 0, 0-(chip1.image.getIconHeight()/4)*0);                        
					 chip5.image.paintIcon( owner, c5, 0, 0-(chip5.image.getIconHeight()/4)*0);
					 chip10.image.paintIcon( owner, c10, 0, 0-(chip10.image.getIconHeight()/4)*0);                         
					 chip50.image.paintIcon( owner, c50, 0, 0-(chip50.image.getIconHeight()/4)*0);
					 chip100.image.paintIcon( owner, c100, 0, 0-(chip100.image.getIconHeight()/4)*0);
					 chip500.image.paintIcon( owner, c500, 0, 0-(chip500.image.getIconHeight()/4)*0);
					 chip1k.image.paintIcon( owner, c1K, 0, 0-(chip1k.image.getIconHeight()/16)*1);
					 chip5k.image.paintIcon( owner, c5K, 0, 0-(chip5k.image.getIconHeight()/4)*0);
					break;
				 case 3000 : 
					 chip1.image.paintIcon( owner, c1, 0, 0-(chip1.image.getIconHeight()/4)*0);                        
					 chip5.image.paintIcon( owner, c5, 0, 0-(chip5.image.getIconHeight()/4)*0);
					 chip10.image.paintIcon( owner, c10, 0, 0-(chip10.image.getIconHeight()/4)*0);                         
					 chip50.image.paintIcon( owner, c50, 0, 0-(chip50.image.getIconHeight()/4)*0);
					 chip100.image.paintIcon( owner, c100, 0, 0-(chip100.image.getIconHeight()/4)*0);
					 chip500.image.paintIcon( owner, c500, 0, 0-(chip500.image.getIconHeight()/4)*0);
					 chip1k.image.paintIcon( owner, c1K, 0, 0-(chip1k.image.getIconHeight()/4)*0);
					 chip5k.image.paintIcon( owner, c5K, 0, 0-(chip5k.image.getIconHeight()/16)*1);
					break;
				    default:
					 chip1.image.paintIcon(owner, c1, 0, 0-(chip1.image.getIconHeight()/4)*0);                        
					 chip5.image.paintIcon( owner, c5, 0, 0-(chip5.image.getIconHeight()/4)*0);
					 chip10.image.paintIcon( owner, c10, 0, 0-(chip10.image.getIconHeight()/4)*0);                         
					 chip50.image.paintIcon( owner, c50, 0, 0-(chip50.image.getIconHeight()/4)*0);
					 chip100.image.paintIcon( owner, c100, 0, 0-(chip100.image.getIconHeight()/4)*0);
					 chip500.image.paintIcon( owner, c500, 0, 0-(chip500.image.getIconHeight()/4)*0);
					 chip1k.image.paintIcon( owner, c1K, 0, 0-(chip1k.image.getIconHeight()/4)*0);
					 chip5k.image.paintIcon( owner, c5K, 0, 0-(chip5k.image.getIconHeight()/4)*0);
					break;
				 }}
				
				if(c1 != null) c1.dispose();
				if(c5 != null) c5.dispose();
				c10.dispose();
				c50.dispose();
				c100.dispose();
				c500.dispose();
				c1K.dispose();
				c5K.dispose();
				Graphics gcopy=null;
				Graphics gcopy1=null;
				Graphics gcopy2=null;
				Graphics gcopy3=null;
				Graphics gcopy4=null;
				if(isMaximized){
					gcopy = g.create((int)(815*maxWidth), (int)(512*maxHeight), spin.image.getIconWidth(), spin.image.getIconHeight());
					gcopy1 =g.create((int)(730*maxWidth), (int)(512*maxHeight), reBet.image.getIconWidth(), reBet.image.getIconHeight());	
					gcopy2=g.create((int)(560*maxWidth), (int)(512*maxHeight), clearBet.image.getIconWidth(), clearBet.image.getIconHeight());	
					gcopy3 = g.create((int)(975*maxWidth), (int)(512*maxHeight), maximize.getIconWidth(), maximize.getIconHeight()/4);
					gcopy4=g.create((int)(650*maxWidth), (int)(512*maxHeight), doubleBet.image.getIconWidth(), doubleBet.image.getIconHeight());	
					gameHistOff.paintIcon(c,g,(int) (10 * maxWidth), (int) (465 * maxHeight));
				}
				else{
					gcopy = g.create(87, 530, spin.image.getIconWidth(), spin.image.getIconHeight());
					gcopy1=g.create(314, 531, reBet.image.getIconWidth(), reBet.image.getIconHeight());	
					gcopy2 = g.create(314, 531, clearBet.image.getIconWidth(), clearBet.image.getIconHeight());
					gcopy3 = g.create(738, 18, maximize.getIconWidth(), maximize.getIconHeight());
					gcopy4 = g.create(230, 531, doubleBet.image.getIconWidth(), doubleBet.image.getIconHeight());
					gameHistOff.paintIcon(c,g,(218), (531));
					if(wheel != null)
					{wheel.setBounds(AmRouletteMiniNewTimerRoomSkin.c_wheel[0], AmRouletteMiniNewTimerRoomSkin.c_wheel[1] , 227, 140);}
				}


				// Rollover pictures show only while betting is open (timeout 1 to 33), matching
				// the hover checks in mouseMoved.
				if(selectedButton > 0 && timeout > 0 && timeout < 34){

					switch(selectedButton) {
					case 1001 :
						spin.image_d.paintIcon(owner, gcopy, 0,0);
						break;
					case 1003 :
						clearBet.image_d.paintIcon(owner, gcopy2, 0,0);
						break;
					case 1009 :
						reBet.image_d.paintIcon(owner, gcopy1, 0,0);
						break;
					case 1011 :
						doubleBet.image_d.paintIcon(owner, gcopy4, 0,0);
						break;
					default:
						    break;
					}
					}
				g.setColor(Color.WHITE);
				
				if(bottomPanel.currentBet > 9999.00)
					g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1024 ?17:12));
				else
					g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1024 ?17:12));
				
				// The current bet, the pocket and the player name are drawn at scaled spots when
				// maximized and at one fixed point otherwise.
				String curBetString = com.telmetro.util.Utils.getRoundedString(bottomPanel.currentBet);													
				g.drawString( curBetString , (isMaximized?(int)(735*maxWidth):131), (isMaximized?(int)(171*maxHeight):129));
				g.setColor(Color.BLACK);
				g.drawString( ""+com.telmetro.util.Utils.getRoundedString(players[0].getPlayerChips()) , (isMaximized?(int)(118*maxWidth):131), (isMaximized?(int)(540*maxHeight):129));
				g.drawString( players[0].getPlayerName()+"", (isMaximized?(int)(16*maxWidth):131), (isMaximized?(int)(540*maxHeight):129));																				

				g.setColor(Color.WHITE);
						
				if(lastRoundResult != -1 && flagwheel){
					boolean isRed = false;
				for(int j = 0 ; j< redNos.length; j++){
						if(redNos[j] == lastRoundResult){
							isRed = true;
							break;
						}
					}
					
					if(isRed){
						g.setColor(Color.RED);
					}
					else if (lastRoundResult == 0) {
						g.setColor(Color.GREEN);
					}
					else{
						g.setColor(Color.YELLOW);
					}
					
					g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1023 ?70:55));
					String resDis = lastRoundResult+"";
					
				}
									
				
					if(selectedRouletteOption != NEW_GAME){
				}

				
			  	gcopy.dispose();
			  
			  
         				
			 // The clear button shows while there is a bet, the round is not spinning or waiting
			 // (option 0), the mouse is not on it, and betting is open.
			 if(((bottomPanel.currentBet > 0 )|| (selectedRouletteOption == REBET)) && selectedRouletteOption!= SPIN && selectedRouletteOption!=0 && selectedButton != CLEAR_BET  ) {
			 if(bottomPanel.currentBet > 0  && timeout > 0 && timeout < 34)
			  clearBet.image.paintIcon(owner, gcopy2, 0,0);	
					
			   }
				gcopy2.dispose();
			  // Rebet is offered only at NEW_GAME with last round's snapshot present, nothing bet
			  // yet this round, and betting open.
			  if(selectedRouletteOption== NEW_GAME && bottomPanel.tempCurrentBet>0 && bottomPanel.currentBet <=0 && timeout > 0 && timeout < 34 && selectedButton != REBET) {
				   reBet.image.paintIcon(owner, gcopy1, 0,0);
			   }
			  
			 
			  
			  // Double is offered only after a rebet, with a bet on the table and betting open.
			  if(selectedRouletteOption== REBET && selectedButton != DOUBLEBET && bottomPanel.currentBet > 0 && timeout > 0 && timeout < 34) {
				  doubleBet.image.paintIcon(owner, gcopy4, 0,0);
			  }			  
			   gcopy1.dispose();
			   gcopy3.dispose();
			   gcopy4.dispose();

				    
			 // Offers the refresh-chips image while a balance update from the server waits to be
			 // applied; mouseClicked applies it.
			 if(flagChipsUpdate && !move && timeout > 0 && timeout < 34){
		        	  imgRefChips.paintIcon(c,g,(int) (898 * maxWidth), (int) (450 * maxHeight));

			  }

			    
				
				// Combination regions (37 and up) get a white outline, and each number they cover
				// gets a yellow one.
				if (h_nos != null) {
					if (h_region != -1 && h_region >= 37) {
						g.setColor(Color.WHITE);
						g.drawPolygon(regions[h_region]);
					}

					for (int i = 0; i < h_nos.length; i++) {
						g.setColor(Color.YELLOW);
						g.drawPolygon(regions[h_nos[i]]);
						
					}
				}

				String nos = "";
				int yR = 130;
				int yB = 130;
				g.setFont(new Font("Verdana", Font.BOLD,ClientRoom.screenSize.width > 1024?22:17 ));
				int ycord1 = 112;
				int numRes = -1;
				int xcoord = 0;
				// Draws up to the last 10 results top-down, starting at y 127 and 15 px apart. Red
				// numbers are at x offset 0, 0 and 37 ("00") are green at offset 10, and the rest
				// are yellow at offset 20.
				for (int k = 0; resultNos != null && k < resultNos.size(); k++) {
 					boolean isRed = false;
					nos = resultNos.get(k).toString();
					if(k > 0)
					 numRes = Integer.parseInt(resultNos.get(k-1).toString());
					for(int j = 0 ; j< redNos.length; j++){
						if(redNos[j] == ((Integer)resultNos.get(k)).intValue()){ 
							isRed = true;
							xcoord = 0;
							break;
						}
					}
					
					if(isRed){
						g.setColor(Color.RED);
					}
					else if(nos.equals("37")||nos.equals("0")){
						g.setColor(Color.GREEN);
						xcoord = 10;
						if(nos.equals("37"))
							nos = "00";
					}	
					else{
						g.setColor(Color.YELLOW);
						xcoord = 20;
					}
					
					int kjump = 15;
					ycord1+=kjump;
					
					g.drawString(nos, (isMaximized?(int)((928+xcoord) * maxWidth):54), (int)(ycord1 * maxHeight));
					
				}
				g.setColor(Color.WHITE);
				 g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1023 ?15:11));
				 // The acknowledgement text shows only while a bet is on the table; msgDrop
				 // chooses which message.
				 if(bottomPanel.currentBet > 0){
					 if(msgDrop==0){
						 g.drawString("Msg dropped, bets not deducted!",(isMaximized?(int)(60 * maxWidth):131) , (isMaximized?(int)(262*maxHeight):129));
				     }
				     else if(msgDrop==1){
						 g.drawString("Bets accepted!",(isMaximized?(int)(60 * maxWidth):131) , (isMaximized?(int)(262*maxHeight):129));
				     }
				     }
				  
			    		
				// After a result arrives, and once the ball has stopped, the pocket is copied to
				// the player. The star marks the winning spot only during ticks 1 to 14, and the
				// win amount shows once flagwheel is set. Yellow is used when the win string is
				// not "0.00".
				if(result != null)
				{
					if(! move)
					{
						players[0].setPlayerChips(tot_amt_in_pocket);
						if(timeout>0 && timeout<15){
							marker.image.paintIcon(owner, g, (isMaximized?(int)((AmRouletteMiniNewTimerRoomSkin.b[result[0]][0]+3) * maxWidth):AmRouletteMiniNewTimerRoomSkin.b[result[0]][0]), (isMaximized?(int)((AmRouletteMiniNewTimerRoomSkin.b[result[0]][1]-3) * maxHeight):AmRouletteMiniNewTimerRoomSkin.b[result[0]][1]));
							
						}
						g.setColor(Color.WHITE);
						if(bottomPanel.currentBet > 9999.00)
						g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1023 ?13:11));
						else
							g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1023 ?16:11));
						
						
						if(flagwheel){
							if(!winString.equals("0.00")) {
								g.setColor(Color.YELLOW);
							
								g.drawString(""+winString, (isMaximized?(int)(735 * maxWidth):131) , (isMaximized?(int)(248*maxHeight):129));
				    		}else {
							
								g.drawString(""+winString, (isMaximized?(int)(735 * maxWidth):131) , (isMaximized?(int)(248*maxHeight):129));	
				    		}
						}
			    	    // This sleep runs on the paint thread. Together with the repaint below it
			    	    // repeats every paint while result is held.
			    	    try
						{
			    	      Thread.currentThread().sleep(10);
						}
						catch (InterruptedException e)
						{
							e.printStackTrace();
						}
					    
					    
					    owner.repaint();                  
					}
					else
					{
				    	  try
							{
				    	      Thread.currentThread().sleep(10);
							}
							catch (InterruptedException e)
							{
								e.printStackTrace();
							}
					    owner.repaint();

					}
				 }
		}
		
	
	  /**
	   * Recomputes hover state from scratch on every move. Each later rectangle that matches
	   * overwrites the earlier choice. In the normal layout the 1 and 5 chip rectangles coincide,
	   * so a hover there ends as 5, and the same holds for 1K and 5K.
	   */
	  public void mouseMoved( int mouseX, int mouseY)
	    {   selectedButton=0;
	    double tempH = ClientRoom.screenSize.height;
	    double tempW = ClientRoom.screenSize.width;
	    double maxHeight = tempH/581;
	    double maxWidth = tempW/1000;
    	owner.setCursor(null);
    	Rectangle r=null;
    	if(isMaximized){
			
			
			r = new Rectangle((int) (10 * maxWidth), (int) (425 * maxHeight), (int) (77 * maxWidth), (int) (38 * maxHeight));
		}
		else{
			 r = new Rectangle(880,515,gameRules.getIconWidth(),gameRules.getIconHeight());
		}
		
    	if(r.getBounds().contains(mouseX, mouseY)) { 
    		gameRulesFlag = true;
    	}else{
    		gameRulesFlag = false;
    	}
    	if(isMaximized){
    		r = new Rectangle((int)(210*maxWidth),(int)(512*maxHeight),chip1.image.getIconWidth(),(int)(40*maxHeight));
    	}else{
    		r = new Rectangle(382,461,chip1.image.getIconWidth(),chip1.image.getIconHeight()/4);
    	}
    	 
    	if(r.getBounds().contains(mouseX, mouseY)) {   selectedChip=2;}
    	if(isMaximized){
    		r = new Rectangle((int)(250*maxWidth),(int)(512*maxHeight),chip5.image.getIconWidth(),(int)(40*maxHeight));
    	}else{
    		r = new Rectangle(382,461,chip5.image.getIconWidth(),chip5.image.getIconHeight()/4);
    	}
    	 
    	if(r.getBounds().contains(mouseX, mouseY)) {   selectedChip=5;}
		if(isMaximized){
			r = new Rectangle((int)(290*maxWidth),(int)(512*maxHeight),chip10.image.getIconWidth(),(int)(40*maxHeight));
		}else{
			r = new Rectangle(413,435,chip10.image.getIconWidth(),chip10.image.getIconHeight()/4);
		}
    	 
    	if(r.getBounds().contains(mouseX, mouseY)) {   selectedChip=10;}
    	if(isMaximized){
    		r = new Rectangle((int)(330*maxWidth),(int)(512*maxHeight),chip50.image.getIconWidth(),(int)(40*maxHeight));
    	}else{
    		r = new Rectangle(442,415,chip50.image.getIconWidth(),chip50.image.getIconHeight()/4);
    	}
    	 
    	if(r.getBounds().contains(mouseX, mouseY)) 	{  selectedChip=50;}
    	if(isMaximized){
    		r = new Rectangle((int)(370*maxWidth),(int)(512*maxHeight),chip100.image.getIconWidth(),(int)(40*maxHeight));
    	}else{
    		r = new Rectangle(470,394,chip100.image.getIconWidth(),chip100.image.getIconHeight()/4);
    	}
    	
    	if(r.getBounds().contains(mouseX, mouseY))  {  selectedChip=100;}
    	if(isMaximized){
    		r = new Rectangle((int)(410*maxWidth),(int)(512*maxHeight),chip500.image.getIconWidth(),(int)(40*maxHeight));
    	}else{
    		r = new Rectangle(501,374,chip500.image.getIconWidth(),chip500.image.getIconHeight()/4);
    	}
    	
    	if(r.getBounds().contains(mouseX, mouseY)) 	{  selectedChip=500;}
		if(isMaximized){
			r = new Rectangle((int)(450*maxWidth),(int)(512*maxHeight),chip1k.image.getIconWidth(),(int)(40*maxHeight));
		}else{
			r = new Rectangle(531,354,chip1k.image.getIconWidth(),chip1k.image.getIconHeight()/4);
		}
    	 
    	if(r.getBounds().contains(mouseX, mouseY)) 	{  selectedChip=1000;}
    	if(isMaximized){
    		r = new Rectangle((int)(490*maxWidth),(int)(512*maxHeight),chip5k.image.getIconWidth(),(int)(40*maxHeight));
    	}else{
    		r = new Rectangle(531,354,chip5k.image.getIconWidth(),chip5k.image.getIconHeight()/4);
    	}
    	
    	if(r.getBounds().contains(mouseX, mouseY)) 	{  selectedChip=3000;}    

    	// A pointer outside the whole chip strip clears selectedChip, whatever chip test matched
    	// above.
    	if(isMaximized){		
			r = new Rectangle((int)(210*maxWidth),(int)(512*maxHeight),(int)(370*maxWidth),(int)(471*maxHeight));                                 
		}else{
			r=new Rectangle((int)(35*maxWidth),(int)(514*maxHeight),(int)(325*maxWidth),(int)(50*maxHeight));                                 
		}
    	 
    	if(r.getBounds().contains(mouseX, mouseY)) {
    	}else{
    		selectedChip=0;
    	}

    	if(isMaximized){
    		 r = new Rectangle((int)(815*maxWidth),(int)(512*maxHeight),(int)(87*maxWidth),(int)(40*maxHeight)); 
    	}else{
    		r = new Rectangle(87,530, spin.image.getIconWidth(), spin.image.getIconHeight()/4);
    	}
    	
    	if(r.getBounds().contains(mouseX, mouseY)) {   if( bottomPanel.currentBet > 0 && selectedRouletteOption != NEW_GAME) {
    		}
    	}
    	if(isMaximized){
    		 r = new Rectangle((int)(730*maxWidth),(int)(512*maxHeight),(int)(87*maxWidth),(int)(40*maxHeight));   
    	}else{
    		r = new Rectangle(314,531, reBet.image.getIconWidth(), reBet.image.getIconHeight()/4);
    	}
    	
    	if(r.getBounds().contains(mouseX, mouseY))
		{ 
		// Rebet rollover only before any bet this round, with a snapshot from the last round and
		// betting open.
		if(selectedRouletteOption == NEW_GAME && !move)
		   {
    		if( bottomPanel.tempCurrentBet > 0 &&  timeout > 0 && timeout < 34) {         
    			selectedButton = REBET;
    			
					}
				}
			}
    	if(isMaximized){
    		r = new Rectangle((int)(650*maxWidth),(int)(512*maxHeight),(int)(87*maxWidth),(int)(40*maxHeight));   
    	}else{
    		r = new Rectangle(230,531, doubleBet.image.getIconWidth(), doubleBet.image.getIconHeight()/4);
    	}
    	
    	if(r.getBounds().contains(mouseX, mouseY)) { 
							  if(  selectedRouletteOption == REBET && ( timeout > 0 && timeout < 34 ) && bottomPanel.currentBet > 0   ) {
								selectedButton = DOUBLEBET;
						}
			         }
	        if(isMaximized){
	        	 r = new Rectangle((int)(560*maxWidth),(int)(512*maxHeight),(int)(87*maxWidth),(int)(40*maxHeight));
	        }else{
	        	r = new Rectangle(314,531, clearBet.image.getIconWidth(), clearBet.image.getIconHeight()/4);
	        }
			// The clear button lights up only when clearing would be accepted by mouseClicked.
			if( r.getBounds().contains(mouseX, mouseY) && bottomPanel.currentBet > 0 &&
					selectedRouletteOption != SPIN && selectedRouletteOption != 0  &&timeout > 0 && timeout < 34) {
					selectedButton = CLEAR_BET;
			          }
							
			
			// This rectangle is always the scaled one, whichever layout is active.
			r = new Rectangle((int)(815*maxWidth),(int)(512*maxHeight),(int)(80*maxWidth),(int)(40*maxHeight));
			if(r.getBounds().contains(mouseX, mouseY)) 	{  selectedButton=BETOK_PRESSED;}
			
			h_nos = null;
			h_region = -1;	
		    // Highlights only regions that have a NOS_IN_REGION entry.
		    h_region = findRegion(mouseX, mouseY);
		    
		    if ( h_region != -1 && h_region < AmRouletteMiniNewTimerRoomSkin.NOS_IN_REGION.length) {
		      h_nos = getNosInReg(h_region);
		      
		    }
		    
		    jtt.setVisible(false);
		    // amtOnNos has 38 slots, so the tooltip shows only for regions 0 to 37 that carry a
		    // stake.
		    if(h_region!=-1 && h_region<=37){
		    	jtt.setSize(50,20);
		    	if(amtOnNos[h_region]>0.00) {
		    		jtt.setTipText(""+amtOnNos[h_region]);
		    		jtt.setLocation(mouseX , mouseY+ 15);  
		    		jtt.setVisible(true);                  
		    	}
		    }
	owner.repaint();

	
	    }
	  
	  /**
	   * Set by mousePressed when the press is the platform's popup trigger. The next mouseClicked
	   * treats the click as taking a chip back, then clears it.
	   */
	  private boolean isPopUp = false;
	public void mousePressed(MouseEvent e)
	  {
		  if(e.isPopupTrigger())
		   isPopUp = true;
			  
	  }

	  /**
	   * Runs every click handler in turn: rules, chip choice, history, clear, rebet, double, and a
	   * bet or take-back on the table; then the chip refresh button. It ends by calling
	   * doSelectedAction, which carries out CLEAR_BET or SPIN if set here. While flagChipsUpdate
	   * is set, only the refresh button responds.
	   */
	  public void mouseClicked( int mouseX, int mouseY)
	  {
		    double tempH = ClientRoom.screenSize.height;
		    double tempW = ClientRoom.screenSize.width;
		    double maxHeight = tempH/581;
		    double maxWidth = tempW/1000;
	    	Rectangle r=null;
	  
	    selectedButton=0;
	    if(!flagChipsUpdate){
		    // A click that hits no chip keeps the chip chosen before.
		    int prevChip = clickedChip;
		    clickedChip = 0;
		    if(isMaximized){
			  r = new Rectangle((int) (10 * maxWidth), (int) (425 * maxHeight), (int) (77 * maxWidth), (int) (38 * maxHeight));
			}else{
				r = new Rectangle(880,515,gameRules.getIconWidth(),gameRules.getIconHeight());
			}
	    	
	    	// Each click on the rules button opens a new GameRules dialog, disposing the old one
	    	// first.
	    	if(r.getBounds().contains(mouseX, mouseY)) {
	    		 if(grules == null) {
				       grules = new GameRules(owner.clientRoom.lobbyFrame,strRules);
				    } else {
					   grules.dispose();
				       grules = new GameRules(owner.clientRoom.lobbyFrame,strRules);
					}
	    		}
	    	if(isMaximized){
	    		r = new Rectangle((int)(210*maxWidth),(int)(512*maxHeight),chip1.image.getIconWidth(),(int)(40*maxHeight));
	    	}else{
	    		r = new Rectangle(382,461,chip1.image.getIconWidth(),chip1.image.getIconHeight());
	    	}
	    	 
	    	if(r.getBounds().contains(mouseX, mouseY)) {   clickedChip=2;}
	    	if(isMaximized){
	    		r = new Rectangle((int)(250*maxWidth),(int)(512*maxHeight),chip5.image.getIconWidth(),(int)(40*maxHeight));
	    	}else{
	    		r = new Rectangle(382,461,chip5.image.getIconWidth(),(int)(40*maxHeight));
	    	}
	    	 
	    	if(r.getBounds().contains(mouseX, mouseY)) {   clickedChip=5;}
			if(isMaximized){
				r = new Rectangle((int)(290*maxWidth),(int)(512*maxHeight),chip10.image.getIconWidth(),(int)(40*maxHeight));
			}else{
				r = new Rectangle(413,435,chip10.image.getIconWidth(),chip10.image.getIconHeight()/4);
			}
	    	 
	    	if(r.getBounds().contains(mouseX, mouseY)) {   clickedChip=10;}
	    	if(isMaximized){
	    		r = new Rectangle((int)(330*maxWidth),(int)(512*maxHeight),chip50.image.getIconWidth(),(int)(40*maxHeight));
	    	}else{
	    		r = new Rectangle(442,415,chip50.image.getIconWidth(),chip50.image.getIconHeight()/4);
	    	}
	    	 
	    	if(r.getBounds().contains(mouseX, mouseY)) 	{  clickedChip=50;}
	    	if(isMaximized){
	    		r = new Rectangle((int)(370*maxWidth),(int)(512*maxHeight),chip100.image.getIconWidth(),(int)(40*maxHeight));
	    	}else{
	    		r = new Rectangle(470,394,chip100.image.getIconWidth(),chip100.image.getIconHeight()/4);
	    	}
	    	
	    	if(r.getBounds().contains(mouseX, mouseY))  {  clickedChip=100;}
	    	if(isMaximized){
	    		r = new Rectangle((int)(410*maxWidth),(int)(512*maxHeight),chip500.image.getIconWidth(),(int)(40*maxHeight));
	    	}else{
	    		r = new Rectangle(501,374,chip500.image.getIconWidth(),chip500.image.getIconHeight()/4);
	    	}
	    	
	    	if(r.getBounds().contains(mouseX, mouseY)) 	{  clickedChip=500;}
			if(isMaximized){
				r = new Rectangle((int)(450*maxWidth),(int)(512*maxHeight),chip1k.image.getIconWidth(),(int)(40*maxHeight));
			}else{
				r = new Rectangle(531,354,chip1k.image.getIconWidth(),chip1k.image.getIconHeight()/4);
			}
	    	 
	    	if(r.getBounds().contains(mouseX, mouseY)) 	{  clickedChip=1000;}
	    	if(isMaximized){
	    		r = new Rectangle((int)(490*maxWidth),(int)(512*maxHeight),chip5k.image.getIconWidth(),(int)(40*maxHeight));
	    	}else{
	    		r = new Rectangle(531,354,chip5k.image.getIconWidth(),chip5k.image.getIconHeight()/4);
	    	}
	    	
	    	if(r.getBounds().contains(mouseX, mouseY)) 	{  clickedChip=3000;}    

	    	if(clickedChip > 0 ) {
	    		// A chip clicked now that is larger than the balance, or with a balance of 0 or less, is
	    		// deselected and the click ends here.
	    		if(players[0].getPlayerChips()<=0 ||( clickedChip > players[0].getPlayerChips() )){ 
	    			JOptionPane.showMessageDialog(null,"Insufficient funds!");
	    			clickedChip =0;
	    	        return; 
	    	    }
	    	}
	    	if(clickedChip == 0)
	    		clickedChip = prevChip;
	    	if(isMaximized){
	    		r = new Rectangle((int)(10*maxWidth),(int)(465*maxHeight),(int)(77*maxWidth),(int)(38*maxHeight));
	    	}else{
				 r= new Rectangle(218,531, gameHistOff.getIconWidth(), gameHistOff.getIconHeight());
	    	}
			// Each click opens a fresh history dialog with the text as of the last result.
			if(r.getBounds().contains(mouseX, mouseY)) { 
				 if(gm == null) {
				       gm = new GameHistory(owner.clientRoom.lobbyFrame,gameHistDisplayString);
				    } else {
					   gm.dispose();
				       gm = new GameHistory(owner.clientRoom.lobbyFrame,gameHistDisplayString);
					}
			  }   
			if(isMaximized){
				r = new Rectangle((int)(560*maxWidth),(int)(512*maxHeight),(int)(87*maxWidth),(int)(40*maxHeight));
			}else{
				r = new Rectangle(314,531, clearBet.image.getIconWidth(), clearBet.image.getIconHeight()/4);
			}
	     	    // Clearing is accepted with a bet or right after a rebet, and only while betting
	     	    // is open. It drops the rebet snapshot here; doSelectedAction at the end of this
	     	    // method empties the table and refunds the stake.
	     	    if( r.getBounds().contains(mouseX, mouseY) && ( bottomPanel.currentBet > 0 || ( selectedRouletteOption == REBET ) ) &&
					selectedRouletteOption != SPIN && selectedRouletteOption != 0  &&timeout > 0 && timeout < 34) {
				     selectedRouletteOption = CLEAR_BET;       
			    	 tempbettingRegions = null;
						bottomPanel.tempCurrentBet = 0;
						tempplayerBetChips = null;
						tempamtOnNos = new double[38];
						
						
						 freshBets = true;
						}
			     if(isMaximized){
			    	 r = new Rectangle((int)(730*maxWidth),(int)(512*maxHeight),(int)(87*maxWidth),(int)(40*maxHeight));   
			     }else{
			    	 r = new Rectangle(314,531, reBet.image.getIconWidth(), reBet.image.getIconHeight()/4);
			     }
			         if(r.getBounds().contains(mouseX, mouseY)) 
					{ 
					// Rebet needs NEW_GAME, a ball at rest, a snapshot no larger than the balance,
					// and betting open. With a 30 snapshot and 200 in the pocket, the pocket
					// becomes 170 and currentBet 30. The live fields take over the snapshot's own
					// objects, and the snapshot fields are then emptied.
					if(selectedRouletteOption == NEW_GAME && !move)
					   {
						if(bottomPanel.tempCurrentBet <= players[0].getPlayerChips())
				    		{
						if( bottomPanel.tempCurrentBet > 0  &&  timeout > 0 && timeout < 34) {
				    			selectedRouletteOption = REBET;
				    			tot_amt_in_pocket=tot_amt_in_pocket-bottomPanel.tempCurrentBet;
				    			players[0].setPlayerChips(tot_amt_in_pocket);
								bettingRegions = tempbettingRegions;
								if(bettingRegions == null) 
									bettingRegions = new HashMap();
								bottomPanel.currentBet = bottomPanel.tempCurrentBet ;              
								playerBetChips = tempplayerBetChips;
								if(playerBetChips==null){playerBetChips = new Chip[200][];}
								amtOnNos=tempamtOnNos;
								tot_amt_in_bet=bottomPanel.tempCurrentBet;
								tempbettingRegions = null;
								bottomPanel.tempCurrentBet = 0;
								tempplayerBetChips = null;
								tempamtOnNos = new double[38];																	
								 betPressed=true;
				    		}
                        }
				    else
				    {
						
				    	// Runs when the snapshot is larger than the balance: the rebet is refused
				    	// and the round is cleared.
				    	JOptionPane.showMessageDialog(owner,"Insufficient funds for repeating the previous play");
				    	selectedRouletteOption = CLEAR_BET;
				    	tot_amt_in_bet=0.00;
				    	 freshBets = true;
				    }
							
						}
						}
						
			        if(isMaximized){
			        	 r = new Rectangle((int)(650*maxWidth),(int)(512*maxHeight),(int)(87*maxWidth),(int)(40*maxHeight));  
			        }else{
			        	 r = new Rectangle(230,531, doubleBet.image.getIconWidth(), doubleBet.image.getIconHeight()/4);
			        }
					// Double needs a rebet this round and a balance that covers the current bet
					// again. Each region's doubled amount must stay within its maximum; 3000 on a
					// region from 0 to 37 would become 6000, above 5000, and is refused. An empty
					// bettingRegions also leaves allowdouble false.
					if(r.getBounds().contains(mouseX, mouseY)) { 
						  if(  selectedRouletteOption == REBET && bottomPanel.currentBet > 0   ) {
							  if(bottomPanel.currentBet <= players[0].getPlayerChips())
								{

								if( timeout > 0 && timeout < 34 ) {
								  boolean allowdouble =false;
								  Iterator it1 = bettingRegions.keySet().iterator();
							      while (it1.hasNext()) {
									 int region_key = ((Integer) it1.next()).intValue();
									 if (getMaxMinBetValue(region_key,2) >= (((Double) bettingRegions.get(region_key)).doubleValue() * 2)){
										 allowdouble=true;
									 }else {
										 allowdouble=false;
										 break;
									 }
								}
									if(!allowdouble){
										  JOptionPane.showMessageDialog(owner,"Spot Play is exceeding maximum play amount");
										}
										else {
											
											selectedRouletteOption = REBET;
								    		// The pocket pays the current bet once more, then
								    		// every region and per-number amount is doubled and
								    		// the stacks rebuilt. With 40 on the table and 160 in
								    		// the pocket, the pocket becomes 120 and the bet 80.
								    		tot_amt_in_pocket=tot_amt_in_pocket-bottomPanel.currentBet;
											bottomPanel.currentBet =bottomPanel.currentBet*2;
											tot_amt_in_bet=tot_amt_in_bet*2;
								    		players[0].setPlayerChips(tot_amt_in_pocket);
																		  
											for(int k = 0; k < amtOnNos.length; k++)
											{
												amtOnNos[k]=amtOnNos[k]*2;
								            }
											
											Iterator it = bettingRegions.keySet().iterator();
											while(it.hasNext()) {
												int region_key= ((Integer)it.next()).intValue();  
												bettingRegions.put(region_key, ((Double)bettingRegions.get(region_key)).doubleValue()*2);
											}
											
											Iterator its = bettingRegions.keySet().iterator();
											while(its.hasNext()) {
												int region_key = ((Integer)its.next()).intValue();               
									    		playerBetChips[region_key] = Chip.MoneyToOneAmRouletteColumnChips( ((Double)bettingRegions.get(region_key)).doubleValue(),  
								    	    		   			AmRouletteMiniNewTimerRoomSkin.region_coords[region_key][0], AmRouletteMiniNewTimerRoomSkin.region_coords[region_key][1],
				                                          skin.getAMChips(), owner );
								    	        
											} 	
											// The per-click record no longer matches the doubled
											// amounts, so it is emptied; a later popup click takes
											// back a whole region instead of one chip.
											bettingRegionsClickedChips.clear();
										}
								}
						}
			    			else
			    			{
			    				// Runs when the balance cannot cover doubling: the round is
			    				// cleared.
			    				JOptionPane.showMessageDialog(owner,"Insufficient funds for doubling the previous play");
			    				selectedRouletteOption = CLEAR_BET;
			    				freshBets = true;
			    			}
				}
					}
			      if(isMaximized){
			    	  r= new Rectangle((int)(1*maxWidth),(int)(150*maxHeight), spin.image.getIconWidth(), spin.image.getIconHeight()/4);
			      }else{
			    	  r= new Rectangle(1,150, spin.image.getIconWidth(), spin.image.getIconHeight()/4);
			      }
			      if(r.getBounds().contains(mouseX, mouseY)) { 
			    	  if( selectedRouletteOption != NEW_GAME) {
				       }
			          }
			      
			 	         // A table click counts only inside a region with a NOS_IN_REGION entry,
			 	         // while betting is open, when the bet does not exceed balance plus stake,
			 	         // and when the round is not in the spin state 0.
			 	         int k_region = -1;
						k_region  = findRegion(mouseX, mouseY);
						if (k_region != -1 && k_region < AmRouletteMiniNewTimerRoomSkin.NOS_IN_REGION.length &&                                         
									 timeout > 0 && timeout < 34 && bottomPanel.currentBet <= players[0].getPlayerChips()+tot_amt_in_bet && ( selectedRouletteOption != 0 ) ) {
							 
							 if(clickedChip<=0){
								 JOptionPane.showMessageDialog(owner,"Please select a Chip.");
								 return;
							 }
							 sel_grid = k_region; 
							 if(timeout < 34 && timeout != 0 )  {
								 
								 // A chip larger than the balance cannot be placed; a popup click
								 // may still take chips back.
								 if(clickedChip>players[0].getPlayerChips()&& !isPopUp)
							   JOptionPane.showMessageDialog(owner,"Insufficient Funds");
								 else {
							 boolean presentflag = false;
							double oldValue = 0.00;
							
							if(bettingRegions.get(k_region) == null) {
								if(!isPopUp) {
								// A new region takes the chip only if it lies between that
								// region's minimum and maximum: 2 to 5000 for regions 0 to 37, 10
								// to 50000 otherwise. A 5 chip on region 40 fails the minimum of
								// 10.
								if(!(getMaxMinBetValue(k_region,1) > clickedChip || getMaxMinBetValue(k_region,2) < clickedChip) ) {
									if( !checkStraightMax(k_region, amtOnNos, clickedChip))
	                                 return;
									 bettingRegions.put(k_region, oldValue+clickedChip);
									 if(freshBets) {
										 
									 addTobettingRegionsClickedChips(k_region,clickedChip);
									 }
									 presentflag = true;
									}
								else {
									// When the bet is refused, the pointer is moved to the scaled
									// point (397, 327) before the message appears.
									try{
										Robot robot=new Robot();
								        robot.mouseMove((int)(397*maxWidth), (int)(327*maxHeight));
									}catch (AWTException ex) {
										 ex.printStackTrace();
									 }
									 JOptionPane.showMessageDialog(owner,"Play should be Between  "+getMaxMinBetValue(k_region,1)+" and "+getMaxMinBetValue(k_region,2)+"  at this place");
								}
								}
							}
							else {
								oldValue = ((Double)bettingRegions.get(k_region)).doubleValue();
								if(!isPopUp) {
								// A region that already holds a bet tests the new total. 4990 plus
								// 10 makes 5000 and passes on regions 0 to 37; 4990 plus 50 fails.
								if(!((getMaxMinBetValue(k_region,1) > (oldValue+clickedChip)) || (getMaxMinBetValue(k_region,2) < (oldValue+clickedChip))) ) {
									if(!checkStraightMax(k_region, amtOnNos, clickedChip))       
		                                 return;
									bettingRegions.put(k_region, oldValue+clickedChip);
									if(freshBets) {
									 addTobettingRegionsClickedChips(k_region,clickedChip);
									}
									presentflag = true;
									}
								else {
									 JOptionPane.showMessageDialog(owner,"Play should be Between  "+getMaxMinBetValue(k_region,1)+" and "+getMaxMinBetValue(k_region,2)+"  at this place");
								}
								}
								else if (!bettingRegionsClickedChips.isEmpty() && freshBets ) {
									 // A popup click with chip history takes back the last chip.
									 // The region is set to the sum of the chips still recorded,
									 // so a history of [10, 50] leaves 10, and 50 goes back to the
									 // pocket.
									 double recentbetAmount = removeFrombettingRegionsClickedChips(k_region);
									 double totalAmt =  getTotalamountInRegion (k_region);
				  					bettingRegions.put(k_region, totalAmt);
				  					bottomPanel.currentBet = (bottomPanel.currentBet - recentbetAmount);
				     				tot_amt_in_pocket = (tot_amt_in_pocket + recentbetAmount);
				     				tot_amt_in_bet = tot_amt_in_bet - recentbetAmount;				  					
								}
								else {
									  // Without chip history, for example after a double, a popup
									  // click returns the whole amount on the region and leaves it
									  // at 0; the loop below then drops it.
									  bettingRegions.put(k_region, oldValue - oldValue);
				  					bottomPanel.currentBet = (bottomPanel.currentBet - oldValue);
				     				tot_amt_in_pocket = (tot_amt_in_pocket + oldValue);
				     				tot_amt_in_bet = tot_amt_in_bet - oldValue;
								}
							}
							if(presentflag) {
							bottomPanel.currentBet = ( bottomPanel.currentBet + clickedChip);
				     		// The pocket is taken from the player's shown balance minus the chip,
				     		// not from tot_amt_in_pocket.
				     		tot_amt_in_pocket=players[0].getPlayerChips()-clickedChip;
				     		tot_amt_in_bet=tot_amt_in_bet+clickedChip;
				     		 owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
							}
				     		players[0].setPlayerChips(tot_amt_in_pocket);
				     		// Rebuilds every stack and per-number stake from bettingRegions after
				     		// each click, spreading each region evenly over its numbers. 10 on a
				     		// two-number region adds 5 to each.
				     		amtOnNos=new double[38];  
							Iterator it = bettingRegions.keySet().iterator();
				    	    while (it.hasNext()) {
				    	 			 int region_key = ((Integer) it.next()).intValue();
				    	 			playerBetChips[region_key] = Chip.MoneyToOneAmRouletteColumnChips( ((Double)bettingRegions.get(region_key)).doubleValue(),  
				    	    		   			AmRouletteMiniNewTimerRoomSkin.region_coords[region_key][0], AmRouletteMiniNewTimerRoomSkin.region_coords[region_key][1],
                                         skin.getAMChips(), owner );
				    	 			isRemoveBet = true;
				    	 			for(int n = 0;n<AmRouletteMiniNewTimerRoomSkin.NOS_IN_REGION[region_key].length;n++)
									{
									 amtOnNos[AmRouletteMiniNewTimerRoomSkin.NOS_IN_REGION[region_key][n]]+=(((Double)bettingRegions.get(region_key)).doubleValue()/AmRouletteMiniNewTimerRoomSkin.NOS_IN_REGION[region_key].length);
								                               
								
									}
								// Regions brought to 0 or below by a take-back are removed here,
								// after their stacks were rebuilt.
								if(((Double)bettingRegions.get(region_key)).doubleValue()<= 0)
				    	         it.remove();
							}
								 
				    	        
						 }
							 }
							 else {
								 owner.tryPlayEffect(SoundManager.STOPBET);
								 JOptionPane.showMessageDialog(owner,"No more play please");
								
								 clickedChip=0;
							 }
							 
							
							
			    	  }
						
						// A popup click that emptied a region removes its entry.
						if(isRemoveBet && isPopUp) {
							if(bettingRegions.get(k_region) != null) {
							isRemoveBet = false;
							if((((Double)bettingRegions.get(k_region)).doubleValue()) == 0  ) {
								bettingRegions.remove(k_region);
							}
						}
					}
						// Any live bet sets betPressed, which blocks the leave-table button until
						// the round clears.
						if(bottomPanel.currentBet > 0) {
							 rebetFlag = true;
							 betPressed=true;
			    		  }
			    		else {
			    			rebetFlag = false;
			    		  }
			  
	    }
	    
	    r= new Rectangle((int)(869*maxWidth),(int)(510*maxHeight), (int)(114*maxWidth), (int)(28*maxHeight));
	  if(isMaximized){
		  r= new Rectangle((int)(898*maxWidth), (int)(450*maxHeight), imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
	  }else{
		  r= new Rectangle(10,485, imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
	  }
		// Applies the balance from the server's update minus what is on the table. With 500 sent
		// and 40 bet, the pocket becomes 460. This works only while betting is open.
		if(r.getBounds().contains(mouseX, mouseY))
		  {
			System.out.println("value -- "+newValueChips);
		  if(flagChipsUpdate && ( timeout > 0 && timeout < 34 ) ){
			  flagChipsUpdate=false;
			  tot_amt_in_pocket=newValueChips - bottomPanel.currentBet;
			  players[0].setPlayerChips(tot_amt_in_pocket);
			  newValueChips=0;
		  }
		  }
		  
	  isPopUp = false;
	    owner.repaint();
	    // Runs for every click. If none of the handlers above set CLEAR_BET or SPIN, it only
	    // repaints.
	    doSelectedAction();  	  
	  }
	  
	  
	  //Records each chip clicked on a region, so the last one can be taken back
	  //with a popup click
	  private double addTobettingRegionsClickedChips(int k_region, int clickedChip2) {
			ArrayList arrClickedChips = null;
			double totalAmount = 0;
			if(bettingRegionsClickedChips.containsKey(k_region)) {
				arrClickedChips = (ArrayList) bettingRegionsClickedChips.get(k_region);
			}else {
				arrClickedChips = new ArrayList();
			}
			arrClickedChips.add(clickedChip2);
			bettingRegionsClickedChips.put(k_region, arrClickedChips);
			// Returns the running total of chips recorded for the region; with [10, 50] and a new
			// 100 it returns 160. The callers here ignore the result.
			int arrSize = arrClickedChips.size();
			if(arrSize >0) {
				for(int i =0;i<arrSize;i++) {
					totalAmount += Double.parseDouble((arrClickedChips.get(i).toString()));
				}
				return totalAmount;
			}
			return totalAmount;
		}
	  
	  /**
	   * Pops the last recorded chip of the region and returns its value. When one chip or none is
	   * left, the region's entry is removed. It expects k_region to have a list whenever the map
	   * is not empty.
	   */
	  private double removeFrombettingRegionsClickedChips(int k_region) {
			ArrayList arrClickedChips = null;
			double removedAmount = 0;
			 if(!bettingRegionsClickedChips.isEmpty()) {
				arrClickedChips = (ArrayList) bettingRegionsClickedChips.get(k_region);
				int size = arrClickedChips.size();
				if(size>1) {
					removedAmount = Double.parseDouble((arrClickedChips.get(size-1).toString()));
					arrClickedChips.remove(size-1);
				}
				else {
					if(size == 1) {
						removedAmount = Double.parseDouble((arrClickedChips.get(size-1).toString()));
					}					
					 
					bettingRegionsClickedChips.remove(k_region);
				}				
				
			}
			return removedAmount;
		}
	  /**
	   * Sums the chips still recorded for the region, or returns 0 when it has none.
	   */
	  private double getTotalamountInRegion(int k_region) {
		  ArrayList arrClickedChips = null;
		  double totalAmount = 0;
			 if(!bettingRegionsClickedChips.isEmpty()) {
				arrClickedChips = (ArrayList) bettingRegionsClickedChips.get(k_region);				
				
			}
			 if(arrClickedChips == null) return 0;
				int arrSize = arrClickedChips.size();
				if(arrSize >0) {
					for(int i =0;i<arrSize;i++) {
						totalAmount += Double.parseDouble((arrClickedChips.get(i).toString()));
					}
					return totalAmount;
				}
				return totalAmount;
			
		  
	  }
	  
	  /**
	   * Carries out the option chosen by clicks or by sendBetToServer. SPIN builds the play action
	   * and sends it to the server; CLEAR_BET empties the table. Other options only lead to a
	   * repaint.
	   */
	  public void doSelectedAction()
	  {
	    
	    AmRouletteMiniNewTimerPlayAction ba = null;
	    
	    switch(selectedRouletteOption)
	    {
	      case SPIN:
	    	  freshBets = true;
	  // After a spin with bets, chip history stops being recorded. Regions holding less than 1 are
	  // dropped before sending; that includes the -1 entry sendBetToServer adds when nothing was
	  // bet.
	  if( bottomPanel.currentBet > 0 ) {
		         freshBets = false;
				 Iterator it = bettingRegions.keySet().iterator();                      
			  
		    	      while (it.hasNext()) {
							int region_key = ((Integer) it.next()).intValue();
							if (((Double) bettingRegions.get(region_key)).doubleValue() < 1) {
								it.remove();
							}
						}
		    	      }
					    	// The play carries the total bet, the region map and the current hand
					    	// id. Its move details are kept on the server proxy when present.
					    	ba = new AmRouletteMiniNewTimerPlayAction(135,0,bottomPanel.currentBet,bettingRegions,idForHand);
				     if(ba.getMoveDetails()!=null)
					         bottomPanel._serverProxy.lastMoveDetails = "2^"+ ba.getMoveDetails();
				     // Option 0 marks the round as sent. It blocks table clicks and clearing until
				     // the result handling sets CLEAR_BET. The lap counter and angle are reset so
				     // the next ball animation starts from degree 0.
				     selectedRouletteOption=0;
						m_nRevolutionCount = 0;
						count = 0;
						round = false;
	                    flagwheel=false;
	                    bettingRegionsClickedChips.clear();
	                    break;
	                                   
	    case CLEAR_BET:
	    	bottomPanel.currentBet = 0;
	    	
	    bettingRegions = new HashMap();
	    playerBetChips = new Chip[200][];
	   
	    selectedChip = 0;
	    amtOnNos = new double[38];
        winamt=0;
				   	selectedRouletteOption = NEW_GAME;  
				   	// The stake goes back to the balance only while runClock is true. The result
				   	// handling stops the clock before clearing, so settled bets are not refunded
				   	// there.
				   	if(runClock){
				   		 tot_amt_in_pocket = players[0].getPlayerChips() + tot_amt_in_bet;
						 players[0].setPlayerChips(tot_amt_in_pocket);
				   	}
				tot_amt_in_bet= 0;
				speed = 5;
				doItOnce=0;
				sel_grid = -1;
				betPressed=false;
				bettingRegionsClickedChips.clear();
                
	    
	    break;


	      
	    }
	    
	    	    
	    // Only SPIN creates an action, so only it reaches the server.
	    if(ba != null)
	    {
	      ba.setGuid(bottomPanel.guid);
	      bottomPanel.tableProxySendToServer(ba);
	      _cat.info("Send to server " + ba + "localPlayerNo:" + 0);
	    }
	    
	    owner.repaint();
	    
	    
	  }
	  /**
	   * How many results have been recorded. It trims the history column to 10 entries and skips
	   * the lateness check for the first result.
	   */
	  int indexResultNos;
	  
	/**
	 * Handles every result message. A reply without a result only carries a new balance. A reply
	 * with the current hand id is the bet acknowledgement. Otherwise a new round is taken in: the
	 * ball is animated or, if the play was dropped, the result is shown at once; bets are saved
	 * for rebet and cleared, and the clock is resynced. It sleeps and polls, so it blocks its
	 * caller for at least 9 seconds.
	 */
	public void doAmRouletteMiniNewTimer(Action action)
	 {
	    double tempH = ClientRoom.screenSize.height;
	    double tempW = ClientRoom.screenSize.width;
	    double maxHeight = tempH/581;
	    double maxWidth = tempW/1000;
	    int deltaAdjustTimeout=0;
	    boolean flagAdjustTimeout=false;
		if (action instanceof AmRouletteMiniNewTimerResultAction)
		 {
			AmRouletteMiniNewTimerResultAction rra = (AmRouletteMiniNewTimerResultAction) action;
		  
		  // Only a new balance arrives. It is held until the player clicks the refresh image, and
		  // the flag is reset on the message itself.
		  if(rra.isResultNull()){
			  flagChipsUpdate=true;
			  newValueChips = rra.getChips();
			  rra.setResultNullFlag(false);
			  return;
		  }
		  int tempOldHand = idForHand;
		  
		  idForHand = rra.getIdForHand();
			// A hand id of -1 from the server is replaced by 1000.
			if(idForHand ==-1){
				idForHand = 1000;
			}
			System.out.println("Dana dumping idForHand : " +idForHand);
		  
		  // Same hand id as the play just sent: the bet is acknowledged, MonitorThread stops
		  // waiting, and the message shows whether it was dropped.
		  if(tempOldHand == idForHand){
			  flagResponseAwaited = false;
			  flagChipsUpdate=false;
			  boolean dropFlag = rra.getDropFlag();
			  if(dropFlag)
			   msgDrop=0;
			  else
			   msgDrop=1;
			  return;
		  }
		   // A new hand: bets may be placed again and the acknowledgement text is cleared.
		   betPressed=false;
		   betOKPressed=false;
		  	msgDrop=-1;
			roulette =rra.getRoulette();
			flagChipsUpdate=false;
		   result = rra.getRouletteResult();
            winamt = rra.getWinAmt(); 
		   boolean dropFlag = rra.getDropFlag();
		   if(dropFlag){
			   flagResponseAwaited = false;
		   }
		    if(rra.getHandId()>1) {
		   setHandId(rra.getHandId());
		    owner.updateTitle();
		    }
		   if(result == null)
		   tot_amt_in_pocket = players[0].getPlayerChips() + winamt;
		   
		    
		       winString = com.telmetro.util.Utils.getRoundedString(winamt);
		        
			// With a win, while the ball is not moving, chips worth the current bet fly from the
			// heap to the player's spot. mouseClicked(0,0) then refreshes the table.
			if(winamt > 0)
			{
				if(! move)
				{
			      ClientPlayerController pl = players[action.getTarget()];
			      Chip[] chipsToMove = Chip.MoneyToOneAmRouletteColumnChips(bottomPanel.currentBet, skin.getHeapPlace().x, skin.getHeapPlace().y, skin.getAMChips(), owner);
				      for( int i = 0; i < chipsToMove.length; i++)
				      {
				      	chipsToMove[i].startMove(pl.getChipsPlace().x, pl.getChipsPlace().y);
				      	movingChips.add(chipsToMove[i]);
				      }
				    mouseClicked(0,0);
				    bottomPanel.disableButtons();
				}
			 }
			winamt=0;
		  if( result != null ) {
			  
			  flagResponseAwaited = false;
			  // Results are expected about 84 s apart. Seconds beyond that are kept to advance the
			  // clock later: 90 s since the last result gives 6. On time or early, no adjustment
			  // is made.
			  if(indexResultNos!=0){
			  long deltaTime=(System.currentTimeMillis()-_timeLastReponse)/(1000);
			  if(deltaTime>=84){
			  deltaAdjustTimeout=(int)(deltaTime-84);
			  }
			  else 
			  {
				  flagAdjustTimeout=true;
				  deltaAdjustTimeout=0;
			  }
			  }
			  _timeLastReponse = System.currentTimeMillis(); 
			  
			  
			if(!dropFlag){
				_cat.debug("result " + result);
			   		
			// Only one ZoomWheel at a time; zoomFlag stays true until its run loop ends after the
			// ball stops.
			if(!zoomFlag) {
					if(zoomWheel!=null)
						owner.remove(zoomWheel);
					zoomWheel = new ZoomWheel();
					Insets insets = owner.getInsets();
					if(isMaximized){
						zoomWheel.setBounds((int)(79*maxWidth), 
	 						 (int)(141*maxHeight), (int)(138*maxWidth), (int)(101*maxHeight));
					}else{
						zoomWheel.setBounds((92)+insets.left, (15)+insets.top , 148, 110);
					}
					zoomWheel.setOpaque(false);
					owner.add(zoomWheel);
					zoomWheel.setVisible(true);
					 new Thread(zoomWheel).start();		    
					 zoomFlag = true;   
			       
			 
				}
						// move starts BallPos moving the ball along its track. The pocket it must
						// reach is looked up from the result's place in resInWheel.
						move = true;
			    zoomWheel.setVisible(true);
				lastRoundResult = result[ 0 ];
				
					for(int tempIndex=0; tempIndex <37 ; tempIndex++)
		        	{
		        		if(AmRouletteMiniNewTimerRoomSkin.resInWheel[tempIndex]==result[0])
		        		{
		        			indexBallInWheel=tempIndex;
		        			break;
		        		}
		        	}
		
			m_nBallInWheel_x=AmRouletteMiniNewTimerRoomSkin.binw[indexBallInWheel][0];
			m_nBallInWheel_y=AmRouletteMiniNewTimerRoomSkin.binw[indexBallInWheel][1];
			flagResultAvailable=true;
		
				lastRoundResult = result[ 0 ];
				zoomWheel.setVisible(true);
				redFlag=false;
				// Stops the countdown at 0 for the animation. It also keeps CLEAR_BET below from
				// refunding the settled stake.
				runClock=false;
				timeout=0;
				angle=360;
				// A history row is added only for rounds with a bet. Result 37 is written "00".
				if( bottomPanel.currentBet > 0 ) {
					gameHistString = gameHistString + "<tr><td width='8%' height='69'>" + (++gameNo) + "</td>" +
							"<td width='25%' height='1'>" + rra.getHandId() + "</td>" +
							"<td width='10%' height='1'>" + (result[0] == 37 ? "00" : "" + result[0]) + "&nbsp;</td>" +
							"<td width='10%' height='1'>" + bottomPanel.currentBet + "&nbsp;</td>" +
							"<td height='1'>" + rra.getWinAmt() + "&nbsp;</td></tr>";
				}
				totalBet = (int)(totalBet + bottomPanel.currentBet);
				totalWin = (int)(totalWin + rra.getWinAmt());
			}
			else{
				if(result != null) {
				indexResultNos++;
	        	if(indexResultNos<=10){
        		resultNos.add(result[0] );
	        } else {
	        	resultNos.remove(0);
	        	resultNos.add(result[0] );
	        }
				}
				lastRoundResult = result[ 0 ];
					result=null;
					// With a dropped play, the ball is shown at rest at once and result is
					// cleared, so nothing animates. flagwheel lets the wait loop below end
					// straight away.
					flagwheel=true;
                    timeout=0;
                	m_pImageWheel = skin.rouletteWheel;
                	for(int tempIndex=0; tempIndex <37 ; tempIndex++)
	        	{
	        		if(AmRouletteMiniNewTimerRoomSkin.resInWheel[tempIndex]==lastRoundResult)
	        		{
	        			indexBallInWheel=tempIndex;
	        			break;
	        		}
	        	}
	
	m_nBallInWheel_x=AmRouletteMiniNewTimerRoomSkin.binw[indexBallInWheel][0];
	m_nBallInWheel_y=AmRouletteMiniNewTimerRoomSkin.binw[indexBallInWheel][1];
	flagResultAvailable=true;
		if(zoomWheel!=null){
		owner.remove(zoomWheel);
		
		
		}
		zoomFlag=false;
		zoomWheel =null;
			}
				
        	// Gives the animation 9 s, then polls every 500 ms until BallPos has stopped the ball.
        	wheel.setVisible(true);
			  try
			   {
			    Thread.currentThread().sleep(9000);
			   }
			   
			   catch(InterruptedException e)
			   {e.printStackTrace();}
			    
			    while(!flagwheel)
		         {   
		          try
		          {
		              Thread.currentThread().sleep(500);    
		         }
		              catch (InterruptedException e)
		         {
		              e.printStackTrace();
		         }        
		          }
			    if(result != null) {
				indexResultNos++;
	        	// Keeps the last 10 results: the 11th and every later one removes the oldest
	        	// first.
	        	if(indexResultNos<=10){
        		resultNos.add(result[0] );
	        } else {
	        	resultNos.remove(0);
	        	resultNos.add(result[0] );
	        }
				}
				gameHistDisplayString = gameHistString; 
                	// Saves this round for rebet, keeping only regions worth 1 or more. The
                	// snapshot holds the live chip and per-number arrays themselves, which
                	// CLEAR_BET then replaces with new ones.
                	if( bottomPanel.currentBet > 0 ) {
						if(bettingRegions != null && !bettingRegions.isEmpty()) {
				   	   tempbettingRegions = new HashMap();
					    	Iterator it = bettingRegions.keySet().iterator();                      
					    	while (it.hasNext()) {
								int region_key = ((Integer) it.next()).intValue();
								double value = ((Double) bettingRegions.get(region_key)).doubleValue();
								if(value >= 1){																		
					    	     tempbettingRegions.put(region_key, bettingRegions.get(region_key));
								}
							}
						}
						bottomPanel.tempCurrentBet = bottomPanel.currentBet;             
						tempplayerBetChips = playerBetChips;
						tempamtOnNos=amtOnNos;
						}
				else {
					tempbettingRegions = null;
					bottomPanel.tempCurrentBet = 0;
					tempplayerBetChips = null;
					tempamtOnNos = new double[38];
				}
			
				// A dropped play returns the stake and skips the lateness adjustment.
				if(dropFlag){
					   tot_amt_in_pocket = tot_amt_in_pocket + bottomPanel.currentBet;
					   players[0].setPlayerChips(tot_amt_in_pocket);
					   flagAdjustTimeout=true;
				}
					selectedRouletteOption = CLEAR_BET;
					doSelectedAction();
					// Holds the class lock that Clock uses, so timeout and angle are not changed
					// halfway. A late result starts the clock at lateness minus 1. Seconds spent
					// in this method beyond 8 are added as well: 12 s adds 4, which gives timeout
					// 4 and angle 324.
					synchronized(ClientAmRouletteMiniNewTimerModel.class) {
					if(!flagAdjustTimeout && deltaAdjustTimeout!=0){
					  timeout=deltaAdjustTimeout-1;  
					  angle = (int)((SPIN_HTBT_INTERVAL-timeout)*360/SPIN_HTBT_INTERVAL);
					}
					int deltaTime=(int)((System.currentTimeMillis()-_timeLastReponse)/(1000));
					if(deltaTime>8)
					{
					timeout+=deltaTime-8;
					}  
				    angle = (int)((SPIN_HTBT_INTERVAL-timeout)*360/SPIN_HTBT_INTERVAL);
				    runClock=true;
					}
				    // The server's total becomes the balance, replacing the local pocket.
				    tot_amt_in_pocket=rra.getTotAmt();
				    players[0].setPlayerChips(tot_amt_in_pocket);
				    newValueTimeout=timeout+2;
			}
			
		  // Moves the win chips started above. It blocks until they arrive.
		  update();
	  
		}
}
	/**
	 * Reads the x coordinate for the current wheel frame from the table of the last result. When
	 * no result is set (-1), it returns 1000.
	 */
	private int getBallInWheelX(int index)
	{
		int x=0;
		switch(lastRoundResult)
		{
		case 0:
			x=AmRouletteMiniNewTimerRoomSkin.binw0[index][0];
			break;
		case 1:
			x=AmRouletteMiniNewTimerRoomSkin.binw1[index][0];
			break;
		case 2:
			x=AmRouletteMiniNewTimerRoomSkin.binw2[index][0];
			break;
		case 3:
			x=AmRouletteMiniNewTimerRoomSkin.binw3[index][0];
			break;
		case 4:
			x=AmRouletteMiniNewTimerRoomSkin.binw4[index][0];
			break;
		case 5:
			x=AmRouletteMiniNewTimerRoomSkin.binw5[index][0];
			break;
		case 6:
			x=AmRouletteMiniNewTimerRoomSkin.binw6[index][0];
			break;
		case 7:
			x=AmRouletteMiniNewTimerRoomSkin.binw7[index][0];
			break;
		case 8:
			x=AmRouletteMiniNewTimerRoomSkin.binw8[index][0];
			break;
		case 9:
			x=AmRouletteMiniNewTimerRoomSkin.binw9[index][0];
			break;
		case 10:
			x=AmRouletteMiniNewTimerRoomSkin.binw10[index][0];
			break;
		case 11:
			x=AmRouletteMiniNewTimerRoomSkin.binw11[index][0];
			break;
		case 12:
			x=AmRouletteMiniNewTimerRoomSkin.binw12[index][0];
			break;
		case 13:
			x=AmRouletteMiniNewTimerRoomSkin.binw13[index][0];
			break;
		case 14:
			x=AmRouletteMiniNewTimerRoomSkin.binw14[index][0];
			break;
		case 15:
			x=AmRouletteMiniNewTimerRoomSkin.binw15[index][0];
			break;
		case 16:
			x=AmRouletteMiniNewTimerRoomSkin.binw16[index][0];
			break;
		case 17:
			x=AmRouletteMiniNewTimerRoomSkin.binw17[index][0];
			break;
		case 18:
			x=AmRouletteMiniNewTimerRoomSkin.binw18[index][0];
			break;
		case 19:
			x=AmRouletteMiniNewTimerRoomSkin.binw19[index][0];
			break;
		case 20:
			x=AmRouletteMiniNewTimerRoomSkin.binw20[index][0];
			break;
		case 21:
			x=AmRouletteMiniNewTimerRoomSkin.binw21[index][0];
			break;
		case 22:
			x=AmRouletteMiniNewTimerRoomSkin.binw22[index][0];
			break;
		case 23:
			x=AmRouletteMiniNewTimerRoomSkin.binw23[index][0];
			break;
		case 24:
			x=AmRouletteMiniNewTimerRoomSkin.binw24[index][0];
			break;
		case 25:
			x=AmRouletteMiniNewTimerRoomSkin.binw25[index][0];
			break;
		case 26:
			x=AmRouletteMiniNewTimerRoomSkin.binw26[index][0];
			break;
		case 27:
			x=AmRouletteMiniNewTimerRoomSkin.binw27[index][0];
			break;
		case 28:
			x=AmRouletteMiniNewTimerRoomSkin.binw28[index][0];
			break;
		case 29:
			x=AmRouletteMiniNewTimerRoomSkin.binw29[index][0];
			break;
		case 30:
			x=AmRouletteMiniNewTimerRoomSkin.binw30[index][0];
			break;
		case 31:
			x=AmRouletteMiniNewTimerRoomSkin.binw31[index][0];
			break;
		case 32:
			x=AmRouletteMiniNewTimerRoomSkin.binw32[index][0];
			break;
		case 33:
			x=AmRouletteMiniNewTimerRoomSkin.binw33[index][0];	
			break;
		case 34:
			x=AmRouletteMiniNewTimerRoomSkin.binw34[index][0];	
			break;
		case 35:
			x=AmRouletteMiniNewTimerRoomSkin.binw35[index][0];
			break;
		case 36:
			x=AmRouletteMiniNewTimerRoomSkin.binw36[index][0];
			break;
		case 37:
			x=AmRouletteMiniNewTimerRoomSkin.binw37[index][0];
			break;
		default:
			x=1000;
			break;
		}
		return x;
	}
	/**
	 * Y counterpart of getBallInWheelX. RouletteWheel adds 3 to it.
	 */
	private int getBallInWheelY(int index) 
{
	int x=0;
	switch(lastRoundResult)
	{
	case 0:
		x=AmRouletteMiniNewTimerRoomSkin.binw0[index][1];
		break;
	case 1:
		x=AmRouletteMiniNewTimerRoomSkin.binw1[index][1];
		break;
	case 2:
		x=AmRouletteMiniNewTimerRoomSkin.binw2[index][1];
		break;
	case 3:
		x=AmRouletteMiniNewTimerRoomSkin.binw3[index][1];
		break;
	case 4:
		x=AmRouletteMiniNewTimerRoomSkin.binw4[index][1];
		break;
	case 5:
		x=AmRouletteMiniNewTimerRoomSkin.binw5[index][1];
		break;
	case 6:
		x=AmRouletteMiniNewTimerRoomSkin.binw6[index][1];
		break;
	case 7:
		x=AmRouletteMiniNewTimerRoomSkin.binw7[index][1];
		break;
	case 8:
		x=AmRouletteMiniNewTimerRoomSkin.binw8[index][1];
		break;
	case 9:
		x=AmRouletteMiniNewTimerRoomSkin.binw9[index][1];
		break;
	case 10:
		x=AmRouletteMiniNewTimerRoomSkin.binw10[index][1];
		break;
	case 11:
		x=AmRouletteMiniNewTimerRoomSkin.binw11[index][1];
		break;
	case 12:
		x=AmRouletteMiniNewTimerRoomSkin.binw12[index][1];
		break;
	case 13:
		x=AmRouletteMiniNewTimerRoomSkin.binw13[index][1];
		break;
	case 14:
		x=AmRouletteMiniNewTimerRoomSkin.binw14[index][1];
		break;
	case 15:
		x=AmRouletteMiniNewTimerRoomSkin.binw15[index][1];
		break;
	case 16:
		x=AmRouletteMiniNewTimerRoomSkin.binw16[index][1];
		break;
	case 17:
		x=AmRouletteMiniNewTimerRoomSkin.binw17[index][1];
		break;
	case 18:
		x=AmRouletteMiniNewTimerRoomSkin.binw18[index][1];
		break;
	case 19:
		x=AmRouletteMiniNewTimerRoomSkin.binw19[index][1];
		break;
	case 20:
		x=AmRouletteMiniNewTimerRoomSkin.binw20[index][1];
		break;
	case 21:
		x=AmRouletteMiniNewTimerRoomSkin.binw21[index][1];
		break;
	case 22:
		x=AmRouletteMiniNewTimerRoomSkin.binw22[index][1];
		break;
	case 23:
		x=AmRouletteMiniNewTimerRoomSkin.binw23[index][1];
		break;
	case 24:
		x=AmRouletteMiniNewTimerRoomSkin.binw24[index][1];
		break;
	case 25:
		x=AmRouletteMiniNewTimerRoomSkin.binw25[index][1];
		break;
	case 26:
		x=AmRouletteMiniNewTimerRoomSkin.binw26[index][1];
		break;
	case 27:
		x=AmRouletteMiniNewTimerRoomSkin.binw27[index][1];
		break;
	case 28:
		x=AmRouletteMiniNewTimerRoomSkin.binw28[index][1];
		break;
	case 29:
		x=AmRouletteMiniNewTimerRoomSkin.binw29[index][1];
		break;
	case 30:
		x=AmRouletteMiniNewTimerRoomSkin.binw30[index][1];
		break;
	case 31:
		x=AmRouletteMiniNewTimerRoomSkin.binw31[index][1];
		break;
	case 32:
		x=AmRouletteMiniNewTimerRoomSkin.binw32[index][1];
		break;
	case 33:
		x=AmRouletteMiniNewTimerRoomSkin.binw33[index][1];	
		break;
	case 34:
		x=AmRouletteMiniNewTimerRoomSkin.binw34[index][1];
		break;
	case 35:
		x=AmRouletteMiniNewTimerRoomSkin.binw35[index][1];
		break;
	case 36:
		x=AmRouletteMiniNewTimerRoomSkin.binw36[index][1];
		break;
	case 37:
		x=AmRouletteMiniNewTimerRoomSkin.binw37[index][1];
		break;
	default:
		x=1000;
		break;
	}
	return x;
}
  /**
   * Clock calls this through the event queue at tick 34. With no bet, a spin is still sent with a
   * -1 region worth 0.00 added to the map, so the server always gets a play for the hand.
   * MonitorThread then waits for the reply.
   */
  public void sendBetToServer()
  {
    if(!betOKPressed)
    {
    result = null;
    if( bottomPanel.currentBet > 0 ) {
    	   selectedRouletteOption = SPIN;
    	   doSelectedAction();
    	   }
	   else
	   {
	   bottomPanel.currentBet = 0;
	   selectedRouletteOption = SPIN; 
	   if(bettingRegions != null)
	   {
		   bettingRegions.put(-1,0.00);
	   }
	   doSelectedAction();
	   }
    }
    flagResponseAwaited = true;
    new Thread(new MonitorThread()).start();
	   
  }    

/**
 * Synchronized on the instance. The pot is rebuilt in both cases; the click refresh runs only for
 * a target of 0 or more.
 */
public synchronized void doBettingWin(Action action)
  {
    
    WinAction wa = (WinAction) action;
    
    moveAllBetsToCenterNow();
    
    if(action.getTarget() < 0)
    {
    	refreshPot();
      return;
    }
    refreshPot();
    mouseClicked(0,0);
  }
  

/**
 * Rebuilds the pot chips from pot and repaints the area the old and new chips cover.
 */
public void refreshPot()
  {
	Rectangle r1 = Utils.getChipsArea(chipsPot);
    chipsPot = Chip.MoneyToChips(pot, skin.getHeapPlace().x, skin.getHeapPlace().y, skin.getAMChips(), owner);
    Rectangle r2 = Utils.getChipsArea(chipsPot);
    repaintRectangles(r1,r2);
  }
  /**
   * Sends a BettingAction to the controller when run, with its target shifted up by one seat.
   */
  class ForHaveFoldAction implements Runnable
  {
    BettingAction ba;
    
    ForHaveFoldAction(int id, int tabget, double bet, boolean isAllIn)
    {
    	ba = new BettingAction(id, tabget + 1, bet, isAllIn);
    	ba.setGuid(bottomPanel.guid);
    }
    
    public void run()
    {
      bottomPanel.clientCasinoController.haveBetAction(ba);
    }
  }


  public void doGameStart()
  {}
  
  protected void setSayMessage(int playerNo, int actionID)
  {}
  
  public void updateNullPlayerSex( char clientSex) {
	  
	  return;
      
  }
  /**
   * When run off the event thread it posts itself to the event queue, so doRun always runs on the
   * event thread.
   */
  abstract class SwingTimerTask extends TimerTask
 {
    public abstract void doRun();

    public void run()
    {
      if (!EventQueue.isDispatchThread())
        EventQueue.invokeLater(this);

      else
        doRun();
    }
  }
  /**
   * Keeps the previous hand id, then repaints the 100x40 corner where it is drawn.
   */
  public void setUpdateHandId(int newHandId) {
	    
	    oldHandId = getHandId();
	    setHandId (newHandId);
	    refreshHanddId();
	      
  }
	public void refreshHanddId() {
	  owner.repaint(0,0,100,40);
	  
	}
  

public int getOldHandId(){
	
	return oldHandId;
}
public void setOldHandId(int old_HandId){
	
	this.oldHandId =  old_HandId;
				
}
public Rectangle getHandIdBounds(){
	
	 return handIdBounds;
}
public boolean isWaitingForResponse()
{
	  return waiting_for_response;
}

/**
 * Sets both the waiting flag and proceeded to the same value.
 */
public void setWaitingForResponse(boolean b )
{	
	waiting_for_response = b;
        proceeded = b;
	
}
 
public void placeOccupied(Action action)
{
		_cat.debug("Place "+action.getTarget()+" is occupied");
		setWaitingForResponse(false);
	}

public boolean readyToAction()
{
	return movingCards.isEmpty();	 
}

private String title;

public void setTitle(String title) 
{
	this.title = title;
}

public String getTitle() {
	return title;
}

public String getClientPlayerName()
{
	return playerModel == null? "" : playerModel.getName();
}

/**
 * Returns 128 when the client has no seat or the seat is empty.
 */
public int getClientPlayerState()
{
	int playerNo =owner.getPlayerNo();
	if(playerNo < 0 || players[playerNo] == null)
		return 128;
	else
		return players[playerNo].getPlayerState();
}

public void setPlayerModel( PlayerModel model)
{
	_cat.debug("Setting Player Model " + model);
	updateNullPlayerSex( model.getSex());
	playerModel = model;
	players[0].setMaxMode(isMaximized);
}

public void setClientPlayerState( int state)
{
	playerModel.setState(state);
	bottomPanel.updatePlayerState( state);
}

//return seat of the client
public int getClientPlayerPos()
{
	return 0;
}

/**
 * Small image holder. This model paints its image and image_d directly; its own paint picks hover,
 * then clicked, then normal.
 */
class ImgComponent extends javax.swing.JComponent
{
	ImageIcon image=null;
	ImageIcon image_h=null;
	ImageIcon image_d=null;
	int option = 0;
	int value = 0;
	int coordinates[] = null;
	boolean mouseOvered = false;
	boolean mouseClicked = false;
	boolean enabled=true;
	
	public ImgComponent(int option)
	{
		
		this.option = option;
		switch(option)
		{
			
			// Cases 5 to 100 give a value and skin coordinates but no hover or pressed image.
			// Action buttons get a normal and a rollover image. Chip codes give the same image for
			// all three states.
			case 5: this.image = Utils.getIcon(AMROLETTE5);  
			value = option;
				coordinates = AmRouletteMiniNewTimerRoomSkin.c_chip1;
				break;
				
			case 10: this.image = Utils.getIcon(AMROLETTE10);  
			value = option;
				coordinates = AmRouletteMiniNewTimerRoomSkin.c_chip5;
				break;
				
			case 25: this.image = Utils.getIcon(AMROLETTE25);  
			value = option;
				coordinates = AmRouletteMiniNewTimerRoomSkin.c_chip10;
				break;
				
			case 50: this.image = Utils.getIcon(AMROLETTE50);  
			value = option;
				coordinates = AmRouletteMiniNewTimerRoomSkin.c_chip50;
				break;
				
			case 100: this.image = Utils.getIcon(AMROLETTE100);  
			value = option;
				coordinates = AmRouletteMiniNewTimerRoomSkin.c_chip100;
				break;              
				                           
			case GAMEE_HISTORY:   this.image = Utils.getIcon("images/GameHistory.png");
				 this.image_h = Utils.getIcon("images/GameHistory.png");
				 this.image_d = Utils.getIcon("images/GameHistory.png");
				break;   
				
			case SPIN:            	this.image = Utils.getIcon("images/AmRouletteNewTimer/spin.png");
				image_d = Utils.getIcon("images/AmRouletteNewTimer/spin_ro.png");
				
				break;   
				
			case CLEAR_BET:                 this.image = Utils.getIcon("images/AmRouletteNewTimer/clear.png");
				image_d = Utils.getIcon("images/AmRouletteNewTimer/clear_ro.png");
					
				break;  

			case PLAYER_WORTH:   this.image = Utils.getIcon("images/player_worth.png");
				 this.image_h = Utils.getIcon("images/player_worth.png");
				 this.image_d = Utils.getIcon("images/player_worth.png");
				break;

			case LEAVE_TABLE:   this.image = Utils.getIcon("images/leavetable.png");
				 this.image_h = Utils.getIcon("images/leavetable.png");
				 this.image_d = Utils.getIcon("images/leavetable.png");
				break;

			case VIEW_LOBBY:   this.image = Utils.getIcon("images/viewlobby.png");
				 this.image_h = Utils.getIcon("images/viewlobby.png");
				 this.image_d = Utils.getIcon("images/viewlobby.png");
				break;
				
			case REBET:                 this.image = Utils.getIcon("images/AmRouletteNewTimer/rebet.png"); 
				image_d = Utils.getIcon("images/AmRouletteNewTimer/rebet_ro.png");
					
				break;   
				
			case DOUBLEBET:                 this.image = Utils.getIcon("images/AmRouletteNewTimer/dup.png"); 
				image_d = Utils.getIcon("images/AmRouletteNewTimer/dup_ro.png");
					
				break; 
			case CHIP10:    this.image = Utils.getIcon(AMROLETTE10);     
				 this.image_h = Utils.getIcon(AMROLETTE10); 
				 this.image_d = Utils.getIcon(AMROLETTE10);
				break;
				
				
				
			case CHIP50:    this.image = Utils.getIcon(AMROLETTE50); 
				this.image_h = Utils.getIcon(AMROLETTE50);
				 this.image_d = Utils.getIcon(AMROLETTE50);
				
				break;
				
				
				
			case CHIP100:    this.image = Utils.getIcon(AMROLETTE100); 
				 this.image_h = Utils.getIcon(AMROLETTE100);
				 this.image_d = Utils.getIcon(AMROLETTE100);
				
				break;
				
				
			case CHIP500:    this.image = Utils.getIcon(AMROLETTE500);   
				 this.image_h = Utils.getIcon(AMROLETTE500); 
				 this.image_d = Utils.getIcon(AMROLETTE500); 
				
				break;
				
				
			case CHIP1K:    this.image = Utils.getIcon(AMROLETTE1000); 
				 this.image_h = Utils.getIcon(AMROLETTE1000);
				 this.image_d = Utils.getIcon(AMROLETTE1000);
				
				break;
				
				
			case CHIP5K:    this.image = Utils.getIcon(AMROLETTE5000);
				 this.image_h = Utils.getIcon(AMROLETTE5000);
				 this.image_d = Utils.getIcon(AMROLETTE5000);
				break;
				
				
			case CHIP5:    this.image = Utils.getIcon(AMROLETTE5); 
				 this.image_h = Utils.getIcon(AMROLETTE5);
				 this.image_d = Utils.getIcon(AMROLETTE5);
				
				break;
				
			case CHIP1:    this.image = Utils.getIcon(AMROLETTE1);   
				 this.image_h = Utils.getIcon(AMROLETTE1);
				 this.image_d = Utils.getIcon(AMROLETTE1);
				
				break;
				 
			case ROULETTE_MARKER:    this.image = Utils.getIcon("images/star.png");
			break;
			
			case BALL:    this.image = Utils.getIcon("images/ball.png"); 
			 this.image_h = Utils.getIcon("images/ball.png"); 
			 this.image_d = Utils.getIcon("images/ball.png");
			  break;
						
		}
	}
    
	public void paint(Graphics g)
	{ if(enabled)
		{
			if(mouseOvered)
				image_h.paintIcon(this,g,0,0);
			else if(mouseClicked)
				image_d.paintIcon(this,g,0,0);
			else
				image.paintIcon(this,g,0,0);
				
			// Hover and click states last one paint only; the next mouse event must set them
			// again.
			mouseOvered=false;
			mouseClicked=false;
			
		}
	}
    
    
	public void mouseMoved(MouseEvent e)
	{
		mouseOvered=true;
		owner.repaint();
	}
    
	public void mouseClicked(MouseEvent e)
	{
		mouseClicked=true;
		
		owner.repaint();
	}
}
/**
 * Stops the clock, wheel and ball loops by clearing their flags, and nulls their references so the
 * next constructor and invokeThreads create new ones. initalized and bettingRegions are reset so
 * the next table resyncs the clock and starts with no bets.
 */
public void clearWaitingList()
{
	clockFlag=false;
	t = null;
	timeout=0;
	angle=360;
	clock=null;
	SoundManager.stopAudio(SoundManager.START);
	initalized=false;
	redFlag=false;
	wheel = null;
	this.isRemoveBet = false;
	bettingRegions = null;
	ballPos=null;
	ballPosFlag=false;
	m_nBallInWheel_x = 1000;
	m_nBallInWheel_y = 1000;
	flagResponseAwaited=false;
	flagwheel=true;
	move = false;
	zoomFlag = false;
	doItOnce = 0;
	betPressed=false;
	betOKPressed=false;
	msgDrop=-1;
}

  /**
   * The wheel picture and the ball on it. Its own thread steps the wheel frame and the ball's
   * resting spot every 200 ms.
   */
  class RouletteWheel extends javax.swing.JComponent implements Runnable 
  {
	  double tempH = ClientRoom.screenSize.height;
	  double tempW = ClientRoom.screenSize.width;
	  double maxHeight = tempH/581;
	  double maxWidth = tempW/1000;
	  int index = 0;
     	    
	  RouletteWheel()
	   { 
		  index = 0;
	   }

	  public void paint(Graphics g) 
	   {
	    Graphics gcopy=null;
	    
	    if (m_pImageWheel != null)
	    {  
	    // The wheel image is a strip of 38 frames, and only frame index is drawn. A 3800 px wide
	    // strip gives 100 px frames, so frame 5 is drawn at x -500.
	    gcopy = g.create( 0, 0, ((m_pImageWheel.getIconWidth())/38), m_pImageWheel.getIconHeight()); 
	  	m_pImageWheel.paintIcon(this, gcopy, 0-((m_pImageWheel.getIconWidth())/38)*index, 0);
	  	gcopy.dispose();
	    }
	    
		// While redFlag is set the ball is hidden. Otherwise it is drawn on its track while moving
		// and in its pocket once stopped, scaled only in the pocket.
		if(!redFlag){	
		    if(!flagwheel){
		    	if(( index % 2 ) == 0 ){
		    	  zoomedBall.image.paintIcon(owner, g, m_nBallPath_x, m_nBallPath_y);
				}else {
		    	zoomedBall.image.paintIcon(owner, g,m_nBallPath_x,  m_nBallPath_y);
				}
		    }
			else{
				zoomedBall.image.paintIcon(owner, g, (int) ( m_nBallInWheel_x * maxWidth), (int) (m_nBallInWheel_y * maxHeight));
		    }
			}  
	     
	    }
	  /**
	   * Loops while clockFlag is true, cycling index from 0 to 37. When a new result is flagged,
	   * the pocket index is shifted by the current frame and wrapped by 38. The ball's spot is
	   * then taken from the per-result table for this frame, so the ball turns with the wheel.
	   */
	  public void run()
		 {
		        
		   while ( clockFlag )
		    {
		            
		         if(index == 37)
		             index = 0;
		         else
		             index++;
		 			
		         if(flagResultAvailable){
		         indexBallInWheel+=index;
		         if(indexBallInWheel>37){
		        	 indexBallInWheel-=38;
		         }
		         flagResultAvailable=false;
		         m_nBallInWheel_x=AmRouletteMiniNewTimerRoomSkin.binw[indexBallInWheel][0];
				 m_nBallInWheel_y=AmRouletteMiniNewTimerRoomSkin.binw[indexBallInWheel][1];
		         }
		         else{
		        	 if(indexBallInWheel==37)
		        		 indexBallInWheel=0;
		        	 else
		        		 indexBallInWheel++;
		         }
		         m_nBallInWheel_x=getBallInWheelX(index);
		         m_nBallInWheel_y=getBallInWheelY(index)+3;
		       
		       repaint();
		      
		        
		        try { 
		               Thread.currentThread().sleep(200);
		             }
		             
		         catch(Exception e)
		              {
		                e.printStackTrace();
		               }
		    }
		 }
	 }  

  /**
   * Close-up of the wheel: a 10-frame strip cycled while the ball moves, then held on the frame
   * for the result.
   */
  class ZoomWheel extends javax.swing.JComponent implements Runnable 
  {
		int index = 0;
      
		public void paint(Graphics g) 
	    {	
			
	      double tempH = ClientRoom.screenSize.height;
		    double tempW = ClientRoom.screenSize.width;
		    double maxHeight = tempH/581;
		    double maxWidth = tempW/1000;
		    if(!redFlag){
	    Graphics gcopy = g.create( 0, 0, ((m_pImageZoomWheel.getIconWidth())/10), m_pImageZoomWheel.getIconHeight()); 
	    	
	    m_pImageZoomWheel.paintIcon(this, gcopy, 0-((m_pImageZoomWheel.getIconWidth())/10)*index, 0);
	    	  if(flagwheel) {
	    	tmpzoomedBall.paintIcon(owner, g, (isMaximized?(int)( m_nBall_posx * maxWidth):m_nBall_posx), (isMaximized?(int)( m_nBall_posy * maxHeight):m_nBall_posy));
	    	  }
	    	// Each paint rescales the shared ball image to 11x11 scaled pixels.
	    	zoomedBall.image.setImage(zoomedBall.image.getImage().getScaledInstance((int)(11*maxWidth), (int)(11*maxHeight), java.awt.Image.SCALE_FAST));
		    zoomedBall.image.setImage(Scalr.resize(zoomedBall.image, (int)(11*maxWidth), (int)(11*maxHeight),null));
	    	gcopy.dispose();
	    	
		    }
	    } 
	  /**
	   * Loops while zoomFlag is true. The inner loop steps frames every 200 ms while move is set.
	   * Once BallPos sets flagwheel, it picks the frame for the result, clears move and zoomFlag
	   * so both loops end, and plays the stop sound and then the sound for the result.
	   */
	  public void run()
		 {
		        move = true;
		        flagwheel = false;
		        redFlag = false;
		        owner.tryPlayEffectRep(SoundManager.START);
		   while ( zoomFlag )
		   {
			   while(move)
			   { 
				   
				  
		         if(index == 9)
		             index = 0;
		         else
		         index++;
		
		         if(flagwheel) {
                    BallPositonInZoom(lastRoundResult);
                    index = m_nBallInZoomFrame;
		            move = false;
		            zoomFlag = false;
		            SoundManager.stopAudio(13);
                    owner.tryPlayEffect(SoundManager.STOP);
                   
                    SoundManager.stopAudio(SoundManager.STOP);
                    owner.tryPlayEffect(lastRoundResult+16);
             
                  }
		                        
		           repaint();
		      
		        
		        try { 
		               Thread.currentThread().sleep(200);
		             }
		             
		         catch(Exception e)
		              {
		                e.printStackTrace();
		               }
		        
			   
			   }
			   try
			    { 
			               Thread.currentThread().sleep(200);
				}
			           
				  catch(Exception e)
				   {
				           e.printStackTrace();
				   }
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
 * Screen size divided by the ClientConfig default size, as {width ratio, height ratio}.
 */
public double[] getMaxDimension()
{
	 double tempH = ClientRoom.screenSize.height;
	    double tempW = ClientRoom.screenSize.width;
	    return new double[]{tempW/ClientConfig.DEFAULT_SCREEN_WIDTH,tempH/ClientConfig.DEFAULT_SCREEN_HEIGHT};
}

/**
 * One tick per second while clockFlag is true. It advances timeout under the class lock and keeps
 * angle in step with it.
 */
private class Clock implements Runnable
{
	


	  public void run()
    {
			int timeVal=34;
			while(clockFlag)
			 {
		
	        if(timeout == newValueTimeout)
	          owner.tryPlayEffect(SoundManager.PLACEBET);
	        
	          // At tick 34 betting closes: the ball is hidden, the stop-bet sound plays, and
	          // sendBetToServer is posted to the event thread.
	          if(timeout == timeVal)
	           {
	          	   redFlag = true;
	          	   owner.tryPlayEffect(SoundManager.STOPBET
	                          );
	          	   EventQueue.invokeLater(new Runnable() {
	          	   	public void run() {
	          	   		sendBetToServer();
	          	   	}
	          	   });
	                 
	           }
	          
	          // While runClock is false, timeout is set to 0 before each sleep and becomes 1 after
	          // it, so the count cannot reach 34 again until result handling sets runClock back to
	          // true.
	          synchronized(ClientAmRouletteMiniNewTimerModel.class) {
	          if(runClock)
			  { 
			   angle = (360-(int)(timeout*360/SPIN_HTBT_INTERVAL));
			    
			  }
			  
	       else
	    {
	         angle = 360;
	         timeout=0;
			  }
	          }
	      
			   owner.repaint();
	      
			  try
			   {
			    Thread.currentThread().sleep(1000);
			   }
			   
			   catch(InterruptedException e)
			   {
			    e.printStackTrace();
			   }
			    synchronized(ClientAmRouletteMiniNewTimerModel.class) {
			    timeout+=1;
			    }
			    // At tick 40 the round ends: runClock stops, and the count waits for the next
			    // result to restart it.
			    if(timeout == SPIN_HTBT_INTERVAL)
			     {     
			       runClock = false;
			       timeout=0;
			       angle = 360;
			       
			   }
			  }
			 }
	  
}

/**
 * Waits up to about 25 seconds for a reply to a sent play, checking once a second. It returns as
 * soon as flagResponseAwaited is cleared; otherwise it shows a disconnect message and ends the
 * process one second later.
 */
private class MonitorThread implements Runnable
 {
  public void run()
   {
    long msgSentTime = System.currentTimeMillis();
    long currTime;

    do
     {
      if(!flagResponseAwaited)
      {
        return;
      }
      
      try
      {
           Thread.currentThread().sleep(1000);
      }
       catch (Exception e)
      {
           e.printStackTrace();
     }        
       currTime = System.currentTimeMillis();
     }
    while(currTime - msgSentTime <= 25000) ; 
    JOptionPane.showMessageDialog(new JFrame(), "Client disconnected. Please close and reopen the table.");
    
    try
    {
         Thread.currentThread().sleep(1000);
    }
     catch (Exception e)
    {
  }
    System.exit(0);
    
   } 
 }

/**
 * Moves the ball along its track while move is set and the ball has not stopped. It sleeps speed
 * milliseconds between steps and repaints each time, and ends when clearWaitingList clears
 * ballPosFlag.
 */
private class BallPos implements Runnable
{
		 public void run()
		 { 
			int xFinalDelta=20;
			int yFinalDelta=15;
	        while(ballPosFlag)
	        {
			       if(move && !flagwheel){
			           // The ball keeps circling until 5 laps are done and its angle plus 3
			           // reaches the pocket's angle. The two angles are measured around centres
			           // that differ outside the maximized layout.
			           if((GetBallPathAngle(m_nBallPath_x , m_nBallPath_y)+3 < GetPointAngle(m_nBallInWheel_x, m_nBallInWheel_y)) || !round)
			            {  
			                if(!round)
			                {
			                    xFinalDelta=20;
			                    yFinalDelta=15;
			                }
			                if(count< 0 )
			                {
			                    count= 360;
			                    m_nRevolutionCount++;
				
									if(m_nRevolutionCount == 5)
			                        {  
										round=true;
			                        }
									
								}
			              
								GetPointForBallPath(count);       //moving ball
			            	  count -= 3;
			            	}
			          else
			          {
			        	  // after enough laps, stop the ball once it is close to the result pocket
			        	  if(m_nRevolutionCount>=8){
			 					// From lap 8 on, the tolerance grows on every step, by 15 px at
			 					// lap 8, so a ball that keeps missing stops soon after.
			 					xFinalDelta=xFinalDelta+(5*(m_nRevolutionCount-5)); 
			 					yFinalDelta=yFinalDelta+(5*(m_nRevolutionCount-5));
			              	}
			        
			        	 
			          // Stops the ball when it is within the tolerance of the pocket on both axes,
			          // first 20 px in x and 15 px in y. flagwheel then ends the result wait and
			          // ZoomWheel's loop.
			          if(((m_nBallPath_y>m_nBallInWheel_y?m_nBallPath_y - m_nBallInWheel_y<yFinalDelta:m_nBallInWheel_y-m_nBallPath_y<yFinalDelta)) && ((m_nBallPath_x>m_nBallInWheel_x?m_nBallPath_x - m_nBallInWheel_x<xFinalDelta:m_nBallInWheel_x-m_nBallPath_x<xFinalDelta)))
			        	  {    
			        		 flagwheel = true;   
							
			             
			           }
			          else   
			           {
			        	  if( count < 0 )
			                {
			                    count= 360;
			                    m_nRevolutionCount++;
				
								}
					
			            GetPointForBallPath(count);       //moving ball
			    		    count -= 3;
							
		             }
					
					  }
			       	   // Slows each step by 0.03 ms. After 100 steps the sleep has grown from 5 ms
			       	   // to about 8 ms.
			       	   speed=speed+0.03;	
			         }
			      owner.repaint();
			      
			      try
			       {
			        Thread.currentThread().sleep((long)speed);
			       }
			       
			       catch(InterruptedException e)
			       {
			            e.printStackTrace();
			       }
			    }
			   }
		 }
	/**
	 * Starts false, but the constructor calls setMaxAll, which sets it true. Nearly every
	 * coordinate in this class depends on it.
	 */
	private boolean isMaximized=false;
	/**
	 * Normal layout: resizes the room to the frame size, reloads the button and chip images at
	 * their own size, rebuilds the hit polygons, and redraws every bet stack.
	 */
	private void setNormalAll(){
		owner.clientRoom.resizeAllComponents(ClientRoom.frameSize,skin);
		maximize = Utils.getIcon("images/fullscreen.png");
		spin = new ImgComponent(SPIN);
		gameHistOff= Utils.getIcon("images/GameHistory_1.png");
		reBet = new ImgComponent(REBET);
		doubleBet = new ImgComponent(DOUBLEBET);
		clearBet = new ImgComponent(CLEAR_BET);
		m_pImageWheel = Utils.getIcon("images/AmRouletteNewTimer/wheel_2.png");
		zoomedBall = new ImgComponent(BALL);
		if(zoomWheel!= null)
		zoomWheel.setBounds(436,25,148,110);
		
		chip1 = new ImgComponent(CHIP1);
		chip5 = new ImgComponent(CHIP5);
		chip10 = new ImgComponent(CHIP10);
		chip50 = new ImgComponent(CHIP50);
		chip100 = new ImgComponent(CHIP100);
		chip500 = new ImgComponent(CHIP500);
		chip1k = new ImgComponent(CHIP1K);
		chip5k = new ImgComponent(CHIP5K);
		marker = new ImgComponent(ROULETTE_MARKER);
		regions = new Polygon[REG_FIVE_0_00_1_2_3];
		for(int i =0; i < regions.length; i++)
	    	regions[i] = getRegion(i);
		
		if(bettingRegions != null) {
		Iterator it = bettingRegions.keySet().iterator();
		while(it.hasNext()) {
			int region_key= ((Integer)it.next()).intValue();  
			playerBetChips[region_key] = Chip.MoneyToChips( ((Double)bettingRegions.get(region_key)).doubleValue(),  
	    	   			AmRouletteMiniNewTimerRoomSkin.region_coords[region_key][0], AmRouletteMiniNewTimerRoomSkin.region_coords[region_key][1],
                                         skin.getAMChips(), owner );
		}
		
		}
		isMaximized=false;
		imgRefChips = Utils.getIcon("images/refreshChips");
		
	}
	
	/**
	 * Maximized layout: resizes the room to the screen and scales every image through Scalr.resize
	 * from its design size. A 45x40 chip at 1920x1080 becomes 86x74. The hit polygons are rebuilt
	 * before isMaximized is set.
	 */
	private void setMaxAll(){
		double tempH = ClientRoom.screenSize.height;
	    double tempW = ClientRoom.screenSize.width;
	    double maxHeight = tempH/581;
	    double maxWidth = tempW/1000;
		owner.clientRoom.resizeAllComponents(ClientRoom.screenSize,skin);
		spin.image.setImage(Scalr.resize(spin.image, (int)(91*maxWidth), (int)(47*maxHeight),null));
		spin.image_d.setImage(Scalr.resize(spin.image_d, (int)(91*maxWidth), (int)(47*maxHeight),null));
		gameHistOff.setImage(Scalr.resize(gameHistOff, (int)(80*maxWidth), (int)(40*maxHeight),null)); 
		m_pImageZoomWheel.setImage(Scalr.resize(m_pImageZoomWheel, (int)(1380*maxWidth), (int)(101*maxHeight), null));
		reBet.image.setImage(Scalr.resize(reBet.image, (int)(91*maxWidth), (int)(47*maxHeight),null));
		reBet.image_d.setImage(Scalr.resize(reBet.image_d, (int)(91*maxWidth), (int)(47*maxHeight),null));
		doubleBet.image.setImage(Scalr.resize(doubleBet.image, (int)(91*maxWidth), (int)(47*maxHeight),null));
		doubleBet.image_d.setImage(Scalr.resize(doubleBet.image_d, (int)(91*maxWidth), (int)(47*maxHeight),null));
		clearBet.image.setImage(Scalr.resize(clearBet.image, (int)(91*maxWidth), (int)(47*maxHeight),null));
		clearBet.image_d.setImage(Scalr.resize(clearBet.image_d, (int)(91*maxWidth), (int)(47*maxHeight),null));
		gameRules.setImage(Scalr.resize(gameRules, (int)(80*maxWidth), (int)(40*maxHeight),null)); 
		gameRulesMO.setImage(Scalr.resize(gameRulesMO, (int)(80*maxWidth), (int)(40*maxHeight),null)); 
		betOK.setImage(Scalr.resize(betOK, (int)(80*maxWidth), (int)(40*maxHeight),null));
		betOK_MO.setImage(Scalr.resize(betOK_MO, (int)(80*maxWidth), (int)(40*maxHeight),null));
		
		m_pImageWheel = skin.rouletteWheel;
		zoomedBall.image.setImage(Scalr.resize(zoomedBall.image,(int)(11*maxWidth),(int)(11*maxHeight),null));
		tmpzoomedBall=new ImageIcon();
		tmpzoomedBall.setImage(Scalr.resize(zoomedBall.image,(int)(18*maxWidth),(int)(18*maxHeight),null));
		
		int chip_width = (int)(45*maxWidth);
		int chip_height = (int)(40*maxHeight);
		
		chip1.image.setImage(Scalr.resize(chip1.image,chip_width,chip_height,null));
		chip5.image.setImage(Scalr.resize(chip5.image,chip_width,chip_height,null));
		chip10.image.setImage(Scalr.resize(chip10.image,chip_width,chip_height,null));
		chip50.image.setImage(Scalr.resize(chip50.image,chip_width,chip_height,null));
		chip100.image.setImage(Scalr.resize(chip100.image,chip_width,chip_height,null));
		chip500.image.setImage(Scalr.resize(chip500.image,chip_width,chip_height,null));
		chip1k.image.setImage(Scalr.resize(chip1k.image,chip_width,chip_height,null));
		chip5k.image.setImage(Scalr.resize(chip5k.image,chip_width,chip_height,null));
		marker.image.setImage(Scalr.resize(marker.image,(int)(33*maxWidth),(int)(35*maxHeight),null));
		
		regions = new Polygon[REG_FIVE_0_00_1_2_3];
		for(int i =0; i < regions.length; i++)
	    	regions[i] = getRegion(i);
		
			
		imgRefChips.setImage(Scalr.resize(imgRefChips,(int)(110*maxWidth),(int)(25*maxHeight),null));
		
		wheelframe.setImage(Scalr.resize(Utils.getIcon("images/AmRouletteNewTimer/wheelframe.png"), (int)(346*maxWidth), (int)(281*maxHeight),null));
		isMaximized=true;
	}
	
/**
 * type 2 gives the maximum and any other type the minimum. Regions 0 to 37 allow 2 to 5000, and
 * all others allow 10 to 50000.
 */
private double getMaxMinBetValue(int region, int type) {
return (type==2?(region>-1 && region<38)?5000:50000:(region>-1 && region<38)?(2):10);
}
/**
 * Tests a planned chip on a copy of bettingRegions without changing the real bets. amtOnNos1 is
 * replaced by a local array, so the caller's array is left as it was. It returns false after a
 * message when any number's share would exceed 5000: 9990 plus 20 spread over two numbers gives
 * 5005 each.
 */
private boolean checkStraightMax(int region, double amtOnNos1[], int clickedChip) {
	 HashMap tempbettingRegions = (HashMap)bettingRegions.clone();
	 double oldValue = 0;
	if(tempbettingRegions.get(region) != null)        
	   oldValue = ((Double)tempbettingRegions.get(region)).doubleValue();
	tempbettingRegions.put(region, oldValue+clickedChip);
	
	amtOnNos1 = new double[38];
	Iterator it = tempbettingRegions.keySet().iterator(); 
	while( it.hasNext() ) {
				 int region_key = ((Integer)it.next()).intValue();    
				 	for(int n = 0 ; n <  AmRouletteMiniNewTimerRoomSkin.NOS_IN_REGION[region_key].length; n++) {
		                    amtOnNos1[AmRouletteMiniNewTimerRoomSkin.NOS_IN_REGION[region_key][n]] += ((Double)tempbettingRegions.get(region_key)).doubleValue()/AmRouletteMiniNewTimerRoomSkin.NOS_IN_REGION[region_key].length;
		                    if(amtOnNos1[AmRouletteMiniNewTimerRoomSkin.NOS_IN_REGION[region_key][n]]>5000){
		                    	JOptionPane.showMessageDialog(owner,"Straight play should be less than 5000");
		                         return false;
		                      }
                }
	}
	return true;
}

}
