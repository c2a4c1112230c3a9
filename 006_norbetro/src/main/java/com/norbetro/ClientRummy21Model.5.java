package com.norbetro;

import com.alredor.game.util.Card;
import com.norbetro.server.ServerProxy;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collections;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * Client model for the Rummy 21 table. It maps mouse clicks, given in screen pixels, onto the
 * lobby table list, the hand of cards and the action buttons, and records the chosen move in
 * _selectedMove for doSelectedAction.
 */
public class ClientRummy21Model extends ClientCasinoModel
{
	double maxWidth;
	double maxHeight;
	protected int selectedVPOption = 0;
	static boolean flagResponseAwaited = false;
	static boolean flagPlayerKickedOut = false;
	protected int mouseoverVPOption = -1;
	public double tot_amt_in_game = 0.0;
	private String gameHistString = "";
	private boolean isMaximized = false;
	/**
	 * These are lobby table icon positions in unscaled layout units. The click handler checks only
	 * the first 10 entries, so _tablesInfo must have at least 10 elements.
	 */
	static int[][] _tablesIconPos = {{705, 160}, {705, 195}, {705, 230}, {705, 265}, {705, 300}, {705, 335}, {705, 370},
			{705, 405}, {705, 440}, {705, 475}, {705, 510}, {705, 545}, {705, 580}};
	private static int cardPaintStartPosX = 65;
	private static int cardPaintStartPosY = 377;
	private int cardWidth = 40;
	private int cardHight = 62;
	private static ArrayList<ImageIcon> arrImage = null;
	private static boolean makeCardsRegUnclickable = false;
	private static byte clickedNo = 0;
	private ArrayList arrMultiSelectedCardPosition;
	private ArrayList<ImageIcon> arrMultiSelectedImageIcon = null;
	private boolean isMultiSelect = false;
	private boolean isSorted = false;
	private boolean groupsFull = false;
	private static byte tempClickedCardPosition = 0;
	private static ImageIcon tempCard = null;
	private ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
	private static boolean flagChipsUpdate = false;
	private static double newValueChips = 0.0;
	private static int _tid = -1;
	private static int _pos = -1;
	private String _declareString = "test";
	private boolean isValidDeclare = false;
	private boolean isCommiteDeclare = false;
	private int _validDeclarePlayerId = -1;
	private static String _rummySelPlyr = "-1";
	private static int _selectedMove = -1;
	private static int _nextMovePos = -2;
	private static int _winnerPos = -1;
	private static boolean flagCardFromDiscardPile = false;
	private static String cardNewlyAdded = null;
	private static int playChooseCardSound = 0;
	private static long playChooeCardSoundTime = -1L;
	private GameHistory gm;
	private boolean isPopUp = false;
	private static long _listEstTime = 0L;
	static boolean showTag = false;
	private static int isCardsShown = 0;
	private static boolean is21Cards = false;
	private static boolean is22Cards = false;
	private static boolean _tableOpen = false;
	private static int _isPlayer = 0;
	private static int _dealerPos = -1;
	private static int _rummyPlyrPos = -1;
	public TableInfo[] _tablesInfo = null;

	//////////////////////////////////////////////////////////////////////////////
	//MouseClicked listener: card selection, sorting, grouping and the on-screen buttons
	@Override
	public void mouseClicked(int x, int y) 
	{
		selectedVPOption = -1;
		mouseoverVPOption = -1;	
			
		System.out.println("x : "+((double)x/maxWidth)+", y : "+((double)y/maxHeight));
		System.out.println("arrimage size : "+arrImage.size()+", table open : "+_tableOpen+" , showtag : "+showTag+" , iscardss : "+isCardsShown+"makereg : "+makeCardsRegUnclickable+" , flaghchips : "+flagChipsUpdate+" , flagresp : "+flagResponseAwaited+" , kick out : "+flagPlayerKickedOut);	
		
		System.out.println("!!!!!!!!!!! 111 _selectedMove:" + _selectedMove);
		
		Rectangle r=null;
		
		// table and card clicks are handled only while no update, response, kick-out or winner is pending
		if(!flagChipsUpdate && !flagResponseAwaited && !flagPlayerKickedOut && (_winnerPos == -1) && !makeCardsRegUnclickable)
		{
			_selectedMove = -1;
			
			if(arrImage.size()>12 && isCardsShown==2 && showTag == true)
			{
				r=new Rectangle((int)(cardPaintStartPosX*maxWidth), (int)((cardPaintStartPosY-1)*maxHeight), (int)(900*maxWidth), (int)(64 * maxHeight));
				if(r!=null && (r.getBounds().contains(x, y))) 
				{								
					clickedNo++;
					int cardNo = 0;
					// Hit testing works in unscaled layout units, so the pixel coordinates are
					// divided back by the scale factors. It returns -1 when no card slot was hit.
					int position = getPosition(x/maxWidth,y/maxHeight);
					
					// An out-of-range or missed slot drops any half-finished pick, so the next
					// click starts a fresh selection.
					if(position > arrImage.size()-1 || position == -1)
					{
						clickedNo = 0;
						return;
					}
					else
					{
						cardNo = getCardNoFromCardPositionInArray(arrImage,position);
					}
					
					if(isMultiSelect)
					{					
						if(cardNo == -1)
							clickedNo = 0;
						else 
						{
							// Boxing the position is needed here. remove(int) would delete the
							// element at that index instead of the matching stored position.
							if(arrMultiSelectedCardPosition.contains(position))
								arrMultiSelectedCardPosition.remove(new Integer(position));
							else
								arrMultiSelectedCardPosition.add(position);
						}
						clickedNo = 0;
					}
					else
					{
						// first click picks a card, second click moves it to the clicked position
						if(clickedNo==1)
						{
							tempCard = arrImage.get(position);
							// A cardNo of -1 marks a slot that is not a real card. Clicking one
							// cancels the pick instead of arming a move.
							if(cardNo == -1)
							{
								clickedNo = 0;
							}
							else
							{
								tempClickedCardPosition = (byte)position;
							}					
						}
						else if(clickedNo==2)
						{
							// The hand may have shrunk since the first click, for example after a
							// discard. A stale index is abandoned rather than removed.
							if(tempClickedCardPosition > arrImage.size()-1)
							{
								clickedNo = 0;
								return;
							}
							// tempClickedCardPosition is a byte, so it widens to int and this
							// removes by index, not by object. Changing its type to Integer would
							// silently switch to remove(Object).
							arrImage.remove(tempClickedCardPosition);
							// The image remembered on the first click is inserted at the second
							// click's position, after removal. Positions past the removed slot
							// therefore shift left by one.
							arrImage.add(position,tempCard);
							arrImage = getCleanedList(arrImage);
							tempCard = null;
							clickedNo = 0;
						}
					}				
				}
			}
			
			if(!_tableOpen)
			{			
				for(int i=0;i<10;i++)
				{
					r=new Rectangle((int)(_tablesIconPos[i][0]*maxWidth), (int)(_tablesIconPos[i][1]*maxHeight), (int)(101*maxWidth), (int)(32 * maxHeight));
					if(r.getBounds().contains(x,y) && _tablesInfo[i]._valid==true)
					{
						_selectedMove = 0;
						// Switching to a different table forgets the seat held at the previous
						// one. Reopening the same table keeps _pos.
						if(i!=_tid)
						{
							_tid = i;
							_pos = -1;
						}				
						
						_isPlayer = 0;
						selectedVPOption = 102;
						_tableOpen = true;
						break;
					}
				}
			}
			else
			{
				//exit
				r=new Rectangle((int)(935*maxWidth), (int)(465*maxHeight), (int)(60*maxWidth), (int)(28 * maxHeight));
				if(r.getBounds().contains(x,y))
				{
					owner.tryExit();
					return;
				}
				
				//game rules
				r=new Rectangle((int)(935*maxWidth), (int)(395*maxHeight), (int)(60*maxWidth), (int)(28 * maxHeight));
				if(r.getBounds().contains(x,y))
				{
					new GameRules(owner.clientRoom.lobbyFrame,strRules);
					return;
				}
				
				//Game History
				r=new Rectangle((int)(935*maxWidth), (int)(430*maxHeight), (int)(60*maxWidth), (int)(28 * maxHeight));
				if(r.getBounds().contains(x,y))
				{
					if(gm != null)
					{
						gm.dispose();
					}
					
					gm = new GameHistory(owner.clientRoom.lobbyFrame,gameHistString);
				}
				
				//leave table of players
				if(_isPlayer==1)
				{
					r=new Rectangle((int)(10*maxWidth), (int)(336*maxHeight), (int)(50*maxWidth), (int)(30 * maxHeight));
					if(r.getBounds().contains(x,y))
					{
						_tableOpen = false;
						selectedVPOption = 110;
						_listEstTime = System.currentTimeMillis();
						
						SoundManager.stopAudio(SoundManager.rummyjointable);
						
						owner.tryPlayEffect(SoundManager.rummybacklobby);
						
						_dealerPos = -1;
						_pos = -1;
						_rummyPlyrPos = -1;
					}
				}
				
				if(_isPlayer==1)
				{
					//join game
					r=new Rectangle((int)(10*maxWidth), (int)(370*maxHeight), (int)(50*maxWidth), (int)(30 * maxHeight));
					if(r.getBounds().contains(x,y))
					{
						// Joining requires the lobby player's chips to be at least the table ante.
						// Otherwise no move is sent.
						if(players[0].getPlayerChips()>=_tablesInfo[_tid].getAnte())
						{
							initGame();
							_selectedMove = 0x00000040;
							_isPlayer = 2;
							selectedVPOption = 103;
							
							//Play Sounds
							owner.tryPlayEffect(SoundManager.rummyjointable);
						}
						else
						{
							JOptionPane.showMessageDialog(new JFrame(), "Don't have enough chips!!!!");
						}
					}
				}
				
				if(isCardsShown==2 && showTag)
				{
					//discard/swap
					if(((is22Cards)&&(_pos==_nextMovePos)&&(clickedNo==1)) || ((arrMultiSelectedCardPosition != null) && is22Cards&&(arrMultiSelectedCardPosition.size() == 1)))
					{
						r=new Rectangle((int)(334*maxWidth), (int)(520*maxHeight), (int)(85*maxWidth), (int)(28 * maxHeight));
						if(r.getBounds().contains(x,y))
						{
							ImageIcon discardedImage = null;
							
							if((arrMultiSelectedCardPosition != null) && is22Cards&&(arrMultiSelectedCardPosition.size() == 1))
							{			        		
								// The multi-select list holds a single position here. It becomes
								// the discard index and the selection is closed.
								tempClickedCardPosition = (byte)Integer.parseInt(arrMultiSelectedCardPosition.get(0).toString());
								discardedImage = arrImage.get(tempClickedCardPosition);
								
								arrMultiSelectedCardPosition.clear();
								isMultiSelect = false;
							}
							else
							{
								discardedImage = arrImage.get(tempClickedCardPosition);
							}
							
							// card name is the image file name without path and extension
							String tempImg = discardedImage.toString();
							String[] tempImg2 = tempImg.split("\\/");
							String[] tempImg3 = tempImg2[tempImg2.length-1].split("\\.");
							
							_rummySelPlyr = tempImg3[0];
							
							// A card just taken from the open pile may not be discarded on the
							// same turn. Nothing is sent, and the hand is left unchanged.
							if(flagCardFromDiscardPile && (_rummySelPlyr.compareToIgnoreCase(cardNewlyAdded) == 0))
							{
								_rummySelPlyr = "-1";
								JOptionPane.showMessageDialog(null, "You can't discard the discarded card!!!");
								return;
							}			        	
							flagCardFromDiscardPile = false;
							cardNewlyAdded = null;
							
							_selectedMove = 0x4;
							
							playChooseCardSound = 0;
							playChooeCardSoundTime = -1;

							SoundManager.loopTest();
							
							SoundManager.stopAudio(SoundManager.rummychoosecard);
							SoundManager.stopAudio(SoundManager.rummyplsdiscard);
							
							owner.tryPlayEffect(SoundManager.rummycarddiscard);
							
							selectedVPOption = 104;
							
							// The card is removed only after its name has been read from the icon,
							// because the name is taken from this entry.
							arrImage.remove(tempClickedCardPosition);
							arrImage = getCleanedList(arrImage);
							
							clickedNo = 0;
							
							// After a discard the hand is back to 21 cards. This enables the draw
							// buttons and disables discard.
							is22Cards = false;
							is21Cards = true;
						}
					}
					//draw open
					if(((is21Cards)&&(_pos==_nextMovePos)))
					{
						r=new Rectangle((int)(504*maxWidth), (int)(191*maxHeight), (int)(60*maxWidth), (int)(80 * maxHeight));
						if(r.getBounds().contains(x,y))
						{
							_selectedMove = 0x2;
							
							playChooseCardSound = 0;
							playChooeCardSoundTime = -1;
							
							SoundManager.loopTest();
							
							SoundManager.stopAudio(SoundManager.rummychoosecard);
							SoundManager.stopAudio(SoundManager.rummyplsdiscard);
							
							owner.tryPlayEffect(SoundManager.rummydiscardcard);
							selectedVPOption = 104;
							
							_rummySelPlyr = "1";
							clickedNo = 0;
							// The flag stays set until the next discard. That lets the discard
							// checks recognise the card taken from the open pile.
							flagCardFromDiscardPile = true;
							cardNewlyAdded = null;			        	
						}
					}
					//draw close
					if(is21Cards && _pos >=0 && _nextMovePos >=0 && _pos==_nextMovePos)
					{
						r=new Rectangle((int)(399*maxWidth), (int)(191*maxHeight), (int)(60*maxWidth), (int)(80 * maxHeight));
						if(r.getBounds().contains(x,y))
						{
							_selectedMove = 0x2;
							
							playChooseCardSound = 0;
							playChooeCardSoundTime = -1;
							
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
					//declare/discard
					if(((is22Cards&&(clickedNo==1))) || ((arrMultiSelectedCardPosition != null) && is22Cards&&(arrMultiSelectedCardPosition.size() == 1)))
					{
						if(_pos == _nextMovePos)
						{
							r=new Rectangle((int)(426*maxWidth), (int)(520*maxHeight), (int)(100*maxWidth), (int)(28 * maxHeight));
							if(r.getBounds().contains(x,y))
							{
								// This uses the last single pick only. A selection made through
								// multi-select is not read in this branch.
								ImageIcon discardedImage = arrImage.get(tempClickedCardPosition);
								String tempImg = discardedImage.toString();
								String[] tempImg2 = tempImg.split("\\/");
								String[] tempImg3 = tempImg2[tempImg2.length-1].split("\\.");
								
								_rummySelPlyr = tempImg3[0];
								
								if(flagCardFromDiscardPile && (_rummySelPlyr.compareToIgnoreCase(cardNewlyAdded) == 0))
								{
									_rummySelPlyr = "-1";
									JOptionPane.showMessageDialog(null, "You can't discard card obtained from discard pile!!!");
									return;
								}								        	
								
								flagCardFromDiscardPile = false;
								cardNewlyAdded = null;
								
								_selectedMove = 0x8;
								
								playChooseCardSound = 0;
								playChooeCardSoundTime = -1;
								
								SoundManager.loopTest();
								
								SoundManager.stopAudio(SoundManager.rummychoosecard);
								SoundManager.stopAudio(SoundManager.rummyplsdiscard);
								
								owner.tryPlayEffect(SoundManager.rummydeclareanddiscard);
								
								selectedVPOption = 104;
								
								arrImage.remove(tempClickedCardPosition);
								
								is22Cards = false;
								is21Cards = true;
								
								arrImage = getCleanedList(arrImage);
								// The declare string is rebuilt from the hand that remains after
								// the discard, and only when the hand is not empty.
								if(arrImage.size()>0)
									_declareString= getDeclareString(arrImage);							
								
								clickedNo = 0;
							}
						}
					}
					//declare only
					else if(((is21Cards)&&(_winnerPos<0)) && isValidDeclare && (_pos != _validDeclarePlayerId) && !isCommiteDeclare)
					{
						r=new Rectangle((int)(242*maxWidth), (int)(520*maxHeight), (int)(60*maxWidth), (int)(28 * maxHeight));
						if(r.getBounds().contains(x,y))
						{
							_selectedMove = 0x8;
							
							playChooseCardSound = 0;
							playChooeCardSoundTime = -1;
							
							SoundManager.loopTest();
							
							SoundManager.stopAudio(SoundManager.rummyplsdiscard);
							SoundManager.stopAudio(SoundManager.rummychoosecard);
							
							owner.tryPlayEffect(SoundManager.rummydeclareonly);
							
							selectedVPOption = 104;
							
							_rummySelPlyr = "-1";
							clickedNo = 0;
							
							// The declaration is committed at once only when _nextMovePos is 111.
							// isCommiteDeclare then blocks a second declare on this hand.
							if(isValidDeclare && _nextMovePos==111 && (_pos != _validDeclarePlayerId))
							{
								arrImage = getCleanedList(arrImage);
								if(arrImage.size()>0)
									_declareString= getDeclareString(arrImage);
								
								_selectedMove = 0x80;
								doSelectedAction();
								
								isCommiteDeclare = true;
							}
						}
					}
					
					//sort
					if(!isSorted)
					{
						r=new Rectangle((int)(242*maxWidth), (int)(520*maxHeight), (int)(60*maxWidth), (int)(28 * maxHeight));
						if(r.getBounds().contains(x,y))
						{
							if(arrImage.size()>0)
							{
								isSorted = true;
								ArrayList newArr = getCardNoFromImageIconList(arrImage,false);
								
								newArr = makeSortedGroup(newArr);
								
								arrImage.clear();
								for(int i=0;i<newArr.size();i++)
								{
									String arrVal = newArr.get(i).toString();
									Card card = new Card(Integer.parseInt(arrVal));
									String strCard = card.toString();

									arrImage.add(i, Utils.getIcon("images/Rummy21/cards/"+strCard+".png"));
									arrImage.get(i).setDescription(strCard);					            			
									// Each icon is rescaled to the card size times the current
									// scale factors. A size change will not resize icons already
									// in the list.
									arrImage.get(i).setImage(Scalr.resize(arrImage.get(i),(int)(cardWidth*maxWidth),(int)(cardHight*maxHeight), null));
								}
							}
							
							clickedNo = 0;
							isMultiSelect = false; 
							
							if(arrMultiSelectedCardPosition != null)
								arrMultiSelectedCardPosition.clear();
						}       	
						// This runs on every click while the hand is unsorted, even when the sort
						// button was not hit. The result of getDeclareString is not kept.
						arrImage = getCleanedList(arrImage);
						getDeclareString(arrImage);
					}
					

					//select multiple group
					if(!groupsFull)
					{
						if(isSorted==true && !isMultiSelect)
						{
							r=new Rectangle((int)(58*maxWidth), (int)(520*maxHeight), (int)(84*maxWidth), (int)(27 * maxHeight));
							if(r.getBounds().contains(x,y))
							{
								isMultiSelect = true;
								arrMultiSelectedCardPosition = new ArrayList<Integer>();
							}
						}
						
						// A new group is formed only when more than one card is selected. Clicking
						// the same button with fewer selected cards does nothing.
						if(isSorted==true && isMultiSelect==true && arrMultiSelectedCardPosition.size()>1)
						{
							r=new Rectangle((int)(58*maxWidth), (int)(520*maxHeight), (int)(84*maxWidth), (int)(27 * maxHeight));
							if(r.getBounds().contains(x,y))
							{
								isMultiSelect = false;		                
								//move the selected cards into a new group
								
								arrMultiSelectedImageIcon = getArrayImageIconFromSequenceNos(arrMultiSelectedCardPosition,arrImage);
								
								Collections.sort(arrMultiSelectedCardPosition);
								
								// remove from the highest position down so lower indexes stay valid
								for(int i=arrMultiSelectedCardPosition.size()-1;i>=0;i--)
								{
									int position = Integer.parseInt(arrMultiSelectedCardPosition.get(i).toString());
									arrImage.remove(position);
								}
								
								
								ArrayList intMainArrList = getCardNoFromImageIconList(arrImage,false);
								
								arrImage.clear();
								// Entries of -1 in the card-number list are counted. Once there
								// are 8 or more, groupsFull blocks any further grouping.
								int occurrences = Collections.frequency(intMainArrList, -1);
								if(occurrences>=8)
									groupsFull = true;
								
								arrImage = convertIntArrayIntoImageIcon(intMainArrList);
								
								arrImage = addNewGroup(arrImage,arrMultiSelectedImageIcon);
							}
						}
					}
					
					//pack
					if(is21Cards && _pos >=0 && _nextMovePos >=0 && _pos==_nextMovePos)
					{
						r=new Rectangle((int)(150*maxWidth), (int)(520*maxHeight), (int)(60*maxWidth), (int)(28 * maxHeight));
						if(r.getBounds().contains(x,y))
						{
							_selectedMove = 0x1;
							
							playChooseCardSound = 0;
							playChooeCardSoundTime = -1;
							
							SoundManager.loopTest();
							
							SoundManager.stopAudio(SoundManager.rummychoosecard);
							SoundManager.stopAudio(SoundManager.rummyplsdiscard);
							
							owner.tryPlayEffect(SoundManager.rummypack);
							
							selectedVPOption = 104;
							clickedNo = 0;
						}
					}
				}
			}
		}
		
		//refresh chips
		if(isMaximized)
		{
			// Only the position is scaled when maximized. The hit area keeps the icon's own pixel
			// size.
			r=new Rectangle((int)(10*maxWidth), (int)(485*maxHeight), imgRefChips.getIconWidth(),imgRefChips.getIconHeight());			
		}
		else
		{
			r=new Rectangle(10, 485, imgRefChips.getIconWidth(),imgRefChips.getIconHeight());
		}
		
        if(r.getBounds().contains(x,y) && flagChipsUpdate == true)
        {
        	flagChipsUpdate = false;
			// The refreshed balance excludes the chips already committed to the current bet. The
			// same value is pushed to the server proxy's real chips.
			tot_amt_in_game = newValueChips - bottomPanel.currentBet;
			players[0].setPlayerChips(tot_amt_in_game);
			ServerProxy.getInstance()._real_chips = tot_amt_in_game;            	  	
      	
      	  	newValueChips = 0;
        }
        
        isPopUp = false;
        
		System.out.println("!!!!!!!!!!! 222 _selectedMove:" + _selectedMove);
        
        // The move is sent once per click, after all buttons have been checked. A later matching
        // button overrides an earlier one within the same click.
        if(_selectedMove != -1)
        	doSelectedAction();
        
		owner.repaint();
	    
	}
	//////////////////////////////////////////////////////////////////////////////
	private ArrayList convertIntArrayIntoImageIcon(ArrayList intMainArrList)
	{
		ArrayList<ImageIcon> arrTempList = new ArrayList<ImageIcon>();
		for(int i=0;i<intMainArrList.size();i++)
		{
			int cardNo = Integer.parseInt(intMainArrList.get(i).toString());
			Card card = new Card(cardNo);				
			arrTempList.add(i,Utils.getIcon("images/Rummy21/cards/"+card.toString()+".png"));
			arrTempList.get(i).setImage(Scalr.resize(arrTempList.get(i),(int)(cardWidth*maxWidth),(int)(cardHight*maxHeight), null));			
		}
		return arrTempList;
	}
	//////////////////////////////////////////////////////////////////////////////
}
