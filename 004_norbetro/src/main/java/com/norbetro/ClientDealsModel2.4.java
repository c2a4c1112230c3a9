package com.norbetro;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;

public class ClientDealsModel2 extends ClientCasinoModel {

	int status;
	double maxWidth,maxHeight;
	protected int selectedVPOption = 0;
	public double tot_amt_in_game =0;
	ImageIcon tableBG = Utils.getIcon("images/RummyDeals2/tableBackground.png");
	ImageIcon dealerTag = Utils.getIcon("images/RummyDeals2/dealer.png");
	ImageIcon rummyPlyrTag = Utils.getIcon("images/RummyDeals2/rummyPlayer.png");
	ImageIcon leaveTable = Utils.getIcon("images/RummyDeals2/leaveTable.png");
	ImageIcon imgJoin = Utils.getIcon("images/RummyDeals2/join.png");
	ImageIcon imgChat = Utils.getIcon("images/RummyDeals2/chat.png");
	ImageIcon imgRules = Utils.getIcon("images/RummyDeals2/rules.png");
	ImageIcon imgHistory = Utils.getIcon("images/RummyDeals2/history.png");
	ImageIcon imgBack = Utils.getIcon("images/RummyDeals2/back.png");
	ImageIcon imgLeave = Utils.getIcon("images/leaveRummy.png");
	ImageIcon imgHow2Play = Utils.getIcon("images/how2Play.png");
	ImageIcon imgHelp = Utils.getIcon("images/help.png");
	ImageIcon imgSetting = Utils.getIcon("images/setting.png");
	ImageIcon imgChatString = Utils.getIcon("images/RummyDeals2/chatMsgString.png");
	int imgOrAnn = 0;
	static int counterNextGame = 10;
	ImageIcon waitImg = Utils.getIcon("images/RummyDeals2/wait.png");
	ImageIcon infoImg = Utils.getIcon("images/RummyDeals2/info.png");
	ImageIcon annImg = Utils.getIcon("images/RummyDeals2/announce.png");
	// for Mailing the details.
	boolean reportOn = false;
	ImageIcon reportImg = Utils.getIcon("images/RummyDeals2/report.png");
	int counterMailSent = 0;
	boolean flagMailSent = false;
	boolean openScoreBoard = false;
	ImageIcon imgScoreBoard = Utils.getIcon("images/RummyDeals2/scoreBoard.png");
	ImageIcon imgMailSent = Utils.getIcon("images/mailSent.png");
	static int isSitOut = 0;
	ImageIcon gameOverImg = Utils.getIcon("images/RummyDeals2/gameOver.png");
	ImageIcon imgSort = Utils.getIcon("images/RummyDeals2/sort.png");
	ImageIcon imgDiscard = Utils.getIcon("images/RummyDeals2/discard.png");
	ImageIcon imgDeclare = Utils.getIcon("images/RummyDeals2/declare.png");
	ImageIcon imgDisnDec = Utils.getIcon("images/RummyDeals2/dis&dec.png");
	ImageIcon imgNew_group = Utils.getIcon("images/RummyDeals2/newGroup.png");
	ImageIcon imgClick_to_group = Utils.getIcon("images/RummyDeals2/group.png");
	ImageIcon imgSitOut = Utils.getIcon("images/RummyDeals2/sitout.png");
	ImageIcon imgSitIn = Utils.getIcon("images/RummyDeals2/sitin.png");
	ImageIcon imgScore = Utils.getIcon("images/RummyDeals2/score.png");
	ImageIcon report = Utils.getIcon("images/RummyDeals2/repp.png");
	ImageIcon imgHighlighter = Utils.getIcon("images/cardHighlight.png");
	ImageIcon blankPlayer = Utils.getIcon("images/blankAvatar.png");
	ImageIcon blankBox = Utils.getIcon("images/playerBox.png");
	ImageIcon imgBlankCard = Utils.getIcon("images/RummyDeals2/cards/---.png");
	SelectCards selCard = null;
	private String gameString = null;
	ImageIcon winnerTrophy = Utils.getIcon("images/winnerTrophy.png");
	ImageIcon resultWindow = Utils.getIcon("images/RummyDeals2/resultWindow2.png");
	ImageIcon imgActive = Utils.getIcon("images/active.jpg");
	ImageIcon imgRejoin = Utils.getIcon("images/rejoin.jpg");
	ImageIcon imgLeft = Utils.getIcon("images/left.jpg");
	ImageIcon imgSittingOut = Utils.getIcon("images/sitOut.jpg");

	ArrayList<String> chatMessages = new ArrayList<String>();
	HashMap<Integer, Integer> playerStatusVal = new HashMap<Integer, Integer>();
	ChatMsgBox chatMsgBox = new ChatMsgBox();
	// for animation of cards
	ImageIcon[][] imgAnimation;
	
	ImageIcon imgDiscardedCard = null;
	ImageIcon imgRummyJokerCard = null;
	static int indexCardDisplay =1;
	static int indexX=0;
	// for giving the random dealing order
	ArrayList<Integer> arrDealingOrder = null;
	ArrayList<Integer> arrPositionUsed = null;
	static int indexXPosition=0;
	static int indexCardDisplayPosition=0;
	static int isPositionAnimationShown = 0;
	static ImageIcon[] avatars = null;

	/**
	 * Paints one frame of either the table list (when no table is open) or the open table, then
	 * sleeps 50 ms and calls owner.repaint(). Because each call schedules the next, every
	 * per-frame counter below (animation indexes, mail-sent timer, winner animation) advances once
	 * per paint, at no more than about 20 frames a second.
	 */
	public void paint(JComponent c,Graphics g )
	{
		Graphics2D g2d = (Graphics2D) g;
	    g2d.addRenderingHints( new RenderingHints(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON));
		int i;
		if(!_tableOpen)
		{	
			// Only valid tables take a row, so rows stay packed 35 units apart: the third valid
			// table is drawn at y = 182 + 2 * 35 = 252, whatever its index in _tablesInfo.
			int y = 182, incrCounter = 0;
			for(i=0; i<10;i++)
			{
				y = 182 + incrCounter * 35; 
				if(_tablesInfo[i]._valid) 
				{
					++incrCounter;
					g.setColor(Color.BLACK);
					g.setFont(new Font("Arial",Font.BOLD,(owner.clientRoom.screenSize.width > 1023) ? 18 : 14));
					// Truncates the points to two decimals rather than rounding: 12.3456 becomes
					// 1234 and then 12.34.
					int temp = (int) (_tablesInfo[i].getPoints() * 100);
					double tempd = (double)temp/100;
					g.drawString(""+tempd,(int)(35 * maxWidth),(int)(y * maxHeight));//points
					g.drawString(""+_tablesInfo[i]._deals,(int)(235 * maxWidth),(int)(y * maxHeight));//deals
					g.drawString(""+_tablesInfo[i]._countCurrentPlayers,(int)(450 * maxWidth),(int)(y * maxHeight));//current players
					g.drawString(""+_tablesInfo[i]._maxPlayers,(int)(645 * maxWidth),(int)(y * maxHeight));//max players
					int count = 0; boolean playerOnTable = false;
					count = _tablesInfo[i].getCountCurrentPlayers();
					String playerDetails[] = null;
					if(_tablesInfo[i].getDetailsCurrentPlayers() != null && count > 0)
					{
						playerDetails = _tablesInfo[i].getDetailsCurrentPlayers().split("\\|");
					}
				}
				leaveTable.paintIcon(c,g,(int)(715 * maxWidth),(int)(535 * maxHeight));
			}
			g.setColor(Color.BLACK);
			g.setFont(new Font("Verdana",Font.BOLD,(owner.clientRoom.screenSize.width > 1023) ? 14 : 12));
			
			// selectedMouseHover indexes _tablesInfo and _tablesIconPos, so it must be -1 or a
			// valid table index.
			if (selectedMouseHover != -1)
			{
				int tempTid = -1;
				tempTid = _tablesInfo[selectedMouseHover].getTID();
				if (tempTid != -1)
				{
					g.drawString("TID : "+tempTid,
						(int)(_tablesIconPos[selectedMouseHover][0] * maxWidth),
							(int)(_tablesIconPos[selectedMouseHover][1] * maxHeight));
					
					int count = 0; boolean playerOnTable = false;
					count = _tablesInfo[selectedMouseHover].getCountCurrentPlayers();
					String playerDetails[] = null;
					if (count > 0)
					{
						// Player details here are looked up by the table id rather than by the
						// hovered index, so the two must coincide for the right list to show.
						if(_tablesInfo[tempTid].getDetailsCurrentPlayers() != null && !_tablesInfo[tempTid].getDetailsCurrentPlayers().isEmpty())
						{
							playerDetails = _tablesInfo[tempTid].getDetailsCurrentPlayers().split("\\|");
							
							for(int j=0; j < count && playerDetails != null; j++)
							{
								// Each entry has the form name`state, and only players whose state
								// field is "2" are listed. Rows are 30 units apart, or 31 from the
								// thirteenth player on.
								String[] playerDets = playerDetails[j].split("\\`");
								int tempVal = 30;
								if (j >= 12)
									tempVal = 31;
									
								if(playerDets[1].equals("2"))
								{
									g.drawString(playerDets[0],(int)(844*maxWidth),(int)((107 + tempVal * j)*maxHeight));//CURRENT PLAYERS
								}
							}
						}
					}
				}
			}
			
			// While the lobby is shown, the table list is refreshed at most once every 2000 ms by
			// running action 110. The timestamp is updated first so a slow action does not trigger
			// a second request.
			if (System.currentTimeMillis() - _listEstTime >= 2000)
			{
				_listEstTime = System.currentTimeMillis();
				selectedVPOption = 110;
				doSelectedAction();
			}
		}
		else
		{
			tableBG.paintIcon(c,g,0,0);
			imgChat.paintIcon(c,g,(int)(5*maxWidth),(int)(540*maxHeight));
			imgRules.paintIcon(c,g,(int)(30*maxWidth),(int)(540*maxHeight));
			imgHistory.paintIcon(c,g,(int)(55*maxWidth),(int)(540*maxHeight));
			imgSetting.paintIcon(c,g,(int)(895*maxWidth),(int)(5*maxHeight));
			imgHow2Play.paintIcon(c,g,(int)(920*maxWidth),(int)(5*maxHeight));
			imgHelp.paintIcon(c,g,(int)(945*maxWidth),(int)(5*maxHeight));
			imgLeave.paintIcon(c,g,(int)(970*maxWidth),(int)(5*maxHeight));
			
			g.setFont(new Font("Veranda",Font.PLAIN,(owner.clientRoom.screenSize.width > 1023) ? 12 : 9));			
			g.setColor(Color.white);
			g.drawString("RUMMY  DEAL  2"+" | ",(int)(330*maxWidth),(int)(13*maxHeight));
			g.drawString("Table ID : "+_gid+" | ",(int)(410*maxWidth),(int)(13*maxHeight));
			if(isGameOn)
				g.drawString("Hand ID : "+_grid+"  | ",(int)(485*maxWidth),(int)(13*maxHeight));
			g.drawString("Table No : "+_tid,(int)(560*maxWidth),(int)(13*maxHeight));

			if(_isPlayer == 1)
				imgBack.paintIcon(c,g,(int)(80*maxWidth),(int)(540*maxHeight));
				
			g.setColor(Color.white);
			g.setFont(new Font("Arial",Font.BOLD,(owner.clientRoom.screenSize.width > 1023) ? 17 : 14));
		    // This table has two seats; both loops over seats run to 2, and avatars must hold at
		    // least two entries whenever it is not null.
		    for(i=0; i<2; i++)
		    {
		       if(avatars != null)
		       {
		    	  if(avatars[i] != null)
		    	  {
						// A player who is not seated (_pos == -1) sees the raw seat layout. A
						// seated player sees seats rotated through getDispPos.
						if(_pos == -1)
						{
							blankPlayer.paintIcon(c,g,(int)(_blankAvatarPos[i][0]*maxWidth),(int)(_blankAvatarPos[i][1]*maxHeight));
						}
						else
						{
							blankPlayer.paintIcon(c,g,(int)(_blankAvatarPos[getDispPos(i)][0]*maxWidth),(int)(_blankAvatarPos[getDispPos(i)][1]*maxHeight));
						}							
						if(posUsed[i] > 0)
						{
							avatars[i].paintIcon(c,g,(int)(_avtarPos[getDispPos(i)][0]*maxWidth),(int)(_avtarPos[getDispPos(i)][1] *maxHeight));
						}
						else if(_pos == -1)
						{
							imgJoin.paintIcon(c,g,(int)((_avtarPos[i][0]-3)*maxWidth),(int)((_avtarPos[i][1]+20)*maxHeight));
						}
						// Other players' closed hands show only after dealing has finished
						// (isCardsShown == 2), while a turn is running, and never for this
						// client's own seat.
						if (isCardsShown == 2 && posUsed[i] == 2 && _nextMovePos != -1 && i != _pos)
						{
							closedCards[i].paintIcon(c,g,(int)(_closedCardsPos[getDispPos(i)][0]*maxWidth),(int)(_closedCardsPos[getDispPos(i)][1] *maxHeight));
						}
		    		}
		    	} // end of if avatars != null
		    } // end of for

		    // status icon for each seat, taken from the status bits
		    if(playerStatusVal != null && !playerStatusVal.isEmpty())
			{
		    	for(i=0; i<2; i++)
		    	{
		    		if(playerStatusVal.containsKey(i))
		    		{
		    			if((playerStatusVal.get(i) & 2) == 2 ||
		    				(playerStatusVal.get(i) & 0x80) == 0x80)
		    			{
		    				imgActive.paintIcon(c,g,(int)(_playerStatus[getDispPos(i)][0]*maxWidth),(int)(_playerStatus[getDispPos(i)][1]*maxHeight));
		    			}
		    			if((playerStatusVal.get(i) & 0x100) == 0x100)
		    			{
		    				imgLeft.paintIcon(c,g,(int)(_playerStatus[getDispPos(i)][0]*maxWidth),(int)(_playerStatus[getDispPos(i)][1]*maxHeight));
		    			}
		    			if((playerStatusVal.get(i) & 0x40) == 0x40)
		    			{
		    				imgSittingOut.paintIcon(c,g,(int)(_playerStatus[getDispPos(i)][0]*maxWidth),(int)(_playerStatus[getDispPos(i)][1]*maxHeight));
		    			}
		    			if((playerStatusVal.get(i) & 0x800) == 0x800)
		    			{
		    				imgRejoin.paintIcon(c,g,(int)(_playerStatus[getDispPos(i)][0]*maxWidth),(int)(_playerStatus[getDispPos(i)][1]*maxHeight));
		    			}
		    		}
		    	}
		    }

			if(!openScoreBoard)
				imgScore.paintIcon(c,g,(int)(940*maxWidth),(int)(540*maxHeight));
			else imgScoreBoard.paintIcon(c,g,(int)(910*maxWidth),(int)(420*maxHeight));
			g.setColor(Color.white);
			g.setFont(new Font("Arial",Font.BOLD,(owner.clientRoom.screenSize.width > 1023) ? 17 : 14));

			// Sit In is offered only after this client has sat out (isSitOut == 2) and the server
			// status still carries the 0x40 bit. Sit Out is offered only while isSitOut is 0. Both
			// are hidden while the report panel is open.
			if(isSitOut == 2 && (status & 0x40) == 0x40 &&
					!reportOn)
			{
				imgSitIn.paintIcon(c,g,(int)(860*maxWidth),(int)(540*maxHeight));
			}
			if(isSitOut == 0 && playerActiveOnTable > 0 && !reportOn)
			{
				imgSitOut.paintIcon(c,g,(int)(860*maxWidth),(int)(540*maxHeight));
			}

			if(isGameOn && playerActiveOnTable ==1)
			{
				// conditions for sort and discard. Sort is always available.
				if(playerActiveOnTable ==1)
				{
					// Discard and discard-and-declare need a 14-card hand with exactly one card
					// chosen, either by a single click or as the only entry of a multi-selection.
					if((is14Cards && clickedNo == 1) || (is14Cards && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1))
					{
						// These buttons stay hidden once another player's valid declaration is
						// pending, unless there is still no winner, this client did not make the
						// last move, and it has not committed its own declaration.
						if (!isValidDeclare ||
			    			_winnerPos < 0 && isValidDeclare && _pos!=_lastMovePos && !isCommiteDeclare)
						{
							imgDiscard.paintIcon(c,g,(int)(780*maxWidth),(int)(540*maxHeight));//discard
							imgDisnDec.paintIcon(c,g,(int)(820*maxWidth),(int)(540*maxHeight));//discard and declare
						}
					}
					else
					{
						if (_winnerPos < 0 && isValidDeclare && _pos!=_lastMovePos && !isCommiteDeclare)
						{
			    			imgDeclare.paintIcon(c,g,(int)(820*maxWidth),(int)(540*maxHeight));
						}
					}
					// for sort here 
					if(isSorted ==1 && isCardsShown >= 2)
					{
						imgSort.paintIcon(c,g,(int)(620*maxWidth),(int)(540*maxHeight));
					}
					//also for clickedNo == 0
					if(isMultiSelect && arrMultiSelectedCardPosition != null && clickedNo == 0) // multiple cards for group creation
					{	
						for(int p=0; p<arrMultiSelectedCardPosition.size();p++)
						{
							int pos = Integer.parseInt(arrMultiSelectedCardPosition.get(p).toString());
							imgHighlighter.paintIcon(c,g, (int)((_gameCardsPos[pos][0] + 2)*maxWidth), (int)((_gameCardsPos[pos][1] - 35)*maxHeight));
						}
						if(!groupsFull  && arrMultiSelectedCardPosition.size() > 1)
						{
							imgClick_to_group.paintIcon(c,g,(int)(740*maxWidth),(int)(540*maxHeight));
						}
					}
					else if(clickedNo == 1 && tempClickedCardPosition != arrImage.size())
					{	
						imgHighlighter.paintIcon(c,g, (int)((_gameCardsPos[tempClickedCardPosition][0] + 2)*maxWidth), (int)((_gameCardsPos[tempClickedCardPosition][1] - 35)*maxHeight));
					}
					
					if(!groupsFull && isSorted == 2 && !isMultiSelect &&  isCardsShown == 2 &&
						(!isValidDeclare ||
    						_winnerPos < 0 && isValidDeclare && _pos!=_lastMovePos && !isCommiteDeclare))
					{
						imgNew_group.paintIcon(c,g,(int)(700*maxWidth),(int)(540*maxHeight));
					}
				}
			}
			if(isChatOn)
			{
				imgChatString.paintIcon(c,g,(int)(0*maxWidth),(int)(420*maxHeight));
				g.setColor(Color.WHITE);
				g.setFont(new Font("ITALIC",Font.PLAIN,(owner.clientRoom.screenSize.width > 1023) ? 12 : 11));
				if(chatMessages.size() > 0)
				{
					// Lines are placed from the bottom: with 6 messages the first gets
					// displayIndex 0, and with 2 messages it gets 4, so the newest line always
					// lands in the same last slot.
					int displayIndex = 6 -chatMessages.size();
					i = 0;
					while(i < chatMessages.size())
					{
						if(chatMessages.get(i) != null)
						{
							g.setFont(new Font("ITALIC",Font.PLAIN,(owner.clientRoom.screenSize.width > 1023) ? 12 : 11));
							g.drawString(""+chatMessages.get(i),(int)(12*maxWidth),(int)(710+displayIndex*10*maxHeight));
						}
						i++; displayIndex++;
					}
				}
				Font font = new Font("Italic", Font.PLAIN, 15);
				chatMsgBox.setFont(font);
				chatMsgBox.setForeground(Color.WHITE);
				chatMsgBox.setBackground(Color.BLACK);
				chatMsgBox.setBorder(BorderFactory.createMatteBorder(1,1,1,1,Color.GRAY));
				// The chat box bounds are reset on every frame, so it follows any change in
				// maxWidth or maxHeight.
				chatMsgBox.setBounds((int)(10*maxWidth),(int)(513*maxHeight),(int)(165*maxWidth),(int)(15*maxHeight));
				chatMsgBox.setCaretColor(Color.WHITE);
			}

			g.setColor(Color.white);
			g.setFont(new Font("Arial",Font.BOLD,(owner.clientRoom.screenSize.width > 1023) ? 17 : 14));

			if(breakOutMatch)
			{
				g.setColor(Color.WHITE);
				g.setFont(new Font("Arial",Font.ITALIC,(owner.clientRoom.screenSize.width > 1023) ? 18 : 15));
				g.drawString("Tie BreakOut Match ",(int)(620*maxWidth),(int)(260*maxHeight));
			}

			// Seat-picking animation: each entry of arrPositionUsed plays 4 frames of its
			// imgAnimation row. After the last entry the state moves to 2 and the index goes to
			// -1, so no further frame is drawn out of range.
			if(arrImage.size() <=0 && arrFixDealerCards != null && isPositionAnimationShown == 1 && arrPositionUsed.size() > 0)
			{
				int val1=245;
				int val2=110;
					
				if (indexCardDisplayPosition > -1 && indexCardDisplayPosition < arrPositionUsed.size())
				{
					imgAnimation[indexCardDisplayPosition][indexXPosition].paintIcon(c,g,(int)(val1*maxWidth),(int)(val2*maxHeight) );
				}
					
				indexXPosition++;
				if(indexXPosition >= 4)
				{
					indexCardDisplayPosition++;
					indexXPosition=0;
					if(indexCardDisplayPosition >= arrPositionUsed.size())
					{
						isPositionAnimationShown = 2;
						indexCardDisplayPosition= -1;
					}
				}	
			}

			// State 2 shows the cards drawn to fix the dealer, using six slots of _closedCardsPos.
			// arrFixDealerCards must have at least 6 entries.
			if(arrImage.size() <=0 && arrFixDealerCards != null && isPositionAnimationShown == 2)
			{
				i=0;
				while( i<6 )
				{
					ImageIcon fixDealer = arrFixDealerCards[i];
					if(fixDealer != null)
					{
						fixDealer.paintIcon(c,g,(int)(_closedCardsPos[i][0]*maxWidth),(int)((_closedCardsPos[i][1]+10)*maxHeight));
					}
					if (i == arrFixDealerCards.length - 1)
						showTag = true;
					i++;
				}
				showTag = true;
			}
			
			// Dealing animation: each card takes 9 frames and 13 cards are dealt, so the deal
			// lasts 117 frames. When indexCardDisplay reaches 14, isCardsShown becomes 2 and the
			// full hand is drawn from then on.
			if(isCardsShown == 1)
			{
				if(indexCardDisplay <= 13 && arrImage.size() > 0)
				{
					int val1=245;
					int val2=110;
					if(arrDealingOrder != null && !arrDealingOrder.isEmpty())
					{
						for(i=0; i<arrDealingOrder.size(); i++)
						{
							int tempIndex = arrDealingOrder.get(i);
							// One animation frame is drawn for each seat in the dealing order, all
							// at the same deck spot, so the seats appear to receive cards
							// together.
							imgAnimation[getDispPos(tempIndex)][indexX].paintIcon(c,g,(int)(val1*maxWidth),(int)(val2*maxHeight) );
						}
					}
					
					indexX++;
					if(indexX >= 9 )
					{
						indexX=0;
						if (indexCardDisplay <= 13)
						{
							owner.tryPlayEffect(SoundManager.PIG);
							indexCardDisplay++;
							if (indexCardDisplay == 14)
							{
								isCardsShown = 2; // represents that cards dealt and displayed with values
								showTag = true;
							}
						}
					}
					// Only cards already dealt are shown: with indexCardDisplay at 5, the first
					// four cards are visible.
					for(i=0; i<indexCardDisplay - 1;i++)
					{
						ImageIcon arr = arrImage.get(i);
						if(arr != null)
						{
							arr.paintIcon(c,g,(int)(_gameCardsPos[i][0]*maxWidth),(int)(_gameCardsPos[i][1]*maxHeight));
						}
					}
				}
			}
			else if(isCardsShown == 2)
			{
				if (arrImage != null && !arrImage.isEmpty())
				{
					if (arrImage.size() > 0)
					{
						int counter = 0;
						// A card named "--" is a gap between groups. Group 0 takes its validity
						// from arrValidInvalid[0], drawn under the first card. Each later gap
						// takes the next entry, drawn under that gap.
						ArrayList arrCardName = getCardNameFromImageIconList(arrImage);
						for(i=0; i<arrImage.size();i++)
						{
							ImageIcon arr = arrImage.get(i);
							if(arr != null)
							{
								arr.paintIcon(c,g,(int)(_gameCardsPos[i][0]*maxWidth),(int)(_gameCardsPos[i][1]*maxHeight));

								if (arrJokerCardPosition != null && arrJokerCardPosition.contains(i))
								{
									imgJokerIcon.paintIcon(c,g,(int)(_gameCardsPos[i][0]*maxWidth),(int)((_gameCardsPos[i][1]+33)*maxHeight));
								}
								if (i==0)
								{
	 								if (arrValidInvalid != null && arrValidInvalid.length > 1)
									{
										int tempVal = arrValidInvalid[0];
										// Validity codes: 0 or 1 show the invalid mark; 2, 3, 4, 5
										// and 6 map to the tunnela, pure sequence, impure
										// sequence, set and jokers marks.
										if (tempVal == 0 || tempVal == 1)
										{
											imgInValid.paintIcon(c,g,(int)((_gameCardsPos[i][0]+10)*maxWidth),(int)((_gameCardsPos[i][1]+60)*maxHeight));
										}
	     								else if (tempVal == 2)
										{
											imgTunnela.paintIcon(c,g,(int)((_gameCardsPos[i][0]+10)*maxWidth),(int)((_gameCardsPos[i][1]+60)*maxHeight));
										}
										else if (tempVal == 3)
										{
											imgPureSeq.paintIcon(c,g,(int)((_gameCardsPos[i][0]+10)*maxWidth),(int)((_gameCardsPos[i][1]+60)*maxHeight));
										}
										else if (tempVal == 4)
										{
											imgImpureSeq.paintIcon(c,g,(int)((_gameCardsPos[i][0]+10)*maxWidth),(int)((_gameCardsPos[i][1]+60)*maxHeight));
										}
										else if (tempVal == 5)
										{
											imgSet.paintIcon(c,g,(int)((_gameCardsPos[i][0]+10)*maxWidth),(int)((_gameCardsPos[i][1]+60)*maxHeight));
										}
										else if (tempVal == 6)
										{
											imgJokers.paintIcon(c,g,(int)((_gameCardsPos[i][0]+10)*maxWidth),(int)((_gameCardsPos[i][1]+60)*maxHeight));
										}
									}
								}
								// for next grp
								else if (arrCardName != null && arrCardName.size() > 0 && arrCardName.size() == arrImage.size() &&
										 arrCardName.get(i).toString().equals("--") && arrValidInvalid != null && arrValidInvalid.length > 1)
								{
									counter++;
									// Codes are read only while counter is within arrValidInvalid,
									// so a hand with more gaps than codes leaves the extra groups
									// unmarked.
									if (counter < arrValidInvalid.length)
									{
										int tempVal = arrValidInvalid[counter];
										if (tempVal == 0 || tempVal == 1)
										{
											imgInValid.paintIcon(c,g,(int)((_gameCardsPos[i][0]+20)*maxWidth),(int)((_gameCardsPos[i][1]+60)*maxHeight));
										}
	     								else if (tempVal == 2)
										{
											imgTunnela.paintIcon(c,g,(int)((_gameCardsPos[i][0]+20)*maxWidth),(int)((_gameCardsPos[i][1]+60)*maxHeight));
										}
										else if (tempVal == 3)
										{
											imgPureSeq.paintIcon(c,g,(int)((_gameCardsPos[i][0]+20)*maxWidth),(int)((_gameCardsPos[i][1]+60)*maxHeight));
										}
										else if (tempVal == 4)
										{
											imgImpureSeq.paintIcon(c,g,(int)((_gameCardsPos[i][0]+20)*maxWidth),(int)((_gameCardsPos[i][1]+60)*maxHeight));
										}
										else if (tempVal == 5)
										{
											imgSet.paintIcon(c,g,(int)((_gameCardsPos[i][0]+20)*maxWidth),(int)((_gameCardsPos[i][1]+60)*maxHeight));
										}
										else if (tempVal == 6)
										{
											imgJokers.paintIcon(c,g,(int)((_gameCardsPos[i][0]+20)*maxWidth),(int)((_gameCardsPos[i][1]+60)*maxHeight));
										}
									}
								}
							}
						}
						showTag = true;
						// Drawing the full hand also resets the seat-picking animation so it can
						// run again before the next deal.
						isPositionAnimationShown = 0;
					}
				}
			}
			
			
			if(showTag)
			{
				if (_dealerPos != -1)
				{
					dealerTag.paintIcon(c,g,(int)(_tagPos[getDispPos(_dealerPos)][0]*maxWidth),(int)(_tagPos[getDispPos(_dealerPos)][1]*maxHeight));
				}
				if (_rummyPlyrPos != -1)
				{
					rummyPlyrTag.paintIcon(c,g,(int)(_tagPos[getDispPos(_rummyPlyrPos)][0]*maxWidth),(int)(_tagPos[getDispPos(_rummyPlyrPos)][1]*maxHeight));
				}
			}

			// auto close after an hour without a move
			if (_lastMoveSentTime != -1 && System.currentTimeMillis() - _lastMoveSentTime >= 3600000)
			{
				_lastMoveSentTime = -1;
				owner.tryExit();
			}

			// When a card back has been picked in the skin selector, it is loaded and scaled to 50
			// x 60 units once. The flag is then cleared and the selector closed, so the image is
			// not reloaded on every frame.
			if(selCard != null && Deals2RoomSkin.cardSet)
			{   
				imgBlankCard = Utils.getIcon("images/Cards/"+Deals2RoomSkin.cardName+".png");
				imgBlankCard.setImage(imgBlankCard.getImage().getScaledInstance((int)(50*maxWidth), (int)(60*maxHeight),Image.SCALE_SMOOTH));
				Deals2RoomSkin.cardSet = false;
				selCard.dispose();
				selCard = null;
			}	
			imgBlankCard.paintIcon(c,g,(int)(450*maxWidth),(int)(205*maxHeight));
			g.setFont(new Font("Verdana",Font.BOLD,(owner.clientRoom.screenSize.width >= 1600) ? 10 : 9));
			g.setColor(Color.WHITE);
			
			if(imgOrAnn == 0)
			{
				infoImg.paintIcon(c,g,(int)(235*maxWidth),(int)(450*maxHeight));
				g.drawString("Fixed deals based game. 13 cards rummy game.",(int)(240*maxWidth),(int)(485*maxHeight));
				g.drawString("1 Joker per deck. One deck is used.",(int)(240*maxWidth),(int)(500*maxHeight));
				g.drawString("Drops not allowed.",(int)(240*maxWidth),(int)(515*maxHeight));
				int num = 1; // for conversion rate.
				int deals= 2;
				// Table ids map to a conversion rate and deal count. Ids 0–3 give rates 1–4 with 2
				// deals, ids 4–7 give rates 1–4 with 3 deals, and higher ids give rates counted
				// from 8 with 6 deals. For example, tid 5 gives rate 2 and 3 deals.
				if (_tid <= 3)
				{
					num = _tid + 1;
				}
				else if (_tid <= 7)
				{
					num = _tid + 1 - 4;
					deals = 3;
				}
				else
				{
					num = _tid + 1 - 8;
					deals = 6;
				}

				g.drawString("Points to Chips conversion rate  "+num + " and no of deals : "+deals,(int)(240*maxWidth),(int)(530*maxHeight));
			}
			else if(imgOrAnn >= 1)
			{
				annImg.paintIcon(c,g,(int)(235*maxWidth),(int)(450*maxHeight));
				if(playerActiveOnTable < 1)
				{
					g.drawString("Please click on JOIN to sit on table.",(int)(240*maxWidth),(int)(485*maxHeight));
					if(isGameOn)
					{
						g.drawString("Game in Progress.",(int)(240*maxWidth),(int)(500*maxHeight));
						g.drawString("You can join a new table to play.",(int)(240*maxWidth),(int)(515*maxHeight));
					}
				}
				else if(_playerCount <= 1)
					g.drawString("Please wait.",(int)(240*maxWidth),(int)(500*maxHeight));
				else if(_playerCount >= 2)
				{
					// imgOrAnn 1 announces a new game and 2 a new round. Both count down
					// counterNextGame, which is shared by all instances because it is static.
					if(imgOrAnn == 1)
					{
						if(counterNextGame > 0)
							g.drawString("New game starts in "+counterNextGame + " seconds.",(int)(240*maxWidth),(int)(485*maxHeight));
						else g.drawString("New game starts now.",(int)(240*maxWidth),(int)(485*maxHeight));
					}
					else if(imgOrAnn == 2)
					{
						if(counterNextGame > 0)
							g.drawString("New round starts in "+counterNextGame + " seconds.",(int)(240*maxWidth),(int)(485*maxHeight));
						else g.drawString("New round starts now.",(int)(240*maxWidth),(int)(485*maxHeight));
					}
				}
			}
			Graphics2D timergd = (Graphics2D) g;
			timergd.addRenderingHints( new RenderingHints(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON));
			
			float alpha=0.7f;
			timergd.setColor(Color.GREEN);
			// Composite rule 3 is AlphaComposite.SRC_OVER. Its alpha is reset to 1.0 after the
			// timer arcs so later images paint fully opaque.
			int type=3;
			// The timer turns from green to yellow to red as moves run down. With counterMovesVal
			// = 30 it is green above 15, yellow from 8 to 15, and red at 7 or less.
			if(_counterMoves > (int)(0.5 * counterMovesVal) && _counterMoves != 0)
			{
				timergd.setColor(Color.GREEN);
				alpha=0.9f;
			}
			else if(_counterMoves > (int) (0.25 * counterMovesVal) && _counterMoves != 0)
			{
				timergd.setColor(Color.YELLOW);
				alpha=0.9f;
			}
			else {
				timergd.setColor(Color.RED);alpha=0.9f;
			}
			AlphaComposite rule = AlphaComposite.getInstance(type, alpha);
            timergd.setComposite(rule);
            // The arc sweeps (_counterMoves + 4) * 360 / 41 degrees from 284. At 37 it is a full
            // 360; at 20 it is 24 * 360 / 41 = 210 after integer division.
            int angle = (_counterMoves+4) * 360/41;
            
            // Values 0–5 of _nextMovePos are single-seat turns. Anything larger, such as 111,
            // means every remaining player is timed at once.
            if(_nextMovePos <= 5)
            {
            	if (_nextMovePos >= 0)
            	{
            		if(_counterMoves > 0 && _winnerPos == -1 && disProt < 0)
	                {
	    				timergd.setStroke(new BasicStroke(10));
	    				timergd.drawArc((int)((_blankAvatarPos[getDispPos(_nextMovePos)][0]+13)*maxWidth),(int)((_blankAvatarPos[getDispPos(_nextMovePos)][1]+2)*maxHeight),(int)(82*maxWidth), (int)(82*maxHeight), 284, angle);
	    				timergd.setStroke(new BasicStroke(1));
	    				g.setFont(new Font("Arial",Font.PLAIN,(owner.clientRoom.screenSize.width > 1023) ? 12 : 14));
	    				if(_counterMoves > -1)
	    				{
	    					g.drawString(_counterMoves+"",(int)((_blankAvatarPos[getDispPos(_nextMovePos)][0]+72)*maxWidth),(int)((_blankAvatarPos[getDispPos(_nextMovePos)][1]+65)*maxHeight));
	    				}
	                }
	                else if(disProt > 0 && _counterTimeBank >=0 && TimeBankCount >=1)
	                {
	                	for(i=0;i<TimeBankCount;i++)
	                	{
	                		g.setFont(new Font("Arial",Font.BOLD,(owner.clientRoom.screenSize.width > 1023) ? 11 : 14));
	                		timergd.setColor(Color.RED);
		                	angle = (_counterTimeBank+1) * 360/13;
		                	timergd.setStroke(new BasicStroke(10));
		                	timergd.drawArc((int)((_blankAvatarPos[getDispPos(_nextMovePos)][0]+13)*maxWidth),(int)((_blankAvatarPos[getDispPos(_nextMovePos)][1]+2)*maxHeight),(int)(82*maxWidth), (int)(82*maxHeight), 333, angle);
		                	timergd.setStroke(new BasicStroke(1));
		                	g.drawString(counterValue+":"+_counterTimeBank,(int)((_blankAvatarPos[getDispPos(_nextMovePos)][0]+70)*maxWidth),(int)((_blankAvatarPos[getDispPos(_nextMovePos)][1]+65)*maxHeight));
		    				timergd.setStroke(new BasicStroke(1));
		    				
		    				// The bank passes through stages F, M and L, and each of the first two
		    				// refills to 10 when it reaches 0. The M check comes after the F
		    				// check, but sees the refilled 10, so only one stage changes per
		    				// frame.
		    				if(counterValue.equalsIgnoreCase("F") && _counterTimeBank == 0)
		    				{
		    					counterValue = "M";
		    					_counterTimeBank = 10;
		    				}
		    				if(counterValue.equalsIgnoreCase("M") && _counterTimeBank == 0)
		    				{
		    					counterValue = "L";
		    					_counterTimeBank = 10;
		    				}
	                	}
	                }
            	}
                rule = AlphaComposite.getInstance(type, 1.0f);					
                timergd.setComposite(rule);
            }
            else
            {
    			timergd= (Graphics2D) g;
    			timergd.addRenderingHints( new RenderingHints(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON));
    			
    			alpha=0.7f;
    			timergd.setColor(Color.GREEN);
    			type=3;
    			if(_counterMoves > (int)(0.5 * counterMovesVal) && _counterMoves != 0)
    			{
    				timergd.setColor(Color.GREEN);
    				alpha=0.9f;
    			}
    			else if(_counterMoves > (int) (0.25 * counterMovesVal) && _counterMoves != 0)
    			{
    				timergd.setColor(Color.YELLOW);
    				alpha=0.9f;
    			}
    			else {
    				timergd.setColor(Color.RED);alpha=0.9f;
    			}
    			rule = AlphaComposite.getInstance(type, alpha);
                timergd.setComposite(rule);
                 angle = (_counterMoves+4) * 360/41;
       
                if(_counterMoves > 0)
                {
                	String playerDetails[] = null;
        	    	if(_playerCount > 0)
        			{	  
        				for(int j=0; j <_playerCount; j++)
        				{
        	    			g.setFont(new Font("Verdana",Font.BOLD,(owner.clientRoom.screenSize.width > 1023) ? 12 : 10));
        	    			// Each player entry has the form pos:name:state. Only players in state
        	    			// 2 who have not already declared get a timer: not the valid declarer,
        	    			// and not this client once it has committed.
        	    			playerDetails = _playerDetails[j].split("\\:");
        	    			int pos = Integer.parseInt(playerDetails[0]);
        	    			int observer_status = Integer.parseInt(playerDetails[2]);
        	    			if (pos != _validDeclarePlyrId && observer_status == 2 &&
    	    					!(isCommiteDeclare && pos == _pos))
        	    			{
                                timergd.setStroke(new BasicStroke(10));
                				timergd.drawArc((int)((_blankAvatarPos[getDispPos(pos)][0]+13)*maxWidth),(int)((_blankAvatarPos[getDispPos(pos)][1]+2)*maxHeight),(int)(82*maxWidth), (int)(82*maxHeight), 284, angle);
                				timergd.setStroke(new BasicStroke(1));
                				g.setFont(new Font("Arial",Font.BOLD,(owner.clientRoom.screenSize.width > 1023) ? 12 : 14));
                				if(_counterMoves > -1)
                				{
                					g.drawString(_counterMoves+"",(int)((_blankAvatarPos[getDispPos(pos)][0]+72)*maxWidth),(int)((_blankAvatarPos[getDispPos(pos)][1]+65)*maxHeight));
                				}
        	    			}
        	    		}
        			}
                }
                rule = AlphaComposite.getInstance(type, 1.0f);					
                timergd.setComposite(rule);

                // In the declare-for-all phase (111), when this client is still playing and its
                // timer is at 1 with the placeholder declare string, it builds the declare string
                // from its cleaned hand and sends move 128 through action 104. Setting the counter
                // to -1 stops the send from repeating on the next frame.
                if (_counterMoves == 1 && _nextMovePos == 111 && _pos != -1 && status == 2 &&
                		_pos != _validDeclarePlyrId)
                {
                	System.out.println("coming here : "+_declareString);
                	if(_declareString.compareToIgnoreCase("test") == 0)
					{
						arrImage = getCleanedList(arrImage);
						if(arrImage.size() > 0)
						{
							_declareString = getDeclareString(arrImage);
						}
						
						System.out.println("sending loser cards : "+_declareString);
						selectedVPOption = 104;
						_selectedMove = 128;
						doSelectedAction();
						_counterMoves = -1;
					}
                }
            } // end of else

            for(i=0; i<2; i++)
    		{
    			if(avatars != null && avatars[i] != null)
    				blankBox.paintIcon(c,g,(int)((_blankAvatarPos[i][0]+2)*maxWidth),(int)((_blankAvatarPos[i][1]+72)*maxHeight));
    		}
            
            g.setColor(Color.WHITE);
            g.setFont(new Font("Verdana",Font.BOLD,(owner.clientRoom.screenSize.width > 1024) ? 15 : 12));
            g.drawString("DECK OPTIONS",(int)(435*maxWidth),(int)(275*maxHeight));
            
            String playerDetails[] = null;
            if(_lastMovePos != -1 && _winnerPos == -1)
            {
	    		g.setFont(new Font("Verdana",Font.BOLD,(owner.clientRoom.screenSize.width > 1023) ? 10 : 9));
	    		g.setColor(Color.WHITE);
	    		// The last move text may carry two parts separated by an apostrophe. They are
	    		// drawn side by side under the avatar of the player who moved.
	    		String tokens[] = _lastMoveStr.split("\\'");
	    		if(tokens.length >1)
	    		{
	    			g.drawString(tokens[0],(int)((_blankAvatarPos[getDispPos(_lastMovePos)][0]+5)*maxWidth),(int)((_blankAvatarPos[getDispPos(_lastMovePos)][1]+100)*maxHeight));
	    			g.drawString(tokens[1],(int)((_blankAvatarPos[getDispPos(_lastMovePos)][0]+50)*maxWidth),(int)((_blankAvatarPos[getDispPos(_lastMovePos)][1]+100)*maxHeight));
	    		}
	    		else
	    			g.drawString(tokens[0],(int)((_blankAvatarPos[getDispPos(_lastMovePos)][0]+5)*maxWidth),(int)((_blankAvatarPos[getDispPos(_lastMovePos)][1]+100)*maxHeight));
            }

            g.setColor(Color.white);
			playerDetails = null;
			if(_playerCount > 0)
			{	  
				for(int j=0; j <_playerCount; j++)
				{
	    			g.setFont(new Font("Verdana",Font.PLAIN,(owner.clientRoom.screenSize.width > 1023) ? 11 : 9));
	    			// Player details are read as pos:name. Each name is drawn under the seat that
	    			// getDispPos maps that position to.
	    			playerDetails = _playerDetails[j].split("\\:");
	    			int pos = Integer.parseInt(playerDetails[0]);
	    			g.setColor(Color.WHITE);
	    			g.drawString(playerDetails[1],(int)((_blankAvatarPos[getDispPos(pos)][0]+25)*maxWidth),(int)((_blankAvatarPos[getDispPos(pos)][1]+80)*maxHeight));
	     		}
			}

			// for displaying wait image
			if(!isGameOn && _playerCount <= 1)
			{
				waitImg.paintIcon(c,g,(int)(320*maxWidth),(int)(290*maxHeight));
			}

			if(reportOn)
			{	
				reportImg.paintIcon(c,g,(int)(840*maxWidth),(int)(430*maxHeight));				
			}
			else report.paintIcon(c,g,(int)(900*maxWidth),(int)(540*maxHeight));
	
			if(flagMailSent)
			{	
				imgMailSent.paintIcon(c,g,(int)(915*maxWidth),(int)(480*maxHeight));
			    // The mail-sent notice stays up for 30 frames, then clears itself.
			    counterMailSent++;
			    if(counterMailSent >= 30)
			    {
			    	flagMailSent = false;
			    	counterMailSent = 0;
			    }
			}

			if(flagChipsUpdate)
			{
				imgRefChips.paintIcon(c,g,(int)(10*maxWidth),(int)(485*maxHeight));
			}
	
			if(isCardsShown >= 1 && rummyJokers != null)
			{
				if(imgDiscardedCard != null)
				{
					imgDiscardedCard.paintIcon(c,g,(int)(550*maxWidth),(int)(205*maxHeight));
					// The joker mark is added to the discarded card when its number matches any of
					// the joker numbers.
					for(i=0; rummyJokers != null && i <rummyJokers.length; i++)
					{
						if(discardCardNo == rummyJokers[i]) 
						{
							imgJokerIcon.paintIcon(c,g,(int)(550*maxWidth),(int)(249*maxHeight));
							break;
						}
					}
				}
				else if (_validDeclarePlyrId != -1)
				{
					imgBlankCard.paintIcon(c,g,(int)(550*maxWidth),(int)(205*maxHeight));
				}

				if(imgRummyJokerCard != null)
				{
					imgRummyJokerCard.paintIcon(c,g,(int)(410*maxWidth),(int)(220*maxHeight));
				}
				if(potValue != null && !potValue.isEmpty())
				{
					g.setColor(Color.WHITE);
					g.setFont(new Font("Veranda",Font.BOLD,(owner.clientRoom.screenSize.width > 1023) ? 16 : 14));
					g.drawString("Pot Value : "+potValue,(int)(620*maxWidth),(int)(235*maxHeight));
				}
			}
			
			g.setColor(Color.WHITE);
			g.setFont(new Font("Verdana",Font.PLAIN,(owner.clientRoom.screenSize.width > 1023) ? 10 : 10));
			if(openScoreBoard && totalpts != null && !totalpts.isEmpty())
			{
				ArrayList<Integer> temp = new ArrayList<Integer>();
				// totalpts holds one list per player. Entry k is the score for round k + 1, listed
				// 10 units lower for each round.
				for(i=0; i<totalpts.size(); i++)
				{
					temp = totalpts.get(i);
					for(int k=0; k<temp.size(); k++)
					{
						if(temp.get(k) != null)
						{
							g.drawString(""+(k+1),(int)(920*maxWidth),(int)((_playerScore[i][1]+k*10)*maxHeight));
							g.drawString(""+temp.get(k),(int)(_playerScore[i][0]*maxWidth),(int)((_playerScore[i][1]+k*10)*maxHeight));
						}
					}
				}
			}
			
			// for displaying the result screen 
			if(_winnerPos >= 0 || (gameString != null && !gameString.isEmpty()))
			{
				resultWindow.paintIcon(c,g, (int)(235*maxWidth), (int)(90*maxHeight));
				isMultiSelect = false;
				
				g.setColor(Color.WHITE);
	 			g.setFont(new Font("Verdana",Font.BOLD,(owner.clientRoom.screenSize.width > 1023) ? 11 : 9));
	 			if(gameString != null && !gameString.isEmpty())
	 			{
	 				// Chip splits are shown only when a game result string is present.
	 				for(i=0; i < playerChips.length; i++)
	 				{
	 					if(playerChips[i] != null && !playerChips[i].isEmpty())
	 					{
	 						g.drawString(playerChips[i]+"",(int)(_splitChips[i][0]*maxWidth),(int)(_splitChips[i][1]*maxHeight));
	 					}
	 				}
	 			}
	 			// below winamount and name.
				Iterator<Entry<Integer, String>> session = playersName.entrySet().iterator(); 
				while (session.hasNext()) 
				{
					Map.Entry<Integer, String> entry = (Map.Entry<Integer,String>) session.next();
					i = entry.getKey();
	
					if (playersName.get(i) != null)
					{	
		    			g.drawString(playersName.get(i),(int)(_playersName[i][0]*maxWidth),(int)(_playersName[i][1]*maxHeight));
		     		}
				}

				ArrayList<Integer> tempPts = new ArrayList<Integer>();
				for(i=0; i < playersPts.size(); i++)
				{
					tempPts = playersPts.get(i);
					int j = tempPts.size()-1;
					if(j > -1)
					{
						if(tempPts.get(j) != null)
						{
							// A player's last round score goes in the round column while its index
							// is within the table's deal count (2, 3 or 6 by tid range, as above).
							// Scores past that count belong to a tie-break round and go in the
							// breakout column.
							if(( _tid <= 3 && j < 2) || (  _tid > 3 && _tid <= 7 && j < 3) || ( _tid > 7 && _tid <=10 && j < 6 ))
							{
								g.drawString(tempPts.get(j)+"",(int)(_roundScore[i][0]*maxWidth),(int)(_roundScore[i][1]*maxHeight));
							}
							else
							{
								g.drawString(tempPts.get(j)+"",(int)(_breakoutScorePos[i][0]*maxWidth),(int)(_breakoutScorePos[i][1]*maxHeight));
							}
						}
					}
					if (_winnerPos == i)
					{
						winnerTrophy.paintIcon(c,g,(int)(_winnerTrophy[i][0]*maxWidth),(int)(_winnerTrophy[i][1]*maxHeight));
					}
				}
				
				Iterator<Entry<Integer, Integer>> it = total.entrySet().iterator(); 
				while (it.hasNext()) 
				{
					Map.Entry<Integer, Integer> entry = (Map.Entry<Integer,Integer>) it.next();
					i = entry.getKey();
	
					if (total.get(i) != null)
					{	
		    			g.drawString(total.get(i)+"",(int)((_totalWonScore[i][0]-10)*maxWidth),(int)(_totalWonScore[i][1]*maxHeight));
		     		}
				}
				// for displaying the total chips won.
				Iterator<Entry<Integer, Integer>> playerTotChips = playersTotalChips.entrySet().iterator(); 
				while (playerTotChips.hasNext()) 
				{
					Map.Entry<Integer, Integer> entry = (Map.Entry<Integer,Integer>) playerTotChips.next();
					i = entry.getKey();
					
					if(playersTotalChips.get(i) != null)
					{
						if(playersTotalChips.get(i) < 100)
						{
							g.drawString("(C-"+playersTotalChips.get(i)+")",(int)((_totalWonScore[i][0]+18)*maxWidth),(int)(_totalWonScore[i][1]*maxHeight));
						}
						else		g.drawString("(C-"+playersTotalChips.get(i)+")",(int)((_totalWonScore[i][0]+18)*maxWidth),(int)(_totalWonScore[i][1]*maxHeight));
					}
				}
				
				if(amountWon != null && !amountWon.isEmpty() && plyrsWinningAmt != null)
				{
					int winTroPos=-1;
					for(int j=0; j<plyrsWinningAmt.length;j++)
					{
						// An amount of exactly 0.99 marks a seat with no result and is not drawn.
						// The last seat with a positive amount gets the trophy when no winner
						// position was sent.
						if(plyrsWinningAmt[j] != 0.99)
						{
							if(plyrsWinningAmt[j] > 0.00)
							{
								winTroPos = j; //to display winner trophie at correct pos.
							}
							g.drawString(plyrsWinningAmt[j]+"",(int)(_winAmount[j][0]*maxWidth),(int)(_winAmount[j][1]*maxHeight));	
						}
					}
					if(_winnerPos == -1 && winTroPos != -1)
					{
						winnerTrophy.paintIcon(c,g,(int)(_winnerTrophy[winTroPos][0]*maxWidth),(int)(_winnerTrophy[winTroPos][1]*maxHeight));
					}
				}

 				if(gameString != null && !gameString.isEmpty())
 				{
					isWinnerImgDone = false;
 					// After the result arrives, the win or game-over image is held for 26 frames.
 					// After that winnerImgIndex rises by one each frame, and at 40 the game is
 					// reset through initGame, so the result screen lasts about 66 frames.
 					if(_winnerPos == _pos )
 					{
 						winnerImg[winnerImgIndex].paintIcon(c,g,(int)(900*maxWidth),(int)(345*maxHeight));
 						counterImgIndex++;
 						if(counterImgIndex > 25)
	 					{
	 						winnerImgIndex++;
	 						if(winnerImgIndex >= 40)
	 						{
	 							isWinnerImgDone = true;
	 							winnerImgIndex = 0;
 								initGame();
 								plyrRoundNo = -1;
 								counterImgIndex = 0;
	 						}
	 					}
 					}
 					else
 					{
 						gameOverImg.paintIcon(c,g,(int)(900*maxWidth),(int)(345*maxHeight));
 						counterImgIndex++;
	 					if(counterImgIndex > 25)
	 					{
	 						winnerImgIndex++;
	 						if(winnerImgIndex >= 40)
	 						{
	 							isWinnerImgDone = true;
	 							winnerImgIndex = 0;
 								initGame();
 								plyrRoundNo = -1;
 								counterImgIndex = 0;
	 						}
	 					}
 					}
 				}
			}

			g.setColor(Color.WHITE);
			g.setFont(new Font("Arial",Font.PLAIN,(owner.clientRoom.screenSize.width > 1023) ? 11 : 9));
			g.drawString(players[0].getPlayerName()+"",(int)(32*maxWidth),(int)(15*maxHeight));
			g.drawString(tot_amt_in_game+"", (int)(113 * maxWidth), (int)(15 * maxHeight));

			// Sounds
			if( playChooseCardSound > 0 && (_pos == _nextMovePos) && is14Cards  && playerActiveOnTable > 0)
			{
				long t1=System.currentTimeMillis()-playChooseCardSoundTime;
				if (t1 >= 7000 && playChooseCardSound == 2)
				{
					owner.tryPlayEffect(SoundManager.rummyplsdiscard);
					playChooseCardSoundTime = System.currentTimeMillis();
				}
			}
		}//else
		
		g.setFont(new Font("Arial",Font.PLAIN,(owner.clientRoom.screenSize.width > 1023) ? 14 : 12));
		// Declaration prompts show only while no winner or win amount is known. Other players are
		// asked to meld, and the declarer is asked to wait.
		if(_winnerPos < 0 &&  (amountWon == null || amountWon.isEmpty()) && isValidDeclare && _pos!=_lastMovePos &&
				status == 2 && isGameOn)
		{
			g.setColor(Color.WHITE);
			g.drawString(_validDeclarePlayer+" has made a valid declaration.Please meld and click Declare.",(int)(320*maxWidth),(int)(300*maxHeight));
		}
		else if(_winnerPos < 0 &&  (amountWon == null || amountWon.isEmpty()) && isValidDeclare && _pos ==_lastMovePos )
		{
			g.setColor(Color.WHITE);
			g.drawString("Congratulations! You have made a valid declaration.Wait for others to Declare.",(int)(320*maxWidth),(int)(300*maxHeight));
		}

		if(isMultiSelect)
		{
			g.drawString("Please select a group first",(int)(427*maxWidth),(int)(320*maxHeight));
		}

		// The pause and the repaint request below pace the animation loop; removing either changes
		// the speed of every frame-counted effect.
		try {
			Thread.currentThread().sleep(50);
		} catch (InterruptedException e1) {
			e1.printStackTrace();
		}
		owner.repaint();
	}//end of paint
	}
