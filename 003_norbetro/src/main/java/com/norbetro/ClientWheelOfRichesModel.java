package com.norbetro;

import java.awt.Dimension;
import java.awt.Polygon;
import java.awt.event.ItemListener;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JToolTip;

import org.apache.log4j.Logger;

/*
 * Static resources, constants and state fields for the Wheel Of Riches casino
 * model: icons, message codes, rules text, region indices, betting and spin
 * state.
 */
public class ClientWheelOfRichesModel extends ClientCasinoModel implements
		ItemListener {
	static Logger _cat = Logger
			.getLogger(ClientWheelOfRichesModel.class.getName());
	private Dimension scrnsize;
	private ClientCasinoView view = null;
	/**
	 * Unlike the icons below, these start as null and must be assigned before they are drawn.
	 */
	private static ImageIcon m_pImageWheel = null;
	private static ImageIcon m_pImageWheel1 = null;
	private static ImageIcon wheelPointer = null;
	private static ImageIcon richesWheel = null;
	/**
	 * These icons load when the class is first loaded and are shared by all instances. A missing
	 * image shows up at class initialisation, not when a table is opened.
	 */
	private static ImageIcon freeSpinWheel = Utils.getIcon("images/WheelOfRiches/spinNoWheel.png");
	private static ImageIcon wheelMarker = Utils.getIcon("images/WheelOfRiches/marker.png");
	private static ImageIcon pointer = Utils.getIcon("images/WheelOfRiches/pointer.png");
	private static ImageIcon my_chips = Utils.getIcon("images/WheelOfRiches/my_chips.gif");
	/**
	 * Null until it is filled in, so check it before indexing.
	 */
	private static ImageIcon[] imageBlurred=null;
	private static ImageIcon chip_2 = Utils.getIcon("images/WheelOfRiches/2.png");
	private static ImageIcon chip_2_mo = Utils.getIcon("images/WheelOfRiches/2_mo.png");
	private static ImageIcon chip_5 = Utils.getIcon("images/WheelOfRiches/5.png");
	private static ImageIcon chip_5_mo = Utils.getIcon("images/WheelOfRiches/5_mo.png");
	private static ImageIcon chip_10 = Utils.getIcon("images/WheelOfRiches/10.png");
	private static ImageIcon chip_10_mo = Utils.getIcon("images/WheelOfRiches/10_mo.png");
	private static ImageIcon chip_25 = Utils.getIcon("images/WheelOfRiches/25.png");
	private static ImageIcon chip_25_mo = Utils.getIcon("images/WheelOfRiches/25_mo.png");
	private static ImageIcon chip_50 = Utils.getIcon("images/WheelOfRiches/50.png");
	private static ImageIcon chip_50_mo = Utils.getIcon("images/WheelOfRiches/50_mo.png");
	private static ImageIcon chip_100 = Utils.getIcon("images/WheelOfRiches/100.png");
	private static ImageIcon chip_100_mo = Utils.getIcon("images/WheelOfRiches/100_mo.png");
	private static ImageIcon chip_500 = Utils.getIcon("images/WheelOfRiches/500.png");
	private static ImageIcon chip_500_mo = Utils.getIcon("images/WheelOfRiches/500_mo.png");
	private static ImageIcon chip_1k = Utils.getIcon("images/WheelOfRiches/1k.png");
	private static ImageIcon chip_1k_mo = Utils.getIcon("images/WheelOfRiches/1k_mo.png");
	private static ImageIcon chip_3k = Utils.getIcon("images/WheelOfRiches/3k.png");
	private static ImageIcon chip_3k_mo = Utils.getIcon("images/WheelOfRiches/3k_mo.png");
	
	/**
	 * Action codes for this game. They start at 1000 and are compared by value, so each must stay
	 * distinct from the others.
	 */
	public static final int NEW_GAME = 1000;
	public static final int SPIN = 1001;
	public static final int GAMEE_HISTORY = 1002;

	public static final int CLEAR_BET = 1003;
	public static final int PLAYER_WORTH = 1004;
	public static final int LEAVE_TABLE = 1005;
	public static final int VIEW_LOBBY = 1006;
	public static final int TAKE = 1007;
	public static final int BALL = 1008;
	public static final int REBET = 1009;
	public static final int DOUBLEBET = 1011;
	/**
	 * Static, so a change to this interval applies to every table in the process.
	 */
	static long SPIN_HTBT_INTERVAL = 30000;

	/**
	 * HTML text for the rules panel. Each payout is the return on a stake of 10. Inside bets pay
	 * 350 divided by how many numbers they cover: two numbers give 175, three give about 116.6,
	 * four give 87.5, five give 70 and eight give 43.75. The outside bets pay 40 for nine numbers,
	 * 30 for twelve and 20 for eighteen.
	 */
	private static String strRules = "<table id='Table_01' width='947' border='0' cellpadding='0' cellspacing='0' align='center'>"
			+ "<tr>"
			+ "<td colspan='5' valign='top'><br>"
			+ "<h1><font color = '#CD8500'><u><i>Wheel Of Riches</u></font></i></font></h1>"
			+ "<p><font color = '#FFFFFF'>In Wheel Of Riches a  wheel spun, which is divided into 39 sections."
			+ "Two of them are labelled as 'Spins' and 'Bonus'. Other section has a  precise number and a specific color. "
			+ "<br>You can play on a particular number being  landed on by the ball, or that it will be odd or even,"
			+ "the four different colours section,1 to 12,1 to 18,3 to 1, or downfall within a  column of figures on the Wheel Of Riches table layout."
			+ "<br> 'Spins' section activates the Free Spin bonus game."
			+ "The game wheel automatically starts spinning during free spin."
			+ "The free spin rotation stops after the number of free spin is done."
			+ "If during free spin player wins on the bet placed then the win amount is added to the player's pocket."
			+ "<br> 'Bonus' section activates Multiplier bonus game."
			+ "Player can win multiplier value (depends on the value of the bonus reel) of the total bet amount."
			+ "</font> </p>"
			+ "<h2><font color = '#CD8500'>Payouts:</font></h2>"
			+ "<table border='1'>"
			+ "<tr>"
			+ "<th><b><center><font color ='#CD8500'>Type</font></center></th><th><p><b><font color = '#CD8500'>Payout</font></b></p></th>"
			+ "</tr>"
			+ "<tr>"
			+ "<td><p><font color ='#FFFFFF'>10 placed on a number only, called a straight-up play, player  gets</font><p></td><td><p><strong><font color ='#FFFFFF'>350</font></strong><p></td>"
			+ "</tr>"
			+ "<tr>"
			+ "<td><p><font color = '#FFFFFF'>10 placed in between two-numbers, called split play, player gets</font><p></td><td><p><strong><font color ='#FFFFFF'>175</font></strong><p></td>"
			+ "</tr>"
			+ "<tr>"
			+ "<td><p><font color ='#FFFFFF'>10 placed in between three-numbers,player gets</font><p></td><td><p><strong><font color ='#FFFFFF'>116.6</font></strong><p></td>"
			+ "</tr>"
			+ "<tr>"
			+ "<td><p><font color ='#FFFFFF'>10 placed in between four-numbers, called corner play, player gets</font><p></td><td><p><strong><font color ='#FFFFFF'>87.5</font></strong><p></td>"
			+ "</tr>"
			+ "<tr>"
			+ "<td><p><font color ='#FFFFFF'>10 placed on Five-numbers, player gets<p></td><td><p><strong><font color ='#FFFFFF'>70</font></strong><p></td>"
			+ "</tr>"
			+ "<tr>"
			+ "<td><p><font color ='#FFFFFF'>10 placed on Eight-numbers, player gets<p></td><td><p><strong><font color ='#FFFFFF'>43.75</font></strong><p></td>"
			+ "</tr>"
			+ "<tr>"
			+ "<td><p><font color ='#FFFFFF'>10 placed on Nine-numbers called 3 to 1 and Red,Blue,Yellow,Pink , player gets<p></td><td><p><strong><font color ='#FFFFFF'>40</font></strong><p></td>"
			+ "</tr>"
			+ "<tr>"
			+ "<td><p><font color ='#FFFFFF'>10 placed on Twelve-numbers called Dozen called 1 to 12, player gets</font><p></td><td><p><strong><font color ='#FFFFFF'>30</font></strong><p></td>"
			+ "</tr>"
			+ "<tr>"
			+ "<td><p><font color ='#FFFFFF'>10 placed on Eighteen-numbers called 1 to 18/Even or Odd, player gets<p></td><td><p><strong><font color ='#FFFFFF'>20</font></strong><p></td>"
			+ "</tr>" + "</table>"
			+ "<p><strong><font color = '#CD8500'>Rules:</font></strong>  "
			+ "</p>"
			+ "<p><font color ='#FFFFFF'>Players can play on</font></p>"
			+ "<ul>"
			+ "  <li><font color ='#FFFFFF'>Wheel Of Riches inside play -Wheel Of Riches Inside play are the figures on the internal area of the Wheel Of Riches table layout, where you play for each particular number.<br>"
			+ "    Which includes    <br />"
			+ "  <ol type='1'>"
			+ "  <li><font color ='#FFFFFF'>Single-number (straight-up play) regions. </li>"
			+ "  <li><font color ='#FFFFFF'>Two-numbers(split play) regions. </li>"
			+ " <li><font color ='#FFFFFF'>Three-numbers (0-1-2 | 0-2-3 | 0-3-4) regions. </li>"
			+ "<li><font color ='#FFFFFF'>Four-numbers(corner-play) regions</font><br> </li>"
			+ " <li><font color ='#FFFFFF'>Five-numbers(0 to 5) regions. </font><br></li>"
			+ " <li><font color ='#FFFFFF'>Eight-numbers (1 to 8) regions. </font><br>"
			+ "    <br>  </li> </ol>  </li>"
			+ "<li><font color ='#FFFFFF'>Wheel Of Riches outside play - Around the outside of the board lie a figure of other playing alternatives, and those are collectively referred to as Wheel Of Riches outside play.<br />"
			+ "Which includes"
			+ "<ol type='1'>"
			+ "  <li><font color ='#FFFFFF'>Nine-numbers(3 to 1) and Red,Blue,Yellow,Pink </li>"
			+ "  <li><font color ='#FFFFFF'>Twelve-numbers (1 to 12) </li>"
			+ "  <li><font color ='#FFFFFF'>Eighteen-Numbers (1 to 18) and Even/Odd <br>"
			+ "    <br>  </li>"
			+ "  </ol></li> </ul>  </li>" + "</ul>"
			+ "<p><font color ='#FFFFFF'>"
			+ "The winners are those play that are on or around the number that comes up. "
			+ "Also the play on the outside of the layout win if the winning number is represented</font></p>"
			+ "<hr><p>&nbsp;</p><p>&nbsp;</p><p>&nbsp;</p>"
			+ "</td></tr></table>";

	/**
	 * Betting-region indices. Each value is both the region's id and its position in regions and
	 * playerBetChips, so the values must stay unique. Changing one changes which slot a bet lands
	 * in. REG0 to REG36 equal the number they stand for, so a straight-up region index can be used
	 * as the number itself.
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
	 * Double zero takes the slot right after 36. It cannot use 0, which already belongs to REG0.
	 */
	public static final int REG00 = 37;

	/**
	 * Outside bets come after the single numbers, starting at 38.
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
	 * Two-number (split) regions are grouped by their direction on the layout, each group in
	 * ascending order. Code that walks a group by index depends on this order.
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
	 * Three-number regions, with those that include 0 or 00 listed first.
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

	/**
	 * Six-number regions step by three, so each one covers two adjacent rows of three, for example
	 * 1-6 and then 4-9.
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
	public static final int REG_FIVE_0_00_1_2_3=161;

	/**
	 * Hit areas, indexed by the REG_ constants above. Being static, they are shared by every model
	 * instance.
	 */
	public static Polygon[] regions;

	protected JToolTip jtt = null;

	/**
	 * Wheel-animation angles and counters are static, so two open tables would share one spin
	 * state.
	 */
	static double currentAngle1;
	static double resultAngle;

	private static double deltaAngle;
	private static double resultAngle1temp;
	int indexBall = 0;
	int counterBall = 0;

	int indexPrevRes = 0;

	int[] h_nos = null;
	/**
	 * A value of -1 means no region is currently highlighted, because every real region index is 0
	 * or more.
	 */
	int h_region = -1;
	
	static WheelOfRiches wheel;
	static WheelOfRichesForSpin spinWheel;

	int m_nGRID;
	int m_nBetKept;
	int m_nBallInZoomFrame;
	static int m_nBallPath_x;
	static int m_nBallPath_y;
	static int m_nBallInWheel_x;
	static int m_nBallInWheel_y;
	int m_nWheelCenter_x, m_nWheelCenter_y;
	int m_nRadius_xaxis;
	int m_nRadius_yaxis;

	/**
	 * Counts revolutions during a spin and is compared against MAX_WHEEL_ROUNDS and
	 * MAX_SPIN_WHEEL_ROUNDS. Reset it before each new spin.
	 */
	static int m_nRevolutionCount = 0;
	static int m_nRevolutionCount1 = 0;
	/**
	 * These limits have no initial value and start at 0 until they are set.
	 */
	static int MAX_WHEEL_ROUNDS;
	static int MAX_SPIN_WHEEL_ROUNDS;
	static boolean round = false;
	static boolean flagwheel = false;
	static boolean newWheelFlag;
	static boolean smallWheelRotate = false;
	static boolean bonusSpin = false;
	private static double bonusNo;
	int count = 0;
	int tempValue = 0;
	static int tempCount = 0;
	static int tempCount2 = 0;
	static int countAnim = 0;
	int m_nBall_posx;
	int m_nBall_posy;
	int m_resultBanner1Modifypos;
	int m_resultBanner2Modifypos;
	int m_resultBanner1pos;
	int m_resultBanner2pos;

	boolean m_bSpin;
	boolean m_bFirsttimeSpin;
	/**
	 * The chip flags each mark a single denomination and are kept separately, so more than one can
	 * be true at once unless the caller clears the others.
	 */
	boolean m_bChipselected5;                   // whether 5 chip is being selected
	boolean m_bChipselected10;                  // whether 10 chip is being selected
	boolean m_bChipselected1;                   // whether 1 chip is being selected
	boolean m_bChipselected50;					// whether 50 chip is being selected
	boolean m_bChipselected100;					// whether 100 chip is being selected
	boolean m_bclearORplacebet;
	boolean m_bsecondtimenewclick;
	boolean m_bFirsttimeClearbet;
	/**
	 * The previous round's bet total, kept static so it outlasts a single model instance.
	 */
	static double holdLastRoundBet;
	static double lastRoundBet;
	int Tx;
	int Ty;
	int m_nTotalbetamount;
	String m_strTotalBetAmount;
	int m_nMoneyToPlay;
	int m_nAfterclearbetsectime ;
	String m_strRouletteResult;
	String m_sounds[];
	int m_soundCount = 0;
	boolean m_bSoundEnabled;

	int iZOrder = 0;	
	int m_nRefreshSkipCount = 0;
	int m_nRefreshSkipGap;

	boolean m_bGameRunning=false;
	String m_gameID;
	
	String m_maxBet;
	String m_minBet;
	
	protected WheelOfRichesRoomSkin skin;

	/**
	 * Starts as an empty array rather than null, so code that loops over the pot works before any
	 * chip is added.
	 */
	protected Chip[] chipsPot = new Chip[0];
	/**
	 * One row of chips per betting region. Its size of 175 is above the largest region constant
	 * (161), so every REG_ value can index it directly. Raise it if a region constant is ever
	 * given a value of 175 or more.
	 */
	protected Chip[][] playerBetChips = new Chip[175][];
	/**
	 * Holds one amount per slot; the indexes used here are a separate range from the region
	 * constants, which run up to 161.
	 */
	protected double[] amtOnNos = new double[54];
	protected boolean isRemoveBet = false;
	protected int selectedChip = 0;
	protected int clickedChip = 0;
	protected int selectedButton = 0;
	/**
	 * Bets placed across all instances share these static collections, so clearing them affects
	 * every table.
	 */
	protected static Vector playerBets;
	protected static int selectedRouletteOption;
	protected static HashMap bettingRegions;
	protected static HashMap bettingRegionsClickedChips;
	protected static boolean freshBets;
	static boolean move = false;
	static boolean zoomFlag = false;
	static boolean ballPosFlag = false;
	static double t1 = 0.00;
	static double t3 = 0.00;
	static double betAmount =0.00;
	double t2;
	private static boolean mdSent = false;
	private static boolean spinFlag = false;
	
	public double tot_amt_in_bet = 0.0;
	/**
	 * The pocket and chip values are static and shared. The bet total above is stored per
	 * instance.
	 */
	public static  double tot_amt_in_pocket = 0.0;
	public static  double playersChipsValue = 0.0;
	public static double temp_amt_in_game = 0.0;
	protected static Vector resultNos;
	protected static int resultValue;
	/**
	 * Filled in while each instance is constructed, so getNosInReg and the region constants it
	 * reads must already be usable at that point.
	 */
	final protected int[] redNos = ClientWheelOfRichesModel
			.getNosInReg(ClientWheelOfRichesModel.REG_RED);
	static String winValue;
	private int addingPot = 0;
	protected double pot = 0.0;
	static int flagResEffect = 0;
	static int indexBallResEffect = 0;
	static int indexResEffect = 0;
	/**
	 * A value of -1 marks no bonus, for both the bonus type and the bonus amount.
	 */
	private int bonusType = -1;
	private double bonusAmt = -1;
	private static int angleHolder = 0;
	private static int angleHolder1 = 0;
	private static int jackpot = 0;
	static int boardNo = 0;
	static int newBoardNo = 0;
	static int newJackpot = 0;
	static double winInLastState = 0.0;
	static String tempBetRegionStr;
	private static double jpAmt = 0.0;
	
	
	/**
	 * Current and next game state. Static, so only one state sequence exists per process.
	 */
	private static int state;
	private static int nextState;
	
	private static boolean betRecvFlag = false;
	
		
	double tempH = 0.00;
	double tempW = 0.00;
		
	static double maxHeight = 0;
	static double maxWidth = 0;
	int indexResultNos = 0;
	private static int result = 0;
	
	private static String gameHistString;
	private static String gameHistDisplayString;
	static int totalBet = 0;
	static int totalWin = 0;
	
	
	int globalIndexBlink = 0;
	
	private int gameNo = 0;
	private String plyrDets;
	/**
	 * Keyed by an integer and rebuilt per instance. It is public, so other classes may change it
	 * directly.
	 */
	public HashMap<Integer, String> results = new HashMap<Integer, String>();
	public Vector histVec = new Vector();
	private int roulette[][]; 
	private static double winamt = 0;
	private static double freeSpinWinamt=0;
	private static double winamt2 = 0;
	private static double winningAmt=0;
	private static int playerId = 0;
	private static int freeSpinsNo = 0;
	private static int counterFreeSpin = 0;
	private static double bonusValue = 0;
	private static int rev =0;
	private static String freeSpinsRes;
	private List movingCards;
	String winString = "0";
	String betString = "0";
	static int noRep = 0;
	static boolean isbtnOn = false;
	private int oldHandId = 0;
	protected Vector movingChips = new Vector(); 
	/**
	 * Per-instance flags used to control request and response flow and pop-ups. Both start as
	 * false for a new model.
	 */
	private boolean waiting_for_response = false;
	private boolean proceeded = false;
	private boolean isPopUp = false;

}
