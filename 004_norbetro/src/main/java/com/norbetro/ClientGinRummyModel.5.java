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
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Gin Rummy table model. Handles mouse clicks in the Gin Rummy table view: card selection,
 * melds, knocking, ginning, discarding, the score board, the report box and the exit and
 * chip-refresh areas.
 */
public class ClientGinRummyModel extends ClientCasinoModel{

	int status;
	double maxWidth,maxHeight;
	protected GinRummyRoomSkin skin;
	protected int selectedVPOption=0;
	static boolean flagResponseAwaited = false;
	static boolean flagPlayerKickedOut = false;
	protected int mouseoverVPOption=-1;
	public double tot_amt_in_game = 0;
	private String gameHistString="";

	@SuppressWarnings("all")

	private boolean isMaximized = false;
	
	SelectCards selCard = null;
	
	
	ImageIcon imgFirstCard = null;

	static String selectedCard = "";
	static int cardPosition = 0;  

	ArrayList<String>[] totalPts = null;

	boolean openScoreBoard = false;
	int tempMsgCount = 0;

	int imgOrAnn = 0;

	
	static int counterNextGame = 0;

	boolean reportOn = false;
	JScrollPane reportPane;
	JTextArea reportTB = new JTextArea(5,20);
	boolean flagMailSent = false;

	

	boolean showWanna = false;
	int counterWanna = 0;

	static int deadWoodCount;
	static int tempSelectedCard;
	static int deadWoodCountCopy;
	static boolean isKnocked=false;
	
	static boolean isGin=false;
	static boolean isSitOut = false;

	
	private int cardWidth = 35, cardHeight = 50;
	private static String playerDet;
	String tempCardStr;	
	static int _tablesIconPos[][]={ {705,160} , {705,195} , {705,230} , {705,265} , {705,300} ,
		{705,335} , {705,370} , {705,405} , {705,440} , {705,475} , {705,510} , {705,545} ,{705,580}};
	static int _avtarPos[][] = {{479,433},{479,48}};

	static ArrayList<ImageIcon> arrImage;
	static ArrayList<ImageIcon> oldarrImage;

	static boolean makeCardsRegUnclickable=false;
	static byte clickedNo;
	ArrayList arrMultiSelectedCardPosition;
	static ImageIcon multitempCard;
	static String multiSelectedCard;
	static ArrayList arrMulti;
	public String newMeldVal = "";
	ArrayList<ImageIcon> arrMultiSelectedImageIcon=null;
    static ArrayList<ImageIcon> arrResult;
    static ArrayList<ImageIcon> oldarrResult;
	boolean isMultiSelect = false;
	boolean isSorted=false;
	boolean groupsFull = false;
	static boolean isChatOn;
	static byte tempClickedCardPosition, validMeldCard;
	static ImageIcon tempCard;
	static String tempCardName;

	ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
	static boolean flagChipsUpdate;	//chips updates
	static double newValueChips;	//chips value updates

	private static int _tid , _pos;
	

	private String _declareString = "test"; 	// _declareString =  cardString of declare.toString()
	private String _declareStringTemp = "";	
	
	private  boolean isCommiteDeclare = false;


	private static String _rummySelPlyr;
	private static int _selectedMove;
	private static int _nextMovePos;
	private static int _winnerPos;

	private static int _knockingPlyrId;
	private static int _validDeclPlyID;

	static String playingCards;
	static boolean flagCardFromDiscardPile;	// card from discard pile is taken, so make sure that to knock you don't use this card!
	static String cardNewlyAdded; 				// card taken from left, note to use.

	static int playChooseCardSound;
	static long playChooseCardSoundTime;
	
	private static boolean posUsed[];
	private GameHistory gm;
	private boolean isPopUp = false;

	private static long _listEstTime;

	static boolean showTag = false;

	static int isCardsShown = 0;
	static boolean is10Cards = false;//to control visibility of 11th card
	static boolean is11Cards = false;//to control showing of two options in case of 11th card

	static int cardIndex = 0;
	private static boolean _tableOpen;
	private static int _isPlayer;// 0=>not playing, 1=>player waiting and 2=>player
	static int _dealerPos=0;
	static int _rummyPlyrPos;	// player to distribute cards
	public TableInfo _tablesInfo[] = null;

	static int arrValidInvalid[]; // to check meld formation

	ChatMsgBox chatMsgBox = new ChatMsgBox();
	private JButton msgSend = new JButton(imgMsgSend);
	static boolean doitOnceOnly;
	// cards images
	ImageIcon[] imgCards = null;

	int lastdragPos = -1;
	int dragged = 0;





	@Override
	public void mouseClicked(int mouseX,int mouseY)
	{
		mouseoverVPOption = -1;
		tempSelectedCard = -1;
		
		int counter = 0;

		lastdragPos = -1;
		dragged = 0;
		System.out.println("x : "+mouseX/maxWidth+", y : "+mouseY/maxHeight);
		System.out.println("arrimage size : "+arrImage.size()+", table open : "+_tableOpen+" , showtag : "+showTag+" , iscardss : "+isCardsShown+"makereg : "+makeCardsRegUnclickable+" , flaghchips : "+flagChipsUpdate+" , flagresp : "+flagResponseAwaited+" , kick out : "+flagPlayerKickedOut);
		System.out.println("declrestring : "+_declareString);
		System.out.println("counternextgame : "+counterNextGame+" , imgorann : "+imgOrAnn+", is sitout : "+isSitOut);

		
		Rectangle r=null;
		
		r = new Rectangle((int)(435*maxWidth),(int)(295*maxHeight),(int)(80*maxWidth),(int)(15*maxHeight));
		if(r.getBounds().contains(mouseX, mouseY))
		{
			selCard = new SelectCards(owner.clientRoom,skin);
			return;
		}

		if(openScoreBoard)
		{
			r = new Rectangle((int)(990*maxWidth),(int)(420*maxHeight),(int)(15*maxWidth),(int)(15*maxHeight));
			if(r.getBounds().contains(mouseX, mouseY))
				openScoreBoard = false;

			r = new Rectangle((int)(997*maxWidth),(int)(435*maxHeight),(int)(10*maxWidth),(int)(10*maxHeight));
			if(r.getBounds().contains(mouseX, mouseY))
			{
				if(totalPts[0].size() > 6)
					if(tempMsgCount>0)
					tempMsgCount--;
			}

			r = new Rectangle((int)(997*maxWidth),(int)(508*maxHeight),(int)(10*maxWidth),(int)(10*maxHeight));
			if(r.getBounds().contains(mouseX, mouseY))
			{
				if(totalPts[0].size() > 6){
					tempMsgCount++;
					if(tempMsgCount + 6 > totalPts[0].size())
						tempMsgCount = totalPts[0].size() - 6;
				}
			}
		}
		
		
		// Every game and table click below is ignored while a chip update is pending, a server
		// reply is awaited, the player was kicked out, a winner is set (_winnerPos != -1) or card
		// regions are locked; chat, report, exit and chip-refresh areas further down still work.
		if(!flagChipsUpdate && !flagResponseAwaited && !flagPlayerKickedOut && _winnerPos == -1 && !makeCardsRegUnclickable )
		{				
			// -1 means no move; any code set below is sent once by doSelectedAction at the end of
			// this method, and only when no response is awaited.
			_selectedMove = -1;
		
			if((isCardsShown== 2) && showTag)	// game is on!
			{
				r = new Rectangle((int)(360*maxWidth),(int)(340*maxHeight),(int)(1020*maxWidth),(int)(55*maxHeight));
				if(r!=null && r.getBounds().contains(mouseX, mouseY))
				{
					// clickedNo counts clicks in the hand strip: 1 selects a card, 2 moves the
					// selected card to the newly clicked position. Every path that finishes a
					// gesture must reset it to 0, or the next click is taken as a move.
					clickedNo++;
					cardPosition = getPosition(mouseX/maxWidth,mouseY/maxHeight); 

					// A click past the last card or before the first resets the gesture, so a
					// stray click never leaves a half-made selection.
					if(cardPosition > (arrImage.size()-1) || cardPosition < 0)
					{
						clickedNo = 0;
						return;
					}

					// -1 marks a position that is not a single card, such as the "--" separator
					// between meld groups; such a click cancels the gesture.
					int cardNo = getSingleCardNoFromCardPositionInArray(arrImage, cardPosition);
					if(isMultiSelect)
					{
						if(cardNo == -1)
							clickedNo = 0;
						
						else
						{
							// arrMultiSelectedCardPosition and arrMulti are toggled together, so a
							// second click on a selected card deselects it in both lists.
							if(arrMultiSelectedCardPosition.contains((Integer)(cardPosition)))
								arrMultiSelectedCardPosition.remove((Integer)(cardPosition));
							
							else 
								arrMultiSelectedCardPosition.add(cardPosition);
							
							
							if(arrMulti.contains((Integer)(cardPosition)))
								arrMulti.remove((Integer)(cardPosition));
							else
								arrMulti.add(cardPosition);
						}
						
						for(int k =0; k < arrMultiSelectedCardPosition.size();k++)
						{
							// Every pass reads the card at the clicked position, not element k, so
							// multiSelectedCard always ends up as the last clicked card's name.
							multitempCard = arrImage.get(cardPosition); // taking the selected card
							String multemp= multitempCard.toString();		
							// Card names come from the icon description, which is a path such as
							// ".../cards/XY.png"; the last path part is taken and the extension
							// removed, leaving "XY".
							String[] mulCard1 = multemp.split("\\/");
							String[] mulCard2 = mulCard1[mulCard1.length-1].split("\\.");
							multiSelectedCard = mulCard2[0]; 
							
							
							System.out.println("multi select card is ================================================== : "+multiSelectedCard);
						}
						clickedNo = 0;
					}
					else
					{
						//checking which card is selected....
						if(clickedNo == 1)
						{
							tempCard = arrImage.get(cardPosition); // taking the selected card
							String selCard= tempCard.toString();		
							String[] selCard1 = selCard.split("\\/");
							String[] selCard2 = selCard1[selCard1.length-1].split("\\.");
							selectedCard = selCard2[0]; 
							
							
							System.out.println("single selected card is ******************************* : "+selectedCard);
						
							System.out.println("****** cardNo:"+cardNo);

							if(cardNo == -1)
								clickedNo = 0;
							else {
								tempClickedCardPosition = (byte) cardPosition;
								String tempImg = tempCard.toString();		

								//extracting only the card string from icon description
								String[] tempImg2 = tempImg.split("\\/");
								String[] tempImg3 = tempImg2[tempImg2.length-1].split("\\.");
								tempCardName = tempImg3[0];			
							}
						
							
							
							// The deadwood preview is recomputed only while holding eleven cards
							// or after a knock, when the total decides whether knock or gin is
							// offered.
							if(is11Cards || isKnocked) 
							{
								//to deselect a card ..
								if(selectedCard.equalsIgnoreCase("--"))
								{
									// Clicking a "--" separator clears the selection position
									// before it is used as an index below.
									tempClickedCardPosition = -1; 
								}
								
								String cardName= getSingleCardNameFromCardPositionInArray(arrImage, tempClickedCardPosition );		// get card string
								Card card = new Card(cardName); 
								
								tempSelectedCard = card.getHighBJRank(); 	// get selected card value
								
								// getHighBJRank gives an ace 11; an ace counts 1 in gin rummy
								// deadwood, so 11 is mapped back to 1. Other ranks are used as
								// returned.
								if(tempSelectedCard == 11)
									tempSelectedCard = 1;
								
								
								int cardStrIndex=-1;
								int totalMeldVal = 0;
								int leftMeldVal = 0;
								int tempCheck=0;
								int tempMeld=0;
								
								String selectMeld=null;
								
								ImageIcon addCardMeld = arrImage.get(tempClickedCardPosition); // taking the selected card
								
								int indexMeld =0;
								int tempVal=-1;
								int cardIndex=0;


								// find the meld group of the selected card
								for(int i=0; i<arrImage.size();i++)
								{
									System.out.println("card string name : "+arrImage.get(i).toString());
									if(arrImage.get(i).toString().contains("--"))
									{
										indexMeld++;
										System.out.println("blank card found>>>>>>>>>>>>>>>>>> : "+indexMeld);
									}
									else if(arrImage.get(i).equals(addCardMeld))
									{
										tempVal = arrValidInvalid[indexMeld];
										System.out.println("index valuE &&&&&&&&&&&&&&&&&&&&&&&&&&  : "+indexMeld+" , tempVal : "+tempVal+" , tempSelectedCard : "+tempSelectedCard);
										break;
									}
								}
								
								if(selectedCard.equalsIgnoreCase("--"))
								{
									deadWoodCount = deadWoodCount;
									System.out.println("YESSSSSSSSSSSS  !!!!!!!!!!!!!!!!!!!!!!!");
								}
								else if(tempVal != 0 && tempVal != 1)
								{
									int selectCardNo=-1;
								    String cardString = getDeclareString(null, arrImage);
									// getDeclareString may begin with a "|" separator; it is
									// dropped so split("\\|") gives no empty first group.
									if(cardString.startsWith("|"))
										cardString = cardString.substring(1);

									String[] cardValues = cardString.split("\\|");
									for(int i=0;i<cardValues.length;i++)
									{
										selectMeld = cardValues[i];
										System.out.println("meld values are of "+i+"......: "+selectMeld);
										
										if(cardValues[i].contains(selectedCard))
										{
											cardStrIndex = i; //index of meld group
											System.out.println("value of index is ---------------------->>>> "+cardStrIndex); 
											break;
											
										}
									}

									// selectMeld is the group holding the selected card, or the
									// last group if no group contains that name. Cards in a group
									// are joined by "`".
									String[] getMeld = selectMeld.split("`");
									String newMeld = "";
									for(int m=0; m < getMeld.length; m++)
									{
										System.out.println("after SPLITTTTTTTTTTTTTTTTTTTTTTTTTTTTT : "+getMeld[m]);
										if(getMeld[m].equals(selectedCard))
										{
											getMeld[m] = "";
											System.out.println("enetrrRRRRRRRRRRRRRRRRRRRRRRR : "+getMeld[m]);
											
											Card cardsStr= new Card(getMeld[m]);
											selectCardNo = cardsStr.getHighBJRank();
											if(selectCardNo == 11)
												selectCardNo=1;
										}
										else 
										{
											newMeld = newMeld + (getMeld[m]) + "`";
											System.out.println("newwwwwwwwwwww meld of "+m+" is : "+newMeld+" , deadWoodCount : "+deadWoodCount);
											
											Card cardsStr= new Card(getMeld[m]);
											tempMeld = cardsStr.getHighBJRank();
											if(tempMeld == 11)
												tempMeld=1;
											
											totalMeldVal = totalMeldVal + tempMeld;												
											System.out.println("tempCheck : "+tempCheck+" , tempMeld : "+tempMeld
													+" , totalMeldVal : "+totalMeldVal+" , selectCardNo : "+selectCardNo+" , deadWoodCount : "+deadWoodCount);
										}
									}
									
									// checkGroupsValidOrNot is given the group without the
									// selected card; if its first code is 0 or 1 the rest is no
									// longer a meld, so the deadwood total saved at the last
									// discard or knock is restored.
									int [] newMeldValid = checkGroupsValidOrNot(newMeld);
									for(int i=0; i<newMeldValid.length;i++)
										System.out.println("valid invaliDDDDDDDDDDDDDDDDDDD : "+newMeldValid[i]+" , deadWoodCount : "+deadWoodCountCopy);
											
									
									tempCheck = newMeldValid[0];
									
									if(tempCheck == 0 || tempCheck == 1)
									{
										deadWoodCount = deadWoodCountCopy;
										System.out.println("mouse clicKKKKKKKKKKKKKKKKKKKKK deadwood : "+deadWoodCount+"" +" , deadWoodCountCopy : "+deadWoodCountCopy);
									}
								}
								else
								{
									// The selected card is in an unmatched group, so its value is
									// taken out of the deadwood total first.
									deadWoodCount = deadWoodCount - tempSelectedCard;
									String[] temp = tempCardStr.split("\\|");
									// tempCardStr starts with a "|" separator, so group indexMeld
									// is element indexMeld+1 of the split.
									String[] str1 = temp[indexMeld+1].split("\\`");
									// A group of one card has no remainder to test, so the method
									// returns without the clamp below.
									if(str1.length <= 1)
										return;

									// the meld group without the selected card
									String[] str2 = new String[str1.length-1];
									int val = 0;
									int val1 = 0;
									int index = 0;
									for(int j=0; j<str1.length; j++)
									{
										if(!str1[j].equals(selectedCard) && index < str2.length)
										{
											str2[index++] = str1[j];
											Card card1 = new Card(str1[j]);
											val = card1.getHighBJRank();
											if(val == 11)
												val = 1;
											val1 = val1 + val;
											System.out.println("string =========== "+str1[j]+" , val : "+val+" , val1 : "+val1);
										}
									}
									System.out.println("str2 ######################################## : "+str2.toString()+" , CheckIfSets(str2) : "+CheckIfSets(str2)+" , CheckPureRuns(str2) : "+CheckPureRuns(str2));
									// If the rest of the group forms a run or a set on its own,
									// its points are no longer deadwood and are subtracted too.
									// Example: the group 5-6-7-K with K selected leaves 5+6+7 = 18
									// to take off.
									if(CheckPureRuns(str2) || CheckIfSets(str2))
									{
										System.out.println("bbbbbbbbbbb4444444444 deadWoodCount : "+deadWoodCount+" , val1 : "+val1);
										deadWoodCount = deadWoodCount - val1;
										System.out.println("clickkkk  1111111111 deadwood : "+deadWoodCount);
									}
								}
							}

							// The subtraction above may push the total below zero; it is floored
							// at 0, and 0 is the value that offers gin.
							if(deadWoodCount < 0)
								deadWoodCount = 0;
						}
						else if (clickedNo == 2)
						{

							// The position saved on the first click may be stale if the hand has
							// since shrunk.
							if(tempClickedCardPosition > (arrImage.size()-1))
							{
								clickedNo = 0;
								return;
							}

							// After a knock a rearrangement is first tried on a copy and rolled
							// back if it adds invalid groups or raises deadwood.
							if(isKnocked) 
							{

								arrImage = getCleanedList(arrImage);
								int invalidCount1 = 0;
								int invalidCount2 = 0;
								for (int i=0; i<arrValidInvalid.length; i++)
								{
									if (arrValidInvalid[i] == 0)
									{
										invalidCount1++;
									}
								}
								
								int tempDeadwood = deadWoodCount;
								
								ArrayList<ImageIcon> tempArrImage = (ArrayList) (arrImage).clone();
								// remove(byte) widens to remove(int) and removes by index, not by
								// object.
								arrImage.remove(tempClickedCardPosition);
								arrImage.add(cardPosition,tempCard);
								
								for (int i=0; i<arrValidInvalid.length; i++)
								{
									if (arrValidInvalid[i] == 0)
										invalidCount2++;
								}

								if((invalidCount2 > invalidCount1) || (deadWoodCount > tempDeadwood))
								{								
									arrImage.clear();
									arrImage = tempArrImage;
									arrImage = getCleanedList(arrImage);
								}										
							}
							else
							{
								arrImage.remove(tempClickedCardPosition);
								arrImage.add(cardPosition, tempCard);

								arrImage = getCleanedList(arrImage); 

								tempCard = null;
							}

							clickedNo = 0;	
						}
					}
				}
			}
			//table not open yet: pick a table from the list
			if(!_tableOpen)
			{
				// Only the first ten of the thirteen icon positions in _tablesIconPos are
				// hit-tested, and only for tables whose _valid is set.
				for(int i=0;i<10;i++)
				{
					r = new Rectangle((int)(_tablesIconPos[i][0]*maxWidth),(int)(_tablesIconPos[i][1]*maxHeight),(int)(101*maxWidth),(int)(32*maxHeight));
						if(r.getBounds().contains(mouseX, mouseY) && _tablesInfo[i]._valid)
						{
							_selectedMove = 0;
							
					    	if(i!=_tid)
							{
								_tid = i;
								_tablesInfo[i].getCountCurrentPlayers();
								_tablesInfo[i].getMaxPlayers();  

								playerDet = _tablesInfo[i].getDetailsCurrentPlayers();
								if(playerDet!=null)
								{  
									// Player details come as "|"-separated records of
									// "`"-separated fields; field 2 is the seat, which is marked
									// taken in posUsed.
									String str[] = playerDet.split("\\|");  
									for(int k=0;k<str.length;k++)
									{

										String playerDetails[] = str[k].split("\\`");
										for(int j=0;j<playerDetails.length;j++)
										{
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
			else // if model is displyaed
			{
				r = new Rectangle((int)(30*maxWidth),(int)(540*maxHeight),(int)(25*maxWidth),(int)(20*maxHeight));
				if(r.getBounds().contains(mouseX, mouseY)){
					new GameRules(owner.clientRoom.lobbyFrame,strRules);
					return;
				}

				//game History
				r = new Rectangle((int)(55*maxWidth),(int)(540*maxHeight),(int)(25*maxWidth),(int)(20*maxHeight));
				if(r.getBounds().contains(mouseX, mouseY))
				{
					if(gm != null)
						gm.dispose();
					gm = new GameHistory(owner.clientRoom,gameHistString);
				}
				
				//For score board
				r = new Rectangle((int)(940*maxWidth),(int)(540*maxHeight),(int)(35*maxWidth),(int)(20*maxHeight));
				if(r.getBounds().contains(mouseX, mouseY))
				{
					openScoreBoard = true;
				}
				
				if(_isPlayer == 1)	//if While waiting for game player clicks close,
				{
					r = new Rectangle((int)(80*maxWidth),(int)(540*maxHeight),(int)(25*maxWidth),(int)(20*maxHeight));
					if(r.getBounds().contains(mouseX, mouseY))
					{
						_tableOpen = false;
						selectedVPOption = 110;
						_listEstTime = System.currentTimeMillis();
						SoundManager.stopAudio(SoundManager.rummyjointable);
						owner.tryPlayEffect(SoundManager.rummybacklobby);		
						_dealerPos=-1;
						_pos = -1;
						_rummyPlyrPos = -1;

						msgSend.setVisible(false);
						chatMsgBox.setVisible(false);
					}
				}

				//chat options
				if(!isChatOn){
					r = new Rectangle((int)(5*maxWidth),(int)(540*maxHeight),(int)(25*maxWidth),(int)(20*maxHeight));
					if(r.getBounds().contains(mouseX, mouseY))
					{
						isChatOn = true;
						chatMsgBox.setVisible(true);
						msgSend.setVisible(true);
					}
				}
				if(isChatOn)
				{ 	
					r = new Rectangle((int)(193*maxWidth),(int)(438*maxHeight),(int)(12*maxWidth),(int)(12*maxHeight));
					if(r.getBounds().contains(mouseX, mouseY))
					{
						isChatOn = false;
						chatMsgBox.setVisible(false);
						msgSend.setVisible(false);

					}

				}

				r = new Rectangle((int)(860*maxWidth),(int)(540*maxHeight),(int)(30*maxWidth),(int)(20*maxHeight));
				if(r.getBounds().contains(mouseX, mouseY) && !reportOn)
				{


					if(!isSitOut && _pos >= 0)	// if active player
						_selectedMove = 1024;
					// Bit 0x40 of status must be set for a sitting-out player's click to map to
					// move 2048.
					if(isSitOut && (status & 0x40) == 0x40)	//if sit-out
						_selectedMove = 2048;

					selectedVPOption = 104;	
					clickedNo = 0;
					showWanna = false;
				}	

				if(_isPlayer == 1){
					for(int i=0; i<2; i++)
					{
						r = new Rectangle((int)((_avtarPos[i][0]-3)*maxWidth),(int)((_avtarPos[i][1]+20)*maxHeight),(int)(50*maxWidth),(int)(30*maxHeight));
						if(r.getBounds().contains(mouseX, mouseY) && !posUsed[i])
						{
							// A seat is taken only when the player's chips cover the table ante.
							if(players[0].getPlayerChips() >= _tablesInfo[_tid].getAnte())
							{
								initGame();
								_selectedMove = 128;
								_isPlayer =2;
								selectedVPOption = 103;

								//sound of game sitting
								owner.tryPlayEffect(SoundManager.rummyjointable);

								doitOnceOnly = true;
							}
							else
							{
								JOptionPane.showMessageDialog(new JFrame(),"Don't have enough chips!!!!");
							}
						}										
					}
				}				
			
				//active player

				if(isCardsShown == 2 && showTag )	// game is on!
				{
					if(((is11Cards && _pos==_nextMovePos) && clickedNo<=1) || (is11Cards && arrMultiSelectedCardPosition!=null && arrMultiSelectedCardPosition.size()==1))	// discard
					{											
						r = new Rectangle((int)(780*maxWidth),(int)(540*maxHeight),(int)(35*maxWidth),(int)(20*maxHeight));
						if(r.getBounds().contains(mouseX, mouseY))
						{
							
							ImageIcon discardedImage;
							if((is11Cards && arrMultiSelectedCardPosition!=null && arrMultiSelectedCardPosition.size()==1))
							{
								tempClickedCardPosition = (byte) Integer.parseInt(arrMultiSelectedCardPosition.get(0).toString());
								discardedImage = arrImage.get(tempClickedCardPosition);
								arrMultiSelectedCardPosition.clear();
								isMultiSelect = false;
							}
							else
								discardedImage = arrImage.get(tempClickedCardPosition);
							
							String tempImg = discardedImage.toString();
							
							String[] tempImg2 = tempImg.split("\\/");											
							String[] tempImg3 = tempImg2[tempImg2.length-1].split("\\.");
						
							 _rummySelPlyr = tempImg3[0];							
												
							// The card just taken from the discard pile may not be discarded in
							// the same turn; the move is cancelled and the hand is left unchanged.
							if(flagCardFromDiscardPile && _rummySelPlyr.compareToIgnoreCase(cardNewlyAdded)==0)
							{
								_rummySelPlyr = "-1";
								JOptionPane.showMessageDialog(null, "You can't discard card obtained from discard pile!!!");
								return;
							}
														
							arrImage.remove(tempClickedCardPosition);
							arrImage = getCleanedList(arrImage);
							clickedNo=0;						
							
							// After the discard the hand is back to ten cards, so the draw options
							// take over on the next turn.
							is11Cards = false;
							is10Cards = true;							


							flagCardFromDiscardPile = false; // card taken from discarded pile is not used or is discarded
							cardNewlyAdded = null;
							
							_selectedMove = 4;			
							playChooseCardSound = 0;
							playChooseCardSoundTime = -1;
							SoundManager.loopTest();
							SoundManager.stopAudio(SoundManager.rummychoosecard);
							SoundManager.stopAudio(SoundManager.rummyplsdiscard);
							owner.tryPlayEffect(SoundManager.rummycarddiscard);
							selectedVPOption = 104;
							
							// The deadwood after the discard is kept as the baseline that the
							// click preview restores.
							deadWoodCountCopy = deadWoodCount;
						}										
					}
					
					//option to take the card from the discard pile
					if(is10Cards && (_pos==_nextMovePos) && !isKnocked && !isGin)
					{											
						r = new Rectangle((int)(550*maxWidth),(int)(230*maxHeight),(int)(40*maxWidth),(int)(50*maxHeight));
						if(r.getBounds().contains(mouseX, mouseY))
						{
							// While imgFirstCard is set the same region takes the offered first
							// card (move 1); otherwise it takes the top discard (move 2). Both set
							// the discard-pile flag.
							if((imgFirstCard!=null && _pos == _nextMovePos))
							{
								System.out.println("Clicking first card");
								_selectedMove = 1;
								selectedVPOption = 104;
								_rummySelPlyr = "1";

								clickedNo = 0;
								
								flagCardFromDiscardPile = true;	// picked card from the discard pile
							}
							else
							{
								System.out.println("Clicking discarded card");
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
								
								arrImage = getCleanedList(arrImage);
							}
						}										
					}
					//option to choose card from the draw pile
					if(is10Cards && _pos>=0 && _nextMovePos>=0 && _pos == _nextMovePos && imgFirstCard==null && !isKnocked && !isGin)
					{											
						r = new Rectangle((int)(450*maxWidth),(int)(230*maxHeight),(int)(40*maxWidth),(int)(50*maxHeight));
						if(r.getBounds().contains(mouseX, mouseY))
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
							
							flagCardFromDiscardPile = false; // card newly drawn from the DRAW PILE gets selected
							cardNewlyAdded = null;
						}										
					}
					
					//option to group cards
					if(!isSorted)
					{
					r = new Rectangle((int)(620*maxWidth),(int)(540*maxHeight),(int)(35*maxWidth),(int)(20*maxHeight));
					if(r.getBounds().contains(mouseX, mouseY))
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
							arrImage.add(i,imgCards[getIndexFromCardName(strCard)]);
							arrImage.get(i).setDescription(strCard);
						}					
						}

						clickedNo = 0;
						isMultiSelect =false;
						
						if(arrMultiSelectedCardPosition!=null)
							arrMultiSelectedCardPosition.clear();		
								
					}
						arrImage = getCleanedList(arrImage);
						getDeclareString(arrResult, arrImage);
					}
					if(!groupsFull)
					{
					//option to select multiple cards while sorting
					if(isSorted && !isMultiSelect)
					{
						r=null;
						r = new Rectangle((int)(700*maxWidth),(int)(540*maxHeight),(int)(35*maxWidth),(int)(20*maxHeight));
						if(r.getBounds().contains(mouseX, mouseY))		
						{
							isMultiSelect=true;
							arrMultiSelectedCardPosition = new ArrayList();
						}										
					}	


					if(isSorted && isMultiSelect && arrMultiSelectedCardPosition.size()>1)
					{
						r=null;
						r = new Rectangle((int)(740*maxWidth),(int)(540*maxHeight),(int)(35*maxWidth),(int)(20*maxHeight));
						if(r.getBounds().contains(mouseX, mouseY))
						{
							isMultiSelect=false;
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
							arrImage.clear();	
							
							int occurrences = Collections.frequency(intMainArrList, -1);
							// Four or more -1 separators in the remaining list mean enough groups
							// exist, so the multi-select and group options are closed.
							if(occurrences>=4)
							{
							groupsFull = true;
							}
							arrImage = convertIntArrayIntoImageIcon(intMainArrList);
							arrImage = addNewGroup(arrImage,arrMultiSelectedImageIcon);
							arrMulti.clear();
						}
					}
					
					
					//option to transfer cards between melds
					if(isKnocked) // on knocking !!!
					{
						
						System.out.println("========================= tempclick card : "+tempClickedCardPosition+" , position : "+_pos+" , next move : "+_nextMovePos
								+" , is multiselect : "+isMultiSelect+" , _knockingPlyrId : "+_knockingPlyrId);
						// && binds tighter than ||, so a single multi-selected card enables the
						// meld transfer even when the other checks fail.
						if((tempClickedCardPosition>-1 && _nextMovePos>-1) && (!isMultiSelect && _pos!=_knockingPlyrId) || 
								(arrMultiSelectedCardPosition!=null && arrMultiSelectedCardPosition.size()==1))
						{
							
							oldarrImage = (ArrayList<ImageIcon>)arrImage.clone();
				            oldarrResult = (ArrayList<ImageIcon>)arrResult.clone();
						int _xIndexVal = -1;
						int _yIndexVal = -1;
						r = new Rectangle((int)(360*maxWidth),(int)(160*maxHeight),(int)(360+600*maxWidth),(int)(185*maxHeight));													
						if(r.getBounds().contains(mouseX, mouseY)){
							
							// Hit positions map to the meld row in 20-unit columns and 25-unit
							// rows from the point (360,160) in base coordinates; column 1 is meld
							// index 0. Example: a base x of 420 gives column 3 and meld index 2.
							int xCordVal = (int) ((((mouseX/maxWidth) - 360)/20));
							int yCordVal = (int) ((((mouseY/maxHeight) - 160)/25));
							
							int meldIndex2 = xCordVal - 1;
							System.out.println("oneeeeeeeeeeeeee meld index 2 value is: "+meldIndex2);

							_rummySelPlyr = "";	
							if (tempClickedCardPosition >= arrImage.size()) return;
							ImageIcon addCardMeld = arrImage.get(tempClickedCardPosition); // taking the selected card
							String CardMeld= addCardMeld.toString();		
							String[] CardMeld2 = CardMeld.split("\\/");
							String[] CardMeld3 = CardMeld2[CardMeld2.length-1].split("\\.");
							System.out.println("card add to be added in meld is :--------------------------------------- "+CardMeld3[0]);
							
							int indexMeld =0;
							int cardIndex=0;

							// find the meld group of the selected card
							for(int i=0; i<arrImage.size();i++)
							{
								System.out.println("enter............................ >>>>>>>>>> "+arrImage.get(i));
								if(arrImage.get(i).toString().contains("--"))
								{
									indexMeld++;
									System.out.println("One Blank Card >>>>>>>>>>>>>>>>>>> : "+indexMeld);
								}
								else if(arrImage.get(i).equals(addCardMeld))
								{
									 cardIndex = indexMeld;

									System.out.println("CARDDDDDDDD index value %%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%% : "+cardIndex);
									break;
								}
							}
								
							int tempVal = arrValidInvalid[indexMeld];
							System.out.println("TEMP valuEEEEEEEEEEEEEEEEEEEEEEEEEEE : "+tempVal);
							// Codes 3, 4 and 5 mark a group that is already a valid meld, so its
							// card is not moved onto the knocker's melds.
							if(tempVal == 3 || tempVal == 4 || tempVal == 5)
							{							
								if(_pos!=_knockingPlyrId)
								{
								JOptionPane.showMessageDialog(null, "It is already a proper Meld.....No need to adjust.");
								arrValidInvalid = checkGroupsValidOrNot(getDeclareString(null, arrImage));
								}
								clickedNo = 0;							
							}
							else
							{
								arrImage.remove(tempClickedCardPosition);

								//to change the existing group
								ImageIcon cardMeld = arrResult.get(meldIndex2); // taking the selected card
								String cardMeldstr= cardMeld.toString();		
								String[] cardMeldstr2 = cardMeldstr.split("\\/");
								String[] cardMeldstr3 = cardMeldstr2[cardMeldstr2.length-1].split("\\.");
								System.out.println("upper clicked card value is :********************************* "+cardMeldstr3[0]);

								// newMeldVal has the form "meldIndex'cardName"; only the card name
								// is used here, to load the icon that is inserted at meldIndex2.
								newMeldVal = meldIndex2 + "'" + CardMeld3[0];
								System.out.println("rummy sel player value :================================= "+newMeldVal);								

								if(!newMeldVal.isEmpty())
								{
								String[] newMeldString = newMeldVal.split("\\'");
								System.out.println("new meld string ............................. "+newMeldString[1]);
								arrResult.add(meldIndex2, Utils.getIcon("images/RummyOklahomaGin2/cards/" + newMeldString[1] + ".png"));
								
								arrResult.get(meldIndex2).setImage(Scalr.resize(arrResult.get(meldIndex2),(int) (cardWidth*maxWidth),(int) (cardHeight*maxHeight),null));

								}

								tempClickedCardPosition = -1;
								
								selectedVPOption = 104;
								clickedNo = 0;
								tempVal=0;
								validMeldCard = 1;
								
								arrResult = getArrayResultList( arrResult);
								arrImage = getCleanedList(arrImage);
							}	
						}
					}
					}
					}

					//option to pass
					if(imgFirstCard!=null && _pos == _nextMovePos)
					{										
						r = new Rectangle((int)(660*maxWidth),(int)(540*maxHeight),(int)(35*maxWidth),(int)(20*maxHeight));
						if(r.getBounds().contains(mouseX, mouseY))
						{
							System.out.println("Clicking Pass");
							_selectedMove = 1;
							selectedVPOption = 104;						
							_rummySelPlyr = "0";
							
							clickedNo = 0;
							
							flagCardFromDiscardPile = false;
						}										
					}
					
					
					//option to knock
					if((is11Cards && (imgFirstCard==null && _pos == _nextMovePos) && !isKnocked) && deadWoodCount > 0 && deadWoodCount <= 10)
					{		
						r = new Rectangle((int)(620*maxWidth),(int)(540*maxHeight),(int)(35*maxWidth),(int)(20*maxHeight));
						// Codes 8 and 32 mean gin or the final declaration is already chosen this
						// click, so knock is not set on top of them.
						if(r.getBounds().contains(mouseX, mouseY) && _selectedMove!=8 && _selectedMove!=32){

							ImageIcon discardedImage = arrImage.get(tempClickedCardPosition);
							String tempImg = discardedImage.toString();
							String[] tempImg2 = tempImg.split("\\/");
							String[] tempImg3 = tempImg2[tempImg2.length-1].split("\\.");
							
							 _rummySelPlyr = tempImg3[0];			
														
							if(flagCardFromDiscardPile && _rummySelPlyr.compareToIgnoreCase(cardNewlyAdded)==0)
							{
								_rummySelPlyr = "-1";
								JOptionPane.showMessageDialog(null, "You can't discard card obtained from discard pile!!!");
								return;
							}
														
							if(JOptionPane.showConfirmDialog(null, "Are you sure you want to go for Knock", "Knock",JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)
							{
								flagCardFromDiscardPile = false;
								cardNewlyAdded = null;
								_selectedMove = 16;
								selectedVPOption = 104;

								arrImage.remove(tempClickedCardPosition);
								arrImage = getCleanedList(arrImage);
								if(arrImage.size()>0)
								{
									_declareString = getDeclareString(arrResult, arrImage);
									System.out.println("_declareString B44444444444444444444444444 : "+_declareString+" , _declareString.startsWith('|') : "+_declareString.startsWith("|"));
									if(_declareString.startsWith("|"))
										{
											_declareString = _declareString.substring(1,_declareString.length());
											System.out.println("_declareString AFTEEEERRRRRRRRRRRR >>>>>>>>>>>>>>>>>>>  : "+_declareString);
										}
									
									
									// _declareStringTemp keeps the knocker's groups once the
									// leading separator is gone.
									_declareStringTemp = _declareString;
									System.out.println("_declareString ===================== @@@@@@@@@@ : "+_declareString);
								}

								clickedNo = 0;
								isKnocked = true;
								is11Cards = false;
								is10Cards = true;
								
								deadWoodCountCopy = deadWoodCount;
							}
						}
					}
					
					//option to gin
					if((is11Cards && clickedNo==1 && !isGin) || (is11Cards && arrMultiSelectedCardPosition!=null && arrMultiSelectedCardPosition.size()==1))					{

						// Gin needs zero deadwood, and it shares the knock button region; the two
						// offers never both apply because knock requires deadwood above zero.
						if(_pos == _nextMovePos && deadWoodCount<=0)
						{
							r = new Rectangle((int)(620*maxWidth),(int)(540*maxHeight),(int)(35*maxWidth),(int)(20*maxHeight));
							if(r.getBounds().contains(mouseX, mouseY)){
	
								ImageIcon discardedImage = arrImage.get(tempClickedCardPosition);
								String tempImg = discardedImage.toString();
								String[] tempImg2 = tempImg.split("\\/");
								String[] tempImg3 = tempImg2[tempImg2.length-1].split("\\.");
								
								 _rummySelPlyr = tempImg3[0];							
															
								if(flagCardFromDiscardPile && _rummySelPlyr.compareToIgnoreCase(cardNewlyAdded)==0)
								{
									_rummySelPlyr = "-1";
									JOptionPane.showMessageDialog(null, "You can't discard card obtained from discard pile!!!");
									return;
								}					
								
								if(JOptionPane.showConfirmDialog(null, "Are you sure you want to go for Gin", "Gin",JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION){
	
									flagCardFromDiscardPile = false;
									cardNewlyAdded = null;
	
									isGin = false;
	
									_selectedMove = 8;
	
									playChooseCardSound = 0;
									playChooseCardSoundTime = -1;
									SoundManager.loopTest();
									SoundManager.stopAudio(SoundManager.rummychoosecard);
									SoundManager.stopAudio(SoundManager.rummyplsdiscard);
									owner.tryPlayEffect(SoundManager.rummydeclareanddiscard);
	
									selectedVPOption = 104;
	
									arrImage.remove(tempClickedCardPosition);
									arrImage = getCleanedList(arrImage);
									
									if(arrImage.size()>0)
									{
										_declareString = getDeclareString(arrResult, arrImage);
										System.out.println("_declareString B44444444444444444444444444 : "+_declareString+" , _declareString.startsWith('|') : "+_declareString.startsWith("|"));
										if(_declareString.startsWith("|"))
											{
												_declareString = _declareString.substring(1,_declareString.length());
												System.out.println("_declareString AFTEEEERRRRRRRRRRRR >>>>>>>>>>>>>>>>>>>  : "+_declareString);
											}
										
										
										_declareStringTemp = _declareString;
										System.out.println("_declareString Ginnnnnnnnnnnnnnnnnnnnnnnnn : "+_declareString);
									}
									
	
									clickedNo=0;							
									
									arrResult = getArrayResultList(arrResult);
									
								is11Cards = false;
								is10Cards = true;
								}
							}
						}
					}
					
					else if(((isKnocked && _pos!=_knockingPlyrId) || (isGin && _pos!=_validDeclPlyID)) && !isCommiteDeclare){ //Opponent closed . Active Player !!!!
						{
							r = new Rectangle((int)(820*maxWidth),(int)(540*maxHeight),(int)(35*maxWidth),(int)(20*maxHeight));
							if(r.getBounds().contains(mouseX, mouseY))
							{
								_selectedMove = 32;
								playChooseCardSound = 0;
								playChooseCardSoundTime = -1;
								SoundManager.loopTest();
								SoundManager.stopAudio(SoundManager.rummyplsdiscard);
								SoundManager.stopAudio(SoundManager.rummychoosecard);
								owner.tryPlayEffect(SoundManager.rummydeclareonly);
								
								isKnocked = false;
								selectedVPOption = 104;
								_rummySelPlyr = "-1";
	
								clickedNo =0;	
								
								System.out.println("Sending message from paintDeclareTimer");	

								arrImage	= getCleanedList(arrImage);
								if(arrImage.size()>0)
									{
									_declareString = getDeclareString(arrResult, arrImage);
									_declareStringTemp = playingCards;
									System.out.println("declareeeeeeeeeeeeeeeeee _declareString : "+_declareString+" , playingCards : "+playingCards);
									}
								
								_selectedMove = 32;
								// The declaration is sent at once, and sent again by the general
								// dispatch at the end if no response is then awaited.
								doSelectedAction();
								isCommiteDeclare = true;
								
							}
						}
					}									
				}
			}
		}


		r = new Rectangle((int)(235*maxWidth),(int)(455*maxHeight),(int)(35*maxWidth),(int)(20*maxWidth));
		if (r.getBounds().contains(mouseX, mouseY) && imgOrAnn == 1){
			imgOrAnn = 0;
		}

		r = new Rectangle((int)(283*maxWidth),(int)(455*maxHeight),(int)(35*maxWidth),(int)(20*maxWidth));
		if (r.getBounds().contains(mouseX, mouseY) && imgOrAnn == 0){
			imgOrAnn = 1;
		}

		r = new Rectangle((int)(425*maxWidth),(int)(455*maxHeight),(int)(15*maxWidth),(int)(15*maxWidth));
		if (r.getBounds().contains(mouseX, mouseY)){
			imgOrAnn = -1;
		}

		//report option	
		r = new Rectangle((int)(900*maxWidth),(int)(540*maxHeight),(int)(35*maxWidth),(int)(20*maxWidth));
		if(r.getBounds().contains(mouseX, mouseY))
		{
			reportOn = true;
			reportTB.setText("");
			reportPane.requestFocusInWindow();
			reportPane.setBounds((int)(845*maxWidth),(int)(460*maxHeight),(int)(142*maxWidth),(int)(75*maxHeight));
			reportPane.setVisible(true);
			return;
		}
		if(reportOn)
		{
			r = new Rectangle((int)(880*maxWidth),(int)(535*maxHeight),(int)(30*maxWidth),(int)(10*maxWidth));
			if(r.getBounds().contains(mouseX, mouseY))
			{					
				clearReportProb();	
				return;
			}

			r = new Rectangle((int)(975*maxWidth),(int)(430*maxHeight),(int)(10*maxWidth),(int)(10*maxWidth));
			if(r.getBounds().contains(mouseX, mouseY))
			{
				clearReportProb();
				return;
			}

			r = new Rectangle((int)(918*maxWidth),(int)(535*maxHeight),(int)(30*maxWidth),(int)(10*maxWidth));
			if(r.getBounds().contains(mouseX, mouseY))
			{
				System.out.println("coming here to submit...");
				String str = reportTB.getText();
				clearReportProb();
				sendMail(str);
				if(!str.isEmpty())
					flagMailSent = true;
			}
		}

		

		if(showWanna && _pos!=-1){
			r = new Rectangle((int)(485*maxWidth),(int)(385*maxHeight),(int)(30*maxHeight),(int)(20*maxHeight));
			if(r.getBounds().contains(mouseX, mouseY)){
				System.out.println("ha! wants to rejoin, eh!");
				showWanna = false;
				counterWanna = 0;
				_selectedMove = 2048;
				selectedVPOption = 104;
				clickedNo = 0;
			}
		}

		r = new Rectangle((int)(970*maxWidth),(int)(5*maxHeight),(int)(20*maxWidth),(int)(20*maxWidth));
		if(r.getBounds().contains(mouseX, mouseY)){
			owner.tryExit();
			return;
		}

		r = new Rectangle((int)(715*maxWidth),(int)(535*maxHeight),(int)(80*maxWidth),(int)(25*maxWidth));
		if(r.getBounds().contains(mouseX, mouseY)&& !_tableOpen){
			owner.tryExit();
			return;
		}

		if(isMaximized){
			r = new Rectangle((int)(10*maxWidth),(int)(485*maxHeight),imgRefChips.getIconWidth(),imgRefChips.getIconHeight());
		}
		else
			r = new Rectangle(10,485,imgRefChips.getIconWidth(),imgRefChips.getIconHeight());
		if(r.getBounds().contains(mouseX,mouseY) && flagChipsUpdate){

			flagChipsUpdate = false;

			// The refreshed chip value, less the current bet, becomes the player's chips and the
			// value kept in ServerProxy.
			tot_amt_in_game = newValueChips - bottomPanel.currentBet;

			players[0].setPlayerChips(tot_amt_in_game);
			
			//updating serverproxy to save actual chips value
			ServerProxy.getInstance();
			ServerProxy._real_chips = tot_amt_in_game;
			
			
			newValueChips = 0;
		}

		isPopUp = false;	

		// Only one move is dispatched per click; several regions may set _selectedMove, and the
		// last one set wins.
		if(_selectedMove != -1)
			if(!flagResponseAwaited)
				doSelectedAction();
		owner.repaint();
	}
	
		
	
}
