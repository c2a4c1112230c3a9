/*
 * Keeps the keyboard state for a slot screen of three rows and five columns with thirty pay lines,
 * plus the fixed tables used to draw it. keyPressed turns Enter, Up, Down and the
 * Space/Delete/Decimal keys into changes on static flags such as selectedVPOption, isSelected,
 * showOrder and speed. It then hands control to the inherited doSelectedAction and repaints owner.
 * Bets live in the inherited bottomPanel.currentBet3 and chips in players[0]. The static tables
 * map pay lines to grid cells and hold screen coordinates for icons, line numbers and paytable
 * values. getRank and getSuit remap small integers.
 */
package com.norbetro;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

public class ClientWishSlotModel extends ClientCasinoModel implements ActionListener 
{

	/**
	 * Static, so one value is shared by every instance. Enter sets it to 7 when a play starts, and
	 * the take keys set it to 20; other code reads it.
	 */
	protected static int selectedVPOption=0;
	/**
	 * Zero allows the end of keyPressed to call doSelectedAction; every path shown here resets it
	 * to 0.
	 */
	static int isSelected=0;
	private static double winamt=0;
	private static double winamt2=0;
	/**
	 * When the take key is pressed while speed is 0.9, the player's chips are set to this amount,
	 * replacing the old total.
	 */
	public static double tot_amt_in_game=0;
	private String gameHistString="";
	private String gameHistDisplayString="";
	private String tempgameHistDisplayString="";
	private static String totGameHistString1="";
	static boolean isGamble=false;
	private static boolean canGambleOption=false;
	
	/**
	 * Counts bet steps of 15, so the bet is always 15 * cntrBet, from 0 up to 60 steps (900).
	 */
	int cntrBet=0;

	/**
	 * These load once, when the class loads, and are shared; _Lines lists them in pay-line order.
	 */
	static ImageIcon Line1=Utils.getIcon("images/WishSlot/Lines/line1.png");
	static ImageIcon Line2=Utils.getIcon("images/WishSlot/Lines/line2.png");
	static ImageIcon Line3=Utils.getIcon("images/WishSlot/Lines/line3.png");
	static ImageIcon Line4=Utils.getIcon("images/WishSlot/Lines/line4.png");
	static ImageIcon Line5=Utils.getIcon("images/WishSlot/Lines/line5.png");
	static ImageIcon Line6=Utils.getIcon("images/WishSlot/Lines/line6.png");
	static ImageIcon Line7=Utils.getIcon("images/WishSlot/Lines/line7.png");
	static ImageIcon Line8=Utils.getIcon("images/WishSlot/Lines/line8.png");
	static ImageIcon Line9=Utils.getIcon("images/WishSlot/Lines/line9.png");
	static ImageIcon Line10=Utils.getIcon("images/WishSlot/Lines/line10.png");
	static ImageIcon Line11=Utils.getIcon("images/WishSlot/Lines/line11.png");
	static ImageIcon Line12=Utils.getIcon("images/WishSlot/Lines/line12.png");
	static ImageIcon Line13=Utils.getIcon("images/WishSlot/Lines/line13.png");
	static ImageIcon Line14=Utils.getIcon("images/WishSlot/Lines/line14.png");
	static ImageIcon Line15=Utils.getIcon("images/WishSlot/Lines/line15.png");
	static ImageIcon Line16=Utils.getIcon("images/WishSlot/Lines/line16.png");
	static ImageIcon Line17=Utils.getIcon("images/WishSlot/Lines/line17.png");
	static ImageIcon Line18=Utils.getIcon("images/WishSlot/Lines/line18.png");
	static ImageIcon Line19=Utils.getIcon("images/WishSlot/Lines/line19.png");
	static ImageIcon Line20=Utils.getIcon("images/WishSlot/Lines/line20.png");
	static ImageIcon Line21=Utils.getIcon("images/WishSlot/Lines/line21.png");
	static ImageIcon Line22=Utils.getIcon("images/WishSlot/Lines/line22.png");
	static ImageIcon Line23=Utils.getIcon("images/WishSlot/Lines/line23.png");
	static ImageIcon Line24=Utils.getIcon("images/WishSlot/Lines/line24.png");
	static ImageIcon Line25=Utils.getIcon("images/WishSlot/Lines/line25.png");
	static ImageIcon Line26=Utils.getIcon("images/WishSlot/Lines/line26.png");
	static ImageIcon Line27=Utils.getIcon("images/WishSlot/Lines/line27.png");
	static ImageIcon Line28=Utils.getIcon("images/WishSlot/Lines/line28.png");
	static ImageIcon Line29=Utils.getIcon("images/WishSlot/Lines/line29.png");
	static ImageIcon Line30=Utils.getIcon("images/WishSlot/Lines/line30.png");


	/**
	 * Enter and Up/Down work only when this is 0, and the take path at 135 needs 5.
	 */
	static int showOrder=0;
	int betOnLines=2;
	int betOrder=0;
	static int freespins=0;
	static boolean showLines=true;
	static boolean flagChipsUpdate=false;
	static boolean betPressed=false;
	
	/**
	 * Works as a two-state flag, 0.1 or 0.9. Exact == tests are reliable only because every
	 * assignment uses these same literals.
	 */
	static double speed=0.1;
	
	private boolean genieStageAnim=false;
	
	private static boolean takeEnabled=true;
	
	/**
	 * The Enter and Up/Down handling runs only when nothing is pending: no chip update, no bet
	 * press, no gamble option, no free spins, and speed 0.1.
	 */
	@Override
	public void keyPressed(KeyEvent e) {
		if(!flagChipsUpdate&& showLines && !betPressed&&!canGambleOption&& speed == 0.1 && freespins<=0){

			if (KeyEvent.VK_ENTER == e.getKeyCode() && selectedVPOption != 7 && showOrder == 0 && freespins<=0) {// start a play

				// Start a play only if the bet is below the player's chips; with chips 100 and bet
				// 100 the play is refused.
				if (bottomPanel.currentBet3 >= 0) {

					if (bottomPanel.currentBet3 < players[0].getPlayerChips()) {
							betOnLines=2;
							isSelected=0;
							selectedVPOption=7;
							isGamble=false;
							betOrder=3;
							// Moves the pending display history into the kept history and clears
							// the per-play strings, so the next play starts with empty buffers.
							gameHistDisplayString=gameHistDisplayString+tempgameHistDisplayString;
							tempgameHistDisplayString="";
							totGameHistString1="";
							gameHistString="";
						} else {
							JOptionPane.showMessageDialog(owner,
									"Insufficient funds for repeating the previous play");
						}

				} else {
					JOptionPane.showMessageDialog(null, "Min play amount is 3.");
				}
				// Called whether or not the checks above passed, so doSelectedAction sees whatever
				// selectedVPOption now holds.
				doSelectedAction();

			}
			if(KeyEvent.VK_UP == e.getKeyCode() && showOrder==0 ) {// raise the bet

				{

					double tempbet=0;
				tempbet=0.5;

				{
					// Each step adds 0.5*30 = 15. The cap of 60 steps gives the 900 maximum, and a
					// raise needs at least 15 chips left above the current bet. Example: bet 30
					// and 50 chips leaves 20, so cntrBet becomes 3 and the bet 45.
					if(cntrBet+1<=60){
					if (players[0].getPlayerChips()-bottomPanel.currentBet3>=(tempbet*30)) {
						cntrBet++;
						bottomPanel.currentBet3 =(tempbet*30)*cntrBet;
						
					} else {
						JOptionPane.showMessageDialog(owner, "Insufficient chips");
					}
				}
				else{JOptionPane.showMessageDialog(owner, "Maximum play amount is 900.");}

			}
		}
			}
			if(KeyEvent.VK_DOWN == e.getKeyCode() && showOrder==0 ) {// lower the bet
					
						double tempbet=0;
				     tempbet=0.5;
					// Clamps at zero: Down at cntrBet 0 keeps both counter and bet at 0 instead of
					// going negative.
					if(cntrBet-1<0){cntrBet=0;bottomPanel.currentBet3 =0;}
					else
					{cntrBet--;  
					bottomPanel.currentBet3 =(tempbet*30)*cntrBet;}
				}
			
		}

		// Take path for showOrder 5. It needs a positive bet and win, take enabled, speed 0.1, and
		// selectedVPOption 0, 18 or 19.
		if(showOrder==5&&(KeyEvent.VK_SPACE == e.getKeyCode()||KeyEvent.VK_DELETE == e.getKeyCode() || KeyEvent.VK_DECIMAL == e.getKeyCode()) && isSelected == 0 && showOrder==5 && (selectedVPOption == 0 ||selectedVPOption == 19||selectedVPOption == 18) && showLines && selectedVPOption != 7 && bottomPanel.currentBet3>0 && winamt>0 && takeEnabled && speed==0.1 && freespins<=0) 
		{
			isSelected=0;
			selectedVPOption=20;
			genieStageAnim=false;
			
		}
		
		if(showOrder==0){
			// This runs before the 0.9 branch below, so a key press that resets speed to 0.1 does
			// not also select option 20 on the same press.
			if((KeyEvent.VK_SPACE == e.getKeyCode()||KeyEvent.VK_DELETE == e.getKeyCode() || KeyEvent.VK_DECIMAL == e.getKeyCode()) && showLines && selectedVPOption!=7 && bottomPanel.currentBet3>0 && winamt>0 && takeEnabled && speed == 0.1 && freespins<=0)
			{
				selectedVPOption=20;
				genieStageAnim=false;
				isSelected = 0;
			}
// Pays out tot_amt_in_game and turns take off until something sets takeEnabled again.
if((KeyEvent.VK_SPACE == e.getKeyCode()||KeyEvent.VK_DELETE == e.getKeyCode() || KeyEvent.VK_DECIMAL == e.getKeyCode()) && showLines && selectedVPOption!=7 && bottomPanel.currentBet3>0 && winamt>0 && speed == 0.9)
			{
				players[0].setPlayerChips(tot_amt_in_game);
				speed=0.1;
				winamt2=0;
				showOrder=0;
				takeEnabled=false;
				isSelected=0;
			}

		}
		// Same payout as above but for any showOrder. After the branch above, speed is already
		// 0.1, so this does not run twice.
		if((KeyEvent.VK_SPACE == e.getKeyCode()||KeyEvent.VK_DELETE == e.getKeyCode() || KeyEvent.VK_DECIMAL == e.getKeyCode())&& speed == 0.9)
		{
			players[0].setPlayerChips(tot_amt_in_game);
			speed=0.1;
			winamt2=0;
			showOrder=0;
			takeEnabled=false;
			isSelected=0;
		}
		
		// During free spins no action is sent from the keyboard.
		if(isSelected==0 && freespins<=0){
			doSelectedAction();
		}
		owner.repaint();
	}

	/**
	 * Only key presses drive this model; release and typed events are ignored.
	 */
	@Override
	public void keyReleased(KeyEvent e) {

	}

	@Override
	public void keyTyped(KeyEvent e) {

	}


	// result-icon indices (see _posResultIcons) that each pay line runs through
	static int[]_type1={5,6,7,8,9};
	/**
	 * Element i of each line always lies in column i, because index % 5 == i. For example, _type4
	 * {0,6,12,8,4} runs top, middle, bottom, middle, top.
	 */
	static int[]_type2={0,1,2,3,4};
	static int[]_type3={10,11,12,13,14};
	static int[]_type4={0,6,12,8,4};
	static int[]_type5={10,6,2,8,14};
	static int[]_type6={0,1,7,3,4};
	static int[]_type7={10,11,7,13,14};
	static int[]_type8={5,11,12,13,9};
	static int[]_type9={5,1,2,3,9};
	static int[]_type10={5,1,7,3,9};
	static int[]_type11={5,11,7,13,9};
	static int[]_type12={0,6,2,8,4};
	static int[]_type13={10,6,12,8,14};
	
	static int[]_type14={5,6,2,8,9};
	static int[]_type15={5,6,12,8,9};
	static int[]_type16={0,6,7,8,4};
	static int[]_type17={10,6,7,8,14};
	static int[]_type18={0,6,12,13,14};
	static int[]_type19={10,6,2,3,4};
	
	static int[]_type20={0,11,2,13,4};
	static int[]_type21={10,1,12,3,14};
	static int[]_type22={0,11,12,13,4};
	static int[]_type23={10,1,2,3,14};
	
	static int[]_type24={0,1,12,3,4};
	static int[]_type25={10,11,2,13,14};
	static int[]_type26={0,11,7,3,14};
	static int[]_type27={10,1,7,13,4};
	
	static int[]_type28={5,1,12,8,14};
	static int[]_type29={0,11,7,13,9};
	static int[]_type30={10,6,2,3,9};
	
	
	/**
	 * The index here is the pay line number minus one, and it matches _Lines, _posLinesIcon,
	 * _posLineNumber and _posNumberBallBlink.
	 */
	static int[][] _typeBet={_type1,_type2,_type3,_type4,_type5,_type6,_type7,_type8,_type9,_type10,_type11,_type12,
		_type13,_type14,_type15,_type16,_type17,_type18,_type19,_type20,_type21,_type22,_type23,_type24,_type25,_type26,
		_type27,_type28,_type29,_type30};
	
	
		/**
		 * Row-major pixel positions, index = row*5 + column. The columns sit at x 135, 285, 435,
		 * 580 and 730, and the rows at y 45, 175 and 291.
		 */
		int[][] _posResultIcons = {{135,45},{285,45},{435,45},{580,45},{730,45},
				{135,175},{285,175},{435,175},{580,175},{730,175},
				{135,291},{285,291},{435,291},{580,291},{730,291}};
		
		
		
		/**
		 * These match cells 2, 6, 8 and 12 of _posResultIcons.
		 */
		int[][] _posClickMe={{435,45},{285,175},{580,175},{435,291}};

		/**
		 * Takes 135 from _posResultIcons. Java runs instance initializers top to bottom, so this
		 * must stay below _posResultIcons or it would read a null array.
		 */
		private int xxx1 = _posResultIcons[0][0];
		
		ImageIcon _Lines[] = { Line1, Line2, Line3, Line4, Line5, Line6, Line7, Line8, Line9, Line10, Line11, Line12, Line13, Line14, Line15,
				Line16, Line17, Line18, Line19, Line20, Line21, Line22, Line23, Line24, Line25, Line26, Line27, Line28, Line29, Line30 };



		/**
		 * Offsets for each line image. Only entry 9, the tenth line, is nonzero, moved up 100
		 * pixels.
		 */
		static int[][] _posLinesIcon = {{0,0},{0,0},{0,0},{0,0},{0,0},
			{0,0},{0,0},{0,0},{0,0},{0,-100},
			{0,0},{0,0},{0,0},{0,0},{0,0},
			{0,0},{0,0},{0,0},{0,0},{0,0},
			{0,0},{0,0},{0,0},{0,0},{0,0},
			{0,0},{0,0},{0,0},{0,0},{0,0}};

		/**
		 * The first fifteen lines sit at x 156 and the last fifteen at x 808.
		 */
		static int[][] _posLineNumber =  {{156,256},{156,163},{156,353},{156,194},{156,321},
			{156,291},{156,228},{156,130},{156,387},{156,256},
			{156,163},{156,353},{156,194},{156,321},{156,291},
			{808,260},{808,167},{808,357},{808,198},{808,325},
			{808,295},{808,232},{808,134},{808,391},{808,260},
			{808,167},{808,357},{808,198},{808,325},{808,295}};

		/**
		 * Same left/right split as _posLineNumber, at x 128 and 798.
		 */
		static int[][] _posNumberBallBlink =  {{128,229},{128,132},{128,324},{128,164},{128,293},
			{128,261},{128,197},{128,100},{128,357},{128,229},
			{128,132},{128,324},{128,164},{128,293},{128,261},
			{798,230},{798,137},{798,327},{798,168},{798,295},
			{798,264},{798,200},{798,104},{798,360},{798,230},
			{798,137},{798,327},{798,168},{798,295},{798,264}};





		/**
		 * Same shape as paytableNumbers1 entry for entry (group sizes 5,5,4,4,3,3,3,3,3,3,4), so
		 * [i][j] here pairs with paytableNumbers1[i][j].
		 */
		public static int [] [] [] _posPaytablenumber1 =  {
			{{283,214},{283,196},{283,183},{283,169},{283,152}},
			{{271,299},{271,288},{271,272},{271,261},{271,250}},
			{{406,288},{406,272},{406,261},{406,250}},
			{{539,288},{539,272},{539,261},{539,250}},
			{{680,284},{680,269},{680,255}},
			{{272,385},{272,371},{272,359}},
			{{402,383},{402,369},{402,355}},
			{{525,383},{525,369},{525,355}},
			{{654,383},{654,369},{654,355}},
			{{772,349},{772,332},{772,315}},
			{{720,210},{720,195},{720,182},{720,166}}};

		/**
		 * Within each row the values rise while the matching y positions fall.
		 */
		public static int paytableNumbers1[][]={
			{3,6,100,750,4000},
			{1,5,55,250,2000},
			{4,40,200,1000},
			{2,25,150,750},
			{25,100,500},
			{20,75,400},
			{15,50,300},
			{10,25,250},
			{5,15,200},
			{5,10,50},
			{2,5,40,200}
		};



		/**
		 * Reverses 0..8 and 9..12 separately: 2 gives 6, 10 gives 11 (12-10+9). Any value outside
		 * 0..12 gives -1.
		 */
		public int getRank(int rank){
			if(rank>=0&&rank<=8){
				return 8-rank;
			}
			else if(rank>=9&&rank<=12){
				return 12-rank+9;
			}
			
			
			return -1;
		}
		/**
		 * Cycles 1→3, 3→2, 2→1; every other value, such as 0 or 4, comes back unchanged.
		 */
		public int getSuit(int suit){
			switch(suit){
			case 1:
				return 3;
			case 3:
				return 2;
			case 2:
				return 1;
			}
			return suit;
		
			}
		
		
		
	}
