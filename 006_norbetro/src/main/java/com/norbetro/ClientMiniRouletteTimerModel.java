/*
 * Runs the client side of a twelve-number timed roulette table. It paints the board, chip tray,
 * countdown arc, spinning wheel, ball and zoom window; it keeps the player's bets per board region
 * and trades play and result actions with the server. A Clock thread counts each 30-second round
 * and calls sendBetToServer at second 23. doMiniRouletteTimer then takes the server's result,
 * starts the zoom animation and blocks until the BallPos thread marks the ball as landed by
 * setting flagwheel. It then records history, saves the round for rebet and clears the board. Much
 * of this state is static, so all threads and any later instance of the class share it.
 */
package com.norbetro;

import com.norbetro.actions.Action;
import com.norbetro.actions.BettingAction;
import com.norbetro.actions.MiniRouletteTimerPlayAction;
import com.norbetro.actions.MiniRouletteTimerResultAction;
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
 * The owner, bottomPanel, players and playerModel fields that the constructor assigns are
 * inherited from ClientCasinoModel. Nearly every coordinate below is a fixed pixel value,
 * multiplied by the screen-to-default size ratios whenever isMaximized is set.
 */
public class ClientMiniRouletteTimerModel extends ClientCasinoModel {
	static Logger _cat = Logger.getLogger(ClientMiniRouletteTimerModel.class.getName());

	private ClientCasinoView view = null;

	/**
	 * Horizontal strip of 36 wheel frames; RouletteWheel.paint clips to one thirty-sixth of its
	 * width and shifts the strip left to show frame index. It stays null until setMaxAll,
	 * setNormalAll or a dropped result assigns it, and RouletteWheel skips the wheel image while
	 * it is null.
	 */
	private static ImageIcon m_pImageWheel = null;

	 /**
	  * Strip of ten zoom frames; ZoomWheel.paint shows one tenth of its width at a time, selected
	  * by its own frame index.
	  */
	 private static ImageIcon m_pImageZoomWheel = Utils.getIcon("images/MiniRoulette/Zoom-wheel-strip.png");

		/**
		 * The codes from NEW_GAME to DOUBLEBET serve three ways: as values of
		 * selectedRouletteOption and selectedButton, as switch labels in paint and
		 * doSelectedAction, and as the option that picks an image in the ImgComponent constructor.
		 */
		public static final int NEW_GAME = 1000;

		public static final int SPIN = 1001;

		public static final int GAMEE_HISTORY = 1002;

		public static final int CLEAR_BET = 1003;

		public static final int PLAYER_WORTH = 1004;

		public static final int LEAVE_TABLE = 1005;

		public static final int VIEW_LOBBY = 1006;

		public static final int ROULETTE_MARKER = 1007;

		public static final int BALL=1008;

		public static final int REBET = 1009;

		public static final int DOUBLEBET = 1011;

		 /**
		  * The CHIP constants only choose a tray image in ImgComponent. The chip values used for
		  * betting are the plain numbers 1, 5, 10, 50, 100, 500, 1000 and 3000 set in mouseMoved
		  * and mouseClicked. CHIP10 and CHIP50 equal 1010 and 1050, so they hit the ImgComponent
		  * cases with those numbers.
		  */
		 public final static int CHIP1  = 10001  ;

		 ImgComponent chip1 = new ImgComponent(ClientMiniRouletteTimerModel.CHIP1 );

		 public final static int CHIP5  = 100005  ;

		 public final static int CHIP10  = 1010  ;

		 public final static int CHIP50  = 1050  ;

		 public final static int CHIP100  = 10100  ;

		 public final static int CHIP500  = 10500  ;

		 public final static int CHIP1K  = 101000  ;

		 public final static int CHIP5K  = 105000  ;

		/**
		 * One round lasts 30000 ms. The Clock counts timeout in seconds and compares it with this
		 * value divided by 1000. The constructor treats the server timer value as milliseconds on
		 * the same scale.
		 */
		static long SPIN_HTBT_INTERVAL = 30 * 1000;

		 /**
		  * Running totals of amounts played and won, added per result in doMiniRouletteTimer and
		  * reset to zero by each new instance.
		  */
		 static int totalBet = 0;
			static int totalWin = 0;

		 /**
		  * 56 board polygons built from the skin's point tables, rebuilt by setMaxAll and
		  * setNormalAll. Because number n doubles as region index n, regions[n] is also the cell
		  * of number n when paint highlights numbers.
		  */
		 public static Polygon regions[] = null;
		 /**
		  * Hover state from mouseMoved: h_region is the region under the pointer or -1, and h_nos
		  * holds the numbers it covers, which paint outlines in yellow.
		  */
		 int h_nos[] = null;
		 int h_region = -1;

		 /**
		  * Tooltip added to the owner once per instance; mouseMoved shows it only when the hovered
		  * number region carries a bet.
		  */
		 protected JToolTip jtt = null;


		/**
		 * One wheel component is shared by every instance. The constructor creates and starts it
		 * only while it is null, and clearWaitingList nulls it so that the next table makes a new
		 * one.
		 */
		static RouletteWheel wheel = null;

		static Clock clock = null;

		static BallPos ballPos = null;

		/**
		 * Loop condition of the BallPos thread; clearWaitingList sets it false to end that thread.
		 */
		static boolean ballPosFlag = true;

		/**
		 * Zoom window made for each non-dropped result and removed when the next spin is sent or a
		 * dropped result arrives; zoomFlag keeps its thread alive.
		 */
		static ZoomWheel zoomWheel = null;

		int m_nGRID;

		int m_nBetKept;

		/**
		 * Zoom strip frame that BallPositonInZoom picks for the result; ZoomWheel freezes on it
		 * once the ball has landed.
		 */
		static int m_nBallInZoomFrame;

	    /**
	     * The ball's point on its circular path, written by GetPointForBallPath. It starts at
	     * 1500, outside the wheel's 289 by 237 bounds, so nothing shows until the path is
	     * computed.
	     */
	    static int m_nBallPath_x = 1500;

	    static int m_nBallPath_y = 1500;

		/**
		 * The ball's resting point inside the wheel. The value 1000 matches the default that
		 * getBallInWheelX and getBallInWheelY return for a result they do not know.
		 */
		static int m_nBallInWheel_x = 1000;

	    static int m_nBallInWheel_y = 1000;


	    int m_nRadius_xaxis;

	    int m_nRadius_yaxis;

	    /**
	     * Whole turns the ball has made. BallPos adds one each time count wraps below zero; the
	     * value picks the path radius, and at 5 it sets round.
	     */
	    static int m_nRevolutionCount = 0;

	    /**
	     * Becomes true after five turns. Only then may BallPos test whether the ball has reached
	     * its pocket, and only then does paint draw the moving chips.
	     */
	    static boolean round=false;

	   /**
	    * Milliseconds BallPos sleeps between steps; each step adds 0.03, so the ball slows over
	    * time. It is reset to 5.0 by the constructor and by CLEAR_BET.
	    */
	   static double speed = 1.0;


	      /**
	       * True once the ball has landed. BallPos sets it when the ball comes near its target,
	       * and a dropped result sets it directly. doMiniRouletteTimer waits on it, and paint
	       * shows the result number and win text only while it holds.
	       */
	      static boolean flagwheel=false;


	 /**
	  * Ball path angle in degrees. BallPos lowers it by 3 per step from 360 and wraps it back to
	  * 360 below zero; a spin resets it to 0, so the first step wraps at once.
	  */
	 int count = 360;
	 /**
	  * Ball position inside the zoom window, taken from the skin's ball table by
	  * BallPositonInZoom.
	  */
	 int m_nBall_posx;
	 int m_nBall_posy;

	 /**
	  * HTML text shown in the GameRules dialog when the rules image area is clicked.
	  */
	 private static String strRules = "<table id='Table_01' width='947' border='0' cellpadding='0' cellspacing='0' align='center'>" +
	 		"<tr><td colspan='5' valign='top'><br><h1><font color = '#CD8500'><u><i>Lucky12 Timer</u></font></i></font></h1><p><font color = '#FFFFFF'>In Lucky12 Timer a  ball spun around a wheel, which is divided into 12 sections." +
	 		" Each section has a  precise number and a specific color. You can play on a particular number being  landed on by the ball, or that it will be odd or even, or downfall within a  column of figures on the Lucky12 Timer table layout.</font>" +
	 		" </p><h2><font color = '#CD8500'>Payouts:</font></h2><table border='1'><tr><th><b><center><font color ='#CD8500'>Type</font></center></th><th><p><b>" +
	 		"<font color = '#CD8500'>Payout</font></b></p></th></tr><tr><td><p><font color ='#FFFFFF'>10 placed on a number only, called a straight-up play, player  gets</font><p></td>" +
	 		"<td><p><strong>" +
	 		"<font color ='#FFFFFF'>120</font></strong><p></td></tr><tr><td><p><font color = '#FFFFFF'>10 placed in between two-numbers, called split play, player gets</font><p></td><td><p><strong>"+
	 		"<font color ='#FFFFFF'>60</font></strong><p></td></tr><tr><td><p>" +
	 		"<font color ='#FFFFFF'>10 placed in between three-numbers, called street play, player gets</font><p></td><td><p><strong>" +
	 		"<font color ='#FFFFFF'>40</font></strong><p></td></tr><tr><td><p>" +
	 		"<font color ='#FFFFFF'>10 placed in between four-numbers, called corner play, player gets</font><p></td><td><p><strong>" +
	 		"<font color ='#FFFFFF'>30</font></strong><p></td></tr><tr><td><p>" +
	 		"<font color ='#FFFFFF'>10 placed on Six-numbers, player gets<p></td><td><p><strong>" +
	 		"<font color ='#FFFFFF'>20</font></strong><p></td></tr><tr><td><p>" +
	 		"<font color ='#FFFFFF'>10 placed on Even/odd or red/black, player gets</font><p></td><td><p><strong>" +
	 		"<font color ='#FFFFFF'>20</font></strong><p></td></tr></table>" +
	 		"<p><strong><font color = '#CD8500'>Rules:</font></strong>  </p>" +
	 		"<p><font color ='#FFFFFF'>Players can play on</font></p>" +
	 		"<ul>  <li><font color ='#FFFFFF'>Lucky12 Timer inside play - Lucky12 Timer Inside play are the figures on the internal area of the Lucky12 Timer table layout, where you play for each particular number.<br>" +
	 		"    Which includes    <br />  <ol type='1'>  <li><font color ='#FFFFFF'>Numbers (straight-up play)</li>  <li><font color ='#FFFFFF'>Two-numbers(split play) </li>" +
	 		"<li><font color ='#FFFFFF'>Three-numbers(street-play) regions</font><br>    <br>  </li>  </ol>  </li>" +
	 		"<li><font color ='#FFFFFF'>Lucky12 Timer outside play - Around the outside of the board lie a figure of other playing alternatives, and those are collectively referred to as Lucky12 Timer outside play." +
	 		"<br />Which includes<ol type='1'>  " +
	 		"<li><font color ='#FFFFFF'>Four-number (corner play)</li>  <li><font color ='#FFFFFF'>Six-number, odd/even</li>  <li><font color ='#FFFFFF'>Red/black regions<br>    <br>  </li>  </ol></li> </ul>  </li></ul>" +
	 		"<p><font color ='#FFFFFF'>The winners are those play that are on or around the number that comes up. Also the play on the outside of the layout win if the winning number is represented</font></p>" +
	 		"<hr><p>&nbsp;</p><p>&nbsp;</p><p>&nbsp;</p></td></tr></table>"
	 ;

	 /**
	  * Builds the region polygons once when the class loads, so findRegion works before any layout
	  * change rebuilds them.
	  */
	 static
	 {
	 	regions = new Polygon[56];
	 	for ( int i=0; i<regions.length; i++)
	 		regions[i] = ClientMiniRouletteTimerModel.getRegion(i);

	 }

	 int Tx;

	 int Ty;

	 int m_nTotalbetamount;

	 String m_strTotalBetAmount;



	 String m_sounds[];

	 int m_soundCount;

	 boolean m_bSoundEnabled;

	int iZOrder;

	int m_nRefreshSkipCount;

	int m_nRefreshSkipGap;

	boolean m_bGameRunning;

	String m_gameID;

	String m_maxBet;

	String m_minBet;

	protected MiniRouletteTimerRoomSkin skin;

	/**
	 * Pot chip sprites, replaced by refreshPot from the pot value and updated after every chip
	 * animation in run.
	 */
	protected Chip[] chipsPot = new Chip[0];

	/**
	 * Chip sprites per board region, indexed by region number; its 175 slots cover every region
	 * that getMaxMinBetValue gives a maximum for.
	 */
	protected Chip[][] playerBetChips = new Chip[175][];
	/**
	 * Amount per number. Each region's bet is split evenly over the numbers it covers, and
	 * mouseClicked rebuilds this from bettingRegions after every bet or removal.
	 */
	protected double[] amtOnNos = new double[54];

	protected boolean isRemoveBet = false;

	/**
	 * The previous round's bets, saved at the end of doMiniRouletteTimer, moved into the live
	 * fields by a rebet and discarded by clear bet.
	 */
	protected double[] tempamtOnNos = new double[54];

	protected Chip[][] tempplayerBetChips = new Chip[175][];

	/**
	 * Chip value under the pointer, set by mouseMoved. paint draws that chip highlighted, then
	 * resets it to 0, so the highlight lasts until the next mouse move.
	 */
	protected int selectedChip = 0;

	/**
	 * Chip value placed by the next board click. It stays chosen across clicks, and only a late
	 * click outside the betting window resets it to 0.
	 */
	protected int clickedChip = 0;

	/**
	 * Button under the pointer, drawn in its pressed frame by paint; mouseMoved sets it only while
	 * the button is usable.
	 */
	protected int selectedButton = 0;

	/**
	 * Round state: NEW_GAME before any bet, REBET after a rebet or double, CLEAR_BET for one pass
	 * until doSelectedAction runs it, SPIN while sending, and 0 after the play is sent. While it
	 * is 0 the board refuses bets.
	 */
	protected int selectedRouletteOption = NEW_GAME;

	/**
	 * Region number (Integer) mapped to the amount played there (Double). It is static, so it
	 * survives new instances until clearWaitingList nulls it; the constructor only makes a new map
	 * when it is null.
	 */
	protected static HashMap bettingRegions = null;
	protected static HashMap tempbettingRegions = null;
	/**
	 * Region number mapped to an ArrayList of the chip values clicked there, in order. A popup
	 * click removes the last of them, and the list is cleared on spin, clear and double.
	 */
	protected static HashMap bettingRegionsClickedChips = null ;

	/**
	 * While true, chip clicks are recorded in bettingRegionsClickedChips. A spin sent with a bet
	 * sets it false; clearing or an empty spin sets it true again.
	 */
	static boolean freshBets = true;

	/**
	 * True while the ball animation runs. It hides the countdown and the refresh-chips icon,
	 * blocks rebet clicks and stops the winning chips from moving.
	 */
	static boolean move = false;

	/**
	 * Loop condition of the ZoomWheel thread; clearing it ends that thread after its current
	 * pause.
	 */
	static boolean zoomFlag = false;

	double betAmt = 0.00 ;

	boolean rebetFlag=false;

	public double tot_amt_in_bet = 0.00 ;

	public double tot_amt_in_pocket = 0.00 ;

	protected Vector resultNos = new Vector();

	/**
	 * Numbers in region 20. paint colours a result red when it is among them.
	 */
	protected final int[] redNos = getNosInReg(20);



	private int addingPot = 0;

	protected double pot = 0;

	/**
	 * The server's result array; result[0] is the winning number. It is null between rounds. While
	 * it is set, paint draws the marker and win text and keeps asking for repaints.
	 */
	private int[] result;

	/**
	 * HTML history table: a header from the constructor plus one row per round with a bet.
	 * gameHistDisplayString is the copy that the history dialog shows, refreshed only once the
	 * ball has landed.
	 */
	private String gameHistString = "";

	private String gameHistDisplayString = "";

	private int gameNo = 0;

	public HashMap results = new HashMap();

	public Vector histVec = new Vector();

	private int[][] roulette;
	private double winamt = 0;

	private List movingCards = new ArrayList();

	/**
	 * Count of results received. resultNos grows for the first ten; from the eleventh on, the
	 * oldest entry is dropped before each add, so the list holds at most ten numbers.
	 */
	int indexResultNos = 0;

	 /**
	  * Formatted win amount of the last result, drawn as "Won ..." once the ball has landed.
	  */
	 String winString = "";

	 private int oldHandId = 0;

	 protected Vector movingChips = new Vector();



	 private boolean waiting_for_response = false;

	 private boolean proceeded = false;

	 private boolean isPopUp = false;

	 ImageIcon gameHistOff = Utils.getIcon("images/GameHistory_1.png");

	 ImageIcon Game_rules = Utils.getIcon("images/MiniRoulette/gameRulesTimer.jpg");

	 ImageIcon maximize = Utils.getIcon("images/fullscreen.png");

	 ImgComponent spin = new ImgComponent(SPIN);

	 ImgComponent clearBet = new ImgComponent(CLEAR_BET);

	 ImgComponent newGame = new ImgComponent(NEW_GAME);

	 ImgComponent marker = new ImgComponent(ROULETTE_MARKER);

	 ImgComponent zoomedBall = new ImgComponent(BALL);

	 ImageIcon tmpzoomedBall = null;

	 ImgComponent reBet = new ImgComponent(REBET);

	 ImgComponent doubleBet = new ImgComponent(DOUBLEBET);

	 ImgComponent chip5 = new ImgComponent(CHIP5 );

	 ImgComponent chip10 = new ImgComponent(CHIP10 );

	 ImgComponent chip50 = new ImgComponent(CHIP50 );

	 ImgComponent chip100 = new ImgComponent(CHIP100 );

	 ImgComponent chip500 = new ImgComponent(CHIP500 );

	 ImgComponent chip1k = new ImgComponent(CHIP1K );

	 ImgComponent chip5k = new ImgComponent(CHIP5K );

	 ImageIcon wheelTimer = Utils.getIcon("images/MiniRoulette/WheelClock1.png");

	 ImageIcon amuseText = Utils.getIcon("images/amusementText.png");

	 private String title;

	 private boolean isMaximized = false;

	 static Timer t = null;

	 /**
	  * Sweep of the countdown arc in degrees: 360 is a full circle at the start of a round, and it
	  * shrinks by 12 each second.
	  */
	 static int angle = 360;

	 /**
	  * While false, the Clock keeps angle at 360 and timeout at 0, so the countdown holds until
	  * doMiniRouletteTimer restarts it.
	  */
	 static boolean runClock = true;

	 /**
	  * Seconds elapsed in the current round. Bets and buttons are accepted only while it is above
	  * 0 and below 23; at 23 the bets are sent, and at 30 the Clock stops and resets it.
	  */
	 static int timeout = 0;

	 /**
	  * Loop condition shared by the Clock and RouletteWheel threads; clearWaitingList clears it to
	  * end both.
	  */
	 static boolean clockFlag = true;

	 private javax.swing.Timer schedule;

	 /**
	  * Static, so only the first instance after a clearWaitingList syncs the countdown with the
	  * server's timer; later instances reuse the running clock.
	  */
	 static boolean initalized = false;

	 /**
	  * Set at the second-23 cutoff and cleared when a result arrives. While it is set, the wheel
	  * ball and zoom window are not drawn, and a balance-only result does not raise the refresh
	  * notice.
	  */
	 static boolean redFlag=false;


	 /**
	  * Index into the skin's binw ball-position table. doMiniRouletteTimer finds it from the
	  * result, and RouletteWheel steps it with the wheel frames.
	  */
	 static int indexBallInWheel;

	 /**
	  * One-shot signal to RouletteWheel that indexBallInWheel was just set for a new result; the
	  * wheel thread clears it after using it.
	  */
	 static boolean flagResultAvailable  = false;

	 /**
	  * Winning number of the last result, or -1 before one arrives. paint, BallPositonInZoom and
	  * the getBallInWheel methods read it.
	  */
	 static int lastRoundResult;


	 /**
	  * Time of the previous result. doMiniRouletteTimer measures the gap to the next one in
	  * seconds.
	  */
	 static long _timeLastReponse;

	 /**
	  * Second of the round at which the Clock plays the place-bet sound; a result sets it to 2.
	  */
	 static int newValueTimeout;

	 /**
	  * Volatile because MonitorThread polls it from its own thread. sendBetToServer sets it, and a
	  * result or a dropped round clears it.
	  */
	 static volatile boolean flagResponseAwaited = false;

	 ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");

	 private GameHistory gm;

	 /**
	  * A result without a winning number but with a chip balance sets these. paint then shows the
	  * refresh icon, and clicking the icon applies newValueChips as the new balance.
	  */
	 static boolean flagChipsUpdate = false;

	 static double newValueChips = 0;

	 /**
	  * True once the player has put chips down this round, so applying a refreshed balance
	  * subtracts the chips already on the board.
	  */
	 static boolean flagBet = false;

	 private static String movedetails;

	 private static Rectangle handIdBounds = new Rectangle(0, 0, 130, 30);


	public ClientMiniRouletteTimerModel() {

	}

	/**
	 * Builds the table's player controllers, shares or creates the wheel, syncs the countdown on
	 * first use, lays out the maximized view and resets all per-round ball and bet state. owner,
	 * bottomPanel and skin are used at once, so none of them may be null.
	 */
	public ClientMiniRouletteTimerModel(CasinoModel pokerModel, MiniRouletteTimerRoomSkin skin, ClientCasinoController owner, BottomPanel bottomPanel) {
		super(pokerModel);
		this.skin = skin;
		this.owner = owner;
		this.bottomPanel = bottomPanel;
		PlayerModel[] playerModels = pokerModel.getPlayers();
		// The local player is always slot 0. Slots without a model get a placeholder controller
		// carrying the gender derived below.
		playerModel = playerModels[0];
		players = new ClientPlayerController[playerModels.length];
		char sex = ' ';
		// Gender 0 gives 'F', any other non-negative value gives 'M', and a negative value keeps
		// the blank.
		if (ServerProxy.getInstance()._gender >= 0)
			sex = (ServerProxy.getInstance()._gender == 0) ? 'F' : 'M';
		for (int i = 0; i < playerModels.length; i++) {
			if (playerModels[i] != null)
				players[i] = new ClientPlayerController(playerModels[i], skin, owner, i);
			else
				players[i] = new ClientPlayerController(skin, i, owner,sex);
		}
		clockFlag = true;

		// The wheel thread runs while clockFlag holds, stepping frames every 200 ms.
		if ( wheel == null )
	 	{
	 	 	wheel = new RouletteWheel();
	 	 	owner.getInsets();
	 	 	owner.add(wheel);
	 	 	wheel.setVisible(true);
	 	 	wheel.setOpaque(false);
	 	 	new Thread(wheel).start();
	 	}
		// The first table since the last clearWaitingList starts the countdown from the server's
		// timer value.
		if ( !initalized )
		{
			timeout = pokerModel.getTimer();
			// Past a full round, a one-shot Swing timer waits out the excess before starting the
			// threads. For example, a timer value of 42000 gives a 12000 ms delay, after which
			// invokeThreads starts the clock at timeout 0.
			if ( timeout > SPIN_HTBT_INTERVAL )//recover diff and start timer
	 		{
	 			int interval =   (int) (timeout - SPIN_HTBT_INTERVAL);
	 			timeout = 0;
	 			angle = 360;
	 			schedule = new javax.swing.Timer(interval, new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						invokeThreads();
						schedule.stop();
					}
				});
	 			schedule.setCoalesce(false);
	 			schedule.setRepeats(false);
	 			schedule.start();
	 		}
	 		else //recover existing diff and start timer
	 		{
	 			// Inside a round the clock resumes midway. For example, a timer value of 12000
	 			// gives angle 12000 × 360 / 30000 = 144 and timeout (30000 − 12000) / 1000 = 18
	 			// seconds.
	 			angle =  (int) (timeout *360/ SPIN_HTBT_INTERVAL);
	 			timeout = (int) (SPIN_HTBT_INTERVAL - timeout)/1000;
	 			invokeThreads();
	 			// At 24 seconds or later the betting cutoff at 23 has passed, so the wheel is
	 			// hidden as it would be after the cutoff.
	 			if ( timeout >= 24 )
	 			{
	 				wheel.setVisible(false);
	 			}
	 		}

		}
		// Since initalized was just set, setMaxAll always runs here, so every new table starts in
		// the scaled, maximized layout.
		initalized = true;
		if ( initalized )
		{
			setMaxAll();

		}
		owner.repaint();
		// History header with the player name and room id. doMiniRouletteTimer appends a row for
		// each result that had a bet.
		gameHistString = ("<div align='right'><table border='1' width='32%'><tr><td width='100%'>Game Name : Lucky 12 Timer</td></tr>" +
				"<tr><td width='100%'>Player Name : " + playerModel.getName()+ " " + "</td>" +
				"</tr><tr><td width='100%'>Game ID : "+ owner.clientRoom.getId()+ "</td></tr></table></div><p>&nbsp;</p>" +
				"<table border='1' width='68%' height='38'><tr><td width='8%' height='22'>NO.</td><td " +
				"width='25%' height='32'>Hand ID</td>" +
				"<td width='30%' height='32'>Ball Position</td><td width='10%' height='32'>Play </td><td " +
				"height='32'>Won</td>") ;
		gameHistDisplayString = gameHistString;
		totalBet = 0;
		totalWin = 0;
		indexResultNos = 0;

		// The bet maps are created only when absent, so bets held in the static maps carry over
		// into a new instance.
		if ( bettingRegions == null )
		{
		 	bettingRegions = new HashMap();
		 	bettingRegionsClickedChips = new HashMap();
		 	freshBets = true;
		}

		// The previous-round map starts empty, so rebet has nothing to repeat until a round
		// completes.
		tempbettingRegions = new HashMap();
		selectedRouletteOption = NEW_GAME;
		speed = 5.0;
		flagwheel = false;
		indexBallInWheel=0;
		m_nBallPath_x = 1500;
	    m_nBallPath_y = 1500;
		m_nBallInWheel_x = 1000;
	    m_nBallInWheel_y = 1000;
		flagResultAvailable  = false;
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
		// The pocket balance starts as the model's chip count; bets and results move money between
		// tot_amt_in_pocket and tot_amt_in_bet.
		players[0].setPlayerChips(playerModels[0].getChips());
		tot_amt_in_pocket = players[0].getPlayerChips();
		owner.clientRoom.toFront();
	}

	/**
	 * Starts the Clock and BallPos threads once each. Their loop flags are set first so that a
	 * restarted thread keeps running; an existing thread is not started again.
	 */
	private void invokeThreads()
	{
		clockFlag = true;
		runClock = true;
 		if ( clock == null )
 		{
 			clock = new Clock();

 			new Thread(clock).start();
 		}
 		ballPosFlag = true;
 		if ( ballPos == null )
 		{
 			ballPos =  new BallPos();
 			new Thread(ballPos).start();
 		}

	}

	/* static methods */
	 static int[][] getPoints(int region) {
		// Returns null for a region beyond the skin's point table.
		if (region < MiniRouletteTimerRoomSkin.REG_POINTS.length)
			return MiniRouletteTimerRoomSkin.getRegPoints(region);
		else
			return null;
	}

	 static int[] getNosInReg(int reg) {
		if (reg < MiniRouletteTimerRoomSkin.NOS_IN_REGION.length)
			return MiniRouletteTimerRoomSkin.NOS_IN_REGION[reg];
		else
			return null;
	}

	  /**
	   * Returns the first region that contains the point, or -1. Regions 0 to 22 use true polygon
	   * containment, so they win over any later region that overlaps them.
	   */
	  static int findRegion(int mousex,int mousey) {
	 	for ( int i=0; i < 23 ; i++ )
	     		if ( regions[i].contains(mousex, mousey ))
	      			return i;
	 	// Later regions are tested as the rectangle spanned by their first two vertices, in either
	 	// order. For example, with x points 100 and 80 the second test accepts x from 80 to 100.
	 	for ( int i=23; i<regions.length; i++)
	 	{
	 		int[] xpoints = regions[i].xpoints;
	 		int[] ypoints = regions[i].ypoints;
	 		if (                                            //check for X points
	 			(                                           //first case comparing in ascending order
        			(
            			( mousex >= xpoints[0] ) &&
            			( mousex <= xpoints[1] )
        			)
        			||
        			(                                       //second case comparing in descending order
            			( mousex >= xpoints[1] ) &&
            			( mousex <= xpoints[0] )
        			)
    			)
    			&&
    			(                                            //check for Y points
        			(                                        //first case comparing in ascending order
            			( mousey >= ypoints[0] ) &&
            			( mousey <= ypoints[1] )
        			)
        			||
        			(                                       //second case comparing in descending order
            			( mousey >= ypoints[1] ) &&
            			( mousey <= ypoints[0] )
        			)
         		)
    		)
         		return i;
	 	}
	 	return -1;
	}

	  /**
	   * Builds a board polygon from the skin's point list for the region.
	   */
	  static Polygon getRegion(int no) {
		int[][] points = getPoints(no);
		int[][] xypoints = null;
		xypoints = getXYpoints(points);
		return new Polygon( xypoints[0], xypoints[1], points.length);
	}

	  /**
	   * Turns an n-by-2 array of points into separate x and y arrays, as Polygon expects.
	   */
	  static int[][] getXYpoints(int[][] points) {
			int[] xpoints = new int[points.length], ypoints = new int[points.length];
			for (int i = 0; i < points.length; i++) {
				xpoints[i] = points[i][0];
				ypoints[i] = points[i][1];
			}
			int[][] xypoints = {
				xpoints, ypoints };
			return xypoints;
	}

	  /**
	   * Only region 1 gets an x of 423; every other region gets 0. The y is always 150.
	   */
	  static int[] getChipPosition(int region) {
		int[] coord = new int[2];

		if (region == 1)
			coord[0] = 423;
		coord[1] = 150;
		return coord;
	}


	 /**
	  * Angle in degrees from 0 to 360 of a point around the wheel centre (137, 115 scaled),
	  * counted counterclockwise from the right, with y flipped because screen y grows downward.
	  */
	 double  GetPointAngle(int x,  int y )
	 {
	    double  x1, y1, m_acos, m_Angle;
	    ClientRoom clientRoom = owner.clientRoom;
	    double tempH = clientRoom.screenSize.height;
	    ClientRoom clientRoom1 = owner.clientRoom;
	    double tempW = clientRoom1.screenSize.width;

	    double maxHeight = tempH / ClientConfig.DEFAULT_SCREEN_HEIGHT;
	    double maxWidth = tempW / ClientConfig.DEFAULT_SCREEN_WIDTH;

	    int[] m_CenterPoint = new int[2];
	    m_CenterPoint[0] = (int) (137 * maxWidth);
	    m_CenterPoint[1] = (int) (115 * maxHeight);

	    x1 = x - m_CenterPoint[0];
	    y1 = m_CenterPoint[1] - y;

	    // acos of |x1|/r gives the angle to the x axis from 0 to 90, and the quadrant tests below
	    // widen it. For example, x1 = −10 and y1 = 10 give 45, then 180 − 45 = 135. A point
	    // exactly at the centre divides 0 by 0 and yields NaN.
	    m_acos = Math.abs( x1 / Math.sqrt(x1*x1 + y1*y1));
	    m_Angle = (Math.acos(m_acos))*(180.0/Math.PI);

	    if ( x1 >= 0 && y1 < 0 )
	        m_Angle = 360 - m_Angle;
	    else if ( x1 < 0 && y1 >= 0 )
	        m_Angle = 180 - m_Angle;
	    else if ( x1 < 0 && y1 < 0 )
	        m_Angle = m_Angle + 180;

	    return m_Angle;
	}

	/**
	 * Same angle computation as GetPointAngle, but around the unscaled centre (108, 108) unless
	 * maximized. BallPos compares this angle of the ball with GetPointAngle of the target pocket.
	 */
	double  GetBallPathAngle(int x,  int y )
	 {
	    double  x1, y1, m_acos, m_Angle;
	    ClientRoom clientRoom = owner.clientRoom;
	    double tempH = clientRoom.screenSize.height;
	    ClientRoom clientRoom1 = owner.clientRoom;
	    double tempW = clientRoom1.screenSize.width;

	    double maxHeight = tempH / ClientConfig.DEFAULT_SCREEN_HEIGHT;
	    double maxWidth = tempW / ClientConfig.DEFAULT_SCREEN_WIDTH;
	    int[] m_CenterPoint = new int[2];

	    m_CenterPoint[0] = 108;
	    m_CenterPoint[1] = 108;

	    if ( isMaximized )
	    {
	    	m_CenterPoint[0] = (int) (137 * maxWidth);
	    	m_CenterPoint[1] = (int) (115 * maxHeight);
	    }

	    x1 = x - m_CenterPoint[0];
	    y1 = m_CenterPoint[1] - y;

	    m_acos = Math.abs( x1 / Math.sqrt(x1*x1 + y1*y1));
	    m_Angle = (Math.acos(m_acos))*(180.0/Math.PI);

	    if ( x1 >= 0 && y1 < 0 )
	        m_Angle = 360 - m_Angle;
	    else if ( x1 < 0 && y1 >= 0 )
	        m_Angle = 180 - m_Angle;
	    else if ( x1 < 0 && y1 < 0 )
	        m_Angle = m_Angle + 180;

	    return m_Angle;
	}

	 /**
	  * Moves the ball to the given angle on an ellipse whose radii depend on the turns completed.
	  * Fewer turns give a wider path, so the ball spirals inward as it slows.
	  */
	 void GetPointForBallPath(int degree)
	 {
	    ClientRoom clientRoom = owner.clientRoom;
	    double tempH = clientRoom.screenSize.height;
	    ClientRoom clientRoom1 = owner.clientRoom;
	    double tempW = clientRoom1.screenSize.width;

	    double maxHeight = tempH / ClientConfig.DEFAULT_SCREEN_HEIGHT;
	    double maxWidth = tempW / ClientConfig.DEFAULT_SCREEN_WIDTH;

	    if ( isMaximized )
	    {
	    	 // Maximized radii: turns 1 and 2 use 112 by 97, turns 3 to 6 use 110 by 80, and turn
	    	 // 0 or 7 and more use 100 by 75, all scaled.
	    	 switch(m_nRevolutionCount)
		 	 {
		 		case 1:
		 		      m_nRadius_xaxis = (int) (112 * maxWidth);
		 		      m_nRadius_yaxis = (int) (97 * maxHeight);
		 		 break;
		 		case 2:
		 			  m_nRadius_xaxis = (int) (112 * maxWidth);
		          	  m_nRadius_yaxis = (int) (97 * maxHeight);
		          	  break;
		 		case 3:
		 		case 4:
		 		case 5:
		 		case 6:
		 			  m_nRadius_xaxis = (int) (110 * maxWidth);
		          	  m_nRadius_yaxis = (int) (80 * maxHeight);
		 			  break;
		 		default:
		 				m_nRadius_xaxis = (int) (100 * maxWidth);
		          		m_nRadius_yaxis = (int) (75 * maxHeight);
		                break;
		 	}
		 	 m_nBallPath_x = (int)(m_nRadius_xaxis * Math.cos(degree* ( Math.PI/180) ))+ (int) (137 * maxWidth);
		     m_nBallPath_y = (int)(m_nRadius_yaxis * Math.sin(degree* ( Math.PI/180) ) + (int) (115 * maxHeight));
	    }
	    else
	    {
	    	 // Normal layout keeps a 90 px circle, except during the second turn, which uses 85.
	    	 switch(m_nRevolutionCount)
		 	 {
		 		case 1:
		 		      m_nRadius_xaxis = 90;
		 		      m_nRadius_yaxis = 90;
		 		 break;
		 		// Because this runs on every step, the stop sound is requested again at each step
		 		// of the second turn.
		 		case 2:owner.tryPlayEffect(SoundManager.STOP);
		 			  m_nRadius_xaxis = 85;
		 			  m_nRadius_yaxis= 85;
		 			  break;
		 		default:
		 			  m_nRadius_xaxis = 90;
		 			  m_nRadius_yaxis = 90;
		                break;
		 	}
		 	 // For example, degree 90 with radius 90 gives x = 0 + 108 = 108 and y = 90 + 108 =
		 	 // 198. As count falls from 90 to 0, the ball moves from the bottom to the right,
		 	 // which is counterclockwise on screen.
		 	 m_nBallPath_x = (int)(m_nRadius_xaxis * Math.cos(degree* ( Math.PI/180) )) + 108;
		     m_nBallPath_y = (int)(m_nRadius_yaxis * Math.sin(degree* ( Math.PI/180) ) + 108);

	    }


	}

	 /**
	  * Maps the winning number to a zoom strip frame and to one of the skin's ball positions. The
	  * numbers 0 and 5 share frame 0, 11 and 4 frame 1, 7 and 6 frame 2, 9 and 2 frame 3, 1 and 8
	  * frame 4, 3 and 10 frame 5, and 12 frame 6. A result matching no branch keeps the old frame
	  * and uses ball position 0.
	  */
	 void BallPositonInZoom(int result)
	 {
	 	int ballIndex = 0;
	 	if ( result == 0 || result ==5)
	 	{
	 		m_nBallInZoomFrame = 0;
	 		if ( result == 0 ) ballIndex= 0;
	 		else if ( result == 5 ) ballIndex= 1;
	 	}
	 	else if ( result == 11 || result ==4)
	 	{
	 		m_nBallInZoomFrame = 1;
	 		if ( result == 11 ) ballIndex= 0;
	 		else if ( result == 4 ) ballIndex= 1;
	 	}
	 	else if ( result == 7 || result ==6)
	 	{
	 		m_nBallInZoomFrame = 2;
	 		if ( result == 7 ) ballIndex= 0;
	 		else if ( result == 6 ) ballIndex= 1;
	 	}
	 	else if ( result == 9 || result ==2)
	 	{
	 		m_nBallInZoomFrame = 3;
	 		if ( result == 9 ) ballIndex= 0;
	 		else if ( result == 2 ) ballIndex= 1;
	 	}
	 	else if ( result == 1 || result ==8)
	 	{
	 		m_nBallInZoomFrame = 4;
	 		if ( result == 1 ) ballIndex= 0;
	 		else if ( result == 8 ) ballIndex= 1;
	 	}
	 	else if ( result == 3 || result ==10)
	 	{
	 		m_nBallInZoomFrame = 5;
	 		if ( result == 3 ) ballIndex= 0;
	 		else if ( result == 10 ) ballIndex= 1;
	 	}
	 	else if ( result == 12)
	 	{
	 		m_nBallInZoomFrame = 6;
	 		if ( result == 12 ) ballIndex= 1;
	 	}
	 	else if ( result == 22)
	 	{
	 		m_nBallInZoomFrame = 7;
	 		if ( result == 22 ) ballIndex= 0;
	 		else if ( result == 18 ) ballIndex= 1;
	 		else if ( result == 29 ) ballIndex= 2;
	 		else if ( result == 7 ) ballIndex= 3;
	 	}
	 	else if ( result == 28)
	 	{
	 		m_nBallInZoomFrame = 8;
	 		if ( result == 28 ) ballIndex= 0;
	 		else if ( result == 12 ) ballIndex= 1;
	 		else if ( result == 35 ) ballIndex= 2;
	 		else if ( result == 3 ) ballIndex= 3;
	 	}
	 	else if ( result == 26)
	 	{
	 		m_nBallInZoomFrame = 9;
	 		if ( result == 26 ) ballIndex= 0;
	 	}

	 	// The chosen index selects the ball position inside the zoom window that ZoomWheel draws
	 	// once flagwheel is set.
	 	m_nBall_posx = MiniRouletteTimerRoomSkin.ball[ballIndex][0];
	 	m_nBall_posy = MiniRouletteTimerRoomSkin.ball[ballIndex][1];


	 }


	 /**
	  * The Thread is built only to call run() directly, so the chip animation loop runs to its end
	  * on the calling thread before update returns.
	  */
	 public void update() {
			{
				Thread t = new Thread(this);
				t.run();
			}
		 	// run only returns with chips still moving if its sleep throws, so this pot refresh
		 	// normally happens inside run instead.
		 	if ( movingChips.size() > 0 )
			{
				for ( int i=0; i < chipsPot.length; i++ )
		 	 	{
					chipsPot[i].update();
		 	 	}
				_cat.debug("UPDATING POT CHIPS");
				return;
			}

	}


		/**
		 * Animates the chips in movingChips every 23 ms until none are left, then refreshes the
		 * pot chips. Only the area of chips that have finished is repainted.
		 */
		public void run() {
			boolean flag = false;
			while (movingChips.size() > 0) {
				Rectangle r = null;
				// The loop walks backward, so removing finished chips by index does not skip the
				// next one.
				for (int i = movingChips.size() - 1; i >= 0; i--) {
					Chip chip = (Chip) movingChips.get(i);
					if (chip.isValid()) {
						chip.update();
					} else {
						if (r == null)
							r = chip.getRealCoords();
						else
							r.add(chip.getRealCoords());
						movingChips.remove(i);
						flag = true;
					}
				}
				if (flag && r != null) {
					owner.repaint(r.x, r.y, r.width, r.height);
				}
				try {
					Thread.currentThread().sleep(23);
				} catch (Exception e) {
					break;
				}
			}
			// Pot chips are updated once after every moving chip has finished.
			for ( int i=0; i < chipsPot.length; i++ )
	 	 	{
				chipsPot[i].update();
	 	 	}
			_cat.debug("UPDATING POT CHIPS");
		}

		/**
		 * Draws the whole table each repaint: the bets, countdown arc, chip tray, buttons, current
		 * bet, result number, recent results and marker. It ends by sleeping 10 ms and asking for
		 * another repaint while a result is held.
		 */
		public void paint(JComponent c, Graphics g) {
	String nos;
	Graphics2D g2d = (Graphics2D)g;
			g2d.addRenderingHints(
			        new RenderingHints(RenderingHints.KEY_ANTIALIASING,
			                           RenderingHints.VALUE_ANTIALIAS_ON));
			AlphaComposite rule;
			ClientRoom clientRoom = owner.clientRoom;
			 double tempH = clientRoom.screenSize.height;
			 ClientRoom clientRoom1 = owner.clientRoom;
			 double tempW = clientRoom1.screenSize.width;

			 // These ratios of the screen size to the default size scale every fixed coordinate in
			 // maximized mode; a screen twice the default width doubles every x.
			 double maxHeight = tempH / ClientConfig.DEFAULT_SCREEN_HEIGHT;
			 double maxWidth = tempW / ClientConfig.DEFAULT_SCREEN_WIDTH;
			 amuseText.paintIcon(c, g, (int) (700 * maxWidth), (int) (300 * maxHeight));
			 g.setColor(Color.YELLOW);
			 // Each region's chip stack is painted; empty slots are null and skipped.
			 for ( int i=0; playerBetChips != null && i < playerBetChips.length; i++ )
			 	{
				 	for( int j=0; playerBetChips[i] != null && j < playerBetChips[i].length; j++ )
				 	{
				 		playerBetChips[i][j].paint(c,g);
				 	}
			 	}
			 // The countdown shows only while the ball is not moving. Its colour follows the
			 // seconds: green up to 15, yellow up to 23, and red after that at 0.9 opacity.
			 if ( !move )
			 {
			 float alpha = .7f;
			 if (isMaximized)
			 {
				 if ( timeout != 0 )
					 wheelTimer.paintIcon(c, g, (int) (656*maxWidth), (int) (400*maxHeight));
			 }
		    else
		    	wheelTimer.paintIcon(c, g, 100, 2);
			g2d.setColor(Color.WHITE);
			int type = AlphaComposite.SRC_OVER;
			ClientRoom clientRoom2 = owner.clientRoom;
			g.setFont(new Font("Verdana", Font.BOLD,clientRoom2.screenSize.width > 1023 ? 15 : 11));
			g.drawString("Time Left: "+(30-timeout), (int) (660*maxWidth), (int) (390*maxHeight));
				// 30000 / 1000 × 0.5 is 15 seconds; the green arc is drawn at 0.7 opacity.
				if ( (timeout <= (SPIN_HTBT_INTERVAL/1000*0.5) ) && ( timeout != 0))
				{
					g2d.setColor(Color.GREEN);
				}
				else if ( (timeout <= 23) && ( timeout != 0))
				{
					g2d.setColor(Color.YELLOW);
					alpha = 0.9f;
				}
				else
				{
					if ( timeout != 0)
					g2d.setColor(Color.RED);
					alpha = 0.9f;
				}
				rule = AlphaComposite.getInstance(type, alpha);
				g2d.setComposite(rule);
			 // fillArc starts at 90 degrees (the top) and sweeps angle degrees counterclockwise.
			 // The maximized arc is skipped while idle at timeout 0 or at a full 360 sweep.
			 if (isMaximized)
				 {
					if ( (timeout != 0) &&  (angle != 360) )
					 g2d.fillArc((int) (656*maxWidth), (int) (400*maxHeight), 120 , 120, 90, angle);
				 }
				 else
				 g2d.fillArc(100, 2, 100 , 100, 90, angle);
				 rule = AlphaComposite.getInstance(type, 1.0f);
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


			// Each tray image is a strip of four states stacked vertically. Each Graphics copy is
			// clipped to one quarter of its height, and the icon is painted with a negative y
			// offset to show the wanted state. The 1 and 5 chips get a clip only in maximized
			// mode.
			if ( isMaximized )
			{
				 c1 = g.create((int) (440*maxWidth), (int) (368*maxHeight), chip1.image.getIconWidth(), chip1.image.getIconHeight()/4);
				 c5 = g.create((int) (470*maxWidth), (int) (340*maxHeight), chip5.image.getIconWidth(), chip5.image.getIconHeight()/4);
				 c10 = g.create((int) (500*maxWidth), (int) (312*maxHeight), chip10.image.getIconWidth(), chip10.image.getIconHeight()/4);
				 c50 = g.create((int) (530*maxWidth), (int) (286*maxHeight), chip50.image.getIconWidth(), chip50.image.getIconHeight()/4);
				 c100 = g.create((int) (560*maxWidth), (int) (256*maxHeight), chip100.image.getIconWidth(), chip100.image.getIconHeight()/4);
				 c500 = g.create((int) (590*maxWidth), (int) (228*maxHeight), chip500.image.getIconWidth(), chip500.image.getIconHeight()/4);
				 c1K = g.create((int) (620*maxWidth), (int) (200*maxHeight), chip1k.image.getIconWidth(), chip1k.image.getIconHeight()/4);
				 c5K = g.create((int) (650*maxWidth), (int) (174*maxHeight), chip5k.image.getIconWidth(), chip5k.image.getIconHeight()/4);

			}
			 else
			 {
		     c10 = g.create(382, 461, chip10.image.getIconWidth(), chip10.image.getIconHeight()/4);
		     c50 = g.create(413, 432, chip50.image.getIconWidth(), chip50.image.getIconHeight()/4);
		     c100 = g.create(442, 405, chip100.image.getIconWidth(), chip100.image.getIconHeight()/4);
			 c500 = g.create(470, 376, chip500.image.getIconWidth(), chip500.image.getIconHeight()/4);
		     c1K = g.create(501, 350, chip1k.image.getIconWidth(), chip1k.image.getIconHeight()/4);
		     c5K= g.create(531, 320, chip5k.image.getIconWidth(), chip5k.image.getIconHeight()/4);
			 }


				// The tray is drawn all in frame 0 when nothing is hovered but a chip was picked
				// earlier, or when the hovered chip would raise the current bet above the room's
				// maximum; otherwise the hovered value gets frame 1.
				if ( (selectedChip == 0 && clickedChip > 0) || (selectedChip > 0 && ((bottomPanel.currentBet + selectedChip) > owner.clientRoom.getMaxBet()) ))
				{
					// chips
				chip1.image.paintIcon(owner,c1, 0,  0 - ((chip1.image.getIconHeight()/4) * 0));
				chip5.image.paintIcon(owner,c5, 0,  0 - ((chip5.image.getIconHeight()/4) * 0));
				chip10.image.paintIcon(owner,c10, 0,  0 - ((chip10.image.getIconHeight()/4) * 0));
				chip50.image.paintIcon(owner,c50, 0,  0 - ((chip50.image.getIconHeight()/4) * 0));
				chip100.image.paintIcon(owner,c100, 0, 0 - ((chip100.image.getIconHeight()/4) * 0));
				chip500.image.paintIcon(owner,c500, 0,  0 - ((chip500.image.getIconHeight()/4) * 0));
				chip1k.image.paintIcon(owner,c1K, 0,  0 - ((chip1k.image.getIconHeight()/4) * 0));
				chip5k.image.paintIcon(owner,c5K, 0,  0 - ((chip5k.image.getIconHeight()/4) * 0));
				}
				else
				{
					switch ( selectedChip )
					{
				case 1: //chips
					chip1.image.paintIcon(owner,c1, 0,  0 - ((chip1.image.getIconHeight()/4) * 1));
					chip5.image.paintIcon(owner,c5, 0,  0 - ((chip5.image.getIconHeight()/4) * 0));
					chip10.image.paintIcon(owner,c10, 0,  0 - ((chip10.image.getIconHeight()/4) * 0));
					chip50.image.paintIcon(owner,c50, 0,  0 - ((chip50.image.getIconHeight()/4) * 0));
					chip100.image.paintIcon(owner,c100, 0, 0 - ((chip100.image.getIconHeight()/4) * 0));
					chip500.image.paintIcon(owner,c500, 0,  0 - ((chip500.image.getIconHeight()/4) * 0));
					chip1k.image.paintIcon(owner,c1K, 0,  0 - ((chip1k.image.getIconHeight()/4) * 0));
					chip5k.image.paintIcon(owner,c5K, 0,  0 - ((chip5k.image.getIconHeight()/4) * 0));
					break;
				case 5: //chips
					chip1.image.paintIcon(owner,c1, 0,  0 - ((chip1.image.getIconHeight()/4) * 0));
					chip5.image.paintIcon(owner,c5, 0,  0 - ((chip5.image.getIconHeight()/4) * 1));
					chip10.image.paintIcon(owner,c10, 0,  0 - ((chip10.image.getIconHeight()/4) * 0));
					chip50.image.paintIcon(owner,c50, 0,  0 - ((chip50.image.getIconHeight()/4) * 0));
					chip100.image.paintIcon(owner,c100, 0, 0 - ((chip100.image.getIconHeight()/4) * 0));
					chip500.image.paintIcon(owner,c500, 0,  0 - ((chip500.image.getIconHeight()/4) * 0));
					chip1k.image.paintIcon(owner,c1K, 0,  0 - ((chip1k.image.getIconHeight()/4) * 0));
					chip5k.image.paintIcon(owner,c5K, 0,  0 - ((chip5k.image.getIconHeight()/4) * 0));
					break;
				case 10: //chips
					chip1.image.paintIcon(owner,c1, 0,  0 - ((chip1.image.getIconHeight()/4) * 0));
					chip5.image.paintIcon(owner,c5, 0,  0 - ((chip5.image.getIconHeight()/4) * 0));
					chip10.image.paintIcon(owner,c10, 0,  0 - ((chip10.image.getIconHeight()/4) * 1));
					chip50.image.paintIcon(owner,c50, 0,  0 - ((chip50.image.getIconHeight()/4) * 0));
					chip100.image.paintIcon(owner,c100, 0, 0 - ((chip100.image.getIconHeight()/4) * 0));
					chip500.image.paintIcon(owner,c500, 0,  0 - ((chip500.image.getIconHeight()/4) * 0));
					chip1k.image.paintIcon(owner,c1K, 0,  0 - ((chip1k.image.getIconHeight()/4) * 0));
					chip5k.image.paintIcon(owner,c5K, 0,  0 - ((chip5k.image.getIconHeight()/4) * 0));
					break;
				case 50: //chips
					chip1.image.paintIcon(owner,c1, 0,  0 - ((chip1.image.getIconHeight()/4) * 0));
					chip5.image.paintIcon(owner,c5, 0,  0 - ((chip5.image.getIconHeight()/4) * 0));
					chip10.image.paintIcon(owner,c10, 0,  0 - ((chip10.image.getIconHeight()/4) * 0));
					chip50.image.paintIcon(owner,c50, 0,  0 - ((chip50.image.getIconHeight()/4) * 1));
					chip100.image.paintIcon(owner,c100, 0, 0 - ((chip100.image.getIconHeight()/4) * 0));
					chip500.image.paintIcon(owner,c500, 0,  0 - ((chip500.image.getIconHeight()/4) * 0));
					chip1k.image.paintIcon(owner,c1K, 0,  0 - ((chip1k.image.getIconHeight()/4) * 0));
					chip5k.image.paintIcon(owner,c5K, 0,  0 - ((chip5k.image.getIconHeight()/4) * 0));
					break;
				case 100: //chips
					chip1.image.paintIcon(owner,c1, 0,  0 - ((chip1.image.getIconHeight()/4) * 0));
					chip5.image.paintIcon(owner,c5, 0,  0 - ((chip5.image.getIconHeight()/4) * 0));
					chip10.image.paintIcon(owner,c10, 0,  0 - ((chip10.image.getIconHeight()/4) * 0));
					chip50.image.paintIcon(owner,c50, 0,  0 - ((chip50.image.getIconHeight()/4) * 0));
					chip100.image.paintIcon(owner,c100, 0, 0 - ((chip100.image.getIconHeight()/4) * 1));
					chip500.image.paintIcon(owner,c500, 0,  0 - ((chip500.image.getIconHeight()/4) * 0));
					chip1k.image.paintIcon(owner,c1K, 0,  0 - ((chip1k.image.getIconHeight()/4) * 0));
					chip5k.image.paintIcon(owner,c5K, 0,  0 - ((chip5k.image.getIconHeight()/4) * 0));
					break;
				case 500: //chips
					chip1.image.paintIcon(owner,c1, 0,  0 - ((chip1.image.getIconHeight()/4) * 0));
					chip5.image.paintIcon(owner,c5, 0,  0 - ((chip5.image.getIconHeight()/4) * 0));
					chip10.image.paintIcon(owner,c10, 0,  0 - ((chip10.image.getIconHeight()/4) * 0));
					chip50.image.paintIcon(owner,c50, 0,  0 - ((chip50.image.getIconHeight()/4) * 0));
					chip100.image.paintIcon(owner,c100, 0, 0 - ((chip100.image.getIconHeight()/4) * 0));
					chip500.image.paintIcon(owner,c500, 0,  0 - ((chip500.image.getIconHeight()/4) * 1));
					chip1k.image.paintIcon(owner,c1K, 0,  0 - ((chip1k.image.getIconHeight()/4) * 0));
					chip5k.image.paintIcon(owner,c5K, 0,  0 - ((chip5k.image.getIconHeight()/4) * 0));
					break;
				case 1000: //chips
					chip1.image.paintIcon(owner,c1, 0,  0 - ((chip1.image.getIconHeight()/4) * 0));
					chip5.image.paintIcon(owner,c5, 0,  0 - ((chip5.image.getIconHeight()/4) * 0));
					chip10.image.paintIcon(owner,c10, 0,  0 - ((chip10.image.getIconHeight()/4) * 0));
					chip50.image.paintIcon(owner,c50, 0,  0 - ((chip50.image.getIconHeight()/4) * 0));
					chip100.image.paintIcon(owner,c100, 0, 0 - ((chip100.image.getIconHeight()/4) * 0));
					chip500.image.paintIcon(owner,c500, 0,  0 - ((chip500.image.getIconHeight()/4) * 0));
					chip1k.image.paintIcon(owner,c1K, 0,  0 - ((chip1k.image.getIconHeight()/4) * 1));
					chip5k.image.paintIcon(owner,c5K, 0,  0 - ((chip5k.image.getIconHeight()/4) * 0));
					break;
				case 3000: //chips
					chip1.image.paintIcon(owner,c1, 0,  0 - ((chip1.image.getIconHeight()/4) * 0));
					chip5.image.paintIcon(owner,c5, 0,  0 - ((chip5.image.getIconHeight()/4) * 0));
					chip10.image.paintIcon(owner,c10, 0,  0 - ((chip10.image.getIconHeight()/4) * 0));
					chip50.image.paintIcon(owner,c50, 0,  0 - ((chip50.image.getIconHeight()/4) * 0));
					chip100.image.paintIcon(owner,c100, 0, 0 - ((chip100.image.getIconHeight()/4) * 0));
					chip500.image.paintIcon(owner,c500, 0,  0 - ((chip500.image.getIconHeight()/4) * 0));
					chip1k.image.paintIcon(owner,c1K, 0,  0 - ((chip1k.image.getIconHeight()/4) * 0));
					chip5k.image.paintIcon(owner,c5K, 0,  0 - ((chip5k.image.getIconHeight()/4) * 1));
					break;
				default://chips
					chip1.image.paintIcon(owner,c1, 0,  0 - ((chip1.image.getIconHeight()/4) * 0));
					chip5.image.paintIcon(owner,c5, 0,  0 - ((chip5.image.getIconHeight()/4) * 0));
					chip10.image.paintIcon(owner,c10, 0,  0 - ((chip10.image.getIconHeight()/4) * 0));
					chip50.image.paintIcon(owner,c50, 0,  0 - ((chip50.image.getIconHeight()/4) * 0));
					chip100.image.paintIcon(owner,c100, 0, 0 - ((chip100.image.getIconHeight()/4) * 0));
					chip500.image.paintIcon(owner,c500, 0,  0 - ((chip500.image.getIconHeight()/4) * 0));
					chip1k.image.paintIcon(owner,c1K, 0,  0 - ((chip1k.image.getIconHeight()/4) * 0));
					chip5k.image.paintIcon(owner,c5K, 0,  0 - ((chip5k.image.getIconHeight()/4) * 0));
					break;
					}
				}
				   // The hover highlight is dropped after this paint; mouseMoved must set it
				   // again.
				   selectedChip = 0;
				   // c1 and c5 stay null outside maximized mode, so only they are checked before
				   // disposing.
				   if ( c1 != null )
					   c1.dispose();
				   if ( c5 != null )
					   c5.dispose();
				   c10.dispose();
				   c50.dispose();
				   c100.dispose();
				   c500.dispose();
				   c1K.dispose();
				   c5K.dispose();
			// buttons
			Graphics gcopy = null;
			Graphics gcopy1 = null;
			Graphics gcopy2 = null;
			Graphics gcopy3 = null;
			Graphics gcopy4 = null;

			// In maximized mode the rebet and clear-bet buttons share one spot; the visibility
			// tests below never show both at once. The wheel is re-bounded on every paint to
			// follow the layout.
			if ( isMaximized )
			{
				gcopy = g.create((int) (1*maxWidth), (int) (150*maxHeight), spin.image.getIconWidth(), spin.image.getIconHeight()/4);
				 gcopy1 =  g.create((int) (470*maxWidth), (int) (531*maxHeight), reBet.image.getIconWidth(), reBet.image.getIconHeight()/4);
				 gcopy2 =  g.create((int) (470*maxWidth), (int) (531*maxHeight), clearBet.image.getIconWidth(), clearBet.image.getIconHeight()/4);
				 gcopy3=  g.create((int) (738*maxWidth), (int) (18*maxHeight), maximize.getIconWidth(), maximize.getIconHeight()/4);
				 gcopy4 =  g.create((int) (380*maxWidth), (int) (531*maxHeight), doubleBet.image.getIconWidth(), doubleBet.image.getIconHeight()/4);
				 gameHistOff.paintIcon(c, g, (int) (600*maxWidth), (int) (530*maxHeight));
				 Game_rules.paintIcon(c, g, (int) (170*maxWidth), (int) (100*maxHeight));

				 if ( wheel != null )
		         {
				 	 wheel.setBounds((int) (MiniRouletteTimerRoomSkin.c_wheel[0]*maxWidth),(int) (MiniRouletteTimerRoomSkin.c_wheel[1]*maxHeight),(int) (289*maxWidth),(int) (237*maxHeight));
		         }
			}
			 else
			 {
			 gcopy = g.create(1, 150, spin.image.getIconWidth(), spin.image.getIconHeight()/4);
			 gcopy1 =  g.create(110, 531, reBet.image.getIconWidth(), reBet.image.getIconHeight()/4);
			 gcopy2=  g.create(110, 531, clearBet.image.getIconWidth(), clearBet.image.getIconHeight()/4);
			 gcopy3 = g.create(738, 18, maximize.getIconWidth(), maximize.getIconHeight()/4);
			 gcopy4 =  g.create(230, 531, doubleBet.image.getIconWidth(), doubleBet.image.getIconHeight()/4);
			 gameHistOff.paintIcon(c, g, 465, 531);

			 if ( wheel != null )
	         {
			 	 wheel.setBounds(MiniRouletteTimerRoomSkin.c_wheel[0],MiniRouletteTimerRoomSkin.c_wheel[1],289,237);
	         }
			 }
			 // The refresh icon appears while a new balance is waiting and the ball is still.
			 if ( flagChipsUpdate && !move )
			 {
				 imgRefChips.paintIcon(c, g, (int) (10*maxWidth), (int) (485*maxHeight));
			 }
			// A hovered button is drawn in its second frame.
			if ( selectedButton > 0 )
			{
				switch (selectedButton)
				{
				case SPIN: spin.image.paintIcon(owner,gcopy,0,  0 - ((spin.image.getIconHeight()/4) * 1));
					break;
				case CLEAR_BET: clearBet.image.paintIcon(owner, gcopy2 ,0,  0 - ((clearBet.image.getIconHeight()/4) * 1));
					break;
				case REBET: reBet.image.paintIcon(owner,gcopy1,0,  0 - ((reBet.image.getIconHeight()/4) * 1));
					break;
				case DOUBLEBET: doubleBet.image.paintIcon(owner, gcopy4 ,0,  0 - ((doubleBet.image.getIconHeight()/4) * 1));
					break;
				}
			}
			g.setColor(Color.WHITE);
			 // Amounts above 9999 use a smaller font so the text fits.
			 String curBetString = com.telmetro.util.Utils.getRoundedString(bottomPanel.currentBet);
			 if ( bottomPanel.currentBet > 9999 )
			 {
				 ClientRoom clientRoom2 = owner.clientRoom;
				 g.setFont(new Font("Verdana", Font.BOLD,clientRoom2.screenSize.width > 1023 ? 13 :11));
			 }
			 else
			 {
				 ClientRoom clientRoom2 = owner.clientRoom;
				 g.setFont(new Font("Verdana", Font.BOLD,clientRoom2.screenSize.width > 1023 ? 16 :11));
			 }
			g.drawString("Play "+curBetString, isMaximized ? (int) (75*maxWidth) : 131, isMaximized ? (int) (103*maxHeight) : 129);
			// The winning number appears large only after the ball lands. It is red when the
			// number is in redNos, green for 0, and yellow otherwise.
			if ( lastRoundResult != -1 && flagwheel )
			{
				boolean isRed = false;
				 for ( int j=0; j < redNos.length; j++ )
		  			{
		   				if ( redNos[j] == lastRoundResult )
		   				{
		   					isRed = true;
		   					break;
		   				}
		  			}

				if ( isRed )
					g.setColor(Color.RED);
				else
				{
					if ( lastRoundResult == 0 )
						g.setColor(Color.GREEN);
					else
						g.setColor(Color.YELLOW);
				}
		 		ClientRoom clientRoom2 = owner.clientRoom;
			 	g.setFont(new Font("Verdana", Font.BOLD, clientRoom2.screenSize.width > 1023 ? 78 : 55));
				// Two-digit results start further left in maximized mode so that they stay
				// centred.
				String resultText = lastRoundResult+"";
				if ( resultText.length() > 1)
				g.drawString(resultText, isMaximized ? (int) (178*maxWidth) : 283, isMaximized ? (int) (71*maxHeight) : 80);
				else
					g.drawString(resultText, isMaximized ? (int) (200*maxWidth) : 283, isMaximized ? (int) (71*maxHeight) : 80);
			}
			 if ( selectedRouletteOption != NEW_GAME )
			 {
			 }
			gcopy.dispose();
			 // Clear bet is shown only while chips are on the board and the play has not been
			 // sent.
			 if ( (bottomPanel.currentBet > 0.0 ||selectedRouletteOption == REBET) && selectedRouletteOption != SPIN && selectedRouletteOption != 0 && selectedButton != CLEAR_BET && bottomPanel.currentBet > 0.0 )
			 	clearBet.image.paintIcon(owner, gcopy2 ,0,  0 - ((clearBet.image.getIconHeight()/4) * 0));
			gcopy2.dispose();
			// Rebet is shown at the start of a round when a previous bet is saved and nothing has
			// been placed yet.
			if ( selectedRouletteOption == NEW_GAME && bottomPanel.tempCurrentBet > 0.0 && bottomPanel.currentBet <= 0.0 && selectedButton != REBET)
				reBet.image.paintIcon(owner,gcopy1,0,  0 - ((reBet.image.getIconHeight()/4) * 0));
			// Double is offered only after a rebet, while its chips are still on the board.
			if ( selectedRouletteOption == REBET && selectedButton != DOUBLEBET  && bottomPanel.currentBet > 0.0)
				doubleBet.image.paintIcon(owner,gcopy4,0,  0 - ((doubleBet.image.getIconHeight()/4) * 0));
			gcopy1.dispose();
			gcopy3.dispose();
			gcopy4.dispose();


			for ( int i=0; i < players.length; i++ )
			{
				if ( players[i] != null  )
				players[i].paint(owner, g);
			}
			// Regions above 12 get their own outline too; the numbers they cover are then outlined
			// in yellow.
			if ( h_nos != null )
			{
				if ( h_region != -1 && h_region > 12 )
					g.drawPolygon(regions[h_region]);
				for ( int i=0; i <h_nos.length; i++ )
				{
					g.setColor(Color.YELLOW);
					g.drawPolygon(regions[h_nos[i]]);
				}

			}

			// Recent results are listed in two columns, red numbers at x 35 and others at x 19.
			// Both y counters advance on every entry, so each result takes its own 14 px row. With
			// ten results at most, the last row is at 28 + 9 × 14 = 154, under the 210 wrap limit.
			nos = "";
			int yR = 28;
			int yB = 28 ;
			boolean isRed = false;
			ClientRoom clientRoom2 = owner.clientRoom;
			g.setFont(new Font("Verdana", Font.BOLD,clientRoom2.screenSize.width > 1023 ? 22 : 17));
			for(int k=0; resultNos != null && k < resultNos.size(); k++)
			{
				isRed = false;
				nos =resultNos.get(k).toString();
			   for ( int j=0; j < redNos.length; j++ )
				{
				 if ( redNos[j] == ((Integer) resultNos.get(k)).intValue() )
				 {
				  isRed = true;
				  break;
				 }
				}
			   if ( isRed )
			   {
			  	 g.setColor(Color.RED);
			  	 g.drawString(nos, isMaximized ? (int) (35*maxWidth) : 35, isMaximized ? (int) (yR*maxHeight) : yR);
			   	 yR += 14;
			   	 yB+=14;
			   }
			   else
			   {
			  	 g.setColor(Color.YELLOW);
			  	 g.drawString(nos, isMaximized ? (int) (19*maxWidth) : 19, isMaximized ? (int) (yB*maxHeight) : yB);
			   	 yB+=14;
			   	 yR+=14;
			   }
			   // Rows would wrap back to the top past 210.
			   if ( yB > 210 )
			   	yB = 28;
			   if ( yR > 210 )
			   yR = 28;
			   isRed = false;
			}
			// Moving chips are painted only after the ball has landed and made its five turns.
			if ( flagwheel )
			{
				if ( round )
					for ( int i=0; i < movingChips.size(); i++ )
						((Chip)movingChips.get(i)).paint(owner, g);
			}
			g.setColor(Color.WHITE);
			ClientRoom clientRoom3 = owner.clientRoom;
			g.setFont(new Font("Verdana", Font.BOLD,clientRoom3.screenSize.width > 1023 ? 15 : 11));
			// The balance shown is synced from tot_amt_in_pocket on each paint while a result is
			// held and the ball is still.
			if ( result != null )
			{
				if ( !move )
				{
					players[0].setPlayerChips(tot_amt_in_pocket);
					// The result marker sits on the winning number's cell during seconds 1 to 14
					// of the next round.
					if ( timeout > 0 && timeout < 15)
					{
						marker.image.paintIcon(owner, g,isMaximized ?  (int) (MiniRouletteTimerRoomSkin.b[result[0]][0]*maxWidth) : MiniRouletteTimerRoomSkin.b[result[0]][0] , isMaximized ? (int) (MiniRouletteTimerRoomSkin.b[result[0]][1]*maxHeight) : MiniRouletteTimerRoomSkin.b[result[0]][1]);
					}
					g.setColor(Color.WHITE);

					if ( bottomPanel.currentBet > 9999 )
					 {
						ClientRoom clientRoom4 = owner.clientRoom;
						 g.setFont(new Font("Verdana", Font.BOLD,clientRoom4.screenSize.width > 1023 ? 13 :11));
					 }
					 else
					 {
						ClientRoom clientRoom4 = owner.clientRoom;
						 g.setFont(new Font("Verdana", Font.BOLD,clientRoom4.screenSize.width > 1023 ? 16 :11));
					 }

					if ( flagwheel )
					{
						if ( !winString.equals("0.00") )
						{
							g.setColor(Color.GREEN);
							String s = "Won "+ winString;
							ClientRoom clientRoom4 = owner.clientRoom;
							int i = clientRoom4.screenSize.width > 1023 ? (int) (75* maxWidth) : 75;
							ClientRoom clientRoom5 = owner.clientRoom;
							g.drawString(s, i , clientRoom5.screenSize.width > 1023 ? (int) (119*maxHeight) : 119);
						}
						else
						{
							String s = "Won "+ winString;
							ClientRoom clientRoom4 = owner.clientRoom;

							int i = clientRoom4.screenSize.width > 1023 ? (int) (75* maxWidth) : 75;
							ClientRoom clientRoom5 = owner.clientRoom;
							g.drawString(s, i , clientRoom5.screenSize.width > 1023 ? (int) (119*maxHeight) : 119);
						}
					}
					// The 10 ms sleep runs on the painting thread, and the repaint request makes
					// painting continuous for as long as result is not null.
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
	 * Hit-tests the pointer against the tray chips, buttons, board regions and rules link, setting
	 * selectedChip, selectedButton and the hover state that paint uses. Later tests override
	 * earlier ones when rectangles overlap.
	 */
	public void mouseMoved(int mouseX, int mouseY)
	{
		selectedButton = 0;
		 ClientRoom clientRoom = owner.clientRoom;
		 double tempH = clientRoom.screenSize.height;
		 ClientRoom clientRoom1 = owner.clientRoom;
		 double tempW = clientRoom1.screenSize.width;

		 double maxHeight = tempH / ClientConfig.DEFAULT_SCREEN_HEIGHT;
		 double maxWidth = tempW / ClientConfig.DEFAULT_SCREEN_WIDTH;

		 owner.setCursor(null);
		Rectangle r = null;

		if ( isMaximized )
			r = new Rectangle((int) (440*maxWidth), (int) (368*maxHeight), chip1.image.getIconWidth(), chip1.image.getIconHeight()/4);
		else
	    	 r = new Rectangle(382, 461, chip1.image.getIconWidth(), chip1.image.getIconHeight()/4);
		// The hover values 1, 5, 10, 50, 100, 500, 1000 and 3000 are compared by paint's switch
		// and with the room's maximum bet.
		if (  r.getBounds().contains(mouseX, mouseY) )
			selectedChip = 1;


		if ( isMaximized )
			r = new Rectangle((int) (470*maxWidth), (int) (340*maxHeight), chip5.image.getIconWidth(), chip5.image.getIconHeight()/4);
		else
	    	 r = new Rectangle(382, 461, chip5.image.getIconWidth(), chip5.image.getIconHeight()/4);

		if (  r.getBounds().contains(mouseX, mouseY) )
			selectedChip = 5;


		if ( isMaximized )
			r = new Rectangle((int) (500*maxWidth), (int) (312*maxHeight), chip10.image.getIconWidth(), chip10.image.getIconHeight()/4);
		else
	    	 r = new Rectangle(413, 435, chip10.image.getIconWidth(), chip10.image.getIconHeight()/4);

		if (  r.getBounds().contains(mouseX, mouseY) )
			selectedChip = 10;


		if ( isMaximized )
			r = new Rectangle((int) (530*maxWidth), (int) (286*maxHeight), chip50.image.getIconWidth(), chip50.image.getIconHeight()/4);
		else
	    	 r = new Rectangle(442, 405, chip50.image.getIconWidth(), chip50.image.getIconHeight()/4);

		if (  r.getBounds().contains(mouseX, mouseY) )
			selectedChip = 50;


		if ( isMaximized )
			r = new Rectangle((int) (560*maxWidth), (int) (256*maxHeight), chip100.image.getIconWidth(), chip100.image.getIconHeight()/4);
		else
	    	 r = new Rectangle(470, 376, chip100.image.getIconWidth(), chip100.image.getIconHeight()/4);

		if (  r.getBounds().contains(mouseX, mouseY) )
			selectedChip = 100;


		if ( isMaximized )
			r = new Rectangle((int) (590*maxWidth), (int) (228*maxHeight), chip500.image.getIconWidth(), chip500.image.getIconHeight()/4);
		else
	    	 r = new Rectangle(501, 350, chip500.image.getIconWidth(), chip500.image.getIconHeight()/4);

		if (  r.getBounds().contains(mouseX, mouseY) )
			selectedChip = 500;


		if ( isMaximized )
			r = new Rectangle((int) (620*maxWidth), (int) (200*maxHeight), chip1k.image.getIconWidth(), chip1k.image.getIconHeight()/4);
		else
	    	 r = new Rectangle(531, 320, chip1k.image.getIconWidth(), chip1k.image.getIconHeight()/4);

		if (  r.getBounds().contains(mouseX, mouseY) )
			selectedChip = 1000;

		if ( isMaximized )
			r = new Rectangle((int) (650*maxWidth), (int) (174*maxHeight), chip5k.image.getIconWidth(), chip5k.image.getIconHeight()/4);
		else
	    	 r = new Rectangle(562, 290, chip5k.image.getIconWidth(), chip5k.image.getIconHeight()/4);

		if (  r.getBounds().contains(mouseX, mouseY) )
			selectedChip = 3000;

		if ( isMaximized )
			r = new Rectangle((int) (656*maxWidth), (int) (278*maxHeight), spin.image.getIconWidth(), spin.image.getIconHeight()/4);
		else
	    	 r = new Rectangle(87, 530, spin.image.getIconWidth(), spin.image.getIconHeight()/4);

		if (  r.getBounds().contains(mouseX, mouseY) && bottomPanel.currentBet > 0 && selectedRouletteOption != NEW_GAME)
		{
		}

		if ( isMaximized )
			r =  new Rectangle((int) (470*maxWidth), (int) (531*maxHeight), reBet.image.getIconWidth(), reBet.image.getIconHeight());
		else
	    	 r =  new Rectangle(314, 531, reBet.image.getIconWidth(), reBet.image.getIconHeight()/4);

		// Rebet, double and clear highlight only inside the betting window, seconds 1 to 22.
		if ( r.getBounds().contains(mouseX, mouseY) && selectedRouletteOption == NEW_GAME && !move && bottomPanel.tempCurrentBet > 0  && timeout > 0 && timeout < 23)
			selectedButton = REBET;

		if ( isMaximized )
			r =  new Rectangle((int) (380*maxWidth), (int) (531*maxHeight), doubleBet.image.getIconWidth(), doubleBet.image.getIconHeight());
		else
	    	 r =  new Rectangle(230, 531, doubleBet.image.getIconWidth(), doubleBet.image.getIconHeight()/4);

		if (r.getBounds().contains(mouseX, mouseY) && selectedRouletteOption == REBET && timeout > 0 && timeout < 23 && bottomPanel.currentBet > 0)
			selectedButton = DOUBLEBET;

		if ( isMaximized )
			r =  new Rectangle((int) (470*maxWidth), (int) (531*maxHeight), clearBet.image.getIconWidth(), clearBet.image.getIconHeight());
		else
	    	 r =  new Rectangle(314, 531, clearBet.image.getIconWidth(), clearBet.image.getIconHeight()/4);

		if ( r.getBounds().contains(mouseX, mouseY) && bottomPanel.currentBet > 0&& selectedRouletteOption != SPIN && selectedRouletteOption != 0 && timeout > 0&& timeout < 23)
			selectedButton = CLEAR_BET ;

		// The region is found even over tray chips; only regions covered by NOS_IN_REGION get
		// number highlights.
		h_nos = null;
		h_region = -1;
		h_region = findRegion(mouseX,mouseY);
		if ( h_region != -1 && h_region < MiniRouletteTimerRoomSkin.NOS_IN_REGION.length)
			h_nos = getNosInReg(h_region);

		jtt.setVisible(false);
		// The tooltip shows the amount on the hovered number for region indexes below 37, and only
		// when it is above zero.
		if(h_region != -1 && h_region < 37)
		{
			jtt.setSize(50,20);
			if ( amtOnNos[h_region] > 0.0 )
			{
			  jtt.setTipText(amtOnNos[h_region]+"");
			  jtt.setLocation(mouseX,mouseY+15);
			  jtt.setVisible(true);
			}
		}

		// This rectangle is the rules image; a hand cursor marks it as clickable.
		r = new Rectangle((int) (170*maxWidth), (int) (100*maxHeight), (int) (114*maxWidth), (int) (28*maxHeight));
		 if ( r.getBounds().contains(mouseX, mouseY) )
		 {
	        Cursor cr = new Cursor(Cursor.HAND_CURSOR);
	        owner.setCursor(cr);
		 }
		owner.repaint();

	}

   /**
    * A popup-trigger press, which is usually the right button, makes the next mouseClicked remove
    * chips from the region instead of adding them.
    */
   public void mousePressed( MouseEvent e )
   {
		   if ( e.isPopupTrigger() )
		   {
			   isPopUp = true;
		   }
   }

	/**
	 * Handles one click: choose a chip, clear, history, rebet, double, place or remove a bet on a
	 * region, open the rules, or apply a refreshed balance. It ends by running doSelectedAction,
	 * which carries out CLEAR_BET. doMiniRouletteTimer and doBettingWin also call it with (0, 0)
	 * to run that tail.
	 */
	public void mouseClicked(int mouseX, int mouseY) {
		ClientRoom clientRoom = owner.clientRoom;
		double tempH = clientRoom.screenSize.height;
		ClientRoom clientRoom1 = owner.clientRoom;
		double tempW = clientRoom1.screenSize.width;
		double maxHeight = tempH / ClientConfig.DEFAULT_SCREEN_HEIGHT;
		double maxWidth = tempW / ClientConfig.DEFAULT_SCREEN_WIDTH;
		System.out.println("x " + mouseX + " y " + mouseY);
		Rectangle r = null;
		int chipClicked = 0;
		// While a refreshed balance is waiting, only the rules and refresh-icon clicks are
		// handled, so no bet can be placed against an outdated balance.
		if (!flagChipsUpdate)
		{
			if (isMaximized)
				r = new Rectangle((int) (440 * maxWidth),(int) (368 * maxHeight), chip1.image.getIconWidth(),chip1.image.getIconHeight() / 4);
			else
				r = new Rectangle(382, 461, chip1.image.getIconWidth(),chip1.image.getIconHeight() / 4);
			// chipClicked marks the click as a tray pick, so the same click cannot also place a
			// bet on the board.
			if (r.getBounds().contains(mouseX, mouseY)) chipClicked = clickedChip = 2;

			if (isMaximized)
				r = new Rectangle((int) (470 * maxWidth),(int) (340 * maxHeight), chip5.image.getIconWidth(),chip5.image.getIconHeight() / 4);
			else
				r = new Rectangle(382, 461, chip5.image.getIconWidth(),chip5.image.getIconHeight() / 4);
			if (r.getBounds().contains(mouseX, mouseY)) chipClicked = clickedChip = 5;

			if (isMaximized)
				r = new Rectangle((int) (500 * maxWidth), (int) (312 * maxHeight),chip10.image.getIconWidth(), chip10.image.getIconHeight() / 4);
			else
				r = new Rectangle(413, 435, chip10.image.getIconWidth(),chip10.image.getIconHeight() / 4);
			if (r.getBounds().contains(mouseX, mouseY)) chipClicked = clickedChip = 10;

			if (isMaximized)
				r = new Rectangle((int) (530 * maxWidth), (int) (286 * maxHeight),chip50.image.getIconWidth(), chip50.image.getIconHeight() / 4);
			else
				r = new Rectangle(442, 405, chip50.image.getIconWidth(),chip50.image.getIconHeight() / 4);
			if (r.getBounds().contains(mouseX, mouseY)) chipClicked = clickedChip = 50;

			if (isMaximized)
				r = new Rectangle((int) (560 * maxWidth), (int) (256 * maxHeight),chip100.image.getIconWidth(), chip100.image.getIconHeight() / 4);
			else
				r = new Rectangle(470, 376, chip100.image.getIconWidth(),chip100.image.getIconHeight() / 4);
			if (r.getBounds().contains(mouseX, mouseY)) chipClicked = clickedChip = 100;

			if (isMaximized)
				r = new Rectangle((int) (590 * maxWidth), (int) (228 * maxHeight),chip500.image.getIconWidth(), chip500.image.getIconHeight() / 4);
			else
				r = new Rectangle(501, 350, chip500.image.getIconWidth(),chip500.image.getIconHeight() / 4);
			if (r.getBounds().contains(mouseX, mouseY)) chipClicked = clickedChip = 500;

			if (isMaximized)
				r = new Rectangle((int) (620 * maxWidth), (int) (200 * maxHeight),chip1k.image.getIconWidth(), chip1k.image.getIconHeight() / 4);
			else
				r = new Rectangle(531, 320, chip1k.image.getIconWidth(),chip1k.image.getIconHeight() / 4);
			if (r.getBounds().contains(mouseX, mouseY)) chipClicked = clickedChip = 1000;

			if (isMaximized)
				r = new Rectangle((int) (650 * maxWidth), (int) (174 * maxHeight),chip5k.image.getIconWidth(), chip5k.image.getIconHeight() / 4);
			else
				r = new Rectangle(562, 290, chip5k.image.getIconWidth(),chip5k.image.getIconHeight() / 4);
			if (r.getBounds().contains(mouseX, mouseY)) chipClicked = clickedChip = 3000;

			if (isMaximized)
				r = new Rectangle((int) (470 * maxWidth), (int) (531 * maxHeight),clearBet.image.getIconWidth(), clearBet.image.getIconHeight());
			else
				r = new Rectangle(314, 531, clearBet.image.getIconWidth(),clearBet.image.getIconHeight() / 4);
			// Clear bet also discards the saved previous round, so rebet stays hidden until the
			// next result. The actual reset happens in doSelectedAction.
			if (r.getBounds().contains(mouseX, mouseY)
				&& (bottomPanel.currentBet > 0 || selectedRouletteOption == REBET)
				&& selectedRouletteOption != SPIN && selectedRouletteOption != 0
				&& timeout > 0 && timeout < 23) {
				selectedRouletteOption = CLEAR_BET;
				tempbettingRegions = null;
				bottomPanel.tempCurrentBet = 0.0;
				tempplayerBetChips = null;
				tempamtOnNos = new double[54];
				freshBets = true;
			}
			if (isMaximized)
				r = new Rectangle((int) (600 * maxWidth), (int) (530 * maxHeight),gameHistOff.getIconWidth(), gameHistOff.getIconHeight());
			else
				r = new Rectangle(218, 531, gameHistOff.getIconWidth(),gameHistOff.getIconHeight());
			// The history dialog is rebuilt each time from gameHistDisplayString, so it shows
			// rounds only up to the last landed ball.
			if (r.getBounds().contains(mouseX, mouseY)) {
				if (gm == null)
					gm = new GameHistory(owner.clientRoom.lobbyFrame,gameHistDisplayString);
				else {
					gm.dispose();
					gm = new GameHistory(owner.clientRoom.lobbyFrame,gameHistDisplayString);
				}
			}
			if (isMaximized)
				r = new Rectangle((int) (470 * maxWidth), (int) (531 * maxHeight),reBet.image.getIconWidth(), reBet.image.getIconHeight());
			else
				r = new Rectangle(314, 531, reBet.image.getIconWidth(),reBet.image.getIconHeight() / 4);
			// A rebet costs the saved total, which must fit in the current chips. For example, a
			// saved 40 with 100 chips leaves 60 in pocket and 40 on the board.
			if (r.getBounds().contains(mouseX, mouseY)
				&& selectedRouletteOption == NEW_GAME && !move) {
				if (bottomPanel.tempCurrentBet <= players[0].getPlayerChips())
				{
					if (bottomPanel.tempCurrentBet > 0.0 && timeout > 0 && timeout < 23)
					{
						selectedRouletteOption = REBET;
						tot_amt_in_pocket -= bottomPanel.tempCurrentBet;
						flagBet = true;
						players[0].setPlayerChips(tot_amt_in_pocket);
						// The saved map and arrays become the live ones by reference, and the
						// saved fields are then emptied.
						bettingRegions = tempbettingRegions;
						bottomPanel.currentBet = bottomPanel.tempCurrentBet;
						playerBetChips = tempplayerBetChips;
						amtOnNos = tempamtOnNos;
						tot_amt_in_bet = bottomPanel.tempCurrentBet;
						tempbettingRegions = null;
						bottomPanel.tempCurrentBet = 0.0;
						tempplayerBetChips = null;
						tempamtOnNos = new double[54];
					}
				} else {
					JOptionPane.showMessageDialog(
						owner,
						"Insufficient funds for repeating the previous play");
					selectedRouletteOption = CLEAR_BET;
					tot_amt_in_bet = 0.0;
					freshBets = true;
				}
			}
			if (isMaximized)
				r = new Rectangle((int) (380 * maxWidth), (int) (531 * maxHeight),doubleBet.image.getIconWidth(), doubleBet.image.getIconHeight());
			else
				r = new Rectangle(230, 531, doubleBet.image.getIconWidth(),doubleBet.image.getIconHeight() / 4);
			// Doubling needs the current bet available again in chips. It then doubles every
			// region, the numbers' amounts and the totals; for example, a bet of 40 takes another
			// 40 from pocket and shows 80.
			if (r.getBounds().contains(mouseX, mouseY)
				&& selectedRouletteOption == REBET
				&& bottomPanel.currentBet > 0) {
				if (bottomPanel.currentBet <= players[0].getPlayerChips()) {
					if (timeout > 0 && timeout < 23) {
						boolean allowdouble = false;

						Iterator it1 = bettingRegions.keySet().iterator();
						while (it1.hasNext())
						{
							int region_key = ((Integer) it1.next()).intValue();

							// Every region must stay within its maximum once doubled; one failing
							// region blocks the whole double.
							if (getMaxMinBetValue(region_key, 2) >= ((Double) bettingRegions.get(region_key)).doubleValue() * 2)
								allowdouble = true;
							else
							{
								allowdouble = false;
								break;
							}
						}

						// No single number may pass 3000 after doubling either.
						for (int k = 0; allowdouble && k < amtOnNos.length; k++)
							if (amtOnNos[k] * 2 > 3000)
								allowdouble = false;

						if (!allowdouble)
						{
							JOptionPane.showMessageDialog( owner,"Spot Play is exceeding maximum play amount");
						}
						else
						{
							// Doubling is charged once more from the pocket, equal to the bet
							// before doubling.
							selectedRouletteOption = REBET;
							tot_amt_in_pocket -= bottomPanel.currentBet;
							flagBet = true;
							bottomPanel.currentBet = bottomPanel.currentBet* 2;
							tot_amt_in_bet = tot_amt_in_bet * 2;
							players[0].setPlayerChips(tot_amt_in_pocket);
							for (int k = 0; k < amtOnNos.length - 1; k++)
								amtOnNos[k] = amtOnNos[k] * 2;
							Iterator it  = bettingRegions.keySet().iterator();
							while (it.hasNext())
							{
								int region_key = ((Integer) it.next()).intValue();
								bettingRegions.put(region_key, ((Double) bettingRegions.get(region_key)).doubleValue() * 2);
							}

							Iterator its  = bettingRegions.keySet().iterator();

							while (its.hasNext())
							{
								int region_key = ((Integer) its.next()).intValue();
								// Chip sprites are rebuilt from the doubled amounts at each
								// region's skin position.
								playerBetChips[region_key] = Chip.MoneyToOneColumnChipsFor75Timer(((Double) bettingRegions.get(region_key)).doubleValue(), MiniRouletteTimerRoomSkin.region_coords[region_key][0], MiniRouletteTimerRoomSkin.region_coords[region_key][1],
									skin.getChips(), owner);
								}

							// The click history no longer matches the doubled amounts, so a popup
							// removal then zeroes the whole region.
							bettingRegionsClickedChips.clear();

						}
					}

				} else {
					JOptionPane.showMessageDialog(
						owner,
						"Insufficient funds for doubling the previous play");
					selectedRouletteOption = CLEAR_BET;
					freshBets = true;
				}
			}
			if (isMaximized)
				r = new Rectangle((int) (1 * maxWidth), (int) (150 * maxHeight),spin.image.getIconWidth(), spin.image.getIconHeight() / 4);
			else
				r = new Rectangle(1, 150, spin.image.getIconWidth(),spin.image.getIconHeight() / 4);
			if (r.getBounds().contains(mouseX, mouseY)
				&& selectedRouletteOption != NEW_GAME) {
			}
			// bet on no's
			int k_region = -1;
			// A click that picked a tray chip does not look for a board region.
			if (chipClicked == 0)
				k_region = findRegion(mouseX, mouseY);

			// Bets go only on regions with number data, while the board total fits in chips plus
			// amount already bet, and not after the play has been sent.
			if ( k_region != -1
					&& k_region < MiniRouletteTimerRoomSkin.NOS_IN_REGION.length
					&& bottomPanel.currentBet <= players[0].getPlayerChips() + tot_amt_in_bet &&
					selectedRouletteOption != 0)
			{
				// Outside seconds 1 to 22 the click gives a stop sound, a "No more play" message
				// and no chosen chip.
				if ( timeout < 23 && timeout != 0 )
				{
					// A removal click is allowed even when the chosen chip no longer fits the
					// balance.
					if ( clickedChip <= players[0].getPlayerChips()  || isPopUp )
					{
						boolean presentflag = false;
						double oldValue = 0.0;
					  if ( bettingRegions.get(k_region) == null )
					  {
					  	if ( !isPopUp )
					  	{
					  		// A first chip on a region must lie within the region's minimum and
					  		// maximum, for example 1 to 3000 on a single number. If
					  		// checkStraightMax fails, the method returns at once, skipping the
					  		// popup reset, the repaint and doSelectedAction.
					  		if ( getMaxMinBetValue(k_region, 1) <= clickedChip && getMaxMinBetValue(k_region, 2) >= clickedChip)
					  		{
					  			{
					  				// Also rejects the chip if any single number would end up
					  				// above 3000 in total (see checkStraightMax).
					  				if ( !checkStraightMax(k_region, amtOnNos, clickedChip) )
					  					return;
					  				bettingRegions.put(k_region, oldValue + clickedChip);

									if (freshBets)
									addTobettingRegionsClickedChips(k_region, clickedChip);

									presentflag = true;
					  			}
					  		}
					  		else
					  		{
					  			// Before the range message, the pointer is moved to a fixed point
					  			// on the screen.
					  			try {
									Robot robot = new Robot();
									robot.mouseMove((int) (397*maxWidth),(int) (327*maxHeight));
								} catch (AWTException e) {
									e.printStackTrace();
								}
					  			 JOptionPane.showMessageDialog(owner,"Play should be Between  "+ getMaxMinBetValue(k_region, 1) +" and " + getMaxMinBetValue(k_region, 2) + "  at this place");
					  		}
					  	}

					  }
					  else
					   {
					  	oldValue = ((Double)bettingRegions.get(k_region)).doubleValue();
					  	if ( !isPopUp)
					  	{
						  	// A further chip on a region is checked on the new total, so with 2950
						  	// on a single number a 100 chip reaches 3050 and is refused.
						  	if ( getMaxMinBetValue(k_region, 1) <= oldValue + clickedChip && getMaxMinBetValue(k_region, 2) >= oldValue + clickedChip )
						  	{
								{
									if ( !checkStraightMax(k_region, amtOnNos, clickedChip) )
					  					return;
									bettingRegions.put(k_region, oldValue + clickedChip);

									if (freshBets)
									addTobettingRegionsClickedChips(k_region, clickedChip);

									presentflag = true;
								}
						  	}
						  	else
						  	JOptionPane.showMessageDialog(owner,"Play should be Between  "+ getMaxMinBetValue(k_region, 1) +" and " + getMaxMinBetValue(k_region, 2) + "  at this place");
					  	}
					  	else
					  	{
					  		// array list values
					  		if ( !bettingRegionsClickedChips.isEmpty() && freshBets)
					  		{
					  			// With click history, only the last chip comes off and the
					  			// region's amount becomes the sum of the chips left. For example,
					  			// chips 10 and 50 drop to 10 and return 50 to pocket.
					  			double recentbetAmount = removeFrombettingRegionsClickedChips(k_region);
							  	double totalAmt = getTotalamountInRegion(k_region);
							  	bettingRegions.put(k_region,totalAmt);
							  	bottomPanel.currentBet -= recentbetAmount;
							  	tot_amt_in_pocket += recentbetAmount;
							  	tot_amt_in_bet -= recentbetAmount;
					  		}
					  		else
					  		{
					  			// Without click history, the whole region amount goes back to
					  			// pocket and the region is set to zero.
					  			bettingRegions.put(k_region,oldValue-oldValue);
					  			bottomPanel.currentBet -= oldValue;
					  			tot_amt_in_pocket += oldValue;
					  			tot_amt_in_bet -= oldValue;
					  		}
					  	}
					}
					// The pocket is recomputed from the shown chip balance minus the new chip, and
					// the chip sound plays.
					if (presentflag)
					{
						bottomPanel.currentBet += clickedChip;
						tot_amt_in_pocket = players[0].getPlayerChips() - clickedChip;
						tot_amt_in_bet+= clickedChip;
						owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
						flagBet = true;
					}
					players[0].setPlayerChips(tot_amt_in_pocket);
					// The per-number amounts are rebuilt from every region each time. For example,
					// a split of 20 over two numbers adds 10 to each.
					amtOnNos = new double[54];
					Iterator it = bettingRegions.keySet().iterator();
					while (it.hasNext())
					{
						int region_key = ((Integer) it.next()).intValue();
						playerBetChips[region_key] = Chip.MoneyToOneColumnChipsFor75Timer(((Double) bettingRegions.get(region_key)).doubleValue(), MiniRouletteTimerRoomSkin.region_coords[region_key][0], MiniRouletteTimerRoomSkin.region_coords[region_key][1],
							skin.getChips(), owner);
						isRemoveBet = true;
						for (int nosIndex = 0; nosIndex < MiniRouletteTimerRoomSkin.NOS_IN_REGION[region_key].length; nosIndex++) {
							amtOnNos[MiniRouletteTimerRoomSkin.NOS_IN_REGION[region_key][nosIndex]] += ((Double) bettingRegions.get(region_key)).doubleValue() / MiniRouletteTimerRoomSkin.NOS_IN_REGION[region_key].length;
						}
							// Regions at zero or below are dropped through the iterator, so the
							// loop goes on.
							if (((Double) bettingRegions.get(region_key)).doubleValue() <= 0.0)
								it.remove();
					}
					_cat.debug(mouseX+ " " + mouseY+ " CURRENT BET " + bottomPanel.currentBet);
				}
					else
					{
					 	JOptionPane.showMessageDialog(owner,"Insufficient Funds");
					}
				}
				else
				{
					owner.tryPlayEffect(SoundManager.STOPBET);
					JOptionPane.showMessageDialog(owner, "No more play please");
					clickedChip = 0;
				}
			}
			// After a removal, a region left at zero is dropped from the map.
			if ( isRemoveBet && isPopUp && bettingRegions.get(k_region) != null  )
		  	{
		  		isRemoveBet = false;
		  		if ( ((Double) bettingRegions.get(Integer.valueOf(k_region))).doubleValue() == 0 )
		  		bettingRegions.remove(Integer.valueOf(k_region));
		  	}

		  }

		  r = new Rectangle((int) (170 * maxWidth), (int) (100 * maxHeight),(int) (114 * maxWidth), (int) (28 * maxHeight));
		  if ( r.getBounds().contains(mouseX, mouseY))
		  	new GameRules(owner.clientRoom.lobbyFrame, strRules);

		  if ( isMaximized )
			  r = new Rectangle((int) (10*maxWidth), (int) (485*maxHeight), imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
	  	  else
	  		  r = new Rectangle(10, 485, imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
		  // A click on the refresh icon applies the waiting balance. For example, 500 with 40
		  // already played this round becomes 460 in pocket.
		  if ( r.getBounds().contains( mouseX, mouseY ))
			{
				  System.out.println("value -- "+ newValueChips);
		  			if ( flagChipsUpdate )
		  			{
		  				flagChipsUpdate = false;

		  				if ( flagBet  )
		  				{
		  					tot_amt_in_pocket = newValueChips - bottomPanel.currentBet;
		  				}
		  				else
		  					tot_amt_in_pocket = newValueChips;
		  				players[0].setPlayerChips(tot_amt_in_pocket);

		  				newValueChips = 0;

		  			}
			}
		// The popup mode lasts one click; doSelectedAction then runs any CLEAR_BET set above.
		isPopUp = false;
		owner.repaint();
		doSelectedAction();
	}// end of Mouse Clicked

	/**
	 * Adds the chip value to the region's click list, creating the list if needed, and returns the
	 * sum of all chips listed for that region.
	 */
	private double addTobettingRegionsClickedChips(int k_region, int clickedChip2) {
		double totalAmount = 0 ;
		ArrayList arrClickedChips = null;
		if ( bettingRegionsClickedChips.containsKey(k_region))
		{
			arrClickedChips = (ArrayList)bettingRegionsClickedChips.get(k_region);
		}
		else
		{
			arrClickedChips = new ArrayList();
		}

		// Values are stored boxed and summed by parsing their text.
		arrClickedChips.add(clickedChip2);
		bettingRegionsClickedChips.put(k_region,arrClickedChips);
		int arrSize = arrClickedChips.size();
			if ( arrSize > 0)
			{
				for ( int i = 0 ; i < arrSize; i++ )
				{
					totalAmount += Double.parseDouble(arrClickedChips.get(i).toString());
				}
				return totalAmount;
			}
			else
			{
				return totalAmount;
			}

	}

	/**
	 * Takes the last chip off the region's list and returns its value. If one chip or none is
	 * left, the region's list is removed. For example, [10, 50] gives 50 and leaves [10], and [10]
	 * gives 10 and removes the region.
	 */
	private double removeFrombettingRegionsClickedChips(int k_region) {
		ArrayList arrClickedChips = null;
		double removedAmount = 0 ;
		if ( !bettingRegionsClickedChips.isEmpty())
		 {
			arrClickedChips = (ArrayList)bettingRegionsClickedChips.get(k_region);
			int size = arrClickedChips.size();
			// Returns 0 when the whole map is empty.
			if ( ( size ) > 1 )
		 	 {
		 		removedAmount = Double.parseDouble(arrClickedChips.get((size)-1).toString());
		 		arrClickedChips.remove((size)-1);
		 	 }else
		 	 {
		 		if ( size == 1 )
		 		removedAmount = Double.parseDouble(arrClickedChips.get((size)-1).toString());

		 		bettingRegionsClickedChips.remove(Integer.valueOf(k_region));
		 	 }

		 }

		return removedAmount ;
	}

	/**
	 * Sum of the chips still listed for the region, or 0 when it has none; after the last chip is
	 * removed, the region's amount becomes 0.
	 */
	private double getTotalamountInRegion(int k_region) {
		ArrayList arrClickedChips = null;
		double totalAmount = 0 ;
		if ( !bettingRegionsClickedChips.isEmpty() )
		 {
			arrClickedChips = (ArrayList)bettingRegionsClickedChips.get(k_region);
		 }
		if ( arrClickedChips == null )
			return 0 ;
		int arrSize = arrClickedChips.size();
		if ( arrSize > 0)
		{
			for ( int i = 0 ; i < arrSize; i++ )
			{
				totalAmount += Double.parseDouble(arrClickedChips.get(i).toString());
			}
			return totalAmount;
		}
		else
		{
			return totalAmount;
		}
	}


	/**
	 * Carries out the pending round state: SPIN sends the board's bets to the server, and
	 * CLEAR_BET empties the board. Any other state only repaints.
	 */
	public void doSelectedAction()
	{

		MiniRouletteTimerPlayAction ba = null;
		switch ( selectedRouletteOption )
		{
		// The click history is kept only for a round that had no bet.
		case SPIN:
			   if ( bottomPanel.currentBet > 0.0 )
				   freshBets  = false;
			   else
				   freshBets  = true;
			   // The play action carries the fixed id 135, the current bet and the live region
			   // map; the server proxy keeps its move details with the prefix "2^".
			   ba = new MiniRouletteTimerPlayAction(135, 0, bottomPanel.currentBet,bettingRegions);
			   bottomPanel._serverProxy.lastMoveDetails = "2^" +ba.getMoveDetails();
			   // State 0 makes the board refuse bets until a result resets the round.
			   selectedRouletteOption = 0;
			   // reset round values
			   m_nRevolutionCount = 0;
			   count = 0;
			   round = false;
			   flagwheel=false;
			   lastRoundResult = -1;
	   		   if ( zoomWheel != null )
	   			owner.remove(zoomWheel);
	   		   zoomFlag=false;
	   		   zoomWheel = null;
	   		   bettingRegionsClickedChips.clear();
		    break;
		// Resets every bet structure to empty and returns to NEW_GAME, so the next click starts a
		// fresh board.
		case CLEAR_BET:
			bottomPanel.currentBet = 0.0;
			bettingRegions = new HashMap();
			playerBetChips = new Chip[175][];
			selectedChip = 0;
			amtOnNos = new double[54];
			winamt = 0;
			bettingRegionsClickedChips.clear();
			selectedRouletteOption = NEW_GAME;
			// Money on the board goes back to pocket only while the clock runs; after a result the
			// pocket is set from the server total instead.
			if ( runClock )
			{
			tot_amt_in_pocket = players[0].getPlayerChips() + tot_amt_in_bet;
			players[0].setPlayerChips(tot_amt_in_pocket);
			}
			tot_amt_in_bet = 0.0;
			speed = 5.0;
			bettingRegionsClickedChips.clear();
		    break;
		default:
		    break;
		}
		// Only SPIN builds an action, tagged with the panel's guid before sending.
		if (ba != null) {
			ba.setGuid(bottomPanel.guid);
			bottomPanel.tableProxySendToServer(ba);
			_cat.info("Send to server " + ba + "localPlayerNo:" + 0);
		}
		owner.repaint();
	}

	/**
	 * Handles a result from the server. It starts the zoom and ball landing, blocks the calling
	 * thread until the ball has landed, updates results and history, saves the round for rebet,
	 * clears the board and restarts the countdown with the server's balance.
	 */
	public void doMiniRouletteTimer(Action action)
	{
		ClientRoom clientRoom = owner.clientRoom;
		 double tempH = clientRoom.screenSize.height;
		 ClientRoom clientRoom1 = owner.clientRoom;
		 double tempW = clientRoom1.screenSize.width;

		 double maxHeight = tempH / ClientConfig.DEFAULT_SCREEN_HEIGHT;
		 double maxWidth = tempW / ClientConfig.DEFAULT_SCREEN_WIDTH;

		int deltaAdjustTimeout = 0;
		boolean flagAdjustTimeout = false;
		// Actions of other types are ignored.
		if ( action instanceof MiniRouletteTimerResultAction )
		{
			MiniRouletteTimerResultAction rra = (MiniRouletteTimerResultAction) action;

			// A result without a winning number only brings a balance. It raises the refresh
			// notice unless the betting cutoff is active, then returns.
			if ( rra.isResultNull() )
			{
				if ( !redFlag )
				{
					flagChipsUpdate = true;
					newValueChips = rra.getChips();
				}
				rra.setResultNullFlag(false);
				return;
			}
			// A real result ends this round's bet tracking and any waiting balance.
			flagBet = false;
			flagChipsUpdate = false;
			roulette = rra.getRoulette();
			result = rra.getRouletteResult();
			winamt = rra.getWinAmt();
			boolean dropFlag = rra.getDropFlag();
			// dropFlag marks a round settled without animation; it stops the response monitor, and
			// its bet is refunded below.
			if ( dropFlag )
				flagResponseAwaited = false;
			if (rra.getHandId() > 1)//update handid
			{
				setHandId(rra.getHandId());
				owner.updateTitle();
			}
			if (result == null)
				tot_amt_in_pocket = players[0].getPlayerChips() + winamt;
			winString = com.telmetro.util.Utils.getRoundedString(winamt);

			// A win moves chip sprites for the current bet from the heap to the player's chip
			// place, unless the ball is still moving. The click at (0, 0) runs the click tail,
			// ending in doSelectedAction and a repaint.
			if (winamt > 0 && !move)
			{
				ClientPlayerController pl = players[action.getTarget()];
				Chip[] chipsToMove = Chip.MoneyToOneColumnChipsFor75Timer(bottomPanel.currentBet,skin.getHeapPlace().x, skin.getHeapPlace().y,skin.getChips(), owner);
				for (int i = 0; i < chipsToMove.length; i++) {
					chipsToMove[i].startMove(pl.getChipsPlace().x, pl.getChipsPlace().y);
					movingChips.add(chipsToMove[i]);
				}
				// The winning chips are animated by the later update call.
				mouseClicked(0, 0);
				bottomPanel.disableButtons();
			}
			winamt = 0;
			if ( result != null )
			{
				flagResponseAwaited = false;
				// Seconds since the previous result; anything above 69 becomes deltaAdjustTimeout.
				if ( indexResultNos != 0)
				{
					long deltaTime = (System.currentTimeMillis() - _timeLastReponse )/1000;
					if (  deltaTime >= 69 )
						deltaAdjustTimeout = (int) ((deltaTime) - 69);
					else
					{
						flagAdjustTimeout = true;
						deltaAdjustTimeout = 0;
					}
				}
				_timeLastReponse = System.currentTimeMillis();
				if ( !dropFlag )
				{
					_cat.debug("result "+ result);
					// A new zoom window replaces any old one, placed at scaled or inset-adjusted
					// bounds, and its thread starts the spin sound.
					if ( !zoomFlag )
					{
				 		if ( zoomWheel != null )
			 			owner.remove(zoomWheel);
						zoomWheel = new ZoomWheel();
						Insets insets = owner.getInsets();
						if ( isMaximized )
							zoomWheel.setBounds((int)(67*maxWidth), (int)(9*maxHeight) , (int)(96*maxWidth), (int)(81*maxHeight));
						else
							zoomWheel.setBounds(54+insets.left,18+insets.top,96,81);
						owner.add(zoomWheel);
						zoomWheel.setVisible(true);
						zoomFlag = true;
						new Thread(zoomWheel).start();
					}
					move = true;
					zoomWheel.setVisible(true);
					lastRoundResult = result[0];
					// Finds the pocket of the winning number in the skin's wheel order; if it is
					// not found, the previous index stays.
					for ( int  tempIndex = 0; tempIndex < 37; tempIndex++ )
				  	{
						if (  MiniRouletteTimerRoomSkin.resInWheel[tempIndex] ==  lastRoundResult )
						{
							indexBallInWheel = tempIndex;
							break;
						}
				  	}


					m_nBallInWheel_x = MiniRouletteTimerRoomSkin.binw[indexBallInWheel][0];
					m_nBallInWheel_y = MiniRouletteTimerRoomSkin.binw[indexBallInWheel][1];
					flagResultAvailable  = true;
					zoomWheel.setVisible(true);
					redFlag = false;
					runClock = false;
					timeout = 0;
					angle = 360;

					// A history row is added only for rounds with a bet, numbered by gameNo.
					if ( bottomPanel.currentBet > 0.0 )
					gameHistString  = gameHistString + "<tr><td width='8%' height='69'>"+ (++gameNo)+
					"</td><td width='25%' height='1'>"+
					rra.getHandId()+ "</td><td width='10%' height='1'>"+
					result[0] + "&nbsp;" +
					"</td><td width='10%' height='1'>" +
					bottomPanel.currentBet + "&nbsp;" +
					"</td><td height='1'>"+
					rra.getWinAmt() + "&nbsp;</td></tr>";
					totalBet += bottomPanel.currentBet;
					totalWin += rra.getWinAmt();
				}
				else
				{
					// The dropped-round path records the result at once, marks the ball as landed
					// and removes the zoom window, so the wait below ends right away.
					lastRoundResult = result[0];

					if (  result != null )
					{
						indexResultNos++;
						if ( indexResultNos  < 11 )
							resultNos.add(result[0]);
						else
						{
							resultNos.remove(0);
							resultNos.add(result[0]);
						}
					}
	        		// result is cleared here, so the later add to resultNos does not record this
	        		// number twice.
	        		result = null;
	        		flagwheel=true;
	         		timeout = 0;
	         		m_pImageWheel = skin.rouletteWheel;


					for ( int  tempIndex = 0; tempIndex < 37; tempIndex++ )
				  	{

						if (  MiniRouletteTimerRoomSkin.resInWheel[tempIndex] ==  lastRoundResult )
						{
							indexBallInWheel = tempIndex;
							break;
						}
				  	}
					m_nBallInWheel_x = MiniRouletteTimerRoomSkin.binw[indexBallInWheel][0];
					m_nBallInWheel_y = MiniRouletteTimerRoomSkin.binw[indexBallInWheel][1];
					flagResultAvailable  = true;
					if ( zoomWheel != null )
		   	    		owner.remove(zoomWheel);
		   	    	zoomFlag=false;
		   	    	zoomWheel = null;

				}
	     		// The calling thread sleeps 9 seconds and then polls every 500 ms until BallPos
	     		// sets flagwheel; nothing after this runs before the ball lands.
	     		wheel.setVisible(true);

	     		 try
			 		 {
				     	Thread.currentThread().sleep(9000);
				     }
				     catch ( InterruptedException e)
				     {
				     	e.printStackTrace();
				     }
			     while ( !flagwheel )
			 	 	{
			 	 		 try
						 {
						 Thread.currentThread().sleep(500);
						 }
						 catch ( InterruptedException e)
						 {
						 	e.printStackTrace();
						 }
			 	 	}

		       // Only the animated path still holds result here, so it records the number now.
		       if (  result != null )
			   {
				indexResultNos++;
				if ( indexResultNos  < 11 )
					resultNos.add(result[0]);
				else
				{
					resultNos.remove(0);
					resultNos.add(result[0]);
				}
			   }

				gameHistDisplayString  = gameHistString;
				// The finished round is saved for rebet: the region map is cloned, while the chip
				// and per-number arrays are shared with the board.
				if ( bottomPanel.currentBet > 0 )
				{
					if ( bettingRegions != null && !bettingRegions.isEmpty() )
					tempbettingRegions = (HashMap) bettingRegions.clone();
					bottomPanel.tempCurrentBet =  bottomPanel.currentBet;
					tempplayerBetChips = playerBetChips;
					tempamtOnNos = amtOnNos;
				}
				else
				{
					tempbettingRegions = null;
					bottomPanel.tempCurrentBet = 0;
					tempplayerBetChips = null;
					tempamtOnNos = new double[54];
				}
				// A dropped round gives the bet back to pocket.
				if ( dropFlag )
				{
					tot_amt_in_pocket += bottomPanel.currentBet;
					players[0].setPlayerChips(tot_amt_in_pocket);
					flagAdjustTimeout = true;
				}
				// The board is cleared through the same path as the clear button.
				selectedRouletteOption = CLEAR_BET;
				doSelectedAction();
				if ( !flagAdjustTimeout )
				{
					if ( deltaAdjustTimeout != 0 )
					{
					timeout = deltaAdjustTimeout - 1;
					angle =  (int) ((SPIN_HTBT_INTERVAL-(timeout))*360/ SPIN_HTBT_INTERVAL);
					}
				}
				// Whatever the delay handling above set, the countdown restarts from 0 with a full
				// arc, since (30000 − 0) × 360 / 30000 = 360.
				timeout = 0;
				angle =  (int) ((SPIN_HTBT_INTERVAL-(timeout))*360/ SPIN_HTBT_INTERVAL);
				runClock = true;
				// The server's total replaces the local pocket balance.
				tot_amt_in_pocket = rra.getTotAmt();
				players[0].setPlayerChips(tot_amt_in_pocket);
				// The place-bet sound then plays at second 2 of the new round.
				newValueTimeout = timeout + 2;
			}
			// Runs the winning-chip animation on this thread before returning.
			update();
		}
	}

	/**
	 * x of the ball inside the wheel for the current wheel frame, from the table for the winning
	 * number. Any other value, including −1 for no result, gives 1000.
	 */
	private int getBallInWheelX(int index)
	 {
	 	 int x = 0;
	 	switch (lastRoundResult)
	  	{
	  	 case 0:
			  	 x = MiniRouletteTimerRoomSkin.binw0[index][0];
				break;
	  	 case 1:
	  		 x = MiniRouletteTimerRoomSkin.binw1[index][0];
				break;
	  	 case 2:
	  		 x = MiniRouletteTimerRoomSkin.binw2[index][0];
				break;
	  	 case 3:
	  		 x = MiniRouletteTimerRoomSkin.binw3[index][0];
				break;
	  	 case 4:
	  		 x = MiniRouletteTimerRoomSkin.binw4[index][0];
				break;
	  	 case 5:
	  		 x = MiniRouletteTimerRoomSkin.binw5[index][0];
				break;
	  	 case 6:
	  		 x = MiniRouletteTimerRoomSkin.binw6[index][0];
				break;
	  	 case 7:
	  		 x = MiniRouletteTimerRoomSkin.binw7[index][0];
				break;
	  	 case 8:
	  		 x = MiniRouletteTimerRoomSkin.binw8[index][0];
				break;
	  	 case 9:
	  		 x = MiniRouletteTimerRoomSkin.binw9[index][0];
				break;
	  	 case 10:
	  		 x = MiniRouletteTimerRoomSkin.binw10[index][0];
				break;
	  	 case 11:
	  		 x = MiniRouletteTimerRoomSkin.binw11[index][0];
				break;
	  	 case 12:
	  		 x = MiniRouletteTimerRoomSkin.binw12[index][0];
				break;
	  	 default:
	  		 x = 1000;
				break;

	  	}
	 	return x;

	 }

	 /**
	  * y counterpart of getBallInWheelX, with the same default of 1000.
	  */
	 private int getBallInWheelY(int index)
	 {
	 	 int x = 0;
	 	switch (lastRoundResult)
	  	{
	  	 case 0:
			  	 x = MiniRouletteTimerRoomSkin.binw0[index][1];
				break;
	  	 case 1:
	  		 x = MiniRouletteTimerRoomSkin.binw1[index][1];
				break;
	  	 case 2:
	  		 x = MiniRouletteTimerRoomSkin.binw2[index][1];
				break;
	  	 case 3:
	  		 x = MiniRouletteTimerRoomSkin.binw3[index][1];
				break;
	  	 case 4:
	  		 x = MiniRouletteTimerRoomSkin.binw4[index][1];
				break;
	  	 case 5:
	  		 x = MiniRouletteTimerRoomSkin.binw5[index][1];
				break;
	  	 case 6:
	  		 x = MiniRouletteTimerRoomSkin.binw6[index][1];
				break;
	  	 case 7:
	  		 x = MiniRouletteTimerRoomSkin.binw7[index][1];
				break;
	  	 case 8:
	  		 x = MiniRouletteTimerRoomSkin.binw8[index][1];
				break;
	  	 case 9:
	  		 x = MiniRouletteTimerRoomSkin.binw9[index][1];
				break;
	  	 case 10:
	  		 x = MiniRouletteTimerRoomSkin.binw10[index][1];
				break;
	  	 case 11:
	  		 x = MiniRouletteTimerRoomSkin.binw11[index][1];
				break;
	  	 case 12:
	  		 x = MiniRouletteTimerRoomSkin.binw12[index][1];
				break;
	  	 default:
	  		 x = 1000;
				break;
	  	}
	 	return x;

	 }

	/**
	 * Called from the Clock at second 23. It sends the play even with no bet and then waits for a
	 * response.
	 */
	public void sendBetToServer()
	{
		result = null;
		if (bottomPanel.currentBet >0.0) {

			selectedRouletteOption = SPIN;
			doSelectedAction();
		} else {
			bottomPanel.currentBet = 0.0;
			selectedRouletteOption = SPIN;
			// An empty round sends the placeholder region −1 with 0.0, so the play action still
			// carries a map entry.
			if(bettingRegions!=null){
			bettingRegions.put(-1,0.0);
			}
			doSelectedAction();
		}
		// MonitorThread watches this flag and exits the program if no result clears it within 40
		// seconds.
		flagResponseAwaited = true;

		new Thread(new MonitorThread()).start();
	}


	/**
	 * Moves all bets to the centre, then refreshes the pot. A win for a player also runs the click
	 * tail.
	 */
	public synchronized void doBettingWin(Action action) {
		WinAction wa = (WinAction)action;

		moveAllBetsToCenterNow();

		if ( action.getTarget() < 0)//pot
	 	{
	 		refreshPot();
	 	}
		else
		{
			refreshPot();
			mouseClicked(0, 0);
		}


	}



	/**
	 * Rebuilds the pot chips from pot and repaints both the old and new pot areas, so the chips
	 * that were removed are erased too.
	 */
	public void refreshPot(){
		 Rectangle r1 = Utils.getChipsArea(chipsPot);
		 chipsPot = Chip.MoneyToChips(pot, skin.getHeapPlace().x, skin.getHeapPlace().y, skin.getChips(), owner);
		 Rectangle r2 = Utils.getChipsArea(chipsPot);
		 repaintRectangles(r1, r2);
	}

	public void doGameStart() {

		}



	/**
	 * Wraps a BettingAction whose target is one above the given seat, so it can be handed to the
	 * controller from another thread.
	 */
	class ForHaveFoldAction implements Runnable {

		BettingAction ba;

		ForHaveFoldAction(int id, int tabget, double bet, boolean isAllIn) {
			ba = new BettingAction(id, tabget+1, bet, isAllIn);
			ba.setGuid(bottomPanel.guid);
		}

		public void run() {
			bottomPanel.clientCasinoController.haveBetAction(ba);
		}
	}

	protected void setSayMessage(int playerNo, int actionID) {

	}

	public void updateNullPlayerSex(char clientSex)
	{
	}

/**
 * A TimerTask whose doRun always runs on the event dispatch thread: when run fires elsewhere, it
 * reposts itself there.
 */
abstract  class SwingTimerTask extends TimerTask
   {
   public abstract void doRun();

   public void run()
   {
     if(!EventQueue.isDispatchThread())
       EventQueue.invokeLater(this);
     else
       doRun();
   }
   }

 /**
  * Remembers the current hand id before switching, then repaints the top-left area that shows it.
  */
 public void setUpdateHandId(int newHandId)
 {
 	oldHandId = getHandId();
 	setHandId(newHandId);
 	refreshHanddId();
 }

 /**
  * Repaints the 100 by 40 area where the hand id is drawn.
  */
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

public  Rectangle getHandIdBounds()
{
	return handIdBounds;
}

 public boolean isWaitingForResponse() {
		return waiting_for_response;
	}

	/**
	 * Both flags always take the same value.
	 */
	public void setWaitingForResponse(boolean b) {
		waiting_for_response = proceeded = b;
	}



 public void placeOccupied(Action action) {
		_cat.debug("Place " + action.getTarget() + " is occupied");
		setWaitingForResponse(false);
	}



 public boolean readyToAction()
 {
 	// movingCards starts as an empty list and is never filled here.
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
	 * Returns 128 when the player has no seat or the seat is empty.
	 */
	public int getClientPlayerState() {
		int playerNo = owner.getPlayerNo();
		if (playerNo >= 0 && players[playerNo] != null)
			return players[playerNo].getPlayerState();
		else
			return 128;
	}

	public void setPlayerModel(PlayerModel model) {
		_cat.debug("Setting Player Model " + model);
		updateNullPlayerSex(model.getSex());
		this.playerModel = model;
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
	 * Button or chip image chosen by an option code. The hover and down images are the same file
	 * as the normal one for every code that sets them.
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

		/**
		 * The codes 5, 10, 25, 50 and 100 load plain chip images with their value and skin
		 * coordinates. Codes without a case leave image null.
		 */
		public ImgComponent(int option) {
			this.option = option;
			// paint in this class reads only image. setMaxAll rescales it, and setNormalAll builds
			// new components to get unscaled images.
			switch (option) {
			case 5:
			  	image = Utils.getIcon("images/rd5.png");
			   	value = option;
			   	coordinates = MiniRouletteTimerRoomSkin.c_chip1;
			  	break;
			 case 10:
			   	image = Utils.getIcon("images/rd10.png");
			   	value = option;
			   	coordinates = MiniRouletteTimerRoomSkin.c_chip5;
			   	break;
			 case 25:
			   	image = Utils.getIcon("images/rd25.png");
			   	value = option;
			   	coordinates = MiniRouletteTimerRoomSkin.c_chip10;
			   	break;
			 case 50:
			   	image = Utils.getIcon("images/rd50.png");
			   	value = option;
			   	coordinates = MiniRouletteTimerRoomSkin.c_chip50;
			   	break;
			 case 100:
			   	image = Utils.getIcon("images/rd100.png");
			   	value = option;
			   	coordinates = MiniRouletteTimerRoomSkin.c_chip100;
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

	  		}
		}

		/**
		 * The hover and click flags last one paint; they are cleared after drawing.
		 */
		public void paint(Graphics g) {
			if (enabled) {
				if (mouseOvered)
					image_h.paintIcon(this, g, 0, 0);
				else if (mouseClicked)
					image_d.paintIcon(this, g, 0, 0);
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
	 * Stops the Clock, RouletteWheel, BallPos and ZoomWheel loops by clearing their flags, and
	 * nulls the shared wheel, threads and bet map. The next instance then recreates them and
	 * resyncs with the server timer.
	 */
	public void clearWaitingList() {
		clockFlag = false;
		t = null;
		timeout = 0;
		isRemoveBet = false;
		SoundManager.stopAudio(SoundManager.START);
		angle = 360;
		clock = null;
		initalized = false;
		redFlag = false;
		wheel = null;
		bettingRegions = null;
		ballPos = null;
		ballPosFlag = false;
		m_nBallInWheel_x = 1000;
		m_nBallInWheel_y = 1000;
		flagResponseAwaited = false;
		flagwheel=true;
		move =false;
		flagBet = false;
		zoomFlag = false;

	}

	 /**
	  * Spins the wheel image and draws the ball on it. Its thread advances one of 36 frames every
	  * 200 ms while clockFlag holds.
	  */
	 class RouletteWheel extends JComponent implements Runnable
	 {
	    double tempH;

	    double tempW;
	    double  maxHeight;
	    double maxWidth;
	    int index;

	     RouletteWheel()
	     {
	      ClientRoom clientRoom = owner.clientRoom;
		  tempH = clientRoom.screenSize.height;
		 ClientRoom clientRoom1 = owner.clientRoom;
		  tempW = clientRoom1.screenSize.width;

		  maxHeight = tempH / ClientConfig.DEFAULT_SCREEN_HEIGHT;
		  maxWidth = tempW / ClientConfig.DEFAULT_SCREEN_WIDTH;
		  index = 0;
	     }

	    /**
	     * The wheel frame is shifted by one pixel. The ball is drawn on the moving path before
	     * landing, nudged 3 right and 5 down on even frames, and at the scaled resting point
	     * after.
	     */
	    public void paint(Graphics g)
	    {
	    	Graphics gcopy = null;
	    	if ( m_pImageWheel != null )
	    	{
	    			gcopy = g.create(0, 0, m_pImageWheel.getIconWidth()/36, m_pImageWheel.getIconHeight());
			 		m_pImageWheel.paintIcon(this,gcopy,0- ((m_pImageWheel.getIconWidth()/36) * index)+1, 0);
			 		gcopy.dispose();
	    	}
	 		// During the cutoff the ball is not drawn at all.
	 		if ( !redFlag )
	 		{
	 			if ( !flagwheel )
	 			{
	 				if ( index %2 == 0 )
	                	zoomedBall.image.paintIcon(owner, g, (m_nBallPath_x+3), (m_nBallPath_y+5));
	                else
	                	zoomedBall.image.paintIcon(owner, g, m_nBallPath_x, m_nBallPath_y);
	            }
	            else
	            	zoomedBall.image.paintIcon(owner, g,  (int) (m_nBallInWheel_x*maxWidth), (int) (m_nBallInWheel_y*maxHeight));
	 		}
	    }

	    /**
	     * The frame index runs 0 to 35 and wraps, matching the 36-frame strip.
	     */
	    public void run()
	    {
	    	  while ( clockFlag )
			     {
			     	if ( index == 35 )
				    {
			     		index = 0;
				    }
			     	else
			     	{
			     		index++;
			     	}
	                // A fresh result shifts the pocket index by the current frame, modulo 36; for
	                // example, pocket 30 at frame 10 gives 40 − 36 = 4.
	                if ( flagResultAvailable )
	                {
	         		   indexBallInWheel += index;
	         		   if ( indexBallInWheel > 35 )
	         			   indexBallInWheel -=36;
	         		   flagResultAvailable = false;
	         		   m_nBallInWheel_x = MiniRouletteTimerRoomSkin.binw[indexBallInWheel][0];
	         		   m_nBallInWheel_y = MiniRouletteTimerRoomSkin.binw[indexBallInWheel][1];
	                }
	         	     else
	         	     	if ( indexBallInWheel  == 35 )
	         	     	{
	         	     		indexBallInWheel = 0;

	         	     	}
	         	     	else
	         	     		indexBallInWheel++;
	         	     // The resting point is then taken from the winning number's table for the
	         	     // current frame, so the ball turns with the wheel.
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
	  * Shows a ten-frame zoom strip. While the ball moves the frames cycle every 200 ms, and once
	  * it lands the strip freezes on the result's frame with the ball drawn in.
	  */
	 class ZoomWheel extends JComponent implements Runnable
	 {

	 	int index;


	    /**
	     * Nothing is drawn during the cutoff; the scaled ball shows only after landing.
	     */
	    public void paint(Graphics g)
	    {
	    	ClientRoom clientRoom = owner.clientRoom;
		 	 double tempH = clientRoom.screenSize.height;
		 	 ClientRoom clientRoom1 = owner.clientRoom;
		 	 double tempW = clientRoom1.screenSize.width;

		 	 double maxHeight = tempH / ClientConfig.DEFAULT_SCREEN_HEIGHT;
		 	 double maxWidth = tempW / ClientConfig.DEFAULT_SCREEN_WIDTH;
	    	if ( !redFlag )
	    	{
	    		Graphics gcopy = null;
				gcopy = g.create(0, 0, m_pImageZoomWheel.getIconWidth()/10, m_pImageZoomWheel.getIconHeight());
			 	m_pImageZoomWheel.paintIcon(this,gcopy,0- ((m_pImageZoomWheel.getIconWidth()/10) * index), 0);
			 	if ( flagwheel )
			 		tmpzoomedBall.paintIcon(owner, g, isMaximized ? (int)(m_nBall_posx*maxWidth) : m_nBall_posx, isMaximized ? (int) (m_nBall_posy*maxHeight): m_nBall_posy);
	    		gcopy.dispose();
	    	}
	    }

	    /**
	     * Starting the thread sets move, so BallPos begins the ball path and paint hides the
	     * countdown.
	     */
	    public void run()
	    {
	    	move = true;
	    	flagwheel=false;
	    	redFlag=false;
	    	owner.tryPlayEffectRep(SoundManager.START);
			    while ( zoomFlag )
			     {
			     	while ( move )
				 	{
			     	if ( index == 9 )
				         index = 0;
			     	else index++;
					// On landing the frame is fixed by BallPositonInZoom, move ends, and the spin
					// sounds stop. A sound chosen by the winning number then plays.
					if ( flagwheel )
					{
						BallPositonInZoom(lastRoundResult);
						index = m_nBallInZoomFrame;
						move = false;
	   					SoundManager.stopAudio(13);
	   					owner.tryPlayEffect(SoundManager.STOP);
	   					SoundManager.stopAudio(SoundManager.STOP);
	   					owner.tryPlayEffect(lastRoundResult + 62);

					}
				 		repaint();
						 try {
							Thread.currentThread().sleep(200);
						} catch (Exception e) {
							e.printStackTrace();
						}

			     	}
	                 try {
	    				Thread.currentThread().sleep(200);
	    			} catch (Exception e) {
	    				e.printStackTrace();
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
 * The countdown thread: once a second it raises timeout, updates the arc and triggers the bet
 * cutoff.
 */
private class Clock implements Runnable
 {
	 /**
	  * The cutoff second 23 is held in timeVal.
	  */
	 public void run()
	 {
		int timeVal = 23;
		while ( clockFlag )
		 {
		 	// The place-bet sound plays on the pass where timeout equals newValueTimeout.
		 	if ( timeout == newValueTimeout )
	   		{
		 			owner.tryPlayEffect(SoundManager.PLACEBET);
	   		}
		 	// At second 23 the bets are sent on the event dispatch thread, the cutoff is flagged
		 	// and the wheel is hidden until the result.
		 	if ( timeout ==  timeVal)
		 	{

		 		 EventQueue.invokeLater(new Runnable() {
		 		 	public void run() {
		 		 		sendBetToServer();
		 		 	}
		 		 });
		 			redFlag = true;
		 			owner.tryPlayEffect(SoundManager.STOPBET);
		 			wheel.setVisible(false);
		 	}
			// The arc shrinks 12 degrees a second; for example, timeout 10 gives 360 − 10 × 360 /
			// 30 = 240.
			if ( runClock )
				angle = 360 -	timeout*360/30;
			else
			{
				angle = 360;
				timeout = 0;


			}


			 owner.repaint();
			 try
			 {
			 	Thread.currentThread().sleep(1000);
			 }
		     catch ( InterruptedException e)
		     {
		    	 e.printStackTrace();
		     }
		     timeout++;

				// At second 30 the clock stops. From then on each pass resets timeout to 0, and it
				// reads 1 only between the increment and the next pass, until runClock is set
				// again.
				if ( timeout == SPIN_HTBT_INTERVAL/1000 )
				{
					runClock = false;
					timeout = 0;
				    angle = 360;
				}

			}
		}
 }

/**
 * Watches for the server's response after a play is sent; it ends as soon as flagResponseAwaited
 * is cleared.
 */
private class MonitorThread implements Runnable
{
public void run()
 {
			long msgSentTime = System.currentTimeMillis();
			while (flagResponseAwaited)
			{
				try
				{
		     		Thread.currentThread().sleep(1000);
		     	}
			     catch ( Exception e)
			     {
			     	e.printStackTrace();
			     }
			     long currTime = System.currentTimeMillis();
				// After 40 seconds without a response, a message is shown and the whole program
				// exits.
				if ((currTime - msgSentTime) > 40000)
				{
					JOptionPane.showMessageDialog(new JFrame(),"Client disconnected. Please close and reopen the table.");
					try
					{
		     			Thread.currentThread().sleep(1000);
		     		}
			     	catch ( Exception e)
			     	{
			    	}
			    	System.exit(0);

				}
			}
		}
}

/**
 * Moves the ball along its path while the ball animates and has not landed, and repaints after
 * every step.
 */
private class BallPos implements Runnable
{
public void run()
 {

		// The loop runs until clearWaitingList clears ballPosFlag, even while idle.
		while ( ballPosFlag )
		 {
			if ( move && !flagwheel )
			 {
				// Landing is tested only after five turns and once the ball's angle plus 3 has
				// reached the target pocket's angle.
				if (  !((GetBallPathAngle( m_nBallPath_x, m_nBallPath_y) + 3.0 ) < GetPointAngle( m_nBallInWheel_x, m_nBallInWheel_y))  && round )
				{
		             // The ball lands when it is within 30 px vertically and 40 px horizontally of
		             // the pocket; otherwise it goes on another 3 degrees.
		             if ( (m_nBallPath_y > m_nBallInWheel_y ? (m_nBallPath_y - m_nBallInWheel_y) < 30 : (m_nBallInWheel_y - m_nBallPath_y) < 30) && (m_nBallPath_x > m_nBallInWheel_x ? (m_nBallPath_x - m_nBallInWheel_x) < 40 : (m_nBallInWheel_x - m_nBallPath_x) < 40  ))
		             {
		             	flagwheel=true;
		             }
		             else
		             {
		                 if ( count < 0 )
		                 {
		                     count = 360;
		                     m_nRevolutionCount++;
		                 }
		                 GetPointForBallPath(count);
		                 count -= 3;
		             }


				}
				else
				{
					 // Until then each wrap of count counts a turn, and the fifth turn sets round.
					 if ( count < 0 )
		               {
		                   count = 360;
		                   m_nRevolutionCount++;
		                   if ( m_nRevolutionCount ==5 )
		             		  round = true;
		               }
		               GetPointForBallPath( count);
		               count -= 3;


				}
				 // The sleep grows 0.03 ms per step and is truncated to whole milliseconds; for
				 // example, 5.0 stays 5 ms for about 34 steps before reaching 6.
				 speed+=.03;
			 }

			 owner.repaint();
			 try
			 {
			 	Thread.currentThread().sleep((long) speed);
			 }
		     catch ( InterruptedException e)
		     {
		    	 e.printStackTrace();
		     }

		}
	}
}




	/**
	 * Returns to the unscaled layout: the room is resized to its frame size, images are reloaded
	 * and regions rebuilt. Chip stacks are rebuilt with MoneyToChips instead of the one-column
	 * layout.
	 */
	private void setNormalAll() {
		ClientRoom clientRoom = owner.clientRoom;
		ClientRoom clientRoom1 = owner.clientRoom;
		owner.clientRoom.resizeAllComponents(clientRoom1.frameSize, skin);
		maximize = Utils.getIcon("images/fullscreen.png");
		spin = new ImgComponent(SPIN);
		gameHistOff = Utils.getIcon("images/GameHistory_1.png");
		m_pImageZoomWheel = Utils.getIcon("images/ballinzoom.png");
		reBet = new ImgComponent(REBET);
		doubleBet = new ImgComponent(DOUBLEBET);
		clearBet = new ImgComponent(CLEAR_BET);
		m_pImageWheel = Utils.getIcon("images/MiniRoulette/wheel-strip.png");
		zoomedBall = new ImgComponent(BALL);
		if ( zoomWheel != null )
	    {
	    	zoomWheel.setBounds(436, 25, 148 ,110);
	    }
		chip1 = new ImgComponent(CHIP1);
		chip5 = new ImgComponent(CHIP5);
		chip10 = new ImgComponent(CHIP10);
		chip50 = new ImgComponent(CHIP50);
		chip100 = new ImgComponent(CHIP100);
		chip500 = new ImgComponent(CHIP500);
		chip1k = new ImgComponent(CHIP1K);
		chip5k = new ImgComponent(CHIP5K);
		marker = new ImgComponent(ROULETTE_MARKER);
		regions = new Polygon[56];
		for (int i = 0; i < regions.length; i++){
			regions[i] = ClientMiniRouletteTimerModel.getRegion(i);
		}
		if ( bettingRegions != null )
		{
			Iterator it = bettingRegions.keySet().iterator();
			while (it.hasNext()) {
				int region_key = ((Integer) it.next()).intValue();
				playerBetChips[region_key] = Chip.MoneyToChips(
					((Double) bettingRegions.get(region_key)).doubleValue(),
					MiniRouletteTimerRoomSkin.region_coords[region_key][0],
					MiniRouletteTimerRoomSkin.region_coords[region_key][1],
					skin.getChips(), owner);
			}
		}
		isMaximized = false;
	}

	/**
	 * Scales every image by the screen-to-default ratios, resizes the room to the full screen and
	 * rebuilds regions and chip stacks. For example, at twice the default width a chip strip
	 * becomes 50 px wide.
	 */
	private void setMaxAll() {
		ClientRoom clientRoom = owner.clientRoom;
		double tempH = clientRoom.screenSize.height;

		ClientRoom clientRoom1 = owner.clientRoom;
		double tempW = clientRoom1.screenSize.width;

		double maxHeight = tempH / ClientConfig.DEFAULT_SCREEN_HEIGHT;
		double maxWidth = tempW / ClientConfig.DEFAULT_SCREEN_WIDTH;
		ClientRoom clientRoom2 = owner.clientRoom;
		ClientRoom clientRoom3 = owner.clientRoom;
		// Each scaling call works from the icon's current image.
		owner.clientRoom.resizeAllComponents(clientRoom3.screenSize, skin);
		maximize.setImage(maximize.getImage().getScaledInstance(
			(int) (16 * maxWidth), (int) (64 * maxHeight),
			java.awt.Image.SCALE_FAST));
		spin.image.setImage(spin.image.getImage().getScaledInstance(
			(int) (129 * maxWidth), (int) (236 * maxHeight),
			java.awt.Image.SCALE_SMOOTH));
		gameHistOff.setImage(gameHistOff.getImage().getScaledInstance(
			(int) (79 * maxWidth), (int) (45 * maxHeight),
			java.awt.Image.SCALE_SMOOTH));
		Game_rules.setImage(Game_rules.getImage().getScaledInstance(
			(int) (101 * maxWidth), (int) (24 * maxHeight),
			java.awt.Image.SCALE_SMOOTH));
		m_pImageZoomWheel.setImage(m_pImageZoomWheel.getImage()
			.getScaledInstance((int) (960 * maxWidth), (int) (81 * maxHeight),
				java.awt.Image.SCALE_SMOOTH));
		reBet.image.setImage(reBet.image.getImage().getScaledInstance(
			(int) (79 * maxWidth), (int) (180 * maxHeight),
			java.awt.Image.SCALE_SMOOTH));
		doubleBet.image.setImage(doubleBet.image.getImage().getScaledInstance(
			(int) (79 * maxWidth), (int) (180 * maxHeight),
			java.awt.Image.SCALE_SMOOTH));
		clearBet.image.setImage(clearBet.image.getImage().getScaledInstance(
			(int) (79 * maxWidth), (int) (180 * maxHeight),
			java.awt.Image.SCALE_SMOOTH));
		m_pImageWheel = skin.rouletteWheel;
		zoomedBall.image.setImage(zoomedBall.image.getImage()
			.getScaledInstance((int) (15 * maxWidth), (int) (15 * maxHeight),
				java.awt.Image.SCALE_SMOOTH));
		// A separate, slightly larger ball image is made for the zoom window.
		tmpzoomedBall = new ImageIcon();
		tmpzoomedBall.setImage(zoomedBall.image.getImage().getScaledInstance(
			(int) (18 * maxWidth), (int) (18 * maxHeight),
			java.awt.Image.SCALE_SMOOTH));
		chip1.image.setImage(chip1.image.getImage().getScaledInstance(
			(int) (25 * maxWidth), (int) (132 * maxHeight),
			java.awt.Image.SCALE_SMOOTH));
		chip5.image.setImage(chip5.image.getImage().getScaledInstance(
			(int) (25 * maxWidth), (int) (132 * maxHeight),
			java.awt.Image.SCALE_SMOOTH));
		chip10.image.setImage(chip10.image.getImage().getScaledInstance(
			(int) (25 * maxWidth), (int) (132 * maxHeight),
			java.awt.Image.SCALE_SMOOTH));
		chip50.image.setImage(chip50.image.getImage().getScaledInstance(
			(int) (25 * maxWidth), (int) (132 * maxHeight),
			java.awt.Image.SCALE_SMOOTH));
		chip100.image.setImage(chip100.image.getImage().getScaledInstance(
			(int) (25 * maxWidth), (int) (132 * maxHeight),
			java.awt.Image.SCALE_SMOOTH));
		chip500.image.setImage(chip500.image.getImage().getScaledInstance(
			(int) (25 * maxWidth), (int) (132 * maxHeight),
			java.awt.Image.SCALE_SMOOTH));
		chip1k.image.setImage(chip1k.image.getImage().getScaledInstance(
			(int) (25 * maxWidth), (int) (132 * maxHeight),
			java.awt.Image.SCALE_SMOOTH));
		chip5k.image.setImage(chip5k.image.getImage().getScaledInstance(
			(int) (25 * maxWidth), (int) (132 * maxHeight),
			java.awt.Image.SCALE_SMOOTH));
		marker.image.setImage(marker.image.getImage().getScaledInstance(
			(int) (44 * maxWidth), (int) (70 * maxHeight),
			java.awt.Image.SCALE_SMOOTH));
		// Regions are rebuilt from the same skin points here as in setNormalAll.
		regions = new Polygon[56];
		for (int i = 0; i < regions.length; i++){
			regions[i] = ClientMiniRouletteTimerModel.getRegion(i);
		}
		if ( bettingRegions != null )
		{
			Iterator it = bettingRegions.keySet().iterator();
			while (it.hasNext()) {
				int region_key = ((Integer) it.next()).intValue();
				playerBetChips[region_key] = Chip.MoneyToChips(
					((Double) bettingRegions.get(region_key)).doubleValue(),
					MiniRouletteTimerRoomSkin.region_coords[region_key][0],
					MiniRouletteTimerRoomSkin.region_coords[region_key][1],
					skin.getChips(), owner);
			}
		}
		amuseText.setImage(amuseText.getImage().getScaledInstance(
			(int) (amuseText.getIconWidth() - 1 * maxWidth),
			(int) (amuseText.getIconHeight() - 1 * maxHeight),
			java.awt.Image.SCALE_SMOOTH));
		imgRefChips.setImage(imgRefChips.getImage().getScaledInstance(
			(int) (110 * maxWidth), (int) (25 * maxHeight),
			java.awt.Image.SCALE_SMOOTH));
		isMaximized = true;
	}

/**
 * Returns the width ratio first, then the height ratio.
 */
public double[] getMaxDimension() {
		ClientRoom clientRoom = owner.clientRoom;
		double tempH = clientRoom.screenSize.height;
		ClientRoom clientRoom1 = owner.clientRoom;
		double tempW = clientRoom1.screenSize.width;
		double[] maxrates = {tempW / ClientConfig.DEFAULT_SCREEN_WIDTH, tempH / ClientConfig.DEFAULT_SCREEN_HEIGHT};
		return maxrates;
	}
/**
 * Type 2 gives a region's maximum and any other type its minimum. Regions 0 to 12 allow 1 to 3000,
 * 13 to 18 up to 36000, and 19 to 22 up to 50000. Regions 57 to 112 and those above 161 get a
 * maximum of 0, so every chip there fails the range check.
 */
private double getMaxMinBetValue(int region, int type)
{
	if ( type == 2 )
	{
		 if ( region > -1 && region <= 12 )
				return 3000;
			else if ( region >= 13 && region <= 18 )
				return 36000;
			else if ( region >= 19 && region <= 22 )
				return 50000;
			else if ( region >= 23 && region < 57)
				return 6000;
			else if ( region > 112 && region < 127 )
				return 9000;
			else if ( region > 126 && region < 150 || region == 161 )
				return 12000;
			else if (  region > 149 && region < 161 )
				return 18000;
			else
				return 0;
	}
	else
	{
		// The minimum is 1 on regions 0 to 12 and 10 everywhere else, including negative region
		// numbers.
		if ( region > -1 && region < 13 )
				return 1;
			else
				return 10;
	}
}

/**
 * Tests a chip on a cloned map and returns false, after showing a message, if any single number
 * would exceed 3000 once every region is spread over its numbers. For example, a straight of 2900
 * plus a 400 split, worth 200 on each number, makes 3100 and fails.
 */
private boolean checkStraightMax(int region, double[] amtOnNos2, int clickedChip2) {
	HashMap tempbettingRegions = (HashMap) bettingRegions.clone();
	double oldValue = 0.0;
	if ( tempbettingRegions.get(region) != null  )
	{
		oldValue = ((Double)tempbettingRegions.get(region)).doubleValue();
	}
	tempbettingRegions.put(region, oldValue + clickedChip2);
	// The passed array is replaced by a fresh local one, so the caller's amtOnNos is not changed.
	amtOnNos2 =  new double[38];

	Iterator it = tempbettingRegions.keySet().iterator();
	while (it.hasNext()) {
		int region_key = ((Integer) it.next()).intValue();
		for (int nosIndex = 0; nosIndex < MiniRouletteTimerRoomSkin.NOS_IN_REGION[region_key].length; nosIndex++)
		{
			amtOnNos2[MiniRouletteTimerRoomSkin.NOS_IN_REGION[region_key][nosIndex]] += ((Double) tempbettingRegions.get(region_key)).doubleValue()/ MiniRouletteTimerRoomSkin.NOS_IN_REGION[region_key].length;
			// Each number is tested as it is added to, so the first number to pass 3000 stops the
			// check.
			if ( amtOnNos2[MiniRouletteTimerRoomSkin.NOS_IN_REGION[region_key][nosIndex]] > 3000)
			{
				JOptionPane.showMessageDialog(owner,"Straight play should be less than 3000");
				return false;
			}
		}
	}
	return true;

}
}
