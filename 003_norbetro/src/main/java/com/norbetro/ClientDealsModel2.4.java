package com.norbetro;

import com.alredor.game.util.Card;
import com.norbetro.server.ServerProxy;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collections;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class ClientDealsModel2 extends ClientCasinoModel
{
    double maxWidth, maxHeight;
    private int cardWidth = 30;
    private int cardHeight = 45;
    protected Deals2RoomSkin skin;
    protected int selectedVPOption = 0;
    static boolean flagResponseAwaited = false;
    static boolean flagPlayerKickedOut = false;
    protected int mouseoverVPOption = -1;
    public double tot_amt_in_game = 0.0;
    private String gameHistString = "";
    static int countNo = 0;
    private boolean isMaximized = false;
    int imgOrAnn = 0; //0 implies pics are visible, and 1 implies boxes are visible, -1 means noVideos option selected
    boolean reportOn = false;
    JScrollPane reportPane;
    JTextArea reportTB = new JTextArea(5, 20);
    boolean flagMailSent = false;
    boolean playerSittingOut = false;
    boolean playerPressedSitOutIn = false;
	boolean openScoreBoard = false;
	
	SelectCards selCard = null;

    ImageIcon resultWindow6 = Utils.getIcon("images/RummyDeals2/resultWindow.png");
    ImageIcon resultWindow3 = Utils.getIcon("images/RummyDeals2/resultWindow3.png");
    ImageIcon resultWindow2 = Utils.getIcon("images/RummyDeals2/resultWindow2.png");
    volatile ImageIcon resultWindow = null;
    ChatMsgBox chatMsgBox = new ChatMsgBox();
    private JButton msgSend = new JButton(imgMsgSend);
	static int[][] _tablesIconPos = {{695, 160}, {695, 195}, {695, 230}, {695, 265}, {695, 300}, {695, 335}, {695, 370}, {695, 405}, 
		{695, 440}, {695, 475}, {695, 510}, {695, 545}, {695, 580}};

    static ArrayList<ImageIcon> arrImage = null;
    static boolean makeCardsRegUnclickable = false;
    static byte clickedNo = 0;
    ArrayList arrMultiSelectedCardPosition; //to store multiselected cards
    ArrayList<ImageIcon> arrMultiSelectedImageIcon = null;
	boolean isMultiSelect = false;
    static boolean isSorted = false;
    boolean groupsFull = false;
	static byte tempClickedCardPosition = 0;
    static ImageIcon tempCard = null;
	ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
	static boolean flagChipsUpdate = false;
	static double newValueChips = 0;
    private static int _tid = -1;
    private static int _pos = -1;
    private String _declareString = "test";
    private int _validDeclarePlyrId = -1;
    private boolean isValidDeclare = false; //to get valid declare state
    private boolean isCommiteDeclare = false; //to get commit declare state

	private static String _rummySelPlyr = "-1"; // chosen pile, or name of the card to discard
    private static int _selectedMove = -1;
    private static int _nextMovePos = -2;
    private static int _winnerPos = -1;
    private static int _lastMovePos;
    static boolean flagCardFromDiscardPile = false;
    static String cardNewlyAdded = null;
	static int playChooseCardSound = 0;
	static long playChooseCardSoundTime = -1;
    private static int playerActiveOnTable = 0;
	private GameHistory gm;
	private boolean isPopUp = false;
    private static int _counterMoves = -1;
    private static int _counterTimeBank = -1;
    private static long _listEstTime = 0;
    static int disProt = -1;
	static boolean tableFull = false;
	static boolean isGameOn = false;
	static boolean showTag = false;
	static int isCardsShown = 0; //0 implies not to show cards, 1 implies ask if you want to show cards and 2 implies forced to show cards
    static boolean  is13Cards = false;
    static boolean  is14Cards = false;
    private static boolean _tableOpen = false;
    private static int _isPlayer = 0; //0 for over listing table, 1 for player on table and 2 for continue playing
    static int _dealerPos = -1;
    static int _rummyPlyrPos = -1;
	public TableInfo[] _tablesInfo = null;

	@Override
	public void mouseClicked(int mouseX, int mouseY)
    {
        selectedVPOption = -1;
		mouseoverVPOption = -1;
        System.out.println("x : " + (mouseX / maxWidth) + ", y : " + (mouseY / maxHeight) + "  , _isPlayer : " + _isPlayer);
        System.out.println("isvalidecl : " + isValidDeclare + " , nextmovepos : " + _nextMovePos + " , lastmovepos : " + _lastMovePos + ", _winnerPos : " + _winnerPos + ", iscommitdeclare : " + isCommiteDeclare + ", countermoves : " + _counterMoves + " , arrMultiSelectedCardPosition : " + arrMultiSelectedCardPosition +  " ," + " tempClickedCardPosition : " + tempClickedCardPosition);
        System.out.println("iscardsshow : " + isCardsShown + " , showtag : " + showTag + " kick : " + flagPlayerKickedOut + " , chips : " + flagChipsUpdate);
        System.out.println("issorted : " + isSorted  + ", flagresawait : " + flagResponseAwaited + ", markreg : " + makeCardsRegUnclickable);
        System.out.println("disproton : " + disProt + ", countertb : " + _counterTimeBank + ", vald: " + !isValidDeclare + ", stat:" + playerActiveOnTable + ", isgameon: " + isGameOn);
	Rectangle r = null;
	
	// Hit areas are given in base layout units and scaled by maxWidth and maxHeight, so at a scale
	// of 1.5 this box starts at x 585. The card selection dialog takes priority over every other
	// control.
	r = new Rectangle((int)(390 * maxWidth), (int)(295 * maxHeight), (int)(105 * maxWidth), (int)(12 * maxHeight));
		if (r.getBounds().contains(mouseX, mouseY))
       	 {
			selCard = new SelectCards(this.owner.clientRoom, skin);
			return;
		}
	if (openScoreBoard){
		r = new Rectangle((int)(1005 * maxWidth), (int)(420 * maxHeight), (int)(15 * maxWidth), (int)(15 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY))
            {
				openScoreBoard = false;
			}
		}
        // No card, table or seat control reacts while a chips update is pending, a server reply is
        // awaited, the player has been kicked, a winner is set, or card registration is locked.
        if(!flagChipsUpdate && !flagResponseAwaited && !flagPlayerKickedOut && _winnerPos == -1 && !makeCardsRegUnclickable)
        {
            _selectedMove = -1;
            // Hand editing is only possible with more than 12 cards in the hand and the cards
            // forced to show.
            if(arrImage.size() > 12  && isCardsShown == 2 && showTag)
            {
                r = new Rectangle((int)(230 * maxWidth), (int)(330 * maxHeight), (int)(900 * maxWidth), (int)(45  * maxHeight));
                if (r != null && r.getBounds().contains(mouseX, mouseY))
                {
                    // clickedNo counts clicks on the hand. The first click picks a card and the
                    // second moves it, after which the count resets to 0.
                    clickedNo += 1;
                    int position = getPosition((mouseX / maxWidth), (mouseY / maxHeight));
                        System.out.println("position ======================== : " + position);
                        // A click past the last card clears any selection in progress rather than
                        // indexing out of range.
                        if(position > arrImage.size() - 1)
                        {
                            clickedNo = 0;
                            return;
                        }
		   		int cardNo = getCardNoFromCardPositionInArray(arrImage, position);
		   		if(isMultiSelect)
                    {
                        if(cardNo == -1)
                        {
                            clickedNo = 0;
                        }
                        else
                        {
                            // Clicking a card toggles it in the multi-selection. Boxing to Integer
                            // makes remove drop the value, not the element at that index.
                            if(arrMultiSelectedCardPosition.contains(position))
                            {
                                arrMultiSelectedCardPosition.remove(new Integer(position));
                            }
                            else
                            {
                                arrMultiSelectedCardPosition.add(position);
                            }
                        }
                        clickedNo = 0;
                    }
                    else if (clickedNo == 1)
                    {
                        // tempCard is set even when the slot is a separator, but the selection is
                        // then dropped because clickedNo returns to 0.
                        tempCard  = arrImage.get(position);
                        System.out.println("****** cardNo:" + cardNo);
                        if(cardNo == -1)
                        {
                            clickedNo = 0;
                        }
                        else
                        {
                            tempClickedCardPosition = (byte) position;
                        }
                    }
                    else if(clickedNo == 2)	// second click moves the first selected card here
                    {
                        // The stored position may now point past the end if the list shrank since
                        // the first click.
                        if(tempClickedCardPosition > arrImage.size() -1) { clickedNo = 0; return; }
                        // The byte is widened to int, so this removes by index. The card is then
                        // reinserted at the clicked position.
                        arrImage.remove(tempClickedCardPosition);
						arrImage.add(position, tempCard);
                        // must clean the list after swapping
                        arrImage = getCleanedList(arrImage);
                        tempCard = null;
                        clickedNo = 0;
                    }
			}			
			}			
            if(!_tableOpen){
				// Only the first 10 of the 13 icon positions are hit-tested, and only tables
				// marked valid respond.
				for(int i = 0; i < 10; i++){						
						r = new Rectangle((int)(_tablesIconPos[i][0] * maxWidth), (int)(_tablesIconPos[i][1] * maxHeight), (int)(101 * maxWidth), (int)(32 * maxHeight));
						if (r.getBounds().contains(mouseX, mouseY) && _tablesInfo[i]._valid)
                        {
							_selectedMove = 0;
							// Clicking the already selected table keeps the current seat and the
							// tableFull state.
							if(i != _tid){ 
								_tid = i;
		       					int currentCountPlayers = _tablesInfo[i].getCountCurrentPlayers();
		       					int maxNoPlayers = _tablesInfo[i].getMaxPlayers();
		       					System.out.println("current no of players @@@@@@@@@@@@@@@@@@@@@@@@@@@ : " + currentCountPlayers + " and max no of players : " + maxNoPlayers);
							       if(currentCountPlayers == maxNoPlayers){
									tableFull = true;
									System.out.println("table fULLLLLLLLLLLLLLLLLLLLLLLLLLL : " + tableFull);
								}
								_pos = -1;
							} 
							_isPlayer = 0;
							selectedVPOption = 102;	//showTableInfo
							// The result window image follows the table index: 0 to 3, 4 to 7, and
							// 8 and above each get their own image.
							if(i <= 3){
								resultWindow = resultWindow2;
							}else if(i <= 7){
								resultWindow = resultWindow3;
							}else{
								resultWindow = resultWindow6;
							}	
							System.out.println("resultWindow ==========================>>>>>>>>>>>>>>>>> :" + resultWindow.toString());
							_tableOpen = true;
							msgSend.setVisible(true);
							chatMsgBox.setVisible(true);
							break;
						}
					}
				}else{
						// game rules button
    						r = new Rectangle((int)(140 * maxWidth), (int)(530 * maxHeight), (int)(35 * maxWidth), (int)(25 * maxHeight));
							if (r.getBounds().contains(mouseX, mouseY)){
					    		new GameRules(owner.clientRoom.lobbyFrame, strRules);
								return;
					        }
							    r = new Rectangle((int)(180 * maxWidth), (int)(530 * maxHeight), (int)(35 * maxWidth), (int)(25 * maxHeight));
								if (r.getBounds().contains(mouseX, mouseY))
                                {
									if(gm != null) gm.dispose();
									gm = new GameHistory(owner.clientRoom, gameHistString);
					        	}
					    r = new Rectangle((int)(960 * maxWidth), (int)(525 * maxHeight), (int)(50 * maxWidth), (int)(30 * maxHeight));
						if (r.getBounds().contains(mouseX, mouseY))
						{
							openScoreBoard = true;
						}
					if(_isPlayer == 1){
    						// Unlike the other buttons, this box height is not scaled.
    						r = new Rectangle((int)(260 * maxWidth), (int)(530 * maxHeight), (int)(35 * maxWidth), (int)(25));
							if (r.getBounds().contains(mouseX, mouseY)){
								_tableOpen = false;
								selectedVPOption = 110; //leave seat option	
								_listEstTime = System.currentTimeMillis();
								SoundManager.stopAudio(SoundManager.rummyjointable);
		       					owner.tryPlayEffect(SoundManager.rummybacklobby); //play sound
								_dealerPos = -1; 
								_pos = -1; _rummyPlyrPos = -1;
								msgSend.setVisible(false);
								chatMsgBox.setVisible(false);
					        }
							
                    }
					// Joining the next game resets the game first and moves the player to state 2,
					// so this button stops matching on later clicks.
					if(_isPlayer == 1 && !tableFull){
	    						r = new Rectangle((int)(300 * maxWidth), (int)(530 * maxHeight), (int)(35 * maxWidth), (int)(25 * maxHeight));
								if (r.getBounds().contains(mouseX, mouseY) && !tableFull){
							initGame();
								_selectedMove = 64; // play move preference (Join the next game)
								_isPlayer = 2;
								countNo = 1;
								selectedVPOption = 103;	// continue
								owner.tryPlayEffect(SoundManager.rummyjointable); //play sound
					        }
					}
					 if(isCardsShown == 2 && showTag) {
						// A discard needs 14 cards and exactly one chosen card. That card comes
						// either from a single click on the player's own turn or from a
						// multi-selection of one.
						if ((is14Cards && _pos == _nextMovePos && clickedNo == 1) || (is14Cards && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1)){ 
							r = new Rectangle((int)(780 * maxWidth), (int)(525 * maxHeight), (int)(50 * maxWidth), (int)(30 * maxHeight));
							if (r.getBounds().contains(mouseX, mouseY))
							{
								ImageIcon discardedImage;
								if(is14Cards && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1){
									// A single multi-selected card overrides the click selection,
									// and multi-select mode is then closed.
									tempClickedCardPosition = (byte)Integer.parseInt(arrMultiSelectedCardPosition.get(0).toString());
									discardedImage = arrImage.get(tempClickedCardPosition);
									arrMultiSelectedCardPosition.clear();
									isMultiSelect = false;
								}else{
									discardedImage = arrImage.get(tempClickedCardPosition);
								}
								String tempImg = discardedImage.toString();
								// The card name is the icon's file name without its folder or
								// extension. For example, "a/b/name.png" gives "name".
								String tempImg2[] = tempImg.split("\\/");
								String tempImg3[] = tempImg2[tempImg2.length - 1].split("\\.");
								_rummySelPlyr = tempImg3[0];
								// The card just taken from the discard pile may not be thrown
								// straight back. cardNewlyAdded is only compared when that flag is
								// set.
								if(!flagCardFromDiscardPile || _rummySelPlyr.compareToIgnoreCase(cardNewlyAdded) != 0){
									flagCardFromDiscardPile = false; 
									cardNewlyAdded = null;
									_selectedMove = 4; //discard
									playChooseCardSound = 0;
									playChooseCardSoundTime = -1;
									SoundManager.loopTest();
									SoundManager.stopAudio(SoundManager.rummychoosecard);
									SoundManager.stopAudio(SoundManager.rummyplsdiscard);
									owner.tryPlayEffect(SoundManager.rummycarddiscard); //play sound carddiscard
									selectedVPOption = 104;	//Send move
									// This removes by index, as above. The hand drops from 14 to
									// 13 cards, so the 13/14 flags swap.
									arrImage.remove(tempClickedCardPosition);
									arrImage = getCleanedList(arrImage);
									clickedNo = 0;
									is14Cards = false;
									is13Cards = true;
								} else{
									_rummySelPlyr = "-1";
									JOptionPane.showMessageDialog(null, "You can't discard card obtained from discard pile!!!");
									return;
								}
							}
						}
						System.out.println("is14Cards : " + is14Cards + " , is13Cards : " + is13Cards + " , _pos : " + _pos 
						+ " , _nextMovePos : " + _nextMovePos + ", clickedNo : " + clickedNo);
						// The same click may also reach the draw and declare checks below. Each of
						// them is gated by its own hit box.
						if(is13Cards && _pos == _nextMovePos){ 
									r = new Rectangle((int)(505 * maxWidth), (int)(225 * maxHeight), (int)(50 * maxWidth), (int)(60 * maxHeight));
								if (r.getBounds().contains(mouseX, mouseY)){
										_selectedMove = 2; // take the card from the discard pile
										playChooseCardSound = 0; playChooseCardSoundTime = -1;
										SoundManager.loopTest();
										SoundManager.stopAudio(SoundManager.rummychoosecard);
										SoundManager.stopAudio(SoundManager.rummyplsdiscard);
		       							owner.tryPlayEffect(SoundManager.rummydiscardcard); //play sound
										selectedVPOption = 104;	//Send move
										// "1" asks for the discard pile, and "0" below asks for
										// the deck. Both use move 2.
										_rummySelPlyr = "1"; //(is_Discard)
										clickedNo = 0;
										flagCardFromDiscardPile = true;
										cardNewlyAdded = null;
								}
						}
						if(is13Cards && _pos >= 0 && _nextMovePos >=0 && _pos == _nextMovePos){
									r = new Rectangle((int)(400 * maxWidth), (int)(225 * maxHeight), (int)(50 * maxWidth), (int)(60 * maxHeight));
								if (r.getBounds().contains(mouseX, mouseY)){
										_selectedMove = 2; // take a fresh card from the deck
										playChooseCardSound = 0; playChooseCardSoundTime = -1;
										SoundManager.loopTest();
										SoundManager.stopAudio(SoundManager.rummychoosecard);
										SoundManager.stopAudio(SoundManager.rummyplsdiscard);
		        								owner.tryPlayEffect(SoundManager.rummyfreshcard); //play sound
										selectedVPOption = 104;	//Send move
										_rummySelPlyr = "0";
										clickedNo = 0;
										flagCardFromDiscardPile = false;
										cardNewlyAdded = null;
								}
						}
                        //First condition is when player wants to discard the first card which he/she has selected
                        //Second condition is when player wants to discard the card which he/she has formed a group
						if((is14Cards && clickedNo == 1) || (is14Cards && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1)){
                            // Declare with discard is only allowed on the player's own turn. The
                            // remaining hand is encoded for the declare only if any cards are
                            // left.
                            if(_pos == _nextMovePos){
								r = new Rectangle((int)(840 * maxWidth), (int)(525 * maxHeight), (int)(50 * maxWidth), (int)(30 * maxHeight));
								if (r.getBounds().contains(mouseX, mouseY))
								{
									if(arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1){
										tempClickedCardPosition = (byte)Integer.parseInt(arrMultiSelectedCardPosition.get(0).toString());
										arrMultiSelectedCardPosition.clear();
										isMultiSelect = false;
									}
									ImageIcon discardedImage = arrImage.get(tempClickedCardPosition);
									String tempImg = discardedImage.toString();
									String tempImg2[] = tempImg.split("\\/");
									String tempImg3[] = tempImg2[tempImg2.length - 1].split("\\.");
									_rummySelPlyr = tempImg3[0];
									if(!flagCardFromDiscardPile || _rummySelPlyr.compareToIgnoreCase(cardNewlyAdded) != 0){
										flagCardFromDiscardPile = false;
										cardNewlyAdded = null;
										_selectedMove = 8; //declare and discard
										playChooseCardSound = 0;
										playChooseCardSoundTime = -1;
										SoundManager.loopTest();
										SoundManager.stopAudio(SoundManager.rummychoosecard);
										SoundManager.stopAudio(SoundManager.rummyplsdiscard);
										owner.tryPlayEffect(SoundManager.rummydeclareanddiscard); //play sound
										selectedVPOption = 104;	//Send move
										
										arrImage.remove(tempClickedCardPosition);
										arrImage = getCleanedList(arrImage);   	
										if(arrImage.size() > 0){
											_declareString = getDeclareString(arrImage);
										}
										clickedNo = 0;
									} else{
										_rummySelPlyr = "-1";
										JOptionPane.showMessageDialog(null, "You can't discard card obtained from discard pile!!!");
										return;
									}
								}
							}
						}
						else if(is13Cards){ 
									r = new Rectangle((int)(840 * maxWidth), (int)(525 * maxHeight), (int)(50 * maxWidth), (int)(30 * maxHeight));
								if (r.getBounds().contains(mouseX, mouseY))
								{
										_selectedMove = 8; //declare
										playChooseCardSound = 0; playChooseCardSoundTime = -1;
										SoundManager.loopTest();
										SoundManager.stopAudio(SoundManager.rummyplsdiscard);
										SoundManager.stopAudio(SoundManager.rummychoosecard);
		        								owner.tryPlayEffect(SoundManager.rummydeclareonly); //play sound
										selectedVPOption = 104;	//Send move
									_rummySelPlyr = "-1";
									clickedNo = 0;
									// When another player has made a valid declare (_nextMovePos
									// 111), this player's hand is committed at once as move 128.
									// This send happens here, in addition to the send at the end
									// of the method.
									if(isValidDeclare && _nextMovePos == 111 && _pos != _validDeclarePlyrId){ 
										System.out.println("Sending message from paintDeclareTimer");
										arrImage = getCleanedList(arrImage);
										if(arrImage.size() > 0){
											_declareString = getDeclareString(arrImage);
										}
										_selectedMove = 128;
										doSelectedAction();
									
										isCommiteDeclare = true;
									}
								}							
						}
						if(!groupsFull){
								// Once sorted, the first click on this button enters multi-select
								// with an empty selection. The same hit box sorts the hand while
								// it is still unsorted.
								if(isSorted && !isMultiSelect){ 			// start selecting cards for a group
									r = new Rectangle((int)(660 * maxWidth), (int)(525 * maxHeight), (int)(50 * maxWidth), (int)(30 * maxHeight));
									if (r.getBounds().contains(mouseX, mouseY))
									{
										isMultiSelect = true;
										arrMultiSelectedCardPosition = new ArrayList<>();
									}
								}
								// Grouping needs at least two selected cards.
								if(isSorted && isMultiSelect && arrMultiSelectedCardPosition.size() > 1){ 			// group the selected cards
									r = new Rectangle((int)(720 * maxWidth), (int)(525 * maxHeight), (int)(50 * maxWidth), (int)(30 * maxHeight));
									if (r.getBounds().contains(mouseX, mouseY))
									{
										isMultiSelect = false;
										// The selected card numbers are taken out of the hand's
										// list, and the selection is then appended as a new group.
										ArrayList intMainArrList = getCardNoFromImageIconList(arrImage, false);
										arrMultiSelectedImageIcon = new ArrayList<>();
										arrMultiSelectedImageIcon = getArrayImageIconFromSequenceNos(arrMultiSelectedCardPosition, arrImage);
										ArrayList intArrMultiSelect = getCardNoFromImageIconList(arrMultiSelectedImageIcon, false);
										for(int i = 0; i < intArrMultiSelect.size(); i++){
											if( intMainArrList.contains(intArrMultiSelect.get(i)) ){
												intMainArrList.remove(intArrMultiSelect.get(i));
											}
										}
										arrImage.clear();
										// A -1 in the card number list marks a group boundary, so
										// six or more boundaries lock out any further grouping.
										int occurrences = Collections.frequency(intMainArrList, -1);
										if(occurrences >= 6){
											groupsFull = true;
										}
										arrImage = convertIntArrayIntoImageIcon(intMainArrList);
										arrImage = addNewGroup(arrImage, arrMultiSelectedImageIcon);
									}
								}
							}
					// Sorting runs once per hand. isSorted stays set, so this button then acts as
					// the group-select button.
					if(!isSorted){ //just sort cards for group and set marker not to sort again
						r = new Rectangle((int)(660 * maxWidth), (int)(525 * maxHeight), (int)(50 * maxWidth), (int)(30 * maxHeight));
						if (r.getBounds().contains(mouseX, mouseY))
						{
								// An empty hand is not marked sorted, so sorting can be tried
								// again later.
								if(arrImage.size() > 0){
									isSorted = true;
									ArrayList newArr = getCardNoFromImageIconList(arrImage, false);
									newArr = makeSortedGroup(newArr);
									System.out.println(" sortedddddddd array in newArr : " + newArr);
									arrImage.clear();
									for(int i = 0; i < newArr.size(); i++){
										String arrVal = newArr.get(i).toString();
										// Each sorted number is turned back into a Card, and its
										// text names both the image file and the icon description.
										Card card = new Card(Integer.parseInt(arrVal));
										String strCard = card.toString();
											arrImage.add(i, Utils.getIcon("images/RummyDeals2/cards/" + strCard + ".png"));
		   									arrImage.get(i).setDescription(strCard);
		     							// Icons are rescaled to the current layout scale. At a
		     							// scale of 1.0 a card is 30 by 45 pixels.
		     							arrImage.get(i).setImage(Scalr.resize(arrImage.get(i), (int)(cardWidth * maxWidth), (int)(cardHeight * maxHeight), null));
									}
								}
							clickedNo = 0;
							isMultiSelect = false;						
							if(arrMultiSelectedCardPosition != null) arrMultiSelectedCardPosition.clear();												

						}
						// The hand list is cleaned on every click while the hand is unsorted,
						// whether or not the sort button was hit.
						arrImage = getCleanedList(arrImage);						
					}
						// Pack is only possible on the player's own turn with 13 cards, and never
						// in the same click that set a discard.
						if((is13Cards && _pos >= 0 && _nextMovePos >= 0 && _pos == _nextMovePos) && _selectedMove != 4){
									r = new Rectangle((int)(900 * maxWidth), (int)(525 * maxHeight), (int)(50 * maxWidth), (int)(30 * maxHeight));
								if (r.getBounds().contains(mouseX, mouseY))
								{
										_selectedMove = 1; //pack 			
										playChooseCardSound = 0; playChooseCardSoundTime = -1;
										SoundManager.loopTest();
										SoundManager.stopAudio(SoundManager.rummychoosecard);
										SoundManager.stopAudio(SoundManager.rummyplsdiscard);
		       							owner.tryPlayEffect(SoundManager.rummypack); //play sound
									selectedVPOption = 104;	//Send move
									clickedNo = 0;
								}
						}
						}
					}
					// switch between pictures and boxes
					r = new Rectangle((int)(463 * maxWidth), (int)(452 * maxHeight), (int)(30 * maxWidth), (int)(20 * maxWidth));
					// Each toggle only acts from the opposite state, so one click flips the view
					// exactly once.
					if (r.getBounds().contains(mouseX, mouseY) && imgOrAnn == 0){
							imgOrAnn = 1;
					}
					r = new Rectangle((int)(390 * maxWidth), (int)(452 * maxHeight), (int)(30 * maxWidth), (int)(20 * maxWidth));
					if (r.getBounds().contains(mouseX, mouseY) && imgOrAnn == 1){
							imgOrAnn = 0;
					}
					//for no videos option
					r = new Rectangle((int)(615 * maxWidth), (int)(455 * maxHeight), (int)(15 * maxWidth), (int)(15 * maxWidth));
					if (r.getBounds().contains(mouseX, mouseY)){
						imgOrAnn = -1;
					}
					//sit out and sit in button
					r = new Rectangle((int)(5 * maxWidth), (int)(125 * maxHeight), (int)(60 * maxWidth), (int)(30 * maxWidth));
					// The sit out and sit in button is ignored while a press is already pending or
					// the report box is open. Move 512 sits the player out, and 1024 sits them
					// back in.
					if (r.getBounds().contains(mouseX, mouseY) && !playerPressedSitOutIn && !reportOn){
						playerPressedSitOutIn = true;
						if(!playerSittingOut) _selectedMove = 512;
						else _selectedMove = 1024;
						selectedVPOption = 104;	//Send move
						clickedNo = 0;
					}
					//report a problem
					r = new Rectangle((int)(5 * maxWidth), (int)(96 * maxHeight), (int)(60 * maxWidth), (int)(30 * maxWidth));
						if (r.getBounds().contains(mouseX, mouseY)){
						reportOn = true;
						reportTB.setText("");
						reportPane.requestFocusInWindow();
							reportPane.setBounds((int)(10 * maxWidth), (int)(127 * maxHeight), (int)(142 * maxWidth), (int)(75 * maxHeight));
						reportPane.setVisible(true);
						return;
					}
					if(reportOn){ 
							// Both the cancel button and the close corner clear the report box and
							// return.
							r = new Rectangle((int)(45 * maxWidth), (int)(200 * maxHeight), (int)(33 * maxWidth), (int)(12 * maxWidth));
						if (r.getBounds().contains(mouseX, mouseY)){
							clearReportProb();
							return;
						}
							r = new Rectangle((int)(143 * maxWidth), (int)(100 * maxHeight), (int)(8 * maxWidth), (int)(8 * maxWidth));
							if (r.getBounds().contains(mouseX, mouseY)){
								clearReportProb();
								return;
							}
							r = new Rectangle((int)(81 * maxWidth), (int)(200 * maxHeight), (int)(33 * maxWidth), (int)(12 * maxWidth));
							if (r.getBounds().contains(mouseX, mouseY)){
								System.out.println("coming here to submit...");
								// The text is read before the box is cleared. The sent flag is set
								// only for non-empty text.
								String str = reportTB.getText();
								clearReportProb();
								sendMail(str);
								if(!str.isEmpty()) flagMailSent = true;
							}							
                        }
        }
        	// The exit buttons sit outside the gate above, so they work even while a reply is
        	// awaited or a winner is shown.
        	r = new Rectangle((int)(220 * maxWidth), (int)(530 * maxHeight), (int)(35 * maxWidth), (int)(25 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY))
            {
				owner.tryExit();
				chatMsgBox.setVisible(false);
				msgSend.setVisible(false);
				return;
			}
			// The lobby exit only responds while no table is open.
			r = new Rectangle((int)(715 * maxWidth), (int)(535 * maxHeight), (int)(80 * maxWidth), (int)(25 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY) && !_tableOpen)
			{
				owner.tryExit();
				return;
			}
        	/*-----------Dynamic Reference of Chips-----------*/
        	if (isMaximized) r = new Rectangle((int)(10 * maxWidth), (int)(485 * maxHeight), imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
        	else r = new Rectangle(10, 485, imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
        	if (r.getBounds().contains(mouseX, mouseY) && flagChipsUpdate)
			{
            	flagChipsUpdate = false;
            	// The new balance excludes the current bet. For example, 500 received with a bet
            	// of 50 gives 450.
            	tot_amt_in_game = newValueChips - bottomPanel.currentBet;
            	players[0].setPlayerChips(tot_amt_in_game);
            	ServerProxy.getInstance();
            	ServerProxy._real_chips = tot_amt_in_game;
            	newValueChips = 0;
        	}
         isPopUp = false;
        // Every move chosen above is sent from this one place, and only if some branch set it.
        if (_selectedMove != -1) doSelectedAction();
		owner.repaint();
	}
}
