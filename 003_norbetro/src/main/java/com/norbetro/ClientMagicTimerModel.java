/*
 * Runs the client side of a timed two-wheel number game. It tracks the local player's bets per
 * table slot, paints the table, chips, countdown and result history, and spins two wheel images
 * down to the result the server returns. A Clock thread advances timeout once a second and at 30
 * calls sendBetToServer, which goes through doSelectedAction to send a MagicTimerPlayAction and
 * start MonitorThread. doMagicTimer takes the reply, sets ballPosFlag so the RouletteWheel thread
 * animates the stop, waits for it and then restarts the clock. Most state is static and shared
 * between instances, threads, paint and the input handlers, and clearWaitingList resets it.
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
import java.util.ArrayList;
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
 * Most fields are static. The constructor therefore creates the wheel, pendulum, message label and
 * clock only while the shared reference is still null or initalized is false. A later instance
 * reuses what an earlier one left until clearWaitingList clears it.
 */
public class ClientMagicTimerModel extends ClientCasinoModel
{
	private ClientCasinoView view = null;
	private static ImageIcon m_pImageWheel = null;
    static int msgLblWidth = 0;
    private static ImageIcon m_pImageWheel1 = null;
    private static ImageIcon m_pImageWheel2 = null;
    
    /**
     * Option codes kept in selectedRouletteOption and mouseOverOption. doSelectedAction acts on
     * SPIN, CLEAR_BET, REBET and DOUBLEBET, and the hover switch in paint uses REBET, CLEAR and
     * DOUBLEUPBET.
     */
    public static final int NEW_GAME            	= 1000;
    public static final int SPIN                 	= 1001;
    public static final int GAMEE_HISTORY         	= 1002;
    public static final int CLEAR_BET            	= 1003;
    public static final int PLAYER_WORTH          	= 1004;
    public static final int LEAVE_TABLE          	= 1005;
    public static final int VIEW_LOBBY          	= 1006;
    public static final int ROULETTE_MARKER      	= 1007;
    public static final int BALL 	             	= 1008;
    public static final int REBET 	             	= 1009;
    public static final int DOUBLEBET             	= 1011;
    public static final int TAKE                 	= 1012;
    public static final int DOUBLE               	= 1013;
    public static final int EVEN                 	= 1014;
    public static final int ODD                  	= 1015;
    public static final int CLEAR                  	= 1017;
    public static final int DOUBLEUPBET             = 1018;
    /**
     * The CHIP codes only pick an image in ImgComponent. The chip amounts stored in selectedChip
     * and clickedChip are the separate values 2, 5, 10, 50, 100, 500 and 1000.
     */
    public static final int CHIP1					= 10001;
    public static final int CHIP5					= 100005;
    public static final int CHIP10					= 1010;
    public static final int CHIP50					= 1050;
    public static final int CHIP100					= 10100;
    public static final int CHIP500					= 10500;
    public static final int CHIP1K					= 101000;
    
    /**
     * Length of one betting round in milliseconds. Clock compares timeout seconds with it divided
     * by 1000, so 40000 gives 40 one-second ticks. The constructor uses it to line up with the
     * server's timer.
     */
    static long SPIN_HTBT_INTERVAL		= 40000L;
    /**
     * Full turns of the first wheel before it stops. rotate lowers it to wheelRound + 1 once the
     * step shrinks to 1 degree, and sets it back to 9 after the stop.
     */
    static int MAX_WHEEL_ROUNDS			= 9;
    /**
     * currentAngle1 grows and currentAngle2 shrinks by the same step on each rotate call, so the
     * wheels turn in opposite directions. tempAngle1 and tempAngle2 are the drawn angles after the
     * result offsets are added.
     */
    static double currentAngle1			= 0.0;
    static double currentAngle2			= 360.0;
    static double tempAngle1			= 0.0;
    static double tempAngle2			= 0.0;
    /**
     * angleHolder counts rotate steps since the spin began, and deltaAngle is the degrees moved
     * per step: deltaAngle = 8 - 0.015 * angleHolder. Step 0 moves 8 degrees and step 200 moves 5.
     * Step 467 first drops to 1 and caps the rounds, and from step 480 the step stays at the 0.8
     * floor.
     */
    private static double angleHolder	= 0;
    private static double deltaAngle	= 3.0; 
	static int COUNTTIMES				= 3;
	/**
	 * Offsets that make each wheel rest on its result digit. rotate computes them as -(90 - table
	 * angle) from MagicTimerRoomSkin.resultAngle, so a table angle of 30 gives -60.
	 */
	private static double resultAngle1temp	= 0.0;
    private static double resultAngle1		= 0.0;
    private static double resultAngle2 		= 0.0;
    /**
     * Single shared wheel panel. It is created by the first constructor that finds it null and is
     * nulled by clearWaitingList.
     */
    static RouletteWheel wheel = null;
    /**
     * Full turns of the first wheel in the current spin. sendBetToServer resets it to 0, and
     * rotate increments it each time currentAngle1 wraps at 360.
     */
    static int wheelRound;
    int m_nRevolutionCount = 0;
    static boolean round = false;
    static int flagwheel = 1;	//flagwheel = 0 -> bets sent, waiting for the result
    							//flagwheel = 1 -> initial state
    							//flagwheel = 2 -> result shown after the wheel stopped
	protected MagicTimerRoomSkin skin;
    /**
     * Pot chip stack, rebuilt from pot by refreshPot and advanced by update.
     */
    protected Chip[] chipsPot = new Chip[0];
    /**
     * Chip stacks drawn on the table, indexed by slot id. Each path that changes bettingRegions
     * replaces the whole array and rebuilds one stack per key. paint draws only indexes below 120.
     */
    static Chip [][]playerBetChips = new Chip[176][];
    /**
     * Pending action for doSelectedAction. It is NEW_GAME while bets are open and drops to 0 after
     * a play is sent, so a later call does not send it again.
     */
    protected static int selectedRouletteOption = NEW_GAME;
	protected static int mouseOverOption		= 0;
    /**
     * Slot id (Integer) to the total amount (Double) bet there. Slots 0-19 are also reachable by
     * F-keys and digit keys, and 20-119 are the board cells. Slots 120-139 are group bets that
     * addToIndividualSlot spreads over ten board cells.
     */
    protected static HashMap bettingRegions;
    /**
     * Slot id to an ArrayList of the chip values placed on it, in click order. Right-click undo
     * pops the last entry. Doubling doubles every entry, so undo afterwards returns doubled chips.
     */
    protected static HashMap bettingRegionsClickedChips;
    /**
     * True while bets come from clicks this round, so undo can use the click history. SPIN sets it
     * false when a bet went out. After that, removeFrombettingRegionsClickedChips returns a slot's
     * whole amount instead.
     */
    static boolean freshBets = true;
    /**
     * For board cells 20-119, the amount placed directly on the cell. It is kept apart from the
     * tenths that group bets add to bettingRegions, so right-click undo on a cell only takes back
     * direct chips.
     */
    static HashMap tempBettingRegions = new HashMap();
    
    /**
     * True from the moment a result arrives until rotate stops the wheels. While set, the input
     * handlers refuse bets, the pendulum holds still and the thread in doMagicTimer waits.
     */
    static boolean ballPosFlag = false;
    static long wheelStartTime = -1L;
    static boolean isDoubleup = false;
    protected int clickedSlot = -1;
    protected int  selectedSlot = -1;
    static double t1;
    double t2;
    /**
     * Player balance as last reported by the server, or as recomputed by the double, clear and
     * chip-refresh paths. rotate and the rebet paths reset the displayed chips from it.
     */
    public double tot_amt_in_pocket = 0.0;
    public double tot_amt_in_game = 0.0;
    /**
     * Last results, newest last, capped at 15 through indexResultNos. doMagicTimer adds Integers
     * and rotate adds Strings; paint reads both through toString and parseInt.
     */
    protected static Vector resultNos;
    protected double pot = 0;
   static int indexResultNos;
   /**
    * Result text from the server. It is null while a play is outstanding, which hides the win
    * amount in paint.
    */
   private static String result;
   /**
    * Round state: 0 while bets can be placed, 1 after a play is sent, 3 while a rebet of last
    * round's bet is offered. sendBetToServer chooses nextState, and rotate copies it into state
    * when the wheel stops.
    */
   private static int state = 0;
   private static int nextState = 0;
   private static int jackpot;
   private static double jpAmt;
   private static int isbonus;
  
   private static String doubleupRes;
   
   /**
    * HTML for the history view. The constructor builds a header, and rotate appends one row per
    * finished round. gameHistDisplayString is the copy handed to GameHistory.
    */
   private static String gameHistString="";
   private static String gameHistDisplayString="";
   static int totalBet = 0;
   static double totalWin = 0.0;
   static double winInLastState = 0.0;
   /**
    * -1 before any result and 0 once the wheel has stopped. It becomes 1 after the win or
    * try-again sound plays, so rotate plays that sound once per round.
    */
   static int noRep = -1; //used to prevent repetition of sounds
   private int gameNo = 0; 
   private double winamt = 0;
   /**
    * readyToAction reports true while this list is empty.
    */
   private List movingCards = new Vector();
   
   /**
    * Amounts drawn by paint. paint parses them back with Double.parseDouble, so they must stay
    * numeric text.
    */
   String winString="0.00";  
   static String betString="0.00";
   private int oldHandId = 0;
   protected Vector movingChips;
   private boolean waiting_for_response = false;
   /**
    * mousePressed sets it on a popup trigger and mouseClicked clears it at its end. It marks that
    * click as a removal instead of a placement.
    */
   private boolean isPopUp = false;
   /**
    * clickedChip is the chip amount picked by clicking. selectedChip is the chip highlighted in
    * the current frame: paint clears it after drawing the chips and then sets it back to
    * clickedChip, while mouseMoved sets it to the hovered chip.
    */
   protected double clickedChip = 0;
   protected int  selectedChip = 0;
	ImgComponent chip1   	 = new ImgComponent(CHIP1);
	ImgComponent chip5   	 = new ImgComponent(CHIP5);
	ImgComponent chip10  	 = new ImgComponent(CHIP10);
	ImgComponent chip50  	 = new ImgComponent(CHIP50);
	ImgComponent chip100   	 = new ImgComponent(CHIP100);
	ImgComponent chip500   	 = new ImgComponent(CHIP500);
	ImgComponent chip1k   	 = new ImgComponent(CHIP1K);
	ImageIcon mainGameData = Utils.getIcon("images/MagicTimer/mainData.png");
	ImageIcon wheel1	   = Utils.getIcon("images/MagicTimer/Wheel1.png");
	ImageIcon wheel2	   = Utils.getIcon("images/MagicTimer/Wheel2.png");
	ImageIcon wheel3	   = Utils.getIcon("images/MagicTimer/Wheel3.png");
    
	ImageIcon imgClear		 = Utils.getIcon("images/MagicTimer/clear.png");
	ImageIcon imgDoubleupBet= Utils.getIcon("images/MagicTimer/double.png");
	ImageIcon imgClr	=Utils.getIcon("images/MagicTimer/clear1.png");
	ImageIcon imgDbl	=Utils.getIcon("images/MagicTimer/double1.png");
	ImageIcon tmpzoomedBall = null;
	
	ImageIcon imgRebet		 = Utils.getIcon("images/MagicTimer/rebet.png");
	ImageIcon imgRebetMO	 = Utils.getIcon("images/MagicTimer/rebet_mo.png");
	ImageIcon wheelTimer	 = Utils.getIcon("images/MagicTimer/minitimer.png");
	ImageIcon arrow     	 = Utils.getIcon("images/MagicTimer/ARROW.png");
	ImageIcon bonus     	 = Utils.getIcon("images/MagicTimer/bonus.png");
	ImageIcon gameRules = Utils.getIcon("images/gameRules.png");
	ImageIcon mychips   	 = Utils.getIcon("images/MagicTimer/mychips.png");
	/**
	 * Cleared when a result arrives and on right-click. While set, the clear and double buttons
	 * ignore hover and clicks.
	 */
	static boolean mychips_clicked = false;  
	/**
	 * Entries 0-8 hold the nine animation frames and entry 9 + n the image for result n, 109 in
	 * all. setMaxAll loads them.
	 */
	private ImageIcon []resEffect = null;    
    /**
     * -1 means no result effect, 0 means the animation frames are playing and 1 means the result
     * image is shown. indexBallResEffect counts animation steps up to 27, and paintComponent draws
     * frame indexBallResEffect / 3. indexResEffect holds the result number.
     */
    static int flagResEffect = -1;
    static int indexBallResEffect = 0;
    static int indexResEffect = -1; 
    
	private String title ;
	private boolean isMaximized = false;
	
	/**
	 * The clear, rebet and double paths reset it to 0.1. doSelectedAction clears winString only
	 * while it equals 0.1.
	 */
	static double speed = 0.1;
	/**
	 * Keeps the Clock and wheel thread loops running. clearWaitingList sets it false to end them.
	 */
	static boolean clockFlag = false;
    static int indexBallInWheel;
    /**
     * Result text that rotate splits into tens and units digits to pick the stop angles.
     */
    static String lastRoundResult;
   
    static boolean isbtnOn=false;
    /**
     * volatile because MonitorThread polls it from its own thread while doMagicTimer clears it on
     * another.
     */
    static volatile boolean flagResponseAwaited = false;
    static boolean flagResultAvailable = false;
   
    /**
     * Pendulum loop condition. doMagicTimer clears it when a result arrives, which ends that
     * pendulum thread. rotate sets it again and starts a new thread when the wheel stops.
     */
    static boolean flagAnim = false;
    double tempH = 0,tempW = 0;
    /**
     * Scale from the 985 x 743 layout to the screen, called layout units below. Every drawn
     * coordinate is multiplied by it, so on a 1366 x 768 screen maxWidth is about 1.387 and
     * maxHeight about 1.034.
     */
    static double maxHeight = 0.0,maxWidth = 0.0;
    /**
     * Button size of 89 x 45 layout units, set in setMaxAll. mouseMoved and mouseClicked also use
     * it as the rebet hit box.
     */
    static int imgW = 0,imgH = 0;
    
    /**
     * Time the last play was sent. MonitorThread ends the client if 40000 ms pass from it without
     * a reply.
     */
    long msgSentTime;
    ImageIcon imgRefChips    = Utils.getIcon("images/refreshChips.gif");
	ImageIcon imggameHist     = Utils.getIcon("images/MagicTimer/History.png");
	ImageIcon amusementText  = Utils.getIcon("images/amusementText.png");
	
	ImageIcon []imgslot     = null;
	ImageIcon []imgslotG    = null;
	
	private static final int P_NUM = 9; //number of pendulum images
	/**
	 * Frames loaded and scaled in setMaxAll. Pendulum.paint draws imgPendulum[countPendulum].
	 */
	private static ImageIcon[] imgPendulum  = new ImageIcon[P_NUM];
	static Pendulum pendulum = null;
	/**
	 * Set when the server sends a null result carrying a new balance. paint then shows the refresh
	 * icon and betting is blocked; clicking the icon applies newValueChips.
	 */
	static boolean flagChipsUpdate = false;
	static double newValueChips = 0;
	/**
	 * True once a bet is placed this round. The chip refresh subtracts currentBet from the new
	 * balance only while it is set.
	 */
	static boolean flagBet = false;
	static boolean isJackpot = false;
	double mainJackpot=0;
	double jackpot2= 0;
	/**
	 * counterChips cycles 1-31 and picks the normal or shifted chip clip (above 15 or not) to make
	 * the chip blink. counterDisplayBlink cycles 1-91 and gates the win message.
	 */
	static int counterChips=0;
	static int counterDisplayBlink=0;
	static int counterJackpotWinDisplay=0;
	/**
	 * Current pendulum frame, 0-8, and the direction it moves: 1 up, 0 down.
	 */
	static int countPendulum=0;
	static int countObjs=0;
	static int pendIncrease = 1; 
	/**
	 * Winning number shown on the board, or -1 while there is none. rotate copies newBoardNo into
	 * it when the wheel stops, and newJackpot into jackpot the same way.
	 */
	static int boardNo=-1;
	static int newBoardNo=0;
	static int newJackpot=0;
	/**
	 * Set from the result when the server reports the bets were dropped. paint shows the notice,
	 * and Clock clears it once timeout reaches 9.
	 */
	static boolean flagDrop=false;
	int counterBlink=0;
	int counterDisplayWin=0;
	int textCounter=0;
	int counterBonus1=0;
	/**
	 * Shared label created once and added to owner. The clear paths hide it.
	 */
	public static JLabel msgLbl=null;
	public static int [][]starPos = new int[][]{{465,113},{475,155},{460,195},{430,227},{405,268},{397,310},{405,357},{427,400},{459,439},{476,486},{465,537}};
	
	static Timer t = null;
	/**
	 * Sweep of the countdown arc in degrees. Clock sets 360 - timeout * 9, so at timeout 10 it is
	 * 270.
	 */
	static int angle = 360;
	/**
	 * Lets Clock count. While it is false, Clock holds timeout at 0 and angle at 360.
	 */
	static boolean runClock = true;
	/**
	 * Seconds elapsed in the round, 0-39: 29 plays the stop sound, 30 sends the play and 40 stops
	 * the count. Mouse and key betting is accepted only up to 29.
	 */
	static int timeout = 0;
	/**
	 * One-shot Swing timer that delays the clock start when the server's timer exceeds one round.
	 */
	private javax.swing.Timer schedule = null;
	/**
	 * Set by the first constructor, so later ones skip the timer alignment. clearWaitingList
	 * clears it.
	 */
	static boolean initalized = false;
	/**
	 * Time the previous result arrived. doMagicTimer measures the wheel delay from it.
	 */
	static long _timeLastReponse;
    
    static Clock clock = null;
    /**
     * Clock plays the place-bet sound when timeout reaches this value. 0 means none is pending.
     */
    static int newValueTimeout;
    /**
     * lastRoundBet is the bet sent in the current round. holdLastRoundBet keeps it for the rebet
     * button and the Enter key.
     */
    static double holdLastRoundBet = 0.0;
    static double lastRoundBet     = 0.0;
    /**
     * Move string of the last play sent, written into the history row. It is "NO BETS" when the
     * round had none.
     */
    static String tempBetRegionStr = "";
    private int _selGrid = -1;
    private static String movedetails;
    
    static int handId = 0;
	/**
	 * Cycles 1-61. paint draws the winning board cell only while it is below 30, which makes the
	 * cell blink.
	 */
	private int counterForBlinkRes;	
	public boolean okToLeave = true;
	Rectangle []arrR = null;
	private GameHistory gm;	

        public ClientMagicTimerModel()
        {
        	
        }
    /**
     * Builds the model for one table. It copies the player's chips, derives the layout scale,
     * creates the shared components once, lines the countdown up with the server timer on first
     * use and resets per-round state. The first entry of getPlayers() is the local player.
     */
    public ClientMagicTimerModel(CasinoModel pokerModel, MagicTimerRoomSkin skin, ClientCasinoController	owner, BottomPanel bottomPanel)
	{
		super(pokerModel);
		this.skin = skin;
		this.owner = owner;
		this.bottomPanel = bottomPanel;
		PlayerModel[] playerModels = pokerModel.getPlayers();	

		this.playerModel = playerModels[0];
		
		players = new ClientPlayerController[playerModels.length];
		tempH = owner.clientRoom.screenSize.height;
		tempW = owner.clientRoom.screenSize.width;
		maxHeight = tempH/743;
		maxWidth = tempW/985;
		// Empty seats get a sex from the proxy's gender: 0 gives 'F', any other non-negative value
		// gives 'M', and a negative value leaves a blank.
		char sex = ' ';
		if(ServerProxy.getInstance()._gender >= 0)
		{
			sex =ServerProxy.getInstance()._gender==0?'F':'M';
		}
		for (int i = 0; i < playerModels.length; i++) {
			if(playerModels[i] != null)players[i] = new ClientPlayerController(playerModels[i], skin, owner, i);
			else
			     players[i] = new ClientPlayerController(skin, i, owner, sex);
		}
               
		// Only the first instance creates and adds the label. The font is 20 point on screens at
		// least 1024 wide, 14 otherwise.
		if(msgLbl==null)
                {
                	msgLbl = new JLabel();
                	owner.add(msgLbl);
                	msgLbl.setForeground(Color.GREEN);  
                	msgLbl.setFont(new Font("sanserif",Font.BOLD | Font.ITALIC,(tempW>=1024? 20:14)));
                }        
		players[0].setPlayerChips(playerModels[0].getChips());
		tot_amt_in_pocket=players[0].getPlayerChips();
		
		// The wheel covers 256 x 256 layout units at (50, 150). Its thread loops on clockFlag,
		// which is set first so the loop does not exit on its first check.
		if (wheel == null)
		{
			clockFlag = true;
			wheel = new RouletteWheel();
			wheel.setBounds((int)(50*maxWidth),(int)(150*maxHeight), (int)(256*maxWidth),(int)(256*maxHeight));
			owner.add(wheel);
			wheel.setVisible(true);
			wheel.setOpaque(false);
			(new Thread(wheel)).start();
		}
		// getTimer is compared with SPIN_HTBT_INTERVAL, so it is read in milliseconds. Above one
		// round, the clock starts after the excess at timeout 0: 45000 waits 5000 ms. Otherwise
		// 15000 gives angle 15000 * 360 / 40000 = 135 and timeout (40000 - 15000) / 1000 = 25,
		// with the clock started at once.
		if(!initalized)
		{
			timeout = pokerModel.getTimer();
			if(timeout > SPIN_HTBT_INTERVAL)
			{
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
				// Fires once: setRepeats is false, and the listener also stops it.
				schedule.setCoalesce(false);
				schedule.setRepeats(false);
				schedule.start();
			}
			else
			{
				angle   = (int)(timeout*360/SPIN_HTBT_INTERVAL);
				timeout = (int)(SPIN_HTBT_INTERVAL-timeout)/1000;
				invokeThreads();
			}
		}
		// setMaxAll runs on each construction. It scales every image and fills resEffect, which
		// paint and paintComponent index.
		initalized = true;
		if(initalized)
			setMaxAll();
		
		// Header of the history HTML: an info table with the player name and room id, then the
		// column titles.
		gameHistString = "<div align='right'>" +
		 "<table border='1' width='32%'>" +
		   "<tr>" +
		    "<td width='100%'>Game Name : Lucky Double Chance Timer</td>" +
		   "</tr>" +
		   "<tr>" +
		    "<td width='100%'>Player Name : "+playerModel.getName() +" "+
		    		"</td>" +
		   "</tr>" +
		   "<tr>" +
		    "<td width='100%'>Game ID : "+owner.clientRoom.getId()+"</td>" +
		   "</tr>" +
		 "</table>" + 
		"</div>" +
		"<p>&nbsp;</p>"+
		"<table border='1' width='68%' height='38'>" +
		   "<tr>" +
		    "<td width='8%' height='22'>NO.</td>" +
		    "<td width='25%' height='32'>Hand ID</td>" +
		    "<td width='30%' height='32'>Result</td>" +
		    "<td width='10%' height='32'>Play Position</td>" +
		    "<td width='10%' height='32'>Play Points</td>" +
		    "<td height='32'>Won</td>"; 
		gameHistDisplayString =  gameHistString;
		totalWin = 0;
		totalBet = 0;
		indexResultNos = 0;
		// Bets left in the shared map by an earlier instance are kept unless clearWaitingList
		// nulled it.
		if(bettingRegions == null)
		{
			bettingRegions  = new HashMap();
			bettingRegionsClickedChips = new HashMap();
			freshBets    = true;
		}
		selectedRouletteOption = NEW_GAME;
		indexBallInWheel = 0;
		speed = 0.1;
		state = 0;
		nextState = 0;
		jackpot = 0;
		boardNo = -1;
		newValueTimeout = 0;
		lastRoundBet    = 0;
		tempBetRegionStr="";
		holdLastRoundBet= 0;
		movingChips = new Vector();
		resultNos = new Vector();
		arrR = new Rectangle[10];
		flagAnim = true;
		// Created once like the wheel. Its thread runs while flagAnim, which was set true just
		// above, so the set must come before the start.
		if(pendulum == null)
		{
			pendulum = new Pendulum();
			pendulum.setBounds((int)(307*maxWidth),(int)(107*maxHeight), (int)(800*maxWidth),(int)(800*maxHeight));
			owner.add(pendulum);
			pendulum.setVisible(true);
			pendulum.setOpaque(false);
			(new Thread(pendulum)).start();
		}
		
		owner.repaint();
		
		owner.clientRoom.toFront();
		
	}  

	private void tryExit()
	{
		owner.tryExit();
	}
	/**
	 * Resets the shared static state so the next constructor starts a new session. Nulling wheel,
	 * pendulum and clock makes it recreate them; clearing clockFlag and flagAnim ends the running
	 * threads' loops; clearing initalized makes it align the timer again.
	 * bettingRegionsClickedChips is cleared, not nulled, because the constructor recreates it only
	 * together with bettingRegions.
	 */
	public void clearWaitingList()
   	{
   		mychips_clicked = false;
   		resultAngle1=0.0; resultAngle2=0.0; angleHolder=0.0; deltaAngle=3.0; 
		clockFlag=false; wheel=null;
		noRep = -1;
		bettingRegions=null;
		bettingRegionsClickedChips.clear();
		lastRoundResult=null;
   		msgLblWidth=0;
   		isbtnOn=false;
   		ballPosFlag=false;
   		flagResponseAwaited = false;
   		flagResultAvailable = false;
   		SoundManager.stopAudio(SoundManager.START);
   		resultNos.clear();
   		runClock = false;
   		flagAnim = false;
   		pendulum=null;
   		timeout = 0;
   		initalized = false;
   		currentAngle1 = 360; currentAngle2 = 0.0;
   		clock = null;
   		flagBet = false;
   		flagwheel = 1;
   		flagResEffect = -1;
   		indexResEffect = -1;
   		indexBallResEffect=0;
   		countPendulum=0;
   		pendIncrease =1;
   	}
	/**
	 * Starts the count. A Clock thread is created only when none exists, so repeated calls just
	 * set the flags.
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
	}
	/**
	 * Called by Clock when timeout reaches 30. With a bet, it records lastRoundBet and offers a
	 * rebet after the result (nextState 3). With none, it restores the balance, marks the round
	 * "NO BETS" and runs CLEAR_BET to empty the maps. Both branches then send SPIN, so a play goes
	 * out each round.
	 */
	public void sendBetToServer()
	{
		System.out.println("sendBetToServer  : " + timeout);
		// flagwheel 0 hides the win text and blocks input until the wheel has stopped.
		flagwheel = 0;
		result = null;
		wheelRound=0;
		result   = null;
		if(bottomPanel.currentBet > 0)
		{
			lastRoundBet = bottomPanel.currentBet;
			nextState = 3;
		}
		else
		{
			if(selectedRouletteOption == NEW_GAME)
			{
				players[0].setPlayerChips(tot_amt_in_pocket);
			}
			nextState = 0;
			tempBetRegionStr="NO BETS";
			lastRoundBet = 0;
			bottomPanel._serverProxy.lastMoveDetails="";
			// CLEAR_BET must run before SPIN so the empty play is built from emptied maps.
			selectedRouletteOption = CLEAR_BET;
			doSelectedAction();
		}
		
	    // state 1 goes into the play action, and holdLastRoundBet keeps the amount for the rebet
	    // offer.
	    state = 1;
		holdLastRoundBet = lastRoundBet;
		selectedRouletteOption = SPIN;
		doSelectedAction();
	}
	
	// counts the 40 second betting round, one tick per second
	private class Clock implements Runnable
	{
		/**
		 * Each pass plays any sound due at the current second, updates the arc, repaints, sleeps
		 * one second and, if running, advances timeout. At 40 the clock stops itself and waits at
		 * 0 until doMagicTimer sets runClock again. The play therefore goes out 10 seconds before
		 * the stop.
		 */
		public void run()
		{
			final int timeVal = 29;
		
		while(clockFlag)
		{
			if(timeout == newValueTimeout && newValueTimeout != 0)
			{
			owner.tryPlayEffect(SoundManager.PLACEBET);
			}
			if(timeout == timeVal)
			{
			owner.tryPlayEffect(SoundManager.STOPBET);
			}
			if(timeout == timeVal+1)
			{
				sendBetToServer();
			}
			// At 10 elapsed seconds, 30 remain.
			if(timeout == 10)
			{
				owner.tryPlayEffect(SoundManager.ThirtySecs);
			}
			// From second 9 on, the drop notice and the last win are cleared.
			if(timeout >= 9)
			{
				flagDrop = false;
				winString = "0.00";
			}
			if (runClock)
            {
				angle  = 360-(timeout*360/40);
            }
            else
            {
            	angle   = 360;
            	timeout=0;
            }
			owner.repaint();
			try 
        	{
				Thread.currentThread().sleep(1000);
        	}
        	catch (InterruptedException e)
        	{
				e.printStackTrace();
			}
        	if (runClock)
            {
        	timeout++;
            // 40000 / 1000 gives a 40-second round.
            if (timeout == SPIN_HTBT_INTERVAL/1000)
            {
            	runClock = false;
            	timeout=0;
            	angle   = 360;            	
            }
            }
        	
		}
	}
	
}
	
	
	/**
	 * Draws the swinging pendulum. Its thread steps countPendulum back and forth through the P_NUM
	 * frames.
	 */
	private class Pendulum extends JComponent implements Runnable
    {
		/**
		 * Counts created instances in countObjs and prints the count.
		 */
		public Pendulum()
		{
			countObjs++;
			System.err.println("the nos of threads is : "+countObjs);
			
		}
		public void run()
        {
			while(flagAnim)
			{
				// It swings only while the round clock has a nonzero timeout and the wheel is not
				// spinning, one frame every 100 ms: 0 up to 8, then back down to 0, with
				// pendIncrease flipping at each end.
				if(timeout != 0 && !ballPosFlag)
				{
					if (pendIncrease == 1 && countPendulum >= 0 && countPendulum < P_NUM -1)
					{
						countPendulum++;
					}
					else if (pendIncrease == 0 && countPendulum > 0 && countPendulum <= P_NUM -1)
					{
						countPendulum--;
					}
					if(countPendulum == 0)
					{
						pendIncrease =1;
					}
					if(countPendulum == P_NUM -1)
					{
						pendIncrease =0;
					}
			       try 
	        	   {
					  Thread.currentThread().sleep(100);
	        	   }
	               catch (InterruptedException e) {
				     e.printStackTrace();
			       }
				}
				else
				{
					// Otherwise it holds the middle frame, 4.
					countPendulum = 4;
				}
	        }		 
		}
        
       /**
        * Draws the current frame at (10, 10) layout units and skips a frame that failed to load.
        */
       public void paint(Graphics g) 
       {	
    	   ImageIcon img =  imgPendulum[countPendulum];
    	   if (img!=null)
    		   img.paintIcon(owner,g,(int)(10*maxWidth), (int)(10*maxHeight));
       }//end of paint
    }
	/**
	 * Advances the pot chips only while movingChips holds entries.
	 */
	public void update()
	{  
    	if(movingChips.size() > 0)
        {
    		for(int i=0; i<chipsPot.length; i++)
    		{
    			chipsPot[i].update();    			
    		}
    		_cat.debug("UPDATING POT CHIPS");
        }
    }
	/**
	 * Only pauses the calling thread for 23 ms.
	 */
	public void run()
	{
		boolean flag = false;
		try
		{
			Thread.currentThread().sleep(23);
		} catch (Exception e){
		}
	}
	
	/**
	 * Draws one frame of the table from the shared state and ends by calling owner.repaint, so
	 * frames keep coming and the blink counters advance once per frame. It reads bettingRegions
	 * without a null check, so it relies on the constructor having run.
	 */
	public void paint(JComponent c, Graphics g)
	{
		Graphics2D g2d = (Graphics2D)g;
		   g2d.addRenderingHints(
			        new RenderingHints(RenderingHints.KEY_ANTIALIASING,
			        				RenderingHints.VALUE_ANTIALIAS_ON));

			g.setColor(Color.WHITE);
		g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width>1024?18:15));
		g.drawString("For Amusement only",(int)(5*maxWidth),(int)(130*maxHeight));
		g.setColor(Color.YELLOW);
		// Only slots below 120 get drawn stacks. A group bet on 120-139 shows through the tenths
		// addToIndividualSlot added to its board cells.
		for(int i=0; playerBetChips != null && i<playerBetChips.length; i++)
		{
			if(i < 120)
			{
			for(int j=0; playerBetChips[i] != null && j<playerBetChips[i].length; j++)
			    playerBetChips[i][j].paint(c,g);
			}
		}
		arrow.paintIcon(c, g, (int)(162*maxWidth),(int)(110*maxHeight));
		imggameHist.paintIcon(c, g, (int)(880*maxWidth),(int)(640*maxHeight));
		gameRules.paintIcon(c, g, (int)(800*maxWidth),(int)(640*maxHeight));
		// c* clip the normal chip images, cc* the shifted ones used for blinking
		Graphics c1=null,c5=null,c10=null,c50=null,c100=null,c500=null,c1K=null,c5K=null;
		Graphics cc1=null,cc5=null,cc10=null,cc50=null,cc100=null,cc500=null,cc1K=null,cc5K=null;
		// Each chip image is a vertical strip of frames a quarter of its height tall. The clip is
		// one frame high, and the y offset -(height / 4) * k selects frame k: 0 plain, 1
		// highlighted. The cc clips sit 2 layout units to the right for the blink.
		if(isMaximized)
		{
	     c1 = g.create((int)(510*maxWidth),(int)(630*maxHeight), chip1.image.getIconWidth(), chip1.image.getIconHeight() / 4); 
	     c5 = g.create((int)(550*maxWidth),(int)(630*maxHeight), chip5.image.getIconWidth(), chip5.image.getIconHeight() / 4);
		 c10 = g.create((int)(590*maxWidth),(int)(630*maxHeight), chip10.image.getIconWidth(), chip10.image.getIconHeight() / 4);  
		 c50 = g.create((int)(630*maxWidth),(int)(630*maxHeight), chip50.image.getIconWidth(), chip50.image.getIconHeight() / 4);
		 c100 = g.create((int)(670*maxWidth),(int)(630*maxHeight), chip100.image.getIconWidth(), chip100.image.getIconHeight() / 4); 
		 c500 = g.create((int)(710*maxWidth),(int)(630*maxHeight), chip500.image.getIconWidth(), chip500.image.getIconHeight() / 4);
		 c1K = g.create((int)(750*maxWidth),(int)(630*maxHeight), chip1k.image.getIconWidth(), chip1k.image.getIconHeight() / 4);	 
		 cc1   = g.create((int)(512*maxWidth),(int)(630*maxHeight), chip1.image.getIconWidth(), chip1.image.getIconHeight() / 4);
		 cc5   = g.create((int)(552*maxWidth),(int)(630*maxHeight), chip5.image.getIconWidth(), chip5.image.getIconHeight() / 4);
		 cc10  = g.create((int)(592*maxWidth),(int)(630*maxHeight), chip10.image.getIconWidth(), chip10.image.getIconHeight() / 4);
		 cc50  = g.create((int)(632*maxWidth),(int)(630*maxHeight), chip50.image.getIconWidth(), chip50.image.getIconHeight() / 4);
		 cc100 = g.create((int)(672*maxWidth),(int)(630*maxHeight), chip100.image.getIconWidth(), chip100.image.getIconHeight()/4);
		 cc500 = g.create((int)(712*maxWidth),(int)(630*maxHeight), chip500.image.getIconWidth(), chip500.image.getIconHeight()/4);
		 cc1K  = g.create((int)(752*maxWidth),(int)(630*maxHeight), chip1k.image.getIconWidth(), chip1k.image.getIconHeight()/4);		
		}
		else
		{
			 c10   = g.create(382, 461, chip10.image.getIconWidth(), chip10.image.getIconHeight() / 4); 
			 c50   = g.create(413, 630, chip50.image.getIconWidth(), chip50.image.getIconHeight() / 4);
			 c100  = g.create(442, 630, chip100.image.getIconWidth(), chip100.image.getIconHeight() / 4);
			 c500  = g.create(470, 394, chip500.image.getIconWidth(), chip500.image.getIconHeight() / 4);
			 c1K   = g.create(501, 374, chip1k.image.getIconWidth(), chip1k.image.getIconHeight() / 4);
		}
		// No chip is highlighted when selectedChip is 0 while a chip is picked, or when adding the
		// highlighted chip would pass the room's maximum bet. With a maximum of 5000 and 4600 on
		// the table, a 500 chip gives 5100, so nothing is highlighted.
		if(selectedChip == 0 && clickedChip > 0 ||  selectedChip > 0 && bottomPanel.currentBet  + selectedChip > owner.clientRoom.getMaxBet())
		{
			chip1.image.paintIcon(owner, c1, 0,  0-(chip1.image.getIconHeight() / 4)*0);
			chip5.image.paintIcon(owner, c5, 0, 0-(chip5.image.getIconHeight() / 4)*0);           
			chip10.image.paintIcon(owner, c10, 0, 0-(chip10.image.getIconHeight() / 4)*0);        
			chip50.image.paintIcon(owner, c50, 0, 0-(chip50.image.getIconHeight() / 4)*0);        
			chip100.image.paintIcon(owner, c100, 0, 0-(chip100.image.getIconHeight() / 4)*0);  
			chip500.image.paintIcon(owner, c500, 0, 0-(chip500.image.getIconHeight() / 4)*0);     
			chip1k.image.paintIcon(owner, c1K, 0, 0-(chip1k.image.getIconHeight() / 4)*0);   
		}
		else 
		{
		   // The case matching selectedChip draws that chip's frame 1, switching between the
		   // normal and shifted clip as counterChips passes 15, which makes it blink. The other
		   // chips draw frame 0.
		   switch (selectedChip)
		   {   
		   case  2:
   		      	if(counterChips > 15)	chip1.image.paintIcon(owner, c1, 0, 0-(chip1.image.getIconHeight() / 4)*1); 
  		        else                    chip1.image.paintIcon(owner, cc1, 0, 0-(chip1.image.getIconHeight() / 4)*1);   
			    chip5.image.paintIcon(owner, c5, 0, 0-(chip5.image.getIconHeight() / 4)*0);
				chip10.image.paintIcon(owner, c10, 0, 0-(chip10.image.getIconHeight() / 4)*0);
	            chip50.image.paintIcon(owner, c50, 0, 0-(chip50.image.getIconHeight() / 4)*0);
		        chip100.image.paintIcon(owner, c100, 0, 0-(chip100.image.getIconHeight() / 4)*0); 
		        chip500.image.paintIcon(owner, c500, 0, 0-(chip500.image.getIconHeight() / 4)*0);
		        chip1k.image.paintIcon(owner, c1K, 0, 0-(chip1k.image.getIconHeight() / 4)*0);		
		        break;
		   case  5:
			    chip1.image.paintIcon(owner, c1, 0,  0-(chip1.image.getIconHeight() / 4)*0);
   		      	if(counterChips > 15)	chip5.image.paintIcon(owner, c5, 0, 0-(chip5.image.getIconHeight() / 4)*1); 
  		        else                    chip5.image.paintIcon(owner, cc5, 0, 0-(chip5.image.getIconHeight() / 4)*1);   
				chip10.image.paintIcon(owner, c10, 0, 0-(chip10.image.getIconHeight() / 4)*0);
	            chip50.image.paintIcon(owner, c50, 0, 0-(chip50.image.getIconHeight() / 4)*0);
		        chip100.image.paintIcon(owner, c100, 0, 0-(chip100.image.getIconHeight() / 4)*0); 
		        chip500.image.paintIcon(owner, c500, 0, 0-(chip500.image.getIconHeight() / 4)*0);
		        chip1k.image.paintIcon(owner, c1K, 0, 0-(chip1k.image.getIconHeight() / 4)*0);		
		        break;
		   
		   case  10:
               chip1.image.paintIcon(owner, c1, 0,  0-(chip1.image.getIconHeight() / 4)*0);
			   chip5.image.paintIcon(owner, c5, 0, 0-(chip5.image.getIconHeight() / 4)*0);	
               if(counterChips > 15)   chip10.image.paintIcon(owner, c10, 0, 0-(chip10.image.getIconHeight() / 4)*1);           
			   else                    chip10.image.paintIcon(owner, cc10, 0, 0-(chip10.image.getIconHeight() / 4)*1);       
			   chip50.image.paintIcon(owner, c50, 0, 0-(chip50.image.getIconHeight() / 4)*0);        
			   chip100.image.paintIcon(owner, c100, 0, 0-(chip100.image.getIconHeight() / 4)*0);  
			   chip500.image.paintIcon(owner, c500, 0, 0-(chip500.image.getIconHeight() / 4)*0);     
			   chip1k.image.paintIcon(owner, c1K, 0, 0-(chip1k.image.getIconHeight() / 4)*0);
			   break;
		   case  50: 
			   chip1.image.paintIcon(owner, c1, 0,  0-(chip1.image.getIconHeight() / 4)*0);
		   	   chip5.image.paintIcon(owner, c5, 0, 0-(chip5.image.getIconHeight() / 4)*0);           
			   chip10.image.paintIcon(owner, c10, 0, 0-(chip10.image.getIconHeight() / 4)*0);        
			   if(counterChips > 15)  chip50.image.paintIcon(owner, c50, 0, 0-(chip50.image.getIconHeight() / 4)*1); 
			   else                    chip50.image.paintIcon(owner, cc50, 0, 0-(chip50.image.getIconHeight() / 4)*1);               
			   chip100.image.paintIcon(owner, c100, 0, 0-(chip100.image.getIconHeight() / 4)*0);  
			   chip500.image.paintIcon(owner, c500, 0, 0-(chip500.image.getIconHeight() / 4)*0);     
			   chip1k.image.paintIcon(owner, c1K, 0, 0-(chip1k.image.getIconHeight() / 4)*0);
			   break;
		   case  100:
			   chip1.image.paintIcon(owner, c1, 0,  0-(chip1.image.getIconHeight() / 4)*0);
			   chip5.image.paintIcon(owner, c5, 0, 0-(chip5.image.getIconHeight() / 4)*0);           
			   chip10.image.paintIcon(owner, c10, 0, 0-(chip10.image.getIconHeight() / 4)*0);        
			   chip50.image.paintIcon(owner, c50, 0, 0-(chip50.image.getIconHeight() / 4)*0);        
			   if(counterChips > 15)   chip100.image.paintIcon(owner, c100, 0, 0-(chip100.image.getIconHeight() / 4)*1); 
			   else                    chip100.image.paintIcon(owner, cc100, 0, 0-(chip100.image.getIconHeight() / 4)*1); 		        
			   chip500.image.paintIcon(owner, c500, 0, 0-(chip500.image.getIconHeight() / 4)*0);     
			   chip1k.image.paintIcon(owner, c1K, 0, 0-(chip1k.image.getIconHeight() / 4)*0);
			   break;   
		   case  500:
		    chip1.image.paintIcon(owner, c1, 0,  0-(chip1.image.getIconHeight() / 4)*0);
			chip5.image.paintIcon(owner, c5, 0, 0-(chip5.image.getIconHeight() / 4)*0);           
			chip10.image.paintIcon(owner, c10, 0, 0-(chip10.image.getIconHeight() / 4)*0);        
			chip50.image.paintIcon(owner, c50, 0, 0-(chip50.image.getIconHeight() / 4)*0);        
			chip100.image.paintIcon(owner, c100, 0, 0-(chip100.image.getIconHeight() / 4)*0);  
			if(counterChips > 15)   chip500.image.paintIcon(owner, c500, 0, 0-(chip500.image.getIconHeight() / 4)*1); 
			else                    chip500.image.paintIcon(owner, cc500, 0, 0-(chip500.image.getIconHeight() / 4)*1);
			chip1k.image.paintIcon(owner, c1K, 0, 0-(chip1k.image.getIconHeight() / 4)*0);
			break;
		   case  1000:                                                      
			chip1.image.paintIcon(owner, c1, 0,  0-(chip1.image.getIconHeight() / 4)*0);
			chip5.image.paintIcon(owner, c5, 0, 0-(chip5.image.getIconHeight() / 4)*0);           
			chip10.image.paintIcon(owner, c10, 0, 0-(chip10.image.getIconHeight() / 4)*0);        
			chip50.image.paintIcon(owner, c50, 0, 0-(chip50.image.getIconHeight() / 4)*0);        
			chip100.image.paintIcon(owner, c100, 0, 0-(chip100.image.getIconHeight() / 4)*0);  
		    chip500.image.paintIcon(owner, c500, 0, 0-(chip500.image.getIconHeight() / 4)*0);    
		    if(counterChips > 15)   chip1k.image.paintIcon(owner, c1K, 0, 0-(chip1k.image.getIconHeight() / 4)*1); 
			else                    chip1k.image.paintIcon(owner, cc1K, 0, 0-(chip1k.image.getIconHeight() / 4)*1);
		    break;
		   case  3000:
		    chip1.image.paintIcon(owner, c1, 0,  0-(chip1.image.getIconHeight() / 4)*0);
			chip5.image.paintIcon(owner, c5, 0, 0-(chip5.image.getIconHeight() / 4)*0);           
			chip10.image.paintIcon(owner, c10, 0, 0-(chip10.image.getIconHeight() / 4)*0);        
			chip50.image.paintIcon(owner, c50, 0, 0-(chip50.image.getIconHeight() / 4)*0);        
			chip100.image.paintIcon(owner, c100, 0, 0-(chip100.image.getIconHeight() / 4)*0);  
			chip500.image.paintIcon(owner, c500,0, 0-(chip500.image.getIconHeight() / 4)*0);     
			chip1k.image.paintIcon(owner, c1K, 0, 0-(chip1k.image.getIconHeight() / 4)*0);  
			break;
		   
		   // 3000 and unknown values match no chip, so every chip draws plain.
		   default:
		    chip1.image.paintIcon(owner, c1, 0,  0-(chip1.image.getIconHeight() / 4)*0);
			chip5.image.paintIcon(owner, c5, 0, 0-(chip5.image.getIconHeight() / 4)*0);           
			chip10.image.paintIcon(owner, c10, 0, 0-(chip10.image.getIconHeight() / 4)*0);        
			chip50.image.paintIcon(owner, c50, 0, 0-(chip50.image.getIconHeight() / 4)*0);        
			chip100.image.paintIcon(owner, c100, 0, 0-(chip100.image.getIconHeight() / 4)*0);  
			chip500.image.paintIcon(owner, c500,0, 0-(chip500.image.getIconHeight() / 4)*0);     
			chip1k.image.paintIcon(owner, c1K, 0, 0-(chip1k.image.getIconHeight() / 4)*0);  
			break;
		   }//switch
		}//else

		// The clips are disposed each frame; null entries are skipped.
		disposeAll(new Graphics[]{c1,c5,c10,c50,c100,c500,c1K,c5K,cc1,cc5,cc10,cc50,cc100,cc500,cc1K,cc5K});
	    // Cleared so mouseMoved must set the hover again before the next frame. clickedChip
	    // restores it near the end of paint.
	    selectedChip =0;    
		float alpha =0.7f;
				
				 if(isMaximized)wheelTimer.paintIcon(c, g, (int)(315*maxWidth),(int)(115*maxHeight));
				 else wheelTimer.paintIcon(c, g, (int)(277*maxWidth),(int)(110*maxHeight));
		
		// Countdown colour by elapsed seconds: 1-20 green, 21-29 yellow, 30-39 red (owner.pressUp
		// is also cleared), 0 white. The text shows 40 - timeout, so at 25 it reads 15.
		g2d.setColor(Color.WHITE);
		int type =AlphaComposite.SRC_OVER;
		if(timeout<=20 && timeout != 0)
		{
			g2d.setColor(Color.GREEN);
		}
		else if(timeout<30 && timeout != 0)
		{
		    g2d.setColor(Color.YELLOW);
			alpha =0.9f;
		}
		else if(timeout == 0)
		{
			alpha =0.9f;
		}
		else
		{
			g2d.setColor(Color.RED);
			owner.pressUp = false;
			alpha =0.9f;	
		}
		g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width>1023?25:21));
		g.drawString("Time Left: " + (40-timeout), (int)(305*maxWidth),(int)(112*maxHeight));
		// The arc uses 0.7 alpha while green and 0.9 otherwise. Full opacity is restored right
		// after it is drawn.
		AlphaComposite rule = AlphaComposite.getInstance(type, alpha);
		g2d.setComposite( rule );
		// animation for time
		if(isMaximized)
		{   
			// The arc starts at 90 degrees (twelve o'clock) and sweeps angle counter-clockwise. It
			// is skipped while the clock is idle.
			if ((timeout != 0) && (angle != 360))
				g2d.fillArc((int)(325*maxWidth), (int)(175*maxHeight), (int)(90*maxWidth), (int)(80*maxHeight), 90, angle);
		}
		else
		{
			g2d.fillArc(227, 144, 170, 170, 90, angle);
		}
		rule = AlphaComposite.getInstance(type, 1f);
		g2d.setComposite( rule );
		Iterator it = bettingRegions.keySet().iterator();
		
		while(it.hasNext())
		{
		float alpha1 =0.9f;
		int type1 =AlphaComposite.SRC_OVER;
		AlphaComposite rule1 = AlphaComposite.getInstance(type1, alpha1);
		g2d.setComposite( rule1 );
			int slot = ((Integer)it.next()).intValue();
			Graphics2D g2 = (Graphics2D)g;
		    g2.setStroke(new BasicStroke(10.0f));
			int addX = 0, addY = 0;
		    double betInt = ((Double)bettingRegions.get(slot)).doubleValue(); 
		    if(slot >= 20 && slot <= 119)
		    {
		    	g.setColor(Color.RED);
		    	g.setFont(new Font("Arial", Font.BOLD, owner.clientRoom.screenSize.width>=1024?25:14));
		    	if(owner.clientRoom.screenSize.width>1400){
		    	if(betInt < 10)
		    	{
		    			addX=30;
		    	}
		    	if (betInt >= 1000)
				{
					addX = 10;
				} else if (betInt >= 100) 
				{
					addX = 11;
				} else
					addX = 25;
		    	addY=49;
		    	
		    	}else{
			    	if(betInt >= 1000){
				    	addX=10;
				    	}else if(betInt >= 100){
					    	addX=4;
					    	}else{
					    	addX= 19;
					    	}
			    	addY=40;
			    	}}
		   
		    else
			{
		    	g.setColor(Color.yellow);
		    	g.setFont(new Font("Arial", Font.BOLD, owner.clientRoom.screenSize.width>=1024?20:12));
		    	if(owner.clientRoom.screenSize.width>1024){
			    	addX = 18;
			    	if (betInt >= 1000) {
						addX = 8;
					} else if (betInt >= 100) {
						addX = 12;
					}
			    	}else{
			    		addX =1;
			    	}
		    	if(owner.clientRoom.screenSize.width>1400){
		    		addX=22;
		    		addY = 42;
		    		}else{
		    		addY=33;
		    		}
			}
	    alpha1 =1f;
		rule1 = AlphaComposite.getInstance(type1, alpha1);
	    g2d.setComposite( rule1 );
		}
				
		// The prompt shows in state 0 while the wheel is idle and no play is outstanding.
		if(state == 0 && flagwheel != 0 && !ballPosFlag)
		{
			g.setColor(Color.WHITE);
			g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width>1024?15:12));
			g.drawString("You can now place bets.", (int) (622 * maxWidth),(int) (706 * maxHeight));
		}
		g.setColor(Color.WHITE);
		g.setFont(new Font("Arial Black", Font.BOLD, owner.clientRoom.screenSize.width>1023?24:21));
		int xcord = 0;
		if(Double.parseDouble(betString)>0){
		 if(Double.parseDouble(betString)/10<1)xcord=0;
		 else if(Double.parseDouble(betString)/100<1)xcord=5;
		 else if(Double.parseDouble(betString)/1000<1)xcord=10;
		 else if(Double.parseDouble(betString)/10000<1)xcord=15;
		 else if(Double.parseDouble(betString)/100000<1)xcord=20;
		 else if(Double.parseDouble(betString)/1000000<1)xcord=25;
		}
		g.drawString(betString+"",(int)(50*maxWidth),(int)(80*maxHeight));
		
		g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width>1023?24:21));
		// The win amount appears only after a result and once the wheel has stopped (flagwheel not
		// 0). xcord shifts it left by 5 per extra digit: a win of 250 gives xcord 10 and x = 195
		// layout units.
		if( result != null)	{
			 t2 = System.currentTimeMillis();
			 g.setColor(Color.WHITE);
			 if(Double.parseDouble(winString)>0){
			 if(Double.parseDouble(winString)/10<1)xcord=0;
			 else if(Double.parseDouble(winString)/100<1)xcord=5;
			 else if(Double.parseDouble(winString)/1000<1)xcord=10;
			 else if(Double.parseDouble(winString)/10000<1)xcord=15;
			 else if(Double.parseDouble(winString)/100000<1)xcord=20;
			 else if(Double.parseDouble(winString)/1000000<1)xcord=25;
			 }
			if (flagwheel != 0)
			{
				g.drawString(winString+"",(int)((205-xcord)*maxWidth), (int)(80*maxHeight));
			g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width>1024?16:12));
		    // The congratulation text shows while counterDisplayBlink is 31-91, about two thirds
		    // of each cycle.
		    if (Double.parseDouble(winString) > 0 && counterDisplayBlink > 30)
		    {
		    	g.drawString("Congratulations You WIN !!!", (int) (590 * maxWidth),(int) (714 * maxHeight));
		    }
			}
		}
		
		Graphics2D g0 = (Graphics2D)g;
		float alpha0 =0.4f;
		int type0 =AlphaComposite.SRC_OVER;
		AlphaComposite rule0 = AlphaComposite.getInstance(type0, alpha0);
		g2d.setComposite( rule0 );
		g.setColor(Color.green);
		
		// highlight the ten board cells covered by a row/column bet
		if(selectedSlot != -1 && selectedSlot >= 120 )
		{
			// mouseMoved sets selectedSlot. The skin supplies the group's ten cells, each filled 5
			// layout units higher.
			arrR = skin.getHighRecs(selectedSlot);
			for(int i=0;i<10;i++)	g0.fillRect(arrR[i].x,arrR[i].y-(int)(5*maxHeight), arrR[i].width, arrR[i].height);
		}
		
		rule0 = AlphaComposite.getInstance(type0, 1f);
		g2d.setComposite( rule0 );

		if (clickedChip > 0)
			selectedChip = (int)clickedChip;		
		if(counterDisplayBlink > 90)
			counterDisplayBlink=0;
		counterDisplayBlink++;
		if (counterChips > 30) counterChips=0;
		counterChips++;
		g.setColor(Color.white);
		String nos = "";
		int yR=90;
		
		g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width>1023?18:14));
		// Each result is drawn as its tens digit in red above its units digit in yellow, 18 layout
		// units right of the previous one, so 47 shows 4 over 7.
		if (resultNos != null && !resultNos.isEmpty())
		{
			for (int k =0; resultNos != null && k< resultNos.size(); k++)
			{
				nos = (resultNos.get(k)).toString();   
				// parseInt works for both the Integer and String entries.
				int resTemp=Integer.parseInt(nos);
				g.setColor(Color.RED);
				g.drawString(resTemp/10+"",(int)(yR*maxWidth),(int)(510*maxHeight));
				g.setColor(Color.YELLOW);
				g.drawString(resTemp%10+"",(int)(yR*maxWidth),(int)(552*maxHeight));
				yR+=18;
			}
		}
		
		// blinking highlight of the winning cell on the board
		if (flagwheel != 0 && boardNo != -1 && counterForBlinkRes< 30 && timeout < 30 )
		{
			Graphics2D g2 = (Graphics2D)g;
			float alpha1 =0.4f;  
			int type1 =AlphaComposite.SRC_OVER;
			AlphaComposite rule1 = AlphaComposite.getInstance(type1, alpha1);
		    g2d.setComposite( rule1 );
			g.setColor(Color.GREEN);
			
			// The cell comes from the tens digit (row) and units digit (column) on a 46-unit grid
			// starting at (519, 115). 47 gives x = 519 + 7 * 46 = 841 and y = 115 + 4 * 46 = 299
			// layout units. 0 and 100 both map to the first cell.
			int numRows = boardNo/10;
			int numSteps = boardNo%10;
			if (boardNo > 0 && boardNo%10 == 0)
				numSteps = 0;
			if (boardNo == 0 || boardNo == 100)
			{
				numRows = 0;
				numSteps = 0;
			}
			int rightStep = (int)(46*maxWidth);
			int upStep = (int)(46*maxHeight);
			int startYPos = (int)(115*maxHeight);
			int startXPos = (int)(519*maxWidth);
			
			if (numSteps > 0)
				startXPos = startXPos+numSteps*rightStep;
			startYPos = startYPos+upStep*numRows;
			g2.fillRect(startXPos, startYPos, rightStep, upStep);
			
			alpha1 =1f;
			rule1 = AlphaComposite.getInstance(type1, alpha1);
	        g2d.setComposite( rule1 );
		}
		
		// highlight of the winning outer and inner digits
		if (flagwheel != 0 && boardNo != -1 &&  timeout < 30 )
		{
			Graphics2D g2 = (Graphics2D)g;
			float alpha1 =0.4f;  
			int type1 =AlphaComposite.SRC_OVER;
			AlphaComposite rule1 = AlphaComposite.getInstance(type1, alpha1);
		    g2d.setComposite( rule1 );
			g.setColor(Color.GREEN);
			
			// The outer marker sits at x = outer * 50 + 14 on y 584, and the inner marker at x =
			// inner * 50 + 14 on y 668. For 47 that is 214 and 364 layout units.
			int outer = boardNo/10;
			int inner = boardNo % 10;
			if (boardNo > 0 && boardNo%10 == 0)
				inner = 0;
			if (boardNo == 0 || boardNo == 100)
			{
				outer = 0;
				inner = 0;
			}
			int rightStep = (int)(41*maxWidth);
			int upStep = (int)(41*maxHeight);
			int startYPos = (int)(584*maxHeight);
			int startXPos = (int)(14*maxWidth);
			int step=50;
			if (outer >= 0)
				startXPos = (int)((outer*step+14)*maxWidth);
			g2.fillRect(startXPos,startYPos,rightStep,upStep);
			
			rightStep = (int)(41*maxWidth);
			// On a screen exactly 1024 wide, the inner marker is widened to 46.5 units.
			if(owner.clientRoom.screenSize.width==1024)
				rightStep= (int)(46.5*maxWidth);
			upStep = (int)(41*maxHeight);
			startYPos = (int)(668*maxHeight);
			startXPos = (int)(64*maxWidth);
			if (inner >= 0)
				startXPos = (int)((inner*step+14)*maxWidth);
			g2.fillRect(startXPos,startYPos,rightStep,upStep);
			
			alpha1 =1f;
			rule1 = AlphaComposite.getInstance(type1, alpha1);
	        g2d.setComposite( rule1 );
		}
		
		if (counterForBlinkRes >60)
			counterForBlinkRes = 0;
		counterForBlinkRes++;
		g.setColor(Color.WHITE);
		g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width>1023?24:21));
		// The balance shifts left by magnitude. Below 100 there is no shift; 12345 gives x = 20
		// and is drawn at 715 layout units.
		double amt = players[0].getPlayerChips();
		int x=0;
		if(amt>0){	
			if(amt/10<1) x=0;
			else if(amt/100<1)x=0;
			else if(amt/1000<1)x=10;
			else if(amt/10000<1)x=15;		
			else if(amt/100000<1)x=20;
			else if(amt/1000000<1)x=25;
			}	 
		g.drawString(com.telmetro.util.Utils.getRoundedString(amt)+"", (int) ((735-x) * maxWidth),(int) (80 * maxHeight));
		// The refresh icon shows while a new balance waits and the wheel is idle.
		if(flagChipsUpdate && !ballPosFlag)
		{
			imgRefChips.paintIcon(c,g,(int)(15*maxWidth),(int)(121*maxHeight));
		}
		// The rebet button appears in state 3 after a round that had a bet.
		if(state == 3 && flagwheel != 0 && holdLastRoundBet > 0 )
		   imgRebet.paintIcon(c, g, (int)(255*maxWidth),(int)(405*maxHeight));
		
		// At timeout 30, while a rebet is still offered, the displayed bet, currentBet and stacks
		// are cleared.
		if (state == 3 && flagwheel != 0 && timeout == 30 ){
			  
 			betString = "0.00";
 			bottomPanel.currentBet= 0.0;
 			playerBetChips  = new Chip[176][];
 			} 
		// The clear and double buttons are drawn only in state 0 with a bet on the table.
		if (state == 0 && flagwheel != 0 && bottomPanel.currentBet > 0 ){  
			imgClr.paintIcon(c, g, (int)(90*maxWidth),(int)(412*maxHeight));
			imgDbl.paintIcon(c, g, (int)(180*maxWidth),(int)(412*maxHeight));
			}
		// Hover images replace the buttons only in the states where those buttons can act.
		if (mouseOverOption > 0)
			switch (mouseOverOption)
			{ 
			case REBET:
						if (state == 3)            	
					       imgRebetMO.paintIcon(c, g, (int)(255*maxWidth),(int)(405*maxHeight));
						break;
			case CLEAR: 
				if (state == 0)
					imgClear.paintIcon(c, g, (int)(90*maxWidth),(int)(412*maxHeight));
				break;
			case DOUBLEUPBET:
				if (state == 0)            	
			      imgDoubleupBet.paintIcon(c, g, (int)(180*maxWidth),(int)(412*maxHeight));
				break;
			default:
				break;
			}
		
		// Notice for a round whose bets the server reported as dropped.
		if(flagDrop) 
		{
			g2d.setColor(Color.WHITE);
			g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width>1023?15:11));
			g.drawString("Bets did not reach server in time.", (int) (628 * maxWidth),(int) (679 * maxHeight));
			g.drawString("Bet amount not deducted.", (int) (632 * maxWidth),(int) (692 * maxHeight));
		} 	
		
		// Queues the next frame, which keeps the blink counters moving.
		owner.repaint();
	}//end of paint() 

	
	
	/**
	 * Maps 0-9 to x = 17 + 50 * slot. Any other slot gives 0.
	 */
	private int getXPosImg(int slot)
	{
		int xpos = 0;
		if(slot == 0)
		{
		xpos = 17; 
		}
		else if(slot == 1)
		{
		xpos = 67;
		}
		else if(slot == 2)
		{
		xpos = 117;
		}
		else if(slot == 3)
		{
		xpos = 167;
		}
		else if(slot == 4)
		{
		xpos = 217;
		}    
		else if(slot == 5)
		{
		xpos = 267;
		} 
		else if(slot == 6)
		{
		xpos = 317;
		} 
		else if(slot == 7)
		{
		xpos = 367;
		} 
		else if(slot == 8)
		{
		xpos = 417;
		} 
		else if(slot == 9)
		{
		xpos = 467;
		}
		return xpos;
	}
	/**
	 * Maps 0-9 to a fixed row of y values. Any other slot gives 0.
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
	 * Skips null entries so unused clips need no disposal.
	 */
	private static void disposeAll(Graphics[] gs)
	{
		for(int i=0; i<gs.length; i++)
			if(gs[i] != null) gs[i].dispose();
	}
	
	/**
	 * Recomputes hover state on each move: the chip under the mouse (selectedChip), the slot in
	 * state 0 (selectedSlot) and the button (mouseOverOption, -1 for none). Chip boxes are checked
	 * in order, so where two overlap the later chip wins.
	 */
	public void mouseMoved(final int mouseX, final int mouseY)
	{  	
		isJackpot = false;
		mouseOverOption = -1; 
		owner.setCursor(null);
		Rectangle r = null;
		if(isMaximized)
		r = new Rectangle((int)(510*maxWidth),(int)(630*maxHeight), chip1.image.getIconWidth(), chip1.image.getIconHeight() / 4);
		else	
		r = new Rectangle(382,461, chip1.image.getIconWidth(), chip1.image.getIconHeight() / 4);
		if (r.getBounds().contains(mouseX, mouseY))
		{
			selectedChip = 2;			
		}
		if(isMaximized)
		r = new Rectangle((int)(550*maxWidth),(int)(630*maxHeight), chip5.image.getIconWidth(), chip5.image.getIconHeight() / 4);
		else	
		r = new Rectangle(382,461, chip5.image.getIconWidth(), chip5.image.getIconHeight() / 4);
		if (r.getBounds().contains(mouseX, mouseY))
		{
			selectedChip = 5;
		}
		if(isMaximized)
		r = new Rectangle((int)(590*maxWidth),(int)(630*maxHeight), chip10.image.getIconWidth(), chip10.image.getIconHeight() / 4);
		else		
		r = new Rectangle(413,630, chip10.image.getIconWidth(), chip10.image.getIconHeight() / 4);
		if (r.getBounds().contains(mouseX, mouseY))
		{
			selectedChip = 10;
		}
		if(isMaximized)
		r = new Rectangle((int)(630*maxWidth),(int)(630*maxHeight), chip50.image.getIconWidth(), chip50.image.getIconHeight() / 4);
		else	
		r = new Rectangle(442,630, chip50.image.getIconWidth(), chip50.image.getIconHeight() / 4);
		if (r.getBounds().contains(mouseX, mouseY))
		{
			selectedChip = 50;
		}
		if(isMaximized)
		r = new Rectangle((int)(670*maxWidth),(int)(630*maxHeight), chip100.image.getIconWidth(), chip100.image.getIconHeight() / 4);
		else			
		r = new Rectangle(470,394, chip100.image.getIconWidth(), chip100.image.getIconHeight() / 4);
		if (r.getBounds().contains(mouseX, mouseY))
		{
			selectedChip = 100;
		} 
		if(isMaximized)
		r = new Rectangle((int)(710*maxWidth),(int)(630*maxHeight), chip500.image.getIconWidth(), chip500.image.getIconHeight() / 4);
		else
		r = new Rectangle(501,374, chip500.image.getIconWidth(), chip500.image.getIconHeight() / 4);	
		if (r.getBounds().contains(mouseX, mouseY))
		{
			selectedChip = 500;
		}
		if(isMaximized)
		r = new Rectangle((int)(750*maxWidth),(int)(630*maxHeight), chip1k.image.getIconWidth(), chip1k.image.getIconHeight() / 4);
		else
		r = new Rectangle(531,354, chip1k.image.getIconWidth(), chip1k.image.getIconHeight() / 4);	
		if (r.getBounds().contains(mouseX, mouseY))
		{
			selectedChip = 1000;
		}
			
		selectedSlot= -1;
		
		// Slot hover applies only while betting is open and no play is outstanding. The first
		// matching rectangle wins.
		if(state == 0 && flagwheel != 0)
		{
		for (int i=0; i < skin.rec.length; i++)
			{
		    r = skin.getRect(i);
			if (r.getBounds().contains(mouseX, mouseY))
			{
				selectedSlot = i;
				break;
			}
		}
		}
		
		// Clear and double hover need a bet on the table, state 0, no reconnect in progress, the
		// wheel idle and mychips_clicked false.
		r = new Rectangle((int)(90*maxWidth),(int)(412*maxHeight), (int)(69*maxWidth), (int)(35*maxHeight));
		if (r.getBounds().contains(mouseX, mouseY) && bottomPanel.currentBet > 0 && state == 0 && !bottomPanel._serverProxy._isReconnecting && !ballPosFlag && !mychips_clicked)
		{
			mouseOverOption =CLEAR;
		}
		
		r = new Rectangle((int)(180*maxWidth),(int)(412*maxHeight), (int)(69*maxWidth), (int)(35*maxHeight));
		if(r.getBounds().contains(mouseX, mouseY) && bottomPanel.currentBet > 0 && state == 0  && !bottomPanel._serverProxy._isReconnecting && !ballPosFlag && !mychips_clicked)
		{
			mouseOverOption =DOUBLEUPBET;
		}
		
		r = new Rectangle((int)(255*maxWidth),(int)(405*maxHeight), imgW, imgH);
		// Rebet hover needs state 3 and a nonzero bet held from the last round.
		if(r.getBounds().contains(mouseX, mouseY) && state == 3 && holdLastRoundBet > 0 )
		{
			mouseOverOption = REBET;
		}
		owner.repaint();
	}//end of mouseMoved
	/**
	 * Marks a popup trigger so the following mouseClicked removes a chip instead of placing one.
	 */
	public void mousePressed(MouseEvent e)
	{
		if(e.isPopupTrigger())
		isPopUp= true;
		
	}
	/**
	 * Handles one click: the rules and history icons, then, while betting is open, chip choice,
	 * the double and clear buttons, placing or removing a chip and the rebet button. Outside that
	 * gate only the chip refresh icon works. It ends by clearing isPopUp and calling
	 * doSelectedAction, which acts only if a path chose an option.
	 */
	public void mouseClicked(int mouseX,int mouseY)
	{
		Rectangle r = null;
		clickedSlot = -1;
		if(isMaximized)
		  r = new Rectangle((int)(800*maxWidth),(int)(640*maxHeight), gameRules.getIconWidth(), gameRules.getIconHeight());
		else
		  r = new Rectangle(890,600,gameRules.getIconWidth(),gameRules.getIconHeight());
		// The rules icon opens the rules page through OpenBrowser.openURL.
		if(r.getBounds().contains(mouseX,mouseY))
	      OpenBrowser.openURL("http://www.games.example/DoubleChanceTimer.html");
		//game history
	    r = new Rectangle((int)(880*maxWidth),(int)(640*maxHeight),(int)(80*maxWidth),(int)(40*maxHeight));
	  // A new GameHistory is built from gameHistDisplayString on each click, after disposing any
	  // earlier one, and the click handling stops there.
	  if (r.getBounds().contains(mouseX, mouseY))
	  {
		  if(gm==null)
		  {
		   gm = new GameHistory(owner.clientRoom.lobbyFrame,gameHistDisplayString);   
		  }
		  else
		  {
			  gm.dispose();
			  gm = new GameHistory(owner.clientRoom.lobbyFrame,gameHistDisplayString);
		  }
		   return;
	  }
			
		// Betting gate: no pending chip refresh, the wheel idle, no play outstanding and at most
		// 29 seconds elapsed.
		if (!flagChipsUpdate && !ballPosFlag && flagwheel!=0 && timeout <= 29)
		{
		if(isMaximized)
			r = new Rectangle((int)(510*maxWidth),(int)(630*maxHeight), chip1.image.getIconWidth(), chip1.image.getIconHeight() / 4);
		else	
			r = new Rectangle(382,461, chip1.image.getIconWidth(), chip1.image.getIconHeight() / 4);
		// Picking a chip stores its amount in clickedChip and clears _selGrid.
		if (r.getBounds().contains(mouseX, mouseY))
		{
			clickedChip = 2;
			_selGrid = -1;
		}
		if(isMaximized)
			r = new Rectangle((int)(550*maxWidth),(int)(630*maxHeight), chip5.image.getIconWidth(), chip5.image.getIconHeight() / 4);
			else	
			r = new Rectangle(382,461, chip5.image.getIconWidth(), chip5.image.getIconHeight() / 4);
		if (r.getBounds().contains(mouseX, mouseY))
		{
			clickedChip = 5;
			_selGrid = -1;
		}
		if(isMaximized)
			r = new Rectangle((int)(590*maxWidth),(int)(630*maxHeight), chip10.image.getIconWidth(), chip10.image.getIconHeight() / 4);
			else		
			r = new Rectangle(413,630, chip10.image.getIconWidth(), chip10.image.getIconHeight() / 4);
		if (r.getBounds().contains(mouseX, mouseY))
		{
			clickedChip = 10;
			_selGrid = -1;
		}
		if(isMaximized)
			r = new Rectangle((int)(630*maxWidth),(int)(630*maxHeight), chip50.image.getIconWidth(), chip50.image.getIconHeight() / 4);
			else	
			r = new Rectangle(442,630, chip50.image.getIconWidth(), chip50.image.getIconHeight() / 4);
		if (r.getBounds().contains(mouseX, mouseY))
		{
			clickedChip = 50;
			_selGrid = -1;
		}
		if(isMaximized)
			r = new Rectangle((int)(670*maxWidth),(int)(630*maxHeight), chip100.image.getIconWidth(), chip100.image.getIconHeight() / 4);
			else			
			r = new Rectangle(470,394, chip100.image.getIconWidth(), chip100.image.getIconHeight() / 4);
		if (r.getBounds().contains(mouseX, mouseY))
		{
			clickedChip = 100;
			_selGrid = -1;
		} 
		if(isMaximized)
			r = new Rectangle((int)(710*maxWidth),(int)(630*maxHeight), chip500.image.getIconWidth(), chip500.image.getIconHeight() / 4);
			else
			r = new Rectangle(501,374, chip500.image.getIconWidth(), chip500.image.getIconHeight() / 4);
		if (r.getBounds().contains(mouseX, mouseY))
		{
			clickedChip = 500;
			_selGrid = -1;
		}
		if(isMaximized)
			r = new Rectangle((int)(750*maxWidth),(int)(630*maxHeight), chip1k.image.getIconWidth(), chip1k.image.getIconHeight() / 4);
			else
			r = new Rectangle(531,354, chip1k.image.getIconWidth(), chip1k.image.getIconHeight() / 4);	
		if (r.getBounds().contains(mouseX, mouseY))
		{
			clickedChip = 1000;
			_selGrid = -1;
		}

		
		// Buttons and slots act only in state 0. In state 3 the rebet button below is the only
		// action.
		if (state == 0)
		{
			r = new Rectangle((int)(180*maxWidth),(int)(412*maxHeight), (int)(69*maxWidth), (int)(35*maxHeight));
			// Double button. The limit checks run first and abort the whole double: a doubled slot
			// below 20 or from 120 may not pass 20000, and a board cell 20-119 may not pass 1000.
			if (r.getBounds().contains(mouseX, mouseY) && bottomPanel.currentBet > 0  &&(selectedRouletteOption == NEW_GAME || selectedRouletteOption == REBET) && !bottomPanel._serverProxy._isReconnecting && !isbtnOn && !mychips_clicked)
			{
		        // Doubling needs the current bet again, so it must not exceed the balance. With a
		        // bet of 300 and a balance of 700: pocket = 700 + 300 = 1000, the bet becomes 600
		        // and the balance 400.
		        if(bottomPanel.currentBet <= players[0].getPlayerChips())     //double the bet
				{
					boolean allowdouble = false;
					Iterator it = bettingRegions.keySet().iterator();
					while(it.hasNext())
					{
						int region_key = ((Integer)it.next()).intValue();
						allowdouble = true;
						if(region_key < 20 || region_key >= 120 )
						{
						 if ((Double)bettingRegions.get(region_key)*2 > 20000)
						 {
					        JOptionPane.showMessageDialog(owner, "Spot play is exceeding maximum play amount 20000 for inner/outer Bets");
					        return;   
						 }
						}
						if(region_key >= 20 && region_key <= 119)
						{
						if ((Double) bettingRegions.get(region_key) * 2 > 1000)
						{
							JOptionPane.showMessageDialog(owner,"Spot play is exceeding maximum play amount 1000 for Board Bets");
							return;
						} 
						}
					}
					// allowdouble stays false only when bettingRegions has no keys.
					if(!allowdouble)
						JOptionPane.showMessageDialog(null, "Spot play is exceeding maximum play amount");
					if(allowdouble)
					{
						allowdouble = false;
						clickedSlot = -1;
				        tot_amt_in_pocket= players[0].getPlayerChips();
				        tot_amt_in_pocket += bottomPanel.currentBet;
				        bottomPanel.currentBet = bottomPanel.currentBet*2;
				        betString = com.telmetro.util.Utils.getRoundedString(bottomPanel.currentBet);
				        tot_amt_in_pocket-=bottomPanel.currentBet;
				        players[0].setPlayerChips(tot_amt_in_pocket);
				        it = bettingRegions.keySet().iterator();
					   	while(it.hasNext())
					    {
						int region_key = ((Integer)it.next()).intValue();
						owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
						// All three maps are doubled together so the stacks, the undo history and
						// the direct cell amounts stay consistent.
						bettingRegions.put(region_key, (Double)bettingRegions.get(region_key)*2);			
					    }
				        it = tempBettingRegions.keySet().iterator();
				        while(it.hasNext())
					    {
						int region_key = ((Integer)it.next()).intValue();
						tempBettingRegions.put(region_key, (Double)tempBettingRegions.get(region_key)*2);			
					    }
				        it = bettingRegionsClickedChips.keySet().iterator();
				        while(it.hasNext())
					    {
				        	int region_key = ((Integer)it.next()).intValue();
				        	ArrayList arr = (ArrayList)bettingRegionsClickedChips.get(region_key);
				        	for(int i=0;i<arr.size();i++)
				        	{
				        		double val =Double.parseDouble( arr.get(i).toString())*2;
				        		arr.set(i, val);
				        	}
					        bettingRegionsClickedChips.put(region_key, arr);			
					    }
					}
				}//if
        else 
    	        JOptionPane.showMessageDialog(null, "Insufficient funds for doubling the play");       	

				// After a double attempt that passed the limit checks, the stacks are rebuilt from
				// bettingRegions.
				Iterator it = bettingRegions.keySet().iterator();
				playerBetChips  = new Chip[176][];
				while(it.hasNext())
				{
					int region_key = ((Integer)it.next()).intValue();
					playerBetChips[region_key] = Chip.MoneyToOneColumnChipsFor75Timer((Double)bettingRegions.get(region_key), skin.rec[region_key].x+12, skin.rec[region_key].y+5, skin.getChips(), owner);   
				}
			}//if
			
			r = new Rectangle((int)(90*maxWidth),(int)(412*maxHeight), (int)(69*maxWidth), (int)(35*maxHeight));
			// Clear button: refunds the whole bet and empties all three maps. The loop after it
			// runs over the new empty map, so playerBetChips ends up empty.
			if (r.getBounds().contains(mouseX, mouseY) && (selectedRouletteOption == NEW_GAME || selectedRouletteOption == REBET) && !bottomPanel._serverProxy._isReconnecting && !isbtnOn && !mychips_clicked)
			{ 
				if(bottomPanel.currentBet > 0)
				{
					clickedSlot = -1;

					tot_amt_in_pocket= players[0].getPlayerChips();
					tot_amt_in_pocket+= bottomPanel.currentBet;
					players[0].setPlayerChips(tot_amt_in_pocket);
					bottomPanel.currentBet = 0.0;
					betString = "0.00";			        
		    bettingRegions  = new HashMap();
		    bettingRegionsClickedChips.clear();
		    tempBettingRegions = new HashMap();
		    freshBets = true;
					isbtnOn = false;
					msgLblWidth = 0;
					msgLbl.setVisible(false);
					Iterator it = bettingRegions.keySet().iterator();
					playerBetChips  = new Chip[176][];
					while(it.hasNext())
					{
						int region_key = ((Integer)it.next()).intValue();
							playerBetChips[region_key] = Chip.MoneyToOneColumnChipsFor75Timer((Double)bettingRegions.get(region_key), skin.rec[region_key].x+12, skin.rec[region_key].y+5, skin.getChips(), owner); 
					}
				}
			}
			
			// Hit test over the skin's slot rectangles. The first match sets clickedSlot and
			// _selGrid (for slots 0-139); with no match clickedSlot ends at -1.
			int i=0;
			while (i < skin.rec.length)
			{
			    r = skin.getRect(i);
			    if (r.getBounds().contains(mouseX, mouseY))
			    {
			    	clickedSlot = i;
			    	if(i>=0 && i<=139)
			    		_selGrid = i;
			    	else
			    		_selGrid=-1;
			    	break;
			    }
			    else if(i == skin.rec.length-1) clickedSlot = -1;
			      i++;
			}//while
			// Placement limits by slot. A new bet on 0-19 may be up to 1000, with totals up to
			// 20000. A new board cell 20-119 may be up to 2000, and so may its total. A group slot
			// from 120 needs a chip of at least 20, up to 5000 new or 20000 in total. Each
			// accepted chip moves from the balance to currentBet and is logged for undo.
			if (clickedSlot > -1 && clickedChip > 0)
			{
				if(!isPopUp)
				{	
					// A chip larger than the balance is refused: a 100 chip with 80 left shows the
					// message.
					if (clickedChip <= players[0].getPlayerChips())
					{
						if (bettingRegions.get(clickedSlot) == null)//first bet
					    {
							if (clickedSlot < 20)
						    {
								if(clickedChip<=1000)
								{
								bettingRegions.put(clickedSlot, clickedChip);
								bottomPanel.currentBet += clickedChip;
								players[0].setPlayerChips(players[0].getPlayerChips()-clickedChip);
								flagBet = true;
								addTobettingRegionsClickedChips(clickedSlot,clickedChip);
								}
								else
								{
									JOptionPane.showMessageDialog(owner,"Maximum play amount is 1000 for Bet position");
								}
						    }
							else if (clickedSlot >= 20 && clickedSlot <= 119)
							{
								// Direct cell bets also go into tempBettingRegions so undo can
								// tell them apart from group shares.
								if(clickedChip<=2000)
								{
								bettingRegions.put(clickedSlot, clickedChip);
								tempBettingRegions.put(clickedSlot, clickedChip);
				                bottomPanel.currentBet += clickedChip;
				                 flagBet = true;
								 players[0].setPlayerChips(players[0].getPlayerChips()-clickedChip);
								 addTobettingRegionsClickedChips(clickedSlot,clickedChip);
				                }
								else
								{
									JOptionPane.showMessageDialog(owner,"Maximum play amount is 2000 Board Bet position");
								}
							}
							else if (clickedSlot > 119 )
							{
								if(clickedChip<20)
								{
									JOptionPane.showMessageDialog(owner,"Minimum play amount is 20 Board Bet position");
								}
								else if(clickedChip>=20 && clickedChip<=5000)
								{
								bettingRegions.put(clickedSlot, clickedChip);
								addTobettingRegionsClickedChips(clickedSlot,clickedChip);
								 bottomPanel.currentBet += clickedChip;
								 flagBet = true;
								 players[0].setPlayerChips(players[0].getPlayerChips()-clickedChip);
								 // A 100 chip on slot 125 (index 5) stores 100 under 125 and adds
								 // 10 to each of cells 60-69. currentBet grows by 100 only once.
								 addToIndividualSlot(clickedChip);
								}
								else
								{
									JOptionPane.showMessageDialog(owner,"Maximum play amount is 5000 Board Bet position");
								}
							}
					    
					    }
						else if (clickedSlot < 20 && (Double)bettingRegions.get(clickedSlot) + clickedChip <= 20000)
					   {
						   bettingRegions.put(clickedSlot, (Double)bettingRegions.get(clickedSlot) + clickedChip);
						   addTobettingRegionsClickedChips(clickedSlot,clickedChip);
						   bottomPanel.currentBet += clickedChip;
						   flagBet = true;
						   players[0].setPlayerChips(players[0].getPlayerChips()-clickedChip);
					   }
						else  if (clickedSlot >= 20)   
						{
							if(clickedSlot<=119)
							{
								if((Double)bettingRegions.get(clickedSlot) + clickedChip <= 2000)
								{
								bettingRegions.put(clickedSlot, (Double)bettingRegions.get(clickedSlot) + clickedChip);
								// A cell that so far held only group shares has no
								// tempBettingRegions entry yet.
								if(tempBettingRegions.get(clickedSlot)!= null)
								    tempBettingRegions.put(clickedSlot, (Double)tempBettingRegions.get(clickedSlot) + clickedChip);
								else
									tempBettingRegions.put(clickedSlot, clickedChip);
				                bottomPanel.currentBet += clickedChip;
				                flagBet = true;
								players[0].setPlayerChips(players[0].getPlayerChips()-clickedChip);
								addTobettingRegionsClickedChips(clickedSlot,clickedChip);
								}
								else
								{
									JOptionPane.showMessageDialog(owner,"Maximum play amount is 2000 Board Bet position");
								}
							}
							else
							{
								if(clickedChip<20)
		                        {
									JOptionPane.showMessageDialog(owner,"Minimum play amount is 20 Board Bet position");
									return;
		                        }
								else if((Double)bettingRegions.get(clickedSlot) + clickedChip <= 20000)
								{
								bettingRegions.put(clickedSlot, (Double)bettingRegions.get(clickedSlot) + clickedChip);
								addTobettingRegionsClickedChips(clickedSlot,clickedChip);
								bottomPanel.currentBet += clickedChip;
								flagBet = true;
								players[0].setPlayerChips(players[0].getPlayerChips()-clickedChip);  
								addToIndividualSlot(clickedChip);
								}
								else
								{
									JOptionPane.showMessageDialog(owner,"Maximum play amount is 20000 Board Bet position");
								}
							}
						}
						else
						{
							JOptionPane.showMessageDialog(owner,"Maximum play amount is 20000 with every Bet position");
						}
				}
					else
						{
						JOptionPane.showMessageDialog(owner,"Not enough chips !!!");    
					}
				}
				 // Here stacks are drawn 4 units below each slot's corner; the other rebuild paths
				 // use 5.
				 Iterator it = bettingRegions.keySet().iterator();
				 playerBetChips  = new Chip[176][];
				 while(it.hasNext())
				 {
					int region_key = ((Integer)it.next()).intValue();
					playerBetChips[region_key] = Chip.MoneyToOneColumnChipsFor75Timer((Double)bettingRegions.get(region_key), skin.rec[region_key].x+12, skin.rec[region_key].y+4, skin.getChips(), owner);
				 }
			}
         	       // Right-click removal, allowed only when owner._autoSpin is 0. The amount taken
         	       // back comes from the slot's click history, or is the whole slot after a round
         	       // was sent.
         	       if(clickedSlot > -1 && isPopUp && owner._autoSpin == 0)
      			{
                	// right click removes the last chip placed on the slot
                	if( bettingRegions.get(clickedSlot) != null && (Double)bettingRegions.get(clickedSlot) > 0)
                	{
                		double 	removedAmount = 0.0;    
                		if(!bettingRegionsClickedChips.isEmpty())
                			removedAmount=removeFrombettingRegionsClickedChips(clickedSlot);
          System.out.println("amt of removed slot : " + removedAmount + " for bets : " +freshBets);
					   if((Double)bettingRegions.get(clickedSlot) >= 1)
					   {
						// Slots 0-19 lose the popped chip, or their whole amount when nothing was
						// popped. Slot 3 with chips [50, 10] holds 60: undo returns 10 and leaves
						// 50.
						if(clickedSlot<20)
						{
					          double betOnSlot = (Double)bettingRegions.get(clickedSlot);
				              double betPutBackSlot = betOnSlot;
				              if(removedAmount>0)
  						        betOnSlot = removedAmount;
		                      betPutBackSlot -= betOnSlot;
				              if(betPutBackSlot <= 0)
				              {
				                bettingRegions.remove(clickedSlot);  
			                  }
				              else
				                bettingRegions.put(clickedSlot, betPutBackSlot);   
				              bottomPanel.currentBet -= betOnSlot;
				              players[0].setPlayerChips(players[0].getPlayerChips() + betOnSlot); 
						    }
						   else if(clickedSlot >= 20 && clickedSlot < 120)
						   {
							// On board cells, only the part placed directly (tempBettingRegions)
							// can be taken back. Cell 64 with a 10 group share and 50 placed
							// directly gives back 50 and keeps 10 in bettingRegions.
							if(tempBettingRegions.get(clickedSlot) != null)
							{
	     			          double betOnSlot = (Double)tempBettingRegions.get(clickedSlot);
			                  double betPutBackSlot = betOnSlot;
			                  if(removedAmount>0)
  						        betOnSlot = removedAmount;
			                  betPutBackSlot -= betOnSlot;
			                  if(betPutBackSlot <= 0)
			                  {
			                    tempBettingRegions.remove(clickedSlot);
			                  }
			                  else
			                    tempBettingRegions.put(clickedSlot, betPutBackSlot);
					          bottomPanel.currentBet -= betOnSlot;
					          players[0].setPlayerChips(players[0].getPlayerChips() + betOnSlot); 
                              
					          double oldVal = (Double)bettingRegions.get(clickedSlot);
					          oldVal -= betOnSlot;
					          if(oldVal <= 0)
				              {
				                bettingRegions.remove(clickedSlot);  
			                  }
				              else
				            	  bettingRegions.put(clickedSlot, oldVal);
							}
						   }
						else
						{
								// On group slots, removeFromIndividualSlot takes a tenth of the
								// removed amount off each of the ten cells, and the full amount is
								// refunded.
								removeFromIndividualSlot(clickedSlot, removedAmount);
								bottomPanel.currentBet -= removedAmount;
								players[0].setPlayerChips(players[0].getPlayerChips() + removedAmount); 
	                            
							    double oldVal = (Double)bettingRegions.get(clickedSlot);
							    oldVal -= removedAmount;
							    if(oldVal <= 0)
		                        {
		                          bettingRegions.remove(clickedSlot);  
	                            }
	                            else
	                            	bettingRegions.put(clickedSlot, oldVal);
						}
					    // flagBet clears once nothing is left on the table.
					    if(bottomPanel.currentBet == 0.0) flagBet = false; 
			            }//end of big if 
					     Iterator it = bettingRegions.keySet().iterator();
					     playerBetChips  = new Chip[176][];
						while(it.hasNext())
						{
							int region_key = ((Integer)it.next()).intValue();
							playerBetChips[region_key] = Chip.MoneyToOneColumnChipsFor75Timer((Double)bettingRegions.get(region_key), skin.rec[region_key].x+12, skin.rec[region_key].y+4, skin.getChips(), owner);
						}
                	}
                // A right-click also clears mychips_clicked.
                if(isPopUp)
                {
                	mychips_clicked =  false;
                }
	}
			// betString is refreshed after each click that passes the betting gate.
			clickedSlot = -1;

			betString = com.telmetro.util.Utils.getRoundedString(bottomPanel.currentBet);  
		}//if
		
		r = new Rectangle((int)(255*maxWidth),(int)(405*maxHeight), imgW, imgH);
		// Rebet is offered only in state 3, and only if last round's bet fits the balance.
		// bettingRegions still holds last round's slots because SPIN does not clear it, so the
		// same stacks come back. The balance is reset to tot_amt_in_pocket and the bet deducted:
		// 1000 with a 150 bet leaves 850.
		if(r.getBounds().contains(mouseX, mouseY) && state == 3)
		{
				if(holdLastRoundBet <= players[0].getPlayerChips())
				{
					selectedRouletteOption = REBET;
					state = 0;
					bottomPanel.currentBet = holdLastRoundBet;
					betString = com.telmetro.util.Utils.getRoundedString(bottomPanel.currentBet);
					players[0].setPlayerChips(tot_amt_in_pocket);
					players[0].setPlayerChips(players[0].getPlayerChips() - bottomPanel.currentBet);
					flagBet = true;
					Iterator it = bettingRegions.keySet().iterator();
					while(it.hasNext())
					{
						int region_key = ((Integer)it.next()).intValue();
					playerBetChips[region_key] = Chip.MoneyToOneColumnChipsFor75Timer((Double)bettingRegions.get(region_key), skin.rec[region_key].x+12, skin.rec[region_key].y+5, skin.getChips(), owner); 
					}
				}
				else
				{
					// Otherwise CLEAR_BET is selected, so the doSelectedAction call at the end of
					// the click empties the maps.
					JOptionPane.showMessageDialog(null, "You don't have enough chips !!!");
					selectedRouletteOption = CLEAR_BET;
					players[0].setPlayerChips(tot_amt_in_pocket);
			        state = 0;
				    flagBet = false;
				}
				result = null;
				winamt   = 0.0;
				isDoubleup=false;
				flagResultAvailable = false;
				if(jackpot == 11)jackpot = 0;
				
				msgLblWidth=0;
				msgLbl.setVisible(false);
		}//end of big if   
		}
	
		if(isMaximized)
		  r = new Rectangle((int)(15*maxWidth),(int)(121*maxHeight), imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
		else
		  r = new Rectangle(15,655,imgRefChips.getIconWidth(),imgRefChips.getIconHeight());
		// Applies a pending balance, less any bet already on the table: a new balance of 900 with
		// 100 bet shows 800.
		if (r.getBounds().contains(mouseX, mouseY) && flagChipsUpdate)
		{
			flagChipsUpdate = false;
			if(flagBet)   // if bets have started
			{
				tot_amt_in_pocket = newValueChips - bottomPanel.currentBet;
			}
			else
			{
				tot_amt_in_pocket = newValueChips;
			}
			players[0].setPlayerChips(tot_amt_in_pocket);
			newValueChips = 0;
		}
	
		isPopUp = false;
		doSelectedAction();
		owner.repaint();
	}//end of mouseClicked
	
	// spreads a row/column bet over its ten board slots
	private void addToIndividualSlot(double clickedChipValue) {
		System.out.println("~~~~~bettingRegions:"+bettingRegions);
		// Reads the clickedSlot field, not a parameter. Slots 130-139 cover cells index + 10a +
		// 20, so 133 reaches 23, 33, ..., 113. Each cell gets a tenth of the chip, 10 for a 100
		// chip.
		if(clickedSlot > 129)
		{
			int index = clickedSlot-130; //to get the index 0,1,...9
			for(int a = 0;a<10; a++)
			{
				int tempSlotIndex= index+10*a+20;  //for the slot ids= beginning 20
				if(bettingRegions.get(tempSlotIndex) == null)
				{
					bettingRegions.put(tempSlotIndex, clickedChipValue/10);  
				}
				else
				{
					bettingRegions.put(tempSlotIndex,(Double)bettingRegions.get(tempSlotIndex)+clickedChipValue/10);
				}
			
			}	
		}
		else
		{
			// Slots 120-129 cover ten consecutive cells starting at (9 - index) * 10 + 20, so 122
			// covers 90-99.
			int index = clickedSlot-120; //to get the index 0,1,...9
			for(int a = 0;a<10; a++)
			{
				int tempSlotIndex= (9-index)*10+a+20;  //for the slot ids= beginning 20
				if(bettingRegions.get(tempSlotIndex) == null)
				{
					bettingRegions.put(tempSlotIndex, clickedChipValue/10);  
				}
				else
				{
					bettingRegions.put(tempSlotIndex,(Double)bettingRegions.get(tempSlotIndex)+clickedChipValue/10);
				}
			
			}	
		}//else
		
		System.out.println("@@@@@@@@@@@ bettingRegionsClickedChips:"+bettingRegionsClickedChips);
	}
	
	/**
	 * Takes a group share back off its ten cells. It subtracts removedAmount / 10 from each cell,
	 * using the same index maths as addToIndividualSlot, and drops a cell at zero or below. It
	 * returns 0.0 at once when the amount is not positive.
	 */
	private double removeFromIndividualSlot(int clickedSlot, double removedAmount) {
		double totalRemovedAmount = 0.0;
	    double betOnSlot = 0.0;
	    removedAmount =removedAmount/10;
	    if( removedAmount<=0)
	    	return 0.0;
		if(clickedSlot > 129)
		{
			int index = clickedSlot-130; //to get the index 0,1,...9
			for(int a = 0;a<10; a++)
			{
				int tempSlotIndex= index+10*a+20;  //for the slot ids= beginning 20
					betOnSlot = (Double)bettingRegions.get(tempSlotIndex);
				    double betPutBackSlot = betOnSlot;
				    if(removedAmount>0)
				    betOnSlot = removedAmount;
				    betPutBackSlot -= betOnSlot;
				    if(betPutBackSlot <= 0)
				    {
				        bettingRegions.remove(tempSlotIndex);  
				    }
				    else
				        bettingRegions.put(tempSlotIndex, betPutBackSlot);   
			}	
		}
		else
		{
			int index = clickedSlot-120; //to get the index 0,1,...9
			for(int a = 0;a<10; a++)
			{
				int tempSlotIndex= (9-index)*10+a+20;  //for the slot ids= beginning 20
					betOnSlot = (Double)bettingRegions.get(tempSlotIndex);
				    double betPutBackSlot = betOnSlot;
				    if(removedAmount>0)
				     betOnSlot = removedAmount;
				    betPutBackSlot -= betOnSlot;
				    if(betPutBackSlot <= 0)
				    {
				        bettingRegions.remove(tempSlotIndex);  
				    }
				    else
				        bettingRegions.put(tempSlotIndex, betPutBackSlot);   
			}	
		}//else
		System.out.println("@@@@@@@@@@@ bettingRegionsClickedChips:"+bettingRegionsClickedChips);
		return totalRemovedAmount;
	}
	
	/**
	 * Appends the chip to the slot's list and returns the list total: [50, 10] plus 5 gives 65.
	 */
	private double addTobettingRegionsClickedChips(int k_region, double clickedChip2) {
		double totalAmount =0.0;
		ArrayList arrClickedChips  = null;
		if( bettingRegionsClickedChips.containsKey(k_region))
		{
			arrClickedChips = (ArrayList)bettingRegionsClickedChips.get(k_region); 
		}
		else
		{
			arrClickedChips = new ArrayList();
		}
		
		arrClickedChips.add(clickedChip2);
		bettingRegionsClickedChips.put(k_region, arrClickedChips);
		int arrSize= arrClickedChips.size();
		if(arrSize>0)
		{
			for(int i=0;i<arrSize;i++)
			{
				totalAmount+=Double.parseDouble(arrClickedChips.get(i).toString());
			}
		
		}
		
		return totalAmount;
	}
	
	/**
	 * Amount to take back on right-click. After a round was sent (freshBets false) there is no
	 * click history, so it returns the slot's whole amount; for board cells that comes from
	 * tempBettingRegions, read through the clickedSlot field. Otherwise it pops the last chip:
	 * [50, 10] returns 10 and leaves [50], while [50] returns 50 and removes the key.
	 */
	private double removeFrombettingRegionsClickedChips(int k_region) {
		if(!freshBets)
		{
			if( k_region > 119 || k_region < 20)
			{
				if( bettingRegions.get(k_region) != null)
					return (Double)bettingRegions.get(k_region);
				else
					return 0.0;
			}
			else if(k_region >= 20 && k_region <= 119 )
			{
				if( tempBettingRegions.get(clickedSlot) != null)
					return (Double)tempBettingRegions.get(clickedSlot);
				else
					return 0.0;
			}
	
		}
		ArrayList arrClickedChips  = null;
		double removedAmount=0.0;
		System.out.println("!!!!!!!!!removeFrombettingRegionsClickedChips.bettingRegionsClickedChips:"+bettingRegionsClickedChips);
		if(!bettingRegionsClickedChips.isEmpty())
		{
			arrClickedChips = (ArrayList)bettingRegionsClickedChips.get(k_region);
			if(arrClickedChips==null)
			{
				System.out.println("very surprising!!!! + "+k_region);
				return 0.0;
			}
			
			int size = arrClickedChips.size();
			if(size>1)
			{
				removedAmount = Double.parseDouble(arrClickedChips.get(size-1).toString());
				arrClickedChips.remove(size-1);
			}
			else
			{
				if(size==1)
					removedAmount = Double.parseDouble(arrClickedChips.get(size-1).toString());
					
				bettingRegionsClickedChips.remove(k_region);
			}	
		}
		return removedAmount;
	}

	
	/**
	 * Carries out selectedRouletteOption. Only SPIN builds an action, so only SPIN sends anything;
	 * the other options reset local state.
	 */
	public void doSelectedAction()
	{
		MagicTimerPlayAction  ba = null;
			switch (selectedRouletteOption)
			{
			    case SPIN :
			    	freshBets = true;
			    	if (bottomPanel.currentBet > 0)
			    		freshBets = false;
			    	// The last argument is 1 when no bet is on the table and 0 otherwise.
			    	// bettingRegions is passed as it stands and kept afterwards for rebet.
			    	ba = new MagicTimerPlayAction(135, 0, state, bottomPanel.currentBet,bettingRegions,(bottomPanel.currentBet==0?1:0));
			    	doubleupRes = null;
			    	// currentBet is zeroed after it has been copied into the action.
			    	bottomPanel.currentBet = 0.0;
			    	ba.getMoveDetails();
			    	tempBetRegionStr = ba.getMoveString();
			    	clickedSlot = -1; 
				    break;
			    // Refunds currentBet to the balance and resets the maps, stacks, totals and rebet
			    // amount.
			    case CLEAR_BET:    
			    	bettingRegions  = new HashMap();
					bettingRegionsClickedChips = new HashMap();  
					tempBettingRegions = new HashMap();
					playerBetChips  = new Chip[176][];
					result = null;
					winamt   = 0.0;
					selectedRouletteOption = NEW_GAME;
					players[0].setPlayerChips(players[0].getPlayerChips() + bottomPanel.currentBet); 
					bottomPanel.currentBet = 0.0;
					speed = 0.1;
					totalBet = 0;
					flagResultAvailable = false;
					holdLastRoundBet = 0;
					betString = "0.00";
					_selGrid = -1;
					flagBet = false;
					freshBets = true;
	                break;
			    // The rebet handlers have already restored the bet, so only the result display is
			    // reset here.
			    case REBET: 
			    	result = null;
					winamt   = 0.0;
					speed = 0.1;
					isDoubleup = false;
					flagResultAvailable = false;
	  				break;	
			    case DOUBLEBET:    	
			    	result = null;
					winamt   = 0.0;
					speed = 0.1;
				   break; 
				default:
					break;
			}
        // After sending, lastMoveDetails keeps the move and MonitorThread starts watching for the
        // reply. selectedRouletteOption drops to 0 so the next call sends nothing, and okToLeave
        // stays false until the wheel stops.
        if (ba != null)
        {
        	ba.setGuid(bottomPanel.guid);
        	bottomPanel.tableProxySendToServer(ba);
        	bottomPanel._serverProxy.lastMoveDetails = "7^" + ba.getMoveDetails();
        	
            _cat.info("Send to server " + ba + "localPlayerNo:" + 0) ;
            flagResponseAwaited = true;
            msgSentTime = System.currentTimeMillis();
            new Thread(new MonitorThread()).start();
        t1 = 0; 
        selectedRouletteOption = 0;
        round = false;
        isDoubleup=false;
        if (speed == 0.1)
        	winString="0.00";
        wheel.setVisible(true);
		flagResultAvailable = false;
		isbtnOn =false;
		_selGrid=-1;
		owner.okToLeave = false;
	   }
		owner.repaint();
	}

	/**
	 * Handles a MagicTimerResultAction by kind. A null result carries a new balance; a jackpot
	 * update carries the jackpot amounts; a history message carries past results and the running
	 * round's bets; anything else is the round's result. The result path blocks its thread until
	 * the wheel animation ends, then restarts the clock.
	 */
	public void doMagicTimer(Action action) {

		if (action instanceof MagicTimerResultAction) {
			MagicTimerResultAction rra = (MagicTimerResultAction) action;
			// The new balance is applied only when the player clicks the refresh icon.
			if (rra.isResultNull()) {
				flagChipsUpdate = true;
				newValueChips = rra.getChips();
				rra.setResultNullFlag(false);
				return;
			} else if (rra.isJackpot()) {
				mainJackpot = rra.getMainJackpot();
				jackpot2 = rra.getJackpot2();
				rra.setJackpotFlag(false);
				return;
			} else if (rra.hasHistory())
			{
					String history = rra.getHistory();
					String[] tokens = history.split("'");

				for (int i = 0; i < tokens.length; i++) {
					if (indexResultNos < 15) {
						resultNos.add(Integer.parseInt(tokens[i]));
						indexResultNos++;
					} else {
						resultNos.remove(0);
						resultNos.add(Integer.parseInt(tokens[i]));
					}

				}

				rra.setMoveDetails(false); 
				movedetails = rra.getMoveDetails();
	
				// restore the bets already placed in the running round
				if(timeout < 30 && timeout != 0 )
				{
					// Only when joining mid-round (timeout 1-29) are the round's bets rebuilt from
					// the move details. This also moves their total from the balance to
					// currentBet.
					bettingRegions = getHashMapBetRegion(movedetails);
					playerBetChips  = new Chip[176][];
					Iterator it = bettingRegions.keySet().iterator();
					while(it.hasNext())
					{
						int region_key = ((Integer)it.next()).intValue();
						playerBetChips[region_key] = Chip.MoneyToOneColumnChipsFor75Timer((Double)bettingRegions.get(region_key), skin.rec[region_key].x+12, skin.rec[region_key].y+5, skin.getChips(), owner); 
					}
				}
				return;
			} else {
				// Clearing flagResponseAwaited lets MonitorThread return. The clock stops and
				// resets until the wheel has finished.
				flagResponseAwaited = false;
				mychips_clicked = false;
				runClock=false;
				timeout=0;
				angle=360;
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
				// Hand ids above 1 also update the title.
				if (rra.getHandId() > 1) {
					this.setHandId(rra.getHandId());
					owner.updateTitle(); //once hand id is found, update title
				}
				// parseInt needs a numeric result string. The value becomes the board number shown
				// once the wheel stops.
				newBoardNo = Integer.parseInt(result);
				winInLastState = rra.getWinAmt();
				flagDrop = rra.getDropFlag();//bets dropped: chips were not deducted
				double win = winamt;
				// winString is built from win truncated to cents: 37.456 gives 3745 hundredths, so
				// 37.45. When getJackpot returns 11, the main jackpot is added before truncating.
				if(winamt>0){
					DecimalFormat df=new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US));
					winamt=Double.parseDouble(df.format(winamt));
				}else{
					winString="0.00";
				}
				if (newJackpot == 11)
				{
					mainJackpot = rra.getMainJackpot();
					win = win +mainJackpot;
				}
				if (win > 0)
				{
					int intWin = (int)(win*100);
					win = intWin/100.0;
					winString = com.telmetro.util.Utils.getRoundedString(win);
				}
				winamt = 0.0;
			
				long deltaTime = (System.currentTimeMillis() - _timeLastReponse)/1000;
				int deltaAdjustTimeout = 0;
				boolean flagAdjustTimeout = false;

				// For dropped bets, the balance shown is the server's balance less currentBet.
				if(flagDrop)
				{
					players[0].setPlayerChips(tot_amt_in_pocket-bottomPanel.currentBet);
				}
		
				_timeLastReponse = System.currentTimeMillis();

				// Both branches start the spin: lastRoundResult gives rotate its stop angles and
				// ballPosFlag starts it. Only a result without a double-up entry adds the round's
				// bet to totalBet.
				if (doubleupRes == null)
				{
   		        	lastRoundResult = result; 
   		            ballPosFlag=true;
		            owner.tryPlayEffectRep(SoundManager.START); 
	                totalBet = (int)(totalBet + bottomPanel.currentBet);
		            flagResultAvailable = true;
		            flagResEffect = -1;
		            indexResEffect = -1;
	   		    } 
	   	    	else 
	   		    {
	   	    		lastRoundResult = result; 
	   	    		ballPosFlag=true;
		            owner.tryPlayEffectRep(SoundManager.START); 
		            flagResultAvailable = true;
	   		    }  	      	
			    // The pendulum freezes on frame 4, and its thread ends because flagAnim is false.
			    countPendulum = 4;
			    flagAnim = false;
			    // The loop below polls once a second until rotate clears ballPosFlag. The wait is
			    // then padded so that at least 8500 ms pass from the spin start.
			    wheelStartTime = System.currentTimeMillis();
			    // wait until the wheel animation has stopped
			    while(ballPosFlag)
				{
					try
					{
						Thread.currentThread().sleep(1000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}//while
			    long deltaDelay = System.currentTimeMillis() - wheelStartTime;
			    if(deltaDelay >= 8500)
			    {
			    	System.out.println("do nothing");
			    }
			    else
			    {
			    	try 
					{
			    		Thread.currentThread().sleep(8500-deltaDelay);
					}
					catch (InterruptedException e) 
					{
					  e.printStackTrace();
					}
			    }
			    flagAdjustTimeout = true;
			    deltaAdjustTimeout = 0;
			    if(!flagAdjustTimeout && deltaAdjustTimeout != 0)
				{
					timeout  = deltaAdjustTimeout -1;
					if(timeout < 0) timeout = 0;
					angle    = (int)((SPIN_HTBT_INTERVAL-timeout)*360/SPIN_HTBT_INTERVAL);
				}
			    
			    // Seconds since the result arrived. Anything beyond 9 is charged to the new round,
			    // so 12 seconds starts it at timeout 3. Clock recomputes angle on its next tick.
			    int deltaTimeInt = (int)((System.currentTimeMillis() - _timeLastReponse)/1000);
			    if (deltaTimeInt > 9)
			    	timeout += (deltaTimeInt-9);//if server delays for more than 9 sec
				if(timeout < 0) timeout = 0;
				angle    = (int)((SPIN_HTBT_INTERVAL-timeout)*360/SPIN_HTBT_INTERVAL);   
				runClock = true; 
			    players[0].setPlayerChips(tot_amt_in_pocket);
			    // The place-bet sound plays two seconds after the clock restarts.
			    newValueTimeout = timeout+2;
			}

	}
	}//end
    
    // converts the server move string back into slot -> amount
    private HashMap getHashMapBetRegion(String movedetails)
    {
        HashMap bettingRegions = new HashMap();
        // Entries are separated by '#' and the first two are skipped. Each entry is
        // type'slot'amount. Types 1 and 2 map to (type - 1) * 10 + slot, so "2'7'50" puts 50 on
        // slot 17. Type 4 adds 120, type 5 adds 130, and type 0 is ignored.
        String[] betArray = movedetails.split("\\#");
        double betamt = 0;
        int bettype = 0;
        int beton = -1;
        double bet = -1;
        for(int i = 2; i < betArray.length; i++)
        {
        	bettype = Integer.parseInt(betArray[i].split("'")[0]);
        	beton = Integer.parseInt(betArray[i].split("'")[1]);
        	bet = Double.parseDouble(betArray[i].split("'")[2]);

        	// Type 3 board numbers become cell ids: tens digit t becomes row 11 - t. So 47 maps to
        	// 77, 93 to 23, and 0-9 to 110-119.
        	if(bettype==3){
       		 if(beton>=90&&beton<100)beton-=70;
           	 else if(beton>=80&&beton<90)beton-=50;
           	 else if(beton>=70&&beton<80)beton-=30;
           	 else if(beton>=60&&beton<70)beton-=10;
          	 else if(beton>=50&&beton<60)beton+=10;
           	 else if(beton>=40&&beton<50)beton+=30;
           	 else if(beton>=30&&beton<40)beton+=50;
        	 else if(beton>=20&&beton<30)beton+=70;
        	 else if(beton>=10&&beton<20)beton+=90;
        	 else if(beton>=0&&beton<100)beton+=110;
        	 
        	 bettingRegions.put(beton, bet);
             betamt+=bet;
        	}
        	else if(bettype==4)
        	{
        		beton+=120;
        		bettingRegions.put(beton, bet);
        		betamt+=bet;
        		
        	}
        	else if(bettype==5)
        	{
        		beton+=130;
        		bettingRegions.put(beton, bet);
        		betamt+=bet;
        	}
        	else if(bettype == 0){}
        	else
        	{
        		bettingRegions.put(((bettype-1)*10)+beton, bet);
                betamt+=bet;
        	}
        }//for
        // If the balance cannot cover the total, all restored bets are dropped. Otherwise the
        // total moves from the balance to currentBet.
        if(players[0].getPlayerChips() < betamt)
        {
        	bottomPanel.currentBet = 0;
        	bettingRegions.clear();
        	betString = "0.00";
        }
        else
        {
        	bottomPanel.currentBet = betamt;
        	betString = com.telmetro.util.Utils.getRoundedString(betamt);
        	players[0].setPlayerChips(players[0].getPlayerChips() - bottomPanel.currentBet);
        }//else
        return bettingRegions;
    }

    /**
     * Synchronized on the model. It rebuilds the pot. A target of 0 or more also runs mouseClicked
     * at (0, 0), so that method's trailing doSelectedAction and repaint run.
     */
    public synchronized void doBettingWin(Action action)
    {
    	
    	WinAction wa = (WinAction)action;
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
	 * Rebuilds chipsPot from pot at the skin's heap position and passes the old and new chip areas
	 * to repaintRectangles.
	 */
	public void refreshPot()
	{
		Rectangle r1 = Utils.getChipsArea(chipsPot);
		chipsPot = Chip.MoneyToChips(pot, skin.getHeapPlace().x, skin.getHeapPlace().y, skin.getChips(), owner);
		Rectangle r2 = Utils.getChipsArea(chipsPot);

		repaintRectangles(r1, r2);
	}
	
    public void doGameStart() 
    {
    }
    
    protected void setSayMessage(int playerNo, int actionID)
    {
    }
    
    public void updateNullPlayerSex(char clientSex)
    {
    }
    
    /**
     * Keeps the previous id in oldHandId, then repaints the 100 x 40 top-left area.
     */
    public void setUpdateHandId(int newHandId) 
    {
        oldHandId = getHandId();
        setHandId(newHandId);
        refreshHanddId();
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
        this.oldHandId = old_HandId;
    }
    
    private static Rectangle handIdBounds = new Rectangle(0,0, 130, 30);
    
    public Rectangle getHandIdBounds()
    {
    	return handIdBounds;
    }    
  	
    public boolean isWaitingForResponse()
    {
        return waiting_for_response ;
    }
    
    public void setWaitingForResponse(boolean b)
    {
        waiting_for_response = b;
    }
    
    public void placeOccupied(Action action) 
    {
    	_cat.debug("Place "  + action.getTarget() + " is occupied");
        this.setWaitingForResponse(false);
    }

    public boolean readyToAction() 
    {
    	return movingCards.isEmpty();
    }
    
    /**
     * List over a Vector that calls listener.serverMessageReceived(null) when remove, clear or
     * retainAll leaves it empty. The add methods and removeAll do not check.
     */
    class ListWithPoster implements List
    {
        List list = new Vector();
        ServerMessagesListener listener;
        
        public ListWithPoster(ServerMessagesListener listener)
        {
            this.listener  = listener;
        }
        
        public int size()
        {
            return list.size();
        }
        
        public void clear()
        {
            list.isEmpty();
            list.clear();
            check();
        }
        
        public boolean isEmpty()
        {
            return list.isEmpty();
        }
        
        public Object[] toArray()
        {
            return list.toArray();
        }
        
        public Object get(int index)
        {
            return list.get(index);
        }
        
        public Object remove(int index)
        {
            Object object = list.remove(index);        
            check();
            return object;
        }
        
        public void add(int index, Object element)
        {
            list.add(index, element);
        }
        
        public int indexOf(Object o)
        {
            return list.indexOf(o);
        }
        
        public int lastIndexOf(Object o)
        {
            return list.lastIndexOf(o);
        }
        
        public boolean add(Object o)
        {
            return list.add(o);
        }
        
        public boolean contains(Object o)
        {
            return list.contains(o);
        }
        
        public boolean remove(Object o)
        {
            boolean b = list.remove(o);
            check();
            return b;
        }
        
        public boolean addAll(int index,Collection c)
        {
            return list.addAll(index, c);
        }
        
        public boolean addAll(Collection c)
        {
            return list.addAll(c);
        }
        
        public boolean containsAll(Collection c)
        {
            return list.containsAll(c);
        }
        
        public boolean removeAll(Collection c)
        {
            return list.removeAll(c);
        }
        
        /**
         * Returns false whatever retainAll changed.
         */
        public boolean retainAll(Collection c)
        {
            list.retainAll(c);
            check();
            return false;
        }
        
        public Iterator iterator()
        {
            return list.iterator();
        }
        
        public List subList(int fromIndex, int toIndex)
        {
            return list.subList(fromIndex, toIndex);
        }
        
        public ListIterator listIterator()
        {
            return list.listIterator();
        }
        
        public ListIterator listIterator(int index)
        {
            return list.listIterator(index);
        }
        
        public Object set(int index, Object element)
        {
            return list.set(index, element);
        }
        
        public Object[] toArray(Object[] a)
        {
            return list.toArray(a);
        }
        
        private void check()
        {
            if (list.isEmpty()) listener.serverMessageReceived(null);
        }        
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
        return (playerModel == null) ? "" : playerModel.getName();
    }
    
    /**
     * Returns the state of the owner's seat, or 128 when the seat index is negative or the seat is
     * empty.
     */
    public int getClientPlayerState()
    {
        int playerNo = owner.getPlayerNo();
        if(playerNo >= 0 && players[playerNo] != null)
            return players[playerNo].getPlayerState();
        else
            return 128;
    }
    
    public void setPlayerModel(PlayerModel model)
    {
        _cat.debug("Setting Player Model "+ model);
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
	/**
	 * Chip or button image with hover and pressed variants. Each option here loads the same file
	 * for all three.
	 */
	class ImgComponent extends JComponent
    {
        ImageIcon image     = null;
        ImageIcon image_h   = null;
        ImageIcon image_d   = null;
        
        int option          = 0;
       
        int value            = 0;
        
        int coordinates[]    = null;
        
        boolean mouseOvered = false;
        boolean mouseClicked= false;
        boolean enabled     = true;
         
        public ImgComponent(int option)
        {
            this.option  = option;
            switch(option) 
            {
            case CHIP1 :
                image 			= Utils.getIcon("images/d02.png");
                image_h			= Utils.getIcon("images/d02.png");
                image_d			= Utils.getIcon("images/d02.png");
                break;
            
            case CHIP5 :
                image 			= Utils.getIcon("images/d05.png");
                image_h			= Utils.getIcon("images/d05.png");
                image_d			= Utils.getIcon("images/d05.png");
                break;
            
            case CHIP10 :
                image			= Utils.getIcon("images/d1.png");
                image_h			= Utils.getIcon("images/d1.png");
                image_d			= Utils.getIcon("images/d1.png");
                break;
            case CHIP50 :
                image			= Utils.getIcon("images/d5.png");
                image_h			= Utils.getIcon("images/d5.png");
                image_d			= Utils.getIcon("images/d5.png");
                 break;
            case CHIP100 :
                image			= Utils.getIcon("images/d10.png");
                image_h			= Utils.getIcon("images/d10.png");
                image_d			= Utils.getIcon("images/d10.png");
                break;
            case CHIP500 :
                image  			= Utils.getIcon("images/d50.png");
                image_h			= Utils.getIcon("images/d50.png");
                image_d			= Utils.getIcon("images/d50.png");
                break;
           case CHIP1K :
                image  			= Utils.getIcon("images/d100.png");
                image_h			= Utils.getIcon("images/d100.png");
                image_d			= Utils.getIcon("images/d100.png");
                break;
            case LEAVE_TABLE :
               image            = Utils.getIcon("images/leavetable.png");
               image_h            = Utils.getIcon("images/leavetable.png");
               image_d            = Utils.getIcon("images/leavetable.png");
                    break; 
            default:
                break;
            } 
              
        }
        /**
         * The hover and pressed flags are cleared after each paint, so a mouse event shows its
         * variant for one frame.
         */
        public void paint(Graphics g)
        {
        	if(enabled)
        	{
        		if(mouseOvered)
        		{
	        		image_h.paintIcon(this, g, 0, 0);
        		}
        		else if(mouseClicked)
	        	{
	        		image_d.paintIcon(this, g, 0, 0);
	        	}
	        	else
	        	{
	        		image.paintIcon(this, g, 0, 0);
	        	}
                	mouseOvered = false;
                	mouseClicked = false;
            }
        	
        }
        public void mouseMoved(MouseEvent e)
    	{
    		mouseOvered = true;
    		owner.repaint();
    	}
        public void mouseClicked(MouseEvent e) 
        {
           mouseClicked = true;
           owner.repaint();
        }
        
    }//end of ImageComponent class
	  /**
	   * Panel that draws the two number wheels and the result effect. Its thread calls rotate with
	   * a 15 ms sleep between calls.
	   */
	  public class RouletteWheel extends JPanel implements Runnable
		{
		  int mod;                                  
	        
		    public RouletteWheel()
		    {
		    	m_pImageWheel 	    = wheel1;
		    	m_pImageWheel1 	= wheel2;
		   		m_pImageWheel2 	= wheel3;
		   		// Blocks until the three wheel images under MediaTracker ID 0 have loaded.
		   		MediaTracker mt = new MediaTracker(this);
		    	mt.addImage(m_pImageWheel.getImage(), 0);
		    	mt.addImage(m_pImageWheel1.getImage(), 0);
		    	mt.addImage(m_pImageWheel2.getImage(), 0);
		    	try
		    	{
		    		mt.waitForID(0);
		    	}
		    	catch (Exception e)
		    	{
		    		e.printStackTrace();
		    	}      
		    }
		    
		    /**
		     * One animation step. While ballPosFlag is set, it advances and slows both wheels and,
		     * after the last turn, finishes the round. In every call it also advances the result
		     * effect and plays the win or try-again sound once.
		     */
		    public void rotate()
		    { 
		    	boolean flag=true;     
		    	if(ballPosFlag) 
		    	{
		    		wheel.setVisible(true); 
		    		
		    		// angles at which the two wheels stop for the result digits
		    		if(lastRoundResult!=null)
		    		{
		    			// The tens digit picks the first wheel's offset and the units digit the
		    			// second's, so 47 uses the table entries for 4 and 7.
		    			int res=Integer.parseInt(lastRoundResult);
		    			int resQu=res/10;
		    			int resRem=res%10;
		    			double angle1 = Double.parseDouble(MagicTimerRoomSkin.resultAngle.get(resQu+"")+"");
		    			resultAngle1 = -(90.0-angle1);
		    			resultAngle1temp=resultAngle1;
		    			angle1 = Double.parseDouble(MagicTimerRoomSkin.resultAngle.get(resRem+"")+"");
		    			resultAngle2 = -(90.0-angle1);
		    		}
		    		else 
		    		{
		    			// Without a result, the offsets are 0 and 360.
		    			resultAngle1 = 0.0;
		    			resultAngle2 = 360;
		    		}
		    			
		    		// Each wrap of the first wheel counts a turn. The stop comes right after a
		    		// wrap, when currentAngle1 is 0, so the first wheel rests at resultAngle1.
		    		if(currentAngle1 >= 360)
		    		{
		    			currentAngle1 = 0.0;
		    			wheelRound++;
		    		}
		    		if(currentAngle2 <= 0)
		    		{
	    				currentAngle2 = 360.0;
		    		}
		    		if(wheelRound < MAX_WHEEL_ROUNDS)
		    		{
		    			// the wheels slow down step by step
		    			double tempHolder = 0.015;
		    			double tempDelta = angleHolder*tempHolder;
		    			deltaAngle = 8.0 - tempDelta;
		    			angleHolder=angleHolder+1;
		    			// Once the step falls to 1 degree, the spin ends after the current turn.
		    			if(deltaAngle<=1.0)
		    			{
		    				MAX_WHEEL_ROUNDS = wheelRound + 1;
		    				if(deltaAngle<=0.8)
		    				{
		    					deltaAngle = 0.8; 
		    				}	
		    			}
		    			// Both angles move by the same step, the second backwards. The drawn
		    			// angles add the result offsets and fold back into 0-360.
		    			currentAngle1+=deltaAngle;
			    		tempAngle1 = currentAngle1+resultAngle1;
			    		if(tempAngle1 >= 360)
			    			tempAngle1 -= 360;
			    		
			    		 tempAngle1 = Math.toRadians(tempAngle1);
			    			currentAngle2-=deltaAngle;
			    		tempAngle2 = currentAngle2 - (360-resultAngle2);
			    		if(tempAngle2 <= 0)
			    			tempAngle2+= 360;
			    		tempAngle2 = Math.toRadians(tempAngle2);
			    			flag = false;
			    			
		    		}
		    		
	    			// Stop: starts the result effect and resets the speed values. Clearing
	    			// ballPosFlag unblocks doMagicTimer. It then restores the balance, clears the
	    			// stacks, records the result and history, and moves state to nextState.
	    			if(wheelRound == MAX_WHEEL_ROUNDS)
		    		{
	    				int res=Integer.parseInt(lastRoundResult);
		    			indexResEffect = res;
	    				indexBallResEffect=indexBallResEffect+1;
	    				flagResEffect=0;
				    	if(res==10)res=0;
				    	SoundManager.stopAudio(SoundManager.WHEEL_SOUND); 
				    gameHistDisplayString =  gameHistString;
		    		
		    		deltaAngle = 3.0;
		    		angleHolder=0;

		    			ballPosFlag=false;
		    			owner.okToLeave=true; 
				 		players[0].setPlayerChips(tot_amt_in_pocket);
				 		betString="0.0";
				 		playerBetChips  = new Chip[176][];
				 		noRep = 0;
				 		isbtnOn=false;
		    			SoundManager.stopAudio(SoundManager.START); 
		    					if (doubleupRes == null)
		    					{
		    						// Post-increment: the first 15 results are appended, and later
		    						// ones drop the oldest first.
		    						if (indexResultNos++ < 15)  
		    						{
		    							resultNos.add(result);
		    						}
				                    else
				                    {
				                    	resultNos.remove(0); 
				                        resultNos.add(result);	
				                    }
		        				    totalBet = (int)(totalBet + bottomPanel.currentBet);
		    					}
		    					if(newBoardNo != -1)
		    						boardNo = newBoardNo;
				        		if(newJackpot != -1)
				                		jackpot=newJackpot;
		    	                selectedRouletteOption = NEW_GAME;    
		    	                counterBlink=0;
		               	        players[0].setPlayerChips(tot_amt_in_pocket);
		  			    		// A history row is added only after a play was sent this round.
		  			    		if (result != null && tempBetRegionStr.length() > 0)
		            	        {
		   			    		    totalWin += winInLastState;
		   			    		    int resTemp=Integer.parseInt(result);
		   			    		    String resStr=resTemp/10+","+resTemp%10;
		   			    		  if(!flagDrop)//no history entry for dropped bets
		   			    		   {
		   			    		    gameHistString=gameHistString+"<tr><td width='8%' height='69'>"+(++gameNo)+"</td><td width='25%' height='1'>"+handId+"</td><td width='10%' height='1'>"+resStr+"&nbsp;</td><td width='10%' height='1'>"+tempBetRegionStr+"&nbsp;</td><td width='10%' height='1'>"+lastRoundBet+"&nbsp;</td><td height='1'>"+winInLastState+"&nbsp;</td></tr>";
		   			    		    gameHistDisplayString =  gameHistString;
		   			    		   }
		   			    		}
		   			    		// flagwheel 2 reopens betting, and the pendulum thread restarts
		   			    		// with flagAnim set.
		   			    		state= nextState;
		   			    		flagwheel = 2;
		   			    	 MAX_WHEEL_ROUNDS = 9;	
		   			    		flagAnim = true;
		   			    	 (new Thread(pendulum)).start(); 
		    		}
		    	}
		    	// The result effect runs 27 rotate calls of about 15 ms each (roughly 0.4 s) of
		    	// animation frames, then shows the result image.
		    	if(flagResEffect==0)
	    		{
	    			if(indexBallResEffect >= 27)
		    		{
	    				flagResEffect=1;
	    				indexBallResEffect = 0;
		    		}
		    		else
		    			indexBallResEffect=indexBallResEffect+1;
	    		}
		    	// noRep 0 means the wheel has just stopped. A loss with a bet plays try-again and
		    	// a win plays the win and take sounds; noRep 1 then blocks repeats.
		    	if (result!= null && ballPosFlag==false && noRep==0)
		    	{
			    if(winInLastState==0 && lastRoundBet>0)
			      {
			    	 noRep = 1; 
			    	 owner.tryPlayEffect(SoundManager.tryAgain);
			      }
			    else if(winInLastState>0)
			      {
			    	 noRep = 1; 
			    	 owner.tryPlayEffect(SoundManager.WIN);
			    	 owner.tryPlayEffect(SoundManager.TAKE_SOUND);
			      }
		      }
		    	
		    }//rotate end
		 
		    public void rotateold()
		    {   
		    	    if(ballPosFlag) 
		    		{
		    	    	wheel.setVisible(true); 
		    			if(currentAngle1-1 <= 0)
		    			{
		    				currentAngle1 = 360;
		    				m_nRevolutionCount++;
		    			}
		    			else
		    			{
		    				currentAngle1-=1;
		    			}
		    			if(currentAngle2+2 >= 360)
		    			{
		    				currentAngle2 = 0.0;
		    			}
		    			else
		    			{
		    				currentAngle2+=2;
		    			}
		    			
		    			if(m_nRevolutionCount >= 3)
		    			{
		    				int res=Integer.parseInt(lastRoundResult);
				    		int resQu=res/10;
				    		int resRem=res%10;
				    		double angle1 = Double.parseDouble(MagicTimerRoomSkin.resultAngle.get(resQu+"")+"");
				    	    currentAngle1= -(90.0-angle1);
				    	    angle1 = Double.parseDouble(MagicTimerRoomSkin.resultAngle.get(resRem+"")+"");
				    		currentAngle2= -(90.0-angle1); 
		    	            
		    			ballPosFlag=false;
		    			owner.okToLeave=true; 
				 		betString="0";
				 		noRep = 0;
				 		isbtnOn=false;
		    			SoundManager.stopAudio(SoundManager.START); 
		    					if (doubleupRes == null)
		    					{
		    						indexResultNos++;
		    						if (indexResultNos< 15)  
		    						{
		    							resultNos.add(result);
		    						}
				                    else
				                    {
				                    	resultNos.remove(0); 
				                        resultNos.add(result);	
				                    }
		        				    totalBet = (int)(totalBet + bottomPanel.currentBet);
		    					}
		    					if(newBoardNo != -1)
		    						boardNo = newBoardNo;
				        		if(newJackpot != -1)
				                		jackpot=newJackpot;
		    	                selectedRouletteOption = NEW_GAME;    
		    	                counterBlink=0;
		               	        players[0].setPlayerChips(tot_amt_in_pocket);
		  			    		if (result != null && tempBetRegionStr.length() > 0)
		            	        {
		   			    		    totalWin += winInLastState;
		   			    		    int resTemp=Integer.parseInt(result);
		   			    		    String resStr=resTemp/10+","+resTemp%10;
		   			    		    gameHistString=gameHistString+"<tr><td width='8%' height='69'>"+(++gameNo)+"</td><td width='25%' height='1'>"+handId+"</td><td width='10%' height='1'>"+resStr+"&nbsp;</td><td width='10%' height='1'>"+tempBetRegionStr+"&nbsp;</td><td width='10%' height='1'>"+lastRoundBet+"&nbsp;</td><td height='1'>"+winInLastState+"&nbsp;</td></tr>";
		   			    		    if(newBoardNo == 100)
		   			    		    {
		   			    		    	gameHistString=gameHistString+"<tr><td width='8%' height='69'>"+(++gameNo)+"</td><td width='25%' height='1'>"+handId+"</td><td width='10%' height='1'>"+"Wins Board Jackpot"+"&nbsp;</td><td width='10%' height='1'>"+"&nbsp;</td><td width='10%' height='1'>"+"&nbsp;</td><td height='1'>"+jpAmt+"&nbsp;</td></tr>";
		    			    		   }
		   			    		    gameHistDisplayString =  gameHistString;
		   			    		 
		   			    		}
		   			    		state= nextState;
		   			    		flagwheel = 2;
		   			    		m_nRevolutionCount = 0;
		   			    		}
		                   	  }
		    	    if (result!= null && !ballPosFlag && winInLastState==0 && noRep==0)
		    	    {
		    	    	noRep = 1;
		    	    	owner.tryPlayEffect(SoundManager.tryAgain);
		    	    }
		    }	
		        
	  /**
	   * Draws both wheels rotated about (127, 127) under the screen scale, the first at (0, 0) and
	   * the second at (49, 49). The angles are recomputed here from the shared values, so the
	   * drawing follows rotate without state of its own.
	   */
	  protected void paintComponent(Graphics g) 
     { 
          super.paintComponent(g); 
          Graphics2D g2d = (Graphics2D) g;
		  AffineTransform origXform = g2d.getTransform();
		  origXform.scale(maxWidth,maxHeight);
		  int xRot = 127;
		  int yRot = 127;
		  int x = 0;
		  int y = 0;
          AffineTransform newXform = (AffineTransform)origXform.clone();
          AffineTransform newXform2 = (AffineTransform)origXform.clone();
      
	    	tempAngle1 = currentAngle1+resultAngle1;
    		if(tempAngle1 >= 360)
    			tempAngle1 -= 360;
    		newXform.rotate(Math.toRadians(tempAngle1), xRot, yRot);
          g2d.setTransform(newXform); 
          g2d.drawImage(wheel1.getImage(), 0, 0, this);
    		tempAngle2 = currentAngle2 - (360-resultAngle2);
    		if(tempAngle2 <= 0)
    			tempAngle2+= 360;
            newXform2.rotate(Math.toRadians(tempAngle2), xRot, yRot);
	      g2d.setTransform(newXform2); 
		  g2d.drawImage(wheel2.getImage(), 49, 49, this);
		  g2d.setTransform(origXform);
		  int xxx = 26;int yyy =23;
		  // resEffect[0..8] animate the result, resEffect[9+n] shows result n
		  if(timeout < 5)
		  {
			  // The effect is drawn only in the first five seconds of the round. After that
			  // flagResEffect returns to -1.
			  if (flagResEffect == 0)
			  {
				  resEffect[indexBallResEffect/3].paintIcon(owner, g, 77, 77);
			  }
			  else if (flagResEffect == 1)
			  {
				  resEffect[indexResEffect+9].paintIcon(owner, g, 77, 77);
			  }
		  }
		  else
		  {
			  flagResEffect = -1;
		  }
     }

	/**
	 * Loops while clockFlag. An interrupt is ignored and the loop goes on.
	 */
	public void run() 
		{
	   while (clockFlag)
	   {
		 try
		 {
		    this.rotate();
		    Thread.currentThread().sleep(15);
		 }
    catch (InterruptedException e)
    {
	    	
    }
	   }	
   }
}
	
	// exits the client if the server does not answer within 40 seconds
	private class MonitorThread implements Runnable
	{
		/**
		 * Checks once a second whether the reply has come. If 40000 ms pass from msgSentTime with
		 * flagResponseAwaited still set, it shows a dialog and ends the JVM with System.exit(0) a
		 * second later.
		 */
		public void run()
		{
			long currTime;
			do
			{
				if(!flagResponseAwaited)
					return;
				try
				{
					Thread.currentThread().sleep(1000);
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}
				currTime = System.currentTimeMillis();
			}
			while(currTime - msgSentTime <= 40000);
			JOptionPane.showMessageDialog(null, "Client disconnected. Please login again.");
			try
			{
				Thread.currentThread().sleep(1000);
			}
			catch(Exception e)
			{
			}
			System.exit(0);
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
	 * Ratios of the screen to ClientConfig's default size, computed on each call and separate from
	 * maxWidth and maxHeight.
	 */
	public double[] getMaxDimension() 
	{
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
	 * Scales every image to the screen and builds resEffect. It sets isMaximized, which paint,
	 * mouseMoved and mouseClicked use to choose scaled coordinates.
	 */
	private void setMaxAll()
	{
		owner.clientRoom.resizeAllComponents(owner.clientRoom.screenSize, skin);
        imgW=(int)(89*maxWidth);
		imgH=(int)(45*maxHeight);
		imgPendulum  = new ImageIcon[P_NUM];
		for(int i=0; i < imgPendulum.length; i++)
		{
			imgPendulum[i] = Utils.getIcon("images/MagicTimer/pendulum/"+ i + ".png");
			// Pendulum frames scale in proportion to the screen.
			imgPendulum[i].setImage(Scalr.resize(imgPendulum[i],(int)(imgPendulum[i].getIconWidth()*maxWidth),(int)(imgPendulum[i].getIconHeight()*maxHeight), null));
		}
		mainGameData.setImage(mainGameData.getImage().getScaledInstance((int)(175*maxWidth),(int)(33*maxHeight),Image.SCALE_SMOOTH));
		imgClear.setImage(imgClear.getImage().getScaledInstance((int)(imgW*.8), (int)(imgH*.8), Image.SCALE_SMOOTH));
		imgDoubleupBet.setImage(imgDoubleupBet.getImage().getScaledInstance((int)(imgW*.8), (int)(imgH*.8), Image.SCALE_SMOOTH));
		imgClr.setImage(imgClr.getImage().getScaledInstance((int)(imgW*.8), (int)(imgH*.8), Image.SCALE_SMOOTH));
		imgDbl.setImage(imgDbl.getImage().getScaledInstance((int)(imgW*.8), (int)(imgH*.8), Image.SCALE_SMOOTH));
		gameRules.setImage(Scalr.resize(gameRules,(int)(70*maxWidth),(int)(28*maxHeight), null));
		mychips.setImage(Scalr.resize(mychips,(int)(48*maxWidth),(int)(204*maxHeight), null));
		imgRebet.setImage(imgRebet.getImage().getScaledInstance(imgW, imgH, Image.SCALE_SMOOTH));
		imgRebetMO.setImage(imgRebetMO.getImage().getScaledInstance(imgW, imgH, Image.SCALE_SMOOTH));
		arrow.setImage(Scalr.resize(arrow,(int)(arrow.getIconWidth()*maxWidth),(int)(arrow.getIconHeight()*maxHeight), null));
		imggameHist.setImage(imggameHist.getImage().getScaledInstance(imgW,imgH,Image.SCALE_SMOOTH));
		wheelTimer.setImage(Scalr.resize(wheelTimer,(int)(110*maxWidth),(int)(270*maxHeight), null));
		
		int chip_width = (int)(35*maxWidth);
		int chip_height = (int)(145*maxHeight);
		// Chip strips scale to 35 x 145 layout units, so each quarter-height frame is about 36
		// units high.
		chip1.image.setImage(Scalr.resize(chip1.image,  chip_width, chip_height, null));
		chip5.image.setImage(Scalr.resize(chip5.image,  chip_width, chip_height, null));
		chip10.image.setImage(Scalr.resize(chip10.image,chip_width, chip_height, null));
	    chip50.image.setImage(Scalr.resize(chip50.image, chip_width, chip_height, null));
			chip100.image.setImage(Scalr.resize(chip100.image,chip_width, chip_height, null));
			chip500.image.setImage(Scalr.resize(chip500.image,chip_width, chip_height, null));
			chip1k.image.setImage(Scalr.resize(chip1k.image    ,chip_width, chip_height, null));
		
		// Nine animation frames plus one image per result 0-99. Resizing to their own size leaves
		// them unscaled.
		resEffect = new ImageIcon[9+100];
		String tempStr;
		for(int j=0;j<9;j++)
		{
			tempStr = "images/MagicTimer/effect/anim"+(j+1)+".png";     
			resEffect[j]= Utils.getIcon(tempStr);
			resEffect[j].setImage(Scalr.resize(resEffect[j],resEffect[j].getIconWidth(), resEffect[j].getIconHeight(), null));        
		}
		for(int i=0;i<=99;i++)
		{
			tempStr = "images/MagicTimer/effect/"+i+".png";     
			resEffect[i+9]= Utils.getIcon(tempStr);
			resEffect[i+9].setImage(Scalr.resize(resEffect[i+9],resEffect[i+9].getIconWidth(), resEffect[i+9].getIconHeight(), null));        
			
		}
		isMaximized = true;       
	}
	/**
	 * Keyboard placement of clickedChip on clickedSlot, with limits that differ from mouseClicked.
	 * New board cells and new group bets may be up to 1000, and group bets need at least 10. It
	 * does not spread group bets or write tempBettingRegions. Over-limit first bets on slots 0-119
	 * are dropped without a message.
	 */
	void updateBetsKeyPress()
	{
		
		if (clickedChip <= players[0].getPlayerChips())
			{
				if (bettingRegions.get(clickedSlot) == null)
			    {
					if (clickedSlot < 20)  
				    {
						if(clickedChip<=1000)
						{
						bettingRegions.put(clickedSlot, clickedChip);
						bottomPanel.currentBet += clickedChip;
						players[0].setPlayerChips(players[0].getPlayerChips()-clickedChip);
						flagBet = true;
						addTobettingRegionsClickedChips(clickedSlot,clickedChip);
						}
				    }
					else if (clickedSlot >= 20 && clickedSlot <= 119)
					{
						if(clickedChip<=1000)
						{
						bettingRegions.put(clickedSlot, clickedChip); 
						addTobettingRegionsClickedChips(clickedSlot,clickedChip);
		                bottomPanel.currentBet += clickedChip;
		                 flagBet = true;
						 players[0].setPlayerChips(players[0].getPlayerChips()-clickedChip);
		                }
					}
					else if (clickedSlot > 119 )
					{
						if(clickedChip<10)
						{
							JOptionPane.showMessageDialog(owner,"Minimum play amount is 10 Board Bet position");
						}
						else if(clickedChip>=10 && clickedChip<=1000)
						{
						bettingRegions.put(clickedSlot, clickedChip);
						 bottomPanel.currentBet += clickedChip;
						 flagBet = true;
						 players[0].setPlayerChips(players[0].getPlayerChips()-clickedChip);
						}
					
					}
			    
			    }
				else if (clickedSlot < 20 && (Double)bettingRegions.get(clickedSlot) + clickedChip <= 20000)
			   {
				   bettingRegions.put(clickedSlot, (Double)bettingRegions.get(clickedSlot) + clickedChip);
				   bottomPanel.currentBet += clickedChip;
				   flagBet = true;
				   players[0].setPlayerChips(players[0].getPlayerChips()-clickedChip);
				   addTobettingRegionsClickedChips(clickedSlot,clickedChip);
			   }
				else  if (clickedSlot >= 20)   
				{
					if(clickedSlot<=119)
					{
						if((Double)bettingRegions.get(clickedSlot) + clickedChip <= 1000)
						{
						bettingRegions.put(clickedSlot, (Double)bettingRegions.get(clickedSlot) + clickedChip);
				
		                bottomPanel.currentBet += clickedChip;
		                flagBet = true;
						players[0].setPlayerChips(players[0].getPlayerChips()-clickedChip);
						addTobettingRegionsClickedChips(clickedSlot,clickedChip);
						}
						else
						{
							JOptionPane.showMessageDialog(owner,"Maximum play amount is 1000 Board Bet position");
						}
					}
					else
					{
						if((Double)bettingRegions.get(clickedSlot) + clickedChip <= 20000)
						{
						bettingRegions.put(clickedSlot, (Double)bettingRegions.get(clickedSlot) + clickedChip);
						bottomPanel.currentBet += clickedChip;
						flagBet = true;
						players[0].setPlayerChips(players[0].getPlayerChips()-clickedChip);  
						}
						else
						{
							JOptionPane.showMessageDialog(owner,"Maximum play amount is 20000 Board Bet position");
						}
					}
				}
				else
				{
					JOptionPane.showMessageDialog(owner,"Maximum play amount is 20000 with every Bet position");
				}
				
		}
		else
		{
			JOptionPane.showMessageDialog(owner,"Not enough chips !!!");    
		} 
		// The stacks and betString are rebuilt after each key placement, accepted or not.
		Iterator it = bettingRegions.keySet().iterator();
		 playerBetChips  = new Chip[176][];
		while(it.hasNext())
    	{
			int region_key = ((Integer)it.next()).intValue();
				playerBetChips[region_key] = Chip.MoneyToOneColumnChipsFor75Timer((Double)bettingRegions.get(region_key), skin.rec[region_key].x+12, skin.rec[region_key].y+5, skin.getChips(), owner);
		}
		
				betString = com.telmetro.util.Utils.getRoundedString(bottomPanel.currentBet);
	}
	/**
	 * Uses the same gate as mouseClicked. F-keys and digit keys choose a slot and place
	 * clickedChip at once. Up repeats the chip on the last slot and Down takes up to one chip's
	 * worth back. C clears, Enter rebets, D doubles, and Escape leaves when owner.okToLeave.
	 */
	public void keyPressed(final KeyEvent e)
	{
		boolean slotSelected =  false;
		if (!flagChipsUpdate && !ballPosFlag && flagwheel!=0 && timeout <= 29)
		{
			
			// F10, F1..F9 select slots 0..9, digit keys select slots 10..19
			if((selectedRouletteOption == NEW_GAME || selectedRouletteOption == REBET)  && state==0)
			{
				if(e.VK_F10 == e.getKeyCode())
				{
					clickedSlot=0;
					slotSelected =  true;
				}
				if(e.VK_F1 == e.getKeyCode())
				{
					clickedSlot=1;
					slotSelected =  true;
				}
				if(e.VK_F2 == e.getKeyCode())
				{
					clickedSlot=2;
					slotSelected =  true;
				}
				if(e.VK_F3 == e.getKeyCode())
				{
					clickedSlot=3;
					slotSelected =  true;
				}
				if(e.VK_F4 == e.getKeyCode())
				{
					clickedSlot=4;
					slotSelected =  true;
				}
				if(e.VK_F5 == e.getKeyCode())
				{
					clickedSlot=5;
					slotSelected =  true;
				}
				if(e.VK_F6 == e.getKeyCode())
				{
					clickedSlot=6;
					slotSelected =  true;
				}
				if(e.VK_F7 == e.getKeyCode())
				{
					clickedSlot=7;
					slotSelected =  true;
				}
				if(e.VK_F8 == e.getKeyCode())
				{
					clickedSlot=8;
					slotSelected =  true;
				}
				if(e.VK_F9 == e.getKeyCode())
				{
					clickedSlot=9;
					slotSelected =  true;
				}
				if(e.VK_0 == e.getKeyCode())
				{
					clickedSlot=10;
					slotSelected =  true;
				}
				if(e.VK_1 == e.getKeyCode())
				{
					clickedSlot=11;
					slotSelected =  true;
				}
				if(e.VK_2 == e.getKeyCode())
				{
					clickedSlot=12;
					slotSelected =  true;
				}
				if(e.VK_3 == e.getKeyCode())
				{
					clickedSlot=13;
					slotSelected =  true;
				}
				if(e.VK_4 == e.getKeyCode())
				{
					clickedSlot=14;
					slotSelected =  true;
				}
				if(e.VK_5 == e.getKeyCode())
				{
					clickedSlot=15;
					slotSelected =  true;
				}
				if(e.VK_6 == e.getKeyCode())
				{
					clickedSlot=16;
					slotSelected =  true;
				}
				if(e.VK_7 == e.getKeyCode())
				{
					clickedSlot=17;
					slotSelected =  true;
				}
				if(e.VK_8 == e.getKeyCode())
				{
					clickedSlot=18;
					slotSelected =  true;
				}
				if(e.VK_9 == e.getKeyCode())
				{
					clickedSlot=19;
					slotSelected =  true;
				}
			}
			if (clickedSlot > -1 && clickedChip > 0 && slotSelected)
			{
				updateBetsKeyPress();
			}
			if (e.VK_UP == e.getKeyCode())
			{
				if (clickedSlot > -1 && clickedChip > 0)
				{
					updateBetsKeyPress();
				}
			}
			if (e.VK_DOWN == e.getKeyCode())
			{
				if (clickedSlot > -1 && clickedChip > 0)
				{
					if(bettingRegions.get(clickedSlot) != null && (Double)bettingRegions.get(clickedSlot) > 0)
					{
		        		// Down removes the smaller of the slot's amount and the chip: with 30 on
		        		// the slot and a 50 chip it removes 30 and the slot. It reads
		        		// bettingRegions directly, not the click history.
		        		double removedChip = Math.min((Double)bettingRegions.get(clickedSlot), clickedChip);
		        		if((Double)bettingRegions.get(clickedSlot) <= clickedChip)
		        		{
		        			bettingRegions.remove(clickedSlot);
		        		}
		        		else
		        		{
		        			bettingRegions.put(clickedSlot, ((Double)bettingRegions.get(clickedSlot)) - clickedChip);
		        			
		        		}
		        		bottomPanel.currentBet -= removedChip;
		        		players[0].setPlayerChips(players[0].getPlayerChips() + removedChip);
					}
					if(bottomPanel.currentBet == 0.0) flagBet = false;
						Iterator it = bettingRegions.keySet().iterator();
						 playerBetChips  = new Chip[176][];
						while(it.hasNext())
						{
							int region_key = ((Integer)it.next()).intValue();
							playerBetChips[region_key] = Chip.MoneyToOneColumnChipsFor75Timer((Double)bettingRegions.get(region_key), skin.rec[region_key].x+12, skin.rec[region_key].y+5, skin.getChips(), owner);   
						}
						betString = com.telmetro.util.Utils.getRoundedString(bottomPanel.currentBet);
				}
			}
			// C works like the clear button but also resets speed, the totals and the rebet
			// amount.
			if (e.VK_C == e.getKeyCode() && (selectedRouletteOption == NEW_GAME || selectedRouletteOption == REBET) && !isbtnOn && state == 0)
			{
	            isbtnOn = false;   
	            msgLblWidth=0;
	            msgLbl.setVisible(false);
				bettingRegions.clear();
				playerBetChips  = new Chip[176][];
				result = null;
				winamt   = 0.0;
				freshBets = true;
				selectedRouletteOption = NEW_GAME;
				players[0].setPlayerChips(players[0].getPlayerChips() + bottomPanel.currentBet);
				bottomPanel.currentBet = 0.0;
				betString = "0.00";
				speed = 0.1;
				totalBet = 0;
				flagResultAvailable = false;
				holdLastRoundBet=0;
				_selGrid =-1;
				Iterator it = bettingRegions.keySet().iterator();
				playerBetChips  = new Chip[176][];
				while(it.hasNext())
		    	{
					int region_key = ((Integer)it.next()).intValue();
						playerBetChips[region_key] = Chip.MoneyToOneColumnChipsFor75Timer((Double)bettingRegions.get(region_key), skin.rec[region_key].x+12, skin.rec[region_key].y+5, skin.getChips(), owner);
			    }
			}//end of *if  
			
			// Enter works like the rebet button. On failure it also empties bettingRegions and
			// zeroes currentBet.
			if (e.VK_ENTER == e.getKeyCode() && state == 3)
			{
			if(holdLastRoundBet <= players[0].getPlayerChips())
					{
						selectedRouletteOption = REBET;
						state = 0;
						bottomPanel.currentBet = holdLastRoundBet;
						betString = com.telmetro.util.Utils.getRoundedString(bottomPanel.currentBet);
						players[0].setPlayerChips(tot_amt_in_pocket);
						players[0].setPlayerChips(players[0].getPlayerChips() - bottomPanel.currentBet);
						flagBet = true;
						Iterator it = bettingRegions.keySet().iterator();
						while(it.hasNext())
						{
							int region_key = ((Integer)it.next()).intValue();
							playerBetChips[region_key] = Chip.MoneyToOneColumnChipsFor75Timer((Double)bettingRegions.get(region_key), skin.rec[region_key].x+12, skin.rec[region_key].y+5, skin.getChips(), owner); 
						}
					}
					else
					{
						JOptionPane.showMessageDialog(null, "You don't have enough chips !!!");
						bottomPanel.currentBet = 0.0;
						players[0].setPlayerChips(tot_amt_in_pocket);
						betString = "0.00";
						selectedRouletteOption = CLEAR_BET;
						bettingRegions.clear();
						state = 0;
						flagBet = false;
					}
				result = null;
				winamt   = 0.0;
				isDoubleup=false;
				flagResultAvailable = false;
				if(jackpot == 11)jackpot = 0;
			}
			
			// D works like the double button and checks the same limits.
			if (state == 0 && e.VK_D == e.getKeyCode() && ((selectedRouletteOption == NEW_GAME) || (selectedRouletteOption == REBET)) && !bottomPanel._serverProxy._isReconnecting && !isbtnOn && bottomPanel.currentBet > 0)
			{
		        if(bottomPanel.currentBet <= players[0].getPlayerChips())
					{
					boolean allowdouble = false;
					Iterator it = bettingRegions.keySet().iterator();
					while(it.hasNext())
					{
						int region_key = ((Integer)it.next()).intValue();
						allowdouble = true;
						if(region_key < 20 || region_key >= 120 )
						{
						 if ((Double)bettingRegions.get(region_key)*2 > 20000)
						 {
					        JOptionPane.showMessageDialog(null, "''Spot play is exceeding maximum play amount 20000 for inner/outer Bets");
					        return;   
						 }
						}   
						if(region_key >= 20 && region_key <= 119)
						{
						if ((Double) bettingRegions.get(region_key) * 2 > 1000)
						{
							JOptionPane.showMessageDialog(null,"Spot play is exceeding maximum play amount 1000 for Board Bets");
							return;
						} 
						}
					}
					if(!allowdouble)
						JOptionPane.showMessageDialog(null, "Spot play is exceeding maximum play amount");
					if(allowdouble)
					{
						allowdouble = false; 
				        tot_amt_in_pocket = players[0].getPlayerChips();
				        tot_amt_in_pocket = tot_amt_in_pocket + bottomPanel.currentBet;
				        bottomPanel.currentBet = bottomPanel.currentBet*2;
				        betString = com.telmetro.util.Utils.getRoundedString(bottomPanel.currentBet);
				        tot_amt_in_pocket-=bottomPanel.currentBet ;
				       
				        players[0].setPlayerChips(tot_amt_in_pocket);
				        it = bettingRegions.keySet().iterator();
					   	while(it.hasNext())
					    {
						int region_key = ((Integer)it.next()).intValue();
						owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
						bettingRegions.put(region_key, (Double)bettingRegions.get(region_key)*2);			
					    }
				        it = tempBettingRegions.keySet().iterator();
				        while(it.hasNext())
					    {
						int region_key = ((Integer)it.next()).intValue();
						owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
						tempBettingRegions.put(region_key, (Double)tempBettingRegions.get(region_key)*2);			
					    }
				        it = bettingRegionsClickedChips.keySet().iterator();
				        while(it.hasNext())
					    {
				        	int region_key = ((Integer)it.next()).intValue();
				        	ArrayList arr = (ArrayList)bettingRegionsClickedChips.get(region_key);
				        	for(int i=0;i<arr.size();i++)
				        	{
				        		double val =Double.parseDouble( arr.get(i).toString())*2;
				        		arr.set(i, val);
				        	}
					        bettingRegionsClickedChips.put(region_key, arr);			
					    }
					}
				}//if
			else 
			   JOptionPane.showMessageDialog(null, "Insufficient funds for doubling the play");

				Iterator it = bettingRegions.keySet().iterator();
				playerBetChips  = new Chip[176][];
				while(it.hasNext())
			   {
					int region_key = ((Integer)it.next()).intValue();
						playerBetChips[region_key] = Chip.MoneyToOneColumnChipsFor75Timer((Double)bettingRegions.get(region_key), skin.rec[region_key].x+12, skin.rec[region_key].y+5, skin.getChips(), owner);
			  }
			} 
			
			if (e.VK_ESCAPE == e.getKeyCode() && owner.okToLeave)
			{
				owner.tryExit();
			}
			
			// Marks the key event consumed once it has been handled inside the gate.
			e.consume();
		}
		// doSelectedAction runs after each key, so the CLEAR_BET chosen by a failed rebet takes
		// effect here.
		doSelectedAction();
		owner.repaint();
	}//end of keyPressed
	
	
	public void keyReleased(KeyEvent e)
	{
		
	}
	public void keyTyped(KeyEvent e)
	{
		
	}
	

}
