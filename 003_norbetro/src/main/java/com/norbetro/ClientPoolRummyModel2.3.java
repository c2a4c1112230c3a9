package com.norbetro;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;

public class ClientPoolRummyModel2 extends ClientCasinoModel
{
	int status;
	double maxWidth;
	double maxHeight;

	// UI images
	ImageIcon tableBG = Utils.getIcon("images/PoolRummy2/tableBackground.png");
	ImageIcon dealerTag = Utils.getIcon("images/PoolRummy2/dealer.png");
	ImageIcon rummyPlyrTag = Utils.getIcon("images/PoolRummy2/rummyPlayer.png");
	ImageIcon leaveTable = Utils.getIcon("images/PoolRummy2/leaveTable.png");
	ImageIcon imgJoin = Utils.getIcon("images/PoolRummy2/join.png");
	ImageIcon imgBack = Utils.getIcon("images/PoolRummy2/back.png");
	ImageIcon imgHistory = Utils.getIcon("images/PoolRummy2/history.png");
	ImageIcon imgRules = Utils.getIcon("images/PoolRummy2/rules.png");
	ImageIcon imgLeave = Utils.getIcon("images/PoolRummy2/leave.png");
	ImageIcon imgChatString = Utils.getIcon("images/PoolRummy2/chatMsgString.png");
	ImageIcon imgRejoin = Utils.getIcon("images/PoolRummy2/rejoin.png");
	ImageIcon reportImg = Utils.getIcon("images/PoolRummy2/report.png");
	ImageIcon report = Utils.getIcon("images/PoolRummy2/reportPrblm.png");

	boolean flagMailSent = false;
	int counterMailSent = 0;
	ImageIcon imgMailSent = Utils.getIcon("images/mailSent.png");
	int imgOrAnn = 0;
	boolean reportOn = false;
	static int counterNextGame = 60;

	ImageIcon waitImg = Utils.getIcon("images/PoolRummy2/wait.png");
	ImageIcon infoImg = Utils.getIcon("images/PoolRummy2/info.png");
	ImageIcon annImg = Utils.getIcon("images/PoolRummy2/announce.png");
	ImageIcon highlighter = Utils.getIcon("images/PoolRummy2/border.png");
	ImageIcon gameOverImg = Utils.getIcon("images/PoolRummy2/gameOver.png");
	ImageIcon imgManualSplit = Utils.getIcon("images/PoolRummy2/manualSplit.png");
	ImageIcon imgAccept = Utils.getIcon("images/PoolRummy2/accept.png");
	ImageIcon imgReject = Utils.getIcon("images/PoolRummy2/reject.png");
	ImageIcon imgYes = Utils.getIcon("images/PoolRummy2/yes.png");
	ImageIcon imgNo = Utils.getIcon("images/PoolRummy2/no.png");
	ImageIcon imgSort = Utils.getIcon("images/PoolRummy2/sort.png");
	ImageIcon imgHighlighter = Utils.getIcon("images/PoolRummy2/select.png");
	ImageIcon imgDiscard = Utils.getIcon("images/PoolRummy2/discard.png");
	ImageIcon imgDeclare = Utils.getIcon("images/PoolRummy2/declare.png");
	ImageIcon imgDisnDec = Utils.getIcon("images/PoolRummy2/dis&dec.png");
	ImageIcon imgSitOut = Utils.getIcon("images/PoolRummy2/sitout.png");
	ImageIcon imgSitIn = Utils.getIcon("images/PoolRummy2/joinNext.png");
	ImageIcon imgPack = Utils.getIcon("images/PoolRummy2/pack.png");
	ImageIcon imgBlankCard = Utils.getIcon("images/PoolRummy2/cards/---.png");

	SelectCards selCard = null;

	ImageIcon resultWindow = Utils.getIcon("images/PoolRummy2/resultWindow.png");
	ImageIcon imgNew_group = Utils.getIcon("images/PoolRummy2/newGroup.png");
	ImageIcon imgClick_to_group = Utils.getIcon("images/PoolRummy2/clickToGroup.png");

	static boolean pvtInviteBkgrndOn = false;
	Vector invitedPlayers = new Vector<>();
	int numInvitedPlayers = 0;
	boolean isSitOut = false;

	ImageIcon imgScore = Utils.getIcon("images/PoolRummy2/score.png");
	ImageIcon imgScoreBoard = Utils.getIcon("images/PoolRummy2/scoreBoard.png");
	boolean openScoreBoard = false;
	int tempMsgCount = 0;
	ArrayList<String> chatMessages = new ArrayList<>();
	ChatMsgBox chatMsgBox = new ChatMsgBox();
	ImageIcon[][] imgAnimation;

	ImageIcon imgDiscardedCard = null;
	ImageIcon imgRummyJokerCard = null;
	static int indexCardDisplay = 1;
	static int indexX = 0;
	ImageIcon lastMoveBox = Utils.getIcon("images/PoolRummy2/playerBox.png");
	ArrayList<Integer> arrDealingOrder = null;
	ArrayList<Integer> arrPositionUsed = null;

	// Screen positions of the table entries in the lobby list
	static int[][] _tablesIconPos = {{695, 160}, {695, 195}, {695, 230}, {695, 265}, {695, 300}, {695, 335}, {695, 370},
			{695, 405}, {695, 440}, {695, 475}, {695, 510}, {695, 545}, {695, 580}};
	boolean isSorted = false;
	int selectedMouseHover = -1;

	private Dimension scrnsize;
	
	protected int selectedVPOption = 0;
	
	static boolean showRejoin = true;
	static int countValue = 0;

	protected int mouseoverVPOption = -1;
	private int roundNo = 0;

	@Override
	public void paint(JComponent c, Graphics g)
	{
		Graphics2D g2d = (Graphics2D)g;
		g2d.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON));
		
		if(!_tableOpen)
		{
			int yCord = 182;
			int incrCounter = 0;

			// The lobby shows at most 10 tables. Rows are packed so that only valid tables take a
			// 35 px slot, starting at y 182.
			for(int i=0; i<10; i++)
			{
				int y = yCord + incrCounter * 35;

				if(_tablesInfo[i]._valid)
				{
					incrCounter ++;

					g.setColor(Color.BLACK);
					g.setFont(new Font("Arial",Font.BOLD,ClientRoom.screenSize.width > 1023 ? 18 : 14));

					// Points are truncated, not rounded, to two decimals. For example, 1.239 is
					// shown as 1.23.
					int temp = (int)(_tablesInfo[i].getPoints() * 100);
					double tempd = (double)temp / 100;

					g.drawString(""+tempd, (int)(90 * maxWidth), (int)(y * maxHeight)); 
					g.drawString(""+_tablesInfo[i]._countCurrentPlayers, (int)(340 * maxWidth), (int)(y * maxHeight));
					g.drawString(""+_tablesInfo[i]._maxPlayers, (int)(590 * maxWidth), (int)(y * maxHeight));

					boolean playerOnTable = false;
					int count = _tablesInfo[i].getCountCurrentPlayers();
					String[] playerDetails = null;

					if(_tablesInfo[i].getDetailsCurrentPlayers() != null && count > 0)
						playerDetails = _tablesInfo[i].getDetailsCurrentPlayers().split("\\|");
				}

				leaveTable.paintIcon(c,g,(int)(715*maxWidth),(int)(535*maxHeight));
			}

			g.setColor(Color.BLACK);

			g.setFont(new Font("Verdana",Font.BOLD,ClientRoom.screenSize.width > 1023 ? 14 : 12));
			if(selectedMouseHover != -1)
			{
				int tempTid = -1;

				tempTid = _tablesInfo[selectedMouseHover].getTID();

				if(tempTid != -1)
				{
					g.drawString("TID : " + tempTid,(int)(_tablesIconPos[selectedMouseHover][0] * maxWidth), (int)(_tablesIconPos[selectedMouseHover][1] * maxHeight)); 

					int count = _tablesInfo[selectedMouseHover].getCountCurrentPlayers();

					String[] playerDetails = null;

					if(count > 0)
					{
						// Player details are looked up by TID here, but by hover row above. The
						// two agree only when a table's TID equals its row index.
						if(_tablesInfo[tempTid].getDetailsCurrentPlayers() != null
								&& 	!_tablesInfo[tempTid].getDetailsCurrentPlayers().isEmpty())
						{
							playerDetails = _tablesInfo[tempTid].getDetailsCurrentPlayers().split("\\|");

							for(int j=0;j<count && playerDetails!=null; j++)
							{
								String[] playerDets = playerDetails[j].split("\\`");
								int tempVal = 30;

								// From the 13th name on, rows step 31 px instead of 30.
								if(j>=12)
									tempVal=31;

								g.drawString(playerDets[0],(int)(844*maxWidth),(int)((107+tempVal*j)*maxHeight));
							}
						}
					}
				}
			}

			// Refresh the table list every 25 seconds
			if(System.currentTimeMillis() - _listEstTime >= 25000)
			{
				_listEstTime = System.currentTimeMillis();

				selectedVPOption = 110;
				doSelectedAction();
			}
		}
		else
		{
			tableBG.paintIcon(c,g,0,0);
			
			if(pvtInviteBkgrndOn)
			{
				for(int i =0;i<numInvitedPlayers;i++)
				{
					String name = (String)invitedPlayers.get(i);
					
					g.setFont(new Font("Arial",Font.BOLD,ClientRoom.screenSize.width > 1023 ? 18 : 14));
					g.drawString(i +"", (int)(360*maxWidth), (int)((150+i*30)*maxHeight));
					
					g.drawString(name, (int)(380*maxWidth), (int)((150+i*30)*maxHeight));
				}
				
				return;
			}

			// Bit 0x40 of status must be set for the sit-in button to show.
			if(isSitOut && (status & 0x40) == 64 && !reportOn)
				imgSitIn.paintIcon(c,g,(int)(970*maxWidth),(int)(430*maxHeight));

			g.setColor(Color.BLACK);
			g.setFont(new Font("Arial",Font.BOLD,ClientRoom.screenSize.width > 1023 ? 17 : 14));
			g.drawString("Table No : "+_tid,(int)(25*maxWidth),(int)(80*maxHeight));

			g.setColor(Color.WHITE);
			g.setFont(new Font("Italic",Font.BOLD,ClientRoom.screenSize.width > 1023 ? 13 : 10));
			g.drawString("Rules",(int)(145*maxWidth),(int)(560*maxHeight));
			imgRules.paintIcon(c,g,(int)(140*maxWidth),(int)(525*maxHeight));

			g.drawString("History",(int)(175*maxWidth),(int)(560*maxHeight));
			imgHistory.paintIcon(c,g,(int)(175*maxWidth),(int)(525*maxHeight));

			g.drawString("Leave",(int)(210*maxWidth),(int)(560*maxHeight));
			imgLeave.paintIcon(c,g,(int)(210*maxWidth),(int)(525*maxHeight));

			if(_isPlayer == 1)
			{
				
				g.drawString("Back",(int)(250*maxWidth),(int)(560*maxHeight));
				imgBack.paintIcon(c,g,(int)(245*maxWidth),(int)(525*maxHeight));
				
				if(!tableFull)
				{
					g.drawString("Join",(int)(285*maxWidth),(int)(560*maxHeight));
					imgJoin.paintIcon(c,g,(int)(280*maxWidth),(int)(525*maxHeight));
				}
			}

			imgChatString.paintIcon(c,g,(int)(10*maxWidth),(int)(365*maxHeight));

			g.setColor(Color.BLACK);

			if(chatMessages.size() > 0)
			{
				int i = 0;

				// Messages are placed so that the newest sits in the last of 15 slots. With 3
				// messages, display indices run 12 to 14.
				int displayIndex = 15 - chatMessages.size();

				for(i=0;i<chatMessages.size();i++,displayIndex++)
				{
					if(chatMessages.get(i)!=null)
					{
						// Chat text is drawn only on screens at least 1280 wide. Below that no
						// branch matches.
						if(scrnsize.width >= 1800)
						{
							g.setFont(new Font("ITALIC",Font.PLAIN,ClientRoom.screenSize.width > 1023 ? 14 : 12));
							g.drawString(""+chatMessages.get(i), (int)(12*maxWidth), (int)(700+displayIndex*10*maxHeight));
						}
						else if(scrnsize.width >= 1400)
						{
							g.setFont(new Font("ITALIC",Font.PLAIN,ClientRoom.screenSize.width > 1023 ? 12 : 11));
							g.drawString(""+chatMessages.get(i), (int)(12*maxWidth), (int)(595+displayIndex*10*maxHeight));
						}
						else if(scrnsize.width >= 1280)
						{
							g.setFont(new Font("ITALIC",Font.PLAIN,ClientRoom.screenSize.width > 1023 ? 10 : 9));
							g.drawString(""+chatMessages.get(i), (int)(12*maxWidth), (int)(500+displayIndex*10*maxHeight));
						}
					}
				}
			}

			if(!openScoreBoard)
				imgScore.paintIcon(c,g,(int)(980*maxWidth),(int)(525*maxHeight));
			else
				imgScoreBoard.paintIcon(c,g,(int)(935*maxWidth),(int)(420*maxHeight));

			g.setColor(Color.white);
			g.setFont(new Font("Arial",Font.BOLD,ClientRoom.screenSize.width > 1023 ? 17 : 14));
			g.setColor(Color.white);

			for(int i=0;i<avatars.length;i++)
			{
				if(avatars != null)
				{
					if(avatars[i] != null)
					{
						if(posUsed[i])
							avatars[i].paintIcon(c,g,(int)(_avtarPos[i][0]*maxWidth),(int)(_avtarPos[i][1]*maxHeight));

						if(isCardsShown == 2)
						{
							if(posUsed[i] && i!=_pos)			
								closedCards[i].paintIcon(c,g,(int)(_closedCardsPos[i][0]*maxWidth),(int)(_closedCardsPos[i][1]*maxHeight));
						}
					}
				}
			}

			if(isGameOn && playerActiveOnTable == 1)
			{
				if(playerActiveOnTable == 1)
				{
					if(!isSitOut && playerActiveOnTable >0 && !reportOn)
						imgSitOut.paintIcon(c,g,(int)(970*maxWidth),(int)(390*maxHeight));

					if(_winnerPos<0 && !isValidDeclare && _pos==_nextMovePos && is13Cards && _selectedMove != 4)
						imgPack.paintIcon(c,g,(int)(930*maxWidth),(int)(525*maxHeight));
				}

				if(playerActiveOnTable == 1)
				{
					if((is14Cards && clickedNo==1) || 
							(is14Cards && arrMultiSelectedCardPosition!=null && arrMultiSelectedCardPosition.size() == 1))
					{
						if(!isValidDeclare || (_winnerPos<0 && isValidDeclare && _pos != _lastMovePos && !isCommiteDeclare))
						{
							imgDiscard.paintIcon(c,g,(int)(780*maxWidth),(int)(525*maxHeight));
							imgDisnDec.paintIcon(c,g,(int)(830*maxWidth),(int)(525*maxHeight));
						}
					}
					else if(_winnerPos <0 && isValidDeclare && _pos != _lastMovePos &&!isCommiteDeclare)
						imgDeclare.paintIcon(c,g,(int)(830*maxWidth),(int)(525*maxHeight));
				}

				if(!isSorted)
					imgSort.paintIcon(c,g,(int)(680*maxWidth),(int)(525*maxHeight));

				if(isManualSplit && _pos == _nextMovePos)
					imgManualSplit.paintIcon(c,g,(int)(880*maxWidth),(int)(525*maxHeight));

				if(isManualSplit && _pos != manualSplittorPos && manualSplittorPos > -1 && isButtonShow)
				{
					
					g.setFont(new Font("Arial",Font.BOLD,ClientRoom.screenSize.width > 1023 ? 18 : 15));
					
					g.drawString("Player " + playersName.get(manualSplittorPos) + " has done Manual Split.You want to do  Manual Splitting?", (int)(260*maxWidth), (int)(300*maxHeight));
					imgAccept.paintIcon(c, g, (int)(910*maxWidth), (int)(465*maxHeight));
					imgReject.paintIcon(c, g, (int)(960*maxWidth), (int)(465*maxHeight));
					
				}

				if(isMultiSelect && arrMultiSelectedCardPosition!=null && clickedNo==0)
				{
					for(int i=0;i<arrMultiSelectedCardPosition.size();i++)
					{
						int pos = Integer.parseInt(arrMultiSelectedCardPosition.get(i).toString());
						imgHighlighter.paintIcon(c,g,(int)((_gameCardsPos[pos][0]+5)*maxWidth),(int)((_gameCardsPos[pos][1]-30)*maxHeight));
					}

					if(!groupsFull && arrMultiSelectedCardPosition.size() > 1)
						imgClick_to_group.paintIcon(c,g,(int)(730*maxWidth),(int)(525*maxHeight));
				}
				else if(clickedNo==1 && tempClickedCardPosition != arrImage.size())
					imgHighlighter.paintIcon(c,g,(int)((_gameCardsPos[tempClickedCardPosition][0]+5)*maxWidth),(int)((_gameCardsPos[tempClickedCardPosition][1]-30)*maxHeight));

				if(!groupsFull && isSorted && !isMultiSelect && isCardsShown==2 && (!isValidDeclare || (_winnerPos <0 && isValidDeclare && _pos != _lastMovePos && !isCommiteDeclare)))
					imgNew_group.paintIcon(c,g,(int)(680*maxWidth),(int)(525*maxHeight));

			}

			Font font = new Font("Italic", Font.PLAIN, 15);
			chatMsgBox.setFont(font);
			chatMsgBox.setForeground(Color.BLACK);
			chatMsgBox.setBorder(BorderFactory.createMatteBorder(3, 3, 3, 3, Color.DARK_GRAY));
			chatMsgBox.setBounds((int)(10*maxWidth),(int)(530*maxHeight),(int)(100*maxWidth),(int)(25*maxHeight));

			if(arrImage.size() <= 0)
			{
				if(arrFixDealerCards!=null && !arrFixDealerCards.isEmpty())
				{
					if(isPositionAnimationShown == 1)
					{
						if(arrPositionUsed.size() > 0)
						{
							int val1= 180;
							int val2 = 120;

							if(indexCardDisplayPosition > -1 && indexCardDisplayPosition < arrPositionUsed.size())
								imgAnimation[indexCardDisplayPosition][indexXPosition].paintIcon(c, g, (int)(val1 * maxWidth), (int)(val2 * maxHeight));

							// The position animation also runs at 10 frames per entry of
							// arrPositionUsed. After the last entry it moves to state 2, where the
							// fixed dealer cards are drawn.
							indexXPosition++;

							if(indexXPosition >= 10)
							{
								indexCardDisplayPosition++;

								indexXPosition = 0;

								if(indexCardDisplayPosition >= arrPositionUsed.size())
								{
									isPositionAnimationShown = 2;
									indexCardDisplayPosition = -1;
								}
							}

						}
					}

					if(isPositionAnimationShown == 2)
					{
						for(int i=0;i<arrFixDealerCards.size();i++)
						{
							ImageIcon fixDealer = arrFixDealerCards.get(i);

							if(fixDealer != null)
								fixDealer.paintIcon(c,g,(int)(_closedCardsPos[i][0]*maxWidth),(int)((_closedCardsPos[i][1]+10)*maxHeight));

							// Tags are enabled only after the loop has reached the last dealer
							// card, so they appear together with the full row.
							if(i == arrFixDealerCards.size() - 1)
								showTag = true;
						}
					}
				}
			}

			if(isCardsShown == 1)
			{
				if(indexCardDisplay<=13 && arrImage.size() > 0)
				{
					int val1= 200;
					int val2 = 130;

					if(arrDealingOrder!=null && !arrDealingOrder.isEmpty())
					{
						// indexX counts frames across all seats in the dealing order, with 10
						// animation frames per seat. For example, indexX 23 gives seat slot a = 2
						// and frame 3 of that seat's animation.
						int a = indexX/10;

						if(a < arrDealingOrder.size())
						{
							int tempIndex = arrDealingOrder.get(a);

							if(tempIndex == 4)
							{
								val1 = 165;
								val2 = 140;
							}

							imgAnimation[tempIndex][indexX-a*10].paintIcon(c, g, (int)(val1 * maxWidth), (int)(val2 * maxHeight));
						}
					}

					indexX++;

					// Once every seat in the dealing order has shown its 10 frames, one more card
					// is revealed and the frame counter restarts. After the 13th card,
					// indexCardDisplay reaches 14 and the hand switches to the fully shown state.
					if(indexX>= ((arrDealingOrder.size()) * 10) && indexCardDisplay<=13)
					{
						owner.tryPlayEffect(SoundManager.PIG);

						indexCardDisplay++;

						System.out.println("valueeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee : "+indexCardDisplay);
						indexX = 0;

						if(indexCardDisplay == 14)
						{
							isCardsShown = 2;
							showTag = true;
						}
					}

					// Only cards already dealt are drawn. indexCardDisplay starts at 1, so the
					// first pass draws none and at most 13 are drawn.
					for(int i=0;i<indexCardDisplay-1;i++)
					{
						ImageIcon gameCards = arrImage.get(i);

						if(gameCards!= null)
							gameCards.paintIcon(c,g,(int)(_gameCardsPos[i][0]*maxWidth),(int)(_gameCardsPos[i][1]*maxHeight));

					}
				}
			}
			else if(isCardsShown == 2)
			{
				if(arrImage!=null && !arrImage.isEmpty() && arrImage.size() > 0)
				{
					int counter = 0;
					ArrayList arrCardName = getCardNameFromImageIconList(arrImage);

					for(int i=0;i<arrImage.size();i++)
					{
						ImageIcon gameCards = arrImage.get(i);

						if(gameCards!= null)
						{
							gameCards.paintIcon(c,g,(int)(_gameCardsPos[i][0]*maxWidth),(int)(_gameCardsPos[i][1]*maxHeight));

							if(arrJokerCardPosition!=null && arrJokerCardPosition.contains(i))
								imgJokerIcon.paintIcon(c,g,(int)(_gameCardsPos[i][0]*maxWidth),(int)((_gameCardsPos[i][1]+28)*maxHeight));


							// The first slot of the hand carries the label for the first group.
							// Later groups are labelled at each "--" separator card, read in order
							// from arrValidInvalid starting at index 1.
							if(i==0)
							{
								if(arrValidInvalid!=null && arrValidInvalid.length>1)
								{
									int tempVal = arrValidInvalid[0];

									if(tempVal == 0 || tempVal == 1)
										imgInValid.paintIcon(c,g,(int)((_gameCardsPos[i][0]+30)*maxWidth),(int)((_gameCardsPos[i][1]+50)*maxHeight));
									else if(tempVal == 2)
										imgTunnela.paintIcon(c,g,(int)((_gameCardsPos[i][0]+30)*maxWidth),(int)((_gameCardsPos[i][1]+50)*maxHeight));
									else if(tempVal == 3)
										imgPureSeq.paintIcon(c,g,(int)((_gameCardsPos[i][0]+30)*maxWidth),(int)((_gameCardsPos[i][1]+50)*maxHeight));
									else if(tempVal == 4)
										imgImpureSeq.paintIcon(c,g,(int)((_gameCardsPos[i][0]+30)*maxWidth),(int)((_gameCardsPos[i][1]+50)*maxHeight));
									else if(tempVal == 5)
										imgSet.paintIcon(c,g,(int)((_gameCardsPos[i][0]+30)*maxWidth),(int)((_gameCardsPos[i][1]+50)*maxHeight));
									else if(tempVal == 6)
										imgJokers.paintIcon(c,g,(int)((_gameCardsPos[i][0]+30)*maxWidth),(int)((_gameCardsPos[i][1]+50)*maxHeight));
								}
							}
							else
							{
								if(arrCardName!=null && arrCardName.size() > 0)
								{
									// Separators are matched only when the name list lines up
									// one-to-one with the image list. Otherwise index i could
									// point at a different card.
									if(arrCardName.get(i).toString().equals("--") && arrCardName.size() == arrImage.size())
									{
										if(arrValidInvalid!=null && arrValidInvalid.length>1)
										{
											counter++;

											// The bound check skips any separator that has no
											// matching label, so a short arrValidInvalid leaves
											// the extra groups unlabelled.
											if(counter < arrValidInvalid.length)
											{
												int tempVal = arrValidInvalid[counter];

												if(tempVal == 0 || tempVal == 1)
													imgInValid.paintIcon(c,g,(int)((_gameCardsPos[i][0]+50)*maxWidth),(int)((_gameCardsPos[i][1]+50)*maxHeight));
												else if(tempVal == 2)
													imgTunnela.paintIcon(c,g,(int)((_gameCardsPos[i][0]+50)*maxWidth),(int)((_gameCardsPos[i][1]+50)*maxHeight));
												else if(tempVal == 3)
													imgPureSeq.paintIcon(c,g,(int)((_gameCardsPos[i][0]+50)*maxWidth),(int)((_gameCardsPos[i][1]+50)*maxHeight));
												else if(tempVal == 4)
													imgImpureSeq.paintIcon(c,g,(int)((_gameCardsPos[i][0]+50)*maxWidth),(int)((_gameCardsPos[i][1]+50)*maxHeight));
												else if(tempVal == 5)
													imgSet.paintIcon(c,g,(int)((_gameCardsPos[i][0]+50)*maxWidth),(int)((_gameCardsPos[i][1]+50)*maxHeight));
												else if(tempVal == 6)
													imgJokers.paintIcon(c,g,(int)((_gameCardsPos[i][0]+50)*maxWidth),(int)((_gameCardsPos[i][1]+50)*maxHeight));
											}
										}

									}
								}
							}
						}
					}
				}
			}

			if(showTag)
			{
				if(_dealerPos!=-1)
					dealerTag.paintIcon(c,g,(int)(_tagPos[_dealerPos][0]*maxWidth),(int)(_tagPos[_dealerPos][1]*maxHeight));

				if(_rummyPlyrPos != -1)
					rummyPlyrTag.paintIcon(c,g,(int)(_tagPos[_rummyPlyrPos][0]*maxWidth),(int)(_tagPos[_rummyPlyrPos][1]*maxHeight));
			}

			g.setColor(Color.white);

			String[] playerDets = null;

			if(!plyrsName && _playerCount>0)
			{
				for(int j=0;j<_playerCount;j++)
				{
					g.setFont(new Font("Verdana",Font.BOLD,ClientRoom.screenSize.width > 1023 ? 10 : 8));
					playerDets = _playerDetails[j].split("\\:");

					int pos = Integer.parseInt(playerDets[0]);

					g.setColor(Color.WHITE);
					lastMoveBox.paintIcon(c,g,(int)(_boxesPos[pos][0]*maxWidth),(int)(_boxesPos[pos][1]*maxHeight));
					g.drawString(playerDets[1],(int)((_boxesPos[pos][0]+23)*maxWidth),(int)((_boxesPos[pos][1]+13)*maxHeight));
				}
			}

			if(!isGameOn && _playerCount<=1)
				waitImg.paintIcon(c,g,(int)(269*maxWidth),(int)(320*maxHeight));


			if(reportOn)
				reportImg.paintIcon(c,g,(int)(865*maxWidth),(int)(375*maxHeight));
			else
			{
				if(!openScoreBoard)
					report.paintIcon(c,g,(int)(970*maxWidth),(int)(470*maxHeight));
			}

			if(flagMailSent)
			{
				imgMailSent.paintIcon(c,g,(int)(935*maxWidth),(int)(408*maxHeight));
				counterMailSent++;

				// The mail-sent badge stays up for 30 frames, about 1.5 seconds at the 50 ms frame
				// delay.
				if(counterMailSent >= 30)
				{
					flagMailSent = false;
					counterMailSent = 0;
				}
			}

			g.setFont(new Font("Verdana",Font.BOLD,ClientRoom.screenSize.width >= 1600 ? 11 : 7));

			if(imgOrAnn == 0)
			{
				infoImg.paintIcon(c,g,(int)(435*maxWidth),(int)(455*maxHeight));
				g.drawString("Pool Rummy game starts with 13 cards..",(int)(440*maxWidth),(int)(490*maxHeight));
				g.drawString("1 Joker per deck.If 2 players are there, one deck is used.",(int)(440*maxWidth),(int)(505*maxHeight));
				g.drawString("If 3 or 4 players are there,2 decks are used.Else 3 decks used.",(int)(440*maxWidth),(int)(520*maxHeight));
				g.drawString("Drops allowed.First drop 20 points. Mid drop 40 points.",(int)(440*maxWidth),(int)(535*maxHeight));
				// The conversion rate shown grows with the table id by 0.2 per table. For example,
				// table 0 shows 0.2 and table 4 shows 1.0.
				g.drawString("Points to chips conversion rate is "+((_tid+1)*0.2),(int)(440*maxWidth),(int)(550*maxHeight));
			}
			
			else if(imgOrAnn >= 1)
			{
				annImg.paintIcon(c,g,(int)(435*maxWidth),(int)(455*maxHeight));

				if(playerActiveOnTable <= 0)
				{
					
					g.drawString("Please click on JOIN to sit on table.",(int)(440*maxWidth),(int)(490*maxHeight));
					
					if(isGameOn)
					{
						g.drawString("Game in Progress.",(int)(440*maxWidth),(int)(505*maxHeight));
						g.drawString("If you join, you will be dealt cards in next game.",(int)(440*maxWidth),(int)(520*maxHeight));
						g.drawString("Or you can join a new table to play.",(int)(440*maxWidth),(int)(535*maxHeight));
					}
				}
				else
				{
					if(imgOrAnn == 1)
					{
						if(counterNextGame > 0)
							g.drawString("New game starts in "+counterNextGame+" seconds.",(int)(440*maxWidth),(int)(490*maxHeight));
						else
							g.drawString("New game starts now.",(int)(440*maxWidth),(int)(490*maxHeight));
					}
					else if(imgOrAnn == 2)
					{
						if(counterNextGame > 0)
							g.drawString("New round starts in "+counterNextGame+" seconds.",(int)(440*maxWidth),(int)(490*maxHeight));
						else
							g.drawString("New round starts now.",(int)(440*maxWidth),(int)(490*maxHeight));	
					}
				}
			}

			// Leave after an hour without a move
			if(_lastMoveSentTime != -1 && System.currentTimeMillis()-_lastMoveSentTime >= 3600000)
			{
				_lastMoveSentTime = -1;
				owner.tryExit();
			}
			
			// A newly chosen card back is loaded once after the skin flags it. It is scaled to
			// 50x60 in base units, and the selection window is then closed.
			if(selCard != null && PoolRummy2RoomSkin.cardSet)
			{
				imgBlankCard = Utils.getIcon("images/Cards/" + PoolRummy2RoomSkin.cardName + ".png");
				
				imgBlankCard.setImage(imgBlankCard.getImage().getScaledInstance((int)(50 * maxWidth), (int)(60 * maxHeight), Image.SCALE_SMOOTH));
				
				PoolRummy2RoomSkin.cardSet = false;
				
				selCard.dispose();
				selCard = null;
			}
			
			imgBlankCard.paintIcon(c,g,(int)(400*maxWidth),(int)(225*maxHeight));
			g.setColor(Color.BLACK);
			g.setFont(new Font("Verdana",Font.BOLD,ClientRoom.screenSize.width > 1024 ? 14 : 12));
			g.drawString("DECK OPTIONS", (int)(386*maxWidth), (int)(294*maxHeight));
			
			if(_lastMovePos != -1  && _winnerPos == -1)
			{
				g.setFont(new Font("Verdana",Font.BOLD,ClientRoom.screenSize.width > 1023 ? 10 : 9));
				g.setColor(Color.WHITE);

				String[] tokens = _lastMoveStr.split("\\'");

				if(tokens.length > 1)
				{
					g.drawString(tokens[0],(int)((_boxesPos[_lastMovePos][0]+8)*maxWidth),(int)((_boxesPos[_lastMovePos][1]+25)*maxHeight));
					g.drawString(tokens[1],(int)((_boxesPos[_lastMovePos][0]+39)*maxWidth),(int)((_boxesPos[_lastMovePos][1]+38)*maxHeight));
				}
				else
				{
					g.drawString(tokens[0],(int)((_boxesPos[_lastMovePos][0]+8)*maxWidth),(int)((_boxesPos[_lastMovePos][1]+25)*maxHeight));
				}
			}

			if(isGameOn)
			{
				if(!isValidDeclare && playerActiveOnTable > 0)
				{
					Graphics2D timergd = (Graphics2D)g;
					
					timergd.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON));
					float alpha = 0.7f;

					timergd.setColor(Color.GREEN);

					final int type =
						AlphaComposite.SRC_OVER;
					
					// Colour changes only once half the heartbeat interval or less remains. It
					// shows yellow from the half down to the quarter, and red below the quarter.
					// Zero is excluded, so an idle counter keeps the default green at alpha 0.7.
					if(_counterMoves <= SPIN_HTBT_INTERVAL/1000L*0.5 && _counterMoves != 0)
					{
						if(_counterMoves > (int)(0.5*SPIN_HTBT_INTERVAL/1000.0) && _counterMoves != 0)
						{
							timergd.setColor(Color.GREEN);
							alpha = 0.9f;
						}
						else if(_counterMoves > (int)(0.25*SPIN_HTBT_INTERVAL/1000.0) && _counterMoves != 0)
						{
							timergd.setColor(Color.YELLOW);
							alpha = 0.9f;
						}
						else
						{
							timergd.setColor(Color.RED);
							alpha = 0.9f;
						}
					}

					AlphaComposite r = 
						AlphaComposite.getInstance(type,  alpha);

					timergd.setComposite(r);

					// The bar width assumes a 30 second move timer: 360 degrees over 30 seconds,
					// then divided by 4. For example, 20 seconds left gives angle 240 and a bar 60
					// px wide.
					int angle =  _counterMoves * 360/30;

					if(_nextMovePos >= 0 && _nextMovePos <= 5 )
					{
						if(_counterMoves > 0 )
						{
							if(_counterMoves > -1 && _winnerPos == -1 )
							{
								timergd.setColor(Color.GREEN);
								timergd.fillRect((int)((_lastMvPos[_nextMovePos][0]+14)*maxWidth),(int)((_lastMvPos[_nextMovePos][1]+28)*maxHeight),angle/4,3);
								g.setFont(new Font("Arial",Font.BOLD,ClientRoom.screenSize.width > 1023 ? 10 : 12));
								timergd.setColor(Color.BLACK);
								g.drawString("Time Left :"+_counterMoves,(int)((_lastMvPos[_nextMovePos][0]+10)*maxWidth),(int)((_lastMvPos[_nextMovePos][1]+42)*maxHeight));
							}
						}	
						else
						{
							if(_counterTimeBank > 0 && disProt > 0)
							{
								if(_counterTimeBank > -1 && _winnerPos == -1)
								{
									g.setFont(new Font("Arial",Font.BOLD,ClientRoom.screenSize.width > 1023 ? 10 : 12));
									timergd.setColor(Color.RED);
									// The time bank bar uses a 15 second scale. For example, 10
									// seconds left gives angle1 240 and a bar 60 px wide.
									int angle1 = _counterTimeBank * 360/15;
									timergd.fillRect((int)((_lastMvPos[_nextMovePos][0]+12)*maxWidth),(int)((_lastMvPos[_nextMovePos][1]+28)*maxHeight),angle1/4,3);
									g.drawString("Time Bank:"+_counterTimeBank,(int)((_lastMvPos[_nextMovePos][0]+15)*maxWidth),(int)((_lastMvPos[_nextMovePos][1]+42)*maxHeight));
								}
							}
						}
					}

					// The composite is restored to opaque so that later icons and text in this
					// frame are not drawn translucent.
					r = 
						AlphaComposite.getInstance(type,  1.0f);
					timergd.setComposite(r);
				}
				else
				{
					Graphics2D timergd = (Graphics2D)g;
					
					timergd.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON));
					float alpha = 0.7f;

					timergd.setColor(Color.GREEN);

					final int type =
						AlphaComposite.SRC_OVER;

					if(_counterMoves > (int)(0.5*SPIN_HTBT_INTERVAL/1000.0) && _counterMoves != 0)
					{
						timergd.setColor(Color.GREEN);
						alpha = 0.9f;
					}
					else if(_counterMoves > (int)(0.25*SPIN_HTBT_INTERVAL/1000.0) && _counterMoves != 0)
					{
						timergd.setColor(Color.YELLOW);
						alpha = 0.9f;
					}
					else
					{
						timergd.setColor(Color.RED);
						alpha = 0.9f;
					}

					AlphaComposite r = 
						AlphaComposite.getInstance(type,  alpha);

					timergd.setComposite(r);
					// In the declaration phase the bar width equals the seconds left, one pixel
					// per second.
					int angle =  _counterMoves * 360/360;

					if(_counterMoves > 0 )
					{

						String[] playerDetails = null;

						if(_playerCount>0)
						{
							for(int j=0;j<_playerCount;j++)
							{
								g.setFont(new Font("Verdana",Font.BOLD,ClientRoom.screenSize.width > 1023 ? 12 : 10));
								playerDetails = _playerDetails[j].split("\\:");

								int pos = Integer.parseInt(playerDetails[0]);
								int observer_status = Integer.parseInt(playerDetails[2]);

								// During declaration the countdown is shown for every seated
								// player with observer status 2 who still has to declare. It skips
								// the player who made the valid declaration, and skips this client
								// once it has committed its own declaration.
								if(pos != _validDeclarePlyrId && observer_status == 2 && (!isCommiteDeclare || pos != _pos))
								{
									if(_counterMoves > -1 && _winnerPos == -1)
									{
										timergd.setColor(Color.GREEN);
										timergd.fillRect((int)((_lastMvPos[pos][0]+14)*maxWidth),(int)((_lastMvPos[pos][1]+28)*maxHeight),angle,3);
										g.setFont(new Font("Arial",Font.BOLD,ClientRoom.screenSize.width > 1023 ? 10 : 12));
										timergd.setColor(Color.BLACK);
										g.drawString("Time Left:"+_counterMoves,(int)((_lastMvPos[pos][0]+10)*maxWidth),(int)((_lastMvPos[pos][1]+42)*maxHeight));
									}	
								}
							}
						}
					}

					r = 
						AlphaComposite.getInstance(type,  1.0f);
					timergd.setComposite(r);

					// Time is up: send the current hand as a wrong declaration
					if(_counterMoves == 0)
					{
						System.out.println("coming here : "+_declareString);
						if(_declareString.compareToIgnoreCase("test") == 0)
						{
							arrImage = getCleanedList(arrImage);

							// An empty hand after cleaning keeps the previous declaration string
							// rather than building one from no cards.
							if(arrImage.size() > 0 )
								_declareString = getDeclareString(arrImage);

							System.out.println("sending loser cards : "+_declareString);
							selectedVPOption = 104;
							_selectedMove = 128;

							doSelectedAction();

							_counterMoves = -1;
						}

					}
					else
					{
						int i=_counterMoves % 5;
					}

				}
			}

			if(flagChipsUpdate)
				imgRefChips.paintIcon(c,g,(int)(10*maxWidth),(int)(485*maxHeight));

			if(isCardsShown >= 1)
			{
				if(rummyJokers!=null)
				{
					if(imgDiscardedCard!=null)
					{
						imgDiscardedCard.paintIcon(c,g,(int)(505*maxWidth),(int)(225*maxHeight));

						for(int k=0;k< rummyJokers.length;k++)
						{
							if(discardCardNo == rummyJokers[k])
							{
								imgJokerIcon.paintIcon(c,g,(int)(509*maxWidth),(int)(268*maxHeight));
								break;
							}
						}
					}

					if(imgRummyJokerCard!=null)
						imgRummyJokerCard.paintIcon(c,g,(int)(360*maxWidth),(int)(235*maxHeight));

					if(potValue!=null && !potValue.isEmpty())
					{
						g.setColor(Color.WHITE);
						g.setFont(new Font("Veranda",Font.BOLD,ClientRoom.screenSize.width > 1023 ? 16 : 14));
						g.drawString("Pot Value : "+potValue,(int)(575*maxWidth),(int)(250*maxHeight));
					}
				}
			}

			g.setColor(Color.BLACK);
			g.setFont(new Font("Verdana",Font.BOLD,ClientRoom.screenSize.width > 1023 ? 10 : 10));

			if(openScoreBoard)
			{
				for(int i=0;i<2;i++)
				{
					if(totalptsSC[i]!=null && !totalptsSC[i].isEmpty())
					{
						// Up to six scores are listed in full. From seven on, a six-row window
						// starting at tempMsgCount is shown, so tempMsgCount must stay at most
						// size minus 6.
						if(totalptsSC[i].size() > 1 && totalptsSC[i].size() < 7)
						{
							for(int j=0;j < totalptsSC[i].size();j++)
							{
								g.drawString((j+1)+"",(int)(945*maxWidth),(int)((_playerScore[0][1]+j*11)*maxHeight));
								g.drawString(totalptsSC[i].get(j)+"", (int)(_playerScore[i][0]*maxWidth), (int)((_playerScore[i][1]+j*11)*maxHeight));
							}
						}
						else if(totalptsSC[i].size() >= 7)
						{
							int l=0;

							for(int j=tempMsgCount;j < 6 + tempMsgCount;j++)
							{
								g.drawString((j+1)+"",(int)(945*maxWidth),(int)((_playerScore[0][1]+l*11)*maxHeight));
								g.drawString(totalptsSC[i].get(j)+"", (int)(_playerScore[i][0]*maxWidth), (int)((_playerScore[i][1]+l*11)*maxHeight));
								l++;
							}
						}
						else
						{
							g.drawString(totalptsSC[i].get(0)+"", (int)(_playerScore[i][0]*maxWidth), (int)(_playerScore[i][1]*maxHeight));
							g.drawString(roundNo+"", (int)(945*maxWidth),(int)(_playerScore[0][1]*maxHeight));
						}
					}
				}
			}

			if(_winnerPos >= 0 || (isManualSplit && gameString!=null && !gameString.isEmpty()))
			{
				resultWindow.paintIcon(c,g,(int)(250*maxWidth),(int)(80*maxHeight));
				isMultiSelect = false;
				plyrsName = true;

				for(int j=0;arrImageWinner!=null && j< arrImageWinner.size();j++)
				{
					ImageIcon gameCards = arrImageWinner.get(j);

					if(gameCards!= null)
						gameCards.paintIcon(c,g,(int)(_winnerCardsPos[j][0]*maxWidth),(int)(_winnerCardsPos[j][1]*maxHeight));
				}
				
				g.setColor(Color.WHITE);
				g.setFont(new Font("Verdana",Font.BOLD,ClientRoom.screenSize.width > 1023 ? 12 : 10));

				if(gameString!=null && !gameString.isEmpty())
				{
					if(gameString.contains("|"))
					{
						int winnerPos = -1;
						String winnerName="";
						String potVal="";
						String[] value = gameString.split("\\|");

						for(int i=0;i<value.length;i++)
						{
							String[] player = value[i].split("\\'");
							winnerPos = Integer.parseInt(player[0]);
							winnerName = player[1];

							double pot = Double.parseDouble(player[2]);
							// The pot is rounded to two decimals before display. For example,
							// 12.345 becomes 12.35. The string length then picks the column
							// spacing per winner.
							double roundOff = Math.round(pot * 100.0)/100.0;
							potVal = String.valueOf(roundOff);

							g.drawString(" Winner : ",(int)(300*maxWidth),(int)(195*maxHeight));

							if(potVal.length() < 6)
							{
								if(winnerName.length() < 7)
									g.drawString(winnerName+" (Pot - "+potVal+") ",(int)((345+i*95)*maxWidth),(int)(195*maxHeight));
								else if(winnerName.length() >= 7 && winnerName.length() < 12)
									g.drawString(winnerName+" (Pot - "+potVal+") ",(int)((345+i*125)*maxWidth),(int)(195*maxHeight));
								else if(winnerName.length() >= 12 && winnerName.length() < 20)
									g.drawString(winnerName+" (Pot - "+potVal+") ",(int)((345+i*175)*maxWidth),(int)(195*maxHeight));
							}
							if(potVal.length() >= 6 && potVal.length() < 7)
							{
								if(winnerName.length() < 7)
									g.drawString(winnerName+" (Pot - "+potVal+") ",(int)((345+i*110)*maxWidth),(int)(195*maxHeight));
								else if(winnerName.length() >= 7 && winnerName.length() < 12)
									g.drawString(winnerName+" (Pot - "+potVal+") ",(int)((345+i*140)*maxWidth),(int)(195*maxHeight));
								else if(winnerName.length() >= 12 && winnerName.length() < 20)
									g.drawString(winnerName+" (Pot - "+potVal+") ",(int)((345+i*190)*maxWidth),(int)(195*maxHeight));
							}
							if(potVal.length() >= 7 && potVal.length() < 8)
							{
								if(winnerName.length() < 7)
									g.drawString(winnerName+" (Pot - "+potVal+") ",(int)((345+i*125)*maxWidth),(int)(195*maxHeight));
								else if(winnerName.length() >= 7 && winnerName.length() < 12)
									g.drawString(winnerName+" (Pot - "+potVal+") ",(int)((345+i*155)*maxWidth),(int)(195*maxHeight));
								else if(winnerName.length() >= 12 && winnerName.length() < 20)
									g.drawString(winnerName+" (Pot - "+potVal+") ",(int)((345+i*205)*maxWidth),(int)(195*maxHeight));
							}

						}


						for (Map.Entry<Integer, String> entry : playersName.entrySet()) 
						{
							int i = entry.getKey();

							if(playersName.get(i)!=null)
								g.drawString(playersName.get(i),(int)(_playersName[i][0]*maxWidth),(int)(_playersName[i][1]*maxHeight));
						}

					}
					else
					{
						int winnerPos = -1;
						String winnerName="";
						String potVal="";

						// A gameString without "|" holds a single winner as "pos'name'pot". The
						// loop rereads the same fields each pass.
						String[] player = gameString.split("\\'");

						for(int j=0;j<player.length;j++)
						{
							winnerPos = Integer.parseInt(player[0]);
							winnerName = player[1];
							potVal = player[2];
						}

						if(playersName.size() > 0 )
							g.drawString(" Winner : "+winnerName+" (Pot - "+potVal+")",(int)(420*maxWidth),(int)(195*maxHeight));

						for (Map.Entry<Integer, String> entry : playersName.entrySet()) 
						{
							int i = entry.getKey();

							if(playersName.get(i)!=null)
								g.drawString(playersName.get(i),(int)(_playersName[i][0]*maxWidth),(int)(_playersName[i][1]*maxHeight));
						}
					}
				}
				else
				{
					g.drawString("Round Winner  :  " + roundWinnerPlayer,(int)(420*maxWidth),(int)(195*maxHeight));
				}

				for (Map.Entry<Integer, String> entry : playersName.entrySet()) 
				{
					int i = entry.getKey();

					if(playersName.get(i)!=null)
						g.drawString(playersName.get(i),(int)(_playersName[i][0]*maxWidth),(int)(_playersName[i][1]*maxHeight));
				}

				for(int m=0;m<2;m++)
				{
					if(playerPts[m]!=null && !playerPts[m].isEmpty())
					{
						if(playerPts[m].size()>1)
						{
							for(int i=0;i<playerPts[m].size();i++)
								g.drawString(playerPts[m].get(i),(int)(_roundScore[m][0]*maxWidth),(int)((_roundScore[m][1]+i*18)*maxHeight));
						}
						else
							g.drawString(playerPts[m].get(0),(int)(_roundScore[m][0]*maxWidth),(int)(_roundScore[m][1]*maxHeight));
					}
				}

				if(playersRejoin!=null && !playersRejoin.isEmpty())
				{
					int m =0;
					Set<Integer> temp = playersRejoin.keySet();

					for(m=0;m<temp.size();m++)
					{

					}

					// A player that appears in playersRejoin gets an "(R)" mark next to their
					// total. This branch assumes totalpts holds six entries.
					if(playersRejoin.containsKey(0))
						g.drawString(totalpts[0]+"(R)",(int)(_totalWonScore[0][0]*maxWidth),(int)(_totalWonScore[0][1]*maxHeight));
					else
						g.drawString(totalpts[0],(int)(_totalWonScore[0][0]*maxWidth),(int)(_totalWonScore[0][1]*maxHeight));

					if(playersRejoin.containsKey(1))
						g.drawString(totalpts[1]+"(R)",(int)(_totalWonScore[1][0]*maxWidth),(int)(_totalWonScore[1][1]*maxHeight));
					else
						g.drawString(totalpts[1],(int)(_totalWonScore[1][0]*maxWidth),(int)(_totalWonScore[1][1]*maxHeight));

					if(playersRejoin.containsKey(2))
						g.drawString(totalpts[2]+"(R)",(int)(_totalWonScore[2][0]*maxWidth),(int)(_totalWonScore[2][1]*maxHeight));
					else
						g.drawString(totalpts[2],(int)(_totalWonScore[2][0]*maxWidth),(int)(_totalWonScore[2][1]*maxHeight));

					if(playersRejoin.containsKey(3))
						g.drawString(totalpts[3]+"(R)",(int)(_totalWonScore[3][0]*maxWidth),(int)(_totalWonScore[3][1]*maxHeight));
					else
						g.drawString(totalpts[3],(int)(_totalWonScore[3][0]*maxWidth),(int)(_totalWonScore[3][1]*maxHeight));

					if(playersRejoin.containsKey(4))
						g.drawString(totalpts[4]+"(R)",(int)(_totalWonScore[4][0]*maxWidth),(int)(_totalWonScore[4][1]*maxHeight));
					else
						g.drawString(totalpts[4],(int)(_totalWonScore[4][0]*maxWidth),(int)(_totalWonScore[4][1]*maxHeight));

					if(playersRejoin.containsKey(5))
						g.drawString(totalpts[5]+"(R)",(int)(_totalWonScore[5][0]*maxWidth),(int)(_totalWonScore[5][1]*maxHeight));
					else
						g.drawString(totalpts[5],(int)(_totalWonScore[5][0]*maxWidth),(int)(_totalWonScore[5][1]*maxHeight));
				}
				else
				{
					for(int k=0;k<2;k++)
						g.drawString(totalpts[k],(int)(_totalWonScore[k][0]*maxWidth),(int)(_totalWonScore[k][1]*maxHeight));
				}

				if(gameString!=null && !gameString.isEmpty())
				{
					isWinnerImgDone = false;

					if(_winnerPos == _pos)
					{
						winnerImg[winnerImgIndex].paintIcon(c,g,(int)(900*maxWidth),(int)(295*maxHeight));

						counterImgIndex++;

						// Each winner or game-over animation image is held for 3 frames. After 40
						// steps the animation ends and initGame resets the table for the next
						// game.
						if(counterImgIndex > 2)
						{
							winnerImgIndex++;

							if(winnerImgIndex >= 40)
							{
								isWinnerImgDone = true;
								winnerImgIndex = 0;
								initGame();
							}

							counterImgIndex = 0;
						}
					}
					else
					{
						gameOverImg.paintIcon(c,g,(int)(900*maxWidth),(int)(295*maxHeight));
						counterImgIndex++;

						if(counterImgIndex > 2)
						{
							winnerImgIndex++;

							if(winnerImgIndex >= 40)
							{
								isWinnerImgDone = true;
								winnerImgIndex = 0;
								initGame();
							}

							counterImgIndex = 0;
						}
					}
				}
			}
			else
			{
				if(_pos!=-1 && _pos < 6 && isGameOn)
				{
					// The own-seat highlighter blinks over a 40 frame cycle. It is visible for
					// frames 0 to 24 and hidden for 25 to 39.
					if(counterRollOver<25)
						highlighter.paintIcon(c,g,(int)(_lastMvPos[_pos][0]*maxWidth),(int)(_lastMvPos[_pos][1]*maxHeight));

					counterRollOver++;

					if(counterRollOver >= 40)
						counterRollOver = 0;
				}
			}

			g.setColor(Color.WHITE);
			g.setFont(new Font("Arial",Font.BOLD,ClientRoom.screenSize.width > 1023 ? 18 : 14));
			g.drawString(players[0].getPlayerName()+"",(int)(805*maxWidth),(int)(55*maxHeight));
			g.drawString(players[0].getPlayerChips()+"",(int)(915*maxWidth),(int)(55*maxHeight));

			if(playChooseCardSound > 0 && _pos == _nextMovePos)
			{
				long t1 = System.currentTimeMillis() - playChooseCardSoundTime;

				// While it is this player's turn, the discard reminder sound repeats every 7
				// seconds, but only in sound state 2.
				if(t1 >= 7000 && playChooseCardSound == 2)
				{
					owner.tryPlayEffect(SoundManager.rummyplsdiscard);
					playChooseCardSoundTime = System.currentTimeMillis();
				}
			}
		}

		if(_winnerPos<0 && isValidDeclare && _pos != _lastMovePos && status == 2 && isGameOn)
		{
			g.setColor(Color.WHITE);
			g.drawString(_validDeclarePlayer +" has made a valid declaration.Please group your card and click Declare.",(int)(260*maxWidth),(int)(300*maxHeight));
		}
		else if(_winnerPos<0 && isValidDeclare && _pos == _lastMovePos && showRejoin)
		{
			g.setColor(Color.WHITE);
			g.drawString("Congratulations! You have made a valid declaration.Wait for others to Declare.",(int)(260*maxWidth),(int)(300*maxHeight));
		}
		
		if(isMultiSelect)
		{
			g.drawString("Please select a group first",(int)(427*maxWidth),(int)(320*maxHeight));
		}
			
		g.setFont(new Font("Italic",Font.BOLD,ClientRoom.screenSize.width > 1023 ? 13 : 10));
		
		// Rejoin is offered only to a client with _isPlayer 2 whose status has bit 0x2000 set.
		if(_isPlayer == 2 && (status & 0x2000) == 8192)
		{						
			if(showRejoin && countValue == 0)
			{
				g.drawString("Rejoin",(int)(285*maxWidth),(int)(560*maxHeight));
			}
			
			imgRejoin.paintIcon(c,g,(int)(280*maxWidth),(int)(525*maxHeight));
		}
		
		if(isButtonOn && !showRejoin && countValue == 1)
		{
			g.setFont(new Font("Arial",Font.BOLD,ClientRoom.screenSize.width > 1023 ? 18 : 15));
			g.drawString("Warning : You will be charged again if you Rejoin.Do you want to continue?",(int)(260*maxWidth),(int)(300*maxHeight));
			imgYes.paintIcon(c,g,(int)(910*maxWidth),(int)(450*maxHeight));
			imgNo.paintIcon(c,g,(int)(960*maxWidth),(int)(450*maxHeight));
		}
		
		// Each paint call blocks the painting thread for 50 ms and then asks the owner to repaint,
		// so painting runs as a loop of roughly 20 frames per second. Every per-frame counter in
		// this method (deal animation, mail-sent badge, winner animation, highlighter blink)
		// counts these frames, not real time.
		try
		{
			Thread.currentThread().sleep(50);
		}
		catch(InterruptedException e){e.printStackTrace();}

		// Without this repaint the frame-driven animations and timeouts would stop advancing,
		// because nothing else in this class schedules the next frame.
		owner.repaint();
	}	

	private boolean isPopUp = false;
	private static boolean _tableOpen = false;
	private static int _isPlayer = 0;

	@Override
	public void mouseMoved(int mouseX, int mouseY)
	{
		// Hover state is cleared on every move, so nothing stays highlighted once the pointer
		// leaves all regions.
		mouseoverVPOption = -1;
		owner.setCursor(null);
		Rectangle r = null;
		selectedMouseHover = -1;

		if(!_tableOpen)
		{
			for(int i=0;i<10;i++)
			{
				// Hover boxes use maxHeight for both width and height, so their width scales with
				// screen height, not width.
				r = new Rectangle((int)(_tablesIconPos[i][0] * maxWidth),(int)(_tablesIconPos[i][1] * maxHeight),
						(int)(101*maxHeight),(int)(32*maxHeight));

				if(r.getBounds().contains(mouseX,mouseY))
				{
					selectedMouseHover = i;
					break;
				}
			}
		}
		else
		{
			if(_isPlayer == 1)
			{
				r = new Rectangle((int)(10*maxWidth),(int)(330*maxHeight),(int)(80*maxHeight),(int)(45*maxHeight));
	
				if(r.getBounds().contains(mouseX,mouseY))
					mouseoverVPOption = 108;
				
				r = new Rectangle((int)(10*maxWidth),(int)(370*maxHeight),(int)(80*maxHeight),(int)(45*maxHeight));
	
				if(r.getBounds().contains(mouseX,mouseY))
					mouseoverVPOption = 104;
			}
			else
			{
				r = new Rectangle((int)(23*maxWidth),(int)(482*maxHeight),(int)(50*maxHeight),(int)(30*maxHeight));
	
				if(r.getBounds().contains(mouseX,mouseY))
					mouseoverVPOption = 107;
			}
		}

		owner.repaint();
	}

	@Override
	public void mousePressed(MouseEvent e)
	{
		if(e.isPopupTrigger())
			isPopUp = true;
	}

}
