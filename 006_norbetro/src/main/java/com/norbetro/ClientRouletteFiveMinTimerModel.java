/*
 * Client-side model for a timed roulette table: it keeps the local player's bets on numbered
 * betting regions, draws the table, chip selector, countdown arc and result history, and turns
 * mouse moves and clicks into bet changes. A Clock thread counts the seconds of a 300-second round
 * in the shared static timeout and angle fields. At second 281 it sets redFlag and queues
 * sendBetToServer, which sends the bets through doSelectedAction and starts a MonitorThread that
 * exits the client if no answer comes within 25 seconds. doRouletteFiveMinTimer takes the server's
 * result: it starts the ZoomWheel animation, waits for the BallPos thread to land the ball,
 * records history and a rebet snapshot, clears the bets and resynchronises the clock. The wheel,
 * ball and clock threads and most animation flags are static, so they are created once and shared
 * until clearWaitingList resets them; coordinates are multiplied by maxWidth and maxHeight
 * whenever isMaximized is set.
 */
package com.norbetro;

import com.norbetro.actions.Action;
import com.norbetro.actions.BettingAction;
import com.norbetro.actions.RouletteFiveMinTimerPlayAction;
import com.norbetro.actions.RouletteFiveMinTimerResultAction;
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
 * Uses owner, bottomPanel, players and playerModel without declaring them, so they come from
 * ClientCasinoModel, and passes itself to new Thread in update, so the superclass supplies the
 * Runnable contract.
 */
public class ClientRouletteFiveMinTimerModel extends ClientCasinoModel 
{
	/*
     * Member Variables 
     */
	static Logger        		_cat = Logger.getLogger(ClientRouletteFiveMinTimerModel.class.getName());
	private ClientCasinoView 	view = null;
	/**
	 * Horizontal strip of 37 wheel frames; RouletteWheel.paint clips one frame of width
	 * getIconWidth()/37 at its index, and nothing is drawn while this is null.
	 */
	private static ImageIcon    m_pImageWheel = null;
	/**
	 * Horizontal strip of 10 zoom frames, clipped by ZoomWheel.paint to getIconWidth()/10 per
	 * frame; setMaxAll rescales it in place to 1490 scaled pixels wide, so each frame is 149 at
	 * scale 1.
	 */
	private static ImageIcon    m_pImageZoomWheel = Utils.getIcon("images/ballinzoom.png");
	
	 
	/**
	 * Codes stored in selectedRouletteOption and selectedButton and passed to ImgComponent to pick
	 * an image; the values only need to stay distinct from one another and from 0, which marks a
	 * play already sent.
	 */
	public static final int NEW_GAME = 1000;
	public static final int SPIN     = 1001;
	public static final int GAMEE_HISTORY = 1002;
	public static final int CLEAR_BET = 1003;
	public static final int PLAYER_WORTH = 1004;
	public static final int LEAVE_TABLE=1005;
	public static final int VIEW_LOBBY=1006;
	public static final int ROULETTE_MARKER= 1007;
	public static final int BALL=1008;
	public static final int REBET=1009;
	public static final int DOUBLEBET=1011;
	/**
	 * The CHIP codes only pick images in ImgComponent; the amounts actually staked are the plain
	 * values 5, 10, 50, 100, 500, 1000 and 3000 written to selectedChip and clickedChip.
	 */
	public static final int CHIP5=100005;
	public static final int CHIP10 = 1010;
	public static final int CHIP50 = 1050;
	public static final int CHIP100 = 10100;
	public static final int CHIP500 = 10500;
	public static final int CHIP1K=  101000;
	public static final int CHIP5K= 105000;
	/**
	 * Round length in milliseconds; divided by 1000 it gives the 300 seconds the Clock counts and
	 * the angle formulas divide by.
	 */
	static long  SPIN_HTBT_INTERVAL = 300000;
	/**
	 * Running sums for the Total row of the game history; the constructor resets both, so they
	 * cover only the current table session.
	 */
	static int totalBet=0;
	static int totalWin=0;
	
	public static final int REG_FIVE_0_00_1_2_3 = 161;
	
	/**
	 * Filled once at class load for indices 0 to 160 from the skin's point lists, and rebuilt by
	 * setMaxAll and setNormalAll after the components are resized.
	 */
	public static Polygon[] regions = null;
	static {
		regions = new Polygon[161];
		for(int i=0; i<regions.length;i++)
			regions[i] = getRegion(i);
	}
	/**
	 * Numbers covered by the hovered region, set in mouseMoved; paint outlines each of their
	 * regions in yellow, and null means nothing is hovered.
	 */
	int[] h_nos = null;

	/**
	 * Region under the cursor from findRegion, or -1; regions above 37 also get their own outline
	 * in paint.
	 */
	int h_region = -1;
	protected JToolTip jtt=null;	
	/**
	 * The wheel, clock and ball objects are static so a second model instance reuses the running
	 * threads; clearWaitingList nulls them so the next constructor creates fresh ones.
	 */
	static RouletteWheel wheel=null;
	static Clock clock=null;
	static BallPos ballPos=null;
	/**
	 * Loop condition of the BallPos thread; clearWaitingList sets it false so that thread ends
	 * after its current sleep.
	 */
	static boolean ballPosFlag=true;
	static ZoomWheel zoomWheel=null;
	
	int m_nGRID;
	
	int m_nBetKept;
	/**
	 * Zoom frame 0 to 9 that holds the result number, set by BallPositonInZoom and used by
	 * ZoomWheel to stop on that frame.
	 */
	static int m_nBallInZoomFrame = 0;
	/**
	 * Current position of the spinning ball, recomputed by GetPointForBallPath on each BallPos
	 * step; it starts at 1500 until the first step runs.
	 */
	static int m_nBallPath_x = 1500, m_nBallPath_y = 1500;
	/**
	 * Pocket position the ball lands in; RouletteWheel refreshes it every frame from the
	 * per-result tables so the resting ball turns with the wheel.
	 */
	static int m_nBallInWheel_x = 1000, m_nBallInWheel_y = 1000;
	int m_nRadius_xaxis, m_nRadius_yaxis;
	/**
	 * Laps completed by the ball in the current spin; lap 5 sets round, laps 1 and 2 use fixed
	 * radii, and from lap 8 BallPos widens its landing tolerance.
	 */
	static int m_nRevolutionCount = 0;
	/**
	 * True once the ball has done five laps; only then does BallPos test for landing, and paint
	 * draws moving chips only when both this and flagwheel hold.
	 */
	static boolean  round = false;
	/**
	 * Milliseconds BallPos sleeps per step; it grows by 0.03 each step so the ball slows, for
	 * example from 5 to 8 after 100 steps, and is reset to 5 by the constructor and by a clear.
	 */
	static double  speed = 1;
	/**
	 * False while the ball spins and true once BallPos lands it or a dropped result arrives;
	 * doRouletteFiveMinTimer waits on it and ZoomWheel stops when it turns true.
	 */
	static boolean flagwheel = false;
	/**
	 * Ball path angle in degrees, stepped down by 3 per BallPos step and wrapped back to 360 when
	 * it goes below 0, which also counts one lap.
	 */
	int count = 360;
	int m_nBall_posx, m_nBall_posy;
	int Tx, Ty;
	
    int m_nTotalbetamount;
    String m_strTotalBetAmount;
    String[] m_sounds;
    int m_soundCount;
    boolean m_bSoundEnabled;
    
    int iZOrder;
    int m_nRefreshSkipCount, m_nRefreshSkipGap;
    boolean m_bGameRunning;
    String m_gameID, m_maxBet, m_minBet;
	protected RouletteFiveMinTimerRoomSkin skin;
	protected Chip[] chipsPot = new Chip[0];
	/**
	 * Chip stacks drawn for each betting region, indexed by region number; rebuilt from
	 * bettingRegions whenever an amount changes, and null slots are skipped when painting.
	 */
	protected Chip[][] playerBetChips = new Chip[175][];
	/**
	 * Stake on each number 0 to 36, recomputed from scratch after every click by sharing each
	 * region's amount evenly among its numbers; the hover tooltip shows it.
	 */
	protected double[] amtOnNos = new double[37];
	/**
	 * Previous round's bets, copied in doRouletteFiveMinTimer after a result and moved back into
	 * the live fields by the Rebet button; a clear or an empty round empties them.
	 */
	protected double[] tempamtOnNos = new double[37];
	protected Chip[][] tempplayerBetChips = new Chip[175][];
	/**
	 * Chip value under the cursor; paint draws that chip in its highlight frame and then resets
	 * this to 0, so mouseMoved must set it again for the highlight to stay.
	 */
	protected int selectedChip = 0;
    /**
     * Chip value chosen by the last click on the selector and staked by each later click on a
     * region; 0 until a chip is picked.
     */
    protected int clickedChip = 0;
	/**
	 * Button under the cursor, drawn in its second frame by paint; mouseMoved resets it to 0
	 * before testing the buttons again.
	 */
	protected int selectedButton = 0;
	/**
	 * Betting state: NEW_GAME allows Rebet, REBET allows Double, CLEAR_BET and SPIN are applied by
	 * doSelectedAction, and 0 after a play is sent blocks further bets and Clear until the next
	 * clear.
	 */
	protected int selectedRouletteOption = NEW_GAME;
    /**
     * Maps a region index (Integer) to the amount staked there (Double); it is static and is
     * replaced rather than emptied by a clear, so a cloned rebet snapshot keeps the old entries.
     */
    protected  static HashMap bettingRegions;
    protected static HashMap tempbettingRegions;
    /**
     * True while the ZoomWheel animation runs; it hides the countdown, blocks Rebet and stops a
     * win from starting the chip animation.
     */
    static boolean move=false;
    double betAmt=0;
    boolean rebetFlag=false;
    /**
     * Amount currently staked and chips left in the player's pocket; each bet, removal, rebet and
     * double moves money between the two, and a server result overwrites the pocket value.
     */
    public double tot_amt_in_bet=0,tot_amt_in_pocket=0;
	/**
	 * The last results shown down the left side; each new one is appended, and once 13 have been
	 * added the oldest is removed first, so at most 13 are kept.
	 */
	protected Vector resultNos = new Vector();
	/**
	 * Numbers listed for region 46; paint draws results found in this list in red.
	 */
	protected final int[] redNos = getNosInReg(46);
	private int addingPot = 0;
	protected double pot = 0;
	private int[] result;
	private String gameHistString="";
	private String gameHistDisplayString="";
    private int gameNo=0;
	public HashMap results = new HashMap();
	public Vector histVec = new Vector();
	private int[][] roulette;
	private double winamt = 0;
	private List movingCards = new Vector();
	int indexResultNos;
	String winString="";
    private int oldHandId=0;
    
	/**
	 * Chips animating from the heap to the player after a win; run steps them and drops each one
	 * that is no longer valid.
	 */
	protected 	 Vector  movingChips = new Vector();
		
	/**
	 * Set and cleared only through setWaitingForResponse, which also sets proceeded to the same
	 * value.
	 */
	private boolean waiting_for_response = false;
	private boolean proceeded = false;
	
	private boolean isPopUp = false;
	boolean removeRegion = false;
	ImageIcon gameHistOff = Utils.getIcon("images/GameHistory_1.png");
	
	ImageIcon maximize = Utils.getIcon("images/fullscreen.png");
	/**
	 * These ImgComponents are never added to the window; paint and the mouse handlers only use
	 * their image icons and sizes.
	 */
	ImgComponent spin = new ImgComponent(SPIN);
	ImgComponent clearBet = new ImgComponent(CLEAR_BET);
	ImgComponent newGame = new ImgComponent(NEW_GAME);
	ImgComponent marker = new ImgComponent(ROULETTE_MARKER);
	ImgComponent zoomedBall = new ImgComponent(BALL);
	ImageIcon tmpzoomedBall = null;
	ImgComponent reBet = new ImgComponent(REBET);
	ImgComponent doubleBet = new ImgComponent(DOUBLEBET);
	ImgComponent chip5 = new ImgComponent(CHIP5);
	ImgComponent chip10 = new ImgComponent(CHIP10);
	ImgComponent chip50 = new ImgComponent(CHIP50);
	ImgComponent chip100 = new ImgComponent(CHIP100);
	ImgComponent chip500 = new ImgComponent(CHIP500);
	ImgComponent chip1k=  new ImgComponent(CHIP1K);
	ImgComponent chip5k= new ImgComponent(CHIP5K);
	ImageIcon wheelTimer = Utils.getIcon("images/Roulette5timer/Timer.png");
	private String title;
	private boolean isMaximized = false;
	static Timer t=null;
	/**
	 * Sweep in degrees of the countdown arc, 360 for a full round; the Clock derives it from
	 * timeout and the result handler recomputes it under the class lock.
	 */
	static int angle = 360;
	/**
	 * When false the Clock keeps timeout at 0 and angle at 360 instead of counting; set false when
	 * a result arrives or the round ends, and true once the clock is resynchronised.
	 */
	static boolean runClock=true;
	/**
	 * Counts seconds from 0 up to 299; 0 also means the clock is idle, which is why the betting
	 * and timer-colour checks require a nonzero value.
	 */
	static int timeout = 0;						//variable to get timeout count
	static boolean clockFlag=true;			//flag for the timer thread to run or pause
	private javax.swing.Timer schedule;
	/**
	 * Makes the constructor read the server timer and start the clock only once per class;
	 * clearWaitingList sets it back to false.
	 */
	static boolean initalized = false;
	/**
	 * Set by the Clock at second 281 when betting closes; while set, the wheel and zoom views skip
	 * drawing the ball and null-result chip updates are ignored, and a result clears it.
	 */
	static boolean redFlag = false;
	/**
	 * Index into the skin's resInWheel and binw tables for the result pocket, found by
	 * doRouletteFiveMinTimer and shifted by RouletteWheel to the wheel's current frame.
	 */
	static int indexBallInWheel = 0;
	/**
	 * Hand-off from doRouletteFiveMinTimer to the RouletteWheel thread: set when a new result's
	 * pocket index is ready, cleared by that thread once it has used it.
	 */
	static boolean flagResultAvailable = false;
	/**
	 * Number of the last result, or -1 before the first; paint shows it large and it selects the
	 * ball tables in getBallInWheelX and getBallInWheelY.
	 */
	static int lastRoundResult;
	/**
	 * Time in milliseconds when the last result arrived, used to measure how late the next result
	 * is and how long its animation took.
	 */
	static long _timeLastReponse = 0;
	/**
	 * Timeout value at which the Clock plays the place-bet sound; set to two seconds after the
	 * clock is resynchronised.
	 */
	static int newValueTimeout = 0;
	/**
	 * Volatile because the MonitorThread polls it while the result handler and clearWaitingList
	 * clear it from other threads.
	 */
	static volatile boolean flagResponseAwaited = false;
	ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
	/**
	 * A chip total that arrives with a null result is held here and flagged instead of applied;
	 * clicking the refresh icon applies it and clears the flag, and betting clicks are ignored
	 * while it is set.
	 */
	static boolean flagChipsUpdate = false;
	static double newValueChips = 0;
	/**
	 * Fixed 130 by 30 area at the top-left, returned by getHandIdBounds.
	 */
	private static Rectangle handIdBounds = new Rectangle( 0, 0, 130, 30);

    public ClientRouletteFiveMinTimerModel ()
    {

    }

	/**
	 * Sets up the seat controllers, starts or schedules the shared wheel, clock and ball threads,
	 * then resets the per-table state; pokerModel.getPlayers() must return at least one entry, and
	 * entry 0 must be non-null because it is the local player.
	 */
	public ClientRouletteFiveMinTimerModel(CasinoModel pokerModel,
			RouletteFiveMinTimerRoomSkin skin,
			ClientCasinoController owner,
			BottomPanel bottomPanel) {
		super(pokerModel);
		this.skin = skin;
		this.owner = owner;
		this.bottomPanel = bottomPanel;
		// Seat 0 is always the local player, which is why the rest of the class reads and writes
		// players[0] for chip totals.
		PlayerModel[] playerModels = pokerModel.getPlayers();
		playerModel = playerModels[0];
		players = new ClientPlayerController[playerModels.length];
		char sex = ' ';
        // Empty seats get 'F' when the server gender is 0, 'M' for any other non-negative value,
        // and a blank when it is negative.
        if (ServerProxy.getInstance()._gender >= 0) {
            sex = (ServerProxy.getInstance()._gender == 0 ? 'F' : 'M');
        }
        
		for(int i=0; i<playerModels.length; i++) {
			if (playerModels[i] != null) {
				players[i] = new ClientPlayerController(playerModels[i], skin, owner, i);
			}
			else {
				players[i] = new ClientPlayerController(skin, i, owner, sex);
			}
		}
		// Pocket starts at the player's chip total; bets are then taken from tot_amt_in_pocket and
		// shown through setPlayerChips.
		players[0].setPlayerChips(playerModels[0].getChips());
		tot_amt_in_pocket = players[0].getPlayerChips();
		clockFlag=true;
			// The wheel is created only when no earlier instance left one running; it is added to
			// owner and its animation thread is started here.
			if (wheel == null)
		{
			wheel=new RouletteWheel();
			Insets insets=owner.getInsets();
			owner.add(wheel);
			wheel.setVisible(true);
			wheel.setOpaque(false);
			new Thread(wheel).start();
		}
		// By default initialize the clock and ball only once.
		if(!initalized)
		{
			// The server timer is read as milliseconds left in the round; above the 300000 round
			// length the extra wait is scheduled first, otherwise the clock starts mid-round.
			timeout = pokerModel.getTimer();
			if(timeout > SPIN_HTBT_INTERVAL)
			{
				// For example a timer of 330000 gives a 30000 ms one-shot Swing timer, after which
				// the clock starts from second 0 with a full arc.
				int interval = (int)(timeout - SPIN_HTBT_INTERVAL); 
				timeout = 0;
				angle = 360;
				// set the Timer to start after timeout.
			    schedule = new javax.swing.Timer (interval, new ActionListener () {
			        public void actionPerformed(ActionEvent e)
			        {
			            // Invoke the clock and ball threads
			        	invokeThreads(); 
			           schedule.stop();
			        }
			    });
				
				// Fires once only; the listener also stops the timer, and invokeThreads runs on
				// the Swing event thread.
				schedule.setCoalesce (false);
			    schedule.setRepeats (false);
			     schedule.start ();
			}
			else
			{
				// reflect the right angle
				angle = (int) ( (timeout * 360) / SPIN_HTBT_INTERVAL);
				// Converts milliseconds left into seconds elapsed; for a timer of 120000 the arc
				// angle above is 120000*360/300000 = 144 and timeout becomes (300000-120000)/1000
				// = 180.
				timeout =(int)( SPIN_HTBT_INTERVAL - timeout)/ 1000;
				invokeThreads();
				// With 280 or more seconds gone, the wheel component is hidden, as the Clock does
				// when betting closes.
				if(timeout >= 280)
				{
					wheel.setVisible(false);
				}
			}
		}
		// Since initalized is always true here, every new model switches to the maximized layout
		// through setMaxAll before the first repaint.
		initalized = true;
		if(initalized)
			setMaxAll();
		owner.repaint();
		// HTML header of the history table; doRouletteFiveMinTimer appends one row per result, and
		// gameHistDisplayString adds the Total row shown by the history dialog.
		gameHistString="<div align='right'><table border='1' width='32%'><tr>"+"<td width='100%'>Game Name : Lucky36 Timer 5 Minutes </td></tr>"
		+"<tr><td width='100%'>Player Name : "+playerModel.getName()+" "+"</td></tr>"
		+"<tr><td width='100%'>Game ID : "+owner.clientRoom.getId()+"</td></tr></table></div><p>&nbsp;</p>"
		+"<table border='1' width='68%' height='38'><tr>"+"<td width='8%' height='22'>NO.</td><td width='25%' height='32'>Hand ID</td><td width='30%' height='32'>Ball Position</td>"
		+"<td width='10%' height='32'>Play</td><td height='32'>Won</td>";
		gameHistDisplayString=gameHistString;
		
		// The ball and result statics are shared by all instances, so each new table resets them
		// here rather than relying on their initial values.
		totalBet=0;
		totalWin=0;
		indexResultNos=0;
		bettingRegions = new HashMap();
		tempbettingRegions = new HashMap();
		selectedRouletteOption = NEW_GAME;
		speed = 5;
		flagwheel = false;
		indexBallInWheel = 0;
		m_nBallPath_x = 1500; m_nBallPath_y = 1500;
		m_nBallInWheel_x = 1000; m_nBallInWheel_y = 1000;
		flagResultAvailable = false;
		lastRoundResult = -1;
		redFlag = false;
		move = false;
		m_nRevolutionCount = 0;
		round = false;
		// Tooltip added to owner and kept hidden; mouseMoved shows it with the stake on a hovered
		// number.
		jtt=new JToolTip();
		owner.add(jtt);
		jtt.setOpaque(true);
		jtt.setVisible(false);
		newValueTimeout = 0;
	}
	
	/**
	 * Re-enables the clock and ball loops and starts each thread only if its object does not exist
	 * yet, so repeated calls do not start duplicate threads.
	 */
	private void invokeThreads() {
		clockFlag = true;
		runClock = true;
		if(clock==null)
		{
			clock = new Clock();
			new Thread(clock).start();
		}
		ballPosFlag = true;
		if(ballPos==null)
		{
			ballPos = new BallPos();
			new Thread(ballPos).start();
		}
	}
	
	
	/**
	 * Returns the skin's corner points for a region, or null for an index past the skin's table.
	 */
	static int[][] getPoints(int region) {
		if (region < RouletteFiveMinTimerRoomSkin.REG_POINTS.length)
			return RouletteFiveMinTimerRoomSkin.getRegPoints(region);
		else
			return null;
	}

	/**
	 * Returns the numbers a bet on this region covers, or null for an index past the skin's table.
	 */
	static int[] getNosInReg(int reg) {
		if (reg < RouletteFiveMinTimerRoomSkin.NOS_IN_REGION.length)
			return RouletteFiveMinTimerRoomSkin.NOS_IN_REGION[reg];
		else
			return null;
	}
	
	//returns the betting region containing the given point, or -1
	static int findRegion(int mousex, int mousey) {
		// The first 50 regions are tested as true polygons; the lowest matching index wins when
		// regions overlap.
		for(int i=0; i<50; i++) {
			if (regions[i].contains(mousex, mousey)) return i;
		}
		// Remaining regions are tested as boxes spanned by their first two points in either order;
		// for example points (10,20) and (0,5) accept x from 0 to 10 and y from 5 to 20.
		for(int i=50; i<regions.length; i++) {
			int[] xpoints = regions[i].xpoints;
			int[] ypoints = regions[i].ypoints;
			if ( ((mousex >= xpoints[0] && mousex <= xpoints[1]) || (mousex >= xpoints[1] && mousex <= xpoints[0]))
				&& ((mousey >= ypoints[0] && mousey <= ypoints[1]) || (mousey >= ypoints[1] && mousey <= ypoints[0])) ) {
				return i;
			}
		}
		return -1;
	}
	
	//to get the polygon 
	static Polygon getRegion(int no) {
		// Turns the skin's [x,y] pairs into a Polygon; the point count comes from the skin list.
		int[][] points = getPoints(no);
		int[][] xypoints = null;
		xypoints = getXYpoints(points);		
		return new Polygon(xypoints[0], xypoints[1], points.length);
	}
	
	/**
	 * Splits a list of [x,y] pairs into separate x and y arrays, the form the Polygon constructor
	 * takes.
	 */
	static int[][] getXYpoints(int[][] points)
	{
		int[] xpoints = new int[points.length];
		int[] ypoints = new int[points.length];
		for (int i=0; i<points.length; i++) {
			xpoints[i] = points[i][0];
			ypoints[i] = points[i][1];
		}
		int[][] xypoints = { xpoints, ypoints };
		return xypoints;
	}
	
	/**
	 * Always returns y 150; x is 423 only for region 1 and stays 0 for every other region.
	 */
	static int[] getChipPosition(int region) {
		int[] coord = new int[2];
		
		if (region == 1)
			coord[0] = 423;
		coord[1] = 150;
		return coord;
	}
	
	/**
	* Get the angle in degrees of a point around the inner wheel centre
	@param  x,y  current location
	*/
	double GetPointAngle(int x, int y) {
		// The centre (113,69) is scaled by the screen factors, so this is only correct for the
		// maximized layout.
		ClientRoom clientRoom = owner.clientRoom;
		double tempH = clientRoom.screenSize.height;
		clientRoom = owner.clientRoom;
		double tempW = clientRoom.screenSize.width;
		double maxHeight = tempH/ClientConfig.DEFAULT_SCREEN_HEIGHT; 
		double maxWidth = tempW/ClientConfig.DEFAULT_SCREEN_WIDTH;
		int[] m_CenterPoint = new int[2];
		m_CenterPoint[0] = (int) (113 * maxWidth);
		m_CenterPoint[1] = (int) (69 * maxHeight);
	    // y is flipped so angles grow counter-clockwise on screen.
	    int x00 = x - m_CenterPoint[0];
	    int y00 = m_CenterPoint[1] - y;
	    
	    // acos of |dx|/distance gives 0 to 90 degrees, converted from radians to degrees; the
	    // branches below move it into the right quadrant, so a point straight below the centre
	    // gives 90, then 360-90 = 270. A point on the centre divides 0 by 0 and gives NaN.
	    double m_acos = Math.abs(x00)/Math.sqrt((x00) * (x00) + (y00)	* (y00));
	    double m_Angle = Math.acos(m_acos) * 57.2957795130823209;
	    
	    // Quadrant fix-up: below-right becomes 360-a, above-left 180-a, below-left a+180;
	    // above-right keeps a.
	    if (x00 >= 0 && y00 < 0)
	    	m_Angle = 360 - m_Angle;
	    else if (x00 < 0 && y00 >= 0)
	    	m_Angle = 180 - m_Angle;
	    else if (x00 < 0 && y00 < 0)
	    	m_Angle += 180 ;
	    
	    return m_Angle;
	}
	
	/**
	 * Same angle as GetPointAngle but around the unscaled centre (108,108) in the normal layout;
	 * BallPos compares the two to decide whether the ball has reached its pocket.
	 */
	double GetBallPathAngle(int x, int y) {
		ClientRoom clientRoom = owner.clientRoom;
		double tempH = clientRoom.screenSize.height;
		clientRoom = owner.clientRoom;
		double tempW = clientRoom.screenSize.width;
		double maxHeight = tempH/ClientConfig.DEFAULT_SCREEN_HEIGHT; 
		double maxWidth = tempW/ClientConfig.DEFAULT_SCREEN_WIDTH;
		int[] m_CenterPoint = new int[2];
		
		m_CenterPoint[0] = 108;
		m_CenterPoint[1] = 108;
		if(isMaximized)
		{
			m_CenterPoint[0] = (int) (113 * maxWidth);
			m_CenterPoint[1] = (int) (69 * maxHeight);
		}
	    int x00 = x - m_CenterPoint[0];
	    int y00 = m_CenterPoint[1] - y;
	    
	    double m_acos = Math.abs(x00)/Math.sqrt((x00) * (x00) + (y00)	* (y00));
	    double m_Angle = Math.acos(m_acos) * 57.2957795130823209;
	    
	    if (x00 >= 0 && y00 < 0)
	    	m_Angle = 360 - m_Angle;
	    else if (x00 < 0 && y00 >= 0)
	    	m_Angle = 180 - m_Angle;
	    else if (x00 < 0 && y00 < 0)
	    	m_Angle += 180 ;
	   
	    return m_Angle;
	}

	/**
	* Get the Point to Draw
	@param  degree   Inner wheel Angle Degree
	*/
	void GetPointForBallPath(int degree) {
		// Places the ball at the given angle on its path and writes the result to m_nBallPath_x
		// and m_nBallPath_y; the path radius depends on the current lap.
		ClientRoom clientRoom = owner.clientRoom;
		double tempH = clientRoom.screenSize.height;
		clientRoom = owner.clientRoom;
		double tempW = clientRoom.screenSize.width;
		double maxHeight = tempH/ClientConfig.DEFAULT_SCREEN_HEIGHT; 
		double maxWidth = tempW/ClientConfig.DEFAULT_SCREEN_WIDTH;
		if(isMaximized)
		{
			// In the maximized layout the path is an ellipse, 95 by 60 on lap 1 and 90 by 60 on
			// lap 2, both scaled.
			switch ( m_nRevolutionCount ) {
				case 1 :
					m_nRadius_xaxis = (int) (95 * maxWidth);
					m_nRadius_yaxis = (int) (60 * maxHeight);
				break;
				case 2 :
					m_nRadius_xaxis = (int) (90 * maxWidth);
					m_nRadius_yaxis = (int) (60 * maxHeight);
				break;
				default:
					double delta = 0;
					// From lap 3 the radii shrink by 7·sin(degree) between 60 and 180 degrees and
					// grow by it elsewhere; at degree 90 with scale 1 this gives radii 83 and 53.
					if (degree >= 60 && degree <= 180) {
						delta = 7 * Math.sin(degree * 0.01745329251994329444);
						m_nRadius_xaxis = (int) (90 * maxWidth - delta);
						delta = 7 * Math.sin(degree * 0.01745329251994329444);
						m_nRadius_yaxis = (int) (60 * maxHeight - delta);
					}
					else {
						delta = 7 * Math.sin(degree * 0.01745329251994329444);
						m_nRadius_xaxis = (int) (90 * maxWidth + delta);
						delta = 7 * Math.sin(degree * 0.01745329251994329444);
						m_nRadius_yaxis = (int) (60 * maxHeight + delta);
					}
					break;
			}
			// Screen y grows downward, so positive sine is below the centre; continuing the degree
			// 90 example gives (113,122), with none of the small offsets below applying.
			m_nBallPath_x = (int) (m_nRadius_xaxis* Math.cos(degree * 0.01745329251994329444)) + (int) (113 * maxWidth);
			m_nBallPath_y = (int) (m_nRadius_yaxis* Math.sin(degree * 0.01745329251994329444) + (int) (69 * maxHeight));
			if (degree < 300 && degree > 270) {
				m_nBallPath_x += 2;
				m_nBallPath_y -= 3;
			}
			if (degree < 270 && degree > 180) {
				m_nBallPath_x -= 4;
				m_nBallPath_y -= 3;
			}
			if (degree < 90)
				m_nBallPath_y -= 4;
			if  (degree > 270 && degree < 360)
				m_nBallPath_y -= 7;
			}
		else
		{
			// In the normal layout the path is a circle of radius 90 around (108,108), tightened
			// to 85 on lap 2.
			switch ( m_nRevolutionCount ) {
			case 1 :
				m_nRadius_xaxis = 90;
				m_nRadius_yaxis = 90;
			break;
			case 2 :
				// Plays the stop effect on every step of lap 2, not once.
				owner.tryPlayEffect(SoundManager.STOP);
				m_nRadius_xaxis = 85;
				m_nRadius_yaxis = 85;
			break;
			default:
				m_nRadius_xaxis = 90;
				m_nRadius_yaxis = 90;
				break;
			}
			m_nBallPath_x = (int) (m_nRadius_xaxis* Math.cos(degree * 0.01745329251994329444)) + 108;
			m_nBallPath_y = (int) (m_nRadius_yaxis* Math.sin(degree * 0.01745329251994329444) + 108);
			
		}
	}
	
	
	/*
	 *To determine the ball position from the wheel reponse received from the server
	 */
	
	void BallPositonInZoom(int result) {
		// Maps the result number to one of ten zoom frames and a slot 0 to 3 inside that frame;
		// frame 9 holds only 26. For example 21 gives frame 1, slot 1.
		int ballIdx = 0;
		// A number outside these groups, such as -1, leaves the previous frame in place and uses
		// slot 0.
		if (result == 0 || result == 32 || result == 15 || result == 19) {
			m_nBallInZoomFrame = 0;
			if(result == 0)
				ballIdx = 0;
			else if(result == 32)
				ballIdx = 1;
			else if(result == 15)
				ballIdx = 2;
			else if(result == 19)
				ballIdx = 3;				
		}
		else if (result == 4 || result == 21 || result == 2 || result == 25) {
			m_nBallInZoomFrame = 1;
			if(result == 4)
				ballIdx = 0;
			else if(result == 21)
				ballIdx = 1;
			else if(result == 2)
				ballIdx = 2;
			else if(result == 25)
				ballIdx = 3;
		}
		else if (result == 17 || result == 34 || result == 6 || result == 27) { 
			m_nBallInZoomFrame = 2;
			if(result == 17)
				ballIdx = 0;
			else if(result == 34)
				ballIdx = 1;
			else if(result == 6)
				ballIdx = 2;
			else if(result == 27)
				ballIdx = 3;
		}
		else if (result == 13 || result == 36 || result == 11 || result == 30) {
			m_nBallInZoomFrame = 3;
			if (result == 13)
				ballIdx = 0;
			else if (result == 36)
				ballIdx = 1;
			else if (result == 11)
				ballIdx = 2;
			else if (result == 30)
				ballIdx = 3;
		}
		else if (result == 8 || result == 23 || result == 10 || result == 5) {
			m_nBallInZoomFrame = 4;
			if (result == 8)
				ballIdx = 0;
			else if(result == 23)
				ballIdx = 1;
			else if(result == 10)
				ballIdx = 2;
			else if(result == 5)
				ballIdx = 3;
		}
		else if (result == 24 || result == 16 || result == 33 || result == 1) {
			m_nBallInZoomFrame = 5;
			if(result == 24)
				ballIdx = 0;
			else if(result == 16)
				ballIdx = 1;
			else if(result == 33)
				ballIdx = 2;
			else if(result == 1)
				ballIdx = 3;
		}
		else if (result == 20 || result == 14 || result == 31 || result == 9) {
			m_nBallInZoomFrame = 6;
			if(result == 20)
				ballIdx = 0;
			else if(result == 14)
				ballIdx = 1;
			else if(result == 31)
				ballIdx = 2;
			else if(result == 9)
				ballIdx = 3;
		}
		else if (result == 22 || result == 18 || result == 29 || result == 7) {
			m_nBallInZoomFrame = 7;
			if(result == 22)
				ballIdx = 0;
			else if(result == 18)
				ballIdx = 1;
			else if(result == 29)
				ballIdx = 2;
			else if(result == 7)
				ballIdx = 3;
		}
		else if (result == 28 || result == 12 || result == 35 || result == 3) {
			m_nBallInZoomFrame = 8;
			if(result == 28)
				ballIdx = 0;
			else if(result == 12)
				ballIdx = 1;
			else if(result == 35)
				ballIdx = 2;
			else if(result == 3)
				ballIdx = 3;
		}
		else if (result == 26) {
			m_nBallInZoomFrame = 9;
			if(result == 26)
				ballIdx = 0;
		}
		
		// The ball position depends only on the slot, so the four slots of every frame share the
		// same four coordinates from the skin's ball table.
		m_nBall_posx = RouletteFiveMinTimerRoomSkin.ball[ballIdx][0];
		m_nBall_posy = RouletteFiveMinTimerRoomSkin.ball[ballIdx][1];
	}

 	/**
 	 * Calling run directly executes the chip animation on the caller's thread and returns only
 	 * when movingChips is empty.
 	 */
 	public void update() {
		Thread t=new Thread(this);
		t.run();
		// Updates the pot chips only if chips are still listed as moving when run returns.
		if (movingChips.size() > 0)
		{
			for( int i=0; i<chipsPot.length; i++)
				chipsPot[i].update();
			_cat.debug("UPDATING POT CHIPS");
		}
	}

	

	/**
	 * Steps every moving chip about every 23 ms until all have finished, repainting only the area
	 * of chips removed in that pass.
	 */
	public void run() {
		boolean flag = false;
		while (movingChips.size() > 0) {
			Rectangle r = null;
			// Walks the list backwards so remove(i) does not shift chips that have not been
			// visited yet.
			for (int i=movingChips.size()-1; i>=0; i--) {
				Chip chip = (Chip)movingChips.get(i);
				if (chip.isValid())
					chip.update();
				else {
					if (r == null)
						r = chip.getRealCoords();
					else
						r.add(chip.getRealCoords());
					movingChips.remove(i);
					flag = true;
				}
			}
			// flag is never reset, but r is rebuilt each pass, so a repaint only happens in passes
			// that removed a chip.
			if (flag && r != null)
				owner.repaint(r.x, r.y, r.width, r.height);
			try {
			Thread.currentThread().sleep(23);
		} catch (Exception e) {}
	}
		// Pot chips are updated once after the animation ends.
		for( int i=0; i<chipsPot.length; i++)
			chipsPot[i].update();
		_cat.debug("UPDATING POT CHIPS");
		}	
	
		
		
			
		/**
		 * Draws the whole table overlay each repaint; ends with a 10 ms sleep and another
		 * owner.repaint(), so painting keeps scheduling itself and the view redraws continuously.
		 */
		public void paint(JComponent c, Graphics g) {
			Graphics2D g2d = (Graphics2D) g;
		    g2d.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON));
			ClientRoom clientRoom = owner.clientRoom;
			double tempH = clientRoom.screenSize.height;
			clientRoom = owner.clientRoom;
			double tempW = clientRoom.screenSize.width;
			double maxHeight = tempH/ClientConfig.DEFAULT_SCREEN_HEIGHT; 
			double maxWidth = tempW/ClientConfig.DEFAULT_SCREEN_WIDTH;
			g.setColor(Color.YELLOW);
			// Bet stacks are drawn first so the timer, buttons and texts are painted over them.
			for( int i=0; playerBetChips != null && i<playerBetChips.length; i++) {
				for( int j=0; playerBetChips[i] != null && j<playerBetChips[i].length; j++) {
					playerBetChips[i][j].paint(c, g);
				}
			}
			
			// The countdown is hidden while the zoom animation runs.
			if(!move)
			{
				float alpha = 0.70f;
				if(isMaximized)
				{
					if(timeout!=0)
					{
						wheelTimer.paintIcon(c, g, (int) ((tempW > 1023 ? 690:652) * maxWidth), (int) ((tempW > 1024 ? 460:440)* maxHeight));
					}
				}
				else
				{
					wheelTimer.paintIcon(c, g, 100,2);
				}
				g2d.setColor(Color.WHITE);
				int type;
				
				type = AlphaComposite.SRC_OVER;
						
				g.setFont(new Font("Verdana", Font.BOLD, tempW > 1024 ? 15:11));
				// Shows seconds left out of 300; for example a timeout of 200 prints "Time Left:
				// 100".
				String s="Time Left: "+(300-timeout);
					
				g.drawString(s, (int) ((tempW > 1023 ? 690:652) * maxWidth), (int) ((tempW > 1024 ? 455:435)* maxHeight));
				// Arc colour: green up to 180 seconds, yellow to 280, red after that; above 180
				// the alpha rises to 0.9, and at timeout 0 the colour stays white.
				if(timeout<=180 && timeout!=0)
					g2d.setColor(Color.GREEN);
				else if(timeout<=280 && timeout!=0)
					{
					g2d.setColor(Color.YELLOW);
					alpha = 0.90f;
					}
				else {
					if(timeout!=0)
						g2d.setColor(Color.RED);
					alpha = 0.90f;
				}
			
			//create an alpha composite
			  AlphaComposite rule = AlphaComposite.getInstance(type,alpha);
			  g2d.setComposite(rule);
			  // The arc starts at the 90-degree mark and sweeps counter-clockwise by angle; when
			  // maximized it is skipped at an idle or full 360 clock, while the normal layout
			  // always draws it.
			  if(isMaximized)
				{
			  if(timeout!=0)
			  {
			  if(angle!=360)
				{
				  g2d.fillArc((int) ((tempW > 1023 ? 690:652) * maxWidth), (int) ((tempW > 1024 ? 460:440) * maxHeight), 120, 120, 90, angle);				
				}
			  }
				}
				else
				{
					g2d.fillArc(100, 2, 100, 100, 90, angle);
					
				}
			  // Restores an opaque composite so the rest of the overlay is not drawn translucent.
			  rule = AlphaComposite.getInstance(type,1.0f);
			  g2d.setComposite(rule);
			}
			  // Shows the refresh icon while a server chip total is waiting to be accepted.
			  if(flagChipsUpdate && ! move)
			  {
					imgRefChips.paintIcon(c, g, (int) (10 * maxWidth), (int) (485 * maxHeight));
			  }
			  // Each chip and button image is a vertical strip of four frames; a clip one frame
			  // tall, painted at y minus k frame heights, shows frame k.
			  Graphics c5=null,c10=null,c50=null,c100=null,c500=null,c1K=null,c5K=null;
			  if(isMaximized)
			  {
				 c5= g.create((int) (350 * maxWidth), (int) (485 * maxHeight), chip5.image.getIconWidth(), chip5.image.getIconHeight() / 4);
				 c10= g.create((int) (382 * maxWidth), (int) (461 * maxHeight), chip10.image.getIconWidth(), chip10.image.getIconHeight() / 4);
				 c50= g.create((int) (413 * maxWidth), (int) (435 * maxHeight), chip50.image.getIconWidth(), chip50.image.getIconHeight() / 4);
				 c100= g.create((int) (442 * maxWidth), (int) (415 * maxHeight), chip100.image.getIconWidth(), chip100.image.getIconHeight() / 4);
				 c500= g.create((int) (470 * maxWidth), (int) (394 * maxHeight), chip500.image.getIconWidth(), chip500.image.getIconHeight() / 4);
				c1K= g.create((int) (501 * maxWidth), (int) (374 * maxHeight), chip1k.image.getIconWidth(), chip1k.image.getIconHeight() / 4);
				 c5K= g.create((int) (531 * maxWidth), (int) (354 * maxHeight), chip5k.image.getIconWidth(), chip5k.image.getIconHeight() / 4);
			  }
			  else
			  {
				c10= g.create(382, 461, chip10.image.getIconWidth(), chip10.image.getIconHeight() / 4);
				c50= g.create(413, 435, chip50.image.getIconWidth(), chip50.image.getIconHeight() / 4);
				c100= g.create(442, 415, chip100.image.getIconWidth(), chip100.image.getIconHeight() / 4);
				c500= g.create(470, 394, chip500.image.getIconWidth(), chip500.image.getIconHeight() / 4);
				c1K= g.create(501, 374, chip1k.image.getIconWidth(), chip1k.image.getIconHeight() / 4);
				c5K= g.create(531, 354, chip5k.image.getIconWidth(), chip5k.image.getIconHeight() / 4);
			  }
					
				// All chips show frame 0 when a chip has been clicked but none is hovered, or when
				// the hovered chip would take the current bet past the room maximum; for example a
				// bet of 2900 with a maximum of 3000 and 500 hovered.
				if((selectedChip == 0&& clickedChip >0) ||((selectedChip > 0) && (bottomPanel.currentBet + selectedChip > owner.clientRoom.getMaxBet())))
				{
					chip5.image.paintIcon(owner, c5, 0, 0 - chip5.image.getIconHeight() / 4 * 0);
					chip10.image.paintIcon(owner, c10, 0, 0 - chip10.image.getIconHeight() / 4 * 0);
					chip50.image.paintIcon(owner, c50, 0, 0 - chip50.image.getIconHeight() / 4 * 0);
					chip100.image.paintIcon(owner, c100, 0, 0 - chip100.image.getIconHeight() / 4 * 0);
					chip500.image.paintIcon(owner, c500, 0, 0 - chip500.image.getIconHeight() / 4 * 0);
					chip1k.image.paintIcon(owner, c1K, 0, 0 - chip1k.image.getIconHeight() / 4 * 0);
					chip5k.image.paintIcon(owner, c5K, 0, 0 - chip5k.image.getIconHeight() / 4 * 0);
				}
				
				else
				{
					switch (selectedChip) {
						case 5:
							chip5.image.paintIcon(owner, c5, 0, 0 - chip5.image.getIconHeight() / 4 * 1);
							chip10.image.paintIcon(owner, c10, 0, 0 - chip10.image.getIconHeight() / 4 * 0);
							chip50.image.paintIcon(owner, c50, 0, 0 - chip50.image.getIconHeight() / 4 * 0);
							chip100.image.paintIcon(owner, c100, 0, 0 - chip100.image.getIconHeight() / 4 * 0);
							chip500.image.paintIcon(owner, c500, 0, 0 - chip500.image.getIconHeight() / 4 * 0);
							chip1k.image.paintIcon(owner, c1K, 0, 0 - chip1k.image.getIconHeight() / 4 * 0);
							chip5k.image.paintIcon(owner, c5K, 0, 0 - chip5k.image.getIconHeight() / 4 * 0);
							break;
						case 10:
							chip5.image.paintIcon(owner, c5, 0, 0 - chip5.image.getIconHeight() / 4 * 0);
							chip10.image.paintIcon(owner, c10, 0, 0 - chip10.image.getIconHeight() / 4 * 1);
							chip50.image.paintIcon(owner, c50, 0, 0 - chip50.image.getIconHeight() / 4 * 0);
							chip100.image.paintIcon(owner, c100, 0, 0 - chip100.image.getIconHeight() / 4 * 0);
							chip500.image.paintIcon(owner, c500, 0, 0 - chip500.image.getIconHeight() / 4 * 0);
							chip1k.image.paintIcon(owner, c1K, 0, 0 - chip1k.image.getIconHeight() / 4 * 0);
							chip5k.image.paintIcon(owner, c5K, 0, 0 - chip5k.image.getIconHeight() / 4 * 0);
							break;
						case 50:
							chip5.image.paintIcon(owner, c5, 0, 0 - chip5.image.getIconHeight() / 4 * 0);
							chip10.image.paintIcon(owner, c10, 0, 0 - chip10.image.getIconHeight() / 4 * 0);
							chip50.image.paintIcon(owner, c50, 0, 0 - chip50.image.getIconHeight() / 4 * 1);
							chip100.image.paintIcon(owner, c100, 0, 0 - chip100.image.getIconHeight() / 4 * 0);
							chip500.image.paintIcon(owner, c500, 0, 0 - chip500.image.getIconHeight() / 4 * 0);
							chip1k.image.paintIcon(owner, c1K, 0, 0 - chip1k.image.getIconHeight() / 4 * 0);
							chip5k.image.paintIcon(owner, c5K, 0, 0 - chip5k.image.getIconHeight() / 4 * 0);
							break;
						case 100:
							chip5.image.paintIcon(owner, c5, 0, 0 - chip5.image.getIconHeight() / 4 * 0);
							chip10.image.paintIcon(owner, c10, 0, 0 - chip10.image.getIconHeight() / 4 * 0);
							chip50.image.paintIcon(owner, c50, 0, 0 - chip50.image.getIconHeight() / 4 * 0);
							chip100.image.paintIcon(owner, c100, 0, 0 - chip100.image.getIconHeight() / 4 * 1);
							chip500.image.paintIcon(owner, c500, 0, 0 - chip500.image.getIconHeight() / 4 * 0);
							chip1k.image.paintIcon(owner, c1K, 0, 0 - chip1k.image.getIconHeight() / 4 * 0);
							chip5k.image.paintIcon(owner, c5K, 0, 0 - chip5k.image.getIconHeight() / 4 * 0);
							break;
						case 500:
							chip5.image.paintIcon(owner, c5, 0, 0 - chip5.image.getIconHeight() / 4 * 0);
							chip10.image.paintIcon(owner, c10, 0, 0 - chip10.image.getIconHeight() / 4 * 0);
							chip50.image.paintIcon(owner, c50, 0, 0 - chip50.image.getIconHeight() / 4 * 0);
							chip100.image.paintIcon(owner, c100, 0, 0 - chip100.image.getIconHeight() / 4 * 0);
							chip500.image.paintIcon(owner, c500, 0, 0 - chip500.image.getIconHeight() / 4 * 1);
							chip1k.image.paintIcon(owner, c1K, 0, 0 - chip1k.image.getIconHeight() / 4 * 0);
							chip5k.image.paintIcon(owner, c5K, 0, 0 - chip5k.image.getIconHeight() / 4 * 0);
							break;
						case 1000:
							chip5.image.paintIcon(owner, c5, 0, 0 - chip5.image.getIconHeight() / 4 * 0);
							chip10.image.paintIcon(owner, c10, 0, 0 - chip10.image.getIconHeight() / 4 * 0);
							chip50.image.paintIcon(owner, c50, 0, 0 - chip50.image.getIconHeight() / 4 * 0);
							chip100.image.paintIcon(owner, c100, 0, 0 - chip100.image.getIconHeight() / 4 * 0);
							chip500.image.paintIcon(owner, c500, 0, 0 - chip500.image.getIconHeight() / 4 * 0);
							chip1k.image.paintIcon(owner, c1K, 0, 0 - chip1k.image.getIconHeight() / 4 * 1);
							chip5k.image.paintIcon(owner, c5K, 0, 0 - chip5k.image.getIconHeight() / 4 * 0);
							break;
						case 3000:
							chip5.image.paintIcon(owner, c5, 0, 0 - chip5.image.getIconHeight() / 4 * 0);
							chip10.image.paintIcon(owner, c10, 0, 0 - chip10.image.getIconHeight() / 4 * 0);
							chip50.image.paintIcon(owner, c50, 0, 0 - chip50.image.getIconHeight() / 4 * 0);
							chip100.image.paintIcon(owner, c100, 0, 0 - chip100.image.getIconHeight() / 4 * 0);
							chip500.image.paintIcon(owner, c500, 0, 0 - chip500.image.getIconHeight() / 4 * 0);
							chip1k.image.paintIcon(owner, c1K, 0, 0 - chip1k.image.getIconHeight() / 4 * 0);
							chip5k.image.paintIcon(owner, c5K, 0, 0 - chip5k.image.getIconHeight() / 4 * 1);
							break;
						default:
							chip5.image.paintIcon(owner, c5, 0, 0 - chip5.image.getIconHeight() / 4 * 0);
							chip10.image.paintIcon(owner, c10, 0, 0 - chip10.image.getIconHeight() / 4 * 0);
							chip50.image.paintIcon(owner, c50, 0, 0 - chip50.image.getIconHeight() / 4 * 0);
							chip100.image.paintIcon(owner, c100, 0, 0 - chip100.image.getIconHeight() / 4 * 0);
							chip500.image.paintIcon(owner, c500, 0, 0 - chip500.image.getIconHeight() / 4 * 0);
							chip1k.image.paintIcon(owner, c1K, 0, 0 - chip1k.image.getIconHeight() / 4 * 0);
							chip5k.image.paintIcon(owner, c5K, 0, 0 - chip5k.image.getIconHeight() / 4 * 0);
							break;
					}
			  	}
				// The highlight lasts one paint unless mouseMoved sets selectedChip again.
				selectedChip = 0;
				// Only the maximized layout creates a clip for the 5 chip, so only its disposal is
				// guarded.
				if (c5 != null) c5.dispose();
				c10.dispose(); c50.dispose(); c100.dispose(); c500.dispose(); c1K.dispose(); c5K.dispose();
			   	Graphics  gcopy=null,gcopy1=null,gcopy2=null,gcopy3=null,gcopy4=null;		
				// Rebet and Clear share the same clip position; the conditions further down make
				// them appear at different times.
				if(isMaximized)
				{
					gcopy = g.create((int) (1 * maxWidth), (int) (150 * maxHeight), spin.image.getIconWidth(), spin.image.getIconHeight() / 4);
					gcopy1 = g.create((int) (470 * maxWidth), (int) (531 * maxHeight), reBet.image.getIconWidth(), reBet.image.getIconHeight() / 4);
					gcopy2 = g.create((int) (470 * maxWidth), (int) (531 * maxHeight), clearBet.image.getIconWidth(), clearBet.image.getIconHeight() / 4);
					gcopy3 = g.create((int) (738 * maxWidth), (int) (18 * maxHeight), maximize.getIconWidth(), maximize.getIconHeight() / 4);
					gcopy4 = g.create((int) (380 * maxWidth), (int) (531 * maxHeight), doubleBet.image.getIconWidth(), doubleBet.image.getIconHeight() / 4);
					gameHistOff.paintIcon(c, g, (int) (600 * maxWidth), (int) (530 * maxHeight));
					// The wheel component is moved back to its skin position on every paint,
					// scaled when maximized.
					wheel.setBounds((int)(RouletteFiveMinTimerRoomSkin.c_wheel[0] * maxWidth), (int)(RouletteFiveMinTimerRoomSkin.c_wheel[1]*maxHeight), (int) (227*maxWidth),(int) (140 * maxHeight));
				}
			else
			{
				gcopy = g.create(1, 150, spin.image.getIconWidth(), spin.image.getIconHeight() / 4);
				gcopy1 = g.create(110, 531, reBet.image.getIconWidth(), reBet.image.getIconHeight() / 4);
				gcopy2 = g.create(110, 531, clearBet.image.getIconWidth(), clearBet.image.getIconHeight() / 4);
				gcopy3 = g.create(738, 18, maximize.getIconWidth(), maximize.getIconHeight() / 4);
				gcopy4 = g.create(230, 531, doubleBet.image.getIconWidth(), doubleBet.image.getIconHeight() / 4);
				gameHistOff.paintIcon(c, g, 465,531);
				wheel.setBounds(RouletteFiveMinTimerRoomSkin.c_wheel[0], RouletteFiveMinTimerRoomSkin.c_wheel[1], 227, 140);
			
			}
				// A hovered button is drawn in its second frame.
				if (selectedButton > 0) {
					switch (selectedButton) {
						case SPIN:
							spin.image.paintIcon(owner, gcopy, 0, 0 - spin.image.getIconHeight() / 4 * 1);
							break;
						case CLEAR_BET:
							clearBet.image.paintIcon(owner, gcopy2, 0, 0 - clearBet.image.getIconHeight() / 4 * 1);
							break;
						case REBET:
							reBet.image.paintIcon(owner, gcopy1, 0, 0 - reBet.image.getIconHeight() / 4 * 1);
							break;
						case DOUBLEBET:
							doubleBet.image.paintIcon(owner, gcopy4, 0, 0 - doubleBet.image.getIconHeight() / 4 * 1); 
							break;
					}
				}
				g.setColor(Color.WHITE);
				g.setFont(new Font("Verdana", Font.BOLD, tempW > 1024 ? 18:11));
				String curBetString = com.telmetro.util.Utils.getRoundedString(bottomPanel.currentBet);			
				g.drawString("Current Play "+curBetString, isMaximized?(int)(99 * maxWidth):131 , isMaximized?(int)(141 * maxHeight) : 129);
				// After landing, the last result is drawn large: red for listed red numbers, green
				// for 0, yellow otherwise.
				if (lastRoundResult != -1 && flagwheel) {
				boolean isRed = false;
				for (int j = 0; j < redNos.length; j++) {
					if (redNos[j] == lastRoundResult) {
						isRed = true;
						break;
					}
				}
				if (isRed) {
					g.setColor(Color.RED);
				}else {
					if (lastRoundResult == 0) 
						g.setColor(Color.GREEN);
					else
						g.setColor(Color.YELLOW);
					}
				g.setFont(new Font("Verdana", Font.BOLD, tempW > 1024 ? 70:60));
				String resultText = lastRoundResult+""; 
				// When maximized, one-digit results are drawn 20 pixels further right than
				// two-digit ones.
				if (resultText.length()> 1) {
					g.drawString(resultText, isMaximized? (int)(405 * maxWidth) : 283, isMaximized?(int) (65 * maxHeight) : 80);
				}
				else {
					g.drawString(resultText, isMaximized? (int)(425 * maxWidth): 283, isMaximized?(int) (65 * maxHeight) : 80);
				}
		}
		if(selectedRouletteOption != NEW_GAME){
		}	
			
			gcopy.dispose();
			
			// Clear is shown in its normal frame while a bet is on the table, no play has been
			// sent and the button is not hovered.
			if((bottomPanel.currentBet >0 || selectedRouletteOption == REBET) && selectedRouletteOption!=SPIN && selectedRouletteOption != 0 && selectedButton != CLEAR_BET && bottomPanel.currentBet > 0)
			{
				clearBet.image.paintIcon(owner, gcopy2, 0, 0 - clearBet.image.getIconHeight() / 4 * 0); 			
			}
			gcopy2.dispose();
			// Rebet is shown only in the NEW_GAME state with a saved previous play and nothing on
			// the table now.
			if(selectedRouletteOption==NEW_GAME && bottomPanel.tempCurrentBet> 0 && bottomPanel.currentBet <= 0 && selectedButton != REBET)
			{
				reBet.image.paintIcon(owner, gcopy1, 0, 0 - reBet.image.getIconHeight() / 4 * 0);
			}
			// Double is offered only after a rebet, while bets remain on the table.
			if (selectedRouletteOption==REBET && selectedButton != DOUBLEBET && bottomPanel.currentBet>0 )
			{
				doubleBet.image.paintIcon(owner, gcopy4, 0, 0 - doubleBet.image.getIconHeight() / 4 * 0); 				
			}
			gcopy1.dispose();
			gcopy3.dispose();
			gcopy4.dispose();
			
				for (int i=0; i<players.length; i++) {
					if (players[i] != null)
						players[i].paint(owner, g);
				}
			
			// Outlines the hovered region when its index is above 37, then the regions of each
			// number it covers in yellow.
			if(h_nos!=null)
			{
				if((h_region !=-1) && (h_region >37))
					g.drawPolygon(regions[h_region]);
				for(int i=0;i<h_nos.length;i++)
				{
					g.setColor(Color.YELLOW);
					g.drawPolygon(regions[h_nos[i]]);
				}
			}
				
			// Results are listed in two columns, red numbers at x 54 and the rest at x 22; both y
			// counters advance by 14 together so each result takes its own line.
			String nos = "";
			int yR=28, yB = 28;
			ClientRoom clientRoom1 = owner.clientRoom;
			g.setFont(new Font("Verdana", Font.BOLD, tempW > 1024 ? 22:17));
			for (int k=0; resultNos != null && k<resultNos.size(); k++) {
				boolean isRed = false;
				nos = (resultNos.get(k)).toString();
				for (int j = 0; j < redNos.length; j++) {
					if (redNos[j] == ((Integer)resultNos.get(k)).intValue()) {
						isRed = true;
						break;
					}
				}
				// For example the 13th entry sits at y 28+12·14 = 196; any y past 210 wraps back
				// to 28.
				if (isRed) {
				g.setColor(Color.RED);
				g.drawString(nos, isMaximized? (int) (54 * maxWidth) : 54, isMaximized?(int) (yR * maxHeight) : yR);
				yR += 14;
				yB += 14;
				} else {
				g.setColor(Color.YELLOW);
				g.drawString(nos, isMaximized? (int) (22 * maxWidth) : 22 , isMaximized?(int) (yB * maxHeight) : yB);
				yB += 14;
				yR += 14;
				}
				if (yB > 210)
					yB = 28;
				if (yR > 210)
					yR = 28;
			}
			// Winning chips are drawn only after the ball has landed on a completed spin.
			if(flagwheel && round)
			{
				
				for( int i=0; i<movingChips.size(); i++)	{
					((Chip)movingChips.get(i)).paint(owner, g);
				}
			}
			g.setColor(Color.WHITE);
			g.setFont(new Font("Verdana", Font.BOLD, tempW > 1024 ? 15:11));
			// While a result is held, the player's chips are refreshed on every paint outside the
			// animation.
			if (result != null) 
			{
				BallPositonInZoom(lastRoundResult);
				if(!move)
				{
				players[0].setPlayerChips(tot_amt_in_pocket);
				
				// The marker on the result number shows only during the first 14 seconds of the
				// next round.
				if(timeout<15 && timeout >0)
				marker.image.paintIcon(owner, g, isMaximized?(int) (RouletteFiveMinTimerRoomSkin.b[result[0]][0] * maxWidth) :RouletteFiveMinTimerRoomSkin.b[result[0]][0], isMaximized?(int) (RouletteFiveMinTimerRoomSkin.b[result[0]][1] * maxHeight): RouletteFiveMinTimerRoomSkin.b[result[0]][1]);
				g.setColor(Color.WHITE);
				g.setFont(new Font("Verdana", Font.BOLD, tempW > 1023 ? 18:11));
				if(flagwheel)
			 {
					// winString comes from a rounded win amount, so "0.00" is the no-win case and
					// stays white.
					if(!winString.equals("0.00"))
					{
						g.setColor(Color.GREEN);
						String s="You Won "+winString;
						g.drawString(s, tempW > 1023 ? (int) (101*maxWidth) : 131,tempW > 1023? (int)(163*maxHeight):153);
					
					}
					else 
					{
						String s="You Won "+winString;
						g.drawString(s,tempW > 1023 ? (int) (101*maxWidth) : 131,tempW > 1023? (int)(163*maxHeight):153);
					}
				}
		
					// Sleeps 10 ms on the painting thread before asking for another repaint.
					try {
						Thread.currentThread().sleep(10);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				owner.repaint();
			}
			
				else
			{
				try {
					Thread.currentThread().sleep(10);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				owner.repaint();
			}
			
		}
	}
    
    /**
     * Updates hover state for chips, buttons and betting regions, then repaints; only highlights
     * change here, and bets are changed in mouseClicked.
     */
    public void mouseMoved(int mouseX, int mouseY) {
    	
    	// Cleared first so that only a button still under the cursor and currently allowed stays
    	// highlighted.
    	selectedButton = 0;
    	
		ClientRoom clientRoom = owner.clientRoom;
		double tempH = clientRoom.screenSize.height;
		clientRoom = owner.clientRoom;
		double tempW = clientRoom.screenSize.width;
		double maxHeight = tempH/ClientConfig.DEFAULT_SCREEN_HEIGHT; 
		double maxWidth = tempW/ClientConfig.DEFAULT_SCREEN_WIDTH;
	 	Rectangle r = null;
		if(isMaximized)
			r = new Rectangle((int) (350 * maxWidth), (int) (485 * maxHeight), chip5.image.getIconWidth(), chip5.image.getIconHeight() / 4);
		else
			r = new Rectangle(382, 461, chip5.image.getIconWidth(), chip5.image.getIconHeight() / 4);
    		// Chip areas are tested in order and a later match overwrites an earlier one.
    		if (r.getBounds().contains(mouseX, mouseY)) 
    			selectedChip = 5;
 		if(isMaximized)
 			 r = new Rectangle((int) (382 * maxWidth), (int) (461 * maxHeight), chip10.image.getIconWidth(), chip10.image.getIconHeight() / 4);
 		else
 			r = new Rectangle(382, 461, chip10.image.getIconWidth(), chip10.image.getIconHeight() / 4);
 			if (r.getBounds().contains(mouseX, mouseY)) 
 				selectedChip = 10;
 		if(isMaximized)
 			 r = new Rectangle((int) (413 * maxWidth), (int) (435 * maxHeight), chip50.image.getIconWidth(), chip50.image.getIconHeight() / 4);
			else
				r = new Rectangle(413, 435, chip50.image.getIconWidth(), chip50.image.getIconHeight() / 4);
			if (r.getBounds().contains(mouseX, mouseY)) 
				selectedChip = 50;
		if(isMaximized)
				r = new Rectangle((int) (442 * maxWidth), (int) (415 * maxHeight), chip100.image.getIconWidth(), chip100.image.getIconHeight() / 4);
				else
					r = new Rectangle(442, 415, chip100.image.getIconWidth(), chip100.image.getIconHeight() / 4);
				if (r.getBounds().contains(mouseX, mouseY)) 
					selectedChip = 100;
		if(isMaximized)
			 r = new Rectangle((int) (470 * maxWidth), (int) (394 * maxHeight), chip500.image.getIconWidth(), chip500.image.getIconHeight() / 4);
				else
					r = new Rectangle(470, 394, chip500.image.getIconWidth(), chip500.image.getIconHeight() / 4);
			if (r.getBounds().contains(mouseX, mouseY)) 
				selectedChip = 500;
		if(isMaximized)
			 r = new Rectangle((int) (501 * maxWidth), (int) (374 * maxHeight), chip1k.image.getIconWidth(), chip1k.image.getIconHeight() / 4);
				else
					r = new Rectangle(501, 374, chip1k.image.getIconWidth(), chip1k.image.getIconHeight() / 4);
			if (r.getBounds().contains(mouseX, mouseY)) 
				selectedChip = 1000;
		if(isMaximized)
			 r = new Rectangle((int) (531 * maxWidth), (int) (354 * maxHeight), chip5k.image.getIconWidth(), chip5k.image.getIconHeight() / 4);
				else
					r = new Rectangle(531, 354, chip5k.image.getIconWidth(), chip5k.image.getIconHeight() / 4);
			if (r.getBounds().contains(mouseX, mouseY)) 
				selectedChip = 3000;
		if(isMaximized)
			r = new Rectangle((int) (656 * maxWidth), (int) (278 * maxHeight), spin.image.getIconWidth(), spin.image.getIconHeight() / 4);
		else
			r = new Rectangle(87, 530, spin.image.getIconWidth(), spin.image.getIconHeight() / 4);
   		if (r.getBounds().contains(mouseX, mouseY) && bottomPanel.currentBet>0 && selectedRouletteOption!=NEW_GAME) {
   		}
   		if(isMaximized)
   			r = new Rectangle((int) (470 * maxWidth), (int) (531 * maxHeight), reBet.image.getIconWidth(), reBet.image.getIconHeight());
   		else
   			r = new Rectangle(314, 531, reBet.image.getIconWidth(), reBet.image.getIconHeight() / 4);
   		// Rebet highlights only within the betting window (seconds 1 to 279), outside the
   		// animation, and when a previous play exists.
   		if (r.getBounds().contains(mouseX, mouseY) && selectedRouletteOption==NEW_GAME && !move && bottomPanel.tempCurrentBet > 0 && timeout > 0 && timeout < 280)
   			selectedButton = REBET;
   		if(isMaximized)
   			r = new Rectangle((int) (380 * maxWidth), (int) (531 * maxHeight), doubleBet.image.getIconWidth(), doubleBet.image.getIconHeight());
   		else
   			r = new Rectangle(230, 531, doubleBet.image.getIconWidth(), doubleBet.image.getIconHeight() / 4);
   		// Double highlights only after a rebet, within the betting window and with bets on the
   		// table.
   		if (r.getBounds().contains(mouseX, mouseY) && selectedRouletteOption==REBET && timeout > 0 && timeout < 280 && bottomPanel.currentBet>0)
   			selectedButton = DOUBLEBET;
   		if(isMaximized)
   			r = new Rectangle((int) (470 * maxWidth), (int) (531 * maxHeight), clearBet.image.getIconWidth(), clearBet.image.getIconHeight());
   		else
   			r = new Rectangle(314, 531, clearBet.image.getIconWidth(), clearBet.image.getIconHeight() / 4);
   		// Clear highlights while bets exist, no play has been sent and the window is open.
   		if (r.getBounds().contains(mouseX, mouseY) &&  bottomPanel.currentBet>0 && selectedRouletteOption!=SPIN && selectedRouletteOption != 0 && timeout > 0 && timeout < 280)
   			selectedButton = CLEAR_BET;
   			
		// Resets the hover region first so an empty spot clears the highlight.
		h_nos = null;
		h_region = -1;
		h_region = findRegion(mouseX, mouseY);
		
		if (h_region != -1 && h_region<RouletteFiveMinTimerRoomSkin.NOS_IN_REGION.length)
		{
			h_nos = getNosInReg(h_region);
		}
		jtt.setVisible(false);
		// The tooltip covers numbers 0 to 36 only and appears 15 pixels below the cursor when that
		// number carries a stake.
		if (h_region!=-1 && h_region<37)
		{
		jtt.setSize(50,20);
			
			if(amtOnNos[h_region]>0)
			{
				jtt.setTipText(amtOnNos[h_region]+"");
				jtt.setLocation(mouseX, mouseY+15);
			
				jtt.setVisible(true);
			}
		}
		owner.repaint();
    }
    
    /**
     * Remembers a popup trigger so the next mouseClicked takes the chips off a region instead of
     * adding one; mouseClicked clears the flag again.
     */
    public void mousePressed(MouseEvent e) {
    	if (e.isPopupTrigger()) {    		
    		isPopUp = true;
    	}
    }
    /**
     * Applies a click to chips, buttons and regions in turn, then calls doSelectedAction to carry
     * out a clear or spin chosen here.
     */
    public void mouseClicked(int mouseX, int mouseY) {
    	ClientRoom clientRoom = owner.clientRoom;
		double tempH = clientRoom.screenSize.height;
		clientRoom = owner.clientRoom;
		double tempW = clientRoom.screenSize.width;
		double maxHeight = tempH/ClientConfig.DEFAULT_SCREEN_HEIGHT; 
		double maxWidth = tempW/ClientConfig.DEFAULT_SCREEN_WIDTH;
    	System.out.println("x "+mouseX+" y "+mouseY);
    	Rectangle r = null;
    	// While a server chip total waits for the refresh icon, every betting click is ignored.
    	if(!flagChipsUpdate)
    	{
    		if(isMaximized)
        		r = new Rectangle((int) (350 * maxWidth), (int) (485 * maxHeight), chip5.image.getIconWidth(), chip5.image.getIconHeight() / 4);
        		else
        			r = new Rectangle(382, 461, chip5.image.getIconWidth(), chip5.image.getIconHeight() / 4);
        		if (r.getBounds().contains(mouseX, mouseY)) 
        			clickedChip = 5;
    	if(isMaximized)
    		 r = new Rectangle((int) (382 * maxWidth), (int) (461 * maxHeight), chip10.image.getIconWidth(), chip10.image.getIconHeight() / 4);
    		else
    			r = new Rectangle(382, 461, chip10.image.getIconWidth(), chip10.image.getIconHeight() / 4);
    			if (r.getBounds().contains(mouseX, mouseY)) 
    				clickedChip = 10;
    	if(isMaximized)
   		 r = new Rectangle((int) (413 * maxWidth), (int) (435 * maxHeight), chip50.image.getIconWidth(), chip50.image.getIconHeight() / 4);
   		else
   			r = new Rectangle(413, 435, chip50.image.getIconWidth(), chip50.image.getIconHeight() / 4);
   			if (r.getBounds().contains(mouseX, mouseY)) 
   				clickedChip = 50;
   	if(isMaximized)
   				r = new Rectangle((int) (442 * maxWidth), (int) (415 * maxHeight), chip100.image.getIconWidth(), chip100.image.getIconHeight() / 4);
   				else
   					r = new Rectangle(442, 415, chip100.image.getIconWidth(), chip100.image.getIconHeight() / 4);
   				if (r.getBounds().contains(mouseX, mouseY)) 
   					clickedChip = 100;
   	if(isMaximized)
   			r = new Rectangle((int) (470 * maxWidth), (int) (394 * maxHeight), chip500.image.getIconWidth(), chip500.image.getIconHeight() / 4);
   				else
   					r = new Rectangle(470, 394, chip500.image.getIconWidth(), chip500.image.getIconHeight() / 4);
   			if (r.getBounds().contains(mouseX, mouseY)) 
   				clickedChip = 500;
   	if(isMaximized)
   			r = new Rectangle((int) (501 * maxWidth), (int) (374 * maxHeight), chip1k.image.getIconWidth(), chip1k.image.getIconHeight() / 4);
   				else
   					r = new Rectangle(501, 374, chip1k.image.getIconWidth(), chip1k.image.getIconHeight() / 4);
   			if (r.getBounds().contains(mouseX, mouseY)) 
   				clickedChip = 1000;
   	if(isMaximized)
   			r = new Rectangle((int) (531 * maxWidth), (int) (354 * maxHeight), chip5k.image.getIconWidth(), chip5k.image.getIconHeight() / 4);
   				else
   					r = new Rectangle(531, 354, chip5k.image.getIconWidth(), chip5k.image.getIconHeight() / 4);
   			if (r.getBounds().contains(mouseX, mouseY)) 
   				clickedChip = 3000;
    	
    	if(isMaximized)
    	r = new Rectangle((int) (470 * maxWidth), (int) (531 * maxHeight), clearBet.image.getIconWidth(), clearBet.image.getIconHeight());
		else
			r = new Rectangle(314, 531, clearBet.image.getIconWidth(), clearBet.image.getIconHeight() / 4);
		// Clear only marks the state and drops the rebet snapshot; the bets are wiped and refunded
		// by doSelectedAction at the end of this method.
		if (r.getBounds().contains(mouseX, mouseY) && ((bottomPanel.currentBet > 0)||(selectedRouletteOption == REBET)) && selectedRouletteOption!=SPIN && selectedRouletteOption != 0 && timeout > 0 && timeout < 280)
		{
			selectedRouletteOption = CLEAR_BET;	
			tempbettingRegions = null;
   			bottomPanel.tempCurrentBet = 0;
   			tempplayerBetChips = null;
   			tempamtOnNos = new double[37];
		}
    	
			if(isMaximized)
		    	r = new Rectangle((int) (600 * maxWidth), (int) (530 * maxHeight), gameHistOff.getIconWidth(), gameHistOff.getIconHeight());
			else
		    	r = new Rectangle(218, 531, gameHistOff.getIconWidth(), gameHistOff.getIconHeight());
			// Opens the history dialog with the table that includes the Total row.
			if (r.getBounds().contains(mouseX, mouseY))
			{
				new GameHistory(owner.clientRoom.lobbyFrame, gameHistDisplayString);
			}
			if(isMaximized)
    	r = new Rectangle((int) (470 * maxWidth), (int) (531 * maxHeight), reBet.image.getIconWidth(), reBet.image.getIconHeight());
		else
			r = new Rectangle(314, 531, reBet.image.getIconWidth(), reBet.image.getIconHeight() / 4);
    	// Rebet moves the saved play into the live bet fields and takes its cost from the pocket;
    	// for example 1000 in the pocket and a saved play of 150 leave 850 with 150 on the table.
    	if (r.getBounds().contains(mouseX, mouseY) && selectedRouletteOption == NEW_GAME && !move)
    	{
				// Only the snapshot total is checked against the chips, not the per-region limits.
				if(bottomPanel.tempCurrentBet<=players[0].getPlayerChips())
				{
					if (bottomPanel.tempCurrentBet > 0 && timeout > 0 && timeout < 280) {
						selectedRouletteOption = REBET;
						tot_amt_in_pocket = tot_amt_in_pocket -bottomPanel.tempCurrentBet;
						players[0].setPlayerChips(tot_amt_in_pocket);
						bettingRegions =tempbettingRegions;
						bottomPanel.currentBet = bottomPanel.tempCurrentBet;				
						playerBetChips = tempplayerBetChips;
						amtOnNos = tempamtOnNos;
					tot_amt_in_bet=bottomPanel.tempCurrentBet;
						tempbettingRegions = null;
						bottomPanel.tempCurrentBet = 0;
						tempplayerBetChips = null;
						tempamtOnNos = new double[37];
				}
			}
				else
				{
					JOptionPane.showMessageDialog(owner, "Insufficient funds for repeating the previous play");
					selectedRouletteOption = CLEAR_BET;
					// tot_amt_in_bet is zeroed here before the CLEAR_BET state is applied by
					// doSelectedAction.
					tot_amt_in_bet=0;
		    	}
    	}
	if(isMaximized)
			r = new Rectangle((int) (380 * maxWidth), (int) (531 * maxHeight), doubleBet.image.getIconWidth(), doubleBet.image.getIconHeight());
		else
    	r = new Rectangle(230, 531, doubleBet.image.getIconWidth(), doubleBet.image.getIconHeight() / 4);
			// Double requires every region to stay within its maximum after doubling; for example
			// 100 on a straight number may double to 200, but 2000 would need 4000 against a
			// maximum of 3000.
			if (r.getBounds().contains(mouseX, mouseY) && selectedRouletteOption == REBET && bottomPanel.currentBet >0)
			{
				if(bottomPanel.currentBet<=players[0].getPlayerChips())
				{
					if (timeout > 0 && timeout < 280) {
					boolean allowdouble = false;
					// allowdouble starts false, so an empty map refuses the double; the loop stops
					// at the first region that would go over.
					Iterator it1 = bettingRegions.keySet().iterator();
					while (it1.hasNext())
					{
						int region_key = ((Integer) it1.next()).intValue();
							if (getMaxMinBetValue(region_key, 2) >= (((Double) bettingRegions.get(region_key)).doubleValue())*2)
								allowdouble = true;
							else
							{
							allowdouble = false;
							break;
						}
					}
					if (!allowdouble)
						JOptionPane.showMessageDialog(owner, "Spot Play is exceeding maximum play amount");
						else
						{
						selectedRouletteOption = REBET;
				
					// Takes the current bet once more from the pocket, then doubles the bet, the
					// per-number stakes and each region.
					tot_amt_in_pocket = tot_amt_in_pocket - bottomPanel.currentBet;
					bottomPanel.currentBet = (bottomPanel.currentBet * 2);
					tot_amt_in_bet = tot_amt_in_bet * 2;
					players[0].setPlayerChips(tot_amt_in_pocket);
					for (int k = 0; k<amtOnNos.length; k++)
		    		{
						amtOnNos[k] = amtOnNos[k]*2;
		    		}
					Iterator it = bettingRegions.keySet().iterator();
					while(it.hasNext())
		    		{
						int region_key = ((Integer) it.next()).intValue();
						// Replacing the value of an existing key is not a structural change, so
						// the keySet iterator stays valid.
						bettingRegions.put(region_key, (Double) bettingRegions.get(region_key) *2);
		    		}
		    		// Chip stacks are rebuilt so the drawn chips match the doubled amounts.
		    		Iterator its = bettingRegions.keySet().iterator();
			    		while (its.hasNext()) {
			    			int region_key = ((Integer) its.next()).intValue();
		    			playerBetChips[region_key] = Chip.MoneyToOneColumnChips(((Double) bettingRegions.get(region_key)).doubleValue(), RouletteFiveMinTimerRoomSkin.region_coords[region_key][0], RouletteFiveMinTimerRoomSkin.region_coords[region_key][1], skin.getChips(), owner);
		    		}
				}
				}
				}
				else
				{
					JOptionPane.showMessageDialog(owner, "Insufficient funds for doubling the previous play");
					selectedRouletteOption = CLEAR_BET;
				}
			}
			
		if(isMaximized)
			r = new Rectangle((int) (1 * maxWidth), (int) (150 * maxHeight), spin.image.getIconWidth(), spin.image.getIconHeight() / 4);
		else
			r = new Rectangle(1, 150, spin.image.getIconWidth(), spin.image.getIconHeight() / 4);
		if (r.getBounds().contains(mouseX, mouseY) && (selectedRouletteOption != NEW_GAME)) {
		}
		
			    	// A click on a region counts only if it covers numbers, the stake still fits
			    	// within pocket plus bets, and no play has already been sent.
			    	int k_region = -1;
			    	k_region = findRegion(mouseX, mouseY);
			    	if((k_region !=-1) && (k_region < RouletteFiveMinTimerRoomSkin.NOS_IN_REGION.length) && bottomPanel.currentBet<=players[0].getPlayerChips()+tot_amt_in_bet && selectedRouletteOption != 0)
			    	{
			    		// Betting is open from second 1 to 279; any other click plays the stop-bet
			    		// sound, shows a message and forgets the chosen chip.
			    		if(timeout < 280 && timeout!= 0)
			    		{
			    		// A right click may proceed even when the chosen chip exceeds the chips
			    		// left, because it only takes a stake away.
			    		if(!(clickedChip > players[0].getPlayerChips()) || isPopUp)
			    		{
			    			boolean presentflag = false;
			    			double oldValue = 0;
			    			// Right-clicking an empty region falls through with no change.
			    			if (bettingRegions.get(k_region) == null)
			    			{
			    				if(!isPopUp)
				    			{
			    					// A new region must take a chip within its minimum and
			    					// maximum; for example a 5 chip is allowed on regions 0 to 37
			    					// but not on region 40, whose minimum is 50.
			    					if (getMaxMinBetValue(k_region,1) <= clickedChip && getMaxMinBetValue(k_region,2) >= clickedChip)
			    					{
			    						// Runs on a clone so a refused chip leaves the live map
			    						// untouched; the early return also skips the repaint and
			    						// doSelectedAction below.
			    						if (!checkStraightMax(k_region,(HashMap)bettingRegions.clone(),amtOnNos,clickedChip))
			    						{
			    							return;
			    						}
				    					bettingRegions.put(k_region, oldValue+clickedChip);
				    					presentflag = true;
			    					}
			    						else {
			    							// Moves the mouse pointer to a fixed scaled spot with
			    							// Robot before showing the range message.
			    							try {
				    							Robot robot = new Robot();
				    							robot.mouseMove((int)(397*maxWidth),(int)(327 * maxHeight));
				    						} catch (AWTException e) {
				    							e.printStackTrace();
				    						}
				    						JOptionPane.showMessageDialog(owner,"Play should be Between  "+ getMaxMinBetValue(k_region, 1) + " and "  + getMaxMinBetValue(k_region,2) + "  at this place");
			    						}
				    			}
			    			}
			    			else
			    			{
			    				// For a region that already has a stake, the limits apply to the
			    				// old amount plus the new chip.
			    				oldValue = ((Double)bettingRegions.get(k_region)).doubleValue();
			    				if(!isPopUp)
				    			{
				    				if (getMaxMinBetValue(k_region,1) <= oldValue+clickedChip && getMaxMinBetValue(k_region,2) >= oldValue+clickedChip)
				    				{
				    					if (!checkStraightMax(k_region,(HashMap)bettingRegions.clone(),amtOnNos,clickedChip))
			    						{
			    							return;
			    						}
				    					bettingRegions.put(k_region, oldValue+clickedChip);
				    					presentflag = true;
				    				}
			    					else
			    					{
			    						JOptionPane.showMessageDialog(owner,"Play should be Between  "+ getMaxMinBetValue(k_region, 1) + " and "  + getMaxMinBetValue(k_region,2) + "  at this place");
			    					}
				    			}
			    				else
			    				{
			    					// A right click sets the region to 0, refunds its amount to
			    					// the pocket, and marks it to be removed from the map after
			    					// the totals are rebuilt.
			    					bettingRegions.put(k_region, oldValue-oldValue);
			    					removeRegion = true;
			    					bottomPanel.currentBet = bottomPanel.currentBet - oldValue;
			    	    			tot_amt_in_pocket = tot_amt_in_pocket + oldValue;
			    	    			tot_amt_in_bet = tot_amt_in_bet - oldValue;
			    				}
			    			}
			    			// Commits the chip only after every check has passed, moving its value
			    			// from the pocket to the bet.
			    			if (presentflag)
			    			{
			    				bottomPanel.currentBet += clickedChip; 
			    				tot_amt_in_pocket = tot_amt_in_pocket - clickedChip;
			    				tot_amt_in_bet = tot_amt_in_bet + clickedChip;
		        			    owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
			    			}
			    		
			    			players[0].setPlayerChips(tot_amt_in_pocket);
			    			
			    			// Rebuilds the per-number stakes and chip stacks from the whole map;
			    			// for example 100 on a region covering four numbers adds 25 to each.
			    			amtOnNos = new double[37];
			    			Iterator its = bettingRegions.keySet().iterator();
				    		while (its.hasNext()) {
				    			int region_key = ((Integer) its.next()).intValue();
				    			for (int noIdx=0; noIdx< RouletteFiveMinTimerRoomSkin.NOS_IN_REGION[region_key].length; noIdx++) 
				    			{
				    				amtOnNos[RouletteFiveMinTimerRoomSkin.NOS_IN_REGION[region_key][noIdx]] += ((Double)bettingRegions.get(region_key)).doubleValue() / 
				    																RouletteFiveMinTimerRoomSkin.NOS_IN_REGION[region_key].length;
				    			}
				    			playerBetChips[region_key] = Chip.MoneyToOneColumnChips(((Double) bettingRegions.get(region_key)).doubleValue(), RouletteFiveMinTimerRoomSkin.region_coords[region_key][0], RouletteFiveMinTimerRoomSkin.region_coords[region_key][1], skin.getChips(), owner);
				    		}
				    		_cat.debug(mouseX+" "+mouseY+" CURRENT BET "+bottomPanel.currentBet);	    		
			    		}
			    		else
			    		{
			    			JOptionPane.showMessageDialog(owner,"Insufficient Funds");
			    		}
			    		}
			    		else
			    		{
			    			owner.tryPlayEffect(SoundManager.STOPBET);
			    			JOptionPane.showMessageDialog(owner,"No more play please");
			    			clickedChip = 0;
			    		}
			    	}
		
		// Removal waits until after the keySet loop, so the map is not changed while it is being
		// iterated.
		if (removeRegion){
			bettingRegions.remove(k_region);			
			removeRegion = false;
		}
		if(bottomPanel.currentBet > 0)
			rebetFlag = true;
		else
			rebetFlag = false;
    	}
		
		// Accepting a pending chip total deducts the amount now on the table, so the pocket shows
		// what is free to bet.
		if(isMaximized)
	    	r = new Rectangle((int) (10 * maxWidth), (int) (485 * maxHeight), imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
			else
	    	r = new Rectangle(10, 485, imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
	    	if (r.getBounds().contains(mouseX, mouseY))
	    	{
	    		System.out.println("value -- "+newValueChips);
	    		if(flagChipsUpdate)
	    		{
		    		flagChipsUpdate = false;
			    	tot_amt_in_pocket = (newValueChips-bottomPanel.currentBet);
			    	players[0].setPlayerChips(tot_amt_in_pocket);
			    	newValueChips = 0;
	    		}
	    	}
		// Clears the right-click flag so the next left click adds chips again.
		isPopUp = false;
		owner.repaint();
		doSelectedAction();
			
    }
   
	/**
	 * Carries out the pending option: SPIN sends the bets to the server and CLEAR_BET wipes them;
	 * any other state only repaints.
	 */
	public void doSelectedAction()
		
	{
		RouletteFiveMinTimerPlayAction ba = null;
	
		switch (selectedRouletteOption) {
			// Builds the play action from the current bet and region map, then resets the ball
			// animation counters for the coming spin.
			case SPIN:
				ba = new RouletteFiveMinTimerPlayAction(135, 0, bottomPanel.currentBet, bettingRegions);
				// State 0 blocks new bets, Clear and Double until a clear returns the table to
				// NEW_GAME.
				selectedRouletteOption = 0 ;
				m_nRevolutionCount = 0;
				count = 0;
				round = false;
				flagwheel = false;

				break;
			// Replaces the map and arrays with new objects instead of emptying them, so a rebet
			// snapshot that still points at the old ones keeps them.
			case CLEAR_BET:
				bottomPanel.currentBet = 0;	
				bettingRegions = new HashMap();
				playerBetChips = new Chip[175][];      
				selectedChip=0;
				amtOnNos = new double[37];
				winamt = 0;
				selectedRouletteOption = NEW_GAME;
				
				// The stake goes back to the pocket only while the clock runs; for example 850
				// shown with 150 on the table becomes 1000.
				if (runClock)
				{

		    	tot_amt_in_pocket = players[0].getPlayerChips() + tot_amt_in_bet;
		    	players[0].setPlayerChips(tot_amt_in_pocket);
				}
				tot_amt_in_bet = 0;
				speed = 5;
				break;
			default:
				break;
		}
		// Only SPIN creates an action; it is tagged with the panel's guid before being sent.
		if (ba != null) {
			ba.setGuid(bottomPanel.guid);
			bottomPanel.tableProxySendToServer(ba);			
			_cat.info("Send to server " + ba + "localPlayerNo:" + 0);
		}
				
		owner.repaint();
	}
	

	/**
	 * Handles a result action from the server. A result with the null flag carries only a chip
	 * total; otherwise the result drives the ball and zoom animations, the history and the clock
	 * resynchronisation. The calling thread is blocked for at least nine seconds and until the
	 * ball has landed.
	 */
	public void doRouletteFiveMinTimer(Action action)
	{
			
		ClientRoom clientRoom = owner.clientRoom;
		double tempH = clientRoom.screenSize.height;
		clientRoom = owner.clientRoom;
		double tempW = clientRoom.screenSize.width;
		double maxHeight = tempH/ClientConfig.DEFAULT_SCREEN_HEIGHT; 
		double maxWidth = tempW/ClientConfig.DEFAULT_SCREEN_WIDTH;
		int deltaAdjustTimeout = 0;
		boolean flagAdjustTimeout = false;
		if (action instanceof RouletteFiveMinTimerResultAction)
		{
			RouletteFiveMinTimerResultAction rra = (RouletteFiveMinTimerResultAction) action;
			// A chip total with no result is held for the refresh icon, unless betting is already
			// closed, in which case it is dropped.
			if(rra.isResultNull())
			{
				if(!redFlag)
				{
					flagChipsUpdate = true;
					newValueChips = rra.getChips();
				}
				rra.setResultNullFlag(false);
				return;
			}
			roulette = rra.getRoulette();
			result = rra.getRouletteResult();
			 winamt = rra.getWinAmt();
			boolean dropFlag = rra.getDropFlag();
			 // Hand ids of 1 or below leave the title unchanged.
			 if ( rra.getHandId() > 1 )
	            {
	                setHandId ( rra.getHandId() );
	                owner.updateTitle();
	            }
			
			 // With no result numbers the win is added straight to the player's current chips.
			 if (result == null) {
		    	tot_amt_in_pocket = players[0].getPlayerChips() + winamt;
			}
			 
			 winString = com.telmetro.util.Utils.getRoundedString(winamt);

			// A win outside the zoom animation sends chips worth the current bet from the heap to
			// the player and calls the click handler at (0,0) so its trailing doSelectedAction and
			// repaint run.
			if(winamt>0 && !move)
			{
				ClientPlayerController pl = players[action.getTarget()];
		        Chip[] chipsToMove = Chip.MoneyToOneColumnChips(bottomPanel.currentBet,skin.getHeapPlace().x,skin.getHeapPlace().y,skin.getChips(), owner);		        		        		         		        
			    for( int i=0; i<chipsToMove.length ;i++) {
			    	chipsToMove[i].startMove(pl.getChipsPlace().x, pl.getChipsPlace().y);
			    	movingChips.add(chipsToMove[i]);		    	
		        }
				// Runs the click handler while the state is usually 0 from the spin, so
				// doSelectedAction does nothing extra.
				this.mouseClicked(0, 0);
				bottomPanel.disableButtons();
			}
			// winamt is zeroed after use; the history row reads the amount from the action again.
			winamt=0;			
			if(result != null )
			{
				
				flagResponseAwaited = false;
				// From the second result on, measures seconds since the previous one; 309 or more
				// counts as late by the excess, anything shorter blocks the adjustment.
				if(indexResultNos != 0)
				{
					long deltaTime = (System.currentTimeMillis() -_timeLastReponse)/ 1000;
					if(deltaTime >= 309)
					{
						deltaAdjustTimeout = (int)(deltaTime -309);
					}
					else
					{
						flagAdjustTimeout = true;
						deltaAdjustTimeout = 0;
					}
				}
				// Timestamp of this result, used below to measure the animation time and later to
				// time the next result.
				_timeLastReponse = System.currentTimeMillis();
			// A normal result plays the animation; a dropped result only records the number and
			// refunds the bet further down.
			if(!dropFlag)
			{
				_cat.debug("result "+result);
				
				// Any earlier zoom view is removed before a new one is added and its thread
				// started.
				if (zoomWheel!=null)
			    {
			    	owner.remove(zoomWheel);
			    }
				zoomWheel=new ZoomWheel();
				Insets insets=owner.getInsets();
				if(isMaximized)
					zoomWheel.setBounds((int)(92 * maxWidth)+2, (int)(15*maxHeight)+2,(int) (148 * maxWidth),(int) (110 * maxHeight));
				else
					zoomWheel.setBounds(92+insets.left,15+insets.top,148,110);
					owner.add(zoomWheel);
				zoomWheel.setVisible(true);
				new Thread(zoomWheel).start();
				lastRoundResult = result[0];
				
				// Finds the pocket index of the result in the skin's wheel order; if the number is
				// missing, the previous index is kept.
				for (int tempIndex = 0; tempIndex < 37; tempIndex++)
				{
					if (RouletteFiveMinTimerRoomSkin.resInWheel[tempIndex] == result[0])
					{ 
						indexBallInWheel = tempIndex;
						break;
					}
				}
				m_nBallInWheel_x = RouletteFiveMinTimerRoomSkin.binw[indexBallInWheel][0];
				m_nBallInWheel_y = RouletteFiveMinTimerRoomSkin.binw[indexBallInWheel][1];
				// Hands the pocket index to the RouletteWheel thread, which shifts it to the
				// wheel's current frame.
				flagResultAvailable = true;
					lastRoundResult = result[0];
					zoomWheel.setVisible(true);
				// once the result is received turn the red flag off so that placing chips is enabled once again
					redFlag = false;
					// Pauses the clock and resets it to second 0 and a full arc until the
					// resynchronisation below.
					runClock = false;
					timeout = 0;
					angle = 360;
				// Appends one history row with the game count, hand id, result, stake and win.
				gameHistString=gameHistString+"<tr><td width='8%' height='69'>"+ ++gameNo +"</td><td width='25%' height='1'>"+ rra.getHandId()+"</td>"+
					"<td width='10%' height='1'>"+result[0]+"&nbsp;</td>"
							+"<td width='10%' height='1'>"+bottomPanel.currentBet+"&nbsp;</td><td height='1'>"+rra.getWinAmt()+"&nbsp;</td></tr>";
				totalBet+=bottomPanel.currentBet;
				totalWin+=rra.getWinAmt();
			}
			else
			{
				if(result!=null)
				{
					indexResultNos++;
					if(indexResultNos<14)
					{
						resultNos.add(result[0]);
					}
					else
					{
					resultNos.remove(0);
					resultNos.add(result[0]);
					}
				}
				result=null;
				flagwheel=true;
				timeout = 0;
				
				m_pImageWheel = skin.rouletteWheel;
			}
			wheel.setVisible(true);
			// Fixed nine-second pause on the calling thread before polling for the landing.
			try {
				Thread.currentThread().sleep(9000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			// Polls every 500 ms until BallPos reports the ball has landed.
			while(!flagwheel)
			{
				try {
					Thread.currentThread().sleep(500);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}				
			}
			// The number enters the result list only after the ball has landed.
			if (result!=null) 
			{
						indexResultNos++;
						
						if(indexResultNos<14)
						{
							resultNos.add(result[0]);
						}
						else
						{
							resultNos.remove(0);
							resultNos.add(result[0]);
						}
			}
			    
			    	// The display copy gets a Total row while gameHistString keeps only the rows,
			    	// so totals are never stacked.
			    	gameHistDisplayString=gameHistString+"<tr><td width='8%' height='69'></td><td width='25%' height='1'><b>Total </b></td>"+
				"<td width='10%' height='1'>&nbsp;</td>"
				+"<td width='10%' height='1'><b>"+totalBet+"&nbsp;</b></td><td height='1'><b>"+totalWin+"&nbsp;</b></td></tr>";	    	   	
		    		// Saves this round's bets for Rebet: the map is cloned, while the chip and
		    		// stake arrays are shared and survive only because the clear below assigns new
		    		// ones.
		    		if(bottomPanel.currentBet > 0)
			    	{
			    	tempbettingRegions = (HashMap) bettingRegions.clone();
			    	bottomPanel.tempCurrentBet = bottomPanel.currentBet;				
			    	tempplayerBetChips = playerBetChips;
			    	tempamtOnNos = amtOnNos;
			    	}
			    	else
			    	{
			    		tempbettingRegions = null;
		    			bottomPanel.tempCurrentBet = 0;
		    			tempplayerBetChips = null;
		    			tempamtOnNos = new double[37];
			    	}
			    	
			    	// A dropped result returns the stake to the pocket.
			    	if (dropFlag) {
			    		tot_amt_in_pocket = tot_amt_in_pocket + bottomPanel.currentBet;
				    	players[0].setPlayerChips(tot_amt_in_pocket);
			    	}
			    	// In the normal case runClock is false here, so this clear does not refund
			    	// tot_amt_in_bet; the server total set just below replaces the pocket anyway.
			    	selectedRouletteOption = CLEAR_BET;
			    	doSelectedAction();
			// Holds the same class lock the Clock uses, so the clock never ticks between the
			// updates of timeout, angle and runClock.
			synchronized (ClientRouletteFiveMinTimerModel.class) {
			if(!flagAdjustTimeout && deltaAdjustTimeout!=0)
			{
				// When the previous result arrived late, the clock restarts that many seconds into
				// the round and the arc angle follows. For example, a delta of 6 gives timeout 5
				// and angle (300-5)*360/300 = 354.
				timeout = deltaAdjustTimeout-1;
				angle = (int) ( ((SPIN_HTBT_INTERVAL/1000-timeout) * 360)/ (SPIN_HTBT_INTERVAL/1000));
			}
			
			// Seconds spent since the result arrived, about nine plus the landing wait; beyond 8
			// the excess pushes the clock forward, for example 12 seconds add 4 and give angle
			// (300-4)·360/300 = 355.
			int deltaTime = (int)((System.currentTimeMillis() -_timeLastReponse)/ 1000);
			if(deltaTime > 8)
			{
				timeout = timeout + (deltaTime -8);					
			}
			angle = (int) ( ((SPIN_HTBT_INTERVAL/1000-timeout) * 360)/ (SPIN_HTBT_INTERVAL/1000));
			
			runClock = true;				
			}
			// The server's total overrides the locally tracked pocket.
			tot_amt_in_pocket = rra.getTotAmt();
			players[0].setPlayerChips(tot_amt_in_pocket);
			
			// Schedules the place-bet sound two seconds after the clock resumes.
			newValueTimeout = timeout + 2;
			}
		        
				// Runs any queued chip animation on this thread before returning.
				update();
			}		
	}

	/**
	 * Returns the x of the ball for a wheel frame index, from the table of the last result; before
	 * any result (-1) it returns 1000. RouletteWheel calls it every frame so the resting ball
	 * turns with the wheel.
	 */
	private int getBallInWheelX(int index)
	{
		int x = 0;
		switch (lastRoundResult )
		{
		case 0: x= RouletteFiveMinTimerRoomSkin.binw0[index][0];break;
		case 1: x= RouletteFiveMinTimerRoomSkin.binw1[index][0];break;
		case 2: x= RouletteFiveMinTimerRoomSkin.binw2[index][0];break;
		case 3: x= RouletteFiveMinTimerRoomSkin.binw3[index][0];break;
		case 4: x= RouletteFiveMinTimerRoomSkin.binw4[index][0];break;
		case 5: x= RouletteFiveMinTimerRoomSkin.binw5[index][0];break;
		case 6: x= RouletteFiveMinTimerRoomSkin.binw6[index][0];break;
		case 7: x= RouletteFiveMinTimerRoomSkin.binw7[index][0];break;
		case 8: x= RouletteFiveMinTimerRoomSkin.binw8[index][0];break;
		case 9: x= RouletteFiveMinTimerRoomSkin.binw9[index][0];break;
		case 10: x= RouletteFiveMinTimerRoomSkin.binw10[index][0];break;
		case 11: x= RouletteFiveMinTimerRoomSkin.binw11[index][0];break;
		case 12: x= RouletteFiveMinTimerRoomSkin.binw12[index][0];break;
		case 13: x= RouletteFiveMinTimerRoomSkin.binw13[index][0];break;
		case 14: x= RouletteFiveMinTimerRoomSkin.binw14[index][0];break;
		case 15: x= RouletteFiveMinTimerRoomSkin.binw15[index][0];break;
		case 16: x= RouletteFiveMinTimerRoomSkin.binw16[index][0];break;
		case 17: x= RouletteFiveMinTimerRoomSkin.binw17[index][0];break;
		case 18: x= RouletteFiveMinTimerRoomSkin.binw18[index][0];break;
		case 19: x= RouletteFiveMinTimerRoomSkin.binw19[index][0];break;
		case 20: x= RouletteFiveMinTimerRoomSkin.binw20[index][0];break;
		case 21: x= RouletteFiveMinTimerRoomSkin.binw21[index][0];break;
		case 22: x= RouletteFiveMinTimerRoomSkin.binw22[index][0];break;
		case 23: x= RouletteFiveMinTimerRoomSkin.binw23[index][0];break;
		case 24: x= RouletteFiveMinTimerRoomSkin.binw24[index][0];break;
		case 25: x= RouletteFiveMinTimerRoomSkin.binw25[index][0];break;
		case 26: x= RouletteFiveMinTimerRoomSkin.binw26[index][0];break;
		case 27: x= RouletteFiveMinTimerRoomSkin.binw27[index][0];break;
		case 28: x= RouletteFiveMinTimerRoomSkin.binw28[index][0];break;
		case 29: x= RouletteFiveMinTimerRoomSkin.binw29[index][0];break;
		case 30: x= RouletteFiveMinTimerRoomSkin.binw30[index][0];break;
		case 31: x= RouletteFiveMinTimerRoomSkin.binw31[index][0];break;
		case 32: x= RouletteFiveMinTimerRoomSkin.binw32[index][0];break;
		case 33: x= RouletteFiveMinTimerRoomSkin.binw33[index][0];break;
		case 34: x= RouletteFiveMinTimerRoomSkin.binw34[index][0];break;
		case 35: x= RouletteFiveMinTimerRoomSkin.binw35[index][0];break;
		case 36: x= RouletteFiveMinTimerRoomSkin.binw36[index][0];break;
		default: x= 1000;break;
		}
		return x;
	}
	/**
	 * Same lookup as getBallInWheelX for the y coordinate; 1000 when there is no result yet.
	 */
	private int getBallInWheelY(int index)
	{
		int x = 0;
		switch (lastRoundResult )
		{
		case 0: x= RouletteFiveMinTimerRoomSkin.binw0[index][1];break;
		case 1: x= RouletteFiveMinTimerRoomSkin.binw1[index][1];break;
		case 2: x= RouletteFiveMinTimerRoomSkin.binw2[index][1];break;
		case 3: x= RouletteFiveMinTimerRoomSkin.binw3[index][1];break;
		case 4: x= RouletteFiveMinTimerRoomSkin.binw4[index][1];break;
		case 5: x= RouletteFiveMinTimerRoomSkin.binw5[index][1];break;
		case 6: x= RouletteFiveMinTimerRoomSkin.binw6[index][1];break;
		case 7: x= RouletteFiveMinTimerRoomSkin.binw7[index][1];break;
		case 8: x= RouletteFiveMinTimerRoomSkin.binw8[index][1];break;
		case 9: x= RouletteFiveMinTimerRoomSkin.binw9[index][1];break;
		case 10: x= RouletteFiveMinTimerRoomSkin.binw10[index][1];break;
		case 11: x= RouletteFiveMinTimerRoomSkin.binw11[index][1];break;
		case 12: x= RouletteFiveMinTimerRoomSkin.binw12[index][1];break;
		case 13: x= RouletteFiveMinTimerRoomSkin.binw13[index][1];break;
		case 14: x= RouletteFiveMinTimerRoomSkin.binw14[index][1];break;
		case 15: x= RouletteFiveMinTimerRoomSkin.binw15[index][1];break;
		case 16: x= RouletteFiveMinTimerRoomSkin.binw16[index][1];break;
		case 17: x= RouletteFiveMinTimerRoomSkin.binw17[index][1];break;
		case 18: x= RouletteFiveMinTimerRoomSkin.binw18[index][1];break;
		case 19: x= RouletteFiveMinTimerRoomSkin.binw19[index][1];break;
		case 20: x= RouletteFiveMinTimerRoomSkin.binw20[index][1];break;
		case 21: x= RouletteFiveMinTimerRoomSkin.binw21[index][1];break;
		case 22: x= RouletteFiveMinTimerRoomSkin.binw22[index][1];break;
		case 23: x= RouletteFiveMinTimerRoomSkin.binw23[index][1];break;
		case 24: x= RouletteFiveMinTimerRoomSkin.binw24[index][1];break;
		case 25: x= RouletteFiveMinTimerRoomSkin.binw25[index][1];break;
		case 26: x= RouletteFiveMinTimerRoomSkin.binw26[index][1];break;
		case 27: x= RouletteFiveMinTimerRoomSkin.binw27[index][1];break;
		case 28: x= RouletteFiveMinTimerRoomSkin.binw28[index][1];break;
		case 29: x= RouletteFiveMinTimerRoomSkin.binw29[index][1];break;
		case 30: x= RouletteFiveMinTimerRoomSkin.binw30[index][1];break;
		case 31: x= RouletteFiveMinTimerRoomSkin.binw31[index][1];break;
		case 32: x= RouletteFiveMinTimerRoomSkin.binw32[index][1];break;
		case 33: x= RouletteFiveMinTimerRoomSkin.binw33[index][1];break;
		case 34: x= RouletteFiveMinTimerRoomSkin.binw34[index][1];break;
		case 35: x= RouletteFiveMinTimerRoomSkin.binw35[index][1];break;
		case 36: x= RouletteFiveMinTimerRoomSkin.binw36[index][1];break;
		default: x= 1000;break;
		}
		return x;
	}
	
	/**
	 * Called on the event thread when the Clock closes betting; sends the play and starts the
	 * response watchdog.
	 */
	public void sendBetToServer()
	{
		result=null;
		// With bets on the table the map is sent as it is.
		if (bottomPanel.currentBet > 0) {
		selectedRouletteOption = SPIN;
		doSelectedAction();
		} else {
		bottomPanel.currentBet = 0.0;
		selectedRouletteOption = SPIN;
		// With no bets the play is still sent, as 0.0 on region 0 and a zero total; the map may be
		// null after clearWaitingList.
		if(bettingRegions != null)
		bettingRegions.put(0, 0.0);
		doSelectedAction();
		}
		//watch for a missing server response
		flagResponseAwaited = true;
		// Must follow the flag assignment, because the MonitorThread exits at once if the flag is
		// false.
		new Thread(new MonitorThread()).start();
	}
	
	/**
	 * Moves all bets to the centre, rebuilds the pot chips and, for a non-negative target, runs
	 * the click handler at (0,0) so doSelectedAction and a repaint follow.
	 */
	public synchronized void doBettingWin(Action action) 
	{				
        WinAction wa = (WinAction)action;
        moveAllBetsToCenterNow();
        // A negative target only refreshes the pot.
        if (action.getTarget() < 0) {
            refreshPot();
            return;
        }
        refreshPot();
        this.mouseClicked(0, 0);
              
    }
	
	/**
	 * Rebuilds the pot chips from pot at the heap position and repaints both the old and the new
	 * chip areas.
	 */
	public void refreshPot()
	{
		Rectangle r1 = Utils.getChipsArea(chipsPot);
		chipsPot = Chip.MoneyToChips(pot,skin.getHeapPlace().x,skin.getHeapPlace().y,skin.getChips(), owner);
		Rectangle r2 = Utils.getChipsArea(chipsPot);
		repaintRectangles(r1, r2);	
	}
	
    
	/**
	 * Wraps a betting action for the seat after the given index and hands it to the controller
	 * when run.
	 */
	class ForHaveFoldAction implements Runnable 
	{
		BettingAction ba;
		
		ForHaveFoldAction(int id, int tabget, double bet, boolean isAllIn) {
			// The action target is the seat index plus one.
			ba = new BettingAction(id, tabget+1, bet, isAllIn);
			ba.setGuid(bottomPanel.guid);
		}
		
		public void run() {	
			bottomPanel.clientCasinoController.haveBetAction(ba);
		}
	}
    
	public void doGameStart() {

	}

	protected void setSayMessage(int playerNo, int actionID) {
	}

	public void updateNullPlayerSex(char clientSex) {
	}
	
	/**
	 * Runs doRun on the Swing event thread: when the timer fires on another thread it re-posts
	 * itself with invokeLater.
	 */
	abstract class SwingTimerTask extends TimerTask {
		public abstract void doRun();

		public void run() {
			if(!EventQueue.isDispatchThread()) {
				EventQueue.invokeLater(this);
			} else {
				doRun();
			}
		}
	}
	
	/**
	 * Keeps the previous hand id before storing the new one, then repaints the 100 by 40 corner
	 * where the hand id is shown.
	 */
	public void setUpdateHandId (int newHandId) {
        oldHandId = getHandId();
        setHandId( newHandId );
        refreshHanddId();
    }

    public void refreshHanddId() {
        owner.repaint( 0, 0, 100, 40);
    }


    public int getOldHandId() {
        return oldHandId;
    }

    public void setOldHandId (int old_HandId) {
        oldHandId = old_HandId;
    }


	public Rectangle getHandIdBounds() {
		return handIdBounds;
	}


	public boolean isWaitingForResponse() {
		return waiting_for_response;
	}
	
	/**
	 * proceeded always mirrors the waiting flag.
	 */
	public void setWaitingForResponse(boolean b) {
		waiting_for_response = b;
		proceeded = b;
	}
	
	public void placeOccupied(Action action) {
		_cat.debug("Place " + action.getTarget() + " is occupied");
		ClientRouletteFiveMinTimerModel.this.setWaitingForResponse(false);
	}
	
	
	/**
	 * @return true if no card animations are pending
	 */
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
		return (playerModel == null ? "" : playerModel.getName());
	}
	
	/**
	 * Returns the state of the seat at the owner's player number, or 128 when that number is
	 * negative or the seat is empty.
	 */
	public int getClientPlayerState() {
		int playerNo = owner.getPlayerNo();
		if (playerNo >= 0 && players[playerNo] != null) {
            return players[playerNo].getPlayerState();
        }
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
	 * Stops and forgets the shared threads and resets the static round state, so the next model
	 * starts the clock, wheel and ball afresh.
	 */
	public void clearWaitingList() {
		// The Clock and RouletteWheel loops read this and end after their current sleep;
		// ballPosFlag below does the same for BallPos.
		clockFlag = false;
		t=null;
		timeout = 0;
		angle = 360;
		// Nulling the static references lets invokeThreads and the constructor create new threads
		// for the next table.
		clock = null;
		initalized = false;
		redFlag = false;
		wheel=null;
		bettingRegions=null;
		ballPos=null;
		ballPosFlag=false;
		m_nBallInWheel_x = 1000;
		m_nBallInWheel_x = 1000;
		flagResponseAwaited = false;
		flagwheel=true;
		move=false;
	}
	
	/**
	 * Holds the images for one button or chip, chosen by its option code; the model reads image
	 * for painting and never adds these components to the window.
	 */
	class ImgComponent extends JComponent
	{
		ImageIcon image = null;
		ImageIcon image_h = null;
		ImageIcon image_d=null;
		int option = 0;
		int value = 0;
		int[] coordinates=null;
		/**
		 * Only the plain chip amounts 5 to 100 set value and coordinates; the button and CHIP
		 * codes set the three images to the same file.
		 */
		public ImgComponent(int option)
		{
			this.option = option;
			switch (option) {
			case 5:
			 	image = Utils.getIcon("images/rd5.png");
			 	value = option;
				coordinates=RouletteFiveMinTimerRoomSkin.c_chip1;
				break;
			case 10:
				image = Utils.getIcon("images/rd10.png");
				value = option;
				coordinates=RouletteFiveMinTimerRoomSkin.c_chip5;
				break;			
			case 25:
				image = Utils.getIcon("images/rd25.png");
				value = option;
				coordinates=RouletteFiveMinTimerRoomSkin.c_chip10;
				break;
			case 50:
				image = Utils.getIcon("images/rd50.png");
				value = option;
				coordinates=RouletteFiveMinTimerRoomSkin.c_chip50;
				break;
			case 100:
				image = Utils.getIcon("images/rd100.png");
				value = option;
				coordinates=RouletteFiveMinTimerRoomSkin.c_chip100;
				break;
			case SPIN:
				image = Utils.getIcon("images/Spin.png");
				image_h = Utils.getIcon("images/Spin.png");
				image_d = Utils.getIcon("images/Spin.png");
				break;
			case GAMEE_HISTORY:
				image = Utils.getIcon("images/GameHistory.png");
				image_h = Utils.getIcon("images/GameHistory.png");
				image_d = Utils.getIcon("images/GameHistory.png");
				break;
			case CLEAR_BET:
				image = Utils.getIcon("images/ClearBet.png");
				image_h = Utils.getIcon("images/ClearBet.png");
				image_d = Utils.getIcon("images/ClearBet.png");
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
			case ROULETTE_MARKER:
				image = Utils.getIcon("images/roulettemarker.png");
				image_h = Utils.getIcon("images/roulettemarker.png");
				image_d = Utils.getIcon("images/roulettemarker.png");
				break;
			case BALL:
				image = Utils.getIcon("images/ball.png");
				image_h = Utils.getIcon("images/ball.png");
				image_d = Utils.getIcon("images/ball.png");
				break;
			
			case REBET:
				image = Utils.getIcon("images/rebet.png");
				image_h = Utils.getIcon("images/rebet.png");
				image_d = Utils.getIcon("images/rebet.png");
				break;
			case CHIP10:
				image = Utils.getIcon("images/d1.png");
				image_h = Utils.getIcon("images/d1.png");
				image_d = Utils.getIcon("images/d1.png");
				break;
			case DOUBLEBET:
				image = Utils.getIcon("images/Doubble.png");
				image_h = Utils.getIcon("images/Doubble.png");
				image_d = Utils.getIcon("images/Doubble.png");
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
			case CHIP5:
				image = Utils.getIcon("images/d05.png");
				image_h = Utils.getIcon("images/d05.png");
				image_d = Utils.getIcon("images/d05.png");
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
			default:
				break;
			}
		}
		boolean mouseOvered = false;
		boolean mouseClicked = false;
		boolean enabled=true;
		
		/**
		 * Shows the hover image, else the pressed image, else the normal one, then clears both
		 * flags so each state lasts one paint.
		 */
		public void paint(Graphics g)
		{
			if(enabled)
			{
					if (mouseOvered) {
						image_h.paintIcon(this, g, 0, 0);
					}
					else if(mouseClicked)
					{
						image_d.paintIcon(this, g, 0, 0);
					}
					else 
						image.paintIcon(this, g, 0, 0);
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
	 * Animated wheel component: its thread advances the wheel frame and moves the resting ball
	 * with it.
	 */
	class RouletteWheel extends JComponent implements Runnable
	{
		/**
		 * Screen scale factors are fixed when the component is constructed.
		 */
		double tempH = owner.clientRoom.screenSize.height;
		double tempW = owner.clientRoom.screenSize.width;
		double maxHeight =tempH/ClientConfig.DEFAULT_SCREEN_HEIGHT; 
		double maxWidth = tempW/ClientConfig.DEFAULT_SCREEN_WIDTH;
		int index = 0;
		
		/**
		 * Draws the current wheel frame, then the ball unless betting is closed: on its path while
		 * spinning, or at its pocket once landed.
		 */
		public void paint(Graphics g)
		{
			Graphics  gcopy=null;
			
			//roulette wheel image which is front on screen
			if(m_pImageWheel!=null)
			{
				// Clips to one frame of the 37-frame strip and shifts the image left by index
				// frames.
				gcopy=g.create(0, 0, m_pImageWheel.getIconWidth()/37, m_pImageWheel.getIconHeight());
				m_pImageWheel.paintIcon(this, gcopy,0-m_pImageWheel.getIconWidth()/37*index, 0);
					gcopy.dispose();
			}
			// While spinning, the ball shifts 2 and 3 pixels on even frames.
			if(redFlag!=true)
			{
				if(flagwheel==false)
			{
				if(index%2==0)
					zoomedBall.image.paintIcon(owner, g, m_nBallPath_x+2, m_nBallPath_y+3);
				else
				{
					zoomedBall.image.paintIcon(owner, g, m_nBallPath_x, m_nBallPath_y);
				}
			
			}
				else
			{
				zoomedBall.image.paintIcon(owner, g, (int) (m_nBallInWheel_x*maxWidth), (int) (m_nBallInWheel_y*maxHeight));
			}
			}	
			}
		
		/**
		 * Advances the wheel frame every 200 ms through 0 to 36 and back to 0, for as long as
		 * clockFlag holds.
		 */
		public void run()
		{
			while(clockFlag)
			{
				if(index==36)
					index=0;
				else
					index++;
				
				//to place the ball after the received position is reached it matches the result of the received
				if(flagResultAvailable)
				{
					// Turns the result pocket index into one relative to the current frame,
					// wrapping past 36; for example pocket 30 at frame 10 gives 40, then 3.
					indexBallInWheel = indexBallInWheel + index;
					if(indexBallInWheel>36)
					{
						indexBallInWheel = indexBallInWheel - 37;
					}
					flagResultAvailable = false;
					m_nBallInWheel_x = RouletteFiveMinTimerRoomSkin.binw[indexBallInWheel][0]; 
					m_nBallInWheel_y = RouletteFiveMinTimerRoomSkin.binw[indexBallInWheel][1];
				}
				else
				{
					if(indexBallInWheel==36)
					{
						indexBallInWheel=0;
					}
					else
					{
						indexBallInWheel=indexBallInWheel+1;
					}
				}
				// The final position comes from the per-result tables at the current frame,
				// overwriting the values set just above.
				m_nBallInWheel_x = getBallInWheelX(index);
				m_nBallInWheel_y = getBallInWheelY(index);
				repaint();
					try {
						Thread.currentThread().sleep(200);
					} catch (Exception e) {
						e.printStackTrace();
					}
			}
		}
	}
	
	/**
	 * Zoomed view of the ball area; runs through its ten frames until the ball lands, then stops
	 * on the frame holding the result.
	 */
	class ZoomWheel extends JComponent implements Runnable
	{
		int index=0;
		/**
		 * Draws the current frame of the zoom strip and, once the ball has landed, the enlarged
		 * ball at its slot position, scaled when maximized.
		 */
		public void paint(Graphics g)
		{
			ClientRoom clientRoom = owner.clientRoom;
			double tempH = clientRoom.screenSize.height;
			clientRoom = owner.clientRoom;
			double tempW = clientRoom.screenSize.width;
			double maxHeight = tempH/ClientConfig.DEFAULT_SCREEN_HEIGHT; 
			double maxWidth = tempW/ClientConfig.DEFAULT_SCREEN_WIDTH;
			Graphics gcopy=null;	
			if(redFlag!=true)
			{
				// tmpzoomedBall is created only in setMaxAll, so this view draws the ball after
				// setMaxAll has run.
				gcopy=g.create(0, 0, m_pImageZoomWheel.getIconWidth()/10, m_pImageZoomWheel.getIconHeight());
				m_pImageZoomWheel.paintIcon(this, gcopy,0-m_pImageZoomWheel.getIconWidth()/10*index, 0);
			
				if(flagwheel==true)
			{				
				tmpzoomedBall.paintIcon(owner,g,isMaximized? (int)(m_nBall_posx*maxWidth): m_nBall_posx, isMaximized? (int) ((m_nBall_posy*maxHeight)) : m_nBall_posy);			
			}
				gcopy.dispose();
			}		
		}
		/**
		 * Marks the animation as running and restarts the spin, then cycles frames every 200 ms
		 * until flagwheel is set.
		 */
		public void run()
		{
			// move, not clockFlag, controls this loop, so it ends only through the landing branch
			// below.
			move=true;
			flagwheel = false;
			redFlag = false;
				owner.tryPlayEffectRep(SoundManager.START);
				while(move)
				{
					if(index==9)
					{
						index=0;
					}
					else
					{
						index=index+1;
					}
					// On landing, fixes the frame to the result's frame, ends the loop and swaps
					// the spin sound for the stop sound and the effect offset from the result
					// number by 16.
					if(flagwheel)
					{
					BallPositonInZoom(lastRoundResult);
					index=m_nBallInZoomFrame;
					move = false;
					SoundManager.stopAudio(13);
					owner.tryPlayEffect(SoundManager.STOP);
					SoundManager.stopAudio(SoundManager.STOP);
					owner.tryPlayEffect(result[0]+16);
				    }
				  repaint();
					try {
						Thread.currentThread().sleep(200);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
		}
	}
	
    /**
     * Moves the ball along its path while the zoom animation runs and sets flagwheel when it
     * reaches the pocket.
     */
    private class BallPos implements Runnable
    {
    	public void run()
    	{
    		int xFinalDelta = 20;
    		int yFinalDelta = 15;
    		while(ballPosFlag)
    		{
	    		// Steps only during the animation and before landing; otherwise it just repaints
	    		// and sleeps.
	    		if (move && !flagwheel) {
	    			// The ball keeps circling for the first five laps, and afterwards while its
	    			// angle plus 3 is still below the pocket's angle.
	    			if (GetBallPathAngle(m_nBallPath_x, m_nBallPath_y)+3 < GetPointAngle(m_nBallInWheel_x, m_nBallInWheel_y) || !round) {
			    		if (count < 0) {
			    			count = 360;
			    			m_nRevolutionCount++;
			    			// Reaching five laps starts the landing test on later steps.
			    			if (m_nRevolutionCount == 5)
			    			{
			    				round = true;
			    			}
			    		}
		    			GetPointForBallPath(count);
		    			count -= 3;
					} else {
						if (round) {
							// From lap 8 both tolerances grow by 5 per extra lap on every step,
							// and the growth accumulates, so the ball cannot circle forever.
							if (m_nRevolutionCount >= 8) {
								xFinalDelta += (5*(m_nRevolutionCount - 5));
								yFinalDelta += (5*(m_nRevolutionCount - 5));
							}
							// The ball lands when it is within xFinalDelta horizontally and
							// yFinalDelta vertically of the pocket; otherwise it keeps stepping 3
							// degrees.
							if ((m_nBallPath_y > m_nBallInWheel_y ? 
									(m_nBallPath_y - m_nBallInWheel_y < yFinalDelta) : (m_nBallInWheel_y - m_nBallPath_y < yFinalDelta)) &&
								(m_nBallPath_x > m_nBallInWheel_x ?
									 (m_nBallPath_x - m_nBallInWheel_x < xFinalDelta):( m_nBallInWheel_x - m_nBallPath_x < xFinalDelta) ))
									{
									flagwheel = true;
							}
							else {
								if (count < 0) {
					    			count = 360;
					    			m_nRevolutionCount++;
							}
							GetPointForBallPath(count);
				    		count -= 3;
						}
						}
					}
	    			// Raising the sleep by 0.03 ms per step slows the ball over the spin.
	    			speed += 0.03;
				}
	    		
				owner.repaint();
	    		try {
	    			// The sleep truncates speed, so a speed of 5.9 still sleeps 5 ms.
	    			Thread.currentThread().sleep((long)speed);
	    		} catch (InterruptedException e) {
	    			e.printStackTrace();
	    		}
    		}
    	}
    }
    
    /**
     * One-second round timer: plays the cue sounds, closes betting at second 281 and keeps the arc
     * angle in step with the elapsed seconds.
     */
    private class Clock implements Runnable
    {
    	/**
    	 * timeVal fixes the closing second at 281.
    	 */
    	public void run()
    	{
    		int timeVal;
    		timeVal = 281;
    		while(clockFlag)
    		{
    			// Plays the place-bet cue once the clock reaches the second set after a result.
    			if(timeout == newValueTimeout)
    				owner.tryPlayEffect(SoundManager.PLACEBET);
    			// Closes betting: blocks the ball drawing and queues sendBetToServer on the event
    			// thread.
    			if(timeout==timeVal)
    			{
    				redFlag = true;
    				owner.tryPlayEffect(SoundManager.STOPBET);
    				EventQueue.invokeLater(new Runnable() {
    					public void run() {
    						sendBetToServer();
    					}
    				});
		        	wheel.setVisible(false);
    			}
    			if(timeout==270)
    			{
    				owner.tryPlayEffect(SoundManager.ThirtySecs);
    			}
    			// While running, the arc shrinks by 1.2 degrees per second, so 150 seconds give
    			// 180; while paused, each tick resets timeout to 0 and the arc to full.
    			synchronized (ClientRouletteFiveMinTimerModel.class) {
    			if(runClock)
    			angle = 360 - (timeout*360/300);
    			else
    			{
    				angle = 360;
    				timeout = 0;
    			}
    			}
    				owner.repaint();    			
    			try {
					Thread.currentThread().sleep(1000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				// Increments under the class lock shared with the result handler; at 300 the round
				// ends and the clock pauses until the next result resumes it.
				synchronized (ClientRouletteFiveMinTimerModel.class) {
				timeout = timeout+1;
				if (timeout == (SPIN_HTBT_INTERVAL/1000))
				{
					runClock = false;
					timeout = 0;
					angle = 360;
				}
				}				
    		}
    	}    	
    }	
    
    /**
     * Watchdog for one sent play: if no result clears flagResponseAwaited within 25 seconds, it
     * shows a message and ends the JVM.
     */
    private class MonitorThread implements Runnable
    {
    	public void run()
    	{
    		long msgSentTime = System.currentTimeMillis();
    		while(true)
    		{
    			// Exits as soon as a result or clearWaitingList clears the flag.
    			if (!flagResponseAwaited)
    			{
    				break;
    			}
        		try {
        			Thread.currentThread().sleep(1000);
        		} catch (Exception e) {
        			e.printStackTrace();
        		}
        		long currTime = System.currentTimeMillis();
        		// The 25 seconds are counted from when this thread started, checked about once per
        		// second.
        		if ((currTime - msgSentTime) > 25000)
        		{
        			JOptionPane.showMessageDialog(new JFrame(), "Client disconnected. Please close and reopen the table.");
        			try {
         			    Thread.currentThread().sleep(1000);
         			  } catch (Exception e) {
         			  }
         			  System.exit(0);
        			break;
        		}
    		}
    	}
    }
	
	public boolean isMaxMode() {
		return isMaximized;
	}
	
	/**
	 * Passes the current maximized flag on to the player model.
	 */
	public void setMaxMode() {
		playerModel.set_maxMode(this.isMaximized);
	}
	
	/**
	 * Returns the scale factors as {width, height}: screen size divided by the default size.
	 */
	public double [] getMaxDimension() {
		ClientRoom clientRoom = owner.clientRoom;
		double tempH = clientRoom.screenSize.height;
		clientRoom = owner.clientRoom;
		double tempW = clientRoom.screenSize.width;
		return new double [] { tempW/ClientConfig.DEFAULT_SCREEN_WIDTH, tempH/ClientConfig.DEFAULT_SCREEN_HEIGHT};
	}
	
	/**
	 * Switches back to the normal layout: resizes the components to the frame size, reloads the
	 * icons through Utils.getIcon, rebuilds regions and chip stacks, and clears isMaximized.
	 */
	private void setNormalAll() {
		ClientRoom clientRoom = owner.clientRoom;
		clientRoom.resizeAllComponents(clientRoom.frameSize, skin);
		maximize = Utils.getIcon("images/fullscreen.png");
		spin = new ImgComponent(SPIN);
		gameHistOff = Utils.getIcon("images/GameHistory_1.png");
		m_pImageZoomWheel = Utils.getIcon("images/ballinzoom.png");
		reBet = new ImgComponent(REBET);
		doubleBet= new ImgComponent(DOUBLEBET);
		clearBet = new ImgComponent(CLEAR_BET);
		m_pImageWheel = Utils.getIcon("images/wheel_2.png");
		zoomedBall = new ImgComponent(BALL);
		if (zoomWheel != null)
			zoomWheel.setBounds(436, 25, 148, 110);
		chip5 = new ImgComponent(CHIP5);
		chip10 = new ImgComponent(CHIP10);
		chip50 = new ImgComponent(CHIP50);
		chip100 = new ImgComponent(CHIP100);
		chip500 = new ImgComponent(CHIP500);
		chip1k=  new ImgComponent(CHIP1K);
		chip5k= new ImgComponent(CHIP5K);
		marker=new ImgComponent(ROULETTE_MARKER);
		
		// Regions and chip stacks are rebuilt after the resize so clicks and drawing use the
		// skin's current positions.
		regions = new Polygon[161];
		for(int i=0; i<regions.length;i++)
			regions[i] = getRegion(i);
		if (bettingRegions != null) {
			Iterator it = bettingRegions.keySet().iterator();
			while (it.hasNext()) {
				int region_key = ((Integer) it.next ()).intValue ();
				playerBetChips[region_key] = Chip.MoneyToChips(((Double)bettingRegions.get(region_key)).doubleValue(), RouletteFiveMinTimerRoomSkin.region_coords[region_key][0], RouletteFiveMinTimerRoomSkin.region_coords[region_key][1], skin.getChips(), owner);
		    }
		}
		isMaximized = false;
		imgRefChips=Utils.getIcon("images/refreshChips");
	}
	
	/**
	 * Switches to the maximized layout by scaling the shared icons by the screen factors,
	 * rebuilding regions and chip stacks, and setting isMaximized.
	 */
	private void setMaxAll() {
		ClientRoom clientRoom = owner.clientRoom;
		double tempH = clientRoom.screenSize.height;
		clientRoom = owner.clientRoom;
		double tempW = clientRoom.screenSize.width;
		double maxHeight = tempH/ClientConfig.DEFAULT_SCREEN_HEIGHT; 
		double maxWidth = tempW/ClientConfig.DEFAULT_SCREEN_WIDTH;
		clientRoom = owner.clientRoom;
		clientRoom.resizeAllComponents(clientRoom.screenSize, skin);
		
			// setImage scales each icon in place, so every holder of the same ImageIcon sees the
			// new size.
			maximize.setImage(maximize.getImage().getScaledInstance((int)(16*maxWidth), (int)(64*maxHeight), Image.SCALE_FAST));
			spin.image.setImage(spin.image.getImage().getScaledInstance((int)(129*maxWidth), (int)(236*maxHeight), Image.SCALE_SMOOTH));
			gameHistOff.setImage(gameHistOff.getImage().getScaledInstance((int)(79*maxWidth), (int)(45*maxHeight), Image.SCALE_SMOOTH));
			m_pImageZoomWheel.setImage(m_pImageZoomWheel.getImage().getScaledInstance((int)(1490*maxWidth), (int)(111*maxHeight), Image.SCALE_SMOOTH));
			reBet.image.setImage(reBet.image.getImage().getScaledInstance((int)(79*maxWidth), (int)(180*maxHeight), Image.SCALE_SMOOTH));
			doubleBet.image.setImage(doubleBet.image.getImage().getScaledInstance((int)(79*maxWidth), (int)(180*maxHeight), Image.SCALE_SMOOTH));
			clearBet.image.setImage(clearBet.image.getImage().getScaledInstance((int)(79*maxWidth), (int)(180*maxHeight), Image.SCALE_SMOOTH));
			
			m_pImageWheel = skin.rouletteWheel;
			
			zoomedBall.image.setImage(zoomedBall.image.getImage().getScaledInstance((int)(11*maxWidth), (int)(11*maxHeight),Image.SCALE_SMOOTH));
		tmpzoomedBall = new ImageIcon();
		tmpzoomedBall.setImage(zoomedBall.image.getImage().getScaledInstance((int)(18*maxWidth), (int)(18*maxHeight),Image.SCALE_SMOOTH));
		// Chip strips become 25 by 132 scaled pixels, which at scale 1 gives four frames of 33.
		chip5.image.setImage(chip5.image.getImage().getScaledInstance((int)(25*maxWidth), (int)(132*maxHeight),Image.SCALE_SMOOTH));
		chip10.image.setImage(chip10.image.getImage().getScaledInstance((int)(25*maxWidth), (int)(132*maxHeight),Image.SCALE_SMOOTH));
		chip50.image.setImage(chip50.image.getImage().getScaledInstance((int)(25*maxWidth), (int)(132*maxHeight),Image.SCALE_SMOOTH));
		chip100.image.setImage(chip100.image.getImage().getScaledInstance((int)(25*maxWidth), (int)(132*maxHeight),Image.SCALE_SMOOTH));
		chip500.image.setImage(chip500.image.getImage().getScaledInstance((int)(25*maxWidth), (int)(132*maxHeight),Image.SCALE_SMOOTH));
		chip1k.image.setImage(chip1k.image.getImage().getScaledInstance((int)(25*maxWidth), (int)(132*maxHeight),Image.SCALE_SMOOTH));
		chip5k.image.setImage(chip5k.image.getImage().getScaledInstance((int)(25*maxWidth), (int)(132*maxHeight),Image.SCALE_SMOOTH));
		marker.image.setImage(marker.image.getImage().getScaledInstance((int)(44*maxWidth), (int)(70*maxHeight),Image.SCALE_SMOOTH));

		// Regions are rebuilt after resizeAllComponents, as in setNormalAll.
		regions = new Polygon[161];
		for(int i=0; i<regions.length;i++)
			regions[i] = getRegion(i);
		if (bettingRegions != null) {
			Iterator it = bettingRegions.keySet().iterator();
			while (it.hasNext()) {
				int region_key = ((Integer) it.next ()).intValue ();
				playerBetChips[region_key] = Chip.MoneyToChips(((Double)bettingRegions.get(region_key)).doubleValue(), RouletteFiveMinTimerRoomSkin.region_coords[region_key][0], RouletteFiveMinTimerRoomSkin.region_coords[region_key][1], skin.getChips(), owner);
		    }
		}
		imgRefChips.setImage(imgRefChips.getImage().getScaledInstance((int)(110*maxWidth), (int)(25*maxHeight),Image.SCALE_SMOOTH));
		// Set last, after every icon and region is ready for the scaled coordinates.
		isMaximized = true;
	}
	
	/**
	 * Returns the maximum stake for a region when type is 2 and the minimum otherwise; for example
	 * region 120 has maximum 9000 and minimum 50, and regions 0 to 37 have minimum 5.
	 */
	private double getMaxMinBetValue(int region, int type)
	{
		// Region 161 shares the 12000 maximum of regions 127 to 149; any other index outside the
		// listed ranges has maximum 0.
		if (type == 2)
		{
			if (region>-1 && region<38)
				return 3000;
			else if (region>37 && region<44)
				return 36000;
			else if (region>43 && region<50)
				return 50000;
			else if (region>49 && region<112)
				return 6000;
			else if (region>111 && region<127)
				return 9000;
			else if ((region>126 && region<150) || region == 161)
				return 12000;
			else if (region >149 && region < 161)
				return 18000; 
			else
				return 0;
		}
		else
		{
			// Minimum 5 for regions 0 to 37 and 50 for every other region.
			if (region>-1 && region<38)
				return 5;
			else
				return 50;
		}
	}
	
	/**
	 * Checks that adding clickedChip to the region keeps every number's share at or below 10000,
	 * showing a message and returning false otherwise; it writes the chip into the map it is
	 * given, so callers pass a clone.
	 */
	private boolean checkStraightMax(int region ,HashMap bettingRegions, double[] amtOnNos1, int clickedChip) {
	    		double oldValue = 0;
		if (bettingRegions.get(region) != null)
			oldValue = ((Double)bettingRegions.get(region)).doubleValue();
		bettingRegions.put(region, oldValue+clickedChip);
		// The passed array is replaced by a fresh one, so the caller's per-number stakes are never
		// changed.
		amtOnNos1 = new double[37];
    	Iterator it = bettingRegions.keySet().iterator();
		while(it.hasNext())
		{
		int region_key = ((Integer) it.next()).intValue();
		for (int noIdx=0; noIdx< RouletteFiveMinTimerRoomSkin.NOS_IN_REGION[region_key].length; noIdx++) 
		{
			amtOnNos1[RouletteFiveMinTimerRoomSkin.NOS_IN_REGION[region_key][noIdx]] += ((Double)bettingRegions.get(region_key)).doubleValue() / 
			RouletteFiveMinTimerRoomSkin.NOS_IN_REGION[region_key].length;
			// Tested while the shares accumulate, so a number fails as soon as any region pushes
			// it over; for example 20000 on a two-number region gives 10000 each and passes, while
			// 20010 gives 10005 and fails.
			if (amtOnNos1[RouletteFiveMinTimerRoomSkin.NOS_IN_REGION[region_key][noIdx]] > 10000)
				{
					JOptionPane.showMessageDialog(owner,"Straight play should be less than 10000");
					return false;
				}
			}
		}
		return true;
	}
}
