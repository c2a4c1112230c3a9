/*
 * Client-side model for a three-wheel roulette table: it keeps the player's stakes per betting
 * region, paints the chip palette, buttons, bet chips, recent results and win amount, and sends
 * the bets to the server when a spin is chosen. A click in mouseClicked picks a chip value or adds
 * it to a region in bettingRegions, rebuilding the per-number totals in amtOnNos; every click then
 * ends in doSelectedAction, which acts on selectedRouletteOption (SPIN sends a
 * TripleRoulettePlayAction, CLEAR_BET returns the stakes, REBET drops the last result).
 * doTripleRoulette takes the server's three numbers, sets the ball targets and starts a ZoomWheel
 * thread, while the RouletteWheel threads and the BallPos thread animate the spin through shared
 * static flags such as move, round, flagwheel and flagShowBallRes. Once a spin is sent,
 * MonitorThread ends the client if no result arrives within 15 seconds.
 */
package com.norbetro;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.event.ItemListener;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JToolTip;

import org.apache.log4j.Logger;
import com.norbetro.models.CasinoModel;
import com.norbetro.models.PlayerModel;
import com.norbetro.server.ServerProxy;
import java.awt.Color;
import java.awt.event.ItemEvent;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import javax.swing.JComponent;
import java.awt.Cursor;
import java.awt.event.MouseEvent;
import java.awt.AWTException;
import java.awt.Robot;
import java.util.Iterator;
import javax.swing.JOptionPane;
import com.norbetro.actions.Action;
import com.norbetro.actions.BettingAction;
import com.norbetro.actions.TripleRoulettePlayAction;
import com.norbetro.actions.TripleRouletteResultAction;
import com.norbetro.actions.WinAction;
import java.awt.EventQueue;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.TimerTask;
import javax.swing.JFrame;
import com.norbetro.proxies.ServerMessagesListener;
import java.util.Collection;
import java.util.ListIterator;
import java.awt.Image;

/**
 * Extends ClientCasinoModel and listens, as an ItemListener, to the auto-spin check box owner.cb.
 * Much of the state is static, so it is shared by every instance and by the wheel, ball and zoom
 * threads; clearWaitingList resets that static state when the table is left.
 */
public class ClientTripleRouletteModel
		extends ClientCasinoModel implements ItemListener {
	 static Logger _cat = Logger.getLogger(ClientTripleRouletteModel.class.getName());
	private ClientCasinoView view = null;
	/**
	 * Frame strip for the first wheel; setMaxAll sets it from skin.rouletteWheel and setNormalAll
	 * loads it from a file, and RouletteWheel with hierarchy 0 paints only while it is non-null.
	 */
	private static ImageIcon m_pImageWheel = null;

	/**
	 * These codes are the values of selectedRouletteOption and selectedButton, and the same
	 * numbers pick an image in the ImgComponent constructor; for example ROULETTE_MARKER (1007)
	 * loads the marker image and BALL (1008) the ball image.
	 */
	public final static int NEW_GAME = 1000;
	public final static int SPIN = 1001;
	public final static int GAMEE_HISTORY = 1002;
	public final static int CLEAR_BET = 1003;
	public final static int PLAYER_WORTH = 1004;
	public final static int LEAVE_TABLE = 1005;
	public final static int VIEW_LOBBY = 1006;
	public final static int ROULETTE_MARKER = 1007;
	public final static int BALL = 1008;
	public final static int REBET = 1009;
	public final static int DOUBLEBET = 1011;
	/**
	 * Each of these numbers matches a case in the ImgComponent constructor that loads a chip
	 * image; the chip values used when betting are the plain amounts 2 to 3000 set in
	 * mouseClicked.
	 */
	public final static int CHIP5 = 100005;
	public final static int CHIP10 = 1010;
	public final static int CHIP50 = 1050;
	public final static int CHIP100 = 10100;
	public final static int CHIP500 = 10500;
	public final static int CHIP1K = 101000;
	public final static int CHIP5K = 105000;
	public final static int CHIP1 = 10001;
	static long SPIN_HTBT_INTERVAL = 30000L;

	/**
	 * Region numbers 0 to 36 equal the table number they cover and REG00 is 37; region numbers
	 * index regions, playerBetChips, the keys of bettingRegions and
	 * TripleRouletteRoomSkin.NOS_IN_REGION, and getMaxMinBetValue gives regions 0 to 37 a minimum
	 * of 1 and a maximum of 5000.
	 */
	public final static int REG0 = 0;
	public final static int REG1 = 1;
	public final static int REG2 = 2;
	public final static int REG3 = 3;
	public final static int REG4 = 4;
	public final static int REG5 = 5;
	public final static int REG6 = 6;
	public final static int REG7 = 7;
	public final static int REG8 = 8;
	public final static int REG9 = 9;
	public final static int REG10 = 10;
	public final static int REG11 = 11;
	public final static int REG12 = 12;
	public final static int REG13 = 13;
	public final static int REG14 = 14;
	public final static int REG15 = 15;
	public final static int REG16 = 16;
	public final static int REG17 = 17;
	public final static int REG18 = 18;
	public final static int REG19 = 19;
	public final static int REG20 = 20;
	public final static int REG21 = 21;
	public final static int REG22 = 22;
	public final static int REG23 = 23;
	public final static int REG24 = 24;
	public final static int REG25 = 25;
	public final static int REG26 = 26;
	public final static int REG27 = 27;
	public final static int REG28 = 28;
	public final static int REG29 = 29;
	public final static int REG30 = 30;
	public final static int REG31 = 31;
	public final static int REG32 = 32;
	public final static int REG33 = 33;
	public final static int REG34 = 34;
	public final static int REG35 = 35;
	public final static int REG36 = 36;
	public final static int REG00 = 37;

	/**
	 * Regions 38 to 43 (the three columns here and the three dozens below) share a maximum of
	 * 36000 in getMaxMinBetValue.
	 */
	public final static int REG_1_2to1 = 38;/*top*/
	public final static int REG_2_2to1 = 39;/*mid*/
	public final static int REG_3_2to1 = 40;/*bot*/

	public final static int REG_3_12 = 41;/*last dozen*/
	public final static int REG_2_12 = 42;/*mid dozen*/
	public final static int REG_1_12 = 43;/*first dozen*/
	/**
	 * Regions 44 to 49 have a maximum of 50000; findRegion tests regions 0 to 49 by polygon
	 * containment and every higher region only by the box spanned by its first two points.
	 */
	public final static int REG_19_36 = 44;
	public final static int REG_ODD = 45;
	public final static int REG_RED = 46;
	public final static int REG_BLACK = 47;
	public final static int REG_EVEN = 48;
	public final static int REG_1_18 = 49;

	/**
	 * Two-number regions run from 50 to 111 with a minimum of 10 and a maximum of 6000 in
	 * getMaxMinBetValue.
	 */
	public final static int REG_TWO_1_2 = 50;
	public final static int REG_TWO_4_5 = 51;
	public final static int REG_TWO_7_8 = 52;
	public final static int REG_TWO_10_11 = 53;
	public final static int REG_TWO_13_14 = 54;
	public final static int REG_TWO_16_17 = 55;
	public final static int REG_TWO_19_20 = 56;
	public final static int REG_TWO_22_23 = 57;
	public final static int REG_TWO_25_26 = 58;
	public final static int REG_TWO_28_29 = 59;
	public final static int REG_TWO_31_32 = 60;
	public final static int REG_TWO_34_35 = 61;

	public final static int REG_TWO_2_3 = 62;
	public final static int REG_TWO_5_6 = 63;
	public final static int REG_TWO_8_9 = 64;
	public final static int REG_TWO_11_12 = 65;
	public final static int REG_TWO_14_15 = 66;
	public final static int REG_TWO_17_18 = 67;
	public final static int REG_TWO_20_21 = 68;
	public final static int REG_TWO_23_24 = 69;
	public final static int REG_TWO_26_27 = 70;
	public final static int REG_TWO_29_30 = 71;
	public final static int REG_TWO_32_33 = 72;
	public final static int REG_TWO_35_36 = 73;

	public final static int REG_TWO_0_00 = 74;
	public final static int REG_TWO_0_1 = 75;
	public final static int REG_TWO_1_4 = 76;
	public final static int REG_TWO_4_7 = 77;
	public final static int REG_TWO_7_10 = 78;
	public final static int REG_TWO_10_13 = 79;
	public final static int REG_TWO_13_16 = 80;
	public final static int REG_TWO_16_29 = 81;
	public final static int REG_TWO_19_22 = 82;
	public final static int REG_TWO_22_25 = 83;
	public final static int REG_TWO_25_28 = 84;
	public final static int REG_TWO_28_31 = 85;
	public final static int REG_TWO_31_34 = 86;

	public final static int REG_TWO_0_2 = 87;
	public final static int REG_TWO_2_5 = 88;
	public final static int REG_TWO_5_8 = 89;
	public final static int REG_TWO_8_11 = 90;
	public final static int REG_TWO_11_14 = 91;
	public final static int REG_TWO_14_17 = 92;
	public final static int REG_TWO_17_20 = 93;
	public final static int REG_TWO_20_23 = 94;
	public final static int REG_TWO_23_26 = 95;
	public final static int REG_TWO_26_29 = 96;
	public final static int REG_TWO_29_32 = 97;
	public final static int REG_TWO_32_35 = 98;

	public final static int REG_TWO_00_3 = 99;
	public final static int REG_TWO_3_6 = 100;
	public final static int REG_TWO_6_9 = 101;
	public final static int REG_TWO_9_12 = 102;
	public final static int REG_TWO_12_15 = 103;
	public final static int REG_TWO_15_18 = 104;
	public final static int REG_TWO_18_21 = 105;
	public final static int REG_TWO_21_24 = 106;
	public final static int REG_TWO_24_27 = 107;
	public final static int REG_TWO_27_30 = 108;
	public final static int REG_TWO_30_33 = 109;
	public final static int REG_TWO_33_36 = 110;

	/**
	 * mouseClicked and its chip-rebuild loop store a bet on region 111 or 112 under key 87, the
	 * REG_TWO_0_2 region.
	 */
	public final static int REG_TWO_00_2 = 111;

	/**
	 * Three-number regions run from 112 to 126; getMaxMinBetValue caps 113 to 126 at 9000, and 112
	 * is turned into 87 before any limit is checked.
	 */
	public final static int REG_THREE_0_00_2 = 112;
	public final static int REG_THREE_0_1_2 = 113;
	public final static int REG_THREE_00_2_3 = 114;
	public final static int REG_THREE_1_2_3 = 115;
	public final static int REG_THREE_4_5_6 = 116;
	public final static int REG_THREE_7_8_9 = 117;
	public final static int REG_THREE_10_11_12 = 118;
	public final static int REG_THREE_13_14_15 = 119;
	public final static int REG_THREE_16_17_18 = 120;
	public final static int REG_THREE_19_20_21 = 121;
	public final static int REG_THREE_22_23_24 = 122;
	public final static int REG_THREE_25_26_27 = 123;
	public final static int REG_THREE_28_29_30 = 124;
	public final static int REG_THREE_31_32_33 = 125;
	public final static int REG_THREE_34_35_36 = 126;

	/**
	 * Four-number regions run from 127 to 149, with no constant at 129, and are capped at 12000
	 * together with region 161.
	 */
	public final static int REG_FOUR_1_2_4_5 = 127;
	public final static int REG_FOUR_4_5_7_8 = 128;
	public final static int REG_FOUR_7_8_10_11 = 130;
	public final static int REG_FOUR_10_11_13_14 = 131;
	public final static int REG_FOUR_13_14_16_17 = 132;
	public final static int REG_FOUR_16_17_19_20 = 133;
	public final static int REG_FOUR_19_20_22_23 = 134;
	public final static int REG_FOUR_22_23_25_26 = 135;
	public final static int REG_FOUR_25_26_28_29 = 136;
	public final static int REG_FOUR_28_29_31_32 = 137;
	public final static int REG_FOUR_31_32_34_35 = 138;
	
	
	public final static int REG_FOUR_2_3_5_6 = 139;
	public final static int REG_FOUR_5_6_8_9 = 140;
	public final static int REG_FOUR_8_9_11_12 = 141;
	public final static int REG_FOUR_11_12_14_15 = 142;
	public final static int REG_FOUR_14_15_17_18 = 143;
	public final static int REG_FOUR_17_18_20_21 = 144;
	public final static int REG_FOUR_20_21_23_24 = 145;
	public final static int REG_FOUR_23_24_26_27 = 146;
	public final static int REG_FOUR_26_27_29_30 = 147;
	public final static int REG_FOUR_29_30_32_33 = 148;
	public final static int REG_FOUR_32_33_35_36 = 149;
	
	/**
	 * Six-number regions 150 to 160 are capped at 18000 in getMaxMinBetValue.
	 */
	public final static int REG_SIX_1_6 = 150;
	public final static int REG_SIX_4_9 = 151;
	public final static int REG_SIX_7_12 = 152;
	public final static int REG_SIX_10_15 = 153;
	public final static int REG_SIX_13_18 = 154;
	public final static int REG_SIX_16_21 = 155;
	public final static int REG_SIX_19_24 = 156;
	public final static int REG_SIX_22_27 = 157;
	public final static int REG_SIX_25_30 = 158;
	public final static int REG_SIX_28_33 = 159;
	public final static int REG_SIX_31_36 = 160;
	/**
	 * The five-number bet on 0, 00, 1, 2 and 3.
	 */
	public final static int REG_FIVE_0_00_1_2_3 = 161;
	
	
	
	
	
	
	/**
	 * regions- one polygon per betting region, indexed by region number.
	 **/
	public static Polygon[] regions =null;
	/**
	 * Tooltip shown by mouseMoved over a number region (0 to 36) holding a stake; it shows that
	 * number's share from amtOnNos.
	 */
	protected JToolTip jtt = null;
	/**
	 * Numbers covered by the region under the mouse, from getNosInReg; paint outlines each of them
	 * in yellow, and mouseMoved clears it on every move.
	 */
	int[] h_nos = null;
	/**
	 * Region under the mouse from findRegion, or -1; paint outlines the region itself only when it
	 * is above 37, so plain number cells are not drawn twice.
	 */
	int h_region = -1;

	/**
	 * Count of wheels stopped in the current round: -1 after SPIN, then 0, 1 and 2 as ZoomWheel
	 * sees the second and third ball targets come close to the first; it also indexes result for
	 * the stop sound.
	 */
	static int numWheelThatStopped = -1;
	/**
	 * paint draws the first resultIndex entries of resultNos; doTripleRoulette sets it to -1 on
	 * entry and on exit, and ZoomWheel adds one when the third wheel stops.
	 */
	static int resultIndex = -1;
	/**
	 * The three wheel components, created once by the first constructor while this is null, each
	 * driven by its own thread; clearWaitingList nulls it so the next table builds them again.
	 */
	static RouletteWheel[] wheel = null;
	/**
	 * Thread body that moves the ball along its orbit; created by the constructor only while null
	 * and dropped by clearWaitingList.
	 */
	static BallPos ballPos = null;
	/**
	 * Small view that shows the zoomed pocket; doTripleRoulette creates one per round and SPIN
	 * removes it.
	 */
	static ZoomWheel zoomWheel = null;

	int m_nGRID;

	int m_nBetKept;

	/**
	 * Current ball point on its orbit, written by GetPointForBallPath from the angle in count; the
	 * constructor starts it at 1500 until BallPos computes a point.
	 */
	static int m_nBallPath_x;
	static int m_nBallPath_y;
	/**
	 * Resting point of the ball for the first wheel, from TripleRouletteRoomSkin.binw; the _2 and
	 * _3 pairs hold the points for the other two wheels, and ZoomWheel compares them with this
	 * pair to decide when those wheels stop.
	 */
	static int m_nBallInWheel_x;
	static int m_nBallInWheel_y;
	static int m_nBallInWheel_x2;
	static int m_nBallInWheel_y2;
	static int m_nBallInWheel_x3;
	static int m_nBallInWheel_y3;

	/**
	 * Set by GetPointForBallPath but not read when the ball point is computed, which uses fixed
	 * offsets instead.
	 */
	int m_nWheelCenter_x, m_nWheelCenter_y;

	/**
	 * Orbit radii chosen by GetPointForBallPath from m_nRevolutionCount; in normal view both axes
	 * match, so the path is a circle.
	 */
	int m_nRadius_xaxis, m_nRadius_yaxis;
	/**
	 * Whole orbits completed by the ball; BallPos adds one each time count wraps from 0 back to
	 * 360, and the third orbit sets round.
	 */
	static int m_nRevolutionCount=0;

	/**
	 * Becomes true on the third orbit; only then does BallPos compare the ball with its resting
	 * point, and paint draws moving chips only while this and flagwheel are set.
	 */
	static boolean round = false;
	/**
	 * True once the ball reached its resting point; it ends the orbit steps in BallPos, lets paint
	 * show result markers and win text, and switches ZoomWheel from cycling frames to the result
	 * frame.
	 */
	static boolean flagwheel = false;
	/**
	 * Set whenever a stake is placed, repeated or doubled and cleared when a result arrives or the
	 * table is left.
	 */
	static boolean flagBet = false;
	/**
	 * Angle in degrees of the ball on its path; BallPos resets it to 360 when it reaches 0 and
	 * lowers it by 2 or 3 each step, so the ball runs with falling angle.
	 */
	int count = 0;
	int m_nBall_posx, m_nBall_posy;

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
	 * HTML text handed to the GameRules dialog by the rules button and by the hand-cursor area at
	 * (260,100).
	 */
	private static String strRules = "<tr><td><h1><i><u><font color = '#CD8500'>Triple Roulette</font></u></i></h1><p><font color='#FFFFFF'>The goal of the Triple Roulette game is to make a gamble on the result of a ball spun around a wheel, which is divided into Lucky36 sections. Each Lucky36 section has a precise number and a specific color. You can play on a particular number being landed on by the ball, or that it will be odd or even, or downfall within a column of figures on the Lucky36 table layout.</font></p><h2><font color = '#CD8500'>Payouts:</font></h2><table border='1'><tr><th><b><center><font color ='#CD8500'>Type</font></center></th><th><p><b><font color = '#CD8500'>Payout</font></b></p></th></tr><tr><td><p><font color='#FFFFFF'>10 placed on a number only, called a straight-up play, player  gets<p></td><td><p><strong><font color='#FFFFFF'>350</strong><p></td></tr><tr><td><p><font color='#FFFFFF'>10 placed in between two-numbers, called split play, player gets<p></td><td><p><strong><font color='#FFFFFF'>175</strong><p></td></tr><tr><td><p><font color='#FFFFFF'>10 placed in between three-numbers, called street play, player gets<p></td><td><p><strong><font color='#FFFFFF'>116.60</strong><p></td></tr><tr><td><p><font color='#FFFFFF'>10 placed in between four-numbers, called corner play, player gets<p></td><td><p><strong><font color='#FFFFFF'>87.50</strong><p></td></tr><tr><td><p><font color='#FFFFFF'>10 placed on the outside dozen or column, player gets<p></td><td><p><strong><font color='#FFFFFF'>30</strong><p></td></tr><tr><td><p><font color='#FFFFFF'>10 placed on Six-numbers, player gets<p></td><td><p><strong><font color='#FFFFFF'>58.30</strong><p></td></tr><tr><td><p><font color='#FFFFFF'>10 placed on Even/odd or red/black, player gets<p></td><td><p><strong><font color='#FFFFFF'>20</strong><p></td></tr></table> <p><font color='#FFFFFF'>There are 2 categories of Lucky36 play that you can put, and you may do so in whatever combination or arrangement you wish.</p><p><font color='#FFFFFF'>These two types of Lucky36 play include:</p><font color='#FFFFFF'><ul><li>Lucky36 inside play - Lucky36 Inside play are the figures on the internal area of the Lucky36 table layout, where you play for each particular number.</li><li>Lucky36 outside play - Around the outside of the board lie a figure of other playing alternatives, and those are collectively referred to as Lucky36 outside play.</li></ul><p><font color='#FFFFFF'>The winners are those play that are on or around the number that comes up. Also the play on the outside of the layout win if the winning number is represented</p><hr><br /></td></tr>";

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
	 * Red numbers, read from the REG_RED region when the instance is built; paint colors a result
	 * red when it is in this list, green when it is 0 and yellow otherwise.
	 */
	protected final int[] redNos = getNosInReg(REG_RED);

	private int addingPot = 0;
	protected TripleRouletteRoomSkin skin;
	/**
	 * Chips painted on the pot heap; refreshPot rebuilds them from pot and run updates each of
	 * them after moving chips finish.
	 */
	protected Chip[] chipsPot = new Chip[0];
	/**
	 * Chip stack per betting region, indexed by region number; 200 rows cover regions 0 to 161,
	 * and rows left null are skipped by paint.
	 */
	protected Chip[][] playerBetChips = new Chip[200][];
	/**
	 * Amount per table number 0 to 36: each region's stake is split evenly over the numbers it
	 * covers, so 30 on a three-number region adds 10 to each of its numbers.
	 */
	protected double[] amtOnNos = new double[37];
	/**
	 * Chip value under the mouse (2 to 3000) set by mouseMoved, 0 when none; paint uses it to draw
	 * the hover image of that chip.
	 */
	protected int selectedChip = 0;
	/**
	 * Chip value last clicked in the palette; it stays the stake for every later region click
	 * until another chip is clicked, and 0 means none was chosen.
	 */
	protected int clickedChip = 0;
	/**
	 * Button code under the mouse (SPIN, REBET, DOUBLEBET or CLEAR_BET), set by mouseMoved only
	 * when that button may act.
	 */
	protected int selectedButton = 0;
	protected static Vector playerBets = new Vector();
	/**
	 * Option that doSelectedAction carries out: NEW_GAME after a clear, SPIN when a spin is asked
	 * for, 0 after the bets are sent, and REBET, CLEAR_BET or DOUBLEBET from the matching buttons;
	 * mouseClicked refuses new chips while it is 0.
	 */
	protected static int selectedRouletteOption = NEW_GAME;
	/**
	 * Stake per region, keyed by Integer region number with Double amounts; this map is what SPIN
	 * sends, and it stays filled after a spin so a rebet can send it again.
	 */
	protected static HashMap bettingRegions;
	/**
	 * Chip values clicked per region since the last clear, each region holding an ArrayList; a
	 * popup click takes back the last chip of a region from this record.
	 */
	protected static HashMap bettingRegionsClickedChips;
	/**
	 * True from a clear until the next spin; only while it is set are clicks recorded in
	 * bettingRegionsClickedChips for single-chip removal.
	 */
	protected static boolean freshBets = true;
	/**
	 * True after bets were sent; the rebet button is painted and accepted only then, and the
	 * double button and its hover need it false.
	 */
	protected boolean isRebetOn = false;
	/**
	 * Set while chip stacks are rebuilt after a region click and cleared by the popup branch that
	 * drops an emptied region.
	 */
	protected boolean isRemovebetOn = false;
	/**
	 * True while the wheels turn and the ball moves; doTripleRoulette and ZoomWheel.run set it,
	 * and ZoomWheel clears it once the third wheel stops.
	 */
	static volatile boolean move = false;
	/**
	 * True while a ZoomWheel exists for this round; SPIN and clearWaitingList clear it, which ends
	 * the zoom thread's outer loop.
	 */
	static boolean zoomFlag = false;
	/**
	 * Keeps the BallPos loop alive; the constructor sets it and clearWaitingList clears it.
	 */
	static boolean ballPosFlag = false;
	/**
	 * Time the ball came to rest; paint shows the result markers for 15000 ms after it, and SPIN
	 * sets it to 0.
	 */
	static double t1;
	/**
	 * Start of the current 4000 ms auto-spin wait; -1 until the first spin, and BallPos resets it
	 * when the ball comes to rest.
	 */
	static double t3 = -1;
	double t2;
	/**
	 * Balance left after the current stake, recorded when bets are sent.
	 */
	public double tot_amt_in_game = 0.0;
  /**
   * Sum staked in the current round; a clear adds it back to the shown balance.
   */
  public double tot_amt_in_bet = 0.0;
  /**
   * Balance shown for the player after taking out stakes; chip clicks, rebets and doubles lower it
   * and results reset it from the server total.
   */
  public double tot_amt_in_pocket = 0.0;
	protected double pot = 0.0d;
	/**
	 * Screen size divided by the 800 by 1200 reference; every scaled coordinate is multiplied by
	 * them, so a 1920 by 1080 screen gives maxWidth 1.6 and maxHeight 1.35.
	 */
	static double maxHeight = 0.0d;
	static double maxWidth = 0.0d;
	/**
	 * Count of result numbers added to resultNos; after 13 the oldest entry is dropped for each
	 * new one, so the list keeps the 13 latest numbers.
	 */
	int indexResultNos;
	/**
	 * The three numbers of the last round from the server, null after CLEAR_BET or REBET; while
	 * set, paint shows markers and keeps asking for repaints.
	 */
	private int[] result;
	 
	/**
	 * HTML history: a header built by the constructor plus one row per round;
	 * gameHistDisplayString, the copy shown by GameHistory, is refreshed only when the ball comes
	 * to rest, so a round appears after its animation.
	 */
	private static String gameHistString = "";
	private static String gameHistDisplayString = "";
	private int gameNo = 0;
	private double winamt = 0;
	/**
	 * Latest result numbers, at most 13, drawn by paint in columns of three.
	 */
	protected Vector resultNos = new Vector();
	private List movingCards = new Vector();
	/**
	 * Win of the last round as formatted by getRoundedString; paint draws it green unless it reads
	 * "0.00".
	 */
	String winString = "";
	private int oldHandId = 0;
	/**
	 * Chips moving from the heap to the player after a win; run advances them until each is no
	 * longer valid.
	 */
	protected Vector movingChips = new Vector();

	/**
	 * Set through setWaitingForResponse together with proceeded and reported by
	 * isWaitingForResponse.
	 */
	private boolean waiting_for_response = false;
	private boolean proceeded = false;
	/**
	 * Set by mousePressed when the press is the popup trigger; the following mouseClicked treats a
	 * region click as taking stakes back and then clears it.
	 */
	private boolean isPopUp = false;
	/**
	 * Sums of all stakes and wins since the table opened; paint's auto-spin step needs totalBet
	 * above 0, so it cannot fire before a first round.
	 */
	static int totalBet = 0;
	static int totalWin = 0;
	  
	/**
	 * Refresh button at (10,485); a click on it applies a chip total the server sent with no
	 * result.
	 */
	ImageIcon imgRefChips = Utils.getIcon(
			"images/refreshChips.gif");
	ImageIcon maximize = Utils.getIcon(
			"images/fullscreen.png");
	/**
	 * Marker drawn on each result number and the ball image; setMaxAll scales both in place.
	 */
	ImgComponent marker = new ImgComponent(ROULETTE_MARKER);
	ImgComponent zoomedBall = new ImgComponent(BALL);
	/**
	 * Ball for the zoom view, scaled to 18 by 18 reference pixels in setMaxAll.
	 */
	ImageIcon tmpzoomedBall = null;
	ImageIcon myChips = Utils.getIcon("images/TripleRoulette/my_chips.png");
	private static ImageIcon m_pImageZoomWheel = Utils.getIcon("images/ballinzoom.png");
	int globalIndexBlink = 0;
	private String title;
	/**
	 * Selects scaled coordinates (true) or fixed ones (false); setMaxAll, which the constructor
	 * calls, sets it true and setNormalAll sets it false.
	 */
	private boolean isMaximized = false;
	/**
	 * Sleep in milliseconds between BallPos steps; it grows each step, by 0.3 in normal view and
	 * 0.05 when maximized, so the ball slows: after 100 normal steps the sleep is about 30 ms.
	 */
	static double speed = 0.1;
	/**
	 * Keeps every RouletteWheel thread looping; clearWaitingList clears it.
	 */
	static boolean clockFlag = false;
	/**
	 * Index into TripleRouletteRoomSkin.resInWheel and binw of the pocket for result[0]; the 2 and
	 * 3 variants hold result[1] and result[2].
	 */
	static int indexBallInWheel = 0;
	static int indexBallInWheel2 = 0;
	static int indexBallInWheel3 = 0;
  /**
   * While true the resting ball is not painted and paint's auto-spin step waits; SPIN sets it and
   * BallPos clears it when the ball comes to rest.
   */
  static boolean flagShowBallRes = false;
	/**
	 * Set by doTripleRoulette and taken once by a wheel thread, which moves indexBallInWheel by
	 * the wheel frame at that moment.
	 */
	static boolean flagResultAvailable = false;
	/**
	 * result[0] of the last round, or -1 before any; it picks the binw table in getBallInWheelX
	 * and Y and the zoom frame in ZoomWheel.
	 */
	static int lastRoundResult = 0;
	/**
	 * Comma-joined result numbers for the history row, emptied after each result.
	 */
	String winValues = "";
	/**
	 * True from sending bets until a result with numbers arrives; MonitorThread keeps polling only
	 * while it is set.
	 */
	static volatile boolean flagResponseAwaited = false;

	static int testResult = 0;

	/**
	 * Set when the server sends a chip total with no result; while it is set mouseClicked ignores
	 * every area except the rules area and the refresh button.
	 */
	static boolean flagChipsUpdate = false;
	/**
	 * Chip total from that no-result message, applied and zeroed by the refresh button.
	 */
	static double newValueChips = 0;
	/**
	 * Auto-spin rounds left; when auto-spin is off mouseClicked sets it from counterAutoSpin,
	 * giving 10, 25, 50, 100 or 200.
	 */
	private int countAutoSpinRounds = 10;
	/**
	 * Position 0 to 4 in the round choices, changed by the two arrow areas and wrapping at either
	 * end.
	 */
	private int counterAutoSpin = 0;
	/**
	 * Marks that the auto-spin box was already unticked, so paint unticks it only once when the
	 * rounds run out.
	 */
	static boolean checkBoxCleared = false;
	
	/**
	 * Arrow image beside the auto-spin round count, and a text image painted at the lower left.
	 */
	ImageIcon incrDecr = Utils.getIcon("images/TripleRoulette/IncrDecr.png");
	ImageIcon amuseText = Utils.getIcon("images/amusementText.png");

	/**
	 * Each chip value has a normal image drawn in the palette and an _mo image drawn over it while
	 * hovered; these are static, so scaling in setMaxAll changes them for every instance.
	 */
	private static ImageIcon chip_2 = Utils.getIcon("images/TripleRoulette/2.png");
	private static ImageIcon chip_2_mo = Utils.getIcon("images/TripleRoulette/2_mo.png");
	private static ImageIcon chip_5 = Utils.getIcon("images/TripleRoulette/5.png");
	private static ImageIcon chip_5_mo = Utils.getIcon("images/TripleRoulette/5_mo.png");
	private static ImageIcon chip_10 = Utils
			.getIcon("images/TripleRoulette/10.png");
	private static ImageIcon chip_10_mo = Utils
			.getIcon("images/TripleRoulette/10_mo.png");
	private static ImageIcon chip_25 = Utils.getIcon("images/TripleRoulette/25.png");
	private static ImageIcon chip_25_mo = Utils.getIcon("images/TripleRoulette/25_mo.png");
	private static ImageIcon chip_50 = Utils
			.getIcon("images/TripleRoulette/50.png");
	private static ImageIcon chip_50_mo = Utils
			.getIcon("images/TripleRoulette/50_mo.png");
	private static ImageIcon chip_100 = Utils
			.getIcon("images/TripleRoulette/100.png");
	private static ImageIcon chip_100_mo = Utils
			.getIcon("images/TripleRoulette/100_mo.png");
	private static ImageIcon chip_500 = Utils
			.getIcon("images/TripleRoulette/500.png");
	private static ImageIcon chip_500_mo = Utils
			.getIcon("images/TripleRoulette/500_mo.png");
	private static ImageIcon chip_1k = Utils
			.getIcon("images/TripleRoulette/1000.png");
	private static ImageIcon chip_1k_mo = Utils
			.getIcon("images/TripleRoulette/1000_mo.png");
	private static ImageIcon chip_3k = Utils
			.getIcon("images/TripleRoulette/3000.png");
	private static ImageIcon chip_3k_mo = Utils
			.getIcon("images/TripleRoulette/3000_mo.png");
	/**
	 * Button images and their hover (_mo) forms; setMaxAll scales them to 80 by 40 reference
	 * pixels.
	 */
	ImageIcon spin = Utils.getIcon("images/TripleRoulette/spin.png");
	ImageIcon spin_mo = Utils.getIcon("images/TripleRoulette/spin_mo.png");
	ImageIcon reBet = Utils.getIcon("images/TripleRoulette/replay.png");
	ImageIcon reBet_mo = Utils.getIcon("images/TripleRoulette/replay_mo.png");
	ImageIcon clearBet = Utils.getIcon("images/TripleRoulette/clear.png");
	ImageIcon clearBet_mo = Utils.getIcon("images/TripleRoulette/clear_mo.png");
	ImageIcon doubleBet = Utils.getIcon("images/TripleRoulette/doubleup.png");
	ImageIcon doubleBet_mo = Utils.getIcon("images/TripleRoulette/doubleup_mo.png");
	ImageIcon Game_rules = Utils.getIcon("images/TripleRoulette/rules.png");
	ImageIcon gameHistOff = Utils.getIcon("images/TripleRoulette/history.png");
	/**
	 * Frame strips for the second and third wheels, each 36 frames wide.
	 */
	ImageIcon wheel2 = Utils.getIcon("images/TripleRoulette/wheel2.png");
	ImageIcon wheel3 = Utils.getIcon("images/TripleRoulette/wheel3.png");
	/**
	 * Open history dialog; each history click disposes it and builds a new one from
	 * gameHistDisplayString.
	 */
	private GameHistory gm;
	static int doItOnce = 0;
 
	/**
	 * Last region that took a click, after the 111 and 112 remap; a clear sets it back to -1.
	 */
	int sel_grid = -1;

	/**
	 * Area returned by getHandIdBounds.
	 */
	private static Rectangle handIdBounds = new Rectangle(0, 0, 130, 30);
	static{
		regions = new Polygon[161];
		for(int i=0;i<regions.length;i++){
		    regions[i] = getRegion(i);
		}
	}

	/**
	 * Builds a model with no owner, skin or panel; methods that use those need the full
	 * constructor.
	 */
	public ClientTripleRouletteModel() {
	}

  /**
   * Sets up the seats, scale factors, the three wheels and the ball thread (only if they do not
   * yet exist), the history header, the tooltip and the auto-spin box; the scale factors are
   * computed before the wheel bounds and setMaxAll, which both use them.
   */
  public ClientTripleRouletteModel(CasinoModel pokerModel, TripleRouletteRoomSkin skin, ClientCasinoController owner, BottomPanel bottomPanel)

  {
    super(pokerModel);
    this.skin = skin;

    this.owner = owner;
    this.bottomPanel = bottomPanel;

    // Seat 0 is the local player; seats without a model get a placeholder controller built with
    // the sex read below.
    PlayerModel[] playerModels = pokerModel.getPlayers();
    playerModel = playerModels[0];
    players = new ClientPlayerController[playerModels.length];

    char sex = ' ';

    // A gender of 0 gives 'F' and any other non-negative value 'M'; a negative value leaves a
    // blank.
    if (ServerProxy.getInstance()._gender >= 0) sex = ServerProxy.getInstance()._gender == 0 ? 'F' : 'M';

    for (int i = 0; i < playerModels.length; i++) {
      if (playerModels[i] != null) players[i] = new ClientPlayerController(playerModels[i], skin, owner, i);
      else players[i] = new ClientPlayerController(skin, i, owner, sex);
    }

    // Scale against a 1200 by 800 layout; for example a 1366 by 768 screen gives maxWidth about
    // 1.14 and maxHeight 0.96.
    double tempH = ClientRoom.screenSize.height;
    double tempW = ClientRoom.screenSize.width;
    maxHeight = tempH / 800;
    maxWidth = tempW / 1200;

    // Each wheel m is larger and shifted up and left by delta times m from the skin's anchor:
    // wheel 2 is 341 by 298 at (anchor x - 38, anchor y - 36), all scaled.
    if (wheel == null) {

      clockFlag = true;
      wheel = new RouletteWheel[3];
      for (int m = 0; m < 3; m++) {
        int sizeX, sizeY;
        double deltaX = 0, deltaY = 0;
        wheel[m] = new RouletteWheel();
        sizeX = 255;
        sizeY = 224;
        if (m == 1) {
          sizeX = 295;
          sizeY = 259;
          deltaX = 18;
          deltaY = 17;
        }
        if (m == 2) {
          sizeX = 341;
          sizeY = 298;
          deltaX = 19;
          deltaY = 18;
        }

        wheel[m].setBounds((int) ((TripleRouletteRoomSkin.c_triplewheel[0] - deltaX * m) * maxWidth), (int) ((TripleRouletteRoomSkin.c_triplewheel[1] - deltaY * m) * maxHeight), (int) (sizeX * maxWidth), (int) (sizeY * maxHeight));

        wheel[m].setHierarchy(m);

        owner.add(wheel[m]);
        wheel[m].setVisible(true);
        wheel[m].setOpaque(false);

        // One thread per wheel; it runs while clockFlag stays true.
        Thread t = new Thread(wheel[m]);
        t.start();

      }

    }

    // The flag is raised before the thread starts so its loop does not end at once.
    ballPosFlag = true;
    if (ballPos == null) {
      ballPos = new BallPos();
      Thread tt = new Thread(ballPos);
      tt.start();
    }

    // The map is created only when absent, so an existing static map and its stakes carry over to
    // a new instance.
    if (bettingRegions == null) {
      bettingRegions = new HashMap();
      bettingRegionsClickedChips = new HashMap();
      freshBets = true;
    }
    // A new table starts with no stake on the panel or in tot_amt_in_bet.
    bottomPanel.currentBet = 0.0;
    tot_amt_in_bet = 0;
    // The table always opens in the maximized layout; this scales the images and rebuilds the
    // region polygons.
    setMaxAll();
    owner.repaint();

    // Header of the history HTML: a box with game, player and room id, then the column headings;
    // rows are appended by doTripleRoulette.
    gameHistString = "<div align='right'>" + "<table border='1' width='32%'>" + "<tr>" + "<td width='100%'>Game Name : " + "Lucky36" + "</td>" + "</tr>" + "<tr>" + "<td width='100%'>Player Name : " + playerModel.getName() + " " + "</td>" + "</tr>" + "<tr>" + "<td width='100%'>Game ID : " + owner.clientRoom.getId()
        + "</td>" + "</tr>" + "</table>" + "</div>" + "<p>&nbsp;</p>" + "<table border='1' width='68%' height='38'>" + "<tr>" + "<td width='8%' height='22'>NO.</td>" + "<td width='25%' height='32'>Hand ID</td>" + "<td width='30%' height='32'>Ball Position</td>"
        + "<td width='10%' height='32'>Play</td>" + "<td height='32'>Won</td>";

    gameHistDisplayString = gameHistString;

    totalWin = 0;
    totalBet = 0;
    globalIndexBlink = 0;

    indexResultNos = 0;
    selectedRouletteOption = NEW_GAME;
    indexBallInWheel = 0;
    indexBallInWheel2 = 0;
    indexBallInWheel3 = 0;

    // Path and resting points start at large values until BallPos and a result set real ones.
    m_nBallPath_x = 1500;
    m_nBallPath_y = 1500;

    m_nBallInWheel_x = 1000;
    m_nBallInWheel_y = 1000;

    m_nBallInWheel_x2 = 1000;
    m_nBallInWheel_y2 = 1000;
    m_nBallInWheel_x3 = 1000;
    m_nBallInWheel_y3 = 1000;

    // Hides the resting ball and holds back auto-spin until a first ball comes to rest.
    flagShowBallRes = true;
    flagResultAvailable = false;
    lastRoundResult = -1;
    // The tooltip is added once to the owner and kept hidden until mouseMoved shows it.
    jtt = new JToolTip();
    owner.add(jtt);
    jtt.setOpaque(true);
    jtt.setVisible(false);

    // Sleep between ball steps restarts at 0.1 ms, so each spin begins fast.
    speed = .1;

    // The auto-spin box sits at (720,755) scaled, with a fixed 180 by 20 size on every screen
    // width.
    if (ClientRoom.screenSize.width > 1023) owner.cb.setBounds((int) (720 * maxWidth), (int) (755 * maxHeight), 180, 20);
    else owner.cb.setBounds((int) (720 * maxWidth), (int) (755 * maxHeight), 180, 20);
    owner.cb.setVisible(true);
    // Registering here makes itemStateChanged handle every change of the box.
    owner.cb.addItemListener(this);
    owner.cb.setForeground(Color.WHITE);
    // The seat's chips come from the player model, and the shown balance starts from them.
    players[0].setPlayerChips(playerModels[0].getChips());
    tot_amt_in_pocket = players[0].getPlayerChips();
    owner.clientRoom.toFront();

  }

  /**
   * Ends the wheel and ball loops by clearing clockFlag and ballPosFlag, drops the static wheels,
   * thread bodies and bet map, and zeroes the money and animation flags, so the next table builds
   * its state afresh.
   */
  @Override
  public void clearWaitingList() {

    // here deallocate memory if requires
    clockFlag = false;
    // The wheel threads still hold their components but stop once they see clockFlag false.
    wheel = null;

    SoundManager.stopAudio(SoundManager.START);

    bettingRegions = null;
    isRemovebetOn = false;
    isRebetOn = false;
    tot_amt_in_bet = 0;
    tot_amt_in_game = 0;
    tot_amt_in_pocket = 0;
    clickedChip = 0;
    selectedChip = 0;
    bottomPanel.currentBet = 0.0;
    // Clearing move and zoomFlag below also ends the zoom thread's loops.
    ballPos = null;
    ballPosFlag = false;
    flagResponseAwaited = false;

    move = false;

    flagBet = false;
    zoomFlag = false;

    doItOnce = 0;

    winValues = "";
  }

  /**
   * Ticking the box sets owner._autoSpin to 1; an unticking event (state 2, ItemEvent.DESELECTED)
   * sets it to 0, resets the round choice to 10 and records that the box is already clear.
   */
  @Override
  public void itemStateChanged(ItemEvent e) {
    Object source = e.getSource();
    if (source == owner.cb) {
      if (owner.cb.isSelected()) owner._autoSpin = 1;
      checkBoxCleared = false;
    }
    // auto spin check box deselected
    if (e.getStateChange() == 2) {
      owner._autoSpin = 0;
      counterAutoSpin = 0;
      checkBoxCleared = true;
    }
  }

  /**
   * Returns the skin's corner points for a region, or null for a region past the skin's table.
   */
  static int[][] getPoints(int region) {
    if (region < TripleRouletteRoomSkin.REG_POINTS.length) return TripleRouletteRoomSkin.getRegPoints(region);
    else return null;
  }

  /**
   * Returns the table numbers a region covers, or null for a region past the skin's table.
   */
  static int[] getNosInReg(int reg) {
    if (reg < TripleRouletteRoomSkin.NOS_IN_REGION.length) return TripleRouletteRoomSkin.NOS_IN_REGION[reg];
    else return null;
  }

  /**
   * Returns the first region holding the point, or -1. Regions 0 to 49 are tested by polygon and
   * win over higher ones, so a point inside a number cell is never read as a split on its border.
   */
  static int findRegion(int mousex, int mousey) {
    // A null polygon among the first 50 ends the search with -1.
    for (int i = 0; i < 50; i++) {
      if (regions[i] == null) return -1;
      if (regions[i].contains(mousex, mousey)) {
        return i;
      }
    }

    // Regions 50 and up are hit when the point lies in the box between their first two points,
    // taken in either order; the first such region wins.
    for (int i = 50; i < regions.length; i++) {
      int[] xpoints = regions[i].xpoints;
      int[] ypoints = regions[i].ypoints;

      if (((mousex >= xpoints[0] && mousex <= xpoints[1]) || (mousex >= xpoints[1] && mousex <= xpoints[0])) && ((mousey >= ypoints[0] && mousey <= ypoints[1]) || (mousey >= ypoints[1] && mousey <= ypoints[0]))) return i;

    }

    return -1;
  }

  /**
   * Builds a polygon from the skin's corner points for one region.
   */
  static Polygon getRegion(int no) {
    int[][] points = getPoints(no);
    int[][] xypoints = null;

    xypoints = getXYpoints(points);

    return new Polygon(xypoints[0], xypoints[1], points.length);
  }

  /**
   * Splits rows of (x, y) into one x array and one y array in the same order, as Polygon needs.
   */
  static int[][] getXYpoints(int[][] points) {
    int[] xpoints = new int[points.length];
    int[] ypoints = new int[points.length];

    for (int i = 0; i < points.length; i++) {
      xpoints[i] = points[i][0];
      ypoints[i] = points[i][1];
    }

    int[][] xypoints = { xpoints, ypoints };
    return xypoints;
  }

  /**
   * Returns {423, 150} for region 1 and {0, 150} for any other region.
   */
  static int[] getChipPosition(int region) {
    int[] coord = new int[2];
    if (region == 1)
      coord[0] = 423;
    coord[1] = 150;

    return coord;
  }

  /**
   * Angle in degrees, 0 to 360, of a point around the scaled center (152,152), with y taken
   * upward: a point left of the center gives 180 and one below it 270, and the center itself gives
   * NaN since the ratio is 0/0.
   */
  double GetPointAngle(int x, int y) {
    // calculate the angle between the point
    // x,y where the current ball position lies and the
    // positive x axis (i.e. in the clockwise direction)
    // Suppose the wheel is a circle not a ellipse then
    // we must expect m_nRadius_xaxis = m_nRadius_yaxis = RADIUS

    double m_Angle = 0;
    int[] m_CenterPoint = new int[2];

    m_CenterPoint[0] = (int) (152 * maxWidth);
    m_CenterPoint[1] = (int) (152 * maxHeight);

    int x00 = x - m_CenterPoint[0];
    int y00 = m_CenterPoint[1] - y;

    // acos of |dx| over the distance gives the angle from the x axis within one quarter, 0 to 90;
    // the branches below move it into the point's quarter.
    double m_acos = Math.abs(x00) / Math.sqrt((x00 * x00) + (y00 * y00));
    m_Angle = Math.acos(m_acos) * (180 / Math.PI);

    if ((x00 >= 0) && (y00 < 0)) m_Angle = 360 - m_Angle;
    else if ((x00 < 0) && (y00 >= 0)) m_Angle = 180 - m_Angle;
    else if ((x00 < 0) && (y00 < 0)) m_Angle = (180) + m_Angle;
    return m_Angle;
  }

  /**
   * Same angle as GetPointAngle, but the center (152,152) is scaled only in maximized view;
   * BallPos compares the ball's path angle from this with its resting angle from GetPointAngle.
   */
  double GetBallPathAngle(int x, int y) {
    // calculate the angle between the point
    // x,y where the current ball position lies and the
    // positive x axis (i.e. in the clockwise direction)
    // Suppose the wheel is a circle not a ellipse then
    // we must expect m_nRadius_xaxis = m_nRadius_yaxis = RADIUS

    double m_Angle = 0;
    int[] m_CenterPoint = new int[2];

    m_CenterPoint[0] = 152;
    m_CenterPoint[1] = 152;
    if (isMaximized) {
      m_CenterPoint[0] = (int) (152 * maxWidth);
      m_CenterPoint[1] = (int) (152 * maxHeight);
    }

    int x00 = x - m_CenterPoint[0];
    int y00 = m_CenterPoint[1] - y;

    double m_acos = Math.abs(x00) / Math.sqrt((x00 * x00) + (y00 * y00));
    m_Angle = Math.acos(m_acos) * (180 / Math.PI);

    if ((x00 >= 0) && (y00 < 0)) m_Angle = 360 - m_Angle;
    else if ((x00 < 0) && (y00 >= 0)) m_Angle = 180 - m_Angle;
    else if ((x00 < 0) && (y00 < 0)) m_Angle = (180) + m_Angle;

    return m_Angle;
  }

  // compute the point on the ball path for the angle of the
  // ball's current position
  void GetPointForBallPath(int degree) {

    // Chooses radii by orbit count and puts the ball at the given angle on that ellipse; in normal
    // view, at 360 degrees with radius 90 the ball lands at (198,108), and at 90 degrees at
    // (108,198).
    if (isMaximized) {
      // give values of center point for maximised view

      m_nWheelCenter_x = 952;
      m_nWheelCenter_y = 277;
      // Orbit counts 1 to 6 give 90 by 60 scaled radii and any other count 95 by 60, so the
      // maximized path is a wide ellipse.
      switch (m_nRevolutionCount) {
        case 1:
          m_nRadius_xaxis = (int) (90 * maxWidth);
          m_nRadius_yaxis = (int) (60 * maxHeight);
          break;

        case 2:

          m_nRadius_xaxis = (int) (90 * maxWidth);
          m_nRadius_yaxis = (int) (60 * maxHeight);

          break;

        case 3:
        case 4:
        case 5:
        case 6:

          m_nRadius_xaxis = (int) (90 * maxWidth);
          m_nRadius_yaxis = (int) (60 * maxHeight);
          break;

        default:
          m_nRadius_xaxis = (int) (95 * maxWidth);
          m_nRadius_yaxis = (int) (60 * maxHeight);

          break;
      }
      // Center offsets (113,69) are scaled with the screen; the cast of the product happens before
      // adding, so the ball moves in whole pixels.
      m_nBallPath_x = (int) (m_nRadius_xaxis * Math.cos(degree * (Math.PI / 180))) + (int) (113 * maxWidth);

      m_nBallPath_y = (int) (m_nRadius_yaxis * Math.sin(degree * (Math.PI / 180)) + (int) (69 * maxHeight));
    } else {
      // normal view.

      m_nWheelCenter_x = 560 + ((m_pImageWheel.getIconWidth()) / 35);
      m_nWheelCenter_y = 20 + (m_pImageWheel.getIconHeight() / 2);
      // The normal-view center is read from m_pImageWheel, so this branch needs that image loaded.
      switch (m_nRevolutionCount) {
        case 1:
          m_nRadius_xaxis = 90;
          m_nRadius_yaxis = 90;
          break;

        case 2:
          // Every step of the second orbit in normal view calls the stop effect, and the radius
          // shrinks to 85.
          owner.tryPlayEffect(SoundManager.STOP);
          m_nRadius_xaxis = 85;
          m_nRadius_yaxis = 85;

          break;

        default:
          m_nRadius_xaxis = 90;
          m_nRadius_yaxis = 90;
          break;
      }

      // Normal view uses a fixed center at 108 on both axes.
      m_nBallPath_x = (int) (m_nRadius_xaxis * Math.cos(degree * (Math.PI / 180))) + 108;

      m_nBallPath_y = (int) (m_nRadius_yaxis * Math.sin(degree * (Math.PI / 180)) + 108.0);
    }

  }

  /**
   * Maps a result number to one of ten zoom frames, each showing four pockets (frame 9 shows only
   * 26), and to the ball's slot 0 to 3 in that frame; 21 gives frame 1, slot 1. The ball point is
   * read from TripleRouletteRoomSkin.ball by slot, and any number outside 0 to 36 returns -1 with
   * slot 0.
   */
  int BallPositonInZoom(int result) {
    int m_nBallInZoomFrame = -1;
    int ballIdx = 0;
    if (result == 0 || result == 32 || result == 15 || result == 19) {
      m_nBallInZoomFrame = 0;
      if (result == 0) ballIdx = 0;
      else if (result == 32) ballIdx = 1;
      else if (result == 15) ballIdx = 2;
      else if (result == 19) ballIdx = 3;
    } else if (result == 4 || result == 21 || result == 2 || result == 25) {
      m_nBallInZoomFrame = 1;
      if (result == 4) ballIdx = 0;
      else if (result == 21) ballIdx = 1;
      else if (result == 2) ballIdx = 2;
      else if (result == 25) ballIdx = 3;
    } else if (result == 17 || result == 34 || result == 6 || result == 27) {
      m_nBallInZoomFrame = 2;
      if (result == 17) ballIdx = 0;
      else if (result == 34) ballIdx = 1;
      else if (result == 6) ballIdx = 2;
      else if (result == 27) ballIdx = 3;
    } else if (result == 13 || result == 36 || result == 11 || result == 30) {
      m_nBallInZoomFrame = 3;
      if (result == 13) ballIdx = 0;
      else if (result == 36) ballIdx = 1;
      else if (result == 11) ballIdx = 2;
      else if (result == 30) ballIdx = 3;
    } else if (result == 8 || result == 23 || result == 10 || result == 5) {
      m_nBallInZoomFrame = 4;
      if (result == 8) ballIdx = 0;
      else if (result == 23) ballIdx = 1;
      else if (result == 10) ballIdx = 2;
      else if (result == 5) ballIdx = 3;
    } else if (result == 24 || result == 16 || result == 33 || result == 1) {
      m_nBallInZoomFrame = 5;
      if (result == 24) ballIdx = 0;
      else if (result == 16) ballIdx = 1;
      else if (result == 33) ballIdx = 2;
      else if (result == 1) ballIdx = 3;
    } else if (result == 20 || result == 14 || result == 31 || result == 9) {
      m_nBallInZoomFrame = 6;
      if (result == 20) ballIdx = 0;
      else if (result == 14) ballIdx = 1;
      else if (result == 31) ballIdx = 2;
      else if (result == 9) ballIdx = 3;
    } else if (result == 22 || result == 18 || result == 29 || result == 7) {
      m_nBallInZoomFrame = 7;
      if (result == 22) ballIdx = 0;
      else if (result == 18) ballIdx = 1;
      else if (result == 29) ballIdx = 2;
      else if (result == 7) ballIdx = 3;
    } else if (result == 28 || result == 12 || result == 35 || result == 3) {
      m_nBallInZoomFrame = 8;
      if (result == 28) ballIdx = 0;
      else if (result == 12) ballIdx = 1;
      else if (result == 35) ballIdx = 2;
      else if (result == 3) ballIdx = 3;
    } else if (result == 26) {
      m_nBallInZoomFrame = 9;
      if (result == 26) ballIdx = 0;
    }

    // The slot picks the ball point inside the frame, so the four numbers of a frame differ only
    // by where the ball is drawn.
    m_nBall_posx = TripleRouletteRoomSkin.ball[ballIdx][0];
    m_nBall_posy = TripleRouletteRoomSkin.ball[ballIdx][1];

    return m_nBallInZoomFrame;
  }

  /**
   * True when the given zoom frame holds the result, using the same grouping as BallPositonInZoom;
   * ZoomWheel.paint uses it to choose the frame again only when the shown one is wrong.
   */
  boolean VerifyBallPositonInZoom(int ballIndex, int result) {
    if (ballIndex == 0) {
      if (result == 0 || result == 32 || result == 15 || result == 19) { return true; }
      return false;
    }

    else if (ballIndex == 1) {
      if (result == 4 || result == 21 || result == 2 || result == 25) { return true; }
      return false;
    }

    else if (ballIndex == 2) {
      if (result == 17 || result == 34 || result == 6 || result == 27) { return true; }
      return false;
    }

    else if (ballIndex == 3) {
      if (result == 13 || result == 36 || result == 11 || result == 30) { return true; }
      return false;
    }

    else if (ballIndex == 4) {
      if (result == 8 || result == 23 || result == 10 || result == 5) { return true; }
      return false;
    }

    else if (ballIndex == 5) {
      if (result == 24 || result == 16 || result == 33 || result == 1) { return true; }
      return false;
    }

    else if (ballIndex == 6) {
      if (result == 20 || result == 14 || result == 31 || result == 9) { return true; }
      return false;
    }

    else if (ballIndex == 7) {
      if (result == 22 || result == 18 || result == 29 || result == 7) { return true; }
      return false;
    }

    else if (ballIndex == 8) {
      if (result == 28 || result == 12 || result == 35 || result == 3) { return true; }
      return false;
    }

    else if (ballIndex == 9) {
      if (result == 26) { return true; }
      return false;
    }

    return false;

  }

  /**
   * run is called directly on the created Thread object, so it executes on the caller's thread and
   * returns only after every moving chip is done.
   */
  @Override
  public void update() {
    Thread t = new Thread(this);
    t.run();
    if (movingChips.size() > 0) {
      for (int i = 0; i < chipsPot.length; i++)
        chipsPot[i].update();
      _cat.debug("UPDATING POT CHIPS");
      return;
    }
  }

  /**
   * Animation loop for chips moving after a win: valid chips step forward, finished ones are
   * removed and their areas merged into one repaint, and each frame waits 23 ms; the pot chips are
   * refreshed at the end.
   */
  @Override
  public void run()
  {

    boolean flag = false;
    while (movingChips.size() > 0) {
      Rectangle r = null;
      // Walking from the end lets remove(i) drop a chip without shifting the chips still to be
      // visited.
      for (int i = movingChips.size() - 1; i >= 0; i--) {
        Chip chip = (Chip) movingChips.get(i);
        if (chip.isValid()) {

          chip.update();

        } else {
          // The areas of all chips finished in this frame are merged into one rectangle, so a
          // single repaint clears them.
          if (r == null) {
            r = chip.getRealCoords();
          } else {
            r.add(chip.getRealCoords());
          }
          movingChips.remove(i);
          flag = true;
        }
      }
      // flag stays true after the first removal, while r is rebuilt each frame, so a repaint
      // happens only in frames that removed chips.
      if (flag && r != null) {
        owner.repaint(r.x, r.y, r.width, r.height);
      }
      // An interrupted sleep is ignored so the remaining chips keep moving.
      try {
        Thread.currentThread();
        Thread.sleep(23);
      } catch (Exception e) {
        // keep moving the remaining chips
      }
    }

    // Runs once the moving list is empty.
    for (int i = 0; i < chipsPot.length; i++)
      chipsPot[i].update();
    _cat.debug("UPDATING POT CHIPS");

  }

  /**
   * Paints the whole table overlay on the owner: stakes, chip palette, buttons, current bet,
   * balance, hover outlines, recent results, round count and, while a result is set, markers and
   * win text. It also runs the auto-spin step, and while result is non-null each paint asks for
   * another repaint, so painting keeps looping until the result is dropped.
   */
  @Override
  public void paint(JComponent c, Graphics g) {

    Graphics2D g2d = (Graphics2D) g;
    g2d.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON));

    // The text image is drawn at the scaled (10,590).
    amuseText.paintIcon(c, g, (int) (10 * maxWidth), (int) (590 * maxHeight));
    g.setColor(Color.YELLOW);
    // Stake chips per region; rows and arrays left null are skipped.
    for (int i = 0; playerBetChips != null && i < playerBetChips.length; i++) {
      for (int j = 0; playerBetChips[i] != null && j < playerBetChips[i].length; j++)
        playerBetChips[i][j].paint(c, g);
    }
    Graphics c1 = null;
    Graphics c5 = null;
    Graphics c10 = null;
    Graphics c25 = null;
    Graphics c50 = null;
    Graphics c100 = null;
    Graphics c500 = null;
    Graphics c1k = null;
    Graphics c3k = null;
    // Each palette chip gets its own clip: maximized at scaled x 130 to 610 in steps of 60, normal
    // at x 90 to 410 in steps of 40 on row 315.
    if (isMaximized) {
      c1 = g.create((int) (130 * maxWidth), (int) (427 * maxHeight), chip_2.getIconWidth(), chip_2.getIconHeight());
      c5 = g.create((int) (190 * maxWidth), (int) (426 * maxHeight), chip_5.getIconWidth(), chip_5.getIconHeight());
      c10 = g.create((int) (250 * maxWidth), (int) (426 * maxHeight), chip_10.getIconWidth(), chip_10.getIconHeight());
      c25 = g.create((int) (310 * maxWidth), (int) (425 * maxHeight), chip_25.getIconWidth(), chip_25.getIconHeight());
      c50 = g.create((int) (370 * maxWidth), (int) (425 * maxHeight), chip_50.getIconWidth(), chip_50.getIconHeight());
      c100 = g.create((int) (430 * maxWidth), (int) (424 * maxHeight), chip_100.getIconWidth(), chip_100.getIconHeight());
      c500 = g.create((int) (490 * maxWidth), (int) (424 * maxHeight), chip_500.getIconWidth(), chip_500.getIconHeight());
      c1k = g.create((int) (550 * maxWidth), (int) (423 * maxHeight), chip_1k.getIconWidth(), chip_1k.getIconHeight());
      c3k = g.create((int) (610 * maxWidth), (int) (423 * maxHeight), chip_3k.getIconWidth(), chip_3k.getIconHeight());
    } else {
      c1 = g.create(90, 315, chip_2.getIconWidth(), chip_2.getIconHeight());
      c5 = g.create(130, 315, chip_5.getIconWidth(), chip_5.getIconHeight());
      c10 = g.create(170, 315, chip_10.getIconWidth(), chip_10.getIconHeight());
      c25 = g.create(210, 315, chip_25.getIconWidth(), chip_25.getIconHeight());
      c50 = g.create(250, 315, chip_50.getIconWidth(), chip_50.getIconHeight());
      c100 = g.create(290, 315, chip_100.getIconWidth(), chip_100.getIconHeight());
      c500 = g.create(330, 315, chip_500.getIconWidth(), chip_500.getIconHeight());
      c1k = g.create(370, 315, chip_1k.getIconWidth(), chip_1k.getIconHeight());
      c3k = g.create(410, 315, chip_3k.getIconWidth(), chip_3k.getIconHeight());
    }
    // Every chip is drawn at rest when no chip is hovered but one was clicked, or when adding the
    // hovered chip would push the bet above the room's maximum.
    if ((selectedChip == 0 && clickedChip > 0) || (selectedChip > 0 && bottomPanel.currentBet + selectedChip > owner.clientRoom.getMaxBet())) {
      chip_2.paintIcon(owner, c1, 0, 0 - chip_2.getIconHeight() * 0);
      chip_5.paintIcon(owner, c5, 0, 0 - chip_5.getIconHeight() * 0);
      chip_10.paintIcon(owner, c10, 0, 0 - chip_10.getIconHeight() * 0);
      chip_25.paintIcon(owner, c25, 0, 0 - chip_25.getIconHeight() * 0);
      chip_50.paintIcon(owner, c50, 0, 0 - chip_50.getIconHeight() * 0);
      chip_100.paintIcon(owner, c100, 0, 0 - chip_100.getIconHeight() * 0);
      chip_500.paintIcon(owner, c500, 0, 0 - chip_500.getIconHeight() * 0);
      chip_1k.paintIcon(owner, c1k, 0, 0 - chip_1k.getIconHeight() * 0);
      chip_3k.paintIcon(owner, c3k, 0, 0 - chip_3k.getIconHeight() * 0);
    } else
      switch (selectedChip) {
        case 1:
          chip_2.paintIcon(owner, c1, 0, 0 - chip_2.getIconHeight() * 1);
          chip_5.paintIcon(owner, c5, 0, 0 - chip_5.getIconHeight() * 0);
          chip_10.paintIcon(owner, c10, 0, 0 - chip_10.getIconHeight() * 0);
          chip_25.paintIcon(owner, c25, 0, 0 - chip_25.getIconHeight() * 0);
          chip_50.paintIcon(owner, c50, 0, 0 - chip_50.getIconHeight() * 0);
          chip_100.paintIcon(owner, c100, 0, 0 - chip_100.getIconHeight() * 0);
          chip_500.paintIcon(owner, c500, 0, 0 - chip_500.getIconHeight() * 0);
          chip_1k.paintIcon(owner, c1k, 0, 0 - chip_1k.getIconHeight() * 0);
          chip_3k.paintIcon(owner, c3k, 0, 0 - chip_3k.getIconHeight() * 0);
          break;
        case 5:
          chip_2.paintIcon(owner, c1, 0, 0 - chip_2.getIconHeight() * 0);
          chip_5.paintIcon(owner, c5, 0, 0 - chip_5.getIconHeight() * 1);
          chip_10.paintIcon(owner, c10, 0, 0 - chip_10.getIconHeight() * 0);
          chip_25.paintIcon(owner, c25, 0, 0 - chip_25.getIconHeight() * 0);
          chip_50.paintIcon(owner, c50, 0, 0 - chip_50.getIconHeight() * 0);
          chip_100.paintIcon(owner, c100, 0, 0 - chip_100.getIconHeight() * 0);
          chip_500.paintIcon(owner, c500, 0, 0 - chip_500.getIconHeight() * 0);
          chip_1k.paintIcon(owner, c1k, 0, 0 - chip_1k.getIconHeight() * 0);
          chip_3k.paintIcon(owner, c3k, 0, 0 - chip_3k.getIconHeight() * 0);
          break;
        case 10:
          chip_2.paintIcon(owner, c1, 0, 0 - chip_2.getIconHeight() * 0);
          chip_5.paintIcon(owner, c5, 0, 0 - chip_5.getIconHeight() * 0);
          chip_10.paintIcon(owner, c10, 0, 0 - chip_10.getIconHeight() * 1);
          chip_25.paintIcon(owner, c25, 0, 0 - chip_25.getIconHeight() * 0);
          chip_50.paintIcon(owner, c50, 0, 0 - chip_50.getIconHeight() * 0);
          chip_100.paintIcon(owner, c100, 0, 0 - chip_100.getIconHeight() * 0);
          chip_500.paintIcon(owner, c500, 0, 0 - chip_500.getIconHeight() * 0);
          chip_1k.paintIcon(owner, c1k, 0, 0 - chip_1k.getIconHeight() * 0);
          chip_3k.paintIcon(owner, c3k, 0, 0 - chip_3k.getIconHeight() * 0);
          break;
        case 25:
          chip_2.paintIcon(owner, c1, 0, 0 - chip_2.getIconHeight() * 0);
          chip_5.paintIcon(owner, c5, 0, 0 - chip_5.getIconHeight() * 0);
          chip_10.paintIcon(owner, c10, 0, 0 - chip_10.getIconHeight() * 0);
          chip_25.paintIcon(owner, c25, 0, 0 - chip_25.getIconHeight() * 1);
          chip_50.paintIcon(owner, c50, 0, 0 - chip_50.getIconHeight() * 0);
          chip_100.paintIcon(owner, c100, 0, 0 - chip_100.getIconHeight() * 0);
          chip_500.paintIcon(owner, c500, 0, 0 - chip_500.getIconHeight() * 0);
          chip_1k.paintIcon(owner, c1k, 0, 0 - chip_1k.getIconHeight() * 0);
          chip_3k.paintIcon(owner, c3k, 0, 0 - chip_3k.getIconHeight() * 0);
          break;
        case 50:
          chip_2.paintIcon(owner, c1, 0, 0 - chip_2.getIconHeight() * 0);
          chip_5.paintIcon(owner, c5, 0, 0 - chip_5.getIconHeight() * 0);
          chip_10.paintIcon(owner, c10, 0, 0 - chip_10.getIconHeight() * 0);
          chip_25.paintIcon(owner, c25, 0, 0 - chip_25.getIconHeight() * 0);
          chip_50.paintIcon(owner, c50, 0, 0 - chip_50.getIconHeight() * 1);
          chip_100.paintIcon(owner, c100, 0, 0 - chip_100.getIconHeight() * 0);
          chip_500.paintIcon(owner, c500, 0, 0 - chip_500.getIconHeight() * 0);
          chip_1k.paintIcon(owner, c1k, 0, 0 - chip_1k.getIconHeight() * 0);
          chip_3k.paintIcon(owner, c3k, 0, 0 - chip_3k.getIconHeight() * 0);
          break;
        case 100:
          chip_2.paintIcon(owner, c1, 0, 0 - chip_2.getIconHeight() * 0);
          chip_5.paintIcon(owner, c5, 0, 0 - chip_5.getIconHeight() * 0);
          chip_10.paintIcon(owner, c10, 0, 0 - chip_10.getIconHeight() * 0);
          chip_25.paintIcon(owner, c25, 0, 0 - chip_25.getIconHeight() * 0);
          chip_50.paintIcon(owner, c50, 0, 0 - chip_50.getIconHeight() * 0);
          chip_100.paintIcon(owner, c100, 0, 0 - chip_100.getIconHeight() * 1);
          chip_500.paintIcon(owner, c500, 0, 0 - chip_500.getIconHeight() * 0);
          chip_1k.paintIcon(owner, c1k, 0, 0 - chip_1k.getIconHeight() * 0);
          chip_3k.paintIcon(owner, c3k, 0, 0 - chip_3k.getIconHeight() * 0);
          break;
        case 500:
          chip_2.paintIcon(owner, c1, 0, 0 - chip_2.getIconHeight() * 0);
          chip_5.paintIcon(owner, c5, 0, 0 - chip_5.getIconHeight() * 0);
          chip_10.paintIcon(owner, c10, 0, 0 - chip_10.getIconHeight() * 0);
          chip_25.paintIcon(owner, c25, 0, 0 - chip_25.getIconHeight() * 0);
          chip_50.paintIcon(owner, c50, 0, 0 - chip_50.getIconHeight() * 0);
          chip_100.paintIcon(owner, c100, 0, 0 - chip_100.getIconHeight() * 0);
          chip_500.paintIcon(owner, c500, 0, 0 - chip_500.getIconHeight() * 1);
          chip_1k.paintIcon(owner, c1k, 0, 0 - chip_1k.getIconHeight() * 0);
          chip_3k.paintIcon(owner, c3k, 0, 0 - chip_3k.getIconHeight() * 0);
          break;
        case 1000:
          chip_2.paintIcon(owner, c1, 0, 0 - chip_2.getIconHeight() * 0);
          chip_5.paintIcon(owner, c5, 0, 0 - chip_5.getIconHeight() * 0);
          chip_10.paintIcon(owner, c10, 0, 0 - chip_10.getIconHeight() * 0);
          chip_25.paintIcon(owner, c25, 0, 0 - chip_25.getIconHeight() * 0);
          chip_50.paintIcon(owner, c50, 0, 0 - chip_50.getIconHeight() * 0);
          chip_100.paintIcon(owner, c100, 0, 0 - chip_100.getIconHeight() * 0);
          chip_500.paintIcon(owner, c500, 0, 0 - chip_500.getIconHeight() * 0);
          chip_1k.paintIcon(owner, c1k, 0, 0 - chip_1k.getIconHeight() * 1);
          chip_3k.paintIcon(owner, c3k, 0, 0 - chip_3k.getIconHeight() * 0);
          break;
        case 3000:
          chip_2.paintIcon(owner, c1, 0, 0 - chip_2.getIconHeight() * 0);
          chip_5.paintIcon(owner, c5, 0, 0 - chip_5.getIconHeight() * 0);
          chip_10.paintIcon(owner, c10, 0, 0 - chip_10.getIconHeight() * 0);
          chip_25.paintIcon(owner, c25, 0, 0 - chip_25.getIconHeight() * 0);
          chip_50.paintIcon(owner, c50, 0, 0 - chip_50.getIconHeight() * 0);
          chip_100.paintIcon(owner, c100, 0, 0 - chip_100.getIconHeight() * 0);
          chip_500.paintIcon(owner, c500, 0, 0 - chip_500.getIconHeight() * 0);
          chip_1k.paintIcon(owner, c1k, 0, 0 - chip_1k.getIconHeight() * 0);
          chip_3k.paintIcon(owner, c3k, 0, 0 - chip_3k.getIconHeight() * 1);
          break;
        default:
          chip_2.paintIcon(owner, c1, 0, 0 - chip_2.getIconHeight() * 0);
          chip_5.paintIcon(owner, c5, 0, 0 - chip_5.getIconHeight() * 0);
          chip_10.paintIcon(owner, c10, 0, 0 - chip_10.getIconHeight() * 0);
          chip_25.paintIcon(owner, c25, 0, 0 - chip_25.getIconHeight() * 0);
          chip_50.paintIcon(owner, c50, 0, 0 - chip_50.getIconHeight() * 0);
          chip_100.paintIcon(owner, c100, 0, 0 - chip_100.getIconHeight() * 0);
          chip_500.paintIcon(owner, c500, 0, 0 - chip_500.getIconHeight() * 0);
          chip_1k.paintIcon(owner, c1k, 0, 0 - chip_1k.getIconHeight() * 0);
          chip_3k.paintIcon(owner, c3k, 0, 0 - chip_3k.getIconHeight() * 0);
      }

    // The clipped graphics copies are released once the palette is drawn.
    c1.dispose();
    c5.dispose();
    c10.dispose();
    c25.dispose();
    c50.dispose();
    c100.dispose();
    c500.dispose();
    c1k.dispose();
    c3k.dispose();

    Graphics gcopy = null;
    Graphics gcopy1 = null;
    Graphics gcopy2 = null;
    Graphics gcopy3 = null;

    Graphics gcopy4 = null;

    // In maximized view the button row is drawn at y 725 scaled; rebet appears only while
    // isRebetOn.
    if (isMaximized) {
      if (isRebetOn) {
        reBet.paintIcon(c, g, (int) (105 * maxWidth), (int) (725 * maxHeight));
      }
      spin.paintIcon(c, g, (int) (195 * maxWidth), (int) (725 * maxHeight));
      doubleBet.paintIcon(c, g, (int) (285 * maxWidth), (int) (725 * maxHeight));
      clearBet.paintIcon(c, g, (int) (375 * maxWidth), (int) (725 * maxHeight));
      gameHistOff.paintIcon(c, g, (int) (465 * maxWidth), (int) (725 * maxHeight));
      Game_rules.paintIcon(c, g, (int) (555 * maxWidth), (int) (725 * maxHeight));
    }
    // The hovered button's _mo image is painted over its normal image at the same place.
    if (selectedButton > 0) {
      switch (selectedButton) {
        case SPIN:
          spin_mo.paintIcon(c, g, (int) (195 * maxWidth), (int) (725 * maxHeight));
          break;
        case CLEAR_BET:
          clearBet_mo.paintIcon(c, g, (int) (375 * maxWidth), (int) (725 * maxHeight));
          break;
        case REBET:
          reBet_mo.paintIcon(c, g, (int) (105 * maxWidth), (int) (725 * maxHeight));
          break;
        case DOUBLEBET:
          doubleBet_mo.paintIcon(c, g, (int) (285 * maxWidth), (int) (725 * maxHeight));
          break;
      }
    }
    // The hovered chip's _mo image is drawn at the same scaled point the mouse test uses.
    if (selectedChip > 0) {
      switch (selectedChip) {
        case 2:
          chip_2_mo.paintIcon(c, g, (int) (130 * maxWidth), (int) (427 * maxHeight));
          break;
        case 5:
          chip_5_mo.paintIcon(c, g, (int) (190 * maxWidth), (int) (426 * maxHeight));
          break;
        case 10:
          chip_10_mo.paintIcon(c, g, (int) (250 * maxWidth), (int) (426 * maxHeight));
          break;
        case 25:
          chip_25_mo.paintIcon(c, g, (int) (310 * maxWidth), (int) (425 * maxHeight));
          break;
        case 50:
          chip_50_mo.paintIcon(c, g, (int) (370 * maxWidth), (int) (425 * maxHeight));
          break;
        case 100:
          chip_100_mo.paintIcon(c, g, (int) (430 * maxWidth), (int) (424 * maxHeight));
          break;
        case 500:
          chip_500_mo.paintIcon(c, g, (int) (490 * maxWidth), (int) (424 * maxHeight));
          break;
        case 1000:
          chip_1k_mo.paintIcon(c, g, (int) (550 * maxWidth), (int) (423 * maxHeight));
          break;
        case 3000:
          chip_3k_mo.paintIcon(c, g, (int) (610 * maxWidth), (int) (423 * maxHeight));
          break;
      }
    }

    //Current bet
    g.setColor(Color.WHITE);

    // Bets above 9999 get a smaller font; screens up to 1023 wide use 11 points in both cases.
    if (bottomPanel.currentBet > 9999) {
      g.setFont(new Font("Verdana", Font.BOLD, (owner.clientRoom.screenSize.width > 1023 ? 13 : 11)));
    } else {
      g.setFont(new Font("Verdana", Font.BOLD, (owner.clientRoom.screenSize.width > 1023 ? 16 : 11)));
    }

    // The bet is formatted by getRoundedString and drawn at (460,85), scaled in maximized view.
    String curBet = com.telmetro.util.Utils.getRoundedString(bottomPanel.currentBet);
    g.drawString("" + curBet, (isMaximized ? (int) (460 * maxWidth) : 460), (isMaximized ? (int) (85 * maxHeight) : 85));

    if (lastRoundResult != -1 && flagwheel) {
      for (int m = 0; result != null && m < result.length; m++) {
        boolean isRed = false;
        for (int j = 0; j < redNos.length; j++) {
          if (redNos[j] == result[m]) {
            isRed = true;
            break;
          }
        }
        if (isRed) {
          g.setColor(Color.RED);
        } else if (result[m] == 0) {
          g.setColor(Color.GREEN);
        } else {
          g.setColor(Color.YELLOW);
        }

        g.setFont(new Font("Verdana", Font.BOLD, (owner.clientRoom.screenSize.width > 1023 ? 70 : 55)));
        String nos = "" + result[m];
      }
    }

    // Spin is drawn again in its rest image in the NEW_GAME and REBET states unless it is hovered.
    if ((selectedRouletteOption == NEW_GAME || selectedRouletteOption == REBET)
        && selectedButton != SPIN) {
      spin.paintIcon(c, g, (int) (195 * maxWidth), (int) (725 * maxHeight));
    }

    // Clear is drawn when a stake exists, bets are not locked (option not SPIN or 0) and clear is
    // not hovered.
    if ((bottomPanel.currentBet > 0 || selectedRouletteOption == REBET)
        && selectedRouletteOption != SPIN
        && selectedRouletteOption != 0 &&
        selectedButton != CLEAR_BET &&
        bottomPanel.currentBet > 0) {
      clearBet.paintIcon(c, g, (int) (375 * maxWidth), (int) (725 * maxHeight));
    }

    // Double is drawn only in the REBET state with a stake.
    if ((selectedRouletteOption == REBET) && selectedButton != DOUBLEBET && (bottomPanel.currentBet > 0)) {
      doubleBet.paintIcon(c, g, (int) (285 * maxWidth), (int) (725 * maxHeight));
    }

    if (flagChipsUpdate) {
    }
    // Balance at (125,90) and player name at (125,55), both scaled.
    g.setFont(new Font("Arial", Font.BOLD, (owner.clientRoom.screenSize.width > 1023 ? 20 : 16)));
    g.setColor(Color.WHITE);
    g.drawString(players[0].getPlayerChips() + "", (int) (125 * maxWidth), (int) (90 * maxHeight));

    g.drawString(playerModel.getName(), (int) (125 * maxWidth), (int) (55 * maxHeight));
    // The hovered region's own outline is drawn only for regions above 37, then each covered
    // number in yellow, so a split shows its box and both of its numbers.
    if (h_nos != null) {
      if (h_region != -1 && h_region > 37)
        g.drawPolygon(regions[h_region]);
      for (int i = 0; i < h_nos.length; i++) {
        g.setColor(Color.YELLOW);
        g.drawPolygon(regions[h_nos[i]]);
      }
    }

    // Recent results are drawn in columns of three from (844,525): entries 0, 1 and 2 land at y
    // 525, 575 and 625, and entry 3 starts a new column at x 874, y 525.
    int nos = -1;
    int xAxis = 844;
    int yAxis = 525;
    int temp = 0;
    int value = 0;
    g.setFont(new Font("Verdana", Font.BOLD, (owner.clientRoom.screenSize.width > 1023 ? 18 : 16)));

    // Only the first resultIndex entries are drawn.
    for (int k = 0; resultNos != null && k < resultIndex; k++) {

      boolean isRed = false;
      nos = (Integer) resultNos.get(k);
      for (int j = 0; j < redNos.length; j++) {
        if (redNos[j] == nos) {
          isRed = true;
          break;
        }
      }
      if (isRed) {
        g.setColor(Color.RED);
        g.drawString("" + nos, (isMaximized ? (int) (xAxis * maxWidth) : xAxis), (isMaximized ? (int) (yAxis * maxHeight) : yAxis));
      } else if (nos == 0) {
        g.setColor(Color.GREEN);
        g.drawString("" + nos, (isMaximized ? (int) (xAxis * maxWidth) : xAxis), (isMaximized ? (int) (yAxis * maxHeight) : yAxis));
      } else {
        g.setColor(Color.YELLOW);
        g.drawString("" + nos, (isMaximized ? (int) (xAxis * maxWidth) : xAxis), (isMaximized ? (int) (yAxis * maxHeight) : yAxis));
      }

      // After the third entry of a column, y returns to 525 and x moves 30 to the right.
      if (k % 3 == 0) {
        yAxis += 50;
      } else if (k % 3 == 1) {
        yAxis += 50;
      } else if (k % 3 == 2) {
        yAxis = 525;
        xAxis += 30;
      }
    }

    // Chips moving after a win are drawn only after the ball came to rest on the third orbit.
    if (flagwheel && round) {
      for (int i = 0; i < movingChips.size(); i++) {
        ((Chip) movingChips.get(i)).paint(owner, g);
      }
    }
    // The arrow image sits at x 700 scaled on screens wider than 1023 and 730 scaled otherwise.
    incrDecr.paintIcon(c, g, (owner.clientRoom.screenSize.width > 1023 ? (int) (700 * maxWidth) : (int) (730 * maxWidth)), (int) (725 * maxHeight));

    g.setColor(Color.white);
    g.setFont(new Font("Verdana", Font.BOLD, (owner.clientRoom.screenSize.width > 1023 ? 17 : 14)));
    // Three-digit counts start 6 pixels further left (752 against 758); those x values are scaled
    // only on screens wider than 1023 other than exactly 1200.
    if (countAutoSpinRounds < 100) {
      int x = 758, y = 745;
      if (owner.clientRoom.screenSize.width > 1023 && owner.clientRoom.screenSize.width < 1200) {
        x = (int) (758 * maxWidth);
      } else if (owner.clientRoom.screenSize.width > 1200) {
        x = (int) (758 * maxWidth);
      }
      g.drawString("" + countAutoSpinRounds, x, (int) (y * maxHeight));
    } else {
      int x = 752, y = 745;
      if (owner.clientRoom.screenSize.width > 1023 && owner.clientRoom.screenSize.width < 1200) {
        x = (int) (752 * maxWidth);
      } else if (owner.clientRoom.screenSize.width > 1200) {
        x = (int) (752 * maxWidth);
      }
      g.drawString("" + countAutoSpinRounds, x, (int) (y * maxHeight));
    }

    // From here on runs only while a round result is held.
    if (result != null) {
      // While the ball moves only the wait and repaint in the else branch run.
      if (!move) {
        t2 = (double) System.currentTimeMillis();
        // Markers stay on the result numbers for 15 seconds after the ball came to rest; their
        // points come from TripleRouletteRoomSkin.marker, indexed by result number.
        if (t2 - t1 < 15000 && flagwheel) {

          for (int j = 0; j < result.length; j++) {
            marker.image.paintIcon(owner, g, (isMaximized ? (int) (TripleRouletteRoomSkin.marker[result[j]][0] * maxWidth) : TripleRouletteRoomSkin.marker[result[j]][0]),
                (isMaximized ? (int) (TripleRouletteRoomSkin.marker[result[j]][1] * maxHeight) : TripleRouletteRoomSkin.marker[result[j]][1]));
          }
        }

        // The auto-spin step runs at most once per 4000 ms since t3, only after a round was staked
        // and once the ball result is shown; because BallPos resets t3 when the ball rests, the
        // next auto spin comes at least 4 seconds later.
        if (((t2 - t3) > (double) (4000)) && (totalBet > 0) && !flagShowBallRes) {
          t3 = (double) System.currentTimeMillis();

          // Each auto round uses up one count; the same bets are sent again through a REBET then a
          // SPIN pass of doSelectedAction.
          if ((owner._autoSpin > 0 && countAutoSpinRounds > 0)) {

            countAutoSpinRounds--;

            // When the balance covers the stake it is taken out at once; otherwise the board is
            // cleared and auto-spin is switched off.
            if ((bottomPanel.currentBet <= players[0].getPlayerChips())) {

              selectedRouletteOption = REBET;//FOR AUTOSPIN
              tot_amt_in_pocket -= bottomPanel.currentBet;
              players[0].setPlayerChips(tot_amt_in_pocket);
            } else {
              // With too few chips the stakes go back through CLEAR_BET and the box is unticked.
              selectedRouletteOption = CLEAR_BET;
              tot_amt_in_bet = 0;
              owner._autoSpin = 0;
              owner.cb.setSelected(false);
              checkBoxCleared = true;
            }
            // REBET drops the shown result and hides the zoom view; the following SPIN pass sends
            // the kept bettingRegions.
            doSelectedAction();
            if (selectedRouletteOption == REBET) {
              selectedRouletteOption = SPIN;
              doSelectedAction();
            }
          }
          // When the rounds run out the box is unticked once; checkBoxCleared stops later paints
          // from doing it again.
          if (countAutoSpinRounds <= 0) {
            if (!checkBoxCleared) {
              owner._autoSpin = 0;
              owner.cb.setSelected(false);

              checkBoxCleared = true;
            }
          }

        }

        g.setColor(Color.WHITE);
        if (bottomPanel.currentBet > 9999) {
          g.setFont(new Font("Verdana", Font.BOLD, (owner.clientRoom.screenSize.width > 1023 ? 15 : 11)));
        } else {
          g.setFont(new Font("Verdana", Font.BOLD, (owner.clientRoom.screenSize.width > 1023 ? 18 : 12)));
        }

        // The win text is shown only after the ball rests; a zero win is drawn in the current
        // color with a leading space.
        if (flagwheel) {
          if (!winString.equals("0.00")) {
            g.setColor(Color.GREEN);

            g.drawString("" + winString, (owner.clientRoom.screenSize.width > 1023 ? (int) (610 * maxWidth) : 610), (owner.clientRoom.screenSize.width > 1023 ? (int) (85 * maxHeight) : 75));
          } else
            g.drawString(" " + winString, (owner.clientRoom.screenSize.width > 1023 ? (int) (610 * maxWidth) : 610), (owner.clientRoom.screenSize.width > 1023 ? (int) (85 * maxHeight) : 75));
        }

        // Asking for a repaint in every paint keeps the marker timer and auto-spin step running
        // while a result is held.
        owner.repaint();
      } else {
        // While the ball moves, the paint call sleeps 10 ms before asking for the next repaint.
        try {
          Thread.currentThread();
          Thread.sleep(10);
        } catch (InterruptedException e) {
          e.printStackTrace();
        }

        owner.repaint();
      }
    }
  }

    /**
     * Resets hover state and then tests each chip and button rectangle, so the last match wins;
     * buttons count as hovered only when a click on them would act, then the region under the
     * mouse is outlined and its number share shown.
     */
    @Override
    public void mouseMoved(int mouseX, int mouseY) {
        selectedButton = 0;
        selectedChip = 0;
        owner.setCursor(null);
        ///chip
        //chip1
        Rectangle r = null;
        // Each rectangle uses the scaled point in maximized view and the raw point otherwise, with
        // the hover image's size.
        if (isMaximized)
            r = new Rectangle((int) (130 * maxWidth), (int) (427 * maxHeight), chip_2_mo.getIconWidth(), chip_2_mo.getIconHeight());
        else
            r = new Rectangle(130, 427, chip_2_mo.getIconWidth(), chip_2_mo.getIconHeight());
        if (r.getBounds().contains(mouseX, mouseY)) {
            selectedChip = 2;
        }
        //chip2
        if (isMaximized)
            r = new Rectangle((int) (190 * maxWidth), (int) (426 * maxHeight), chip_5_mo.getIconWidth(), chip_5_mo.getIconHeight());
        else
            r = new Rectangle(190, 426, chip_5_mo.getIconWidth(), chip_5_mo.getIconHeight());
        if (r.getBounds().contains(mouseX, mouseY)) {
            selectedChip = 5;
        }
        //chip3
        if (isMaximized)
            r = new Rectangle((int) (250 * maxWidth), (int) (426 * maxHeight), chip_10_mo.getIconWidth(), chip_10_mo.getIconHeight());
        else
            r = new Rectangle(250, 426, chip_10_mo.getIconWidth(), chip_10_mo.getIconHeight());
        if (r.getBounds().contains(mouseX, mouseY)) {
            selectedChip = 10;
        }
        //chip4
        if (isMaximized)
            r = new Rectangle((int) (310 * maxWidth), (int) (425 * maxHeight), chip_25_mo.getIconWidth(), chip_25_mo.getIconHeight());
        else
            r = new Rectangle(310, 425, chip_25_mo.getIconWidth(), chip_25_mo.getIconHeight());
        if (r.getBounds().contains(mouseX, mouseY)) {
            selectedChip = 25;
        }
        //chip5
        if (isMaximized)
            r = new Rectangle((int) (370 * maxWidth), (int) (425 * maxHeight), chip_50_mo.getIconWidth(), chip_50_mo.getIconHeight());
        else
            r = new Rectangle(370, 425, chip_50_mo.getIconWidth(), chip_50_mo.getIconHeight());
        if (r.getBounds().contains(mouseX, mouseY)) {
            selectedChip = 50;
        }
        //chip6
        if (isMaximized)
            r = new Rectangle((int) (430 * maxWidth), (int) (424 * maxHeight), chip_100_mo.getIconWidth(), chip_100_mo.getIconHeight());
        else
            r = new Rectangle(430, 424, chip_100_mo.getIconWidth(), chip_100_mo.getIconHeight());
        if (r.getBounds().contains(mouseX, mouseY)) {
            selectedChip = 100;
        }
        //chip7
        if (isMaximized)
            r = new Rectangle((int) (490 * maxWidth), (int) (424 * maxHeight), chip_500_mo.getIconWidth(), chip_500_mo.getIconHeight());
        else
            r = new Rectangle(490, 424, chip_500_mo.getIconWidth(), chip_500_mo.getIconHeight());
        if (r.getBounds().contains(mouseX, mouseY)) {
            selectedChip = 500;
        }
        //chip8
        if (isMaximized)
            r = new Rectangle((int) (550 * maxWidth), (int) (423 * maxHeight), chip_1k_mo.getIconWidth(), chip_1k_mo.getIconHeight());
        else
            r = new Rectangle(550, 423, chip_1k_mo.getIconWidth(), chip_1k_mo.getIconHeight());
        if (r.getBounds().contains(mouseX, mouseY)) {
            selectedChip = 1000;
        }
        //chip9
        if (isMaximized)
            r = new Rectangle((int) (610 * maxWidth), (int) (423 * maxHeight), chip_3k_mo.getIconWidth(), chip_3k_mo.getIconHeight());
        else
            r = new Rectangle(610, 423, chip_3k_mo.getIconWidth(), chip_3k_mo.getIconHeight());
        if (r.getBounds().contains(mouseX, mouseY)) {
            selectedChip = 3000;
        }
        ///Spin
        if (isMaximized)
            r = new Rectangle((int) (195 * maxWidth), (int) (725 * maxHeight), spin_mo.getIconWidth(), spin_mo.getIconHeight());
        else
            r = new Rectangle(195, 725, spin_mo.getIconWidth(), spin_mo.getIconHeight());
        // Spin is offered with a stake, in NEW_GAME or REBET or when no rebet is pending, and not
        // while the server link is reconnecting.
        if (r.getBounds().contains(mouseX, mouseY)) {
            if (bottomPanel.currentBet > 0 && (selectedRouletteOption == NEW_GAME || selectedRouletteOption == REBET || !isRebetOn)
                    && !bottomPanel._serverProxy._isReconnecting)
                selectedButton = SPIN;
        }
        ///ReBet
        if (isMaximized)
            r = new Rectangle((int) (105 * maxWidth), (int) (725 * maxHeight), reBet_mo.getIconWidth(), reBet_mo.getIconHeight());
        else
            r = new Rectangle(105, 725, reBet_mo.getIconWidth(), reBet_mo.getIconHeight());
        // Rebet is offered only right after a spin was sent (option 0), with the ball still and a
        // rebet pending.
        if (r.getBounds().contains(mouseX, mouseY)) {
            if (selectedRouletteOption == 0 && !move && isRebetOn)
                selectedButton = REBET;
        }
        ///Double Bet On
        if (isMaximized)
            r = new Rectangle((int) (285 * maxWidth), (int) (725 * maxHeight), doubleBet_mo.getIconWidth(), doubleBet_mo.getIconHeight());
        else
            r = new Rectangle(285, 725, doubleBet_mo.getIconWidth(), doubleBet_mo.getIconHeight());
        // Double is offered with a stake and no rebet pending.
        if (r.getBounds().contains(mouseX, mouseY)) {
            if (bottomPanel.currentBet > 0 && !isRebetOn)
                selectedButton = DOUBLEBET;
        }
        ///ClearBet
        if (isMaximized)
            r = new Rectangle((int) (375 * maxWidth), (int) (725 * maxHeight), clearBet_mo.getIconWidth(), clearBet_mo.getIconHeight());
        else
            r = new Rectangle(375, 725, clearBet_mo.getIconWidth(), clearBet_mo.getIconHeight());
        // Clear is offered with a stake while bets are not locked.
        if (r.getBounds().contains(mouseX, mouseY)) {
            if (bottomPanel.currentBet > 0 && selectedRouletteOption != SPIN && selectedRouletteOption != 0)
                selectedButton = CLEAR_BET;
        }
        h_nos = null;
        h_region = -1;
        h_region = findRegion(mouseX, mouseY);

        if (h_region != -1 && h_region < TripleRouletteRoomSkin.NOS_IN_REGION.length) {
            h_nos = getNosInReg(h_region);
        }


        jtt.setVisible(false);
        // The tooltip shows only over number regions 0 to 36 that hold a share, 15 pixels below
        // the pointer.
        if (h_region != -1 && h_region < 37) {
            jtt.setSize(50, 20);
            if (amtOnNos[h_region] > 0) {
                jtt.setTipText("" + amtOnNos[h_region]);
                jtt.setLocation(mouseX, mouseY + 15);
                jtt.setVisible(true);
            }
        }
        //Hand cursor area
        r = new Rectangle((int) (260 * maxWidth), (int) (100 * maxHeight), (int) (114 * maxWidth), (int) (28 * maxHeight));
        // The rules area at (260,100), 114 by 28 scaled, shows the hand cursor; mouseClicked opens
        // the rules from the same area.
        if (r.getBounds().contains(mouseX, mouseY)) {
            Cursor cr = new Cursor(Cursor.HAND_CURSOR);
            owner.setCursor(cr);
        }
        owner.repaint();
    }
    /**
     * Marks a popup-trigger press so the next click takes stakes back instead of adding them.
     */
    @Override
    public void mousePressed(MouseEvent e) {
        if (e.isPopupTrigger()) {
            isPopUp = true;
        }
    }

    /**
     * Handles one click: chip choice, auto-spin round arrows, clear, history, rules, rebet,
     * double, spin, then placing or taking back a stake on the region under the pointer. Most
     * buttons only set selectedRouletteOption; the final doSelectedAction call carries it out,
     * except that clicking a region with no chip chosen returns before it.
     */
    @Override
    public void mouseClicked(int mouseX, int mouseY) {
	// Prints the click in reference coordinates by dividing by the scale factors.
	System.out.println("x : " + (mouseX / maxWidth) + " , y : " + (mouseY / maxHeight));
	Rectangle r = null;
	// --------------------------------------------------------------------------
	if (!flagChipsUpdate) {
	    // While a chip total from the server waits for the refresh button, all of this is skipped.
	    if (isMaximized)
		r = new Rectangle((int) (130 * maxWidth),
			(int) (427 * maxHeight), chip_2.getIconWidth(),
			chip_2.getIconHeight());
	    else
		r = new Rectangle(130, 427, chip_2.getIconWidth(),
			chip_2.getIconHeight());
	    if (r.getBounds().contains(mouseX, mouseY))
		clickedChip = 2;
	    // ------------------------------------------------------------------------------------
	    if (isMaximized)
		r = new Rectangle((int) (190 * maxWidth),
			(int) (426 * maxHeight), chip_5.getIconWidth(),
			chip_5.getIconHeight());
	    else
		r = new Rectangle(190, 426, chip_5.getIconWidth(), chip_5
			.getIconHeight());
	    if (r.getBounds().contains(mouseX, mouseY))
		clickedChip = 5;
	    // -------------------------------------------------------------------------------------------------------------
	    if (isMaximized)
		r = new Rectangle((int) (250 * maxWidth),
			(int) (426 * maxHeight), chip_10.getIconWidth(),
			chip_10.getIconHeight());
	    else
		r = new Rectangle(250, 426, chip_10.getIconWidth(), chip_10
			.getIconHeight());
	    if (r.getBounds().contains(mouseX, mouseY))
		clickedChip = 10;
	    // ----------------------------------------------------------------------------------------------------------------
	    if (isMaximized)
		r = new Rectangle((int) (310 * maxWidth),
			(int) (425 * maxHeight), chip_25.getIconWidth(),
			chip_25.getIconHeight());
	    else
		r = new Rectangle(310, 425, chip_25.getIconWidth(), chip_25
			.getIconHeight());

	    if (r.getBounds().contains(mouseX, mouseY))
		clickedChip = 25;
	    // ---------------------------------------------------------------------------------------------------------------------------------

	    if (isMaximized)
		r = new Rectangle((int) (370 * maxWidth),
			(int) (425 * maxHeight), chip_50.getIconWidth(),
			chip_50.getIconHeight());
	    else
		r = new Rectangle(370, 425, chip_50.getIconWidth(), chip_50
			.getIconHeight());

	    if (r.getBounds().contains(mouseX, mouseY))
		clickedChip = 50;
	    // ---------------------------------------------------------------------------------------------------------------------------------

	    if (isMaximized)
		r = new Rectangle((int) (430 * maxWidth),
			(int) (424 * maxHeight), chip_100.getIconWidth(),
			chip_100.getIconHeight());
	    else
		r = new Rectangle(430, 424, chip_100.getIconWidth(), chip_100
			.getIconHeight());

	    if (r.getBounds().contains(mouseX, mouseY))
		clickedChip = 100;
	    // ---------------------------------------------------------------------------------------------------------------------------------
	    if (isMaximized)
		r = new Rectangle((int) (490 * maxWidth),
			(int) (424 * maxHeight), chip_500.getIconWidth(),
			chip_500.getIconHeight());
	    else
		r = new Rectangle(490, 424, chip_500.getIconWidth(), chip_500
			.getIconHeight());

	    if (r.getBounds().contains(mouseX, mouseY))
		clickedChip = 500;
	    // ---------------------------------------------------------------------------------------------------------------------------------

	    if (isMaximized)
		r = new Rectangle((int) (550 * maxWidth),
			(int) (423 * maxHeight), chip_1k.getIconWidth(),
			chip_1k.getIconHeight());
	    else
		r = new Rectangle(550, 423, chip_1k.getIconWidth(), chip_1k
			.getIconHeight());

	    if (r.getBounds().contains(mouseX, mouseY))
		clickedChip = 1000;
	    // ---------------------------------------------------------------------------------------------------------------------------------
	    if (isMaximized)
		r = new Rectangle((int) (610 * maxWidth),
			(int) (423 * maxHeight), chip_3k.getIconWidth(),
			chip_3k.getIconHeight());
	    else
		r = new Rectangle(610, 423, chip_3k.getIconWidth(), chip_3k
			.getIconHeight());

	    if (r.getBounds().contains(mouseX, mouseY))
		clickedChip = 3000;

	    // --------------------------------Auto spin
	    // Bet&Preference----------------------------------------------------
	    int x = 710;
	    if (owner.clientRoom.screenSize.width > 1023)
		x = 710;
	    r = new Rectangle((int) (x * maxWidth), (int) (725 * maxHeight),
		    35, 25);
	    // The arrows change the choice only while auto-spin is off, so the count of a running
	    // auto-spin is never reset here.
	    if (r.getBounds().contains(mouseX, mouseY)) {
		if (owner._autoSpin == 0) {
		    if (counterAutoSpin == 0)
			counterAutoSpin = 4;
		    else
			counterAutoSpin = counterAutoSpin - 1;
		}
	    }

	    x = 795;
	    if (owner.clientRoom.screenSize.width > 1023)
		x = 795;
	    if (owner.clientRoom.screenSize.width >= 1200)
		x = 795;
	    if (owner.clientRoom.screenSize.width >= 1300)
		x = 795;
	    r = new Rectangle((int) (x * maxWidth), (int) (725 * maxHeight),
		    35, 25);
	    // Right arrow at scaled (795,725): steps the choice up, wrapping 4 to 0.
	    if (r.getBounds().contains(mouseX, mouseY)) {
		if (owner._autoSpin == 0) {
		    if (counterAutoSpin == 4)
			counterAutoSpin = 0;
		    else
			counterAutoSpin = counterAutoSpin + 1;
		}
	    }
	    // rounds: 10, 25, 50, 100, 200
	    if (owner._autoSpin == 0) {
		// Choices 2 to 4 double from 50: 1 shifted by (choice - 1) times 25 gives 50, 100 and 200.
		if (counterAutoSpin == 0)
		    countAutoSpinRounds = 10;
		else if (counterAutoSpin == 1)
		    countAutoSpinRounds = 25;
		else {
		    int temp = 1;
		    temp = temp << (counterAutoSpin - 1);
		    countAutoSpinRounds = 25 * temp;
		}
	    }

	    // -----------------------------Clear Button------------------------------------------------
	    if (isMaximized)
		r = new Rectangle((int) (375 * maxWidth),
			(int) (725 * maxHeight), clearBet.getIconWidth(),
			clearBet.getIconHeight());
	    else
		r = new Rectangle(375, 725, clearBet.getIconWidth(), clearBet
			.getIconHeight());
	    // Clear only sets the option; doSelectedAction at the end returns the stakes, and it is
	    // refused right after a spin, during a spin or with auto-spin on.
	    if (r.getBounds().contains(mouseX, mouseY)) {
		if ((bottomPanel.currentBet > 0.0 || selectedRouletteOption == REBET)
			&& selectedRouletteOption != SPIN
			&& selectedRouletteOption != 0
			&& owner._autoSpin == 0) {
		    selectedRouletteOption = CLEAR_BET;
		}
	    }
	    // --------------------------------------GameHistory-------------------------------------------
	    if (isMaximized)
		r = new Rectangle((int) (465 * maxWidth),
			(int) (725 * maxHeight), gameHistOff.getIconWidth(),
			gameHistOff.getIconHeight());
	    else
		r = new Rectangle(465, 725, gameHistOff.getIconWidth(),
			gameHistOff.getIconHeight());

	    // History is refused while the ball moves; each click replaces the dialog with a new one
	    // showing gameHistDisplayString.
	    if (r.getBounds().contains(mouseX, mouseY)) {
		if (move)
		    return;
		if (gm == null) {
		    gm = new GameHistory(owner.clientRoom, gameHistDisplayString);
		} else {
		    gm.dispose();
		    gm = new GameHistory(owner.clientRoom, gameHistDisplayString);
		}
	    }
	    // --------------------------------------Game Rules--------------------------------------------
	    if (isMaximized)
		r = new Rectangle((int) (555 * maxWidth),
			(int) (725 * maxHeight), Game_rules.getIconWidth(),
			Game_rules.getIconHeight());
	    else
		r = new Rectangle(555, 725, Game_rules.getIconWidth(),
			Game_rules.getIconHeight());

	    // Rules open only while the ball is still.
	    if (r.getBounds().contains(mouseX, mouseY) && !move) {
		new GameRules(owner.clientRoom.lobbyFrame, strRules);
	    }
	    // -----------------------------Rebet Button-------------------------------------------------------------
	    if (isMaximized)
		r = new Rectangle((int) (105 * maxWidth),
			(int) (725 * maxHeight), reBet.getIconWidth(), reBet
				.getIconHeight());
	    else
		r = new Rectangle(105, 725, reBet.getIconWidth(), reBet
			.getIconHeight());
	    // Rebet is taken only in option 0, with the ball still and auto-spin off; the stakes from
	    // the last spin are still in bettingRegions, so they are sent again as they are.
	    if (r.getBounds().contains(mouseX, mouseY)
		    && selectedRouletteOption == 0
		    && !move
		    && (owner._autoSpin == 0)
		    && (!(selectedRouletteOption == SPIN))) {

		if (isRebetOn) {
		    // The whole previous stake is taken from the balance at once; with too few chips the
		    // board is cleared instead.
		    if (bottomPanel.currentBet <= players[0].getPlayerChips()) {
			selectedRouletteOption = REBET;
			isRebetOn = false;
			tot_amt_in_pocket = tot_amt_in_pocket
				- bottomPanel.currentBet;
			players[0].setPlayerChips(tot_amt_in_pocket);
			flagBet = true;
		    } else {
			JOptionPane
				.showMessageDialog(owner,
					"Insufficient funds for repeating the previous play");
			selectedRouletteOption = CLEAR_BET;
			isRebetOn = false;
			tot_amt_in_bet = 0.0;
		    }
		}
	    }
	    // -----------------------------Double Button------------------------------------------------------------
	    if (isMaximized)
		r = new Rectangle((int) (285 * maxWidth),
			(int) (725 * maxHeight), doubleBet.getIconWidth(),
			doubleBet.getIconHeight());
	    else
		r = new Rectangle(285, 725, doubleBet.getIconWidth(), doubleBet
			.getIconHeight());
	    // Double needs a stake, auto-spin off and no rebet pending, so it works before the first
	    // spin or after a rebet.
	    if (r.getBounds().contains(mouseX, mouseY) && owner._autoSpin == 0
		    && bottomPanel.currentBet > 0.0 && !isRebetOn) {

		if (bottomPanel.currentBet <= players[0].getPlayerChips()) {

		    selectedRouletteOption = DOUBLEBET;
		    // Every region must stay within its maximum once doubled, so one region over its limit
		    // stops the whole double.
		    boolean allowdouble = false;
		    int region_key;

		    // doubling is allowed only if every region stays within its max bet
		    Iterator checkIt = bettingRegions.keySet().iterator();
		    while (checkIt.hasNext()) {
			region_key = ((Integer) checkIt.next()).intValue();
			if ((getMaxMinBetValue(region_key, 2)) >= ((Double) bettingRegions
				.get(region_key)).doubleValue() * 2) {
			    allowdouble = true;
			} else {
			    allowdouble = false;
			    break;
			}
		    }// end while
		    if (allowdouble == false) {
			JOptionPane
				.showMessageDialog(owner,
					"Spot play is exceeding maximum play amount");
		    } else {

			// Doubling takes one more copy of the stake: with 10 on a region and 5 on another, the
			// bet goes from 15 to 30 and the balance drops by 15.
			selectedRouletteOption = REBET;
			tot_amt_in_pocket = tot_amt_in_pocket
				- bottomPanel.currentBet;
			bottomPanel.currentBet = bottomPanel.currentBet * 2;
			flagBet = true;
			tot_amt_in_bet = tot_amt_in_bet * 2;
			players[0].setPlayerChips(tot_amt_in_pocket);

			// Every one of the 37 per-number slots is doubled here; amtOnNos is also rebuilt
			// from bettingRegions on the next chip placement.
			for (int k = 0; k < amtOnNos.length; k++) {
			    amtOnNos[k] = amtOnNos[k] * 2;

			}

			// Each region amount is doubled in place; replacing values of existing keys does not
			// disturb the key iterator.
			Iterator doubleIt = bettingRegions.keySet().iterator();
			while (doubleIt.hasNext()) {
			    region_key = ((Integer) doubleIt.next()).intValue();
			    bettingRegions.put(new Integer(region_key),
				    new Double(
					    ((Double) bettingRegions
						    .get(region_key))
						    .doubleValue() * 2));

			}// end while

			// repaint double chips
			Iterator chipIt = bettingRegions.keySet().iterator();
			// Stacks are rebuilt from the doubled amounts.
			while (chipIt.hasNext()) {
			    region_key = ((Integer) chipIt.next()).intValue();
			    playerBetChips[region_key] = Chip
				    .MoneyToOneColumnChipsTripleRoulette(
					    ((Double) bettingRegions
						    .get(region_key))
						    .doubleValue(),
					    TripleRouletteRoomSkin.region_coords[region_key][0],
					    TripleRouletteRoomSkin.region_coords[region_key][1],
					    myChips, owner);
			} // end while
			// The click record is cleared so a popup click afterwards takes back a region's whole
			// amount rather than one chip.
			bettingRegionsClickedChips.clear();
		    }

		} else {
		    JOptionPane
			    .showMessageDialog(owner,
				    "Insufficient funds for doubling the previous play");
		    // With too few chips the stakes are returned by the clear at the end of the click.
		    selectedRouletteOption = CLEAR_BET;
		}
	    }

	    // -----------------------------Spin Button-------------------------------------------------------
	    if (isMaximized)
		r = new Rectangle((int) (195 * maxWidth),
			(int) (725 * maxHeight), spin.getIconWidth(), spin
				.getIconHeight());
	    else
		r = new Rectangle(195, 725, spin.getIconWidth(), spin
			.getIconHeight());
	    // Spin is taken in NEW_GAME or REBET or when no rebet is pending; it only sets SPIN, and
	    // doSelectedAction at the end of the click sends the bets.
	    if (r.getBounds().contains(mouseX, mouseY)
		    && (selectedRouletteOption == NEW_GAME
			    || selectedRouletteOption == REBET || !isRebetOn))
	    {
		// Nothing is sent while the server link reconnects.
		if (!bottomPanel._serverProxy._isReconnecting) {
		    if (bottomPanel.currentBet > 0.0
			    && !bettingRegions.isEmpty()) {
			selectedRouletteOption = SPIN;
			isRebetOn = true;
			// A manual spin with auto-spin on also uses up one auto round.
			if (countAutoSpinRounds > 0 && (owner._autoSpin > 0)) {
			    countAutoSpinRounds--;
			}
		    } else
			JOptionPane
				.showMessageDialog(owner, "Please place the play");
		}
	    }
	    // --------------------------------------------------------------------------------------------------------
	    if (owner._autoSpin == 0) {
		// Region stakes can be placed or taken back only while auto-spin is off.
		_cat.debug(mouseX + " " + mouseY + " PLAYER BET SIZE "
			+ playerBets.size());
		// An accepted chip value is appended to playerBets, whose size is logged on every click.
		if (clickedChip > 0
			&& (bottomPanel.currentBet + clickedChip) <= owner.clientRoom
				.getMaxBet())
		    playerBets.add(new Integer(clickedChip));
		int k_region = -1;
		k_region = findRegion(mouseX, mouseY);
		// Clicking a region with no chip chosen ends the click here, before the repaint and
		// doSelectedAction below.
		if (clickedChip <= 0 && k_region != -1)
		    return;

		// Stakes change only while bets are not locked, when the bet so far is covered by balance
		// plus stake, and when the new total stays within the room maximum; a take-back click
		// skips that maximum test.
		if (k_region != -1 && k_region < TripleRouletteRoomSkin.NOS_IN_REGION.length) {
		    if (bottomPanel.currentBet <= players[0].getPlayerChips()
			    + tot_amt_in_bet
			    && selectedRouletteOption != 0
			    && (isPopUp || bottomPanel.currentBet + clickedChip <= owner.clientRoom.getMaxBet())) {
			// Below, regions 111 and 112 are stored under key 87, so limits and stacks for them
			// use region 87.
			System.out
				.println("REGIONS KEYYYYYYYYYYYYYYYYYYYYYYYYYYYYYYY : "
					+ k_region);
			// ------
			if (k_region == 111 || k_region == 112)
			    k_region = 87;
			sel_grid = k_region;
			// ----------------------

			if ((clickedChip > players[0].getPlayerChips())
				&& !isPopUp) {
			    // A chip larger than the balance is refused, except on a take-back click.
			    JOptionPane.showMessageDialog(owner,
				    "Insufficient Funds");

			} else {
			    boolean presentflag = false;
			    double oldValue = 0;

			    // A region with no stake so far takes the chip only when the chip alone lies
			    // within the region's minimum and maximum and no number's share would pass 10000.
			    if (bettingRegions.get(new Integer(k_region)) == null) {
				if (!isPopUp) {
				    // For example a 5 chip on a two-number region is refused, as that region's
				    // minimum is 10.
				    if (getMaxMinBetValue(k_region, 1) <= clickedChip
					    && getMaxMinBetValue(k_region, 2) >= clickedChip) {

					if (!checkStraightMax(k_region, amtOnNos,
						clickedChip))
					    return;

					bettingRegions.put(new Integer(
						k_region), new Double(oldValue
						+ clickedChip));
					// Chips are recorded per region only while freshBets is set, which lets a
					// later popup click take back just the last one.
					if (freshBets)
					    addTobettingRegionsClickedChips(
						    k_region, clickedChip);
					presentflag = true;
				    } else {

					// On a refused chip the pointer is moved to the scaled point (397,327) before
					// the message is shown.
					try {
					    Robot robot = new Robot();
					    robot.mouseMove(
						    (int) (397 * maxWidth),
						    (int) (327 * maxHeight));
					} catch (AWTException e) {

					    e.printStackTrace();
					}

					JOptionPane.showMessageDialog(
						owner,
						"Play should be Between  "
							+ getMaxMinBetValue(
								k_region, 1)
							+ " and "
							+ getMaxMinBetValue(
								k_region, 2)
							+ "  at this place");
				    }
				}
			    } else {
				// A region already holding a stake takes the chip only when the new total stays
				// within its limits.
				oldValue = ((Double) bettingRegions.get(new Integer(
					k_region))).doubleValue();

				if (!isPopUp) {
				    if (getMaxMinBetValue(k_region, 1) <= oldValue
					    + clickedChip
					    && getMaxMinBetValue(k_region, 2) >= oldValue
						    + clickedChip) {

					if (!checkStraightMax(k_region, amtOnNos,
						clickedChip))
					    return;

					bettingRegions.put(new Integer(
						k_region), new Double(oldValue
						+ clickedChip));
					if (freshBets) {
					    addTobettingRegionsClickedChips(
						    k_region, clickedChip);
					}
					presentflag = true;
				    } else {

					JOptionPane.showMessageDialog(
						owner,
						"Play should be Between  "
							+ getMaxMinBetValue(
								k_region, 1)
							+ " and "
							+ getMaxMinBetValue(
								k_region, 2)
							+ "  at this place");
				    }
				} else if (bettingRegionsClickedChips.containsKey(k_region)
					&& freshBets) {
				    // Takes back the region's last recorded chip and resets the region to the sum
				    // of its remaining chips; after chips 5, 10 and 25 on a region, one take-back
				    // leaves 15 and lowers the bet by 25.
				    double recentbetAmount = removeFrombettingRegionsClickedChips(k_region);
				    double totalAmt = getTotalamountInRegion(k_region);
				    bettingRegions.put(new Integer(k_region),
					    totalAmt);
				    bottomPanel.currentBet = bottomPanel.currentBet
					    - recentbetAmount;
				    tot_amt_in_pocket = tot_amt_in_pocket
					    + recentbetAmount;
				    tot_amt_in_bet = tot_amt_in_bet
					    - recentbetAmount;
				} else {

				    // removes that chip
				    bettingRegions.put(new Integer(k_region),
					    new Double(oldValue - oldValue));
				    // Without a record the whole region amount is given back; the region is set to
				    // 0 and dropped by the loop below.
				    bottomPanel.currentBet = bottomPanel.currentBet
					    - oldValue;
				    tot_amt_in_pocket += oldValue;
				    tot_amt_in_bet -= oldValue;

				}
			    }

			    // presentflag is set only when a chip was added, so take-backs skip this step.
			    if (presentflag == true) {
				bottomPanel.currentBet = bottomPanel.currentBet
					+ clickedChip;
				// The shown balance is recomputed as the seat's chips minus the new chip.
				tot_amt_in_pocket = players[0].getPlayerChips()
					- clickedChip; // deduct the bet
						       // amount from total
				tot_amt_in_bet = tot_amt_in_bet + clickedChip;
				owner.tryPlayEffect(SoundManager.CHIPS_BETTING);

				flagBet = true;
			    }

			    // The seat's chips follow the shown balance after every accepted click, adding or
			    // taking back.
			    players[0].setPlayerChips(tot_amt_in_pocket);

			    // Per-number shares are rebuilt from scratch on every click so they always match
			    // bettingRegions.
			    amtOnNos = new double[37];

			    // For each region: rebuild its stack at the skin's point, add its amount split
			    // evenly over its numbers, and drop it when its amount is 0 or less; removal goes
			    // through the iterator so the loop can continue.
			    Iterator regionIt = bettingRegions.keySet()
				    .iterator();
			    while (regionIt.hasNext()) {
				int region_key = ((Integer) regionIt.next())
					.intValue();

				// -----------------------------
				if (region_key == 111 || region_key == 112)
				    region_key = 87;
				// ----------------------------
				playerBetChips[region_key] = Chip
					.MoneyToOneColumnChipsTripleRoulette(
						((Double) bettingRegions
							.get(region_key))
							.doubleValue(),
						TripleRouletteRoomSkin.region_coords[region_key][0],
						TripleRouletteRoomSkin.region_coords[region_key][1],
						myChips, owner);
				isRemovebetOn = true;
				for (int n = 0; n < TripleRouletteRoomSkin.NOS_IN_REGION[region_key].length; n++) {
				    amtOnNos[TripleRouletteRoomSkin.NOS_IN_REGION[region_key][n]] += ((Double) bettingRegions
					    .get(region_key)).doubleValue()
					    / TripleRouletteRoomSkin.NOS_IN_REGION[region_key].length;
				}

				// drop regions whose amount has dropped to zero
				if (((Double) bettingRegions.get(region_key))
					.doubleValue() <= 0.0) {
				    regionIt.remove();
				}

			    }
			    _cat.debug(mouseX + " " + mouseY + " CURRENT BET "
				    + bottomPanel.currentBet);
			}
		    }
		}
		// After a take-back, a region whose amount fell to exactly 0 is removed from the map.
		if (isRemovebetOn && isPopUp
			&& bettingRegions.get(new Integer(k_region)) != null) {
		    isRemovebetOn = false;
		    if (((Double) bettingRegions.get(new Integer(k_region)))
			    .doubleValue() == 0) {
			bettingRegions.remove(new Integer(k_region)); // remove
								      // that
								      // Chip
		    }
		}
	    }
	}

	// -----------------------------------------------------------------------------RULES------------------------------------------------------------

	r = new Rectangle((int) (260 * maxWidth), (int) (100 * maxHeight),
		(int) (114 * maxWidth), (int) (28 * maxHeight));
	// The rules area works even while a server chip total is pending.
	if (r.getBounds().contains(mouseX, mouseY))
	    new GameRules(owner.clientRoom.lobbyFrame, strRules);

	// -----------------------------------------------------------------------------Chip
	// Refresh---------------------------------------------------------------------
	if (isMaximized)
	    r = new Rectangle((int) (10 * maxWidth), (int) (485 * maxHeight),
		    imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
	else
	    r = new Rectangle(10, 485, imgRefChips.getIconWidth(), imgRefChips
		    .getIconHeight());
	// The refresh button applies a chip total the server sent with no result.
	if (r.getBounds().contains(mouseX, mouseY)) {
	    System.out.println("value -- " + newValueChips);
	    if (flagChipsUpdate) {
		flagChipsUpdate = false;
		// Outside REBET, once a round has been staked, the server total is used as is; otherwise
		// the current stake is taken from it, since it is already on the table.
		if (selectedRouletteOption != REBET && totalBet != 0)
		{
		    tot_amt_in_pocket = newValueChips;
		}

		else {
		    tot_amt_in_pocket = newValueChips
			    - bottomPanel.currentBet;
		}
		players[0].setPlayerChips(tot_amt_in_pocket);
		newValueChips = 0;
	    }
	}
	// ---------------------------------------------------------------------------------------------------------
	isPopUp = false;
	// The click ends by repainting and carrying out whatever option the buttons above chose.
	owner.repaint();
	doSelectedAction();
    }


    
    // Shuts the client down when the server has not answered a sent bet within 15 seconds.
    private class MonitorThread implements Runnable{
		/**
		 * Send time and latest poll time in milliseconds.
		 */
		long msgSentTime,currTime;
		/**
		 * Records the send time, so it must be called before the thread starts.
		 */
		public void init(){
			msgSentTime = System.currentTimeMillis();
		}
        @Override
        public void run()
        {
            // The loop wakes every second and returns as soon as flagResponseAwaited is false, so
            // a result that clears the flag ends it quietly.
            while(true)
            {
                if(flagResponseAwaited)
                {
                    try
                    {
                        Thread.currentThread().sleep(1000);
                    }catch(Exception e)
                    {
                        e.printStackTrace();
                    }
                    currTime=System.currentTimeMillis();
                    // After 15000 ms without a result the user is told, and a second later
                    // System.exit ends the whole process.
                    if((currTime-msgSentTime)>15000)
                    {
                        JOptionPane.showMessageDialog(new JFrame(), "Client disconnected. Please close and reopen the table.");
                        try
                        {
                            Thread.currentThread().sleep(1000);
                        }catch(Exception e)
                        {
                        }
                        System.exit(0);
                        return;
                    }
                }
                else
                    return;
            }
        }}

    /**
     * Appends a chip value to the region's record, creating the list on first use, and returns the
     * record's sum; with 5 and 10 recorded, adding 25 returns 40.
     */
    private double addTobettingRegionsClickedChips(int k_region, int clickedChip2){
		double totalAmount = 0;
		ArrayList arrClickedChips = null;
		if(bettingRegionsClickedChips.containsKey(k_region)){
			arrClickedChips = (ArrayList)bettingRegionsClickedChips.get(k_region);
		}else{
			arrClickedChips = new ArrayList();
		}
		arrClickedChips.add(clickedChip2);
		bettingRegionsClickedChips.put(k_region, arrClickedChips);
		
		int arrSize = arrClickedChips.size();
		if(arrSize>0){
			for (int i = 0; i < arrSize; i++) {
				totalAmount +=  Double.parseDouble(arrClickedChips.get(i).toString());
			}
			return totalAmount;
		}
    	return totalAmount;    	
    }

    /**
     * Takes the last chip off a region's record and returns its value; when only one chip is left
     * the region's entry is removed. Callers check containsKey first, since the list is read
     * without a null test.
     */
    private double removeFrombettingRegionsClickedChips(int k_region){
    	ArrayList arrClickedChips  = null;
    	double removedAmount = 0;
    	// An empty record returns 0 without touching any region.
    	if(!bettingRegionsClickedChips.isEmpty()){
    		arrClickedChips = (ArrayList)bettingRegionsClickedChips.get(k_region);
			int size = arrClickedChips.size();
			// With one chip left, the whole region entry goes, so the next popup click on that
			// region uses the whole-amount branch.
			if(size>1){
				removedAmount = Double.parseDouble(arrClickedChips.get(size-1).toString());
				arrClickedChips.remove(size-1);
			}else{
				if(size==1)
					removedAmount = Double.parseDouble(arrClickedChips.get(size-1).toString());
				bettingRegionsClickedChips.remove(k_region);
			}
			
		}
    	return removedAmount;
    }

    /**
     * Sum of the chips still recorded for a region, or 0 when it has no record.
     */
    private double getTotalamountInRegion(int k_region){
    	ArrayList arrClickedChips  = null;
    	double totalAmount = 0;
    	if(!bettingRegionsClickedChips.isEmpty()){
    		arrClickedChips = (ArrayList)bettingRegionsClickedChips.get(k_region);
		}

    	if(arrClickedChips==null)
    		return 0;
    	
    	int arrSize = arrClickedChips.size();
		if(arrSize>0){
			for (int i = 0; i < arrSize; i++) {
				totalAmount +=  Double.parseDouble(arrClickedChips.get(i).toString());
			}
			return totalAmount;
		}
    	return totalAmount;   	
    }
    
    /**
     * TimerTask that always ends up on the Swing event thread: run from a timer thread it posts
     * itself with invokeLater, and that second run calls doRun.
     */
    abstract class SwingTimerTask extends TimerTask
    {
        public abstract void doRun();

        public void run()
        {
            if (!EventQueue.isDispatchThread())
                EventQueue.invokeLater(this);
            else
                doRun();

        }
    }

    public void doGameStart() {
	}

    /**
     * Keeps the current id as the old one before setting the new one, then repaints the id area.
     */
    public void setUpdateHandId(int newHandId){
		oldHandId = getHandId();
		setHandId(newHandId);
		refreshHanddId();
	}

    protected void setSayMessage(int playerNo, int actionID){}
    public void updateNullPlayerSex(char clientSex) {}

    /* Carries out the currently selected roulette option: sending the bets
     * to the server, clearing the board or hiding the wheel.
     */
    public void doSelectedAction(){

    	
    	// Built only by the SPIN case; the send step below runs only when it is non-null.
    	TripleRoulettePlayAction ba=null;
		// Only SPIN, CLEAR_BET and REBET act; other options, including 0 and NEW_GAME, just lead
		// to the repaint.
		switch(selectedRouletteOption){
		
		case SPIN: // All money is bet .. do Action
			
			//To prevent extra bet amounts from being sent to the
			//server, we remove the bets with value less than 1.
			if(bottomPanel.currentBet>0){
				Iterator it = bettingRegions.keySet().iterator();
				while(it.hasNext()){
					int region_key = (Integer)it.next();
					if(((Double)bettingRegions.get(region_key))<1){
						it.remove();
		    		}
		    	}
			}

			// The action carries the total bet and the region map; lastMoveDetails keeps its
			// details with a "2^" prefix.
			if(bettingRegions!=null&&(!bettingRegions.isEmpty())){
				ba = new TripleRoulettePlayAction(135,0,bottomPanel.currentBet,bettingRegions);
				bottomPanel._serverProxy.lastMoveDetails = "2^" + ba.getMoveDetails();
                // Balance after this stake is recorded when the bets are built.
                tot_amt_in_game = players[0].getPlayerChips() - bottomPanel.currentBet;
			}
            // With t1 at 0 the 15-second marker window in paint is long over.
            t1=0;

			if(t3==-1)//The start time is recorded on the first bet.
                t3 = System.currentTimeMillis();
	           // Resets the ball animation for the new spin: the zoom view is removed, counters
	           // and flags go back to their start, and zoomFlag false ends the old zoom thread.
	           lastRoundResult = -1;
			    if(zoomWheel!=null)
		      		owner.remove(zoomWheel);
		       zoomFlag = false;
			    zoomWheel = null;
				// Option 0 locks bets until a rebet, double or clear.
				selectedRouletteOption  = 0;
				m_nRevolutionCount = 0;
				numWheelThatStopped = -1;
				count=0;
				round = false;
				flagwheel = false;
                flagShowBallRes=true;
				testResult = 0;
				   // From now on clicks are not recorded, so a take-back removes a region's whole
				   // amount.
				   freshBets = false;
				   // With auto-spin on, a pending server chip total is dropped so clicks stay
				   // active.
				   if(owner._autoSpin>0)
				   		flagChipsUpdate = false;
				
		break;
		
		// Returns all stakes: the shown balance gets tot_amt_in_bet back (90 shown after staking
		// 10 becomes 100), the map, stacks, shares and click record are emptied and bets reopen in
		// NEW_GAME.
		case CLEAR_BET: // Button is CLR
			
			bettingRegions.clear();
			playerBetChips  = new Chip[200][];
			selectedChip = 0;
			result = null;
			winamt = 0;
			amtOnNos = new double[37];
		   if(zoomWheel!=null)
		    	   zoomWheel.setVisible(false);
			selectedRouletteOption  = NEW_GAME;
			   tot_amt_in_pocket = players[0].getPlayerChips()+tot_amt_in_bet;
                players[0].setPlayerChips(tot_amt_in_pocket);
				bottomPanel.currentBet = 0;
				tot_amt_in_bet = 0;
                speed = 0.1;
				doItOnce = 0;
				sel_grid = -1;
				bettingRegionsClickedChips.clear();
                freshBets = true;
				
		break;
		
		// Drops the last result and hides the zoom view, which ends paint's result loop;
		// bettingRegions stays as it is for the next spin.
		case REBET:
			
			// A non-null result means doTripleRoulette has built a zoom view to hide.
			if(result!=null)
				   zoomWheel.setVisible(false);
			   result = null;
			   winamt = 0;
			   speed = 0.1;
			break;
			
		default :
			
		}

        // Sends only when SPIN built an action for a non-empty map.
        if(bettingRegions!=null&&(!bettingRegions.isEmpty())&&ba!=null){
            ba.setGuid(bottomPanel.guid);
            bottomPanel.tableProxySendToServer(ba);
            _cat.info("Send to server " + ba + "localPlayerNo:" + 0);
			// The monitor starts with the send time recorded and the response flag raised, so it
			// ends the client if no result clears the flag within 15 seconds.
			MonitorThread tm = new MonitorThread();
			tm.init();
			flagResponseAwaited = true;
			new Thread(tm).start();
        }
        owner.repaint();

    }

    // Processes a round result sent by the server.
    public void doTripleRoulette(Action action){
    	
    	
    	// Only result actions are handled; one without numbers carries a chip total, which is kept
    	// for the refresh button while table clicks are blocked, and it leaves flagResponseAwaited
    	// as it is.
    	if(action instanceof TripleRouletteResultAction){
            TripleRouletteResultAction rra = (TripleRouletteResultAction)action;
            winValues ="";
            resultIndex = -1;
            if(rra.isResultNull())
            {
            	flagChipsUpdate = true;
            	newValueChips = rra.getChips();
            	rra.setResultNullFlag(false);
            	
            	return;
            }
            // A real result lowers the response flag, so MonitorThread stops on its next poll.
            flagResponseAwaited = false;
            flagChipsUpdate = false;
            flagBet  = false;
            result = rra.getRouletteResult();
            winamt = rra.getWinAmt();
            // Hand ids of 1 or less are ignored, so the title keeps the previous id.
            if(rra.getHandId()>1)//As of now, simply updating the handID and not managing out of sequence calls.
            {	setHandId(rra.getHandId());
            	owner.updateTitle();
            }
            // Balance with the win added; later in this method it is replaced by the server's
            // total when numbers are present.
            tot_amt_in_pocket = players[0].getPlayerChips() + winamt;
            winString = com.telmetro.util.Utils.getRoundedString(winamt);
            // With a win and the ball still, chips worth the stake move from the heap to the
            // player's seat.
            if(winamt>0&&!move){
                ClientPlayerController pl = players[action.getTarget()];
                Chip [] chipsToMove = Chip.MoneyToOneColumnChipsTripleRoulette(bottomPanel.currentBet, skin.getHeapPlace().x,skin.getHeapPlace().y,myChips, owner);
                for(int i=0;i<chipsToMove.length;i++){
                    chipsToMove[i].startMove(pl.getChipsPlace().x, pl.getChipsPlace().y);
                    movingChips.add(chipsToMove[i]);                    
                }
                // Running mouseClicked at (0,0) ends with a repaint and doSelectedAction.
                mouseClicked(0, 0);
                bottomPanel.disableButtons();
            }

            // The win amount is kept only in winString and the history row.
            winamt = 0;

            //Compile winning nos.
            if(result!=null){
            // A zoom view is built once per round; SPIN clears zoomFlag, so the next result builds
            // a new one, and its thread sets move on start.
            if(!zoomFlag) {
              if(zoomWheel!=null)
                   owner.remove(zoomWheel);
                zoomWheel = new ZoomWheel();                              
                Insets insets = owner.getInsets();

				// The zoom view sits at (92,15) scaled with a 2 pixel margin when maximized, or at
				// the raw point inside the owner's insets.
				if(isMaximized)
                   zoomWheel.setBounds((int)(92 * maxWidth)+2, (int)(15 * maxHeight)+2, (int)(148 * maxWidth), (int)(110 * maxHeight));
                else
                    zoomWheel.setBounds(92 + insets.left, 15 + insets.top, 148, 110);
                owner.add(zoomWheel);
                zoomFlag = true;
                new Thread(zoomWheel).start();
            }
            // result[0] picks the ball tables; move starts the ball orbit in BallPos.
            lastRoundResult = result[0];
            move = true;
            zoomWheel.setVisible(true);
            
            // Each search walks resInWheel until it finds the result, stopping at 37 when no entry
            // matches.
            indexBallInWheel = 0;
          //indexBallInWheel holds the index of wheel ball to reach corresponding to result[0] .
			while(indexBallInWheel<37 && TripleRouletteRoomSkin.resInWheel[indexBallInWheel]!=result[0])
				indexBallInWheel++;
			
			indexBallInWheel2 = 0;
			//indexBallInWheel2 holds the index of wheel ball to reach corresponding to result[1] .
			while(indexBallInWheel2<37 && TripleRouletteRoomSkin.resInWheel[indexBallInWheel2]!=result[1])
				indexBallInWheel2++;

			indexBallInWheel3 = 0;
			//indexBallInWheel3 holds the index of wheel ball to reach corresponding to result[2] .
			while(indexBallInWheel3<37 && TripleRouletteRoomSkin.resInWheel[indexBallInWheel3]!=result[2])
				indexBallInWheel3++;
			
			// Resting points for each wheel's ball come from binw at the found indices; ZoomWheel
			// compares the second and third pairs with the first to decide when those wheels stop.
			m_nBallInWheel_x = TripleRouletteRoomSkin.binw[indexBallInWheel][0];
            
            m_nBallInWheel_y = TripleRouletteRoomSkin.binw[indexBallInWheel][1];
            
            m_nBallInWheel_x2 = TripleRouletteRoomSkin.binw[indexBallInWheel2][0];
            
            m_nBallInWheel_y2 = TripleRouletteRoomSkin.binw[indexBallInWheel2][1];
           
            m_nBallInWheel_x3= TripleRouletteRoomSkin.binw[indexBallInWheel3][0];
            
            m_nBallInWheel_y3 = TripleRouletteRoomSkin.binw[indexBallInWheel3][1];
            // One wheel thread takes this flag on its next tick and moves the first target by its
            // current frame.
            flagResultAvailable = true;
            // Numbers are joined with commas, so {17, 4, 32} becomes "17,4,32".
            for(int k=0;k<result.length;k++)
            {
            	winValues = winValues + result[k] + ",";
            }
            if(!winValues.isEmpty())
            	winValues = winValues.substring(0, winValues.length()-1);
            else
            	winValues ="";
            System.out.println("win values ################################## :"+winValues);
            
			// The row goes into gameHistString at once but reaches the dialog's copy only when the
			// ball comes to rest.
			gameHistString= gameHistString + "<tr>" +
			"<td width='8%' height='69'>" + (++gameNo)+ "</td>" +
			"<td width='25%' height='1'>" + rra.getHandId() + "</td>" +
			"<td width='10%' height='1'>" + winValues+"&nbsp;" + "</td>" +
			"<td width='10%' height='1'>" + bottomPanel.currentBet + "&nbsp;" + "</td>" +
			"<td height='1'>" + (rra.getWinAmt())+"&nbsp;" + "</td></tr>";
			// totalBet above 0 is what lets paint's auto-spin step run.
			totalBet += bottomPanel.currentBet;
			totalWin += rra.getWinAmt();
	           // The server's total replaces the balance computed above; ZoomWheel gives it to the
	           // seat when the third wheel stops.
	           tot_amt_in_pocket = rra.getTotAmt();

                // Each round adds three numbers; after five rounds, 15 numbers have come in and
                // the list holds the 13 latest.
                for(int n=0;n<result.length;n++){
                    indexResultNos++;
                    if(indexResultNos<14){
                        resultNos.add(result[n]);
                        resultIndex = result[n];
                    } else {
                        resultNos.remove(0);
                        resultNos.add(result[n]);
                    }
                }
            }
            // Runs the win chip animation to its end on this thread before the result handling
            // finishes.
            update();
            winValues ="";
            resultIndex = -1;
        }
    }

    // x-coordinate of the ball in the wheel for the given index, based on the last round result.
    private int getBallInWheelX(int index){
    	// Picks the ball x for a wheel frame from the binw table of lastRoundResult; any other
    	// value, such as -1 before the first round, gives 1000.
    	int x = 0;
    	switch(lastRoundResult){
    	case 0: x = TripleRouletteRoomSkin.binw0[index][0]; break;
    	case 1: x = TripleRouletteRoomSkin.binw1[index][0]; break;
    	case 2: x = TripleRouletteRoomSkin.binw2[index][0]; break;
    	case 3: x = TripleRouletteRoomSkin.binw3[index][0]; break;
    	case 4: x = TripleRouletteRoomSkin.binw4[index][0]; break;
    	case 5: x = TripleRouletteRoomSkin.binw5[index][0]; break;
    	case 6: x = TripleRouletteRoomSkin.binw6[index][0]; break;
    	case 7: x = TripleRouletteRoomSkin.binw7[index][0]; break;
    	case 8: x = TripleRouletteRoomSkin.binw8[index][0]; break;
    	case 9: x = TripleRouletteRoomSkin.binw9[index][0]; break;
    	case 10: x = TripleRouletteRoomSkin.binw10[index][0]; break;
    	case 11: x = TripleRouletteRoomSkin.binw11[index][0]; break;
    	case 12: x = TripleRouletteRoomSkin.binw12[index][0]; break;
    	case 13: x = TripleRouletteRoomSkin.binw13[index][0]; break;
    	case 14: x = TripleRouletteRoomSkin.binw14[index][0]; break;
    	case 15: x = TripleRouletteRoomSkin.binw15[index][0]; break;
    	case 16: x = TripleRouletteRoomSkin.binw16[index][0]; break;
    	case 17: x = TripleRouletteRoomSkin.binw17[index][0]; break;
    	case 18: x = TripleRouletteRoomSkin.binw18[index][0]; break;
    	case 19: x = TripleRouletteRoomSkin.binw19[index][0]; break;
    	case 20: x = TripleRouletteRoomSkin.binw20[index][0]; break;
    	case 21: x = TripleRouletteRoomSkin.binw21[index][0]; break;
    	case 22: x = TripleRouletteRoomSkin.binw22[index][0]; break;
    	case 23: x = TripleRouletteRoomSkin.binw23[index][0]; break;
    	case 24: x = TripleRouletteRoomSkin.binw24[index][0]; break;
    	case 25: x = TripleRouletteRoomSkin.binw25[index][0]; break;
    	case 26: x = TripleRouletteRoomSkin.binw26[index][0]; break;
    	case 27: x = TripleRouletteRoomSkin.binw27[index][0]; break;
    	case 28: x = TripleRouletteRoomSkin.binw28[index][0]; break;
    	case 29: x = TripleRouletteRoomSkin.binw29[index][0]; break;
    	case 30: x = TripleRouletteRoomSkin.binw30[index][0]; break;
    	case 31: x = TripleRouletteRoomSkin.binw31[index][0]; break;
    	case 32: x = TripleRouletteRoomSkin.binw32[index][0]; break;
    	case 33: x = TripleRouletteRoomSkin.binw33[index][0]; break;
    	case 34: x = TripleRouletteRoomSkin.binw34[index][0]; break;
    	case 35: x = TripleRouletteRoomSkin.binw35[index][0]; break;
    	case 36: x = TripleRouletteRoomSkin.binw36[index][0]; break;
    	// 1000 puts the ball's resting point far from any pocket until a real result exists.
    	default: x = 1000; break;
    	}
    	return x;
    }

    // y-coordinate of the ball in the wheel for the given index, based on the last round result.
    private int getBallInWheelY(int index){
    	// Same table choice as getBallInWheelX, returning the y coordinate.
    	int x = 0;
    	switch(lastRoundResult){
    	case 0: x = TripleRouletteRoomSkin.binw0[index][1]; break;
    	case 1: x = TripleRouletteRoomSkin.binw1[index][1]; break;
    	case 2: x = TripleRouletteRoomSkin.binw2[index][1]; break;
    	case 3: x = TripleRouletteRoomSkin.binw3[index][1]; break;
    	case 4: x = TripleRouletteRoomSkin.binw4[index][1]; break;
    	case 5: x = TripleRouletteRoomSkin.binw5[index][1]; break;
    	case 6: x = TripleRouletteRoomSkin.binw6[index][1]; break;
    	case 7: x = TripleRouletteRoomSkin.binw7[index][1]; break;
    	case 8: x = TripleRouletteRoomSkin.binw8[index][1]; break;
    	case 9: x = TripleRouletteRoomSkin.binw9[index][1]; break;
    	case 10: x = TripleRouletteRoomSkin.binw10[index][1]; break;
    	case 11: x = TripleRouletteRoomSkin.binw11[index][1]; break;
    	case 12: x = TripleRouletteRoomSkin.binw12[index][1]; break;
    	case 13: x = TripleRouletteRoomSkin.binw13[index][1]; break;
    	case 14: x = TripleRouletteRoomSkin.binw14[index][1]; break;
    	case 15: x = TripleRouletteRoomSkin.binw15[index][1]; break;
    	case 16: x = TripleRouletteRoomSkin.binw16[index][1]; break;
    	case 17: x = TripleRouletteRoomSkin.binw17[index][1]; break;
    	case 18: x = TripleRouletteRoomSkin.binw18[index][1]; break;
    	case 19: x = TripleRouletteRoomSkin.binw19[index][1]; break;
    	case 20: x = TripleRouletteRoomSkin.binw20[index][1]; break;
    	case 21: x = TripleRouletteRoomSkin.binw21[index][1]; break;
    	case 22: x = TripleRouletteRoomSkin.binw22[index][1]; break;
    	case 23: x = TripleRouletteRoomSkin.binw23[index][1]; break;
    	case 24: x = TripleRouletteRoomSkin.binw24[index][1]; break;
    	case 25: x = TripleRouletteRoomSkin.binw25[index][1]; break;
    	case 26: x = TripleRouletteRoomSkin.binw26[index][1]; break;
    	case 27: x = TripleRouletteRoomSkin.binw27[index][1]; break;
    	case 28: x = TripleRouletteRoomSkin.binw28[index][1]; break;
    	case 29: x = TripleRouletteRoomSkin.binw29[index][1]; break;
    	case 30: x = TripleRouletteRoomSkin.binw30[index][1]; break;
    	case 31: x = TripleRouletteRoomSkin.binw31[index][1]; break;
    	case 32: x = TripleRouletteRoomSkin.binw32[index][1]; break;
    	case 33: x = TripleRouletteRoomSkin.binw33[index][1]; break;
    	case 34: x = TripleRouletteRoomSkin.binw34[index][1]; break;
    	case 35: x = TripleRouletteRoomSkin.binw35[index][1]; break;
    	case 36: x = TripleRouletteRoomSkin.binw36[index][1]; break;
    	default: x = 1000; break;
    	}
    	return x;
    }

    /**
     * Synchronized, so two win messages are not handled at once; bets are moved to the center
     * first and the pot is redrawn.
     */
    public synchronized void doBettingWin(Action action){
        WinAction wa = (WinAction)action;
        moveAllBetsToCenterNow();
        // A negative target only redraws the pot; otherwise a click at (0,0) also runs, which ends
        // with a repaint and doSelectedAction.
        if(action.getTarget()<0){
            refreshPot();
            return;
        }
        refreshPot();
        mouseClicked(0, 0);
    }

    /**
     * Rebuilds pot chips from pot at the heap point and repaints both the old and the new chip
     * areas, so chips that vanished are erased.
     */
    public void refreshPot(){
        Rectangle r1 = Utils.getChipsArea(chipsPot);
        chipsPot = Chip.MoneyToOneColumnChipsTripleRoulette(pot, skin.getHeapPlace().x,skin.getHeapPlace().y,myChips, owner);
        Rectangle r2 = Utils.getChipsArea(chipsPot);
        repaintRectangles(r1,r2);
    }

    /**
     * Runnable that hands one BettingAction to the controller; the action's target is the given
     * seat plus one.
     */
    class ForHaveFoldAction implements Runnable{
        BettingAction ba;
        ForHaveFoldAction(int id,int tabget,double bet,boolean isAllIn){
            ba = new BettingAction(id,tabget+1,bet,isAllIn);
            ba.setGuid(bottomPanel.guid);
        }

        public void run() {
            bottomPanel.clientCasinoController.haveBetAction(ba);
        }
    }

    /**
     * Repaints the 100 by 40 area at the owner's top left corner.
     */
    @Override
    public void refreshHanddId() {

        owner.repaint(0, 0, 100, 40);

    }

    @Override
    public int getOldHandId() {
        return oldHandId;
    }

    @Override
    public void setOldHandId(int old_HandId) {

        oldHandId = old_HandId;
    }

    @Override
    public Rectangle getHandIdBounds() {
        return handIdBounds;
    }

    @Override
    public boolean isWaitingForResponse() {
        return waiting_for_response;
    }

    /**
     * Sets both waiting_for_response and proceeded to the same value.
     */
    @Override
    public void setWaitingForResponse(boolean b) {
        waiting_for_response = b;
        proceeded = b;
    }

    /**
     * A place that is already occupied ends the wait for a response.
     */
    @Override
    public void placeOccupied(Action action) {
        _cat.debug("Place " + action.getTarget() + " is occupied");
        setWaitingForResponse(false);
    }

    /**
     * True when movingCards is empty.
     */
    public boolean readyToAction() {
        return movingCards.isEmpty();
    }

    /**
     * List backed by a Vector that calls listener.serverMessageReceived(null) whenever clear,
     * remove or retainAll leaves it empty; the add methods do not notify.
     */
    class ListWithPoster implements List {

        List list = new Vector();
        ServerMessagesListener listener;

        public ListWithPoster(ServerMessagesListener listener) {
            this.listener = listener;
        }

        @Override
        public int size() {
            return list.size();
        }

        @Override
        public void clear() {
            list.isEmpty();
            list.clear();
            check();
        }

        @Override
        public boolean isEmpty() {
            return list.isEmpty();
        }

        @Override
        public Object[] toArray() {
            return list.toArray();
        }

        @Override
        public Object get(int index) {
            return list.get(index);
        }

        /**
         * Removal is followed by the empty check, so removing the last entry notifies the
         * listener.
         */
        @Override
        public Object remove(int index) {
            Object object = list.remove(index);
            check();
            return object;
        }

        @Override
        public void add(int index, Object element) {
            list.add(index, element);
        }

        @Override
        public int indexOf(Object o) {
            return list.indexOf(o);
        }

        @Override
        public int lastIndexOf(Object o) {
            return list.lastIndexOf(o);
        }

        @Override
        public boolean add(Object o) {
            return list.add(o);
        }

        @Override
        public boolean contains(Object o) {
            return list.contains(o);
        }

        @Override
        public boolean remove(Object o) {
            boolean b = list.remove(o);
            check();
            return b;
        }

        @Override
        public boolean addAll(int index, Collection c) {
            return list.addAll(index, c);
        }

        @Override
        public boolean addAll(Collection c) {
            return list.addAll(c);
        }

        @Override
        public boolean containsAll(Collection c) {
            return list.containsAll(c);
        }

        @Override
        public boolean removeAll(Collection c) {
            return list.removeAll(c);
        }

        /**
         * Returns false whatever retainAll changed, then notifies when the list ended up empty.
         */
        @Override
        public boolean retainAll(Collection c) {
            list.retainAll(c);
            check();
            return false;
        }

        @Override
        public Iterator iterator() {
            return list.iterator();
        }

        @Override
        public List subList(int fromIndex, int toIndex) {
            return list.subList(fromIndex, toIndex);
        }

        @Override
        public ListIterator listIterator() {
            return list.listIterator();
        }

        @Override
        public ListIterator listIterator(int index) {
            return list.listIterator(index);
        }

        @Override
        public Object set(int index, Object element) {
            return list.set(index, element);
        }

        @Override
        public Object[] toArray(Object[] a) {
            return list.toArray(a);
        }

        // notifies the listener once the list has been emptied
        private void check() {
            if (list.isEmpty()) {
                listener.serverMessageReceived(null);
            }
        }
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String getTitle() {
        return this.title;
    }


    @Override
    public String getClientPlayerName() {
        return playerModel == null ? "" : playerModel.getName();
    }

    /**
     * Returns the seat's state, or 128 when there is no seat number or no controller at it.
     */
    @Override
    public int getClientPlayerState() {
        int playerNo = owner.getPlayerNo();
        return playerNo >= 0 && players[playerNo] != null ? players[playerNo].getPlayerState() : 128;
    }

    /**
     * Updates the placeholder sex first, then stores the model and passes the current layout mode
     * to seat 0.
     */
    @Override
    public void setPlayerModel(PlayerModel model) {
        _cat.debug("Setting Player Model " + model);
        updateNullPlayerSex(model.getSex());
        playerModel = model;
        players[0].setMaxMode(isMaximized);
    }

    @Override
    public void setClientPlayerState(int state) {
        playerModel.setState(state);
        bottomPanel.updatePlayerState(state);
    }

    public int getClientPlayerPos() {
        return 0;
    }

    /**
     * Image holder chosen by an option code; paint shows the hover or pressed image for one paint
     * only, because it clears both flags after drawing.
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

        /**
         * Chip options 5 to 100 set a value, palette point and plain image only; the other known
         * codes load the same file into all three images, and unknown codes leave every image
         * null.
         */
        public ImgComponent(int option) {
            this.option = option;
            switch (option) {
                case 5 :
                    image = Utils.getIcon("images/rd5.png");
                    value = option;
                    coordinates = TripleRouletteRoomSkin.c_chip1;
                    break;
                case 10 :
                    image = Utils.getIcon("images/rd10.png");
                    value = option;
                    coordinates = TripleRouletteRoomSkin.c_chip5;
                    break;
                case 25 :
                    image = Utils.getIcon("images/rd25.png");
                    value = option;
                    coordinates = TripleRouletteRoomSkin.c_chip10;
                    break;
                case 50 :
                    image = Utils.getIcon("images/rd50.png");
                    value = option;
                    coordinates = TripleRouletteRoomSkin.c_chip50;
                    break;
                case 100 :
                    image = Utils.getIcon("images/rd100.png");
                    value = option;
                    coordinates = TripleRouletteRoomSkin.c_chip100;
                    break;
                case 1001 :
                    image = Utils.getIcon("images/Spin.png");
                    image_h = Utils.getIcon("images/Spin.png");
                    image_d = Utils.getIcon("images/Spin.png");
                    break;
                case 1002 :
                    image = Utils.getIcon("images/GameHistory.png");
                    image_h = Utils.getIcon("images/GameHistory.png");
                    image_d = Utils.getIcon("images/GameHistory.png");
                    break;
                case 1003 :
                    image = Utils.getIcon("images/ClearBet.png");
                    image_h = Utils.getIcon("images/ClearBet.png");
                    image_d = Utils.getIcon("images/ClearBet.png");
                    break;
                case 1004 :
                    image = Utils.getIcon("images/player_worth.png");
                    image_h = Utils.getIcon("images/player_worth.png");
                    image_d = Utils.getIcon("images/player_worth.png");
                    break;
                case 1005 :
                    image = Utils.getIcon("images/leavetable.png");
                    image_h = Utils.getIcon("images/leavetable.png");
                    image_d = Utils.getIcon("images/leavetable.png");
                    break;
                case 1006 :
                    image = Utils.getIcon("images/viewlobby.png");
                    image_h = Utils.getIcon("images/viewlobby.png");
                    image_d = Utils.getIcon("images/viewlobby.png");
                    break;
                case 1007 :
                    image = Utils.getIcon("images/roulettemarker.png");
                    image_h = Utils.getIcon("images/roulettemarker.png");
                    image_d = Utils.getIcon("images/roulettemarker.png");
                    break;
                case 1008 :
                    image = Utils.getIcon("images/ball.png");
                    image_h = Utils.getIcon("images/ball.png");
                    image_d = Utils.getIcon("images/ball.png");
                    break;
                case 1009 :
                    image = Utils.getIcon("images/rebet.png");
                    image_h = Utils.getIcon("images/rebet.png");
                    image_d = Utils.getIcon("images/rebet.png");
                    break;
                case 1010 :
                    image = Utils.getIcon("images/d1.png");
                    image_h = Utils.getIcon("images/d1.png");
                    image_d = Utils.getIcon("images/d1.png");
                    break;
                case 1011 :
                    image = Utils.getIcon("images/Doubble.png");
                    image_h = Utils.getIcon("images/Doubble.png");
                    image_d = Utils.getIcon("images/Doubble.png");
                    break;
                case 1050 :
                    image = Utils.getIcon("images/d5.png");
                    image_h = Utils.getIcon("images/d5.png");
                    image_d = Utils.getIcon("images/d5.png");
                    break;
                case 10001 :
                    image = Utils.getIcon("images/d02.png");
                    image_h = Utils.getIcon("images/d02.png");
                    image_d = Utils.getIcon("images/d02.png");
                    break;
                case 10100 :
                    image = Utils.getIcon("images/d10.png");
                    image_h = Utils.getIcon("images/d10.png");
                    image_d = Utils.getIcon("images/d10.png");
                    break;
                case 10500 :
                    image = Utils.getIcon("images/d50.png");
                    image_h = Utils.getIcon("images/d50.png");
                    image_d = Utils.getIcon("images/d50.png");
                    break;
                case 100005 :
                    image = Utils.getIcon("images/d05.png");
                    image_h = Utils.getIcon("images/d05.png");
                    image_d = Utils.getIcon("images/d05.png");
                    break;
                case 101000 :
                    image = Utils.getIcon("images/d100.png");
                    image_h = Utils.getIcon("images/d100.png");
                    image_d = Utils.getIcon("images/d100.png");
                    break;
                case 105000 :
                    image = Utils.getIcon("images/d5k.png");
                    image_h = Utils.getIcon("images/d5k.png");
                    image_d = Utils.getIcon("images/d5k.png");
                    break;
                default :
                    break;
            }
        }

        /**
         * Draws nothing when disabled; hover takes precedence over pressed.
         */
        @Override
        public void paint(Graphics g) {
            if (enabled) {
                if (mouseOvered == true) {
                    image_h.paintIcon(this, g, 0, 0);
                } else if (mouseClicked == true) {
                    image_d.paintIcon(this, g, 0, 0);
                } else {
                    image.paintIcon(this, g, 0, 0);
                }
                // Clearing both flags after each paint means a highlight lasts until the next
                // repaint.
                mouseOvered = false;
                mouseClicked = false;
            }
        }

        /**
         * Marks the image as hovered and asks the owner to repaint.
         */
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
     * One wheel drawn from a 36-frame strip chosen by hierarchy; index selects the frame, so a
     * 3600 pixel strip gives 100 pixel frames and index 5 is painted shifted 500 pixels left.
     */
    class RouletteWheel extends JComponent implements Runnable {

        /**
         * Current frame, advanced by run while move is set.
         */
        int index = 0;
        /**
         * 0, 1 or 2: which strip to draw, and only 0 draws the ball.
         */
        int hier = 0;

        @Override
        public void paint(Graphics g) {
            Graphics gcopy = null;
            if (hier == 0 && m_pImageWheel != null) {
                // The clip is one frame wide, so only the frame at the shifted position shows.
                gcopy = g.create(0, 0, m_pImageWheel.getIconWidth() / 36, m_pImageWheel.getIconHeight());
                m_pImageWheel.paintIcon(this, gcopy, 0 - (m_pImageWheel.getIconWidth() / 36) * index, 0);
                gcopy.dispose();
            } else if (hier == 1) {
                gcopy = g.create(0, 0, wheel2.getIconWidth() / 36, wheel2.getIconHeight());
                wheel2.paintIcon(this, gcopy, 0 - (wheel2.getIconWidth() / 36) * index, 0);
                gcopy.dispose();
            } else if (hier == 2) {
                gcopy = g.create(0, 0, wheel3.getIconWidth() / 36, wheel3.getIconHeight());
                wheel3.paintIcon(this, gcopy, 0 - (wheel3.getIconWidth() / 36) * index, 0);
                gcopy.dispose();
            }
            // While moving, the ball is drawn on its path with a (3,5) shift on even frames; once
            // still, it is drawn at the scaled resting point after flagShowBallRes clears.
            if (hier == 0) {
                // Draw the Ball
                if (move) {
                    if (index % 2 == 0) {
                        zoomedBall.image.paintIcon(owner, g, m_nBallPath_x + 3, m_nBallPath_y + 5);
                    } else {
                        zoomedBall.image.paintIcon(owner, g, m_nBallPath_x, m_nBallPath_y);
                    }
                } else {
                    if (!flagShowBallRes) {
                        zoomedBall.image.paintIcon(owner, g,
                                (int) (m_nBallInWheel_x * maxWidth),
                                (int) (m_nBallInWheel_y * maxHeight));
                    }
                }
            }
        }

        /**
         * Set once by the constructor right after the wheel is made.
         */
        public void setHierarchy(int m) {
            hier = m;
        }

        /**
         * Every 200 ms while clockFlag holds: step the frame while moving, move the first ball
         * target on a new result or step it while the ball has not rested, then set the resting
         * point from the frame. All three wheel threads run this loop and write the same static
         * ball fields.
         */
        @Override
        public void run() {
            while (clockFlag) {
                // Frames run 0 to 36 and wrap back to 0.
                if (move) {
                    if (index == 36) {
                        index = 0;
                    } else {
                        index++;
                    }
                }
                // Adds the current frame to the target index modulo 37: index 30 with frame 10
                // gives 40, which wraps to 3.
                if (flagResultAvailable) {
                    indexBallInWheel += index;
                    if (indexBallInWheel > 36) {
                        indexBallInWheel -= 37;
                    }
                    flagResultAvailable = false;
                    m_nBallInWheel_x = TripleRouletteRoomSkin.binw[indexBallInWheel][0];
                    m_nBallInWheel_y = TripleRouletteRoomSkin.binw[indexBallInWheel][1];
                } else {
                    // Before the ball rests, the target index keeps stepping and wraps from 36 to
                    // 0.
                    if (!flagwheel) {
                        if (indexBallInWheel == 36) {
                            indexBallInWheel = 0;
                        } else {
                            indexBallInWheel++;
                        }
                    }
                }

                // The resting point follows this wheel's frame through the lastRoundResult table.
                m_nBallInWheel_x = getBallInWheelX(index);
                m_nBallInWheel_y = getBallInWheelY(index);


                repaint();
                try {
                    Thread.currentThread();
                    Thread.sleep(200);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Zoom view drawn from a 10-frame strip; while a spin runs it cycles the frames, and after the
     * ball rests it shows the result's frame with the ball at its slot.
     */
    class ZoomWheel extends JComponent implements Runnable {

        int index = 0;

        @Override
        public void paint(Graphics g) {
            // The clip is one tenth of the strip wide, so one frame shows at a time.
            Graphics gcopy = g.create(0, 0, m_pImageZoomWheel.getIconWidth() / 10, m_pImageZoomWheel.getIconHeight());
            // Index -1 means no frame fits the result, and only the clip is released.
            if (index > -1) {
                m_pImageZoomWheel.paintIcon(this, gcopy, 0 - (m_pImageZoomWheel.getIconWidth() / 10) * index, 0);

                // After the ball rests the frame is chosen again if it does not hold the result,
                // and the ball is drawn at the point BallPositonInZoom set.
                if (flagwheel && !move) {
                    if (!VerifyBallPositonInZoom(index, lastRoundResult)) {
                        int tempIndex = BallPositonInZoom(lastRoundResult);
                        if (tempIndex == -1) {
                            zoomWheel.setVisible(false);
                            index = -1;
                        } else {
                            index = tempIndex;
                        }
                    }
                    tmpzoomedBall.paintIcon(owner, g, isMaximized ? (int)(m_nBall_posx * maxWidth) : m_nBall_posx, isMaximized ? (int)(m_nBall_posy * maxHeight) : m_nBall_posy);
                }
            }
            gcopy.dispose();
        }

        /**
         * Sets move, loops the start sound, then runs an inner loop while move and an outer loop
         * while zoomFlag, each waiting 200 ms per pass; the outer loop ends when SPIN or
         * clearWaitingList clears zoomFlag.
         */
        @Override
        public void run() {
            move = true;
            owner.tryPlayEffectRep(SoundManager.START);
            while (zoomFlag) {
                while (move) {
                    // Before the ball rests, frames cycle 0 to 9 and wrap.
                    if (!flagwheel) {
                        if (index == 9) {
                            index = 0;
                        } else {
                            index++;
                        }
                    } else {
                        // After the ball rests, the result's frame is shown; a result with no
                        // frame hides the view.
                        int tempIndex = BallPositonInZoom(lastRoundResult);
                        if (tempIndex == -1) {
                            zoomWheel.setVisible(false);
                            index = -1;
                        } else {
                            index = tempIndex;
                        }

                        // The first wheel counts as stopped as soon as the ball has rested.
                        if (numWheelThatStopped == -1) {
                            numWheelThatStopped = 0;
                        }
                        // a wheel counts as stopped once the main ball is close to its ball on both axes
                        if (numWheelThatStopped == 0 && (m_nBallInWheel_y2 > m_nBallInWheel_y ? m_nBallInWheel_y2 - m_nBallInWheel_y < 15 : m_nBallInWheel_y - m_nBallInWheel_y2 < 15) && (m_nBallInWheel_x2 > m_nBallInWheel_x ? m_nBallInWheel_x2 - m_nBallInWheel_x < 20 : m_nBallInWheel_x - m_nBallInWheel_x2 < 20)) {
                            numWheelThatStopped = 1;
                        }
                        // The third wheel stops only after the second, and its stop also moves
                        // resultIndex forward by one.
                        if (numWheelThatStopped == 1 && (m_nBallInWheel_y3 > m_nBallInWheel_y ? m_nBallInWheel_y3 - m_nBallInWheel_y < 15 : m_nBallInWheel_y - m_nBallInWheel_y3 < 15) && (m_nBallInWheel_x3 > m_nBallInWheel_x ? m_nBallInWheel_x3 - m_nBallInWheel_x < 20 : m_nBallInWheel_x - m_nBallInWheel_x3 < 20)) {
                            numWheelThatStopped = 2;
                            resultIndex++;
                        }

                        // On every 200 ms pass after the ball rests, the start and stop sounds are
                        // stopped and the effect result[n] + 16 of the latest stopped wheel is
                        // played, so a result of 5 plays effect 21.
                        if (numWheelThatStopped == 0 || numWheelThatStopped == 1 || numWheelThatStopped == 2) {

                            SoundManager.stopAudio(SoundManager.START);
                            owner.tryPlayEffect(SoundManager.STOP);
                            SoundManager.stopAudio(SoundManager.STOP);
                            owner.tryPlayEffect(result[numWheelThatStopped] +16);
                        }

                        // Once the third wheel has stopped, the inner loop ends and the seat takes
                        // the server's total; rebet stays on for the next round.
                        if (numWheelThatStopped >= 2) {

                            // Clearing move ends the inner loop and lets paint run its marker and
                            // auto-spin steps; the seat gets the balance the server sent.
                            move = false;
                            players[0].setPlayerChips(tot_amt_in_pocket);
                        }

                    }
                    repaint();
                    try {
                        Thread.currentThread();
                        Thread.sleep(200);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The outer loop idles every 200 ms until zoomFlag is cleared.
                try {
                    Thread.currentThread();
                    Thread.sleep(200);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }



    @Override
    public boolean isMaxMode() {
        return(isMaximized);
    }

    /**
     * Copies the layout mode into the player model.
     */
    public void setMaxMode() {
        playerModel.set_maxMode(isMaximized);
    }

    /**
     * Screen size divided by ClientConfig's default width and height, as {width ratio, height
     * ratio}.
     */
    @Override
    public double[] getMaxDimension() {
        double tempH, tempW;
        tempH = owner.clientRoom.screenSize.height;
        tempW = owner.clientRoom.screenSize.width;
        return new double[] {tempW/ClientConfig.DEFAULT_SCREEN_WIDTH, tempH/ClientConfig.DEFAULT_SCREEN_HEIGHT};
    }


    /**
     * Returns to the normal layout: resizes components to the frame size and reloads unscaled
     * images, since setMaxAll replaced the images inside the same icon objects, then rebuilds
     * polygons and stacks; isMaximized is cleared last.
     */
    private void setNormalAll(){
        owner.clientRoom.resizeAllComponents(owner.clientRoom.frameSize, skin);
        // New icon objects are loaded here so later scaling starts from the files again.
        maximize=Utils.getIcon("images/fullscreen.png");
        m_pImageZoomWheel = Utils.getIcon("images/ballinzoom.png");
        m_pImageWheel = Utils.getIcon("images/wheel_2.png");
        zoomedBall = new ImgComponent(BALL);
        if(zoomWheel!=null)
            zoomWheel.setBounds(436, 25,148,110);
        chip_2=Utils.getIcon("images/TripleRoulette/2.png");
        chip_2_mo=Utils.getIcon("images/TripleRoulette/2_mo.png");
        chip_5=Utils.getIcon("images/TripleRoulette/5.png");
        chip_5_mo=Utils.getIcon("images/TripleRoulette/5_mo.png");
        chip_10=Utils.getIcon("images/TripleRoulette/10.png");
        chip_10_mo=Utils.getIcon("images/TripleRoulette/10_mo.png");
        chip_25=Utils.getIcon("images/TripleRoulette/25.png");
        chip_25_mo=Utils.getIcon("images/TripleRoulette/25_mo.png");
        chip_50=Utils.getIcon("images/TripleRoulette/50.png");
        chip_50_mo=Utils.getIcon("images/TripleRoulette/50_mo.png");
        chip_100=Utils.getIcon("images/TripleRoulette/100.png");
        chip_100_mo=Utils.getIcon("images/TripleRoulette/100_mo.png");
        chip_500=Utils.getIcon("images/TripleRoulette/500.png");
        chip_500_mo=Utils.getIcon("images/TripleRoulette/500_mo.png");
        chip_1k=Utils.getIcon("images/TripleRoulette/1000.png");
        chip_1k_mo=Utils.getIcon("images/TripleRoulette/1000_mo.png");
        chip_3k=Utils.getIcon("images/TripleRoulette/3000.png");
        chip_3k_mo=Utils.getIcon("images/TripleRoulette/3000_mo.png");

        // A new marker is made so its image is unscaled again.
        marker = new ImgComponent(ROULETTE_MARKER);

        // Polygons are rebuilt after the components were resized.
        regions = new Polygon[161];
        for (int i = 0; i < regions.length; i++) {
            regions[i] = getRegion(i);
        }

        // Stacks are rebuilt at the skin's region points for the current stakes.
        if(bettingRegions!=null) {
            Iterator it = bettingRegions.keySet().iterator();
            while (it.hasNext()) {
                int region_key = ((Integer) it.next()).intValue();
                playerBetChips[region_key] = Chip.MoneyToOneColumnChipsTripleRoulette(
                        ((Double) bettingRegions.get(new Integer(region_key))).doubleValue(),
                        skin.region_coords[region_key][0], skin.region_coords[region_key][1],myChips,owner);
            }
        }

        imgRefChips = Utils.getIcon("images/refreshChips.gif");
        this.isMaximized = false;
    }

    /**
     * Ball motion loop, running while ballPosFlag holds and stepping only while move is set:
     * before round the ball just orbits, and after the third orbit it checks each step whether it
     * has reached the first wheel's resting point.
     */
    private class BallPos implements Runnable {
        @Override
        public void run() {
            while (ballPosFlag){
                // When move is false the loop goes round again without sleeping.
                if(move){
                    // The approach test runs when the path angle plus 3 has reached the resting
                    // angle; while the path is more than 3 degrees behind, the plain orbit step
                    // below runs.
                    if (!(GetBallPathAngle(m_nBallPath_x, m_nBallPath_y) + 3 < GetPointAngle(m_nBallInWheel_x, m_nBallInWheel_y))
                            && round) {
                        // Arrival means within 15 pixels vertically and 20 horizontally of the
                        // resting point.
                        if((m_nBallPath_y>m_nBallInWheel_y?m_nBallPath_y-m_nBallInWheel_y<15 : m_nBallInWheel_y-m_nBallPath_y<15) &&
                            (m_nBallPath_x>m_nBallInWheel_x?m_nBallPath_x-m_nBallInWheel_x<20 : m_nBallInWheel_x-m_nBallPath_x<20)){
                            // final point should be here.
                            flagwheel = true;
                            // On arrival the resting ball is shown, the marker timer and the
                            // auto-spin wait start, and the history dialog's copy gets this
                            // round's row.
                            System.out.println("Enter else ########################### : " + flagwheel);
                            flagShowBallRes = false;
                            t1 = System.currentTimeMillis();

                            gameHistDisplayString = gameHistString;
                            t3 = System.currentTimeMillis();
                        }else{
                            // Not yet there: keep orbiting in 3 degree steps, counting a new orbit
                            // at each wrap.
                            if(count<=0) {
                                count = 360;
                                m_nRevolutionCount++;
                            }
                            GetPointForBallPath(count);
                            count -= 3;
                        }
                    }else if(!flagwheel){
                        // Plain orbit step: a wrap starts a new orbit, and the third one sets
                        // round so the arrival test can begin.
                        if(count<=0) {
                            count = 360;
                            m_nRevolutionCount++;
                            if (m_nRevolutionCount == 3)
                                round = true;
                        }
                        // Normal view steps 2 degrees and maximized 3, per step.
                        GetPointForBallPath(count);
                        if(isMaximized)
                            count -=3;
                        else
                            count -= 2;
                    }
                    owner.repaint();
                    // The sleep grows every step, so the ball slows as it goes.
                    try {
                        Thread.sleep( (long)speed);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    if(isMaximized)
                        speed = speed +.05D;
                    else
                        speed = speed +.3D;
                }
            }
        }
    }

    /**
     * Switches to the full-screen layout: resizes components to the screen, scales the shared
     * images in place to reference sizes times the scale factors, takes the wheel strip from the
     * skin, rebuilds polygons and stacks, and sets isMaximized last.
     */
    private void setMaxAll() {
        // Components are resized first so the polygons and stacks rebuilt below use the new skin
        // points.
        owner.clientRoom.resizeAllComponents(owner.clientRoom.screenSize, skin);




        // Scaled sizes are reference sizes times the factors; with factors 1.6 and 1.35 a 40 by 40
        // chip becomes 64 by 54.
        maximize.setImage(maximize.getImage().getScaledInstance((int)(16*maxWidth), (int)(64*maxHeight),Image.SCALE_FAST));
        spin.setImage(spin.getImage().getScaledInstance((int)(80*maxWidth), (int)(40*maxHeight),Image.SCALE_SMOOTH));
        reBet.setImage(reBet.getImage().getScaledInstance((int)(80*maxWidth), (int)(40*maxHeight),Image.SCALE_SMOOTH));
        doubleBet.setImage(doubleBet.getImage().getScaledInstance((int)(80*maxWidth), (int)(40*maxHeight),Image.SCALE_SMOOTH));
        clearBet.setImage(clearBet.getImage().getScaledInstance((int)(80*maxWidth), (int)(40*maxHeight),Image.SCALE_SMOOTH));

        spin_mo.setImage(spin_mo.getImage().getScaledInstance((int)(80*maxWidth), (int)(40*maxHeight),Image.SCALE_SMOOTH));
        reBet_mo.setImage(reBet_mo.getImage().getScaledInstance((int)(80*maxWidth), (int)(40*maxHeight),Image.SCALE_SMOOTH));
        doubleBet_mo.setImage(doubleBet_mo.getImage().getScaledInstance((int)(80*maxWidth), (int)(40*maxHeight),Image.SCALE_SMOOTH));
        clearBet_mo.setImage(clearBet_mo.getImage().getScaledInstance((int)(80*maxWidth), (int)(40*maxHeight),Image.SCALE_SMOOTH));
        gameHistOff.setImage(gameHistOff.getImage().getScaledInstance((int)(80*maxWidth), (int)(40*maxHeight),Image.SCALE_SMOOTH));
        Game_rules.setImage(Game_rules.getImage().getScaledInstance((int)(80*maxWidth), (int)(40*maxHeight),Image.SCALE_SMOOTH));

        amuseText.setImage(amuseText.getImage().getScaledInstance((int)(100*maxWidth), (int)(60*maxHeight),Image.SCALE_SMOOTH));

        m_pImageZoomWheel .setImage(m_pImageZoomWheel .getImage().getScaledInstance((int)(1490*maxWidth), (int)(111*maxHeight),Image.SCALE_SMOOTH));
        // The first wheel's strip comes from the skin here and not from a file.
        m_pImageWheel = skin.rouletteWheel;

        // The wheel ball is 11 by 11 reference pixels; the zoom ball is 18 by 18, scaled from the
        // 11 pixel image just made.
        zoomedBall.image.setImage(zoomedBall.image.getImage().getScaledInstance((int)(11*maxWidth), (int)(11*maxHeight),Image.SCALE_SMOOTH));
        tmpzoomedBall = new ImageIcon();
        tmpzoomedBall.setImage(zoomedBall.image.getImage().getScaledInstance((int)(18*maxWidth), (int)(18*maxHeight),Image.SCALE_SMOOTH));




        // Palette chips become 40 by 40 reference pixels and their hover images 45 by 45.
        chip_2.setImage(chip_2.getImage().getScaledInstance((int)(40*maxWidth), (int)(40*maxHeight),Image.SCALE_SMOOTH));
        chip_5.setImage(chip_5.getImage().getScaledInstance((int)(40*maxWidth), (int)(40*maxHeight),Image.SCALE_SMOOTH));
        chip_10.setImage(chip_10.getImage().getScaledInstance((int)(40*maxWidth), (int)(40*maxHeight),Image.SCALE_SMOOTH));
        chip_25.setImage(chip_25.getImage().getScaledInstance((int)(40*maxWidth), (int)(40*maxHeight),Image.SCALE_SMOOTH));
        chip_50.setImage(chip_50.getImage().getScaledInstance((int)(40*maxWidth), (int)(40*maxHeight),Image.SCALE_SMOOTH));
        chip_100.setImage(chip_100.getImage().getScaledInstance((int)(40*maxWidth), (int)(40*maxHeight),Image.SCALE_SMOOTH));
        chip_500.setImage(chip_500.getImage().getScaledInstance((int)(40*maxWidth), (int)(40*maxHeight),Image.SCALE_SMOOTH));
        chip_1k.setImage(chip_1k.getImage().getScaledInstance((int)(40*maxWidth), (int)(40*maxHeight),Image.SCALE_SMOOTH));
        chip_3k.setImage(chip_3k.getImage().getScaledInstance((int)(40*maxWidth), (int)(40*maxHeight),Image.SCALE_SMOOTH));

        chip_2_mo.setImage(chip_2_mo.getImage().getScaledInstance((int)(45*maxWidth), (int)(45*maxHeight),Image.SCALE_SMOOTH));
        chip_5_mo.setImage(chip_5_mo.getImage().getScaledInstance((int)(45*maxWidth), (int)(45*maxHeight),Image.SCALE_SMOOTH));
        chip_10_mo.setImage(chip_10_mo.getImage().getScaledInstance((int)(45*maxWidth), (int)(45*maxHeight),Image.SCALE_SMOOTH));
        chip_25_mo.setImage(chip_25_mo.getImage().getScaledInstance((int)(45*maxWidth), (int)(45*maxHeight),Image.SCALE_SMOOTH));
        chip_50_mo.setImage(chip_50_mo.getImage().getScaledInstance((int)(45*maxWidth), (int)(45*maxHeight),Image.SCALE_SMOOTH));
        chip_100_mo.setImage(chip_100_mo.getImage().getScaledInstance((int)(45*maxWidth), (int)(45*maxHeight),Image.SCALE_SMOOTH));
        chip_500_mo.setImage(chip_500_mo.getImage().getScaledInstance((int)(45*maxWidth), (int)(45*maxHeight),Image.SCALE_SMOOTH));
        chip_1k_mo.setImage(chip_1k_mo.getImage().getScaledInstance((int)(45*maxWidth), (int)(45*maxHeight),Image.SCALE_SMOOTH));
        chip_3k_mo.setImage(chip_3k_mo.getImage().getScaledInstance((int)(45*maxWidth), (int)(45*maxHeight),Image.SCALE_SMOOTH));



        // Marker is 20 by 20 reference pixels.
        marker.image.setImage(marker.image.getImage().getScaledInstance((int) (20 * maxWidth), (int) (20 * maxHeight),Image.SCALE_SMOOTH));



        // Polygons are rebuilt after resizing so hit tests match the new layout.
        regions = new Polygon[161];
        for (int i = 0; i < regions.length; i++) {
            regions[i] = getRegion(i);
        }


        // Existing stakes get their stacks rebuilt at the resized skin points.
        if(bettingRegions!=null) {
            Iterator it = bettingRegions.keySet().iterator();
            while (it.hasNext()) {
                int region_key = ((Integer) it.next()).intValue();
                playerBetChips[region_key] = Chip.MoneyToOneColumnChipsTripleRoulette(
                        ((Double) bettingRegions.get(new Integer(region_key))).doubleValue(),
                        skin.region_coords[region_key][0], skin.region_coords[region_key][1],myChips,owner);
            }
        }


        // Refresh button image becomes 110 by 25 reference pixels.
        imgRefChips.setImage(imgRefChips.getImage().getScaledInstance((int)(110*maxWidth), (int)(25*maxHeight),Image.SCALE_SMOOTH));

        // Set last, so every coordinate choice made after this call uses the scaled layout.
        this.isMaximized = true;
    }



    // type 2 gives the maximum bet for the region's range, any other type the minimum.
    private double getMaxMinBetValue(int region, int type){
        // Maximum by region range: 0 to 37 give 5000, 38 to 43 give 36000, 44 to 49 give 50000, 50
        // to 111 give 6000, 113 to 126 give 9000, 127 to 149 and 161 give 12000, 150 to 160 give
        // 18000, and any other region 0; region 45 thus allows 50000.
        if(type == 2){
            if(region > -1 && region < 38){
                return 5000;
            }else if(region > 37 && region < 44){
                return 36000;
            }else if(region > 43 && region < 50){
                return 50000;
            }else if(region > 49 && region < 112){
                return 6000;
            }else if(region > 112 && region < 127){
                return 9000;
            }else if((region > 126 && region < 150) || region == 161){
                return 12000;
            }else if(region >149 && region < 161){
                return 18000;
            }else{
                return 0;
            }

        }else{
            // Minimum is 1 for regions 0 to 37 and 10 for every other region.
            if(region > -1 && region < 38){
                return 1;
            }else{
                return 10;
            }
        }

    }

    /**
     * Checks a proposed chip on a copy of the map: each region's amount is split over its numbers,
     * and the first number whose share passes 10000 shows a message and returns false. Shares only
     * grow, so stopping at the first excess gives the same answer as checking at the end.
     */
    private boolean checkStraightMax(int region, double[] amtOnNos1, int clickedChip) {

        // The check works on a shallow copy so bettingRegions itself is untouched when the chip is
        // refused.
        HashMap tempbettingRegions = (HashMap) bettingRegions.clone();
        double oldValue = 0;
        if(tempbettingRegions.get(region) != null){
            oldValue = ((Double)tempbettingRegions.get(region)).doubleValue();
        }

        // The region is tried with its current amount plus the chip, or just the chip when it has
        // no stake yet.
        tempbettingRegions.put(region, oldValue + clickedChip);
        // A fresh array replaces the parameter, so the caller's amtOnNos is never changed here.
        amtOnNos1 = new double[37];
        Iterator it = tempbettingRegions.keySet().iterator();
        while (it.hasNext()) {
            int region_key = ((Integer) it.next()).intValue();
            // A two-number region holding 6000 adds 3000 to each of its numbers; with 5000 already
            // on one of them that number reaches 8000, which still passes.
            for(int a = 0; a < TripleRouletteRoomSkin.NOS_IN_REGION[region_key].length; a++){
                amtOnNos1[TripleRouletteRoomSkin.NOS_IN_REGION[region_key][a]] +=
                    ((Double) tempbettingRegions.get(new Integer(region_key))).doubleValue()/TripleRouletteRoomSkin.NOS_IN_REGION[region_key].length;
                // The limit applies to the running share, so a number reaching exactly 10000 is
                // still allowed.
                if(amtOnNos1[TripleRouletteRoomSkin.NOS_IN_REGION[region_key][a]] > 10000){
                    JOptionPane.showMessageDialog(owner,"Straight play should be less than 10000");
                    return false;
                }

            }
        }

        // True only when no number's share exceeded 10000 with the chip added.
        return true;
    }
}
