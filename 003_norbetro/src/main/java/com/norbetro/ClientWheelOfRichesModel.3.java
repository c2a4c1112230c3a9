package com.norbetro;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.RenderingHints;
import java.awt.Toolkit;
import java.awt.event.ItemListener;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JComponent;

/**
 * Game model for the Wheel of Riches table: paints the chips, buttons, wheel
 * bounds, win and bonus displays, and drives the auto-spin payout handling.
 */
public class ClientWheelOfRichesModel extends ClientCasinoModel implements ItemListener{
	
	private Dimension scrnsize;
	
	private static ImageIcon wheelMarker = Utils.getIcon("images/WheelOfRiches/marker.png");
	
	private static ImageIcon chip_2 = Utils.getIcon("images/WheelOfRiches/2.png");
	private static ImageIcon chip_2_mo = Utils.getIcon("images/WheelOfRiches/2_mo.png");
	private static ImageIcon chip_5 = Utils.getIcon("images/WheelOfRiches/5.png");
	private static ImageIcon chip_5_mo = Utils.getIcon("images/WheelOfRiches/5_mo.png");
	private static ImageIcon chip_10 = Utils.getIcon("images/WheelOfRiches/10.png");
	private static ImageIcon chip_10_mo = Utils.getIcon("images/WheelOfRiches/10_mo.png");
	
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
	
	public static Polygon[] regions;
	
	
	static double resultAngle = 0;  //Variable to hold the angle where the wheel should stop
	 
	private static double deltaAngle;

	int []h_nos = null;
	int h_region = -1;
	
	static WheelOfRiches wheel;
	static WheelOfRichesForSpin spinWheel;

	
	static int m_nRevolutionCount = 0;  //Used to count how many times the wheel has turned
	static int m_nRevolutionCount1 = 0;
	
	static int MAX_WHEEL_ROUNDS;
	static int MAX_SPIN_WHEEL_ROUNDS;
	static boolean round =false;
	
	static boolean flagwheel = false;
	static boolean newWheelFlag= false;
	
	static boolean bonusSpin = false;
	private static double bonusNo = 0;
	
	
	int count = 0;
	
	static double holdLastRoundBet = 0.0;
	
	/**
	 * Bet chips by region. The table is always sized 175 and rebuilt at that size when bets are
	 * dropped.
	 */
	protected Chip playerBetChips[][] = new Chip[175][];
	protected int selectedChip = 0;
	protected int clickedChip = 0;
	protected int selectedButton = 0;
	protected static int selectedRouletteOption = 0;
	protected static HashMap bettingRegions;
	protected static boolean freshBets = false;
	static boolean move = false;
	static boolean ballPosFlag = false;
	static double t3;
	double t2;
	private static boolean mdSent = false;
	private static boolean spinFlag = false;
	 
	/**
	 * tot_amt_in_pocket is the balance after bets are taken. playersChipsValue is the figure shown
	 * and counted up during a win.
	 */
	public static double tot_amt_in_pocket = 0, playersChipsValue = 0;
	public static double temp_amt_in_game = 0 ;
	protected static Vector resultNos = null;
	protected static int resultValue;
	static int flagResEffect;
	static int indexResEffect;
	private static int result;
	private static double winamt = 0;
	private static double freeSpinWinamt = 0;
	private static double winamt2 = 0;
	private static double winningAmt = 0;
	private static int playerId = 0;
	private static int freeSpinsNo = 0;
	private static int counterFreeSpin = 0;
	private static double bonusValue = 0;
	private static int rev = 0;	
 
	private static String freeSpinsRes = null;
 
	 
	String winString = "0";
	
	protected Vector movingChips = new Vector();
	
	ImageIcon gameHistOff =  Utils.getIcon("images/WheelOfRiches/history.png");
	ImageIcon Game_rules = Utils.getIcon("images/WheelOfRiches/rules.png");
	ImageIcon spin = Utils.getIcon("images/WheelOfRiches/spin.png");
	ImageIcon spin_mo = Utils.getIcon("images/WheelOfRiches/spin_mo.png");
	ImageIcon clear = Utils.getIcon("images/WheelOfRiches/clear.png");
	ImageIcon clear_mo = Utils.getIcon("images/WheelOfRiches/clear_mo.png");
	ImageIcon noOfSpins = Utils.getIcon("images/WheelOfRiches/freeSpin.png");
	ImageIcon bonus = Utils.getIcon("images/WheelOfRiches/bonus.png");
	ImageIcon take = Utils.getIcon("images/WheelOfRiches/take.png");
	ImageIcon take_mo = Utils.getIcon("images/WheelOfRiches/take_mo.png");
	ImageIcon doubleBet = Utils.getIcon("images/WheelOfRiches/double.png");
	ImageIcon doubleBet_mo = Utils.getIcon("images/WheelOfRiches/double_mo.png");
	ImageIcon rebet= Utils.getIcon("images/WheelOfRiches/rebet.png");
	ImageIcon rebet_mo = Utils.getIcon("images/WheelOfRiches/rebet_mo.png");
	
	
	private boolean isMaximized = false;
	static double speed;
	static int showWin;
	
	public void paint(JComponent c, Graphics g) {

		Graphics2D  g2d = (Graphics2D) g;
		g2d.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON));

		Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize();
		
		double tempH = owner.clientRoom.screenSize.height;
		double tempW = owner.clientRoom.screenSize.width;
		
		// Scale factors relative to a 1200 x 800 layout. On a 1920 x 1080 room, maxWidth is 1.6
		// and maxHeight is 1.35, so x 1080 maps to 1728.
		double maxHeight = tempH/800;
		double maxWidth = tempW/1200;
		
		g.setColor(Color.YELLOW);
		for (int i = 0; (playerBetChips != null) && (i < playerBetChips.length); i++) {
			for (int j = 0; (playerBetChips[i] != null) && (j < playerBetChips[i].length); j++) {
				playerBetChips[i][j].paint(c, g);
			}
		}

		
		Graphics c1 = null, c5 = null, c10 = null, c50 = null, c100 = null, c500 = null, c1k = null, c3k = null;
		
		// Each chip gets a graphics context clipped to its icon's size, so anything painted
		// outside that box is cut off.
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
		
		// When no chip is selected but one was clicked before, every chip is drawn in its normal
		// state.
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
				// The selected chip is painted shifted up by its full height inside its clip, so
				// its normal image is hidden. Only the hover image drawn further down shows for
				// it.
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

		
		Graphics gcopy = null, gcopy1 = null, gcopy2 = null, gcopy3 = null, gcopy4 = null;
		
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
				wheel.setBounds((int) ((double)WheelOfRichesRoomSkin.c_wheel[0] * maxWidth), (int) ((double)WheelOfRichesRoomSkin.c_wheel[1] * maxHeight), (int) ((double)510 * maxWidth), (int) ((double)400 * maxHeight));
			}
			else
			{
				wheel.setBounds((int) ((double)0 * maxWidth), (int) ((double)0 * maxHeight), (int) ((double)0 * maxWidth), (int) ((double)0 * maxHeight));
			}			
					
			// 37 is the free spin result and 38 the bonus result (drawn as "S" and "B" below).
			// Their banners and the spin wheel appear only while the extra wheel is active.
			if(lastRoundResult == 37 && newWheelFlag) {
				noOfSpins.paintIcon(c, g, (int) ((double)422 * maxWidth), (int) ((double)32 * maxHeight));
				if(spinWheel!=null) {
					// On screens at least 1900 wide, the spin wheel is 350 wide instead of 300.
					// Its size is not scaled like its position.
					if(scrnsize.width >= 1900) {
						spinWheel.setBounds((int) ((double)WheelOfRichesRoomSkin.c_spinwheel[0] * maxWidth), (int) ((double)WheelOfRichesRoomSkin.c_spinwheel[1] * maxHeight), 350, 300);
					} else {
						spinWheel.setBounds((int) ((double)WheelOfRichesRoomSkin.c_spinwheel[0] * maxWidth), (int) ((double)WheelOfRichesRoomSkin.c_spinwheel[1] * maxHeight), 300, 300);
					}
				}
			}
			if(resultValue == 38 && flagwheel && newWheelFlag) {
				bonus.paintIcon(c, g, (int) ((double)422 * maxWidth), (int) ((double)32 * maxHeight));
			} 
		} 
		
		// Button codes: 1001 spin, 1003 clear, 1007 take, 1009 rebet, 1011 double. Hover images
		// sit at the same scaled spots as the buttons.
		if (selectedButton > 0) {
			switch (selectedButton) {
			case 1001:
				spin_mo.paintIcon(c, g, (int) ((double)90 * maxWidth), (int) ((double)650 * maxHeight));
				break;
			case 1003:
				clear_mo.paintIcon(c, g, (int) ((double)90 * maxWidth), (int) ((double)535 * maxHeight));
				break;
			case 1007:
				take_mo.paintIcon(c, g, (int) ((double)90 * maxWidth), (int) ((double)495 * maxHeight));
				break;
			case 1009:
				rebet_mo.paintIcon(c, g, (int) ((double)90 * maxWidth), (int) ((double)415 * maxHeight));
				break;
			case 1011:
				doubleBet_mo.paintIcon(c, g, (int) ((double)90 * maxWidth), (int) ((double)455 * maxHeight));
				break;
			}
		}
		// Chip hover images are keyed by chip value. Any other value draws no hover.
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
		
		if (playerId > 1) {
			g.setColor(Color.CYAN);
			g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 35 : 35));
			g.drawString("" + playerId, isMaximized ? (int) ((double)100 * maxWidth) : 140, isMaximized ? (int) ((double)275 * maxHeight) : 150);
		}
		
		g.setColor(Color.WHITE);
		g.setFont(new Font("Verdana", Font.BOLD, isMaximized ? 13 : 11));
		String curBetString = com.telmetro.util.Utils.getRoundedString(bottomPanel.currentBet);
		// Bets above 9999 start 15 units further left, so the extra digit fits.
		if (bottomPanel.currentBet > 9999) {
			g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 18 : 14));
			g.drawString(curBetString, isMaximized ? (int) ((double)960 * maxWidth)  : 131, isMaximized ? (int) ((double)680 * maxHeight) :129);
		} else {
			g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 18 : 14));
			g.drawString(curBetString, isMaximized ? (int) ((double)975 * maxWidth) : 131, isMaximized ? (int) ((double)680 * maxHeight) : 129);
		}

		if(newWheelFlag && bonusValue > 0) {
			Graphics2D g2 = (Graphics2D) g;
			int X = 575;
			int Y = 75;	
			float alpha = .80f;  
			int type = AlphaComposite.SRC_OVER;  
			AlphaComposite rule = AlphaComposite.getInstance(type, alpha );

			// The bonus wheel has landed when the shown bonus number equals the bonus value and
			// rev is 2 or -2. From then on, count rises once per paint. After more than 50 paints
			// the bonus view closes and the main wheel returns. Each paint sleeps at least 20 ms,
			// so this pause lasts over a second.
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
			g2d.setComposite(rule);	
			
			// bonus number position depends on the screen resolution
			{
				if(scrnsize.width >= 1900) 
				{
					// The bonus number is placed per screen width band. A value of 10 is drawn 10
					// scaled units further left and at the bare Y position, unlike every other
					// value.
					g2.drawString(""+bonusNo, (int) ((double)(bonusNo != 10 ? (X + 5) * maxWidth : (X - 10) * maxWidth)), (int) ((bonusNo != 10 ? Y + (172 * maxHeight) : (Y * maxHeight))));
				} 
				else if(scrnsize.width >= 1400) {
					g2.drawString(""+bonusNo, (int) ((double)(bonusNo != 10 ? X * maxWidth : (X - 10) * maxWidth)), (int) ((bonusNo != 10 ? Y + (145 * maxHeight) : (Y * maxHeight))));
				} 
				else if(scrnsize.width > 1280) {
					g2.drawString(""+bonusNo, (int) ((double)(bonusNo != 10 ? X * maxWidth : (X - 10) * maxWidth)), (int) ((bonusNo != 10 ? Y + (122 * maxHeight) : (Y * maxHeight))));		
				} 
				else if(scrnsize.width == 1280) {
					g2.drawString(""+bonusNo, (int) ((double)(bonusNo != 10 ? X * maxWidth : (X - 10) * maxWidth)), (int) ((bonusNo != 10 ? Y + (115 * maxHeight) : (Y * maxHeight))));		
				}
				else if(scrnsize.width > 1024) {
					g2.drawString(""+bonusNo, (int) ((double)(bonusNo != 10 ? X * maxWidth : (X - 10) * maxWidth)), (int) ((bonusNo != 10 ? Y + (125 * maxHeight) : (Y * maxHeight))));	
				}
				else if(scrnsize.width  == 1024 && scrnsize.height == 768) {
					g2.drawString(""+bonusNo, (int) ((double)(bonusNo != 10 ? X * maxWidth : (X - 10) * maxWidth)), (int) ((bonusNo != 10 ? Y + (115 * maxHeight) : (Y * maxHeight))));	
				}
				else if(scrnsize.width < 1024) {
						g2.drawString(""+bonusNo, (int) ((double)(bonusNo != 10 ? X * maxWidth : (X - 10) * maxWidth)), (int) ((bonusNo != 10 ? Y + (65 * maxHeight) : (Y * maxHeight))));	
				}
					
			}
		}
		
		if(isFreeSpinOn && !flagwheel && freeSpinsRes != null && !freeSpinsRes.isEmpty()) 
		{
			// Free spin results arrive as one string. Entries are separated by apostrophes and
			// fields by backticks. Field 1 is the wheel result and field 2 the win. Each entry
			// needs at least three fields, and counterFreeSpin must stay below the entry count, or
			// indexing throws. A non-numeric field throws NumberFormatException.
			String[] freeSpinEntries = freeSpinsRes.split("'");
			
			if(counterFreeSpin < freeSpinsNo )
			{	
				String[] spinFields = freeSpinEntries[counterFreeSpin].split("\\`");
				for(int j = 0; j < spinFields.length; j++) 
				{
					lastRoundResult = Integer.parseInt(spinFields[1]);
					
					freeSpinWinamt = Double.parseDouble(spinFields[2]);
					winString = spinFields[2];
					winamt = Double.parseDouble(spinFields[2]);
				}
				// These resets start a new main-wheel animation for the next free spin. They clear
				// the stop angle, set the angle step to 3, and allow 7 main-wheel and 4 spin-wheel
				// rounds.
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
				isFreeSpinOn = false;
				players[0].setPlayerChips(tot_amt_in_pocket);
				winamt = 0;
				winString = "0";
				isRebetOn = true;
				flagwheel = true;
			}
		}
		
		// The last result is shown only after the wheel stops. 0 is green and the rest cyan. 37
		// and 38 show as letters, and two-digit numbers start a little further left.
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
		
		// Double, clear and spin are shown highlighted only while a fresh bet is waiting. That
		// means no pending win, no spin, free spin, bonus or auto spin in progress.
		if ((selectedRouletteOption == 1000 || selectedRouletteOption == 1009) && 
				(bottomPanel.currentBet > 0 && !isRebetOn && winamt == 0 && !spinFlag && !isFreeSpinOn && !bonusSpin && owner._autoSpin == 0)) {
			doubleBet_mo.paintIcon(c, g, (int) ((double)90 * maxWidth), (int) ((double)455 * maxHeight));
			clear_mo.paintIcon(c, g, (int) ((double)90 * maxWidth), (int) ((double)535 * maxHeight));
			spin_mo.paintIcon(c, g, (int) ((double)90 * maxWidth), (int) ((double)650 * maxHeight));
		}
		
		if(isRebetOn && selectedRouletteOption != 0 && !newWheelFlag && !isFreeSpinOn && !bonusSpin && owner._autoSpin == 0) {
			rebet_mo.paintIcon(c, g, (int) ((double)90 * maxWidth), (int) ((double)415 * maxHeight));
		}
		
		// Take is offered only for a positive win on an ordinary number, never on the free spin or
		// bonus results.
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
		
		if (h_nos != null) {
			// A single hovered region is outlined only when its index is above 36. Every index in
			// h_nos must be valid for regions.
			if (h_region != -1 && h_region>36) {
				g.drawPolygon(regions[h_region]);
			}
			for (int i = 0; i < h_nos.length; i++) {
				g.setColor(Color.MAGENTA);
				g.drawPolygon(regions[h_nos[i]]);
			}
		}
		
		// The result history is drawn as a column, each entry 25 units below the last. Colours
		// follow the same rules as the last result.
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
		if (flagwheel && round) {
			for (int i = 0; i < movingChips.size(); i++) {
				((Chip)movingChips.get(i)).paint(owner, g);
			}
		}
		if (flagChipsUpdate) {
			
		}
		incrDecr.paintIcon(c, g, owner.clientRoom.screenSize.width > 1023 ? (int) ((double)955 * maxWidth) : (int) ((double)985 * maxWidth), (int) ((double)325 * maxHeight));
		g.setColor(Color.white);
			g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 18 : 12));
			// Auto spin counts of 100 or more start 5 units further left for the third digit.
			// Widths of 1023 or less, and exactly 1200, draw no count.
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
		
		// result -1 hides the win amount. For results 37 and 38 with showWin 1, an empty string is
		// drawn in its place.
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
			owner.repaint();
		}
		// Each paint sleeps 10 ms here and again at the end, then asks for another repaint. This
		// loop drives the animations and timers, so each frame takes at least 20 ms.
		try
		{
			Thread.currentThread().sleep(10);
		}
		catch(InterruptedException ie)
		{
			ie.printStackTrace();
		}
		
		
		
		// The animated win count-down runs only for manual play. During auto spin the timed blocks
		// below clear the win instead.
		if(owner._autoSpin == 0) {
			
			
			// speed 1 acts as a one-shot trigger for the win count-down. Moving to 0.9 makes this
			// setup run once per win: the take sound, the counter reset and the held amount
			// snapshot. The count-down then runs while speed stays at 0.9.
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
					// 35), and so on. At 10 or less the step is 1, so winamt can go below zero
					// before the else branch ends the count.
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
			
					// winamt is cut to two decimals by truncating toward zero through an int.
					// Example: 12.345 becomes 1234 and then 12.34. Huge wins would overflow the
					// int, but the cut table keeps each step large.
					winamt = winamt - cut;
					int amt = (int)(winamt * 100);
					winamt = (double)amt / 100;
					// playersChipsValue grows by exactly the step taken from winamt. The displayed
					// balance plus the remaining win therefore stays constant while counting.
					playersChipsValue = playersChipsValue + cut;
					players[0].setPlayerChips(playersChipsValue);
					
					System.out.println("winnnnnn  before adding  -------------->>>>> : " + playersChipsValue);
					owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
				}
				
			} else  {
				// The count-down is over once winamt is no longer positive. The balance snaps to
				// tot_amt_in_pocket, which undoes any drift from truncation, and speed 0.1 stops
				// this block from running again.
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
			
			
			
			// counterDisplayWin cycles 0 to 7, so a step is taken on only one paint in eight. This
			// sets how fast the win counts down.
			counterDisplayWin++; 
			
			if (counterDisplayWin >= 8) 
			{
				counterDisplayWin = 0;
			}
		}
			}
		
		
		
			t2 = System.currentTimeMillis();
			// The marker table is indexed by result, so the marker is drawn only for results below
			// 37.
			if(flagwheel && lastRoundResult != -1 && lastRoundResult < 37 && !ballPosFlag && result != - 1)
			{	
				wheelMarker.paintIcon(owner, g, isMaximized ? (int) ((double)WheelOfRichesRoomSkin.marker[lastRoundResult][0] * maxWidth) : WheelOfRichesRoomSkin.marker[lastRoundResult][0], 
						isMaximized ? (int) ((double)WheelOfRichesRoomSkin.marker[lastRoundResult][1] * maxHeight) : WheelOfRichesRoomSkin.marker[lastRoundResult][1]);
			} 
		
		
		
		if (!isFreeSpinOn && !bonusSpin) 
		{
			
			
			// The auto spin steps are timed from t3, which is set elsewhere. Their order matters.
			// At 15 s any pending win is cleared into the balance. At 17 s the next bet is checked
			// against the balance. At 20 s the next spin is placed. Changing these thresholds
			// changes that order.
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
			 
			if(t2 - t3 > 17000 && owner._autoSpin > 0 && flagwheel) {
				// If the pocket can no longer cover the last round's bet, auto spin is wound down.
				// The counter goes back to its default of 10 and the current bet is cleared.
				if(tot_amt_in_pocket < holdLastRoundBet) {
					spinFlag = false;
					countAutoSpinRounds = 10;
					bottomPanel.currentBet = 0;
					isRebetOn = false;
				}
			}
			if(t2 - t3 > 20000 && owner._autoSpin > 0 && mdSent &&  flagwheel) 
			{
				if (countAutoSpinRounds > 0) {
					double betSmt = bottomPanel.currentBet;
					
					// With no current bet on the panel, the next auto spin reuses the previous
					// round's bet.
					if(betSmt <= 0)
						betSmt = holdLastRoundBet;
					
					System.out.println("players[0].getPlayerChips() >>>>>>>>>>>> : "+players[0].getPlayerChips() + " , betSmt : "+ betSmt + " , tot_amt_in_pocket : "+tot_amt_in_pocket);
					// This branch and the next are mutually exclusive: the bet is either above the
					// pocket or at most the pocket. A bet below 1 takes neither branch, but still
					// clears the win below.
					if(betSmt > tot_amt_in_pocket) { 
						owner.cb.setSelected(false);
						bottomPanel.currentBet=0;
						countAutoSpinRounds = 10;
						bettingRegions.clear();
						// The bet chip table is rebuilt empty at its fixed size of 175 slots. This
						// matches its declaration, so paint loops see no chips.
						playerBetChips = new Chip[175][];
						result = -1; 
						
					}
					if(betSmt >= 1 && betSmt <= tot_amt_in_pocket) {
						players[0].setPlayerChips(tot_amt_in_pocket);
						
						
							// The stake is taken from the pocket here, before doSelectedAction
							// starts the spin. The shown balance drops as soon as the auto spin is
							// placed.
							tot_amt_in_pocket = tot_amt_in_pocket - betSmt;
							playersChipsValue = tot_amt_in_pocket;
							players[0].setPlayerChips(tot_amt_in_pocket);
						
						owner.tryPlayEffect(SoundManager.CHIPS_BETTING); 
						
						isRebetOn = false;
						
						// The guard keeps the remaining auto spin count from going negative.
						if (countAutoSpinRounds>0) 
							countAutoSpinRounds--;
						speed = .1;
						
						// 1001 is the spin button code, the same one used for the hover image.
						// Setting it lets doSelectedAction act as if spin were pressed.
						selectedRouletteOption = 1001;
						doSelectedAction();
					}
					flagBet =true;
					winString = "0";
					winamt = 0;
					winningAmt = 0;  
				}
				 else if(countAutoSpinRounds == 0 && winamt == 0 )
				{ 
					 
					 if(holdLastRoundBet > tot_amt_in_pocket)
					 {
						 players[0].setPlayerChips(tot_amt_in_pocket);
						 owner.cb.setSelected(false);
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
		
		
		// Requesting a repaint every time keeps the paint loop going even when nothing changed.
		owner.repaint();
		
		
		
	}
}
