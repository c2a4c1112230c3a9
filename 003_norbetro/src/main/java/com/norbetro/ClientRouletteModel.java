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
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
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
 * Also acts as the ItemListener of the owner's auto-spin check box; the constructor registers it
 * there.
 */
public class ClientRouletteModel extends ClientCasinoModel implements ItemListener {

	static Logger _cat = Logger.getLogger(ClientRouletteModel.class.getName());

	private ClientCasinoView view = null;

	/**
	 * Wheel sprite strip of 37 frames side by side, each getIconWidth()/37 wide. It stays null
	 * until setMaxAll assigns the skin's wheel image, and RouletteWheel.paint checks for null
	 * before using it.
	 */
	private static ImageIcon m_pImageWheel = null;

	/**
	 * Zoom view sprite strip of 10 frames, each getIconWidth()/10 wide; setMaxAll rescales the
	 * shared icon in place, so every instance sees the scaled image.
	 */
	private static ImageIcon m_pImageZoomWheel = Utils.getIcon("images/ballinzoom.png");

	/**
	 * Rules button image, painted only in maximized mode; setMaxAll scales it to 114x28 base
	 * units, the same size as the click rectangle in mouseClicked and mouseMoved.
	 */
	ImageIcon Game_rules = Utils.getIcon("images/Roulette/gameRules.png");

	// ////////////////////////////////////////////////////////////////////////
	// BUTTON OPTION IDs
	// ////////////////////////////////////////////////////////////////////////
	public static final int NEW_GAME = 1000;

	/**
	 * These option IDs are also the values held by selectedRouletteOption and selectedButton, and
	 * ImgComponent's constructor uses them to pick images. NEW_GAME means betting is open; 0 is
	 * used separately to mean a spin was sent.
	 */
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
	 * The CHIP constants only select chip images in ImgComponent; the amounts placed on the table
	 * are the separate values 1, 5, 10, 50, 100, 500, 1000 and 3000 held in selectedChip and
	 * clickedChip.
	 */
	public static final int CHIP5 = 100005;

	public static final int CHIP10 = 1010;

	public static final int CHIP50 = 1050;

	public static final int CHIP100 = 10100;

	public static final int CHIP500 = 10500;

	public static final int CHIP1K = 101000;

	public static final int CHIP5K = 105000;

	public static final int CHIP1 = 10001;

	static long SPIN_HTBT_INTERVAL = 30000; // 30000 msec

	// ////////////////////////////////////////////////////////////////////////
	// Roulette Wheel REGIONS
	// ////////////////////////////////////////////////////////////////////////

	public static final int REG0 = 0;

	/**
	 * Region IDs 0 to 36 are the single numbers and REG00 is 37. Region IDs index regions, the
	 * RouletteRoomSkin point and number tables, the keys of bettingRegions and the rows of
	 * playerBetChips.
	 */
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

	// ////////////////////////////////////////////////////////////////////////
	// REGIONS --- IN AND OUT
	// ////////////////////////////////////////////////////////////////////////

	public static final int REG_1_2to1 = 38;

	/**
	 * IDs 38 to 49 are the outside regions; getMaxMinBetValue gives 38 to 43 one limit and 44 to
	 * 49 another.
	 */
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

	// ////////////////////////////////////////////////////////////////////////
	// REGIONS --- IN
	// ////////////////////////////////////////////////////////////////////////

	public static final int REG_TWO_1_2 = 50;

	/**
	 * IDs 50 to 111 are two-number splits; they share one limit in getMaxMinBetValue.
	 */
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

	// ////////////////////////////////////////////////////////////////////////
	// REGIONS --- THREE WITH
	// ////////////////////////////////////////////////////////////////////////
	public static final int REG_THREE_0_00_2 = 112;

	/**
	 * Three-number regions start at 112. mouseClicked maps REG_THREE_0_00_2 and REG_TWO_00_2 to
	 * REG_TWO_0_2 before any limit is looked up.
	 */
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

	// ////////////////////////////////////////////////////////////////////////
	// REGIONS --- FOUR WITH
	// ////////////////////////////////////////////////////////////////////////

	public static final int REG_FOUR_1_2_4_5 = 127;

	/**
	 * Four-number corners run to 149, and their maximum limit is 12000.
	 */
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

	// ////////////////////////////////////////////////////////////////////////
	// REGIONS --- SIX WITH
	// ////////////////////////////////////////////////////////////////////////
	public static final int REG_SIX_1_6 = 150;

	/**
	 * Six-number lines run from 150 to 160, and their maximum limit is 18000.
	 */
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
	 * 161 is outside the regions array (indices 0 to 160), so findRegion can never return it;
	 * getMaxMinBetValue still gives it the corner limit.
	 */
	public static final int REG_FIVE_0_00_1_2_3 = 161;

	/**
	 * One polygon per region ID 0 to 160, built at class load and rebuilt by setMaxAll; being
	 * static, it is shared by all instances.
	 */
	public static Polygon regions[] = null;

	/**
	 * Tooltip added to the owner; mouseMoved shows it near the pointer with the amount spread onto
	 * a hovered single number.
	 */
	protected JToolTip jtt = null;

	/**
	 * Numbers covered by the hovered region; paint outlines each of them in yellow.
	 */
	int h_nos[] = null;

	/**
	 * Region under the pointer as found by findRegion, or -1.
	 */
	int h_region = -1;

	/**
	 * Created only by the first constructor that finds it null; clearWaitingList nulls it and
	 * stops its loop through clockFlag.
	 */
	static RouletteWheel wheel = null;

	/**
	 * Ball path thread, created once and stopped by clearing ballPosFlag.
	 */
	static BallPos ballPos = null;

	/**
	 * Zoom view shown while the result animates; doRoulette creates it, and the next spin removes
	 * it from the owner.
	 */
	static ZoomWheel zoomWheel = null;

	int m_nGRID;

	int m_nBetKept;

	/**
	 * Current ball position on its circular path inside the wheel component, written by
	 * GetPointForBallPath; the constructor parks it at 1500 so it starts outside the wheel's
	 * bounds.
	 */
	static int m_nBallPath_x;

	static int m_nBallPath_y;

	/**
	 * Position of the result pocket, first taken from RouletteRoomSkin.binw and then moved with
	 * the rotating wheel by RouletteWheel.run; BallPos compares the ball path against it.
	 */
	static int m_nBallInWheel_x;

	static int m_nBallInWheel_y;

	int m_nWheelCenter_x;

	int m_nWheelCenter_y;

	/**
	 * Ellipse radii picked per lap by GetPointForBallPath.
	 */
	int m_nRadius_xaxis;

	int m_nRadius_yaxis;

	/**
	 * Number of times the degree counter has wrapped past 0; reaching 3 sets round, and it also
	 * selects the path radius.
	 */
	static int m_nRevolutionCount = 0;

	/**
	 * Set after the third lap; only then does BallPos test whether the ball is close enough to its
	 * pocket to stop. paint also needs it to draw moving chips.
	 */
	static boolean round = false;

	/**
	 * True once the ball has settled near its pocket; it gates the big result number, the marker,
	 * the win text and the zoom view's final frame.
	 */
	static boolean flagwheel = false;

	/**
	 * Degree position on the path; it counts down from 360 by 2 or 3 per step and is reset to 360
	 * when it reaches 0 or below.
	 */
	int count = 0;

	/**
	 * Ball position inside the zoom frame, read from RouletteRoomSkin.ball by BallPositonInZoom.
	 */
	int m_nBall_posx; // Ball position in ZOOM WHEEL

	int m_nBall_posy; // Ball position in ZOOM WHEEL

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

	private static String strRules = "<tr><td><h1><i><u><font color = '#CD8500'>Lucky 36</font></u></i></h1><p><font color='#FFFFFF'>The goal of the Lucky36 game is to make a gamble on the result of a ball spun around a wheel, which is divided into Lucky36 sections. Each Lucky36 section has a precise number and a specific color. You can play on a particular number being landed on by the ball, or that it will be odd or even, or downfall within a column of figures on the Lucky36 table layout.</font></p>"
			+ "<h2><font color = '#CD8500'>Payouts:</font></h2>"
			+ "<table border='1'><tr><th><b><center><font color ='#CD8500'>Type</font></center></th>"
			+ "<th><p><b><font color = '#CD8500'>Payout</font></b></p></th></tr>"
			+ "<tr><td><p><font color='#FFFFFF'>10 placed on a number only, called a straight-up play, player  gets<p></td>"
			+ "<td><p><strong><font color='#FFFFFF'>350</strong><p></td></tr>"
			+ "<tr><td><p><font color='#FFFFFF'>10 placed in between two-numbers, called split play, player gets<p></td>"
			+ "<td><p><strong><font color='#FFFFFF'>175</strong><p></td></tr>"
			+ "<tr><td><p><font color='#FFFFFF'>10 placed in between three-numbers, called street play, player gets<p></td>"
			+ "<td><p><strong><font color='#FFFFFF'>116.60</strong><p></td></tr>"
			+ "<tr><td><p><font color='#FFFFFF'>10 placed in between four-numbers, called corner play, player gets<p></td>"
			+ "<td><p><strong><font color='#FFFFFF'>87.50</strong><p></td></tr>"
			+ "<tr><td><p><font color='#FFFFFF'>10 placed on the outside dozen or column, player gets<p></td>"
			+ "<td><p><strong><font color='#FFFFFF'>30</strong><p></td></tr>"
			+ "<tr><td><p><font color='#FFFFFF'>10 placed on Six-numbers, player gets<p></td>"
			+ "<td><p><strong><font color='#FFFFFF'>58.30</strong><p></td></tr>"
			+ "<tr><td><p><font color='#FFFFFF'>10 placed on Even/odd or red/black, player gets<p></td>"
			+ "<td><p><strong><font color='#FFFFFF'>20</strong><p></td></tr></table> "
			+ "<p><font color='#FFFFFF'>There are 2 categories of Lucky36 play that you can put, and you may do so in whatever combination or arrangement you wish.</p>"
			+ "<p><font color='#FFFFFF'>These two types of Lucky36 play include:</p>"
			+ "<font color='#FFFFFF'><ul><li>Lucky36 inside play - Lucky36 Inside play are the figures on the internal area of the Lucky36 table layout, where you play for each particular number.</li>"
			+ "<li>Lucky36 outside play - Around the outside of the board lie a figure of other playing alternatives, and those are collectively referred to as Lucky36 outside play.</li></ul>"
			+ "<p><font color='#FFFFFF'>The winners are those play that are on or around the number that comes up. Also the play on the outside of the layout win if the winning number is represented</p>"
			+ "<hr><br /></td></tr>";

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
	 * Chip values appended on each placing click while under the table maximum; nothing in this
	 * class removes from it.
	 */
	protected static Vector playerBets = new Vector();

	/**
	 * Drives the betting flow: NEW_GAME lets bets be placed, REBET keeps the last bets ready to
	 * double or spin, SPIN and CLEAR_BET are requests that doSelectedAction carries out, and 0
	 * means a spin was sent and the result is still pending or animating.
	 */
	protected static int selectedRouletteOption = NEW_GAME;

	/**
	 * Region ID (Integer) to total amount (Double). It is sent to the server with the spin and
	 * survives between instances until clearWaitingList nulls it.
	 */
	protected static HashMap bettingRegions = null;

	/**
	 * Region ID to the ArrayList of chip values in click order, so a popup click can take back
	 * just the last chip. It is only filled while freshBets is true.
	 */
	protected static HashMap bettingRegionsClickedChips = null;

	protected RouletteRoomSkin skin;

	/**
	 * True from construction or clear until a spin is sent. After a spin the per-chip history is
	 * no longer added to, so a popup click on a kept region removes its whole amount.
	 */
	protected static boolean freshBets = true;

	/**
	 * True while the ball and zoom animation run. doRoulette and ZoomWheel.run set it, and
	 * ZoomWheel clears it once flagwheel is seen; while it is true, new results are ignored and
	 * rebet is blocked.
	 */
	static volatile boolean move = false;

	/**
	 * Keeps the ZoomWheel loop alive and stops doRoulette from adding a second zoom view.
	 */
	static boolean zoomFlag = false;

	/**
	 * Set when spin is clicked and cleared when the zoom animation finishes; while true the rebet
	 * button is neither drawn nor clickable.
	 */
	protected boolean isRebetOn = false;
	
	protected boolean isRemovebetOn = false;

	/**
	 * Loop condition of the BallPos thread; clearWaitingList clears it to end that thread.
	 */
	static volatile boolean ballPosFlag = false;

	/**
	 * t1 is the time the ball settled (the marker shows for 15 s after it); t3 is the time of the
	 * last auto-spin step and is -1 until the first spin sets it. t1 is left at 0 by its
	 * declaration.
	 */
	static double t1, t3 = -1.00;

	double t2;

	/**
	 * Set at each spin to the player's chips minus the current bet.
	 */
	public double tot_amt_in_game = 0.00;

	/**
	 * Running total of the chips now on the table; clear bet returns it to the pocket, and double
	 * bet doubles it.
	 */
	public double tot_amt_in_bet = 0.00; // total amt the player has in bets.

	/**
	 * Balance shown for the player; most bet changes compute it here and then push it with
	 * players[0].setPlayerChips.
	 */
	public double tot_amt_in_pocket = 0.00;

	/**
	 * Chips drawn for pot; refreshPot rebuilds them from pot and update steps them.
	 */
	protected Chip[] chipsPot = new Chip[0];

	/**
	 * One chip stack per region ID, painted each frame. 200 rows leave room for every ID up to
	 * 161, and clear bet replaces the whole array.
	 */
	protected Chip[][] playerBetChips = new Chip[200][]; // array of player bet

	/**
	 * Amount per number 0 to 36, with each region's total split evenly over its numbers. Example:
	 * 60 on a six-number line adds 10 to each of the six. It is recomputed after every bet change
	 * and used for the tooltip.
	 */
	protected double[] amtOnNos = new double[37];

	/**
	 * Chip value under the pointer, set by mouseMoved and reset to 0 at the end of every paint, so
	 * the highlight lasts only until the next repaint without movement.
	 */
	protected int selectedChip = 0;

	/**
	 * Chip value placed by clicks on the table. The first chip sets 2, the 5k chip sets 3000, and
	 * the others set their face values.
	 */
	protected int clickedChip = 0;

	/**
	 * Button under the pointer; paint draws it in its highlight frame.
	 */
	protected int selectedButton = 0;

	/**
	 * Previous results shown down the left edge. ZoomWheel keeps at most 13 entries by dropping
	 * the oldest once indexResultNos reaches 14.
	 */
	protected Vector resultNos = new Vector();

	/**
	 * Red numbers taken from the REG_RED entry of NOS_IN_REGION; used to colour the last result
	 * and the history column.
	 */
	protected final int redNos[] = getNosInReg(REG_RED);

	private int addingPot = 0;

	/**
	 * Amount refreshPot turns into chips on the heap place.
	 */
	protected double pot = 0;

	/**
	 * Results seen so far; ZoomWheel compares it with 14 to decide when to start dropping the
	 * oldest history entry.
	 */
	int indexResultNos;

	/**
	 * Result array from the server, with the winning number at index 0. Null means no result to
	 * show, and paint skips its whole post-result block.
	 */
	private int result[];

	/**
	 * HTML history that doRoulette adds one row to per result. gameHistDisplayString is the copy
	 * shown by the history dialog, refreshed only when BallPos sees the ball settle, so the dialog
	 * cannot show a number before the wheel does.
	 */
	private static String gameHistString = "";

	private static String gameHistDisplayString = "";

	/**
	 * Session totals kept as ints, so += with a double amount drops any fraction; totalBet > 0 is
	 * needed before auto-spin steps run.
	 */
	static int totalBet = 0, totalWin = 0; // for gameHistory

	int globalIndexBlink = 0;

	private int gameNo = 0;

	public HashMap results = new HashMap();

	public Vector histVec = new Vector();

	private int roulette[][];

	private double winamt = 0;

	/**
	 * readyToAction reports whether this list is empty.
	 */
	private List movingCards = new ArrayList();

	String winString = "";

	private int oldHandId = 0;

	/**
	 * Chips flying from the heap to the player after a win; run steps them and removes each once
	 * it stops being valid.
	 */
	protected Vector movingChips = new Vector();

	private boolean waiting_for_response = false;

	private boolean proceeded = false;

	/**
	 * Set by mousePressed on a popup trigger; the next mouseClicked then removes chips instead of
	 * adding, and clears the flag at its end.
	 */
	private boolean isPopUp = false;

	ImageIcon gameHistOff = Utils.getIcon("images/GameHistory_1.png");

	ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");

	ImageIcon maximize = Utils.getIcon("images/fullscreen.png");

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

	private String title;

	/**
	 * Chooses between fixed pixel positions (false) and positions multiplied by the
	 * screen-to-default ratios (true); setMaxAll, called by the constructor, sets it.
	 */
	private boolean isMaximized = false;

	/**
	 * Sleep time in ms for each BallPos step; it grows each step, so the ball slows down, and a
	 * spin or clear sets it back to 0.1.
	 */
	static double speed = 0.1;

	/**
	 * Loop condition of the RouletteWheel thread.
	 */
	static boolean clockFlag = false;

	/**
	 * Pocket index in RouletteRoomSkin.resInWheel that matches the result, later shifted by the
	 * wheel frame.
	 */
	static int indexBallInWheel = 0;

	/**
	 * While true, the static wheel does not draw the ball at its pocket; BallPos clears it when
	 * the ball settles, and auto-spin waits for that.
	 */
	static boolean flagShowBallRes = true;

	// whether the last result has been received from the server
	static boolean flagResultAvailable = false;

	/**
	 * Winning number of the last round, or -1 when none is known; paint, the zoom view and the
	 * per-result ball tables key on it.
	 */
	static int lastRoundResult = -1;

	/**
	 * While true, MonitorThread keeps waiting; doRoulette clears it when a real result arrives.
	 */
	static volatile boolean flagResponseAwaited = false;

	static int testResult = 0;

	/**
	 * Set when the server sends a result marked null carrying a new chip count. It shows the
	 * refresh icon, blocks table clicks, and is applied by clicking that icon.
	 */
	static boolean flagChipsUpdate = false;

	static double newValueChips = 0.0;

	/**
	 * Auto-spin rounds left. While auto-spin is off, it is recomputed from counterAutoSpin 0..4 as
	 * 10, 25, 50, 100 or 200.
	 */
	private int countAutoSpinRounds = 10;

	private int counterAutoSpin = 0;

	/**
	 * Set when the auto-spin box is unticked by the user or by code; it stops the automatic spin
	 * that follows a rebet.
	 */
	static boolean checkBoxCleared = false;

	ImageIcon incrDecr = Utils.getIcon("images/Roulette/IncrDecr.png");

	ImageIcon amuseText = Utils.getIcon("images/amusementText.png");

	private GameHistory gm;

	static int doItOnce = 0;

	/**
	 * Region last accepted for a chip; clear bet resets it to -1.
	 */
	int sel_grid = -1;

	public ClientRouletteModel() {

	}

	/**
	 * The constructor fills the player seats, creates the shared wheel and ball threads if none
	 * exist, switches to the scaled layout through setMaxAll, starts the history table, resets the
	 * round state and places the auto-spin check box.
	 */
	public ClientRouletteModel(CasinoModel pokerModel, RouletteRoomSkin skin, ClientCasinoController owner,
			BottomPanel bottomPanel) {
		super(pokerModel);

		this.skin = skin;
		this.owner = owner;
		this.bottomPanel = bottomPanel;

		PlayerModel[] playerModels = pokerModel.getPlayers();
		// Seat 0 is always the local player; getClientPlayerPos also returns 0.
		this.playerModel = playerModels[0];
		players = new ClientPlayerController[playerModels.length];
		char sex = ' ';
		// An empty seat gets 'F' for gender 0, 'M' for any other non-negative value, and stays ' '
		// when the gender is negative.
		if (ServerProxy.getInstance()._gender >= 0) {
			sex = (ServerProxy.getInstance()._gender == 0) ? 'F' : 'M';
		}
		for (int i = 0; i < playerModels.length; i++) {
			if (playerModels[i] != null) {
				players[i] = new ClientPlayerController(playerModels[i], skin, owner, i);
			} else {
				players[i] = new ClientPlayerController(skin, i, owner, sex);
			}
		}
		// The wheel and its thread are static, so later instances reuse them until
		// clearWaitingList clears wheel.
		if (wheel == null) {
			clockFlag = true;
			wheel = new RouletteWheel();

			owner.getInsets();

			owner.add(wheel);

			wheel.setVisible(true);
			wheel.setOpaque(false);
			new Thread(wheel).start();

		}
		// The flag must be true before the thread starts, otherwise BallPos.run would exit at
		// once.
		ballPosFlag = true;
		if (ballPos == null) {
			ballPos = new BallPos();
			new Thread(ballPos).start();
		}
		// Bet maps are only created when missing, so bets kept from an earlier instance stay in
		// place.
		if (bettingRegions == null) {
			bettingRegions = new HashMap();
			bettingRegionsClickedChips = new HashMap();
			freshBets = true;
		}
		bottomPanel.currentBet = 0.0;
		tot_amt_in_bet = 0.0;

		// Always run, so the table starts in maximized layout and the images and region polygons
		// are rescaled here.
		setMaxAll();

		owner.repaint();

		// The header row of the history table; doRoulette appends one row per result.
		gameHistString = "<div align='right'><table border='1' width='32%'><tr><td width='100%'>Game Name :"
				+ " Lucky36" + "</td></tr>" + "<tr><td width='100%'>Player Name : " + playerModel.getName() + " "
				+ "</td></tr>" + "<tr><td width='100%'>Game ID : " + owner.clientRoom.getId() + "</td></tr></table></div>"
				+ "<p>&nbsp;</p>"
				+ "<table border='1' width='68%' height='38'>"
				+ "<tr>"
				+ "<td width='8%' height='22'>NO.</td>"
				+ "<td width='25%' height='32'>Hand ID</td>"
				+ "<td width='30%' height='32'>Ball Position</td>" + "<td width='10%' height='32'>Play</td>"
				+ "<td height='32'>Won</td>";
		gameHistDisplayString = gameHistString;

		totalBet = 0;
		totalWin = 0;

		globalIndexBlink = 0;

		indexResultNos = 0;

		selectedRouletteOption = NEW_GAME;

		indexBallInWheel = 0;

		// Parking values outside the wheel's area until the first path point or pocket is
		// computed.
		m_nBallPath_x = 1500;
		m_nBallPath_y = 1500;

		m_nBallInWheel_x = 1000;
		m_nBallInWheel_y = 1000;

		flagShowBallRes = true;

		flagResultAvailable = false;

		lastRoundResult = -1;

		jtt = new JToolTip();

		owner.add(jtt);

		jtt.setOpaque(true);

		jtt.setVisible(false);

		speed = 0.1;

		// Scale factors used for every scaled layout. Example: if the screen is 1.6 times the
		// default width, the check box x of 690 becomes 1104.
		double tempH = ClientRoom.screenSize.height;
		double tempW = ClientRoom.screenSize.width;
		double maxHeight = tempH / ClientConfig.DEFAULT_SCREEN_HEIGHT;
		double maxWidth = tempW / ClientConfig.DEFAULT_SCREEN_WIDTH;

		// Screens 1023 pixels wide or less use different base coordinates for the check box.
		if (ClientRoom.screenSize.width > 1023) {
			owner.cb.setBounds((int) (690 * maxWidth), (int) (430 * maxHeight), 180, 20);
		} else {
			owner.cb.setBounds((int) (670 * maxWidth), (int) (440 * maxHeight), 180, 20);
		}
		owner.cb.setVisible(true);
		owner.cb.addItemListener(this);
		owner.cb.setForeground(Color.WHITE);

		// The balance shown starts from the chip count in the player model.
		players[0].setPlayerChips(playerModels[0].getChips());
		tot_amt_in_pocket = players[0].getPlayerChips();
		owner.clientRoom.toFront();
	}

	public void clearWaitingList() {

		// Resets the static state shared across instances. Clearing clockFlag and ballPosFlag ends
		// the wheel and ball loops, and nulling wheel, ballPos and bettingRegions makes the next
		// constructor create them again.
		clockFlag = false;
		wheel = null;
		SoundManager.stopAudio(SoundManager.START);
		bettingRegions = null;
		isRemovebetOn = false;
		isRebetOn = false;
		tot_amt_in_bet = 0.0;
		tot_amt_in_game = 0.0;
		tot_amt_in_pocket = 0.0;
		clickedChip = 0;
		selectedChip = 0;
		bottomPanel.currentBet = 0.0;
		ballPos = null;
		ballPosFlag = false;
		flagResponseAwaited = false;
		move = false;
		zoomFlag = false;
		doItOnce = 0;
	}

	// ///////////////////////////////////////////////////////////////////////

	public void itemStateChanged(ItemEvent e) {
		// Ticking the owner's check box turns auto-spin on. Any deselect event, from any source,
		// turns it off, resets the round selector to its first step and marks the box as cleared.
		Object source = e.getSource();
		if (source == owner.cb) {
			if (owner.cb.isSelected()) {
				owner._autoSpin = 1;
			}
			checkBoxCleared = false;
		}
		if (e.getStateChange() == ItemEvent.DESELECTED) {
			owner._autoSpin = 0;
			counterAutoSpin = 0;
			checkBoxCleared = true;
		}

	}

	// ///////////////////////////////////////////////////////////////////////

	static
	{	
		// Builds the polygons once at class load. RouletteRoomSkin.REG_POINTS needs at least 161
		// entries, since getPoints returns null past its end and getXYpoints would then fail while
		// the class loads.
		regions = new Polygon[161];

		for (int i = 0; i < regions.length; i++) {
			regions[i] = getRegion(i);
		}
	}

	static int[][] getPoints(int region) {
		// Returns null for a region past the end of the points table.
		if (region < RouletteRoomSkin.REG_POINTS.length) {
			return RouletteRoomSkin.getRegPoints(region);
		}
		return null;
	}

	static int[] getNosInReg(int reg) {
		// Returns null for a region past the end of the table; callers check the length before
		// calling.
		if (reg < RouletteRoomSkin.NOS_IN_REGION.length) {
			return RouletteRoomSkin.NOS_IN_REGION[reg];
		}
		return null;
	}

	static int findRegion(int mousex, int mousey) {
		// The first 50 regions (numbers, 00 and outside bets) are tested as true polygons, and the
		// first hit wins, so numbers take priority over anything after them. A null polygon ends
		// the search with -1.
		for (int i = 0; i < 50; i++) { // regions checked as polygons
			if (regions[i] == null) {
				return -1;
			}
			if (regions[i].contains(mousex, mousey)) {
				return i;
			}
		}
		// remaining regions are checked against the box of their first two points
		for (int i = 50; i < regions.length; i++) {
			// Inline regions are matched against the box spanned by their first two vertices, in
			// either order. Example: vertices (100,50) and (120,70) match any x in 100..120 and y
			// in 50..70. Because the loop stops at the first match, earlier IDs win where boxes
			// overlap.
			int[] xpoints = regions[i].xpoints;
			int[] ypoints = regions[i].ypoints;
			if ((mousex >= xpoints[0] && mousex <= xpoints[1])
					|| (mousex >= xpoints[1] && mousex <= xpoints[0])) {
				if ((mousey >= ypoints[0] && mousey <= ypoints[1])
						|| (mousey >= ypoints[1] && mousey <= ypoints[0])) {
					return i;
				}
			}
		}
		return -1;
	}

	static Polygon getRegion(int no) {
		// Builds a polygon with one vertex per entry of the skin's [n][2] point list.
		int points[][] = getPoints(no);
		int[][] xypoints = null;
		Polygon polygon;
		xypoints = getXYpoints(points);
		polygon = new Polygon(xypoints[0], xypoints[1], points.length);
		return polygon;
	}

	static int[][] getXYpoints(int[][] points) {
		// Splits [n][2] point pairs into one x array and one y array, the form the Polygon
		// constructor takes.
		int[] xpoints = new int[points.length];
		int[] ypoints = new int[points.length];
		for (int i = 0; i < points.length; i++) {
			xpoints[i] = points[i][0];
			ypoints[i] = points[i][1];
		}
		int[][] xypoints = { xpoints, ypoints };
		return xypoints;
	}

	static int[] getChipPosition(int region) {
		// Region 1 gives (423,150); every other region keeps x at 0 with y 150.
		int coord[] = new int[2];
		if (region == 1) {
			coord[0] = 423;
		}
		coord[1] = 150;
		return coord;
	}

	// Returns the Angle of this point in deg.
	double GetPointAngle(int x, int y) {
		// Returns the angle in degrees of (x,y) around the scaled centre (113,69), with y flipped
		// so angles grow counter-clockwise. acos of |dx|/r gives 0 to 90 and the quadrant checks
		// extend it to 0 to 360. Example: dx -10, dy 10 gives 45 and then 180-45 = 135. A point
		// exactly at the centre divides 0 by 0 and yields NaN.
		double tempH = ClientRoom.screenSize.height;
		double tempW = ClientRoom.screenSize.width;
		double maxHeight = tempH / ClientConfig.DEFAULT_SCREEN_HEIGHT;
		double maxWidth = tempW / ClientConfig.DEFAULT_SCREEN_WIDTH;
		int[] m_CenterPoint = new int[2];
		m_CenterPoint[0] = (int) (113 * maxWidth);
		m_CenterPoint[1] = (int) (69 * maxHeight);
		int x00 = x - m_CenterPoint[0];
		int y00 = m_CenterPoint[1] - y;

		// gives me the angle, but not in deg yet
		double m_acos = Math.abs(x00) / Math.sqrt(x00 * x00 + y00 * y00);
		double m_Angle = Math.acos(m_acos) * 57.29577951308232;

		if ((x00 >= 0) && (y00 < 0)) {
			m_Angle = 360 - m_Angle;
		} else if ((x00 < 0) && (y00 >= 0)) {
			m_Angle = 180 - m_Angle;
		} else if ((x00 < 0) && (y00 < 0)) {
			m_Angle = 180 + m_Angle;
		}
		return m_Angle;
	}

	double GetBallPathAngle(int x, int y) {
		// Same angle rule as GetPointAngle, but centred on (108,108) in normal mode and on the
		// scaled (113,69) when maximized; BallPos compares its value with the pocket's angle.
		double tempH = ClientRoom.screenSize.height;
		double tempW = ClientRoom.screenSize.width;
		double maxHeight = tempH / ClientConfig.DEFAULT_SCREEN_HEIGHT;
		double maxWidth = tempW / ClientConfig.DEFAULT_SCREEN_WIDTH;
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

		// gives me the angle, but not in deg yet
		double m_acos = Math.abs(x00) / Math.sqrt(x00 * x00 + y00 * y00);
		double m_Angle = Math.acos(m_acos) * 57.29577951308232;

		if ((x00 >= 0) && (y00 < 0)) {
			m_Angle = 360 - m_Angle;
		} else if ((x00 < 0) && (y00 >= 0)) {
			m_Angle = 180 - m_Angle;
		} else if ((x00 < 0) && (y00 < 0)) {
			m_Angle = 180 + m_Angle;
		}
		return m_Angle;
	}

	void GetPointForBallPath(int degree) {
		// Places the ball on an ellipse at the given degree, with radii chosen by the lap count.
		// Degrees are turned into radians by the π/180 factor. Because screen y grows downward,
		// sin moves the ball down. Example in normal mode on lap 1: degree 90 gives x 108 and y
		// 90+108 = 198.
		double tempH = ClientRoom.screenSize.height;
		double tempW = ClientRoom.screenSize.width;
		double maxHeight = tempH / ClientConfig.DEFAULT_SCREEN_HEIGHT;
		double maxWidth = tempW / ClientConfig.DEFAULT_SCREEN_WIDTH;

		if (isMaximized) {
			m_nWheelCenter_x = 1205;

			m_nWheelCenter_y = 50;

			// In maximized mode every lap from 1 to 6 uses 90x60 and the default (lap 0 or 7 and
			// up) widens x to 95, all scaled.
			switch (m_nRevolutionCount) {
			case 1:
			{
				m_nRadius_xaxis = (int) (90 * maxWidth);
				m_nRadius_yaxis = (int) (60 * maxHeight);
				break;
			}

			case 2:
			{
				m_nRadius_xaxis = (int) (90 * maxWidth);
				m_nRadius_yaxis = (int) (60 * maxHeight);
				break;
			}

			case 3:
			case 4:
			case 5:
			case 6:
			{
				m_nRadius_xaxis = (int) (90 * maxWidth);
				m_nRadius_yaxis = (int) (60 * maxHeight);
				break;
			}

			default:
			{
				m_nRadius_xaxis = (int) (95 * maxWidth);
				m_nRadius_yaxis = (int) (60 * maxHeight);
				break;
			}
			}

			m_nBallPath_x = (int) (m_nRadius_xaxis * Math.cos(degree * (0.017453292519943295))) + (int) (113 * maxWidth);
			m_nBallPath_y = (int) (m_nRadius_yaxis * Math.sin(degree * (0.017453292519943295)) + (int) (69 * maxHeight));
		}
		else
		{
			// The normal-mode centre reads m_pImageWheel, so it must not be null here; these
			// centre values are not read anywhere else in this class.
			m_nWheelCenter_x = 560 + m_pImageWheel.getIconWidth() / 35;
			m_nWheelCenter_y = 20 + m_pImageWheel.getIconHeight() / 2;

			switch (m_nRevolutionCount) 
			{
			case 1:
			{
				m_nRadius_xaxis = 90;
				m_nRadius_yaxis = 90;
				break;
			}
			// During lap 2 the radius shrinks to 85 and the stop sound is asked for on every path
			// step of that lap.
			case 2:
			{
				owner.tryPlayEffect(SoundManager.STOP);
				m_nRadius_xaxis = 85;
				m_nRadius_yaxis = 85;
				break;
			}
			default:
			{
				m_nRadius_xaxis = 90;
				m_nRadius_yaxis = 90;
				break;

			}
			}
			// The ball is placed relative to the wheel component's own origin, with the centre at
			// 108,108.
			m_nBallPath_x = (int) (m_nRadius_xaxis * Math.cos(degree * (0.017453292519943295))) + 108;
			m_nBallPath_y = (int) (m_nRadius_yaxis * Math.sin(degree * (0.017453292519943295)) + 108.0);
		}									
	}

	int BallPositonInZoom(int result)// this is to position the Ball at the
		// end of ZOOM
	{
		// Maps a number to the zoom frame (0 to 9) that shows it and to its slot (0 to 3) inside
		// that frame, whose position is copied into m_nBall_posx/y. Example: 21 gives frame 1,
		// slot 1. A number in no group returns -1 but still loads slot 0's position.
		int m_nBallInZoomFrame = -1;
		int ballIndex = 0;
		if ((result == 0) || (result == 32) || (result == 15) || (result == 19)) {
			m_nBallInZoomFrame = 0;
			if (result == 0) {
				ballIndex = 0;
			} else if (result == 32) {
				ballIndex = 1;
			} else if (result == 15) {
				ballIndex = 2;
			} else if (result == 19) {
				ballIndex = 3;
			}
		} else if ((result == 4) || (result == 21) || (result == 2) || (result == 25)) {
			m_nBallInZoomFrame = 1;
			if (result == 4) {
				ballIndex = 0;
			} else if (result == 21) {
				ballIndex = 1;
			} else if (result == 2) {
				ballIndex = 2;
			} else if (result == 25) {
				ballIndex = 3;
			}
		} else if ((result == 17) || (result == 34) || (result == 6) || (result == 27)) {
			m_nBallInZoomFrame = 2;
			if (result == 17) {
				ballIndex = 0;
			} else if (result == 34) {
				ballIndex = 1;
			} else if (result == 6) {
				ballIndex = 2;
			} else if (result == 27) {
				ballIndex = 3;
			}
		} else if ((result == 13) || (result == 36) || (result == 11) || (result == 30)) {
			m_nBallInZoomFrame = 3;
			if (result == 13) {
				ballIndex = 0;
			} else if (result == 36) {
				ballIndex = 1;
			} else if (result == 11) {
				ballIndex = 2;
			} else if (result == 30) {
				ballIndex = 3;
			}
		} else if ((result == 8) || (result == 23) || (result == 10) || (result == 5)) {
			m_nBallInZoomFrame = 4;
			if (result == 8) {
				ballIndex = 0;
			} else if (result == 23) {
				ballIndex = 1;
			} else if (result == 10) {
				ballIndex = 2;
			} else if (result == 5) {
				ballIndex = 3;
			}
		} else if ((result == 24) || (result == 16) || (result == 33) || (result == 1)) {
			m_nBallInZoomFrame = 5;
			if (result == 24) {
				ballIndex = 0;
			} else if (result == 16) {
				ballIndex = 1;
			} else if (result == 33) {
				ballIndex = 2;
			} else if (result == 1) {
				ballIndex = 3;
			}
		} else if ((result == 20) || (result == 14) || (result == 31) || (result == 9)) {
			m_nBallInZoomFrame = 6;
			if (result == 20) {
				ballIndex = 0;
			} else if (result == 14) {
				ballIndex = 1;
			} else if (result == 31) {
				ballIndex = 2;
			} else if (result == 9) {
				ballIndex = 3;
			}
		} else if ((result == 22) || (result == 18) || (result == 29) || (result == 7)) {
			m_nBallInZoomFrame = 7;
			if (result == 22) {
				ballIndex = 0;
			} else if (result == 18) {
				ballIndex = 1;
			} else if (result == 29) {
				ballIndex = 2;
			} else if (result == 7) {
				ballIndex = 3;
			}
		} else if ((result == 28) || (result == 12) || (result == 35) || (result == 3)) {
			m_nBallInZoomFrame = 8;
			if (result == 28) {
				ballIndex = 0;
			} else if (result == 12) {
				ballIndex = 1;
			} else if (result == 35) {
				ballIndex = 2;
			} else if (result == 3) {
				ballIndex = 3;
			}
		} else if (result == 26) {
			m_nBallInZoomFrame = 9;
			if (result == 26) {
				ballIndex = 0;
			}
		}

		m_nBall_posx = RouletteRoomSkin.ball[ballIndex][0];
		m_nBall_posy = RouletteRoomSkin.ball[ballIndex][1];
		return m_nBallInZoomFrame;
	}

	// Checks whether the given zoom frame shows the result number
	boolean VerifyBallPositonInZoom(int ballIndex, int result) {
		// The parameter is a zoom frame index; the groups match BallPositonInZoom, so the two must
		// be changed together.
		if (ballIndex == 0) {
			if ((result == 0) || (result == 32) || (result == 15) || (result == 19)) {
				return true;
			}
			return false;
		} else if (ballIndex == 1) {
			if ((result == 4) || (result == 21) || (result == 2) || (result == 25)) {
				return true;
			}
			return false;
		} else if (ballIndex == 2) {
			if ((result == 17) || (result == 34) || (result == 6) || (result == 27)) {
				return true;
			}
			return false;
		} else if (ballIndex == 3) {
			if ((result == 13) || (result == 36) || (result == 11) || (result == 30)) {
				return true;
			}
			return false;
		} else if (ballIndex == 4) {
			if ((result == 8) || (result == 23) || (result == 10) || (result == 5)) {
				return true;
			}
			return false;
		} else if (ballIndex == 5) {
			if ((result == 24) || (result == 16) || (result == 33) || (result == 1)) {
				return true;
			}
			return false;
		} else if (ballIndex == 6) {
			if ((result == 20) || (result == 14) || (result == 31) || (result == 9)) {
				return true;
			}
			return false;
		} else if (ballIndex == 7) {
			if ((result == 22) || (result == 18) || (result == 29) || (result == 7)) {
				return true;
			}
			return false;
		} else if (ballIndex == 8) {
			if ((result == 28) || (result == 12) || (result == 35) || (result == 3)) {
				return true;
			}
			return false;
		} else if (ballIndex == 9) {
			if (result == 26) {
				return true;
			}
			return false;
		} else {
			return false;
		}
	}

	public void update() {
		// run() is called directly on this thread rather than through start(), so the chip
		// animation runs on the caller's thread and blocks until movingChips is empty. The branch
		// after it then usually just returns, unless another thread added chips meanwhile.
		Thread t = new Thread(this);
		t.run();

		if (movingChips.size() > 0) {
			for (int i = 0; i < chipsPot.length; i++) {
				chipsPot[i].update();
			}
			_cat.debug("UPDATING POT CHIPS");
		} else {
			return;
		}
	}

	public void run() {
		// Steps the moving chips every 23 ms until none are left. It walks backwards so that
		// removing a chip does not skip the next one, and it joins the areas of removed chips into
		// one rectangle so there is a single repaint per pass.
		final int timeout = 23;
		boolean gonna_repaint = false;
		while (movingChips.size() > 0) {

			Rectangle r = null;
			for (int i = movingChips.size() - 1; i >= 0; i--) {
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
					gonna_repaint = true;
				}

			}
			if (gonna_repaint) {
				owner.repaint(r.x, r.y, r.width, r.height);
				gonna_repaint = false;
			}
			try {
				Thread.sleep(timeout);
			} catch (Exception e) {
			}
		}
		for (int i = 0; i < chipsPot.length; i++) {
			chipsPot[i].update();
		}
		_cat.debug("UPDATING POT CHIPS");
	}

	public void paint(JComponent c, Graphics g) {
		// Paints the whole table in layers: bet stacks, chip selector, buttons, result number,
		// previous results, moving chips, auto-spin counter, and finally the post-result logic,
		// which can itself run auto-spin actions.
		Graphics2D g2d = (Graphics2D) g;
		g2d.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON));

		double tempH = ClientRoom.screenSize.height;
		double tempW = ClientRoom.screenSize.width;
		double maxHeight = tempH / ClientConfig.DEFAULT_SCREEN_HEIGHT;
		double maxWidth = tempW / ClientConfig.DEFAULT_SCREEN_WIDTH;

		amuseText.paintIcon(c, g, (int) (600 * maxWidth), (int) (450 * maxHeight));

		g.setColor(Color.YELLOW);

		// draw all the player Bet size
		for (int i = 0; playerBetChips != null && i < playerBetChips.length; i++) {
			// Rows with no stack are null and are skipped.
			for (int j = 0; playerBetChips[i] != null && j < playerBetChips[i].length; j++) {
				playerBetChips[i][j].paint(c, g);
			}
		}

		// display Roulette Chips
		Graphics c1 = null;
		// Each chip image is a vertical strip of 4 frames. A clip one quarter of the image high
		// shows a single frame, and painting at y -(h/4)*k selects frame k: 0 is normal and 1 is
		// highlighted. Example: a strip scaled to 135 high has 33-pixel frames, so frame 1 is
		// drawn at -33. c1 and c5 are only created in maximized mode.
		Graphics c5 = null;
		Graphics c10 = null;
		Graphics c50 = null;
		Graphics c100 = null;
		Graphics c500 = null;
		Graphics c1K = null;
		Graphics c5K = null;
		if(!isMaximized)
		{
			c10 = g.create(382, 461, chip10.image.getIconWidth(),
					chip10.image.getIconHeight() / 4);
			c50 = g.create(413, 435, chip50.image.getIconWidth(),
					chip50.image.getIconHeight() / 4);
			c100 = g.create(442, 415, chip100.image.getIconWidth(),
					chip100.image.getIconHeight() / 4);
			c500 = g.create(470, 394, chip500.image.getIconWidth(),
					chip500.image.getIconHeight() / 4);
			c1K = g.create(501, 374, chip1k.image.getIconWidth(),
					chip1k.image.getIconHeight() / 4);
			c5K = g.create(531, 354, chip5k.image.getIconWidth(),
					chip5k.image.getIconHeight() / 4);
		}
		else
		{
			c1 = g.create((int) (337 * maxWidth), (int) (487 * maxHeight), chip1.image.getIconWidth(),
					chip1.image.getIconHeight() / 4);
			c5 = g.create((int) (369 * maxWidth), (int) (465 * maxHeight), chip5.image.getIconWidth(),
					chip5.image.getIconHeight() / 4);
			c10 = g.create((int) (400 * maxWidth), (int) (442 * maxHeight), chip10.image.getIconWidth(),
					chip10.image.getIconHeight() / 4);
			c50 = g.create((int) (429 * maxWidth), (int) (422 * maxHeight), chip50.image.getIconWidth(),
					chip50.image.getIconHeight() / 4);
			c100 = g.create((int) (457 * maxWidth), (int) (402 * maxHeight), chip100.image.getIconWidth(),
					chip100.image.getIconHeight() / 4);
			c500 = g.create((int) (488 * maxWidth), (int) (380 * maxHeight), chip500.image.getIconWidth(),
					chip500.image.getIconHeight() / 4);
			c1K = g.create((int) (518 * maxWidth), (int) (358 * maxHeight), chip1k.image.getIconWidth(),
					chip1k.image.getIconHeight() / 4);
			c5K = g.create((int) (547 * maxWidth), (int) (338 * maxHeight), chip5k.image.getIconWidth(),
					chip5k.image.getIconHeight() / 4);
		}

		// All chips show their normal frame when a chip is chosen but none is hovered, or when the
		// hovered chip would push the current bet past the table maximum; otherwise only the
		// hovered value is highlighted.
		if ((selectedChip == 0 && clickedChip > 0) || ((selectedChip > 0) && ((bottomPanel.currentBet + selectedChip) > owner.clientRoom.getMaxBet()))) {
			chip1.image.paintIcon(owner, c1, 0, 0
					- (chip1.image.getIconHeight() / 4) * 0);	
			chip5.image.paintIcon(owner, c5, 0, 0
					- (chip5.image.getIconHeight() / 4) * 0);
			chip10.image.paintIcon(owner, c10, 0, 0
					- (chip10.image.getIconHeight() / 4) * 0);
			chip50.image.paintIcon(owner, c50, 0, 0
					- (chip50.image.getIconHeight() / 4) * 0);
			chip100.image.paintIcon(owner, c100, 0, 0
					- (chip100.image.getIconHeight() / 4) * 0);
			chip500.image.paintIcon(owner, c500, 0, 0
					- (chip500.image.getIconHeight() / 4) * 0);
			chip1k.image.paintIcon(owner, c1K, 0, 0
					- (chip1k.image.getIconHeight() / 4) * 0);
			chip5k.image.paintIcon(owner, c5K, 0, 0
					- (chip5k.image.getIconHeight() / 4) * 0);
		} else {
			switch (selectedChip) {
			case 1:
				chip1.image.paintIcon(owner, c1, 0, 0
						- (chip1.image.getIconHeight() / 4) * 1);	
				chip5.image.paintIcon(owner, c5, 0, 0
						- (chip5.image.getIconHeight() / 4) * 0);
				chip10.image.paintIcon(owner, c10, 0, 0
						- (chip10.image.getIconHeight() / 4) * 0);
				chip50.image.paintIcon(owner, c50, 0, 0
						- (chip50.image.getIconHeight() / 4) * 0);
				chip100.image.paintIcon(owner, c100, 0, 0
						- (chip100.image.getIconHeight() / 4) * 0);
				chip500.image.paintIcon(owner, c500, 0, 0
						- (chip500.image.getIconHeight() / 4) * 0);
				chip1k.image.paintIcon(owner, c1K, 0, 0
						- (chip1k.image.getIconHeight() / 4) * 0);
				chip5k.image.paintIcon(owner, c5K, 0, 0
						- (chip5k.image.getIconHeight() / 4) * 0);
				break;
			case 5:
				chip1.image.paintIcon(owner, c1, 0, 0
						- (chip1.image.getIconHeight() / 4) * 0);	
				chip5.image.paintIcon(owner, c5, 0, 0
						- (chip5.image.getIconHeight() / 4) * 1);
				chip10.image.paintIcon(owner, c10, 0, 0
						- (chip10.image.getIconHeight() / 4) * 0);
				chip50.image.paintIcon(owner, c50, 0, 0
						- (chip50.image.getIconHeight() / 4) * 0);
				chip100.image.paintIcon(owner, c100, 0, 0
						- (chip100.image.getIconHeight() / 4) * 0);
				chip500.image.paintIcon(owner, c500, 0, 0
						- (chip500.image.getIconHeight() / 4) * 0);
				chip1k.image.paintIcon(owner, c1K, 0, 0
						- (chip1k.image.getIconHeight() / 4) * 0);
				chip5k.image.paintIcon(owner, c5K, 0, 0
						- (chip5k.image.getIconHeight() / 4) * 0);
				break;
			case 10:
				chip1.image.paintIcon(owner, c1, 0, 0
						- (chip1.image.getIconHeight() / 4) * 0);	
				chip5.image.paintIcon(owner, c5, 0, 0
						- (chip5.image.getIconHeight() / 4) * 0);
				chip10.image.paintIcon(owner, c10, 0, 0
						- (chip10.image.getIconHeight() / 4) * 1);
				chip50.image.paintIcon(owner, c50, 0, 0
						- (chip50.image.getIconHeight() / 4) * 0);
				chip100.image.paintIcon(owner, c100, 0, 0
						- (chip100.image.getIconHeight() / 4) * 0);
				chip500.image.paintIcon(owner, c500, 0, 0
						- (chip500.image.getIconHeight() / 4) * 0);
				chip1k.image.paintIcon(owner, c1K, 0, 0
						- (chip1k.image.getIconHeight() / 4) * 0);
				chip5k.image.paintIcon(owner, c5K, 0, 0
						- (chip5k.image.getIconHeight() / 4) * 0);
				break;
			case 50:	
				chip1.image.paintIcon(owner, c1, 0, 0
						- (chip1.image.getIconHeight() / 4) * 0);	
				chip5.image.paintIcon(owner, c5, 0, 0
						- (chip5.image.getIconHeight() / 4) * 0);
				chip10.image.paintIcon(owner, c10, 0, 0
						- (chip10.image.getIconHeight() / 4) * 0);
				chip50.image.paintIcon(owner, c50, 0, 0
						- (chip50.image.getIconHeight() / 4) * 1);
				chip100.image.paintIcon(owner, c100, 0, 0
						- (chip100.image.getIconHeight() / 4) * 0);
				chip500.image.paintIcon(owner, c500, 0, 0
						- (chip500.image.getIconHeight() / 4) * 0);
				chip1k.image.paintIcon(owner, c1K, 0, 0
						- (chip1k.image.getIconHeight() / 4) * 0);
				chip5k.image.paintIcon(owner, c5K, 0, 0
						- (chip5k.image.getIconHeight() / 4) * 0);
				break;
			case 100:	
				chip1.image.paintIcon(owner, c1, 0, 0
						- (chip1.image.getIconHeight() / 4) * 0);	
				chip5.image.paintIcon(owner, c5, 0, 0
						- (chip5.image.getIconHeight() / 4) * 0);
				chip10.image.paintIcon(owner, c10, 0, 0
						- (chip10.image.getIconHeight() / 4) * 0);
				chip50.image.paintIcon(owner, c50, 0, 0
						- (chip50.image.getIconHeight() / 4) * 0);
				chip100.image.paintIcon(owner, c100, 0, 0
						- (chip100.image.getIconHeight() / 4) * 1);
				chip500.image.paintIcon(owner, c500, 0, 0
						- (chip500.image.getIconHeight() / 4) * 0);
				chip1k.image.paintIcon(owner, c1K, 0, 0
						- (chip1k.image.getIconHeight() / 4) * 0);
				chip5k.image.paintIcon(owner, c5K, 0, 0
						- (chip5k.image.getIconHeight() / 4) * 0);
				break;
			case 500:
				chip1.image.paintIcon(owner, c1, 0, 0
						- (chip1.image.getIconHeight() / 4) * 0);	
				chip5.image.paintIcon(owner, c5, 0, 0
						- (chip5.image.getIconHeight() / 4) * 0);
				chip10.image.paintIcon(owner, c10, 0, 0
						- (chip10.image.getIconHeight() / 4) * 0);
				chip50.image.paintIcon(owner, c50, 0, 0
						- (chip50.image.getIconHeight() / 4) * 0);
				chip100.image.paintIcon(owner, c100, 0, 0
						- (chip100.image.getIconHeight() / 4) * 0);
				chip500.image.paintIcon(owner, c500, 0, 0
						- (chip500.image.getIconHeight() / 4) * 1);
				chip1k.image.paintIcon(owner, c1K, 0, 0
						- (chip1k.image.getIconHeight() / 4) * 0);
				chip5k.image.paintIcon(owner, c5K, 0, 0
						- (chip5k.image.getIconHeight() / 4) * 0);
				break;
			case 1000:
				chip1.image.paintIcon(owner, c1, 0, 0
						- (chip1.image.getIconHeight() / 4) * 0);	
				chip5.image.paintIcon(owner, c5, 0, 0
						- (chip5.image.getIconHeight() / 4) * 0);
				chip10.image.paintIcon(owner, c10, 0, 0
						- (chip10.image.getIconHeight() / 4) * 0);
				chip50.image.paintIcon(owner, c50, 0, 0
						- (chip50.image.getIconHeight() / 4) * 0);
				chip100.image.paintIcon(owner, c100, 0, 0
						- (chip100.image.getIconHeight() / 4) * 0);
				chip500.image.paintIcon(owner, c500, 0, 0
						- (chip500.image.getIconHeight() / 4) * 0);
				chip1k.image.paintIcon(owner, c1K, 0, 0
						- (chip1k.image.getIconHeight() / 4) * 1);
				chip5k.image.paintIcon(owner, c5K, 0, 0
						- (chip5k.image.getIconHeight() / 4) * 0);
				break;
			case 3000:
				chip1.image.paintIcon(owner, c1, 0, 0
						- (chip1.image.getIconHeight() / 4) * 0);	
				chip5.image.paintIcon(owner, c5, 0, 0
						- (chip5.image.getIconHeight() / 4) * 0);
				chip10.image.paintIcon(owner, c10, 0, 0
						- (chip10.image.getIconHeight() / 4) * 0);
				chip50.image.paintIcon(owner, c50, 0, 0
						- (chip50.image.getIconHeight() / 4) * 0);
				chip100.image.paintIcon(owner, c100, 0, 0
						- (chip100.image.getIconHeight() / 4) * 0);
				chip500.image.paintIcon(owner, c500, 0, 0
						- (chip500.image.getIconHeight() / 4) * 0);
				chip1k.image.paintIcon(owner, c1K, 0, 0
						- (chip1k.image.getIconHeight() / 4) * 0);
				chip5k.image.paintIcon(owner, c5K, 0, 0
						- (chip5k.image.getIconHeight() / 4) * 1);
				break;
			default:
				chip1.image.paintIcon(owner, c1, 0, 0
						- (chip1.image.getIconHeight() / 4) * 0);	
				chip5.image.paintIcon(owner, c5, 0, 0
						- (chip5.image.getIconHeight() / 4) * 0);
				chip10.image.paintIcon(owner, c10, 0, 0
						- (chip10.image.getIconHeight() / 4) * 0);
				chip50.image.paintIcon(owner, c50, 0, 0
						- (chip50.image.getIconHeight() / 4) * 0);
				chip100.image.paintIcon(owner, c100, 0, 0
						- (chip100.image.getIconHeight() / 4) * 0);
				chip500.image.paintIcon(owner, c500, 0, 0
						- (chip500.image.getIconHeight() / 4) * 0);
				chip1k.image.paintIcon(owner, c1K, 0, 0
						- (chip1k.image.getIconHeight() / 4) * 0);
				chip5k.image.paintIcon(owner, c5K, 0, 0
						- (chip5k.image.getIconHeight() / 4) * 0);
			}
		}
		// Cleared after every paint, so the highlight needs a fresh mouseMoved to stay.
		selectedChip = 0;
		// c1 and c5 may be null in normal mode, so they are disposed only when present.
		if (c1 != null) {
			c1.dispose();
		}
		if (c5 != null) {
			c5.dispose();
		}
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
		
		// Buttons use the same 4-frame strips. Rebet and clear bet share one rectangle; paint's
		// state checks decide which of the two is drawn there.
		if(!isMaximized)
		{
			gcopy = g.create(87, 530, spin.image.getIconWidth(),
					spin.image.getIconHeight() / 4);
			gcopy1 = g.create(314, 531, reBet.image.getIconWidth(),
					reBet.image.getIconHeight() / 4);
			gcopy2 = g.create(314, 531, clearBet.image.getIconWidth(),
					clearBet.image.getIconHeight() / 4);
			gcopy3 = g.create(738, 18, maximize.getIconWidth(),
					maximize.getIconHeight() / 4);
			gcopy4 = g.create(230, 531, doubleBet.image.getIconWidth(),
					doubleBet.image.getIconHeight() / 4);
			gameHistOff.paintIcon(c, g, 218, 531);
		}
		else
		{
			gcopy = g.create((int) (656 * maxWidth), (int) (278 * maxHeight), spin.image.getIconWidth(),
					spin.image.getIconHeight() / 4);
			gcopy1 = g.create((int) (470 * maxWidth), (int) (531 * maxHeight), reBet.image.getIconWidth(),
					reBet.image.getIconHeight() / 4);
			gcopy2 = g.create((int) (470 * maxWidth), (int) (531 * maxHeight), clearBet.image.getIconWidth(),
					clearBet.image.getIconHeight() / 4);
			gcopy3 = g.create((int) (738 * maxWidth), (int) (18 * maxHeight), maximize.getIconWidth(),
					maximize.getIconHeight() / 4);
			gcopy4 = g.create((int) (380 * maxWidth), (int) (531 * maxHeight), doubleBet.image.getIconWidth(),
					doubleBet.image.getIconHeight() / 4);
			gameHistOff.paintIcon(c, g, (int) (600 * maxWidth), (int) (530 * maxHeight));
			Game_rules.paintIcon(c, g, (int) (260 * maxWidth), (int) (100 * maxHeight));
		}

		// The wheel's bounds are set on every paint so they follow the current layout mode.
		if (wheel != null) {
			if (!isMaximized) {
				wheel.setBounds(RouletteRoomSkin.c_wheel[0],
						RouletteRoomSkin.c_wheel[1], 227, 140);
			}else
			{
				wheel.setBounds((int) (RouletteRoomSkin.c_wheel[0] * maxWidth),
						(int) (RouletteRoomSkin.c_wheel[1] * maxHeight), (int) (227 * maxWidth), (int) (140 * maxHeight));
			}
		}		

		// The hovered button is drawn with its highlight frame.
		if (selectedButton > 0) {
			switch (selectedButton) {

			case SPIN:
				spin.image.paintIcon(owner, gcopy, 0, 0
						- (spin.image.getIconHeight() / 4) * 1);
				break;
			case CLEAR_BET:
				clearBet.image.paintIcon(owner, gcopy2, 0, 0
						- (clearBet.image.getIconHeight() / 4) * 1);
				break;
			case REBET:
				if (!isRebetOn) {
					reBet.image.paintIcon(owner, gcopy1, 0, 0
							- (reBet.image.getIconHeight() / 4) * 1);
				}
				break;
			case DOUBLEBET:
				doubleBet.image.paintIcon(owner, gcopy4, 0, 0
						- (doubleBet.image.getIconHeight() / 4) * 1);
				break;
			}

		}

		g.setColor(Color.WHITE);

		// A smaller font keeps bets over 9999 inside the label area.
		if (bottomPanel.currentBet > 9999) {
			g.setFont(new Font("Verdana", Font.BOLD,
					ClientRoom.screenSize.width <= 1023 ? 11 : 13));
		} else {
			g
			.setFont(new Font("Verdana", Font.BOLD,
					ClientRoom.screenSize.width <= 1023 ? 11 : 16));
		}

		String curBetString = com.telmetro.util.Utils.getRoundedString(bottomPanel.currentBet);
		if (isMaximized) {
			g.drawString("Current Play"
					+ " " + curBetString, (int) (99 * maxWidth),
					(int) (141 * maxHeight));
		} else {
			g.drawString("Current Play"
					+ " " + curBetString, 131, 129);
		}

		// The big result number appears only once the ball has settled: red when the number is in
		// redNos, green for 0, yellow otherwise.
		if (lastRoundResult != -1 && flagwheel == true) {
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
			g
			.setFont(new Font("Verdana", Font.BOLD,
					ClientRoom.screenSize.width <= 1023 ? 55
							: 70));

			if (isMaximized) {
				String resultText = lastRoundResult + "";
				// Two-digit results are drawn 20 base units further left than single digits.
				if (resultText.length() > 1) {
					g.drawString(lastRoundResult + "", (int) (405 * maxWidth), (int) (65 * maxHeight));
				} else {
					g.drawString(lastRoundResult + "", (int) (425 * maxWidth), (int) (65 * maxHeight));
				}

			} else {
				g.drawString(lastRoundResult + "", 283, 80);
			}
		}

		// Spin is offered only while bets can still be sent (NEW_GAME or REBET) and is not already
		// drawn highlighted.
		if ((selectedRouletteOption == NEW_GAME || selectedRouletteOption == REBET)
				&& selectedButton != SPIN) {
			spin.image.paintIcon(owner, gcopy, 0, 0
					- (spin.image.getIconHeight() / 4) * 0);
		}
		gcopy.dispose();

		// Clear bet is drawn only when money is on the table and no spin is pending.
		if ((bottomPanel.currentBet > 0 || selectedRouletteOption == REBET)
				&& selectedRouletteOption != SPIN
				&& selectedRouletteOption != 0
				&& selectedButton != CLEAR_BET) {
			if (bottomPanel.currentBet > 0) {
				clearBet.image.paintIcon(owner, gcopy2, 0, 0
						- (clearBet.image.getIconHeight() / 4) * 0);
			}
		}
		gcopy2.dispose();

		// option 0 means a spin has been sent
		if ((selectedRouletteOption == 0) && move == false) {
			// Rebet is offered only after the animation has ended and while the rebet lock is off.
			if (!isRebetOn && selectedButton != REBET) {
				reBet.image.paintIcon(owner, gcopy1, 0, 0
						- (reBet.image.getIconHeight() / 4) * 0);
			}
		}

		// Double bet is offered only in the rebet state with a bet on the table.
		if (selectedRouletteOption == REBET && selectedButton != DOUBLEBET) {
			if (bottomPanel.currentBet > 0) {
				doubleBet.image.paintIcon(owner, gcopy4, 0, 0
						- (doubleBet.image.getIconHeight() / 4) * 0);
			}
		}
		gcopy1.dispose();
		gcopy3.dispose();
		gcopy4.dispose();

		// The refresh icon for a pending chip update is hidden while the ball is moving.
		if (flagChipsUpdate) {
			if (!move) {

				imgRefChips.paintIcon(c, g, (int) (10 * maxWidth), (int) (485 * maxHeight));
			}
		}

		for (int i = 0; i < players.length; i++) {
			if (players[i] != null) {
				players[i].paint(owner, g);
			}
		}

		// outline the hovered region and its numbers
		if (h_nos != null) {
			// Only regions above 37 have their own outline drawn; a single number is outlined
			// through h_nos.
			if (h_region != -1 && h_region > 37) {
				g.drawPolygon(regions[h_region]);
			}
			for (int i = 0; i < h_nos.length; i++) {
				g.setColor(Color.YELLOW);
				g.drawPolygon(regions[h_nos[i]]);
			}
		}

		// list of previous results
		String nos = "";
		// Red results go in the column at x 54 and the rest at 22. Both y values step by 14 for
		// every entry so the two columns stay in time order, and each wraps to 28 once it passes
		// 210. Example: the 13th entry ends at 28+14*13 = 210, so 13 entries fit before a wrap,
		// matching the 13-entry history.
		int yR = 28;
		int yB = 28;
		g.setFont(new Font("Verdana", Font.BOLD,
				ClientRoom.screenSize.width <= 1023 ? 17 : 22));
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
				g.drawString(nos, isMaximized ? (int) (54 * maxWidth) : 54, isMaximized ? (int) (yR * maxHeight) : yR);
				yR += 14;
				yB += 14;
			} else {
				g.setColor(Color.YELLOW);
				g.drawString(nos, isMaximized ? (int) (22 * maxWidth) : 22, isMaximized ? (int) (yB * maxHeight) : yB);
				yB += 14;
				yR += 14;
			}
			if (yB > 210) {
				yB = 28;
			}
			if (yR > 210) {
				yR = 28;
			}
		}

		if (flagwheel && round) {
			// Winning chips are drawn only after the ball has settled.
			for (int i = 0; i < movingChips.size(); i++) {
				((Chip) movingChips.get(i)).paint(owner, g);
			}
		}

		incrDecr.paintIcon(c, g,
				ClientRoom.screenSize.width > 1023 ? (int) (670 * maxWidth) : (int) (630 * maxWidth),
				(int) (400 * maxHeight));
		g.setColor(Color.white);
		g.setFont(new Font("Verdana", Font.BOLD,
				ClientRoom.screenSize.width <= 1023 ? 12 : 17));
		// number of auto spin rounds
		if (countAutoSpinRounds < 100) {
			// Three-digit counts (100, 200) start a few units further left so they stay centred
			// between the buttons.
			int x = 700;
			int y = 420;
			if (ClientRoom.screenSize.width > 1023 && ClientRoom.screenSize.width < 1200) {
				x = (int) (724 * maxWidth);
			} else if (ClientRoom.screenSize.width > 1200) {
				x = (int) (711 * maxWidth);
			}
			g.drawString(countAutoSpinRounds + "", x, (int) (y * maxHeight));
		} else {
			int x = 696;
			int y = 420;
			if (ClientRoom.screenSize.width > 1023 && ClientRoom.screenSize.width < 1200) {
				x = (int) (721 * maxWidth);
			} else if (ClientRoom.screenSize.width > 1200) {
				x = (int) (708 * maxWidth);
			}
			g.drawString(countAutoSpinRounds + "", x, (int) (y * maxHeight));
		}

		// Runs only while a result is held. Once the animation has stopped, it updates the
		// balance, shows the marker for 15 s and drives auto-spin from inside paint, so auto-spin
		// only advances as long as repaints keep coming; the owner.repaint() at the end keeps them
		// coming.
		if (result != null) {
			if (move == false) {
				if (flagwheel) {
					players[0].setPlayerChips(tot_amt_in_pocket);
				}

				t2 = System.currentTimeMillis();

				if ((t2 - t1 < 15000) && flagwheel) {
					marker.image.paintIcon(owner, g, isMaximized ? (int) (RouletteRoomSkin.b[result[0]][0] * maxWidth) : RouletteRoomSkin.b[result[0]][0], isMaximized ? (int) (RouletteRoomSkin.b[result[0]][1] * maxHeight)
	                        : RouletteRoomSkin.b[result[0]][1]);
				}
				// One auto-spin step every 4 s, after a bet has been made and the result ball is
				// shown. Each step either rebets (when the balance covers the current bet) or
				// clears and stops auto-spin, then spins again at once if the rebet went through.
				if (t2 - t3 > 4000 && totalBet > 0 && flagShowBallRes == false) {
					t3 = System.currentTimeMillis();
					if (owner._autoSpin > 0 && countAutoSpinRounds > 0) {
						countAutoSpinRounds--;
						if (bottomPanel.currentBet <= players[0].getPlayerChips()) { // balance is enough, continue
							selectedRouletteOption = REBET;
							tot_amt_in_pocket -= bottomPanel.currentBet;
							players[0].setPlayerChips(tot_amt_in_pocket);
						} else {
							selectedRouletteOption = CLEAR_BET;
							tot_amt_in_bet = 0.0;
							owner._autoSpin = 0;
							owner.cb.setSelected(false);
							checkBoxCleared = true;
						}
						// doSelectedAction is called from inside paint here; for SPIN this sends
						// the bet to the server.
						doSelectedAction();
						if (selectedRouletteOption == REBET && checkBoxCleared == false
								&& move == false) {
							selectedRouletteOption = SPIN;
							doSelectedAction();
						}
					}
					// Once the rounds run out, auto-spin is switched off and the check box
					// unticked, once per run thanks to checkBoxCleared.
					if (countAutoSpinRounds <= 0 && checkBoxCleared == false)
					{
						owner._autoSpin = 0;
						owner.cb.setSelected(false);
						checkBoxCleared = true;
					}
				}

				g.setColor(Color.WHITE);
				if (bottomPanel.currentBet > 9999) {
					g.setFont(new Font("Verdana", Font.BOLD,
							ClientRoom.screenSize.width <= 1023 ? 11 : 13));
				} else {
					g.setFont(new Font("Verdana", Font.BOLD,
							ClientRoom.screenSize.width <= 1023 ? 11 : 16));
				}
				if (flagwheel) {
					// Both branches draw the same text; only a win other than "0.00" turns it
					// green.
					if (!winString.equals("0.00")) {
						g.setColor(Color.GREEN);
						g.drawString("You Won" + " "
								+ winString, ClientRoom.screenSize.width <= 1023 ? 101
										: (int) (101 * maxWidth), ClientRoom.screenSize.width <= 1023 ? 163
												: (int) (163 * maxHeight));

					} else {
						g.drawString("You Won" + " "
								+ winString, ClientRoom.screenSize.width <= 1023 ? 101
										: (int) (101 * maxWidth), ClientRoom.screenSize.width <= 1023 ? 163
												: (int) (163 * maxHeight));
					}
				}

				owner.repaint();

			} else {
				// While the ball moves, paint sleeps 10 ms on the painting thread and asks for
				// another repaint, which keeps the animation redrawing.
				try {
					Thread.sleep(10);
				} catch (InterruptedException ie) {
					ie.printStackTrace();
				}

				owner.repaint();
			}
		}

	}

	// ================= ZOOM ==========================

	public void mouseMoved(int mouseX, int mouseY) {
		// Finds what the pointer is over. Each check overwrites the one before, so where
		// rectangles overlap the later control wins. The chip and button rectangles repeat the
		// coordinates in paint and mouseClicked, so all three must be changed together.
		selectedButton = 0;
		double tempH = ClientRoom.screenSize.height;
		double tempW = ClientRoom.screenSize.width;
		double maxHeight = tempH / ClientConfig.DEFAULT_SCREEN_HEIGHT;
		double maxWidth = tempW / ClientConfig.DEFAULT_SCREEN_WIDTH;
		owner.setCursor(null);
		Rectangle r = null;

		
		if(!isMaximized)
		{
			r = new Rectangle(382, 461,chip1.image.getIconWidth(), chip1.image.getIconHeight()/ 4);
		}else
		{
			r = new Rectangle((int) (337 * maxWidth), (int) (487 * maxHeight),
					chip1.image.getIconWidth(), chip1.image.getIconHeight()/ 4);
		}
		if (r.getBounds().contains(mouseX, mouseY)) {
			selectedChip = 1;
		}
		
		if(!isMaximized)
		{
			r = new Rectangle(382, 461,chip5.image.getIconWidth(), chip5.image.getIconHeight()/ 4);
		}else
		{
			r = new Rectangle((int) (369 * maxWidth), (int) (465 * maxHeight),
					chip5.image.getIconWidth(), chip5.image.getIconHeight()/ 4);
		}
		if (r.getBounds().contains(mouseX, mouseY)) {
			selectedChip = 5;
		}
		if(!isMaximized)
		{
			r = new Rectangle(413, 435,chip10.image.getIconWidth(), chip10.image.getIconHeight()/ 4);		
		}else
		{
			r = new Rectangle((int) (400 * maxWidth), (int) (442 * maxHeight),
					chip10.image.getIconWidth(), chip10.image.getIconHeight()/ 4);
		}
		if (r.getBounds().contains(mouseX, mouseY)) {
			selectedChip = 10;
		}
		if(!isMaximized)
		{
			r = new Rectangle(442, 415,chip50.image.getIconWidth(), chip50.image.getIconHeight()/ 4);
		}else
		{
			r = new Rectangle((int) (429 * maxWidth), (int) (422 * maxHeight),
					chip50.image.getIconWidth(), chip50.image.getIconHeight()/ 4);
		}		
		//chip 50
		if (r.getBounds().contains(mouseX, mouseY)) {
			selectedChip = 50;
		}
		
		if(!isMaximized)
		{
			r = new Rectangle(470, 394,chip100.image.getIconWidth(), chip100.image.getIconHeight()/ 4);
		}else
		{
			r = new Rectangle((int) (457 * maxWidth), (int) (402 * maxHeight),
					chip100.image.getIconWidth(), chip100.image.getIconHeight()/ 4);
		}		
		// for chip 100
		if (r.getBounds().contains(mouseX, mouseY)) {
			selectedChip = 100;
		}
		if(!isMaximized)
		{
			r = new Rectangle(501, 374,chip500.image.getIconWidth(), chip500.image.getIconHeight()/ 4);
		}else
		{
			r = new Rectangle((int) (488 * maxWidth), (int) (380 * maxHeight),
					chip500.image.getIconWidth(), chip500.image.getIconHeight()/ 4);
		}		
		// for chip 500
		
		if (r.getBounds().contains(mouseX, mouseY)) {
			selectedChip = 500;
		}
		if(!isMaximized)
		{
			r = new Rectangle(531, 354,chip1k.image.getIconWidth(), chip1k.image.getIconHeight()/ 4);
		}else
		{
			r = new Rectangle((int) (518 * maxWidth), (int) (358 * maxHeight),
					chip1k.image.getIconWidth(), chip1k.image.getIconHeight()/ 4);
		}		
		// for Chip 1K
		if (r.getBounds().contains(mouseX, mouseY)) {
			selectedChip = 1000;
		}
		if(!isMaximized)
		{
			r = new Rectangle(560, 334,chip5k.image.getIconWidth(), chip5k.image.getIconHeight()/ 4);
		}else
		{
			r = new Rectangle((int) (547 * maxWidth), (int) (338 * maxHeight),
					chip5k.image.getIconWidth(), chip5k.image.getIconHeight()/ 4);
		}
		// for Chip 5K
		if (r.getBounds().contains(mouseX, mouseY)) {
			// The 5k chip uses the value 3000 everywhere, matching paint's switch and
			// mouseClicked.
			selectedChip = 3000;
		}		
		if(!isMaximized)
		{
			r = new Rectangle(87, 530,spin.image.getIconWidth(), spin.image.getIconHeight()/ 4);
		}else
		{
			r = new Rectangle((int) (656 * maxWidth), (int) (278 * maxHeight),
					spin.image.getIconWidth(), spin.image.getIconHeight()/ 4);
		}
		// for spin
		if (r.getBounds().contains(mouseX, mouseY)
				&& bottomPanel.currentBet > 0 && (selectedRouletteOption == NEW_GAME || selectedRouletteOption == REBET)
				&& bottomPanel._serverProxy._isReconnecting == false) {
			// Spin highlights only with a bet on the table, in NEW_GAME or REBET, and while the
			// proxy is not reconnecting.
			selectedButton = SPIN;

		}
		if(!isMaximized)
		{
			r = new Rectangle(314, 531,reBet.image.getIconWidth(), reBet.image.getIconHeight()/ 4);
		}
		else
		{
			r = new Rectangle((int) (470 * maxWidth), (int) (531 * maxHeight),
					reBet.image.getIconWidth(), reBet.image.getIconHeight());
		}		
		// for reBet
		if (r.getBounds().contains(mouseX, mouseY)
				&& selectedRouletteOption == 0 && move == false) {
			selectedButton = REBET;

		}
		if(!isMaximized)
		{
			r = new Rectangle(230, 531,doubleBet.image.getIconWidth(), doubleBet.image.getIconHeight()/ 4);
		}else
		{
			r = new Rectangle((int) (380 * maxWidth), (int) (531 * maxHeight),
					doubleBet.image.getIconWidth(), doubleBet.image.getIconHeight());
		}		
		// for doubleBet
		if (r.getBounds().contains(mouseX, mouseY)
				&& selectedRouletteOption == REBET && bottomPanel.currentBet > 0) {
			selectedButton = DOUBLEBET;

		}
		
		// for ClearBet
		if(!isMaximized)
		{
			r = new Rectangle(314, 531,clearBet.image.getIconWidth(), clearBet.image.getIconHeight()/ 4);
		}else
		{
			r = new Rectangle((int) (470 * maxWidth), (int) (531 * maxHeight),
					clearBet.image.getIconWidth(), clearBet.image.getIconHeight());
		}		

		if (r.getBounds().contains(mouseX, mouseY)
				&& bottomPanel.currentBet > 0 && selectedRouletteOption != SPIN
				&& selectedRouletteOption != 0) {
			selectedButton = CLEAR_BET;
		}

		// Hover state is cleared before every lookup so a pointer outside any region clears the
		// outlines.
		h_nos = null;

		h_region = -1;

		h_region = findRegion(mouseX, mouseY);
		if (h_region != -1 && h_region < RouletteRoomSkin.NOS_IN_REGION.length) {
			h_nos = getNosInReg(h_region);
		}

		jtt.setVisible(false);

		// The tooltip is only for single numbers 0 to 36 that have money spread on them.
		if (h_region != -1 && h_region < 37) {
			jtt.setSize(50, 20);

			if (amtOnNos[h_region] > 0) {
				jtt.setTipText((new StringBuilder(String.valueOf(amtOnNos
						[h_region]))).toString());

				jtt.setLocation(mouseX, mouseY + 15);

				jtt.setVisible(true);

			}
		}

		// game rules button
		r = new Rectangle((int) (260 * maxWidth), (int) (100 * maxHeight), (int) (114 * maxWidth), (int) (28 * maxHeight));
		
		if (r.getBounds().contains(mouseX, mouseY)) {
			Cursor cr = new Cursor(Cursor.HAND_CURSOR);
			owner.setCursor(cr);
		}

		owner.repaint();

	}

	public void mousePressed(MouseEvent e) {
		// Records a popup trigger so the following mouseClicked removes chips rather than placing
		// them.
		if (e.isPopupTrigger()) {
			isPopUp = true;
		}

	}

	public void mouseClicked(int mouseX, int mouseY) {
		// Handles one click. With a chip update pending, only the rules and refresh buttons
		// respond. Buttons mostly record a request in selectedRouletteOption, region clicks add or
		// remove money, and doSelectedAction at the end acts on the request; a click on a region
		// with no chip chosen returns early and skips that tail.
		double tempH = ClientRoom.screenSize.height;
		double tempW = ClientRoom.screenSize.width;
		double maxHeight = tempH / ClientConfig.DEFAULT_SCREEN_HEIGHT;
		double maxWidth = tempW / ClientConfig.DEFAULT_SCREEN_WIDTH;

		Rectangle r = null;
		if(!flagChipsUpdate)
		{
			if(!isMaximized)
			{
				r=new Rectangle(382, 461,chip1.image.getIconWidth(), chip1.image.getIconHeight()/ 4);
			}else
			{
				r= new Rectangle((int) (337 * maxWidth), (int) (487 * maxHeight),
						chip1.image.getIconWidth(), chip1.image.getIconHeight()/ 4);
			}
			// The first chip sets clickedChip to 2 while mouseMoved sets 1 for the same chip.
			if (r.getBounds().contains(mouseX, mouseY)) {
				clickedChip = 2;
			}
			if(!isMaximized)
			{
				r = new Rectangle(382, 461,chip5.image.getIconWidth(), chip5.image.getIconHeight()/ 4);
			}else
			{
				r= new Rectangle((int) (369 * maxWidth), (int) (465 * maxHeight),
						chip5.image.getIconWidth(), chip5.image.getIconHeight()/ 4);
			}		
			// create a Rectangle for chip5
			if (r.getBounds().contains(mouseX, mouseY)) {
				clickedChip = 5;
			}
			if(!isMaximized)
			{
				r = new Rectangle(413, 435,chip10.image.getIconWidth(), chip10.image.getIconHeight()/ 4);
			}else
			{
				r = new Rectangle((int) (400 * maxWidth), (int) (442 * maxHeight),
						chip10.image.getIconWidth(), chip10.image.getIconHeight()/ 4);
			}
			if (r.getBounds().contains(mouseX, mouseY)) {
				clickedChip = 10;
			}
			if(!isMaximized)
			{
				r= new Rectangle(442, 415,chip50.image.getIconWidth(), chip50.image.getIconHeight()/ 4);
			}
			else
			{
				r = new Rectangle((int) (429 * maxWidth), (int) (422 * maxHeight),
						chip50.image.getIconWidth(), chip50.image.getIconHeight()/ 4);
			}		
			if (r.getBounds().contains(mouseX, mouseY)) {
				clickedChip = 50;
			}
			if(!isMaximized)
			{
				r = new Rectangle(470, 394,chip100.image.getIconWidth(), chip100.image.getIconHeight()/ 4);
			}else
			{
				r = new Rectangle((int) (457 * maxWidth), (int) (402 * maxHeight),
						chip100.image.getIconWidth(), chip100.image.getIconHeight()/ 4);
			}			
			if (r.getBounds().contains(mouseX, mouseY)) {
				clickedChip = 100;
			}
			if(!isMaximized)
			{
				r = new Rectangle(501, 374,chip500.image.getIconWidth(), chip500.image.getIconHeight()/ 4);
			}else
			{
				r = new Rectangle((int) (488 * maxWidth), (int) (380 * maxHeight),
						chip500.image.getIconWidth(), chip500.image.getIconHeight()/ 4);
			}
			
			if (r.getBounds().contains(mouseX, mouseY)) {
				clickedChip = 500;
			}
			if(!isMaximized)
			{
				r = new Rectangle(531, 354,chip1k.image.getIconWidth(), chip1k.image.getIconHeight()/ 4);
			}else
			{
				r = new Rectangle((int) (518 * maxWidth), (int) (358 * maxHeight),
						chip1k.image.getIconWidth(), chip1k.image.getIconHeight()/ 4);
			}
			if (r.getBounds().contains(mouseX, mouseY)) {
				clickedChip = 1000;
			}
			if(!isMaximized)
			{
				r = new Rectangle(560, 334,chip5k.image.getIconWidth(), chip5k.image.getIconHeight()/ 4);
			}else
			{
				r = new Rectangle((int) (547 * maxWidth), (int) (338 * maxHeight),
						chip5k.image.getIconWidth(), chip5k.image.getIconHeight()/ 4);
			}
			if (r.getBounds().contains(mouseX, mouseY)) {
				clickedChip = 3000;
			}

			// decrease / increase buttons for the auto spin rounds
			int x = 650;
			if (ClientRoom.screenSize.width > 1023) {
				x = 680;
			}

			// Auto-spin round selector: the left button steps the counter down and wraps 0 to 4,
			// the right one steps it up and wraps 4 to 0. Both are ignored while auto-spin is
			// running.
			r = new Rectangle((int) (x * maxWidth), (int) (410 * maxHeight), 30, 25);
			if (r.getBounds().contains(mouseX, mouseY)) {
				if (owner._autoSpin == 0) {
					if (counterAutoSpin == 0) {
						counterAutoSpin = 4;
					} else {
						counterAutoSpin--;
					}
				}

			}
			x = 750;
			if (ClientRoom.screenSize.width > 1023) {
				x = 760;
			}
			
			if (ClientRoom.screenSize.width >= 1200) {
				x = 747;
			}
			if (ClientRoom.screenSize.width >= 1300) {
				x = 740;
			}
			r = new Rectangle((int) (x * maxWidth), (int) (410 * maxHeight), 30, 25);
			if (r.getBounds().contains(mouseX, mouseY)) {
				if (owner._autoSpin == 0) {
					if (counterAutoSpin == 4) {
						counterAutoSpin = 0;
					} else {
						counterAutoSpin++;
					}
				}

			}
			// Rebuilt on every click while auto-spin is off, which also undoes any rounds already
			// used. Counter 2 gives 25*2^1 = 50 and 4 gives 25*8 = 200.
			if (owner._autoSpin == 0) {
				if (counterAutoSpin == 0) {
					countAutoSpinRounds = 10;
				} else if (counterAutoSpin == 1) {
					countAutoSpinRounds = 25;
				} else {
					countAutoSpinRounds = 25
							* (int) Math.pow(2, counterAutoSpin - 1);
				}
			}
			if(!isMaximized)
			{
				r = new Rectangle(314, 531,clearBet.image.getIconWidth(), clearBet.image.getIconHeight()/ 4);
			}
			else
			{
				r = new Rectangle((int) (470 * maxWidth), (int) (531 * maxHeight),
						clearBet.image.getIconWidth(), clearBet.image.getIconHeight());
			}		
			
			
			// Clear bet is only requested here; doSelectedAction does the clearing at the end of
			// this method.
			if (r.getBounds().contains(mouseX, mouseY)
					&& (bottomPanel.currentBet > 0 ||
							selectedRouletteOption == REBET)
					&& selectedRouletteOption != SPIN
					&& selectedRouletteOption != 0
					&& owner._autoSpin == 0) {
				selectedRouletteOption = CLEAR_BET;
			}
			
			// for Game History
			if(!isMaximized)
			{
				r = new Rectangle(218, 531,gameHistOff.getIconWidth(), gameHistOff.getIconHeight());
					
			}else
			{
				r = new Rectangle((int) (600 * maxWidth), (int) (530 * maxHeight),
						gameHistOff.getIconWidth(), gameHistOff.getIconHeight());
			}			
			
			if (r.getBounds().contains(mouseX, mouseY)) {

				// Each click replaces any open history dialog with a new one built from the
				// display copy of the history.
				if (gm == null) {
					gm = new GameHistory(owner.clientRoom.lobbyFrame,
							gameHistDisplayString);
				} else {
					gm.dispose();
					gm = new GameHistory(owner.clientRoom.lobbyFrame,
							gameHistDisplayString);
				}

			}
			if(!isMaximized)
			{
				r = new Rectangle(314, 531,reBet.image.getIconWidth(), reBet.image.getIconHeight()/ 4);
			}else
			{
				r = new Rectangle((int) (470 * maxWidth), (int) (531 * maxHeight),
						reBet.image.getIconWidth(), reBet.image.getIconHeight());
			}
			// Rebet reuses the bets kept in bettingRegions after a spin and charges their total
			// again. The per-chip history is dropped, so later popup clicks remove whole regions.
			if (r.getBounds().contains(mouseX, mouseY)
					&& selectedRouletteOption == 0 && move == false
					&& owner._autoSpin == 0 && selectedRouletteOption != SPIN
					&& isRebetOn == false) {
				if (bottomPanel.currentBet <= players[0].getPlayerChips()) { // balance is enough, continue
					selectedRouletteOption = REBET;
					isRebetOn = false;
					tot_amt_in_pocket -= bottomPanel.currentBet;
					players[0].setPlayerChips(tot_amt_in_pocket);
					bettingRegionsClickedChips.clear();
				} else {
					JOptionPane
					.showMessageDialog(
							owner,
							"Insufficient funds for repeating the previous play");

					selectedRouletteOption = CLEAR_BET;
					tot_amt_in_bet = 0.0;
				}

			}
			if(!isMaximized)
			{
				r= new Rectangle(230, 531,doubleBet.image.getIconWidth(), doubleBet.image.getIconHeight()/ 4);
			}
			else
			{
				r = new Rectangle((int) (380 * maxWidth), (int) (531 * maxHeight),
						doubleBet.image.getIconWidth(), doubleBet.image.getIconHeight());
			}
			if (r.getBounds().contains(mouseX, mouseY)
					&& selectedRouletteOption == REBET
					&& owner._autoSpin == 0 && bottomPanel.currentBet > 0) {
				// Doubling is allowed only when every region's doubled total stays within its
				// maximum; with no regions, allowdouble stays false and the limit message appears.
				if (bottomPanel.currentBet <= players[0].getPlayerChips()) { // balance is enough, continue
					boolean allowdouble = false;
					Iterator it1 = bettingRegions.keySet().iterator();
					while (it1.hasNext()) {
						int region_key = ((Integer) it1.next()).intValue();
						if (!(getMaxMinBetValue(region_key,2) >= (((Double) bettingRegions.get(region_key))
								.doubleValue() * 2))) {
							allowdouble = false;
							break;
						} else {
							allowdouble = true;
						}
					}
					if (allowdouble == false) {
						JOptionPane
						.showMessageDialog(owner,
								"Spot play is exceeding maximum play amount");
					} else {
						selectedRouletteOption = REBET;

						// The pocket is charged the old current bet, which is the extra amount,
						// before the bet is doubled. Example: bet 20 with pocket 100 gives pocket
						// 80 and bet 40.
						tot_amt_in_pocket -= bottomPanel.currentBet;
						bottomPanel.currentBet = bottomPanel.currentBet * 2;
						tot_amt_in_bet *= 2;
						players[0].setPlayerChips(tot_amt_in_pocket);
						// Every number's spread amount is doubled, including index 36, the last
						// entry of amtOnNos.
						for (int k = 0; k < amtOnNos.length; k++) {
							amtOnNos[k] = amtOnNos[k] * 2;
						}
						// Region totals are doubled too, and the chip stacks are rebuilt from them
						// just below.
						Iterator it = bettingRegions.keySet().iterator();
						while (it.hasNext()) {
							int region_key = ((Integer) it.next()).intValue();

							bettingRegions.put(new Integer(region_key),
									new Double(((Double) bettingRegions.get(region_key))
											.doubleValue() * 2));
						}

						// Converting hashMap to the Chip[][]

						Iterator its = bettingRegions.keySet().iterator();
						while (its.hasNext()) {
							int region_key = ((Integer) its.next()).intValue();
							playerBetChips[region_key] = Chip
							.MoneyToOneColumnChipsFor75Timer(
									((Double) bettingRegions
											.get(region_key)).doubleValue(),
											RouletteRoomSkin.region_coords[region_key][0],
											RouletteRoomSkin.region_coords[region_key][1], skin
											.getChips(), owner);
						}

						bettingRegionsClickedChips.clear();
					}
				} else {
					JOptionPane.showMessageDialog(owner,
							"Insufficient funds for doubling the previous play");
					selectedRouletteOption = CLEAR_BET;
				}
			}
			if(!isMaximized)
			{
				r = new Rectangle(87, 530,spin.image.getIconWidth(), spin.image.getIconHeight()/ 4);
			}else
			{
				r = new Rectangle((int) (656 * maxWidth), (int) (278 * maxHeight),
						spin.image.getIconWidth(), spin.image.getIconHeight()/ 4);
			}
			if (r.getBounds().contains(mouseX, mouseY)
					&& (selectedRouletteOption == NEW_GAME || selectedRouletteOption == REBET)
					&& bottomPanel._serverProxy._isReconnecting == false) {
				if (bottomPanel.currentBet > 0 && !bettingRegions.isEmpty()) {
					selectedRouletteOption = SPIN;
					
					isRebetOn = true;
					if (countAutoSpinRounds > 0 && owner._autoSpin > 0) {
						countAutoSpinRounds--;
					}
				} else {
					JOptionPane.showMessageDialog(owner,
							"Please place the play");
				}
			}

			// Placing and removing chips is disabled while auto-spin runs.
			if (owner._autoSpin == 0) {
				_cat.debug(mouseX + " " + mouseY + " PLAYER BET SIZE "
						+ playerBets.size());
				if (clickedChip > 0
						&& bottomPanel.currentBet + clickedChip <= owner.clientRoom.getMaxBet()) {
					playerBets.add(new Integer(clickedChip));
				}
				int k_region = -1;
				k_region = findRegion(mouseX, mouseY);
				// A region click with no chip chosen leaves at once, without doSelectedAction or
				// resetting isPopUp.
				if (clickedChip <= 0 && k_region != -1) {
					return;
				}
				// A bet change needs a known region, a current bet covered by the balance plus
				// money already on the table, no spin pending, and either a removal or a result
				// within the table maximum.
				if (k_region != -1 && k_region < RouletteRoomSkin.NOS_IN_REGION.length
						&& bottomPanel.currentBet <= (players[0].getPlayerChips() + tot_amt_in_bet)
						&& selectedRouletteOption != 0
						&& (isPopUp || bottomPanel.currentBet + clickedChip <= owner.clientRoom.getMaxBet())) {
					// The 00-2 split and the 0-00-2 street are both booked as the 0-2 split.
					if (k_region == REG_TWO_00_2 || k_region == REG_THREE_0_00_2) {
						k_region = REG_TWO_0_2;
					}
					sel_grid = k_region;
					// A chip larger than the balance is refused unless this is a removal.
					if (clickedChip > players[0].getPlayerChips()
							&& isPopUp == false) {
						JOptionPane.showMessageDialog(owner,
								"Insufficient Funds");
					} else {
						boolean presentflag = false;
						double oldValue = 0;
						if (bettingRegions.get(k_region) == null) {
							if (isPopUp == false) {
								// A new region must take a chip between its minimum and maximum.
								// It must also keep every number's spread total at or under 10000
								// (see checkStraightMax).
								if ((getMaxMinBetValue(k_region,1) <= clickedChip)
										&& (getMaxMinBetValue(k_region, 2) >= clickedChip)) {
									// straight play validation
									if (!checkStraightMax(k_region,
											amtOnNos, clickedChip)) {
										// A chip that would push any single number's spread total
										// past 10000 is dropped without a change.
										return;
									}
									bettingRegions.put(new Integer(
											k_region), new Double(oldValue
											+ clickedChip));
									if (freshBets) {
										addTobettingRegionsClickedChips(
												k_region,
												clickedChip);
									}
									presentflag = true;

								} else {

									try {
										// Moves the pointer to a fixed scaled point before the
										// limit dialog is shown.
										Robot robot = new Robot();
										robot.mouseMove((int) (397 * maxWidth), (int) (327 * maxHeight));
									} catch (AWTException e) {
										e.printStackTrace();
									}
									JOptionPane
									.showMessageDialog(
											owner,
											("Play should be Between  "
													+ getMaxMinBetValue(
															k_region,1)
															+ " and "
															+ getMaxMinBetValue(
																	k_region,2) + "  at this place"));

								}
							}
						} else {
							// For a region that already holds money, the limits apply to the new
							// total rather than to the chip alone.
							oldValue = ((Double) bettingRegions.get(k_region))
							.doubleValue();
							if (isPopUp == false) {
								if ((getMaxMinBetValue(k_region,1) <= oldValue
										+ clickedChip)
										&& (getMaxMinBetValue(k_region,2) >= oldValue
												+ clickedChip)) {

									// straight play validation
									if (!checkStraightMax(k_region,
											amtOnNos, clickedChip)) {
										return;
									}
									bettingRegions.put(new Integer(
											k_region), new Double(oldValue
											+ clickedChip));
									if (freshBets) {
										addTobettingRegionsClickedChips(
												k_region,
												clickedChip);
									}
									presentflag = true;

								} else {
									JOptionPane
									.showMessageDialog(
											owner,
											("Play should be Between  "
													+ getMaxMinBetValue(
															k_region,1)
															+ " and "
															+ getMaxMinBetValue(
																	k_region,2) + "  at this place"));

								}
							} else {
								if (!bettingRegionsClickedChips
										.isEmpty() && freshBets) {
									// remove the last chip placed on the region
									double recentbetAmount = removeFrombettingRegionsClickedChips(k_region);
									// The region's total becomes the sum of the chips still
									// listed. Example: chips 10, 50, 5 lose the 5 and the region
									// becomes 60.
									double totalAmt = getTotalamountInRegion(k_region);

									bettingRegions.put(new Integer(
											k_region), new Double(totalAmt));

									bottomPanel.currentBet -= recentbetAmount;
									tot_amt_in_pocket += recentbetAmount;
									tot_amt_in_bet -= recentbetAmount;

								} else { // remove the whole amount on the region
									// Without a chip history (after a spin, or for a region placed
									// outside it) the whole amount is taken off and the region
									// drops to 0.
									bettingRegions.put(new Integer(
											k_region), new Double(oldValue
											- oldValue));

									bottomPanel.currentBet -= oldValue;
									tot_amt_in_pocket += oldValue;
									tot_amt_in_bet -= oldValue;
								}
							}
						}
						if (presentflag) {
							// The pocket is recomputed from the player's chips, so it only counts
							// the chip just placed.
							bottomPanel.currentBet += clickedChip;
							tot_amt_in_pocket = players[0]
							                            .getPlayerChips()
							                            - clickedChip;
							tot_amt_in_bet += clickedChip;
							owner
							.tryPlayEffect(SoundManager.CHIPS_BETTING);
						}
						players[0].setPlayerChips(tot_amt_in_pocket);
						// amtOnNos and the stacks are rebuilt from scratch from the whole map
						// after every change. Regions left at 0 or below are removed through the
						// iterator, which is the safe way to remove while iterating.
						amtOnNos = new double[37];
						Iterator it = bettingRegions.keySet().iterator();

						while (it.hasNext()) {
							int region_key = ((Integer) it.next())
							.intValue();

							if (region_key == REG_TWO_00_2
									|| region_key == REG_THREE_0_00_2) {
								region_key = REG_TWO_0_2;
							}

							playerBetChips[region_key] = Chip
							.MoneyToOneColumnChipsFor75Timer(
									((Double) bettingRegions
											.get(region_key))
											.doubleValue(),
											RouletteRoomSkin.region_coords[region_key][0],
											RouletteRoomSkin.region_coords[region_key][1],
											skin.getChips(), owner);

							// Set whenever at least one region remains to walk; the block below
							// clears it.
							isRemovebetOn = true;

							// Example of the split: 10 on a two-number split adds 5 to each
							// number, and 40 on a corner adds 10 to each.
							for (int j = 0; j < RouletteRoomSkin.NOS_IN_REGION[region_key].length; j++) {
								amtOnNos[RouletteRoomSkin.NOS_IN_REGION[region_key][j]] += (((Double) bettingRegions
										.get(region_key)).doubleValue() / RouletteRoomSkin.NOS_IN_REGION[region_key].length);
							}
							if(((Double) bettingRegions.get(region_key)).doubleValue()<=0.0)
							{
								it.remove();
							}
							
						}
						_cat.debug(mouseX + " " + mouseY + " CURRENT BET "
								+ bottomPanel.currentBet);
					}
				}
				// drop a region whose amount was fully removed
				if(isRemovebetOn == true && isPopUp == true && bettingRegions.get(k_region) != null)
				{
					// Runs only after a popup click; a region brought to exactly 0 is dropped from
					// the map.
					isRemovebetOn = false;
					if(((Double)bettingRegions.get(new Integer(k_region))).doubleValue() == 0)
					{
						bettingRegions.remove(new Integer(k_region));
					}
				}
			}
		}

		// game rules button
		r = new Rectangle((int) (260 * maxWidth), (int) (100 * maxHeight), (int) (114 * maxWidth), (int) (28 * maxHeight));
		
		// The rules rectangle uses scaled coordinates in both layout modes.
		if (r.getBounds().contains(mouseX, mouseY)) 
		{
			new GameRules(owner.clientRoom.lobbyFrame,strRules);
		}

		if(!isMaximized)
		{
			r = new Rectangle(10, 485, imgRefChips.getIconWidth(),imgRefChips.getIconHeight());
		}else
		{
			r = new Rectangle((int) (10 * maxWidth), (int) (485 * maxHeight), imgRefChips.getIconWidth(),imgRefChips.getIconHeight());
		}
		
		if (r.getBounds().contains(mouseX, mouseY)) 
		{
			System.out.println("value -- "+newValueChips);
			// Applies a pending chip update. Outside the rebet state, and once any bet has been
			// made, the new value replaces the balance outright; otherwise the bet still on the
			// table is subtracted from it.
			if(flagChipsUpdate)
			{
				flagChipsUpdate = false;
				if (selectedRouletteOption != REBET && totalBet != 0){
					tot_amt_in_pocket = newValueChips;
				}else
				{
					tot_amt_in_pocket = newValueChips - bottomPanel.currentBet;
				}
				players[0].setPlayerChips(tot_amt_in_pocket);
				newValueChips = 0.0;
			}
		}
		
		// Every click that gets here ends with doSelectedAction; in NEW_GAME and the 0 state its
		// switch does nothing and it only repaints.
		isPopUp = false;
		owner.repaint();
		doSelectedAction();
	}

	/**
	 *
	 * @param k_region
	 * @param clickedChip2
	 */

	private double addTobettingRegionsClickedChips(int k_region,
			int clickedChip2) {

		// Appends the chip to the region's list, stores the list and returns the running total.
		// Example: 10 then 50 returns 60.0. The callers in this class do not use the return value.
		double totalAmount = 0;

		ArrayList arrClickedChips = null;

		if (bettingRegionsClickedChips.containsKey(k_region)) {

			arrClickedChips = (ArrayList) bettingRegionsClickedChips
			.get(k_region);
		} else {

			arrClickedChips = new ArrayList();
		}

		arrClickedChips.add(clickedChip2);

		bettingRegionsClickedChips.put(k_region, arrClickedChips);

		int arrSize = arrClickedChips.size();

		if (arrSize > 0) {

			for (int i = 0; i < arrSize; i++) {

				totalAmount = totalAmount
				+ Double.parseDouble(arrClickedChips.get(i)
						.toString());

			}

			return totalAmount;

		}

		return totalAmount;

	}

	/**
	 *
	 * @param k_region
	 */

	private double removeFrombettingRegionsClickedChips(int k_region) {

		// Pops the last chip of the region and returns its value. When one chip or none is left,
		// the region's whole entry is removed. Returns 0 when the map is empty.
		ArrayList arrClickedChips = null;

		double removedAmount = 0;

		if (!bettingRegionsClickedChips.isEmpty()) {

			arrClickedChips = (ArrayList) bettingRegionsClickedChips
			.get(k_region);

			int size = arrClickedChips.size();

			if (size > 1) {

				removedAmount = Double.parseDouble(arrClickedChips.get(
						size - 1).toString());

				arrClickedChips.remove(size - 1);

			} else {

				if (size == 1) {

					removedAmount = Double.parseDouble(arrClickedChips.get(
							size - 1).toString());
				}

				bettingRegionsClickedChips.remove(new Integer(k_region));

			}
		}

		return removedAmount;
	}

	/**
	 *
	 * @param k_region
	 */

	private double getTotalamountInRegion(int k_region) {

		// Sums the chips still listed for a region, giving 0 when the region has none.
		ArrayList arrClickedChips = null;

		double totalAmount = 0;

		if (!bettingRegionsClickedChips.isEmpty()) {

			arrClickedChips = (ArrayList) bettingRegionsClickedChips
			.get(k_region);
		}

		if (arrClickedChips == null) {

			return 0.0;
		}

		int arrSize = arrClickedChips.size();

		if (arrSize > 0) {

			for (int i = 0; i < arrSize; i++) {

				totalAmount = totalAmount
				+ Double.parseDouble(arrClickedChips.get(i)
						.toString());
			}

			return totalAmount;

		}

		return totalAmount;
	}

	public void doSelectedAction() {
		// Acts on selectedRouletteOption. SPIN prunes small regions, builds and sends the play and
		// resets the animation state; CLEAR_BET returns all money on the table; REBET hides the
		// last result. A message goes to the server only when a play was built.
		RoulettePlayAction ba = null;
		switch (selectedRouletteOption) {
		case SPIN:
			if (bottomPanel.currentBet > 0) {
				// Regions under 1 are dropped before sending, including those emptied by removals.
				Iterator it = bettingRegions.keySet().iterator();
				while (it.hasNext()) {
					int region_key = ((Integer) it.next()).intValue();
					if (((Double) bettingRegions.get(region_key)).doubleValue() < 1) {
						it.remove();
					}
				}
			}
			if (bettingRegions != null && !bettingRegions.isEmpty()) {
				// The play carries the current bet and the live bettingRegions map;
				// lastMoveDetails stores its details after a "2^" prefix.
				ba = new RoulettePlayAction(135, 0,
						bottomPanel.currentBet, bettingRegions);
				bottomPanel._serverProxy.lastMoveDetails = "2^"
					+ ba.getMoveDetails();
				tot_amt_in_game = players[0].getPlayerChips()
				- bottomPanel.currentBet;
			}
			// Zeroing t1 makes the marker's 15 s window already expired, so the old marker
			// disappears; t3 is started only on the first spin.
			t1 = 0;
			if (t3 == -1) {
				t3 = System.currentTimeMillis();
			}

			lastRoundResult = -1;

			if (zoomWheel != null) {
				owner.remove(zoomWheel);
			}
			zoomFlag = false;
			zoomWheel = null;

			// 0 marks a spin in progress
			selectedRouletteOption = 0;

			// Resets the ball path state so BallPos starts its laps again from the beginning once
			// move is set.
			m_nRevolutionCount = 0;

			count = 0;

			round = false;

			flagwheel = false;

			flagShowBallRes = true;

			testResult = 0;
			// From now on chips are no longer recorded one by one, so a popup click removes a
			// region's whole amount.
			freshBets = false;
			if (owner._autoSpin > 0)
			{
				// A pending chip refresh is dropped when the spin comes from auto-spin.
				flagChipsUpdate = false;
			}
			break;
		case CLEAR_BET:
			bettingRegions.clear();
			playerBetChips = new Chip[200][];
			selectedChip = 0;
			result = null;
			winamt = 0.0;
			amtOnNos = new double[37];
			if (zoomWheel != null) {
				zoomWheel.setVisible(false);
			}
			selectedRouletteOption = NEW_GAME;
			// Money on the table goes back to the pocket. Example: chips 80 with 20 on the table
			// gives 100.
			tot_amt_in_pocket = players[0].getPlayerChips()
			+ tot_amt_in_bet;
			players[0].setPlayerChips(tot_amt_in_pocket);
			bottomPanel.currentBet = 0.0;
			tot_amt_in_bet = 0.0;
			speed = 0.1;
			doItOnce = 0;
			sel_grid = -1;
			bettingRegionsClickedChips.clear();
			freshBets = true;
			break;
		case REBET:
			// In the rebet state the bets stay in bettingRegions; only the shown result is cleared
			// and the zoom view hidden.
			if (result != null) {
				zoomWheel.setVisible(false);
			}
			result = null;
			winamt = 0.0;
			speed = 0.1;
			break;
		}
		// The monitor thread starts as soon as the play is sent; if no result clears
		// flagResponseAwaited within 15 s, it shows a disconnect message and ends the program.
		if ((bettingRegions != null && !bettingRegions.isEmpty()) && ba != null) {
			ba.setGuid(bottomPanel.guid);
			bottomPanel.tableProxySendToServer(ba);
			_cat.info("Send to server " + ba + "localPlayerNo:" + 0);

			MonitorThread tm = new MonitorThread();
			tm.init();
			flagResponseAwaited = true;

			new Thread(tm).start();

		}
		owner.repaint();
	}

	public void doRoulette(Action action) {
		// Handles the server's result. A result flagged null only carries a new chip count.
		// Results that arrive while the animation runs are ignored. Otherwise it stores the
		// result, moves winning chips, starts or reuses the zoom view, points the wheel at the
		// result pocket and appends a history row.
		double tempH = ClientRoom.screenSize.height;
		double tempW = ClientRoom.screenSize.width;
		double maxHeight = tempH / ClientConfig.DEFAULT_SCREEN_HEIGHT;
		double maxWidth = tempW / ClientConfig.DEFAULT_SCREEN_WIDTH;
		if (action instanceof RouletteResultAction) {
			RouletteResultAction rra = (RouletteResultAction) action;
			// The flag is cleared here after the chip count is saved, and the refresh icon waits
			// for the player's click.
			if (rra.isResultNull()) {
				flagChipsUpdate = true;
				newValueChips = rra.getChips();
				rra.setResultNullFlag(false);
				return;
			}
			if (move) {
				return;
			}

			flagResponseAwaited = false;
			flagChipsUpdate = false;

			this.roulette = rra.getRoulette();

			this.result = rra.getRouletteResult();
			this.winamt = rra.getWinAmt();
			// Only hand IDs above 1 update the stored ID and the window title.
			if(rra.getHandId() > 1)
			{
				setHandId(rra.getHandId());
				owner.updateTitle();
			}		

			// A first balance including the win; for a real result it is replaced by the server's
			// total further down.
			tot_amt_in_pocket = players[0].getPlayerChips() + this.winamt;
			this.winString = com.telmetro.util.Utils.getRoundedString(this.winamt);
			if (this.winamt > 0 && !move) // won: move the chips to the player's place
			{
				ClientPlayerController pl = players[action.getTarget()];

				// The flying chips are built from the current bet amount and move from the heap
				// place to the player's chip place.
				Chip[] chipsToMove = Chip.MoneyToOneColumnChipsFor75Timer(
						bottomPanel.currentBet,
						skin.getHeapPlace().x,
						skin.getHeapPlace().y,
						skin.getChips(),
						owner
				);

				for (int i = 0; i < chipsToMove.length; i++) {

					chipsToMove[i].startMove(pl.getChipsPlace().x, pl
							.getChipsPlace().y);

					movingChips.add(chipsToMove[i]);
				}
		
				// dummy click to refresh the betting state
				mouseClicked(0, 0);

				// Buttons on the bottom panel are disabled after a win.
				bottomPanel.disableButtons();
			}

			winamt = 0.0;
			if (result != null) {
				// The zoom view is created once per round, and its thread sets move and plays the
				// spin sound.
				if (!zoomFlag) {
					if (zoomWheel != null) {
						owner.remove(zoomWheel);
					}
					zoomWheel = new ZoomWheel();
					Insets insets = owner.getInsets();
					if(isMaximized)
					{
						zoomWheel.setBounds((int) (92 * maxWidth) + 2, (int) (15 * maxHeight) + 2, (int) (148 * maxWidth), (int) (110 * maxHeight));	
					}else
					{
						zoomWheel.setBounds(92 + insets.left, 15 + insets.top, 148,
								110);
					}
					
					owner.add(zoomWheel);

					zoomFlag = true;
					new Thread(zoomWheel).start();
				}
				move = true;
				zoomWheel.setVisible(true);
				lastRoundResult = this.result[0];

				indexBallInWheel = 0;
				// Finds the result's index in the pocket order, leaving it at 37 when the number
				// is not there. flagResultAvailable hands the index to the RouletteWheel thread on
				// its next tick.
				while (indexBallInWheel < 37
						&& RouletteRoomSkin.resInWheel[indexBallInWheel] != this.result[0]) {
					indexBallInWheel++;
				}
				m_nBallInWheel_x = RouletteRoomSkin.binw[indexBallInWheel][0];
				m_nBallInWheel_y = RouletteRoomSkin.binw[indexBallInWheel][1];
				flagResultAvailable = true;
				// The row is added to gameHistString now, but the dialog shows it only once
				// BallPos copies it to gameHistDisplayString when the ball settles.
				gameHistString += "<tr><td width='8%' height='69'>" + ++gameNo
				+ "</td>" + "<td width='25%' height='1'>"
				+ rra.getHandId() + "</td>"
				+ "<td width='10%' height='1'>" + result[0]
				                                         + "&nbsp;</td>" + "<td width='10%' height='1'>"
				                                         + bottomPanel.currentBet + "&nbsp;</td>"
				                                         + "<td height='1'>" + rra.getWinAmt()
				                                         + "&nbsp;</td></tr>";
				totalBet += bottomPanel.currentBet;
				totalWin += rra.getWinAmt();
				// The server's total becomes the balance shown from here on.
				tot_amt_in_pocket = rra.getTotAmt();
			}
			// Runs the winning chip animation on this thread until it ends.
			update();
		}
	}

	private int getBallInWheelX(int index) {
		// Selects the result's pocket table and reads the x at the given wheel frame, so the ball
		// turns with the wheel image. With no result (-1) it gives 1000, which is outside the
		// wheel.
		int x = 0;
		switch (lastRoundResult) {
		case 0:
			x = RouletteRoomSkin.binw0[index][0];
			break;
		case 1:
			x = RouletteRoomSkin.binw1[index][0];
			break;
		case 2:
			x = RouletteRoomSkin.binw2[index][0];
			break;
		case 3:
			x = RouletteRoomSkin.binw3[index][0];
			break;
		case 4:
			x = RouletteRoomSkin.binw4[index][0];
			break;
		case 5:
			x = RouletteRoomSkin.binw5[index][0];
			break;
		case 6:
			x = RouletteRoomSkin.binw6[index][0];
			break;
		case 7:
			x = RouletteRoomSkin.binw7[index][0];
			break;
		case 8:
			x = RouletteRoomSkin.binw8[index][0];
			break;
		case 9:
			x = RouletteRoomSkin.binw9[index][0];
			break;
		case 10:
			x = RouletteRoomSkin.binw10[index][0];
			break;
		case 11:
			x = RouletteRoomSkin.binw11[index][0];
			break;
		case 12:
			x = RouletteRoomSkin.binw12[index][0];
			break;
		case 13:
			x = RouletteRoomSkin.binw13[index][0];
			break;
		case 14:
			x = RouletteRoomSkin.binw14[index][0];
			break;
		case 15:
			x = RouletteRoomSkin.binw15[index][0];
			break;
		case 16:
			x = RouletteRoomSkin.binw16[index][0];
			break;
		case 17:
			x = RouletteRoomSkin.binw17[index][0];
			break;
		case 18:
			x = RouletteRoomSkin.binw18[index][0];
			break;
		case 19:
			x = RouletteRoomSkin.binw19[index][0];
			break;
		case 20:
			x = RouletteRoomSkin.binw20[index][0];
			break;
		case 21:
			x = RouletteRoomSkin.binw21[index][0];
			break;
		case 22:
			x = RouletteRoomSkin.binw22[index][0];
			break;
		case 23:
			x = RouletteRoomSkin.binw23[index][0];
			break;
		case 24:
			x = RouletteRoomSkin.binw24[index][0];
			break;
		case 25:
			x = RouletteRoomSkin.binw25[index][0];
			break;
		case 26:
			x = RouletteRoomSkin.binw26[index][0];
			break;
		case 27:
			x = RouletteRoomSkin.binw27[index][0];
			break;
		case 28:
			x = RouletteRoomSkin.binw28[index][0];
			break;
		case 29:
			x = RouletteRoomSkin.binw29[index][0];
			break;
		case 30:
			x = RouletteRoomSkin.binw30[index][0];
			break;
		case 31:
			x = RouletteRoomSkin.binw31[index][0];
			break;
		case 32:
			x = RouletteRoomSkin.binw32[index][0];
			break;
		case 33:
			x = RouletteRoomSkin.binw33[index][0];
			break;
		case 34:
			x = RouletteRoomSkin.binw34[index][0];
			break;
		case 35:
			x = RouletteRoomSkin.binw35[index][0];
			break;
		case 36:
			x = RouletteRoomSkin.binw36[index][0];
			break;
		default:
			x = 1000;
			break;
		}
		return x;
	}

	private int getBallInWheelY(int index) {
		// Same lookup as getBallInWheelX for the y coordinate; the two must use the same table per
		// result.
		int x = 0;
		switch (lastRoundResult) {
		case 0:
			x = RouletteRoomSkin.binw0[index][1];
			break;
		case 1:
			x = RouletteRoomSkin.binw1[index][1];
			break;
		case 2:
			x = RouletteRoomSkin.binw2[index][1];
			break;
		case 3:
			x = RouletteRoomSkin.binw3[index][1];
			break;
		case 4:
			x = RouletteRoomSkin.binw4[index][1];
			break;
		case 5:
			x = RouletteRoomSkin.binw5[index][1];
			break;
		case 6:
			x = RouletteRoomSkin.binw6[index][1];
			break;
		case 7:
			x = RouletteRoomSkin.binw7[index][1];
			break;
		case 8:
			x = RouletteRoomSkin.binw8[index][1];
			break;
		case 9:
			x = RouletteRoomSkin.binw9[index][1];
			break;
		case 10:
			x = RouletteRoomSkin.binw10[index][1];
			break;
		case 11:
			x = RouletteRoomSkin.binw11[index][1];
			break;
		case 12:
			x = RouletteRoomSkin.binw12[index][1];
			break;
		case 13:
			x = RouletteRoomSkin.binw13[index][1];
			break;
		case 14:
			x = RouletteRoomSkin.binw14[index][1];
			break;
		case 15:
			x = RouletteRoomSkin.binw15[index][1];
			break;
		case 16:
			x = RouletteRoomSkin.binw16[index][1];
			break;
		case 17:
			x = RouletteRoomSkin.binw17[index][1];
			break;
		case 18:
			x = RouletteRoomSkin.binw18[index][1];
			break;
		case 19:
			x = RouletteRoomSkin.binw19[index][1];
			break;
		case 20:
			x = RouletteRoomSkin.binw20[index][1];
			break;
		case 21:
			x = RouletteRoomSkin.binw21[index][1];
			break;
		case 22:
			x = RouletteRoomSkin.binw22[index][1];
			break;
		case 23:
			x = RouletteRoomSkin.binw23[index][1];
			break;
		case 24:
			x = RouletteRoomSkin.binw24[index][1];
			break;
		case 25:
			x = RouletteRoomSkin.binw25[index][1];
			break;
		case 26:
			x = RouletteRoomSkin.binw26[index][1];
			break;
		case 27:
			x = RouletteRoomSkin.binw27[index][1];
			break;
		case 28:
			x = RouletteRoomSkin.binw28[index][1];
			break;
		case 29:
			x = RouletteRoomSkin.binw29[index][1];
			break;
		case 30:
			x = RouletteRoomSkin.binw30[index][1];
			break;
		case 31:
			x = RouletteRoomSkin.binw31[index][1];
			break;
		case 32:
			x = RouletteRoomSkin.binw32[index][1];
			break;
		case 33:
			x = RouletteRoomSkin.binw33[index][1];
			break;
		case 34:
			x = RouletteRoomSkin.binw34[index][1];
			break;
		case 35:
			x = RouletteRoomSkin.binw35[index][1];
			break;
		case 36:
			x = RouletteRoomSkin.binw36[index][1];
			break;
		default:
			x = 1000;
			break;
		}
		return x;
	}

	/**
	 * Synchronized so two win messages cannot rebuild the pot at the same time. The pot is
	 * refreshed in both cases, and only a win with a real target runs the dummy click.
	 */
	public synchronized void doBettingWin(Action action) {

		WinAction wa = (WinAction) action;
		this.moveAllBetsToCenterNow();
		if (action.getTarget() < 0) {
			refreshPot();
			return;
		}
		refreshPot();

		// dummy click to refresh the betting state
		mouseClicked(0, 0);

	}

	/**
	 * when we get entry list from server we just refresh the POT
	 *
	 */
	public void refreshPot() {
		// Repaints both the area the old pot chips covered and the area the new ones cover, so no
		// stale chips are left behind.
		Rectangle r1 = Utils.getChipsArea(chipsPot);
		chipsPot = Chip.MoneyToChips(pot, skin.getHeapPlace().x,
				skin.getHeapPlace().y, skin.getChips(), owner);
		Rectangle r2 = Utils.getChipsArea(chipsPot);

		repaintRectangles(r1, r2);
	}

	/**
	 * Wraps a BettingAction whose target is shifted by one and hands it to the controller when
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

	public void doGameStart() {
	}

	protected void setSayMessage(int playerNo, int actionID) {
	}

	public void updateNullPlayerSex(char clientSex) {
	}

	/**
	 * Reposts itself to the event queue when a timer thread calls it, so doRun always runs on the
	 * dispatch thread.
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

	public void setUpdateHandId(int newHandId) {
		// Keeps the previous ID and repaints only the top-left corner where the hand ID is drawn.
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

	public void setWaitingForResponse(boolean b) {
		// Both flags always move together.
		waiting_for_response = b;
		proceeded = b;
	}

	public void placeOccupied(Action action) {
		_cat.debug("Place " + action.getTarget() + " is occupied");
		setWaitingForResponse(false);
	}

	public boolean readyToAction() {
		return movingCards.isEmpty();
	}

	/**
	 * A List backed by a Vector that tells its listener, with a null message, whenever a removing
	 * call leaves it empty. Adds and set never notify.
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
			Object o = list.remove(index);
			check();
			return o;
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

		private void check() {
			if (list.isEmpty()) {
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

	public String getClientPlayerName() {
		return playerModel == null ? "" : playerModel.getName();
	}

	public int getClientPlayerState() {
		// Returns 128 when the owner's seat number is negative or the seat is empty.
		int pPos = owner.getPlayerNo();
		if (pPos >= 0 && players[pPos] != null) {
			return players[pPos].getPlayerState();
		}
		return 128;
	}

	public void setPlayerModel(PlayerModel model) {
		_cat.debug("Setting Player Model " + model);
		// Must not be called with null, since the model's sex is read first; it also pushes the
		// current layout mode to seat 0.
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
	 * Holds the images for one option; the outer paint draws its image field directly. Cases 5 to
	 * 100 are used only when those exact numbers are passed, and they leave the hover and pressed
	 * images null.
	 */
	class ImgComponent extends JComponent {
		ImageIcon image = null;

		ImageIcon image_h = null;

		ImageIcon image_d = null;

		int option = 0;

		int value = 0;

		int coordinates[] = null;

		boolean mouseOvered = false;

		boolean mouseClicked = false;

		boolean enabled = true;

		public ImgComponent(int option) {
			this.option = option;
			switch (option) {
			case 5:
				image = Utils.getIcon("images/rd5.png");
				value = option;
				coordinates = RouletteRoomSkin.c_chip1;
				break;
			case 10:
				image = Utils.getIcon("images/rd10.png");
				value = option;
				coordinates = RouletteRoomSkin.c_chip5;
				break;
			case 25:
				image = Utils.getIcon("images/rd25.png");
				value = option;
				coordinates = RouletteRoomSkin.c_chip10;
				break;
			case 50:
				image = Utils.getIcon("images/rd50.png");
				value = option;
				coordinates = RouletteRoomSkin.c_chip50;
				break;
			case 100:
				image = Utils.getIcon("images/rd100.png");
				value = option;
				coordinates = RouletteRoomSkin.c_chip100;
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
			case REBET:
				image = Utils.getIcon("images/rebet.png");
				image_h = Utils.getIcon("images/rebet.png");
				image_d = Utils.getIcon("images/rebet.png");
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
			case DOUBLEBET:
				image = Utils.getIcon("images/Doubble.png");
				image_h = Utils.getIcon("images/Doubble.png");
				image_d = Utils.getIcon("images/Doubble.png");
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

			case CHIP5K:
				image = Utils.getIcon("images/d5k.png");
				image_h = Utils.getIcon("images/d5k.png");
				image_d = Utils.getIcon("images/d5k.png");
				break;
			}
		}

		/**
		 * Hover takes priority over pressed. Both states are cleared after one paint, so each
		 * needs a new event.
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
	 * Cycles the 37 wheel frames every 200 ms and draws the ball: on its path while move is set,
	 * and at its pocket once the result is shown.
	 */
	class RouletteWheel extends JComponent implements Runnable {
		double tempH;

		double tempW;

		double maxHeight;

		double maxWidth;

		RouletteWheel() {
			tempH = ClientRoom.screenSize.height;
			tempW = ClientRoom.screenSize.width;
			maxHeight = tempH / ClientConfig.DEFAULT_SCREEN_HEIGHT;
			maxWidth = tempW / ClientConfig.DEFAULT_SCREEN_WIDTH;
			index = 0;
		}

		int index = 0;

		public void paint(Graphics g) {
			Graphics gcopy = null;
			if (m_pImageWheel != null) {
				// The clip is one frame wide, and the strip is shifted left by index frames to
				// show that frame.
				gcopy = g.create(0, 0, m_pImageWheel.getIconWidth() / 37, m_pImageWheel
						.getIconHeight());
				m_pImageWheel.paintIcon(this, gcopy, 0 - (m_pImageWheel
						.getIconWidth() / 37)
						* index, 0);
				gcopy.dispose();
			}
			if (move) {
				// During the spin the ball is drawn 3,5 units off on even frames, which makes it
				// jitter.
				if (index % 2 == 0) {
					zoomedBall.image.paintIcon(owner, g, m_nBallPath_x + 3,
							m_nBallPath_y + 5);
				} else {
					zoomedBall.image.paintIcon(owner, g, m_nBallPath_x,
							m_nBallPath_y);
				}
			} else {
				if (flagShowBallRes == false) {
					// The pocket position is in base units and is scaled here in both layout
					// modes.
					zoomedBall.image.paintIcon(owner, g,
							(int) (m_nBallInWheel_x*maxWidth),	(int) (m_nBallInWheel_y*maxHeight));					
					if (doItOnce == 0) {
						doItOnce = 0;
					}
				}
			}
		}

		public void run() {
			while (clockFlag) {
				if (index == 36) {
					index = 0;
				} else {
					index++;
				}
				if (flagResultAvailable) {
					// When a result arrives, the pocket index is advanced by the current frame,
					// modulo 37, to line up with the rotated wheel. Example: pocket 30 at frame 10
					// gives 40-37 = 3.
					indexBallInWheel += index;
					if (indexBallInWheel > 36) {
						indexBallInWheel -= 37;
					}
					flagResultAvailable = false;
					m_nBallInWheel_x = RouletteRoomSkin.binw[indexBallInWheel][0];
					m_nBallInWheel_y = RouletteRoomSkin.binw[indexBallInWheel][1];
				}
				else if (indexBallInWheel == 36) {
					indexBallInWheel = 0;
				} else {
					indexBallInWheel++;
				}

				// Each tick the final position comes from the result's own table at the current
				// frame, which replaces the value set just above.
				m_nBallInWheel_x = getBallInWheelX(index);
				m_nBallInWheel_y = getBallInWheelY(index);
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
	 * Animates the 10 zoom frames while the ball runs, then snaps to the frame that shows the
	 * result and places the ball there.
	 */
	class ZoomWheel extends JComponent implements Runnable {
		int index = 0;

		public void paint(Graphics g) {
			double tempH = ClientRoom.screenSize.height;
			double tempW = ClientRoom.screenSize.width;
			double maxHeight = tempH / ClientConfig.DEFAULT_SCREEN_HEIGHT;
			double maxWidth = tempW / ClientConfig.DEFAULT_SCREEN_WIDTH;
			Graphics gcopy = g.create(0, 0,
					m_pImageZoomWheel.getIconWidth() / 10, m_pImageZoomWheel
					.getIconHeight());
			if (index > -1) {
				m_pImageZoomWheel.paintIcon(this, gcopy, 0 - (m_pImageZoomWheel
						.getIconWidth() / 10)
						* index, 0);
				// After settling, a frame that does not show the result is corrected, and a number
				// with no frame hides the view.
				if (flagwheel == true && move == false) {
					if (VerifyBallPositonInZoom(index, lastRoundResult) == false) {
						int tempIndex = BallPositonInZoom(lastRoundResult);
						if (tempIndex == -1) {
							zoomWheel.setVisible(false);
							index = -1;
						} else {
							index = tempIndex;
						}
					}
					tmpzoomedBall.paintIcon(owner, g, isMaximized ? (int) (m_nBall_posx * maxWidth) : m_nBall_posx,
                            isMaximized ? (int) (m_nBall_posy * maxHeight) : m_nBall_posy);
				}
			}
			gcopy.dispose();
		}

		public void run() {
			// Setting move here, and not only in doRoulette, keeps the animation running as soon
			// as this thread starts.
			move = true;
			owner.tryPlayEffectRep(SoundManager.START);

			while (zoomFlag == true) {
				while (move) {
					// Before the ball settles the frames cycle 0 to 9; the first pass after
					// flagwheel is set ends the animation.
					if (flagwheel == false) {
						if (index == 9) {
							index = 0;
						} else {
							index++;
						}
					} else {
						// this is to position the Ball at the end of ZOOM
						int tempIndex = BallPositonInZoom(lastRoundResult);
						if (tempIndex == -1) {
							zoomWheel.setVisible(false);
							index = -1;
						} else {
							index = tempIndex;
						}

						// Clearing move ends the inner loop, re-enables rebet and lets paint run
						// its post-result logic.
						move = false;
						isRebetOn = false;
						SoundManager.stopAudio(SoundManager.START);
						owner.tryPlayEffect(SoundManager.STOP);

						indexResultNos++;
						// Keeps at most 13 results: from the 14th result on, the oldest is dropped
						// before the new one is added.
						if (indexResultNos < 14) {
							resultNos.add(lastRoundResult);
						} else {
							resultNos.remove(0);
							resultNos.add(lastRoundResult);
						}

						// The result sound uses the effect ID given by the result number plus 16,
						// so each number has its own ID.
						SoundManager.stopAudio(SoundManager.STOP);
						// sound of the result number
						owner.tryPlayEffect(lastRoundResult + 16);
					}
					repaint();

					try {
						Thread.sleep(200);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				// After settling, the thread idles every 200 ms until zoomFlag is cleared.
				try {
					Thread.sleep(200);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Waits for the server's answer to a sent play, checking every second.
	 */
	private class MonitorThread implements Runnable {

		long msgSentTime, currTime;

		public void init() {
			msgSentTime = System.currentTimeMillis();
		}

		public void run() {

			while (true) {
				if (flagResponseAwaited == false) {
					return;
				}
				try {
					Thread.sleep(1000);
				} catch (Exception e) {
					e.printStackTrace();
				}
				currTime = System.currentTimeMillis();
				// After 15 s without an answer it shows a modal message, then ends the program one
				// second after it is closed.
				if ((currTime - msgSentTime > 15000L)) {
					JOptionPane
					.showMessageDialog(new JFrame(),
							"Client disconnected. Please close and reopen the table.");
					break;
				}
			}
			try {
				Thread.sleep(1000);
			} catch (Exception e) {

			}
			System.exit(0);
		}
	}

	public boolean isMaxMode() {
		return isMaximized;
	}

	public void setMaxMode() {
		// Pushes the current layout mode to the player model.
		playerModel.set_maxMode(isMaximized);
	}

	/**
	 * Returns the width and height scale factors used throughout the scaled layout.
	 */
	public double[] getMaxDimension() {
		double tempH = ClientRoom.screenSize.height;
		double tempW = ClientRoom.screenSize.width;
		double maxHeight = tempH / ClientConfig.DEFAULT_SCREEN_HEIGHT;
		double maxWidth = tempW / ClientConfig.DEFAULT_SCREEN_WIDTH;
		return new double[] { maxWidth, maxHeight };
	}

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

		if (zoomWheel != null) {
			zoomWheel.setBounds(436, 25, 148, 110);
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
		regions = new Polygon[161];
		for (int i = 0; i < regions.length; i++) {
			regions[i] = getRegion(i);
		}
		if (bettingRegions != null) {
			Iterator it = bettingRegions.keySet().iterator();
			while (it.hasNext()) {
				int region_key = ((Integer) it.next()).intValue();
				playerBetChips[region_key] = Chip
				.MoneyToChips(((Double) bettingRegions
						.get(region_key)).doubleValue(),
						RouletteRoomSkin.region_coords[region_key][0],
						RouletteRoomSkin.region_coords[region_key][1], skin
						.getChips(), owner);
			}
		}

		imgRefChips = Utils.getIcon("images/refreshChips");
		isMaximized = false;

	}

	/**
	 * Moves the ball along its path while move is set. It makes laps until round is set, then
	 * looks for the pocket and settles the ball next to it. When move is false the loop keeps
	 * running without sleeping.
	 */
	private class BallPos implements Runnable {
		public void run() {
			while (ballPosFlag == true) {
				if (move == true) {
					// The pocket test starts once the ball's angle is no longer more than 3
					// degrees below the pocket's angle, and only after the third lap.
					if (!(GetBallPathAngle(m_nBallPath_x, m_nBallPath_y) + 3 < GetPointAngle(
							m_nBallInWheel_x, m_nBallInWheel_y))
							&& round) {
						// ball is near its result pocket
						if (((m_nBallPath_y > m_nBallInWheel_y) ? (m_nBallPath_y
								- m_nBallInWheel_y < 15)
								: (m_nBallInWheel_y - m_nBallPath_y < 15))
								&& ((m_nBallPath_x > m_nBallInWheel_x) ? (m_nBallPath_x
										- m_nBallInWheel_x < 20)
										: (m_nBallInWheel_x - m_nBallPath_x < 20))) {
							// Within 15 units vertically and 20 horizontally the ball settles: the
							// wheel shows it at its pocket, the marker and auto-spin timers start,
							// and the history dialog gets the new row.
							flagwheel = true;
							flagShowBallRes = false;
							t1 = System.currentTimeMillis();
							gameHistDisplayString = gameHistString;
							t3 = System.currentTimeMillis();
						} else {
							// Near the pocket but not close enough, the ball keeps moving 3
							// degrees per step and lap counting continues.
							if (count <= 0) {
								count = 360;
								m_nRevolutionCount++;
							}
							GetPointForBallPath(count);
							count -= 3;
						}
					}
					else if (!flagwheel)
					{
						// During the free laps the counter wraps every 360 degrees, and the third
						// wrap sets round.
						if (count <= 0) {
							count = 360;
							m_nRevolutionCount++;
							if (m_nRevolutionCount == 3) {
								round = true;
							}
						}
						GetPointForBallPath(count);
						if(isMaximized)
						{
							count -= 3;
						}else
						{
							count -= 2;
						}
					}
					owner.repaint();
					try {
						// The sleep is truncated to whole ms, so the first steps run with no
						// pause. Example: normal mode adds 0.30 per step, so after 100 steps the
						// sleep is about 30 ms and the ball visibly slows.
						Thread.sleep((long) speed);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					if(isMaximized)
					{
						speed += 0.05;
					}else
					{
						speed += 0.30;
					}
				}
			}
		}
	}

	private void setMaxAll() {
		// Scales every image to the screen ratio and rebuilds the region polygons and bet stacks,
		// then sets isMaximized.
		double tempH = ClientRoom.screenSize.height;
		double tempW = ClientRoom.screenSize.width;
		double maxHeight = tempH / ClientConfig.DEFAULT_SCREEN_HEIGHT;
		double maxWidth = tempW / ClientConfig.DEFAULT_SCREEN_WIDTH;

		owner.clientRoom.resizeAllComponents(ClientRoom.screenSize, skin);
		maximize.setImage(maximize.getImage().getScaledInstance((int) (16 * maxWidth), (int) (64 * maxHeight),
				Image.SCALE_FAST));

		// Strip images are scaled from fixed base sizes. Example: chips become 25x135 base units,
		// so each of their 4 frames is about 33 high before scaling.
		spin.image.setImage(spin.image.getImage().getScaledInstance(
				(int) (129 * maxWidth), (int) (236 * maxHeight), Image.SCALE_SMOOTH));
		gameHistOff.setImage(gameHistOff.getImage().getScaledInstance(
				(int) (79 * maxWidth), (int) (45 * maxHeight), Image.SCALE_SMOOTH));

		m_pImageZoomWheel.setImage(m_pImageZoomWheel.getImage()
				.getScaledInstance((int) (1490 * maxWidth), (int) (111 * maxHeight), Image.SCALE_SMOOTH));

		reBet.image.setImage(reBet.image.getImage().getScaledInstance(
				(int) (79 * maxWidth), (int) (180 * maxHeight), Image.SCALE_SMOOTH));
		doubleBet.image.setImage(doubleBet.image.getImage().getScaledInstance(
				(int) (79 * maxWidth), (int) (180 * maxHeight), Image.SCALE_SMOOTH));
		clearBet.image.setImage(clearBet.image.getImage().getScaledInstance(
				(int) (79 * maxWidth), (int) (180 * maxHeight), Image.SCALE_SMOOTH));

		// The wheel strip is taken from the skin as is; the RouletteWheel paint divides its width
		// by 37.
		m_pImageWheel = skin.rouletteWheel;
		zoomedBall.image.setImage(zoomedBall.image.getImage()
				.getScaledInstance((int) (11 * maxWidth), (int) (11 * maxHeight), Image.SCALE_SMOOTH));
		// A separate, larger copy of the ball is used in the zoom view.
		tmpzoomedBall = new ImageIcon();

		tmpzoomedBall.setImage(zoomedBall.image.getImage().getScaledInstance(
				(int) (18 * maxWidth), (int) (18 * maxHeight), Image.SCALE_SMOOTH));
		chip1.image.setImage(chip1.image.getImage().getScaledInstance(
				(int) (25 * maxWidth), (int) (135 * maxHeight), Image.SCALE_SMOOTH));
		chip5.image.setImage(chip5.image.getImage().getScaledInstance(
				(int) (25 * maxWidth), (int) (135 * maxHeight), Image.SCALE_SMOOTH));
		chip10.image.setImage(chip10.image.getImage().getScaledInstance(
				(int) (25 * maxWidth), (int) (135 * maxHeight), Image.SCALE_SMOOTH));
		chip50.image.setImage(chip50.image.getImage().getScaledInstance(
				(int) (25 * maxWidth), (int) (135 * maxHeight), Image.SCALE_SMOOTH));
		chip100.image.setImage(chip100.image.getImage().getScaledInstance(
				(int) (25 * maxWidth), (int) (135 * maxHeight), Image.SCALE_SMOOTH));
		chip500.image.setImage(chip500.image.getImage().getScaledInstance(
				(int) (25 * maxWidth), (int) (135 * maxHeight), Image.SCALE_SMOOTH));
		chip1k.image.setImage(chip1k.image.getImage().getScaledInstance(
				(int) (25 * maxWidth), (int) (135 * maxHeight), Image.SCALE_SMOOTH));
		chip5k.image.setImage(chip5k.image.getImage().getScaledInstance(
				(int) (25 * maxWidth), (int) (135 * maxHeight), Image.SCALE_SMOOTH));
		marker.image.setImage(marker.image.getImage().getScaledInstance(
				(int) (44 * maxWidth), (int) (70 * maxHeight), Image.SCALE_SMOOTH));

		regions = new Polygon[161];
		for (int i = 0; i < regions.length; i++) {
			regions[i] = getRegion(i);
		}
		if (bettingRegions != null) {
			Iterator it = bettingRegions.keySet().iterator();
			while (it.hasNext()) {
				int region_key = ((Integer) it.next()).intValue();
				// Existing bets are redrawn so their stacks match the current layout.
				playerBetChips[region_key] = Chip
				.MoneyToChips(((Double) bettingRegions
						.get(region_key)).doubleValue(),
						RouletteRoomSkin.region_coords[region_key][0],
						RouletteRoomSkin.region_coords[region_key][1], skin
						.getChips(), owner);
			}
		}

		imgRefChips.setImage(imgRefChips.getImage().getScaledInstance(
				(int) (110 * maxWidth), (int) (25 * maxHeight), Image.SCALE_SMOOTH));

		Game_rules.setImage(Game_rules.getImage().getScaledInstance(
				(int) (114 * maxWidth), (int) (28 * maxHeight), Image.SCALE_SMOOTH));
		amuseText.setImage(amuseText.getImage().getScaledInstance(
				(int)(amuseText.getIconWidth() * maxWidth), (int)(amuseText
						.getIconHeight()
						* maxHeight), Image.SCALE_SMOOTH));

		isMaximized = true;
	}

	/**
	 * getMaxMinBetValue gets the max and min value for the regions based on the
	 * type passed
	 *
	 * @param region
	 * @param type
	 *            , if 2 then it returns the maximum betvalue else minimum betvalue
	 */
	private double getMaxMinBetValue(int region, int type) {

		if (type == 2) {
			if (region > -1 && region < 38) {
				return 5000;
			} else if (region > 37 && region < 44) {
				return 36000;
			} else if (region > 43 && region < 50) {
				return 50000;
			} else if (region > 49 && region < 112) {
				return 6000;
			} else if (region > 112 && region < 127) {
				return 9000;
			} else if (region > 126 && region < 150 || region == 161) {
				return 12000;
			} else if (region > 149 && region < 161) {
				return 18000;
			}
		} else {
			if (region > -1 && region < 38) {
				return 1;
			} else {
				return 10;
			}
		}
		return 0;
	}

	private boolean checkStraightMax(int region, double amtOnNos1[], int clickedChip) {

		// Tests a bet on a copy of the map: it adds the chip, spreads every region evenly over its
		// numbers and fails, with a message, as soon as any number passes 10000. The array
		// parameter is replaced locally, so the caller's amtOnNos is left unchanged. Example: 9995
		// straight on one number plus a 10 chip gives 10005 and is refused.
		HashMap tempbettingRegions = (HashMap) bettingRegions.clone();
		double oldValue = 0.0;
		if (tempbettingRegions.get(region) != null) {
			oldValue = ((Double) tempbettingRegions.get(region)).doubleValue();

		}
		tempbettingRegions.put(new Integer(region), new Double(oldValue
				+ clickedChip));
		amtOnNos1 = new double[37];
		Iterator it = tempbettingRegions.keySet().iterator();
		while (it.hasNext()) {
			int region_key = ((Integer) it.next()).intValue();
			for (int j = 0; j < RouletteRoomSkin.NOS_IN_REGION[region_key].length; j++) {
				amtOnNos1[RouletteRoomSkin.NOS_IN_REGION[region_key][j]] += (((Double) tempbettingRegions
						.get(region_key)).doubleValue() / RouletteRoomSkin.NOS_IN_REGION[region_key].length);
				if (amtOnNos1[RouletteRoomSkin.NOS_IN_REGION[region_key][j]] > 10000) {
					JOptionPane.showMessageDialog(owner, "Straight play should be less than 10000");
					return false;
				}
			}
		}
		return true;
	}
}
