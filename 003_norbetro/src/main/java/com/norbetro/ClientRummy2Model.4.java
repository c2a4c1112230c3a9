package com.norbetro;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.util.ArrayList;
import java.util.Vector;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;

/**
 * Model of the Rummy 2 table. paint draws the table: backgrounds, buttons,
 * player avatars, cards, tags, chat text, result windows and timers.
 */
public class ClientRummy2Model extends ClientCasinoModel
{
	int status;

	private Dimension scrnsize;
	double maxWidth;
	double maxHeight;
	protected int selectedVPOption = 0;
	protected int mouseoverVPOption = -1;
	private String[] strPenalty2 = null;
	
	ImageIcon tableBG = Utils.getIcon("images/Rummy2/tableBackground.png");
	ImageIcon dealerTag = Utils.getIcon("images/Rummy2/dealer.png");
	ImageIcon rummyPlyrTag = Utils.getIcon("images/Rummy2/rummyPlayer.png");
	
	ImageIcon joinMove = Utils.getIcon("images/Rummy2/join.png");
	ImageIcon joinMove_mo = Utils.getIcon("images/Rummy2/join_mo.png");
	ImageIcon backLobbyMove = Utils.getIcon("images/Rummy2/back.png");
	ImageIcon backLobbyMove_mo = Utils.getIcon("images/Rummy2/back_mo.png");
	ImageIcon imgLaunchBots = Utils.getIcon("images/Rummy2/tourneyBotBtn.png");
	ImageIcon blankPlayer = Utils.getIcon("images/Rummy2/blankAvatar.png");

	ImageIcon highlighter = Utils.getIcon("images/Rummy2/roll.png");
	ImageIcon gameOverImg = Utils.getIcon("images/Rummy2/gameOver.png");
	ImageIcon amuseText = Utils.getIcon("images/amusementText.png");
	ImageIcon imgRules = Utils.getIcon("images/Rummy2/rules.png");

	ImageIcon imgSort = Utils.getIcon("images/Rummy2/sort.png");
	ImageIcon imgHighlighter = Utils.getIcon("images/Rummy2/cardglow.png");
	ImageIcon box = Utils.getIcon("images/Rummy2/box.png");
	ImageIcon imgDiscard = Utils.getIcon("images/Rummy2/discard.png");
	ImageIcon imgDeclare = Utils.getIcon("images/Rummy2/declare.png");
	ImageIcon imgDeclareNoDis = Utils.getIcon("images/Rummy2/declareNoDiscard.png");

	ImageIcon imgPack = Utils.getIcon("images/Rummy2/pack.png");
	ImageIcon imgBlankCard = Utils.getIcon("images/Rummy2/cards/---.png");
	SelectCards selCard = null;

	ImageIcon resultWindow = Utils.getIcon("images/Rummy2/resultWindow.png");
	ImageIcon imgNew_group = Utils.getIcon("images/Rummy2/new_group.png");
	ImageIcon imgClick_to_group = Utils.getIcon("images/Rummy2/click_to_group.png");
	ImageIcon reqPvtTable = Utils.getIcon("images/Rummy2/pvttblr.png");
	ImageIcon invitePvtTable = Utils.getIcon("images/Rummy2/pvttbli.png");
	
	ImageIcon submit = Utils.getIcon("images/Rummy2/bet2.png");

	ImageIcon regTab = Utils.getIcon("images/Rummy2/regTab.png");
	ImageIcon regTabO = Utils.getIcon("images/Rummy2/regTabO.png");
	ImageIcon pvtTab = Utils.getIcon("images/Rummy2/pvtTab.png");
	ImageIcon pvtTabO = Utils.getIcon("images/Rummy2/pvtTabO.png");

	int imgOrAnn = 0;
	static int counterNextGame = 8;

	ImageIcon waitImg = Utils.getIcon("images/Rummy2/wait.png");
	ImageIcon infoImg = Utils.getIcon("images/Rummy2/info.png");
	ImageIcon annImg = Utils.getIcon("images/Rummy2/announce.png");
	
	boolean reportOn = false;
	ImageIcon reportImg = Utils.getIcon("images/Rummy2/report.png");
	ImageIcon repp = Utils.getIcon("images/Rummy2/repp.png");
	boolean flagMailSent = false;
	int counterMailSent = 0;
	ImageIcon imgMailSent = Utils.getIcon("images/mailSent.png");
	ImageIcon imgChatString = Utils.getIcon("images/Rummy2/chatMsgString.png");

	public TableInfo[] _pvtTablesInfo = null;
	int isPvtTable = 0;
	boolean checkOutPvtTables = false;
	static boolean pvtInviteBkgrndOn = false;
	boolean isSitOut = false;
	boolean playerPressedSitOutIn = false;
	ArrayList<String> chatMessages = new ArrayList<>();
	ChatMsgBox chatMsgBox = new ChatMsgBox();

	Vector invitedPlayers = new Vector<>();
	int numInvitedPlayers = 0;
	AmountField amtBox = new AmountField();
	ImageIcon[][] imgAnimation;

	ImageIcon imgDiscardedCard = null;
	ImageIcon imgRummyJokerCard = null;
	static int indexCardDisplay = 1;
	ImageIcon lastMoveBox = Utils.getIcon("images/Rummy2/lastMoveDisplay.png");
	ArrayList<Integer> arrPositionUsed = null;
	static int indexXPosition = 0;
	static int indexCardDisplayPosition = 0;

	/**
	 * Paints one frame. It ends by sleeping 50 ms and asking the owner to repaint, so painting
	 * repeats about every 50 ms plus paint time. Every frame counter below (mail notice, rollover
	 * blink, position animation, winner images) counts these frames, not real time.
	 */
	@Override
	public void paint(JComponent c, Graphics g)
	{
		Graphics2D g2d=(Graphics2D)g;
		g2d.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON));
		// Each tab pair swaps its two images on checkOutPvtTables, so exactly one tab shows its O
		// variant at any time.
		if(!checkOutPvtTables)
			regTabO.paintIcon(c, g, (int) (10 * maxWidth), (int) (100 * maxHeight));
		else
			regTab.paintIcon(c, g, (int) (10 * maxWidth), (int) (100 * maxHeight));
		if(!checkOutPvtTables)
			pvtTab.paintIcon(c, g, (int) (130 * maxWidth), (int) (100 * maxHeight));
		else
			pvtTabO.paintIcon(c, g, (int) (130 * maxWidth), (int) (100 * maxHeight));
		if (_tableOpen)
		{
			tableBG.paintIcon(c, g, 0, 0);
			amuseText.paintIcon(c, g, (int) (20 * maxWidth), (int) (12 * maxHeight));
			imgRules.paintIcon(c, g, (int) (935 * maxWidth), (int) (150 * maxHeight));
			imgHist.paintIcon(c, g, (int) (935 * maxWidth), (int) (189 * maxHeight));
			if (pvtInviteBkgrndOn)
			{
				box.paintIcon(c, g, (int) (100 * maxWidth), (int) (50 * maxHeight));
				submit.paintIcon(c, g, (int) (370 * maxWidth), (int) (400 * maxHeight));
				// Returning here skips everything else, including the closing sleep and repaint
				// request. While the invite box is up, nothing else on the table is drawn.
				if (numInvitedPlayers <= 5)
					amtBox.setVisible(true);
				for (int i = 0; i < numInvitedPlayers; i++)
				{
					String name = (String) invitedPlayers.get(i);
					// Invitees are listed 30 units apart from y = 150, with their index drawn to
					// the left of the name.
					g.setFont(new Font("Arial", Font.BOLD, (owner.clientRoom.screenSize.width > 1023) ? 18 : 14));
					g.drawString(i + "", (int) (360 * maxWidth),
							(int) ((150 + (i * 30)) * maxHeight));
					g.drawString(name, (int) (380 * maxWidth),
							(int) ((150 + (i * 30)) * maxHeight));
				}
				return;
			}
			else
			{
				if (isGameOn && !isValidDeclare)
				{
					// The move timer shows only when bots are enabled or this client is active at
					// the table.
					if (enableBots || playerActiveOnTable > 0)
					{
						paintTimer(c, g);
					}
				}
				else if (isValidDeclare && (_nextMovePos == 111)
						&& (enableBots || (status == 2)))
				{
					paintDeclareTimer(c, g, _validDeclarePlyrId);
				}

				g.setColor(Color.white);
				g.setFont(new Font("Arial", Font.BOLD, (owner.clientRoom.screenSize.width > 1023) ? 17 : 14));
				g.drawString("Table No.:" + _tid, (int) (11 * maxWidth),
						(int) (49 * maxHeight));
				
				if (_isPlayer == 1 && !tableFull && isPvtTable==0)
					joinMove.paintIcon(c, g, (int) (10 * maxWidth),
							(int) (260 * maxHeight));
				
				if (_isPlayer == 2 && isPvtTable==2)
					invitePvtTable.paintIcon(c, g, (int) (10 * maxWidth),
							(int) (370 * maxHeight));
				
				if (_isPlayer == 1){
					backLobbyMove.paintIcon(c, g, (int) (10 * maxWidth),
							(int) (300 * maxHeight));
				}
				
				// Tests bit 0x40 of status. Sit In shares the Back button's spot at y = 300, and
				// Sit Out below uses the Join spot at y = 260.
				if (isSitOut && ((status & 0x40) == 64)&& !reportOn && !playerPressedSitOutIn)
					imgSitIn.paintIcon(c, g, (int) (10 * maxWidth),
							(int) (300 * maxHeight));
				
				if (toLaunchBots && enableBots)
					imgLaunchBots.paintIcon(c, g, (int) (10 * maxWidth),
							(int) (410 * maxHeight));

				g.setColor(Color.white);
				for (int i = 0; i < 2; i++)
				{
					if(avatars!=null)
					{
						if (avatars[i] != null)
						{
							if (posUsed[i])
								avatars[i].paintIcon(c, g,
										(int) (_avtarPos[i][0] * maxWidth),
										(int) (_avtarPos[i][1] * maxHeight));
							else
								blankPlayer.paintIcon(c, g,
										(int) (_avtarPos[i][0] * maxWidth),
										(int) (_avtarPos[i][1] * maxHeight));

							if (isCardsShown == 2)
							{
								if ((posUsed[i]) && i != _pos)
									closedCards[i].paintIcon(c, g,
											(int) (_closedCardsPos[i][0] * maxWidth),
											(int) (_closedCardsPos[i][1] * maxHeight));
							}
						}
					}
				}

				if (isGameOn && playerActiveOnTable == 1)
				{
					if(!isSitOut && playerActiveOnTable > 0  && !reportOn&& !playerPressedSitOutIn)
						imgSitOut.paintIcon(c, g, (int) (10 * maxWidth),
								(int) (260 * maxHeight));
					if (_winnerPos < 0 && !isValidDeclare) {
					if (_pos == _nextMovePos)
					{
						imgPack.paintIcon(c, g, (int) (935 * maxWidth),(int) (270 * maxHeight));
						
					}	
					}

					if (playerActiveOnTable == 1)
					{
						// Discard and Declare appear only with 14 cards and exactly one card
						// selected, whether by single click or by a one-entry multi-selection.
						if((is14Cards && clickedNo == 1) || (is14Cards && ((arrMultiSelectedCardPosition!=null) && (arrMultiSelectedCardPosition.size() == 1))))
						{

							if ((!isValidDeclare) || ((_winnerPos < 0) && (isValidDeclare)&& (_pos!=_lastMovePos) && !isCommiteDeclare))
							{
								imgDiscard.paintIcon(c, g, (int) (430 * maxWidth),(int) (525 * maxHeight));
								imgDeclare.paintIcon(c, g, (int) (555 * maxWidth),(int) (525 * maxHeight));
							}
						}
						else if ((_winnerPos < 0) && (isValidDeclare) && (_pos!=_lastMovePos)&& !isCommiteDeclare)
						{					
								 imgDeclareNoDis.paintIcon(c, g, (int) (935 * maxWidth),(int) (370 * maxHeight));
								
						}
					}

					if (!isSorted)
						imgSort.paintIcon(c, g, (int) (935 * maxWidth),
								(int) (230 * maxHeight));

					if (isMultiSelect && (arrMultiSelectedCardPosition != null)&& clickedNo == 0)
					{
						for (int i = 0; i < arrMultiSelectedCardPosition.size(); i++)
						{
							int pos = Integer.parseInt(arrMultiSelectedCardPosition.get(i)
									.toString());

							// The -2 offset puts the glow frame two units up and left of the card.
							imgHighlighter.paintIcon(c, g, (int) ((_gameCardsPos[pos][0] - 2)* maxWidth), (int) ((_gameCardsPos[pos][1] - 2)* maxHeight));
						}
						if(!groupsFull && (arrMultiSelectedCardPosition.size() > 1))
							imgClick_to_group.paintIcon(c, g, (int) (260 * maxWidth),(int) (525 * maxHeight));
					}
					else if (clickedNo == 1 && (tempClickedCardPosition != arrImage.size()))
					{
						imgHighlighter.paintIcon(c, g, (int) ((_gameCardsPos[tempClickedCardPosition][0] - 2)* maxWidth), (int) ((_gameCardsPos[tempClickedCardPosition][1] - 2)* maxHeight));
					}
					
					if (!groupsFull && isSorted && !isMultiSelect && isCardsShown == 2)
					{
						if ((!isValidDeclare) || ((_winnerPos < 0) && (isValidDeclare) && (_pos!=_lastMovePos) && !isCommiteDeclare))
						 imgNew_group.paintIcon(c, g, (int) (160 * maxWidth),(int) (525 * maxHeight));
					}
						
				}
				
				imgChatString.paintIcon(c,g,(int)(10*maxWidth),(int)(350*maxHeight));
				
				g.setColor(Color.BLACK);
				// The font is built from the family name "ITALIC" with PLAIN style, not from an
				// italic style flag.
				g.setFont(new Font("ITALIC", Font.PLAIN,	(owner.clientRoom.screenSize.width > 1023)? 12 : 11));
				
				if (chatMessages.size() > 0)
				{
					
					// Chat lines are bottom-aligned on 16 rows. With 3 messages they take rows 13,
					// 14 and 15, so the last list entry is always on row 15.
					int displayIndex = 16 - chatMessages.size();
					for (int chatIndex = 0; chatIndex < chatMessages.size(); chatIndex++,displayIndex++)
					{
						if (chatMessages.get(chatIndex) != null)
						{
							// The row step is scaled by maxHeight, but the 690/580/490 base is
							// not. Screens narrower than 1200 draw no chat lines at all.
							if (scrnsize.width >= 1800) {
								g.setFont(new Font("ITALIC", Font.PLAIN,	(owner.clientRoom.screenSize.width > 1023)? 14 : 12));
								g.drawString((chatMessages.get(chatIndex))+ "",(int) (12 * maxWidth),	(int) (690 + (displayIndex * 10) * maxHeight));
							} else if (scrnsize.width >= 1400) {
								g.setFont(new Font("ITALIC", Font.PLAIN,(owner.clientRoom.screenSize.width > 1023)? 12 : 11));
								g.drawString((chatMessages.get(chatIndex))+ "",(int) (12 * maxWidth),(int) (580 + (displayIndex * 10) * maxHeight));
							} else if (scrnsize.width >= 1200) {
								g.setFont(new Font("ITALIC", Font.PLAIN,
										(owner.clientRoom.screenSize.width > 1023)? 10 : 8));
								g.drawString((chatMessages.get(chatIndex))+ "",	(int) (12 * maxWidth),(int) (490 + (displayIndex * 10) * maxHeight));
							}
						}
					}
				}
				

				Font font = new Font("Italic", Font.PLAIN, 15);
				chatMsgBox.setFont(font);
				chatMsgBox.setForeground(Color.MAGENTA);
				chatMsgBox.setBorder(BorderFactory.createMatteBorder(3, 3, 3, 3,	Color.DARK_GRAY));
				chatMsgBox.setBounds((int) (10 * maxWidth),
						(int) (530 * maxHeight), (int) (100 * maxWidth),
						(int) (25 * maxHeight));

				
				// The seat animation shows imgAnimation[position][frame]: 10 frames per used
				// position, then the next position. After the last one the state moves to 2 and
				// the index parks at -1.
				if (arrImage.size() <= 0 && (arrFixDealerCards!=null) && (isPositionAnimationShown == 1) && (arrPositionUsed.size() > 0))
				{
					int val1 = 180;
					int val2 = 120;

					// This guard also covers the -1 parking value.
					if ((indexCardDisplayPosition > -1) && (indexCardDisplayPosition < arrPositionUsed.size()))
						imgAnimation[indexCardDisplayPosition][indexXPosition]
								.paintIcon(c, g, (int) (val1 * maxWidth),
										(int) (val2 * maxHeight));
					indexXPosition++;
					if (indexXPosition >= 10)
					{
						indexCardDisplayPosition++;
						indexXPosition = 0;
						if (indexCardDisplayPosition >= arrPositionUsed.size())
						{
							isPositionAnimationShown = 2;
							indexCardDisplayPosition = -1;
						}
					}
				}

				
				// Once the animation is done, each seat's dealer-choice card is drawn 10 units
				// below its closed-card spot. The state flags set here switch later frames to the
				// dealt-card and tag drawing.
				if (arrImage.size() <= 0 && (arrFixDealerCards!=null) && (isPositionAnimationShown == 2))
				{
					for (int i = 0; i < 2; i++)
					{
						ImageIcon fixDealer = arrFixDealerCards[i];
						if (fixDealer != null)
						{
							fixDealer.paintIcon(c, g, (int) (_closedCardsPos[i][0] * maxWidth), (int) ((_closedCardsPos[i][1] + 10) * maxHeight));
						}
					}

					showTag = true;
					isCardsShown = 2;
					indexCardDisplay = 14;					
				}

				if (isCardsShown == 2)
				{
					// Group tags: arrValidInvalid[0] tags the group starting at card 0. Each later
					// card named "--" starts a new group, and counter picks its entry. Codes 0 and
					// 1 both draw imgInValid; 2 to 6 draw imgTunnela, imgPureSeq, imgImpureSeq,
					// imgSet and imgJokers. An array of length 1 or less draws no tags.
					if ((arrImage != null) && (!arrImage.isEmpty()) && (arrImage.size() > 0))
					{
					int counter = 0;	
					ArrayList arrCardName = getCardNameFromImageIconList(arrImage);
					
					for (int i = 0; i < arrImage.size(); i++)
					{
						ImageIcon gameCards = arrImage.get(i);
						if (gameCards != null)
						{
							gameCards.paintIcon(c, g, (int) (_gameCardsPos[i][0] * maxWidth),(int) (_gameCardsPos[i][1] * maxHeight));
							
							if (arrJokerCardPosition!=null && arrJokerCardPosition.contains(i))
							{
								imgJokerIcon.paintIcon(c, g, (int) (_gameCardsPos[i][0] * maxWidth),(int) ((_gameCardsPos[i][1] + 40) * maxHeight));														
							}
							
							if (i == 0)
							{
								if ((arrValidInvalid != null) && (arrValidInvalid.length > 1))
								{
									int tempVal = arrValidInvalid[0];
									if (tempVal == 0 || tempVal == 1)
									{
										imgInValid.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 30) * maxWidth),(int) ((_gameCardsPos[i][1] + 70) * maxHeight));
									}
									else if (tempVal == 2)
									{
										imgTunnela.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 30) * maxWidth),(int) ((_gameCardsPos[i][1] + 70) * maxHeight));										
									}
									else if (tempVal == 3)
									{
										imgPureSeq.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 30) * maxWidth),(int) ((_gameCardsPos[i][1] + 70) * maxHeight));										
									}
									else if (tempVal == 4)
									{
										imgImpureSeq.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 30) * maxWidth),(int) ((_gameCardsPos[i][1] + 70) * maxHeight));										
									}
									else if (tempVal == 5)
									{
										imgSet.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 30) * maxWidth),(int) ((_gameCardsPos[i][1] + 70) * maxHeight));										
									}
									else if (tempVal == 6)
									{
										imgJokers.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 30) * maxWidth),(int) ((_gameCardsPos[i][1] + 70) * maxHeight));										
									}
								}
							}
							else
							{
								// Tags past the array length are skipped, so extra separators draw
								// nothing.
								if (arrCardName!=null && arrCardName.size() > 0 && (arrCardName.get(i).toString().equals("--")) && (arrValidInvalid != null) && (arrValidInvalid.length > 1))
								{
									counter ++;
									if(counter < arrValidInvalid.length)
									{
									int tempVal = arrValidInvalid[counter];
									if (tempVal == 0 || tempVal == 1)
									{
										imgInValid.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 50) * maxWidth),(int) ((_gameCardsPos[i][1] + 70) * maxHeight));
									}
									else if (tempVal == 2)
									{
										imgTunnela.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 50) * maxWidth),(int) ((_gameCardsPos[i][1] + 70) * maxHeight));										
									}
									else if (tempVal == 3)
									{
										imgPureSeq.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 50) * maxWidth),(int) ((_gameCardsPos[i][1] + 70) * maxHeight));										
									}
									else if (tempVal == 4)
									{
										imgImpureSeq.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 50) * maxWidth),(int) ((_gameCardsPos[i][1] + 70) * maxHeight));										
									}
									else if (tempVal == 5)
									{
										imgSet.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 50) * maxWidth),(int) ((_gameCardsPos[i][1] + 70) * maxHeight));										
									}
									else if (tempVal == 6)
									{
										imgJokers.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 50) * maxWidth),(int) ((_gameCardsPos[i][1] + 70) * maxHeight));										
									}
								}
								}
							}
						}
					}					
					showTag = true;
				}
				}

				if (showTag)
				{
					if(_dealerPos != -1) 
						dealerTag.paintIcon(c, g, (int) (_tagPos[_dealerPos][0] * maxWidth),(int) (_tagPos[_dealerPos][1] * maxHeight));
					if(_rummyPlyrPos != -1) 
						rummyPlyrTag.paintIcon(c, g, (int) (_tagPos[_rummyPlyrPos][0] * maxWidth),(int) (_tagPos[_rummyPlyrPos][1] * maxHeight));
				}

				g.setColor(Color.white);
				String[] playerDets = null;
				int pos;
				// Each entry of _playerDetails is "seat:name". The seat indexes _boxesPos, so it
				// must be below that array's length.
				if (!dispBoxes && (_playerCount > 0))
				{
					for (int j = 0; j < _playerCount; j++)
					{
						g.setFont(new Font("Verdana", Font.BOLD, (owner.clientRoom.screenSize.width > 1023)? 12 : 10));
						playerDets = _playerDetails[j].split("\\:");
						pos = Integer.parseInt(playerDets[0]);
						
						g.setColor(Color.WHITE);
						g.drawString(playerDets[1], (int) (_boxesPos[pos][0] * maxWidth),(int) (_boxesPos[pos][1] * maxHeight));
					}
				}

				if (!isGameOn && (_playerCount <= 1))
					waitImg.paintIcon(c, g, (int)(269 * maxWidth),(int) (290 * maxHeight));
				

				if (reportOn)
					reportImg.paintIcon(c, g, (int)(834 * maxWidth),(int) (270 * maxHeight));
				else
					repp.paintIcon(c, g,(int) (935 * maxWidth),(int) (123 * maxHeight));
				

				// The mail-sent notice stays for 30 frames, about 1.5 s or more at 50 ms per
				// frame.
				if (flagMailSent)
				{
					imgMailSent.paintIcon(c, g, (int) (870 * maxWidth),
							(int) (337 * maxHeight));
					counterMailSent++;
					if (counterMailSent >= 30)
					{
						flagMailSent = false;
						counterMailSent = 0;
					}
				}

				// Note the threshold here is 1600 rather than 1023, giving 7-point text on most
				// screens.
				g.setFont(new Font("Verdana", Font.BOLD, (owner.clientRoom.screenSize.width >= 1600)? 11 : 7));

				if (imgOrAnn == 0)
				{
					infoImg.paintIcon(c, g, (int)(385*maxWidth), (int)(450*maxHeight));
					g.drawString("13 cards Rummy Game. Every hand, dealer changes.",(int) (390 * maxWidth), (int) (485 * maxHeight));
					g.drawString("1 Joker per deck. If 2 players are there, one deck is used.",(int) (390 * maxWidth), (int) (500 * maxHeight));
					g.drawString("If 3 or 4 players are there, two decks are used. Else three decks used.",(int) (390 * maxWidth), (int) (515 * maxHeight));
					g.drawString("Drops allowed. First drop 20 points. Mid drop 40 points.",(int) (390 * maxWidth), (int) (530 * maxHeight));
					// The rate is (_tid + 1) * 0.2. For example, table 4 gives 1.0 and table 0
					// gives 0.2.
					g.drawString("Points to chips conversion rate is " + ((_tid + 1) * 0.2),(int) (390 * maxWidth), (int) (545 * maxHeight));
				}
				else if (imgOrAnn == 1)
				{
					annImg.paintIcon(c, g, (int)(385*maxWidth), (int)(450*maxHeight));
					if (playerActiveOnTable<=0)
					{
						g.drawString("Please click on JOIN to sit on table.",(int) (390 * maxWidth), (int) (485 * maxHeight));
						if(isGameOn)
						{
							g.drawString("Game in Progress.",(int) (390 * maxWidth), (int) (500 * maxHeight));
							g.drawString("If you join, you will be dealt cards in next game.",(int) (390 * maxWidth), (int) (515 * maxHeight));
							g.drawString("Or you can join a new table to play.",(int) (390 * maxWidth), (int) (530 * maxHeight));
						}
					}
					else
					{
						if(isGameOn)
							{g.drawString("Game in Progress.",(int) (390 * maxWidth), (int) (500 * maxHeight));}
						else
						{
							if(counterNextGame > 0)
								g.drawString("New game starts in " + counterNextGame + " seconds.",(int) (390 * maxWidth), (int) (485 * maxHeight));
							else
								g.drawString("New game starts now.",(int) (390 * maxWidth), (int) (485 * maxHeight));
						}
					}		
				}
				// After one hour (3,600,000 ms) since the last move was sent, the client exits.
				// The time is reset to -1 first, so this fires once.
				if ((_lastMoveSentTime != -1)	&& (System.currentTimeMillis() - _lastMoveSentTime
								>= 3600000))
				{
					_lastMoveSentTime = -1;
					owner.tryExit();
				}
			}



		// Applies a newly chosen card back once: the image is loaded and scaled to 60x80 scaled
		// units. Then the flag is cleared and the selector disposed, so later frames reuse the
		// scaled icon.
		if(selCard!=null && Rummy2RoomSkin.cardSet==true)
			{
			imgBlankCard = Utils.getIcon("images/Cards/"+Rummy2RoomSkin.cardName+".png");
			imgBlankCard.setImage(imgBlankCard.getImage().getScaledInstance((int) (60 * maxWidth),(int) (80 * maxHeight), Image.SCALE_SMOOTH));
			Rummy2RoomSkin.cardSet = false;
			selCard.dispose();
			selCard = null;
			}
				imgBlankCard.paintIcon(c, g, (int) (399 * maxWidth),(int) (191 * maxHeight));


			g.setColor(Color.BLACK);
			g.setFont(new Font("Verdana", Font.BOLD, (owner.clientRoom.screenSize.width > 1024)? 20 : 15));
			g.drawString("DECK OPTIONS", (int)(375 * maxWidth), (int)(284 * maxHeight));
			
			if(_lastMovePos != -1)
			{
				lastMoveBox.paintIcon(c, g, (int) (_lastMvPos[_lastMovePos][0] * maxWidth),(int) (_lastMvPos[_lastMovePos][1] * maxHeight));
				g.setFont(new Font("Verdana", Font.BOLD, (owner.clientRoom.screenSize.width > 1023)? 10 : 9));
				g.setColor(Color.BLACK);
				
				
				// _lastMoveStr may hold an apostrophe-separated pair. The two parts go on two
				// lines, offset further right and down; otherwise one line is drawn.
				String[] tokens = _lastMoveStr.split("\\'");
				
				
				if (tokens.length > 1)
				{
					g.drawString(tokens[0],(int)((_lastMvPos[_lastMovePos][0] + 15)*maxWidth), (int)((_lastMvPos[_lastMovePos][1] + 25)*maxHeight));
					g.drawString(tokens[1],(int)((_lastMvPos[_lastMovePos][0] + 35)*maxWidth), (int)((_lastMvPos[_lastMovePos][1] + 35)*maxHeight));
				}
				else
					g.drawString(tokens[0],(int)((_lastMvPos[_lastMovePos][0] + 20)*maxWidth), (int)((_lastMvPos[_lastMovePos][1] + 25)*maxHeight));
				
			}
			// Mouse-over images are drawn after the normal buttons at the same spots, so they
			// cover them. They show only while no game is running.
			if (mouseoverVPOption == 104 && _isPlayer == 1 && !isGameOn && isPvtTable==0)
				joinMove_mo.paintIcon(c, g, (int) (10 * maxWidth), (int) (260 * maxHeight));
			if (mouseoverVPOption == 108 && _isPlayer == 1 && !isGameOn)
				backLobbyMove_mo.paintIcon(c, g, (int) (10 * maxWidth), (int) (300 * maxHeight));

			if (flagChipsUpdate)
				imgRefChips.paintIcon(c, g, (int) (10 * maxWidth),(int) (485 * maxHeight));

			if (enableBots || (isCardsShown >= 1))
			{
				if (imgDiscardedCard != null)
				{
					imgDiscardedCard.paintIcon(c, g, (int) (504 * maxWidth),(int) (191 * maxHeight));
					// The joker marker is drawn when the discarded card number matches any entry
					// of rummyJokers.
					for (int k = 0; (rummyJokers!=null) && (k < rummyJokers.length); k++)
					{
						if (discardCardNo == rummyJokers[k])
						{
							imgJokerIcon.paintIcon(c, g, (int) (509 * maxWidth),(int) (239 * maxHeight));
							break;
						}
					}
				}

				if (imgRummyJokerCard != null)
					imgRummyJokerCard.paintIcon(c, g, (int) (352 * maxWidth),(int) (200 * maxHeight));
			}
			// While the result window shows, multi-select is turned off and dispBoxes is set. This
			// stops player names being drawn on later frames.
			if (_winnerPos >= 0)
			{
				resultWindow.paintIcon(c, g, (int) (112 * maxWidth), (int) (91 * maxHeight));
				isMultiSelect = false;
				dispBoxes = true;
				g.setColor(Color.YELLOW);

				// Winning cards are laid out only after the game has ended.
				if (!isGameOn)
				{
					for (int j = 0; (arrImageWinner != null) && (j < arrImageWinner.size()); j++)
					{
						ImageIcon gameCards = arrImageWinner.get(j);
						if (gameCards != null)
							gameCards.paintIcon(c, g,
									(int) (_winnerCardsPos[j][0] * maxWidth),
									(int) (_winnerCardsPos[j][1] * maxHeight));
					}
				}

				String[] strPenalty3;
				if(strPenalty2!=null)
				{
					// Each penalty entry is backtick-separated. Fields 1 and 2 are drawn with a
					// 1-based rank, in rows 70 apart from y = 290 (290, 360, 430 …).
					int tempLocation = 290;
					for(int i=0; i < strPenalty2.length; i++)
					{
						strPenalty3 = strPenalty2[i].split("\\`");
						g.drawString(i+1+"", (int) (130 * maxWidth),
								(int) (tempLocation * maxHeight));
						g.drawString(strPenalty3[1]+"", (int) (260 * maxWidth),
								(int) (tempLocation * maxHeight));
						g.drawString(strPenalty3[2]+"", (int) (679 * maxWidth),
								(int) (tempLocation * maxHeight));
						tempLocation += 70;
					}
				}

			if (_winnerPos != -1)
			{
				isWinnerImgDone = false;
				
				// Each of the 40 result images stays for 26 frames, since the counter must exceed
				// 25. That is 1040 frames, about 52 s or more, before initGame() resets the table.
				// Winner and loser use the same timing.
				if (_winnerPos == _pos)
				{
					winnerImg[winnerImgIndex].paintIcon(c, g, (int) (900 * maxWidth),
							(int) (295 * maxHeight));
					counterImgIndex++;
					if (counterImgIndex > 25)
					{
						winnerImgIndex++;
						if (winnerImgIndex >= 40)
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
					gameOverImg.paintIcon(c, g, (int) (900 * maxWidth),
							(int) (295 * maxHeight));
					counterImgIndex++;
					if (counterImgIndex > 25)
					{
						winnerImgIndex++;
						if (winnerImgIndex >= 40)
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
			else if ((_pos != -1) && (_pos < 2))
			{
				// The seat highlight blinks on a 40-frame cycle: shown for frames 0 to 24, hidden
				// for 25 to 39.
				if (counterRollOver < 25)
				{
					highlighter.paintIcon(c, g, (int) ((_timerPos[_pos][0] + 40)* maxWidth), (int) (_timerPos[_pos][1] * maxHeight));
				}

				counterRollOver++;
				if (counterRollOver >= 40)
					counterRollOver = 0;
			}
			g.setColor(Color.WHITE);
			g.setFont(new Font("Arial", Font.BOLD, (owner.clientRoom.screenSize.width > 1023) ? 18 : 14));
			g.drawString(players[0].getPlayerChips() + "", (int) (850 * maxWidth),(int) (41 * maxHeight));
			g.drawString(players[0].getPlayerName() + "", (int)(690 * maxWidth),(int) (41 * maxHeight));

			
			// While it is this player's turn and playChooseCardSound is 2, the discard prompt
			// replays at most once every 7 s.
			if(playChooseCardSound > 0 && _pos==_nextMovePos)
			{
				long t1 = System.currentTimeMillis() - playChooseCardSoundTime;
				if(t1 >= 7000 && playChooseCardSound == 2)
				{
					owner.tryPlayEffect(SoundManager.rummyplsdiscard);
					playChooseCardSoundTime = System.currentTimeMillis();
				}
			}
			}
			else
			{
				reqPvtTable.paintIcon(c, g, (int) (650 * maxWidth),(int) (100 * maxHeight));
				if(checkOutPvtTables)
					paintTables(g, _pvtTablesInfo);
				else
					paintTables(g, _tablesInfo);
				// The lobby list is refreshed every 25 s by running option 110 through
				// doSelectedAction.
				if ((System.currentTimeMillis() - _listEstTime) >= 25000)
				{
					_listEstTime = System.currentTimeMillis();
					selectedVPOption = 110;
					doSelectedAction();
				}
				
			}
			// These declaration messages are drawn outside the table-open branch, so they depend
			// only on the declare state.
			if ((_winnerPos < 0) &&(isValidDeclare) && (_pos!=_lastMovePos)&& (status==2))
			{
			g.setColor(Color.WHITE);
			g.drawString(_validDeclarePlayer+" has made a valid declaration.Please group your card and click Declare.",(int) (260 * maxWidth), (int) (300 * maxHeight));
			}
			else if ((_winnerPos < 0) &&(isValidDeclare) && (_pos==_lastMovePos))
			{
			g.setColor(Color.WHITE);
			g.drawString("Congratulations! You have made a valid declaration.Wait for others to Declare.",(int) (260 * maxWidth), (int) (300 * maxHeight));	
			}
			if(isMultiSelect)
			{
					g.drawString("Please select a group first",(int) (427 * maxWidth), (int) (358 * maxHeight));
			}

		try
		{
			Thread.currentThread().sleep(50);
		}
		catch (InterruptedException e)
		{
			e.printStackTrace();
		}

		owner.repaint();
	}

}
