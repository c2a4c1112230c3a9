/*
 * Client-side model for a twelve-pocket card roulette table. It paints the betting board, chip
 * selector and buttons, and turns mouse clicks into per-region stakes held in the static
 * bettingRegions map. On spin it sends a RoulChakraPlayAction to the server, and when the result
 * arrives it animates the wheel, ball and zoom strip. The RouletteWheel, BallPos, ZoomWheel and
 * MonitorThread workers talk to the paint path only through static flags such as move, round,
 * flagwheel, flagShowBallRes and flagResponseAwaited. In a normal round the constructor starts the
 * wheel and ball threads; mouseClicked sets selectedRouletteOption and then calls
 * doSelectedAction; doRoulChakra takes the result and starts the zoom wheel; BallPos lands the
 * ball by setting flagwheel, after which paint shows the result and may start the next auto spin.
 * clearWaitingList clears the loop flags that keep these threads alive.
 */
package com.norbetro;

import com.norbetro.actions.Action;
import com.norbetro.actions.BettingAction;
import com.norbetro.actions.RoulChakraPlayAction;
import com.norbetro.actions.RoulChakraResultAction;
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
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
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
 * Inherits owner, bottomPanel, players, playerModel and the hand id accessors used throughout,
 * since none of them is declared here; as ItemListener it receives only the auto-spin checkbox
 * registered in the constructor.
 */
public class ClientRoulChakraModel extends ClientCasinoModel implements ItemListener {
	static Logger _cat = Logger.getLogger(ClientRoulChakraModel.class.getName());
	
	private ClientCasinoView view = null;
	
	/**
	 * Static and null until setMaxAll takes the skin's wheel strip or setNormalAll loads one;
	 * RouletteWheel.paint checks for null, so the wheel thread can start before the image is set.
	 */
	private static ImageIcon m_pImageWheel = null;
	/**
	 * Zoom strip of ten equal frames side by side; ZoomWheel.paint shows frame index through a
	 * clip one tenth of the image wide.
	 */
	private static ImageIcon m_pImageZoomWheel = Utils.getIcon("images/RouletteChakra/Zoom-wheel-strip.png");
	
	/********* betting chips **********/
	private static ImageIcon my_chips = Utils.getIcon("images/RouletteChakra/my_chips.gif");
	/**
	 * Chip images are static and are replaced or rescaled by setMaxAll and setNormalAll, so a
	 * resize made by one model changes them for every instance.
	 */
	private static ImageIcon chip_2 = Utils.getIcon("images/RouletteChakra/2.png");
	private static ImageIcon chip_5 = Utils.getIcon("images/RouletteChakra/5.png");
	private static ImageIcon chip_10 = Utils.getIcon("images/RouletteChakra/10.png");
	private static ImageIcon chip_50 = Utils.getIcon("images/RouletteChakra/50.png");
	private static ImageIcon chip_100 = Utils.getIcon("images/RouletteChakra/100.png");
	private static ImageIcon chip_500 = Utils.getIcon("images/RouletteChakra/500.png");
	private static ImageIcon chip_1k = Utils.getIcon("images/RouletteChakra/1k.png");
	private static ImageIcon chip_3k = Utils.getIcon("images/RouletteChakra/3k.png");
	/**
	 * Drawn over the layout position RoulChakraRoomSkin.b[result[0]] for 15 seconds after the ball
	 * lands.
	 */
	private static ImageIcon roulMarker = Utils.getIcon("images/RouletteChakra/rouletteMarker.png");
	
	/**
	 * Option and button codes stored in selectedRouletteOption and selectedButton and passed to
	 * ImgComponent; doSelectedAction also switches on SPIN + 8, which equals REBET (1009).
	 */
	public static final int NEW_GAME = 1000;
	public static final int SPIN = 1001;
	public static final int GAMEE_HISTORY = 1002;
	public static final int CLEAR_BET = 1003;
	public static final int PLAYER_WORTH = 1004;
	public static final int LEAVE_TABLE = 1005;
	public static final int VIEW_LOBBY= 1006;
	public static final int BALL = 1008;
	public static final int REBET = 1009;
	public static final int DOUBLEBET = 1011;
	
	static long SPIN_HTBT_INTERVAL = 30000; // 30 seconds
	
	/**
	 * HTML passed to the GameRules dialog when the rules area is clicked in mouseClicked.
	 */
	private static String strRules = "<table id='Table_01' width='947' border='0' cellpadding='0' cellspacing='0' align='center'>"
			+"<tr><td colspan='5' valign='top'><br><h1><font color = '#CD8500'><u><i>Roulette Chakra</u></font></i></font></h1><p><font color = '#FFFFFF'>In Roulette Chakra  ball spun around a wheel, which is divided into 12 sections. " +
			"Each section has a  precise value and a specific color. "+
			"You can play on a particular number being  landed on by the ball, or that it will be odd or even, or downfall within a  column of figures on the Roulette Chakra table layout.</font> </p>"+
			
			"<h2><font color = '#CD8500'>Payouts:</font></h2><table border='1'><tr><th><b><center><font color ='#CD8500'>Type</font></center></th><th><p><b><font color = '#CD8500'>Payout</font></b></p></th></tr>"+
			"<tr><td><p><font color ='#FFFFFF'>10 placed on single card, called a straight-up play, player  gets</font><p></td><td><p><strong><font color ='#FFFFFF'>120</font></strong><p></td></tr>"+
			"<tr><td><p><font color ='#FFFFFF'>10 placed on AllClubs/AllSpades/AllHearts/AllDiamonds, called street play,player gets<p></td><td><p><strong><font color ='#FFFFFF'>40</font></strong><p></td></tr>"+
			"<tr><td><p><font color ='#FFFFFF'>10 placed on AllJacks/AllQueens/AllKings, called column play, player gets</font><p></td><td><p><strong><font color ='#FFFFFF'>30</font></strong><p></td></tr>"+
			"<<tr><td><p><font color ='#FFFFFF'>10 placed on Red/Black, player gets</font><p></td><td><p><strong><font color ='#FFFFFF'>20</font></strong><p></td></tr>"+
			"</table>"+
			
			"<p><strong><font color = '#CD8500'>Rules:</font></strong>  </p><p><font color ='#FFFFFF'>Players can play on</font></p><ul>  <li><font color ='#FFFFFF'>"+
			"Roulette Chakra inside play - Roulette Chakra inside play are the figures on the internal area of the Roulette Chakra table layout, "+
						"where you play for each particular value .<br>  "+
				 "  Which includes    "+  
				  "<br />  <ol type='1'>  <li><font color ='#FFFFFF'>Single Value (straight-up play)</li>  "+
				   "<li><font color ='#FFFFFF'>Roulette Chakra outside play - Around the outside of the board lie a figure of other playing alternatives, and those are collectively referred to as Roulette Chakra outside play.<br />"+
			"Which includes<ol type='1'>  <li><font color ='#FFFFFF'>AllJAcks/AllQueens/AllKings (column play)</li></font>  <li><font color ='#FFFFFF'>AllClubs/AllSpades/AllHearts/AllDiamonds (street play)</li></font>  "+
			"<li><font color ='#FFFFFF'>Red/Black </li></font>"+			
			"<p><font color ='#FFFFFF'>The winners are those play that are on or around the number that comes up. Also the play on the outside of the layout win if the winning number is represented</font></p>"+
			"<hr><p>&nbsp;</p><p>&nbsp;</p><p>&nbsp;</p></td></tr></table>";
	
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
	public static final int REG_TWO_6_9= 101;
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

	/**
	 * Hit-test polygons indexed by region id and built from RoulChakraRoomSkin.REG_POINTS; ids
	 * beyond that table get null from getRegion. setMaxAll and setNormalAll rebuild the array
	 * after resizeAllComponents.
	 */
	public static Polygon[] regions = null;
	static {
		regions = new Polygon[56];
		for (int i = 0; i < regions.length; i++) {
			regions[i] = getRegion(i);
		}
	}
	
	/**
	 * Tooltip that mouseMoved shows beside the pointer with the stake on the hovered number.
	 */
	protected JToolTip jtt = null;
	
	/**
	 * Hover state written by mouseMoved and read by paint: the hovered region id and the numbers
	 * it covers, outlined in black.
	 */
	int[] h_nos = null;
	int h_region = -1;
	/**
	 * One wheel for the whole class; the constructor makes it and starts its thread only while
	 * this is null, and clearWaitingList nulls it so the next table makes a new one.
	 */
	static RouletteWheel wheel = null;
	static BallPos ballPos= null;
	ZoomWheel zoomWheel = null;

	int m_nGRID;
	int m_nBetKept;
	/**
	 * Zoom strip frame chosen by BallPositonInZoom for the landed result; ZoomWheel.run copies it
	 * into its frame index.
	 */
	int m_nBallInZoomFrame;
	/**
	 * Current ball position on its spinning path, written by GetPointForBallPath and read by
	 * RouletteWheel.paint and BallPos.
	 */
	static int m_nBallPath_x;
	static int m_nBallPath_y;

	/**
	 * Position of the winning pocket, set in doRoulChakra and then moved every wheel tick by
	 * RouletteWheel.run through getBallInWheelX/Y, so the ball chases a pocket that turns with the
	 * wheel.
	 */
	static int m_nBallInWheel_x;
	static int m_nBallInWheel_y;
	int m_nWheelCenter_x;
	int m_nWheelCenter_y;
	int m_nRadius_xaxis;
	int m_nRadius_yaxis;
	/**
	 * Counts each time BallPos resets count to 360; doSelectedAction clears it on SPIN, and its
	 * value picks the path radii in GetPointForBallPath.
	 */
	static int m_nRevolutionCount = 0;
	/**
	 * Becomes true on the third reset of count, that is after two full sweeps; only then does
	 * BallPos test whether the ball can drop.
	 */
	static boolean round=false;
	
	/**
	 * Set by BallPos when the ball lands; gates the result letter, the win text, the marker, the
	 * zoom ball and the ZoomWheel stop.
	 */
	static boolean flagwheel=false;
	
	/**
	 * Ball angle in degrees along its path, counting down from 360 by 2 or 3 per BallPos tick.
	 */
	int count = 0;
	int m_nBall_posx;
	int m_nBall_posy;
	int m_resultBanner1Modifypos;
	int m_resultBanner2Modifypos;
	int m_resultBanner1pos;
	int m_resultBanner2pos;
	boolean m_bSpin, m_bFirsttimeSpin;
	boolean m_bChipselected5, m_bChipselected10, m_bChipselected1,
			m_bChipselected50, m_bChipselected100;
	boolean m_bclearORplacebet, m_bsecondtimenewclick;
	boolean  m_bFirsttimeClearbet;
	int Tx, Ty;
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

	// Roulette variables
	String m_gameID;
	String m_maxBet;
	String m_minBet;
	protected RoulChakraRoomSkin skin;
	/**
	 * Chip stacks for the pot, rebuilt by refreshPot from pot.
	 */
	protected Chip[] chipsPot = new Chip[0];
	/**
	 * Chip stacks per region id, where a null row means no stake there; rebuilt from
	 * bettingRegions after every bet change.
	 */
	protected Chip[][] playerBetChips = new Chip[175][];
	/**
	 * Stake per number: each region's total divided evenly over the numbers listed for it in
	 * NOS_IN_REGION and summed, so a region of 3 numbers holding 30 adds 10 to each.
	 */
	protected double[] amtOnNos = new double[54];
	protected boolean isRemoveBet = false;
	/**
	 * Value of the chip under the pointer, set by mouseMoved and reset to 0 at the end of each
	 * paint, so the highlight lasts only until the next repaint that has no new mouse move.
	 */
	protected int selectedChip = 0;
	/**
	 * Value of the last chip clicked; it stays in force and is the stake added by each later click
	 * on the board.
	 */
	protected int clickedChip = 0;
	protected int selectedButton = 0;
	
	/**
	 * Static record of every chip value added while it keeps the current bet within the table
	 * maximum.
	 */
	protected static Vector playerBets = new Vector();
	/**
	 * Round state: NEW_GAME before any stake, REBET or DOUBLEBET when repeating a play, CLEAR_BET
	 * for a reset, SPIN just before sending, and 0 from the send until the next rebet or clear.
	 */
	protected static int selectedRouletteOption =NEW_GAME;

	/**
	 * Region id to Double total staked there. It is static, so it outlives one model until
	 * clearWaitingList nulls it and the next constructor makes a fresh map.
	 */
	protected static HashMap bettingRegions = null;
	/**
	 * Region id to an ArrayList of chip values in click order, used to take back the last chip on
	 * a popup click; it records only while freshBets is true.
	 */
	protected static HashMap bettingRegionsClickedChips = null;
	/**
	 * True until a spin is sent; doSelectedAction sets it false on SPIN and true again on
	 * CLEAR_BET.
	 */
	protected static boolean freshBets = true;
	
	/**
	 * True while the ball rolls: set by doRoulChakra and ZoomWheel.run, cleared by ZoomWheel once
	 * flagwheel is seen; volatile because several threads read it.
	 */
	static volatile boolean move = false;
	static boolean zoomFlag = false;
	static volatile boolean ballPosFlag=false;
	/**
	 * Time the ball landed; paint shows the marker for 15 seconds after it.
	 */
	static double t1 = 0;
	/**
	 * Time of the last spin send or result; paint starts an auto spin only 15 seconds after it.
	 */
	static double t3 = 0;
        static double betAmount = 0;
	double t2;
	
	/**
	 * Client-side split of the balance between chips staked this round and chips left; the latter
	 * is copied into players[0] after each change.
	 */
	public double tot_amt_in_bet = 0;
	public double tot_amt_in_pocket = 0;
	/**
	 * Card codes of recent results in arrival order; ZoomWheel adds while its counter is under 12
	 * and afterwards drops the oldest before adding, so the list holds at most 11.
	 */
	protected Vector resultNos = new Vector();
	/**
	 * Hearts and diamonds codes; compared by reference with entries that come from the string
	 * literals in valueFromServer, which match because Java interns equal literals.
	 */
	protected final String[] redNos = { "JH", "QH",
			"KH", "JD", "QD", "KD" };
	static String winValue;
	private int addingPot = 0;
	protected double pot = 0;
	 int indexResultNos;
	 private int result[];
	 
	/**
	 * HTML history: header from the constructor, one row per result from doRoulChakra; the display
	 * copy is refreshed by BallPos only once the ball lands, so the dialog shows a row after the
	 * animation ends.
	 */
	private static String gameHistString = "";
	private static String gameHistDisplayString = "";
	
	/**
	 * Running totals across rounds, truncated to int on each addition.
	 */
	static int totalBet = 0;
	static int totalWin = 0;
	int globalIndexBlink = 0;
	private int gameNo = 0;
	private String resultValue;
	private String plyrDets;
	/**
	 * Result index 0–12 to card code, filled by valueFromServer; it stays empty until the first
	 * call.
	 */
	public HashMap<Integer,String>results= new HashMap();
	
	public Vector histVec = new Vector();
	
	private int[][] roulette;
	private double winamt = 0;
	private List movingCards = new Vector();
	String winString = "";
	private int oldHandId = 0;
	/**
	 * Chips flying from the heap to the player after a win; run animates and drains them.
	 */
	protected Vector movingChips = new Vector();
    private boolean waiting_for_response = false;
	private boolean proceeded = false;
    
    /**
     * Set by mousePressed on a popup trigger so the following mouseClicked removes stakes instead
     * of adding them; cleared at the end of that click.
     */
    private boolean isPopUp = false;
	ImageIcon gameHistOff = Utils.getIcon("images/RouletteChakra/gameHistory.png");
	ImageIcon Game_rules = Utils.getIcon("images/RouletteChakra/gameRules.png");
	ImageIcon maximize = Utils.getIcon("images/fullscreen.png");
	ImageIcon spin = Utils.getIcon("images/RouletteChakra/spin.png");
	ImageIcon spin_mo = Utils.getIcon("images/RouletteChakra/spin_mo.png");
	ImageIcon clear = Utils.getIcon("images/RouletteChakra/clear.png");
	ImageIcon clear_mo = Utils.getIcon("images/RouletteChakra/clear_mo.png");
	ImageIcon doubleBet = Utils.getIcon("images/RouletteChakra/double.png");
	ImageIcon doubleBet_mo = Utils.getIcon("images/RouletteChakra/double_mo.png");
	ImageIcon rebet = Utils.getIcon("images/RouletteChakra/replay.png");
	ImageIcon rebet_mo = Utils.getIcon("images/RouletteChakra/replay_mo.png");
	ImageIcon leave_table = Utils.getIcon("images/RouletteChakra/leave_table.png");
	ImgComponent newGame = new ImgComponent(NEW_GAME);
	/**
	 * Ball component; only its image is used, by RouletteWheel.paint and by setMaxAll as the
	 * source for tmpzoomedBall.
	 */
	ImgComponent  zoomedBall= new ImgComponent(BALL);
	/**
	 * Separate 18-pixel ball copy made by setMaxAll and drawn by ZoomWheel.
	 */
	ImageIcon tmpzoomedBall=null;
	ImageIcon amuseText = Utils.getIcon("images/amusementText.png");
	private String title;
    // Stuff for maximize mode
    private boolean isMaximized = false;
    /**
     * Sleep in milliseconds for each BallPos tick, growing every tick so the ball slows; the long
     * cast truncates, so from 0.1 with steps of 0.05 the sleep stays 0 for about the first 18
     * ticks.
     */
    static double speed=0.1;
    /**
     * Loop condition of RouletteWheel.run, cleared by clearWaitingList.
     */
    static boolean clockFlag=false; 
    
    /**
     * Set when a spin is accepted; it shows and enables the rebet button and blocks doubling, and
     * the rebet click clears it again.
     */
    protected boolean isRebetOn=false;
    /**
     * Pocket index in the 36-frame wheel cycle, advanced by RouletteWheel.run.
     */
    static int indexBallInWheel=0;
    /**
     * True from spin until the ball lands; once false, RouletteWheel paints the ball in its pocket
     * and auto spin may run.
     */
    static boolean flagShowBallRes=true;
    /**
     * One-shot signal from doRoulChakra that RouletteWheel.run consumes on its next tick.
     */
    static boolean flagResultAvailable=false;
     
    /**
     * Index 0–12 of the last result, or -1 while none is to be shown.
     */
    static int lastRoundResult;
    static int lastWinResult;
    
    /**
     * True from a spin send until a full result arrives; MonitorThread exits the program if it
     * stays true for 15 seconds.
     */
    static volatile boolean flagResponseAwaited=false;
    static int testResult=0;
 
    ImageIcon imgRefChips=Utils.getIcon("images/refreshChips.gif");
    /**
     * A balance-only server message sets this and newValueChips; mouseClicked then blocks betting
     * until the refresh image is clicked, which applies the new balance.
     */
    static boolean flagChipsUpdate=false;
    static double newValueChips=0.0;
    /**
     * True after any stake or rebet since the last result; when a refreshed balance is applied,
     * the current bet is subtracted again while it is set.
     */
    static boolean flagBet=false;
    
    /**
     * Auto spins left and the arrow step 0–4 that sets them: 0 gives 10, 1 gives 25, then 25 *
     * 2^(step-1), so 2 gives 50, 3 gives 100 and 4 gives 200.
     */
    private int countAutoSpinRounds = 10;
	private int counterAutoSpin = 0;
	private boolean checkBoxCleared = false;
	
	ImageIcon incrDecr = Utils.getIcon("images/RouletteChakra/IncrDecr.png");
   
	/**
	 * History dialog; each click disposes the old one and opens a new one.
	 */
	private GameHistory gm;
	private static String movedetails;

	public ClientRoulChakraModel()
	{
		
	}
	public ClientRoulChakraModel(CasinoModel pokerModel,
			RoulChakraRoomSkin skin, ClientCasinoController owner, BottomPanel bottomPanel) {
		// The first player model is the local player; empty seats get placeholder controllers.
		super(pokerModel);
		
		this.skin = skin;
		this.owner = owner;
		this.bottomPanel = bottomPanel;
		
		PlayerModel[] playerModels = pokerModel.getPlayers();
		this.playerModel = playerModels[0];
		
		players = new ClientPlayerController[playerModels.length];
		char sex = ' ';
		// Gender 0 maps to 'F' and any other non-negative value to 'M'; a negative value leaves a
		// blank for the placeholders.
		if (ServerProxy.getInstance()._gender >= 0) {
			sex = (ServerProxy.getInstance()._gender == 0 ? 'F' : 'M');
		}
		for (int i = 0; i < playerModels.length; i++) {
			if (playerModels[i] != null) {
				players[i] = new ClientPlayerController(playerModels[i], skin, owner, i);
			} else {
				players[i] = new ClientPlayerController(skin, i, owner, sex);
			}
		}
		
		// Only the first model makes the wheel and its 200 ms clock thread; later models reuse the
		// running static wheel.
		if(wheel== null)
		{
			clockFlag=true;
			wheel = new RouletteWheel();
			Insets insets = owner.getInsets();
			owner.add(wheel);
			wheel.setVisible(true);
			wheel.setOpaque(false);
			Thread clockThread = new Thread(wheel);
			clockThread.start();
		}
		
		// The flag is set before the null check so a BallPos thread that already exists keeps
		// looping too.
		ballPosFlag=true;
		if(ballPos==null)
		{
		ballPos= new BallPos();
		Thread t= new Thread(ballPos);
		t.start();	
		}
		
		// Scales all images, rebuilds regions and sets isMaximized before the first repaint.
		setMaxAll();
		owner.repaint();
		// Header of the history table; doRoulChakra appends one row per result.
		gameHistString = ""
				+ "<div align='right'>"
				+ "<table border='1' width='32%'>"
				+ "<tr><td width='100%'>Game Name : Roulette Chakra"
				+ "</td></tr>"

				+ "<tr><td width='100%'>Player Name : " +
				this.playerModel.getName() +" "
				+ "</td></tr>"

				+ "<tr><td width='100%'>Game ID : "
				+ owner.clientRoom.getId()
				+ "</td></tr></table></div><p>&nbsp;</p>"
				
				
				+ "<table border='1' width='68%' height='38'>"
				+ "<tr>"
				+ "<td width='8%' height='22'>NO.</td>"
				+ "<td width='25%' height='32'>Hand ID</td>"
				+ "<td width='30%' height='32'>Ball Position</td>"
				+ "<td width='10%' height='32'>Play </td>" 
				+ "<td height='32'>Won</td>";
		
		gameHistDisplayString=gameHistString;
		totalWin = 0;
		totalBet = 0;
		globalIndexBlink = 0;
		indexResultNos=0;
		// Stakes survive into a new model unless clearWaitingList has nulled the map.
		if(bettingRegions == null)
		{
			bettingRegions = new HashMap();
			bettingRegionsClickedChips = new HashMap();
			freshBets=true;
		}
		
		selectedRouletteOption = NEW_GAME;
		indexBallInWheel=0;
		// Ball path and pocket coordinates start far outside the wheel component's area until a
		// spin places them.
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
		// Leave button exits through the controller, as the leave area in mouseClicked does.
		owner.leavetable.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) { 
				owner.tryExit();	//Make exit call
			}
		});
		
		// Layout is designed for 1200 x 800 and scaled by these factors; a 1920 x 1080 screen
		// gives maxWidth 1.6 and maxHeight 1.35.
		double tempH = owner.clientRoom.screenSize.height;
		double tempW = owner.clientRoom.screenSize.width;
		
		double maxHeight = tempH / 800;
		double maxWidth = tempW/1200;
		if(owner.clientRoom.screenSize.width>1023){	
		// Auto-spin checkbox at design point (1095, 680), scaled.
		owner.cb.setBounds((int)(1095*maxWidth), (int)(680*maxHeight), 180, 20);
		}
		else{
			owner.cb.setBounds((int)(1095*maxWidth), (int)(680*maxHeight), 180, 20);
		}
		owner.cb.setForeground(Color.WHITE);
		owner.cb.setVisible(true);
		owner.cb.addItemListener(this);
		
		players[0].setPlayerChips(playerModels[0].getChips());
		// keep only two decimals of the chip count
		tot_amt_in_pocket = players[0].getPlayerChips();
		// Truncates rather than rounds: 123.456 becomes 12345.6, then 12345, then 123.45.
		double amount = tot_amt_in_pocket*100;
		int player_chips=(int)amount;
		
		tot_amt_in_pocket=player_chips/100.0;
		players[0].setPlayerChips(tot_amt_in_pocket);
		// Brings the room window to the front once the table is set up.
		owner.clientRoom.toFront();
	}
	


	public void clearWaitingList() {
		// Stops the threads by clearing their loop flags: clockFlag ends RouletteWheel,
		// ballPosFlag ends BallPos, zoomFlag with move false ends ZoomWheel, and
		// flagResponseAwaited false makes MonitorThread return on its next check. The nulled
		// statics make the next constructor build fresh ones.
		clockFlag=false;
		wheel = null;
		SoundManager.stopAudio(SoundManager.START);
		bettingRegions  = null;
		isRebetOn=false;
		isRemoveBet=false;
		ballPos= null;
		ballPosFlag=false;
		flagResponseAwaited=false;
		move=false;
		flagBet=false;
		
		zoomFlag=false;
	}
	
	public void itemStateChanged(ItemEvent e) {
       // Checking the box turns auto spin on; unchecking turns it off and resets the step to 0, so
       // the next click with auto spin off sets the round count back to 10.
       Object source = e.getSource();
       if(source == owner.cb){
       	if(owner.cb.isSelected()== true)
       		owner._autoSpin   = 1;
       	checkBoxCleared = false;
       	
		}
        if(e.getStateChange() == e.DESELECTED)
		{
			owner._autoSpin   = 0;
			counterAutoSpin = 0;
		}
	}
	
    // 2. util funcs
	static int[][] getPoints(int region) {
		// Returns null for ids beyond REG_POINTS, which getRegion turns into a null polygon.
		if(region < RoulChakraRoomSkin.REG_POINTS.length) {
			return RoulChakraRoomSkin.getRegPoints(region);
		} else {
			return null;
		}
	}
	
	static int[] getNosInReg(int reg) {
		// Numbers covered by a region, or null beyond the table; mouseMoved checks the id against
		// the table length before calling.
		if(reg < RoulChakraRoomSkin.NOS_IN_REGION.length) {
			return RoulChakraRoomSkin.NOS_IN_REGION[reg];
		} else {
			return null;
		}
	}
	
	/**
	 * First match wins, so where shapes overlap the lower id is reported. The first 23 ids are
	 * tested as true polygons.
	 */
	static int findRegion(int x, int y) {
		for (int i = 0; i < 23; i++) {
			if(regions[i].contains(x, y))
				return i;
		}
		// remaining regions are tested against the rectangle of their first two points
		for (int i = 23; i < regions.length; i++) {
			// Id 55 is never reported: the loop returns -1 on reaching it.
			if(i == 55){
				return -1;
			}
			int[] xpoints = regions[i].xpoints;
			int[] ypoints = regions[i].ypoints;
			// Bounding box of the first two points, accepted in either order: points (10,20) and
			// (40,5) match any x from 10 to 40 with y from 5 to 20.
			if((x >= xpoints[0]) && (x <= xpoints[1]) || (x >= xpoints[1]) && (x <= xpoints[0])){
				if ((y >= ypoints[0]) && (y <= ypoints[1]) || (y >= ypoints[1]) && (y <= ypoints[0]))
					return i;
			} 
		}
		return -1;
	}
	
	static Polygon getRegion(int no) {
		int[][] points = getPoints(no);

		if(points == null)
			return null;

		int[][] xypoints=null;
		// Splits the skin's [x, y] pairs into the parallel arrays Polygon needs.
		xypoints = getXYpoints(points);
		return new Polygon(xypoints[0], xypoints[1], points.length);
	}
	
	static int[][] getXYpoints(int[][] points) {
		// For {{1,2},{3,4}} the result is {{1,3},{2,4}}.
		int[] xpoints = new int[points.length];
		int[] ypoints= new int[points.length];

		for (int i = 0; i < points.length; i++) {
			xpoints[i]=points[i][0];
			ypoints[i]=points[i][1];
		}

		return new int[][]{xpoints,ypoints};
	}
	
	static int[] getChipPosition(int region){
		// x is 423 only for region 1 and 0 otherwise; y is always 150.
		int[] coord= new int[2];
		if(region==1){	
			coord[0]=423;
		}	
		coord[1]=150;
		return coord;
	}
	
	/**
	 * Angle in degrees of a point around the scaled wheel centre (137,115), counted
	 * counter-clockwise from the right with y flipped because screen y grows downward. A point
	 * straight below the centre gives acos(0) = 90, then 360 - 90 = 270; a point straight left
	 * gives 0, then 180 - 0 = 180. At the centre itself 0/0.0 gives NaN.
	 */
	double GetPointAngle( int x, int y )
	{
		
		double tempH = owner.clientRoom.screenSize.height;
		double tempW = owner.clientRoom.screenSize.width;
		
		double maxHeight = tempH / 800;
		double maxWidth = tempW/1200;
		 int x00, y00;
		double m_acos, m_Angle;
		int m_CenterPoint[] = new int[2];

		m_CenterPoint[0] = (int)(137 * maxWidth);
		m_CenterPoint[1] = (int)(115 * maxHeight);
		x00=x-m_CenterPoint[0];
		y00=m_CenterPoint[1]-y;
		
		m_acos= Math.abs(x00)/Math.sqrt(x00*x00+y00*y00);

		m_Angle=Math.acos(m_acos)*(180/Math.PI);

		if(x00>=0 && y00<0)
			m_Angle=360-m_Angle;
		else if(x00<0 && y00>=0)  // second quadrant
			m_Angle=180-m_Angle;
		else if(x00<0 && y00<0)
			m_Angle+=180;

		return m_Angle;
	}
	
	/**
	 * Same angle rule as GetPointAngle, but around (108,108) in the normal layout, the centre
	 * GetPointForBallPath uses there, so path points map back to their own angles.
	 */
	double GetBallPathAngle( int x, int y )
	{
		
		double tempH = owner.clientRoom.screenSize.height;
		double tempW = owner.clientRoom.screenSize.width;
		
		double maxHeight = tempH / 800;
		double maxWidth = tempW/1200;
		 int x00, y00;
		double m_acos, m_Angle;
		int m_CenterPoint[] = new int[2];

		m_CenterPoint[0] =108;
		m_CenterPoint[1] = 108;
		
		if(isMaximized){
		m_CenterPoint[0] = (int)(137 * maxWidth);
		m_CenterPoint[1] = (int)(115 * maxHeight);
		}
		
		x00=x-m_CenterPoint[0];
		y00=m_CenterPoint[1]-y;
		
		m_acos= Math.abs(x00)/Math.sqrt(x00*x00+y00*y00);

		m_Angle=Math.acos(m_acos)*(180/Math.PI);

		if(x00>=0 && y00<0)
			m_Angle=360-m_Angle;
		else if(x00<0 && y00>=0)  // second quadrant
			m_Angle=180-m_Angle;
		else if(x00<0 && y00<0)
			m_Angle+=180;

		return m_Angle;
	}
	

	/**
	 * Places the ball on an ellipse for the given angle; 0.017453292519943295 is pi/180. In the
	 * scaled layout the radii are 135 by 65 (70 on the first sweep) around (142,82) times the
	 * scale factors: degree 90 at scale 1 gives x 142 and y 65 + 82 = 147.
	 */
	void GetPointForBallPath(int degree )
	{
		
		double tempH = owner.clientRoom.screenSize.height;
		double tempW = owner.clientRoom.screenSize.width;
		
		double maxHeight = tempH / 800;
		double maxWidth = tempW/1200;
		
		if(isMaximized){
		m_nWheelCenter_x = 970;
		m_nWheelCenter_y = 145;

		switch(m_nRevolutionCount)
		{
		case 1:
			m_nRadius_xaxis = (int)(135*maxWidth);
			m_nRadius_yaxis = (int)(70*maxHeight);
			break;
		case 2:
			m_nRadius_xaxis = (int)(135*maxWidth);
			m_nRadius_yaxis = (int)(65*maxHeight);
			break;
		case 3:
			m_nRadius_xaxis = (int)(135*maxWidth);
			m_nRadius_yaxis = (int)(65*maxHeight);
			break;
		case 4:
			m_nRadius_xaxis = (int)(135*maxWidth);
			m_nRadius_yaxis =(int)(65*maxHeight);
			break;
		case 5:
			m_nRadius_xaxis = (int)(135*maxWidth);
			m_nRadius_yaxis = (int)(65*maxHeight);
			break;
		case 6:
			m_nRadius_xaxis = (int)(135*maxWidth);
			m_nRadius_yaxis = (int)(65*maxHeight);
			break;
		default:
			m_nRadius_xaxis = (int)(135*maxWidth);
			m_nRadius_yaxis = (int)(65*maxHeight);
			break;
		}
            m_nBallPath_x = (( int )(m_nRadius_xaxis * Math.cos(degree * 0.017453292519943295) ) ) + (int)(142 * maxWidth);
            m_nBallPath_y = (( int)(m_nRadius_yaxis * Math.sin(degree * 0.017453292519943295) + (int)(82 * maxHeight)) );
		}
		else{
		// These centre fields are set here but the path below uses its own fixed offsets.
		m_nWheelCenter_x = 560 + m_pImageWheel.getIconWidth()/35;
		m_nWheelCenter_y = 20 + m_pImageWheel.getIconHeight()/2;

		switch(m_nRevolutionCount)
		{
		case 1:
			m_nRadius_xaxis = 90;
			m_nRadius_yaxis = 90;
			break;
		case 2:
			// During the second sweep this plays the stop effect on every call and tightens the
			// radius from 90 to 85.
			owner.tryPlayEffect(SoundManager.STOP);
			m_nRadius_xaxis = 85;
			m_nRadius_yaxis = 85;
			break;
		default:
			m_nRadius_xaxis = 90;
			m_nRadius_yaxis = 90;
			break;
		}
            m_nBallPath_x = (( int )(m_nRadius_xaxis * Math.cos(degree * 0.017453292519943295) ) ) + 108;
            m_nBallPath_y = (( int)(m_nRadius_yaxis * Math.sin(degree * 0.017453292519943295) + 108) );
		}
	}

	void BallPositonInZoom(int result)
	{
		// Maps results 0–12 to a zoom frame and to one of two ball offsets in
		// RoulChakraRoomSkin.ball. Results are paired: 0 and 5 give frame 0, 11 and 4 frame 1, 7
		// and 6 frame 2, 9 and 2 frame 3, 1 and 8 frame 4, 3 and 10 frame 5, and 12 frame 6; the
		// first of each pair uses offset 0 and the second offset 1, so 4 gives frame 1 with offset
		// 1.
		int posIndex = 0;
		
		if(result == 0 || result == 5)
		{
			m_nBallInZoomFrame = 0;
			if(result == 0)
				posIndex = 0;
			else if(result == 5)
				posIndex = 1;
		}
		else if(result == 11 || result == 4)
		{
			m_nBallInZoomFrame = 1;
			if(result == 11)
				posIndex = 0;
			else if(result == 4)
				posIndex = 1;
		}
		else if(result == 7 || result == 6)
		{
			m_nBallInZoomFrame = 2;
			if(result == 7)
				posIndex = 0;
			else if(result == 6)
				posIndex = 1;
		}
		else if(result == 9 || result == 2)
		{
			m_nBallInZoomFrame = 3;
			if(result == 9)
				posIndex = 0;
			else if(result == 2)
				posIndex = 1;
		}
		else if(result == 1 || result == 8)
		{
			m_nBallInZoomFrame = 4;
			if(result == 1)
				posIndex = 0;
			else if(result == 8)
				posIndex = 1;
		}
		else if(result == 3 || result == 10)
		{
			m_nBallInZoomFrame = 5;
			if(result == 3)
				posIndex = 0;
			else if(result == 10)
				posIndex = 1;
		}
		else if(result == 12)
		{
			m_nBallInZoomFrame = 6;
			if(result == 12)
				posIndex = 1;
		}
		else if(result == 22)
		{
			m_nBallInZoomFrame = 7;
			if(result == 22)
				posIndex = 0;
			else if(result == 18)
				posIndex = 1;
			else if(result == 29)
				posIndex = 2;
			else if(result == 7)
				posIndex = 3;
		}
		else if(result == 28)
		{
			m_nBallInZoomFrame = 8;
			if(result == 28)
				posIndex = 0;
			else if(result == 12)
				posIndex = 1;
			else if(result == 35)
				posIndex = 2;
			else if(result == 3)
				posIndex = 3;
		}
		else if(result == 26)
		{
			m_nBallInZoomFrame = 9;
			if(result == 26)
				posIndex = 0;
		}

		// A value matching no branch keeps the previous frame and uses offset 0.
		m_nBall_posx = RoulChakraRoomSkin.ball[posIndex][0];
		m_nBall_posy = RoulChakraRoomSkin.ball[posIndex][1];
	}

    // 3. further realizations of super-class functions and support methods
	public void update(  ) {
		// run() is called directly, not start(), so the chip animation runs on the calling thread
		// and update returns only after movingChips is empty.
		Thread t=new Thread(this);
		t.run();
		if(movingChips.size() > 0) {
			for (int i = 0; i < chipsPot.length; i++) {
				chipsPot[i].update();
			}
			_cat.debug("UPDATING POT CHIPS");
			return;
		}
	}
	
	public void run() {
	    boolean flag = false;
    	// Loops until every moving chip has finished, one frame per 23 ms pass.
    	while (movingChips.size() > 0) {
    	    Rectangle r = null;
    		// Walks backward so remove(i) does not shift entries not yet visited.
    		for(int i = movingChips.size()-1; i >= 0; i--) {
    		    Chip chip = (Chip) movingChips.get(i);
    		    if(chip.isValid()) {
    		    	chip.update();
    		    } else {
    		        // Finished chips are merged into one rectangle so a single repaint clears them
    		        // all.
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
    		try { Thread.currentThread().sleep(23);} catch(Exception e){}
    	}
		// Pot chips get one update after the moving chips are done.
		for (int i = 0; i < chipsPot.length; i++) {
			chipsPot[i].update();
		}
		_cat.debug("UPDATING POT CHIPS");
	}

	/**
	 * Draws, in order, the amusement notice, stakes, chip selector, buttons, bet text, result
	 * letter, history column, hover outlines, flying chips and auto-spin count, then the marker
	 * and win text. It also runs the auto-spin check and ends by requesting another repaint, so it
	 * repeats continuously.
	 */
	public void paint(JComponent c, Graphics g)
	{
		double tempH = owner.clientRoom.screenSize.height;
		double tempW = owner.clientRoom.screenSize.width;
		
		double maxHeight = tempH / 800;
		double maxWidth = tempW/1200;
		
		 Graphics2D g2d = (Graphics2D)g;
		    RenderingHints rh = new RenderingHints(RenderingHints.KEY_ANTIALIASING,
		        RenderingHints.VALUE_ANTIALIAS_ON);
		    g2d.addRenderingHints(rh);
		amuseText.paintIcon(c,g,(int)(1090*maxWidth),(int)(15*maxHeight));
		g.setColor(Color.YELLOW);
		
		// Rows are null for regions without a stake, hence the inner null check.
		for (int i = 0; playerBetChips!=null && i < playerBetChips.length; i++) {
			for (int j = 0; playerBetChips[i] != null && j < playerBetChips[i].length; j++) {
				playerBetChips[i][j].paint(c, g);
			}
		}
		
		
			// Each clip context is one quarter of its chip image tall; drawing at y = -(height /
			// 4) * k shows frame k, so with 160-pixel chips frame 1 is drawn at y = -40.
			Graphics c1 = null;
			Graphics c5 = null;
			Graphics c10 = null;
			Graphics c50 = null;
			Graphics c100 = null;
			Graphics c500 = null;
			Graphics c1K = null;
			Graphics c5K = null;
			if(isMaximized){
				 c1 = g.create((int)(450*maxWidth), (int)(670*maxHeight),
							chip_2.getIconWidth(), chip_2.getIconHeight() / 4);
				 c5 = g.create((int)(500*maxWidth), (int)(645*maxHeight),
							chip_5.getIconWidth(), chip_5.getIconHeight() / 4);
				 c10 = g.create((int)(550*maxWidth), (int)(615*maxHeight),
							chip_10.getIconWidth(), chip_10.getIconHeight() / 4);
				 c50 = g.create((int)(600*maxWidth), (int)(590*maxHeight),
							chip_50.getIconWidth(), chip_50.getIconHeight() / 4);
				 c100 = g.create((int)(650*maxWidth), (int)(565*maxHeight),
							chip_100.getIconWidth(), chip_100.getIconHeight() / 4);
				 c500 = g.create((int)(700*maxWidth), (int)(535*maxHeight),
							chip_500.getIconWidth(), chip_500.getIconHeight() / 4);
				 c1K = g.create((int)(750*maxWidth), (int)(510*maxHeight),
							chip_1k.getIconWidth(), chip_1k.getIconHeight() / 4);
				 c5K = g.create((int)(800*maxWidth), (int)(485*maxHeight),
							chip_3k.getIconWidth(), chip_3k.getIconHeight() / 4);}
				
			else{
				 // In the normal layout c5 stays null, and the 1-chip and 10-chip clips share one
				 // spot.
				 c1 = g.create(382, 461, chip_2.getIconWidth(), chip_2.getIconHeight() / 4);
				 c10 = g.create(382, 461, chip_10.getIconWidth(), chip_10.getIconHeight() / 4);
				 c50 = g.create(413, 432, chip_50.getIconWidth(), chip_50.getIconHeight() / 4);
				 c100 = g.create(442, 405, chip_100.getIconWidth(), chip_100.getIconHeight() / 4);
				 c500 = g.create(470, 376, chip_500.getIconWidth(), chip_500.getIconHeight() / 4);
				 c1K = g.create(501, 350, chip_1k.getIconWidth(), chip_1k.getIconHeight() / 4);
				 c5K = g.create(531, 320, chip_3k.getIconWidth(), chip_3k.getIconHeight() / 4);
	  			}
			
			// each chip image is a strip of 4 states; the second frame marks the hovered chip
			if((selectedChip == 0 && clickedChip > 0)||(selectedChip > 0 && bottomPanel.currentBet + selectedChip > owner.clientRoom.getMaxBet())){
				chip_2.paintIcon(owner, c1, 0	, 0 - chip_2.getIconHeight() / 4
			            * 0);
				chip_5.paintIcon(owner, c5, 0	, 0 - chip_5.getIconHeight() / 4
	                    * 0);
				chip_10.paintIcon(owner, c10, 0	, 0 - chip_10.getIconHeight() / 4
			            * 0);
				chip_50.paintIcon(owner, c50, 0	, 0 - chip_50.getIconHeight() / 4
			            * 0);
				chip_100.paintIcon(owner, c100, 0, 0 - chip_100.getIconHeight() / 4
			            * 0);
				chip_500.paintIcon(owner, c500, 0	, 0 - chip_500.getIconHeight() / 4
			            * 0);
				chip_1k.paintIcon(owner, c1K, 0	, 0 - chip_1k.getIconHeight() / 4
			            * 0);
				chip_3k.paintIcon(owner, c5K, 0	, 0 - chip_3k.getIconHeight() / 4
			            * 0);
				
			}
			else{
				// Cases are the values mouseMoved stores: the 2 image is hovered as 1 while
				// clicking it records 2.
				switch (selectedChip) {
				case 1:
	                
					chip_2.paintIcon(owner, c1, 0, 0 - chip_2.getIconHeight() / 4
	                        * 1);
					chip_5.paintIcon(owner, c5, 0	, 0 - chip_5.getIconHeight() / 4
			                        * 0);
					chip_10.paintIcon(owner, c10, 0, 0 - chip_10.getIconHeight() / 4
	                        * 0);
					chip_50.paintIcon(owner, c50, 0, 0 - chip_50.getIconHeight() / 4
	                        * 0);
					chip_100.paintIcon(owner, c100, 0, 0 - chip_100.getIconHeight() / 4
	                        * 0);
					chip_500.paintIcon(owner, c500, 0, 0 - chip_500.getIconHeight() / 4
	                        * 0);
					chip_1k.paintIcon(owner, c1K, 0, 0 - chip_1k.getIconHeight() / 4
	                        * 0);
					chip_3k.paintIcon(owner, c5K, 0, 0 - chip_3k.getIconHeight() / 4
	                        * 0);
					break;

				case 5:
	                
					chip_2.paintIcon(owner, c1, 0, 0 - chip_2.getIconHeight() / 4
	                        * 0);
					chip_5.paintIcon(owner, c5, 0	, 0 - chip_5.getIconHeight() / 4
			                        * 1);
					chip_10.paintIcon(owner, c10, 0, 0 - chip_10.getIconHeight() / 4
	                        * 0);
					chip_50.paintIcon(owner, c50, 0, 0 - chip_50.getIconHeight() / 4
	                        * 0);
					chip_100.paintIcon(owner, c100, 0, 0 - chip_100.getIconHeight() / 4
	                        * 0);
					chip_500.paintIcon(owner, c500, 0, 0 - chip_500.getIconHeight() / 4
	                        * 0);
					chip_1k.paintIcon(owner, c1K, 0, 0 - chip_1k.getIconHeight() / 4
	                        * 0);
					chip_3k.paintIcon(owner, c5K, 0, 0 - chip_3k.getIconHeight() / 4
	                        * 0);
					break;

	            case 10:
	                
	            	chip_2.paintIcon(owner, c1, 0, 0 - chip_2.getIconHeight() / 4
	                        * 0);
					chip_5.paintIcon(owner, c5, 0	, 0 - chip_5.getIconHeight() / 4
			                        * 0);
					chip_10.paintIcon(owner, c10, 0, 0 - chip_10.getIconHeight() / 4
	                        * 1);
					chip_50.paintIcon(owner, c50, 0, 0 - chip_50.getIconHeight() / 4
	                        * 0);
					chip_100.paintIcon(owner, c100, 0, 0 - chip_100.getIconHeight() / 4
	                        * 0);
					chip_500.paintIcon(owner, c500, 0, 0 - chip_500.getIconHeight() / 4
	                        * 0);
					chip_1k.paintIcon(owner, c1K, 0, 0 - chip_1k.getIconHeight() / 4
	                        * 0);
					chip_3k.paintIcon(owner, c5K, 0, 0 - chip_3k.getIconHeight() / 4
	                        * 0);
					break;

	            case 50:
	                
	            	chip_2.paintIcon(owner, c1, 0, 0 - chip_2.getIconHeight() / 4
	                        * 0);
					chip_5.paintIcon(owner, c5, 0	, 0 - chip_5.getIconHeight() / 4
			                        * 0);
					chip_10.paintIcon(owner, c10, 0, 0 - chip_10.getIconHeight() / 4
	                        * 0);
					chip_50.paintIcon(owner, c50, 0, 0 - chip_50.getIconHeight() / 4
	                        * 1);
					chip_100.paintIcon(owner, c100, 0, 0 - chip_100.getIconHeight() / 4
	                        * 0);
					chip_500.paintIcon(owner, c500, 0, 0 - chip_500.getIconHeight() / 4
	                        * 0);
					chip_1k.paintIcon(owner, c1K, 0, 0 - chip_1k.getIconHeight() / 4
	                        * 0);
					chip_3k.paintIcon(owner, c5K, 0, 0 - chip_3k.getIconHeight() / 4
	                        * 0);
					break;

	            case 100:
	                
	            	chip_2.paintIcon(owner, c1, 0, 0 - chip_2.getIconHeight() / 4
	                        * 0);
					chip_5.paintIcon(owner, c5, 0	, 0 - chip_5.getIconHeight() / 4
			                        * 0);
					chip_10.paintIcon(owner, c10, 0, 0 - chip_10.getIconHeight() / 4
	                        * 0);
					chip_50.paintIcon(owner, c50, 0, 0 - chip_50.getIconHeight() / 4
	                        * 0);
					chip_100.paintIcon(owner, c100, 0, 0 - chip_100.getIconHeight() / 4
	                        * 1);
					chip_500.paintIcon(owner, c500, 0, 0 - chip_500.getIconHeight() / 4
	                        * 0);
					chip_1k.paintIcon(owner, c1K, 0, 0 - chip_1k.getIconHeight() / 4
	                        * 0);
					chip_3k.paintIcon(owner, c5K, 0, 0 - chip_3k.getIconHeight() / 4
	                        * 0);
					break;

	            case 500:
	                
	            	chip_2.paintIcon(owner, c1, 0, 0 - chip_2.getIconHeight() / 4
	                        * 0);
					chip_5.paintIcon(owner, c5, 0	, 0 - chip_5.getIconHeight() / 4
			                        * 0);
					chip_10.paintIcon(owner, c10, 0, 0 - chip_10.getIconHeight() / 4
	                        * 0);
					chip_50.paintIcon(owner, c50, 0, 0 - chip_50.getIconHeight() / 4
	                        * 0);
					chip_100.paintIcon(owner, c100, 0, 0 - chip_100.getIconHeight() / 4
	                        * 0);
					chip_500.paintIcon(owner, c500, 0, 0 - chip_500.getIconHeight() / 4
	                        * 1);
					chip_1k.paintIcon(owner, c1K, 0, 0 - chip_1k.getIconHeight() / 4
	                        * 0);
					chip_3k.paintIcon(owner, c5K, 0, 0 - chip_3k.getIconHeight() / 4
	                        * 0);
	            	
					break;

	            case 1000:
	                
	            	chip_2.paintIcon(owner, c1, 0, 0 - chip_2.getIconHeight() / 4
	                        * 0);
					chip_5.paintIcon(owner, c5, 0	, 0 - chip_5.getIconHeight() / 4
			                        * 0);
					chip_10.paintIcon(owner, c10, 0, 0 - chip_10.getIconHeight() / 4
	                        * 0);
					chip_50.paintIcon(owner, c50, 0, 0 - chip_50.getIconHeight() / 4
	                        * 0);
					chip_100.paintIcon(owner, c100, 0, 0 - chip_100.getIconHeight() / 4
	                        * 0);
					chip_500.paintIcon(owner, c500, 0, 0 - chip_500.getIconHeight() / 4
	                        * 0);
					chip_1k.paintIcon(owner, c1K, 0, 0 - chip_1k.getIconHeight() / 4
	                        * 1);
					chip_3k.paintIcon(owner, c5K, 0, 0 - chip_3k.getIconHeight() / 4
	                        * 0);
					break;

	            case 3000:
	                
	            	chip_2.paintIcon(owner, c1, 0, 0 - chip_2.getIconHeight() / 4
	                        * 0);
					chip_5.paintIcon(owner, c5, 0	, 0 - chip_5.getIconHeight() / 4
			                        * 0);
					chip_10.paintIcon(owner, c10, 0, 0 - chip_10.getIconHeight() / 4
	                        * 0);
					chip_50.paintIcon(owner, c50, 0, 0 - chip_50.getIconHeight() / 4
	                        * 0);
					chip_100.paintIcon(owner, c100, 0, 0 - chip_100.getIconHeight() / 4
	                        * 0);
					chip_500.paintIcon(owner, c500, 0, 0 - chip_500.getIconHeight() / 4
	                        * 0);
					chip_1k.paintIcon(owner, c1K, 0, 0 - chip_1k.getIconHeight() / 4
	                        * 0);
					chip_3k.paintIcon(owner, c5K, 0, 0 - chip_3k.getIconHeight() / 4
	                        * 1);
					break;

				default:
	                
					chip_2.paintIcon(owner, c1, 0, 0 - chip_2.getIconHeight() / 4
	                        * 0);
					chip_5.paintIcon(owner, c5, 0	, 0 - chip_5.getIconHeight() / 4
			                        * 0);
					chip_10.paintIcon(owner, c10, 0, 0 - chip_10.getIconHeight() / 4
	                        * 0);
					chip_50.paintIcon(owner, c50, 0, 0 - chip_50.getIconHeight() / 4
	                        * 0);
					chip_100.paintIcon(owner, c100, 0, 0 - chip_100.getIconHeight() / 4
	                        * 0);
					chip_500.paintIcon(owner, c500, 0, 0 - chip_500.getIconHeight() / 4
	                        * 0);
					chip_1k.paintIcon(owner, c1K, 0, 0 - chip_1k.getIconHeight() / 4
	                        * 0);
					chip_3k.paintIcon(owner, c5K, 0, 0 - chip_3k.getIconHeight() / 4
	                        * 0);
					break;
				
				}
			}
		// Cleared so the highlight needs a fresh mouseMoved before the next paint.
		selectedChip = 0;
		Graphics gcopy = null;
		Graphics gcopy1 = null;
		Graphics gcopy2 = null;
		Graphics gcopy3 = null;
		Graphics gcopy4 = null;
		// In the scaled layout all buttons are drawn here, rebet only when it is enabled, and the
		// wheel bounds are reapplied on every paint.
		if(isMaximized){
			if (isRebetOn)
				 rebet.paintIcon(c,g,(int)(550*maxWidth),(int)(700*maxHeight));
            spin.paintIcon(c,g,(int)(650*maxWidth),(int)(700*maxHeight));
            doubleBet.paintIcon(c,g,(int)(750*maxWidth),(int)(700*maxHeight));
			
			gcopy3 = g.create((int)(738*maxWidth), (int)(18*maxHeight), maximize.getIconWidth(),
					maximize.getIconHeight() / 4);
			
			clear.paintIcon(c,g,(int)(850*maxWidth),(int)(700*maxHeight));
			
			gameHistOff.paintIcon(c,g,(int)(1070*maxWidth),(int)(520*maxHeight));
			
			Game_rules.paintIcon(c,g,(int)(1070*maxWidth),(int)(580*maxHeight));
			
			
			leave_table.paintIcon(c,g,(int)(1050*maxWidth),(int)(745*maxHeight));
			
			if(wheel!=null){
			wheel.setBounds((int)(RoulChakraRoomSkin.c_wheel[0]*maxWidth), (int)(RoulChakraRoomSkin.c_wheel[1]*maxHeight),
					(int)(289*maxWidth), (int)(237*maxHeight));
			}
			
		}
		// Hover images overlay the normal buttons at the same spots.
		if (selectedButton > 0) {
			switch (selectedButton) {
			case SPIN:
				spin_mo.paintIcon(c,g,(int)(650*maxWidth),(int)(700*maxHeight));
				break;
			case CLEAR_BET:
				clear_mo.paintIcon(c,g,(int)(850*maxWidth),(int)(700*maxHeight));
				break;
			case REBET:
				rebet_mo.paintIcon(c,g,(int)(550*maxWidth),(int)(700*maxHeight));
				break;
			case DOUBLEBET:
				doubleBet_mo.paintIcon(c,g,(int)(750*maxWidth),(int)(700*maxHeight));
				break;

			}  
			
		}
		g.setColor(Color.WHITE);
		g.setFont(new Font("Verdana", Font.BOLD, isMaximized ? 13 : 11));
		// Releases the clip contexts; null entries are skipped.
		disposeAll(c1, c5, c10, c50, c100, c500, c1K, c5K, gcopy3);
		String curBetString = com.telmetro.util.Utils.getRoundedString(bottomPanel.currentBet);
		// Bets above 9999 get the smaller font.
		if(bottomPanel.currentBet>9999){
			g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width>1023 ?13 : 11));
		}else{
			g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width>1023 ?16 : 11));
		}
	g.drawString("Play "+curBetString, isMaximized ? (int)(105*maxWidth) :131, isMaximized ? (int)(135*maxHeight) : 129);
	// The result letter appears only once the ball has landed and a result exists.
	if(lastRoundResult!=-1 && flagwheel){
		boolean isRed = false;
		// isRed is reset for each entry, so only the last and newest one decides the colour.
		for (int k = 0; resultNos != null && k < resultNos.size(); k++) {
			isRed = false;
			 for (int j = 0; j < redNos.length; j++) {
				if (redNos[j] == resultNos.get(k)) {
					isRed = true;
					break;
				}
			}
			  }
		// results was filled by the valueFromServer call in doRoulChakra before lastRoundResult
		// could leave -1.
		if(isRed)
			g.setColor(Color.RED);
		else if(results.get(lastRoundResult).equalsIgnoreCase("JO")) 
			g.setColor(Color.GREEN);
		else
			g.setColor(Color.YELLOW);

		g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width>1023 ? 60 : 40));
		String resultText=null;
		valueFromServer(resultText);
		
		resultText=results.get(lastRoundResult);
		if(resultText.length()>1){
			g.drawString(resultText, isMaximized ? (int)(270*maxWidth) : 283, isMaximized ? (int)(80*maxHeight) : 80);
		}else{
			g.drawString(resultText, isMaximized ? (int)(270*maxWidth) : 285, isMaximized ? (int)(80*maxHeight) : 80);
		}
	}
			
			// Spin button shown while a new play or a rebet waits to be sent and the pointer is
			// not over it.
			if((selectedRouletteOption == NEW_GAME || selectedRouletteOption == REBET) && selectedButton!=SPIN)
				spin.paintIcon(c,g,(int)(650*maxWidth),(int)(700*maxHeight));
			// Clear button drawn only while a stake exists and no spin is in flight.
			if((bottomPanel.currentBet > 0|| selectedRouletteOption == REBET) && selectedRouletteOption != SPIN && selectedRouletteOption != 0 && selectedButton!=CLEAR_BET){
				if(bottomPanel.currentBet > 0)
				clear.paintIcon(c,g,(int)(850*maxWidth),(int)(700*maxHeight));
			}
			if(selectedRouletteOption == REBET && selectedButton!=DOUBLEBET && bottomPanel.currentBet > 0)
				doubleBet.paintIcon(c,g,(int)(750*maxWidth),(int)(700*maxHeight));
			
			g.setFont(new Font("Arial", Font.BOLD, owner.clientRoom.screenSize.width>1023 ? 20 : 16));
			g.setColor(Color.WHITE);
			g.drawString(players[0].getPlayerChips()+"", (int)(30*maxWidth), (int)(767*maxHeight));
			g.drawString(playerModel.getName(), (int)(180*maxWidth), (int)(767*maxHeight));
			
		// The hovered region itself is outlined only for ids above 12; each number it covers is
		// outlined in black.
		if (h_nos != null) {
			if(h_region!=-1 && h_region>12)
				g.drawPolygon(regions[h_region]);
			for (int i = 0; i < h_nos.length; i++) {
				g.setColor(Color.BLACK);
				g.drawPolygon(regions[h_nos[i]]);
			}
		}
		
		// History column: entry k is drawn at y 28 + 18k, so the at most 11 entries reach y 208
		// and never wrap before the list ends.
		String nos = "";
		int yR =28;
		int yB=28;
		g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width>1023 ? 20 : 12));
		for (int k = 0; resultNos != null && k < resultNos.size(); k++) {
			boolean isRed = false;
			nos = resultNos.get(k).toString();
			for (int j = 0; j < redNos.length; j++) {
				if (redNos[j] == resultNos.get(k)) {
					isRed = true;
					break;
				}
			}
			// Red entries sit at x 54 in the normal layout, all others at 22.
			if(isRed){
				g.setColor(Color.RED);
				g.drawString(nos, isMaximized ? (int)(35*maxWidth) : 54, isMaximized ? (int)(yR*maxHeight) : yR);
				yR += 18;
				yB += 18;
			}
			else if(nos.equalsIgnoreCase("JO")){
				g.setColor(Color.GREEN);
				g.drawString(nos, isMaximized ? (int)(35*maxWidth) : 22, isMaximized ?(int)(yB*maxHeight) : yB);
				yB += 18;
				yR += 18;
			}
			else{
				g.setColor(Color.YELLOW);
				g.drawString(nos, isMaximized ? (int)(20*maxWidth) : 22, isMaximized ? (int)(yB*maxHeight) : yB);
				yB += 18;
				yR += 18;
			}
			if(yB > 225)
				yB = 28;
			if(yR > 225)
				yR = 28;
		}
		// Flying chips are drawn only after the ball has landed and the path has passed its round
		// threshold.
		if(flagwheel && round)
		for (int i = 0; i <movingChips.size(); i++)
			((Chip) movingChips.get(i)).paint(owner, g);
		if(flagChipsUpdate){
		}

		
		incrDecr.paintIcon(c, g,owner.clientRoom.screenSize.width>1023?(int)(1030*maxWidth):(int)(1060*maxWidth),(int)(635*maxHeight));
		
		g.setColor( Color.white );
		g.setFont(new Font("Verdana", Font.BOLD,owner.clientRoom.screenSize.width>1023? 18 : 12));
		
		
		// Three-digit counts (100, 200) start 5 pixels further left.
		if(countAutoSpinRounds < 100){
			int x = 1085,y =660;
			x =owner.clientRoom.screenSize.width>1023 && owner.clientRoom.screenSize.width<1200? (int)(1085*maxWidth):x;
			x =owner.clientRoom.screenSize.width>1200? (int)(1085*maxWidth):x;
			g.drawString(countAutoSpinRounds + "", x, (int)(y * maxHeight));
		}
		else{
			int x = 1080,y =660;
			x =owner.clientRoom.screenSize.width>1023 && owner.clientRoom.screenSize.width<1200? (int)(1080*maxWidth):x;
			x =owner.clientRoom.screenSize.width>1200? (int)(1080*maxWidth):x;
			g.drawString(countAutoSpinRounds + "", x, (int)(y * maxHeight));
		}
			
		
		if(result != null){
			if(!move){
				t2 = System.currentTimeMillis();
				// Marker for 15 seconds after the landing time t1.
				if(t2-t1 < 15000 && flagwheel){
					roulMarker.paintIcon(owner, g,isMaximized ?(int)(RoulChakraRoomSkin.b[result[0]][0]*maxWidth) :RoulChakraRoomSkin.b[result[0]][0],
							isMaximized ? (int)(RoulChakraRoomSkin.b[result[0]][1]*maxHeight) :RoulChakraRoomSkin.b[result[0]][1]);
				}
				// auto spin: repeat the last play 15 seconds after the previous result
				if(t2-t3 > 15000 && totalBet > 0 && !flagShowBallRes){
					// Only with auto spin on and rounds left. An affordable bet is charged up
					// front and run as REBET then SPIN through two doSelectedAction calls: the
					// REBET case clears the old result, then SPIN sends the same bettingRegions.
					// If not affordable, the stake is zeroed and CLEAR_BET with auto spin off is
					// used instead.
					if(owner._autoSpin   > 0){
						if(countAutoSpinRounds > 0){
							countAutoSpinRounds-- ;
						if(bottomPanel.currentBet <= players[0].getPlayerChips()){
							selectedRouletteOption = REBET;
							tot_amt_in_pocket = tot_amt_in_pocket - bottomPanel.currentBet;
							players[0].setPlayerChips(tot_amt_in_pocket);
							flagBet=true;
						}
						else{
							selectedRouletteOption = CLEAR_BET;
							tot_amt_in_bet = 0; 
							owner._autoSpin  = 0;
							owner.cb.setSelected(false);
							checkBoxCleared = true;
						}
							doSelectedAction();
							if(selectedRouletteOption == REBET){
								selectedRouletteOption = SPIN;
								doSelectedAction();
							}
				}	
						}
					// When the count runs out the checkbox is unchecked once; checkBoxCleared
					// stops a repeat on each later paint.
					if(countAutoSpinRounds <= 0 && !checkBoxCleared){
						owner._autoSpin   = 0;
						owner.cb.setSelected(false);
						checkBoxCleared = true;
					}
				}
				
				g.setColor(Color.WHITE);
				if(bottomPanel.currentBet>9999){
					g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width>1023 ?13 : 11));
				}else{
					g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width>1023 ?16 : 11));
				}
			if(flagwheel){
				// Green only for a non-zero win; the "Won" line is drawn either way.
				if(! winString.equals("0.00")){
					
					g.setColor(Color.GREEN);
					String s ="Won " + winString;
					g.drawString(s, owner.clientRoom.screenSize.width>1023 ? (int)(105*maxWidth) : 75, owner.clientRoom.screenSize.width>1023 ? (int)(160*maxHeight) : 119);
	
					}else{
						String s ="Won " + winString;
					g.drawString(s, owner.clientRoom.screenSize.width>1023 ? (int)(105*maxWidth) : 75, owner.clientRoom.screenSize.width>1023 ? (int)(160*maxHeight) : 119);
				}
			}
			owner.repaint();
			
		}else{
			// Without a result, paint sleeps 10 ms on the painting thread and then asks for
			// another repaint.
			try {			
				Thread.currentThread().sleep(10);			
			} catch (InterruptedException e) {			
				e.printStackTrace();			
			}
			owner.repaint();
		}
		}
	}

	

	private static void disposeAll(Graphics... contexts) {
		// Null entries are skipped because some clips are never created in the normal layout.
		for (Graphics gr : contexts) {
			if (gr != null)
				gr.dispose();
		}
	}

	// 4. Mouse events handling
	public void mouseMoved(int x, int y) {
		// Hit tests run in order and a later match overwrites an earlier one; in the normal layout
		// the 1-chip and 5-chip rectangles coincide, so the 5 wins.
		selectedButton=0;
		double tempH = owner.clientRoom.screenSize.height;
		double tempW = owner.clientRoom.screenSize.width;
		
		double maxHeight = tempH / 800;
		double maxWidth = tempW/1200;
		Rectangle r;
		owner.setCursor(null);
		if(isMaximized){
			r = new Rectangle((int)(450*maxWidth), (int)(670*maxHeight), chip_2.getIconWidth(), chip_2.getIconHeight() / 4);
		} else
			r = new Rectangle(382, 461, chip_2.getIconWidth(), chip_2.getIconHeight() / 4);
		if(r.getBounds().contains(x,y))
			selectedChip = 1;
		if(isMaximized){
			r = new Rectangle((int)(500*maxWidth), (int)(645*maxHeight), chip_5.getIconWidth(), chip_5.getIconHeight() / 4);
			}
		else
			r = new Rectangle(382, 461, chip_5.getIconWidth(), chip_5.getIconHeight() / 4);
		if(r.getBounds().contains(x,y))
			selectedChip = 5;

		if(isMaximized){
			r = new Rectangle((int)(550*maxWidth), (int)(615*maxHeight), chip_10.getIconWidth(), chip_10.getIconHeight() / 4);
			}
		else
			r = new Rectangle(413, 435, chip_10.getIconWidth(), chip_10.getIconHeight() / 4);
		if(r.getBounds().contains(x,y))
			selectedChip = 10;
		if(isMaximized){
			r = new Rectangle((int)(600*maxWidth), (int)(590*maxHeight), chip_50.getIconWidth(), chip_50.getIconHeight() / 4);
			}
		else
			r = new Rectangle(442, 405, chip_50.getIconWidth(), chip_50.getIconHeight() / 4);
		if(r.getBounds().contains(x,y))
			selectedChip = 50;
		if(isMaximized){
			r = new Rectangle((int)(650*maxWidth), (int)(565*maxHeight), chip_100.getIconWidth(), chip_100.getIconHeight() / 4);
			}
		else
			r = new Rectangle(470, 376, chip_100.getIconWidth(), chip_100.getIconHeight() / 4);
		if(r.getBounds().contains(x,y))
			selectedChip = 100;
		if(isMaximized){
			r = new Rectangle((int)(700*maxWidth), (int)(535*maxHeight), chip_500.getIconWidth(), chip_500.getIconHeight() / 4);
			}
		else
			r = new Rectangle(501, 350, chip_500.getIconWidth(), chip_500.getIconHeight() / 4);
		if(r.getBounds().contains(x,y))
			selectedChip = 500;
		if(isMaximized){
			r = new Rectangle((int)(750*maxWidth), (int)(510*maxHeight), chip_1k.getIconWidth(), chip_1k.getIconHeight() / 4);
			}	
		else
			r = new Rectangle(531, 320, chip_1k.getIconWidth(), chip_1k.getIconHeight() / 4);
		if(r.getBounds().contains(x,y))
			selectedChip = 1000;
		if(isMaximized){
			r = new Rectangle((int)(800*maxWidth), (int)(485*maxHeight), chip_3k.getIconWidth(), chip_3k.getIconHeight() / 4);
			}
		else
			r = new Rectangle(562, 290, chip_3k.getIconWidth(), chip_3k.getIconHeight() / 4);
		if(r.getBounds().contains(x,y))
			selectedChip = 3000;
		
		//REBET
		if(isMaximized)
			r = new Rectangle((int)(550*maxWidth),(int)(700*maxHeight),rebet_mo.getIconWidth(),rebet_mo.getIconHeight());
		else
		r = new Rectangle(550,700,rebet_mo.getIconWidth(),rebet_mo.getIconHeight()/4);
		if(r.getBounds().contains(x,y))
		{
		// Rebet hover only while waiting after a spin, the ball is still and rebet is enabled.
		if(selectedRouletteOption == 0 && !move && isRebetOn)
		{
			selectedButton = REBET;
		}
		}
		
		//SPIN
		if(isMaximized)
			r = new Rectangle((int)(650*maxWidth),(int)(700*maxHeight),spin_mo.getIconWidth(),spin_mo.getIconHeight());
		else
			r = new Rectangle(650,700,spin_mo.getIconWidth(), spin.getIconHeight()/4);
		if(r.getBounds().contains(x,y))
		{
		// Spin hover needs a stake, a pending new game or rebet (or rebet not yet enabled) and a
		// live connection.
		if(bottomPanel.currentBet > 0 && (selectedRouletteOption == NEW_GAME || selectedRouletteOption == REBET || !isRebetOn) && !bottomPanel._serverProxy._isReconnecting)
		{
			selectedButton = SPIN;
		}
		}
		
		
		//DOUBLE
		if(isMaximized)
			r = new Rectangle((int)(750*maxWidth),(int)(700*maxHeight), doubleBet_mo.getIconWidth(),doubleBet_mo.getIconHeight());
		else
			r = new Rectangle(750,700, doubleBet_mo.getIconWidth(),doubleBet_mo.getIconHeight()/4);
		if(r.getBounds().contains(x,y))
		{
		if(bottomPanel.currentBet > 0 &&  !isRebetOn)
		{
			selectedButton = DOUBLEBET;
		}
		}
		
		//CLEARBET
		if(isMaximized)
			r = new Rectangle((int)(850*maxWidth),(int)(700*maxHeight), clear_mo.getIconWidth(), clear_mo.getIconHeight());
		else
			r = new Rectangle(850,531, clear_mo.getIconWidth(),clear_mo.getIconHeight()/4);
		if(r.getBounds().contains(x,y))
		{
		// Clear hover needs a stake and no spin in flight.
		if(bottomPanel.currentBet > 0 && selectedRouletteOption != SPIN && selectedRouletteOption != 0)
		{
			selectedButton = CLEAR_BET;
		}
		}
		
		// Hover is recomputed from scratch on every move.
		h_nos = null;
		h_region = -1;

		h_region = findRegion(x,y);
		if (h_region!=-1	&& h_region < RoulChakraRoomSkin.NOS_IN_REGION.length) {
			h_nos = getNosInReg(h_region);
		}   
		
		jtt.setVisible(false);
		// Only ids below 37 get a tooltip, and only when a stake sits on that number.
		if(	h_region!=-1 && h_region < 37) {
			jtt.setSize(50, 20);
			if(amtOnNos[h_region]>0){
				jtt.setTipText(amtOnNos[h_region]+"");
				jtt.setLocation(x,y+15);
				jtt.setVisible(true);
			}
		}
		
		//GAme rules
		r = new Rectangle((int)(1070*maxWidth), (int)(580*maxHeight), (int)(80*maxWidth), (int)(40*maxHeight));
		// Hand cursor over the rules area, which mouseClicked opens.
		if(r.getBounds().contains(x, y)){
			Cursor cr = new Cursor(Cursor.HAND_CURSOR);
			owner.setCursor(cr);
		}

		owner.repaint();
	}

	
	public void mousePressed(MouseEvent e) {
		  // Only records the trigger; the removal itself happens in the following mouseClicked.
		  if(e.isPopupTrigger())
		  		isPopUp = true;
			 
	}

	 
	public void mouseClicked( int x, int y ) {
		// Sections run in a fixed order: chip pick, auto-spin arrows, clear, history, rules,
		// rebet, double, spin, stake placement, leave, rules dialog, balance refresh. It then
		// repaints and calls doSelectedAction on whatever option the sections chose; doRoulChakra
		// and doBettingWin call it with (0,0) to reach those trailing steps.
		double tempH = owner.clientRoom.screenSize.height;
		double tempW = owner.clientRoom.screenSize.width;
		
		double maxHeight = tempH / 800;
		double maxWidth = tempW/1200;
		Rectangle r=null;
		// While a server balance waits to be applied, everything up to the stake section is
		// skipped; leave, rules and refresh still work.
		if(!flagChipsUpdate){
		
		System.out.println("x is : "+x+" and y is : "+y);
		
	/************************************** Betting chips clicked *****************************/
		
		if(isMaximized){
			r = new Rectangle((int)(450*maxWidth), (int)(670*maxHeight), chip_2.getIconWidth(), chip_2.getIconHeight() / 4);
			}
		else
			r = new Rectangle(450, 670, chip_2.getIconWidth(), chip_2.getIconHeight() / 4);

		
		if(r.getBounds().contains(x,y))
			clickedChip = 2;
		if(isMaximized)
			r = new Rectangle((int)(500*maxWidth), (int)(645*maxHeight), chip_5.getIconWidth(), chip_5.getIconHeight() / 4);
		else
			r = new Rectangle(382, 461, chip_5.getIconWidth(), chip_5.getIconHeight() / 4);
		if(r.getBounds().contains(x,y))
			clickedChip = 5;
		if(isMaximized)
			r = new Rectangle((int)(550*maxWidth), (int)(615*maxHeight), chip_10.getIconWidth(), chip_10.getIconHeight() / 4);
		else
			r = new Rectangle(413, 435, chip_10.getIconWidth(), chip_10.getIconHeight() / 4);
		if(r.getBounds().contains(x,y))
			clickedChip = 10;
		if(isMaximized)
			r = new Rectangle((int)(600*maxWidth), (int)(590*maxHeight), chip_50.getIconWidth(), chip_50.getIconHeight() / 4);
		else
			r = new Rectangle(442, 405, chip_50.getIconWidth(), chip_50.getIconHeight() / 4);
		if(r.getBounds().contains(x,y))
			clickedChip = 50;
		if(isMaximized)
			r = new Rectangle((int)(650*maxWidth), (int)(565*maxHeight), chip_100.getIconWidth(), chip_100.getIconHeight() / 4);
		else
			r = new Rectangle(470, 376, chip_100.getIconWidth(), chip_100.getIconHeight() / 4);
		if(r.getBounds().contains(x,y))
			clickedChip = 100;
		if(isMaximized)
			r = new Rectangle((int)(700*maxWidth), (int)(535*maxHeight), chip_500.getIconWidth(), chip_500.getIconHeight() / 4);
		else
			r = new Rectangle(501, 350, chip_500.getIconWidth(), chip_500.getIconHeight() / 4);
		if(r.getBounds().contains(x,y))
			clickedChip = 500;
		if(isMaximized)
			r = new Rectangle((int)(750*maxWidth), (int)(510*maxHeight), chip_1k.getIconWidth(), chip_1k.getIconHeight() / 4);
		else
			r = new Rectangle(531, 320, chip_1k.getIconWidth(), chip_1k.getIconHeight() / 4);
		if(r.getBounds().contains(x,y))
			clickedChip = 1000;
		if(isMaximized)
			r = new Rectangle((int)(800*maxWidth), (int)(485*maxHeight), chip_3k.getIconWidth(), chip_3k.getIconHeight() / 4);
		else
			r = new Rectangle(562, 290, chip_3k.getIconWidth(), chip_3k.getIconHeight() / 4);
		if(r.getBounds().contains(x,y))
			clickedChip = 3000;
		
		/*************************** auto spin rounds *******************************************/
		int x1 = 1045;
		x1 = (owner.clientRoom.screenSize.width>1023)? 1045:x1;
		r = new Rectangle((int)(x1*maxWidth), (int)(640*maxHeight), 30, 25);
		if(r.getBounds().contains(x,y)){
			if(owner._autoSpin  == 0){
			if(counterAutoSpin == 0)
				counterAutoSpin = 4;
			else
				counterAutoSpin--;
			}
		
			    
		}
			x1 = 1125;
			x1 = (owner.clientRoom.screenSize.width>1023)? 1125:x1;
			x1 = (owner.clientRoom.screenSize.width>=1200)? 1125:x1;
			x1 = (owner.clientRoom.screenSize.width>=1300)? 1125:x1;
			r = new Rectangle((int)(x1*maxWidth), (int)(640*maxHeight),30,25);
			if(r.getBounds().contains(x,y)){
			    if(owner._autoSpin  == 0){
			    if(counterAutoSpin == 4)
			    	counterAutoSpin = 0;
			    else
			    	counterAutoSpin++;}
			}
				
			// With auto spin off every click re-derives the count from the step, so a count used
			// up in an earlier run is restored here.
			if(owner._autoSpin  == 0){
			if(counterAutoSpin == 0)
				countAutoSpinRounds = 10;
			else if(counterAutoSpin == 1)
				countAutoSpinRounds = 25;
			else
				countAutoSpinRounds = 25*(1<<(counterAutoSpin-1));
			}
		
		
		
		if(isMaximized){
			r = new Rectangle((int)(850*maxWidth), (int)(700*maxHeight),clear.getIconWidth(), clear.getIconHeight());
			}
		else
			r = new Rectangle(850, 700, clear.getIconWidth(), clear.getIconHeight() / 4);
		if(r.getBounds().contains(x,y))
		{
			// Clear only while stakes exist, no spin is in flight and auto spin is off;
			// doSelectedAction then refunds tot_amt_in_bet.
			if((bottomPanel.currentBet > 0 || selectedRouletteOption == REBET) && selectedRouletteOption != SPIN && selectedRouletteOption != 0)
			{
				if(owner._autoSpin  == 0){
			selectedRouletteOption = CLEAR_BET;}
		}
		}
		

		/*****************************************GAME HISTORY ***********************************/
		
		if(isMaximized){
		r = new Rectangle((int)(1075*maxWidth),(int)(520*maxHeight),gameHistOff.getIconWidth(), gameHistOff.getIconHeight());
		}
		else
		r = new Rectangle(1075,520,gameHistOff.getIconWidth(),gameHistOff.getIconHeight());
		if(r.getBounds().contains(x,y))
		{
			// Ignored while the ball moves; the dialog shows the copy that BallPos refreshes on
			// landing.
			if(move)
				return;
			if(gm==null){
				gm = new GameHistory(owner.clientRoom, gameHistDisplayString);
			}
			else{
			gm.dispose();
			gm = new GameHistory(owner.clientRoom, gameHistDisplayString);
			}
		}
		
		
		/*****************************************GAME RULES ***********************************/
		
		if(isMaximized){
			r = new Rectangle((int)(1075*maxWidth),(int)(580*maxHeight), Game_rules.getIconWidth(), Game_rules.getIconHeight());
			}
		if(r.getBounds().contains(x,y))
		{

			if((move))
				return;
		}
		r = new Rectangle(1075,580,Game_rules.getIconWidth(),Game_rules.getIconHeight());
		
		/***********************************************REBET **************************************************/
		
		if(isMaximized)
			r = new Rectangle((int)(550*maxWidth), (int)(700*maxHeight), rebet.getIconWidth(), rebet.getIconHeight());
		else
			r = new Rectangle(550, 700, rebet.getIconWidth(), rebet.getIconHeight());
		// Rebet only after a spin, while waiting, with the ball still and auto spin off.
		// bettingRegions still holds the last stakes, so charging currentBet now and letting
		// doSelectedAction run the REBET case makes the play ready for SPIN.
		if(r.getBounds().contains(x, y) && selectedRouletteOption == 0 && !move && owner._autoSpin  == 0 && selectedRouletteOption != SPIN && isRebetOn)
		{
			if(bottomPanel.currentBet <= players[0].getPlayerChips()){
				selectedRouletteOption = REBET;
				isRebetOn = false;
				tot_amt_in_pocket = tot_amt_in_pocket - bottomPanel.currentBet;
				players[0].setPlayerChips(tot_amt_in_pocket);
				flagBet = true;
			}
			else{
				JOptionPane.showMessageDialog(owner, "Insufficient funds for repeating the previous play");
				// Stake is zeroed before CLEAR_BET, so the refund that doSelectedAction adds back
				// is 0.
				selectedRouletteOption = CLEAR_BET;
				isRebetOn = false;
				tot_amt_in_bet = 0;
			}
		}
		
		/***********************************************DOUBLE **************************************************/
		
		if(isMaximized)
			r = new Rectangle((int)(750*maxWidth), (int)(700*maxHeight), doubleBet.getIconWidth(), doubleBet.getIconHeight());
		else
			r = new Rectangle(750, 700, doubleBet.getIconWidth(), doubleBet.getIconHeight() / 4);
		// Doubling needs auto spin off, a stake, and a spin not yet sent since placing it.
		if(r.getBounds().contains(x, y) && owner._autoSpin  == 0 && bottomPanel.currentBet > 0 && !isRebetOn)
		{
			if(bottomPanel.currentBet <= players[0].getPlayerChips()){
				selectedRouletteOption = DOUBLEBET;
				boolean allowdouble = true;
				double oldValue = 0;
				// check on a copy that the doubled plays stay within the limits
				double[] temp = amtOnNos.clone();
				// Each region must stay within its maximum when doubled; checkStraightMax is given
				// the old value, so it checks the region at twice its stake; the per-number shares
				// in the copy must also stay at 3000 or less.
				Iterator it1 = bettingRegions.keySet().iterator();
				while(it1.hasNext()){
					int region_key = (Integer)it1.next();
					if(bettingRegions.get(region_key) == null)
						continue;
					oldValue = (Double)bettingRegions.get(region_key);
					System.out.println("old value >>>>>>>>>>>> : "+oldValue+" max bet : "+getMaxMinBetValue(region_key, 2)+" and nos : "+RoulChakraRoomSkin.NOS_IN_REGION[region_key].length);
					if(!(oldValue*2 <= getMaxMinBetValue(region_key, 2))){
						allowdouble = false;
						break;
					}
					if(!checkStraightMax(region_key, temp, (int)oldValue)){
						allowdouble = false;
						break;
					}
					for (int idx = 0; idx < RoulChakraRoomSkin.NOS_IN_REGION[region_key].length; idx++) {
						temp[RoulChakraRoomSkin.NOS_IN_REGION[region_key][idx]] += oldValue / RoulChakraRoomSkin.NOS_IN_REGION[region_key].length;
						if(temp[RoulChakraRoomSkin.NOS_IN_REGION[region_key][idx]] > 3000){
							allowdouble = false;
							break;
						}
					}
				}
				if(!allowdouble){
					JOptionPane.showMessageDialog(owner, "Spot play is exceeding maximum play amount");
				}
				else{
					// The extra stake equals the current bet, so a bet of 40 with 100 left leaves
					// 60 and makes the bet 80. The undo lists are cleared, so later popup clicks
					// remove a whole region.
					selectedRouletteOption = REBET;
					tot_amt_in_pocket = tot_amt_in_pocket - bottomPanel.currentBet;
					bottomPanel.currentBet = bottomPanel.currentBet*2;
					flagBet = true;
					tot_amt_in_bet = tot_amt_in_bet*2;
					players[0].setPlayerChips(tot_amt_in_pocket);
					for (int k = 0; k < amtOnNos.length-1; k++) {
						amtOnNos[k] = amtOnNos[k]*2;
					}
					Iterator it = bettingRegions.keySet().iterator();
					while(it.hasNext()){
						int region_key = (Integer)it.next();
						bettingRegions.put(region_key, (Double)bettingRegions.get(region_key)*2);
					}
					Iterator its = bettingRegions.keySet().iterator();
					while(its.hasNext()){
						int region_key = (Integer)its.next();
						playerBetChips[region_key] = Chip.MoneyToOneColumnChipsFor75Timer((Double)bettingRegions.get(region_key), RoulChakraRoomSkin.region_coords[region_key][0], RoulChakraRoomSkin.region_coords[region_key][1], skin.getChips(), owner);
					}
					bettingRegionsClickedChips.clear();
				}
			}
			else{
				JOptionPane.showMessageDialog(owner, "Insufficient funds for doubling the previous play");
			}
		}
		
		/***********************************************SPIN **************************************************/
		
		if(isMaximized)
			r = new Rectangle((int)(650*maxWidth), (int)(700*maxHeight), spin.getIconWidth(), spin.getIconHeight());
		else
			r = new Rectangle(650, 700, spin.getIconWidth(), spin.getIconHeight() / 4);
		// Accepted only with a stake and a live connection; enabling rebet here lets the same play
		// be repeated after the result, and an auto-spin count drops by one.
		if(r.getBounds().contains(x, y) && (selectedRouletteOption == NEW_GAME || selectedRouletteOption == REBET || !isRebetOn) && !bottomPanel._serverProxy._isReconnecting)
		{
			if(bottomPanel.currentBet > 0){
				selectedRouletteOption = SPIN;
				isRebetOn = true;
				if(countAutoSpinRounds > 0 && owner._autoSpin > 0)
					countAutoSpinRounds--;
			}
			else
				JOptionPane.showMessageDialog(owner, "Please place the play");
		}
		
		/***********************************************PLACE / REMOVE PLAY **************************************************/
		
		if(owner._autoSpin  == 0){
			// Placing and removing stakes is allowed only with auto spin off.
			_cat.debug(x + " " + y + " PLAYER BET SIZE " + playerBets.size());
			if(clickedChip > 0 && bottomPanel.currentBet + clickedChip <= owner.clientRoom.getMaxBet())
				playerBets.add(new Integer(clickedChip));
			int k_region = -1;
			k_region = findRegion(x, y);
			System.out.println("k_region ::::: " + k_region);
			// Needs a valid region, a bet covered by what is left plus what is staked, no spin in
			// flight, and either a removal or a stake within the table maximum.
			if(k_region != -1 && k_region < RoulChakraRoomSkin.NOS_IN_REGION.length
					&& bottomPanel.currentBet <= players[0].getPlayerChips() + tot_amt_in_bet
					&& selectedRouletteOption != 0
					&& (isPopUp || bottomPanel.currentBet + clickedChip <= owner.clientRoom.getMaxBet())){
				if(!(clickedChip > players[0].getPlayerChips()) || isPopUp){
					boolean presentflag = false;
					double oldValue = 0;
					// A fresh region accepts the chip only within that region's range: ids 0–12
					// take 2 to 3000, so a 2 chip is fine, while id 20 needs 10 to 18000, so a 5
					// chip is refused and the pointer is moved by Robot before the message.
					if(bettingRegions.get(k_region) == null){
						if(!isPopUp){
							if(getMaxMinBetValue(k_region, 1) <= clickedChip && getMaxMinBetValue(k_region, 2) >= clickedChip){
								// A rejection from checkStraightMax returns at once, so no repaint
								// or action follows that click.
								if(!checkStraightMax(k_region, amtOnNos, clickedChip))
									return;
								bettingRegions.put(k_region, oldValue + clickedChip);
								if(freshBets)
									addTobettingRegionsClickedChips(k_region, clickedChip);
								presentflag = true;
							}
							else{
								try{
									Robot robot = new Robot();
									robot.mouseMove((int)(397*maxWidth), (int)(327*maxHeight));
								}catch(AWTException e){
									e.printStackTrace();
								}
								JOptionPane.showMessageDialog(owner, "Play should be Between  " + getMaxMinBetValue(k_region, 1) + " and " + getMaxMinBetValue(k_region, 2) + "  at this place");
							}
						}
					}
					else{
						// An existing stake plus the chip must stay in range: 2990 + 50 = 3040 on
						// ids 0–12 is refused.
						oldValue = (Double)bettingRegions.get(k_region);
						if(!isPopUp){
							if(getMaxMinBetValue(k_region, 1) <= oldValue + clickedChip && getMaxMinBetValue(k_region, 2) >= oldValue + clickedChip){
								if(!checkStraightMax(k_region, amtOnNos, clickedChip))
									return;
								bettingRegions.put(k_region, oldValue + clickedChip);
								if(freshBets)
									addTobettingRegionsClickedChips(k_region, clickedChip);
								presentflag = true;
							}
							else{
								JOptionPane.showMessageDialog(owner, "Play should be Between  " + getMaxMinBetValue(k_region, 1) + " and " + getMaxMinBetValue(k_region, 2) + "  at this place");
							}
						}
						else if(!bettingRegionsClickedChips.isEmpty() && freshBets){
							// popup click removes the last chip placed on the region
							double recentbetAmount = removeFrombettingRegionsClickedChips(k_region);
							// The region total is recomputed from what remains in its list, so
							// [10, 50] loses 50 and becomes 10.
							double totalAmt = getTotalamountInRegion(k_region);
							bettingRegions.put(k_region, totalAmt);
							bottomPanel.currentBet -= recentbetAmount;
							tot_amt_in_pocket += recentbetAmount;
							tot_amt_in_bet -= recentbetAmount;
						}
						else{
							// Without an undo list the whole region is set to 0 and its stake
							// refunded.
							bettingRegions.put(k_region, oldValue - oldValue);
							bottomPanel.currentBet -= oldValue;
							tot_amt_in_pocket += oldValue;
							tot_amt_in_bet -= oldValue;
						}
					}
					if(presentflag){
						bottomPanel.currentBet += clickedChip;
						// The remaining balance is recomputed from the player's shown chips minus
						// the new chip.
						tot_amt_in_pocket = players[0].getPlayerChips() - clickedChip;
						tot_amt_in_bet += clickedChip;
						owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
						flagBet = true;
					}
					players[0].setPlayerChips(tot_amt_in_pocket);
					// Per-number amounts and chip stacks are rebuilt from scratch for every region
					// after each change.
					amtOnNos = new double[54];
					Iterator it = bettingRegions.keySet().iterator();
					while(it.hasNext()){
						int region_key = (Integer)it.next();
						playerBetChips[region_key] = Chip.MoneyToOneColumnChipsFor75Timer((Double)bettingRegions.get(region_key), RoulChakraRoomSkin.region_coords[region_key][0], RoulChakraRoomSkin.region_coords[region_key][1], my_chips, owner);
						for (int idx = 0; idx < RoulChakraRoomSkin.NOS_IN_REGION[region_key].length; idx++) {
							amtOnNos[RoulChakraRoomSkin.NOS_IN_REGION[region_key][idx]] += (Double)bettingRegions.get(region_key) / RoulChakraRoomSkin.NOS_IN_REGION[region_key].length;
						}
						isRemoveBet = true;
						// Emptied regions leave the map through the iterator, the only removal
						// that is allowed while iterating a HashMap.
						if((Double)bettingRegions.get(region_key) <= 0)
							it.remove();
					}
					_cat.debug(x + " " + y + " CURRENT BET " + bottomPanel.currentBet);
				}
				else
					JOptionPane.showMessageDialog(owner, "Insufficient Funds");
			}
			// A removal that left 0 in the clicked region drops its key.
			if(isRemoveBet && isPopUp && bettingRegions.get(k_region) != null){
				isRemoveBet = false;
				if(((Double)bettingRegions.get(k_region)).doubleValue() == 0.0)
					bettingRegions.remove(k_region);
			}
		}
		}
		
		/****************************************************LEAVE TABLE******************************************/
		
		r = new Rectangle((int)(1050*maxWidth), (int)(745*maxHeight), (int)(110*maxWidth), (int)(30*maxHeight));
		// Leaving returns before doSelectedAction runs.
		if(r.getBounds().contains(x, y)){
			owner.tryExit();
			return;
		}
		
		/***************************************GAME RULES**************************/
		
		r= new Rectangle((int)(1070*maxWidth), (int)(580*maxHeight), (int)(80*maxWidth), (int)(40*maxHeight));
		if(r.getBounds().contains(x, y))
			new GameRules(owner.clientRoom.lobbyFrame, strRules);
		
		if(isMaximized){
			r = new Rectangle((int)(10*maxWidth), (int)(485*maxHeight), imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
			}
		else{
 			r = new Rectangle(10, 485, imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
 		}
		
		// Applies the balance held back from a balance-only server message, less the current bet
		// if a stake was placed since.
		if(r.getBounds().contains(x, y)){
			System.out.println("value -- "+ newValueChips);
			if(flagChipsUpdate){
				flagChipsUpdate = false;
			if(flagBet){
				tot_amt_in_pocket = newValueChips-bottomPanel.currentBet;
			} else{
				tot_amt_in_pocket = newValueChips;
			}
			players[0].setPlayerChips(tot_amt_in_pocket);
			newValueChips = 0.0;
			}
		}
		// Popup state lasts for one click only.
		isPopUp = false;
		
		owner.repaint();	

		 doSelectedAction();
	}
	
	private String valueFromServer(String value)
	{	
		// Fills the index-to-card map on every call: 0 is "JO", 1–3 clubs, 4–6 spades, 7–9 hearts,
		// 10–12 diamonds, each as J, Q, K. It stores the code for lastRoundResult in resultValue,
		// so lastRoundResult must be set first, and returns its argument unchanged.
		results.put(0, "JO");
		results.put(1, "JC");
		results.put(2, "QC");
		results.put(3, "KC");
		results.put(4, "JS");
		results.put(5, "QS");
		results.put(6, "KS");
		results.put(7, "JH");
		results.put(8, "QH");
		results.put(9, "KH");
		results.put(10, "JD");
		results.put(11, "QD");
		results.put(12, "KD");
		resultValue = results.get(lastRoundResult);
		return value;
	}
	
	private int winningValue(int value)
	{
		// The argument is ignored; the effect id comes from lastRoundResult, with -1 for anything
		// outside 0–12, and is passed to owner.tryPlayEffect.
		value = -1;
		switch(lastRoundResult) 
		 {
		 case 0:
			value = 182;
			break;
		 case 1:
			value =  92;
			break;
		 case 2:
			value = 96;
			break;
		 case 3:
			value = 100;
			break;
		 case 4:
			value = 90;
			break;
		 case 5:
			value = 94;
			break;
		 case 6:
			value = 98;
			break;
		 case 7:
			value = 89;
			break;
		 case 8:
			value = 93;
			break;
		 case 9:
			value = 97;
			break;
		 case 10:
			value = 91;
			break;
		 case 11:
			value = 95;
			break;
		 case 12:
			value = 99;
			break;
		 default:
			value = -1;
		 	break;
		 }
		System.out.println("valuEEEEEEEEEEEEEEEEEEE is >>>>>>>> "+value);
		return value;
	}
	private double addTobettingRegionsClickedChips(int k_region,
			int clickedChip2) {
		// Appends the chip to the region's list and returns the list total: 10 then 50 give [10,
		// 50] and 60. Callers ignore the total.
		double totalAmount = 0;
		ArrayList arrClickedChips=null;
		if (bettingRegionsClickedChips.containsKey(k_region)) {
			arrClickedChips = (ArrayList) bettingRegionsClickedChips.get(k_region);
		}
		else {
			arrClickedChips = new ArrayList();
		}
		arrClickedChips.add(Integer.valueOf(clickedChip2));
		bettingRegionsClickedChips.put(k_region,arrClickedChips);

		int arrSize = arrClickedChips.size();
		if (arrSize > 0) {
			for (int i = 0; i < arrSize; i++) {
				totalAmount += Double.parseDouble(arrClickedChips.get(i).toString()); 
			}
			return totalAmount;
		}
		return totalAmount;
			
		
	}

	private double removeFrombettingRegionsClickedChips(int k_region)
	{   
		ArrayList arrClickedChips=null;
		double removedAmount = 0;
		if(!bettingRegionsClickedChips.isEmpty())
			arrClickedChips=(ArrayList)bettingRegionsClickedChips.get(k_region);
		else
			return removedAmount;
		int size = arrClickedChips.size();
		if (size>1)
		{   
			removedAmount = Double.parseDouble(arrClickedChips.get(size-1).toString());
			arrClickedChips.remove(size-1);
		}
		else
		{
			if(size ==1)
				removedAmount = Double.parseDouble(arrClickedChips.get(size-1).toString());
			bettingRegionsClickedChips.remove(Integer.valueOf(k_region));
		}
		return removedAmount;
	}
	private double getTotalamountInRegion(int k_region) {
		// Sum of the region's click list, 0 when it has none.
		ArrayList arrClickedChips = null;
		double totalAmount = 0;
		if (!bettingRegionsClickedChips.isEmpty()) {
			arrClickedChips = (ArrayList) bettingRegionsClickedChips
					.get(k_region);
		}

		if (arrClickedChips == null)
			return 0;
		int arrSize = arrClickedChips.size();
		if (arrSize > 0) {
			for (int i = 0; i < arrSize; i++) {
				totalAmount += Double.parseDouble(arrClickedChips.get(i)
						.toString());
			}
			
			return totalAmount;
		}
		
		return totalAmount;
	}
	public void doSelectedAction() {
		RoulChakraPlayAction ba=null;
		switch (selectedRouletteOption) {
		case SPIN:
			if(bettingRegions != null && !bettingRegions.isEmpty()){
				// The play carries the current bet and the region map; lastMoveDetails keeps its
				// details prefixed with "2^".
				ba = new RoulChakraPlayAction(135,0,bottomPanel.currentBet,bettingRegions);
				bottomPanel._serverProxy.lastMoveDetails = "2^"+ba.getMoveDetails();
				
			// Resets the animation for the new round: no result letter, zoom wheel removed and its
			// thread ended through zoomFlag, revolutions and angle at 0. Option 0 marks the wait,
			// and freshBets false stops undo recording.
			t1 = 0;
			lastRoundResult=-1;
			if(zoomWheel!=null)
				owner.remove(zoomWheel);
			zoomFlag= false;
			zoomWheel= null;
			selectedRouletteOption = 0;
			m_nRevolutionCount = 0;
			count = 0;
			round=false;	
			flagwheel=false;
			flagShowBallRes=true;
			testResult=0;
			freshBets=false;
			if(owner._autoSpin > 0)
				flagChipsUpdate = false;
			
			}
			// Set even when there was nothing to send, so auto spin waits another 15 seconds.
			t3 = System.currentTimeMillis();
			
			break;
		case CLEAR_BET:
			// Refunds tot_amt_in_bet to the balance and clears every bet structure, returning to
			// NEW_GAME.
			bettingRegions.clear();
			playerBetChips = new Chip[175][];
			selectedChip = 0;
			result = null;
			winamt = 0;
			amtOnNos = new double[54];
		    if(zoomWheel!=null)
		    	zoomWheel.setVisible(false);
			selectedRouletteOption = NEW_GAME;
			tot_amt_in_pocket = players[0].getPlayerChips()+tot_amt_in_bet;
			players[0].setPlayerChips(tot_amt_in_pocket);
			bottomPanel.currentBet = 0;
			tot_amt_in_bet = 0;
			speed=0.1;
			bettingRegionsClickedChips.clear();
			freshBets=true;
			break;
			
		// Runs for REBET (SPIN + 8): hides the zoom and clears the old result so the next SPIN
		// starts clean.
		case SPIN + 8:
			if(result!=null && zoomWheel!=null)
				zoomWheel.setVisible(false);
			result = null;
			winamt = 0;
			speed=0.1;
			break;

		}

		// Only SPIN with stakes creates an action, so only it sends. MonitorThread needs init
		// before start to record the send time; it exits the program if no result clears the flag
		// within 15 seconds.
		if (bettingRegions != null && !bettingRegions.isEmpty() && ba!=null) {
			
			ba.setGuid(bottomPanel.guid);
			
			bottomPanel.tableProxySendToServer(ba);
			MonitorThread tm=new MonitorThread();
			tm.init();
			flagResponseAwaited=true;
			(new Thread(tm)).start();
		}
		owner.repaint();
	}
	
	/**
	 * Handles RoulChakraResultAction only. It stores the result and win, flies chips for a win,
	 * starts the zoom wheel and ball motion, sets the target pocket, appends a history row and
	 * takes the balance from the server, truncated to cents, so 250.999 becomes 250.99.
	 */
	public void doRoulChakra(Action action) {
	
		
		double tempH = owner.clientRoom.screenSize.height;
		double tempW = owner.clientRoom.screenSize.width;
		
		double maxHeight = tempH / 800;
		double maxWidth = tempW/1200;
		if (action instanceof RoulChakraResultAction) {
			RoulChakraResultAction rra = (RoulChakraResultAction)action;
			
			// Balance-only message: kept for the refresh image and returned early, leaving the
			// round state as it was.
			if(rra.isResultNull() == true)
			{
				flagChipsUpdate = true;
				newValueChips = rra.getChips();
        		rra.setResultNullFlag(false);
        		return;
			}
			flagResponseAwaited = false;
			flagChipsUpdate = false;
			flagBet = false;
			
			roulette = rra.getRoulette();
			result = rra.getRouletteResult();
			winamt = rra.getWinAmt();
			
			if(rra.getHandId() > 1){
				setHandId(rra.getHandId());
				owner.updateTitle();
			}
			 winString = com.telmetro.util.Utils.getRoundedString(winamt);
			// Chips for the current bet fly from the heap to the player's chip place; they are
			// drawn once the ball has landed.
			if(winamt > 0 && !move){
				ClientPlayerController pl = players[action.getTarget()];			
				Chip[] chipsToMove = Chip.MoneyToOneColumnChipsFor75Timer(bottomPanel.currentBet,  
						skin.getHeapPlace().x, skin.getHeapPlace().y, skin.getChips(), owner);
				for(int i = 0; i < chipsToMove.length; i++) {
					chipsToMove[i].startMove(pl.getChipsPlace().x, pl.getChipsPlace().y);
					movingChips.add(chipsToMove[i]);
				}
				mouseClicked(0,0);
				bottomPanel.disableButtons();
			}
			winamt =0;
			if(result !=null){
				// One ZoomWheel per round: zoomFlag stays true until the next SPIN removes it.
				if(!zoomFlag){
				zoomWheel = new ZoomWheel();
				Insets insets = owner.getInsets();
				if(isMaximized)
					zoomWheel.setBounds((int)(120*maxWidth),(int)(25*maxHeight),(int)(95*maxWidth), (int)(80*maxHeight));
				else
					zoomWheel.setBounds(50+4+insets.left, 18+insets.top, 96, 81);
				owner.add(zoomWheel);
				zoomWheel.setVisible(true);
				Thread zoomed = new Thread(zoomWheel);
				zoomFlag = true;
				zoomed.start();
				}
				 move=true;
				 zoomWheel.setVisible(true);
				 lastRoundResult=result[0];
				 // locate the winning pocket on the wheel
				 indexBallInWheel=0;
				 // Linear search for the result in the wheel layout; the found index picks the
				 // starting pocket coordinates.
				 while(indexBallInWheel < 37 && RoulChakraRoomSkin.resInWheel[indexBallInWheel]!=result[0])
				 {
					 ++indexBallInWheel;
				 } 
				 m_nBallInWheel_x = RoulChakraRoomSkin.binw[indexBallInWheel][0];
				 m_nBallInWheel_y = RoulChakraRoomSkin.binw[indexBallInWheel][1];
				 // Tells RouletteWheel.run to offset the pocket index by its current frame on its
				 // next tick.
				 flagResultAvailable=true;
				
				String winString = null;
				
				valueFromServer(winString);
				winString = results.get(result[0]);
				System.out.println("win stringGGGGGGGGGGGGGGG : "+ winString);
				
				// gameNo is pre-incremented, so rows are numbered from 1; the display copy is
				// refreshed only on landing.
				gameHistString = gameHistString +  
					"<tr><td width='8%' height='69'>" + ++gameNo + "" + "</td>"
					+ "<td width='25%' height='1'>" + rra.getHandId() + "</td>" 
					+ "<td width='10%' height='1'>" + winString + "&nbsp;</td>" 
					+ "<td width='10%' height='1'>" + bottomPanel.currentBet + "&nbsp;</td>" 
					+ "<td height='1'>" + rra.getWinAmt() + "&nbsp;</td></tr>";
					
				t3 = System.currentTimeMillis();
				totalBet  = (int)(totalBet + bottomPanel.currentBet);
				totalWin = (int)(totalWin + rra.getWinAmt());
				tot_amt_in_pocket = rra.getTotAmt();
				
				double amount = tot_amt_in_pocket*100;
				int player_chips=(int)amount;
				
				tot_amt_in_pocket=player_chips/100.0;
			}
			update();
		}
	}
	
	private int getBallInWheelX(int index){
		// Pocket x for wheel frame index from the per-result table binw0 to binw12; 1000 for any
		// result outside 0–12, including -1.
		int x=0;
		switch(lastRoundResult) {
		case 0:
			x = RoulChakraRoomSkin.binw0[index][0];
			break;
		case 1 :
			x = RoulChakraRoomSkin.binw1[index][0];
			break;
		case 2 :
			x = RoulChakraRoomSkin.binw2[index][0];
			break;
		case 3 :
			x = RoulChakraRoomSkin.binw3[index][0];
			break;
		case 4 :
			x = RoulChakraRoomSkin.binw4[index][0];
			break;
		case 5 :
			x = RoulChakraRoomSkin.binw5[index][0];
			break;
		case 6 :
			x = RoulChakraRoomSkin.binw6[index][0];
			break;
		case 7 :
			x = RoulChakraRoomSkin.binw7[index][0];
			break;
		case 8:
			x = RoulChakraRoomSkin.binw8[index][0];
			break;
		case 9 :
			x = RoulChakraRoomSkin.binw9[index][0];
			break;
		case 10 :
			x = RoulChakraRoomSkin.binw10[index][0];
			break;
		case 11 :
			x = RoulChakraRoomSkin.binw11[index][0];
			break;
		case 12 :
			x = RoulChakraRoomSkin.binw12[index][0];
			break;
		default:
			x = 1000;
			break;
		}
		return x; 
	}
	private int getBallInWheelY(int index){
		// Pocket y from the same per-result tables as getBallInWheelX, with the same 1000
		// fallback.
		int x=0;
		switch(lastRoundResult) {
		case 0:
			x = RoulChakraRoomSkin.binw0[index][1];
			break;
		case 1 :
			x = RoulChakraRoomSkin.binw1[index][1];
			break;
		case 2 :
			x = RoulChakraRoomSkin.binw2[index][1];
			break;
		case 3 :
			x = RoulChakraRoomSkin.binw3[index][1];
			break;
		case 4 :
			x = RoulChakraRoomSkin.binw4[index][1];
			break;
		case 5 :
			x = RoulChakraRoomSkin.binw5[index][1];
			break;
		case 6 :
			x = RoulChakraRoomSkin.binw6[index][1];
			break;
		case 7 :
			x = RoulChakraRoomSkin.binw7[index][1];
			break;
		case 8:
			x = RoulChakraRoomSkin.binw8[index][1];
			break;
		case 9 :
			x = RoulChakraRoomSkin.binw9[index][1];
			break;
		case 10 :
			x = RoulChakraRoomSkin.binw10[index][1];
			break;
		case 11 :
			x = RoulChakraRoomSkin.binw11[index][1];
			break;
		case 12 :
			x = RoulChakraRoomSkin.binw12[index][1];
			break;
		default:
			x = 1000;
			break;
		}
		return x; 
	}
	public synchronized void doBettingWin(Action action) {
		WinAction wa = (WinAction) action;
		// Bets go to the centre and the pot is redrawn; for a target of 0 or more,
		// mouseClicked(0,0) also repaints and runs doSelectedAction.
		moveAllBetsToCenterNow();

		if (action.getTarget() < 0) {
			refreshPot();
			return;
		}

		refreshPot();
		mouseClicked(0,0);
	}

	public void refreshPot() {	
		// Repaints both the old and new pot areas so vanished chips are cleared and new ones
		// drawn.
		Rectangle r1 = Utils.getChipsArea(chipsPot);			
		chipsPot = Chip.MoneyToChips(pot, skin.getHeapPlace().x, skin.getHeapPlace().y, skin.getChips(), owner);
		Rectangle r2 = Utils.getChipsArea(chipsPot);
		repaintRectangles(r1,r2);
	}
	
	class ForHaveFoldAction implements Runnable {
		BettingAction ba;
		
		
		ForHaveFoldAction(int id, int tabget, double bet, boolean isAllIn) {
			// The seat target is sent one higher than given, with the panel's guid attached.
			ba = new BettingAction(id, tabget + 1, bet, isAllIn);
			ba.setGuid(bottomPanel.guid);
		}
		public void run() {
			bottomPanel.clientCasinoController.haveBetAction(ba);
		}
	}
	
	public void doGameStart() {}
	
	protected void setSayMessage(int playerNo, int actionID) {}

	// 5. instance handlers of view
	
	public void updateNullPlayerSex(char ch) {
	}
	
	//6. inner classes
    abstract class SwingTimerTask extends TimerTask {

		/**
		 * Puts itself back on the event dispatch thread when run elsewhere, so doRun always runs
		 * there.
		 */
		public void run() {
			if (!EventQueue.isDispatchThread())
				EventQueue.invokeLater(this);
			else
				doRun();
		}
		
		public abstract void doRun();
	}
	
    public void setUpdateHandId(int newHandId){
		// Keeps the previous hand id, then repaints the 100 x 40 corner where it is shown.
		oldHandId = getHandId();
		setHandId(newHandId);
		refreshHanddId();
	}
    
    public void refreshHanddId(){
		owner.repaint(0, 0, 100, 40);
	}
	
    private static Rectangle handIdBounds = new Rectangle(0,0,130, 30);
    public int getOldHandId(){
		return oldHandId;
	}
	
	public void setOldHandId(int old_HandId){
		oldHandId = old_HandId;
	}	
		
	public Rectangle getHandIdBounds(){
		return handIdBounds;
	}
    public boolean isWaitingForResponse() {
        return waiting_for_response;
    }

    public void setWaitingForResponse(boolean b) {
        // Both flags always take the same value.
        waiting_for_response = b;
        proceeded = b;
    }

	public void placeOccupied(Action action) {
		_cat.debug("Place " + action.getTarget() + " is occupied");
		setWaitingForResponse(false);
	}

    public boolean readyToAction() {
        // True when movingCards is empty.
        return movingCards.isEmpty();
    }
	class ListWithPoster implements List {

		/**
		 * List that delegates to a Vector; clear, both remove forms and retainAll call check,
		 * which sends the listener a null message whenever the list is left empty. add, addAll,
		 * removeAll and set do not notify.
		 */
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

		private void check() {
			if (list.isEmpty())
				listener.serverMessageReceived(null);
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
		// 128 when the controller reports no seat or the seat has no controller.
		int playerNo = owner.getPlayerNo();
		if (playerNo < 0 || players[playerNo] == null)
			return 128;
		return players[playerNo].getPlayerState();
	}

	public void setPlayerModel(PlayerModel model) {
		_cat.debug("Setting Player Model " + model);
        updateNullPlayerSex(model.getSex());
		playerModel = model;
		// Keeps the local player's display mode in step with the layout.
		players[0].setMaxMode(isMaximized);
	}

	public void setClientPlayerState(int state) {
		playerModel.setState(state);
		bottomPanel.updatePlayerState(state);
	}

	public int getClientPlayerPos() {
		// The local player is seat 0 in this model.
		return 0;
	}
	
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

			// Chip options get one image and board coordinates; button options get three copies of
			// one image for the normal, hover and pressed states.
			switch (option) {

			case 5:

				image = Utils.getIcon("images/rd5.png");

				value = option;
				coordinates = RoulChakraRoomSkin.c_chip1;
				break;

			case 10:

				image = Utils.getIcon("images/rd10.png");
				value = option;
				coordinates = RoulChakraRoomSkin.c_chip5;
				break;

			case 25:

				image = Utils.getIcon("images/rd25.png");
				value = option;
				coordinates = RoulChakraRoomSkin.c_chip10;
				break;

			case 50:

				image = Utils.getIcon("images/rd50.png");
				value = option;
				coordinates = RoulChakraRoomSkin.c_chip50;
				break;

			case 100:

				image = Utils.getIcon("images/rd100.png");
				value = option;
				coordinates = RoulChakraRoomSkin.c_chip100;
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

			case DOUBLEBET:
			
				image = Utils.getIcon("images/Doubble.png");
				image_h = Utils.getIcon("images/Doubble.png");
				image_d = Utils.getIcon("images/Doubble.png");
				break;

			}
		}

		public void paint(Graphics g) {
			// Hover takes priority over pressed, and both flags are cleared after one paint, so a
			// state shows for a single repaint.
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
	
	class RouletteWheel  extends JComponent implements Runnable  {
		double tempH;
		double tempW;
		
		double maxHeight;
		double maxWidth;
		RouletteWheel() {
			
			// Scale factors are fixed when the wheel is built and not re-read later.
			tempH = owner.clientRoom.screenSize.height;
			tempW = owner.clientRoom.screenSize.width;
			
			maxHeight = tempH / 800;
			maxWidth = tempW/1200;
		}
		int index = 0;
	
		public void paint(Graphics g) {
			Graphics gcopy = null;
			// the wheel image is a strip of 36 frames
			if (m_pImageWheel != null) {
				gcopy = g.create(0, 0, m_pImageWheel.getIconWidth() / 36, m_pImageWheel.getIconHeight());				
				// The extra 1 shifts each frame one pixel right inside the clip.
				m_pImageWheel.paintIcon(this, gcopy, 0 - (m_pImageWheel.getIconWidth() / 36) * index + 1, 0);
				gcopy.dispose();
			}
			// A rolling ball jitters by (3,5) on even frames; a landed ball sits at the pocket
			// position, scaled.
			if(move){
			if(index%2==0)
				zoomedBall.image.paintIcon(owner,g,m_nBallPath_x+3, m_nBallPath_y+5);
			else
				zoomedBall.image.paintIcon(owner,g,m_nBallPath_x, m_nBallPath_y);
			}
			else if(!flagShowBallRes){
				zoomedBall.image.paintIcon(owner,g,(int)(m_nBallInWheel_x*maxWidth), (int)(m_nBallInWheel_y*maxHeight));
				if(testResult == 0){
				System.out.println("Alex wheel x "+m_nBallInWheel_x +" y "+m_nBallInWheel_y );
				System.out.println("Alex ball x "+m_nBallPath_x +" y "+m_nBallPath_y );
				testResult = 1;
				}
			}
		}
		
		public void run() {
			 // Every 200 ms the frame steps through 0–35, one full turn every 7.2 seconds. The
			 // pocket index follows: on the tick after a result it jumps by the current frame, so
			 // 30 + 10 = 40 wraps to 4; otherwise it steps by one. The pocket coordinates are then
			 // re-read for the new frame.
			 while(clockFlag) {
				 if(index == 35)
					 index = 0;
				 else
					 index++;
				 if(flagResultAvailable){
					 indexBallInWheel+=index;
					 if(indexBallInWheel>35)
						 indexBallInWheel = indexBallInWheel-36;
					 flagResultAvailable=false;
				 }else{
				 	if(indexBallInWheel == 35)
					 indexBallInWheel=0;
				 	else
				 		indexBallInWheel++;
				 }
				m_nBallInWheel_x = getBallInWheelX(index);
				m_nBallInWheel_y = getBallInWheelY(index);
				 
				 this.repaint();		
				try {
					
					Thread.currentThread().sleep(200);
					
				} catch (Exception e) {
					
					e.printStackTrace();
					
				}
				
			}
		}
	}

	class ZoomWheel extends JComponent implements Runnable {
		int index = 0;
		
		public void paint(Graphics g) {
			
			double tempH = owner.clientRoom.screenSize.height;
			double tempW = owner.clientRoom.screenSize.width;
			
			double maxHeight = tempH / 800;
			double maxWidth = tempW/1200;
			
			Graphics gcopy = g.create(0, 0, m_pImageZoomWheel.getIconWidth() / 10, m_pImageZoomWheel.getIconHeight());
			
			m_pImageZoomWheel.paintIcon(this, gcopy, 0 - (m_pImageZoomWheel.getIconWidth() / 10) * index, 0);
			if (flagwheel) {
				tmpzoomedBall.paintIcon(owner,g,isMaximized?(int)(m_nBall_posx *maxWidth): m_nBall_posx, isMaximized ?(int)((m_nBall_posy)*maxHeight):m_nBall_posy);}
				
			gcopy.dispose();
			
		}

		/**
		 * Starts the roll and the start sound, then cycles zoom frames every 200 ms until BallPos
		 * sets flagwheel. It then shows the result frame, stops the roll, updates the balance,
		 * plays the result effect and records the card; afterwards it idles until the next spin
		 * clears zoomFlag.
		 */
		public void run() {
			move = true;
			owner.tryPlayEffectRep(SoundManager.START);
			while (zoomFlag) {
				while (move) {

					if (index == 9)
						index = 0;
					else
						index++;
					if (flagwheel) {

						BallPositonInZoom(lastRoundResult);
						index = m_nBallInZoomFrame;
						move = false;
						players[0].setPlayerChips(tot_amt_in_pocket);
						SoundManager.stopAudio(SoundManager.START);
						owner.tryPlayEffect(SoundManager.STOP);
						indexResultNos++;
						// The counter keeps rising, so from the twelfth result on the oldest entry
						// is dropped first.
						if(indexResultNos < 12){
						resultNos.add(resultValue);
						System.out.println("result nosss ==============================  : "+resultNos);
						}
						else
						{
							resultNos.remove(0);
							resultNos.add(resultValue);
						}
						
						SoundManager.stopAudio(SoundManager.STOP);
						int temp = -1;
						// winningValue reads lastRoundResult, so the value passed is not used.
						temp = result[0];
						int number=winningValue(temp);
						owner.tryPlayEffect(number);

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
	
	private class MonitorThread implements Runnable
	{
			
		long msgSentTime;
		
		long currTime;
		
		public void init()
		{	
			
			// Must run before the thread starts; with the time still 0 the wait would end after
			// the first one-second check.
			msgSentTime=System.currentTimeMillis();
			
		}
		
		public void run()
		
		{	
			
			// Polls once a second and returns as soon as a result clears the flag; after more than
			// 15 seconds it shows a dialog and System.exit ends the whole program.
			do
			{	
				
				if(!flagResponseAwaited)
					return;
				try {
					
					Thread.currentThread().sleep(1000);
					
				} catch (Exception e) { e.printStackTrace();}
				
				currTime=System.currentTimeMillis();
				
			} while (currTime-msgSentTime<=15000);
			
			//Server not responding show warning message and exit system
			
			JOptionPane.showMessageDialog(new JFrame(),"Client disconnected. Please close and reopen the table.");	
			
			try {Thread.currentThread().sleep(1000);} catch (Exception e) {}
			
			System.exit(0);
			
		
			
		}
		
	}
	
	 public boolean isMaxMode() {
			
			return isMaximized;
			
		}
		
		public void setMaxMode(){
			
			// Pushes the current layout mode to the player model.
			playerModel.set_maxMode(isMaximized);
		}
		
		
		public double[] getMaxDimension() {
			
			double tempH = owner.clientRoom.screenSize.height;
			double tempW = owner.clientRoom.screenSize.width;
			// Width and height scale, so 1600 x 900 gives {1.333, 1.125}.
			double[] dims = {tempW/1200,tempH / 800};
			return dims;
			
		}
		
		/**
		 * Returns to the fixed layout: reloads the images unscaled, replacing the shared statics,
		 * rebuilds regions and chip stacks from the stakes, and clears isMaximized last.
		 */
		private void setNormalAll()
		{
			owner.clientRoom.resizeAllComponents(owner.clientRoom.frameSize,skin);
			maximize = Utils
			.getIcon("images/fullscreen.png");
			
			gameHistOff = Utils
			.getIcon("images/GameHistory_1.png");
			
			m_pImageZoomWheel = Utils.getIcon(("images/RouletteChakra/Zoom-wheel-strip.png"));
			spin = Utils.getIcon("images/RouletteChakra/spin.png");
			
			spin_mo = Utils.getIcon("images/RouletteChakra/spin_mo.png");
			
			rebet = Utils.getIcon("images/RouletteChakra/replay.png");
            
            rebet_mo = Utils.getIcon("images/RouletteChakra/replay_mo.png");
			
            doubleBet = Utils.getIcon("images/RouletteChakra/double.png");
			
            doubleBet_mo = Utils.getIcon("images/RouletteChakra/double_mo.png");
			
            clear = Utils.getIcon("images/RouletteChakra/clear.png");
			
            clear_mo = Utils.getIcon("images/RouletteChakra/clear_mo.png");
            
            m_pImageWheel = Utils.getIcon("images/RouletteChakra/wheel-strip.png");
            
            leave_table = Utils.getIcon("images/RouletteChakra/leave_table.png");
			
			
			zoomedBall = new ImgComponent(BALL);
					
			if(zoomWheel!=null)
				zoomWheel.setBounds(50+4, 18, 79, 74);
			
			my_chips = Utils.getIcon("images/RouletteChakra/my_chips.gif");
			chip_2 = Utils.getIcon("images/RouletteChakra/2.png");
			chip_5 = Utils.getIcon("images/RouletteChakra/5.png");
			chip_10 = Utils.getIcon("images/RouletteChakra/10.png");
			chip_50 = Utils.getIcon("images/RouletteChakra/50.png");
			chip_100 = Utils.getIcon("images/RouletteChakra/100.png");
			chip_500 = Utils.getIcon("images/RouletteChakra/500.png");
			chip_1k = Utils.getIcon("images/RouletteChakra/1k.png");
			chip_3k = Utils.getIcon("images/RouletteChakra/3k.png");
			roulMarker = Utils.getIcon("images/RouletteChakra/rouletteMarker.png");
			
			regions = new Polygon[56];
			for (int i = 0; i < regions.length; i++) {
				regions[i] = getRegion(i);
			}
			
			if(bettingRegions != null){
				Iterator it=bettingRegions.keySet().iterator();
				while(it.hasNext()){
					int region_key = (Integer)it.next();
					playerBetChips[region_key] = Chip.MoneyToChips((Double)bettingRegions.get(region_key), RoulChakraRoomSkin.region_coords[region_key][0], RoulChakraRoomSkin.region_coords[region_key][1], skin.getChips(), owner);
				}
			}
			isMaximized = false;
			
		}
		
		private class BallPos implements Runnable
		{
			
			/**
			 * While the ball rolls, each tick moves it 2 or 3 degrees, counts sweeps and, once
			 * round is set, drops it when close to its pocket. Landing publishes flagwheel, the
			 * landing time and the history copy. The sleep and the speed increase run only while
			 * move is true.
			 */
			public void run(  ) {
				while(ballPosFlag) {
					if(move){
					// after three revolutions the ball drops once it has passed the winning pocket
					if(!((GetBallPathAngle(m_nBallPath_x,m_nBallPath_y) +3) < (GetPointAngle(m_nBallInWheel_x,m_nBallInWheel_y))) && round){
						// Landing needs the ball within 30 pixels vertically and 40 horizontally
						// of the moving pocket; otherwise it keeps circling 3 degrees per tick.
						if((m_nBallPath_y > m_nBallInWheel_y ? m_nBallPath_y - m_nBallInWheel_y<30 : m_nBallInWheel_y - m_nBallPath_y<30)
								&& (m_nBallPath_x > m_nBallInWheel_x ? m_nBallPath_x - m_nBallInWheel_x<40 : m_nBallInWheel_x - m_nBallPath_x<40)){
							flagwheel = true;
							flagShowBallRes=false;
							t1 = System.currentTimeMillis();
							gameHistDisplayString = gameHistString;
						} else{
						
						if(count <=0 ){
							count = 360;
							m_nRevolutionCount++;
						}
						GetPointForBallPath(count);
						count = count - 3;}
					
						}
					else if(!flagwheel){
						// Starting from count 0 the first tick resets to 360 as sweep 1; with
						// 2-degree steps each sweep takes 180 ticks, so round is set at sweep 3,
						// after two full turns.
						if(count <=0 ){
							count = 360;
							m_nRevolutionCount++;
							if(m_nRevolutionCount==3)
							round=true;
						}
						GetPointForBallPath(count);
						if(isMaximized)
							count = count - 3;
						else
							count= count - 2;
					}
					
					owner.repaint();
					try {
						Thread.sleep((long)speed);
						} catch (InterruptedException e) {
						e.printStackTrace();}
					if(isMaximized)
						speed +=.05;
					else
						speed += .3;
				  }
				}
			}
		}
		
		/**
		 * Scaled layout: resizes the room to the screen and scales every image to its design size
		 * times the factors. Chip strips become 50 by 160 design pixels, so each of the four
		 * frames is 40 tall. It then rebuilds regions and chip stacks and sets isMaximized.
		 */
		private void setMaxAll(){
			double tempH = owner.clientRoom.screenSize.height;
			double tempW = owner.clientRoom.screenSize.width;
			
			double maxHeight = tempH / 800;
			double maxWidth = tempW/1200;
		owner.clientRoom.resizeAllComponents(owner.clientRoom.screenSize,skin);
		
		maximize.setImage(maximize.getImage().getScaledInstance((int)(16*maxWidth),(int)(64*maxHeight),Image.SCALE_FAST));
		
		gameHistOff.setImage(gameHistOff.getImage().getScaledInstance((int)(70*maxWidth),(int)(40*maxHeight),Image.SCALE_SMOOTH));
		
		Game_rules.setImage(Game_rules.getImage().getScaledInstance((int)(70*maxWidth),(int)(40*maxHeight),Image.SCALE_SMOOTH));
		
		
		leave_table.setImage(leave_table.getImage().getScaledInstance((int)(110*maxWidth),(int)(30*maxHeight),Image.SCALE_SMOOTH));
		
		m_pImageZoomWheel.setImage(m_pImageZoomWheel.getImage().getScaledInstance((int)(960*maxWidth),(int)(80*maxHeight),Image.SCALE_SMOOTH));
		
		spin.setImage(spin.getImage().getScaledInstance((int)(80*maxWidth),(int)(40*maxHeight),Image.SCALE_SMOOTH));
		
		rebet.setImage(rebet.getImage().getScaledInstance((int)(80*maxWidth),(int)(40*maxHeight),Image.SCALE_SMOOTH));
		
		doubleBet.setImage(doubleBet.getImage().getScaledInstance((int)(80*maxWidth),(int)(40*maxHeight),Image.SCALE_SMOOTH));
		
		clear.setImage(clear.getImage().getScaledInstance((int)(80*maxWidth),(int)(40*maxHeight),Image.SCALE_SMOOTH));
		
		spin_mo.setImage(spin_mo.getImage().getScaledInstance((int)(80*maxWidth),(int)(40*maxHeight),Image.SCALE_SMOOTH));
		
		rebet_mo.setImage(rebet_mo.getImage().getScaledInstance((int)(80*maxWidth),(int)(40*maxHeight),Image.SCALE_SMOOTH));
		
		doubleBet_mo.setImage(doubleBet_mo.getImage().getScaledInstance((int)(80*maxWidth),(int)(40*maxHeight),Image.SCALE_SMOOTH));
		
		clear_mo.setImage(clear_mo.getImage().getScaledInstance((int)(80*maxWidth),(int)(40*maxHeight),Image.SCALE_SMOOTH));
		
		// The wheel strip comes from the skin rather than from a file.
		m_pImageWheel = skin.rouletteWheel;
		
		zoomedBall.image.setImage(zoomedBall.image.getImage().getScaledInstance((int)(17*maxWidth),(int)(17*maxHeight),Image.SCALE_SMOOTH));
		
		tmpzoomedBall = new ImageIcon();
		
		tmpzoomedBall.setImage(zoomedBall.image.getImage().getScaledInstance((int)(18*maxWidth),(int)(18*maxHeight),Image.SCALE_SMOOTH));
		
		chip_2.setImage(chip_2.getImage().getScaledInstance((int)(50*maxWidth),(int)(160*maxHeight),Image.SCALE_SMOOTH));
		
		chip_5.setImage(chip_5.getImage().getScaledInstance((int)(50*maxWidth),(int)(160*maxHeight),Image.SCALE_SMOOTH));
		
		chip_10.setImage(chip_10.getImage().getScaledInstance((int)(50*maxWidth),(int)(160*maxHeight),Image.SCALE_SMOOTH));
		
		chip_50.setImage(chip_50.getImage().getScaledInstance((int)(50*maxWidth),(int)(160*maxHeight),Image.SCALE_SMOOTH));
		
		chip_100.setImage(chip_100.getImage().getScaledInstance((int)(50*maxWidth),(int)(160*maxHeight),Image.SCALE_SMOOTH));
		
		chip_500.setImage(chip_500.getImage().getScaledInstance((int)(50*maxWidth),(int)(160*maxHeight),Image.SCALE_SMOOTH));
		
		chip_1k.setImage(chip_1k.getImage().getScaledInstance((int)(50*maxWidth),(int)(160*maxHeight),Image.SCALE_SMOOTH));
		
		chip_3k.setImage(chip_3k.getImage().getScaledInstance((int)(50*maxWidth),(int)(160*maxHeight),Image.SCALE_SMOOTH));
		
		roulMarker.setImage(roulMarker.getImage().getScaledInstance((int)(44*maxWidth),(int)(70*maxHeight),Image.SCALE_SMOOTH));
		
		regions = new Polygon[56];
		for (int i = 0; i < regions.length; i++) {
			regions[i] = getRegion(i);
		}
			
		if(bettingRegions != null){
			Iterator it=bettingRegions.keySet().iterator();
			
			while(it.hasNext()){
				
				int region_key = (Integer)it.next();
				
				playerBetChips[region_key] = Chip.MoneyToChips((Double)bettingRegions.get(region_key), RoulChakraRoomSkin.region_coords[region_key][0], RoulChakraRoomSkin.region_coords[region_key][1], skin.getChips(), owner);
			}
			
	  
		}
		
		// Scaled from the image's current size rather than a fixed design size.
		amuseText.setImage(amuseText.getImage().getScaledInstance((int)(amuseText.getIconWidth() * maxWidth),(int)(amuseText.getIconHeight()*maxHeight),Image.SCALE_SMOOTH));
		
		
		imgRefChips.setImage(imgRefChips.getImage().getScaledInstance((int)(110*maxWidth),(int)(25*maxHeight),Image.SCALE_SMOOTH));
		
		isMaximized = true;
		
		
		}
                      

	// type 2 returns the maximum play of a region, any other type the minimum
	private double getMaxMinBetValue(int region, int type) {
		// Ranges: ids 0–12 take 2 to 3000, 13–15 take 10 to 12000, 19–22 take 10 to 18000 and
		// 45–48 take 10 to 9000. Any other id has a maximum of 0, so no chip fits between its
		// minimum of 10 and 0.
		if(type==2){
		if(region >=19 && region <=22)
			return 18000;
		else if(region > -1 && region <=12)
			return 3000;
		else if(region >=45 && region <=48)
			return 9000;
		else if(region >= 13 && region <=15)
			return 12000;
		else
			return 0;
		}
		else{
			if(region > -1 && region < 13)
				return 2;
			else	
				return 10; 
		}
	}
	
	/**
	 * Tries the chip on a copy of the stakes and rebuilds per-number amounts in a fresh 38-entry
	 * array; the passed array is only replaced locally, so the caller's values stay unchanged. A
	 * 2-number region holding 5000 plus a 1000 chip gives exactly 3000 each and passes; anything
	 * above 3000 shows a message and returns false.
	 */
	private boolean checkStraightMax(int region, double[] amtOnNos1,int clickedChip) {
		HashMap tempbettingRegions = (HashMap)bettingRegions.clone();
		double oldValue=0.0;
		if(tempbettingRegions.get(region) != null)
			oldValue=(Double)tempbettingRegions.get(region);
		
		tempbettingRegions.put(region, oldValue+clickedChip);
		
		amtOnNos1 = new double[38];
		
		Iterator it=tempbettingRegions.keySet().iterator();

		while(it.hasNext()) {			
			int region_key = (Integer)it.next();
			for (int idx = 0; idx < RoulChakraRoomSkin.NOS_IN_REGION[region_key].length; idx++) {
				amtOnNos1[RoulChakraRoomSkin.NOS_IN_REGION[region_key][idx]] += ((Double)tempbettingRegions.get(region_key)).doubleValue() / RoulChakraRoomSkin.NOS_IN_REGION[region_key].length;
				if(amtOnNos1[RoulChakraRoomSkin.NOS_IN_REGION[region_key][idx]] > 3000){
					JOptionPane.showMessageDialog(owner,
		  	    			new StringBuilder("Straight play max bet is 3000").toString()
		  	    	    	  );
					return false;
				}
			}
		}
		return true;
	}
	
}
