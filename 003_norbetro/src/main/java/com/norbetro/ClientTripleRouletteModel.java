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

/**
 * Client-side model for the triple-wheel roulette table. Many fields are static, so wheel, ball
 * and bet state is shared by every instance in the JVM, not held per table.
 */
public class ClientTripleRouletteModel
		extends ClientCasinoModel implements ItemListener {
	 static Logger _cat = Logger.getLogger(ClientTripleRouletteModel.class.getName());
	private ClientCasinoView view = null;
	private static ImageIcon m_pImageWheel = null;

	/**
	 * Button and action ids start at 1000 so they never overlap the betting-region ids, which run
	 * from 0 to 161.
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
	 * Chip ids share one id space with the action ids above. For example, CHIP10 (1010) sits
	 * between REBET (1009) and DOUBLEBET (1011). Any new id must be checked against both groups to
	 * avoid a clash.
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
	 * Single-number regions use the number itself as the id, 0 to 36. Double zero takes the next
	 * free id, 37, so every straight-up bet falls in 0..37.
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
	 * The outside bets follow straight after the single numbers, from 38 to 49.
	 */
	public final static int REG_1_2to1 = 38;/*top*/
	public final static int REG_2_2to1 = 39;/*mid*/
	public final static int REG_3_2to1 = 40;/*bot*/

	public final static int REG_3_12 = 41;/*last dozen*/
	public final static int REG_2_12 = 42;/*mid dozen*/
	public final static int REG_1_12 = 43;/*first dozen*/
	public final static int REG_19_36 = 44;
	public final static int REG_ODD = 45;
	public final static int REG_RED = 46;
	public final static int REG_BLACK = 47;
	public final static int REG_EVEN = 48;
	public final static int REG_1_18 = 49;

	/**
	 * Two-number bets run from 50 to 111. Each row of constants steps along the layout in threes,
	 * matching the three-column table.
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

	public final static int REG_TWO_00_2 = 111;

	/**
	 * Three-number bets take ids 112 to 126.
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
	 * The numbering skips 129 here, so no constant maps to that id.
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
	 * Six-number bets take ids 150 to 160. Each one covers two adjacent streets, for example 1 to
	 * 6.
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
	static{
		// Built once, when the class loads, before any instance exists. Slot i holds the hit
		// polygon for region id i, from 0 up to 160.
		regions = new Polygon[161];
		for(int i=0;i<regions.length;i++){
		    regions[i] = getRegion(i);
		}
	}
	protected JToolTip jtt = null;
	/**
	 * Region numbers and region id under the pointer. The id is -1 while no region is highlighted.
	 */
	int[] h_nos = null;
	int h_region = -1;

	/**
	 * Both values start at -1, meaning no wheel has stopped yet and no result is known.
	 */
	static int numWheelThatStopped = -1;
	static int resultIndex = -1;
	static RouletteWheel[] wheel = null;
	static BallPos ballPos = null;
	static ZoomWheel zoomWheel = null;

	int m_nGRID;

	int m_nBetKept;

	static int m_nBallPath_x;
	static int m_nBallPath_y;
	static int m_nBallInWheel_x;
	static int m_nBallInWheel_y;
	static int m_nBallInWheel_x2;
	static int m_nBallInWheel_y2;
	static int m_nBallInWheel_x3;
	static int m_nBallInWheel_y3;

	int m_nWheelCenter_x, m_nWheelCenter_y;

	int m_nRadius_xaxis, m_nRadius_yaxis;
	/**
	 * Static, so one revolution count is shared by every table instance.
	 */
	static int m_nRevolutionCount=0;

	static boolean round = false;
	static boolean flagwheel = false;
	static boolean flagBet = false;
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
	 * Computed per instance from the region table. This relies on the static initializer above
	 * having already filled `regions`.
	 */
	protected final int[] redNos = getNosInReg(REG_RED);

	private int addingPot = 0;
	protected TripleRouletteRoomSkin skin;
	protected Chip[] chipsPot = new Chip[0];
	/**
	 * Rows are indexed by region id. 200 rows covers every id up to 161 with room to spare.
	 */
	protected Chip[][] playerBetChips = new Chip[200][];
	/**
	 * One slot for each number from 0 to 36.
	 */
	protected double[] amtOnNos = new double[37];
	protected int selectedChip = 0;
	protected int clickedChip = 0;
	protected int selectedButton = 0;
	/**
	 * Static and raw-typed. Every instance reads and writes the same bet list.
	 */
	protected static Vector playerBets = new Vector();
	/**
	 * Shared across instances. It starts on NEW_GAME until an option is chosen.
	 */
	protected static int selectedRouletteOption = NEW_GAME;
	protected static HashMap bettingRegions;
	protected static HashMap bettingRegionsClickedChips;
	/**
	 * Static, so marking bets as fresh or not affects every table instance.
	 */
	protected static boolean freshBets = true;
	protected boolean isRebetOn = false;
	protected boolean isRemovebetOn = false;
	static boolean move = false;
	static boolean zoomFlag = false;
	static boolean ballPosFlag = false;
	static double t1;
	/**
	 * Set to -1 to mark it as not yet set, unlike t1, which defaults to 0.
	 */
	static double t3 = -1;
	double t2;
	public double tot_amt_in_game = 0.0;
	public double tot_amt_in_bet = 0.0;
	public double tot_amt_in_pocket = 0.0;
	protected double pot = 0.0d;
	static double maxHeight = 0.0d;
	static double maxWidth = 0.0d;
	int indexResultNos;
	private int[] result;
	 
	private static String gameHistString = "";
	private static String gameHistDisplayString = "";
	private int gameNo = 0;
	private double winamt = 0;
	protected Vector resultNos = new Vector();
	private List movingCards;
	String winString = "";
	private int oldHandId = 0;
	protected Vector movingChips = new Vector();

	private boolean waiting_for_response = false;
	private boolean proceeded = false;
	private boolean isPopUp = false;
	/**
	 * These running totals are static, so they accumulate across all instances rather than per
	 * table.
	 */
	static int totalBet = 0;
	static int totalWin = 0;
	  
	ImageIcon imgRefChips = Utils.getIcon(
			"images/refreshChips.gif");
	ImageIcon maximize = Utils.getIcon(
			"images/fullscreen.png");
	ImgComponent marker = new ImgComponent(ROULETTE_MARKER);
	ImgComponent zoomedBall = new ImgComponent(BALL);
	ImageIcon tmpzoomedBall = null;
	ImageIcon myChips = Utils.getIcon("images/TripleRoulette/my_chips.png");
	private static ImageIcon m_pImageZoomWheel = Utils.getIcon("images/ballinzoom.png");
	int globalIndexBlink = 0;
	private String title;
	private boolean isMaximized = false;
	static double speed = 0.1;
	static boolean clockFlag = false;
	static int indexBallInWheel = 0;
	static int indexBallInWheel2 = 0;
	static int indexBallInWheel3 = 0;
	static boolean flagShowBallRes = true;
	static boolean flagResultAvailable = false;
	static int lastRoundResult = 0;
	String winValues = "";
	static boolean flagResponseAwaited = false;

	static int testResult = 0;

	static boolean flagChipsUpdate = false;
	static double newValueChips = 0;
	/**
	 * Limit on automatic spin rounds; counterAutoSpin counts up towards it from 0.
	 */
	private int countAutoSpinRounds = 10;
	private int counterAutoSpin = 0;
	static boolean checkBoxCleared = false;
	
	ImageIcon incrDecr = Utils.getIcon("images/TripleRoulette/IncrDecr.png");
	ImageIcon amuseText = Utils.getIcon("images/amusementText.png");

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
	ImageIcon wheel2 = Utils.getIcon("images/TripleRoulette/wheel2.png");
	ImageIcon wheel3 = Utils.getIcon("images/TripleRoulette/wheel3.png");
	private GameHistory gm;
	static int doItOnce = 0;

	public ClientTripleRouletteModel() {
	}
 
	int sel_grid = -1;

	/**
	 * Fixed 130 by 30 area at the origin, shared by all instances.
	 */
	private static Rectangle handIdBounds = new Rectangle(0, 0, 130, 30);
}
