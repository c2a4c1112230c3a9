package com.norbetro;
import com.alredor.game.util.Card;
import com.norbetro.server.ServerProxy;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collections;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class ClientRummyOklahomaGinModel extends ClientCasinoModel {
	double maxWidth, maxHeight;
	static int selectedVPOption = 0;
	static boolean flagResponseAwaited = false;
	static boolean flagPlayerKickedOut = false;
	protected int mouseoverVPOption = -1;
	public double tot_amt_in_game = 0;
	public String newMeldVal = "";
	private String gameHistString = "";
	static boolean tableFull = false;
    private boolean isMaximized = false;
	static int cardPosition = 0;
    private static int maxNoPlayers = 0;
    private static int currentCountPlayers = 0;
    private static String playerDet;
    static String selectedCard = ""; 
    static String multiSelectedCard = "";
    ImageIcon imgFirstCard = null;
    static int deadWoodCount, deadWoodCountCopy, arrImageDeadWoodCount;
    static boolean isKnocked, isGin = false;
    private int cardWidth = 30;
    private int cardHeight = 45;
    
static int _tablesIconPos[][] = 
    {
    	{705, 160},
		{705, 195},
		{705, 230},
		{705, 265},
		{705, 300},
		{705, 335},
		{705, 370},
		{705, 405},
		{705, 440},
		{705, 475},
		{705, 510},
		{705, 545},
		{705, 580}
	};
    
static ArrayList<ImageIcon> arrImage;   
static ArrayList<ImageIcon> oldarrImage;
static boolean makeCardsRegUnclickable;
static byte clickedNo;
static ArrayList arrMultiSelectedCardPosition;
static ArrayList arrMulti;
static ArrayList<ImageIcon> arrMultiSelectedImageIcon;
static ArrayList<ImageIcon> arrResult,oldarrResult; 
boolean isMultiSelect = false;
boolean isSorted = false;
boolean groupsFull = false;
static byte validMeldCard;
static byte tempClickedCardPosition;
static ImageIcon tempCard; 
static ImageIcon multitempCard; 
ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
static boolean flagChipsUpdate;
static double newValueChips;
CardNameField JcardName = new CardNameField();
private static int _tid;  // currently selected table
private static int _pos;  // relative position of current player, -1 if player is not sitting at the table
private String _declareString = "test";

private boolean isDraw = false;
private boolean isCommiteDeclare = false;

private static String _rummySelPlyr;
private static int _selectedMove, _nextMovePos, _winnerPos, _knockingPlyrId, _validDeclPlyID;
static boolean flagCardFromDiscardPile;
static String cardNewlyAdded;
static int playChooseCardSound;
static long playChooseCardSoundTime;
private static boolean []posUsed;

private GameHistory gm;

private boolean isPopUp = false;
private static long _listEstTime;
static boolean showTag, handcardextra, handcards;
static int isCardsShown, cardIndex;
private static boolean _tableOpen;
private static int _isPlayer;
static int _dealerPos, _rummyPlyrPos;
public Table500Info[] _tablesInfo = null;
static int[] arrValidInvalid;
	
	ImageIcon[] imgCards = null;
	
	@Override
	public void mouseClicked(int x, int y) {
		this.mouseoverVPOption = -1; // Mouseover action will be made -1 by default
		int counter=0;
		System.out.println("x : " + x/maxWidth + ", y : " + y/maxHeight);
		System.out.println("arrimage size : " + arrImage.size() +", table open : "+_tableOpen+" , showtag : "+showTag+" , iscardss : "+isCardsShown+" , makereg : "+makeCardsRegUnclickable+" , flaghchips : "+flagChipsUpdate+" , flagresp : "+flagResponseAwaited+" , kick out : "+flagPlayerKickedOut + " , Multiselect value : " + isMultiSelect + " , click no: " + clickedNo +" , handcard extra value: " +handcardextra+" , handcard value: " +handcards+" , groups value : " +groupsFull +" , multi select card values are : " +arrMultiSelectedCardPosition);
		JcardName.setVisible(false);
		Rectangle r = null;
		if (flagChipsUpdate || flagResponseAwaited || flagPlayerKickedOut || _winnerPos!=-1 || makeCardsRegUnclickable == true) {
			
		} else {
			_selectedMove = -1; // No action was chosen
			int cardNo;

			if(isCardsShown == 2 && showTag == true ) 
			{
				r = new Rectangle((int) (185 * maxWidth), (int) (340 * maxHeight),
					(int) (900 * maxWidth), (int) ((340+cardHeight) * maxHeight));
				// The second assignment replaces the first, so only the band from y=300 with
				// height 64 (scaled) is used to detect clicks on the hand cards.
				r = new Rectangle((int) (185 * maxWidth), (int) (300 * maxHeight),
						(int) (900 * maxWidth), (int) (64 * maxHeight));
				if (r.getBounds().contains(x, y)) { 
					// clickedNo counts clicks toward a pick-then-drop move: the first click
					// selects a card, the second moves it to the newly clicked slot.
					clickedNo++;
					int cardPosVal = getPosition(x/maxWidth, y/maxHeight);
					// getPosition returns a slot index offset by 4 from the start of arrImage;
					// positions outside 0..size-1 reset the click count and abandon the click.
					cardPosition = cardPosVal-4;
					System.out.println("Position------------------------------------------------------>>>  "+cardPosition);
					if (cardPosition > arrImage.size()-1 || cardPosition < 0) {
						clickedNo = 0;
						return;
					}
					cardNo = getSingleCardNoFromCardPositionInArray(arrImage, cardPosition);	
					// In multi-select mode each click toggles membership of the position in both
					// arrMultiSelectedCardPosition and arrMulti, and the two-click move is never
					// started.
					if(isMultiSelect)	
					{
						if(cardNo == -1)
							clickedNo = 0;
						else
						{
							if(arrMultiSelectedCardPosition.contains(cardPosition)) 
							{
								// Wrapping in Integer makes remove drop the matching element
								// rather than the element at that index.
								arrMultiSelectedCardPosition.remove(new Integer(cardPosition));
							}
							else {
								arrMultiSelectedCardPosition.add(cardPosition);
							}
							if(arrMulti.contains(cardPosition)) 
							{
								arrMulti.remove(new Integer(cardPosition));
							}
							else 
							{
								arrMulti.add(cardPosition);
							}
						}
						// Each pass reads the card at the just-clicked position, so
						// multiSelectedCard always ends up as the name of the last clicked card.
						for(int k=0; k<arrMultiSelectedCardPosition.size(); k++) 
						{
							multitempCard = arrImage.get(cardPosition);
							String multemp = multitempCard.toString();
							String[] mulCard1 = multemp.split("\\/");
							String[] mulCard2 = mulCard1[mulCard1.length-1].split("\\.");
							multiSelectedCard = mulCard2[0];
							System.out.println("multi select card is ================================================== : "+multiSelectedCard);
						}
						clickedNo = 0;
					}
					else if (clickedNo == 1) {
						tempCard = arrImage.get(cardPosition);
						// The card name is the image file name without its folder and extension,
						// taken from the icon's path string.
						String selCard= tempCard.toString();
						String []selCard1 = selCard.split("\\/");
						String []selCard2 = selCard1[selCard1.length-1].split("\\.");
						selectedCard = selCard2[0];
						System.out.println("single selected card is ******************************* : "+selectedCard);
						Card selectCard = new Card(selectedCard);
						int cardNum = selectCard.getHighBJRank();
						// A rank of 11 from getHighBJRank is counted as 1, so an ace scores one
						// point toward deadwood.
						if (cardNum ==11) {
							cardNum = 1;
						}
						System.out.println("value of selected card >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> : "+cardNum);

						if(cardNo == -1)
							clickedNo = 0;
						else
						{
							tempClickedCardPosition = (byte) cardPosition;
						}
						// Deadwood is only recounted while the player holds an extra card or has
						// knocked.
						if (handcardextra || isKnocked) {
							String cardName = getSingleCardNameFromCardPositionInArray(arrImage, tempClickedCardPosition);
							Card card = new Card(cardName);
							int tempCard = card.getHighBJRank();
							if (tempCard ==11) {
								tempCard = 1;
							}
							int cardStrIndex = -1;
							int totalMeldVal = 0;
							int leftMeldVal = 0;
							int tempCheck=0;
							String selectMeld = null;
							ImageIcon addCardMeld = arrImage.get(tempClickedCardPosition);
							// blank cards separate the groups, so counting them gives the group index of the card
							int indexMeld =0;
							// After this loop indexMeld is the number of blank separators before
							// the selected card, or the total count if the card is not found; it
							// indexes arrValidInvalid.
							for (int i=0; i < arrImage.size(); i++) {
								System.out.println("card string name : "+arrImage.get(i).toString());
								if (arrImage.get(i).toString().contains("--")) {
									indexMeld ++;
									System.out.println("blank card found>>>>>>>>>>>>>>>>>> : "+indexMeld);
									continue;
								}
								if (arrImage.get(i).equals(addCardMeld)) {
									int cardIndex = indexMeld;
									System.out.println("index valuE &&&&&&&&&&&&&&&&&&&&&&&&&&  : "+cardIndex);
									break;
								}
							}
							int tempVal = arrValidInvalid[indexMeld];
							// Groups marked 0 or 1 are treated as not melded, so removing a card
							// simply subtracts its value; otherwise the rest of the meld is
							// rescored below.
							if(!(tempVal ==0 || tempVal ==1)) {
								
								String cardString = getDeclareString(null, arrImage);
								cardString = cardString.startsWith("|")? cardString.substring(1): cardString;
								String[] cardValues = cardString.split("\\|");
								for (int valueIdx = 0; valueIdx < cardValues.length; valueIdx++){
									selectMeld = cardValues[valueIdx];
									System.out.println("meld values are of "+valueIdx+"......: "+selectMeld);
									// The first meld in the declare string that contains the
									// selected card name is the one rescored; if none matches,
									// selectMeld keeps the last meld.
									if (cardValues[valueIdx].contains(selectedCard)){
										cardStrIndex = valueIdx;
										System.out.println("value of index is ---------------------->>>> "+cardStrIndex);
										break;
									}
								}
								String[] getMeld = selectMeld.split("`");
								String newMeld = "";
								for (int m=0; m < getMeld.length; m++){
									System.out.println("after SPLITTTTTTTTTTTTTTTTTTTTTTTTTTTTT : "+getMeld[m]);
									if (!getMeld[m].equals(selectedCard)) {
										newMeld += getMeld[m] + "`";
										System.out.println("newwwwwwwwwwww meld of "+m+" is : "+newMeld);
										// The remaining cards are re-validated after each
										// addition, so tempCheck reflects only the full remaining
										// group once the loop ends.
										int [] newMeldValid = checkGroupsValidOrNot(newMeld);
										for (int n = 0; n < newMeldValid.length; n++) {
											System.out.println("valid invaliDDDDDDDDDDDDDDDDDDD : "+ newMeldValid[n]);
										}
										tempCheck = newMeldValid[0];
										Card cardsStr = new Card(getMeld[m]);
										int tempMeld = cardsStr.getHighBJRank();
										if (tempMeld ==11) {
											tempMeld = 1;
										}
										totalMeldVal += tempMeld;
										System.out.println(" temp meld is ............................... "+totalMeldVal);
									}
									else {
										getMeld[m] = "";
										System.out.println("enetrrRRRRRRRRRRRRRRRRRRRRRRR : "+getMeld[m]);
									}
								}
								// If the meld without the selected card is no longer valid, all
								// its remaining card values become deadwood. Example: removing one
								// card from a 5-6-7 run leaves 5+6=11 added.
								if (tempCheck ==0 || tempCheck ==1) {
									arrImageDeadWoodCount = arrImageDeadWoodCount + totalMeldVal;
									System.out.println("mouse clicKKKKKKKKKKKKKKKKKKKKK deadwood copy : " + arrImageDeadWoodCount);
								}
			
							}
							else {
								arrImageDeadWoodCount = arrImageDeadWoodCount - tempCard;
								System.out.println("clickkkk  1111111111 deadwood : " + arrImageDeadWoodCount);
							}
						}
						deadWoodCountCopy = arrImageDeadWoodCount;
						// Deadwood is clamped at zero here, while the value shown through
						// deadWoodCountCopy is the unclamped arrImageDeadWoodCount.
						if (deadWoodCount < 0) {
							deadWoodCount = 0;
						}
					}
					else if(clickedNo == 2){
						
						// The remembered position may be out of range if the hand shrank between
						// the two clicks; the move is dropped in that case.
						if (tempClickedCardPosition > arrImage.size()-1) {
							clickedNo = 0;
							return;
						}
						// The card is removed first and then reinserted at the target slot, so a
						// target after the source ends up one slot further right than clicked.
						arrImage.remove(tempClickedCardPosition);
						arrImage.add(cardPosition, tempCard);
						// getCleanedList is applied after every change to the hand so the blank
						// separators stay consistent.
						arrImage = getCleanedList(arrImage);
						tempCard =null;
						clickedNo = 0;
					}
				}
			}	
			if( !_tableOpen) {
				// Only the first ten of the thirteen icon positions are checked, so _tablesInfo
				// needs at least ten entries.
				for(int i=0; i<10; i++) {
					// outer rectangle in table selection screen
					r = new Rectangle((int) (_tablesIconPos[i][0] * maxWidth), (int) (_tablesIconPos[i][1] * maxHeight),
							(int) (101 * maxWidth), (int) (32 * maxHeight));
					
					if (r.getBounds().contains(x, y) && _tablesInfo[i]._valid) {
						_selectedMove = 0; // Pick a Table
						// Re-clicking the already chosen table skips reloading its player details
						// and keeps _pos.
						if (i != _tid)
						{
							_tid = i;
							currentCountPlayers = _tablesInfo[i].getCountCurrentPlayers();
							maxNoPlayers = _tablesInfo[i].getMaxPlayers();
				            playerDet = _tablesInfo[i].getDetailsCurrentPlayers();
				            // tableFull is only ever set here, never cleared.
				            if (currentCountPlayers == maxNoPlayers) {
				                tableFull = true;
				            }
							
							if(playerDet != null) {
								// Player details are '|'-separated records of '`'-separated
								// fields; field 2 is the seat index, which must be within posUsed.
								String[] str=playerDet.split("\\|");
								for (int k = 0; k < str.length; k++) {
									String playerDetails[]=str[k].split("\\`");
										for(int j=0; j<playerDetails.length; j++) {
				            	 				int player_pos = Integer.parseInt(playerDetails[2]);
				            	 				posUsed[player_pos] = true;				 
										}
								}
							}
			           		 _pos = -1;
						}
						_isPlayer = 0;
						selectedVPOption = 102;
						_tableOpen = true;
						break;
					}
				}
			}
			else {
				r = new Rectangle((int)(935 * maxWidth), (int)(380 * maxHeight), (int)(50 * maxWidth), (int)(30 * maxHeight));
				if(r.getBounds().contains(x, y)) { 
					// Rules button
					new GameRules(owner.clientRoom.lobbyFrame, strRules);
					return; 
				}
				r = new Rectangle((int)(935 * maxWidth), (int)(415 * maxHeight), (int)(50 * maxWidth), (int)(30 * maxHeight));
				if(r.getBounds().contains(x, y)) { // Game history button
					
					if(gm != null) {
						gm.dispose();
					}
					gm = new GameHistory(owner.clientRoom, gameHistString);
				}
	            
	            if (_isPlayer == 1) {
	            	 r = new Rectangle((int)(10 * maxWidth), (int)(440 * maxHeight), (int)(50 * maxWidth), (int)(30 * maxHeight));
	 	            if(r.getBounds().contains(x, y)) { // Back Button (Back to Table Select)
	             			_tableOpen = false;
	             			 selectedVPOption = 110;
	             			 _listEstTime = System.currentTimeMillis();
	             			 SoundManager.stopAudio(SoundManager.rummyjointable); 
		             		 owner.tryPlayEffect(SoundManager.rummybacklobby); 
		             		 _dealerPos =-1;
		             		 _pos =-1;
		             		_rummyPlyrPos =-1;
	            	 }
	             }
				 if( _isPlayer == 1) {
	            	 r = new Rectangle((int)(10 * maxWidth), (int)(475 * maxHeight), (int)(50 * maxWidth), (int)(30 * maxHeight));
	 	            if(r.getBounds().contains(x, y)) { // Join Button On Table View Screen
	 	            	// Joining requires chips at least equal to the table's ante.
	 	            	if (players[0].getPlayerChips() >= _tablesInfo[_tid].getAnte()) {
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
	            
			 if (isCardsShown == 2 && showTag == true) { 	        

					// Discarding is allowed after a single card was picked by one click, or by
					// selecting exactly one card in multi-select mode.
					if ((handcardextra && _pos == _nextMovePos && clickedNo == 1) || (handcardextra && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1)) {
						
						System.out.println("hand card: " + handcardextra + " , position : " + _pos + " , next move : " + _nextMovePos + " , click value : " + clickedNo + " , multiselect card : " + arrMultiSelectedCardPosition);
						r = new Rectangle((int) (280 * maxWidth), (int) (525 * maxHeight), (int)(50 * maxWidth), (int)(30 * maxHeight));
						if(r.getBounds().contains(x, y)) {
							ImageIcon discardedImage;
							if (handcardextra && arrMultiSelectedCardPosition != null &&  arrMultiSelectedCardPosition.size() == 1) {
								tempClickedCardPosition = (byte) Integer.parseInt(arrMultiSelectedCardPosition.get(0).toString());
								System.out.println("value of temp click card position is: ========================= " + tempClickedCardPosition);
								discardedImage = arrImage.get(tempClickedCardPosition);
								arrMultiSelectedCardPosition.clear();
								isMultiSelect = false;
							}
							else {
								discardedImage = arrImage.get(tempClickedCardPosition);
							}
							String tempImg = discardedImage.toString();
					 		String[] tempImg2 = tempImg.split("\\/");
					 		String[]  tempImg3 = tempImg2[tempImg2.length-1].split("\\.");				
							_rummySelPlyr = tempImg3[0];
							System.out.println("card to be discarded is : ------------------------->>> " + tempImg3[0] + " and rummy value is : " + _rummySelPlyr);
							// A card just taken from the discard pile may not be discarded in the
							// same turn; the move is cancelled with _rummySelPlyr set to "-1".
							if (flagCardFromDiscardPile && _rummySelPlyr.compareToIgnoreCase(cardNewlyAdded) == 0){
								_rummySelPlyr = "-1";		 				
								JOptionPane.showMessageDialog(null, "You cannot discard card obtained from discard pile!!!");
								return;	
							}	
							 // The card leaves the local hand before the server hears the discard
							 // through doSelectedAction at the end of this method.
							 arrImage.remove(tempClickedCardPosition);
							 arrImage = getCleanedList(arrImage);
							 clickedNo = 0;
							 handcardextra = false;
							 handcards = true;
							 flagCardFromDiscardPile = false;
							 cardNewlyAdded = null;
							 _selectedMove = 4;
							 playChooseCardSound = 0;
							 playChooseCardSoundTime = -1L;
							 SoundManager.loopTest(); 
							 SoundManager.stopAudio(SoundManager.rummychoosecard);
				    		 SoundManager.stopAudio(SoundManager.rummyplsdiscard);
					    	 owner.tryPlayEffect(SoundManager.rummycarddiscard);
							 selectedVPOption = 104;
						}
					}
												
					if(handcards && _pos == _nextMovePos && isKnocked == false && isGin == false) {			
						
						r = new Rectangle((int) (450 * maxWidth), (int) (210 * maxHeight), (int)(40 * maxWidth), (int)(50 * maxHeight));
				 		if(r.getBounds().contains(x, y)) {
				 			// When a face-up first card is shown, this click takes it as move 1;
				 			// otherwise it draws from the discard pile as move 2.
				 			if (imgFirstCard != null && _pos == _nextMovePos) {
				 				System.out.println("Clicking first card");
	 							_selectedMove = 1;												
	 							selectedVPOption = 104;
				 				_rummySelPlyr = "1";
				 				clickedNo = 0;
								flagCardFromDiscardPile = true;
				 			}
				 			else {
				 				System.out.println("Clicking discarded card");
		 						_selectedMove = 2;										
								playChooseCardSound = 0;
								playChooseCardSoundTime = -1L;
								SoundManager.loopTest(); 
								SoundManager.stopAudio(SoundManager.rummychoosecard);
								SoundManager.stopAudio(SoundManager.rummyplsdiscard);
								owner.tryPlayEffect(SoundManager.rummydiscardcard); 
								selectedVPOption = 104;
								_rummySelPlyr = "1";
								clickedNo = 0;
								flagCardFromDiscardPile = true;
								cardNewlyAdded = null;
								arrImage = getCleanedList(arrImage);
				 			}
				 		}
					}
					
					// The stock can only be drawn from when no first card is offered, and the seat
					// positions are both valid and equal.
					if( handcards && _pos >= 0 && _nextMovePos >=0 && _pos == _nextMovePos &&  imgFirstCard == null && isKnocked == false && isGin == false) {
						
						r = new Rectangle((int) (370 * maxWidth), (int) (210 * maxHeight), (int)(cardWidth * maxWidth), (int)(cardHeight * maxHeight));
				 		if(r.getBounds().contains(x, y)) {
	 			 			
					 		playChooseCardSound = 0;
							playChooseCardSoundTime = -1L;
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
				 		}
					}

					// Sorting is a one-time action: once isSorted is set, the sort button stops
					// responding and multi-select becomes available.
					if(!isSorted) {
						r = new Rectangle((int) (935 * maxWidth), (int) (450 * maxHeight), (int)(50 * maxWidth), (int)(30 * maxHeight));			
						 if (r.getBounds().contains(x, y)) {
							 if (arrImage.size() > 0) {
								 isSorted = true;
								 	ArrayList newArr = getCardNoFromImageIconList(arrImage, false);
									newArr = makeSortedGroup(newArr);
									arrImage.clear();
									for(int i=0; i<newArr.size(); i++){
										String arrVal = newArr.get(i).toString();
										Card card = new Card(Integer.parseInt(arrVal));
										String strCard = card.toString();
										// The rebuilt hand reuses shared icons from imgCards and
										// resets their description to the card name.
										arrImage.add(i, imgCards[getIndexFromCardName(strCard)]);
										arrImage.get(i).setDescription(strCard);
									}
							 }
							 clickedNo = 0;
							 isMultiSelect = false;
							 if(arrMultiSelectedCardPosition!=null)
								 arrMultiSelectedCardPosition.clear();
						 }
						 arrImage = getCleanedList(arrImage);
						 getDeclareString(arrImage, arrResult);
					}
					
					if(!groupsFull) {
						if(isSorted && isMultiSelect == false) {
							r = new Rectangle((int) (160 * maxWidth), (int) (525 * maxHeight), (int)(50 * maxWidth), (int)(30 * maxHeight));			
							 if (r.getBounds().contains(x, y))	{
								 isMultiSelect = true;
								 arrMultiSelectedCardPosition = new ArrayList<Integer>();
								 arrMultiSelectedImageIcon = new ArrayList<ImageIcon>();
							 }
						}
						if(isSorted && isMultiSelect && arrMultiSelectedCardPosition.size() > 1) {
							r = new Rectangle((int) (200 * maxWidth), (int) (525 * maxHeight), (int)(50 * maxWidth), (int)(30 * maxHeight));			
							 if (r.getBounds().contains(x, y)) {
								 isMultiSelect = false;
								 ArrayList intMainArrList = getCardNoFromImageIconList(arrImage, false);
								 arrMultiSelectedImageIcon = getArrayImageIconFromSequenceNos(arrMultiSelectedCardPosition, arrImage);
								 ArrayList intArrMultiSelect = getCardNoFromImageIconList(arrMultiSelectedImageIcon, false);
								 for(int i=0; i < intArrMultiSelect.size(); i++) {
									 // Cards picked for the new group are taken out of the hand,
									 // leaving -1 markers for group separators.
									 if(intMainArrList.contains(intArrMultiSelect.get(i))) {							 
										 intMainArrList.remove(intArrMultiSelect.get(i));
									 }
								 }
								 arrImage.clear();
								 int occurrences = Collections.frequency(intMainArrList, -1);
								 // Ten or more separators mark the hand as full of groups, which
								 // disables further grouping.
								 if(occurrences >= 10) {
									 groupsFull = true;
								 }
								 arrImage = convertIntArrayIntoImageIcon(intMainArrList);
								 arrImage = addNewGroup(arrImage, arrMultiSelectedImageIcon);
								 arrMulti.clear();
							 }
						}	 
						
						if (isKnocked) {
							System.out.println("========================= tempclick card : " + tempClickedCardPosition +" , position : " + _pos + " , next move : " + _nextMovePos + " , is multiselect : "+ isMultiSelect);
							// A layoff onto an opponent's meld needs a selected card and
							// _nextMovePos equal to 111, or exactly one multi-selected card.
							if(tempClickedCardPosition > -1 && _nextMovePos == 111 &&  isMultiSelect == false || (arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1)) {
								// Copies of the hand and the meld row are kept before changing
								// them.
								oldarrImage = (ArrayList) arrImage.clone();
								oldarrResult = (ArrayList) arrResult.clone();
								int _xIndexVal = -1;
								int _yIndexVal = -1;
								r = new Rectangle((int)(140 * maxWidth), (int)(100 * maxHeight),(int)(140 + 750*maxWidth), (int)(145 * maxHeight));					
							     if (r.getBounds().contains(x, y)) { 
							    	    // Columns are 30 units wide starting at x=160, and one
							    	    // less than the column gives the meld slot. Example: x=250
							    	    // gives column 3, slot 2.
							    	    int xCordVal = (int) ((x/maxWidth - 160)/30);
							    	    int yCordVal = (int) ((y/maxHeight - 140)/45);
							    	    int meldIndex2 = xCordVal-1;
							    	    System.out.println("oneeeeeeeeeeeeee meld index 2 value is: " + meldIndex2); 
								        _rummySelPlyr = "";	
										if (tempClickedCardPosition >= arrImage.size())
											return;
								        ImageIcon addCardMeld = arrImage.get(tempClickedCardPosition);
										String CardMeld = addCardMeld.toString();
								 		String []CardMeld2 = CardMeld.split("\\/");
								 		String []CardMeld3 = CardMeld2[CardMeld2.length-1].split("\\.");	
								 		System.out.println("card add to be added in meld is :--------------------------------------- "+CardMeld3[0]);
										int indexMeld =0;
										for (int i=0; i < arrImage.size(); i++) {
											System.out.println("enter............................ >>>>>>>>>> "+(arrImage.get(i)));
											if (arrImage.get(i).toString().contains("--")) {
												indexMeld ++;
												System.out.println("One Blank Card >>>>>>>>>>>>>>>>>>> : "+indexMeld);
												continue;
											}
											if (arrImage.get(i).equals(addCardMeld)) {
												int cardIndex = indexMeld;
												System.out.println("CARDDDDDDDD index value %%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%% : "+cardIndex);
												break;
											}
										}
							    	    int tempVal = arrValidInvalid[indexMeld];
							    	    System.out.println("TEMP valuEEEEEEEEEEEEEEEEEEEEEEEEEEE : "+tempVal);
										// Groups marked 3, 4 or 5 count as complete melds, so
										// their cards are not moved onto another meld.
										if (tempVal ==3 || tempVal ==4 || tempVal ==5) {
											JOptionPane.showMessageDialog(null, "It is already a proper Meld.....No need to adjust.");
											arrValidInvalid = checkGroupsValidOrNot(getDeclareString(null, arrImage));
											clickedNo = 0;
										}
										else {
										arrImage.remove(tempClickedCardPosition);
										ImageIcon cardMeld = arrResult.get(meldIndex2);
										String cardMeldstr = cardMeld.toString();
								 		String []cardMeldstr2 = cardMeldstr.split("\\/");
								 		String []cardMeldstr3 = cardMeldstr2[cardMeldstr2.length-1].split("\\.");	
								 		System.out.println("upper clicked card value is :********************************* "+ cardMeldstr3[0]);
										// The layoff is encoded as slot index, an apostrophe, then
										// the card name, and split back apart just below.
										newMeldVal = meldIndex2 + "'" + CardMeld3[0];
										System.out.println("rummy sel player value :================================= "+newMeldVal);
										if (!newMeldVal.isEmpty()) {
											String []newMeldString = newMeldVal.split("\\'");
											System.out.println("new meld string ............................. "+newMeldString[1]);
							        		arrResult.add(meldIndex2,imgCards[getIndexFromCardName(newMeldString[1])]);
										}
						        		tempClickedCardPosition = -1;
										 selectedVPOption = 104;
										 clickedNo = 0;
										 tempVal = 0;
										 validMeldCard = 1;
										 arrResult = getArrayResultList(arrResult);
										 arrImage = getCleanedList(arrImage);
										}
							     }
							}
						}
					}
					
					if (imgFirstCard != null && _pos == _nextMovePos) {
						r = new Rectangle((int) (10 * maxWidth), (int) (400 * maxHeight), (int)(84 * maxWidth), (int)(28 * maxHeight));
				 		if(r.getBounds().contains(x, y)) {
				 			System.out.println("Clicking Pass");
	 						_selectedMove = 1;										
							selectedVPOption = 104;
							_rummySelPlyr = "0";
							clickedNo = 0;	
							flagCardFromDiscardPile = false;
						}
					}	
					
					// The draw button appears only while isDraw is set and is cleared after one
					// use.
					if (isDraw) {
						r = new Rectangle((int) (10 * maxWidth), (int) (435 * maxHeight), (int)(84 * maxWidth), (int)(28 * maxHeight));
				 		if(r.getBounds().contains(x, y)) {
				 			System.out.println("Clicking Draw");
	 						_selectedMove = 256;												
							selectedVPOption = 104;
							_rummySelPlyr = "0";
							clickedNo = 0;
							flagCardFromDiscardPile = false;
							arrImage = getCleanedList(arrImage);
							_declareString = getDeclareString(arrImage, arrResult);
							isDraw = false;
				 		}
					}
					
					// Knocking takes the selected card as the discard and marks the player as
					// knocked, so this button is unavailable afterwards.
					if( imgFirstCard == null && _pos == _nextMovePos && isKnocked == false ) {
						
						r = new Rectangle((int) (10 * maxWidth), (int) (470 * maxHeight), (int)(84 * maxWidth), (int)(28 * maxHeight));
				 		if(r.getBounds().contains(x, y)) {
				 			ImageIcon discardedImage = arrImage.get(tempClickedCardPosition);
					 		String tempImg = discardedImage.toString();
					 		String[] tempImg2 = tempImg.split("\\/");
					 		String[]  tempImg3 = tempImg2[tempImg2.length-1].split("\\.");				
							_rummySelPlyr = tempImg3[0];
							if (flagCardFromDiscardPile && _rummySelPlyr.compareToIgnoreCase(cardNewlyAdded) == 0){
								_rummySelPlyr= "-1";
								JOptionPane.showMessageDialog(null, "You can't discard card obtained from discard pile!!!");
								return;	
							}
							flagCardFromDiscardPile = false;
							cardNewlyAdded = null;
							 _selectedMove = 16;
							 selectedVPOption = 104;
							 arrImage.remove(tempClickedCardPosition);
							 if(arrImage.size() > 0 ) {
									_declareString = getDeclareString(arrImage, arrResult);
								 }
							 clickedNo = 0;
							 isKnocked = true;
							 handcardextra = false;
							 handcards = true;
				 		}
					}
					
					if((handcardextra && clickedNo == 1) || (handcardextra && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1)) { 
					
						if(_pos == _nextMovePos ) {
					 		r = new Rectangle((int) (735 * maxWidth), (int) (525 * maxHeight), (int)(84 * maxWidth), (int)(28 * maxHeight));
					 		if(r.getBounds().contains(x, y)) {
					 			ImageIcon discardedImage = arrImage.get(tempClickedCardPosition);
						 		String tempImg = discardedImage.toString();
						 		String[] tempImg2 = tempImg.split("\\/");
						 		String[]  tempImg3 = tempImg2[tempImg2.length-1].split("\\.");				
								_rummySelPlyr = tempImg3[0];
								if (flagCardFromDiscardPile && _rummySelPlyr.compareToIgnoreCase(cardNewlyAdded) == 0){
									_rummySelPlyr= "-1";
									JOptionPane.showMessageDialog(null, "You can't discard card obtained from discard pile!!!");
									return;	
								}
								flagCardFromDiscardPile = false;
								cardNewlyAdded = null;
								 _selectedMove = 8;												
								 playChooseCardSound = 0;
								 playChooseCardSoundTime = -1L;
								 SoundManager.loopTest(); 
								 SoundManager.stopAudio(SoundManager.rummychoosecard);
					    		 SoundManager.stopAudio(SoundManager.rummyplsdiscard);
						    	 owner.tryPlayEffect(SoundManager.rummydeclareanddiscard);
								 selectedVPOption = 104;
								 arrImage.remove(tempClickedCardPosition);
								 arrImage = getCleanedList(arrImage);
								 if(arrImage.size() > 0 ) {
									_declareString = getDeclareString(arrImage, arrResult);
								 }
								 clickedNo = 0;	
								 arrResult = getArrayResultList(arrResult);
								 handcardextra = false;
								 handcards = true;
					 		}
						}
					}
					else if(((isKnocked && _pos != _knockingPlyrId) || (isGin && _pos != _validDeclPlyID)) && isCommiteDeclare == false ) { 
					
					 		r = new Rectangle((int) (10 * maxWidth), (int) (505 * maxHeight), (int)(84 * maxWidth), (int)(28 * maxHeight));
					 		if(r.getBounds().contains(x, y)) {
							 		_selectedMove = 32;					
									playChooseCardSound = 0;
									playChooseCardSoundTime = -1L;
									SoundManager.loopTest(); 
									SoundManager.stopAudio(SoundManager.rummyplsdiscard);
									SoundManager.stopAudio(SoundManager.rummychoosecard);
									owner.tryPlayEffect(SoundManager.rummydeclareonly); 
									selectedVPOption = 104;
									_rummySelPlyr = "-1";
									clickedNo = 0;
									System.out.println("Sending message from paintDeclareTimer");
									arrImage = getCleanedList(arrImage);
									if(arrImage.size() > 0 ) {
									_declareString = getDeclareString(arrImage, arrResult);
									}
									_selectedMove = 32;
									// The declaration is sent here directly, and _selectedMove
									// stays 32 so it is also sent again at the end of this method.
									doSelectedAction();
									isCommiteDeclare = true;
								 }
						 }
				}
			}                  
		}
		// The refresh-chips icon is hit-tested in scaled coordinates only when maximized,
		// otherwise at fixed coordinates.
		if(isMaximized) {
			r = new Rectangle((int)(10*maxWidth), (int)(485*maxHeight),imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
		}
		else {
		    r = new Rectangle((int)10, (int)485,imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
		}
	     if (r.getBounds().contains(x, y) && flagChipsUpdate){
            flagChipsUpdate = false;
            // The chips in play are the updated balance minus the current bet, and this value also
            // becomes the server proxy's real-chip amount.
            tot_amt_in_game = newValueChips - bottomPanel.currentBet;
	        	players[0].setPlayerChips(tot_amt_in_game);
	        	ServerProxy.getInstance();
	        	ServerProxy._real_chips = tot_amt_in_game;
            newValueChips = 0;
        }
		isPopUp = false;
		// Any move chosen above is sent once here; -1 means no action.
		if(_selectedMove != -1)
			doSelectedAction();
		owner.repaint();
	}
}
