/*
 * Runs the client side of a timed roulette table for one player. It draws the betting layout,
 * chips, countdown and recent results, and turns mouse and key input into stakes kept per layout
 * region. When the round clock reaches its send point, the stakes go to the server. Background
 * loops cooperate through static fields: Clock counts the seconds of each 60-second round and
 * triggers the send, RouletteWheel and ZoomWheel step the wheel frames, BallPos moves the ball
 * until it settles near the result's pocket, and MonitorThread watches for a reply.
 * doRouletteTimer takes the server's answer, records it, waits for the ball to stop, snapshots the
 * stakes for a rebet and clears the table. Wins reach the balance only in steps drawn by paint
 * after the take control is used, and the static state persists across instances until
 * clearWaitingList resets it.
 */
package com.norbetro;

import com.telmetro.util.OpenBrowser;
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
import java.awt.BasicStroke;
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
import java.awt.event.KeyEvent;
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
import javax.swing.JTextField;
import javax.swing.JToolTip;

import org.apache.log4j.Logger;

/**
 * Most round and animation state is static, so every instance reads and writes the same clock,
 * wheel, ball and region-to-stake map; instance fields hold the layout images, per-region chip
 * stacks and per-number stakes.
 */
public class ClientRouletteTimerModel extends ClientCasinoModel {

    static Logger _cat = Logger.getLogger(ClientRouletteTimerModel.class.getName());

    private ClientCasinoView view = null;

    static private ImageIcon m_pImageWheel = null;
    static private ImageIcon m_pImageZoomWheel = null;
    /**
     * Option codes held by selectedRouletteOption and selectedButton; ImgComponent also picks its
     * images by several of them.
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
    public static final int TAKE = 1011;

    /**
     * Chip component codes passed to ImgComponent to choose a chip image; they are not the chip
     * values, which mouseMoved and mouseClicked use as plain 1, 5, 10, 50, 100, 500 and 1000.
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
     * Round length in milliseconds. Clock wraps its second counter when timeout reaches
     * SPIN_HTBT_INTERVAL / 1000, so a round is 60 ticks; the constructor and doRouletteTimer also
     * use it to turn elapsed time into the clock angle.
     */
    static long SPIN_HTBT_INTERVAL = 60000;

    /**
     * Running totals added to in doRouletteTimer; being int, the compound += there narrows each
     * double sum and drops any fraction.
     */
    static int totalBet = 0;
    static int totalWin = 0;

    /**
     * Hit areas of the betting layout, built from skin point tables and rebuilt by setMaxAll and
     * setNormalAll. findRegion tests the first 50 as filled areas and the rest as two-point
     * segments, and paint fills them to highlight the region under the pointer.
     */
    public static Polygon[] regions = null;


    static {
        // Built once when the class loads, before any instance exists; every index 0..160 needs a
        // point table in the skin, because getPoints returns null past the table and getRegion
        // then reads points.length.
        regions = new Polygon[161];
        for (int i = 0; i < regions.length; i++) {
            regions[i] = getRegion(i);
        }
    }

    /**
     * Layout numbers covered by the region under the pointer; paint fills each of their polygons.
     * Null when the pointer is over no region or over a region past the skin number table.
     */
    int[] h_nos = null;
    int h_region = -1; // mouseovered region

    /**
     * Tooltip added to the owner in the constructor; mouseMoved shows it with the stake on the
     * number under the pointer.
     */
    protected JToolTip jtt = null;

    /**
     * Shared components and loops: created by the first constructor or by invokeThreads and left
     * in place until clearWaitingList nulls them, so later instances reuse the running threads
     * instead of starting new ones.
     */
    static RouletteWheel wheel = null;
    static Clock clock = null;
    static BallPos ballPos = null;
    /**
     * Loop condition for BallPos; clearWaitingList sets it false to end that loop.
     */
    static boolean ballPosFlag = true;
    static ZoomWheel zoomWheel = null;

    int m_nGRID;
    int m_nBetKept;
    /**
     * Zoom frame 0..9 chosen by BallPositonInZoom; ZoomWheel jumps its own index to this frame
     * when the ball stops.
     */
    static int m_nBallInZoomFrame;
    /**
     * Ball position on its path and in its pocket. The constructor sets them to 1500 and 1000
     * until BallPos or a result computes real positions, and getBallInWheelX/Y return 1000 for an
     * unknown result.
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
     * Revolution counter and gate for BallPos: round becomes true when the fifth revolution
     * begins, and only after that may the ball settle.
     */
    static int m_nRevolutionCount = 0;
    static boolean round = false;
    /**
     * Sleep in milliseconds between BallPos steps; it grows by 0.03 on every step, so the ball
     * slows, and the constructor and CLEAR_BET set it back to 5.
     */
    static double speed = 1.0d;
    /**
     * True once the ball has come to rest, or at once when the answer carries the drop flag. It
     * ends the ball path, makes the wheel draw the ball in its pocket, stops ZoomWheel and
     * releases the wait in doRouletteTimer.
     */
    static boolean flagwheel = false;
    /**
     * Degree of the ball on its path; BallPos steps it down by 3 from 360 and wraps it when it
     * drops below 0, so one revolution is 121 positions.
     */
    int count = 360;
    int m_nBall_posx;
    int m_nBall_posy;
    int Tx, Ty;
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

    protected RouletteTimerRoomSkin skin;

    protected Chip[] chipsPot = new Chip[0];
    /**
     * Null rows are skipped by paint; after every accepted or removed chip the rows of all staked
     * regions are rebuilt from bettingRegions.
     */
    protected Chip[][] playerBetChips = new Chip[175][];        // one for each region

    /**
     * Stake on each number 0..37, where 37 is shown as 00; each region's total is spread evenly
     * over its numbers, and the tooltip reads it.
     */
    protected double amtOnNos[] = new double[38];

    protected boolean isRemoveBet = false;

    /**
     * Snapshot of the previous round's per-number stakes and chip stacks, taken in doRouletteTimer
     * and put back by a rebet click.
     */
    protected double tempamtOnNos[] = new double[38];
    protected Chip[][] tempplayerBetChips = new Chip[175][];
    /**
     * Value of the chip last picked, 1 to 1000, kept between clicks so each later click on the
     * layout stakes the same value again; 0 means no chip has been picked.
     */
    protected int selectedChip = 0;
    /**
     * REBET or CLEAR_BET while the pointer is over that button and its conditions hold, else 0;
     * set by mouseMoved and read by paint.
     */
    protected int selectedButton = 0;
    /**
     * Value of the chip under the pointer, or 0; paint draws that chip in its highlighted frame.
     */
    protected int hoverChip=0;

    /**
     * Round state for doSelectedAction: NEW_GAME while stakes may be placed, SPIN to send, 0 after
     * sending until the CLEAR_BET that follows a result restores NEW_GAME, plus REBET, CLEAR_BET
     * and TAKE set by those controls.
     */
    protected int selectedRouletteOption = NEW_GAME;

    protected static HashMap<Integer,Double> bettingRegions; // bet amount per region code
    protected static HashMap tempbettingRegions; // bets of the previous round, used for rebet

    /**
     * True while the wheel spins; RouletteWheel steps frames and BallPos moves the ball only then,
     * and ZoomWheel clears it when the ball stops.
     */
    static boolean move = false;
    /**
     * True while a ZoomWheel thread runs; doRouletteTimer builds a new one only when it is false,
     * and ZoomWheel clears it when it finishes.
     */
    static boolean zoomFlag = false;
    double betAmt = 0;
    boolean rebetFlag=false;
    /**
     * Amount staked this round and the balance with that stake taken out; mouseClicked, rebet and
     * the result handler keep them in step with the first seat's chips.
     */
    public double tot_amt_in_bet=0.0;
    public double tot_amt_in_pocket=0.0;

    /**
     * Total reported by the last result; clearWaitingList writes it back to the chips when
     * positive, and the result handler zeroes it after use.
     */
    public double tot_temp =0.0;

    /**
     * Recent results drawn by paint, at most five: indexResultNos counts up to 5, after which each
     * new entry removes the oldest.
     */
    protected Vector resultNos = new Vector();
    /**
     * Numbers of layout region 46; paint draws a result in red when it is one of them.
     */
    protected final int[] redNos= getNosInReg(46);
    private int addingPot = 0;
    protected double pot = 0;

    private int[] result = null;

    private String gameHistString = "";
    private String gameHistDisplayString = "";
    private int gameNo = 0;


    public HashMap results = new HashMap();
    public Vector histVec = new Vector();
    private int[][] roulette;
    private double winamt = 0.0;
    private List movingCards;
    int indexResultNos;
    /**
     * Pending win as text; paint and RouletteWheel parse it with Double.parseDouble, so it must
     * always hold a number, and the take drain reduces it step by step.
     */
    String winString="0.00";
    private int oldHandId = 0;
    private boolean waiting_for_response = false;
    private boolean proceeded = false;
    private boolean isPopUp= false;

    String imgGameHist="images/RouletteTimer/rouletteHistory.png";
    ImageIcon maximize=Utils.getIcon("images/fullscreen.png");
    ImgComponent spin=null;

    /**
     * Buttons and chips used as image holders: paint draws their icons through clipped Graphics,
     * and setMaxAll rescales them.
     */
    ImgComponent clearBet=new ImgComponent(CLEAR_BET);
    ImgComponent newGame=new ImgComponent(NEW_GAME);
    ImgComponent marker=new ImgComponent(ROULETTE_MARKER);
    ImgComponent zoomedBall=new ImgComponent(BALL);
    ImageIcon tmpzoomedBall=null;
    ImgComponent reBet=new ImgComponent(REBET);
    ImgComponent chip1=new ImgComponent(CHIP1);
    ImgComponent chip5=new ImgComponent(CHIP5);
    ImgComponent chip10=new ImgComponent(CHIP10);
    ImgComponent chip50=new ImgComponent(CHIP50);
    ImgComponent chip100=new ImgComponent(CHIP100);
    ImgComponent chip500=new ImgComponent(CHIP500);
    ImgComponent chip1k=new ImgComponent(CHIP1K);
    ImgComponent chip5k=new ImgComponent(CHIP5K);
    /**
     * Take, confirm and decoration images; paint swaps each two-image pair to make it blink.
     */
    ImageIcon take=Utils.getIcon("images/RouletteTimer/take.png");
    ImageIcon take1=Utils.getIcon("images/RouletteTimer/take1.png");

    ImageIcon betOk=Utils.getIcon("images/RouletteTimer/betOk.png");
    ImageIcon betOk1=Utils.getIcon("images/RouletteTimer/betOk1.png");

    ImageIcon star=Utils.getIcon("images/RouletteTimer/star.png");
    ImageIcon gameRules=Utils.getIcon("images/RouletteTimer/gameRules.png");
    /**
     * True while sendBetToServer runs; the end of the win drain in paint checks it to pick SPIN
     * instead of NEW_GAME.
     */
    boolean sendingBet=false;

    private String title;

    /**
     * Every layout branch checks this; setMaxAll sets it and setNormalAll clears it.
     */
    private boolean isMaximized = false;
    static Timer t = null;
    /**
     * Clock state: timeout counts the seconds elapsed in the round, 0..59, and angle is the dial
     * sweep, 360 at the start. Stakes are accepted only while timeout is between 1 and 53.
     */
    static int angle = 360;
    static boolean runClock = true;
    static int timeout = 0;
    static boolean clockFlag = true;
    /**
     * One-shot Swing timer that starts the loops once the part of a long first timer beyond one
     * round has elapsed.
     */
    private javax.swing.Timer schedule;
    /**
     * Set after the first constructor has started the clock and scaled the layout;
     * clearWaitingList resets it so the next table does both again.
     */
    static boolean initalized=false;
    /**
     * Set by Clock when bets are sent, which hides the ball; the next result clears it.
     */
    static boolean redFlag=false;
    /**
     * Wheel frame 0..37 drawn by RouletteWheel, and the result's slot in the wheel strip.
     */
    static int indexBallInWheel=0;
    static int index=0;
    /**
     * Set when a result arrives so RouletteWheel shifts the pocket slot by the current frame once.
     */
    static boolean flagResultAvailable=false;
    /**
     * Number of the last result, -1 before the first; it selects the ball tables in
     * getBallInWheelX/Y and the zoom frame.
     */
    static int lastRoundResult=-1;
    /**
     * Time of the last response that carried a result; doRouletteTimer measures the round gap and
     * the spin time from it.
     */
    static long _timeLastReponse=0L;
    /**
     * Tick at which Clock plays the place-bet sound, set two ticks after the clock is realigned.
     */
    static int newValueTimeout=0;
    /**
     * True from sending the bets until a response arrives; MonitorThread ends the program if it
     * stays true for 40 seconds.
     */
    static boolean flagResponseAwaited=false;
    ImageIcon imgRefChips=Utils.getIcon("images/refreshChips.gif");
    private GameHistory gm;

    /**
     * An answer without a result carries a new chip total; it waits here until the refresh image
     * is clicked, and meanwhile chip placement and keys are ignored.
     */
    static boolean flagChipsUpdate=false;
    static double newValueChips=0.0;
    /**
     * Set when a rebet stakes the previous bet and cleared by each result; while set, the refresh
     * click takes the current bet out of the new total.
     */
    static boolean flagBet=false;
    /**
     * True until the first result after construction, which skips the timing adjustment because
     * there is no earlier response to measure from.
     */
    boolean firstFlag=false;
    /**
     * Parking step for RouletteWheel: SPIN and CLEAR_BET reset it to 0, and the parking code runs
     * at 1 and moves it to 2.
     */
    static int doItOnce=0;
    int sel_grid=-1;
    private int x;
    /**
     * Rebet availability: ZoomWheel sets it when this or the last round had a stake; a rebet, a
     * bet confirm or clearWaitingList clears it.
     */
    protected static boolean isRebetOn = false;
    /**
     * Set by the confirm click; blocks more chips and the C key until ZoomWheel clears it at the
     * end of the spin.
     */
    private boolean betsFrozen = false;

    /**
     * Set when a round wraps while a win is still untaken; the clock then shows 0:0, cues are
     * muted and results are discarded until a take clears it.
     */
    private static boolean noClockDisp = false;
    /**
     * Set by RouletteWheel when the wheel is idle with a positive win; enables the take control
     * and its key codes.
     */
    private static boolean takeEnabled = false;

    /**
     * Counts paints during the win drain; a step is taken only when it is 0, which is once every
     * eight paints.
     */
    int counterDisplayWin=0;
    /**
     * Take state used as a flag rather than a speed: 0.1 idle, 1.0 take requested, 0.9 draining.
     * The code compares it with ==, so only these literals may be stored.
     */
    static double speed1=0.1;
    /**
     * Blink counter: paint increments it every frame and wraps it after 100; values below and
     * above 50 select the two images of each blinking control.
     */
    private int counterBlink=0;
    /**
     * Chip values added on clicks that stay within the room maximum; only its size is logged.
     */
    protected static Vector playerBets = new Vector();
    protected boolean isRemovebetOn = false;

    public ClientRouletteTimerModel() {

    }

    /**
     * Hidden by Clock when bets are sent; it records only a pointer position and a region.
     */
    AmountField amtBox = new AmountField();
    ImageIcon yellowBox = Utils.getIcon("images/RouletteTimer/yellow.png");
    ImageIcon[] logoImg = new ImageIcon[2];
    private static int counterLogo = 0;
    /**
     * Per-region strings amount'x'y built by setMaxAll; the constructor allocates posArr only when
     * it builds the wheel, and CLEAR_BET allocates a new one.
     */
    String []posArr = null;
    String []tempPosArr = null;
    /**
     * Win of the last result, kept while no take is running; the result handler formats it into
     * winString and a take clears it.
     */
    private static double prevWin = 0.0;

    /**
     * Builds a controller for every seat, starts the shared wheel, clock and ball loops on the
     * first call, scales the layout, and resets the per-round state; the first seat's chips become
     * tot_amt_in_pocket.
     */
    public ClientRouletteTimerModel(CasinoModel pokerModel, RouletteTimerRoomSkin skin,
                                    ClientCasinoController owner, BottomPanel bottomPanel)
    {
        super(pokerModel);

        this.skin = skin;
        this.owner = owner;
        this.bottomPanel = bottomPanel;
        PlayerModel[] playerModels = pokerModel.getPlayers();
        playerModel = playerModels[0];
        players = new ClientPlayerController[playerModels.length];
        char sex = ' ';
        // Layout coordinates are written for a 1000 x 581 reference screen and multiplied by sx or
        // sy; on a 1920 x 1080 screen sx is 1.92 and sy about 1.859, so the wheel's left edge 322
        // lands at 618.
        double tempH=ClientRoom.screenSize.height;
        double tempW=ClientRoom.screenSize.width;
        double sy=tempH/581;
        double sx=tempW/1000;

        // Empty seats get a controller built with the player's sex: 'F' for gender 0, 'M' for any
        // other non-negative value, and a blank when the gender is negative.
        if (ServerProxy._gender >= 0) {
            sex = (ServerProxy._gender == 0) ? 'F' : 'M';
        }

        for (int i = 0; i < playerModels.length; i++) {
            if (playerModels[i] != null) {
                players[i] = new ClientPlayerController
                              (playerModels[i], skin, owner, i);
            } else {
                players[i] = new ClientPlayerController
                              (skin, i, owner, sex);
            }
        }

        clockFlag = true;

        // The wheel is static, so only the first instance, or the first after clearWaitingList,
        // builds it and starts its thread.
        if (wheel == null) {
            posArr = new String[175];
            wheel = new RouletteWheel();
            owner.add(wheel);
            wheel.setBounds((int)(322*sx),(int)(95*sy),(int)(362*sx),(int)(170*sy));
            wheel.setVisible(true);
            wheel.setOpaque(false);
            (new Thread(wheel)).start();
        }

        if(!initalized)
        {
            // getTimer gives milliseconds. Above one round, the loops wait out the excess;
            // otherwise the elapsed part sets angle and timeout, so 45000 gives angle 270 and
            // timeout 15, and the clock shows 0:45.
            timeout = pokerModel.getTimer();
            if ((timeout) > SPIN_HTBT_INTERVAL) {
                // wait until the next spin cycle before starting the clock
                int interval = (int) (timeout - SPIN_HTBT_INTERVAL);
                // The clock starts from zero after the delay; a getTimer of 70000 makes the timer
                // fire once after 10000 ms.
                timeout = 0;
                angle = 360;
                schedule= new javax.swing.Timer(interval, new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        invokeThreads();
                        schedule.stop();
                    }
                });
                schedule.setCoalesce(false);
                schedule.setRepeats(false);
                schedule.start();
            } else {
                angle = (int) ((timeout) * 360 / SPIN_HTBT_INTERVAL);
                timeout = (int) (( SPIN_HTBT_INTERVAL - timeout) / 1000);
                invokeThreads();
                // A getTimer of 0 gives timeout 60, a whole round gone, and the wheel stays hidden
                // until a result shows it again.
                if(timeout >= 60)
                    wheel.setVisible(false);
            }
        }

        if (!initalized) {
            // Scaling runs once per shared initialisation; setMaxAll sets isMaximized, which every
            // later layout branch reads.
            setMaxAll();
        }

        initalized = true;

        owner.repaint();

        // HTML header of the game history; doRouletteTimer appends one row per result and copies
        // the text to gameHistDisplayString.
        gameHistString="<div align='right'>"+
                                "<table border='1' width='32%'>"+
                                "<tr><td width='100%'>Game Name : Roulette Timer</td>"+
                                "</tr>"+
                                "<tr>"+
                                "<td width='100%'>Player Name : "+playerModel.getName()+" "+"</td>"+
                                "</tr>"+
                                "<tr>"+
                                "<td width='100%'>Game ID : "+owner.clientRoom.getId()+"</td></tr></table></div>"+
                                "<p>&nbsp;</p>"+
                                "<table border='1' width='68%' height='38'>"+
                                "<tr>"+
                                "<td width='8%' height='22'>NO.</td>"+
                                "<td width='25%' height='32'>Hand ID</td>"+
                                "<td width='30%' height='32'>Ball Position</td>"+
                                "<td width='10%' height='32'>Play</td>"+
                                "<td height='32'>Won</td>";

        gameHistDisplayString=gameHistString;
        totalBet=0;
        totalWin=0;
        indexResultNos = 0;
        // The region map is static, so a map left by an earlier instance is kept unless
        // clearWaitingList nulled it.
        if(bettingRegions==null)
            bettingRegions = new HashMap<Integer,Double>();
        tempbettingRegions = new HashMap();
        selectedRouletteOption=NEW_GAME;
        // Round and ball state is reset here even when the shared loops were already running, so
        // this table starts with the ball off its path and no result.
        speed = 5.0d;
        flagwheel = false;
        indexBallInWheel=0;
        m_nBallPath_x=1500;
        m_nBallPath_y=1500;
        m_nBallInWheel_x=1000;
        m_nBallInWheel_y=1000;
        flagResultAvailable=false;
        lastRoundResult=-1;
        redFlag=false;
        move=false;
        m_nRevolutionCount=0;
        round=false;
        jtt = new JToolTip();
        owner.add(jtt);
        jtt.setOpaque(true);
        jtt.setVisible(false);
        newValueTimeout=0;
        // Balance without any stake; mouseClicked and the result handler change it and write it
        // back to the first seat.
        tot_amt_in_pocket= players[0].getPlayerChips();
        owner.clientRoom.toFront();
        firstFlag=true;
    }


    /**
     * Repaints the whole owner component.
     */
    void repaint() {
        owner.repaint();
    }


    // starts the countdown clock and the ball animation threads
    private void invokeThreads() {
        // Both loops test their flags on every pass, so the flags are set before any thread
        // starts; clock and ballPos stay non-null until clearWaitingList, so a running loop is
        // never started twice.
        clockFlag = true;
        runClock = true;

        if (clock == null) {
            clock = new Clock();
            (new Thread(clock)).start();
        }

        ballPosFlag = true;
        if (ballPos == null) {
            ballPos = new BallPos();
            (new Thread(ballPos)).start();
        }
    }

    /**
     * Returns a region's point table from the skin, or null past its end; getRegion relies on a
     * table being there.
     */
    static int[][] getPoints(int region) {
        if (region < RouletteTimerRoomSkin.REG_POINTS.length) {
            return RouletteTimerRoomSkin.getRegPoints(region);
        } else
            return null;
    }


    /**
     * Returns the numbers a region covers, or null past the skin table; mouseMoved checks the
     * bound before calling.
     */
    static int[] getNosInReg(int reg) {
        if (reg < RouletteTimerRoomSkin.NOS_IN_REGION.length) {
            return RouletteTimerRoomSkin.NOS_IN_REGION[reg];
        } else
            return null;
    }

    // returns the betting region under the mouse, or -1
    static int findRegion(int mousex, int mousey) {
        // The first 50 regions are tested as areas. The counter continues from 50 in the second
        // loop, where each region is only the segment between its first two points, widened by one
        // or two pixels so thin lines can be hit: a segment from (100,200) to (100,240) matches a
        // pointer at (99,210), since 101 >= 100, 98 <= 100, and 210 lies between 199 and 241.
        int i = 0;
        for (; i < 50; i++) {
            if(regions[i].contains(mousex, mousey))
                return i;
        }
        for (; i < regions.length; i++) {
            int[] xpoints = regions[i].xpoints;
            int[] ypoints = regions[i].ypoints;
            // the rectangular zone (1x1 pixel) created by mouse pointer
            if ((mousex+2 >= xpoints[0] && mousex-1 <= xpoints[1])
                          || (mousex+1 >= xpoints[1] && mousex-1 <= xpoints[0])) {
                // The second alternative in each test accepts a segment stored with its points in
                // the opposite order, so point order in the skin table does not matter.
                if ((mousey+1 >= ypoints[0] && mousey-1 <= ypoints[1])
                             || (mousey+1 >= ypoints[1] && mousey-1 <= ypoints[0]))
                    return i;
            }
        }
        return -1;
    }

    /**
     * Turns a skin point table into a polygon with one vertex per point.
     */
    static Polygon getRegion(int no) {
        int[][] points = getPoints(no);
        int[][] xypoints = (int[][]) null;
        xypoints = getXYpoints(points);

        Polygon polygon = new Polygon(xypoints[0], xypoints[1], points.length);
        return polygon;
    }

    /**
     * Splits the [x, y] pairs into the separate x and y arrays that Polygon takes.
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
     * Returns y 150 in every case; x is 423 for region 1 and 0 for every other region.
     */
    static int[] getChipPosition(int region) {
        int[] coord = new int[2];
        if (region == 1)
            coord[0] = 423;
        coord[1] = 150;
        return coord;
    }

    /**
     * Angle in degrees, 0 to 360, of a point around the scaled centre (113, 69), counted
     * counter-clockwise from the right with screen y flipped. acos of |dx| over the distance gives
     * the angle inside a quadrant, and the branches place it: dx 10, dy -10, below right, gives 45
     * and then 315; a point straight left gives 180.
     */
    double GetPointAngle(int x, int y) {
        double tempH=ClientRoom.screenSize.height;
        double tempW=ClientRoom.screenSize.width;
        double sy=tempH/581;
        double sx=tempW/1000;

        int[] m_CenterPoint=new int[2];
        m_CenterPoint[0]=(int)(113*sx);
        m_CenterPoint[1]=(int)(69*sy);

        double m_acos, m_Angle;
        int x00 = x - m_CenterPoint[0];
        int y00 = m_CenterPoint[1] - y;
        m_acos = Math.abs(x00) / Math.sqrt(x00 * x00 + y00 * y00);
        m_Angle = Math.acos(m_acos) * (180.0 / Math.PI);

        if (x00 >= 0 && y00 < 0) {
            m_Angle = (double) (360 - m_Angle);
        } else if (x00 < 0 && y00 >= 0) {
            m_Angle = (double) (180 - m_Angle);
        } else if (x00 < 0 && y00 < 0) {
            m_Angle += 180.0;
        }
        return m_Angle;
    }

    /**
     * Same angle as GetPointAngle, but around the path centre: (108, 108) unmaximized, or the
     * scaled (113, 69) when maximized, so BallPos can compare the ball's path angle with the
     * pocket's angle.
     */
    double GetBallPathAngle(int x, int y) {
        double tempH=ClientRoom.screenSize.height;
        double tempW=ClientRoom.screenSize.width;
        double sy=tempH/581;
        double sx=tempW/1000;

        int[] m_CenterPoint=new int[2];
        m_CenterPoint[0]=108;
        m_CenterPoint[1] =108;

        if(isMaximized){
            m_CenterPoint[0]=(int)(113*sx);
            m_CenterPoint[1] =(int)(69*sy);
        }

        double m_acos, m_Angle;
        int x00 = x - m_CenterPoint[0];
        int y00 = m_CenterPoint[1] - y;
        m_acos = Math.abs(x00) / Math.sqrt(x00 * x00 + y00 * y00);
        m_Angle = Math.acos(m_acos) * (180.0 / Math.PI);

        if (x00 >= 0 && y00 < 0) {
            m_Angle = (double) (360 - m_Angle);
        } else if (x00 < 0 && y00 >= 0) {
            m_Angle = (double) (180 - m_Angle);
        } else if (x00 < 0 && y00 < 0) {
            m_Angle += 180.0;
        }

        return m_Angle;
    }


    /**
     * Places the ball on its path at the given degree. Maximized, the path is an ellipse with
     * radii 147 by 66 scaled units around (182, 82); on a 1000 x 581 screen degree 0 gives (329,
     * 82) and 270 gives (182, 16). BallPos lowers the degree, so the ball runs right, top, left,
     * bottom on screen.
     */
    void GetPointForBallPath(int degree) {
        double tempH=ClientRoom.screenSize.height;
        double tempW=ClientRoom.screenSize.width;
        double sy=tempH/581;
        double sx=tempW/1000;

        if(isMaximized){

            m_nWheelCenter_x = 1205;
            m_nWheelCenter_y = 50;

            // Every case gives the same radii, so the revolution count does not change the
            // maximized path.
            switch (m_nRevolutionCount) {
                case 1:
                    m_nRadius_xaxis = (int)(147*sx);
                    m_nRadius_yaxis = (int)(66*sy);
                    break;
                case 2:
                    m_nRadius_xaxis = (int)(147*sx);
                    m_nRadius_yaxis = (int)(66*sy);
                    break;
                case 3:
                case 4:
                case 5:
                case 6:
                    m_nRadius_xaxis = (int)(147*sx);
                    m_nRadius_yaxis = (int)(66*sy);
                    break;
                default:
                    m_nRadius_xaxis = (int)(147*sx);
                    m_nRadius_yaxis = (int)(66*sy);
            }
            m_nBallPath_x = (int) ((m_nRadius_xaxis) * Math.cos
                                   (degree * Math.PI / 180)) + ((int)(182*sx));
            m_nBallPath_y = (int) ((m_nRadius_yaxis) * Math.sin
                                   (degree * Math.PI / 180) + ((int)(82*sy)));

        }
        else{
            // Unmaximized, the path is a circle of radius 90 around (108, 108), narrowed to 85 for
            // the second revolution, during which each step also requests the stop sound.
            m_nWheelCenter_x = (560+ m_pImageWheel.getIconWidth()/35);
            m_nWheelCenter_y = (20 + m_pImageWheel.getIconHeight() / 2);

            switch (m_nRevolutionCount) {
                case 1:
                    m_nRadius_xaxis =90;
                    m_nRadius_yaxis =90;
                    break;
                case 2:
                    owner.tryPlayEffect(SoundManager.STOP);
                    m_nRadius_xaxis = 85;
                    m_nRadius_yaxis = 85;
                    break;
                default:
                    m_nRadius_xaxis = 90;
                    m_nRadius_yaxis = 90;
            }

            m_nBallPath_x = (int) ( ( m_nRadius_xaxis) * Math.cos
                                   (degree * Math.PI / 180)) + (108);
            m_nBallPath_y = (int) ( ( m_nRadius_yaxis) * Math.sin
                                   (degree * Math.PI / 180) + (108));
        }
    }

    // picks the zoom frame and the ball offset for the given result
    void BallPositonInZoom(int result) {
        // Results come in pairs that share one of ten zoom frames; the first number of a pair
        // takes ball offset row 0 of the skin's ball1 table and the second row 1. A number not
        // listed, such as 20, keeps the previous frame and uses row 0.
        int a = 0;

        if (result == 13 || result == 1) {
            m_nBallInZoomFrame = 0;
            if (result == 13)
                a = 0;
            else if (result == 1)
                a = 1;
        } else if (result == 19 || result == 10) {
            m_nBallInZoomFrame = 1;
            if (result == 19)
                a = 0;
            else if (result == 10)
                a = 1;
        } else if (result == 12 || result == 8) {
            m_nBallInZoomFrame = 2;
            if (result == 12)
                a = 0;
            else if (result == 8)
                a = 1;
        } else if (result == 18 || result == 6) {
            m_nBallInZoomFrame = 3;
            if (result == 18)
                a = 0;
            else if (result == 6)
                a = 1;
        } else if (result == 16 || result == 4) {
            m_nBallInZoomFrame = 4;
            if (result == 16)
                a = 0;
            else if (result == 4)
                a = 1;
        } else if (result == 14 || result == 2) {
            m_nBallInZoomFrame = 5;
            if (result == 14)
                a = 0;
            else if (result == 2)
                a = 1;
        } else if (result == 0 || result == 9) {
            m_nBallInZoomFrame = 6;
            if (result == 0)
                a = 0;
            else if (result == 9)
                a = 1;
        } else if (result == 11 || result == 7) {
            m_nBallInZoomFrame = 7;
            if (result == 11)
                a = 0;
            else if (result == 7)
                a = 1;
        } else if (result == 17 || result == 5) {
            m_nBallInZoomFrame = 8;
            if (result == 17)
                a = 0;
            else if (result == 5)
                a = 1;
        } else if (result == 15 || result == 3) {
            m_nBallInZoomFrame = 9;
            if (result == 15)
                a = 0;
            else if (result == 3)
                a = 1;
        }
        m_nBall_posx = RouletteTimerRoomSkin.ball1[a][0];
        m_nBall_posy = RouletteTimerRoomSkin.ball1[a][1];

    }


    /**
     * Called at the end of doRouletteTimer; it does nothing.
     */
    public void update() {

    }

    /**
     * Sleeps 23 ms once and returns.
     */
    public void run() {

        try {
            Thread.currentThread().sleep(23);
        } catch (Exception e) {
        }
    }

    /**
     * Draws the table on each repaint: bet chips, clock, chip selector, buttons, current bet and
     * balance, region highlight, recent results, win text and messages. It also advances the blink
     * counter and the win drain, so the paint rate sets their pace. While a result is held it
     * sleeps 10 ms and requests another repaint, which keeps frames coming.
     */
    public void paint(JComponent c, Graphics g) {
        Graphics2D g2d = (Graphics2D) g;
        g2d.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON));

        double tempH=ClientRoom.screenSize.height;
        double tempW=ClientRoom.screenSize.width;
        double sy=tempH/581;
        double sx=tempW/1000;

        g.setColor(Color.YELLOW);
        for (int i = 0; playerBetChips != null && i < playerBetChips.length; i++) {
            for (int j = 0; playerBetChips[i] != null && j < playerBetChips[i].length; j++) {
                playerBetChips[i][j].paint(c, g);
            }
        }

        gameRules.paintIcon(c, g, (int)(900*sx), (int)(485*sy));

        star.paintIcon(c, g, (int)(40*sx), (int)(35*sy));
        star.paintIcon(c, g, (int)(10*sx), (int)(140*sy));
        star.paintIcon(c, g, (int)(70*sx), (int)(265*sy));

        g2d.setColor(Color.WHITE);
        int type = AlphaComposite.SRC_OVER;

        if (timeout <= 44 && timeout != 0) {
            g2d.setColor(Color.WHITE);
        } else if (timeout <= 54 && timeout != 0) {
            g2d.setColor(Color.WHITE);
        }
        else if(timeout != 0){
            g2d.setColor(Color.WHITE);
        }
        if(isMaximized)
        {
            g.setFont(new Font("Verdana", Font.PLAIN, (ClientRoom.screenSize.width > 1023) ? 35 : 19));
            if(!noClockDisp)
            {
                // Shows the seconds left: timeout 15 gives 0:45, and anything past 60 gives 0:0,
                // as does noClockDisp.
                String s = 60-timeout < 0 ? "0:0" :"0:"+(60-timeout) ;
                g.drawString(s, (int)((ClientRoom.screenSize.width > 1023) ? (120*sx) : (100*sx)), (int)(((ClientRoom.screenSize.width > 1023) ? (200*sy) : (199*sy))));
            }
            else
            {
                g.drawString("0:0", (int)((ClientRoom.screenSize.width > 1023) ? (120*sx) : (100*sx)), (int)(((ClientRoom.screenSize.width > 1023) ? (203*sy) : (199*sy))));
            }
        }

        Graphics c1 = null;Graphics c5=null;
        Graphics c10=null;Graphics c50=null;
        Graphics c100=null;Graphics c500=null;Graphics c1K=null;

        // Each chip image is a vertical strip of four frames; the clip is one frame tall, and the
        // y offset picks the frame, 0 for normal and minus one frame height for highlighted.
        c1=g.create((int)(40*sx), (int)(132*sy), chip1.image.getIconWidth(), (chip1.image.getIconHeight() / 4));
        c5=g.create((int)(90*sx), (int)(132*sy), chip5.image.getIconWidth(), (chip5.image.getIconHeight() / 4));
        c10=g.create((int)(140*sx), (int)(132*sy), chip10.image.getIconWidth(), (chip10.image.getIconHeight() / 4));
        c50=g.create((int)(190*sx), (int)(132*sy), chip50.image.getIconWidth(), (chip50.image.getIconHeight() / 4));
        c100=g.create((int)(770*sx), (int)(132*sy), chip100.image.getIconWidth(), (chip100.image.getIconHeight() / 4));
        c500=g.create((int)(820*sx), (int)(132*sy), chip500.image.getIconWidth(), (chip500.image.getIconHeight() / 4));
        c1K=g.create((int)(870*sx), (int)(132*sy), chip1k.image.getIconWidth(), (chip1k.image.getIconHeight() / 4));

        // The hovered chip is highlighted only when adding it would keep the current bet within
        // the room maximum; otherwise every chip draws its normal frame.
        if(hoverChip!=0 && (hoverChip<=0 || !(bottomPanel.currentBet + hoverChip > owner.clientRoom.getMaxBet())))
        {
            // highlight the hovered chip
            switch(hoverChip){
                case 1:
                    chip1.image.paintIcon(owner, c1, 0, (0 - (chip1.image.getIconHeight() / 4)*1));
                    chip5.image.paintIcon(owner, c5, 0, 0-(chip5.image.getIconHeight() / 4)*0);
                    chip10.image.paintIcon(owner, c10, 0, 0-(chip10.image.getIconHeight() / 4)*0);
                    chip50.image.paintIcon(owner, c50, 0, 0-(chip50.image.getIconHeight() / 4)*0);
                    chip100.image.paintIcon(owner, c100, 0, 0-(chip100.image.getIconHeight() / 4)*0);
                    chip500.image.paintIcon(owner, c500, 0, 0-(chip500.image.getIconHeight() / 4)*0);
                    chip1k.image.paintIcon(owner, c1K, 0, 0-(chip1k.image.getIconHeight() / 4)*0);
                    break;
                case 5:
                    chip5.image.paintIcon(owner, c5, 0, 0-(chip5.image.getIconHeight() / 4)*1);
                    chip1.image.paintIcon(owner, c1, 0, (0 - (chip1.image.getIconHeight() / 4)*0));
                    chip10.image.paintIcon(owner, c10, 0, 0-(chip10.image.getIconHeight() / 4)*0);
                    chip50.image.paintIcon(owner, c50, 0, 0-(chip50.image.getIconHeight() / 4)*0);
                    chip100.image.paintIcon(owner, c100, 0, 0-(chip100.image.getIconHeight() / 4)*0);
                    chip500.image.paintIcon(owner, c500, 0, 0-(chip500.image.getIconHeight() / 4)*0);
                    chip1k.image.paintIcon(owner, c1K, 0, 0-(chip1k.image.getIconHeight() / 4)*0);
                    break;
                case 10:
                    chip10.image.paintIcon(owner, c10, 0, 0-(chip10.image.getIconHeight() / 4)*1);
                    chip1.image.paintIcon(owner, c1, 0, (0 - (chip1.image.getIconHeight() / 4)*0));
                    chip5.image.paintIcon(owner, c5, 0, 0-(chip5.image.getIconHeight() / 4)*0);
                    chip50.image.paintIcon(owner, c50, 0, 0-(chip50.image.getIconHeight() / 4)*0);
                    chip100.image.paintIcon(owner, c100, 0, 0-(chip100.image.getIconHeight() / 4)*0);
                    chip500.image.paintIcon(owner, c500, 0, 0-(chip500.image.getIconHeight() / 4)*0);
                    chip1k.image.paintIcon(owner, c1K, 0, 0-(chip1k.image.getIconHeight() / 4)*0);
                    break;
                case 50:
                    chip50.image.paintIcon(owner, c50, 0, 0-(chip50.image.getIconHeight() / 4)*1);
                    chip1.image.paintIcon(owner, c1, 0, (0 - (chip1.image.getIconHeight() / 4)*0));
                    chip5.image.paintIcon(owner, c5, 0, 0-(chip5.image.getIconHeight() / 4)*0);
                    chip10.image.paintIcon(owner, c10, 0, 0-(chip10.image.getIconHeight() / 4)*0);
                    chip100.image.paintIcon(owner, c100, 0, 0-(chip100.image.getIconHeight() / 4)*0);
                    chip500.image.paintIcon(owner, c500, 0, 0-(chip500.image.getIconHeight() / 4)*0);
                    chip1k.image.paintIcon(owner, c1K, 0, 0-(chip1k.image.getIconHeight() / 4)*0);
                    break;
                case 100:
                    chip100.image.paintIcon(owner, c100, 0, 0-(chip100.image.getIconHeight() / 4)*1);
                    chip1.image.paintIcon(owner, c1, 0, (0 - (chip1.image.getIconHeight() / 4)*0));
                    chip5.image.paintIcon(owner, c5, 0, 0-(chip5.image.getIconHeight() / 4)*0);
                    chip10.image.paintIcon(owner, c10, 0, 0-(chip10.image.getIconHeight() / 4)*0);
                    chip50.image.paintIcon(owner, c50, 0, 0-(chip50.image.getIconHeight() / 4)*0);
                    chip500.image.paintIcon(owner, c500, 0, 0-(chip500.image.getIconHeight() / 4)*0);
                    chip1k.image.paintIcon(owner, c1K, 0, 0-(chip1k.image.getIconHeight() / 4)*0);
                    break;
                case 500:
                    chip500.image.paintIcon(owner, c500, 0, 0-(chip500.image.getIconHeight() / 4)*1);
                    chip1.image.paintIcon(owner, c1, 0, (0 - (chip1.image.getIconHeight() / 4)*0));
                    chip100.image.paintIcon(owner, c100, 0, 0-(chip100.image.getIconHeight() / 4)*0);
                    chip5.image.paintIcon(owner, c5, 0, 0-(chip5.image.getIconHeight() / 4)*0);
                    chip10.image.paintIcon(owner, c10, 0, 0-(chip10.image.getIconHeight() / 4)*0);
                    chip50.image.paintIcon(owner, c50, 0, 0-(chip50.image.getIconHeight() / 4)*0);
                    chip1k.image.paintIcon(owner, c1K, 0, 0-(chip1k.image.getIconHeight() / 4)*0);
                    break;
                case 1000:
                    chip1k.image.paintIcon(owner, c1K, 0, 0-(chip1k.image.getIconHeight() / 4)*1);
                    chip1.image.paintIcon(owner, c1, 0, (0 - (chip1.image.getIconHeight() / 4)*0));
                    chip10.image.paintIcon(owner, c10, 0, 0-(chip10.image.getIconHeight() / 4)*0);
                    chip100.image.paintIcon(owner, c100, 0, 0-(chip100.image.getIconHeight() / 4)*0);
                    chip50.image.paintIcon(owner, c50, 0, 0-(chip50.image.getIconHeight() / 4)*0);
                    chip5.image.paintIcon(owner, c5, 0, 0-(chip5.image.getIconHeight() / 4)*0);
                    chip500.image.paintIcon(owner, c500, 0, 0-(chip500.image.getIconHeight() / 4)*0);
                    break;
                default:
                    chip1.image.paintIcon(owner, c1, 0, (0 - (chip1.image.getIconHeight() / 4)*0));
                    chip5.image.paintIcon(owner, c5, 0, 0-(chip5.image.getIconHeight() / 4)*0);
                    chip10.image.paintIcon(owner, c10, 0, 0-(chip10.image.getIconHeight() / 4)*0);
                    chip50.image.paintIcon(owner, c50, 0, 0-(chip50.image.getIconHeight() / 4)*0);
                    chip100.image.paintIcon(owner, c100, 0, 0-(chip100.image.getIconHeight() / 4)*0);
                    chip500.image.paintIcon(owner, c500, 0, 0-(chip500.image.getIconHeight() / 4)*0);
                    chip1k.image.paintIcon(owner, c1K, 0, 0-(chip1k.image.getIconHeight() / 4)*0);
                    break;
            }
        }
        else
        {
            chip1.image.paintIcon(owner, c1, 0, (0 - (chip1.image.getIconHeight() / 4)*0));
            chip5.image.paintIcon(owner, c5, 0, 0-(chip5.image.getIconHeight() / 4)*0);
            chip10.image.paintIcon(owner, c10, 0, 0-(chip10.image.getIconHeight() / 4)*0);
            chip50.image.paintIcon(owner, c50, 0, 0-(chip50.image.getIconHeight() / 4)*0);
            chip100.image.paintIcon(owner, c100, 0, 0-(chip100.image.getIconHeight() / 4)*0);
            chip500.image.paintIcon(owner, c500, 0, 0-(chip500.image.getIconHeight() / 4)*0);
            chip1k.image.paintIcon(owner, c1K, 0, 0-(chip1k.image.getIconHeight() / 4)*0);
        }

        Graphics gcopy1 = null;
        Graphics gcopy2=null;Graphics gcopy4=null;
        if(isMaximized)
        {
            // Rebet and clear share one spot. The wheel bounds are reapplied on each paint so they
            // follow the current layout mode.
            gcopy1 = g.create((int)(770*sx), (int)(240*sy), reBet.image.getIconWidth(), reBet.image.getIconHeight());
            gcopy2 = g.create((int)(770*sx), (int)(240*sy), clearBet.image.getIconWidth(), clearBet.image.getIconHeight());
            if(wheel!=null)
                wheel.setBounds((int)(322*sx),(int)(95*sy),(int)(362*sx),(int)(170*sy));
        }
        else
        {
            gcopy1 = g.create(328, 531, reBet.image.getIconWidth(), reBet.image.getIconHeight());
            gcopy2 = g.create(328, 531, clearBet.image.getIconWidth(), clearBet.image.getIconHeight());
            wheel.setBounds(322, 95, 362, 170);
        }
        // The refresh image shows only while a new chip total waits and the wheel is still;
        // clicking it in mouseClicked applies the total.
        if (flagChipsUpdate&&!move) {
            imgRefChips.paintIcon(c, g, (int)(50*sx), (int)(130*sy));
        }
        if(selectedButton>0)
        {
            switch(selectedButton){
                case REBET:
                    reBet.image.paintIcon(owner,gcopy1,(int)(0*sx), (int)(0*sy));
                    break;
            }
        }

        // The take image is drawn over its base only in the upper half of the blink cycle while
        // take is enabled, so it flashes.
        take1.paintIcon(c,g,(int)(70*sx), (int)(230*sy));
        if(takeEnabled && counterBlink>50){
            take.paintIcon(c,g,(int)(70*sx), (int)(230*sy));
        }

        // Highlighted rebet button while rebet is active and betting is still open, timeout 1..53.
        if(isRebetOn && timeout > 0 && timeout < 54)
            reBet.image_h.paintIcon(owner,gcopy1,(int)(0*sx), (int)(0*sy));

        // While stakes are open and unconfirmed, the confirm button alternates between its two
        // images with the blink cycle; otherwise the plain image shows unless rebet is hovered or
        // active.
        if(counterBlink<50 && timeout<= 54 && !move&&!isRebetOn&&!betsFrozen)
            betOk1.paintIcon(c, g,(int)(770*sx), (int)(216*sy));
        else if(selectedButton!=REBET && !isRebetOn)
        {
            betOk.paintIcon(c, g,(int)(770*sx), (int)(216*sy));
        }
        // Resets past 100 and then increments, so the counter runs 1..101 and the cycle is 101
        // paints long.
        if(counterBlink>100){
            counterBlink=0;
        }
        counterBlink++;
        g.setColor(Color.WHITE);
        g.setFont(new Font("Verdana", Font.BOLD,(ClientRoom.screenSize.width > 1024) ? 18 : 11));
        // The current bet is shown as a whole number with the fraction dropped; above 9999 a
        // smaller font lets the wider number fit.
        int currBet=(int)bottomPanel.currentBet;
        String curBetString=currBet+"";
        if(bottomPanel.currentBet>9999.0){
            g.setFont(new Font("Verdana", Font.BOLD,(ClientRoom.screenSize.width > 1023) ? 13 : 11));
        }
        else{
            g.setFont(new Font("Verdana", Font.BOLD,(ClientRoom.screenSize.width > 1023) ? 18 : 14));
        }

        String s =   curBetString + "";
        g.drawString(s, (int)((ClientRoom.screenSize.width > 1023) ? (70*sx) : (70*sx)), (int)((ClientRoom.screenSize.height > 1023) ? (555*sy) : (550*sy)));

        gcopy2.dispose();

        // The plain rebet button shows while a previous bet exists and nothing is staked yet in
        // the new round.
        if(selectedRouletteOption==NEW_GAME && bottomPanel.tempCurrentBet>0.0 && bottomPanel.currentBet<=0.0 && selectedButton!=REBET)
        {
            reBet.image.paintIcon(owner,gcopy1,(0), 0);
        }

        gcopy1.dispose();

        g.setColor(Color.WHITE);
        g.setFont(new Font("Verdana", Font.BOLD, (ClientRoom.screenSize.width > 1023) ? 18:14));
        // Balance line, formatted by the utility rounding helper.
        g.drawString(""+com.telmetro.util.Utils.getRoundedString(players[0].getPlayerChips()), (int)(90*sx), (int)(93*sy));

        float intensity=0.1f;

        intensity = 0.3f;

        // The region highlight is drawn at 30% opacity; the composite returns to full opacity
        // before the results row.
        g2d.setColor(Color.GREEN);
        type = AlphaComposite.SRC_OVER;
        AlphaComposite rule =
                AlphaComposite.getInstance(type, intensity);
        g2d.setComposite(rule);

        intensity = 0.3f;
        if (h_nos != null) {
            // Regions above 38 are filled themselves, those from 50 up after a 3-pixel stroke is
            // set; then every number the region covers is filled.
            if (h_region != -1 && h_region > 38) {
                if (h_region < 50) {
                    g.fillPolygon(regions[h_region]);
                } else {
                    Graphics2D g2 = (Graphics2D) g;
                    g2.setStroke(new BasicStroke(3));
                    g2.fillPolygon(regions[h_region]);
                    g2 = null;
                }
            }
            Graphics2D g2 = (Graphics2D) g;
            g2.setStroke(new BasicStroke(1));
            for (int i = 0; i < h_nos.length; i++) {
                g.setColor(Color.GREEN);
                g.fillPolygon(regions[h_nos[i]]);
            }
        }
        intensity = 1.0f;

        g2d.setColor(Color.BLACK);
        type = AlphaComposite.SRC_OVER;
        rule =
                AlphaComposite.getInstance(type, intensity);
        g2d.setComposite(rule);

        // Results row: each entry moves right by 23 after a number below 10, and for the first
        // entry since numRes starts at -1, or by 32 otherwise; results 5, 17, 3 land at 783, 806
        // and 838 before scaling.
        String nos ="";int xcord=760;
        g.setFont(new Font("Verdana", Font.BOLD, (ClientRoom.screenSize.width > 1023) ? 18:14));

        int numRes= -1;
        for (int k = 0;resultNos!=null && k < resultNos.size(); k++) {
            boolean isRed=false;
            nos =  resultNos.get(k).toString();
            if(k>0)
                numRes = Integer.parseInt(resultNos.get(k-1).toString());
            for(int j=0;j<redNos.length;j++){
                if(redNos[j]==(Integer)resultNos.get(k)){
                    isRed=true;
                    break;
                }
            }

            // Red numbers first, then 0 and 37 in green with 37 written as 00, everything else
            // black.
            if (isRed)
                g.setColor(Color.RED);
            else if(nos.equals("37") || nos.equals("0")){
                g.setColor(Color.GREEN);
                if(nos.equals("37"))
                    nos = "00";
            }
            else
                g.setColor(Color.BLACK);
            int kjump = 32;
            if(numRes<10) kjump = 23;
            xcord+=kjump;
            g.drawString(nos, isMaximized?((int)(xcord*sx)):54, (int)(204*sy));
        }
        // Win drain: a take sets speed1 to 1.0, and the next paint plays the take sound and
        // switches to 0.9. While 0.9, every eighth paint moves a step of the remaining win into
        // the chips, sized by what is left: 250 moves 84, then 84, leaving 82, after which steps
        // of 9 apply. The remainder is truncated to cents.
        double cut=0.0;
        double winamt2=Double.parseDouble(winString);
        if(speed1 == 1.0)
        {
            speed1=0.9;
            owner.tryPlayEffect(SoundManager.TAKE_SOUND);
            counterDisplayWin=0;
        }
        if(speed1==0.9)
        {
            // move the win into the chips step by step
            if(winamt2 > 0.0)
            {
                if(counterDisplayWin == 0){
                    if((winamt2)>100000.0){
                        cut=10000.0;
                    }
                    else if((winamt2) >10000.0)
                    {
                        cut=7432.0;
                    }
                    else if((winamt2) >5000.0)
                    {
                        cut=1032.0;
                    }
                    else if((winamt2) >1732.0)
                    {
                        cut=1732.0;
                    }
                    else if(winamt2 >100.0){
                        cut=84.0;
                    }
                    else if(winamt2 >10.0)
                    {
                        cut=9.0;
                    }
                    else if(winamt2 >1.0){
                        cut=1.0;
                    }
                    else
                    {
                        // Amounts of 1 or less move in one step, emptying the win.
                        cut=winamt2;
                    }

                    winamt2-=cut;
                    int amt=(int)(winamt2 * 100);
                    winamt2=amt/100.0;
                    players[0].setPlayerChips((players[0].getPlayerChips()+cut));
                    winString=com.telmetro.util.Utils.getRoundedString(winamt2);
                    owner.repaint();
                }
            }
            else{
                // With nothing left the balance is set to the stake-free total, take mode ends,
                // leaving is allowed again, and the round returns to NEW_GAME, or SPIN while a
                // send is in progress.
                players[0].setPlayerChips(tot_amt_in_pocket);
                winString="0.00";
                speed1=0.1;
                winamt2=0.0;
                owner.okToLeave = true; // game over
                selectedRouletteOption = NEW_GAME;
                if(sendingBet)
                    selectedRouletteOption=SPIN;
                sendingBet=false;
                SoundManager.stopAudio(SoundManager.TAKE_SOUND);
            }

            counterDisplayWin++;
            if(counterDisplayWin>=8){
                counterDisplayWin=0;
            }
        }
        g.setColor(Color.WHITE);
        g.setFont(new Font("Verdana", Font.BOLD,(ClientRoom.screenSize.width > 1024) ? 18 : 14));
        g.drawString("For Amusement Only", isMaximized?((int)(200*sx)):133, isMaximized?((int)(550*sy)):153);

        // After a result, once the wheel has stopped, the winning marker shows on the layout
        // during seconds 1..14 of the next round; BallPositonInZoom is rerun on every paint for
        // the last result.
        if (result!=null) {
            BallPositonInZoom(lastRoundResult);
            if (!move) {
                if(timeout > 0 && timeout < 15)
                    marker.image.paintIcon(owner, g, isMaximized?((int)(RouletteTimerRoomSkin.b[result[0]][0]*sx)):RouletteTimerRoomSkin.b[result[0]][0], isMaximized?((int)(RouletteTimerRoomSkin.b[result[0]][1]*sy)):RouletteTimerRoomSkin.b[result[0]][1]);
                g.setColor(Color.WHITE);
                g.setFont(new Font("Verdana", Font.BOLD,(ClientRoom.screenSize.width > 1023) ? 18 : 14));

                try {
                    Thread.currentThread().sleep(10);
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                }

                owner.repaint();
            }
            else{
                try {
                    Thread.currentThread().sleep(10);
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                }
                owner.repaint();
            }
        }
        // The win figure shows once the ball has stopped or take is available; the congratulation
        // line only while take is available and betting is open.
        double winamtCheck=Double.parseDouble(winString);
        if(flagwheel||takeEnabled) {
            if(winamtCheck>0){
                g.setColor(Color.GREEN);
                String s1 =   winString + "";
                g.drawString(s1, (int)((ClientRoom.screenSize.width > 1023) ? (820*sx) : (822*sx)), (int)(92*sy));
                if(takeEnabled&&timeout<54&&timeout>0)
                    g.drawString("Congratulations..!!! You Win", isMaximized?(int)(400*sx):133, isMaximized?((int)(550*sy)):153);
            }
            else{
                String s1 =   winString + "";
                g.drawString(s1, (int)((ClientRoom.screenSize.width > 1023) ? (820*sx) : (822*sx)), (int)(92*sy));
                g.setColor(Color.GREEN);
            }
        }
        g.setColor(Color.WHITE);
        g.setFont(new Font("Verdana", Font.BOLD,(ClientRoom.screenSize.width > 1024) ? 18 : 14));
        // Bet Time Over shows from second 54 on, and at second 0 unless a take is pending.
        if (timeout >=54||(timeout==0&&!takeEnabled)) {
            g.drawString(" Bet Time Over ", isMaximized?(int)(400*sx):133, isMaximized?((int)(550*sy)):153);
        }
    }

    /**
     * Recomputes hover state on every move: the chip under the pointer, where the last matching
     * rectangle wins, which button may be highlighted, the layout region and its numbers, and the
     * stake tooltip; then repaints.
     */
    public void mouseMoved(int mouseX, int mouseY) {
        selectedButton=0;
        double tempH=ClientRoom.screenSize.height;
        double tempW=ClientRoom.screenSize.width;
        double sy=tempH/581;
        double sx=tempW/1000;
        owner.setCursor(null);
        Rectangle r=null;
        hoverChip=0;
        if(isMaximized)
        {
            r = new Rectangle((int)(40*sx), (int)(132*sy), chip1.image.getIconWidth(), (chip1.image.getIconHeight() / 4));
        }
        else
        {
            r = new Rectangle(382,461, chip1.image.getIconWidth(), (chip1.image.getIconHeight() / 4));
        }
        if(r.getBounds().contains(mouseX, mouseY))
        {
            hoverChip=1;
        }

        if(isMaximized){
            r = new Rectangle((int)(90*sx), (int)(132*sy), chip5.image.getIconWidth(), (chip5.image.getIconHeight() / 4));
        }
        else
        {
            r = new Rectangle(382,461, chip5.image.getIconWidth(), (chip5.image.getIconHeight() / 4));
        }
        if(r.getBounds().contains(mouseX, mouseY))
        {
            hoverChip=5;
        }
        if(isMaximized){
            r = new Rectangle((int)(140*sx), (int)(132*sy), chip10.image.getIconWidth(), (chip10.image.getIconHeight() / 4));
        }
        else
        {
            r = new Rectangle(413,435, chip10.image.getIconWidth(), (chip10.image.getIconHeight() / 4));
        }
        if(r.getBounds().contains(mouseX, mouseY))
        {
            hoverChip = 10;
        }
        if(isMaximized){
            r = new Rectangle((int)(190*sx), (int)(132*sy), chip50.image.getIconWidth(), (chip50.image.getIconHeight() / 4));
        }
        else
        {
            r = new Rectangle(442,415, chip50.image.getIconWidth(), (chip50.image.getIconHeight() / 4));
        }
        if(r.getBounds().contains(mouseX, mouseY))
        {
            hoverChip=50;
        }
        if(isMaximized){
            r = new Rectangle((int)(770*sx), (int)(132*sy), chip100.image.getIconWidth(), (chip100.image.getIconHeight() / 4));
        }
        else
        {
            r = new Rectangle(470,394, chip100.image.getIconWidth(), (chip100.image.getIconHeight() / 4));
        }
        if(r.getBounds().contains(mouseX, mouseY))
        {
            hoverChip=100;
        }
        if(isMaximized){
            r = new Rectangle((int)(820*sx), (int)(132*sy), chip500.image.getIconWidth(), (chip500.image.getIconHeight() / 4));
        }
        else
        {
            r = new Rectangle(501,374, chip500.image.getIconWidth(), (chip500.image.getIconHeight() / 4));
        }
        if(r.getBounds().contains(mouseX, mouseY))
        {
            hoverChip=500;
        }
        if(isMaximized){
            r = new Rectangle((int)(870*sx), (int)(132*sy), chip1k.image.getIconWidth(), (chip1k.image.getIconHeight() / 4));
        }
        else
        {
            r = new Rectangle(531,354, chip1k.image.getIconWidth(), (chip1k.image.getIconHeight() / 4));
        }
        if(r.getBounds().contains(mouseX, mouseY))
        {
            hoverChip=1000;
        }
        if(isMaximized)
        {
            r = new Rectangle((int) (770 * sx), (int) (230 * sy), reBet.image.getIconWidth(), reBet.image.getIconHeight());
        }
        else
        {
            r = new Rectangle(340,531, reBet.image.getIconWidth()-31,reBet.image.getIconHeight()/4);
        }
        // Rebet highlights only in the NEW_GAME state, with the wheel still, rebet active, a
        // previous bet, and the clock between 1 and 58.
        if (r.getBounds().contains(mouseX, mouseY) && selectedRouletteOption == NEW_GAME && !move && isRebetOn && bottomPanel.tempCurrentBet > 0.0 && (timeout > 0 && timeout < 59)) {
            selectedButton = REBET;
        }
        if(isMaximized)
        {
            r = new Rectangle((int)(770*sx), (int)(230*sy), clearBet.image_h.getIconWidth(), clearBet.image_h.getIconHeight());
        }
        else
        {
            r = new Rectangle(340, 531, clearBet.image.getIconWidth()-31, clearBet.image.getIconHeight()/4);
        }
        // Clear highlights when something is staked, the bets are not being sent, and the clock is
        // between 1 and 58.
        if (r.getBounds().contains(mouseX, mouseY) && bottomPanel.currentBet > 0.0 && (selectedRouletteOption != SPIN) && (selectedRouletteOption != 0) && (timeout > 0 && timeout < 59))
            selectedButton = CLEAR_BET;


        h_nos = null;
        h_region = -1;
        // h_nos stays null for a region past the skin number table.
        h_region = findRegion(mouseX, mouseY);
        if (h_region != -1)
            if (h_region < RouletteTimerRoomSkin.NOS_IN_REGION.length)
                h_nos = getNosInReg(h_region);

        jtt.setVisible(false);
        // Regions below 38 index amtOnNos directly; the tooltip appears only when that stake is
        // above zero.
        if((h_region!=-1) && (h_region < 38)){
            jtt.setSize(50, 20);
            if(amtOnNos[h_region] > 0.0) {
                jtt.setTipText(""+amtOnNos[h_region]);
                jtt.setLocation(mouseX, mouseY+15);
                jtt.setVisible(true);
            }
        }
        owner.repaint();

    }

    /**
     * Remembers a popup-trigger press so the next click removes a stake instead of adding one;
     * mouseClicked clears the flag at its end.
     */
    public void mousePressed(MouseEvent e) {
        if(e.isPopupTrigger())
            isPopUp=true;
    }


    /**
     * Handles a click in layers: chip selection, a stake on the region under the pointer, the
     * take, rebet and confirm controls, then the refresh image for a pending chip total, and
     * finally doSelectedAction. The first layers run only with no pending chip total and no win
     * being drained.
     */
    public void mouseClicked(int mouseX, int mouseY) {

        double tempH=ClientRoom.screenSize.height;
        double tempW=ClientRoom.screenSize.width;
        double sy=tempH/581;
        double sx=tempW/1000;
        Rectangle r=null;
        if(!flagChipsUpdate&&speed1==0.1)
        {
            if(isMaximized){
                r = new Rectangle((int)(900*sx), (int)(485*sy), gameRules.getIconWidth(), gameRules.getIconHeight());
            }
            else
                r=new Rectangle(900,485, gameRules.getIconWidth(), gameRules.getIconHeight());
            if(r.getBounds().contains(mouseX,mouseY))
            {
                // Opens the game rules page in the system browser.
                OpenBrowser.openURL("http://www.games.example/gamerules/RouletteTimer.html");
            }
            if(isMaximized)
            {
                r = new Rectangle((int)(40*sx), (int)(132*sy), chip1.image.getIconWidth(), (chip1.image.getIconHeight() / 4));
            }
            else
            {
                r = new Rectangle(382,461, chip1.image.getIconWidth(), (chip1.image.getIconHeight() / 4));
            }
            if(r.getBounds().contains(mouseX, mouseY))
            {
                selectedChip=1;
            }

            if(isMaximized){
                r = new Rectangle((int)(90*sx), (int)(132*sy), chip5.image.getIconWidth(), (chip5.image.getIconHeight() / 4));
            }
            else
            {
                r = new Rectangle(382,461, chip5.image.getIconWidth(), (chip5.image.getIconHeight() / 4));
            }
            if(r.getBounds().contains(mouseX, mouseY))
            {
                selectedChip=5;
            }
            if(isMaximized){
                r = new Rectangle((int)(140*sx), (int)(132*sy), chip10.image.getIconWidth(), (chip10.image.getIconHeight() / 4));
            }
            else
            {
                r = new Rectangle(413,435, chip10.image.getIconWidth(), (chip10.image.getIconHeight() / 4));
            }
            if(r.getBounds().contains(mouseX, mouseY))
            {
                selectedChip=10;
            }
            if(isMaximized){
                r = new Rectangle((int)(190*sx), (int)(132*sy), chip50.image.getIconWidth(), (chip50.image.getIconHeight() / 4));
            }
            else
            {
                r = new Rectangle(442,415, chip50.image.getIconWidth(), (chip50.image.getIconHeight() / 4));
            }
            if(r.getBounds().contains(mouseX, mouseY))
            {
                selectedChip=50;
            }
            if(isMaximized){
                r = new Rectangle((int)(770*sx), (int)(132*sy), chip100.image.getIconWidth(), (chip100.image.getIconHeight() / 4));
            }
            else
            {
                r = new Rectangle(470,394, chip100.image.getIconWidth(), (chip100.image.getIconHeight() / 4));
            }
            if(r.getBounds().contains(mouseX, mouseY))
            {
                selectedChip=100;
            }
            if(isMaximized){
                r = new Rectangle((int)(820*sx), (int)(132*sy), chip500.image.getIconWidth(), (chip500.image.getIconHeight() / 4));
            }
            else
            {
                r = new Rectangle(501,374, chip500.image.getIconWidth(), (chip500.image.getIconHeight() / 4));
            }
            if(r.getBounds().contains(mouseX, mouseY))
            {
                selectedChip=500;
            }
            if(isMaximized){
                r = new Rectangle((int)(870*sx), (int)(132*sy), chip1k.image.getIconWidth(), (chip1k.image.getIconHeight() / 4));
            }
            else
            {
                r = new Rectangle(531,354, chip1k.image.getIconWidth(), (chip1k.image.getIconHeight() / 4));
            }
            if(r.getBounds().contains(mouseX, mouseY))
            {
                selectedChip=1000;
            }
            // A stake needs a picked chip and unconfirmed bets; since selectedChip is kept, later
            // clicks on the layout stake the same value again.
            if(selectedChip>0 && !betsFrozen){
                _cat.debug(mouseX + " " + mouseY + " PLAYER BET SIZE " + playerBets.size());
                if((selectedChip>0) && (bottomPanel.currentBet + selectedChip<=owner.clientRoom.getMaxBet()))
                    playerBets.add(new Integer(selectedChip));
                int k_region = -1;
                k_region = findRegion(mouseX, mouseY);
                // A stake is allowed only on a known region, while the current bet does not exceed
                // the balance plus the amount already staked, after the previous send was reset,
                // so the option is not 0, and while the clock is between 1 and 53.
                if(k_region!=-1&&(k_region < RouletteTimerRoomSkin.NOS_IN_REGION.length) && bottomPanel.currentBet <= players[0].getPlayerChips()+tot_amt_in_bet && selectedRouletteOption!=0)
                {
                    if(timeout < 54 && timeout != 0){

                        // A popup click skips the funds check because it removes a stake rather
                        // than adding one.
                        if(selectedChip > players[0].getPlayerChips() && !isPopUp)
                        {
                            JOptionPane.showMessageDialog(owner, "Insufficient Funds");
                        }
                        else
                        {
                            boolean presentflag=false;
                            double oldValue = 0.0;
                            if(bettingRegions.get(k_region) == null){ // first bet on this region
                                if(!isPopUp)
                                {
                                    // The first stake on a region must lie within its limits,
                                    // 1..1000 on regions 0..37 and 1..3000 elsewhere; on failure
                                    // the pointer is moved to a fixed scaled spot before the
                                    // message.
                                    if(!(getMaxMinBetValue(k_region, 1 ) <= selectedChip&&getMaxMinBetValue(k_region, 2 ) >= selectedChip))
                                    {
                                        try {
                                            Robot rob = new Robot();
                                            rob.mouseMove((int) (397*sx), (int) (327*sy));
                                        } catch (AWTException e1) {
                                            e1.printStackTrace();
                                        }
                                        JOptionPane.showMessageDialog(owner, "Play should be Between  "+getMaxMinBetValue(k_region, 1 )+" and "+getMaxMinBetValue(k_region, 2 )+"  at this place");
                                    }
                                    else
                                    {
                                        // The per-number limit is checked on a copy, and a failure
                                        // returns before the stake is recorded or the balance
                                        // changed.
                                        if(!checkStraightMax(k_region,amtOnNos,selectedChip))
                                            return ;

                                        bettingRegions.put(k_region, oldValue+selectedChip);
                                        presentflag = true;
                                    }
                                }
                            } else { // region already has a bet
                                oldValue = (Double)bettingRegions.get(k_region);
                                if(!isPopUp)
                                {
                                    // Later stakes check the region's new total: 600 on a number
                                    // plus a 500 chip gives 1100, above 1000, so the chip is
                                    // refused.
                                    if(!(getMaxMinBetValue(k_region, 1 ) <= oldValue+selectedChip&&getMaxMinBetValue(k_region, 2 ) >= oldValue+selectedChip))
                                    {
                                        JOptionPane.showMessageDialog(owner, "Play should be Between  "+getMaxMinBetValue(k_region, 1 )+" and "+getMaxMinBetValue(k_region, 2 )+"  at this place");
                                    }
                                    else
                                    {
                                        if(!checkStraightMax(k_region,amtOnNos,selectedChip))
                                            return ;
                                        bettingRegions.put(k_region, oldValue+selectedChip);
                                        presentflag = true;
                                    }
                                }
                                else
                                {
                                    // popup click removes the bet from this region
                                    bettingRegions.put(k_region,(double) (oldValue-oldValue));
                                    // The region stays in the map at 0 here and is removed after
                                    // the recount below; the whole stake returns to the balance.
                                    bottomPanel.currentBet -= oldValue;
                                    tot_amt_in_pocket += oldValue;
                                    tot_amt_in_bet-=oldValue;
                                }
                            }
                            // An accepted chip moves from balance to stake; tot_amt_in_pocket is
                            // recomputed from the live balance, so changes made to the chips
                            // elsewhere carry over.
                            if(presentflag){
                                bottomPanel.currentBet+=selectedChip;
                                tot_amt_in_pocket = players[0].getPlayerChips()-selectedChip;
                                tot_amt_in_bet+=selectedChip;
                                owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
                            }
                            // The balance is written back on every path, so a refused chip writes
                            // back the last stake-free total.
                            players[0].setPlayerChips(tot_amt_in_pocket);
                            System.out.println("mouseclicked : "+tot_amt_in_pocket);
                            // Per-number stakes and chip stacks are rebuilt from the whole map
                            // after each change; each region's amount is split evenly, so 30 on a
                            // region of three numbers adds 10 to each.
                            amtOnNos = new double[38];

                            Iterator it = bettingRegions.keySet().iterator();
                            while (it.hasNext()) {
                                int region_key = ((Integer) it.next()).intValue();
                                playerBetChips[region_key] = Chip.MoneyToOneColumnChips((bettingRegions.get(region_key)).doubleValue(),
                                                RouletteTimerRoomSkin.region_coords[region_key][0],
                                                RouletteTimerRoomSkin.region_coords[region_key][1], skin.getChips(), owner);

                                isRemovebetOn=true;
                                for (int a = 0; a < RouletteTimerRoomSkin.NOS_IN_REGION[region_key].length; a++)
                                {
                                    amtOnNos[RouletteTimerRoomSkin.NOS_IN_REGION[region_key][a]] +=(bettingRegions.get(region_key)).doubleValue() / RouletteTimerRoomSkin.NOS_IN_REGION[region_key].length;
                                }
                            }
                            _cat.debug(mouseX + " " + mouseY + " CURRENT BET " + bottomPanel.currentBet );
                        }
                    }
                    else
                    {
                        owner.tryPlayEffect(SoundManager.STOPBET);
                        JOptionPane.showMessageDialog(owner, "No more play please");
                        selectedChip=0;
                    }
                }

                // After a popup removal the zeroed region leaves the map, so it is not sent with
                // the bets.
                if(isRemovebetOn && isPopUp)
                {
                    if(bettingRegions.get(k_region)!=null)
                    {
                        isRemovebetOn=false;
                        if((double)(bettingRegions.get(k_region))==0)
                            bettingRegions.remove(k_region);
                    }
                }
            }

            if(isMaximized){
                r = new Rectangle((int)(70*sx), (int)(240*sy), take.getIconWidth(),take.getIconHeight());
            }
            else
            {
                r = new Rectangle(724, 240,take.getIconWidth(),take.getIconHeight());
            }
            // Take starts the win drain run by paint and clears the lock that muted the clock.
            if (r.getBounds().contains(mouseX, mouseY) && takeEnabled){
                selectedRouletteOption=TAKE;
                takeEnabled=false;
                prevWin=0.0;
                speed1=1.0;
                noClockDisp = false;
            }
            if(isMaximized)
            {
                r = new Rectangle((int)( 770*sx),(int) (240*sy),reBet.image.getIconWidth(),reBet.image.getIconHeight());
            }
            else
            {
                r = new Rectangle( 725 , 240 ,reBet.image.getIconWidth()-31,reBet.image.getIconHeight()/4);
            }
            // Rebet puts back the previous round's snapshot and takes its total from the
            // stake-free balance: 200 with a previous bet of 50 leaves 150, and currentBet becomes
            // 50. The snapshot fields are emptied, so it can be used once.
            if (r.getBounds().contains(mouseX, mouseY) && !takeEnabled && isRebetOn)
            {
                if((bottomPanel.tempCurrentBet <= players[0].getPlayerChips())&& selectedRouletteOption == NEW_GAME && !move)
                {
                    if (bottomPanel.tempCurrentBet > 0.0 && (timeout > 0 && timeout < 59))
                    {
                        selectedRouletteOption = REBET;
                        tot_amt_in_pocket -= bottomPanel.tempCurrentBet;
                        flagBet=true;
                        players[0].setPlayerChips(tot_amt_in_pocket);
                        System.out.println("rebet : "+tot_amt_in_pocket);
                        // The snapshot map itself is taken over, not copied; its field is nulled
                        // so the restored stakes are not shared with it.
                        bettingRegions = tempbettingRegions;
                        bottomPanel.currentBet = bottomPanel.tempCurrentBet; // previous bet becomes the current bet
                        playerBetChips = tempplayerBetChips;
                        posArr = tempPosArr;
                        amtOnNos=tempamtOnNos;
                        tot_amt_in_bet=bottomPanel.tempCurrentBet;
                        tempbettingRegions = null;
                        bottomPanel.tempCurrentBet = 0;
                        tempplayerBetChips = null;
                        tempPosArr = null;
                        tempamtOnNos = new double[38];
                        isRebetOn = false;
                        betsFrozen = false;
                    }
                }
                else if(bottomPanel.tempCurrentBet > players[0].getPlayerChips())
                {
                    // Not enough chips for the previous bet: any current stake is added back to
                    // the balance, and CLEAR_BET then wipes the staked regions.
                    JOptionPane.showMessageDialog(owner, "Insufficient funds for repeating the previous play");
                    tot_amt_in_pocket = players[0].getPlayerChips()+bottomPanel.currentBet;
                    players[0].setPlayerChips(tot_amt_in_pocket);
                    selectedRouletteOption=CLEAR_BET;
                    tot_amt_in_bet=0.0;
                }
            }
            // The confirm control freezes the stakes and ends rebet; it needs a stake, no pending
            // take, and the clock between 1 and 53.
            if(isMaximized){
                r = new Rectangle((int) (770 * sx), (int) (216 * sy), betOk.getIconWidth(), betOk.getIconHeight());
            }
            if (r.getBounds().contains(mouseX, mouseY) && !takeEnabled && bottomPanel.currentBet > 0.0 && !betsFrozen && timeout>0 && timeout<54)
            {betsFrozen = true;isRebetOn=false;}
        }
        // refresh chips image clicked
        if(isMaximized)
        {
            r = new Rectangle((int) (50 * sx), (int) (130 * sy), imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
        }
        else
        {
            r = new Rectangle(50, 130, imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
        }
        // Applies a pending chip total; when a rebet staked this round, the current bet is taken
        // out of it, so 500 with 50 staked leaves 450.
        if (r.getBounds().contains(mouseX, mouseY)) {
            System.out.println("value -- "+newValueChips);
            if (flagChipsUpdate) {
                flagChipsUpdate = false;
                if(flagBet)
                    tot_amt_in_pocket = newValueChips - bottomPanel.currentBet;
                else tot_amt_in_pocket = newValueChips;
                players[0].setPlayerChips(tot_amt_in_pocket);
                System.out.println("newvalue : "+tot_amt_in_pocket);
                newValueChips = 0.0;
            }
        }
        // isPopUp is cleared on every click, so only the click right after a popup press removes.
        isPopUp = false;
        owner.repaint();
        doSelectedAction();
    }

    /**
     * Performs the pending option. SPIN builds the play action from the current bet and region
     * map, resets the ball counters, marks the round sent with option 0 and sends the action with
     * the panel's guid. CLEAR_BET discards every stake and returns to NEW_GAME without refunding,
     * so callers put chips back first where needed; other options only repaint.
     */
    public void doSelectedAction() {
        RouletteTimerPlayAction ba = null;
        switch (selectedRouletteOption) {
            case SPIN:
                // The same move details are also stored on the proxy as its last move.
                ba = new RouletteTimerPlayAction(135,0,bottomPanel.currentBet,bettingRegions);
                bottomPanel._serverProxy.lastMoveDetails ="13^"+ ba.getMoveDetails();
                selectedRouletteOption = 0;
                m_nRevolutionCount=0;
                // count 0 makes BallPos draw the next path at degree 0 and wrap to 360 on the
                // following step.
                count=0;
                round=false;
                flagwheel = false;
                doItOnce=0;
                sel_grid = -1;
                break;

            case CLEAR_BET:
                System.out.println("clearbet : return bets : "+players[0].getPlayerChips());
                bottomPanel.currentBet = 0;
                // New arrays and a new map are assigned rather than cleared in place, so the rebet
                // snapshot, which still refers to the old ones, keeps its contents.
                bettingRegions = new HashMap();
                playerBetChips = new Chip[175][];  // no chips now
                posArr = new String[175];      // no positions now
                selectedChip = 0;
                amtOnNos = new double[38];      // no bets on any box
                winamt=0.0;
                selectedRouletteOption = NEW_GAME;
                tot_amt_in_bet=0.0;
                speed=5.0d;
                doItOnce=0;
                sel_grid = -1;
                break;
        }
        if (ba != null) {
            ba.setGuid(bottomPanel.guid);
            bottomPanel.tableProxySendToServer(ba);
            _cat.info("Send to server "+ba+"localPlayerNo:"+0);
        }
        owner.repaint();
    }

    //this method is called if the action that has been returned by the server is a RouletteTimerResultAction
    public void doRouletteTimer(Action action) {

        double tempH=ClientRoom.screenSize.height;
        double tempW=ClientRoom.screenSize.width;
        double sy=tempH/581;
        double sx=tempW/1000;

        // Three kinds of answer arrive here: one without a result carries a new chip total, one
        // with history fills the result row, and one with a result starts the spin. For a result
        // it blocks the calling thread, polling every 500 ms until the ball has stopped, then
        // records the number, snapshots stakes for rebet, clears the table and realigns the clock.
        int deltaAdjustTimeout = 0;
        boolean flagAdjustTimeout = false;
        if (action instanceof RouletteTimerResultAction) {
            RouletteTimerResultAction rra = (RouletteTimerResultAction) action;
            if(rra.isResultNull()){
                flagChipsUpdate=true;
                newValueChips=rra.getChips();
                rra.setResultNullFlag(false);
                return;
            }
            // History is a list split on apostrophes; only the last five numbers are kept, so with
            // four shown and three new tokens, the first makes five and each later one removes the
            // oldest.
            if(rra.hasHistory())
            {
                String history=rra.getHistory();
                if(history!=null)
                {
                    String[] tokens=history.split("'");
                    for (int i = 0; i < tokens.length; i++)
                    {
                        if (indexResultNos < 5) {
                            resultNos.add(Integer.parseInt(tokens[i]));
                            indexResultNos++;
                        } else {
                            resultNos.remove(0);
                            resultNos.add(Integer.parseInt(tokens[i]));
                        }
                    }
                }
                return;
            }

            flagBet=false;
            tot_temp = rra.getTotAmt();
            roulette = rra.getRoulette();
            result =rra.getRouletteResult();
            winamt=rra.getWinAmt();
            // A new win is kept only while no take is running, so a win being drained is not
            // overwritten.
            if(winamt>0.0&&speed1==0.1)
                prevWin=winamt;
            long prevResponseTime=_timeLastReponse;
            if(result!=null)
                _timeLastReponse=System.currentTimeMillis();
            // While a take is overdue the result is discarded: the response wait ends but nothing
            // animates.
            if(noClockDisp)
            {
                flagResponseAwaited=false;
                result=null;
                return;
            }
            boolean dropFlag=rra.getDropFlag();
            if(dropFlag)
                flagResponseAwaited=false;
            // Hand ids above 1 are stored and shown in the title.
            if(rra.getHandId()>1)
            {
                setHandId(rra.getHandId());
                owner.updateTitle();
            }
            // The pending win counts in the stake-free total at once, and its text is truncated to
            // cents, so 12.349 becomes 12.34.
            tot_amt_in_pocket= players[0].getPlayerChips()+prevWin;
            if(prevWin>0.0){
                int amt=(int)(prevWin * 100);
                prevWin=amt/100.0;
                winString=com.telmetro.util.Utils.getRoundedString(prevWin);}
            else winString="0.0";
            winamt =0.0;
            if(result!=null)
            {
                flagResponseAwaited=false;
                if(!firstFlag){
                    // Gap since the previous result: 63 seconds gives deltaAdjustTimeout 3, later
                    // set as timeout 2; below 60 the gap is only marked, and no adjustment is
                    // applied.
                    long deltaTime=((System.currentTimeMillis()-prevResponseTime)/1000);
                    if (deltaTime >= 60)
                        deltaAdjustTimeout = (int) (deltaTime - 60);
                    else{
                        flagAdjustTimeout=true;
                        deltaAdjustTimeout = (int) (60 - deltaTime);
                    }
                }
                firstFlag=false;

                if(!dropFlag)
                {
                    _cat.debug("result "+ result);
                    // A new ZoomWheel replaces any earlier one; its thread sets move and plays the
                    // spin sound.
                    if(!zoomFlag)
                    {
                        if(zoomWheel!=null)owner.remove(zoomWheel);
                        zoomWheel= new ZoomWheel();
                        Insets insets = owner.getInsets();
                        if(isMaximized)
                        {
                            zoomWheel.setBounds((int)(20*sx), (int)(367*sy), (int)(127*sx), (int)(98*sy));
                        }
                        else
                        {
                            zoomWheel.setBounds(92 + insets.left, 15 + insets.top, 148, 110);
                        }
                        owner.add(zoomWheel);
                        zoomWheel.setVisible(true);
                        (new Thread(zoomWheel)).start();
                        zoomFlag = true;
                    }
                    move = true;
                    zoomWheel.setVisible(true);
                    lastRoundResult=result[0];
                    // Finds the result's slot in the wheel strip; if it is absent, the previous
                    // slot remains.
                    for(int tempIndex=0;tempIndex<38;tempIndex++)
                        if(RouletteTimerRoomSkin.resInWheel[tempIndex]==result[0])
                        {
                            indexBallInWheel=tempIndex;
                            break;
                        }
                    m_nBallInWheel_x=RouletteTimerRoomSkin.binw[indexBallInWheel][0];
                    m_nBallInWheel_y=RouletteTimerRoomSkin.binw[indexBallInWheel][1];
                    flagResultAvailable=true;
                    zoomWheel.setVisible(true);
                    redFlag = false;
                    timeout = 0;
                    angle = 360;
                    // Appends the history row, writing 37 as 00.
                    gameHistString+="<tr>"+
                        "<td width='8%' height='69'>"+(++gameNo)+"</td>"+
                        "<td width='25%' height='1'>"+rra.getHandId()+"</td>"+
                        "<td width='10%' height='1'>"+(result[0]==37?"00":result[0])+"&nbsp;</td>"+
                        "<td width='10%' height='1'>"+bottomPanel.currentBet+"&nbsp;</td>"+
                        "<td height='1'>"+rra.getWinAmt()+"&nbsp;</td>"+
                        "</tr>";
                    totalBet += bottomPanel.currentBet;
                    totalWin += rra.getWinAmt();
                }
                else{
                    // With the drop flag the spin is skipped: the ball counts as stopped at once
                    // and the wheel image is reset.
                    flagwheel=true;
                    redFlag = false;
                    timeout = 0;
                    angle = 360;
                    flagAdjustTimeout=true;
                    m_pImageWheel=skin.rouletteWheel;
                    for(int tempIndex=0;tempIndex<38;tempIndex++)
                        if(RouletteTimerRoomSkin.resInWheel[tempIndex]==result[0])
                        {
                            indexBallInWheel=tempIndex;
                            break;
                        }
                    m_nBallInWheel_x=RouletteTimerRoomSkin.binw[indexBallInWheel][0];
                    m_nBallInWheel_y=RouletteTimerRoomSkin.binw[indexBallInWheel][1];
                    flagResultAvailable=true;
                }
                wheel.setVisible(true);
                // A dropped round adds its number to the row here and nulls result, so the add
                // after the wait is skipped.
                if (dropFlag) {
                    if (result != null) {
                        if (indexResultNos < 5) {
                            indexResultNos++;
                            resultNos.add(result[0]);
                        } else {
                            resultNos.remove(0);
                            resultNos.add(result[0]);
                        }
                    }
                    result=null;
                }
                // wait until the ball has stopped
                while(!flagwheel) {
                    try {
                        Thread.currentThread().sleep(500);
                    } catch (InterruptedException ex) {
                        ex.printStackTrace();
                    }
                }
                if (result != null) {
                    if (indexResultNos < 5) {
                        indexResultNos++;
                        resultNos.add(result[0]);
                    } else {
                        resultNos.remove(0);
                        resultNos.add(result[0]);
                    }
                }
                gameHistDisplayString=gameHistString;
                // The round's stakes become the rebet snapshot only when something was staked; the
                // map is cloned and the arrays kept by reference, which CLEAR_BET below replaces
                // rather than clears.
                if(bottomPanel.currentBet > 0.0 ){
                    if(bettingRegions!=null&&!bettingRegions.isEmpty()){
                        tempbettingRegions = (HashMap) bettingRegions.clone();
                    }
                    bottomPanel.tempCurrentBet = bottomPanel.currentBet;
                    tempplayerBetChips = playerBetChips;
                    tempPosArr = posArr;
                    tempamtOnNos = amtOnNos;
                }
                else{
                    tempbettingRegions = null;
                    bottomPanel.tempCurrentBet = 0;
                    tempplayerBetChips = null;
                    tempPosArr = null;
                    tempamtOnNos = new double[38];
                }
                // A dropped round returns its stake to the balance.
                if(dropFlag){
                    tot_amt_in_pocket=tot_amt_in_pocket+bottomPanel.currentBet;
                    players[0].setPlayerChips(tot_amt_in_pocket);
                    System.out.println("bet drop : "+tot_amt_in_pocket);
                }
                // Clears the table for the next round; chips were already settled above.
                selectedRouletteOption=CLEAR_BET;
                doSelectedAction();
                // Applies the gap found above: timeout 2 gives angle (360 × 59998) / 60000, which
                // truncates to 359.
                if (!flagAdjustTimeout && deltaAdjustTimeout != 0)
                {
                    timeout = deltaAdjustTimeout - 1;
                    angle = (int) ((360 * ( SPIN_HTBT_INTERVAL - timeout)) / SPIN_HTBT_INTERVAL);
                }
                // Time since this response, mostly the wait for the ball, beyond 11 seconds is
                // added to the clock: a 14-second wait adds 3.
                int deltaTime=(int)((System.currentTimeMillis()-_timeLastReponse)/1000);
                if(deltaTime>11)
                {
                    timeout+=deltaTime-11;
                }
                angle = (int) ( ( 360 * ( SPIN_HTBT_INTERVAL - timeout)) / SPIN_HTBT_INTERVAL);

                runClock=true;
                // The server's total replaces the stake-free total; it reaches the chips now only
                // when no win is pending, since the drain sets the balance when it ends.
                tot_amt_in_pocket = rra.getTotAmt();

                if(Double.parseDouble(winString)<=0.0)
                    players[0].setPlayerChips(tot_amt_in_pocket);

                // The place-bet sound plays two ticks after this alignment.
                newValueTimeout=timeout+2;
                tot_temp=0.0;
            }
            update();
        }
    }


    /**
     * Ball position in the pocket at wheel frame index, from the per-result table of
     * lastRoundResult, with 37 using the 00 table; any other value, including -1, gives 1000.
     */
    private int getBallInWheelX(int index){
        int x=0;
        switch(lastRoundResult)
        {
            case 0:
                x=RouletteTimerRoomSkin.binw0[index][0];
                break;
            case 1:
                x=RouletteTimerRoomSkin.binw1[index][0];break;
            case 2:
                x=RouletteTimerRoomSkin.binw2[index][0];break;
            case 3:
                x=RouletteTimerRoomSkin.binw3[index][0];break;
            case 4:
                x=RouletteTimerRoomSkin.binw4[index][0];break;
            case 5:
                x=RouletteTimerRoomSkin.binw5[index][0];break;
            case 6:
                x=RouletteTimerRoomSkin.binw6[index][0];break;
            case 7:
                x=RouletteTimerRoomSkin.binw7[index][0];break;
            case 8:
                x=RouletteTimerRoomSkin.binw8[index][0];break;
            case 9:
                x=RouletteTimerRoomSkin.binw9[index][0];break;
            case 10:
                x=RouletteTimerRoomSkin.binw10[index][0];break;
            case 11:
                x=RouletteTimerRoomSkin.binw11[index][0];break;
            case 12:
                x=RouletteTimerRoomSkin.binw12[index][0];break;
            case 13:
                x=RouletteTimerRoomSkin.binw13[index][0];break;
            case 14:
                x=RouletteTimerRoomSkin.binw14[index][0];break;
            case 15:
                x=RouletteTimerRoomSkin.binw15[index][0];break;
            case 16:
                x=RouletteTimerRoomSkin.binw16[index][0];break;
            case 17:
                x=RouletteTimerRoomSkin.binw17[index][0];break;
            case 18:
                x=RouletteTimerRoomSkin.binw18[index][0];break;
            case 19:
                x=RouletteTimerRoomSkin.binw19[index][0];break;
            case 20:
                x=RouletteTimerRoomSkin.binw20[index][0];break;
            case 21:
                x=RouletteTimerRoomSkin.binw21[index][0];break;
            case 22:
                x=RouletteTimerRoomSkin.binw22[index][0];break;
            case 23:
                x=RouletteTimerRoomSkin.binw23[index][0];break;
            case 24:
                x=RouletteTimerRoomSkin.binw24[index][0];break;
            case 25:
                x=RouletteTimerRoomSkin.binw25[index][0];break;
            case 26:
                x=RouletteTimerRoomSkin.binw26[index][0];break;
            case 27:
                x=RouletteTimerRoomSkin.binw27[index][0];break;
            case 28:
                x=RouletteTimerRoomSkin.binw28[index][0];break;
            case 29:
                x=RouletteTimerRoomSkin.binw29[index][0];break;
            case 30:
                x=RouletteTimerRoomSkin.binw30[index][0];break;
            case 31:
                x=RouletteTimerRoomSkin.binw31[index][0];break;
            case 32:
                x=RouletteTimerRoomSkin.binw32[index][0];break;
            case 33:
                x=RouletteTimerRoomSkin.binw33[index][0];break;
            case 34:
                x=RouletteTimerRoomSkin.binw34[index][0];break;
            case 35:
                x=RouletteTimerRoomSkin.binw35[index][0];break;
            case 36:
                x=RouletteTimerRoomSkin.binw36[index][0];break;
            case 37:
                x=RouletteTimerRoomSkin.binw00[index][0];break;
            default:
                x=1000;break;
        }
        return x;
    }

    /**
     * Y counterpart of getBallInWheelX, with the same table choice and 1000 for an unknown result.
     */
    private int getBallInWheelY(int index){
        int x=0;
        switch(lastRoundResult)
        {
            case 0:
                x=RouletteTimerRoomSkin.binw0[index][1];
                break;
            case 1:
                x=RouletteTimerRoomSkin.binw1[index][1];break;
            case 2:
                x=RouletteTimerRoomSkin.binw2[index][1];break;
            case 3:
                x=RouletteTimerRoomSkin.binw3[index][1];break;
            case 4:
                x=RouletteTimerRoomSkin.binw4[index][1];break;
            case 5:
                x=RouletteTimerRoomSkin.binw5[index][1];break;
            case 6:
                x=RouletteTimerRoomSkin.binw6[index][1];break;
            case 7:
                x=RouletteTimerRoomSkin.binw7[index][1];break;
            case 8:
                x=RouletteTimerRoomSkin.binw8[index][1];break;
            case 9:
                x=RouletteTimerRoomSkin.binw9[index][1];break;
            case 10:
                x=RouletteTimerRoomSkin.binw10[index][1];break;
            case 11:
                x=RouletteTimerRoomSkin.binw11[index][1];break;
            case 12:
                x=RouletteTimerRoomSkin.binw12[index][1];break;
            case 13:
                x=RouletteTimerRoomSkin.binw13[index][1];break;
            case 14:
                x=RouletteTimerRoomSkin.binw14[index][1];break;
            case 15:
                x=RouletteTimerRoomSkin.binw15[index][1];break;
            case 16:
                x=RouletteTimerRoomSkin.binw16[index][1];break;
            case 17:
                x=RouletteTimerRoomSkin.binw17[index][1];break;
            case 18:
                x=RouletteTimerRoomSkin.binw18[index][1];break;
            case 19:
                x=RouletteTimerRoomSkin.binw19[index][1];break;
            case 20:
                x=RouletteTimerRoomSkin.binw20[index][1];break;
            case 21:
                x=RouletteTimerRoomSkin.binw21[index][1];break;
            case 22:
                x=RouletteTimerRoomSkin.binw22[index][1];break;
            case 23:
                x=RouletteTimerRoomSkin.binw23[index][1];break;
            case 24:
                x=RouletteTimerRoomSkin.binw24[index][1];break;
            case 25:
                x=RouletteTimerRoomSkin.binw25[index][1];break;
            case 26:
                x=RouletteTimerRoomSkin.binw26[index][1];break;
            case 27:
                x=RouletteTimerRoomSkin.binw27[index][1];break;
            case 28:
                x=RouletteTimerRoomSkin.binw28[index][1];break;
            case 29:
                x=RouletteTimerRoomSkin.binw29[index][1];break;
            case 30:
                x=RouletteTimerRoomSkin.binw30[index][1];break;
            case 31:
                x=RouletteTimerRoomSkin.binw31[index][1];break;
            case 32:
                x=RouletteTimerRoomSkin.binw32[index][1];break;
            case 33:
                x=RouletteTimerRoomSkin.binw33[index][1];break;
            case 34:
                x=RouletteTimerRoomSkin.binw34[index][1];break;
            case 35:
                x=RouletteTimerRoomSkin.binw35[index][1];break;
            case 36:
                x=RouletteTimerRoomSkin.binw36[index][1];break;
            case 37:
                x=RouletteTimerRoomSkin.binw00[index][1];break;
            default:
                x=1000;break;
        }
        return x;
    }

    /**
     * Called by Clock at second 55. With nothing staked it still sends a play, with region 0
     * mapped to 0.0. Afterwards it marks a response as awaited and starts a monitor that ends the
     * program after 40 seconds without one.
     */
    public void sendBetToServer()
    {
        sendingBet=true;
        result=null;
        if(bottomPanel.currentBet > 0.0 )
        {
            selectedRouletteOption=SPIN;
            doSelectedAction();
        }
        else
        {
            bottomPanel.currentBet = 0.0;
            selectedRouletteOption=SPIN;
            if(bettingRegions!=null)
                bettingRegions.put(0,0.0);
            doSelectedAction();
        }
        sendingBet=false;
        flagResponseAwaited=true;
        (new Thread(new MonitorThread())).start();
    }

    /**
     * Handles a win action: pot chips are rebuilt, and for a non-negative target the click handler
     * is rerun at (0,0), which ends by repainting and running doSelectedAction. The cast throws
     * for any action that is not a WinAction.
     */
    public synchronized void doBettingWin
                    (Action action) {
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
     * Rebuilds the pot chips at the skin's heap place, then repaints both the old and the new chip
     * areas.
     */
    public void refreshPot() {
        Rectangle r1 = Utils.getChipsArea(chipsPot);
        chipsPot = Chip.MoneyToChips(pot,
                                     skin.getHeapPlace().x,
                                     skin.getHeapPlace().y,
                                     skin.getChips(), owner);
        Rectangle r2 = Utils.getChipsArea(chipsPot);
        repaintRectangles(r1, r2);
    }

    /**
     * Runnable that hands a betting action to the controller; the target given is stored plus one.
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

    public void doGameStart() {    }


    protected void setSayMessage(int playerNo, int actionID) {    }


    public void updateNullPlayerSex(char clientSex) {    }


    // runs doRun on the event dispatch thread
    abstract class SwingTimerTask extends TimerTask {

        /**
         * Subclasses put their work in doRun; run reposts itself with invokeLater when called off
         * the event thread, so doRun always runs there.
         */
        public abstract void doRun();

        public void run() {
            if (!EventQueue.isDispatchThread())
                EventQueue.invokeLater(this);
            else
                doRun();

        }
    }
    /**
     * Keeps the previous hand id before storing the new one, then repaints the hand-id area.
     */
    @Override
    public void setUpdateHandId(int newHandId) {
        oldHandId = getHandId();
        setHandId(newHandId);
        refreshHanddId();
    }
    @Override
    public void refreshHanddId() {
        // Repaints only the top-left 100 by 40 area.
        owner.repaint(0,0,100,40);
    }
    @Override
    public int getOldHandId() {
        return oldHandId;
    }
    @Override
    public void setOldHandId(int old_HandId) {
        oldHandId = old_HandId;
    }
    private static Rectangle handIdBounds = new Rectangle(0,0,130,30);
    @Override
    public Rectangle getHandIdBounds() {
        return handIdBounds;
    }

    @Override
    public boolean isWaitingForResponse() {
        return waiting_for_response;
    }

    /**
     * Sets both flags together, so proceeded always mirrors waiting_for_response.
     */
    @Override
    public void setWaitingForResponse(boolean b) {
        waiting_for_response = b;
        proceeded=b;
    }

    @Override
    public void placeOccupied(Action action) {
        _cat.debug("Place "+action.getTarget()+" is occupied");
        setWaitingForResponse(false);
    }


    public boolean readyToAction(){

        // Ready when no cards are moving.
        return movingCards == null || movingCards.isEmpty();
    }

    public void setTitle(String title) {
        this.title = title;
    }
    public String getTitle() {
        return title;
    }
    public String getClientPlayerName() {
        return playerModel == null ? "" :playerModel.getName();
    }
    /**
     * State of the seat the owner reports, or 128 when there is no such seat.
     */
    public int getClientPlayerState() {
        int playerNo= owner.getPlayerNo();
        if(playerNo >= 0 && players[playerNo] != null) {
            return players[playerNo].getPlayerState();
        } else {
            return 128;
        }
    }

    /**
     * Stores the model and passes the current layout mode to the first seat.
     */
    public void setPlayerModel(PlayerModel model)
    {
        _cat.debug("Setting Player Model "+model);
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
     * Holder for a normal, hover and pressed image picked by option code; its paint shows the
     * hover or pressed image for a single paint, since it clears both flags after drawing.
     */
    class ImgComponent extends JComponent{
        ImageIcon image=null;
        ImageIcon image_h=null;
        ImageIcon image_d=null;
        int option=0;
        int value=0;
        int[] coordinates=null;
        boolean mouseOvered=false;
        boolean mouseClicked=false;
        boolean enabled=true;

        public ImgComponent(int option){

            this.option=option;
            switch(option)
            {
                case GAMEE_HISTORY:
                    image=Utils.getIcon("images/GameHistory.png");
                    image_h=Utils.getIcon("images/GameHistory.png");
                    image_d=Utils.getIcon("images/GameHistory.png");
                    break;
                case CLEAR_BET:
                    image=Utils.getIcon("images/RouletteTimer/clear.png");
                    image_h=Utils.getIcon("images/RouletteTimer/clear1.png");
                    image_d=Utils.getIcon("images/RouletteTimer/clear.png");
                    break;

                case PLAYER_WORTH:
                    image=Utils.getIcon("images/player_worth.png");
                    image_h=Utils.getIcon("images/player_worth.png");
                    image_d=Utils.getIcon("images/player_worth.png");
                    break;
                case LEAVE_TABLE:
                    image=Utils.getIcon("images/leavetable.png");
                    image_h=Utils.getIcon("images/leavetable.png");
                    image_d=Utils.getIcon("images/leavetable.png");
                    break;
                case VIEW_LOBBY:
                    image=Utils.getIcon("images/viewlobby.png");
                    image_h=Utils.getIcon("images/viewlobby.png");
                    image_d=Utils.getIcon("images/viewlobby.png");
                    break;
                case ROULETTE_MARKER:
                    image=Utils.getIcon("images/roulettemarker.png");
                    image_h=Utils.getIcon("images/roulettemarker.png");
                    image_d=Utils.getIcon("images/roulettemarker.png");
                    break;
                case BALL:
                    image=Utils.getIcon("images/ball.png");
                    image_h=Utils.getIcon("images/ball.png");
                    image_d=Utils.getIcon("images/ball.png");
                    break;
                case REBET:
                    image=Utils.getIcon("images/RouletteTimer/prevBet.png");
                    image_h=Utils.getIcon("images/RouletteTimer/prevBet1.png");
                    image_d=Utils.getIcon("images/RouletteTimer/prevBet.png");
                    break;
                case CHIP1:
                    image=Utils.getIcon("images/d01.png");
                    image_h=Utils.getIcon("images/d01.png");
                    image_d=Utils.getIcon("images/d01.png");
                    break;
                case CHIP5:
                    image=Utils.getIcon("images/d05.png");
                    image_h=Utils.getIcon("images/d05.png");
                    image_d=Utils.getIcon("images/d05.png");
                    break;
                case CHIP10:
                    image=Utils.getIcon("images/d1.png");
                    image_h=Utils.getIcon("images/d1.png");
                    image_d=Utils.getIcon("images/d1.png");
                    break;
                case CHIP50:
                    image=Utils.getIcon("images/d5.png");
                    image_h=Utils.getIcon("images/d5.png");
                    image_d=Utils.getIcon("images/d5.png");
                    break;
                case CHIP100:
                    image=Utils.getIcon("images/d10.png");
                    image_h=Utils.getIcon("images/d10.png");
                    image_d=Utils.getIcon("images/d10.png");
                    break;
                case CHIP500:
                    image=Utils.getIcon("images/d50.png");
                    image_h=Utils.getIcon("images/d50.png");
                    image_d=Utils.getIcon("images/d50.png");
                    break;
                case CHIP1K:
                    image=Utils.getIcon("images/d100.png");
                    image_h=Utils.getIcon("images/d100.png");
                    image_d=Utils.getIcon("images/d100.png");
                    break;
                case CHIP5K:
                    image=Utils.getIcon("images/d5k.png");
                    image_h=Utils.getIcon("images/d5k.png");
                    image_d=Utils.getIcon("images/d5k.png");
                    break;

                // Numeric options set only image, value and coordinates, leaving image_h and
                // image_d null.
                case 25:
                    image=Utils.getIcon("images/rd25.png");
                    value=option;
                    coordinates=RouletteTimerRoomSkin.c_chip10;
                    break;
                case 50:
                    image=Utils.getIcon("images/rd50.png");
                    value=option;
                    coordinates=RouletteTimerRoomSkin.c_chip50;
                    break;
                case 100:
                    image=Utils.getIcon("images/rd100.png");
                    value=option;
                    coordinates=RouletteTimerRoomSkin.c_chip100;
                    break;
                case 5:
                    image=Utils.getIcon("images/rd5.png");
                    value=option;
                    coordinates=RouletteTimerRoomSkin.c_chip1;
                    break;
                case 10:
                    image=Utils.getIcon("images/rd10.png");
                    value=option;
                    coordinates=RouletteTimerRoomSkin.c_chip5;
                    break;
            }

        }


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
                    image.paintIcon(this, g, 0, 0);
                // The flags last one paint, so a hover or click must be reported again to show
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
     * Stops the shared loops and resets every static round flag so the next constructor starts
     * afresh: clockFlag ends Clock and RouletteWheel, ballPosFlag ends BallPos, the shared objects
     * are nulled, and initalized false makes the next instance scale and start the clock again. A
     * positive last server total is written back to the chips.
     */
    public void clearWaitingList() {
        clockFlag = false;
        t = null;
        timeout = 0;
        isRemoveBet=false;
        SoundManager.stopAudio(SoundManager.START);
        angle = 360;
        clock=null;
        initalized=false;
        redFlag=false;
        wheel=null;
        bettingRegions=null;
        ballPos=null;
        ballPosFlag=false;
        m_nBallInWheel_x=1000;
        m_nBallInWheel_y=1000;
        flagResponseAwaited=false;
        flagwheel = true;
        move = false;
        flagBet=false;
        zoomFlag = false;
        doItOnce=0;
        isRebetOn = false;
        if(tot_temp > 0){
            players[0].setPlayerChips(tot_temp);
        }
        takeEnabled = false;
        noClockDisp = false;
        speed1=0.1;
        counterLogo=0;
        betsFrozen = false;
        sendingBet=false;
        prevWin = 0.0;
        isRemovebetOn = false;
    }


    /**
     * Draws the wheel frame and the ball, and steps the frame every 200 ms while clockFlag holds.
     */
    class RouletteWheel extends JComponent implements Runnable {

        double tempH=ClientRoom.screenSize.height;
        double tempW=ClientRoom.screenSize.width;
        double sy=tempH/581;
        double sx=tempW/1000;

        public void paint(Graphics g) {
            Graphics gcopy=null;
            if (m_pImageWheel != null) {
                // the wheel image is a strip of 38 frames
                gcopy=g.create(0, 0, m_pImageWheel.getIconWidth()/38, m_pImageWheel.getIconHeight());
                // Shifting the strip left by index frame widths inside a one-frame clip shows
                // frame index.
                m_pImageWheel.paintIcon(this,gcopy, 0-index*(m_pImageWheel.getIconWidth()/38), 0);
                gcopy.dispose();
            }

            // The ball is hidden from the send until the next result. While spinning it is drawn
            // on its path, moved 3 right and 5 down on even frames; once stopped, at its pocket
            // position, scaled.
            if(!redFlag)
            {
                if(!flagwheel) {
                    if(index%2==0)
                        zoomedBall.image.paintIcon(owner,g,m_nBallPath_x+3,  m_nBallPath_y+5);
                    else
                        zoomedBall.image.paintIcon(owner,g,m_nBallPath_x,  m_nBallPath_y);
                }
                else
                {
                    zoomedBall.image.paintIcon(owner,g,(int)(m_nBallInWheel_x*sx),(int)(m_nBallInWheel_y*sy));
                }
            }
        }

        public void run() {
            while (clockFlag) {

                // While spinning, the frame advances 0..37 and the ball follows the last result's
                // pocket in that frame; the first step after a result shifts the pocket slot by
                // the current frame.
                if(move)
                {
                    if(index==37)index=0;
                    else index++;
                    if(flagResultAvailable)
                    {
                        indexBallInWheel+=index;
                        if(indexBallInWheel>37)indexBallInWheel-=38;
                        flagResultAvailable=false;
                        m_nBallInWheel_x=RouletteTimerRoomSkin.binw[indexBallInWheel][0];
                        m_nBallInWheel_y=RouletteTimerRoomSkin.binw[indexBallInWheel][1];
                    }
                    else
                    {
                        if(indexBallInWheel==37)indexBallInWheel=0;
                        else indexBallInWheel++;
                    }
                    m_nBallInWheel_x=getBallInWheelX(index);
                    m_nBallInWheel_y=getBallInWheelY(index);
                }
                else
                {
                    // When idle and doItOnce is 1, parks the ball at frame 0 of the result's table
                    // and moves doItOnce to 2, so this runs once.
                    if(lastRoundResult!=-1 && doItOnce==1)
                    {
                        switch (lastRoundResult)
                        {
                            case 0:
                                m_nBallInWheel_x = RouletteTimerRoomSkin.binw0[0][0];
                                m_nBallInWheel_y = RouletteTimerRoomSkin.binw0[0][1];break;
                            case 1:
                                m_nBallInWheel_x = RouletteTimerRoomSkin.binw1[0][0];
                                m_nBallInWheel_y = RouletteTimerRoomSkin.binw1[0][1];break;
                            case 2:
                                m_nBallInWheel_x = RouletteTimerRoomSkin.binw2[0][0];
                                m_nBallInWheel_y = RouletteTimerRoomSkin.binw2[0][1];break;
                            case 3:
                                m_nBallInWheel_x = RouletteTimerRoomSkin.binw3[0][0];
                                m_nBallInWheel_y = RouletteTimerRoomSkin.binw3[0][1];break;
                            case 4:
                                m_nBallInWheel_x = RouletteTimerRoomSkin.binw4[0][0];
                                m_nBallInWheel_y = RouletteTimerRoomSkin.binw4[0][1];break;
                            case 5:
                                m_nBallInWheel_x = RouletteTimerRoomSkin.binw5[0][0];
                                m_nBallInWheel_y = RouletteTimerRoomSkin.binw5[0][1];break;
                            case 6:
                                m_nBallInWheel_x = RouletteTimerRoomSkin.binw6[0][0];
                                m_nBallInWheel_y = RouletteTimerRoomSkin.binw6[0][1];break;
                            case 7:
                                m_nBallInWheel_x = RouletteTimerRoomSkin.binw7[0][0];
                                m_nBallInWheel_y = RouletteTimerRoomSkin.binw7[0][1];break;
                            case 8:
                                m_nBallInWheel_x = RouletteTimerRoomSkin.binw8[0][0];
                                m_nBallInWheel_y = RouletteTimerRoomSkin.binw8[0][1];break;
                            case 9:
                                m_nBallInWheel_x = RouletteTimerRoomSkin.binw9[0][0];
                                m_nBallInWheel_y = RouletteTimerRoomSkin.binw9[0][1];break;
                            case 10:
                                m_nBallInWheel_x = RouletteTimerRoomSkin.binw10[0][0];
                                m_nBallInWheel_y = RouletteTimerRoomSkin.binw10[0][1];break;
                            case 11:
                                m_nBallInWheel_x = RouletteTimerRoomSkin.binw11[0][0];
                                m_nBallInWheel_y = RouletteTimerRoomSkin.binw11[0][1];break;
                            case 12:
                                m_nBallInWheel_x = RouletteTimerRoomSkin.binw12[0][0];
                                m_nBallInWheel_y = RouletteTimerRoomSkin.binw12[0][1];break;
                            case 13:
                                m_nBallInWheel_x = RouletteTimerRoomSkin.binw13[0][0];
                                m_nBallInWheel_y = RouletteTimerRoomSkin.binw13[0][1];break;
                            case 14:
                                m_nBallInWheel_x = RouletteTimerRoomSkin.binw14[0][0];
                                m_nBallInWheel_y = RouletteTimerRoomSkin.binw14[0][1];break;
                            case 15:
                                m_nBallInWheel_x = RouletteTimerRoomSkin.binw15[0][0];
                                m_nBallInWheel_y = RouletteTimerRoomSkin.binw15[0][1];break;
                            case 16:
                                m_nBallInWheel_x = RouletteTimerRoomSkin.binw16[0][0];
                                m_nBallInWheel_y = RouletteTimerRoomSkin.binw16[0][1];break;
                            case 17:
                                m_nBallInWheel_x = RouletteTimerRoomSkin.binw17[0][0];
                                m_nBallInWheel_y = RouletteTimerRoomSkin.binw17[0][1];break;
                            case 18:
                                m_nBallInWheel_x = RouletteTimerRoomSkin.binw18[0][0];
                                m_nBallInWheel_y = RouletteTimerRoomSkin.binw18[0][1];break;
                            case 19:
                                m_nBallInWheel_x = RouletteTimerRoomSkin.binw19[0][0];
                                m_nBallInWheel_y = RouletteTimerRoomSkin.binw19[0][1];break;
                            case 20:
                                m_nBallInWheel_x = RouletteTimerRoomSkin.binw20[0][0];
                                m_nBallInWheel_y = RouletteTimerRoomSkin.binw20[0][1];break;
                            case 21:
                                m_nBallInWheel_x = RouletteTimerRoomSkin.binw21[0][0];
                                m_nBallInWheel_y = RouletteTimerRoomSkin.binw21[0][1];break;
                            case 22:
                                m_nBallInWheel_x = RouletteTimerRoomSkin.binw22[0][0];
                                m_nBallInWheel_y = RouletteTimerRoomSkin.binw22[0][1];break;
                            case 23:
                                m_nBallInWheel_x = RouletteTimerRoomSkin.binw23[0][0];
                                m_nBallInWheel_y = RouletteTimerRoomSkin.binw23[0][1];break;
                            case 24:
                                m_nBallInWheel_x = RouletteTimerRoomSkin.binw24[0][0];
                                m_nBallInWheel_y = RouletteTimerRoomSkin.binw24[0][1];break;
                            case 25:
                                m_nBallInWheel_x = RouletteTimerRoomSkin.binw25[0][0];
                                m_nBallInWheel_y = RouletteTimerRoomSkin.binw25[0][1];break;
                            case 26:
                                m_nBallInWheel_x = RouletteTimerRoomSkin.binw26[0][0];
                                m_nBallInWheel_y = RouletteTimerRoomSkin.binw26[0][1];break;
                            case 27:
                                m_nBallInWheel_x = RouletteTimerRoomSkin.binw27[0][0];
                                m_nBallInWheel_y = RouletteTimerRoomSkin.binw27[0][1];break;
                            case 28:
                                m_nBallInWheel_x = RouletteTimerRoomSkin.binw28[0][0];
                                m_nBallInWheel_y = RouletteTimerRoomSkin.binw28[0][1];break;
                            case 29:
                                m_nBallInWheel_x = RouletteTimerRoomSkin.binw29[0][0];
                                m_nBallInWheel_y = RouletteTimerRoomSkin.binw29[0][1];break;
                            case 30:
                                m_nBallInWheel_x = RouletteTimerRoomSkin.binw30[0][0];
                                m_nBallInWheel_y = RouletteTimerRoomSkin.binw30[0][1];break;
                            case 31:
                                m_nBallInWheel_x = RouletteTimerRoomSkin.binw31[0][0];
                                m_nBallInWheel_y = RouletteTimerRoomSkin.binw31[0][1];break;
                            case 32:
                                m_nBallInWheel_x = RouletteTimerRoomSkin.binw32[0][0];
                                m_nBallInWheel_y = RouletteTimerRoomSkin.binw32[0][1];break;
                            case 33:
                                m_nBallInWheel_x = RouletteTimerRoomSkin.binw33[0][0];
                                m_nBallInWheel_y = RouletteTimerRoomSkin.binw33[0][1];break;
                            case 34:
                                m_nBallInWheel_x = RouletteTimerRoomSkin.binw34[0][0];
                                m_nBallInWheel_y = RouletteTimerRoomSkin.binw34[0][1];break;
                            case 35:
                                m_nBallInWheel_x = RouletteTimerRoomSkin.binw35[0][0];
                                m_nBallInWheel_y = RouletteTimerRoomSkin.binw35[0][1];break;
                            case 36:
                                m_nBallInWheel_x = RouletteTimerRoomSkin.binw36[0][0];
                                m_nBallInWheel_y = RouletteTimerRoomSkin.binw36[0][1];break;
                            case 37:
                                m_nBallInWheel_x = RouletteTimerRoomSkin.binw00[0][0];
                                m_nBallInWheel_y = RouletteTimerRoomSkin.binw00[0][1];break;
                        }
                    }
                    if(doItOnce==1){
                        System.out.println("new res : "+lastRoundResult+" Wheel X- "+m_nBallInWheel_x+" Y -- "+m_nBallInWheel_y);
                        doItOnce=2;
                    }
                    // Enables take once the wheel is idle with a positive win, no drain running
                    // and the clock not locked.
                    double winAmt=Double.parseDouble(winString);
                    if(speed1 == 0.1 && !noClockDisp && winAmt>0.0)
                    {
                        takeEnabled = true;
                    }
                }
                repaint();
                try {
                    Thread.currentThread().sleep(200);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

        }

    }

    /**
     * Component that draws nothing; its thread counts zoom frames 0..9 every 200 ms while the
     * wheel spins. When the ball stops it ends the spin: it clears move, unfreezes stakes, arms
     * rebet, switches sounds, announces the number and exits.
     */
    class ZoomWheel extends JComponent implements Runnable {

        int index = 0;

        public ZoomWheel() {

        }

        public void paint(Graphics g) {
            // nothing is drawn on the zoom wheel
        }

        public void run() {
            move = true;
            flagwheel = false;
            redFlag=false;
            owner.tryPlayEffectRep(SoundManager.START);

            while (zoomFlag) {
                while(move)
                {
                    if(index==9)index=0;
                    else index++;
                    if (flagwheel) {
                        index = m_nBallInZoomFrame;

                        move = false;
                        betsFrozen=false;
                        System.out.println("----------------------- >> betsFrozen : "+betsFrozen);
                        SoundManager.stopAudio(SoundManager.START);
                        owner.tryPlayEffect(SoundManager.STOP);
                        // Rebet becomes available when this round or the previous one had a stake.
                        if(bottomPanel.currentBet>0.0 || bottomPanel.tempCurrentBet > 0.0)
                            isRebetOn = true;
                        SoundManager.stopAudio(SoundManager.STOP);
                        // Clearing zoomFlag ends the outer loop, so each result gets a fresh
                        // ZoomWheel thread.
                        zoomFlag = false;
                        // announce the winning number
                        if(result[0]==37)
                            owner.tryPlayEffect(0x35);
                        else
                            owner.tryPlayEffect(0x10+result[0]);
                    }
                    repaint();
                    try {
                        Thread.currentThread().sleep(200);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                }
                try {
                    Thread.currentThread().sleep(200);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

        }

    }

    public boolean isMaxMode(){
        return isMaximized;
    }

    public void setMaxMode(){
        playerModel.set_maxMode(isMaximized);
    }

    /**
     * Scale factors against an 800 x 600 reference, unlike the 1000 x 581 the layout here uses.
     */
    public double[] getMaxDimension() {
        double tempH=ClientRoom.screenSize.height;
        double tempW=ClientRoom.screenSize.width;
        double[] s= {tempW/800,tempH/600};
        return s;
    }


    /**
     * Ticks once a second while clockFlag holds: plays cues at set seconds, sends the bets at 55,
     * updates angle, then advances timeout and wraps it to 0 at 60. A wrap while take is still
     * enabled sets noClockDisp.
     */
    private class Clock implements Runnable {
        public void run() {
            final int timeVal = 55;
            while (clockFlag) {
                if(timeout==newValueTimeout&&!noClockDisp){
                    owner.tryPlayEffect(SoundManager.PLACEBET);
                }
                // At second 55 the ball is hidden, the stop cue plays unless muted, and the bets
                // go to the server; stakes stopped being accepted after second 53.
                if (timeout == timeVal) {
                    redFlag=true;
                    if(!noClockDisp)
                    {
                        owner.tryPlayEffect(SoundManager.STOPBET);
                    }
                    sendBetToServer();
                    wheel.setVisible(true);
                    amtBox.setVisible(false);
                }
                if(timeout == 30&&!noClockDisp)
                {
                    owner.tryPlayEffect(SoundManager.ThirtySecs);
                }
                // The angle falls 6 degrees per second: timeout 15 gives 270.
                if(runClock)
                    angle = (int) (360 - (timeout * 360 / 60));
                else {
                    angle = (int) 360;
                    timeout = 0;
                }
                owner.repaint();

                try {
                    Thread.currentThread().sleep(1000);
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                }
                timeout++;
                if (timeout >= (SPIN_HTBT_INTERVAL / 1000)) {
                    timeout = 0;
                    angle = 360;
                    if(takeEnabled){
                        noClockDisp=true;
                    }
                }
            }
        }
    }


    /**
     * Polls once a second while a response is awaited; after 40 seconds without one it shows a
     * message and ends the whole program with System.exit(0).
     */
    private class MonitorThread implements Runnable {

        public void run() {
            long msgSentTime = System.currentTimeMillis();
            while (flagResponseAwaited) {
                try {
                    Thread.currentThread().sleep(1000);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                long currTime = System.currentTimeMillis();
                if((currTime-msgSentTime)>(40*1000))
                {
                    JOptionPane.showMessageDialog(new JFrame(),"Client disconnected. Please close and reopen the table.");
                    try {
                        Thread.currentThread().sleep(1000);
                    } catch (Exception ex) {}
                    System.exit(0);
                }
            }
        }
    }

    /**
     * Moves the ball 3 degrees per step while the wheel spins and the ball has not stopped,
     * sleeping speed ms and adding 0.03 each step, so from 5 ms it reaches 23 ms after 600 steps,
     * about five revolutions. Once round is set, it stops when the path angle plus 3 has reached
     * the pocket angle and the ball is within 40 px across and 30 px up or down of the pocket.
     */
    private class BallPos implements Runnable {
        public void run() {
            while (ballPosFlag) {
                if(move && !flagwheel)
                {
                    if(!((GetBallPathAngle(m_nBallPath_x,m_nBallPath_y)+3)<GetPointAngle(m_nBallInWheel_x,m_nBallInWheel_y)) && round)
                    {
                        // The gaps are taken as absolute differences by ordering the two values
                        // first.
                        boolean closeY = m_nBallPath_y>m_nBallInWheel_y ? m_nBallPath_y-m_nBallInWheel_y<30 : m_nBallInWheel_y-m_nBallPath_y<30;
                        boolean closeX = m_nBallPath_x>m_nBallInWheel_x ? m_nBallPath_x-m_nBallInWheel_x<40 : m_nBallInWheel_x-m_nBallPath_x<40;
                        if(closeY && closeX)
                        {
                            // ball is close to its pocket: stop
                            flagwheel=true;
                        }
                        else
                        {
                            if (count < 0) {
                                count = 360;
                                m_nRevolutionCount++;
                            }
                            GetPointForBallPath(count);
                            count -= 3;
                        }
                    }
                    else
                    {
                        if (count < 0) {
                            count = 360;
                            m_nRevolutionCount++;
                            if (m_nRevolutionCount == 5){
                                round = true;
                            }
                        }
                        GetPointForBallPath(count);
                        count -= 3;
                    }

                    speed += (0.03d);
                }

                owner.repaint();
                try {
                    // The sleep uses speed truncated to whole milliseconds.
                    Thread.currentThread().sleep((long)speed);
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                }

            }
        }
    }

    /**
     * Returns the layout to frame size: reloads several unscaled images, puts the zoom wheel at
     * its fixed spot, rebuilds the hit areas and clears isMaximized.
     */
    private void setNormalAll()
    {
        final ClientRoom clientRoom=owner.clientRoom;
        clientRoom.resizeAllComponents(ClientRoom.frameSize,skin);

        maximize=Utils.getIcon("images/fullscreen.png");
        reBet = new ImgComponent(REBET);
        clearBet = new ImgComponent(CLEAR_BET);
        m_pImageWheel =  Utils.getIcon("images/MiniRouletteTimer/wheel_2.png");
        zoomedBall = new ImgComponent(BALL);
        if(zoomWheel!=null)zoomWheel.setBounds(435 + 1, 25, 148, 110);
        chip5 = new ImgComponent(CHIP5);
        chip10 = new ImgComponent(CHIP10);
        chip50 = new ImgComponent(CHIP50);
        chip100 = new ImgComponent(CHIP100);
        chip500 = new ImgComponent(CHIP500);
        chip1k = new ImgComponent(CHIP1K);
        chip5k = new ImgComponent(CHIP5K);
        marker = new ImgComponent(ROULETTE_MARKER);
        regions = new Polygon[161];
        for (int i = 0; i < regions.length; i++) {
            regions[i] = getRegion(i);
        }

        isMaximized = false;
    }

    /**
     * Scales the layout to the screen: resizes the room, scales each button, chip and decoration
     * image by sx and sy (the confirm images by a further 0.8), rebuilds the hit areas and the
     * chip stacks and position strings of current stakes, loads the logos, then sets isMaximized.
     */
    private void setMaxAll()
    {
        final ClientRoom clientRoom=this.owner.clientRoom;
        double tempH=ClientRoom.screenSize.height;
        double tempW=ClientRoom.screenSize.width;
        double sy=tempH/581;
        double sx=tempW/1000;
        clientRoom.resizeAllComponents(ClientRoom.screenSize,skin);

        maximize.setImage(maximize.getImage().getScaledInstance((int)(16*sx),(int)(64*sy),Image.SCALE_FAST));
        reBet.image.setImage(reBet.image.getImage().getScaledInstance((int)(reBet.image.getIconWidth()*sx),(int)(reBet.image.getIconHeight()*sy),Image.SCALE_SMOOTH));
        clearBet.image.setImage(clearBet.image.getImage().getScaledInstance((int)(clearBet.image.getIconWidth()*sx),(int)(clearBet.image.getIconHeight()*sy),Image.SCALE_SMOOTH));
        reBet.image_h.setImage(reBet.image_h.getImage().getScaledInstance((int)(reBet.image_h.getIconWidth()*sx),(int)(reBet.image_h.getIconHeight()*sy),Image.SCALE_SMOOTH));
        clearBet.image_h.setImage(clearBet.image_h.getImage().getScaledInstance((int)(clearBet.image_h.getIconWidth()*sx),(int)(clearBet.image_h.getIconHeight()*sy),Image.SCALE_SMOOTH));
        take.setImage(take.getImage().getScaledInstance((int)(take.getIconWidth()*sx),(int)(take.getIconHeight()*sy),Image.SCALE_SMOOTH));
        take1.setImage(take1.getImage().getScaledInstance((int)(take1.getIconWidth()*sx),(int)(take1.getIconHeight()*sy),Image.SCALE_SMOOTH));
        betOk.setImage(betOk.getImage().getScaledInstance((int)(betOk.getIconWidth()*sx*0.8),(int)(betOk.getIconHeight()*sy*0.8),Image.SCALE_SMOOTH));
        betOk1.setImage(betOk1.getImage().getScaledInstance((int)(betOk1.getIconWidth()*sx*0.8),(int)(betOk1.getIconHeight()*sy*0.8),Image.SCALE_SMOOTH));
        star.setImage(star.getImage().getScaledInstance((int)(star.getIconWidth()*sx),(int)(star.getIconHeight()*sy),Image.SCALE_SMOOTH));

        m_pImageWheel=skin.rouletteWheel;

        zoomedBall.image.setImage(zoomedBall.image.getImage().getScaledInstance((int)(10*sx),(int)(10*sy),Image.SCALE_SMOOTH));

        tmpzoomedBall = new ImageIcon();
        tmpzoomedBall.setImage(zoomedBall.image.getImage().getScaledInstance((int)(18*sx),(int)(18*sy), Image.SCALE_SMOOTH));

        // Chip strips are scaled to 25 by 132 units, so each of their four frames is 33 units
        // tall.
        chip1.image.setImage(chip1.image.getImage().getScaledInstance((int)(25*sx),(int)(132*sy),Image.SCALE_SMOOTH));
        chip5.image.setImage(chip5.image.getImage().getScaledInstance((int)(25*sx),(int)(132*sy),Image.SCALE_SMOOTH));
        chip10.image.setImage(chip10.image.getImage().getScaledInstance((int)(25*sx),(int)(132*sy),Image.SCALE_SMOOTH));
        chip50.image.setImage(chip50.image.getImage().getScaledInstance((int)(25*sx),(int)(132*sy),Image.SCALE_SMOOTH));
        chip100.image.setImage(chip100.image.getImage().getScaledInstance((int)(25*sx),(int)(132*sy),Image.SCALE_SMOOTH));
        chip500.image.setImage(chip500.image.getImage().getScaledInstance((int)(25*sx),(int)(132*sy),Image.SCALE_SMOOTH));
        chip1k.image.setImage(chip1k.image.getImage().getScaledInstance((int)(25*sx),(int)(132*sy),Image.SCALE_SMOOTH));
        chip5k.image.setImage(chip5k.image.getImage().getScaledInstance((int)(25*sx),(int)(132*sy),Image.SCALE_SMOOTH));

        marker.image.setImage(marker.image.getImage().getScaledInstance((int)(44*sx),(int)(62*sy),Image.SCALE_SMOOTH));

        regions = new Polygon[161];

        for (int i = 0; i < regions.length; i++) {
            regions[i] = getRegion(i);
        }
        // Current stakes are restacked for the new scale and recorded in posArr as amount'x'y per
        // region, so posArr must exist whenever the map holds stakes.
        if(bettingRegions!=null)
        {
            Iterator it = bettingRegions.keySet().iterator();
            while (it.hasNext()) {
                int region_key =((Integer) it.next()).intValue();
                playerBetChips[region_key] = Chip.MoneyToChips((bettingRegions.get(region_key)).doubleValue(),
                                                RouletteTimerRoomSkin.region_coords[region_key][0],
                                                RouletteTimerRoomSkin.region_coords[region_key][1], skin.getChips(), owner);
                posArr[region_key] = ((Double)bettingRegions.get(region_key)).doubleValue()+"'"+RouletteTimerRoomSkin.region_coords[region_key][0]+"'"+RouletteTimerRoomSkin.region_coords[region_key][1];
            }
        }
        imgRefChips.setImage(imgRefChips.getImage().getScaledInstance((int)(110*sx),(int)(25*sy),Image.SCALE_SMOOTH));

        for(int i=0;i<2;i++){
            logoImg[i]=Utils.getIcon("images/RouletteTimer/Logo/"+(i+1)+".png");
            logoImg[i].setImage(Scalr.resize(logoImg[i],(int)(logoImg[i].getIconWidth()*sx),(int)(logoImg[i].getIconHeight()*sy),null));
        }
        gameRules.setImage(Scalr.resize(gameRules,(int)(gameRules.getIconWidth()*sx),(int)(gameRules.getIconHeight()*sy),null));
        isMaximized = true;

    }


    /**
     * Stake limits per region: type 2 is the maximum, 1000 on regions 0..37 and 3000 elsewhere;
     * any other type is the minimum, 1 everywhere.
     */
    private double getMaxMinBetValue(int region, int type) {
        if(type == 2){
            if(region > -1 && region < 38)
                return 1000;
            else
                return 3000;
        }
        else{                                //Min BET
            if(region > -1 && region < 38)
                return 1;
            else
                return 1;
        }
    }

    /**
     * Keys act only when maximized, with no pending chip total and no take available: C clears
     * unfrozen stakes and refunds them, Escape leaves when allowed. Three raw key codes trigger
     * take while it is available, and doSelectedAction runs on every key.
     */
    public void keyPressed(KeyEvent e) {
        if(!flagChipsUpdate && isMaximized && !takeEnabled)
        {
            if(KeyEvent.VK_C==e.getKeyCode()&&(bottomPanel.currentBet>0.0||selectedRouletteOption==REBET)&&selectedRouletteOption!=SPIN&&selectedRouletteOption != 0&&owner._autoSpin==0 && !betsFrozen)
            {
                selectedRouletteOption=CLEAR_BET;
                // The refund comes before CLEAR_BET zeroes currentBet in doSelectedAction below.
                players[0].setPlayerChips(players[0].getPlayerChips()+bottomPanel.currentBet);
            }
            if(KeyEvent.VK_ESCAPE==e.getKeyCode()&&owner.okToLeave){
                owner.tryExit();
            }
            e.consume();
        }
        if(((32==e.getKeyCode())||(127==e.getKeyCode())||(110==e.getKeyCode()))&&takeEnabled)
        {
            selectedRouletteOption=TAKE;
            takeEnabled = false;
            prevWin=0.0;
            speed1=1.0;
            noClockDisp=false;
        }
        doSelectedAction();
        owner.repaint();
    }
    public void keyReleased(KeyEvent e) {
    }
    public void keyTyped(KeyEvent e) {
    }

    /**
     * Text field that only records a pointer position and a region; Clock hides it when bets are
     * sent.
     */
    private class AmountField extends JTextField
    {
        int mouseX;
        int mouseY;
        int region;

        public int getMouseX() {
            return mouseX;
        }
        public void setMouseX(int mouseX) {
            this.mouseX = mouseX;
        }
        public int getMouseY() {
            return mouseY;
        }
        public void setMouseY(int mouseY) {
            this.mouseY = mouseY;
        }
        public int getRegion() {
            return region;
        }
        public void setRegion(int region) {
            this.region = region;
        }

    }

    /**
     * Per-number limit check that writes the added chip into the map passed in and fails above
     * 1000 on any number; unlike the three-argument form, that map keeps the chip even when false
     * is returned.
     */
    private boolean checkStraightMax(int region, HashMap bettingRegions,double arr[],int clickedChip)
    {
        double oldValue = 0.0;
        if(bettingRegions.get(region) != null) {
            oldValue = (Double)bettingRegions.get(region);
        }
        bettingRegions.put(region, oldValue+clickedChip);
        // arr is replaced by a new local array, so the caller's array never changes.
        arr= new double[38];
        Iterator it = bettingRegions.keySet().iterator();
        while (it.hasNext()) {
            int region_key = ((Integer) it.next()).intValue();

            for (int a = 0; a < RouletteTimerRoomSkin.NOS_IN_REGION[region_key].length; a++) {
                arr[RouletteTimerRoomSkin.NOS_IN_REGION[region_key][a]] +=(Double)bettingRegions.get(region_key) / RouletteTimerRoomSkin.NOS_IN_REGION[region_key].length;

                if(arr[RouletteTimerRoomSkin.NOS_IN_REGION[region_key][a]] > 1000.0)
                {
                    JOptionPane.showMessageDialog(owner, "Straight play should be less than 1000");
                    return false;
                }
            }
        }
        return true;
    }

    // checks the per-number limit with the clicked chip added, without changing the real bets
    private boolean checkStraightMax(int region,double arr[],int clickedChip)
    {
        // Works on a shallow copy, so a refused chip leaves bettingRegions unchanged. Each
        // region's total is spread over its numbers and summed, and a number above 10000 fails;
        // 1500 on a two-number region adds 750 to each of its numbers.
        HashMap tempbettingRegions = (HashMap)bettingRegions.clone();

        double oldValue = 0.0;
        if(tempbettingRegions.get(region) != null) {
            oldValue = (Double)tempbettingRegions.get(region);
        }
        tempbettingRegions.put(region, oldValue+clickedChip);
        arr= new double[38];
        Iterator it = tempbettingRegions.keySet().iterator();
        while (it.hasNext()) {
            int region_key = ((Integer) it.next()).intValue();
            for (int a = 0; a < RouletteTimerRoomSkin.NOS_IN_REGION[region_key].length; a++) {
                arr[RouletteTimerRoomSkin.NOS_IN_REGION[region_key][a]] +=(Double)tempbettingRegions.get(region_key) / RouletteTimerRoomSkin.NOS_IN_REGION[region_key].length;
                if(arr[RouletteTimerRoomSkin.NOS_IN_REGION[region_key][a]] > 10000.0)
                {
                    JOptionPane.showMessageDialog(owner, "Straight play should be less than 10000");
                    return false;
                }

            }
        }
        return true;

    }

}
