/*
 * Paints one animation frame of a five-reel, three-row slot game, and keeps the animation running
 * by repainting itself at the end of every frame. Almost all state lives in static fields. Other
 * code sets flags and result arrays (resultIcons, wonLines, speed, showOrder, the bonus-stage
 * strings), and paint reads them, advancing frame counters so that the screen moves through a
 * fixed order. That order is: blurred reels, reels stopping one after another, a cycle through
 * each won line, a carpet sweep, and then the genie or monkey pick stages. Bonus requests go out
 * from here through doSelectedAction with action codes. A positive win is counted into the
 * player's chips step by step once speed is set to 1.
 */
package com.norbetro;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Toolkit;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;

import javax.swing.ImageIcon;
import javax.swing.JComponent;

/**
 * Only the paint override is shown. Most of its state is static, so every instance reads and
 * writes the same counters, flags and result arrays.
 */
public class ClientRainForestModel extends ClientCasinoModel
		implements ActionListener, ItemListener {

	/**
	 * Refreshed from the Toolkit on every paint, so drawing scales to the whole screen rather than
	 * to the component's size.
	 */
	private Dimension scrnsize;

	/**
	 * Action code that doSelectedAction acts on. Paint itself sets 7 for an automatic spin, 25 to
	 * request the genie stage and 26 to request the monkey stage, and the value 20 holds the
	 * scatter animation on its first frame.
	 */
	protected static int selectedVPOption = 0;
	static int isSelected = 0;

	/**
	 * Hover code for the button under the mouse. In this method, 11 draws pay1, 3 draws bet1, 5
	 * draws clear1, and 23 draws the take image when the other take conditions hold.
	 */
	protected int mouseoverVPOption = 0;

	/**
	 * Win of the current result. Above zero it shows the win message and enables the blinking take
	 * button. Exactly zero, with totalBet above zero, shows the try-again image instead.
	 */
	private static double winamt = 0;

	/**
	 * Amount still to be counted into the chips while speed is 0.9. The genie stage also sets it
	 * to the scatter win plus winamt plus the line total.
	 */
	private static double winamt2 = 0;

	/**
	 * paint declares local variables with the same names, so inside paint every scale reference
	 * uses the locals and not these fields.
	 */
	public double maxWidth = 0;

	public double maxHeight = 0;

	static boolean isCardAvail = false;
	private double tempWin = 0;
	/**
	 * Final chip balance, written straight to the player when the count-up ends or when an
	 * autospin win lands.
	 */
	public static double tot_amt_in_game = 0;

	/**
	 * Running balance during the count-up, seeded from the player's current chips when speed is
	 * set to 1.
	 */
	public static double tot_amt_in_game1 = 0;
	/**
	 * Rebuilt from winamt2 on every frame. The deal-button check parses it back to a double, so it
	 * must always hold a number.
	 */
	static String winDisplay = "0.0";
	double totalBet = 0;

	private boolean isMaximized = false;
	ImageIcon ImgGambleCard = new ImageIcon();

	static ImageIcon deal1 = null;
	static ImageIcon take_mo = null;
	private static boolean canGambleOption = false;

	static ImageIcon payLines = null;

	static ImageIcon payTable = null;
	/**
	 * Eleven frames, matching the wrap of counterRain at 11.
	 */
	static ImageIcon[] rainImg = new ImageIcon[11];
	/**
	 * Squares already picked in the genie stage, read through checkInArray and getPosition.
	 */
	int[] clicked = new int[3];
	/**
	 * Monkey choices in pick order. Each value runs from 1 to 4 and, minus one, selects a row of
	 * monkeyAnim.
	 */
	int[] clickedMe = new int[4];

	static ImageIcon payTable2 = null;
	static ImageIcon slotsback = null;
	static ImageIcon IconAnim = null;
	static ImageIcon carpetAnim = null;
	static ImageIcon box = null;
	static ImageIcon flower1 = null;
	static ImageIcon flower2 = null;

	static ImageIcon gameHist = null;

	static ImageIcon pay1 = null;

	/**
	 * Four choices of 25 frames each; counterMonkey indexes the frame.
	 */
	static ImageIcon[][] monkeyAnim = new ImageIcon[4][25];
	static ImageIcon[] chipsDisplay = new ImageIcon[6];
	static ImageIcon clear1 = null;
	static ImageIcon bet1 = null;
	ImageIcon amuseText = Utils.getIcon("images/amusementText.png");
	/**
	 * Selects the screen. 0 is the reels, 1 to 3 are full-screen images drawn at the origin, and 5
	 * is the gamble card view.
	 */
	static int showOrder = 0;

	/**
	 * One-based line number, highlighted while no result is shown; -1 means none.
	 */
	int selectedBetType = -1;
	int betOrder = 0;

	/**
	 * Number of entries in wonLines to cycle through. indexDisplayWinLine stays below it.
	 */
	int countWinningLines = -1;
	/**
	 * One-based line numbers of the won lines. wonLinesLen, wonIconLen, wonOrderLen and
	 * wonLinesAmt are parallel arrays indexed the same way, giving the symbol count, the symbol
	 * id, the direction (0 from the first reel, 1 from the last) and the amount.
	 */
	static int[] wonLines = null;

	static int[] wonLinesLen = null;

	static int[] wonIconLen = null;

	static int[] wonOrderLen = null;

	/**
	 * These bonus flags are the strings "true" or "false" and are compared with equals, so any
	 * other text counts as neither.
	 */
	static String carpetBonusFlag = "false";
	static String genieStage = "false";

	/**
	 * Values shown in the carpet boxes; only the first counterPaint entries (at most four) appear.
	 */
	static double[] carpetBonus = { 0, 0, 0, 0, 0 };

	static int freespins = 0;

	/**
	 * Copied into freespins when the last reel has landed, so the on-screen count changes only
	 * after the reels stop.
	 */
	static int freespins1 = 0;
	double[] wonLinesAmt = null;

	/**
	 * Fifteen symbol ids laid out row by row. Index i is on reel i % 5, row i / 5, so the first
	 * reel is cells 0, 5 and 10.
	 */
	static int[] resultIcons = null;
	static boolean showResult = false;
	static boolean showLines = true;
	/**
	 * Frames spent on the current won line. Below 80 the line is drawn; reaching 80 moves to the
	 * next line.
	 */
	static int counterDisplayWinLine = 0;
	static int indexDisplayWinLine = 0;
	/**
	 * Drives the reel-stop timeline. Under 30 all reels are blurred, and reel 1 lands at 30, reel
	 * 2 at 50, reel 3 at 80, reel 4 at 110 and reel 5 at 140. It only counts up while below 140,
	 * so the final phase then repeats on every frame.
	 */
	static int counterDisplayIcons = 0;
	static int counterDisplayLights = 0;
	static int counterDisplayposNumber = 0;
	static int counterDisplayIconAnim = 0;
	static int counterDisplayScatIconAnim = 0;
	static int counterDisplayScatIconAnim1 = 0;
	static int counterDisplaypinkAnim = 0;
	static int counterDisplayScat = 0;
	/**
	 * Ends the won-line cycle. Once set, the carpet sweep branch runs instead.
	 */
	static boolean stopAnim = false;
	/**
	 * Carpet animation frame, kept in the range 10 to 39.
	 */
	static int counterCarpet = 10;

	static ImageIcon winMessage = Utils.getIcon("images/you_win.png");
	static ImageIcon tryMessage = Utils.getIcon("images/tryAgain.png");
	/**
	 * While true with action 7 selected, the blurred reels are shown; the idle reels and the
	 * scatter timer both wait on it.
	 */
	static boolean flagResponseAwaited = false;

	static ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
	static boolean flagChipsUpdate = false;

	static boolean betPressed = false;
	/**
	 * One component per reel, made visible for a spin and hidden as each reel lands.
	 */
	static DisplayBlurredImage[] displayBlurred = null;
	static int numScatter = 0;
	static double winScatter = 0;
	/**
	 * Cell indices into resultIcons for the numScatter scatter symbols.
	 */
	static int[] posScatter = null;
	/**
	 * 0.1 is idle, 1 asks for a count-up, and 0.9 means a count-up is running. All checks use
	 * exact equality with these same literals, so other values match no branch.
	 */
	static double speed = 0.1;

	/**
	 * Cycles 0 to 3, and a count-up step is taken only when it is 0, so there is one step every
	 * four frames.
	 */
	int counterDisplayWin = 0;
	boolean isTaken = false;

	private boolean displayAnim = true;
	private boolean finishedAnim = false;
	private boolean freespinAnim = false;
	/**
	 * Time of the last automatic spin, compared with t2 to space spins 10 seconds apart.
	 */
	static double t3;
	double t2;
	private double freespinWin = 0;

	private double freespinWin1 = 0;
	private boolean genieStageAnim = false;
	private static boolean genieRequestSent = false;
	/**
	 * Genie values shown on the revealed squares. The last element is the total, and counter equal
	 * to length minus 2 marks the picks as finished.
	 */
	private double[] genieStr = { 0, 0, 0, 0 };
	/**
	 * Must be assigned before monkeyStageAnim turns true, because the monkey stage reads its
	 * length.
	 */
	private double[] monkeyStr = null;
	private boolean monkeyStageAnim = false;
	private String monkeyStage = "false";
	private boolean monkeyRequestSent = false;
	private int counterGenie = 0;
	private static int counterGenieAnim = 0;
	private static int counterMonkeyAnim = 0;
	private static int counterMonkey = 0;
	/**
	 * Index of the latest monkey pick in clickedMe; -1 before any pick.
	 */
	private static int counterClickedMe = -1;
	private static int counter = -1;
	/**
	 * Number of full passes through the won lines. Free spins show after one pass, and the genie
	 * and monkey stages only after more than one.
	 */
	private static int counterNo = 0;
	/**
	 * Number of carpet boxes revealed so far, raised as the carpet crosses fixed x positions.
	 */
	private static int counterPaint = 0;
	private static boolean takeEnabled = true;
	/**
	 * Row of the carpet symbol from getCarpetPos, 1 to 3. While it is non-zero, the cells of the
	 * won line are painted as plain symbols in the final reel phase.
	 */
	private static int positionWild = 0;
	/**
	 * Cycles through 0 to 101. The take and deal buttons show only while it is under 30, which
	 * makes them blink.
	 */
	private int counterBlink = 0;
	/**
	 * Automatic spins remaining. autospinold keeps a count that is restored after the genie picks
	 * are finished.
	 */
	private int autospin = 0;
	private int autospinold = 0;
	/**
	 * Completed 250-frame scatter cycles. The genie stage without line wins starts when this
	 * reaches 2.
	 */
	private int countBlink = 0;
	private static boolean allowGenie;

	private static double totalWinOnLines;
	/**
	 * Marks automatic spinning; it suppresses the start prompt and the deal button.
	 */
	private static boolean spinFlag = false;
	private static int counterDisplaypinkAnim1 = 0;
	private static int counterDisplayIconAnim1 = 0;
	private static int counterRain = 0;

	/**
	 * Drop offset of the landing reel, starting at 15 and reduced by 5 until it reaches 0 (15, 10,
	 * 5, 0), so the symbols settle into place.
	 */
	static int posY1 = 0;

	static int posY2 = 0;

	static int posY3 = 0;
	static int posY4 = 0;
	static int posY5 = 0;
	/**
	 * Index into chipsDisplay (0 to 5).
	 */
	static int chipCount = 0;

	/**
	 * For each line (index line − 1), the five cell indices into resultIcons, one per reel; column
	 * 2 is the middle reel.
	 */
	static int[][] _typeBet;

	@Override
	public void paint(JComponent c, Graphics g) {
		try {
		      // Start time of the frame, used by the pacing sleep at the end.
		      long lastCycleTime = System.currentTimeMillis();
		      Graphics2D g2d = (Graphics2D) g;
		      g2d.addRenderingHints(new RenderingHints(
		          RenderingHints.KEY_ANTIALIASING,
		          RenderingHints.VALUE_ANTIALIAS_ON));

		Toolkit toolkit = Toolkit.getDefaultToolkit();
		// The screen size is also published to ClientConfig on every frame, so other code sees the
		// current maximised size.
		scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;

		// scale factors relative to the 1000 x 581 base layout
		double w = scrnsize.width;
		double h = scrnsize.height;
		// Example: a 1366 × 768 screen gives maxWidth 1.366 and maxHeight about 1.322, so base x
		// 830 is drawn at pixel 1133.
		double maxWidth = w / 1000.0;
		double maxHeight = h / 581.0;
		 

			amuseText.paintIcon(c, g, (int) (830 * maxWidth),
					(int) (5 * maxHeight));
			
			// Line numbers are one-based, so the icon and position arrays are read at
			// selectedBetType − 1.
			if(selectedBetType>-1 && !showResult)
			{
				ImageIcon tempLineIcon = _Lines[selectedBetType-1];
				tempLineIcon.paintIcon(c, g, (int) (_posLinesIcon[selectedBetType-1][0] * maxWidth), (int) (_posLinesIcon[selectedBetType-1][1] * maxHeight));
			}
			
			if (showOrder == 0) {
				ImageIcon icon = rainImg[counterRain];
			}
		// The rain frame counter advances only while maximised and wraps at 11, the length of
		// rainImg.
		if (isMaximized) {
			counterRain++;
		}
if(counterRain>=11)
	counterRain=0;

		if (mouseoverVPOption == 11) {
			pay1.paintIcon(c, g, (int) (61 * maxWidth), (int) (495 * maxHeight));
		
		}

		

		// A count of 10 is drawn 3 units further left than single digits, so the two digits stay
		// centred.
		if (autospin > 0) {
			g.setColor(Color.YELLOW);

			if (autospin == 10) {

				// Style 1 is Font.BOLD; screens wider than 1024 pixels get the larger size
				// throughout this method.
				g.setFont(new Font("Verdana", 1,
						ClientRoom.screenSize.width > 1024 ? 17 : 13));
				g.drawString(autospin + "", (int) (270 * maxWidth),
						(int) (501 * maxHeight));

			} else {
				g.setFont(new Font("Verdana", 1,
						ClientRoom.screenSize.width > 1024 ? 17 : 13));
				g.drawString(autospin + "", (int) (273 * maxWidth),
						(int) (501 * maxHeight));

			}

		}

		// The take button blinks while a win is shown, both line and result display are on, and
		// takeEnabled holds.
		if (winamt > 0 && counterBlink < 30 && showResult == true && takeEnabled
				&& showLines == true) {

			take_mo.paintIcon(c, g, (int) (596 * maxWidth),
					(int) (498 * maxHeight));

		}
		// Reset before the increment, so after the first frame the counter runs 1 to 101 and the
		// blink shows for 29 of every 101 frames.
		if (counterBlink > 100)
			counterBlink = 0;
		counterBlink++;
		// menu buttons
		if (showOrder == 0 || showOrder == 1 || showOrder == 2
				|| showOrder == 3) {
			g.setColor(Color.BLACK);
			
			g.setFont(new Font("Verdana", Font.BOLD,
					ClientRoom.screenSize.width > 1024 ? 20 : 17));

			g.setColor(Color.black);
			
			g.setFont(new Font("Verdana", Font.BOLD,
					ClientRoom.screenSize.width > 1024 ? 20 : 17));
			chipsDisplay[chipCount].paintIcon(c, g, (int) (905 * maxWidth),
					(int) (460 * maxHeight));
		}
		if (showOrder == 0) {
			// Bet, clear and deal buttons are hidden while free spins remain.
			if (freespins <= 0) {
				// Deal blinks only when a bet is placed, nothing is left to count (winDisplay at
				// or below zero) and no automatic spin is running.
				if (bottomPanel.currentBet3 > 0 && counterBlink < 30
						&& showResult == true && showLines == true
						&& spinFlag == false && Double.parseDouble(winDisplay)<=0) {
					deal1.paintIcon(c, g, (int) (721 * maxWidth),
							(int) (471 * maxHeight));
				}
				if (mouseoverVPOption == 3) {
					bet1.paintIcon(c, g, (int) (475 * maxWidth),
							(int) (498 * maxHeight));
				}
				if (mouseoverVPOption == 5) {
					clear1.paintIcon(c, g, (int) (354 * maxWidth),
							(int) (498 * maxHeight));
				}

			}

			if (canGambleOption == true && showLines == true
					&& showResult == true  && isTaken == false
					&& takeEnabled == true && winamt > 0
					&& mouseoverVPOption == 23 && freespins <= 0) {

				take_mo.paintIcon(c, g, (int) (596 * maxWidth),
						(int) (498 * maxHeight));

			}
			
			// During a count-up, hovering over take still shows the take image.
			if(speed==0.9 && freespins <= 0 && mouseoverVPOption == 23)
				take_mo.paintIcon(c, g, (int) (596 * maxWidth),
							(int) (498 * maxHeight));

		}

		// Wraps after 400.
		counterDisplayLights++;
		if (counterDisplayLights > 400)
			counterDisplayLights = 0;

		double cut = 0;

		// Entering the count-up: speed moves to 0.9 so this runs once, the step timer restarts,
		// and the running balance starts from the current chips.
		if (speed == 1) {
			speed = .9;

			counterDisplayWin = 0;
			tot_amt_in_game1 = players[0].getPlayerChips();
		}
		if (speed == 0.9) {
			// count the win up into the player's chips step by step
			if (winamt2 > 0) {
				if (counterDisplayWin == 0) {
					// The step size shrinks with the amount left. For example, 150 takes one step
					// of 84 to leave 66, then steps of 2 down to 20, then steps of 1, and a
					// remainder of 1 or less is taken whole.
					if (winamt2 > 100000)
						cut = 10000;
					else if (winamt2 > 10000)
						cut = 5432;
					else if (winamt2 > 5000)
						cut = 1032;
					else if (winamt2 > 1000)
						cut = 732;
					else if (winamt2 > 100)
						cut = 84;
					else if (winamt2 > 20)
						cut = 2;
					else if (winamt2 > 1)
						cut = 1;
					else
						cut = winamt2;

					winamt2 = winamt2 - cut;
					// Truncates toward zero at two decimals so repeated subtraction does not leave
					// tiny binary fractions; for example, 65.99999 becomes 65.99.
					int amt = (int) (winamt2 * 100);
					winamt2 = (double) (amt) / 100;
					tot_amt_in_game1 = tot_amt_in_game1 + cut;
					// The chips rise by the same cut, so the balance climbs on screen while
					// winamt2 falls.
					players[0].setPlayerChips(tot_amt_in_game1);
					owner.repaint();
				}

			} else {
				// When nothing is left, the chips are set to the final balance, replacing the
				// running figure, and the game returns to the idle reel screen.
				players[0].setPlayerChips(tot_amt_in_game);

				speed = 0.1;
				isSelected = 0;
				
				winamt2 = 0;
				genieStageAnim = false;
				monkeyStageAnim = false;
				showOrder=0;
				owner.cb.setVisible(true);
				takeEnabled = false;
				// After the genie picks are finished, the automatic spin count saved in
				// autospinold is restored.
				if (counter == genieStr.length - 2) {
					autospin = autospinold;
				}
			}
			counterDisplayWin++;
		
			if(counterDisplayWin >= 4)
				counterDisplayWin = 0;

		}

		
		winDisplay = winamt2 + "";
		// Gamble view. Before a count-up it shows the win and double the win; during one, it shows
		// only the amount left to count.
		if (showOrder == 5) {
			g.setColor(Color.WHITE);
			
			 g.setFont(  new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1024 ? 18: 12));
			if(speed != 0.9){
				g.drawString(winamt + "", (int) (372 * maxWidth),
						(int) (455 * maxHeight));

				g.drawString(2 * winamt + "", (int) (569 * maxWidth),
						(int) (455 * maxHeight));
				}else{
					g.drawString(winamt2 + "", (int) (372 * maxWidth),
							(int) (455 * maxHeight));

					g.drawString("", (int) (569 * maxWidth),
							(int) (455 * maxHeight));
				}
			int x = 352;
			int x1 = 352;
			Graphics gcopy = null;
			if (isCardAvail) {
			ImgGambleCard.paintIcon(c, g, (int) (428 * maxWidth),
						(int) (158 * maxHeight));

			}

		}

		if (showOrder == 0) {
			g.setColor(Color.GREEN);
			 g.setFont( new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1024 ? 18: 12));
			// The blurred reels stay visible while a spin result is awaited.
			if (flagResponseAwaited && selectedVPOption == 7) {
				for (int i = 0; i < 5; i++)
					displayBlurred[i].setVisible(true);
			}

			int y = 0;
			int x = 0;

			if (showResult == true) {
			
				if (resultIcons != null) {
					// Line display stays off while the reels land and is switched back on in the
					// last phase.
					showLines = false;
					// reels stop one after another, each dropping into place
					if (counterDisplayIcons < 30) {

						posY1 = 15;

						posY2 = 15;

						posY3 = 15;
						posY4 = 15;
						posY5 = 15;

					} else if (counterDisplayIcons < 50) {
						// Reel 1 (cells 0, 5, 10) lands: its blur is hidden and its symbols drop
						// by posY1.
						displayBlurred[0].setVisible(false);
						int tempResHolder[] = { 0, 5, 10 };

						for (int i = 0; i < tempResHolder.length; i++) {
							ImageIcon tempIcon = getIcon(resultIcons[tempResHolder[i]]);
							tempIcon.paintIcon(c, g, (int) ((_posResultIcons[tempResHolder[i]][0]+x)* maxWidth),(int) ((_posResultIcons[tempResHolder[i]][1]+ posY1)*maxHeight));
						}
						if (posY1 > 0)
							posY1 -= 5;

					} else if (counterDisplayIcons < 80) {
						// Each later phase redraws the reels already landed at rest and drops only
						// the newest reel, whose cells are the entries after the earlier ones in
						// tempResHolder.
						displayBlurred[1].setVisible(false);
						int tempResHolder[] = { 0, 5, 10, 1, 6, 11 };

						for (int i = 0; i < tempResHolder.length; i++) {
							if(i > 2)
							{
								ImageIcon tempIcon = getIcon(resultIcons[tempResHolder[i]]);
								tempIcon.paintIcon(c, g, (int) ((_posResultIcons[tempResHolder[i]][0] - x) * maxWidth),(int) ((_posResultIcons[tempResHolder[i]][1] + posY2) * maxHeight));						
							}
							else{
							ImageIcon tempIcon = getIcon(resultIcons[tempResHolder[i]]);
							tempIcon.paintIcon(c, g, (int) ((_posResultIcons[tempResHolder[i]][0] - x) * maxWidth),(int) ((_posResultIcons[tempResHolder[i]][1] ) * maxHeight));

							}
						}
						if (posY2 > 0)
							posY2 -= 5;

					} else if (counterDisplayIcons < 110) {
						displayBlurred[2].setVisible(false);
						int tempResHolder[] = { 0, 5, 10, 1, 6, 11, 2, 7, 12 };

						for (int i = 0; i < tempResHolder.length; i++) {
							if(i > 5)
							{
								ImageIcon tempIcon = getIcon(resultIcons[tempResHolder[i]]);
								tempIcon.paintIcon(c, g, (int) ((_posResultIcons[tempResHolder[i]][0] - x) * maxWidth),(int) ((_posResultIcons[tempResHolder[i]][1] + posY3) * maxHeight));						
							}
							else{
							ImageIcon tempIcon = getIcon(resultIcons[tempResHolder[i]]);
							tempIcon.paintIcon(c, g, (int) ((_posResultIcons[tempResHolder[i]][0] - x) * maxWidth),(int) ((_posResultIcons[tempResHolder[i]][1] ) * maxHeight));

							}
						}
						if (posY3 > 0)
							posY3 -= 5;

					} else if (counterDisplayIcons < 140) {
						displayBlurred[3].setVisible(false);
						int tempResHolder[] = { 0, 5, 10, 1, 6, 11, 2, 7, 12, 3,
								8, 13 };

						for (int i = 0; i < tempResHolder.length; i++) {
							if(i > 8)
							{
								ImageIcon tempIcon = getIcon(resultIcons[tempResHolder[i]]);
								tempIcon.paintIcon(c, g, (int) ((_posResultIcons[tempResHolder[i]][0] - x) * maxWidth),(int) ((_posResultIcons[tempResHolder[i]][1] + posY4) * maxHeight));						
							}
							else{
							ImageIcon tempIcon = getIcon(resultIcons[tempResHolder[i]]);
							tempIcon.paintIcon(c, g, (int) ((_posResultIcons[tempResHolder[i]][0] - x) * maxWidth),(int) ((_posResultIcons[tempResHolder[i]][1] ) * maxHeight));

							}
						}
						if (posY4 > 0)
							posY4 -= 5;

					} else if (counterDisplayIcons < 160) {
						// Final phase: all 15 cells are drawn, except cells marked found (won-line
						// cells whose animation is drawn later) or scatter cells, which the
						// scatter animation covers.
						displayBlurred[4].setVisible(false);

						for (int i = 0; i < 15; i++) {

							int pos = -1;
							boolean found = false;
							boolean foundScat = false;
							if (wonLines != null) {
								for (int j = 0; wonLinesLen != null
										&& wonLines !=null
										&& j < wonLinesLen[indexDisplayWinLine]
										; j++) {
									int position = 12;
									int lineNo  = wonLines[indexDisplayWinLine];
									// The cell tested is the middle-reel cell of the line being
									// shown.
									position =_typeBet[lineNo - 1][2];
									pos = position;
									// For symbol ids 0 to 8, the middle-reel cell is left to the
									// animation for the whole time the line is shown.
									if (pos == i
											&& (wonIconLen[indexDisplayWinLine] == 3
													|| wonIconLen[indexDisplayWinLine] == 5
													|| wonIconLen[indexDisplayWinLine] == 0
													|| wonIconLen[indexDisplayWinLine] == 7
													|| wonIconLen[indexDisplayWinLine] == 2
													|| wonIconLen[indexDisplayWinLine] == 1
													|| wonIconLen[indexDisplayWinLine] == 4
													|| wonIconLen[indexDisplayWinLine] == 8 || wonIconLen[indexDisplayWinLine] == 6)) {

										found = true;
										if (positionWild != 0) {
											found = false;
										}
									} else if (pos == i) {
										found = true;
										if (positionWild != 0) {
											found = false;
										}
										if (!(counterDisplayWinLine >= 60
												&& (counterDisplayWinLine <= 120 || counterDisplayWinLine >= 160)
												&& (counterDisplayWinLine <= 210 || counterDisplayWinLine >= 250))) {
											found = false;
										}
										break;
									}
								}
							}
							if (numScatter > 0) {
								for (int k = 0; k < numScatter; k++) {
									pos = posScatter[k];
									if (pos == i) {
										foundScat = true;
										break;
									}
								}
							}

							// During the monkey stage, cell 7 (the middle row of reel 3) is never
							// painted as a symbol.
							if (monkeyStageAnim && i == 7) {
								found = true;
							}
							if (!found && !foundScat) {
								// Cells 4, 9 and 14 form the last reel, which is dropped by posY5.
								if (!(i == 4 || i == 9 || i == 14)) {
									ImageIcon tempIcon = getIcon(resultIcons[i]);
									tempIcon.paintIcon(c, g, (int) ((_posResultIcons[i][0] - x) * maxWidth),(int) ((_posResultIcons[i][1] ) * maxHeight));
								}else{

								ImageIcon tempIcon = getIcon(resultIcons[i]);
								tempIcon.paintIcon(c, g, (int) ((_posResultIcons[i][0] - x) * maxWidth),(int) ((_posResultIcons[i][1]+ posY5) * maxHeight));
								}
								if (posY5 > 0)
									posY5 -= 5;
							}
						}
						
						if(showLines == false){
							SoundManager.stopAudio(SoundManager.SLOT5_SOUND);
							
						}
					
						// With no win, the start prompt appears unless free spins or automatic
						// spins are running.
						if (winamt == 0) {
							g.setColor(Color.BLACK);

							g.setFont(new Font("Verdana", 1,
									ClientRoom.screenSize.width > 1024 ? 18 : 8));

							if (!(freespins > 0) && !(spinFlag == true))
								g.drawString("Click BET or Enter to start",
										(int) (350 * maxWidth),
										(int) (475 * maxHeight));
							} else if (numScatter > 0) {
							g.setColor(Color.green);
							g.setFont(new Font("Verdana", 1,
									ClientRoom.screenSize.width > 1024 ? 18 : 10));
							// The scatter message is drawn lower when line wins are also present.
							if (wonLines == null) {
								g.drawString("Win on Scatter "+winScatter, (int) (350 * maxWidth),
										(int) (474 * maxHeight));
							} else {
								g.drawString("Win on Scatter "+winScatter,
										(int) (350 * maxWidth),
										(int) (488 * maxHeight));
							}
						}
						
						// Landing is complete, so the line cycle may start and the pending
						// free-spin count and total are applied.
						showLines = true;
						betPressed = false;
						freespins = freespins1;
						freespinWin = freespinWin1;
					
						// A monkey bonus with no other win and no free spins starts its stage at
						// once.
						if (freespins1 <= 0 && winamt == 0 &&
								genieStage.equals("false") && monkeyStage.equals("true")
								) {
							monkeyStageAnim = true;

						}
						// During automatic spins, a win is written to the chips directly, with no
						// count-up.
						if (spinFlag == true && counter != genieStr.length - 2 && winamt > 0) {
							players[0].setPlayerChips(tot_amt_in_game);
						} else {
							if (spinFlag == true && counter == genieStr.length - 2 && winamt > 0) {
								players[0].setPlayerChips(tot_amt_in_game);
							}

						}
					}
					// Capped at 140 so the final phase keeps running; the monkey stage sets 141 to
					// stop the increment.
					if (counterDisplayIcons < 140)
						counterDisplayIcons++;
				}
				if (freespinWin > 0) {

						g.setColor(Color.white);
						
						g.setFont(new Font("Verdana", Font.BOLD,
						ClientRoom.screenSize.width > 1024 ? 15 : 8));
						
					
					g.drawString("Total Win On FreeSpins = " + freespinWin,
							(int) (280 * maxWidth), (int) (474 * maxHeight));

				}

				// Each won line is shown for 80 frames, and then the next line is chosen.
				if (wonLines != null && showLines == true && !stopAnim) {
					if (counterDisplayWinLine < 80)
					{
						if (wonIconLen != null) {
							int position = 12;
							int lineNo  = wonLines[indexDisplayWinLine];
							position =_typeBet[lineNo - 1][2];

							// The symbol animation has 29 frames (0 to 28), advancing one frame
							// every third paint.
							if (counterDisplayIconAnim < 29) {
								if (counterDisplayIconAnim1 == 2) {

									counterDisplayIconAnim1 = 0;
									counterDisplayIconAnim++;
								} else {
									counterDisplayIconAnim1++;
								}

							} else {
								counterDisplayIconAnim = 0;

								displayAnim = false;

							}

							if (counterDisplaypinkAnim < 17) {
								if (counterDisplaypinkAnim1 == 1) {

									counterDisplaypinkAnim1 = 0;
									counterDisplaypinkAnim++;

								} else {
									counterDisplaypinkAnim1++;
								}
							} else {
								counterDisplaypinkAnim = 0;
							}

							// Symbol ids 0 to 8 have animation frames loaded from disk on each
							// paint, scaled to 101 base units and drawn over the middle-reel cell
							// together with the line overlay.
							if (wonIconLen[indexDisplayWinLine] == 3
									|| wonIconLen[indexDisplayWinLine] == 5
									|| wonIconLen[indexDisplayWinLine] == 0
									|| wonIconLen[indexDisplayWinLine] == 7
									|| wonIconLen[indexDisplayWinLine] == 2
									|| wonIconLen[indexDisplayWinLine] == 1
									|| wonIconLen[indexDisplayWinLine] == 4
									|| wonIconLen[indexDisplayWinLine] == 8 || wonIconLen[indexDisplayWinLine] == 6) {
								IconAnim = Utils.getIcon("images/RainForest/IconAnim/"
										+ wonIconLen[indexDisplayWinLine] + "/"
										+ counterDisplayIconAnim + ".png");

								IconAnim.setImage(Scalr.resize(IconAnim,
										(int) (101 * maxWidth),
										(int) (101 * maxHeight), null));
								IconAnim.paintIcon(c, g, (int) ((_posResultIcons[position][0]) * maxWidth),
										(int) ((_posResultIcons[position][1]) * maxHeight));
								
								int tempLineNo = wonLines[indexDisplayWinLine];
								double tempWinAmt = wonLinesAmt[indexDisplayWinLine];
								ImageIcon tempIcon = _Lines[tempLineNo-1];
								tempIcon.paintIcon(c, g, (int) (_posLinesIcon[tempLineNo-1][0] * maxWidth), (int) (_posLinesIcon[tempLineNo-1][1] * maxHeight));
								

							}
							int posit = -1;
							// Direction 0 animates the first wonLinesLen cells of the line from
							// reel 1 onward.
							if (wonOrderLen[indexDisplayWinLine] == 0) {
								for (int i = 0; i < wonLinesLen[indexDisplayWinLine]; i++) {
									posit = _typeBet[wonLines[indexDisplayWinLine] - 1][i];
									IconAnim = Utils.getIcon("images/RainForest/IconAnim/"
											+ wonIconLen[indexDisplayWinLine]
											+ "/"
											+ counterDisplayIconAnim
											+ ".png");

									if (true) {
										IconAnim.setImage(Scalr.resize(IconAnim,
												(int) (101 * maxWidth),
												(int) (101 * maxHeight), null));
									}

									IconAnim.paintIcon(c, g, (int) (_posResultIcons[posit][0]
													* maxWidth), (int) (_posResultIcons[posit][1]* maxHeight));
									
									int tempLineNo = wonLines[indexDisplayWinLine];
									double tempWinAmt = wonLinesAmt[indexDisplayWinLine];
									ImageIcon tempIcon = _Lines[tempLineNo-1];
									tempIcon.paintIcon(c, g, (int) (_posLinesIcon[tempLineNo-1][0] * maxWidth), (int) (_posLinesIcon[tempLineNo-1][1] * maxHeight));
								}

							}
							// Direction 1 counts back from reel 5. For example, a length of 3
							// animates line positions 4, 3 and 2.
							if (wonOrderLen[indexDisplayWinLine] == 1) {
								for (int i = 4; wonLinesLen != null
										&& i > 4
										- wonLinesLen[indexDisplayWinLine]; i--) {
									posit = _typeBet[wonLines[indexDisplayWinLine] - 1][i];
									IconAnim = Utils.getIcon("images/RainForest/IconAnim/"
											+ wonIconLen[indexDisplayWinLine]
											+ "/"
											+ counterDisplayIconAnim
											+ ".png");

									if (true) {
										IconAnim.setImage(Scalr.resize(IconAnim,
												(int) (101 * maxWidth),
												(int) (101 * maxHeight), null));
									}

									IconAnim.paintIcon(c, g, (int) (_posResultIcons[posit][0]
											* maxWidth), (int) (_posResultIcons[posit][1]
											* maxHeight));
									
									int tempLineNo = wonLines[indexDisplayWinLine];
									double tempWinAmt = wonLinesAmt[indexDisplayWinLine];
									ImageIcon tempIcon = _Lines[tempLineNo-1];
									tempIcon.paintIcon(c, g, (int) (_posLinesIcon[tempLineNo-1][0] * maxWidth), (int) (_posLinesIcon[tempLineNo-1][1] * maxHeight));
									
								}

							}
						}
						
						
						
						counterDisplayWinLine++;

						int tempLineNo = wonLines[indexDisplayWinLine];
						
						double tempWinAmt = 0;
						if (wonLinesAmt != null && wonLines != null)
							tempWinAmt = wonLinesAmt[indexDisplayWinLine];

						
							g.setColor(Color.WHITE);
							g.setFont(new Font("Verdana", 1,
									ClientRoom.screenSize.width > 1024 ? 14 : 8));
							if (counterDisplayposNumber > 20)
								counterDisplayposNumber = 0;
							else
								counterDisplayposNumber++;
							// Truncated to two decimals for display; for example, 2.5699 shows as
							// 2.56.
							int iAmt = (int) (tempWinAmt * 100);
							tempWinAmt = ((double) (iAmt) / 100);
							g.setColor(Color.BLACK);
							g.setFont(new Font("Verdana", 1,
									ClientRoom.screenSize.width > 1024 ? 18 : 8));

							// Only ids 5 to 10 map to a letter or word; any other id leaves the
							// name blank.
							if (!(freespins > 0)&& !(freespinWin>0)) {
							
								String winIcon = "";
								if (wonIconLen[indexDisplayWinLine] == 8) {
									winIcon = "J";
								} else if (wonIconLen[indexDisplayWinLine] == 9) {
									winIcon = "TEN";
								} else if (wonIconLen[indexDisplayWinLine] == 10) {
									winIcon = "NINE";
								} else if (wonIconLen[indexDisplayWinLine] == 5) {
									winIcon = "A";
								} else if (wonIconLen[indexDisplayWinLine] == 7) {
									winIcon = "Q";
								} else if (wonIconLen[indexDisplayWinLine] == 6) {
									winIcon = "K";
								}

								g.drawString("Win On Icon = " + winIcon + " of "
										+ tempWinAmt + " on Line No : " + wonLines[indexDisplayWinLine]+" " ,
										(int) (350 * maxWidth),
										(int) (474 * maxHeight));
							}

					} else {
						// move on to the next won line, or stop after the last one
						if (indexDisplayWinLine < countWinningLines)
						{
							// Example with three won lines: the index goes 0, 1, 2 and then wraps
							// to 0, adding one to counterNo and setting any bonus-stage flags that
							// apply. A count of zero or less stops the cycle.
							if (indexDisplayWinLine + 1 < countWinningLines)
							{
								indexDisplayWinLine++;
							} else {
								indexDisplayWinLine = 0;
								counterNo++;
								if ("true".equals(carpetBonusFlag))
									stopAnim = true;
								if (freespins > 0 && "false".equals(carpetBonusFlag)
										&& counterNo >= 1)
								{
									freespinAnim = true;
								}
								if (freespins <= 0 && "false".equals(carpetBonusFlag)
										&& "true".equals(genieStage)
										&& counterNo > 1)
								{
									genieStageAnim = true;
								}
								if (freespins <= 0 && "false".equals(carpetBonusFlag)
										&& "false".equals(genieStage) &&
										 "true".equals(monkeyStage)
										&& counterNo > 1)
								{
									monkeyStageAnim = true;
								}
							}
						} else {
							indexDisplayWinLine = 0;
							stopAnim = true;
							
						}
						counterDisplayWinLine = 0;
					}

				} else if (wonLines != null && showLines == true
						&& stopAnim == true && finishedAnim == false) {
					// Carpet sweep after the lines: the row from getCarpetPos sets the height, and
					// xxx1 moves 5 units right on each frame.
					positionWild = getCarpetPos(resultIcons);
					
					int y1 = 0;
					int xx1 = 0;
					if (positionWild == 1) {
						y1 = _posResultIcons[0][1];
						xx1 =_posResultIcons[1][0];
					} else if (positionWild == 2) {
						y1 = _posResultIcons[5][1];
						xx1 =_posResultIcons[6][0];
					} else if (positionWild == 3) {
						y1 = _posResultIcons[10][1];
						xx1 =_posResultIcons[11][0];
					}
					counterCarpet++;
					if (counterCarpet >= 40)
						counterCarpet = 10;
					
					xxx1=xxx1+5;

					carpetAnim = Utils.getIcon("images/RainForest/IconAnim/0/"
							+ counterCarpet + ".png");

					carpetAnim.setImage(Scalr.resize(carpetAnim,
							(int) (230 * maxWidth), (int) (230 * maxHeight),
							null));
					carpetAnim.paintIcon(c, g, (int) ((xxx1 - 10) * maxWidth),
							(int) ((y1 - 15) * maxHeight));

					g.setColor(Color.WHITE);
					
					g.setFont(new Font("Verdana", 1,
							ClientRoom.screenSize.width > 1024 ? 26 : 17));
					// Boxes are revealed as the carpet passes x 285, 435, 580 and 730; box i is
					// drawn 150 units to the right of box i − 1.
					if (xxx1 > 285) {
						counterPaint = 1;
					}
					if (xxx1 > 435) {
						counterPaint = 2;
					}
					if (xxx1 > 580) {
						counterPaint = 3;
					}
					if (xxx1 > 730) {
						counterPaint = 4;
					}
					for (int i = 0; i < counterPaint; i++) {
						box.setImage(Scalr.resize(box, (int) (63 * maxWidth),
								(int) (26 * maxHeight), null));
						box.paintIcon(c, g,
								(int) (((xx1 + ((i) * 150)) + 50) * maxWidth),
								(int) ((y1 + 62) * maxHeight));

						 g.drawString((carpetBonus[i]) + "",
						 (int)(((xx1 + ((i) * 150)) + 54) * maxWidth),
						 (int)((y1 + 80) * maxHeight));
					}

					// When the carpet is 100 units past the last cell of the top row, the sweep
					// ends once, and the pending free-spin, genie and monkey stages are flagged.
					if (xxx1 - 100 >= _posResultIcons[14][0]
							&& finishedAnim == false) {
						if (freespins > 0)
						{

							freespinAnim = true;
						}
						if (genieStage.equals("true"))
						{

							genieStageAnim = true;
						}
						if (monkeyStage.equals("true"))
						{

							monkeyStageAnim = true;
						}
						takeEnabled = true;
						finishedAnim = true;

					}
				} else if (carpetBonusFlag.equals("true") && showLines == true
						&& wonLines == null && finishedAnim == false) {
					positionWild = getCarpetPos(resultIcons);
					int y1 = 0;
					int xx1 = 0;
					if (positionWild == 1) {
						y1 = _posResultIcons[0][1];
						xx1 =_posResultIcons[11][0];
					} else if (positionWild == 2) {
						y1 = _posResultIcons[5][1];
						xx1 =_posResultIcons[11][0];
					} else if (positionWild == 3) {
						y1 = _posResultIcons[10][1];
						xx1 =_posResultIcons[11][0];
					}
					counterCarpet++;
					if (counterCarpet >= 40)
						counterCarpet = 10;
					
					xxx1=xxx1+5;

					carpetAnim = Utils.getIcon("images/RainForest/IconAnim/0/"
							+ counterCarpet + ".png");

					carpetAnim.setImage(Scalr.resize(carpetAnim,
							(int) (230 * maxWidth), (int) (230 * maxHeight),
							null));
					carpetAnim.paintIcon(c, g, (int) ((xxx1 - 10) * maxWidth),
							(int) ((y1 - 15) * maxHeight));

					g.setColor(Color.WHITE);
					
					g.setFont(new Font("Verdana", 1,
							ClientRoom.screenSize.width > 1024 ? 26 : 17));
					
					if (xxx1 > 285) {
						counterPaint = 1;
					}
					if (xxx1 > 435) {
						counterPaint = 2;
					}
					if (xxx1 > 580) {
						counterPaint = 3;
					}
					if (xxx1 > 730) {
						counterPaint = 4;
					}
					for (int i = 0; i < counterPaint; i++) {
						box.setImage(Scalr.resize(box, (int) (63 * maxWidth),
								(int) (26 * maxHeight), null));
						box.paintIcon(c, g,
								(int) (((xx1 + ((i) * 150)) + 50) * maxWidth),
								(int) ((y1 + 62) * maxHeight));

						g.drawString((carpetBonus[i]) + "",
								(int) (((xx1 + ((i) * 150)) + 54) * maxWidth),
								(int) ((y1 + 80) * maxHeight));
					}

					if (xxx1 - 100 >= _posResultIcons[14][0]
							&& finishedAnim == false) {
						if (freespins > 0)
						{

							freespinAnim = true;
						}
						if (genieStage.equals("true"))
						{

							genieStageAnim = true;
						}
						if (monkeyStage.equals("true"))
						{

							monkeyStageAnim = true;
						}
						takeEnabled = true;
						finishedAnim = true;
					}
				} else if (genieStage.equals("true") && showLines == true
						&& wonLines == null && finishedAnim == false
						&& allowGenie == true && countBlink == 2) {
					genieStageAnim = true;
					allowGenie = false;
					counterDisplayScat = 0;
					countBlink = 0;
				}

				// Scatter animation frames are loaded and scaled on each paint; the frame number
				// advances only after seven paints.
				if (numScatter > 0 && showLines == true) {
					for (int k = 0; k < numScatter; k++) {
						IconAnim = Utils.getIcon("images/RainForest/IconAnim/S/"
								+ counterDisplayScatIconAnim + ".png");
						if (true) {
							IconAnim.setImage(Scalr.resize(IconAnim,
									(int) (101 * maxWidth),
									(int) (101 * maxHeight), null));
						}

						IconAnim.paintIcon(c, g,
								(int) (_posResultIcons[posScatter[k]][0] * maxWidth),
								(int) ((_posResultIcons[posScatter[k]][1]) * maxHeight));
						if (selectedVPOption != 20) {
							if (counterDisplayScatIconAnim < 29) {
								if (counterDisplayScatIconAnim1 == 6) {

									counterDisplayScatIconAnim1 = 0;
									counterDisplayScatIconAnim++;
								} else {
									counterDisplayScatIconAnim1++;

								}
							} else {
								counterDisplayScatIconAnim = 0;
							}

						} else {
							counterDisplayScatIconAnim = 0;
						}
					}

				}
				if (numScatter > 0 && showLines == true
						&& flagResponseAwaited == false) {
					// Counts 250 frames per cycle; each completed cycle adds to countBlink and
					// allows the genie stage.
					if (counterDisplayScat < 250) {
						counterDisplayScat++;
						if (counterDisplayScat == 250) {
							countBlink++;
							allowGenie = true;
						}
					} else {
						counterDisplayScat = 0;
					}

				}
			} else {
				// Idle reels show fixed symbols: cell i shows id i, and from 9 upward id i − 9, so
				// cell 12 shows id 3.
				if (flagResponseAwaited == false) {
					for (int i = 0; i < 15; i++) {
						int j = i;

						if (j >= 9)
							j = j - 9;
						ImageIcon tempIcon = getIcon(j);
						tempIcon.paintIcon(c, g,(int) ((_posResultIcons[i][0]-x) * maxWidth),(int) ((_posResultIcons[i][1]-y)*maxHeight));
					}
				}
			}

			if (freespins > 0 && freespinAnim == true) {
				g.setColor(Color.YELLOW);
				
				
				 g.setFont(new Font("Verdana", Font.BOLD,
				 ClientRoom.screenSize.width > 1024 ? 115 : 87));
				// Counts of two digits start 25 units further left so they stay centred.
				if (freespins > 9) {
					g.drawString("" + freespins, (int) (460 * maxWidth),
							(int) (545 * maxHeight));
				} else {
					g.drawString("" + freespins, (int) (485 * maxWidth),
							(int) (545 * maxHeight));
				}
			}
			g.setColor(Color.BLACK);
			
			g.setFont(new Font("Verdana", Font.BOLD,
					ClientRoom.screenSize.width > 1024 ? 20 : 17));
			g.drawString(bottomPanel.currentBet3 + "", (int) (880 * maxWidth),
					(int) (125 * maxHeight));

			g.setColor(Color.black);
			
			g.setFont(new Font("Verdana", Font.BOLD,
					ClientRoom.screenSize.width > 1024 ? 20 : 17));
			chipsDisplay[chipCount].paintIcon(c, g, (int) (905 * maxWidth),
					(int) (460 * maxHeight));
			if (showResult == true && showLines == true) {

				// The win total is hidden while a genie or monkey stage covers the screen.
				if (!genieStageAnim && !monkeyStageAnim) {
					g.setColor(Color.BLACK);
					g.setFont(new Font("Verdana", Font.BOLD,
							ClientRoom.screenSize.width > 1024 ? 20 : 17));
					g.drawString(winDisplay + "", (int) (880 * maxWidth),
							(int) (210 * maxHeight));

				}
				if (winamt > 0) {
					winMessage.paintIcon(c, g, (int) (860 * maxWidth),(int) (400 * maxHeight));
				} else if (winamt == 0 && totalBet > 0) {
					tryMessage.paintIcon(c, g, (int) (860 * maxWidth),
							(int) (475 * maxHeight));
				}
				
			    SoundManager.loopTest();
				// tempWin plays one sound and is then cleared, so the sound plays once: the win
				// sound for a positive value and the try-again sound for a negative one.
				if (tempWin != 0) {

					if (tempWin > 0) {
						tempWin = 0;
						owner.tryPlayEffect(SoundManager.WIN);
					} else {
						tempWin = 0;
						owner.tryPlayEffect(SoundManager.tryAgain);
					}
				}
			}
		}
		g.setColor(Color.BLACK);
		
		 g.setFont(new Font("Verdana", Font.BOLD,
		 ClientRoom.screenSize.width > 1024 ? 18 : 8));
		if (showOrder == 0) {
			if (showResult == false && betOrder != 3) {
				// Below a bet of 60 the prompt explains the arrow keys instead of how to start.
				if (bottomPanel.currentBet3 < 60) {
					g.drawString("UP and DOWN key --    +/- play amt",
							(int) (354 * maxWidth), (int) (474 * maxHeight));
				} else
					g.drawString("Click BET or Enter    key to start",
							(int) (354 * maxWidth), (int) (474 * maxHeight));
			}

		} else if (showOrder == 1) {

			// Information screens draw their image at the origin, then repeat the bet and chip
			// figures on top.
			payTable.paintIcon(c, g, (0), (0));
		
			g.setColor(Color.WHITE);
			
			g.setFont(new Font("Verdana", 1, ClientRoom.screenSize.width > 1024 ? 17
					: 12));
			
			 new Font("Arial", Font.BOLD | Font.ITALIC,
					 ClientRoom.screenSize.width > 1024 ? 17 : 12);

			g.setColor(Color.BLACK);
			
			g.setFont(new Font("Verdana", 1, ClientRoom.screenSize.width > 1024 ? 20
					: 17));
			g.drawString(bottomPanel.currentBet3 + "",
					(int) (880 * maxWidth), (int) (125 * maxHeight));
			g.drawString(
					(com.telmetro.util.Utils.getRoundedString(players[0]
									.getPlayerChips()))+ "",
					(int) (860 * maxWidth), (int) (290 * maxHeight));
		} else if (showOrder == 2) {
			payLines.paintIcon(c, g, (0), (0));

			g.setColor(Color.WHITE);
			
			g.setFont(new Font("Verdana", 1, ClientRoom.screenSize.width > 1024 ? 17
					: 12));
		
			
			 new Font("Arial", Font.BOLD | Font.ITALIC,
					 ClientRoom.screenSize.width > 1024 ? 17 : 12);

			g.setColor(Color.BLACK);
			
			g.setFont(new Font("Verdana", 1, ClientRoom.screenSize.width > 1024 ? 20
					: 17));
			g.drawString(bottomPanel.currentBet3 + "",
					(int) (880 * maxWidth), (int) (125 * maxHeight));
			g.drawString(
					(com.telmetro.util.Utils.getRoundedString(players[0]
									.getPlayerChips()))+ "",
					(int) (860 * maxWidth), (int) (290 * maxHeight));
		} else if (showOrder == 3) {
			payTable2.paintIcon(c, g, (0), (0));

			g.setColor(Color.WHITE);
			
			g.setFont(new Font("Verdana", 1, ClientRoom.screenSize.width > 1024 ? 17
					: 12));
		
			
			 new Font("Arial", Font.BOLD | Font.ITALIC,
					 ClientRoom.screenSize.width > 1024 ? 17 : 12);

			g.setColor(Color.BLACK);
			
			g.setFont(new Font("Verdana", 1, ClientRoom.screenSize.width > 1024 ? 20
					: 17));
			g.drawString(bottomPanel.currentBet3 + "",
					(int) (880 * maxWidth), (int) (125 * maxHeight));
			g.drawString(
					(com.telmetro.util.Utils.getRoundedString(players[0]
									.getPlayerChips()))+ "",
					(int) (860 * maxWidth), (int) (290 * maxHeight));
		}
		if (flagChipsUpdate) {
			imgRefChips.paintIcon(c, g, (int) (10 * maxWidth), (int) (474 * maxHeight));
		}
		g.setColor(Color.BLACK);
		
		g.setFont(new Font("Verdana", 1, ClientRoom.screenSize.width > 1024 ? 22
				: 17));
		// Balances of a million or more switch to a smaller font so they fit.
		if (players[0].getPlayerChips() >= 1000000) {
			
			g.setFont(new Font("Verdana", 1, ClientRoom.screenSize.width > 1024 ? 18
					: 13));
		}

		// The monkey stage draws its own chip figure, so this one is skipped there.
		if (showOrder == 0 && !monkeyStageAnim)
			g.drawString(
					(com.telmetro.util.Utils.getRoundedString(players[0]
							.getPlayerChips()))+ "",
					(int) (860 * maxWidth), (int) (290 * maxHeight));

		// autospin: start the next spin once 10 seconds have passed
		t2 = System.currentTimeMillis();
		// Every 10 seconds during automatic spinning, if the chips cover the bet, a spin (action
		// 7) is sent, the blur is shown, the reel timeline restarts and the timer resets.
		// Otherwise automatic spinning stops.
		if (spinFlag == true) {
			if (t2 - t3 > 10000 && spinFlag == true && autospin > 0) {
				if (players[0].getPlayerChips() < bottomPanel.currentBet3) {
					autospin = 0;
					spinFlag = false;
				}else{
					selectedVPOption = 7;
					
					doSelectedAction();

					for (int i = 0; i < 5; i++)
						displayBlurred[i].setVisible(true);
					counterDisplayIcons = 0;
				
					t3 = System.currentTimeMillis();
				}
				
			}

		} else {
			if (autospin > 0 && countWinningLines <= 0 &&  spinFlag == true
					&&  t2 - t3 > 10000 && autospin > 0) {
				if (players[0].getPlayerChips() < bottomPanel.currentBet3) {
					autospin = 0;
					spinFlag = false;
				}else{
					selectedVPOption = 7;
					doSelectedAction();

					for (int i = 0; i < 5; i++)
						displayBlurred[i].setVisible(true);
					counterDisplayIcons = 0;
					
					t3 = System.currentTimeMillis();
				}

			}
		}
		if (genieStageAnim == true) {
			// The genie request is sent only once because genieRequestSent stays set; this method
			// never clears it.
			if (genieRequestSent == false) {
				genieRequestSent = true;
				selectedVPOption = 25;
				
				doSelectedAction();
			}
			slotsback.paintIcon(c, g, (0), (0));
			g.setColor(Color.BLACK);
			
			g.setFont(new Font("Verdana", Font.BOLD,
					ClientRoom.screenSize.width > 1024 ? 20 : 17));
			g.drawString((com.telmetro.util.Utils.getRoundedString(players[0]
							.getPlayerChips()))+ "",
					(int) (860 * maxWidth), (int) (290 * maxHeight));

			g.setColor(Color.black);
			
			g.setFont(new Font("Verdana", Font.BOLD,
					ClientRoom.screenSize.width > 1024 ? 20 : 17));
			chipsDisplay[chipCount].paintIcon(c, g, (int) (905 * maxWidth),
					(int) (460 * maxHeight));
			// The genie frame counter advances once every five paints.
			if (counterGenie < 4)
			{
				counterGenie++;
			} else {
				counterGenieAnim++;
				counterGenie = 0;
			}
			takeEnabled = false;
			// The plain flower image covers all 15 cells before the values are revealed.
			for (int i = 0; i < 15; i++) {
				flower1.paintIcon(c, g,(int) ((_posResultIcons[i][0]) * maxWidth),(int) ((_posResultIcons[i][1]) * maxHeight));
				}

			// reveal the bonus value of every square that is not in the clicked list
			for (int i = 1; i < 16; i++)
			{
				if (checkInArray(clicked, i) == false) {
					flower2.paintIcon(c, g,(int) ((_posResultIcons1[i-1][0]) * maxWidth),(int) ((_posResultIcons1[i-1][1]) * maxHeight));
					g.setColor(Color.YELLOW);
					 g.setFont( new Font("Verdana", Font.BOLD,
					 ClientRoom.screenSize.width > 1024 ? 15 : 17));
					box.paintIcon(c, g, (int)((_posResultIcons1[i-1][0] + 20) * maxWidth),(int)((_posResultIcons1[i-1][1] + 80) * maxHeight));
					
					g.drawString(""+ (genieStr[(getPosition(clicked, i))]),
							(int)((_posResultIcons1[i-1][0] + 25) * maxWidth),(int)((_posResultIcons1[i-1][1] + 100) * maxHeight));
					takeEnabled = true;
					showLines = true;
					showResult = true;

					g.setColor(Color.white);
					g.setFont( new Font("Verdana", Font.BOLD,
					 ClientRoom.screenSize.width > 1024 ? 22 : 17));

					// When the picks are finished, winamt2 takes the combined win so that a later
					// count-up adds it to the chips.
					if (winamt > 0 && counter == genieStr.length - 2) {

						winamt2 = winScatter + winamt + totalWinOnLines;
						g.drawString(
								(winScatter + winamt + totalWinOnLines) + "",
								(int) (890 * maxWidth), (int) (185 * maxHeight));
					}
				}

				// With four genieStr values, picks are finished when counter reaches 2, and the
				// total shown is genieStr[3].
				if (counter == genieStr.length - 2) {
					g.setColor(Color.YELLOW);
					 g.setFont( new Font("Verdana", Font.BOLD,
							 ClientRoom.screenSize.width > 1024 ? 18 : 15));
					g.drawString("you won =  "
							+ (genieStr[genieStr.length - 1] + ""),
							(int) (200 * maxWidth), (int) (450 * maxHeight));
				}
				if (winamt > 0 && counterBlink < 30 && genieStageAnim
						&& counter == genieStr.length - 2) {

					take_mo.paintIcon(c, g, (int) (596 * maxWidth),
							(int) (498 * maxHeight));

				}

			}

		}
		if (monkeyStageAnim == true) {
			// The monkey request is sent once. Clearing wonLines stops the line cycle, and 141
			// keeps the reel timeline in its final phase without counting further.
			if (monkeyRequestSent == false) {
				monkeyRequestSent = true;
				selectedVPOption = 26;
				

				doSelectedAction();
				wonLines = null;
				counterDisplayIcons = 141;
			}
			for (int i = 1; i < 5; i++) {
				if (counterClickedMe <= monkeyStr.length - 2
						&&checkInArray(clickedMe, i) == false) {
					// The chosen monkey plays 25 frames, one every six paints; after that, the
					// static frame and the value boxes for the choices show.
					if (counterMonkey < 25) {
						if (counterMonkeyAnim == 5) {
							counterMonkeyAnim = 0;
							counterMonkey++;
						} else {
							counterMonkeyAnim++;
						}
							if (counterMonkey < 25)
						{	
						monkeyAnim[clickedMe[counterClickedMe] - 1][counterMonkey]
								.paintIcon(c, g, (int) (0 * maxWidth),
										(int) (0 * maxHeight));
						}else{
							monkeyAnim[0][0].paintIcon(c, g, (int) (0 * maxWidth),
									(int) (0 * maxHeight));
							
						}
					} else {
						monkeyAnim[0][0].paintIcon(c, g, (int) (0 * maxWidth),
								(int) (0 * maxHeight));
						box.setImage(Scalr.resize(box, (int) (70 * maxWidth),
								(int) (26 * maxHeight), null));

						g.setColor(Color.YELLOW);
						
						g.setFont(new Font("Verdana", Font.BOLD,
								ClientRoom.screenSize.width > 1024 ? 26 : 17));
						box.paintIcon(c, g,
								(int) ((_posClickMe[i - 1][0] + 50) * maxWidth),
								(int) ((_posClickMe[i - 1][1] + 50) * maxHeight));

						g.drawString(""
								+ (monkeyStr[(getPosition(clickedMe, i))]),
								(int) ((_posClickMe[i - 1][0] + 57) * maxWidth),
								(int) ((_posClickMe[i - 1][1] + 68) * maxHeight));
						takeEnabled = false;
						// After the last pick, the total credits and the balance are drawn and
						// take is enabled again.
						if (counterClickedMe == monkeyStr.length - 2) {

							g.setColor(Color.YELLOW);
							g.setFont(new Font("Verdana", Font.BOLD,
									ClientRoom.screenSize.width > 1024 ? 22 : 17));
							g.drawString("Monkey has Given you "
									+ (monkeyStr[monkeyStr.length - 1] + "")
									+ " Credits", (int) (290 * maxWidth),
									(int) (460 * maxHeight));
							takeEnabled = true;
							showLines = true;
							showResult = true;

							g.drawString((monkeyStr[monkeyStr.length - 1] + ""),
									(int) (30 * maxWidth), (int) (215 * maxHeight));

							g.drawString((	com.telmetro.util.Utils.getRoundedString(players[0]
											.getPlayerChips()))
													+ "", (int) (18 * maxWidth),
									(int) (300 * maxHeight));
						}
					}
				} else if (counterMonkey == 25 || counterMonkey == 0) {

					monkeyAnim[0][0].paintIcon(c, g, (int) (0 * maxWidth),
							(int) (0 * maxHeight));
				}

				// The prompt repeats for each choice until the picks are finished.
				if (counterClickedMe < monkeyStr.length - 2) {
					g.setColor(Color.YELLOW);
					g.setFont(new Font("Verdana", 1, ClientRoom.screenSize.width > 1024 ? 22
							: 15));
					g.drawString("You Have Clicked " + (counterClickedMe + 1)
							+ " ClickME To Win Bonus ", (int) (290 * maxWidth),
							(int) (460 * maxHeight));
				}

			}
			g.setColor(Color.YELLOW);
			g.setFont(new Font("Verdana", 1, ClientRoom.screenSize.width > 1024 ? 25
					: 17));
			g.drawString("", (int) (30 * maxWidth), (int) (215 * maxHeight));

			if (monkeyStageAnim && counterClickedMe == 4
					&& mouseoverVPOption == 23) {
				take_mo.paintIcon(c, g, (int) (596 * maxWidth),
						(int) (498 * maxHeight));
			}

		}
		gameHist.paintIcon(c, g, (int) (920 * maxWidth),(int) (520 * maxHeight));
		
		// keep at least 20 ms per frame
	    int delta = (int) (System.currentTimeMillis() - lastCycleTime);
        if (delta < 20) {
            Thread.sleep(20 - delta);
        }
	    // Requesting the next repaint is what drives the animation; every counter above advances
	    // once per call.
	    owner.repaint();
	} catch (Exception exe) {
		exe.printStackTrace();
	}
	
}


}
