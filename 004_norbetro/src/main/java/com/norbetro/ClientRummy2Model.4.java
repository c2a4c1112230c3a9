package com.norbetro;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.util.ArrayList;
import java.util.HashMap;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;

/**
 * Client-side model for the two-seat Rummy 13 table. paint draws either the open table or the
 * table list, and it also advances the frame-counted animations and timers, so the repaint rate
 * sets their speed.
 */
public class ClientRummy2Model extends ClientCasinoModel
{
	int status;
	double maxWidth,maxHeight;
	protected int selectedVPOption = 0;
	
	static boolean flagResponseAwaited=false;
	public double tot_amt_in_game=0;
	private double[] plyrsWinningAmt=null;
	private String[] strPenalty2=null;
	
	ImageIcon tableBG = Utils.getIcon("images/Rummy2/tableBackground.png");
	ImageIcon dealerTag = Utils.getIcon("images/Rummy2/dealer.png");
	ImageIcon rummyPlyrTag = Utils.getIcon("images/Rummy2/rummyPlayer.png");
	ImageIcon imgChat= Utils.getIcon("images/Rummy2/chat.png");
	ImageIcon imgJoin= Utils.getIcon("images/Rummy2/join.png");
	ImageIcon imgRules= Utils.getIcon("images/Rummy2/rules.png");
	ImageIcon imgLeave = Utils.getIcon("images/leaveRummy.png");
	ImageIcon imgHow2Play= Utils.getIcon("images/how2Play.png");
	ImageIcon imgHelp= Utils.getIcon("images/help.png");
	ImageIcon imgSetting= Utils.getIcon("images/setting.png");
	ImageIcon imgBack= Utils.getIcon("images/Rummy2/back.png");
	ImageIcon imgHist= Utils.getIcon("images/Rummy2/history.png");
	ImageIcon imgSitOut= Utils.getIcon("images/Rummy2/sitout.png");
	ImageIcon imgSitIn= Utils.getIcon("images/Rummy2/sitin.png");
	ImageIcon imgSort= Utils.getIcon("images/Rummy2/sort.png");
	ImageIcon imgDiscard = Utils.getIcon("images/Rummy2/discard.png");
	ImageIcon imgDisNDeclare = Utils.getIcon("images/Rummy2/declare.png");
	ImageIcon imgDeclare= Utils.getIcon("images/Rummy2/declareNoDiscard.png");
	ImageIcon imgPack= Utils.getIcon("images/Rummy2/pack.png");
	ImageIcon imgNewGroup= Utils.getIcon("images/Rummy2/new_group.png");
	ImageIcon imgGroup= Utils.getIcon("images/group.png");
	ImageIcon leaveTable= Utils.getIcon("images/leave_table_u.jpg");
	ImageIcon imgChatString= Utils.getIcon("images/Rummy2/chatMsgString.png");
	ImageIcon imgLaunchBots = Utils.getIcon("images/Rummy2/tourneyBotBtn.png");
	
	ImageIcon blankPlayer = Utils.getIcon("images/blankAvatar.png");
	ImageIcon blankBox = Utils.getIcon("images/playerBox.png");
	ImageIcon gameOverImg= Utils.getIcon("images/Rummy2/gameOver.png");
	ImageIcon imgHighlighter= Utils.getIcon("images/cardHighlight.png");
	
	ImageIcon box= Utils.getIcon("images/Rummy2/box.png");	// PVT TABLE REQUEST
	ImageIcon imgBlankCard = Utils.getIcon("images/Rummy2/cards/---.png");
	SelectCards selCard=null;
	
	ImageIcon resultWindow = Utils.getIcon("images/Rummy2/resultWindow.png");
	ImageIcon winnerTrophy = Utils.getIcon("images/winnerTrophy.png");
	
	ImageIcon submit=Utils.getIcon("images/Rummy2/bet2.png");
	
	ImageIcon imgActive = Utils.getIcon("images/active.jpg");
	ImageIcon imgRejoin = Utils.getIcon("images/rejoin.jpg");
	ImageIcon imgLeft = Utils.getIcon("images/left.jpg");	//left table
	ImageIcon imgSittingOut = Utils.getIcon("images/sitOut.jpg");
	
	int imgOrAnn = 0;
	
	static int counterNextGame=8;
	
	ImageIcon waitImg = Utils.getIcon("images/Rummy2/wait.png");
	ImageIcon infoImg = Utils.getIcon("images/Rummy2/info.png");
	ImageIcon annImg = Utils.getIcon("images/Rummy2/announce.png");
	
	boolean reportOn=false;
	ImageIcon reportImg=Utils.getIcon("images/Rummy2/report.png");
	ImageIcon repp = Utils.getIcon("images/Rummy2/repp.png");
	
	boolean flagMailSent=false;
	int counterMailSent=0;
	ImageIcon imgMailSent = Utils.getIcon("images/mailSent.png");
	
	public TableInfo _pvtTablesInfo[]=null;
	boolean checkOutPvtTables=false;
	static boolean pvtInviteBkgrndOn=false;
	
	static boolean isChatOn=false;
	
	boolean isSitOut=false;
	boolean playerPressedSitOutIn=false;
	ArrayList<String> chatMessages = new ArrayList<String>();
	HashMap<Integer,Integer> playerStatusVal = new HashMap<Integer, Integer>();
	ChatMsgBox chatMsgBox = new ChatMsgBox();
	ImageIcon imgWanna = Utils.getIcon("images/wannajoin.png");
	boolean showWanna = false;
	int counterWanna=0;
	int numInvitedPlayers = 0;
	@Override
	public void paint(JComponent c,Graphics g)
	{
		Graphics2D g2d = (Graphics2D) g;
		g2d.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON));
		
		leaveTable.paintIcon(c,g,(int)(705*maxWidth),(int)(520*maxHeight));
		if(_tableOpen)
		{
			tableBG.paintIcon(c, g, 0, 0);
			imgChat.paintIcon(c, g, (int)(5*maxWidth), (int)(540*maxHeight));
			imgRules.paintIcon(c, g, (int)(30*maxWidth), (int)(540*maxHeight));
			imgHist.paintIcon(c, g, (int)(55*maxWidth), (int)(540*maxHeight));
			
			imgSetting.paintIcon(c, g, (int)(895*maxWidth), (int)(5*maxHeight));
			imgHow2Play.paintIcon(c, g, (int)(920*maxWidth), (int)(5*maxHeight));
			imgHelp.paintIcon(c, g, (int)(945*maxWidth), (int)(5*maxHeight));
			imgLeave.paintIcon(c, g, (int)(970*maxWidth), (int)(5*maxHeight));
			
			// While the private-invite overlay is up, paint draws only the invite box and list and
			// returns early. Everything after this point, including the idle timeout, is skipped
			// for those frames.
			if(pvtInviteBkgrndOn)
			{
				box.paintIcon(c, g, (int)(100*maxWidth), (int)(50*maxHeight));
				submit.paintIcon(c, g, (int)(370*maxWidth), (int)(400*maxHeight));
				// The amount box is shown only for five or fewer invited players, but the names
				// list below draws every invited player at 30 px spacing.
				if(numInvitedPlayers <= 5)
				amtBox.setVisible(true);
				for(int i = 0;i< numInvitedPlayers;i++)
				{
					String name = (String) invitedPlayers.get(i);
					g.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD,(ClientRoom.screenSize.width > 1023)?18:14));
					g.drawString(""+i, (int)(360*maxWidth), (int)((150+i*30)*maxHeight));
					g.drawString(name, (int)(380*maxWidth), (int)((150+i*30)*maxHeight));
				}
				return;
			}
			g.setFont(new Font("Veranda",Font.PLAIN, (ClientRoom.screenSize.width > 1023)?12:9));
			g.setColor(Color.white);
			g.drawString("RUMMY 13(2) | ", (int)(330*maxWidth), (int)(13*maxHeight));
			g.drawString("Table ID : "+_gid+" | ", (int)(400*maxWidth), (int)(13*maxHeight));
			if(isGameOn)
				g.drawString("Hand ID : "+_grid+" | ", (int)(470*maxWidth), (int)(13*maxHeight));
			g.drawString("Table No : "+_tid, (int)(545*maxWidth), (int)(13*maxHeight));
			
			if(_isPlayer==1)
			{
				imgBack.paintIcon(c, g, (int)(80*maxWidth), (int)(540*maxHeight));
			}

			if(toLaunchBots && enableBots)
				imgLaunchBots.paintIcon(c, g, (int)(10*maxWidth), (int)(410*maxHeight));
			
			g.setColor(Color.white);
			for(int i=0;i<2;i++)
			{
				if(avatars!=null && avatars[i] != null)
				{
					// getDispPos maps a seat index to its on-screen slot, so the local player can
					// sit at a fixed place. Position tables indexed by display slot must go
					// through it.
					int dispI = getDispPos(i);
					blankPlayer.paintIcon(c, g, (int)(_blankAvatarPos[getDispPos(i)][0]*maxWidth), (int)(_blankAvatarPos[getDispPos(i)][1]*maxHeight));
					
					if(posUsed[i]>0)
						avatars[i].paintIcon(c, g, (int)(_avtarPos[dispI][0]*maxWidth), (int)(_avtarPos[dispI][1]*maxHeight));
					else if(_pos==-1)
						imgJoin.paintIcon(c, g, (int)((_avtarPos[i][0]-3)*maxWidth), (int)((_avtarPos[i][1]+20)*maxHeight));
					// Opponents' closed cards are shown only after dealing finishes, for seats
					// with posUsed equal to 2, and while a turn is in progress.
					if(isCardsShown==2 && posUsed[i]== 2 && _nextMovePos!=-1 && i!=_pos)
					{
						closedCards[i].paintIcon(c, g,(int)( _closedCardsPos[dispI][0]*maxWidth), (int)(_closedCardsPos[dispI][1]*maxHeight));
					}
				}
			}
			if(!isValidDeclare)
			  	{
			  		paintTimer(c, g);
			  	}
	  		else if(isValidDeclare && _nextMovePos==111)
	  		{
	  			paintDeclareTimer(c,g,_validDeclarePlyrId);
	  		}
			for(int i=0;i<2;i++)
			{
				if(avatars!=null && avatars[i] != null)
				{
					blankBox.paintIcon(c, g, (int)((_blankAvatarPos[i][0]+2)*maxWidth), (int)((_blankAvatarPos[i][1]+72)*maxHeight));
				}
			}
			// status flags: 2 active, 8/256 left, 64 sitting out, 1024 rejoin
			if(playerStatusVal!=null && !playerStatusVal.isEmpty())
			{
				for(int j=0;j<2;j++)
				{
					if(playerStatusVal.containsKey(j))
					{
						int dispI = getDispPos(j);
						if((playerStatusVal.get(j) & 2)==2)
							imgActive.paintIcon(c,g,(int)(_playerStatus[dispI][0]*maxWidth), (int)(_playerStatus[dispI][1]*maxHeight));
						
						if((playerStatusVal.get(j) & 8)==8 || (playerStatusVal.get(j) & 256)==256)
						{
							imgLeft.paintIcon(c,g,(int)(_playerStatus[dispI][0]*maxWidth), (int)(_playerStatus[dispI][1]*maxHeight));
						}
						if((playerStatusVal.get(j) & 64)==64)
						{
							imgSittingOut.paintIcon(c,g,(int)(_playerStatus[dispI][0]*maxWidth), (int)(_playerStatus[dispI][1]*maxHeight));
						}
						if((playerStatusVal.get(j) & 1024)==1024)
							imgRejoin.paintIcon(c, g, (int)(_playerStatus[dispI][0]*maxWidth), (int)(_playerStatus[dispI][1]*maxHeight));
					}
				}
			}
			if(!isSitOut && playerActiveOnTable > 0 && !reportOn && !playerPressedSitOutIn)
				imgSitOut.paintIcon(c, g, (int)(860*maxWidth), (int)(540*maxHeight));
			
			if(isSitOut && (status & 64)==64 && !reportOn && !playerPressedSitOutIn)
				imgSitIn.paintIcon(c, g, (int)(860*maxWidth), (int)(540*maxHeight));
			
			
			// Action buttons are hidden while flagResponseAwaited is set, so the player cannot
			// send a second move before the server replies.
			if(isGameOn && playerActiveOnTable==1 && !flagResponseAwaited)
			{
				if(_winnerPos < 0 && !isValidDeclare)
				{
					if(_pos==_nextMovePos && is13Cards)
					imgPack.paintIcon(c, g, (int)(660*maxWidth), (int)(540*maxHeight));
				}
				if(playerActiveOnTable==1)
				{
					// Discard and declare need exactly one chosen card, picked either by a single
					// click or as a one-card multi-selection, while holding 14 cards.
					if((is14Cards && clickedNo == 1) || (is14Cards && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1))
					{
						if(!isValidDeclare || (_winnerPos < 0 && isValidDeclare && (_pos != _lastMovePos) && !isCommiteDeclare))
						{
							imgDiscard.paintIcon(c, g, (int)(780*maxWidth), (int)(540*maxHeight));
							imgDisNDeclare.paintIcon(c, g, (int)(820*maxWidth), (int)(540*maxHeight));
						}
					}
					else 
					{
						if(_winnerPos < 0 && isValidDeclare && (_pos != _lastMovePos) && !isCommiteDeclare)
							imgDeclare.paintIcon(c, g, (int)(820*maxWidth), (int)(540*maxHeight));
					}
				}
				
				if(!isSorted && isCardsShown >= 2)
					imgSort.paintIcon(c, g, (int)(620*maxWidth), (int)(540*maxHeight));
				
				if(isMultiSelect && arrMultiSelectedCardPosition != null && clickedNo == 0)
				{
					for(int i=0;i<arrMultiSelectedCardPosition.size();i++)
					{
						int pos = Integer.parseInt(arrMultiSelectedCardPosition.get(i).toString());
						imgHighlighter.paintIcon(c, g, (int)((_gameCardsPos[pos][0]+2)*maxWidth), (int)((_gameCardsPos[pos][1]-35)*maxHeight));  
					}
					if(!groupsFull && arrMultiSelectedCardPosition.size() > 1)
					{
						imgGroup.paintIcon(c, g, (int)(740*maxWidth), (int)(540*maxHeight));
					}
				}
				else if(clickedNo == 1)
				{
					// tempClickedCardPosition equal to arrImage.size() means no card is clicked,
					// so no highlight is drawn.
					if(tempClickedCardPosition != arrImage.size())
					{
						imgHighlighter.paintIcon(c, g, (int)((_gameCardsPos[tempClickedCardPosition][0]+2)*maxWidth), (int)((_gameCardsPos[tempClickedCardPosition][1]-35)*maxHeight));
					}
					
				}
				if(!groupsFull && isSorted && !isMultiSelect && isCardsShown == 2)
				{
					if(!isValidDeclare || (_winnerPos < 0 && isValidDeclare && (_pos != _lastMovePos) && !isCommiteDeclare))
					imgNewGroup.paintIcon(c, g, (int)(700*maxWidth), (int)(540*maxHeight));
				}
			}

			if(isChatOn)
			{
				imgChatString.paintIcon(c, g, (int)(0*maxWidth), (int)(420*maxHeight));
				g.setColor(Color.WHITE);
				g.setFont(new Font("ITALIC",Font.PLAIN, (ClientRoom.screenSize.width > 1023)?12:11));
				if(chatMessages.size()>0)
				{
					// The chat area holds six lines, and the newest messages sit at the bottom:
					// with 2 messages the first is drawn at slot 4. This assumes chatMessages
					// never holds more than six. The y offset 710 is not scaled by maxHeight; only
					// the line step is.
					int chatPos = 6-chatMessages.size();
					for(int i=0;i<chatMessages.size();i++)
					{
						if(chatMessages.get(i) != null)
						{
							g.setFont(new Font("ITALIC",Font.PLAIN, (ClientRoom.screenSize.width > 1023)?12:11));
							g.drawString(""+chatMessages.get(i), (int)(12*maxWidth), (int)(710+chatPos*10*maxHeight));
						}
						chatPos++;
					}
				}
				Font font = new Font("Italic",Font.PLAIN,15);
				chatMsgBox.setFont(font);
				chatMsgBox.setForeground(Color.WHITE);
				chatMsgBox.setBackground(Color.BLACK);
				chatMsgBox.setBorder(BorderFactory.createMatteBorder(1,1,1,1,Color.GRAY));
				chatMsgBox.setBounds((int)(10*maxWidth), (int)(513*maxHeight), (int)(165*maxWidth), (int)(15*maxHeight));
				chatMsgBox.setCaretColor(Color.WHITE);
			}
			if(arrImage.size()<=0 && arrFixDealerCards != null && isPositionAnimationShown == 1)
			{
				if(arrPositionUsed.size()>0)
				{
					int animX=245,animY=110;
					if(indexCardDisplayPosition>-1 && indexCardDisplayPosition < arrPositionUsed.size())
						imgAnimation[indexCardDisplayPosition][indexXPosition].paintIcon(c, g,  (int)(animX*maxWidth), (int)(animY*maxHeight));
					indexXPosition++;
					if(indexXPosition>=5)
					{
						indexCardDisplayPosition++;
						indexXPosition=0;
						if(indexCardDisplayPosition >= arrPositionUsed.size())
						{
							isPositionAnimationShown=2;
							indexCardDisplayPosition=-1;
						}
					}
				}
			}
			// This also resets isCardsShown to 1 and indexCardDisplay to 1 on every frame while no
			// hand has arrived (arrImage is empty), so dealing starts from the first card.
			if(arrImage.size()<=0 && isPositionAnimationShown == 2)
			{
				for(int i=0;i<2;i++)
				{
					ImageIcon fixDealer = arrFixDealerCards[i];
					if(fixDealer != null)
					{
						fixDealer.paintIcon(c, g, (int)(_closedCardsPos[getDispPos(i)][0]*maxWidth), (int)((_closedCardsPos[getDispPos(i)][1]+10)*maxHeight));
					}
				}
				showTag=true;
				isCardsShown = 1;
				indexCardDisplay = 1;
			}
			if(isCardsShown == 1)
			{
				// dealing animation: one card per player every 9 frames
				if(indexCardDisplay <= 13 && arrImage.size()>0)
				{
					int animX=245,animY=110;
					if (arrDealingOrder != null && !arrDealingOrder.isEmpty()) 
					{
						for(int i=0;i<arrDealingOrder.size();i++)
						{
							int tempIndex = arrDealingOrder.get(i);
							imgAnimation[getDispPos(tempIndex)][indexX].paintIcon(c, g,  (int)(animX*maxWidth), (int)(animY*maxHeight));
						}
					}
					indexX++;
					if(indexX >= 9)
					{
						indexX=0;
						if(indexCardDisplay <= 13)
						{
							owner.tryPlayEffect(SoundManager.PIG);
							indexCardDisplay++;
							if(indexCardDisplay == 14)
							{
								isCardsShown = 2;
								showTag = true;
							}
						}
					}
					// Only cards already dealt are drawn: when indexCardDisplay is 5, cards 0 to 3
					// are visible.
					for(int j=0;j<indexCardDisplay-1;j++)
					{
						ImageIcon gameCards = arrImage.get(j);
						if(gameCards != null)
						{
							gameCards.paintIcon(c, g,  (int)(_gameCardsPos[j][0]*maxWidth), (int)(_gameCardsPos[j][1]*maxHeight));
						}
					}
				}
			}
			else if(isCardsShown == 2 && arrImage != null && !arrImage.isEmpty() && arrImage.size() > 0)
			{
				// counter counts "--" separator cards. arrValidInvalid[0] labels the first group,
				// which has no leading separator, and arrValidInvalid[k] labels the group after
				// the k-th separator. Labels 0 and 1 draw the invalid marker, 2 to 6 draw a meld
				// type, and any other value draws nothing.
				int counter = 0;
				ArrayList arrCardName = getCardNameFromImageIconList(arrImage);
				for(int i=0;i<arrImage.size();i++)
				{
					ImageIcon gameCards = arrImage.get(i);
					if(gameCards != null)
					{
						gameCards.paintIcon(c, g,  (int)(_gameCardsPos[i][0]*maxWidth), (int)(_gameCardsPos[i][1]*maxHeight));
						if(arrJokerCardPosition != null && arrJokerCardPosition.contains(i))
						{
							imgJokerIcon.paintIcon(c, g,  (int)(_gameCardsPos[i][0]*maxWidth), (int)((_gameCardsPos[i][1]+40)*maxHeight));
						}
						if(i == 0)
						{
							// The group labels are drawn only when arrValidInvalid has at least
							// two entries.
							if(arrValidInvalid != null && arrValidInvalid.length > 1)
							{	
								int temp=arrValidInvalid[0];
								if(temp != 0 && temp != 1)
								{
									if(temp == 2)
									{
										imgTunnela.paintIcon(c, g,  (int)((_gameCardsPos[i][0]+10)*maxWidth), (int)((_gameCardsPos[i][1]+60)*maxHeight));
									}
									else if(temp == 3)
									{
										imgPureSeq.paintIcon(c, g,  (int)((_gameCardsPos[i][0]+10)*maxWidth), (int)((_gameCardsPos[i][1]+60)*maxHeight));
									}
									else if(temp == 4)
									{
										imgImpureSeq.paintIcon(c, g,  (int)((_gameCardsPos[i][0]+10)*maxWidth), (int)((_gameCardsPos[i][1]+60)*maxHeight));
									}
									else if(temp == 5)
									{
										imgSet.paintIcon(c, g,  (int)((_gameCardsPos[i][0]+10)*maxWidth), (int)((_gameCardsPos[i][1]+60)*maxHeight));
									}
									else if(temp == 6)
									{
										imgJokers.paintIcon(c, g,  (int)((_gameCardsPos[i][0]+10)*maxWidth), (int)((_gameCardsPos[i][1]+60)*maxHeight));
									}
								}
								else
								{
									imgInValid.paintIcon(c, g,  (int)((_gameCardsPos[i][0]+10)*maxWidth), (int)((_gameCardsPos[i][1]+60)*maxHeight));
								}
							}
						}
						else if(arrCardName != null && arrCardName.size() > 0 && (arrCardName.get(i).toString().equals("--")))
						{
							// a "--" card separates groups; mark the group that follows it
							if(arrValidInvalid != null && arrValidInvalid.length > 1)
							{	
								counter++;
								// Extra separators beyond the labels supplied get no marker.
								if(counter < arrValidInvalid.length)
								{	
									int temp=arrValidInvalid[counter];
									if(temp != 0 && temp != 1)
									{
										if(temp == 2)
										{
											imgTunnela.paintIcon(c, g,  (int)((_gameCardsPos[i][0]+20)*maxWidth), (int)((_gameCardsPos[i][1]+60)*maxHeight));
										}
										else if(temp == 3)
										{
											imgPureSeq.paintIcon(c, g,  (int)((_gameCardsPos[i][0]+20)*maxWidth), (int)((_gameCardsPos[i][1]+60)*maxHeight));
										}
										else if(temp == 4)
										{
											imgImpureSeq.paintIcon(c, g,  (int)((_gameCardsPos[i][0]+20)*maxWidth), (int)((_gameCardsPos[i][1]+60)*maxHeight));
										}
										else if(temp == 5)
										{
											imgSet.paintIcon(c, g,  (int)((_gameCardsPos[i][0]+20)*maxWidth), (int)((_gameCardsPos[i][1]+60)*maxHeight));
										}
										else if(temp == 6)
										{
											imgJokers.paintIcon(c, g,  (int)((_gameCardsPos[i][0]+20)*maxWidth), (int)((_gameCardsPos[i][1]+60)*maxHeight));
										}
									}
									else
									{
										imgInValid.paintIcon(c, g,  (int)((_gameCardsPos[i][0]+20)*maxWidth), (int)((_gameCardsPos[i][1]+60)*maxHeight));
									}
								}
							}
						}
					}
				}
				showTag=true;
			}
			if(showTag)
			{
				if(_dealerPos !=-1)
					dealerTag.paintIcon(c, g, (int)(_tagPos[getDispPos(_dealerPos)][0]*maxWidth), (int)(_tagPos[getDispPos(_dealerPos)][1]*maxHeight));
				if(_rummyPlyrPos != -1)
					rummyPlyrTag.paintIcon(c, g, (int)(_tagPos[getDispPos(_rummyPlyrPos)][0]*maxWidth), (int)(_tagPos[getDispPos(_rummyPlyrPos)][1]*maxHeight));
			}
			g.setColor(Color.white);
			String [] playerDets=null;
			if(_playerCount > 0)
			{
				for(int j=0;j<_playerCount;j++)
				{
					g.setFont(new Font("Verdana",Font.BOLD, (ClientRoom.screenSize.width > 1023)?10:9));
					// Each _playerDetails entry is "position:name". The position picks the seat
					// slot for the name.
					playerDets = _playerDetails[j].split("\\:");
					int pos = Integer.parseInt(playerDets[0]);
					g.setColor(Color.WHITE);
					g.drawString(playerDets[1], (int)((_blankAvatarPos[getDispPos(pos)][0]+25)*maxWidth), (int)((_blankAvatarPos[getDispPos(pos)][1]+80)*maxHeight));
				}
			}	
			
			if(!isGameOn && _playerCount <= 1)
				waitImg.paintIcon(c, g, (int)(320*maxWidth), (int)(290*maxHeight));
			
			if(reportOn)
				reportImg.paintIcon(c, g, (int)(840*maxWidth), (int)(430*maxHeight));
			else
				repp.paintIcon(c, g, (int)(900*maxWidth), (int)(540*maxHeight));
			
			if(flagMailSent)
			{
				imgMailSent.paintIcon(c, g, (int)(915*maxWidth), (int)(480*maxHeight));
				// The mail-sent notice stays for 30 frames, about 1.5 s.
				counterMailSent++;
				if(counterMailSent >= 30)
				{
					flagMailSent=false;
					counterMailSent=0;
				}
			}
			// leave the table after an hour without a move
			if(_lastMoveSentTime != -1 && System.currentTimeMillis() - _lastMoveSentTime >= 60*60*1000)
			{
				_lastMoveSentTime=-1;
				owner.tryExit();
			}
			// A card back picked in the SelectCards window is loaded once and scaled to 50×60
			// units. The flag is then cleared and the window disposed, so this runs only once per
			// pick.
			if(selCard != null && (Rummy2RoomSkin.cardSet))
			{
				imgBlankCard = Utils.getIcon("images/Cards/"+Rummy2RoomSkin.cardName+".png");
				imgBlankCard.setImage(imgBlankCard.getImage().getScaledInstance((int)(50*maxWidth),(int)(60*maxHeight),Image.SCALE_SMOOTH));
				Rummy2RoomSkin.cardSet=false;
				selCard.dispose();
				selCard=null;
			}
			imgBlankCard.paintIcon(c, g, (int)(450*maxWidth), (int)(205*maxHeight));
			g.setColor(Color.WHITE);
			g.setFont(new Font("Verdana",Font.BOLD, (ClientRoom.screenSize.width > 1024)?15:12));
			g.drawString("DECK OPTIONS", (int)(435*maxWidth), (int)(275*maxHeight));
			
			if(_lastMovePos != -1)
			{
				g.setFont(new Font("Verdana",Font.PLAIN, (ClientRoom.screenSize.width > 1023)?10:9));
				g.setColor(Color.WHITE);
				// _lastMoveStr is split on an apostrophe. When it splits, the two parts are drawn
				// side by side under the last mover's avatar.
				String[] tokens = _lastMoveStr.split("\\'");
				if(tokens.length > 1)
				{			
					g.drawString(tokens[0], (int)((_blankAvatarPos[getDispPos(_lastMovePos)][0]+5)*maxWidth), (int)((_blankAvatarPos[getDispPos(_lastMovePos)][1]+100)*maxHeight));
					g.drawString(tokens[1], (int)((_blankAvatarPos[getDispPos(_lastMovePos)][0]+30)*maxWidth), (int)((_blankAvatarPos[getDispPos(_lastMovePos)][1]+100)*maxHeight));
				}
				else
					g.drawString(tokens[0], (int)((_blankAvatarPos[getDispPos(_lastMovePos)][0]+5)*maxWidth), (int)((_blankAvatarPos[getDispPos(_lastMovePos)][1]+100)*maxHeight));
			}
			if(flagChipsUpdate)
				imgRefChips.paintIcon(c, g, (int)(10*maxWidth), (int)(485*maxHeight));
			
			if(enableBots || isCardsShown >= 1){
				if(imgDiscardedCard != null){
					imgDiscardedCard.paintIcon(c, g, (int)(550*maxWidth), (int)(205*maxHeight));
				    if(rummyJokers != null)
				    for(int i = 0;i<rummyJokers.length;i++)
				    if(discardCardNo == rummyJokers[i])
				    		{
				    			imgJokerIcon.paintIcon(c, g, (int)(550*maxWidth), (int)(248*maxHeight));
				    			break;
				    		}
				}else if(_validDeclarePlyrId != -1)
					imgBlankCard.paintIcon(c, g, (int)(550*maxWidth), (int)(205*maxHeight));
				if(imgRummyJokerCard != null)
				    imgRummyJokerCard.paintIcon(c, g, (int)(410*maxWidth), (int)(220*maxHeight));
			}
			
			if(_winnerPos>=0)
			{
				resultWindow.paintIcon(c, g, (int)(325*maxWidth), (int)(90*maxHeight));
				isMultiSelect = false;
				g.setColor(Color.WHITE);
				g.setFont(new Font("Verdana", Font.BOLD,(ClientRoom.screenSize.width > 1024)?13:10));
				if(strPenalty2 != null)
				{
					int tempLocation=170,temp=145;
					for(int i=0;i<strPenalty2.length;i++)
					{
						// Each penalty entry is split on a backtick. Field 1 and field 2 are drawn
						// as columns, 35 px apart per row.
						String[] strPenalty3 = strPenalty2[i].split("\\`");
						g.drawString(strPenalty3[1]+"", (int)(345*maxWidth), (int)(tempLocation*maxHeight));
						g.drawString(strPenalty3[2]+"", (int)(550*maxWidth), (int)(tempLocation*maxHeight));
						tempLocation+=35;
					}
					int tempLocation1=170;
					// An amount of exactly 0.99 skips that row without moving the text down. The
					// trophy y (temp) moves down only for rows that are neither positive nor the
					// winner, so it settles on the first winning row.
					for(int i=0;i<plyrsWinningAmt.length;i++)
					{
						if(plyrsWinningAmt[i] != 0.99)
						{
						g.drawString(plyrsWinningAmt[i]+"", (int)(635*maxWidth), (int)(tempLocation1*maxHeight));
						if(plyrsWinningAmt[i] > 0 || i == _winnerPos)
						winnerTrophy.paintIcon(c, g, (int)(440*maxWidth), (int)(temp*maxHeight));
						else
						temp+=35;
						tempLocation1=tempLocation1+35;
						}
					}
				}
				
				if(_winnerPos != -1)
				{
					isWinnerImgDone=false;
					playChooseCardSound=-1;
					// The result image advances one of 40 frames every 26 paints, about 40 × 26 ×
					// 50 ms ≈ 52 s. After that initGame resets the table for the next hand.
					if(_winnerPos==_pos)
					{
						winnerImg[winnerImgIndex].paintIcon(c, g, (int)(900*maxWidth), (int)(345*maxHeight));
						counterImgIndex++;
						if(counterImgIndex > 25)
						{
							winnerImgIndex++;
							if(winnerImgIndex >= 40)
							{
								isWinnerImgDone=true;
								winnerImgIndex=0;
								initGame();
							}
							counterImgIndex=0;
						}
					}
					else
					{
						gameOverImg.paintIcon(c, g, (int)(900*maxWidth), (int)(345*maxHeight));
						counterImgIndex++;
						if(counterImgIndex > 25)
						{
							winnerImgIndex++;
							if(winnerImgIndex >= 40)
							{
								isWinnerImgDone=true;
								winnerImgIndex=0;
								initGame();
							}
							counterImgIndex=0;
						}						
					}
				}
			}
			
			if(showWanna && _pos != -1)
			{
				imgWanna.paintIcon(c, g, (int)(405*maxWidth), (int)(360*maxHeight));
				g.setFont(new Font("Verdana",Font.BOLD,(ClientRoom.screenSize.width>1023)?14:11));
				g.setColor(Color.WHITE);
				g.drawString(counterWanna+"", (int)(540*maxWidth), (int)(405*maxHeight));
			}
			
			g.setFont(new Font("Verdana",Font.BOLD,(ClientRoom.screenSize.width >= 1600)?(9):(7)));

			if(imgOrAnn == 0)
			{
				infoImg.paintIcon(c, g, (int)(235*maxWidth), (int)(450*maxHeight));
				g.drawString("13 cards Rummy Game. Every hand, dealer changes.", (int)(240*maxWidth), (int)(485*maxHeight));
				g.drawString("1 Joker per deck. For 2 players, one deck.", (int)(240*maxWidth), (int)(500*maxHeight));
				g.drawString("Drops allowed. First drop 20 points. Mid drop 40 points.", (int)(240*maxWidth), (int)(530*maxHeight));
				g.drawString("Points to chips conversion rate is "+_tablesInfo[_tid].getPoints(), (int)(240*maxWidth), (int)(545*maxHeight));
			}
			else if(imgOrAnn == 1)
			{
				annImg.paintIcon(c, g, (int)(235*maxWidth), (int)(450*maxHeight));
				if(playerActiveOnTable <= 0)
				{
					g.drawString("Please click on JOIN to sit on table.", (int)(240*maxWidth), (int)(485*maxHeight));
					if(isGameOn)
					{
						g.drawString("Game in Progress.", (int)(240*maxWidth), (int)(500*maxHeight));
						g.drawString("If you join, you will be dealt cards in next game.", (int)(240*maxWidth), (int)(515*maxHeight));
						g.drawString("Or you can join a new table to play.", (int)(240*maxWidth), (int)(530*maxHeight));
					}
				}
				else if(_playerCount >= 2)
				{					
					if(isGameOn)
						g.drawString("Game in Progress.", (int)(240*maxWidth), (int)(500*maxHeight));
					else
					{
						if(counterNextGame > 0)
							g.drawString("New game starts in "+counterNextGame+" seconds.", (int)(240*maxWidth), (int)(485*maxHeight));
						else
							g.drawString("New game starts now.", (int)(240*maxWidth), (int)(485*maxHeight));
					}
				}
				else
					g.drawString("Please wait", (int)(240*maxWidth), (int)(500*maxHeight));
			}
			
			g.setColor(Color.WHITE);
			g.setFont(new Font("Arial",Font.PLAIN, (ClientRoom.screenSize.width > 1023)?11:9));
			g.drawString(""+players[0].getPlayerName(), (int)(32*maxWidth), (int)(15*maxHeight));
			g.drawString("" + tot_amt_in_game, (int)(113*maxWidth), (int)(15*maxHeight));
			if(playChooseCardSound > 0 && (_pos == _nextMovePos) && is14Cards && playerActiveOnTable > 0)
			{
				// A prompt sound plays at most once every 7 s while it is this player's turn with
				// 14 cards. The choose-card prompt plays only when _rummySelPlyr is "1", and then
				// resets it to "-1" so it does not play again.
				if(System.currentTimeMillis() - playChooseCardSoundTime >= 7000)
				{
					if(playChooseCardSound == 1)
					{
						if(_rummySelPlyr.compareTo("1") == 0)
						owner.tryPlayEffect(SoundManager.rummychoosecard);
						playChooseCardSoundTime = System.currentTimeMillis();
						_rummySelPlyr="-1";
					}
					if(playChooseCardSound == 2)
					{
						owner.tryPlayEffect(SoundManager.rummyplsdiscard);
						playChooseCardSoundTime = System.currentTimeMillis();
					}
				}
			}
		}
		else
		{
			if(checkOutPvtTables)
				paintTables(g,_pvtTablesInfo);
			else
				paintTables(g,_tablesInfo);
			// refresh the table list every two seconds
			if(System.currentTimeMillis() - _listEstTime >= 2*1000)
			{
				_listEstTime = System.currentTimeMillis();
				selectedVPOption = 110;
				doSelectedAction();
			}
		}
		
		g.setFont(new Font("Arial",Font.PLAIN, (ClientRoom.screenSize.width > 1023)?15:12));
		// The declare prompt for other players needs status to be exactly 2. It is drawn after the
		// open/closed branch, so it can also appear over the table list.
		if(_winnerPos < 0 && isValidDeclare && (_pos != _lastMovePos) && status == 2)
		{
			g.setColor(Color.WHITE);
			g.drawString(_validDeclarePlayer+" has made a valid declaration.Please meld and click Declare.", (int)(320*maxWidth), (int)(300*maxHeight));
		}
		else if(_winnerPos < 0 && isValidDeclare && (_pos == _lastMovePos))
		{
			g.setColor(Color.WHITE);
			g.drawString("Congratulations! You have made a valid declaration.Wait for others to Declare.", (int)(320*maxWidth), (int)(300*maxHeight));
		}
		if(isMultiSelect)
		{
			g.drawString("Please select a group first", (int)(400*maxWidth), (int)(320*maxHeight));
		}
		try
		{
			// Each paint sleeps 50 ms and then asks the owner to repaint, so frames are roughly 50
			// ms apart plus drawing time. Every frame counter below (dealing, mail notice, winner
			// images) is timed against this, and changing the sleep changes all of them.
			Thread.sleep(50);
		}
		catch (InterruptedException e)
		{
			e.printStackTrace();
		}
		
		// This repaint request keeps the loop running. Without it the animations and the one-hour
		// idle check advance only when something else triggers a repaint.
		owner.repaint();
	}	
}
