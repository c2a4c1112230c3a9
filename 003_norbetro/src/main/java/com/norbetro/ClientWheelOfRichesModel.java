/*
 * Client-side table for a wheel betting game. It paints the board, chip rack, buttons, balance and
 * recent results, and it turns mouse moves and clicks into hover highlights and bets on numbered
 * board regions. Bets live in the static bettingRegions map (region index to amount), and every
 * change rebuilds the per-number shares in amtOnNos and the chip stacks in playerBetChips. A click
 * runs mouseClicked, which arms an option; doSelectedAction then sends a WheelOfRichesPlayAction
 * and starts a MonitorThread, the server's reply arrives in doWheelOfRiches, and the WheelOfRiches
 * thread's rotate slows the wheel onto the result, records history and may hand over to the
 * free-spin wheel or the bonus display. paint requests another repaint each time it runs, and
 * besides drawing it counts a win into the balance, starts queued free spins and times auto spin
 * rounds from t3; most round state sits in static fields that the paint thread and both wheel
 * threads read and write without locking.
 */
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
import com.norbetro.models.CasinoModel;
import com.norbetro.models.PlayerModel;
import com.norbetro.server.ServerProxy;
import java.awt.Color;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import javax.swing.JOptionPane;
import java.awt.AlphaComposite;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Toolkit;
import javax.swing.JComponent;
import java.awt.Cursor;
import java.awt.event.MouseEvent;
import java.awt.AWTException;
import java.awt.Robot;
import java.util.Iterator;
import com.norbetro.actions.Action;
import com.norbetro.actions.BettingAction;
import com.norbetro.actions.WheelOfRichesPlayAction;
import com.norbetro.actions.WheelOfRichesResultAction;
import com.norbetro.actions.WinAction;
import com.norbetro.proxies.ServerMessagesListener;
import java.awt.EventQueue;
import java.util.ArrayList;
import java.util.Collection;
import java.util.ListIterator;
import java.util.TimerTask;
import javax.swing.JFrame;
import java.awt.MediaTracker;
import javax.swing.JPanel;
import java.awt.geom.AffineTransform;
import java.awt.Image;

/*
 * Static resources, constants and state fields for the Wheel Of Riches casino
 * model: icons, message codes, rules text, region indices, betting and spin
 * state.
 */
public class ClientWheelOfRichesModel extends ClientCasinoModel implements
		ItemListener {
	/**
	 * Debug log for pot-chip updates and bet clicks; static, so every instance writes to the same
	 * logger.
	 */
	static Logger _cat = Logger
			.getLogger(ClientWheelOfRichesModel.class.getName());
	/**
	 * Physical screen size from the Toolkit, refreshed on each paint; unlike the clientRoom size
	 * used for scaling, it selects the bonus number position and the free-spin wheel width.
	 */
	private Dimension scrnsize;
	private ClientCasinoView view = null;
	/**
	 * Image drawn by the big wheel panel; the WheelOfRiches constructor copies it from
	 * richesWheel, which setMaxAll fills from the skin, so setMaxAll has to run before that panel
	 * is built.
	 */
	private static ImageIcon m_pImageWheel = null;
	/**
	 * Image drawn by the free-spin wheel panel, copied from freeSpinWheel when that panel is
	 * built.
	 */
	private static ImageIcon m_pImageWheel1 = null;
	private static ImageIcon wheelPointer = null;
	private static ImageIcon richesWheel = null;
	private static ImageIcon freeSpinWheel = Utils.getIcon("images/WheelOfRiches/spinNoWheel.png");
	/**
	 * Marker painted over the board at the skin's marker coordinates for the last result, only for
	 * results 0 to 36 and only once the wheel has stopped.
	 */
	private static ImageIcon wheelMarker = Utils.getIcon("images/WheelOfRiches/marker.png");
	private static ImageIcon pointer = Utils.getIcon("images/WheelOfRiches/pointer.png");
	/**
	 * Chip image used to build the single-column stacks shown on each bet region, both for new
	 * chips and after a double bet.
	 */
	private static ImageIcon my_chips = Utils.getIcon("images/WheelOfRiches/my_chips.gif");
	private static ImageIcon[] imageBlurred=null;
	/**
	 * Rack chips come in pairs: the plain icon is painted in paint's chip rack and the _mo icon is
	 * painted over it while the mouse hovers that chip, with selectedChip holding the hovered
	 * chip's value.
	 */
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
	 * These codes serve as values of selectedRouletteOption, which doSelectedAction switches on,
	 * and of selectedButton, which paint uses to choose a highlighted button image; ImgComponent
	 * keys its images on the same numbers.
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
	static long SPIN_HTBT_INTERVAL = 30000;

	/**
	 * HTML page handed to the GameRules dialog when the rules button is clicked; it is only
	 * displayed.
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
	 * Region indices address the regions polygon array and the skin's NOS_IN_REGION and
	 * region_coords tables; getMaxMinBetValue and the tooltip in mouseMoved treat indices 0 to 36
	 * as single numbers.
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

	/**
	 * Outside and combination regions follow the single numbers; which numbers each one covers
	 * comes from the skin's NOS_IN_REGION table, and that table, not the constant name, drives the
	 * per-number shares and limits here.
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
	public static final int REG_FIVE_0_00_1_2_3=161;
    /**
     * Hit-test polygons, one per region index, rebuilt whenever the layout changes; findRegion
     * tests indices below 52 by polygon containment and the rest by the box spanned by their first
     * two points.
     */
    public static Polygon[] regions = null;

	/**
	 * Tooltip added to the owner panel once; mouseMoved shows it with the amount staked on a
	 * hovered single number.
	 */
	protected JToolTip jtt = null;

    /**
     * Wheel angle in degrees shared by both wheel panels and doWheelOfRiches; each frame adds
     * deltaAngle and wraps to 0 at 360, counting a revolution at each wrap.
     */
    static double currentAngle1 = 0;
    /**
     * Offset of 90 minus the skin angle of the result, added to currentAngle1 while the wheel
     * slows so that it comes to rest on the result's slot; it stays 0 while no result is known.
     */
    static double resultAngle = 0;
    /**
     * Degrees added per frame; reset to 3 when a result arrives or a wheel stops, then recomputed
     * each frame from angleHolder and never allowed below 0.8.
     */
    private static double deltaAngle = 3;
    private static double resultAngle1temp = 0;
	/**
	 * Ball frame counters: counterBall counts frames from 0 to 8 and each wrap moves indexBall one
	 * step through 0 to 19.
	 */
	int indexBall = 0;
	int counterBall = 0;

	int indexPrevRes = 0;

	/**
	 * Hover state written by mouseMoved: h_region is the region under the cursor, -1 for none, and
	 * h_nos its numbers, which paint outlines in magenta.
	 */
	int[] h_nos = null;
	int h_region = -1;

    /**
     * Static so they are created only once: the constructor builds and starts them only when null,
     * and clearWaitingList nulls them and stops their loops.
     */
    static WheelOfRiches wheel = null;
    static WheelOfRichesForSpin spinWheel = null;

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
	 * Revolutions completed by each wheel since its spin or result began; rotate ends the big
	 * wheel's spin when m_nRevolutionCount equals MAX_WHEEL_ROUNDS, and spinRotate does the same
	 * for the small wheel with the second counter.
	 */
	static int m_nRevolutionCount = 0;
	static int m_nRevolutionCount1 = 0;

    /**
     * Default revolution limits; once a wheel has slowed to its threshold the limit is lowered to
     * the current revolution plus one, so the spin ends at the next wrap, and both are restored to
     * these values when a result arrives or a spin ends.
     */
    static int MAX_WHEEL_ROUNDS = 7;
    static int MAX_SPIN_WHEEL_ROUNDS = 4;
	/**
	 * Round flags shared by paint and both wheel threads: flagwheel is cleared when a spin is sent
	 * and set when the big wheel stops, newWheelFlag is set while the free-spin wheel or bonus
	 * display replaces the big wheel, smallWheelRotate gates spinRotate, and bonusSpin lets rotate
	 * cycle bonusNo.
	 */
	static boolean round = false;
	static boolean flagwheel = false;
    static boolean newWheelFlag = false;
	static boolean smallWheelRotate = false;
	static boolean bonusSpin = false;
    /**
     * Value shown on the bonus display; rotate steps it 0.5, 1.0 and so on up to 3, then back to
     * 0.5 while counting a finished pass in rev.
     */
    private static double bonusNo = 0.5;
	/**
	 * Paints since the bonus display matched bonusValue; after more than 50 the big wheel returns.
	 */
	int count = 0;
	int tempValue = 0;
	/**
	 * Pointer animation counters for WheelOfRiches.paintComponent: countAnim is the frame index,
	 * tempCount and tempCount2 count paints, and tempValue counts frame advances; all are reset
	 * when a spin ends.
	 */
	static int tempCount = 0;
    static int tempCount2 = 50;
	static int countAnim = 0;
	int m_nBall_posx;
	int m_nBall_posy;
	int m_resultBanner1Modifypos;
	int m_resultBanner2Modifypos;
	int m_resultBanner1pos;
	int m_resultBanner2pos;

	boolean m_bSpin;
	boolean m_bFirsttimeSpin;
	boolean m_bChipselected5;                   // whether 5 chip is being selected
	boolean m_bChipselected10;                  // whether 10 chip is being selected
	boolean m_bChipselected1;                   // whether 1 chip is being selected
	boolean m_bChipselected50;					// whether 50 chip is being selected
	boolean m_bChipselected100;					// whether 100 chip is being selected
	boolean m_bclearORplacebet;
	boolean m_bsecondtimenewclick;
	boolean m_bFirsttimeClearbet;

    /**
     * Stake of the last spin, taken from currentBet when Spin is clicked; rebet and auto spin
     * restake holdLastRoundBet, and lastRoundBet is written into the history row.
     */
    static double holdLastRoundBet = 0.0;
    static double lastRoundBet = 0.0;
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
	
	/**
	 * Skin supplying region points, numbers per region, chip coordinates, wheel result angles and
	 * marker positions.
	 */
	protected WheelOfRichesRoomSkin skin;

	/**
	 * Pot chips rebuilt by refreshPot from pot and advanced by update and run.
	 */
	protected Chip[] chipsPot = new Chip[0];
	/**
	 * Chip stacks per region index, one row per region that holds a bet; paint draws every
	 * non-null row, and a null row means no stack.
	 */
	protected Chip[][] playerBetChips = new Chip[175][];
	/**
	 * Amount staked on each single number, with each region's amount split evenly over its
	 * numbers; for example 10 on a region with two numbers adds 5 to each. mouseMoved shows these
	 * amounts as tooltips.
	 */
	protected double[] amtOnNos = new double[54];
	/**
	 * Set whenever the chip stacks are rebuilt; together with isPopUp it lets the next removal
	 * drop a region left at 0 from bettingRegions.
	 */
	protected boolean isRemoveBet = false;
	/**
	 * selectedChip is the chip value under the mouse, 0 for none, and lasts only until the next
	 * move; clickedChip is the chip value last clicked and is what each board click stakes;
	 * selectedButton is the hovered button code.
	 */
	protected int selectedChip = 0;
	protected int clickedChip = 0;
	protected int selectedButton = 0;

    // The list of bets of all players
    protected static Vector playerBets = new Vector();

    /** currently selected roulette option  */
    protected static int selectedRouletteOption = NEW_GAME;
	/**
	 * Bets at this table: region index (Integer) to total amount (Double). It is static and only
	 * created when null, so it outlives one model until clearWaitingList nulls it.
	 */
	protected static HashMap bettingRegions;
	/**
	 * Chip values clicked onto each region in order, kept as ArrayLists only while freshBets is
	 * true; a popup click uses them to take back just the most recent chip.
	 */
	protected static HashMap bettingRegionsClickedChips;
	/**
	 * True from table creation or a clear until the next spin; while false, clicks no longer
	 * record chips in bettingRegionsClickedChips.
	 */
	protected static boolean freshBets = false;
	/**
	 * move is set by the Spin click and cleared when the wheel stops, and it blocks history and
	 * rules meanwhile; ballPosFlag is true while the big wheel turns.
	 */
	static boolean move = false;
	static boolean zoomFlag = false;
	static boolean ballPosFlag = false;
	/**
	 * t3 is the time of the last spin dispatch or winning result; paint compares it with the
	 * current time in t2 to schedule auto spin steps.
	 */
	static double t1 = 0.00;
	static double t3 = 0.00;
	static double betAmount =0.00;
	double t2;
	/**
	 * mdSent is true once a spin has been sent and false after a clear; auto spin can only be
	 * ticked on, and only continues, while it is true. spinFlag blocks the Spin button and is
	 * cleared on each result outside auto spin.
	 */
	private static boolean mdSent = false;
	private static boolean spinFlag = false;
	
	/**
	 * Total of chips on the table this round: raised per chip, doubled by a double bet, lowered on
	 * removal and zeroed by a clear.
	 */
	public double tot_amt_in_bet = 0.0;
	/**
	 * tot_amt_in_pocket is the balance with current bets taken off, replaced by the server total
	 * after a winning result; playersChipsValue is the figure paint shows and catches up to it
	 * while a win is counted in; temp_amt_in_game is shown instead during free spins and the
	 * bonus.
	 */
	public static  double tot_amt_in_pocket = 0.0;
	public static  double playersChipsValue = 0.0;
	public static double temp_amt_in_game = 0.0;

    /** list of result numbers */
    protected static Vector resultNos = new Vector();

    /**
     * Copy of the latest result; paint shows the bonus banner when it is 38.
     */
    protected static int resultValue = 0;
	/**
	 * Numbers of the red region as the skin lists them.
	 */
	final protected int[] redNos = ClientWheelOfRichesModel
			.getNosInReg(ClientWheelOfRichesModel.REG_RED);
	static String winValue;
	private int addingPot = 0;
	/**
	 * Pot amount that refreshPot turns into chips.
	 */
	protected double pot = 0.0;              //THE FINAL RESULT

    /**
     * Result effect: flagResEffect is -1 for none, 0 while indexBallResEffect counts up to 11
     * frames after a wheel stops, then 1.
     */
    static int flagResEffect = -1;
	static int indexBallResEffect = 0;
    static int indexResEffect = -1;
	private int bonusType = -1;
	private double bonusAmt = -1;
	/**
	 * Frames since the spin or result began for the big wheel and the free-spin wheel; the
	 * deceleration formulas multiply them, and they return to 0 when a result arrives or the wheel
	 * stops.
	 */
	private static int angleHolder = 0;
	private static int angleHolder1 = 0;
	private static int jackpot = 0;

    /** wheel board state */
    static int boardNo = -1;
	/**
	 * Board number and jackpot, copied into boardNo and jackpot at each stop unless they are -1.
	 */
	static int newBoardNo = 0;
	static int newJackpot = 0;
	static double winInLastState = 0.0;

    static String tempBetRegionStr = "";
	private static double jpAmt = 0.0;

    /**
     * Copied from nextState when a wheel stops.
     */
    private static int state = 0;
    private static int nextState = 0;
	
	private static boolean betRecvFlag = false;
	
		
	double tempH = 0.00;
	double tempW = 0.00;
    /**
     * Static scale factors from the 1200 by 800 base layout to the room's screen size; the wheel
     * panels scale their drawing by these, while most methods compute local copies of the same
     * ratios.
     */
    static double maxHeight = 0.0;
    static double maxWidth = 0.0;
	/**
	 * Results recorded so far; the first five are appended to resultNos, after which each new one
	 * drops the oldest, so the results column holds at most five.
	 */
	int indexResultNos = 0;

    /**
     * Latest result from the server, -1 when none or after a clear; paint only shows the win text
     * while it is not -1 and move is false.
     */
    private static int result = -1;

    /**
     * Game history HTML: the constructor builds the header, rotate appends a row per finished
     * spin, and the display copy below is what the GameHistory dialog receives.
     */
    private static String gameHistString = "";

    private static String gameHistDisplayString = "";
	/**
	 * Running totals stored as int, so fractions of a bet or win are dropped when added.
	 */
	static int totalBet = 0;
	static int totalWin = 0;
	
	
	int globalIndexBlink = 0;
	
	/**
	 * Number of the next history row, raised by each appended row.
	 */
	private int gameNo = 0;
	private String plyrDets;
	public HashMap<Integer, String> results = new HashMap<Integer, String>();
	public Vector histVec = new Vector();
	private int roulette[][];

    /**
     * Win of the current round as sent by the server; paint counts it into the balance in steps,
     * and chip, bet, spin and double actions all require it to be 0 first.
     */
    private static double winamt = 0.0;
    /**
     * Win of the free spin in progress, credited five seconds after that spin stops and then
     * zeroed.
     */
    private static double freeSpinWinamt = 0.0;
    private static double winamt2 = 0.0;
    private static double winningAmt = 0.0;
	/**
	 * Hand id from the last result, drawn on the table when it is above 1.
	 */
	private static int playerId = 0;
	/**
	 * freeSpinsNo is the number of free spins the server granted and also chooses the small
	 * wheel's stop angle; counterFreeSpin is how many have been played.
	 */
	private static int freeSpinsNo = 0;
	private static int counterFreeSpin = 0;
    /**
     * Bonus multiplier from the server; the bonus display stops when bonusNo reaches it on the
     * third pass.
     */
    private static double bonusValue = 0.0;
	/**
	 * Passes the bonus display has completed through 0.5 to 3; reset to 0 when a bonus starts.
	 */
	private static int rev =0;	
 
	/**
	 * Free spin results from the server: entries separated by apostrophes, fields within an entry
	 * by backticks. paint reads field 1 as the result and field 2 as the win, so each entry needs
	 * at least three fields.
	 */
	private static String freeSpinsRes = null;
	private List movingCards = new Vector();
	String winString = "0";
	String betString = "0";

    /**
     * End-of-round sound state: 0 once a wheel stops means a sound is still due, 1 after rotate
     * has played it, -1 before any round.
     */
    static int noRep = -1;
	static boolean isbtnOn = false;
	private int oldHandId = 0;
	/**
	 * Chips animating toward a target; run updates each one until it is no longer valid, then
	 * removes it.
	 */
	protected Vector movingChips = new Vector(); 
	private boolean waiting_for_response = false;
	private boolean proceeded = false;
	/**
	 * Set when a mouse press is a popup trigger; the following click then removes chips instead of
	 * adding them, and mouseClicked clears it before returning normally.
	 */
	private boolean isPopUp = false;

    //    -------------------------------skin-------------------------

    ImageIcon gameHistOff = Utils.getIcon(
            "images/WheelOfRiches/history.png");

    ImageIcon Game_rules = Utils.getIcon(
            "images/WheelOfRiches/rules.png");

    ImageIcon maximize = Utils.getIcon(
            "images/fullscreen.png");

    ImageIcon spin = Utils.getIcon(
            "images/WheelOfRiches/spin.png");

    ImageIcon spin_mo = Utils.getIcon(
            "images/WheelOfRiches/spin_mo.png");

    ImageIcon clear = Utils.getIcon(
            "images/WheelOfRiches/clear.png");

    ImageIcon clear_mo = Utils.getIcon(
            "images/WheelOfRiches/clear_mo.png");

    ImageIcon noOfSpins = Utils.getIcon(
            "images/WheelOfRiches/freeSpin.png");

    ImageIcon bonus = Utils.getIcon(
            "images/WheelOfRiches/bonus.png");

    ImageIcon take = Utils.getIcon(
            "images/WheelOfRiches/take.png");

    ImageIcon take_mo = Utils.getIcon(
            "images/WheelOfRiches/take_mo.png");

    ImageIcon doubleBet = Utils.getIcon(
            "images/WheelOfRiches/double.png");

    ImageIcon doubleBet_mo = Utils.getIcon(
            "images/WheelOfRiches/double_mo.png");

    ImageIcon rebet = Utils.getIcon(
            "images/WheelOfRiches/rebet.png");

    ImageIcon rebet_mo = Utils.getIcon(
            "images/WheelOfRiches/rebet_mo.png");

    ImageIcon leave_table = Utils.getIcon(
            "images/WheelOfRiches/leave_table.png");

    ImgComponent newGame = new ImgComponent(1000);

    //    -------------------------------skin-------------------------

    ImageIcon[] pointerAnim;

    // Images of the ball
    ImageIcon[] imgsBall = null;

    private String title;

    /**
     * Set true by setMaxAll, which the constructor calls, and false by setNormalAll; it chooses
     * between scaled and fixed coordinates throughout.
     */
    private boolean isMaximized = false;

    /**
     * Not a speed but the phase of counting a win into the balance: 1 right after Take, 0.9 while
     * paint transfers the win, 0.1 when idle.
     */
    static double speed = 0.1;
    /**
     * Loop condition of both wheel threads; clearWaitingList sets it false so each loop ends after
     * its current frame.
     */
    static boolean clockFlag = false;

    /**
     * isRebetOn is set when a round ends without a win, after Take and when a bonus or free spins
     * end; while true, new chips and most buttons are blocked and Rebet is offered. isFreeSpinOn
     * is true while paint plays the granted free spins.
     */
    protected static boolean isRebetOn = false;
    protected static boolean isFreeSpinOn = false;

    /**
     * 1 after a free-spin or bonus result stops the big wheel, which makes paint hide the win
     * text, 2 after the special round ends, and 0 on a new spin.
     */
    static int showWin = 0;

    private boolean betsFrozen = false;

    /** Display no timer status */
    private static boolean noClockDisp = false;

    /** enable (back to take) */
    private static boolean takeEnabled = false;

    /**
     * Paint cycles this from 0 to 7 while a win is counted in and only moves money when it is 0,
     * giving one step every eighth paint.
     */
    int counterDisplayWin = 0;

    static double speed1 = 0.1;

    private int counterBlink = 0;     //counter blink

    /**
     * Position of the result in the skin's resInWheel order, used to pick the ball coordinates.
     */
    static int indexBallInWheel = 0;
    //flag -> for showballrez, flagRes -> whether res avail or not

    static boolean flagShowBallRes = true, flagResultAvailable = false;
    /**
     * Result being shown: -1 while a spin awaits its result, 37 for the result that opens the
     * free-spin wheel and 38 for the one that opens the bonus display, which paint draws as S and
     * B.
     */
    static int lastRoundResult = 0;
    static int lastWinResult = 0;
    /**
     * Read by MonitorThread on its own thread, hence volatile; set when a spin is sent and cleared
     * when its result arrives.
     */
    static volatile boolean flagResponseAwaited = false;
    static int testResult = 0;

    //-------------Chips Refresh GIF AND FLAGS----------------------

    ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
    /**
     * Set when the server sends a result without a number; newValueChips then holds that chip
     * total until the refresh area is clicked, and table clicks are ignored meanwhile. flagBet
     * records whether the current bet has been taken from the balance.
     */
    static boolean flagChipsUpdate = false;
    static double newValueChips = 0.0;
    static boolean flagBet = false;

    //-------------Chips Refresh GIF AND FLAGS----------------------
    private int countAutoSpinRounds = 10;
    /**
     * Position of the auto spin round selector, 0 to 4; mouseClicked turns it into
     * countAutoSpinRounds as 10, 25, 50, 100 or 200, and countAutoSpinRounds is the number of auto
     * rounds left.
     */
    private int counterAutoSpin = 0;
    private boolean checkBoxCleared = false;

    ImageIcon incrDecr = Utils.getIcon("images/WheelOfRiches/IncrDecr.png");

    /**
     * GameHistory dialog from the last history click; each click disposes it and opens a new one.
     */
    private GameHistory gm;
    private static String movedetails = null;
    private static Rectangle handIdBounds = new Rectangle(0, 0, 130, 30);

    static {
        // Built at class load from the skin's point table, so WheelOfRichesRoomSkin must supply
        // points for indices 0 to 159 by then; setMaxAll and setNormalAll rebuild the array the
        // same way after a layout change.
        regions = new Polygon[160];
        for (int i = 0; i < regions.length; i++) {
            regions[i] = getRegion(i);
        }
    }

    public ClientWheelOfRichesModel() {
    }

    /**
     * Builds the table for seat 0: one controller per seat, where an empty seat gets a placeholder
     * whose sex comes from ServerProxy._gender (0 gives F, other non-negative values M, negative a
     * blank), scales the layout, creates the two wheel panels and their threads if absent, resets
     * round totals and seeds all three balance fields from the player's chips.
     */
    public ClientWheelOfRichesModel(CasinoModel pokerModel, WheelOfRichesRoomSkin skin, ClientCasinoController owner, BottomPanel bottomPanel) {

        super(pokerModel);
        this.skin = skin;
        this.owner = owner;
        this.bottomPanel = bottomPanel;

        // Seat 0 is the local player; its chips seed the balances at the end of the constructor.
        PlayerModel[] playerModels = pokerModel.getPlayers();
        playerModel = playerModels[0];
        players = new ClientPlayerController[playerModels.length];

        tempH = owner.clientRoom.screenSize.height;
        tempW = owner.clientRoom.screenSize.width;

        maxHeight = tempH / 800;
        maxWidth = tempW / 1200;

        char sex = ' ';
        ServerProxy.getInstance();
        if (ServerProxy._gender >= 0) {
            ServerProxy.getInstance();
            sex = (ServerProxy._gender == 0) ? 'F' : 'M';
        }

        for (int i = 0; i < playerModels.length; i++) {

            if (playerModels[i] != null) {
                players[i] = new ClientPlayerController(playerModels[i], skin, owner, i);
            } else {
                players[i] = new ClientPlayerController(skin, i, owner, sex);
            }
        }

        if (pointerAnim == null) {
            pointerAnim = new ImageIcon[6];
            for (int i = 0; i < 6; i++) {
                pointerAnim[i] = Utils.getIcon("images/WheelOfRiches/Animation/" + i + ".png");
            }
        }
        // Must run before the WheelOfRiches panel is created below, because that panel copies
        // richesWheel, which setMaxAll sets.
        setMaxAll();

        // The wheel thread starts at once and loops every 30 ms, but it only turns the wheel once
        // ballPosFlag is set.
        if (wheel == null) {
            clockFlag = true;
            wheel = new WheelOfRiches();

            owner.add(wheel);

            wheel.setVisible(true);
            wheel.setOpaque(false);
            new Thread(wheel).start();

        }

        // The free-spin wheel starts hidden; rotate shows it when a round ends on 37.
        if (spinWheel == null) {
            clockFlag = true;
            spinWheel = new WheelOfRichesForSpin();

            owner.add(spinWheel);

            spinWheel.setVisible(false);
            spinWheel.setOpaque(false);
            new Thread(spinWheel).start();
        }
        owner.repaint();

        // History header; rotate appends a row to it whenever a spin stops.
        gameHistString = "<div align='right'><table border='1' width='32%'><tr>" +
                "<td width='100%'>Game Name : Wheel Of Riches" +
                "</td>" + "</tr><tr>" +
                "<td width='100%'>Player Name : " + playerModel.getName
                        () + " " +
                "</td>" + "</tr><tr>" +
                "<td width='100%'>Game ID : " + owner.clientRoom.getId
                        () + "" +
                "</td>" + "</tr></table>" + "</div>" + "<p>&nbsp;</p>" +
                "<table border='1' width='68%' height='38'>" +
                "<tr><td width='8%' height='22'>NO.</td>"
                + "<td width='25%' height='32'>Hand ID</td>"
                + "<td width='30%' height='32'>Number</td>" +
                "<td width='10%' height='32'>Play </td>" +
                "<td height='32'>Won</td>";

        gameHistDisplayString = gameHistString;

        totalWin = 0;
        totalBet = 0;
        holdLastRoundBet = 0.0;
        lastRoundBet = 0.0;
        globalIndexBlink = 0;
        indexResultNos = 0;

        // Bets survive a rebuilt model while the static map exists; creating fresh maps also turns
        // chip-by-chip undo on.
        if (bettingRegions == null) {
            bettingRegions = new HashMap();

            bettingRegionsClickedChips = new HashMap();

            freshBets = true;
        }
        selectedRouletteOption = NEW_GAME;
        indexBallInWheel = 0;
        m_nBallPath_x = 1500;
        m_nBallPath_y = 1500;
        m_nBallInWheel_x = 1000;
        m_nBallInWheel_y = 1000;
        flagShowBallRes = true;
        flagResultAvailable = false;
        indexBall = 0;
        counterBall = 0;
        lastRoundResult = -1;

        jtt = new JToolTip();
        owner.add(jtt);
        jtt.setOpaque(true);
        jtt.setVisible(false);

        owner.leavetable.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                owner.tryExit();
            }
        });


        // Local scale factors shadow the static ones set above; both branches place owner.cb at
        // the same spot.
        double maxHeight = (owner.clientRoom.screenSize.height) / 800.0;
        double maxWidth = (owner.clientRoom.screenSize.width) / 1200.0;

        if (owner.clientRoom.screenSize.width > 1023) {
            owner.cb.setBounds((int) (965 * maxWidth), (int) (360 * maxHeight), 180, 20);
        } else {
            owner.cb.setBounds((int) (965 * maxWidth), (int) (360 * maxHeight), 180, 20);
        }
        owner.cb.setForeground(Color.WHITE);
        owner.cb.setVisible(true);
        // This model listens to owner.cb, so its changes arrive in itemStateChanged below.
        owner.cb.addItemListener(this);

        // All three balance fields start equal; they diverge as bets are placed and wins counted
        // in.
        players[0].setPlayerChips(playerModels[0].getChips());
        tot_amt_in_pocket = players[0].getPlayerChips();
        temp_amt_in_game = players[0].getPlayerChips();
        playersChipsValue = players[0].getPlayerChips();
        System.out.println("constructorrRRRRRRRRRRRRRRR Seeeettttttttttt: " + tot_amt_in_pocket);
        owner.clientRoom.toFront();

    }

    /**
     * Handles owner.cb: on selection, auto spin (owner._autoSpin = 1) is allowed only after a
     * finished spin whose bet can be repeated, that is when isRebetOn, mdSent and flagwheel all
     * hold; otherwise it is unticked with a message and the round count goes back to 10. A
     * deselection while winamt is not negative stops auto spin, and focus moves away from the
     * component at the end.
     */
    public void itemStateChanged(ItemEvent e) {
        Object o = e.getSource();
        if (o == owner.cb && winamt >= 0) {
            if (owner.cb.isSelected()) {
                if (isRebetOn && mdSent && flagwheel) {
                    owner._autoSpin = 1;
                } else {
                    JOptionPane.showMessageDialog(owner, "You are not allowed for Auto Spin");
                    owner.cb.setSelected(false);
                    countAutoSpinRounds = 10;    //Set default
                    owner._autoSpin = 0;
                }
            }

            if (e.getStateChange() == ItemEvent.DESELECTED) {
                owner._autoSpin = 0;
                countAutoSpinRounds = 10;
            }
        }
        owner.cb.transferFocusBackward();
    }

    /**
     * Tears down the table's static state so a later model starts clean: clearing clockFlag stops
     * both wheel loops, the nulled wheels and bettingRegions are rebuilt by the next constructor,
     * and the round flags and animation counters return to their initial values.
     */
    public void clearWaitingList() {
        clockFlag = false;
        wheel = null;
        spinWheel = null;
        noOfSpins = null;
        bonus = null;
        SoundManager.stopAudio(SoundManager.START);

        resultNos.clear();

        bettingRegions = null;

        isRebetOn = false;
        isFreeSpinOn = false;
        isRemoveBet = false;
        ballPosFlag = false;
        spinFlag = false;
        mdSent = false;
        newWheelFlag = false;
        flagwheel = false;
        smallWheelRotate = false;
        bonusSpin = false;
        flagResponseAwaited = false;
        move = false;
        flagBet = false;
        zoomFlag = false;
        currentAngle1 = 0.0;
        showWin = 0;
        noRep = -1;
        isbtnOn = false;
        indexBallResEffect = 0;
        angleHolder = 0;
        angleHolder1 = 0;
        resultAngle = 0.0;
        deltaAngle = 3.0;
        count = 0;
        countAnim = 0;
        tempCount = 0;
        tempCount2 = 50;
        tempValue = 0;

        richesWheel = null;
    }

    /**
     * Returns the skin's corner points for a region, or null for an index past REG_POINTS; a
     * negative index is not checked.
     */
    static int[][] getPoints(int region) {
        if (region < WheelOfRichesRoomSkin.REG_POINTS.length) {
            return WheelOfRichesRoomSkin.getRegPoints(region);
        }
        return null;
    }

    /**
     * Returns the numbers a region covers from the skin, or null for an index past NOS_IN_REGION;
     * a negative index is not checked.
     */
    static int[] getNosInReg(int reg) {
        if (reg < WheelOfRichesRoomSkin.NOS_IN_REGION.length) {
            return WheelOfRichesRoomSkin.NOS_IN_REGION[reg];
        }
        return null;
    }

    /**
     * Returns the region index under a point, or -1. Indices 0 to 51 are tested as polygons; from
     * 52 on only the first two points count, as opposite corners of a box in either order, so
     * points (30,5) and (10,20) accept x from 10 to 30 and y from 5 to 20. The lowest matching
     * index wins, and a missing polygon among the first 52 ends the search with -1.
     */
    static int findRegion(int mousex, int mousey) {
        for (int i = 0; i < 52; i++) {
            if (regions[i] == null)
                return -1;
            if (regions[i].contains(mousex, mousey))
                return i;
        }

        for (int i = 52; i < regions.length; i++) {
            int[] xpoints = regions[i].xpoints;
            int[] ypoints = regions[i].ypoints;

            if (((mousex >= xpoints[0] && mousex <= xpoints[1]) || (mousex >= xpoints[1] && mousex <= xpoints[0]))
                    && ((mousey >= ypoints[0] && mousey <= ypoints[1]) || (mousey >= ypoints[1] && mousey <= ypoints[0]))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Builds the hit polygon from the skin points; points must exist for every index requested,
     * since a null from getPoints fails on points.length.
     */
    static Polygon getRegion(int no) {
        int[][] points = getPoints(no);

        int[][] xypoints = null;
        xypoints = getXYpoints(points);

        return new Polygon(xypoints[0], xypoints[1], points.length);
    }

    /**
     * Splits [[x,y], ...] into {xs, ys} for the Polygon constructor; for example {{1,2},{3,4}}
     * becomes {{1,3},{2,4}}.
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
     * Getting chip position on board
     *
     * @param region the betting region
     */
    static int[] getChipPosition(int region) {

        int[] coord = new int[2];
        if (region == 1) {
            coord[0] = 423;
        }
        coord[1] = 150;
        return coord;
    }


    /**
     * Angle in degrees, 0 to 360, of a point around the centre (137, 115) scaled, measured
     * counterclockwise from the right with screen y flipped: acos of |dx| over the distance gives
     * a first-quadrant angle that the quadrant tests mirror. For example a point 10 left of and 10
     * above the centre gives 45, mirrored to 135; a point exactly at the centre divides 0 by 0 and
     * yields NaN.
     */
    double GetPointAngle(int x, int y) {
        // 其实就是勾股定理来计算一点的像素坐标与中心点的夹角
        double maxHeight = (owner.clientRoom.screenSize.height) / 800.0;
        double maxWidth = (owner.clientRoom.screenSize.width) / 1200.0;

        int[] m_CenterPoint = new int[2];
        m_CenterPoint[0] = (int) (137 * maxWidth);
        m_CenterPoint[1] = (int) (115 * maxHeight);

        int x0 = x - m_CenterPoint[0];
        int y0 = m_CenterPoint[1] - y;
        double m_acos = (Math.abs(x0) / Math.sqrt(x0 * x0 + y0 * y0));
        double m_Angle = Math.acos(m_acos) * (180 / Math.PI);

        // 四个象限的坐标均不同，处理也不相同
        if ((x0 >= 0 && y0 < 0))            // 第四象限
            m_Angle = 360 - m_Angle;
        else if ((x0 < 0 && y0 >= 0))        // 第二象限
            m_Angle = 180 - m_Angle;
        else if (x0 < 0 && y0 < 0)            // 第三象限
            m_Angle += 180;
        return m_Angle;
    }

    /**
     * Same computation as GetPointAngle, around (108, 108) in fixed mode or the scaled (137, 115)
     * when maximized.
     */
    double GetBallPathAngle(int x, int y) {
        // 其实就是勾股定理来计算一点的像素坐标与中心点的夹角
        double maxHeight = (owner.clientRoom.screenSize.height) / 800.0;
        double maxWidth = (owner.clientRoom.screenSize.width) / 1200.0;

        int[] m_CenterPoint = new int[2];
        m_CenterPoint[0] = 108;
        m_CenterPoint[1] = 108;

        if (isMaximized) {
            m_CenterPoint[0] = (int) (137 * maxWidth);
            m_CenterPoint[1] = (int) (115 * maxHeight);
        }

        int x0 = x - m_CenterPoint[0];
        int y0 = m_CenterPoint[1] - y;
        double m_acos = (Math.abs(x0) / Math.sqrt(x0 * x0 + y0 * y0));
        double m_Angle = Math.acos(m_acos) * (180 / Math.PI);

        // 四个象限的坐标均不同，处理也不相同
        if ((x0 >= 0 && y0 < 0))            // 第四象限
            m_Angle = 360 - m_Angle;
        else if ((x0 < 0 && y0 >= 0))        // 第二象限
            m_Angle = 180 - m_Angle;
        else if (x0 < 0 && y0 < 0)            // 第三象限
            m_Angle += 180;

        return m_Angle;
    }

    //============== chip Implementation =======================
    public void update() {

        // Move the chips synchronously on the calling thread
        Thread t = new Thread(this);
        // run loops until every moving chip has arrived, sleeping 23 ms a frame, so the caller
        // blocks for the whole animation.
        t.run();

        //Update the pot chips on screen
        if (movingChips.size() > 0) {
            for (int i = 0; i < chipsPot.length; i++) {
                chipsPot[i].update();
            }
            _cat.debug("UPDATING POT CHIPS");
            return;
        }
    }

    //====================Thread = Run() Implementation=========================

    public void run() {

        // Animates movingChips until none is left: each pass updates chips still travelling,
        // removes those that arrived and repaints just the area they covered; afterwards the pot
        // chips get one more update.
        boolean flag = false;

        // Iterate through all chips moving towards their targets

        while (movingChips.size() > 0) {
            // r collects the union of the arrived chips' areas so a single repaint covers them;
            // the loop below walks backwards so removing by index skips no chip.
            Rectangle r = null;
            // If a chip is at its destination, remove it from the list.
            // Keep track of which rectangle of the display needs repainting
            for (int i = movingChips.size() - 1; i >= 0; i--) {
                Chip chip = (Chip) movingChips.get(i);
                if (chip.isValid()) {
                    chip.update();
                } else {

                    // Either create a new rectangle to be repainted or add the
                    // chip's area to it
                    if (r == null) {
                        r = chip.getRealCoords();
                    } else {
                        r.add(chip.getRealCoords());
                    }
                    movingChips.remove(i);
                    flag = true;
                }
            }

            // Trigger a repaint on the associated rectangle to the caller's
            // surface component
            if (flag && r != null) {
                owner.repaint(r.x, r.y, r.width, r.height);
            }

            // Sleep for a while
            try {
                Thread.currentThread();
                // 23 ms gives roughly 43 animation frames per second.
                Thread.sleep(23);
            } catch (Exception e) {
                // keep moving the remaining chips
            }
        }

        // Update the pot chips
        for (int i = 0; i < chipsPot.length; i++) {
            chipsPot[i].update();
        }
        _cat.debug("UPDATING POT CHIPS");
    }
	
	/**
	 * Draws the whole table each time it is called and also advances game state: it starts queued
	 * free spins, ends the bonus display, counts wins into the balance and runs the auto spin
	 * timers. It ends by requesting another repaint, so these steps run continuously rather than
	 * only on user input.
	 */
	public void paint(JComponent c, Graphics g) {

		Graphics2D  g2d = (Graphics2D) g;
		g2d.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON));

		Toolkit toolkit = Toolkit.getDefaultToolkit();
		// Physical screen size for the resolution-dependent placements further down; scaling
		// itself uses the room's screen size.
		scrnsize = toolkit.getScreenSize();
		
		double tempH = owner.clientRoom.screenSize.height;
		double tempW = owner.clientRoom.screenSize.width;
		
		double maxHeight = tempH/800;
		double maxWidth = tempW/1200;
		
		g.setColor(Color.YELLOW);
		// Bet stacks are drawn first so the rack and buttons paint over them.
		for (int i = 0; (playerBetChips != null) && (i < playerBetChips.length); i++) {
			for (int j = 0; (playerBetChips[i] != null) && (j < playerBetChips[i].length); j++) {
				playerBetChips[i][j].paint(c, g);
			}
		}

		
		// Each rack slot gets a child Graphics clipped to one icon. Painting an icon at y =
		// -height puts it wholly outside that clip, so the slot of the hovered chip stays empty
		// here and only its _mo image, painted later, shows; y = 0 draws the icon normally.
		Graphics c1 = null, c5 = null, c10 = null, c50 = null, c100 = null, c500 = null, c1k = null, c3k = null;
		
		if(isMaximized) {
			c1 = g.create((int) ((double)1080 * maxWidth), (int) ((double)435 * maxHeight), chip_2.getIconWidth(), chip_2.getIconHeight());
			c5 = g.create((int) ((double)1080 * maxWidth), (int) ((double)470 * maxHeight), chip_5.getIconWidth(), chip_5.getIconHeight());
			c10 = g.create((int) ((double)1080 * maxWidth), (int) ((double)505 * maxHeight), chip_10.getIconWidth(), chip_10.getIconHeight());

			c50 = g.create((int) ((double)1080 * maxWidth), (int) ((double)540 * maxHeight), chip_50.getIconWidth(), chip_50.getIconHeight());
			c100 = g.create((int) ((double)1080 * maxWidth), (int) ((double)575 * maxHeight), chip_100.getIconWidth(), chip_100.getIconHeight());
			c500 = g.create((int) ((double)1080 * maxWidth), (int) ((double)610 * maxHeight), chip_500.getIconWidth(), chip_500.getIconHeight());

			c1k = g.create((int) ((double)1080 * maxWidth), (int) ((double)645 * maxHeight), chip_1k.getIconWidth(), chip_1k.getIconHeight());
			c3k = g.create((int) ((double)1080 * maxWidth), (int) ((double)680 * maxHeight), chip_3k.getIconWidth(), chip_3k.getIconHeight());
		} else {
			c1 = g.create((int) ((double)1085), (int) ((double)445), chip_2.getIconWidth(), chip_2.getIconHeight());
			c5 = g.create((int) ((double)1085), (int) ((double)475), chip_5.getIconWidth(), chip_5.getIconHeight());
			c10 = g.create((int) ((double)1085), (int) ((double)515), chip_10.getIconWidth(), chip_10.getIconHeight());

			c50 = g.create((int) ((double)1085), (int) ((double)555), chip_50.getIconWidth(), chip_50.getIconHeight());
			c100 = g.create((int) ((double)1085), (int) ((double)595), chip_100.getIconWidth(), chip_100.getIconHeight());
			c500 = g.create((int) ((double)1085), (int) ((double)635), chip_500.getIconWidth(), chip_500.getIconHeight());

			c1k = g.create((int) ((double)1085), (int) ((double)675), chip_1k.getIconWidth(), chip_1k.getIconHeight());
			c3k = g.create((int) ((double)1085), (int) ((double)715), chip_3k.getIconWidth(), chip_3k.getIconHeight());
		}
		
		// With no hover every slot is drawn normally, the same as the default case.
		if (selectedChip == 0 && clickedChip > 0) {
			
			chip_2.paintIcon(owner, c1, 0, 0 - chip_2.getIconHeight() * 0);
			chip_5.paintIcon(owner, c5, 0, 0 - chip_5.getIconHeight() * 0);
			chip_10.paintIcon(owner, c10, 0, 0 - chip_10.getIconHeight() * 0);
			
			chip_50.paintIcon(owner, c50, 0, 0 - chip_50.getIconHeight() * 0);
			chip_100.paintIcon(owner, c100, 0, 0 - chip_100.getIconHeight() * 0);
			chip_500.paintIcon(owner, c500, 0, 0 - chip_500.getIconHeight() * 0);
			
			chip_1k.paintIcon(owner, c1k, 0, 0 - chip_1k.getIconHeight() * 0);
			chip_3k.paintIcon(owner, c3k, 0, 0 - chip_3k.getIconHeight() * 0);
		} else {
			switch (selectedChip) {
			case 2:
				chip_2.paintIcon(owner, c1, 0, 0 - chip_2.getIconHeight() * 1);
				chip_5.paintIcon(owner, c5, 0, 0 - chip_5.getIconHeight() * 0);
				chip_10.paintIcon(owner, c10, 0, 0 - chip_10.getIconHeight() * 0);
				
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
				
				chip_50.paintIcon(owner, c50, 0, 0 - chip_50.getIconHeight() * 0);
				chip_100.paintIcon(owner, c100, 0, 0 - chip_100.getIconHeight() * 0);
				chip_500.paintIcon(owner, c500, 0, 0 - chip_500.getIconHeight() * 0);
				
				chip_1k.paintIcon(owner, c1k, 0, 0 - chip_1k.getIconHeight() * 0);
				chip_3k.paintIcon(owner, c3k, 0, 0 - chip_3k.getIconHeight() * 0);
			}
		}

		
		// Child contexts are released once all slots are drawn.
		c1.dispose(); c5.dispose(); c10.dispose(); c50.dispose(); c100.dispose(); c500.dispose(); c1k.dispose(); c3k.dispose();
		Graphics gcopy = null, gcopy1 = null, gcopy2 = null, gcopy3 = null, gcopy4 = null;
		
		// Buttons, the wheel's bounds and the special-round banners are only handled in maximized
		// mode, which the constructor sets.
		if(isMaximized) {
			rebet.paintIcon(c, g, (int) ((double)90 * maxWidth), (int) ((double)415 * maxHeight));
			doubleBet.paintIcon(c, g, (int) ((double)90 * maxWidth), (int) ((double)455 * maxHeight));
			
			take.paintIcon(c, g, (int) ((double)90 * maxWidth), (int) ((double)495 * maxHeight));
			clear.paintIcon(c, g, (int) ((double)90 * maxWidth), (int) ((double)535 * maxHeight));
			
			gameHistOff.paintIcon(c, g, (int) ((double)90 * maxWidth), (int) ((double)575 * maxHeight));
			Game_rules.paintIcon(c, g, (int) ((double)90 * maxWidth), (int) ((double)615 * maxHeight));
			
			spin.paintIcon(c, g, (int) ((double)90 * maxWidth), (int) ((double)650 * maxHeight));
			leave_table.paintIcon(c, g, (int) ((double)1070 * maxWidth), (int) ((double)740 * maxHeight));
			
			if (wheel != null)
			{						
				// The wheel panel follows the skin's wheel position scaled to the screen, with a
				// size of 510 by 400 base units.
				wheel.setBounds((int) ((double)WheelOfRichesRoomSkin.c_wheel[0] * maxWidth), (int) ((double)WheelOfRichesRoomSkin.c_wheel[1] * maxHeight), (int) ((double)510 * maxWidth), (int) ((double)400 * maxHeight));
			}			
					
			// After a 37 result the free-spin banner is shown and the small wheel is sized 350
			// pixels wide on screens at least 1900 wide, 300 otherwise.
			if(lastRoundResult == 37 && newWheelFlag) {
				noOfSpins.paintIcon(c, g, (int) ((double)422 * maxWidth), (int) ((double)32 * maxHeight));
				if(spinWheel!=null) {
					if(scrnsize.width >= 1900) {
						spinWheel.setBounds((int) ((double)WheelOfRichesRoomSkin.c_spinwheel[0] * maxWidth), (int) ((double)WheelOfRichesRoomSkin.c_spinwheel[1] * maxHeight), 350, 300);
					} else {
						spinWheel.setBounds((int) ((double)WheelOfRichesRoomSkin.c_spinwheel[0] * maxWidth), (int) ((double)WheelOfRichesRoomSkin.c_spinwheel[1] * maxHeight), 300, 300);
					}
				}
			}
			// After a 38 result, once the big wheel has stopped and the bonus display is up, the
			// bonus banner is shown.
			if(resultValue == 38 && flagwheel && newWheelFlag) {
				bonus.paintIcon(c, g, (int) ((double)422 * maxWidth), (int) ((double)32 * maxHeight));
			} 
		} 
		
		// Hover images from mouseMoved are drawn over the plain buttons.
		if (selectedButton > 0) {
			switch (selectedButton) {
			case SPIN:
				spin_mo.paintIcon(c, g, (int) ((double)90 * maxWidth), (int) ((double)650 * maxHeight));
				break;
			case CLEAR_BET:
				clear_mo.paintIcon(c, g, (int) ((double)90 * maxWidth), (int) ((double)535 * maxHeight));
				break;
			case TAKE:
				take_mo.paintIcon(c, g, (int) ((double)90 * maxWidth), (int) ((double)495 * maxHeight));
				break;
			case REBET:
				rebet_mo.paintIcon(c, g, (int) ((double)90 * maxWidth), (int) ((double)415 * maxHeight));
				break;
			case DOUBLEBET:
				doubleBet_mo.paintIcon(c, g, (int) ((double)90 * maxWidth), (int) ((double)455 * maxHeight));
				break;
			}
		}
		// In maximized mode the hovered chip's _mo image sits 5 base units right of the slot used
		// for its plain icon.
		if (selectedChip > 0) {
			switch (selectedChip) {
			case 2:
				chip_2_mo.paintIcon(c, g, (int) ((double)1085 * maxWidth), (int) ((double)435 * maxHeight));
				break;
			case 5:
				chip_5_mo.paintIcon(c, g, (int) ((double)1085 * maxWidth), (int) ((double)470 * maxHeight));
				break;
			case 10:
				chip_10_mo.paintIcon(c, g, (int) ((double)1085 * maxWidth), (int) ((double)505 * maxHeight));
				break;
				
			case 50:
				chip_50_mo.paintIcon(c, g, (int) ((double)1085 * maxWidth), (int) ((double)540 * maxHeight));
				break;
			case 100:
				chip_100_mo.paintIcon(c, g, (int) ((double)1085 * maxWidth), (int) ((double)575 * maxHeight));
				break;
			case 500:
				chip_500_mo.paintIcon(c, g, (int) ((double)1085 * maxWidth), (int) ((double)610 * maxHeight));
				break;
				
			case 1000:
				chip_1k_mo.paintIcon(c, g, (int) ((double)1085 * maxWidth), (int) ((double)645 * maxHeight));
				break;
			case 3000:
				chip_3k_mo.paintIcon(c, g, (int) ((double)1085 * maxWidth), (int) ((double)680 * maxHeight));
				break;				
			}
		}
		
		// Hand ids of 1 or less are not drawn.
		if (playerId > 1) {
			g.setColor(Color.CYAN);
			g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 35 : 35));
			g.drawString("" + playerId, isMaximized ? (int) ((double)100 * maxWidth) : 140, isMaximized ? (int) ((double)275 * maxHeight) : 150);
		}
		
		g.setColor(Color.WHITE);
		g.setFont(new Font("Verdana", Font.BOLD, isMaximized ? 13 : 11));
		// Once the bet exceeds 9999 it is drawn 15 base units further left so the extra digit
		// fits.
		String curBetString = com.telmetro.util.Utils.getRoundedString(bottomPanel.currentBet);
		if (bottomPanel.currentBet > 9999) {
			g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 18 : 14));
			g.drawString(curBetString, isMaximized ? (int) ((double)960 * maxWidth)  : 131, isMaximized ? (int) ((double)680 * maxHeight) :129);
		} else {
			g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 18 : 14));
			g.drawString(curBetString, isMaximized ? (int) ((double)975 * maxWidth) : 131, isMaximized ? (int) ((double)680 * maxHeight) : 129);
		}

		// Bonus display: while the bonus wheel is up with a multiplier from the server, the
		// cycling bonusNo is drawn and checked against bonusValue.
		if(newWheelFlag && bonusValue > 0) {
			Graphics2D g2 = (Graphics2D) g;
			int X = 575;
			int Y = 75;	
			float alpha = .80f;  
			int type = AlphaComposite.SRC_OVER;  
			AlphaComposite rule = AlphaComposite.getInstance(type, alpha );

			// rev is 2 after two complete passes, so the bonus stops during the third pass, on the
			// paint where bonusNo equals bonusValue; with bonusValue 1.5 the display runs 0.5 to 3
			// twice, then 0.5, 1.0, 1.5 and stops. From then on count rises once per paint, and
			// after 50 more paints the big wheel returns with the balance restored.
			if(bonusNo == bonusValue && (rev == 2 || rev == -2) ) {
				count++;
				winString = com.telmetro.util.Utils.getRoundedString(winamt);
				bonusSpin = false;
				winString = "0";
				winningAmt = 0;
				isRebetOn = true;
				if(count > 50)
				{
					newWheelFlag= false;
					flagwheel = true;
					bonusSpin = false;
					wheel.setVisible(true);
					
					players[0].setPlayerChips(tot_amt_in_pocket);
					winString = "0";
					winningAmt = 0;
					count=0;
					showWin = 2;
					speed = .1;
					isRebetOn = true;
				}
			}
			
			g2.setColor(Color.WHITE);
			g2.setFont(new Font("Arial", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 45 : 50));
			alpha = 1f;  
			type = AlphaComposite.SRC_OVER;  
			rule = AlphaComposite.getInstance(type, alpha );
			// Alpha 1 sets full opacity on the shared Graphics for the rest of this paint.
			g2d.setComposite(rule);	
			
			// bonus number position depends on the screen resolution
			{
				if(scrnsize.width >= 1900) 
				{
					g2.drawString(""+bonusNo, (int) ((bonusNo != 10 ? (X + 5) * maxWidth : (X - 10) * maxWidth)), (int) ((bonusNo != 10 ? Y + (172 * maxHeight) : (Y * maxHeight))));
				} 
				else if(scrnsize.width >= 1400) {
					g2.drawString(""+bonusNo, (int) ((bonusNo != 10 ? X * maxWidth : (X - 10) * maxWidth)), (int) ((bonusNo != 10 ? Y + (145 * maxHeight) : (Y * maxHeight))));
				} 
				else if(scrnsize.width > 1280) {
					g2.drawString(""+bonusNo, (int) ((bonusNo != 10 ? X * maxWidth : (X - 10) * maxWidth)), (int) ((bonusNo != 10 ? Y + (122 * maxHeight) : (Y * maxHeight))));		
				} 
				else if(scrnsize.width == 1280) {
					g2.drawString(""+bonusNo, (int) ((bonusNo != 10 ? X * maxWidth : (X - 10) * maxWidth)), (int) ((bonusNo != 10 ? Y + (115 * maxHeight) : (Y * maxHeight))));		
				}
				else if(scrnsize.width > 1024) {
					g2.drawString(""+bonusNo, (int) ((bonusNo != 10 ? X * maxWidth : (X - 10) * maxWidth)), (int) ((bonusNo != 10 ? Y + (125 * maxHeight) : (Y * maxHeight))));	
				}
				else if(scrnsize.width  == 1024 && scrnsize.height == 768) {
					g2.drawString(""+bonusNo, (int) ((bonusNo != 10 ? X * maxWidth : (X - 10) * maxWidth)), (int) ((bonusNo != 10 ? Y + (115 * maxHeight) : (Y * maxHeight))));	
				}
				else if(scrnsize.width < 1024) {
						g2.drawString(""+bonusNo, (int) ((bonusNo != 10 ? X * maxWidth : (X - 10) * maxWidth)), (int) ((bonusNo != 10 ? Y + (65 * maxHeight) : (Y * maxHeight))));	
				}
					
			}
		}
		
		// Free spins: while they are on and flagwheel is clear, each paint starts the next spin
		// from its freeSpinsRes entry, until counterFreeSpin reaches freeSpinsNo.
		if(isFreeSpinOn && !flagwheel && freeSpinsRes != null && !freeSpinsRes.isEmpty()) 
		{
			String[] freeSpinEntries = freeSpinsRes.split("'");
			
			if(counterFreeSpin < freeSpinsNo )
			{	
				String[] spinFields = freeSpinEntries[counterFreeSpin].split("\\`");
				// Every pass writes the same fields, so the loop has the effect of one read of
				// fields 1 and 2; for example an entry with fields x, 17 and 40.0 shows result 17
				// and sets the win to 40.0.
				for(int j = 0; j < spinFields.length; j++) 
				{
					lastRoundResult = Integer.parseInt(spinFields[1]);
					
					freeSpinWinamt = Double.parseDouble(spinFields[2]);
					winString = spinFields[2];
					winamt = Double.parseDouble(spinFields[2]);
				}
				// These resets mirror a normal spin dispatch, so rotate spins the big wheel to the
				// free spin's result. Setting flagwheel keeps this block from starting another
				// spin until rotate's stop path has counted this one and cleared flagwheel again
				// after its five second pause.
				ballPosFlag = true;
				round = false;
				newWheelFlag = false;		
				flagShowBallRes = true;
				testResult = 0;
				freshBets = false;
				flagResponseAwaited = false;
				flagChipsUpdate = false;
				flagBet = false;
				flagResEffect = -1;
				indexResEffect = -1;
				resultAngle = 0;
				deltaAngle =3;
				MAX_WHEEL_ROUNDS = 7;
				MAX_SPIN_WHEEL_ROUNDS = 4;
				m_nRevolutionCount = 0;
				m_nRevolutionCount1 = 0;
				selectedRouletteOption = 0;
				flagwheel = true;
			}
			else if(counterFreeSpin == freeSpinsNo) {
				// All granted spins played: free-spin mode ends, the balance returns to
				// tot_amt_in_pocket and Rebet is offered.
				isFreeSpinOn = false;
				players[0].setPlayerChips(tot_amt_in_pocket);
				winamt = 0;
				winString = "0";
				isRebetOn = true;
				flagwheel = true;
			}
		}
		
		// Last result, shown once the wheel is at rest: 0 in green, anything else in cyan.
		if (lastRoundResult != -1 && flagwheel && !ballPosFlag) {
			boolean isRed = false;
			isRed = false;
			int t = lastRoundResult;
			if(t==0){
				g.setColor(Color.GREEN);
			} else {
				g.setColor(Color.CYAN);
			}
			g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 30 : 20));
			
			
			// Two-digit numbers start 7 base units further left in maximized mode so they stay
			// centred where one digit would be.
			if(t>9){
				if(t==37){
					g.drawString("S", isMaximized ? (int) ((double)1127 * maxWidth) : 285, isMaximized ? (int) ((double)250 * maxHeight) : 80);
				} else if(t==38){
					g.drawString("B", isMaximized ? (int) ((double)1127 * maxWidth) : 285, isMaximized ? (int) ((double)250 * maxHeight) : 80);
				} else {
					g.drawString(""+t, isMaximized ? (int) ((double)1120 * maxWidth) : 283, isMaximized ? (int) ((double)250 * maxHeight) : 80);
				}
			} else {
				g.drawString(""+t, isMaximized ? (int) ((double)1127 * maxWidth) : 285, isMaximized ? (int) ((double)250 * maxHeight) : 80);
			}
		}
		
		// Double, Clear and Spin light up while a bet waits to be spun and no win, rebet, special
		// round or auto spin is active.
		if ((selectedRouletteOption == NEW_GAME || selectedRouletteOption == REBET) && 
				(bottomPanel.currentBet > 0 && !isRebetOn && winamt == 0 && !spinFlag && !isFreeSpinOn && !bonusSpin && owner._autoSpin == 0)) {
			doubleBet_mo.paintIcon(c, g, (int) ((double)90 * maxWidth), (int) ((double)455 * maxHeight));
			clear_mo.paintIcon(c, g, (int) ((double)90 * maxWidth), (int) ((double)535 * maxHeight));
			spin_mo.paintIcon(c, g, (int) ((double)90 * maxWidth), (int) ((double)650 * maxHeight));
		}
		
		// Rebet lights up once a round has ended and no special round or auto spin is active.
		if(isRebetOn && selectedRouletteOption != 0 && !newWheelFlag && !isFreeSpinOn && !bonusSpin && owner._autoSpin == 0) {
			rebet_mo.paintIcon(c, g, (int) ((double)90 * maxWidth), (int) ((double)415 * maxHeight));
		}
		
		// Take lights up while an ordinary win waits to be counted in; results 37 and 38 never
		// offer it.
		if(bottomPanel.currentBet > 0 && selectedRouletteOption != 0 && winamt > 0 && !isRebetOn && !isFreeSpinOn && !bonusSpin && !newWheelFlag && owner._autoSpin == 0 && lastRoundResult != 37 && lastRoundResult != 38) {
			take_mo.paintIcon(c, g, (int) ((double)90 * maxWidth), (int) ((double)495 * maxHeight));
		}
		
		g.setFont(new Font("Arial", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 15 : 10));
		
		g.setColor(Color.WHITE);
		
		// player's chips, or the amount held during free spins and the bonus wheel
		if(!isFreeSpinOn && !newWheelFlag)
			g.drawString("" + playersChipsValue, (int) ((double)150 * maxWidth), (int) ((double)403 * maxHeight));
		else
			g.drawString("" + temp_amt_in_game, (int) ((double)150 * maxWidth), (int) ((double)403 * maxHeight));
		
		g.drawString(playerModel.getName(), (int) ((double)150 * maxWidth), (int) ((double)370 * maxHeight));	 
		
		// The hovered outside region is outlined in the current colour, then each of its numbers
		// in magenta; hovering a single number only outlines that number.
		if (h_nos != null) {
			if (h_region != -1 && h_region>36) {
				g.drawPolygon(regions[h_region]);
			}
			for (int i = 0; i < h_nos.length; i++) {
				g.setColor(Color.MAGENTA);
				g.drawPolygon(regions[h_nos[i]]);
			}
		}
		
		// Recent results are listed top-down from y 295, 25 units apart: 0 in green, 37 and 38 as
		// S and B in cyan, other numbers in orange.
		if (resultNos != null && !resultNos.isEmpty()) {
			int nos = -1;
			int xAxis = 1125;
			int yAxis = 295;
			g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 15 : 10));
			for (int k = 0; resultNos != null && k<resultNos.size(); k++) {
				boolean isRed = false;
				nos = (Integer)resultNos.get(k);
				if(nos == 0) {
					g.setColor(Color.GREEN);
					g.drawString(""+nos, isMaximized ? (int) ((double)1130 * maxWidth) : 1130, isMaximized ? (int) ((double)yAxis * maxHeight) : yAxis);
					yAxis = yAxis + 25;
				} else {
					g.setColor(Color.ORANGE);
			
					if(nos > 9) {
						if(nos == 37) {
							g.setColor(Color.CYAN);
							g.drawString("S", isMaximized ? (int) ((double)1130 * maxWidth) : 1125, isMaximized ? (int) ((double)yAxis * maxHeight) : yAxis);
						} else if(nos == 38) {
							g.setColor(Color.CYAN);
							g.drawString("B", isMaximized ? (int) ((double)1130 * maxWidth) : 1125, isMaximized ? (int) ((double)yAxis * maxHeight) : yAxis);
						} else{
							g.drawString(""+nos, isMaximized ? (int) ((double)1125 * maxWidth) : 1125, isMaximized ? (int) ((double)yAxis * maxHeight) : yAxis);
						}
					} else {
						g.setColor(Color.ORANGE);
						g.drawString(""+nos, isMaximized ? (int) ((double)1130 * maxWidth) : 1130, isMaximized ? (int) ((double)yAxis * maxHeight) : yAxis);
					}
					yAxis = yAxis + 25;
				}
			}
		}
		// Chips moving after a win are drawn only while the wheel is at rest and round is set.
		if (flagwheel && round) {
			for (int i = 0; i < movingChips.size(); i++) {
				((Chip)movingChips.get(i)).paint(owner, g);
			}
		}
		if (flagChipsUpdate) {
			
		}
		// The auto spin round count is drawn between the increment and decrement arrows, 5 units
		// further left once it reaches 100.
		incrDecr.paintIcon(c, g, owner.clientRoom.screenSize.width > 1023 ? (int) ((double)955 * maxWidth) : (int) ((double)985 * maxWidth), (int) ((double)325 * maxHeight));
		g.setColor(Color.white);
			g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 18 : 12));
			if(countAutoSpinRounds < 100) {
				if(owner.clientRoom.screenSize.width > 1023 && owner.clientRoom.screenSize.width < 1200) {
					g.drawString("" + countAutoSpinRounds, (int) ((double)995 * maxWidth), (int) ((double)345 * maxHeight));
				} else if(owner.clientRoom.screenSize.width > 1200) {
					g.drawString("" + countAutoSpinRounds, (int) ((double)995 * maxWidth), (int) ((double)345 * maxHeight));
				}
			} else {
				if(owner.clientRoom.screenSize.width > 1023 && owner.clientRoom.screenSize.width < 1200) {
					g.drawString("" + countAutoSpinRounds, (int) ((double)990 * maxWidth), (int) ((double)345 * maxHeight));
				} else if(owner.clientRoom.screenSize.width > 1200) {
					g.drawString("" + countAutoSpinRounds, (int) ((double)990 * maxWidth), (int) ((double)345 * maxHeight));
				}
			}
			
			
		double cut = 0;
		
		// Win amount of the last round; it is left blank while a special round has just been
		// triggered (showWin 1).
		if (result != -1 && !move) 
		{
			g.setColor(Color.WHITE);

			if (bottomPanel.currentBet > 9999)
				g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 18 : 13));
			else
				g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 20 : 15));

			
				if(!ballPosFlag && !newWheelFlag)
				{
					if (lastRoundResult>=37 && showWin == 1) 
					{
						g.drawString("", owner.clientRoom.screenSize.width > 1023 ? (int) ((double)215 * maxWidth) : 75, owner.clientRoom.screenSize.width > 1023 ? (int) ((double)680 * maxHeight) : 119);
					} 
					else 
					{
						g.drawString(""+winamt, owner.clientRoom.screenSize.width > 1023 ? (int) ((double)215 * maxWidth) : 75, owner.clientRoom.screenSize.width > 1023 ? (int) ((double)680 * maxHeight) : 119);
					}
				}
			// Requesting another repaint from inside paint keeps painting continuous; the win
			// countdown, free-spin sequencing and auto spin timers below advance only through
			// these repaints.
			owner.repaint();
		}
		// The two 10 ms sleeps in each paint pace that loop.
		try
		{
			Thread.currentThread().sleep(10);
		}
		catch(InterruptedException ie)
		{
			ie.printStackTrace();
		}
		
		
		
		// Win countdown, only without auto spin: Take sets speed to 1, the first paint after that
		// moves it to 0.9 and snapshots the balance for the special-round display.
		if(owner._autoSpin == 0) {
			
			
			if(speed == 1 && flagwheel) {
				System.out.println("ENTerrrrrrrrrrrrrrrrrrrrrrrrrrr");
				speed = 0.9;
				owner.tryPlayEffect(SoundManager.TAKE_SOUND);
				counterDisplayWin = 0;
				temp_amt_in_game = players[0].getPlayerChips();
			}
			if (speed == 0.9)
			{
				
			if(winamt > 0) {
				
				if(counterDisplayWin == 0){
				
					// Counts a win down into the balance in steps instead of all at once. The step
					// shrinks as the remaining win shrinks. Example: a win of 250 loses 85
					// (leaving 165), then 85 (leaving 80), then 30 (leaving 50), then 15 (leaving
					// 35), and so on. At 10 or less the step is 1, and a step never exceeds the
					// win that remains.
					if(winamt>100000)		{	cut = 87000;			}
					else if(winamt>80000)	{	cut = 65000;			} 
					else if(winamt>50000)	{	cut = 37000;			} 
					else if(winamt>10000)	{	cut = 8750;				}
					else if(winamt>8000)	{	cut = 5750;				}
					else if(winamt>5000)	{	cut = 3750;				}
					else if(winamt>3000)	{	cut = 2000;				}
					else if(winamt>1000)	{	cut = 850;				}
					else if(winamt>500)		{	cut = 800;				}
					else if(winamt>300)		{	cut = 200;				}
					else if(winamt>100)		{	cut = 85;				}
					else if(winamt>50)		{	cut = 30;				}
					else if(winamt>20)		{	cut = 15;				}
					else if(winamt>10)		{	cut = 5;				}
					else					{	cut = 1;				}					
			
					if(cut > winamt)	{	cut = winamt;	}
					winamt = winamt - cut;
					// The remainder is truncated to cents, so 12.345 becomes 12.34.
					int amt = (int)(winamt * 100);
					winamt = (double)amt / 100;
					// Only the shown balance grows step by step; tot_amt_in_pocket already holds
					// the server total that includes the win.
					playersChipsValue = playersChipsValue + cut;
					players[0].setPlayerChips(playersChipsValue);
					
					System.out.println("winnnnnn  before adding  -------------->>>>> : " + playersChipsValue);
					owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
				}
				
			} else  {
				// Once nothing is left to count, the shown balance snaps to tot_amt_in_pocket, any
				// rounding residue included, and the phase returns to idle with leaving allowed.
				players[0].setPlayerChips(tot_amt_in_pocket);
				System.out.println(" ============================= tot_amt_in_pocket : " + tot_amt_in_pocket);
				SoundManager.stopAudio(SoundManager.TAKE_SOUND);
				speed = 0.1;			
				winamt = 0;
				winamt2 = 0;
				winString = "0";
				playersChipsValue = tot_amt_in_pocket;
				owner.okToLeave = true;
			}
			
			
			
			counterDisplayWin++; 
			
			if (counterDisplayWin >= 8) 
			{
				counterDisplayWin = 0;
			}
		}
			}
		
		
		
			t2 = System.currentTimeMillis();
			// The result marker is only shown for numbers 0 to 36 after the wheel has stopped on a
			// server result.
			if(flagwheel && lastRoundResult != -1 && lastRoundResult < 37 && !ballPosFlag && result != - 1)
			{	
				wheelMarker.paintIcon(owner, g, isMaximized ? (int) ((double)WheelOfRichesRoomSkin.marker[lastRoundResult][0] * maxWidth) : WheelOfRichesRoomSkin.marker[lastRoundResult][0], 
						isMaximized ? (int) ((double)WheelOfRichesRoomSkin.marker[lastRoundResult][1] * maxHeight) : WheelOfRichesRoomSkin.marker[lastRoundResult][1]);
			} 
		
		
		
		// Auto spin timers, paused during free spins and the bonus, all measured from t3 and only
		// active while the wheel is at rest.
		if (!isFreeSpinOn && !bonusSpin) 
		{
			
			
			// 15 s after t3, a win not yet counted in is credited at once by jumping to
			// tot_amt_in_pocket.
			if(t2 - t3 > 15000 && owner._autoSpin > 0 && flagwheel && winamt > 0) {
				System.out.println("win is GEATERRRRRRRRRRRRRRRR winamount : "+winamt);
				players[0].setPlayerChips(tot_amt_in_pocket);
				playersChipsValue = tot_amt_in_pocket;
				winamt = 0;
				winString = "0";
				winningAmt = 0;
				flagBet = false;
				isRebetOn = true;
			}
			 
			// At 17 s the bet is dropped if the balance can no longer cover the last stake.
			if(t2 - t3 > 17000 && owner._autoSpin > 0 && flagwheel) {
				if(tot_amt_in_pocket < holdLastRoundBet) {
					spinFlag = false;
					countAutoSpinRounds = 10;
					bottomPanel.currentBet = 0;
					isRebetOn = false;
				}
			}
			// At 20 s the next auto round starts; for example with t3 at 0, the first paint past
			// 20000 ms restakes and calls doSelectedAction with SPIN, which sets t3 again, so
			// rounds come roughly 20 s apart.
			if(t2 - t3 > 20000 && owner._autoSpin > 0 && mdSent &&  flagwheel) 
			{
				if (countAutoSpinRounds > 0) {
					double betSmt = bottomPanel.currentBet;
					
					// A bet dropped at the 17 s check is replaced by the last round's stake.
					if(betSmt <= 0)
						betSmt = holdLastRoundBet;
					
					System.out.println("players[0].getPlayerChips() >>>>>>>>>>>> : "+players[0].getPlayerChips() + " , betSmt : "+ betSmt + " , tot_amt_in_pocket : "+tot_amt_in_pocket);
					// A stake above the balance unticks owner.cb and clears the table's bets and
					// stacks.
					if(betSmt > tot_amt_in_pocket) { 
						owner.cb.setSelected(false);
						bottomPanel.currentBet=0;
						countAutoSpinRounds = 10;
						bettingRegions.clear();
						playerBetChips = new Chip[175][];
						result = -1; 
						
					}
					// The stake comes off the balance locally before the spin is sent, the same
					// way a rebet click deducts it.
					if(betSmt >= 1 && betSmt <= tot_amt_in_pocket) {
						players[0].setPlayerChips(tot_amt_in_pocket);
						
						
							tot_amt_in_pocket = tot_amt_in_pocket - betSmt;
							playersChipsValue = tot_amt_in_pocket;
							players[0].setPlayerChips(tot_amt_in_pocket);
						
						owner.tryPlayEffect(SoundManager.CHIPS_BETTING); 
						
						isRebetOn = false;
						
						if (countAutoSpinRounds>0) 
							countAutoSpinRounds--;
						speed = .1;
						
						selectedRouletteOption = SPIN;
						doSelectedAction();
					}
					flagBet =true;
					winString = "0";
					winamt = 0;
					winningAmt = 0;  
				}
				 else if(countAutoSpinRounds == 0 && winamt == 0 )
				{ 
					 
					 // Rounds used up: owner.cb is unticked and the defaults restored; if the last
					 // stake is no longer affordable the bets are cleared as well.
					 if(holdLastRoundBet > tot_amt_in_pocket)
					 {
						 players[0].setPlayerChips(tot_amt_in_pocket);
						 owner.cb.setSelected(false);
						 owner.cb.removeItemListener(this);
						 owner.cb.addItemListener(this);
						 bottomPanel.currentBet =0;
						 countAutoSpinRounds = 10;
						 winamt = 0;
						 winString = "0";
						 winningAmt = 0;
						 curBetString = "0";
						 holdLastRoundBet = 0;
						 speed  = 0.1;
						 isRebetOn = false;
						 flagBet =true;
						 bettingRegions.clear();
						 playerBetChips = new Chip[175][];
						 result = -1;
					 }
					 
					 players[0].setPlayerChips(tot_amt_in_pocket);
					System.out.println("wen auto spin is 00000000000000 : "+players[0].getPlayerChips() + " , holdLastRoundBet : "+ holdLastRoundBet + " , bottomPanel.currentBet : "+bottomPanel.currentBet );
					 owner.cb.setSelected(false);
					 owner.cb.removeItemListener(this);
					 owner.cb.addItemListener(this);
					 flagBet = true;
					 winString = "0";
					 winamt = 0;
					 winningAmt = 0;
					 curBetString = "0";
					 countAutoSpinRounds = 10;	
					 speed  = .1;
				}
			}
		
		}
		
		try
		{
			Thread.currentThread().sleep(10);
		}
		catch(InterruptedException ie)
		{
			ie.printStackTrace();
		}
		
		
		owner.repaint();
		
		
		
	}

	/**
	 * Recomputes hover state on each move: chips and buttons each test their own box and a later
	 * match overwrites an earlier one, buttons only count as hovered while their action is
	 * allowed, and the region under the cursor is stored for paint's outline and the tooltip.
	 */
	@Override
	public void mouseMoved(int mouseX, int mouseY) {

		selectedButton = 0;
		selectedChip = 0;
		// Scale here comes from ClientRoom.screenSize directly rather than through
		// owner.clientRoom.
		double tempH = ClientRoom.screenSize.height;
		double tempW = ClientRoom.screenSize.width;

		// scale factors from the 1200x800 base layout to the screen size
		double maxHeight = tempH / 800;
		double maxWidth = tempW / 1200;

		Rectangle r = null;
		// The cursor reverts to the default unless the last box check below sets the hand cursor.
		owner.setCursor(null);
		if (isMaximized) {
			r = new Rectangle((int) (1080 * maxWidth), (int) (435 * maxHeight),
					chip_2_mo.getIconWidth(), chip_2_mo.getIconHeight());
		} else {
			r = new Rectangle(1080, 435, chip_2_mo.getIconWidth(), chip_2_mo
					.getIconHeight());
		}
		if (r.getBounds().contains(mouseX, mouseY)) {
			selectedChip = 2;
		}
		if (isMaximized) {
			r = new Rectangle((int) (1080 * maxWidth), (int) (470 * maxHeight),
					chip_5_mo.getIconWidth(), chip_5_mo.getIconHeight());
		} else {
			r = new Rectangle(1080, 470, chip_5_mo.getIconWidth(), chip_5_mo
					.getIconHeight());
		}
		if (r.getBounds().contains(mouseX, mouseY)) {
			selectedChip = 5;
		}
		if (isMaximized) {
			r = new Rectangle((int) (1080 * maxWidth), (int) (505 * maxHeight),
					chip_10_mo.getIconWidth(), chip_10_mo.getIconHeight());
		} else {
			r = new Rectangle(1080, 505, chip_10_mo.getIconWidth(), chip_10_mo
					.getIconHeight());
		}
		if (r.getBounds().contains(mouseX, mouseY)) {
			selectedChip = 10;
		}
		if (isMaximized) {
			r = new Rectangle((int) (1080 * maxWidth), (int) (540 * maxHeight),
					chip_50_mo.getIconWidth(), chip_50_mo.getIconHeight());
		} else {
			r = new Rectangle(1080, 540, chip_50_mo.getIconWidth(), chip_50_mo
					.getIconHeight());
		}
		if (r.getBounds().contains(mouseX, mouseY)) {
			selectedChip = 50;
		}
		if (isMaximized) {
			r = new Rectangle((int) (1080 * maxWidth), (int) (575 * maxHeight),
					chip_100_mo.getIconWidth(), chip_100_mo.getIconHeight());
		} else {
			r = new Rectangle(1080, 575, chip_100_mo.getIconWidth(),
					chip_100_mo.getIconHeight());
		}
		if (r.getBounds().contains(mouseX, mouseY)) {
			selectedChip = 100;
		}
		if (isMaximized) {
			r = new Rectangle((int) (1080 * maxWidth), (int) (610 * maxHeight),
					chip_500_mo.getIconWidth(), chip_500_mo.getIconHeight());
		} else {
			r = new Rectangle(1080, 610, chip_500_mo.getIconWidth(),
					chip_500_mo.getIconHeight());
		}
		if (r.getBounds().contains(mouseX, mouseY)) {
			selectedChip = 500;
		}
		if (isMaximized) {
			r = new Rectangle((int) (1080 * maxWidth), (int) (645 * maxHeight),
					chip_1k_mo.getIconWidth(), chip_1k_mo.getIconHeight());
		} else {
			r = new Rectangle(1080, 645, chip_1k_mo.getIconWidth(), chip_1k_mo
					.getIconHeight());
		}
		if (r.getBounds().contains(mouseX, mouseY)) {
			selectedChip = 1000;
		}
		if (isMaximized) {
			r = new Rectangle((int) (1080 * maxWidth), (int) (680 * maxHeight),
					chip_3k_mo.getIconWidth(), chip_3k_mo.getIconHeight());
		} else {
			r = new Rectangle(1080, 680, chip_3k_mo.getIconWidth(), chip_3k_mo
					.getIconHeight());
		}
		if (r.getBounds().contains(mouseX, mouseY)) {
			selectedChip = 3000;
		}
		if (isMaximized) {
			r = new Rectangle((int) (90 * maxWidth), (int) (415 * maxHeight),
					rebet_mo.getIconWidth(), rebet_mo.getIconHeight());
		} else {
			r = new Rectangle(90, 415, rebet_mo.getIconWidth(), rebet_mo
					.getIconHeight());
		}
		// Rebet only counts as hovered when selectedRouletteOption is 0 and nothing is moving.
		if (r.getBounds().contains(mouseX, mouseY) && selectedRouletteOption == 0
				&& !move && isRebetOn && winamt == 0 && !isFreeSpinOn
				&& !bonusSpin) {
			selectedButton = REBET;
		}
		if (isMaximized) {
			r = new Rectangle((int) (90 * maxWidth), (int) (650 * maxHeight),
					spin_mo.getIconWidth(), spin_mo.getIconHeight());
		} else {
			r = new Rectangle(90, 650, spin_mo.getIconWidth(), spin_mo
					.getIconHeight());
		}
		// Spin is not highlighted while the server proxy is reconnecting.
		if (r.getBounds().contains(mouseX, mouseY) && bottomPanel.currentBet > 0
				&& (selectedRouletteOption == NEW_GAME || selectedRouletteOption == REBET)
				&& !bottomPanel._serverProxy._isReconnecting && winamt == 0 && !isRebetOn
				&& !isFreeSpinOn && !bonusSpin) {
			selectedButton = SPIN;
		}

		if (isMaximized) {
			r = new Rectangle((int) (90 * maxWidth), (int) (455 * maxHeight),
					doubleBet_mo.getIconWidth(), doubleBet_mo.getIconHeight());
		} else {
			r = new Rectangle(90, 455, doubleBet_mo.getIconWidth(),
					doubleBet_mo.getIconHeight());
		}
		if (r.getBounds().contains(mouseX, mouseY) && bottomPanel.currentBet > 0
				&& !isRebetOn && winamt == 0 && selectedRouletteOption != 0
				&& !isFreeSpinOn && !bonusSpin) {
			selectedButton = DOUBLEBET;
		}

		if (isMaximized) {
			r = new Rectangle((int) (90 * maxWidth), (int) (535 * maxHeight),
					clear_mo.getIconWidth(), clear_mo.getIconHeight());
		} else {
			r = new Rectangle(90, 535, clear_mo.getIconWidth(), clear_mo
					.getIconHeight());
		}

		if (r.getBounds().contains(mouseX, mouseY) && bottomPanel.currentBet > 0
				&& selectedRouletteOption != SPIN
				&& selectedRouletteOption != 0 && !isRebetOn && winamt == 0
				&& !isFreeSpinOn && !bonusSpin) {
			selectedButton = CLEAR_BET;
		}

		if (isMaximized) {
			r = new Rectangle((int) (90 * maxWidth), (int) (495 * maxHeight),
					take_mo.getIconWidth(), take_mo.getIconHeight());
		} else {
			r = new Rectangle(90, 495, take_mo.getIconWidth(), take_mo
					.getIconHeight());
		}
		if (r.getBounds().contains(mouseX, mouseY) && bottomPanel.currentBet > 0
				&& selectedRouletteOption != 0 && winamt > 0 && !isRebetOn
				&& !isFreeSpinOn && !bonusSpin && !newWheelFlag) {
			selectedButton = TAKE;
		}

		h_nos = null;
		h_region = -1;
		// The region under the cursor is found on every move, so paint can outline it at once.
		h_region = findRegion(mouseX, mouseY);
		if (h_region != -1
				&& h_region < WheelOfRichesRoomSkin.NOS_IN_REGION.length) {
			h_nos = getNosInReg(h_region);
		}
		jtt.setVisible(false);
		// The tooltip is only shown for single numbers holding a stake, 15 pixels below the
		// cursor.
		if (h_region != -1 && h_region < 37) {
			jtt.setSize(50, 20);
			if (amtOnNos[h_region] > 0) {
				jtt.setTipText("" + amtOnNos[h_region]);
				jtt.setLocation(mouseX, mouseY + 15);
				jtt.setVisible(true);
			}
		}

		// The hand cursor appears over a fixed 80 by 40 base-unit box at (1070, 580).
		r = new Rectangle((int) (1070 * maxWidth), (int) (580 * maxHeight),
				(int) (80 * maxWidth), (int) (40 * maxHeight));
		if (r.getBounds().contains(mouseX, mouseY)) {
			Cursor cr = new Cursor(Cursor.HAND_CURSOR);
			owner.setCursor(cr);
		}
		owner.repaint();
	}

	/**
	 * Only records whether the press is a popup trigger; mouseClicked reads isPopUp to decide
	 * between adding and removing chips.
	 */
	@Override
	public void mousePressed(MouseEvent e) {

		if (e.isPopupTrigger()) {
			isPopUp = true;
		}

	}

    // handles clicks on the table: chip selection, bets, rebet, double, spin, take, rules and chip refresh
    @Override
    public void mouseClicked(int mouseX, int mouseY)
    {
    	 // Handles one click: while no chip refresh is pending and auto spin is off it selects a
    	 // chip, adjusts the auto spin count, arms Clear, opens history, rebets, doubles, arms
    	 // Spin, takes a win and places or removes a bet on the region under the cursor; leave
    	 // table, rules and chip refresh work regardless. doSelectedAction at the end carries out
    	 // the armed option, and doWheelOfRiches and doBettingWin also call this with (0, 0).
    	 ClientRoom clientRoom = owner.clientRoom;
		double tempH = clientRoom.screenSize.height;
		 clientRoom = owner.clientRoom;
		double tempW = clientRoom.screenSize.width ;
		double maxHeight = tempH/800;
		double maxWidth = (tempW/1200);
    	 
        // Table clicks are ignored while a chip refresh waits (flagChipsUpdate) or auto spin runs.
        Rectangle r = null;
        //check for button trigger operation
        if(!flagChipsUpdate && owner._autoSpin==0){
        	
        	  System.out.println("x is : " + mouseX + " and y is : " + mouseY);
        	 if(isMaximized)
             	r = new Rectangle((int)(1080*maxWidth),(int)(435*maxHeight), chip_2.getIconWidth(), chip_2.getIconHeight());
             else
             	r =  new Rectangle(1080,435, chip_2.getIconWidth(), chip_2.getIconHeight());
        	 
             // A rack chip can only be chosen while no win waits and no rebet is offered; the
             // choice stays until another chip is clicked.
             if ( r.getBounds().contains(mouseX, mouseY)  && winamt==0 && !isRebetOn)
            {
            	  
            	  clickedChip = 2;
            }
             
             if(isMaximized)
              	r = new Rectangle((int)(1080*maxWidth),(int)(470*maxHeight), chip_5.getIconWidth(), chip_5.getIconHeight());
              else
              	r =  new Rectangle(1080,470, chip_5.getIconWidth(), chip_5.getIconHeight());

             if (r.getBounds().contains(mouseX, mouseY)  && winamt==0 && !isRebetOn)
            {
            	  
            	  clickedChip = 5;
            }
             
             if(isMaximized)
              	r = new Rectangle((int)(1080*maxWidth),(int)(505*maxHeight), chip_10.getIconWidth(), chip_10.getIconHeight());
              else
              	r =  new Rectangle(1080,505, chip_10.getIconWidth(), chip_10.getIconHeight());

             if (r.getBounds().contains(mouseX, mouseY)  && winamt==0 && !isRebetOn)
             {
            	  
            	 clickedChip = 10;
             }
             
             if(isMaximized)
               	r = new Rectangle((int)(1080*maxWidth),(int)(540*maxHeight), chip_50.getIconWidth(), chip_50.getIconHeight());
               else
               	r =  new Rectangle(1080,540, chip_50.getIconWidth(), chip_50.getIconHeight());
             
             if (r.getBounds().contains(mouseX, mouseY)  && winamt==0 && !isRebetOn)
             {
            	  
            	  clickedChip = 50;
             }
            
             if(isMaximized)
                 r = new Rectangle((int)(1080*maxWidth),(int)(575*maxHeight), chip_100.getIconWidth(), chip_100.getIconHeight());
               else
                r =  new Rectangle(1080,575, chip_100.getIconWidth(), chip_100.getIconHeight());
             
             if (r.getBounds().contains(mouseX, mouseY)  && winamt==0 && !isRebetOn)
             {
            	  
            	  clickedChip = 100;
             }
             

             if(isMaximized)
                 r = new Rectangle((int)(1080*maxWidth),(int)(610*maxHeight), chip_500.getIconWidth(), chip_500.getIconHeight());
               else
                r =  new Rectangle(1080,610, chip_500.getIconWidth(), chip_500.getIconHeight());
             
             if (r.getBounds().contains(mouseX, mouseY)  && winamt==0 && !isRebetOn)
             {
            	  
            	  clickedChip = 500;
             }
                
             if(isMaximized)
                 r = new Rectangle((int)(1080*maxWidth),(int)(645*maxHeight), chip_1k.getIconWidth(), chip_1k.getIconHeight());
               else
                r =  new Rectangle(1080,645, chip_1k.getIconWidth(), chip_1k.getIconHeight());
             
             if (r.getBounds().contains(mouseX, mouseY)  && winamt==0 && !isRebetOn)
             {
            	  
            	  clickedChip = 1000;
             }
             

             if(isMaximized)
                 r = new Rectangle((int)(1080*maxWidth),(int)(680*maxHeight), chip_3k.getIconWidth(), chip_3k.getIconHeight());
               else
                r =  new Rectangle(1080,680, chip_3k.getIconWidth(), chip_3k.getIconHeight());
             
             if (r.getBounds().contains(mouseX, mouseY)  && winamt==0 && !isRebetOn)
             {
            	 
            	  clickedChip = 3000;
             }
             
             // auto spin: previous round count
             int x=955;
             // Both checks leave x unchanged, so the arrow boxes sit at 955 and 1025 base units at
             // every width; the boxes are 35 by 30 pixels, unscaled.
             if(owner.clientRoom.screenSize.width>1023)
            	 x=955;
		 	 r =  new Rectangle((int)(x*maxWidth),(int)(330*maxHeight), 35, 30);
             if (r.getBounds().contains(mouseX, mouseY)  && owner._autoSpin==0)
             {
            	 
            	 // The left arrow steps counterAutoSpin down and wraps from 0 to 4.
            	 if(counterAutoSpin==0)
            		 counterAutoSpin = 4;
            	 else
            		 counterAutoSpin--;
             }
             
             // auto spin: next round count
             x=1025;
             if(owner.clientRoom.screenSize.width>1023)
            	 x=1025;
             if(owner.clientRoom.screenSize.width>=1200)
            	 x=1025;
             if(owner.clientRoom.screenSize.width>=1300)
            	 x=1025;
            	 
		 	 r =  new Rectangle((int)(x*maxWidth),(int)(330*maxHeight), 35, 30);
             if (r.getBounds().contains(mouseX, mouseY)  && owner._autoSpin==0)
             {
            	 
            	 // The right arrow steps it up and wraps from 4 to 0.
            	 if(counterAutoSpin==4)
            		 counterAutoSpin = 0;
            	 else
            		 counterAutoSpin++;
             }
             
             // Runs on every click while auto spin is off: counterAutoSpin 0 gives 10 rounds, 1
             // gives 25, and n from 2 on gives 25 times 2 to the power n-1, so 2, 3 and 4 give 50,
             // 100 and 200.
             if(owner._autoSpin==0){
				if(counterAutoSpin==0)
					countAutoSpinRounds = 10;
				else if(counterAutoSpin==1)
					countAutoSpinRounds = 25;
				else{
					int y = 1;
					y = (int) Math.pow(2,counterAutoSpin-1 );
					 countAutoSpinRounds = 25*y;
				}
             }
            
             
            if(isMaximized)
               r = new Rectangle((int)(90*maxWidth),(int)(535*maxHeight), clear.getIconWidth(), clear.getIconHeight());
	      	else
	          r = new Rectangle(90,535, clear.getIconWidth(), clear.getIconHeight());
	      
            // Clear needs a bet on the table or an armed rebet and no pending win; it only arms
            // CLEAR_BET, which doSelectedAction carries out.
            if(r.getBounds().contains(mouseX, mouseY) && (bottomPanel.currentBet>0 || selectedRouletteOption==REBET) && selectedRouletteOption!=0 && owner._autoSpin==0
            		&& !ClientWheelOfRichesModel.isRebetOn   && winamt==0 && !isFreeSpinOn  && !bonusSpin){
             {
              selectedRouletteOption = CLEAR_BET; 
              countAutoSpinRounds = 10;
             }
            }
            
            
             if(isMaximized)
            	 r = new Rectangle((int)(90*maxWidth),(int)(575*maxHeight), gameHistOff.getIconWidth(), gameHistOff.getIconHeight());
            else
            	r = new Rectangle(90,575, gameHistOff.getIconWidth(), gameHistOff.getIconHeight());
            	
             // History opens only outside special rounds and auto spin, and not while a spin is
             // moving.
             if(r.getBounds().contains(mouseX, mouseY)  && !isFreeSpinOn   && owner._autoSpin==0 && !bonusSpin) 
             {
            	 if(move)
            		 return;
        		 if(gm==null)
             {
            	 gm = new GameHistory(owner.clientRoom, gameHistDisplayString);
            	
             }
            else
             {
                    gm.dispose();
                    gm = new GameHistory(owner.clientRoom, gameHistDisplayString);
            	
                }
            
             }
            	
            	 if(isMaximized)
                	 r = new Rectangle((int)(90*maxWidth),(int)(415*maxHeight), rebet.getIconWidth(), rebet.getIconHeight());
               else
                  r = new Rectangle(90,415, rebet.getIconWidth(), rebet.getIconHeight());
            	 
            	 System.out.println("bottomPanel.currentBet : " + bottomPanel.currentBet + ", holdLastRoundBet : " + holdLastRoundBet + " , players[0].getPlayerChips() : " + players[0].getPlayerChips() + " , move : " + move + " , isRebetOn : " + isRebetOn + " , winamt : " + winamt  );
                 // Rebet restakes holdLastRoundBet on the regions still in bettingRegions from the
                 // last round; currentBet still holds the last stake when this runs. The amount
                 // comes off tot_amt_in_pocket now, and the later Spin click sends it.
                 if(r.getBounds().contains(mouseX, mouseY) && owner._autoSpin==0 && bottomPanel.currentBet>0 && winamt==0 &&  isRebetOn && !isFreeSpinOn  && !bonusSpin &&  lastRoundResult !=38)
                 {
                	 	
                	 	if(holdLastRoundBet<=players[0].getPlayerChips()){
	  		    	  		    isRebetOn=false;
	  		    	  		    bottomPanel.currentBet = holdLastRoundBet;
	  		    	  		 
	  		    	  		    tot_amt_in_pocket = tot_amt_in_pocket-bottomPanel.currentBet;
	  		    	  		    playersChipsValue = tot_amt_in_pocket;
	  		    	  		    owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
	  		    	  		    flagBet = true;
                	 		}else{
                	 		
                	 			 JOptionPane.showMessageDialog(owner,"Insufficient funds for repeating the previous play");
			    	  		    // Without funds the table's bets are cleared and Rebet is
			    	  		    // withdrawn.
			    	  		    isRebetOn=false;
			    	  		    bottomPanel.currentBet=0;
		    	  				countAutoSpinRounds = 10;
			    	  		    bettingRegions.clear();
	                		    playerBetChips= new Chip[175][];
			 				 	result=-1;
			 				flagBet = false;
                	 		}
                  }
                 else if(r.getBounds().contains(mouseX, mouseY) && owner._autoSpin==0 && bottomPanel.currentBet>0 && isRebetOn && !isFreeSpinOn  && !bonusSpin  && lastRoundResult ==38){
                	 	
                	 	// After a bonus result (38) the rebet also clears any win still shown,
                	 	// since this branch does not require winamt to be 0.
                	 	if(holdLastRoundBet<=players[0].getPlayerChips()){
			    	  		    
	   		    	  		isRebetOn=false;
	   		    	  		winamt = 0;
	   		    	  		bottomPanel.currentBet = holdLastRoundBet;
	   		    	  		tot_amt_in_pocket = tot_amt_in_pocket-bottomPanel.currentBet;  
	   		    	  		playersChipsValue = tot_amt_in_pocket;
	   		    	  		
	   		    	  		owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
	   		    	  		flagBet = true;
                	 		}else{
                	 			 JOptionPane.showMessageDialog(owner,"Insufficient funds for repeating the previous play");
                	 			 isRebetOn=false;
                	 			 winamt = 0;
                	 			 bottomPanel.currentBet=0;
                	 			 countAutoSpinRounds = 10;
                	 			 bettingRegions.clear();
                	 			 playerBetChips= new Chip[175][];
			 				 	 result=-1;
			 				 	flagBet = false;
                	 		}
                  }
            	 
                 if(isMaximized)
                     r = new Rectangle((int)(90*maxWidth),(int)(455*maxHeight), doubleBet.getIconWidth(), doubleBet.getIconHeight());
                else
                 r = new Rectangle(90,455, doubleBet.getIconWidth(), doubleBet.getIconHeight());
                 
                 
                 // Double stakes the same amount again on every region, provided the balance
                 // covers currentBet once more and every limit still holds.
                 if(r.getBounds().contains(mouseX, mouseY) && owner._autoSpin==0   && bottomPanel.currentBet>0  &&   !isRebetOn  && winamt==0 &&  !isFreeSpinOn  && !bonusSpin)
                 {
                	if(bottomPanel.currentBet<=players[0].getPlayerChips()){
        			    speed=0.1;
					  boolean allowdouble= true;
				  		double oldValue =0;
		        	   // temp is a working copy of the per-number shares, so a refused double
		        	   // leaves amtOnNos untouched.
		        	   double[] temp  = amtOnNos.clone();
		        	  
		        	   // check that every doubled region stays within its limits
						  for(Iterator it1 = bettingRegions.keySet().iterator();it1.hasNext();) {
			        		  int 	region_key = ((Integer)it1.next()).intValue();
		 	        	if (bettingRegions.get(region_key) == null ) continue; 
		 	        	 oldValue =((Double)bettingRegions.get(region_key)).doubleValue();
		 	        	 
		 	        	System.out.println("old value >>>>>>>>>>>> : " +oldValue + " max bet : " + getMaxMinBetValue(region_key,2) + " and nos : " + WheelOfRichesRoomSkin.NOS_IN_REGION[region_key].length);
		 	        	
		 	        	 // Each region must stay within its own maximum once doubled; for example
		 	        	 // 20 on a region with a 27000 limit passes, since 40 does not exceed
		 	        	 // 27000.
		 	        	 if (!(oldValue*2<=getMaxMinBetValue(region_key,2))) {
		 	        		 allowdouble= false;
		 	        		 break;
		 	        	 }
		 	        	 // checkStraightMax adds the region's current amount once more, as
		 	        	 // doubling would, and refuses if any single number would pass 3000; it
		 	        	 // shows its own message.
		 	        	 if (!checkStraightMax(region_key, temp, (int)oldValue)){
		 	        		 allowdouble= false;
		 	        		 break;
		 	        	 }

		 	        	 // Each region's share is also added to temp, stopping at the first number
		 	        	 // above 3000.
		 	        	 for( int a=0;a<WheelOfRichesRoomSkin.NOS_IN_REGION[region_key].length;a++) { 
		 	        		 temp[WheelOfRichesRoomSkin.NOS_IN_REGION[region_key][a]] += oldValue/WheelOfRichesRoomSkin.NOS_IN_REGION[region_key].length;

		 	        		 if (temp[WheelOfRichesRoomSkin.NOS_IN_REGION[region_key][a]] >3000) {
		 	        			 allowdouble= false;	
		 	        			 break;
		 	        		 }
		 	        	 }
						  }
						  if(!allowdouble){ 
							  JOptionPane.showMessageDialog(owner,"Spot play is exceeding maximum play amount");
						  }
						  else { 
							  // Doubling takes another currentBet from the balance; for example
							  // bets totalling 30 take 30 more and currentBet becomes 60.
							  tot_amt_in_pocket = tot_amt_in_pocket-bottomPanel.currentBet;
							  playersChipsValue = tot_amt_in_pocket;
							  players[0].setPlayerChips(players[0].getPlayerChips()-bottomPanel.currentBet);
							  bottomPanel.currentBet =bottomPanel.currentBet * 2.0; 
							  flagBet = true;
							  tot_amt_in_bet *= 2.0;
							  // Every stored amount doubles, then the stacks are rebuilt from the
							  // new totals.
							  for(int k=0; k<amtOnNos.length-1;k++)  amtOnNos[k] = amtOnNos[k]*2;
							  for(Iterator it = bettingRegions.keySet().iterator();it.hasNext();) {
								  int region_key = ((Integer)it.next()).intValue();
								  bettingRegions.put(region_key, ((Double)bettingRegions.get(region_key)).doubleValue()*2);
							  }
							  for(Iterator its = bettingRegions.keySet().iterator();its.hasNext();) {
								  int region_key = ((Integer)its.next()).intValue();
								  playerBetChips[region_key] = Chip.MoneyToOneColumnChipsForWheelOfRiches(((Double)bettingRegions.get(region_key)).doubleValue(),WheelOfRichesRoomSkin.region_coords[region_key][0],WheelOfRichesRoomSkin.region_coords[region_key][1] , my_chips, owner);	
							  }
							  // After doubling the per-chip history no longer matches the totals,
							  // so it is emptied and a later popup removal takes a region's whole
							  // bet.
							  bettingRegionsClickedChips.clear();
						  }
                	} else {
                		JOptionPane.showMessageDialog(owner,"Insufficient funds for doubling the previous play");
                	}
                 }
                 
               
                 if(isMaximized)
                	 r = new Rectangle((int)(90*maxWidth),(int)(650*maxHeight), spin.getIconWidth(), spin.getIconHeight());
                else
                	r = new Rectangle(90,650, spin.getIconWidth(), spin.getIconHeight());
               
                 
                if(r.getBounds().contains(mouseX, mouseY) &&
					(selectedRouletteOption==NEW_GAME || selectedRouletteOption==DOUBLEBET  || selectedRouletteOption==REBET)  && !bottomPanel._serverProxy._isReconnecting
				   && winamt==0 && !ClientWheelOfRichesModel.isRebetOn   &&!spinFlag && !newWheelFlag && !isFreeSpinOn  && !bonusSpin)
                {         
                	// Spin records the stake for rebet and auto spin, arms SPIN and sets move;
                	// doSelectedAction at the end sends it.
                	if(bottomPanel.currentBet>0){   	  
			    	  lastRoundBet=bottomPanel.currentBet;
			    	  holdLastRoundBet = lastRoundBet;
			    	selectedRouletteOption=SPIN;
			    	move=true;
			    	if(countAutoSpinRounds>0 && owner._autoSpin>0 )
                		countAutoSpinRounds--;
                	}else{
                	JOptionPane.showMessageDialog(owner,"Please place the bet");
                	
                	}
                }
                
                // Take sets speed to 1, which paint turns into the win countdown, and offers Rebet
                // for the next round.
                r = new Rectangle((int)(90*maxWidth),(int)(495*maxHeight), take.getIconWidth(), take.getIconHeight());
                if(r.getBounds().contains(mouseX, mouseY) && bottomPanel.currentBet>0   && selectedRouletteOption!=0 &&  winamt>0 && !isRebetOn   && !isFreeSpinOn  && !bonusSpin) {
			  speed=1;
		    	  isRebetOn=true;
			flagBet = true;
			//PLAY TAKE SOUND
    		owner.tryPlayEffect(SoundManager.TAKE_SOUND);
    		System.out.println("take @@@@@@@@@@@@@@@@@@@@@@@ isRebetOn : " + isRebetOn + " , speed : " + speed);
                }
              // Chips can only be placed while no win is pending, no rebet is offered and auto
              // spin is off.
              if(owner._autoSpin==0  && winamt==0  && !isRebetOn){
            	  _cat.debug(mouseX + " " + mouseY + " PLAYER BET SIZE " + playerBets.size());
            	  // playerBets records the chip value for each click that would not take the bet
            	  // past the room maximum.
            	  if(clickedChip>0 && bottomPanel.currentBet+clickedChip<=owner.clientRoom.getMaxBet()){
            	playerBets.add(new Integer(clickedChip));}

                // check for region trigger operation
                int k_region = -1;
                k_region = findRegion(mouseX, mouseY);//get the betting region under the mouse
		System.out.println("k_region ::::: " + k_region);
            
        	        // A region click needs a known region, a bet not above the chips plus the
        	        // amount already staked, an option other than 0 (no round in progress) and,
        	        // unless removing, room below the room maximum after the chip.
        	        if (k_region!=-1 &&
			    k_region < WheelOfRichesRoomSkin.NOS_IN_REGION.length  
			    && (bottomPanel.currentBet<=players[0].getPlayerChips()+tot_amt_in_bet) && selectedRouletteOption!=0
			    && (isPopUp || bottomPanel.currentBet+clickedChip<=owner.clientRoom.getMaxBet()) )
			{
			    
			 // A chip worth more than the shown balance is refused unless the click removes chips.
			 if (!(clickedChip> playersChipsValue) || isPopUp) {
				boolean presentflag = false;
				  
				    double oldValue =0;
				    
				if(bettingRegions.get(new Integer(k_region))==null){ //if betting region for that k_region is empty
				if (!isPopUp) {
				    
				    if(clickedChip>0){  //if chip is clicked
					// Limits come from getMaxMinBetValue; for example a 5 chip on an empty outside
					// region is refused because the minimum there is 10, while 2 is enough on a
					// single number.
					if (getMaxMinBetValue(k_region, 1)<=clickedChip&&
					    getMaxMinBetValue(k_region, 2)>=clickedChip) { //if chip is in allowed limit
					    
					    // Returning here skips the rest of the method, including the isPopUp reset
					    // and doSelectedAction.
					    if(!checkStraightMax(k_region, amtOnNos, clickedChip)) return;
					    bettingRegions.put(new Integer(k_region), 
							       new Double(oldValue+(double)clickedChip));
						 if (freshBets ) {
						addTobettingRegionsClickedChips(k_region,clickedChip);
	 		}
					    presentflag = true;
					}else{
					    // On a refused first chip the pointer is moved to a fixed board position,
					    // (397, 327) scaled, before the message appears.
					    try {
						Robot robot=new Robot();
						robot.mouseMove((int)(397*maxWidth),(int)(327*maxHeight));
					    } catch (AWTException e) {
						
						e.printStackTrace();
					    }
					    JOptionPane.showMessageDialog(owner,"Play should be Between  "+getMaxMinBetValue(k_region,1)+" and "+getMaxMinBetValue(k_region,2)+"  at this place");
					}
				    }else {
					
				    JOptionPane.showMessageDialog(owner,"Please select the chip");
				    
				    }
				}//end if !isPopUp
                       
				}else{
				
				    // On a region that already holds a bet, the new total is what must fall within
				    // the limits.
				    oldValue=((Double)bettingRegions.get(new Integer(k_region))).doubleValue();
				      if (!isPopUp) {
				    if ((getMaxMinBetValue(k_region, 1)<=oldValue+clickedChip
					 && (getMaxMinBetValue(k_region, 2)>=oldValue+clickedChip))) { 
					
					 if(!checkStraightMax(k_region, amtOnNos, clickedChip)) return;
					bettingRegions.put(new Integer(k_region),new Double((oldValue+(double)clickedChip)));
					 if (freshBets )
					{
					addTobettingRegionsClickedChips(k_region,clickedChip);
 					}
					presentflag = true;
						
				    }else{
				      JOptionPane.showMessageDialog(owner,"Play should be Between  "+getMaxMinBetValue(k_region,1)+" and "+getMaxMinBetValue(k_region,2)+"  at this place");
				    }
				      }else if (!bettingRegionsClickedChips.isEmpty() && freshBets && bettingRegionsClickedChips.containsKey(Integer.valueOf(k_region))) {
					    // remove only the most recent chip placed on the region
				      	double recentbetAmount =  removeFrombettingRegionsClickedChips(k_region)  ;
				      	double totalAmt = getTotalamountInRegion( k_region);
				      		bettingRegions.put(new Integer(k_region), new Double(totalAmt));
				      		bottomPanel.currentBet =bottomPanel.currentBet - recentbetAmount;
						tot_amt_in_bet -= recentbetAmount;
						tot_amt_in_pocket = playersChipsValue+recentbetAmount;
						 playersChipsValue = tot_amt_in_pocket;
						owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
						players[0].setPlayerChips(tot_amt_in_pocket);
					   
					   System.out.println("ifffffffffffffffffffff bottomPanel.currentBet : " + bottomPanel.currentBet 
							                + " , recentbetAmount : " + recentbetAmount + " , playersChipsValue : " + playersChipsValue);
				      }else{
							// remove the whole bet from the region
							bettingRegions.put(new Integer(k_region), new Double(oldValue-oldValue));
							// Without recorded chips the popup click refunds the whole amount; the
							// region is set to 0 and dropped by the rebuild below.
							bottomPanel.currentBet =bottomPanel.currentBet - oldValue;
							tot_amt_in_bet -= oldValue;
							tot_amt_in_pocket =	playersChipsValue+ oldValue;
							
							playersChipsValue = tot_amt_in_pocket;
							owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
							players[0].setPlayerChips(tot_amt_in_pocket);
							   System.out.println("elseeeeeeeeeeee bottomPanel.currentBet : " + bottomPanel.currentBet + " , oldValue : " + oldValue + " , playersChipsValue : " + playersChipsValue);
				      }
				}
				// presentflag marks an accepted chip: it joins currentBet and tot_amt_in_bet and
				// leaves the balance.
				if (presentflag) {
					bottomPanel.currentBet =bottomPanel.currentBet + (double)clickedChip;
					tot_amt_in_pocket = playersChipsValue-(double)clickedChip;				
					playersChipsValue = tot_amt_in_pocket;
					tot_amt_in_bet += (double)clickedChip;
						owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
						flagBet = true;

						}
				players[0].setPlayerChips(tot_amt_in_pocket);
						 // Per-number shares and stacks are rebuilt from scratch from
						 // bettingRegions after every change, so they always match the map.
						 amtOnNos = new double[54];
						for(Iterator it = bettingRegions.keySet().iterator();it.hasNext();) {
						    int region_key = ((Integer)it.next()).intValue();
						    
						    playerBetChips[region_key] = Chip.MoneyToOneColumnChipsForWheelOfRiches(((Double)bettingRegions.get(new Integer(region_key))).doubleValue(),WheelOfRichesRoomSkin.region_coords[region_key][0],WheelOfRichesRoomSkin.region_coords[region_key][1] , my_chips, owner);
						    for( int a=0;a<WheelOfRichesRoomSkin.NOS_IN_REGION[region_key].length;a++)  amtOnNos[WheelOfRichesRoomSkin.NOS_IN_REGION[region_key][a]]+= ((Double)bettingRegions.get(new Integer(region_key))).doubleValue()/(WheelOfRichesRoomSkin.NOS_IN_REGION[region_key].length);
						    isRemoveBet = true;
						    // Regions whose amount has fallen to 0 or less are removed through the
						    // iterator, so the loop can carry on.
						    if(((Double)bettingRegions.get(new Integer(region_key))).doubleValue()<=0) it.remove();
						    
						    }
					_cat.debug(mouseX + " " + mouseY + " CURRENT BET " + bottomPanel.currentBet);
			    }else{
				
				JOptionPane.showMessageDialog(owner,"Insufficient Funds");
				
				}
			}
                // A popup click that left a region at exactly 0 removes its entry.
                if(isRemoveBet && isPopUp && bettingRegions.get(new Integer(k_region))!=null){
			    isRemoveBet=false;
			    if((((Double)bettingRegions.get(new Integer(k_region))).doubleValue())==0)
				bettingRegions.remove(new Integer(k_region));
		    	}
            }
        }

        // Leave table sits outside the gate above, so it works during auto spin and while a
        // refresh waits.
        r = new Rectangle((int)(1070*maxWidth), (int)(740*maxHeight), (int)(110*maxWidth), (int)(30*maxHeight));
        if(r.getBounds().contains(mouseX, mouseY))
        {
            owner.tryExit();
            return;
        }
        
        // Rules open only outside special rounds and auto spin, and not while a spin is moving.
        if(isMaximized)
            r = new Rectangle((int)(90*maxWidth),(int)(615*maxHeight), (int)(80*maxWidth), (int)(30*maxHeight));
        else
        	r = new Rectangle(90,615, Game_rules.getIconWidth(), Game_rules.getIconHeight());
        if(r.getBounds().contains(mouseX, mouseY) && !isFreeSpinOn && !bonusSpin && owner._autoSpin==0 && !newWheelFlag)
        {
        	if(move)
        		return;
			 new GameRules(owner.clientRoom.lobbyFrame, strRules);
        }
        
        // The refresh area applies the chip total the server sent with a numberless result. With a
        // bet already deducted (flagBet) that bet is taken off again, so 500 received with 30 on
        // the table gives a balance of 470.
        if(isMaximized)
            r = new Rectangle((int)(10*maxWidth),(int)(485*maxHeight), imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
        else
        	r = new Rectangle(10,485, imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
        if(r.getBounds().contains(mouseX, mouseY))
        {
        	System.out.println("value -- " + newValueChips);
        	if(flagChipsUpdate){
        		flagChipsUpdate = false;
        		if(flagBet)
        			tot_amt_in_pocket = newValueChips - bottomPanel.currentBet;
        		else
        			tot_amt_in_pocket = newValueChips;
        		
        			playersChipsValue = tot_amt_in_pocket;
        			players[0].setPlayerChips(tot_amt_in_pocket);
        	    
        		newValueChips = 0.0; 		
        	}
        }
        
        // isPopUp only lasts for one click.
        isPopUp = false;
        owner.repaint();

        // Reached at the end of each click that did not return early; it carries out whatever
        // option the buttons above armed, and with NEW_GAME armed it only repaints.
        doSelectedAction();
       
    }	

	/**
	 * Watchdog started with each spin: it polls every second while flagResponseAwaited is true and
	 * returns as soon as a result clears it. If more than 15 s pass since init without a result,
	 * it shows a disconnect message and ends the application one second later; a result after 9 s
	 * ends the watchdog at its next poll.
	 */
	private class MonitorThread implements Runnable {
		// if server closes a connection we will never know about that.
		// this thread will monitor the connection.
		long msgSentTime;
		long currTime;

		/**
		 * Marks the send time; it must be called before the thread starts, or msgSentTime stays 0
		 * and the first check already exceeds 15 s.
		 */
		public void init() {
			msgSentTime = System.currentTimeMillis();
		}

        public void run()
        {
            while (true)
            {
                if (!flagResponseAwaited)
                {
                    return;
                }
                try
                {
                    Thread.currentThread().sleep(1000);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
                currTime = System.currentTimeMillis();
                if ((currTime - msgSentTime) > 15000)
                {
                    break;
                }
            }
            JOptionPane.showMessageDialog(new JFrame(), "Client disconnected. Please close and reopen the table.");
            try
            {
                Thread.currentThread().sleep(1000);
            }
            catch (Exception e)
            {
            }
            // System.exit ends every thread and window of the client, not only this table.
            System.exit(0);
        }}

	
	/**
	 * Appends the chip value to the region's list, creating the list on first use, and returns the
	 * region's running sum, for example 15 after chips 10 and 5; callers ignore the sum.
	 */
	private double addTobettingRegionsClickedChips(int k_region,int clickedChip2)
	{		
		double totalAmount=0.0;		
		java.util.ArrayList  arrClickedChips=null;
		if(bettingRegionsClickedChips.containsKey(Integer.valueOf(k_region)))
			arrClickedChips=(java.util.ArrayList)bettingRegionsClickedChips.get(Integer.valueOf(k_region));
		else
			arrClickedChips=new ArrayList();

		arrClickedChips.add(Integer.valueOf(clickedChip2));
		bettingRegionsClickedChips.put(Integer.valueOf(k_region), arrClickedChips);
		
		int arrSize=arrClickedChips.size();
		
		if(arrSize>0){				
			for (int i = 0; i < arrSize; i++) {
				totalAmount=totalAmount+Double.parseDouble(arrClickedChips.get(i).toString());
			}	
			return totalAmount;
		}	
		else
			return totalAmount;
	}
	
	/**
	 * Pops the most recent chip value of a region and returns it; when it was the only one, the
	 * region's entry goes. While the map is not empty the region must have an entry, which is why
	 * callers check containsKey first; an empty map returns 0.
	 */
	private double removeFrombettingRegionsClickedChips(int k_region)
	{
		java.util.ArrayList  arrClickedChips=null;
		
		double removedAmount=0;
		
		if(!bettingRegionsClickedChips.isEmpty())
		{
			arrClickedChips=(java.util.ArrayList)bettingRegionsClickedChips.get(Integer.valueOf(k_region));
			int size=arrClickedChips.size();
			if(size>1)
			{
				removedAmount=Double.parseDouble(arrClickedChips.get(size-1).toString());
				arrClickedChips.remove(size-1);
			}
			else if(size==1)
			{
				removedAmount=Double.parseDouble(arrClickedChips.get(size-1).toString());
				bettingRegionsClickedChips.remove(Integer.valueOf(k_region));	
			}
			else
			{
				removedAmount=0;
				bettingRegionsClickedChips.remove(Integer.valueOf(k_region));	
			}
		}
		return removedAmount;
	}
	
	/**
	 * Sums the chips still recorded for a region, 0 when none; for example chips 10 and 5 give 15.
	 */
	private double getTotalamountInRegion(int k_region) {
		
		java.util.ArrayList  arrClickedChips=null;
		double totalAmount=0.0;
		
		if(!bettingRegionsClickedChips.isEmpty())		
			arrClickedChips=(java.util.ArrayList)bettingRegionsClickedChips.get(Integer.valueOf(k_region));
		
		if(arrClickedChips==null)
			return 0.0;
		
		int arrSize=arrClickedChips.size();
		
		if(arrSize>0){				
			for (int i = 0; i < arrSize; i++) {
				totalAmount=totalAmount+Double.parseDouble(arrClickedChips.get(i).toString());
			}	
			return totalAmount;
		}	
		else
			return totalAmount;
	}		 
	
	/**
	 * Carries out the option armed in selectedRouletteOption. Only SPIN with a non-empty bet map
	 * builds an action, and only then is anything sent: the action goes to the server,
	 * flagResponseAwaited is set and a MonitorThread watches for the reply.
	 */
	public void doSelectedAction()
	{
		WheelOfRichesPlayAction action = null;
		
		switch(selectedRouletteOption)
		{
		// spin
		case SPIN:
			// mdSent and t3 are set even when no bets exist, so auto spin timing restarts from
			// here.
			mdSent=true;	
			t3 = System.currentTimeMillis();
			owner.tryPlayEffectRep(SoundManager.START);
			if ( bettingRegions != null  )
			{				
				if(!bettingRegions.isEmpty())
				{
					// The play action carries the whole bettingRegions map and currentBet; 135 and
					// target 0 are passed as they stand.
					action = new WheelOfRichesPlayAction(135, 0, bottomPanel.currentBet, bettingRegions);
					// Stored as the last move details with a 2^ prefix.
					bottomPanel._serverProxy.lastMoveDetails = "2^"+action.getMoveDetails();			
					t1 = 0;

					// Resets the round: no result yet (-1), option 0 marks a round in progress,
					// ballPosFlag starts the big wheel on its next frame and clearing flagwheel
					// hides the last result.
					lastRoundResult = -1;
					count=0;
					selectedRouletteOption=0;
					counterFreeSpin = 0;
					bonusNo = 0.5;
					bonusValue = 0;
					showWin = 0;				
					ballPosFlag = true;
					round = false;
					flagwheel = false;
					newWheelFlag = false;
					flagShowBallRes = true;
					testResult = 0;
					freshBets = false;
					
					// Under auto spin a pending chip refresh is dropped.
					if(owner._autoSpin > 0)
					{
						flagChipsUpdate = false;
					}
				}			
			}	
			t3 = System.currentTimeMillis();
			break;
		// rebet
		case TAKE:
			 // Offers Rebet for the next round; under auto spin the bet is no longer counted as
			 // deducted.
			 if(owner._autoSpin > 0)
			     {
			        flagBet = false;			           
			     }
			   
			isRebetOn = true;
			break;
		// clear the bets on the table
		case CLEAR_BET:
			
			// Clear refunds currentBet to both balances and empties the bets, the stacks, the
			// per-number shares and the chip history, making new chips recordable again.
			bettingRegions.clear();
			playerBetChips = new Chip[175][];
			selectedChip = 0;
			result = -1;
			winamt = 0;
			mdSent=false;
			amtOnNos = new double[54];
			tot_amt_in_pocket += bottomPanel.currentBet;
			playersChipsValue = tot_amt_in_pocket;
			selectedRouletteOption = NEW_GAME;
			players[0].setPlayerChips(players[0].getPlayerChips() + bottomPanel.currentBet);
			bottomPanel.currentBet = 0;
			tot_amt_in_bet = 0;
			speed = 0.1;
			
			bettingRegionsClickedChips.clear();
			freshBets = true;
			betString  = "0";
		
			break;
			
		// take the current bet from the player's chips
		case REBET:
			
			// REBET withdraws the rebet offer only while a result is held, then takes currentBet
			// from the player's chips.
			if(result != -1)
				isRebetOn = false;
			
			players[0].setPlayerChips(players[0].getPlayerChips() - bottomPanel.currentBet);
			result = -1;
			winamt = 0;
			speed = 0.1;
			
			System.out.println("tot_amt_in_pocket : "+ tot_amt_in_pocket
			+" , isRebetOn : "+isRebetOn);
			break;
			
		default:
			;
		}
		// Sending needs the action built above, so CLEAR_BET, TAKE, REBET and NEW_GAME never reach
		// the server here.
		if (bettingRegions != null && !bettingRegions.isEmpty() && action != null)
		{								
			isbtnOn = false;
			action.setGuid(bottomPanel.guid);
			bottomPanel.tableProxySendToServer(action);
			MonitorThread tm = new MonitorThread();
			tm.init();

			// The flag is set before the thread starts because the watchdog's run returns at once
			// when the flag is false.
			flagResponseAwaited = true;			
		    Thread callingThread = new Thread(tm);
			callingThread.start();
		}
			
		owner.repaint();
	}
	
	/**
	 * Applies the server's reply to a spin. A reply without a number only parks a chip total;
	 * otherwise the wait flags are cleared, the result, free-spin and bonus data are stored, the
	 * deceleration restarts so rotate slows the wheel onto the result, and the win is stored. With
	 * a win the resting angle, ball position and server balance are also set and the totals
	 * updated.
	 */
	public void doWheelOfRiches(Action action) {
		int tempW , tempH ;
		ClientRoom clientRoom = owner.clientRoom;
		tempH = clientRoom.screenSize.height ;
		clientRoom = owner.clientRoom;		
		
		tempW = clientRoom.screenSize.width ;
		double maxHeight = tempH / 800.0;
		double maxWidth = tempW / 1200.0;

		if (action instanceof WheelOfRichesResultAction)
		{
			WheelOfRichesResultAction rra = (WheelOfRichesResultAction)action;
			// A result without a number only carries a chip total: it is parked in newValueChips
			// and the table waits for a refresh click.
			if(rra.isResultNull())
			{
				flagChipsUpdate = true;
				newValueChips = rra.getChips();				
				rra.setResultNullFlag(false);
				return;
			}
			
			flagResponseAwaited = false;
			flagChipsUpdate = false;
			flagBet = false;
			freeSpinsNo = rra.getFreeSpinsValue();
			freeSpinsRes = rra.getFreeSpinsResult();
			bonusValue = rra.getBonusValue();
			// result, lastRoundResult and resultValue all take the number; lastRoundResult being
			// set is what lets rotate aim the wheel at it.
			result = rra.getRouletteResult();
			lastRoundResult = result;
			resultValue = result; 
			playerId = rra.getHandId();
			roulette = rra.getRoulette();
			
			// Outside auto spin the round count returns to 10 and Spin is unblocked.
			if(owner._autoSpin == 0)
			{
				countAutoSpinRounds = 10;
				spinFlag = false;
			}

			// Because these reset when the reply arrives, angleHolder 0 restores full speed and
			// the wheel always slows over the same stretch after the reply, however long the reply
			// took.
			flagResEffect = -1;
			indexResEffect = -1;
			angleHolder = 0;
			angleHolder1 = 0;
			resultAngle = 0;
			deltaAngle = 3;
			MAX_WHEEL_ROUNDS = 7;
			MAX_SPIN_WHEEL_ROUNDS = 4;
			m_nRevolutionCount = 0;
			m_nRevolutionCount1 = 0;
			winamt = rra.getWinAmt();				
			winningAmt = winamt;			

			System.out.println("win AMOUNT ================== : "+winamt 
					+" , resultValue : "+resultValue
					+" , newWheelFlag : "+newWheelFlag) ;

			// Hand ids above 1 update the window title.
			if (rra.getHandId() > 1)
			{
				setHandId(rra.getHandId());
				owner.updateTitle();			
			}

			winString = com.telmetro.util.Utils.getRoundedString(winamt);					

			// move is set by the Spin click and cleared when the wheel stops, so a win arriving
			// during a clicked spin skips this block; spins started by auto spin never set move,
			// so their wins send chips from the heap to the player, run a click at (0, 0) and
			// disable the bottom buttons.
			if (winamt > 0 && !move)
			{
				ClientPlayerController pl = players[action.getTarget()];
				Chip [] chipsToMove = Chip.MoneyToOneColumnChipsForWheelOfRiches(bottomPanel.currentBet, skin.getHeapPlace().x, skin.getHeapPlace().y, my_chips, owner);
				for (int i=0; i<chipsToMove.length; ++i) {
					chipsToMove[i].startMove(pl.getChipsPlace().x, pl.getChipsPlace().y);
					movingChips.add(chipsToMove[i]);
				}
				mouseClicked(0,0);
			
				bottomPanel.disableButtons();
			}
					
			if(result != -1 && winamt > 0)
			{
				int res = lastRoundResult;				
				// The resting angle is 90 minus the skin angle of the result; when free spins were
				// granted, the angle for the spin count is used instead.
				double angle1 = Double.parseDouble(""+skin.resultAngle.get(res+""));
				currentAngle1 = 90-angle1;
				if(freeSpinsNo>0)
				{
				int result = freeSpinsNo;
				double angle2 = Double.parseDouble(""+skin.freeSpinResultAngle.get(result+""));
				currentAngle1 = 90-angle2;
				}
				
				// find the pocket of the result on the wheel
				indexBallInWheel = 0;
				// Linear search of the first 37 entries of resInWheel; if the result is not among
				// them the index stops at 37, so skin.binw needs a row there.
				while(indexBallInWheel < 37 && WheelOfRichesRoomSkin.resInWheel[indexBallInWheel]!= result)
				{					
					indexBallInWheel++;
				}									
				
				m_nBallInWheel_x = skin.binw[indexBallInWheel][0] ;
				m_nBallInWheel_y = skin.binw[indexBallInWheel][1] ;				
			
				flagResultAvailable = true;
				gameHistDisplayString = gameHistString;	
				
				// A winning result restarts the auto spin timers from now.
				t3 = System.currentTimeMillis();
				
				totalBet = (int)(totalBet + bottomPanel.currentBet);
				totalWin = (int)(totalWin + (rra.getWinAmt() ) );	
				// The server's total replaces the local balance only when there is a win.
				tot_amt_in_pocket = rra.getTotAmt();
				System.out.println("dooooooooooooooooooo tot_amt_in_pocket : "+tot_amt_in_pocket);	
			}
			// Blocks until any chips started above have arrived.
			update();		
		} 
	}
			
	/**
	 * Ball x coordinate from the skin's per-result table for results 0 to 12; any other result
	 * gives 1000.
	 */
	private int getBallInWheelX(int index)
	{
		int x = 0;
		switch(lastRoundResult)
		{
			case 0 : x = skin.binw0[index][0] ;
			break;
			case 1 : x = skin.binw1[index][0] ;
			break;
			case 2 : x = skin.binw2[index][0] ;
			break;
			case 3 : x = skin.binw3[index][0] ;
			break;
			case 4 : x = skin.binw4[index][0] ;
			break;
			case 5 : x = skin.binw5[index][0] ;
			break;
			case 6 : x = skin.binw6[index][0] ;
			break;
			case 7 : x = skin.binw7[index][0] ;
			break;
			case 8 : x = skin.binw8[index][0] ;
			break;
			case 9 : x = skin.binw9[index][0] ;
			break;
			case 10 : x = skin.binw10[index][0] ;
			break;
			case 11 : x = skin.binw11[index][0] ;
			break;
			case 12 : x = skin.binw12[index][0] ;
			break;
			default : x = 1000;
			break;
		}
		return x;
	}	

	
	/**
	 * Ball y coordinate, chosen the same way as getBallInWheelX; any result above 12 or below 0
	 * gives 1000.
	 */
	private int getBallInWheelY(int index)
	{
		int x = 0;
		switch(lastRoundResult)
		{
			case 0 : x = skin.binw0[index][1];
			break;
			case 1 : x = skin.binw1[index][1];
			break;
			case 2 : x = skin.binw2[index][1];
			break;
			case 3 : x = skin.binw3[index][1];
			break;
			case 4 : x = skin.binw4[index][1];
			break;
			case 5 : x = skin.binw5[index][1];
			break;
			case 6 : x = skin.binw6[index][1];
			break;
			case 7 : x = skin.binw7[index][1];
			break;
			case 8 : x = skin.binw8[index][1];
			break;
			case 9 : x = skin.binw9[index][1];
			break;
			case 10 : x = skin.binw10[index][1];
			break;
			case 11 : x = skin.binw11[index][1];
			break;
			case 12 : x = skin.binw12[index][1];
			break;
			default : x = 1000;
			break;
		}
		return x;
	}	
	
	/**
	 * Synchronized so two win actions cannot interleave; bets are gathered with
	 * moveAllBetsToCenterNow and the pot redrawn, and only a target of 0 or more also triggers the
	 * click at (0, 0).
	 */
	public synchronized void doBettingWin(Action action)  {
		WinAction wa = (WinAction) action;
		moveAllBetsToCenterNow();
		if (action.getTarget() < 0) {
			refreshPot();
			return;
		}
		refreshPot();
		mouseClicked(0, 0);
	}

	/**
	 * Repaints both the old and the new pot area, so chips that disappeared are erased as well.
	 */
	public void refreshPot() {
		Rectangle r1 = Utils.getChipsArea(chipsPot);
		chipsPot = Chip.MoneyToChips(pot, skin.getHeapPlace().x,skin.getHeapPlace().y, skin.getChips(), owner);
		Rectangle r2 = Utils.getChipsArea(chipsPot);
		repaintRectangles(r1, r2);
	}

	
	
	/**
	 * Runnable that forwards a BettingAction to the controller; the target passed in is shifted by
	 * one, so seat 0 becomes target 1.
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

	protected void setSayMessage(int playerNo, int actionID)
	{

	}

	public void updateNullPlayerSex(char clientSex)
	{
		

	}

	
	/**
	 * Timer task whose work runs on the Swing event thread: when the timer thread calls run, it
	 * reposts itself with invokeLater, and that second call, now on the event thread, runs doRun.
	 */
	abstract class SwingTimerTask extends TimerTask {
		public abstract void doRun();
		public void run()
		{
			if(!EventQueue.isDispatchThread()) {EventQueue.invokeLater(this);
			}
			else doRun();
		}
	}

	/**
	 * Keeps the previous id for getOldHandId, then repaints the top-left 100 by 40 area.
	 */
	public void setUpdateHandId(int newHandId)
	{
		oldHandId = getHandId();
		setHandId(newHandId);
		refreshHanddId();
	}

	public void refreshHanddId()
	{
		owner.repaint(0, 0, 100, 40);
	}
	public int getOldHandId()
	{
		return oldHandId;
	}
	public void setOldHandId(int old_HandId)
	{
		oldHandId = old_HandId;
	}
	
	public Rectangle getHandIdBounds()
	{
		return handIdBounds;
	}
	

	public boolean isWaitingForResponse() {
		return waiting_for_response;
	}

	/**
	 * Sets the waiting flag and proceeded to the same value.
	 */
	public void setWaitingForResponse(boolean b) {
		waiting_for_response = b;
		proceeded = b;
	}
	
	/**
	 * Answers an occupied-seat notice by no longer waiting for a response.
	 */
	public void placeOccupied(Action action) {
		_cat.debug("Place " + action.getTarget() + " is occupied");
			setWaitingForResponse(false);

	}
	

	/**
	 * True once no cards are moving.
	 */
	public boolean readyToAction() {

		return movingCards.isEmpty();
	}

	/**
	 * List backed by a Vector that tells its listener, with a null message, whenever a removal
	 * leaves it empty: clear, both remove methods and retainAll check, while adds and removeAll do
	 * not.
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
		 * Notifies only on empty, so a removal that leaves items behind stays silent.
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
		return title;
	}
	public String getClientPlayerName()
	{

		return playerModel == null ? "" : playerModel.getName();

	}

	/**
	 * Returns the state of the owner's seat, or 128 when that seat has no player or the seat
	 * number is negative.
	 */
	public int getClientPlayerState() {
		int playerNo = owner.getPlayerNo();
		if (playerNo >= 0 && players[playerNo] != null) {
			return players[playerNo].getPlayerState();
		}
		return 128;
	}

	/**
	 * The sex hook runs before the model is replaced, and seat 0's controller picks up the current
	 * layout mode.
	 */
	public void setPlayerModel(PlayerModel playerModel) {
		_cat.debug("Setting Player Model " + playerModel);
		updateNullPlayerSex(playerModel.getSex());
		this.playerModel = playerModel;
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
	 * Image button keyed on the model's option codes: chip codes 5 to 100 set a value and skin
	 * coordinates, button codes from 1001 to 1011 load three identical images, and any other code
	 * leaves the images null.
	 */
	class ImgComponent extends JComponent {
		ImageIcon image         = null;
		ImageIcon image_h       = null;
		ImageIcon image_d       = null;
		int     option          = 0;
		int     value           = 0;
		int coordinates[]       = null;
		boolean mouseOvered     = false;
		boolean mouseClicked    = false;
		boolean enabled         = true;
		
		public ImgComponent(int option) {
			this.option = option;
			switch(option) {
			case 5:  
				image        = Utils.getIcon("images/rd5.png");
				value        = option;
				coordinates  = WheelOfRichesRoomSkin.c_chip1;    
				break;
			case 10: 
				image        = Utils.getIcon("images/rd10.png");
				value        = option;
				coordinates  = WheelOfRichesRoomSkin.c_chip5;    
				break;
			case 25: 
				image        = Utils.getIcon("images/rd25.png");
				value        = option;
				coordinates  = WheelOfRichesRoomSkin.c_chip10;   
				break;
			case 50: 
				image        = Utils.getIcon("images/rd50.png");
				value        = option;
				coordinates  = WheelOfRichesRoomSkin.c_chip50;   
				break;
			case 100: 
				image        = Utils.getIcon("images/rd100.png");
				value        = option;
				coordinates  = WheelOfRichesRoomSkin.c_chip100;  
				break;
			
			case 1001: 
				image        = Utils.getIcon("images/Spin.png");
				image_h        = Utils.getIcon("images/Spin.png");
				image_d        = Utils.getIcon("images/Spin.png");
				break;
			case 1002: 
				image        = Utils.getIcon("images/GameHistory.png");
				image_h        = Utils.getIcon("images/GameHistory.png");
				image_d        = Utils.getIcon("images/GameHistory.png");
				break;
			case 1003: 
				image        = Utils.getIcon("images/ClearBet.png");
				image_h        = Utils.getIcon("images/ClearBet.png");
				image_d        = Utils.getIcon("images/ClearBet.png");
				break;
			case 1004: 
				image        = Utils.getIcon("images/player_worth.png");
				image_h        = Utils.getIcon("images/player_worth.png");
				image_d        = Utils.getIcon("images/player_worth.png");
				break;
			case 1005: 
				image        = Utils.getIcon("images/leavetable.png");
				image_h        = Utils.getIcon("images/leavetable.png");
				image_d        = Utils.getIcon("images/leavetable.png");
				break;
			case 1006: 
				image        = Utils.getIcon("images/viewlobby.png");
				image_h        = Utils.getIcon("images/viewlobby.png");
				image_d        = Utils.getIcon("images/viewlobby.png");
				break;
				case 1008: 
				image        = Utils.getIcon("images/ball.png");
				image_h        = Utils.getIcon("images/ball.png");
				image_d        = Utils.getIcon("images/ball.png");
				break;
				case 1009: 
				image        = Utils.getIcon("images/rebet.png");
				image_h        = Utils.getIcon("images/rebet.png");
				image_d        = Utils.getIcon("images/rebet.png");
				break; 
				case 1011: 
				image        = Utils.getIcon("images/Doubble.png");
				image_h        = Utils.getIcon("images/Doubble.png");
				image_d        = Utils.getIcon("images/Doubble.png");
				break;			
			}
		}
				
		/**
		 * The flags set by the mouse handlers are cleared after each paint, so a hover or click
		 * image lasts one paint until the next event.
		 */
		public void paint(Graphics g) {
			if(enabled) {
				if(mouseOvered)
					image_h.paintIcon(this, g, 0, 0);
				else if(mouseClicked)
					image_d.paintIcon(this, g, 0, 0);
				else 
					image.paintIcon(this, g, 0, 0);
				mouseOvered  = false;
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
	 * Panel for the big wheel, driven by its own thread: run calls rotate every 30 ms while
	 * clockFlag holds, rotate updates angles and round state shared with the model, and
	 * paintComponent draws the wheel rotated by tempAngle1 with the pointer above it.
	 */
	public class WheelOfRiches extends JPanel implements Runnable {
		int mod;
		double tempAngle1 = 0;
		
		public WheelOfRiches() {
			tempAngle1 = 0;
			m_pImageWheel  = richesWheel;
			wheelPointer = pointer;
			// wait until the wheel image is fully loaded
			MediaTracker mt = new MediaTracker(this);
      mt.addImage(m_pImageWheel.getImage(), 0);
	    try {
				// waitForID blocks the constructing thread until the wheel image in group 0 has
				// finished loading.
				mt.waitForID(0); 
      } catch (Exception e) {
				e.printStackTrace();
      }
		}		
		/**
		 * One animation frame: cycles the bonus value during a bonus, turns and slows the wheel
		 * while ballPosFlag holds, settles the round when the revolution limit is reached, then
		 * advances the result effect and plays the end-of-round sound once.
		 */
		public void rotate() {
			
			boolean flag = true;
			
			// bonus spin: step the bonus value every 10 frames and count revolutions
			if(bonusSpin && rev!= -2 )
			{
								
				// mod counts frames; every tenth frame, about every 0.3 s, bonusNo steps up by
				// 0.5, and after 3 it returns to 0.5 while rev counts the finished pass.
				mod++;
				if(mod%10 == 0)
				{
					if(bonusNo ==3)
					{
						bonusNo = 0.5;
						rev++; 
						
					}
					else 
					{
						bonusNo = bonusNo + 0.50;
					}
				}
			
				
				
			}
			
			
			
			// While ballPosFlag holds the wheel turns; once lastRoundResult is known, the result's
			// angle is recomputed every frame.
			if(ballPosFlag)
			{
				wheel.setVisible(true);
				int res;
				
				res = lastRoundResult;
				if(lastRoundResult!= -1)
				{
					
					owner.tryPlayEffect(SoundManager.START);
					int resQu = res/10;
					int resRem = res%10;
					
					
					double angle1 = Double.parseDouble("" + ( (WheelOfRichesRoomSkin.resultAngle.get(res+"") )));
					
					resultAngle = 90 - angle1;
					resultAngle1temp = resultAngle;
				}
				else
				{
					resultAngle = 0;
				}
				
				// Each wrap counts a revolution, and the revolution count is what ends the spin.
				if(currentAngle1 + deltaAngle >= 360)
				{
					currentAngle1 = 0;
					m_nRevolutionCount++;
				}
				else
				{
					currentAngle1 += deltaAngle;
				}
				
				tempAngle1 = Math.toRadians(currentAngle1);
				
				counterBall++;
				if(counterBall>8)
				{
					counterBall = 0;
					indexBall = indexBall + 1;
					if(indexBall>=20)
					{
						indexBall = 0;					
					}
				}
				
				// slow the wheel down gradually until the last round
				if(m_nRevolutionCount < MAX_WHEEL_ROUNDS)
				{
					// Speed falls with frames since the spin or result began: deltaAngle = (int)(8
					// - 0.025 * angleHolder). For example 0 frames give 8 and 40 give 7; at frame
					// 241 it reaches 1, which puts the end one revolution away, and from frame 281
					// the cast gives 0, held at the 0.8 floor.
					double tempHolder = 0.025;
					double tempDelta = ((angleHolder)*tempHolder);
					deltaAngle = (int)(8-tempDelta);					
					
					angleHolder = angleHolder+1;
					
					if(deltaAngle<=1)						
					{
						MAX_WHEEL_ROUNDS = m_nRevolutionCount+1;
						
						if(deltaAngle <= 0.8)
						{
							deltaAngle = 0.8;
						}
					}				
					// currentAngle1 already moved once above, so in this phase it advances by
					// twice deltaAngle per frame; the drawn angle adds resultAngle and wraps at
					// 360.
					currentAngle1 += (deltaAngle);
					tempAngle1 = currentAngle1 + resultAngle;
					if(tempAngle1>=360)
						tempAngle1 -= 360;					
					tempAngle1 = Math.toRadians(tempAngle1);;
					flag = false;
				}
				// wheel stopped: settle on the result and update round state
				if(m_nRevolutionCount == MAX_WHEEL_ROUNDS)
				{
					// Revolution limit reached: the spin's state is settled, the result recorded
					// in the side column and history, and the next round prepared.
					indexResEffect = res;
					indexBallResEffect++;
					
					flagResEffect = 0;
					deltaAngle = 3 ;
					angleHolder = 0;
					ballPosFlag = false;
					owner.okToLeave = true;
					betString ="0.00";	
					noRep = 0;
					isbtnOn = false;										
					System.out.println("lastRoundResult ========== : "+ lastRoundResult + " , flagwheel : " + flagwheel + " , MAX_WHEEL_ROUNDS : " + MAX_WHEEL_ROUNDS );
					// With a result the wheel is set exactly to its resting angle, 90 minus the
					// result's skin angle.
					if(res!=-1)
					{
						double angle1 = Double.parseDouble("" + ( (WheelOfRichesRoomSkin.resultAngle.get(res+"") )));
						currentAngle1 = 90-angle1;
						tempAngle1 = Math.toRadians(currentAngle1);	
						System.out.println("angle1 : "+ angle1 + " , currentAngle1 : " +currentAngle1+ " , tempAngle1 : " +tempAngle1 );
					}	
					
					SoundManager.stopAudio(SoundManager.START);
					
					// The results column keeps the five most recent results: the first five are
					// appended, later ones drop the oldest first.
					if(lastRoundResult!=-1)
					{
						indexResultNos++;
						if(indexResultNos<6)
						{
							resultNos.add(lastRoundResult);
						}
						else
						{
							resultNos.remove(0);
							resultNos.add(lastRoundResult);						
						}
						
						// totalBet is an int, so this compound add truncates.
						totalBet += bottomPanel.currentBet;
					}
					if(newBoardNo!=-1)
						boardNo = newBoardNo;					
					if(newJackpot!=-1)
						jackpot = newJackpot;
					
										
					
					selectedRouletteOption = NEW_GAME;
					counterBlink = 0;
					
					
					
					String won = "";
					// A history row is added only when both the server result and the shown result
					// are set: 37 rows show the free spin count, 38 rows the bonus value and other
					// rows the number, each with lastRoundBet and winamt.
					if(result!=-1 && lastRoundResult!=-1)
					{
						totalWin += winInLastState;
						
						if(bonusAmt != 0)
						{
							won = "" + winInLastState + "<br/>" + "(Bonus " + bonusAmt + ")";
						}
						else
						{
							won = "  " + winInLastState;
						}
						
						int resTemp = result;
						String resStr = "";
						if(resTemp == 40)
							resStr = "0";
						else
							resStr = "  " + resTemp%10;
						String resDisplay = "";
						if(lastRoundResult == 37)
						{
							
							gameHistString = gameHistString + "<tr><td width='8%' height='69'>" + (gameNo+=1)+"</td>"+
												"<td width='25%' height='1'>" + playerId+"</td>"+
												"<td width='10%' height='1'>Free Spin : " +freeSpinsNo +"&nbsp;</td>"+
												"<td width='10%' height='1'>" +lastRoundBet+"&nbsp;</td>"+
												"<td height='1'>" +winamt+"&nbsp;</td></tr>";
							// After a free-spin row the stake is reset to 0.
							lastRoundBet = 0;
						}
						else if(lastRoundResult == 38)
						{
							resDisplay = "Bonus";
							gameHistString = gameHistString + "<tr><td width='8%' height='69'>" + (gameNo+=1)+"</td>"+
									"<td width='25%' height='1'>" + playerId+"</td>"+
									"<td width='10%' height='1'>Bonus : " +bonusValue +"&nbsp;</td>"+
									"<td width='10%' height='1'>" +lastRoundBet+"&nbsp;</td>"+
									"<td height='1'>" +winamt+"&nbsp;</td></tr>";
						}
						else
						{
								
							gameHistString = gameHistString + "<tr><td width='8%' height='69'>" + (gameNo+=1)+"</td>"+
									"<td width='25%' height='1'>" + playerId+"</td>"+
									"<td width='10%' height='1'>" + lastRoundResult + "&nbsp;</td>"+
									"<td width='10%' height='1'>" +lastRoundBet+"&nbsp;</td>"+
									"<td height='1'>" +winamt+"&nbsp;</td></tr>";							
						}
						gameHistDisplayString = gameHistString;
					}
					// The big wheel is now at rest: move clears, flagwheel marks the result as
					// showable and the revolution limit and pointer counters return to their
					// defaults.
					state = nextState;
					move = false;					
					flagwheel = true;
					MAX_WHEEL_ROUNDS = 7;
					m_nRevolutionCount = 0;					
					countAnim = 0;
					tempCount = 0;
					tempCount2 = 50;
					tempValue = 0;
					// For results 37 and 38 the balance shown during the special round is
					// prepared, with the stake taken off when there is a win, and after a 1 s
					// pause the free-spin wheel or bonus display takes over; these sleeps pause
					// only this wheel thread.
					if(lastRoundResult == 37 || lastRoundResult == 38)
					{
						if(winamt>0)
						{
							temp_amt_in_game = tot_amt_in_pocket - bottomPanel.currentBet;
						}
						else
						{
							temp_amt_in_game = tot_amt_in_pocket;
						}				
						System.out.println("temp_amt_in_game : " + temp_amt_in_game +
								" , tot_amt_in_pocket : " + tot_amt_in_pocket +
								" , bottomPanel.currentBet : " + bottomPanel.currentBet);
						showWin = 1;
						try {
							Thread.sleep(1000);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
						newWheelFlag = true;
						
					}
					
					
					// 37: the free-spin wheel replaces the big wheel and, after 2 s,
					// smallWheelRotate and ballPosFlag let spinRotate turn it, while option 0
					// keeps the buttons idle.
					if(lastRoundResult == 37)
					{
						spinWheel.setVisible(true);
						wheel.setVisible(false);
						try {
							Thread.sleep(2000);
							smallWheelRotate = true;
							ballPosFlag = true;
							selectedRouletteOption = 0;
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
						
					}
					// 38: after 1 s the bonus display starts cycling from pass 0.
					if(lastRoundResult == 38)
					{						
						try {
							Thread.sleep(1000);
							bonusSpin =  true;
							rev=0;
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
					// During free spins each stop counts a spin, plays the win or try-again sound,
					// waits 5 s and then credits the spin's win if the state has not changed;
					// clearing flagwheel afterwards lets paint start the next free spin.
					if(isFreeSpinOn)
					{
						counterFreeSpin = counterFreeSpin +1;	
						if(winamt >0)
							owner.tryPlayEffect(SoundManager.WIN);
						else
							owner.tryPlayEffect(SoundManager.tryAgain);
						
						try {
							Thread.currentThread().sleep(5000);
							System.out.println("b44444444444 winNNNN players[0].getPlayerChips() : "+players[0].getPlayerChips() + " , freeSpinWinamt : " +freeSpinWinamt + " , isFreeSpinOn : " + isFreeSpinOn);
							
							if(freeSpinWinamt>0 && flagwheel && !ballPosFlag && isFreeSpinOn && !newWheelFlag)
							{
								playersChipsValue += freeSpinWinamt;
								players[0].setPlayerChips(playersChipsValue);
								temp_amt_in_game = temp_amt_in_game + freeSpinWinamt;
								
								System.out.println("afterrrrrrrrrrrrrr win added playersChipsValue : " +playersChipsValue + " , temp_amt_in_game : " + temp_amt_in_game);
								
							}
							
							flagwheel = false;
							freeSpinWinamt = 0;
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
					
					
				}
				
			}
			
			
			// After a stop the result effect counts 11 frames, then marks itself finished.
			if(flagResEffect==0)
			{
				if(indexBallResEffect<11)
				{
					indexBallResEffect++;					
				}
				else
				{
					indexBallResEffect = 0;
					flagResEffect = 1;
				}
			}
			
			// play the end-of-round sound once
			if(noRep == 0)
			{
				
				// A bonus that ends with no win shown plays the win sound and offers Rebet.
				if(!bonusSpin && bonusValue>0 && !newWheelFlag)
				{
					if(Double.parseDouble(winString)==0 || winamt==0)
					{
						owner.tryPlayEffect(SoundManager.WIN);
						winningAmt = 0;
						isRebetOn = true;
						noRep = 1;
					}
				}
				
				// Ordinary result with no free spins or bonus: a loss offers Rebet at once, while
				// a win withholds it until Take.
				if(lastRoundResult!=-1 && !newWheelFlag && !isFreeSpinOn && !bonusSpin && freeSpinsNo == 0 && bonusValue == 0 &&  flagwheel)
				{
					if(winamt<=0)
					{
						isRebetOn = true;		
						owner.tryPlayEffect(SoundManager.tryAgain);
					}
					else
					{
						isRebetOn = false;
						owner.tryPlayEffect(SoundManager.WIN);
					}
					
					noRep = 1;					
				}
			}	
			
		}

        protected void paintComponent(Graphics g)
        {
            // The scale is applied to the saved transform itself, so both the rotated wheel and
            // the pointer drawn after restoring it are scaled by the static factors.
            super.paintComponent(g);
            Graphics2D g2d = (Graphics2D)g;

            AffineTransform origXform = g2d.getTransform();

            origXform.scale(maxWidth, maxHeight);

            AffineTransform newXform = (AffineTransform) (origXform.clone());

            // center of rotation
            int xRot = 205;
            int yRot = 195;

            // Rotation is about (205, 195) in base units, and the wheel image's top-left corner is
            // at (30, 20).
            newXform.rotate(tempAngle1, xRot, yRot);

            g2d.setTransform(newXform);

            if(!newWheelFlag)
                g2d.drawImage(m_pImageWheel.getImage(), 30, 20, this);

            g2d.setTransform(origXform);

            // Outside a spin the pointer is drawn still; during one the animation below draws it
            // instead.
            if(!newWheelFlag && selectedRouletteOption != 0)
                g.drawImage(wheelPointer.getImage(), 185, 0, this);

            //code for pointer animation
            if(pointerAnim != null && !newWheelFlag && (selectedRouletteOption == 0 || move == true))
            {

                // For the first three revolutions the pointer cycles frames 0 to 2, one per paint.
                if(m_nRevolutionCount < 3)
                {
                    if(countAnim == 0)
                    {
                        g.drawImage(pointerAnim[countAnim].getImage(), 185, 0, this);
                        ++countAnim;
                    }
                    else if(countAnim == 1)
                    {

                        g.drawImage(pointerAnim[countAnim].getImage(), 185, 0, this);
                        ++countAnim;

                    }
                    else if(countAnim == 2)
                    {

                        g.drawImage(pointerAnim[countAnim].getImage(), 185, 0, this);
                        ++countAnim;

                    }

                    if(countAnim > 2)
                        countAnim = 0;
                }
                else if(m_nRevolutionCount >= 3 && m_nRevolutionCount < 6)
                {
                    // From revolution 3 to 5 the pointer advances when tempCount passes 4 times
                    // tempValue; tempCount rises by 1 per paint and the threshold by 4 per
                    // advance, so after the first step it moves about every fourth paint.
                    ++tempCount;
                    ++tempCount2;
                    if(countAnim == 0)
                    {
                        if(tempCount > 4 * tempValue)
                        {
                            ++countAnim;
                            ++tempValue;
                        }
                    }
                    else if(countAnim == 1)
                    {
                        if(tempCount > 4 * tempValue)
                        {
                            ++countAnim;
                            ++tempValue;
                        }
                    }
                    else if(countAnim == 2)
                    {
                        if(tempCount > 4 * tempValue)
                        {
                            ++countAnim;
                            ++tempValue;
                        }
                    }
                    g.drawImage(pointerAnim[countAnim].getImage(), 185, 0, this);

                    if(countAnim > 2)
                        countAnim = 0;
                }
                else if(m_nRevolutionCount >= 6 && m_nRevolutionCount < 8)
                {
                    // From revolution 6 the comparison uses tempCount2, which starts at 50,
                    // against 5 times tempValue, and the cycle wraps after frame 1.
                    ++tempCount;
                    ++tempCount2;
                    if(countAnim == 0)
                    {
                        if(tempCount2 > 5 * tempValue)
                        {
                            ++countAnim;
                            ++tempValue;
                        }
                    }
                    else if(countAnim == 1)
                    {
                        if(tempCount2 > 5 * tempValue)
                        {
                            ++countAnim;
                            ++tempValue;
                        }
                    }
                    g.drawImage(pointerAnim[countAnim].getImage(), 185, 0, this);
                    if(countAnim > 1)
                        countAnim = 0;
                }
            }


        }

        /**
         * Runs rotate every 30 ms until clockFlag is cleared; an interruption only skips the rest
         * of one pause.
         */
        public void run()
        {

            while (clockFlag)
            {
                try
                {
                    rotate();

                    Thread.currentThread().sleep(30);
                }
                catch (final InterruptedException e)
                {
                    e.printStackTrace();
                }
            }
        }}

    /**
     * Panel for the free-spin wheel, built like WheelOfRiches: its thread calls spinRotate every
     * 30 ms, which only acts after a 37 result has handed over, and paintComponent draws the wheel
     * only while newWheelFlag is set.
     */
    public class WheelOfRichesForSpin extends JPanel implements Runnable
    {

        int mod;
        double tempAngle1 = 0;
        public WheelOfRichesForSpin()
        {
            tempAngle1 = 0;

            m_pImageWheel1 = freeSpinWheel;

            MediaTracker mt = new MediaTracker(this);
            mt.addImage(m_pImageWheel1.getImage(), 0);

            try
            {
                mt.waitForID(0);
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        /**
         * One frame of the free-spin wheel: turns and slows it toward the angle for the granted
         * spin count, then on the last revolution sets the exact angle, resets the round flags and
         * returns to the big wheel with free-spin mode on.
         */
        public void spinRotate()
        {
            boolean flag = true;
            if(smallWheelRotate && lastRoundResult == 37 && ballPosFlag)
            {
                if(freeSpinsNo > 0)
                {
                    final int res = freeSpinsNo;
                    final int resQu = res / 10;		// used to get first digit from 2 digits
                    final int resRem = res % 10;

                    // Stop angle key: 2 free spins use key 4, 5 use key 2, and any other count
                    // uses key 1.
                    int temp = 1;
                    if(res == 2)
                    {
                        temp = 4;
                    }
                    if(res == 5)
                    {
                        temp = 2;
                    }
                    double angle1 =  Double.parseDouble(WheelOfRichesRoomSkin.freeSpinResultAngle.get(""+temp)+"");
                    resultAngle = 90-angle1;
                    resultAngle1temp = resultAngle;
                }
                else
                {
                    resultAngle  = 0;
                }

                if (currentAngle1 + deltaAngle >= 360)
                {
                    currentAngle1 = 0;
                    m_nRevolutionCount1++;
                }
                else
                {
                    currentAngle1 += deltaAngle;
                }
                tempAngle1 = Math.toRadians(currentAngle1);

                counterBall++;

                if(counterBall > 8)
                {
                    counterBall = 0;
                    indexBall++;
                    if(indexBall >= 20)
                        indexBall = 0;
                }

                // deltaAngle = (int)(8 - 0.16 * angleHolder1): 8 at frame 0 and 4 from frame 19,
                // which ends the spin one revolution later, then the 0.8 floor from frame 44.
                if(m_nRevolutionCount1 < MAX_SPIN_WHEEL_ROUNDS)
                {
                    double tempHolder = 0.16;
                    double tempDelta = (angleHolder1 * tempHolder);
                    deltaAngle = (int) (8 - tempDelta);
                    angleHolder1++;

                    if(deltaAngle <= 4)
                    {
                        MAX_SPIN_WHEEL_ROUNDS = m_nRevolutionCount1 + 1;

                        if(deltaAngle <= 0.8)
                            deltaAngle = 0.8;
                    }

                    currentAngle1 += deltaAngle;

                    //calculations for small wheel result
                    tempAngle1 = currentAngle1 + resultAngle;

                    if (tempAngle1 >= 360)
                    {
                        tempAngle1 = tempAngle1 - 360;
                    }
                    tempAngle1 = Math.toRadians(tempAngle1);
                    flag = false;
                }

                // Small wheel finished: it is set to the exact stop angle, this round's flags are
                // reset and, after 2 s on this thread, the big wheel returns with isFreeSpinOn set
                // and flagwheel clear, which is what paint needs to start the first free spin.
                if(m_nRevolutionCount1 == MAX_SPIN_WHEEL_ROUNDS)
                {
                    final int res = freeSpinsNo;
                    System.out.println("freeSpinsNo ========== : "+freeSpinsNo);
                    indexResEffect = res;
                    indexBallResEffect++;
                    flagResEffect = 0;
                    deltaAngle = 3;
                    angleHolder1 = 0;
                    ballPosFlag = false;
                    smallWheelRotate = false;
                    owner.okToLeave = true;
                    betString = "0.00";

                    noRep = 0;
                    isbtnOn = false;
                    if(res > 0)
                    {
                        int temp = 1;
                        if(res == 2)
                        {
                            temp = 4;
                        }
                        if(res == 5)
                        {
                            temp = 2;
                        }
                        double angle1 =  Double.parseDouble(WheelOfRichesRoomSkin.freeSpinResultAngle.get(""+temp)+"");
                        currentAngle1 = (90-angle1);
                        tempAngle1 = Math.toRadians(currentAngle1);
                        System.out.println("angle1 SPINNNNNNNNNNNNNNNNNNNN  : "+angle1 + " , currentAngle1 : "+currentAngle1+" , tempAngle1 : "+tempAngle1);
                    }
                    SoundManager.stopAudio(SoundManager.START);
                    if(newBoardNo != -1)
                        boardNo = newBoardNo;

                    if(newJackpot != -1)
                        jackpot  = newJackpot;

                    selectedRouletteOption = NEW_GAME;
                    counterBlink = 0;
                    String won = "";
                    // This branch only refreshes the display copy of the history; no row is added
                    // for the spin count here.
                    if(result != -1 && tempBetRegionStr.length() > 0)
                    {
                        totalWin = (int) (totalWin + winInLastState);

                        if(bonusAmt !=0)
                        {
                            won = winInLastState + "<br/>(Bonus "+bonusAmt+")";
                        }
                        else
                        {
                            won = ""+"  "+winInLastState;
                        }

                        final int resTemp = result;
                        String resStr = "";
                        if(resTemp == 40)
                        {
                            resStr = "0";
                        }
                        else
                        {
                            resStr = ""+"  "+resTemp % 10;
                        }

                        gameHistDisplayString = gameHistString;

                    }

                    state = nextState;
                    move = false;
                    flagwheel = false;
                    MAX_SPIN_WHEEL_ROUNDS = 4;
                    m_nRevolutionCount1 = 0;
                    selectedRouletteOption = 0;
                    showWin = 2;

                    try
                    {
                        // wait before switching to the big wheel
                        Thread.currentThread().sleep(2000);
                        wheel.setVisible(true);
                        spinWheel.setVisible(false);
                        newWheelFlag = false;
                        isFreeSpinOn = true;
                    }
                    catch (InterruptedException e)
                    {
                        e.printStackTrace();
                    }
                }
            }

            if(flagResEffect == 0)
            {
                if(indexBallResEffect >= 11)
                {
                    flagResEffect = 1;
                    indexBallResEffect = 0;
                }
                else
                    indexBallResEffect++;
            }
        }

        /**
         * Pivot (125, 115) in base units; the wheel image is drawn only while newWheelFlag is set.
         */
        protected void paintComponent(Graphics g)
        {
            super.paintComponent(g);
            Graphics2D g2d = (Graphics2D)g;
            AffineTransform origXform = g2d.getTransform();
            origXform.scale(maxWidth, maxHeight);
            AffineTransform newXform = (AffineTransform) (origXform.clone());
            // center of rotation
            int xRot = 125;
            int yRot = 115;
            newXform.rotate(tempAngle1, xRot, yRot);
            g2d.setTransform(newXform);

            if(newWheelFlag)
                g2d.drawImage(m_pImageWheel1.getImage(), 30, 20, this);
            g2d.setTransform(origXform);
        }

        /**
         * Runs spinRotate every 30 ms until clockFlag is cleared.
         */
        public void run()
        {
            while (clockFlag)
            {
                try
                {
                    spinRotate();

                    Thread.currentThread().sleep(30);
                }
                catch (final InterruptedException e)
                {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public boolean isMaxMode()
    {
        return isMaximized;
    }

    public void setMaxMode()
    {
        playerModel.set_maxMode(isMaximized);
    }

    /**
     * Scale factors as {width, height}; for example a 1920 by 1080 screen gives {1.6, 1.35}.
     */
    @Override
    public double[] getMaxDimension()
    {
        double tempH = owner.clientRoom.screenSize.height;
        double tempW = owner.clientRoom.screenSize.width;
        return new double[] {tempW / 1200, tempH / 800};
    }
	
	/**
	 * Returns to the fixed layout: icons are reloaded at their stored size, the hit polygons
	 * rebuilt from the skin, and each bet stack rebuilt with the skin's chip set rather than the
	 * single-column stacks used elsewhere.
	 */
	private void setNormalAll() {

		owner.clientRoom.resizeAllComponents(ClientRoom.frameSize, skin);
		
		maximize = Utils.getIcon("images/fullscreen.png");
		gameHistOff = Utils.getIcon("images/GameHistory_1.png");
		
		spin = Utils.getIcon("images/WheelOfRiches/spin.png");
		spin_mo = Utils.getIcon("images/WheelOfRiches/spin_mo.png");
		
		
		
		rebet = Utils.getIcon("images/WheelOfRiches/rebet.png"); 
		rebet_mo = Utils.getIcon("images/WheelOfRiches/rebet_mo.png");
		
		take = Utils.getIcon("images/WheelOfRiches/take.png");
		take_mo = Utils.getIcon("images/WheelOfRiches/take_mo.png"); 
		
		doubleBet = Utils.getIcon("images/WheelOfRiches/double.png");
		doubleBet_mo = Utils.getIcon("images/WheelOfRiches/double_mo.png");
		
		clear = Utils.getIcon("images/WheelOfRiches/clear.png");
		clear_mo = Utils.getIcon("images/WheelOfRiches/clear_mo.png");
		
		richesWheel = Utils.getIcon("images/WheelOfRiches/wheel.png");
		freeSpinWheel = Utils.getIcon("images/WheelOfRiches/spinNoWheel.png");
		
		gameHistOff = Utils.getIcon("images/WheelOfRiches/history.png");
		Game_rules = Utils.getIcon("images/WheelOfRiches/rules.png");
		
		leave_table = Utils.getIcon("images/WheelOfRiches/leave_table.png");
		
		
		my_chips = Utils.getIcon("images/RouletteChakra/my_chips.gif");
		chip_2 = Utils.getIcon("images/WheelOfRiches/2.png");
		chip_2_mo = Utils.getIcon("images/WheelOfRiches/2_mo.png");
		
		chip_5 = Utils.getIcon("images/WheelOfRiches/5.png");
		chip_5_mo = Utils.getIcon("images/WheelOfRiches/5_mo.png");
		
		chip_10 = Utils.getIcon("images/WheelOfRiches/10.png");
		chip_10_mo = Utils.getIcon("images/WheelOfRiches/10_mo.png");
		
		chip_25 = Utils.getIcon("images/WheelOfRiches/25.png");
		chip_25_mo = Utils.getIcon("images/WheelOfRiches/25_mo.png");
		
		chip_50 = Utils.getIcon("images/WheelOfRiches/50.png");
		chip_50_mo = Utils.getIcon("images/WheelOfRiches/50_mo.png");
		
		chip_100 = Utils.getIcon("images/WheelOfRiches/100.png");
		chip_100_mo = Utils.getIcon("images/WheelOfRiches/100_mo.png");
		
		chip_500 = Utils.getIcon("images/WheelOfRiches/500.png");
		chip_500_mo = Utils.getIcon("images/WheelOfRiches/500_mo.png");
		
		chip_1k = Utils.getIcon("images/WheelOfRiches/1k.png");
		chip_1k_mo = Utils.getIcon("images/WheelOfRiches/1k_mo.png");
		
		chip_3k = Utils.getIcon("images/WheelOfRiches/3k.png");
		chip_3k_mo = Utils.getIcon("images/WheelOfRiches/3k_mo.png");
		
		
		
		regions = new Polygon[160];
		for (int i = 0; i < regions.length; i++)
			regions[i] = getRegion(i);
		
		if( bettingRegions != null) {
			Iterator it = bettingRegions.keySet().iterator();
			while(it.hasNext()) {
				int region_key = ((Integer)it.next()).intValue();
				// chips are placed from the upper left corner of the region
				playerBetChips[region_key] = Chip.MoneyToChips(((Double)bettingRegions.get(region_key)).doubleValue(), skin.region_coords[region_key][0], skin.region_coords[region_key][1], skin.getChips(),owner);
			}
		}
		isMaximized=false;
	}
	/**
	 * Scales the layout to the screen: each icon becomes its base size times the factors, so an 80
	 * by 30 button becomes 128 by 40 at 1920 by 1080; then the hit polygons and bet stacks are
	 * rebuilt and isMaximized is set. Many of these icons are static, so the resized image is
	 * shared by every instance.
	 */
	private void setMaxAll() {
		
		double tempH;
        		tempH =owner.clientRoom.screenSize.height;
		double tempW;        		
        		tempW =owner.clientRoom.screenSize.width;
        		
		double maxHeight=tempH/800;
		double maxWidth = tempW/1200;
        		
        		// Components are resized first, and the polygons are rebuilt further down from the
        		// skin points.
        		owner.clientRoom.resizeAllComponents(owner.clientRoom.screenSize, skin);
        		
        		maximize.setImage(maximize.getImage().getScaledInstance((int) (16 * maxWidth),(int) (64 * maxHeight), Image.SCALE_FAST));
        		gameHistOff.setImage(gameHistOff.getImage().getScaledInstance((int) (80 * maxWidth), (int)(30 * maxHeight), Image.SCALE_SMOOTH));
        		Game_rules.setImage(Game_rules.getImage().getScaledInstance((int) (80 * maxWidth), (int)(30 * maxHeight), Image.SCALE_SMOOTH));
        		leave_table.setImage(leave_table.getImage().getScaledInstance((int) (110 * maxWidth), (int) (30*maxHeight), Image.SCALE_SMOOTH));
        		
        		spin.setImage(spin.getImage().getScaledInstance((int) (80 * maxWidth), (int)(50*maxHeight), Image.SCALE_SMOOTH));
        		rebet.setImage(rebet.getImage().getScaledInstance((int) (80 * maxWidth), (int)(30*maxHeight), Image.SCALE_SMOOTH));
        		doubleBet.setImage(doubleBet.getImage().getScaledInstance((int) (80 * maxWidth), (int)(30*maxHeight), Image.SCALE_SMOOTH));
        		clear.setImage(clear.getImage().getScaledInstance((int) (80 * maxWidth), (int)(30*maxHeight), Image.SCALE_SMOOTH));
        		take.setImage(take.getImage().getScaledInstance((int) (80 * maxWidth), (int)(30*maxHeight), Image.SCALE_SMOOTH));
        		
        		spin_mo.setImage(spin_mo.getImage().getScaledInstance((int) (80 * maxWidth), (int)(50*maxHeight), Image.SCALE_SMOOTH));
        		rebet_mo.setImage(rebet_mo.getImage().getScaledInstance((int) (80 * maxWidth), (int)(30*maxHeight), Image.SCALE_SMOOTH));
        		doubleBet_mo.setImage(doubleBet_mo.getImage().getScaledInstance((int) (80 * maxWidth), (int)(30*maxHeight), Image.SCALE_SMOOTH));
        		clear_mo.setImage(clear_mo.getImage().getScaledInstance((int) (80 * maxWidth), (int)(30*maxHeight), Image.SCALE_SMOOTH));
        		take_mo.setImage(take_mo.getImage().getScaledInstance((int) (80 * maxWidth), (int)(30*maxHeight), Image.SCALE_SMOOTH));
        		
        		
        		// The wheel image comes from the skin; Scalr.resize is given the icon's current
        		// width and height.
        		richesWheel = skin.wheelOfRiches;
        		richesWheel.setImage(Scalr.resize(richesWheel, richesWheel.getIconWidth(),richesWheel.getIconHeight(), null));
        		
        		noOfSpins.setImage(noOfSpins.getImage().getScaledInstance((int) (350 * maxWidth), (int)(350*maxHeight), Image.SCALE_SMOOTH));
        		bonus.setImage(bonus.getImage().getScaledInstance((int) (350 * maxWidth), (int)(350*maxHeight), Image.SCALE_SMOOTH));
        		
        		freeSpinWheel.setImage(Scalr.resize(freeSpinWheel, freeSpinWheel.getIconWidth(),freeSpinWheel.getIconHeight(), null));
        		
        		if(pointer!=null)
        		pointer.setImage(Scalr.resize(pointer, pointer.getIconWidth(),pointer.getIconHeight(), null));
        		
        		
        		chip_2.setImage(chip_2.getImage().getScaledInstance((int) (40 * maxWidth), (int) (30*maxHeight), Image.SCALE_SMOOTH));
        		chip_5.setImage(chip_5.getImage().getScaledInstance((int) (40 * maxWidth), (int) (30*maxHeight), Image.SCALE_SMOOTH));
        		
        		chip_10.setImage(chip_10.getImage().getScaledInstance((int) (40 * maxWidth), (int) (30*maxHeight), Image.SCALE_SMOOTH));
        		chip_25.setImage(chip_25.getImage().getScaledInstance((int) (40 * maxWidth), (int) (30*maxHeight), Image.SCALE_SMOOTH));
        		chip_50.setImage(chip_50.getImage().getScaledInstance((int) (40 * maxWidth), (int) (30*maxHeight), Image.SCALE_SMOOTH));
        		
        		chip_100.setImage(chip_100.getImage().getScaledInstance((int) (40 * maxWidth), (int) (30*maxHeight), Image.SCALE_SMOOTH));
        		
        		chip_500.setImage(chip_500.getImage().getScaledInstance((int) (40 * maxWidth), (int) (30*maxHeight), Image.SCALE_SMOOTH));
        		
        		chip_1k.setImage(chip_1k.getImage().getScaledInstance((int) (40 * maxWidth), (int) (30*maxHeight), Image.SCALE_SMOOTH));
        		
        		chip_3k.setImage(chip_3k.getImage().getScaledInstance((int) (40 * maxWidth), (int) (30*maxHeight), Image.SCALE_SMOOTH));
        		
        		chip_2_mo.setImage(chip_2_mo.getImage().getScaledInstance((int) (30 * maxWidth), (int) (25*maxHeight), Image.SCALE_SMOOTH));
        		chip_5_mo.setImage(chip_5_mo.getImage().getScaledInstance((int) (30 * maxWidth), (int) (25*maxHeight), Image.SCALE_SMOOTH));
        		
        		chip_10_mo.setImage(chip_10_mo.getImage().getScaledInstance((int) (30 * maxWidth), (int) (25*maxHeight), Image.SCALE_SMOOTH));
        		chip_25_mo.setImage(chip_25_mo.getImage().getScaledInstance((int) (30 * maxWidth), (int) (25*maxHeight), Image.SCALE_SMOOTH));
        		chip_50_mo.setImage(chip_50_mo.getImage().getScaledInstance((int) (30 * maxWidth), (int) (25*maxHeight), Image.SCALE_SMOOTH));
        		
        		chip_100_mo.setImage(chip_100_mo.getImage().getScaledInstance((int) (30 * maxWidth), (int) (25*maxHeight), Image.SCALE_SMOOTH));
        		
        		chip_500_mo.setImage(chip_500_mo.getImage().getScaledInstance((int) (30 * maxWidth), (int) (25*maxHeight), Image.SCALE_SMOOTH));
        		
        		chip_1k_mo.setImage(chip_1k_mo.getImage().getScaledInstance((int) (30 * maxWidth), (int) (25*maxHeight), Image.SCALE_SMOOTH));
        		
        		chip_3k_mo.setImage(chip_3k_mo.getImage().getScaledInstance((int) (30 * maxWidth), (int) (25*maxHeight), Image.SCALE_SMOOTH));
        		
        		incrDecr.setImage(incrDecr.getImage().getScaledInstance((int) (100 * maxWidth), (int) (30*maxHeight), Image.SCALE_SMOOTH));
        		
        		wheelMarker.setImage(wheelMarker.getImage().getScaledInstance((int) (25 * maxWidth), (int) (30*maxHeight), Image.SCALE_SMOOTH));
        		
        		regions = new Polygon[160];
        		for (int i = 0; i < regions.length; i++)
        			regions[i] = getRegion(i);
        		
        		// Existing bets are redrawn with the skin's chip set at each region's coordinates.
        		if( bettingRegions != null) {
        			Iterator it = bettingRegions.keySet().iterator();
        			while(it.hasNext()) {
        				int region_key = ((Integer)it.next()).intValue();
        				playerBetChips[region_key] = Chip.MoneyToChips(((Double)bettingRegions.get(region_key)).doubleValue(), skin.region_coords[region_key][0], skin.region_coords[region_key][1], skin.getChips(),owner);
        			}
        		}
        		
        		
        		
        		imgRefChips.setImage(imgRefChips.getImage().getScaledInstance((int) (110 * maxWidth), (int)(25*maxHeight), Image.SCALE_SMOOTH));
        		
        		
        		isMaximized = true;
		
	}
	
	
	// type 2 gives the maximum bet of a region, any other type its minimum
	private double getMaxMinBetValue(int region, int type) {
		// Maximums by region index: 0 to 36 give 3000; the listed outside indices give 27000,
		// 36000 or 50000; 52 to 159 give 24000, 12000, 6000, 9000 or 15000 by range; anything
		// else, such as 160 or a negative index, gives 0, which no chip can satisfy. Minimums are
		// 2 for 0 to 36 and 10 elsewhere.
		if (type == 2) {
			// Single numbers are capped at 3000, which matches the straight-play limit checked in
			// checkStraightMax.
			if (region > -1 && region <= 36) {
				return 3000;
			}
			else if((region >= 37 && region <= 40) || region == 45 || region == 46 || region == 49 || region == 50) {
				return 27000;
			}
			else if((region >= 41 && region <= 43)) {
				return 36000;
			}
			else if(region == 44 || region == 47  || region == 48 || region == 51) {
				return 50000;
			}
			
			else if (region >= 52 && region <= 59) {
				return 24000;
			}
			
			else if (region >= 60 && region <= 68) {
				return	12000;
			}
			
			else if (region >= 69 && region <= 92) {
				return	12000;
		}
			else if (region >= 93 && region <= 155) {
				return	6000;
			}
			else if (region >= 156 && region <= 158) {
				return	9000;
			}
			else if (region == 159) {
				return	15000;
			}
			return 0;
		}
		else{
			if(region > -1 && region < 37)
				return 2;
			return 10;
		}
	}
	
	/**
	 * Simulates adding clickedChip to region on a copy of bettingRegions and splits every region's
	 * amount evenly over its numbers; if any number's share passes 3000 it shows the message
	 * itself and returns false. For example 2995 already on a number plus a 10 chip on a
	 * two-number region containing it gives exactly 3000 and passes, while 2996 would give 3001
	 * and fail.
	 */
	private boolean checkStraightMax(int region, double amtOnNos1[],int clickedChip ){
		HashMap tempbettingRegions= (HashMap)bettingRegions.clone();
		double oldValue=0;
		
		if(tempbettingRegions.get(Integer.valueOf(region)) != null) {
			oldValue=((Double)tempbettingRegions.get(Integer.valueOf(region))).doubleValue();
		}
		
		tempbettingRegions.put(Integer.valueOf(region), Double.valueOf(oldValue+clickedChip));
		// Shares are rebuilt from the copied map in a fresh array with one slot per number from 0
		// to 37.
		amtOnNos1 = new double[38];
		Iterator it = tempbettingRegions.keySet().iterator();
		while(it.hasNext()) {
			int region_key = ((Integer)it.next()).intValue();
			
			for(int k=0; k<skin.NOS_IN_REGION[region_key].length; k++){
				amtOnNos1[skin.NOS_IN_REGION[region_key][k]]+=((Double)tempbettingRegions.get(Integer.valueOf(region_key))).doubleValue()/skin.NOS_IN_REGION[region_key].length;
				if(amtOnNos1[skin.NOS_IN_REGION[region_key][k]]>3000){
					JOptionPane.showMessageDialog(owner, "Straight play max bet is 3000");
					
				return false;
				}
				
			}
		}
		
		// Reaching here means no number's share passed 3000.
		return true;
	}
}
