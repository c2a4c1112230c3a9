package com.norbetro;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.util.ArrayList;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;

/*
 * Client model of the rummy table. The paint routine draws the table: tabs, buttons,
 * avatars, cards, tags, status marks, messages and result views.
 */
public class ClientRummyModel extends ClientCasinoModel {

	int status; // player status
	double maxWidth, maxHeight;
	protected int selectedVPOption = 0; // stores the new selection
	static boolean flagResponseAwaited = false;
	public double tot_amt_in_game = 0;
	private double[] plyrsWinningAmt = null;
	private String[] strPenalty2 = null;

	ImageIcon tableBG = Utils.getIcon("images/Rummy/tableBackground.png");
	ImageIcon dealerTag = Utils.getIcon("images/Rummy/dealer.png");
	ImageIcon rummyPlyrTag = Utils.getIcon("images/Rummy/rummyPlayer.png");
	static int counterNextGame = 8;
	ImageIcon imgChat = Utils.getIcon("images/Rummy/chat.png");
	ImageIcon leaveTable = Utils.getIcon("images/leave_table_u.jpg");
	ImageIcon imgJoin = Utils.getIcon("images/Rummy/join.png");
	ImageIcon imgRules = Utils.getIcon("images/Rummy/rules.png");
	ImageIcon imgLeave = Utils.getIcon("images/leaveRummy.png");
	ImageIcon imgHow2Play = Utils.getIcon("images/how2Play.png");
	ImageIcon imgHelp = Utils.getIcon("images/help.png");
	ImageIcon imgSetting = Utils.getIcon("images/setting.png");
	ImageIcon submit = Utils.getIcon("images/Rummy/bet2.png");
	ImageIcon regTab = Utils.getIcon("images/Rummy/regTab.png");
	ImageIcon regTabO = Utils.getIcon("images/Rummy/regTabO.png");
	ImageIcon pvtTab = Utils.getIcon("images/Rummy/pvtTab.png");
	ImageIcon pvtTabO = Utils.getIcon("images/Rummy/pvtTabO.png");
	ImageIcon imgActive = Utils.getIcon("images/active.jpg");
	ImageIcon imgRejoin = Utils.getIcon("images/rejoin.jpg");
	ImageIcon imgLeft = Utils.getIcon("images/left.jpg");
	ImageIcon imgSittingOut = Utils.getIcon("images/sitOut.jpg");
	int imgOrAnn = 0;
	ImageIcon waitImg = Utils.getIcon("images/Rummy/wait.png");
	ImageIcon infoImg = Utils.getIcon("images/Rummy/info.png");
	ImageIcon annImg = Utils.getIcon("images/Rummy/announce.png");
	
	// Play section
	ImageIcon imgBack = Utils.getIcon("images/Rummy/back.png");
	ImageIcon imgHist = Utils.getIcon("images/Rummy/history.png");
	ImageIcon imgSitOut = Utils.getIcon("images/Rummy/sitout.png");
	ImageIcon imgSitIn = Utils.getIcon("images/Rummy/sitin.png");
	ImageIcon imgSort = Utils.getIcon("images/Rummy/sort.png");
	ImageIcon imgDiscard = Utils.getIcon("images/Rummy/discard.png");
	ImageIcon imgDisNDeclare = Utils.getIcon("images/Rummy/declare.png");
	ImageIcon imgDeclare = Utils.getIcon("images/Rummy/declareNoDiscard.png");
	ImageIcon imgPack = Utils.getIcon("images/Rummy/pack.png");
	ImageIcon imgNewGroup = Utils.getIcon("images/Rummy/newGroup.png");
	ImageIcon imgGroup = Utils.getIcon("images/group.png");
	
	// in-game images
	ImageIcon blankPlayer = Utils.getIcon("images/blankAvatar.png");
	ImageIcon blankBox = Utils.getIcon("images/playerBox.png");
	ImageIcon imgHighlighter = Utils.getIcon("images/cardHighlight.png");
	ImageIcon gameOverImg = Utils.getIcon("images/Rummy/gameOver.png");
	ImageIcon box = Utils.getIcon("images/Rummy/box.png");
	ImageIcon imgBlankCard = Utils.getIcon("images/Rummy/cards/---.png");
	ImageIcon repp = Utils.getIcon("images/Rummy/repp.png");
	ImageIcon reportImg = Utils.getIcon("images/Rummy/report.png");
	ImageIcon imgLaunchBots = Utils.getIcon("images/Rummy/tourneyBotBtn.png");
	SelectCards selCard = null;

	// Result Images
	ImageIcon resultWindow = Utils.getIcon("images/Rummy/resultWindow.png");
	ImageIcon winnerTrophy = Utils.getIcon("images/winnerTrophy.png");
	
	boolean reportOn = false;
	
	boolean flagMailSent = false;
	int counterMailSent = 0;
	ImageIcon imgMailSent = Utils.getIcon("images/mailSent.png");
	
	ImageIcon imgChatString = Utils.getIcon("images/Rummy/chatMsgString.png");
	
	// private tables
	public TableInfo[] _pvtTablesInfo = null;
	boolean checkOutPvtTables = false;
	static boolean pvtInviteBkgrndOn = false;
	static boolean isChatOn = false;

	boolean isSitOut = false;
	boolean playerPressedSitOutIn = false;
	
	ArrayList<String> chatMessages = new ArrayList<String>();
	
	boolean showWanna = false;
	
	@Override
	public void paint(JComponent c, Graphics g) {
		Graphics2D g2d = (Graphics2D) g;
		g2d.addRenderingHints(new RenderingHints(
				RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON));

		if (!checkOutPvtTables) {
			regTabO.paintIcon(c, g, (int) (10.00 * maxWidth),
					(int) (100.00 * maxHeight));
			pvtTab.paintIcon(c, g, (int) (130.00 * maxWidth),
					(int) (100.00 * maxHeight));
		} else {
			regTab.paintIcon(c, g, (int) (10.00 * maxWidth),
					(int) (100.00 * maxHeight));
			pvtTabO.paintIcon(c, g, (int) (130.00 * maxWidth),
					(int) (100.00 * maxHeight));
		}

		leaveTable.paintIcon(c, g, (int) (705.00 * maxWidth),
				(int) (520.00 * maxHeight));

		if (_tableOpen) {

			tableBG.paintIcon(c, g, 0, 0);

			{ // Play Section
				imgChat.paintIcon(c, g, (int) (5.00 * maxWidth),
						(int) (540.00 * maxHeight));
				imgRules.paintIcon(c, g, (int) (30.00 * maxWidth),
						(int) (540.00 * maxHeight));
				imgHist.paintIcon(c, g, (int) (55.00 * maxWidth),
						(int) (540.00 * maxHeight));
				imgSetting.paintIcon(c, g, (int) (895.00 * maxWidth),
						(int) (5.00 * maxHeight));
				imgHow2Play.paintIcon(c, g, (int) (920.00 * maxWidth),
						(int) (5.00 * maxHeight));
				imgHelp.paintIcon(c, g, (int) (945.00 * maxWidth),
						(int) (5.00 * maxHeight));
				imgLeave.paintIcon(c, g, (int) (970.00 * maxWidth),
						(int) (5.00 * maxHeight));
			}// end
			
			if (pvtInviteBkgrndOn) {
				box.paintIcon(c, g, (int) (100.00 * maxWidth),
						(int) (50.00 * maxHeight));
				submit.paintIcon(c, g, (int) (370.00 * maxWidth),
						(int) (400.00 * maxHeight));

				// The amount box is shown only when five or fewer players are invited; it is never
				// hidden here, so once shown it stays visible.
				if (numInvitedPlayers <= 5)
					amtBox.setVisible(true);
				for (int i = 0; i < numInvitedPlayers; i++) {
					String name = (String) invitedPlayers.get(i);
					g.setFont(new Font("Arial", Font.BOLD,
							(ClientRoom.screenSize.width > 1023) ? 18 : 14));
					g.drawString(i + "", (int) (360.00 * maxWidth),
							(int) ((150 + i * 30) * maxHeight));
					g.drawString(name, (int) (380.00 * maxWidth),
							(int) ((150 + i * 30) * maxHeight));
				}
				// While the private-invite box is up, nothing else on the table is drawn this
				// frame. The early return also skips the sleep and the repaint request at the end
				// of paint.
				return;
			}

			g.setFont(new Font("Veranda", Font.PLAIN,
					(ClientRoom.screenSize.width > 1023) ? 12 : 9));
			g.setColor(Color.white);
			g.drawString(" RUMMY 13 " + " | ", (int) (330.00 * maxWidth),
					(int) (13 * maxHeight));
			g.drawString("Table ID : "+(_gid)+" | ",
					(int) (400.00 * maxWidth), (int) (13 * maxHeight));
			g.drawString("Hand ID : "+(_grid)+" | ",
					(int) (470.00 * maxWidth), (int) (13 * maxHeight));

			g.drawString("Table No : "+_tid,
					(int) (545.00 * maxWidth), (int) (13 * maxHeight));

			if (_isPlayer == 1) {
				imgBack.paintIcon(c, g, (int) (80.00 * maxWidth),
						(int) (540.00 * maxHeight));
			}
			
			if (toLaunchBots && enableBots) {
				imgLaunchBots.paintIcon(c, g, (int) (10.00 * maxWidth),
						(int) (410.00 * maxHeight));
			}
			

			g.setColor(Color.white);

			// BLANK AVATARS
			for (int i = 0; i < 6; i++) {
				if (avatars != null && avatars[i] != null) {
					blankPlayer.paintIcon(c, g,
							(int) (_blankAvatarPos[getDispPos(i)][0]* maxWidth),
							(int) (_blankAvatarPos[getDispPos(i)][1]* maxHeight));

						if (posUsed[i] > 0) {

							avatars[i].paintIcon(c, g,
									(int) (_avtarPos[getDispPos(i)][0] * maxWidth),
									(int) (_avtarPos[getDispPos(i)][1] * maxHeight));
						} else if (_pos == -1)
							imgJoin.paintIcon(c, g, (int) ((_avtarPos[i][0] - 3) * maxWidth),
									(int) ((_avtarPos[i][1] + 20) * maxHeight));

						if (isCardsShown == 2 && posUsed[i] == 2
								&& _nextMovePos != -1 && i != _pos) {
							closedCards[getDispPos(i)]
									.paintIcon(
											c,
											g,
											(int) ((_closedCardsPos[getDispPos(i)][0]) * maxWidth),
											(int) ((_closedCardsPos[getDispPos(i)][1]) * maxHeight));
						}
					}
				}
				
				if (!isValidDeclare) {
					paintTimer(c, g);
				} else if (isValidDeclare && _nextMovePos == 111) {
					paintDeclareTimer(c, g, _validDeclarePlyrId);
				}

				for (int i = 0; i < 6; i++) {
					if (avatars != null && avatars[i] != null) {
						blankBox.paintIcon(c, g,
								(int) ((_blankAvatarPos[i][0] + 2) * maxWidth),
								(int) ((_blankAvatarPos[i][1] + 72) * maxHeight));
				}
			}

				// status bits: 2 active, 8 or 256 left, 64 sitting out, 1024 rejoined
				if(playerStatusVal!=null && !playerStatusVal.isEmpty()){
					for(int i=0;i<6;i++){
						if(playerStatusVal.containsKey(i)){
							if((playerStatusVal.get(i) & 2) == 2){
								imgActive.paintIcon(c, g,(int)(_playerStatus[getDispPos(i)][0]*maxWidth),(int)(_playerStatus[getDispPos(i)][1]*maxHeight));
							}
							if((playerStatusVal.get(i) & 8) == 8 || (playerStatusVal.get(i) & 0x100) == 256){
								imgLeft.paintIcon(c, g,(int)(_playerStatus[getDispPos(i)][0]*maxWidth),(int)(_playerStatus[getDispPos(i)][1]*maxHeight));
							}
							if((playerStatusVal.get(i) & 0x40) == 64){
								imgSittingOut.paintIcon(c, g,(int)(_playerStatus[getDispPos(i)][0]*maxWidth),(int)(_playerStatus[getDispPos(i)][1]*maxHeight));
							}
							 if((playerStatusVal.get(i) & 0x400) == 1024){
									imgRejoin.paintIcon(c, g,(int)(_playerStatus[getDispPos(i)][0]*maxWidth),(int)(_playerStatus[getDispPos(i)][1]*maxHeight));
								}
						}
					}
				}
				
				// sit out button
				if (!isSitOut && playerActiveOnTable > 0 && !reportOn && !playerPressedSitOutIn) 
					imgSitOut.paintIcon(c, g, (int) (860.00 * maxWidth),
								(int) (540.00 * maxHeight));
				// The Sit In button needs both the local sit-out flag and the sit-out bit (64) in
				// status. Either one alone shows neither button for that state.
				if (isSitOut && (status & 0x40) == 64 && !reportOn && !playerPressedSitOutIn)
					imgSitIn.paintIcon(c, g, (int) (860.00 * maxWidth),
								(int) (540.00 * maxHeight));

				if (isGameOn && playerActiveOnTable == 1 && !flagResponseAwaited) {

					// Pack is offered only on the player's own turn, holding 13 cards, with no
					// winner and no valid declaration pending.
					if(_winnerPos<0 && !isValidDeclare && _pos==_nextMovePos && is13Cards)
					imgPack.paintIcon(c, g, (int) (660.00 * maxWidth),
							(int) (540.00 * maxHeight));

					if(playerActiveOnTable==1)
					if ((is14Cards && clickedNo == 1)|| (is14Cards && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition
									.size() == 1)) {

						// After another player's valid declaration, Discard and Declare remain
						// available only to players who have not yet committed their declaration.
						// The player who declared (_lastMovePos) does not get them.
						if((!isValidDeclare || ((_winnerPos<0 && isValidDeclare && _pos != _lastMovePos) && !isCommiteDeclare))){
						imgDiscard.paintIcon(c, g, (int) (780.00 * maxWidth),
								(int) (540.00 * maxHeight));

						imgDisNDeclare.paintIcon(c, g, (int) (820.00 * maxWidth),
								(int) (540.00 * maxHeight));
						}
					} else {
						if((_winnerPos<0 && isValidDeclare && _pos != _lastMovePos) && !isCommiteDeclare)
						imgDeclare.paintIcon(c, g, (int) (820.00 * maxWidth),
								(int) (540.00 * maxHeight));
					}

					if (!isSorted && isCardsShown >= 2) {
						imgSort.paintIcon(c, g, (int) (620.00 * maxWidth),
								(int) (540.00 * maxHeight));
					}
					if (isMultiSelect && arrMultiSelectedCardPosition != null && clickedNo == 0) {

						for (int i = 0; i < arrMultiSelectedCardPosition.size(); i++) {
							int pos = Integer
									.parseInt(arrMultiSelectedCardPosition.get(
											i).toString());
							imgHighlighter.paintIcon(
									c,
									g,
									(int) ((_gameCardsPos[pos][0] + 2) * maxWidth),
									(int) ((_gameCardsPos[pos][1] - 35) * maxHeight));
						}
						if (!groupsFull
								&& arrMultiSelectedCardPosition.size() > 1)
							imgGroup.paintIcon(c, g, (int) (740.00 * maxWidth),
									(int) (540.00 * maxHeight));
					} else if (clickedNo == 1
							&& tempClickedCardPosition != arrImage.size()) {
						imgHighlighter.paintIcon(
								c,
								g,
								(int) ((_gameCardsPos[tempClickedCardPosition][0] + 2) * maxWidth),
								(int) ((_gameCardsPos[tempClickedCardPosition][1] - 35) * maxHeight));
					}
					if ((!groupsFull && isSorted && !isMultiSelect && isCardsShown == 2) && 
						(!isValidDeclare ||  ((_winnerPos<0 && isValidDeclare && _pos != _lastMovePos) && !isCommiteDeclare))){
							imgNewGroup.paintIcon(c, g, (int) (700.00 * maxWidth),
									(int) (540.00 * maxHeight));
						}
					}

				if (isChatOn) {
					imgChatString.paintIcon(c, g, (int)(0.00*maxWidth), (int)(420.00*maxHeight));
					g.setColor(Color.WHITE);
					g.setFont(new Font("ITALIC",Font.PLAIN,(ClientRoom.screenSize.width > 1023) ? 12 : 11));
					if(chatMessages.size()>0)
					{
					// Chat lines are bottom-aligned into six slots: with 2 messages, displayIndex
					// starts at 4, so they go into slots 4 and 5. More than six messages give a
					// negative start index and draw above the first slot.
					int displayIndex = (6 - chatMessages.size());
					for(int chatIndex = 0;chatIndex < chatMessages.size();)
					{
							if(chatMessages.get(chatIndex)!=null){
								g.setFont(new Font("ITALIC",Font.PLAIN,(ClientRoom.screenSize.width > 1023) ? 12 : 11));
								// Only displayIndex*10 is scaled by maxHeight; the 710 base is not
								// scaled, so the vertical position depends on the screen scale
								// differently from the other items.
								g.drawString(""+chatMessages.get(chatIndex), (int)(12.00*maxWidth), (int)(710+displayIndex*10*maxHeight));
							}
							chatIndex++;
							displayIndex++;
					}
					}
					Font font = new Font("Italic", Font.PLAIN, 15);
					chatMsgBox.setFont(font);			
					chatMsgBox.setForeground(Color.WHITE);
					chatMsgBox.setBackground(Color.BLACK);
					chatMsgBox.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, Color.GRAY));
					chatMsgBox.setBounds((int)(10.00*maxWidth), (int)(513.00*maxHeight), (int)(165.00*maxWidth), (int)(15.00*maxHeight));
					chatMsgBox.setCaretColor(Color.WHITE);
				}

				if (arrImage.size() <= 0 && arrFixDealerCards != null
						&& isPositionAnimationShown == 1
						&& arrPositionUsed.size() > 0) {

					int val1 = 245;
					int val2 = 110;

					if (indexCardDisplayPosition > -1 && indexCardDisplayPosition < arrPositionUsed.size()) {

						int index = arrPositionUsed
								.get(indexCardDisplayPosition);
						imgAnimation[getDispPos(index)][indexXPosition]
								.paintIcon(c, g, (int) (val1 * maxWidth),
										(int) (val2 * maxHeight));
					}

					// The position animation shows 5 frames (indexXPosition 0..4) per seated
					// position, then moves to the next entry of arrPositionUsed. After the last
					// one, isPositionAnimationShown becomes 2, which switches to drawing the fixed
					// dealer cards.
					indexXPosition++;

					if (indexXPosition >= 5) {
						indexCardDisplayPosition++;
						indexXPosition = 0;

						if (indexCardDisplayPosition >= arrPositionUsed.size()) {
							isPositionAnimationShown = 2;
							indexCardDisplayPosition = -1;
						}
					}
				}

				if (arrImage.size() <= 0 && isPositionAnimationShown == 2) {

					for (int i = 0; i < 6; i++) {
						ImageIcon fixDealer = arrFixDealerCards[i];

						if (fixDealer != null) {
							fixDealer
									.paintIcon(
											c,
											g,
											(int) (_closedCardsPos[getDispPos(i)][0] * maxWidth),
											(int) ((_closedCardsPos[getDispPos(i)][1] + 10) * maxHeight));
						}
					}

					showTag = true;
					// Setting indexCardDisplay to 14 marks dealing as finished, so the
					// card-dealing animation below does not run while the fixed dealer cards are
					// shown.
					indexCardDisplay = 14;
				}

				// Card Animation
				if (isCardsShown == 1) {

					if (indexCardDisplay <= 13 && arrImage.size() > 0) {

						int val1 = 245;
						int val2 = 110;

						if (arrDealingOrder != null && !arrDealingOrder.isEmpty()) {

							for (int a = 0; a < arrDealingOrder.size(); a++) {

								int i = arrDealingOrder.get(a);
								imgAnimation[getDispPos(i)][getDispPos(indexX)].paintIcon(c, g,
												(int) (val1 * maxWidth),(int) (val2 * maxHeight));
							}
						}

						indexX++;

						// Each dealt card takes 9 animation frames, and each completed card plays
						// the deal sound. When indexCardDisplay reaches 14, all 13 cards are
						// dealt, and isCardsShown moves to 2 so the static hand is drawn instead.
						if (indexX >= 9) {
							indexX = 0;

							if (indexCardDisplay <= 13) {
								owner.tryPlayEffect(SoundManager.PIG);
								indexCardDisplay++;

								if (indexCardDisplay == 14) {
									isCardsShown = 2;
									showTag = true;
								}
							}
						}

						// Paint the animation cards
						for (int i = 0; i < indexCardDisplay - 1; i++) {
							ImageIcon gameCards = arrImage.get(i);

							if (gameCards != null) {

								gameCards.paintIcon(c, g,
										(int) (_gameCardsPos[i][0] * maxWidth),
										(int) (_gameCardsPos[i][1] * maxHeight));
							}
						}
					}

				} else if (isCardsShown == 2 && playerActiveOnTable == 1 &&
						arrImage != null && !arrImage.isEmpty() && arrImage.size() > 0) {

					int counter = 0;
					ArrayList arrCardName = getCardNameFromImageIconList(arrImage);

					// group marks: 0 or 1 invalid, 2 tunnela, 3 pure sequence, 4 impure sequence, 5 set, 6 jokers
					for (int i = 0; i < arrImage.size(); i++) {
						ImageIcon gameCards = arrImage.get(i);

						if (gameCards != null) {
							gameCards.paintIcon(c, g, (int) (_gameCardsPos[i][0] * maxWidth),
													  (int) (_gameCardsPos[i][1] * maxHeight));
							if(arrJokerCardPosition != null && arrJokerCardPosition.contains(i))
							{
								imgJokerIcon.paintIcon(c, g,
										(int) (_gameCardsPos[i][0] * maxWidth),
										(int) ((_gameCardsPos[i][1]+33) * maxHeight));
							}
							// The first card always carries the mark for the first group. After
							// that, each "--" card name is a group separator and advances counter,
							// so separator k shows the mark in arrValidInvalid[k]. Marks are drawn
							// only when the array holds more than one entry.
							if (i == 0) {

								if (arrValidInvalid != null
										&& arrValidInvalid.length > 1) {
									int tempVal = arrValidInvalid[0];
									if (tempVal == 0
											|| tempVal == 1) {
										imgInValid.paintIcon(c, g,
												(int) ((_gameCardsPos[i][0] + 10) * maxWidth),
												(int) ((_gameCardsPos[i][1] + 60) * maxHeight));
									} else if (tempVal == 2) {
										imgTunnela
												.paintIcon(
														c,
														g,
														(int) ((_gameCardsPos[i][0] + 10) * maxWidth),
														(int) ((_gameCardsPos[i][1] + 60) * maxHeight));
									} else if (tempVal == 3) {
										imgPureSeq
												.paintIcon(
														c,
														g,
														(int) ((_gameCardsPos[i][0] + 10) * maxWidth),
														(int) ((_gameCardsPos[i][1] + 60) * maxHeight));
									} else if (tempVal == 4) {
										imgImpureSeq
												.paintIcon(
														c,
														g,
														(int) ((_gameCardsPos[i][0] + 10) * maxWidth),
														(int) ((_gameCardsPos[i][1] + 60) * maxHeight));
									} else if (tempVal == 5) {
										imgSet.paintIcon(
												c,
												g,
												(int) ((_gameCardsPos[i][0] + 10) * maxWidth),
												(int) ((_gameCardsPos[i][1] + 60) * maxHeight));
									} else if (tempVal == 6) {
										imgJokers.paintIcon(
												c,
												g,
												(int) ((_gameCardsPos[i][0] + 10) * maxWidth),
												(int) ((_gameCardsPos[i][1] + 60) * maxHeight));
									}
								}
							} else {
								if ((arrCardName != null && arrCardName.size() > 0)
										&& (arrCardName.get(i).toString().equals("--"))
										&& (arrValidInvalid != null && arrValidInvalid.length > 1)) {

									counter++;

									// Separators beyond the length of arrValidInvalid get no mark,
									// so a hand with more groups than reported results is drawn
									// without the extra marks.
									if (counter < arrValidInvalid.length) {
										int tempVal = arrValidInvalid[counter];

										if (tempVal == 0
												|| tempVal == 1) {
											imgInValid
													.paintIcon(
															c,
															g,
															(int) ((_gameCardsPos[i][0] + 20) * maxWidth),
															(int) ((_gameCardsPos[i][1] + 60) * maxHeight));
										} else if (tempVal == 2) {
											imgTunnela
													.paintIcon(
															c,
															g,
															(int) ((_gameCardsPos[i][0] + 20) * maxWidth),
															(int) ((_gameCardsPos[i][1] + 60) * maxHeight));
										} else if (tempVal == 3) {
											imgPureSeq
													.paintIcon(
															c,
															g,
															(int) ((_gameCardsPos[i][0] + 20) * maxWidth),
															(int) ((_gameCardsPos[i][1] + 60) * maxHeight));
										} else if (tempVal == 4) {
											imgImpureSeq
													.paintIcon(
															c,
															g,
															(int) ((_gameCardsPos[i][0] + 20) * maxWidth),
															(int) ((_gameCardsPos[i][1] + 60) * maxHeight));
										} else if (tempVal == 5) {
											imgSet.paintIcon(
													c,
													g,
													(int) ((_gameCardsPos[i][0] + 20) * maxWidth),
													(int) ((_gameCardsPos[i][1] + 60) * maxHeight));
										} else if (tempVal == 6) {
											imgJokers.paintIcon(
													c,
													g,
													(int) ((_gameCardsPos[i][0] + 20) * maxWidth),
													(int) ((_gameCardsPos[i][1] + 60) * maxHeight));
										}
									}
								}

						}
					}
				}
				showTag=true;
				}
			

				if (showTag) {

					if (_dealerPos != -1) {
						dealerTag.paintIcon(
								c,
								g,
								(int) (_tagPos[getDispPos(_dealerPos)][0]* maxWidth),
								(int) (_tagPos[getDispPos(_dealerPos)][1]* maxHeight));
					}

					if (_rummyPlyrPos != -1) {
						rummyPlyrTag.paintIcon(
								c,
								g,
								(int) (_tagPos[getDispPos(_rummyPlyrPos)][0]* maxWidth),
								(int) (_tagPos[getDispPos(_rummyPlyrPos)][1]* maxHeight));
					}
				}

				g.setColor(Color.white);
				String[] playerDets = (String[]) null;
				if (_playerCount > 0) {
					for (int j = 0; j < _playerCount; j++) {

						g.setFont(new Font("Verdana", Font.BOLD,(ClientRoom.screenSize.width > 1023) ? 10 : 9));
						
						// Each player detail entry is in the form "pos:name". The seat is parsed
						// from the first field, so a non-numeric field throws
						// NumberFormatException during paint.
						playerDets = _playerDetails[j].split("\\:");

						int pos = Integer.parseInt(playerDets[0]);

						g.setColor(Color.WHITE);
						g.drawString(playerDets[1],
								(int) ((_blankAvatarPos[getDispPos(pos)][0] + 25) * maxWidth),
								(int) ((_blankAvatarPos[getDispPos(pos)][1] + 80) * maxHeight));
					}
				}
				
				
				if (!isGameOn && _playerCount <= 1)
					waitImg.paintIcon(c, g, (int) (320.00 * maxWidth),
							(int) (290.00 * maxHeight));

				if (reportOn)
					reportImg.paintIcon(c, g, (int) (840.00 * maxWidth),
							(int) (430.00 * maxHeight));
				else
					repp.paintIcon(c, g, (int) (900.00 * maxWidth),
							(int) (540.00 * maxHeight));

				if (flagMailSent) {
					imgMailSent.paintIcon(c, g, (int) (915.00 * maxWidth),
							(int) (480.00 * maxHeight));
					counterMailSent++;
					// The mail-sent notice stays up for 30 frames, about 1.5 seconds at the 50 ms
					// frame delay.
					if (counterMailSent >= 30) {
						flagMailSent = false;
						counterMailSent = 0;
					}
				}

				// Once an hour has passed since the last move was sent, the client leaves the
				// table. The time is cleared first so that tryExit is requested only once.
				if (_lastMoveSentTime != -1
						&& (System.currentTimeMillis() - _lastMoveSentTime) >= 60 * 60 * 1000) {
					_lastMoveSentTime = -1;
					owner.tryExit();
				}

				// When a new card back has been picked, it is loaded and scaled once to 50x60 in
				// scaled units. The selection window is then closed, and the flag is cleared so
				// this happens only once.
				if (selCard != null && RummyRoomSkin.cardSet) {
					imgBlankCard = Utils.getIcon("images/Cards/"
							+ RummyRoomSkin.cardName + ".png");

					imgBlankCard.setImage(imgBlankCard.getImage().getScaledInstance(
									(int)(50*maxWidth),(int) (60 * maxHeight), Image.SCALE_SMOOTH));
					RummyRoomSkin.cardSet = false;
					selCard.dispose();
					selCard = null;
				}
				
				imgBlankCard.paintIcon(c, g, (int) (450.00 * maxWidth),
						(int) (205.00 * maxHeight));

				g.setColor(Color.WHITE);
				g.setFont(new Font("Verdana", Font.BOLD,(ClientRoom.screenSize.width > 1024) ? 15 : 12));
				g.drawString("DECK OPTIONS", (int) (435 * maxWidth),
						(int) (275 * maxHeight));

				if(_lastMovePos!=-1){
					g.setFont(new Font("Verdana", Font.PLAIN,(ClientRoom.screenSize.width > 1023) ? 10 : 9));
					g.setColor(Color.WHITE);
					// The last-move text is split on an apostrophe: the first part goes under the
					// avatar and the second part 45 units to its right.
					String[] tokens = _lastMoveStr.split("\\'");
					if(tokens.length>1){
					g.drawString(tokens[0],
							(int) ((_blankAvatarPos[getDispPos(_lastMovePos)][0] + 5) * maxWidth),
							(int) ((_blankAvatarPos[getDispPos(_lastMovePos)][1] + 100) * maxHeight));
					g.drawString(tokens[1],
							(int) ((_blankAvatarPos[getDispPos(_lastMovePos)][0] + 50) * maxWidth),
							(int) ((_blankAvatarPos[getDispPos(_lastMovePos)][1] + 100) * maxHeight));
					}else{
						g.drawString(tokens[0],
								(int) ((_blankAvatarPos[getDispPos(_lastMovePos)][0] + 5) * maxWidth),
								(int) ((_blankAvatarPos[getDispPos(_lastMovePos)][1] + 100) * maxHeight));
					}
				}

				if (flagChipsUpdate) {
					imgRefChips.paintIcon(c, g, (int) (10.00 * maxWidth),
							(int) (485.00 * maxHeight));
				}

				if (enableBots || isCardsShown >= 1) {

					if (imgDiscardedCard != null) {
						imgDiscardedCard.paintIcon(c, g, (int) (550.00 * maxWidth),
								(int) (205.00 * maxHeight));
						
							// The joker icon is placed on the discard when its card number matches
							// any rummy joker; the loop stops at the first match.
							for(int k=0;rummyJokers != null && k<rummyJokers.length;k++)
								if(discardCardNo == rummyJokers[k])
								{
									imgJokerIcon.paintIcon(c, g, (int) (550.00 * maxWidth),
															     (int) (248.00 * maxHeight));
									break;
								}
						
					} else if (_validDeclarePlyrId != -1)
						imgBlankCard.paintIcon(c, g, (int) (550.00 * maxWidth),
								(int) (205.00 * maxHeight));
					
					if (imgRummyJokerCard != null) {
						imgRummyJokerCard.paintIcon(c, g, (int) (410.00 * maxWidth),
								(int) (220.00 * maxHeight));
					}
				}

				
				if (_winnerPos >= 0) {

					resultWindow.paintIcon(c, g, (int) (325 * maxWidth),(int) (90 * maxHeight));
					
					isMultiSelect = false;
					
					g.setColor(Color.WHITE);
					g.setFont(new Font("Verdana", Font.BOLD,(ClientRoom.screenSize.width > 1024) ? 13 : 10));

					if(strPenalty2!=null){
						
					    int tempLocation = 170;
					    int temp = 145;
						for(int i=0; i<strPenalty2.length;i++){
							
					    // Each penalty row is split on a backquote; fields 1 and 2 are drawn. Rows
					    // are 35 units apart, starting at 170.
					    String[] strPenalty3 = strPenalty2[i].split("\\`");
					    
					    g.drawString(strPenalty3[1]+"", (int)(345*maxWidth), (int)(tempLocation*maxHeight));
						g.drawString(strPenalty3[2]+"", (int)(550*maxWidth), (int)(tempLocation*maxHeight));
						tempLocation = tempLocation+35;
						}
						
						int tempLocation1 = 170;	
						for(int l=0; l<plyrsWinningAmt.length; l++){
							// The value 0.99 is skipped: that row gets no amount and does not move
							// the row position.
							if(plyrsWinningAmt[l]!=0.99){
							g.drawString(plyrsWinningAmt[l]+"", (int)(635*maxWidth), (int)(tempLocation1*maxHeight));
							
							// The trophy's y only moves down for non-winning rows, so the trophy
							// is drawn at the row of the first winner.
							if(plyrsWinningAmt[l]>0 || l==_winnerPos){
							winnerTrophy.paintIcon(c, g, (int)(440*maxWidth), (int)(temp*maxHeight));	
							}else{
								temp = temp+35;
							}
							
							tempLocation1 = tempLocation1+35;
							}
						}
					}
					
					if (_winnerPos != -1) {

						isWinnerImgDone = false;
						if (_winnerPos == _pos) {
							winnerImg[winnerImgIndex].paintIcon(c, g, (int)(900*maxWidth), (int) (345 * maxHeight));
							counterImgIndex++;
							// Each result frame is held for 26 paints. After 40 frames, roughly 52
							// seconds, the game is reset through initGame.
							if (counterImgIndex > 25) {
								winnerImgIndex++;
								if (winnerImgIndex >= 40) {
									isWinnerImgDone = true;
									winnerImgIndex = 0;
									initGame();
								}
								counterImgIndex = 0;
							}

						} else {
							gameOverImg.paintIcon(c, g,(int) (900 * maxWidth),
									(int) (345 * maxHeight));
							counterImgIndex++;
							if (counterImgIndex > 25) {
								winnerImgIndex++;
								if (winnerImgIndex >= 40) {
									isWinnerImgDone = true;
									winnerImgIndex = 0;
									initGame();
								}
								counterImgIndex = 0;
							}
						}
					}
				}
				
				if(showWanna && _pos!=-1){
					imgWanna.paintIcon(c, g, (int)(405*maxWidth), (int)(360*maxHeight));
					g.setFont(new Font("Verdana", Font.BOLD, (ClientRoom.screenSize.width > 1023) ? 14 : 11));
					g.setColor(Color.WHITE);
					g.drawString(counterWanna+"", (int)(540*maxWidth),(int)(405*maxHeight));
				}
				
				g.setFont(new Font("Verdana", Font.BOLD,(ClientRoom.screenSize.width >= 1600) ? 9 : 7));
				
				if(imgOrAnn==0){
				infoImg.paintIcon(c, g, (int)(235*maxWidth), (int)(450*maxHeight));
				g.drawString("13 cards Rummy Game. Every hand, dealer changes.",(int)(240*maxWidth),(int)(485*maxHeight));
				g.drawString("1 Joker per deck. If 2 players are there, one deck is used.",(int)(240*maxWidth),(int)(500*maxHeight));
				g.drawString("If 3 or 4 players are there, two decks else three decks used.",(int)(240*maxWidth),(int)(515*maxHeight));
				g.drawString("Drops allowed. First drop 20 points. Mid drop 40 points.",(int)(240*maxWidth),(int)(530*maxHeight));
				// _tid is used directly as an index into _tablesInfo.
				g.drawString("Points to chips conversion rate is "+_tablesInfo[_tid].getPoints(),(int)(240*maxWidth),(int)(545*maxHeight));
				}else if(imgOrAnn==1){
					
					annImg.paintIcon(c, g, (int)(235*maxWidth), (int)(450*maxHeight));
					
					if(playerActiveOnTable<1) {
						g.drawString("Please click on JOIN to sit on table.", (int)(240*maxWidth),(int)(485*maxHeight));
						
						if(isGameOn){
							
							g.drawString("Game in Progress.", (int)(240*maxWidth),(int)(500*maxHeight));
							g.drawString("If you join, you will be dealt cards in next game.", (int)(240*maxWidth),(int)(515*maxHeight));
							g.drawString("Or you can join a new table to play.", (int)(240*maxWidth),(int)(530*maxHeight));
						}
					}else{
						if(_playerCount>=2){  
							if(isGameOn){
								g.drawString("Game in Progress.", (int)(240*maxWidth),(int)(500*maxHeight));
							}else if(counterNextGame > 0)
									g.drawString("New game starts in "+counterNextGame+" seconds.", (int)(240*maxWidth),(int)(485*maxHeight));
							else
								g.drawString("New game starts now.", (int)(240*maxWidth),(int)(485*maxHeight));
						}else{
							g.drawString("Please wait", (int)(240*maxWidth),(int)(500*maxHeight));	
						}
					}
				
				}
				
				g.setColor(Color.WHITE);
				g.setFont(new Font("Arial", Font.PLAIN, (ClientRoom.screenSize.width >1023) ? 11 : 9));
				g.drawString(players[0].getPlayerName()+"",(int) (32 * maxWidth), (int) (15 * maxHeight));
				g.drawString(tot_amt_in_game+"",(int) (113 * maxWidth), (int) (15 * maxHeight));
	
				if ((playChooseCardSound > 0)&& (_pos == _nextMovePos) && is14Cards && (playerActiveOnTable>0)) {

					long t1 = System.currentTimeMillis() - playChooseCardSoundTime;

					if (t1 >= 7000 && playChooseCardSound == 2) {
						owner.tryPlayEffect(SoundManager.rummyplsdiscard);
						playChooseCardSoundTime = System.currentTimeMillis();
					}
				}
		} else {
			if (checkOutPvtTables)
				paintTables(g, _pvtTablesInfo);
			else
				paintTables(g, _tablesInfo);

			// In the lobby, the list refresh is throttled to once every 2000 ms; option 110 is
			// dispatched through doSelectedAction, and _listEstTime is reset first so the next
			// refresh waits the full interval.
			if ((System.currentTimeMillis() - _listEstTime) >= 2000) {
				_listEstTime = System.currentTimeMillis();
				selectedVPOption = 110;
				doSelectedAction();
			}
		}

		g.setFont(new Font("Arial", Font.PLAIN, (ClientRoom.screenSize.width >1023) ? 15 : 12));
		
		// The prompt to meld and declare appears only to players with status 2 who are not the one
		// who declared.
		if(_winnerPos<0 && isValidDeclare && _pos!=_lastMovePos && status == 2){
		g.setColor(Color.WHITE);
		g.drawString(_validDeclarePlayer+" has made a valid declaration.Please meld and click Declare.",(int) (320 * maxWidth), (int) (300 * maxHeight));
		}else if(_winnerPos<0 && isValidDeclare && _pos==_lastMovePos){
			g.setColor(Color.WHITE);
			g.drawString("Congratulations! You have made a valid declaration.Wait for others to Declare.",(int) (320 * maxWidth), (int) (300 * maxHeight));
		}
		
		if(isMultiSelect){
			g.drawString("Please select a group first",(int) (400 * maxWidth), (int) (320 * maxHeight));
			}
		

		 // The paint loop drives itself: after a 50 ms sleep it requests another repaint, so every
		 // per-frame counter below (animation steps, mail-sent timer, winner frames) advances once
		 // per frame, roughly 20 times a second. The sleep runs on the thread that called paint.
		 try {
		
		 Thread.currentThread();
		 Thread.sleep(50);
		
		 } catch (InterruptedException e) {
		 e.printStackTrace();
		 }

		owner.repaint();
	}

}
