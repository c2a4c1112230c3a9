/*
 * Runs the client side of a single-seat roulette table. It turns the skin's point tables into
 * hit-test polygons, tracks chip hover and clicks, and collects stakes per betting region in
 * bettingRegions. It paints the table, chips, buttons and the history of results. SPIN sends the
 * stakes to the server and starts a timeout monitor; the result action then starts the zoom wheel,
 * whose run sets move and so wakes the BallPos thread. BallPos steers the ball around the wheel
 * until it is near the winning pocket and then sets flagwheel; that stops the zoom wheel, records
 * the result and lets paint show the marker and run auto-spin. The threads coordinate only through
 * shared static flags: move, round, flagwheel, flagShowBallRes, flagResultAvailable and
 * flagResponseAwaited.
 */
package com.norbetro;

import com.norbetro.actions.Action;
import com.norbetro.actions.BettingAction;
import com.norbetro.actions.EuroNewRoulettePlayAction;
import com.norbetro.actions.EuroNewRouletteResultAction;
import com.norbetro.actions.WinAction;
import com.norbetro.models.CasinoModel;
import com.norbetro.models.PlayerModel;
import com.norbetro.proxies.ServerMessagesListener;
import com.norbetro.server.ServerProxy;

import java.awt.AWTException;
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
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.TimerTask;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JToolTip;

import org.apache.log4j.Logger;

/**
 * Extends the casino model with roulette betting and animation, and listens to the owner's
 * auto-spin checkbox through ItemListener.
 */
public class ClientEuroNewRouletteModel extends ClientCasinoModel
		implements ItemListener {

	static Logger _cat = Logger.getLogger(ClientEuroNewRouletteModel.class
			.getName());

	private ClientCasinoView view = null;
	/**
	 * Wheel image holding 37 frames side by side; RouletteWheel shows one frame at a time. It is
	 * set from the skin in setMaxAll and reloaded in setNormalAll.
	 */
	private static ImageIcon m_pImageWheel = null;
	/**
	 * Zoomed wheel image holding 10 frames side by side; ZoomWheel cuts it into tenths of its
	 * width.
	 */
	private static ImageIcon m_pImageZoomWheel = Utils
			.getIcon("images/EuroNewRoulette/ballinzoom.png");

	ImageIcon Game_rules = Utils
			.getIcon("images/EuroNewRoulette/gameRules.png");

	/**
	 * Option and button ids. They are used as values of selectedRouletteOption and selectedButton
	 * and as keys for ImgComponent images; selectedRouletteOption additionally uses 0 to mean a
	 * spin was sent.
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
	 * Chip ids pick the chip image in ImgComponent. The chip values actually staked are held
	 * separately in selectedChip and clickedChip as 2, 5, 10, 50, 100, 500, 1000 or 3000.
	 */
	public static final int CHIP2 = 100002;

	public static final int CHIP5 = 100005;

	public static final int CHIP10 = 1010;

	public static final int CHIP50 = 1050;

	public static final int CHIP100 = 10100;

	public static final int CHIP500 = 10500;

	public static final int CHIP1K = 101000;

	public static final int CHIP5K = 105000;

	public static final int CHIP1 = 10001;

	static long SPIN_HTBT_INTERVAL = 30000;

	/**
	 * Region indices shared by regions, NOS_IN_REGION, region_coords and bettingRegions. Indices 0
	 * to 36 are the single numbers and the larger indices are the combination and outside bets.
	 */
	public static final int REG0 = 0;

	public static final int REG1 = 1;

	public static final int REG2 = 2;

	public static final int REG3 = 3;

	public static final int REG4 = 4;

	public static final int REG5 = 5;

	public static final int REG6 = 6;

	public static final int REG7 = 7;

	public static final int REG8 = 8;

	public static final int REG9 = 9;

	public static final int REG10 = 10;

	public static final int REG11 = 11;

	public static final int REG12 = 12;

	public static final int REG13 = 13;

	public static final int REG14 = 14;

	public static final int REG15 = 15;

	public static final int REG16 = 16;

	public static final int REG17 = 17;

	public static final int REG18 = 18;

	public static final int REG19 = 19;

	public static final int REG20 = 20;

	public static final int REG21 = 21;

	public static final int REG22 = 22;

	public static final int REG23 = 23;

	public static final int REG24 = 24;

	public static final int REG25 = 25;

	public static final int REG26 = 26;

	public static final int REG27 = 27;

	public static final int REG28 = 28;

	public static final int REG29 = 29;

	public static final int REG30 = 30;

	public static final int REG31 = 31;

	public static final int REG32 = 32;

	public static final int REG33 = 33;

	public static final int REG34 = 34;

	public static final int REG35 = 35;

	public static final int REG36 = 36;

	public static final int REG00 = 37;

	public static final int REG_1_2to1 = 38;

	public static final int REG_2_2to1 = 39;

	public static final int REG_3_2to1 = 40;

	public static final int REG_3_12 = 41;

	public static final int REG_2_12 = 42;

	public static final int REG_1_12 = 43;

	public static final int REG_19_36 = 44;

	public static final int REG_ODD = 45;

	public static final int REG_RED = 46;

	public static final int REG_BLACK = 47;

	public static final int REG_EVEN = 48;

	public static final int REG_1_18 = 49;

	public static final int REG_TWO_1_2 = 50;

	public static final int REG_TWO_4_5 = 51;

	public static final int REG_TWO_7_8 = 52;

	public static final int REG_TWO_10_11 = 53;

	public static final int REG_TWO_13_14 = 54;

	public static final int REG_TWO_16_17 = 55;

	public static final int REG_TWO_19_20 = 56;

	public static final int REG_TWO_22_23 = 57;

	public static final int REG_TWO_25_26 = 58;

	public static final int REG_TWO_28_29 = 59;

	public static final int REG_TWO_31_32 = 60;

	public static final int REG_TWO_34_35 = 61;

	public static final int REG_TWO_2_3 = 62;

	public static final int REG_TWO_5_6 = 63;

	public static final int REG_TWO_8_9 = 64;

	public static final int REG_TWO_11_12 = 65;

	public static final int REG_TWO_14_15 = 66;

	public static final int REG_TWO_17_18 = 67;

	public static final int REG_TWO_20_21 = 68;

	public static final int REG_TWO_23_24 = 69;

	public static final int REG_TWO_26_27 = 70;

	public static final int REG_TWO_29_30 = 71;

	public static final int REG_TWO_32_33 = 72;

	public static final int REG_TWO_35_36 = 73;

	public static final int REG_TWO_0_00 = 74;

	public static final int REG_TWO_0_1 = 75;

	public static final int REG_TWO_1_4 = 76;

	public static final int REG_TWO_4_7 = 77;

	public static final int REG_TWO_7_10 = 78;

	public static final int REG_TWO_10_13 = 79;

	public static final int REG_TWO_13_16 = 80;

	public static final int REG_TWO_16_29 = 81;

	public static final int REG_TWO_19_22 = 82;

	public static final int REG_TWO_22_25 = 83;

	public static final int REG_TWO_25_28 = 84;

	public static final int REG_TWO_28_31 = 85;

	public static final int REG_TWO_31_34 = 86;

	public static final int REG_TWO_0_2 = 87;

	public static final int REG_TWO_2_5 = 88;

	public static final int REG_TWO_5_8 = 89;

	public static final int REG_TWO_8_11 = 90;

	public static final int REG_TWO_11_14 = 91;

	public static final int REG_TWO_14_17 = 92;

	public static final int REG_TWO_17_20 = 93;

	public static final int REG_TWO_20_23 = 94;

	public static final int REG_TWO_23_26 = 95;

	public static final int REG_TWO_26_29 = 96;

	public static final int REG_TWO_29_32 = 97;

	public static final int REG_TWO_32_35 = 98;

	public static final int REG_TWO_00_3 = 99;

	public static final int REG_TWO_3_6 = 100;

	public static final int REG_TWO_6_9 = 101;

	public static final int REG_TWO_9_12 = 102;

	public static final int REG_TWO_12_15 = 103;

	public static final int REG_TWO_15_18 = 104;

	public static final int REG_TWO_18_21 = 105;

	public static final int REG_TWO_21_24 = 106;

	public static final int REG_TWO_24_27 = 107;

	public static final int REG_TWO_27_30 = 108;

	public static final int REG_TWO_30_33 = 109;

	public static final int REG_TWO_33_36 = 110;

	public static final int REG_TWO_00_2 = 111;

	public static final int REG_THREE_0_00_2 = 112;

	public static final int REG_THREE_0_1_2 = 113;

	public static final int REG_THREE_00_2_3 = 114;

	public static final int REG_THREE_1_2_3 = 115;

	public static final int REG_THREE_4_5_6 = 116;

	public static final int REG_THREE_7_8_9 = 117;

	public static final int REG_THREE_10_11_12 = 118;

	public static final int REG_THREE_13_14_15 = 119;

	public static final int REG_THREE_16_17_18 = 120;

	public static final int REG_THREE_19_20_21 = 121;

	public static final int REG_THREE_22_23_24 = 122;

	public static final int REG_THREE_25_26_27 = 123;

	public static final int REG_THREE_28_29_30 = 124;

	public static final int REG_THREE_31_32_33 = 125;

	public static final int REG_THREE_34_35_36 = 126;

	public static final int REG_FOUR_1_2_4_5 = 127;

	public static final int REG_FOUR_4_5_7_8 = 128;

	public static final int REG_FOUR_7_8_10_11 = 130;

	public static final int REG_FOUR_10_11_13_14 = 131;

	public static final int REG_FOUR_13_14_16_17 = 132;

	public static final int REG_FOUR_16_17_19_20 = 133;

	public static final int REG_FOUR_19_20_22_23 = 134;

	public static final int REG_FOUR_22_23_25_26 = 135;

	public static final int REG_FOUR_25_26_28_29 = 136;

	public static final int REG_FOUR_28_29_31_32 = 137;

	public static final int REG_FOUR_31_32_34_35 = 138;

	public static final int REG_FOUR_2_3_5_6 = 139;

	public static final int REG_FOUR_5_6_8_9 = 140;

	public static final int REG_FOUR_8_9_11_12 = 141;

	public static final int REG_FOUR_11_12_14_15 = 142;

	public static final int REG_FOUR_14_15_17_18 = 143;

	public static final int REG_FOUR_17_18_20_21 = 144;

	public static final int REG_FOUR_20_21_23_24 = 145;

	public static final int REG_FOUR_23_24_26_27 = 146;

	public static final int REG_FOUR_26_27_29_30 = 147;

	public static final int REG_FOUR_29_30_32_33 = 148;

	public static final int REG_FOUR_32_33_35_36 = 149;

	public static final int REG_SIX_1_6 = 150;

	public static final int REG_SIX_4_9 = 151;

	public static final int REG_SIX_7_12 = 152;

	public static final int REG_SIX_10_15 = 153;

	public static final int REG_SIX_13_18 = 154;

	public static final int REG_SIX_16_21 = 155;

	public static final int REG_SIX_19_24 = 156;

	public static final int REG_SIX_22_27 = 157;

	public static final int REG_SIX_25_30 = 158;

	public static final int REG_SIX_28_33 = 159;

	public static final int REG_SIX_31_36 = 160;

	public static final int REG_FIVE_0_00_1_2_3 = 161;

	// COntains the Points for each Region Of EuroNewRoulette Table...

	public static Polygon[] regions = null;

	static {
        // Builds one polygon per region index at class load. getRegion reads points.length, so the
        // skin's point table must have an entry for each of the 161 indices or class loading fails
        // with a NullPointerException.
        regions = new Polygon[ 161 ];
        for (int i = 0; i < regions.length; i++) {
            regions[i] = getRegion(i);
        }
    }
    
	/**
	 * Tooltip that shows the amount staked on a single number while the mouse is over it.
	 */
	protected JToolTip jtt = null;

	/**
	 * Set by mouseMoved together with h_region and read by paint, which outlines each number in
	 * it.
	 */
	int[] h_nos = null; // Contains the nos on which mouse is hovering...

	int h_region = -1;
	/**
	 * The wheel and ball threads are static, so one wheel and one ball animator serve every model;
	 * the constructor only creates them when they are null, and clearWaitingList nulls them.
	 */
	static RouletteWheel wheel = null;

	static BallPos ballPos = null;

	/**
	 * Replaced by a new component for every result; it animates the close-up of the pocket.
	 */
	ZoomWheel zoomWheel = null; // For Displaying the result after wheel stops
								// rotating.

	int m_nGRID;

	int m_nBetKept;

	int m_nBallInZoomFrame;

	/**
	 * Current ball position on its path, written by GetPointForBallPath. It is static because the
	 * BallPos and RouletteWheel threads read it.
	 */
	static int m_nBallPath_x;

	static int m_nBallPath_y;

	/**
	 * Target pocket position on the wheel. RouletteWheel rewrites it every frame and BallPos
	 * compares the ball against it to decide that the ball has landed.
	 */
	static int m_nBallInWheel_x;

	static int m_nBallInWheel_y;

	int m_nWheelCenter_x; // Center of the wheel...

	int m_nWheelCenter_y; // Center of the wheel...

	int m_nRadius_xaxis;

	int m_nRadius_yaxis;

	/**
	 * Counts completed 360-degree sweeps of the ball; BallPos sets round once it reaches 3, and
	 * GetPointForBallPath picks the radius from it.
	 */
	static int m_nRevolutionCount = 0;

	/**
	 * round is true after three sweeps, which allows the landing test; flagwheel is true once the
	 * ball has landed and is what stops the zoom wheel and lets the result be shown.
	 */
	static boolean round = false;

	static boolean flagwheel = false;

	/**
	 * Degrees left in the current sweep. BallPos resets it to 360 and lowers it by 2 or 3 on each
	 * step.
	 */
	int count = 0;

	/**
	 * Ball position inside the zoom wheel, chosen by BallPositonInZoom from the skin's ball table.
	 */
	int m_nBall_posx;

	int m_nBall_posy;

	int m_resultBanner1Modifypos;

	int m_resultBanner2Modifypos;

	int m_resultBanner1pos;

	int m_resultBanner2pos;

	boolean m_bSpin;

	boolean m_bFirsttimeSpin;

	boolean m_bChipselected5;

	boolean m_bChipselected10;

	boolean m_bChipselected1;

	boolean m_bChipselected50;

	boolean m_bChipselected100;

	boolean m_bclearORplacebet;

	boolean m_bsecondtimenewclick;

	boolean m_bFirsttimeClearbet;

	private static String strRules = "<tr>" + "<td>"
			+ "<h1><i><u><font color = '#CD8500'>EuroNewRoulette</font></u></i></h1>"
			+ "<p><font color='#FFFFFF'>The goal of the EuroNewRoulette game is to make a gamble on the result of a ball spun around a wheel, which is divided into EuroNewRoulette sections. Each EuroNewRoulette section has a precise number and a specific color. You can play on a particular number being landed on by the ball, or that it will be odd or even, or downfall within a column of figures on the EuroNewRoulette table layout.</font></p>"
			+ "<h2><font color = '#CD8500'>Payouts:</font></h2>"
			+ "<table border='1'>"
			+ "<tr>"
			+ "<th><b><center><font color ='#CD8500'>Type</font></center></th>"
			+ "<th><p><b><font color = '#CD8500'>Payout</font></b></p></th>"
			+ "</tr>"
			+ "<tr>"
			+ "<td><p><font color='#FFFFFF'>10 placed on a number only, called a straight-up play, player  gets<p></td>"
			+ "<td><p><strong><font color='#FFFFFF'>350</strong><p></td>"
			+ "</tr>"
			+ "<tr>"
			+ "<td><p><font color='#FFFFFF'>10 placed in between two-numbers, called split play, player gets<p></td>"
			+ "<td><p><strong><font color='#FFFFFF'>175</strong><p></td>"
			+ "</tr>"
			+ "<tr>"
			+ "<td><p><font color='#FFFFFF'>10 placed in between three-numbers, called street play, player gets<p></td>"
			+ "<td><p><strong><font color='#FFFFFF'>116.60</strong><p></td>"
			+ "</tr>"
			+ "<tr>"
			+ "<td><p><font color='#FFFFFF'>10 placed in between four-numbers, called corner play, player gets<p></td>"
			+ "<td><p><strong><font color='#FFFFFF'>87.50</strong><p></td>"
			+ "</tr>"
			+ "<tr>"
			+ "<td><p><font color='#FFFFFF'>10 placed on the outside dozen or column, player gets<p></td>"
			+ "<td><p><strong><font color='#FFFFFF'>58.30</strong><p></td>"
			+ "</tr>"
			+ "<tr>"
			+ "<td><p><font color='#FFFFFF'>10 placed on Six-numbers, player gets<p></td>"
			+ "<td><p><strong><font color='#FFFFFF'>58.30</strong><p></td>"
			+ "</tr>"
			+ "<tr>"
			+ "<td><p><font color='#FFFFFF'>10 placed on Even/odd or red/black, player gets<p></td>"
			+ "<td><p><strong><font color='#FFFFFF'>20</strong><p></td>"
			+ "</tr>"
			+ "<tr>"
			+ " <td><p><font color='#FFFFFF'>10 placed on Four Number 0,1,2,3  player gets</p></td> "
			+ "<td><p><strong><font color='#FFFFFF'>87.5</strong></p></td> "
			+ "</tr>"
			+ "</table> "
			+ "<p><font color='#FFFFFF'>There are 2 categories of EuroNewRoulette play that you can put, and you may do so in whatever combination or arrangement you wish.</p>"
			+ "<p><font color='#FFFFFF'>These two types of EuroNewRoulette play include:</p>"
			+ "<font color='#FFFFFF'>"
			+ "<ul>"
			+ "<li>EuroNewRoulette inside play - EuroNewRoulette Inside play are the figures on the internal area of the EuroNewRoulette table layout, where you play for each particular number.</li>"
			+ "<li>EuroNewRoulette outside play - Around the outside of the board lie a figure of other playing alternatives, and those are collectively referred to as EuroNewRoulette outside play.</li>"
			+ "</ul>"
			+ "<p><font color='#FFFFFF'>The winners are those play that are on or around the number that comes up. Also the play on the outside of the layout win if the winning number is represented"
			+ "</p>" + "<hr><br /></td>" + "</tr>";

	int Tx;

	int Ty;

	int m_nTotalbetamount;

	String m_strTotalBetAmount;

	int m_nMoneyToPlay;

	int m_nAfterclearbetsectime;

	String m_strRouletteResult;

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

	protected EuroNewRouletteRoomSkin skin;

	/**
	 * Pot chips, rebuilt from pot by refreshPot.
	 */
	protected Chip[] chipsPot = new Chip[0];

	/**
	 * Chip stacks drawn for each betting region, indexed by region number; a null row means no
	 * chips there.
	 */
	protected Chip[][] playerBetChips = new Chip[175][];

	/**
	 * Amount on each single number 0 to 36, with every region's stake spread evenly over the
	 * numbers it covers; it feeds the tooltip and the double-bet step.
	 */
	protected double[] amtOnNos = new double[37];

	/**
	 * Value of the chip under the mouse, set by mouseMoved; paint uses it for the highlight and
	 * then sets it back to 0.
	 */
	protected int selectedChip = 0;

	/**
	 * Value of the chip last clicked. It stays set and is the amount added each time the board is
	 * clicked.
	 */
	protected int clickedChip = 0;

	/**
	 * Id of the button under the mouse; paint draws that button's hover image.
	 */
	protected int selectedButton = 0;

	/**
	 * Chip values added on board clicks, shared by all instances.
	 */
	protected static Vector playerBets = new Vector();

	/**
	 * Betting state machine. NEW_GAME means betting is open, REBET means the last stakes are
	 * reinstated, CLEAR_BET and SPIN are requests run by doSelectedAction, and 0 means the spin
	 * has been sent or the round is over.
	 */
	protected static int selectedRouletteOption = NEW_GAME;

	/**
	 * Stake per region, as Integer region to Double amount; it is sent with SPIN and kept between
	 * rounds so REBET can reuse it.
	 */
	protected static HashMap bettingRegions = null;

	/**
	 * True while the zoom wheel animation runs. It is volatile because the BallPos thread, the
	 * wheel thread and paint all read it.
	 */
	static volatile boolean move = false;

	protected boolean isRebetOn = false;

	protected boolean isRemovebetOn = false;
	/**
	 * Keeps the BallPos loop alive; clearWaitingList clears it.
	 */
	static volatile boolean ballPosFlag = false;
	/**
	 * Start times in milliseconds for the two 15-second windows in paint: how long the marker is
	 * shown, and the wait before an auto-spin.
	 */
	static double markerStartTime;
	static double autoSpinWaitStart;
	double paintTime;
	
	/**
	 * tot_amt_in_pocket is the local balance pushed into the player display, and tot_amt_in_bet is
	 * the amount staked on the table; clear, rebet, double and refresh move money between the two.
	 */
	public double tot_amt_in_game = 0;

	public double tot_amt_in_bet = 0;

	public double tot_amt_in_pocket = 0;

	/**
	 * Up to the last ten winning numbers, oldest first, drawn across the top of the table.
	 */
	protected Vector resultNos = new Vector(); // for displaying last 10 result
												// numbers from the beginning

	protected final int[] redNos = this.getNosInReg(REG_RED);// contains the
																// red numbers.

	private int addingPot = 0;
	protected double pot = 0;

	int indexResultNos;

	/**
	 * Result array from the server, where element 0 is the winning number; it is null outside a
	 * shown result, and paint's result block depends on that.
	 */
	private int[] result;

	/**
	 * gameHistString gets a row for each result as soon as it arrives. The copy shown in the
	 * dialog is refreshed only when the ball lands, so the history does not show the number before
	 * the animation does.
	 */
	private static String gameHistString = "";
	private static String gameHistDisplayString = "";

	/**
	 * Session totals. totalBet being above zero also gates auto-spin.
	 */
	static int totalBet = 0;
	static int totalWin = 0;

	int globalIndexBlink = 0;

	private int gameNo = 0;

	public HashMap results = new HashMap();

	public Vector histVec = new Vector();

	private int[][] roulette;

	private double winamt;

	private List movingCards = new Vector();

	/**
	 * Win amount formatted to two decimals for display.
	 */
	String winString = "";

	private int oldHandId = 0;

	protected Vector movingChips = new Vector();

	private boolean waiting_for_response = false;

	private boolean proceeded = false;

	private boolean isPopUp = false;

	ImageIcon gameHistOff = Utils.getIcon("images/GameHistory_1.png");

	ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");

	ImageIcon maximize = Utils.getIcon("images/fullscreen.png");

	/**
	 * Button and chip images. setMaxAll scales these icons in place and setNormalAll replaces
	 * them.
	 */
	ImgComponent spin = new ImgComponent(SPIN);

	ImgComponent clearBet = new ImgComponent(CLEAR_BET);

	ImgComponent doubleBet = new ImgComponent(DOUBLEBET);

	ImgComponent newGame = new ImgComponent(NEW_GAME);

	ImgComponent marker = new ImgComponent(ROULETTE_MARKER);

	ImgComponent zoomedBall = new ImgComponent(BALL);

	ImageIcon tmpzoomedBall = null;

	ImgComponent reBet = new ImgComponent(REBET);

	ImgComponent chip2 = new ImgComponent(CHIP2);

	ImgComponent chip5 = new ImgComponent(CHIP5);

	ImgComponent chip10 = new ImgComponent(CHIP10);

	ImgComponent chip50 = new ImgComponent(CHIP50);

	ImgComponent chip100 = new ImgComponent(CHIP100);

	ImgComponent chip500 = new ImgComponent(CHIP500);

	ImgComponent chip1k = new ImgComponent(CHIP1K);

	ImgComponent chip5k = new ImgComponent(CHIP5K);

	private String title;

	private boolean isMaximized = false;

	/**
	 * Sleep time in milliseconds between BallPos steps. It grows after every step, so the ball
	 * slows down; the cast to long makes the first steps sleep 0.
	 */
	static double speed = .1;

	/**
	 * Keeps the RouletteWheel loop alive.
	 */
	static boolean clockFlag = false;

	/**
	 * Index into the skin's wheel-order table, matched to the winning number and advanced by the
	 * wheel thread.
	 */
	static int indexBallInWheel = 0;

	static boolean flagShowBallRes = true;

	/**
	 * Raised once per result so the wheel thread lines up its pocket index with the current frame.
	 */
	static boolean flagResultAvailable = false;

	/**
	 * Winning number of the last round, or -1 before any result; it selects the per-number ball
	 * tables and the zoom frame.
	 */
	static int lastRoundResult = -1;

	/**
	 * True between sending a spin and receiving its result; MonitorThread polls it.
	 */
	static volatile boolean flagResponseAwaited = false;

	static int ballPosPrinted = 0;

	/**
	 * Set when the server reports a balance with no result. paint then shows a refresh icon, and
	 * clicking it applies newValueChips.
	 */
	static boolean flagChipsUpdate = false;

	static double newValueChips = 0;

	/**
	 * Auto-spin rounds left; each tick of auto-spin in paint spends one, starting from 10.
	 */
	private int countAutoSpinRounds = 10; // for autoPlay spin count

	private int counterAutoSpin = 0; // for autoPlay spin count

	/**
	 * Stops paint from unticking the checkbox again once auto-spin has already been ended.
	 */
	private boolean checkBoxCleared = false;

	ImageIcon incrDecr = Utils.getIcon("images/EuroNewRoulette/IncrDecr.png");

	private static Rectangle handIdBounds = new Rectangle(0, 0, 130, 30);

	/**
	 * Leaves owner, skin and the panels unset, so painting or input on an instance built this way
	 * fails.
	 */
	public ClientEuroNewRouletteModel() {

	}

	/**
	 * Sets up seats and the shared animation threads, scales everything to the screen, resets the
	 * session history and wires the auto-spin checkbox.
	 */
	public ClientEuroNewRouletteModel(
			CasinoModel pokerModel1, EuroNewRouletteRoomSkin skin1,
			ClientCasinoController owner1,
			BottomPanel bottomPanel1) {
		super(pokerModel1);
		skin = skin1;
		this.owner = owner1;
		bottomPanel = bottomPanel1;
		PlayerModel[] playerModels = pokerModel1.getPlayers();
		playerModel = playerModels[0];
		players = new ClientPlayerController[playerModels.length];
		char sex = ' ';
		// Gender 0 gives 'F', any other non-negative value gives 'M', and a negative value leaves
		// a blank; this only matters for empty seats.
		if (ServerProxy.getInstance()._gender >= 0) {
			sex = (ServerProxy.getInstance()._gender == 0) ? 'F' : 'M';
		}

		// Occupied seats wrap their model; empty seats get a placeholder controller with the same
		// skin and owner.
		for (int i = 0; i < playerModels.length; i++) {
			if (playerModels[i] != null) {
				players[i] = new ClientPlayerController(playerModels[i],
						skin, this.owner, i);
			} else {
				players[i] = new ClientPlayerController(skin, i,
						this.owner, sex);
			}
		}
		players[0].setPlayerChips(playerModels[0].getChips());

		// Only the first model builds and starts the wheel. clockFlag is set before the thread
		// starts so its loop is entered.
		if (wheel == null) {
			clockFlag = true;
			wheel = new RouletteWheel();
			owner1.getInsets();
			owner1.add(wheel);
			wheel.setVisible(true);
			wheel.setOpaque(false);
			new Thread(wheel).start();
		}
		// The flag is raised on every construction, but a new ball thread starts only when none
		// exists.
		ClientEuroNewRouletteModel.ballPosFlag = true;
		if (ClientEuroNewRouletteModel.ballPos == null) {
			ClientEuroNewRouletteModel.ballPos = new BallPos();
			new Thread(ClientEuroNewRouletteModel.ballPos).start();
		}

		if (ClientEuroNewRouletteModel.bettingRegions == null) {
			ClientEuroNewRouletteModel.bettingRegions = new HashMap();
		}
		bottomPanel.currentBet = 0;
		tot_amt_in_bet = 0;
		// Always starts in maximized layout: setMaxAll scales the images, rebuilds the regions and
		// sets isMaximized.
		setMaxAll();
		owner1.repaint();
		// History table header for this game and player; result rows are added in
		// doEuroNewRoulette.
		ClientEuroNewRouletteModel.gameHistString = "<div align='right'><table border='1' width='32%'><tr><td width='100%'>Game Name : EuroNewRoulette</td></tr>"
				+ "<tr><td width='100%'>Player Name : "
				+ playerModel.getName()
				+ " "
				+ "</td></tr><tr><td width='100%'>Game ID : "
				+ owner1.clientRoom.getId()
				+ "</td></tr></table></div><p>&nbsp;</p>"
				+ "<table border='1' width='68%' height='38'><tr>"
				+ "<td width='8%' height='22'>NO.</td>"
				+ "<td width='25%' height='32'>Hand ID</td>"
				+ "<td width='30%' height='32'>Ball Position</td>"
				+ "<td width='10%' height='32'>Play</td>"
				+ "<td height='32'>Won</td>";

		ClientEuroNewRouletteModel.gameHistDisplayString = ClientEuroNewRouletteModel.gameHistString;

		ClientEuroNewRouletteModel.totalWin = 0;
		ClientEuroNewRouletteModel.totalBet = 0;
		globalIndexBlink = 0;
		indexResultNos = 0;

		ClientEuroNewRouletteModel.selectedRouletteOption = NEW_GAME;
		ClientEuroNewRouletteModel.indexBallInWheel = 0;
		// Starting ball coordinates used before any spin has positioned the ball.
		m_nBallPath_x = 1500;
		m_nBallPath_y = 1500;
    	m_nBallInWheel_x=1000;
    	m_nBallInWheel_y=1000;
		ClientEuroNewRouletteModel.flagShowBallRes = true;
		ClientEuroNewRouletteModel.flagResultAvailable = false;
		ClientEuroNewRouletteModel.lastRoundResult = -1;
		jtt = new JToolTip();
		owner1.add(jtt);
		jtt.setOpaque(true);
		jtt.setVisible(false);
		ClientEuroNewRouletteModel.speed = .1;
		// The layout is designed for 1000 by 581 and scaled by the screen size; for example a 1920
		// by 1080 screen gives 1.92 and about 1.859, so 690 becomes 1324.
		double tempH = owner1.clientRoom.screenSize.height;
		double tempW = owner1.clientRoom.screenSize.width;
		double maxHeight = tempH / 581;
		double maxWidth = tempW / 1000;
		if (owner1.clientRoom.screenSize.width > 1023) {
			owner.cb.setBounds((int) (690 * (maxWidth)),
					(int) (430 * (maxHeight)), 180, 20);
		} else {
			owner.cb.setBounds((int) (670 * (maxWidth)),
					(int) (440 * (maxHeight)), 180, 20);
		}
		// The model registers itself as the checkbox listener, so itemStateChanged drives
		// auto-spin.
		owner.cb.setLabel("Auto Spin");
		owner.cb.setOpaque(false);
	 	owner.cb.addItemListener(this);
	 	owner.cb.setForeground(Color.WHITE);
	}

	/**
	 * Stops the wheel thread and the ball thread by clearing their flags, and drops the shared
	 * statics so the next model builds fresh ones; it also zeroes every local amount.
	 */
	public void clearWaitingList() {
		ClientEuroNewRouletteModel.clockFlag = false;
		ClientEuroNewRouletteModel.wheel = null;
		SoundManager.stopAudio(SoundManager.START);
		ClientEuroNewRouletteModel.bettingRegions = null;
		isRemovebetOn = false;
		isRebetOn = false;
		tot_amt_in_bet = 0;
		tot_amt_in_game = 0;
		tot_amt_in_pocket = 0;
		this.clickedChip = 0;
		this.selectedChip = 0;
		bottomPanel.currentBet = 0;
		ClientEuroNewRouletteModel.ballPos = null;
		ClientEuroNewRouletteModel.ballPosFlag = false;
		ClientEuroNewRouletteModel.flagResponseAwaited = false;
		ClientEuroNewRouletteModel.move = false;

	}

	/**
	 * Ticking the checkbox starts auto-spin with 10 rounds. Any deselect event, from this or
	 * another source, turns auto-spin off.
	 */
	public void itemStateChanged(ItemEvent e) {
		Object source = e.getSource();
		if (source == owner.cb) {
			if (owner.cb.isSelected()) {
				owner._autoSpin = 1;
				countAutoSpinRounds = 10;
			}
			checkBoxCleared = false;
		}

		if (e.getStateChange() == ItemEvent.DESELECTED) {
			// set auto spin zero when user uncheck checkbox
			owner._autoSpin = 0;
			counterAutoSpin = 0;
		}
	}// itemStateChange end

	/**
	 * Returns null for indices beyond the skin's point table.
	 */
	static int[][] getPoints(int region) {// for getting the points of the
											// region
		if (region < EuroNewRouletteRoomSkin.REG_POINTS.length) {
			return EuroNewRouletteRoomSkin.getRegPoints(region);
		}
		return null;
	}

	/**
	 * Returns null for indices beyond the skin's table of numbers per region.
	 */
	static int[] getNosInReg(int reg) {// for getting Nos of the Given Reg
		if (reg < EuroNewRouletteRoomSkin.NOS_IN_REGION.length) {
			return EuroNewRouletteRoomSkin.NOS_IN_REGION[reg];
		}
		return null;
	}

	/**
	 * The first 50 regions use a true polygon test, and a null polygon stops the search with -1.
	 * Regions from 50 up are tested as the box whose opposite corners are their first two points,
	 * so those point lists must start with two diagonal corners. The first match wins, so lower
	 * indices take any overlap.
	 */
	static int findRegion(int mousex, int mousey) {// returns the region
													// containing mousex &
													// mousey, else -1.
		for (int i = 0; i < 50; i++) {
			if (regions[i] == null)
				return -1;

			if (regions[i].contains(mousex, mousey))
				return i;
		}

		for (int i = 50; i < regions.length; i++) {// remaining regions are
													// checked as the rectangle
													// spanned by their first
													// two points
			int[] xpoints = regions[i].xpoints;
			int[] ypoints = regions[i].ypoints;
			if (((mousex >= xpoints[0] && mousex <= xpoints[1]) || (mousex >= xpoints[1] && mousex <= xpoints[0]))
					&& ((mousey >= ypoints[0] && mousey <= ypoints[1]) || (mousey >= ypoints[1] && mousey <= ypoints[0])))
				return i;

		}

		return -1;
	}

	/**
	 * Converts the skin's point list for a region into an AWT polygon.
	 */
	static Polygon getRegion(int no) {
		Polygon polygon;
		int[][] points = getPoints(no);
		int[][] xypoints = null;
		xypoints = getXYpoints(points);
		polygon = new Polygon(xypoints[0], xypoints[1], points.length);
		return polygon;
	}

	/**
	 * Splits point pairs into the separate x and y arrays that Polygon needs.
	 */
	static int[][] getXYpoints(int[][] points) {
		int[] xpoints = new int[points.length];
		int[] ypoints = new int[points.length];
		for (int i = 0; i < points.length; i++) {
			xpoints[i] = points[i][0];
			ypoints[i] = points[i][1];
		}
		int[][] xypoints = new int[2][];
		xypoints[0] = xpoints;
		xypoints[1] = ypoints;
		return xypoints;
	}

	/**
	 * x is 423 for region 1 and 0 otherwise, and y is always 150.
	 */
	static int[] getChipPosition(int region) {
		int coord[] = new int[2];
		if (region == 1) {
			coord[0] = 408 + 15;
		}
		coord[1] = 135 + 15;
		return coord;
	}

	/**
	 * Angle in degrees, counter-clockwise, of a point around the scaled centre (113, 69), with y
	 * flipped because screen y grows downward. For example, a point right of the centre gives 0,
	 * above it 90, left of it 180 and below it 270. At the centre itself the ratio is 0/0 and the
	 * result is NaN, so comparisons with it are false.
	 */
	double GetPointAngle(int x, int y) {
		double maxHeight = owner.clientRoom.screenSize.height / 581.0;
		double maxWidth = owner.clientRoom.screenSize.width / 1000.0;
		int[] m_CenterPoint = new int[2];
		m_CenterPoint[0] = (int) (113 * maxWidth);
		m_CenterPoint[1] = (int) (69 * maxHeight);

		int x00, y00;
		x00 = x - m_CenterPoint[0];
		y00 = m_CenterPoint[1] - y;
		double m_acos = Math.abs(x00) / Math.sqrt((x00 * x00) + (y00 * y00));
		double m_Angle = Math.acos(m_acos) * 57.29577951308232;

		if (x00 >= 0 && y00 < 0)
			m_Angle = 360.0 - m_Angle;
		else if (x00 < 0 && y00 >= 0)
			m_Angle = 180.0 - m_Angle;
		else if (x00 < 0 && y00 < 0)
			m_Angle += 180;
		return (m_Angle);
	}

	/**
	 * Same angle formula, around the ball path's centre: (108, 108) normally, or the scaled (112,
	 * 75) when maximized.
	 */
	double GetBallPathAngle(int x, int y) {
		double maxHeight = owner.clientRoom.screenSize.height / 581.0;
		double maxWidth = owner.clientRoom.screenSize.width / 1000.0;
		int[] m_CenterPoint = new int[2];
		m_CenterPoint[0] = 108;
		m_CenterPoint[1] = 108;

		if (isMaximized) {
			m_CenterPoint[0] = (int) (112 * maxWidth);
			m_CenterPoint[1] = (int) (75 * maxHeight);
		}

		int x00, y00;
		x00 = x - m_CenterPoint[0];
		y00 = m_CenterPoint[1] - y;
		double m_acos = Math.abs(x00) / Math.sqrt((x00 * x00) + (y00 * y00));
		double m_Angle = Math.acos(m_acos) * 57.29577951308232;

		if (x00 >= 0 && y00 < 0)
			m_Angle = 360.0 - m_Angle;
		else if (x00 < 0 && y00 >= 0)
			m_Angle = 180.0 - m_Angle;
		else if (x00 < 0 && y00 < 0)
			m_Angle += 180;
		return (m_Angle);
	}

	/**
	 * Places the ball on an ellipse at the given angle. In maximized layout every revolution uses
	 * the scaled 90 by 64 radii. In normal layout the radius is 90, except 85 during the second
	 * revolution, which also replays the stop sound on every step. Because screen y grows
	 * downward, degree 0 gives (198, 108) and degree 90 gives (108, 198), which is below the
	 * centre.
	 */
	void GetPointForBallPath(int degree) {
		double maxHeight = owner.clientRoom.screenSize.height / 581.0;
		double maxWidth = owner.clientRoom.screenSize.width / 1000.0;
		if (isMaximized) {
			m_nWheelCenter_x = 1205;
			m_nWheelCenter_y = 50;
			switch (m_nRevolutionCount) {
			case (1):
				m_nRadius_xaxis = (int) (90 * maxWidth);
				m_nRadius_yaxis = (int) (64 * maxHeight);
				break;
			case (2):
				m_nRadius_xaxis = (int) (90 * maxWidth);
				m_nRadius_yaxis = (int) (64 * maxHeight);
				break;
			case (3):
			case (4):
			case (5):
			case (6):
				m_nRadius_xaxis = (int) (90 * maxWidth);
				m_nRadius_yaxis = (int) (64 * maxHeight);
				break;

			default:
				m_nRadius_xaxis = (int) (90 * maxWidth);
				m_nRadius_yaxis = (int) (64 * maxHeight);
				break;
			}
			m_nBallPath_x = (int) (m_nRadius_xaxis * Math
					.cos(degree * 0.017453292519943295)) + (int) (110 * maxWidth);
			m_nBallPath_y = (int) ((m_nRadius_yaxis * Math
					.sin(degree * 0.017453292519943295)) + (int) (73 * maxHeight));
		} else {
			// In normal layout the wheel image must be loaded, or this fails.
			m_nWheelCenter_x = 560 + (ClientEuroNewRouletteModel.m_pImageWheel
					.getIconWidth() / 35);
			m_nWheelCenter_y = 20 + (ClientEuroNewRouletteModel.m_pImageWheel
					.getIconHeight() / 2);
			switch (m_nRevolutionCount) {
			case (1):
				m_nRadius_xaxis = 90;
				m_nRadius_yaxis = 90;
				break;
			case (2):
				owner.tryPlayEffect(SoundManager.STOP);
				m_nRadius_xaxis = 85;
				m_nRadius_yaxis = 85;
				break;
			default:
				m_nRadius_xaxis = 90;
				m_nRadius_yaxis = 90;
				break;
			}
			m_nBallPath_x = (int) (m_nRadius_xaxis * Math
					.cos(degree * 0.017453292519943295)) + 108;
			m_nBallPath_y = (int) ((m_nRadius_yaxis * Math
					.sin(degree * 0.017453292519943295)) + 108);
		}
	}

	/**
	 * Maps the winning number to one of 10 zoom frames and a slot 0 to 3 within it. Each group of
	 * four follows the well-known European wheel order 0, 32, 15, 19, 4, 21 and so on, and 26 has
	 * a frame of its own. For example, 21 gives frame 1 and slot 1. A value outside 0 to 36 leaves
	 * the frame unchanged and uses slot 0.
	 */
	void BallPositonInZoom(int result) {
		int slot = 0;
		if ((result == 0) || (result == 32) || (result == 15)
				|| (result == 19)) {
			m_nBallInZoomFrame = 0;
			if (result == 0)
				slot = 0;
			else if (result == 32)
				slot = 1;
			else if (result == 15)
				slot = 2;
			else if (result == 19)
				slot = 3;
		} else if ((result == 4) || (result == 21) || (result == 2)
				|| (result == 25)) {
			m_nBallInZoomFrame = 1;
			if (result == 4)
				slot = 0;
			else if (result == 21)
				slot = 1;
			else if (result == 2)
				slot = 2;
			else if (result == 25)
				slot = 3;
		} else if ((result == 17) || (result == 34) || (result == 6)
				|| (result == 27)) {
			m_nBallInZoomFrame = 2;
			if (result == 17)
				slot = 0;
			else if (result == 34)
				slot = 1;
			else if (result == 6)
				slot = 2;
			else if (result == 27)
				slot = 3;
		} else if ((result == 13) || (result == 36) || (result == 11)
				|| (result == 30)) {
			m_nBallInZoomFrame = 3;
			if (result == 13)
				slot = 0;
			else if (result == 36)
				slot = 1;
			else if (result == 11)
				slot = 2;
			else if (result == 30)
				slot = 3;
		} else if ((result == 8) || (result == 23) || (result == 10)
				|| (result == 5)) {
			m_nBallInZoomFrame = 4;
			if (result == 8)
				slot = 0;
			else if (result == 23)
				slot = 1;
			else if (result == 10)
				slot = 2;
			else if (result == 5)
				slot = 3;
		} else if ((result == 24) || (result == 16) || (result == 33)
				|| (result == 1)) {
			m_nBallInZoomFrame = 5;
			if (result == 24)
				slot = 0;
			else if (result == 16)
				slot = 1;
			else if (result == 33)
				slot = 2;
			else if (result == 1)
				slot = 3;
		} else if ((result == 20) || (result == 14) || (result == 31)
				|| (result == 9)) {
			m_nBallInZoomFrame = 6;
			if (result == 20)
				slot = 0;
			else if (result == 14)
				slot = 1;
			else if (result == 31)
				slot = 2;
			else if (result == 9)
				slot = 3;
		} else if ((result == 22) || (result == 18) || (result == 29)
				|| (result == 7)) {
			m_nBallInZoomFrame = 7;
			if (result == 22)
				slot = 0;
			else if (result == 18)
				slot = 1;
			else if (result == 29)
				slot = 2;
			else if (result == 7)
				slot = 3;
		} else if ((result == 28) || (result == 12) || (result == 35)
				|| (result == 3)) {
			m_nBallInZoomFrame = 8;
			if (result == 28)
				slot = 0;
			else if (result == 12)
				slot = 1;
			else if (result == 35)
				slot = 2;
			else if (result == 3)
				slot = 3;
		} else if (result == 26) {
			m_nBallInZoomFrame = 9;
			if (result == 26)
				slot = 0;
		}
		// The slot alone selects the ball position inside the frame.
		m_nBall_posx = EuroNewRouletteRoomSkin.ball[slot][0];
		m_nBall_posy = EuroNewRouletteRoomSkin.ball[slot][1];
	}

	/**
	 * Calls run directly rather than starting the thread, so this blocks the caller until every
	 * moving chip has finished.
	 */
	public void update() {
		Thread t = new Thread(this);
		t.run();
		if (movingChips.size() > 0) {
			for (int i = 0; i < chipsPot.length; ++i) {
				chipsPot[i].update();
			}
			_cat.debug("UPDATING POT CHIPS");
			return;
		}
	}

	/**
	 * Moves chips about every 23 ms until none remain. It walks the list backwards so that
	 * removing by index does not skip an entry, and repaints only the union of the finished chips'
	 * areas. The pot chips are updated once at the end.
	 */
	public void run() {
		boolean flag = false;
		while (movingChips.size() > 0) {
			Rectangle r = null;
			for (int i = movingChips.size() - 1; i >= 0; --i) {
				Chip chip = (Chip) movingChips.get(i);
				if (chip.isValid()) {
					chip.update();
				} else {
					if (r == null) {
						r = chip.getRealCoords();
					} else {
						r.add(chip.getRealCoords());
					}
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
			}
		}
		for (int i = 0; i < chipsPot.length; ++i) {
			chipsPot[i].update();
		}
		_cat.debug("UPDATING POT CHIPS");
	}

	/**
	 * Paints the board and also drives state. It resets the chip highlight, and while a result is
	 * held it updates the balance, shows the marker and can start auto-spin rounds. It then
	 * requests another repaint, which makes painting loop as an animation.
	 */
	public void paint(JComponent c, Graphics g) {

		// Creating a Graphics2D class
		Graphics2D g2d = (Graphics2D) g;

		// Setting the anti aliasing
		// on font drawing
		g2d.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON));

		double maxHeight = owner.clientRoom.screenSize.height / 581.0;
		double maxWidth = owner.clientRoom.screenSize.width / 1000.0;

		Graphics gcopy = null;

		Graphics gcopy1 = null;

		Graphics gcopy2 = null;

		Graphics gcopy3 = null;

		Graphics gcopy4 = null;

		Graphics c2 = null, c5 = null, c10 = null, c50 = null, c100 = null, c500 = null, c1K = null, c5K = null;

		g.setColor(Color.YELLOW);

		// Rows stay null for regions without chips, so both loops guard against null.
		for (int i = 0; playerBetChips != null
				&& i < playerBetChips.length; i++) {
			for (int j = 0; playerBetChips[i] != null
					&& j < playerBetChips[i].length; j++) {
				playerBetChips[i][j].paint(c, g);
			}
		}

		g.drawString("For Amusement Only", (int) (760 * (maxWidth)),
				(int) (143 * (maxHeight)));
		owner.leavetable.setBounds(
				(int) (890 * maxWidth),
				(int) (520 * maxHeight),
				(int) (82 * maxWidth),
				(int) (42 * maxHeight));
		owner.leavetable.setOpaque(false);

		// Each chip image is a strip of 4 frames stacked vertically. Clipping to a quarter of the
		// height and shifting by whole quarters picks the frame: 0 is normal and 1 is highlighted.
		// In normal layout c2, c5 and c5K stay null.
		if (isMaximized) {
			c2 = g.create((int) (40 * (maxWidth)), (int) (390 * (maxHeight)), chip2.image.getIconWidth(),
					(chip2.image.getIconHeight() / 4));
			c5 = g.create((int) (80 * (maxWidth)), (int) (390 * (maxHeight)), chip5.image.getIconWidth(),
					(chip5.image.getIconHeight() / 4));
			c10 = g.create((int) (120 * (maxWidth)), (int) (390 * (maxHeight)),
					chip10.image.getIconWidth(), (chip10.image.getIconHeight() / 4));
			c50 = g.create((int) (160 * (maxWidth)), (int) (390 * (maxHeight)),
					chip50.image.getIconWidth(), (chip50.image.getIconHeight() / 4));
			c100 = g.create((int) (200 * (maxWidth)), (int) (390 * (maxHeight)),
					chip100.image.getIconWidth(), (chip100.image.getIconHeight() / 4));
			c500 = g.create((int) (240 * (maxWidth)), (int) (390 * (maxHeight)),
					chip500.image.getIconWidth(), (chip500.image.getIconHeight() / 4));
			c1K = g.create((int) (280 * (maxWidth)), (int) (390 * (maxHeight)), chip1k.image.getIconWidth(),
					(chip1k.image.getIconHeight() / 4));
			c5K = g.create((int) (320 * (maxWidth)), (int) (390 * (maxHeight)), chip5k.image.getIconWidth(),
					(chip5k.image.getIconHeight() / 4));
		} else {
			c10 = g.create(382, 461, chip10.image.getIconWidth(), chip10.image.getIconHeight() / 4);
			c50 = g.create(413, 435, chip50.image.getIconWidth(), chip50.image.getIconHeight() / 4);
			c100 = g.create(442, 415, chip100.image.getIconWidth(),
					chip100.image.getIconHeight() / 4);
			c500 = g.create(470, 394, chip500.image.getIconWidth(),
					chip500.image.getIconHeight() / 4);
			c1K = g.create(501, 374, chip1k.image.getIconWidth(), chip1k.image.getIconHeight() / 4);
		}
		// No chip is highlighted when none is hovered but one was clicked, or when adding the
		// hovered chip would take the current bet over the table maximum. For example, with a
		// maximum of 10000, a current bet of 9600 and a hovered 500, every chip is drawn in frame
		// 0.
		if ((selectedChip == 0 && clickedChip > 0)|| (selectedChip > 0&&(bottomPanel.currentBet + selectedChip) > owner.clientRoom .getMaxBet())) {
			chip2.image.paintIcon(owner, c2, 0, 0
					- chip2.image.getIconHeight() / 4 * 0);
			chip5.image.paintIcon(owner, c5, 0, 0
					- chip5.image.getIconHeight() / 4 * 0);
			chip10.image.paintIcon(owner, c10, 0, 0
					- chip10.image.getIconHeight() / 4 * 0);
			chip50.image.paintIcon(owner, c50, 0, 0
					- chip50.image.getIconHeight() / 4 * 0);
			chip100.image.paintIcon(owner, c100, 0, 0
					- chip100.image.getIconHeight() / 4 * 0);
			chip500.image.paintIcon(owner, c500, 0, 0
					- chip500.image.getIconHeight() / 4 * 0);
			chip1k.image.paintIcon(owner, c1K, 0, 0
					- chip1k.image.getIconHeight() / 4 * 0);
			chip5k.image.paintIcon(owner, c5K, 0, 0
					- chip5k.image.getIconHeight() / 4 * 0);
		} else {
			// Case values match the chip values set in mouseMoved; 3000 is the chip5k slot.
			switch (selectedChip) {
			case 2:
				chip2.image.paintIcon(owner, c2, 0, 0
						- chip2.image.getIconHeight() / 4 * 1);
				chip5.image.paintIcon(owner, c5, 0, 0
						- chip5.image.getIconHeight() / 4 * 0);
				chip10.image.paintIcon(owner, c10, 0, 0
						- chip10.image.getIconHeight() / 4 * 0);
				chip50.image.paintIcon(owner, c50, 0, 0
						- chip50.image.getIconHeight() / 4 * 0);
				chip100.image.paintIcon(owner, c100, 0, 0
						- chip100.image.getIconHeight() / 4 * 0);
				chip500.image.paintIcon(owner, c500, 0, 0
						- chip500.image.getIconHeight() / 4 * 0);
				chip1k.image.paintIcon(owner, c1K, 0, 0
						- chip1k.image.getIconHeight() / 4 * 0);
				chip5k.image.paintIcon(owner, c5K, 0, 0
						- chip5k.image.getIconHeight() / 4 * 0);
				break;
			case 5:
				chip2.image.paintIcon(owner, c2, 0, 0
						- chip2.image.getIconHeight() / 4 * 0);
				chip5.image.paintIcon(owner, c5, 0, 0
						- chip5.image.getIconHeight() / 4 * 1);
				chip10.image.paintIcon(owner, c10, 0, 0
						- chip10.image.getIconHeight() / 4 * 0);
				chip50.image.paintIcon(owner, c50, 0, 0
						- chip50.image.getIconHeight() / 4 * 0);
				chip100.image.paintIcon(owner, c100, 0, 0
						- chip100.image.getIconHeight() / 4 * 0);
				chip500.image.paintIcon(owner, c500, 0, 0
						- chip500.image.getIconHeight() / 4 * 0);
				chip1k.image.paintIcon(owner, c1K, 0, 0
						- chip1k.image.getIconHeight() / 4 * 0);
				chip5k.image.paintIcon(owner, c5K, 0, 0
						- chip5k.image.getIconHeight() / 4 * 0);
				break;
			case 10:
				chip2.image.paintIcon(owner, c2, 0, 0
						- chip2.image.getIconHeight() / 4 * 0);
				chip5.image.paintIcon(owner, c5, 0, 0
						- chip5.image.getIconHeight() / 4 * 0);
				chip10.image.paintIcon(owner, c10, 0, 0
						- chip10.image.getIconHeight() / 4 * 1);
				chip50.image.paintIcon(owner, c50, 0, 0
						- chip50.image.getIconHeight() / 4 * 0);
				chip100.image.paintIcon(owner, c100, 0, 0
						- chip100.image.getIconHeight() / 4 * 0);
				chip500.image.paintIcon(owner, c500, 0, 0
						- chip500.image.getIconHeight() / 4 * 0);
				chip1k.image.paintIcon(owner, c1K, 0, 0
						- chip1k.image.getIconHeight() / 4 * 0);
				chip5k.image.paintIcon(owner, c5K, 0, 0
						- chip5k.image.getIconHeight() / 4 * 0);
				break;
			case 50:
				chip2.image.paintIcon(owner, c2, 0, 0
						- chip2.image.getIconHeight() / 4 * 0);
				chip5.image.paintIcon(owner, c5, 0, 0
						- chip5.image.getIconHeight() / 4 * 0);
				chip10.image.paintIcon(owner, c10, 0, 0
						- chip10.image.getIconHeight() / 4 * 0);
				chip50.image.paintIcon(owner, c50, 0, 0
						- chip50.image.getIconHeight() / 4 * 1);
				chip100.image.paintIcon(owner, c100, 0, 0
						- chip100.image.getIconHeight() / 4 * 0);
				chip500.image.paintIcon(owner, c500, 0, 0
						- chip500.image.getIconHeight() / 4 * 0);
				chip1k.image.paintIcon(owner, c1K, 0, 0
						- chip1k.image.getIconHeight() / 4 * 0);
				chip5k.image.paintIcon(owner, c5K, 0, 0
						- chip5k.image.getIconHeight() / 4 * 0);
				break;
			case 100:
				chip2.image.paintIcon(owner, c2, 0, 0
						- chip2.image.getIconHeight() / 4 * 0);
				chip5.image.paintIcon(owner, c5, 0, 0
						- chip5.image.getIconHeight() / 4 * 0);
				chip10.image.paintIcon(owner, c10, 0, 0
						- chip10.image.getIconHeight() / 4 * 0);
				chip50.image.paintIcon(owner, c50, 0, 0
						- chip50.image.getIconHeight() / 4 * 0);
				chip100.image.paintIcon(owner, c100, 0, 0
						- chip100.image.getIconHeight() / 4 * 1);
				chip500.image.paintIcon(owner, c500, 0, 0
						- chip500.image.getIconHeight() / 4 * 0);
				chip1k.image.paintIcon(owner, c1K, 0, 0
						- chip1k.image.getIconHeight() / 4 * 0);
				chip5k.image.paintIcon(owner, c5K, 0, 0
						- chip5k.image.getIconHeight() / 4 * 0);
				break;
			case 500:
				chip2.image.paintIcon(owner, c2, 0, 0
						- chip2.image.getIconHeight() / 4 * 0);
				chip5.image.paintIcon(owner, c5, 0, 0
						- chip5.image.getIconHeight() / 4 * 0);
				chip10.image.paintIcon(owner, c10, 0, 0
						- chip10.image.getIconHeight() / 4 * 0);
				chip50.image.paintIcon(owner, c50, 0, 0
						- chip50.image.getIconHeight() / 4 * 0);
				chip100.image.paintIcon(owner, c100, 0, 0
						- chip100.image.getIconHeight() / 4 * 0);
				chip500.image.paintIcon(owner, c500, 0, 0
						- chip500.image.getIconHeight() / 4 * 1);
				chip1k.image.paintIcon(owner, c1K, 0, 0
						- chip1k.image.getIconHeight() / 4 * 0);
				chip5k.image.paintIcon(owner, c5K, 0, 0
						- chip5k.image.getIconHeight() / 4 * 0);
				break;
			case 1000:
				chip2.image.paintIcon(owner, c2, 0, 0
						- chip2.image.getIconHeight() / 4 * 0);
				chip5.image.paintIcon(owner, c5, 0, 0
						- chip5.image.getIconHeight() / 4 * 0);
				chip10.image.paintIcon(owner, c10, 0, 0
						- chip10.image.getIconHeight() / 4 * 0);
				chip50.image.paintIcon(owner, c50, 0, 0
						- chip50.image.getIconHeight() / 4 * 0);
				chip100.image.paintIcon(owner, c100, 0, 0
						- chip100.image.getIconHeight() / 4 * 0);
				chip500.image.paintIcon(owner, c500, 0, 0
						- chip500.image.getIconHeight() / 4 * 0);
				chip1k.image.paintIcon(owner, c1K, 0, 0
						- chip1k.image.getIconHeight() / 4 * 1);
				chip5k.image.paintIcon(owner, c5K, 0, 0
						- chip5k.image.getIconHeight() / 4 * 0);
				break;
			case 3000:
				chip2.image.paintIcon(owner, c2, 0, 0
						- chip2.image.getIconHeight() / 4 * 0);
				chip5.image.paintIcon(owner, c5, 0, 0
						- chip5.image.getIconHeight() / 4 * 0);
				chip10.image.paintIcon(owner, c10, 0, 0
						- chip10.image.getIconHeight() / 4 * 0);
				chip50.image.paintIcon(owner, c50, 0, 0
						- chip50.image.getIconHeight() / 4 * 0);
				chip100.image.paintIcon(owner, c100, 0, 0
						- chip100.image.getIconHeight() / 4 * 0);
				chip500.image.paintIcon(owner, c500, 0, 0
						- chip500.image.getIconHeight() / 4 * 0);
				chip1k.image.paintIcon(owner, c1K, 0, 0
						- chip1k.image.getIconHeight() / 4 * 0);
				chip5k.image.paintIcon(owner, c5K, 0, 0
						- chip5k.image.getIconHeight() / 4 * 1);
				break;
			default:
				chip2.image.paintIcon(owner, c2, 0, 0
						- chip2.image.getIconHeight() / 4 * 0);
				chip5.image.paintIcon(owner, c5, 0, 0
						- chip5.image.getIconHeight() / 4 * 0);
				chip10.image.paintIcon(owner, c10, 0, 0
						- chip10.image.getIconHeight() / 4 * 0);
				chip50.image.paintIcon(owner, c50, 0, 0
						- chip50.image.getIconHeight() / 4 * 0);
				chip100.image.paintIcon(owner, c100, 0, 0
						- chip100.image.getIconHeight() / 4 * 0);
				chip500.image.paintIcon(owner, c500, 0, 0
						- chip500.image.getIconHeight() / 4 * 0);
				chip1k.image.paintIcon(owner, c1K, 0, 0
						- chip1k.image.getIconHeight() / 4 * 0);
				chip5k.image.paintIcon(owner, c5K, 0, 0
						- chip5k.image.getIconHeight() / 4 * 0);
			}
		}
		// Cleared after every paint, so the highlight lasts only until the next mouse move sets it
		// again.
		selectedChip = 0;

		// In maximized layout the button images were scaled to the whole layout, so each one is
		// drawn from the origin with the button's position built into the image.
		if (isMaximized) {
			gcopy = g.create((int) (0 * (maxWidth)), (int) (0 * (maxHeight)), spin.image.getIconWidth(),
					spin.image.getIconHeight());
			gcopy1 = g.create((int) (0 * (maxWidth)), (int) (0 * (maxHeight)), reBet.image.getIconWidth(),
					reBet.image.getIconHeight());
			gcopy2 = g.create((int) (0 * (maxWidth)), (int) (0 * (maxHeight)), clearBet.image.getIconWidth(),
					clearBet.image.getIconHeight());
			gcopy3 = g.create((int) (0 * (maxWidth)), (int) (0 * (maxHeight)), maximize.getIconWidth(),
					maximize.getIconHeight());
			gcopy4 = g.create((int) (0 * (maxWidth)), (int) (0 * (maxHeight)), doubleBet.image.getIconWidth(),
					doubleBet.image.getIconHeight());
			gameHistOff.paintIcon(c, g, (int) (908 * (maxWidth)), (int) (500 * (maxHeight)));
			Game_rules.paintIcon(c, g, (int) (908 * (maxWidth)), (int) (455 * (maxHeight)));
			if (wheel != null) {
				wheel.setBounds((int) (115 * maxWidth), (int) (40 * maxHeight),
						(int) (223 * maxWidth), (int) (165 * maxHeight));
			}
			
		} else {
			gcopy = g.create(87, 530, spin.image.getIconWidth(), spin.image
					.getIconHeight() / 4);
			gcopy1 = g.create(314, 531, reBet.image.getIconWidth(), reBet.image
					.getIconHeight() / 4);
			gcopy2 = g.create(314, 531, clearBet.image.getIconWidth(), clearBet.image
					.getIconHeight() / 4);
			gcopy3 = g.create(738, 18, maximize.getIconWidth(), maximize
					.getIconHeight() / 4);
			gcopy4 = g.create(230, 531, doubleBet.image.getIconWidth(),
					doubleBet.image.getIconHeight() / 4);
			gameHistOff.paintIcon(c, g, 218, 531);
			if (wheel != null) {
				wheel.setBounds(EuroNewRouletteRoomSkin.c_wheel[0],
						EuroNewRouletteRoomSkin.c_wheel[1], 227, 140);
			}
		}

		// The hover image replaces the normal one; mouseMoved sets these ids only when the button
		// is usable.
		if (selectedButton > 0) {
			switch (selectedButton) {
			case SPIN:
				spin.image_h.paintIcon(owner, gcopy, 0, 0);
				break;
			case REBET:
				if (isRebetOn != true)
					reBet.image_h.paintIcon(owner, gcopy1, 0, 0);
				break;
			case DOUBLEBET:
				doubleBet.image_h.paintIcon(owner, gcopy4, 0, 0);
				break;
			case CLEAR_BET:
				clearBet.image_h.paintIcon(owner, gcopy2, 0, 0);
				break;
			}
		}

		g.setColor(Color.WHITE);

		// Bets of five or more digits get a smaller font so they fit the display.
		if (bottomPanel.currentBet > 9999) {
			g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom .screenSize.width > 1023 ? 13 : 11));
		} else {

			g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom .screenSize .width > 1023 ? 16 : 11));
		}
		String curBetString = com.telmetro.util.Utils.getRoundedString((bottomPanel.currentBet));
		g.drawString(curBetString,
				isMaximized ? (int) (616 * (maxWidth)) : 31,
				isMaximized ? (int) (111 * (maxHeight)) : 140);

		// The red test uses the numbers of the red region, with green for 0 and yellow otherwise.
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
			} else if (lastRoundResult == 0) {
				g.setColor(Color.GREEN);
			} else {
				g.setColor(Color.YELLOW);
			}
		}

		// Spin is shown while betting is open, clear while chips are on a table that is open,
		// rebet only after a round (state 0) when no animation is running, and double only in
		// REBET with a stake.
		if ((selectedRouletteOption == NEW_GAME || selectedRouletteOption == REBET)
				&& selectedButton != SPIN) {
			spin.image.paintIcon(owner, gcopy, 0, 0 - spin.image.getIconHeight() / 4 * 0);
		}
		gcopy.dispose();

		if (((bottomPanel.currentBet > 0) || (selectedRouletteOption == REBET))
				&& (selectedRouletteOption != SPIN)
				&& (selectedRouletteOption != 0)
				&& (selectedButton != CLEAR_BET)
				&& bottomPanel.currentBet > 0) {
			clearBet.image.paintIcon(owner, gcopy2, 0, 0 - clearBet.image
			.getIconHeight() / 4 * 0);
		}
		gcopy2.dispose();

		if ((selectedRouletteOption == 0) && !move && (isRebetOn != true)
				&& (selectedButton != REBET)) {
			reBet.image.paintIcon(owner, gcopy1, 0, 0 - reBet.image.getIconHeight() / 4 * 0);
		}

		if ((selectedRouletteOption == REBET) && (selectedButton != DOUBLEBET)
				&& bottomPanel.currentBet > 0) {
			doubleBet.image.paintIcon(owner, gcopy4, 0, 0 - doubleBet.image
			.getIconHeight() / 4 * 0);
		}
		gcopy1.dispose();

		// The refresh icon waits until the animation is over.
		if (flagChipsUpdate && !move) {
			imgRefChips.paintIcon(c, g, (int) (10 * maxWidth), (int) (485 * maxHeight));
		}

		g.setColor(Color.WHITE);
		g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom .screenSize.width > 1023 ? 13 : 11));
		g.drawString(players[0].getPlayerName() + "",
				isMaximized ? (int) (175 * (maxWidth)) : 283,
				isMaximized ? (int) (536 * (maxHeight)) : 80);
		g.drawString(players[0].getPlayerChips() + "",
				isMaximized ? (int) (35 * (maxWidth)) : 283,
				isMaximized ? (int) (536 * (maxHeight)) : 80);

		// The region outline is drawn only for combination and outside regions above 37, and every
		// number the region covers is outlined in yellow.
		if (h_nos != null) {
			if (h_region != -1 && h_region > 37) {
				g.drawPolygon(regions[h_region]);
			}

			for (int i = 0; i < h_nos.length; i++) {
				g.setColor(Color.YELLOW);
				g.drawPolygon(regions[h_nos[i]]);
			}
		}

		String nos = "";
		int xR = 554;
		int yR = 36;
		int yB = 36;
		boolean isRed = false;
		g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom .screenSize.width > 1024 ? 22 : 15));
		// Red numbers are drawn red, and 0 and 37 are drawn green, with 37 shown as "00". In
		// maximized layout each entry steps 30 to the right; in normal layout x is fixed per
		// colour.
		for (int k = 0; resultNos != null && k < resultNos.size(); k++) {
			isRed = false;
			nos = resultNos.get(k).toString();
			for (int j = 0; j < redNos.length; j++) {
				if (redNos[j] == ((Integer) resultNos.get(k)).intValue()) {
					isRed = true;
					break;
				}
			}
			if (isRed) {
				g.setColor(Color.RED);
				if (nos.equals("37") || nos.equals("0")) {
					g.setColor(Color.GREEN);
				}
				if (nos.equals("37")) {
					g.drawString("00",
							isMaximized ? (int) (xR * (maxWidth)) : 200,
							isMaximized ? (int) (yR * (maxHeight)) : yR);
				} else
					g.drawString(nos, isMaximized ? (int) (xR * (maxWidth))
							: 175, isMaximized ? (int) (yR * (maxHeight))
							: yR);
				xR += 30;
			} else {
				g.setColor(Color.YELLOW);
				if (nos.equals("37") || nos.equals("0")) {
					g.setColor(Color.GREEN);
				}
				if (nos.equals("37")) {
					g.drawString("00",
							isMaximized ? (int) (xR * (maxWidth)) : 200,
							isMaximized ? (int) (yB * (maxHeight)) : yB);
				} else
					g.drawString(nos, isMaximized ? (int) (xR * (maxWidth))
							: 210, isMaximized ? (int) (yB * (maxHeight))
							: yB);
				xR += 30;
			}
		}

		// Payout chips are drawn only after the ball has landed.
		if (flagwheel && round) {
			for (int i = 0; i < movingChips.size(); i++) {
				((Chip) movingChips.get(i)).paint(owner, g);
			}
		}
		g.setColor(Color.white);
		g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom .screenSize .width > 1023 ? 17 : 12));
		int x = 700;
		int y = 420;

		if (countAutoSpinRounds < 100) {
			if (owner.clientRoom.screenSize.width > 1023&& owner.clientRoom .screenSize.width < 1200) {
				x = (int) (724 * (maxWidth));
			} else if (owner.clientRoom.screenSize.width > 1200) {
				x = (int) (711 * (maxWidth));
			}
		} else {
			if (owner.clientRoom.screenSize.width > 1023&& owner.clientRoom .screenSize.width < 1200) {
				x = (int) (721 * (maxWidth));
			} else if (owner.clientRoom.screenSize.width > 1200) {
				x = (int) (708 * (maxWidth));
			}
		}

		// Shown-result phase. The zoom slot is refreshed on every paint, and work on the balance,
		// marker and auto-spin waits until the animation stops.
		if (result != null) {
			BallPositonInZoom(lastRoundResult);
			if (!move) {
				if (flagwheel) {
					// The balance, which already includes the win, is shown only once the ball has
					// landed.
					this.players[0].setPlayerChips(tot_amt_in_pocket);
				}
				paintTime = System.currentTimeMillis();
				// Marker on the winning number for 15 seconds after landing; the skin tables are
				// indexed by the winning number.
				if (((paintTime - markerStartTime) < 15000) && flagwheel) {
					marker.image.paintIcon(owner, g, (isMaximized ? (EuroNewRouletteRoomSkin.region_coords[result[0]][0] - 3)
					: EuroNewRouletteRoomSkin.b[result[0]][0]), (isMaximized ? (EuroNewRouletteRoomSkin.region_coords[result[0]][1] - 60)
					: EuroNewRouletteRoomSkin.b[result[0]][1]));
				}
				// Auto-spin begins 15 seconds after the spin or result, as set in
				// autoSpinWaitStart. If the balance cannot cover the stake, the bets are cleared
				// and auto-spin stops. Otherwise the stake is deducted, the bets are reinstated
				// and the spin is sent at once. REBET sets result to null, so this block stays
				// idle until the next result.
				if (((paintTime - autoSpinWaitStart) > 15000) && (totalBet > 0)) {
					if ((owner._autoSpin > 0) && countAutoSpinRounds > 0){
						// for auto-spin thread deduction
						countAutoSpinRounds--;
						if (bottomPanel.currentBet > this.players[0] .getPlayerChips()) {
								selectedRouletteOption = CLEAR_BET;
								tot_amt_in_bet = 0;
								owner._autoSpin = 0;
								owner.cb.setSelected(false);
								checkBoxCleared = true;
							} else {
								selectedRouletteOption = REBET;
								tot_amt_in_pocket = tot_amt_in_pocket
										- bottomPanel.currentBet;
								this.players[0].setPlayerChips(tot_amt_in_pocket);
							}
							doSelectedAction();
						if (selectedRouletteOption == REBET) {
							selectedRouletteOption = SPIN;
							doSelectedAction();
						}
					}

					// Once the rounds are spent the checkbox is unticked just once;
					// checkBoxCleared stops the repeat.
					if ((countAutoSpinRounds <= 0)
							&& !checkBoxCleared) {
						owner._autoSpin = 0;
						owner.cb.setSelected(false);
						checkBoxCleared = true;
					}
				}
				g.setColor(Color.WHITE);
				if (bottomPanel.currentBet > 9999) {
					g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom .screenSize.width > 1023 ? 13 : 11));
				} else {
					g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom .screenSize.width > 1023 ? 16 : 11));
				}
				// A non-zero win is drawn in green.
				if (flagwheel) {
					if (!winString.equals("0.00")) {
						g.setColor(Color.GREEN);
						g.drawString(winString + "",
								isMaximized ? (int) (740 * (maxWidth)) : 31,
								isMaximized ? (int) (111 * (maxHeight)) : 165);
					} else {
						g.drawString(
								winString + "",
								isMaximized ? (int) (740 * (maxWidth)) : 31,
								isMaximized ? (int) (111 * (maxHeight)) : 165);
					}
				}
				// Requesting a repaint from inside paint keeps redrawing for as long as a result
				// is held.
				owner.repaint();

			} else {
				// While the ball is moving, the painting thread sleeps 10 ms before asking for the
				// next frame.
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
	 * Recomputes the hovered chip, button and region for every move. Chip checks run in order and
	 * a later match overwrites an earlier one, so where rectangles coincide the later chip wins.
	 * Buttons are marked only when paint would show them in their usable state.
	 */
	public void mouseMoved(int mouseX, int mouseY) {
		selectedButton = 0;
		double maxHeight = owner.clientRoom.screenSize.height / 581.0;
		double maxWidth = owner.clientRoom.screenSize.width / 1000.0;
		Rectangle r = null;

		if (isMaximized) {
			r = new Rectangle((int) (40 * (maxWidth)), (int) (390 * (maxHeight)),
					chip2.image.getIconWidth(),
					chip2.image.getIconHeight() / 4);
		} else {
			r = new Rectangle(382, 461, chip5.image.getIconWidth(),
					chip5.image.getIconHeight() / 4);
		}
		if (r.getBounds().contains(mouseX, mouseY)) { // border of chip 2
														// mouseover
			selectedChip = 2;
		}

		if (isMaximized) {
			r = new Rectangle((int) (80 * (maxWidth)), (int) (390 * (maxHeight)),
					chip5.image.getIconWidth(),
					chip5.image.getIconHeight() / 4);
		} else {
			r = new Rectangle(382, 461, chip5.image.getIconWidth(),
					chip5.image.getIconHeight() / 4);
		}
		if (r.getBounds().contains(mouseX, mouseY)) {
			selectedChip = 5;
		}

		if (isMaximized) {
			r = new Rectangle((int) (120 * (maxWidth)), (int) (390 * (maxHeight)),
					chip10.image.getIconWidth(),
					chip10.image.getIconHeight() / 4);
		} else {
			r = new Rectangle(382, 461, chip10.image.getIconWidth(),
					chip10.image.getIconHeight() / 4);
		}
		if (r.getBounds().contains(mouseX, mouseY)) {
			selectedChip = 10;
		}

		if (isMaximized) {
			r = new Rectangle((int) (160 * (maxWidth)), (int) (390 * (maxHeight)),
					chip50.image.getIconWidth(),
					chip50.image.getIconHeight() / 4);
		} else {
			r = new Rectangle(413, 435, chip50.image.getIconWidth(),
					chip50.image.getIconHeight() / 4);
		}
		if (r.getBounds().contains(mouseX, mouseY)) {
			selectedChip = 50;
		}

		if (isMaximized) {
			r = new Rectangle((int) (200 * (maxWidth)), (int) (390 * (maxHeight)),
					chip100.image.getIconWidth(), (chip100.image.getIconHeight() / 4));
		} else {
			r = new Rectangle(442, 415, chip100.image.getIconWidth(),
					chip100.image.getIconHeight() / 4);
		}
		if (r.getBounds().contains(mouseX, mouseY)) {
			selectedChip = 100;
		}

		if (isMaximized) {
			r = new Rectangle((int) (240 * (maxWidth)), (int) (390 * (maxHeight)),
					chip500.image.getIconWidth(), (chip500.image.getIconHeight() / 4));
		} else {
			r = new Rectangle(470, 394, chip500.image.getIconWidth(),
					chip500.image.getIconHeight() / 4);
		}
		if (r.getBounds().contains(mouseX, mouseY)) {
			selectedChip = 500;
		}

		if (isMaximized) {
			r = new Rectangle((int) (280 * (maxWidth)), (int) (390 * (maxHeight)),
					chip1k.image.getIconWidth(), chip1k.image.getIconHeight() / 4);
		} else {
			r = new Rectangle(501, 374, chip1k.image.getIconWidth(), chip1k.image.getIconHeight() / 4);
		}
		if (r.getBounds().contains(mouseX, mouseY)) {
			selectedChip = 1000;
		}

		if (isMaximized) {
			r = new Rectangle((int) (320 * (maxWidth)), (int) (390 * (maxHeight)),
					chip5k.image.getIconWidth(), (chip5k.image.getIconHeight() / 4));
		} else {
			r = new Rectangle(531, 354, chip5k.image.getIconWidth(), chip5k.image.getIconHeight() / 4);
		}
		if (r.getBounds().contains(mouseX, mouseY)) {
			selectedChip = 3000;
		}

		if (isMaximized) {
			r = new Rectangle((int) (23 * (maxWidth)), (int) (441 * (maxHeight)),
					(int) (69 * (maxWidth)), (int) (46 * (maxHeight)));
		} else {
			r = new Rectangle(87, 530, spin.image.getIconWidth(),
					spin.image.getIconHeight() / 4);
		}
		// Spin counts as hovered only with a stake, with betting open and while the server proxy
		// is not reconnecting.
		if (r.getBounds().contains(mouseX, mouseY) &&

		(bottomPanel.currentBet > 0) && ((selectedRouletteOption == NEW_GAME) || (selectedRouletteOption == REBET)) && !bottomPanel._serverProxy._isReconnecting) {
			selectedButton = SPIN;
		}

		if (isMaximized) {
			r = new Rectangle((int) (112 * (maxWidth)), (int) (441 * (maxHeight)),
					(int) (69 * (maxWidth)), (int) (46 * (maxHeight)));
		} else {
			r = new Rectangle(314, 531, reBet.image.getIconWidth(),
					reBet.image.getIconHeight() / 4);
		}
		if (r.getBounds().contains(mouseX, mouseY) && selectedRouletteOption == 0 && !move) {
			selectedButton = REBET;
		}

		if (isMaximized) {
			r = new Rectangle((int) (290 * (maxWidth)), (int) (441 * (maxHeight)),
					(int) (69 * (maxWidth)), (int) (46 * (maxHeight)));
		} else {
			r = new Rectangle(230, 531, doubleBet.image.getIconWidth(),
					doubleBet.image.getIconHeight() / 4);
		}
		if (r.getBounds().contains(mouseX, mouseY)
				&& selectedRouletteOption == REBET
				&& bottomPanel.currentBet > 0) {
			selectedButton = DOUBLEBET;
		}

		if (isMaximized) {
			r = new Rectangle((int) (198 * (maxWidth)), (int) (441 * (maxHeight)),
					(int) (69 * (maxWidth)), (int) (46 * (maxHeight)));
		} else {
			r = new Rectangle(314, 531, clearBet.image.getIconWidth(),
					clearBet.image.getIconHeight() / 4);
		}
		if (r.getBounds().contains(mouseX, mouseY)
				&& (bottomPanel.currentBet > 0 && (selectedRouletteOption != SPIN) && (selectedRouletteOption != 0))) {
			selectedButton = CLEAR_BET;
		}

		// The hover state is cleared first, so a move off the board leaves nothing outlined.
		h_nos = null;
		h_region = -1;

		h_region = findRegion(mouseX, mouseY);

		// Regions beyond the numbers table are still found but have nothing to outline.
		if (h_region != -1 && h_region < EuroNewRouletteRoomSkin.NOS_IN_REGION.length) {
			h_nos = getNosInReg(h_region);
		}
		jtt.setVisible(false);
		// Only single numbers 0 to 36 get a tooltip, and only when money is on them.
		if (h_region != -1 && h_region < 37) {
			jtt.setSize(50, 20);
			if (amtOnNos[h_region] > 0) {
				jtt.setTipText("" + amtOnNos[h_region]);
				jtt.setLocation(mouseX, mouseY + 15);
				jtt.setVisible(true);
			}
		}
		owner.repaint();
	}

	/**
	 * Records a popup trigger, usually a right press, so the next board click removes a stake
	 * instead of adding one; mouseClicked clears it again.
	 */
	public void mousePressed(MouseEvent e) {
		if (e.isPopupTrigger()) {
			isPopUp = true;
		}
	}

	/**
	 * Handles every click. While a server balance update is pending, chips, buttons and the board
	 * are ignored, but rules and refresh still work. The chosen option is then run by
	 * doSelectedAction. The result and win handlers call this with (0, 0) to run that step.
	 */
	public void mouseClicked(int mouseX, int mouseY) {
		double maxHeight = owner.clientRoom.screenSize.height / 581.0;
		double maxWidth = owner.clientRoom.screenSize.width / 1000.0;
		Rectangle r = null;

		if (!this.flagChipsUpdate) {
			if (isMaximized) {
				r = new Rectangle((int) (40 * (maxWidth)), (int) (390 * (maxHeight)),
						chip2.image.getIconWidth(), (chip2.image.getIconHeight() / 4));
			} else {
				r = new Rectangle(382, 530, chip10.image.getIconWidth(),
						chip10.image.getIconHeight() / 4);
			}
			if (r.getBounds().contains(mouseX, mouseY)) { // border of chip 2
															// mouseover
				clickedChip = 2;
			}

			
			if (isMaximized) {
				r = new Rectangle((int) (80 * (maxWidth)), (int) (390 * (maxHeight)),
						chip5.image.getIconWidth(), (chip5.image.getIconHeight() / 4));
			} else {
				r = new Rectangle(382, 530, chip10.image.getIconWidth(),
						chip10.image.getIconHeight() / 4);
			}
			if (r.getBounds().contains(mouseX, mouseY)) {
				clickedChip = 5;

			}
			if (isMaximized) {
				r = new Rectangle((int) (120 * (maxWidth)), (int) (390 * (maxHeight)),
						chip10.image.getIconWidth(), (chip10.image.getIconHeight() / 4));
			} else {
				r = new Rectangle(382, 530, chip10.image.getIconWidth(),
						chip10.image.getIconHeight() / 4);
			}
			if (r.getBounds().contains(mouseX, mouseY)) {
				clickedChip = 10;

			}
			if (isMaximized) {
				r = new Rectangle((int) (160 * (maxWidth)), (int) (390 * (maxHeight)),
						chip50.image.getIconWidth(), chip50.image.getIconHeight() / 4);
			} else {
				r = new Rectangle(413, 530, chip50.image.getIconWidth(),
						chip50.image.getIconHeight() / 4);
			}
			if (r.getBounds().contains(mouseX, mouseY)) {
				clickedChip = 50;

			}
			if (isMaximized) {
				r = new Rectangle((int) (200 * (maxWidth)), (int) (390 * (maxHeight)),
						chip100.image.getIconWidth(), chip100.image.getIconHeight() / 4);
			} else {
				r = new Rectangle(442, 530, chip100.image.getIconWidth(),
						chip100.image.getIconHeight() / 4);
			}
			if (r.getBounds().contains(mouseX, mouseY)) {
				clickedChip = 100;

			}
			if (isMaximized) {
				r = new Rectangle((int) (240 * (maxWidth)), (int) (390 * (maxHeight)),
						chip500.image.getIconWidth(), chip500.image.getIconHeight() / 4);
			} else {
				r = new Rectangle(470, 530, chip500.image.getIconWidth(),
						chip500.image.getIconHeight() / 4);
			}
			if (r.getBounds().contains(mouseX, mouseY)) {
				clickedChip = 500;

			}
			if (isMaximized) {
				r = new Rectangle((int) (280 * (maxWidth)), (int) (390 * (maxHeight)),
						chip1k.image.getIconWidth(), chip1k.image.getIconHeight() / 4);
			} else {
				r = new Rectangle(501, 530, chip1k.image.getIconWidth(),
						chip1k.image.getIconHeight() / 4);
			}
			if (r.getBounds().contains(mouseX, mouseY)) {
				clickedChip = 1000;

			}
			if (isMaximized) {
				r = new Rectangle((int) (320 * (maxWidth)), (int) (390 * (maxHeight)),
						chip5k.image.getIconWidth(), chip5k.image.getIconHeight() / 4);
			} else {
				r = new Rectangle(531, 354, chip5k.image.getIconWidth(),
						chip5k.image.getIconHeight() / 4);
			}
			if (r.getBounds().contains(mouseX, mouseY)) {
				clickedChip = 3000;

			}
			// clear bet button
			if (isMaximized) {
				r = new Rectangle((int) (198 * (maxWidth)), (int) (441 * (maxHeight)),
						(int) (69 * (maxWidth)), (int) (46 * (maxHeight)));
			} else {
				r = new Rectangle(314, 531, clearBet.image.getIconWidth(),
						clearBet.image.getIconHeight() / 4);
			}
			// Clearing is refused during auto-spin and after a spin (state 0).
			if (r.getBounds().contains(mouseX, mouseY)
					&& (bottomPanel.currentBet > 0 || selectedRouletteOption == REBET)
					&& (selectedRouletteOption != SPIN)
					&& (selectedRouletteOption != 0)
					&& owner._autoSpin == 0) {
				selectedRouletteOption = CLEAR_BET;
			}

			if (isMaximized) {
				r = new Rectangle((int) (908 * (maxWidth)), (int) (500 * (maxHeight)),
						gameHistOff.getIconWidth(),
						gameHistOff.getIconHeight());
			} else {
				r = new Rectangle(218, 531, this.gameHistOff.getIconWidth(),
						this.gameHistOff.getIconHeight());
			}
			// Opens the history dialog with the copy refreshed at ball landing.
			if (r.getBounds().contains(mouseX, mouseY)) {
				new GameHistory(owner.clientRoom,ClientEuroNewRouletteModel.gameHistDisplayString);
			}

			if (isMaximized) {
				r = new Rectangle((int) (112 * (maxWidth)), (int) (441 * (maxHeight)),
						(int) (69 * (maxWidth)), (int) (46 * (maxHeight)));
			} else {
				r = new Rectangle(230, 360, (int) (69 * (maxWidth)), (int) (46 * (maxHeight)));
			}

			// Rebet is allowed only after a round, with no animation running and auto-spin off.
			// The previous regions and current bet are kept, so this only reserves the stake from
			// the balance. If funds are short, tot_amt_in_bet is zeroed before the clear, so the
			// clear returns nothing to the balance.
			if (r.getBounds().contains(mouseX, mouseY) && selectedRouletteOption == 0 && !move && owner._autoSpin == 0
					&&(isRebetOn != true)) {
				if (bottomPanel.currentBet <= this.players[0] .getPlayerChips()) {
					selectedRouletteOption = REBET;
					isRebetOn = false;
					tot_amt_in_pocket = tot_amt_in_pocket - bottomPanel.currentBet;
					this.players[0].setPlayerChips(tot_amt_in_pocket);
				} else {
					JOptionPane.showMessageDialog(owner, "Insufficient funds for repeating the previous play");
					selectedRouletteOption = CLEAR_BET;
					tot_amt_in_bet = 0;

				}

			}

			if (isMaximized) {
				r = new Rectangle((int) (290 * (maxWidth)), (int) (441 * (maxHeight)),
						(int) (69 * (maxWidth)), (int) (46 * (maxHeight)));
			} else {
				r = new Rectangle(230, 531, doubleBet.image.getIconWidth(),
						doubleBet.image.getIconHeight() / 4);
			}
			// Doubling needs the REBET state and a stake. Every region's doubled stake must stay
			// within that region's maximum, and the loop stops at the first failure; an empty map
			// also refuses. For example, 3000 on a single number becomes 6000, which is over 5000,
			// so the double is refused.
			if (r.getBounds().contains(mouseX, mouseY)
					&& selectedRouletteOption == REBET &&owner._autoSpin == 0
					&& bottomPanel.currentBet > 0) {
				if (bottomPanel.currentBet <= this.players[0] .getPlayerChips()) {

					boolean allowdouble = false;
					for (Iterator it1 = bettingRegions.keySet() .iterator(); it1 .hasNext();) {
						int region_key = ((Integer) it1.next()).intValue();
						if (!(getMaxMinBetValue(region_key, 2) >= 2 * ((Double) bettingRegions
						.get(region_key)).doubleValue())) {
							allowdouble = false;
							break;
						}
						allowdouble = true;
					}
					if (!allowdouble) {
						JOptionPane.showMessageDialog(owner, "Spot play is exceeding maximum play amount");
					} else {
						selectedRouletteOption = REBET;

						// A second copy of the stake is taken from the balance, because the first
						// was deducted at rebet.
						tot_amt_in_pocket -= bottomPanel.currentBet;
						bottomPanel.currentBet = 2 * bottomPanel.currentBet;
						tot_amt_in_bet = 2 * tot_amt_in_bet;
						this.players[0].setPlayerChips(tot_amt_in_pocket);
						// Every number's amount is doubled, the last one included.
						for (int k = 0;k < amtOnNos.length;k++) {
							amtOnNos[k] = 2 * amtOnNos[k];
						}
						// put only replaces values of existing keys, which is not a structural
						// change to the HashMap, so iterating its key set at the same time does
						// not throw.
						for (Iterator it = ClientEuroNewRouletteModel.bettingRegions.keySet().iterator(); it.hasNext();) {
							int region_key = ((Integer) it.next()).intValue();
							ClientEuroNewRouletteModel.bettingRegions.put(new Integer(region_key),new Double(2* ((Double) ClientEuroNewRouletteModel.bettingRegions.get(region_key)).doubleValue()));
						}
						for (Iterator its = ClientEuroNewRouletteModel.bettingRegions.keySet().iterator(); its.hasNext();) {
							int region_key = ((Integer) its.next()).intValue();
							playerBetChips[region_key] = Chip.MoneyToOneColumnChips(((Double) ClientEuroNewRouletteModel.bettingRegions.get(region_key)).doubleValue(),EuroNewRouletteRoomSkin.region_coords[region_key][0],EuroNewRouletteRoomSkin.region_coords[region_key][1],skin.getChips(),owner);
						}
					}
				} else {
					JOptionPane.showMessageDialog(owner, "Insufficient funds for doubling the previous play");
					selectedRouletteOption = CLEAR_BET;
				}

			}

			if (isMaximized) {
				r = new Rectangle((int) (23 * (maxWidth)), (int) (441 * (maxHeight)),
						(int) (69 * (maxWidth)), (int) (46 * (maxHeight)));
			} else {
				r = new Rectangle(87, 530, spin.image.getIconWidth(),
						spin.image.getIconHeight() / 4);
			}
			// Spin needs both a positive bet and at least one region; otherwise the player is told
			// to place a bet.
			if (r.getBounds() .contains(mouseX, mouseY) &&
					((selectedRouletteOption == NEW_GAME) || (selectedRouletteOption == REBET)) && !bottomPanel._serverProxy._isReconnecting) {
				if (((bottomPanel.currentBet > 0) && !ClientEuroNewRouletteModel.bettingRegions
						.isEmpty())) {
					selectedRouletteOption = SPIN;
					isRebetOn = true;
				} else {// no bets placed yet
					JOptionPane.showMessageDialog(owner,
							"Please place the play");
				}
			}
			// For Mouse click on board
			if (owner._autoSpin == 0) {
				_cat.debug(mouseX + " " + mouseY + " PLAYER BET SIZE " + ClientEuroNewRouletteModel.playerBets.size());
				if (clickedChip > 0 && ((bottomPanel.currentBet + clickedChip) <= owner .clientRoom.getMaxBet())) {
					ClientEuroNewRouletteModel.playerBets.add(new Integer( clickedChip));
				}
				int k_region = -1;

				k_region = findRegion(mouseX, mouseY);

				// A board click counts only on a known region, when the bet is covered by the
				// balance plus what is already staked, with betting open, and within the table
				// maximum unless this is a removal.
				if ( k_region != -1 && k_region < EuroNewRouletteRoomSkin.NOS_IN_REGION.length && bottomPanel.currentBet <= this.players[0] .getPlayerChips() + tot_amt_in_bet
						&& selectedRouletteOption != 0
						&& (isPopUp || bottomPanel.currentBet + clickedChip <= owner.clientRoom.getMaxBet())) {
					// Regions 111 and 112 are booked as region 87, so their chips, limits and
					// number spread are those of 87.
					if ((k_region == 111) || (k_region == 112)) {
						k_region = 87;
					}

					if(!(clickedChip > this.players[0].getPlayerChips())|| isPopUp){
						boolean presentflag = false;
						double oldValue=0;
						
						// First chip on a region: the chip alone must lie within the region's
						// minimum and maximum and must pass the per-number cap. A chip below 2
						// means none is selected; when the range check fails, the pointer is moved
						// to a fixed scaled spot before the message is shown.
						if (bettingRegions.get( k_region) == null) {
							if(isPopUp){
								
							}
							else if((getMaxMinBetValue(k_region,1)<=clickedChip)&&(getMaxMinBetValue(k_region,2)>=clickedChip)){
								if(!checkStraightMax(k_region,amtOnNos,clickedChip)){return ;}	
									bettingRegions.put(k_region, oldValue+ clickedChip);presentflag = true;				
								
							}else {
								Robot robot;
								try {
									robot = new Robot();
									robot.mouseMove((int)(397*maxWidth), (int)(327*maxHeight));
								} catch (AWTException e) {
									e.printStackTrace();
								}
								
								if(clickedChip>=2){
									JOptionPane.showMessageDialog(owner,"Play should be Between  " +getMaxMinBetValue(k_region,1) + " and " +getMaxMinBetValue(k_region,2) +"  at this place");
								}else{JOptionPane.showMessageDialog(owner,"Please select the chip.");}
							}
						}else{//bet upgradation
							  // A region that already has a stake: a right click zeroes it and
							  // refunds it, keeping the key until the end of the click, while a
							  // left click checks the new total against the region's range.
							  oldValue = ((Double)bettingRegions.get(k_region)).doubleValue();
							  if(isPopUp){//For removing the Bets through Right Click..
								  bettingRegions.put(k_region,oldValue-oldValue);
								  bottomPanel.currentBet -= oldValue;
								  this.tot_amt_in_pocket += oldValue;
								  this.tot_amt_in_bet -= oldValue;
							  }
							  else if((getMaxMinBetValue(k_region,1)<=oldValue+clickedChip)&&(getMaxMinBetValue(k_region,2)>=oldValue+clickedChip)){	
								  {if(!checkStraightMax(k_region,amtOnNos,clickedChip)){return ;}
									  bettingRegions.put(k_region, oldValue+ clickedChip);presentflag = true;
								  }
															
							}else{
								if(clickedChip>=2){
									JOptionPane.showMessageDialog(owner,"Play should be Between  " +getMaxMinBetValue(k_region,1) + " and " +getMaxMinBetValue(k_region,2) +"  at this place");
								}else{JOptionPane.showMessageDialog(owner,"Please select the chip.");}
							}
						  }
							
						// Only an accepted chip moves money. The new balance is worked out from
						// the displayed balance, not from tot_amt_in_pocket.
						if(presentflag){
							bottomPanel.currentBet += clickedChip;	
							tot_amt_in_pocket = this.players[0].getPlayerChips() - clickedChip;
							tot_amt_in_bet += clickedChip;
													
							owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
						}
						this.players[0].setPlayerChips(tot_amt_in_pocket);
						// Rebuilds the per-number amounts from every region by splitting each
						// stake evenly. For example, 10 on a two-number split adds 5 to each
						// number and 10 on a three-number street adds about 3.33 to each.
						amtOnNos = new double[37];
						for (Iterator it = bettingRegions.keySet().iterator(); it.hasNext();) {	
							int region_key = ((Integer) it.next()).intValue();
							
							if ((region_key == 111) || (region_key == 112))region_key=87;
							playerBetChips[region_key] = Chip.MoneyToOneColumnChips(((Double) ClientEuroNewRouletteModel.bettingRegions.get(region_key)).doubleValue(),	EuroNewRouletteRoomSkin.region_coords[region_key][0],
							EuroNewRouletteRoomSkin.region_coords[region_key][1],skin.getChips(), owner);
							
								isRemovebetOn = true;
								
							
							for (int idx = 0; idx < EuroNewRouletteRoomSkin.NOS_IN_REGION[region_key] .length; idx++) {
								amtOnNos[EuroNewRouletteRoomSkin.NOS_IN_REGION[region_key][idx]] += ((Double) bettingRegions.get(region_key)).doubleValue()/ EuroNewRouletteRoomSkin.NOS_IN_REGION[region_key] .length;
							
							}							
						}
				
						_cat.debug(mouseX + " " + mouseY
								+ " CURRENT BET "
								+ bottomPanel.currentBet);
					}else{
						
						JOptionPane.showMessageDialog(owner, "Insufficient Funds");
					}
 
				}
				// After a right-click removal the zeroed entry is dropped, so it is neither drawn
				// nor sent.
				if (isRemovebetOn && isPopUp && bettingRegions.get(k_region) != null) {
					
					isRemovebetOn = false;
					if(((Double)bettingRegions.get(new Integer(k_region))).doubleValue()==0) bettingRegions.remove(new Integer(k_region));
				}

			}
			// end of Mouse Click
		}
		
		// The rules button area is always taken in scaled coordinates, whatever the layout.
		r = new Rectangle((int) (908 * (maxWidth)), (int) (455 * (maxHeight)),
				(int) (114 * (maxWidth)), (int) (28 * (maxHeight)));
		if (r.getBounds().contains(mouseX, mouseY)) {
			new GameRules(owner.clientRoom,strRules);
		}

		// for Refresh chip

		if (isMaximized) {
			r = new Rectangle((int) (10 * (maxWidth)), (int) (483 * (maxHeight)),
					imgRefChips.getIconWidth(),
					imgRefChips.getIconHeight());
		} else {
			r = new Rectangle(10, 485, imgRefChips.getIconWidth(),
					imgRefChips.getIconHeight());
		}
		// Applies the balance the server reported. If a stake is held for a rebet, or nothing has
		// been bet this session, the current bet is subtracted because it is already on the table.
		if (r.getBounds().contains(mouseX, mouseY)) {
			System.out.println("value -- " + ClientEuroNewRouletteModel.newValueChips);
			if (ClientEuroNewRouletteModel.flagChipsUpdate) {
				ClientEuroNewRouletteModel.flagChipsUpdate = false;
				if(selectedRouletteOption!=REBET&& totalBet!=0){
					tot_amt_in_pocket = newValueChips;
				}else {
					tot_amt_in_pocket = newValueChips - bottomPanel.currentBet;
				}
				this.players[0].setPlayerChips(tot_amt_in_pocket);
				ClientEuroNewRouletteModel.newValueChips = 0;
			}
		}
		// The right-click mark lasts for a single click.
		isPopUp = false;
		owner.repaint();
		doSelectedAction();
	}

	/**
	 * Carries out the option chosen by a click or by auto-spin. CLEAR_BET returns staked money and
	 * reopens betting; REBET hides the last result; SPIN sends the stakes and resets the ball
	 * animation.
	 */
	public void doSelectedAction() {
		EuroNewRoulettePlayAction ba = null;
		switch (ClientEuroNewRouletteModel.selectedRouletteOption) {
		case CLEAR_BET:
			ClientEuroNewRouletteModel.bettingRegions.clear();
			playerBetChips = new Chip[175][];
			selectedChip = 0;
			result = null;
			winamt = 0;
			amtOnNos = new double[37];
			if (zoomWheel != null) {
				zoomWheel.setVisible(false);
			}
			selectedRouletteOption = NEW_GAME;
			// The refund is tot_amt_in_bet, which must be zeroed after it is added back or the
			// same money would return twice.
			tot_amt_in_pocket = this.players[0].getPlayerChips() + tot_amt_in_bet;
			this.players[0].setPlayerChips(tot_amt_in_pocket);
			bottomPanel.currentBet = 0;
			tot_amt_in_bet = 0;
			speed = .1;
			break;
		case REBET:
			// result is non-null only after doEuroNewRoulette has created zoomWheel, so zoomWheel
			// is present here.
			if (result != null) {
				zoomWheel.setVisible(false);
			}
			result = null;
			winamt = 0;
			speed = .1;
			break;
		case SPIN:
			if (ClientEuroNewRouletteModel.bettingRegions != null
					&& !ClientEuroNewRouletteModel.bettingRegions.isEmpty()) {
				// A play action is built only when regions hold stakes; the state still moves to 0
				// without a send when they are empty.
				ba = new EuroNewRoulettePlayAction(
						135,
						0, bottomPanel.currentBet , ClientEuroNewRouletteModel.bettingRegions);
				tot_amt_in_game = this.players[0].getPlayerChips()
						- bottomPanel.currentBet;

			}
			// A marker start of 0 makes the 15-second marker window already over, and the
			// auto-spin wait starts again from now.
			markerStartTime = 0;
			autoSpinWaitStart = (System.currentTimeMillis());
			// 0: spin sent, waiting for the result
			selectedRouletteOption = 0;
			// count 0 makes BallPos begin a fresh 360-degree sweep, and clearing round and
			// flagwheel re-arms the landing test.
			m_nRevolutionCount = 0;
			count = 0;
			round = false;
			flagwheel = false;
			ClientEuroNewRouletteModel.flagShowBallRes = true;
			ballPosPrinted = 0;
			break;
		}
		if (ClientEuroNewRouletteModel.bettingRegions != null
				&& !ClientEuroNewRouletteModel.bettingRegions.isEmpty()
				&& ba != null) {
			ba.setGuid(bottomPanel.guid);
			// The flag is raised before sending so the monitor sees the request as outstanding
			// from the start.
			ClientEuroNewRouletteModel.flagResponseAwaited = true;
			bottomPanel.tableProxySendToServer(ba);
			_cat.info("Send to server " + ba
					+ "localPlayerNo:" + 0);
			// Each spin gets its own monitor, which ends once the result clears the flag.
			MonitorThread tm = null;
			tm = new MonitorThread();
			tm.init();
			Thread t0 = new Thread(tm);
			t0.start();
		}
		owner.repaint();
	}

	/**
	 * Handles the server's result. A result marked empty only carries a new balance and shows the
	 * refresh icon. A full result stores the numbers and win, moves payout chips, starts the zoom
	 * wheel and the ball, and adds a history row. It finishes with update(), which blocks until
	 * the moving chips finish.
	 */
	public void doEuroNewRoulette(Action action) {
		double maxHeight = owner.clientRoom.screenSize.height / 581.0;
		double maxWidth = owner.clientRoom.screenSize.width / 1000.0;
		if (action instanceof EuroNewRouletteResultAction) {

			EuroNewRouletteResultAction rra = ((EuroNewRouletteResultAction) action);
			System.out.println("inside the new roulette do function");
			if (rra.isResultNull()) {
				flagChipsUpdate = true;
				newValueChips = rra.getChips();
				rra.setResultNullFlag(false);
				return; // No result as yet
			} else {
				ClientEuroNewRouletteModel.flagResponseAwaited = false;
				this.roulette = rra.getRoulette();
				this.result = rra.getRouletteResult();
				this.winamt = rra.getWinAmt();
				if (rra.getHandId() > 1) {
					this.setHandId(rra.getHandId());
					owner.updateTitle();
				}

				// Provisional balance of shown chips plus win; the server's total replaces it
				// below when a result array is present.
				this.tot_amt_in_pocket = this.players[0].getPlayerChips()
						+ this.winamt;
				// win amount as a string with two decimals
				winString = com.telmetro.util.Utils.getRoundedString(winamt);

				// On a win, chips worth the current bet travel from the heap to the player's
				// place. The mouseClicked(0, 0) call then runs doSelectedAction for the current
				// option.
				if ((this.winamt > 0) && !move) {
					ClientPlayerController pl = this.players[action
							.getTarget()];
					Chip[] chipsToMove = Chip.MoneyToOneColumnChips(
							bottomPanel.currentBet, skin.getHeapPlace().x,
							skin.getHeapPlace().y, skin.getChips(), owner);
					for (int i = 0; i < chipsToMove.length; ++i) {
						chipsToMove[i].startMove(pl.getChipsPlace().x, pl
								.getChipsPlace().y);
						movingChips.add(chipsToMove[i]);
					}
					this.mouseClicked(0, 0);
					bottomPanel.disableButtons();
				}
				winamt = 0;

				// A fresh zoom wheel is made for every result. Starting its thread sets move,
				// which wakes BallPos.
				if (this.result != null) {
					if (zoomWheel != null) {
						owner.remove(zoomWheel);
					}
					zoomWheel = new ZoomWheel();
					Insets insets = owner.getInsets();
					if (isMaximized) {
						zoomWheel.setBounds((int) (843 * maxWidth), (int) (8 * maxHeight),
							(int) (148 * maxWidth), (int) (110 * maxHeight));
					} else {
						zoomWheel.setBounds(92 + insets.left,
								15 + insets.top, 148, 110);
					}
					owner.add(zoomWheel);
					zoomWheel.setVisible(true);
					new Thread(zoomWheel).start();
					lastRoundResult = result[0];
					indexBallInWheel = 0;
					// Finds the winning number in the skin's wheel order of 37 entries; if it is
					// absent, the index ends at 37 and binw is read at that position.
					while (indexBallInWheel < 37
							&& EuroNewRouletteRoomSkin.resInWheel[indexBallInWheel] != this.result[0])
						indexBallInWheel++;
					m_nBallInWheel_x = EuroNewRouletteRoomSkin.binw[indexBallInWheel][0];
					m_nBallInWheel_y = EuroNewRouletteRoomSkin.binw[indexBallInWheel][1];
					flagResultAvailable = true;
					// Pre-increment numbers the rows from 1; the row stays hidden from the dialog
					// until the ball lands.
					gameHistString += "<tr>"
							+ "<td width='8%' height='69'>" + ++gameNo
							+ "</td>" + "<td width='25%' height='1'>"
							+ rra.getHandId() + "</td>"
							+ "<td width='10%' height='1'>" + this.result[0]
							+ "&nbsp;</td>" + "<td width='10%' height='1'>"
							+ this.bottomPanel.currentBet + "&nbsp;</td>"
							+ "<td height='1'>"
							+ new DecimalFormat("##.##").format(rra.getWinAmt())
							+ "&nbsp;</td></tr>";

					autoSpinWaitStart = (System.currentTimeMillis() );
					totalBet += this.bottomPanel.currentBet;
					// Compound assignment casts the sum back to int. For example, totalWin 0 plus
					// a win of 17.5 stores 17.
					totalWin += rra.getWinAmt();
					this.tot_amt_in_pocket = rra.getTotAmt();
				}
				update();
			}
		}
	}

	/**
	 * X of the ball for the given wheel frame (0 to 36), taken from the skin table for the last
	 * winning number; with no result yet, -1 falls to the default of 1000.
	 */
	private int getBallInWheelX(int in) {
		int x = 0;
		switch (lastRoundResult) {
		case 0:
			x = EuroNewRouletteRoomSkin.binw0[in][0];
			break;
		case 1:
			x = EuroNewRouletteRoomSkin.binw1[in][0];
			break;
		case 2:
			x = EuroNewRouletteRoomSkin.binw2[in][0];
			break;
		case 3:
			x = EuroNewRouletteRoomSkin.binw3[in][0];
			break;
		case 4:
			x = EuroNewRouletteRoomSkin.binw4[in][0];
			break;
		case 5:
			x = EuroNewRouletteRoomSkin.binw5[in][0];
			break;
		case 6:
			x = EuroNewRouletteRoomSkin.binw6[in][0];
			break;
		case 7:
			x = EuroNewRouletteRoomSkin.binw7[in][0];
			break;
		case 8:
			x = EuroNewRouletteRoomSkin.binw8[in][0];
			break;
		case 9:
			x = EuroNewRouletteRoomSkin.binw9[in][0];
			break;
		case 10:
			x = EuroNewRouletteRoomSkin.binw10[in][0];
			break;
		case 11:
			x = EuroNewRouletteRoomSkin.binw11[in][0];
			break;
		case 12:
			x = EuroNewRouletteRoomSkin.binw12[in][0];
			break;
		case 13:
			x = EuroNewRouletteRoomSkin.binw13[in][0];
			break;
		case 14:
			x = EuroNewRouletteRoomSkin.binw14[in][0];
			break;
		case 15:
			x = EuroNewRouletteRoomSkin.binw15[in][0];
			break;
		case 16:
			x = EuroNewRouletteRoomSkin.binw16[in][0];
			break;
		case 17:
			x = EuroNewRouletteRoomSkin.binw17[in][0];
			break;
		case 18:
			x = EuroNewRouletteRoomSkin.binw18[in][0];
			break;
		case 19:
			x = EuroNewRouletteRoomSkin.binw19[in][0];
			break;
		case 20:
			x = EuroNewRouletteRoomSkin.binw20[in][0];
			break;
		case 21:
			x = EuroNewRouletteRoomSkin.binw21[in][0];
			break;
		case 22:
			x = EuroNewRouletteRoomSkin.binw22[in][0];
			break;
		case 23:
			x = EuroNewRouletteRoomSkin.binw23[in][0];
			break;
		case 24:
			x = EuroNewRouletteRoomSkin.binw24[in][0];
			break;
		case 25:
			x = EuroNewRouletteRoomSkin.binw25[in][0];
			break;
		case 26:
			x = EuroNewRouletteRoomSkin.binw26[in][0];
			break;
		case 27:
			x = EuroNewRouletteRoomSkin.binw27[in][0];
			break;
		case 28:
			x = EuroNewRouletteRoomSkin.binw28[in][0];
			break;
		case 29:
			x = EuroNewRouletteRoomSkin.binw29[in][0];
			break;
		case 30:
			x = EuroNewRouletteRoomSkin.binw30[in][0];
			break;
		case 31:
			x = EuroNewRouletteRoomSkin.binw31[in][0];
			break;
		case 32:
			x = EuroNewRouletteRoomSkin.binw32[in][0];
			break;
		case 33:
			x = EuroNewRouletteRoomSkin.binw33[in][0];
			break;
		case 34:
			x = EuroNewRouletteRoomSkin.binw34[in][0];
			break;
		case 35:
			x = EuroNewRouletteRoomSkin.binw35[in][0];
			break;
		case 36:
			x = EuroNewRouletteRoomSkin.binw36[in][0];
			break;
		default:x=1000;
		}
		return x;
	}

	/**
	 * Y partner of getBallInWheelX: same per-number tables, second coordinate, with 1000 when
	 * there is no result.
	 */
	private int getBallInWheelY(int in) {
		int x = 0;
		switch (lastRoundResult) {
		case 0:
			x = EuroNewRouletteRoomSkin.binw0[in][1];
			break;
		case 1:
			x = EuroNewRouletteRoomSkin.binw1[in][1];
			break;
		case 2:
			x = EuroNewRouletteRoomSkin.binw2[in][1];
			break;
		case 3:
			x = EuroNewRouletteRoomSkin.binw3[in][1];
			break;
		case 4:
			x = EuroNewRouletteRoomSkin.binw4[in][1];
			break;
		case 5:
			x = EuroNewRouletteRoomSkin.binw5[in][1];
			break;
		case 6:
			x = EuroNewRouletteRoomSkin.binw6[in][1];
			break;
		case 7:
			x = EuroNewRouletteRoomSkin.binw7[in][1];
			break;
		case 8:
			x = EuroNewRouletteRoomSkin.binw8[in][1];
			break;
		case 9:
			x = EuroNewRouletteRoomSkin.binw9[in][1];
			break;
		case 10:
			x = EuroNewRouletteRoomSkin.binw10[in][1];
			break;
		case 11:
			x = EuroNewRouletteRoomSkin.binw11[in][1];
			break;
		case 12:
			x = EuroNewRouletteRoomSkin.binw12[in][1];
			break;
		case 13:
			x = EuroNewRouletteRoomSkin.binw13[in][1];
			break;
		case 14:
			x = EuroNewRouletteRoomSkin.binw14[in][1];
			break;
		case 15:
			x = EuroNewRouletteRoomSkin.binw15[in][1];
			break;
		case 16:
			x = EuroNewRouletteRoomSkin.binw16[in][1];
			break;
		case 17:
			x = EuroNewRouletteRoomSkin.binw17[in][1];
			break;
		case 18:
			x = EuroNewRouletteRoomSkin.binw18[in][1];
			break;
		case 19:
			x = EuroNewRouletteRoomSkin.binw19[in][1];
			break;
		case 20:
			x = EuroNewRouletteRoomSkin.binw20[in][1];
			break;
		case 21:
			x = EuroNewRouletteRoomSkin.binw21[in][1];
			break;
		case 22:
			x = EuroNewRouletteRoomSkin.binw22[in][1];
			break;
		case 23:
			x = EuroNewRouletteRoomSkin.binw23[in][1];
			break;
		case 24:
			x = EuroNewRouletteRoomSkin.binw24[in][1];
			break;
		case 25:
			x = EuroNewRouletteRoomSkin.binw25[in][1];
			break;
		case 26:
			x = EuroNewRouletteRoomSkin.binw26[in][1];
			break;
		case 27:
			x = EuroNewRouletteRoomSkin.binw27[in][1];
			break;
		case 28:
			x = EuroNewRouletteRoomSkin.binw28[in][1];
			break;
		case 29:
			x = EuroNewRouletteRoomSkin.binw29[in][1];
			break;
		case 30:
			x = EuroNewRouletteRoomSkin.binw30[in][1];
			break;
		case 31:
			x = EuroNewRouletteRoomSkin.binw31[in][1];
			break;
		case 32:
			x = EuroNewRouletteRoomSkin.binw32[in][1];
			break;
		case 33:
			x = EuroNewRouletteRoomSkin.binw33[in][1];
			break;
		case 34:
			x = EuroNewRouletteRoomSkin.binw34[in][1];
			break;
		case 35:
			x = EuroNewRouletteRoomSkin.binw35[in][1];
			break;
		case 36:
			x = EuroNewRouletteRoomSkin.binw36[in][1];
			break;
		default:x=1000;
		}
		return x;
	}

	/**
	 * Synchronized so that win handling from different threads does not interleave. Bets are first
	 * sent to the centre and the pot is rebuilt; a negative target stops there, otherwise the
	 * click handler runs the current option.
	 */
	public synchronized void doBettingWin(Action action) {
		WinAction wa = (WinAction) action;
		moveAllBetsToCenterNow();
		if (action.getTarget() < 0) {
			// fix pot chips
			refreshPot();
			return;
		}
		refreshPot();
		this.mouseClicked(0, 0);
	}

	
	/**
	 * Repaints the union of the pot's old and new areas so that chips which disappeared are erased
	 * as well.
	 */
	public void refreshPot() {
		Rectangle r1 = Utils.getChipsArea(chipsPot);
		chipsPot = Chip.MoneyToChips(pot, skin.getHeapPlace().x, skin
				.getHeapPlace().y, skin.getChips(), owner);
		Rectangle r2 = Utils.getChipsArea(chipsPot);
		repaintRectangles(r1, r2);
	}

	/**
	 * Wraps a betting action for the seat after the given index and hands it to the controller
	 * when run.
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

	public void doGameStart() {

	}

	/**
	 * Timer task that always does its work on the Swing event thread. Run from the timer thread it
	 * re-queues itself, and when the event thread runs it, doRun executes.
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

	protected void setSayMessage(int playerNo, int actionID) {

	}

	public void updateNullPlayerSex(char clientSex) {

	}

	/**
	 * Keeps the previous hand id before replacing it and then repaints the top-left strip where
	 * the id is drawn.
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
		return this.waiting_for_response;
	}

	/**
	 * Sets both the waiting and proceeded flags to the same value.
	 */
	public void setWaitingForResponse(boolean b) {
		this.waiting_for_response = b;
		proceeded = b;
	}

	public void placeOccupied(Action action) {
		_cat.debug("Place " + action.getTarget() + " is occupied");
		setWaitingForResponse(false);
	}

	/**
	 * True when no cards are moving.
	 */
	public boolean readyToAction() {
		return this.movingCards.isEmpty();
	}

	/**
	 * List backed by a Vector that tells the listener, with a null message, whenever clear, remove
	 * or retainAll leaves it empty. Adding never notifies, and retainAll always returns false.
	 */
	class ListWithPoster implements List {
		List list = new Vector();

		ServerMessagesListener listener;

		public ListWithPoster(ServerMessagesListener listener) {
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
			Object object = list.remove(index);
			check();
			return object;
		}

		public void add(int index, Object element) {
			list.add(index, element);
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
			return list.addAll(index, c);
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
			return list.subList(fromIndex, toIndex);
		}

		public ListIterator listIterator() {
			return list.listIterator();
		}

		public ListIterator listIterator(int index) {
			return list.listIterator(index);
		}

		public Object set(int index, Object element) {
			return list.set(index, element);
		}

		public Object[] toArray(Object[] a) {
			return list.toArray(a);
		}

		/**
		 * The listener is told only when the list is empty after the change.
		 */
		private void check() {
			if (list.isEmpty())
				listener.serverMessageReceived(null);
		}
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getTitle() {
		return this.title;
	}

	public String getClientPlayerName() {
		return playerModel == null ? "" : playerModel.getName();
	}

	/**
	 * Returns the local seat's state, or 128 when the seat number is negative or the seat is
	 * empty.
	 */
	public int getClientPlayerState() {
		int playerNo = owner.getPlayerNo();
		if (playerNo >= 0 && players[playerNo] != null)
			return players[playerNo].getPlayerState();
		return 128;
	}

	/**
	 * Updates the empty-seat placeholders' sex first, then the model, and passes the current
	 * layout mode to the seat.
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
	 * Image holder for a button or chip. The option picks the normal, hover and pressed icons;
	 * options 5, 10, 25, 50 and 100 also set a value and skin coordinates and have no hover icon.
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
			// Creating the First Component
			switch (option) {
			case 5:
				image = Utils.getIcon("images/rd5.png");
				value = 5;
				coordinates = EuroNewRouletteRoomSkin.c_chip1;
				break;
			case 10:
				image = Utils.getIcon("images/rd10.png");
				value = 10;
				coordinates = EuroNewRouletteRoomSkin.c_chip5;
				break;
			case 25:
				image = Utils.getIcon("images/rd25.png");
				value = 25;
				coordinates = EuroNewRouletteRoomSkin.c_chip10;
				break;
			case 50:
				image = Utils.getIcon("images/rd50.png");
				value = 50;
				coordinates = EuroNewRouletteRoomSkin.c_chip50;
				break;
			case 100:
				image = Utils.getIcon("images/rd100.png");
				value = 100;
				coordinates = EuroNewRouletteRoomSkin.c_chip100;
				break;
			case (NEW_GAME):
				image = Utils.getIcon("images/EuroNewRoulette/spin.png");
				image_h = Utils.getIcon("images/EuroNewRoulette/spinmo.png");
				image_d = Utils.getIcon("images/EuroNewRoulette/spinmo.png");
				break;
			case (SPIN):
				image = Utils.getIcon("images/EuroNewRoulette/spin.png");
				image_h = Utils.getIcon("images/EuroNewRoulette/spinmo.png");
				image_d = Utils.getIcon("images/EuroNewRoulette/spinmo.png");
				break;
			case (GAMEE_HISTORY):
				image = Utils.getIcon("images/GameHistory.png");
				image_h = Utils.getIcon("images/GameHistory.png");
				image_d = Utils.getIcon("images/GameHistory.png");
				break;
			case (CLEAR_BET):
				image = Utils.getIcon("images/EuroNewRoulette/clear.png");
				image_h = Utils.getIcon("images/EuroNewRoulette/clearmo.png");
				image_d = Utils.getIcon("images/EuroNewRoulette/clearmo.png");
				break;
			case (PLAYER_WORTH):
				image = Utils.getIcon("images/player_worth.png");
				image_h = Utils.getIcon("images/player_worth.png");
				image_d = Utils.getIcon("images/player_worth.png");
				break;
			case (LEAVE_TABLE):
				image = Utils.getIcon("images/leavetable.png");
				image_h = Utils.getIcon("images/leavetable.png");
				image_d = Utils.getIcon("images/leavetable.png");
				break;
			case (VIEW_LOBBY):
				image = Utils.getIcon("images/viewlobby.png");
				image_h = Utils.getIcon("images/viewlobby.png");
				image_d = Utils.getIcon("images/viewlobby.png");
				break;
			case (ROULETTE_MARKER):
				image = Utils.getIcon("images/roulettemarker.png");
				image_h = Utils.getIcon("images/roulettemarker.png");
				image_d = Utils.getIcon("images/roulettemarker.png");
				break;
			case (BALL):
				image = Utils.getIcon("images/ball.png");
				image_h = Utils.getIcon("images/ball.png");
				image_d = Utils.getIcon("images/ball.png");
				break;
			case (REBET):
				image = Utils.getIcon("images/EuroNewRoulette/rebet.png");
				image_h = Utils.getIcon("images/EuroNewRoulette/rebetmo.png");
				image_d = Utils.getIcon("images/EuroNewRoulette/rebetmo.png");
				break;
			case (CHIP10):
				image = Utils.getIcon("images/d1.png");
				image_h = Utils.getIcon("images/d1.png");
				image_d = Utils.getIcon("images/d1.png");
				break;
			case (DOUBLEBET):
				image = Utils.getIcon("images/EuroNewRoulette/double.png");
				image_h = Utils.getIcon("images/EuroNewRoulette/doublemo.png");
				image_d = Utils.getIcon("images/EuroNewRoulette/doublemo.png");
				break;
			case (CHIP50):
				image = Utils.getIcon("images/d5.png");
				image_h = Utils.getIcon("images/d5.png");
				image_d = Utils.getIcon("images/d5.png");
				break;
			case (CHIP100):
				image = Utils.getIcon("images/d10.png");
				image_h = Utils.getIcon("images/d10.png");
				image_d = Utils.getIcon("images/d10.png");
				break;
			case (CHIP500):
				image = Utils.getIcon("images/d50.png");
				image_h = Utils.getIcon("images/d50.png");
				image_d = Utils.getIcon("images/d50.png");
				break;
			case (CHIP2):
				image = Utils.getIcon("images/d02.png");
				image_h = Utils.getIcon("images/d02.png");
				image_d = Utils.getIcon("images/d02.png");
				break;
			case (CHIP5):
				image = Utils.getIcon("images/d05.png");
				image_h = Utils.getIcon("images/d05.png");
				image_d = Utils.getIcon("images/d05.png");
				break;
			case (CHIP1K):
				image = Utils.getIcon("images/d100.png");
				image_h = Utils.getIcon("images/d100.png");
				image_d = Utils.getIcon("images/d100.png");
				break;
			case (CHIP5K):
				image = Utils.getIcon("images/d5k.png");
				image_h = Utils.getIcon("images/d5k.png");
				image_d = Utils.getIcon("images/d5k.png");
				break;

			}
		}

		// Override paint of super class
		public void paint(Graphics g) {
			// The hover and pressed flags are cleared after each paint, so each shows for one
			// frame only after its mouse event.
			if (enabled) {
				if (mouseOvered) {
					image_h.paintIcon(this, g, 0, 0);
				} else if (mouseClicked) {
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
	 * Wheel component with its own thread. It steps through the 37 wheel frames every 200 ms and
	 * draws the ball on its path while it moves, or in its pocket after landing.
	 */
	class RouletteWheel extends JComponent implements Runnable {

		/**
		 * Scale factors are fixed when the wheel is built.
		 */
		double tempH = owner.clientRoom.screenSize.height;

		double tempW = owner.clientRoom.screenSize.width;

		double maxHeight = tempH / 581;

		double maxWidth = tempW / 1000;

		int index = 0;

		RouletteWheel() {

		}

		public void paint(Graphics g) {
			Graphics gcopy = null;

			// Cuts one frame from the strip. For example, a strip 3700 wide gives frames 100 wide,
			// and frame 5 is drawn at -500.
			if (m_pImageWheel != null) {
				gcopy = g.create(0, 0, m_pImageWheel.getIconWidth()
						/ 37, m_pImageWheel.getIconHeight());
				m_pImageWheel.paintIcon(this, gcopy, 0 - m_pImageWheel .getIconWidth()
						/ 37 * index, 0);
				gcopy.dispose();
			}

			// The ball follows the path position while moving; flagShowBallRes is cleared at
			// landing, which switches to the scaled pocket position.
			if (ClientEuroNewRouletteModel.move) {
				if (index % 2 == 0) {
					zoomedBall.image.paintIcon(owner, g, m_nBallPath_x, m_nBallPath_y);
				} else {
					zoomedBall.image.paintIcon(owner, g, m_nBallPath_x, m_nBallPath_y); 
				}
			} else if (!ClientEuroNewRouletteModel.flagShowBallRes) {
				zoomedBall.image.paintIcon(owner, g, (int) (m_nBallInWheel_x * (maxWidth)), (int) (m_nBallInWheel_y * (maxHeight)));
				if (ballPosPrinted == 0) {
					System.out.println("Arlo wheel x " + m_nBallInWheel_x
							+ " y " + m_nBallInWheel_y);
					System.out.println("Arlo ball x " + m_nBallPath_x + " y "
							+ m_nBallPath_y);
					ballPosPrinted = 1;
				}
			}
		}

		/**
		 * index cycles 0 to 36. When a new result is available, the pocket index is advanced by
		 * the current frame and wrapped modulo 37; for example 30 plus 10 gives 40, which becomes
		 * 3. The drawn pocket position is then taken from the per-number tables for the current
		 * frame, offset by 6.
		 */
		public void run() {
			while (clockFlag) {
				if (index == 36) {
					index = 0;
				} else {
					index++;
				}
				if (flagResultAvailable) {
					ClientEuroNewRouletteModel.indexBallInWheel += index;
					if (ClientEuroNewRouletteModel.indexBallInWheel > 36) {
						ClientEuroNewRouletteModel.indexBallInWheel -= 37;
					}
					flagResultAvailable = false;
					ClientEuroNewRouletteModel.m_nBallInWheel_x = EuroNewRouletteRoomSkin.binw[ClientEuroNewRouletteModel.indexBallInWheel][0];
					ClientEuroNewRouletteModel.m_nBallInWheel_y = EuroNewRouletteRoomSkin.binw[ClientEuroNewRouletteModel.indexBallInWheel][1];
				} else if (ClientEuroNewRouletteModel.indexBallInWheel == 36) {
					ClientEuroNewRouletteModel.indexBallInWheel = 0;
				} else {
					ClientEuroNewRouletteModel.indexBallInWheel++;
				}
				m_nBallInWheel_x = getBallInWheelX(index)+ 6;
				m_nBallInWheel_y = getBallInWheelY(index)+ 6  ;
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
	 * Close-up wheel that cycles through its 10 frames every 200 ms until BallPos reports the
	 * landing. It then freezes on the result's frame, records the result and plays the result
	 * sound.
	 */
	class ZoomWheel extends JComponent implements Runnable {
		int index = 0;

		ZoomWheel() {

		}

		public void paint(Graphics g) {
			double maxHeight = owner.clientRoom.screenSize.height / 581.0;
			double maxWidth = owner.clientRoom.screenSize.width / 1000.0;
			// Each frame is a tenth of the strip's width, cut the same way as the main wheel.
			Graphics gcopy = g.create(0, 0, m_pImageZoomWheel.getIconWidth()
					/
									10, m_pImageZoomWheel.getIconHeight());
			m_pImageZoomWheel.paintIcon(this, gcopy, 0 - m_pImageZoomWheel
			.getIconWidth() / 10 * index, 0);
			if(flagwheel){
				tmpzoomedBall.paintIcon(owner, g,  isMaximized ? (int) (m_nBall_posx * (maxWidth)) : m_nBall_posx , isMaximized ? (int)(m_nBall_posy* (maxHeight)) : m_nBall_posy );
				}
				gcopy.dispose();
		}

		public void run() {
			// Raising move is what starts BallPos steering the ball.
			move = true;
			owner.tryPlayEffectRep(SoundManager.START);
			while (move) {
				if (index == 9) {
					index = 0;
				} else {
					index++;
				}
				if (flagwheel) {
					// Freezes on the frame chosen by BallPositonInZoom during paint, and clearing
					// move ends this loop and the ball animation.
					index = m_nBallInZoomFrame;
					move = false;
					isRebetOn = false;
					SoundManager.stopAudio(SoundManager.START);
					owner.tryPlayEffect(SoundManager.STOP);
					indexResultNos = indexResultNos + 1;
					// Keeps the last ten results: once ten have been added, the oldest is removed
					// before each new one.
					if (indexResultNos <= 10) {
						resultNos
								.add(new Integer(ClientEuroNewRouletteModel.this.result[0]));
					} else {
						resultNos.remove(0);
						resultNos
								.add(new Integer(ClientEuroNewRouletteModel.this.result[0]));
					}
					SoundManager.stopAudio(SoundManager.STOP);
					owner.tryPlayEffect(ClientEuroNewRouletteModel.this.result[0] + 16);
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
	 * Watchdog for one spin. It polls each second and ends once the result clears
	 * flagResponseAwaited. After 15 seconds without a result it shows a modal dialog and, once
	 * that is dismissed, exits the whole application.
	 */
	private class MonitorThread implements Runnable {
		long msgSentTime;

		long currTime;

		public void init() {
			msgSentTime = System.currentTimeMillis();
		}

		public void run() {
			while (true) {
				if (!ClientEuroNewRouletteModel.flagResponseAwaited) {
					return;
				} else {
					try {
						Thread.currentThread().sleep(1000);
					} catch (Exception e) {
						e.printStackTrace();
					}
					currTime = System.currentTimeMillis();
					if ((currTime - msgSentTime) > 15000) {
						JOptionPane.showMessageDialog(new JFrame(),
								"Client disconnected. Please close and reopen the table.");
						try {
							Thread.currentThread().sleep(1000);
						} catch (Exception e) {
						}
						System.exit(0);
					}
				}
			}
		}
	}

	public boolean isMaxMode() {
		// for Toggling maximize Mode
		return isMaximized;
	}

	public void setMaxMode() {
		playerModel.set_maxMode(isMaximized);
	}

	/**
	 * Returns the width and height scale factors against the 1000 by 581 layout; for example, 1366
	 * by 768 gives 1.366 and about 1.322.
	 */
	public double[] getMaxDimension() {
		double tempH = owner.clientRoom.screenSize.height;
		double tempW = owner.clientRoom.screenSize.width;
		double maxHeight = tempH / 581;
		double maxWidth = tempW / 1000;
		return new double[] { maxWidth, maxHeight };
	}

	/**
	 * Switches to normal layout. It reloads unscaled images, rebuilds the region polygons and chip
	 * stacks, and clears isMaximized; the zoom wheel is moved to its normal place.
	 */
	private void setNormalAll() {
		owner.clientRoom.resizeAllComponents(owner.clientRoom.frameSize, skin);
		maximize = Utils.getIcon("images/fullscreen.png");
		spin = new ImgComponent(SPIN);
		gameHistOff = Utils.getIcon("images/GameHistory_1.png");
		m_pImageZoomWheel = Utils.getIcon("images/EuroNewRoulette/ballinzoom.png");
		reBet = new ImgComponent(REBET);
		doubleBet = new ImgComponent(DOUBLEBET);
		clearBet = new ImgComponent(CLEAR_BET);
		m_pImageWheel = Utils.getIcon("images/wheel_2.png");
		zoomedBall = new ImgComponent(BALL);
		if (zoomWheel != null) {
			zoomWheel.setBounds(436, 25, 148, 110);
		}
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
		if (bettingRegions != null) {
			for (Iterator it = bettingRegions.keySet().iterator(); it.hasNext();) {
				int region_key = ((Integer) it.next()).intValue();
				playerBetChips[region_key] = Chip .MoneyToChips(((Double) bettingRegions.get(region_key)).doubleValue(), EuroNewRouletteRoomSkin.region_coords[region_key][0],
						EuroNewRouletteRoomSkin.region_coords[region_key][1],skin.getChips(), owner);
			}
		}
		imgRefChips = Utils.getIcon("images/refreshChips.gif");
		isMaximized = false;
	}

	/**
	 * Ball animator loop. It does work only while move is set, and each step advances the ball,
	 * tests for landing, repaints and sleeps a little longer than the step before.
	 */
	private class BallPos implements Runnable {
		public void run() {
			while (ClientEuroNewRouletteModel.ballPosFlag) {
				if (ClientEuroNewRouletteModel.move) {
					// Keeps spinning while fewer than three sweeps are done, or while the ball's
					// angle plus 3 is still below the pocket's angle. Steps are 3 degrees when
					// maximized and 2 otherwise, and the third completed sweep sets round.
					if ((ClientEuroNewRouletteModel.this.GetBallPathAngle(
							ClientEuroNewRouletteModel.m_nBallPath_x,
							ClientEuroNewRouletteModel.m_nBallPath_y) + 3.0) < (ClientEuroNewRouletteModel.this
							.GetPointAngle(ClientEuroNewRouletteModel.m_nBallInWheel_x,
									ClientEuroNewRouletteModel.m_nBallInWheel_y)) || !ClientEuroNewRouletteModel.round) {
						// Once landed, the ball stops advancing even if this branch is taken
						// again.
						if (!ClientEuroNewRouletteModel.flagwheel) {
							if (ClientEuroNewRouletteModel.this.count <= 0) {
								ClientEuroNewRouletteModel.this.count = 360;

								ClientEuroNewRouletteModel.m_nRevolutionCount++;
								if (ClientEuroNewRouletteModel.m_nRevolutionCount == 3){
									ClientEuroNewRouletteModel.round = true;
								}		
							}

							ClientEuroNewRouletteModel.this
									.GetPointForBallPath(ClientEuroNewRouletteModel.this.count);
							if(isMaximized)
								ClientEuroNewRouletteModel.this.count -= 3;
							else
								ClientEuroNewRouletteModel.this.count -= 2;
						}
					} else if ((ClientEuroNewRouletteModel.m_nBallPath_y > ClientEuroNewRouletteModel.m_nBallInWheel_y ? ClientEuroNewRouletteModel.m_nBallPath_y
							- ClientEuroNewRouletteModel.m_nBallInWheel_y < 15
							: ClientEuroNewRouletteModel.m_nBallInWheel_y - ClientEuroNewRouletteModel.m_nBallPath_y < 15)
							&& (ClientEuroNewRouletteModel.m_nBallPath_x > ClientEuroNewRouletteModel.m_nBallInWheel_x ? ClientEuroNewRouletteModel.m_nBallPath_x
									- ClientEuroNewRouletteModel.m_nBallInWheel_x < 20
									: ClientEuroNewRouletteModel.m_nBallInWheel_x
											- ClientEuroNewRouletteModel.m_nBallPath_x < 20)) {

						// Landing happens within 15 pixels vertically and 20 horizontally of the
						// pocket. It shows the result ball, starts the marker window and publishes
						// the history row.
						ClientEuroNewRouletteModel.flagwheel = true;
						ClientEuroNewRouletteModel.flagShowBallRes = false;
						// markerStartTime starts the 15 second window during which paint shows the marker on
						// the winning number.
						ClientEuroNewRouletteModel.markerStartTime = (System.currentTimeMillis());
						gameHistDisplayString = gameHistString;
					} else {

						// Otherwise the ball keeps going in 3-degree steps and still counts
						// sweeps.
						if (ClientEuroNewRouletteModel.this.count <= 0) {
							ClientEuroNewRouletteModel.this.count = 360;

							ClientEuroNewRouletteModel.m_nRevolutionCount++;
						}
						ClientEuroNewRouletteModel.this.GetPointForBallPath(ClientEuroNewRouletteModel.this.count);
						ClientEuroNewRouletteModel.this.count -= 3;
					}

					owner.repaint();
					try {
						Thread.sleep((long) ClientEuroNewRouletteModel.speed);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					// The sleep grows by 0.05 ms per step when maximized and 0.3 otherwise. For
					// example, after 100 normal steps it is 30.1, which sleeps 30 ms.
					if (isMaximized) {
						ClientEuroNewRouletteModel.speed += .05;
					} else {
						ClientEuroNewRouletteModel.speed += .3;
					}
				}
			}
		}

	}

	/**
	 * Scales every image to the screen from the 1000 by 581 design and rebuilds the polygons and
	 * chip stacks. Button images are scaled to the whole layout, so paint draws them from the
	 * origin. Each call rescales the current images again.
	 */
	private void setMaxAll() {
		double tempH = this.owner.clientRoom.screenSize.height;
		double tempW = this.owner.clientRoom.screenSize.width;
		double maxHeight = tempH / 581;
		double maxWidth = tempW / 1000;
		this.owner.clientRoom.resizeAllComponents(owner.clientRoom.screenSize, skin);
		maximize.setImage(maximize.getImage().getScaledInstance(
				(int) (16 * (maxWidth)), (int) (64 * (maxHeight)),
				Image.SCALE_FAST));

		spin.image.setImage(spin.image.getImage().getScaledInstance(
				(int) (1000 * (maxWidth)), (int) (581 * (maxHeight)),
				Image.SCALE_SMOOTH));
		spin.image_h.setImage(spin.image_h.getImage().getScaledInstance(
				(int) (1000 * (maxWidth)), (int) (581 * (maxHeight)),
				Image.SCALE_SMOOTH));
		gameHistOff.setImage(gameHistOff.getImage().getScaledInstance(
				(int) (102 * (maxWidth)), (int) (18 * (maxHeight)),
				Image.SCALE_SMOOTH));
		m_pImageZoomWheel.setImage(m_pImageZoomWheel.getImage().getScaledInstance((int) (1490 * (maxWidth)),(int) (111 * (maxHeight)),Image.SCALE_SMOOTH));
		reBet.image.setImage(reBet.image.getImage().getScaledInstance((int) (1000 * (maxWidth)), (int) (581 * (maxHeight)),Image.SCALE_SMOOTH));
		reBet.image_h.setImage(reBet.image_h.getImage().getScaledInstance((int) (1000 * (maxWidth)), (int) (581 * (maxHeight)),Image.SCALE_SMOOTH));
		doubleBet.image.setImage(doubleBet.image.getImage().getScaledInstance( (int) (1000 * (maxWidth)), (int) (581 * (maxHeight)),Image.SCALE_SMOOTH));
		doubleBet.image_h.setImage(doubleBet.image_h.getImage() .getScaledInstance((int) (1000 * (maxWidth)), (int) (581 * (maxHeight)),Image.SCALE_SMOOTH));
		clearBet.image.setImage(clearBet.image.getImage().getScaledInstance((int) (1000 * (maxWidth)), (int) (581 * (maxHeight)),Image.SCALE_SMOOTH));
		clearBet.image_h.setImage(clearBet.image_h.getImage().getScaledInstance(	(int) (1000 * (maxWidth)), (int) (581 * (maxHeight)),Image.SCALE_SMOOTH));
		m_pImageWheel = skin.rouletteWheel;
		zoomedBall.image.setImage(zoomedBall.image.getImage()
				.getScaledInstance( (int) (11 * (maxWidth)), (int) (11 * (maxHeight)),Image.SCALE_SMOOTH));
		tmpzoomedBall = new ImageIcon();
		tmpzoomedBall.setImage(zoomedBall.image.getImage()
				.getScaledInstance( (int) (18 * (maxWidth)), (int) (18 * (maxHeight)),Image.SCALE_SMOOTH)); 
		chip2.image.setImage(chip2.image.getImage().getScaledInstance((int) (25 * (maxWidth)), (int) (132 * (maxHeight)), Image.SCALE_SMOOTH));
		chip5.image.setImage(chip5.image.getImage().getScaledInstance((int) (25 * (maxWidth)), (int) (132 * (maxHeight)),Image.SCALE_SMOOTH));
		chip10.image.setImage(chip10.image.getImage().getScaledInstance((int) (25 * (maxWidth)), (int) (132 * (maxHeight)), Image.SCALE_SMOOTH));
		chip50.image.setImage(chip50.image.getImage().getScaledInstance((int) (25 * (maxWidth)), (int) (132 * (maxHeight)), Image.SCALE_SMOOTH));
		chip100.image.setImage(chip100.image.getImage().getScaledInstance((int) (25 * (maxWidth)), (int) (132 * (maxHeight)), Image.SCALE_SMOOTH));
		chip500.image.setImage(chip500.image.getImage().getScaledInstance((int) (25 * (maxWidth)), (int) (132 * (maxHeight)),Image.SCALE_SMOOTH));
		chip1k.image.setImage(chip1k.image.getImage().getScaledInstance((int) (25 * (maxWidth)), (int) (132 * (maxHeight)), Image.SCALE_SMOOTH));
		chip5k.image.setImage(chip5k.image.getImage().getScaledInstance((int) (25 * (maxWidth)), (int) (132 * (maxHeight)), Image.SCALE_SMOOTH));

		marker.image.setImage(marker.image.getImage().getScaledInstance( (int) (32 * (maxWidth)), (int) (70 * (maxHeight)),Image.SCALE_SMOOTH));
		regions = new Polygon[161];
		for (int i = 0; i < regions.length; i++) {
			regions[i] = getRegion(i);
		}
		if (bettingRegions != null) {
			for (Iterator it = bettingRegions.keySet().iterator(); it.hasNext();) {
				int region_key = ((Integer) it.next()).intValue();
				playerBetChips[region_key] = Chip.MoneyToChips(((Double)bettingRegions.get(region_key)).doubleValue(),EuroNewRouletteRoomSkin.region_coords[region_key][0],EuroNewRouletteRoomSkin.region_coords[region_key][1],skin.getChips(),owner);
			}
		}
		imgRefChips.setImage(imgRefChips.getImage().getScaledInstance((int) (110 * (maxWidth)), (int) (25 * (maxHeight)), Image.SCALE_SMOOTH));
		Game_rules.setImage(Game_rules.getImage().getScaledInstance((int) (114 * (maxWidth)), (int) (28 * (maxHeight)), Image.SCALE_SMOOTH));
		isMaximized = true;
	}

	/**
	 * type 2 returns a region's maximum: 5000 for 0 to 37, 50000 for 38 to 111, 113 to 160 and
	 * 161, and 0 for anything else including 112. Other types return the minimum: 2 for 0 to 37
	 * and 10 elsewhere. Regions 111 and 112 are mapped to 87 before any click reaches these
	 * checks.
	 */
	private double getMaxMinBetValue(int region,int type) {
		if(type==2){
			if (region > -1 && region < 38)//type 2 means find maxbet/ type 1 means find min bet
			{
				return 5000;
			}
			if (region > 37 && region < 44)
			{
				return 50000;
			}
			if (region > 43 && region < 50)
			{
				return 50000;
			}
			if (region > 49 && region < 112)
			{
				return 50000;
			}
			if (region > 112 && region < 127)
			{
				return 50000;
			}
			if (region > 126 && region < 150 || region == 161)
			{
				return 50000;
			}
			if (region > 149 && region < 161)
			{
				return 50000;
			}
			return 0;
		}else if(region > -1 && region < 38){
			return 2;
		}
		return 10;
	}
	/*
	 * Checks that, with the clicked chip added to the region, no single number
	 * carries more than 5000; shows a message and returns false otherwise.
	 */
	private boolean checkStraightMax(int region,double amtOnNos[],int clickedChip) {
		// Works on a copy of the map with the chip added, so a refused chip leaves the real stakes
		// untouched.
		HashMap tempbettingRegions=(HashMap) bettingRegions.clone();
		double oldValue=0;
		if((tempbettingRegions).get(region)!=null) oldValue=((Double)(tempbettingRegions).get(region)).doubleValue();
		(tempbettingRegions).put(new Integer(region),new Double(oldValue+ clickedChip));
		// Assigning a fresh array to the parameter leaves the caller's amtOnNos unchanged.
		amtOnNos=new double[37];
		for (Iterator it = (tempbettingRegions).keySet() .iterator(); it .hasNext();) {
			int region_key = ((Integer) it.next()).intValue();
			
			for (int idx = 0; idx < EuroNewRouletteRoomSkin.NOS_IN_REGION[region_key] .length; idx++) {
				amtOnNos[EuroNewRouletteRoomSkin.NOS_IN_REGION[region_key][idx]] += ((Double) (tempbettingRegions) .get(region_key)).doubleValue()/ EuroNewRouletteRoomSkin.NOS_IN_REGION[region_key] .length;
				// The cap is checked while amounts are still being added, so the first number over
				// 5000 stops the check. For example, 4995 straight on a number plus a 10 chip
				// gives 5005, which is refused.
				if(amtOnNos[EuroNewRouletteRoomSkin.NOS_IN_REGION[region_key][idx]]>5000){
					JOptionPane.showMessageDialog(owner,"Straight play should be less than 5000");return false;
				}
			}
			
		}
		
		return true;
	}
}
