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

public class ClientRummy21Model extends ClientCasinoModel
{
	/**
	 * Scale factors from the base layout to the current window size. Every hit rectangle below
	 * multiplies its base coordinates by these, so they must be set before any click is handled.
	 */
	double maxWidth,maxHeight ;
	protected int selectedVPOption			=	0;
	static boolean flagResponseAwaited= false;
	static boolean flagPlayerKickedOut=false;
	protected int mouseoverVPOption			=	-1;
	public double tot_amt_in_game=0;
	private String gameHistString	= "";
	private boolean isMaximized		= false;
	static boolean isSitOut=false;
	boolean imgOrAnn 				= 	true;
	boolean reportOn				=	false;
	static int showImg				=	0;
	JTextArea reportTB=new JTextArea(5,20);

	//===================x, y of each table icon in the lobby
	static int _tablesIconPos[][]=
	{
		{705,160},{705,195},{705,230},{705,265},{705,300},{705,335},{705,370},{705,405},{705,440},{705,475},{705,510},{705,545},{705,580},
	};

	private static int cardPaintStartPosX = 65;
	private static int cardPaintStartPosY = 377;
	private int cardWidth = 40;
	private int cardHight = 62;


	private static ArrayList<ImageIcon> arrImage	= null;	//cards image description will contain card no
	private static boolean makeCardsRegUnclickable=false;
	/**
	 * Two-click move state for the hand. 1 means a card has been picked up, 2 means the second
	 * click has chosen its drop position, and 0 means idle.
	 */
	private static byte clickedNo = 0;
	private ArrayList arrMultiSelectedCardPosition;		//positions of the multi-selected cards
	private ArrayList<ImageIcon> arrMultiSelectedImageIcon = null;
	private boolean isMultiSelect				=false;
	private	boolean isSorted					=false;
	private boolean groupsFull					=false;
	private static byte tempClickedCardPosition=0;
	private static ImageIcon tempCard			= null;
	private	ImageIcon imgRefChips 				= Utils.getIcon("images/refreshChips.gif");
	private static boolean flagChipsUpdate		= false;
	private static double newValueChips 	= 0.0;
	//==========Player Details on Table==========//
	private static int _tid					= -1;
	private static int _pos					= -1;
	private String _declareString			= "test";
	private boolean isValidDeclare			= false;
	private int status;

	private boolean isCommiteDeclare 		= false;
	private int _validDeclarePlayerId 		= -1;

	private static String _rummySelPlyr 	= "-1";
	/**
	 * Move code for the server, sent by doSelectedAction at the end of mouseClicked. The codes
	 * used here are 0 to open a table, 1 to pack, 2 to take a card, 4 to discard, 8 to declare and
	 * discard, 64 to join, 128 to commit a declare, 512 to sit out and 1024 to sit back in.
	 */
	private static int _selectedMove 		= -1;  //-1 to not send anything to server
	/**
	 * Seat whose turn it is. 111 is treated below as the declare phase, in which other players may
	 * commit their own declare.
	 */
	private static int _nextMovePos 		= -2;
	private static int _winnerPos 			= -1;
	private static int maxNoPlayers 		= 0;
	private static int currentCountPlayers 	= 0;
	private static String playerDet;
	static boolean tableFull 				= false;
	private  static boolean flagCardFromDiscardPile=false;
	private static String cardNewlyAdded	= null;
	private static int playChooseCardSound=0;

	private static long playChooeCardSoundTime =-1;
	private static boolean[] posUsed		= null;
	private static int playerActiveOnTable	= 0;
	private GameHistory gm;
	private boolean isPopUp					= false;
	
	private static long _listEstTime = 0;
	static boolean showTag					= false;
	
	private static int isCardsShown 		= 0;
	private static boolean is21Cards 		= false;
	private static boolean is22Cards 		= false;
	private static boolean _tableOpen 		= false;
	private static int _isPlayer 		= 0;
	private static int _dealerPos 		= -1;
	private static int _rummyPlyrPos 		= -1;
	public TableInfo[] _tablesInfo = null;
	ChatMsgBox chatMsgBox = new ChatMsgBox();
	private JButton msgSend = new JButton(imgMsgSend);
	
	@Override
	public void mouseClicked(int mouseX, int mouseY)
	{
		// Both options are cleared on every click, so only a button hit in this click sets a new
		// screen option.
		selectedVPOption = -1;
	    mouseoverVPOption = -1;
	    System.out.println("x : " +((double)mouseX / maxWidth) +", y : " + ((double)mouseY / maxHeight));
	    System.out.println("arrimage size : " +arrImage.size()+", table open : " +_tableOpen+ " , showtag : " +showTag+ " , iscardss : " +isCardsShown + "makereg : " +makeCardsRegUnclickable + " , flaghchips : " +flagChipsUpdate + " , flagresp : " +flagResponseAwaited+" , kick out : " +flagPlayerKickedOut);
	    System.out.println("!!!!!!!!!!! 111 _selectedMove:"+_selectedMove);
		Rectangle r = null;
		// game clicks are ignored while any of these states is active
		if(flagChipsUpdate)
		{
		}
	   	else if(flagResponseAwaited)
	  		{}
		else if(flagPlayerKickedOut)
				{}
		else if(_winnerPos != -1)
					{}
		else if(makeCardsRegUnclickable)
						{}
				else
				{
					// Reset so that nothing is sent unless one of the buttons below picks a move.
					_selectedMove = -1;
			// The hand can only be rearranged when more than 12 card slots exist and the cards are
			// shown.
			if(arrImage.size()>12 && isCardsShown == 2 && showTag)
			{
				r = new Rectangle((int)(cardPaintStartPosX * maxWidth), (int)((cardPaintStartPosY-1) * maxHeight), (int)(900 * maxWidth), (int)(64 * maxHeight));
				if (r != null && r.getBounds().contains(mouseX, mouseY))
				{
					clickedNo++;
					// Convert back to base-layout coordinates before mapping to a card slot. -1 or
					// an index past the list end cancels the pick.
					int position=getPosition(mouseX / maxWidth,mouseY / maxHeight);
					if(position>arrImage.size()-1 ||position==-1)
					{
						clickedNo=0;
						return;
					}
					int cardNo=getCardNoFromCardPositionInArray(arrImage,position);
					if(isMultiSelect==true)//multiselect is active
					{
						if(cardNo==-1)
							clickedNo=0;
						else if(arrMultiSelectedCardPosition.contains(position))
							arrMultiSelectedCardPosition.remove(new Integer(position));
						else
							arrMultiSelectedCardPosition.add(position);
						clickedNo=0;
					}
					else//other selects
					{
	
						// First click remembers the card and its slot. A slot with no card (cardNo
						// -1) cancels the pick instead.
						if(clickedNo==1)
						{
							tempCard=arrImage.get(position);
							if(cardNo==-1)
								clickedNo=0;
							else
								tempClickedCardPosition=(byte)position;
	
						}
						else if(clickedNo==2)
						{
	
							// Guards against the hand having shrunk between the two clicks.
							if( tempClickedCardPosition>arrImage.size()-1)
							{
								clickedNo=0;
								return;
							}
	
							// The byte widens to int, so this removes by index rather than by
							// object. The card is then reinserted at the target slot, so the move
							// is a remove followed by an insert.
							arrImage.remove(tempClickedCardPosition);
							arrImage.add(position,tempCard);
							arrImage=getCleanedList(arrImage);
							tempCard=null;
							clickedNo=0;
	
	
						}
	
					}
				}
	
			}
	
	
	/*****************************************************is_table_open starts****************************************/
	
		
			if(!_tableOpen)
			{
				// Only the first 10 of the 13 icon positions are hit-tested.
				for(int i=0;i<10;i++)
				{
					r = new Rectangle((int)(_tablesIconPos[i][0] * maxWidth), (int)(_tablesIconPos[i][1] * maxHeight), (int)(101 * maxWidth), (int)(32 * maxHeight));
					if (r.getBounds().contains(mouseX, mouseY) && _tablesInfo[i]._valid)
					{
						_selectedMove=0;
	
						if(i!=_tid)
						{
							_tid = i;
							currentCountPlayers = _tablesInfo[i].getCountCurrentPlayers();
							maxNoPlayers = _tablesInfo[i].getMaxPlayers();
							playerDet=_tablesInfo[i].getDetailsCurrentPlayers();
							if(currentCountPlayers==maxNoPlayers)
							{
								tableFull=true;
							}
							if(playerDet!=null)
							{
								// Player details are '|'-separated records of '`'-separated
								// fields. Field 2 is the seat index and is marked used. A record
								// with fewer than three fields would throw.
								String str[]=playerDet.split("\\|");
	
								for(int k=0;k<str.length;k++)
								{
									String playerDetails[]=str[k].split("\\`");
									for(int j=0;j<playerDetails.length;j++)
									{
										int player_pos =Integer.parseInt(playerDetails[2]);
										posUsed[player_pos]=true;
									}
								}
							}
							// Switching to a different table clears the chosen seat. Reopening the
							// same table keeps it.
							_pos = -1;
						}
						_isPlayer = 0;
						selectedVPOption = 102;
						 _tableOpen = true;
						 msgSend.setVisible(true);
						 chatMsgBox.setVisible(true);
						 break;
					}
				}
			}
			else
			{
				r = new Rectangle((int)(935 * maxWidth), (int)(465 * maxHeight), (int)(60 * maxWidth), (int)(28 * maxHeight));
				if(r.getBounds().contains(mouseX, mouseY))
				{
					this.owner.tryExit();
					return;
				}
				r = new Rectangle((int)(935 * maxWidth), (int)(395 * maxHeight), (int)(60 * maxWidth), (int)(28 * maxHeight));
				if(r.getBounds().contains(mouseX, mouseY))
				{
					new GameRules(owner.clientRoom.lobbyFrame, strRules);
					return;
				}
				r = new Rectangle((int)(935 * maxWidth), (int)(430 * maxHeight), (int)(60 * maxWidth), (int)(28 * maxHeight));
				if(r.getBounds().contains(mouseX, mouseY))
				{
					if(gm != null)
						gm.dispose();
					gm = new GameHistory(owner.clientRoom, gameHistString);
				}
		/*******************************************************_isPlayer*************************************************/
				if(_isPlayer == 1)
				{
					r = new Rectangle((int)(10 * maxWidth), (int)(336 * maxHeight), (int)(50 * maxWidth), (int)(30 * maxHeight));
					if(r.getBounds().contains(mouseX, mouseY))
					{
						_tableOpen = false;
						selectedVPOption = 110;
						_listEstTime = System.currentTimeMillis();
						SoundManager.stopAudio(SoundManager.rummyjointable);
						this.owner.tryPlayEffect(SoundManager.rummybacklobby);
						_dealerPos = -1;
						_pos = -1;
						_rummyPlyrPos = -1;
						msgSend.setVisible(false);
						chatMsgBox.setVisible(false);
					}
				}
				// The sit-back-in button only reacts while sitting out and status bit 64 is set.
				if((isSitOut) && (status & 64) == 64)
				{
					r = new Rectangle((int)(10 * maxWidth), (int)(250 * maxHeight), (int)(45 * maxWidth), (int)(30 * maxHeight));
					if(r.getBounds().contains(mouseX, mouseY))
					{
						isSitOut=false;
						_selectedMove = 1024;
						selectedVPOption = 104;
					}
				}
				if(_isPlayer == 1)
				{
					r = new Rectangle((int)(10 * maxWidth), (int)(370 * maxHeight), (int)(50 * maxWidth), (int)(30 * maxHeight));
					if(r.getBounds().contains(mouseX, mouseY))
					{
						// Joining needs at least the table ante in chips. Only then is the game
						// initialised and join move 64 sent.
						if(players[0].getPlayerChips() >= _tablesInfo[_tid].getAnte())
						{
							/*******************************************************initGame*************************************************/
							initGame();
							_selectedMove = 64;
							_isPlayer = 2;
							selectedVPOption = 103;
							this.owner.tryPlayEffect(SoundManager.rummyjointable);
							
						}
						else
						{
							JOptionPane.showMessageDialog(new JFrame(), "Don't have enough chips!!!!");
						}
					}
				}
	
		/*****************************************************isCardsShown*******************************************************/
	
				if(isCardsShown == 2 && showTag)
				{
					// Sit-out is only offered to a seated player while a turn is in progress.
					if(!isSitOut && _pos >= 0 && _nextMovePos >= 0)
					{
					r = new Rectangle((int)(10 * maxWidth), (int)(220 * maxHeight), (int)(45 * maxWidth), (int)(30 * maxHeight));
					if(r.getBounds().contains(mouseX, mouseY))
					{
						isSitOut = true;
						_selectedMove = 512;
						selectedVPOption = 104;
					}
					}
	
	/*******************************************is22Cards && clickedNo==1**********************************************/
	
					if((is22Cards && _pos == _nextMovePos && clickedNo == 1) || (is22Cards && (arrMultiSelectedCardPosition != null) && arrMultiSelectedCardPosition.size() == 1))
					{
						r = new Rectangle((int)(270 * maxWidth), (int)(520 * maxHeight), (int)(55 * maxWidth), (int)(30 * maxHeight));
						if(r.getBounds().contains(mouseX, mouseY))
						{
							ImageIcon discardedImage;
	
							if((is22Cards) && (arrMultiSelectedCardPosition != null) && arrMultiSelectedCardPosition.size() == 1)
							{
								// A one-card multi-selection becomes the discard slot, and the
								// multi-select mode ends.
								tempClickedCardPosition=(byte)Integer.parseInt(arrMultiSelectedCardPosition.get(0).toString());
								discardedImage = arrImage.get(tempClickedCardPosition);
	
								arrMultiSelectedCardPosition.clear();
								isMultiSelect=false;
							}
							else
							{
								discardedImage = arrImage.get(tempClickedCardPosition);
							}
	
							// The card code is the icon's file name without path or extension, for
							// example ".../AS.png" gives "AS".
							String tempImg=discardedImage.toString();
							String tempImg2[]=tempImg.split("\\/");
							String tempImg3[]=tempImg2[tempImg2.length-1].split("\\.");
							_rummySelPlyr=tempImg3[0];
	
							// A card just taken from the discard pile may not be thrown back in
							// the same turn. Returning here keeps the 22-card state so another
							// card can be picked.
							if(flagCardFromDiscardPile && (_rummySelPlyr.compareToIgnoreCase(cardNewlyAdded) == 0))
							{
								_rummySelPlyr="-1";
								JOptionPane.showMessageDialog(null,"You can't discard the discarded card!!!");
								return;
							}
	
							flagCardFromDiscardPile=false;
							cardNewlyAdded=null;
							_selectedMove=4;
							playChooseCardSound=0;
							playChooeCardSoundTime =-1;
							SoundManager.loopTest();
							SoundManager.stopAudio(SoundManager.rummychoosecard);
							SoundManager.stopAudio(SoundManager.rummyplsdiscard);
							this.owner.tryPlayEffect(SoundManager.rummycarddiscard);
							selectedVPOption=104;
							// Discarding returns the hand to the 21-card state, which lets the
							// next turn take a card.
							arrImage.remove(tempClickedCardPosition);
							arrImage=getCleanedList(arrImage);
							clickedNo=0;
							is22Cards=false;
							is21Cards=true;
	
						}
					}
	
		/**************************************is21Cards && _pos == _nextMovePos**********************************/
					if(is21Cards && _pos == _nextMovePos)
					{
						// Taking from the discard pile sends "1" and remembers that the card came
						// from there, so it cannot be discarded straight back.
						r = new Rectangle((int)(504 * maxWidth), (int)(191 * maxHeight), (int)(60 * maxWidth), (int)(80 * maxHeight));
						if(r.getBounds().contains(mouseX, mouseY))
						{
							_selectedMove=2;
							playChooseCardSound=0;
							playChooeCardSoundTime =-1;
							SoundManager.loopTest();
							SoundManager.stopAudio(SoundManager.rummychoosecard);
							SoundManager.stopAudio(SoundManager.rummyplsdiscard);
							this.owner.tryPlayEffect(SoundManager.rummydiscardcard);
							_selectedMove=2;
							selectedVPOption=104;
							_rummySelPlyr="1";
							clickedNo=0;
							flagCardFromDiscardPile=true;
							cardNewlyAdded=null;
							is21Cards=false;
							is22Cards=true;
						}
					}
	
		/********************************is21Cards && _pos >= 0 && _nextMovePos >= 0 && _pos == _nextMovePos***********************************/
	
					if(is21Cards && (_pos >= 0 && _nextMovePos >= 0) && _pos == _nextMovePos)
					{
						// Taking from the fresh deck sends "0" and clears the discard-pile
						// restriction.
						r = new Rectangle((int)(399 * maxWidth), (int)(191 * maxHeight), (int)(60 * maxWidth), (int)(80 * maxHeight));
						if(r.getBounds().contains(mouseX, mouseY))
						{
							_selectedMove=2;
							playChooseCardSound=0;
							playChooeCardSoundTime =-1;
							SoundManager.loopTest();
							SoundManager.stopAudio(SoundManager.rummychoosecard);
							SoundManager.stopAudio(SoundManager.rummyplsdiscard);
							this.owner.tryPlayEffect(SoundManager.rummyfreshcard);
							_selectedMove=2;
							selectedVPOption=104;
							_rummySelPlyr="0";
							clickedNo=0;
							flagCardFromDiscardPile=false;
							cardNewlyAdded=null;
							is21Cards=false;
							is22Cards=true;
						}
					}
		/*************************************************is22Cards && clickedNo==1*********************************************/
	
					if((is22Cards && clickedNo == 1) || (is22Cards && (arrMultiSelectedCardPosition != null) && (arrMultiSelectedCardPosition.size() == 1)))
					{
						// Declare-and-discard uses the same one-card selection as a plain discard,
						// but sends 8 along with the declare string built from the remaining hand.
						if(_pos==_nextMovePos)
						{
							r = new Rectangle((int)(465 * maxWidth), (int)(520 * maxHeight), (int)(55 * maxWidth), (int)(30 * maxHeight));
							if(r.getBounds().contains(mouseX, mouseY))
							{
								ImageIcon discardedImage = arrImage.get(tempClickedCardPosition);
								String tempImg=discardedImage.toString();
	
								String tempImg2[]=tempImg.split("\\/");
								String tempImg3[]=tempImg2[tempImg2.length-1].split("\\.");
								_rummySelPlyr=tempImg3[0];
									if(flagCardFromDiscardPile && _rummySelPlyr.compareToIgnoreCase(cardNewlyAdded) == 0)
									{
										_rummySelPlyr="-1";
										JOptionPane.showMessageDialog(null,"You can't discard card obtained from discard pile!!!");
										return;
									}
	
								flagCardFromDiscardPile=false;
								cardNewlyAdded=null;
	
								_selectedMove=8;
							playChooseCardSound=0;
							playChooeCardSoundTime =-1;
							SoundManager.loopTest();
							SoundManager.stopAudio(SoundManager.rummychoosecard);
							SoundManager.stopAudio(SoundManager.rummyplsdiscard);
							this.owner.tryPlayEffect(SoundManager.rummydeclareanddiscard);
	
								selectedVPOption=104;
								arrImage.remove(tempClickedCardPosition);
								is22Cards=false;
								is21Cards=true;
	
								arrImage=getCleanedList(arrImage);
								if(arrImage.size()>0)
								{
									_declareString = getDeclareString(arrImage);
								}
								clickedNo=0;
							}
	
						}
					}
					else if(is21Cards && (_winnerPos < 0) && isValidDeclare && (_pos != _validDeclarePlayerId) && !isCommiteDeclare)
					{
						r = new Rectangle((int)(465 * maxWidth), (int)(520 * maxHeight), (int)(55 * maxWidth), (int)(30 * maxHeight));
						if(r.getBounds().contains(mouseX, mouseY))
						{
							_selectedMove=8;
							playChooseCardSound = 0;
							playChooeCardSoundTime =-1;
							SoundManager.loopTest();
							SoundManager.stopAudio(SoundManager.rummyplsdiscard);
							SoundManager.stopAudio(SoundManager.rummychoosecard);
							this.owner.tryPlayEffect(SoundManager.rummydeclareonly);
							selectedVPOption=104;
							_rummySelPlyr="-1";
							clickedNo=0;
	
							// In the declare phase (111), the commit move 128 is sent straight
							// away. _selectedMove keeps 128, so doSelectedAction runs again at the
							// end of this method.
							if(isValidDeclare && (_nextMovePos == 111) && (_pos != _validDeclarePlayerId))
							{
								arrImage=getCleanedList(arrImage);
								if(arrImage.size()>0)
								{
									_declareString = getDeclareString(arrImage);
								}
								_selectedMove=128;
								doSelectedAction();
								isCommiteDeclare = true;
							}
						}
					}
	/*******************************************************isSorted && !isMultiSelect****************************************/
					if(!groupsFull)
					{
						// Multi-select is only offered after the hand has been sorted, and it
						// starts with a fresh, empty selection.
						if(isSorted && !isMultiSelect)
						{
							r = new Rectangle((int)(140 * maxWidth), (int)(520 * maxHeight), (int)(55 * maxWidth), (int)(30 * maxHeight));
							if(r.getBounds().contains(mouseX, mouseY))
							{
								isMultiSelect=true;
								arrMultiSelectedCardPosition = new ArrayList();
							}
						}
	
						if(!isSorted )
						{
							r = new Rectangle((int)(140 * maxWidth), (int)(520 * maxHeight), (int)(55 * maxWidth), (int)(30 * maxHeight));
							if(r.getBounds().contains(mouseX, mouseY))
							{
								if(arrImage.size()>0)
								{
									isSorted=true;
									//sorting of arraylist
									ArrayList newArr = getCardNoFromImageIconList(arrImage,false);
									newArr = makeSortedGroup(newArr);
	
									arrImage.clear();
									for (int i=0;i<newArr.size();i++)
									{
										String arrVal = newArr.get(i).toString();
										Card card=new Card(Integer.parseInt(arrVal));
										String strCard = card.toString();
										arrImage.add(i,Utils.getIcon("images/Rummy21/cards/"+strCard+".png"));
										arrImage.get(i).setDescription(strCard);
										arrImage.get(i).setImage(Scalr.resize(arrImage.get(i), (int)(cardWidth*maxWidth), (int)(cardHight*maxHeight), null));
									}
	
								}
								clickedNo=0;
								isMultiSelect=false;
								if(arrMultiSelectedCardPosition!=null)
								{
									arrMultiSelectedCardPosition.clear();
								}
	
							}
	
	
							// This runs whenever the hand is unsorted, not only when the sort
							// button was hit. The declare string it returns is not kept.
							arrImage=getCleanedList(arrImage);
							getDeclareString(arrImage);
						}
	
	
	
	
						// Forming a group needs at least two selected cards.
						if(isSorted && isMultiSelect && arrMultiSelectedCardPosition.size()>1)
						{
							r = new Rectangle((int)(205 * maxWidth), (int)(520 * maxHeight), (int)(55 * maxWidth), (int)(30 * maxHeight));
							if(r.getBounds().contains(mouseX, mouseY))
							{
								isMultiSelect=false;
								// The selected icons are copied out before any removal, because
								// removing cards shifts the positions.
								arrMultiSelectedImageIcon  = getArrayImageIconFromSequenceNos(arrMultiSelectedCardPosition,arrImage);
								// Positions are sorted and then removed from the highest down, so
								// earlier indices stay valid. For example, removing 3 and then 7
								// would shift the card at 7 to 6.
								Collections.sort(arrMultiSelectedCardPosition);
								for(int i=arrMultiSelectedCardPosition.size()-1;i>=0;i--)
								{
									int position=Integer.parseInt(arrMultiSelectedCardPosition.get(i).toString());
									arrImage.remove(position);
								}
								ArrayList intMainArrList= getCardNoFromImageIconList(arrImage,false);
								arrImage.clear();
								// Each -1 in the card numbers is a group separator. Eight or more
								// separators mark the groups as full, which disables further
								// grouping.
								int occurrences = Collections.frequency(intMainArrList, -1);
								if(occurrences>=8)
									groupsFull=true;
								arrImage=convertIntArrayIntoImageIcon(intMainArrList);
								arrImage=addNewGroup(arrImage,arrMultiSelectedImageIcon);
	
							}
						}
					}
		/***********************************************is21Cards && _pos >= 0 && _nextMovePos >= 0 && _pos == _nextMovePos***************************/
					if(is21Cards && (_pos >= 0 && _nextMovePos >= 0) && (_pos == _nextMovePos))
					{
						// Pack (move 1) is only available on your own turn, before taking a card.
						r = new Rectangle((int)(400 * maxWidth), (int)(520 * maxHeight), (int)(55 * maxWidth), (int)(30 * maxHeight));
						if(r.getBounds().contains(mouseX, mouseY))
						{
							_selectedMove=1;
							playChooseCardSound=0;
							playChooeCardSoundTime =-1;
							SoundManager.loopTest();
							SoundManager.stopAudio(SoundManager.rummychoosecard);
							SoundManager.stopAudio(SoundManager.rummyplsdiscard);
							this.owner.tryPlayEffect(SoundManager.rummypack);
							selectedVPOption=104;
							clickedNo=0;
						}
					}
				}
			}
		}
		r = new Rectangle((int)(290 * maxWidth), (int)(455 * maxHeight), (int)(25 * maxWidth), (int)(20 * maxWidth));
		// Both toggle buttons only work when no one is active on the table and the image is not
		// closed (showImg 0).
		if(r.getBounds().contains(mouseX, mouseY) && (playerActiveOnTable <= 0) && showImg==0)
		{
			imgOrAnn=true;
		}
		r = new Rectangle((int)(350 * maxWidth), (int)(455 * maxHeight), (int)(25 * maxWidth), (int)(20 * maxWidth));
		if(r.getBounds().contains(mouseX, mouseY) && (playerActiveOnTable <= 0) && showImg==0)
		{
			imgOrAnn=false;
		}
		r = new Rectangle((int)(475 * maxWidth), (int)(455 * maxHeight), (int)(15 * maxWidth), (int)(15 * maxWidth));
		if(r.getBounds().contains(mouseX, mouseY))
		{
			// -1 hides the image, and the toggles above then stop responding.
			showImg=-1;
			return;
		}
		if(reportOn)
		{
			r = new Rectangle((int)(50 * maxWidth), (int)(112 * maxHeight), (int)(35 * maxWidth), (int)(10 * maxWidth));
			if(r.getBounds().contains(mouseX, mouseY))
			{
				reportOn=false;
				reportTB.setVisible(false);
				reportTB.setText("");
				return;
			}
			r = new Rectangle((int)(88 * maxWidth), (int)(112 * maxHeight), (int)(35 * maxWidth), (int)(25 * maxWidth));
			// Submit sends the report text but, unlike the two close buttons, does not clear it.
			if(r.getBounds().contains(mouseX, mouseY))
			{
				System.out.println("coming here to submit...");
				sendMail(reportTB.getText());
				reportOn=false;
				reportTB.setVisible(false);
			}
			r = new Rectangle((int)(145 * maxWidth), (int)(10 * maxHeight), (int)(10 * maxWidth), (int)(10 * maxWidth));
			if(r.getBounds().contains(mouseX, mouseY))
			{
				reportOn=false;
				reportTB.setVisible(false);
				reportTB.setText("");
				return;
			}
		}
		r = new Rectangle((int)(10 * maxWidth), (int)(130 * maxHeight), (int)(60 * maxWidth), (int)(25 * maxWidth));
		if(r.getBounds().contains(mouseX, mouseY))
		{
			reportOn=true;
			reportTB.setText("");
			reportTB.requestFocusInWindow();
			reportTB.setBounds((int)(15*maxWidth), (int)(40*maxHeight), (int)(140*maxWidth), (int)(70*maxHeight));
			reportTB.setVisible(true);
			return;
		}
		
		r = new Rectangle((int)(463 * maxWidth), (int)(430 * maxHeight), (int)(30 * maxWidth), (int)(20 * maxWidth));
		if(r.getBounds().contains(mouseX, mouseY) && (playerActiveOnTable <= 0))
		{
			imgOrAnn=false;
		}
		r = new Rectangle((int)(390 * maxWidth), (int)(430 * maxHeight), (int)(30 * maxWidth), (int)(20 * maxWidth));
		if(r.getBounds().contains(mouseX, mouseY) && (playerActiveOnTable <= 0))
		{
			imgOrAnn=true;
		}
		r = new Rectangle((int)(705 * maxWidth), (int)(520 * maxHeight), (int)(80 * maxWidth), (int)(25 * maxWidth));
		// The lobby exit button only applies while no table is open.
		if(r.getBounds().contains(mouseX, mouseY) && !_tableOpen)
		{
			this.owner.tryExit();
			return;
		}
		
		// The refresh-chips icon is only scaled in the maximized layout. Otherwise it is
		// hit-tested at its raw pixel position and size.
		if(isMaximized)
			r = new Rectangle((int)(10 * maxWidth), (int)(485 * maxHeight), imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
		else
			r = new Rectangle(10, 485, imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
			
		if(r.getBounds().contains(mouseX, mouseY) && flagChipsUpdate)
		{
			flagChipsUpdate = false;
			// Refreshed chips exclude the amount currently bet. For example, 500 new chips with 50
			// in play gives 450, which is also stored as the proxy's real chips.
			tot_amt_in_game=newValueChips-bottomPanel.currentBet;
			players[0].setPlayerChips(tot_amt_in_game);
			ServerProxy.getInstance();
			ServerProxy._real_chips=tot_amt_in_game;
			newValueChips=0;
		}
		isPopUp=false;
		System.out.println("!!!!!!!!!!! 222 _selectedMove:"+_selectedMove);
		// A move chosen by any button above is sent only here, once, after all hit tests.
		if(_selectedMove != -1)
			doSelectedAction();
		owner.repaint();
	}
}
