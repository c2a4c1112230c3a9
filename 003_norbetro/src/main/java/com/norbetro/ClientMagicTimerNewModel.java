/*
 * Client-side model for a timed two-wheel betting table. It draws the board, chip rack, countdown
 * and result history, turns mouse and key input into stakes kept in a slot-to-amount map, and
 * exchanges play and result actions with the server. A Clock thread ticks a 40-second round once
 * per second, plays cues and at tick 35 sends the bets. A result action then sets the
 * RouletteWheel thread spinning and blocks until the spin ends, after which the clock resumes.
 * Most game state lives in static fields shared by painting, input, clock, wheel and result
 * handling, and clearWaitingList must reset them before another table instance is built.
 */
package com.norbetro;

import com.telmetro.util.OpenBrowser;
import com.norbetro.actions.Action;
import com.norbetro.actions.MagicTimerNewPlayAction;
import com.norbetro.actions.MagicTimerNewResultAction;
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
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * Serves a single seat: every chip and stake update goes through players[0], the seat built from
 * playerModels[0], and getClientPlayerPos returns 0.
 */
public class 
ClientMagicTimerNewModel 
extends ClientCasinoModel 
{
	private ClientCasinoView view = null;
	/**
	 * Outer and inner wheel images, assigned from wheel1 and wheel2 by the RouletteWheel
	 * constructor; m_pImageWheel2 is loaded there too, but paintComponent draws only the first
	 * two.
	 */
	private static ImageIcon m_pImageWheel = null;
	static int msgLblWidth = 0;
    private static ImageIcon m_pImageWheel1 = null;
    private static ImageIcon m_pImageWheel2 = null;

	/**
	 * Option codes held in selectedRouletteOption and mouseOverOption. doSelectedAction acts on
	 * NEW_GAME, SPIN, CLEAR_BET, REBET and DOUBLEBET, while button hover uses REBET, CLEAR and
	 * DOUBLEUPBET.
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
	 * Keys that ImgComponent uses to pick a chip image. They are not chip values: selectedChip and
	 * clickedChip store face amounts such as 2, 5 or 1000.
	 */
	public static final int CHIP1 = 10001;
	public static final int CHIP5 = 100005;

	public static final int CHIP10 = 1010;
	public static final int CHIP50 = 1050;
	public static final int CHIP100 = 10100;
	public static final int CHIP500 = 10500;
	public static final int CHIP1K = 101000;	
	/**
	 * Round length in milliseconds. The clock compares its per-second counter timeout with
	 * SPIN_HTBT_INTERVAL/1000, so a round lasts 40 ticks.
	 */
	static long  SPIN_HTBT_INTERVAL = 40000;

	/**
	 * Rotation in degrees of the outer and inner wheel images. rotate() advances both during a
	 * spin and snaps them to the result positions when the spin ends.
	 */
	static double currentAngle1 = 360;
    static double currentAngle2 = 0;
    static RouletteWheel wheel = null;
    /**
     * Counts how often the outer angle wraps back to 360 during a spin; three wraps end the spin.
     */
    int m_nRevolutionCount = 0 ;
    static boolean round = false;
    /**
     * Round phase flag: 1 before the first send, 0 from sendBetToServer until the spin ends, then
     * 2. Any nonzero value allows betting input and the board display.
     */
    static int flagwheel = 1;
    
    protected MagicTimerNewRoomSkin skin;
	/**
	 * Pot chips rebuilt by refreshPot. playerBetChips holds one chip column per slot index 0..436
	 * and is recreated from bettingRegions after each stake change.
	 */
	protected Chip chipsPot[] = new Chip[0];
	protected Chip playerBetChips[][] = new Chip[437][];
	
	protected static Vector playerBets = new Vector();
	/**
	 * Pending action that doSelectedAction dispatches on; it is reset to 0 after an action is
	 * sent.
	 */
	protected static int selectedRouletteOption = NEW_GAME;
	protected static int mouseOverOption = 0;
	/**
	 * Maps slot index (Integer) to stake (Double). Slots 0..19 and 120..388 take up to 10000 and
	 * board slots 20..119 up to 900. Group slots from 389 hold only a marker of chip value divided
	 * by 10000, while their member slots hold the real amounts.
	 */
	protected static HashMap bettingRegions;

	/**
	 * True while the wheel spins. doMagicTimerNew sets it when a result arrives and rotate()
	 * clears it after three outer revolutions; betting input is blocked meanwhile.
	 */
	static boolean ballPosFlag = false;
	/**
	 * Start time of the current spin; doMagicTimerNew uses it to keep result handling busy for at
	 * least 8.5 seconds.
	 */
	static long wheelStartTime = -1;
	
	static  boolean isDoubleup = false;
	
	/**
	 * clickedSlot is the slot hit by the latest click (-1 for none). selectedSlot is the hovered
	 * slot that paint uses for the group highlight.
	 */
	protected int clickedSlot = -1;
	protected int selectedSlot = -1;
	
	static double t1;
	double t2;
	
	public double tot_amt_in_pocket = 0;
	public double tot_amt_in_game = 0;
	/**
	 * Recent results shown on screen, oldest first, capped at 15 entries through indexResultNos.
	 * Each entry is a two-digit number whose tens and units are drawn separately.
	 */
	protected static Vector resultNos; 
 	protected double pot=0;
 	static int indexResultNos;
 
	
	private static String result;
	/**
	 * Table phase: 0 accepts bets and 1 is set when bets are sent. After a spin the phase takes
	 * nextState, which is 3 when a stake was placed (rebet offered) and 0 otherwise.
	 */
	private static int state = 0;
	private static int nextState = 0;
	
	/**
	 * Jackpot code copied from newJackpot when a spin ends. A code of 11 adds mainJackpot to the
	 * shown win and is cleared on rebet.
	 */
	private static int jackpot;
	private static double jpAmt;
	private static int isbonus=0;
	
	private static String doubleupRes;
	/**
	 * HTML table header built in the constructor. rotate() appends one row per staked round and
	 * copies the result to gameHistDisplayString, which the history dialog shows.
	 */
	private static String gameHistString = "";
	private static String gameHistDisplayString = "";
	
	static int totalBet = 0;
	static double totalWin = 0;
	static double winInLastState = 0;
	/**
	 * Sound latch. rotate() sets it to 0 when a spin ends and to 1 once the win or try-again
	 * effect has played, so each result sounds only once; -1 means no result yet.
	 */
	static int noRep = -1;
	
	private int gameNo = 0;
	
	private double winamt = 0;
	private List movingCards;
	String winString = "0" ;
	String betString = "0.00" ;
	private int oldHandId = 0;
	protected Vector movingChips;
	private boolean waiting_for_response = false;
	private boolean isPopUp = false;
	/**
	 * clickedChip is the face value of the rack chip last clicked and is kept until another chip
	 * is clicked. selectedChip is the hovered chip: mouseMoved sets it and paint clears it at the
	 * end of each frame.
	 */
	protected double clickedChip = 0;
	protected int selectedChip = 0;
	
	/**
	 * Rack chips. Each image is a strip of four frames stacked vertically, and paint clips to a
	 * quarter of its height to show one frame.
	 */
	ImgComponent chip1 = new ImgComponent(CHIP1);
	ImgComponent chip5 = new ImgComponent(CHIP5);
	
	ImgComponent chip10 = new ImgComponent(CHIP10);
	ImgComponent chip50 = new ImgComponent(CHIP50);
	ImgComponent chip100 = new ImgComponent(CHIP100);
	ImgComponent chip500 = new ImgComponent(CHIP500);
	ImgComponent chip1k = new ImgComponent(CHIP1K);
	ImageIcon mainGameData = Utils.getIcon("images/MagicTimerNew/mainData.png");
	ImageIcon wheel1 = Utils.getIcon("images/MagicTimerNew/Wheel1.png");
	ImageIcon wheel2 = Utils.getIcon("images/MagicTimerNew/Wheel2.png");
	ImageIcon wheel3 = Utils.getIcon("images/MagicTimerNew/Wheel3.png");
	ImageIcon gameRules = Utils.getIcon("images/gameRules.png");
	ImageIcon imgClear = Utils.getIcon("images/MagicTimerNew/clear.png");
	ImageIcon imgDoubleupBet = Utils.getIcon("images/MagicTimerNew/double.png");
	ImageIcon imgClr = Utils.getIcon("images/MagicTimerNew/clear1.png");
	ImageIcon imgDbl = Utils.getIcon("images/MagicTimerNew/double1.png");
	ImageIcon tmpzoomedBall = null;
	ImageIcon imgRebet = Utils.getIcon("images/MagicTimerNew/rebet.png");
	ImageIcon imgRebetMO = Utils.getIcon("images/MagicTimerNew/rebet_mo.png");
	ImageIcon wheelTimer = Utils.getIcon("images/MagicTimerNew/minitimer.png");
	ImageIcon arrow = Utils.getIcon("images/MagicTimerNew/ARROW.png");
	ImageIcon timerArrow = Utils.getIcon("images/MagicTimerNew/timerarrow.png");
	ImageIcon bonus = Utils.getIcon("images/MagicTimerNew/bonus.png");
	private String title ;	
	
	private boolean isMaximized = false;
	/**
	 * Assigned .1 everywhere in this class; doSelectedAction resets winString to "0" only while it
	 * equals .1.
	 */
	static double speed = .1;
	static boolean clockFlag = false;
	
	static int indexBallInWheel;
	static String lastRoundResult;
	static boolean isbtnOn = false;
	
	/**
	 * Volatile because MonitorThread polls it from its own thread. It is true from sending a play
	 * action until the matching result arrives.
	 */
	static volatile boolean flagResponseAwaited = false;
	static boolean flagResultAvailable = false;
	double tempH = 0;
	double tempW = 0;
	
	/**
	 * Scale factors from the 985 by 743 layout to the screen, applied to nearly every drawing and
	 * hit-test coordinate.
	 */
	static double maxHeight = 0;
	static double maxWidth = 0;
	/**
	 * Size of the rebet button and its hit rectangle, set by setMaxAll to 89 by 45 scaled.
	 */
	static int imgW = 0;
	static int imgH = 0;
	long msgSentTime;
	
	ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
	ImageIcon imggameHist = Utils.getIcon("images/MagicTimerNew/History.png");
	ImageIcon imgslot[] =null;
			
	/**
	 * Set when the server sends a chip total without a result. The new total waits in
	 * newValueChips until the refresh icon is clicked, and betting clicks are ignored meanwhile.
	 */
	static boolean flagChipsUpdate = false;
	static double newValueChips = 0;
	
	/**
	 * True while a stake has been placed this round; the chip refresh subtracts currentBet only in
	 * that case.
	 */
	static boolean flagBet = false;
	
	static boolean isJackpot = false;
	double mainJackpot = 0;
	double jackpot2 = 0;
	/**
	 * Frame counter cycling 1..91 that makes the win message blink; the message shows while the
	 * counter is above 30.
	 */
	static int counterDisplayBlink = 0;
	static int counterJackpotWinDisplay = 0;
	/**
	 * boardNo is the board cell highlighted after a result (-1 for none). It is copied from
	 * newBoardNo when a spin ends.
	 */
	static int boardNo = -1;
	static int newBoardNo = 0;
	static int newJackpot = 0;
	
	/**
	 * Set from the result action's drop flag to show the note that bets did not reach the server.
	 * The clock clears it from tick 15 on.
	 */
	static boolean flagDrop = false;
	int counterBlink = 0;
	int counterDisplayWin = 0;
	
	int textCounter = 0;
	
	int counterBonus1 = 0;
	
	/**
	 * A single label shared by all instances, created once and added to the first owner.
	 */
	public static JLabel msgLbl = null;
	
    public static  int starPos[][] = {{465,113},{475,155},{460,195},{430,227},{405,268},{397,310},{405,357},{427,400},{459,439},{476,486},{465,537}};

	static Timer t = null;
	/**
	 * Sweep of the countdown arc in degrees for the non-maximized layout, 360 at the start of a
	 * round.
	 */
	static int angle = 360;
	
	static boolean runClock = true;
	/**
	 * Seconds elapsed in the current round. Clock advances it while runClock is true, and it
	 * returns to 0 when the round ends.
	 */
	static int timeout = 0;
	
	/**
	 * One-shot timer that starts the clock when the server's remaining time is longer than one
	 * round.
	 */
	private javax.swing.Timer schedule = null;
	/**
	 * Shared across instances, so only the first model built after clearWaitingList syncs the
	 * clock to the server timer.
	 */
	static boolean initalized = false;
	/**
	 * Time the last result arrived; any spin overrun beyond 9 seconds from this moment is added to
	 * timeout.
	 */
	static long _timeLastReponse;
	static Clock clock = null;
	/**
	 * Tick at which Clock plays the place-bet cue. It is set two ticks after the clock resumes
	 * following a result, and 0 disables the cue.
	 */
	static int newValueTimeout;
	/**
	 * lastRoundBet is the stake sent in the latest round; holdLastRoundBet keeps it for the rebet
	 * button and its checks.
	 */
	static double holdLastRoundBet = 0;
	static double lastRoundBet = 0;
	/**
	 * Move string of the last sent play, or "NO BETS", written into the game history.
	 */
	static String tempBetRegionStr = "";
	
	private int _selGrid = -1;
	
	private static String movedetails;
	
		int handId = 0;
		 
		private int counterForBlinkRes;
	
	public ClientMagicTimerNewModel()
	{	
	}
	
	/**
	 * Sets up the players, the shared label, the wheel and the clock, then resets per-game fields.
	 * setMaxAll runs here and scales the chip images that later painting and hit-tests depend on.
	 */
	public 
	ClientMagicTimerNewModel(CasinoModel pokerModel, MagicTimerNewRoomSkin skin, ClientCasinoController owner,BottomPanel bottomPanel) 
	{
		
		super(pokerModel);
	
		this.skin = skin;
		this.owner = owner;
		this.bottomPanel = bottomPanel;
		
		PlayerModel[] playerModels = pokerModel.getPlayers();
			
		this.playerModel = playerModels[0];
		
		this.players = new ClientPlayerController[playerModels.length];
		
		tempH = owner.clientRoom.screenSize.height;
		tempW = owner.clientRoom.screenSize.width;
		// Example: a 1280 by 1024 screen gives maxWidth 1280/985 ≈ 1.30 and maxHeight 1024/743 ≈
		// 1.38.
		maxHeight = tempH/743;
		maxWidth = tempW/985;
				
		
		char ch = ' ';
		
		// A gender of 0 gives 'F', any positive value gives 'M', and a negative one leaves a
		// blank. The character is passed only to controllers for empty seats.
		if( ServerProxy.getInstance()._gender >=0)
			ch = ServerProxy.getInstance()._gender==0?'F':'M';
		
		for(int i=0; i<playerModels.length; i++)
		{
			// Occupied seats wrap their model; empty seats get a placeholder controller built from
			// the skin and the gender character.
			if(playerModels[i]!=null)
				players[i] = new ClientPlayerController(playerModels[i],skin,owner,i);
			else
				players[i] = new ClientPlayerController(skin,i,owner,ch);
		}
		
		if(msgLbl == null)
		{
		msgLbl = new JLabel();
		owner.add(msgLbl);
		msgLbl.setForeground(Color.GREEN);
		msgLbl.setFont(new Font("sanserif", Font.BOLD|Font.ITALIC, tempW>=1024 ? 20:14));
		}
		
		// The starting pocket is the server's chip count. Later refunds and clears restore the
		// shown chips from tot_amt_in_pocket.
		players[0].setPlayerChips(playerModels[0].getChips());
		tot_amt_in_pocket = players[0].getPlayerChips();
		
		// The wheel animation thread runs while clockFlag stays true and it is the current wheel.
		if(wheel == null)
		{
			clockFlag = true;
			wheel = new RouletteWheel();
			wheel.setBounds((int)(50*maxWidth),(int)(150*maxHeight),(int)(256*maxWidth),(int)(256*maxHeight));
			owner.add(wheel);
			wheel.setVisible(true);
			wheel.setOpaque(false);
			new Thread(wheel).start();
		}
		// Only the first instance since the last clearWaitingList aligns the round clock with
		// pokerModel.getTimer(), which is read as milliseconds against the 40000 ms round.
		if(!initalized)
		{
			timeout = pokerModel.getTimer();
			if(timeout > SPIN_HTBT_INTERVAL)
			{	

				// Example: a timer of 52000 delays the clock start by 12000 ms, and the round then
				// begins at tick 0 with a full arc.
				int interval = (int)(timeout - SPIN_HTBT_INTERVAL);
				timeout = 0;
				angle = 360;
				schedule = new javax.swing.Timer(interval, new ActionListener()
				{

					public void actionPerformed(ActionEvent e) {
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
				// Example: a timer of 25000 gives angle 25000*360/40000 = 225 and timeout
				// (40000-25000)/1000 = 15 elapsed seconds. From tick 30 on, betting is closed, so
				// the wheel is hidden.
				angle = (int)((timeout) *360/SPIN_HTBT_INTERVAL);
				timeout = (int)((SPIN_HTBT_INTERVAL - timeout)/1000) ;
				invokeThreads();
				if(timeout >= 30)
					wheel.setVisible(false);
				
			}
		
		}
		
		initalized = true;
		
		// The flag was just set, so setMaxAll always runs here and the view starts in the
		// maximized layout.
		if(initalized)
		{
			
			setMaxAll();
			
		}
		
		gameHistString = 
			"<div align='right'><table border='1' width='32%'><tr>" +
		"<td width='100%'>Game Name : Lucky Double Chance Timer</td></tr>" +
		"<tr><td width='100%'>Player Name : "+playerModel.getName()+" " +
		"</td></tr><tr><td width='100%'>Game ID : "+owner.clientRoom.getId()+"" +
		"</td></tr></table></div><p>&nbsp;</p><table border='1' width='68%' height='38'><tr>" +
		"<td width='8%' height='22'>NO.</td><td width='25%' height='32'>Hand ID</td><td width='30%' height='32'>Result" +
		"</td><td width='10%' height='32'>Play Position</td><td width='10%' height='32'>Play Points</td><td height='32'>Won</td>";
		
		// The display copy is what the history dialog shows; it is refreshed from gameHistString
		// after each staked round.
		gameHistDisplayString = gameHistString; 
		totalWin = 0;
		totalBet = 0;
		
		// A map left by an earlier instance is reused, so its stakes survive. clearWaitingList
		// sets the map to null, which forces a new one.
		if(bettingRegions == null)
		bettingRegions = new HashMap();
		
		selectedRouletteOption = NEW_GAME;
		indexBallInWheel = 0;
		speed = .1;
		state =  0;
		nextState = 0;
		jackpot = 0 ;
		boardNo = -1;
		newValueTimeout = 0;
		
		lastRoundBet = 0;
		tempBetRegionStr = "";
		holdLastRoundBet = 0;
		
		
		movingChips = new Vector();
		
		resultNos = new Vector();
		indexResultNos = 0;
		
		// Holds the highlight rectangles for the hovered group slot; paint replaces it with the
		// result of skin.getHighRecs.
		arrR  = new Rectangle[10];
		
		owner.repaint();
		
		owner.clientRoom.toFront();
		
	}
	
	
	
	/**
	 * Resets the shared static state when leaving the table. Nulling wheel and clock and clearing
	 * clockFlag make both threads leave their loops. Clearing initalized lets the next instance
	 * resync the clock.
	 */
	public void clearWaitingList()
	{
		clockFlag = false;
		wheel = null;
		noRep = -1;
		bettingRegions = null;
		lastRoundResult = null;
		msgLblWidth = 0;
		isbtnOn=false;
		ballPosFlag = false;
		flagResponseAwaited = false;
		flagResultAvailable  = false;

		SoundManager.stopAudio(SoundManager.START);
		
	    resultNos.clear();
	    
	    runClock = false;
	    
	    timeout = 0;
	    
	    initalized = false;
	    
	    currentAngle1 = 360;
		isbonus = 0;
		
	    currentAngle2 = 0;
	    clock = null;
	    flagBet = false;
		
	    flagwheel = 1;
	}
	/**
	 * Starts the round clock thread only once. Later calls just re-enable ticking, because clock
	 * stays set until clearWaitingList.
	 */
	private void invokeThreads()
	{
		clockFlag  = true;
		runClock = true;
			
		if(clock == null)
		{
			clock = new Clock();
			new Thread(clock).start();
		}
		
	}
	
	/**
	 * Called by Clock at tick 35 to close betting. A positive stake is remembered for rebet and
	 * moves the table to state 3 after the spin. With no stake, an empty play is sent and the
	 * table returns to state 0. Either way SPIN is then dispatched through doSelectedAction.
	 */
	public void sendBetToServer() 
	{
		flagwheel = 0;
		result = null;
		
		if(bottomPanel.currentBet >0)
		{
			lastRoundBet = bottomPanel.currentBet;
			nextState = 3;
		}
		else
		{
			// With nothing staked, the shown chips are reset to tot_amt_in_pocket.
			if(selectedRouletteOption == NEW_GAME)
			{
				players[0].setPlayerChips(tot_amt_in_pocket);
			}
			nextState = 0;
			tempBetRegionStr = "NO BETS";
			bottomPanel.currentBet = 0;	
			lastRoundBet = 0;
			bettingRegions = new HashMap();	
			betString = "0.00";
			bottomPanel._serverProxy.lastMoveDetails = "";
			
		}
	
		// State 1 is set before dispatch because the SPIN action carries the current state.
		state = 1;	
		holdLastRoundBet = lastRoundBet;
		selectedRouletteOption = SPIN;
		doSelectedAction();		
		
	}
	/**
	 * Ticks once per second while clockFlag holds and this object is still the shared clock. Cues
	 * fire on exact ticks: 10 plays a countdown sound, 30 the stop-bets sound, and 35 sends the
	 * bets. Tick 40 ends the round, stops ticking and hides the wheel until a result restarts the
	 * clock.
	 */
	private class Clock implements Runnable
	{
	
		public void run() 
		{
	
			int timeVal = 30;
			
			while(clockFlag && clock == this)
			{
			
				if(timeout == newValueTimeout && newValueTimeout!=0)
				{
					owner.tryPlayEffect(SoundManager.PLACEBET);
				}
				
				if(timeout == timeVal)
				{
					owner.tryPlayEffect(SoundManager.STOPBET);
				}
				
				if(timeout == (timeVal+5))
				{
				
					sendBetToServer();
					
				}
				
				if(timeout == 10)
				{
					owner.tryPlayEffect(SoundManager.ThirtySecs);
				}			
			
				// From tick 15 on, the drop notice from the last result is hidden.
				if(timeout >=15)
				{
					flagDrop = false;
				}
				// Example: at tick 10 the arc sweeps 360-3600/40 = 270 degrees.
				if(runClock)
				angle = 360-(timeout*360)/40;
				else
				{	
					angle = 360;
					timeout  = 0;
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
				// Ticks advance after the sleep, so the checks above see each value for about one
				// second.
				if(runClock)
				{
					timeout++;
				// SPIN_HTBT_INTERVAL/1000 is 40. runClock stays false until doMagicTimerNew sets
				// it again.
				if(timeout == (SPIN_HTBT_INTERVAL/1000))
				{
					
					runClock = false;
					timeout = 0;
					angle = 360;
					wheel.setVisible(false);
						
						
				}
				
				}
					
			}
		
			
	
		}
	
	}
	
	// PUBLIC METHODS
	public  void update()
	{
	
		if( movingChips.size() > 0)
		{
	
			for(int i=0;i<chipsPot.length; i++)
	
				chipsPot[i].update();
	
			_cat.debug("UPDATING POT CHIPS");
	
			return;
		}
	
	
	}
	
	
	
	/**
	 * Sleeps 23 ms and returns; it does no other work.
	 */
	public  void run()
	{
		boolean flag = false;
		try
		{
			Thread.currentThread().sleep(23);
		}
		catch(Exception _ex) { }
	
	}
	
	Rectangle arrR[] = null ;
	/**
	 * Per-number amounts that the mouse double button doubles; the doubling loop leaves out the
	 * last index, 99.
	 */
	protected double amtOnNos[] = new double[100];
	/**
	 * Paints the table overlay each frame: chip rack, countdown, totals, win text, result history,
	 * board highlight, placed chips and buttons. It ends with owner.repaint(), so painting repeats
	 * continuously and the blink counters advance once per frame.
	 */
	public void paint(JComponent c, Graphics g) 
	{
		Graphics2D g2d = (Graphics2D) g;
		g2d.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON));
		g.setColor(Color.WHITE);
		g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width > 1024 ? 18 : 15));
		g.drawString("For Amusement only",(int)(15*maxWidth),(int)(130*maxHeight));
		g.setColor(Color.YELLOW);
			arrow.paintIcon(c, g,(int)(165*maxWidth),(int)(110*maxHeight));
		
			imggameHist.paintIcon(c, g,(int)(920*maxWidth),(int)(675*maxHeight));
		gameRules.paintIcon(c, g,(int)(920*maxWidth),(int)(700*maxHeight));
		
		Graphics c1 = null;
		Graphics c5 = null;
		Graphics c10 = null;
		Graphics c50 = null;
		Graphics c100 = null;
		Graphics c500 = null;
		Graphics c1K  = null;
		Graphics c5K = null;
		
		Graphics cc1 = null;
		Graphics cc5 = null;
		Graphics cc10 = null;
		Graphics cc50 = null;
		Graphics cc100 = null;
		Graphics cc500 = null;
		Graphics cc1K  = null;
		Graphics cc5K = null;
		
		// Each clip is one frame tall. Painting the strip at a y offset of minus frame height
		// times n shows frame n: frame 0 is the normal face and frame 1 the highlighted one.
		if(isMaximized)
		{
		c1 = g.create((int)(496*maxWidth),(int)(155*maxHeight),chip1.image.getIconWidth(),chip1.image.getIconHeight()/4);
		c5 = g.create((int)(496*maxWidth),(int)(195*maxHeight),chip5.image.getIconWidth(),chip5.image.getIconHeight()/4);
		
		c10 = g.create((int)(496*maxWidth),(int)(235*maxHeight),chip10.image.getIconWidth(),chip10.image.getIconHeight()/4);
		c50 = g.create((int)(496*maxWidth),(int)(275*maxHeight),chip50.image.getIconWidth(),chip50.image.getIconHeight()/4);
		c100 = g.create((int)(496*maxWidth),(int)(315*maxHeight),chip100.image.getIconWidth(),chip100.image.getIconHeight()/4);
		c500 = g.create((int)(496*maxWidth),(int)(355*maxHeight),chip500.image.getIconWidth(),chip500.image.getIconHeight()/4);
		c1K  = g.create((int)(496*maxWidth),(int)(395*maxHeight),chip1k.image.getIconWidth(),chip1k.image.getIconHeight()/4);
		
		cc1 = g.create((int)(496*maxWidth),(int)(155*maxHeight),chip1.image.getIconWidth(),chip1.image.getIconHeight()/4);
		cc5 = g.create((int)(496*maxWidth),(int)(195*maxHeight),chip5.image.getIconWidth(),chip5.image.getIconHeight()/4);
		
		cc10 = g.create((int)(496*maxWidth),(int)(235*maxHeight),chip10.image.getIconWidth(),chip10.image.getIconHeight()/4);
		cc50 = g.create((int)(496*maxWidth),(int)(275*maxHeight),chip50.image.getIconWidth(),chip50.image.getIconHeight()/4);
		cc100 = g.create((int)(496*maxWidth),(int)(315*maxHeight),chip100.image.getIconWidth(),chip100.image.getIconHeight()/4);
		cc500 = g.create((int)(496*maxWidth),(int)(355*maxHeight),chip500.image.getIconWidth(),chip500.image.getIconHeight()/4);
		cc1K  = g.create((int)(496*maxWidth),(int)(395*maxHeight),chip1k.image.getIconWidth(),chip1k.image.getIconHeight()/4);
		}
		
		// Every chip shows its plain frame when a chip was already clicked and none is hovered, or
		// when the hovered chip would push the stake past the room maximum. Example: with a
		// maximum of 1000 and a stake of 950, hovering the 100 chip gives 1050, so nothing is
		// highlighted.
		if((selectedChip == 0 && clickedChip > 0) || (selectedChip > 0 && (bottomPanel.currentBet +selectedChip)>owner.clientRoom.getMaxBet()))
		{
			chip1.image.paintIcon(owner, c1, 0, 0-(chip1.image.getIconHeight()/4 * 0));
			chip5.image.paintIcon(owner, c5, 0, 0-(chip5.image.getIconHeight()/4 * 0));
			chip10.image.paintIcon(owner, c10, 0, 0-(chip10.image.getIconHeight()/4 * 0));
			chip50.image.paintIcon(owner, c50, 0, 0-(chip50.image.getIconHeight()/4 * 0));
			chip100.image.paintIcon(owner, c100, 0, 0-(chip100.image.getIconHeight()/4 * 0));
			chip500.image.paintIcon(owner, c500, 0, 0-(chip500.image.getIconHeight()/4 * 0));
			chip1k.image.paintIcon(owner, c1K, 0, 0-(chip1k.image.getIconHeight()/4 * 0));
		}
		else
		{
		// Highlights the hovered chip by its face value; the first rack chip uses 2.
		switch (selectedChip) {
		case 2:

			chip1.image.paintIcon(owner, cc1, 0, 0-(chip1.image.getIconHeight()/4 * 1));
			chip5.image.paintIcon(owner, c5, 0, 0-(chip5.image.getIconHeight()/4 * 0));
			chip10.image.paintIcon(owner, c10, 0, 0-(chip10.image.getIconHeight()/4 * 0));
			chip50.image.paintIcon(owner, c50, 0, 0-(chip50.image.getIconHeight()/4 * 0));
			chip100.image.paintIcon(owner, c100, 0, 0-(chip100.image.getIconHeight()/4 * 0));
			chip500.image.paintIcon(owner, c500, 0, 0-(chip500.image.getIconHeight()/4 * 0));
			chip1k.image.paintIcon(owner, c1K, 0, 0-(chip1k.image.getIconHeight()/4 * 0));
			break;

		case 5:
			chip1.image.paintIcon(owner, c1, 0, 0-(chip1.image.getIconHeight()/4 * 0));
			chip5.image.paintIcon(owner, cc5, 0, 0-(chip5.image.getIconHeight()/4 * 1));
			chip10.image.paintIcon(owner, c10, 0, 0-(chip10.image.getIconHeight()/4 * 0));
			chip50.image.paintIcon(owner, c50, 0, 0-(chip50.image.getIconHeight()/4 * 0));
			chip100.image.paintIcon(owner, c100, 0, 0-(chip100.image.getIconHeight()/4 * 0));
			chip500.image.paintIcon(owner, c500, 0, 0-(chip500.image.getIconHeight()/4 * 0));
			chip1k.image.paintIcon(owner, c1K, 0, 0-(chip1k.image.getIconHeight()/4 * 0));
			break;

		case 10:
			chip1.image.paintIcon(owner, c1, 0, 0-(chip1.image.getIconHeight()/4 * 0));
			chip5.image.paintIcon(owner, c5, 0, 0-(chip5.image.getIconHeight()/4 * 0));
			chip10.image.paintIcon(owner, cc10, 0, 0-(chip10.image.getIconHeight()/4 * 1));
			chip50.image.paintIcon(owner, c50, 0, 0-(chip50.image.getIconHeight()/4 * 0));
			chip100.image.paintIcon(owner, c100, 0, 0-(chip100.image.getIconHeight()/4 * 0));
			chip500.image.paintIcon(owner, c500, 0, 0-(chip500.image.getIconHeight()/4 * 0));
			chip1k.image.paintIcon(owner, c1K, 0, 0-(chip1k.image.getIconHeight()/4 * 0));
			break;

		case 50:
			chip1.image.paintIcon(owner, c1, 0, 0-(chip1.image.getIconHeight()/4 * 0));
			chip5.image.paintIcon(owner, c5, 0, 0-(chip5.image.getIconHeight()/4 * 0));
			chip10.image.paintIcon(owner, c10, 0, 0-(chip10.image.getIconHeight()/4 * 0));
			chip50.image.paintIcon(owner, cc50, 0, 0-(chip50.image.getIconHeight()/4 * 1));
			chip100.image.paintIcon(owner, c100, 0, 0-(chip100.image.getIconHeight()/4 * 0));
			chip500.image.paintIcon(owner, c500, 0, 0-(chip500.image.getIconHeight()/4 * 0));
			chip1k.image.paintIcon(owner, c1K, 0, 0-(chip1k.image.getIconHeight()/4 * 0));
			break;

		case 100:
			chip1.image.paintIcon(owner, c1, 0, 0-(chip1.image.getIconHeight()/4 * 0));
			chip5.image.paintIcon(owner, c5, 0, 0-(chip5.image.getIconHeight()/4 * 0));
			chip10.image.paintIcon(owner, c10, 0, 0-(chip10.image.getIconHeight()/4 * 0));
			chip50.image.paintIcon(owner, c50, 0, 0-(chip50.image.getIconHeight()/4 * 0));
			chip100.image.paintIcon(owner, cc100, 0, 0-(chip100.image.getIconHeight()/4 * 1));
			chip500.image.paintIcon(owner, c500, 0, 0-(chip500.image.getIconHeight()/4 * 0));
			chip1k.image.paintIcon(owner, c1K, 0, 0-(chip1k.image.getIconHeight()/4 * 0));
			break;

		case 500:
			chip1.image.paintIcon(owner, c1, 0, 0-(chip1.image.getIconHeight()/4 * 0));
			chip5.image.paintIcon(owner, c5, 0, 0-(chip5.image.getIconHeight()/4 * 0));
			chip10.image.paintIcon(owner, c10, 0, 0-(chip10.image.getIconHeight()/4 * 0));
			chip50.image.paintIcon(owner, c50, 0, 0-(chip50.image.getIconHeight()/4 * 0));
			chip100.image.paintIcon(owner, c100, 0, 0-(chip100.image.getIconHeight()/4 * 0));
			chip500.image.paintIcon(owner, cc500, 0, 0-(chip500.image.getIconHeight()/4 * 1));
			chip1k.image.paintIcon(owner, c1K, 0, 0-(chip1k.image.getIconHeight()/4 * 0));
			break;

		case 1000:
			chip1.image.paintIcon(owner, c1, 0, 0-(chip1.image.getIconHeight()/4 * 0));
			chip5.image.paintIcon(owner, c5, 0, 0-(chip5.image.getIconHeight()/4 * 0));
			chip10.image.paintIcon(owner, c10, 0, 0-(chip10.image.getIconHeight()/4 * 0));
			chip50.image.paintIcon(owner, c50, 0, 0-(chip50.image.getIconHeight()/4 * 0));
			chip100.image.paintIcon(owner, c100, 0, 0-(chip100.image.getIconHeight()/4 * 0));
			chip500.image.paintIcon(owner, c500, 0, 0-(chip500.image.getIconHeight()/4 * 0));
			chip1k.image.paintIcon(owner, cc1K, 0, 0-(chip1k.image.getIconHeight()/4 * 1));
			break;

		default:
			chip1.image.paintIcon(owner, c1, 0, 0-(chip1.image.getIconHeight()/4 * 0));
			chip5.image.paintIcon(owner, c5, 0, 0-(chip5.image.getIconHeight()/4 * 0));
			chip10.image.paintIcon(owner, c10, 0, 0-(chip10.image.getIconHeight()/4 * 0));
			chip50.image.paintIcon(owner, c50, 0, 0-(chip50.image.getIconHeight()/4 * 0));
			chip100.image.paintIcon(owner, c100, 0, 0-(chip100.image.getIconHeight()/4 * 0));
			chip500.image.paintIcon(owner, c500, 0, 0-(chip500.image.getIconHeight()/4 * 0));
			chip1k.image.paintIcon(owner, c1K, 0, 0-(chip1k.image.getIconHeight()/4 * 0));
			
			break;
		
		}
		}
		// Clearing the hover here means the highlight lasts only until the next paint unless
		// mouseMoved sets it again.
		selectedChip = 0;
		disposeAll(c1, c5, c10, c50, c100, c500, c1K, cc1, cc5, cc10, cc50, cc100, cc500, cc1K);
	
			
		float alpha = .7f;
		int type = AlphaComposite.SRC_OVER;
		int i = 0;
		if(isMaximized)
			wheelTimer.paintIcon(c, g, (int)(334*maxWidth),(int)(130*maxHeight));
		
		g2d.setColor(Color.WHITE);
		String rem = "";
		{
			g2d.setColor(Color.BLACK);
			g.setFont(new Font("Arial Black", g.getFont().BOLD, owner.clientRoom.screenSize.width > 1023 ? 45 : 31));
		
			// Seconds left in the round. Example: timeout 12 draws ":28", and timeout 0 draws
			// ":40".
			rem =	((40-timeout) % 60)+"";	
			g.drawString((":"+rem), (int)(382*maxWidth), (int)(170*maxHeight));
			
			g2d.setColor(Color.WHITE);
			
			
			// Sets the colour for the arc: green for ticks 1..20, yellow for 21..30 and red after
			// 30. At tick 0 it stays white.
			if((timeout <= SPIN_HTBT_INTERVAL/1000*0.5) && (timeout != 0))
			{
				g2d.setColor(Color.GREEN);
			}
			else if(timeout <= 30 && timeout != 0)
			{
				g2d.setColor(Color.YELLOW);
				alpha = 0.9f;
			}
			else
			{
				if(timeout!=0)
				g2d.setColor(Color.RED);
				alpha = 0.9f;
			}
		}
		AlphaComposite rule = AlphaComposite.getInstance(type, alpha);
		g2d.setComposite( rule );
		// The arrow moves 3 units per remaining second. Example: timeout 10 gives value 30 and x =
		// 342+90 = 432 before scaling; tick 0 counts as 40.
		if(isMaximized)
		{
			int value = 0;
			if(timeout!=0)
				value = 40 - timeout;
			
			if(value==0)
				value = 40;
			timerArrow.paintIcon(c, g2d, (int)(((342+value*3))*maxWidth),(int)(178*maxHeight));
		}
		else
		{
			// The non-maximized layout draws a shrinking pie arc of angle degrees at fixed
			// coordinates.
			timerArrow.paintIcon(c, g2d, 323, 125);
			g2d.fillArc(227,144,170,170,90,angle);
		
		}
		rule =AlphaComposite.getInstance(type, 1.0f );
		g2d.setComposite(rule);
		{
			// For each stake, sets colour, font and offsets by slot range (red for board slots
			// 20..119, yellow for the rest) and leaves the composite opaque. The stake chips
			// themselves are drawn later from playerBetChips.
			if(bettingRegions != null)
			{

				for(Iterator it1 = bettingRegions.keySet().iterator(); it1.hasNext();)
				{
					float alpha1 = .9f;
					int type1 = AlphaComposite.SRC_OVER;
					AlphaComposite rule1 = AlphaComposite.getInstance(type1, alpha1);
					g2d.setComposite(rule1);
					
					int slot = 0;
					slot = ((Integer)it1.next()).intValue();

					Graphics2D g2  = (Graphics2D)g;
					g2.setStroke ( new BasicStroke ( 10f ) );

					int addX = 0;
					int addY = 0;
					double betInt = ((Double)bettingRegions.get(slot)).doubleValue();
					if(slot >= 20 && slot<=119)
					{
						g.setColor(Color.RED);
						g.setFont(new Font("Arial", Font.BOLD,owner.clientRoom.screenSize.width >= 1024 ? 25 : 14));
						if(owner.clientRoom.screenSize.width > 1400)
						{
						if( betInt < 10)
						addX =  30;
							if(betInt >=1000)
						addX = 10;
						else if(betInt>=100)
							addX = 11; 
						else
						addX =  25;
						addY = 49;
						}
						else
						{
							if(betInt>=1000)
								addX = 10;
						else if(betInt>=100)
							addX = 4;
						else
							addX =  19;
						
							addY = 40;
							
						}	
					}
					else
				{
					
						g.setColor(Color.yellow);
						g.setFont(new Font("Arial", Font.BOLD,owner.clientRoom.screenSize.width >= 1024 ?  20:12));						
						if(owner.clientRoom.screenSize.width > 1024)
						{
							addX = 18;
							if(betInt >=1000)
								addX = 8;
								else if(betInt>=100)
							addX = 12; 
						}
						else
						{
						addX = 1;
						}
						
						if(owner.clientRoom.screenSize.width > 1400)
						{
							addX =  22;
						addY = 42;
						}
						else
						{
							addY =33;
						}
					} 

					alpha1 = 1.0f;
					rule1 =AlphaComposite.getInstance(type1, alpha1 );
					g2d.setComposite(rule1);
					
				}
			}
			}
			// Invites bets only while betting is open and no spin is running.
			if(state == 0 && flagwheel!=0 && ballPosFlag==false){
			g.setColor(Color.WHITE);
			g.setFont(new Font("Verdana",Font.BOLD,owner.clientRoom.screenSize.width >  1024 ? 15 : 12));
			g.drawString("You can now place bets.",(int)(622*maxWidth),(int)(713*maxHeight));
			}
			
			g.setColor(Color.WHITE );
			g.setFont(new Font("Arial Black",Font.BOLD,owner.clientRoom.screenSize.width > 1023? 17 : 14));
			int xcord = 0;
			// Current stake text, either from getRoundedString or "0.00" after a clear.
			g.drawString(betString,(int)((195)*maxWidth),(int)(80*maxHeight));
			g.setFont(new Font("Verdana",Font.ITALIC,owner.clientRoom.screenSize.width >  1023 ? 25 : 12));
			if(result!=null)
			{
				t2 = System.currentTimeMillis();
				g.setColor(Color.WHITE);
				// The win appears only after a spin has finished (flagwheel nonzero) and a board
				// result is set.
				if(flagwheel!= 0 && boardNo!=-1)
				{
					if((Double.parseDouble(winString))>0)
					{
						// Shifts the win text 5 units left per extra digit. Example: 250 fails the
						// /100 test and passes the /1000 test, giving xcord 10.
						if((Double.parseDouble(winString))/10 <1)
							xcord = 0;
						else if((Double.parseDouble(winString))/100<1)
							xcord = 5;
						else if((Double.parseDouble(winString))/1000<1)
							xcord = 10;
						else if((Double.parseDouble(winString))/10000<1)
							xcord = 15;
						else if((Double.parseDouble(winString))/100000<1)
							xcord = 20;
						else if((Double.parseDouble(winString))/1000000<1)
							xcord = 25;
	
					}
	
					g.drawString(winString+"", (int)((725-xcord)*maxWidth),(int)(80*maxHeight));
				
					g.setFont(new Font("Verdana",Font.BOLD,owner.clientRoom.screenSize.width >  1024 ? 16 : 12));
					if(((Double.parseDouble(winString)) > 0) && (counterDisplayBlink > 30))
					{
						g.drawString("Congratulations You WIN !!!",  (int)(590*maxWidth), (int)(678*maxHeight));		
					}
					
				}
			
				
			}
			Graphics2D g0 = (Graphics2D)g;
			float alpha0 = .4f;
			int type0 = AlphaComposite.SRC_OVER;
			AlphaComposite rule0 = AlphaComposite.getInstance(type0, alpha0 );
			g2d.setComposite(rule0);
			g.setColor(Color.green) ;
			// Hovering a group slot tints every cell in that group. Only indices 381 and up reach
			// this, because mouseMoved skips 120..380.
			if(selectedSlot!=-1 && selectedSlot>=120)
			{
				arrR = skin.getHighRecs(selectedSlot);
				for(int i1 = 0; i1<arrR.length; i1++)
				{
					g0.fill(arrR[i1]);
				}
			}
			
			 rule0 =AlphaComposite.getInstance(type0, 1.0f );
			g2d.setComposite(rule0);
			
			// The counter wraps to 1 after passing 90, which makes the win message blink.
			if(counterDisplayBlink > 90)
				counterDisplayBlink = 0;
			counterDisplayBlink++;
			
			g.setColor(Color.white);
			
			
			String nos = "";
			int yR =  90;

			g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 18 : 14));
			
			
			
			// Each result prints as two digits, 18 units apart, going right from x 90: tens in
			// green and units in red. Example: 47 shows 4 above 7.
			if(resultNos!=null && !resultNos.isEmpty())
		{
			for(int k = 0; (resultNos!=null && k < resultNos.size());k++,yR +=18)
			{
			nos = resultNos.get(k) +"";
			
			int resTemp =  Integer.parseInt(nos);
			
			g.setColor(Color.GREEN);
			g.drawString( ((resTemp/10))+"",(int)(yR*maxWidth),(int)(504*maxHeight));
			g.setColor(Color.RED);
			g.drawString( ((resTemp%10))+"",(int)(yR*maxWidth),(int)(550*maxHeight));
						
			}
		}
			// After a spin, the board highlight blinks during the first 30 frames of each 61-frame
			// cycle, but only in the first 30 seconds of a round.
			if(flagwheel!=0 && boardNo!=-1 && counterForBlinkRes < 30 && timeout < 30)
			{
			
		
			Graphics2D g2  = (Graphics2D)g;
				float alpha1 = .4f;
				int type1 = AlphaComposite.SRC_OVER;
				AlphaComposite rule1 = AlphaComposite.getInstance(type1, alpha1);
				g2d.setComposite(rule1);
				 g.setColor(Color.GREEN);
				
				 // The row is the tens digit and the column the units digit. Example: boardNo 37
				 // fills the 40 by 40 cell at x 561+7*40 = 841, y 174+3*40 = 294 before scaling.
				 // Both 0 and 100 use the top-left cell.
				 int numRows = boardNo/10;
				 int numSteps = boardNo%10;
				 if(boardNo > 0 && (boardNo%10) == 0)
					 numSteps = 0;
				 
				 if(boardNo==0 || boardNo==100)
				 {
					 numRows = 0;
					 numSteps = 0;
				 }
				 
				 
				 int rightStep = (int)(40*maxWidth);
				 if(owner.clientRoom.screenSize.width == 1024)
				 {
					 rightStep = (int)(40*maxWidth);
				 }
				 int upStep = (int)(40*maxHeight);
				
				 int startYPos = (int)(174*maxHeight);
				 int startXPos = (int)(561*maxWidth);
				
				 
				 if(numSteps > 0)
				 startXPos +=  (numSteps*rightStep);
				 
				 startYPos += (upStep*numRows);
				
				
				g2.fillRect(startXPos, startYPos, rightStep, upStep);

				alpha1 =.9f;
				rule1 = AlphaComposite.getInstance(type1, alpha1 );
				g2d.setComposite(rule1);
				// Draws the tens-digit image (100 shows as 0), then the units digit at 70%
				// opacity. Both positions come from getXPosImg at y 579.
				int slot = boardNo/10;
				if(slot == 10)
				{
					slot = 0;
				}
				int xpos = 0;
				int ypos = 0;
				 xpos = getXPosImg(slot);
				 ypos = 579;
			 imgslot[slot].paintIcon(c, g, (int)(xpos*maxWidth), (int)(ypos*maxHeight));
			 
				alpha1 =.7f;
				rule1 = AlphaComposite.getInstance(type1, alpha1 );
				g2d.setComposite(rule1);
				 slot = boardNo%10;
				 xpos = getXPosImg(slot);
				 ypos = 579;
				 imgslot[slot].paintIcon(c, g, (int)(xpos*maxWidth), (int)(ypos*maxHeight));
				 
				alpha1 =1.0f;
				rule1 = AlphaComposite.getInstance(type1, alpha1 );
				g2d.setComposite(rule1);
			}
			
			
		for(i=0;playerBetChips!=null && i<playerBetChips.length; i++)
		{
			// only the board positions and the outer bets below 389 carry visible chips
			if(i < 120 || (i > 380 && i < 389))
			{
			for(int j=0; playerBetChips[i]!=null && j<playerBetChips[i].length; j++)
			{
				playerBetChips[i][j].paint(c, g);
			}
			}
		}
		
	
		// Cycles 1..61 and drives the board highlight blink.
		if(counterForBlinkRes > 60)
			counterForBlinkRes = 0;
		counterForBlinkRes++;
		 g.setColor(Color.WHITE);
		 g.setFont(new Font("Verdana",Font.BOLD,owner.clientRoom.screenSize.width > 1023 ? 17 : 14));

	players[0].getPlayerChips();
	int x = 20;
	// Chips are shown with at most two decimals and no trailing zeros.
	g.drawString((new DecimalFormat("#.##").format(players[0].getPlayerChips())+""),(int)(x*maxWidth),(int)(80*maxHeight));
	
	// The refresh icon waits for a click to apply a server chip update; it is hidden during a
	// spin.
	if(flagChipsUpdate==true && ballPosFlag==false)
		{
			imgRefChips.paintIcon(c, g,(int)(15*maxWidth),(int)(121*maxHeight));
			
		}
	
	
		if(state == 3 && flagwheel!=0 && holdLastRoundBet>0)
		{
			imgRebet.paintIcon(c, g,(int)(345*maxWidth),(int)(355*maxHeight));
		}
		
		// At tick 30 in state 3, the last round's chips and stake text leave the table.
		// bettingRegions still keeps them for rebet.
		if(state == 3 && flagwheel!=0 && timeout==30)
		{
			betString = 	"0.00";
			bottomPanel.currentBet = 0;
			playerBetChips = new Chip[437][];
		}
		
		// The clear and double buttons show while a stake exists and betting is open (tick 30 or
		// earlier).
		if(state == 0 && flagwheel!=0 && bottomPanel.currentBet>0 && timeout <=30)
		{
			imgClr.paintIcon(c, g,(int)(290*maxWidth),(int)(355*maxHeight));
			imgDbl.paintIcon(c, g,(int)(375*maxWidth),(int)(355*maxHeight));
		}
		
		if(mouseOverOption>0)
		{
			
		switch(mouseOverOption)
		{
			case REBET:
			if(state == 3)
			imgRebetMO.paintIcon(c, g,(int)(345*maxWidth),(int)(355*maxHeight));
			break;
			case CLEAR:
			if(state == 0)
			imgClear.paintIcon(c, g,(int)(290*maxWidth),(int)(355*maxHeight));
			break;
			case DOUBLEUPBET:
			if(state == 0)
			imgDoubleupBet.paintIcon(c, g,(int)(375*maxWidth),(int)(355*maxHeight));
			break;
		}	
			
		}
		
		// Shown from a dropped result until tick 15 of the next round.
		if(flagDrop == true)
		{
			g2d.setColor(Color.WHITE);
			g.setFont(new Font("Verdana",Font.BOLD,owner.clientRoom.screenSize.width> 1023? 15 : 11));
			g.drawString("Bets did not reach server in time.", (int)(615*maxWidth), (int)(683*maxHeight));
			g.drawString("Bet amount not deducted.", (int)(628*maxWidth), (int)(699*maxHeight));
		}
				
		// Requests another frame, which drives all blinking and the countdown redraw.
		owner.repaint();

	}
	
	/**
	 * Maps a digit 0..9 to x = 18+50*digit (example: 3 gives 168); any other value gives 0.
	 */
	private int getXPosImg(int slot) 
	{
		int xpos = 0;
		 if(slot == 0)
		 {
			 xpos = 18;
		 }
		 else if(slot == 1)
		 {
			 xpos = 68;
		 }
		 else if(slot == 2)
		 {
			 xpos = 118;
		 }
		 else if(slot == 3)
		 {
			 xpos = 168;
		 }
		 else if(slot == 4)
		 {
			 xpos = 218;
		 }
		 else if(slot == 5)
		 {
			 xpos = 268;
		 }
		 else if(slot == 6)
		 {
			 xpos = 318;
		 }
		 else if(slot == 7)
		 {
			 xpos = 368;
		 }
		 else if(slot == 8)
		 {
			 xpos = 418;
		 }
		 else if(slot == 9)
		 {
			 xpos = 468;
		 }
		return xpos;
	}

	/**
	 * Maps a digit 0..9 to a fixed y from 145 to 577 at uneven spacing; any other value gives 0.
	 */
	private int getYPosImg(int slot) 
	{
		int ypos = 0;
		 if(slot == 0)
		 {
			 ypos = 145;
		 }
		 else if(slot == 1)
		 {
			 ypos = 195;
		 }
		 else if(slot == 2)
		 {
			 ypos = 242;
		 }
		 else if(slot == 3)
		 {
			 ypos = 288;
		 }
		 else if(slot == 4)
		 {
			 ypos = 340;
		 }
		 else if(slot == 5)
		 {
			 ypos = 387;
		 }
		 else if(slot == 6)
		 {
			 ypos = 432;
		 }
		 else if(slot == 7)
		 {
			 ypos = 484;
		 }
		 else if(slot == 8)
		 {
			 ypos = 531;
		 }
		 else if(slot == 9)
		 {
			 ypos = 577;
		 }
		return ypos;
	}

	/**
	 * Hover handling: finds the hovered rack chip, bet slot and button, then repaints. Later chip
	 * tests overwrite earlier ones, so the last matching chip wins.
	 */
	public void mouseMoved(int mouseX,int mouseY)
	{
		Rectangle r = null;
		isJackpot = false;
		// Using -1 clears any button hover before the tests below.
		mouseOverOption = -1;
		owner.setCursor(null);
		
		if(isMaximized)
			r = new Rectangle((int)(496*maxWidth),(int)(155*maxHeight),chip1.image.getIconWidth(),chip1.image.getIconHeight());
		else 
			r = new Rectangle(382,461,chip1.image.getIconWidth(),chip1.image.getIconHeight());
		if(r.getBounds().contains(mouseX,mouseY))
		{
			// The first rack chip stands for 2.
			selectedChip = 2;
		}
	
		
		if(isMaximized)
			r = new Rectangle((int)(496*maxWidth),(int)(195*maxHeight),chip5.image.getIconWidth(),chip5.image.getIconHeight());
		else 
			r = new Rectangle(382,461,chip5.image.getIconWidth(),chip5.image.getIconHeight());
		if(r.getBounds().contains(mouseX,mouseY))
		{
			selectedChip = 5;
		}
		
		if(isMaximized)
			r = new Rectangle((int)(496*maxWidth),(int)(235*maxHeight),chip10.image.getIconWidth(),chip10.image.getIconHeight());
		else 
		r = new Rectangle(413,415,chip10.image.getIconWidth(),chip10.image.getIconHeight());
		if(r.getBounds().contains(mouseX,mouseY))
		{
			selectedChip = 10;
		}
		
		
		if(isMaximized)
			r = new Rectangle((int)(496*maxWidth),(int)(275*maxHeight),chip50.image.getIconWidth(),chip50.image.getIconHeight());
		else 
		r = new Rectangle(442,415,chip50.image.getIconWidth(),chip50.image.getIconHeight());
		if(r.getBounds().contains(mouseX,mouseY))
		{
			selectedChip = 50;
		}
		
		
		if(isMaximized)
			r = new Rectangle((int)(496*maxWidth),(int)(315*maxHeight),chip100.image.getIconWidth(),chip100.image.getIconHeight());
		else 
		r = new Rectangle(470,394,chip100.image.getIconWidth(),chip100.image.getIconHeight());
		if(r.getBounds().contains(mouseX,mouseY))
		{
			selectedChip = 100;
		}
		
		
		if(isMaximized)
			r = new Rectangle((int)(496*maxWidth),(int)(355*maxHeight),chip500.image.getIconWidth(),chip500.image.getIconHeight());
		else 
		r = new Rectangle(501,374,chip500.image.getIconWidth(),chip500.image.getIconHeight());
		if(r.getBounds().contains(mouseX,mouseY))
		{
			selectedChip = 500;
		}
		
		
		if(isMaximized)
			r = new Rectangle((int)(496*maxWidth),(int)(395*maxHeight),chip1k.image.getIconWidth(),chip1k.image.getIconHeight());
		else 
		r = new Rectangle(531,354,chip1k.image.getIconWidth(),chip1k.image.getIconHeight());
		if(r.getBounds().contains(mouseX,mouseY))
		{
			selectedChip = 1000;
		}
	
		
		// Slots 120..380 are never hover targets, and the first matching slot wins.
		selectedSlot = -1;
		if(state == 0 && flagwheel!=0)
		{
			int i = 0;
			 for(i=0; i<skin.rec.length; i++)
	   		 {
				 if(!(i >= 120 && i<= 380) )
						{
	   			 r = skin.getRect(i);
	   			 if(r.getBounds().contains(mouseX,mouseY))
				{
	   				
	   				 selectedSlot = i;
				break;
				}
    		 }
   			 }
		}
	
	 // Hovering clear or double needs a stake, state 0, no reconnect in progress and no spin.
	 r = new Rectangle((int)(290*maxWidth),(int)(355*maxHeight),(int)(69*maxWidth),(int)(35*maxHeight));
	if( r.getBounds().contains(mouseX,mouseY) && bottomPanel.currentBet>0
			&& state == 0 && !bottomPanel._serverProxy._isReconnecting 
			&& !ballPosFlag)
	mouseOverOption = CLEAR;	
	
	 r = new Rectangle((int)(375*maxWidth),(int)(355*maxHeight),(int)(69*maxWidth),(int)(35*maxHeight));
		if( r.getBounds().contains(mouseX,mouseY) && bottomPanel.currentBet>0
				&& state==0 && !bottomPanel._serverProxy._isReconnecting 
				&& !ballPosFlag)
		mouseOverOption = DOUBLEUPBET;	
		
		
		 // Hovering rebet needs state 3 and a remembered stake.
		 r = new Rectangle((int)(345*maxWidth),(int)(355*maxHeight),imgW,imgH);
		if( r.getBounds().contains(mouseX,mouseY) && state==3 
				&& holdLastRoundBet > 0)
		mouseOverOption = REBET;	
		owner.repaint();
	
	}
	
	/**
	 * Records a popup trigger so the next click removes stakes instead of adding them;
	 * mouseClicked resets it.
	 */
	public void mousePressed(MouseEvent e)
	{
		
		if(e.isPopupTrigger())
		{
			isPopUp = true;
		}
	}
	
	/**
	 * Handles every click: rules link, chip choice, double and clear buttons, placing or removing
	 * stakes, rebet, history and chip refresh, then dispatches any pending option. Every stake
	 * change keeps bettingRegions, bottomPanel.currentBet and the player's chips in step, and
	 * playerBetChips is rebuilt afterwards.
	 */
	public void mouseClicked(int mouseX,int mouseY) 
	{
		Rectangle r = null;
		clickedSlot = -1 ;
		if(isMaximized)
			r = new Rectangle((int)(925*maxWidth),(int)(700*maxHeight),(int) (60*maxWidth),(int)(20*maxHeight));
		else
			r = new Rectangle(890, 600,gameRules.getIconWidth(),gameRules.getIconHeight());
		if(r.getBounds().contains(mouseX,mouseY))
		{
			// Opens the game rules page in a browser.
			OpenBrowser.openURL("http://www.gamesite.example/DoubleChanceTimer.html");
		}
	
		// No betting, rebet or history while a chip update is waiting to be applied.
		if(!flagChipsUpdate)
		{

			// Betting input needs no spin in progress, a nonzero flagwheel and tick 30 or earlier.
			if(!ballPosFlag  && flagwheel!=0 && timeout <=30)
			{
				
				if(isMaximized)
					r = new Rectangle((int)(496*maxWidth),(int)(155*maxHeight),chip1.image.getIconWidth(),chip1.image.getIconHeight());
				else 
					r = new Rectangle(382,461,chip1.image.getIconWidth(),chip1.image.getIconHeight());
				if(r.getBounds().contains(mouseX,mouseY))
				{
					clickedChip = 2;
				}
			
				
				if(isMaximized)
					r = new Rectangle((int)(496*maxWidth),(int)(195*maxHeight),chip5.image.getIconWidth(),chip5.image.getIconHeight());
				else 
					r = new Rectangle(382,461,chip5.image.getIconWidth(),chip5.image.getIconHeight());
				if(r.getBounds().contains(mouseX,mouseY))
				{
					clickedChip = 5;
				}
				
				if(isMaximized)
					r = new Rectangle((int)(496*maxWidth),(int)(235*maxHeight),chip10.image.getIconWidth(),chip10.image.getIconHeight());
				else 
				r = new Rectangle(413,415,chip10.image.getIconWidth(),chip10.image.getIconHeight());
				if(r.getBounds().contains(mouseX,mouseY))
				{
					clickedChip = 10;
				}
				
				
				if(isMaximized)
					r = new Rectangle((int)(496*maxWidth),(int)(275*maxHeight),chip50.image.getIconWidth(),chip50.image.getIconHeight());
				else 
				r = new Rectangle(442,415,chip50.image.getIconWidth(),chip50.image.getIconHeight());
				if(r.getBounds().contains(mouseX,mouseY))
				{
					clickedChip = 50;
				}
				
				
				if(isMaximized)
					r = new Rectangle((int)(496*maxWidth),(int)(315*maxHeight),chip100.image.getIconWidth(),chip100.image.getIconHeight());
				else 
				r = new Rectangle(470,394,chip100.image.getIconWidth(),chip100.image.getIconHeight());
				if(r.getBounds().contains(mouseX,mouseY))
				{
					clickedChip = 100;
				}
				
				
				if(isMaximized)
					r = new Rectangle((int)(496*maxWidth),(int)(355*maxHeight),chip500.image.getIconWidth(),chip500.image.getIconHeight());
				else 
				r = new Rectangle(501,374,chip500.image.getIconWidth(),chip500.image.getIconHeight());
				if(r.getBounds().contains(mouseX,mouseY))
				{
					clickedChip = 500;
				}
				
				
				if(isMaximized)
					r = new Rectangle((int)(496*maxWidth),(int)(395*maxHeight),chip1k.image.getIconWidth(),chip1k.image.getIconHeight());
				else 
				r = new Rectangle(531,354,chip1k.image.getIconWidth(),chip1k.image.getIconHeight());
				if(r.getBounds().contains(mouseX,mouseY))
				{
					clickedChip = 1000;
				}
				
				
				if( state == 0)
				{
					r = new Rectangle((int)(375*maxWidth),(int)(355*maxHeight),(int)(69*maxWidth),(int)(35*maxHeight));
					if(r.getBounds().contains(mouseX,mouseY) && bottomPanel.currentBet >0 &&
						(selectedRouletteOption == NEW_GAME || selectedRouletteOption== REBET)&& !bottomPanel._serverProxy._isReconnecting && !isbtnOn)
					{
						// Doubling costs one more currentBet, so that amount must not exceed the
						// chips left. Example: a stake of 100 needs at least 100 in chips.
						if(!((bottomPanel.currentBet ) <= players[0].getPlayerChips()))
						{
							JOptionPane.showMessageDialog(owner, "Insufficient funds for doubling the play");
						}
						else
						{
						
							
							boolean allowdouble = false;
							
							// Cancels the whole double if any stake would pass its cap: 10000 for
							// slots below 20 and 120..388, 900 for board slots 20..119.
							// allowdouble stays false only when the map has no stakes.
							for(Iterator it1 = bettingRegions.keySet().iterator(); it1.hasNext();)
							{
								int region_key = ((Integer)it1.next()).intValue();
								allowdouble = true;
								if((region_key <20 || (region_key >=120 && region_key <=388)) && ((((Double)bettingRegions.get(region_key)).doubleValue()*2 > 10000)))
								{
									JOptionPane.showMessageDialog(owner, "Spot play is exceeding maximum play amount 10000 for inner/outer Bets");
									return;
								}
								if((region_key >=20 && region_key <=119) && ((((Double)bettingRegions.get(region_key)).doubleValue()*2 > 900)))
								{
									JOptionPane.showMessageDialog(owner, "Spot play is exceeding maximum play amount 900 for Board Bets");
									return;
								}		
																
								
							}
							
							if(!allowdouble)
								JOptionPane.showMessageDialog(owner, "Spot play is exceeding maximum play amount");
							
							if(allowdouble)
							{	
								allowdouble = false;
							
							// Example: with chips 500 and a stake of 100, the pocket becomes 600,
							// the stake 200 and the chips 400.
							tot_amt_in_pocket = players[0].getPlayerChips();
							
							tot_amt_in_pocket = tot_amt_in_pocket + bottomPanel.currentBet;
							bottomPanel.currentBet = bottomPanel.currentBet * 2;
							betString = com.telmetro.util.Utils.getRoundedString(bottomPanel.currentBet);
							tot_amt_in_pocket = tot_amt_in_pocket - bottomPanel.currentBet;
							players[0].setPlayerChips(tot_amt_in_pocket);

							for(Iterator it = bettingRegions.keySet().iterator(); it.hasNext();)
							{
								int region_key = ((Integer)it.next()).intValue();
								owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
								bettingRegions.put(region_key, ((Double)bettingRegions.get(region_key)).doubleValue()*2);
								
							}
							
							for(int k=0;k<amtOnNos.length-1;k++)
							{
								amtOnNos[k] = amtOnNos[k] *2;
								
							}
							
							}
							
						}
						
						// Rebuilds the chip columns with per-range offsets for 120..209, 210..299,
						// 300..380 and 381..388; other slots use 12 and 5.
						playerBetChips = new Chip[437][];
						for(Iterator it = bettingRegions.keySet().iterator(); it.hasNext();)
						{
							int region_key = ((Integer)it.next()).intValue();
							int x = 12;
							int y = 5;
							if(region_key > 119 && region_key < 210)
							{
								x = 1;
								y = -18;										
							}
							if(region_key > 209 && region_key < 300)
							{
								x = -10;
								y = 0;										
							}
							if(region_key > 299 && region_key < 381)
							{
								x = -6;
								y = -16;										
							}
							if(region_key > 380  && region_key < 389)
							{
								x = 60;
								y = 1;										
							}
							playerBetChips[region_key] = Chip.MoneyToOneColumnChipsFor75Timer(((Double)bettingRegions.get(region_key)).doubleValue(), skin.rec[region_key].x+x, skin.rec[region_key].y+y, skin.getChips(),owner);
						}
					}
					
					
					// Clear returns the whole stake to the chips and empties the map, so the loop
					// below has nothing to draw.
					r = new Rectangle((int)(290*maxWidth),(int)(355*maxHeight),(int)(69*maxWidth),(int)(35*maxHeight));
					if(r.getBounds().contains(mouseX,mouseY) && (selectedRouletteOption == NEW_GAME ||
							selectedRouletteOption== REBET) && !bottomPanel._serverProxy._isReconnecting 
							&& !isbtnOn && bottomPanel.currentBet>0)
					{
						tot_amt_in_pocket = players[0].getPlayerChips() + bottomPanel.currentBet;
						players[0].setPlayerChips(tot_amt_in_pocket);
						bottomPanel.currentBet = 0;
						betString = "0.00";
						bettingRegions = new HashMap();
						isbtnOn =false;
						msgLblWidth = 0;
						msgLbl.setVisible(false);
						
						playerBetChips = new Chip[437][];
						for(Iterator it = bettingRegions.keySet().iterator(); it.hasNext();)
						{
							int region_key = ((Integer)it.next()).intValue();
							playerBetChips[region_key] = Chip.MoneyToOneColumnChipsFor75Timer(((Double)bettingRegions.get(region_key)).doubleValue(), skin.rec[region_key].x+12, skin.rec[region_key].y+5, skin.getChips(),owner);
						}
						
					}	
					
		
					// The first slot whose rectangle holds the click wins; _selGrid remembers it
					// only for indices 0..139.
					int i=0;
					while(i<skin.rec.length)
					{
						r = skin.getRect(i);
						
						if(r.getBounds().contains(mouseX,mouseY))
						{					
							clickedSlot = i;
							if(clickedSlot>=0 && clickedSlot <=139)
							_selGrid = clickedSlot;
							else
								_selGrid  = -1;
							break;
						}
						i++;
					}
					
					// Clicks on 120..380 never change stakes.
					if((clickedSlot>=120 && clickedSlot<= 380))
						return;
					
					// Group bet: one click puts clickedChip on every member slot listed in
					// skin.NOS_IN_REGION[clickedSlot-120], so it costs the member count times the
					// chip value.
					if((clickedSlot>=389 && clickedSlot<= 437))
					{
						int length = skin.getHighRecs(clickedSlot).length;
						int index = clickedSlot - 120;
						int slot = clickedSlot;
						boolean isError = false;
						if(!isPopUp)
						{
							if(!checkStraightMax(index,amtOnNos,clickedChip))
							 return;
							// Example: a four-member group with a 50 chip needs 200 in chips.
							if(length*clickedChip <= players[0].getPlayerChips())
							{
							
								System.out.println("@@@@@@@@@@@@@@@@@@@@@  clickedSlot = "+clickedSlot);
								if(clickedChip <= 900)
								{
									for(int j =0; j<length; j++)
									{
										slot  = skin.NOS_IN_REGION[index][j];								
										// If any member would pass 900, nothing in the group is
										// staked.
										if(((Double)bettingRegions.get(slot)) != null &&
												(((Double)bettingRegions.get(slot)).doubleValue()+clickedChip) > 900)
										{
											isError = true;
										}
									}
									// the group slot itself keeps the chip value scaled by 1/10000
									if(!isError && bettingRegions.get(clickedSlot) == null)
									{
									bettingRegions.put(clickedSlot, clickedChip/10000d);
									}
									else if(!isError)
									{
										// Example: two clicks with a 10 chip leave 0.001 + 0.001 =
										// 0.002 on the group slot.
										bettingRegions.put(clickedSlot, ((Double)bettingRegions.get(clickedSlot)).doubleValue()+clickedChip/10000d);
										
										
									}
									if(!isError)
										for(int j =0; j<length; j++)
										{
											slot  = skin.NOS_IN_REGION[index][j];
									
											
										if(bettingRegions.get(slot) == null)
										{
											bettingRegions.put(slot,clickedChip);
										}
										else if(((Double)bettingRegions.get(slot)).doubleValue()+clickedChip <= 900)
										{
											bettingRegions.put(slot, ((Double)bettingRegions.get(slot)).doubleValue()+clickedChip);
											
										}
										// The stake and chips change once per member, so the
										// totals move by the member count times the chip.
										bottomPanel.currentBet +=clickedChip;
										flagBet = true;
										players[0].setPlayerChips(players[0].getPlayerChips() - clickedChip);
										owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
										}
								}
								else
								{
									JOptionPane.showMessageDialog(owner, "Maximum play amount is 900 Board Bet position");
								}
								if(isError)
								{
									JOptionPane.showMessageDialog(owner, "Maximum play amount is 900 Board Bet position");
								
								}
								
								playerBetChips = new Chip[437][];
								for(Iterator it = bettingRegions.keySet().iterator(); it.hasNext();)
								{
									int region_key = ((Integer)it.next()).intValue();
									
									int x = 12;
									int y = 5;
									if(region_key > 119 && region_key < 210)
									{
										x = 1;
										y = -18;										
									}
									if(region_key > 209 && region_key < 300)
									{
										x = -10;
										y = 0;										
									}
									if(region_key > 299 && region_key < 381)
									{
										x = -6;
										y = -16;										
									}
									if(region_key > 380  && region_key < 389)
									{
										x = 60;
										y = 1;										
									}
									playerBetChips[region_key] = Chip.MoneyToOneColumnChipsFor75Timer(((Double)bettingRegions.get(region_key)).doubleValue(), skin.rec[region_key].x+x, skin.rec[region_key].y+y, skin.getChips(),owner);
								}	
							}							
							else
							{
								JOptionPane.showMessageDialog(owner, "Not enough chips !!!");
							}
						}
					}
					
					// Single-slot stakes for indices below 409: a normal click adds the chip and a
					// popup click removes stakes.
					if(clickedSlot > -1 && clickedChip > 0 && clickedSlot < 409)
					{						
						if(!isPopUp)
						{							
							if(clickedChip <=players[0].getPlayerChips())
							{
								if(bettingRegions.get(clickedSlot) == null)
								{
									// A new outer stake must be at least 10 and at most 10000 per
									// click.
									if((clickedSlot < 20 )|| (clickedSlot >= 120 && clickedSlot<=388 ))
									{
										if( clickedChip < 10 )
										{
											JOptionPane.showMessageDialog(owner, "Minimum play amount is 10 for these positions");
											return;
										}
										if( clickedChip <= 10000 )
										{
											
											bettingRegions.put(clickedSlot, clickedChip);
											
										bottomPanel.currentBet = (bottomPanel.currentBet + clickedChip);
											
										
										
										players[0].setPlayerChips(players[0].getPlayerChips() - clickedChip);	
											owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
											flagBet = true;
										}
										else
										{
											JOptionPane.showMessageDialog(owner, "Maximum play amount is 10000 for Bet position");
										}
									}
									else if(clickedSlot >= 20 && clickedSlot <=119)
									{
										// A new board stake may be up to 900.
										if(clickedChip <= 900 )
										{
											bettingRegions.put(clickedSlot, clickedChip);
											
										bottomPanel.currentBet +=clickedChip;
										flagBet = true;
										players[0].setPlayerChips(players[0].getPlayerChips() - clickedChip);
										owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
										}
										else
										{
											JOptionPane.showMessageDialog(owner, "Maximum play amount is 900 Board Bet position");
										}
									}
								}
								else if((clickedSlot >= 20 && (clickedSlot < 120 || clickedSlot > 388)) || 
										(!(((Double)bettingRegions.get(clickedSlot)).doubleValue()+clickedChip <=10000) ))
								{
									// An existing board stake may grow to 900 in total. An outer
									// stake that would pass 10000 also reaches this branch and is
									// left unchanged.
									if(clickedSlot >= 20 && clickedSlot<=119)
									{
										if(!checkStraightMax(clickedSlot,amtOnNos,clickedChip))
										{
											JOptionPane.showMessageDialog(owner, "Maximum play amount is 900 Board Bet position");
										   return;
										}
										if((((Double)bettingRegions.get(clickedSlot)).doubleValue()+clickedChip) <= 900 )
										{
											bettingRegions.put(clickedSlot, ((Double)bettingRegions.get(clickedSlot)).doubleValue()+clickedChip);
											bottomPanel.currentBet +=clickedChip;
											flagBet = true;

											players[0].setPlayerChips(players[0].getPlayerChips() - clickedChip);
											owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
										}			
										else
											JOptionPane.showMessageDialog(owner, "Maximum play amount is 900 Board Bet position");
									}
								}
								else
								{
									
									// An existing outer stake that stays within 10000 gets the
									// chip added.
									if(!checkStraightMax(clickedSlot,amtOnNos,clickedChip))
									  return;
									
									bettingRegions.put(clickedSlot, ((Double)bettingRegions.get(clickedSlot)).doubleValue()+clickedChip);
									bottomPanel.currentBet +=clickedChip;
									flagBet = true;

									players[0].setPlayerChips(players[0].getPlayerChips() - clickedChip);
									owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
								}
							}
							else
							{
								JOptionPane.showMessageDialog(owner, "Not enough chips !!!");
							}							
						}
						else if(clickedSlot >= 389)
						{
						// Popup on a group slot: the marker times 10000 gives the amount each
						// member received through the group (example: 0.002 gives 20). Removal
						// goes ahead only if every member holds at least that much; each member is
						// then reduced or dropped and the chips refunded.
						int length = skin.getHighRecs(clickedSlot).length;
						int index = clickedSlot - 120;
						int slot  = -1;
						if(bettingRegions.get(clickedSlot) == null)
							return;
						
						double chipClicked = ((Double)bettingRegions.get(clickedSlot)).doubleValue();
						
						chipClicked *=10000; 

						for(int j =0; j<length; j++)
						{
							slot  = skin.NOS_IN_REGION[index][j];
							if(bettingRegions.get(slot) == null )
								return;
							
							
							double betOnSlot = ((Double)bettingRegions.get(slot)).doubleValue();
							
							if(chipClicked > betOnSlot)
							{
								return;
							}
						}
						for(int j =0; j<length; j++)
						{
							slot  = skin.NOS_IN_REGION[index][j];
							
							double betOnSlot = ((Double)bettingRegions.get(slot)).doubleValue();
							betOnSlot = betOnSlot - chipClicked;
							if(betOnSlot<=0)
							bettingRegions.remove(slot);
							else 
								bettingRegions.put(slot,betOnSlot);
							bottomPanel.currentBet -= chipClicked;
							players[0].setPlayerChips(players[0].getPlayerChips()+chipClicked);
						}
						bettingRegions.remove(clickedSlot);
						}
						else if(bettingRegions.get(clickedSlot) != null && ((Double)bettingRegions.get(clickedSlot)).doubleValue() > 0)
						{
							// Whole-slot removal applies only to stakes of 1 or more, so group
							// markers below 1 are never removed here.
							if(((Double)bettingRegions.get(clickedSlot)).doubleValue() >= 1)
							{
								double betOnSlot = ((Double)bettingRegions.get(clickedSlot)).doubleValue();
								
								bettingRegions.remove(clickedSlot);
								bottomPanel.currentBet -= betOnSlot;
								
								players[0].setPlayerChips(players[0].getPlayerChips()+betOnSlot);
							}
							// flagBet clears once nothing is staked.
							if(bottomPanel.currentBet==0)
							flagBet = false;
						}
						
						playerBetChips = new Chip[437][];
						for(Iterator it = bettingRegions.keySet().iterator(); it.hasNext();)
						{
							int region_key = ((Integer)it.next()).intValue();
							
							int x = 12;
							int y = 5;
							if(region_key > 119 && region_key < 210)
							{
								x = 1;
								y = -18;										
							}
							if(region_key > 209 && region_key < 300)
							{
								x = -10;
								y = 0;										
							}
							if(region_key > 299 && region_key < 381)
							{
								x = -6;
								y = -16;										
							}
							if(region_key > 380  && region_key < 389)
							{
								x = 60;
								y = 1;										
							}
							
							playerBetChips[region_key] = Chip.MoneyToOneColumnChipsFor75Timer(((Double)bettingRegions.get(region_key)).doubleValue(), skin.rec[region_key].x+x, skin.rec[region_key].y+y, skin.getChips(),owner);
						}
											
					}					
					// The stake text is refreshed after every click, even one that changed
					// nothing.
					clickedSlot  = -1;
					betString = com.telmetro.util.Utils.getRoundedString(bottomPanel.currentBet);		
					
				}
			
			
			// Rebet is offered only in state 3.
			r = new Rectangle((int)(345*maxWidth),(int)(355*maxHeight),imgW,imgH);
			if( r.getBounds().contains(mouseX,mouseY) && state == 3)
		{
				// The previous stake must fit within chips plus the last win and within the chips
				// alone. Example: chips 80, win 50 and a stake of 100 fail the second test.
				if( !(holdLastRoundBet <= players[0].getPlayerChips() + Double.parseDouble(winString)) || !((players[0].getPlayerChips() -holdLastRoundBet) >=0))
				{
					
					JOptionPane.showMessageDialog(null, "You don't have enough chips !!!");
					
					// Without enough chips, the option becomes CLEAR_BET, which doSelectedAction
					// runs at the end of this method.
					selectedRouletteOption = CLEAR_BET;
					bottomPanel.currentBet = 0;
					players[0].setPlayerChips(tot_amt_in_pocket);
					bettingRegions.clear();	
					
				
					
					playerBetChips = new Chip[437][];
					for(Iterator it = bettingRegions.keySet().iterator(); it.hasNext();)
					{
						int region_key = ((Integer)it.next()).intValue();
						playerBetChips[region_key] = Chip.MoneyToOneColumnChipsFor75Timer(((Double)bettingRegions.get(region_key)).doubleValue(), skin.rec[region_key].x+12, skin.rec[region_key].y+5, skin.getChips(),owner);
					}
					
					betString = "0.00";
					state = 0;
					flagBet = false;
				}
				else
				{
										
					// Rebet returns to state 0 with the previous stake and relies on
					// bettingRegions still holding the last round's map. The chips are set to
					// tot_amt_in_pocket less the stake.
					selectedRouletteOption = REBET;
				    state = 0;
				    bottomPanel.currentBet = holdLastRoundBet;
				    betString = com.telmetro.util.Utils.getRoundedString(bottomPanel.currentBet);
					players[0].setPlayerChips(tot_amt_in_pocket);
					players[0].setPlayerChips((players[0].getPlayerChips() - bottomPanel.currentBet));					
					
					flagBet = true;
				}	
				
				result = null;
				winamt = 0;
				isDoubleup = false;
				flagResultAvailable = false;
				if(jackpot == 11)
				jackpot = 0;
				msgLblWidth = 0;
				msgLbl.setVisible(false);
		}
		// Opens the game history dialog with the accumulated HTML rows.
		r = new Rectangle((int)(925*maxWidth),(int)(675*maxHeight),(int)(60*maxWidth),(int)(20*maxHeight));
		if(r.getBounds().contains(mouseX,mouseY))
		{
			
			new GameHistory(owner.clientRoom.lobbyFrame,gameHistDisplayString);
		}
			}
		}
			
		//chip refresh
		
		if(isMaximized)
		r = new Rectangle((int)(15*maxWidth),(int) (121*maxHeight),imgRefChips.getIconWidth(),imgRefChips.getIconHeight());
		else
		r = new Rectangle(15,655,imgRefChips.getIconWidth(),imgRefChips.getIconHeight());
		// Applies the waiting server chip total. Example: a new total of 1000 with a current stake
		// of 100 shows 900.
		if(r.getBounds().contains(mouseX,mouseY) && flagChipsUpdate)
		{
			flagChipsUpdate = false;
			
			if(flagBet)
			tot_amt_in_pocket = newValueChips - bottomPanel.currentBet;
			else
			tot_amt_in_pocket = newValueChips;
			
			players[0].setPlayerChips(tot_amt_in_pocket);
			newValueChips = 0;
	
		}
				
		isPopUp = false;
		
		// Any option set above, such as CLEAR_BET, runs here.
		doSelectedAction();
		owner.repaint();
	}
	
	/**
	 * Acts on selectedRouletteOption. Only SPIN builds an action; once built, the action is sent,
	 * MonitorThread starts watching for the reply and per-round display flags are reset. CLEAR_BET
	 * refunds and empties the stake, while REBET and DOUBLEBET only clear the last result.
	 */
	public void doSelectedAction()
	{
		MagicTimerNewPlayAction ba  = null;
		
		switch(selectedRouletteOption)
		{
		
			case NEW_GAME:
			
			
			break;
			
			case SPIN: // sending the bet list
			{
				
				// 135 and 0 are passed as given; the last argument is 1 when nothing is staked and
				// 0 otherwise.
				ba = new MagicTimerNewPlayAction(135,0,state,bottomPanel.currentBet,bettingRegions,(bottomPanel.currentBet ==0 ? 1 :0));
			
				doubleupRes = null;
				// The stake text is kept for display before currentBet is zeroed; the chips were
				// already taken when each stake was placed.
				betString = com.telmetro.util.Utils.getRoundedString(bottomPanel.currentBet);
				bottomPanel.currentBet = 0;
				ba.getMoveDetails();

				// The move string becomes the Play Position column of the history.
				String moveStr = ba.getMoveString();
				tempBetRegionStr = moveStr;
			}
			break;

			case CLEAR_BET:
			bettingRegions.clear();	
			playerBetChips = new Chip[437][];
			result = null;
			winamt = 0;
			selectedRouletteOption = NEW_GAME;
			players[0].setPlayerChips(players[0].getPlayerChips() + bottomPanel.currentBet );
			bottomPanel.currentBet = 0;
			speed = .1;
			totalBet = 0;
			flagResultAvailable = false;
			holdLastRoundBet = 0;
			betString = "0.00";			
			_selGrid = -1;
			flagBet = false;
			break;
			
			case REBET: //rebet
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
			
			
			
		}	
		if(ba!= null)
		{
		
			ba.setGuid(bottomPanel.guid);
			bottomPanel.tableProxySendToServer(ba);		
			// The move details are stored on the server proxy with the "7^" prefix.
			bottomPanel._serverProxy.lastMoveDetails = "7^"+ba.getMoveDetails();
			_cat.info("Send to server "+ba+"localPlayerNo:"+0);
			
			flagResponseAwaited = true;
			
			// MonitorThread measures its 40-second limit from this moment.
			msgSentTime = System.currentTimeMillis();
			
			new Thread(new MonitorThread()).start();
			
		
		t1 = 0;	
		// Option 0 matches no case, so later calls do nothing until a new option is set.
		selectedRouletteOption = 0;
		round = false;
		isDoubleup = false;
		if(speed == .1)	
			winString = "0";
		wheel.setVisible(true);
		flagResultAvailable = false;
		isbtnOn = false;
		_selGrid = -1;
		owner.okToLeave = false;
		}
			
		owner.repaint();	
	}
	
	// IMPLEMENTATIONS of ClientModel methods
	
	public void doMagicTimerNew(Action action) 
	{
			
			// Handles a result action. Three kinds return early: a chip-only update, jackpot
			// figures and history. A real result stops the clock and starts the spin, then blocks
			// this thread until rotate() ends the spin and at least 8.5 s have passed. The clock
			// then restarts, shifted by any extra delay.
			if(action instanceof MagicTimerNewResultAction)
			{
				MagicTimerNewResultAction rra = (MagicTimerNewResultAction)action;
				// A null result carries only a new chip total, which is applied later through the
				// refresh icon.
				if(rra.isResultNull())
				{
					flagChipsUpdate = true;				
					newValueChips = rra.getChips();				
					rra.setResultNullFlag(false);
					return;
				}	
				// A jackpot update only refreshes mainJackpot and jackpot2.
				if(rra.isJackpot())
				{
					mainJackpot = rra.getMainJackpot();
					jackpot2 = rra.getJackpot2();
					rra.setJackpotFlag(false);
					return;
				}	
				if(rra.hasHistory())
				{
					String history = rra.getHistory();
					// History is a list of results separated by apostrophes, added oldest first.
					String[] tokens = history.split("'");
					
					for(int i = 0; i< tokens.length; i++)
					{
						// After 15 entries the oldest is removed for each new one, so the list
						// stays at 15.
						if(indexResultNos < 15)
						{							
							resultNos.add(Integer.parseInt(tokens[i]));
							indexResultNos++;							
						}
						else
						{
							resultNos.remove(0);
							resultNos.add(Integer.parseInt(tokens[i]));
						}
					}
					rra.setMoveDetails(false);
					movedetails = rra.getMoveDetails();
					// Bets from the move details are restored only while betting is still open
					// (ticks 1..29); getHashMapBetRegion also takes their cost from the chips.
					if(timeout<30 && timeout != 0)
					{
						bettingRegions = getHashMapBetRegion(movedetails);
						playerBetChips = new Chip[437][];
						for(Iterator it = bettingRegions.keySet().iterator(); it.hasNext();)
						{
							int region_key = ((Integer)it.next()).intValue();
							playerBetChips[region_key] = Chip.MoneyToOneColumnChipsFor75Timer(((Double)bettingRegions.get(region_key)).doubleValue(), skin.rec[region_key].x+12, skin.rec[region_key].y+5, skin.getChips(),owner);
						}	
					}
					return;
				}
						
				// A real result: stop waiting and halt the clock at 0 so the spin runs between
				// rounds.
				flagResponseAwaited = false;	
				runClock = false;
				timeout = 0;
				angle = 360;	
				handId = rra.getHandId();
				wheel.setVisible(true);
				flagBet = false;
				tot_amt_in_pocket = rra.getChips();
				selectedRouletteOption = NEW_GAME;
				newJackpot = rra.getJackpot();			
				result = rra.getResult();
	
				 doubleupRes = rra.getDoubleup();
				 isbonus = rra.getBonus();
				 jpAmt = rra.getJpAmt();
			
					 
				winamt = rra.getWinAmt();
				// Hand ids above 1 also update the window title.
				if(rra.getHandId()>1)
				 {					
					 setHandId(rra.getHandId());
					 owner.updateTitle();
				 }
				 
				// The result must be an integer string; it becomes the next board highlight when
				// the spin ends.
				newBoardNo = Integer.parseInt(result);
			
				winInLastState = rra.getWinAmt();
				
				flagDrop = rra.getDropFlag();
				
				double win = winamt;
				
		
				if(winamt>0)
				{
					winamt = Double.parseDouble(new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US)).format(winamt));
				}
				else
					winString = "0";
				
				// Jackpot code 11 adds the main jackpot to the shown win. Example: a win of 40 and
				// a jackpot of 500 show 540.
				if(newJackpot == 11 )
				{
					mainJackpot = rra.getMainJackpot();			
					win += mainJackpot;
				}
				
				
				if(win >0)
				{
					double intWin = win * 100;
					win = intWin /100;
					winString = com.telmetro.util.Utils.getRoundedString(win);
				}

				
				winamt = 0;
				
				long deltaTime = ((System.currentTimeMillis() - _timeLastReponse)/1000);
				int deltaAdjustTimeout = 0;
				boolean flagAdjustTimeout = false;
				
				
				
				// On a drop, the shown chips leave out the unsent stake.
				if(flagDrop == true)
				{
					players[0].setPlayerChips(tot_amt_in_pocket - bottomPanel.currentBet);
				}
				
				_timeLastReponse = System.currentTimeMillis();
				
				// A double-up result replaces the normal one on the wheel and is not added to the
				// result list.
				if(doubleupRes == null)
				{
					lastRoundResult = result;
					ballPosFlag = true;
					System.out.println("wheel started : "+ballPosFlag);
					owner.tryPlayEffectRep(SoundManager.START);				
					totalBet +=bottomPanel.currentBet;
					flagResultAvailable = true;
				}
				else
				{		
					System.out.println("wheel started 222: "+ballPosFlag);
					lastRoundResult = doubleupRes;
					ballPosFlag = true;	
					owner.tryPlayEffectRep(SoundManager.START);					
					flagResultAvailable = true;
				
				}
				// Each digit of the result picks a target angle from
				// MagicTimerNewRoomSkin.resultAngle: tens for the outer disc, units for the inner.
				// Each disc starts from -(90 - angle); example: a table angle of 120 gives 30
				// degrees.
				int res =  Integer.parseInt(lastRoundResult);
				int resQu =  res/10;					
				int resRem = res%10;
				double angle1 =  Double.parseDouble(MagicTimerNewRoomSkin.resultAngle.get(resQu+"")+"");	
				currentAngle1 = -(90 - angle1);
				angle1 =  Double.parseDouble(MagicTimerNewRoomSkin.resultAngle.get(resRem+"")+"");
				currentAngle2 = -(90 - angle1);
				 wheelStartTime = System.currentTimeMillis();
				// Blocks the calling thread, checking once a second, until rotate() clears
				// ballPosFlag.
				while(ballPosFlag)
				{
					
					try
					{
						Thread.currentThread().sleep(1000);
					}
					catch (InterruptedException e) {
						
						e.printStackTrace();
					}
					
				}
				
				long deltaDelay  = System.currentTimeMillis() - wheelStartTime;
				// Pads result handling to at least 8.5 s from the spin start. Example: a 6.2 s
				// spin waits another 2.3 s.
				if(deltaDelay >= 8500)
				{
					System.out.println("do nothing");
				}
				else
				{
					try
					{
						Thread.currentThread().sleep(8500 - deltaDelay);
					}
					catch (InterruptedException e) {
						
						e.printStackTrace();
					}
				}
				
				flagAdjustTimeout = true;
				deltaAdjustTimeout = 0;
			
				
				if(flagAdjustTimeout == false && deltaAdjustTimeout != 0)
				{
					timeout = (deltaAdjustTimeout-1);
					if(timeout < 0)
						timeout = 0;
					angle = (int)((SPIN_HTBT_INTERVAL-timeout)*360/(SPIN_HTBT_INTERVAL));
				}
				// Example: if 12 s have passed since the result arrived, the clock resumes 3 ticks
				// late, at timeout 3.
				int deltaTimeInt = (int)((System.currentTimeMillis() - _timeLastReponse)/1000);
				
				if(deltaTimeInt > 9)
				{
					timeout= timeout+ (deltaTimeInt-9);	
				}
				if(timeout < 0)
					timeout  = 0;
				angle = (int)((SPIN_HTBT_INTERVAL-timeout)*360/(SPIN_HTBT_INTERVAL));
				
			runClock = true;
			players[0].setPlayerChips(tot_amt_in_pocket);
			
			// The place-bet cue plays two ticks after the clock resumes.
			newValueTimeout = timeout + 2;
				
			
				
			}
			
	}
	
	
	/**
	 * Rebuilds a slot-to-stake map from move details. Fields are split on '#' and the first two
	 * are skipped; each later field holds type, target and amount separated by apostrophes. If the
	 * total exceeds the chips, all bets are dropped; otherwise the total becomes the current stake
	 * and is taken from the chips.
	 */
	private HashMap getHashMapBetRegion(String movedetails)
	{
		HashMap bettingRegions = new HashMap();
		
		String betArray[] = movedetails.split("\\#");
		double betamt = 0;
		int bettype = 0;
		int beton = -1;
		double bet = -1;
		
		for(int i=2 ; i<betArray.length; i++)
		{
			bettype = Integer.parseInt(betArray[i].split("'")[0]);
			beton = Integer.parseInt(betArray[i].split("'")[1]);
			bet = Double.parseDouble(betArray[i].split("'")[2]);
			
			// Type 3 is a board cell with its rows flipped: target row r lands in slot 20+(9-r)*10
			// plus the units digit. Example: 93 becomes 23 and 5 becomes 115.
			if(bettype == 3)
			{
				if(beton>=90 && beton < 100)
				{
					beton = beton - 70;
				}
				else if(beton >=80 && beton<90)
				{
					beton = beton -50;
				}
				else if(beton >=70 && beton<80)
				{
					beton = beton -30;
				}
				else if(beton >=60 && beton<70)
				{
					beton = beton -10;
				}
				else if(beton >=50 && beton<60)
				{
					beton = beton +10;
				}
				else if(beton >=40 && beton<50)
				{
					beton = beton +30;
				}
				else if(beton >=30 && beton<40)
				{
					beton = beton + 50;
				}
				else if(beton >=20 && beton<30)
				{
					beton = beton + 70;
				}
				else if(beton >=10 && beton<20)
				{
					beton = beton + 90;
				}
				else if(beton >=0 && beton<100)
				{
					beton = beton + 110;
				}
				bettingRegions.put(beton, bet);
				betamt +=bet;
			}
			else if(bettype == 4)
			{
				// Type 4 targets are offset to slots from 120, and type 5 targets to slots from
				// 130.
				beton = beton+120;
				bettingRegions.put(beton, bet);
				betamt +=bet;
			}
			else if(bettype == 5)
			{
				beton = beton +130;
				bettingRegions.put(beton, bet);
				betamt +=bet;
			}			
			else if(bettype == 0)
				continue;
			else
			{
				// Other types fill ten slots each at (type-1)*10+target; example: type 2, target 3
				// gives slot 13. Type 0 entries are skipped.
				bettingRegions.put(((bettype-1)*10+beton), bet);
				betamt +=bet;
			}
		}
		//deduct amount.
		if(players[0].getPlayerChips()<betamt)
		{
			bottomPanel.currentBet =0;
			bettingRegions.clear();
			betString = "0.00";
		}
		else
		{
			bottomPanel.currentBet =betamt;
			betString = betamt+"";
			players[0].setPlayerChips(players[0].getPlayerChips() - bottomPanel.currentBet);
		}
		return bettingRegions;
	}
		
	protected void setSayMessage(int playerNo, int actionID) 
	{
		
		
	}
	
	public void doGameStart() 
	{
		
		
	}
	
	/**
	 * Moves bets to the pot and refreshes it. For a non-negative target it also replays a click at
	 * (0,0), which runs the chip-refresh test and doSelectedAction.
	 */
	public synchronized void doBettingWin(Action action) 
	{
		
		WinAction wa = (WinAction)action;
		
		moveAllBetsToCenterNow();
		
		int target = action.getTarget();
		
		if(target<0)
		{
			refreshPot();
		}
		else
		{
			refreshPot();
			
			mouseClicked(0,0);
		}
	}
	
	/**
	 * Rebuilds the pot chips from pot at the skin's heap place, then repaints both the old and new
	 * chip areas so nothing stale remains.
	 */
	public void refreshPot()
	{

		Rectangle r1 = Utils.getChipsArea(chipsPot);
		
		chipsPot = Chip.MoneyToChips(pot, skin.getHeapPlace().x, skin.getHeapPlace().y, skin.getChips(),owner);
		
		Rectangle r2 = Utils.getChipsArea(chipsPot);
		
		repaintRectangles(r1,r2);
		
	}
	
	public void updateNullPlayerSex(char clientSex) 
	{
	}
	
	/**
	 * Keeps the previous hand id before replacing it, then repaints the 100 by 40 area at the top
	 * left.
	 */
	public void setUpdateHandId(int newHandId)
	{
		oldHandId = getHandId();
		setHandId(newHandId);
		refreshHanddId( );
	}
	
	public void refreshHanddId()
	{
		owner.repaint(0, 0, 100, 40);
	}
	
	public int getOldHandId()
	{
		return oldHandId;
	}
	
	public void setOldHandId(int old_HandId)
	{
		oldHandId = old_HandId;
	}
	
	/**
	 * Fixed area reported for the hand id display.
	 */
	private static Rectangle handIdBounds = new Rectangle(0,0,130,30);
	
	
	public Rectangle getHandIdBounds() {
		
		return handIdBounds;
	}
	
	public boolean isWaitingForResponse()
	{
		return waiting_for_response;
	}
	
	public void setWaitingForResponse(boolean b)
	{
		waiting_for_response = b;
	}
	
	public void placeOccupied(Action action)
	{
		_cat.debug("Place "+action.getTarget()+" is occupied");
		setWaitingForResponse(false);
		
	}
	
	public boolean readyToAction()
	{
		return (movingCards.isEmpty());
	}
	
	/**
	 * List that forwards every call to a Vector and notifies the listener with null whenever
	 * clear, remove or retainAll leaves it empty.
	 */
	class ListWithPoster implements List
	{
		List list = new Vector();
		ServerMessagesListener listener;
		
		public ListWithPoster(ServerMessagesListener listener)
		{
			this.listener = listener;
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
			
			Object object =  list.remove(index);
			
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
			
			boolean b = list.remove(o);
			check();
			return b;
		}
		
		public boolean addAll(int index, Collection c) {
			
			return list.addAll(index,c);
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
			
			list.retainAll(c);
			
			check();
			
			return false;
		}
		
		public Iterator iterator() {
			
			return list.iterator();
		}
		
		public List subList(int fromIndex, int toIndex) {
			
			return list.subList(fromIndex,toIndex);
		}
		
		public ListIterator listIterator() {
			
			return list.listIterator();
		}
		
		public ListIterator listIterator(int index) {
			
			return list.listIterator(index);
		}
		public Object set(int index,Object element)
		{
			return list.set(index,element);
		}
		
		public Object[] toArray(Object[] a) {
			
			return list.toArray(a);
		}
		
		private void check()
		{
			if(list.isEmpty())
			{
				listener.serverMessageReceived(null);
			}
		}
	}
	
	
	public void setTitle(String title) {
		
		this.title = title;
	}
	
	public String getTitle() {
		
		return title;
	}
	
	public  String getClientPlayerName()
	{
		return  playerModel==null?"":playerModel.getName();
	}
	
	/**
	 * Returns the seat's state, or 128 when the owner has no valid seat.
	 */
	public  int getClientPlayerState()
	{
		int playerNo = owner.getPlayerNo();
		if (playerNo>=0 && players[playerNo] != null)
		{
			return players[playerNo].getPlayerState();
		}
		return 128;
	}
	
	
	public  void setPlayerModel(PlayerModel model)
	{
		_cat.debug("Setting Player Model " + model);
		updateNullPlayerSex( model.getSex());
		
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
	
	
	/**
	 * Image-backed component with normal, hover and pressed icons chosen by option; for the codes
	 * handled here, all three come from the same file.
	 */
	class ImgComponent extends JComponent
	{		
		
		ImageIcon image = null;
		ImageIcon image_h = null;
		ImageIcon image_d = null;
		int option = 0;
		int value =0;
		int[] coordinates = null;
		boolean mouseOvered = false;
		boolean mouseClicked = false;
		boolean enabled = true;
		
		public ImgComponent(int option){
			this.option = option;
			switch (option) {
			case LEAVE_TABLE:
				image = Utils.getIcon("images/leavetable.png");
				image_h = Utils.getIcon("images/leavetable.png");
				image_d = Utils.getIcon("images/leavetable.png");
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
			
			
			}
			
		}
		
		/**
		 * Draws hover before pressed, then clears both flags, so each shows for only one paint
		 * after its event.
		 */
		public void paint(Graphics g)
		{
			if(enabled)
			{
			if(mouseOvered)
					image_h.paintIcon(this, g, 0, 0);
			else if(mouseClicked)
				image_d.paintIcon(this, g, 0, 0);
			else
				image.paintIcon(this, g, 0, 0);
			
			mouseOvered = false;
			mouseClicked = false;
			}
			
			
		}
		
		public void mouseMoved(MouseEvent e)
		{
			mouseOvered = true;
			owner.repaint();
		}
		public void mouseClicked(MouseEvent e) {
				
			mouseClicked = true;
			owner.repaint();
		}
	
		
	}
	
	
	/**
	 * Panel that draws the two rotating wheel discs and, on its own thread, advances the spin and
	 * finishes the round when the spin ends.
	 */
	public class RouletteWheel extends JPanel implements Runnable{
		
		int mod ;
		
	    public RouletteWheel()
	    {
	    	m_pImageWheel = wheel1;
	    	m_pImageWheel1 =   wheel2;
	    	m_pImageWheel2 =   wheel3;
	    	
	    	// Waits until the wheel images are loaded so the first paint has them.
	    	MediaTracker mt = new MediaTracker(this);
	        
	        mt.addImage(m_pImageWheel.getImage(), 0);
	        mt.addImage(m_pImageWheel1.getImage(), 0);
	        mt.addImage(m_pImageWheel2.getImage(), 0);
	       
	        try {
	            mt.waitForID(0);
	        } 
	        catch (Exception e)
	        { 
	            e.printStackTrace();
	        }
	    }
	
	    
	    /**
	     * One animation step. During a spin the outer disc turns 1 degree backward and the inner
	     * disc 2 degrees forward. After the outer disc has wrapped three times, both snap to the
	     * result, the round's bookkeeping is done and the spin ends. After that it plays the win
	     * or try-again sound once.
	     */
	    public void rotate( )
	    {
	    	if(ballPosFlag){
	    		wheel.setVisible(true);
	    		// At 1 degree or less, the angle wraps to 360 and a revolution is counted.
	    		if( (currentAngle1 - 1)<=0  )
	    		{
	    		currentAngle1 = 360;
	    		m_nRevolutionCount++;
	    		}
	    		else
	    		{		    			
	    			currentAngle1 = currentAngle1 - 1 ;
	    		}
	    		
	    		 if( (currentAngle2 + 2)>=360  )
		    		{
		    			currentAngle2 = 0;
		    			  		
		    		}
		    		else
		    		{		    		
		    			currentAngle2 = currentAngle2 + 2  ;
		    		}
	    		 
	    		if(ballPosFlag==true && m_nRevolutionCount>=3 )
	    		{
	    			
	    			int res =  Integer.parseInt(lastRoundResult);
	    			int resQu =  res/10;
	    			int resRem = res%10;
	    			double angle1 =  Double.parseDouble(MagicTimerNewRoomSkin.resultAngle.get(resQu+"")+"");	
	    			currentAngle1 = -(90 - angle1);
	    			angle1 =  Double.parseDouble(MagicTimerNewRoomSkin.resultAngle.get(resRem+"")+"");
	    			currentAngle2 = -(90 - angle1);
	    			ballPosFlag = false;
	    			owner.okToLeave = true;
	    			betString = "0.00";
	    			noRep = 0;
	    			isbtnOn = false;
	    			System.out.println("count : " + m_nRevolutionCount+" , ballposflag : "+ballPosFlag);
	    			SoundManager.stopAudio(SoundManager.START);
	    			
	    			// Normal results go into the result list with the same cap of 15 as the server
	    			// history; double-up results do not.
	    			if(doubleupRes == null)
	    			{
	    				if(indexResultNos <15)
	    				{
	    					resultNos.add(result);	    					
	    					indexResultNos++;
	    					
	    				}
	    				else
	    				{
	    					resultNos.remove(0);
	    					resultNos.add(result);
	    				}
	    				
	    				totalBet +=bottomPanel.currentBet;
	    			}
	    			
	    			
	    			
	    			// A value of -1 means no new value, so the previous board cell and jackpot are
	    			// kept.
	    			if(!(newBoardNo == -1))
	    				boardNo = newBoardNo;
	    			if(!(newJackpot == -1))
	    				jackpot = newJackpot;
	    			
	    			selectedRouletteOption = NEW_GAME;
	    			counterBlink = 0;
	    			players[0].setPlayerChips(tot_amt_in_pocket);
	    			// A history row is added only for rounds with a stake. A board result of 100
	    			// adds a second row for the board jackpot, showing jpAmt.
	    			if(result!=null)
	    			if(tempBetRegionStr.length()> 0 && lastRoundBet>0)
					{
					
	    				
						
	    				totalWin+=winInLastState;
						int resTemp =  Integer.parseInt(result);
						String resStr = ((resTemp/10))+","+((resTemp%10));
						
						gameHistString =gameHistString +
						"<tr><td width='8%' height='69'>"+
						(++gameNo)+"</td><td width='25%' height='1'>"+handId+"</td><td width='10%' height='1'>"+
						resStr+"&nbsp;"+"</td><td width='10%' height='1'>"+tempBetRegionStr+"&nbsp;"+"</td><td width='10%' height='1'>"+
						lastRoundBet+"&nbsp;</td><td height='1'>"+winInLastState+"&nbsp;</td></tr>";
						if(newBoardNo == 100)
						{
						gameHistString =gameHistString +
						"<tr><td width='8%' height='69'>"+
						(++gameNo)+"</td><td width='25%' height='1'>"+handId+"</td><td width='10%' height='1'>"+
						"Wins Board Jackpot"+"&nbsp;"+"</td><td width='10%' height='1'>"+"&nbsp;"+"</td><td width='10%' height='1'>"+
						"&nbsp;"+"</td><td height='1'>"+jpAmt+"&nbsp;</td></tr>";
						}
						gameHistDisplayString = gameHistString;
					}
	    			// Moves to the phase chosen when the bets were sent and re-enables the betting
	    			// display.
	    			state = nextState;
	    			
	    			flagwheel = 2;
	    			m_nRevolutionCount = 0;
	    			
	    		}
	    		
	    	}
	    	// Plays one sound per result: try-again for a staked round with no win, win sounds for
	    	// any win.
	    	if(result!=null && !ballPosFlag && noRep==0)
			{
	    		if(winInLastState == 0 && lastRoundBet>0){
	    			
	    			noRep = 1;
	    			owner.tryPlayEffect(SoundManager.tryAgain);
	    			
	    		}
				else if(winInLastState > 0 )
				{
					
					
					
    				noRep = 1;
    				owner.tryPlayEffect(SoundManager.WIN);
    				owner.tryPlayEffect(SoundManager.TAKE_SOUND);

    			
				}
				
			}
	    }
	    
	    /**
	     * Scales to the screen, then draws the outer disc rotated about (127,127) and the inner
	     * disc at (49,49) rotated about the same point, restoring the scaled base between them.
	     */
	    @Override
	    protected void paintComponent(Graphics g) 
	    {
	        super.paintComponent(g);
	        
	        Graphics2D g2d = (Graphics2D)g;
	        AffineTransform origXform = g2d.getTransform();
	        origXform.scale(maxWidth, maxHeight);
			AffineTransform newXform = (AffineTransform)(origXform.clone());
			AffineTransform newXform2 = (AffineTransform)(origXform.clone());

	        int xRot = 127;
	        int yRot = 127;
	        int x = 0;
	        int y = 0;
	        	       
	        newXform.rotate(Math.toRadians(currentAngle1), xRot,yRot);

	        g2d.setTransform(newXform);
	        g2d.drawImage(m_pImageWheel.getImage(), x, y, this);
	        
	        g2d.setTransform(origXform);
	        
	        newXform2.rotate(Math.toRadians(currentAngle2), xRot,yRot);

	        g2d.setTransform(newXform2);
	        g2d.drawImage(m_pImageWheel1.getImage(), 49, 49, this);
	     
	        g2d.setTransform(origXform);
	           
	          // The bonus badge shows steadily after a bonus result and blinks during a spin, on
	          // for frames 1..79 of each 101-frame cycle.
	          if(isbonus==1 && !ballPosFlag)
	          {
	        	  bonus.paintIcon(owner, g, 95, 93);
	          }
	          if(counterBonus1 < 80 && ballPosFlag)
	          {
	        	  bonus.paintIcon(owner, g, 95, 93);
	          }
	          
	          if(counterBonus1 > 100)
	        	  counterBonus1 = 0;
	          
	          counterBonus1++;
	             
	    }
	    /**
	     * Runs while clockFlag holds and this panel is the shared wheel. During a spin each step
	     * busy-waits at least 3 ms, so one outer turn of 360 steps takes at least about 1.1 s;
	     * idle steps add a 100 ms sleep.
	     */
	    public void run(){
	    	while(clockFlag && wheel == this)
	    	{
	    		try
				{
	    			
			    	rotate();	   
			    	long currTime = System.currentTimeMillis();
			    	while(System.currentTimeMillis() - currTime < 3)	
			    	{
			    		int t= 0;
			    		t+=1;
			    	}
			    		
			    	if(!ballPosFlag)
			    	{
			    		Thread.currentThread().sleep(100);
			    		
			    	}
			    	
				}
				catch(InterruptedException e)
				{
					
				}
	    	}
	    }
	}
	
	/**
	 * Watches for the reply to a sent action. If the reply is still awaited 40 s after sending, it
	 * shows a disconnect dialog and exits the process.
	 */
	private class MonitorThread implements Runnable
	{
		public void run()
		{
			while(flagResponseAwaited)
			{
				try
				{
					Thread.currentThread().sleep(1000);					
				}
				catch (Exception e) 
				{
					e.printStackTrace();
				}
				if(System.currentTimeMillis() - msgSentTime > 40000){
					JOptionPane.showMessageDialog(new JFrame(), "Client disconnected. Please login again.");
					try
					{
						Thread.currentThread().sleep(1000);					
					}
					catch (Exception e) {
						
					}
					System.exit(0);
				}
				
				
			}
			
			
		}
	}

	public boolean isMaxMode() {
		return isMaximized;
	}
	
	public void setMaxMode()
	{
		playerModel.set_maxMode(isMaximized);
	}
	

	/**
	 * Ratios of screen size to the ClientConfig default size, width first.
	 */
	public double[] getMaxDimension() {
		
		double tempH = owner.clientRoom.screenSize.height;
		double tempW = owner.clientRoom.screenSize.width;

		return new double[]{tempW/ClientConfig.DEFAULT_SCREEN_WIDTH,tempH/ClientConfig.DEFAULT_SCREEN_HEIGHT};
	}
	
	private void setNormalAll()
	{
		owner.clientRoom.resizeAllComponents(owner.clientRoom.frameSize,skin);

		isMaximized = false;
	}
	
	/**
	 * Resizes the room to the full screen and rescales the overlay images by maxWidth and
	 * maxHeight. It sets isMaximized, which switches paint and hit-tests to the scaled
	 * coordinates.
	 */
	private void setMaxAll()
	{
		owner.clientRoom.resizeAllComponents(owner.clientRoom.screenSize,skin);
		imgW = (int) (89*maxWidth);
		imgH = (int) (45*maxHeight);
		
		if(imgslot == null)
		{
			 imgslot = new ImageIcon[10];
			for(int i=0; i<imgslot.length;i++)
			{
				imgslot[i] = Utils.getIcon("images/MagicTimerNew/"+i+".png");
				// Hint 4 is Image.SCALE_SMOOTH; each digit image becomes 37 by 37, scaled.
				imgslot[i].setImage(imgslot[i].getImage().getScaledInstance((int)(37*maxWidth), (int)(37*maxHeight), 4));
			}
		}
		mainGameData.setImage(mainGameData.getImage().getScaledInstance((int)(175*maxWidth), (int)(33*maxHeight), 4));
		imgClear.setImage(imgClear.getImage().getScaledInstance((int)(imgW*.8), (int)(imgH*.8), 4));
		imgDoubleupBet.setImage(imgDoubleupBet.getImage().getScaledInstance((int)(imgW*.8), (int)(imgH*.8), 4));
		imgClr.setImage(imgClr.getImage().getScaledInstance((int)(imgW*.8), (int)(imgH*.8), 4));
		imgDbl.setImage(imgDbl.getImage().getScaledInstance((int)(imgW*.8), (int)(imgH*.8), 4));
		imgRebet.setImage(imgRebet.getImage().getScaledInstance(imgW,imgH, 4));
		imgRebetMO.setImage(imgRebetMO.getImage().getScaledInstance(imgW,imgH, 4));
		gameRules.setImage(Scalr.resize(gameRules, (int)(60*maxWidth),(int)(20*maxHeight), null));
		arrow.setImage(Scalr.resize(arrow, (int)(arrow.getIconWidth()*maxWidth),(int)(arrow.getIconHeight()*maxHeight), null));
		timerArrow.setImage(Scalr.resize(timerArrow, (int)(10*maxWidth),(int)(10*maxHeight), null));
		imggameHist.setImage(imggameHist.getImage().getScaledInstance((int)(60*maxWidth), (int)(20*maxHeight), 4));
		wheelTimer.setImage(Scalr.resize(wheelTimer, (int)(146*maxWidth),(int)(95*maxHeight), null));
		
		// Chip strips become 35 by 145, scaled, so each of the four frames is about 36 high.
		int chip_width = (int)(35*maxWidth);
		int chip_height = (int)(145*maxHeight);
		chip1.image.setImage(Scalr.resize(chip1.image, chip_width,chip_height, null));
		chip5.image.setImage(Scalr.resize(chip5.image, chip_width,chip_height, null));
		chip10.image.setImage(Scalr.resize(chip10.image, chip_width,chip_height, null));
		chip50.image.setImage(Scalr.resize(chip50.image, chip_width,chip_height, null));
		chip100.image.setImage(Scalr.resize(chip100.image, chip_width,chip_height, null));
		chip500.image.setImage(Scalr.resize(chip500.image, chip_width,chip_height, null));
		chip1k.image.setImage(Scalr.resize(chip1k.image, chip_width,chip_height, null));
		
		
		isMaximized = true;
	}



	/**
	 * Disposes the clipped graphics made in paint, skipping nulls such as those left in the
	 * non-maximized layout.
	 */
	private void disposeAll(Graphics... gs)
	{
		for(Graphics gr : gs)
			if(gr != null)
				gr.dispose();
	}

	/**
	 * Always returns true, so callers never take their early return on it; the limits come from
	 * the callers' own 900 and 10000 checks.
	 */
	private boolean checkStraightMax(int clickedSlot,
			double[] amtOnNos2, double clickedChip) {
		return true;
	}



	/**
	 * Keyboard versions of the click actions, under the same gates: C clears, Enter rebets in
	 * state 3, D doubles and Escape leaves when allowed. doSelectedAction and a repaint follow
	 * every key.
	 */
	public void keyPressed(KeyEvent e) {
		if(!flagChipsUpdate)
		{

			if(!ballPosFlag && flagwheel!=0 && timeout <=30)
			{
			
			if((selectedRouletteOption == NEW_GAME || selectedRouletteOption == REBET) && state == 0)
			{
				// Letters map to slots 0..19 and alternate between the two ten-slot rows: Q 0, W
				// 11, E 2 and so on, then A 10, S 1.
				if(KeyEvent.VK_Q == e.getKeyCode())
				{
					clickedSlot = 0;
				}
				else if(KeyEvent.VK_W == e.getKeyCode())
				{
					clickedSlot = 11;
				}
				else if(KeyEvent.VK_E == e.getKeyCode())
				{
					clickedSlot = 2;
				}
				else if(KeyEvent.VK_R == e.getKeyCode())
				{
					clickedSlot = 13;
				}
				else if(KeyEvent.VK_T == e.getKeyCode())
				{
					clickedSlot = 4;
				}
				else if(KeyEvent.VK_Y == e.getKeyCode())
				{
					clickedSlot = 15;
				}
				else if(KeyEvent.VK_U == e.getKeyCode())
				{
					clickedSlot = 6;
				}
				else if(KeyEvent.VK_I == e.getKeyCode())
				{
					clickedSlot = 17;
				}
				else if(KeyEvent.VK_O == e.getKeyCode())
				{
					clickedSlot = 8;
				}
				else if(KeyEvent.VK_P == e.getKeyCode())
				{
					clickedSlot = 19;
				}
				if(KeyEvent.VK_A == e.getKeyCode())
				{
					clickedSlot = 10;
				}
				else if(KeyEvent.VK_S == e.getKeyCode())
				{
					clickedSlot = 1;
				}
				else if(KeyEvent.VK_F == e.getKeyCode())
				{
					clickedSlot = 12;
				}
				else if(KeyEvent.VK_G == e.getKeyCode())
				{
					clickedSlot = 3;
				}
				else if(KeyEvent.VK_H == e.getKeyCode())
				{
					clickedSlot = 14;
				}
				else if(KeyEvent.VK_J == e.getKeyCode())
				{
					clickedSlot = 5;
				}
				else if(KeyEvent.VK_K == e.getKeyCode())
				{
					clickedSlot = 16;
				}
				else if(KeyEvent.VK_L == e.getKeyCode())
				{
					clickedSlot = 7;
				}
				else if(KeyEvent.VK_Z == e.getKeyCode())
				{
					clickedSlot = 18;
				}
				else if(KeyEvent.VK_X == e.getKeyCode())
				{
					clickedSlot = 9;
				}
			}
			clickedSlot = -1;
			// C works like the clear button and also drops the remembered stake, so rebet is no
			// longer offered.
			if(KeyEvent.VK_C == e.getKeyCode() && (selectedRouletteOption == NEW_GAME || selectedRouletteOption == REBET) && !isbtnOn && state == 0)
			{
				
				isbtnOn =false;
				msgLblWidth = 0;
				msgLbl.setVisible(false);
				bettingRegions.clear();	
				playerBetChips = new Chip[437][];
				result = null;
				winamt = 0;
				selectedRouletteOption = NEW_GAME;
				players[0].setPlayerChips(players[0].getPlayerChips() + bottomPanel.currentBet );
				bottomPanel.currentBet = 0;
				betString = "0.00";
				speed = .1;
				totalBet = 0;
				flagResultAvailable = false;
				holdLastRoundBet = 0;
				_selGrid = -1;
			
				
				for(Iterator it = bettingRegions.keySet().iterator(); it.hasNext();)
				{
					int region_key = ((Integer)it.next()).intValue();
					playerBetChips[region_key] = Chip.MoneyToOneColumnChipsFor75Timer(((Double)bettingRegions.get(region_key)).doubleValue(), skin.rec[region_key].x+12, skin.rec[region_key].y+5, skin.getChips(),owner);
				}	
			}
			// The keyboard rebet checks chips plus the last win, and the chips alone, against the previous bet.
			if(KeyEvent.VK_ENTER == e.getKeyCode() && state==3)//rebet
			{
				if( (holdLastRoundBet <= players[0].getPlayerChips() + Double.parseDouble(winString)) && (players[0].getPlayerChips() - holdLastRoundBet) >= 0)
				{
					
					
					// Works like the rebet button: state 0, the previous stake, and chips set to
					// tot_amt_in_pocket less the stake.
					selectedRouletteOption = REBET;
				    state = 0;
				    bottomPanel.currentBet = holdLastRoundBet;
					betString = com.telmetro.util.Utils.getRoundedString(bottomPanel.currentBet);
					players[0].setPlayerChips(tot_amt_in_pocket);
					players[0].setPlayerChips((players[0].getPlayerChips() - bottomPanel.currentBet));
					flagBet = true;
				}	
				else
				{
					JOptionPane.showMessageDialog(null, "You don't have enough chips !!!");
					bottomPanel.currentBet = 0;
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
				if(jackpot == 11)
					jackpot = 0;
		
			}
			
			// D doubles like the double button but leaves amtOnNos unchanged.
			if(state==0 && KeyEvent.VK_D == e.getKeyCode() && bottomPanel.currentBet>0 && (selectedRouletteOption == NEW_GAME || selectedRouletteOption== REBET) && !bottomPanel._serverProxy._isReconnecting 
					&& !isbtnOn)
			{
				
				if(!((bottomPanel.currentBet ) <= players[0].getPlayerChips()))
				{
					JOptionPane.showMessageDialog(owner, "Insufficient funds for doubling the play");
				}
				else
				{
					
					boolean allowdouble = false;
					for(Iterator it1 = bettingRegions.keySet().iterator(); it1.hasNext();)
					{
						int region_key = ((Integer)it1.next()).intValue();
						allowdouble = true;
						if((region_key <20 || (region_key >=120 && region_key <=388)) && ((((Double)bettingRegions.get(region_key)).doubleValue()*2 > 10000)))
						{
							JOptionPane.showMessageDialog(owner, "Spot play is exceeding maximum play amount 10000 for inner/outer Bets");
							return;
						}
						if((region_key >=20 && region_key <=119) && ((((Double)bettingRegions.get(region_key)).doubleValue()*2 > 900)))
						{
							JOptionPane.showMessageDialog(owner, "Spot play is exceeding maximum play amount 900 for Board Bets");
							return;
						}	
												
						
					}
					if(!allowdouble)
						JOptionPane.showMessageDialog(owner, "Spot play is exceeding maximum play amount");
					if(allowdouble)
					{	
					allowdouble = false;
					
					tot_amt_in_pocket = players[0].getPlayerChips();
					
					tot_amt_in_pocket = tot_amt_in_pocket + bottomPanel.currentBet;
					bottomPanel.currentBet = bottomPanel.currentBet * 2;
					betString = com.telmetro.util.Utils.getRoundedString(bottomPanel.currentBet);
					tot_amt_in_pocket = tot_amt_in_pocket - bottomPanel.currentBet;
					players[0].setPlayerChips(tot_amt_in_pocket);

					for(Iterator it = bettingRegions.keySet().iterator(); it.hasNext();)
					{
						int region_key = ((Integer)it.next()).intValue();
						owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
						bettingRegions.put(region_key, ((Double)bettingRegions.get(region_key)).doubleValue()*2);
						
					}
					
					bettingRegions.keySet().iterator();
					}
				}

				playerBetChips = new Chip[437][];
				for(Iterator it = bettingRegions.keySet().iterator(); it.hasNext();)
				{
					
					int region_key = ((Integer)it.next()).intValue();
					int x = 12;
					int y = 5;
					if(region_key > 119 && region_key < 210)
					{
						x = 1;
						y = -18;										
					}
					if(region_key > 209 && region_key < 300)
					{
						x = -10;
						y = 0;										
					}
					if(region_key > 299 && region_key < 381)
					{
						x = -6;
						y = -16;										
					}
					if(region_key > 380  && region_key < 389)
					{
						x = 60;
						y = 1;										
					}
					playerBetChips[region_key] = Chip.MoneyToOneColumnChipsFor75Timer(((Double)bettingRegions.get(region_key)).doubleValue(), skin.rec[region_key].x+x, skin.rec[region_key].y+y, skin.getChips(),owner);
											
				}							
			}
			
			// Escape exits only when okToLeave is set, which rotate() does at the end of each
			// spin.
			if(KeyEvent.VK_ESCAPE == e.getKeyCode() && owner.okToLeave)
			{
				owner.tryExit();
			}
			e.consume();
			
			}
		}
		
		
		
		doSelectedAction();
		owner.repaint();
		
	}



	public void keyReleased(KeyEvent e) {
		
	}



	public void keyTyped(KeyEvent e) {
		
	}
}
