package com.norbetro;

import com.norbetro.actions.Action;
import com.norbetro.actions.BettingAction;
import com.norbetro.actions.Roulette18NewPlayAction;
import com.norbetro.actions.Roulette18NewResultAction;
import com.norbetro.actions.WinAction;
import com.norbetro.models.CasinoModel;
import com.norbetro.models.PlayerModel;
import com.norbetro.server.ServerProxy;

import java.awt.AWTException;
import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Robot;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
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
 * Listens to the owner's auto-spin checkbox, registered in the constructor, so that unticking it
 * stops auto-spin.
 */
public class ClientRoulette18NewModel extends ClientCasinoModel   implements ItemListener {
    static Logger _cat = Logger
    .getLogger(ClientRoulette18NewModel.class.getName()); 
	
	/**
	 * Chip image paths. ROLETTE25 and ROLETTE50 name the same file, as do ROLETTE3000 and
	 * ROLETTE5000. ImgComponent loads its images from literal paths rather than from these
	 * constants.
	 */
	public static final String ROLETTE5 = "images/Roulette18New/chips_05.png";
	public static final String ROLETTE1 = "images/Roulette18New/chips_2.png";

	public static final String ROLETTE10 = "images/Roulette18New/chips_10.png";
	public static final String ROLETTE25 = "images/Roulette18New/chips_50.png";
	public static final String ROLETTE50 = "images/Roulette18New/chips_50.png";
	public static final String ROLETTE100 = "images/Roulette18New/chips_100.png";
	public static final String ROLETTE500 = "images/Roulette18New/chips_500.png";
	public static final String ROLETTE1000 = "images/Roulette18New/chips_1000.png";
	public static final String ROLETTE3000 = "images/Roulette18New/chips_3000.png";
	public static final String ROLETTE5000 = "images/Roulette18New/chips_3000.png";
	
		private ClientCasinoView view = null;
	
		/**
		 * Wheel image, null until setMaxAll copies the skin's wheel or setNormalAll loads one. The
		 * non-maximized branch of GetPointForBallPath reads its size, so it must be set before the
		 * ball moves.
		 */
		private static ImageIcon m_pImageWheel =null;
		/**
		 * Strip of ten zoom frames laid side by side. ZoomWheel clips to one tenth of its width
		 * and shifts it to show one frame. setMaxAll rescales it to 1490 by 111 design units.
		 */
		private static ImageIcon m_pImageZoomWheel = Utils.getIcon("images/Roulette18New/ballinzoom.png");
		/**
		 * Thirty-six wheel frames, filled by setMaxAll from images 1.png to 36.png. RouletteWheel
		 * cycles through them and skips any null entry.
		 */
		ImageIcon wheelSeq[] = new ImageIcon[36];
		
		/**
		 * Action and button codes, used both as ImgComponent options and as values of
		 * selectedRouletteOption. That field also takes 0, which means a spin has been sent and no
		 * new bet state has been chosen yet.
		 */
		public static final int NEW_GAME= 1000;
		public static final int SPIN= 1001;
		public static final int GAMEE_HISTORY= 1002;
		public static final int CLEAR_BET= 1003;
		public static final int PLAYER_WORTH= 1004;
		public static final int LEAVE_TABLE= 1005;
		public static final int VIEW_LOBBY= 1006;
		public static final int ROULETTE_MARKER= 1007;
		public static final int BALL= 1008;
		public static final int REBET= 1009;
		public static final int DOUBLEBET= 1011;

		
		/**
		 * ImgComponent ids for the chip buttons. They differ from the chip values (2, 5, 10, 50,
		 * 100, 500, 1000, 3000) that selectedChip and clickedChip hold.
		 */
		public static final int CHIP5= 100005;
		public static final int CHIP10= 1010;
		public static final int CHIP50= 1050;
		public static final int CHIP100= 10100;
		public static final int CHIP500= 10500;
		public static final int CHIP1K= 101000;
		public static final int CHIP5K= 105000;
		public static final int CHIP1= 10001;
		
		static long	SPIN_HTBT_INTERVAL	=	30000;
		
		//****************************************************************************
		
		/*
		 *		namespace for the  region.
		 */
		 public static final int REG0 = 0, 
		 REG1 = 1, REG2 = 2, REG3 = 3, REG4 = 4, REG5 = 5, REG6 = 6, REG7 = 7, 
		 REG8 = 8,REG9 = 9, REG10 = 10, REG11 = 11, REG12 = 12, REG13 = 13,REG14 = 14,
		 REG15 = 15, REG16 = 16, REG17 = 17,REG18 = 18,REG19 = 19,REG20 = 20, REG21 = 21, 
		 REG22 = 22, REG23 = 23,REG24 = 24,REG25 = 25, REG26 = 26, REG27 = 27,REG28 = 28,
		 REG29 = 29, REG30 = 30, REG31 = 31, REG32 = 32, REG33 = 33, REG34 = 34,REG35 = 35,
		 REG36 = 36, REG00 = 37, REG_1_2to1 = 38, REG_2_2to1 = 39, REG_3_2to1 = 40,
		 REG_3_12 = 41, REG_2_12 = 42, REG_1_12 = 43, REG_19_36 = 44, REG_ODD = 45,
		 REG_RED = 46, REG_BLACK = 47, REG_EVEN = 48, REG_1_18 = 49, 
		 REG_TWO_1_2 = 50, REG_TWO_4_5 = 51, REG_TWO_7_8 = 52, REG_TWO_10_11 = 53, 
		 REG_TWO_13_14 = 54, REG_TWO_16_17 = 55, REG_TWO_19_20 = 56, REG_TWO_22_23 = 57,
		 REG_TWO_25_26 = 58, REG_TWO_28_29 = 59, REG_TWO_31_32 = 60, REG_TWO_34_35 = 61,
		 REG_TWO_2_3 = 62, REG_TWO_5_6 = 63, REG_TWO_8_9 = 64, REG_TWO_11_12 = 65,
		 REG_TWO_14_15 = 66, REG_TWO_17_18 = 67, REG_TWO_20_21 = 68, REG_TWO_23_24 = 69,
		 REG_TWO_26_27 = 70, REG_TWO_29_30 = 71, REG_TWO_32_33 = 72, REG_TWO_35_36 = 73,
		 REG_TWO_0_00 = 74, REG_TWO_0_1 = 75, REG_TWO_1_4 = 76, REG_TWO_4_7 = 77,
		 REG_TWO_7_10 = 78, REG_TWO_10_13 = 79,REG_TWO_13_16 = 80, REG_TWO_16_29 = 81,
		 REG_TWO_19_22 = 82, REG_TWO_22_25 = 83, REG_TWO_25_28 = 84, REG_TWO_28_31 = 85,
		 REG_TWO_31_34 = 86, REG_TWO_0_2 = 87, REG_TWO_2_5 = 88, REG_TWO_5_8 = 89,
		 REG_TWO_8_11 = 90, REG_TWO_11_14 = 91, REG_TWO_14_17 = 92, REG_TWO_17_20 = 93,
		 REG_TWO_20_23 = 94, REG_TWO_23_26 = 95, REG_TWO_26_29 = 96, REG_TWO_29_32 = 97, 
		 REG_TWO_32_35 = 98, REG_TWO_00_3 = 99, REG_TWO_3_6 = 100, REG_TWO_6_9 = 101,
		 REG_TWO_9_12 = 102, REG_TWO_12_15 = 103, REG_TWO_15_18 = 104, REG_TWO_18_21 = 105,
		 REG_TWO_21_24 = 106, REG_TWO_24_27 = 107, REG_TWO_27_30 = 108, REG_TWO_30_33 = 109, 
		 REG_TWO_33_36 = 110, REG_TWO_00_2 = 111,REG_THREE_0_00_2 = 112, REG_THREE_0_1_2 = 113,  
		 REG_THREE_00_2_3 = 114, REG_THREE_1_2_3 = 115, REG_THREE_4_5_6 = 116,
		 REG_THREE_7_8_9 = 117, REG_THREE_10_11_12 = 118, REG_THREE_13_14_15 = 119,  
		 REG_THREE_16_17_18 = 120, REG_THREE_19_20_21 = 121, REG_THREE_22_23_24 = 122,  
		 REG_THREE_25_26_27 = 123, REG_THREE_28_29_30 = 124, REG_THREE_31_32_33 = 125,
		 REG_THREE_34_35_36 = 126, REG_FOUR_1_2_4_5 = 127, REG_FOUR_4_5_7_8 = 128, 
		 REG_FOUR_7_8_10_11 = 130, REG_FOUR_10_11_13_14 = 131, REG_FOUR_13_14_16_17 = 132, 
		 REG_FOUR_16_17_19_20 = 133, REG_FOUR_19_20_22_23 = 134, REG_FOUR_22_23_25_26 = 135, 
		 REG_FOUR_25_26_28_29 = 136,REG_FOUR_28_29_31_32 = 137, REG_FOUR_31_32_34_35 = 138, 
		 REG_FOUR_2_3_5_6 = 139, REG_FOUR_5_6_8_9 = 140, REG_FOUR_8_9_11_12 = 141, 
		 REG_FOUR_11_12_14_15 = 142, REG_FOUR_14_15_17_18 = 143, REG_FOUR_17_18_20_21 = 144, 
		 REG_FOUR_20_21_23_24 = 145, REG_FOUR_23_24_26_27 = 146, REG_FOUR_26_27_29_30 = 147, 
		 REG_FOUR_29_30_32_33 = 148, REG_FOUR_32_33_35_36 = 149, REG_SIX_1_6 = 150, 
		 REG_SIX_4_9 = 151, REG_SIX_7_12 = 152, REG_SIX_10_15 = 153, REG_SIX_13_18 = 154, 
		 REG_SIX_16_21 = 155, REG_SIX_19_24 = 156, REG_SIX_22_27 = 157, REG_SIX_25_30 = 158,  
		 REG_SIX_28_33 = 159,REG_SIX_31_36 = 160, REG_FIVE_0_00_1_2_3 = 161;
		 
		/**
		 * Clickable betting areas, indexed by region number. Built at class load with 88 entries,
		 * rebuilt with 89 by setMaxAll and setNormalAll, and searched in index order by
		 * findRegion.
		 */
		public static Polygon regions[] = null;

		/**
		 * Tooltip that mouseMoved shows with the amount staked on a hovered number cell.
		 */
		protected JToolTip jtt = null;

		static {
			// getRegion dereferences the point table, and getPoints returns null past the end of
			// REG_POINTS, so this length must not exceed that table's length.
			regions = new Polygon[88];
			
			for(int i = 0; i < regions.length; i++)
				regions[i] = getRegion(i);
		}
		
		/**
		 * Static frame index of the zoom strip. ZoomWheel has no field of this name, so its paint
		 * and run use this one, cycling 0 to 9. RouletteWheel and paint declare their own index
		 * and do not touch it.
		 */
		static int index = 0;
		/**
		 * Hover state from mouseMoved: the numbers covered by the region under the pointer, and
		 * that region, both outlined by paint. h_region is -1 when the pointer is over no region.
		 */
		int[] h_nos = null;
		int h_region = -1;
			
		/**
		 * Static, so only one wheel and one ball thread exist across instances. The constructor
		 * creates each only while it is null; clearWaitingList nulls them and ends their loops.
		 */
		static RouletteWheel wheel = null;
		static BallPos ballPos = null;
		/**
		 * Replaced on every result by doRoulette18New, which first removes the previous one from
		 * the owner.
		 */
		ZoomWheel zoomWheel = null;
		int m_nGRID;
		
		int m_nBetKept;                    //  the bet values to keep when press "Repeat" button
		/**
		 * Set by BallPositonInZoom from the result. ZoomWheel copies it into the strip index when
		 * the ball lands, so the strip stops on that frame.
		 */
		int m_nBallInZoomFrame; //   the ball index in ZoomWheel ImageList
		
		/**
		 * Written by GetPointForBallPath on the BallPos thread and read by RouletteWheel.paint.
		 * The constructor parks them at 1500, outside the wheel component, so nothing is drawn
		 * before the first spin.
		 */
		static int m_nBallPath_x ;    // ball position that you will draw it
		static int m_nBallPath_y ;
		
		/**
		 * Resting spot of the ball. Set from the binw table when a result arrives, then
		 * overwritten every 200 ms by RouletteWheel.run from the per-result table. BallPos
		 * compares against it to decide when the ball has arrived.
		 */
		static int m_nBallInWheel_x ; //  ball position if you don't animate it
		static int m_nBallInWheel_y ; //  ball position if you don't animate it
		
		int m_nWheelCenter_x ;  // x axis of the center of wheel
		int m_nWheelCenter_y ;  // y axis of the center of wheel
		
		int m_nRadius_xaxis;   // radius of x axis of the circle
		int m_nRadius_yaxis;   // radius of y axis of the circle
		
		/**
		 * Reset to 0 on each spin and raised by BallPos each time count wraps to 360. Reaching 3
		 * sets round, which lets BallPos start testing for the landing spot.
		 */
		static int m_nRevolutionCount ;   // count of ball revolution

		/**
		 * True once the ball has begun its third lap; until then BallPos skips the landing test.
		 */
		static boolean round = false;
		/**
		 * Set by BallPos when the ball reaches the landing spot and cleared on each spin. It gates
		 * the result marker, the win text, the zoomed ball and the end of the ZoomWheel loop.
		 */
		static boolean flagwheel = false;
		/**
		 * Loop condition of RouletteWheel.run. It is false at class load and after
		 * clearWaitingList, and true once the constructor creates the wheel.
		 */
		static boolean clockFlag;
		/**
		 * Index into Roulette18NewRoomSkin.binw. doRoulette18New finds it as the slot of the
		 * result in resInWheel; RouletteWheel.run then shifts or advances it, wrapping after 36.
		 */
		static int indexBallInWheel;
		
		/**
		 * Current angle of the ball on its path in degrees, counting down from 360 in steps of 2
		 * or 3. BallPos resets it to 360 when it reaches 0 or below.
		 */
		int count = 0;
		
		/**
		 * Zoom-view ball position, taken from Roulette18NewRoomSkin.ball1 by BallPositonInZoom.
		 * ZoomWheel.paint scales it when maximized.
		 */
		int m_nBall_posx;                 //  ball position x axis in ZoomWheel ImageList
		int m_nBall_posy;
		 
		int m_resultBanner1Modifypos;    //  position that result banner1 is modified
		int m_resultBanner2Modifypos;    //  position that result banner2 is modified
		 
		int m_resultBanner1pos;          //   position of result banner1
		int m_resultBanner2pos;          //   position of result banner2
		 
		boolean m_bSpin;                  // if banner moving else false
		boolean m_bFirsttimeSpin;         //  if it is first time
		
		
		boolean m_bChipselected5 ;                    //  flag of selected chip 
		boolean m_bChipselected10 ;
		boolean m_bChipselected1 ;
		boolean m_bChipselected50 ;
		boolean m_bChipselected100 ;
		boolean m_bclearORplacebet ;
		 
		boolean m_bsecondtimenewclick ;       //  if click new second time in still second game
		boolean m_bFirsttimeClearbet ;
		/*
		 * set once a re-bet or a spin has been made for the current round,
		 * cleared again when the bets are cleared or the ball has landed.
		 */
		boolean isRebet = false;
		
		int Tx ;
		int Ty ;     
		
		
		
		int m_nTotalbetamount ;         //  Total bet amount
	
		
		String m_strTotalBetAmount; 
	
		int m_nMoneyToPlay ;            //  hold total current money  
		
		int m_nAfterclearbetsectime ;   //  time held after perssing clear bet
		 
		String m_strRouletteResult ;    //  result of roulette will save here
		String m_sounds[];             // sounds required by the applet
		int m_soundCount;
		boolean m_bSoundEnabled;
		
		int iZOrder;                    //  movement order about ball putting on the center of wheel
		 
		
		int m_nRefreshSkipCount ;     //  the interval of time
		int m_nRefreshSkipGap ;       //  the interval of time
		 
		
		boolean m_bGameRunning ;      //  if game is running so it is true else it is false

		String m_gameID ;             //  my game ID here
		
		String m_maxBet ;             //  maximum bet
		String m_minBet ;             //   minimum bet

		protected  Roulette18NewRoomSkin skin;					
				
		protected  Chip[] chipsPot = {};
				
		/**
		 * Chip piles drawn on the layout, one row per region number (175 slots). Rebuilt from
		 * bettingRegions whenever a stake changes and discarded by CLEAR_BET.
		 */
		protected Chip[][] playerBetChips = new Chip[175][];
						
		/**
		 * Stake per number, with each region's stake split evenly over its numbers. It starts with
		 * 38 slots, but mouseClicked and CLEAR_BET replace it with a 20-slot array, so any number
		 * used as an index must be below 20.
		 */
		protected double amtOnNos[] = new double[38];
				
		/**
		 * Chip value under the pointer, set by mouseMoved and used by paint to raise that chip. It
		 * is not cleared when the pointer leaves; CLEAR_BET resets it to 0.
		 */
		protected int selectedChip = 0;
		/**
		 * Chip value chosen by click, added to a region on the next click on the layout; 0 means
		 * none has been chosen.
		 */
		protected int clickedChip = 0;
				
		/**
		 * Button code under the pointer, reset to 0 at the start of each mouseMoved. paint shows
		 * the pressed image for it.
		 */
		protected int selectedButton = 0;
				
		/**
		 * Chip values recorded in click order whenever a chip fits under the table maximum.
		 * Static, so shared by every instance.
		 */
		protected static Vector playerBets = new Vector();
				
		/**
		 * Round state read by paint, mouseMoved and mouseClicked. NEW_GAME while placing bets,
		 * SPIN just before the play is sent, 0 after it is sent, REBET after repeating or
		 * doubling, CLEAR_BET just before the layout is wiped. doSelectedAction moves SPIN to 0
		 * and CLEAR_BET to NEW_GAME.
		 */
		protected static int selectedRouletteOption = NEW_GAME;
				
		/**
		 * Stake per region, mapping an Integer region number to a Double total. A region whose
		 * total drops to 0 is removed at the end of mouseClicked. The map is passed with the play
		 * action on SPIN.
		 */
		protected static HashMap bettingRegions = null;
		/**
		 * Per region, an ArrayList of the chip values clicked on it in order, so a popup click can
		 * take back only the last chip. Recorded only while freshBets is true; cleared when bets
		 * are doubled or cleared.
		 */
		protected static HashMap bettingRegionsClickedChips = null;
				
		/**
		 * True until a spin is sent. While it is false, new chips are not added to
		 * bettingRegionsClickedChips, and a popup click empties the whole region.
		 */
		protected static boolean freshBets =  true;
				
		/**
		 * True while ZoomWheel.run is looping. BallPos moves the ball only while it is set, and
		 * rebet and the refresh icon are held back until it clears.
		 */
		static volatile boolean move = false;
		static boolean ballPosFlag = false;
		/**
		 * t1 is the landing time (0 after a spin); t3 is the time of the last spin or result.
		 * paint shows the result marker for 15 s after t1 and starts the next auto-spin round 15 s
		 * after t3.
		 */
		static double t1,t3;
		double t2;
		
		 /**
		  * Money bookkeeping. tot_amt_in_pocket is what the player holds off the table and is
		  * pushed to players[0] after each change; tot_amt_in_bet is the sum on the table;
		  * tot_amt_in_game is chips minus bet when a spin is sent.
		  */
		 public double tot_amt_in_game =0;
		 public double tot_amt_in_bet =0;
		 public double tot_amt_in_pocket =0;
		 
		/**
		 * Last results, shown down the side of the table oldest first; ZoomWheel.run caps the list
		 * at ten.
		 */
		protected Vector resultNos = new Vector();
		/**
		 * Numbers of skin region 28, used as the set coloured red when results are drawn.
		 */
		protected final int redNos[] = getNosInReg(28);
		
		private int addingPot = 0;
		
		/**
		 * Amount shown as the pot pile; refreshPot rebuilds chipsPot from it.
		 */
		protected  double pot = 0;
		int indexResultNos;
		
		/**
		 * Numbers sent back with the result; result[0] is the number the ball landed on. Null
		 * means nothing to show, and paint then skips its whole marker and auto-spin block until
		 * the next result.
		 */
		private int[] result=null;
			
		boolean gameRulesFlag = false; 
		ImageIcon gameRules  =  Utils.getIcon("images/Roulette18New/gameRules.png"); 
		ImageIcon gameRulesMO =  Utils.getIcon("images/Roulette18New/gameRulesMO.png"); 
		 /**
		  * HTML page shown by the GameRules dialog when the rules button is clicked.
		  */
		 private static String strRules =  "<tr><td><h1><i><u><font color = '#CD8500'>  Lucky 18</font></u></i></h1><p><font color='#FFFFFF'>The goal of the   Lucky 18"
             + " game is to make a gamble on the result of a ball spun around a wheel,"
             + " which is divided into   Lucky 18 sections. Each   Lucky 18 section has"
             + " a precise number and a specific color. You can play on a particular number being"
             + " landed on by the ball, or that it will be odd or even, or downfall within a column"
             + " of figures on the   Lucky 18 table layout.</font></p><h2><font color = '#CD8500'>Payouts:</font></h2>"
             + "<table border='1'><tr><th><b><center><font color ='#CD8500'>Type</font></center></th><th><p>"
             + "<b><font color = '#CD8500'>Payout</font></b></p></th><tr > <td><p>"
             + "<font color='#FFFFFF'>10 placed on a number only, called a straight-up play, player  gets</p>"
             + "</td> <td><p><strong><font color='#FFFFFF'>180</strong></p></td> </tr> <tr> <td><p>"
			 + "<font color='#FFFFFF'>10 placed in between two-numbers, called split play, player gets</p></td>"
	         + " <td><p><strong><font color='#FFFFFF'>90</strong></p></td> </tr>  <tr> <td><p>"
	         + "<font color='#FFFFFF'>10 placed in between three-numbers, called street play, player gets</p>"
	         + "</td> <td><p><strong><font color='#FFFFFF'>60</strong></p></td> </tr> <tr> <td><p>"
	         + "<font color='#FFFFFF'>10 placed in between four-numbers, called corner play, player gets</p></td> <td>"
	         + "<p><strong><font color='#FFFFFF'>45</strong></p></td> </tr> <tr> <td><p><font color='#FFFFFF'>10 placed on"
	         + " the outside dozen or column, player gets</p></td> <td><p><strong><font color='#FFFFFF'>30</strong></p>"
	         + "</td> </tr> <tr> <td><p><font color='#FFFFFF'>10 placed on Six-numbers, player gets</p></td> "
	         + "<td><p><strong><font color='#FFFFFF'>30</strong></p></td> </tr> <tr> <td><p><font color='#FFFFFF'>"
	         + "10 placed on Even/odd or red/black, player gets</p></td> <td><p><strong><font color='#FFFFFF'>"
	         + "20</strong></p></td> </tr> <tr> <td><p><font color='#FFFFFF'>10 placed on Four Number 0,1,2,3  player gets</p>"
	         + "</td> <td><p><strong><font color='#FFFFFF'>45</strong></p></td> </tr> </table> "
	         
	         + "<p><font color='#FFFFFF'>There are 2 categories of   Lucky 18 play that you can put, and you may do so "
	         + "in whatever combination or arrangement you wish.</p><p><font color='#FFFFFF'>These two types of   Lucky 18"
	         + " play include:</p><font color='#FFFFFF'><ul><li>  Lucky 18 inside play -   Lucky 18 Inside play are the figures"
             + " on the internal area of the   Lucky 18 table layout, where you play for each particular number.</li><li>"
             + "  Lucky 18 outside play - Around the outside of the board lie a figure of other playing alternatives, and those are collectively"
             + " referred to as   Lucky 18 outside play.</li></ul><p><font color='#FFFFFF'>The winners are those play that are on or around the number that comes"
             + " up. Also the play on the outside of the layout win if the winning number is represented</p>"
             + "<hr><br /></td></tr>";
		 
		 
		 /**
		  * History table in HTML. Rows are appended here as each result arrives, but
		  * gameHistDisplayString, the copy the history dialog shows, is refreshed only when the
		  * ball lands, so the dialog never shows a result before the animation does.
		  */
		 private static String gameHistString = "";
		 private static String gameHistDisplayString = "";
		 /**
		  * Session totals of bets and wins. totalBet above 0 is one condition for paint to start
		  * an auto-spin round, and one condition for the chip refresh to replace the pocket value
		  * outright.
		  */
		 static int totalBet=0;
		 static int totalWin=0;
		 int globalIndexBlink = 0;
			
			/**
			 * Row number in the history table, raised before each row is written, so rows start at
			 * 1.
			 */
			private int gameNo=0;
			public HashMap results = new HashMap();
		 

		 public Vector histVec = new Vector();
		 
		private int[][] roulette;
		private double winamt=0;
		private List movingCards;
		
		/**
		 * Win amount as formatted text. paint shows it after the ball has landed, in yellow unless
		 * it reads 0.00.
		 */
		String winString = "";
		
		/**
		 * Hand id as it was before the last setUpdateHandId call.
		 */
		private int oldHandId = 0;
		
		/**
		 * Chips being animated; run advances each valid one and drops it once it is no longer
		 * valid.
		 */
		protected Vector movingChips = new Vector();
		private boolean waiting_for_response = false;
		private boolean proceeded = false;
		/**
		 * Set by mousePressed when the press is a popup trigger. The following mouseClicked then
		 * takes chips off a region instead of adding them, and resets this flag at its end.
		 */
		private boolean isPopUp = false;
		
		
		String imgGameHist = "images/Roulette18New/game_history.png";
		ImageIcon gameHistOff = Utils.getIcon(imgGameHist);
		ImageIcon imgRefChips =  Utils.getIcon("images/refreshChips.gif");
		ImageIcon maximize =  Utils.getIcon("images/fullscreen.png");
		ImageIcon logo = Utils.getIcon("images/Roulette18New/logo.png");
		/**
		 * Image holders that are not added to the owner. paint only reads their image and image_d
		 * icons into clipped Graphics, and setMaxAll rescales those icons in place.
		 */
		ImgComponent  spin = new ImgComponent(SPIN);
		ImgComponent  clearBet = new ImgComponent(CLEAR_BET);
		ImgComponent  doubleBet = new ImgComponent(DOUBLEBET);
		ImgComponent  newGame = new ImgComponent(NEW_GAME);
		ImgComponent  marker = new ImgComponent(ROULETTE_MARKER);
		ImgComponent  zoomedBall = new ImgComponent(BALL);
		ImageIcon tmpzoomedBall = null;
		ImageIcon wheelframe = new ImageIcon();
		ImgComponent  reBet = new ImgComponent(REBET);

		ImgComponent  chip1 = new ImgComponent(CHIP1);
		ImgComponent  chip5 = new ImgComponent(CHIP5);
		ImgComponent  chip10 = new ImgComponent(CHIP10);
		ImgComponent  chip50 = new ImgComponent(CHIP50);
		ImgComponent  chip100 = new ImgComponent(CHIP100);
		ImgComponent  chip500 = new ImgComponent(CHIP500);
		ImgComponent  chip1k = new ImgComponent(CHIP1K);
		ImgComponent  chip5k = new ImgComponent(CHIP5K);
	
	    private String title;
	    /*
	     * Was the arena expanded to the maximum size?
	     * 
	     * Check the represnetational value of this attribute,
	     * 
	     * maximized			=			true :	Resize to maximum
	     * 
	     * not maximized		=			false :	restore from maximum
	     * 										to previous size
	     */
	    private boolean isMaximized=false;
		
		/**
		 * Sleep in milliseconds between BallPos steps. The cast to long truncates it, and each
		 * step adds 0.05 (maximized) or 0.30, so the ball slows over time. Maximized, after the
		 * 240 steps that bring round on, it is 12.1 and each step sleeps 12 ms. CLEAR_BET and
		 * REBET reset it to 0.1.
		 */
		static double speed =0.1;
		/**
		 * Raised by each constructor and reset by clearWaitingList; mouseClicked handles clicks on
		 * the table only when it equals 2.
		 */
		static int countConst = 0;


		/**
		 * While true, the ball is not drawn at its resting spot. BallPos clears it when the ball
		 * lands, and each spin sets it again; paint waits for false before starting an auto-spin
		 * round.
		 */
		static boolean flagShowBallRes=true;
		/**
		 * One-shot handoff: doRoulette18New sets it once the binw coordinates are ready, and the
		 * next RouletteWheel.run tick consumes and clears it.
		 */
		static boolean flagResultAvailable=false;
		
		/**
		 * Number of the last result, or -1 before any. getBallInWheelX and getBallInWheelY pick
		 * their table from it and return 1000 for -1.
		 */
		static int lastRoundResult;
		
		/**
		 * Volatile because MonitorThread polls it. Set when a play is sent; cleared when a result
		 * carrying numbers arrives.
		 */
		static volatile boolean flagResponseAwaited=false;
		
		long msgSentTime;
		
		/**
		 * Set to 1 by RouletteWheel.paint the first time it draws the ball at rest after a spin; a
		 * spin resets it to 0.
		 */
		static int testResult = 0;
		
		/**
		 * Set when the server sends a chip value without a result while auto-spin is off. paint
		 * then shows the refresh icon, and clicking it moves newValueChips into the pocket and
		 * clears both.
		 */
		static boolean flagChipsUpdate=false;
		static double newValueChips=0;
		
		/**
		 * Rounds left for auto-spin, chosen from counterAutoSpin and counted down per spin. When
		 * it reaches 0, or funds run short, auto-spin stops and it returns to 10.
		 */
		private int countAutoSpinRounds=10;				
		/**
		 * Auto-spin selector from 0 to 4, stepped by two clickable spots. mouseClicked maps it to
		 * 10, 25, 50, 100 or 200 rounds.
		 */
		private int counterAutoSpin=0;
		/**
		 * Set once paint has switched auto-spin off, so that stop code runs only once; any
		 * checkbox event clears it.
		 */
		private boolean checkBoxCleared=false;
		private JCheckBox cb = null;
		/**
		 * True before the first auto round. The SPIN branch of doSelectedAction decrements the
		 * round count only while it is true, because paint decrements the count itself for later
		 * rounds.
		 */
		private static boolean firsttime=true;

		/**
		 * Set while stakes are rebuilt, so the end of mouseClicked checks the clicked region for a
		 * zero total and removes it.
		 */
		private boolean isRemovedBet=false;
		private GameHistory gm;
		private GameRules grules;
		/**
		 * Area of the hand id in the top-left corner, returned by getHandIdBounds.
		 */
		private static Rectangle handIdBounds = new Rectangle(0, 0, 130, 30);
		 
		static{
			// Keeps RouletteWheel.run from looping until the constructor creates the wheel and
			// sets this flag true.
			clockFlag = false;
		}
		
		public ClientRoulette18NewModel() {
			super();
		}
		
		/**
		 * Wires the model to the table. It copies player models into controllers, starts the
		 * shared wheel and ball threads if absent, rescales every image through setMaxAll, writes
		 * the history header and resets the per-table bet state. The first player model becomes
		 * the local player; null entries get a controller built from the skin and the sex value.
		 */
		public ClientRoulette18NewModel(CasinoModel pokerModel, Roulette18NewRoomSkin skin, ClientCasinoController owner,BottomPanel bottomPanel) {
			super(pokerModel);
			this.skin = skin;
			this.owner = owner;
			this.bottomPanel = bottomPanel;
			PlayerModel[] playerModels = pokerModel.getPlayers();
			playerModel = playerModels[0];
			players = new ClientPlayerController[playerModels.length];
	        char sex = ' ';
	        // Gender 0 gives 'F', any other non-negative value gives 'M', and a negative value
	        // leaves the blank.
	        if(ServerProxy .getInstance()._gender>=0) sex = (ServerProxy .getInstance()._gender==0)?'F':'M';
			for (int i = 0; i < playerModels.length; i++) {
				if (playerModels[i]!= null) {
					players[i] = new ClientPlayerController(playerModels[i], skin, owner,i);
				} else {
					players[i] = new ClientPlayerController(skin, i, owner,sex);
				}
			}
			
			double tempH = ClientRoom.screenSize.height;
			double  tempW = ClientRoom.screenSize.width;
			
			// Scale factors from the 1000 by 581 design layout to the screen. On 1920x1080,
			// maxWidth is 1.92 and maxHeight about 1.859, so design point (100, 100) lands at
			// about (192, 185).
			double maxHeight = tempH/581;
			double maxWidth = tempW/1000;
			
				// Created only while the static field is null. clockFlag is set first so the
				// thread started below keeps looping.
				if(wheel == null) {
					clockFlag = true;
					wheel = new RouletteWheel();
					Insets	insets	=	owner.getInsets();		
					owner.add(wheel);
					// Wheel area: the skin origin plus 242 by 240 design units, scaled to the
					// screen.
					wheel.setBounds((int)(Roulette18NewRoomSkin.c_wheel[0]*maxWidth),(int)(Roulette18NewRoomSkin.c_wheel[1]*maxHeight),(int)(242 * maxWidth),(int) (240 * maxHeight));
					wheel.setVisible(true);
					wheel.setOpaque(false);
					new Thread(wheel).start();
				}
				// Set even when the ball thread already exists, so a thread still running keeps
				// looping.
				ballPosFlag = true;
				if(ballPos == null) {
					ballPos = new BallPos();
					new Thread(ballPos).start();
				}
						
				// Scales every image to the screen, rebuilds regions and chip piles, and sets
				// isMaximized, which all later painting and hit tests branch on.
				setMaxAll();
				
				
				// Header of the history table; doRoulette18New appends one row per result.
				gameHistString = "<div align='right'><table border='1' width='32%'><tr><td width='100%'>"
		            + "Game Name :  Lucky 18</td></tr><tr><td width='100%'>Player Name : "
		            + playerModel.getName() + " " + "</td></tr><tr><td width='100%'>Game ID : "
		            + owner.clientRoom.getId() +

		            "</td></tr></table></div><p>&nbsp;</p>" + "<table border='1' width='68%' height='38'><tr>"
		            + "<td width='8%' height='22'>NO.</td>" + "<td width='25%' height='32'>Hand ID</td>"
		            + "<td width='30%' height='32'>Ball Position</td>" + "<td width='10%' height='32'>Play</td>"
		            + "<td height='32'>Won</td>";
				// The dialog copy starts as the bare header.
				gameHistDisplayString = gameHistString;
				owner.leavetable.setBounds((int)(890*maxWidth), (int)(540*maxHeight), (int)(82*maxWidth), (int)(22*maxHeight));
				totalWin=0;
				totalBet=0;
				globalIndexBlink = 0;
				indexResultNos = 0;
				// Both maps are static, so replacing them here also resets the stakes seen by any
				// other instance.
				bettingRegions = new HashMap();
				bettingRegionsClickedChips = new HashMap();
				freshBets = true;
				bottomPanel.currentBet = 0;
				tot_amt_in_bet = 0;
				// The pocket starts at the player's full chip count, since nothing is on the table
				// yet.
				players[0].setPlayerChips(playerModel.getChips());
				tot_amt_in_pocket = players[0].getPlayerChips();
				playerBetChips = new Chip[175][];
				System.out.println("+++++++++-----inside the constructor");
				owner.repaint();
				selectedRouletteOption =NEW_GAME; 
				
				indexBallInWheel=0;
				// Parks both ball positions far outside the wheel component so no ball is drawn
				// before the first spin.
				m_nBallPath_x = 1500; 
				m_nBallPath_y = 1500; 
				m_nBallInWheel_x = 1000 ; 
				m_nBallInWheel_y = 1000 ;
				flagShowBallRes=true;
				flagResultAvailable=false;
				// No result yet, so the wheel tables return 1000, which is also off the wheel.
				lastRoundResult=-1;
					
				// One tooltip component, reused by mouseMoved and hidden until a stake is hovered.
				jtt = new JToolTip();
				owner.add(jtt);
				jtt.setOpaque(true);
				jtt.setVisible(false);
				
				speed =0.1;
				// Places the auto-spin checkbox at the same scaled spot for any screen width and
				// registers this model for its state changes.
				if (ClientRoom.screenSize.width > 1024)
					owner.cb.setBounds((int)(926*maxWidth), (int)(486*maxHeight), (int)(18*maxWidth),(int) (18*maxHeight));
				else
					owner.cb.setBounds((int)(926*maxWidth), (int)(486*maxHeight), (int)(18*maxWidth),(int) (18*maxHeight));

				owner.cb.setVisible(true);
				owner.cb.setLabel("");
				owner.cb.setOpaque(false);
		        owner.cb.addItemListener(this);		 
		        owner.cb.setForeground(Color.WHITE);
		        owner.clientRoom.toFront();

		        // Counts constructions; mouseClicked acts on table clicks only when this reaches
		        // 2.
		        countConst++;
		}

		/**
		 * Resets the shared static state when the table closes. Clearing clockFlag and ballPosFlag
		 * ends the RouletteWheel and BallPos loops, and clearing flagResponseAwaited ends
		 * MonitorThread. Nulling wheel and ballPos lets the next constructor start new ones. It
		 * also zeroes the money fields and stops the spin sound loop.
		 */
		public void clearWaitingList() {
			  
			  countConst = 0;
			  clockFlag = false;
			  wheel = null;
			  bettingRegions =null;
			  
			  ballPos = null;
			  ballPosFlag = false;
			  flagResponseAwaited=false;
			  move=false;
			  isRebet = false;
			  testResult = 0;
			  flagChipsUpdate=false;
			  newValueChips=0;
			  speed =0.1;
			  clockFlag = false;
			  indexBallInWheel=-1;
			  flagShowBallRes=true;
  			  flagResultAvailable=false;
  			  lastRoundResult=-1;
  			
  			tot_amt_in_bet=0;
  			tot_amt_in_game =0;
  			tot_amt_in_pocket =0;
  			clickedChip =0;
  			selectedChip =0;
  			bottomPanel.currentBet=0;
  			SoundManager.stopAudio(SoundManager.START);
				
			
		}

	    /**
	     * Any checkbox event clears checkBoxCleared. Unticking also stops auto-spin and resets the
	     * selector, so the next tick starts again with firsttime true.
	     */
	    public void itemStateChanged(ItemEvent e) {
	        Object source = e.getSource();
	        if (source == owner.cb)
	            checkBoxCleared=false;
	        if (e.getStateChange() == ItemEvent.DESELECTED) {
	        	owner._autoSpin=0;
	            counterAutoSpin =0;
	            firsttime=true;
	        }
	    }
   
		/**
		 * Returns the skin's point list for a region, or null past the end of REG_POINTS.
		 */
		static int[][] getPoints(int region) {
			if(region < Roulette18NewRoomSkin.REG_POINTS.length)
				return Roulette18NewRoomSkin.getRegPoints(region);
			else return null;
		}
		
		/**
		 * Returns the numbers a region covers, or null past the end of NOS_IN_REGION.
		 */
		static int[] getNosInReg(int reg) {
			if(reg < Roulette18NewRoomSkin.NOS_IN_REGION.length)
				return Roulette18NewRoomSkin.NOS_IN_REGION[reg];
			else return null;
		}
		
		/**
		 * Finds the region under a point and returns the first match or -1, so lower indexes win
		 * overlaps. The first 32 regions use exact polygon containment. The rest are treated as
		 * boxes whose diagonal runs from their first to their second vertex, widened by one pixel,
		 * or by eleven on the left when the first vertex is the left corner. For a box from x 100
		 * to 110, x 90 still matches because 90 + 11 >= 100.
		 */
		static int findRegion(int mousex, int mousey) {
			int[] xpoints, ypoints;
			
			for(int i = 0; i < 32; i++) {
				if(regions[i].contains(mousex, mousey))
					return i;
			}
			
			for(int i = 32; i < regions.length; i++) {
				xpoints = regions[i].xpoints;
				ypoints = regions[i].ypoints;
				
				if(((mousex + 11 >= xpoints[0] && mousex - 1 <= xpoints[1]) || (mousex + 1 >= xpoints[1] && mousex - 1 <= xpoints[0])) && ((mousey + 1 >= ypoints[0] && mousey - 1 <= ypoints[1]) || (mousey + 1 >= ypoints[1] && mousey - 1 <= ypoints[0])))
					return i;
			}

			return -1;
		}
		
		/**
		 * Builds a Polygon from the skin's point list for one region. It throws on a null list, so
		 * the index must be inside REG_POINTS.
		 */
		static Polygon getRegion(int no){
			int points[][] = getPoints(no);
			int xypoints[][] = null;
						
			xypoints = getXYpoints(points);

			return new Polygon(xypoints[0], xypoints[1], points.length);
		}
		
		/**
		 * Splits [x, y] pairs into the separate x and y arrays that Polygon expects; {{1,2},{3,4}}
		 * becomes {{1,3},{2,4}}.
		 */
		static int[][] getXYpoints(int [][] points) {
			int xpoints[] = new int[points.length];
			int ypoints[] = new int[points.length];
			
			for (int i = 0; i < points.length; i++) {
				xpoints[i] = points[i][0];
				ypoints[i] = points[i][1];
			}
			int[][] xypoints = {xpoints, ypoints};

			return xypoints;
		}
		
		/**
		 * Returns a fixed position: x is 423 for region 1 and 0 otherwise, and y is always 150.
		 */
		static int[] getChipPosition(int region) {
			int[] coord = new int[2];
			
			if(region==1)
				coord[0] = 423;
			
			coord[1] = 150;
			
			return coord;
			
		}
		
//		************************************************************************************

		double GetPointAngle(int x, int y)
	    {
			// Returns the angle in degrees, counter-clockwise from the positive x axis with y
			// pointing up, of a point around the scaled centre (113, 110). acos of |dx|/r gives
			// the angle to the x axis (0 to 90), and the quadrant tests unfold it. For dx 0 and
			// y00 -20 (below the centre) it is 90, then 360 - 90 = 270; a point straight left
			// gives 0, then 180. A point exactly at the centre divides 0 by 0 and yields NaN.
			double tempH = 0;
			double  tempW = 0;
			double maxHeight = 0;
			double maxWidth = 0;
			
				tempH = ClientRoom.screenSize.height;
			 	tempW	= ClientRoom.screenSize.width;
				
				 maxHeight = tempH/581;
			 	 maxWidth = tempW/1000;
			
	        int[] m_CenterPoint=new int[2];
	        m_CenterPoint[0] = (int)(113*maxWidth);
	        m_CenterPoint[1] = (int)(110*maxHeight);
	
	        double m_acos;
	        double m_Angle;
	        
	        int x00=x-m_CenterPoint[0];
	        int y00=m_CenterPoint[1]-y;

	            m_acos = Math.abs(x00)/Math.sqrt((double)(x00*x00+y00*y00));
	            m_Angle =  Math.acos(m_acos)*57.29577951308232; // radians to degrees
	           
	
	            if ( x00>= 0 && y00< 0)           // 4th quadrant
	             m_Angle =360.0 - m_Angle;
	            else if (x00<0 && y00>=0)  // 2nd quadrant
	             m_Angle =180.0 - m_Angle;
	            else if (x00<0 && y00< 0)   // 3rd quadrant
	             m_Angle =m_Angle + 180;
	
	    return m_Angle;
	    }
	double GetBallPathAngle(int  x, int  y)
    {
		// Computes the same angle as GetPointAngle, but for the ball path, whose centre is (108,
		// 108) unless maximized. GetPointForBallPath adds the sine to y on a downward screen axis,
		// while this method flips y. A path point drawn at degree d therefore measures here as
		// about 360 - d, so this angle rises as count falls.
		double tempH = 0;
		double  tempW = 0;
		double maxHeight = 0;
		double maxWidth = 0;
		
			tempH = ClientRoom.screenSize.height;
		 	tempW	= ClientRoom.screenSize.width;
			
			 maxHeight = tempH/581;
		 	 maxWidth = tempW/1000;
		
        int[] m_CenterPoint=new int[2];
        m_CenterPoint[0] = 108;
        m_CenterPoint[1] = 108;
        if(isMaximized)	{
        m_CenterPoint[0] = (int)(113*maxWidth);
        m_CenterPoint[1] = (int)(110*maxHeight);	
        }

        double m_acos;
        double m_Angle;
        
        int x00=x-m_CenterPoint[0];
        int y00=m_CenterPoint[1]-y;

            m_acos = Math.abs(x00)/Math.sqrt((double)(x00*x00+y00*y00));
            m_Angle =  Math.acos(m_acos)*57.29577951308232; // radians to degrees
           

            if ( x00>= 0 && y00< 0)           // 4th quadrant
             m_Angle =360.0 - m_Angle;
            else if (x00<0 && y00>=0)  // 2nd quadrant
             m_Angle =180.0 - m_Angle;
            else if (x00<0 && y00< 0)   // 3rd quadrant
             m_Angle =m_Angle + 180;

    return m_Angle;
    }

	
	void GetPointForBallPath(int degree)
    {
		// Places the ball on an ellipse at the given degree, with x = rx cos d + cx and y = ry sin
		// d + cy, y growing downward. Maximized, every lap uses radii 76 by 73 around (111, 104)
		// in design units; on 1920x1080 that is rx 145 and ry 135, and degree 90 gives (213, 328).
		// Otherwise the radius is 90 around (108, 108), or 85 on the second lap, which also plays
		// the stop effect on every step of that lap.
		double tempH = 0;
		double  tempW = 0;
		double maxHeight = 0;
		double maxWidth = 0;
		
			tempH = ClientRoom.screenSize.height;
		 	tempW	= ClientRoom.screenSize.width;
			
			 maxHeight = tempH/581;
		 	 maxWidth = tempW/1000;
		 	 
        if(isMaximized)	
        {
        m_nWheelCenter_x  = 1205;
        m_nWheelCenter_y  = 50;
        switch(m_nRevolutionCount)
        {
          case 1:
            m_nRadius_xaxis = (int)(76*maxWidth);
            m_nRadius_yaxis = (int)(73*maxHeight);
            break;
          case 2:
            m_nRadius_xaxis = (int)(76*maxWidth );
            m_nRadius_yaxis = (int)(73*maxHeight );
            break;
          case 3:
          case 4:
          case 5:
          case 6:
            m_nRadius_xaxis = (int)(76*maxWidth );
            m_nRadius_yaxis = (int)(73*maxHeight );
            break;
          default:
            m_nRadius_xaxis = (int)(76*maxWidth );
            m_nRadius_yaxis = (int)(73*maxHeight );
            break;
        }
        m_nBallPath_x = (int)(m_nRadius_xaxis * Math.cos(Math.PI /180 *degree)) + (int)(111*maxWidth );
		m_nBallPath_y = (int)(m_nRadius_yaxis * Math.sin(Math.PI /180 *degree) + (int)(104*maxHeight ));	
        }
        
        else
        {   
        m_nWheelCenter_x = 560+ m_pImageWheel.getIconWidth()/ 35;
        m_nWheelCenter_y = 20+ m_pImageWheel.getIconHeight()/2 ;
        switch(m_nRevolutionCount)
        {
          case 1:
            m_nRadius_xaxis = 90;
            m_nRadius_yaxis = 90;
            break;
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
       
        m_nBallPath_x = (int)(m_nRadius_xaxis * Math.cos(Math.PI /180 *degree)) + 108;
		m_nBallPath_y = (int)(m_nRadius_yaxis * Math.sin(Math.PI /180 *degree) + 108);	
        }
    }

    void BallPositonInZoom(int result)
    {
    	// Maps a result to a zoom-strip frame and to one of two ball spots from ball1. Each frame
    	// pairs two numbers, and each case fixes the side: 13 uses side 0 and 1 uses side 1, but
    	// 19 uses side 1 and 10 uses side 0. Result 10 gives frame 1, side 0. A value outside 0 to
    	// 19, such as -1, keeps the previous frame and uses side 0.
    	int ballSide = 0;
      switch(result)
      {
        case 13:
        case 1:
          m_nBallInZoomFrame = 0;
          if(result == 13) ballSide = 0;
          else if(result == 1) ballSide = 1;
          break;
        case 19:
        case 10:
          m_nBallInZoomFrame = 1;
          if(result == 19) ballSide = 1;
          else if(result == 10) ballSide = 0;
          break;
        case 12:
        case 8:
          m_nBallInZoomFrame = 2;
          if(result == 12) ballSide = 0;
          else if(result == 8) ballSide = 1;
          break;
        case 18:
        case 6:
          m_nBallInZoomFrame = 3;
          if(result == 18) ballSide = 0;
          else if(result == 6) ballSide = 1;
          break;
        case 16:
        case 4:
          m_nBallInZoomFrame = 4;
          if(result == 16) ballSide = 0;
          else if(result == 4) ballSide = 1;
          break;
        case 14:
        case 2:
          m_nBallInZoomFrame = 5;
          if(result == 14) ballSide = 0;
          else if(result == 2) ballSide = 1;
          break;
        case 0:
        case 9:
          m_nBallInZoomFrame = 6;
          if(result == 0) ballSide = 0;
          else if(result == 9) ballSide = 1;
          break;
        case 11:
        case 7:
          m_nBallInZoomFrame = 7;
          if(result == 11) ballSide = 0;
          else if(result == 7) ballSide = 1;
          break;
        case 17:
        case 5:
          m_nBallInZoomFrame = 8;
          if(result == 17) ballSide = 0;
          else if(result == 5) ballSide = 1;
          break;
        case 15:
        case 3:
          m_nBallInZoomFrame = 9;
          if(result == 15) ballSide = 0;
          else if(result ==3) ballSide = 1;
          break;
        default:
          break;
      }
	  m_nBall_posx = Roulette18NewRoomSkin.ball1[ballSide][0];
	  m_nBall_posy = Roulette18NewRoomSkin.ball1[ballSide][1];
    }
    
	/**
	 * Runs the chip animation loop of run() directly on the calling thread; the Thread object is
	 * only used for its run call. So this returns only after movingChips has emptied, and the pot
	 * refresh below runs only if run() left its loop early because its sleep threw.
	 */
	public void update() {
		Thread t = new Thread(this);
		t.run();
		if(movingChips.size() > 0) {
			for(int i = 0; i < chipsPot.length; i++) {
				chipsPot[i].update();
			}
			_cat.debug("UPDATING POT CHIPS");
			return;
		}
	}
	
	/**
	 * Animates movingChips about every 23 ms until the list is empty, then refreshes the pot
	 * piles. The list is walked from the end so that removing index i does not shift chips still
	 * to be visited. Finished chips are dropped and their areas joined, so one repaint covers them
	 * all.
	 */
	public void run(){
		boolean flag = false;

		while(movingChips.size() > 0) {
			Rectangle r = null;
			for(int i = movingChips.size() - 1; i >= 0; i--) {
				Chip chip = (Chip) movingChips.get(i);
				if(chip.isValid())
					chip.update();
				else {
					if(r == null)
						r = chip.getRealCoords();
					else
						r.add(chip.getRealCoords());
					movingChips.remove(i);
					flag = true;
				}
			}
			
			if(flag && r != null)
				owner.repaint(r.x, r.y, r.width, r.height);
			
			try {
				Thread.currentThread().sleep(23);
			} catch (Exception e) {
				break;
			}
		}
		for(int i = 0; i < chipsPot.length; i++) {
			chipsPot[i].update();
		}
		_cat.debug("UPDATING POT CHIPS");
	}

	/**
	 * Draws the whole table on each call: rules and history buttons, chip piles, chip selector,
	 * action buttons, current bet, chips, player name, hover outlines, the last results and the
	 * auto-spin count. While a result is held it also drives timing: it shows the marker, starts
	 * auto-spin rounds and asks the owner to repaint again. While the ball moves, it sleeps 10 ms
	 * before asking for the next repaint.
	 */
	public void paint(JComponent c, Graphics g) {	
	double tempH = 0;
  	double  tempW = 0;
  	double maxHeight = 0;
  	double maxWidth = 0;
  	
		tempH = ClientRoom.screenSize.height;
	 	tempW	= ClientRoom.screenSize.width;
		
		 maxHeight = tempH/581;
	 	 maxWidth = tempW/1000;
	 	Graphics2D g2d = (Graphics2D) g;
		 
		RenderingHints rh =
		        new RenderingHints(RenderingHints.KEY_ANTIALIASING,
		                           RenderingHints.VALUE_ANTIALIAS_ON);
		g2d.addRenderingHints(rh);
		// Repositions the leave button every frame using the current scale.
		owner.leavetable.setBounds((int)(890*maxWidth), (int)(540*maxHeight), (int)(82*maxWidth), (int)(22*maxHeight));
		// gameRulesFlag comes from mouseMoved and selects the hover image.
		if(gameRulesFlag) gameRulesMO.paintIcon(c,g,(int)(10*maxWidth), (int)(425*maxHeight));	
		else gameRules.paintIcon(c,g, (int)(10*maxWidth), (int)(425*maxHeight));   
		
		g.setColor(Color.WHITE);
		g.setFont(new Font("Verdana", Font.BOLD, ( 	tempW > 1023 ? 10 : 11	)));
		g.setFont(new Font("Verdana", Font.BOLD, ( 	tempW > 1023 ? 10 : 11	)));
		g.setFont(new Font("Verdana",Font.BOLD, ( 	tempW > 1023 ? 10 : 11	)));
		// Only this last font applies to the text drawn next.
		g.setFont(new Font("Verdana",Font.BOLD, ( 	tempW > 1024 ? 14 : 12	)));
		g.drawString("For Amusement Only", isMaximized?(int)(805*maxWidth):133, isMaximized?(int)(10*maxHeight):153);	
		// Wheel frame drawn at design x 363; its y also uses maxWidth, but it is 0 either way.
		if(wheelframe!=null) 
	      	g.drawImage(wheelframe.getImage(),(int)(363*maxWidth),(int)(0*maxWidth),owner);
	
		g.setColor(Color.YELLOW);
		// Draws the stacks region by region, skipping rows left null for regions without stakes.
		for(int i = 0; playerBetChips != null && i < playerBetChips.length; i++) {
			for(int j = 0; playerBetChips[i] != null && j < playerBetChips[i].length; j++) {
				playerBetChips[i][j].paint(c,g);
			}
		}
		
		// One clipped context per chip button. Each icon is painted into its context at a vertical
		// offset, so only the part inside the clip shows. kk stays 0, so unselected chips are
		// drawn unshifted.
		Graphics c1 = null;
		Graphics c5 = null;
		Graphics c10 = null;
		Graphics c50 = null;
		Graphics c100 = null;
		Graphics c500 = null;
		Graphics c1K = null;
		Graphics c5K = null;
		int kk = 0; 
		if(isMaximized){
			 c1 =  g.create((int)(210*maxWidth),(int)( 512*maxHeight), chip1.image.getIconWidth(), chip1.image.getIconHeight());
			 c5 =  g.create((int)(250*maxWidth),(int)( 512*maxHeight), chip10.image.getIconWidth(), chip5.image.getIconHeight());
			 c10 =  g.create((int)(290*maxWidth),(int)( 512*maxHeight), chip10.image.getIconWidth(), chip10.image.getIconHeight());
			 c50 =  g.create((int)(330*maxWidth),(int)( 512*maxHeight), chip50.image.getIconWidth(), chip50.image.getIconHeight());
			 c100 =  g.create((int)(370*maxWidth),(int)( 512*maxHeight), chip100.image.getIconWidth(), chip100.image.getIconHeight());
			 c500 =  g.create((int)(410*maxWidth),(int)( 512*maxHeight), chip500.image.getIconWidth(), chip500.image.getIconHeight());
			 c1K =  g.create((int)(450*maxWidth),(int)( 512*maxHeight), chip1k.image.getIconWidth(), chip1k.image.getIconHeight());
			 c5K =  g.create((int)(490*maxWidth),(int)( 512*maxHeight), chip5k.image.getIconWidth(), chip5k.image.getIconHeight());
		   }else{
			   // The normal layout creates only five of these contexts; the rest stay null, and
			   // disposeGraphics skips them.
			   c10 =  g.create(382, 461, chip10.image.getIconWidth(), chip10.image.getIconHeight()/4);
			   c50 =  g.create(413, 435, chip50.image.getIconWidth(), chip50.image.getIconHeight()/4);
			   c100 =  g.create(442, 415, chip100.image.getIconWidth(), chip100.image.getIconHeight()/4);
			   c500 =  g.create(470, 394, chip500.image.getIconWidth(), chip500.image.getIconHeight()/4);
			   c1K =  g.create(501, 374, chip1k.image.getIconWidth(), chip1k.image.getIconHeight()/4);
		   }
		// With no hovered chip but one chosen, every chip is drawn plain. Otherwise the hovered
		// value is raised by 1/16 of its height (2 px for a 40 px image), and an unknown value
		// falls to the default, also plain.
		if(selectedChip == 0 && clickedChip > 0) {
			chip1.image.paintIcon(owner,c1,0,0-chip1.image.getIconHeight()/4*kk);
			chip5.image.paintIcon(owner,c5,0,0-chip5.image.getIconHeight()/4*kk);
			chip10.image.paintIcon(owner,c10,0,0-chip10.image.getIconHeight()/4*kk);
			chip50.image.paintIcon(owner,c50,0,0-chip50.image.getIconHeight()/4*kk);
			chip100.image.paintIcon(owner,c100,0,0-chip100.image.getIconHeight()/4*kk);
			chip500.image.paintIcon(owner,c500,0,0-chip500.image.getIconHeight()/4*kk);
			chip1k.image.paintIcon(owner,c1K,0,0-chip1k.image.getIconHeight()/4*kk);
			chip5k.image.paintIcon(owner,c5K,0,0-chip5k.image.getIconHeight()/4*kk);
		} else {
			switch(selectedChip) {
			case 2:
				chip1.image.paintIcon(owner,c1,0,0-chip1.image.getIconHeight()/16*1);
				chip5.image.paintIcon(owner,c5,0,0-chip5.image.getIconHeight()/4*kk);
				chip10.image.paintIcon(owner,c10,0,0-chip10.image.getIconHeight()/4*kk);
				chip50.image.paintIcon(owner,c50,0,0-chip50.image.getIconHeight()/4*kk);
				chip100.image.paintIcon(owner,c100,0,0-chip100.image.getIconHeight()/4*kk);
				chip500.image.paintIcon(owner,c500,0,0-chip500.image.getIconHeight()/4*kk);
				chip1k.image.paintIcon(owner,c1K,0,0-chip1k.image.getIconHeight()/4*kk);
				chip5k.image.paintIcon(owner,c5K,0,0-chip5k.image.getIconHeight()/4*kk);
				break;
			case 5:
				chip1.image.paintIcon(owner,c1,0,0-chip1.image.getIconHeight()/4*kk);
				chip5.image.paintIcon(owner,c5,0,0-chip5.image.getIconHeight()/16*1);
				chip10.image.paintIcon(owner,c10,0,0-chip10.image.getIconHeight()/4*kk);
				chip50.image.paintIcon(owner,c50,0,0-chip50.image.getIconHeight()/4*kk);
				chip100.image.paintIcon(owner,c100,0,0-chip100.image.getIconHeight()/4*kk);
				chip500.image.paintIcon(owner,c500,0,0-chip500.image.getIconHeight()/4*kk);
				chip1k.image.paintIcon(owner,c1K,0,0-chip1k.image.getIconHeight()/4*kk);
				chip5k.image.paintIcon(owner,c5K,0,0-chip5k.image.getIconHeight()/4*kk);
				break;
		
			case 10:
				chip1.image.paintIcon(owner,c1,0,0-chip1.image.getIconHeight()/4*kk);
				chip5.image.paintIcon(owner,c5,0,0-chip5.image.getIconHeight()/4*kk);
				chip10.image.paintIcon(owner,c10,0,0-chip10.image.getIconHeight()/16*1);
				chip50.image.paintIcon(owner,c50,0,0-chip50.image.getIconHeight()/4*kk);
				chip100.image.paintIcon(owner,c100,0,0-chip100.image.getIconHeight()/4*kk);
				chip500.image.paintIcon(owner,c500,0,0-chip500.image.getIconHeight()/4*kk);
				chip1k.image.paintIcon(owner,c1K,0,0-chip1k.image.getIconHeight()/4*kk);
				chip5k.image.paintIcon(owner,c5K,0,0-chip5k.image.getIconHeight()/4*kk);
				break;

			case 50:
				chip1.image.paintIcon(owner,c1,0,0-chip1.image.getIconHeight()/4*kk);
				chip5.image.paintIcon(owner,c5,0,0-chip5.image.getIconHeight()/4*kk);
				chip10.image.paintIcon(owner,c10,0,0-chip10.image.getIconHeight()/4*kk);
				chip50.image.paintIcon(owner,c50,0,0-chip50.image.getIconHeight()/16*1);
				chip100.image.paintIcon(owner,c100,0,0-chip100.image.getIconHeight()/4*kk);
				chip500.image.paintIcon(owner,c500,0,0-chip500.image.getIconHeight()/4*kk);
				chip1k.image.paintIcon(owner,c1K,0,0-chip1k.image.getIconHeight()/4*kk);
				chip5k.image.paintIcon(owner,c5K,0,0-chip5k.image.getIconHeight()/4*kk);
				break;
			
			case 100:
				chip1.image.paintIcon(owner,c1,0,0-chip1.image.getIconHeight()/4*kk);
				chip5.image.paintIcon(owner,c5,0,0-chip5.image.getIconHeight()/4*kk);
				chip10.image.paintIcon(owner,c10,0,0-chip10.image.getIconHeight()/4*kk);
				chip50.image.paintIcon(owner,c50,0,0-chip50.image.getIconHeight()/4*kk);
				chip100.image.paintIcon(owner,c100,0,0-chip100.image.getIconHeight()/16*1);
				chip500.image.paintIcon(owner,c500,0,0-chip500.image.getIconHeight()/4*kk);
				chip1k.image.paintIcon(owner,c1K,0,0-chip1k.image.getIconHeight()/4*kk);
				chip5k.image.paintIcon(owner,c5K,0,0-chip5k.image.getIconHeight()/4*kk);
				break;
			
			case 500:
				chip1.image.paintIcon(owner,c1,0,0-chip1.image.getIconHeight()/4*kk);
				chip5.image.paintIcon(owner,c5,0,0-chip5.image.getIconHeight()/4*kk);
				chip10.image.paintIcon(owner,c10,0,0-chip10.image.getIconHeight()/4*kk);
				chip50.image.paintIcon(owner,c50,0,0-chip50.image.getIconHeight()/4*kk);
				chip100.image.paintIcon(owner,c100,0,0-chip100.image.getIconHeight()/4*kk);
				chip500.image.paintIcon(owner,c500,0,0-chip500.image.getIconHeight()/16*1);
				chip1k.image.paintIcon(owner,c1K,0,0-chip1k.image.getIconHeight()/4*kk);
				chip5k.image.paintIcon(owner,c5K,0,0-chip5k.image.getIconHeight()/4*kk);
				break;
			
			case 1000:
				chip1.image.paintIcon(owner,c1,0,0-chip1.image.getIconHeight()/4*kk);
				chip5.image.paintIcon(owner,c5,0,0-chip5.image.getIconHeight()/4*kk);
				chip10.image.paintIcon(owner,c10,0,0-chip10.image.getIconHeight()/4*kk);
				chip50.image.paintIcon(owner,c50,0,0-chip50.image.getIconHeight()/4*kk);
				chip100.image.paintIcon(owner,c100,0,0-chip100.image.getIconHeight()/4*kk);
				chip500.image.paintIcon(owner,c500,0,0-chip500.image.getIconHeight()/4*kk);
				chip1k.image.paintIcon(owner,c1K,0,0-chip1k.image.getIconHeight()/16*1);
				chip5k.image.paintIcon(owner,c5K,0,0-chip5k.image.getIconHeight()/4*kk);
				break;
			
			case 3000:
				chip1.image.paintIcon(owner,c1,0,0-chip1.image.getIconHeight()/4*kk);
				chip5.image.paintIcon(owner,c5,0,0-chip5.image.getIconHeight()/4*kk);
				chip10.image.paintIcon(owner,c10,0,0-chip10.image.getIconHeight()/4*kk);
				chip50.image.paintIcon(owner,c50,0,0-chip50.image.getIconHeight()/4*kk);
				chip100.image.paintIcon(owner,c100,0,0-chip100.image.getIconHeight()/4*kk);
				chip500.image.paintIcon(owner,c500,0,0-chip500.image.getIconHeight()/4*kk);
				chip1k.image.paintIcon(owner,c1K,0,0-chip1k.image.getIconHeight()/4*kk);
				chip5k.image.paintIcon(owner,c5K,0,0-chip5k.image.getIconHeight()/16*1);
				break;
		
			default:
				chip1.image.paintIcon(owner,c1,0,0-chip1.image.getIconHeight()/4*kk);
				chip5.image.paintIcon(owner,c5,0,0-chip5.image.getIconHeight()/4*kk);
				chip10.image.paintIcon(owner,c10,0,0-chip10.image.getIconHeight()/4*kk);
				chip50.image.paintIcon(owner,c50,0,0-chip50.image.getIconHeight()/4*kk);
				chip100.image.paintIcon(owner,c100,0,0-chip100.image.getIconHeight()/4*kk);
				chip500.image.paintIcon(owner,c500,0,0-chip500.image.getIconHeight()/4*kk);
				chip1k.image.paintIcon(owner,c1K,0,0-chip1k.image.getIconHeight()/4*kk);
				chip5k.image.paintIcon(owner,c5K,0,0-chip5k.image.getIconHeight()/4*kk);
				break;
			}
		}
		disposeGraphics(new Graphics[] {c1, c5, c10, c50, c100, c500, c1K, c5K});
		Graphics gcopy = null;
		Graphics gcopy1 = null;
		Graphics gcopy2 = null;
		Graphics gcopy3 = null;
		Graphics gcopy4 = null;
		// Clipped contexts for the spin, rebet, clear, maximize and double buttons at fixed design
		// positions.
		if(isMaximized){
			 gcopy =  g.create((int)(815*maxWidth),(int)( 502*maxHeight), spin.image.getIconWidth(), spin.image.getIconHeight());
			 gcopy1 =  g.create((int)(730*maxWidth),(int)( 502*maxHeight), reBet.image.getIconWidth(), reBet.image.getIconHeight());
			 gcopy2 =  g.create((int)(560*maxWidth),(int)( 502*maxHeight), clearBet.image.getIconWidth(), clearBet.image.getIconHeight());
			 gcopy3 =  g.create((int)(975*maxWidth),(int)( 502*maxHeight), maximize.getIconWidth(), maximize.getIconHeight()/4);
			 gcopy4 =  g.create((int)(650*maxWidth),(int)( 502*maxHeight), doubleBet.image.getIconWidth(), doubleBet.image.getIconHeight());
			 gameHistOff.paintIcon(c,g,(int)(10*maxWidth), (int)(465*maxHeight));
		}else{
			 gcopy =  g.create(87, 530, spin.image.getIconWidth(), spin.image.getIconHeight());
			 gcopy1 =  g.create(314, 531, reBet.image.getIconWidth(), reBet.image.getIconHeight());
			 gcopy2 =  g.create(314, 531, clearBet.image.getIconWidth(), clearBet.image.getIconHeight());
			 gcopy3 =  g.create(738, 18, maximize.getIconWidth(), maximize.getIconHeight());
			 gcopy4 =  g.create(230, 531, doubleBet.image.getIconWidth(), doubleBet.image.getIconHeight());
			 gameHistOff.paintIcon(c,g,218, 531);
			
			 // In the normal layout the wheel is resized to a fixed 227 by 140 at the skin origin.
			 if(wheel!=null) wheel.setBounds(Roulette18NewRoomSkin.c_wheel[0],Roulette18NewRoomSkin.c_wheel[1],227,140);
		}
			 
		
		// Double is offered only with chips on the table or a rebet pending, never while spinning
		// or in state 0; mouseMoved uses the same test.
		if(((bottomPanel.currentBet>0) || (selectedRouletteOption == REBET)) && (selectedRouletteOption != SPIN) && selectedRouletteOption!=0){
					  
			 doubleBet.image.paintIcon(owner,gcopy4,0,0);
		 }

		 // Pressed look for the hovered button; rebet gets it only while isRebet is false.
		 if(selectedButton > 0) {
				switch(selectedButton) {
				case SPIN:
					spin.image_d.paintIcon(owner,gcopy,0,0);
					break;
				case CLEAR_BET:
					clearBet.image_d.paintIcon(owner,gcopy2,0,0);
					break;
				case REBET:
					if(isRebet==false)
						reBet.image_d.paintIcon(owner,gcopy1,0,0);
					break;
				case DOUBLEBET:
					doubleBet.image_d.paintIcon(owner,gcopy4,0,0);
					break;

				}
			}
		 g.setColor(Color.WHITE);
		 if(bottomPanel.currentBet > 9999)
			
			 g.setFont(new Font("Verdana", Font.BOLD, ( 	tempW > 1024 ? 17 : 12	)));
		 else
				g.setFont(new Font("Verdana", Font.BOLD, ( 	tempW > 1024 ? 17 : 12	)));
	      // Current stake, formatted by the shared rounding helper and drawn at the scaled or
	      // fixed spot.
	      String curBetString   =  com.telmetro.util.Utils.getRoundedString(bottomPanel.currentBet);
	      g.drawString(curBetString, isMaximized?(int)(735*maxWidth):131, isMaximized?(int)(171*maxHeight):129);
	      g.setColor(Color.BLACK);
	      g.drawString(("" + (com.telmetro.util.Utils.getRoundedString(players[0].getPlayerChips()))), 
		  								isMaximized?(int)(118*maxWidth):131, isMaximized?(int)(540*maxHeight):129);
	
	      
	      g.drawString((players[0].getPlayerName()) + "", isMaximized?(int)(16*maxWidth):131, isMaximized?(int)(540*maxHeight):129);
	      g.setColor(Color.WHITE);
	      
	      // Chooses the colour and large font for the landed result: red for the red set, green
	      // for 0 and 19, yellow otherwise.
	      if (lastRoundResult != -1 && flagwheel == true) {
		  boolean isRed = false;
			   for(int j = 0; j < redNos.length; j++) {
					
					if(redNos[j] == lastRoundResult) {
						isRed = true;	
						break;
					}
			}
						
			if(isRed) {
				g.setColor(Color.RED);
			} else if(lastRoundResult==0 || lastRoundResult==19) {
				g.setColor(Color.GREEN);
			} else {
				g.setColor(Color.YELLOW);
			}
		      g.setFont(new Font("Arial Bold", Font.BOLD, ( 	tempW > 1024 ? 85 : 65	)));
			  String res = lastRoundResult + "";
	      }
	 	  
	      // Spin is drawn only while bets can be placed (NEW_GAME or REBET) and the pointer is not
	      // on it; when it is hovered, the pressed image is drawn instead.
	      if(((selectedRouletteOption == NEW_GAME) || (selectedRouletteOption == REBET)) && (selectedButton != SPIN)) {
			 spin.image.paintIcon(owner,gcopy,0,0);
		  }
	      gcopy.dispose();   	
	      // Clear follows the same rule as double, except that it is not drawn while hovered.
	      if((bottomPanel.currentBet > 0 || (selectedRouletteOption == REBET)) && (selectedRouletteOption != SPIN) && selectedRouletteOption!=0 &&  (selectedButton != CLEAR_BET)) {
	    	  clearBet.image.paintIcon(owner,gcopy2,0,0);
			 }
			gcopy2.dispose();
		  
		 // Rebet appears only after a spin (state 0), once the ball has stopped, while it is not
		 // hovered and has not been used this round.
		 if((selectedRouletteOption==0) && (!move && selectedButton!=REBET && !isRebet)) {
			reBet.image.paintIcon(owner,gcopy1,0,0);  	
		 }
			 gcopy1.dispose();
			 gcopy3.dispose();
			 gcopy4.dispose();

		 // Refresh icon for a pending server chip value, held back while the ball moves.
		 if(flagChipsUpdate && move==false) {
			 imgRefChips.paintIcon(c,g, (int)(890*maxWidth), (int)(430*maxHeight));
		 }
	
		
		 
		 // Outlines the hovered region in white when its index is 19 or more, then each number it
		 // covers in yellow. Each number is used directly as a region index, so single-number
		 // cells must sit at the index equal to their number.
		 if(h_nos != null) {
			if(h_region != -1 && h_region >= 19) {
				g.setColor(Color.WHITE);
				g.drawPolygon(regions[h_region]);
			}
			for(int i = 0; i < h_nos.length; i++) {
				int index = h_nos[i];
				g.setColor(Color.YELLOW);
			    g.drawPolygon(regions[ index ]);
			}
		}
		
		 // Result column. Each entry goes one 15-unit row lower, starting at 127 design units, and
		 // is shifted right by 0, 10 or 20 units for red, green or yellow; 19 is written as 00. On
		 // a 1080-high screen the first row is drawn at y 236.
		 String nos = "";
		 int kjump=15;
		 int yR = 40;
		 int yB = 40;
		 g.setFont(new Font("Verdana", Font.BOLD, ( 	tempW > 1024 ? 22 : 17	)));
		 int ycord1 = 112;
		 int numRes=-1;
		 int xcoord =0;
		 for(int k = 0; resultNos != null && k < resultNos.size(); k++) {
				boolean isRed = false;
				nos = resultNos.get(k)+"";
				if(k>0) numRes=Integer.parseInt(resultNos.get(k-1)+"");
			for(int j = 0; j < redNos.length; j++) {
					
					if(redNos[j] == ((Integer)resultNos.get(k)).intValue()) {
						xcoord = 0;
						isRed = true;	
						break;
					}
				}
				if(isRed) {
					g.setColor(Color.RED);
				} else if (nos.equals("19") || nos.equals("0")) {
					g.setColor(Color.GREEN);
					xcoord = 10; 
					if(nos.equals("19")){
						nos = "00";	
					}
				} else {
					g.setColor(Color.YELLOW);
					xcoord = 20;
				}
				ycord1 += kjump;
				g.drawString(nos,isMaximized?(int)((928+xcoord)*maxWidth):54,(int)(ycord1*maxHeight));
			}
		  
		    g.setColor(Color.white);
	      g.setFont(new Font("Verdana", Font.BOLD, 	( 	tempW > 1024 ? 15 : 12	)));
	      // Both branches draw the remaining auto-spin count at the same scaled spot.
	      if(countAutoSpinRounds < 100){
	      int x = 902;
	      int y = 521;
	      if(tempW > 1024 && tempW < 1200) x = (int)(912 *maxWidth);
	      if(tempW > 1200) x= (int)(882 *maxWidth);
	      g.drawString((countAutoSpinRounds + ""),(int)(929*maxWidth),(int)(485*maxHeight));
	      }else{
	      int x = 897;
	      int y = 521;
	      if(tempW > 1024 && tempW < 1200) x = (int)(907 *maxWidth);
	      if(tempW > 1200) x= (int)(877 *maxWidth);
	      g.drawString((countAutoSpinRounds + ""),(int)(929*maxWidth),(int)(485*maxHeight));
	      }
		 
		 // Runs only while a result is held. Once the ball has stopped and landed, the pocket
		 // value is shown, and the marker sits on the winning cell for 15 s after t1. Fifteen
		 // seconds after t3, if bets were made and the ball is shown at rest, an auto-spin round
		 // starts.
		 if(result != null){
			 BallPositonInZoom(lastRoundResult);
			 if(move == false)
		     {
				 // The win is credited to the displayed chips only after landing, so the total
				 // does not change while the ball still rolls.
				 if(flagwheel==true)  players[0].setPlayerChips(tot_amt_in_pocket);
		        t2 = System.currentTimeMillis();
		        if(((t2-t1) < 15000) && (flagwheel==true)){
		        	marker.image.paintIcon(owner,g,isMaximized?Roulette18NewRoomSkin.region_coords[(result[0])][0]+3:Roulette18NewRoomSkin.b[(result[0])][0] , isMaximized?Roulette18NewRoomSkin.region_coords[(result[0])][1] -3 :Roulette18NewRoomSkin.b[(result[0])][1]);
		        }
		        // Auto-spin round. If the last stake is affordable, it is taken from the pocket
		        // and the table goes through REBET, which clears result so this block stops
		        // firing, then through SPIN, which sends the same layout. Otherwise auto-spin is
		        // cancelled and the table cleared. Example: pocket 300, stake 50 and 5 rounds left
		        // give pocket 250 and 4 rounds.
		        if(((t2-t3) > 15000) && (totalBet>0) && flagShowBallRes==false ){
		           if(owner._autoSpin > 0 && countAutoSpinRounds > 0 ){
		   			firsttime =false;
		   			countAutoSpinRounds--;
		   			if(bottomPanel.currentBet <= (players[0].getPlayerChips())){
		   				selectedRouletteOption = REBET;
		   				tot_amt_in_pocket = tot_amt_in_pocket - bottomPanel.currentBet;
		   		    players[0].setPlayerChips(tot_amt_in_pocket);
		   		    	 System.out.println("setting playerchips = "+tot_amt_in_pocket+"           2");		
		   			}else{
		   				selectedRouletteOption = CLEAR_BET;
		   				tot_amt_in_bet = 0;
		   				owner._autoSpin=0; 
		   				countAutoSpinRounds=10;
		   				owner.cb.setSelected(false);
		   				checkBoxCleared=true;
		   				firsttime=true;
		   			}
		   			doSelectedAction();
		   			if(selectedRouletteOption == REBET )
		   					{	selectedRouletteOption = SPIN;
		   						doSelectedAction();
		   					}
		              
		             }
		           // Out of rounds: untick the checkbox once and restore the default of 10.
		           if(countAutoSpinRounds <= 0 && !checkBoxCleared){
		           owner._autoSpin=0;
		           owner.cb.setSelected(false);
		           checkBoxCleared=true;
		           firsttime=true;
		           countAutoSpinRounds=10;
		           }
		        	}
		        g.setColor(Color.WHITE);
		      
		        if(bottomPanel.currentBet > 9999)
		        	g.setFont(new Font("Verdana", Font.BOLD, ( 	tempW > 1024 ? 17 : 12	)));
		        else
		        	g.setFont(new Font("Verdana", Font.BOLD, ( 	tempW > 1024 ? 17 : 12	)));

		         if(flagwheel==true){
		        	
		             // Yellow for a non-zero win; 0.00 keeps the current colour.
		             if(!winString.equals("0.00")){
		            	 g.setColor(Color.YELLOW);
		            	 g.drawString(winString ,isMaximized?(int)(735*maxWidth):131, isMaximized?(int)(248*maxHeight):129);
		             }else{
		            	 g.drawString(winString ,isMaximized?(int)(735*maxWidth):131, isMaximized?(int)(248*maxHeight):129);
		             }
		         }
		        	 
		         		
		        // Keeps repainting while a result is held, so the 15-second timers above are
		        // checked again.
		        owner.repaint();
		     }
			 else {
		    	// The ball is still moving: pause briefly on the painting thread, then ask for
		    	// another repaint to keep the animation going.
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
	 * Recomputes hover state from the pointer: the rules button, the chip value, any action button
	 * whose enabling test passes, the hovered region with its numbers, and the stake tooltip.
	 * Later matches overwrite earlier ones. selectedChip keeps its last value when no chip is
	 * hovered.
	 */
	public void mouseMoved(int mouseX, int mouseY) {
		selectedButton = 0;
	       double tempH = 0;
	       	double  tempW = 0;
	       	double maxHeight = 0;
	       	double maxWidth = 0;

	       		tempH = ClientRoom.screenSize.height;
	       	 	tempW	= ClientRoom.screenSize.width;
	       		
	       		 maxHeight = tempH/581;
	       	 	 maxWidth = tempW/1000;
	       	owner.setCursor(null);
   	
	 		Rectangle r = null;
			if(isMaximized) r= new Rectangle((int)(10*maxWidth), (int)(425*maxHeight), (int)(77*maxWidth), (int)(38*maxHeight));
		    else  r= new Rectangle(880, 515, gameRules.getIconWidth(), gameRules.getIconHeight());
			if(r.getBounds().contains(mouseX, mouseY))
				gameRulesFlag = true;
			else
				gameRulesFlag = false;		   	
			
	       	if(isMaximized) r = new Rectangle((int)(210*maxWidth), (int)(512*maxHeight), chip1.image.getIconWidth(),(int)(40 * maxHeight));
		else r = new Rectangle(382,461, chip1.image.getIconWidth(),chip1.image.getIconHeight()/4);		
		   	if(r.getBounds().contains(mouseX, mouseY)){
		   		selectedChip = 2;
		 	    }
		   	if(isMaximized) r = new Rectangle((int)(250*maxWidth), (int)(512*maxHeight), chip5.image.getIconWidth(),(int)(40 * maxHeight));
		else r = new Rectangle(382,461, chip5.image.getIconWidth(),chip5.image.getIconHeight()/4);		
		   	if(r.getBounds().contains(mouseX, mouseY)){
		   		selectedChip = 5;
		 	    }
		   	if(isMaximized) r = new Rectangle((int)(290*maxWidth), (int)(512*maxHeight), chip10.image.getIconWidth(),(int)(40 * maxHeight));
		else r = new Rectangle(413,435, chip10.image.getIconWidth(),chip10.image.getIconHeight()/4);
		   	if(r.getBounds().contains(mouseX, mouseY)){
		   		selectedChip = 10;
		   	}
		   	if(isMaximized) r = new Rectangle((int)(330*maxWidth), (int)(512*maxHeight), chip50.image.getIconWidth(),(int)(40 * maxHeight));
		else r = new Rectangle(442,415, chip50.image.getIconWidth(),chip50.image.getIconHeight()/4);		
		   	if(r.getBounds().contains(mouseX, mouseY)){
		   		selectedChip = 50;
		 	    }
		   	if(isMaximized) r = new Rectangle((int)(370*maxWidth), (int)(512*maxHeight), chip100.image.getIconWidth(),(int)(40 * maxHeight));
		else r = new Rectangle(470,394, chip100.image.getIconWidth(),chip100.image.getIconHeight()/4);		
		   	if(r.getBounds().contains(mouseX, mouseY)){
		   		selectedChip = 100;
		 	    }
		   	if(isMaximized) r = new Rectangle((int)(410*maxWidth), (int)(512*maxHeight), chip500.image.getIconWidth(),(int)(40 * maxHeight));
		else r = new Rectangle(501,374, chip500.image.getIconWidth(),chip500.image.getIconHeight()/4);		
		   	if(r.getBounds().contains(mouseX, mouseY)){
		   		selectedChip = 500;
		 	    }
		   	if(isMaximized) r = new Rectangle((int)(450*maxWidth), (int)(512*maxHeight), chip1k.image.getIconWidth(),(int)(40 * maxHeight));
		else r = new Rectangle(531,354, chip1k.image.getIconWidth(),chip1k.image.getIconHeight()/4);		
		   	if(r.getBounds().contains(mouseX, mouseY)){
		   		selectedChip = 1000;
		 	    }
		   	if(isMaximized) r = new Rectangle((int)(490*maxWidth), (int)(512*maxHeight), chip5k.image.getIconWidth(),(int)(40 * maxHeight));
		else r = new Rectangle(531,354, chip5k.image.getIconWidth(),chip5k.image.getIconHeight()/4);		
		   	if(r.getBounds().contains(mouseX, mouseY)){
		   		selectedChip = 3000;
		 	    }	 
		   	if(isMaximized) r = new Rectangle((int)(815*maxWidth), (int)(502*maxHeight), (int)(87*maxWidth),(int)(40 * maxHeight));
		else r = new Rectangle(87,530, spin.image.getIconWidth(),spin.image.getIconHeight());		
		   	// Spin hover needs a stake, a betting state and no reconnection in progress.
		   	if(r.getBounds().contains(mouseX, mouseY) && (bottomPanel.currentBet > 0) && ((selectedRouletteOption == NEW_GAME) || (selectedRouletteOption == REBET)) && (!(bottomPanel._serverProxy._isReconnecting)) ) {
		   		selectedButton = SPIN;
		   	}
		   	if(isMaximized) r = new Rectangle((int)(730*maxWidth), (int)(502*maxHeight), (int)(87*maxWidth),(int)(40 * maxHeight));
		else r = new Rectangle(314,531, reBet.image.getIconWidth(),reBet.image.getIconHeight()/4);		
		   	if(r.getBounds().contains(mouseX, mouseY) && selectedRouletteOption==0 && (!move)) {
		   		selectedButton = REBET;
		   	}
		   	if(isMaximized) r = new Rectangle((int)(650*maxWidth), (int)(502*maxHeight), (int)(87*maxWidth),(int)(40 * maxHeight));
		else r = new Rectangle(230,531, doubleBet.image.getIconWidth(),doubleBet.image.getIconHeight()/4);		
		   	if(r.getBounds().contains(mouseX, mouseY) && (bottomPanel.currentBet>0 || (selectedRouletteOption == REBET)) && (selectedRouletteOption != SPIN) && selectedRouletteOption!=0){ 
		   		selectedButton = DOUBLEBET;
		   	}
		   	if(isMaximized) r = new Rectangle((int)(560*maxWidth), (int)(502*maxHeight), (int)(87*maxWidth),(int)(40 * maxHeight));
		   	else r = new Rectangle(314,531, clearBet.image.getIconWidth(),clearBet.image.getIconHeight()/4);		
	   	if(r.getBounds().contains(mouseX, mouseY) && (bottomPanel.currentBet>0 || (selectedRouletteOption == REBET)) && (selectedRouletteOption != SPIN) && selectedRouletteOption!=0){
			selectedButton = CLEAR_BET;
		}
	   	
		// Region hover is recomputed from scratch on each move.
		h_nos = null;
		h_region = -1;
		
		h_region = findRegion(mouseX,mouseY);
		
		if(h_region != -1 && h_region < Roulette18NewRoomSkin.NOS_IN_REGION.length)
		  h_nos = getNosInReg(h_region);
		
				// Hidden on every move and shown again only over a number cell (index 19 or less)
				// holding a stake, 15 px below the pointer.
				jtt.setVisible(false);
		
		if(h_region != -1 && h_region <= 19){	
			jtt.setSize(50,20);
			if(amtOnNos[ h_region] > 0){
		    			jtt.setTipText(amtOnNos[ h_region] +"");
		    			jtt.setLocation(mouseX,mouseY + 15);
		    jtt.setVisible(true);
			}
		}
		
		owner.repaint();
	}
	
	/**
	 * Remembers a popup-trigger press, which turns the next click on the layout into a removal.
	 */
	public void mousePressed(MouseEvent e) {
			if(e.isPopupTrigger())
				isPopUp = true;
	}
	
	/**
	 * Handles a click. It picks a chip, opens the rules or history dialog, steps the auto-spin
	 * selector, sets CLEAR_BET, REBET or SPIN, doubles all stakes, and adds or removes a chip on
	 * the region under the pointer, keeping bettingRegions, amtOnNos, the chip piles and the money
	 * fields in step. Only the refresh icon and the trailing doSelectedAction run unless
	 * countConst is 2 and no chip update is pending.
	 */
	public void mouseClicked(int mouseX, int mouseY) {
        double tempH = 0;
       	double  tempW = 0;
       	double maxHeight = 0;
       	double maxWidth = 0;
       	
       	
       		tempH = ClientRoom.screenSize.height;
       	 	tempW	= ClientRoom.screenSize.width;
       		
       		 maxHeight = tempH/581;
       	 	 maxWidth = tempW/1000;
 		Rectangle r = null;
 		
 		// Logs the click in design units, the coordinates the skin tables use.
 		System.out.println("x : "+mouseX/maxWidth+" , Y :"+mouseY/maxHeight);
 		if(flagChipsUpdate == false && countConst == 2){
		if(isMaximized) r= new Rectangle((int)(10*maxWidth), (int)(425*maxHeight), (int)(77*maxWidth), (int)(38*maxHeight));
	    else  r= new Rectangle(880, 515, gameRules.getIconWidth(), gameRules.getIconHeight());
		// Any previous dialog is disposed first, so only one rules window stays open.
		if(r.getBounds().contains(mouseX, mouseY)) {
			if(grules==null) grules = new GameRules(owner.clientRoom.lobbyFrame,strRules);
	    	else{grules.dispose(); grules = new GameRules(owner.clientRoom.lobbyFrame,strRules);}
		 	}       

		// Chip selector: the clicked value stays chosen for later clicks on the layout.
		if(isMaximized) r = new Rectangle((int)(210*maxWidth), (int)(512*maxHeight), chip1.image.getIconWidth(),(int)(40 * maxHeight));
		else r = new Rectangle(382,461, chip1.image.getIconWidth(),chip1.image.getIconHeight());		
		if(r.getBounds().contains(mouseX, mouseY)){
			clickedChip = 2;
		}
	if(isMaximized) r = new Rectangle((int)(250*maxWidth), (int)(512*maxHeight), chip5.image.getIconWidth(),(int)(40 * maxHeight));
	else r = new Rectangle(382,461, chip5.image.getIconWidth(),(int)(40 * maxHeight));		
	if(r.getBounds().contains(mouseX, mouseY)){
		clickedChip = 5;
	    }
	if(isMaximized) r = new Rectangle((int)(290*maxWidth), (int)(512*maxHeight), chip10.image.getIconWidth(),(int)(40 * maxHeight));
	else r = new Rectangle(413,435, chip10.image.getIconWidth(),chip10.image.getIconHeight()/4);		
	if(r.getBounds().contains(mouseX, mouseY)){
		clickedChip = 10;
	    }
	if(isMaximized) r = new Rectangle((int)(330*maxWidth), (int)(512*maxHeight), chip50.image.getIconWidth(),(int)(40 * maxHeight));
	else r = new Rectangle(442,415, chip50.image.getIconWidth(),chip50.image.getIconHeight()/4);		
	if(r.getBounds().contains(mouseX, mouseY)){
		clickedChip = 50;
	    }
	if(isMaximized) r = new Rectangle((int)(370*maxWidth), (int)(512*maxHeight), chip100.image.getIconWidth(),(int)(40 * maxHeight));
	else r = new Rectangle(470,394, chip100.image.getIconWidth(),chip100.image.getIconHeight()/4);		
	if(r.getBounds().contains(mouseX, mouseY)){
		clickedChip = 100;
	    }
	if(isMaximized) r = new Rectangle((int)(410*maxWidth), (int)(512*maxHeight), chip500.image.getIconWidth(),(int)(40 * maxHeight));
	else r = new Rectangle(501,374, chip500.image.getIconWidth(),chip500.image.getIconHeight()/4);		
	if(r.getBounds().contains(mouseX, mouseY)){
		clickedChip = 500;
	    }
	if(isMaximized) r = new Rectangle((int)(450*maxWidth), (int)(512*maxHeight), chip1k.image.getIconWidth(),(int)(40 * maxHeight));
	else r = new Rectangle(531,354, chip1k.image.getIconWidth(),chip1k.image.getIconHeight()/4);		
	if(r.getBounds().contains(mouseX, mouseY)){
		clickedChip = 1000;
	    }
	if(isMaximized) r = new Rectangle((int)(490*maxWidth), (int)(512*maxHeight), chip5k.image.getIconWidth(),(int)(40 * maxHeight));
	else r = new Rectangle(531,354, chip5k.image.getIconWidth(),chip5k.image.getIconHeight()/4);		
	if(r.getBounds().contains(mouseX, mouseY)){
		clickedChip = 3000;
	    }

	
	int x = 914;
       if(ClientRoom.screenSize.width > 1024 )        x = 918;
       if(ClientRoom.screenSize.width >= 1200)        x = 918;
       if(ClientRoom.screenSize.width >= 1300 )        x = 918;
       
       // First selector spot, active only while auto-spin is off: steps counterAutoSpin down,
       // wrapping from 0 to 4.
       r = new Rectangle((int)(900*maxWidth), (int)(467*maxHeight), (int)(18*maxWidth), (int)(18*maxHeight));
       if(r.getBounds().contains(mouseX, mouseY)){	
       	if(owner._autoSpin == 0){
	           if(counterAutoSpin == 0 ){
	            counterAutoSpin = 4;
	           }else{
	            counterAutoSpin = (counterAutoSpin - 1);	
	           }
	       }	
       }
          x = 858;
       if(ClientRoom.screenSize.width > 1024 )        x = 862;
       if(ClientRoom.screenSize.width >= 1200)        x = 862;
       if(ClientRoom.screenSize.width >= 1300 )        x = 862;
       // Second selector spot: steps counterAutoSpin up, wrapping from 4 to 0.
       r = new Rectangle((int)(964*maxWidth), (int)(467*maxHeight), (int)(18*maxWidth), (int)(18*maxHeight));
       if(r.getBounds().contains(mouseX, mouseY)){		        	
		     if(owner._autoSpin == 0){
		            if(counterAutoSpin == 4 ){
		             counterAutoSpin = 0;
		            }else{
		             counterAutoSpin = (counterAutoSpin + 1);	
		            }
		        }
       }
       // Maps the selector to rounds: 0 gives 10, 1 gives 25, and k from 2 up gives 25 * 2^(k-1),
       // so 2, 3 and 4 give 50, 100 and 200.
       if(owner._autoSpin == 0){
    	   if(counterAutoSpin == 0 ){
               countAutoSpinRounds = 10;
              }else if(counterAutoSpin == 1 ){
               countAutoSpinRounds = 25;
              }else{
               countAutoSpinRounds = 25*(1 << (counterAutoSpin-1));	
              }
          }	
       
       if(isMaximized) r = new Rectangle((int)(560*maxWidth), (int)(502*maxHeight), (int)(87*maxWidth),(int)(40 * maxHeight));
       else r = new Rectangle(490,502, clearBet.image.getIconWidth(),clearBet.image.getIconHeight()/4);		
			// Clear is only recorded here; doSelectedAction at the end wipes the layout.
			if(r.getBounds().contains(mouseX, mouseY)  && (bottomPanel.currentBet>0 || (selectedRouletteOption == REBET)) && (selectedRouletteOption != SPIN) && selectedRouletteOption!=0  && owner._autoSpin==0){
				selectedRouletteOption = CLEAR_BET;
			}

			if(isMaximized) r = new Rectangle((int)(10*maxWidth), (int)(465*maxHeight), (int)(77*maxWidth), (int)(38*maxHeight));
		    else  r= new Rectangle(218, 531, gameHistOff.getIconWidth(), gameHistOff.getIconHeight());
			if(r.getBounds().contains(mouseX, mouseY)) {
				// The dialog shows gameHistDisplayString, which lags behind until the ball has
				// landed.
				if(gm==null) gm = new GameHistory(owner.clientRoom.lobbyFrame,gameHistDisplayString);
		    	else{gm.dispose(); gm = new GameHistory(owner.clientRoom.lobbyFrame,gameHistDisplayString);}
			 	}

			if(isMaximized) r = new Rectangle((int)(730*maxWidth), (int)(502*maxHeight), (int)(87*maxWidth),(int)(40 * maxHeight));
		    else r = new Rectangle(314,531, reBet.image.getIconWidth(),reBet.image.getIconHeight()/4);		
			// Rebet keeps the previous round's layout, since a spin does not clear bettingRegions
			// or the piles, and takes its total from the pocket again; currentBet still holds that
			// total. isRebet blocks a second rebet in the same round.
			if(r.getBounds().contains(mouseX, mouseY)  && selectedRouletteOption==0 && (!move) && owner._autoSpin==0  && !isRebet){
				if(bottomPanel.currentBet <= (players[0].getPlayerChips())){
					selectedRouletteOption = REBET;
					isRebet = true;
					tot_amt_in_pocket = tot_amt_in_pocket - bottomPanel.currentBet;
				    players[0].setPlayerChips(tot_amt_in_pocket);
				    System.out.println("setting playerchips = "+tot_amt_in_pocket+"           3");	  		
					}else {JOptionPane.showMessageDialog(owner,"Insufficient funds for repeating the previous play");
					       selectedRouletteOption = CLEAR_BET;
					       tot_amt_in_bet = 0;
					}
			}
			
			if(isMaximized) r = new Rectangle((int)(650*maxWidth), (int)(502*maxHeight), (int)(87*maxWidth),(int)(40 * maxHeight));
		    else r = new Rectangle(230,531, doubleBet.image.getIconWidth(),doubleBet.image.getIconHeight()/4);		
			if(r.getBounds().contains(mouseX, mouseY)  && (bottomPanel.currentBet>0 || (selectedRouletteOption == REBET)) && (selectedRouletteOption != SPIN) && selectedRouletteOption!=0  && owner._autoSpin==0){
				
				// Doubling adds one more copy of the stake, so only currentBet more must be
				// affordable. Every region's doubled amount must stay within its maximum; with no
				// regions, allowdouble stays false and the warning shows.
				if(bottomPanel.currentBet <= (players[0].getPlayerChips())){
					boolean allowdouble=false;
					for(Iterator it = bettingRegions.keySet().iterator(); it.hasNext();)  {
						 int region_key = ((Integer) it.next()).intValue();
						 if(!(getMaxMinBetValue(region_key,2) >= ((Double)bettingRegions.get(region_key)*2))){
							   allowdouble=false;
							   break;
						 }else{
							   allowdouble=true;
						 }
					 }
					if(!allowdouble){
						JOptionPane.showMessageDialog(owner,"Spot play is exceeding maximum play amount");
					}else{
					// Example: 20 on region 5 and 10 on region 30, with currentBet 30, leave the
					// pocket 30 lower, currentBet at 60 and the regions at 40 and 20.
					selectedRouletteOption = REBET;

					tot_amt_in_pocket = tot_amt_in_pocket - bottomPanel.currentBet;
					bottomPanel.currentBet = bottomPanel.currentBet * 2;
					tot_amt_in_bet = tot_amt_in_bet *2;
					players[0].setPlayerChips(tot_amt_in_pocket);
					System.out.println("setting playerchips = "+tot_amt_in_pocket+"           4");
					
					// Doubles every per-number amount.
					for(int k = 0; k < amtOnNos.length; k++)
						amtOnNos[k] = amtOnNos[k] * 2;
						
						for(Iterator it = bettingRegions.keySet().iterator(); it.hasNext();) {
							 int region_key = ((Integer) it.next()).intValue();
							 bettingRegions.put(region_key, (Double)bettingRegions.get(region_key)*2);
						}

	
						for(Iterator its = bettingRegions.keySet().iterator(); its.hasNext();) {
							 int region_key = ((Integer) its.next()).intValue();
							 playerBetChips[region_key] = Chip.MoneyToOneAmRouletteColumnChips((Double)bettingRegions.get(region_key),(Roulette18NewRoomSkin.region_coords[region_key][0]),
									(Roulette18NewRoomSkin.region_coords[region_key][1]), skin.getAMChips(),owner);
						}
						// The click history no longer matches the doubled stakes, so it is
						// dropped, and a later popup click empties a whole region.
						bettingRegionsClickedChips.clear();
					}
				}else {
							JOptionPane.showMessageDialog(owner,"Insufficient funds for doubling the previous play");
							selectedRouletteOption = CLEAR_BET;
							}

		    }
                        
              if(isMaximized) r = new Rectangle((int)(815*maxWidth), (int)(502*maxHeight), (int)(87*maxWidth),(int)(40 * maxHeight));
			else r = new Rectangle(87,530, spin.image.getIconWidth(),spin.image.getIconHeight()/4);		
					// A spin needs a betting state, no reconnection, a stake and at least one
					// region. A ticked checkbox switches auto-spin on for the following rounds.
					if(r.getBounds().contains(mouseX, mouseY) && ((selectedRouletteOption == NEW_GAME) || (selectedRouletteOption == REBET)) && 
							(!(bottomPanel._serverProxy._isReconnecting))) {
						
						if(bottomPanel.currentBet > 0 && (!bettingRegions.isEmpty())) {	
							selectedRouletteOption = SPIN;
							isRebet = true;
						 	if(owner.cb.isSelected()) owner._autoSpin=1;
						}else{
							 JOptionPane.showMessageDialog(owner,"Please place the play");
						}
					}
					// Chips can be placed or removed only while auto-spin is off.
					if(owner._autoSpin==0){
						_cat.debug(mouseX + " " + mouseY + " PLAYER BET SIZE " + playerBets.size());
						// Chip history is kept only when the chip still fits under the table
						// maximum.
						if(clickedChip > 0 && ((bottomPanel.currentBet + clickedChip) <= (owner.clientRoom.getMaxBet()))){
							playerBets.add(new Integer(clickedChip));
						}
						int k_region = -1;
						k_region = findRegion(mouseX, mouseY);
						boolean presentflag = false;
					// Accepts the click on a region when pocket plus table cover the stake, the
					// table is not in state 0, and the chip would not break the table maximum;
					// removals skip that last test.
					if(k_region != -1 && k_region < Roulette18NewRoomSkin.NOS_IN_REGION.length
							&& ((bottomPanel.currentBet <= (players[0].getPlayerChips() + tot_amt_in_bet)))  && (selectedRouletteOption!=0)
							&& (isPopUp || bottomPanel.currentBet + clickedChip <= owner.clientRoom.getMaxBet())){
						// Returns without the trailing repaint and doSelectedAction.
						if(clickedChip <= 0){
							JOptionPane.showMessageDialog(owner,"Please select a Chip.");
							return;
						}
						// A chip larger than the pocket is refused when adding; removals go on.
						if(((clickedChip > (players[0].getPlayerChips())))  && !isPopUp  ){
							JOptionPane.showMessageDialog(owner,"Insufficient Funds");
						}	
						else{
								double oldValue =0;
								// Empty region: the chip alone must lie within the region's
								// minimum and maximum and pass checkStraightMax, which works on a
								// clone, so a refusal leaves the map untouched. A popup click on
								// an empty region does nothing.
								if(bettingRegions.get(k_region) == null)
					          	{ 
									if(!isPopUp){
												if(getMaxMinBetValue(k_region,1) <= clickedChip && getMaxMinBetValue(k_region,2) >= clickedChip){
												  if(!checkStraightMax(k_region,(HashMap)bettingRegions.clone(),amtOnNos ,clickedChip)) return;
													bettingRegions.put(k_region,oldValue + clickedChip );
													if(freshBets)
														addTobettingRegionsClickedChips(k_region, clickedChip);
													presentflag=true;
												}
									else{
												// Out of range: the pointer is moved to a fixed spot
												// on the table before the message. clickedChip is
												// positive here, because 0 already returned above,
												// so the range message is the one shown.
												Robot	robot	=	null;
												try{
												robot	=	new Robot();
												robot.mouseMove((int)(397*maxWidth), (int)(327*maxHeight));
												}
												catch(AWTException	ae)	{
													ae.printStackTrace();
												}
												if(clickedChip <= 0){
												JOptionPane.showMessageDialog(owner,"Please select the Chip");
												}else{
													JOptionPane.showMessageDialog(owner,"Play should be Between  "+getMaxMinBetValue(k_region,1)+" and "+getMaxMinBetValue(k_region,2)+"  at this place");
													}
												}
									}
							    }
								else
								{
									 // Occupied region: adding checks the new total against the
									 // limits. Removing takes back the last clicked chip when
									 // history exists, otherwise the whole stake. Example: history
									 // [10, 50] with stake 60 on region 7 becomes [10] and 10,
									 // returning 50 to the pocket.
									 oldValue = (Double)bettingRegions.get(k_region);
									if(!isPopUp){
													if(getMaxMinBetValue(k_region,1) <= oldValue +clickedChip && getMaxMinBetValue(k_region,2) >= oldValue +clickedChip){
														if(!checkStraightMax(k_region,(HashMap)bettingRegions.clone(),amtOnNos ,clickedChip)) return;
										               	bettingRegions.put(k_region,oldValue + clickedChip);
										               	if(freshBets)
						         			    	   	addTobettingRegionsClickedChips(k_region, clickedChip);
										             	presentflag=true;
																				}
													else{
													JOptionPane.showMessageDialog(owner,"Play should be Between  "+getMaxMinBetValue(k_region,1)+" and "+getMaxMinBetValue(k_region,2)+"  at this place");
													}
													}
									
									else {
											if(!bettingRegionsClickedChips.isEmpty() && freshBets) {
												double recentbetAmount = removeFrombettingRegionsClickedChips(k_region);
												double totalAmt = getTotalamountInRegion(k_region);
												bettingRegions.put(k_region, totalAmt);
	
												bottomPanel.currentBet = bottomPanel.currentBet - recentbetAmount;
												tot_amt_in_pocket = tot_amt_in_pocket + recentbetAmount;
												tot_amt_in_bet = tot_amt_in_bet - recentbetAmount;
											}else{
												// No history (after a spin or doubling): the region
												// drops to 0 and its whole stake returns to the
												// pocket.
												bettingRegions.put(k_region,oldValue - oldValue );
												bottomPanel.currentBet = bottomPanel.currentBet - oldValue;
												tot_amt_in_pocket = tot_amt_in_pocket + oldValue;
												tot_amt_in_bet = tot_amt_in_bet - oldValue;
											}
									}
	
								}
       							// Only an accepted addition moves the chip from pocket to table.
       							if(presentflag){	
  									bottomPanel.currentBet = bottomPanel.currentBet + clickedChip;
									tot_amt_in_pocket = tot_amt_in_pocket - clickedChip;

									tot_amt_in_bet = tot_amt_in_bet + clickedChip;
									owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
       							}
						          players[0].setPlayerChips(tot_amt_in_pocket);
						          System.out.println("setting playerchips = "+tot_amt_in_pocket+"           5");

						          // Rebuilds the per-number stakes from all regions, splitting
						          // each region's amount evenly across its numbers; 30 on a
						          // three-number region adds 10 to each.
						          amtOnNos = new double[20];

									for(Iterator it = bettingRegions.keySet().iterator(); it.hasNext();) {
										 int region_key = ((Integer) it.next()).intValue();
										
										 // Piles are rebuilt for every region, including one just
										 // brought to 0.
										 playerBetChips[region_key] = Chip.MoneyToOneAmRouletteColumnChips((Double)bettingRegions.get(region_key),(Roulette18NewRoomSkin.region_coords[region_key][0]),
													(Roulette18NewRoomSkin.region_coords[region_key][1]), skin.getAMChips(),owner);
										 
										 
											 // Marks that the clicked region may now be zero, so
											 // the check below can remove it.
											 isRemovedBet  = true;
											for(int nosIndex = 0; nosIndex < Roulette18NewRoomSkin.NOS_IN_REGION[region_key].length; nosIndex++)
											{
												
												if(bettingRegions != null &&  bettingRegions.get(region_key) != null){
												amtOnNos[Roulette18NewRoomSkin.NOS_IN_REGION[region_key][nosIndex]] += (Double)bettingRegions.get(region_key)/Roulette18NewRoomSkin.NOS_IN_REGION[region_key].length ;
												}
											}
									}
							
									
									_cat.debug(mouseX + " " + mouseY + " CURRENT BET " + bottomPanel.currentBet);
						}
					}
					// Drops a region whose stake has reached 0, so it is not sent with a spin and
					// does not count as a placed bet in the spin check.
					if(bettingRegions != null &&  bettingRegions.get(k_region) != null && isRemovedBet)
		 		        {
		       	     			isRemovedBet = false;
						        if(((Double) bettingRegions.get(new Integer(k_region))).doubleValue() == 0) {
						            bettingRegions.remove(new Integer(k_region));
						        }
					   }
				  }
		}
			
					
		if(isMaximized) r = new Rectangle((int)(890*maxWidth), (int)(430*maxHeight), imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
			else r = new Rectangle(10, 485, imgRefChips.getIconWidth(), imgRefChips.getIconHeight());		
					// Applies the chip value pushed by the server. It replaces the pocket when the
					// table is not in REBET and bets have been made this session; otherwise the
					// stake on the table is subtracted from it first.
					if(r.getBounds().contains(mouseX, mouseY)) {
						System.out.println("value -- "+newValueChips);
						if(flagChipsUpdate){
							flagChipsUpdate = false;
							if((selectedRouletteOption != REBET) && (totalBet != 0)) {
								tot_amt_in_pocket = newValueChips;
							} else {
									tot_amt_in_pocket = newValueChips - bottomPanel.currentBet ;
							}
							players[0].setPlayerChips(tot_amt_in_pocket);
					         System.out.println("setting playerchips = "+tot_amt_in_pocket+"           6");
							newValueChips = 0;
							}
					}
		
		// The popup flag lasts for one click only. The trailing call carries out SPIN, CLEAR_BET
		// or REBET if chosen above, and otherwise only repaints.
		isPopUp = false;
		owner.repaint();					
		doSelectedAction();
	}
	/**
	 * Appends a chip value to the region's click history and returns the region's running total;
	 * [10] plus 50 gives [10, 50] and returns 60.
	 */
	private double addTobettingRegionsClickedChips(int k_region,int clickedChip2) {
			double totalAmount = 0;
			ArrayList arrClickedChips = null;
			if(bettingRegionsClickedChips.containsKey(k_region)){
				arrClickedChips = (ArrayList)bettingRegionsClickedChips.get(k_region);
			}else arrClickedChips =  new ArrayList();
			arrClickedChips.add(clickedChip2); 
			bettingRegionsClickedChips.put(k_region, arrClickedChips);
			
			int arrSize  = arrClickedChips.size();
			if(arrSize > 0){
				for(int i = 0; i< arrSize;i++){
					totalAmount += Double.parseDouble(arrClickedChips.get(i).toString());
				}
				return totalAmount;
			}else{
						return totalAmount;
			}
			
		}
	/**
	 * Takes the last chip off a region's history and returns its value. When only one chip is
	 * left, the region's entry is removed. Returns 0 when no region has history.
	 */
	private double removeFrombettingRegionsClickedChips(int k_region) {
		ArrayList arrClickedChips = null;
		double removedAmount = 0;
		if(!bettingRegionsClickedChips.isEmpty()){
			arrClickedChips = (ArrayList)bettingRegionsClickedChips.get(k_region);
			 int size = arrClickedChips.size();
			 if(size >1){
				 removedAmount = Double.parseDouble(arrClickedChips.get(size -1).toString());
				 arrClickedChips.remove(size -1);
			 }else{
				if(size == 1 ) removedAmount = Double.parseDouble(arrClickedChips.get(size -1).toString());
				 bettingRegionsClickedChips.remove(k_region);
			 }
			
			
		}
		return removedAmount;
	}
	/**
	 * Disposes each context, skipping the nulls left by the normal layout.
	 */
	private void disposeGraphics(Graphics[] contexts) {
		for(int i = 0; i < contexts.length; i++)
			if(contexts[i] != null) contexts[i].dispose();
	}
	/**
	 * Sums the chips in a region's history, or returns 0 when it has none. After its last chip is
	 * taken back the result is 0, so the caller sets the region to 0.
	 */
	private double getTotalamountInRegion(int k_region) {
		ArrayList arrClickedChips = null;
		double totalAmount = 0;
		if(!bettingRegionsClickedChips.isEmpty()){
			arrClickedChips = (ArrayList)bettingRegionsClickedChips.get(k_region);
		}
		if(arrClickedChips == null) return 0;
		int arrSize  = arrClickedChips.size();
		if(arrSize > 0){
			for(int i = 0; i< arrSize;i++){
				totalAmount += Double.parseDouble(arrClickedChips.get(i).toString());
			}
			return totalAmount;
		}else{
					return totalAmount;
		}
	}
	/**
	 * Carries out selectedRouletteOption. SPIN builds the play action from the stake and
	 * bettingRegions, moves the state to 0, resets animation counters and flags, freezes click
	 * history and starts MonitorThread. CLEAR_BET returns the table stake to the pocket and wipes
	 * all stakes; REBET drops the held result. Only SPIN produces an action, which is sent with
	 * the panel's guid and echoed to the controller on the event thread.
	 */
	public void doSelectedAction() {
	Roulette18NewPlayAction ba = null;
	switch(selectedRouletteOption) {
		case SPIN:
			ba = new Roulette18NewPlayAction(135, 0,bottomPanel.currentBet ,bettingRegions);
              		tot_amt_in_game = (players[0].getPlayerChips()) - bottomPanel.currentBet;
			// t1 = 0 keeps the marker hidden until BallPos sets the landing time.
			t1 = 0;
			t3 = System.currentTimeMillis();
			// Counts the first auto round only; later rounds are counted down in paint.
			if(owner._autoSpin > 0 && firsttime){
				countAutoSpinRounds--;
			 	}
			selectedRouletteOption = 0;
			m_nRevolutionCount	=	0;
			count =0;
			round = false;
			flagwheel = false;
			flagShowBallRes = true;

			testResult=0;
			// Stakes changed after this point keep no click history.
			freshBets = (false);
			flagResponseAwaited=true;
			msgSentTime = System.currentTimeMillis();
			if(owner._autoSpin > 0 ) flagChipsUpdate = false;
			// Watchdog for the reply, stopped when doRoulette18New clears flagResponseAwaited.
			new Thread(new MonitorThread()).start();

			break;
		case CLEAR_BET:
			bettingRegions.clear();
			isRebet = false;
			playerBetChips = new Chip[175][];
			selectedChip = 0;
			result = null;
			winamt = 0;
			amtOnNos = new double[20];
			if (zoomWheel != null) zoomWheel.setVisible(false);
			selectedRouletteOption = NEW_GAME;
				// Example: 900 in chips with 100 on the table gives a pocket of 1000.
				tot_amt_in_pocket = (players[0].getPlayerChips()) + tot_amt_in_bet;
				players[0].setPlayerChips(tot_amt_in_pocket);
		         System.out.println("setting playerchips = "+tot_amt_in_pocket+"           7");

				bottomPanel.currentBet = 0;
				tot_amt_in_bet = 0;
				speed =0.1;
				bettingRegionsClickedChips.clear();
				freshBets = true;	
			break;
		case REBET:
			if(result != null) result = null;
			winamt = 0;
			speed = 0.1;
			break;
	}
	if (ba == null)
		;
	else{
		ba.setGuid(bottomPanel.guid);
		bottomPanel.tableProxySendToServer(ba);
		_cat.info("Send to server "+ba+ "localPlayerNo:" + 0);
		// Posted to the event queue so the controller's haveBetAction runs on the event thread.
		EventQueue.invokeLater(new ForHaveFoldAction(ba.getId(),0, ba.getBet(), false) );
	}
	owner.repaint();
			
}

	/**
	 * Handles the server's result. A result flagged as null only carries a new chip value, which
	 * is stored for the refresh icon (shown only when auto-spin is off); nothing else changes.
	 * Otherwise it stops the watchdog, stores the numbers and win, and starts a fresh ZoomWheel,
	 * whose thread sets move and so starts the ball. It then appends a history row, sets the
	 * landing spot and totals, and runs any chip animation on this thread.
	 */
	public void doRoulette18New(Action action) {
		double tempH = ClientRoom.screenSize.height;
		double  tempW = ClientRoom.screenSize.width;
		
		double maxHeight = tempH/581;
		double maxWidth = tempW/1000;
		if(action instanceof Roulette18NewResultAction) {
			Roulette18NewResultAction rra = (Roulette18NewResultAction) action;
			if(rra.isResultNull()) {
				if(owner._autoSpin == 0) flagChipsUpdate = true;
				System.out.println("owner._autoSpin  " + owner._autoSpin);
				newValueChips = rra.getChips();
				rra.setResultNullFlag(false);
				return;
			}
			flagResponseAwaited = false;
			roulette = rra.getRoulette();
			result = rra.getRouletteResult();
			winamt = rra.getWinAmt();
			// Hand ids of 1 or less leave the current one in place.
			if(rra.getHandId() > 1) {
				setHandId(rra.getHandId());
				owner.updateTitle();
			}
			tot_amt_in_pocket = players[0].getPlayerChips() + winamt;
			winString = com.telmetro.util.Utils.getRoundedString(winamt);
			// A win while the ball is not moving sends chips worth the current stake from the heap
			// to the player, then runs a synthetic click at (0, 0) to repaint and act on the
			// current state.
			if(winamt > 0 && !move) {
				ClientPlayerController pl = players[action.getTarget()];
				Chip[] chipsToMove = Chip.MoneyToOneAmRouletteColumnChips(bottomPanel.currentBet, skin.getHeapPlace().x,
						skin.getHeapPlace().y, skin.getAMChips(), owner);
				for(int i = 0; i < chipsToMove.length; i++) {
					chipsToMove[i].startMove(pl.getChipsPlace().x, pl.getChipsPlace().y);
					movingChips.add(chipsToMove[i]);
				}
				mouseClicked(0, 0);
				bottomPanel.disableButtons();
			}
			winamt = 0;
			if(result != null) {
				flagResponseAwaited = false;
				if(zoomWheel != null) owner.remove(zoomWheel);
				zoomWheel = new ZoomWheel();
				Insets insets = owner.getInsets();
				if(isMaximized)
					zoomWheel.setBounds((int)(79*maxWidth), (int)(141*maxHeight), (int)(125*maxWidth), (int)(96*maxHeight));
				else
					zoomWheel.setBounds(92 + insets.left, 15 + insets.top, 148, 110);
				owner.add(zoomWheel);
				new Thread(zoomWheel).start();
				// Selects the per-result tables used by RouletteWheel and by the zoom frame.
				lastRoundResult = result[0];
				// result 19 is shown as "00"
				if(result[0] == 19) {
					String res00 = "00";
					System.out.println("in if " + res00);
					gameHistString = gameHistString
						+ "<tr><td width='8%' height='69'>" + (++gameNo) + "</td>"
						+ "<td width='25%' height='1'>" + rra.getHandId() + "</td>"
						+ "<td width='10%' height='1'>" + res00 + "&nbsp;</td>"
						+ "<td width='10%' height='1'>" + bottomPanel.currentBet + "&nbsp;</td>"
						+ "<td height='1'>" + rra.getWinAmt() + "&nbsp;</td></tr>";
				} else {
					gameHistString = gameHistString
						+ "<tr><td width='8%' height='69'>" + (++gameNo) + "</td>"
						+ "<td width='25%' height='1'>" + rra.getHandId() + "</td>"
						+ "<td width='10%' height='1'>" + result[0] + "&nbsp;</td>"
						+ "<td width='10%' height='1'>" + bottomPanel.currentBet + "&nbsp;</td>"
						+ "<td height='1'>" + rra.getWinAmt() + "&nbsp;</td></tr>";
				}
				// Finds the result's slot in resInWheel, scanning at most 38 slots.
				indexBallInWheel = 0;
				while(indexBallInWheel < 38 && Roulette18NewRoomSkin.resInWheel[indexBallInWheel] != result[0])
					indexBallInWheel++;
				m_nBallInWheel_x = Roulette18NewRoomSkin.binw[indexBallInWheel][0];
				m_nBallInWheel_y = Roulette18NewRoomSkin.binw[indexBallInWheel][1];
				// Tells the next wheel tick that new coordinates are ready.
				flagResultAvailable = true;
				t3 = System.currentTimeMillis();
				totalBet += bottomPanel.currentBet;
				totalWin += rra.getWinAmt();
				// The server's total replaces the pocket value computed above.
				tot_amt_in_pocket = rra.getTotAmt();
			}
			update();
		}
	}

	/**
	 * Moves all stakes to the centre and rebuilds the pot piles. For a non-negative target it also
	 * runs a synthetic click at (0, 0) to repaint and act on the current state.
	 */
	public synchronized void doBettingWin(Action action) {
		WinAction wa = (WinAction) action;
		moveAllBetsToCenterNow();
		if(action.getTarget() < 0) {
			refreshPot();
			return;
		}
		refreshPot();
		mouseClicked(0, 0);
	}

	/**
	 * Rebuilds the pot piles from pot and passes both the old and the new pile areas to
	 * repaintRectangles.
	 */
	public void refreshPot() {
		Rectangle r1 = Utils.getChipsArea(chipsPot);
		chipsPot = Chip.MoneyToChips(pot, skin.getHeapPlace().x, skin.getHeapPlace().y, skin.getChips(), owner);
		Rectangle r2 = Utils.getChipsArea(chipsPot);
		repaintRectangles(r1, r2);
	}

	/**
	 * Event-queue task that hands the controller's haveBetAction a BettingAction whose seat is
	 * shifted up by one.
	 */
	class ForHaveFoldAction implements Runnable {
		BettingAction ba;

		ForHaveFoldAction(int id, int target, double bet, boolean isAllIn) {
			ba = new BettingAction(id, target + 1, bet, isAllIn);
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
	 * TimerTask whose doRun always runs on the event thread: when called from a timer thread it
	 * reposts itself with invokeLater, and that second run call takes the other branch.
	 */
	abstract class SwingTimerTask extends TimerTask {
		public abstract void doRun();

		public void run() {
			if(!EventQueue.isDispatchThread())
				EventQueue.invokeLater(this);
			else
				doRun();
		}
	}

	/**
	 * Keeps the previous hand id before switching, then repaints the 100 by 40 area at the top
	 * left.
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
		return waiting_for_response;
	}

	/**
	 * Also sets proceeded to the same value.
	 */
	public void setWaitingForResponse(boolean b) {
		waiting_for_response = b;
		proceeded = b;
	}

	/**
	 * A taken seat ends the wait for a response.
	 */
	public void placeOccupied(Action action) {
		_cat.debug("Place " + action.getTarget() + " is occupied");
		setWaitingForResponse(false);
	}

	/**
	 * True once movingCards holds no cards.
	 */
	public boolean readyToAction() {
		return movingCards.isEmpty();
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
	 * State of the player in the owner's seat, or 128 when that seat number is negative or its
	 * slot is empty.
	 */
	public int getClientPlayerState() {
		int playerNo = owner.getPlayerNo();
		if(playerNo >= 0 && players[playerNo] != null)
			return players[playerNo].getPlayerState();
		return 128;
	}

	/**
	 * updateNullPlayerSex does nothing in this class; the controller in slot 0 gets the current
	 * maximized state.
	 */
	public void setPlayerModel(PlayerModel model) {
		_cat.debug("Setting Player Model " + model);
		updateNullPlayerSex(model.getSex());
		playerModel = model;
		players[0].setMaxMode(isMaximized);
	}

	public void setClientPlayerState(int state) {
		playerModel.setState(state);
		bottomPanel.updatePlayerState(state);
	}

	/**
	 * The local player is always slot 0.
	 */
	public int getClientPlayerPos() {
		return 0;
	}

	/**
	 * Image holder for a button or chip: image is the normal look, image_h the hover look and
	 * image_d the pressed look. Some option codes set no hover image. Values 5, 10, 25, 50 and 100
	 * also set value and skin coordinates.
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
			switch(option) {
			case 5:
				image = Utils.getIcon("images/Roulette18New/chips_05.png");
				value = option;
				coordinates = Roulette18NewRoomSkin.c_chip1;
				break;
			case 10:
				image = Utils.getIcon("images/Roulette18New/chips_10.png");
				value = option;
				coordinates = Roulette18NewRoomSkin.c_chip5;
				break;
			case 25:
				image = Utils.getIcon("images/Roulette18New/chips_50.png");
				value = option;
				coordinates = Roulette18NewRoomSkin.c_chip10;
				break;
			case 50:
				image = Utils.getIcon("images/Roulette18New/chips_50.png");
				value = option;
				coordinates = Roulette18NewRoomSkin.c_chip50;
				break;
			case 100:
				image = Utils.getIcon("images/Roulette18New/chips_100.png");
				value = option;
				coordinates = Roulette18NewRoomSkin.c_chip100;
				break;
			case NEW_GAME:
				image = Utils.getIcon("images/Roulette18New/NewGame.png");
				image_h = Utils.getIcon("images/Roulette18New/NewGame.png");
				image_d = Utils.getIcon("images/Roulette18New/NewGame.png");
				break;
			case SPIN:
				image = Utils.getIcon("images/Roulette18New/Spin.png");
				image_h = Utils.getIcon("images/Roulette18New/spin_ro.png");
				image_d = Utils.getIcon("images/Roulette18New/spin_ro.png");
				break;
			case GAMEE_HISTORY:
				image = Utils.getIcon("images/Roulette18New/game_history.png");
				image_h = Utils.getIcon("images/Roulette18New/game_history_hover.png");
				image_d = Utils.getIcon("images/Roulette18New/game_history_hover.png");
				break;
			case CLEAR_BET:
				image = Utils.getIcon("images/Roulette18New/clear.png");
				image_d = Utils.getIcon("images/Roulette18New/clear_ro.png");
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
				image = Utils.getIcon("images/Roulette18New/rebet.png");
				image_d = Utils.getIcon("images/Roulette18New/rebet_ro.png");
				break;
			case CHIP10:
				image = Utils.getIcon("images/Roulette18New/chips_10.png");
				image_h = Utils.getIcon("images/Roulette18New/chips_10.png");
				image_d = Utils.getIcon("images/Roulette18New/chips_10.png");
				break;
			case DOUBLEBET:
				image = Utils.getIcon("images/Roulette18New/dup.png");
				image_d = Utils.getIcon("images/Roulette18New/dup_ro.png");
				break;
			case CHIP50:
				image = Utils.getIcon("images/Roulette18New/chips_50.png");
				image_h = Utils.getIcon("images/Roulette18New/chips_50.png");
				image_d = Utils.getIcon("images/Roulette18New/chips_50.png");
				break;
			case CHIP1:
				image = Utils.getIcon("images/Roulette18New/chips_2.png");
				image_h = Utils.getIcon("images/Roulette18New/chips_2.png");
				image_d = Utils.getIcon("images/Roulette18New/chips_2.png");
				break;
			case CHIP100:
				image = Utils.getIcon("images/Roulette18New/chips_100.png");
				image_h = Utils.getIcon("images/Roulette18New/chips_100.png");
				image_d = Utils.getIcon("images/Roulette18New/chips_100.png");
				break;
			case CHIP500:
				image = Utils.getIcon("images/Roulette18New/chips_500.png");
				image_h = Utils.getIcon("images/Roulette18New/chips_500.png");
				image_d = Utils.getIcon("images/Roulette18New/chips_500.png");
				break;
			case CHIP5:
				image = Utils.getIcon("images/Roulette18New/chips_05.png");
				image_h = Utils.getIcon("images/Roulette18New/chips_05.png");
				image_d = Utils.getIcon("images/Roulette18New/chips_05.png");
				break;
			case CHIP1K:
				image = Utils.getIcon("images/Roulette18New/chips_1000.png");
				image_h = Utils.getIcon("images/Roulette18New/chips_1000.png");
				image_d = Utils.getIcon("images/Roulette18New/chips_1000.png");
				break;
			case CHIP5K:
				image = Utils.getIcon("images/Roulette18New/chips_3000.png");
				image_h = Utils.getIcon("images/Roulette18New/chips_3000.png");
				image_d = Utils.getIcon("images/Roulette18New/chips_3000.png");
				break;
			default:
				break;
			}
		}

		/**
		 * Hover takes precedence over pressed, and pressed over normal. Both flags are cleared
		 * after painting, so a look lasts one paint unless it is set again.
		 */
		public void paint(Graphics g) {
			if(enabled) {
				if(mouseOvered)
					image_h.paintIcon(this, g, 0, 0);
				else if(mouseClicked)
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
	 * Draws the turning wheel and the ball. Its thread shows the next of the 36 frames every 200
	 * ms while clockFlag is true, and moves the resting ball along with the wheel.
	 */
	class RouletteWheel extends JComponent implements Runnable {
		double tempH ;
	  	double  tempW ;
	  	double maxHeight  ;
	  	double maxWidth ;
		int index ;
		RouletteWheel() {
	           tempH = ClientRoom.screenSize.height;
	       	tempW	= ClientRoom.screenSize.width;
           
	       	maxHeight = tempH/581;
	       	maxWidth = tempW/1000;
	        index = 0;
			}
		
		public void paint(Graphics g) {
			Graphics gcopy = null;
			// Skips the frame while setMaxAll has not filled it.
			if (wheelSeq == null || wheelSeq[index] == null)
				;
			else
				g.drawImage(wheelSeq[index].getImage(), (int)(0*maxWidth), 0, owner);

			// While rolling, the ball follows m_nBallPath. After landing it sits at the scaled
			// resting spot, 3 units higher.
			if(move) {
				if(index % 2 == 0 )
					zoomedBall.image.paintIcon(owner,g,m_nBallPath_x,m_nBallPath_y);
				else
					zoomedBall.image.paintIcon(owner,g,m_nBallPath_x,m_nBallPath_y);
			} else if(flagShowBallRes!=true){
				zoomedBall.image.paintIcon(owner,g,(int)(m_nBallInWheel_x*maxWidth),(int)((m_nBallInWheel_y-3)*maxHeight));
				if(testResult == 0)
					testResult = 1;
			}
		}
		
		public void run() {
			while(clockFlag) {
				if (index == 35)
					index = 0;
				else
					index++;
				
				// New result: shift the landing slot by the current frame, wrapping past 36; slot
				// 30 at frame 10 becomes 40 - 37 = 3.
				if(flagResultAvailable) {
					indexBallInWheel = indexBallInWheel + index;
					if(indexBallInWheel > 36)
						indexBallInWheel = indexBallInWheel - 37;
					
					flagResultAvailable = false;
					
					m_nBallInWheel_x = Roulette18NewRoomSkin.binw[indexBallInWheel][0];
					m_nBallInWheel_y = Roulette18NewRoomSkin.binw[indexBallInWheel][1];
				}
				else {
					// Otherwise the slot advances one place per tick, wrapping from 36 to 0.
					if (indexBallInWheel == 36)
						indexBallInWheel = 0;
					else
						indexBallInWheel++;
				}

				// These replace the binw coordinates on every tick with the result's own table
				// entry for this frame, so the resting ball turns with the wheel. With no result
				// they are 1000 and 1002, outside the wheel.
				m_nBallInWheel_x = getBallInWheelX(index);
				m_nBallInWheel_y = getBallInWheelY(index)+2;
				
				repaint();
				
				try {
					Thread.currentThread().sleep(200);
				} catch(Exception ex) {
					ex.printStackTrace();
				}
			}
		}
	}
	
	/**
	 * Returns the x of the resting ball for a wheel frame, read from the last result's table (19
	 * uses binw00). Any other result, including -1, gives 1000. Example: result 7 at frame 12
	 * reads binw7[12][0].
	 */
	private int getBallInWheelX(int index) {
		
		int x=0;
		switch(lastRoundResult) {
		case 0:
			x = Roulette18NewRoomSkin.binw0[index][0];
			break;
		case 1:
			x = Roulette18NewRoomSkin.binw1[index][0];
			break;
		case 2:
			x = Roulette18NewRoomSkin.binw2[index][0];
			break;
		case 3:
			x = Roulette18NewRoomSkin.binw3[index][0];
			break;	
		case 4:
			x = Roulette18NewRoomSkin.binw4[index][0];
			break;	
		case 5:
			x = Roulette18NewRoomSkin.binw5[index][0];
			break;	
		case 6:
			x = Roulette18NewRoomSkin.binw6[index][0];
			break;	
		case 7:
			x = Roulette18NewRoomSkin.binw7[index][0];
			break;	
		case 8:
			x = Roulette18NewRoomSkin.binw8[index][0];
			break;	
		case 9:
			x = Roulette18NewRoomSkin.binw9[index][0];
			break;	
		case 10:
			x = Roulette18NewRoomSkin.binw10[index][0];
			break;	
		case 11:
			x = Roulette18NewRoomSkin.binw11[index][0];
			break;
		case 12:
			x = Roulette18NewRoomSkin.binw12[index][0];
			break;
		case 13:
			x = Roulette18NewRoomSkin.binw13[index][0];
			break;	
		case 14:
			x = Roulette18NewRoomSkin.binw14[index][0];
			break;	
		case 15:
			x = Roulette18NewRoomSkin.binw15[index][0];
			break;	
		case 16:
			x = Roulette18NewRoomSkin.binw16[index][0];
			break;	
		case 17:
			x = Roulette18NewRoomSkin.binw17[index][0];
			break;	
		case 18:
			x = Roulette18NewRoomSkin.binw18[index][0];
			break;	
		case 19:
			x = Roulette18NewRoomSkin.binw00[index][0];
			break;			
		default:
			x=1000;
			
		}
		return x;
	}
	
	/**
	 * Same as getBallInWheelX, for the y coordinate.
	 */
	private int getBallInWheelY(int index) {
		int x=0;
		switch(lastRoundResult) {
		case 0:
			x = Roulette18NewRoomSkin.binw0[index][1];
			break;
		case 1:
			x = Roulette18NewRoomSkin.binw1[index][1];
			break;
		case 2:
			x = Roulette18NewRoomSkin.binw2[index][1];
			break;
		case 3:
			x = Roulette18NewRoomSkin.binw3[index][1];
			break;	
		case 4:
			x = Roulette18NewRoomSkin.binw4[index][1];
			break;	
		case 5:
			x = Roulette18NewRoomSkin.binw5[index][1];
			break;	
		case 6:
			x = Roulette18NewRoomSkin.binw6[index][1];
			break;	
		case 7:
			x = Roulette18NewRoomSkin.binw7[index][1];
			break;	
		case 8:
			x = Roulette18NewRoomSkin.binw8[index][1];
			break;	
		case 9:
			x = Roulette18NewRoomSkin.binw9[index][1];
			break;	
		case 10:
			x = Roulette18NewRoomSkin.binw10[index][1];
			break;	
		case 11:
			x = Roulette18NewRoomSkin.binw11[index][1];
			break;
		case 12:
			x = Roulette18NewRoomSkin.binw12[index][1];
			break;
		case 13:
			x = Roulette18NewRoomSkin.binw13[index][1];
			break;	
		case 14:
			x = Roulette18NewRoomSkin.binw14[index][1];
			break;	
		case 15:
			x = Roulette18NewRoomSkin.binw15[index][1];
			break;	
		case 16:
			x = Roulette18NewRoomSkin.binw16[index][1];
			break;	
		case 17:
			x = Roulette18NewRoomSkin.binw17[index][1];
			break;	
		case 18:
			x = Roulette18NewRoomSkin.binw18[index][1];
			break;	
		case 19:
			x = Roulette18NewRoomSkin.binw00[index][1];
			break;			
		default:
			x=1000;
			
		}
		return x;
	}
	
	/**
	 * Zoomed view of the ball pocket, showing one tenth of the strip per frame; its thread steps
	 * the frame every 200 ms.
	 */
	class ZoomWheel extends JComponent  implements Runnable
	{
		public void paint(Graphics g) {
		 	   double tempH = ClientRoom.screenSize.height;
		 	   double  tempW	= ClientRoom.screenSize.width;
			   
		 	   double maxHeight = tempH/581;
			   double maxWidth = tempW/1000;	   

	   			// Clips to one frame and shifts the strip left by index frames. A 2860 px strip
	   			// has 286 px frames, so frame 3 is drawn 858 px to the left.
	   			Graphics gcopy =  g.create(0,0,m_pImageZoomWheel.getIconWidth()/ 10, m_pImageZoomWheel.getIconHeight());
	   			 m_pImageZoomWheel.paintIcon(this, gcopy, 0-m_pImageZoomWheel.getIconWidth()/ 10*index, 0);   
	   	     	   if(flagwheel)
	   	     			tmpzoomedBall.paintIcon(owner,g,isMaximized?(int)(m_nBall_posx*maxWidth):m_nBall_posx,isMaximized?(int)(m_nBall_posy*maxHeight):m_nBall_posy);
	   	     	   gcopy.dispose();
	   	}

	   		/**
	   		 * Starts the roll: setting move lets BallPos move the ball. Frames cycle 0 to 9 until
	   		 * BallPos sets flagwheel. The strip then stops on the result's frame, move and isRebet
	   		 * clear, the spin sound gives way to a stop sound and a result sound, and the number
	   		 * joins the last-ten list, which drops its oldest entry from the 11th result on.
	   		 */
	   		public void run()
	   		{
	   			move = true;
	   			owner.tryPlayEffectRep(SoundManager.START);	
	   			
	   		while(move)
	   		{
	   			if(index == 9)
	   				index = 0;
	   			else
	   				index++;
	   				
	   				if(flagwheel)	{
	   					index = m_nBallInZoomFrame;		
	   					move = false;
	   					isRebet = false;
	   					 SoundManager.stopAudio(SoundManager.START);
	   					 owner.tryPlayEffect(SoundManager.STOP);
	   					 indexResultNos++;
	   					  
	   					 if(indexResultNos<=10)resultNos.add(result[0]);
	   					 else {
	   						 resultNos.remove(0);
	   						 resultNos.add(result[0]);
	   					 }
	   					 SoundManager.stopAudio(SoundManager.STOP);
	   					 if(result[0] == 19) owner.tryPlayEffect(53);
	   					 else owner.tryPlayEffect(result[0]+16);
	   				}
	   				repaint();
	   				try {
	   					Thread.currentThread().sleep(200);
	   				} catch(Exception ex) {
	   					ex.printStackTrace();
	   				}
	   			}
	   		}
	   	}
	/**
	 * Watchdog for a sent play. It checks once a second while a reply is awaited; after 15 s
	 * without one it shows a modal message and ends the process once the message is closed.
	 */
	private class MonitorThread implements Runnable {
		  public void run() {
			  while(flagResponseAwaited){
				  try{				  
					   Thread.currentThread().sleep(1000);
					}catch(Exception e){
						e.printStackTrace();
					}
					long currTime = System.currentTimeMillis();
					if(currTime-msgSentTime > 15000){
						JOptionPane.showMessageDialog(new JFrame(),
			    		"Client disconnected. Please close and reopen the table.");
				    	try{   
				    		Thread.currentThread().sleep(1000);   	    		    
				      	 } catch(Exception e){   
				      	 }
						System.exit(0);
				    }
				  }
			  }
		}
	/**
	 * Tells whether the arena is renderer int maximum size or not
	 * 
	 * @return
	 * 		<p>
	 * 		<code>true</code> - Arena is now expanded to
	 * 		maximum size
	 * 		</p>
	 * 		<p>
	 * 		<code>false</code> - Arena is not expanded to
	 * 		maximum size.
	 * 		</p>
	 */
	public boolean isMaxMode(){
		return this.isMaximized;
	}
	/**
	 * Passes the current maximized state on to the player model.
	 */
	public void setMaxMode(){
		this.playerModel.set_maxMode(isMaximized);
	}
	/**
	 * 
	 * @return
	 * 		Width and height of maximum dimension of arena.
	 * 		first double value is the width and second double
	 * 		value is the height of maximum dimension of arena.
	 */
	public double[] getMaxDimension(){
		// Returns the screen-to-design scale factors, for example 1.92 and about 1.859 on
		// 1920x1080.
		double tempH = 0;
	  	double  tempW = 0;
	  	
			tempH = ClientRoom.screenSize.height;
				 	tempW	= ClientRoom.screenSize.width;
					
		return new double[]{tempW/1000, tempH/581};
	}
	
	/**
	 * Restores the normal-size images and regions and clears 'isMaximized'.
	 */
	private void setNormalAll() {
		// Loads unscaled images, rebuilds the 89 regions and, if stakes exist, their piles, and
		// clears isMaximized last.
		System.out.println("check status - works !!!");
	owner.clientRoom.resizeAllComponents(owner.clientRoom.frameSize,skin);
	maximize =  Utils.getIcon("images/fullscreen.png");
	
	spin = new ImgComponent(SPIN);
	gameHistOff = Utils.getIcon("images/GameHistory_1.png");
	m_pImageZoomWheel = Utils.getIcon("images/ballinzoom.png");
	
	reBet = new ImgComponent(REBET);
	doubleBet = new ImgComponent(DOUBLEBET);
	
	 clearBet = new ImgComponent(CLEAR_BET);
	 m_pImageWheel = Utils.getIcon("images/Roulette18New/wheel_2.png");
	 zoomedBall =  new ImgComponent(BALL);
	 if(zoomWheel!=null) zoomWheel.setBounds(436,25,148,110);
	
	chip1 = new ImgComponent(CHIP1);		
	
	chip5 = new ImgComponent(CHIP5);		
	
	 chip10 = new ImgComponent(CHIP10);		
	 
	 chip50 = new ImgComponent(CHIP50);		
	 
	 chip100 = new ImgComponent(CHIP100);		
	
	chip500 = new ImgComponent(CHIP500);		
	
	chip1k = new ImgComponent(CHIP1K);		
	
	chip5k = new ImgComponent(CHIP5K);		
	
	 marker =  new ImgComponent(ROULETTE_MARKER);
	 regions = new Polygon[89];
	 
	 for(int i = 0; i < regions.length; i++)
		 regions[i] =getRegion(i);
		
	 if(bettingRegions!=null){
	 for(Iterator it = bettingRegions.keySet().iterator(); it.hasNext();) {
		 int region_key = ((Integer) it.next()).intValue();
		 playerBetChips[region_key] = Chip.MoneyToOneAmRouletteColumnChips((Double)bettingRegions.get(region_key),(Roulette18NewRoomSkin.region_coords[region_key][0]),
					(Roulette18NewRoomSkin.region_coords[region_key][1]), skin.getAMChips(),owner);
	}
	 }
	 
	 imgRefChips =  Utils.getIcon("images/refreshChips");
	isMaximized = false;
	}
	
	/**
	 * Steers the ball while move is true. Until round is set it circles and counts laps. From the
	 * third lap, once the ball's angle plus 3 degrees reaches the landing spot's angle, it checks
	 * distance; within 30 px vertically and 40 px horizontally the ball lands, which sets
	 * flagwheel, the landing time and the history dialog text. Repaint, sleep and slow-down happen
	 * only while move is true.
	 */
	private class BallPos  implements Runnable {

		public void run() {
			while(ballPosFlag) {
			if(move) {		
			// Landing test, comparing the angles from GetBallPathAngle and GetPointAngle, both in
			// degrees.
			if(	!((GetBallPathAngle(m_nBallPath_x , m_nBallPath_y )+3) < GetPointAngle(m_nBallInWheel_x,m_nBallInWheel_y)) && round)  {
			if(((m_nBallPath_y>m_nBallInWheel_y)?(m_nBallPath_y-m_nBallInWheel_y < 30):(m_nBallInWheel_y-m_nBallPath_y < 30))
			&&((m_nBallPath_x>m_nBallInWheel_x)?(m_nBallPath_x-m_nBallInWheel_x < 40):(m_nBallInWheel_x-m_nBallPath_x < 40))) {
				flagwheel = true;
				flagShowBallRes = false;
				t1 = System.currentTimeMillis();
				gameHistDisplayString = gameHistString;
			} else {
				// Not close enough yet: keep circling 3 degrees per step.
				if(count <= 0) {
					count = 360;
					m_nRevolutionCount++;
				}
				GetPointForBallPath(count);
				count = count - 3;
			}
			}
			else if(!flagwheel) {
				// Normal circling: each wrap to 360 counts a lap, and the third lap enables the
				// landing test; with 3-degree steps that happens after 240 steps.
				if(count <= 0) {
					count = 360;			
					m_nRevolutionCount++;					
					if(m_nRevolutionCount == 3)
						round = true;
				}
				GetPointForBallPath(count);

				if(isMaximized)	count=count - 3;
				else count = count - 2;
			}
			owner.repaint();
			try {
				// The cast to long truncates, so 0.1 sleeps 0 ms; the normal layout reaches 1 ms
				// after four steps (about 1.3).
				Thread.sleep((long)speed); 
			} catch(InterruptedException ie) {
				ie.printStackTrace();
			}
			if(isMaximized)
				speed += 0.05;
			else
				speed += 0.30;
		}
		}
		}

	}
	/**
	 * Rescales images to the screen: each size is given in design units and multiplied by maxWidth
	 * or maxHeight, so buttons of 90 by 45 become 172 by 83 on 1920x1080. It also builds the 36
	 * wheel frames, rebuilds the 89 regions and the piles of existing stakes, and sets isMaximized
	 * only at the end.
	 */
	private void setMaxAll(){
	double tempH = ClientRoom.screenSize.height;
	  double  tempW = ClientRoom.screenSize.width;
	
	  double maxHeight = tempH/581;
	  double maxWidth = tempW/1000;
	owner.clientRoom.resizeAllComponents(owner.clientRoom.screenSize,skin);
	
	spin.image.setImage(Scalr.resize(spin.image, (int)(90 * maxWidth), (int)(45 * maxHeight), null));
	spin.image_d.setImage(Scalr.resize(spin.image_d, (int)(90 * maxWidth), (int)(45 * maxHeight), null));

	gameHistOff.setImage(Scalr.resize(gameHistOff, (int)(80 * maxWidth), (int)(40 * maxHeight), null));

	m_pImageZoomWheel.setImage(Scalr.resize(m_pImageZoomWheel, (int)(1490 * maxWidth), (int)(111 * maxHeight), null));
	
	for(int i= 0; i<36; i++) {
		wheelSeq[ i] = new ImageIcon();
		wheelSeq[ i].setImage(Scalr.resize(Utils.getIcon("images/Roulette18New/"+(i+1)+".png"), (int)(228*maxWidth), (int)(215*maxHeight), null));
	}
	reBet.image.setImage(Scalr.resize(reBet.image, (int)(90 * maxWidth), (int)(45 * maxHeight), null));
	reBet.image_d.setImage(Scalr.resize(reBet.image_d, (int)(90 * maxWidth), (int)(45 * maxHeight), null));
	doubleBet.image.setImage(Scalr.resize(doubleBet.image, (int)(90 * maxWidth), (int)(45 * maxHeight), null));
	doubleBet.image_d.setImage(Scalr.resize(doubleBet.image_d, (int)(90 * maxWidth), (int)(45 * maxHeight), null));
	clearBet.image.setImage(Scalr.resize(clearBet.image, (int)(90 * maxWidth), (int)(45 * maxHeight), null));
	clearBet.image_d.setImage(Scalr.resize(clearBet.image_d, (int)(90 * maxWidth), (int)(45 * maxHeight), null));
	gameRules.setImage(Scalr.resize(gameRules, (int)(80 * maxWidth), (int)(40 * maxHeight), null));
	gameRulesMO.setImage(Scalr.resize(gameRulesMO, (int)(80 * maxWidth), (int)(40 * maxHeight), null));
	// Takes the skin's wheel image, whose size the normal ball path uses for its centre.
	m_pImageWheel = skin.rouletteWheel;
	zoomedBall.image.setImage(Scalr.resize(zoomedBall.image, (int)(13 * maxWidth),(int)(13 * maxHeight), null));
	// Larger copy drawn by ZoomWheel once the ball has landed, made from the already resized ball.
	tmpzoomedBall = new ImageIcon();
	tmpzoomedBall.setImage(Scalr.resize(zoomedBall.image, (int)(18*maxWidth), (int)(18* maxHeight), null));
	
	wheelframe.setImage(Scalr.resize(Utils.getIcon("images/Roulette18New/wheelframe.png"), (int)(294*maxWidth),(int) (279*maxHeight), null));
	
	int chip_width = (int)(45 * maxWidth), chip_height = (int) (40 * maxHeight);
	chip1.image.setImage(Scalr.resize(chip1.image, chip_width, chip_height, null));
	chip5.image.setImage(Scalr.resize(chip5.image, chip_width, chip_height, null));
    chip10.image.setImage(Scalr.resize(chip10.image, chip_width, chip_height, null));
	chip50.image.setImage(Scalr.resize(chip50.image, chip_width, chip_height, null));
	chip100.image.setImage(Scalr.resize(chip100.image, chip_width, chip_height, null));
	chip500.image.setImage(Scalr.resize(chip500.image, chip_width, chip_height, null));
	chip1k.image.setImage(Scalr.resize(chip1k.image, chip_width, chip_height, null));
	chip5k.image.setImage(Scalr.resize(chip5k.image, chip_width, chip_height, null));
	marker.image.setImage(Scalr.resize(marker.image, (int) (33*maxWidth), (int) (35*maxHeight), null));
	
	logo.setImage(Scalr.resize(logo, (int) (161 * maxWidth), (int) (30 * maxHeight), null));
	 
	 // Regions are rebuilt from the skin points after the resizeAllComponents call above.
	 regions = new Polygon[89];	 
	 for(int i = 0; i < regions.length; i++)
		 regions[i] =getRegion(i);
	if(bettingRegions!=null){
	 for(Iterator it = bettingRegions.keySet().iterator(); it.hasNext();) {
		 int region_key = ((Integer) it.next()).intValue();
		 playerBetChips[region_key] = Chip.MoneyToOneAmRouletteColumnChips((Double)bettingRegions.get(region_key),(Roulette18NewRoomSkin.region_coords[region_key][0]),
					(Roulette18NewRoomSkin.region_coords[region_key][1]), skin.getAMChips(),owner);
	}
	 }
	 
	 imgRefChips.setImage(Scalr.resize(imgRefChips, (int) (110*maxWidth), (int) (25*maxHeight), null));

		isMaximized = true;
	}

	
	/**
	 * Limits per region. Type 2 is the maximum: 5000 for regions 0 to 19, 50000 for 20 to 88, and
	 * 0 otherwise, so nothing fits there. Any other type is the minimum: 2 for regions 0 to 19, 10
	 * above. A 5 chip on region 25 is refused because 5 < 10.
	 */
	private double getMaxMinBetValue(int region, int type) {
		if(type==2){
			if(region > -1 && region <= 19){
				return 5000;
			}else if(region >= 20 && region < 89){
				return 50000;
			}
		}else{
			if(region > -1 && region <20) return 2;
			else return 10;
		}
	return 0;
}
	/**
	 * Checks the 5000-per-number cap for a proposed chip. It adds the chip to the given map
	 * (callers pass a clone), spreads every region's stake over its numbers into a new 38-slot
	 * array, and on the first number above 5000 shows a message and returns false. The amtOnNos1
	 * argument is replaced, not read. Example: 4900 on a single-number region plus a 200 chip
	 * gives 5100, so the chip is refused.
	 */
	private boolean checkStraightMax(int region,HashMap bettingRegions,double[] amtOnNos1 ,int clickedChip) {
		double oldValue=0;
		if(bettingRegions.get(region) != null)
        { 
		 oldValue = (Double)bettingRegions.get(region);
        }
		bettingRegions.put(region,oldValue + clickedChip);
	
	amtOnNos1 = new double[38];
	
	for(Iterator it = bettingRegions.keySet().iterator(); it.hasNext();) 
	{
		 int region_key = ((Integer) it.next()).intValue();
		 for(int nosIndex = 0; nosIndex < Roulette18NewRoomSkin.NOS_IN_REGION[region_key].length; nosIndex++)
		  {
			amtOnNos1[Roulette18NewRoomSkin.NOS_IN_REGION[region_key][nosIndex]] += (Double)bettingRegions.get(region_key)/Roulette18NewRoomSkin.NOS_IN_REGION[region_key].length ;
			 if(amtOnNos1[Roulette18NewRoomSkin.NOS_IN_REGION[region_key][nosIndex]]>5000){
				JOptionPane.showMessageDialog(owner,"Straight play should be less than 5000");
				return false;
			  }
		  }
	}
  return true;
   }
}
