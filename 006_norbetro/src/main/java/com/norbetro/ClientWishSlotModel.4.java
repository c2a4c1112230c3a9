/*
 * Turns a mouse click on a slot-machine client screen into changes of shared static game state,
 * which other code reads when it paints and acts. Every hit area is defined on a 1000 by 581 grid
 * and scaled to the current screen size before the click is tested against it. The value of
 * showOrder selects the active screen: 0 holds the bet and line controls, 1 to 3 are views
 * switched by three buttons, and 5 offers a collect button. Separate branches then handle a chip
 * refresh icon, a take button, a six-box pick stage and a four-box pick stage, and
 * doSelectedAction runs only when isSelected is 0 and no free spins remain.
 */
package com.norbetro;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

public class ClientWishSlotModel extends ClientCasinoModel implements ActionListener{
	/**
	 * The screen size is read again on every click, so hit areas follow the current display size
	 * rather than a cached one.
	 */
	private Dimension scrnsize;
	private boolean isPopUp = false;

	/**
	 * Static, so every instance shares it; mouseClicked sets it to 7 for a repeat play and to 20
	 * for a collect click.
	 */
	protected static int selectedVPOption = 0;
	/**
	 * doSelectedAction is called at the end of a click only while this is 0.
	 */
	static int isSelected = 0;

	/**
	 * Must be above zero for either collect button to respond.
	 */
	private static double winamt = 0;
	private static double winamt2 = 0;
	/**
	 * Written to the first player's chips by the take button and by the chip refresh icon.
	 */
	public static double tot_amt_in_game = 0;


	private boolean isMaximized = false;

	static  ImageIcon   deal1;

	/**
	 * When true, screen 0 offers only the small collect button, and the bet, line and view
	 * controls are not tested.
	 */
	private	static boolean canGambleOption = false;

	/**
	 * Holds up to three distinct box ids (1 to 6) in pick order; counter indexes the last filled
	 * slot.
	 */
	int[] clicked = new int[3];
	/**
	 * Holds up to four distinct box ids (1 to 4) in pick order, indexed by counterClickedMe.
	 */
	int[] clickedMe = new int[4];

	/**
	 * Counts 15-chip steps in the current bet and is kept between 0 and 60, so the bet stays
	 * between 0 and 900.
	 */
	int cntrBet = 0;
	static int showOrder = 0;

	int selectedBetLine = -1;
	int betOrder = 0;

	/**
	 * While positive, the repeat and collect buttons ignore clicks and doSelectedAction is
	 * skipped.
	 */
	static int freespins = 0;


	static boolean showLines = true;

	static ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
	/**
	 * While true, the whole screen-button block is skipped, and only the refresh icon can use the
	 * click to apply newValueChips.
	 */
	static boolean flagChipsUpdate = false;
	static double newValueChips = 0; 

	static boolean betPressed = false;
	/**
	 * 0.1 is the state most buttons require, and the take button responds only at 0.9; both tests
	 * compare with == against these exact literals.
	 */
	static double speed = 0.1;

	/**
	 * Counts clicks and wraps from 17 back to 0.
	 */
	static int tempVikas = 0;

	private boolean genieStageAnim = false;

	private double[] monkeyStr = null;
	private boolean monkeyStageAnim = false;

	private static int displayCollect = 0;
	private static int counterMonkey = 0;
	private static int counterClickedMe = -1;
	/**
	 * Starts at -1, so the first accepted pick lands in slot 0 of clicked.
	 */
	private static int counter = -1;
	private static boolean takeEnabled = true;

	// top-left corners of the four clickable boxes in the bonus stage
	int[][] _posClickMe = {{435,45},{285,175},{580,175},{435,291}};


	@Override
	public void mouseClicked(int mouseX, int mouseY) {
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
		double w = scrnsize.width;
		double h = scrnsize.height;
		// Scale factors from the grid to the screen: at 1920 by 1080, maxWidth is 1.92 and
		// maxHeight about 1.859, so the collect box at x 413, y 485 maps to pixel 792, 901.
		double maxWidth = (double) w/ (double) 1000;
		double maxHeight = (double) h / (double)581;

		int amt = 0;
		Rectangle r = null;

		tempVikas++;
		if(tempVikas >= 18){
			tempVikas = 0;
		}

		if(flagChipsUpdate == false){
			if(showLines && !betPressed && speed == 0.1){
				if (showOrder == 5){
					// Width and height here both scale by maxHeight, so the box keeps its
					// proportions when the screen is wider than the grid.
					r = new Rectangle((int)(413 * maxWidth), (int)(485 * maxHeight),(int)(171 * maxHeight),(int)(56 * maxHeight));
					if (r.getBounds().contains(mouseX,mouseY) && isSelected==0 && showOrder == 5 &&
							(selectedVPOption == 0 || selectedVPOption == 19 || selectedVPOption == 18) && showLines == true && 
							selectedVPOption != 7 && bottomPanel.currentBet3 > 0 && winamt > 0 && ClientWishSlotModel.takeEnabled == true 
							      && speed == 0.1 && freespins <= 0 ) {

						isSelected = 0;
						selectedVPOption = 20;
						
						genieStageAnim = false;
					}
				}
				if(showOrder == 0 ){

					if(canGambleOption == true){
						r = new Rectangle((int)(460 *maxWidth),(int)(515 *maxHeight),(int)(63 *maxHeight),(int)(35 *maxHeight));
						if (r.getBounds().contains(mouseX,mouseY) && showLines == true && selectedVPOption != 7 && bottomPanel.currentBet3 > 0 && winamt > 0 && ClientWishSlotModel.takeEnabled == true && speed == 0.1 && freespins <= 0){
							selectedVPOption=20;
							genieStageAnim = false;
						}
					}
					else{
						// The repeat button's size comes straight from the deal1 icon and is not
						// scaled, and deal1 must already be loaded.
						r = new Rectangle((int)(726 *maxWidth),(int)(478 *maxHeight),deal1.getIconWidth(),deal1.getIconHeight());
						if (r.getBounds().contains(mouseX,mouseY) && bottomPanel.currentBet3 > 0 && betOrder != 1 && freespins <= 0){
							// The comparison is strict, so a bet equal to all of the player's
							// chips is refused.
							if(bottomPanel.currentBet3 < players[0].getPlayerChips()){
								selectedVPOption = 7;
								betOrder = 3;
							}
							else {
								JOptionPane.showMessageDialog(owner, "Insufficient funds for repeating the previous play");
								
							}
						}


						r = new Rectangle((int)(169 * maxWidth),(int)(513 * maxHeight),(int)(89 * maxWidth),(int)(53 * maxHeight));
						if (r.getBounds().contains(mouseX,mouseY)){
							showOrder = 1;
						}

						// Left-column markers sit at x 139 and right-column markers at x 812; when
						// boxes overlap, a later match overwrites an earlier one.
						selectedBetLine = -1;

						r = new Rectangle((int)(139 * maxWidth),(int)(112 * maxHeight),(int)(24 * maxHeight),(int)(24 * maxHeight));
						if (r.getBounds().contains(mouseX,mouseY)){
							selectedBetLine = 8;
						}

						r = new Rectangle((int)(139 * maxWidth),(int)(147 * maxHeight),(int)(24 * maxHeight),(int)(24 * maxHeight));
						if (r.getBounds().contains(mouseX,mouseY)){
							selectedBetLine = 2;
						}

						r = new Rectangle((int)(139 * maxWidth),(int)(182 * maxHeight),(int)(24 * maxHeight),(int)(24 * maxHeight));
						if (r.getBounds().contains(mouseX,mouseY)){
							selectedBetLine = 4;
						}

						r = new Rectangle((int)(139 * maxWidth),(int)(210 * maxHeight),(int)(24 * maxHeight),(int)(24 * maxHeight));
						if (r.getBounds().contains(mouseX,mouseY)){
							selectedBetLine = 7;
						}

						r = new Rectangle((int)(139 * maxWidth),(int)(241 * maxHeight),(int)(24 * maxHeight),(int)(24 * maxHeight));
						if (r.getBounds().contains(mouseX,mouseY)){
							selectedBetLine = 1;
						}

						r = new Rectangle((int)(139 * maxWidth),(int)(277 * maxHeight),(int)(24 * maxHeight),(int)(24 * maxHeight));
						if (r.getBounds().contains(mouseX,mouseY)){
							selectedBetLine = 6;
						}

						r = new Rectangle((int)(139 * maxWidth),(int)(307 * maxHeight),(int)(24 * maxHeight),(int)(24 * maxHeight));
						if (r.getBounds().contains(mouseX,mouseY)){
							selectedBetLine = 5;
						}

						r = new Rectangle((int)(139 * maxWidth),(int)(340 * maxHeight),(int)(24 * maxHeight),(int)(24 * maxHeight));
						if (r.getBounds().contains(mouseX,mouseY)){
							selectedBetLine = 3;
						}

						r = new Rectangle((int)(139 * maxWidth),(int)(370 * maxHeight),(int)(24 * maxHeight),(int)(24 * maxHeight));
						if (r.getBounds().contains(mouseX,mouseY)){
							selectedBetLine = 9;
						}


						r = new Rectangle((int)(812 * maxWidth),(int)(112 * maxHeight),(int)(24 * maxHeight),(int)(24 * maxHeight));
						if (r.getBounds().contains(mouseX,mouseY)){
							selectedBetLine = 17;
						}

						r = new Rectangle((int)(812 * maxWidth),(int)(147 * maxHeight),(int)(24 * maxHeight),(int)(24 * maxHeight));
						if (r.getBounds().contains(mouseX,mouseY)){
							selectedBetLine = 11;
						}

						r = new Rectangle((int)(812 * maxWidth),(int)(182 * maxHeight),(int)(24 * maxHeight),(int)(24 * maxHeight));
						if (r.getBounds().contains(mouseX,mouseY)){
							selectedBetLine = 13;
						}

						r = new Rectangle((int)(812 * maxWidth),(int)(210 * maxHeight),(int)(24 * maxHeight),(int)(24 * maxHeight));
						if (r.getBounds().contains(mouseX,mouseY)){
							selectedBetLine = 16;
						}

						r = new Rectangle((int)(812 * maxWidth),(int)(242 * maxHeight),(int)(24 * maxHeight),(int)(24 * maxHeight));
						if (r.getBounds().contains(mouseX,mouseY)){
							selectedBetLine = 10;
						}

						r = new Rectangle((int)(812 * maxWidth),(int)(277 * maxHeight),(int)(24 * maxHeight),(int)(24 * maxHeight));
						if (r.getBounds().contains(mouseX,mouseY)){
							selectedBetLine = 15;
						}

						r = new Rectangle((int)(812 * maxWidth),(int)(307 * maxHeight),(int)(24 * maxHeight),(int)(24 * maxHeight));
						if (r.getBounds().contains(mouseX,mouseY)){
							selectedBetLine = 14;
						}

						r = new Rectangle((int)(812 * maxWidth),(int)(340 * maxHeight),(int)(24 * maxHeight),(int)(24 * maxHeight));
						if (r.getBounds().contains(mouseX,mouseY)){
							selectedBetLine = 12;
						}

						r = new Rectangle((int)(812 * maxWidth),(int)(370 * maxHeight),(int)(24 * maxHeight),(int)(24 * maxHeight));
						if (r.getBounds().contains(mouseX,mouseY)){
							selectedBetLine = 18;
						}

						selectedBetLine = 0;

						r = new Rectangle((int)(297 * maxWidth),(int)(520 * maxHeight),(int)(38 * maxWidth),(int)(38 * maxHeight));
						if (r.getBounds().contains(mouseX,mouseY)){
							double tempbet = 0;
							tempbet = 0.5;

							// Lowers the bet one step and recomputes it as 0.5 times 30 times the
							// step count: a count of 3 becomes 2, and the bet becomes 30.
							if(cntrBet - 1 < 0){
								cntrBet = 0;
								bottomPanel.currentBet3 = 0;
							}
							else{
								cntrBet--;
								bottomPanel.currentBet3 = ((tempbet * 30) * cntrBet);

							}
						}

						r = new Rectangle((int)(418 * maxWidth),(int)(520 * maxHeight),(int)(38 * maxWidth),(int)(38 * maxHeight));
						if (r.getBounds().contains(mouseX,mouseY)){
							double tempbet = 0;
							tempbet = 0.5;

							// A step is added only below 60 steps and only if chips minus the
							// current bet leave at least 15: with 100 chips and a bet of 90, the
							// remaining 10 is refused.
							if(cntrBet + 1 <= 60){
								if(players[0].getPlayerChips() - bottomPanel.currentBet3 >= (tempbet * 30)){
									cntrBet++;
									bottomPanel.currentBet3 = ((tempbet * 30) * cntrBet);
								}
								else{
										JOptionPane.showMessageDialog(owner, "Insufficient chips");
								}
							}
							else{
									JOptionPane.showMessageDialog(owner, "Maximum play amount is 900.");
							}
						}

						// Sets the bet directly to 900 and plays the chip sound, provided at least
						// 15 chips remain beyond the current bet and the bet is not already above
						// 900.
						r = new Rectangle((int)(606 * maxWidth), (int)(520 * maxHeight),(int)(89 * maxWidth),(int)(53 * maxHeight));
						if (r.getBounds().contains(mouseX,mouseY)){
							if(players[0].getPlayerChips() - bottomPanel.currentBet3 >= 15){
								if(bottomPanel.currentBet3 <= 900){
									
									bottomPanel.currentBet3 = 900;
									owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
								}
							}
							else{
								JOptionPane.showMessageDialog(owner, "Insufficient Funds for adding 15 to play amount");
							}
						}
					}

				} //end of showOrder = 0
				else if(showOrder == 1){
					// On view 1 the left button goes to view 3, the middle one to view 2 and the
					// right one back to 0, so the left and middle buttons step backward and
					// forward through the three views.
					r = new Rectangle((int)(314 *maxWidth), (int)(513 *maxHeight),(int)(111 *maxWidth),(int)(50 *maxHeight));
					if (r.getBounds().contains(mouseX,mouseY)){
						showOrder = 3;
					}

					r = new Rectangle((int)(457 *maxWidth), (int)(513 *maxHeight),(int)(111 *maxWidth),(int)(50 *maxHeight));
					if (r.getBounds().contains(mouseX,mouseY)){
						showOrder = 2;
					}

					r = new Rectangle((int)(604 *maxWidth), (int)(513 *maxHeight),(int)(111 *maxWidth),(int)(50 *maxHeight));
					if (r.getBounds().contains(mouseX,mouseY)){
						showOrder = 0;
					}
				} //end of showOrder = 1
				else if(showOrder == 2){
					r = new Rectangle((int)(314 *maxWidth), (int)(513 *maxHeight),(int)(111 *maxWidth),(int)(50 *maxHeight));
					if (r.getBounds().contains(mouseX,mouseY)){
						showOrder = 1;
					}

					r = new Rectangle((int)(457 *maxWidth), (int)(513 *maxHeight),(int)(111 *maxWidth),(int)(50 *maxHeight));
					if (r.getBounds().contains(mouseX, mouseY)){
						showOrder = 3;
					}

					r = new Rectangle((int)(604 *maxWidth), (int)(513 *maxHeight),(int)(111 *maxWidth),(int)(50 *maxHeight));
					if (r.getBounds().contains(mouseX,mouseY)){
						showOrder = 0;
					}
				} //end of showOrder = 2
				else if(showOrder == 3){
					r = new Rectangle((int)(314 *maxWidth), (int)(513 *maxHeight),(int)(111 *maxWidth),(int)(50 *maxHeight));
					if (r.getBounds().contains(mouseX,mouseY)){
						showOrder = 2;
					}
					r = new Rectangle((int)(457 *maxWidth), (int)(513 *maxHeight),(int)(111 *maxWidth),(int)(50 *maxHeight));
					if (r.getBounds().contains(mouseX,mouseY)){
						showOrder = 1;
					}
					r = new Rectangle((int)(604 *maxWidth), (int)(513 *maxHeight),(int)(111 *maxWidth),(int)(50 *maxHeight));
					if (r.getBounds().contains(mouseX,mouseY)){
						showOrder = 0;
					}
				}//end of showOrder = 3
			}
		}

			// The icon's position is scaled only when isMaximized is true, and its size is never
			// scaled.
			if(isMaximized){
				r = new Rectangle((int)(10 * maxWidth), (int)(474 * maxHeight), imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
			}
			else{
				r = new Rectangle(10,474,imgRefChips.getIconWidth(),imgRefChips.getIconHeight());
			}

			// Applies the pending chip value minus the bet already placed: with newValueChips 500
			// and a bet of 45, the player is set to 455.
			if(r.getBounds().contains(mouseX,mouseY) && flagChipsUpdate == true){
				flagChipsUpdate = false;
				tot_amt_in_game = newValueChips - bottomPanel.currentBet3;
				players[0].setPlayerChips(tot_amt_in_game);
				newValueChips = 0;
			}

		//Code for take button
		r = new Rectangle((int)(470 * maxWidth),(int)(513 * maxHeight),(int)(63 * maxHeight),(int)(35 * maxHeight));
		// Pays out tot_amt_in_game and returns to the idle state on screen 0, and turns off
		// takeEnabled so the collect buttons stop responding.
		if (r.getBounds().contains(mouseX,mouseY) && speed == 0.9){
			
			players[0].setPlayerChips(tot_amt_in_game);

			speed = 0.1;
			isSelected=0;
			winamt2 = 0;
			showOrder = 0;
			ClientWishSlotModel.takeEnabled = false;
			
			genieStageAnim = false;
		}//end of take button

			// Accepts picks only while counter is -1, 0 or 1, so the increment never indexes past
			// slot 2 of clicked; checkInArray stops any box from being picked twice.
			if(genieStageAnim && counter < 2){

				r = new Rectangle((int)(200 * maxWidth), (int)(100 * maxHeight),(int)(100 * maxWidth),(int)(50 * maxHeight));
				if (r.getBounds().contains(mouseX,mouseY) && checkInArray(clicked, 1)) {
					counter++;
					clicked[counter] = 1;
				}

				r = new Rectangle((int)(200 * maxWidth), (int)(230 * maxHeight),(int)(100 * maxWidth),(int)(50 * maxHeight));
				if (r.getBounds().contains(mouseX,mouseY) && checkInArray(clicked, 2)) {
					counter++;
					clicked[counter] = 2;
				}

				r = new Rectangle((int)(200 * maxWidth), (int)(360 * maxHeight),(int)(100 * maxWidth),(int)(50 * maxHeight));
				if (r.getBounds().contains(mouseX,mouseY) && checkInArray(clicked, 3)) {
					counter++;
					clicked[counter] = 3;
				}

				r = new Rectangle((int)(700 * maxWidth), (int)(100 * maxHeight),(int)(100 * maxWidth),(int)(50 * maxHeight));
				if (r.getBounds().contains(mouseX,mouseY) && checkInArray(clicked, 4)) {
					counter++;
					clicked[counter] = 4;
				}				

				r = new Rectangle((int)(700 * maxWidth), (int)(230 * maxHeight),(int)(100 * maxWidth),(int)(50 * maxHeight));
				if (r.getBounds().contains(mouseX,mouseY) && checkInArray(clicked, 5)) {
					counter++;
					clicked[counter] = 5;
				}

				r = new Rectangle((int)(700 * maxWidth), (int)(360 * maxHeight),(int)(100 * maxWidth),(int)(50 * maxHeight));
				if (r.getBounds().contains(mouseX,mouseY) && checkInArray(clicked, 6)) {
					counter++;
					clicked[counter] = 6;
					
				}
			
			}

			// Picks are accepted only when counterMonkey is 0 or 25 and counterClickedMe is below
			// monkeyStr.length minus 2; with a length of 5, counts -1 to 2 pass, allowing four
			// picks, and monkeyStr must be non-null here.
			if(monkeyStageAnim && (counterMonkey == 0 || counterMonkey == 25) && counterClickedMe < (monkeyStr.length - 2)){

				r = new Rectangle((int)(_posClickMe[0][0] * maxWidth), (int)(_posClickMe[0][1] * maxHeight),(int)(147 * maxWidth),(int)(96 * maxHeight));
				if (r.getBounds().contains(mouseX,mouseY) && checkInArray(clickedMe, 1)) {
					counterClickedMe++;
					clickedMe[counterClickedMe] = 1;
					// Each accepted pick records the box id for display and restarts counterMonkey
					// from 0.
					displayCollect = 1;
					counterMonkey = 0;
				}

				r = new Rectangle((int)(_posClickMe[1][0] * maxWidth), (int)(_posClickMe[1][1] * maxHeight),(int)(147 * maxWidth),(int)(96 * maxHeight));
				if (r.getBounds().contains(mouseX,mouseY) && checkInArray(clickedMe, 2)) {
					counterClickedMe++;
					clickedMe[counterClickedMe] = 2;
					displayCollect = 2;
					counterMonkey = 0;

				}

				r = new Rectangle((int)(_posClickMe[2][0] * maxWidth), (int)(_posClickMe[2][1] * maxHeight),(int)(147 * maxWidth),(int)(96 * maxHeight));
				if (r.getBounds().contains(mouseX,mouseY) && checkInArray(clickedMe, 3)) {
					counterClickedMe++;
					clickedMe[counterClickedMe] = 3;
					displayCollect = 3;
					counterMonkey = 0;
				}

				r = new Rectangle((int)(_posClickMe[3][0] * maxWidth), (int)(_posClickMe[3][1] * maxHeight),(int)(147 * maxWidth),(int)(96 * maxHeight));
				if (r.getBounds().contains(mouseX,mouseY) && checkInArray(clickedMe, 4)) {
					counterClickedMe++;
					clickedMe[counterClickedMe] = 4;
					displayCollect = 4;
					counterMonkey = 0;
				}					
			}

			// Runs on every click, whichever branch matched.
			isPopUp = false;

			if (isSelected == 0 && freespins <= 0){
				doSelectedAction();
			}
			owner.repaint();
		}

		// true when target is not yet among the values
		private boolean checkInArray(int[] values, int target) {
			for (int j = 0; j < values.length; j++)
				if (values[j] == target)
					return false;
			return true;
		}
}
