/*
 * Client-side roulette table that keeps the local player's stakes per table region and draws the
 * layout, chip selectors, buttons, recent results and an animated wheel. It also turns mouse input
 * into bet changes and spin requests. mouseMoved records hover state (selectedChip,
 * selectedButton, h_region) for paint to read. mouseClicked edits bettingRegions, amtOnNos, the
 * chip stacks and the balances, then always ends in doSelectedAction, which acts on
 * selectedRouletteOption and, for a spin, sends a RoulettePlayAction and starts a MonitorThread.
 * doRoulette applies the server's answer, records history and starts a ZoomWheel thread; that
 * thread, the RouletteWheel and BallPos threads and paint coordinate only through shared static
 * flags such as move, round and flagwheel, so one ball animation serves every instance in the JVM.
 */
package com.norbetro;

import com.norbetro.actions.Action;
import com.norbetro.actions.BettingAction;
import com.norbetro.actions.RoulettePlayAction;
import com.norbetro.actions.RouletteResultAction;
import com.norbetro.actions.WinAction;
import com.norbetro.models.CasinoModel;
import com.norbetro.models.PlayerModel;
import com.norbetro.proxies.ServerMessagesListener;
import com.norbetro.server.ServerProxy;

import java.awt.AWTException;
import java.awt.Color;
import java.awt.Dimension;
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
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JToolTip;

import org.apache.log4j.Logger;

/**
 * Inherited members such as owner, bottomPanel, players and playerModel are filled in by the
 * four-argument constructor and used by almost every method here.
 */
public class ClientRouletteModel extends ClientCasinoModel implements ItemListener {
	 static Logger _cat = Logger.getLogger(ClientRouletteModel.class.getName());
	private ClientCasinoView view = null;

	/**
	 * Wheel sprite strip; RouletteWheel.paint shows one of 38 equal-width frames. setMaxAll
	 * replaces it with skin.rouletteWheel and setNormalAll loads it from a file.
	 */
	private static ImageIcon m_pImageWheel = null;
	/**
	 * Zoom sprite strip of 10 equal-width frames cycled by ZoomWheel; setMaxAll rescales it to
	 * 1490 by 111 base units, so each frame is 149 units wide.
	 */
	private static ImageIcon m_pImageZoomWheel = Utils.getIcon("images/ballinzoom.png"); // Zoomed Wheel image
	/**
	 * Game rules button image, painted only in maximized mode and rescaled in setMaxAll; clicks on
	 * its area open the rules dialog.
	 */
	ImageIcon Game_rules=Utils.getIcon("images/Roulette/gameRules.png");                 //Game Rules
	/**
	 * These codes serve two uses: as values of selectedRouletteOption and selectedButton, and as
	 * the option argument that picks the images of an ImgComponent.
	 */
	public static final int NEW_GAME=1000;
	public static final int SPIN=1001;
	public static final int GAMEE_HISTORY=1002;
	public static final int CLEAR_BET=1003;
	public static final int PLAYER_WORTH=1004;
	public static final int LEAVE_TABLE=1005;
	public static final int VIEW_LOBBY=1006;
	public static final int ROULETTE_MARKER=1007;
	public static final int BALL=1008;
	public static final int REBET=1009;
	public static final int DOUBLEBET=1011;
	/**
	 * ImgComponent keys for the chip selector sprites. The amounts actually staked are the plain
	 * values 2, 5, 10, 50, 100, 500, 1000 and 3000 that mouseMoved and mouseClicked assign to
	 * selectedChip and clickedChip.
	 */
	public static final int CHIP2=100002;
	public static final int CHIP5=100005;
	public static final int CHIP10=1010;
	public static final int CHIP50=1050;
	public static final int CHIP100=10100;
	public static final int CHIP500=10500;
	public static final int CHIP1K=101000;
	public static final int CHIP5K=105000;
	static long SPIN_HTBT_INTERVAL=30*1000;
	

	/**
	 * Region codes index regions, playerBetChips and the RouletteRoomSkin point and number tables.
	 * Codes 0 to 37 are the straight plays in getMaxMinBetValue, and only they get a tooltip in
	 * mouseMoved.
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
	/**
	 * Double zero takes code 37. Results equal to 37 are shown and logged as "00", and amtOnNos
	 * has 38 slots, so this code is its last index.
	 */
	public static final int REG00 = 37;
	/**
	 * Outside plays take codes 38 to 49. findRegion tests this range, like the straight codes,
	 * with true polygon containment.
	 */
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

	/**
	 * Two-number plays take codes 50 to 111. From code 50 on, findRegion uses only the box spanned
	 * by a region's first two points.
	 */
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

	/**
	 * Three-number plays take codes 112 to 126.
	 */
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

	/**
	 * Four-number plays. No constant is declared for code 129, although the static block still
	 * builds a polygon for it.
	 */
	public static final int REG_FOUR_1_2_4_5 = 127;
	public static final int REG_FOUR_4_5_7_8 = 128;
	// skip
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

	/**
	 * Six-number plays take codes 150 to 160; 160 is the last index of the 161-slot regions array.
	 */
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


	/**
	 * getMaxMinBetValue groups this code with the four-number plays when it returns a maximum.
	 */
	public static final int REG_FIVE_0_00_1_2_3 = 161;


	/**
	 * One polygon per region code. The static block builds them from the skin point tables, and
	 * setMaxAll and setNormalAll rebuild them after resizeAllComponents.
	 */
	public static Polygon[] regions = null;

	static {
		// Runs once when the class loads, before any instance exists, so the skin tables must
		// already cover codes 0 to 160.
		regions = new Polygon[161];
		for (int i = 0; i < regions.length; i++) {
			regions[i] = getRegion(i);
		}
	}

	/**
	 * Tooltip added to the owner; mouseMoved shows it with the amount staked on a hovered number.
	 */
	protected JToolTip jtt = null;
	/**
	 * Hover state written by mouseMoved and read by paint: h_region is the region under the mouse
	 * or -1, and h_nos holds the numbers it covers or null.
	 */
	int h_nos[] = null;
	int h_region = -1;


	/**
	 * Shared by all instances. The constructor creates and starts each one only when the static is
	 * null, and clearWaitingList nulls them so the next table starts fresh threads.
	 */
	static RouletteWheel wheel = null;
	static BallPos ballPos = null;
	/**
	 * doRoulette creates a new one for each result; CLEAR_BET and REBET hide it.
	 */
	ZoomWheel zoomWheel = null;

	int m_nGRID;

	int m_nBetKept;

	/**
	 * Frame of the zoom strip, 0 to 9, where ZoomWheel stops once the ball lands.
	 * BallPositonInZoom sets it from the winning number.
	 */
	int m_nBallInZoomFrame;
	static int m_nBallPath_x;// Ball x position on the wheel
	static int m_nBallPath_y;// Ball y position
	static int m_nBallInWheel_x;// Ball x position on the wheel outer surface
	static int m_nBallInWheel_y;// Ball y position

	/**
	 * Written by GetPointForBallPath; the radii change with m_nRevolutionCount.
	 */
	int m_nWheelCenter_x;
	int m_nWheelCenter_y;
	int m_nRadius_xaxis;
	int m_nRadius_yaxis;
	/**
	 * Counts each time count wraps in BallPos; doSelectedAction resets it to 0 at each spin.
	 */
	static int m_nRevolutionCount = 0;
	/**
	 * BallPos sets this on the third wrap. From then on it checks each tick whether the ball has
	 * reached its resting pocket.
	 */
	static boolean round = false;
	/**
	 * BallPos raises this when the ball lands. It ends the ZoomWheel loop and lets paint draw the
	 * marker and win text, and it stays true until the next spin clears it. It is volatile because
	 * several threads read it.
	 */
	static volatile boolean flagwheel = false;
	/**
	 * Ball angle in degrees for BallPos. It counts down and is reset to 360 whenever it reaches 0
	 * or below.
	 */
	int count = 0;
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
	/**
	 * HTML passed unchanged to the GameRules dialog.
	 */
	private static String strRules = "<tr><td><h1><i><u><font color = '#CD8500'>Roulette</font></u></i></h1><p><font color='#FFFFFF'>The goal of the Roulette game is to make a gamble on the result of a ball spun around a wheel, which is divided into Roulette sections. Each Roulette section has a precise number and a specific color. You can play on a particular number being landed on by the ball, or that it will be odd or even, or downfall within a column of figures on the Roulette table layout.</font></p><h2><font color = '#CD8500'>Payouts:</font></h2><table border='1'><tr><th><b><center><font color ='#CD8500'>Type</font></center></th><th><p><b><font color = '#CD8500'>Payout</font></b></p></th></tr><tr><td><p><font color='#FFFFFF'>10 placed on a number only, called a straight-up play, player  gets<p></td><td><p><strong><font color='#FFFFFF'>360</strong><p></td></tr><tr><td><p><font color='#FFFFFF'>10 placed in between two-numbers, called split play, player gets<p></td><td><p><strong><font color='#FFFFFF'>180</strong><p></td></tr><tr><td><p><font color='#FFFFFF'>10 placed in between three-numbers, called street play, player gets<p></td><td><p><strong><font color='#FFFFFF'>120</strong><p></td></tr><tr><td><p><font color='#FFFFFF'>10 placed in between four-numbers, called corner play, player gets<p></td><td><p><strong><font color='#FFFFFF'>90</strong><p></td></tr><tr><td><p><font color='#FFFFFF'>10 placed on the outside dozen or column, player gets<p></td><td><p><strong><font color='#FFFFFF'>60</strong><p></td></tr><tr><td><p><font color='#FFFFFF'>10 placed on Six-numbers, player gets<p></td><td><p><strong><font color='#FFFFFF'>60</strong><p></td></tr><tr><td><p><font color='#FFFFFF'>10 placed on Even/odd or red/black, player gets<p></td><td><p><strong><font color='#FFFFFF'>20</strong><p></td></tr><tr> <td><p><font color='#FFFFFF'>10 placed on Five Number 0,00,1,2,3  player gets</p></td> <td><p><strong><font color='#FFFFFF'>72</strong></p></td> </tr></table> <p><font color='#FFFFFF'>There are 2 categories of Roulette play that you can put, and you may do so in whatever combination or arrangement you wish.</p><p><font color='#FFFFFF'>These two types of Roulette play include:</p><font color='#FFFFFF'><ul><li>Roulette inside play - Roulette Inside play are the figures on the internal area of the Roulette table layout, where you play for each particular number.</li><li>Roulette outside play - Around the outside of the board lie a figure of other playing alternatives, and those are collectively referred to as Roulette outside play.</li></ul><p><font color='#FFFFFF'>The winners are those play that are on or around the number that comes up. Also the play on the outside of the layout win if the winning number is represented</p><hr><br /></td></tr>";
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

	/**
	 * Static list of clicked chip amounts. mouseClicked appends a chip only while it keeps the
	 * play within the table maximum.
	 */
	protected static Vector playerBets = new Vector();

	/**
	 * Betting state. NEW_GAME while placing plays; REBET after reloading or doubling the previous
	 * plays; SPIN for one pass of doSelectedAction; 0 while a spin is in progress; CLEAR_BET for
	 * one pass that empties the layout and returns to NEW_GAME. It is static, so every instance
	 * shares it.
	 */
	protected static int selectedRouletteOption = NEW_GAME;

	/**
	 * Maps region code (Integer) to staked amount (Double) for the current round. It is sent with
	 * the spin request and reused by rebet and double.
	 */
	protected HashMap bettingRegions;

	/**
	 * True while ZoomWheel animates. BallPos moves the ball only while it holds, and paint hides
	 * the rebet button until it clears.
	 */
	static volatile boolean move = false;
	/**
	 * Set when spin is clicked and cleared when the ball lands. While set, the rebet button, its
	 * hover image and its click are all suppressed.
	 */
	protected boolean isRebetOn=false;
	protected boolean isRemovebetOn=false;

	/**
	 * Keeps the BallPos loop alive; clearWaitingList drops it to end that thread.
	 */
	static boolean ballPosFlag = false;

	/**
	 * Epoch milliseconds kept as doubles. resultTime is zeroed at spin and stamped on landing, so
	 * the marker shows for 15 seconds after landing. spinTime is stamped at spin and again when
	 * the result arrives, and auto-spin waits 15 seconds from it.
	 */
	static double resultTime;
	static double spinTime;

	double currentTime;
	/**
	 * tot_amt_in_pocket is the unstaked money shown as the player's chips; tot_amt_in_bet is the
	 * amount staked this round. CLEAR_BET adds the second back to the shown chips.
	 */
	public double tot_amt_in_game = 0.0;
	public double tot_amt_in_bet = 0.0;
	public double tot_amt_in_pocket = 0.0;
	/**
	 * Recent winning numbers drawn along the top; ZoomWheel keeps at most nine by dropping the
	 * oldest.
	 */
	protected Vector resultNos = new Vector();
	/**
	 * Numbers of the red region, used to colour results. This instance initializer runs after the
	 * static region tables already exist.
	 */
	protected final int[] redNos = getNosInReg(REG_RED);
	private int addingPot = 0;
	protected double pot = 0.0;
	/**
	 * Count of results ZoomWheel has recorded since the constructor.
	 */
	int indexResultNos;

	/**
	 * Server result; element 0 is the winning number, with 37 for double zero. It is null between
	 * rounds, and paint treats non-null as a finished round.
	 */
	private int[] result;
	/**
	 * gameHistString gets a row at once for each result. The copy shown by the history dialog is
	 * refreshed only when BallPos sees the ball land, so the dialog never shows a result before
	 * the wheel does.
	 */
	private static String gameHistString ="";
	private static String gameHistDisplayString="";
	/**
	 * Static running sums per table. totalBet above zero is one of paint's conditions for
	 * auto-spin.
	 */
	static int totalBet=0;
	static int totalWin=0;
	int globalIndexBlink = 0;
	private int gameNo = 0;
	public HashMap results = new HashMap();
	public Vector histVec = new Vector();
	private int[][] roulette;
	private double winamt = 0.0;
	/**
	 * readyToAction reports whether this list is empty.
	 */
	private List movingCards = new Vector();
	String winString="";
  private int oldHandId=0;
	/**
	 * Chips being animated by run(); finished chips are removed and their area repainted.
	 */
	protected Vector movingChips=new Vector();
	/**
	 * setWaitingForResponse sets this together with proceeded.
	 */
	private boolean waiting_for_response = false;
	private boolean proceeded = false;
	/**
	 * mousePressed sets this on a popup trigger, and the next mouseClicked uses it to turn a click
	 * on a staked region into removing that stake. It is reset at the end of every mouseClicked.
	 */
	private boolean isPopUp=false; 

	// UI Section
	String imgGameHist="images/rouletteHistory.png";
	ImageIcon gameHistOff=Utils.getIcon(imgGameHist);
	ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");

	// View Port Controls
	 ImageIcon maximize=Utils.getIcon("images/fullscreen.png");
	/**
	 * Button and chip images keyed by option code. setMaxAll rescales their images in place;
	 * setNormalAll replaces the objects.
	 */
	ImgComponent spin=new ImgComponent(SPIN); 
	ImgComponent clearBet=new ImgComponent(CLEAR_BET); 
	ImgComponent doubleBet=new ImgComponent(DOUBLEBET); 
	ImgComponent newGame=new ImgComponent(NEW_GAME);
	ImgComponent marker =new ImgComponent(ROULETTE_MARKER);
	ImgComponent zoomedBall=new ImgComponent(BALL);
	ImageIcon tmpzoomedBall=null;
	ImgComponent reBet=new ImgComponent(REBET);
	ImgComponent chip2=new ImgComponent(CHIP2);
	ImgComponent chip5=new ImgComponent(CHIP5);
	ImgComponent chip10=new ImgComponent(CHIP10);
	ImgComponent chip50=new ImgComponent(CHIP50);
	ImgComponent chip100=new ImgComponent(CHIP100);
	ImgComponent chip500=new ImgComponent(CHIP500);
	ImgComponent chip1k=new ImgComponent(CHIP1K);
	ImgComponent chip5k=new ImgComponent(CHIP5K);
	protected RouletteRoomSkin skin;
	/**
	 * Pot chip stack, rebuilt from pot by refreshPot.
	 */
	protected Chip[] chipsPot = new  Chip[0];
	/**
	 * Amount staked per number, index 0 to 37, with 37 for double zero. A region's stake is split
	 * evenly over its numbers, so 30 on a three-number play adds 10 to each.
	 */
	protected double[] amtOnNos = new double[38];
	  private String title;
	  private boolean isMaximized=false;
	/**
	 * Sleep in milliseconds for each BallPos tick, truncated to a long, so it starts at 0. Each
	 * tick adds 0.3 in normal mode or 0.05 when maximized, slowing the ball: after 100 normal
	 * ticks it is 30.1, a 30 ms sleep. The constructor, CLEAR_BET and REBET reset it to 0.1.
	 */
	static double speed = 0.1;
	/**
	 * Keeps the RouletteWheel loop alive.
	 */
	static boolean clockFlag = false;
	/**
	 * Index into the wheel position tables. doRoulette points it at the winning pocket, and the
	 * wheel thread advances it with the wheel.
	 */
	static int indexBallInWheel;
	/**
	 * While true, the wheel draws no resting ball. BallPos clears it on landing, and each spin
	 * sets it again.
	 */
	static boolean flagShowBallRes = true;
	/**
	 * One-shot signal from doRoulette to the wheel thread that a new resting index is ready.
	 */
	static boolean flagResultAvailable = false;
	/**
	 * Winning number of the last round, or -1 before any result. It selects the per-result table
	 * in getBallInWheelX and getBallInWheelY.
	 */
	static int lastRoundResult;
	/**
	 * Set when a spin is sent and cleared when its result arrives; MonitorThread returns as soon
	 * as it is false.
	 */
	static boolean flagResponseAwaited = false;
	/**
	 * Time the spin request was sent; MonitorThread's 15-second window starts here.
	 */
	long msgSentTime;
	/**
	 * Lets the wheel print its debug positions only once per spin.
	 */
	static int testResult = 0;
	/**
	 * Set when the server sends a result action without a result. paint then shows the refresh
	 * image, and clicking it applies newValueChips as the balance; while it is set, mouseClicked
	 * ignores chip, button and layout clicks.
	 */
	static boolean flagChipsUpdate = false;
	static double newValueChips = 0.0;
	public ClientRouletteModel() {
	}
	/**
	 * Seat 0 is always the local player. Each seat gets a controller built from its model, or an
	 * empty-seat controller carrying the server gender: 0 gives 'F', a positive value 'M', and a
	 * negative value leaves a blank.
	 */
	public ClientRouletteModel(CasinoModel pokerModel, RouletteRoomSkin skin, ClientCasinoController owner,BottomPanel bottomPanel) {
		super(pokerModel);

		this.skin = skin;
		this.owner = owner;
		this.bottomPanel = bottomPanel;
		PlayerModel[] playerModels = pokerModel.getPlayers();
		this.playerModel = playerModels[0];
		players = new ClientPlayerController[playerModels.length];
		char sex=' ';
		if(ServerProxy.getInstance()._gender>=0)
			sex=(ServerProxy.getInstance()._gender==0?'F':'M');
		for (int i = 0; i < playerModels.length; i++) {
			if (playerModels[i] != null) {
				players[i] = new ClientPlayerController(playerModels[i], skin, owner, i);
			} else {
				players[i] = new ClientPlayerController(skin, i, owner, sex);
			}
		}
		
		// Only the first table creates the wheel and its thread, because the field is static;
		// later instances reuse it.
		if (wheel == null) {
			clockFlag = true;
			 wheel=new RouletteWheel(); owner.getInsets();
			owner.add(wheel);
			wheel.setVisible(true);
			wheel.setOpaque(false);
			new Thread(wheel).start();
		}
		// Raised whether BallPos is new or reused, because its loop runs only while this is true.
		ballPosFlag = true;
		if (ballPos == null) {
			ballPos = new BallPos();
			new Thread(ballPos).start();
		}
		
		// Scales every image for the screen and sets isMaximized. bettingRegions is still null
		// here, so no bet stacks are rebuilt yet.
		setMaxAll(); // re-calculating factor sizes for all components on View
		owner.repaint();
		// Both history strings restart with a header naming the player and room. This replaces any
		// history an earlier table left in the statics.
		gameHistDisplayString=gameHistString="<div align='right'><table border='1' width='32%'><tr><td width='100%'>Game Name : Roulette</td></tr>"+"<tr><td width='100%'>Player Name : "+playerModel.getName()+" "+"</td></tr>"+
		"<tr><td width='100%'>Game ID : "+owner.clientRoom.getId()+"</td></tr></table></div><p>&nbsp;</p>"+
				"<table border='1' width='68%' height='38'><tr>"+"<td width='8%' height='22'>NO.</td>"+
    		"<td width='25%' height='32'>Hand ID</td>"+"<td width='30%' height='32'>Ball Position</td>"+
    		"<td width='10%' height='32'>Play</td>"+
    		"<td height='32'>Won</td>";
		
		 // Resets the static counters and betting state, so a new table starts with no history, no
		 // shown result and the ball parked.
		 totalWin=0;
		 totalBet=0;
		 globalIndexBlink = 0;
		 indexResultNos =0;
		 bettingRegions = new HashMap();
		selectedRouletteOption = NEW_GAME;
		indexBallInWheel=0;
		// Parked positions that BallPos and the wheel thread overwrite once the animation runs.
		m_nBallPath_x=1500;
		m_nBallPath_y=1500;
		m_nBallInWheel_x=1000;
		m_nBallInWheel_y=1000;
		flagShowBallRes=true;
		flagResultAvailable=false;
		lastRoundResult=-1;
		jtt = new JToolTip();
		owner.add(jtt);
		jtt.setOpaque(true);
		jtt.setVisible(false);
		speed=0.1;
		Dimension d = owner.clientRoom.screenSize;
		double maxHeight=d.height/581.0;
		double maxWidth=d.width/1000.0;
		

	}
	/**
	 * Tears down the shared animation. The wheel and BallPos loops end and their statics are
	 * nulled, so the next constructor starts new threads. The start sound stops, and
	 * bettingRegions becomes null.
	 */
	public void clearWaitingList() {
		  clockFlag=false;
		  wheel=null;
		  SoundManager.stopAudio(SoundManager.START);
		  bettingRegions = null;
		  isRemovebetOn=false;
		  isRebetOn=false;
		  ballPos=null;
		  ballPosFlag=false;
		  flagResponseAwaited=false;
		  move=false;
		 }
	
	/**
	 * Auto-spin follows the checkbox: selecting cb sets owner._autoSpin to 1, and any deselect
	 * event, from any source, sets it to 0.
	 */
	public void itemStateChanged(ItemEvent e)
	{
		Object source=e.getSource();
		if(source==cb)
		{
			if (cb.isSelected())
			owner._autoSpin=1;
		}
		
		if(e.getStateChange()==ItemEvent.DESELECTED)
		{
			owner._autoSpin=0;
		}
		
	}
	
	/**
	 * Returns null for codes past the skin table.
	 */
	static int[][] getPoints(int region) {
		if (region < RouletteRoomSkin.REG_POINTS.length)
			return RouletteRoomSkin.getRegPoints(region);
		return null;
	}

	/**
	 * Numbers covered by a region, or null when the code is past the table.
	 */
	static int[] getNosInReg(int reg) {
		if (reg < RouletteRoomSkin.NOS_IN_REGION.length)
			return RouletteRoomSkin.NOS_IN_REGION[reg];
		return null;
	}

	/**
	 * Codes below 50 are tested with true polygon containment; the rest only against the box
	 * spanned by their first two vertices. The lowest matching code wins, so a point inside a
	 * number that also lies in a split box returns the number. Returns -1 when nothing matches.
	 */
	static int findRegion(int mousex, int mousey) {
		for (int i = 0; i < 50; i++) {
			if (regions[i].contains(mousex, mousey))
				return i;
		}
		// the remaining regions are tested against the box spanned by their first two points
		for (int i = 50; i < regions.length; i++) {
			int[] xpoints = regions[i].xpoints;
			int[] ypoints = regions[i].ypoints;
			// Accepts the two vertices in either order on each axis.
			if (((mousex >= xpoints[0] && mousex <= xpoints[1]) || (mousex >= xpoints[1] && mousex <= xpoints[0]))
					&& (((mousey >= ypoints[0] && mousey <= ypoints[1]) || (mousey >= ypoints[1] && mousey <= ypoints[0])))) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Builds a closed polygon from the region's point list.
	 */
	static Polygon getRegion(int no) {
		int[][] points = getPoints(no);
		int[][] xypoints=null;
		xypoints=getXYpoints(points);
		Polygon polygon = new Polygon(xypoints[0], xypoints[1], points.length);
		return polygon;
	}

	/**
	 * Splits a list of {x, y} pairs into parallel arrays: {{1,2},{3,4}} gives {{1,3},{2,4}}.
	 */
	static int[][] getXYpoints(int[][] points){
		int xpoints[] = new int[points.length];
		int ypoints[] = new int[points.length];
		for (int i = 0; i < points.length; i++) {
			xpoints[i] = points[i][0];
			ypoints[i] = points[i][1];
		}
		int[][] xypoints={xpoints,ypoints};
		return xypoints;
	}

	/**
	 * Only region 1 gets a non-zero x (423); every region gets y 150.
	 */
	static int[] getChipPosition(int region) {
		int[] coord= new int[2];
		if(region==1){
			coord[0]= 423;
		}
		coord[1]= 150;
		
		return coord;
	}
	
	/**
	 * Angle in degrees, 0 to 360, of a point around a center at (107, 75) base units scaled to the
	 * screen. y is flipped, so angles grow counter-clockwise on screen. A point straight right of
	 * the center gives 0; a point straight below gives acos(0) = 90, then 360 - 90 = 270. The
	 * center itself gives 0/0, which is NaN.
	 */
	double GetPointAngle(int x, int y) {

		double tempH=owner.clientRoom.screenSize.height;
		double tempW=owner.clientRoom.screenSize.width;
		double maxHeight=tempH/581.0;
		double maxWidth=tempW/1000.0;
	
		int m_CenterPoint[] = new int[2];
		m_CenterPoint[0] = (int)(107*maxWidth);
		m_CenterPoint[1] = (int)(75*maxHeight);


		int x00 = x - m_CenterPoint[0];
		int y00 = (m_CenterPoint[1]) - y;

		// Reference angle from the x axis, always 0 to 90; the branches below move it into the
		// point's quadrant.
		double m_acos = Math.abs(x00) / Math.sqrt(x00 * x00 + y00 * y00);
		double m_Angle = Math.acos(m_acos) * (180 / Math.PI);

		if (x00 >= 0 && y00 < 0)
			m_Angle = 360 - m_Angle;
		else if (x00 < 0 && y00 >= 0)
			m_Angle = 180 - m_Angle;
		else if (x00 < 0 && y00 < 0)
			m_Angle += 180;

		return m_Angle;
	}
	
	
	/**
	 * Same angle rule as GetPointAngle, but around (108, 108) in normal mode, or (106, 75) scaled
	 * when maximized.
	 */
	double GetBallPathAngle(int x, int y) {

		double tempH=owner.clientRoom.screenSize.height;
		double tempW=owner.clientRoom.screenSize.width;
		double maxHeight=tempH/581.0;
		double maxWidth=tempW/1000.0;
	
		int m_CenterPoint[] = new int[2];
		m_CenterPoint[0] = 108;
		m_CenterPoint[1] = 108;
		
		if(isMaximized){
			m_CenterPoint[0] = (int)(106*maxWidth);
			m_CenterPoint[1] = (int)(75*maxHeight);
		}


		int x00 = x - m_CenterPoint[0];
		int y00 = (m_CenterPoint[1]) - y;

		double m_acos = Math.abs(x00) / Math.sqrt(x00 * x00 + y00 * y00);
		double m_Angle = Math.acos(m_acos) * (180 / Math.PI);

		if (x00 >= 0 && y00 < 0)
			m_Angle = 360 - m_Angle;
		else if (x00 < 0 && y00 >= 0)
			m_Angle = 180 - m_Angle;
		else if (x00 < 0 && y00 < 0)
			m_Angle += 180;

		return m_Angle;
	}



	/**
	 * Places the ball on an ellipse at the given degree: x uses cos and y uses sin, each added to
	 * a fixed path center. In normal mode on the first lap, degree 0 gives (90 + 108, 108) = (198,
	 * 108) and degree 90 gives (108, 198). m_nWheelCenter is set here, but the ball coordinates do
	 * not use it.
	 */
	void GetPointForBallPath(int degree) {

		double tempH=owner.clientRoom.screenSize.height;
		double tempW=owner.clientRoom.screenSize.width;
		double maxHeight=tempH/581.0;
		double maxWidth=tempW/1000.0;

		if(isMaximized){
			m_nWheelCenter_x =1205;
			m_nWheelCenter_y =63;
			// Radii per lap; cases 3 to 6 all fall through to the 65 vertical radius.
			switch (m_nRevolutionCount) {
			case 1: // wheel position adjust on first revolution
				m_nRadius_xaxis = (int)(85*maxWidth);
				m_nRadius_yaxis = (int)(67*maxHeight);
				break; 
			case 2:// wheel position adjust on 2nd revolution
				m_nRadius_xaxis = (int)(85*maxWidth);
				m_nRadius_yaxis = (int)(67*maxHeight);
				break;
			case 3:
			case 4:
			case 5:

			case 6:
				m_nRadius_xaxis = (int)(85*maxWidth);
				m_nRadius_yaxis = (int)(65*maxHeight);
				break;
			default:
				m_nRadius_xaxis = (int)(85*maxWidth);
				m_nRadius_yaxis = (int)(67*maxHeight);
				break;

			}

			m_nBallPath_x = (int) (m_nRadius_xaxis * Math.cos(degree * (Math.PI / 180))) + (int)(101*maxWidth);
			m_nBallPath_y = (int) (m_nRadius_yaxis * Math.sin(degree * (Math.PI / 180)) + (int)(70*maxHeight));

		} else {
			// m_pImageWheel must be loaded before normal-mode calls.
			m_nWheelCenter_x = 560 + m_pImageWheel.getIconWidth() / 35;
			m_nWheelCenter_y = 20 + m_pImageWheel.getIconHeight() / 2;

			switch (m_nRevolutionCount) {
			case 1: // wheel position adjust on first revolution
				m_nRadius_xaxis = 90;
				m_nRadius_yaxis = 90;
				break;
			// Each call made during the second lap plays the stop effect.
			case 2:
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
			m_nBallPath_y = (int) (m_nRadius_yaxis * Math.sin(degree * (Math.PI / 180)) + 108.0);
		}
	
	}

	/**
	 * Maps the winning number to a zoom frame (0 to 9) and a slot within it (0 to 3), then reads
	 * the ball offset for that slot from RouletteRoomSkin.ball. The listed values cover 0 to 37:
	 * 12 gives frame 1, slot 1, and 37 gives frame 0, slot 0. Any other value leaves the frame
	 * unchanged and uses slot 0.
	 */
	void BallPositonInZoom(int result) {
		int slot = 0;
		if (result == 37 || result == 27 || result == 10 || result == 25) {
			m_nBallInZoomFrame = 0;
			if (result == 37)
				slot = 0;
			else if (result == 27)
				slot = 1;
			else if (result == 10)
				slot = 2;
			else if (result == 25)
				slot = 3;
		} else if (result == 29 || result == 12 || result == 8 || result == 19) {
			m_nBallInZoomFrame = 1;
			if (result == 29)
				slot = 0;
			else if (result == 12)
				slot = 1;
			else if (result == 8)
				slot = 2;
			else if (result == 19)
				slot = 3;
		} else if (result == 31 || result == 18 || result == 6 || result == 21) {
			m_nBallInZoomFrame = 2;
			if (result == 31)
				slot = 0;
			else if (result == 18)
				slot = 1;
			else if (result == 6)
				slot = 2;
			else if (result == 21)
				slot = 3;
		} else if (result == 33 || result == 16 || result == 4 || result == 23) {
			m_nBallInZoomFrame = 3;
			if (result == 33)
				slot = 0;
			else if (result == 16)
				slot = 1;
			else if (result == 4)
				slot = 2;
			else if (result == 23)
				slot = 3;
		} else if (result == 35 || result == 14 || result == 2 || result == 0) {
			m_nBallInZoomFrame = 4;
			if (result == 35)
				slot = 0;
			else if (result == 14)
				slot = 1;
			else if (result == 2)
				slot = 2;
			else if (result == 0)
				slot = 3;
		} else if (result == 28 || result == 9 || result == 26 || result == 30) {
			m_nBallInZoomFrame = 5;
			if (result == 28)
				slot = 0;
			else if (result == 9)
				slot = 1;
			else if (result == 26)
				slot = 2;
			else if (result == 30)
				slot = 3;
		} else if (result == 11 || result == 7 || result == 20 || result == 32) {
			m_nBallInZoomFrame = 6;
			if (result == 11)
				slot = 0;
			else if (result == 7)
				slot = 1;
			else if (result == 20)
				slot = 2;
			else if (result == 32)
				slot = 3;
		} else if (result == 17 || result == 5 || result == 22 || result == 34) {
			m_nBallInZoomFrame = 7;
			if (result == 17)
				slot = 0;
			else if (result == 5)
				slot = 1;
			else if (result == 22)
				slot = 2;
			else if (result == 34)
				slot = 3;
		} else if (result == 15 || result == 3 || result == 24 || result == 36) {
			m_nBallInZoomFrame = 8;
			if (result == 15)
				slot = 0;
			else if (result == 3)
				slot = 1;
			else if (result == 24)
				slot = 2;
			else if (result == 36)
				slot = 3;
		} else if (result == 13 || result == 1) {
			m_nBallInZoomFrame = 9;
			if (result == 13)
				slot = 0;
			else if (result == 1)
				slot = 1;
		}

		m_nBall_posx=RouletteRoomSkin.ball[slot][0];
		m_nBall_posy= RouletteRoomSkin.ball[slot][1];
	}
	/**
	 * t.run() executes run() on the calling thread rather than starting a new one. update
	 * therefore returns only after every moving chip has finished and movingChips is empty.
	 */
	public void update() {
		Thread t = new Thread(this);

		t.run();
		if(movingChips.size() > 0) {
			for (int i = 0; i < chipsPot.length; i++) {
				chipsPot[i].update();
			}
			_cat.debug("UPDATING POT CHIPS");
		}
	}

	/**
	 * Every 23 ms, advances each valid chip, removes finished ones and repaints only the union of
	 * the finished chips' areas. It then refreshes the pot chips once.
	 */
	public void run() {
		boolean flag = false;
		while (movingChips.size() > 0) {
			Rectangle r = null;
			// Walks backwards so that removing index i does not skip the next chip.
			for (int i = movingChips.size() - 1; i >= 0; i--) {
				Chip chip = (Chip) movingChips.get(i);
				if (chip.isValid()) {
					chip.update();
				} else {
					if(r == null) {
						r = chip.getRealCoords();
					} else {
						r.add(chip.getRealCoords());
				}
					movingChips.remove(i);
					flag = true;
				}
			}
			
			if(flag && r != null) {
				owner.repaint(r.x, r.y, r.width, r.height);
			}
			try {
				Thread.sleep(23);
			} catch (Exception e) {
			}
		}

		for (int i = 0; i < chipsPot.length; i++) {
			chipsPot[i].update();
		}
		_cat.debug("UPDATING POT CHIPS");
	}
	/**
	 * Skips nulls, because several selector windows are null in normal mode.
	 */
	private static void disposeAll(Graphics[] gs) {
		for (int i = 0; i < gs.length; i++) {
			if (gs[i] != null)
				gs[i].dispose();
		}
	}
	/**
	 * Chip stacks per region code, drawn by paint. They are rebuilt from bettingRegions after each
	 * change and emptied by CLEAR_BET.
	 */
	protected Chip[][] playerBetChips = new Chip[175][];
	/**
	 * Chip amount under the mouse. mouseMoved sets it, and paint zeroes it after each draw, so a
	 * chip stays highlighted only while the mouse keeps moving over it.
	 */
	protected int selectedChip=0;
	/**
	 * Last chip the player clicked, kept across clicks as the amount to stake.
	 */
	protected int clickedChip=0;
	/**
	 * Button code under the mouse, or 0; paint draws its hover image.
	 */
	protected int selectedButton=0;
	/**
	 * Draws the whole table, then requests another repaint, so painting runs continuously. Order:
	 * leave-table bounds, stacked plays, chip selectors, action buttons, current play, hover
	 * outlines, recent results, moving chips, then the marker, auto-spin and win text.
	 */
	public void paint(JComponent c, Graphics g) {
	Graphics2D g2d = (Graphics2D) g;
	g2d.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON));
		double tempH=owner.clientRoom.screenSize.height;
		double tempW=owner.clientRoom.screenSize.width;
		double maxHeight=tempH/581.0;
		double maxWidth=tempW/1000.0;
		
		g.setColor(Color.YELLOW);
		// The leave-table button is repositioned every frame at its scaled place.
		owner.leavetable.setBounds((int) (900*maxWidth), (int) (535*maxHeight), (int) (82*maxWidth),(int)(42*maxHeight));
		
		owner.leavetable.setOpaque(false);
		if (playerBetChips != null)
		for (int i = 0; i < playerBetChips.length; i++) {
			if (playerBetChips[i] != null)
			for (int j = 0; j < playerBetChips[i].length; j++) {
				playerBetChips[i][j].paint(c, g);
			}
			
		}
		
		g.drawString("For Amusement Only",  (int) (760*maxWidth),  (int) (143*maxHeight));
		Graphics c2=null;
		Graphics c5=null;
		Graphics c10=null;
		Graphics c50=null;
		Graphics c100=null;
		Graphics c500=null;
		Graphics c1K=null;
		Graphics c5K=null;
		
		// Draw the chip selectors
		if (isMaximized) {
			 // Each selector window is one quarter of its sprite's height. The offset -(height /
			 // 4) * k shows row k: row 1 is the highlighted look and row 0 the plain one.
			 c2 = g.create((int) (40 * maxWidth), (int) (435 * maxHeight),
					chip2.image.getIconWidth(), chip2.image.getIconHeight() / 4);
			 c5 = g.create((int) (80 * maxWidth), (int) (435 * maxHeight),
					chip5.image.getIconWidth(), chip5.image.getIconHeight() / 4);
			 c10 = g.create((int) (120 * maxWidth), (int) (435 * maxHeight),
					chip10.image.getIconWidth(), chip10.image.getIconHeight() / 4);
			 c50 = g.create((int) (160 * maxWidth), (int) (435 * maxHeight),
					chip50.image.getIconWidth(),
					chip50.image.getIconHeight() / 4);
			 c100 = g.create((int) (200 * maxWidth), (int) (435 * maxHeight),
					chip100.image.getIconWidth(),
					chip100.image.getIconHeight() / 4);
			 c500 = g.create((int) (240 * maxWidth), (int) (435 * maxHeight),
					chip500.image.getIconWidth(),
					chip500.image.getIconHeight() / 4);
			 c1K = g.create((int) (280 * maxWidth), (int) (435 * maxHeight),
					chip1k.image.getIconWidth(),
					chip1k.image.getIconHeight() / 4);
			 c5K = g.create((int) (320 * maxWidth), (int) (435 * maxHeight),
					chip5k.image.getIconWidth(),
					chip5k.image.getIconHeight() / 4);
		} else {
			 c2 = null;
			 c5 = null;
			 c10 = g.create(382, 461, chip10.image
					.getIconWidth(), chip10.image.getIconHeight() / 4);
			 c50 = g.create(413, 435, chip50.image
					.getIconWidth(), chip50.image.getIconHeight() / 4);
			 c100 = g.create(442, 415,
					chip100.image.getIconWidth(),
					chip100.image.getIconHeight() / 4);
			 c500 = g.create(470,394,
					chip500.image.getIconWidth(),
					chip500.image.getIconHeight() / 4);
			 c1K = g.create(501, 374, chip1k.image
					.getIconWidth(), chip1k.image.getIconHeight() / 4);
			 c5K = null;
		}
		// No chip is highlighted when none is hovered but one has been clicked, or when the
		// hovered chip would push the current play over the table maximum. With 4990 on the table,
		// a 5000 maximum and the 50 chip hovered, 5040 > 5000, so every chip is drawn plain.
		if ((selectedChip == 0 && clickedChip>0) || (selectedChip > 0 && bottomPanel.currentBet + selectedChip > owner.clientRoom.getMaxBet())) {
		//or when play chip is exceeding maximum bet place
			chip2.image.paintIcon(owner, c2, 0, 0 - (chip2.image
					.getIconHeight() / 4) * 0);
			chip5.image.paintIcon(owner, c5, 0, 0 - (chip5.image
					.getIconHeight() / 4) * 0);
			chip10.image.paintIcon(owner, c10, 0, 0 - (chip10.image
					.getIconHeight() / 4) * 0);
			chip50.image.paintIcon(owner, c50, 0, 0 - (chip50.image
					.getIconHeight() / 4) * 0);
			chip100.image.paintIcon(owner, c100, 0, 0 - (chip100.image
					.getIconHeight() / 4) * 0);
			chip500.image.paintIcon(owner, c500, 0, 0 - (chip500.image
					.getIconHeight() / 4) * 0);
			chip1k.image.paintIcon(owner, c1K, 0, 0 - (chip1k.image
					.getIconHeight() / 4) * 0);
			chip5k.image.paintIcon(owner, c5K, 0, 0 - (chip5k.image
					.getIconHeight() / 4) * 0);
		} else {
			// Cases match the values mouseMoved assigns; 3000 is the value for the largest
			// selector.
			switch (selectedChip) {
				
				case 2 :
					chip2.image.paintIcon(owner, c2, 0, 0 - (chip2.image
							.getIconHeight() / 4) * 1);
					chip5.image.paintIcon(owner, c5, 0, 0 - (chip5.image
							.getIconHeight() / 4) * 0);
					chip10.image.paintIcon(owner, c10, 0, 0 - (chip10.image
							.getIconHeight() / 4) * 0);
					chip50.image.paintIcon(owner, c50, 0, 0 - (chip50.image
							.getIconHeight() / 4) * 0);
					chip100.image.paintIcon(owner, c100, 0, 0 - (chip100.image
							.getIconHeight() / 4) * 0);
					chip500.image.paintIcon(owner, c500, 0, 0 - (chip500.image
							.getIconHeight() / 4) * 0);
					chip1k.image.paintIcon(owner, c1K, 0, 0 - (chip1k.image
							.getIconHeight() / 4) * 0);
					chip5k.image.paintIcon(owner, c5K, 0, 0 - (chip5k.image
							.getIconHeight() / 4) * 0);
					break;
				case 5 :
					chip2.image.paintIcon(owner, c2, 0, 0 - (chip2.image
							.getIconHeight() / 4) * 0);
					chip5.image.paintIcon(owner, c5, 0, 0 - (chip5.image
							.getIconHeight() / 4) * 1);
					chip10.image.paintIcon(owner, c10, 0, 0 - (chip10.image
							.getIconHeight() / 4) * 0);
					chip50.image.paintIcon(owner, c50, 0, 0 - (chip50.image
							.getIconHeight() / 4) * 0);
					chip100.image.paintIcon(owner, c100, 0, 0 - (chip100.image
							.getIconHeight() / 4) * 0);
					chip500.image.paintIcon(owner, c500, 0, 0 - (chip500.image
							.getIconHeight() / 4) * 0);
					chip1k.image.paintIcon(owner, c1K, 0, 0 - (chip1k.image
							.getIconHeight() / 4) * 0);
					chip5k.image.paintIcon(owner, c5K, 0, 0 - (chip5k.image
							.getIconHeight() / 4) * 0);
					break;
				case 10 :
					chip2.image.paintIcon(owner, c2, 0, 0 - (chip2.image
							.getIconHeight() / 4) * 0);
					chip5.image.paintIcon(owner, c5, 0, 0 - (chip5.image
							.getIconHeight() / 4) * 0);
					chip10.image.paintIcon(owner, c10, 0, 0 - (chip10.image
							.getIconHeight() / 4) * 1);
					chip50.image.paintIcon(owner, c50, 0, 0 - (chip50.image
							.getIconHeight() / 4) * 0);
					chip100.image.paintIcon(owner, c100, 0, 0 - (chip100.image
							.getIconHeight() / 4) * 0);
					chip500.image.paintIcon(owner, c500, 0, 0 - (chip500.image
							.getIconHeight() / 4) * 0);
					chip1k.image.paintIcon(owner, c1K, 0, 0 - (chip1k.image
							.getIconHeight() / 4) * 0);
					chip5k.image.paintIcon(owner, c5K, 0, 0 - (chip5k.image
							.getIconHeight() / 4) * 0);
					break;
				case 50 :
					chip2.image.paintIcon(owner, c2, 0, 0 - (chip2.image
							.getIconHeight() / 4) * 0);
					chip5.image.paintIcon(owner, c5, 0, 0 - (chip5.image
							.getIconHeight() / 4) * 0);
					chip10.image.paintIcon(owner, c10, 0, 0 - (chip10.image
							.getIconHeight() / 4) * 0);
					chip50.image.paintIcon(owner, c50, 0, 0 - (chip50.image
							.getIconHeight() / 4) * 1);
					chip100.image.paintIcon(owner, c100, 0, 0 - (chip100.image
							.getIconHeight() / 4) * 0);
					chip500.image.paintIcon(owner, c500, 0, 0 - (chip500.image
							.getIconHeight() / 4) * 0);
					chip1k.image.paintIcon(owner, c1K, 0, 0 - (chip1k.image
							.getIconHeight() / 4) * 0);
					chip5k.image.paintIcon(owner, c5K, 0, 0 - (chip5k.image
							.getIconHeight() / 4) * 0);
					break;
				case 100 :
					chip2.image.paintIcon(owner, c2, 0, 0 - (chip2.image
							.getIconHeight() / 4) * 0);
					chip5.image.paintIcon(owner, c5, 0, 0 - (chip5.image
							.getIconHeight() / 4) * 0);
					chip10.image.paintIcon(owner, c10, 0, 0 - (chip10.image
							.getIconHeight() / 4) * 0);
					chip50.image.paintIcon(owner, c50, 0, 0 - (chip50.image
							.getIconHeight() / 4) * 0);
					chip100.image.paintIcon(owner, c100, 0, 0 - (chip100.image
							.getIconHeight() / 4) * 1);
					chip500.image.paintIcon(owner, c500, 0, 0 - (chip500.image
							.getIconHeight() / 4) * 0);
					chip1k.image.paintIcon(owner, c1K, 0, 0 - (chip1k.image
							.getIconHeight() / 4) * 0);
					chip5k.image.paintIcon(owner, c5K, 0, 0 - (chip5k.image
							.getIconHeight() / 4) * 0);
					break;
			
				case 500 :
					chip2.image.paintIcon(owner, c2, 0, 0 - (chip2.image
							.getIconHeight() / 4) * 0);
					chip5.image.paintIcon(owner, c5, 0, 0 - (chip5.image
							.getIconHeight() / 4) * 0);
					chip10.image.paintIcon(owner, c10, 0, 0 - (chip10.image
							.getIconHeight() / 4) * 0);
					chip50.image.paintIcon(owner, c50, 0, 0 - (chip50.image
							.getIconHeight() / 4) * 0);
					chip100.image.paintIcon(owner, c100, 0, 0 - (chip100.image
							.getIconHeight() / 4) * 0);
					chip500.image.paintIcon(owner, c500, 0, 0 - (chip500.image
							.getIconHeight() / 4) * 1);
					chip1k.image.paintIcon(owner, c1K, 0, 0 - (chip1k.image
							.getIconHeight() / 4) * 0);
					chip5k.image.paintIcon(owner, c5K, 0, 0 - (chip5k.image
							.getIconHeight() / 4) * 0);
					break;
				case 1000 :
					chip2.image.paintIcon(owner, c2, 0, 0 - (chip2.image
							.getIconHeight() / 4) * 0);
					chip5.image.paintIcon(owner, c5, 0, 0 - (chip5.image
							.getIconHeight() / 4) * 0);
					chip10.image.paintIcon(owner, c10, 0, 0 - (chip10.image
							.getIconHeight() / 4) * 0);
					chip50.image.paintIcon(owner, c50, 0, 0 - (chip50.image
							.getIconHeight() / 4) * 0);
					chip100.image.paintIcon(owner, c100, 0, 0 - (chip100.image
							.getIconHeight() / 4) * 0);
					chip500.image.paintIcon(owner, c500, 0, 0 - (chip500.image
							.getIconHeight() / 4) * 0);
					chip1k.image.paintIcon(owner, c1K, 0, 0 - (chip1k.image
							.getIconHeight() / 4) * 1);
					chip5k.image.paintIcon(owner, c5K, 0, 0 - (chip5k.image
							.getIconHeight() / 4) * 0);
					break;
				case 3000 :
					chip2.image.paintIcon(owner, c2, 0, 0 - (chip2.image
							.getIconHeight() / 4) * 0);
					chip5.image.paintIcon(owner, c5, 0, 0 - (chip5.image
							.getIconHeight() / 4) * 0);
					chip10.image.paintIcon(owner, c10, 0, 0 - (chip10.image
							.getIconHeight() / 4) * 0);
					chip50.image.paintIcon(owner, c50, 0, 0 - (chip50.image
							.getIconHeight() / 4) * 0);
					chip100.image.paintIcon(owner, c100, 0, 0 - (chip100.image
							.getIconHeight() / 4) * 0);
					chip500.image.paintIcon(owner, c500, 0, 0 - (chip500.image
							.getIconHeight() / 4) * 0);
					chip1k.image.paintIcon(owner, c1K, 0, 0 - (chip1k.image
							.getIconHeight() / 4) * 0);
					chip5k.image.paintIcon(owner, c5K, 0, 0 - (chip5k.image
							.getIconHeight() / 4) * 1);
					break;
				default :
					chip2.image.paintIcon(owner, c2, 0, 0 - (chip2.image
							.getIconHeight() / 4) * 0);
					chip5.image.paintIcon(owner, c5, 0, 0 - (chip5.image
							.getIconHeight() / 4) * 0);
					chip10.image.paintIcon(owner, c10, 0, 0 - (chip10.image
							.getIconHeight() / 4) * 0);
					chip50.image.paintIcon(owner, c50, 0, 0 - (chip50.image
							.getIconHeight() / 4) * 0);
					chip100.image.paintIcon(owner, c100, 0, 0 - (chip100.image
							.getIconHeight() / 4) * 0);
					chip500.image.paintIcon(owner, c500, 0, 0 - (chip500.image
							.getIconHeight() / 4) * 0);
					chip1k.image.paintIcon(owner, c1K, 0, 0 - (chip1k.image
							.getIconHeight() / 4) * 0);
					chip5k.image.paintIcon(owner, c5K, 0, 0 - (chip5k.image
							.getIconHeight() / 4) * 0);
					break;
			}
		}
		selectedChip = 0;
		disposeAll(new Graphics[] { c2, c5, c10, c50, c100, c500, c1K, c5K });
	
		// Action image selection
		
		Graphics gcopy = null;
		Graphics gcopy1 = null;
		Graphics gcopy2 = null;
		Graphics gcopy3 = null;
		Graphics gcopy4 = null;
		// In maximized mode, setMaxAll scaled the button images to the full 1000 by 581 layout, so
		// each one is drawn from the origin over the whole table.
		if(isMaximized){
			 gcopy = g.create((int)(0*maxWidth), (int)(0*maxHeight),
					spin.image.getIconWidth(), spin.image.getIconHeight());
			 gcopy1 = g.create((int)(0*maxWidth), (int)(0*maxHeight),
					reBet.image.getIconWidth(),reBet.image.getIconHeight());
			 gcopy2 = g.create((int)(0*maxWidth), (int)(0*maxHeight),
					clearBet.image.getIconWidth(),
					clearBet.image.getIconHeight());
			 gcopy3 = g.create((int)(0*maxWidth), (int)(0*maxHeight),
					maximize.getIconWidth(), maximize.getIconHeight());
			 gcopy4 = g.create((int)(0*maxWidth), (int)(0*maxHeight),
					doubleBet.image.getIconWidth(),
					doubleBet.image.getIconHeight());
			gameHistOff.paintIcon(c, g, (int) (900*maxWidth), (int)(510*maxHeight));
			Game_rules.paintIcon(c, g, (int) (908*maxWidth), (int)(150*maxHeight));
			
			// The wheel component is moved and sized every frame, so its bounds follow the current
			// mode.
			wheel.setBounds((int) (60*maxWidth), (int)(40*maxHeight),
						(int)(212*maxWidth), (int)(172*maxHeight));
			
		} else {
			 gcopy = g.create(87, 530,
					spin.image.getIconWidth(), spin.image.getIconHeight()/4);
			 gcopy1 = g.create( 328, 531,
					reBet.image.getIconWidth(),reBet.image.getIconHeight()/4);
			 gcopy2 = g.create( 328, 531,
					clearBet.image.getIconWidth(),
					clearBet.image.getIconHeight()/4);
			 gcopy3 = g.create(738, 18,
					maximize.getIconWidth(), maximize.getIconHeight()/4);
			 gcopy4 = g.create(245, 531,
					doubleBet.image.getIconWidth(),
					doubleBet.image.getIconHeight()/4);
			 gameHistOff.paintIcon(c, g, 772, 525);
			
				wheel.setBounds(RouletteRoomSkin.c_wheel[0],
						RouletteRoomSkin.c_wheel[1],
						227,140);
		}

		// Hover images. Rebet's is skipped while isRebetOn, matching mouseClicked, which refuses
		// rebet in that state.
		if (selectedButton > 0) {
			switch (selectedButton) {
			case SPIN :
				spin.image_h.paintIcon(owner, gcopy, 0, 0 - (spin.image_h
						.getIconHeight()/4) * 0);
				break;
			case CLEAR_BET :
				clearBet.image_h.paintIcon(owner, gcopy2, 0, 0 - (clearBet.image_h
						.getIconHeight()/4) * 0);
				break;
			case REBET:
				if(!isRebetOn){
					reBet.image_h.paintIcon(owner, gcopy1, 0, 0 - (reBet.image_h
							.getIconHeight()/4) * 0);
				}
				break;
			case DOUBLEBET:
				doubleBet.image_h.paintIcon(owner, gcopy4, 0, 0 - (doubleBet.image_h
						.getIconHeight()/4) * 0);
				break;
			
			
			}
		}
		g.setColor(Color.WHITE);
		g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width>1024?16:10));
		// Current play amount as a rounded string.
		String curBetString = com.telmetro.util.Utils.getRoundedString(bottomPanel.currentBet);
		g.drawString(curBetString, isMaximized?(int)(613*maxWidth):31, isMaximized?(int)(87*maxHeight):140);

		// Picks red for red numbers, green for 0 and yellow otherwise, only once the ball has
		// landed.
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
			else if (lastRoundResult == 0)
				g.setColor(Color.GREEN);
			else
				g.setColor(Color.YELLOW);
		}

		// Spin shows while placing or after a rebet, unless its hover image was already drawn.
		if ((selectedRouletteOption == NEW_GAME || selectedRouletteOption == REBET)
				&& selectedButton != SPIN) {
			spin.image.paintIcon(owner, gcopy, 0, 0 - (spin.image
					.getIconHeight() / 4) * 0);
		}
		gcopy.dispose();
		
		// option 0 means a spin is in progress
		if ((bottomPanel.currentBet > 0
				|| selectedRouletteOption == REBET)
				&& selectedRouletteOption != SPIN
				&& selectedRouletteOption != 0
				&& selectedButton!=CLEAR_BET)
				{
			
			// Clear shows when something is staked or plays were reloaded, never while a spin is
			// pending, and not when its hover image is already drawn.
			clearBet.image.paintIcon(owner, gcopy2, 0, 0 - (clearBet.image
					.getIconHeight() / 4) * 0);
		
		}
		
		gcopy2.dispose();
		
		// Rebet shows only after a spin (state 0), once the ball has stopped and isRebetOn has
		// cleared.
		if (selectedRouletteOption == 0 
				&& !move && !isRebetOn && selectedButton!=REBET) {
			
			reBet.image.paintIcon(owner, gcopy1, 0, 0 - (reBet.image
					.getIconHeight() / 4) * 0);
		}
		// Double shows only after a rebet.
		if (selectedRouletteOption == REBET 
				&&  selectedButton!=DOUBLEBET) {
			
			doubleBet.image.paintIcon(owner, gcopy4, 0, 0 - (doubleBet.image
					.getIconHeight() / 4) * 0);
		}
		gcopy1.dispose();
		gcopy3.dispose();
		gcopy4.dispose();
		
		// Offers the balance the server pushed, shown only while the ball is still.
		if (flagChipsUpdate && !move) imgRefChips.paintIcon(c, g,(int)(10*maxWidth),(int)(483*maxHeight));
		
		g.setColor(Color.WHITE);								
		g.drawString(players[0].getPlayerName() + "", isMaximized?(int)(175*maxWidth):283, isMaximized?(int)(536*maxHeight):80);
		
		g.drawString(players[0].getPlayerChips() + "", isMaximized?(int)(35*maxWidth):283, isMaximized?(int)(536*maxHeight):80);
		
		
		 
		// Outline the region under the mouse
		if (h_nos != null) {
			// Outlines the hovered region itself when its code is above 37, a combined play, then
			// each number it covers in yellow. Hovering a split draws the split and the regions of
			// its numbers.
			if (h_region != -1 && h_region > 37)
			g.drawPolygon(regions[h_region]);
			for (int i = 0; i < h_nos.length; i++) {
				g.setColor(Color.YELLOW);
				g.drawPolygon(regions[h_nos[i]]);
			}
		}

		// Recent results. In maximized mode each entry steps 30 base units right from 560; in
		// normal mode x is fixed per colour.
		String nos = "";
		
		int xR=560;
		int yR=34;
		int yB=34;
		
		g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width>1024?22:15));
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
				// 0 and 37 are green, and 37 prints as "00".
				if (nos.equals("37") || nos.equals("0"))
					g.setColor(Color.GREEN);
				
				if (nos.equals("37"))
				g.drawString("00", isMaximized?(int)(xR*maxWidth):200, isMaximized?(int)(yR*maxHeight):yR);
				else
					g.drawString(nos, isMaximized?(int)(xR*maxWidth):175, isMaximized?(int)(yR*maxHeight):yR);
				
				xR+=30;
			} else {
				g.setColor(Color.YELLOW);
				if (nos.equals("37") || nos.equals("0"))
					g.setColor(Color.GREEN);
				
				if (nos.equals("37"))
				g.drawString("00",  isMaximized?(int)(xR*maxWidth):200,  isMaximized?(int)(yB*maxHeight):yB);
				else
					g.drawString(nos, isMaximized?(int)(xR*maxWidth):210,  isMaximized?(int)(yB*maxHeight):yB);
				
				xR+=30;
			}
			
		}

		// Ball Move on the Wheel Section starting....
		if (flagwheel && round ) {
			// Moving chips are drawn only after landing.
			for (int i = 0; i < movingChips.size(); i++) {
				((Chip) movingChips.get(i)).paint(owner, g);
			}
		}
		
		// A finished round: place the zoom ball, update the shown balance after landing, draw the
		// marker, run auto-spin and show the win.
		if (result != null) {
			BallPositonInZoom(lastRoundResult);
			if(!move){
			if(flagwheel)
			players[0].setPlayerChips(tot_amt_in_pocket);
			 currentTime = System.currentTimeMillis();
			// resultTime is 0 from the spin until landing, so the marker appears only within 15
			// seconds after the ball lands.
			if (currentTime - resultTime < 15000 ) {
				if(flagwheel) {
					// Maximized mode uses region_coords offset by (-3, -60); normal mode uses the
					// b table.
					marker.image.paintIcon(owner, g, isMaximized?RouletteRoomSkin.region_coords[result[0]][0]-3:RouletteRoomSkin.b[result[0]][0], isMaximized?RouletteRoomSkin.region_coords[result[0]][1]-60:RouletteRoomSkin.b[result[0]][1]);
				}
			}
			
			// Auto-spin runs 15 seconds after spinTime, with something already played at this
			// table and auto-spin on. The first doSelectedAction reloads the previous plays as
			// REBET, with the stake taken from the pocket, and the second sends them as SPIN. If
			// the pocket cannot cover the stake, the first call clears the layout to NEW_GAME and
			// the second does nothing.
			if ( currentTime - spinTime > 15000  && totalBet > 0 && owner._autoSpin>0) {
				if (bottomPanel.currentBet <= players[0].getPlayerChips()) {
					selectedRouletteOption = REBET;
					tot_amt_in_pocket -= bottomPanel.currentBet;
					players[0].setPlayerChips(tot_amt_in_pocket);
				}else {
					JOptionPane.showMessageDialog(owner,
							"Insufficient funds for repeating the previous play");
					selectedRouletteOption = CLEAR_BET;
					tot_amt_in_bet = 0.0;

				}
		    doSelectedAction();
		    if (selectedRouletteOption == REBET) selectedRouletteOption = SPIN;
					
				doSelectedAction();
				
			}
			
			
			g.setColor(Color.WHITE);
			g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width>1024?16:11));
			if(flagwheel){
				if(!winString.equals("0.00")){
					g.setColor(Color.GREEN);
					g.drawString(winString + "", isMaximized?(int)(742*maxWidth):31, isMaximized?(int)(87*maxHeight):165);	
				}else{
					g.drawString(winString + "", isMaximized?(int)(742*maxWidth):31, isMaximized?(int)(87*maxHeight):165);
				}
			}
			// Requests the next frame.
			owner.repaint();
		}else{
			// Without a result, the painting thread pauses 10 ms before asking for the next frame.
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}

			owner.repaint();
			
			
		}
		

	}
	}

	// Called when mouse moved on any position over Panel just to display any
	// TipText etc....
	public void mouseMoved(int mouseX, int mouseY) {
		// Hit-tests the chip selectors, buttons and layout regions in a fixed order, with later
		// matches overwriting earlier ones, and stores the outcome for paint. selectedButton is
		// cleared first, so leaving every button removes its hover image. In normal mode the first
		// three selector tests share one rectangle at (382, 461), so hovering it leaves
		// selectedChip at 10.
		selectedButton = 0;
		Dimension d = owner.clientRoom.screenSize;
		double maxHeight = d.height/581.0;
		double maxWidth = d.width/1000.0;
		Rectangle r=null;
		if(isMaximized){
			 r = new Rectangle((int)(40*maxWidth), (int)(435*maxHeight), chip2.image
				.getIconWidth(), chip2.image.getIconHeight() / 4);
		}else{
			 r = new Rectangle(382, 461, chip5.image
					.getIconWidth(), chip5.image.getIconHeight() / 4);	
		}
		if (r.getBounds().contains(mouseX, mouseY)) {// here comes for 2 chips selection
			selectedChip = 2;

		}
		
		if(isMaximized){
			 r = new Rectangle((int)(80*maxWidth),(int) (435*maxHeight), chip5.image
				.getIconWidth(), chip5.image.getIconHeight() / 4);
		}else{
			r = new Rectangle(382, 461, chip5.image
				.getIconWidth(), chip5.image.getIconHeight() / 4);	
		}
		
		if (r.getBounds().contains(mouseX, mouseY)) {// here comes for 5 chips selection
			selectedChip = 5;

		}
		if(isMaximized){
			 r = new Rectangle((int)(120*maxWidth), (int)(435*maxHeight), chip10.image
					.getIconWidth(), chip10.image.getIconHeight() / 4);
		}else{
			 r = new Rectangle(382, 461, chip10.image
				.getIconWidth(), chip10.image.getIconHeight() / 4);	
		}
		
		// Action image select for 10 chip
		if (r.getBounds().contains(mouseX, mouseY)) {
			selectedChip = 10;

		}
		
		if(isMaximized){
			r = new Rectangle((int)(160*maxWidth), (int)(435*maxHeight), chip50.image
					.getIconWidth(), chip50.image.getIconHeight() / 4);
					}else{
			r = new Rectangle(413, 435, chip50.image
				.getIconWidth(), chip50.image.getIconHeight() / 4);	
		}
		
		if (r.getBounds().contains(mouseX, mouseY)) {
			selectedChip = 50;
		}
		
		if(isMaximized){
			r = new Rectangle((int)(200*maxWidth), (int)(435*maxHeight), chip100.image
					.getIconWidth(), chip100.image.getIconHeight() / 4);
					}else{
			r = new Rectangle(442, 415, chip100.image
					.getIconWidth(), chip100.image.getIconHeight() / 4);	
		}
		
		if (r.getBounds().contains(mouseX, mouseY)) {
			selectedChip = 100;

		}
		
		if(isMaximized){
			r = new Rectangle((int)(240*maxWidth), (int)(435*maxHeight), chip500.image
					.getIconWidth(), chip500.image.getIconHeight() / 4);
					}else{
			r = new Rectangle(470, 394, chip500.image
				.getIconWidth(), chip500.image.getIconHeight() / 4);	
		}
		
		if (r.getBounds().contains(mouseX, mouseY)) {
			selectedChip = 500;

		}
		
		if(isMaximized){
			r = new Rectangle((int)(280*maxWidth), (int)(435*maxHeight), chip1k.image
					.getIconWidth(), chip1k.image.getIconHeight() / 4);
					}else{
			r = new Rectangle(501, 374, chip1k.image
				.getIconWidth(), chip1k.image.getIconHeight() / 4);	
		}
		
		if (r.getBounds().contains(mouseX, mouseY)) {
			selectedChip = 1000;
		}
		if(isMaximized){
			r = new Rectangle((int)(320*maxWidth), (int)(435*maxHeight), chip5k.image
					.getIconWidth(), chip5k.image.getIconHeight() / 4);
					}else{
			r = new Rectangle(531, 354, chip5k.image
				.getIconWidth(), chip5k.image.getIconHeight() / 4);	
		}
		
		if (r.getBounds().contains(mouseX, mouseY)) {
			selectedChip = 3000;
		}
		if(isMaximized){
			r = new Rectangle((int)(310*maxWidth), (int)(502*maxHeight), (int)(45*maxWidth),
					(int)(45*maxHeight));
		}else{
		r = new Rectangle(87, 530, 
				spin.image.getIconWidth(), spin.image.getIconHeight()/4);
		}
		//spin selection
		if (r.getBounds().contains(mouseX, mouseY) && bottomPanel.currentBet > 0
				&& (selectedRouletteOption == NEW_GAME || selectedRouletteOption==REBET)
				&& !bottomPanel._serverProxy._isReconnecting) {
			// Spin hover requires a stake, the placing or rebet state, and no reconnection in
			// progress.
			selectedButton = SPIN;
		}
		if(isMaximized){
			r = new Rectangle((int)(381*maxWidth), (int)(502*maxHeight), (int)(45*maxWidth),
					(int)(45*maxHeight));
		}else{
		r = new Rectangle(340, 531, 
				(int)(45*maxWidth), (int)(45*maxHeight));
		}
		// re bet selection..
		if (r.getBounds().contains(mouseX, mouseY) && selectedRouletteOption == 0 && !move) {
			// Rebet hover only after a spin, once the ball has stopped.
			selectedButton = REBET;
		}
		if(isMaximized){
			r = new Rectangle((int)(523*maxWidth), (int)(502*maxHeight), (int)(45*maxWidth),
					(int)(45*maxHeight));
		}else{
		r = new Rectangle(250, 531, 
				(int)(45*maxWidth), (int)(45*maxHeight));
		}
		// double bet selection..
		if (r.getBounds().contains(mouseX, mouseY) && selectedRouletteOption == REBET) {
			// Double hover only after a rebet.
			selectedButton = DOUBLEBET;
		}
		if(isMaximized){
			r = new Rectangle((int)(452*maxWidth), (int)(502*maxHeight), (int)(45*maxWidth),
					(int)(45*maxHeight));
		}else{
		r = new Rectangle(340, 531,
				(int)(45*maxWidth), (int)(45*maxHeight));
		}
		//clear bet selection
		if (r.getBounds().contains(mouseX, mouseY)
				&& (bottomPanel.currentBet > 0 ||
				selectedRouletteOption == REBET)
				&& selectedRouletteOption!=SPIN
				&& selectedRouletteOption!=0){
		// Clear hover requires something staked or reloaded and no spin pending.
		selectedButton = CLEAR_BET;
		}
		h_nos = null; 
		h_region = -1;
		// Region under the mouse; h_nos stays null for codes past the number table.
		h_region = findRegion(mouseX, mouseY);
		
		if (h_region != -1 && h_region < RouletteRoomSkin.NOS_IN_REGION.length) {
				h_nos = getNosInReg(h_region);
		}
		
		jtt.setVisible(false);
		// Tooltip only for single-number codes 0 to 37 that hold a stake. The text is the number's
		// share of all plays, so 10 on a split covering 1 plus 2 straight on 1 shows 7.0 over
		// number 1.
		if(h_region != -1 && h_region <= REG00) {
			jtt.setSize(50, 20);
			if(amtOnNos[h_region] > 0) {
				jtt.setTipText(amtOnNos[h_region] + "");
				jtt.setLocation(mouseX,mouseY+15);
				jtt.setVisible(true);
			}
		}
		
		owner.repaint();

	}

	/**
	 * Only records the popup trigger; mouseClicked acts on it.
	 */
	public void mousePressed(MouseEvent e) {

		if (e.isPopupTrigger()) {
			isPopUp = true;
		}
	}

	/**
	 * Handles one click. Unless a pushed balance is waiting, it picks a chip and acts on clear,
	 * history, rebet, double and spin. With auto-spin off, it adds the clicked chip to the region
	 * under the mouse or, for a popup click, removes that region's stake. It then handles rules
	 * and refresh, resets isPopUp, repaints and always calls doSelectedAction, which carries out
	 * any state chosen here. doRoulette and doBettingWin call it with (0, 0) to run these trailing
	 * steps.
	 */
	public void mouseClicked(int mouseX, int mouseY) {
				Dimension d = owner.clientRoom.screenSize;
				double maxHeight = d.height/581.0;
				double maxWidth = d.width/1000.0;
				Rectangle r=null;
				// While a pushed balance awaits the refresh click, every chip, button and layout
				// click in this block is ignored.
				if(!flagChipsUpdate){
				if(isMaximized){
					r = new Rectangle((int)(40*maxWidth), (int)(435*maxHeight), chip2.image
						.getIconWidth(), chip2.image.getIconHeight() / 4);
				}else{
				r = new Rectangle(382, 530, chip10.image
					.getIconWidth(), chip10.image.getIconHeight() / 4);	
				}
				if (r.getBounds().contains(mouseX, mouseY)) {// here comes for 2 chips selection
					clickedChip = 2;

				}
				
				if(isMaximized){
					r = new Rectangle((int)(80*maxWidth),(int) (435*maxHeight), chip5.image
						.getIconWidth(), chip5.image.getIconHeight() / 4);
				}else{
					r = new Rectangle(382, 530, chip10.image
						.getIconWidth(), chip10.image.getIconHeight() / 4);	
				}
				
				if (r.getBounds().contains(mouseX, mouseY)) {// here comes for 5 chips selection
					clickedChip = 5;

				}
				if(isMaximized){
				 r = new Rectangle((int)(120*maxWidth), (int)(435*maxHeight), chip10.image
							.getIconWidth(), chip10.image.getIconHeight() / 4);
				}else{
				 r = new Rectangle(382, 530, chip10.image
					.getIconWidth(), chip10.image.getIconHeight() / 4);	
				}
				
				// Action image select for 10 chip
				if (r.getBounds().contains(mouseX, mouseY)) {
					clickedChip = 10;

				}
				
				if(isMaximized){
					r = new Rectangle((int)(160*maxWidth), (int)(435*maxHeight), chip50.image
							.getIconWidth(), chip50.image.getIconHeight() / 4);
							}else{
					r = new Rectangle(413, 530, chip50.image
						.getIconWidth(), chip50.image.getIconHeight() / 4);	
				}
				
				if (r.getBounds().contains(mouseX, mouseY)) {
					clickedChip = 50;
				}
				
				if(isMaximized){
					r = new Rectangle((int)(200*maxWidth), (int)(435*maxHeight), chip100.image
							.getIconWidth(), chip100.image.getIconHeight() / 4);
							}else{
					r = new Rectangle(442, 530, chip100.image
							.getIconWidth(), chip100.image.getIconHeight() / 4);	
				}
				
				if (r.getBounds().contains(mouseX, mouseY)) {
					clickedChip = 100;

				}
				
				if(isMaximized){
					r = new Rectangle((int)(240*maxWidth), (int)(435*maxHeight), chip500.image
							.getIconWidth(), chip500.image.getIconHeight() / 4);
							}else{
					r = new Rectangle(470, 530, chip500.image
						.getIconWidth(), chip500.image.getIconHeight() / 4);	
				}
				
				if (r.getBounds().contains(mouseX, mouseY)) {
					clickedChip = 500;

				}
				
				if(isMaximized){
					r = new Rectangle((int)(280*maxWidth), (int)(435*maxHeight), chip1k.image
							.getIconWidth(), chip1k.image.getIconHeight() / 4);
							}else{
					r = new Rectangle(501, 530, chip1k.image
						.getIconWidth(), chip1k.image.getIconHeight() / 4);	
				}
				
				if (r.getBounds().contains(mouseX, mouseY)) {
					clickedChip = 1000;
				}
				if(isMaximized){
					r = new Rectangle((int)(320*maxWidth), (int)(435*maxHeight), chip5k.image
							.getIconWidth(), chip5k.image.getIconHeight() / 4);
							}else{
					r = new Rectangle(531, 354, chip5k.image
						.getIconWidth(), chip5k.image.getIconHeight() / 4);	
				}
				
				if (r.getBounds().contains(mouseX, mouseY)) {
					clickedChip = 3000;
				}
				
				//clear bet selection
				if(isMaximized){
					r = new Rectangle((int)(452*maxWidth), (int)(502*maxHeight), (int)(45*maxWidth),
							(int)(45*maxHeight));
				}else{
				r = new Rectangle(230, 360,
						(int)(45*maxWidth), (int)(45*maxHeight));
				}
				// Clear is accepted only with auto-spin off; doSelectedAction at the end performs
				// it.
				if (r.getBounds().contains(mouseX, mouseY)
						&& (bottomPanel.currentBet > 0 ||
						selectedRouletteOption == REBET)
						&& selectedRouletteOption!=SPIN
						&& selectedRouletteOption!=0 && owner._autoSpin==0){
				selectedRouletteOption = CLEAR_BET;
				}
				
				if(isMaximized){
					r = new Rectangle((int)(900*maxWidth), (int)(510*maxHeight), gameHistOff.getIconWidth(), gameHistOff.getIconHeight());
				}else{
				r = new Rectangle(772, 520, gameHistOff.getIconWidth(), gameHistOff.getIconHeight());
				}// Game History
			// Opens the history with the copy last refreshed when the ball landed.
			if (r.getBounds().contains(mouseX, mouseY)) {
				new GameHistory(owner.clientRoom,   gameHistDisplayString);
			}
			
			if(isMaximized){
				r = new Rectangle((int)(772*maxWidth), (int)(525*maxHeight), gameHistOff.getIconWidth(), gameHistOff.getIconHeight());
			}else{
				r = new Rectangle(772, 520, gameHistOff.getIconWidth(), gameHistOff.getIconHeight());
			} // Maximize
			r.getBounds().contains(mouseX, mouseY);
			
			
			if(isMaximized){
				r = new Rectangle((int)(381*maxWidth), (int)(502*maxHeight), (int)(45*maxWidth),
						(int)(45*maxHeight));
			}else{
			r = new Rectangle(230, 360,
					(int)(45*maxWidth), (int)(45*maxHeight));
			}
			//Re- bet selection
				if (r.getBounds().contains(mouseX, mouseY) && selectedRouletteOption == 0 && !move && owner._autoSpin==0 && !isRebetOn) {
					// Rebet keeps bettingRegions and the current play from the last spin and only
					// takes the stake from the pocket again: with 20 played and 100 in the pocket,
					// the pocket becomes 80. Without enough money, the layout is cleared instead.
					if (bottomPanel.currentBet <= players[0].getPlayerChips()) {
						selectedRouletteOption = REBET;
						isRebetOn=false;
						tot_amt_in_pocket -= bottomPanel.currentBet;
					players[0].setPlayerChips(tot_amt_in_pocket);
					} else {
					JOptionPane.showMessageDialog(owner, "Insufficient funds for repeating the previous play");
					selectedRouletteOption = CLEAR_BET;
						tot_amt_in_bet = 0.0;
					}
				}
		
				if(isMaximized){
					r = new Rectangle((int)(523*maxWidth), (int)(502*maxHeight), (int)(45*maxWidth),
							(int)(45*maxHeight));
				}else{
				r = new Rectangle(240, 531, 
						(int)(45*maxWidth), (int)(45*maxHeight));
				}
				// double bet selection..
				if (r.getBounds().contains(mouseX, mouseY) && selectedRouletteOption == REBET && owner._autoSpin==0) {
					// Double is allowed only if every staked region, doubled, stays within its
					// maximum. With no staked regions, allowdouble stays false and the player sees
					// the limit message.
					if (bottomPanel.currentBet <= players[0].getPlayerChips()) {
						boolean allowdouble = false;
						Iterator it1 = bettingRegions.keySet().iterator();
						while (it1.hasNext()) {
						int region_key= ((Integer)it1.next()).intValue();
						if(getMaxMinBetValue(region_key, 2) >= 	((Double)bettingRegions.get(region_key)).doubleValue()*2.0){
							allowdouble = true;
						}else {
								allowdouble = false;
								break;
								
							}
						}
						if(!allowdouble) {
							JOptionPane.showMessageDialog(owner, "Spot play is exceeding maximum play amount");
					} else {
						// The extra stake equals the current play: after a rebet of 20 leaves 80,
						// doubling leaves 60 in the pocket with 40 played. Region amounts and
						// per-number shares are doubled and the stacks rebuilt. The state stays
						// REBET, so double can be pressed again.
						selectedRouletteOption = REBET;
						tot_amt_in_pocket -= bottomPanel.currentBet;
						bottomPanel.currentBet = bottomPanel.currentBet * 2.0;
						tot_amt_in_bet *= 2.0;
					players[0].setPlayerChips(tot_amt_in_pocket);
							for (int k= 0; k < amtOnNos.length; k++) {
								 
								amtOnNos[k] = amtOnNos[k]*2.0;
							}
						Iterator it = bettingRegions.keySet().iterator();
						while (it.hasNext()) {
							int region_key= ((Integer)it.next()).intValue();
								bettingRegions.put(region_key, ((Double)bettingRegions.get(region_key)).doubleValue()*2.0);
							}
							Iterator its = bettingRegions.keySet().iterator();
							while (its.hasNext()) {
							int region_key= ((Integer)its.next()).intValue();
							playerBetChips[region_key] = Chip.MoneyToOneColumnChips((Double)bettingRegions.get(region_key), RouletteRoomSkin.region_coords[region_key][0], RouletteRoomSkin.region_coords[region_key][1], skin.getChips(), owner);
				}
					}
				}
				
				else {
					JOptionPane.showMessageDialog(owner, "Insufficient funds for doubling the previous play");
						selectedRouletteOption = CLEAR_BET;
					}
				}
				
				//spin selection
				if(isMaximized){
					r = new Rectangle((int)(310*maxWidth), (int)(502*maxHeight), (int)(45*maxWidth),
							(int)(45*maxHeight));
				}else{
				r = new Rectangle(87, 530, 
						(int)(45*maxWidth), (int)(45*maxHeight));
				}
				// Spin is accepted only with a stake. doSelectedAction at the end sends the SPIN
				// state, and isRebetOn blocks rebet until the ball lands.
				if (r.getBounds().contains(mouseX, mouseY) && (selectedRouletteOption == NEW_GAME || selectedRouletteOption==REBET) && !bottomPanel._serverProxy._isReconnecting) {
					
					if (bottomPanel.currentBet > 0) {
						selectedRouletteOption = SPIN;
						isRebetOn=true;
					}else {
						JOptionPane.showMessageDialog(owner, "Please place the play");
					}
				}
		// With auto-spin on, clicks cannot change the layout.
		if(owner._autoSpin==0)  {
		_cat.debug(mouseX + " " + mouseY + " PLAYER BET SIZE " + playerBets.size());
		// Records the chip only while it keeps the play within the table maximum.
		if(clickedChip>0  &&		(bottomPanel.currentBet + clickedChip) <= owner.clientRoom.getMaxBet())
			playerBets.add(new Integer(clickedChip));
		
		int k_region = -1;
		k_region = findRegion(mouseX,mouseY);
		// Layout clicks need a region with a number table, a play covered by pocket plus stake,
		// and no spin in progress.
		if (k_region != -1 && k_region < RouletteRoomSkin.NOS_IN_REGION.length && bottomPanel.currentBet <= players[0].getPlayerChips() + tot_amt_in_bet && selectedRouletteOption!=0){
				if(clickedChip > players[0].getPlayerChips() && !isPopUp) {
					JOptionPane.showMessageDialog(owner, "Insufficient Funds");
				}
				else {
					boolean presentflag = false;
					double oldValue=0.0;
					// First stake on a region: the chip alone must lie within the region's minimum
					// and maximum and pass the per-number limit. With no chip clicked, 0 is below
					// every minimum, and the player is asked to select a chip.
					if(bettingRegions.get(k_region) == null) {
						if(!isPopUp){
							if(getMaxMinBetValue(k_region,1) <= clickedChip && getMaxMinBetValue(k_region,2) >= clickedChip)
							{
								// Works on a clone, so a refused chip leaves bettingRegions
								// unchanged.
								if(!checkStraightMax((k_region),(HashMap)(bettingRegions.clone()),amtOnNos,(clickedChip)))
								return;
								bettingRegions.put(k_region, oldValue+clickedChip);
								presentflag = true;
							} else {
								
								try {
									// Moves the pointer to a fixed scaled point before the message
									// appears.
									Robot robot = new Robot();
									robot.mouseMove((int) (397*maxWidth),(int) (327*maxHeight));
								} catch (AWTException e) {
									e.printStackTrace();
								}
								if(clickedChip>=2){
									JOptionPane.showMessageDialog(owner, "Play should be Between  "+getMaxMinBetValue(k_region,1)+" and "+getMaxMinBetValue(k_region,2)+"  at this place");
								}
								else
								{
									JOptionPane.showMessageDialog(owner, "Please select the chip.");
								}
							}
						}
					}
					else {
						oldValue=((Double)bettingRegions.get(k_region)).doubleValue();
						if(!isPopUp){
							// Existing stake: the old amount plus the chip must stay within the
							// region's limits. For example, 4998 straight plus a 5 chip gives 5003
							// and is refused.
							if(getMaxMinBetValue(k_region,1) <= oldValue+clickedChip && getMaxMinBetValue(k_region,2) >= oldValue+clickedChip) {
								if(!checkStraightMax((k_region),(HashMap)(bettingRegions.clone()),amtOnNos,(clickedChip)))
								return;
								bettingRegions.put(k_region, oldValue+(clickedChip));
								presentflag = true;
							}
							else
							{
								if(clickedChip>=2){
									JOptionPane.showMessageDialog(owner, "Play should be Between  "+getMaxMinBetValue(k_region,1)+" and "+getMaxMinBetValue(k_region,2)+"  at this place");
								}
								else
								{
									JOptionPane.showMessageDialog(owner, "Please select the chip.");
								}
						}
					} else {
							// popup click clears the play on this region
							bettingRegions.put(k_region, (oldValue - oldValue));
							// The old amount returns to the pocket and leaves the play; the
							// rebuild below then drops the zero entry.
							bottomPanel.currentBet -= oldValue;
							tot_amt_in_pocket += oldValue;
							tot_amt_in_bet -= oldValue;
						}
					}
					// Applies an accepted chip to the play, the pocket and the round's stake, and
					// plays the chip sound.
					if (presentflag) {
						bottomPanel.currentBet += clickedChip;
						tot_amt_in_pocket -= clickedChip;
						tot_amt_in_bet += clickedChip;
						owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
					}
					players[0].setPlayerChips(tot_amt_in_pocket);
					// Rebuilds the per-number shares from scratch over every staked region, along
					// with each region's chip stack. A zero entry is removed before its shares are
					// added, and the null check then skips it.
					amtOnNos = new double[38];
					Iterator it = bettingRegions.keySet().iterator();
					while (it.hasNext()) {
						int region_key= ((Integer)it.next()).intValue();

						playerBetChips[region_key] = Chip.MoneyToOneColumnChips((Double)bettingRegions.get(region_key), RouletteRoomSkin.region_coords[region_key][0], RouletteRoomSkin.region_coords[region_key][1], skin.getChips(), owner);
						if(((Double)bettingRegions.get(region_key)).doubleValue()==0.0)
						it.remove();
						
						for (int n = 0; n < RouletteRoomSkin.NOS_IN_REGION[region_key].length; n++) {
							if(bettingRegions!=null && bettingRegions.get(region_key) != null)
							amtOnNos[RouletteRoomSkin.NOS_IN_REGION[region_key][n]] +=(((Double)bettingRegions.get(region_key)).doubleValue())/RouletteRoomSkin.NOS_IN_REGION[region_key].length;
						}
					}
					_cat.debug(mouseX + " " + mouseY + " CURRENT BET " + bottomPanel.currentBet);
				}
			
		}
		if(isRemovebetOn && isPopUp){
			if(bettingRegions.get(k_region) != null && players[0].getPlayerChips()>0.0){
				isRemovebetOn=false;
				if(((Double)bettingRegions.get(k_region)).doubleValue()==0.0)
				bettingRegions.remove(k_region);
			}
		}
		}
				}
		
		 // The rules button area uses scaled coordinates in both modes.
		 r = new Rectangle((int)(908*maxWidth), (int)(150*maxHeight), (int)(114*maxWidth),(int)(28*maxHeight));
		
	// Game Rules
			if (r.getBounds().contains(mouseX, mouseY)) {
				new GameRules(owner.clientRoom,strRules);
			}
			if(isMaximized){
				 r = new Rectangle((int)(10*maxWidth), (int)(483*maxHeight), imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
			}else{
				 r = new Rectangle(10, 483, imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
			}
			
			// Applies the pushed balance. Outside REBET, with plays already recorded, it is taken
			// as is. Otherwise the current play is still out and is subtracted: 500 pushed during
			// REBET with 20 played gives 480.
			if (r.getBounds().contains(mouseX,mouseY)) {
				System.out.println("value -- "+newValueChips);
				if(flagChipsUpdate){
					flagChipsUpdate = false;
					if(selectedRouletteOption != REBET && totalBet != 0)
						tot_amt_in_pocket=newValueChips;
					else 
						tot_amt_in_pocket=newValueChips-bottomPanel.currentBet;
					
					players[0].setPlayerChips(tot_amt_in_pocket);
					newValueChips = 0.0;
				}	
			}
			// The popup flag applies to one click only.
			isPopUp = false;
			owner.repaint();
			doSelectedAction();
	}
	
	/**
	 * Carries out the state chosen by the click handlers or auto-spin. SPIN sends the plays, moves
	 * to state 0 and restarts the ball animation. CLEAR_BET empties the layout, refunds the
	 * round's stake and returns to NEW_GAME. REBET drops the last result so paint stops showing
	 * it. Any other state only repaints.
	 */
	public void doSelectedAction() {
		RoulettePlayAction ba = null;
			switch (selectedRouletteOption) {
			case  SPIN:
					// The request carries the current play and the region map.
					ba = new RoulettePlayAction(135, 0, bottomPanel.currentBet, bettingRegions);
					// Chips expected to remain after the play.
					tot_amt_in_game=players[0].getPlayerChips()	- bottomPanel.currentBet;
			
			// Zeroing resultTime hides the marker until the ball lands.
			resultTime = 0.0;
		   spinTime = System.currentTimeMillis();
		   // 0 marks a spin in progress
		   selectedRouletteOption = 0;
		    // Restarts BallPos from lap 0 with the ball not yet landed, and re-arms the one-time
		    // debug print.
		    m_nRevolutionCount = 0;count=0;
			round = false;  flagwheel = false;
			flagShowBallRes=true;testResult=0;
			// From now, MonitorThread gives the server 15 seconds to answer.
			flagResponseAwaited=true;
			 msgSentTime=System.currentTimeMillis();
			
			new Thread(new MonitorThread()).start();
			break;
			case CLEAR_BET:
			bettingRegions.clear();
			playerBetChips=new Chip[175][];
			selectedChip=0;
			result=null;winamt = 0.0;
			amtOnNos=new double[38];
			if (zoomWheel != null) zoomWheel.setVisible(false);
			selectedRouletteOption = NEW_GAME;
			// The round's stake returns to the shown chips: 80 shown with 20 staked gives 100.
			tot_amt_in_pocket= players[0].getPlayerChips()	+ tot_amt_in_bet;
			players[0].setPlayerChips(tot_amt_in_pocket);
			bottomPanel.currentBet=0.0;
			tot_amt_in_bet = 0.0;
			speed=0.1;
			break;
		
			case REBET:
			if (result != null) {
			// doRoulette creates zoomWheel whenever it stores a non-null result, so it exists
			// here.
			zoomWheel.setVisible(false);
			}
			result=null;winamt = 0.0;
			speed=0.1;
			break;

			}
			// Only SPIN builds a request. It is stamped with the session guid and sent, and a
			// matching BettingAction is queued on the event thread for the local controller.
			if(ba!=null){
			ba.setGuid(bottomPanel.guid);
			bottomPanel.tableProxySendToServer(ba);
			_cat.info("Send to server "+ba+"localPlayerNo:"+0);
			EventQueue.invokeLater(new ForHaveFoldAction(ba.getId(),0,ba.getBet(),false));
			}
			
			owner.repaint();
		}

	/**
	 * Applies a server result. A result action with a null result only stores the pushed balance
	 * for the refresh button. Otherwise it stores the result, updates the hand id and pocket and
	 * animates winnings. For a real result it also starts the zoom wheel, appends a history row,
	 * points the resting ball at the winning pocket and adds to the totals. It ends with update(),
	 * which blocks until chip animation finishes.
	 */
	public void doRoulette(Action action) {
		double tempH=owner.clientRoom.screenSize.height;
		double tempW=owner.clientRoom.screenSize.width;
		double maxHeight=tempH/581.0;
		double maxWidth=tempW/1000.0;
		if (action instanceof RouletteResultAction) {
			RouletteResultAction rra = (RouletteResultAction) action;
		if(rra.isResultNull()){
			flagChipsUpdate=true;
			newValueChips=rra.getChips();
			// Resets the action's flag so it is handled only once.
			rra.setResultNullFlag(false);
			return;
		}
		roulette = rra.getRoulette();
		result = rra.getRouletteResult();
		winamt = rra.getWinAmt();
		
		if (rra.getHandId()>1) 
			 {setHandId( rra.getHandId());
			 owner.updateTitle();}
		// Provisional balance; the server total replaces it when a result is present.
		tot_amt_in_pocket =  players[0].getPlayerChips() + winamt;
		winString=com.telmetro.util.Utils.getRoundedString(winamt);
		// Winnings move, as chips worth the current play, from the heap to the player, and only
		// while the ball is not moving.
		if(winamt > 0 && !move) {
			ClientPlayerController pl = players[action.getTarget()];
			Chip[] chipsToMove = Chip.MoneyToOneColumnChips(bottomPanel.currentBet, skin.getHeapPlace().x, skin.getHeapPlace().y, skin.getChips(), owner);
			for (int i = 0; i < chipsToMove.length; i++) {
				chipsToMove[i].startMove(pl.getChipsPlace().x, pl.getChipsPlace().y);
				movingChips.add(chipsToMove[i]);
			}
			// Runs the click handler without a real click, mainly for its refresh, repaint and
			// doSelectedAction steps.
			mouseClicked(0, 0);
			bottomPanel.disableButtons();
		}
		// Cleared after use; the history row reads the amount from the action again.
		winamt = 0.0;
	
		if (result != null) {
			// Stops MonitorThread from closing the client.
			flagResponseAwaited=false;
			zoomWheel = new ZoomWheel();
			Insets insets = owner.getInsets();
			if(isMaximized)
				zoomWheel.setBounds((int) (843*maxWidth), (int)(9*maxHeight),
						(int)(600*maxWidth), (int)(200*maxHeight));
			else
			zoomWheel.setBounds(92 + insets.left, 15 + insets.top, 148, 110);
			owner.add(zoomWheel);
			zoomWheel.setVisible(true);
			new Thread(zoomWheel).start();
			// Drives BallPositonInZoom and the per-result wheel tables.
			lastRoundResult=result[0];
			
			// Double zero is logged as "00" with the win formatted to at most two decimals; other
			// numbers log the raw values.
			if(result[0]==37)
			{ 
				String res00="00";
				System.out.println("in if "+res00);
		    	gameHistString=gameHistString+"<tr><td width='8%' height='69'>"+(++gameNo)+"</td>"
		    	+"<td width='25%' height='1'>"+rra.getHandId()+"</td>"
		    	+"<td width='10%' height='1'>"+res00+"&nbsp;</td>"
		    	+"<td width='10%' height='1'>"+bottomPanel.currentBet+"&nbsp;</td>"
		    	+"<td height='1'>"+new DecimalFormat("##.##").format(rra.getWinAmt())+"&nbsp;</td></tr>";
			}
			else{
		    	gameHistString=gameHistString+"<tr><td width='8%' height='69'>"+(++gameNo)+"</td>"
		    	+"<td width='25%' height='1'>"+rra.getHandId()+"</td>"
		    	+"<td width='10%' height='1'>"+result[0]+"&nbsp;</td>"
		    	+"<td width='10%' height='1'>"+bottomPanel.currentBet+"&nbsp;</td>"
		    	+"<td height='1'>"+rra.getWinAmt()+"&nbsp;</td></tr>";
			}
			
			// Linear search for the winning number in wheel order to find its pocket index.
			indexBallInWheel=0;
			while(indexBallInWheel<38 && RouletteRoomSkin.resInWheel[indexBallInWheel]!=result[0])
				++indexBallInWheel;

			m_nBallInWheel_x=RouletteRoomSkin.binw[indexBallInWheel][0];
			m_nBallInWheel_y=RouletteRoomSkin.binw[indexBallInWheel][1];
			// Handed to the wheel thread, which offsets the index by the current wheel frame.
			flagResultAvailable=true;
			// Auto-spin counts its 15 seconds from the result.
			spinTime = System.currentTimeMillis();
			totalBet+=bottomPanel.currentBet;
			totalWin+=rra.getWinAmt();
			// The server's total replaces the provisional balance.
			tot_amt_in_pocket = rra.getTotAmt();
			}
		update();
		}
	}

	/**
	 * x of the resting ball at wheel frame index, from the table for lastRoundResult; 37 uses the
	 * double-zero table. Any other value, such as -1 before a result, returns 1000. The wheel
	 * thread passes frames 0 to 37.
	 */
	private int getBallInWheelX(int index)
	{
		int x=0;
		switch(lastRoundResult)
		{
		case 0:
			x=RouletteRoomSkin.binw0[index][0];
			break;
		case 1:
			x=RouletteRoomSkin.binw1[index][0];
			break;
		case 2:
			x=RouletteRoomSkin.binw2[index][0];
			break;
		case 3:
			x=RouletteRoomSkin.binw3[index][0];
			break;
		case 4:
			x=RouletteRoomSkin.binw4[index][0];
			break;
		case 5:
			x=RouletteRoomSkin.binw5[index][0];
			break;
		case 6:
			x=RouletteRoomSkin.binw6[index][0];
			break;
		case 7:
			x=RouletteRoomSkin.binw7[index][0];
			break;
		case 8:
			x=RouletteRoomSkin.binw8[index][0];
			break;
		case 9:
			x=RouletteRoomSkin.binw9[index][0];
			break;
		case 10:
			x=RouletteRoomSkin.binw10[index][0];
			break;
		case 11:
			x=RouletteRoomSkin.binw11[index][0];
			break;
		case 12:
			x=RouletteRoomSkin.binw12[index][0];
			break;
		case 13:
			x=RouletteRoomSkin.binw13[index][0];
			break;
		case 14:
			x=RouletteRoomSkin.binw14[index][0];
			break;
		case 15:
			x=RouletteRoomSkin.binw15[index][0];
			break;
		case 16:
			x=RouletteRoomSkin.binw16[index][0];
			break;
		case 17:
			x=RouletteRoomSkin.binw17[index][0];
			break;
		case 18:
			x=RouletteRoomSkin.binw18[index][0];
			break;
		case 19:
			x=RouletteRoomSkin.binw19[index][0];
			break;
		case 20:
			x=RouletteRoomSkin.binw20[index][0];
			break;
		case 21:
			x=RouletteRoomSkin.binw21[index][0];
			break;
		case 22:
			x=RouletteRoomSkin.binw22[index][0];
			break;
		case 23:
			x=RouletteRoomSkin.binw23[index][0];
			break;
		case 24:
			x=RouletteRoomSkin.binw24[index][0];
			break;
		case 25:
			x=RouletteRoomSkin.binw25[index][0];
			break;
		case 26:
			x=RouletteRoomSkin.binw26[index][0];
			break;
		case 27:
			x=RouletteRoomSkin.binw27[index][0];
			break;
		case 28:
			x=RouletteRoomSkin.binw28[index][0];
			break;
		case 29:
			x=RouletteRoomSkin.binw29[index][0];
			break;
		case 30:
			x=RouletteRoomSkin.binw30[index][0];
			break;
		case 31:
			x=RouletteRoomSkin.binw31[index][0];
			break;
		case 32:
			x=RouletteRoomSkin.binw32[index][0];
			break;
		case 33:
			x=RouletteRoomSkin.binw33[index][0];
			break;
		case 34:
			x=RouletteRoomSkin.binw34[index][0];
			break;
		case 35:
			x=RouletteRoomSkin.binw35[index][0];
			break;
		case 36:
			x=RouletteRoomSkin.binw36[index][0];
			break;
		case 37:
			x=RouletteRoomSkin.binw00[index][0];
			break;
		default:
			x=1000;
			break;
		}
		return x;
	}
	
	/**
	 * y counterpart of getBallInWheelX, with the same table choice and the same 1000 fallback.
	 */
	private int getBallInWheelY(int index)
	{
		int x=0;
		switch(lastRoundResult)
		{
		case 0:
			x=RouletteRoomSkin.binw0[index][1];
			break;
		case 1:
			x=RouletteRoomSkin.binw1[index][1];
			break;
		case 2:
			x=RouletteRoomSkin.binw2[index][1];
			break;
		case 3:
			x=RouletteRoomSkin.binw3[index][1];
			break;
		case 4:
			x=RouletteRoomSkin.binw4[index][1];
			break;
		case 5:
			x=RouletteRoomSkin.binw5[index][1];
			break;
		case 6:
			x=RouletteRoomSkin.binw6[index][1];
			break;
		case 7:
			x=RouletteRoomSkin.binw7[index][1];
			break;
		case 8:
			x=RouletteRoomSkin.binw8[index][1];
			break;
		case 9:
			x=RouletteRoomSkin.binw9[index][1];
			break;
		case 10:
			x=RouletteRoomSkin.binw10[index][1];
			break;
		case 11:
			x=RouletteRoomSkin.binw11[index][1];
			break;
		case 12:
			x=RouletteRoomSkin.binw12[index][1];
			break;
		case 13:
			x=RouletteRoomSkin.binw13[index][1];
			break;
		case 14:
			x=RouletteRoomSkin.binw14[index][1];
			break;
		case 15:
			x=RouletteRoomSkin.binw15[index][1];
			break;
		case 16:
			x=RouletteRoomSkin.binw16[index][1];
			break;
		case 17:
			x=RouletteRoomSkin.binw17[index][1];
			break;
		case 18:
			x=RouletteRoomSkin.binw18[index][1];
			break;
		case 19:
			x=RouletteRoomSkin.binw19[index][1];
			break;
		case 20:
			x=RouletteRoomSkin.binw20[index][1];
			break;
		case 21:
			x=RouletteRoomSkin.binw21[index][1];
			break;
		case 22:
			x=RouletteRoomSkin.binw22[index][1];
			break;
		case 23:
			x=RouletteRoomSkin.binw23[index][1];
			break;
		case 24:
			x=RouletteRoomSkin.binw24[index][1];
			break;
		case 25:
			x=RouletteRoomSkin.binw25[index][1];
			break;
		case 26:
			x=RouletteRoomSkin.binw26[index][1];
			break;
		case 27:
			x=RouletteRoomSkin.binw27[index][1];
			break;
		case 28:
			x=RouletteRoomSkin.binw28[index][1];
			break;
		case 29:
			x=RouletteRoomSkin.binw29[index][1];
			break;
		case 30:
			x=RouletteRoomSkin.binw30[index][1];
			break;
		case 31:
			x=RouletteRoomSkin.binw31[index][1];
			break;
		case 32:
			x=RouletteRoomSkin.binw32[index][1];
			break;
		case 33:
			x=RouletteRoomSkin.binw33[index][1];
			break;
		case 34:
			x=RouletteRoomSkin.binw34[index][1];
			break;
		case 35:
			x=RouletteRoomSkin.binw35[index][1];
			break;
		case 36:
			x=RouletteRoomSkin.binw36[index][1];
			break;
		case 37:
			x=RouletteRoomSkin.binw00[index][1];
			break;
		default:
			x=1000;
			break;
		}
		return x;
	}
	
	/**
	 * Synchronized on this model, so concurrent calls run one at a time. Bets move to the center
	 * and the pot is rebuilt; for a target seat of 0 or more, the click handler's trailing steps
	 * also run.
	 */
	public synchronized void doBettingWin(Action action) {

		WinAction wa = (WinAction) action;
		moveAllBetsToCenterNow();
		if(action.getTarget()< 0) {
			refreshPot();
			return;
		} else {
			refreshPot();
			mouseClicked(0, 0);
		}
	}

	/**
	 * Rebuilds the pot stack from pot and repaints both the old and the new area, so chips that
	 * vanished are erased too.
	 */
	public void refreshPot() {
		
		Rectangle r1 = Utils.getChipsArea(chipsPot);
		chipsPot = Chip.MoneyToChips(pot, skin.getHeapPlace().x, skin.getHeapPlace().y, skin.getChips(), owner);
		Rectangle r2 = Utils.getChipsArea(chipsPot);
		repaintRectangles(r1, r2);
		
	}

	/**
	 * Runnable that carries a BettingAction to the controller. The seat is shifted by one, so
	 * target 0 becomes seat 1.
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

	protected void setSayMessage(int playerNo, int actionID) {
	}

	public void updateNullPlayerSex(char clientSex) {
	}

	/**
	 * For timer tasks that touch Swing. On the timer thread, run reposts the task with
	 * invokeLater; on the event thread it calls doRun, so doRun always runs on the event thread.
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

	/**
	 * Keeps the previous hand id for getOldHandId, then repaints the hand-id area in the top-left
	 * corner.
	 */
	public void setUpdateHandId(int newHandId){
			oldHandId=getHandId();
			setHandId(newHandId);
			refreshHanddId();
	}

	public void refreshHanddId(){
		owner.repaint(0,0,100,40);
	}

	public int getOldHandId(){
		return oldHandId;
	}
	public void setOldHandId(int old_HandId){
		oldHandId=old_HandId;
	}

	/**
	 * Static, so every table reports the same 130 by 30 area.
	 */
	private static Rectangle handIdBounds=new Rectangle(0,0,130,30);

	public Rectangle getHandIdBounds() {
		return handIdBounds;
	}

	public boolean isWaitingForResponse() {
		return waiting_for_response;
	}

	/**
	 * proceeded mirrors waiting_for_response whenever it is set here.
	 */
	public void setWaitingForResponse(boolean b) {
		waiting_for_response=b;
		proceeded=b;
	}

	/**
	 * A taken seat ends the wait for a response.
	 */
	public void placeOccupied(Action action) {
		_cat.debug("Place "+action.getTarget()+" is occupied");
		setWaitingForResponse(false);
	}

	/**
	 * True when no cards are moving.
	 */
	public boolean readyToAction()
	{
		return movingCards.isEmpty();
	}

	/**
	 * List backed by a Vector that notifies its listener with a null message whenever a removal
	 * leaves it empty. clear, both remove methods, removeAll and retainAll check; the add methods
	 * and set never notify.
	 */
	class ListWithPoster implements List {
		List list=new Vector();
		ServerMessagesListener listener;
		public ListWithPoster(ServerMessagesListener listener) {
			this.listener=listener;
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
			boolean b = list.removeAll(c);
			check();
			return b;
		}

		public boolean retainAll(Collection c) {
			boolean b = list.retainAll(c);
			check();
			return b;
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
		 * Fires on an empty list whether or not anything was removed, so clear on an empty list
		 * still notifies.
		 */
		private void check() {
			if (list.isEmpty()) {
				listener.serverMessageReceived(null);
			}
		}

	}


	public void setTitle(String title){
		this.title=title;
	}

	public String getTitle(){
		return	title;
	}
	
	/**
	 * Empty string while no player model is set.
	 */
	public String getClientPlayerName(){
		return (playerModel==null?"":playerModel.getName());
	}

	/**
	 * Returns 128 when the owner has no seat or the seat has no controller.
	 */
	public int getClientPlayerState() {
		int playerNo=owner.getPlayerNo();
		return (playerNo>=0 && players[playerNo]!=null?players[playerNo].getPlayerState():128);
	}
	
	/**
	 * Passes the model's sex to updateNullPlayerSex, which does nothing in this class, and tells
	 * seat 0 the current mode.
	 */
	public void setPlayerModel(PlayerModel model){
		_cat.debug("Setting Player Model "+model);
		this.updateNullPlayerSex(model.getSex());
		this.playerModel=model;
		players[0].setMaxMode(isMaximized);
	}

	/**
	 * Keeps the model and the bottom panel in step.
	 */
	public void setClientPlayerState(int state){
		this.playerModel.setState(state);
		this.bottomPanel.updatePlayerState(state);
	}
	/**
	 * The local player always sits at position 0.
	 */
	public int getClientPlayerPos(){
		return 0;
	}


	
		/**
		 * Swing component holding normal, hover and pressed images, chosen by option code in the
		 * constructor. Codes 5, 10, 25, 50 and 100 also set value and coordinates but load no
		 * hover or pressed image. Codes not listed load nothing.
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
				case (5) :
					image = Utils.getIcon("images/rd5.png");
					value = option;
					coordinates = RouletteRoomSkin.c_chip1;
					break;
				case (10) :
					image = Utils.getIcon("images/rd10.png");
					value = option;
					coordinates = RouletteRoomSkin.c_chip5;
					break;
				case (25) :
					image = Utils.getIcon("images/rd25.png");
					value = option;
					coordinates = RouletteRoomSkin.c_chip10;
					break;
				case (50) :
					image = Utils.getIcon("images/rd50.png");
					value = option;
					coordinates = RouletteRoomSkin.c_chip50;
					break;
				case (100) :
					image = Utils.getIcon("images/rd100.png");
					value = option;
					coordinates = RouletteRoomSkin.c_chip100;
					break;
				case NEW_GAME :
					image = Utils.getIcon("images/Roulette/spin.png");
					image_h = Utils.getIcon("images/Roulette/spinmo.png");
					image_d = Utils.getIcon("images/Roulette/spinmo.png");
					break;
				case SPIN :
					image = Utils.getIcon("images/Roulette/spin.png");
					image_h = Utils.getIcon("images/Roulette/spinmo.png");
					image_d = Utils.getIcon("images/Roulette/spinmo.png");
					break;
				case GAMEE_HISTORY :
					image = Utils.getIcon("images/GameHistory.png");
					image_h = Utils.getIcon("images/GameHistory.png");
					image_d = Utils.getIcon("images/GameHistory.png");
					break;
				case CLEAR_BET :
					image = Utils.getIcon("images/Roulette/clear.png");
					image_h = Utils.getIcon("images/Roulette/clearmo.png");
					image_d = Utils.getIcon("images/Roulette/clearmo.png");
					break;
				case PLAYER_WORTH :
					image = Utils.getIcon("images/player_worth.png");
					image_h = Utils.getIcon("images/player_worth.png");
					image_d = Utils.getIcon("images/player_worth.png");
					break;
				case LEAVE_TABLE :
					image = Utils.getIcon("images/leavetable.png");
					image_h = Utils.getIcon("images/leavetable.png");
					image_d = Utils.getIcon("images/leavetable.png");
					break;
				case VIEW_LOBBY :
					image = Utils.getIcon("images/viewlobby.png");
					image_h = Utils.getIcon("images/viewlobby.png");
					image_d = Utils.getIcon("images/viewlobby.png");
					break;
				case ROULETTE_MARKER :
					image = Utils.getIcon("images/roulettemarker.png");
					image_h = Utils.getIcon("images/roulettemarker.png");
					image_d = Utils.getIcon("images/roulettemarker.png");
					break;
				case BALL :
					image = Utils.getIcon("images/ball.png");
					image_h = Utils.getIcon("images/ball.png");
					image_d = Utils.getIcon("images/ball.png");
					break;
				case REBET :
					image = Utils.getIcon("images/Roulette/rebet.png");
					image_h = Utils.getIcon("images/Roulette/rebetmo.png");
					image_d = Utils.getIcon("images/Roulette/rebetmo.png");
					break;
				case DOUBLEBET :
					image = Utils.getIcon("images/Roulette/double.png");
					image_h = Utils.getIcon("images/Roulette/doublemo.png");
					image_d = Utils.getIcon("images/Roulette/doublemo.png");
					break;
			
			case CHIP2 :
				image = Utils.getIcon("images/d02.png");
				image_h = Utils.getIcon("images/d02.png");
				image_d = Utils.getIcon("images/d02.png");
				break;
				case CHIP5 :
					image = Utils.getIcon("images/d05.png");
					image_h = Utils.getIcon("images/d05.png");
					image_d = Utils.getIcon("images/d05.png");
					break;
				case CHIP10 :
					image = Utils.getIcon("images/d1.png");
					image_h = Utils.getIcon("images/d1.png");
				image_d = Utils.getIcon("images/d1.png");
				break;
				case CHIP50 :
					image = Utils.getIcon("images/d5.png");
					image_h = Utils.getIcon("images/d5.png");
					image_d = Utils.getIcon("images/d5.png");
					break;
				case CHIP100 :
					image = Utils.getIcon("images/d10.png");
					image_h = Utils.getIcon("images/d10.png");
					image_d = Utils.getIcon("images/d10.png");
					break;
				case CHIP500 :
					image = Utils.getIcon("images/d50.png");
					image_h = Utils.getIcon("images/d50.png");
					image_d = Utils.getIcon("images/d50.png");
					break;
			
				case CHIP1K :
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
			 * The hover or pressed look lasts one paint, because both flags clear after drawing.
			 * Nothing is drawn while disabled.
			 */
			public void paint(Graphics g) {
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
			/**
			 * Sets the hover flag for the next paint.
			 */
			public void mouseMoved(MouseEvent e) {
				mouseOvered = true;
				owner.repaint();
			}
			/**
			 * Sets the pressed flag for the next paint; hover takes priority if both are set.
			 */
			public void mouseClicked(MouseEvent e) {
				mouseClicked = true;
				owner.repaint();
			}
		}


		/**
		 * Auto-spin checkbox that itemStateChanged compares against.
		 */
		private JCheckBox cb = null;
	
	 public boolean isMaxMode() {
		
		return isMaximized;
		
	}
	 
	 /**
	  * Copies the current mode to the player model.
	  */
	 public void setMaxMode(){
	
	
		playerModel.set_maxMode(  isMaximized);
		
		
}
	 
	 /**
	  * Scale factors against an 815 by 600 base, unlike the 1000 by 581 base used elsewhere in
	  * this class.
	  */
	 public double[] getMaxDimension(){
			double tempH=owner.clientRoom.screenSize.height;
			double tempW=owner.clientRoom.screenSize.width;
		 	
			return new double[] { tempW/815.0, tempH / 600.0 };
		}
	 
	 
	 /**
	  * Reverses setMaxAll. It resizes to the frame and reloads unscaled images, passing the
	  * numeric values of SPIN, REBET, DOUBLEBET, CLEAR_BET, BALL, the chip codes and
	  * ROULETTE_MARKER. It then rebuilds regions and the chip stacks and clears isMaximized.
	  */
	 private void setNormalAll(){
		 
			owner.clientRoom.resizeAllComponents(this.owner.clientRoom.frameSize,skin); 
			maximize=Utils.getIcon("images/fullscreen.png");
			spin=new ImgComponent(1001); 
			gameHistOff=Utils.getIcon("images/GameHistory_1.png");
			m_pImageZoomWheel = Utils.getIcon("images/Roulette/ballinzoom.png"); 
			reBet=new ImgComponent(1009);
			doubleBet=new ImgComponent(1011);
			clearBet=new ImgComponent(1003);
			m_pImageWheel = Utils.getIcon("images/wheel_2.png");
			zoomedBall=new ImgComponent(1008);
			
			// Moves an existing zoom wheel back to its normal-mode bounds.
			if (zoomWheel != null)
				zoomWheel.setBounds(436, 25, 148, 110);
			
			chip2=new ImgComponent(100002);
			chip5=new ImgComponent(100005);
			chip10=new ImgComponent(1010);
			chip50=new ImgComponent(1050);
			chip100=new ImgComponent(10100);
			chip500=new ImgComponent(10500);
			chip1k=new ImgComponent(101000);
			chip5k=new ImgComponent(105000);
			marker=new ImgComponent(1007);
			regions = new Polygon[161];
			for (int i = 0; i < regions.length; i++) {
				regions[i] = getRegion(i);
			}
			
			if(bettingRegions!=null){
				Iterator it = bettingRegions.keySet().iterator();
				while (it.hasNext()) {
					int region_key= ((Integer)it.next()).intValue();
					// Like setMaxAll, uses MoneyToChips here, while the click handlers build
					// stacks with MoneyToOneColumnChips.
					playerBetChips[region_key] = Chip.MoneyToChips((Double)bettingRegions.get(region_key), RouletteRoomSkin.region_coords[region_key][0], RouletteRoomSkin.region_coords[region_key][1], skin.getChips(), owner);
				}
			}
			imgRefChips=Utils.getIcon("images/refreshChips");
			
			
			isMaximized=false;
		 
	 }
	 /**
	  * Wheel component whose thread advances one frame every 200 ms while clockFlag holds. paint
	  * shows one of the 38 frames plus the ball: on its path while move holds, or at its resting
	  * spot after landing.
	  */
	 class RouletteWheel extends JComponent implements Runnable {

			/**
			 * Scale factors captured when the wheel is built; the resting ball position is scaled
			 * by them.
			 */
			double tempH=owner.clientRoom.screenSize.height;
			double tempW=owner.clientRoom.screenSize.width;
			double maxHeight=tempH/581.0;
			double maxWidth=tempW/1000.0;
		 	int index = 0;

			RouletteWheel(){
			}
			public void paint(Graphics g) {
				Graphics gcopy = null;
				if (m_pImageWheel != null) {
					
					// Clips to one frame, so only that slice of the strip shows.
					gcopy = g.create(0, 0,
							m_pImageWheel.getIconWidth() / 38, m_pImageWheel.getIconHeight());
					m_pImageWheel.paintIcon(this, gcopy, 0 - (m_pImageWheel
							.getIconWidth() / 38)
							* index, 0);
					gcopy.dispose();
				} 
				
					// Both branches draw the same image at the path position.
					if(move) {
						if(index%2==0){
						      zoomedBall.image.paintIcon(owner, g,
							m_nBallPath_x, m_nBallPath_y);
						}
						else{
						zoomedBall.image.paintIcon(owner, g,
							m_nBallPath_x, m_nBallPath_y);
						}
				} else if(!flagShowBallRes){
					{
						zoomedBall.image.paintIcon(owner, g,
								(int)(m_nBallInWheel_x*maxWidth), (int)(m_nBallInWheel_y*maxHeight));
						if (testResult==0)
						{
							System.out.println("Rowan wheel x "+m_nBallInWheel_x+" y "+m_nBallInWheel_y);
							System.out.println("Rowan ball x "+m_nBallPath_x+" y "+m_nBallPath_y);
							testResult=1;
						}
					}
				}
			}

			/**
			 * Each tick steps index from 0 to 37, then back to 0. A fresh result moves
			 * indexBallInWheel by the current frame modulo 38: 30 plus 12 gives 42, stored as 4.
			 * The resting position is then read from the last result's table at the current frame,
			 * offset by 7, replacing the pair just set.
			 */
			public void run() {
				while (clockFlag) {
					{
						if(index == 37) 
							index = 0;
						else 
							++index;
						
					}
					
					if(flagResultAvailable)
					{
						indexBallInWheel+=index;
						if(indexBallInWheel>37)
						{
							indexBallInWheel-=38;
						}
						flagResultAvailable=false;
						m_nBallInWheel_x=RouletteRoomSkin.binw[indexBallInWheel][0];
						m_nBallInWheel_y=RouletteRoomSkin.binw[indexBallInWheel][1];
					} else {
						if(indexBallInWheel==37) indexBallInWheel=0;
											else indexBallInWheel++;
					}
					
					m_nBallInWheel_x=getBallInWheelX(index)+7;
					m_nBallInWheel_y=getBallInWheelY(index)+7;
					repaint();
					
					try {
						Thread.sleep(200);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}

		}

				
		/**
		 * Zoomed view of the landing area; while move holds, its thread cycles ten frames every
		 * 200 ms. When flagwheel rises, it stops on the winning frame, clears move and isRebetOn,
		 * switches sounds, records the number and plays that number's effect.
		 */
		class ZoomWheel extends JComponent implements Runnable {
			int index = 0;

			public ZoomWheel() {
			}

			public void paint(Graphics g) {

				double tempH=owner.clientRoom.screenSize.height;
				double tempW=owner.clientRoom.screenSize.width;
				double maxHeight=tempH/581.0;
				double maxWidth=tempW/1000.0;
				// Clips to one tenth of the strip width, one frame.
				Graphics gcopy = g.create(0, 0, m_pImageZoomWheel
						.getIconWidth() / 10, m_pImageZoomWheel
						.getIconHeight());
				m_pImageZoomWheel.paintIcon(this, gcopy, 0 - (m_pImageZoomWheel
						.getIconWidth() / 10)
						* index, 0);
				if (flagwheel) {
					// The ball appears here only after landing; setMaxAll creates tmpzoomedBall.
					tmpzoomedBall.paintIcon(owner, g, isMaximized?(int)(ClientRouletteModel.this.m_nBall_posx*maxWidth):ClientRouletteModel.this.m_nBall_posx,isMaximized?(int)(ClientRouletteModel.this.m_nBall_posy*maxHeight):ClientRouletteModel.this.m_nBall_posy);
			}
				gcopy.dispose();
			}

			public void run() {
				// Raising move is what starts BallPos moving the ball.
				move = true;
				owner.tryPlayEffectRep(SoundManager.START);

				while (move) {
					if (index == 9)
						index = 0;
					else
						index++;

					if (flagwheel) {
						index = m_nBallInZoomFrame;
						move = false;
						isRebetOn=false;
						
						SoundManager.stopAudio(SoundManager.START);
						owner.tryPlayEffect(SoundManager.STOP);
						// The first nine results are appended. From the tenth on, the oldest is
						// dropped first, so the list holds at most nine.
						++indexResultNos;
						if (indexResultNos < 10)
						resultNos.add(result[0]);
						else {
							resultNos.remove(0);
							resultNos.add(result[0]);
						}
						
								SoundManager.stopAudio(SoundManager.STOP);
								// The effect id is 16 plus the winning number.
								owner.tryPlayEffect(16 + result[0]);
								
						
					}
					
					repaint();
					try {
						Thread.sleep(200);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}

		}

		// Waits for the spin response and closes the client if it takes too long
		private class MonitorThread implements Runnable {
			/**
			 * Polls once a second and returns as soon as the response arrives. Once more than 15
			 * seconds have passed since msgSentTime, it shows a modal message, then ends the JVM
			 * with System.exit(0) one second after the message is dismissed.
			 */
			public void run() {
				long currTime;
				do {
					if (!flagResponseAwaited) {
						return;
					}
					try {
						Thread.sleep(1000);
					} catch (Exception e) {
						e.printStackTrace();
					}
					currTime = System.currentTimeMillis();
				} while (currTime - msgSentTime <= 15000);
				JOptionPane.showMessageDialog(new JFrame(), "Client disconnected. Please close and reopen the table.");
				try {
					Thread.sleep(1000);
				} catch (Exception e) {
				}
				System.exit(0);
			}
		}
		
		//Ball Position on wheel
		private class BallPos implements Runnable {

			/**
			 * Moves the ball while move holds. On the early laps count falls by 2 per tick (3 when
			 * maximized), and round is set on the third wrap. After that, whenever the ball angle
			 * is no more than 3 degrees short of the pocket angle, it checks distance. Within 15
			 * units vertically and 20 horizontally the ball lands: flagwheel rises, the resting
			 * ball shows, resultTime is stamped and the history copy is published. Otherwise the
			 * ball keeps moving; once landed, it stays put.
			 */
			public void run() {		
				while (ballPosFlag) {
					if(move)
					{
						
					// Both angles are in degrees, from GetBallPathAngle for the ball and
					// GetPointAngle for the resting pocket.
					if(!(GetBallPathAngle(m_nBallPath_x, m_nBallPath_y) + 3 < GetPointAngle(m_nBallInWheel_x, m_nBallInWheel_y)) && round )
					{
						if(Math.abs(m_nBallPath_y-m_nBallInWheel_y)<15 && Math.abs(m_nBallPath_x-m_nBallInWheel_x)<20  )
							{  flagwheel=true; 
							
							flagShowBallRes=false;
							resultTime = System.currentTimeMillis();
							gameHistDisplayString=gameHistString;
							}
						else{
							if(count <=0) {
								count = 360;
								++m_nRevolutionCount;
							}
							GetPointForBallPath(count);
							count -= 3;
							
						}
					}
					
					
					else {
						if(flagwheel == false){
						if(count <=0) {
							count = 360;
							m_nRevolutionCount++;
							if(m_nRevolutionCount==3){
							 round = true;
							}
						}
						
						GetPointForBallPath(count);
						if (isMaximized) {
						count -= 3;
						}
						else
						count -= 2;
					}
					}
					
					
					owner.repaint();
					// The sleep grows every tick, whether or not the ball is moving.
					try {Thread.sleep((long)speed);} catch (InterruptedException e) {e.printStackTrace();}
					if (isMaximized) {
					speed += .05;
					}
					else
					speed+=.3;
					}
				}
				
			}
			
			
		}
		/**
		 * Scales every image for the screen against a 1000 by 581 base. Buttons are scaled to the
		 * full layout so they can be drawn from the origin, chip sprites to 25 by 132 (four rows)
		 * and the zoom strip to 1490 by 111 (ten frames). On a 1366 by 768 screen a chip sprite
		 * becomes 34 by 174, so each row is 43 high. It then rebuilds regions and the bet stacks
		 * and sets isMaximized.
		 */
		private void setMaxAll() {
			Dimension d = owner.clientRoom.screenSize;
			double maxHeight = d.height/581.0;
			double maxWidth = d.width/1000.0;
			owner.clientRoom.resizeAllComponents(
					owner.clientRoom.screenSize, skin);
			maximize.setImage(maximize.getImage().getScaledInstance(
					(int) (16 * maxWidth), (int) (64 * maxHeight),
					Image.SCALE_FAST));
			spin.image.setImage(spin.image.getImage().getScaledInstance(
					(int) (1000 * maxWidth), (int) (581 * maxHeight),
					Image.SCALE_SMOOTH));
			spin.image_h.setImage(spin.image_h.getImage().getScaledInstance(
					(int) (1000 * maxWidth), (int) (581 * maxHeight),
					Image.SCALE_SMOOTH));
			gameHistOff.setImage(gameHistOff.getImage().getScaledInstance(
					(int) (70 * maxWidth), (int) (30 * maxHeight),
					Image.SCALE_SMOOTH));
			m_pImageZoomWheel.setImage(m_pImageZoomWheel.getImage()
					.getScaledInstance((int) (1490 * maxWidth),
							(int) (111 * maxHeight),
							Image.SCALE_SMOOTH));
			reBet.image.setImage(reBet.image.getImage().getScaledInstance(
					(int) (1000 * maxWidth), (int) (581 * maxHeight),
					Image.SCALE_SMOOTH));
			reBet.image_h.setImage(reBet.image_h.getImage().getScaledInstance(
					(int) (1000 * maxWidth), (int) (581 * maxHeight),
					Image.SCALE_SMOOTH));
			doubleBet.image.setImage(doubleBet.image.getImage()
					.getScaledInstance((int) (1000 * maxWidth),
							(int) (581 * maxHeight),
							Image.SCALE_SMOOTH));
			doubleBet.image_h.setImage(doubleBet.image_h.getImage()
					.getScaledInstance((int) (1000 * maxWidth),
							(int) (581 * maxHeight),
							Image.SCALE_SMOOTH));
			clearBet.image.setImage(clearBet.image.getImage().getScaledInstance(
					(int) (1000 * maxWidth), (int) (581 * maxHeight),
					Image.SCALE_SMOOTH));
			clearBet.image_h.setImage(clearBet.image_h.getImage()
					.getScaledInstance((int) (1000 * maxWidth),
							(int) (581 * maxHeight),
							Image.SCALE_SMOOTH));
			m_pImageWheel = skin.rouletteWheel;
			zoomedBall.image.setImage(zoomedBall.image.getImage()
					.getScaledInstance((int) (11 * maxWidth),
							(int) (11 * maxHeight),
							Image.SCALE_SMOOTH));
			// An 18-unit copy of the ball image for the zoom view, larger than the 11-unit ball on
			// the wheel.
			tmpzoomedBall = new ImageIcon();
			tmpzoomedBall.setImage(zoomedBall.image.getImage()
					.getScaledInstance((int) (18 * maxWidth),
							(int) (18 * maxHeight),
							Image.SCALE_SMOOTH));
			chip2.image.setImage(chip2.image.getImage().getScaledInstance(
					(int) (25 * maxWidth), (int) (132 * maxHeight),
					Image.SCALE_SMOOTH));
			chip5.image.setImage(chip5.image.getImage().getScaledInstance(
					(int) (25 * maxWidth), (int) (132 * maxHeight),
					Image.SCALE_SMOOTH));
			chip10.image.setImage(chip10.image.getImage().getScaledInstance(
					(int) (25 * maxWidth), (int) (132 * maxHeight),
					Image.SCALE_SMOOTH));
			chip50.image.setImage(chip50.image.getImage().getScaledInstance(
					(int) (25 * maxWidth), (int) (132 * maxHeight),
					Image.SCALE_SMOOTH));
			chip100.image.setImage(chip100.image.getImage().getScaledInstance(
					(int) (25 * maxWidth), (int) (132 * maxHeight),
					Image.SCALE_SMOOTH));
			chip500.image.setImage(chip500.image.getImage().getScaledInstance(
					(int) (25 * maxWidth), (int) (132 * maxHeight),
					Image.SCALE_SMOOTH));
			chip1k.image.setImage(chip1k.image.getImage().getScaledInstance(
					(int) (25 * maxWidth), (int) (132 * maxHeight),
					Image.SCALE_SMOOTH));
			chip5k.image.setImage(chip5k.image.getImage().getScaledInstance(
					(int) (25 * maxWidth), (int) (132 * maxHeight),
					Image.SCALE_SMOOTH));
			marker.image.setImage(marker.image.getImage().getScaledInstance(
					(int) (32 * maxWidth), (int) (70 * maxHeight),
					Image.SCALE_SMOOTH));
			regions = new Polygon[161];
			for (int i = 0; i < regions.length; i++) {
				regions[i] = getRegion(i);
			}
			
			if(bettingRegions!=null){
				Iterator it = bettingRegions.keySet().iterator();
				while (it.hasNext()) {
					int region_key= ((Integer)it.next()).intValue();
					playerBetChips[region_key] = Chip.MoneyToChips((Double)bettingRegions.get(region_key), RouletteRoomSkin.region_coords[region_key][0], RouletteRoomSkin.region_coords[region_key][1], skin.getChips(), owner);
				}
			}
			
			
			imgRefChips.setImage(imgRefChips.getImage().getScaledInstance(
					(int) (110 * maxWidth), (int) (25 * maxHeight),
					Image.SCALE_SMOOTH));
			Game_rules.setImage(Game_rules.getImage().getScaledInstance(
					(int) (114 * maxWidth), (int) (28 * maxHeight),
					Image.SCALE_SMOOTH));
			isMaximized=true;
			
			
		}
	
	
	// type 2 gives the maximum play for the region, any other type the minimum
	private double getMaxMinBetValue(int region,int type){
		// The maximum is 5000 for straight codes 0 to 37, 50000 for codes 38 to 161, and 0 for
		// anything else.
		if(type==2){
			if(region > -1 && region < 38) {
				return 5000.0;// straight plays
			}
			if(region > 37 && region < 44) {
				return 50000.0; // columns and dozens
			}
			if(region > 43 && region < 50) {
				return 50000.0; // even money plays
			}
			if(region > 49 && region < 112) {
				return 50000.0; // inside two plays
			}
			if(region > 111 && region < 127) {
				return 50000.0; // inside three plays
			}
			if((region > 126 && region < 150) || region == 161) {
				return 50000.0; // inside four and five plays
			}
			if(region > 149 && region < 161) {
				return 50000.0; // inside six plays
			}
			return 0.0;
		}
		// The minimum is 2 on a straight and 10 elsewhere, so a 5 chip alone on a split is refused
		// while a 2 chip on a number is accepted.
		if(region > -1 && region < 38) {
			return 2.0;// straight plays
		}
		return 10.0;
		}
		
		/**
		 * Tests a chip against the per-number limit without touching live state: the caller passes
		 * a clone of bettingRegions, and the array parameter is replaced by a fresh one. After
		 * adding the chip, it spreads every region's amount over its numbers and refuses, with a
		 * message, as soon as any number passes 5000. With 4990 straight on 17, a 50 chip on a
		 * split covering 17 adds 25 to it, giving 5015, so the chip fails.
		 */
		private boolean checkStraightMax(int k_region,HashMap bbAll,double[] amtsOnNos,int betChip){
			double oldValue=0.0;
			if(bbAll.get(k_region) != null) {
			  oldValue=((Double)bbAll.get(k_region)).doubleValue();
			}
			bbAll.put(k_region, oldValue+betChip);
			amtsOnNos = new double[38];
			Iterator its = bbAll.keySet().iterator();
			while (its.hasNext()) {
				int regionKey = ((Integer) its.next()).intValue();
				for (int n = 0; n < RouletteRoomSkin.NOS_IN_REGION[regionKey].length; n++) {
					amtsOnNos[RouletteRoomSkin.NOS_IN_REGION[regionKey][n]] += ((Double) bbAll.get(regionKey)).doubleValue()/ RouletteRoomSkin.NOS_IN_REGION[regionKey].length;
					if (amtsOnNos[RouletteRoomSkin.NOS_IN_REGION[regionKey][n]] > 5000.0) {
						JOptionPane.showMessageDialog(owner,"Straight play should be less than 5000");
						return false;
					}
				}
			}
			return true;
		}
		
	
}
