/*
 * Runs the client side of a small roulette table. Clicks on polygon regions built from
 * MiniRouletteRoomSkin tables become per-region stakes in the shared bettingRegions map, which is
 * sent to the server as a MiniRoulettePlayAction once SPIN is chosen. The server's
 * MiniRouletteResultAction arrives in doMiniRoulette, which stores the result and raises flags
 * that three background loops poll: RouletteWheel turns the wheel strip, BallPos moves the ball
 * until it reaches its rest point, and ZoomWheel shows the close-up and records the result. These
 * loops and paint coordinate only through shared static fields such as move, flagwheel, round,
 * count and speed. selectedRouletteOption works as a small state machine (NEW_GAME, REBET,
 * CLEAR_BET, SPIN, and 0 while a round is in flight); mouseClicked sets it and always ends by
 * calling doSelectedAction, while paint also drives the timed auto-spin.
 */
package com.norbetro;

import com.norbetro.actions.Action;
import com.norbetro.actions.BettingAction;
import com.norbetro.actions.MiniRoulettePlayAction;
import com.norbetro.actions.MiniRouletteResultAction;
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
 * Model for one table that also listens to owner.cb, the auto-spin check box, through
 * itemStateChanged.
 */
public class ClientMiniRouletteModel extends ClientCasinoModel implements ItemListener
{
	static Logger _cat = Logger.getLogger(ClientMiniRouletteModel.class.getName());
	
	private ClientCasinoView view=null;
	/**
	 * Wheel film strip with 36 frames laid side by side; setMaxAll takes it from
	 * skin.rouletteWheel, and RouletteWheel.paint shows one frame by clipping to a width of
	 * width/36.
	 */
	private static ImageIcon m_pImageWheel=null;
	/**
	 * Zoomed wheel film strip with 10 frames side by side; ZoomWheel.paint clips to width/10 and
	 * shifts the strip left by one frame width per index.
	 */
	private static ImageIcon m_pImageZoomWheel = Utils.getIcon("images/MiniRoulette/Zoom-wheel-strip.png");
	/**
	 * Button and option codes. selectedRouletteOption and selectedButton hold one of these, and
	 * ImgComponent picks its images by them; the value 0, which is not among them, marks a round
	 * whose spin has been sent.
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
	 * Keys that choose chip images in ImgComponent. The stake a chip adds is set separately in
	 * mouseMoved and mouseClicked (for example 10, 50, 100, 500, 1000, 3000), not taken from these
	 * constants.
	 */
	public static final int CHIP1=10001;
	public static final int CHIP5=100005;
	public static final int CHIP10=1010;
	public static final int CHIP50=1050;
	public static final int CHIP100=10100;
	public static final int CHIP500=10500;
	public static final int CHIP1K=101000;
	public static final int CHIP5K=105000;
	
	static long SPIN_HTBT_INTERVAL=30000;
	/**
	 * HTML page passed to GameRules when the rules button area is clicked in mouseClicked.
	 */
	private static String strRules = "<table id='Table_01' width='947' border='0' cellpadding='0' cellspacing='0' align='center'><tr><td colspan='5' valign='top'><br><h1><font color = '#CD8500'><u><i>Lucky 12</u></font></i></font></h1><p><font color = '#FFFFFF'>In lucky12 a  ball spun around a wheel, which is divided into 12 sections. Each section has a  precise number and a specific color. You can play on a particular number being  landed on by the ball, or that it will be odd or even, or downfall within a  column of figures on the Lucky12 table layout.</font> </p><h2><font color = '#CD8500'>Payouts:</font></h2><table border='1'><tr><th><b><center><font color ='#CD8500'>Type</font></center></th><th><p><b><font color = '#CD8500'>Payout</font></b></p></th></tr><tr><td><p><font color ='#FFFFFF'>10 placed on a number only, called a straight-up play, player  gets</font><p></td><td><p><strong><font color ='#FFFFFF'>120</font></strong><p></td></tr><tr><td><p><font color = '#FFFFFF'>10 placed in between two-numbers, called split play, player gets</font><p></td><td><p><strong><font color ='#FFFFFF'>60</font></strong><p></td></tr><tr><td><p><font color ='#FFFFFF'>10 placed in between three-numbers, called street play, player gets</font><p></td><td><p><strong><font color ='#FFFFFF'>40</font></strong><p></td></tr><tr><td><p><font color ='#FFFFFF'>10 placed in between four-numbers, called corner play, player gets</font><p></td><td><p><strong><font color ='#FFFFFF'>30</font></strong><p></td></tr><tr><td><p><font color ='#FFFFFF'>10 placed on Six-numbers, player gets<p></td><td><p><strong><font color ='#FFFFFF'>20</font></strong><p></td></tr><tr><td><p><font color ='#FFFFFF'>10 placed on Even/odd or red/black, player gets</font><p></td><td><p><strong><font color ='#FFFFFF'>20</font></strong><p></td></tr></table><p><strong><font color = '#CD8500'>Rules:</font></strong>  </p><p><font color ='#FFFFFF'>Players can play on</font></p><ul>  <li><font color ='#FFFFFF'>Lucky12 inside play - Lucky12 Inside play are the figures on the internal area of the Lucky12 table layout, where you play for each particular number.<br>    Which includes    <br />  <ol type='1'>  <li><font color ='#FFFFFF'>Numbers (straight-up play)</li>  <li><font color ='#FFFFFF'>Two-numbers(split play) </li><li><font color ='#FFFFFF'>Three-numbers(street-play) regions</font><br>    <br>  </li>  </ol>  </li><li><font color ='#FFFFFF'>Lucky12 outside play - Around the outside of the board lie a figure of other playing alternatives, and those are collectively referred to as Lucky12 outside play.<br />Which includes<ol type='1'>  <li><font color ='#FFFFFF'>Four-number (corner play)</li>  <li><font color ='#FFFFFF'>Six-number, odd/even</li>  <li><font color ='#FFFFFF'>Red/black regions<br>    <br>  </li>  </ol></li> </ul>  </li></ul><p><font color ='#FFFFFF'>The winners are those play that are on or around the number that comes up. Also the play on the outside of the layout win if the winning number is represented</font></p><hr><p>&nbsp;</p><p>&nbsp;</p><p>&nbsp;</p></td></tr></table>";
	
	/**
	 * Named region numbers. The code below works with plain int regions; findRegion can only
	 * return 0 to 55, the size of regions, while getMaxMinBetValue sets limits by ranges that
	 * reach 161.
	 */
	public static final int REG0=0;
	public static final int REG1=1;
	public static final int REG2=2;
	public static final int REG3=3;
	public static final int REG4=4;
	public static final int REG5=5;
	public static final int REG6=6;
	public static final int REG7=7;
	public static final int REG8=8;
	public static final int REG9=9;
	public static final int REG10=10;
	public static final int REG11=11;
	public static final int REG12=12;
	public static final int REG13=13;
	public static final int REG14=14;
	public static final int REG15=15;
	public static final int REG16=16;
	public static final int REG17=17;
	public static final int REG18=18;
	public static final int REG19=19;
	public static final int REG20=20;
	public static final int REG21=21;
	public static final int REG22=22;
	public static final int REG23=23;
	public static final int REG24=24;
	public static final int REG25=25;
	public static final int REG26=26;
	public static final int REG27=27;
	public static final int REG28=28;
	public static final int REG29=29;
	public static final int REG30=30;
	public static final int REG31=31;
	public static final int REG32=32;
	public static final int REG33=33;
	public static final int REG34=34;
	public static final int REG35=35;
	public static final int REG36=36;
	public static final int REG00=37;
	
	public static final int REG_1_2to1=38;
	public static final int REG_2_2to1=39;
	public static final int REG_3_2to1=40;
	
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
	
	/**
	 * The number 129 is not assigned to any region here.
	 */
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
	 * Hit-test shapes indexed by region number, 56 of them; rebuilt from getRegion by the static
	 * block, setNormalAll and setMaxAll.
	 */
	public static Polygon[] regions=null;
	
	/**
	 * Runs at class load, so MiniRouletteRoomSkin.REG_POINTS must already hold at least 56 rows;
	 * for a shorter table getPoints gives null and getRegion cannot build the polygon.
	 */
	static
	{
		regions= new Polygon[56];
		for(int i=0;i<regions.length;i++)
		{
			regions[i]=getRegion(i);
		}
	}	
	/**
	 * Starts with no wheel or ball thread, so the first constructor call creates both.
	 */
	static
	{
		wheel= null;
		ballPos = null;
	}
	//Tool Tip
	protected JToolTip jtt=null;
	
	//Hover
	int[] h_nos=null;
	/**
	 * Hover state written by mouseMoved: h_region is the region under the pointer or -1, and h_nos
	 * are that region's numbers, which paint outlines by using them as region indexes.
	 */
	int h_region=-1;
	
	//roulette wheel 
	static RouletteWheel wheel;
	/**
	 * One wheel thread and one ball thread are shared by all instances; clearWaitingList nulls
	 * these handles and ends their loops through clockFlag and ballPosFlag.
	 */
	static BallPos ballPos;
	ZoomWheel zoomWheel=null;
	
	//wheel
	int m_nGRID; 
	int m_nBetKept;
	int m_nBallInZoomFrame;
	/**
	 * Current ball point on its circular path, written by GetPointForBallPath from the BallPos
	 * thread and read by RouletteWheel.paint; the constructor parks it at 1500, off the drawn
	 * area.
	 */
	static int m_nBallPath_x;
	static int m_nBallPath_y;
	/**
	 * Point where the ball comes to rest, taken from MiniRouletteRoomSkin.binw and the per-result
	 * tables; the constructor parks it at 1000 until a result arrives.
	 */
	static int m_nBallInWheel_x;
	static int m_nBallInWheel_y;
	int m_nWheelCenter_x;
	int m_nWheelCenter_y;
	int m_nRadius_xaxis;
	int m_nRadius_yaxis;
	/**
	 * Laps the ball has made in the current spin. BallPos raises it each time count wraps back to
	 * 360, the third lap sets round, and GetPointForBallPath picks its radii by it.
	 */
	static int m_nRevolutionCount=0;	
	/**
	 * True once three laps are done; only then does BallPos start testing whether the ball has
	 * reached its rest point.
	 */
	static boolean round=false;
	/**
	 * Set by BallPos when the ball reaches its rest point and cleared on SPIN. It gates the result
	 * number, the marker, the win text and the zoom ball, and tells ZoomWheel to stop cycling.
	 */
	static boolean flagwheel=false;
	/**
	 * Current angle in degrees along the ball path; BallPos counts it down from 360 by 2 or 3 per
	 * step and resets it to 360 at each new lap.
	 */
	int count=0;
	
	/**
	 * Ball spot inside the zoom frame, set by BallPositonInZoom from MiniRouletteRoomSkin.ball.
	 */
	int m_nBall_posx,m_nBall_posy;
	int m_resultBanner1Modifypos, m_resultBanner2Modifypos;
	int m_resultBanner1pos, m_resultBanner2pos;
	
	boolean  m_bSpin;
	boolean  m_bFirsttimeSpin;
	boolean  m_bChipselected5;
	boolean  m_bChipselected10;
	boolean  m_bChipselected1;
	boolean  m_bChipselected50;
	boolean  m_bChipselected100;
	boolean  m_bclearORplacebet;
	boolean  m_bsecondtimenewclick;	
	boolean  m_bFirsttimeClearbet;
	
	int Tx, Ty;
	int m_nTotalbetamount;
	String m_strTotalBetAmount;
	int m_nMoneyToPlay;
	int m_nAfterclearbetsectime;
	String m_strRouletteResult;
	
	//sound
	String[] m_sounds;
	int m_soundCount;
	boolean m_bSoundEnabled;
	
	int iZOrder;
	
	//htbt refresh
	int m_nRefreshSkipCount;
	int m_nRefreshSkipGap;
	
	boolean m_bGameRunning;

	String m_gameID;
	String m_maxBet;
	String m_minBet;
	
	protected MiniRouletteRoomSkin skin;
	protected Chip[] chipsPot=new Chip[0];

	/**
	 * Chip stacks drawn per region, indexed by region key; 175 rows give room for region numbers
	 * above 160.
	 */
	protected Chip[][] playerBetChips=new Chip[175][];
	/**
	 * Stake per table number. Each region's stake is split evenly over its numbers, so 30 on a
	 * three-number region adds 10 to each; rebuilt from bettingRegions after every click and read
	 * by the tooltip in mouseMoved.
	 */
	protected double amtOnNos[]=new double[54];
	protected boolean isRemoveBet=false;
	/**
	 * Stake value of the chip under the pointer, set by mouseMoved; paint highlights it and then
	 * resets it to 0.
	 */
	protected int selectedChip=0;
	/**
	 * Stake value of the last chip clicked. It stays set, so each later click on a region adds
	 * that same amount again.
	 */
	protected int clickedChip = 0;
	/**
	 * Button under the pointer and currently enabled, set by mouseMoved and drawn highlighted by
	 * paint.
	 */
	protected int selectedButton=0;
	
	protected static Vector playerBets=new Vector();
	/**
	 * Current table state; mouseClicked and paint set it, and doSelectedAction acts on it.
	 */
	protected static int selectedRouletteOption=NEW_GAME;
	/**
	 * Region key (Integer) to stake (Double). Static, so the bets survive between instances;
	 * clearWaitingList sets it to null so the next constructor makes a new one.
	 */
	protected static HashMap bettingRegions;
	/**
	 * Region key to an ArrayList of the chip values added one by one, so a right-click can take
	 * back only the most recent chip.
	 */
	protected static HashMap bettingRegionsClickedChips;
	/**
	 * True while the bets on the table were placed by clicks this round. SPIN sets it false, which
	 * stops the per-chip history from growing; CLEAR_BET sets it true again.
	 */
	protected static boolean freshBets=true;
	/**
	 * True while the ball moves. doMiniRoulette and ZoomWheel.run set it, ZoomWheel clears it once
	 * flagwheel is set, and BallPos moves the ball only while it holds.
	 */
	static volatile boolean move=false;
	static boolean zoomFlag=false;
	/**
	 * Keeps the BallPos loop alive; must be true before that thread starts.
	 */
	static volatile boolean ballPosFlag=false;
	/**
	 * t1 is when the ball came to rest and t3 is when a spin was sent or a result arrived; paint
	 * shows the marker for 15 s after t1 and may auto-spin 15 s after t3.
	 */
	static double t1,t3;
	double t2;
    
    //for managing chips and monitoring accounts
	
    public double tot_amt_in_bet=0;
    /**
     * Balance shown for the player. It drops as chips are placed and is replaced by the server's
     * total when a result arrives.
     */
    public double tot_amt_in_pocket=0;
   
    
	/**
	 * Results shown in the history column; ZoomWheel keeps at most ten by dropping the oldest.
	 */
	protected Vector resultNos=new Vector();
	/**
	 * Numbers of region 20, used by paint to colour results red; the instance initializer reads
	 * the skin table at construction.
	 */
	protected final int[] redNos=getNosInReg(20);
	private int addingPot=0;
	protected double pot=0.0;	
	int indexResultNos;
	/**
	 * Server result, where result[0] is the winning number. It is null before the first result and
	 * after CLEAR_BET or REBET, and paint skips its whole result block while it is null.
	 */
	private int result[] ;
	/**
	 * HTML history rows, appended per result. It is copied to gameHistDisplayString only when the
	 * ball stops, so the history window lists a round only after its ball has come to rest.
	 */
	private static String gameHistString="";	
	private static String gameHistDisplayString="";
	static int totalBet=0;
	static int totalWin=0;
	
	int globalIndexBlink=0;
	private int gameNo=0;
	public HashMap results=new HashMap();
	public Vector histVec=new Vector();
	private int [][] roulette;
    private double winamt=0;
    private List movingCards = new Vector();
    String winString="";
    private int oldHandId=0;
    protected Vector movingChips=new Vector();
    
    /**
     * Set by mousePressed on a popup trigger and cleared at the end of mouseClicked; while set, a
     * click on the table removes a stake instead of adding one.
     */
    private boolean waiting_for_response=false;
    private boolean proceeded=false;
    private boolean isPopUp=false;
    
	ImageIcon gameHistOff=Utils.getIcon("images/GameHistory_1.png");
	ImageIcon Game_rules=Utils.getIcon("images/MiniRoulette/gameRules.jpg");
	ImageIcon maximize= Utils.getIcon("images/fullscreen.png");
	ImgComponent spin = new ImgComponent(SPIN);
	ImgComponent clearBet = new ImgComponent(CLEAR_BET);
	ImgComponent doubleBet = new ImgComponent(DOUBLEBET);
	ImgComponent newGame = new ImgComponent(NEW_GAME);
	ImgComponent marker = new ImgComponent(ROULETTE_MARKER);
	ImgComponent zoomedBall = new ImgComponent(BALL);
	ImageIcon tmpzoomedBall=null;
	ImgComponent reBet = new ImgComponent(REBET);
	ImgComponent chip1= new ImgComponent(CHIP1);
	ImgComponent chip5= new ImgComponent(CHIP5);
	ImgComponent chip10= new ImgComponent(CHIP10);
	ImgComponent chip50= new ImgComponent(CHIP50);
	ImgComponent chip100= new ImgComponent(CHIP100);	
	ImgComponent chip500= new ImgComponent(CHIP500);
	ImgComponent chip1k= new ImgComponent(CHIP1K);	
	ImgComponent chip5k= new ImgComponent(CHIP5K);
	ImageIcon amuseText=Utils.getIcon("images/amusementText.png");
	private String title;
    private boolean isMaximized=false;
     
    /**
     * Sleep in milliseconds between ball steps. It restarts at 0.1 and grows every step, so the
     * ball slows down; Thread.sleep takes a long, so steps wait 0 ms until speed passes 1.
     */
    static double speed=.1;
    /**
     * Keeps RouletteWheel.run looping; clearWaitingList clears it.
     */
    static boolean clockFlag=false;
    protected boolean isRebetOn=false;
   
	/**
	 * Slot of the ball on the wheel, found from resInWheel when a result arrives and advanced by
	 * RouletteWheel.run.
	 */
	static int indexBallInWheel=0;
	/**
	 * While true the resting ball is hidden in RouletteWheel; BallPos clears it when the ball
	 * stops, and paint needs it false before auto-spin can fire.
	 */
	static boolean flagShowBallRes=true;
	/**
	 * Raised by doMiniRoulette so the next RouletteWheel tick shifts indexBallInWheel by the
	 * current frame once.
	 */
	static boolean flagResultAvailable=false;
	static int lastRoundResult=-1;
	/**
	 * True from sending a spin until its result arrives; MonitorThread loops while it holds.
	 */
	static volatile boolean flagResponseAwaited=false;
    static int testResult=0;
	
    ImageIcon imgRefChips =Utils.getIcon("images/refreshChips.gif");
    /**
     * Set when the server sends a result-less message carrying a new chip count; paint then shows
     * imgRefChips, and clicking it applies newValueChips.
     */
    static boolean flagChipsUpdate=false;
    static double newValueChips=0;
    /**
     * True while chips have been taken from the balance for bets not yet settled; the balance
     * refresh subtracts the current stake only while it holds.
     */
    static boolean flagBet=false;
    
    /**
     * Auto-spin rounds left. The arrows in mouseClicked step counterAutoSpin from 0 to 4, which
     * maps to 10, 25, 50, 100 or 200 rounds.
     */
    private int countAutoSpinRounds =10;
    private int counterAutoSpin =0;
    
    private boolean checkBoxCleared=false;
    ImageIcon incrDecr = Utils.getIcon("images/MiniRoulette/IncrDecr.png");
    private GameHistory gm;
    private static String movedetails;
    
    public ClientMiniRouletteModel() {}
    
	/**
	 * Seat 0's model becomes the local player, so pokerModel must have at least one player. Builds
	 * one controller per seat, starts the shared wheel and ball threads if none run, scales images
	 * for the maximised layout, starts the history HTML and places the auto-spin box.
	 */
	public ClientMiniRouletteModel(CasinoModel pokerModel, MiniRouletteRoomSkin skin,
		ClientCasinoController owner, BottomPanel bottomPanel) 
	{
		super(pokerModel);
		this.skin = skin;
		this.owner = owner;
		this.bottomPanel = bottomPanel;
		
		PlayerModel[] playerModels = pokerModel.getPlayers();
		playerModel=playerModels[0];
	
		players = new ClientPlayerController[playerModels.length];
		// Sex for empty seats: stays ' ' when the proxy's gender is negative, 0 maps to 'F' and
		// any other value to 'M'.
		char sex=' ';
		if(ServerProxy.getInstance()._gender>=0)
			sex = (ServerProxy.getInstance()._gender==0)? 'F':'M';
		for (int i = 0; i < playerModels.length; i++) 
		{
			if (playerModels[i] != null)
				players[i] = new ClientPlayerController(playerModels[i], skin, owner,i);
			else
				players[i] = new ClientPlayerController(skin, i, owner,sex);
		}
		// Only the first instance since class load, or since clearWaitingList, creates the wheel
		// and its thread; later instances reuse the running one.
		if(wheel == null)
		{
			clockFlag = true;
			wheel = new RouletteWheel();
			owner.getInsets();
			owner.add(wheel);
			wheel.setVisible(true);
			wheel.setOpaque(false);
			Thread a = new Thread(wheel);
			a.start();
		}	
		// Raised before BallPos is started, because its loop exits at once if this is false.
		ballPosFlag = true;
		if(ballPos == null)
		{
			ballPos= new BallPos();
			Thread b=new Thread(ballPos);
			b.start();
		}
		// Scales images and rebuilds regions for the current screen, so the table starts in the
		// maximised layout.
		setMaxAll();		
		owner.repaint();
		// History header: a small info table followed by the header row of the per-round table;
		// doMiniRoulette appends one row per result.
		gameHistString="<div align='right'><table border='1' width='32%'><tr><td width='100%'>Game Name : Lucky 12</td></tr>";
		gameHistString+="<tr><td width='100%'>Player Name : "+ playerModel.getName()+" "+"</td></tr>";
		gameHistString+="<tr><td width='100%'>Game ID : "+owner.clientRoom.getId()+"</td></tr></table></div><p>&nbsp;</p>";
		gameHistString+="<table border='1' width='68%' height='38'><tr>";
		gameHistString+="<td width='8%' height='22'>NO.</td>";
		gameHistString+="<td width='25%' height='32'>Hand ID</td>";
		gameHistString+="<td width='30%' height='32'>Ball Position</td>";		
		gameHistString+="<td width='10%' height='32'>Play </td>";
		gameHistString+="<td height='32'>Won</td>";
		gameHistDisplayString=gameHistString;
		totalWin=0;
		totalBet=0;globalIndexBlink=0;indexResultNos=0;
		// A map left over from an earlier instance is kept; only a null map is replaced.
		if(bettingRegions==null)
		{
			bettingRegions=new HashMap();
			bettingRegionsClickedChips=new HashMap();
			freshBets=true;
		}
		selectedRouletteOption=NEW_GAME;
		indexBallInWheel=0;
		// Parks the ball path and the rest point off the drawn area until a spin starts.
		m_nBallPath_x=1500;
		m_nBallPath_y=1500;
		m_nBallInWheel_x=1000;
		m_nBallInWheel_y=1000;
		flagShowBallRes=true;
		flagResultAvailable=false;
		lastRoundResult=-1;
		jtt=new JToolTip();
		owner.add(jtt);
		jtt.setOpaque(true);
		jtt.setVisible(false);
		speed=.1;
		// Scale factors relative to the default screen size; every maximised-layout position is a
		// base number times them, so with a screen twice the default width 690 becomes 1380.
		double tempH = owner.clientRoom.screenSize.height;
		double tempW = owner.clientRoom.screenSize.width;
		double maxHeight = tempH/ClientConfig.DEFAULT_SCREEN_HEIGHT;
		double maxWidth = tempW/ClientConfig.DEFAULT_SCREEN_WIDTH;
		// The auto-spin box sits at a different base spot on screens up to 1023 pixels wide.
		if(owner.clientRoom.screenSize.width>1023)
			owner.cb.setBounds((int)(690*maxWidth),(int)(430*maxHeight),180,20);
		else
			owner.cb.setBounds((int)(670*maxWidth),(int)(440*maxHeight),180,20);
		owner.cb.setVisible(true);
		owner.cb.addItemListener(this);
		// The shown balance starts from the model's chip count.
		players[0].setPlayerChips(playerModels[0].getChips());
		tot_amt_in_pocket=players[0].getPlayerChips();		
		owner.clientRoom.toFront();
	}
	
	/**
	* Stops the wheel animation and resets the round state.
	*/
	
	public void clearWaitingList(){
		// Clearing clockFlag and ballPosFlag ends the RouletteWheel and BallPos loops; nulling
		// wheel, ballPos and bettingRegions makes the next constructor build new ones.
		clockFlag=false;
		wheel=null;
		SoundManager.stopAudio(SoundManager.START);
		bettingRegions=null;
		isRebetOn=false;
		isRemoveBet=false;
		ballPos=null;
		ballPosFlag=false;
		flagResponseAwaited=false;
		move=false;
		flagBet=false;
		zoomFlag=false;
	}
	
	/**
	 * Ticking owner.cb turns auto-spin on. Any DESELECTED event turns it off and resets the round
	 * selector to its first step, so the next click in mouseClicked sets 10 rounds.
	 */
	public void itemStateChanged(ItemEvent e)
	{
        Object source = e.getSource();
        if (source == owner.cb)
        {
        	if(owner.cb.isSelected())
        	{
        		owner._autoSpin=1;
        	}        	
        	checkBoxCleared=false;
        }
        if (e.getStateChange() == ItemEvent.DESELECTED) 
        {
        	owner._autoSpin=0;
        	counterAutoSpin=0;        
        }
	}
	/**
	 * Returns null for a region past the end of the skin's point table.
	 */
	static int[][] getPoints(int region)
	{
		int[][] retval=null;
		if(region<MiniRouletteRoomSkin.REG_POINTS.length)
		{
			retval=MiniRouletteRoomSkin.getRegPoints(region);			
		}
		return retval;
	}
	
	/**
	 * Returns null for a region past the end of NOS_IN_REGION; callers in mouseMoved check the
	 * bound first.
	 */
	static int[] getNosInReg(int reg)
	{
		int[] retval=null;
		if(reg<MiniRouletteRoomSkin.NOS_IN_REGION.length)
		{
			retval=MiniRouletteRoomSkin.NOS_IN_REGION[reg];
		}
		return retval;
	}
	
	/**
	 * Regions 0 to 22 are tested as polygons; from 23 on each region is the box spanned by its
	 * first two points, taken in either order, so points (10,20) and (30,5) cover x 10..30 and y
	 * 5..20. The lowest matching index wins; -1 when none match.
	 */
	static int findRegion(int mousex,int mousey)
	{
		for(int i=0;i<23;i++)
		{
			if(regions[i].contains(mousex,mousey))
			{
				return i;
			}
		}
		for(int i=23;i<regions.length;i++)
		{
			int[] xpoints=regions[i].xpoints;
			int[] ypoints=regions[i].ypoints;
			if(((mousex>=xpoints[0] && mousex<=xpoints[1]) 
					|| (mousex>=xpoints[1] && mousex<=xpoints[0])))
			{
				if(((mousey>=ypoints[0] && mousey<=ypoints[1]) 
						|| (mousey>=ypoints[1] && mousey<=ypoints[0]))) 
				{
					return i;
				}
			}
		}
		return -1;
	}
	
	
	/**
	 * Turns the skin's {x,y} rows for a region into an AWT Polygon for hit tests and outlines.
	 */
	static Polygon getRegion(int no)
	{
		int[][] points=getPoints(no);
		int[][] xypoints=null;
		xypoints=getXYpoints(points);
		
		return new Polygon(xypoints[0], xypoints[1], points.length);
	}
	
	
	/**
	 * Splits rows of {x,y} into the parallel x and y arrays that Polygon expects.
	 */
	static int[][] getXYpoints(int[][] points)
	{
		int[] xpoints=new int[points.length];
		int[] ypoints=new int[points.length];
		for(int i=0;i<points.length;i++)
		{
			xpoints[i]=points[i][0];
			ypoints[i]=points[i][1];
		}
		int[][] xypoints={xpoints,ypoints};
		return xypoints;
	}
	
	/**
	 * Returns {423,150} for region 1 and {0,150} for any other region.
	 */
	static int[] getChipPosition(int region)
	{
		int[] coord=new int[2];
		if(region==1)
		{
			coord[0]=423;
		}
		coord[1]=150;
		return coord;
	}
	
	/**
	 * Angle in degrees, 0 to 360, of a point around the maximised wheel centre (137,115 scaled),
	 * counted counter-clockwise with screen y flipped. acos of |dx|/distance gives the angle
	 * inside a quadrant and the signs then pick the quadrant: dx=-10, dy=10 gives 45, then
	 * 180-45=135. A point exactly at the centre gives 0/0, so the result is NaN.
	 */
	double GetPointAngle(int x ,int y )
	{
		double tempH = owner.clientRoom.screenSize.height;	
		double tempW = owner.clientRoom.screenSize.width;	
		double maxHeight = tempH/ClientConfig.DEFAULT_SCREEN_HEIGHT;
		double maxWidth = tempW/ClientConfig.DEFAULT_SCREEN_WIDTH;		
		int m_CenterPoint[] = new int[2];
		m_CenterPoint[0] =(int)(137 * maxWidth);
		m_CenterPoint[1] = (int)(115 * maxHeight);
		
		      int x00 = (x - m_CenterPoint[0]);
		      int y00 = (m_CenterPoint[1] - y);
		      double m_acos;
		      m_acos = Math.abs(x00)/ Math.sqrt(x00*x00 + y00*y00);
		      
		      double m_Angle = (Math.acos(m_acos) * (180/Math.PI));
		      if(x00 >= 0 && y00 < 0)
		      {
		    	  m_Angle = 360 - m_Angle;
		      }
		      else if(x00 < 0 && y00 >= 0)
		      {
		    	  m_Angle = 180 - m_Angle;
		      }
		      else if(x00 < 0 && y00 < 0)
		      {
		    	  m_Angle += 180;
		      }
		   return m_Angle;  
	}
	
	//  This function is called to compute the angle for point 
	//  to draw the ball in the frame wheel.
	
      double GetBallPathAngle(int x ,int y )
      {
    	double tempH = owner.clientRoom.screenSize.height;	
  		double tempW = owner.clientRoom.screenSize.width;	
  		double maxHeight = tempH/ClientConfig.DEFAULT_SCREEN_HEIGHT;
  		double maxWidth = tempW/ClientConfig.DEFAULT_SCREEN_WIDTH;		
  		int m_CenterPoint[] = new int[2];
		m_CenterPoint[0] = 108;
		m_CenterPoint[1] = 108;
		
		if(isMaximized)
		{
			m_CenterPoint[0] =(int)(137 * maxWidth);
			m_CenterPoint[1] = (int)(115 * maxHeight);
		}
		
		int x00 = (x - m_CenterPoint[0]);
		int y00 = (m_CenterPoint[1] - y);
		double m_acos;
		m_acos = Math.abs(x00)/ Math.sqrt(x00*x00 + y00*y00);
		      
		double m_Angle = (Math.acos(m_acos) * (180/Math.PI));
		if(x00 >= 0 && y00 < 0)
		{
			m_Angle = 360 - m_Angle;
		}
		else if(x00 < 0 && y00 >= 0)
		{
			m_Angle = 180 - m_Angle;
		}
		else if(x00 < 0 && y00 < 0)
		{
			m_Angle += 180;
		}
		return m_Angle;  
       }
	
	//adjust x and y for moving ball wheel
	
	 void GetPointForBallPath(int degree)
     {
		 double tempH = owner.clientRoom.screenSize.height;	
		 double tempW = owner.clientRoom.screenSize.width;	
		 double maxHeight = tempH/ClientConfig.DEFAULT_SCREEN_HEIGHT;
		 double maxWidth = tempW/ClientConfig.DEFAULT_SCREEN_WIDTH;		
	     if(isMaximized)
	     {
		      m_nWheelCenter_x = 1205;
		      m_nWheelCenter_y  =  50;
              switch(m_nRevolutionCount)
              {
              case 1:	
              	m_nRadius_xaxis = (int)(112 * maxWidth);
              	m_nRadius_yaxis = (int)(97 * maxHeight);
              	break;
              case 2:
              	m_nRadius_xaxis = (int)(112 * maxWidth);
              	m_nRadius_yaxis = (int)(97 * maxHeight);
              	break;
              case 3:
              case 4:	
              case 5:
              case 6:
              	m_nRadius_xaxis = (int)(110 * maxWidth);
              	m_nRadius_yaxis = (int)(80 * maxHeight);
              	break;	
              default:
              	m_nRadius_xaxis = (int)(100 * maxWidth);
              	m_nRadius_yaxis = (int)(75 * maxHeight);
              	break;
              }
          	  m_nBallPath_x=(int)(m_nRadius_xaxis * Math.cos(degree * (Math.PI/180)))+ (int)(137 * maxWidth);
          	  m_nBallPath_y=(int)(m_nRadius_yaxis * Math.sin(degree * (Math.PI/180)) + (int)(115 * maxHeight));
	     }
	     else
	     {
		      // Reads the wheel image, so m_pImageWheel must be set before a spin in normal
		      // layout.
		      m_nWheelCenter_x = 560 + m_pImageWheel.getIconWidth() / 35;
		      m_nWheelCenter_y  =  20 + m_pImageWheel.getIconHeight()/ 2;
		      switch(m_nRevolutionCount)
              {
              case 1:	
              	m_nRadius_xaxis = 90;
              	m_nRadius_yaxis = 90;
              	break;
              case 2:
              	// Every step of the second lap asks the owner to play the STOP effect.
              	owner.tryPlayEffect(SoundManager.STOP);
              	m_nRadius_xaxis = 85;
              	m_nRadius_yaxis = 85;
              	break;
              default:
              	m_nRadius_xaxis = 90;
              	m_nRadius_yaxis = 90;
              	break;
              }
          	  m_nBallPath_x=(int)(m_nRadius_xaxis * Math.cos(degree * (Math.PI/180)))+108;
          	  m_nBallPath_y=(int)(m_nRadius_yaxis * Math.sin(degree * (Math.PI/180)) + 108);
    		}
     }
	

	/******************************************************************************
	*  Set the ball inside the zoom frame after getting the results from the server *
	******************************************************************************/
	void BallPositonInZoom(int result)
	{
		// Maps a result to a frame of the zoom strip and to one of the ball spots in
		// MiniRouletteRoomSkin.ball; results come in pairs per frame, for example 4 gives frame 1
		// and spot 1. A result not listed keeps the old frame and uses spot 0.
		int ballIndex=0;
		if(result==0 || result==5)                 // Found the result for first frame
        {
            m_nBallInZoomFrame=0; 
            if(result==0)
            {
                ballIndex=0;
            }
            else if(result==5)
            {
                ballIndex=1;
            }               
        }
        else if(result==11 || result==4) // Found the result for second frame
        { 
            m_nBallInZoomFrame=1 ;// ball position on second frame
            if (result==11)
            {
                ballIndex=0;
            }
            else if(result==4)
            {
                ballIndex=1;
            }    
        }
        else if(result==7 || result==6) // Found the result for Third frame
        {    
            m_nBallInZoomFrame=2;// ball position on third frame
            if (result==7)
            {
                ballIndex=0;
            }
            else if(result==6)
            {
                ballIndex=1;
            }    
        }
        else if(result==9 || result==2) // Found the result for Fourth frame
        {    
            m_nBallInZoomFrame=3 ;// ball position on fourth frame
            if (result==9)
            {
                ballIndex=0;
            }
            else if(result==2)
            {
                ballIndex=1;
            }    
        }
        else if(result==1 || result==8) // Found the result for Fifth frame
        {    
            m_nBallInZoomFrame=4 ;// ball position on fifth frame
            if (result==1)
            {
                ballIndex=0;
            }
            else if(result==8)
            {
                ballIndex=1;
            }    
        }
        else if(result==3 || result==10) // Found the result for sixth frame
        {  
            m_nBallInZoomFrame=5 ;// ball position on sixth frame
            if (result==3)
            {
                ballIndex=0;
            }
            else if(result==10)
            {
                ballIndex=1;
            }    
        }
        else if(result==12)                     // Found the result for seventh frame
        {   
            m_nBallInZoomFrame=6 ;
            if (result==12)
            {
                ballIndex=1;
            } 
        }
        else if(result==22)                     // Found the result for eighth frame
        {   
            m_nBallInZoomFrame=7 ;
            if (result==22)
            {
                ballIndex=0;
            }
            else if(result==18)
            {
                ballIndex=1;
            }
            else if(result==29)
            {
                ballIndex=2;
            }
            else if(result==7)
            {
                ballIndex=3;
            }
        }
        else if(result==28)                     // Found the result for ninth frame
        {   
            m_nBallInZoomFrame=8 ;
            if (result==28)
            {
                ballIndex=0;
            }
            else if(result==12)
            {
                ballIndex=1;
            }
            else if(result==35)
            {
                ballIndex=2;
            }	
            else if(result==3)
            {
                ballIndex=3;
            }
        }
        else if(result==26)                     // Found the result for tenth frame
        {   
            m_nBallInZoomFrame=9 ;
            if (result==26)
            {
                ballIndex=0;
            }
        }
        
        // Only spots 0 and 1 can be chosen for the results 0 to 12, so ball must hold at least two
        // rows.
        m_nBall_posx =MiniRouletteRoomSkin.ball[ballIndex][0];
        m_nBall_posy =MiniRouletteRoomSkin.ball[ballIndex][1];
	}

	/**
	 * run() is called directly, so the work happens on the calling thread and update returns only
	 * after every moving chip has finished.
	 */
	public void update()
	{
		Thread t = new Thread(this);
		t.run();
		if (movingChips.size() > 0)		{
			for (int i = 0; i < chipsPot.length; i++)
				chipsPot[i].update();
			_cat.debug("UPDATING POT CHIPS");
			return;
		}
	}

	/**
	 * Steps each moving chip about every 23 ms, removes the ones that are no longer valid and
	 * repaints the union of their areas, until the list is empty. The loop walks backwards so
	 * remove(i) does not skip the next chip. The pot chips are updated once at the end.
	 */
	public void run()
	{
		
    	boolean flag = false;
    	while (movingChips.size() > 0) 
    	{
    		Rectangle r = null;
    		for (int i = movingChips.size() - 1; i >= 0 ; i--) {
    			Chip chip = (Chip) movingChips.get(i);
				if (chip.isValid())
					chip.update();
				else
				{
					if (r == null)
						r = chip.getRealCoords();
					else
						r.add(chip.getRealCoords());
					movingChips.remove(i);
					flag = true;
				}
			}
    		if (flag && r != null)
    			owner.repaint(r.x, r.y, r.width, r.height); 
			try {
				Thread.currentThread();
				Thread.sleep(23);
			} catch (Exception e) {
			}
    	}	
		for (int i = 0; i < chipsPot.length; i++)
			chipsPot[i].update();
		_cat.debug("UPDATING POT CHIPS");		
	}
	/**
	 * Redraws the table on every repaint of the owner: bet stacks, the chip selector, the buttons
	 * allowed in the current state, the result number, the history column, moving win chips and
	 * the auto-spin count. Once a result is held it also drives timing: the marker for 15 s after
	 * the ball stops, an automatic rebet and spin 15 s after t3, and a fresh repaint request at
	 * the end.
	 */
	public void paint(JComponent c,Graphics g)
	{
	    
	    Graphics2D g2d = (Graphics2D)g;
		g2d.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON));
		double tempH = owner.clientRoom.screenSize.height;
		double tempW = owner.clientRoom.screenSize.width;
		double maxHeight = tempH/ClientConfig.DEFAULT_SCREEN_HEIGHT;
		double maxWidth = tempW/ClientConfig.DEFAULT_SCREEN_WIDTH;
		amuseText.paintIcon(c,g,(int)(630*maxWidth),(int)(460*maxHeight));		
   		
		g.setColor(Color.YELLOW);		
		for(int i=0;playerBetChips!=null && i<playerBetChips.length;i++)
		{
			for(int j=0;playerBetChips[i]!=null && j<playerBetChips[i].length;j++)
			{
				playerBetChips[i][j].paint(c,g);
			}
		}
		// Each chip image is a vertical strip of four equal states. The clip is one quarter high,
		// and painting at y = -(h/4)*k shows state k: with a 132-pixel strip, state 1 (highlight)
		// is drawn at y = -33.
		Graphics c1 = null, c5 = null, c10 = null, c50 = null, c100 = null, c500 = null, c1K = null, c5K = null;
		if(isMaximized)
		{
			c1=g.create((int)(440*maxWidth),(int)(372*maxHeight),chip1.image.getIconWidth(),chip1.image.getIconHeight()/4);
			c5=g.create((int)(470*maxWidth),(int)(343*maxHeight),chip5.image.getIconWidth(),chip5.image.getIconHeight()/4);
			c10=g.create((int)(500*maxWidth),(int)(314*maxHeight),chip10.image.getIconWidth(),chip10.image.getIconHeight()/4);
			c50=g.create((int)(530*maxWidth),(int)(286*maxHeight),chip50.image.getIconWidth(),chip50.image.getIconHeight()/4);
			c100=g.create((int)(560*maxWidth),(int)(256*maxHeight),chip100.image.getIconWidth(),chip100.image.getIconHeight()/4);
			c500=g.create((int)(590*maxWidth),(int)(226*maxHeight),chip500.image.getIconWidth(),chip500.image.getIconHeight()/4);
			c1K=g.create((int)(620*maxWidth),(int)(198*maxHeight),chip1k.image.getIconWidth(),chip1k.image.getIconHeight()/4);
			c5K=g.create((int)(650*maxWidth),(int)(172*maxHeight),chip5k.image.getIconWidth(),chip5k.image.getIconHeight()/4);
		}
		else
		{
			c10=g.create(382,461,chip10.image.getIconWidth(),chip10.image.getIconHeight()/4);
			c50=g.create(413,432,chip50.image.getIconWidth(),chip50.image.getIconHeight()/4);
			c100=g.create(442,405,chip100.image.getIconWidth(),chip100.image.getIconHeight()/4);
			c500=g.create(470,376,chip500.image.getIconWidth(),chip500.image.getIconHeight()/4);
			c1K=g.create(501,350,chip1k.image.getIconWidth(),chip1k.image.getIconHeight()/4);
			c5K=g.create(531,320,chip5k.image.getIconWidth(),chip5k.image.getIconHeight()/4);
		}
		// All chips are drawn plain when the pointer is on no chip after a chip has been clicked,
		// or when adding the hovered chip would pass the table maximum.
		if((selectedChip==0 && clickedChip>0) || (selectedChip>0 && bottomPanel.currentBet+selectedChip>owner.clientRoom.getMaxBet()))
		{
			chip1.image.paintIcon(owner,c1,0, 0 - chip1.image.getIconHeight()/4*0);
			chip5.image.paintIcon(owner,c5,0, 0 - chip5.image.getIconHeight()/4*0);
			chip10.image.paintIcon(owner,c10,0, 0 - chip10.image.getIconHeight()/4*0);
			chip50.image.paintIcon(owner,c50,0, 0 - chip50.image.getIconHeight()/4*0);
			chip100.image.paintIcon(owner,c100,0, 0 - chip100.image.getIconHeight()/4*0);
			chip500.image.paintIcon(owner,c500,0, 0 - chip500.image.getIconHeight()/4*0);
			chip1k.image.paintIcon(owner,c1K,0, 0 - chip1k.image.getIconHeight()/4*0);
			chip5k.image.paintIcon(owner,c5K,0, 0 - chip5k.image.getIconHeight()/4*0);
	    }
		else
		{
			// Highlights the hovered chip; the case values are the stakes set by mouseMoved, with
			// 3000 for the largest chip.
			switch(selectedChip)
			{
				case 1: 
					chip1.image.paintIcon(owner,c1,0, 0 - chip1.image.getIconHeight()/4*1);
					chip5.image.paintIcon(owner,c5,0, 0 - chip5.image.getIconHeight()/4*0);
					chip10.image.paintIcon(owner,c10,0, 0 - chip10.image.getIconHeight()/4*0);
					chip50.image.paintIcon(owner,c50,0, 0 - chip50.image.getIconHeight()/4*0);
					chip100.image.paintIcon(owner,c100,0, 0 - chip100.image.getIconHeight()/4*0);
					chip500.image.paintIcon(owner,c500,0, 0 - chip500.image.getIconHeight()/4*0);
					chip1k.image.paintIcon(owner,c1K,0, 0 - chip1k.image.getIconHeight()/4*0);
					chip5k.image.paintIcon(owner,c5K,0, 0 - chip5k.image.getIconHeight()/4*0);
					break;
				case 5: 
					chip1.image.paintIcon(owner,c1,0, 0 - chip1.image.getIconHeight()/4*0);
					chip5.image.paintIcon(owner,c5,0, 0 - chip5.image.getIconHeight()/4*1);
					chip10.image.paintIcon(owner,c10,0, 0 - chip10.image.getIconHeight()/4*0);
					chip50.image.paintIcon(owner,c50,0, 0 - chip50.image.getIconHeight()/4*0);
					chip100.image.paintIcon(owner,c100,0, 0 - chip100.image.getIconHeight()/4*0);
					chip500.image.paintIcon(owner,c500,0, 0 - chip500.image.getIconHeight()/4*0);
					chip1k.image.paintIcon(owner,c1K,0, 0 - chip1k.image.getIconHeight()/4*0);
					chip5k.image.paintIcon(owner,c5K,0, 0 - chip5k.image.getIconHeight()/4*0);
					break;
				case 10: 
					chip1.image.paintIcon(owner,c1,0, 0 - chip1.image.getIconHeight()/4*0);
					chip5.image.paintIcon(owner,c5,0, 0 - chip5.image.getIconHeight()/4*0);
					chip10.image.paintIcon(owner,c10,0, 0 - chip10.image.getIconHeight()/4*1);
					chip50.image.paintIcon(owner,c50,0, 0 - chip50.image.getIconHeight()/4*0);
					chip100.image.paintIcon(owner,c100,0, 0 - chip100.image.getIconHeight()/4*0);
					chip500.image.paintIcon(owner,c500,0, 0 - chip500.image.getIconHeight()/4*0);
					chip1k.image.paintIcon(owner,c1K,0, 0 - chip1k.image.getIconHeight()/4*0);
					chip5k.image.paintIcon(owner,c5K,0, 0 - chip5k.image.getIconHeight()/4*0);
					break;
				case 50: 
					chip1.image.paintIcon(owner,c1,0, 0 - chip1.image.getIconHeight()/4*0);
					chip5.image.paintIcon(owner,c5,0, 0 - chip5.image.getIconHeight()/4*0);
					chip10.image.paintIcon(owner,c10,0, 0 - chip10.image.getIconHeight()/4*0);
					chip50.image.paintIcon(owner,c50,0, 0 - chip50.image.getIconHeight()/4*1);
					chip100.image.paintIcon(owner,c100,0, 0 - chip100.image.getIconHeight()/4*0);
					chip500.image.paintIcon(owner,c500,0, 0 - chip500.image.getIconHeight()/4*0);
					chip1k.image.paintIcon(owner,c1K,0, 0 - chip1k.image.getIconHeight()/4*0);
					chip5k.image.paintIcon(owner,c5K,0, 0 - chip5k.image.getIconHeight()/4*0);
					
					break;
				case 100: 
					chip1.image.paintIcon(owner,c1,0, 0 - chip1.image.getIconHeight()/4*0);
					chip5.image.paintIcon(owner,c5,0, 0 - chip5.image.getIconHeight()/4*0);
					chip10.image.paintIcon(owner,c10,0, 0 - chip10.image.getIconHeight()/4*0);
					chip50.image.paintIcon(owner,c50,0, 0 - chip50.image.getIconHeight()/4*0);
					chip100.image.paintIcon(owner,c100,0, 0 - chip100.image.getIconHeight()/4*1);
					chip500.image.paintIcon(owner,c500,0, 0 - chip500.image.getIconHeight()/4*0);
					chip1k.image.paintIcon(owner,c1K,0, 0 - chip1k.image.getIconHeight()/4*0);
					chip5k.image.paintIcon(owner,c5K,0, 0 - chip5k.image.getIconHeight()/4*0);
					break;
				case 500: 
					chip1.image.paintIcon(owner,c1,0, 0 - chip1.image.getIconHeight()/4*0);
					chip5.image.paintIcon(owner,c5,0, 0 - chip5.image.getIconHeight()/4*0);
					chip10.image.paintIcon(owner,c10,0, 0 - chip10.image.getIconHeight()/4*0);
					chip50.image.paintIcon(owner,c50,0, 0 - chip50.image.getIconHeight()/4*0);
					chip100.image.paintIcon(owner,c100,0, 0 - chip100.image.getIconHeight()/4*0);
					chip500.image.paintIcon(owner,c500,0, 0 - chip500.image.getIconHeight()/4*1);
					chip1k.image.paintIcon(owner,c1K,0, 0 - chip1k.image.getIconHeight()/4*0);
					chip5k.image.paintIcon(owner,c5K,0, 0 - chip5k.image.getIconHeight()/4*0);
					break;
				case 1000: 
					chip1.image.paintIcon(owner,c1,0, 0 - chip1.image.getIconHeight()/4*0);
					chip5.image.paintIcon(owner,c5,0, 0 - chip5.image.getIconHeight()/4*0);
					chip10.image.paintIcon(owner,c10,0, 0 - chip10.image.getIconHeight()/4*0);
					chip50.image.paintIcon(owner,c50,0, 0 - chip50.image.getIconHeight()/4*0);
					chip100.image.paintIcon(owner,c100,0, 0 - chip100.image.getIconHeight()/4*0);
					chip500.image.paintIcon(owner,c500,0, 0 - chip500.image.getIconHeight()/4*0);
					chip1k.image.paintIcon(owner,c1K,0, 0 - chip1k.image.getIconHeight()/4*1);
					chip5k.image.paintIcon(owner,c5K,0, 0 - chip5k.image.getIconHeight()/4*0);
					break;
				case 3000: 
					chip1.image.paintIcon(owner,c1,0, 0 - chip1.image.getIconHeight()/4*0);
					chip5.image.paintIcon(owner,c5,0, 0 - chip5.image.getIconHeight()/4*0);
					chip10.image.paintIcon(owner,c10,0, 0 - chip10.image.getIconHeight()/4*0);
					chip50.image.paintIcon(owner,c50,0, 0 - chip50.image.getIconHeight()/4*0);
					chip100.image.paintIcon(owner,c100,0, 0 - chip100.image.getIconHeight()/4*0);
					chip500.image.paintIcon(owner,c500,0, 0 - chip500.image.getIconHeight()/4*0);
					chip1k.image.paintIcon(owner,c1K,0, 0 - chip1k.image.getIconHeight()/4*0);
					chip5k.image.paintIcon(owner,c5K,0, 0 - chip5k.image.getIconHeight()/4*1);
					break;
				default:
					chip1.image.paintIcon(owner,c1,0, 0 - chip1.image.getIconHeight()/4*0);
					chip5.image.paintIcon(owner,c5,0, 0 - chip5.image.getIconHeight()/4*0);
					chip10.image.paintIcon(owner,c10,0, 0 - chip10.image.getIconHeight()/4*0);
					chip50.image.paintIcon(owner,c50,0, 0 - chip50.image.getIconHeight()/4*0);
					chip100.image.paintIcon(owner,c100,0, 0 - chip100.image.getIconHeight()/4*0);
					chip500.image.paintIcon(owner,c500,0, 0 - chip500.image.getIconHeight()/4*0);
					chip1k.image.paintIcon(owner,c1K,0, 0 - chip1k.image.getIconHeight()/4*0);
					chip5k.image.paintIcon(owner,c5K,0, 0 - chip5k.image.getIconHeight()/4*0);
					break;
			}
		}
		if(c1!=null) c1.dispose();
		if(c5!=null) c5.dispose();
		c10.dispose(); c50.dispose(); c100.dispose(); c500.dispose(); c1K.dispose(); c5K.dispose();
		// The chip highlight lasts one paint; mouseMoved sets it again while the pointer stays on
		// the chip.
		selectedChip=0;
		// Button clips, one quarter of each strip high, placed for the maximised or the normal
		// layout.
		Graphics gcopy = null,gcopy1 = null,gcopy2 = null,gcopy3 = null,gcopy4 = null;
		if(isMaximized)
		{
			gcopy=g.create((int)(656*maxWidth),(int)(278*maxHeight),spin.image.getIconWidth(),spin.image.getIconHeight()/4);
			gcopy1=g.create((int)(470*maxWidth),(int)(531*maxHeight),reBet.image.getIconWidth(),reBet.image.getIconHeight()/4);
			gcopy2=g.create((int)(470*maxWidth),(int)(531*maxHeight),clearBet.image.getIconWidth(),clearBet.image.getIconHeight()/4);
			gcopy3=g.create((int)(738*maxWidth),(int)(18*maxHeight),maximize.getIconWidth(),maximize.getIconHeight()/4);
			gcopy4=g.create((int)(380*maxWidth),(int)(531*maxHeight),doubleBet.image.getIconWidth(),doubleBet.image.getIconHeight()/4);
			gameHistOff.paintIcon(c,g,(int)(600*maxWidth),(int)(530*maxHeight)); 
			Game_rules.paintIcon(c,g,(int)(170*maxWidth),(int)(100*maxHeight));
			if(wheel != null)	
				wheel.setBounds((int)(MiniRouletteRoomSkin.c_wheel[0] * maxWidth),(int)(MiniRouletteRoomSkin.c_wheel[1] * maxHeight),(int)(289 * maxWidth),(int)(237 * maxHeight));
		}
		else
		{
			gcopy=g.create(87,530,spin.image.getIconWidth(),spin.image.getIconHeight()/4);
			gcopy1=g.create(314,531,reBet.image.getIconWidth(),reBet.image.getIconHeight()/4);
			gcopy2=g.create(314,531,clearBet.image.getIconWidth(),clearBet.image.getIconHeight()/4);
			gcopy3=g.create(738,18,maximize.getIconWidth(),maximize.getIconHeight()/4);
			gcopy4=g.create(230,531,doubleBet.image.getIconWidth(),doubleBet.image.getIconHeight()/4);
			gameHistOff.paintIcon(c,g,218,531);
			if(wheel != null)
				wheel.setBounds(MiniRouletteRoomSkin.c_wheel[0], MiniRouletteRoomSkin.c_wheel[1], 289, 237);
		}
		// The hovered button is drawn in its highlighted state; REBET is left out while isRebetOn
		// is set.
		if(selectedButton>0)
		{			
			switch(selectedButton)
			{
				case SPIN: spin.image.paintIcon(owner,gcopy,0, 0 - spin.image.getIconHeight()/4*1); 
						   break;
				case CLEAR_BET: clearBet.image.paintIcon(owner,gcopy2,0, 0 - clearBet.image.getIconHeight()/4*1);
								break;
				case REBET: if(!isRebetOn){
								reBet.image.paintIcon(owner,gcopy1,0, 0 - reBet.image.getIconHeight()/4*1);
							}
							break;
				case DOUBLEBET: doubleBet.image.paintIcon(owner,gcopy4,0, 0 - doubleBet.image.getIconHeight()/4*1);
								break;
			 }
			
		}
		g.setColor(Color.WHITE);
		g.setFont(new Font("Verdana",Font.BOLD,isMaximized?13:11));
		String curBetString=com.telmetro.util.Utils.getRoundedString(bottomPanel.currentBet);
		if (bottomPanel.currentBet > 9999)
			g.setFont(new Font("Verdana",Font.BOLD,owner.clientRoom.screenSize.width>1023?13:11));
		else
			g.setFont(new Font("Verdana",Font.BOLD,owner.clientRoom.screenSize.width>1023?16:11));
		g.drawString("Play "+curBetString,isMaximized?(int)(75*maxWidth):131,isMaximized?(int)(103*maxHeight):129);
		// After the ball stops, the winning number is drawn large: red when it is in redNos, green
		// for 0, yellow otherwise; two-digit numbers start further left in the maximised layout.
		if(lastRoundResult!=-1 && flagwheel)
		{
			boolean isRed=false;
			for(int j=0;j<redNos.length;j++)
			{
				if(redNos[j]==lastRoundResult)
				{
					isRed=true;
					break;
				}		
			}
			if(isRed)	{					g.setColor(Color.RED);		}
			else if(lastRoundResult==0)	{					g.setColor(Color.GREEN);}
			else						{					g.setColor(Color.YELLOW);}
			g.setFont(new Font("Verdana",Font.BOLD,owner.clientRoom.screenSize.width>1023?78:55));
			String resultText=lastRoundResult+"";
			if(resultText.length()>1)
				g.drawString(""+lastRoundResult,isMaximized?(int)(178*maxWidth):283,isMaximized?(int)(71*maxHeight):80);
			else
				g.drawString(""+lastRoundResult,isMaximized?(int)(200*maxWidth):283,isMaximized?(int)(71*maxHeight):80);
		}
		
		// SPIN is drawn plain while stakes can still be placed (NEW_GAME or REBET) and it is not
		// the hovered button.
		if ((selectedRouletteOption == NEW_GAME || selectedRouletteOption == REBET)&& selectedButton != SPIN)
		{
			spin.image.paintIcon(owner,gcopy,0, 0 - spin.image.getIconHeight()/4*0);
		}
		gcopy.dispose();
		// CLEAR_BET is shown only with a stake on the table and no round in flight.
		if((bottomPanel.currentBet>0 || selectedRouletteOption == REBET)&& selectedRouletteOption != SPIN
				&& selectedRouletteOption != 0 && selectedButton != CLEAR_BET && bottomPanel.currentBet>0)
		{			
			clearBet.image.paintIcon(owner,gcopy2,0, 0 - clearBet.image.getIconHeight()/4*0);
		}
		gcopy2.dispose();
		// REBET is offered after a spin has been sent (state 0) once the ball has stopped.
		if(selectedRouletteOption==0 && !move && selectedButton != REBET)
		{
			reBet.image.paintIcon(owner,gcopy1,0, 0 - reBet.image.getIconHeight()/4*0);
		}
				
		// DOUBLEBET appears only after a rebet has been chosen with a stake.
		if(selectedRouletteOption==REBET && selectedButton != DOUBLEBET && bottomPanel.currentBet>0)
		{
			doubleBet.image.paintIcon(owner,gcopy4,0, 0 - doubleBet.image.getIconHeight()/4*0);
			
		}
		gcopy1.dispose();
		gcopy3.dispose();
		gcopy4.dispose();
			 
		for(int i=0;i<players.length;i++)
		{
			if(players[i]!=null)	{players[i].paint(owner,g); }
		}       
		// Outlines the hovered region when it is above 12, then the region of each of its numbers.
		if(h_nos!=null)
		{
			if(h_region!=-1 && h_region>12)
				g.drawPolygon(regions[h_region]);
			for(int i=0;i<h_nos.length;i++)
			{
				g.setColor(Color.YELLOW);
				g.drawPolygon(regions[h_nos[i]]);
				
			}
		}
		
		// History column: red results go in one column, others in a second, and both y counters
		// move down 14 for every entry so rows stay aligned. Each counter wraps to 28 after
		// passing 210, which gives 14 rows from 28 to 210.
		String nos="";
		int yR=28,yB=28;
		g.setFont(new Font("Verdana",Font.BOLD,owner.clientRoom.screenSize.width>1023?22:17));
		for(int k=0;resultNos!=null&&k<resultNos.size();k++)
		{
			boolean isRed=false;
			nos=resultNos.get(k).toString();
			for(int j=0;j<redNos.length;j++)
			{
				if(redNos[j]==((Integer)resultNos.get(k)).intValue())
				{
					isRed=true;
					break;
				}		
			}
			if(isRed)
			{
				g.setColor(Color.RED);
				g.drawString(nos,isMaximized?(int)(35*maxWidth):54,isMaximized?(int)(yR*maxHeight):yR);
				yR+=14;
				yB+=14;
			}
			else
			{
				g.setColor(Color.YELLOW);
				g.drawString(nos,isMaximized?(int)(19*maxWidth):22,isMaximized?(int)(yB*maxHeight):yB);
				yB+=14;
				yR+=14;
			}
			if(yB>210)
				yB=28;
			if(yR>210)
				yR=28;
		}	
		// Win chips are drawn only after the ball has stopped and three laps are done.
		if(flagwheel && round) 

		{
	    	for (int i = 0; i < movingChips.size(); i++)
				((Chip)movingChips.get(i)).paint(owner, g); 
	    }
		// The balance-refresh icon is shown while a new chip count is pending and the ball is
		// still.
		if(flagChipsUpdate && !move)
		{
			imgRefChips.paintIcon(c,g,(int)(10*maxWidth),(int)(485*maxHeight));
		}
		incrDecr.paintIcon(c,g,owner.clientRoom.screenSize.width>1023?(int)(670*maxWidth):(int)(630*maxWidth),(int)(400*maxHeight));
		
		g.setColor(Color.white);
		g.setFont(new Font("Verdana",Font.BOLD,owner.clientRoom.screenSize.width>1023?18:12));		
		
		// A three-digit count (100 or more) is drawn a few pixels further left.
		if(countAutoSpinRounds<100)
		{
			int x=702;
			int y=420;
			if(owner.clientRoom.screenSize.width>1023 && owner.clientRoom.screenSize.width<1200){
				x = (int)(720 * maxWidth);				
			}else{
				if(owner.clientRoom.screenSize.width>1200)
					x = (int)(711 * maxWidth);
			}
			g.drawString(""+countAutoSpinRounds, x, (int)(y * maxHeight));
		}
		else
		{
			int x=698;
			int y=420;
			if(owner.clientRoom.screenSize.width>1023 && owner.clientRoom.screenSize.width<1200){
				x = (int)(715 * maxWidth);
			}else{
				if(owner.clientRoom.screenSize.width>1200)
					x = (int)(708 * maxWidth);
			}
			g.drawString(""+countAutoSpinRounds, x, (int)(y * maxHeight));
		}
		
		
		if (result!= null )
		{
			if(!move)
			{
				// Once the ball has stopped, the seat's balance is set from tot_amt_in_pocket on
				// every paint.
				if(flagwheel)
				   players[0].setPlayerChips(tot_amt_in_pocket);					
				
				t2=System.currentTimeMillis();	
				// The result marker stays for 15 s after the ball came to rest.
				if( t2-t1<15000 && flagwheel)
				{
					marker.image.paintIcon(owner,g,isMaximized?(int)(MiniRouletteRoomSkin.b[result[0]][0]*maxWidth):MiniRouletteRoomSkin.b[result[0]][0],isMaximized?(int)(MiniRouletteRoomSkin.b[result[0]][1]*maxHeight):MiniRouletteRoomSkin.b[result[0]][1]);
				}					
				// Auto-spin fires only when the ball has stopped, something has been bet since
				// construction and 15 s have passed since t3. If the balance covers the last stake
				// it charges it and runs REBET then SPIN, and SPIN resets t3 so it cannot fire
				// twice; otherwise it clears the bets and turns auto-spin off.
				if( t2-t3 > 15000 && totalBet>0 && !flagShowBallRes) 
				{	
					if(owner._autoSpin>0 && countAutoSpinRounds>0)
					{
						countAutoSpinRounds--;
						if(bottomPanel.currentBet<=players[0].getPlayerChips()){
							selectedRouletteOption = REBET;
							tot_amt_in_pocket=tot_amt_in_pocket-bottomPanel.currentBet;
							players[0].setPlayerChips(tot_amt_in_pocket);
							flagBet=true;
						}else{
							selectedRouletteOption = CLEAR_BET;
							tot_amt_in_bet=0;
							owner._autoSpin=0;
							owner.cb.setSelected(false);
							checkBoxCleared=true;
						}
						doSelectedAction();
						if(selectedRouletteOption==REBET)
						{
							selectedRouletteOption=SPIN;
							doSelectedAction();
						}

					}
					// When the rounds run out the box is cleared once; checkBoxCleared stops
					// repeating this on every paint.
					if(countAutoSpinRounds<=0 && !checkBoxCleared){
						owner._autoSpin=0;
						owner.cb.setSelected(false);
						checkBoxCleared=true;
					}
				}
				g.setColor(Color.WHITE);
				if (bottomPanel.currentBet > 9999)
					g.setFont(new Font("Verdana",Font.BOLD,owner.clientRoom.screenSize.width>1023?13:11));
				else
					g.setFont(new Font("Verdana",Font.BOLD,owner.clientRoom.screenSize.width>1023?16:11));
			
				// The win amount is drawn white when it reads 0.00 and green otherwise.
				if(flagwheel) {
						if(winString.equals("0.00"))
							{
								g.drawString("Won "+winString,owner.clientRoom.screenSize.width>1023?(int)(75*maxWidth):75,owner.clientRoom.screenSize.width>1023?(int)(119*maxHeight):119);
							}
							else {
								g.setColor(Color.GREEN);
								String s="Won "+winString;
								g.drawString(s,owner.clientRoom.screenSize.width>1023?(int)(75*maxWidth):75,owner.clientRoom.screenSize.width>1023?(int)(119*maxHeight):119);
							}
				}
				// Asks for another repaint, so a held result keeps paint running continuously.
				owner.repaint();
			}
			else{
				// While the ball moves, waits 10 ms and asks for another repaint, which keeps the
				// animation redrawing.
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
	 * Rebuilds hover state from scratch on each move: the chip under the pointer, the enabled
	 * button, the region and its numbers, and a tooltip with the stake on that number. Later tests
	 * overwrite earlier ones, so where rectangles overlap the last match wins; in normal layout
	 * chip1 and chip5 share a rectangle and 5 is kept.
	 */
	public void mouseMoved(int mouseX,int mouseY)
	{					
		selectedButton=0;
		double tempH = owner.clientRoom.screenSize.height;
		double tempW = owner.clientRoom.screenSize.width;
		double maxHeight = tempH/ClientConfig.DEFAULT_SCREEN_HEIGHT;
		double maxWidth = tempW/ClientConfig.DEFAULT_SCREEN_WIDTH;
		owner.setCursor(null);
		Rectangle r=null;
		if(isMaximized)
			r=new Rectangle((int)(440*maxWidth),(int)(372*maxHeight),chip1.image.getIconWidth(),chip1.image.getIconHeight()/4);
		else
			r=new Rectangle(382,461,chip1.image.getIconWidth(),chip1.image.getIconHeight()/4);
		if(r.getBounds().contains(mouseX,mouseY))
		{
			selectedChip=1;
		}
		if(isMaximized)
			r=new Rectangle((int)(470*maxWidth),(int)(343*maxHeight),chip5.image.getIconWidth(),chip5.image.getIconHeight()/4);
		else
			r=new Rectangle(382,461,chip5.image.getIconWidth(),chip5.image.getIconHeight()/4);
		if(r.getBounds().contains(mouseX,mouseY))
		{selectedChip=5;}
		if(isMaximized)
			r=new Rectangle((int)(500*maxWidth),(int)(314*maxHeight),chip10.image.getIconWidth(),chip10.image.getIconHeight()/4);
		else
			r=new Rectangle(413,435,chip10.image.getIconWidth(),chip10.image.getIconHeight()/4);
		if(r.getBounds().contains(mouseX,mouseY))
		{ selectedChip=10;}
		if(isMaximized)
			r=new Rectangle((int)(530*maxWidth),(int)(286*maxHeight),chip50.image.getIconWidth(),chip50.image.getIconHeight()/4);
		else
			r=new Rectangle(442,405,chip50.image.getIconWidth(),chip50.image.getIconHeight()/4);
		if(r.getBounds().contains(mouseX,mouseY))
		{ selectedChip=50;}
		if(isMaximized)
			r=new Rectangle((int)(560*maxWidth),(int)(256*maxHeight),chip100.image.getIconWidth(),chip100.image.getIconHeight()/4);
		else
			r=new Rectangle(470,376,chip100.image.getIconWidth(),chip100.image.getIconHeight()/4);
		if(r.getBounds().contains(mouseX,mouseY))
		{ selectedChip=100;}
		if(isMaximized)
			r=new Rectangle((int)(590*maxWidth),(int)(226*maxHeight),chip500.image.getIconWidth(),chip500.image.getIconHeight()/4);
		else
			r=new Rectangle(501,350,chip500.image.getIconWidth(),chip500.image.getIconHeight()/4);
		if(r.getBounds().contains(mouseX,mouseY))
		{ selectedChip=500;}
		if(isMaximized)
			r=new Rectangle((int)(620*maxWidth),(int)(198*maxHeight),chip1k.image.getIconWidth(),chip1k.image.getIconHeight()/4);
		else
			r=new Rectangle(531,320,chip1k.image.getIconWidth(),chip1k.image.getIconHeight()/4);
		if(r.getBounds().contains(mouseX,mouseY))
		{ selectedChip=1000;}
		if(isMaximized)
			r=new Rectangle((int)(650*maxWidth),(int)(172*maxHeight),chip5k.image.getIconWidth(),chip5k.image.getIconHeight()/4);
		else
			r=new Rectangle(562,290,chip5k.image.getIconWidth(),chip5k.image.getIconHeight()/4);
		if(r.getBounds().contains(mouseX,mouseY))
		{ selectedChip=3000;}
		if(isMaximized)
			r=new Rectangle((int)(656*maxWidth),(int)(278*maxHeight),spin.image.getIconWidth(),spin.image.getIconHeight()/4);
		else
			r=new Rectangle(87,530,spin.image.getIconWidth(),spin.image.getIconHeight()/4);

		// SPIN lights only with a stake, in NEW_GAME or REBET state, and not while the server
		// proxy is reconnecting.
		if(r.getBounds().contains(mouseX,mouseY) && bottomPanel.currentBet>0&& (selectedRouletteOption==NEW_GAME || selectedRouletteOption == REBET)
			&& !bottomPanel._serverProxy._isReconnecting)
		{
			selectedButton=SPIN;
		}
	 	if(isMaximized)
	 		r=new Rectangle((int)(470*maxWidth),(int)(531*maxHeight),reBet.image.getIconWidth(),reBet.image.getIconHeight());
 		else
			r=new Rectangle(314,531,reBet.image.getIconWidth(),reBet.image.getIconHeight()/4);
		if(r.getBounds().contains(mouseX,mouseY) && selectedRouletteOption==0 && !move)
		{
			selectedButton=REBET;
		}
		if(isMaximized)
			r=new Rectangle((int)(380*maxWidth),(int)(531*maxHeight),doubleBet.image.getIconWidth(),doubleBet.image.getIconHeight());
		else
			r=new Rectangle(230,531,doubleBet.image.getIconWidth(),doubleBet.image.getIconHeight()/4);
		if(r.getBounds().contains(mouseX,mouseY) && selectedRouletteOption==REBET && bottomPanel.currentBet>0)
		{
			selectedButton=DOUBLEBET;
	 	}
		if(isMaximized)
			r=new Rectangle((int)(470*maxWidth),(int)(531*maxHeight),clearBet.image.getIconWidth(),clearBet.image.getIconHeight());
		else
			r=new Rectangle(314,531,clearBet.image.getIconWidth(),clearBet.image.getIconHeight()/4);
		if(r.getBounds().contains(mouseX,mouseY) && bottomPanel.currentBet>0&& selectedRouletteOption!=SPIN
				&& selectedRouletteOption!=0)
		{
			selectedButton=CLEAR_BET;
		}
			
					
		h_nos=null;
		h_region=-1;
		h_region=findRegion(mouseX,mouseY);
		if(h_region!=-1 && h_region<MiniRouletteRoomSkin.NOS_IN_REGION.length)
		{
			h_nos=getNosInReg(h_region);
		}
		jtt.setVisible(false);
		// The tooltip is only for regions below 37, which index amtOnNos directly, and only when
		// the number holds a stake.
		if(h_region!=-1 && h_region<37)
		{
			jtt.setSize(50,20);
			if(amtOnNos[h_region]>0)
			{
				jtt.setTipText(amtOnNos[h_region]+"");
				jtt.setLocation(mouseX,mouseY+15);
			    jtt.setVisible(true);
			}
			
		}
		// Pointer over the rules button area shows a hand cursor.
		r=new Rectangle((int)(170*maxWidth),(int)(100*maxHeight),(int)(114*maxWidth),(int)(28*maxHeight));
		if(r.getBounds().contains(mouseX, mouseY)){
			Cursor cr = new Cursor(Cursor.HAND_CURSOR);
			owner.setCursor(cr);
		}
		owner.repaint();
	}
	
	/**
	 * Records a popup trigger so the following mouseClicked treats a table click as a removal.
	 */
	public void mousePressed(MouseEvent e)
	{
		if(e.isPopupTrigger())
			isPopUp=true;
	}
	
	/**
	 * Handles one click. Unless a new balance is pending, it picks a chip, steps the auto-spin
	 * selector, chooses an action button, or adds or removes a stake on the region under the
	 * pointer; then it handles the rules and balance-refresh icons and always ends with
	 * doSelectedAction, except when a failed straight-limit check returns early. doMiniRoulette
	 * and doBettingWin call it with (0,0).
	 */
	public void  mouseClicked(int mouseX,int mouseY)
	{
		double tempH = owner.clientRoom.screenSize.height;
		double tempW = owner.clientRoom.screenSize.width;
		double maxHeight = tempH/ClientConfig.DEFAULT_SCREEN_HEIGHT;
		double maxWidth = tempW/ClientConfig.DEFAULT_SCREEN_WIDTH;
		Rectangle r=null;
		// While flagChipsUpdate is set, every betting control is ignored until the refresh icon is
		// clicked.
		if(!flagChipsUpdate){
			if(isMaximized)
				r=new Rectangle((int)(440*maxWidth),(int)(372*maxHeight),chip1.image.getIconWidth(),chip1.image.getIconHeight()/4);
			else
				r=new Rectangle(382,461,chip1.image.getIconWidth(),chip1.image.getIconHeight()/4);
			if(r.getBounds().contains(mouseX,mouseY))
			{clickedChip=2;}
			if(isMaximized)
				r=new Rectangle((int)(470*maxWidth),(int)(343*maxHeight),chip5.image.getIconWidth(),chip5.image.getIconHeight()/4);
			else
				r=new Rectangle(382,461,chip5.image.getIconWidth(),chip5.image.getIconHeight()/4);
			if(r.getBounds().contains(mouseX,mouseY))
			{
				clickedChip=5;
			}
			if(isMaximized)
				r=new Rectangle((int)(500*maxWidth),(int)(314*maxHeight),chip10.image.getIconWidth(),chip10.image.getIconHeight()/4);
			else
				r=new Rectangle(413,435,chip10.image.getIconWidth(),chip10.image.getIconHeight()/4);
			if(r.getBounds().contains(mouseX,mouseY))
			{ clickedChip=10;}
			if(isMaximized)
				r=new Rectangle((int)(530*maxWidth),(int)(286*maxHeight),chip50.image.getIconWidth(),chip50.image.getIconHeight()/4);
			else
				r=new Rectangle(442,405,chip50.image.getIconWidth(),chip50.image.getIconHeight()/4);
			if(r.getBounds().contains(mouseX,mouseY))
			{clickedChip=50;}
			if(isMaximized)
				r=new Rectangle((int)(560*maxWidth),(int)(256*maxHeight),chip100.image.getIconWidth(),chip100.image.getIconHeight()/4);
			else
				r=new Rectangle(470,376,chip100.image.getIconWidth(),chip100.image.getIconHeight()/4);
			if(r.getBounds().contains(mouseX,mouseY))
			{clickedChip=100;}
			if(isMaximized)
				r=new Rectangle((int)(590*maxWidth),(int)(226*maxHeight),chip500.image.getIconWidth(),chip500.image.getIconHeight()/4);
			else
				r=new Rectangle(501,350,chip500.image.getIconWidth(),chip500.image.getIconHeight()/4);
			if(r.getBounds().contains(mouseX,mouseY))
			{clickedChip=500;}
			if(isMaximized)
				r=new Rectangle((int)(620*maxWidth),(int)(198*maxHeight),chip1k.image.getIconWidth(),chip1k.image.getIconHeight()/4);
			else
				r=new Rectangle(531,320,chip1k.image.getIconWidth(),chip1k.image.getIconHeight()/4);
			if(r.getBounds().contains(mouseX,mouseY))
			{clickedChip=1000;}
			if(isMaximized)
				r=new Rectangle((int)(650*maxWidth),(int)(172*maxHeight),chip5k.image.getIconWidth(),chip5k.image.getIconHeight()/4);
			else
				r=new Rectangle(562,290,chip5k.image.getIconWidth(),chip5k.image.getIconHeight()/4);
			if(r.getBounds().contains(mouseX,mouseY))
			{clickedChip=3000;}
			// The down arrow steps counterAutoSpin 4, 3, 2, 1, 0 and wraps from 0 to 4; the up
			// arrow steps upwards and wraps from 4 to 0. Both are ignored while auto-spin runs.
			int x = 640;
			if(owner.clientRoom.screenSize.width>1023){
				x = 680;				
			}
			r=new Rectangle((int)(x * maxWidth ),(int)(400*maxHeight),30,25);
			if(r.getBounds().contains(mouseX,mouseY) && owner._autoSpin==0){
				if(counterAutoSpin == 0){
					counterAutoSpin =4;
				}else{
					counterAutoSpin--;
				}
			}
			x = 750;
			if(owner.clientRoom.screenSize.width>1023)
				x = 755;
			if(owner.clientRoom.screenSize.width>=1200)
				x = 748;
			if(owner.clientRoom.screenSize.width>=1300)
				x = 740;
			r=new Rectangle((int)(x * maxWidth),(int)(400*maxHeight),30,25);
			if(r.getBounds().contains(mouseX,mouseY) && owner._autoSpin==0)
			{	
				if(counterAutoSpin == 4){
					counterAutoSpin =0;
				}else{
					counterAutoSpin++;
				}
			}
				// Turns the selector into a round count: 0 gives 10, 1 gives 25, and n from 2
				// gives 25*2^(n-1), so 2, 3, 4 give 50, 100, 200.
				if(owner._autoSpin==0){
					if(counterAutoSpin == 0)
						countAutoSpinRounds = 10;
					else if(counterAutoSpin == 1)
						countAutoSpinRounds = 25;
					else {
						countAutoSpinRounds = 25 * (int)(Math.pow(2, counterAutoSpin-1));
				  }
				}
			if(isMaximized)
		 		r=new Rectangle((int)(470*maxWidth),(int)(531*maxHeight),clearBet.image.getIconWidth(),clearBet.image.getIconHeight());
		 	else
				r=new Rectangle(314,531,clearBet.image.getIconWidth(),clearBet.image.getIconHeight()/4);
			// CLEAR_BET is chosen only with a stake or a pending rebet, no round in flight, and
			// auto-spin off; doSelectedAction then does the clearing.
			if(r.getBounds().contains(mouseX,mouseY) && (bottomPanel.currentBet>0 || selectedRouletteOption == REBET)
					&& selectedRouletteOption!=SPIN && selectedRouletteOption!=0 && owner._autoSpin==0)
			{
				  selectedRouletteOption=CLEAR_BET;
			}
			
			
			if(isMaximized)
				r=new Rectangle((int)(600*maxWidth),(int)(530*maxHeight),gameHistOff.getIconWidth(),gameHistOff.getIconHeight());
			else
				r=new Rectangle(218,531,gameHistOff.getIconWidth(),gameHistOff.getIconHeight());
			// Each click opens a new history window from gameHistDisplayString, disposing the
			// previous one first.
			if(r.getBounds().contains(mouseX,mouseY))
			{
				if (gm == null) {
					gm = new GameHistory(owner.clientRoom.lobbyFrame,
							gameHistDisplayString);
				} else {
					gm.dispose();
					gm = new GameHistory(owner.clientRoom.lobbyFrame,
							gameHistDisplayString);
				}
			}
			
			
			if(isMaximized)
				r=new Rectangle((int)(470*maxWidth),(int)(531*maxHeight),reBet.image.getIconWidth(),reBet.image.getIconHeight());
	 		else
				r=new Rectangle(314,531,reBet.image.getIconWidth(),reBet.image.getIconHeight()/4);
			// Rebet after a spin, once the ball has stopped: the previous total is charged again
			// and the previous bettingRegions and stacks are kept. If the balance is short a
			// message is shown and the table is cleared instead.
			if(r.getBounds().contains(mouseX,mouseY) && selectedRouletteOption==0 && !move && owner._autoSpin==0
					&& selectedRouletteOption != SPIN && !isRebetOn)
			{
				if(bottomPanel.currentBet<=players[0].getPlayerChips()){
					selectedRouletteOption = REBET;
					isRebetOn = false;
					tot_amt_in_pocket=tot_amt_in_pocket-bottomPanel.currentBet;
					players[0].setPlayerChips(tot_amt_in_pocket);
					flagBet=true;
				}else{
					JOptionPane.showMessageDialog(owner, "Insufficient funds for repeating the previous play");
					selectedRouletteOption = CLEAR_BET;
					tot_amt_in_bet=0;					
				}
			}
			if(isMaximized)
				r=new Rectangle((int)(380*maxWidth),(int)(531*maxHeight),doubleBet.image.getIconWidth(),doubleBet.image.getIconHeight());
			else
				r=new Rectangle(230,531,doubleBet.image.getIconWidth(),doubleBet.image.getIconHeight()/4);
			
			// Doubling needs every region's doubled stake to stay within its maximum from
			// getMaxMinBetValue, and one failing region blocks the whole double; 2000 on a single
			// number would become 4000 against a 3000 limit and is refused. With no regions
			// allowdouble stays false and the message appears.
			if(r.getBounds().contains(mouseX,mouseY) && selectedRouletteOption==REBET 
					&& owner._autoSpin==0 && bottomPanel.currentBet>0)
			{
				if(bottomPanel.currentBet<=players[0].getPlayerChips()){
					boolean allowdouble = false;
					Iterator it1 = bettingRegions.keySet().iterator();
			        while (it1.hasNext()) 
			        {
							int region_key = ((Integer)it1.next()).intValue();
							if(getMaxMinBetValue(region_key, 2) >= ((Double)bettingRegions.get(region_key)).doubleValue()*2){
								allowdouble = true;
							}else{
								allowdouble = false;
								break;
							}
					}
					if(!allowdouble){
						JOptionPane.showMessageDialog(owner, "Spot play is exceeding maximum play amount");
					}else{
						// Charges the current total once more, then doubles currentBet,
						// tot_amt_in_bet, amtOnNos and every region stake and rebuilds the stacks.
						// Clearing the clicked-chip history makes a later right-click remove a
						// whole region at once.
						selectedRouletteOption=REBET;
						tot_amt_in_pocket=tot_amt_in_pocket-bottomPanel.currentBet;
						bottomPanel.currentBet=bottomPanel.currentBet*2;
						flagBet=true;
					tot_amt_in_bet=tot_amt_in_bet*2;
					players[0].setPlayerChips(tot_amt_in_pocket);
							for(int k=0;k<amtOnNos.length-1;k++)
							{
									amtOnNos[k]=amtOnNos[k]*2;
							}
				   Iterator it = bettingRegions.keySet().iterator();
			       while (it.hasNext()) 
			       {
							int region_key = ((Integer)it.next()).intValue();
							bettingRegions.put(region_key, new Double(((Double)bettingRegions.get(region_key)).doubleValue()*2));	
				   }
				   Iterator its = bettingRegions.keySet().iterator();
			       while (its.hasNext()) 
			       {
						int region_key = ((Integer)its.next()).intValue();
						playerBetChips[region_key]=Chip.MoneyToOneColumnChipsFor75Timer(((Double)bettingRegions.get(region_key)).doubleValue(),MiniRouletteRoomSkin.region_coords[region_key][0], MiniRouletteRoomSkin.region_coords[region_key][1], skin.getChips(),owner); 
				   }
				   bettingRegionsClickedChips.clear();
					}
				}else{
					JOptionPane.showMessageDialog(owner, "Insufficient funds for doubling the previous play");
					selectedRouletteOption = CLEAR_BET;			  		  
				}
			}

			if(isMaximized)
				r=new Rectangle((int)(656*maxWidth),(int)(278*maxHeight),spin.image.getIconWidth(),spin.image.getIconHeight()/4);
			else
				r=new Rectangle(87,530,spin.image.getIconWidth(),spin.image.getIconHeight()/4);
			// SPIN is taken only with a stake and not while reconnecting. isRebetOn blocks the
			// rebet button until ZoomWheel clears it, and a manual spin during auto-spin uses up
			// one round.
			if(r.getBounds().contains(mouseX,mouseY) && (selectedRouletteOption==NEW_GAME || selectedRouletteOption == REBET)
					&& !bottomPanel._serverProxy._isReconnecting)
			{		 
					if(bottomPanel.currentBet>0){
						selectedRouletteOption=SPIN;
						isRebetOn = true;
						if(countAutoSpinRounds > 0 && owner._autoSpin>0)
							countAutoSpinRounds--;
					}else{
						JOptionPane.showMessageDialog(owner, "Please place the play");			  		  
					}
			}
		   
			
			// Betting on the table is only possible while auto-spin is off.
			if(owner._autoSpin==0)
			{
				_cat.debug(mouseX+" "+mouseY+" PLAYER BET SIZE "+playerBets.size());
				if(clickedChip > 0 && bottomPanel.currentBet+clickedChip<=owner.clientRoom.getMaxBet())
					playerBets.add(new Integer(clickedChip));
				int k_region=-1;
				k_region=findRegion(mouseX,mouseY);
				System.out.println("k_region ::::: "+k_region);
				
				
				// Placing needs a region, a current total within the balance plus what is already
				// staked, a round not in flight (state not 0), and a new total within the table
				// maximum; a right-click skips the maximum check.
				if(k_region!=-1 && k_region<MiniRouletteRoomSkin.NOS_IN_REGION.length 
						&& ((bottomPanel.currentBet<=players[0].getPlayerChips()+tot_amt_in_bet) && selectedRouletteOption!=0)
						&& (isPopUp || bottomPanel.currentBet+clickedChip<=owner.clientRoom.getMaxBet()))
				{
					// A chip larger than the balance is refused unless this is a removal.
					if(!(clickedChip>players[0].getPlayerChips()) || isPopUp)
					{	
						boolean presentflag = false;
						double  oldValue = 0;
						
						// A new region must accept the chip within its minimum (1 on regions 0-12,
						// 10 elsewhere) and maximum, then pass checkStraightMax. If
						// checkStraightMax fails the method returns at once, skipping the repaint
						// and doSelectedAction. Outside the range the pointer is moved to a fixed
						// scaled spot before the message; a right-click on an empty region does
						// nothing.
						if(bettingRegions.get(k_region) == null)
						{
							if(!isPopUp){
							
								if(getMaxMinBetValue(k_region, 1) <= clickedChip && getMaxMinBetValue(k_region, 2) >= clickedChip)
								{
									if(checkStraightMax(k_region,amtOnNos,clickedChip)){
										bettingRegions.put(k_region,(oldValue+clickedChip));
										if(freshBets)
											addTobettingRegionsClickedChips(k_region,clickedChip);
							            presentflag=true;
									}
									else{
										return;
									}
								}
								else
								{
									try{
										Robot robot = new Robot();
										robot.mouseMove((int)(397*maxWidth),(int)(327*maxHeight));
									}catch(AWTException e){
										e.printStackTrace();
									}
									JOptionPane.showMessageDialog(owner, "Play should be Between  "+getMaxMinBetValue(k_region, 1)+" and "+getMaxMinBetValue(k_region, 2)+"  at this place");
								}
							}
						}
						else
						{
							// For a region that already has a stake the new total is checked: 2900
							// on a single number plus a 500 chip gives 3400, above 3000, and is
							// refused.
							oldValue=((Double)bettingRegions.get(k_region)).doubleValue();
							if( !isPopUp )
							{
								if(getMaxMinBetValue(k_region, 1) <= oldValue+clickedChip && getMaxMinBetValue(k_region, 2) >= oldValue+clickedChip)
								{
									if(checkStraightMax(k_region,amtOnNos,clickedChip)){
										bettingRegions.put(k_region,(oldValue+clickedChip));
										if(freshBets)
											addTobettingRegionsClickedChips(k_region,clickedChip);
							            presentflag=true;
									}
									else{
										return;
									}
								}
								else
								{
									JOptionPane.showMessageDialog(owner, "Play should be Between  "+getMaxMinBetValue(k_region, 1)+" and "+getMaxMinBetValue(k_region, 2)+"  at this place");
								}
							}
							else
							{
								// With a per-chip history from this round, a right-click takes off
								// only the latest chip and sets the region to the sum of what
								// remains: chips 10 then 50 on a region leave 10, and the bet and
								// balance move by 50. Without a history the whole region stake is
								// returned.
								if(!bettingRegionsClickedChips.isEmpty() && freshBets)
								{
									double recentbetAmount = removeFrombettingRegionsClickedChips(k_region);
									double totalAmt = getTotalamountInRegion(k_region);
									
									bettingRegions.put(k_region,totalAmt);
								
									bottomPanel.currentBet -= recentbetAmount;
									tot_amt_in_pocket += recentbetAmount;
									tot_amt_in_bet -= recentbetAmount;
								}
								else
								{
									bettingRegions.put(k_region,oldValue-oldValue);
								
									bottomPanel.currentBet -= oldValue;
									tot_amt_in_pocket += oldValue;
									tot_amt_in_bet -= oldValue;
									
								}
							
							}
						}
						
						// After a successful placement the balance is recomputed from the seat's
						// chips minus this chip, not from the earlier field value.
						if(presentflag)
						{
				            bottomPanel.currentBet+=clickedChip;
						    tot_amt_in_pocket=players[0].getPlayerChips() - clickedChip;
							tot_amt_in_bet+=clickedChip;
				            owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
				            flagBet=true;	
						
						}	
						players[0].setPlayerChips(tot_amt_in_pocket);
				       
				        	  // amtOnNos is rebuilt from scratch: each region's stake is split
				        	  // evenly over its numbers and its stack is redrawn, and regions
				        	  // whose stake fell to 0 or below are then dropped through the
				        	  // iterator.
				        	  amtOnNos=new double[54];
					        Iterator it = bettingRegions.keySet().iterator();
					        while (it.hasNext()) 
					        {
					        	
									int region_key = ((Integer)it.next()).intValue();
									playerBetChips[region_key]=Chip.MoneyToOneColumnChipsFor75Timer(((Double)bettingRegions.get(region_key)).doubleValue(),MiniRouletteRoomSkin.region_coords[region_key][0], MiniRouletteRoomSkin.region_coords[region_key][1], skin.getChips(),owner); 
									
									for(int a=0;a<MiniRouletteRoomSkin.NOS_IN_REGION[region_key].length;a++)
										amtOnNos[MiniRouletteRoomSkin.NOS_IN_REGION[region_key][a]]+=(((Double)bettingRegions.get(region_key)).doubleValue()/MiniRouletteRoomSkin.NOS_IN_REGION[region_key].length);
									isRemoveBet=true;
									if(((Double)bettingRegions.get(region_key)).doubleValue()<= 0)
											it.remove();
					        }
					        _cat.debug(mouseX+" "+mouseY+" CURRENT BET "+bottomPanel.currentBet);
					} else {
							JOptionPane.showMessageDialog(owner, "Insufficient Funds");
						}
				}
				
				// Removing selective price from selective region
				if( isRemoveBet && isPopUp && bettingRegions.get(k_region)!=null) {
					isRemoveBet = false;
					if (((Double) bettingRegions.get(new Integer(k_region))).doubleValue() == 0)
						bettingRegions.remove(new Integer(k_region));
				}
			}
		}
		
		// Clicking the rules button area opens the rules window; this works even while a balance
		// refresh is pending.
		r=new Rectangle((int)(170*maxWidth),(int)(100*maxHeight),(int)(114*maxWidth),(int)(28*maxHeight));
		if(r.getBounds().contains(mouseX,mouseY)){
			@SuppressWarnings("unused")
			GameRules gr = new GameRules(owner.clientRoom.lobbyFrame, strRules);
		}
		
		if(isMaximized)
			r=new Rectangle((int)(10*maxWidth),(int)(485*maxHeight),imgRefChips.getIconWidth(),imgRefChips.getIconHeight());
		else
			r=new Rectangle(10,485,imgRefChips.getIconWidth(),imgRefChips.getIconHeight());
		// Applies the pending balance from the server, less the current stake while bets are
		// outstanding (flagBet), and hides the icon.
		if(r.getBounds().contains(mouseX, mouseY))
		{
			System.out.println("value -- "+newValueChips);
			if(flagChipsUpdate){
				flagChipsUpdate=false;
				if(flagBet)
					tot_amt_in_pocket=newValueChips-bottomPanel.currentBet;
				else
					tot_amt_in_pocket=newValueChips;
				players[0].setPlayerChips(tot_amt_in_pocket);
				newValueChips=0;
			}
		}
		// The popup flag lasts one click.
		isPopUp=false;
		owner.repaint();
		doSelectedAction();
	}
	
	/**
	 * Appends the chip value to the region's history list and returns the new history total: [10]
	 * plus 50 becomes [10, 50] and returns 60.
	 */
	private double addTobettingRegionsClickedChips(int k_region, int chipValue)
	{
		double totalAmount=0 ;
		ArrayList arrClickedChips = null;
		if(bettingRegionsClickedChips.containsKey(new Integer(k_region)))
		{
				arrClickedChips=(ArrayList)bettingRegionsClickedChips.get(new Integer(k_region));
		}	
		else
		{
				arrClickedChips = new ArrayList();
		} 
		arrClickedChips.add(new Integer(chipValue));
		bettingRegionsClickedChips.put(new Integer(k_region),arrClickedChips);
		int arrSize = arrClickedChips.size();
		if(arrSize > 0)
		{
			for(int i=0; i<arrSize; i++)
			{
				totalAmount+=Double.parseDouble(arrClickedChips.get(i).toString());		
			}
			return totalAmount;
		}
		return totalAmount;
	}
	
	/**
	 * Pops the latest chip of a region and returns its value; taking the last chip removes the
	 * region's entry. Returns 0 when no region has any history.
	 */
	private double removeFrombettingRegionsClickedChips(int k_region)
	{
		ArrayList arrClickedChips = null;
		double removedAmount = 0;
		
		if(!bettingRegionsClickedChips.isEmpty())
		{
			arrClickedChips=(ArrayList)bettingRegionsClickedChips.get(new Integer(k_region));	
			int size = arrClickedChips.size();
			if(size > 1 )
			{
				removedAmount = Double.parseDouble(arrClickedChips.get(size-1).toString());
				arrClickedChips.remove(size-1);
			}
			else
			{
				if(size == 1)
					removedAmount = Double.parseDouble(arrClickedChips.get(size-1).toString());
				bettingRegionsClickedChips.remove(new Integer(k_region));
			}		
		}
		return removedAmount;
		
	}
	
	
	/**
	 * Sum of a region's chip history, or 0 when the region has none.
	 */
	private double getTotalamountInRegion(int k_region)
	{
		ArrayList arrClickedChips = null;
		double totalAmount = 0;
		
		if(!bettingRegionsClickedChips.isEmpty())
		{
			arrClickedChips=(ArrayList)bettingRegionsClickedChips.get(new Integer(k_region));	
		}
		if (arrClickedChips == null)  
			return 0;
		int arrSize = arrClickedChips.size();
		if(arrSize > 0)
		{
			for(int i=0; i<arrSize; i++)
			{
				totalAmount+=Double.parseDouble(arrClickedChips.get(i).toString());		
			}
			return totalAmount;
		}
		return totalAmount;
	}
	
	
	
	/**
	 * Acts on selectedRouletteOption. SPIN with bets builds the play action, resets all ball and
	 * zoom state and sets the state to 0 (round in flight); CLEAR_BET returns the stake to the
	 * balance and goes back to NEW_GAME; REBET only clears the previous result. Any other state
	 * does nothing.
	 */
	public void doSelectedAction()
	{
		MiniRoulettePlayAction ba = null;
		switch(selectedRouletteOption)
		{
			case SPIN:
					if(bettingRegions != null && !bettingRegions.isEmpty()){
						ba= new MiniRoulettePlayAction(135,0,  bottomPanel.currentBet, bettingRegions);
					bottomPanel._serverProxy.lastMoveDetails="2^"+ba.getMoveDetails();
					
					  t1=0;
					  lastRoundResult=-1;
					  if(zoomWheel!=null)
						owner.remove(zoomWheel);
					  zoomFlag=false;
					  zoomWheel=null;
						  selectedRouletteOption=0;
						  m_nRevolutionCount=0;
						  count=0;
						  round=false;
						  flagwheel=false;
						  flagShowBallRes=true;
						  testResult=0;
						  // keep the current bets for the next round
						  freshBets=false;
						  if(owner._autoSpin>0){
							  flagChipsUpdate=false;
						  }
					}
					// t3 is set on every SPIN, with or without bets.
					t3=System.currentTimeMillis();
					break;
				    
			case CLEAR_BET:
					// Needs bettingRegions to be non-null; all stakes, stacks, per-number amounts
					// and the chip history are wiped.
					bettingRegions.clear();
					playerBetChips=new Chip[175][];
					selectedChip=0;
					result=null;
					winamt=0;
					amtOnNos=new double[54];
					
					if(zoomWheel!=null)
						zoomWheel.setVisible(false);
					selectedRouletteOption=NEW_GAME;
					
			        // The balance gets back everything that was on the table before the totals are
			        // zeroed.
			        tot_amt_in_pocket=players[0].getPlayerChips()+tot_amt_in_bet; 
				    players[0].setPlayerChips(tot_amt_in_pocket);
				    bottomPanel.currentBet=0;
			        tot_amt_in_bet=0; 
			        speed=.1;
			        bettingRegionsClickedChips.clear();
			        freshBets=true;
			        
					break;
			case REBET:
					
					// zoomWheel is created together with the first result, so it exists whenever
					// result is set.
					if(result!=null)
						zoomWheel.setVisible(false);
					result=null;
					winamt=0;
					speed=.1;	
			        
					break;	
			default:
					break;
		}
		
		// Sends the play only when a SPIN built one. The watchdog's clock starts in init before
		// flagResponseAwaited is raised; if no result clears the flag within about 15 s it ends
		// the program.
		if(bettingRegions!=null && !bettingRegions.isEmpty() && ba != null){
			ba.setGuid(bottomPanel.guid);
			bottomPanel.tableProxySendToServer(ba);
			MonitorThread tm = new MonitorThread ();
			tm.init();
			flagResponseAwaited = true;
			Thread monThread = new Thread(tm);
			monThread.start();
		}
			
		owner.repaint();
	}	

	/**
	 * Handles the server's answer to a spin. A message without a result only carries a new chip
	 * count, which waits for the refresh icon. Otherwise it stores the result and win, starts the
	 * zoom wheel once, sets move so BallPos starts the ball, looks up the rest slot, appends a
	 * history row and takes the balance from the server's total.
	 */
	public void doMiniRoulette(Action action) {
		double tempH = owner.clientRoom.screenSize.height;
		double tempW = owner.clientRoom.screenSize.width;		
		double maxHeight = tempH/ClientConfig.DEFAULT_SCREEN_HEIGHT;
		double maxWidth = tempW/ClientConfig.DEFAULT_SCREEN_WIDTH;
		if(action instanceof MiniRouletteResultAction) {
			MiniRouletteResultAction rra = (MiniRouletteResultAction) action;
			if(rra.isResultNull())
			{
				flagChipsUpdate=true;
				newValueChips=rra.getChips();
	            rra.setResultNullFlag(false);
	            return;
			}	         
			flagResponseAwaited=false;
			flagChipsUpdate = false;
			flagBet = false;
			roulette = rra.getRoulette();
			result= rra.getRouletteResult();
			winamt=rra.getWinAmt();
			// Hand ids of 1 or less leave the current id and title unchanged.
			if(rra.getHandId()>1)
			{
				setHandId(rra.getHandId());
				owner.updateTitle();	
			}
			tot_amt_in_pocket=players[0].getPlayerChips()+winamt;
			winString =com.telmetro.util.Utils.getRoundedString(winamt);
			// On a win while the ball is still, chips worth the current stake fly from the heap to
			// the seat of the action's target, then mouseClicked(0,0) runs doSelectedAction and
			// the bottom buttons are disabled.
			if(winamt>0 && !move)
			{
				ClientPlayerController pl = players[action.getTarget()];
				Chip[] winChips = Chip.MoneyToOneColumnChipsFor75Timer(bottomPanel.currentBet, skin.getHeapPlace().x, skin.getHeapPlace().y, skin.getChips(), owner);
				for (int i=0;i<winChips.length;i++){
					winChips[i].startMove(pl.getChipsPlace().x,pl.getChipsPlace().y);
					movingChips.add(winChips[i]);
				}
				
				mouseClicked(0, 0);
				bottomPanel.disableButtons();
					
			}
				// winamt is zeroed but winString keeps the text that paint shows.
				winamt=0;
			
			if(result!= null )
			{
				// zoomFlag makes sure only one ZoomWheel thread runs per spin; SPIN removes the
				// old component and clears the flag.
				if(!zoomFlag)
				{						  
					  zoomWheel=new ZoomWheel();
					  Insets insets = owner.getInsets();
					  if(isMaximized)
						  zoomWheel.setBounds((int)(67*maxWidth),(int)(9*maxHeight),(int)(96*maxWidth),(int)(81*maxHeight));
					  else
						  zoomWheel.setBounds(54+insets.left,18 +insets.top,96,81);
					  owner.add(zoomWheel);
					  zoomWheel.setVisible(true);
					  Thread z = new Thread(zoomWheel);
					  zoomFlag=true;
					  z.start();
				}
				move = true;
				zoomWheel.setVisible(true);
				lastRoundResult = result[0];
				indexBallInWheel=0;
				// Searches resInWheel for the winning number and stops at 37 when it is not found;
				// binw is then read at that slot.
				while(indexBallInWheel<37) {
					if(MiniRouletteRoomSkin.resInWheel[indexBallInWheel] == result[0])
						break;
					indexBallInWheel++;	
				}
				m_nBallInWheel_x=MiniRouletteRoomSkin.binw[indexBallInWheel][0];
				m_nBallInWheel_y=MiniRouletteRoomSkin.binw[indexBallInWheel][1];
				flagResultAvailable=true;
				gameHistString+="<tr><td width='8%' height='69'>"+(++gameNo)+"</td>";
				gameHistString+="<td width='25%' height='1'>"+rra.getHandId()+"</td>";
				gameHistString+="<td width='10%' height='1'>"+result[0]+"&nbsp;</td>";
				gameHistString+="<td width='10%' height='1'>"+bottomPanel.currentBet+"&nbsp;</td>";
				gameHistString+="<td height='1'>"+rra.getWinAmt()+"&nbsp;</td></tr>";
				// t3 restarts here, so auto-spin counts its 15 s from the result's arrival;
				// totalBet growing above 0 is what allows auto-spin at all.
				t3=System.currentTimeMillis();
				totalBet+=bottomPanel.currentBet;
				totalWin+=rra.getWinAmt();
				// The server's total replaces the balance computed above.
				tot_amt_in_pocket=rra.getTotAmt();		
			}
			update();
		}
	}
	
	/**
	 * Rest x for the current wheel frame: each result 0 to 12 has its own table indexed by frame 0
	 * to 35; any other result gives 1000, off the drawn area.
	 */
	private int getBallInWheelX(int index){
		int x=0;
		switch( lastRoundResult)
		{
			case 0:	x=MiniRouletteRoomSkin.binw0[index][0]; break;
			case 1:	x=MiniRouletteRoomSkin.binw1[index][0]; break;
			case 2:	x=MiniRouletteRoomSkin.binw2[index][0]; break;
			case 3:	x=MiniRouletteRoomSkin.binw3[index][0]; break;
			case 4:	x=MiniRouletteRoomSkin.binw4[index][0]; break;
			case 5:	x=MiniRouletteRoomSkin.binw5[index][0]; break;
			case 6:	x=MiniRouletteRoomSkin.binw6[index][0]; break;
			case 7:	x=MiniRouletteRoomSkin.binw7[index][0]; break;
			case 8:	x=MiniRouletteRoomSkin.binw8[index][0]; break;
			case 9:	x=MiniRouletteRoomSkin.binw9[index][0]; break;
			case 10:	x=MiniRouletteRoomSkin.binw10[index][0]; break;
			case 11:	x=MiniRouletteRoomSkin.binw11[index][0]; break;
			case 12:	x=MiniRouletteRoomSkin.binw12[index][0]; break;
			default: x=1000;
		}
		return x;
	}
	/**
	 * Rest y, chosen the same way as getBallInWheelX.
	 */
	private int getBallInWheelY(int index){
		int x=0;
		switch( lastRoundResult)
		{
			case 0:	x=MiniRouletteRoomSkin.binw0[index][1]; break;
			case 1:	x=MiniRouletteRoomSkin.binw1[index][1]; break;
			case 2:	x=MiniRouletteRoomSkin.binw2[index][1]; break;
			case 3:	x=MiniRouletteRoomSkin.binw3[index][1]; break;
			case 4:	x=MiniRouletteRoomSkin.binw4[index][1]; break;
			case 5:	x=MiniRouletteRoomSkin.binw5[index][1]; break;
			case 6:	x=MiniRouletteRoomSkin.binw6[index][1]; break;
			case 7:	x=MiniRouletteRoomSkin.binw7[index][1]; break;
			case 8:	x=MiniRouletteRoomSkin.binw8[index][1]; break;
			case 9:	x=MiniRouletteRoomSkin.binw9[index][1]; break;
			case 10:	x=MiniRouletteRoomSkin.binw10[index][1]; break;
			case 11:	x=MiniRouletteRoomSkin.binw11[index][1]; break;
			case 12:	x=MiniRouletteRoomSkin.binw12[index][1]; break;
			default: x=1000;
		}
		return x;
	}
	/**
	 * Refreshes the pot; for a target of 0 or more it also runs mouseClicked(0,0), which ends in
	 * doSelectedAction.
	 */
	public synchronized void doBettingWin(Action action) {
		WinAction wa = (WinAction) action;
		moveAllBetsToCenterNow();		
		if (action.getTarget() < 0) {		 
			refreshPot();		//update pot
			return;
		}		
		refreshPot();		//update pot
		mouseClicked(0, 0);
	}

	/**
	 * Rebuilds the pot chips at the heap place and repaints both the old and the new chip areas,
	 * so removed chips disappear and new ones show.
	 */
	public void refreshPot() {
		Rectangle r1 = Utils.getChipsArea(chipsPot);
		chipsPot = Chip.MoneyToChips(pot, skin.getHeapPlace().x, skin.getHeapPlace().y, skin.getChips(), owner);
		Rectangle r2 = Utils.getChipsArea(chipsPot);
		repaintRectangles(r1, r2);
	}
	
	/**
	 * Runnable carrying a BettingAction for seat index plus one, handed to the controller's
	 * haveBetAction when run.
	 */
	class ForHaveFoldAction implements Runnable {
		BettingAction ba;
		ForHaveFoldAction (int id, int tabget, double bet, boolean isAllIn){
			ba = new BettingAction(id, tabget+1, bet, isAllIn);
			ba.setGuid(bottomPanel.guid);
		}
		public void run(){
			bottomPanel.clientCasinoController.haveBetAction(ba);
		}
	}
	protected void setSayMessage(int playerNo, int actionID) {} 
	public void doGameStart() {};  
	public void updateNullPlayerSex(char clientSex){};       

	/**
	 * Timer task that re-posts itself to the Swing event thread when needed, so doRun always runs
	 * there.
	 */
	abstract class SwingTimerTask extends TimerTask {
	  public abstract void doRun();
	  public void run() {
	    if(!EventQueue.isDispatchThread())
	      EventQueue.invokeLater(this);
	    else
	      doRun();
	  }
	} // end SwingTimerTask  

	/**
	 * Keeps the previous hand id before storing the new one, then repaints the hand id area.
	 */
	public void setUpdateHandId(int newHandId) {
		oldHandId=getHandId();
	        setHandId(newHandId);
	        refreshHanddId();

	}

	public void refreshHanddId() {
		owner.repaint(0,0,100,40);
	}

	public int getOldHandId()
	{
		return oldHandId;
	}

	public void setOldHandId(int old_HandId) {
		oldHandId=old_HandId;
	}
	private static Rectangle handIdBounds = new Rectangle(0,0,130,30);
	public Rectangle getHandIdBounds() {
		return handIdBounds;
	}
	public boolean isWaitingForResponse() {
		return waiting_for_response;
	}
	/**
	 * Sets both the waiting flag and proceeded to the same value.
	 */
	public void setWaitingForResponse(boolean b) {
		waiting_for_response = b;
		proceeded=b;
	}
	public void placeOccupied(Action action) {
		_cat.debug("Place "+action.getTarget()+" is occupied");
		setWaitingForResponse(false);
	}
	/**
	 * True when movingCards is empty.
	 */
	public boolean readyToAction(){
		if(movingCards.isEmpty())
			return true;
		else
			return false;
	}

	
    
	/**
	 * List backed by a Vector that calls listener.serverMessageReceived(null) whenever clear,
	 * either remove method or retainAll leaves it empty; adding or setting never notifies.
	 */
	class ListWithPoster implements List{
		List list = new Vector();
		ServerMessagesListener listener;
		public ListWithPoster(ServerMessagesListener listener){
			this.listener = listener;
		}
		public int size(){
			return list.size();
		}
		public void clear(){
			list.isEmpty();

			list.clear();
			check();
		}
		public boolean isEmpty(){
			return list.isEmpty();
		}
		public Object[] toArray(){
			return list.toArray();
		}
		public Object get(int index){
			return list.get(index);
		}
		public Object remove(int index){
			Object object = list.remove(index);
			check();
			return object;
		}
		public void add(int index, Object element){
			list.add(index, element);
		}
		public int indexOf(Object o){
			return list.indexOf(o);
		}
		public int lastIndexOf(Object o){
			return list.lastIndexOf(o);
		}
		public boolean add(Object o){
			return list.add(o);
		}
		public boolean contains(Object o){
			return list.contains(o);
		}
		public boolean remove(Object o){
			boolean b = list.remove(o);
			check();
			return b;
		}
		public boolean addAll(int index, Collection c){
			return list.addAll(index, c);
		}
		public boolean addAll(Collection c){
			return list.addAll(c);
		}
		public boolean containsAll(Collection c){
			return list.containsAll(c);
		}
		public boolean removeAll(Collection c){
			return list.removeAll(c);
		}
		public boolean retainAll(Collection c){
			list.retainAll(c);
			check();
			return false;
		}
		
		public Iterator iterator(){
			return list.iterator();
		}
		public List subList(int fromIndex,int toIndex){
			return list.subList(fromIndex, toIndex);}
		public ListIterator listIterator(){
			return list.listIterator();
		}
		public ListIterator listIterator(int index){
			return list.listIterator(index);
		}
		public Object set(int index, Object element){
			return list.set(index, element);
		}
		public Object[] toArray(Object t[]){
			return list.toArray(t);
		}
		/**
		 * Notifies the listener only when the list has become empty.
		 */
		private void check(){
			if(list.isEmpty()){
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
		return  playerModel==null ?
				"" :
				playerModel.getName();
	}
	/**
	 * Returns 128 when the owner has no seat or the seat has no controller.
	 */
	public int getClientPlayerState(){
		int playerNo =owner.getPlayerNo();
		if (playerNo>=0 && players[playerNo]!=null)
			return players[playerNo].getPlayerState();
		return 128;
	}
	/**
	 * Stores the model and passes the current layout mode to seat 0.
	 */
	public void setPlayerModel(PlayerModel model){
		_cat.debug("Setting Player Model "+model);
		updateNullPlayerSex(model.getSex());
		playerModel=model;
		players[0].setMaxMode(isMaximized);
	}
	
	public void setClientPlayerState(int state) {
		playerModel.setState(state);
		bottomPanel.updatePlayerState(state);
	}
	public int getClientPlayerPos(){
		return 0;
	}
	
	/**
	 * Holds the images and stake value for one button or chip code. This class paints only its
	 * image field, through clips in its own paint; the component's paint shows the hover or
	 * pressed image for a single frame and then resets both flags.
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
		public ImgComponent(int option){
			this.option = option;
			switch(option) {
			case 5: {	image = Utils.getIcon("images/rd5.png");
						value = option;
						coordinates = MiniRouletteRoomSkin.c_chip1;
						break;
			}
			case 10: {	image = Utils.getIcon("images/rd10.png");
						value = option;
						coordinates = MiniRouletteRoomSkin.c_chip5;
						break;
			}
			case 25: {	image = Utils.getIcon("images/rd25.png");
						value = option;
						coordinates = MiniRouletteRoomSkin.c_chip10;
						break;
			}
			case 50: {	image = Utils.getIcon("images/rd50.png");
						value = option;
						coordinates = MiniRouletteRoomSkin.c_chip50;
						break;
			}
			case 100: {	image = Utils.getIcon("images/rd100.png");
						value = option;
						coordinates = MiniRouletteRoomSkin.c_chip100;
						break;
			}
			case SPIN: { 	image = Utils.getIcon("images/Spin.png");
							image_h = Utils.getIcon("images/Spin.png");
							image_d = Utils.getIcon("images/Spin.png");
							break;
			}
			case GAMEE_HISTORY: { 	image = Utils.getIcon("images/GameHistory.png");
									image_h = Utils.getIcon("images/GameHistory.png");
									image_d = Utils.getIcon("images/GameHistory.png");
									break;
			}
			case CLEAR_BET: { 	image = Utils.getIcon("images/ClearBet.png");
								image_h = Utils.getIcon("images/ClearBet.png");
								image_d = Utils.getIcon("images/ClearBet.png");
								break;
			}
			case CHIP1: { 
									image = Utils.getIcon("images/d02.png");
									image_h = Utils.getIcon("images/d02.png");
									image_d = Utils.getIcon("images/d02.png");
									break;
			}
			case CHIP5: { 
									image = Utils.getIcon("images/d05.png");
									image_h = Utils.getIcon("images/d05.png");
									image_d = Utils.getIcon("images/d05.png");
									
									break;
			}
			case CHIP10: { 
									image = Utils.getIcon("images/d1.png");
									image_h = Utils.getIcon("images/d1.png");
									image_d = Utils.getIcon("images/d1.png");
									
									break;
			}
			case CHIP50: { 
									image = Utils.getIcon("images/d5.png");
									image_h = Utils.getIcon("images/d5.png");
									image_d = Utils.getIcon("images/d5.png");
									
									break;
			}
			case CHIP100: { 
									image = Utils.getIcon("images/d10.png");
									image_h = Utils.getIcon("images/d10.png");
									image_d = Utils.getIcon("images/d10.png");
									
									break;
			}
			case CHIP500: { 
									image = Utils.getIcon("images/d50.png");
									image_h = Utils.getIcon("images/d50.png");
									image_d = Utils.getIcon("images/d50.png");
									
									break;
			}
			case CHIP1K: { 
									image = Utils.getIcon("images/d100.png");
									image_h = Utils.getIcon("images/d100.png");
									image_d = Utils.getIcon("images/d100.png");
									
									break;
			}
			case CHIP5K: { 
									image = Utils.getIcon("images/d5k.png");
									image_h = Utils.getIcon("images/d5k.png");
									image_d = Utils.getIcon("images/d5k.png");
									
									break;
			}
			case PLAYER_WORTH: { 	image = Utils.getIcon("images/player_worth.png");
									image_h = Utils.getIcon("images/player_worth.png");
									image_d = Utils.getIcon("images/player_worth.png");
									break;
			}
			case LEAVE_TABLE: { 	image = Utils.getIcon("images/leavetable.png");
									image_h = Utils.getIcon("images/leavetable.png");
									image_d = Utils.getIcon("images/leavetable.png");
									break;
			}
			case VIEW_LOBBY: { 	image = Utils.getIcon("images/viewlobby.png");
									image_h = Utils.getIcon("images/viewlobby.png");
									image_d = Utils.getIcon("images/viewlobby.png");
									break;
			}
			case ROULETTE_MARKER: { 	image = Utils.getIcon("images/roulettemarker.png");
										image_h = Utils.getIcon("images/roulettemarker.png");
										image_d = Utils.getIcon("images/roulettemarker.png");
										break;
			}
			case BALL: { 	image = Utils.getIcon("images/ball.png");
							image_h = Utils.getIcon("images/ball.png");
							image_d = Utils.getIcon("images/ball.png");
							break;
			}
			case REBET: { 	image = Utils.getIcon("images/rebet.png");
							image_h = Utils.getIcon("images/rebet.png");
							image_d = Utils.getIcon("images/rebet.png");
							break;
			}
			case DOUBLEBET: {image = Utils.getIcon("images/Doubble.png");
							image_h = Utils.getIcon("images/Doubble.png");
							image_d = Utils.getIcon("images/Doubble.png");
							break;
			}
			default: break;
			}
		}
		public void paint(Graphics g) {
			if(enabled){
				if(mouseOvered)
					image_h.paintIcon(this,g,0,0);
				else if (mouseClicked)
					image_d.paintIcon(this,g,0,0);
				else
					image.paintIcon(this,g,0,0);
				mouseOvered = false;
				mouseClicked = false;
			}
		}
		public void mouseMoved(MouseEvent e){
			mouseOvered = true;
			owner.repaint();
		}
		public void mouseClicked(MouseEvent e){
			mouseClicked = true;
			owner.repaint();
		}
	}

// roulette wheel 
	 class RouletteWheel extends JComponent implements Runnable
	{
		/**
		 * Scale factors are taken once, when the wheel is created.
		 */
		double tempH ;
		double tempW ;
		double maxHeight ;
		double maxWidth ;
	    int index ;
		
		RouletteWheel()
		{
			tempH = owner.clientRoom.screenSize.height;
			tempW = owner.clientRoom.screenSize.width;
			maxHeight = tempH/ClientConfig.DEFAULT_SCREEN_HEIGHT;
			maxWidth = tempW/ClientConfig.DEFAULT_SCREEN_WIDTH;
			index = 0;
		}
		
		public void paint(Graphics g)
		{
			Graphics gcopy = null;
			if(m_pImageWheel != null)
			{
				gcopy = g.create(0,0,m_pImageWheel.getIconWidth()/36,m_pImageWheel.getIconHeight());
				m_pImageWheel.paintIcon(this, gcopy, 0-(m_pImageWheel.getIconWidth()/36)*index +1 , 0);
				gcopy.dispose();
			}
			if(move) {					
				if(index%2 == 0)
					zoomedBall.image.paintIcon(owner, g, m_nBallPath_x+3,m_nBallPath_y+5);				
				else
					zoomedBall.image.paintIcon(owner, g, m_nBallPath_x,m_nBallPath_y);
				
			}
			else if(!flagShowBallRes) {
				zoomedBall.image.paintIcon(owner, g, (int)(m_nBallInWheel_x*maxWidth), (int)(m_nBallInWheel_y*maxHeight));
				if(testResult==0) {
					System.out.println("Dev wheel x "+m_nBallInWheel_x+ " y "+m_nBallInWheel_y);
					System.out.println("Dev ball x "+m_nBallPath_x+" y "+m_nBallPath_y);
					testResult=1;
				}	
			}
		}
		public void run()
		{
			while(ClientMiniRouletteModel.clockFlag)
			{	
				if(index == 35) {
					index = 0;
				} else {
					index++;
				}
				
				
				// Once per result, shifts the ball slot by the current frame and wraps past 35:
				// slot 30 at frame 10 gives 40 - 36 = 4.
				if(flagResultAvailable){
					indexBallInWheel += index;
					if(indexBallInWheel>35)
						indexBallInWheel-=36;
					flagResultAvailable=false;
					m_nBallInWheel_x = MiniRouletteRoomSkin.binw[indexBallInWheel][0];
					m_nBallInWheel_y = MiniRouletteRoomSkin.binw[indexBallInWheel][1];
				} else if(indexBallInWheel==35) indexBallInWheel=0;
					
				else indexBallInWheel=indexBallInWheel + 1;
				
				// The rest point is then taken from the per-result tables for this frame,
				// replacing the binw values set above.
				m_nBallInWheel_x =getBallInWheelX(index);
				m_nBallInWheel_y =getBallInWheelY(index);
				repaint();
				try
				{
					Thread.currentThread();
					Thread.sleep(200);
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}
			}
		}
	}
	
	/**
	 * While move holds, cycles the 10-frame zoom strip every 200 ms. When flagwheel shows the ball
	 * has stopped it jumps to the result's frame, clears move and isRebetOn, plays the stop and
	 * number sounds and records the result. It then idles every 200 ms until zoomFlag goes false.
	 */
	class ZoomWheel extends JComponent implements Runnable
	{
		int index;
		ZoomWheel()
		{
			index = 0;
		}
		public void paint(Graphics g)
		{
			double tempH = owner.clientRoom.screenSize.height;
			double tempW = owner.clientRoom.screenSize.width;
			double maxHeight = tempH/ClientConfig.DEFAULT_SCREEN_HEIGHT;
			double maxWidth = tempW/ClientConfig.DEFAULT_SCREEN_WIDTH;
			Graphics gcopy = g.create(0,0,m_pImageZoomWheel.getIconWidth()/10,m_pImageZoomWheel.getIconHeight());
			m_pImageZoomWheel.paintIcon(this, gcopy, 0-(m_pImageZoomWheel.getIconWidth()/10)*index,0);	
			if(flagwheel)
			{
				tmpzoomedBall.paintIcon(owner, g, isMaximized?(int)(m_nBall_posx*maxWidth):m_nBall_posx,isMaximized?(int)(m_nBall_posy*maxHeight):m_nBall_posy);
			}
			gcopy.dispose();
		}
		
		public void run()
		{
			// Raising move here starts BallPos as soon as this thread begins.
			move = true;
			owner.tryPlayEffectRep(SoundManager.START);
			while(zoomFlag)
			{
				while(move) {
					if(index == 9)
						index = 0;
					else
						index++;
					if(flagwheel)
					{
						BallPositonInZoom(lastRoundResult);
						index = m_nBallInZoomFrame;
						move = false;
						isRebetOn = false;
						SoundManager.stopAudio(SoundManager.START);
						owner.tryPlayEffect(SoundManager.STOP);
						// indexResultNos counts results since construction; from the eleventh on
						// the oldest entry is dropped, so resultNos stays at ten.
						indexResultNos++;
						if(indexResultNos<11)
							resultNos.add(new Integer(lastRoundResult));
						else
						{
							resultNos.remove(0);
							resultNos.add(new Integer(lastRoundResult));
						}	
						SoundManager.stopAudio(SoundManager.STOP);
						owner.tryPlayEffect(lastRoundResult+62);
					}
					repaint();
					
					try
					{
						Thread.currentThread();
						Thread.sleep(200);
					}
					catch(Exception e)
					{
						e.printStackTrace();
					}
				}
				try
				{
					Thread.currentThread();
					Thread.sleep(200);
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}
			
				
			}
		}
	}
	
	/**
	 * Watchdog for one sent spin; init must run before the thread starts so msgSentTime is set. It
	 * checks once a second, and if flagResponseAwaited is still true after 15 s it shows a
	 * disconnect message and calls System.exit(0).
	 */
	private class MonitorThread implements Runnable
	{
		long msgSentTime,currTime;
		
		public void init ()
		{
			msgSentTime = System.currentTimeMillis();
		}
		
		public void run (){
			while (flagResponseAwaited){
				try
				{
					Thread.currentThread();
					Thread.sleep(1000);
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}
					currTime = System.currentTimeMillis();
					if ((currTime - msgSentTime) > 15000) {
						JOptionPane.showMessageDialog(new JFrame(), "Client disconnected. Please close and reopen the table.");
						try
						{
							Thread.currentThread();
							Thread.sleep(1000);
						}
						catch(Exception e)
						{
						}
						System.exit(0);							
					}
			}
		}
	}	
	
	/**
	 * Moves the ball while move is true. Until three laps are done, or while the ball's angle is
	 * more than 3 degrees short of its rest angle, it steps the ball along the path. After that it
	 * checks whether the ball is within 40 pixels in x and 30 in y of its rest point, and if so
	 * marks the spin finished, records t1 and publishes the history.
	 */
	private class BallPos implements Runnable
	{
		public void run()
		{
			while(ballPosFlag)
			{
				if(move) {
					if((GetBallPathAngle(m_nBallPath_x,m_nBallPath_y)+ 3<GetPointAngle(m_nBallInWheel_x,m_nBallInWheel_y)) || !round)
					{
						// Once the ball has stopped it is no longer moved.
						if(flagwheel) {	}
						else 
						{	if(count <=0)
							{
								count=360;
								m_nRevolutionCount = m_nRevolutionCount + 1;
								if(m_nRevolutionCount == 3)
									round = true;
							}
							GetPointForBallPath(count);
							// In the maximised layout the ball covers 3 degrees per step, in
							// normal layout 2.
							if(isMaximized)
								count = count - 3;
							else
								count = count - 2;
						}
					}
					else
					{
						// Near enough means under 30 pixels apart vertically and under 40
						// horizontally; until then the ball keeps going 3 degrees per step.
						if(((m_nBallPath_y>m_nBallInWheel_y)?(m_nBallPath_y-m_nBallInWheel_y<30):(m_nBallInWheel_y-m_nBallPath_y<30) )&&
							((m_nBallPath_x>m_nBallInWheel_x)?(m_nBallPath_x-m_nBallInWheel_x<40):(m_nBallInWheel_x-m_nBallPath_x<40)))
						{
							flagwheel = true;
							flagShowBallRes=false;
							t1=System.currentTimeMillis();
							gameHistDisplayString=gameHistString;
						}
						else
						{
							if(count <=0)
							{
								count=360;
								m_nRevolutionCount = m_nRevolutionCount + 1;
							}
							GetPointForBallPath(count);
							count = count -3;
						}
						
					}
				
					owner.repaint();
					
					
					try {
						Thread.sleep((long)speed);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					// The sleep grows by 0.05 ms per step maximised and 0.3 ms in normal layout:
					// after 100 normal steps speed is 30.1, so each step then waits 30 ms.
					if(isMaximized)
						speed+=0.05;
					else
						speed+=0.3;
				
				}
				
				
			}
			
		}
	}
	
	/**
	 * Switches to the normal-size layout: reloads unscaled images, resizes the zoom wheel,
	 * rebuilds the regions and the bet stacks and clears isMaximized. Stacks are rebuilt here with
	 * MoneyToChips, while clicks use the one-column variant.
	 */
	private void setNormalAll() {
		owner.clientRoom.resizeAllComponents(ClientRoom.frameSize, skin);
		maximize = Utils.getIcon("images/fullscreen.png");
		spin = new ImgComponent(SPIN);
		gameHistOff = Utils.getIcon("images/GameHistory_1.png");
		m_pImageZoomWheel =Utils.getIcon("images/MiniRoulette/Zoom-wheel-strip.png");
		reBet =new ImgComponent(REBET);
		doubleBet = new ImgComponent(DOUBLEBET);
		clearBet = new ImgComponent(CLEAR_BET);
		m_pImageWheel = Utils.getIcon("images/MiniRoulette/wheel-strip.png");
		zoomedBall = new ImgComponent(BALL);
		if(zoomWheel!=null)
			zoomWheel.setBounds(54,18,79,74);
		chip1=new ImgComponent(CHIP1);
		chip5=new ImgComponent(CHIP5);
		chip10=new ImgComponent(CHIP10);
		chip50=new ImgComponent(CHIP50);
		chip100=new ImgComponent(CHIP100);
		chip500=new ImgComponent(CHIP500);
		chip1k=new ImgComponent(CHIP1K);
		chip5k=new ImgComponent(CHIP5K);
		marker = new ImgComponent(ROULETTE_MARKER);
		regions= new Polygon[56];
		for(int i=0;i<regions.length;i++)
		{
			regions[i]=getRegion(i);
		}
		if(bettingRegions!=null){
			Iterator it = bettingRegions.keySet().iterator();
		     while (it.hasNext()) 
		     {
						int region_key = ((Integer)it.next()).intValue();
						playerBetChips[region_key]=Chip.MoneyToChips(((Double)bettingRegions.get(region_key)).doubleValue(),MiniRouletteRoomSkin.region_coords[region_key][0], MiniRouletteRoomSkin.region_coords[region_key][1], skin.getChips(),owner); 
			   }
		}
		isMaximized=false;
	}
	
	/**
	 * Switches to the maximised layout by scaling images with the screen-to-default ratio. Most
	 * sizes are a fixed number times the scale, so the spin strip becomes 129*maxWidth by
	 * 236*maxHeight, while amuseText is scaled from its current size. Regions and bet stacks are
	 * then rebuilt and isMaximized is set.
	 */
	private void setMaxAll(){
		double tempH = owner.clientRoom.screenSize.height;
		double tempW = owner.clientRoom.screenSize.width;
		double maxHeight = tempH/ClientConfig.DEFAULT_SCREEN_HEIGHT;
		double maxWidth = tempW/ClientConfig.DEFAULT_SCREEN_WIDTH;
		owner.clientRoom.resizeAllComponents(ClientRoom.screenSize, skin);
		maximize.setImage(maximize.getImage().getScaledInstance((int)(16 * maxWidth),(int)(64 * maxHeight),Image.SCALE_FAST));
		spin.image.setImage(spin.image.getImage().getScaledInstance((int)(129 * maxWidth),(int)(236 * maxHeight),Image.SCALE_SMOOTH));
		gameHistOff.setImage(gameHistOff.getImage().getScaledInstance((int)(79*maxWidth),(int)(45*maxHeight),Image.SCALE_SMOOTH));
		
		m_pImageZoomWheel.setImage(m_pImageZoomWheel.getImage().getScaledInstance((int)(960 * maxWidth),(int)(81 * maxHeight),Image.SCALE_SMOOTH));
		
		reBet.image.setImage(reBet.image.getImage().getScaledInstance((int)(79 * maxWidth),(int)(180 * maxHeight),Image.SCALE_SMOOTH));
		doubleBet.image.setImage(doubleBet.image.getImage().getScaledInstance((int)(79 * maxWidth),(int)(180 * maxHeight),Image.SCALE_SMOOTH));
		clearBet.image.setImage(clearBet.image.getImage().getScaledInstance((int)(79 * maxWidth),(int)(180 * maxHeight),Image.SCALE_SMOOTH));
		// The wheel strip comes from the skin rather than from a file.
		m_pImageWheel = skin.rouletteWheel;
		zoomedBall.image.setImage(zoomedBall.image.getImage().getScaledInstance((int)(17*maxWidth),(int)(17*maxHeight),Image.SCALE_SMOOTH));
		// A separate 18-pixel ball image for the zoom wheel, so the 17-pixel one on the main wheel
		// keeps its size.
		tmpzoomedBall = new ImageIcon();
		tmpzoomedBall.setImage(zoomedBall.image.getImage().getScaledInstance((int)(18*maxWidth),(int)(18*maxHeight),Image.SCALE_SMOOTH));
		chip1.image.setImage(chip1.image.getImage().getScaledInstance((int)(25*maxWidth),(int)(132*maxHeight),Image.SCALE_SMOOTH));
		chip5.image.setImage(chip5.image.getImage().getScaledInstance((int)(25*maxWidth),(int)(132*maxHeight),Image.SCALE_SMOOTH));
		chip10.image.setImage(chip10.image.getImage().getScaledInstance((int)(25*maxWidth),(int)(132*maxHeight),Image.SCALE_SMOOTH));
		chip50.image.setImage(chip50.image.getImage().getScaledInstance((int)(25*maxWidth),(int)(132*maxHeight),Image.SCALE_SMOOTH));
		chip100.image.setImage(chip100.image.getImage().getScaledInstance((int)(25*maxWidth),(int)(132*maxHeight),Image.SCALE_SMOOTH));
		chip500.image.setImage(chip500.image.getImage().getScaledInstance((int)(25*maxWidth),(int)(132*maxHeight),Image.SCALE_SMOOTH));
		chip1k.image.setImage(chip1k.image.getImage().getScaledInstance((int)(25*maxWidth),(int)(132*maxHeight),Image.SCALE_SMOOTH));
		chip5k.image.setImage(chip5k.image.getImage().getScaledInstance((int)(25*maxWidth),(int)(132*maxHeight),Image.SCALE_SMOOTH));
		marker.image.setImage(marker.image.getImage().getScaledInstance((int)(44*maxWidth),(int)(70*maxHeight),Image.SCALE_SMOOTH));
		Game_rules.setImage(Game_rules.getImage().getScaledInstance((int)(101 * maxWidth),(int)(24* maxHeight),Image.SCALE_SMOOTH));
		
		regions= new Polygon[56];
		for(int i=0;i<regions.length;i++)
		{
			regions[i]=getRegion(i);
		}
		if(bettingRegions!=null){
			Iterator it = bettingRegions.keySet().iterator();
		     while (it.hasNext()) 
		     {
						int region_key = ((Integer)it.next()).intValue();
						playerBetChips[region_key]=Chip.MoneyToChips(((Double)bettingRegions.get(region_key)).doubleValue(),MiniRouletteRoomSkin.region_coords[region_key][0], MiniRouletteRoomSkin.region_coords[region_key][1], skin.getChips(),owner); 
			   }
		}
		amuseText.setImage(amuseText.getImage().getScaledInstance((int)(amuseText.getIconWidth()*maxWidth),(int)(amuseText.getIconHeight()*maxHeight),Image.SCALE_SMOOTH));
		imgRefChips.setImage(imgRefChips.getImage().getScaledInstance((int)(110*maxWidth),(int)(25*maxHeight),Image.SCALE_SMOOTH));
		isMaximized=true;
	}
	
	
	public boolean isMaxMode(){
		return this.isMaximized;
	}
	
	public void setMaxMode() {
		playerModel.set_maxMode(this.isMaximized);
	}
	
	/**
	 * Returns {width scale, height scale} relative to the default screen size.
	 */
	public double[] getMaxDimension(){
		double tempH = owner.clientRoom.screenSize.height;
		double tempW = owner.clientRoom.screenSize.width;
		return new double[]{tempW/ClientConfig.DEFAULT_SCREEN_WIDTH, tempH/ClientConfig.DEFAULT_SCREEN_HEIGHT};
	}
	/**
	 * Type 2 returns a region's maximum stake by range; any other type returns the minimum, 1 for
	 * regions 0 to 12 and 10 otherwise. Regions 57 to 112, and any above 161, match no maximum
	 * case and get 0, so every stake there fails the range check.
	 */
	private double getMaxMinBetValue (int region, int type){
		if (type==2){
			if (region>-1 && region<=12)
				return 3000.0;
			else if (region>=13 && region<=18)
				return 36000.0;
			else if (region>=19 && region<=22 )
				return 50000.0;
			else if (region>=23 && region<57 )
				return 6000.0;
			else if ( region>112 && region < 127 )
				return 9000.0;
			else if( region>126 && region < 150)
				return 12000.0;
			else if ( region==161 )
				return 12000.0;
			else if ( region>149 && region < 161)
				return 18000.0;
		}else{
			if (region>-1 && region<13)
				return 1.0;
			else 
				return 10.0;
		}
		return 0.0;
	}
	/**
	 * Tries the chip on a copy of bettingRegions, spreads each region's stake evenly over its
	 * numbers and refuses with a message as soon as any number carries more than 3000. Example:
	 * 2000 on one number plus 3000 on a two-number region sharing it gives 2000 + 1500 = 3500 and
	 * fails. nosAmounts is replaced by a new 38-slot array, so the caller's array is left as it
	 * was.
	 */
	private boolean checkStraightMax(int region,double nosAmounts[],int clickedChip){
		HashMap tempbettingRegions = (HashMap) bettingRegions.clone();
		double oldValue = 0.0;
		
		if(tempbettingRegions.get(region)!=null){
			oldValue=((Double)tempbettingRegions.get(region)).doubleValue();
		}
		tempbettingRegions.put(region,(oldValue+clickedChip));
		nosAmounts=new double[38];
		Iterator it = tempbettingRegions.keySet().iterator();
        while (it.hasNext()) 
        {
        	
				int region_key = ((Integer)it.next()).intValue();
				
					for(int a=0;a<MiniRouletteRoomSkin.NOS_IN_REGION[region_key].length;a++)
					{
						nosAmounts[MiniRouletteRoomSkin.NOS_IN_REGION[region_key][a]]+=(((Double)tempbettingRegions.get(region_key)).doubleValue()/MiniRouletteRoomSkin.NOS_IN_REGION[region_key].length);
						if(nosAmounts[MiniRouletteRoomSkin.NOS_IN_REGION[region_key][a]]>3000){
							JOptionPane.showMessageDialog(owner, "Straight play should be less than 3000");
							return false;
						}
					}
				
        }
        return true;
	}
}
