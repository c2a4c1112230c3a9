/*
 * Turns mouse clicks on the scaled Rummy Oklahoma Gin 2 table into game actions, with all hit
 * rectangles built from fixed layout coordinates multiplied by maxWidth and maxHeight.
 * mouseClicked tests regions in a fixed order: scoreboard, card-selection link, then the hand and
 * pile controls (only when no response, chip refresh, kick-out or winner is pending), the table
 * list or in-table buttons, and finally panel, report, exit and chip-refresh controls. Most
 * branches only set the shared static state (_selectedMove, selectedVPOption, _rummySelPlyr, the
 * hand lists and flags). The single doSelectedAction call at the end, followed by a repaint, acts
 * on whatever move was chosen.
 */
package com.norbetro;

import com.alredor.game.util.Card;
import com.norbetro.server.ServerProxy;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collections;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;

/*
 * Client side model of the Rummy Oklahoma Gin 2 table. A click on the screen selects,
 * discards, melds, sorts, declares or exits.
 */
public class ClientRummyOklahomaGin2Model extends ClientCasinoModel {
	//MAX SIZE AVAILABLE ON USER SYSTEM
	double maxWidth; 
	/**
	 * Layout scale factors: every rectangle multiplies its layout coordinate by these, so with
	 * maxWidth 1.2 the layout x 975 becomes a screen x of 1170.
	 */
	double maxHeight;
	protected RummyOklahomaGin2RoomSkin skin;
	
	/**
	 * Option code set by clicks before the action runs: 102 when a table is opened, 103 on sitting
	 * in, 110 on standing up, and 104 for every in-game move.
	 */
	static int selectedVPOption = 0;//selected option
	static boolean flagResponseAwaited=false;
	/**
	 * Together with flagResponseAwaited and flagChipsUpdate, this blocks the whole card and pile
	 * section of mouseClicked while true.
	 */
	static boolean flagPlayerKickedOut=false;//====> TRUE WHEN THE PLAYER HAS JOINED A GAME 
	//AND IS SUBSEQUENTLY KICKED OUT DUE TO ONGOING GAME OR SOMETHING ELSE..... 
	
	protected int mouseoverVPOption=-1;//hovered over option
		/**
		 * Chips the player holds at the table; the refresh-chips click sets it to the new chip
		 * value minus the current bet.
		 */
		public double tot_amt_in_game=0;// tot amt in game
		
		/**
		 * Set during knock meld placement as the target meld index and the card name joined by an
		 * apostrophe, for example "2'7H".
		 */
		public String newMeldVal = "";
		
	//GAME HISTORY VARIABLES
		private String gameHistString = "";//STORES THE CARD MOVES
		//END OF GAME HISTORY VARIABLES
		
		static boolean tableFull = false;
		
		 private boolean isMaximized = false;
		 static int cardPosition = 0;
		 
			static private int maxNoPlayers = 0;
			static private int currentCountPlayers = 0;
			static private String playerDet;
			SelectCards selCard = null;
			
			int imgOrAnn = 0;
			
		 boolean reportOn = false;
		 JTextArea reportTB = new JTextArea(5,20);
		 boolean flagMailSent = false;
		 
		 boolean playerSittingOut = false;
		 boolean playerPressedSitOutIn = false; 
		 
		 static String selectedCard = "";
		 static String multiSelectedCard = "";
		 /**
		  * First scoreboard row shown. The scroll arrows keep it between 0 and totalPts[0].size()
		  * minus 6, because six rows are visible.
		  */
		 static int tempMsgCount = 0;
		 
		 /**
		  * Score rows. Only element 0 is read here, for its size, to decide whether the scoreboard
		  * can scroll.
		  */
		 static ArrayList<String> [] totalPts = null;
		 
		 String tempCardStr;
		 ImageIcon imgFirstCard = null ;
		 
		 /**
		  * Running dead-wood total. Clicks on a hand card after a knock, or while holding the
		  * extra card, subtract or add card values here.
		  */
		 static int arrImageDeadWoodCount ;
		 
		 static boolean isKnocked=false;
		 static boolean isGin = false;
		  
		 static boolean openScoreBoard = false;
		 
		 private int cardWidth = 30;
		 private int cardHeight = 45;

		 /**
		  * Screen anchors of the table-list buttons, 35 layout units apart at x 705. The
		  * table-list click tests only the first ten rows.
		  */
		 static int [][] _tablesIconPos = {
			 {705,160},
			 {705,195},
			 {705,230},
			 {705,265},
			 {705,300},
			 {705,335},
			 {705,370},
			 {705,405},
			 {705,440},
			 {705,475},
			 {705,510},
			 {705,545},
			 {705,580}
			
			 };
		 
		 /**
		  * The hand in display order. Entries whose string contains "--" are blank markers that
		  * split the hand into groups, and group order matches the index into arrValidInvalid.
		  */
		 static ArrayList<ImageIcon> arrImage ;		
		 static ArrayList<ImageIcon> oldarrImage ;
		 
		 static boolean makeCardsRegUnclickable=false;
		 
		 /**
		  * Counts clicks in the select-then-move pair: 1 stores the chosen card, 2 moves it. Every
		  * completed or cancelled action resets it to 0.
		  */
		 static byte clickedNo;
		 /**
		  * Raw lists of Integer hand positions selected in multi-select mode. A click toggles the
		  * position in both lists.
		  */
		 static ArrayList arrMultiSelectedCardPosition;
		 static ArrayList arrMulti; 
		 
		 static ArrayList<ImageIcon> arrMultiSelectedImageIcon;
	
		 /**
		  * Cards already laid down in melds during knock placement. A hand card is inserted here
		  * at the clicked meld index.
		  */
		 static ArrayList<ImageIcon> arrResult ;
		 static ArrayList<ImageIcon> oldarrResult ;
		 boolean isMultiSelect = false;
		 
		 boolean isSorted=false;
		 
		 boolean groupsFull = false;
		 
		 static byte validMeldCard;
		 /**
		  * Position of the first-clicked card. It is stored as a byte and set to -1 after a card
		  * is placed in a meld. The discard, knock and declare buttons all read it.
		  */
		 static byte tempClickedCardPosition;
		 static ImageIcon tempCard ;
		 
		 static ImageIcon multitempCard ;
		
		 ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");//image displayed during chips update confirmation
		 /**
		  * Set when a chip refresh is pending. While true, card play is blocked and the refresh
		  * icon applies newValueChips.
		  */
		 static boolean flagChipsUpdate;//FLAG SETTING WHEN CLICKING ON THE REFESH CHIPS IMAGE
		 static double newValueChips;//NEW CHIPS VALUE USED ON REFRESH
		
		//rummy variables
		private static int _tid;
		private static int _pos;
		private	String _declareString = "test";
	
		private boolean isDraw = false;
		private boolean isCommiteDeclare = false;
		//rummy variables end	
		
		private static String _rummySelPlyr;
		private static int _selectedMove;
		private static int _nextMovePos;
		private static int _winnerPos;
		private static int _knockingPlyrId;
		private static int _validDeclPlyID;
		
		/**
		 * With cardNewlyAdded, this stops the player from discarding, knocking with or declaring
		 * with the card just taken from the discard pile.
		 */
		static boolean flagCardFromDiscardPile = false;//==> FLAG FOR PICKING CARD FROM DISCARD PILE
		static String cardNewlyAdded;// CARD STRING ('AS','8C',ETC) FOR THE LAST PICKED UP CARD
		int index; //  index where pos is 
	
		static int playChooseCardSound = 0;
		static long playChooseCardSoundTime;
		/**
		 * Seats already taken at the selected table. It is indexed by the position field of each
		 * player entry.
		 */
		private static boolean posUsed [];
		
		// ===> game history
		private GameHistory gm;
		private boolean isPopUp = false;// ==> is popup of game history open ???
		
		static private long _listEstTime;
		
		static boolean showTag = false;
		
		static int isCardsShown = 0;
		
		static boolean handcardextra = false;
		static boolean handcards = false;
		
		static int cardIndex;
		 
		private static boolean _tableOpen;
		private static int _isPlayer;
		static int _dealerPos;
		static int _rummyPlyrPos;
		
		CardNameField JcardName = new CardNameField();
		
		 public Table500Info[] _tablesInfo = null;
		 
		 ChatMsgBox chatMsgBox = new ChatMsgBox();
		 private JButton msgSend = new JButton(imgMsgSend);
		 
		 /**
		  * One validity code per group, from checkGroupsValidOrNot. Codes 3, 4 and 5 are treated
		  * as a finished meld; 0 and 1 mean the group's cards still count as dead wood.
		  */
		 static int [] arrValidInvalid = null;  
		  
		  /**
		   * Card images looked up by getIndexFromCardName when the sorted hand is rebuilt.
		   */
		  ImageIcon[] imgCards = null;
	

	@Override
	public void mouseClicked(int mouseX, int mouseY) {
		// Hover highlight is dropped on any click so the next repaint does not show a stale
		// option.
		mouseoverVPOption = -1;
		Rectangle r;
		int counter=0;
		
		System.out.println("x : " + mouseX / maxWidth + ", y : " + mouseY
				/ maxHeight);
		System.out.println("arrimage size : " + arrImage.size() + 
				 ", table open : " + _tableOpen + " , showtag : " + showTag + " , iscardss : " + isCardsShown +
				 " , makereg : " + makeCardsRegUnclickable + " , flaghchips : " + flagChipsUpdate + " , flagresp : " + flagResponseAwaited +
				 " , kick out : " + flagPlayerKickedOut + " , Multiselect value : " + isMultiSelect + " , click no: " + clickedNo + " , handcard extra value: " + handcardextra + " , handcard value: " + handcards +
				 " , groups value : " + groupsFull + " , multi select card values are : " + arrMultiSelectedCardPosition);
		
		// The card name tooltip is hidden on every click, whatever region is hit.
		JcardName.setVisible(false);
		
		r = null;

		// While the scoreboard is open, its close box and its up and down arrows are checked
		// first. These do not return, so the same click still goes through the checks below.
		if(openScoreBoard){

			r = new Rectangle((int) (975 * maxWidth), (int) (460 * maxHeight), (int) (15 * maxWidth), (int) (15 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY))
				openScoreBoard = false;				

			r = new Rectangle((int) (980 * maxWidth), (int) (477 * maxHeight), (int) (10 * maxWidth), (int) (10 * maxHeight));			
			// Scrolling works only when there are more than six score rows. Up stops at 0.
			if (r.getBounds().contains(mouseX, mouseY) && totalPts[0].size() > 6){

				if(tempMsgCount > 0)
					tempMsgCount--;

				System.out.println("Upppppppppppppppppppp tempMsgCount : "	+ tempMsgCount);
			}						
				
			r = new Rectangle((int) (980 * maxWidth), (int) (548 * maxHeight), (int) (10* maxWidth), (int) (10 * maxHeight));			
			if (r.getBounds().contains(mouseX, mouseY) && totalPts[0].size() > 6){

				tempMsgCount++;
				
				// The window is clamped to the last six rows. With 10 rows and tempMsgCount going
				// from 4 to 5, 5+6 exceeds 10, so it is set back to 4.
				if((tempMsgCount + 6) > totalPts[0].size())
					tempMsgCount = totalPts[0].size() - 6;
				
					System.out.println("Downnnnnnnnnnnnnnnnnnnnnn tempMsgCount : "	+ tempMsgCount);
			}	
			
		}//END score board													
		
			// This link opens the card-selection window and ends the click before any other region
			// is tested.
			r = new Rectangle((int) (350 * maxWidth), (int) (264 * maxHeight), (int) (80 * maxWidth), (int) (10 * maxHeight));
												
				if (r.getBounds().contains(mouseX, mouseY)) {
						this.selCard = new SelectCards(owner.clientRoom,skin);						
						return;
				}

				// All hand and pile handling is skipped while a server response or chip refresh is
				// pending, after a kick-out, once a winner position is set, or while registration
				// cards are unclickable.
				if (!flagChipsUpdate && !flagResponseAwaited	&& !flagPlayerKickedOut && _winnerPos == -1 && !makeCardsRegUnclickable) {

					// No move is chosen yet. A later branch must set _selectedMove for the final
					// doSelectedAction call to run.
					_selectedMove = -1;
					
					// Hand clicks count only once the cards are shown (state 2) and the tag is
					// displayed.
					if(isCardsShown == 2 && showTag){
					
					 r = new Rectangle((int) (185 * maxWidth), (int) (340 * maxHeight), (int) (900 * maxWidth), (int)((340 + cardHeight) * maxHeight));
		
					 r = new Rectangle((int) (185 * maxWidth), (int) (300 * maxHeight), (int) (900 * maxWidth), (int) (64 * maxHeight));
					
					// The hand strip spans layout x 185 to 1085 and y 300 to 364.
					if (r != null && r.getBounds().contains(mouseX, mouseY)) { 	// CLICK ON ANY OF THE USER's CARDS 
																		//TO SELECT OR DESELECT
						
							clickedNo ++;															//click no increased on every click
							
							// getPosition maps the layout point to a slot, and the hand index is
							// that slot minus 4. For example, a slot of 7 gives hand index 3.
							int cardPosVal = getPosition(mouseX / maxWidth, mouseY / maxHeight);
							cardPosition = cardPosVal - 4;			
							System.out.println("Position------------------------------------------------------>>>  "	+ cardPosition);
							// A click beside the last card, or left of the first, cancels the
							// pending selection.
							if ((cardPosition > arrImage.size() - 1) || (cardPosition < 0)) {
								clickedNo = 0;
								return;
							}
							
							// Returns -1 for a blank group marker, which can never be selected.
							int cardNo = getSingleCardNoFromCardPositionInArray(arrImage, cardPosition);
							
							if (isMultiSelect)								//if multicard selection activated
							{
								if(cardNo==-1)
								{
									clickedNo = 0;
								}
								else
								{

									// Boxing to Integer makes remove(Object) run, so the position
									// value is removed rather than the element at that index.
									if (arrMultiSelectedCardPosition.contains(cardPosition))
										arrMultiSelectedCardPosition.remove(new Integer(cardPosition));
									else arrMultiSelectedCardPosition.add(cardPosition);
								
									if (arrMulti.contains(cardPosition))
										arrMulti.remove(new Integer(cardPosition));
									else arrMulti.add(cardPosition);
								
								}
								
								for(int k = 0; k < arrMultiSelectedCardPosition.size(); k++) {									
									
								// The card name is taken from the icon string: the text after the
								// last slash, cut at the first dot. For example,
								// "images/RummyOklahomaGin2/cards/8C.png" gives "8C".
								multitempCard = arrImage.get(cardPosition);
								String multemp = multitempCard.toString();
								String [] mulCard1 = multemp.split("\\/");									
								String [] mulCard2 = mulCard1[mulCard1.length - 1].split("\\.");									
									multiSelectedCard = mulCard2[0];
									System.out.println("multi select card is ================================================== : "	+ multiSelectedCard);
								}
								
								clickedNo=0;
							}
							else
							{
								
								// A first click records the card image and name. A second click on
								// another position moves that card there.
								if (clickedNo == 1)				// if it's the first click register position and icon
								{									
									tempCard = arrImage.get(cardPosition);		
									String selCard = tempCard.toString();
									String [] selCard1 = selCard.split("\\/");									
									String [] selCard2 = selCard1[selCard1.length - 1].split("\\.");
									selectedCard = selCard2[0];
									System.out.println("single selected card is ******************************* : " + selectedCard);
									System.out.println("****** cardNo:" + cardNo);
									
									// On a blank marker, the click count is reset and the stored
									// position keeps its previous value.
									if(cardNo==-1) // Check if it's a blank card
									{
										clickedNo = 0; 
									}
									else
										tempClickedCardPosition = (byte) cardPosition;
									
									// CALCULATES THE DEAD WOOD AFTER DISCARDING CARD AFTER KNOCK OR GIN
									if (handcardextra || isKnocked ) { 							
										
										String cardName = getSingleCardNameFromCardPositionInArray(arrImage,	tempClickedCardPosition);		
					                    Card card = new Card(cardName);
										// A rank of 11 is counted as 1, so for dead wood that card
										// is worth 1.
										int tempCard = card.getHighBJRank();

										if(tempCard == 11)
											tempCard = 1;
										
										int cardStrIndex = -1;
										
										 int totalMeldVal = 0;
										 int leftMeldVal = 0;
										
										 int tempCheck = 0;
										 String selectMeld = null;
										 
										ImageIcon addCardMeld = arrImage.get(tempClickedCardPosition);
										
										int indexMeld = 0;
									
										// Counts blank markers before the selected card to find
										// its group index. In [AS, 2S, --, 7H, --, KD], clicking
										// KD stops with indexMeld 2.
										for (int i8 = 0; i8 < arrImage.size(); i8++) {
											
											System.out.println("card string name : " + arrImage.get(i8));
											
											if (arrImage.get(i8).toString().contains("--")) // Skips all the blank position elements
					                        {      	
												indexMeld= indexMeld + 1;
					                           	System.out.println("blank card found>>>>>>>>>>>>>>>>>> : " + indexMeld);	
					                           	continue; 
					                      }
											
											if(arrImage.get(i8).equals(addCardMeld)){
												
												int cardIndex = indexMeld;												
												System.out.println("index valuE &&&&&&&&&&&&&&&&&&&&&&&&&&  : " + cardIndex + " , addCardMeld : " + addCardMeld);
												
												break;
											}
										}
									
										int tempVal = arrValidInvalid[indexMeld];
										
										// The card sits in a group with a code other than 0 or 1.
										// The group is rebuilt without the card, and the rest is
										// added to dead wood if it no longer forms a meld.
										if(tempVal != 0 && tempVal != 1){
											
											// rebuild the meld holding the card without it and count its rest as dead wood
											String cardString = getDeclareString(null, arrImage);
											
											// Without this strip, a leading "|" would make the
											// first split element empty and shift every group by
											// one.
											cardString = cardString.startsWith("|") ? cardString.substring(1) : cardString;
											
											// The declare string separates groups with "|" and the
											// cards inside a group with "`".
											String [] cardValues = cardString.split("\\|");
											
											for (int i8 = 0; i8 < cardValues.length; i8++) {
												
												selectMeld = cardValues[i8];
												
												System.out.println("meld values are of " + i8 + "......: " + selectMeld);
												
												if(cardValues[i8].contains(selectedCard)){
													
													cardStrIndex = i8;
													System.out.println("value of index is ---------------------->>>> " + cardStrIndex);
													break;
												}
											}
											
											String [] getMeld = selectMeld.split("`");
											String newMeld = "";
											
											for(int m = 0; m < getMeld.length; m++){
												
												System.out.println("after SPLITTTTTTTTTTTTTTTTTTTTTTTTTTTTT : " + getMeld[m]);
												
												if(!getMeld[m].equals(selectedCard)){
													
													newMeld = newMeld + getMeld[m] + "`";
													
													System.out.println("newwwwwwwwwwww meld of " + m + " is : " + newMeld);
													
													// Validity is rechecked each time a card is
													// appended. tempCheck ends with the code for the
													// whole group minus the selected card.
													int [] newMeldValid = checkGroupsValidOrNot(newMeld);
													
													for (int i8 = 0; i8 < newMeldValid.length; i8++)
														System.out.println("valid invaliDDDDDDDDDDDDDDDDDDD : " + newMeldValid[i8]);
													
													tempCheck = newMeldValid[0];
													
													Card cardsStr = new Card(getMeld[m]);
													int tempMeld = cardsStr.getHighBJRank();
													
													if(tempMeld == 11)
														tempMeld = 1;
													
													// Sums the values of the cards left in the group.
													// For example, with 7H`8H`9H and 9H selected, the
													// total is 7 plus 8, which is 15.
													totalMeldVal += tempMeld;
													
													System.out.println(" temp meld is ............................... " + totalMeldVal);
												}
												else{
													getMeld[m] = "";
													System.out.println("enetrrRRRRRRRRRRRRRRRRRRRRRRR : " + getMeld[m]);
												}
											}
											
											// The remaining cards count as dead wood only when
											// they no longer score as a meld (code 0 or 1).
											if(tempCheck == 0 || tempCheck == 1){
												
												arrImageDeadWoodCount = arrImageDeadWoodCount + totalMeldVal;
												
												System.out.println("mouse clicKKKKKKKKKKKKKKKKKKKKK deadwood copy : " + arrImageDeadWoodCount);
											}
										}
										else{
											
											// The selected card is in a group that is not a meld,
											// so its own value leaves the dead-wood total.
											arrImageDeadWoodCount = arrImageDeadWoodCount - tempCard;
										
											String [] tempArray = new String[arrImage.size()];
																			
											// tempCardStr holds the groups as "|"-separated text,
											// and indexMeld picks the selected card's group from
											// it.
											String[] temp = tempCardStr.split("\\|");
											 
											for (int i8 = 0; i8 < temp.length; i8++) {									
												tempArray[i8] = temp[i8];								
												System.out.println("8888888888888888888 i : " + i8 + " , tempArray[i] : " + tempArray[i8]);
											}
											
											String str = tempArray[indexMeld];
																					
											String [] str1 = tempArray[indexMeld].split("\\`");
									
										// Sized one smaller than the group, so the selected card
										// must appear exactly once in it.
										String [] str2 = new String[str1.length - 1];
										String str3 = "";
																	
										int val = 0;
										int val1 = 0;
										
										int index = 0;
										
										for(int j = 0; j < str1.length; j++){
											
											if(!str1[j].equals(selectedCard)){
												
												str2[index++] = str1[j];
												
												str3 = str1[j];
												
												Card card1 = new Card(str3);					
												val = card1.getHighBJRank();
												
												if(val == 11)
													val = 1;
												
												val1 += val;				
												
												System.out.println("string =========== " + str3 + " , val : " + val + " , val1 : " + val1 + " , str2 : " + str2);
												
											}							
										}									
																						
										CheckPureRuns(str2); //checks if meld is perfect 						
										CheckIfSets(str2); // checks if meld is perfect
										
										System.out.println("CheckIfSets(str2) : " + CheckIfSets(str2) + " , CheckPureRuns(str2) : " + CheckPureRuns(str2) + 
												" , CheckImPureRuns(str2) : " + CheckImPureRuns(str2));
										
										// If the cards left after removal form a pure run or a
										// set, their sum also leaves dead wood. For example,
										// 4S`5S`6S`KD with KD selected removes 15 more.
										if(CheckPureRuns(str2)  || 	CheckIfSets(str2) )
											arrImageDeadWoodCount = arrImageDeadWoodCount - val1;										
										               
										System.out.println("clickkkk  1111111111 deadwood : " + arrImageDeadWoodCount);							
									}
									}
								} 
								
								else if (clickedNo == 2)            //if it's the second click do the following operations *****VERY
																	//IMPORTANT****
								{
									
									// The stored position may be stale if the hand shrank since
									// the first click. In that case the move is cancelled.
									if(tempClickedCardPosition > (arrImage.size() - 1)){
										clickedNo=0;
										return;
									}
									
									// Moves the card. The byte index widens to int, so removal is
									// by index. From position 2 to position 5, the list shifts
									// left before the insert at 5.
									arrImage.remove(tempClickedCardPosition);

									arrImage.add(cardPosition,tempCard);

									// Removes stray blanks after the rearrangement, so that group
									// indexes stay in line with arrValidInvalid.
									arrImage=getCleanedList(arrImage);

									
									tempCard = null;
			
									clickedNo = 0;
								}
							}
						}
			}// END card click
				
				// In the lobby view, a click on one of the first ten valid table rows opens that
				// table as a viewer.
				if (!_tableOpen) {
					for (int i = 0; i < 10; i++) {
						r = new Rectangle((int) (_tablesIconPos[i][0] * maxWidth), (int) (_tablesIconPos[i][1] * maxHeight), (int) (101 * maxWidth),
								(int) (32 * maxHeight));
						if (r.getBounds().contains(mouseX, mouseY) && _tablesInfo[i]._valid) {
							_selectedMove = 0;
							// Table details and seat usage are reloaded only when a different
							// table is chosen. Reopening the same table keeps the earlier state.
							if (i != _tid) {
								_tid = i;
								currentCountPlayers = _tablesInfo[i].getCountCurrentPlayers();
								maxNoPlayers = _tablesInfo[i].getMaxPlayers();
								playerDet=_tablesInfo[i].getDetailsCurrentPlayers();
								
								// When the player count equals the maximum, the table is marked
								// full.
								if(currentCountPlayers == maxNoPlayers)
									tableFull = true;
							  	if(playerDet != null){
							  		// Player details hold one entry per player separated by "|",
							  		// with fields separated by "`". The third field is the seat
							  		// position.
							  		String[] str = playerDet.split("\\|");
							  		for(int k=0;k<str.length;k++){
							  			String[] playerDetails = str[k].split("\\`");
										for (int j = 0; j < playerDetails.length; j++) {
											int player_pos = Integer.parseInt(playerDetails[2]);
											posUsed[player_pos] = true;
										}
							  		}
								}
								// Seat is reset because the player has not sat at the newly chosen
								// table.
								_pos = -1;
							}
							// A player value of 0 means watching; the stand-up and sit-in buttons
							// respond only when it is 1.
							_isPlayer = 0;
							selectedVPOption = 102;
							_tableOpen = true;
							msgSend.setVisible(true);
							chatMsgBox.setVisible(true);
							break;
						}
					}
				} else {

					// ===> CLICK ON GAME RULES
					r = new Rectangle((int) (935 * maxWidth), (int) (380 * maxHeight), (int) (50 * maxWidth), (int) (30 * maxHeight));
					
					if (r.getBounds().contains(mouseX, mouseY)) {
						new GameRules(owner.clientRoom.lobbyFrame, strRules);
						return;
					}
					//END
					
					//===> CLICK ON VIEW HISTORY
					r = new Rectangle((int) (935 * maxWidth), (int) (415 * maxHeight), (int) (50 * maxWidth), (int) (30 * maxHeight));
					
					// Only one history window stays open; the old one is disposed before a new one
					// is built from gameHistString.
					if (r.getBounds().contains(mouseX, mouseY)) {
						if (gm != null)
							gm.dispose();
						gm = new GameHistory(owner.clientRoom, gameHistString);
					}
					//END
					
					//CLICK ON SHOW STATISTICS	 	
					
						r = new Rectangle((int) (935 * maxWidth), (int) (525 * maxHeight), (int) (60 * maxWidth), (int) (30 * maxHeight));
						if (r.getBounds().contains(mouseX, mouseY))									
							openScoreBoard = true;
				
					// END	
					
					// ===> CLICK ON STAND UP
					
					if (_isPlayer == 1) {
						// Standing up closes the table view, clears dealer, seat and player
						// positions to -1, and records the time for the lobby listing.
						r = new Rectangle((int) (10 * maxWidth), (int) (260 * maxHeight), (int) (50 * maxWidth),
								(int) (30 * maxHeight));
						if (r.getBounds().contains(mouseX, mouseY)) {
							_tableOpen = false;
							selectedVPOption = 110;
							_listEstTime = System.currentTimeMillis();
							SoundManager.stopAudio(SoundManager.rummyjointable);
							owner.tryPlayEffect(SoundManager.rummybacklobby);							
							_dealerPos = -1;	
							_pos = -1;
							_rummyPlyrPos=-1;
							msgSend.setVisible(false);
							chatMsgBox.setVisible(false);
						}
					}

					// END stand up

					//CLICK ON SIT IN
					if (_isPlayer == 1) {
						r = new Rectangle((int) (10 * maxWidth), (int) (300* maxHeight), (int) (50 * maxWidth),
								(int) (30 * maxHeight));
						if (r.getBounds().contains(mouseX, mouseY)) {

							// Sitting in requires chips at least equal to the table ante.
							// Otherwise a dialog is shown and no move is sent.
							if(players[0].getPlayerChips() >= _tablesInfo[_tid].getAnte()){
								// Game state is reset before move 128 and option 103 are queued,
								// and the player value becomes 2.
								initGame();
								_selectedMove = 128;
								_isPlayer = 2;
								selectedVPOption = 103;

								owner.tryPlayEffect(SoundManager.rummyjointable);
							}
							else {

								JOptionPane.showMessageDialog(new JFrame(), "Don't have enough chips!!!!");																		
							}
						}
					} 
					// END sit in	
					
					//rummy buttons start 
					
					if(isCardsShown == 2 && showTag) {				
						
						// Discard is available only when holding the extra card, with either one
						// card clicked on your turn or exactly one card multi-selected.
						if((handcardextra && _pos == _nextMovePos && clickedNo == 1)||
								(( handcardextra && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1))){
						
							System.out.println("hand card: " + handcardextra + " , position : " + _pos + " , next move : " + _nextMovePos + " , click value : " + clickedNo + " , multiselect card : " + arrMultiSelectedCardPosition);
								
						//CLICK ON DISCARD BUTTON
						r = new Rectangle((int) (270 * maxWidth), (int) (525 * maxHeight), (int) (50 * maxWidth), (int) (30 * maxHeight));
						if (r.getBounds().contains(mouseX, mouseY)) {							
																		
							ImageIcon discardedImage ;
							
						// A single multi-selected card is used as the discard. Multi-select is
						// then closed so the selection is not reused.
						if(handcardextra && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1) {
							
							tempClickedCardPosition = (byte) Integer.parseInt(arrMultiSelectedCardPosition.get(0).toString());
						System.out.println("value of temp click card position is: ========================= " + tempClickedCardPosition);
							discardedImage = arrImage.get(tempClickedCardPosition);
							
							arrMultiSelectedCardPosition.clear();
							
							isMultiSelect = false;
						}
						else
							discardedImage = arrImage.get(tempClickedCardPosition);
							
						    String tempImg = discardedImage.toString();
						    
						    String[] tempImg2 = tempImg.split("\\/");
						    
						    String[] tempImg3 = tempImg2[tempImg2.length - 1].split("\\.");
						    
						    _rummySelPlyr = tempImg3[0];																						
						    
						System.out.println("card to be discarded is : ------------------------->>> " + tempImg3[0] + " and rummy value is : " + _rummySelPlyr);
			
						    // The card taken from the discard pile cannot go straight back (names
						    // are compared ignoring case). The move is cleared and the click ends.
						    if(flagCardFromDiscardPile && _rummySelPlyr.compareToIgnoreCase(cardNewlyAdded) == 0) {
						    	_rummySelPlyr = "-1";
						    	 JOptionPane.showMessageDialog(null, "You cannot discard card obtained from discard pile!!!");
						    	 return;
						    }
						    						    
									// The card leaves the hand now, and the state switches from
									// holding the extra card back to the normal hand before move 4
									// is queued.
									arrImage.remove(tempClickedCardPosition);									
									arrImage=getCleanedList(arrImage);									
									
									clickedNo = 0;
									
									handcardextra = false;								
								handcards = true;
								
								flagCardFromDiscardPile = false;
								cardNewlyAdded = null;
								playChooseCardSound = 0;
								playChooseCardSoundTime = -1;
								SoundManager.loopTest();
								SoundManager.stopAudio(SoundManager.rummychoosecard);
								SoundManager.stopAudio(SoundManager.rummyplsdiscard);
								owner.tryPlayEffect(SoundManager.rummycarddiscard);
								selectedVPOption = 104;				
								_selectedMove = 4;
								}
						}// END DISCARD	
																		
						r = new Rectangle((int) (450 * maxWidth), (int) (210 * maxHeight), (int) (40 * maxWidth),
						(int) (50 * maxHeight));
						
						// Pile click on your turn, before any knock or gin, with a normal hand.
						if (handcards && _pos == _nextMovePos && !isKnocked && !isGin && r.getBounds().contains(mouseX, mouseY)) {
						
							// While a first card is on offer, taking it sends move 1 with
							// selection "1" and marks the card as coming from the discard pile.
							if(imgFirstCard != null && _pos == _nextMovePos){
								System.out.println("Clicking first card");													
								_selectedMove = 1;								
								selectedVPOption = 104;													
								_rummySelPlyr = "1";
								clickedNo = 0;	
								flagCardFromDiscardPile = true;
							}
							else{
								System.out.println("Clicking discarded card");
							// Otherwise the discard pile top is taken as move 2 with "1", and the
							// discard restriction is armed through flagCardFromDiscardPile.
							_selectedMove = 2;
							playChooseCardSound = 0;
							playChooseCardSoundTime = -1;
							SoundManager.loopTest();
							SoundManager.stopAudio(SoundManager.rummychoosecard);
							SoundManager.stopAudio(SoundManager.rummyplsdiscard);
							owner.tryPlayEffect(SoundManager.rummydiscardcard);
							selectedVPOption = 104;				
							_rummySelPlyr = "1";
							clickedNo = 0;
							flagCardFromDiscardPile = true;
							cardNewlyAdded = null;
							arrImage=getCleanedList(arrImage);
							}
							
						} // end DISCARD CARD PILE AND FIRST CARD FROM STOCK (450 BUTTON)
						
						r = new Rectangle((int) (370 * maxWidth), (int) (210 * maxHeight), (int) (cardWidth * maxWidth),
								(int) (cardHeight * maxHeight));
						
						// Stock draw: allowed only when no first card is on offer and both seat
						// and turn positions are set. It queues move 2 with selection "0".
						if (handcards && _pos >= 0 && _nextMovePos >= 0 && _pos == _nextMovePos && imgFirstCard == null && !isKnocked && !isGin &&
								r.getBounds().contains(mouseX, mouseY)) {
							
							playChooseCardSound = 0;
							playChooseCardSoundTime = -1;
							SoundManager.loopTest();
							SoundManager.stopAudio(SoundManager.rummychoosecard);
							SoundManager.stopAudio(SoundManager.rummyplsdiscard);
							owner.tryPlayEffect(SoundManager.rummyfreshcard);
							selectedVPOption = 104;
							
							_selectedMove = 2;
							_rummySelPlyr = "0";
							clickedNo = 0;							
							flagCardFromDiscardPile = false;
							cardNewlyAdded = null;
							
						} // end CLICK FRESH CARD FROM STOCK
												
						// Once the hand has ten or more blank markers, multi-select, grouping and
						// meld placement stop responding.
						if(!groupsFull){	if (isSorted && !isMultiSelect ) {
																					
											r = new Rectangle((int) (160 * maxWidth), (int) (525 * maxHeight), 
													(int) (50 * maxWidth), (int) (30 * maxHeight));
										
											if (r.getBounds().contains(mouseX, mouseY)) {
												// Each activation starts with fresh lists, so
												// earlier selections are dropped.
												isMultiSelect = true;
												arrMultiSelectedCardPosition = new ArrayList();
												arrMultiSelectedImageIcon = new ArrayList();
												
												}
										}// END multiselect code
						
													
												// Code for sortable group functionality
												if (isSorted == true
												   && isMultiSelect == true
												   && arrMultiSelectedCardPosition.size() > 1
												   ) {
												
													r = new Rectangle((int) (210 * maxWidth), (int) (525 * maxHeight), 
															(int) (50 * maxWidth), (int) (30 * maxHeight));
																								
													if (r.getBounds().contains(mouseX, mouseY)) 
													{
														isMultiSelect = false;
														
														// Hand and selection are turned into card numbers.
														// Each selected number removes one matching entry
														// from the main list, which keeps blanks as -1.
														ArrayList intMainArrList = getCardNoFromImageIconList(arrImage,false);
														
														arrMultiSelectedImageIcon = getArrayImageIconFromSequenceNos(arrMultiSelectedCardPosition,arrImage);

														ArrayList intArrMultiSelect = getCardNoFromImageIconList(arrMultiSelectedImageIcon,false);
														
														for(int i=0;i<intArrMultiSelect.size();i++)
														{
															if(intMainArrList.contains(intArrMultiSelect.get(i)))
															{
																	intMainArrList.remove(intArrMultiSelect.get(i));

															}
														}
														
														arrImage.clear(); //[clears current imagearraylist]

														// The blank count is checked before the new group is
														// added. At ten or more blanks, further grouping is
														// closed off.
														int occurrences=Collections.frequency(intMainArrList,-1);
														if (occurrences>=10)
															groupsFull=true;														
														
														arrImage = convertIntArrayIntoImageIcon(intMainArrList);
														
														// The hand is rebuilt from the remaining numbers,
														// and the selected cards are added back as a new
														// group.
														arrImage = addNewGroup(arrImage,arrMultiSelectedImageIcon);

														arrMulti.clear();

													}										
												}// END SECOND CLICK ACTION
											
											// After a knock, a selected card can be moved from the
											// hand into one of the laid-down melds shown along the
											// top.
											if(isKnocked){ 
												System.out.println("========================= tempclick card : " + tempClickedCardPosition + " , position : " + _pos + " , next move : " + _nextMovePos + " , is multiselect : " + isMultiSelect);
												// Show meld code below
												if(((tempClickedCardPosition > -1) && 
														(_nextMovePos == 111)&& !isMultiSelect) || 
														(arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1)) 
												{				
													// Shallow copies of the hand and meld lists are
													// taken before the move changes them.
													oldarrImage = (ArrayList) arrImage.clone();													
													oldarrResult = (ArrayList) arrResult.clone();
													
													int _xIndexVal = -1;
													int _yIndexVal = -1;

													r = new Rectangle((int) (140 * maxWidth), (int) (100 * maxHeight),
															(int) (140 + 750 * maxWidth), (int) (145 * maxHeight));
													
													if (r.getBounds().contains(mouseX, mouseY)) {
														
														// Turns the layout x into a meld slot. For example,
														// x 250 gives (250-160)/30 = 3, so meldIndex2 is 2.
														int xCordVal = (int) (((mouseX / maxWidth - 160) / 30));
														int yCordVal = (int) (((mouseY / maxHeight - 140) / 45));

														
														int meldIndex2 = xCordVal - 1;
														
														System.out.println("oneeeeeeeeeeeeee meld index 2 value is: " + meldIndex2);
														
														_rummySelPlyr = "";

														// Without this guard, a stale selection past the end
														// of the hand would make the get below throw.
														if(tempClickedCardPosition >= arrImage.size())
														{
															return;
														}
																											
														ImageIcon addCardMeld = arrImage.get(tempClickedCardPosition);
														
														String CardMeld = addCardMeld.toString();
				
														String [] CardMeld2 = CardMeld.split("\\/");
																					
														String [] CardMeld3 = CardMeld2[CardMeld2.length - 1].split("\\.");															
														
														System.out.println("card add to be added in meld is :--------------------------------------- " + CardMeld3[0]);
														
														int indexMeld = 0;
													
														for (int i8 = 0; i8 < arrImage.size(); i8++) {

															System.out.println("enter............................ >>>>>>>>>> " + arrImage.get(i8));
															
															if (arrImage.get(i8).toString().contains("--")) // Skips all the blank position elements
									                        {      										                          
																indexMeld++;
									                           	System.out.println("One Blank Card >>>>>>>>>>>>>>>>>>> : " + indexMeld);	
									                          	continue;
									                      }
															
															if(arrImage.get(i8).equals(addCardMeld)){
																
																int cardIndex = indexMeld;												
																System.out.println("CARDDDDDDDD index value %%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%% : " + cardIndex);
																break;
															}
														}
													
														int tempVal = arrValidInvalid[indexMeld];
														
														System.out.println("TEMP valuEEEEEEEEEEEEEEEEEEEEEEEEEEE : " + tempVal);
														
														// Cards from a group already coded 3, 4 or 5 are
														// refused. The codes are recomputed and the
														// selection is cleared.
														if(tempVal == 3 ||	tempVal == 4 || tempVal == 5){
														
														JOptionPane.showMessageDialog(null, "It is already a proper Meld.....No need to adjust.");
																												
														arrValidInvalid = checkGroupsValidOrNot(getDeclareString(null, arrImage));
						
														clickedNo = 0;
													}
														else {
														
														// The card leaves the hand and is inserted into
														// arrResult at the clicked index. The meld list is
														// then cleaned and the hand compacted.
														arrImage.remove(tempClickedCardPosition);
														
														ImageIcon cardMeld = arrResult.get(meldIndex2);																												

														String cardMeldstr = cardMeld.toString();
			
														String [] cardMeldstr2 = cardMeldstr.split("\\/");
																													
														String [] cardMeldstr3 = cardMeldstr2[cardMeldstr2.length - 1].split("\\.");
														
														System.out.println("upper clicked card value is :********************************* " + cardMeldstr3[0]);															
														
														newMeldVal = meldIndex2 + "'" + CardMeld3[0];														
														
														System.out.println("rummy sel player value :================================= " + newMeldVal);
														
														if (!newMeldVal.isEmpty()) {
															
															String[] newMeldString = newMeldVal.split("\\'");
															System.out.println("new meld string ............................. " + newMeldString[1]);
															arrResult.add(meldIndex2,Utils
																	.getIcon("images/RummyOklahomaGin2/cards/"
																			+ newMeldString[1] + ".png"));
															// The inserted card image is scaled to the card size
															// (30 by 45 layout units) times the screen factors.
															arrResult.get(meldIndex2).setImage(Scalr.resize(arrResult.get(meldIndex2), (int) (cardWidth * maxWidth), 
																	(int) (cardHeight * maxHeight), null));

														} 																								
														
														// The stored position is cleared so that the next
														// placement needs a new selection.
														tempClickedCardPosition = -1;
														selectedVPOption = 104;
														clickedNo = 0;
														tempVal = 0;
														validMeldCard = 1;
														arrResult = getArrayResultList(arrResult);
														
														arrImage=getCleanedList(arrImage);														
														}
													} 
												}
											}										
										} //END !groupsFull
							
									//Sort cards function
											
							if(!isSorted){										  												
									// Sort button, shown until the hand is first sorted. It
									// rebuilds the hand from card numbers in the order given by
									// makeSortedGroup.
									r = new Rectangle((int) (150 * maxWidth), (int) (525 * maxHeight), 
													(int) (50 * maxWidth), (int) (30 * maxHeight));
												
													if (r.getBounds().contains(mouseX, mouseY)) 																		
													{
														
														if(arrImage.size()>0)
														{

															isSorted=true;							

															ArrayList newArr= getCardNoFromImageIconList(arrImage,false);
															newArr = makeSortedGroup(newArr);
															arrImage.clear();
															for (int i=0;i<newArr.size(); i++)
															{
																String arrVal=newArr.get(i).toString();
																// Each number becomes a Card whose name selects the
																// image and becomes its description, so that name
																// extraction by string splitting works on sorted
																// cards.
																Card card = new Card(Integer.parseInt(arrVal));
																String strCard=card.toString();
																arrImage.add(i,imgCards[getIndexFromCardName(strCard)]);
																arrImage.get(i).setDescription(strCard);															
															}
														}																																

														clickedNo=0;
														isMultiSelect = false;
														// Any multi-selection refers to positions from
														// before the sort, so it is cleared.
														if(arrMultiSelectedCardPosition!=null)
														{
															arrMultiSelectedCardPosition.clear();
														}
																								
													}
													// This cleanup runs on every click while the hand is
													// unsorted, not only when the sort button is hit.
													arrImage=getCleanedList(arrImage);
													getDeclareString(arrImage, arrResult);
											}// END sort cards()

									// CLICK ON PASS
									if(imgFirstCard != null && _pos == _nextMovePos){
										
										r = new Rectangle((int) (10 * maxWidth), (int) (300 * maxHeight), (int) (84 * maxWidth),
												(int) (28 * maxHeight));
										if (r.getBounds().contains(mouseX, mouseY)){
											
											System.out.println("Clicking Pass");
											_selectedMove = 1;
											selectedVPOption = 104;												
											_rummySelPlyr = "0";
											clickedNo = 0;
											flagCardFromDiscardPile = false;											
										}
									}
	
									// DRAW OPTION DEFAULT SELECTION
									if (isDraw) {
										r = new Rectangle((int) (330* maxWidth), (int) (525 * maxHeight), (int) (50 * maxWidth), (int) (30 * maxHeight));
										if (r.getBounds().contains(mouseX, mouseY)) {
											System.out.println("Clicking Draw");
											_selectedMove = 256;
											selectedVPOption = 104;						
											_rummySelPlyr = "0";
											clickedNo = 0;
											flagCardFromDiscardPile = false;
											arrImage=getCleanedList(arrImage);
											_declareString = getDeclareString(arrImage, arrResult);
											
											
											isDraw = false;
										}
									}
	
																		
									// Knock: on your turn, once no first card is on offer, and
									// before anyone has knocked. It discards the first-clicked
									// card as move 16.
									if (imgFirstCard == null && _pos == _nextMovePos && !isKnocked) { // CLICK KNOCK ACTION

										r = new Rectangle((int)(710*maxWidth),(int) (525 * maxHeight),(int) (50*maxWidth), (int) (30 * maxHeight));																		
										
										if (r.getBounds().contains(mouseX, mouseY)) {												

										// Uses the card picked by an earlier first click in the
										// hand.
										ImageIcon discardedImage = arrImage.get(tempClickedCardPosition);
										
										String tempImg = discardedImage.toString();
								    
										String[] tempImg2 = tempImg.split("\\/");
									    
										String[] tempImg3 = tempImg2[tempImg2.length - 1].split("\\.");
										    
										_rummySelPlyr = tempImg3[0];
										 
										    if(flagCardFromDiscardPile && _rummySelPlyr.compareToIgnoreCase(cardNewlyAdded) == 0) {
										    	_rummySelPlyr = "-1";
										    	 JOptionPane.showMessageDialog(null, "You can't discard card obtained from discard pile!!!");
										    	 return;
										    }
										    
										    flagCardFromDiscardPile = false;
											cardNewlyAdded = null;
									
										_selectedMove = 16;
										selectedVPOption = 104;					
										
										// The knock card leaves the hand before the declare string
										// is rebuilt, so that string describes the remaining
										// groups only.
										arrImage.remove(tempClickedCardPosition);
										
										if (arrImage.size() > 0)
											_declareString = getDeclareString(arrImage,arrResult);
										clickedNo = 0;

										// Setting isKnocked closes off the pile clicks and the
										// knock button, and routes hand clicks through dead-wood
										// recalculation.
										isKnocked = true;
										
										handcardextra = false;								
									handcards = true;
								}
									}	//END KNOCK OPTION
					
					//----------for DECLARE ME

							if(handcardextra && clickedNo == 1 ||(( handcardextra && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1))){
													if(_pos == _nextMovePos){
														
														r = new Rectangle((int) (650 * maxWidth), (int) (525 * maxHeight), (int) (50 * maxWidth),
														(int) (30 * maxHeight));
																							
												        if (r.getBounds().contains(mouseX, mouseY)) {
												        	ImageIcon discardedImage ;
												        			     
												        			  discardedImage = arrImage.get(tempClickedCardPosition); 
												        			             
												        			             String tempImg = discardedImage.toString();
												        			                     
												        			            String[] tempImg2 = tempImg.split("\\/");
												        			            
												        			            String[] tempImg3 = tempImg2[tempImg2.length - 1].split("\\.");
												        			            
												        			            _rummySelPlyr = tempImg3[0];
												        			    
												        			            if(flagCardFromDiscardPile && _rummySelPlyr.compareToIgnoreCase(cardNewlyAdded) == 0) {
												        			            	_rummySelPlyr = "-1";
												        			            	 JOptionPane.showMessageDialog(null, "You can't discard card obtained from discard pile!!!");
												        			            	 return;
												        			            }
												        			    
												        			            flagCardFromDiscardPile = false;
												        						cardNewlyAdded = null;
												        						
												        		_selectedMove = 8;
												        		playChooseCardSound = 0;
												        		playChooseCardSoundTime = -1;
												        		SoundManager.loopTest();
												        		SoundManager.stopAudio(SoundManager.rummychoosecard);
												        		SoundManager.stopAudio(SoundManager.rummyplsdiscard);
												        		owner.tryPlayEffect(SoundManager.rummydeclareanddiscard);
												        		selectedVPOption = 104;
														
												    			arrImage.remove(tempClickedCardPosition);
														
																arrImage=getCleanedList(arrImage);
																
																if (arrImage.size() > 0)
																	_declareString = getDeclareString(arrImage,arrResult);
																
																clickedNo = 0;
																
																// The meld list is compacted after the hand change,
																// before the normal-hand state is restored.
																arrResult = getArrayResultList(arrResult);
																
																handcardextra = false;								
																handcards = true;
																
														}
													}// end declare and discard	
											}
								else
									if((isKnocked && _pos != _knockingPlyrId)||(isGin && _pos != _validDeclPlyID)){
										
										if(!isCommiteDeclare){
										
									r = new Rectangle((int) (770 * maxWidth), (int) (525 * maxHeight), (int) (50 * maxWidth), (int) (30 * maxHeight));
																	
									if (r.getBounds().contains(mouseX, mouseY)) {
										
										_selectedMove = 32;
										playChooseCardSound = 0;
										playChooseCardSoundTime = -1;
										SoundManager.loopTest();										
										SoundManager.stopAudio(SoundManager.rummyplsdiscard);
										SoundManager.stopAudio(SoundManager.rummychoosecard);
										owner.tryPlayEffect(SoundManager.rummydeclareonly);
										selectedVPOption = 104;
										_rummySelPlyr = "-1"; // No rummy card is discarded
										clickedNo = 0;

										System.out.println("Sending message from paintDeclareTimer");
										
										
										arrImage=getCleanedList(arrImage);
										if (arrImage.size() > 0)
											_declareString = getDeclareString(arrImage,arrResult);																			
										
										_selectedMove = 32;
										
										// The declare is sent at once, and isCommiteDeclare then
										// keeps this button from responding again.
										doSelectedAction();
										
										isCommiteDeclare = true;
										}								
									}// end click declare
								}	
						} // ===> IF CLICK ON ANY CARD  WHEN CARDS ARE DISTRIBUTED
					}
				}
							
						// These two small buttons switch the panel between image mode (0) and
						// announcement mode (1). A third button sets it to -1.
						r = new Rectangle((int) (463 * maxWidth), (int) (452 * maxHeight), 
								(int) (30 * maxWidth),(int) (20 * maxWidth));
						if (r.getBounds().contains(mouseX, mouseY)) {
							if(imgOrAnn == 1)
								imgOrAnn = 0;						
						}

						r = new Rectangle((int) (390 * maxWidth), (int) (452 * maxHeight), 
								(int) (30 * maxWidth),(int) (20 * maxWidth));
						
						if (r.getBounds().contains(mouseX, mouseY)) {
						
							if(imgOrAnn == 0)
								imgOrAnn = 1;
						}		
						
						
						r = new Rectangle((int) (615 * maxWidth), (int) (455 * maxHeight), 
								(int) (15 * maxWidth),(int) (15 * maxWidth));
						if (r.getBounds().contains(mouseX, mouseY)) {
							imgOrAnn = -1;			
						}					
						
						r = new Rectangle((int) (5 * maxWidth), (int) (135 * maxHeight), 
								(int) (60 * maxWidth),(int) (30 * maxWidth));
						
						// Sit-out and sit-in share one button. The move is 1024 when seated and
						// 2048 when sitting out, and the pressed flag ignores further presses
						// while it is set.
						if (r.getBounds().contains(mouseX, mouseY) && !playerPressedSitOutIn) { // SIT OUT IN BUTTON CLICK					
							
							playerPressedSitOutIn = true;
							
							if(!playerSittingOut)
								_selectedMove = 1024;
							else _selectedMove = 2048;
							
							selectedVPOption = 104;
							clickedNo = 0;
						} // END SIT OUT IN BUTTON CLICK
											
						r = new Rectangle((int) (5 * maxWidth), (int) (95 * maxHeight), 
								(int) (60 * maxWidth),(int) (30 * maxWidth));
						
						// Opening the report box clears the old text, focuses it and ends the
						// click, so nothing underneath reacts.
						if (r.getBounds().contains(mouseX, mouseY)) { // REPORT A PROBLEM BUTTON CLICK (OPEN REPORT BOX)
							
							reportOn = true;
							reportTB.setText("");
							reportTB.requestFocusInWindow();
							reportTB.setBounds((int)(10* maxWidth),(int)(127* maxHeight), (int)(142* maxWidth),(int) (75* maxHeight));
							reportTB.setVisible(true);
							
							return;
						} // END REPORT A PROBLEM BUTTON CLICK															
						
						// While the report box is open, cancel and close both discard the text and
						// end the click.
						if(reportOn){
							
							// CANCEL BUTTON 
							r = new Rectangle((int) (45* maxWidth), (int) (200 * maxHeight), (int) (33 * maxWidth),
							(int) (12 * maxWidth));
							
							if (r.getBounds().contains(mouseX, mouseY)) {
								clearReportProb();
								return;
							}
							
							// CLOSE BUTTON
							r = new Rectangle((int) (143 * maxWidth), (int) (100 * maxHeight), (int) (8 * maxWidth),
							(int) (8 * maxWidth));
							
							if (r.getBounds().contains(mouseX, mouseY)) {
								clearReportProb();
								return;
							}
							
							// SUBMIT BUTTON
							r = new Rectangle((int) (81* maxWidth), (int) (200 * maxHeight), (int) (33 * maxWidth),
							(int) (12 * maxWidth));
							
							if (r.getBounds().contains(mouseX, mouseY)) {								
									System.out.println("coming here to submit...");
									// The text is read before clearReportProb, and then mailed.
									// Only a non-empty text marks the mail as sent.
									String str=reportTB.getText();
									
									clearReportProb(); 							
									sendMail(str);									
									
									if(!str.isEmpty())																												
										flagMailSent = true;									
							}
						}
									
						r = new Rectangle((int) (830 * maxWidth), (int) (525 * maxHeight), (int) (50 * maxWidth),
								(int) (30 * maxHeight));
						
						// Exit leaves through the owner and hides the chat controls, ending the
						// click.
						if (r.getBounds().contains(mouseX, mouseY)) { // EXIT BUTTON
							
							owner.tryExit();														
							chatMsgBox.setVisible(false);
							msgSend.setVisible(false);
							return;
						} // END EXIT BUTTON
		
						r = new Rectangle((int) (715 * maxWidth), (int) (520 * maxHeight), (int) (90 * maxWidth),
								(int) (30 * maxWidth));
						// This second exit region works only from the lobby view, when no table is
						// open.
						if (r.getBounds().contains(mouseX, mouseY) && !_tableOpen) {
							
							owner.tryExit();
							return;
						}
						
						// The refresh icon is scaled only when maximized. Otherwise its unscaled
						// layout position and size are used.
						if(isMaximized)
							r = new Rectangle((int) (10* maxWidth), (int) (485 * maxHeight), imgRefChips.getIconWidth(),
									imgRefChips.getIconHeight());
						else r = new Rectangle(10, 485, imgRefChips.getIconWidth(),		// condition for fullscreen/non
								imgRefChips.getIconHeight());
						
						if (r.getBounds().contains(mouseX, mouseY)  && flagChipsUpdate) {
							flagChipsUpdate = false;
							// The table balance becomes the refreshed total minus the current bet.
							// For example, 500 minus 50 gives 450, which is also copied to
							// ServerProxy._real_chips.
							tot_amt_in_game = newValueChips-bottomPanel.currentBet;
							players[0].setPlayerChips(tot_amt_in_game);
							ServerProxy.getInstance();
							ServerProxy._real_chips = tot_amt_in_game;
							newValueChips=0.0;
						} // END UPDATE
						
						isPopUp = false;
				    	
						// One dispatch point: any branch above that chose a move has it sent here,
						// after all state changes for this click.
						if (_selectedMove != -1) 
							doSelectedAction();
		
						// Repaints so the new selection, hand order or dialogs show at once.
						owner.repaint();
					}

}
