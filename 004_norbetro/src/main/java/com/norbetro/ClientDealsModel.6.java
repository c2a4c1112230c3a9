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

/**
 * Client-side model for the deals room: hit-tests mouse clicks against scaled screen rectangles
 * and turns them into a pending move (_selectedMove) and view option, sent through
 * doSelectedAction. Much of its state is static, so it is shared by every instance in the JVM.
 */
public class ClientDealsModel extends ClientCasinoModel
{
	 double  maxWidth,maxHeight;
		private int cardWidth=35,cardHeight=50;
		protected DealsRoomSkin skin;
		protected int selectedVPOption = 0;
		static boolean flagResponseAwaited = false;
		static boolean flagPlayerKickedOut = false;
		protected int mouseoverVPOption = -1;
		public double tot_amt_in_game = 0;
		private String gameHistString = "";
		private boolean isMaximized = false;
		int imgOrAnn = -1;
		int prevNumActives = -1;
		boolean reportOn = false;
		
		JScrollPane reportPane ;
		JTextArea reportTB = new JTextArea(5,20);
		
		boolean flagMailSent = false;
		boolean openScoreBoard = false;
		static int isSitOut = 0;
		static int prevSitOutVal = 0;
		SelectCards selCard = null;
		
		//Chat Message Box
		ChatMsgBox chatMsgBox = new ChatMsgBox();
		private JButton msgSend = new JButton(imgMsgSend);
		
		// unscaled top-left corners of the table icons in the lobby list
		static int[][] _tablesIconPos = {{695, 160}, {695, 195}, {695, 230}, {695, 265}, {695, 300}, {695, 335}, {695, 370},
				{695, 405}, {695, 440}, {695, 475}, {695, 510}, {695, 545}, {695, 580}};
		// unscaled positions of the six seats
		static int[][] _avtarPos = {{479, 433}, {28, 238}, {219, 48}, {479, 48}, {763, 48}, {913, 238}};
		
		static ArrayList<ImageIcon> arrImage = null;
		
		static boolean makeCardsRegUnclickable = false;
		static byte clickedNo = 0;      // double click for swapping
		
		ArrayList arrMultiSelectedCardPosition; 
		ArrayList<ImageIcon> arrMultiSelectedImageIcon = null;
		boolean isMultiSelect = false;
		static int isSorted = 0;
		boolean groupsFull = false;
		
		static boolean isChatOn = false;
		
		static byte tempClickedCardPosition = -1;
		static ImageIcon tempCard = null;
		static String tempCardName = "";
		
		ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
		static boolean flagChipsUpdate = false;
		static double newValueChips = 0;
		
		private static int _tid = -1,_pos = -1; 
		private  String _declareString = "test";
		private  int _validDeclarePlyrId = -1;
		private boolean isValidDeclare = false;
		private  boolean isCommiteDeclare = false;
		
		private static String _rummySelPlyr = "-1";
		private  static int _selectedMove = -1;
		private static int _nextMovePos = -2;
		private static int _winnerPos = -1;
		private static int _lastMovePos;
		static boolean flagCardFromDiscardPile = false;
		static String cardNewlyAdded = null;
		static int playChooseCardSound = 0;
		static long playChooseCardSoundTime = -1;
		
		private static int[] posUsed = null;
		private static int playerActiveOnTable = 0;
		
		
		private GameHistory gm ;
		private boolean isPopUp = false;
		
		private static int _counterMoves = -1;
		private static int _counterTimeBank =-1;
		private static long _listEstTime = 0L;
		static int disProt = -1;
		static boolean tableFull = false;
		static boolean showTag = false;
		static int isCardsShown = 0;
		static boolean is13Cards = false;
		static boolean is14Cards = false;
		
		/**
		 * All hit rectangles are given in unscaled coordinates and multiplied by
		 * maxWidth/maxHeight, so a click maps correctly at any window size. For example, at a
		 * scale of 1.5 the discard button at 780,540 becomes 1170,810.
		 */
		@Override
		public void mouseClicked(int x, int y)
		{
			// Hover, selection and drag state are reset on every click, so stale values from the
			// previous click never carry over into this one.
			selectedVPOption = -1;
			mouseoverVPOption = -1;
			dragged = 0;
			lastdragPos = -1;
			Rectangle r = null;
			System.out.println("x : "+(x/maxWidth)+", y : "+(y/maxHeight)+"  , _isPlayer : "+_isPlayer);
			System.out.println("isvalidecl : "+isValidDeclare+" , nextmovepos : "+_nextMovePos+" , lastmovepos : "+_lastMovePos+", _winnerPos : "+_winnerPos+", iscommitdeclare : "+isCommiteDeclare+", countermoves : "+_counterMoves+" , arrMultiSelectedCardPosition : "+arrMultiSelectedCardPosition+" ,"+" tempClickedCardPosition : "+tempClickedCardPosition);
			System.out.println("iscardsshow : "+isCardsShown+" , showtag : "+showTag+" kick : "+flagPlayerKickedOut+" , chips : "+flagChipsUpdate);
			System.out.println("issorted : "+isSorted+", flagresawait : "+flagResponseAwaited+", markreg : "+makeCardsRegUnclickable);
			System.out.println("disproton : "+disProt+", countertb : "+_counterTimeBank+", vald: "+(!isValidDeclare)+", stat:"+playerActiveOnTable);
			
			// The select-cards area is checked first and returns at once, so this click cannot
			// also trigger any table or card action.
			r = new Rectangle((int)(435*maxWidth), (int)(265*maxHeight),
					 (int)(80*maxWidth), (int)(15*maxHeight));
			if(r.getBounds().contains(x, y))
			{
				selCard = new SelectCards(owner.clientRoom,skin);
				return;
			}
			
			if(openScoreBoard)
			{
				r = new Rectangle((int)(1000*maxWidth), (int)(420*maxHeight),
						 (int)(15*maxWidth), (int)(15*maxHeight));
				if(r.getBounds().contains(x, y))
				{
					openScoreBoard = false;
				}
				
			}
			
			
			// Card and table actions run only while no response is pending, no chips refresh is
			// waiting, the player is not kicked out, no winner is set and card clicks are enabled.
			// Otherwise, only the overlay, report and exit areas further down still respond.
			if(!flagChipsUpdate && !flagResponseAwaited && !flagPlayerKickedOut &&_winnerPos==-1 && !makeCardsRegUnclickable)
			{
				
				_selectedMove = -1;
				// Rearranging is possible only when more than 12 card slots are showing and the
				// hand is visible (isCardsShown == 2 and showTag).
				if(arrImage.size()>12 && isCardsShown == 2 && showTag)
				{
					r = new Rectangle((int)(320*maxWidth), (int)(340*maxHeight),
							(int)(990*maxWidth), (int)(55*maxHeight));
					
					if(r!=null && r.getBounds().contains(x, y))
					{
						// clickedNo counts clicks for a swap. The first click remembers a card and
						// the second moves it to the clicked slot. Any invalid click resets the
						// count to 0.
						clickedNo++;
						int position = getPosition(x/maxWidth, y/maxHeight);
						System.out.println("position ======================== : "+position);
						// A click past the last card cancels the pending swap rather than indexing
						// out of range.
						if(position > arrImage.size()-1)
						{
							clickedNo = 0;
							return;
						}
						int cardNo = getCardNoFromCardPositionInArray(arrImage, position);
						
						if(isMultiSelect)
						{
							// In multi-select mode a click toggles the slot in the selection and
							// never starts a swap. Blank slots (cardNo -1) are ignored.
							if(cardNo == -1)
								clickedNo = 0;
							else
							{
								// The value is wrapped in Integer so remove(Object) drops the
								// stored value. remove(int) would drop by index instead.
								if(arrMultiSelectedCardPosition.contains(position))
									arrMultiSelectedCardPosition.remove(new Integer(position));
								else
									arrMultiSelectedCardPosition.add(position);
							}
							clickedNo = 0;
						}
						
						else
						{
							if(clickedNo == 1)
							{
								tempCard = arrImage.get(position);
								System.out.println("****** cardNo:"+cardNo);
								if(cardNo ==-1)
									clickedNo = 0;
								else
								{
									tempClickedCardPosition = (byte)position;
									// The card name is the icon's file name without folder or
									// extension. For example, ".../cards/5H.png" yields "5H".
									String tempImg = tempCard.toString();
									String tempImg2[] = tempImg.split("\\/");
									String tempImg3[] = (tempImg2[tempImg2.length-1]).split("\\.");
									tempCardName = tempImg3[0];
									
									
								}
							}
							
							
							else if(clickedNo == 2)
							{
								if(tempClickedCardPosition > arrImage.size()-1)
								{
									clickedNo = 0;
									return;
								}
								// The byte is widened to int, so this calls remove by index. The
								// remembered card is then reinserted at the target slot, which
								// shifts the cards in between.
								arrImage.remove(tempClickedCardPosition);
								arrImage.add(position, tempCard);
								arrImage = getCleanedList(arrImage);
								tempCard = null;
								clickedNo = 0;
								
							}
						}
					}
				}
				if(!_tableOpen)
				{
					// Only the first 10 of the 13 lobby icon positions are hit-tested.
					for(int i=0;i<10;i++)
					{
						
						
						r = new Rectangle((int)(_tablesIconPos[i][0]*maxWidth), (int)(_tablesIconPos[i][1]*maxHeight),
								 (int)(101*maxWidth), (int)(32*maxHeight));
						if(r.getBounds().contains(x, y) && _tablesInfo[i]._valid)
						{
							_selectedMove = 0;
							// Picking a different table resets the seat (_pos) and may set
							// tableFull. Re-clicking the same table keeps the current seat.
							if(i != _tid)
							{
								_tid = i;
								int currentCountPlayers = _tablesInfo[i].getCountCurrentPlayers();
								int maxNoPlayers = _tablesInfo[i].getMaxPlayers();
								System.out.println("current no of players @@@@@@@@@@@@@@@@@@@@@@@@@@@ : "+currentCountPlayers+" and max no of players : "+maxNoPlayers);
								// tableFull is set here but never cleared in this method, so it
								// stays true after a full table has been seen.
								if(currentCountPlayers == maxNoPlayers)
								{
									tableFull = true;
									System.out.println("table fULLLLLLLLLLLLLLLLLLLLLLLLLLL : "+tableFull);
								}
								
								_pos = -1;
							}
							_isPlayer = 0;
							selectedVPOption = 102;
							_tableOpen = true;
							break;
						}
						
					}}
				
				else
				{
					r = new Rectangle((int)(30*maxWidth), (int)(540*maxHeight),
							 (int)(25*maxWidth), (int)(20*maxHeight));
					if(r.getBounds().contains(x, y))
					{
						new GameRules(owner.clientRoom.lobbyFrame,strRules);
					return;}
					
					r = new Rectangle((int)(55*maxWidth), (int)(540*maxHeight),
							 (int)(25*maxWidth), (int)(20*maxHeight));
					if(r.getBounds().contains(x, y))
					{
						if(gm!=null)
							gm.dispose();
						gm = new GameHistory(owner.clientRoom,gameHistString);
					}
					
					r = new Rectangle((int)(940*maxWidth), (int)(540*maxHeight),
							 (int)(35*maxWidth), (int)(20*maxHeight));
					if(r.getBounds().contains(x, y))
					{
						openScoreBoard = true;
					}
					
					// The back-to-lobby button works only for a watcher (_isPlayer == 1). It
					// closes the table, clears the seat and dealer positions and hides the chat.
					if(_isPlayer == 1)
					{
					r = new Rectangle((int)(80*maxWidth), (int)(540*maxHeight),
							 (int)(25*maxWidth), (int)(20*maxHeight));
					if(r.getBounds().contains(x, y))
					{
						_tableOpen = false;
						selectedVPOption = 110;
						_listEstTime = System.currentTimeMillis();
						SoundManager.stopAudio(SoundManager.rummyjointable);
						owner.tryPlayEffect(SoundManager.rummybacklobby);
						_dealerPos = -1;
						_pos = -1;
						_rummyPlyrPos = -1;
						msgSend.setVisible(false);
						chatMsgBox.setVisible(false);
						imgOrAnn = -1;
					} }
					
					
					// The two chat checks use the flag as it is at each test, so the click that
					// opens the chat is then tested against the close box too, at a different
					// place.
					if(!isChatOn)
					{
						r = new Rectangle((int)(5*maxWidth), (int)(540*maxHeight),
								 (int)(25*maxWidth), (int)(20*maxHeight));
						if(r.getBounds().contains(x, y))
						{
							isChatOn = true;
							chatMsgBox.setVisible(true);
							msgSend.setVisible(true);
						}
					
					}
					if(isChatOn)
					{
						r = new Rectangle((int)(193*maxWidth), (int)(438*maxHeight),
								 (int)(12*maxWidth), (int)(12*maxHeight));
						if(r.getBounds().contains(x, y))
						{
							isChatOn = false;
							chatMsgBox.setVisible(false);
							msgSend.setVisible(false);
						}
					}
					
					// The height is scaled by maxWidth, not maxHeight, unlike the other buttons.
					r = new Rectangle((int)(860*maxWidth), (int)(540*maxHeight),
							 (int)(30*maxWidth), (int)(20*maxWidth));
					
					if(r.getBounds().contains(x, y) && !reportOn)
					{
						// Sit-out toggle: from 0 it sends move 512, from 2 it sends move 1024.
						// Both set isSitOut to 1 until the new state is applied.
						if(isSitOut == 0)
						{
							prevSitOutVal = 2;
							_selectedMove = 512;
						}
						
						else if(isSitOut == 2)
						{
							prevSitOutVal = 64;
							_selectedMove = 1024;
						}
						
						selectedVPOption = 104;
						clickedNo = 0;
						isSitOut = 1;
					}
					
					
					// A watcher may take any seat whose posUsed entry is 0 or below. Taking a seat
					// makes them a player (_isPlayer 2) and sends move 64.
					if(_isPlayer == 1 && !tableFull)
					{
						for(int i=0 ; i<6 ; i++)
						{
							
						r = new Rectangle((int)(_avtarPos[i][0]*maxWidth), (int)((_avtarPos[i][1]+20)*maxHeight),
								 (int)(50*maxWidth), (int)(30*maxHeight));
						if(r.getBounds().contains(x, y) && posUsed[i]<=0)
						{
							initGame();
							_selectedMove = 64;
							_isPlayer = 2;
							selectedVPOption = 103;
							doitOnceOnly = true;
							owner.tryPlayEffect(SoundManager.rummyjointable);
							
						}}
					}  
					
					
					
					if(isCardsShown == 2 && showTag)
					{
						// Discard needs 14 cards and either this player's turn with at most one
						// pending click, or exactly one multi-selected card.
						if((is14Cards && _pos == _nextMovePos && clickedNo <=1) || (is14Cards && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1))	
						{
							r = new Rectangle((int)(780*maxWidth), (int)(540*maxHeight),
									 (int)(35*maxWidth), (int)(20*maxHeight));
							if(r.getBounds().contains(x, y) )
							{
								ImageIcon discardedImage;
								if(is14Cards && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1)
								{
									// With a single multi-selected card, that card becomes the
									// discard target and multi-select ends.
									tempClickedCardPosition = (byte)Integer.parseInt(arrMultiSelectedCardPosition.get(0).toString());
									discardedImage = arrImage.get(tempClickedCardPosition);
									arrMultiSelectedCardPosition.clear();
									isMultiSelect = false;
								}
								else
								{
									discardedImage = arrImage.get(tempClickedCardPosition);
								}
								String tempImg = discardedImage.toString();
								String tempImg2[] = tempImg.split("\\/");
								String tempImg3[] = (tempImg2[tempImg2.length-1]).split("\\.");
								_rummySelPlyr = tempImg3[0];
								// A card just taken from the discard pile may not be discarded
								// again on the same turn. In that case the move is cancelled
								// before anything is sent.
								if(flagCardFromDiscardPile && _rummySelPlyr.compareToIgnoreCase(cardNewlyAdded)==0)
								{
									_rummySelPlyr = "-1";
									JOptionPane.showMessageDialog(null, "You can't discard card obtained from discard pile!!!");
									return;
								}
								flagCardFromDiscardPile = false;
								cardNewlyAdded = null;
								_selectedMove = 4;
								playChooseCardSound = 0;
								playChooseCardSoundTime = -1;
								SoundManager.loopTest();
								SoundManager.stopAudio(SoundManager.rummychoosecard);
								SoundManager.stopAudio(SoundManager.rummyplsdiscard);
								owner.tryPlayEffect(SoundManager.rummycarddiscard);
								selectedVPOption = 104; // discard card
								// The card is removed locally at once, so the hand goes back to 13
								// cards before the server replies.
								arrImage.remove(tempClickedCardPosition);
								arrImage = getCleanedList(arrImage);
								clickedNo = 0;
								is14Cards = false;
								is13Cards = true;
								disProt = -1;
								_counterMoves = -1;
							}
						}
						System.out.println("is14Cards : "+is14Cards+" , is13Cards : "+is13Cards+" , _pos : "+_pos+" , _nextMovePos : "+_nextMovePos+", clickedNo : "+clickedNo);

						// With 13 cards on this player's turn, the right pile (550,205) draws from
						// the discard pile ("1") and the left pile (450,205) draws a fresh card
						// ("0"). Only the discard-pile draw sets flagCardFromDiscardPile.
						if((is13Cards && _pos == _nextMovePos))
						{
							r = new Rectangle((int)(550*maxWidth), (int)(205*maxHeight),
									 (int)(50*maxWidth), (int)(60*maxHeight));
							if(r.getBounds().contains(x, y) )
							{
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
								
								
							}
						}
						

						if(is13Cards &&_pos >= 0 && _nextMovePos >= 0 && _pos == _nextMovePos)
						{
							r = new Rectangle((int)(450*maxWidth), (int)(205*maxHeight),
									 (int)(50*maxWidth), (int)(60*maxHeight));
							if(r.getBounds().contains(x, y) )
							{
								_selectedMove = 2;
								playChooseCardSound = 0;
								playChooseCardSoundTime = -1;
								SoundManager.loopTest();
								SoundManager.stopAudio(SoundManager.rummychoosecard);
								SoundManager.stopAudio(SoundManager.rummyplsdiscard);
								owner.tryPlayEffect(SoundManager.rummyfreshcard);
								selectedVPOption = 104; 
								_rummySelPlyr = "0";
								clickedNo = 0;
								flagCardFromDiscardPile = false;
								cardNewlyAdded = null;
							}
						}
						
						// Declare-and-discard with 14 cards asks for confirmation. The selected
						// card is discarded and the rest of the hand is encoded into
						// _declareString, unless the hand is empty.
						if(is14Cards && clickedNo == 1 || (is14Cards && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1))
						{
							if(_pos == _nextMovePos)
							{
								r = new Rectangle((int)(820*maxWidth), (int)(540*maxHeight),
										 (int)(35*maxWidth), (int)(20*maxHeight));
								if(r.getBounds().contains(x, y) )
								{
									ImageIcon discardedImage = arrImage.get(tempClickedCardPosition);
									String tempImg = discardedImage.toString();
									String tempImg2[] = tempImg.split("\\/");
									String tempImg3[] = (tempImg2[tempImg2.length-1]).split("\\.");
									_rummySelPlyr = tempImg3[0];

									if(JOptionPane.showConfirmDialog(null, "Are you sure you want to Declare", "Declare", JOptionPane.YES_NO_OPTION) == 0)
									{

										flagCardFromDiscardPile = false;
										cardNewlyAdded = null;
										_selectedMove = 8;
										playChooseCardSound = 0;
										playChooseCardSoundTime = -1;
										SoundManager.loopTest();
										SoundManager.stopAudio(SoundManager.rummychoosecard);
										SoundManager.stopAudio(SoundManager.rummyplsdiscard);
										owner.tryPlayEffect(SoundManager.rummydeclareanddiscard);
										selectedVPOption = 104; // discard card


										arrImage.remove(tempClickedCardPosition);
										arrImage = getCleanedList(arrImage);
										if(arrImage.size() > 0)
											_declareString = getDeclareString(arrImage);
										clickedNo = 0;
										disProt = -1;
										_counterMoves = -1;

									}



								}
							}
						}
						else if(is13Cards && _nextMovePos == 111 && _winnerPos < 0 && isValidDeclare && _pos != _lastMovePos && !isCommiteDeclare) {
							r = new Rectangle((int)(820*maxWidth), (int)(540*maxHeight),
									 (int)(35*maxWidth), (int)(20*maxHeight));
							if(r.getBounds().contains(x, y) )
							{
								_selectedMove = 8;
								playChooseCardSound = 0;
								playChooseCardSoundTime = -1;
								SoundManager.loopTest();
								SoundManager.stopAudio(SoundManager.rummyplsdiscard);
								SoundManager.stopAudio(SoundManager.rummychoosecard);
								owner.tryPlayEffect(SoundManager.rummydeclareonly);
								selectedVPOption = 104; 
								_rummySelPlyr = "-1";
								clickedNo = 0;
								if(isValidDeclare && _nextMovePos == 111 && _pos != _validDeclarePlyrId)
								{

									System.out.println("Sending message from paintDeclareTimer");
									arrImage = getCleanedList(arrImage);
									if(arrImage.size() > 0)
										_declareString = getDeclareString(arrImage);
									_selectedMove = 128;
									doSelectedAction();


									isCommiteDeclare = true;}
							}
						}
						// Once the hand holds 5 or more group separators (-1 entries), groupsFull
						// stops any further groups from being formed.
						if(!groupsFull)
						{
							if(isSorted == 2 && !isMultiSelect)
							{
								r = new Rectangle((int)(700*maxWidth), (int)(540*maxHeight),
										 (int)(35*maxWidth), (int)(20*maxHeight));
								if(r.getBounds().contains(x, y) )
								{
									isMultiSelect = true;
									arrMultiSelectedCardPosition = new ArrayList<>();	
								}
							}

							// Forming a group needs at least two selected cards. The selected
							// cards are removed from the main list, and the hand is rebuilt with
							// them appended as a new group.
							if(isSorted == 2 && isMultiSelect && arrMultiSelectedCardPosition.size()>1)
							{
								r = new Rectangle((int)(740*maxWidth), (int)(540*maxHeight),
										 (int)(35*maxWidth), (int)(20*maxHeight));
								if(r.getBounds().contains(x, y) )
								{
									isMultiSelect = false;
									ArrayList intMainArrList = getCardNoFromImageIconList(arrImage, false);
									arrMultiSelectedImageIcon = new ArrayList<>();
									arrMultiSelectedImageIcon = getArrayImageIconFromSequenceNos(arrMultiSelectedCardPosition,arrImage);
									ArrayList intArrMultiSelect = getCardNoFromImageIconList(arrMultiSelectedImageIcon, false);
									for(int i=0;i<intArrMultiSelect.size();i++)
									{
										if(intMainArrList.contains(intArrMultiSelect.get(i)))
										{
											intMainArrList.remove(intArrMultiSelect.get(i));
										}
									}
									// arrImage is cleared before the rebuild, so the rebuild
									// relies on intMainArrList alone.
									arrImage.clear();
									int occurrences = Collections.frequency(intMainArrList,-1);
									
									if(occurrences>=5)
									{
										groupsFull = true;
									}
									
									{
										arrImage = convertIntArrayIntoImageIcon(intMainArrList);
										arrImage = addNewGroup(arrImage,arrMultiSelectedImageIcon);
										
									}
									
								}

							}
						}	
							// The first sort groups the card numbers into sorted groups and
							// reloads an icon for each card at the scaled card size. It also
							// switches isSorted to 2, which enables grouping.
							if(isSorted == 1)
							{
								r = new Rectangle((int)(620*maxWidth), (int)(540*maxHeight),
										 (int)(35*maxWidth), (int)(20*maxHeight));
								if(r.getBounds().contains(x, y) )
								{
									ArrayList<ImageIcon> tempArrImg = new ArrayList<ImageIcon>();
									// If the hand is empty, the hand is replaced by an empty list
									// and isSorted stays 1.
									if(arrImage.size() > 0)
									{
										isSorted = 2;
										ArrayList newArr = getCardNoFromImageIconList(arrImage, false);
										newArr = makeSortedGroup(newArr);
										System.out.println(" sortedddddddd array in newArr : "+newArr);
										for(int i=0;i<newArr.size();i++)
										{
											String arrVal = newArr.get(i).toString();
											Card card = new Card(Integer.parseInt(arrVal));
											String strCard = card.toString();
											tempArrImg.add(i, Utils.getIcon("images/RummyDeals/cards/"+strCard+".png"));
											tempArrImg.get(i).setDescription(strCard);
											tempArrImg.get(i).setImage(Scalr.resize(tempArrImg.get(i),(int)(cardWidth*maxWidth),(int)(cardHeight*maxHeight),null));

										}
									}
									clickedNo = 0;
									isMultiSelect = false;
									if(arrMultiSelectedCardPosition != null)
									arrMultiSelectedCardPosition.clear();
									arrImage = getCleanedList(tempArrImg);
								}
							}
							
							// Pack (move 1) is offered only on this player's own turn with 13
							// cards, and not after a discard has already been chosen in this
							// click.
							if(is13Cards && _pos >= 0 && _nextMovePos >= 0 && _pos == _nextMovePos && _selectedMove != 4)
							{
								r = new Rectangle((int)(660*maxWidth), (int)(540*maxHeight),
										 (int)(35*maxWidth), (int)(20*maxHeight));
								if(r.getBounds().contains(x, y) )
								{
									_selectedMove = 1;
									playChooseCardSound = 0;
									playChooseCardSoundTime = -1;
									SoundManager.loopTest();
									SoundManager.stopAudio(SoundManager.rummychoosecard);
									SoundManager.stopAudio(SoundManager.rummyplsdiscard);
									owner.tryPlayEffect(SoundManager.rummypack);
									selectedVPOption = 104;
									clickedNo = 0;
									disProt = -1;
									_counterMoves = -1;
								}
							}
						}
						
				}
			}
				
				
			r = new Rectangle((int)(235*maxWidth), (int)(455*maxHeight),
					 (int)(35*maxWidth), (int)(20*maxHeight));
			if(r.getBounds().contains(x, y) && imgOrAnn == 1)
			{
				imgOrAnn=0;
			}
			r = new Rectangle((int)(283*maxWidth), (int)(455*maxHeight),
					 (int)(35*maxWidth), (int)(20*maxHeight));
			// Switching to view 1 needs at least two active players.
			if(r.getBounds().contains(x, y) && imgOrAnn == 0 && prevNumActives>=2)
			{
				imgOrAnn=1;
			}
			
			r = new Rectangle((int)(425*maxWidth), (int)(455*maxHeight),
					 (int)(15*maxWidth), (int)(15*maxHeight));
			if(r.getBounds().contains(x, y))
			{
				imgOrAnn = -1;
			}
			
			
			r = new Rectangle((int)(900*maxWidth), (int)(540*maxHeight),
					 (int)(35*maxWidth), (int)(20*maxHeight));
			if(r.getBounds().contains(x, y))
			{
				reportOn = true;
				reportTB.setText("");
				reportPane.requestFocusInWindow();
				reportPane.setBounds( (int)(845*maxWidth), (int)(460*maxHeight),(int)(142*maxWidth), (int)(75*maxHeight));
				reportPane.setVisible(true);
				return;
			}
			if(reportOn)
			{
				r = new Rectangle((int)(880*maxWidth), (int)(535*maxHeight),
						 (int)(30*maxWidth), (int)(10*maxHeight));
				if(r.getBounds().contains(x, y))
				{
					clearReportProb();
					return;
				}
				r = new Rectangle((int)(975*maxWidth), (int)(430*maxHeight),
						 (int)(10*maxWidth), (int)(10*maxHeight));
				if(r.getBounds().contains(x, y))
				{
					clearReportProb();
					return;
				}
				
				r = new Rectangle((int)(918*maxWidth), (int)(535*maxHeight),
						 (int)(30*maxWidth), (int)(10*maxHeight));
				if(r.getBounds().contains(x, y))
				{
					System.out.println("coming here to submit...");
						String str = reportTB.getText();
						clearReportProb();
						sendMail(str);
						// The report text is cleared before mailing. flagMailSent is set only for
						// non-empty text, while sendMail is called either way.
						if(!str.isEmpty())
						flagMailSent = true;
				}
			}
			
			//Exit button
			r = new Rectangle((int)(970*maxWidth), (int)(5*maxHeight),
						 (int)(20*maxWidth), (int)(20*maxHeight));
			if(r.getBounds().contains(x, y))
			{
				owner.tryExit();
				chatMsgBox.setVisible(false);
				msgSend.setVisible(false);
				return;
			}
			r = new Rectangle((int)(715*maxWidth), (int)(535*maxHeight),
					 (int)(80*maxWidth), (int)(25*maxHeight));
			if(r.getBounds().contains(x, y) && !_tableOpen)
			{
				owner.tryExit();
				return;
			}
			
			//ICON CHIPS DEALSROOM
			if(isMaximized)
			r = new Rectangle((int)(10*maxWidth), (int)(485*maxHeight),
				 (imgRefChips.getIconWidth()), (imgRefChips.getIconHeight()));
			else
			r = new Rectangle(10, (485),
					 (imgRefChips.getIconWidth()), (imgRefChips.getIconHeight()));
			if(r.getBounds().contains(x, y) && flagChipsUpdate)
			{
				flagChipsUpdate = false;
				// Accepting the chip refresh keeps the current bet out of the new total, so the
				// displayed chips are the new value minus what is on the table.
				tot_amt_in_game = newValueChips-bottomPanel.currentBet;
				players[0].setPlayerChips(tot_amt_in_game);
				ServerProxy.getInstance();
				ServerProxy._real_chips = tot_amt_in_game;
				newValueChips = 0;
			}
			
			isPopUp = false;
			
			// The chosen move is sent only when no earlier response is still awaited, so a second
			// click cannot send a second move.
			if(_selectedMove != -1 && !flagResponseAwaited)
			{
				doSelectedAction();
			}
			owner.repaint();
			
		}

		
		private static boolean _tableOpen = false;
		private static int _isPlayer = 0;
		
		static int _dealerPos = -1,_rummyPlyrPos = -1;
	
		public TableInfo[] _tablesInfo = null;
		
		static boolean doitOnceOnly = true;
		
		int lastdragPos = -1;
		int dragged = 0;
		
	}
