/*
 * Client side of a timed, single-player roulette table. It turns the skin's point lists into
 * clickable table regions and records the player's stakes per region (bettingRegions), per number
 * (amtOnNos) and as drawable chip stacks (playerBetChips). It paints the table, the timer arc, the
 * chip rack, the buttons, the result history and the wheel, and it trades play and result actions
 * with the server. A 40-second cycle kept by the Clock thread drives the round. Bets are taken
 * while timeout is 1 to 34, sendBetToServer runs at 35, and doRouletteMiniTimer consumes the
 * result, waits for the ball animation, saves rebet data and clears the table. Many fields are
 * static, so every instance shares them, and the wheel, clock, ball and zoom threads read and
 * write them without locking.
 */
package com.norbetro;

import com.norbetro.actions.Action;
import com.norbetro.actions.BettingAction;
import com.norbetro.actions.RouletteMiniTimerPlayAction;
import com.norbetro.actions.RouletteMiniTimerResultAction;
import com.norbetro.actions.WinAction;
import com.norbetro.models.CasinoModel;
import com.norbetro.models.PlayerModel;
import com.norbetro.server.ServerProxy;

import java.awt.AWTException;
import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Cursor;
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
 * owner, bottomPanel, players and playerModel are not declared here, so they come from
 * ClientCasinoModel; the constructor fills them in, and every other method depends on that.
 */
public class ClientRouletteMiniTimerModel extends ClientCasinoModel {

	/**
	 * A log4j logger shared by all instances. Pot updates log at debug level and outgoing play
	 * actions at info level.
	 */
	static Logger _cat = Logger.getLogger(ClientRouletteMiniTimerModel.class.getName());
	private ClientCasinoView view = null;
	private static ImageIcon m_pImageWheel = null;
	private static ImageIcon m_pImageZoomWheel = Utils.getIcon("images/ballinzoom.png");
	
	/**
	 * Option and button ids. They are stored in selectedRouletteOption and selectedButton, and
	 * ImgComponent switches on them to load images. The CHIP ids pick chip images only; the stake
	 * values used by selectedChip and clickedChip are 1, 5, 10, 50, 100, 500, 1000 and 3000.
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
	public static final int CHIP1 = 10001;
	public static final int CHIP5 = 100005;
	public static final int CHIP10 = 1010;
	public static final int CHIP50 = 1050;
	public static final int CHIP100 = 10100;
	public static final int CHIP500 = 10500;
	public static final int CHIP1K = 101000;
	public static final int CHIP5K = 105000;
	
	/**
	 * Round length in milliseconds. Divided by 1000 it gives the 40-second scale that Clock, the
	 * start-up sync and the angle formulas in doRouletteMiniTimer all use.
	 */
	static long SPIN_HTBT_INTERVAL = 40000;
	
	/**
	 * Session totals added to in doRouletteMiniTimer after each animated result. The int cast
	 * drops any fraction of the bet and the win, and the constructor resets both to zero.
	 */
	static int totalBet = 0;
	static int totalWin = 0;
	
	public static final int REG_FIVE_0_00_1_2_3 = 161;
	
	/**
	 * One polygon per table region, indexed by region number. It is built at class load and
	 * rebuilt by setMaxAll and setNormalAll after they resize the room, so findRegion and the
	 * hover outlines use the current skin points.
	 */
	public static Polygon[] regions = null;
	/**
	 * Hover state that mouseMoved sets and paint draws: h_nos holds the numbers covered by the
	 * region under the pointer, and h_region is that region or -1.
	 */
	int[] h_nos = null;
	int h_region = -1;	
	/**
	 * Tooltip added to the owner that shows the stake on a hovered number 0 to 36. It stays hidden
	 * whenever that number has no stake.
	 */
	protected JToolTip jtt = null;
	
	
	static{
		// The skin must supply points for all 161 indexes: past the end of REG_POINTS getPoints
		// returns null, and getXYpoints then reads points.length from it.
		regions = new Polygon[161];
		for (int i =0; i<regions.length;i++) {
			regions[i] = getRegion(i);
		}		
	}
	
	/**
	 * Animation components and threads held in static fields, so each is created only once while
	 * non-null. clearWaitingList sets them to null, and the next constructor or invokeThreads call
	 * then creates and starts new ones.
	 */
	static RouletteWheel wheel = null;
	static Clock clock = null;
	static BallPos ballPos = null;
	/**
	 * Loop condition of the BallPos thread. invokeThreads sets it true and clearWaitingList sets
	 * it false, which ends that thread's loop.
	 */
	static boolean ballPosFlag = true;
	static ZoomWheel zoomWheel = null;
	
	int m_nGRID; 
	int m_nBetKept;
	
	/**
	 * Set to -1 on each SPIN. ZoomWheel only shows the chosen frame once flagwheel is true and
	 * this is not -1.
	 */
	static int m_nBallInZoomFrame; //-1 :: no zoom frame chosen, otherwise the frame index of the zoom wheel
    /**
     * In-air ball position, recomputed by GetPointForBallPath on each BallPos step. The
     * constructor resets it to 1500.
     */
    static int m_nBallPath_x =1500;
    static int m_nBallPath_y =1500;
    /**
     * Settled ball position, read by BallPos for its stop test and by RouletteWheel to draw the
     * ball. 1000 is also what getBallInWheelX/Y return for a result outside 0 to 36.
     */
    static int m_nBallInWheel_x = 1000;
    static int m_nBallInWheel_y = 1000;  
	
	/**
	 * Ellipse radii chosen by GetPointForBallPath from the current lap and, when maximised, from
	 * the screen scale.
	 */
	int m_nRadius_xaxis;
	int m_nRadius_yaxis;
	/**
	 * Laps the ball has completed, counted by BallPos each time count drops below zero. round
	 * turns true on the fifth lap; from then on BallPos tests whether the ball has reached the
	 * pocket.
	 */
	static int m_nRevolutionCount=0;
	static boolean round =false;
    /**
     * Sleep in milliseconds between BallPos steps. The constructor and CLEAR_BET set it to 5.0 and
     * each moving step adds 0.03, so the ball slows as it runs; the long cast means the sleep only
     * rises by 1 ms about every 34 steps.
     */
    static double speed = 1;
    /**
     * Set true once the ball has settled (by BallPos, or at once when the server result arrives
     * with dropFlag). It gates the result number, the zoom frame, the moving win chips and the
     * wait loop in doRouletteMiniTimer.
     */
    static boolean flagwheel = false;
    /**
     * Ball path position in degrees. It starts at 360, drops by 3 per step and wraps back to 360
     * below zero, so one lap takes about 121 steps.
     */
    int count=360;
    int m_nBall_posx;
    int m_nBall_posy;
    
	/**
	 * HTML rules text handed to the GameRules dialog when the rules image is clicked.
	 */
	private static String strRules = "<tr><td><h1><i><u><font color = '#CD8500'>"+
		"Lucky 36 Mini Timer"+
		"</font></u></i></h1>"+
		"<p><font color='#FFFFFF'>The goal of the Lucky36 Mini Timer game is to make a gamble on the result of a ball spun around a wheel, which is divided into Lucky36 Mini Timer sections. Each Lucky36 Mini Timer section has a precise number and a specific color. You can play on a particular number being landed on by the ball, or that it will be odd or even, or downfall within a column of figures on the Lucky36 Mini Timer table layout.</font></p>"+
		"<h2><font color = '#CD8500'>Payouts:</font></h2>" +
		"<table border='1'>"+
		"<tr>"+
		"<th><b><center><font color ='#CD8500'>Type</font></center></th>"+
		"<th><p><b><font color = '#CD8500'>Payout</font></b></p></th></tr>"+
		"<tr>"+
		"<td><p><font color='#FFFFFF'>10 placed on a number only, called a straight-up play, player  gets<p></td>"+
		"<td><p><strong><font color='#FFFFFF'>350</strong><p></td></tr>"+
		"<tr><td><p><font color='#FFFFFF'>10 placed in between two-numbers, called split play, player gets<p></td>"+
		"<td><p><strong><font color='#FFFFFF'>175</strong><p></td></tr>"+
		"<tr><td><p><font color='#FFFFFF'>10 placed in between three-numbers, called street play, player gets<p></td>"+
		"<td><p><strong><font color='#FFFFFF'>116.60</strong><p></td></tr>"+
		"<tr><td><p><font color='#FFFFFF'>10 placed in between four-numbers, called corner play, player gets<p></td>"+
		"<td><p><strong><font color='#FFFFFF'>87.50</strong><p></td></tr>"+
		"<tr><td><p><font color='#FFFFFF'>10 placed on the outside dozen or column, player gets<p></td>"+
		"<td><p><strong><font color='#FFFFFF'>30</strong><p></td></tr>"+
		"<tr><td><p><font color='#FFFFFF'>10 placed on Six-numbers, player gets<p></td>"+
		"<td><p><strong><font color='#FFFFFF'>58.30</strong><p></td></tr>"+
		"<tr><td><p><font color='#FFFFFF'>10 placed on Even/odd or red/black, player gets<p></td>"+
		"<td><p><strong><font color='#FFFFFF'>20</strong><p></td></tr></table>" +
		
		" <p><font color='#FFFFFF'>There are 2 categories of Lucky36 Mini Timer play that you can put, and you may do so in whatever combination or arrangement you wish.</p>"+
		"<p><font color='#FFFFFF'>These two types of Lucky36 Mini Timer play include:</p>"+
		"<font color='#FFFFFF'>"+
		"<ul>"+
		"<li>Lucky36 Mini Timer inside play - Lucky36 Mini Timer Inside play are the figures on the internal area of the Lucky36 Mini Timer table layout, where you play for each particular number.</li>"+
		"<li>Lucky36 Mini Timer outside play - Around the outside of the board lie a figure of other playing alternatives, and those are collectively referred to as Lucky36 Mini Timer outside play.</li></ul>"+
		
		"<p><font color='#FFFFFF'>The winners are those play that are on or around the number that comes up. Also the play on the outside of the layout win if the winning number is represented</p>"+
		"<hr><br /></td></tr>";		
	
	/**
	 * Skin that supplies chip images, the heap place, the wheel image and the coordinate tables
	 * used here.
	 */
	protected RouletteMiniTimerRoomSkin skin;
	
	/**
	 * Pot chips rebuilt from pot by refreshPot and updated on each animation pass.
	 */
	protected Chip[] chipsPot = new Chip[0];
	/**
	 * Chip stacks per region index. There are 200 slots for the 161 regions; a null slot draws
	 * nothing.
	 */
	protected Chip[][] playerBetChips = new Chip[200][];
	/**
	 * Stake per number 0 to 36. Each region's stake is spread evenly over its numbers, so 30 on a
	 * three-number region puts 10 on each.
	 */
	protected double[] amtOnNos = new double[37];
	/**
	 * Rebet snapshot of the previous round's per-number stakes, paired with tempplayerBetChips and
	 * tempbettingRegions. The REBET click restores it and then empties it.
	 */
	protected double[] tempamtOnNos = new double[37];
	protected Chip[][] tempplayerBetChips = new Chip[200][];
	/**
	 * Value of the chip under the pointer, set by mouseMoved and reset to 0 at the end of every
	 * paint. paint uses it to show that chip's hover frame.
	 */
	protected int selectedChip = 0;  //used for mouse over chips on screen
	/**
	 * Stake added per table click. mouseClicked sets it from the chip rack and the "No more play"
	 * path resets it to 0.
	 */
	protected int clickedChip = 0;
	protected int selectedButton = 0;
	/**
	 * Current state of the round. NEW_GAME allows rebet, REBET allows double, CLEAR_BET and SPIN
	 * are carried out by doSelectedAction, and 0 marks the spin in progress, during which table
	 * clicks and clearing are refused.
	 */
	protected int selectedRouletteOption = NEW_GAME;	
	/**
	 * Static maps, shared by all instances. bettingRegions maps an Integer region to its Double
	 * stake. bettingRegionsClickedChips maps a region to the list of chip values placed there, so
	 * a popup click can take back the last one. tempbettingRegions is the rebet copy.
	 */
	protected static HashMap bettingRegions;
	protected static HashMap tempbettingRegions;
	protected static HashMap bettingRegionsClickedChips;
	
	/**
	 * While true, each accepted chip is also recorded in bettingRegionsClickedChips, and popup
	 * clicks take back one chip at a time. A SPIN with a stake sets it false; CLEAR_BET and a
	 * refused rebet or double set it true again.
	 */
	protected static boolean freshBets = true;
	/**
	 * Set while the stake map is rebuilt after a table click. A later popup click uses it to drop
	 * a region whose stake has reached zero.
	 */
	protected boolean isRemoveBet = false;

	/**
	 * move is true while the ball animation runs and hides the timer and chip refresh. zoomFlag
	 * keeps the ZoomWheel thread alive and stops doRouletteMiniTimer from creating a second zoom
	 * wheel.
	 */
	static boolean move = false;
	static boolean zoomFlag = false;
	
	double betAmt = 0;
	boolean rebetFlag = false;
	
	/**
	 * tot_amt_in_bet is the total staked this round and tot_amt_in_pocket is the player's chips
	 * left over. Each accepted, removed, doubled or cleared stake moves money between them, and a
	 * result overwrites the pocket with the server's total.
	 */
	public double tot_amt_in_bet=0;
	public double tot_amt_in_pocket=0;
	
	/**
	 * Recent results for the history strip. It holds at most 13 entries, because the oldest is
	 * dropped once indexResultNos reaches 14.
	 */
	protected Vector resultNos=new Vector();
	/**
	 * Numbers of region 46. They decide which results are drawn red, in the big result number and
	 * in the history strip.
	 */
	protected final int[] redNos = getNosInReg(46);
	
	private int addingPot = 0;
	protected double pot=0;
	/**
	 * Winning number at index 0, taken from the result action. It stays non-null until the next
	 * sendBetToServer, and while it is set paint schedules a new repaint each time.
	 */
	private int[] result;
	
	/**
	 * gameHistString collects the history HTML. gameHistDisplayString is the copy the GameHistory
	 * dialog shows, refreshed only after each result is processed.
	 */
	private String gameHistString="";
	private String gameHistDisplayString = "";
	private int gameNo=0;
	public HashMap results=new HashMap();
	public Vector histVec = new Vector();
	/**
	 * Raw roulette data from the last result action; nothing else in this class reads it.
	 */
	private int[][] roulette;
	private double winamt=0;
	/**
	 * Stays empty here, so readyToAction keeps returning true.
	 */
	private List movingCards = new ArrayList();
	/**
	 * Counts results from the server. It decides when resultNos starts dropping old entries and,
	 * once past zero, turns on the round-timing check in doRouletteMiniTimer.
	 */
	int indexResultNos; 	// number of results received so far
	String winString="";
	
	/**
	 * Hand id kept by setUpdateHandId before it stores the new one.
	 */
	private int oldHandId = 0;	
	
	/**
	 * Chips being animated from the heap to the player after a win. run advances and removes them,
	 * and paint draws them once the ball has settled.
	 */
	protected Vector movingChips = new Vector();
	
	/**
	 * Set together by setWaitingForResponse and cleared by placeOccupied.
	 */
	private boolean waiting_for_response = false;
	private boolean proceeded = false;
	/**
	 * Set by mousePressed on a popup trigger. The following mouseClicked treats the click as
	 * taking back a stake, then resets the flag.
	 */
	private boolean isPopUp = false;
	
	//Graphics for buttons,chips.
	ImageIcon gameHistOff = Utils.getIcon("images/GameHistory_1.png");
	ImageIcon Game_rules = Utils.getIcon("images/Roulette/gameRulesTimer.png");
	ImageIcon maximize = Utils.getIcon("images/fullscreen.png");

	/**
	 * Button and chip images. Each image is a vertical strip of four frames, drawn through a clip
	 * one frame high: frame 0 is normal and frame 1 is hovered.
	 */
	ImgComponent spin = new ImgComponent(SPIN);
	ImgComponent clearBet = new ImgComponent(CLEAR_BET);
	ImgComponent newGame = new ImgComponent(NEW_GAME);
	ImgComponent marker = new ImgComponent(ROULETTE_MARKER);
	ImgComponent zoomedBall = new ImgComponent(BALL);

	/**
	 * Larger ball made in setMaxAll for the zoom view. It is null until setMaxAll runs.
	 */
	ImageIcon tmpzoomedBall=null;
	ImgComponent reBet = new ImgComponent(REBET);
	ImgComponent doubleBet = new ImgComponent(DOUBLEBET);
	ImgComponent chip1 = new ImgComponent(CHIP1);
	ImgComponent chip5 = new ImgComponent(CHIP5);
	ImgComponent chip10 = new ImgComponent(CHIP10);
	ImgComponent chip50 = new ImgComponent(CHIP50);
	ImgComponent chip100 = new ImgComponent(CHIP100);
	ImgComponent chip500 = new ImgComponent(CHIP500);
	ImgComponent chip1k = new ImgComponent(CHIP1K);
	ImgComponent chip5k = new ImgComponent(CHIP5K);
	ImageIcon wheelTimer = Utils.getIcon("images/Roulette/minitimer.png");
	ImageIcon amuseText = Utils.getIcon("images/amusementText.png");
	

	
	private String title;
	private boolean isMaximized = false;
	

	/**
	 * Creates an instance with no skin, owner or players, so the painting and mouse methods cannot
	 * be used on it.
	 */
	public ClientRouletteMiniTimerModel() {
		
	}
	
	/**
	 * Binds the table model to its skin, controller and bottom panel. It creates a controller per
	 * seat, creates the shared wheel once, syncs the timer with the server on the first build
	 * only, then resets the history header, animation state and pocket.
	 */
	public ClientRouletteMiniTimerModel(CasinoModel pokerModel, RouletteMiniTimerRoomSkin skin, ClientCasinoController owner, BottomPanel bottomPanel) {
		 super(pokerModel);
		 this.skin = skin;
		 this.owner = owner;
		 this.bottomPanel = bottomPanel;
		 PlayerModel playerModels[] = pokerModel.getPlayers();
		 
		 // The local player is always seat 0; the rest of the class reads players[0] for chips.
		 playerModel = playerModels[0];
		 
		 players = new ClientPlayerController[playerModels.length];
		 // Empty seats get 'F' when the proxy gender is 0 and 'M' for any other non-negative
		 // value. A negative gender leaves the seat with a blank character.
		 char sex = ' ';
		 if (ServerProxy.getInstance()._gender >= 0)
			 sex = ServerProxy.getInstance()._gender == 0? 'F':'M';
		 for (int i=0; i<playerModels.length; i++) {
			 if (playerModels[i] != null)			 
				 players[i] = new ClientPlayerController(playerModels[i], skin, owner, i);
			 else {		 	
				 players[i] = new ClientPlayerController(skin, i, owner, sex);
			 }	
		 }
		 clockFlag = true;
		 // The wheel is static, so it is created, added to the owner and started only while it is
		 // null. Its thread loops while clockFlag is true.
		 if(wheel == null) {
			 wheel = new RouletteWheel();
			 Insets insets = owner.getInsets();
			 owner.add(wheel);
			 wheel.setVisible(true);
			 wheel.setOpaque(false);
			 new Thread(wheel).start();
		 }

		 // Start-up sync, done once while initalized is false. getTimer is compared with 40000 ms.
		 // Above that, the threads start after a one-shot Swing timer of (timer - 40000) ms, with
		 // timeout 0 and a full arc. Otherwise the value becomes the arc angle and the elapsed
		 // seconds, for example 10000 gives angle 90 and timeout 30.
		 if(!initalized) {

			 timeout = pokerModel.getTimer();
			 		 
			 if (timeout > SPIN_HTBT_INTERVAL) {
				 int interval = (int)(timeout - SPIN_HTBT_INTERVAL);
				 timeout = 0;
				 angle = 360;
				  // setRepeats(false) makes this a single delayed start. setCoalesce(false) keeps
				  // a late timer event from being merged away, and stop in the handler ends the
				  // timer.
				  schedule = new javax.swing.Timer(interval, new ActionListener() {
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
			 else {
				 // Worked example with timer 3000: angle = 3000*360/40000 = 27 and timeout =
				 // (40000-3000)/1000 = 37. Since 37 is past the betting limit of 35, the wheel is
				 // hidden.
				 angle = (int)(timeout*360/SPIN_HTBT_INTERVAL); 
				 timeout = (int)(SPIN_HTBT_INTERVAL-timeout)/1000;
						 
				 invokeThreads();
				 
				 if(timeout >= 35)
					 wheel.setVisible(false);	
			 }	 
		 }
		
		 // initalized is static, so later instances skip the sync above. The check that follows is
		 // always true at this point, so setMaxAll runs on every construction and the layout
		 // starts scaled.
		 initalized	= true;
		 if (initalized)		 
			setMaxAll();
		 owner.repaint();
		 // Header of the history HTML, with the player name and room id. doRouletteMiniTimer
		 // appends one row per round that had a stake.
		 gameHistString = "<div align='right'>"+
		"<table border='1' width='32%'><tr><td width='100%'>"+
		"Game Name : Lucky36 Mini Timer"+
		"</td></tr><tr><td width='100%'>"+
		"Player Name : "+playerModel.getName()+" </td></tr>"+
		"<tr><td width='100%'>"+
		"Game ID : "+owner.clientRoom.getId()+
		"</td></tr></table>"+
		"</div>"+
		"<p>&nbsp;</p>";
		gameHistString+="<table border='1' width='68%' height='38'>"+
						"<tr><td width='8%' height='22'>NO.</td>"+
						"<td width='25%' height='32'>Hand ID</td>"+
						"<td width='30%' height='32'>Ball Position</td>"+
						"<td width='10%' height='32'>Play</td>"+
						"<td height='32'>Won</td>";
		gameHistDisplayString=gameHistString;
		
		totalBet=0;
		totalWin=0;
		indexResultNos=0;
		
		// The static stake map is only created when null, so stakes left by an earlier instance
		// carry over unless clearWaitingList has set it to null. The rebet copy, however, is
		// always reset here.
		if (bettingRegions == null) {
			bettingRegions = new HashMap();
			bettingRegionsClickedChips = new HashMap();
			freshBets = true;
		}
		
		tempbettingRegions = new HashMap();
		
		selectedRouletteOption = NEW_GAME;
		// Sets the initial ball speed and clears the settled, zoom, revolution and result fields,
		// so the first spin of this table starts a fresh animation.
		speed =5.0;
	    flagwheel = false;
	    indexBallInWheel=0;
	    m_nBallPath_x =1500;
	    m_nBallPath_y =1500;
	   
	    m_nBallInWheel_x = 1000;
	    m_nBallInWheel_y = 1000;
	    flagResultAvailable = false;
	    lastRoundResult =-1;
	    
	    redFlag = false;
	    move = false;
	    m_nRevolutionCount=0;
		round =false;
	    
	    // RouletteMiniTimerToolTip
		jtt = new JToolTip();
		owner.add(jtt);
		jtt.setOpaque(true);
		jtt.setVisible(false);
		newValueTimeout=0;
		
		// Sets seat 0's chips from its model and copies them into the pocket that all stake
		// arithmetic starts from.
		players[0].setPlayerChips(playerModels[0].getChips());
		tot_amt_in_pocket=players[0].getPlayerChips();
		
		// Brings the room window to the front once the table is set up.
		owner.clientRoom.toFront();
	}
	
	
	/**
	 * Turns on the clock and ball-position loops and starts a thread for each one that does not
	 * exist yet. A thread whose loop has already ended is not restarted while its static field is
	 * non-null.
	 */
	private void invokeThreads() {
		clockFlag = true;
		runClock = true;
		if(clock == null) {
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
	 * Points of one region from the skin, or null past the end of REG_POINTS.
	 */
	static int[][] getPoints(int region) {
		if (region < RouletteMiniTimerRoomSkin.REG_POINTS.length)
			return RouletteMiniTimerRoomSkin.getRegPoints(region);
		else
			return null;
	}

	/**
	 * Numbers covered by a region, or null past the end of NOS_IN_REGION. For example, a region
	 * listing three numbers has those three in its array.
	 */
	static int[] getNosInReg(int reg) {
		if (reg <RouletteMiniTimerRoomSkin.NOS_IN_REGION.length)
			return RouletteMiniTimerRoomSkin.NOS_IN_REGION[reg];
		else
			return null;
	}

	/**
	 * Returns the first matching region, so where shapes overlap the lower index wins, and -1 when
	 * nothing matches. Mouse coordinates must be in the same space as the regions, which setMaxAll
	 * rebuilds at the scaled layout.
	 */
	static int findRegion(int mousex, int mousey) {		
		// the first 50 regions are tested as polygons
		for (int i = 0; i < 50; i++) {			
			if(regions[i].contains(mousex,mousey)){
				return i;
			}			 
		}
		// the remaining regions are tested by the box spanned by their first two points
		for (int i = 50; i < regions.length; i++) {			
			// Region 50 and above are treated as the box between their first two points, whatever
			// their order. Points (10,20) and (4,30), for example, span x 4 to 10 and y 20 to 30.
			int[] xpoints = regions[i].xpoints;
			int[] ypoints = regions[i].ypoints;
			if( ((mousex >= xpoints[0] && mousex <= xpoints[1]) || (mousex >= xpoints[1] && mousex <= xpoints[0]))
				&& ((mousey >= ypoints[0] && mousey <= ypoints[1]) || (mousey >= ypoints[1] && mousey <= ypoints[0]))
			)
			{			
				return i;
			}
		}
		return -1;
	}
	

	/**
	 * Builds the polygon for one region from the skin points; it expects getPoints to return a
	 * non-null array.
	 */
	static Polygon getRegion(int no) {
		int[][] xypoints = null;
		int[][] points = getPoints(no);
			xypoints = getXYpoints(points);
		return new Polygon(xypoints[0], xypoints[1], points.length);
	}

	/**
	 * Turns an array of {x,y} pairs into separate x and y arrays, the form Polygon needs;
	 * {{1,2},{3,4}} becomes {{1,3},{2,4}}.
	 */
	static int[][] getXYpoints(int[][] points) {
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
	 * x is 423 for region 1 and 0 for any other region; y is always 150.
	 */
	static int[] getChipPosition(int region) {
		int[] coord = new int[2];
		if(region == 1)
			coord[0] = 423;
		coord[1] = 150;
		return coord;
	}
	
	/**
	 * Angle in degrees, 0 to 360 and counter-clockwise with y up, of a point around the scaled
	 * centre (113, 69). The constant is 180/π. A point straight above gives 90 and one straight
	 * below gives 270; at the centre itself the division is 0/0 and the result is NaN.
	 */
	double GetPointAngle(int x,int y)
	{
		ClientRoom clientRoom = owner.clientRoom;
		double tempH = ClientRoom.screenSize.height;
		clientRoom = owner.clientRoom;
		double tempW = ClientRoom.screenSize.width;
		double maxHeight = tempH/ClientConfig.DEFAULT_SCREEN_HEIGHT;
		double maxWidth = tempW/ClientConfig.DEFAULT_SCREEN_WIDTH;
		int[] m_CenterPoint= new int[2];
		m_CenterPoint[0] = (int)(113*maxWidth);
		m_CenterPoint[1] = (int)(69*maxHeight);
		int x00 = x-m_CenterPoint[0], y00 = m_CenterPoint[1] - y;
	    // acos of |dx|/distance gives the angle to the x axis within 0 to 90. The branches below
	    // move it into the point's quadrant, for example dx<0, dy<0 with a 30° base angle gives
	    // 210.
	    double m_acos = Math.abs(x00) / Math.sqrt(x00 * x00 + y00 * y00);		// Get Abs value to make angle less than 90
	    double m_Angle = Math.acos(m_acos)*57.29577951308232;
	    if (x00 >= 0 && y00 < 0) m_Angle = 360 - m_Angle;
	    else if (x00 < 0 && y00 >= 0) m_Angle = 180 - m_Angle;
	    else if (x00 < 0 && y00 < 0) m_Angle += 180;
	   return m_Angle;
	}
	
	/**
	 * Same quadrant method as GetPointAngle, but about (108, 108) in normal mode and the scaled
	 * (113, 69) when maximised. BallPos compares the two angles, so both must use the same centre.
	 */
	double GetBallPathAngle(int x,int y)
	{
		ClientRoom clientRoom = owner.clientRoom;
		double tempH = ClientRoom.screenSize.height;
		clientRoom = owner.clientRoom;
		double tempW = ClientRoom.screenSize.width;
		double maxHeight = tempH/ClientConfig.DEFAULT_SCREEN_HEIGHT;
		double maxWidth = tempW/ClientConfig.DEFAULT_SCREEN_WIDTH;
		int[] m_CenterPoint= new int[2];
		m_CenterPoint[0] = 108;
		m_CenterPoint[1] = 108;
		if(isMaximized)
		{
			m_CenterPoint[0] = (int)(113*maxWidth);
			m_CenterPoint[1] = (int)(69*maxHeight);
		}
		// GetPointForBallPath adds sin to y, so with equal radii a path degree d comes out here as
		// 360 - d. The ball walks count downward from 360, so the measured angle rises as it runs.
		int x00 = x-m_CenterPoint[0], y00 = m_CenterPoint[1] - y;
	    double m_acos = Math.abs(x00) / Math.sqrt(x00 * x00 + y00 * y00);		// Get Abs value to make angle less than 90
	    double m_Angle = Math.acos(m_acos)*57.29577951308232;
	    if (x00 >= 0 && y00 < 0) m_Angle = 360 - m_Angle;
	    else if (x00 < 0 && y00 >= 0) m_Angle = 180 - m_Angle;
	    else if (x00 < 0 && y00 < 0) m_Angle += 180;
	   return m_Angle;
	}
	
	/**
	 * Places the in-air ball on an ellipse around the wheel centre for the given path degree. The
	 * radii depend on the current lap and, when maximised, on the screen scale; maximised mode
	 * also adds fixed pixel offsets in some quadrants.
	 */
	void GetPointForBallPath(int degree )
	{
		ClientRoom clientRoom = owner.clientRoom;
		double tempH = ClientRoom.screenSize.height;
		clientRoom = owner.clientRoom;
		double tempW = ClientRoom.screenSize.width;
		double maxHeight = tempH/ClientConfig.DEFAULT_SCREEN_HEIGHT;
		double maxWidth = tempW/ClientConfig.DEFAULT_SCREEN_WIDTH;
		if(isMaximized)
		{
			// When maximised, lap 1 uses radii of 95 by 60 scaled, and lap 2 uses 90 by 60 scaled.
			// Later laps vary the radii by 7*sin(degree), for example at 90° with scale 1 the x
			// radius is 90 - 7 = 83.
			switch(m_nRevolutionCount)
			{
				case 1:
					m_nRadius_xaxis = (int)(95*maxWidth);
					m_nRadius_yaxis = (int)(60*maxHeight);
					break;
	
				case 2:
					m_nRadius_xaxis = (int)(90*maxWidth);
					m_nRadius_yaxis = (int)(60*maxHeight);
					break;
				
				default:
					double delta = 0;
					if(degree >= 60 && degree <= 180)
					{
						delta = 7*Math.sin(degree*(Math.PI/180));
						m_nRadius_xaxis = (int)(90*maxWidth - delta);
						delta = 7*Math.sin(degree*(Math.PI/180));
						m_nRadius_yaxis = (int)(60*maxHeight - delta);
					}
					else
					{
						delta = 7*Math.sin(degree*(Math.PI/180));
						m_nRadius_xaxis = (int)(90*maxWidth + delta);
						delta = 7*Math.sin(degree*(Math.PI/180));
						m_nRadius_yaxis = (int)(60*maxHeight + delta);	
					}
					break;
			}
			
			
			// With scale 1 and degree 0 on a later lap: delta is 0, so x = 90 + 113 = 203 and y =
			// 0 + 69 = 69.
			m_nBallPath_x = (int)(m_nRadius_xaxis * Math.cos(degree*(Math.PI/180)))+(int)(113*maxWidth);	 
			m_nBallPath_y = (int)(m_nRadius_yaxis * Math.sin(degree*(Math.PI/180))+(int)(69*maxHeight));
			
			// Fixed pixel nudges applied to the ball in particular angle bands. They only affect
			// where the ball is drawn; the path angle itself is unchanged.
			if(degree < 300 && degree > 270)
			{
				m_nBallPath_x = m_nBallPath_x +2;
				m_nBallPath_y = m_nBallPath_y -3;				
			}
			
			if(degree < 270 && degree > 180)
			{
				m_nBallPath_x = m_nBallPath_x -4;
				m_nBallPath_y = m_nBallPath_y -3;				
			}
			
			if(degree < 90)
			{
				m_nBallPath_y = m_nBallPath_y -4;				
			}
			
			if( degree > 270 && degree < 360)
			{
				m_nBallPath_y = m_nBallPath_y -7;				
			}
		}
		else
		{
			// Normal mode uses a circle around (108,108): radius 90, or 85 on the second lap,
			// which also calls tryPlayEffect(STOP) on each of its steps. At degree 0 on the first
			// lap the ball sits at (198,108).
			switch(m_nRevolutionCount)
			{
				case 1:
					m_nRadius_xaxis = 90;
					m_nRadius_yaxis = 90;
					break;
	
				case 2:
					m_nRadius_xaxis = 85;
					m_nRadius_yaxis = 85;
					owner.tryPlayEffect(SoundManager.STOP);
					break;
				
				default:
					m_nRadius_xaxis = 90;
					m_nRadius_yaxis = 90;
					break;
			}
			
			m_nBallPath_x = (int)(m_nRadius_xaxis * Math.cos(degree*(Math.PI/180)))+108;	 
			m_nBallPath_y = (int)(m_nRadius_yaxis * Math.sin(degree*(Math.PI/180))+108.0);
		}		
	}

	
	/*
	 * Picks the zoom wheel frame showing the given result and the ball
	 * position inside that frame.
	 */
	void BallPositonInZoom(int result)
	{
		// Picks which of ten zoom frames shows the result and where in that frame the ball sits.
		// Nine frames hold four results each and frame 9 holds only 26; for example 21 gives frame
		// 1 and ball slot 1. A value outside 0 to 36 leaves the frame unchanged and uses slot 0.
		int ballIndex=0;
		if (result == 0 || result == 32 || result == 15 || result == 19)
		{
			m_nBallInZoomFrame =0;
			if (result == 0) ballIndex = 0;
			else if (result == 32) ballIndex = 1;
			else if (result == 15) ballIndex = 2;
			else if (result == 19) ballIndex = 3;
		}
		else if (result == 4 || result == 21 || result == 2 || result == 25) 
		{
			m_nBallInZoomFrame =1;
			if (result == 4) ballIndex = 0;
			else if (result == 21) ballIndex = 1;
			else if (result == 2) ballIndex = 2;
			else if (result == 25) ballIndex = 3;
		} 
		else if (result == 17 || result == 34 || result == 6 || result == 27) 
		{
			m_nBallInZoomFrame =2;
			if (result == 17) ballIndex = 0;
			else if (result == 34) ballIndex = 1;
			else if (result == 6) ballIndex = 2;
			else if (result == 27) ballIndex = 3;
		} 
		else if (result == 13 || result == 36 || result == 11 || result == 30) 
		{
			m_nBallInZoomFrame =3;
			if (result == 13) ballIndex = 0;
			else if (result == 36) ballIndex = 1;
			else if (result == 11) ballIndex = 2;
			else if (result == 30) ballIndex = 3;
		} 
		else if (result == 8 || result == 23 || result == 10 || result == 5) 
		{
			m_nBallInZoomFrame =4;
			if (result == 8) ballIndex = 0;
			else if (result == 23) ballIndex = 1;
			else if (result == 10) ballIndex = 2;
			else if (result == 5) ballIndex = 3;
		} 
		else if (result == 24 || result == 16 || result == 33 || result == 1) 
		{
			m_nBallInZoomFrame =5;
			if (result == 24) ballIndex = 0;
			else if (result == 16) ballIndex = 1;
			else if (result == 33) ballIndex = 2;
			else if (result == 1) ballIndex = 3;
		} 
		else if (result == 20 || result == 14 || result == 31 || result == 9) 
		{
			m_nBallInZoomFrame =6;
			if (result == 20) ballIndex = 0;
			else if (result == 14) ballIndex = 1;
			else if (result == 31) ballIndex = 2;
			else if (result == 9) ballIndex = 3;
		} 
		else if (result == 22 || result == 18 || result == 29 || result == 7) 
		{
			m_nBallInZoomFrame =7;
			if (result == 22) ballIndex = 0;
			else if (result == 18) ballIndex = 1;
			else if (result == 29) ballIndex = 2;
			else if (result == 7) ballIndex = 3;
		} 
		else if (result == 28 || result == 12 || result == 35 || result == 3) 
		{
			m_nBallInZoomFrame =8;
			if (result == 28) ballIndex = 0;
			else if (result == 12) ballIndex = 1;
			else if (result == 35) ballIndex = 2;
			else if (result == 3) ballIndex = 3;
		} 
		else if (result == 26) 
		{
			m_nBallInZoomFrame =9;
			if (result == 26) ballIndex = 0;
		}
		
		// The ball slot indexes RouletteMiniTimerRoomSkin.ball, so the same slot number gives the
		// same position in every frame.
		m_nBall_posx =RouletteMiniTimerRoomSkin.ball[ballIndex][0];
		m_nBall_posy =RouletteMiniTimerRoomSkin.ball[ballIndex][1];
	}

	/**
	 * t.run() calls run directly, so the chip animation runs on the calling thread and this method
	 * blocks until movingChips is empty. The size check after it only holds if run ended early
	 * from an interrupted sleep; the pot chips are then updated again here.
	 */
	public void update() {
		Thread t = new Thread(this);
		t.run();
		if (movingChips.size() > 0) {
			for (int i=0; i< chipsPot.length; i++) {
				chipsPot[i].update();
			}
			_cat.debug("UPDATING POT CHIPS");
			return;
		}
		
	}
	
	/**
	 * Animation loop for the win chips. Each pass updates the chips still moving and drops
	 * finished ones, merging their bounds into one rectangle to repaint. It walks the list
	 * backwards so removing by index skips nothing, and sleeps 23 ms per pass.
	 */
	public void run() {		
		boolean flag = false;
		while(movingChips.size() > 0)
		{		
			Rectangle r = null;
			for (int i = movingChips.size()-1; i>=0; i--) {			
				Chip chip = (Chip)movingChips.get(i);
				if(chip.isValid()) {
					chip.update();
				}else{
					if (r == null) {
						r = chip.getRealCoords();
					}else{
						r.add(chip.getRealCoords());  
					}
					movingChips.remove(i);
					flag = true;
				}
			}
			if (flag && r != null) 
				owner.repaint(r.x, r.y, r.width, r.height);
			try {
				Thread.sleep(23);
			}catch(Exception e){
				break;
			}
		}
		// Advances the pot chips once after the moving chips are done.
		for (int i=0; i< chipsPot.length; i++) {
			chipsPot[i].update();
		}
		_cat.debug("UPDATING POT CHIPS");
	}
	
	/**
	 * Paints the whole table in a fixed order: notice, stakes, timer, chip rack, buttons, bet
	 * text, last result, hover outlines, history strip, moving chips, then the win text and
	 * marker. Normal mode uses base coordinates; maximised mode multiplies them by the screen size
	 * over the default screen size.
	 */
	public void paint(JComponent c, Graphics g){
		
		Graphics2D g2d = (Graphics2D)g;
		g2d.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON));
		
		ClientRoom clientRoom = owner.clientRoom;
		double tempH = ClientRoom.screenSize.height;
		clientRoom = owner.clientRoom;
		double tempW = ClientRoom.screenSize.width;
		// Scale factors, for example 1.25 on a screen of 1.25 times the default width. Every
		// maximised coordinate in this method is multiplied by one of them.
		double maxHeight = tempH/ClientConfig.DEFAULT_SCREEN_HEIGHT;
		double maxWidth = tempW/ClientConfig.DEFAULT_SCREEN_WIDTH;		
		
		
		amuseText.paintIcon(c, g, (int)(630*maxWidth), (int)(300*maxHeight) );		
		
		g.setColor(Color.YELLOW);
		
		// Draws each region's chip stack. Null rows, and a null array after the rebet copy is
		// restored, are skipped.
		for(int i=0; playerBetChips != null && i< playerBetChips.length ;i++){
			for(int j=0; playerBetChips[i] != null && j<playerBetChips[i].length ;j++){
				playerBetChips[i][j].paint(c, g);
			}
		}		
				
		//Timer
		if(!move)
		{
			float alpha =0.7f;
			if(isMaximized)
			{
				if(timeout != 0)
				{
					wheelTimer.paintIcon(c, g, 
							isMaximized?(int)((ClientRoom.screenSize.width > 1023 ? 690 : 652)*maxWidth):(ClientRoom.screenSize.width > 1023 ? 690 : 652), 
							isMaximized?(int)((ClientRoom.screenSize.width > 1023 ? 460 : 440)*maxHeight):(ClientRoom.screenSize.width > 1023 ? 460 : 440));
				}
			}
			else
				wheelTimer.paintIcon(c, g, 100, 2);
			g2d.setColor(Color.WHITE);
			AlphaComposite rule;
			int type = AlphaComposite.SRC_OVER ;
			g.setFont(new Font("Verdana", Font.BOLD,(ClientRoom.screenSize.width > 1023 ? 15 : 11)));
			// Time left is 40 minus the elapsed seconds, for example timeout 12 shows "Time Left:
			// 28".
			String s = "Time Left: "+(40-timeout);
			g.drawString(s,
					(int)((ClientRoom.screenSize.width > 1023 ? 690 : 652)*maxWidth), 
					(int)((ClientRoom.screenSize.width > 1023 ? 455 : 435)*maxHeight));
			// Arc colour by elapsed seconds: 1 to 24 (0.6 of 40) green, 25 to 35 yellow at 0.9
			// alpha, above 35 red. At timeout 0 the colour stays white.
			if(timeout <= ((SPIN_HTBT_INTERVAL/1000)*0.6) && timeout != 0)
				g2d.setColor(Color.GREEN);
			else if(timeout <= 35 && timeout !=0 )
			{
				g2d.setColor(Color.YELLOW);
				alpha =0.9f;
			}
			else {
				if(timeout != 0)
					g2d.setColor(Color.RED);
				alpha =0.9f;
			}
			// The arc is drawn translucent with SRC_OVER at the chosen alpha, then the composite
			// is reset to opaque so the rest of the paint is not faded.
			rule = AlphaComposite.getInstance(type, alpha );
			g2d.setComposite(rule);
			if(isMaximized)
			{
				// The arc starts at 90 degrees (12 o'clock) and spans angle degrees
				// counter-clockwise. In maximised mode no arc is drawn at 360 or when timeout is
				// 0.
				if(timeout != 0 && angle != 360)
					g2d.fillArc((int)((ClientRoom.screenSize.width > 1023 ? 690 : 652)*maxWidth), 
							(int)((ClientRoom.screenSize.width > 1023 ? 460 : 440)*maxHeight), 
							isMaximized?120:100, isMaximized?120:100, 90, angle);
			}
			else
				g2d.fillArc(100, 2, 100, 100, 90, angle);		
			rule = AlphaComposite.getInstance(type, 1.0f );
			g2d.setComposite(rule);
		}
		
			// The refresh button appears when the server has sent a new chip total
			// (flagChipsUpdate) and the ball is not moving.
			if(flagChipsUpdate && !move)
			{
				imgRefChips.paintIcon(c, g, (int)(10*maxWidth), (int)(485*maxHeight));	
			}
		
		
		//Chips
		Graphics c1=null,c5=null,c10=null,c50=null,c100=null,c500=null,c1K=null,c5K=null;
		if(isMaximized)
		{
			c1 = g.create((int)(332*maxWidth), (int)(490*maxHeight),
					chip1.image.getIconWidth(), chip1.image.getIconHeight()/4);
			c5 = g.create((int)(364*maxWidth), (int)(468*maxHeight),
					chip5.image.getIconWidth(), chip5.image.getIconHeight()/4);	
			c10 = g.create((int)(395*maxWidth), (int)(445*maxHeight),
					chip10.image.getIconWidth(), chip10.image.getIconHeight()/4);
			c50 = g.create((int)(424*maxWidth), (int)(424*maxHeight),
					chip50.image.getIconWidth(), chip50.image.getIconHeight()/4);
			c100 = g.create((int)(452*maxWidth), (int)(404*maxHeight),
					chip100.image.getIconWidth(), chip100.image.getIconHeight()/4);
			c500 = g.create((int)(483*maxWidth), (int)(382*maxHeight),
					chip500.image.getIconWidth(), chip500.image.getIconHeight()/4);	
			c1K = g.create((int)(513*maxWidth), (int)(360*maxHeight),
					chip1k.image.getIconWidth(), chip1k.image.getIconHeight()/4);
			c5K = g.create((int)(540*maxWidth), (int)(342*maxHeight),
					chip5k.image.getIconWidth(), chip5k.image.getIconHeight()/4);
		}
		else
		{
		c10 = g.create(382,461,chip10.image.getIconWidth(),chip10.image.getIconHeight()/4);
		c50 = g.create(413,435,chip50.image.getIconWidth(),chip50.image.getIconHeight()/4);
		c100 = g.create(442,415,chip100.image.getIconWidth(),chip100.image.getIconHeight()/4);
		c500 = g.create(470,394,chip500.image.getIconWidth(),chip500.image.getIconHeight()/4);	
		c1K = g.create(501,374,chip1k.image.getIconWidth(),chip1k.image.getIconHeight()/4);
		c5K = g.create(531,354,chip5k.image.getIconWidth(),chip5k.image.getIconHeight()/4);
		}
		
			
			// All chips are drawn in frame 0 when a chip is chosen but none is hovered, or when
			// adding the hovered chip would take the bet above the table maximum.
			if(selectedChip==0 && clickedChip>0 || (selectedChip>0 && bottomPanel.currentBet + selectedChip > owner.clientRoom.getMaxBet())){
				
				chip1.image.paintIcon(owner, c1, 0, 0-chip1.image.getIconHeight()/4*0);
				chip5.image.paintIcon(owner, c5, 0, 0-chip5.image.getIconHeight()/4*0);
				chip10.image.paintIcon(owner, c10, 0, 0-chip10.image.getIconHeight()/4*0);
				chip50.image.paintIcon(owner, c50, 0, 0-chip50.image.getIconHeight()/4*0);
				chip100.image.paintIcon(owner, c100, 0, 0-chip100.image.getIconHeight()/4*0);
				chip500.image.paintIcon(owner, c500, 0, 0-chip500.image.getIconHeight()/4*0);
				chip1k.image.paintIcon(owner, c1K, 0, 0-chip1k.image.getIconHeight()/4*0);
				chip5k.image.paintIcon(owner, c5K, 0, 0-chip5k.image.getIconHeight()/4*0);
			}	
			else{
				
				// The hovered value picks which chip shows frame 1. 3000 is the value mouseMoved
				// gives the last (5k) chip, so that chip lights for 3000.
				switch(selectedChip)
				{
					case 1:
						chip1.image.paintIcon(owner, c1, 0, 0-chip1.image.getIconHeight()/4*1);
						chip5.image.paintIcon(owner, c5, 0, 0-chip5.image.getIconHeight()/4*0);
						chip10.image.paintIcon(owner, c10, 0, 0-chip10.image.getIconHeight()/4*0);
						chip50.image.paintIcon(owner, c50, 0, 0-chip50.image.getIconHeight()/4*0);
						chip100.image.paintIcon(owner, c100, 0, 0-chip100.image.getIconHeight()/4*0);
						chip500.image.paintIcon(owner, c500, 0, 0-chip500.image.getIconHeight()/4*0);
						chip1k.image.paintIcon(owner, c1K, 0, 0-chip1k.image.getIconHeight()/4*0);
						chip5k.image.paintIcon(owner, c5K, 0, 0-chip5k.image.getIconHeight()/4*0);
						break;
					case 5:
						chip1.image.paintIcon(owner, c1, 0, 0-chip1.image.getIconHeight()/4*0);
						chip5.image.paintIcon(owner, c5, 0, 0-chip5.image.getIconHeight()/4*1);
						chip10.image.paintIcon(owner, c10, 0, 0-chip10.image.getIconHeight()/4*0);
						chip50.image.paintIcon(owner, c50, 0, 0-chip50.image.getIconHeight()/4*0);
						chip100.image.paintIcon(owner, c100, 0, 0-chip100.image.getIconHeight()/4*0);
						chip500.image.paintIcon(owner, c500, 0, 0-chip500.image.getIconHeight()/4*0);
						chip1k.image.paintIcon(owner, c1K, 0, 0-chip1k.image.getIconHeight()/4*0);
						chip5k.image.paintIcon(owner, c5K, 0, 0-chip5k.image.getIconHeight()/4*0);
						break;
					case 10:
						chip1.image.paintIcon(owner, c1, 0, 0-chip1.image.getIconHeight()/4*0);
						chip5.image.paintIcon(owner, c5, 0, 0-chip5.image.getIconHeight()/4*0);
						chip10.image.paintIcon(owner, c10, 0, 0-chip10.image.getIconHeight()/4*1);
						chip50.image.paintIcon(owner, c50, 0, 0-chip50.image.getIconHeight()/4*0);
						chip100.image.paintIcon(owner, c100, 0, 0-chip100.image.getIconHeight()/4*0);
						chip500.image.paintIcon(owner, c500, 0, 0-chip500.image.getIconHeight()/4*0);
						chip1k.image.paintIcon(owner, c1K, 0, 0-chip1k.image.getIconHeight()/4*0);
						chip5k.image.paintIcon(owner, c5K, 0, 0-chip5k.image.getIconHeight()/4*0);
						break;
					case 50:
						chip1.image.paintIcon(owner, c1, 0, 0-chip1.image.getIconHeight()/4*0);
						chip5.image.paintIcon(owner, c5, 0, 0-chip5.image.getIconHeight()/4*0);
						chip10.image.paintIcon(owner, c10, 0, 0-chip10.image.getIconHeight()/4*0);
						chip50.image.paintIcon(owner, c50, 0, 0-chip50.image.getIconHeight()/4*1);
						chip100.image.paintIcon(owner, c100, 0, 0-chip100.image.getIconHeight()/4*0);
						chip500.image.paintIcon(owner, c500, 0, 0-chip500.image.getIconHeight()/4*0);
						chip1k.image.paintIcon(owner, c1K, 0, 0-chip1k.image.getIconHeight()/4*0);
						chip5k.image.paintIcon(owner, c5K, 0, 0-chip5k.image.getIconHeight()/4*0);
						break;
					case 100:
						chip1.image.paintIcon(owner, c1, 0, 0-chip1.image.getIconHeight()/4*0);
						chip5.image.paintIcon(owner, c5, 0, 0-chip5.image.getIconHeight()/4*0);
						chip10.image.paintIcon(owner, c10, 0, 0-chip10.image.getIconHeight()/4*0);
						chip50.image.paintIcon(owner, c50, 0, 0-chip50.image.getIconHeight()/4*0);
						chip100.image.paintIcon(owner, c100, 0, 0-chip100.image.getIconHeight()/4*1);
						chip500.image.paintIcon(owner, c500, 0, 0-chip500.image.getIconHeight()/4*0);
						chip1k.image.paintIcon(owner, c1K, 0, 0-chip1k.image.getIconHeight()/4*0);
						chip5k.image.paintIcon(owner, c5K, 0, 0-chip5k.image.getIconHeight()/4*0);
						break;
					case 500:
						chip1.image.paintIcon(owner, c1, 0, 0-chip1.image.getIconHeight()/4*0);
						chip5.image.paintIcon(owner, c5, 0, 0-chip5.image.getIconHeight()/4*0);
						chip10.image.paintIcon(owner, c10, 0, 0-chip10.image.getIconHeight()/4*0);
						chip50.image.paintIcon(owner, c50, 0, 0-chip50.image.getIconHeight()/4*0);
						chip100.image.paintIcon(owner, c100, 0, 0-chip100.image.getIconHeight()/4*0);
						chip500.image.paintIcon(owner, c500, 0, 0-chip500.image.getIconHeight()/4*1);
						chip1k.image.paintIcon(owner, c1K, 0, 0-chip1k.image.getIconHeight()/4*0);
						chip5k.image.paintIcon(owner, c5K, 0, 0-chip5k.image.getIconHeight()/4*0);
						break;
					case 1000:
						chip1.image.paintIcon(owner, c1, 0, 0-chip1.image.getIconHeight()/4*0);
						chip5.image.paintIcon(owner, c5, 0, 0-chip5.image.getIconHeight()/4*0);
						chip10.image.paintIcon(owner, c10, 0, 0-chip10.image.getIconHeight()/4*0);
						chip50.image.paintIcon(owner, c50, 0, 0-chip50.image.getIconHeight()/4*0);
						chip100.image.paintIcon(owner, c100, 0, 0-chip100.image.getIconHeight()/4*0);
						chip500.image.paintIcon(owner, c500, 0, 0-chip500.image.getIconHeight()/4*0);
						chip1k.image.paintIcon(owner, c1K, 0, 0-chip1k.image.getIconHeight()/4*1);
						chip5k.image.paintIcon(owner, c5K, 0, 0-chip5k.image.getIconHeight()/4*0);
						break;
					case 3000:
						chip1.image.paintIcon(owner, c1, 0, 0-chip1.image.getIconHeight()/4*0);
						chip5.image.paintIcon(owner, c5, 0, 0-chip5.image.getIconHeight()/4*0);
						chip10.image.paintIcon(owner, c10, 0, 0-chip10.image.getIconHeight()/4*0);
						chip50.image.paintIcon(owner, c50, 0, 0-chip50.image.getIconHeight()/4*0);
						chip100.image.paintIcon(owner, c100, 0, 0-chip100.image.getIconHeight()/4*0);
						chip500.image.paintIcon(owner, c500, 0, 0-chip500.image.getIconHeight()/4*0);
						chip1k.image.paintIcon(owner, c1K, 0, 0-chip1k.image.getIconHeight()/4*0);
						chip5k.image.paintIcon(owner, c5K, 0, 0-chip5k.image.getIconHeight()/4*1);
						break;
					default:
						chip1.image.paintIcon(owner, c1, 0, 0-chip1.image.getIconHeight()/4*0);
						chip5.image.paintIcon(owner, c5, 0, 0-chip5.image.getIconHeight()/4*0);
						chip10.image.paintIcon(owner, c10, 0, 0-chip10.image.getIconHeight()/4*0);
						chip50.image.paintIcon(owner, c50, 0, 0-chip50.image.getIconHeight()/4*0);
						chip100.image.paintIcon(owner, c100, 0, 0-chip100.image.getIconHeight()/4*0);
						chip500.image.paintIcon(owner, c500, 0, 0-chip500.image.getIconHeight()/4*0);
						chip1k.image.paintIcon(owner, c1K, 0, 0-chip1k.image.getIconHeight()/4*0);
						chip5k.image.paintIcon(owner, c5K, 0, 0-chip5k.image.getIconHeight()/4*0);
						break;					
				}
			}
			// Hover lasts one paint: selectedChip is reset here, and the next mouseMoved sets it
			// again.
			selectedChip=0;
			if(c1 != null) c1.dispose();
			if(c5 != null) c5.dispose();
			c10.dispose(); c50.dispose(); c100.dispose(); c500.dispose(); c1K.dispose(); c5K.dispose();

		//Buttons	
		
			Graphics gcopy = null,gcopy1=null,gcopy2=null,gcopy3=null,gcopy4=null;
			if(isMaximized)
			{
				gcopy = g.create((int)(1*maxWidth), (int)(150*maxHeight), spin.image.getIconWidth(), spin.image.getIconHeight()/4);
				gcopy1 = g.create((int)(470*maxWidth), (int)(531*maxHeight), reBet.image.getIconWidth(), reBet.image.getIconHeight()/4);
				gcopy2 = g.create((int)(470*maxWidth), (int)(531*maxHeight), clearBet.image.getIconWidth(), clearBet.image.getIconHeight()/4);
				gcopy3 = g.create((int)(738*maxWidth), (int)(18*maxHeight), maximize.getIconWidth(), maximize.getIconHeight()/4); // blank
				gcopy4 = g.create((int)(380*maxWidth), (int)(531*maxHeight), doubleBet.image.getIconWidth(), doubleBet.image.getIconHeight()/4);
				gameHistOff.paintIcon(c, g, (int)(600*maxWidth), (int)(530*maxHeight));
				Game_rules.paintIcon(c, g, (int)(260*maxWidth), (int)(100*maxHeight));
				// The wheel's bounds are reset on each paint so it follows the current scale.
				if(wheel != null)
					wheel.setBounds((int)((RouletteMiniTimerRoomSkin.c_wheel[0])*maxWidth), (int)((RouletteMiniTimerRoomSkin.c_wheel[1])*maxHeight), (int)(227*maxWidth), (int)(140*maxHeight));
			}
			else
			{
				gcopy = g.create(1,150,spin.image.getIconWidth(),spin.image.getIconHeight()/4);			// SPIN
				gcopy1 = g.create(110,531,reBet.image.getIconWidth(),reBet.image.getIconHeight()/4);		// RE BET
				gcopy2 = g.create(110,531,clearBet.image.getIconWidth(),clearBet.image.getIconHeight()/4);		// CLEAR BET
				gcopy3 = g.create(738,18,maximize.getIconWidth(), maximize.getIconHeight()/4);							// blank
				gcopy4 = g.create(230,531,doubleBet.image.getIconWidth(),doubleBet.image.getIconHeight()/4);		// DOUBLE BET
				gameHistOff.paintIcon(c, g, 465,531);
				if(wheel != null)
				wheel.setBounds((RouletteMiniTimerRoomSkin.c_wheel[0]),RouletteMiniTimerRoomSkin.c_wheel[1],227,140);
			}
			// The hovered button, set by mouseMoved, is drawn in frame 1; only these four buttons
			// have a hover frame here.
			if (selectedButton > 0){
				switch (selectedButton) {
				
				case SPIN:
					spin.image.paintIcon(owner, gcopy, 0, 0-spin.image.getIconHeight()/4*1);
					break;
					
				case CLEAR_BET : 
					clearBet.image.paintIcon(owner, gcopy2, 0, 0-clearBet.image.getIconHeight()/4*1);
					break;	
					
				case REBET : 
					reBet.image.paintIcon(owner, gcopy1, 0, 0-reBet.image.getIconHeight()/4*1);
					break;	
					
				case DOUBLEBET : 
					doubleBet.image.paintIcon(owner, gcopy4, 0, 0-doubleBet.image.getIconHeight()/4*1);
					
					break;	
				}
			}
			
			/*
			 * Current betting amt shows and other text
			 */
			
			g.setColor(Color.WHITE);
			// Bets above 9999 use a smaller font so the longer number fits. The 1023 width test
			// picks larger fonts on wider screens.
			if(bottomPanel.currentBet > 9999)
				g.setFont(new Font("Verdana", Font.BOLD,(ClientRoom.screenSize.width > 1023 ? 13 : 11)));
			else
				g.setFont(new Font("Verdana", Font.BOLD, (ClientRoom.screenSize.width > 1023 ? 16 : 11)));
			
			String curBetString = com.telmetro.util.Utils.getRoundedString(bottomPanel.currentBet);
			g.drawString("Current Play "+ curBetString, isMaximized?(int)(99*maxWidth):131, isMaximized?(int)(141*maxHeight):129);
			
			// Big result number, shown once the ball has settled: red for red numbers, green for 0
			// and yellow otherwise. When maximised, two-digit numbers start 20 scaled pixels
			// further left.
			if(lastRoundResult != -1 && flagwheel)
			{
				boolean isRed = false;
				for(int j=0; j<redNos.length; j++) {
					if(redNos[j] == lastRoundResult) {
						isRed = true;
						break;
					}
				}
				
				if(isRed)	{
					g.setColor(Color.RED);
				}else if (lastRoundResult == 0)	{		
					g.setColor(Color.GREEN);
				} else {
					g.setColor(Color.YELLOW);
				}
	
				g.setFont(new Font("Verdana", Font.BOLD, (ClientRoom.screenSize.width > 1023 ? 70 : 55)));
				String resultText = "";
				resultText += lastRoundResult;
				if(resultText.length() > 1)
				g.drawString(resultText, isMaximized?(int)(405*maxWidth):283, isMaximized?(int)(65*maxHeight):80);
				else
					g.drawString(resultText, isMaximized?(int)(425*maxWidth):283, isMaximized?(int)(65*maxHeight):80);
			}
			
			if(selectedRouletteOption != NEW_GAME)
			{
			}
			
			gcopy.dispose();
			// Clear Bet in frame 0 appears only while currentBet > 0, outside the spin state (0 or
			// SPIN), and when it is not already drawn hovered.
			if ((bottomPanel.currentBet > 0|| selectedRouletteOption == REBET) && selectedRouletteOption != SPIN && 
					selectedRouletteOption != 0 && selectedButton!=CLEAR_BET && bottomPanel.currentBet > 0) {
				clearBet.image.paintIcon(owner, gcopy2, 0, 0-clearBet.image.getIconHeight()/4*0);
			}
			
			gcopy2.dispose();	
			
			
			// Rebet is offered in NEW_GAME when a previous stake is saved and nothing has been
			// placed yet this round.
			if (selectedRouletteOption == NEW_GAME && bottomPanel.tempCurrentBet > 0 && bottomPanel.currentBet <= 0 && selectedButton!=REBET) {
				reBet.image.paintIcon(owner, gcopy1, 0, 0-reBet.image.getIconHeight()/4*0);
			}
			
			// Double is offered only after a rebet has restored a stake.
			if (selectedRouletteOption == REBET && selectedButton!=DOUBLEBET && bottomPanel.currentBet > 0) {
				doubleBet.image.paintIcon(owner, gcopy4, 0, 0-doubleBet.image.getIconHeight()/4*0);
				
			}
			
			gcopy1.dispose();
			gcopy3.dispose();
			gcopy4.dispose();
			
			//Player
				
			for (int i=0; i<players.length; i++) {
				if(players[i] != null)
					players[i].paint(owner, g);
			}		
		
		
		// Hover highlight. Regions above 37 get their own outline in the current colour, then
		// every number they cover is outlined in yellow; a hovered number region is outlined only
		// through h_nos.
		if (h_nos != null) {
			
			if (h_region != -1 && h_region > 37) {
				g.drawPolygon(regions[h_region]);
			}
			for (int i = 0; i < h_nos.length; i++) {
				{
					g.setColor(Color.YELLOW);
					g.drawPolygon(regions[h_nos[i]]);
				}
			}
		}
		// History strip. Red results go in the x=54 column and others in the x=22 column, and both
		// y counters advance together, so each result has its own row. With at most 13 entries the
		// rows run from 28 to 196, and the wrap back to 28 only applies past 210.
		String nos="";
		int yR=28;
		int yB=28;
		g.setFont(new Font("Verdana", Font.BOLD, (ClientRoom.screenSize.width > 1023 ? 22 : 17) ));
		for(int k=0; resultNos!=null && k<resultNos.size(); k++)
		{
			boolean isRed=false;
			nos=resultNos.get(k).toString();
			for(int j=0; j<redNos.length; j++) {
				if(redNos[j] == ((Integer)resultNos.get(k)).intValue()) {
					isRed = true;
					break;
				}
			}
			if(isRed) {
				g.setColor(Color.RED);
				g.drawString(nos,isMaximized?(int)(54*maxWidth):54 ,isMaximized?(int)(yR*maxHeight):yR);
				yR=yR+14;
				yB=yB+14;
			}
			else {
				g.setColor(Color.YELLOW);
				g.drawString(nos,isMaximized?(int)(22*maxWidth):22 ,isMaximized?(int)(yB*maxHeight):yB);
				
				yB=yB+14;
				yR=yR+14;
			}
			if(yB>210)
				yB=28;
			if(yR>210)
				yR=28;
		}

		// Win chips are drawn only after the ball has settled on a lap of five or more.
		if(flagwheel && round) {
			for (int i=0; i< movingChips.size(); i++) {
				((Chip)(movingChips.get(i))).paint(owner,g);
			}
		}	
		g.setColor(Color.WHITE);
		g.setFont(new Font("Verdana", Font.BOLD, (ClientRoom.screenSize.width > 1023 ? 15 : 11)));
		// Result overlay. While the ball is stopped it syncs seat 0's chips to the pocket, shows
		// the marker on the winning number for timeout 1 to 14, and shows the win text once
		// settled. The 10 ms sleep then runs on the painting thread and requests another repaint,
		// so painting repeats while result is non-null.
		if(result != null) {
			if(!move){	
				players[0].setPlayerChips(tot_amt_in_pocket);
				if(timeout >0 && timeout < 15)
				marker.image.paintIcon(owner, g, isMaximized?(int)(RouletteMiniTimerRoomSkin.b[result[0]][0]*maxWidth):RouletteMiniTimerRoomSkin.b[result[0]][0],
					isMaximized?(int)(RouletteMiniTimerRoomSkin.b[result[0]][1]*maxHeight):RouletteMiniTimerRoomSkin.b[result[0]][1]);
				g.setColor(Color.WHITE);
				if(bottomPanel.currentBet > 9999)
					g.setFont(new Font("Verdana", Font.BOLD,(ClientRoom.screenSize.width > 1023 ? 13 : 11)));
				else
					g.setFont(new Font("Verdana", Font.BOLD, (ClientRoom.screenSize.width > 1023 ? 16 : 11)));
				if(flagwheel) {
					if (!winString.equals("0.00")) {
						g.setColor(Color.GREEN);
						String s = "You Won "+ winString;
						g.drawString(s, ClientRoom.screenSize.width > 1023 ? (int)(101*maxWidth) : 101, ClientRoom.screenSize.width > 1023 ? (int)(163*maxHeight) : 163);
					}
					else {
						String s = "You Won "+ winString;
						g.drawString(s, ClientRoom.screenSize.width > 1023 ? (int)(101*maxWidth) : 101, ClientRoom.screenSize.width > 1023 ? (int)(163*maxHeight) : 163);
					}
				}					
				try {
					Thread.sleep(10);
				} catch (InterruptedException e) {					
					e.printStackTrace();
				}
				owner.repaint();
			}
			else {
				try {
					Thread.sleep(10);
				} catch (InterruptedException e) {					
					e.printStackTrace();
				}
				owner.repaint();
			}			
		}
		}
		
	/**
	 * Hover handling. It resets the hover button and cursor, tests each chip and button rectangle,
	 * sets hover for the region under the pointer and the number tooltip, then repaints. Later
	 * rectangles overwrite earlier matches.
	 */
	public void mouseMoved(int mouseX, int mouseY) {
		selectedButton = 0;
		ClientRoom clientRoom = owner.clientRoom;
		double tempH = ClientRoom.screenSize.height;
		clientRoom = owner.clientRoom;
		double tempW = ClientRoom.screenSize.width;
		double maxHeight = tempH/ClientConfig.DEFAULT_SCREEN_HEIGHT;
		double maxWidth = tempW/ClientConfig.DEFAULT_SCREEN_WIDTH;
		
		owner.setCursor(null);
		Rectangle r = null;
		if(isMaximized)
			r = new Rectangle((int)(332*maxWidth), (int)(490*maxHeight), chip1.image.getIconWidth(), chip1.image.getIconHeight()/4);
		else
			r = new Rectangle(382,461,chip1.image.getIconWidth(),chip1.image.getIconHeight()/4);
		// selectedChip receives the chip's stake value (1, 5, 10, 50, 100, 500, 1000, 3000), which
		// paint compares with the table maximum.
		if (r.getBounds().contains(mouseX, mouseY)) {
			selectedChip = 1;
		}	
		
		if(isMaximized)
			r = new Rectangle((int)(364*maxWidth), (int)(468*maxHeight), chip5.image.getIconWidth(), chip5.image.getIconHeight()/4);
		else
			r = new Rectangle(382,461,chip5.image.getIconWidth(),chip5.image.getIconHeight()/4);
		if (r.getBounds().contains(mouseX, mouseY)) {
			selectedChip = 5;
		}
		
		if(isMaximized)
			r = new Rectangle((int)(395*maxWidth), (int)(445*maxHeight), chip10.image.getIconWidth(), chip10.image.getIconHeight()/4);
		else
			r = new Rectangle(413,435,chip10.image.getIconWidth(),chip10.image.getIconHeight()/4);
		if (r.getBounds().contains(mouseX, mouseY)) {
			selectedChip = 10;
		}
		
		
		if(isMaximized)
			r = new Rectangle((int)(424*maxWidth), (int)(424*maxHeight), chip50.image.getIconWidth(), chip50.image.getIconHeight()/4);
		else
			r = new Rectangle(442,415,chip50.image.getIconWidth(),chip50.image.getIconHeight()/4);
		if (r.getBounds().contains(mouseX, mouseY)) {
			selectedChip = 50;
		}
		
		if(isMaximized)
			r = new Rectangle((int)(452*maxWidth), (int)(404*maxHeight), chip100.image.getIconWidth(), chip100.image.getIconHeight()/4);
		else
			r = new Rectangle(470,394,chip100.image.getIconWidth(),chip100.image.getIconHeight()/4);
		if (r.getBounds().contains(mouseX, mouseY)) {
			selectedChip = 100;
		}
		
		if(isMaximized)
			r = new Rectangle((int)(483*maxWidth), (int)(382*maxHeight), chip500.image.getIconWidth(), chip500.image.getIconHeight()/4);
		else
			r = new Rectangle(501,374,chip500.image.getIconWidth(),chip500.image.getIconHeight()/4);
		if (r.getBounds().contains(mouseX, mouseY)) {
			selectedChip = 500;
		}
		
		
		if(isMaximized)
			r = new Rectangle((int)(513*maxWidth), (int)(360*maxHeight), chip1k.image.getIconWidth(), chip1k.image.getIconHeight()/4);
		else
			r = new Rectangle(531,354,chip1k.image.getIconWidth(),chip1k.image.getIconHeight()/4);
		if (r.getBounds().contains(mouseX, mouseY)) {
			selectedChip = 1000;
		}
		
		if(isMaximized)
			r = new Rectangle((int)(540*maxWidth), (int)(342*maxHeight), chip5k.image.getIconWidth(), chip5k.image.getIconHeight()/4);
		else
			r = new Rectangle(560,334,chip5k.image.getIconWidth(),chip5k.image.getIconHeight()/4);
		if (r.getBounds().contains(mouseX, mouseY)) {
			selectedChip = 3000;
		}
				
		//spin
		if(isMaximized)
			r = new Rectangle((int)(656*maxWidth), (int)(278*maxHeight), spin.image.getIconWidth(), spin.image.getIconHeight()/4);
		else
			r = new Rectangle(87,530,spin.image.getIconWidth(),spin.image.getIconHeight()/4);
		if (r.getBounds().contains(mouseX, mouseY) && bottomPanel.currentBet>0 && selectedRouletteOption != NEW_GAME) {
		}
		
		if(isMaximized)
			r = new Rectangle((int)(470*maxWidth), (int)(531*maxHeight), reBet.image.getIconWidth(),reBet.image.getIconHeight());
		else
			r = new Rectangle(314,531,reBet.image.getIconWidth(),reBet.image.getIconHeight()/4);
		// Buttons only show hover inside the betting window (timeout 1 to 34) and when their
		// action would be allowed. When both Rebet and Clear qualify, Clear wins because its test
		// runs last.
		if (r.getBounds().contains(mouseX, mouseY) && selectedRouletteOption ==NEW_GAME && !move 
				&& bottomPanel.tempCurrentBet > 0 && timeout >0 && timeout < 35) {
			selectedButton = REBET;
		}
		if(isMaximized)
			r = new Rectangle((int)(380*maxWidth), (int)(531*maxHeight), doubleBet.image.getIconWidth(),doubleBet.image.getIconHeight());
		else
			r = new Rectangle(230,531,doubleBet.image.getIconWidth(),doubleBet.image.getIconHeight()/4);
		if (r.getBounds().contains(mouseX, mouseY) && selectedRouletteOption == REBET &&
				timeout >0 && timeout < 35 && bottomPanel.currentBet >0) {
			selectedButton = DOUBLEBET;
		}

		
		if(isMaximized)
			r = new Rectangle((int)(470*maxWidth), (int)(531*maxHeight), clearBet.image.getIconWidth(),clearBet.image.getIconHeight());
		else
			r = new Rectangle(314,531,clearBet.image.getIconWidth(),clearBet.image.getIconHeight()/4);
			if (r.getBounds().contains(mouseX, mouseY) && 
					bottomPanel.currentBet>0 && selectedRouletteOption != SPIN && 
					selectedRouletteOption != 0 && 	timeout >0 && timeout < 35) {
				selectedButton = CLEAR_BET;
			}
		
		h_nos = null; // numbers of the region under the mouse, only for the hover highlight
		h_region = -1;
		h_region = findRegion(mouseX, mouseY);
		if(h_region != -1 && h_region < RouletteMiniTimerRoomSkin.NOS_IN_REGION.length)
			h_nos = getNosInReg(h_region);
		jtt.setVisible(false);
		// The tooltip covers only the numbers 0 to 36 and appears at the pointer, 15 px lower,
		// when that number has a stake. amtOnNos[5] = 12.5, for example, shows "12.5".
		if((h_region != -1) && (h_region < 37)){
			jtt.setSize(50,20);
			if(amtOnNos[h_region] > 0)
			{
				jtt.setTipText(new StringBuilder().append(amtOnNos[h_region]).toString());
				jtt.setLocation(mouseX, mouseY +15);
				jtt.setVisible(true);
			}
		}
		
		// The game-rules image area gets a hand cursor; the same rectangle opens the rules in
		// mouseClicked.
		r = new Rectangle((int)(260*maxWidth), (int)(100*maxHeight), (int)(114*maxWidth),(int)(28*maxHeight));
		if (r.getBounds().contains(mouseX, mouseY)) {
			Cursor cr = new Cursor(Cursor.HAND_CURSOR);
			owner.setCursor(cr); 
		}			
		
		owner.repaint();
	}
	
	/**
	 * Only records a popup trigger. The following mouseClicked reads isPopUp to treat the click as
	 * taking back a stake, then resets it.
	 */
	public void mousePressed(MouseEvent e) {
		if(e.isPopupTrigger()){	
			isPopUp = true;
		}
	}
	
	/**
	 * Click handling. While no chip refresh is pending it picks a chip, handles Clear, History,
	 * Rebet and Double, and places or removes stakes on a table region. It then handles the rules
	 * and chip refresh, repaints and calls doSelectedAction, which carries out SPIN or CLEAR_BET.
	 */
	public void mouseClicked(int mouseX, int mouseY) {
		ClientRoom clientRoom = owner.clientRoom;
		double tempH = ClientRoom.screenSize.height;
		clientRoom = owner.clientRoom;
		double tempW = ClientRoom.screenSize.width;
		double maxHeight = tempH/ClientConfig.DEFAULT_SCREEN_HEIGHT;
		double maxWidth = tempW/ClientConfig.DEFAULT_SCREEN_WIDTH;
		Rectangle r = null;
		// A pending chip refresh blocks all table and button clicks, so the player must press the
		// refresh image first.
		if(!flagChipsUpdate)
		{
			if(isMaximized)
				r = new Rectangle((int)(332*maxWidth), (int)(490*maxHeight), chip1.image.getIconWidth(), chip1.image.getIconHeight()/4);
			else
				r = new Rectangle(382,461,chip1.image.getIconWidth(),chip1.image.getIconHeight()/4);
			// The first chip sets a stake of 2, while its hover value is 1; the other chips set
			// their hover values.
			if (r.getBounds().contains(mouseX, mouseY)) {
				clickedChip = 2;
			}		
			
			if(isMaximized)
				r = new Rectangle((int)(364*maxWidth), (int)(468*maxHeight), chip5.image.getIconWidth(), chip5.image.getIconHeight()/4);
			else
				r = new Rectangle(382,461,chip5.image.getIconWidth(),chip5.image.getIconHeight()/4);
			if (r.getBounds().contains(mouseX, mouseY)) {
				clickedChip = 5;
			}
			
			if(isMaximized)
				r = new Rectangle((int)(395*maxWidth), (int)(445*maxHeight), chip10.image.getIconWidth(), chip10.image.getIconHeight()/4);
			else
				r = new Rectangle(413,435,chip10.image.getIconWidth(),chip10.image.getIconHeight()/4);
			if (r.getBounds().contains(mouseX, mouseY)) {
				clickedChip = 10;
			}
			
			
			if(isMaximized)
				r = new Rectangle((int)(424*maxWidth), (int)(424*maxHeight), chip50.image.getIconWidth(), chip50.image.getIconHeight()/4);
			else
				r = new Rectangle(442,415,chip50.image.getIconWidth(),chip50.image.getIconHeight()/4);
			if (r.getBounds().contains(mouseX, mouseY)) {
				clickedChip = 50;
			}
			
			if(isMaximized)
				r = new Rectangle((int)(452*maxWidth), (int)(404*maxHeight), chip100.image.getIconWidth(), chip100.image.getIconHeight()/4);
			else
				r = new Rectangle(470,394,chip100.image.getIconWidth(),chip100.image.getIconHeight()/4);
			if (r.getBounds().contains(mouseX, mouseY)) {
				clickedChip = 100;
			}
			
			if(isMaximized)
				r = new Rectangle((int)(483*maxWidth), (int)(382*maxHeight), chip500.image.getIconWidth(), chip500.image.getIconHeight()/4);
			else
				r = new Rectangle(501,374,chip500.image.getIconWidth(),chip500.image.getIconHeight()/4);
			if (r.getBounds().contains(mouseX, mouseY)) {
				clickedChip = 500;
			}
			
			if(isMaximized)
				r = new Rectangle((int)(513*maxWidth), (int)(360*maxHeight), chip1k.image.getIconWidth(), chip1k.image.getIconHeight()/4);
			else
				r = new Rectangle(531,354,chip1k.image.getIconWidth(),chip1k.image.getIconHeight()/4);
			if (r.getBounds().contains(mouseX, mouseY)) {
				clickedChip = 1000;
			}
			
			if(isMaximized)
				r = new Rectangle((int)(540*maxWidth), (int)(342*maxHeight), chip5k.image.getIconWidth(), chip5k.image.getIconHeight()/4);
			else
				r = new Rectangle(560,334,chip5k.image.getIconWidth(),chip5k.image.getIconHeight()/4);
			if (r.getBounds().contains(mouseX, mouseY)) {
				clickedChip = 3000;
			}
							
			if(isMaximized)
				r = new Rectangle((int)(470*maxWidth), (int)(531*maxHeight), clearBet.image.getIconWidth(),clearBet.image.getIconHeight());
			else
				r = new Rectangle(314,531,clearBet.image.getIconWidth(),clearBet.image.getIconHeight()/4);
			// Clear only selects CLEAR_BET and drops the rebet copy; doSelectedAction at the end
			// of this method does the clearing and the refund.
			if (r.getBounds().contains(mouseX, mouseY) && 
					((bottomPanel.currentBet>0)||selectedRouletteOption ==REBET)&& selectedRouletteOption != SPIN && 
					selectedRouletteOption != 0&& 	timeout >0 && timeout < 35) {
				selectedRouletteOption = CLEAR_BET;
				tempbettingRegions = null;
				bottomPanel.tempCurrentBet = 0.0;
				tempplayerBetChips=null;
				tempamtOnNos = new double [37];
				freshBets = true;
			}
			
			if(isMaximized)
				r = new Rectangle((int)(600*maxWidth), (int)(530*maxHeight), gameHistOff.getIconWidth(), gameHistOff.getIconHeight());
			else
				r = new Rectangle(218,531,gameHistOff.getIconWidth(),gameHistOff.getIconHeight());
			// The history dialog is rebuilt on each click so it shows the latest
			// gameHistDisplayString.
			if (r.getBounds().contains(mouseX, mouseY)) {
				if(gm==null)
					gm = new GameHistory(owner.clientRoom.lobbyFrame, gameHistDisplayString);
				else {
					gm.dispose();
					gm = new GameHistory(owner.clientRoom.lobbyFrame, gameHistDisplayString);//TO GET Updated Game History
				}
			}
			
			if(isMaximized)
				r = new Rectangle((int)(470*maxWidth), (int)(531*maxHeight), reBet.image.getIconWidth(),reBet.image.getIconHeight());
			else
				r = new Rectangle(314,531,reBet.image.getIconWidth(),reBet.image.getIconHeight()/4);
			// Rebet restores last round's saved map, chips and per-number stakes, takes the saved
			// total from the pocket, and then empties the copy, so it can be used once. If the
			// saved total exceeds the player's chips, the option becomes CLEAR_BET and the table
			// is cleared.
			if (r.getBounds().contains(mouseX, mouseY) && selectedRouletteOption == NEW_GAME && !move) {
				if(bottomPanel.tempCurrentBet <= players[0].getPlayerChips())
				{
					if(bottomPanel.tempCurrentBet > 0 && timeout >0 && timeout < 35)
					{
						selectedRouletteOption= REBET;
						tot_amt_in_pocket -= bottomPanel.tempCurrentBet;  //remove the rebet amount from playerworth
						players[0].setPlayerChips(tot_amt_in_pocket);
						// A null saved map or chip array is replaced by an empty one, so later
						// loops and index writes have something to work on.
						bettingRegions = tempbettingRegions;
						if(bettingRegions == null)
							bettingRegions = new HashMap();
						bottomPanel.currentBet = bottomPanel.tempCurrentBet;
						playerBetChips=tempplayerBetChips;
						if(playerBetChips == null)
							playerBetChips = new Chip[200][];
						amtOnNos = tempamtOnNos;
						tot_amt_in_bet = bottomPanel.tempCurrentBet;
						tempbettingRegions = null;
						bottomPanel.tempCurrentBet = 0.0;
						tempplayerBetChips=null;
						tempamtOnNos = new double [37];
					}
				}
				else
				{
					JOptionPane.showMessageDialog(owner, "Insufficient funds for repeating the previous play");
					selectedRouletteOption= CLEAR_BET;
					tot_amt_in_bet = 0.0;
					freshBets = true;
				}
			}
	
			if(isMaximized)
				r = new Rectangle((int)(380*maxWidth), (int)(531*maxHeight), doubleBet.image.getIconWidth(),doubleBet.image.getIconHeight());
			else
				r = new Rectangle(230,531,doubleBet.image.getIconWidth(),doubleBet.image.getIconHeight()/4);
			// Double needs every region's doubled stake to stay within its maximum. One failure
			// refuses the whole double, for example 3000 on a number doubled to 6000 is over 5000.
			// An empty map also leaves allowdouble false.
			if (r.getBounds().contains(mouseX, mouseY) && selectedRouletteOption == REBET
					&& bottomPanel.currentBet > 0) {
				if(bottomPanel.currentBet <= players[0].getPlayerChips())
				{
					if(timeout >0 && timeout < 35)
					{
						boolean allowdouble = false;
						Iterator it1= bettingRegions.keySet().iterator();
				        while(it1.hasNext()){
				            int region_key = (Integer)it1.next();
				            if(getMaxMinBetValue(region_key, 2) >= (Double)bettingRegions.get(region_key)*2.0){
				            	allowdouble = true;
				            }else{
				            	allowdouble = false;
				            	break;
				            }
				        }
				        if(!allowdouble)
					        JOptionPane.showMessageDialog(owner, "Spot Play is exceeding maximum play amount");			        
				        else {
				        	selectedRouletteOption = REBET;
							// Only the added half leaves the pocket: with currentBet 200 and
							// pocket 1000, the pocket becomes 800 and the bet 400.
							tot_amt_in_pocket -= bottomPanel.currentBet;  //remove the doubled amount from playerworth
							bottomPanel.currentBet = bottomPanel.currentBet*2.0;
							tot_amt_in_bet *= 2.0;
							players[0].setPlayerChips(tot_amt_in_pocket);	
							
							// The loop covers every number, including index 36.
							for(int k=0; k<amtOnNos.length; k++)
								amtOnNos[k] = amtOnNos[k]*2.0;
							
							Iterator it= bettingRegions.keySet().iterator();
					        while(it.hasNext()){
					            int region_key = (Integer)it.next();
					            bettingRegions.put(region_key, (Double)bettingRegions.get(region_key)*2.0);
					        }
					        
					        Iterator its = bettingRegions.keySet().iterator();
					       
					        while(its.hasNext()){
					            int region_key = (Integer)its.next();
					            playerBetChips[region_key] = Chip.MoneyToOneColumnChipsFor75Timer((Double)bettingRegions.get(region_key),
					            		RouletteMiniTimerRoomSkin.region_coords[region_key][0], RouletteMiniTimerRoomSkin.region_coords[region_key][1], skin.getChips(), owner);		                
					        }     
							// Clearing the chip history means a later popup click takes back a
							// region's whole stake, not one chip.
							bettingRegionsClickedChips.clear();
				        }						
					}
				}
				else
				{
					JOptionPane.showMessageDialog(owner, "Insufficient funds for doubling the previous play");
					selectedRouletteOption= CLEAR_BET;
					freshBets = true;
				}
			}
			
			if(isMaximized)
				r = new Rectangle((int)(1*maxWidth), (int)(150*maxHeight), spin.image.getIconWidth(),spin.image.getIconHeight()/4);
			else
				r = new Rectangle(1,150,spin.image.getIconWidth(),spin.image.getIconHeight()/4);
			if (r.getBounds().contains(mouseX, mouseY) && selectedRouletteOption != NEW_GAME) {
			}
			
			// Table click. It is allowed only when the total staked does not exceed pocket plus
			// stake and the round is not in the spin state (option 0).
			int k_region = -1;
			k_region = findRegion(mouseX, mouseY);
			if (k_region != -1 && k_region < RouletteMiniTimerRoomSkin.NOS_IN_REGION.length && 
					(bottomPanel.currentBet <= players[0].getPlayerChips()+tot_amt_in_bet) &&
			selectedRouletteOption != 0) {			
				// Regions 111 and 112 are treated as region 87, so a click on either stakes and
				// draws on 87.
				if(k_region==111 || k_region==112)
					k_region = 87;
				sel_grid=k_region;
				
				//If betting is started only then make the bets
				
				if (timeout < 35 && timeout != 0)
				{
					// A chip larger than the pocket is refused unless the click is a popup, which
					// only takes stakes back.
					if ((clickedChip > players[0].getPlayerChips()) && (!isPopUp)){ 
						JOptionPane.showMessageDialog(owner, "Insufficient Funds");
					}else {
						boolean presentflag=false;
						double oldValue = 0.0;
					 	// New region: the chip alone must lie within the region's limits.
					 	// checkStraightMax works on a clone, so a refusal leaves the real map
					 	// untouched, and the early return skips the repaint and doSelectedAction
					 	// at the end.
					 	if ((Double)bettingRegions.get(k_region) == null) {
							if (!isPopUp) {		
								if(getMaxMinBetValue(k_region, 1) <= clickedChip && getMaxMinBetValue(k_region, 2) >= clickedChip){
									
									if(!checkStraightMax(k_region, (HashMap)bettingRegions.clone(), amtOnNos, clickedChip))
										return;	
									
									bettingRegions.put(k_region,oldValue + clickedChip);
									if(freshBets)
										addTobettingRegionsClickedChips(k_region, clickedChip);
									presentflag=true;
								}else{
									
									// move the mouse pointer away from the table
									Robot robot;
									try {
										robot = new Robot();
										robot.mouseMove((int)(397*maxWidth), (int)(327*maxHeight));
									} catch (AWTException e) {
										e.printStackTrace();
									}
									
									JOptionPane.showMessageDialog(owner, "Play should be Between  "+getMaxMinBetValue(k_region, 1)+
											" and "+getMaxMinBetValue(k_region, 2)+"  at this place" );
								}
							}
					 	}else {
							// Existing region: the total after adding must stay within the
							// region's limits. For a number, 4990 plus a 50 chip exceeds 5000 and
							// is refused.
							oldValue = (Double)bettingRegions.get(k_region);
							if (!isPopUp) {
								if(getMaxMinBetValue(k_region, 1) <= oldValue + clickedChip && 
										getMaxMinBetValue(k_region, 2) >= oldValue + clickedChip){									
									if(!checkStraightMax(k_region, (HashMap)bettingRegions.clone(), amtOnNos, clickedChip))
										return;									
									bettingRegions.put(k_region,oldValue + clickedChip);
									if(freshBets)
										addTobettingRegionsClickedChips(k_region, clickedChip);								
									presentflag=true;
								}else{
									JOptionPane.showMessageDialog(owner, "Play should be Between  "+getMaxMinBetValue(k_region, 1)+
											" and "+getMaxMinBetValue(k_region, 2)+"  at this place" );
								}						
							} else if(!bettingRegionsClickedChips.isEmpty() && freshBets){
								double recentbetAmount = removeFrombettingRegionsClickedChips(k_region);
								double totalAmt = getTotalamountInRegion(k_region);
								bettingRegions.put(k_region,totalAmt);
								bottomPanel.currentBet-=recentbetAmount;
								tot_amt_in_pocket+=recentbetAmount;
								tot_amt_in_bet-=recentbetAmount;
							}
							else{																
									// Without chip history a popup click refunds the whole stake.
									// The region is set to 0.0 and then removed by the rebuild
									// loop below, because its value is not positive.
									bettingRegions.put(k_region,oldValue-oldValue);
									bottomPanel.currentBet-=oldValue;
									tot_amt_in_pocket+=oldValue;
									tot_amt_in_bet-=oldValue;
								
							}	
						}
						// The pocket is taken from the player's current chips minus the chip, and
						// the bet and staked totals rise by the chip.
						if(presentflag){
							bottomPanel.currentBet+=(double)clickedChip;
							tot_amt_in_pocket = players[0].getPlayerChips()-clickedChip;
							
							tot_amt_in_bet+=(double)clickedChip;
							owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
						}
						
						players[0].setPlayerChips(tot_amt_in_pocket);
						// amtOnNos is rebuilt from scratch after every click: each region's stake
						// is split evenly over its numbers, and chip stacks are rebuilt from the
						// map. Regions with zero or less are removed through the iterator, which
						// is allowed while iterating.
						amtOnNos = new double [37];
						Iterator it= bettingRegions.keySet().iterator();
				        while(it.hasNext()){
				            int region_key = (Integer)it.next();
				            if(region_key==111 || region_key==112)
								region_key = 87;
				            playerBetChips[region_key] = Chip.MoneyToOneColumnChipsFor75Timer((Double)bettingRegions.get(region_key),
				            		RouletteMiniTimerRoomSkin.region_coords[region_key][0], RouletteMiniTimerRoomSkin.region_coords[region_key][1], skin.getChips(), owner);
				            isRemoveBet = true;
				            for(int a=0; a<RouletteMiniTimerRoomSkin.NOS_IN_REGION[region_key].length; a++){
				            	amtOnNos[RouletteMiniTimerRoomSkin.NOS_IN_REGION[region_key][a]] += 
				        		(Double)bettingRegions.get(region_key)/RouletteMiniTimerRoomSkin.NOS_IN_REGION[region_key].length;
				            }
				            if((Double)bettingRegions.get(region_key)<=0)
				            	it.remove();
				        }
						
					}				
				}else{
					 // Outside the window the click is refused with a sound and a dialog, and the
					 // chosen chip is reset so the next round starts with none.
					 owner.tryPlayEffect(SoundManager.STOPBET);
					 JOptionPane.showMessageDialog(owner, "No more play please");
					 clickedChip=0;
				}
			}			
			// A popup that left a region at exactly zero removes that region from the map.
			if(isRemoveBet && isPopUp){
				if(bettingRegions.get(k_region) != null){
					isRemoveBet = false;
					if(((Double)bettingRegions.get(k_region)) == 0){
						bettingRegions.remove(k_region);
					}
				}
			}
			
			if(bottomPanel.currentBet > 0)
			{
				rebetFlag = true;
			}
			else
			{
				rebetFlag = false;
			}			
		}	
		
		//Menu Option
		
		r = new Rectangle((int)(260*maxWidth), (int)(100*maxHeight), (int)(114*maxWidth),(int)(28*maxHeight));
		if (r.getBounds().contains(mouseX, mouseY)) {
			new GameRules(owner.clientRoom.lobbyFrame, strRules);		// rules	
		}		
		
		if(isMaximized)
			r = new Rectangle((int)(10*maxWidth), (int)(485*maxHeight), imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
		else
			r = new Rectangle(10, 485, imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
		// Chip refresh: the new server total minus the current bet becomes the pocket. With 1500
		// sent and 200 staked, the pocket becomes 1300.
		if(r.getBounds().contains(mouseX, mouseY))
		{
			System.out.println("value -- "+newValueChips);
			if(flagChipsUpdate)
			{
				flagChipsUpdate = false;	
				tot_amt_in_pocket = newValueChips - bottomPanel.currentBet;
				players[0].setPlayerChips(tot_amt_in_pocket);
				newValueChips = 0.0;
			}
		}
			
		// doSelectedAction runs after every click, but acts only when the option is SPIN or
		// CLEAR_BET.
		isPopUp = false;
		owner.repaint();
		doSelectedAction();
	}
	
	/**
	 * Appends one chip to the region's history and returns the running sum for that region, for
	 * example [10, 50] plus 100 gives 160. The callers ignore the return value.
	 */
	private double addTobettingRegionsClickedChips(int k_region,int clickedChip2) {
		
		double totalAmount=0.0;
		java.util.ArrayList arrClickedChips = null;
		if(bettingRegionsClickedChips.containsKey(k_region))
			arrClickedChips= ((java.util.ArrayList)bettingRegionsClickedChips.get(k_region) );
		else
			arrClickedChips = new java.util.ArrayList();
		
		arrClickedChips.add(clickedChip2);
	    bettingRegionsClickedChips.put(k_region,arrClickedChips);
	    
		int arrSize = arrClickedChips.size();
		if(arrSize>0){
			for(int i=0; i<arrSize; i++){
				totalAmount+=Double.parseDouble(arrClickedChips.get(i).toString());
			}
			return totalAmount;
		}
		return totalAmount;
	}
	
	/**
	 * Takes the last chip off a region's history and returns its value. The key is removed once
	 * one chip or none is left. It expects the region to have a list whenever the map is not
	 * empty.
	 */
	private double removeFrombettingRegionsClickedChips(int k_region){
		
		ArrayList arrClickedChips = null;
		double removedAmount = 0.0;
		if(!bettingRegionsClickedChips.isEmpty()){
			arrClickedChips = (ArrayList)bettingRegionsClickedChips.get(k_region);
			int size = arrClickedChips.size();
			if(size>1){
				removedAmount = Double.parseDouble(arrClickedChips.get(size-1).toString());
				arrClickedChips.remove(size-1);
			}else{
				if(size == 1)
					removedAmount = Double.parseDouble(arrClickedChips.get(size-1).toString());
				bettingRegionsClickedChips.remove(k_region);
			}
		}
		return removedAmount;
	}

	/**
	 * Sum of the chips still in a region's history, or 0.0 when the region has none; mouseClicked
	 * uses it as the region's new stake after a take-back.
	 */
	private double getTotalamountInRegion(int k_region) {
		java.util.ArrayList arrClickedChips = null;
		double totalAmount=0.0;
		if(!bettingRegionsClickedChips.isEmpty()){
			arrClickedChips= ((java.util.ArrayList)bettingRegionsClickedChips.get(k_region) );
		}if(arrClickedChips == null)
			return 0.0;
		
		int arrSize = arrClickedChips.size();
		if(arrSize>0){
			for(int i=0; i<arrSize; i++){
				totalAmount+=Double.parseDouble(arrClickedChips.get(i).toString());
			}
			return totalAmount;
		}
		return totalAmount;
	}

	/**
	 * Carries out the selected option. SPIN builds and sends the play action and resets the ball
	 * animation; CLEAR_BET clears the table and refunds stakes while the result is pending. Other
	 * options do nothing but repaint.
	 */
	public void doSelectedAction() {
		RouletteMiniTimerPlayAction ba = null;
		
		
		switch(selectedRouletteOption) {		
			case SPIN:
				freshBets = true;
				
				// With a stake, regions below 1 are dropped before sending. Without one the map is
				// sent as it is, including the -1 entry that sendBetToServer adds.
				if(bottomPanel.currentBet > 0){
					freshBets = false;
					Iterator it= bettingRegions.keySet().iterator();
			        while(it.hasNext()){
			            int region_key = (Integer)it.next();
			            if(((Double)bettingRegions.get(region_key)) < 1){
			            	it.remove();
			            }
			                
			        }
				}
				ba = new RouletteMiniTimerPlayAction(135, 0, 
						bottomPanel.currentBet,bettingRegions);
				// The move details, with a "2^" prefix, are kept on the server proxy as
				// lastMoveDetails.
				if (ba.getMoveDetails() !=null){
					bottomPanel._serverProxy.lastMoveDetails = new StringBuilder("2^").append(ba.getMoveDetails()).toString();
				}
				// Option 0 marks the spin in progress, and the animation fields reset so BallPos
				// starts a new path from degree 0.
				selectedRouletteOption = 0;
				m_nRevolutionCount = 0;
				count = 0;
				round =false;
				flagwheel = false;
				lastRoundResult = -1;
				if(zoomWheel != null) {
					owner.remove(zoomWheel);
				}
				zoomFlag = false;
				zoomWheel = null;
				m_nBallInZoomFrame = -1;
				bettingRegionsClickedChips.clear();
				break;
			
			case CLEAR_BET:
				// Stake arrays and the map are replaced, not cleared, so the rebet copy saved by
				// reference in doRouletteMiniTimer keeps the old data.
				bottomPanel.currentBet = 0.0;
				bettingRegions = new HashMap();
				playerBetChips = new Chip[200][];
				selectedChip = 0;
				amtOnNos = new double [37];
				winamt=0.0;
				selectedRouletteOption = NEW_GAME;
				// The refund happens only while runClock is true; the non-drop result path sets it
				// false first, so the stake is not returned there.
				if(runClock) {  //if result not arrived
					// the cleared bet goes back to the player worth, as the result has not arrived yet
					tot_amt_in_pocket = players[0].getPlayerChips()+tot_amt_in_bet;
					players[0].setPlayerChips(tot_amt_in_pocket);
				}
				tot_amt_in_bet = 0.0;  //always make var 0... so that no further affect on nxt bet
				speed =5.0;
				doItOnce = 0;
				sel_grid=-1;
				bettingRegionsClickedChips.clear();
				break;
		}//switch(selectedRouletteOption)	
			
			// The guid is set just before sending; when no action was built (any option other than
			// SPIN), nothing is sent.
			if(ba != null){
				ba.setGuid(bottomPanel.guid);
				bottomPanel.tableProxySendToServer(ba);
				_cat.info(new StringBuilder("Send to server ").append(ba).append("localPlayerNo:").append(0).toString());
			}

		owner.repaint();
	}
	
	/**
	 * Handles a server result. A null result only stores a chip refresh. Otherwise it runs the
	 * ball animation, or applies the result at once when dropFlag is set, then blocks until the
	 * ball settles. It then saves the rebet copy, clears the table, re-aligns the clock with the
	 * server and sets the pocket to the server's total.
	 */
	public void doRouletteMiniTimer(Action action) {
		ClientRoom clientRoom = owner.clientRoom;
		double tempH = ClientRoom.screenSize.height;
		clientRoom = owner.clientRoom;
		double tempW = ClientRoom.screenSize.width;
		double maxHeight = tempH/ClientConfig.DEFAULT_SCREEN_HEIGHT;
		double maxWidth = tempW/ClientConfig.DEFAULT_SCREEN_WIDTH;
		
		int deltaAdjustTimeout = 0;
		boolean flagAdjustTimeout = false;
		if (action instanceof RouletteMiniTimerResultAction) {
	
			RouletteMiniTimerResultAction rra = (RouletteMiniTimerResultAction) action;
			// A chip refresh is stored only while betting is open (redFlag false), and shows the
			// refresh button.
			if(rra.isResultNull())		// result null means its update chips
			{
				if(!redFlag)
				{
					flagChipsUpdate = true;
					newValueChips = rra.getChips();
				}
				rra.setResultNullFlag(false);
				return;
			}
			
			flagChipsUpdate = false;
			roulette = rra.getRoulette();
			result = rra.getRouletteResult();
			winamt=rra.getWinAmt();
			boolean dropFlag = rra.getDropFlag();
			if(dropFlag)
			{
				flagResponseAwaited = false;
			}
			// Hand ids of 1 or below leave the current id and title unchanged.
			if (rra.getHandId() > 1) {
				setHandId(rra.getHandId());
				owner.updateTitle();
			}
			
			if(result == null)		// invalid result occured
			{				
				tot_amt_in_pocket = players[0].getPlayerChips()+winamt;
			}

			winString = com.telmetro.util.Utils.getRoundedString(winamt);
			// A win while the ball is stopped sends chips worth the bet from the heap to seat 0.
			// The synthetic click at (0,0) goes through mouseClicked, repaints and runs
			// doSelectedAction.
			if (winamt > 0 && !move) {
				ClientPlayerController pl= players[action.getTarget()];
				
				Chip[] chipsToMove = Chip.MoneyToOneColumnChipsFor75Timer(bottomPanel.currentBet, skin.getHeapPlace().x, skin.getHeapPlace().y, skin.getChips(), owner);
					for(int i=0; i<chipsToMove.length; i++){
         				chipsToMove[i].startMove(pl.getChipsPlace().x, pl.getChipsPlace().y);
         				movingChips.add(chipsToMove[i]); 
         			}			 
				mouseClicked(0, 0);
				bottomPanel.disableButtons();
			}
			winamt=0;
			
			if(result != null)
			{
				flagResponseAwaited = false;
				// From the second result on, the time since the previous result is checked against
				// 49 s. 52 s, for example, gives an extra 3 s for the clock; under 49 s no
				// adjustment is made.
				if(indexResultNos!=0)
				{
					long deltaTime =  (System.currentTimeMillis() - _timeLastReponse)/1000;
					if (deltaTime >=49)
						deltaAdjustTimeout =(int) (deltaTime-49);
					else{
						 flagAdjustTimeout = true;
						 deltaAdjustTimeout=0;
					}
				}
				_timeLastReponse = System.currentTimeMillis();
				
				if(!dropFlag)
				{
					_cat.debug(new StringBuilder("result ").append(result).toString());
	 				// Normal path: a zoom wheel is created once per spin, and move=true starts the
	 				// ball path in BallPos. The clock stops at 0, and a history row is added when
	 				// a stake was placed.
	 				if(!zoomFlag) {
	 					if(zoomWheel != null)
	 						owner.remove(zoomWheel);
	 					zoomWheel = new ZoomWheel();
	 					Insets insets = owner.getInsets();	 					
						if(isMaximized)
							zoomWheel.setBounds((int)(92*maxWidth)+2, (int)(15*maxHeight)+2, (int)(148*maxWidth), (int)(110*maxHeight));
						else
	 						zoomWheel.setBounds(92+insets.left, 15+insets.top, 148, 110);
	 					owner.add(zoomWheel);
	 					zoomWheel.setVisible(true);
	 					zoomFlag = true;
					 	new Thread(zoomWheel).start();
					}
		 				move = true;
		 				zoomWheel.setVisible(true);
		 				lastRoundResult = result[0];
					    // Finds the result's slot among the 37 wheel positions, for the settled
					    // ball coordinates and the RouletteWheel thread.
					    for(int tempIndex=0;tempIndex<37;tempIndex++)
					    {
					    	if(RouletteMiniTimerRoomSkin.resInWheel[tempIndex] == result[0])
							{
					    		indexBallInWheel = tempIndex;
					    		break;
							}
					    }
					    m_nBallInWheel_x = RouletteMiniTimerRoomSkin.binw[indexBallInWheel][0];
					    m_nBallInWheel_y = RouletteMiniTimerRoomSkin.binw[indexBallInWheel][1];
					    flagResultAvailable = true;
		
		 				zoomWheel.setVisible(true);
		 				redFlag = false;
		 				runClock = false;
		 				timeout = 0;
		 				angle = 360;
		 				if (bottomPanel.currentBet > 0){
		 					gameHistString += "<tr><td width='8%' height='69'>"+(++gameNo)+"</td>"+
		        					"<td width='25%' height='1'>"+rra.getHandId()+"</td>"+
		        					"<td width='10%' height='1'>"+result[0]+"&nbsp;</td>"+
		        					"<td width='10%' height='1'>"+bottomPanel.currentBet+"&nbsp;</td>"+
		        					"<td height='1'>"+rra.getWinAmt()+"&nbsp;</td></tr>";
		 				}
		 				
		 				totalBet= (int) (totalBet+bottomPanel.currentBet);
		 				totalWin=(int)(totalWin+rra.getWinAmt());
				}
				else
				{
					// Drop path: the result is applied without animation. The number goes into the
					// history strip, the ball settles at once and the zoom wheel is removed;
					// result is then null, so the later history add is skipped.
					lastRoundResult = result[0];
					if(result != null)
					{
						indexResultNos++;
						if(indexResultNos < 14)
							resultNos.add(result[0]);
						else
						{
							resultNos.remove(0);
							resultNos.add(result[0]);
						}
					}
					result = null;
					flagwheel = true;
					timeout = 0;
					m_pImageWheel = skin.rouletteWheel;
					for(int tempIndex=0;tempIndex<37;tempIndex++)
				    {
				    	if(RouletteMiniTimerRoomSkin.resInWheel[tempIndex] == lastRoundResult)
						{
				    		indexBallInWheel = tempIndex;
				    		break;
						}
				    }
				    m_nBallInWheel_x = RouletteMiniTimerRoomSkin.binw[indexBallInWheel][0];
				    m_nBallInWheel_y = RouletteMiniTimerRoomSkin.binw[indexBallInWheel][1];
				    flagResultAvailable = true;
				    if(zoomWheel != null) {
	 					owner.remove(zoomWheel);
	 				}
				    zoomFlag = false;
					zoomWheel = null;
					
				}
				wheel.setVisible(true);
				// Blocks the calling thread for 9 s, then polls every 500 ms until the ball
				// settles. On the normal path that depends on BallPos setting flagwheel.
				try {/*To make the movement of the Empty wheel */
					 Thread.sleep(9000);
				} catch (InterruptedException e1) {
					e1.printStackTrace();
				}
				
				while(!flagwheel)
				{
					 try {
						Thread.sleep(500);
					} catch (InterruptedException e1) {
						e1.printStackTrace();
					}
				}
				// At most 13 results are kept: from the 14th on, the oldest is dropped before each
				// add.
				if(result != null)
				{
					indexResultNos++;
					if(indexResultNos < 14)
						resultNos.add(result[0]);
					else
					{
						resultNos.remove(0);
						resultNos.add(result[0]);
					}
				}
				
				gameHistDisplayString=gameHistString;
				// Logic for rebet
				if(bottomPanel.currentBet>0)
				{
						if( bettingRegions != null && !bettingRegions.isEmpty())
						{								
							tempbettingRegions = new HashMap();
							Iterator it= bettingRegions.keySet().iterator();
					        while(it.hasNext()){
					            int region_key = (Integer)it.next();
					            double value = (Double)bettingRegions.get(region_key);
					            if(value >= 1.0)
					            	tempbettingRegions.put(region_key, value);					                
					        }					  
					    }
						bottomPanel.tempCurrentBet = bottomPanel.currentBet;
						tempplayerBetChips = playerBetChips;
						tempamtOnNos = amtOnNos;
				}
				else
				{
					tempbettingRegions = null;
					bottomPanel.tempCurrentBet = 0.0;
					tempplayerBetChips=null;
					tempamtOnNos = new double [37];
				}
					
				// On a drop the stake goes back to the pocket and the clock is not adjusted.
				// Whatever the refunds set, the pocket is replaced by rra.getTotAmt() below.
				if(dropFlag)		// cache value
				{
					tot_amt_in_pocket += bottomPanel.currentBet;
					players[0].setPlayerChips(tot_amt_in_pocket);
					flagAdjustTimeout = true;
				}
				selectedRouletteOption = CLEAR_BET;
				doSelectedAction();	
				if(!flagAdjustTimeout)
				{
					if(deltaAdjustTimeout!=0)
					{
						// With a delta of 3, timeout becomes 2 and angle is (40-2)*360/40 = 342.
						timeout = deltaAdjustTimeout - 1;
						angle = (int)((SPIN_HTBT_INTERVAL/1000-timeout)*360/(SPIN_HTBT_INTERVAL/1000));
					}
				}
				// The 9 s wait is counted from _timeLastReponse, so this is normally at least 9
				// and timeout moves forward by the time past 8. 11 s, for example, adds 3.
				int deltaTime =(int) ((System.currentTimeMillis() - _timeLastReponse)/1000);
				if(deltaTime > 8) {
					timeout = timeout+(deltaTime-8);
				}
				// The arc is recomputed from the adjusted timeout on the 40-second scale.
				angle = (int)((SPIN_HTBT_INTERVAL/1000-timeout)*360/(SPIN_HTBT_INTERVAL/1000));
				// Clock resumes counting from the adjusted timeout.
				runClock = true;
				tot_amt_in_pocket = rra.getTotAmt();
				players[0].setPlayerChips(tot_amt_in_pocket);
				// Clock plays the place-bet sound when timeout reaches this value, 2 s after the
				// point set here.
				newValueTimeout = timeout+2;
			}
			// Animates any win chips on this thread before returning.
			update();
		}
	}
	
	/**
	 * X of the settled ball for wheel frame index, from the table for the last result (binw0 to
	 * binw36). 1000 for any other result, including -1. index must be a valid row of that table, 0
	 * to 36 as RouletteWheel passes it.
	 */
	private int getBallInWheelX(int index)
	{
		int x = 0;
		switch(lastRoundResult)
		{
		case 0:
			x = RouletteMiniTimerRoomSkin.binw0[index][0];
			break;
		case 1:
			x  = RouletteMiniTimerRoomSkin.binw1[index][0];
			break;
		case 2:
			x  = RouletteMiniTimerRoomSkin.binw2[index][0];
			break;
		case 3:
			x = RouletteMiniTimerRoomSkin.binw3[index][0];
			break;
		case 4:
			x = RouletteMiniTimerRoomSkin.binw4[index][0];
			break;
		case 5:
			x = RouletteMiniTimerRoomSkin.binw5[index][0];
			break;
		case 6:
			x = RouletteMiniTimerRoomSkin.binw6[index][0];
			break;
		case 7:
			x = RouletteMiniTimerRoomSkin.binw7[index][0];
			break;
		case 8:
			x = RouletteMiniTimerRoomSkin.binw8[index][0];
			break;
		case 9:
			x = RouletteMiniTimerRoomSkin.binw9[index][0];
			break;
		case 10:
			x = RouletteMiniTimerRoomSkin.binw10[index][0];
			break;
		case 11:
			x = RouletteMiniTimerRoomSkin.binw11[index][0];
			break;
		case 12:
			x = RouletteMiniTimerRoomSkin.binw12[index][0];
			break;
		case 13:
			x = RouletteMiniTimerRoomSkin.binw13[index][0];
			break;
		case 14:
			x = RouletteMiniTimerRoomSkin.binw14[index][0];
			break;
		case 15:
			x = RouletteMiniTimerRoomSkin.binw15[index][0];
			break;
		case 16:
			x = RouletteMiniTimerRoomSkin.binw16[index][0];
			break;
		case 17:
			x = RouletteMiniTimerRoomSkin.binw17[index][0];
			break;
		case 18:
			x = RouletteMiniTimerRoomSkin.binw18[index][0];
			break;
		case 19:
			x = RouletteMiniTimerRoomSkin.binw19[index][0];
			break;
		case 20:
			x = RouletteMiniTimerRoomSkin.binw20[index][0];
			break;
		case 21:
			x = RouletteMiniTimerRoomSkin.binw21[index][0];
			break;
		case 22:
			x = RouletteMiniTimerRoomSkin.binw22[index][0];
			break;
		case 23:
			x = RouletteMiniTimerRoomSkin.binw23[index][0];
			break;
		case 24:
			x = RouletteMiniTimerRoomSkin.binw24[index][0];
			break;
		case 25:
			x = RouletteMiniTimerRoomSkin.binw25[index][0];
			break;
		case 26:
			x = RouletteMiniTimerRoomSkin.binw26[index][0];
			break;
		case 27:
			x = RouletteMiniTimerRoomSkin.binw27[index][0];
			break;
		case 28:
			x = RouletteMiniTimerRoomSkin.binw28[index][0];
			break;
		case 29:
			x = RouletteMiniTimerRoomSkin.binw29[index][0];
			break;
		case 30:
			x = RouletteMiniTimerRoomSkin.binw30[index][0];
			break;
		case 31:
			x = RouletteMiniTimerRoomSkin.binw31[index][0];
			break;
		case 32:
			x = RouletteMiniTimerRoomSkin.binw32[index][0];
			break;
		case 33:
			x = RouletteMiniTimerRoomSkin.binw33[index][0];
			break;
		case 34:
			x = RouletteMiniTimerRoomSkin.binw34[index][0];
			break;
		case 35:
			x = RouletteMiniTimerRoomSkin.binw35[index][0];
			break;
		case 36:
			x = RouletteMiniTimerRoomSkin.binw36[index][0];
			break;
		default:
			x = 1000;
			break;	
		}
		
		return x;
	}

	
	/**
	 * Y of the settled ball, the same way as getBallInWheelX but from column 1 of the same table.
	 */
	private int getBallInWheelY(int index)
	{
		int x = 0;
		switch(lastRoundResult)
		{
		case 0:
			x = RouletteMiniTimerRoomSkin.binw0[index][1];
			break;
		case 1:
			x  = RouletteMiniTimerRoomSkin.binw1[index][1];
			break;
		case 2:
			x  = RouletteMiniTimerRoomSkin.binw2[index][1];
			break;
		case 3:
			x = RouletteMiniTimerRoomSkin.binw3[index][1];
			break;
		case 4:
			x = RouletteMiniTimerRoomSkin.binw4[index][1];
			break;
		case 5:
			x = RouletteMiniTimerRoomSkin.binw5[index][1];
			break;
		case 6:
			x = RouletteMiniTimerRoomSkin.binw6[index][1];
			break;
		case 7:
			x = RouletteMiniTimerRoomSkin.binw7[index][1];
			break;
		case 8:
			x = RouletteMiniTimerRoomSkin.binw8[index][1];
			break;
		case 9:
			x = RouletteMiniTimerRoomSkin.binw9[index][1];
			break;
		case 10:
			x = RouletteMiniTimerRoomSkin.binw10[index][1];
			break;
		case 11:
			x = RouletteMiniTimerRoomSkin.binw11[index][1];
			break;
		case 12:
			x = RouletteMiniTimerRoomSkin.binw12[index][1];
			break;
		case 13:
			x = RouletteMiniTimerRoomSkin.binw13[index][1];
			break;
		case 14:
			x = RouletteMiniTimerRoomSkin.binw14[index][1];
			break;
		case 15:
			x = RouletteMiniTimerRoomSkin.binw15[index][1];
			break;
		case 16:
			x = RouletteMiniTimerRoomSkin.binw16[index][1];
			break;
		case 17:
			x = RouletteMiniTimerRoomSkin.binw17[index][1];
			break;
		case 18:
			x = RouletteMiniTimerRoomSkin.binw18[index][1];
			break;
		case 19:
			x = RouletteMiniTimerRoomSkin.binw19[index][1];
			break;
		case 20:
			x = RouletteMiniTimerRoomSkin.binw20[index][1];
			break;
		case 21:
			x = RouletteMiniTimerRoomSkin.binw21[index][1];
			break;
		case 22:
			x = RouletteMiniTimerRoomSkin.binw22[index][1];
			break;
		case 23:
			x = RouletteMiniTimerRoomSkin.binw23[index][1];
			break;
		case 24:
			x = RouletteMiniTimerRoomSkin.binw24[index][1];
			break;
		case 25:
			x = RouletteMiniTimerRoomSkin.binw25[index][1];
			break;
		case 26:
			x = RouletteMiniTimerRoomSkin.binw26[index][1];
			break;
		case 27:
			x = RouletteMiniTimerRoomSkin.binw27[index][1];
			break;
		case 28:
			x = RouletteMiniTimerRoomSkin.binw28[index][1];
			break;
		case 29:
			x = RouletteMiniTimerRoomSkin.binw29[index][1];
			break;
		case 30:
			x = RouletteMiniTimerRoomSkin.binw30[index][1];
			break;
		case 31:
			x = RouletteMiniTimerRoomSkin.binw31[index][1];
			break;
		case 32:
			x = RouletteMiniTimerRoomSkin.binw32[index][1];
			break;
		case 33:
			x = RouletteMiniTimerRoomSkin.binw33[index][1];
			break;
		case 34:
			x = RouletteMiniTimerRoomSkin.binw34[index][1];
			break;
		case 35:
			x = RouletteMiniTimerRoomSkin.binw35[index][1];
			break;
		case 36:
			x = RouletteMiniTimerRoomSkin.binw36[index][1];
			break;
		default:
			x = 1000;
			break;
		}
		
		return x;
	}
		
	/**
	 * Sends this round's play when Clock reaches 35. With no stake it sends a zero bet with a -1
	 * entry in the map. It then starts a monitor that exits the client if no result clears
	 * flagResponseAwaited within 20 s.
	 */
	public void sendBetToServer() {
		result = null;
		if(bottomPanel.currentBet > 0)
		{
			selectedRouletteOption = SPIN;
			doSelectedAction();
			
		}
		else
		{
			bottomPanel.currentBet = 0.0;
			selectedRouletteOption = SPIN;
			if(bettingRegions != null)
				bettingRegions.put(-1, 0.0);
			doSelectedAction();
		}
		
		flagResponseAwaited = true;
		new Thread(new MonitorThread()).start();			// when there is no response from the server for 20 sec
	}
	
	/**
	 * Moves all bets to the centre and rebuilds the pot. Only when the target is 0 or above does
	 * it also run the synthetic click that repaints and applies the selected option.
	 */
	public synchronized void doBettingWin(Action action) {
		WinAction wa=(WinAction)action;
		moveAllBetsToCenterNow();		
		if (action.getTarget() < 0) {
			// no winner
			refreshPot();
			return;
			
		}
 		refreshPot();
		mouseClicked(0, 0);
	}
	
	/**
	 * Repaints both the old and new pot areas, so chips that vanished or changed size are redrawn.
	 */
	public void refreshPot(){		
		Rectangle r1 = Utils.getChipsArea(chipsPot);		
		chipsPot = Chip.MoneyToChips(pot, skin.getHeapPlace().x, skin.getHeapPlace().y, skin.getChips(), owner);		
		Rectangle r2 = Utils.getChipsArea(chipsPot);		
		
		repaintRectangles(r1, r2);
	}
	
	/**
	 * Builds a BettingAction for seat number target+1 with the panel's guid, and on run passes it
	 * to the controller's haveBetAction.
	 */
	class ForHaveFoldAction implements Runnable{
		BettingAction ba = null;
		ForHaveFoldAction(int id,int tabget,double bet, boolean isAllIn){
			ba = new BettingAction(id,tabget+1,bet, isAllIn);
			ba.setGuid(bottomPanel.guid);
			
		}
		
		public void run(){
			
				bottomPanel.clientCasinoController.haveBetAction(ba);
			
		}
		
	}
	public void doGameStart() {	}

	protected void setSayMessage(int playerNo, int actionID) {}

	public void updateNullPlayerSex(char clientSex) {		
	}
	
	/**
	 * A TimerTask whose run puts itself onto the Swing event thread when needed, so doRun always
	 * runs there.
	 */
	abstract class SwingTimerTask extends TimerTask {
		public abstract void doRun();

		
		public void run() {
			if (!EventQueue.isDispatchThread()) {
				EventQueue.invokeLater(this);
			}
			else {
				doRun();
			}
		}
	}
	
	/**
	 * Keeps the previous hand id before storing the new one, then repaints the top-left corner
	 * where the id is shown.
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

	/**
	 * Both flags take the same value, so proceeded always matches waiting_for_response after this
	 * call.
	 */
	public void setWaitingForResponse(boolean b) {
		waiting_for_response = b;
		proceeded = b;
	}
	
	public void placeOccupied(Action action) {
		_cat.debug(new StringBuilder("Place ").append(action.getTarget()).append(" is occupied").toString());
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
	 * 128 is returned when the owner has no seat number or the seat is empty.
	 */
	public int getClientPlayerState() {
		int playerNo = owner.getPlayerNo();
		if (playerNo >= 0 && players[playerNo] != null)
			return players[playerNo].getPlayerState();
		return 128;
	}


	/**
	 * Calls updateNullPlayerSex, which is empty here, then stores the model and passes the current
	 * size mode to seat 0.
	 */
	public void setPlayerModel(PlayerModel model) {
		_cat.debug(new StringBuilder("Setting Player Model ").append(model).toString());
		updateNullPlayerSex(model.getSex());
		playerModel = model;
		players[0].setMaxMode(isMaximized);
	}


	public void setClientPlayerState(int state) {
		playerModel.setState(state);	
		bottomPanel.updatePlayerState(state);
	}

	public int getClientPlayerPos()
	{
		return 0;
	}	
	
	
	/**
	 * Image holder for a button or chip, chosen by option id. Ids 5, 10, 25, 50 and 100 load one
	 * image with a stake value and skin coordinates; the other listed ids load the same image into
	 * all three states. Any other id leaves the images null.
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
		
		public ImgComponent( int option) {
			this.option = option;
			
			switch(option)
			{
			case 5:
				image = Utils.getIcon("images/rd5.png");
				
				value = option;
				coordinates = RouletteMiniTimerRoomSkin.c_chip1;
				break;
			case 10:
				image = Utils.getIcon("images/rd10.png");
				
				value = option;
				coordinates = RouletteMiniTimerRoomSkin.c_chip5;
				break;
			case 25:
				image = Utils.getIcon("images/rd25.png");
				
				value = option;
				coordinates = RouletteMiniTimerRoomSkin.c_chip10;
				break;
			case 50:
				image = Utils.getIcon("images/rd50.png");
				
				value = option;
				coordinates = RouletteMiniTimerRoomSkin.c_chip50;
				break;
			case 100:
				image = Utils.getIcon("images/rd100.png");
				
				value = option;
				coordinates = RouletteMiniTimerRoomSkin.c_chip100;
				break;
			case 1001:
				image = Utils.getIcon("images/Spin.png");
				image_h = Utils.getIcon("images/Spin.png");
				image_d = Utils.getIcon("images/Spin.png");
				
				break;
			case 1002:
				image = Utils.getIcon("images/GameHistory.png");
				image_h = Utils.getIcon("images/GameHistory.png");
				image_d = Utils.getIcon("images/GameHistory.png");
				break;
			case 1003: 
				image = Utils.getIcon("images/ClearBet.png");
				image_h = Utils.getIcon("images/ClearBet.png");
				image_d = Utils.getIcon("images/ClearBet.png");
				
				break;							
			case 1004:
				image = Utils.getIcon("images/player_worth.png");
				image_h = Utils.getIcon("images/player_worth.png");
				image_d = Utils.getIcon("images/player_worth.png");
				break;
			case 1005:
				image = Utils.getIcon("images/leavetable.png");
				image_h = Utils.getIcon("images/leavetable.png");
				image_d = Utils.getIcon("images/leavetable.png");
				break;
			case 1006:
				image = Utils.getIcon("images/viewlobby.png");
				image_h = Utils.getIcon("images/viewlobby.png");
				image_d = Utils.getIcon("images/viewlobby.png");
				break;
			case 1007:
				image = Utils.getIcon("images/roulettemarker.png");
				image_h = Utils.getIcon("images/roulettemarker.png");
				image_d = Utils.getIcon("images/roulettemarker.png");
				break;
			case 1008:
				image = Utils.getIcon("images/ball.png");
				image_h = Utils.getIcon("images/ball.png");
				image_d = Utils.getIcon("images/ball.png");
				break;
			case 1009: 
				image = Utils.getIcon("images/rebet.png");
				image_h = Utils.getIcon("images/rebet.png");
				image_d = Utils.getIcon("images/rebet.png");
				break;
				
			case 1010:
				image = Utils.getIcon("images/d1.png");
				image_h = Utils.getIcon("images/d1.png");
				image_d = Utils.getIcon("images/d1.png");			
				break;
					
			case 1011: 
				image = Utils.getIcon("images/Doubble.png");
				image_h = Utils.getIcon("images/Doubble.png");
				image_d = Utils.getIcon("images/Doubble.png");
				break;
				
			case 1050:
				image = Utils.getIcon("images/d5.png");
				image_h = Utils.getIcon("images/d5.png");
				image_d = Utils.getIcon("images/d5.png");			
				break;	
			case 10001:
				image = Utils.getIcon("images/d02.png");
				image_h = Utils.getIcon("images/d02.png");
				image_d = Utils.getIcon("images/d02.png");			
				break;
			case 10100:
				image = Utils.getIcon("images/d10.png");
				image_h = Utils.getIcon("images/d10.png");
				image_d = Utils.getIcon("images/d10.png");			
				break;
			case 10500:
				image = Utils.getIcon("images/d50.png");
				image_h = Utils.getIcon("images/d50.png");
				image_d = Utils.getIcon("images/d50.png");			
				break;
			case 100005:
				image = Utils.getIcon("images/d05.png");
				image_h = Utils.getIcon("images/d05.png");
				image_d = Utils.getIcon("images/d05.png");			
				break;
			case 101000:
				image = Utils.getIcon("images/d100.png");
				image_h = Utils.getIcon("images/d100.png");
				image_d = Utils.getIcon("images/d100.png");			
				break;
			case 105000:
				image = Utils.getIcon("images/d5k.png");
				image_h = Utils.getIcon("images/d5k.png");
				image_d = Utils.getIcon("images/d5k.png");			
				break;
				
			}
			
		}
		
		
		
		/**
		 * Picks the hover, pressed or normal image, hover first, then resets both flags, so each
		 * state lasts one paint.
		 */
		public void paint(Graphics g) {
			if(enabled)
			{
				if (mouseOvered){
					image_h.paintIcon(this, g, 0, 0);
				}
				else if(mouseClicked)
				{
					image_d.paintIcon(this, g, 0, 0);
				}
				else {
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
			mouseClicked= true;
			owner.repaint();
		}
		
	}

		
		/**
		 * Ends a table session. clockFlag false stops the clock and wheel loops and ballPosFlag
		 * false stops the ball loop. The static components and stake map become null and
		 * initalized false, so the next constructor creates new ones and syncs with the server
		 * timer again.
		 */
		public void clearWaitingList()
		{
			clockFlag = false;
			t = null;
			timeout = 0;
			angle = 360;
			clock = null;
			SoundManager.stopAudio(SoundManager.START);
			initalized	= false;
			redFlag = false;
			wheel = null;
			
			isRemoveBet = false;
			bettingRegions = null;
			ballPos = null;
			ballPosFlag = false;
			m_nBallInWheel_x = 1000;
			m_nBallInWheel_y = 1000;
			flagResponseAwaited = false;
			
			flagwheel = true;
			move = false;
			zoomFlag = false;
			
			doItOnce = 0;
		}
		
		static Timer t = null;
		/**
		 * Arc span in degrees, 360 meaning full. Clock sets it to 360 - timeout*9, so at timeout
		 * 10 it is 270.
		 */
		static int angle = 360;
		/**
		 * While true the clock counts down the arc. A normal result sets it false, which pins the
		 * arc full and timeout at 0 until counting resumes.
		 */
		static boolean runClock = true;
		/**
		 * Seconds elapsed in the current 40-second round, 0 to 39 as Clock counts it. It starts
		 * the bet at 35, gates stakes at 1 to 34 and times the marker and sounds.
		 */
		static int timeout = 0;
		/**
		 * Loop condition shared by the Clock and RouletteWheel threads.
		 */
		static boolean clockFlag = true;
		
		private javax.swing.Timer schedule;
		static boolean initalized = false;
		/**
		 * Set at 35 seconds, when the play is sent. While set, the ball and zoom wheel are not
		 * drawn and chip refreshes are ignored; a normal result clears it.
		 */
		static boolean redFlag = false;
		/**
		 * Wheel slot of the result in resInWheel. RouletteWheel advances it by one on each frame.
		 */
		static int indexBallInWheel;
		static boolean flagResultAvailable = false;	
		static int lastRoundResult;
		/**
		 * Time of the last result, used for the 49-second and 8-second timing checks in
		 * doRouletteMiniTimer.
		 */
		static long _timeLastReponse;
		static int newValueTimeout;
		/**
		 * Volatile so MonitorThread sees when doRouletteMiniTimer clears it on another thread.
		 */
		static volatile boolean flagResponseAwaited = false;
		ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
		private GameHistory gm;
		/**
		 * Set by a chip-only result while betting is open. It shows the refresh button and blocks
		 * table clicks until pressed.
		 */
		static boolean flagChipsUpdate = false;
		static double newValueChips = 0;
		static int doItOnce = 0;
		/**
		 * Last region clicked for staking; CLEAR_BET sets it to -1.
		 */
		int sel_grid=-1;
		
		/**
		 * Wheel component and thread. Every 200 ms it steps through a 37-frame horizontal wheel
		 * strip and moves the settled ball with the wheel; it runs while clockFlag is true.
		 */
		class RouletteWheel extends JComponent implements Runnable{ 
			
			double tempH;
			double tempW;
			double maxHeight;
			double maxWidth;
			int index;
			
			
			RouletteWheel()	{
				 ClientRoom clientRoom = owner.clientRoom;
				 tempH = ClientRoom.screenSize.height;
				 clientRoom = owner.clientRoom;
				 tempW = ClientRoom.screenSize.width;
				 maxHeight = tempH/ClientConfig.DEFAULT_SCREEN_HEIGHT;
				 maxWidth = tempW/ClientConfig.DEFAULT_SCREEN_WIDTH;
				 index=0;
			}
			
			/**
			 * Draws one wheel frame through a clip one-37th of the strip wide. While betting is
			 * open the ball is drawn either in the air, nudged by 2 and 3 px on even frames, or
			 * settled at the scaled position.
			 */
			public void paint(Graphics g) { 		
				Graphics gcopy = null;
				if(m_pImageWheel != null)
				{
					gcopy = g.create(0, 0, (m_pImageWheel.getIconWidth()/37), m_pImageWheel.getIconHeight());
					m_pImageWheel.paintIcon(this, gcopy, 0-(m_pImageWheel.getIconWidth()/37)*index, 0);
					gcopy.dispose();
				}
				
				if(!redFlag)
				{
					if(!flagwheel)
					{
						//Ball in the air
						if(index % 2 ==0)
						{
						zoomedBall.image.paintIcon(owner, g, m_nBallPath_x+2, m_nBallPath_y+3);
						}
						else
						{
						zoomedBall.image.paintIcon(owner, g, m_nBallPath_x, m_nBallPath_y);
						}
					}
					else
					{						
						zoomedBall.image.paintIcon(owner, g, (int)(m_nBallInWheel_x *maxWidth), (int)(m_nBallInWheel_y*maxHeight));	
					}
				}
			}
			
		    /**
		     * Steps the frame index 0 to 36 and wraps to 0. The ball's position then comes from
		     * the result's table for that frame; any binw position set above is replaced on the
		     * same pass.
		     */
		    public void run() {
		    	while(clockFlag)
		    	{
		    		if(index == 36)
			    		index = 0;
			    	else
			    		index++;
		    		
					if(flagResultAvailable)
					{
						indexBallInWheel = indexBallInWheel + index;
					    if(indexBallInWheel > 36)
					    	indexBallInWheel = indexBallInWheel-37;
					    flagResultAvailable = false;
					    // reset the Ball Position
					    m_nBallInWheel_x = RouletteMiniTimerRoomSkin.binw[indexBallInWheel][0];
						m_nBallInWheel_y = RouletteMiniTimerRoomSkin.binw[indexBallInWheel][1];
					}
					else
					{
						if(indexBallInWheel == 36)
					    		indexBallInWheel = 0;
					    	else
					    		indexBallInWheel++;
					}
		    		m_nBallInWheel_x = getBallInWheelX(index);
		    		m_nBallInWheel_y = getBallInWheelY(index); 
		    		repaint();
			    	try {Thread.currentThread();
						Thread.sleep(200);
					} catch (Exception e) {e.printStackTrace();}}}	   
		}
		
		/**
		 * Zoom view of the pocket, drawn from a strip of ten frames. It cycles frames while the
		 * ball moves and, once settled, shows the result's frame with the larger ball.
		 */
		class ZoomWheel extends JComponent implements Runnable {
			int index =0;
			
			/**
			 * Showing the result's frame needs both flagwheel and a chosen frame (not -1);
			 * otherwise the cycling frame is drawn. tmpzoomedBall must have been created by
			 * setMaxAll.
			 */
			public void paint(Graphics g) { 
				ClientRoom clientRoom = owner.clientRoom;
				double tempH = ClientRoom.screenSize.height;
				clientRoom = owner.clientRoom;
				double tempW = ClientRoom.screenSize.width;
				double maxHeight = tempH/ClientConfig.DEFAULT_SCREEN_HEIGHT;
				double maxWidth = tempW/ClientConfig.DEFAULT_SCREEN_WIDTH;
				if(!redFlag)
				{
					Graphics gcopy = g.create(0, 0, (m_pImageZoomWheel.getIconWidth()/10), m_pImageZoomWheel.getIconHeight());
					if(flagwheel && m_nBallInZoomFrame != -1)
					{					
						m_pImageZoomWheel.paintIcon(this, gcopy, 0-(m_pImageZoomWheel.getIconWidth()/10)*m_nBallInZoomFrame, 0);
						tmpzoomedBall.paintIcon(owner, g, 
								isMaximized?(int)(m_nBall_posx*maxWidth):m_nBall_posx,isMaximized?(int)(m_nBall_posy*maxHeight):m_nBall_posy);
					}
					else
					{
						m_pImageZoomWheel.paintIcon(this, gcopy, 0-(m_pImageZoomWheel.getIconWidth()/10)*index, 0); 
					}
					gcopy.dispose();				
				}
			}
			
	    	/**
	    	 * Marks the spin as started and plays the start sound. Frames cycle every 200 ms; when
	    	 * the ball settles it picks the result frame, stops the start and stop sounds and
	    	 * plays effect lastRoundResult + 16. The outer loop keeps the thread alive until
	    	 * zoomFlag is cleared.
	    	 */
	    	public void run() {
	    		move = true;	 
	    		flagwheel = false;
	    		redFlag = false;
	    		owner.tryPlayEffectRep(SoundManager.START);
	    		while(zoomFlag)
	    		{
	    			while(move)
		    		{
				    	if(index == 9)
				    		index = 0;
				    	else
				    		index++;
			    		if(flagwheel)
			    		{
			    			BallPositonInZoom(lastRoundResult);
			    			move = false;
			    			SoundManager.stopAudio(SoundManager.START);
			    			owner.tryPlayEffect(SoundManager.STOP);
			    			SoundManager.stopAudio(SoundManager.STOP);
			    			owner.tryPlayEffect(lastRoundResult + 16);
			    		}
			    		repaint();
				    	try {Thread.currentThread();
							Thread.sleep(200);
						} catch (Exception e) {
							e.printStackTrace();
						}
		    		}
		    		try {Thread.currentThread();
							Thread.sleep(200);
		    		}catch (Exception e) {
		    			e.printStackTrace();System.out.println("error hi error");
		    		}
	    		}
			}	    
		}

		@Override
		public boolean isMaxMode() {
			return isMaximized;
		}
		
		/**
		 * Copies the size mode to the player model. Nothing in this class calls it.
		 */
		public void setMaxMode() {
			playerModel.set_maxMode(isMaximized);
		}
		
		/**
		 * Returns {width scale, height scale}, the current screen size over the default screen
		 * size, the same factors used everywhere here.
		 */
		@Override
		public double[] getMaxDimension() {
			ClientRoom clientRoom = owner.clientRoom;
			double tempH = ClientRoom.screenSize.height;
			clientRoom = owner.clientRoom;
			double tempW = ClientRoom.screenSize.width;
			return (new double[] { tempW/ClientConfig.DEFAULT_SCREEN_WIDTH, tempH/ClientConfig.DEFAULT_SCREEN_HEIGHT });
		}
		
		/**
		 * One-second tick of the round. It plays cues at newValueTimeout and at 10, sends the play
		 * at 35 on the event thread and closes betting, updates the arc and wraps at 40.
		 */
		private class Clock implements Runnable {
			
			public void run() {
				int timeVal = 35;
				while(clockFlag)
				{
					if (timeout == newValueTimeout) {
						owner.tryPlayEffect(SoundManager.PLACEBET);
					}
					if (timeout == timeVal) {
						// send msg to server for playing
						EventQueue.invokeLater(new Runnable() {
							public void run() {
								sendBetToServer();
							}
						});
						redFlag = true;
						owner.tryPlayEffect(SoundManager.STOPBET);
						wheel.setVisible(false);
					}	
					if(timeout == 10)
				    {
				    	 owner.tryPlayEffect(SoundManager.ThirtySecs);
				    }
					if(runClock) {
						angle = 360 - (timeout*360/40);
					}
					else {
						angle = 360;
						timeout = 0;
					}	
					owner.repaint();
					try {
						Thread.currentThread();
						Thread.sleep(1000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					// Timeout advances after the sleep, so each value is held for about one second
					// before the next checks.
					timeout++;
					// This reset to zero starts the next round's betting window. The check uses
					// >=, so a timeout pushed past 40 by the adjustment in doRouletteMiniTimer
					// also wraps to zero.
					if(timeout >= SPIN_HTBT_INTERVAL/1000)
					{
						runClock = false;
						timeout = 0;
						angle=360;
					}
				}			
			}
		}
		
		/**
		 * Checks every second whether a play sent by sendBetToServer has been answered. After more
		 * than 20 s without flagResponseAwaited being cleared it shows a dialog and exits the JVM.
		 */
		private class MonitorThread implements Runnable
		{
			public void run() 
			{
				long msgSentTime = System.currentTimeMillis();
				while(flagResponseAwaited)
				{
					 try {
						Thread.currentThread();
						Thread.sleep(1000);
					} catch (Exception e) {e.printStackTrace();}
					
					long currTime = System.currentTimeMillis();
					if(currTime - msgSentTime > 20000)			// 20 sec
					{
						JOptionPane.showMessageDialog(new JFrame(), "Client disconnected. Please close and reopen the table.");
						try {
							Thread.currentThread();
							Thread.sleep(1000);
						} catch (Exception e) {}
						System.exit(0);
					}
				}
			}
		}
		
		/**
		 * Ball path loop. While the ball moves and has not settled, it steps 3° around the ellipse
		 * and counts laps. From lap 5 it checks whether the ball has reached the pocket and
		 * settles it there. Each step sleeps speed ms, which grows slowly.
		 */
		private class BallPos implements Runnable
		{			
				public void run() 
				{
					int xFinalDelta = 20;
					int yFinalDelta = 15;
					while(ballPosFlag)
					{
						if(move && !flagwheel) 
						{
							// Once round is set and the path angle plus 3 is at least the pocket's
							// angle, the ball settles when it is within xFinalDelta and
							// yFinalDelta pixels of the pocket.
							if( !((GetBallPathAngle(m_nBallPath_x, m_nBallPath_y)+3) < GetPointAngle(m_nBallInWheel_x, m_nBallInWheel_y)) && round) 		// Here 3 is for angle correction
							{
								// From lap 8 each step widens both tolerances by (laps - 5)*5, and
								// this adds up over the steps: on lap 8 each check adds 15. The
								// ball is therefore sure to settle soon after.
								if(m_nRevolutionCount>=8)				// to get early DELTA
								{
									xFinalDelta = xFinalDelta+ (m_nRevolutionCount - 5)*5;
									yFinalDelta = yFinalDelta+ (m_nRevolutionCount - 5)*5;
								}
								
								if( ( m_nBallPath_y > m_nBallInWheel_y ? (m_nBallPath_y - m_nBallInWheel_y) < yFinalDelta : (m_nBallInWheel_y - m_nBallPath_y) < yFinalDelta) &&
								( m_nBallPath_x > m_nBallInWheel_x ? (m_nBallPath_x - m_nBallInWheel_x) < xFinalDelta : (m_nBallInWheel_x - m_nBallPath_x) < xFinalDelta)	)
								{
									flagwheel = true;
								}
								else
								{
									if(count<0)
									{
										count = 360;
										m_nRevolutionCount++;
									}
									GetPointForBallPath(count);
									count = count-3; // step of the ball along its path
								}
							}
							else
							{
								// Before the pocket test is possible, the ball keeps running laps;
								// the wrap that completes lap 5 sets round.
								if(count<0)
								{
									count = 360;
									m_nRevolutionCount++;
									if(m_nRevolutionCount == 5)
									{
										round = true;
									}
								}
								GetPointForBallPath(count);
								
								if( m_nRevolutionCount==5 )
								{
									count = count-3;						
								}
								else
									count = count-3;							
							}
							speed += .03;
						}
						
						owner.repaint();
						try {
							Thread.sleep((long)speed);
						} catch (InterruptedException e) {e.printStackTrace();}
					}
				}
		}
		
		/**
		 * Switches to the normal layout. It resizes the room to the frame size, reloads unscaled
		 * images, rebuilds the regions, rebuilds chip stacks with MoneyToChips, gives the zoom
		 * wheel fixed bounds and sets isMaximized false.
		 */
		private void setNormalAll()
		{
			// set clientRoom component small
			 final ClientRoom clientRoom = owner.clientRoom;
     		 clientRoom.resizeAllComponents(ClientRoom.frameSize, skin);
     		 
     		 maximize = Utils.getIcon("images/fullscreen.png");     
     		 spin = new ImgComponent(SPIN);
     		gameHistOff = Utils.getIcon("images/GameHistory_1.png");
     		 m_pImageZoomWheel = Utils.getIcon("images/ballinzoom.png");
     		 reBet = new ImgComponent(REBET);		
     		doubleBet = new ImgComponent(DOUBLEBET);
	        clearBet = new ImgComponent(CLEAR_BET);

         	m_pImageWheel = Utils.getIcon("images/wheel_2.png");

	     	zoomedBall =new ImgComponent(BALL);
	     	if(zoomWheel != null)
	     	{
	     		zoomWheel.setBounds(436, 25, 148, 110);
	     	}
         
            //TABLE
         	chip1 = new ImgComponent(CHIP1);        
            chip5 = new ImgComponent(CHIP5);
	        chip10 = new ImgComponent(CHIP10);
         
        
            chip50 = new  ImgComponent(CHIP50);   	             
	        chip100 = new ImgComponent(CHIP100);
	        chip500 = new  ImgComponent(CHIP500);
         
        	chip1k = new ImgComponent(CHIP1K); 
         
        	chip5k = new  ImgComponent(CHIP5K);
         
	         marker = new ImgComponent(ROULETTE_MARKER);              

	         regions = new Polygon[161];
	         for (int i =0; i<regions.length;i++) {
	 			regions[i] = getRegion(i);		
	 		}

	         if(bettingRegions!= null){
	        	 
	        	 Iterator it= bettingRegions.keySet().iterator();
	        	 
	             while(it.hasNext()){
	                 int region_key = (Integer)it.next();	                
	                  playerBetChips[region_key] = Chip.MoneyToChips((Double)bettingRegions.get(region_key),
	 	            		RouletteMiniTimerRoomSkin.region_coords[region_key][0], RouletteMiniTimerRoomSkin.region_coords[region_key][1], skin.getChips(), owner);
	                
	             }
	         }
	          isMaximized = false;  
	          imgRefChips = Utils.getIcon("images/refreshChips");
		}
		
		/**
		 * Switches to the scaled layout. It resizes the room to the full screen, replaces each
		 * image with a copy scaled by the screen factors, rebuilds the regions and chip stacks,
		 * and sets isMaximized true, which every coordinate branch in this class reads.
		 */
		private void setMaxAll()
		{
			ClientRoom clientRoom = owner.clientRoom;
			double tempH = ClientRoom.screenSize.height;
			clientRoom = owner.clientRoom;
			double tempW = ClientRoom.screenSize.width;
			
			double maxHeight = tempH/ClientConfig.DEFAULT_SCREEN_HEIGHT;
			double maxWidth = tempW/ClientConfig.DEFAULT_SCREEN_WIDTH;
			
			clientRoom = owner.clientRoom;
			clientRoom.resizeAllComponents(ClientRoom.screenSize, skin);
			maximize.setImage(maximize.getImage().getScaledInstance((int)(16*maxWidth), (int)(64*maxHeight), Image.SCALE_FAST));
			// Target sizes are base pixel sizes times the scale, for example the 25 by 135 chip
			// strips become 31 by 168 at scale 1.25.
			spin.image.setImage(spin.image.getImage().getScaledInstance((int)(129*maxWidth), (int)(236*maxHeight), Image.SCALE_SMOOTH));
			gameHistOff.setImage(gameHistOff.getImage().getScaledInstance((int)(79*maxWidth), (int)(45*maxHeight), Image.SCALE_SMOOTH));
			m_pImageZoomWheel.setImage(m_pImageZoomWheel.getImage().getScaledInstance((int)(1490*maxWidth), (int)(111*maxHeight), Image.SCALE_SMOOTH));
			reBet.image.setImage(reBet.image.getImage().getScaledInstance((int)(79*maxWidth), (int)(180*maxHeight), Image.SCALE_SMOOTH));
			doubleBet.image.setImage(doubleBet.image.getImage().getScaledInstance((int)(79*maxWidth), (int)(180*maxHeight), Image.SCALE_SMOOTH));
			clearBet.image.setImage(clearBet.image.getImage().getScaledInstance((int)(79*maxWidth), (int)(180*maxHeight), Image.SCALE_SMOOTH));
			m_pImageWheel= skin.rouletteWheel;
			zoomedBall.image.setImage(zoomedBall.image.getImage().getScaledInstance((int)(11*maxWidth), (int)(11*maxHeight), Image.SCALE_SMOOTH));
			// The larger zoom ball is made from the scaled ball image and is only available after
			// this runs.
			tmpzoomedBall = new ImageIcon();
			tmpzoomedBall.setImage(zoomedBall.image.getImage().getScaledInstance((int)(18*maxWidth), (int)(18*maxHeight), Image.SCALE_SMOOTH));
			
			chip1.image.setImage(chip1.image.getImage().getScaledInstance((int)(25*maxWidth), (int)(135*maxHeight), Image.SCALE_SMOOTH));
			chip5.image.setImage(chip5.image.getImage().getScaledInstance((int)(25*maxWidth), (int)(135*maxHeight), Image.SCALE_SMOOTH));
			chip10.image.setImage(chip10.image.getImage().getScaledInstance((int)(25*maxWidth), (int)(135*maxHeight), Image.SCALE_SMOOTH));       
			chip50.image.setImage(chip50.image.getImage().getScaledInstance((int)(25*maxWidth), (int)(135*maxHeight), Image.SCALE_SMOOTH));
			chip100.image.setImage(chip100.image.getImage().getScaledInstance((int)(25*maxWidth), (int)(135*maxHeight), Image.SCALE_SMOOTH));
			chip500.image.setImage(chip500.image.getImage().getScaledInstance((int)(25*maxWidth), (int)(135*maxHeight), Image.SCALE_SMOOTH));

			chip1k.image.setImage(chip1k.image.getImage().getScaledInstance((int)(25*maxWidth), (int)(135*maxHeight), Image.SCALE_SMOOTH));
			chip5k.image.setImage(chip5k.image.getImage().getScaledInstance((int)(25*maxWidth), (int)(135*maxHeight), Image.SCALE_SMOOTH));
	        
	        marker.image.setImage(marker.image.getImage().getScaledInstance((int)(44*maxWidth), (int)(70*maxHeight), Image.SCALE_SMOOTH));
	        
			regions = new Polygon[161];
			for (int i =0; i<regions.length;i++) {
				regions[i] = getRegion(i);		
			}
			// changing view resolution of rebet chips
			if(bettingRegions!= null){
				Iterator it= bettingRegions.keySet().iterator();
     	    	 
        	    while(it.hasNext()){
        	        int region_key = (Integer)it.next();
	            	playerBetChips[region_key] = Chip.MoneyToChips((Double)bettingRegions.get(region_key), 
        	        		RouletteMiniTimerRoomSkin.region_coords[region_key][0], RouletteMiniTimerRoomSkin.region_coords[region_key][1], skin.getChips(), owner);
        	    }
	     	}
         
			imgRefChips.setImage(imgRefChips.getImage().getScaledInstance((int)(110*maxWidth), (int)(25*maxHeight), Image.SCALE_SMOOTH));        
	        Game_rules.setImage(Game_rules.getImage().getScaledInstance((int)(114*maxWidth), (int)(28*maxHeight), Image.SCALE_SMOOTH));
	        amuseText.setImage(amuseText.getImage().getScaledInstance((int)(amuseText.getIconWidth()*maxWidth), (int)(amuseText.getIconHeight()*maxHeight), Image.SCALE_SMOOTH));
	        isMaximized = true;
		}
		
		/**
		 * Stake limits by region; type 2 gives the maximum and any other type the minimum. Regions
		 * up to 37 have 1 to 5000; others have a minimum of 10 and a range-based maximum, for
		 * example region 40 allows 36000. Region 112 and unknown regions give a maximum of 0, but
		 * clicks on 112 are sent to 87 first.
		 */
		private double getMaxMinBetValue(int region, int type)
		{
			if(type == 2)
			{
				if(region > -1 && region < 38)
					return 5000;
				else if(region > 37 && region < 44)
					return 36000;
				else if(region > 43 && region < 50)
					return 50000;
				else if(region > 49 && region < 112)
					return 6000;
				else if(region > 112 && region < 127)
					return 9000;
				else if((region > 126 && region < 150) || (region == 161))
					return 12000;
				else if((region > 149 && region < 161))
					return 18000;
			}
			else
			{
				if(region > -1 && region < 38)
					return 1;
				else
					return 10;
			}
			
			return 0.0;
		}
		
		/**
		 * Checks a stake against a 10000 cap per number. It adds the chip to the given map, which
		 * callers pass as a clone, spreads every region over its numbers, and refuses if any
		 * number would exceed 10000. 9000 on 17 plus 3000 split over 17 and 20, for example, puts
		 * 10500 on 17.
		 */
		private boolean checkStraightMax(int region, HashMap bettingRegions, double[] amtOnNosTotal, int clickedChip)
		{
			double oldValue =0.0;
			if((Double)bettingRegions.get(region) != null){
				oldValue = (Double)bettingRegions.get(region);
			}
			
			bettingRegions.put(region,oldValue + clickedChip);
			// The array passed in is replaced, so the caller's amtOnNos is never changed by this
			// check.
			amtOnNosTotal = new double [37];
			Iterator it= bettingRegions.keySet().iterator();
	        while(it.hasNext()){
	            int region_key = (Integer)it.next();
	            for(int a=0; a<RouletteMiniTimerRoomSkin.NOS_IN_REGION[region_key].length; a++){
	            	amtOnNosTotal[RouletteMiniTimerRoomSkin.NOS_IN_REGION[region_key][a]] += 
	            		(Double)bettingRegions.get(region_key)/RouletteMiniTimerRoomSkin.NOS_IN_REGION[region_key].length;
	            	
	            	if(amtOnNosTotal[RouletteMiniTimerRoomSkin.NOS_IN_REGION[region_key][a]] > 10000)
					{
						JOptionPane.showMessageDialog(owner, "Straight play should be less than 10000");
						return false;
					}
	            }
	        }
	        return true;
		}
		}
