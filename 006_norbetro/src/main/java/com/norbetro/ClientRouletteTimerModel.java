/*
 * Drives a timed roulette table on the client: it paints the layout, chips, countdown, wheel and
 * recent results, turns clicks into stakes per table region, and animates the outcome the server
 * sends. Stakes live in bettingRegions (region to amount), and playerBetChips (drawn chips) and
 * amtOnNos (share per number) are rebuilt from it, while the temp fields keep last round's stakes
 * for rebet. Much of the state is static and shared with background threads: Clock counts timeout
 * in seconds and at second 49 sends the bets through sendBetToServer and doSelectedAction.
 * doRouletteTimer then takes the result, starts ZoomWheel and blocks while BallPos circles the
 * ball until it sets flagwheel, and RouletteWheel cycles wheel frames throughout. The constructor
 * starts these threads for the first table, and clearWaitingList ends them by clearing their loop
 * flags.
 */
package com.norbetro;

import com.norbetro.actions.Action;
import com.norbetro.actions.BettingAction;
import com.norbetro.actions.RouletteTimerPlayAction;
import com.norbetro.actions.RouletteTimerResultAction;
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
 * Relies on the owner, bottomPanel, players and playerModel fields it inherits from
 * ClientCasinoModel. Much of its state is static, so every instance in the process shares the
 * wheel, the clock, the round timer and the current stakes.
 */
public class ClientRouletteTimerModel extends ClientCasinoModel {
    static Logger _cat = Logger.getLogger(ClientRouletteTimerModel.class.getName());

    private ClientCasinoView view = null;

    /**
     * Horizontal strip of 37 wheel frames; RouletteWheel.paint clips to one frame and shifts the
     * strip left by the frame width times its index. It stays null until setMaxAll, setNormalAll
     * or a drop result assigns it, and no wheel image is drawn before then.
     */
    private static ImageIcon m_pImageWheel = null;
    /**
     * Horizontal strip of 10 zoom frames that ZoomWheel.paint cuts the same way; setMaxAll
     * rescales it in place to 1490 by 111 scaled pixels, about 149 per frame.
     */
    private static ImageIcon m_pImageZoomWheel = Utils.getIcon("images/ballinzoom.png");

    /**
     * Option codes share one number space with the image keys of ImgComponent. As values of
     * selectedRouletteOption they form the betting states: NEW_GAME while idle, REBET after a
     * repeated play, CLEAR_BET as a one-shot request that doSelectedAction turns back into
     * NEW_GAME, and SPIN as a one-shot send that doSelectedAction turns into 0, which blocks new
     * bets until the next reset.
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
     * The CHIP constants only select chip images in ImgComponent. Staked values come from
     * mouseMoved and mouseClicked, which use 1, 5, 10, 50, 100, 500, 1000 and 3000 for the eight
     * chip areas, except that a click on the leftmost area gives 2.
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
     * Length of one betting round in milliseconds. Divided by 1000 it gives the 60-second wrap of
     * Clock and the 30-second colour threshold in paint, and the constructor uses it to turn the
     * server timer into seconds elapsed.
     */
    static long SPIN_HTBT_INTERVAL = 60000;

    /**
     * Running totals over all results, added in doRouletteTimer with a cast to int, so any
     * fraction is dropped each round; the constructor resets them.
     */
    static int totalBet = 0;
    static int totalWin = 0;

    /**
     * Number of table regions built into regions, so valid region indices run from 0 to 160.
     */
    public static final int REG_FIVE_0_00_1_2_3 = 161;

    /**
     * Hit-test shapes indexed by region. paint also uses entries 0 to 36 to outline single numbers
     * when it highlights the numbers of a hovered region.
     */
    public static Polygon[] regions = null;

    static {
        // Built once when the class loads and rebuilt by setMaxAll and setNormalAll. getRegion
        // dereferences the points, so RouletteTimerRoomSkin.REG_POINTS must cover every index
        // below 161, or class loading fails with a NullPointerException.
        regions = new Polygon[REG_FIVE_0_00_1_2_3];
        for (int i = 0; i < regions.length; i++) {
            regions[i] = getRegion(i);
        }
    }

    /**
     * Hover state written by mouseMoved and read by paint: h_region is the region under the
     * pointer or -1, and h_nos holds the numbers it covers or is null.
     */
    int[] h_nos = null;
    int h_region = -1;
    //tool tip
    protected JToolTip jtt = null;

    // wheel images
    static RouletteWheel wheel = null;
    /**
     * Clock and BallPos are static singletons. invokeThreads starts each one only while its field
     * is null, and clearWaitingList nulls the fields and clears clockFlag and ballPosFlag, so the
     * running loops end and the next table starts fresh threads.
     */
    static Clock clock = null;
    static BallPos ballPos = null;
    static boolean ballPosFlag = true;

    /**
     * Created by doRouletteTimer for each pre-spin result and removed from owner by SPIN and by
     * drop results; its thread runs while zoomFlag is true.
     */
    static ZoomWheel zoomWheel = null;
    int m_nGRID;
    int m_nBetKept;
    /**
     * Zoom frame 0 to 9 chosen by BallPositonInZoom for the winning number. SPIN sets it to -1,
     * which makes ZoomWheel.paint keep cycling frames instead.
     */
    static int m_nBallInZoomFrame;
    /**
     * Current ball position on its circular path. 1500 places it outside the drawn area until
     * GetPointForBallPath computes a real point.
     */
    static int m_nBallPath_x = 1500;
    static int m_nBallPath_y = 1500;
    static int m_nBallInWheel_x = 1000; // means,  ball is not in wheel
    static int m_nBallInWheel_y = 1000;
    int m_nRadius_xaxis;
    int m_nRadius_yaxis;
    /**
     * Number of times BallPos has wrapped count from below 0 back to 360. It picks the path radius
     * in GetPointForBallPath, reaching 5 sets round, and from 8 on it widens the stop tolerance in
     * BallPos.
     */
    static int m_nRevolutionCount = 0;
    /**
     * Set once the ball has done five laps. Until then BallPos keeps the ball circling whatever
     * the target angle, and paint shows winning chips only when both round and flagwheel hold.
     */
    static boolean round = false;
    /**
     * Sleep in milliseconds between BallPos steps, truncated to a long. Each moving step adds
     * 0.03, so starting from the 5 set by the constructor and CLEAR_BET, the ball slows by about
     * 3.6 ms per lap of 121 steps.
     */
    static double speed = 1d;
    /**
     * True once the ball has settled or a drop result was shown. BallPos sets it, ZoomWheel
     * watches it to stop spinning, and doRouletteTimer waits on it.
     */
    static boolean flagwheel = false;
    /**
     * Current path angle in degrees. BallPos lowers it by 3 per step from 360 and wraps it below
     * 0. SPIN sets it to 0, so the ball starts at angle 0 and the second step already wraps and
     * counts the first lap.
     */
    int count = 360;
    /**
     * Pixel position of the ball in the zoom view, taken from RouletteTimerRoomSkin.ball by
     * BallPositonInZoom and scaled in ZoomWheel.paint when maximized.
     */
    int m_nBall_posx;
    int m_nBall_posy;

    /**
     * HTML passed to GameRules when the rules image area is clicked.
     */
    private static String strRules = "<tr><td><h1><i><u><font color = '#CD8500'>Lucky 36 Timer</font></u></i></h1><p>" +
            "<font color='#FFFFFF'>The goal of the Lucky36 Timer game is to make a gamble on the result of a ball spun around a wheel, " +
            "which is divided into Lucky36 Timer sections. Each Lucky36 Timer section has a precise number and a specific color. You can play on a particular number being landed on by the ball, or that it will be odd or even, or downfall within a column of figures on the Lucky36 Timer table layout.</font></p>" +
            "<h2><font color = '#CD8500'>Payouts:</font></h2><table border='1'><tr><th><b><center><font color ='#CD8500'>Type</font></center></th><th><p><b><font color = '#CD8500'>Payout</font></b></p></th></tr>" +
            "<tr><td><p><font color='#FFFFFF'>10 placed on a number only, called a straight-up play, player  gets<p></td>" +
            "<td><p><strong><font color='#FFFFFF'>350</strong><p></td></tr><tr>" +
            "<td><p><font color='#FFFFFF'>10 placed in between two-numbers, called split play, player gets<p></td>" +
            "<td><p><strong><font color='#FFFFFF'>175</strong><p></td></tr><tr>" +
            "<td><p><font color='#FFFFFF'>10 placed in between three-numbers, called street play, player gets<p></td>" +
            "<td><p><strong><font color='#FFFFFF'>116.60</strong><p></td></tr><tr>" +
            "<td><p><font color='#FFFFFF'>10 placed in between four-numbers, called corner play, player gets<p></td>" +
            "<td><p><strong><font color='#FFFFFF'>87.50</strong><p></td></tr><tr>" +
            "<td><p><font color='#FFFFFF'>10 placed on the outside dozen or column, player gets<p></td>" +
            "<td><p><strong><font color='#FFFFFF'>30</strong><p></td></tr><tr>" +
            "<td><p><font color='#FFFFFF'>10 placed on Six-numbers, player gets<p></td>" +
            "<td><p><strong><font color='#FFFFFF'>58.30</strong><p></td></tr><tr>" +
            "<td><p><font color='#FFFFFF'>10 placed on Even/odd or red/black, player gets<p></td>" +
            "<td><p><strong><font color='#FFFFFF'>20</strong><p></td></tr></table> " +
            "<p><font color='#FFFFFF'>There are 2 categories of Lucky36 Timer play that you can put, and you may do so in whatever combination or arrangement you wish.</p><p><font color='#FFFFFF'>These two types of Lucky36 Timer play include:</p>" +
            "<font color='#FFFFFF'><ul><li>" +
            "Lucky36 Timer inside play - Lucky36 Timer Inside play are the figures on the internal area of the Lucky36 Timer table layout, where you play for each particular number." +
            "</li><li>" +
            "Lucky36 Timer outside play - Around the outside of the board lie a figure of other playing alternatives, and those are collectively referred to as Lucky36 Timer outside play." +
            "</li></ul>" +
            "<p><font color='#FFFFFF'>The winners are those play that are on or around the number " +
            "that comes up. Also the play on the outside of the layout win if the winning number is represented</p><hr><br /></td></tr>";
    /**
     * While true, each accepted chip is also appended to bettingRegionsClickedChips, so a right
     * click can take back just the last chip on a region. SPIN with a stake sets it false; a clear
     * click or a failed rebet or double sets it true again.
     */
    protected static boolean freshBets = true;
    /**
     * True while the spin animation runs. It is set by doRouletteTimer and ZoomWheel.run for a
     * pre-spin result and cleared when ZoomWheel sees flagwheel. While it holds, paint hides the
     * countdown and the refresh icon, and rebet and win-chip moves are refused.
     */
    static boolean move = false;
    /**
     * Keeps the ZoomWheel loop alive and stops doRouletteTimer from creating a second zoom view
     * while one exists.
     */
    static boolean zoomFlag = false;


    /**
     * Chip under the mouse pointer
     */
    protected int selectedChip = 0;

    /**
     * Store chip that the player has cliked on (add this to bet)
     */
    protected int clickedChip = 0;

    /**
     * Button under the mouse pointer
     */
    protected int selectedButton = 0;

    /**
     * Starts at NEW_GAME. mouseClicked changes it for clear, rebet and double, sendBetToServer
     * sets SPIN, and doSelectedAction consumes SPIN and CLEAR_BET. A value of 0 makes mouseClicked
     * refuse table clicks until the CLEAR_BET at the end of a result resets it.
     */
    protected int selectedRouletteOption = NEW_GAME;
    /**
     * Chips in the pot
     */
    protected Chip[] chipsPot = new Chip[0];


    /**
     * Current stakes, Integer region to Double amount. The map is static and created only when
     * null, so stakes outlive a table instance until clearWaitingList drops it. CLEAR_BET replaces
     * it with a new map rather than clearing it, which leaves a rebet snapshot that shares objects
     * intact.
     */
    protected static HashMap bettingRegions = null;
    /**
     * Last round's stakes of at least 1, filled by doRouletteTimer and adopted as bettingRegions
     * by a rebet; null when there is nothing to repeat.
     */
    protected static HashMap tempbettingRegions = null;
    /**
     * For each region, the chip values clicked in order, so a right click can pop the latest one;
     * cleared on SPIN, on CLEAR_BET and by a double.
     */
    protected static HashMap bettingRegionsClickedChips = null;
    double betAmt = 0;
    boolean rebetFlag = false;
    /**
     * Sum staked this round. It grows with every accepted chip, shrinks on removal, is doubled by
     * the double button, and CLEAR_BET returns it to the pocket while the clock runs.
     */
    public double tot_amt_in_bet = 0;
    /**
     * Balance shown for seat 0 with the current stake already taken off; doRouletteTimer resets it
     * from the server total after each result.
     */
    public double tot_amt_in_pocket = 0d;
    /**
     * Recent winning numbers, oldest first, capped at 13 by the indexResultNos checks in
     * doRouletteTimer; paint lists them in two columns.
     */
    protected Vector resultNos = new Vector();
    /**
     * Numbers of region 46; paint draws a number in red when it is in this list.
     */
    protected final int[] redNos = getNosInReg(46);

    protected RouletteTimerRoomSkin skin = null;

    private int addingPot = 0;
    /**
     * Amount that refreshPot turns into the chip heap chipsPot.
     */
    protected double pot = 0;
    /**
     * chips on the table
     */
    protected Chip[][] playerBetChips = new Chip[200][];
    /**
     * Last round's chip columns kept for rebet; a rebet makes this array the live one and sets the
     * field to null.
     */
    protected Chip[][] tempplayerBetChips = new Chip[200][];
    /**
     * Stake per number 0 to 36, with each region's amount split evenly over its numbers: 10 on a
     * region covering four numbers adds 2.5 to each. It feeds the tooltip in mouseMoved.
     */
    protected double[] amtOnNos = new double[37];
    /**
     * Copy of amtOnNos for rebet, taken by doRouletteTimer when the round had a stake.
     */
    protected double[] tempamtOnNos = new double[37];
    /**
     * Set whenever mouseClicked rebuilds chips from at least one region; the next right click uses
     * it to drop a region left at 0.
     */
    protected boolean isRemoveBet = false;
    /**
     * Server result array, of which only element 0, the winning number, is read. A pre-spin result
     * keeps it set until sendBetToServer clears it at the next bet close; a drop result clears it
     * at once.
     */
    private int[] result;
    /**
     * History HTML: the header built by the constructor plus one row per staked round, appended by
     * doRouletteTimer.
     */
    private String gameHistString = "";
    /**
     * Snapshot of gameHistString shown by the history window, refreshed only after each result has
     * finished animating.
     */
    private String gameHistDisplayString = "";
    /**
     * Running row number in the history.
     */
    private int gameNo = 0;
    public HashMap results = new HashMap();
    private int[][] roulette;
    private double winamt = 0.0;
    private List movingCards;
    /**
     * Count of numbered results added to the history so far. While it is 0, doRouletteTimer skips
     * the late-response catch-up.
     */
    int indexResultNos;
    /**
     * Rounded win of the latest result, shown by paint as the win message.
     */
    String winString = "";

    /**
     * hand id
     */
    private int oldHandId = 0;

    /**
     * Chips travelling from the heap to the player after a win; run advances them, and paint draws
     * them while flagwheel and round hold.
     */
    protected Vector movingChips = new Vector();


    /**
     * true if player has given some action
     */
    private boolean waiting_for_response = false;

    /**
     * If this is true, players buttons are in the state of PROCEEDING and player can't do anything
     */
    private boolean proceeded = false;

    /**
     * If this is true, players clicked to the right mouse button
     */
    private boolean isPopUp = false;

    /**
     * Button images used without ImgComponent; setMaxAll rescales them in place.
     */
    ImageIcon gameHistOff = Utils.getIcon("images/GameHistory_1.png");
    ImageIcon Game_rules = Utils.getIcon("images/Roulette/gameRulesTimer.png");
    ImageIcon maximize = Utils.getIcon("images/fullscreen.png");
    /**
     * Each ImgComponent image here is a vertical strip of four equal frames. paint clips a
     * Graphics to one frame and shifts the icon up by a quarter height times the frame number,
     * using frame 0 for normal and frame 1 for highlighted.
     */
    ImgComponent spin = new ImgComponent(SPIN);
    ImgComponent clearBet = new ImgComponent(CLEAR_BET);
    ImgComponent newGame = new ImgComponent(NEW_GAME);
    ImgComponent marker = new ImgComponent(ROULETTE_MARKER);
    ImgComponent zoomedBall = new ImgComponent(BALL);
    ImageIcon tmpzoomedBall = null;
    ImgComponent reBet = new ImgComponent(REBET);
    ImgComponent doubleBet = new ImgComponent(DOUBLEBET);

    /**
     * Chip selector images in the same four-frame layout, drawn at fixed positions along a
     * diagonal.
     */
    ImgComponent chip1 = new ImgComponent(CHIP1);
    ImgComponent chip5 = new ImgComponent(CHIP5);
    ImgComponent chip10 = new ImgComponent(CHIP10);
    ImgComponent chip50 = new ImgComponent(CHIP50);
    ImgComponent chip100 = new ImgComponent(CHIP100);
    ImgComponent chip500 = new ImgComponent(CHIP500);
    ImgComponent chip1k = new ImgComponent(CHIP1K);
    ImgComponent chip5k = new ImgComponent(CHIP5K);
    /**
     * Background drawn behind the countdown arc.
     */
    ImageIcon wheelTimer = Utils.getIcon("images/Roulette/WheelClock.png");
    ImageIcon amuseText = Utils.getIcon("images/amusementText.png");

    private String title;
    private boolean isMaximized = false; // false =normalMode
    static Timer t = null;
    /**
     * Extent in degrees of the countdown arc, 360 for a full circle. Clock sets it to 360 - 6 *
     * timeout, so at 15 seconds in it is 270.
     */
    static int angle = 360;
    /**
     * While false, Clock holds timeout at 0 and the arc full. It turns false when a round wraps at
     * 60 seconds or a pre-spin result arrives, and doRouletteTimer sets it true again at the end
     * of a result.
     */
    static boolean runClock = true; // only for finish running the clock.
    /**
     * Seconds elapsed in the current round, 0 to 59, advanced by Clock. Betting is open only
     * during seconds 1 to 48, and at 49 Clock sends the bets.
     */
    static int timeout = 0;
    /**
     * Loop condition of Clock and RouletteWheel; clearWaitingList sets it false to end both.
     */
    static boolean clockFlag = true; // when room close
    /**
     * One-shot Swing timer that delays invokeThreads when the joining client's timer exceeds one
     * round.
     */
    private javax.swing.Timer schedule;
    /**
     * Static, so only the first table built after start, or after clearWaitingList, reads the
     * server timer and starts the clock.
     */
    static boolean initalized = false;
    /**
     * Set by Clock when bets close. It hides the ball in RouletteWheel and the zoom view until
     * ZoomWheel.run clears it.
     */
    static boolean redFlag = false;

    /**
     * Index 0 to 36 into RouletteTimerRoomSkin.binw of the pocket holding the ball.
     */
    static int indexBallInWheel = 0;
    /**
     * Tells RouletteWheel.run that a new result arrived and that it must offset indexBallInWheel
     * by the current frame, once.
     */
    static boolean flagResultAvailable = false;
    /**
     * Winning number of the latest result, or -1 before one arrives. It selects the per-number
     * position tables and the result text.
     */
    static int lastRoundResult;
    /**
     * Time in milliseconds of the previous numbered result, used to detect late results.
     */
    static long _timeLastReponse = 0;
    /**
     * Second at which Clock plays the place-bet sound; doRouletteTimer sets it two seconds past
     * the adjusted timeout.
     */
    static int newValueTimeout = 0;
    /**
     * Volatile because MonitorThread polls it from its own thread. It is set when bets are sent
     * and cleared by a numbered or drop result, or by clearWaitingList.
     */
    static volatile boolean flagResponseAwaited = false;
    /**
     * Refresh icon shown while a balance update is pending.
     */
    ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
    private GameHistory gm;
    /**
     * Pending balance update: a result without a number stores the new balance in newValueChips
     * and sets this flag, and clicking the refresh icon applies it. While it is set, mouseClicked
     * ignores chips, buttons and table clicks.
     */
    static boolean flagChipsUpdate = false;
    static double newValueChips = 0;
    static int doItOnce = 0;
    /**
     * Region of the last accepted table click; -1 after CLEAR_BET.
     */
    int sel_grid = -1;

    public ClientRouletteTimerModel() {
        // do nothing; for subclasses
    }

    /**
     * Builds the seat controllers, starts the shared wheel, clock and ball threads for the first
     * table, scales the layout and resets the per-round animation state. playerModels[0] must be
     * non-null, since seat 0 is taken as the local player and its chips are read.
     */
    public ClientRouletteTimerModel(CasinoModel pokerModel,
                                    RouletteTimerRoomSkin skin, ClientCasinoController owner,
                                    BottomPanel bottomPanel) {
        super(pokerModel);

        this.skin = skin;
        this.owner = owner;
        this.bottomPanel = bottomPanel;

        PlayerModel[] playerModels = pokerModel.getPlayers();
        this.playerModel = playerModels[0];

        this.players = new ClientPlayerController[playerModels.length];

        // Create player controllers
        char sex = ' ';
        // Gender for placeholder seats: 0 gives 'F', any other non-negative value 'M', and a
        // negative value leaves a blank.
        if (ServerProxy._gender >= 0)
            sex = ServerProxy._gender == 0 ? 'F' : 'M';

        // Every seat gets a controller; empty seats get a placeholder built from the skin and the
        // chosen gender.
        for (int i = 0; i < playerModels.length; i++) {
            if (playerModels[i] != null)
                players[i] = new ClientPlayerController(playerModels[i], skin,
                        owner, i);
            else
                players[i] = new ClientPlayerController(skin, i, owner, sex);
        }

        //initalize the clock
        //start the animation
        clockFlag = true;

        // The wheel is static, so only the first table adds it to its owner; later tables reuse
        // the same component and thread.
        if (wheel == null) {
            //create the JComponent to show the wheel
            wheel = new RouletteWheel();
            owner.getInsets();
            owner.add(wheel);
            wheel.setVisible(true);

            wheel.setOpaque(false);

            // The thread loops while clockFlag is true, which was set just above.
            new Thread(wheel).start();
        }

        // Only the first table after start or clearWaitingList syncs with the server timer.
        // getTimer is in milliseconds, and the branches below turn it into seconds elapsed for
        // Clock.
        if (!initalized) {
            //initalizind the timer
            timeout = pokerModel.getTimer();

            //case when client joins late and the time to refesh spin htbt
            if (timeout > SPIN_HTBT_INTERVAL) {
                // Example: a timer of 65000 waits 5000 ms, then starts the clock at second 0 with
                // a full arc.
                int interval = (int) (timeout - SPIN_HTBT_INTERVAL);
                timeout = 0;
                angle = 360;
                schedule = new javax.swing.Timer(interval,
                        new ActionListener() {
                            public void actionPerformed(ActionEvent e) {
                                invokeThreads();
                                schedule.stop();
                            }
                        });


                // Fires exactly once, and the listener also stops it.
                schedule.setCoalesce(false);
                schedule.setRepeats(false);
                schedule.start();
            } else {
                // Example: a timer of 15000 gives angle 90 and timeout 45, so 15 seconds are shown
                // as left and the bets go out 4 seconds later, at second 49. Clock keeps the same
                // relation, 360 - 6 * 45 = 90.
                angle = (int) (timeout * 360 / SPIN_HTBT_INTERVAL);
                timeout = (int) (SPIN_HTBT_INTERVAL - timeout) / 1000;
                invokeThreads();

                // Past second 49 Clock will not send bets in this round, and the wheel is hidden.
                if (timeout >= 50)
                    wheel.setVisible(false);
            }
        }

        // Because initalized is set just before the test, setMaxAll always runs, and each table
        // starts in the screen-scaled layout.
        initalized = true;
        if (initalized)
            setMaxAll();

        this.owner.repaint();


        //game history header string
        gameHistString = "<div align='right'><table border='1' width='32%'><tr><td width='100%'>Game Name : Lucky36 Timer</td></tr><tr><td width='100%'>Player Name : "
                + playerModel.getName()
                + " "
                + "</td></tr><tr><td width='100%'>Game ID : "
                + owner.clientRoom.getId()
                + "</td></tr></table></div><p>&nbsp;</p>"
                + "<table border='1' width='68%' height='38'><tr>"
                + "<td width='8%' height='22'>NO.</td>"
                + "<td width='25%' height='32'>Hand ID</td>"
                + "<td width='30%' height='32'>Ball Position</td>"
                + "<td width='10%' height='32'>Play</td>"
                + "<td height='32'>Won</td>";

        //game history first string at first time
        gameHistDisplayString = gameHistString;
        //totalbet and totalwin for that player
        totalBet = 0;
        totalWin = 0;

        indexResultNos = 0;
        // Stakes survive from a previous table unless clearWaitingList dropped the map, and
        // freshBets is reset only when new maps are made.
        if (bettingRegions == null) {
            bettingRegions = new HashMap();
            bettingRegionsClickedChips = new HashMap();
            freshBets = true;
        }
        tempbettingRegions = new HashMap();
        selectedRouletteOption = NEW_GAME;

        // Animation state for a new round: ball off-screen, no result, no lap counted.
        speed = 5f;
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

        // Shared tooltip for stake amounts, hidden until mouseMoved shows it.
        jtt = new JToolTip();
        owner.add(jtt);
        jtt.setOpaque(true);
        jtt.setVisible(false);
        newValueTimeout = 0;
        // Seat 0 shows the model's chip count, and the pocket starts from it with no stake taken.
        players[0].setPlayerChips(playerModels[0].getChips());
        tot_amt_in_pocket = players[0].getPlayerChips();
        owner.clientRoom.toFront();
    }

    /**
     * Starts the Clock and BallPos threads unless their static fields already hold instances. The
     * loop flags are set first, so a thread started here does not exit on its first check. Called
     * by the constructor, either at once or after the late-join delay.
     */
    private void invokeThreads() {
        clockFlag = true;
        runClock = true;
        if (clock == null) {
            clock = new Clock();
            new Thread(clock).start();
        }
        ballPosFlag = true;
        if (ballPos == null) {
            ballPos = new BallPos();
            new Thread(ballPos).start();
        }
    }

    // returns the points of a region for which the input region number
    // should have been sent to the server
    static int[][] getPoints(int region) {
        if (region < RouletteTimerRoomSkin.REG_POINTS.length)
            return RouletteTimerRoomSkin.getRegPoints(region);
        else
            return null;
    }

    // returns the nos falling in a region for which the input region number
    // should have been sent to the server
    static int[] getNosInReg(int reg) {
        if (reg < RouletteTimerRoomSkin.NOS_IN_REGION.length)
            return RouletteTimerRoomSkin.NOS_IN_REGION[reg];
        else
            return null;
    }

    // returns the region number(for which the input is given to the server)
    // based on the mouse coordinates (on the mouse click)
    static int findRegion(int mousex, int mousey) {
        for (int i = 0; i < 50; i++) {
            if (regions[i].contains(mousex, mousey)) {
                return i;
            }
        }

        // for streets, single(0,01),split,corner
        for (int i = 50; i < regions.length; i++) {
            int xpoints[] = regions[i].xpoints;
            int ypoints[] = regions[i].ypoints;

            // Example: vertices (100,50) and (80,70) accept x from 80 to 100 and y from 50 to 70,
            // with both edges included.
            if ((mousex >= xpoints[0] && mousex <= xpoints[1] || mousex >= xpoints[1] && mousex <= xpoints[0])
                    && (mousey >= ypoints[0] && mousey <= ypoints[1] || mousey >= ypoints[1] && mousey <= ypoints[0])) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Turns the skin's point list for a region into a Polygon; it throws if getPoints returns
     * null.
     */
    static Polygon getRegion(int no) {
        int points[][] = getPoints(no);
        int xypoints[][] = null;

        xypoints = getXYpoints(points);

        return new Polygon(xypoints[0], xypoints[1], points.length);
    }

    /**
     * Splits [[x,y],...] into {xs, ys}: [[1,2],[3,4]] gives {{1,3},{2,4}}.
     */
    static int[][] getXYpoints(int[][] points) {
        int xpoints[] = new int[points.length];
        int ypoints[] = new int[points.length];

        for (int i = 0; i < points.length; i++) {
            xpoints[i] = points[i][0];
            ypoints[i] = points[i][1];
        }

        int xypoints[][] = {xpoints, ypoints};

        return xypoints;
    }

    /**
     * x is 423 only for region 1 and stays 0 otherwise; y is always 150.
     */
    static int[] getChipPosition(int region) {
        int coord[] = new int[2];
        if (region == 1)
            coord[0] = 423;
        coord[1] = 150;
        return coord;
    }

    /**
     * Angle in degrees, from 0 up to 360, of a point around the wheel centre at (113, 69) scaled
     * to the screen. Screen y grows downward, so y00 is flipped to make angles grow
     * counter-clockwise.
     */
    double GetPointAngle(int x, int y) {
        double tempH = ClientRoom.screenSize.height;
        double tempW = ClientRoom.screenSize.width;
        double maxHeight = tempH / ClientConfig.DEFAULT_SCREEN_HEIGHT;
        double maxWidth = tempW / ClientConfig.DEFAULT_SCREEN_WIDTH;
        int[] m_CenterPoint = new int[2];
        m_CenterPoint[0] = (int) (113 * maxWidth);
        m_CenterPoint[1] = (int) (69 * maxHeight);
        int x00 = x - m_CenterPoint[0];
        int y00 = m_CenterPoint[1] - y;
        //	calculating cos values
        double m_acos = Math.abs(x00) / Math.sqrt(x00 * x00 + y00 * y00);
        // acos of |dx| / r gives a reference angle from 0 to 90, and the quadrant tests map it
        // onto the full circle. Example: x00 = -3 and y00 = 3 give 45, which the second-quadrant
        // test turns into 135. A point exactly at the centre divides 0 by 0 and returns NaN, which
        // fails every later comparison.
        double m_Angle = Math.acos(m_acos) * (180 / Math.PI);
        //checking the quadrants
        if (x00 >= 0 && y00 < 0)
            m_Angle = 360 - m_Angle;
        else if (x00 < 0 && y00 >= 0)
            m_Angle = 180 - m_Angle;
        else if (x00 < 0 && y00 < 0)
            m_Angle = 180 + m_Angle;

        return m_Angle;
    }

    /**
     * Same angle calculation as GetPointAngle, but around the ball path centre: (108, 108)
     * unscaled in normal mode and (113, 69) scaled when maximized. These match the centres used by
     * GetPointForBallPath.
     */
    double GetBallPathAngle(int x, int y) {
        double tempH = ClientRoom.screenSize.height;
        double tempW = ClientRoom.screenSize.width;
        double maxHeight = tempH / ClientConfig.DEFAULT_SCREEN_HEIGHT;
        double maxWidth = tempW / ClientConfig.DEFAULT_SCREEN_WIDTH;
        int[] m_CenterPoint = new int[2];
        m_CenterPoint[0] = 108;
        m_CenterPoint[1] = 108;
        if (isMaximized) {
            m_CenterPoint[0] = (int) (113 * maxWidth);
            m_CenterPoint[1] = (int) (69 * maxHeight);
        }
        int x00 = x - m_CenterPoint[0];
        int y00 = m_CenterPoint[1] - y;
        //	calculating cos values
        double m_acos = Math.abs(x00) / Math.sqrt(x00 * x00 + y00 * y00);
        double m_Angle = Math.acos(m_acos) * (180 / Math.PI);
        //checking the quadrants
        if (x00 >= 0 && y00 < 0)
            m_Angle = 360 - m_Angle;
        else if (x00 < 0 && y00 >= 0)
            m_Angle = 180 - m_Angle;
        else if (x00 < 0 && y00 < 0)
            m_Angle = 180 + m_Angle;

        return m_Angle;
    }

    /**
     * Places the ball on its path for a given degree by writing m_nBallPath_x and m_nBallPath_y.
     * Because screen y grows downward, GetBallPathAngle reads back about 360 minus the degree: in
     * normal mode degree 90 gives (108, 198), which reads as 270.
     */
    void GetPointForBallPath(int degree) {
        double tempH = ClientRoom.screenSize.height;
        double tempW = ClientRoom.screenSize.width;
        double maxHeight = tempH / ClientConfig.DEFAULT_SCREEN_HEIGHT;
        double maxWidth = tempW / ClientConfig.DEFAULT_SCREEN_WIDTH;
        double delta = 0.0;
        if (isMaximized) {
            // Radius by lap: lap 1 uses the widest ellipse and lap 2 a narrower one, and later
            // laps use the angle-dependent radius below.
            switch (m_nRevolutionCount) {
                case 1:
                    m_nRadius_xaxis = (int) (95 * maxWidth);
                    m_nRadius_yaxis = (int) (60 * maxHeight);
                    break;
                case 2:
                    m_nRadius_xaxis = (int) (90 * maxWidth);
                    m_nRadius_yaxis = (int) (60 * maxHeight);
                    break;
                default:
                    // radius varies slightly with the angle
                    if (degree >= 60 && degree <= 180) {
                        // Example at degree 30: delta is 3.5, so both radii grow by 3.5 before
                        // truncation. At degree 270 delta is -7 and is added, so both radii shrink
                        // by 7.
                        delta = 7 * Math.sin(degree * (Math.PI / 180));
                        m_nRadius_xaxis = (int) (90 * maxWidth - delta);
                        delta = 7 * Math.sin(degree * (Math.PI / 180));
                        m_nRadius_yaxis = (int) (60 * maxHeight - delta);
                    } else {
                        delta = 7 * Math.sin(degree * (Math.PI / 180));
                        m_nRadius_xaxis = (int) (90 * maxWidth + delta);
                        delta = 7 * Math.sin(degree * (Math.PI / 180));
                        m_nRadius_yaxis = (int) (60 * maxHeight + delta);
                    }
                    break;
            }
            // Centre (113, 69), scaled; GetBallPathAngle uses the same centre when maximized.
            m_nBallPath_x = (int) (m_nRadius_xaxis * Math.cos(degree * (Math.PI / 180))) + (int) (113 * maxWidth);
            m_nBallPath_y = (int) (m_nRadius_yaxis * Math.sin(degree * (Math.PI / 180)) + (int) (69 * maxHeight));
            //		if the angle not in a proper frame
            if ((degree < 300 && degree > 270)) {
                // Fixed pixel nudges by angle range. The ranges can stack, so degree 280 gets +2
                // on x and then -3 and -7 on y.
                m_nBallPath_x = m_nBallPath_x + 2;
                m_nBallPath_y = m_nBallPath_y - 3;
            }
            if ((degree < 270 && degree > 180)) {
                m_nBallPath_x = m_nBallPath_x - 4;
                m_nBallPath_y = m_nBallPath_y - 3;
            }
            if (degree < 90) {
                m_nBallPath_y = m_nBallPath_y - 4;
            }
            if (degree > 270 && degree < 360) {
                m_nBallPath_y = m_nBallPath_y - 7;
            }
        } else {
            // Normal mode uses a circle of radius 90 around (108, 108), narrowed to 85 on lap 2.
            switch (m_nRevolutionCount) {
                case 1:
                    m_nRadius_xaxis = 90;
                    m_nRadius_yaxis = 90;
                    break;
                case 2:
                    // Called on every step while the lap count is 2, not just once.
                    owner.tryPlayEffect(SoundManager.STOP);
                    m_nRadius_xaxis = 85;
                    m_nRadius_yaxis = 85;
                    break;
                default:
                    m_nRadius_xaxis = 90;
                    m_nRadius_yaxis = 90;
                    break;
            }
            m_nBallPath_x = (int) (m_nRadius_xaxis * Math.cos(degree * (Math.PI / 180))) + 108;
            m_nBallPath_y = (int) (m_nRadius_yaxis * Math.sin(degree * (Math.PI / 180)) + 108);
        }
    }

    /**
     * Maps the winning number to a zoom frame and a slot within it. The numbers come in groups of
     * four per frame for frames 0 to 8, with 26 alone in frame 9, and the slot is the number's
     * place in its group. The slot picks the ball position from RouletteTimerRoomSkin.ball.
     * Example: 21 is second in the group of frame 1, giving frame 1 and slot 1. A number outside 0
     * to 36 keeps the previous frame and uses slot 0.
     */
    void BallPositonInZoom(int result) {
        int ballIndex = 0;
        if (result == 0 || result == 32 || result == 15 || result == 19) {
            m_nBallInZoomFrame = 0;
            if (result == 0)
                ballIndex = 0;
            else if (result == 32)
                ballIndex = 1;
            else if (result == 15)
                ballIndex = 2;
            else if (result == 19)
                ballIndex = 3;
        } else if (result == 4 || result == 21 || result == 2 || result == 25) {
            m_nBallInZoomFrame = 1;
            if (result == 4)
                ballIndex = 0;
            else if (result == 21)
                ballIndex = 1;
            else if (result == 2)
                ballIndex = 2;
            else if (result == 25)
                ballIndex = 3;
        } else if (result == 17 || result == 34 || result == 6 || result == 27) {
            m_nBallInZoomFrame = 2;
            if (result == 17)
                ballIndex = 0;
            else if (result == 34)
                ballIndex = 1;
            else if (result == 6)
                ballIndex = 2;
            else if (result == 27)
                ballIndex = 3;
        } else if (result == 13 || result == 36 || result == 11 || result == 30) {
            m_nBallInZoomFrame = 3;
            if (result == 13)
                ballIndex = 0;
            else if (result == 36)
                ballIndex = 1;
            else if (result == 11)
                ballIndex = 2;
            else if (result == 30)
                ballIndex = 3;
        } else if (result == 8 || result == 23 || result == 10 || result == 5) {
            m_nBallInZoomFrame = 4;
            if (result == 8)
                ballIndex = 0;
            else if (result == 23)
                ballIndex = 1;
            else if (result == 10)
                ballIndex = 2;
            else if (result == 5)
                ballIndex = 3;
        } else if (result == 24 || result == 16 || result == 33 || result == 1) {
            m_nBallInZoomFrame = 5;
            if (result == 24)
                ballIndex = 0;
            else if (result == 16)
                ballIndex = 1;
            else if (result == 33)
                ballIndex = 2;
            else if (result == 1)
                ballIndex = 3;
        } else if (result == 20 || result == 14 || result == 31 || result == 9) {
            m_nBallInZoomFrame = 6;
            if (result == 20)
                ballIndex = 0;
            else if (result == 14)
                ballIndex = 1;
            else if (result == 31)
                ballIndex = 2;
            else if (result == 9)
                ballIndex = 3;
        } else if (result == 22 || result == 18 || result == 29 || result == 7) {
            m_nBallInZoomFrame = 7;
            if (result == 22)
                ballIndex = 0;
            else if (result == 18)
                ballIndex = 1;
            else if (result == 29)
                ballIndex = 2;
            else if (result == 7)
                ballIndex = 3;
        } else if (result == 28 || result == 12 || result == 35 || result == 3) {
            m_nBallInZoomFrame = 8;
            if (result == 28)
                ballIndex = 0;
            else if (result == 12)
                ballIndex = 1;
            else if (result == 35)
                ballIndex = 2;
            else if (result == 3)
                ballIndex = 3;
        } else if (result == 26) {
            m_nBallInZoomFrame = 9;
            if (result == 26)
                ballIndex = 0;
        }
        m_nBall_posx = RouletteTimerRoomSkin.ball[ballIndex][0];
        m_nBall_posy = RouletteTimerRoomSkin.ball[ballIndex][1];
    }

    /**
     * Runs the chip animation on the calling thread: the Thread is used only as a Runnable, and
     * run() is called directly, so this blocks until every moving chip has finished.
     */
    public void update() {
        Thread t = new Thread(this);
        t.run();

        // run() returns only once movingChips is empty, so this block acts only on chips that
        // another thread added in the meantime.
        if (movingChips.size() > 0) {
            for (int i = 0; i < chipsPot.length; i++)
                chipsPot[i].update();
            _cat.debug("UPDATING POT CHIPS");
        }
    }


    /**
     * Advances every moving chip about every 23 ms until none remain, removing finished chips and
     * repainting the union of their areas, then refreshes the pot chips.
     */
    public void run() {
        boolean flag = false;
        // for winning chips
        while (movingChips.size() > 0) {
            Rectangle r = null;
            // Walks backward, so remove(i) does not shift the chips still to be visited.
            for (int i = movingChips.size() - 1; i >= 0; i--) {
                Chip chip = (Chip) movingChips.get(i);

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
            // flag stays true once set, so in effect the repaint depends on r, which is non-null
            // only when a chip finished in this pass.
            if (flag && r != null)
                owner.repaint(r.x, r.y, r.width, r.height);

            try {
                Thread.currentThread().sleep(23);
            } catch (Exception ex) {
            }
        }
        for (int i = 0; i < chipsPot.length; i++)
            chipsPot[i].update();
        _cat.debug("UPDATING POT CHIPS");
    }

    /**
     * Draws the table layer in a fixed order: the amuseText image, staked chips, countdown, chip
     * selectors, buttons, current bet, last result, seats, hover outlines, result history, winning
     * chips, and the marker and win text. Whenever result is non-null it also sleeps 10 ms and
     * requests another repaint.
     */
    public void paint(JComponent c, Graphics g) {
        Graphics2D g2d = (Graphics2D) g;
        g2d.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING,
                RenderingHints.VALUE_ANTIALIAS_ON));

        // Design coordinates are multiplied by these ratios of screen size to default size; on a
        // screen twice the default width, x 620 lands at 1240.
        double tempH = ClientRoom.screenSize.height;
        double tempW = ClientRoom.screenSize.width;
        double maxHeight = tempH / ClientConfig.DEFAULT_SCREEN_HEIGHT;
        double maxWidth = tempW / ClientConfig.DEFAULT_SCREEN_WIDTH;
        amuseText.paintIcon(c, g, (int) (620 * maxWidth), (int) (330 * maxHeight));


        g.setColor(Color.YELLOW);
        for (int i = 0; playerBetChips != null && i < playerBetChips.length; i++) {
            for (int j = 0; playerBetChips[i] != null
                    && j < playerBetChips[i].length; j++) {
                playerBetChips[i][j].paint(c, g);
            }
        }

//		timer array
        if (!move) {
            // The countdown is hidden while the ball animation runs.
            float alpha = 0.7f;
            int type = AlphaComposite.SRC_OVER;
            if (isMaximized) {
                if (timeout != 0) {
                    // Screens wider than 1023 pixels use a second set of design coordinates for
                    // the timer.
                    wheelTimer.paintIcon(c, g, (int) (((ClientRoom.screenSize.width > 1023) ? 690 : 652) * maxWidth), (int) (((ClientRoom.screenSize.width > 1023) ? 460 : 440) * maxHeight));
                }
            } else
                wheelTimer.paintIcon(c, g, 100, 2);

            g2d.setColor(Color.WHITE);

            g.setFont(new Font("Verdana", Font.BOLD, (ClientRoom.screenSize.width > 1023) ? 15 : 11));
            // Seconds left: timeout 45 shows 15, and timeout 0 shows 60.
            String s = "Time Left: " + (60 - timeout);
            g.drawString(s, (int) (((ClientRoom.screenSize.width > 1023) ? 690 : 652) * maxWidth),
                    (int) (((ClientRoom.screenSize.width > 1023) ? 455 : 435) * maxHeight));
            // Colour bands: seconds 1 to 30 are green at alpha 0.7, 31 to 49 yellow at 0.9, and 50
            // or later red at 0.9. At second 0 the colour stays white.
            if (timeout <= (SPIN_HTBT_INTERVAL / 1000) * 0.5 && timeout != 0) {
                g2d.setColor(Color.GREEN);
            } else if (timeout <= 49 && timeout != 0) {
                g2d.setColor(Color.YELLOW);
                alpha = 0.9f;
            } else {
                if (timeout != 0) {
                    g2d.setColor(Color.RED);
                }
                alpha = 0.9f;
            }
            AlphaComposite rule = AlphaComposite.getInstance(type, alpha);
            g2d.setComposite(rule);
            if (isMaximized) {
                // In maximized mode the arc is skipped at second 0 or when it is full.
                if (timeout != 0 && angle != 360) {
                    g2d.fillArc((int) (((ClientRoom.screenSize.width > 1023) ? 690 : 652) * maxWidth), (int) (((ClientRoom.screenSize.width > 1023) ? 460 : 440) * maxHeight), 120, 120, 90, angle);//for elapsed time
                }
            } else {
                // The arc starts at 12 o'clock and sweeps counter-clockwise by angle degrees.
                g2d.fillArc(100, 2, 100, 100, 90, angle);//for elapsed time
            }

            //to bring back to default set we need to set the composite again with the same constant as original alpha value.
            rule = AlphaComposite.getInstance(type, 1f);
            g2d.setComposite(rule);
        }

        // The refresh icon shows only while a balance update is pending and the ball is not
        // moving.
        if (flagChipsUpdate && !move)
            imgRefChips.paintIcon(c, g, (int) (10 * maxWidth), (int) (485 * maxHeight));

        Graphics c1 = null;
        Graphics c5 = null;
        Graphics c10 = null;
        Graphics c50 = null;
        Graphics c100 = null;
        Graphics c500 = null;
        Graphics c1K = null;
        Graphics c5K = null;
        // Clips each chip image to one frame, a quarter of its height, at its selector position;
        // in normal mode c1 and c5 stay null.
        if (isMaximized) {
            c1 = g.create((int) (332 * maxWidth), (int) (490 * maxHeight), chip1.image.getIconWidth(),
                    chip1.image.getIconHeight() / 4);
            c5 = g.create((int) (364 * maxWidth), (int) (468 * maxHeight), chip5.image
                    .getIconWidth(), chip5.image.getIconHeight() / 4);
            c10 = g.create((int) (395 * maxWidth), (int) (445 * maxHeight), chip10.image
                    .getIconWidth(), chip10.image.getIconHeight() / 4);
            c50 = g.create((int) (424 * maxWidth), (int) (424 * maxHeight), chip50.image
                    .getIconWidth(), chip50.image.getIconHeight() / 4);
            c100 = g.create((int) (452 * maxWidth), (int) (404 * maxHeight), chip100.image
                    .getIconWidth(), chip100.image.getIconHeight() / 4);
            c500 = g.create((int) (483 * maxWidth), (int) (382 * maxHeight), chip500.image
                    .getIconWidth(), chip500.image.getIconHeight() / 4);
            c1K = g.create((int) (513 * maxWidth), (int) (360 * maxHeight), chip1k.image
                    .getIconWidth(), chip1k.image.getIconHeight() / 4);
            c5K = g.create((int) (540 * maxWidth), (int) (342 * maxHeight), chip5k.image
                    .getIconWidth(), chip5k.image.getIconHeight() / 4);
        } else {

            c10 = g.create(382, 461, chip10.image
                    .getIconWidth(), chip10.image.getIconHeight() / 4);
            c50 = g.create(413, 435, chip50.image
                    .getIconWidth(), chip50.image.getIconHeight() / 4);
            c100 = g.create(442, 415, chip100.image
                    .getIconWidth(), chip100.image.getIconHeight() / 4);
            c500 = g.create(470, 394, chip500.image
                    .getIconWidth(), chip500.image.getIconHeight() / 4);
            c1K = g.create(501, 374, chip1k.image
                    .getIconWidth(), chip1k.image.getIconHeight() / 4);
            c5K = g.create(531, 354, chip5k.image
                    .getIconWidth(), chip5k.image.getIconHeight() / 4);

        }

        // All chips stay in frame 0 when nothing is hovered but a chip has been clicked, or when
        // the hovered chip would push the current bet past the room's maximum. Otherwise the hover
        // value set by mouseMoved picks the chip shown in frame 1.
        if ((selectedChip == 0 && clickedChip > 0 || (selectedChip > 0 && (bottomPanel.currentBet + selectedChip) > owner.clientRoom.getMaxBet()))) {
            chip1.image.paintIcon(owner, c1, 0,
                    0 - (chip1.image.getIconHeight() / 4 * 0));
            chip5.image.paintIcon(owner, c5, 0,
                    0 - (chip5.image.getIconHeight() / 4 * 0));
            chip10.image.paintIcon(owner, c10, 0,
                    0 - (chip10.image.getIconHeight() / 4 * 0));
            chip50.image.paintIcon(owner, c50, 0,
                    0 - (chip50.image.getIconHeight() / 4 * 0));
            chip100.image.paintIcon(owner, c100, 0, 0
                    - (chip100.image.getIconHeight() / 4 * 0));
            chip500.image.paintIcon(owner, c500, 0, 0
                    - (chip500.image.getIconHeight() / 4 * 0));
            chip1k.image.paintIcon(owner, c1K, 0, 0
                    - (chip1k.image.getIconHeight() / 4 * 0));
            chip5k.image.paintIcon(owner, c5K, 0, 0
                    - (chip5k.image.getIconHeight() / 4 * 0));
        } else {


            switch (selectedChip) {
                case 1:
                    chip1.image.paintIcon(owner, c1, 0,
                            0 - (chip1.image.getIconHeight() / 4 * 1));
                    chip5.image.paintIcon(owner, c5, 0,
                            0 - (chip5.image.getIconHeight() / 4 * 0));
                    chip10.image.paintIcon(owner, c10, 0,
                            0 - (chip10.image.getIconHeight() / 4 * 0));
                    chip50.image.paintIcon(owner, c50, 0,
                            0 - (chip50.image.getIconHeight() / 4 * 0));
                    chip100.image.paintIcon(owner, c100, 0, 0
                            - (chip100.image.getIconHeight() / 4 * 0));
                    chip500.image.paintIcon(owner, c500, 0, 0
                            - (chip500.image.getIconHeight() / 4 * 0));
                    chip1k.image.paintIcon(owner, c1K, 0, 0
                            - (chip1k.image.getIconHeight() / 4 * 0));
                    chip5k.image.paintIcon(owner, c5K, 0, 0
                            - (chip5k.image.getIconHeight() / 4 * 0));
                    break;
                case 5:
                    chip1.image.paintIcon(owner, c1, 0,
                            0 - (chip1.image.getIconHeight() / 4 * 0));
                    chip5.image.paintIcon(owner, c5, 0,
                            0 - (chip5.image.getIconHeight() / 4 * 1));
                    chip10.image.paintIcon(owner, c10, 0,
                            0 - (chip10.image.getIconHeight() / 4 * 0));
                    chip50.image.paintIcon(owner, c50, 0,
                            0 - (chip50.image.getIconHeight() / 4 * 0));
                    chip100.image.paintIcon(owner, c100, 0, 0
                            - (chip100.image.getIconHeight() / 4 * 0));
                    chip500.image.paintIcon(owner, c500, 0, 0
                            - (chip500.image.getIconHeight() / 4 * 0));
                    chip1k.image.paintIcon(owner, c1K, 0, 0
                            - (chip1k.image.getIconHeight() / 4 * 0));
                    chip5k.image.paintIcon(owner, c5K, 0, 0
                            - (chip5k.image.getIconHeight() / 4 * 0));
                    break;
                case 10:
                    chip1.image.paintIcon(owner, c1, 0,
                            0 - (chip1.image.getIconHeight() / 4 * 0));
                    chip5.image.paintIcon(owner, c5, 0,
                            0 - (chip5.image.getIconHeight() / 4 * 0));
                    chip10.image.paintIcon(owner, c10, 0,
                            0 - (chip10.image.getIconHeight() / 4 * 1));
                    chip50.image.paintIcon(owner, c50, 0,
                            0 - (chip50.image.getIconHeight() / 4 * 0));
                    chip100.image.paintIcon(owner, c100, 0, 0
                            - (chip100.image.getIconHeight() / 4 * 0));
                    chip500.image.paintIcon(owner, c500, 0, 0
                            - (chip500.image.getIconHeight() / 4 * 0));
                    chip1k.image.paintIcon(owner, c1K, 0, 0
                            - (chip1k.image.getIconHeight() / 4 * 0));
                    chip5k.image.paintIcon(owner, c5K, 0, 0
                            - (chip5k.image.getIconHeight() / 4 * 0));
                    break;
                case 50:
                    chip1.image.paintIcon(owner, c1, 0,
                            0 - (chip1.image.getIconHeight() / 4 * 0));
                    chip5.image.paintIcon(owner, c5, 0,
                            0 - (chip5.image.getIconHeight() / 4 * 0));
                    chip10.image.paintIcon(owner, c10, 0,
                            0 - (chip10.image.getIconHeight() / 4 * 0));
                    chip50.image.paintIcon(owner, c50, 0,
                            0 - (chip50.image.getIconHeight() / 4 * 1));
                    chip100.image.paintIcon(owner, c100, 0, 0
                            - (chip100.image.getIconHeight() / 4 * 0));
                    chip500.image.paintIcon(owner, c500, 0, 0
                            - (chip500.image.getIconHeight() / 4 * 0));
                    chip1k.image.paintIcon(owner, c1K, 0, 0
                            - (chip1k.image.getIconHeight() / 4 * 0));
                    chip5k.image.paintIcon(owner, c5K, 0, 0
                            - (chip5k.image.getIconHeight() / 4 * 0));
                    break;
                case 100:
                    chip1.image.paintIcon(owner, c1, 0,
                            0 - (chip1.image.getIconHeight() / 4 * 0));
                    chip5.image.paintIcon(owner, c5, 0,
                            0 - (chip5.image.getIconHeight() / 4 * 0));
                    chip10.image.paintIcon(owner, c10, 0,
                            0 - (chip10.image.getIconHeight() / 4 * 0));
                    chip50.image.paintIcon(owner, c50, 0,
                            0 - (chip50.image.getIconHeight() / 4 * 0));
                    chip100.image.paintIcon(owner, c100, 0, 0
                            - (chip100.image.getIconHeight() / 4 * 1));
                    chip500.image.paintIcon(owner, c500, 0, 0
                            - (chip500.image.getIconHeight() / 4 * 0));
                    chip1k.image.paintIcon(owner, c1K, 0, 0
                            - (chip1k.image.getIconHeight() / 4 * 0));
                    chip5k.image.paintIcon(owner, c5K, 0, 0
                            - (chip5k.image.getIconHeight() / 4 * 0));
                    break;
                case 500:
                    chip1.image.paintIcon(owner, c1, 0,
                            0 - (chip1.image.getIconHeight() / 4 * 0));
                    chip5.image.paintIcon(owner, c5, 0,
                            0 - (chip5.image.getIconHeight() / 4 * 0));
                    chip10.image.paintIcon(owner, c10, 0,
                            0 - (chip10.image.getIconHeight() / 4 * 0));
                    chip50.image.paintIcon(owner, c50, 0,
                            0 - (chip50.image.getIconHeight() / 4 * 0));
                    chip100.image.paintIcon(owner, c100, 0, 0
                            - (chip100.image.getIconHeight() / 4 * 0));
                    chip500.image.paintIcon(owner, c500, 0, 0
                            - (chip500.image.getIconHeight() / 4 * 1));
                    chip1k.image.paintIcon(owner, c1K, 0, 0
                            - (chip1k.image.getIconHeight() / 4 * 0));
                    chip5k.image.paintIcon(owner, c5K, 0, 0
                            - (chip5k.image.getIconHeight() / 4 * 0));
                    break;
                case 1000:
                    chip1.image.paintIcon(owner, c1, 0,
                            0 - (chip1.image.getIconHeight() / 4 * 0));
                    chip5.image.paintIcon(owner, c5, 0,
                            0 - (chip5.image.getIconHeight() / 4 * 0));
                    chip10.image.paintIcon(owner, c10, 0,
                            0 - (chip10.image.getIconHeight() / 4 * 0));
                    chip50.image.paintIcon(owner, c50, 0,
                            0 - (chip50.image.getIconHeight() / 4 * 0));
                    chip100.image.paintIcon(owner, c100, 0, 0
                            - (chip100.image.getIconHeight() / 4 * 0));
                    chip500.image.paintIcon(owner, c500, 0, 0
                            - (chip500.image.getIconHeight() / 4 * 0));
                    chip1k.image.paintIcon(owner, c1K, 0, 0
                            - (chip1k.image.getIconHeight() / 4 * 1));
                    chip5k.image.paintIcon(owner, c5K, 0, 0
                            - (chip5k.image.getIconHeight() / 4 * 0));
                    break;
                // 3000 is the hover value of the rightmost selector, which is drawn with chip5k.
                case 3000:
                    chip1.image.paintIcon(owner, c1, 0,
                            0 - (chip1.image.getIconHeight() / 4 * 0));
                    chip5.image.paintIcon(owner, c5, 0,
                            0 - (chip5.image.getIconHeight() / 4 * 0));
                    chip10.image.paintIcon(owner, c10, 0,
                            0 - (chip10.image.getIconHeight() / 4 * 0));
                    chip50.image.paintIcon(owner, c50, 0,
                            0 - (chip50.image.getIconHeight() / 4 * 0));
                    chip100.image.paintIcon(owner, c100, 0, 0
                            - (chip100.image.getIconHeight() / 4 * 0));
                    chip500.image.paintIcon(owner, c500, 0, 0
                            - (chip500.image.getIconHeight() / 4 * 0));
                    chip1k.image.paintIcon(owner, c1K, 0, 0
                            - (chip1k.image.getIconHeight() / 4 * 0));
                    chip5k.image.paintIcon(owner, c5K, 0, 0
                            - (chip5k.image.getIconHeight() / 4 * 1));
                    break;
                default:
                    chip1.image.paintIcon(owner, c1, 0,
                            0 - (chip1.image.getIconHeight() / 4 * 0));
                    chip5.image.paintIcon(owner, c5, 0,
                            0 - (chip5.image.getIconHeight() / 4 * 0));
                    chip10.image.paintIcon(owner, c10, 0,
                            0 - (chip10.image.getIconHeight() / 4 * 0));
                    chip50.image.paintIcon(owner, c50, 0,
                            0 - (chip50.image.getIconHeight() / 4 * 0));
                    chip100.image.paintIcon(owner, c100, 0, 0
                            - (chip100.image.getIconHeight() / 4 * 0));
                    chip500.image.paintIcon(owner, c500, 0, 0
                            - (chip500.image.getIconHeight() / 4 * 0));
                    chip1k.image.paintIcon(owner, c1K, 0, 0
                            - (chip1k.image.getIconHeight() / 4 * 0));
                    chip5k.image.paintIcon(owner, c5K, 0, 0
                            - (chip5k.image.getIconHeight() / 4 * 0));
                    break;
            }
        }
        // The hover highlight lasts for one paint; mouseMoved sets it again on the next move.
        selectedChip = 0;
        // c1 and c5 are null in normal mode, while the other clips exist in both layouts.
        if (c1 != null)
            c1.dispose();
        if (c5 != null)
            c5.dispose();
        c10.dispose();
        c50.dispose();
        c100.dispose();
        c500.dispose();
        c1K.dispose();
        c5K.dispose();

        Graphics gcopy = null;
        Graphics gcopy1 = null;
        Graphics gcopy2 = null;
        Graphics gcopy3 = null;
        Graphics gcopy4 = null;

        // Button clips. Rebet and clear share one rectangle, so the conditions below decide which
        // image shows there.
        if (isMaximized) {
            gcopy = g.create((int) (1 * maxWidth), (int) (150 * maxHeight), spin.image
                    .getIconWidth(), spin.image.getIconHeight() / 4);
            gcopy1 = g.create((int) (470 * maxWidth), (int) (531 * maxHeight), reBet.image
                    .getIconWidth(), reBet.image.getIconHeight() / 4);
            gcopy2 = g.create((int) (470 * maxWidth), (int) (531 * maxHeight), clearBet.image
                    .getIconWidth(), clearBet.image.getIconHeight() / 4);
            gcopy3 = g.create((int) (738 * maxWidth), (int) (18 * maxHeight), maximize
                    .getIconWidth(), maximize.getIconHeight() / 4);
            gcopy4 = g.create((int) (380 * maxWidth), (int) (531 * maxHeight), doubleBet.image
                    .getIconWidth(), doubleBet.image.getIconHeight() / 4);

            gameHistOff.paintIcon(c, g, (int) (600 * maxWidth), (int) (530 * maxHeight));
            Game_rules.paintIcon(c, g, (int) (260 * maxWidth), (int) (100 * maxHeight));
            // The wheel component is moved and resized to the layout on every paint.
            if (wheel != null) {
                wheel.setBounds((int) (RouletteTimerRoomSkin.c_wheel[0] * maxWidth), (int) (RouletteTimerRoomSkin.c_wheel[1] * maxHeight), (int) (227 * maxWidth), (int) (140 * maxHeight));
            }
        } else {
            gcopy = g.create(1, 150, spin.image
                    .getIconWidth(), spin.image.getIconHeight() / 4);
            gcopy1 = g.create(110, 531, reBet.image
                    .getIconWidth(), reBet.image.getIconHeight() / 4);

            gcopy2 = g.create(110, 531, clearBet.image
                    .getIconWidth(), clearBet.image.getIconHeight() / 4);
            gcopy3 = g.create(738, 18, maximize
                    .getIconWidth(), maximize.getIconHeight() / 4);
            gcopy4 = g.create(230, 531, doubleBet.image
                    .getIconWidth(), doubleBet.image.getIconHeight() / 4);

            gameHistOff.paintIcon(c, g, 465, 531);
            if (wheel != null) {
                wheel.setBounds(RouletteTimerRoomSkin.c_wheel[0], RouletteTimerRoomSkin.c_wheel[1], 227, 140);
            }

        }

        // A hovered button is drawn in frame 1; mouseMoved sets selectedButton only when that
        // button is usable.
        if (selectedButton > 0) {
            switch (selectedButton) {
                case SPIN:
                    spin.image.paintIcon(owner, gcopy, 0,
                            0 - (spin.image.getIconHeight() / 4 * 1));
                    break;
                case CLEAR_BET:
                    clearBet.image.paintIcon(owner, gcopy2, 0,
                            0 - (clearBet.image.getIconHeight() / 4 * 1));

                    break;
                case REBET:
                    reBet.image.paintIcon(owner, gcopy1, 0,
                            0 - (reBet.image.getIconHeight() / 4 * 1));
                    break;

                case DOUBLEBET:
                    doubleBet.image.paintIcon(owner, gcopy4, 0,
                            0 - (doubleBet.image.getIconHeight() / 4 * 1));
                    break;

                default:

                    break;
            }
        }

        g.setColor(Color.WHITE);

        // Bets above 9999 use a smaller font on wide screens.
        if (bottomPanel.currentBet > 9999) {
            g.setFont(new Font("Verdana", Font.BOLD, (ClientRoom.screenSize.width > 1023) ? 13 : 11));
        } else {
            g.setFont(new Font("Verdana", Font.BOLD, (ClientRoom.screenSize.width > 1023) ? 16 : 11));
        }
        // Update current bet

        String curBetString = com.telmetro.util.Utils.getRoundedString(bottomPanel.currentBet);

        // The normal layout uses fixed positions; maximized positions are scaled.
        g.drawString("Current Play " + curBetString, isMaximized ? (int) (99 * maxWidth) : 131,
                isMaximized ? (int) (141 * maxHeight) : 129);

        // The last result shows only after the ball has settled: red for numbers in redNos, green
        // for 0 and yellow otherwise.
        if (lastRoundResult != -1 && flagwheel) {
            boolean isRed = false;
            for (int j = 0; j < redNos.length; j++) {
                if (redNos[j] == lastRoundResult) {
                    isRed = true;
                    break;
                }
            }
            if (isRed)
                g.setColor(Color.RED);
            else {
                if (lastRoundResult == 0)
                    g.setColor(Color.GREEN);
                else
                    g.setColor(Color.YELLOW);
            }

            g.setFont(new Font("Verdana", Font.BOLD, (ClientRoom.screenSize.width > 1023) ? 70 : 55));

            String resultText = "" + lastRoundResult;
            // In maximized mode two-digit results start 20 design pixels further left.
            if (resultText.length() > 1) {
                g.drawString(resultText, isMaximized ? (int) (405 * maxWidth) : 283, isMaximized ? (int) (65 * maxHeight) : 80);
            } else {
                g.drawString(resultText, isMaximized ? (int) (425 * maxWidth) : 283, isMaximized ? (int) (65 * maxHeight) : 80);
            }
        }
        if (selectedRouletteOption != NEW_GAME) {
        }

        gcopy.dispose();

        // Draws clear in its normal frame. In effect this needs a stake, an option other than SPIN
        // and 0, and clear not hovered, since a hovered clear was already drawn in frame 1 above.
        if ((bottomPanel.currentBet > 0 || selectedRouletteOption == REBET)
                && selectedRouletteOption != SPIN && selectedRouletteOption != 0
                && selectedButton != CLEAR_BET
                && bottomPanel.currentBet > 0) {
            clearBet.image.paintIcon(owner, gcopy2, 0, 0
                    - (clearBet.image.getIconHeight() / 4 * 0));
        }
        gcopy2.dispose();


        // Rebet shows only while idle, with a remembered stake from last round and none placed
        // yet.
        if (selectedRouletteOption == NEW_GAME && bottomPanel.tempCurrentBet > 0
                && bottomPanel.currentBet <= 0 && selectedButton != REBET) {
            reBet.image.paintIcon(owner, gcopy1, 0, 0
                    - (reBet.image.getIconHeight() / 4 * 0));
        }
        // Double shows after a rebet while a stake remains.
        if (selectedRouletteOption == REBET && selectedButton != DOUBLEBET
                && bottomPanel.currentBet > 0) {
            doubleBet.image.paintIcon(owner, gcopy4, 0, 0
                    - (doubleBet.image.getIconHeight() / 4 * 0));
        }

        gcopy1.dispose();
        gcopy3.dispose();
        gcopy4.dispose();

        for (int i = 0; i < players.length; i++) {
            if (players[i] != null) {
                players[i].paint(owner, g);
            }
        }

        // Outlines the hovered region in the current colour when its index is above 37. Then each
        // of its numbers is outlined in yellow, using the polygon whose index equals that number.
        if (h_nos != null) {
            if (h_region != -1) {
                if (h_region > 37)
                    g.drawPolygon(regions[h_region]);
            }
            for (int i = 0; i < h_nos.length; i++) {
                g.setColor(Color.YELLOW);
                g.drawPolygon(regions[h_nos[i]]);
            }
        }

        // Two-column history: red numbers at x 54, the rest at x 22. Both row counters advance by
        // 14 per entry and wrap to 28 past 210. With at most 13 entries the last row sits at 196
        // and no wrap occurs.
        String nos = "";
        int yR = 28;
        int yB = 28;
        g.setFont(new Font("Verdana", Font.BOLD, (ClientRoom.screenSize.width > 1023) ? 22 : 17));
        for (int k = 0; resultNos != null && k < resultNos.size(); k++) {
            boolean isRed = false;
            nos = resultNos.get(k).toString();
            for (int j = 0; j < redNos.length; j++) {
                if (redNos[j] == ((Integer) resultNos.get(k)).intValue()) {
                    isRed = true;
                    break;
                }
            }
            if (isRed) {
                g.setColor(Color.RED);
                g.drawString(nos, isMaximized ? (int) (54 * maxWidth) : 54,
                        isMaximized ? (int) (yR * maxHeight) : yR);
                yR += 14;
                yB += 14;
            } else {
                g.setColor(Color.YELLOW);
                g
                        .drawString(nos, isMaximized ? (int) (22 * maxWidth) : 22,
                                isMaximized ? (int) (yB * maxHeight) : yB);
                yB += 14;
                yR += 14;
            }
            if (yB > 210)
                yB = 28;
            if (yR > 210)
                yR = 28;
        }

        // Winning chips are drawn only once the ball has settled and five laps are done.
        if (flagwheel && round) {
            for (int i = 0; i < movingChips.size(); i++) {
                ((Chip) movingChips.get(i)).paint(owner, g);
            }
        }


        g.setColor(Color.WHITE);
        g.setFont(new Font("Verdana", Font.BOLD, (ClientRoom.screenSize.width > 1023) ? 15 : 11));
        // While a result is held and the ball is not moving: seat 0 shows the pocket, the marker
        // sits on the winning number during seconds 1 to 14, and the win text appears once the
        // ball has settled.
        if (result != null) {
            if (!move) {
                players[0].setPlayerChips(tot_amt_in_pocket);
                if (timeout > 0 && timeout < 15) {
                    marker.image.paintIcon(owner, g, isMaximized ? (int) (RouletteTimerRoomSkin.b[result[0]][0] * maxWidth) : RouletteTimerRoomSkin.b[result[0]][0],
                            isMaximized ? (int) (RouletteTimerRoomSkin.b[result[0]][1] * maxHeight) : RouletteTimerRoomSkin.b[result[0]][1]);


                }
                g.setColor(Color.WHITE);
                // Update current bet

                if (bottomPanel.currentBet > 9999) {
                    g.setFont(new Font("Verdana", Font.BOLD, (ClientRoom.screenSize.width > 1023) ? 13 : 11));
                } else {
                    g.setFont(new Font("Verdana", Font.BOLD, (ClientRoom.screenSize.width > 1023) ? 16 : 11));
                }
                if (flagwheel) {

                    // Win text other than 0.00 is drawn in green; 0.00 keeps the white set above.
                    if (!winString.equals("0.00")) {
                        g.setColor(Color.GREEN);
                        String s = "You Won " + winString;
                        g.drawString(s, (ClientRoom.screenSize.width > 1023) ? (int) (101 * maxWidth) : 101,
                                (ClientRoom.screenSize.width > 1023) ? (int) (163 * maxHeight) : 163);

                    } else {
                        String s = "You Won " + winString;
                        g.drawString(s, (ClientRoom.screenSize.width > 1023) ? (int) (101 * maxWidth) : 101,
                                (ClientRoom.screenSize.width > 1023) ? (int) (163 * maxHeight) : 163);

                    }
                }
                // Sleeps on the painting thread and then asks for another repaint, so painting
                // repeats about every 10 ms plus drawing time while result is non-null.
                try {
                    Thread.currentThread().sleep(10);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                owner.repaint();

            } else {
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
     * Recomputes the hover state from scratch on each move: the hovered chip value, the hovered
     * button if usable, the hovered region and its numbers, the stake tooltip, and the hand cursor
     * over the rules image. Later tests override earlier ones, so where chip rectangles overlap
     * the last match wins.
     */
    public void mouseMoved(int mouseX, int mouseY) {
        selectedButton = 0;
        double tempH = ClientRoom.screenSize.height;
        double tempW = ClientRoom.screenSize.width;
        double maxHeight = tempH / ClientConfig.DEFAULT_SCREEN_HEIGHT;
        double maxWidth = tempW / ClientConfig.DEFAULT_SCREEN_WIDTH;
        owner.setCursor(null);
        Rectangle r = null;

        if (isMaximized) {
            r = new Rectangle((int) (332 * maxWidth), (int) (490 * maxHeight), chip1.image
                    .getIconWidth(), chip1.image.getIconHeight() / 4);
        } else {
            r = new Rectangle(382, 461, chip1.image
                    .getIconWidth(), chip1.image.getIconHeight() / 4);
        }
        // Hover values match the cases of the switch in paint.
        if (r.getBounds().contains(mouseX, mouseY))
            selectedChip = 1;
        if (isMaximized) {
            r = new Rectangle((int) (364 * maxWidth), (int) (468 * maxHeight), chip5.image
                    .getIconWidth(), chip5.image.getIconHeight() / 4);
        } else {
            r = new Rectangle(382, 461, chip5.image
                    .getIconWidth(), chip5.image.getIconHeight() / 4);
        }
        if (r.getBounds().contains(mouseX, mouseY))
            selectedChip = 5;

        if (isMaximized) {
            r = new Rectangle((int) (395 * maxWidth), (int) (445 * maxHeight), chip10.image
                    .getIconWidth(), chip10.image.getIconHeight() / 4);
        } else {
            r = new Rectangle(413, 435, chip10.image
                    .getIconWidth(), chip10.image.getIconHeight() / 4);
        }
        if (r.getBounds().contains(mouseX, mouseY))
            selectedChip = 10;
        if (isMaximized) {
            r = new Rectangle((int) (424 * maxWidth), (int) (424 * maxHeight), chip50.image
                    .getIconWidth(), chip50.image.getIconHeight() / 4);
        } else {
            r = new Rectangle(442, 415, chip50.image
                    .getIconWidth(), chip50.image.getIconHeight() / 4);
        }
        if (r.getBounds().contains(mouseX, mouseY))
            selectedChip = 50;
        if (isMaximized) {
            r = new Rectangle((int) (452 * maxWidth), (int) (404 * maxHeight), chip100.image
                    .getIconWidth(), chip100.image.getIconHeight() / 4);
        } else {
            r = new Rectangle(470, 394, chip100.image
                    .getIconWidth(), chip100.image.getIconHeight() / 4);
        }
        if (r.getBounds().contains(mouseX, mouseY))
            selectedChip = 100;

        if (isMaximized) {
            r = new Rectangle((int) (483 * maxWidth), (int) (382 * maxHeight), chip500.image
                    .getIconWidth(), chip500.image.getIconHeight() / 4);
        } else {
            r = new Rectangle(501, 374, chip500.image
                    .getIconWidth(), chip500.image.getIconHeight() / 4);
        }
        if (r.getBounds().contains(mouseX, mouseY))
            selectedChip = 500;

        if (isMaximized) {
            r = new Rectangle((int) (513 * maxWidth), (int) (360 * maxHeight), chip1k.image
                    .getIconWidth(), chip1k.image.getIconHeight() / 4);
        } else {
            r = new Rectangle(531, 354, chip1k.image
                    .getIconWidth(), chip1k.image.getIconHeight() / 4);
        }
        if (r.getBounds().contains(mouseX, mouseY))
            selectedChip = 1000;

        if (isMaximized) {
            r = new Rectangle((int) (540 * maxWidth), (int) (342 * maxHeight), chip5k.image
                    .getIconWidth(), chip5k.image.getIconHeight() / 4);
        } else {
            r = new Rectangle(560, 334, chip5k.image
                    .getIconWidth(), chip5k.image.getIconHeight() / 4);
        }
        // The rightmost selector reports 3000.
        if (r.getBounds().contains(mouseX, mouseY))
            selectedChip = 3000;

        if (isMaximized) {
            r = new Rectangle((int) (656 * maxWidth), (int) (278 * maxHeight), spin.image
                    .getIconWidth(), spin.image.getIconHeight() / 4);
        } else {
            r = new Rectangle(87, 530, spin.image
                    .getIconWidth(), spin.image.getIconHeight() / 4);
        }
        if (r.getBounds().contains(mouseX, mouseY)
                && bottomPanel.currentBet > 0
                && selectedRouletteOption != NEW_GAME) {
        }

        if (isMaximized) {
            r = new Rectangle((int) (470 * maxWidth), (int) (531 * maxHeight), reBet.image
                    .getIconWidth(), reBet.image.getIconHeight());
        } else {
            r = new Rectangle(314, 531, reBet.image
                    .getIconWidth(), reBet.image.getIconHeight() / 4);
        }

        // Rebet is highlighted only while idle and not spinning, with a remembered stake, during
        // seconds 1 to 48.
        if (r.getBounds().contains(mouseX, mouseY)
                && selectedRouletteOption == NEW_GAME && !move
                && bottomPanel.tempCurrentBet > 0 && timeout > 0 && timeout < 49) {
            selectedButton = REBET;

        }

        if (isMaximized) {
            r = new Rectangle((int) (380 * maxWidth), (int) (531 * maxHeight), doubleBet.image
                    .getIconWidth(), doubleBet.image.getIconHeight());
        } else {
            r = new Rectangle(230, 531, doubleBet.image
                    .getIconWidth(), doubleBet.image.getIconHeight() / 4);
        }

        // Double is highlighted after a rebet with a stake, during seconds 1 to 48.
        if (r.getBounds().contains(mouseX, mouseY)
                && selectedRouletteOption == REBET && timeout > 0 && timeout < 49
                && bottomPanel.currentBet > 0) {
            selectedButton = DOUBLEBET;

        }

        if (isMaximized) {
            r = new Rectangle((int) (470 * maxWidth), (int) (531 * maxHeight), clearBet.image
                    .getIconWidth(), clearBet.image.getIconHeight());
        } else {
            r = new Rectangle(314, 531, clearBet.image
                    .getIconWidth(), clearBet.image.getIconHeight() / 4);
        }

        // Clear is highlighted with a stake, outside SPIN and 0, while betting is open.
        if (r.getBounds().contains(mouseX, mouseY)

                && bottomPanel.currentBet > 0
                && selectedRouletteOption != SPIN
                && selectedRouletteOption != 0 && timeout > 0 && timeout < 49) {
            selectedButton = CLEAR_BET;

        }


        // Region under the pointer; an index past the table leaves h_nos null.
        h_nos = null;
        h_region = -1;
        h_region = findRegion(mouseX, mouseY);
        if (h_region != -1 && h_region < RouletteTimerRoomSkin.NOS_IN_REGION.length) {
            h_nos = getNosInReg(h_region);
        }

//        tool tip
        jtt.setVisible(false);
        // The tooltip appears only for regions 0 to 36 that have a stake on that number, 15 pixels
        // below the pointer.
        if (h_region != -1 && h_region < 37) {
            jtt.setSize(50, 20);
            if (amtOnNos[h_region] > 0) {
                jtt.setTipText(amtOnNos[h_region] + "");
                jtt.setLocation(mouseX, mouseY + 15);
                jtt.setVisible(true);
            }

        }

        // Rules image area, always in scaled coordinates in both layouts.
        r = new Rectangle((int) (260 * maxWidth), (int) (100 * maxHeight), (int) (114 * maxWidth),
                (int) (28 * maxHeight));


        if (r.getBounds().contains(mouseX, mouseY)) {

            Cursor cr = new Cursor(Cursor.HAND_CURSOR);
            owner.setCursor(cr);

        }

        owner.repaint();

    }

    // Right click in progress
    public void mousePressed(MouseEvent e) {
        // Marks the press as a popup trigger (a right click). mouseClicked reads this flag and
        // resets it at its end.
        if (e.isPopupTrigger())
            isPopUp = true;

    }

    /**
     * Applies one click: chip selection, clear, history, rebet, double, placing or removing a
     * stake, rules and the balance refresh. It then repaints and runs doSelectedAction, so a
     * CLEAR_BET chosen here takes effect at once. It is also called with (0, 0) after wins to
     * force that refresh.
     */
    public void mouseClicked(int mouseX, int mouseY) {
        double tempH = ClientRoom.screenSize.height;
        double tempW = ClientRoom.screenSize.width;
        double maxHeight = tempH / ClientConfig.DEFAULT_SCREEN_HEIGHT;
        double maxWidth = tempW / ClientConfig.DEFAULT_SCREEN_WIDTH;
        Rectangle r = null;
        // While a balance update is pending, only the rules and refresh areas below respond.
        if (!flagChipsUpdate) {
            if (isMaximized) {
                r = new Rectangle((int) (332 * maxWidth), (int) (490 * maxHeight), chip1.image
                        .getIconWidth(), chip1.image.getIconHeight() / 4);
            } else {
                r = new Rectangle(382, 461, chip1.image
                        .getIconWidth(), chip1.image.getIconHeight() / 4);
            }
            // The leftmost chip gives a click value of 2, while its hover value is 1.
            if (r.getBounds().contains(mouseX, mouseY))
                clickedChip = 2;
            if (isMaximized) {

                r = new Rectangle((int) (364 * maxWidth), (int) (468 * maxHeight), chip5.image
                        .getIconWidth(), chip5.image.getIconHeight() / 4);
            } else {
                r = new Rectangle(382, 461, chip5.image
                        .getIconWidth(), chip5.image.getIconHeight() / 4);
            }
            if (r.getBounds().contains(mouseX, mouseY))
                clickedChip = 5;
            if (isMaximized) {
                r = new Rectangle((int) (395 * maxWidth), (int) (445 * maxHeight), chip10.image
                        .getIconWidth(), chip10.image.getIconHeight() / 4);
            } else {
                r = new Rectangle(413, 435, chip10.image
                        .getIconWidth(), chip10.image.getIconHeight() / 4);
            }
            if (r.getBounds().contains(mouseX, mouseY))
                clickedChip = 10;
            if (isMaximized) {
                r = new Rectangle((int) (424 * maxWidth), (int) (424 * maxHeight), chip50.image
                        .getIconWidth(), chip50.image.getIconHeight() / 4);
            } else {
                r = new Rectangle(442, 415, chip50.image
                        .getIconWidth(), chip50.image.getIconHeight() / 4);
            }
            if (r.getBounds().contains(mouseX, mouseY))
                clickedChip = 50;

            if (isMaximized) {
                r = new Rectangle((int) (452 * maxWidth), (int) (404 * maxHeight), chip100.image
                        .getIconWidth(), chip100.image.getIconHeight() / 4);
            } else {
                r = new Rectangle(470, 394, chip100.image
                        .getIconWidth(), chip100.image.getIconHeight() / 4);
            }
            if (r.getBounds().contains(mouseX, mouseY))
                clickedChip = 100;
            if (isMaximized) {
                r = new Rectangle((int) (483 * maxWidth), (int) (382 * maxHeight), chip500.image
                        .getIconWidth(), chip500.image.getIconHeight() / 4);
            } else {
                r = new Rectangle(501, 374, chip500.image
                        .getIconWidth(), chip500.image.getIconHeight() / 4);
            }
            if (r.getBounds().contains(mouseX, mouseY))
                clickedChip = 500;


            if (isMaximized) {
                r = new Rectangle((int) (513 * maxWidth), (int) (360 * maxHeight), chip1k.image
                        .getIconWidth(), chip1k.image.getIconHeight() / 4);
            } else {
                r = new Rectangle(531, 354, chip1k.image
                        .getIconWidth(), chip1k.image.getIconHeight() / 4);
            }
            if (r.getBounds().contains(mouseX, mouseY))
                clickedChip = 1000;

            if (isMaximized) {
                r = new Rectangle((int) (540 * maxWidth), (int) (342 * maxHeight), chip5k.image
                        .getIconWidth(), chip5k.image.getIconHeight() / 4);
            } else {
                r = new Rectangle(560, 334, chip5k.image
                        .getIconWidth(), chip5k.image.getIconHeight() / 4);
            }
            if (r.getBounds().contains(mouseX, mouseY))
                clickedChip = 3000;

            if (isMaximized) {
                r = new Rectangle((int) (470 * maxWidth), (int) (531 * maxHeight), clearBet.image
                        .getIconWidth(), clearBet.image.getIconHeight());
            } else {
                r = new Rectangle(314, 531, clearBet.image
                        .getIconWidth(), clearBet.image.getIconHeight() / 4);
            }



            // Clear is allowed only during seconds 1 to 48 and outside SPIN and 0. It also forgets
            // last round's stakes, so rebet is no longer offered. The reset itself is done by
            // doSelectedAction at the end of this method.
            if (r.getBounds().contains(mouseX, mouseY)
                    && (bottomPanel.currentBet > 0 || selectedRouletteOption == REBET)
                    && selectedRouletteOption != SPIN
                    && selectedRouletteOption != 0 && timeout > 0 && timeout < 49) {
                selectedRouletteOption = CLEAR_BET;
                tempbettingRegions = null;
                bottomPanel.tempCurrentBet = 0;
                tempplayerBetChips = null;
                tempamtOnNos = new double[37];
                freshBets = true;
            }

            if (isMaximized) {
                r = new Rectangle((int) (600 * maxWidth), (int) (530 * maxHeight), gameHistOff
                        .getIconWidth(), gameHistOff.getIconHeight());
            } else {
                r = new Rectangle(218, 531, gameHistOff
                        .getIconWidth(), gameHistOff.getIconHeight());
            }
            // Each click replaces the history window with a new one showing the latest snapshot.
            if (r.getBounds().contains(mouseX, mouseY)) {
                //show the game history in a new frame
                if (gm == null)
                    gm = new GameHistory(owner.clientRoom.lobbyFrame,
                            gameHistDisplayString);
                else {
                    gm.dispose();
                    gm = new GameHistory(owner.clientRoom.lobbyFrame,
                            gameHistDisplayString);
                }
            }

            if (isMaximized) {
                r = new Rectangle((int) (470 * maxWidth), (int) (531 * maxHeight), reBet.image
                        .getIconWidth(), reBet.image.getIconHeight());
            } else {
                r = new Rectangle(314, 531, reBet.image
                        .getIconWidth(), reBet.image.getIconHeight() / 4);

            }

            // When affordable and betting is open, rebet moves last round's snapshot into the live
            // fields, takes its total from the pocket and empties the snapshot. The snapshot
            // objects are adopted directly; this is sound because CLEAR_BET later assigns new
            // containers instead of clearing them.
            if (r.getBounds().contains(mouseX, mouseY)
                    && selectedRouletteOption == NEW_GAME && !move) {

                if (bottomPanel.tempCurrentBet <= players[0].getPlayerChips()) {
                    // Nothing happens outside seconds 1 to 48 or without a previous stake.
                    if (bottomPanel.tempCurrentBet > 0 && timeout > 0 && timeout < 49) {
                        selectedRouletteOption = REBET;
                        tot_amt_in_pocket = tot_amt_in_pocket - bottomPanel.tempCurrentBet;
                        players[0].setPlayerChips(tot_amt_in_pocket);
                        bettingRegions = tempbettingRegions;
                        if (bettingRegions == null) {
                            bettingRegions = new HashMap();
                        }
                        bottomPanel.currentBet = bottomPanel.tempCurrentBet;
                        playerBetChips = tempplayerBetChips;
                        if (playerBetChips == null) {
                            playerBetChips = new Chip[200][];
                        }
                        amtOnNos = tempamtOnNos;
                        tot_amt_in_bet = bottomPanel.tempCurrentBet;
                        tempbettingRegions = null;
                        bottomPanel.tempCurrentBet = 0;
                        tempplayerBetChips = null;
                        tempamtOnNos = new double[37];
                    }

                } else {
                    // With too little balance the option becomes CLEAR_BET, which doSelectedAction
                    // applies at the end of this click.
                    JOptionPane.showMessageDialog(owner,
                            "Insufficient funds for repeating the previous play");
                    selectedRouletteOption = CLEAR_BET;
                    freshBets = true;
                }

            }

            if (isMaximized) {
                r = new Rectangle((int) (380 * maxWidth), (int) (531 * maxHeight), doubleBet.image
                        .getIconWidth(), doubleBet.image.getIconHeight());
            } else {
                r = new Rectangle(230, 531, doubleBet.image
                        .getIconWidth(), doubleBet.image.getIconHeight() / 4);
            }

            // Double needs a stake after a rebet, a balance at least equal to the stake, and
            // seconds 1 to 48.
            if (r.getBounds().contains(mouseX, mouseY)
                    && selectedRouletteOption == REBET && bottomPanel.currentBet > 0) {
                if (bottomPanel.currentBet <= players[0].getPlayerChips()) {
                    if (timeout > 0 && timeout < 49) {
                        //check for the max bet
                        boolean allowdouble = false;
                        // Every region must stay within its maximum when doubled, and one failure
                        // stops the loop. An empty map leaves allowdouble false and shows the
                        // message. Example: 3000 on a region below 38, whose maximum is 5000,
                        // would become 6000 and is refused.
                        Iterator it1 = bettingRegions.keySet().iterator();
                        while (it1.hasNext()) {
                            int region_key = ((Integer) it1.next()).intValue();
                            if (getMaxMinBetValue(region_key, 2) >= (Double) bettingRegions.get(region_key) * 2) {
                                allowdouble = true;
                            } else {
                                allowdouble = false;
                                break;
                            }
                        }
                        if (!allowdouble) {
                            JOptionPane.showMessageDialog(owner,
                                    "Spot Play is exceeding maximum play amount");
                        } else {
                            // Example: a stake of 50 with 450 in the pocket leaves 400 in the
                            // pocket and a stake of 100.
                            selectedRouletteOption = REBET;
                            tot_amt_in_pocket = tot_amt_in_pocket - bottomPanel.currentBet;
                            bottomPanel.currentBet = bottomPanel.currentBet * 2;
                            tot_amt_in_bet = tot_amt_in_bet * 2;
                            players[0].setPlayerChips(tot_amt_in_pocket);
                            //	iterate through the betamount array and double it
                            for (int k = 0; k < amtOnNos.length; k++) {
                                amtOnNos[k] = amtOnNos[k] * 2;
                            }
                            Iterator it = bettingRegions.keySet().iterator();
                            while (it.hasNext()) {
                                int region_key = ((Integer) it.next()).intValue();
                                bettingRegions.put(region_key, (Double) bettingRegions.get(region_key) * 2);

                            }
                            // Chip columns are rebuilt from the doubled amounts.
                            Iterator its = bettingRegions.keySet().iterator();
                            while (its.hasNext()) {
                                int region_key = ((Integer) its.next()).intValue();
                                playerBetChips[region_key] = Chip
                                        .MoneyToOneColumnChipsFor75Timer(
                                                (Double) bettingRegions.get(region_key),
                                                RouletteTimerRoomSkin.region_coords[region_key][0],
                                                RouletteTimerRoomSkin.region_coords[region_key][1],
                                                skin.getChips(), owner);

                            }
                            // Per-chip history is dropped, so until new chips are recorded, a
                            // right click removes a region's whole amount.
                            bettingRegionsClickedChips.clear();
                        }
                    }

                } else {
                    JOptionPane.showMessageDialog(owner,
                            "Insufficient funds for doubling the previous play");
                    selectedRouletteOption = CLEAR_BET;
                    freshBets = true;
                }
            }

            if (isMaximized) {
                r = new Rectangle((int) (1 * maxWidth), (int) (150 * maxHeight), spin.image
                        .getIconWidth(), spin.image.getIconHeight() / 4);
            } else {
                r = new Rectangle(1, 150, spin.image
                        .getIconWidth(), spin.image.getIconHeight() / 4);
            }
            if (r.getBounds().contains(mouseX, mouseY)
                    && selectedRouletteOption != NEW_GAME) {

            }
            // Table click. Stakes are accepted only while the current stake does not exceed the
            // pocket plus what is already staked, and never while waiting for a result (option 0).
            int k_region = -1;
            k_region = findRegion(mouseX, mouseY);
            if (k_region != -1
                    && k_region < RouletteTimerRoomSkin.NOS_IN_REGION.length
                    && (bottomPanel.currentBet <= ((players[0].getPlayerChips()) + tot_amt_in_bet))
                    && selectedRouletteOption != 0) {

                // Regions 111 and 112 are staked as region 87.
                if (k_region == 111 || k_region == 112)
                    k_region = 87;
                sel_grid = k_region;
                // Betting is open during seconds 1 to 48. Otherwise the stop-bet sound plays and
                // the chosen chip is dropped.
                if (timeout < 49 && timeout != 0) {
                    // A chip larger than the balance is refused, but a right click always gets
                    // through.
                    if (!(clickedChip > players[0].getPlayerChips()) || isPopUp) {
                        boolean presentflag = false;
                        double oldValue = 0;
                        if (bettingRegions.get(k_region) == null) {
                            if (!isPopUp) { // if right clicked, remove the chips
                                // The new stake must lie within the region's minimum and maximum,
                                // and no number may exceed 10000 after the split. checkStraightMax
                                // works on a clone, so a rejected chip leaves bettingRegions
                                // unchanged.
                                if ((getMaxMinBetValue(k_region, 1) <= clickedChip && getMaxMinBetValue(k_region, 2) >= clickedChip)) {
                                    if (checkStraightMax(k_region, (HashMap) bettingRegions.clone(), amtOnNos, clickedChip)) {
                                        bettingRegions.put(k_region, oldValue + clickedChip);
                                        if (freshBets) {
                                            addTobettingRegionsClickedChips(k_region, clickedChip);
                                        }

                                    } else {
                                        return;
                                    }
                                    presentflag = true;
                                } else {
                                    // Before the range message, a Robot moves the pointer to a
                                    // fixed scaled spot.
                                    try {
                                        Robot robot = new Robot();
                                        robot.mouseMove((int) (397 * maxWidth), (int) (327 * maxHeight));
                                    } catch (AWTException e) {
                                        e.printStackTrace();
                                    }
                                    JOptionPane.showMessageDialog(owner, "Play should be Between  " + getMaxMinBetValue(k_region, 1) + " and " + getMaxMinBetValue(k_region, 2) + "  at this place");
                                }
                            }
                        } else {
                            oldValue = ((Double) bettingRegions.get(k_region)).doubleValue();
                            if (!isPopUp) { // if right clicked, remove the chips
                                // Same range test on the new total. Example: region 40 holds 100,
                                // and a 500 chip makes 600, which is inside its range of 10 to
                                // 36000.
                                if ((getMaxMinBetValue(k_region, 1) <= oldValue + clickedChip && getMaxMinBetValue(k_region, 2) >= oldValue + clickedChip)) {
                                    if (checkStraightMax(k_region, (HashMap) bettingRegions.clone(), amtOnNos, clickedChip)) {
                                        bettingRegions.put(k_region, oldValue + clickedChip);

                                        if (freshBets) {
                                            addTobettingRegionsClickedChips(k_region, clickedChip);
                                        }

                                    } else {
                                        return;
                                    }
                                    presentflag = true;
                                } else {
                                    JOptionPane.showMessageDialog(owner, "Play should be Between  " + getMaxMinBetValue(k_region, 1) + " and " + getMaxMinBetValue(k_region, 2) + "  at this place");
                                }

                            } else {
                                // With recorded chips, a right click pops the latest chip on this
                                // region and sets the region to the chips still recorded. Example:
                                // chips 10 then 50 on a region; a right click refunds 50 and
                                // leaves 10. Without recorded chips the whole region is set to 0
                                // and refunded.
                                if (!bettingRegionsClickedChips.isEmpty() && freshBets) {
                                    double recentbetAmount = removeFrombettingRegionsClickedChips(k_region);
                                    double totalAmt = getTotalamountInRegion(k_region);
                                    bettingRegions.put(k_region, totalAmt);
                                    bottomPanel.currentBet = bottomPanel.currentBet - recentbetAmount;
                                    tot_amt_in_pocket = tot_amt_in_pocket + recentbetAmount;
                                    tot_amt_in_bet = tot_amt_in_bet - recentbetAmount;
                                } else {
                                    bettingRegions.put(k_region, (oldValue - oldValue));
                                    bottomPanel.currentBet = bottomPanel.currentBet - oldValue;
                                    tot_amt_in_pocket = tot_amt_in_pocket + oldValue;
                                    tot_amt_in_bet = tot_amt_in_bet - oldValue;
                                }
                            }
                        }
                        // The pocket is taken from the seat's chip count minus the chip.
                        if (presentflag) {
                            bottomPanel.currentBet += clickedChip;
                            tot_amt_in_pocket = players[0].getPlayerChips() - clickedChip;
                            tot_amt_in_bet += clickedChip;
                            owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
                        }
                        // Seat 0 is updated even when nothing changed, for example after a refused
                        // range check.
                        players[0].setPlayerChips(tot_amt_in_pocket);
                        // recompute the amount on each number from all betting regions
                        amtOnNos = new double[37];
                        // Rebuilds chip columns and per-number amounts for all regions. A region
                        // at 0 or less is dropped from the map after its chips are rebuilt.
                        // Example: 10 on a two-number region adds 5 to each number.
                        Iterator it = bettingRegions.keySet().iterator();
                        while (it.hasNext()) {
                            int region_key = ((Integer) it.next()).intValue();
                            if (region_key == 111 || region_key == 112)
                                region_key = 87;
                            playerBetChips[region_key] = Chip
                                    .MoneyToOneColumnChipsFor75Timer(
                                            (Double) bettingRegions.get(region_key),
                                            RouletteTimerRoomSkin.region_coords[region_key][0],
                                            RouletteTimerRoomSkin.region_coords[region_key][1],
                                            skin.getChips(), owner);
                            isRemoveBet = true;
                            for (int n = 0; n < RouletteTimerRoomSkin.NOS_IN_REGION[region_key].length; n++) {
                                amtOnNos[RouletteTimerRoomSkin.NOS_IN_REGION[region_key][n]] += ((Double) bettingRegions.get(region_key)) / RouletteTimerRoomSkin.NOS_IN_REGION[region_key].length;
                            }
                            if (((Double) bettingRegions.get(region_key)).doubleValue() <= 0) {
                                it.remove();
                            }
                        }
                    } else {
                        JOptionPane.showMessageDialog(owner, "Insufficient Funds");
                    }
                } else {
                    owner.tryPlayEffect(SoundManager.STOPBET);
                    JOptionPane.showMessageDialog(owner, "No more play please");
                    clickedChip = 0;
                }
            }
            // After a right click, a region left at exactly 0 is removed from the map.
            if (isRemoveBet && isPopUp && bettingRegions.get(k_region) != null) {
                isRemoveBet = false;
                if (((Double) bettingRegions.get(k_region)).doubleValue() == 0) {
                    bettingRegions.remove(k_region);
                }
            }
            // rebetFlag tracks whether any stake is placed.
            if (bottomPanel.currentBet > 0) {
                rebetFlag = true;
            } else {
                rebetFlag = false;
            }
        }

        // displays the instructions in a new window
        r = new Rectangle((int) (260 * maxWidth), (int) (100 * maxHeight), (int) (114 * maxWidth),
                (int) (28 * maxHeight));
        // The rules window opens even while a balance update is pending.
        if (r.getBounds().contains(mouseX, mouseY)) {
            new GameRules(owner.clientRoom.lobbyFrame, strRules);
        }

        if (isMaximized) {
            r = new Rectangle((int) (10 * maxWidth), (int) (485 * maxHeight), imgRefChips.getIconWidth(),
                    imgRefChips.getIconHeight());
        } else {
            r = new Rectangle(10, 485, imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
        }

        // Applies a pending balance update: the new balance minus what is staked becomes the
        // pocket.
        if (r.getBounds().contains(mouseX, mouseY)) {
            System.out.println("value -- " + newValueChips);

            if (flagChipsUpdate) {
                flagChipsUpdate = false;
                tot_amt_in_pocket = newValueChips - bottomPanel.currentBet;
                players[0].setPlayerChips(tot_amt_in_pocket);
                newValueChips = 0;
            }
        }

        // The right-click state lasts for one click only.
        isPopUp = false;

        owner.repaint();
        // Runs the option chosen by this click, such as CLEAR_BET.
        doSelectedAction();
    }

    /**
     * Appends a chip to a region's click list and returns the list's new total, which callers
     * ignore. Example: the list [10, 50] plus 100 becomes [10, 50, 100] and returns 160.
     */
    private double addTobettingRegionsClickedChips(int k_region,
                                                   int clickedChip2) {
        double totalAmount = 0;
        ArrayList arrClickedChips = null;
        if (!bettingRegionsClickedChips.containsKey(k_region)) {
            arrClickedChips = new ArrayList();
        } else {
            arrClickedChips = ((ArrayList) bettingRegionsClickedChips.get(k_region));
        }
        arrClickedChips.add(clickedChip2);
        bettingRegionsClickedChips.put(k_region, arrClickedChips);
        int arrSize = arrClickedChips.size();
        if (arrSize > 0) {
            for (int i = 0; i < arrSize; i++) {
                totalAmount += Double.parseDouble(arrClickedChips.get(i).toString());
            }
        }
        return totalAmount;
    }

    /**
     * Pops the latest chip of a region and returns its value. With one chip left, its value is
     * returned and the region's list removed; with an empty list the list is removed and 0
     * returned. While the map is non-empty, the region must have a list.
     */
    private double removeFrombettingRegionsClickedChips(int k_region) {
        ArrayList arrClickedChips = null;
        double removedAmount = 0.0;
        if (!bettingRegionsClickedChips.isEmpty()) {
            arrClickedChips = ((ArrayList) bettingRegionsClickedChips.get(k_region));
            int size = arrClickedChips.size();
            if (size > 1) {
                removedAmount = Double.parseDouble(arrClickedChips.get(size - 1).toString());
                arrClickedChips.remove(size - 1);
            } else {
                if (size == 1) {
                    removedAmount = Double.parseDouble(arrClickedChips.get(size - 1).toString());
                }
                bettingRegionsClickedChips.remove(k_region);
            }
        }

        return removedAmount;
    }

    /**
     * Sum of a region's recorded chips, or 0 when it has none; after a pop, this is the amount
     * that stays staked.
     */
    private double getTotalamountInRegion(int k_region) {
        ArrayList arrClickedChips = null;
        double totalAmount = 0.0;
        if (!bettingRegionsClickedChips.isEmpty())
            arrClickedChips = ((ArrayList) bettingRegionsClickedChips.get(k_region));
        if (arrClickedChips == null)
            return 0.0;
        int arrSize = arrClickedChips.size();
        if (arrSize > 0) {
            for (int i = 0; i < arrSize; i++) {
                totalAmount += Double.parseDouble(arrClickedChips.get(i).toString());
            }
        }
        return totalAmount;
    }

    /**
     * Performs the one-shot options: SPIN sends the stakes and prepares the animation, and
     * CLEAR_BET resets all bet state; other options only repaint. Called after every click, by
     * sendBetToServer, and at the end of each result.
     */
    public void doSelectedAction() {
        RouletteTimerPlayAction ba = null;



        switch (selectedRouletteOption) {
            case SPIN: // on clicking HTBT spin button
                //send bets to the server
                freshBets = true;
                // With a stake, per-chip recording stops until the next clear, and regions under 1
                // are dropped before sending.
                if (bottomPanel.currentBet > 0) {
                    freshBets = false;
                    //make sure that bets >=1 should be only taken
                    Iterator it = bettingRegions.keySet().iterator();
                    while (it.hasNext()) {
                        int region_key = ((Integer) it.next()).intValue();
                        if (((Double) bettingRegions.get(region_key)).doubleValue() < 1) {
                            it.remove();
                        }
                    }

                }
                // The action carries the total stake and the region map as it stands, with or
                // without a stake.
                ba = new RouletteTimerPlayAction(135, 0, bottomPanel.currentBet, bettingRegions);
                // Move details, when present, are stored on the server proxy with "2" and '^' in
                // front.
                if (ba.getMoveDetails() != null)
                    bottomPanel._serverProxy.lastMoveDetails = "2" + '^'
                            + ba.getMoveDetails();
                // Option 0 blocks further table clicks until a result's CLEAR_BET. The rest resets
                // the ball and zoom state, so the next pre-spin result animates from the start.
                selectedRouletteOption = 0;
                m_nRevolutionCount = 0;
                count = 0;
                round = false;
                flagwheel = false;
                lastRoundResult = -1;
                if (zoomWheel != null)
                    owner.remove(zoomWheel);
                zoomFlag = false;
                zoomWheel = null;
                m_nBallInZoomFrame = -1;
                if (bettingRegionsClickedChips != null)
                    bettingRegionsClickedChips.clear();
                break;
            case CLEAR_BET:
                //clear all the bets done
                bottomPanel.currentBet = 0;
                // Fresh containers rather than clear(), so a rebet snapshot that shares the old
                // ones keeps its contents.
                bettingRegions = new HashMap();
                playerBetChips = new Chip[200][];
                selectedChip = 0;
                amtOnNos = new double[37];
                winamt = 0d;
                selectedRouletteOption = NEW_GAME;
                // The stake is refunded only while the clock runs. After a pre-spin result
                // runClock is false at this point, so the stake is not returned to the pocket.
                if (runClock) {
                    tot_amt_in_pocket = players[0].getPlayerChips()
                            + tot_amt_in_bet;
                    players[0].setPlayerChips(tot_amt_in_pocket);
                }
                tot_amt_in_bet = 0;
                speed = 5f;
                doItOnce = 0;
                sel_grid = -1;
                bettingRegionsClickedChips.clear();

                break;

            default:
                break;

        }

        // Only SPIN creates an action to send.
        if (ba != null) {
            ba.setGuid(bottomPanel.guid);
            bottomPanel.tableProxySendToServer(ba);
            _cat.info("Send to server " + ba + "localPlayerNo:" + 0);
        }
        owner.repaint();
    }


    /**
     * Handles a result. A result without a number only stores a pending balance. A pre-spin result
     * (drop flag off) starts the zoom and ball animation, while a drop result shows the number at
     * once. Both then block the caller for at least 9 s and until flagwheel is set. After that
     * they record the number, keep stakes for rebet, reset bets, resync the clock and take the
     * balance from the server.
     */
    public void doRouletteTimer(Action action) {
        double tempH = ClientRoom.screenSize.height;
        double tempW = ClientRoom.screenSize.width;
        double maxHeight = tempH / ClientConfig.DEFAULT_SCREEN_HEIGHT;
        double maxWidth = tempW / ClientConfig.DEFAULT_SCREEN_WIDTH;
        int deltaAdjustTimeout = 0;
        boolean flagAdjustTimeout = false;


        if (action instanceof RouletteTimerResultAction) {
            RouletteTimerResultAction rra = (RouletteTimerResultAction) action;
            // Balance-only message: the new amount waits in newValueChips until the refresh icon
            // is clicked.
            if (rra.isResultNull()) {
                flagChipsUpdate = true;
                newValueChips = rra.getChips();
                rra.setResultNullFlag(false);
                return;
            }

            roulette = rra.getRoulette();
            flagChipsUpdate = false;
            result = rra.getRouletteResult();
            winamt = rra.getWinAmt();
            boolean dropFlag = rra.getDropFlag();
            if (dropFlag)
                flagResponseAwaited = false;

            // Hand ids of 1 or less leave the title unchanged.
            if (rra.getHandId() > 1) {
                setHandId(rra.getHandId());
                owner.updateTitle();
            }
            if (result == null)
                tot_amt_in_pocket = players[0].getPlayerChips() + winamt;

            winString = com.telmetro.util.Utils.getRoundedString(winamt);

            // A win starts chips moving from the heap to the seat, sized by the current stake.
            // mouseClicked(0, 0) then repaints and applies the pending option.
            if (winamt > 0 && !move) {
                ClientPlayerController pl = players[action.getTarget()];
                Chip[] chipsToMove = Chip.MoneyToOneColumnChipsFor75Timer(bottomPanel.currentBet,
                        skin.getHeapPlace().x, skin.getHeapPlace().y,
                        skin.getChips(), owner);

                for (int i = 0; i < chipsToMove.length; i++) {
                    chipsToMove[i].startMove(pl.getChipsPlace().x, pl
                            .getChipsPlace().y);
                    movingChips.add(chipsToMove[i]);
                }
                mouseClicked(0, 0);
                bottomPanel.disableButtons();

            }
            // winamt is zeroed after use; the history and totals read the win from rra again.
            winamt = 0d;

            //displaying the result on rolling
            if (result != null) {
                flagResponseAwaited = false;
                // From the second numbered result on, a gap of 69 s or more since the previous
                // result counts as late. Example: 75 s gives a catch-up of 6 s, applied below.
                if (indexResultNos != 0) {
                    long deltaTime = (System.currentTimeMillis() - _timeLastReponse) / 1000;
                    if (deltaTime >= 69)
                        deltaAdjustTimeout = (int) (deltaTime - 69);
                    else {
                        flagAdjustTimeout = true;
                        deltaAdjustTimeout = 0;
                    }
                }
                _timeLastReponse = System.currentTimeMillis();
                if (!dropFlag) {
                    //pre spin.
                    _cat.debug("result " + result);
                    // Creates the zoom view only if none is active. Its thread sets move, clears
                    // flagwheel and starts the spin sound.
                    if (!zoomFlag) {
                        if (zoomWheel != null)
                            owner.remove(zoomWheel);
                        zoomWheel = new ZoomWheel();
                        Insets ins = owner.getInsets();
                        if (isMaximized) {
                            zoomWheel.setBounds((int) (92 * maxWidth) + 2, (int) (15 * maxHeight) + 2, (int) (148 * maxWidth), (int) (110 * maxHeight));
                        } else {
                            zoomWheel.setBounds(92 + ins.left, 15 + ins.top, 148, 110);
                        }
                        owner.add(zoomWheel);
                        zoomWheel.setVisible(true);
                        zoomFlag = true;
                        new Thread(zoomWheel).start();
                    }
                    move = true;  //move to zoom
                    zoomWheel.setVisible(true);
                    lastRoundResult = result[0];

                    // Finds the pocket index of the winning number among the 37 wheel positions;
                    // if it is not found, the previous index stays.
                    for (int tempIndex = 0; tempIndex < 37; tempIndex++) {
                        if (RouletteTimerRoomSkin.resInWheel[tempIndex] == result[0]) {
                            indexBallInWheel = tempIndex;
                            break;
                        }
                    }

                    m_nBallInWheel_x = RouletteTimerRoomSkin.binw[indexBallInWheel][0];
                    m_nBallInWheel_y = RouletteTimerRoomSkin.binw[indexBallInWheel][1];
                    // Once RouletteWheel.run sees this flag, it offsets the pocket index by its
                    // current frame.
                    flagResultAvailable = true;

                    zoomWheel.setVisible(true);
                    redFlag = false;
                    // Stops the countdown: Clock holds timeout at 0 until runClock is set again at
                    // the end of this method.
                    runClock = false;
                    timeout = 0;
                    angle = 360;

                    //update gameHist String
                    if (bottomPanel.currentBet > 0) {
                        // Rows are added only for rounds with a stake: row number, hand id,
                        // winning number, stake and win.
                        gameHistString += "<tr><td width='8%' height='69'>"
                                + (++gameNo)
                                + "</td><td width='25%' height='1'>"
                                + rra.getHandId()
                                + "</td><td width='10%' height='1'>"
                                + result[0]
                                + "&nbsp;</td><td width='10%' height='1'>"
                                + bottomPanel.currentBet
                                + "&nbsp;</td><td height='1'>"
                                + rra.getWinAmt() + "&nbsp;</td></tr>";


                    }
                    totalBet = (int) (totalBet + bottomPanel.currentBet);
                    totalWin = (int) (totalWin + rra.getWinAmt());
                } else {
                    // Drop result: the number is added to the recent list here and result is
                    // cleared, so the append after the wait does not add it twice. flagwheel is
                    // set, so the wait ends right after the fixed 9 s.
                    lastRoundResult = result[0];

                    if (result != null) {
                        indexResultNos++;
                        if (indexResultNos < 14) {
                            resultNos.add(result[0]);
                        } else {
                            resultNos.remove(0);
                            resultNos.add(result[0]);
                        }
                    }
                    result = null;
                    flagwheel = true;
                    timeout = 0;
                    m_pImageWheel = skin.rouletteWheel;
                    for (int tempIndex = 0; tempIndex < 37; tempIndex++) {
                        if (RouletteTimerRoomSkin.resInWheel[tempIndex] == lastRoundResult) {
                            indexBallInWheel = tempIndex;
                            break;
                        }
                    }
                    m_nBallInWheel_x = RouletteTimerRoomSkin.binw[indexBallInWheel][0];
                    m_nBallInWheel_y = RouletteTimerRoomSkin.binw[indexBallInWheel][1];
                    flagResultAvailable = true;

                    if (zoomWheel != null)
                        owner.remove(zoomWheel);
                    zoomFlag = false;
                    zoomWheel = null;
                }

                // Blocks the calling thread for 9 s, then polls every 500 ms until BallPos or a
                // drop result sets flagwheel; clearWaitingList also sets it.
                wheel.setVisible(true);
                try {
                    Thread.currentThread().sleep(9000); // for animation of wheel
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                while (!flagwheel) {
                    try {
                        Thread.currentThread().sleep(500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

                // A pre-spin number enters the recent list only after the ball settles. The list
                // keeps 13 entries by dropping the oldest.
                if (result != null) {
                    indexResultNos++;
                    if (indexResultNos < 14) {
                        resultNos.add(result[0]);
                    } else {
                        resultNos.remove(0);
                        resultNos.add(result[0]);
                    }
                }

                //showing oldbets as retained bets for rebet and repeat bet functionality
                gameHistDisplayString = gameHistString;
                // With a stake, the round's stakes become the rebet snapshot, keeping only regions
                // of at least 1. The chip array and per-number amounts are shared, not copied,
                // until the CLEAR_BET just below assigns new ones.
                if (bottomPanel.currentBet > 0) {

                    if (bettingRegions != null && !bettingRegions.isEmpty()) {
                        tempbettingRegions = new HashMap();
                        Iterator it = bettingRegions.keySet().iterator();
                        while (it.hasNext()) {
                            int region_key = ((Integer) it.next()).intValue();
                            double value = ((Double) bettingRegions.get(region_key)).doubleValue();
                            if (value >= 1)
                                tempbettingRegions.put(region_key, value);
                        }
                    }

                    bottomPanel.tempCurrentBet = bottomPanel.currentBet;
                    tempplayerBetChips = playerBetChips;
                    tempamtOnNos = amtOnNos;

                } else {
                    tempbettingRegions = null;
                    bottomPanel.tempCurrentBet = 0;
                    tempplayerBetChips = null;
                    tempamtOnNos = new double[37];
                }

                // A drop refunds the stake into the pocket, though rra.getTotAmt() sets the pocket
                // again below.
                if (dropFlag) {
                    tot_amt_in_pocket = tot_amt_in_pocket + bottomPanel.currentBet;
                    players[0].setPlayerChips(tot_amt_in_pocket);
                    flagAdjustTimeout = true;
                }

                // Resets all bets and sets the option back to NEW_GAME.
                selectedRouletteOption = CLEAR_BET;
                doSelectedAction();

                // Applies the late-result catch-up. Example: a catch-up of 6 gives timeout 5 and
                // angle (60 - 5) * 6 = 330.
                if (!flagAdjustTimeout && deltaAdjustTimeout != 0) {
                    timeout = (deltaAdjustTimeout - 1);
                    angle = (int) ((SPIN_HTBT_INTERVAL/1000 - timeout) * 360 / (SPIN_HTBT_INTERVAL/1000));
                }
                // Time spent in this method beyond 8 s is added to timeout; given the 9 s sleep,
                // that is at least 1 s. Example: 12 s adds 4.
                int deltaTime = (int) ((System.currentTimeMillis() - _timeLastReponse) / 1000);
                if (deltaTime > (69 - 61)) {
                    timeout = (timeout + deltaTime) - (69 - 61);
                }

                // The arc is recomputed from timeout in seconds.
                angle = (int) ((SPIN_HTBT_INTERVAL/1000 - timeout) * 360 / (SPIN_HTBT_INTERVAL/1000));
                // Restarts the countdown and takes the balance from the server's total.
                runClock = true;
                tot_amt_in_pocket = rra.getTotAmt();
                players[0].setPlayerChips(tot_amt_in_pocket);
                // The place-bet sound plays two seconds into the adjusted countdown.
                newValueTimeout = timeout + 2;

            }

            // Runs the win-chip animation on this thread before returning.
            update();

        }

    }

    /**
     * Returns the ball's x for the settled number at a given wheel frame, from the per-number
     * tables binw0 to binw36, each of which needs rows for frames 0 to 36. Any other
     * lastRoundResult, such as -1 before a result, gives 1000, the off-screen value used for the
     * ball.
     */
    private int getBallInWheelX(int index) {
        int x = 0;
        switch (lastRoundResult) {
            case 0:
                x = RouletteTimerRoomSkin.binw0[index][0];
                break;
            case 1:
                x = RouletteTimerRoomSkin.binw1[index][0];
                break;
            case 2:
                x = RouletteTimerRoomSkin.binw2[index][0];
                break;
            case 3:
                x = RouletteTimerRoomSkin.binw3[index][0];
                break;
            case 4:
                x = RouletteTimerRoomSkin.binw4[index][0];
                break;
            case 5:
                x = RouletteTimerRoomSkin.binw5[index][0];
                break;
            case 6:
                x = RouletteTimerRoomSkin.binw6[index][0];
                break;
            case 7:
                x = RouletteTimerRoomSkin.binw7[index][0];
                break;
            case 8:
                x = RouletteTimerRoomSkin.binw8[index][0];
                break;
            case 9:
                x = RouletteTimerRoomSkin.binw9[index][0];
                break;
            case 10:
                x = RouletteTimerRoomSkin.binw10[index][0];
                break;
            case 11:
                x = RouletteTimerRoomSkin.binw11[index][0];
                break;
            case 12:
                x = RouletteTimerRoomSkin.binw12[index][0];
                break;
            case 13:
                x = RouletteTimerRoomSkin.binw13[index][0];
                break;
            case 14:
                x = RouletteTimerRoomSkin.binw14[index][0];
                break;
            case 15:
                x = RouletteTimerRoomSkin.binw15[index][0];
                break;
            case 16:
                x = RouletteTimerRoomSkin.binw16[index][0];
                break;
            case 17:
                x = RouletteTimerRoomSkin.binw17[index][0];
                break;
            case 18:
                x = RouletteTimerRoomSkin.binw18[index][0];
                break;
            case 19:
                x = RouletteTimerRoomSkin.binw19[index][0];
                break;
            case 20:
                x = RouletteTimerRoomSkin.binw20[index][0];
                break;
            case 21:
                x = RouletteTimerRoomSkin.binw21[index][0];
                break;
            case 22:
                x = RouletteTimerRoomSkin.binw22[index][0];
                break;
            case 23:
                x = RouletteTimerRoomSkin.binw23[index][0];
                break;
            case 24:
                x = RouletteTimerRoomSkin.binw24[index][0];
                break;
            case 25:
                x = RouletteTimerRoomSkin.binw25[index][0];
                break;
            case 26:
                x = RouletteTimerRoomSkin.binw26[index][0];
                break;
            case 27:
                x = RouletteTimerRoomSkin.binw27[index][0];
                break;
            case 28:
                x = RouletteTimerRoomSkin.binw28[index][0];
                break;
            case 29:
                x = RouletteTimerRoomSkin.binw29[index][0];
                break;
            case 30:
                x = RouletteTimerRoomSkin.binw30[index][0];
                break;
            case 31:
                x = RouletteTimerRoomSkin.binw31[index][0];
                break;
            case 32:
                x = RouletteTimerRoomSkin.binw32[index][0];
                break;
            case 33:
                x = RouletteTimerRoomSkin.binw33[index][0];
                break;
            case 34:
                x = RouletteTimerRoomSkin.binw34[index][0];
                break;
            case 35:
                x = RouletteTimerRoomSkin.binw35[index][0];
                break;
            case 36:
                x = RouletteTimerRoomSkin.binw36[index][0];
                break;
            default:
                x = 1000;
                break;

        }
        return x;
    }

    /**
     * y counterpart of getBallInWheelX, with the same tables and the same fallback of 1000.
     */
    private int getBallInWheelY(int index) {
        int x = 0;

        switch (lastRoundResult) {
            case 0:
                x = RouletteTimerRoomSkin.binw0[index][1];
                break;
            case 1:
                x = RouletteTimerRoomSkin.binw1[index][1];
                break;
            case 2:
                x = RouletteTimerRoomSkin.binw2[index][1];
                break;
            case 3:
                x = RouletteTimerRoomSkin.binw3[index][1];
                break;
            case 4:
                x = RouletteTimerRoomSkin.binw4[index][1];
                break;
            case 5:
                x = RouletteTimerRoomSkin.binw5[index][1];
                break;
            case 6:
                x = RouletteTimerRoomSkin.binw6[index][1];
                break;
            case 7:
                x = RouletteTimerRoomSkin.binw7[index][1];
                break;
            case 8:
                x = RouletteTimerRoomSkin.binw8[index][1];
                break;
            case 9:
                x = RouletteTimerRoomSkin.binw9[index][1];
                break;
            case 10:
                x = RouletteTimerRoomSkin.binw10[index][1];
                break;
            case 11:
                x = RouletteTimerRoomSkin.binw11[index][1];
                break;
            case 12:
                x = RouletteTimerRoomSkin.binw12[index][1];
                break;
            case 13:
                x = RouletteTimerRoomSkin.binw13[index][1];
                break;
            case 14:
                x = RouletteTimerRoomSkin.binw14[index][1];
                break;
            case 15:
                x = RouletteTimerRoomSkin.binw15[index][1];
                break;
            case 16:
                x = RouletteTimerRoomSkin.binw16[index][1];
                break;
            case 17:
                x = RouletteTimerRoomSkin.binw17[index][1];
                break;
            case 18:
                x = RouletteTimerRoomSkin.binw18[index][1];
                break;
            case 19:
                x = RouletteTimerRoomSkin.binw19[index][1];
                break;
            case 20:
                x = RouletteTimerRoomSkin.binw20[index][1];
                break;
            case 21:
                x = RouletteTimerRoomSkin.binw21[index][1];
                break;
            case 22:
                x = RouletteTimerRoomSkin.binw22[index][1];
                break;
            case 23:
                x = RouletteTimerRoomSkin.binw23[index][1];
                break;
            case 24:
                x = RouletteTimerRoomSkin.binw24[index][1];
                break;
            case 25:
                x = RouletteTimerRoomSkin.binw25[index][1];
                break;
            case 26:
                x = RouletteTimerRoomSkin.binw26[index][1];
                break;
            case 27:
                x = RouletteTimerRoomSkin.binw27[index][1];
                break;
            case 28:
                x = RouletteTimerRoomSkin.binw28[index][1];
                break;
            case 29:
                x = RouletteTimerRoomSkin.binw29[index][1];
                break;
            case 30:
                x = RouletteTimerRoomSkin.binw30[index][1];
                break;
            case 31:
                x = RouletteTimerRoomSkin.binw31[index][1];
                break;
            case 32:
                x = RouletteTimerRoomSkin.binw32[index][1];
                break;
            case 33:
                x = RouletteTimerRoomSkin.binw33[index][1];
                break;
            case 34:
                x = RouletteTimerRoomSkin.binw34[index][1];
                break;
            case 35:
                x = RouletteTimerRoomSkin.binw35[index][1];
                break;
            case 36:
                x = RouletteTimerRoomSkin.binw36[index][1];
                break;
            default:
                x = 1000;
                break;

        }
        return x;
    }

    /**
     * Called by Clock on the event thread at second 49. It clears the held result, sends SPIN with
     * or without a stake, and starts MonitorThread, which ends the program if no result arrives
     * within 22 s.
     */
    public void sendBetToServer() {
        result = null;
        if (bottomPanel.currentBet > 0) {

            selectedRouletteOption = SPIN;
            doSelectedAction();
        } else {
            bottomPanel.currentBet = 0;
            selectedRouletteOption = SPIN;
            if (bettingRegions != null) {
                // A -1 key makes checkStraightMax reject every later chip until CLEAR_BET replaces
                // the map.
                bettingRegions.put(-1, 0.0);
            }
            doSelectedAction();
        }
        // Set after the send; numbered and drop results clear it.
        flagResponseAwaited = true;
        new Thread(new MonitorThread()).start();
    }

    /**
     * Moves all bets to the centre and rebuilds the pot; for a target seat it also forces a click
     * refresh. Synchronized on this model.
     */
    public synchronized void doBettingWin(Action action) {
        WinAction wa = (WinAction) action;
        moveAllBetsToCenterNow();

        if (action.getTarget() < 0) {
            refreshPot();
            return;
        } else {
            refreshPot();

            mouseClicked(0, 0);
        }
    }

    /**
     * Polls flagResponseAwaited once a second. The flag is checked before each sleep, so clearing
     * it ends the thread within a second. After 22 s a modal dialog blocks this thread, and the
     * program exits one second after the dialog is dismissed.
     */
    private class MonitorThread implements Runnable {
        public void run() {
            long msgSentTime = System.currentTimeMillis();
            long currTime;
            while (true) {
                if (!flagResponseAwaited)
                    break;
                try {
                    Thread.currentThread().sleep(1000); // 1 sec
                } catch (Exception exc) {
                    exc.printStackTrace();
                }
                currTime = System.currentTimeMillis();
                if ((currTime - msgSentTime) > 22000) {
                    JOptionPane.showMessageDialog(new JFrame(), "Client disconnected. Please close and reopen the table.");
                    try {
                        Thread.currentThread().sleep(1000); // 1 sec
                    } catch (Exception exc) {
                    }
                    System.exit(0);
                }
            }
        }
    }

    /**
     * Rebuilds the heap from pot and repaints both the old and the new heap areas, so chips that
     * vanished are erased.
     */
    public void refreshPot() {
        Rectangle r1 = Utils.getChipsArea(chipsPot);

        chipsPot = Chip.MoneyToChips(pot, skin.getHeapPlace().x,
                skin.getHeapPlace().y, skin.getChips(), owner);

        Rectangle r2 = Utils.getChipsArea(chipsPot);
        repaintRectangles(r1, r2);
    }

    /**
     * Runnable that hands a betting action to the poker controller
     */
    class ForHaveFoldAction implements Runnable {
        BettingAction ba;

        /**
         * Seat numbers in the action are one above the local index.
         */
        ForHaveFoldAction(int id, int tabget, double bet, boolean isAllIn) {
            ba = new BettingAction(id, tabget + 1, bet, isAllIn);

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
     * TimerTask whose work always runs on the event thread. Called from another thread, run()
     * reposts the task with invokeLater, and the second call, on the event thread, runs doRun.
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

    private static Rectangle handIdBounds;

    static {
        // Fixed area of the hand id text, 130 by 30 at the origin.
        handIdBounds = new Rectangle(0, 0, 130, 30);
    }

    /**
     * Keeps the previous hand id, sets the new one and repaints the top-left strip.
     */
    public void setUpdateHandId(int newHandId) {
        oldHandId = getHandId();
        setHandId(newHandId);

        refreshHanddId();
    }

    public void refreshHanddId() {
        // Repaints the top-left 100 by 40 pixels.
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
     * Also sets proceeded, so waiting and the proceeding state change together.
     */
    public void setWaitingForResponse(boolean b) {
        waiting_for_response = b;

        proceeded = b;
    }

    public void placeOccupied(Action action) {
        _cat.debug("Place " + action.getTarget() + " is occupied");
        setWaitingForResponse(false);
    }

    /**
     * Ready when no cards are moving.
     */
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
     * State of this client's seat, or 0x80 when the seat number is negative or the seat is empty.
     */
    public int getClientPlayerState() {
        int playerNo = owner.getPlayerNo();
        if (playerNo >= 0 && players[playerNo] != null)
            return players[playerNo].getPlayerState();
        else
            return 0x80;
    }

    /**
     * updateNullPlayerSex does nothing in this class. The seat's max mode follows the current
     * layout.
     */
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
     * Image holder keyed by an option code. Chip codes and buttons load their image. Options 5,
     * 10, 25, 50 and 100 also set a value and a position but no hover or pressed image, and
     * unknown options leave image null.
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

        public ImgComponent(int option) {
            this.option = option;
            switch (option) {
                case 5:
                    image = Utils.getIcon("images/rd5.png");
                    value = option;
                    coordinates = RouletteTimerRoomSkin.c_chip1;
                    break;
                case 10:
                    image = Utils.getIcon("images/rd10.png");
                    value = option;
                    coordinates = RouletteTimerRoomSkin.c_chip5;
                    break;
                case 25:
                    image = Utils.getIcon("images/rd25.png");
                    value = option;
                    coordinates = RouletteTimerRoomSkin.c_chip10;
                    break;
                case 50:
                    image = Utils.getIcon("images/rd50.png");
                    value = option;
                    coordinates = RouletteTimerRoomSkin.c_chip50;
                    break;
                case 100:
                    image = Utils.getIcon("images/rd100.png");
                    value = option;
                    coordinates = RouletteTimerRoomSkin.c_chip100;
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
                case CHIP1:
                    image = Utils.getIcon("images/d02.png");
                    image_h = Utils.getIcon("images/d02.png");
                    image_d = Utils.getIcon("images/d02.png");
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

        /**
         * Hover takes precedence over pressed, and both flags last for one paint.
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
     * Tears down the shared table state. It ends the clock, wheel and ball loops by flag and nulls
     * the static thread holders and bettingRegions, so the next constructor recreates them and
     * reads the server timer again. Setting flagwheel true releases a doRouletteTimer call still
     * waiting in its loop.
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
        m_nBallInWheel_y = 1000;
        flagResponseAwaited = false;
        flagwheel = true;
        move = false;
        zoomFlag = false;
        doItOnce = 0;

    }


    /**
     * Wheel view and its animation thread; the scale factors are read once, when the component is
     * made.
     */
    class RouletteWheel extends JComponent implements Runnable {
        double tempH = ClientRoom.screenSize.height;
        double tempW = ClientRoom.screenSize.width;
        double maxHeight = tempH / ClientConfig.DEFAULT_SCREEN_HEIGHT;
        double maxWidth = tempW / ClientConfig.DEFAULT_SCREEN_WIDTH;
        int index = 0;

        RouletteWheel() {
        }

        /**
         * Draws the current frame from the 37-frame strip, then the ball unless bets have just
         * closed. While spinning the ball sits on the path, nudged by (2, 3) on even frames; once
         * settled it sits at the scaled pocket position.
         */
        public void paint(Graphics g) {
            Graphics gcopy = null;
            if (m_pImageWheel != null) {
                gcopy = g.create(0, 0, m_pImageWheel.getIconWidth() / 37,
                        m_pImageWheel.getIconHeight());
                m_pImageWheel.paintIcon(this, gcopy, 0 - (m_pImageWheel.getIconWidth() / 37 * index),
                        0);
                gcopy.dispose();
            }
            if (!redFlag) {
                if (!flagwheel) {
                    if (index % 2 == 0)
                        zoomedBall.image.paintIcon(owner, g, m_nBallPath_x + 2, m_nBallPath_y + 3);
                    else
                        zoomedBall.image.paintIcon(owner, g, m_nBallPath_x, m_nBallPath_y);

                } else {
                    zoomedBall.image.paintIcon(owner, g, (int) (m_nBallInWheel_x * maxWidth), (int) (m_nBallInWheel_y * maxHeight));
                }

            }
        }

        /**
         * Every 200 ms advances the frame cyclically from 0 to 36 and moves the ball's pocket with
         * it. A new result offsets the pocket index by the frame once: pocket 30 at frame 10 gives
         * 40, wrapped to 3. The ball position then comes from getBallInWheelX and getBallInWheelY
         * for the frame, replacing the binw coordinates.
         */
        public void run() {
            while (clockFlag) {
                if (index == 36)
                    index = 0;
                else
                    ++index;

                if (flagResultAvailable) {
                    indexBallInWheel = indexBallInWheel + index;
                    if (indexBallInWheel > 36)
                        indexBallInWheel = indexBallInWheel - 37;

                    flagResultAvailable = false;
                    m_nBallInWheel_x = RouletteTimerRoomSkin.binw[indexBallInWheel][0];
                    m_nBallInWheel_y = RouletteTimerRoomSkin.binw[indexBallInWheel][1];
                } else {
                    if (indexBallInWheel == 36)
                        indexBallInWheel = 0;
                    else
                        ++indexBallInWheel;
                }

                m_nBallInWheel_x = getBallInWheelX(index);
                m_nBallInWheel_y = getBallInWheelY(index);
                repaint();

                try {
                    Thread.currentThread().sleep(200);  //speed
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    //	Zoom Wheel
    class ZoomWheel extends JComponent implements Runnable {
        /**
         * Current frame, 0 to 9, of the spinning zoom view.
         */
        int index = 0;

        /**
         * Hidden after bets close. Once the ball has settled and a frame is known, it shows the
         * winning frame and the enlarged ball in its slot; otherwise it shows the spinning frame.
         */
        public void paint(Graphics g) {
            double tempH = ClientRoom.screenSize.height;
            double tempW = ClientRoom.screenSize.width;
            double maxHeight = tempH / ClientConfig.DEFAULT_SCREEN_HEIGHT;
            double maxWidth = tempW / ClientConfig.DEFAULT_SCREEN_WIDTH;
            if (!redFlag) {
                Graphics gcopy = g.create(0, 0, m_pImageZoomWheel.getIconWidth() / 10,
                        m_pImageZoomWheel.getIconHeight());
                if (flagwheel && m_nBallInZoomFrame != -1) {
                    m_pImageZoomWheel.paintIcon(this, gcopy, 0 - (m_pImageZoomWheel.getIconWidth() / 10)
                            * m_nBallInZoomFrame, 0);
                    tmpzoomedBall.paintIcon(owner, g, (isMaximized? (int)(m_nBall_posx * maxWidth) :m_nBall_posx), (isMaximized? (int)(m_nBall_posy  * maxHeight) :m_nBall_posy));
                } else {
                    m_pImageZoomWheel.paintIcon(this, gcopy, 0 - (m_pImageZoomWheel.getIconWidth() / 10) * index, 0);
                }

                gcopy.dispose();
            }
        }

        /**
         * Runs the zoom animation. It clears flagwheel and redFlag, starts the looping spin sound,
         * then advances the frame every 200 ms while move holds. When flagwheel becomes true it
         * fixes the ball's zoom position, stops move, and swaps the spin sound for the stop sound
         * and then for the effect numbered lastRoundResult + 16, which is 23 for result 7. It
         * idles in 200 ms steps until zoomFlag is cleared.
         */
        public void run() {
            move = true;
            flagwheel = false;
            redFlag = false;
            owner.tryPlayEffectRep(SoundManager.START);
            while (zoomFlag) {

                while (move) {

                    if (index == 9)
                        index = 0;
                    else
                        ++index;
                    if (flagwheel) {
                        BallPositonInZoom(lastRoundResult);
                        move = false;
                        //stopping the roulette spin sound
                        SoundManager.stopAudio(SoundManager.START);
                        //and playing the click sound
                        owner.tryPlayEffect(SoundManager.STOP);
                        //now run the sound of number chosen b/n 0 - 36
                        SoundManager.stopAudio(SoundManager.STOP);
                        owner.tryPlayEffect(lastRoundResult + 16);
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

    public void setMaxMode() {
        playerModel.set_maxMode(isMaximized);
    }

    /**
     * Returns {width ratio, height ratio} of the screen to the default design size.
     */
    public double[] getMaxDimension() {
        double tempH = ClientRoom.screenSize.height;
        double tempW = ClientRoom.screenSize.width;

        double maxHeight = tempH / ClientConfig.DEFAULT_SCREEN_HEIGHT;
        double maxWidth = tempW / ClientConfig.DEFAULT_SCREEN_WIDTH;
        double[] maxDimension = {maxWidth, maxHeight};
        return maxDimension;
    }

    /**
     * Each second it plays the place-bet sound at newValueTimeout, and at second 49 it posts
     * sendBetToServer to the event thread, hides the wheel and sets redFlag. It plays the
     * 30-second sound, updates angle and increments timeout. At 60 it wraps to 0 and stops
     * counting through runClock until a result restarts it.
     */
    private class Clock implements Runnable {
        public void run() {
            int timeVal = 49;
            while (clockFlag) {

                if (timeout == newValueTimeout)
                    owner.tryPlayEffect(SoundManager.PLACEBET);

                if (timeout == timeVal) {
                    EventQueue.invokeLater(new Runnable() {
                        public void run() {
                            sendBetToServer();
                        }
                    });
                    redFlag = true;
                    owner.tryPlayEffect(SoundManager.STOPBET);
                    wheel.setVisible(false);
                }
                if (timeout == 30)
                    owner.tryPlayEffect(SoundManager.ThirtySecs);

                // While runClock is false, timeout is forced back to 0 on each tick and reads 1
                // only between the increment and the next check.
                if (runClock) {
                    // Example: second 15 gives 360 - 90 = 270.
                    angle = 360 - (timeout * 360 / 60); //60 sec
                } else {
                    angle = 360; // no progress
                    timeout = 0;
                }
                owner.repaint();


                try {
                    Thread.currentThread().sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                timeout += 1;

                // The round is over at 60 s, and counting resumes only when runClock is set again.
                if (timeout == SPIN_HTBT_INTERVAL / 1000) { //1000= 1 sec
                    runClock = false;
                    timeout = 0;
                    angle = 360;
                }
            }
        }
    }

    /**
     * Moves the ball while move is set and flagwheel is not. In phase one the ball circles 3
     * degrees per step until five laps are done and its path angle plus 3 reaches the angle of the
     * target pocket. In phase two it keeps circling until it is within 20 by 15 pixels of the
     * pocket, then sets flagwheel. Each moving step adds 0.03 ms to the sleep.
     */
    private class BallPos implements Runnable {
        public void run() {
            int xFinalDelta = 20;
            int yFinalDelta = 15;
            while (ballPosFlag) {
                if (move && !flagwheel) {
                    //checking Ball in board or Wheel
                    if (GetBallPathAngle(m_nBallPath_x, m_nBallPath_y) + 3 < GetPointAngle(m_nBallInWheel_x, m_nBallInWheel_y) || !round) {
                        if (count < 0) {
                            count = 360;
                            ++m_nRevolutionCount;
                            if (m_nRevolutionCount == 5) {
                                round = true;
                            }
                        }
                        GetPointForBallPath(count);
                        count = count - 3;

                    } else {
                        // From lap 8 on, the tolerance grows by 5 times the laps beyond 5 on every
                        // step, not once per lap: at lap 8 it widens by 15 per step, giving 35 and
                        // then 50 on x.
                        if (m_nRevolutionCount >= 8) {
                            xFinalDelta += 5 * (m_nRevolutionCount - 5);
                            yFinalDelta += 5 * (m_nRevolutionCount - 5);
                        }
                        // stop when the ball is close enough to its final position in the wheel
                        if (((m_nBallPath_y > m_nBallInWheel_y) ? (m_nBallPath_y - m_nBallInWheel_y < yFinalDelta) : (m_nBallInWheel_y - m_nBallPath_y < yFinalDelta))
                                && ((m_nBallPath_x > m_nBallInWheel_x) ? (m_nBallPath_x - m_nBallInWheel_x < xFinalDelta) : (m_nBallInWheel_x - m_nBallPath_x < xFinalDelta)))
                        {
                            flagwheel = true;
                        }
                        else {
                            if (count < 0) {
                                count = 360;
                                ++m_nRevolutionCount;
                            }
                            GetPointForBallPath(count);
                            count = count - 3;
                        }

                    }
                    speed = speed + 0.03;
                } else {
                    // The tolerances reset whenever the ball is not moving, ready for the next
                    // spin.
                    xFinalDelta = 20;
                    yFinalDelta = 15;
                }
                owner.repaint();
                try {
                    Thread.currentThread().sleep((long) speed);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Switches to the unscaled layout: reloads every button, chip and zoom image at its stored
     * size, rebuilds the region shapes, re-creates the staked chips and clears isMaximized.
     */
    private void setNormalAll() {
        owner.clientRoom.resizeAllComponents(ClientRoom.frameSize, skin);
        maximize = Utils.getIcon("images/fullscreen.png");
        spin = new ImgComponent(SPIN);
        gameHistOff = Utils.getIcon("images/GameHistory_1.png");
        m_pImageZoomWheel = Utils.getIcon("images/ballinzoom.png");
        reBet = new ImgComponent(REBET);
        doubleBet = new ImgComponent(DOUBLEBET);
        clearBet = new ImgComponent(CLEAR_BET);

        m_pImageWheel = Utils.getIcon("images/wheel_2.png");
        zoomedBall = new ImgComponent(BALL);

        if (zoomWheel != null)
            zoomWheel.setBounds(436, 25, 148, 110);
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
        for (int i = 0; i < regions.length; i++) {
            regions[i] = getRegion(i);
        }
        // Staked chips are built here with MoneyToChips, not with the one-column form used while
        // betting.
        if (bettingRegions != null) {
            Iterator it = bettingRegions.keySet().iterator();
            while (it.hasNext()) {
                int region_key = ((Integer) it.next()).intValue();
                playerBetChips[region_key] = Chip
                        .MoneyToChips(
                                ((Double) bettingRegions.get(region_key))
                                        .doubleValue(),
                                RouletteTimerRoomSkin.region_coords[region_key][0],
                                RouletteTimerRoomSkin.region_coords[region_key][1],
                                skin.getChips(), owner);
            }
        }
        isMaximized = false;
        imgRefChips = Utils.getIcon("images/refreshChips");


    }

    /**
     * Switches to the screen-scaled layout: resizes all components to the screen, rescales each
     * image in place by the width and height ratios, rebuilds the region shapes and staked chips,
     * and sets isMaximized.
     */
    private void setMaxAll() {
        double tempH = ClientRoom.screenSize.height;
        double tempW = ClientRoom.screenSize.width;
        double maxHeight = tempH / ClientConfig.DEFAULT_SCREEN_HEIGHT;
        double maxWidth = tempW / ClientConfig.DEFAULT_SCREEN_WIDTH;

        owner.clientRoom.resizeAllComponents(ClientRoom.screenSize, skin);

        maximize.setImage(maximize.getImage().getScaledInstance((int) (16 * maxWidth), (int) (64 * maxHeight), Image.SCALE_FAST));

        // Button strips keep their four frames, so each scaled height covers four frame heights.
        spin.image.setImage(spin.image.getImage().getScaledInstance((int) (129 * maxWidth), (int) (236 * maxHeight), Image.SCALE_SMOOTH));
        gameHistOff.setImage(gameHistOff.getImage().getScaledInstance((int) (79 * maxWidth), (int) (45 * maxHeight), Image.SCALE_SMOOTH));
        m_pImageZoomWheel.setImage(m_pImageZoomWheel.getImage().getScaledInstance((int) (1490 * maxWidth), (int) (111 * maxHeight), Image.SCALE_SMOOTH));
        reBet.image.setImage(reBet.image.getImage().getScaledInstance((int) (79 * maxWidth), (int) (180 * maxHeight), Image.SCALE_SMOOTH));
        doubleBet.image.setImage(doubleBet.image.getImage().getScaledInstance((int) (79 * maxWidth), (int) (180 * maxHeight), Image.SCALE_SMOOTH));
        clearBet.image.setImage(clearBet.image.getImage().getScaledInstance((int) (79 * maxWidth), (int) (180 * maxHeight), Image.SCALE_SMOOTH));
        m_pImageWheel = skin.rouletteWheel;
        zoomedBall.image.setImage(zoomedBall.image.getImage().getScaledInstance((int) (11 * maxWidth)
                , (int) (11 * maxHeight), Image.SCALE_SMOOTH));
        // The larger ball for the zoom view is scaled from the 11-pixel ball made just above.
        tmpzoomedBall = new ImageIcon();
        tmpzoomedBall.setImage(zoomedBall.image.getImage().getScaledInstance((int) (18 * maxWidth)
                , (int) (18 * maxHeight), Image.SCALE_SMOOTH));


        // Chip strips become 25 by 135 design pixels, about 34 per frame.
        chip1.image.setImage(chip1.image.getImage().getScaledInstance((int) (25 * maxWidth), (int) (135 * maxHeight), Image.SCALE_SMOOTH));
        chip5.image.setImage(chip5.image.getImage().getScaledInstance((int) (25 * maxWidth), (int) (135 * maxHeight), Image.SCALE_SMOOTH));
        chip10.image.setImage(chip10.image.getImage().getScaledInstance((int) (25 * maxWidth), (int) (135 * maxHeight), Image.SCALE_SMOOTH));
        chip50.image.setImage(chip50.image.getImage().getScaledInstance((int) (25 * maxWidth), (int) (135 * maxHeight), Image.SCALE_SMOOTH));
        chip100.image.setImage(chip100.image.getImage().getScaledInstance((int) (25 * maxWidth), (int) (135 * maxHeight), Image.SCALE_SMOOTH));
        chip500.image.setImage(chip500.image.getImage().getScaledInstance((int) (25 * maxWidth), (int) (135 * maxHeight), Image.SCALE_SMOOTH));
        chip1k.image.setImage(chip1k.image.getImage().getScaledInstance((int) (25 * maxWidth), (int) (135 * maxHeight), Image.SCALE_SMOOTH));
        chip5k.image.setImage(chip5k.image.getImage().getScaledInstance((int) (25 * maxWidth), (int) (135 * maxHeight), Image.SCALE_SMOOTH));
        marker.image.setImage(marker.image.getImage().getScaledInstance((int) (44 * maxWidth), (int) (70 * maxHeight), Image.SCALE_SMOOTH));


        regions = new Polygon[ClientRouletteTimerModel.REG_FIVE_0_00_1_2_3];
        for (int i = 0; i < regions.length; i++) {
            regions[i] = ClientRouletteTimerModel.getRegion(i);
        }

        if (bettingRegions != null) {
            Iterator it = bettingRegions.keySet().iterator();
            while (it.hasNext()) {
                int region_key = ((Integer) it.next()).intValue();
                playerBetChips[region_key] = Chip
                        .MoneyToChips(
                                ((Double) bettingRegions.get(region_key))
                                        .doubleValue(),
                                RouletteTimerRoomSkin.region_coords[region_key][0],
                                RouletteTimerRoomSkin.region_coords[region_key][1],
                                skin.getChips(), owner);
            }
        }

        imgRefChips.setImage(imgRefChips.getImage().getScaledInstance((int) (110 * maxWidth), (int) (25 * maxHeight), Image.SCALE_SMOOTH));
        Game_rules.setImage(Game_rules.getImage().getScaledInstance((int) (114 * maxWidth), (int) (28 * maxHeight), Image.SCALE_SMOOTH));

        amuseText.setImage(amuseText.getImage().getScaledInstance((int)(amuseText.getIconWidth()*maxWidth),(int)(amuseText.getIconHeight()*maxHeight), Image.SCALE_SMOOTH));
        isMaximized = true;


    }

    /**
     * Per-region limits: type 2 gives the maximum, any other type the minimum. Maximums by index:
     * 0 to 37 get 5000, 38 to 43 get 36000, 44 to 49 get 50000, 50 to 111 get 6000, 113 to 126 get
     * 9000, 127 to 149 and 161 get 12000, and 150 to 160 get 18000. Index 112 and anything outside
     * these ranges get 0, which fails every range test. The minimum is 1 for 0 to 37 and 10
     * otherwise.
     */
    private double getMaxMinBetValue(int region, int type) {
        // 1=min,2=max
        if (type == 2) {
            if (region > -1 && region < 38) {
                return 5000d;
            } else if (region > 37 && region < 44) {
                return 36000d;
            } else if (region > 43 && region < 50) {
                return 50000d;
            } else if (region > 49 && region < 112) {
                return 6000d;
            } else if (region > 112 && region < 127) {
                return 9000d;
            } else if ((region > 126 && region < 150) || region == 161) {
                return 12000d;
            } else if (region > 149 && region < 161) {
                return 18000d;
            }
            return 0d;
        }
        if (region > -1 && region < 38) {
            return 1d;
        }
        return 10d;
    }

    /**
     * Adds the chip to the region in the given map, then rebuilds every region's per-number
     * amounts from scratch; the amounts argument is not read. Returns false on a -1 key, which
     * sendBetToServer adds after a round without a stake, or when any number passes 10000, which
     * also shows a message. Example: 5000 on one number, 6000 over two numbers including it (3000
     * each) and 9000 over four including it (2250) reach 10250 and are refused.
     */
    private boolean checkStraightMax(int region, HashMap bettingRegions, double[] amounts, int clickedChip) {
        double oldValue = 0;
        if (bettingRegions.get(region) != null)
            oldValue = (double) bettingRegions.get(region);
        bettingRegions.put(region, (oldValue + clickedChip));

        amounts = new double[37];
        Iterator it = bettingRegions.keySet().iterator();
        while (it.hasNext()) {
            int region_key = ((Integer) it.next()).intValue();
            if (region_key == -1)
                return false;
            for (int n = 0; n < RouletteTimerRoomSkin.NOS_IN_REGION[region_key].length; n++) {
                amounts[RouletteTimerRoomSkin.NOS_IN_REGION[region_key][n]] += ((Double) bettingRegions.get(region_key))
                        .doubleValue() / RouletteTimerRoomSkin.NOS_IN_REGION[region_key].length;
                if (amounts[RouletteTimerRoomSkin.NOS_IN_REGION[region_key][n]] > 10000d) {
                    JOptionPane.showMessageDialog(owner, "Straight play should be less than 10000");
                    return false;
                }
            }
        }
        return true;
    }

}
