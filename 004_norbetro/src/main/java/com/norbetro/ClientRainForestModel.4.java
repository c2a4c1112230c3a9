/*
 * Turns mouse clicks on a slot-style casino game screen into changes of game state. mouseClicked
 * scales the fixed 1000 by 581 design coordinates to the current screen size and tests the click
 * against button rectangles. Depending on which page or stage is showing, a hit changes the bet,
 * auto plays, page, pending balance or bonus picks. It then calls doSelectedAction and repaints
 * the owner. Most fields are static, so their values outlive any one instance and carry from one
 * click to the next.
 */
package com.norbetro;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

/**
 * Click handling for one game table; the listener interfaces come from the class declaration and
 * the handling shown here is mouseClicked.
 */
public class ClientRainForestModel extends ClientCasinoModel implements
		ActionListener, ItemListener {

	private Dimension scrnsize;

	private boolean isPopUp = false;

	// Selected Video Poker Option
	protected static int selectedVPOption = 0;

	static int isSelected = 0;

	/**
	 * Only read here: it must be above 0 before either take-win area changes selectedVPOption.
	 */
	private static double winamt = 0d;
	/**
	 * Reset to 0 when the bonus screen is closed.
	 */
	private static double winamt2 = 0d;
	/**
	 * Balance copied into players[0] when a pending chip update is applied or the bonus screen is
	 * closed.
	 */
	public static double tot_amt_in_game = 0d;

	/**
	 * Parsed with Double.parseDouble on many clicks, so it must always hold numeric text or the
	 * handler throws NumberFormatException. While it is above 0, bet changes, repeat play and
	 * auto-play changes are refused.
	 */
	static String winDisplay = "0.0";

	private String gameHistDisplayString = "";

	private boolean isMaximized = false;

	/**
	 * When true, the main screen skips take, repeat, paging, line, max-bet, bet-step and chip
	 * areas; reset-bet and auto-play arrows still respond.
	 */
	private static boolean canGambleOption = false;
	
	//getting the clicked cell data
	int clicked[] = new int[3];
	/**
	 * Box picks 1 to 4, filled in click order at index counterClickedMe.
	 */
	int clickedMe[] = new int[4];

	static ImageIcon gameHist = null;

	/**
	 * Screen page: 0 is the main table, 1 to 3 are paged screens that hide owner.cb, and 5 shows
	 * only the take area. From page 0 the area at (60, 490) opens page 1; "next" goes 1 to 2 to 3
	 * to 1, and "back" returns to 0.
	 */
	static int showOrder = 0;

	int selectedBetLine = -1;

	/**
	 * A value of 1 blocks repeat play and reset bet; repeat play sets it to 3.
	 */
	int betOrder = 0;

	static String genieStage = "false";

	/**
	 * Any positive count blocks take, repeat, reset and the final doSelectedAction call.
	 */
	static int freespins = 0;

	static boolean showLines = true;

	static ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
	
	/**
	 * While true, all page and bet handling is skipped; only the refresh-chips icon, bonus close
	 * and pick areas respond.
	 */
	static boolean flagChipsUpdate = false;
	/**
	 * Pending balance that replaces tot_amt_in_game when the refresh icon is clicked.
	 */
	static double newValueChips = 0d;
	

	static boolean betPressed = false;

	static int numScatter = 0;

	/**
	 * Compared with == against 0.1 and 0.9, so it must only be assigned those exact literals for
	 * the tests to match.
	 */
	static double speed = 0.1;

	/**
	 * Incremented on every click and wrapped back to 0 at 25, so it stays in 0 to 24.
	 */
	static int tempVikas = 0;

	private boolean genieStageAnim = false;
	/**
	 * Its length sets the bonus-close rule: autospin is restored only when counter equals length -
	 * 2, here 2.
	 */
	private double[] genieStr = { 0.0d, 0.0d, 0.0d, 0.0d };

	/**
	 * Must be set before monkeyStageAnim becomes true, since its length bounds how many boxes can
	 * be picked.
	 */
	private double[] monkeyStr = null;

	private boolean monkeyStageAnim = false;

	/**
	 * Number of the box picked last, 1 to 4.
	 */
	private static int displayCollect = 0;

	/**
	 * Box picks are accepted only while this is 0 or 25; each accepted pick resets it to 0.
	 */
	private static int counterMonkey = 0;
	private static int counterClickedMe = -1;
	private static int counter = -1;

	/**
	 * Cleared when the bonus screen is closed, which blocks both take-win areas afterwards.
	 */
	private static boolean takeEnabled = true;

	/**
	 * Raised by one per click up to 10. A value above 0 blocks the chip toggle and makes repeat
	 * play set spinFlag.
	 */
	private int autospin = 0;

	/**
	 * Copied back into autospin when the bonus screen closes at the counter value noted on
	 * genieStr.
	 */
	private int autospinold = 0;

	/**
	 * Set by repeat play during auto play; while set, bet changes and repeat play are refused.
	 */
	private static boolean spinFlag = false;  

	static boolean isChipClicked = false;
	
	/**
	 * Step index 0 to 5 of the chip that matches the current bet, kept in step with each bet
	 * change below.
	 */
	static int chipCount = 0;

	private boolean allowTake = false;

	/**
	 * Design coordinates of the four pick boxes; each box is 147 by 96 design units, scaled like
	 * the other areas.
	 */
	int[][] _posClickMe = { { 435, 45 }, { 285, 175 }, { 580, 175 },
			{ 435, 291 } };

	/**
	 * Every area is defined in design units and multiplied by maxWidth or maxHeight. On a 2000 by
	 * 1162 screen both factors are 2, so the take area at (596, 498) starts at (1192, 996). The
	 * tests run one after another on a single click, and each hit changes shared state.
	 */
	@Override
	public void mouseClicked(int x, int y) {

		Toolkit tk = Toolkit.getDefaultToolkit();

		scrnsize = tk.getScreenSize();

		// Screen size is written back to the shared config on each click.
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;

		double w = scrnsize.width;
		double h = scrnsize.height;

		double maxWidth = w / 1000;
		double maxHeight = h / 581;

		int amt = 0;

		Rectangle r = null;

		tempVikas++;

		if (tempVikas >= 25) {

			tempVikas = 0;
		}

		if(!flagChipsUpdate){
			
		// Nothing below responds during a bet press or while speed is not 0.1.
		if (showLines && !betPressed) {

			if (speed == 0.1) {

				if (showOrder == 5) {

					// Take-win area used on page 5.
					r = new Rectangle((int) (596 * maxWidth),
							(int) (498 * maxHeight), (int) (171 * maxHeight),
							(int) (56 * maxHeight));

					if (r.getBounds().contains(x, y)) {

						if (isSelected == 0 && showOrder == 5
								&& (selectedVPOption == 0 || selectedVPOption == 19 || selectedVPOption == 18) && showLines
								&& selectedVPOption != 7
								&& bottomPanel.currentBet3 > 0d && winamt > 0d
								&& takeEnabled && speed == 0.1
								&& freespins <= 0) {

							isSelected = 0;

							selectedVPOption = 20;

							genieStageAnim = false;
						}
					}
				
				}
				
				if (showOrder == 0) {

					if (!canGambleOption) {

						// Take-win area on the main page; any one of the last four conditions is
						// enough to allow it.
						r = new Rectangle((int) (596 * maxWidth),
								(int) (498 * maxHeight),
								(int) (63 * maxHeight), (int) (35 * maxHeight));

						if (r.getBounds().contains(x, y)) {

							if (showLines && selectedVPOption != 7
									&& bottomPanel.currentBet3 > 0d
									&& winamt > 0d
									&& takeEnabled
									&& speed == 0.1
									&& freespins <= 0
									&& (genieStageAnim || autospin >= 0
											|| numScatter == 0 || allowTake)) {

								selectedVPOption = 20;

								genieStageAnim = false;
							}
						}

						r = new Rectangle((int) (738 * maxWidth),
								(int) (482 * maxHeight),
								(int) (105 * maxWidth),
								(int) (42 * maxHeight));

						if (r.getBounds().contains(x, y)) {

							// Repeat play is allowed only with no free spins, no spin in progress,
							// no bonus stage and nothing shown as won.
							if (betOrder != 1 && freespins <= 0 && !spinFlag  && genieStage.equals("false") && Double.parseDouble(winDisplay) <= 0d) {

								if (bottomPanel.currentBet3 > 0) {
										
									// Strict comparison: a bet equal to the whole balance is
									// refused.
									if (bottomPanel.currentBet3 < (double) players[0].getPlayerChips()) {

										selectedVPOption = 7;

										betOrder = 3;

										if(autospin>0){
											
											spinFlag = true;
											
										}
										
									} else {

										JOptionPane
												.showMessageDialog(owner,
														"Insufficient funds for repeating the previous play");
									}

								} else {

									JOptionPane.showMessageDialog(null,
											"Min play amount is 2.5");
								}

							}
						}

						r = new Rectangle((int) (60 * maxWidth),
								(int) (490 * maxHeight),
								(int) (100 * maxWidth),
								(int) (23 * maxHeight));

						if (r.getBounds().contains(x, y)) {

							showOrder = 1;
							owner.cb.setVisible(false);
						}

						selectedBetLine = -1;

						// checking for Line 9 ...

						r = new Rectangle((int) (139 * maxWidth),
								(int) (112 * maxHeight),
								(int) (24 * maxHeight),
								(int) (24 * maxHeight));

						if (r.getBounds().contains(x, y)) {

							selectedBetLine = 8;

						}

						// checking for line 3 ...//
						r = new Rectangle((int) (139 * maxWidth),
								(int) (147 * maxHeight),
								(int) (24 * maxHeight),
								(int) (24 * maxHeight));

						if (r.getBounds().contains(x, y)) {

							selectedBetLine = 2;
						}

						// checking for line 5 .../

						r = new Rectangle((int) (139 * maxWidth),
								(int) (182 * maxHeight),
								(int) (24 * maxHeight),
								(int) (24 * maxHeight));

						if (r.getBounds().contains(x, y)) {

							selectedBetLine = 4;

						}

						// checking for line 8 ...//

						r = new Rectangle((int) (139 * maxWidth),
								(int) (210 * maxHeight),
								(int) (24 * maxHeight),
								(int) (24 * maxHeight));

						if (r.getBounds().contains(x, y)) {

							selectedBetLine = 7;

						}

						// checking for line 2//

						r = new Rectangle((int) (139 * maxWidth),
								(int) (241 * maxHeight),
								(int) (24 * maxHeight),
								(int) (24 * maxHeight));

						if (r.getBounds().contains(x, y)) {

							selectedBetLine = 1;

						}

						// checking for line 7 ...//
						r = new Rectangle((int) (139 * maxWidth),
								(int) (277 * maxHeight),
								(int) (24 * maxHeight),
								(int) (24 * maxHeight));

						if (r.getBounds().contains(x, y)) {

							selectedBetLine = 6;

						}

						// checking for line 6//

						r = new Rectangle((int) (139 * maxWidth),
								(int) (307 * maxHeight),
								(int) (24 * maxHeight),
								(int) (24 * maxHeight));

						if (r.getBounds().contains(x, y)) {

							selectedBetLine = 5;

						}

						// checking for line 4 ...//

						r = new Rectangle((int) (139 * maxWidth),
								(int) (340 * maxHeight),
								(int) (24 * maxHeight),
								(int) (24 * maxHeight));

						if (r.getBounds().contains(x, y)) {

							selectedBetLine = 3;

						}

						// checking for line 1//

						r = new Rectangle((int) (139 * maxWidth),
								(int) (370 * maxHeight),
								(int) (24 * maxHeight),
								(int) (24 * maxHeight));

						if (r.getBounds().contains(x, y)) {

							selectedBetLine = 9;

						}

						r = new Rectangle((int) (812 * maxWidth),
								(int) (112 * maxHeight),
								(int) (24 * maxHeight),
								(int) (24 * maxHeight));

						if (r.getBounds().contains(x, y)) {

							selectedBetLine = 17;

						}

						r = new Rectangle((int) (812 * maxWidth),
								(int) (147 * maxHeight),
								(int) (24 * maxHeight),
								(int) (24 * maxHeight));

						if (r.getBounds().contains(x, y)) {

							selectedBetLine = 11;

						}

						r = new Rectangle((int) (812 * maxWidth),
								(int) (182 * maxHeight),
								(int) (24 * maxHeight),
								(int) (24 * maxHeight));

						if (r.getBounds().contains(x, y)) {

							selectedBetLine = 13;

						}

						r = new Rectangle((int) (812 * maxWidth),
								(int) (210 * maxHeight),
								(int) (24 * maxHeight),
								(int) (24 * maxHeight));

						if (r.getBounds().contains(x, y)) {

							selectedBetLine = 16;

						}

						r = new Rectangle((int) (812 * maxWidth),
								(int) (242 * maxHeight),
								(int) (24 * maxHeight),
								(int) (24 * maxHeight));

						if (r.getBounds().contains(x, y)) {

							selectedBetLine = 10;

						}

						r = new Rectangle((int) (812 * maxWidth),
								(int) (277 * maxHeight),
								(int) (24 * maxHeight),
								(int) (24 * maxHeight));

						if (r.getBounds().contains(x, y)) {

							selectedBetLine = 15;

						}

						r = new Rectangle((int) (812 * maxWidth),
								(int) (307 * maxHeight),
								(int) (24 * maxHeight),
								(int) (24 * maxHeight));

						if (r.getBounds().contains(x, y)) {

							selectedBetLine = 14;

						}

						r = new Rectangle((int) (812 * maxWidth),
								(int) (340 * maxHeight),
								(int) (24 * maxHeight),
								(int) (24 * maxHeight));

						if (r.getBounds().contains(x, y)) {

							selectedBetLine = 12;

						}

						r = new Rectangle((int) (812 * maxWidth),
								(int) (370 * maxHeight),
								(int) (24 * maxHeight),
								(int) (24 * maxHeight));

						if (r.getBounds().contains(x, y)) {

							selectedBetLine = 18;

						}

						selectedBetLine = 0;

						r = new Rectangle((int) (474 * maxWidth),
								(int) (498 * maxHeight),
								(int) (100 * maxWidth),
								(int) (52 * maxHeight));

						// The current bet is added back to the balance, so a 100 balance with a
						// 150 bet still allows the 250 maximum.
						if (r.getBounds().contains(x, y) && !spinFlag && Double.parseDouble(winDisplay) <= 0d) {

							if (((double) players[0].getPlayerChips()
									+ bottomPanel.currentBet3) >= 250d) {

								if (bottomPanel.currentBet3 <= 250d) {

									bottomPanel.currentBet3 = 250d;
									
									chipCount = 5;
									
									owner.tryPlayEffect(SoundManager.CHIPS_BETTING);

								}

							} else {

								JOptionPane
										.showMessageDialog(owner,
												"Insufficient Funds for playing with max play amount");
							}

						}

						r = new Rectangle((int) (965 * maxWidth),
								(int) (475 * maxHeight),
								(int) (25 * maxWidth), (int) (25 * maxHeight));

						// Steps the bet up one chip; the bet is always 25 times the chip value.
						if (r.getBounds().contains(x, y) && !spinFlag && Double.parseDouble(winDisplay) <= 0d) {

							// 0.2, 0.5, 1, 2, 5 , 10, 10

							double tempbet = 0.2d;

							// Worked: a bet of 25 picks chip 2, giving 50 and chipCount 3. A bet
							// of 250 stays at 250. A bet not in this table keeps chip 0.2, giving
							// 5.
							if (bottomPanel.currentBet3 == 0d) {

								tempbet = 0.2d;
								
								chipCount = 0;
								
							} else if (bottomPanel.currentBet3 == 5d) {

								tempbet = 0.5d;
								
								chipCount = 1;

							} else if (bottomPanel.currentBet3 == 12.5d) {

								tempbet = 1d;
								
								chipCount = 2;

							} else if (bottomPanel.currentBet3 == 25d) {

								tempbet = 2d;
								
								chipCount = 3;
							
							} else if (bottomPanel.currentBet3 == 50d) {

								tempbet = 5d;
								
								chipCount = 4;

							} else if (bottomPanel.currentBet3 == 125d) {

								tempbet = 10d;
								
								chipCount = 5;

							} else if (bottomPanel.currentBet3 == 250d) {

								tempbet = 10d;
								
								chipCount = 5;

							}

							// The balance left after the current bet must cover the new total;
							// with 100 chips and a bet of 25, 75 covers 50.
							if (((double) players[0].getPlayerChips()
									- bottomPanel.currentBet3) >= (tempbet * 25d)) {

								if ((tempbet * 25d) <= 250d) {

									bottomPanel.currentBet3 = tempbet * 25d;
									
									owner.tryPlayEffect(SoundManager.CHIPS_BETTING);

								} else {

									JOptionPane.showMessageDialog(owner,
											"Maximum play amount is 250.");

								}

							} else {

								JOptionPane
										.showMessageDialog(owner,
												"Insufficient Funds for adding to play amount");
							}

						}

						r = new Rectangle((int) (865 * maxWidth),
								(int) (475 * maxHeight),
								(int) (25 * maxWidth), (int) (25 * maxHeight));

						// Steps the bet down one chip from bet / 25.
						if (r.getBounds().contains(x, y) && !spinFlag && Double.parseDouble(winDisplay) <= 0d) {

							// 0.2, 0.5, 1, 2, 5 , 10, 10

							double tempbet = (bottomPanel.currentBet3 / 25);

							// Worked: a bet of 50 gives 2, so the bet becomes 25 with chipCount 2.
							// A bet of 5 gives 0.2, matches no branch and stays 5. A bet of 0
							// gives 0, fails the test and stays 0.
							if (tempbet > 0.1) {

								if (tempbet >= 10) {

									tempbet = 5;
									
									chipCount = 4;

								} else if (tempbet >= 5) {

									tempbet = 2;
									
									chipCount = 3;

								} else if (tempbet >= 2) {

									tempbet = 1;
									
									chipCount = 2;

								} else if (tempbet >= 1) {

									tempbet = 0.5;
									
									chipCount = 1;

								} else if (tempbet >= 0.5) {

									tempbet = 0.2;
									
									chipCount = 0;

								}

							}

							bottomPanel.currentBet3 = tempbet * 25d;
						}

						r = new Rectangle((int) (888 * maxWidth),
								(int) (475 * maxHeight),
								(int) (59 * maxWidth), (int) (34 * maxHeight));

						// Toggles the chip selector, but only when no auto plays are set.
						if (r.getBounds().contains(x, y) && autospin <= 0) {
							
							if(isChipClicked){
								
								isChipClicked = false;
								
							} else {
								
								isChipClicked = true;
							}

						}

					}

					r = new Rectangle((int) (340 * maxWidth),
							(int) (498 * maxHeight), (int) (100 * maxWidth),
							(int) (52 * maxHeight));

					if (r.getBounds().contains(x, y)) {

						// Resets any bet above zero back to the minimum of 5, chip 0.
						if (bottomPanel.currentBet3 > 0d
								&& betOrder != 1
								&& freespins <= 0
								&& !spinFlag
								&& genieStage.equals("false")
								&& Double.parseDouble(winDisplay) <= 0d) {

							bottomPanel.currentBet3 = 5d;
							
							chipCount = 0;

						}

					}

					// raise the number of auto plays
					r = new Rectangle((int) (315 * maxWidth),
							(int) (513 * maxHeight), (int) (22 * maxWidth),
							(int) (22 * maxHeight));

					if (r.getBounds().contains(x, y) && Double.parseDouble(winDisplay) <= 0d) {

						// Caps auto plays at 10.
						if (autospin < 10) {

							autospin++;
						} else {

							JOptionPane.showMessageDialog(owner,
									"Only 10 auto plays allowed..");
						}

					}

					// lower the number of auto plays
					r = new Rectangle((int) (213 * maxWidth),
							(int) (513 * maxHeight), (int) (22 * maxWidth),
							(int) (22 * maxHeight));

					if (r.getBounds().contains(x, y) && Double.parseDouble(winDisplay) <= 0d) {

						autospin--;
					}

				

				} else if (showOrder == 1) {

					// On the paged screens the same two areas move to the next page or back to the
					// main table.
					r = new Rectangle((int) (740 * maxWidth),
							(int) (489 * maxHeight), (int) (77 * maxWidth),
							(int) (32 * maxHeight));

					if (r.getBounds().contains(x, y)) {

						showOrder = 2;
						owner.cb.setVisible(false);
					}

					r = new Rectangle((int) (54 * maxWidth),
							(int) (492 * maxHeight), (int) (111 * maxWidth),
							(int) (32 * maxHeight));

					if (r.getBounds().contains(x, y)) {

						showOrder = 0;

						owner.cb.setVisible(true);
					}

				} else if (showOrder == 2) {

					r = new Rectangle((int) (54 * maxWidth),
							(int) (492 * maxHeight), (int) (111 * maxWidth),
							(int) (32 * maxHeight));

					if (r.getBounds().contains(x, y)) {

						showOrder = 0;
						owner.cb.setVisible(true);
					}

					r = new Rectangle((int) (740 * maxWidth),
							(int) (490 * maxHeight), (int) (77 * maxWidth),
							(int) (32 * maxHeight));

					if (r.getBounds().contains(x, y)) {

						showOrder = 3;
						owner.cb.setVisible(false);
					}

				} else if (showOrder == 3) {

					r = new Rectangle((int) (740 * maxWidth),
							(int) (490 * maxHeight), (int) (77 * maxWidth),
							(int) (32 * maxHeight));

					if (r.getBounds().contains(x, y)) {

						showOrder = 1;
						owner.cb.setVisible(false);
					}

					r = new Rectangle((int) (54 * maxWidth),
							(int) (490 * maxHeight), (int) (111 * maxWidth),
							(int) (32 * maxHeight));

					if (r.getBounds().contains(x, y)) {

						showOrder = 0;
						owner.cb.setVisible(true);
					}

				}

				// gameHist must already hold an image, since its size sets this area.
				r = new Rectangle((int) (920 * maxWidth),
						(int) (520 * maxHeight), gameHist.getIconWidth(),
						gameHist.getIconHeight());

				if (r.getBounds().contains(x, y) && showOrder != 5) {

					new GameHistory(owner.clientRoom.lobbyFrame,
							gameHistDisplayString);
				}
			}
		}
		}

			// The refresh icon area is scaled only when maximised; otherwise raw design
			// coordinates are used.
			if (isMaximized) {

				r = new Rectangle((int) (10 * maxWidth),
						(int) (474 * maxHeight), imgRefChips.getIconWidth(),
						imgRefChips.getIconHeight());
			} else {

				r = new Rectangle(10, 474, imgRefChips.getIconWidth(),
						imgRefChips.getIconHeight());
			}

			// Applies the pending balance once and clears the flag, so later clicks here do
			// nothing.
			if (r.getBounds().contains(x, y) && flagChipsUpdate) {

				flagChipsUpdate = false;

				tot_amt_in_game = newValueChips;
				players[0].setPlayerChips(tot_amt_in_game);				
				newValueChips = 0d;
			}
			
		
		
		r = new Rectangle((int) (879 * maxWidth),
				(int) (427 * maxHeight), (int) (63 * maxHeight),
				(int) (35 * maxHeight));

		// Closing the bonus screen (speed 0.9) pushes the balance to the player, returns to the
		// main page at speed 0.1 and blocks taking.
		if (r.getBounds().contains(x, y) && speed == 0.9 ) {

			players[0].setPlayerChips(tot_amt_in_game);
			
			speed = 0.1;
			
			isSelected = 0;
			winamt2 = 0d;
			showOrder = 0;
			
			owner.cb.setVisible(true);
			
			takeEnabled = false;
			genieStageAnim = false;
			
			if(counter ==  genieStr.length-2 ){
				
				autospin = autospinold;
			}
		}
		

			// selecting the flowers

			if (genieStageAnim
					&& counter < (clicked.length - 2)
					&& checkInArray(clicked, flowerClicked(x, y) + 1)) {

				// A flower is accepted only once: checkInArray refuses a value already in clicked.
				counter++;

				clicked[counter] = flowerClicked(x, y) + 1;
			}

			// for selecting from those squares

			if (monkeyStageAnim
					&& (counterMonkey == 0 || counterMonkey == 25)
					&& counterClickedMe < (monkeyStr.length - 2)) {

				// Same test for each of the four boxes; checkInArray stops a box from being picked
				// twice.
				r = new Rectangle((int) (_posClickMe[0][0] * maxWidth),
						(int) (_posClickMe[0][1] * maxHeight),
						(int) (147 * maxWidth), (int) (96 * maxHeight));

				if (r.getBounds().contains(x, y) && checkInArray(clickedMe, 1)) {

					counterClickedMe++;
					clickedMe[counterClickedMe] = 1;

					displayCollect = 1;
					counterMonkey = 0;
				}

				r = new Rectangle((int) (_posClickMe[1][0] * maxWidth),
						(int) (_posClickMe[1][1] * maxHeight),
						(int) (147 * maxWidth), (int) (96 * maxHeight));

				if (r.getBounds().contains(x, y) && checkInArray(clickedMe, 2)) {

					counterClickedMe++;
					clickedMe[counterClickedMe] = 2;

					displayCollect = 2;
					counterMonkey = 0;
				}

				r = new Rectangle((int) (_posClickMe[2][0] * maxWidth),
						(int) (_posClickMe[2][1] * maxHeight),
						(int) (147 * maxWidth), (int) (96 * maxHeight));

				if (r.getBounds().contains(x, y) && checkInArray(clickedMe, 3)) {

					counterClickedMe++;
					clickedMe[counterClickedMe] = 3;

					displayCollect = 3;
					counterMonkey = 0;
					
				}

				r = new Rectangle((int) (_posClickMe[3][0] * maxWidth),
						(int) (_posClickMe[3][1] * maxHeight),
						(int) (147 * maxWidth), (int) (96 * maxHeight));

				if (r.getBounds().contains(x, y) && checkInArray(clickedMe, 4)) {

					counterClickedMe++;
					clickedMe[counterClickedMe] = 4;

					displayCollect = 4;
					counterMonkey = 0;
				}

			}
		
		System.out.println("bet : " + bottomPanel.currentBet3);

		isPopUp = false;

		// if game is not running

		if (isSelected == 0 && freespins <= 0) {
			// Runs the chosen action only when nothing is selected and no free spins remain.
			doSelectedAction();
		}
		
		// Repaints after every click so state changes show at once.
		owner.repaint();

	}

	/**
	 * Linear scan that returns true when i is absent and false when it is already present; an
	 * empty array gives true.
	 */
	private boolean checkInArray(int clicked2[], int i) {

		for (int j = 0; j < clicked2.length; j++) {

			if (clicked2[j] == i) {

				return false;
			}
		}

		return true;
	}


}
