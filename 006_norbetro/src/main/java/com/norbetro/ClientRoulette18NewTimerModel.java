/*
 * Client-side model and painter for a timed roulette table whose results run from 0 to 19, with 19
 * shown as "00". Mouse moves and clicks place, clear, repeat and double bets on polygon regions,
 * while paint draws the table, chips, buttons, timer arc and last ten results. A static Clock
 * thread counts each 40-second round and closes betting at second 29 through sendBetToServer,
 * which also starts a MonitorThread. doRoulette18NewTimer takes the result and runs the wheel,
 * zoom and ball threads until flagwheel shows the ball has settled. It then logs history and
 * clears the table. Shared animation state lives in static fields that clearWaitingList resets.
 */
package com.norbetro;

import com.norbetro.actions.Action;
import com.norbetro.actions.BettingAction;
import com.norbetro.actions.Roulette18NewTimerPlayAction;
import com.norbetro.actions.Roulette18NewTimerResultAction;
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
 * The seat, controller and panel references used here (owner, bottomPanel, players, playerModel)
 * are not declared in this class, so they come from ClientCasinoModel. The constructor fills them
 * before anything else reads them.
 */
public class ClientRoulette18NewTimerModel extends ClientCasinoModel {

	static Logger _cat = Logger.getLogger(ClientRoulette18NewTimerModel.class.getName());

	/**
	 * Chip image paths named by face value. ROLETTE25 and ROLETTE50 name the same file, and so do
	 * ROLETTE3000 and ROLETTE5000.
	 */
	public static final String ROLETTE5 = "images/Roulette18NewTimer/chips_05.png";
	public static final String ROLETTE1 = "images/Roulette18NewTimer/chips_2.png";
	public static final String ROLETTE10 = "images/Roulette18NewTimer/chips_10.png";
	public static final String ROLETTE25 = "images/Roulette18NewTimer/chips_50.png";
	public static final String ROLETTE50 = "images/Roulette18NewTimer/chips_50.png";
	public static final String ROLETTE100 = "images/Roulette18NewTimer/chips_100.png";
	public static final String ROLETTE500 = "images/Roulette18NewTimer/chips_500.png";
	public static final String ROLETTE1000 = "images/Roulette18NewTimer/chips_1000.png";
	public static final String ROLETTE3000 = "images/Roulette18NewTimer/chips_3000.png";
	public static final String ROLETTE5000 = "images/Roulette18NewTimer/chips_3000.png";
	  
	private ClientCasinoView view = null;

	private static ImageIcon m_pImageWheel = null;
  	private static ImageIcon m_pImageZoomWheel = Utils.getIcon("images/Roulette18NewTimer/ballinzoom.png");	
	/**
	 * Thirty-six wheel frames, loaded and scaled by setMaxAll. RouletteWheel steps through them
	 * one per 200 ms tick, so a full cycle takes 7.2 seconds.
	 */
	ImageIcon wheelSeq[] = new ImageIcon[36];
	/**
	 * Option codes with three uses: ImgComponent picks its images by them, selectedButton names
	 * the hovered button, and selectedRouletteOption holds the table state.
	 */
	public static final int NEW_GAME = 1000;
	public static final int SPIN = 1001;
	public static final int GAMEE_HISTORY = 1002;
	public static final int CLEAR_BET =1003;
	public static final int PLAYER_WORTH = 1004;
	public static final int LEAVE_TABLE = 1005;
	public static final int VIEW_LOBBY = 1006;
	public static final int ROULETTE_MARKER =1007;
	public static final int BALL =1008;
	public static final int REBET =1009;
	public static final int DOUBLEBET = 1011 ;
	/**
	 * Image option codes for the chip components only. The chip selection fields selectedChip and
	 * clickedChip hold face values such as 2, 5, 10 or 3000 instead.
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
	 * Length of one betting round in milliseconds. Divided by 1000 it gives the 40 seconds the
	 * Clock counts to, and it is the base of every arc-angle formula.
	 */
	static long SPIN_HTBT_INTERVAL = 40000L; // ms
	/**
	 * Running totals across results, truncated to int at each addition, so adding 12.5 to 0 leaves
	 * 12.
	 */
	static int totalBet = 0;
	static int totalWin = 0;

	
	public static final int REG_FIVE_0_00_1_2_3 = 161;
	
	/**
	 * Betting region polygons indexed by region number. findRegion treats indexes below 32 as
	 * areas and the rest as two-point segments, so each later entry needs at least two points.
	 */
	public static Polygon regions[] = null;

	protected JToolTip	jtt = null;
	static int index = 0;
	/**
	 * Hover state set by mouseMoved and read by paint: h_region is the region under the pointer or
	 * -1, and h_nos is the list of numbers it covers or null.
	 */
	int h_nos[] = null;
	int h_region = -1;
	
	/**
	 * The animation components and their threads are static, so one wheel, clock, ball mover and
	 * zoom window serve every instance. They stay in use until clearWaitingList nulls them and the
	 * next constructor or result builds new ones.
	 */
	static RouletteWheel wheel = null;
	static Clock clock = null;
	static BallPos ballPos = null;
	/**
	 * Loop guard for the BallPos thread; invokeThreads sets it and clearWaitingList clears it to
	 * end that thread.
	 */
	static boolean ballPosFlag = true;
	static ZoomWheel zoomWheel = null;
	int m_nGRID; // grid
	int m_nBetKept;		//betamount
	/**
	 * Zoom strip frame, 0 to 9, chosen by BallPositonInZoom for the winning number.
	 */
	int m_nBallInZoomFrame;

	/**
	 * m_nBallPath_* is where the moving ball is drawn and is set by GetPointForBallPath.
	 * m_nBallInWheel_* is the pocket the ball must reach and is refreshed by RouletteWheel on
	 * every frame.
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
	 * Full laps the ball has run in this spin; BallPos raises it each time count wraps below zero.
	 */
	static int m_nRevolutionCount=0;

	/**
	 * Set by BallPos once three laps are done. Until then the ball keeps circling wherever the
	 * target is.
	 */
	static boolean round = false;

	/**
	 * Milliseconds BallPos sleeps per step. It starts at 5 and grows by 0.03 per step, which slows
	 * the ball.
	 */
	static double speed=1;
	/**
	 * Volatile because the BallPos thread sets it when the ball reaches its pocket while
	 * doRoulette18NewTimer polls it from another thread. A true value also tells both painters to
	 * draw the settled ball.
	 */
	static volatile boolean flagwheel=false;
	/**
	 * Current degree on the ball's track. It counts down by 3 and is reset to 360 each time it
	 * drops below zero.
	 */
	int count=360;
	int m_nBall_posx;
	int m_nBall_posy;
	/**
	 * HTML shown by the GameRules dialog when the rules icon is clicked.
	 */
	private static String strRules="<tr><td><h1><i><u><font color = '#CD8500'> Lucky 18 Timer</font></u></i></h1>" + 
			               "<p><font color='#FFFFFF'>The goal of the  Lucky 18 Timer game is to make a gamble on the result of a ball spun around a wheel, " +
			               "which is divided into  Lucky 18 Timer sections. Each  Lucky 18 Timer section has a precise number and a specific color. " + 
			               "You can play on a particular number being landed on by the ball, or that it will be odd or even, or downfall within a" + 
			               " column of figures on the  Lucky 18 Timer table layout.</font></p><h2><font color = '#CD8500'>Payouts:</font></h2>"+
			              "<table border='1'><tr><th><b><center><font color ='#CD8500'>Type</font></center></th><th><p><b><font color = '#CD8500'>Payout</font></b></p></th>" +
			              "<tr > <td><p><font color='#FFFFFF'>10 placed on a number only, called a straight-up play, player  gets</p></td> <td><p><strong><font color='#FFFFFF'>180</strong></p></td> </tr> " +
			              "<tr> <td><p><font color='#FFFFFF'>10 placed in between two-numbers, called split play, player gets</p></td> <td><p><strong><font color='#FFFFFF'>90</strong></p></td> </tr>" +
			              "  <tr> <td><p><font color='#FFFFFF'>10 placed in between three-numbers, called street play, player gets</p></td> <td><p><strong><font color='#FFFFFF'>30</strong></p></td> </tr>" +
			              " <tr> <td><p><font color='#FFFFFF'>10 placed in between four-numbers, called corner play, player gets</p></td> <td><p><strong><font color='#FFFFFF'>45</strong></p></td> </tr>" +
			              " <tr> <td><p><font color='#FFFFFF'>10 placed on the outside dozen or column, player gets</p></td> <td><p><strong><font color='#FFFFFF'>30</strong></p></td> </tr> " +
			              "<tr> <td><p><font color='#FFFFFF'>10 placed on Six-numbers, player gets</p></td> <td><p><strong><font color='#FFFFFF'>30</strong></p></td> </tr> " +
			              "<tr> <td><p><font color='#FFFFFF'>10 placed on Even/odd or red/black, player gets</p></td> <td><p><strong><font color='#FFFFFF'>20</strong></p></td> </tr> " +
			              "<tr> <td><p><font color='#FFFFFF'>10 placed on Five Number 0,00,1,2,3  player gets</p></td> <td><p><strong><font color='#FFFFFF'>36</strong></p></td> </tr> </table> " +
			              "<p><font color='#FFFFFF'>There are 2 categories of  Lucky 18 Timer play that you can put, and you may do so in whatever combination or arrangement you wish.</p>" +
			              "<p><font color='#FFFFFF'>These two types of  Lucky 18 Timer play include:</p>" +
			              "<font color='#FFFFFF'><ul><li> Lucky 18 Timer inside play -  Lucky 18 Timer Inside play are the figures on the internal area of the  Lucky 18 Timer table layout, where you play for each particular number.</li>" +
			              "<li> Lucky 18 Timer outside play - Around the outside of the board lie a figure of other playing " +
			              "alternatives, and those are collectively referred to as  Lucky 18 Timer outside play.</li></ul>" +
			              "<p><font color='#FFFFFF'>The winners are those play that are on or around the number that comes up. Also the play on the outside of the layout win if the winning number is represented</p><hr><br /></td></tr>";
			              
	int Tx;
	int Ty;
	int m_nTotalbetamount;	//total play
	String m_strTotalBetAmount;
	String m_sounds[];
	int m_soundCount;
	boolean m_bSoundEnabled;
	int iZOrder;
	int m_nRefreshSkipCount,m_nRefreshSkipGap;
	boolean m_bGameRunning;
	String m_gameID;
	String m_maxBet, m_minBet;
	protected Roulette18NewTimerRoomSkin skin;
	/**
	 * Chip stacks for the pot. refreshPot rebuilds them from pot, and run updates them after the
	 * moving chips finish.
	 */
	protected Chip[] chipsPot = new Chip[0];
	/**
	 * Chip stacks drawn on the layout, indexed by betting region and rebuilt from bettingRegions
	 * after each change.
	 */
	protected Chip[][] playerBetChips = new Chip[175][];
	/**
	 * Stake on each number, found by spreading every region's amount evenly over the numbers it
	 * covers; the hover tooltip reads it.
	 */
	protected double[] amtOnNos = new double[38];
	/**
	 * Snapshot of the last round's bets, taken after a result, which the rebet button restores. A
	 * clear or an unstaked round empties it.
	 */
	protected double[] tempamtOnNos = new double[38];
	protected Chip[][] tempplayerBetChips = new Chip[200][];
	/**
	 * selectedChip is the face value under the pointer and only lifts that chip when painting.
	 * clickedChip is the face value last clicked and is the amount each table click stakes.
	 */
	protected int selectedChip = 0;
	protected int clickedChip = 0;
	protected int selectedButton = 0;
	/**
	 * Table states: NEW_GAME accepts bets, REBET follows a restored play, CLEAR_BET is consumed by
	 * doSelectedAction, and SPIN sends the play. 0 marks a play already sent and blocks further
	 * bets.
	 */
	protected int selectedRouletteOption = NEW_GAME;
	/**
	 * Static map from region to total stake, kept across instances until clearWaitingList nulls
	 * it; the SPIN action sends it to the server.
	 */
	protected static HashMap<Integer , Double> bettingRegions = null;
	protected static HashMap<Integer , Double> tempbettingRegions = null;
	/**
	 * For each region, the chip values clicked in order, recorded only while freshBets is true. It
	 * is cleared on every spin and clear.
	 */
	protected static HashMap<Integer , ArrayList<Integer>> bettingRegionsClickedChips = null;
	/**
	 * doSelectedAction leaves this false after sending a non-empty play. The clear button, a
	 * failed rebet or double, and clearWaitingList set it back to true.
	 */
	protected static boolean freshBets = true;
	protected boolean isRemoveBet =false;
	static boolean move=false;
	static boolean zoomFlag  = false;
	double betAmt = 0;
	boolean rebetFlag =false;
	public double tot_amt_in_bet = 0;
	public double tot_amt_in_pocket = 0;  //chips in the pocket of player (players[0])
	/**
	 * Last ten results, oldest first. doRoulette18NewTimer drops the oldest once more than ten
	 * have arrived.
	 */
	protected Vector resultNos = new Vector();
	/**
	 * The numbers of region 28 serve as the red set for colouring results.
	 */
	protected final int[] redNos = getNosInReg(28);
	private int addingPot = 0;
	protected double pot = 0;
	private int[] result;

	/**
	 * gameHistString grows by one HTML row per staked result. gameHistDisplayString is the copy
	 * shown by the history dialog and is refreshed after each result.
	 */
	private String gameHistString= "" ;
	private String gameHistDisplayString = "";
	private int gameNo = 0;
	public HashMap results = new HashMap();
	public Vector histVec=new Vector();
	private int[][] roulette;
	private double winamt = 0 ;
	private List movingCards = new ArrayList();
	
	int indexResultNos; 
  
	String winString= "";
	private int oldHandId = 0 ;
	protected Vector movingChips = new Vector();
	/**
	 * setWaitingForResponse writes waiting_for_response and proceeded together.
	 */
	private boolean waiting_for_response = false ;
	private boolean proceeded = false;
	private boolean isPopUp = false;
	String imgGameHist =  "images/Roulette18NewTimer/game_history.png";
	ImageIcon gameHistOff = Utils.getIcon(imgGameHist);
	ImageIcon maximize = Utils.getIcon("images/fullscreen.png");
	/**
	 * In this class these components serve as image holders: paint draws their icons through
	 * clipped graphics, and the mouse handlers test rectangles at the same spots.
	 */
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
	ImageIcon gameRules = Utils.getIcon("images/Roulette18NewTimer/gameRules.png");
	ImageIcon gameRulesMO = Utils.getIcon("images/Roulette18NewTimer/gameRulesMO.png");//mouseover
	ImageIcon wheelTimer = Utils.getIcon("images/Roulette18NewTimer/WheelClock.png");
	ImageIcon amuseText = Utils.getIcon("images/amusementText.png");
	ImageIcon wheelframe = new ImageIcon();
	private String title;
	private boolean isMaximized = false;
	//----------------TIMER-----------------	
	static Timer t = null;
	/**
	 * Sweep of the timer arc in degrees. 360 is a full disc, and each second the Clock takes 9
	 * degrees off.
	 */
	static int angle = 360;
	/**
	 * When false, the Clock is parked with timeout 0 and angle 360. doRoulette18NewTimer turns it
	 * off when a played result arrives and back on once the table is cleared.
	 */
	static boolean runClock = true;
	/**
	 * Seconds elapsed in the current round, 0 to 39. Bets are accepted only while it is between 1
	 * and 29, and paint shows 40 minus it.
	 */
	static int timeout = 0;
	/**
	 * Loop guard for both the Clock and RouletteWheel threads.
	 */
	static boolean clockFlag = true;
	/**
	 * One-shot Swing timer that delays invokeThreads when the server reports more than a full
	 * round of time.
	 */
	private javax.swing.Timer schedule;
	/**
	 * Set by the first constructor after a reset so that later instances do not redo the clock
	 * sync; clearWaitingList clears it.
	 */
	static boolean initalized = false;
	/**
	 * Set when betting closes at second 29 and cleared when a result arrives. While it is set,
	 * RouletteWheel skips the ball and ZoomWheel draws nothing.
	 */
	static boolean redFlag = false;
	
	//---------Wheel rotate------------
	static int indexBallInWheel = 0;
	/**
	 * Set when a result's pocket index is known; RouletteWheel consumes it on its next frame.
	 */
	static boolean flagResultAvailable = false;
	/**
	 * Winning number of the last result, or -1 before one arrives. It selects the pocket tables
	 * and the result colour.
	 */
	static int lastRoundResult;
	/**
	 * Time the previous result arrived, used to measure how late the next one is.
	 */
	static long _timeLastReponse;
	/**
	 * Second at which the Clock plays the place-bet sound; it is set two seconds after the timeout
	 * a result resumes from.
	 */
	static int newValueTimeout = 0;
	/**
	 * True between sending a play and receiving its result; MonitorThread polls it.
	 */
	static volatile boolean flagResponseAwaited = false;
	ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
	private GameHistory gm;
	//---------Updating chips after Hand Drop----------//
	static boolean flagChipsUpdate = false;
	/**
	 * Chip total from a result action that carried no result, applied when the refresh icon is
	 * clicked. flagChipsUpdate marks it as pending and blocks table input meanwhile.
	 */
	static double newValueChips = 0d;
	private GameRules grules;
	static int doItOnce = 0;
	/**
	 * Last region clicked for a bet, or -1 after a clear.
	 */
	int sel_grid = -1;
	static{
		// Builds region polygons 0 to 87 from the skin's point tables once per class load.
		// setNormalAll and setMaxAll rebuild the array with 89 entries.
		regions = new Polygon[88];
		for (int i = 0; i < regions.length; i++) { 
			regions[i] = getRegion(i);                                 
		}
	}
	
	public ClientRoulette18NewTimerModel() {}
	
	/**
	 * Sets up the table for the given casino model: seats, the shared wheel and clock threads, the
	 * history header, the bet maps and the local player's chips. Seat 0 is the local player
	 * throughout this class.
	 */
	public ClientRoulette18NewTimerModel(CasinoModel pokerModel, Roulette18NewTimerRoomSkin skin, ClientCasinoController owner, BottomPanel bottomPanel) {
		
		super(pokerModel);
		
		this.skin = skin;
		this.owner = owner;
		this.bottomPanel = bottomPanel;

		PlayerModel[] playerModels = pokerModel.getPlayers();
		playerModel = playerModels[0];
		
		players = new ClientPlayerController[playerModels.length];
		// Empty seats get a placeholder controller whose sex comes from the server's gender value:
		// 0 gives 'F', any other non-negative value gives 'M', and a negative value leaves a
		// blank.
		char sex = ' ';
		if(ServerProxy.getInstance()._gender >= 0)
			sex = (ServerProxy.getInstance()._gender == 0) ? 'F' : 'M';
		
		for(int i = 0; i < playerModels.length; i++) {
			if (playerModels[i] != null) {
				players[i] = new ClientPlayerController(playerModels[i], skin, owner, i);
			} else {
				players[i] = new ClientPlayerController(skin, i, owner, sex);
			}
		}
		
		// Layout coordinates are written for a 1000 x 581 design and scaled by these factors. A
		// 1366 x 768 screen gives 1.366 and about 1.322, so design x 890 lands at pixel 1215.
		double tempH=0,tempW=0,maxHeight,maxWidth;
		tempH = ClientRoom.screenSize.height;
		tempW = ClientRoom.screenSize.width;
		maxHeight = (tempH/581);
		maxWidth = (tempW/1000);
		clockFlag = true ;
		//--------------------------Wheel rotate--------------------------//
		if(wheel == null){
			wheel = new RouletteWheel();
			owner.getInsets();
			owner.add(wheel);
			wheel.setBounds((int)(Roulette18NewTimerRoomSkin.c_wheel[0]*maxWidth),(int)(Roulette18NewTimerRoomSkin.c_wheel[1]*maxHeight),(int)(242*maxWidth), (int)(240*maxHeight));
			wheel.setVisible(true);
			wheel.setOpaque(false);
			new Thread(wheel).start();
		}
		// The first instance after a reset syncs the round to the server timer, read as
		// milliseconds. A value above one round delays the thread start; otherwise the elapsed
		// seconds and the arc are derived from it at once.
		if(!initalized){
			timeout = pokerModel.getTimer();
			if(timeout > SPIN_HTBT_INTERVAL){
				// For example, a timer of 52000 ms gives a 12000 ms delay, after which the threads
				// start at timeout 0 with a full disc.
				int interval = (int)(timeout - SPIN_HTBT_INTERVAL);
				timeout = 0;
				angle = 360;
				// start the clock threads once the remaining time has passed
				schedule = new javax.swing.Timer(interval, new ActionListener()  {
		            public void actionPerformed(ActionEvent e)  {
		            	invokeThreads();
		            	schedule.stop();
		            }
		        });
		        // The timer does not repeat and the listener also stops it, so invokeThreads runs
		        // a single time.
		        schedule.setCoalesce(false);
		        schedule.setRepeats(false); //needs to run only once
		        schedule.start();			
			}
			else{
				// For example, 10000 ms gives angle 10000*360/40000 = 90 and timeout
				// (40000-10000)/1000 = 30 seconds. This matches the Clock's own 360 - 30*9 = 90.
				angle = (int)(timeout * 360 / SPIN_HTBT_INTERVAL);
				timeout = (int)(SPIN_HTBT_INTERVAL - timeout) / 1000;
				invokeThreads();
			}
		}
		initalized = true; 
		// max or min mode
		if(initalized){
			setMaxAll();
		}
		// The history header is built once; doRoulette18NewTimer appends one row per staked
		// result.
		gameHistString = "<div align='right'><table border='1' width='32%'><tr><td width='100%'>Game Name : Lucky 18 Timer</td></tr>"+
				 			   "<tr><td width='100%'>Player Name : " + playerModel.getName()+" "+ "</td></tr>" +
				 			   "<tr><td width='100%'>Game ID : " + owner.clientRoom.getId() + "</td>" +
				 			   "</tr></table></div><p>&nbsp;</p>" + 
				 			   "<table border='1' width='68%' height='38'><tr>" +
				 			   "<td width='8%' height='22'>NO.</td>" +
				 			   "<td width='25%' height='32'>Hand ID</td>" +
				 			   "<td width='30%' height='32'>Ball Position</td>" +
				 			   "<td width='10%' height='32'>Play</td>" +
				 			   "<td height='32'>Won</td>";	
		gameHistDisplayString = gameHistString;
		// Places the leave-table button on the scaled layout; paint repeats this on every frame.
		owner.leavetable.setBounds((int)(890*maxWidth), (int)(540*maxHeight), (int)(82*maxWidth), (int)(22*maxHeight));
		totalWin = 0;
		totalBet = 0;
		totalWin = 0;
		indexResultNos = 0;
		// bettingRegions survives across instances. A fresh map is made and freshBets reset only
		// when it was nulled, while the rebet snapshot is always emptied.
		if(bettingRegions == null) {
			bettingRegions = new HashMap<Integer, Double>();
			bettingRegionsClickedChips = new HashMap<Integer, ArrayList<Integer>>();
			freshBets = true;
		}
	    tempbettingRegions = new HashMap<Integer, Double>();	
	    selectedRouletteOption = NEW_GAME;
	    speed = 5;
		flagwheel = false;
		indexBallInWheel = 0;
		// Starting ball and target coordinates, overwritten once GetPointForBallPath and
		// RouletteWheel run for a spin.
		m_nBallPath_x = 1500;
		m_nBallPath_y = 1500;
		m_nBallInWheel_x = 1000;
		m_nBallInWheel_y = 1000;
		flagResultAvailable = false;
		lastRoundResult = -1;
		redFlag = false;
		move = false;
		m_nRevolutionCount= 0;
		round = false;
		// Tooltip added to the owner; mouseMoved shows it with the stake on the hovered number.
		jtt = new JToolTip();
		owner.add(jtt);
		jtt.setOpaque(true);
		jtt.setVisible(false);
		newValueTimeout = 0 ;
		// Seeds the pocket from the seat model. tot_amt_in_pocket is the running balance that
		// every later bet, refund and result writes back.
		players[0].setPlayerChips(playerModels[0].getChips());
		tot_amt_in_pocket = players[0].getPlayerChips();	
		owner.clientRoom.toFront();
	}
	
	/**
	 * Raises the loop flags and starts the Clock and BallPos threads if none exist yet. Because
	 * the thread references are static, a second call only raises the flags again.
	 */
	private void invokeThreads(){
		clockFlag = true;
		runClock = true;
		if(clock == null){
			clock = new Clock();
			new Thread(clock).start();
		}
		ballPosFlag = true; 
		if(ballPos == null) {
			ballPos = new BallPos();
			new Thread(ballPos).start();
		}	
	}

	/**
	 * Returns the skin's point table for a region, or null when the index is past the table.
	 */
	static int[][] getPoints(int region) {
		if (region < Roulette18NewTimerRoomSkin.REG_POINTS.length) 
			return Roulette18NewTimerRoomSkin.getRegPoints(region);
		return null;
	}

	/**
	 * Returns the numbers a region covers, or null when the index is past the skin's table; redNos
	 * and mouseMoved read it.
	 */
	static int[] getNosInReg(int reg) {
		if (reg < Roulette18NewTimerRoomSkin.NOS_IN_REGION.length)
			return Roulette18NewTimerRoomSkin.NOS_IN_REGION[reg];
		return null;
	}

	/**
	 * Maps a mouse point to a region index, or -1 if nothing is hit. Regions 0 to 31 are tested as
	 * polygons and checked first, so an area wins over an overlapping line. The rest are segments
	 * matched by a tolerant box test on their first two points.
	 */
	static int findRegion(int mousex, int mousey) {
		
		//first check for the inside regions
		for (int i = 0; i < 32; i++) { 
			if (regions[i].contains(mousex, mousey)) {
				return i;
			}
		}		
		
		//if none found check for the outside regions which are represented by line between 2 end points.
		for (int i = 32; i < regions.length; i++) {
			int[] xpoints = regions[i].xpoints;
			int[] ypoints = regions[i].ypoints;
			// The point matches when its x lies near the span between the two endpoints in either
			// order and its y lies within one pixel of theirs. For example, endpoints (100,50) and
			// (140,50) accept x from 89 to 141 and y from 49 to 51.
			if ((((mousex+11 >= xpoints[0]) && (mousex-1 <= xpoints[1])) || ((mousex+1 >= xpoints[1]) && (mousex-1 <= xpoints[0])))  
				&& (((mousey+1 >= ypoints[0]) && (mousey-1 <= ypoints[1])) || ((mousey+1 >= ypoints[1]) && (mousey-1 <= ypoints[0])))) {					
				return i;
			}
		}
		return -1;
	}

	/**
	 * Turns a region's point list into a Polygon. Points [[0,0],[10,0],[10,10]] yield xpoints
	 * {0,10,10} and ypoints {0,0,10}.
	 */
	static Polygon getRegion(int no) {
		int[][] points = getPoints(no);
		int[][] xypoints = null;
		xypoints = getXYpoints(points);
		return new Polygon(xypoints[0], xypoints[1], points.length);
	}

	static  int[][] getXYpoints(int[][] points) {
        int[] xpoints = new int[points.length];
        int[] ypoints = new int[points.length];
        for (int i = 0; i < points.length; i++) {
            xpoints[i] = points[i][0];
            ypoints[i] = points[i][1];
        }
        int[][] xypoints = {xpoints, ypoints};
        return xypoints;
    }
	
	/**
	 * Returns x 423 for region 1 and 0 for any other region; y is always 150.
	 */
	static int[] getChipPosition(int region) {
		
		int[] coord = new int[2];
		if(region == 1) {
			coord[0] = 423;
		}
		coord[1] = 150;
		
		return coord;
	}

	/**
	 * Returns the angle of a point around the scaled wheel centre (113, 110), from 0 to 360
	 * degrees, with y flipped so angles grow counter-clockwise on screen. A point straight above
	 * the centre gives 90 and one straight left gives 180. BallPos compares this angle for the
	 * target pocket with the ball's own angle.
	 */
	double GetPointAngle(int x, int y) {
		double tempH = 0,tempW = 0,maxHeight,maxWidth;
		tempH = ClientRoom.screenSize.height;
		tempW = ClientRoom.screenSize.width;
		maxHeight = (tempH/581);
		maxWidth = (tempW/1000);
		
		   int[] m_CenterPoint = new int[2];
		   m_CenterPoint[0] = (int)(113*maxWidth);
		   m_CenterPoint[1] = (int)(110*maxHeight);
           double m_Angle;
           double m_acos;
           int x00, y00;
           x00 = x - m_CenterPoint[0];
           y00 = m_CenterPoint[1] - y;
           m_acos = Math.abs(x00)/(Math.sqrt(x00*x00+y00*y00));
           // acos of |dx| over the distance gives the angle to the x axis, 0 to 90; the factor
           // converts radians to degrees. The branches below move that angle into the correct
           // quadrant.
           m_Angle = Math.acos(m_acos)* 57.29577951308232;
           if (x00 >= 0 && y00 < 0) {
        	   m_Angle = 360 - m_Angle;
           } else if (x00 < 0 && y00 >= 0) {
        	   m_Angle = 180 - m_Angle;
           } else if (x00 < 0 && y00 < 0) {
        	   m_Angle = 180 + m_Angle;
           }
           return m_Angle;
	}
	/**
	 * Same angle as GetPointAngle, but around (108, 108) in normal mode, the centre
	 * GetPointForBallPath uses there, and around the scaled centre when maximized.
	 */
	double GetBallPathAngle(int x, int y) {
		double tempH = 0,tempW = 0,maxHeight,maxWidth;
		tempH = ClientRoom.screenSize.height;
		tempW = ClientRoom.screenSize.width;
		maxHeight = (tempH/581);
		maxWidth = (tempW/1000);
		
		   int[] m_CenterPoint = new int[2];
		      m_CenterPoint[0] = 108;
			   m_CenterPoint[1] = 108;
		   if(isMaximized){
			   m_CenterPoint[0] = (int)(113*maxWidth);
			   m_CenterPoint[1] = (int)(110*maxHeight);
		   }
           double m_Angle;
           double m_acos;
           int x00, y00;
           x00 = x - m_CenterPoint[0];
           y00 = m_CenterPoint[1] - y;
           m_acos = Math.abs(x00)/(Math.sqrt(x00*x00+y00*y00));
           m_Angle = Math.acos(m_acos)* 57.29577951308232;
           if (x00 >= 0 && y00 < 0) {
        	   m_Angle = 360 - m_Angle;
           } else if (x00 < 0 && y00 >= 0) {
        	   m_Angle = 180 - m_Angle;
           } else if (x00 < 0 && y00 < 0) {
        	   m_Angle = 180 + m_Angle;
           }
           return m_Angle;
	}

	/**
	 * Sets m_nBallPath_x/y to the point at the given degree on the ball's track. BallPos calls it
	 * with count stepping down by 3; because screen y points down, this moves the ball
	 * counter-clockwise.
	 */
	void GetPointForBallPath(int degree) {
		double tempH = 0,tempW = 0,maxHeight,maxWidth;
		tempH = ClientRoom.screenSize.height;
		tempW = ClientRoom.screenSize.width;
		maxHeight = (tempH/581);
		maxWidth = (tempW/1000);
		 
			// In maximized mode every lap uses the same radius, 76 by 73 design units scaled, so
			// the switch cases all give one result.
			if(isMaximized){
				m_nWheelCenter_x = 1205;
				m_nWheelCenter_y = 50;
				switch(m_nRevolutionCount)
			        {
				case 1:
					m_nRadius_xaxis = (int)(76*maxWidth);
					m_nRadius_yaxis = (int)(73*maxHeight);
					break;
				case 2:
					m_nRadius_xaxis = (int)(76*maxWidth);
					m_nRadius_yaxis = (int)(73*maxHeight);
					break;
				case 3:
				case 4:
				case 5:
				case 6:
					m_nRadius_xaxis = (int)(76*maxWidth);
					m_nRadius_yaxis = (int)(73*maxHeight);
					break;
				default:
					m_nRadius_xaxis = (int)(76*maxWidth);
					m_nRadius_yaxis = (int)(73*maxHeight);
					break;
			        }
				// For example, with maxWidth 1.366, degree 0 gives x = 103 + 151 = 254. Because
				// sin 0 is 0, y is 104 scaled, which is 137 on a 768-pixel-high screen.
				m_nBallPath_x = (int)(m_nRadius_xaxis * Math.cos(degree*(Math.PI/180))) + (int)(111*maxWidth);
				m_nBallPath_y = (int)(m_nRadius_yaxis * Math.sin((degree*(Math.PI/180))) + (int)(104*maxHeight));
			}
			else{
				m_nWheelCenter_x = 560 + m_pImageWheel.getIconWidth()/35;
				m_nWheelCenter_y = 20 + m_pImageWheel.getIconHeight()/2;
				switch(m_nRevolutionCount)
			        {
				case 1:
					m_nRadius_xaxis = 90;
					m_nRadius_yaxis = 90;
					break;
				case 2:
					// The second lap tightens the radius to 85 and plays the STOP effect. This
					// runs on every step of that lap, since the method is called once per step.
					owner.tryPlayEffect(SoundManager.STOP);
					m_nRadius_xaxis = 85;
					m_nRadius_yaxis = 85;
					break;
				default:
					m_nRadius_xaxis = 90;
					m_nRadius_yaxis = 90;
					break;
			        }
				// For example, degree 90 gives x = 0 + 108 = 108 and y = 90 + 108 = 198, the
				// bottom of the track.
				m_nBallPath_x = (int)(m_nRadius_xaxis * Math.cos(degree*(Math.PI/180))) + 108;
				m_nBallPath_y = (int)(m_nRadius_yaxis * Math.sin((degree*(Math.PI/180))) + 108);
			
			}

	}
	/**
	 * Picks the zoom strip frame and the ball spot for a winning number. Numbers come in pairs
	 * sharing a frame, and ballIdx picks one of the two ball positions in
	 * Roulette18NewTimerRoomSkin.ball1. For example, 13 gives frame 0 and position 0, and 1 gives
	 * frame 0 and position 1. A number outside 0 to 19 keeps the previous frame and uses position
	 * 0.
	 */
	void BallPositonInZoom(int result){
		
				int ballIdx = 0;
		switch(result){
				case 0:
				case 9:
				m_nBallInZoomFrame = 6;
				ballIdx = (result == 0) ? 0 : 1;
				break;

				case 1:
				case 13:
				m_nBallInZoomFrame = 0;
				ballIdx = (result == 13) ? 0 : 1;
				break;

				case 2:
				case 14:
				m_nBallInZoomFrame = 5;
				ballIdx = (result == 14) ? 0 : 1;
				break;

				case 3:
				case 15:
				m_nBallInZoomFrame = 9;
				ballIdx = (result == 15) ? 0 : 1;
				break;

				case 4:
				case 16:
				m_nBallInZoomFrame = 4;
				ballIdx = (result == 16) ? 0 : 1;
				break;

				case 5:
				case 17:
				m_nBallInZoomFrame = 8;
				ballIdx = (result == 17) ? 0 : 1;
				break;

				case 6:
				case 18:
				m_nBallInZoomFrame = 3;
				ballIdx = (result == 18) ? 0 : 1;
				break;

				case 7:
				case 11:
				m_nBallInZoomFrame = 7;
				ballIdx = (result == 11) ? 0 : 1;
				break;

				case 8:
				case 12:
				m_nBallInZoomFrame = 2;
				ballIdx = (result == 12) ? 0 : 1;
				break;

				case 10:
				case 19:
				m_nBallInZoomFrame = 1;
				// This pair is mapped the other way round: 10 takes position 0 and 19 takes
				// position 1.
				ballIdx = (result == 19) ? 1 : 0;
				break;

			default:
				break;
			
		} 
		
		m_nBall_posx = Roulette18NewTimerRoomSkin.ball1[ballIdx][0];
        m_nBall_posy = Roulette18NewTimerRoomSkin.ball1[ballIdx][1];

	}

	/**
	 * Calls run() directly on a new Thread object instead of starting it. The chip loop therefore
	 * runs on the caller's thread and returns only when movingChips is empty.
	 */
	public void update(){			
		Thread t = new Thread(this);
		t.run();
		if (movingChips.size() > 0) {
			for(int i= 0; i<chipsPot.length; i++){
				chipsPot[i].update();
			}
			_cat.debug("UPDATING POT CHIPS");
			return;
		}
	}
	
	/**
	 * Steps every moving chip until all have arrived. Chips that are still valid advance, and
	 * finished ones are dropped, with their areas merged into one rectangle to repaint. Each pass
	 * sleeps 23 ms, and afterwards the pot chips get one update.
	 */
	public void run() {
			
		boolean flag = false;

		while (movingChips.size() > 0) {
			
			Rectangle r = null;
			// Walks backwards so that removing index i leaves the indexes still to visit
			// unchanged.
			for (int i = movingChips.size() - 1; i >= 0; i--) {
				
				Chip bc = (Chip) movingChips.get(i);
				
				if (bc.isValid()) {
					bc.update();
				} else {
					if (r == null) {
						r = bc.getRealCoords();
					} else {
						r.add(bc.getRealCoords());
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
				Thread.sleep(23);
			} catch (Exception e) {
				// keep moving the remaining chips
			}
			}
		
		for (int i = 0; i < chipsPot.length; i++) {
			chipsPot[i].update();
		}

		_cat.debug("UPDATING POT CHIPS");
	}

	/**
	 * Disposes each clipped copy, skipping nulls, since normal mode leaves several chip copies in
	 * paint null.
	 */
	private static void disposeAll(Graphics... gs) {
		for (Graphics gr : gs) {
			if (gr != null) gr.dispose();
		}
	}

	/**
	 * Paints the whole table each frame: the rules icon, wheel frame, layout chips, timer, chip
	 * tray, buttons, current bet, balance and name, hover outlines and the last ten results. While
	 * a result is held it also paints the marker and the win text. Every position is a design
	 * coordinate scaled by the screen factors in maximized mode, or a fixed pixel in normal mode.
	 */
	public void paint(JComponent c, Graphics g) { 				
		Graphics2D g2d = (Graphics2D)g; 
		g2d.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON));
		double tempH = 0,tempW = 0,maxHeight,maxWidth;
		tempH = ClientRoom.screenSize.height;
		tempW = ClientRoom.screenSize.width;
		maxHeight = (tempH/581);
		maxWidth = (tempW/1000);
		owner.leavetable.setBounds((int)(890*maxWidth), (int)(540*maxHeight), (int)(82*maxWidth), (int)(22*maxHeight));
		owner.leavetable.setOpaque(false);
		if(gameRulesFlag){
			gameRulesMO.paintIcon(c, g, (int)(10*maxWidth), (int)(425*maxHeight));
		}
		else{
			gameRules.paintIcon(c, g, (int)(10*maxWidth), (int)(425*maxHeight));
		}
		g.setColor(Color.WHITE);
		
		g.setFont(new Font("Verdana", Font.BOLD, ((ClientRoom.screenSize.width > 1023) ? 10: 11)));

        g.setFont(new Font("Verdana", Font.BOLD, ((ClientRoom.screenSize.width > 1023) ? 10: 11)));
             	
        g.setFont(new Font("Verdana", Font.BOLD, ((ClientRoom.screenSize.width > 1023) ? 10: 11)));
        
        g.setFont(new Font("Verdana", Font.BOLD,((ClientRoom.screenSize.width > 1024) ? 14: 12)));
        
		g.drawString("For Amusement Only",((isMaximized) ? (int)(805*maxWidth) : 133), ((isMaximized) ? (int)(10*maxHeight) : 153));	
		if(wheelframe != null){
			g.drawImage(wheelframe.getImage(), (int)(363*maxWidth), (int)(0*maxWidth), owner);
		}
		g.setColor(Color.YELLOW);
		//play chips on layout
		for (int i = 0; playerBetChips != null && i < playerBetChips.length; i++) {
			for (int j = 0; playerBetChips[i] != null && j < playerBetChips[i].length; j++) {
				playerBetChips[i][j].paint(c, g);
			}
		}
		
		//paint stopwatch if timer
		g.setFont(new Font("Verdana", Font.BOLD, ((ClientRoom.screenSize.width > 1024) ? 12: 10)));
		float alpha;
		int type;
		// The timer is hidden while move is true, that is, while the zoom wheel and ball are
		// animating a result.
		if(!move){
			 alpha = 0.7f;
			if(isMaximized){
				if(timeout != 0){
					wheelTimer.paintIcon(c, g, (int)(((ClientRoom.screenSize.width > 1023) ? 690: 652)*maxWidth), (int)(((ClientRoom.screenSize.width > 1023) ? 20: 25)*maxHeight));
				}
			}
			else{
				 wheelTimer.paintIcon(c, g, 100,2);
			}
			g2d.setColor(Color.WHITE);
			type = AlphaComposite.SRC_OVER;
			//--------------------------STOP WATCH
			String timerText ;
			g.setFont(new Font("Verdana", Font.BOLD, ((ClientRoom.screenSize.width > 1023) ? 15: 11)));
			// For example, timeout 12 prints "Time Left: 28".
			timerText = "Time Left: " + (40 - timeout);
			g.drawString(timerText, (int)(((ClientRoom.screenSize.width > 1023) ? 690: 652)*maxWidth), (int)(((ClientRoom.screenSize.width > 1023) ? 15: 20)*maxHeight));
			// Arc colour by elapsed seconds: 1 to 20 is green, 21 to 29 is yellow at higher
			// opacity, and 30 or later is red. At 0 the colour stays white.
			if(timeout <= (SPIN_HTBT_INTERVAL/1000*.5) && timeout != 0 ){
				g2d.setColor(Color.GREEN);
			}
			else if(timeout < 30 && timeout != 0){
				g2d.setColor(Color.YELLOW);
				alpha = 0.9f;
			}
			else{
				if(timeout != 0){
					g2d.setColor(Color.RED);
				}
				alpha = 0.9f;
			}
			// The arc is drawn with the chosen opacity, then the composite is set back to opaque
			// so that later drawing is unaffected.
			AlphaComposite rule = AlphaComposite.getInstance(type, alpha);
			g2d.setComposite(rule);
			if(isMaximized){
				if(timeout != 0){
					if(angle != 360){
						g2d.fillArc((int)(((ClientRoom.screenSize.width > 1023) ? 690: 652)*maxWidth),  (int)(((ClientRoom.screenSize.width > 1023) ? 20: 25)*maxHeight) , 120,120, 90, angle );
					}
				}
			}
			else{
				// In normal mode the arc is drawn even at timeout 0, where angle 360 gives a full
				// disc. Maximized mode skips it at 0 and at a full 360.
				g2d.fillArc(100,2,100, 100,90,  angle );
			}
			rule = AlphaComposite.getInstance(type, 1.0f);
			g2d.setComposite(rule);
		}
		// Each chip gets a graphics copy clipped to its icon and translated to its tray spot.
		// Painting at (0, negative offset) then slides the icon up inside that clip.
		Graphics c1 = null, c5 = null, c10=null,  c50 = null, c100 = null, c500 = null, c1K = null, c5K=null;
		if(isMaximized){
			c1 = g.create((int)(210*maxWidth), (int)(512*maxHeight), chip1.image.getIconWidth(),chip1.image.getIconHeight());
			c5 = g.create((int)(250*maxWidth), (int)(512*maxHeight), chip10.image.getIconWidth(),chip5.image.getIconHeight());
			c10 = g.create((int)(290*maxWidth), (int)(512*maxHeight), chip10.image.getIconWidth(),chip10.image.getIconHeight());
			c50 = g.create((int)(330*maxWidth), (int)(512*maxHeight), chip50.image.getIconWidth(),chip50.image.getIconHeight());
			c100 = g.create((int)(370*maxWidth), (int)(512*maxHeight), chip100.image.getIconWidth(),chip100.image.getIconHeight());
			c500 = g.create((int)(410*maxWidth), (int)(512*maxHeight), chip500.image.getIconWidth(),chip500.image.getIconHeight());
			c1K = g.create((int)(450*maxWidth), (int)(512*maxHeight), chip1k.image.getIconWidth(),chip1k.image.getIconHeight());
			c5K = g.create((int)(490*maxWidth), (int)(512*maxHeight), chip5k.image.getIconWidth(), chip5k.image.getIconHeight());
		}
		else{
			// Normal mode clips only five chips, each to a quarter of its height; c1, c5 and c5K
			// stay null here.
			c10 = g.create(382, 461, chip10.image.getIconWidth(),chip10.image.getIconHeight() / 4);
			c50 = g.create(413, 435, chip50.image.getIconWidth(),chip50.image.getIconHeight() / 4);
			c100 = g.create(442, 415, chip100.image.getIconWidth(),chip100.image.getIconHeight() / 4);
			c500 = g.create(470, 394, chip500.image.getIconWidth(),chip500.image.getIconHeight() / 4);
			c1K = g.create(501, 374, chip1k.image.getIconWidth(),chip1k.image.getIconHeight() / 4);
		}
		
		if(selectedChip == 0 && clickedChip > 0){
			chip1.image.paintIcon(owner, c1, 0, 0-((chip1.image.getIconHeight() / 4)*0));
			chip5.image.paintIcon(owner, c5, 0, 0-((chip5.image.getIconHeight() / 4)*0));
			chip10.image.paintIcon(owner, c10, 0, 0-((chip10.image.getIconHeight() / 4)*0));
			chip50.image.paintIcon(owner, c50, 0, 0-((chip50.image.getIconHeight() / 4)*0));
			chip100.image.paintIcon(owner, c100, 0, 0-((chip100.image.getIconHeight() / 4)*0));
			chip500.image.paintIcon(owner, c500, 0, 0-((chip500.image.getIconHeight() / 4)*0));
			chip1k.image.paintIcon(owner, c1K, 0, 0-((chip1k.image.getIconHeight() / 4)*0));
			chip5k.image.paintIcon(owner, c5K, 0, 0-((chip5k.image.getIconHeight() / 4)*0));
		}
		else{
		// The hovered chip, whose face value is in selectedChip, is painted lifted by a sixteenth
		// of its height and the rest are painted unshifted. For a 40-pixel chip the lift is 2
		// pixels.
		switch (selectedChip) {
			case 2:
			chip1.image.paintIcon(owner, c1, 0, 0-((chip1.image.getIconHeight() / 16)*1));
			chip5.image.paintIcon(owner, c5, 0, 0-((chip5.image.getIconHeight() / 4)*0));
			chip10.image.paintIcon(owner, c10, 0, 0-((chip10.image.getIconHeight() / 4)*0));
			chip50.image.paintIcon(owner, c50, 0, 0-((chip50.image.getIconHeight() / 4)*0));
			chip100.image.paintIcon(owner, c100, 0, 0-((chip100.image.getIconHeight() / 4)*0));
			chip500.image.paintIcon(owner, c500, 0, 0-((chip500.image.getIconHeight() / 4)*0));
			chip1k.image.paintIcon(owner, c1K, 0, 0-((chip1k.image.getIconHeight() / 4)*0));
			chip5k.image.paintIcon(owner, c5K, 0, 0-((chip5k.image.getIconHeight() / 4)*0));
			break;	
			
			case 5:
			chip1.image.paintIcon(owner, c1, 0, 0-((chip1.image.getIconHeight() / 4)*0));
			chip5.image.paintIcon(owner, c5, 0, 0-((chip5.image.getIconHeight() / 16)*1));	
			chip10.image.paintIcon(owner, c10, 0, 0-((chip10.image.getIconHeight() / 4)*0));
			chip50.image.paintIcon(owner, c50, 0, 0-((chip50.image.getIconHeight() / 4)*0));
			chip100.image.paintIcon(owner, c100, 0, 0-((chip100.image.getIconHeight() / 4)*0));
			chip500.image.paintIcon(owner, c500, 0, 0-((chip500.image.getIconHeight() / 4)*0));
			chip1k.image.paintIcon(owner, c1K, 0, 0-((chip1k.image.getIconHeight() / 4)*0));
			chip5k.image.paintIcon(owner, c5K, 0, 0-((chip5k.image.getIconHeight() / 4)*0));
			break;	
				
			case 10:
			chip1.image.paintIcon(owner, c1, 0, 0-((chip1.image.getIconHeight() / 4)*0));
			chip5.image.paintIcon(owner, c5, 0, 0-((chip5.image.getIconHeight() / 4)*0));
			chip10.image.paintIcon(owner, c10, 0, 0-((chip10.image.getIconHeight() / 16)*1));	
			chip50.image.paintIcon(owner, c50, 0, 0-((chip50.image.getIconHeight() / 4)*0));
			chip100.image.paintIcon(owner, c100, 0, 0-((chip100.image.getIconHeight() / 4)*0));
			chip500.image.paintIcon(owner, c500, 0, 0-((chip500.image.getIconHeight() / 4)*0));
			chip1k.image.paintIcon(owner, c1K, 0, 0-((chip1k.image.getIconHeight() / 4)*0));
			chip5k.image.paintIcon(owner, c5K, 0, 0-((chip5k.image.getIconHeight() / 4)*0));
			break;	
				
			case 50:
			chip1.image.paintIcon(owner, c1, 0, 0-((chip1.image.getIconHeight() / 4)*0));
			chip5.image.paintIcon(owner, c5, 0, 0-((chip5.image.getIconHeight() / 4)*0));
			chip10.image.paintIcon(owner, c10, 0, 0-((chip10.image.getIconHeight() / 4)*0));	
			chip50.image.paintIcon(owner, c50, 0, 0-((chip50.image.getIconHeight() / 16)*1));
			chip100.image.paintIcon(owner, c100, 0, 0-((chip100.image.getIconHeight() / 4)*0));
			chip500.image.paintIcon(owner, c500, 0, 0-((chip500.image.getIconHeight() / 4)*0));
			chip1k.image.paintIcon(owner, c1K, 0, 0-((chip1k.image.getIconHeight() / 4)*0));
			chip5k.image.paintIcon(owner, c5K, 0, 0-((chip5k.image.getIconHeight() / 4)*0));
			break;	
		
			case 100:
			chip1.image.paintIcon(owner, c1, 0, 0-((chip1.image.getIconHeight() / 4)*0));
			chip5.image.paintIcon(owner, c5, 0, 0-((chip5.image.getIconHeight() / 4)*0));
			chip10.image.paintIcon(owner, c10, 0, 0-((chip10.image.getIconHeight() / 4)*0));	
			chip50.image.paintIcon(owner, c50, 0, 0-((chip50.image.getIconHeight() / 4)*0));
			chip100.image.paintIcon(owner, c100, 0, 0-((chip100.image.getIconHeight() / 16)*1));
			chip500.image.paintIcon(owner, c500, 0, 0-((chip500.image.getIconHeight() / 4)*0));
			chip1k.image.paintIcon(owner, c1K, 0, 0-((chip1k.image.getIconHeight() / 4)*0));
			chip5k.image.paintIcon(owner, c5K, 0, 0-((chip5k.image.getIconHeight() / 4)*0));
			break;	
				
			case 500:
			chip1.image.paintIcon(owner, c1, 0, 0-((chip1.image.getIconHeight() / 4)*0));
			chip5.image.paintIcon(owner, c5, 0, 0-((chip5.image.getIconHeight() / 4)*0));
			chip10.image.paintIcon(owner, c10, 0, 0-((chip10.image.getIconHeight() / 4)*0));	
			chip50.image.paintIcon(owner, c50, 0, 0-((chip50.image.getIconHeight() / 4)*0));
			chip100.image.paintIcon(owner, c100, 0, 0-((chip100.image.getIconHeight() / 4)*0));
			chip500.image.paintIcon(owner, c500, 0, 0-((chip500.image.getIconHeight() / 16)*1));
			chip1k.image.paintIcon(owner, c1K, 0, 0-((chip1k.image.getIconHeight() / 4)*0));
			chip5k.image.paintIcon(owner, c5K, 0, 0-((chip5k.image.getIconHeight() / 4)*0));
			break;	
				
			case 1000:
			chip1.image.paintIcon(owner, c1, 0, 0-((chip1.image.getIconHeight() / 4)*0));
			chip5.image.paintIcon(owner, c5, 0, 0-((chip5.image.getIconHeight() / 4)*0));
			chip10.image.paintIcon(owner, c10, 0, 0-((chip10.image.getIconHeight() / 4)*0));	
			chip50.image.paintIcon(owner, c50, 0, 0-((chip50.image.getIconHeight() / 4)*0));
			chip100.image.paintIcon(owner, c100, 0, 0-((chip100.image.getIconHeight() / 4)*0));
			chip500.image.paintIcon(owner, c500, 0, 0-((chip500.image.getIconHeight() / 4)*0));
			chip1k.image.paintIcon(owner, c1K, 0, 0-((chip1k.image.getIconHeight() / 16)*1));
			chip5k.image.paintIcon(owner, c5K, 0, 0-((chip5k.image.getIconHeight() / 4)*0));
			break;	
			
			case 3000:
			chip1.image.paintIcon(owner, c1, 0, 0-((chip1.image.getIconHeight() / 4)*0));
			chip5.image.paintIcon(owner, c5, 0, 0-((chip5.image.getIconHeight() / 4)*0));
			chip10.image.paintIcon(owner, c10, 0, 0-((chip10.image.getIconHeight() / 4)*0));	
			chip50.image.paintIcon(owner, c50, 0, 0-((chip50.image.getIconHeight() / 4)*0));
			chip100.image.paintIcon(owner, c100, 0, 0-((chip100.image.getIconHeight() / 4)*0));
			chip500.image.paintIcon(owner, c500, 0, 0-((chip500.image.getIconHeight() / 4)*0));
			chip1k.image.paintIcon(owner, c1K, 0, 0-((chip1k.image.getIconHeight() / 4)*0));
			chip5k.image.paintIcon(owner, c5K, 0, 0-((chip5k.image.getIconHeight() / 16)*1));
			break;	
				
			default:
			chip1.image.paintIcon(owner, c1, 0, 0-((chip1.image.getIconHeight() / 4)*0));
			chip5.image.paintIcon(owner, c5, 0, 0-((chip5.image.getIconHeight() / 4)*0));
			chip10.image.paintIcon(owner, c10, 0, 0-((chip10.image.getIconHeight() / 4)*0));
			chip50.image.paintIcon(owner, c50, 0, 0-((chip50.image.getIconHeight() / 4)*0));
			chip100.image.paintIcon(owner, c100, 0, 0-((chip100.image.getIconHeight() / 4)*0));
			chip500.image.paintIcon(owner, c500, 0, 0-((chip500.image.getIconHeight() / 4)*0));
			chip1k.image.paintIcon(owner, c1K, 0, 0-((chip1k.image.getIconHeight() / 4)*0));
			chip5k.image.paintIcon(owner, c5K, 0, 0-((chip5k.image.getIconHeight() / 4)*0));
			break;	
		}
		}
				
		disposeAll(c1, c5, c10, c50, c100, c500, c1K, c5K);
		Graphics gcopy;
		Graphics gcopy1;
		Graphics gcopy2;
		Graphics gcopy3;
		Graphics gcopy4 = null;
		// Button copies are clipped to each button icon. In normal mode rebet and clear share one
		// spot, but clear needs a current bet above 0 and rebet needs it at 0 or less, so at most
		// one of them is painted.
		if(isMaximized){
			gcopy = g.create((int)(815*maxWidth),(int)(512*maxHeight), spin.image.getIconWidth(), spin.image.getIconHeight());
			gcopy1 = g.create((int)(730*maxWidth),(int)(512*maxHeight), reBet.image.getIconWidth(), reBet.image.getIconHeight());
			gcopy2 = g.create((int)(560*maxWidth),(int)(512*maxHeight), clearBet.image.getIconWidth(), clearBet.image.getIconHeight());
			gcopy3 = g.create((int)(975*maxWidth),(int)(512*maxHeight), maximize.getIconWidth(), maximize.getIconHeight()/4);
			gcopy4 = g.create((int)(650*maxWidth),(int)(512*maxHeight), doubleBet.image.getIconWidth(), doubleBet.image.getIconHeight());
			gameHistOff.paintIcon(c, g, (int)(10*maxWidth), (int)(465*maxHeight));
		}
		else{
			gcopy = g.create(87, 530, spin.image.getIconWidth(), spin.image.getIconHeight());
			gcopy1 = g.create(314,531, reBet.image.getIconWidth(), reBet.image.getIconHeight());
			gcopy2 = g.create(314,531, clearBet.image.getIconWidth(), clearBet.image.getIconHeight());
			gcopy3 = g.create(738,18, maximize.getIconWidth(), maximize.getIconHeight());
			gcopy4 = g.create(230,531, doubleBet.image.getIconWidth(), doubleBet.image.getIconHeight());
			gameHistOff.paintIcon(c, g, 218, 531);
			if(wheel != null){
				wheel.setBounds(Roulette18NewTimerRoomSkin.c_wheel[0],Roulette18NewTimerRoomSkin.c_wheel[1],227, 140);
			}
		}
		// A button hovered in mouseMoved is painted with its pressed image.
		if(selectedButton > 0){
			switch(selectedButton){
				case SPIN:
					spin.image_d.paintIcon(owner, gcopy, 0, 0);
					break;
				case CLEAR_BET:
					clearBet.image_d.paintIcon(owner, gcopy2,0,0);
					break;
				case REBET:
					reBet.image_d.paintIcon(owner, gcopy1,0,0);
					break;
				case DOUBLEBET:
					doubleBet.image_d.paintIcon(owner, gcopy4,0,0);
					break;
				
			}
		}
		//------------------------------------------------SELECT---------------------------------
		//reset font size, color
		g.setColor(Color.WHITE);
		if (bottomPanel.currentBet > 9999) {
			g.setFont(new Font("Verdana", Font.BOLD, ((ClientRoom.screenSize.width > 1024) ? 17: 12)));
		} else {
			g.setFont(new Font("Verdana", Font.BOLD, ((ClientRoom.screenSize.width > 1024) ? 17: 12)));
		}
		//paint the currBet
		String curBetString=com.telmetro.util.Utils.getRoundedString(bottomPanel.currentBet);
		g.drawString(curBetString, ((isMaximized) ? (int)(735*maxWidth) : 131), ((isMaximized) ? (int)(171*maxHeight) : 129));	
		g.setColor(Color.BLACK);
		//paint the player chips and name
		g.drawString(""+com.telmetro.util.Utils.getRoundedString(players[0].getPlayerChips()), ((isMaximized) ? (int)(118*maxWidth) : 131), ((isMaximized) ? (int)(540*maxHeight) : 129));
		g.drawString(players[0].getPlayerName()+"", ((isMaximized) ? (int)(16*maxWidth) : 131), ((isMaximized) ? (int)(540*maxHeight) : 129));
		g.setColor(Color.WHITE);
	
		// Colour for the last result once the ball has settled: red if it is in redNos, green for
		// 0 and 19, and yellow otherwise.
		if(lastRoundResult != -1 && flagwheel == true){
			//check for red
			boolean isRed = false;
			for (int j = 0; j < redNos.length; j++) {
				if (redNos[j] == lastRoundResult) {
						isRed = true;
					break;
					}
			}
			if (isRed) {
				g.setColor(Color.RED);
			} else if( lastRoundResult!=0 &&  lastRoundResult!=19){
				g.setColor(Color.YELLOW);							
			}
			else{
				g.setColor(Color.GREEN);	
			}
			g.setFont(new Font("Arial Bold", Font.BOLD, ((ClientRoom.screenSize.width > 1024) ? 85: 65)));
			new StringBuilder().append(lastRoundResult).toString();
		}
		if(selectedRouletteOption != NEW_GAME){
		}
		gcopy.dispose();
		// Clear appears only during seconds 1 to 29, with a bet on the table, before a play is
		// sent, and when the button is not already hovered.
		if((bottomPanel.currentBet > 0 || selectedRouletteOption == REBET)&& selectedRouletteOption != SPIN && selectedRouletteOption != 0 && selectedButton != CLEAR_BET && bottomPanel.currentBet > 0 && timeout > 0 && timeout < 30){
			clearBet.image.paintIcon(owner, gcopy2,0,0);
		}
		gcopy2.dispose();
	// Rebet appears on a fresh table that has a saved previous bet and nothing staked yet.
	if(selectedRouletteOption == NEW_GAME && bottomPanel.tempCurrentBet > 0 && bottomPanel.currentBet <= 0 && timeout > 0 && timeout < 30 && selectedButton != REBET){
			reBet.image.paintIcon(owner, gcopy1, 0, 0);
		}
		// Double appears only right after a rebet, while stakes are on the table.
		if(selectedRouletteOption == REBET && selectedButton != DOUBLEBET && bottomPanel.currentBet > 0 && timeout > 0 && timeout < 30){
			doubleBet.image.paintIcon(owner, gcopy4,0,0);
		}
		gcopy1.dispose();
		gcopy3.dispose();
		gcopy4.dispose();
		// The refresh-chips icon appears while a new chip total is pending and no result is
		// animating.
		if(flagChipsUpdate && !move && timeout > 0 && timeout < 30){
			imgRefChips.paintIcon(c, g, (int)(898*maxWidth), (int)(450*maxHeight));
		}
		// Outlines the hovered region in white when its index is 19 or more. Every region whose
		// index equals a number it covers is outlined in yellow.
		if(h_nos != null){
			if(h_region != -1 && h_region >= 19){
				g.setColor(Color.WHITE);
			    g.drawPolygon(regions[h_region]);
			}
			
			for (int i = 0; i < h_nos.length; i++){
				g.setColor(Color.YELLOW);
				g.drawPolygon(regions[h_nos[i]]);
			}
		}
		
		String nos = "";
		int yR = 40,yB = 40;
		g.setFont(new Font("Verdana", Font.BOLD, ((ClientRoom.screenSize.width > 1024) ? 22: 17)));
		int ycord1 = 112 ;
		int numRes = -1 ;
		int xcoord = 0 ;
			
		//----------------Show latest 10 results
		for (int k = 0; resultNos != null && k < resultNos.size(); k++) {
			boolean isRed = false;
			nos = resultNos.get(k).toString();
			if (k > 0) {
				numRes = Integer.parseInt(resultNos.get(k - 1).toString());
			}

			for (int j = 0; j < redNos.length; j++) {
				if (redNos[j] == ((Integer) resultNos.get(k)).intValue()) {
					isRed = true;
					xcoord = 0;
					break;
				}
			}
			if (isRed) {
				g.setColor(Color.RED);
			} else if(	nos.equals("19") || nos.equals("0")){
				g.setColor(Color.GREEN);	
				xcoord = 10;
				if(nos.equals("19")){
					nos = "00";								
				}
			}
			else {
				g.setColor(Color.YELLOW);
				xcoord = 20;
			}		
			int kjump = 15;
				ycord1 += kjump; 
				g.drawString(nos, ((isMaximized) ? (int)((928+xcoord)*maxWidth) : 54), (int)(ycord1*maxHeight));
		}
		g.setColor(Color.WHITE);
		g.setFont(new Font("Verdana", Font.BOLD, ((ClientRoom.screenSize.width > 1023) ? 15: 11)));
		// While a result is held and the ball animation is done, the balance is synced from
		// tot_amt_in_pocket. During seconds 1 to 14 the marker is drawn on the winning region.
		if(result != null){
			if(!move){
				players[0].setPlayerChips(tot_amt_in_pocket);
				if(timeout > 0 && timeout < 15){
					marker.image.paintIcon(owner, g, ((isMaximized) ? (Roulette18NewTimerRoomSkin.region_coords[result[0]][0]+3) : Roulette18NewTimerRoomSkin.b[result[0]][0]), (isMaximized ? (Roulette18NewTimerRoomSkin.region_coords[result[0]][1]-3) : Roulette18NewTimerRoomSkin.b[result[0]][1]));
				}
						
				g.setColor(Color.WHITE);
				if (bottomPanel.currentBet > 9999) {
					g.setFont(new Font("Verdana", Font.BOLD, ((ClientRoom.screenSize.width > 1024) ? 17: 12)));
				} else {
					g.setFont(new Font("Verdana", Font.BOLD, ((ClientRoom.screenSize.width > 1024) ? 17: 12)));
				}
				// A non-zero win is drawn in yellow and a 0.00 win in white.
				if(flagwheel){
					if(!winString.equals("0.00")){
						g.setColor(Color.YELLOW);
						g.drawString(winString, ((isMaximized) ? (int)(735*maxWidth) : 131), ((isMaximized) ? (int)(248*maxHeight) : 129));		
					}
					else{//if no win
						g.drawString(winString, ((isMaximized) ? (int)(735*maxWidth) : 131), ((isMaximized) ? (int)(248*maxHeight) : 129));
					}
				}	
				// While a result is held, each paint sleeps 10 ms and asks for another repaint, so
				// painting keeps looping until result is cleared.
				try {
					    Thread.currentThread();
					    Thread.sleep(10);
					} catch (InterruptedException e) {
					    e.printStackTrace();
					}
					owner.repaint();
					
			} else {
				try {
					    Thread.currentThread();
					    Thread.sleep(10);
					} catch (InterruptedException e) {
					    e.printStackTrace();
					}
					owner.repaint();
				
			}
		}
	}

	/**
	 * Recomputes hover state from scratch on each move. It resets selectedButton, finds the rules
	 * icon, chip, button and betting region under the pointer, and then repaints the owner.
	 */
	public void mouseMoved(int mouseX, int mouseY) {
		selectedButton = 0;
		double tempH=0,tempW=0,maxHeight,maxWidth;
		tempH = ClientRoom.screenSize.height;
		tempW = ClientRoom.screenSize.width;
		maxHeight = (tempH/581);
		maxWidth = (tempW/1000);
		
 		owner.setCursor(null);
		Rectangle r = null;
		if(isMaximized){
			r = new Rectangle((int)(10*maxWidth), (int)(425*maxHeight), (int)(77*maxWidth), (int)(38*maxHeight));
		}
		else{
			r = new Rectangle(880,515,gameRules.getIconWidth(), gameRules.getIconHeight());
		}
		if(r.getBounds().contains(mouseX,mouseY) ){
			gameRulesFlag = true;
		}
		else{
			gameRulesFlag = false;
		}
		if(isMaximized){
			r = new Rectangle((int)(210*maxWidth), (int)(512*maxHeight), chip1.image.getIconWidth(), (int)(40*maxHeight));
		}
		else{
			r = new Rectangle(382,461,chip1.image.getIconWidth(), chip1.image.getIconHeight() / 4);
		}
		// Chip rectangles are tested in order, and the last match wins. On a 1366 x 768 screen the
		// first maximized chip covers 61 by 52 pixels from x 286, y 676.
		if(r.getBounds().contains(mouseX,mouseY) ){
			selectedChip = 2;
		}
		if(isMaximized){
			r = new Rectangle((int)(250*maxWidth), (int)(512*maxHeight), chip5.image.getIconWidth(), (int)(40*maxHeight));
		}
		else{
			r = new Rectangle(382,461,chip5.image.getIconWidth(), chip5.image.getIconHeight() / 4);
		}
		if(r.getBounds().contains(mouseX,mouseY) ){
			selectedChip = 5;
		}
		if(isMaximized){
			r = new Rectangle((int)(290*maxWidth), (int)(512*maxHeight), chip10.image.getIconWidth(), (int)(40*maxHeight));
		}
		else{
			r = new Rectangle(413,435,chip10.image.getIconWidth(), chip10.image.getIconHeight() / 4);
		}
		if(r.getBounds().contains(mouseX,mouseY) ){
			selectedChip = 10;
		}
		if(isMaximized){
			r = new Rectangle((int)(330*maxWidth), (int)(512*maxHeight), chip50.image.getIconWidth(), (int)(40*maxHeight));
		}
		else{
			r = new Rectangle(442,415,chip50.image.getIconWidth(), chip50.image.getIconHeight() / 4);
		}
		if(r.getBounds().contains(mouseX,mouseY) ){
			selectedChip = 50;
		}
		if(isMaximized){
			r = new Rectangle((int)(370*maxWidth), (int)(512*maxHeight), chip100.image.getIconWidth(), (int)(40*maxHeight));
		}
		else{
			r = new Rectangle(470,394,chip100.image.getIconWidth(), chip100.image.getIconHeight() / 4);
		}
		if(r.getBounds().contains(mouseX,mouseY) ){
			selectedChip = 100;
		}
		if(isMaximized){
			r = new Rectangle((int)(410*maxWidth), (int)(512*maxHeight), chip500.image.getIconWidth(), (int)(40*maxHeight));
		}
		else{
			r = new Rectangle(501,374,chip500.image.getIconWidth(), chip500.image.getIconHeight() / 4);
		}
		if(r.getBounds().contains(mouseX,mouseY) ){
			selectedChip = 500;
		}
		if(isMaximized){
			r = new Rectangle((int)(450*maxWidth), (int)(512*maxHeight), chip1k.image.getIconWidth(), (int)(40*maxHeight));
		}
		else{
			r = new Rectangle(531,354,chip1k.image.getIconWidth(), chip1k.image.getIconHeight() / 4);
		}
		if(r.getBounds().contains(mouseX,mouseY) ){
			selectedChip = 1000;
		}
		if(isMaximized){
			r = new Rectangle((int)(490*maxWidth), (int)(512*maxHeight), chip5k.image.getIconWidth(), (int)(40*maxHeight));
		}
		else{
			r = new Rectangle(531,354,chip5k.image.getIconWidth(), chip5k.image.getIconHeight() / 4);
		}
		if(r.getBounds().contains(mouseX,mouseY)){
			selectedChip = 3000;
			
		}
		if(isMaximized){
			r = new Rectangle((int)(210*maxWidth), (int)(512*maxHeight), (int)(370*maxWidth), (int)(471*maxHeight));
		}
		else{
			r = new Rectangle((int)(35*maxWidth), (int)(514*maxHeight), (int)(325*maxWidth), (int)(50*maxHeight));	
		}
		// Outside the whole chip tray the hover value drops back to 0.
		if(!r.getBounds().contains(mouseX,mouseY) ){
			selectedChip = 0;	
		}
		
		if(isMaximized){
			r = new Rectangle((int)(815*maxWidth), (int)(512*maxHeight), (int)(87*maxWidth), (int)(40*maxHeight));
		}
		else{
			r = new Rectangle(87,530,spin.image.getIconWidth(), spin.image.getIconHeight()/4);	
		}
		if(r.getBounds().contains(mouseX,mouseY) && bottomPanel.currentBet > 0 && selectedRouletteOption != NEW_GAME){
		}
		if(isMaximized){
			r = new Rectangle((int)(730*maxWidth), (int)(512*maxHeight), (int)(87*maxWidth), (int)(40*maxHeight));
		}
		else{
			r = new Rectangle(314,531,reBet.image.getIconWidth(), reBet.image.getIconHeight()/4);	
		}
		// Rebet and double become hover targets under the same conditions paint uses to show them;
		// rebet also needs no animation running.
		if(r.getBounds().contains(mouseX,mouseY) && selectedRouletteOption == NEW_GAME && !move && bottomPanel.tempCurrentBet > 0 && timeout > 0 && timeout < 30){
			selectedButton = REBET;
		}
		if(isMaximized){
			r = new Rectangle((int)(650*maxWidth), (int)(512*maxHeight), (int)(87*maxWidth), (int)(40*maxHeight));
		}
		else{
			r = new Rectangle(230,531,doubleBet.image.getIconWidth(), doubleBet.image.getIconHeight()/4);	
		}
		if(r.getBounds().contains(mouseX,mouseY) && selectedRouletteOption == REBET && timeout > 0 && timeout < 30 &&  bottomPanel.currentBet > 0 ){
			selectedButton = DOUBLEBET;
		}
		
		if(isMaximized){
			r = new Rectangle((int)(560*maxWidth), (int)(512*maxHeight), (int)(87*maxWidth), (int)(40*maxHeight));
		}
		else{
			r = new Rectangle(314,531,clearBet.image.getIconWidth(), clearBet.image.getIconHeight()/4);	
		}
		if(r.getBounds().contains(mouseX,mouseY) && bottomPanel.currentBet > 0 && selectedRouletteOption != SPIN && selectedRouletteOption != 0 && timeout > 0 && timeout < 30 ){
			selectedButton = CLEAR_BET;
		}
		
		//regions
		
		h_nos = null;
		h_region = -1;
		// Region under the pointer. Its numbers are fetched only when the index has an entry in
		// NOS_IN_REGION.
		h_region = findRegion(mouseX, mouseY);
		// find the numbers that lay in this particular region or point
		if (h_region != -1 && h_region < Roulette18NewTimerRoomSkin.NOS_IN_REGION.length){
			h_nos = getNosInReg(h_region);
		}
		jtt.setVisible(false);
		// For regions 0 to 19, a tooltip 15 pixels below the pointer shows the stake held on the
		// number with the same index. Nothing is shown when that stake is zero.
		if((h_region != -1) && ((h_region <= 19))){
					jtt.setSize(50,20);
					if(amtOnNos[h_region] > 0) {
						jtt.setTipText(amtOnNos[h_region]+"");
						jtt.setLocation(mouseX,mouseY+15);
						jtt.setVisible(true);
					}
		}
					
		owner.repaint();
	}
	/**
	 * Marks the next click as a right-click removal when the platform reports a popup trigger;
	 * mouseClicked clears the mark at its end.
	 */
	public void mousePressed(MouseEvent e) {
		if(e.isPopupTrigger()) {
			isPopUp = true;
		}
	}
	/**
	 * Handles one click: the rules and history dialogs, chip choice, clear, rebet, double, a stake
	 * on the clicked region, and then the refresh-chips icon. Table clicks are ignored while a new
	 * chip total is pending. It ends by repainting and calling doSelectedAction, which resets the
	 * table when the click chose CLEAR_BET.
	 */
	public void mouseClicked(int mouseX, int mouseY) {
		double tempH=0,tempW=0,maxHeight,maxWidth;
		tempH = ClientRoom.screenSize.height;
		tempW = ClientRoom.screenSize.width;
		maxHeight = (tempH/581);
		maxWidth = (tempW/1000);
		Rectangle r = null;
		
		if(!flagChipsUpdate){
			if(isMaximized){
				r = new Rectangle((int)(10*maxWidth), (int)(425*maxHeight), (int)(77*maxWidth), (int)(38*maxHeight));
			}
			else{
				r = new Rectangle(880,515,gameRules.getIconWidth(), gameRules.getIconHeight());
			}
			// Each click opens a fresh rules dialog and disposes any earlier one.
			if(r.getBounds().contains(mouseX,mouseY) ){
				if (grules == null) {
					grules = new GameRules(owner.clientRoom.lobbyFrame, strRules);
				} else {
					grules.dispose();
					grules = new GameRules(owner.clientRoom.lobbyFrame, strRules);
				}
			}
			
			if(isMaximized){
				r = new Rectangle((int)(210*maxWidth), (int)(512*maxHeight), chip1.image.getIconWidth(), (int)(40*maxHeight));
			}
			else{
				r = new Rectangle(382,461,chip1.image.getIconWidth(), chip1.image.getIconHeight());
			}
			// Clicked chip values are face values, and a later matching rectangle overrides an
			// earlier one.
			if(r.getBounds().contains(mouseX,mouseY) ){
				clickedChip = 2;
			}
			if(isMaximized){
				r = new Rectangle((int)(250*maxWidth), (int)(512*maxHeight), chip5.image.getIconWidth(), (int)(40*maxHeight));
			}
			else{
				r = new Rectangle(382,461,chip5.image.getIconWidth(), (int)(40*maxHeight));
			}
			if(r.getBounds().contains(mouseX,mouseY) ){
				clickedChip = 5;
			}
			if(isMaximized){
				r = new Rectangle((int)(290*maxWidth), (int)(512*maxHeight), chip10.image.getIconWidth(), (int)(40*maxHeight));
			}
			else{
				r = new Rectangle(413,435,chip10.image.getIconWidth(), chip10.image.getIconHeight() / 4);
			}
			if(r.getBounds().contains(mouseX,mouseY) ){
				clickedChip = 10;
			}
			if(isMaximized){
				r = new Rectangle((int)(330*maxWidth), (int)(512*maxHeight), chip50.image.getIconWidth(), (int)(40*maxHeight));
			}
			else{
				r = new Rectangle(442,415,chip50.image.getIconWidth(), chip50.image.getIconHeight() / 4);
			}
			if(r.getBounds().contains(mouseX,mouseY) ){
				clickedChip = 50;
			}
			
			if(isMaximized){
				r = new Rectangle((int)(370*maxWidth), (int)(512*maxHeight), chip100.image.getIconWidth(), (int)(40*maxHeight));
			}
			else{
				r = new Rectangle(470,394,chip100.image.getIconWidth(), chip100.image.getIconHeight() / 4);
			}
			if(r.getBounds().contains(mouseX,mouseY) ){
				clickedChip = 100;
			}
			
			if(isMaximized){
				r = new Rectangle((int)(410*maxWidth), (int)(512*maxHeight), chip500.image.getIconWidth(), (int)(40*maxHeight));
			}
			else{
				r = new Rectangle(501,374,chip500.image.getIconWidth(), chip500.image.getIconHeight() / 4);
			}
			if(r.getBounds().contains(mouseX,mouseY) ){
				clickedChip = 500;
			}
			
			if(isMaximized){
				r = new Rectangle((int)(450*maxWidth), (int)(512*maxHeight), chip1k.image.getIconWidth(), (int)(40*maxHeight));
			}
			else{
				r = new Rectangle(531,354,chip1k.image.getIconWidth(),  chip1k.image.getIconHeight() / 4);
			}
			if(r.getBounds().contains(mouseX,mouseY) ){
				clickedChip = 1000;
			}
			
			if(isMaximized){
				r = new Rectangle((int)(490*maxWidth), (int)(512*maxHeight), chip5k.image.getIconWidth(), (int)(40*maxHeight));
			}
			else{
				r = new Rectangle(531,354,chip5k.image.getIconWidth(), chip5k.image.getIconHeight() / 4);
			}
			if(r.getBounds().contains(mouseX,mouseY) ){
				clickedChip = 3000;
			}
			
			if(isMaximized){
				r = new Rectangle((int)(560*maxWidth), (int)(512*maxHeight), (int)(87*maxWidth), (int)(40*maxHeight));
			}
			else{
				r = new Rectangle(314,531,clearBet.image.getIconWidth(), clearBet.image.getIconHeight()/4);	
			}
			// Clear works during seconds 1 to 29 before a play is sent. It drops the rebet
			// snapshot and sets CLEAR_BET, which doSelectedAction applies at the end of this
			// click, refunding the stake.
			if(r.getBounds().contains(mouseX,mouseY) && (bottomPanel.currentBet > 0 || selectedRouletteOption == REBET) && selectedRouletteOption != SPIN && selectedRouletteOption != 0 && timeout > 0 && timeout < 30){
				selectedRouletteOption = CLEAR_BET;
				tempbettingRegions = null;
				bottomPanel.tempCurrentBet = 0;
				tempplayerBetChips = null;
				tempamtOnNos = new double[37];
				freshBets = true;
			}
			
			if(isMaximized){
				r = new Rectangle((int)(10*maxWidth), (int)(465*maxHeight), (int)(77*maxWidth), (int)(38*maxHeight));
			}
			else{
				r = new Rectangle(218,531,gameHistOff.getIconWidth(), gameHistOff.getIconHeight());	
			}
			// Reopens the history dialog with the latest display string.
			if(r.getBounds().contains(mouseX,mouseY)){
				if(gm == null){
					gm = new GameHistory(owner.clientRoom.lobbyFrame, gameHistDisplayString);
				}
				else{
					gm.dispose();
					gm = new GameHistory(owner.clientRoom.lobbyFrame, gameHistDisplayString);
				}
			}
			
			if(isMaximized){
				r = new Rectangle((int)(730*maxWidth), (int)(512*maxHeight), (int)(87*maxWidth), (int)(40*maxHeight));
			}
			else{
				r = new Rectangle(314,531,reBet.image.getIconWidth(), reBet.image.getIconHeight()/4);	
			}
			// Rebet restores last round's snapshot as the live bets and deducts its total from the
			// pocket. For example, 50 saved and 400 in the pocket leaves 350 with currentBet 50.
			// The snapshot is then emptied so it cannot be applied twice.
			if(r.getBounds().contains(mouseX,mouseY) && selectedRouletteOption == NEW_GAME && !move){
				if (bottomPanel.tempCurrentBet <= players[0].getPlayerChips()){
					if(bottomPanel.tempCurrentBet > 0 && timeout > 0 && timeout < 30){
						selectedRouletteOption = REBET;
						tot_amt_in_pocket = tot_amt_in_pocket - bottomPanel.tempCurrentBet;
						players[0].setPlayerChips(tot_amt_in_pocket);
						bettingRegions = tempbettingRegions;
						if(bettingRegions == null)
							bettingRegions = new HashMap<Integer, Double>();
						// Seeds the clicked-chip map with a copy of the restored regions.
						bettingRegionsClickedChips = (HashMap<Integer, ArrayList<Integer>>)bettingRegions.clone();
						bottomPanel.currentBet = bottomPanel.tempCurrentBet;
						playerBetChips = tempplayerBetChips;
						if(playerBetChips == null)
							playerBetChips = new Chip[200][];
						amtOnNos = tempamtOnNos;
						tot_amt_in_bet = bottomPanel.tempCurrentBet ;
						tempbettingRegions = null;
						bottomPanel.tempCurrentBet = 0;
						tempplayerBetChips = null;
						tempamtOnNos = new double[37];
					}
				}
				else{//chips < betvalue
					// With too few chips for the saved play, the click turns into a clear instead.
					JOptionPane.showMessageDialog(owner, "Insufficient funds for repeating the previous play");
					
					selectedRouletteOption = CLEAR_BET;
					tot_amt_in_bet = 0;
					
					
					freshBets = true;
				}
			}
			
			if(isMaximized){
				r = new Rectangle((int)(650*maxWidth), (int)(512*maxHeight), (int)(87*maxWidth), (int)(40*maxHeight));
			}
			else{
				r = new Rectangle(230,531,doubleBet.image.getIconWidth(), doubleBet.image.getIconHeight()/4);	
			}
			// Double doubles every live stake, but only if each region's doubled amount stays
			// within its maximum. The loop stops at the first region that would exceed it, and an
			// empty map also counts as not allowed.
			if(r.getBounds().contains(mouseX,mouseY) && selectedRouletteOption == REBET && bottomPanel.currentBet > 0){
				if (bottomPanel.currentBet <= players[0].getPlayerChips()){
					if(timeout > 0 && timeout < 30){
						boolean allowdouble = false;
						for (Iterator it1 = bettingRegions.keySet().iterator(); it1.hasNext();) {
							int region_key1 = ((Integer) it1.next()).intValue();
							if(getMaxMinBetValue(region_key1,2) >= bettingRegions.get(region_key1).doubleValue()*2){
								allowdouble = true;
							}
							else{
								allowdouble = false;
								break;
							}						
						}
						if(!allowdouble){
							JOptionPane.showMessageDialog(owner, "Spot Play is exceeding maximum play amount");
						}
						else{
							selectedRouletteOption = REBET;
							// Only the extra stake leaves the pocket. With 30 on the table and 200
							// in the pocket, the pocket drops to 170 and the bet becomes 60.
							tot_amt_in_pocket = tot_amt_in_pocket - bottomPanel.currentBet;
							bottomPanel.currentBet = bottomPanel.currentBet*2;
							tot_amt_in_bet *= 2;
							players[0].setPlayerChips(tot_amt_in_pocket);
							// The loop covers every slot, including the last.
							for (int k = 0; k < amtOnNos.length; k++) {
								amtOnNos[k] = amtOnNos[k]*2;										
							}
							for (Iterator it = bettingRegions.keySet().iterator(); it.hasNext();) {
								int region_key = ((Integer) it.next()).intValue();
								bettingRegions.put(region_key,bettingRegions.get(region_key).doubleValue()*2);
							}
				
							for (Iterator its = bettingRegions.keySet().iterator(); its.hasNext();) {
								int region_key = ((Integer) its.next()).intValue();
								// Chip stacks are rebuilt from the doubled amounts. The per-click
								// history no longer matches them, so it is cleared.
								playerBetChips[region_key] = Chip.MoneyToOneAmRouletteColumnChips(bettingRegions.get(region_key).doubleValue(), Roulette18NewTimerRoomSkin.region_coords[region_key][0], Roulette18NewTimerRoomSkin.region_coords[region_key][1], skin.getAMChips(), owner);
							}	
							bettingRegionsClickedChips.clear();
						}
					}
				}
				else{
					JOptionPane.showMessageDialog(owner, "Insufficient funds for doubling the previous play");
					selectedRouletteOption = CLEAR_BET;
					freshBets = true;
				}		
			}
			if(isMaximized){
				r = new Rectangle((int)(1*maxWidth), (int)(150*maxHeight), spin.image.getIconWidth(), spin.image.getIconHeight()/4);
			}
			else{
				r = new Rectangle(1,150,spin.image.getIconWidth(), spin.image.getIconHeight()/4);
			}
			if(r.getBounds().contains(mouseX,mouseY) && selectedRouletteOption != NEW_GAME){
			}
			
			// Region staking needs a click on a region listed in NOS_IN_REGION, a current bet
			// covered by chips plus stakes already counted, and no play sent yet.
			int k_region = -1;
			k_region = findRegion(mouseX, mouseY);
			if(( k_region != -1) && (k_region < Roulette18NewTimerRoomSkin.NOS_IN_REGION.length)  && (bottomPanel.currentBet <= (players[0].getPlayerChips() + tot_amt_in_bet)) && selectedRouletteOption != 0){	
				sel_grid = k_region;
				// Bets count only during seconds 1 to 29. Otherwise the stop-bet sound plays and
				// the chip choice is dropped.
				if(timeout < 30 && timeout != 0){ 
					if(clickedChip > players[0].getPlayerChips() && !isPopUp){
						JOptionPane.showMessageDialog(owner,"Insufficient Funds");
					}
					else{
						boolean presentflag=false;
						double oldValue=0;
							// A right-click on an unstaked region does nothing. Otherwise the chip
							// alone must lie within the region's limits and keep every number's
							// share at 5000 or less. A failed share check ends the click at once,
							// skipping the refresh icon, the repaint and doSelectedAction.
							if(bettingRegions.get(k_region) == null){
								if (isPopUp){
									
								}
								else{
									if ((getMaxMinBetValue(k_region, 1) <= clickedChip ) && (getMaxMinBetValue(k_region, 2) >= clickedChip))	{
										if (checkStraightMax(k_region, (HashMap<Integer, Double>) bettingRegions.clone(), amtOnNos, clickedChip)) {
											bettingRegions.put(k_region,oldValue+(double)clickedChip);
											if (freshBets)
												addTobettingRegionsClickedChips(k_region,clickedChip);
											presentflag=true;
										}else
											return;
									}
									else{
										// On a limit failure the pointer is moved to a fixed
										// scaled spot before the message; a Robot that cannot be
										// created is only printed. A chip value of 0 or less means
										// no chip was chosen.
										Robot robot;
										try {
											robot = new Robot();
											robot.mouseMove((int)(397*maxWidth), (int)(327*maxHeight));
										} catch (AWTException e) {
											e.printStackTrace();
										}
										if(clickedChip <= 0){
											JOptionPane.showMessageDialog(owner,"Please select the Chip");
										}
										else{
											JOptionPane.showMessageDialog(owner,"Play should be Between  "+getMaxMinBetValue(k_region,1)+" and "+getMaxMinBetValue(k_region, 2) +"  at this place");
										}
									}
								}
							}
							else{
								// A region that already holds a stake either loses its whole stake
								// on right-click, with the amount refunded to the pocket, or takes
								// the chip if the new total stays within its limits.
								oldValue=bettingRegions.get(k_region);
								if(isPopUp){
										// right click clears the play on this region
										bettingRegions.put(k_region,oldValue-oldValue);	
										bottomPanel.currentBet = (bottomPanel.currentBet - oldValue);
										tot_amt_in_pocket += oldValue;
										tot_amt_in_bet -= oldValue;
								}
								else{
									if ((getMaxMinBetValue(k_region, 1) <= (oldValue+clickedChip)) && (getMaxMinBetValue(k_region, 2) >= (oldValue+clickedChip))){
										if (checkStraightMax(k_region, (HashMap<Integer, Double>) bettingRegions.clone(), amtOnNos, clickedChip)) {
											bettingRegions.put(k_region, oldValue+ (double)clickedChip);
											if (freshBets)
												addTobettingRegionsClickedChips(k_region,clickedChip);
											presentflag=true;
										}else
											return;
									} 
									else{
										JOptionPane.showMessageDialog(owner,"Play should be Between  "+getMaxMinBetValue(k_region,1)+" and "+getMaxMinBetValue(k_region,2) +"  at this place");
									}
								}						
							}						
						// For example, 500 chips and a 10 chip leave the pocket at 490, with
						// currentBet and tot_amt_in_bet each up by 10.
						if(presentflag){
							//---------------SELECTED CHIP UPDATED----------------------//
							bottomPanel.currentBet=(bottomPanel.currentBet+(double)clickedChip) ;
							tot_amt_in_pocket = players[0].getPlayerChips() - clickedChip;
							tot_amt_in_bet += (double)clickedChip;
							owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
						}
						players[0].setPlayerChips(tot_amt_in_pocket);
						// Per-number stakes and chip stacks are rebuilt from scratch after every
						// click. For example, 30 on a region covering three numbers adds 10 to
						// each. Regions at 0 or less, such as after a right-click, are removed
						// through the iterator so the loop stays valid.
						amtOnNos = new double[20];
							for (Iterator it = bettingRegions.keySet().iterator(); it.hasNext();) {
								int region_key = ((Integer) it.next()).intValue();
								playerBetChips[region_key] = Chip.MoneyToOneAmRouletteColumnChips(bettingRegions.get(region_key).doubleValue(), Roulette18NewTimerRoomSkin.region_coords[region_key][0], Roulette18NewTimerRoomSkin.region_coords[region_key][1], skin.getAMChips(), owner);
								isRemoveBet = true;
								for (int n = 0; n < Roulette18NewTimerRoomSkin.NOS_IN_REGION[region_key].length; n++) {
									amtOnNos[Roulette18NewTimerRoomSkin.NOS_IN_REGION[region_key][n]] += (bettingRegions.get(region_key).doubleValue()/ Roulette18NewTimerRoomSkin.NOS_IN_REGION[region_key].length);
								}
								if(bettingRegions.get(region_key).doubleValue() <= 0){	
									it.remove();
								}
							}							
						_cat.debug(mouseX+" "+mouseY+" CURRENT BET "+bottomPanel.currentBet);
					}
				}
				else{
					owner.tryPlayEffect(SoundManager.STOPBET);
					JOptionPane.showMessageDialog(owner,"No more play please");
					clickedChip = 0;
				}				
			} 
			// Removes a right-clicked region whose stake is now 0 if the rebuild loop left it in
			// place.
			if(isRemoveBet && isPopUp && (bettingRegions.get(k_region) != null)) {
				isRemoveBet = false;
					if(bettingRegions.get(new Integer(k_region)).doubleValue() == 0)
						bettingRegions.remove(new Integer(k_region));	
				
			}
			
			// rebetFlag records whether any stake is on the table after this click.
			if(bottomPanel.currentBet > 0){
				rebetFlag =true;
			}
			else if(bottomPanel.currentBet <= 0){
				rebetFlag =false;
			}
		}
		//-------------------------------------------------Refresh chips-------------------------------------------//
		r = new Rectangle((int)(869*maxWidth), (int)(510*maxHeight), (int)(114*maxWidth), (int)(28*maxHeight));
		// The refresh icon applies the pending chip total less what is on the table, and only
		// during seconds 1 to 29. For example, a total of 800 with 30 staked sets the pocket to
		// 770.
		if(isMaximized){
			r = new Rectangle((int)(898*maxWidth), (int)(450*maxHeight), imgRefChips.getIconWidth(),imgRefChips.getIconHeight());
		}
		else{
			r = new Rectangle(10,485,imgRefChips.getIconWidth(),imgRefChips.getIconHeight());
		}
		if(r.getBounds().contains(mouseX,mouseY) ){
			System.out.println("value -- "+newValueChips);
			if(flagChipsUpdate && timeout > 0 && timeout < 30){
				flagChipsUpdate = false;
				tot_amt_in_pocket = (newValueChips - bottomPanel.currentBet);
				players[0].setPlayerChips(tot_amt_in_pocket);
				newValueChips = 0;
			}
		}
		// Right-click mode lasts for one click only.
		isPopUp = false; 
		
		owner.repaint();
		doSelectedAction();
	}
	
	/**
	 * Appends a chip value to the region's click list and returns the list's new sum. For example,
	 * clicks of 10 then 50 give [10, 50] and return 60.
	 */
	private double addTobettingRegionsClickedChips(int k_region, int clickedChip2) {

		double totalAmount = 0.0;
		ArrayList arrClickedChips = null;
		if (bettingRegionsClickedChips.containsKey(new Integer(k_region))) {
			arrClickedChips = (ArrayList) bettingRegionsClickedChips.get(new Integer(k_region));
		} else {
			arrClickedChips = new ArrayList();
		}
		arrClickedChips.add(new Integer(clickedChip2));
		bettingRegionsClickedChips.put(k_region, arrClickedChips);
		int arrSize = arrClickedChips.size();
		if (arrSize > 0) {
			for (int i = 0; i < arrSize; i++)
				totalAmount += Double.parseDouble(arrClickedChips.get(i).toString());
			return totalAmount;
		} else {
			return totalAmount;
		}

	}

	/**
	 * Takes back the last chip clicked on a region and returns its value. Removing the only chip
	 * also removes the region's entry, and an empty map returns 0.
	 */
	private double removeFrombettingRegionsClickedChips(int k_region) {

		ArrayList arrClickedChips = null;
		double removedAmount = 0.0;
		if ((!bettingRegionsClickedChips.isEmpty())) {
			arrClickedChips = (ArrayList) bettingRegionsClickedChips.get(new Integer(k_region));
			int size = arrClickedChips.size();
			if (size > 1) {
				removedAmount = Double.parseDouble(arrClickedChips.get((size - 1))
						.toString());
				arrClickedChips.remove(size - 1);
			} else {
				if (size == 1) {
					removedAmount = Double.parseDouble(arrClickedChips.get((size - 1))
							.toString());
				}

				bettingRegionsClickedChips.remove(new Integer(k_region));
			}
		}
		return removedAmount;

	}
	/**
	 * Sums the chip values clicked on a region, or returns 0 when it has none.
	 */
	private double getTotalamountInRegion(int k_region) {
		ArrayList arrClickedChips = null;
		double totalAmount = 0.0;
		if ((!bettingRegionsClickedChips.isEmpty())) {
			arrClickedChips = (ArrayList) bettingRegionsClickedChips.get(new Integer(k_region));
		}
		if (arrClickedChips == null)
			return 0;
		int arrSize = arrClickedChips.size();
		if (arrSize > 0) {
			for (int i = 0; i < arrSize; i++)
				totalAmount += Double.parseDouble(arrClickedChips.get(i).toString());
			return totalAmount;
		} else {
			return totalAmount;
		}
	}
	/**
	 * Applies selectedRouletteOption. SPIN sends the play to the server and resets the ball
	 * animation, CLEAR_BET empties the table and refunds stakes, and any other state only
	 * repaints.
	 */
	public void doSelectedAction() {
		Roulette18NewTimerPlayAction ba = null;
		switch (selectedRouletteOption) {
		
			
		// Before sending, regions holding less than 1 are dropped and the rest are summed into
		// currentBet; for example, {3: 10, 7: 0.5} is sent as {3: 10} for 10. An empty play skips
		// this step, so the -1 entry added by sendBetToServer goes out.
		case SPIN:		
			freshBets = true;			
			if(bottomPanel.currentBet > 0){
				double tempBet = 0;
				freshBets = false;
				for(Iterator it = bettingRegions.keySet().iterator();it.hasNext();){
					int region_key = ((Integer)it.next()).intValue();
					double tba = bettingRegions.get(new Integer(region_key)).doubleValue();
					if (tba < 1)
						it.remove();
					else
						tempBet += tba;
						
				}
				bottomPanel.currentBet = tempBet;
			}		
			// Builds the play action with action code 135 and the region map. Its move details are
			// kept on the server proxy with a "2^" prefix.
			ba  = new Roulette18NewTimerPlayAction(135, 0, bottomPanel.currentBet, bettingRegions);
			if (ba.getMoveDetails() != null)
				bottomPanel._serverProxy.lastMoveDetails = "2^" + ba.getMoveDetails();
			selectedRouletteOption = 0; //make use of this as to represent an uninitiated state (any selected should be >0)
			 // Resets the ball track so the next result starts a new spin from lap 0 and degree 0,
			 // with no settled ball and no zoom window.
			 m_nRevolutionCount= 0;
			count = 0;
			 round = false;
			 flagwheel = false;
			lastRoundResult = -1;
			if(zoomWheel != null)
				owner.remove(zoomWheel);
			zoomFlag = false;
			zoomWheel = null;
			bettingRegionsClickedChips.clear();
			break;
			
		// Empties every live bet structure and returns the table to NEW_GAME.
		case CLEAR_BET:
			bottomPanel.currentBet = 0.0;		
			bettingRegions = new HashMap<Integer, Double>();
			playerBetChips = new Chip[175][];
			selectedChip = 0;
			amtOnNos = new double[20];
			winamt = 0;
			selectedRouletteOption = NEW_GAME;
			
			// Stakes go back to the pocket only while runClock is true. doRoulette18NewTimer
			// clears runClock on a non-dropped result before calling this, so a settled round's
			// stake is not returned. For example, 470 in the pocket with 30 staked gives 500.
			if(runClock){
				tot_amt_in_pocket = players[0].getPlayerChips() + tot_amt_in_bet;
				players[0].setPlayerChips(tot_amt_in_pocket);
			}
			tot_amt_in_bet = 0;
			speed = 5;
			doItOnce = 0;
			sel_grid = -1;
			bettingRegionsClickedChips.clear();
			break;
		}
			
		// Only SPIN creates an action, so only a spin reaches the server, tagged with the panel's
		// guid.
		if (ba != null) {
			ba.setGuid(bottomPanel.guid);
			bottomPanel.tableProxySendToServer(ba);
			_cat.info("Send to server " + ba + "localPlayerNo:" + 0);
		}		
		owner.repaint();
	}

	/**
	 * Handles a result action. A null-result action only stores a new chip total. Otherwise the
	 * method animates the spin, waits for the ball to settle, records history and recent results,
	 * saves the bets for rebet, clears the table and restarts the clock aligned with how late the
	 * result came. It blocks its calling thread for at least nine seconds.
	 */
	public void doRoulette18NewTimer(Action action) {
		
		double tempH = 0,tempW = 0,maxHeight,maxWidth;
		tempH = ClientRoom.screenSize.height;
		tempW = ClientRoom.screenSize.width;
		maxHeight = (tempH/581);
		maxWidth = (tempW/1000);
		int deltaAdjustTimeout = 0;
		boolean flagAdjustTimeout = false;
		if (action instanceof Roulette18NewTimerResultAction) {			
			
			Roulette18NewTimerResultAction rra = (Roulette18NewTimerResultAction) action;

			//trap for chips update
			if (rra.isResultNull()) {
				//----------------Updating New chips after the hand is over
				flagChipsUpdate = true;
				// The chip total stays pending until the player clicks refresh. The flag on the
				// action is reset so it is not handled as a null result again.
				newValueChips = rra.getChips();
				rra.setResultNullFlag(false);
				return;
			}
			roulette = rra.getRoulette(); 
			flagChipsUpdate = false;
			result = rra.getRouletteResult();
			winamt = rra.getWinAmt();
			// A dropped hand ends the wait for a response but skips the spin animation; its stake
			// is returned further down.
			boolean dropFlag = rra.getDropFlag(); // drop flag indicates whether this result action correspond to a hand that was dropped
			if(dropFlag){
				flagResponseAwaited = false;
			}
			// Hand ids above 1 become the table's current id and refresh the title.
			if(rra.getHandId() > 1){
				setHandId(rra.getHandId());
				owner.updateTitle();
			}
			// With no result, the win is added to the seat's chips to give the new pocket value.
			if(result == null) {
				 //add the win amount
				 tot_amt_in_pocket = players[0].getPlayerChips() + winamt;
			}
			winString = com.telmetro.util.Utils.getRoundedString(winamt);
			
			// When something was won and no spin is animating, chips worth the staked amount fly
			// from the heap to the player. The click handler is then replayed at the origin and
			// the panel's buttons are disabled.
			if(winamt > 0 && !move){
				
				ClientPlayerController pl = players[action.getTarget()];
				Chip[] chipsToMove = Chip.MoneyToOneAmRouletteColumnChips(bottomPanel.currentBet,
						skin.getHeapPlace().x, skin.getHeapPlace().y, skin.getAMChips(), owner);
				for (int i = 0; i < chipsToMove.length; i++) {
					chipsToMove[i].startMove(pl.getChipsPlace().x, pl.getChipsPlace().y);
					movingChips.add(chipsToMove[i]);
				}	
				mouseClicked(0,0);
				bottomPanel.disableButtons(); //disable all buttons
				
			}
			winamt = 0 ;
				if(result != null){
					
					flagResponseAwaited = false;
					// After the first recorded result, a gap of 84 seconds or more since the
					// previous one becomes extra elapsed seconds, while a shorter gap turns the
					// adjustment off. For example, a 90-second gap gives 6.
					if(indexResultNos != 0){
						long deltaTime = (System.currentTimeMillis() - _timeLastReponse)/1000;
						 if(deltaTime >= 84){
							deltaAdjustTimeout = (int)(deltaTime - 84);
							 } 
						 else{
							 flagAdjustTimeout = true;
							 deltaAdjustTimeout = 0;
						 }
					}
					_timeLastReponse = System.currentTimeMillis();
					if(!dropFlag){
					_cat.debug("result "+result);
					//--------------------------------WHEEL---------------------------------------
					if(zoomFlag == false){
						if(zoomWheel != null)
							owner.remove(zoomWheel);
						// A fresh zoom window is added and its thread started. That thread sets
						// move and clears flagwheel, which lets BallPos start steering the ball.
						zoomWheel = new ZoomWheel();
						Insets insets = owner.getInsets();
						if(isMaximized){
							zoomWheel.setBounds((int)(79*maxWidth),(int)(141*maxHeight),(int)(138*maxWidth), (int)(101*maxHeight));
						}
						else{
							zoomWheel.setBounds(92 + insets.left, 15 + insets.top, 148,110);
						}
						zoomWheel.setOpaque(false);
						owner.add(zoomWheel); 
						zoomWheel.setVisible(true);
						new Thread(zoomWheel).start();
						zoomFlag = true;
					}
					// move set to true hides the timer and lets BallPos steer the ball.
					move = true;
					zoomWheel.setVisible(true);
					lastRoundResult = result[0];
					// Finds the winning number's position in the skin's wheel order and takes that
					// pocket's coordinates as the ball target. Setting runClock to false below
					// parks the Clock during the spin.
					for(int tempIndex = 0;tempIndex<20;tempIndex++){
					//get index of numbers from result
						if(Roulette18NewTimerRoomSkin.resInWheel[tempIndex] == result[0]){
							indexBallInWheel = tempIndex;
							break;
						}
					}
					m_nBallInWheel_x = Roulette18NewTimerRoomSkin.binw[indexBallInWheel][0];
					m_nBallInWheel_y = Roulette18NewTimerRoomSkin.binw[indexBallInWheel][1];					
					flagResultAvailable = true;
					zoomWheel.setVisible(true);
					redFlag = false;
					runClock = false;
					timeout = 0;
					angle = 360;
					// Only staked rounds get a history row, numbered by gameNo, with 19 written as
					// 00.
					if(bottomPanel.currentBet > 0){
					gameHistString = gameHistString + "<tr><td width='8%' height='69'>"+ (++gameNo) +"</td>" +
			   		   						  "<td width='25%' height='1'>" + rra.getHandId() + "</td>" +
			   		   						  "<td width='10%' height='1'>" + ((result[0] == 19) ? "00": String.valueOf(result[0])) + "&nbsp;</td>" +
			   		   						  "<td width='10%' height='1'>" + bottomPanel.currentBet + "&nbsp;</td>" +
			   		   						  "<td height='1'>" + rra.getWinAmt() + "&nbsp;</td></tr>";
					}
					totalBet = (int)(totalBet + bottomPanel.currentBet);
					totalWin = (int)(totalWin + rra.getWinAmt());

					}
					else{
						// A dropped hand records the result at once, marks the ball as settled and
						// removes the zoom window, so the wait below ends right after its fixed
						// sleep.
						if(result != null){
						indexResultNos ++ ;
						if(indexResultNos <= 10){
							resultNos.add(result[0]);
							}
						else{
							resultNos.remove(0);
							resultNos.add(result[0]);
							}						
						}
						lastRoundResult = result[0];
						result= null;
						flagwheel = true;
						timeout = 0;
						//----------Ball position after response to the last change------------
						m_pImageWheel = skin.rouletteWheel;	
						for(int tempIndex = 0;tempIndex<19;tempIndex++){
						//get index of numbers from result
							if(Roulette18NewTimerRoomSkin.resInWheel[tempIndex] == lastRoundResult){
								indexBallInWheel = tempIndex;
								break;
							}
						}
						m_nBallInWheel_x = Roulette18NewTimerRoomSkin.binw[indexBallInWheel][0];
						m_nBallInWheel_y = Roulette18NewTimerRoomSkin.binw[indexBallInWheel][1];					
						flagResultAvailable = true;
						if(zoomWheel != null)
							owner.remove(zoomWheel);
						zoomWheel = null;
					}
					wheel.setVisible(true);
					
					// A fixed nine-second pause for the spin, followed by a poll every 500 ms
					// until BallPos or the dropped-hand path has set flagwheel.
					try {
						Thread.currentThread();
						Thread.sleep(9000);
						} catch (InterruptedException e) {
						    e.printStackTrace();
						}
						// wait until the ball has stopped on the wheel
						while(!flagwheel){
							try {
								    Thread.currentThread();
								    Thread.sleep(500);
								} catch (InterruptedException e) {
								    e.printStackTrace();
								}
						}	
					
					// Only a played result still holds result here, since the dropped path cleared
					// it after recording. The list keeps the latest ten.
					if(result != null){
						indexResultNos ++ ;
						if(indexResultNos <= 10){
							resultNos.add(result[0]);
							}
						else{
							resultNos.remove(0);
							resultNos.add(result[0]);
							}						
						}
						gameHistDisplayString = gameHistString;
					// A staked round saves as the rebet snapshot the regions holding at least 1,
					// the bet total, the chip stacks and the per-number stakes. An unstaked round
					// empties the snapshot.
					if(bottomPanel.currentBet > 0){
					if(bettingRegions != null && !bettingRegions.isEmpty()){
						 tempbettingRegions = new HashMap<Integer, Double>();
						Iterator it = bettingRegions.keySet().iterator();
						while(it.hasNext()){
							int region_key = ((Integer)it.next()).intValue();
							double value = bettingRegions.get(new Integer(region_key)).doubleValue();
							if(value >=1){
								tempbettingRegions.put(region_key,value);
							}
						}						
					}
					bottomPanel.tempCurrentBet = bottomPanel.currentBet;
					tempplayerBetChips = playerBetChips;
					
					tempamtOnNos = amtOnNos;
					
					}
					else{
					    tempbettingRegions = null; 
					    bottomPanel.tempCurrentBet = 0;
					    tempplayerBetChips = null;
					    tempamtOnNos = new double[37];
					}
					// A dropped hand returns the stake to the pocket and keeps the late-result
					// adjustment from being applied.
					if (dropFlag){
						tot_amt_in_pocket = tot_amt_in_pocket + bottomPanel.currentBet;
						players[0].setPlayerChips(tot_amt_in_pocket);
						flagAdjustTimeout = true;
					}
					// Clearing through doSelectedAction resets the live bets and returns the table
					// to NEW_GAME.
					selectedRouletteOption = CLEAR_BET;
					doSelectedAction();
					// For example, 6 extra seconds start the clock at timeout 5 with angle (40 -
					// 5) * 360 / 40 = 315.
					if (!flagAdjustTimeout && deltaAdjustTimeout != 0){
						timeout = deltaAdjustTimeout-1;
						angle = (int)(((SPIN_HTBT_INTERVAL/1000-timeout)*360)/(SPIN_HTBT_INTERVAL/1000));
					}
					
					// Time spent since the result arrived beyond 8 seconds, mostly the spin wait,
					// is added to timeout. For example, 11 seconds from timeout 0 gives 3 and
					// angle 333, and the place-bet sound is then due at second 5.
					int deltaTime = (int)((System.currentTimeMillis() - _timeLastReponse)/1000);
		
					if(deltaTime> 8){
						timeout = timeout + deltaTime - 8;
					}
					angle = (int)(((SPIN_HTBT_INTERVAL/1000-timeout)*360)/(SPIN_HTBT_INTERVAL/1000));
					runClock = true;
					// The server's total replaces the locally tracked balance.
					tot_amt_in_pocket = rra.getTotAmt();
					players[0].setPlayerChips(tot_amt_in_pocket);
					newValueTimeout = timeout + 2;
				}
			// Runs any queued chip animation to completion on this thread.
			update(); 
			}

		}
	/**
	 * Ball target x for a wheel frame, read from the pocket track of lastRoundResult, with 19
	 * using the 00 table. With no result, as while lastRoundResult is -1, it returns 1000.
	 */
	private int getBallInWheelX(int index) {
		int x = 0;
		switch (lastRoundResult) {
		case 0:
			x = Roulette18NewTimerRoomSkin.binw0[index][0];
			break;
		case 1:
			x = Roulette18NewTimerRoomSkin.binw1[index][0];
			break;
		case 2:
			x = Roulette18NewTimerRoomSkin.binw2[index][0];
			break;
		case 3:
			x = Roulette18NewTimerRoomSkin.binw3[index][0];
			break;
		case 4:
			x = Roulette18NewTimerRoomSkin.binw4[index][0];
			break;
		case 5:
			x = Roulette18NewTimerRoomSkin.binw5[index][0];
			break;
		case 6:
			x = Roulette18NewTimerRoomSkin.binw6[index][0];
			break;
		case 7:
			x = Roulette18NewTimerRoomSkin.binw7[index][0];
			break;
		case 8:
			x = Roulette18NewTimerRoomSkin.binw8[index][0];
			break;
		case 9:
			x = Roulette18NewTimerRoomSkin.binw9[index][0];
			break;
		case 10:
			x = Roulette18NewTimerRoomSkin.binw10[index][0];
			break;
		case 11:
			x = Roulette18NewTimerRoomSkin.binw11[index][0];
			break;
		case 12:
			x = Roulette18NewTimerRoomSkin.binw12[index][0];
			break;
		case 13:
			x = Roulette18NewTimerRoomSkin.binw13[index][0];
			break;
		case 14:
			x = Roulette18NewTimerRoomSkin.binw14[index][0];
			break;
		case 15:
			x = Roulette18NewTimerRoomSkin.binw15[index][0];
			break;
		case 16:
			x = Roulette18NewTimerRoomSkin.binw16[index][0];
			break;
		case 17:
			x = Roulette18NewTimerRoomSkin.binw17[index][0];
			break;
		case 18:
			x = Roulette18NewTimerRoomSkin.binw18[index][0];
			break;
		case 19:
			x = Roulette18NewTimerRoomSkin.binw00[index][0];
			break;
		default:
			x = 1000;
			break;

		}
		return x;
	}

	/**
	 * Y counterpart of getBallInWheelX, with the same table choice and the same 1000 when there is
	 * no result.
	 */
	private int getBallInWheelY(int index) {
		int x = 0;
		switch (lastRoundResult) {
		case 0:
			x = Roulette18NewTimerRoomSkin.binw0[index][1];
			break;
		case 1:
			x = Roulette18NewTimerRoomSkin.binw1[index][1];
			break;
		case 2:
			x = Roulette18NewTimerRoomSkin.binw2[index][1];
			break;
		case 3:
			x = Roulette18NewTimerRoomSkin.binw3[index][1];
			break;
		case 4:
			x = Roulette18NewTimerRoomSkin.binw4[index][1];
			break;
		case 5:
			x = Roulette18NewTimerRoomSkin.binw5[index][1];
			break;
		case 6:
			x = Roulette18NewTimerRoomSkin.binw6[index][1];
			break;
		case 7:
			x = Roulette18NewTimerRoomSkin.binw7[index][1];
			break;
		case 8:
			x = Roulette18NewTimerRoomSkin.binw8[index][1];
			break;
		case 9:
			x = Roulette18NewTimerRoomSkin.binw9[index][1];
			break;
		case 10:
			x = Roulette18NewTimerRoomSkin.binw10[index][1];
			break;
		case 11:
			x = Roulette18NewTimerRoomSkin.binw11[index][1];
			break;
		case 12:
			x = Roulette18NewTimerRoomSkin.binw12[index][1];
			break;
		case 13:
			x = Roulette18NewTimerRoomSkin.binw13[index][1];
			break;
		case 14:
			x = Roulette18NewTimerRoomSkin.binw14[index][1];
			break;
		case 15:
			x = Roulette18NewTimerRoomSkin.binw15[index][1];
			break;
		case 16:
			x = Roulette18NewTimerRoomSkin.binw16[index][1];
			break;
		case 17:
			x = Roulette18NewTimerRoomSkin.binw17[index][1];
			break;
		case 18:
			x = Roulette18NewTimerRoomSkin.binw18[index][1];
			break;
		case 19:
			x = Roulette18NewTimerRoomSkin.binw00[index][1];
			break;
		default:
			x = 1000;
			break;

		}
		return x;
	}
	 
	/**
	 * Closes betting: clears the held result, sends the play through SPIN, marks a response as
	 * awaited and starts a MonitorThread. With nothing staked it still sends a play whose only
	 * region is -1 with 0, and it empties the rebet snapshot.
	 */
	public void sendBetToServer() {
		result = null;
		if(bottomPanel.currentBet > 0){
			selectedRouletteOption = SPIN;
			doSelectedAction();
		}
		else{		
			bottomPanel.currentBet = 0;		
			selectedRouletteOption = SPIN;
			if(bettingRegions != null)
				bettingRegions.put(-1,new Double(0));
			doSelectedAction();
			tot_amt_in_bet = 0;
			tempbettingRegions = null;
			bottomPanel.tempCurrentBet = 0;
			tempplayerBetChips = null;
			tempamtOnNos = new double[37];
		}
		flagResponseAwaited = true;
		
		new Thread(new MonitorThread()).start(); 
	}
	
	/**
	 * Moves all bets to the centre and rebuilds the pot chips. For a real seat target it also
	 * replays the click handler at the origin to repaint and dispatch the current option.
	 */
	public synchronized void doBettingWin(Action action) {
		
		WinAction wa = (WinAction) action;
		moveAllBetsToCenterNow();
		if (action.getTarget() < 0) {
			refreshPot();
			return;
		}
		refreshPot();
		mouseClicked(0,0);
	}

	/**
	 * Rebuilds the pot chips from pot at the heap spot and repaints both the old and new chip
	 * areas, so chips that vanished are erased.
	 */
	public void refreshPot() {
		Rectangle r1 = Utils.getChipsArea(chipsPot);
		chipsPot = Chip.MoneyToChips(pot, skin.getHeapPlace().x, skin.getHeapPlace().y, skin.getAMChips(), owner);
		Rectangle r2 = Utils.getChipsArea(chipsPot);
		repaintRectangles(r1, r2);
	}

	/**
	 * Carries a BettingAction aimed at the seat after tabget and hands it to the controller when
	 * run.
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

	public void doGameStart() {}

	protected void setSayMessage(int playerNo, int actionID) {}

	/**
	 * Base for timer tasks whose work must happen on the Swing event thread.
	 */
	abstract class SwingTimerTask extends TimerTask {
		public abstract void doRun();

		/**
		 * dispatches into dispatch thread if not already there.
		 */
		@Override
		public void run() {
			// Off the event thread the task queues itself, so run is entered again on that thread,
			// where doRun executes.
			if (!EventQueue.isDispatchThread())
				EventQueue.invokeLater(this);
			else
				doRun();
		}
	}
	
	public void updateNullPlayerSex(char clientSex) {}
	
	// hand number
	public void setUpdateHandId(int newHandId) {
		// Keeps the previous hand id before storing the new one, then repaints the 100 x 40 corner
		// at the origin.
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

	public void setWaitingForResponse(boolean b){
		waiting_for_response = b;
		proceeded = b;
	}
	
	/**
	 * Area returned by getHandIdBounds.
	 */
	private static Rectangle handIdBounds = new Rectangle(0, 0, 130, 30);
	public void placeOccupied(Action action) {
		_cat.debug("Place " + action.getTarget() + " is occupied");
		setWaitingForResponse(false);
	}
	
	/**
	 * Ready when the moving-card list is empty.
	 */
	public boolean readyToAction() {
		return (movingCards.isEmpty() ? true : false);
	}
	public void setTitle(String title) {
		this.title = title;
	}
	
	public String getTitle() {
		return title;
	}

	public String getClientPlayerName() {
		return (playerModel == null ? "" : playerModel.getName());
	}

	/**
	 * State of the owner's seat, or 128 when the seat number is negative or that seat has no
	 * controller.
	 */
	public int getClientPlayerState() {
		int playerNo = owner.getPlayerNo();
		if (playerNo >= 0 && players[playerNo] != null)
			return players[playerNo]
						.getPlayerState();
		return 128;

	}
	/**
	 * Swaps in a new model and passes the current layout mode to seat 0.
	 */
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
	 * Holds the normal, hover and pressed icons for a button or chip option. Only the raw chip
	 * values 5, 10, 25, 50 and 100 also set value and coordinates.
	 */
	class ImgComponent extends JComponent {
		ImageIcon image = null, image_h = null, image_d = null;
		int option = 0, value = 0;
		int coordinates[] = null;
		boolean mouseOvered = false, mouseClicked = false, enabled = true;
		public ImgComponent(int option){
			this.option = option;
			switch(option){
				case 5:
					image = Utils.getIcon("images/Roulette18NewTimer/chips_05.png");
					value = option;
					coordinates = Roulette18NewTimerRoomSkin.c_chip1;
					break;
				case 10:
					image = Utils.getIcon("images/Roulette18NewTimer/chips_10.png");
					value = option;
					coordinates = Roulette18NewTimerRoomSkin.c_chip5;
					break;
				case 25:
					image = Utils.getIcon("images/Roulette18NewTimer/chips_50.png");
					value = option;
					coordinates = Roulette18NewTimerRoomSkin.c_chip10;
					break;
				case 50:
					image = Utils.getIcon("images/Roulette18NewTimer/chips_50.png");
					value = option;
					coordinates = Roulette18NewTimerRoomSkin.c_chip50;
					break;
				case 100:
					image = Utils.getIcon("images/Roulette18NewTimer/chips_100.png");
					value = option;
					coordinates = Roulette18NewTimerRoomSkin.c_chip100;
					break;
				case NEW_GAME:
					image = Utils.getIcon("images/Roulette18NewTimer/NewGame.png");
					image_h =  Utils.getIcon("images/Roulette18NewTimer/NewGame.png");
					image_d =  Utils.getIcon("images/Roulette18NewTimer/NewGame.png");
					break;
				
				case SPIN:
					image = Utils.getIcon("images/Roulette18NewTimer/Spin.png");
					image_h =  Utils.getIcon("images/Roulette18NewTimer/spin_ro.png");
					image_d =  Utils.getIcon("images/Roulette18NewTimer/spin_ro.png");
					break;
					
				case GAMEE_HISTORY:
					image = Utils.getIcon("images/Roulette18NewTimer/game_history.png");
					image_h = Utils.getIcon("images/Roulette18NewTimer/game_history_hover.png");
					image_d =  Utils.getIcon("images/Roulette18NewTimer/game_history_hover.png");
					break;
					
				case CLEAR_BET:
					image = Utils.getIcon("images/Roulette18NewTimer/clear.png");
					image_d =  Utils.getIcon("images/Roulette18NewTimer/clear_ro.png");
					break;
					
				case PLAYER_WORTH:
					image = Utils.getIcon("images/player_worth.png");
					image_h = Utils.getIcon("images/player_worth.png");
					image_d = Utils.getIcon("images/player_worth.png");
					break;
					
				case LEAVE_TABLE:
					image = Utils.getIcon("images/leavetable.png");
					image_h =  Utils.getIcon("images/leavetable.png");
					image_d =  Utils.getIcon("images/leavetable.png");
					break;
					
				case VIEW_LOBBY:
					image = Utils.getIcon("images/viewlobby.png");
					image_h =  Utils.getIcon("images/viewlobby.png");
					image_d =  Utils.getIcon("images/viewlobby.png");
					break;
					
				case ROULETTE_MARKER:
					image = Utils.getIcon("images/roulettemarker.png");
					image_h =  Utils.getIcon("images/roulettemarker.png");
					image_d =  Utils.getIcon("images/roulettemarker.png");
					break;
				case BALL:
					image = Utils.getIcon("images/ball.png");
					image_h =  Utils.getIcon("images/ball.png");
					image_d =  Utils.getIcon("images/ball.png");
					break;
			case REBET: 
					image = Utils.getIcon("images/Roulette18NewTimer/rebet.png");
					image_d = Utils.getIcon("images/Roulette18NewTimer/rebet_ro.png");
					break;
			case DOUBLEBET: 
					image = Utils.getIcon("images/Roulette18NewTimer/dup.png");
					image_d = Utils.getIcon("images/Roulette18NewTimer/dup_ro.png");
					break;
			case CHIP5:
					image = Utils.getIcon("images/Roulette18NewTimer/chips_05.png");	
					image_h = Utils.getIcon("images/Roulette18NewTimer/chips_05.png");
					image_d = Utils.getIcon("images/Roulette18NewTimer/chips_05.png");
					break;
			case CHIP5K:
					image = Utils.getIcon("images/Roulette18NewTimer/chips_3000.png");	
					image_h = Utils.getIcon("images/Roulette18NewTimer/chips_3000.png");
					image_d = Utils.getIcon("images/Roulette18NewTimer/chips_3000.png");
					break;
			case CHIP10:
					image = Utils.getIcon("images/Roulette18NewTimer/chips_10.png");	
					image_h = Utils.getIcon("images/Roulette18NewTimer/chips_10.png");
					image_d = Utils.getIcon("images/Roulette18NewTimer/chips_10.png");
					break;
			case CHIP50:
					image = Utils.getIcon("images/Roulette18NewTimer/chips_50.png");	
					image_h = Utils.getIcon("images/Roulette18NewTimer/chips_50.png");
					image_d = Utils.getIcon("images/Roulette18NewTimer/chips_50.png");
					break;
			case CHIP100:
					image = Utils.getIcon("images/Roulette18NewTimer/chips_100.png");	
					image_h = Utils.getIcon("images/Roulette18NewTimer/chips_100.png");
					image_d = Utils.getIcon("images/Roulette18NewTimer/chips_100.png");
					break;
			case CHIP500:
					image = Utils.getIcon("images/Roulette18NewTimer/chips_500.png");	
					image_h = Utils.getIcon("images/Roulette18NewTimer/chips_500.png");
					image_d = Utils.getIcon("images/Roulette18NewTimer/chips_500.png");
					break;
			case CHIP1K:
					image = Utils.getIcon("images/Roulette18NewTimer/chips_1000.png");	
					image_h = Utils.getIcon("images/Roulette18NewTimer/chips_1000.png");
					image_d = Utils.getIcon("images/Roulette18NewTimer/chips_1000.png");
					break;
			case CHIP1:
					image = Utils.getIcon("images/Roulette18NewTimer/chips_2.png");	
					image_h = Utils.getIcon("images/Roulette18NewTimer/chips_2.png");
					image_d = Utils.getIcon("images/Roulette18NewTimer/chips_2.png");
					break;
				
			} 
	
		}
		/**
		 * Paints the hover icon first, then the pressed icon, then the normal one, and resets both
		 * flags afterwards, so a hover or press shows for one paint only.
		 */
		public void paint(Graphics g){
			if(enabled){
				if(mouseOvered){
					image_h.paintIcon(this, g, 0, 0);
				}
				else if(mouseClicked)
				{
					image_d.paintIcon(this, g, 0, 0);
				}
				else{
					image.paintIcon(this, g, 0, 0);
				}
			
				mouseOvered =  false;
				mouseClicked = false;
			}
		}
		public void mouseMoved(MouseEvent e){
			mouseOvered = true;
			ClientRoulette18NewTimerModel.this.owner.repaint();
		}
		public void mouseClicked(MouseEvent e){
			mouseClicked = true;
			ClientRoulette18NewTimerModel.this.owner.repaint();
		}
	}
	
	/**
	 * Animated wheel component. Its thread advances the wheel frame and the ball's pocket target
	 * every 200 ms, and paint draws the frame plus the ball on its track or in its pocket.
	 */
	class RouletteWheel extends JComponent implements Runnable{
		double tempH;
		double tempW;
		double maxHeight;
		double maxWidth;
		int index;
		RouletteWheel(){
			tempH = ClientRoom.screenSize.height;
			tempW = ClientRoom.screenSize.width;
			maxHeight = (tempH/581);
			maxWidth = (tempW/1000);
			index = 0;
		}
		public void paint(Graphics g) {
			Graphics gcopy = null;
			if (wheelSeq != null && wheelSeq[index] != null)
				g.drawImage(wheelSeq[index].getImage(), (int)(0*maxWidth),0, owner);
			// The ball is hidden from the moment betting closes until a result arrives. While
			// running it follows the track point from BallPos; once settled it sits on the pocket
			// target, scaled to the screen and raised 3 units.
			if(!redFlag){
				if(!flagwheel){
					if(index % 2==0){
						zoomedBall.image.paintIcon(owner, g, m_nBallPath_x,m_nBallPath_y );
					}
					else{
						zoomedBall.image.paintIcon(owner, g, m_nBallPath_x, m_nBallPath_y);
					}
					
				}
				else{
					zoomedBall.image.paintIcon(owner, g, (int)(m_nBallInWheel_x*maxWidth), (int)((m_nBallInWheel_y-3)*maxHeight));
				}
				
			}
		}
		/**
		 * Frames cycle from 0 to 35 for as long as clockFlag holds.
		 */
		public void run() {
			while (clockFlag) {
				if (index == 35) {
					index = 0;
				} else
					index++;
				
				if(!flagResultAvailable){
					if(indexBallInWheel == 36){
						indexBallInWheel = 0;
					}
					else{
						indexBallInWheel ++;
					}			
				}
				else{
					// A fresh result offsets the pocket index by the current frame and wraps past
					// 36. For example, index 30 plus frame 10 gives 40, which wraps to 3.
					indexBallInWheel = indexBallInWheel + index;
					if(indexBallInWheel > 36){
						indexBallInWheel = indexBallInWheel - 37;
					}
					flagResultAvailable = false;
					m_nBallInWheel_x = Roulette18NewTimerRoomSkin.binw[indexBallInWheel][0];
					m_nBallInWheel_y = Roulette18NewTimerRoomSkin.binw[indexBallInWheel][1];	
				}
				// Whichever branch ran, the target is finally read from the winning number's
				// pocket track at this frame, so it turns with the wheel; the +2 nudges it down.
				m_nBallInWheel_x = getBallInWheelX(index);
				m_nBallInWheel_y = getBallInWheelY(index) + 2;
				
				
				repaint();
				try {
					Thread.currentThread();
					Thread.sleep(200);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}// end while
		}
	}
	/**
	 * Zoomed view of the result. It steps through ten frames of a strip image every 200 ms while
	 * the ball runs, then stops on the winning number's frame and draws the ball there.
	 */
	class ZoomWheel extends JComponent implements Runnable {
		public void paint(Graphics g) {
				double tempH = 0,tempW = 0,maxHeight,maxWidth;
				tempH = ClientRoom.screenSize.height;
				tempW = ClientRoom.screenSize.width;
				maxHeight = (tempH/581);
				maxWidth = (tempW/1000);
				if(!redFlag){
				// Clips to one tenth of the strip and shifts the strip left by index tenths to
				// show that frame. ZoomWheel has no index field of its own, so this is the outer
				// class's static index.
				Graphics gcopy = g.create(0, 0, m_pImageZoomWheel.getIconWidth()
						/ 10, m_pImageZoomWheel.getIconHeight());
				m_pImageZoomWheel.paintIcon(this, gcopy, 0
						- (m_pImageZoomWheel.getIconWidth() / 10) * index, 0);
				if(flagwheel){
					tmpzoomedBall.paintIcon(owner, g, ((isMaximized) ? (int)(m_nBall_posx*maxWidth) : m_nBall_posx), (isMaximized ? (int)(m_nBall_posy*maxHeight) :  m_nBall_posy));
				}
				gcopy.dispose();
				}
		}// paint

		/**
		 * Starts the spin sound and animates until the ball settles. It then fixes the frame from
		 * BallPositonInZoom, ends both loops, stops the running audio and plays the effect
		 * numbered lastRoundResult + 16.
		 */
		public void run() {
			move = true;
			flagwheel = false;
			redFlag = false;
			owner.tryPlayEffectRep(SoundManager.START);
			while (zoomFlag ) {
				while (move) {
					if (index == 9) {
						index = 0;
					} else
						index++;

					if (flagwheel) {
						BallPositonInZoom(lastRoundResult);
						index = m_nBallInZoomFrame;
						move = false;
						zoomFlag = false;
						SoundManager.stopAudio(13);
						owner.tryPlayEffect(SoundManager.STOP);
						SoundManager.stopAudio(SoundManager.STOP);
						owner.tryPlayEffect(lastRoundResult +16);
					}
					repaint();
					try {
						Thread.currentThread();
						Thread.sleep(200);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				// When move is false, the outer loop idles in 200 ms steps until zoomFlag drops.
				try {
					Thread.currentThread();
					Thread.sleep(200);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}// end while
		}
	}

	public boolean isMaxMode() {
		return isMaximized;
	}
	public void setMaxMode() {
		playerModel.set_maxMode(isMaximized);
	}

	/**
	 * Returns {maxWidth, maxHeight}, the screen size divided by the 1000 x 581 design size.
	 */
	public double[] getMaxDimension() {
		double tempH = 0,tempW = 0;
		tempH = ClientRoom.screenSize.height;
		tempW = ClientRoom.screenSize.width;
		double maxWidth;
		double maxHeight;
		maxHeight = (tempH/581);
		maxWidth = (tempW/1000);
		return new double[]{maxWidth, maxHeight};
	}
	/**
	 * Counts the seconds of a round. Each tick checks the place-bet and close-bet seconds,
	 * recomputes the arc, repaints, sleeps one second and advances timeout, parking at 0 after
	 * second 40.
	 */
	private class Clock implements Runnable{
		public void run() {
			int timeVal = 29;
			while (clockFlag) {
				// The place-bet sound plays when timeout reaches the second stored in
				// newValueTimeout.
				if(timeout == newValueTimeout){
					owner.tryPlayEffect(SoundManager.PLACEBET);
				}
				// At second 29 betting closes: the ball is hidden, the stop-bet sound plays and
				// sendBetToServer is queued on the event thread.
				if(timeout ==  timeVal){
					redFlag = true;
					owner.tryPlayEffect(SoundManager.STOPBET);
					EventQueue.invokeLater(new Runnable() {
						public void run() {
							sendBetToServer();
						}
					});
				}
				if (runClock) {
					// For example, timeout 10 gives 360 - 10*360/40 = 270 degrees left on the
					// disc.
					angle = 360 - (timeout * 360/40); 
				} else {
					// While runClock is false, each tick pins timeout to 0, so the round does not
					// advance until a result turns the clock back on.
					angle = 360;
					timeout = 0;
				}
				owner.repaint();
				// repaint current frame of clock
				try {
					Thread.currentThread();
					Thread.sleep(1000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				timeout++;
				// Reaching 40 seconds ends the round, and the clock parks itself until the next
				// result.
				if (timeout == SPIN_HTBT_INTERVAL/1000) {
					runClock =false;
					timeout = 0;
					angle = 360;
				}
			}
		}
	}
	// closes the client when no result arrives within 40 seconds after the play was sent
	private class MonitorThread implements Runnable{
		public void run() {
			long msgSentTime = System.currentTimeMillis();
			long currTime;
			// Polls once a second. Setting flagResponseAwaited false, as a result or
			// clearWaitingList does, ends the thread quietly.
			while (flagResponseAwaited) {
				try {
					Thread.currentThread();
					Thread.sleep(1000);
				} catch (Exception e) {
					e.printStackTrace();
				}
				currTime = System.currentTimeMillis();
				if ((currTime - msgSentTime) > 40000L) {
					JOptionPane.showMessageDialog(new JFrame(),"Client disconnected. Please close and reopen the table.");
					try {
						Thread.currentThread();
						Thread.sleep(1000);
					} catch (Exception e) { }
					// After the modal dialog is dismissed and one more second passes, the whole
					// JVM exits.
					System.exit(0);
				}
			}		
		}
	}
	
	/**
	 * Steers the ball while move is true and flagwheel is false. The ball circles the track for at
	 * least three laps and until its angle passes the target's, then keeps circling until it comes
	 * within a tolerance box of the pocket, which sets flagwheel. Each step sleeps speed
	 * milliseconds.
	 */
	private class BallPos implements Runnable {
		public void run() {
			int xFinalDelta = 20;
			int yFinalDelta = 15;
			while (ballPosFlag) {
				if (move && !flagwheel) {
					// The ball keeps lapping while its angle plus 3 is below the target's angle or
					// fewer than three laps are done. For example, a ball at 100 degrees with its
					// target at 150 keeps moving.
					if ((GetBallPathAngle(m_nBallPath_x, m_nBallPath_y) + 3) < GetPointAngle(m_nBallInWheel_x, m_nBallInWheel_y) || !round) {                              
						if (count < 0) {
							count = 360;
							m_nRevolutionCount++;
							if(m_nRevolutionCount == 3){
								round = true;
							}
						}
						GetPointForBallPath(count);
						count -= 3;
					
					} else {
							// From lap 5 on, both tolerances widen on every step by 5 per lap
							// beyond 5. At lap 6, for example, each step adds 5 to both deltas, so
							// a late ball is caught quickly.
							if (m_nRevolutionCount >= 5) {
								xFinalDelta = xFinalDelta + 5*(m_nRevolutionCount-5);
								yFinalDelta = yFinalDelta + 5*(m_nRevolutionCount-5);
							}						

							// The ball settles when it is closer to the pocket than yFinalDelta
							// vertically and xFinalDelta horizontally; these start at 15 and 20
							// pixels.
							if (((m_nBallPath_y > m_nBallInWheel_y) ? (m_nBallPath_y - m_nBallInWheel_y < yFinalDelta) : (m_nBallInWheel_y - m_nBallPath_y < yFinalDelta))
								&& ((m_nBallPath_x > m_nBallInWheel_x) ? (m_nBallPath_x - m_nBallInWheel_x < xFinalDelta) : (m_nBallInWheel_x - m_nBallPath_x < xFinalDelta))) {


								flagwheel = true;
							} else {
								if (count < 0) {
									count = 360;
									m_nRevolutionCount++;
								}
								GetPointForBallPath(count);
								count -= 3;
							}
					}
					// Slows the ball a little on each step: after 100 steps from 5, the sleep is 8
					// ms.
					speed += .03;
				} 
				owner.repaint();
				
				try {
					Thread.currentThread();
					Thread.sleep((long) speed);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				
			}
		}
	}
 
	/**
	 * Switches to the normal layout. It resizes components to the frame size, reloads unscaled
	 * icons and fresh components, rebuilds 89 regions and the layout chip stacks, and then clears
	 * isMaximized.
	 */
	private void setNormalAll(){
		
		owner.clientRoom.resizeAllComponents(ClientRoom.frameSize, skin);
		this.maximize = Utils.getIcon("images/fullscreen.png");
		this.spin = new ImgComponent(SPIN);
		this.gameHistOff = Utils.getIcon("images/GameHistory_1.png");
		m_pImageZoomWheel =  Utils.getIcon("images/ballinzoom.png");
		this.reBet = new ImgComponent(REBET);
		this.doubleBet = new ImgComponent(DOUBLEBET);
		this.clearBet = new ImgComponent(CLEAR_BET);
		m_pImageWheel =  Utils.getIcon("images/Roulette18NewTimer/wheel_2.png");
		this.zoomedBall = new ImgComponent(BALL);
		if (zoomWheel != null) {
			zoomWheel.setBounds(436,25,148,110);	
		}
		this.chip1 = new ImgComponent(CHIP1);
		this.chip5 = new ImgComponent(CHIP5);
		this.chip10 = new ImgComponent(CHIP10);
		this.chip50 = new ImgComponent(CHIP50);
		this.chip100 = new ImgComponent(CHIP100);
		this.chip500 = new ImgComponent(CHIP500);
		this.chip1k = new ImgComponent(CHIP1K);
		this.chip5k = new ImgComponent(CHIP5K);
		this.marker = new ImgComponent(ROULETTE_MARKER);	
		// Rebuilt at 89 entries, one more than the static initializer builds.
		regions = new Polygon[89];
		for (int i = 0; i < regions.length; i++) {
			regions[i] = getRegion(i);
		}
		// Chip stacks are rebuilt from the live bets so they match the reloaded layout.
		if(bettingRegions != null){
			for (Iterator it = bettingRegions.keySet().iterator(); it.hasNext();) {
				int region_key = ((Integer) it.next()).intValue();
				playerBetChips[region_key] = Chip.MoneyToChips(bettingRegions.get(region_key).doubleValue(), Roulette18NewTimerRoomSkin.region_coords[region_key][0], Roulette18NewTimerRoomSkin.region_coords[region_key][1], skin.getAMChips(), owner);
			}
		}	
		imgRefChips =  Utils.getIcon("images/refreshChips");
		isMaximized = false;
		imgRefChips =  Utils.getIcon("images/refreshChips"); //normal size image
		
	}
	/**
	 * Switches to the maximized layout. It resizes components to the screen, scales every icon to
	 * its design size times the screen factors, loads wheel frames 1.png to 36.png, rebuilds 89
	 * regions and sets isMaximized. The constructor calls it for every instance.
	 */
	private void setMaxAll(){
		double tempH = 0,tempW = 0,maxHeight,maxWidth;
		tempH = ClientRoom.screenSize.height;
		tempW = ClientRoom.screenSize.width;
		maxHeight = (tempH/581);
		maxWidth = (tempW/1000);
		owner.clientRoom.resizeAllComponents(ClientRoom.screenSize, skin);
		spin.image.setImage(Scalr.resize(spin.image, (int)(90*maxWidth), (int)(45*maxHeight), null ));
		spin.image_d.setImage(Scalr.resize(spin.image_d, (int)(90*maxWidth), (int)(45*maxHeight), null ));
		gameHistOff.setImage(Scalr.resize(gameHistOff, (int)(80*maxWidth), (int)(40*maxHeight), null ));
		m_pImageZoomWheel.setImage(Scalr.resize(m_pImageZoomWheel, (int)(1490*maxWidth), (int)(111*maxHeight), null ));
		// For example, on a 1366 x 768 screen each wheel frame is scaled to 311 x 284.
		for(int i =0 ; i < 36 ;i++){
			wheelSeq[i] = new ImageIcon(); 
			wheelSeq[i].setImage(Scalr.resize(Utils.getIcon("images/Roulette18NewTimer/" + (i+1) + ".png"), (int)(228*maxWidth), (int)(215*maxHeight), null ));
		}
		reBet.image.setImage(Scalr.resize(reBet.image, (int)(90*maxWidth), (int)(45*maxHeight), null ));
		reBet.image_d.setImage(Scalr.resize(reBet.image_d, (int)(90*maxWidth), (int)(45*maxHeight), null ));
		doubleBet.image.setImage(Scalr.resize(doubleBet.image, (int)(90*maxWidth), (int)(45*maxHeight), null ));
		doubleBet.image_d.setImage(Scalr.resize(doubleBet.image_d, (int)(90*maxWidth), (int)(45*maxHeight), null ));
		clearBet.image.setImage(Scalr.resize(clearBet.image, (int)(90*maxWidth), (int)(45*maxHeight), null ));
		clearBet.image_d.setImage(Scalr.resize(clearBet.image_d, (int)(90*maxWidth), (int)(45*maxHeight), null ));
		gameRules.setImage(Scalr.resize(gameRules, (int)(80*maxWidth), (int)(40*maxHeight), null ));
		gameRulesMO.setImage(Scalr.resize(gameRulesMO, (int)(80*maxWidth), (int)(40*maxHeight), null ));
		m_pImageWheel = skin.rouletteWheel;
		zoomedBall.image.setImage(Scalr.resize(zoomedBall.image, (int)(13*maxWidth), (int)(13*maxHeight), null ));
		tmpzoomedBall = new ImageIcon();
		tmpzoomedBall.setImage(Scalr.resize(zoomedBall.image, (int)(18*maxWidth), (int)(18*maxHeight), null ));
		wheelframe.setImage(Scalr.resize(Utils.getIcon("images/Roulette18NewTimer/wheelframe.png"), (int)(294*maxWidth), (int)(279*maxHeight), null ));
		// All chips share one scaled size, for example 61 x 52 on a 1366 x 768 screen.
		final int chip_width = (int)(45*maxWidth);
		int chip_height = (int)(40*maxHeight);
		chip1.image.setImage(Scalr.resize(chip1.image, chip_width, chip_height, null ));
		chip5.image.setImage(Scalr.resize(chip5.image, chip_width, chip_height, null ));
		chip10.image.setImage(Scalr.resize(chip10.image, chip_width, chip_height, null ));
		chip50.image.setImage(Scalr.resize(chip50.image, chip_width, chip_height, null ));
		chip100.image.setImage(Scalr.resize(chip100.image, chip_width, chip_height, null ));
		chip500.image.setImage(Scalr.resize(chip500.image, chip_width, chip_height, null ));
		chip1k.image.setImage(Scalr.resize(chip1k.image, chip_width, chip_height, null ));
		chip5k.image.setImage(Scalr.resize(chip5k.image, chip_width, chip_height, null ));
		marker.image.setImage(Scalr.resize(marker.image, (int)(33*maxWidth), (int)(35*maxHeight), null ));
		
		regions = new Polygon[89];
		for (int i = 0; i < regions.length; i++) {
			regions[i] = getRegion(i);
		}
		
		imgRefChips.setImage(Scalr.resize(imgRefChips, (int)(110*maxWidth), (int)(25*maxHeight), null ));
		isMaximized = true;
	}

	/**
	 * Per-spot limits: regions 0 to 18 allow up to 5000, regions 19 to 88 up to 50000, and
	 * anything else 0. The minimum is 2 for regions 0 to 19 and 10 otherwise. For example, region
	 * 19 accepts 2 to 50000 and region 40 accepts 10 to 50000.
	 */
	private double getMaxMinBetValue(int region, int type) {
		// type 2 is the maximum, anything else the minimum
		if (type == 2) {
			if (region > -1 && region < 19) {
				return 5000;
			}
			if (region >= 19 && region < 89) {
				return 50000;
			}
			return 0;
		}
		if (region > -1 && region < 20) {
			return 2;
		}
		return 10;
	}

	/**
	 * Tests a chip against the 5000 cap per number. It adds the chip to the given map, spreads
	 * each region's amount evenly over its numbers, and fails with a message as soon as any
	 * number's share exceeds 5000. For example, 9000 on a two-number region gives 4500 each and
	 * passes. Callers pass a clone, so the live map is untouched, and the array argument is
	 * replaced rather than filled.
	 */
	private boolean checkStraightMax(int region, HashMap bettingRegions, double[] amtOnNos1, int clickedChip) {
		double oldValue = 0;
		if (bettingRegions.get(region) != null) {
			oldValue = (Double) bettingRegions.get(region);
		}
		bettingRegions.put(region, oldValue + clickedChip);
		amtOnNos1 = new double[38];
		for (Iterator it = bettingRegions.keySet().iterator(); it.hasNext();) {
			int region_key = ((Integer) it.next()).intValue();
			for (int n = 0; n < Roulette18NewTimerRoomSkin.NOS_IN_REGION[region_key].length; n++) {
				amtOnNos1[Roulette18NewTimerRoomSkin.NOS_IN_REGION[region_key][n]] += (((Double) bettingRegions.get(region_key)).doubleValue() / Roulette18NewTimerRoomSkin.NOS_IN_REGION[region_key].length);
				if (amtOnNos1[Roulette18NewTimerRoomSkin.NOS_IN_REGION[region_key][n]] > 5000) {
					JOptionPane.showMessageDialog(owner, "Straight play should be less than 5000");
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * Stops the shared threads and resets shared state. clockFlag ends the Clock and wheel loops,
	 * ballPosFlag ends BallPos, zoomFlag with move false ends the zoom loop, and
	 * flagResponseAwaited ends MonitorThread. Nulling the static references and initalized lets
	 * the next constructor build and sync everything again.
	 */
	public void clearWaitingList() {
		clockFlag = false;
		t = null;
		timeout = 0;
		angle = 360;
		clock = null;
		SoundManager.stopAudio(SoundManager.START);
		initalized = false;
		redFlag = false;
		wheel = null;
		isRemoveBet = false;
		bettingRegions = null;
		ballPos = null;
		ballPosFlag = false;
		m_nBallInWheel_x = 1000;
		m_nBallInWheel_x = 1000;
		flagResponseAwaited = false;
		flagwheel	= true;
		move =false;
		zoomFlag = false;
		doItOnce = 0;	
		freshBets = true;
	}
}
