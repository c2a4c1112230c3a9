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
import java.util.Map;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;

/**
 * Client-side table model for a two-player Pool 201 table. paint draws either the lobby list of
 * tables or the open table, and drives its animations frame by frame.
 */
public class ClientPoolRummy201Model2 extends ClientCasinoModel {

	int status;
	double maxWidth, maxHeight;

	protected int selectedVPOption = 0;

	/**
	 * Static, so this state is shared by every instance of this model in the client.
	 */
	static boolean showRejoin = true;

	static int countValue = 0;

	public double tot_amt_in_game = 0;

	private String amountWon = null;

	private String plyrsWinningAmt[] = null;
	private String amountWonSize[] = null;

	/**
	 * Full move-timer length in ticks. The colour cut-offs of the timer ring are derived from it.
	 */
	private static int counterMovesVal = 30;

	ImageIcon tableBG = Utils.getIcon("images/PoolRummy201_2/tableBackground.png");
	ImageIcon dealerTag = Utils.getIcon("images/PoolRummy201_2/dealer.png");
	ImageIcon rummyPlyrTag = Utils.getIcon("images/PoolRummy201_2/rummyPlayer.png");

	ImageIcon leaveTable = Utils.getIcon("images/PoolRummy201_2/leaveTable.png");
	ImageIcon imgJoin = Utils.getIcon("images/PoolRummy201_2/join.png");
	ImageIcon imgBack = Utils.getIcon("images/PoolRummy201_2/back.png");
	ImageIcon imgHistory = Utils.getIcon("images/PoolRummy201_2/history.png");
	ImageIcon imgSort = Utils.getIcon("images/PoolRummy201_2/sort.png");
	ImageIcon imgPack = Utils.getIcon("images/PoolRummy201_2/pack.png");
	ImageIcon imgNew_group = Utils.getIcon("images/PoolRummy201_2/newGroup.png");
	ImageIcon imgClick_to_group = Utils.getIcon("images/PoolRummy201_2/group.png");
	ImageIcon imgRules = Utils.getIcon("images/PoolRummy201_2/rules.png");
	ImageIcon imgLeave = Utils.getIcon("images/leaveRummy.png");
	ImageIcon imgHow2Play = Utils.getIcon("images/PoolRummy201_2/how2Play.png");
	ImageIcon imgHelp = Utils.getIcon("images/PoolRummy201_2/help.png");
	ImageIcon imgSetting = Utils.getIcon("images/PoolRummy201_2/setting.png");
	ImageIcon imgChat = Utils.getIcon("images/PoolRummy201_2/chat.png");
	ImageIcon imgChatString = Utils.getIcon("images/PoolRummy201_2/chatMsgString.png");

	ImageIcon imgRejoin = Utils.getIcon("images/PoolRummy201_2/rejoin.png");

	ImageIcon reportImg = Utils.getIcon("images/PoolRummy201_2/report.png");
	ImageIcon report = Utils.getIcon("images/PoolRummy201_2/reportPrblm.png");

	boolean flagMailSent = false;
	int counterMailSent = 0;

	ImageIcon imgMailSent = Utils.getIcon("images/mailSent.png");

	int imgOrAnn = 0;

	boolean reportOn = false;

	/**
	 * Seconds shown before the next game or round. It is static, so it is shared by all instances.
	 */
	static int counterNextGame = 10;

	ImageIcon waitImg = Utils.getIcon("images/PoolRummy201_2/wait.png");
	ImageIcon infoImg = Utils.getIcon("images/PoolRummy201_2/info.png");
	ImageIcon annImg = Utils.getIcon("images/PoolRummy201_2/announce.png");

	ImageIcon blankPlayer = Utils.getIcon("images/PoolRummy201_2/blankAvatar.png");
	ImageIcon blankBox = Utils.getIcon("images/PoolRummy201_2/playerBox.png");
	ImageIcon gameOverImg = Utils.getIcon("images/PoolRummy201_2/gameOver.png");

	ImageIcon imgManualSplit = Utils.getIcon("images/PoolRummy201_2/manualSplit.png");
	ImageIcon imgAccept = Utils.getIcon("images/PoolRummy201_2/accept.png");
	ImageIcon imgReject = Utils.getIcon("images/PoolRummy201_2/reject.png");

	ImageIcon imgYes = Utils.getIcon("images/PoolRummy201_2/yes.png");
	ImageIcon imgNo = Utils.getIcon("images/PoolRummy201_2/no.png");

	ImageIcon imgHighlighter = Utils.getIcon("images/PoolRummy201_2/cardHighlight.png");

	ImageIcon imgDiscard = Utils.getIcon("images/PoolRummy201_2/discard.png");
	ImageIcon imgDeclare = Utils.getIcon("images/PoolRummy201_2/declare.png");
	ImageIcon imgDisnDec = Utils.getIcon("images/PoolRummy201_2/dis&dec.png");
	ImageIcon imgSitOut = Utils.getIcon("images/PoolRummy201_2/sitout.png");
	ImageIcon imgSitIn = Utils.getIcon("images/PoolRummy201_2/sitin.png");

	ImageIcon imgBlankCard = Utils.getIcon("images/PoolRummy201_2/cards/---.png");
	SelectCards selCard = null;
	ImageIcon winnerTrophy = Utils.getIcon("images/PoolRummy201_2/winnerTrophy.png");
	ImageIcon resultWindow = Utils.getIcon("images/PoolRummy201_2/resultWindow.png");

	static int isSitOut = 0;

	ImageIcon imgActive = Utils.getIcon("images/active.jpg");

	@Override
	public void paint(JComponent c, Graphics g) {

		Graphics2D g2d = (Graphics2D) g;
		g2d.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON));

		if (!_tableOpen) {
			int yCord = 182;
			int incrCounter = 0;
			int y = -1;
			// Only valid tables take a row, so rows stay 35 pixels apart without gaps for invalid
			// entries.
			for (int i = 0; i < 10; i++) {
				y = yCord + incrCounter * 35;
				if (_tablesInfo[i]._valid) {
					incrCounter++;

					g.setColor(Color.BLACK);
					ClientRoom clientRoom = owner.clientRoom;
					g.setFont(new Font(
							"Arial",
							Font.BOLD,
							(ClientRoom.screenSize.width > 1023 ? 18 : 14)));
					// Points are truncated, not rounded, to two decimals. For example, 1.239
					// becomes 123 and then 1.23.
					int temp = (int) (_tablesInfo[i].getPoints() * 100);
					double tempd = (temp / 100.0);

					g.drawString(tempd + "", (int) (90 * maxWidth),
							(int) (y * maxHeight));
					// active players
					g.drawString(_tablesInfo[i]._countCurrentPlayers + "",
							(int) (340 * maxWidth), (int) (y * maxHeight));
					// max. players
					g.drawString(_tablesInfo[i]._maxPlayers + "",
							(int) (590 * maxWidth), (int) (y * maxHeight));
					boolean playerOnTable = false;
					int count = _tablesInfo[i].getCountCurrentPlayers();
					String[] playerDetails = null;
					if (_tablesInfo[i].getDetailsCurrentPlayers() != null
							&& count > 0) {
						playerDetails = _tablesInfo[i].getDetailsCurrentPlayers()
								.split("\\|");
					}
				}

				// leave table button
				leaveTable.paintIcon(c, g, (int) (715 * maxWidth),
						(int) (535 * maxHeight));
			}

			g.setColor(Color.BLACK);
			ClientRoom clientRoom = owner.clientRoom;
			g.setFont(new Font(
					"Verdana", Font.BOLD,
					(ClientRoom.screenSize.width > 1023 ? 14 : 12)));
			if (selectedMouseHover != -1) {
				int tempTid = -1;
				tempTid = _tablesInfo[selectedMouseHover].getTID();
				if (tempTid != -1) {
					g.drawString("TID : " + tempTid, 
							(int) (_tablesIconPos[selectedMouseHover][0] * maxWidth),
							(int) (_tablesIconPos[selectedMouseHover][1] * maxHeight));
					int count = _tablesInfo[selectedMouseHover].getCountCurrentPlayers();
					String[] playerDetails = null;

					if (count > 0
							&& _tablesInfo[tempTid].getDetailsCurrentPlayers() != null
							&& !_tablesInfo[tempTid].getDetailsCurrentPlayers().isEmpty()) {
						playerDetails = _tablesInfo[tempTid]
								.getDetailsCurrentPlayers().split("\\|");
						for (int j = 0; j < count && playerDetails != null; j++) {
							String playerDets[] = playerDetails[j].split("\\`");
							int tempVal = 30;
							// From the thirteenth name on, rows are 31 pixels apart instead of 30.
							if (j >= 12)
								tempVal = 31;
							g.drawString(playerDets[0], (int) (844 * maxWidth),
									(int) ((107 + tempVal * j) * maxHeight));
						}
					}
				}
			}
			// refresh the table list every two seconds
			if ((System.currentTimeMillis() - _listEstTime) >= 2000) {
				_listEstTime = System.currentTimeMillis();
				selectedVPOption = 110;
				doSelectedAction();
			}
		}
		// table
		else {

			tableBG.paintIcon(c, g, 0, 0);
			imgChat.paintIcon(c, g, (int) (5 * maxWidth),
					(int) (540 * maxHeight));
			imgRules.paintIcon(c, g, (int) (30 * maxWidth),
					(int) (540 * maxHeight));
			imgHistory.paintIcon(c, g, (int) (55 * maxWidth),
					(int) (540 * maxHeight));
			imgSetting.paintIcon(c, g, (int) (895 * maxWidth),
					(int) (5 * maxHeight));
			imgHow2Play.paintIcon(c, g, (int) (920 * maxWidth),
					(int) (5 * maxHeight));
			imgHelp.paintIcon(c, g, (int) (945 * maxWidth),
					(int) (5 * maxHeight));
			imgLeave.paintIcon(c, g, (int) (970 * maxWidth),
					(int) (5 * maxHeight));
			ClientRoom clientRoom = owner.clientRoom;
			g.setFont(new Font(
					"Veranda", Font.PLAIN,
					(ClientRoom.screenSize.width > 1023 ? 12 : 9)));

			g.setColor(Color.white);
			g.drawString(" POOL 201(2) | ", (int) (340 * maxWidth),
					(int) (13 * maxHeight));

			// table ID
			g.drawString("Table ID : " + _gid + "  | ", (int) (425 * maxWidth),
					(int) (13 * maxHeight));

			// hand ID
			if (isGameOn)
				g.drawString("Hand ID : " + _grid + "  | ", (int) (495 * maxWidth),
						(int) (13 * maxHeight));

			g.drawString("Table No : " + _tid, (int) (565 * maxWidth),
					(int) (13 * maxHeight));
			if (_isPlayer == 1) {
				imgBack.paintIcon(c, g, (int) (80 * maxWidth),
						(int) (540 * maxHeight));
			}

			// display player avatars, join buttons and closed cards
			g.setColor(Color.white);

			// This table has two seats. Seat indices are mapped to screen slots with getDispPos so
			// the local player's view is rotated.
			for (int i = 0; i < 2; i++) {
				if (avatars != null && avatars[i] != null) {
					blankPlayer.paintIcon(c, g,
							(int) (_blankAvatarPos[getDispPos(i)][0] * maxWidth),
							(int) (_blankAvatarPos[getDispPos(i)][1] * maxHeight));
					if (posUsed[i] > 0) {
						avatars[i].paintIcon(c, g,
								(int) (_avtarPos[getDispPos(i)][0] * maxWidth),
								(int) (_avtarPos[getDispPos(i)][1] * maxHeight));

					} else {
						// The Join button over an empty seat is shown only to observers (_pos is
						// -1).
						if (_pos == -1) {// if i m not a player
							imgJoin.paintIcon(c, g,
									(int) (((_avtarPos[i][0] - 3) * maxWidth)),
									(int) (((_avtarPos[i][1] + 20) * maxHeight)));
						}

					}
					// Closed cards of other players are drawn only after dealing finished and
					// while a turn is active.
					if ((isCardsShown == 2) &&(posUsed[i] == 2) && (_nextMovePos != -1)
							&& (i != _pos)) {
						closedCards[getDispPos(i)].paintIcon(c, g,
								(int) (_closedCardsPos[getDispPos(i)][0] * maxWidth),
								(int) (_closedCardsPos[getDispPos(i)][1] * maxHeight));
					}

				}

			}

			if (playerStatusVal != null && !playerStatusVal.isEmpty()) {
				for (int i = 0; i < 6; i++) {
					if(playerStatusVal.containsKey(i)) {
						int dispI = getDispPos(i);
						// Status is a bit mask per seat, and each matching icon is drawn at the
						// same spot. When several bits are set, the icon drawn last (the lost
						// icon) ends up on top.
						if ((playerStatusVal.get(i) & 0x02) == 0x02 || (playerStatusVal.get(i) & 0x80) == 0x80)
							imgActive.paintIcon(c, g, (int) (_playerStatus[dispI][0] * maxWidth), (int) (_playerStatus[dispI][1] * maxHeight));

						if ((playerStatusVal.get(i) & 0x08) == 0x08 || (playerStatusVal.get(i) & 0x100) == 0x100)
							imgLeft.paintIcon(c, g, (int) (_playerStatus[dispI][0] * maxWidth), (int) (_playerStatus[dispI][1] * maxHeight));

						if ((playerStatusVal.get(i) & 0x40) == 0x40)
							imgSittingOut.paintIcon(c, g, (int) (_playerStatus[dispI][0] * maxWidth), (int) (_playerStatus[dispI][1] * maxHeight));

						if ((playerStatusVal.get(i) & 0x800) == 0x800 || (playerStatusVal.get(i) & 0x1000) == 0x1000)
							imgRejoinStatus.paintIcon(c, g, (int) (_playerStatus[dispI][0] * maxWidth), (int) (_playerStatus[dispI][1] * maxHeight));

						if ((playerStatusVal.get(i) & 0x2000) == 0x2000)
							imgLost.paintIcon(c, g, (int) (_playerStatus[dispI][0] * maxWidth), (int) (_playerStatus[dispI][1] * maxHeight));
					}
				}
			}

			if (!openScoreBoard) {
				imgScore.paintIcon(c, g, (int) (940 * maxWidth),
						(int) (540 * maxHeight));
			} else {
				imgScoreBoard.paintIcon(c, g, (int) (910 * maxWidth),
						(int) (420 * maxHeight));
			}

			g.setColor(Color.white);
			ClientRoom clientRoom1 = owner.clientRoom;
			g.setFont(new Font("Arial",
					Font.BOLD,
					(ClientRoom.screenSize.width > 1023 ? 17 : 14)));

			// Sit In is offered only while this client is in the sitting-out state and the server
			// status has the 0x40 bit. Sit Out is offered only while the player is active.
			if (isSitOut == 2 && (status & 0x40) == 0x40
					&& reportOn == false) {
				imgSitIn.paintIcon(c, g, (int) (860 * maxWidth),
						(int) (540 * maxHeight));
			}

			if (isSitOut == 0 && playerActiveOnTable > 0
					&& reportOn == false) {
				imgSitOut.paintIcon(c, g, (int) (860 * maxWidth),
						(int) (540 * maxHeight));
			}

			if (isGameOn && playerActiveOnTable == 1) {

				if (_winnerPos < 0 && !isValidDeclare
						&& _pos == _nextMovePos && is13Cards && _selectedMove != 4) {
					imgPack.paintIcon(c, g, (int) (660 * maxWidth),
							(int) (540 * maxHeight));

				}

				if (playerActiveOnTable == 1) {
					if ((is14Cards && clickedNo == 1)
							|| (is14Cards
									&& arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition
									.size() == 1)) {
						if (!isValidDeclare
								|| (_winnerPos < 0 && isValidDeclare
										&& _pos != _lastMovePos && !isCommiteDeclare)) {
							imgDiscard.paintIcon(c, g, (int) (780 * maxWidth),
									(int) (540 * maxHeight));
							imgDisnDec.paintIcon(c, g, (int) (820 * maxWidth),
									(int) (540 * maxHeight));
						}
					} else if (_winnerPos < 0 && isValidDeclare
							&& _pos != _lastMovePos && !isCommiteDeclare) {
						imgDeclare.paintIcon(c, g, (int) (820 * maxWidth), (int) (540 * maxHeight));
					}
				}

				if (isSorted == 1 && isCardsShown >= 2
						&& _winnerPos == -1
						&& (gameString == null || gameString.isEmpty())) {
					imgSort.paintIcon(c, g, (int) (620 * maxWidth),
							(int) (540 * maxHeight));
				}

				// The Manual Split button is shown only to the player whose turn it is. Other
				// players get the accept or reject prompt once someone has split.
				if (isManualSplit == true && _pos == _nextMovePos) {
					imgManualSplit.paintIcon(c, g, (int) (620 * maxWidth),
							(int) (540 * maxHeight));
				}

				if (isManualSplit == true && _pos != manualSplittorPos
						&& manualSplittorPos > -1 && isButtonShow == true) {
					ClientRoom clientRoom2 = owner.clientRoom;
					g.setFont(new Font(
							"Arial", Font.BOLD,
							(ClientRoom.screenSize.width > 1023 ? 18 : 15)));
					g.drawString(
							"Player "
									+ playersName.get(manualSplittorPos)
									+ " has done Manual Split.You want to do "
									+ " Manual Splitting?",
									(int) (260 * maxWidth), (int) (300 * maxHeight));

					imgAccept.paintIcon(c, g, (int) (910 * maxWidth), (int) (465 * maxHeight));
					imgReject.paintIcon(c, g, (int) (960 * maxWidth), (int) (465 * maxHeight));
				}
				
				// In multi-select mode every selected card is highlighted, and grouping is offered
				// only with two or more cards and free group slots.
				if (isMultiSelect == true && arrMultiSelectedCardPosition != null
						&& clickedNo == 0) {
					for (int i = 0; i < arrMultiSelectedCardPosition.size(); i++) {
						int pos = Integer.parseInt(arrMultiSelectedCardPosition.get(i).toString());
						imgHighlighter.paintIcon(c, g, (int) ((_gameCardsPos[pos][0] + 2) * maxWidth),
								(int) ((_gameCardsPos[pos][1] - 35) * maxHeight));
					}
					if (!groupsFull && arrMultiSelectedCardPosition.size() > 1) {
						imgClick_to_group.paintIcon(c, g, (int) (740 * maxWidth), (int) (540 * maxHeight));
					}
				} else if (clickedNo == 1 && tempClickedCardPosition != arrImage.size()) {
					imgHighlighter.paintIcon(c, g,
							(int) ((_gameCardsPos[tempClickedCardPosition][0] + 2) * maxWidth),
							(int) ((_gameCardsPos[tempClickedCardPosition][1] - 35) * maxHeight));
				}
				if (!groupsFull && isSorted == 2
						&& isMultiSelect == false
						&& isCardsShown == 2
						&& (!isValidDeclare
								|| (_winnerPos < 0 && isValidDeclare
										&& _pos != _lastMovePos && !isCommiteDeclare))) {
					imgNew_group.paintIcon(c, g, (int) (700 * maxWidth),
							(int) (540 * maxHeight));
				}
			}

			if (isChatOn) {
				imgChatString.paintIcon(c, g, 0, (int) (420 * maxHeight));
				g.setColor(Color.WHITE);
				ClientRoom clientRoom2 = owner.clientRoom;
				g.setFont(new Font(
						"ITALIC", Font.PLAIN,
						(ClientRoom.screenSize.width > 1023 ? 12 : 11)));

				if (chatMessages.size() > 0) {
					// displayIndex starts at 6 minus the number of messages, so the newest
					// messages sit at the same bottom lines whatever the count.
					int displayIndex = 6 - chatMessages.size();
					int chatIndex = 0;
					while (chatIndex < chatMessages.size()) {
						if (chatMessages.get(chatIndex) != null) {
							ClientRoom clientRoom3 = owner.clientRoom;
							g.setFont(new Font(
									"ITALIC", Font.PLAIN,
									(ClientRoom.screenSize.width > 1023 ? 12
											: 11)));
							g.drawString(chatMessages.get(chatIndex) + "", (int) (12 * maxWidth),
									(int) (710 + displayIndex * 10 * maxHeight));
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
				chatMsgBox.setBounds((int) (10 * maxWidth), (int) (513 * maxHeight), (int) (165 * maxWidth), (int) (15 * maxHeight));
				chatMsgBox.setCaretColor(Color.WHITE);
			}

			if (arrImage.size() <= 0 && arrFixDealerCards != null
					&& isPositionAnimationShown == 1 && arrPositionUsed.size() > 0) {

				int val1 = 245, val2 = 110;

				if (indexCardDisplayPosition > -1
						&& indexCardDisplayPosition < arrPositionUsed.size()) {
					imgAnimation[getDispPos(indexCardDisplayPosition)][indexXPosition].paintIcon(c,
							g, (int) (val1 * maxWidth), (int) (val2 * maxHeight));
				}

				// The seat-picking animation shows 4 frames per seat in arrPositionUsed. After the
				// last seat it switches to state 2, where the fixed dealer cards are drawn.
				indexXPosition++;
				if (indexXPosition >= 4) {
					indexCardDisplayPosition++;
					indexXPosition = 0;
					if (indexCardDisplayPosition >= arrPositionUsed.size()) {
						isPositionAnimationShown = 2;
						indexCardDisplayPosition = -1;

					}
				}
			}

			if (arrImage.size() <= 0 && arrFixDealerCards != null
					&& isPositionAnimationShown == 2) {
				for (int i = 0; i < 2; i++) {
					ImageIcon fixDealer = arrFixDealerCards[i];
					if (fixDealer != null) {
						fixDealer.paintIcon(c, g,
								(int) (_closedCardsPos[getDispPos(i)][0] * maxWidth),
								(int) ((_closedCardsPos[getDispPos(i)][1] + 10) * maxHeight));
					}

					// The dealer and rummy-player tags are enabled once the fixed dealer cards are
					// shown.
					if (i == arrFixDealerCards.length - 1) {
						showTag = true;
					}
				}
				showTag = true;
			}

			if (isCardsShown == 1) { // for showing card dealing animation
				if (indexCardDisplay <= 13 && arrImage.size() > 0) {

					int val1 = 245, val2 = 110;

					if (arrDealingOrder != null && !arrDealingOrder.isEmpty()) {
						for (int dealIndex = 0; dealIndex < arrDealingOrder.size(); dealIndex++) {
							int tempIndex = arrDealingOrder.get(dealIndex);
							imgAnimation[getDispPos(tempIndex)][indexX].paintIcon(c,
									g, (int) (val1 * maxWidth), (int) (val2 * maxHeight));
						}
					}

					// The dealing animation shows 9 frames per card step. indexCardDisplay runs up
					// to 14, at which point isCardsShown becomes 2 and the full hand is drawn
					// instead.
					indexX++;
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

					// During dealing only the cards already dealt are drawn, which is
					// indexCardDisplay - 1. For example, at indexCardDisplay = 5 the first four
					// card images appear.
					for (int i = 0; i < indexCardDisplay - 1; i++) {
						ImageIcon gameCards = arrImage.get(i);
						if (gameCards != null) {
							gameCards.paintIcon(c, g,
									(int) (_gameCardsPos[i][0] * maxWidth),
									(int) (_gameCardsPos[i][1] * maxHeight));
						}
					}
				}
			} else if (isCardsShown == 2 && playerActiveOnTable == 1
					&& arrImage != null && !arrImage.isEmpty() && arrImage.size() > 0) {

				int counter = 0;

				ArrayList arrCardName = getCardNameFromImageIconList(arrImage);

				for (int i = 0; i < arrImage.size(); i++) {
					ImageIcon gameCards = arrImage.get(i);
					if (gameCards != null) {
						gameCards.paintIcon(c, g,
								(int) (_gameCardsPos[i][0] * maxWidth),
								(int) (_gameCardsPos[i][1] * maxHeight));
						if (arrJokerCardPosition != null
								&& arrJokerCardPosition.contains(i)) {
							imgJokerIcon.paintIcon(c, g,
									(int) (_gameCardsPos[i][0] * maxWidth),
									(int) ((_gameCardsPos[i][1] + 33) * maxHeight));
						}

						if (i == 0) {
							if (arrValidInvalid != null
									&& arrValidInvalid.length > 1) {
								int tempVal = arrValidInvalid[0];
								// Label codes 0 and 1 both show the invalid badge. Codes 2 to 6
								// map to tunnela, pure sequence, impure sequence, set and jokers.
								// Any other code draws no label.
								if (tempVal == 0 || tempVal == 1) {
									imgInValid.paintIcon(c, g,
											(int) ((_gameCardsPos[i][0] + 10) * maxWidth),
											(int) ((_gameCardsPos[i][1] + 60) * maxHeight));

								} else if (tempVal == 2) {
									imgTunnela.paintIcon(c, g,
											(int) ((_gameCardsPos[i][0] + 10) * maxWidth),
											(int) ((_gameCardsPos[i][1] + 60) * maxHeight));
								} else if (tempVal == 3) {
									imgPureSeq.paintIcon(c, g,
											(int) ((_gameCardsPos[i][0] + 10) * maxWidth),
											(int) ((_gameCardsPos[i][1] + 60) * maxHeight));
								} else if (tempVal == 4) {
									imgImpureSeq.paintIcon(c, g,
											(int) ((_gameCardsPos[i][0] + 10) * maxWidth),
											(int) ((_gameCardsPos[i][1] + 60) * maxHeight));
								} else if (tempVal == 5) {
									imgSet.paintIcon(c, g,
											(int) ((_gameCardsPos[i][0] + 10) * maxWidth),
											(int) ((_gameCardsPos[i][1] + 60) * maxHeight));
								} else if (tempVal == 6) {
									imgJokers.paintIcon(c, g,
											(int) ((_gameCardsPos[i][0] + 10) * maxWidth),
											(int) ((_gameCardsPos[i][1] + 60)* maxHeight));
								}
							}
						} else {

							// Entries named "--" in the card-name list mark group separators. Each
							// separator advances counter into arrValidInvalid, and index 0 labels
							// the group that starts at card 0. The label is drawn only when the
							// name list lines up one-to-one with the images.
							if (arrCardName != null
									&& arrCardName.size() > 0
									&& arrCardName.get(i).toString().equals("--")
									&& (arrCardName.size() == arrImage.size())
									&& arrValidInvalid != null
									&& arrValidInvalid.length > 1) {
								counter++;
								if (counter < arrValidInvalid.length) {
									int tempVal = arrValidInvalid[counter];

									if (tempVal == 0 || tempVal == 1) {
										imgInValid.paintIcon(c, g,
												(int) ((_gameCardsPos[i][0] + 20) * maxWidth),
												(int) ((_gameCardsPos[i][1] + 60) * maxHeight));

									} else if (tempVal == 2) {
										imgTunnela.paintIcon(c, g,
												(int) ((_gameCardsPos[i][0] + 20) * maxWidth),
												(int) ((_gameCardsPos[i][1] + 60) * maxHeight));
									} else if (tempVal == 3) {
										imgPureSeq.paintIcon(c, g,
												(int) ((_gameCardsPos[i][0] + 20) * maxWidth),
												(int) ((_gameCardsPos[i][1] + 60) * maxHeight));
									} else if (tempVal == 4) {
										imgImpureSeq.paintIcon(c, g,
												(int) ((_gameCardsPos[i][0] + 20) * maxWidth),
												(int) ((_gameCardsPos[i][1] + 60) * maxHeight));
									} else if (tempVal == 5) {
										imgSet.paintIcon(c, g,
												(int) ((_gameCardsPos[i][0] + 20) * maxWidth),
												(int) ((_gameCardsPos[i][1] + 60) * maxHeight));
									} else if (tempVal == 6) {
										imgJokers.paintIcon(c, g,
												(int) ((_gameCardsPos[i][0] + 20) * maxWidth),
												(int) ((_gameCardsPos[i][1] + 60) * maxHeight));
									}
								}
							}
						}

					}
				}

				showTag = true;
			}

			if (showTag) {
				if (_dealerPos != -1) {
					dealerTag.paintIcon(c, g,
							(int) (_tagPos[getDispPos(_dealerPos)][0] * maxWidth),
							(int) (_tagPos[getDispPos(_dealerPos)][1] * maxHeight));
				}
				if (_rummyPlyrPos != -1) {
					rummyPlyrTag.paintIcon(c, g,
							(int) (_tagPos[getDispPos(_rummyPlyrPos)][0] * maxWidth),
							(int) (_tagPos[getDispPos(_rummyPlyrPos)][1] * maxHeight));
				}
			}

			if (_lastMoveSentTime != -1) {
				// If no move has been sent for 3,600,000 ms (one hour), the client leaves the
				// table. The timestamp is cleared first so tryExit is not called again on later
				// frames.
				if (System.currentTimeMillis() - _lastMoveSentTime >= 3600000) {
					_lastMoveSentTime = -1;
					owner.tryExit();
				}
			}
			if (selCard != null) {
				// A card back chosen in the skin dialog is loaded and scaled to 50 x 60 (scaled to
				// the window) only once. The flag is then cleared and the picker closed so the
				// image is not reloaded every frame.
				if (PoolRummy201_2RoomSkin.cardSet == true) {
					imgBlankCard = Utils.getIcon("images/Cards/"
							+ PoolRummy201_2RoomSkin.cardName + ".png");

					imgBlankCard.setImage(imgBlankCard.getImage()
							.getScaledInstance((int) (50 * maxWidth),
									(int) (60 * maxHeight),
									Image.SCALE_SMOOTH));
					PoolRummy201_2RoomSkin.cardSet = false;
					selCard.dispose();
					selCard = null;
				}

			}

			imgBlankCard.paintIcon(c, g, (int) (450 * maxWidth),
					(int) (205 * maxHeight));
			Graphics2D timergd = (Graphics2D) g;
			timergd.addRenderingHints(new RenderingHints(
					RenderingHints.KEY_ANTIALIASING,
					RenderingHints.VALUE_ANTIALIAS_ON));
			float alpha = 0.7f;
			timergd.setColor(Color.GREEN);
			int type = AlphaComposite.SRC_OVER;

			if (isValidDeclare == false) {
				// Colour bands come from counterMovesVal = 30, cast to int: the cut-offs are 15
				// and 7. Above 15 ticks the ring is green, 8 to 15 is yellow, and 7 or fewer (or a
				// non-positive count) is red.
				if (_counterMoves > ((int) (0.5 * counterMovesVal))
						&& _counterMoves > 0) {
					timergd.setColor(Color.GREEN);
					alpha = 0.9f;
				} else if (_counterMoves > ((int) (0.25 * counterMovesVal))
						&& _counterMoves > 0) {
					timergd.setColor(Color.YELLOW);
					alpha = 0.9f;
				} else {
					timergd.setColor(Color.RED);
					alpha = 0.9f;
				}
				AlphaComposite rule = AlphaComposite.getInstance(type, alpha);
				timergd.setComposite(rule);

				// The arc length grows with the remaining move time, measured against a span of 41
				// ticks. For example, with _counterMoves = 30 the angle is 34 * 360 / 41 = 298
				// degrees after integer division, and with 1 tick left it is 5 * 360 / 41 = 43
				// degrees. The arc starts at 284 degrees.
				int angle = ((((_counterMoves + 4)) * 360) / (10 + 30 + 1));
				if (_nextMovePos >= 0 && _nextMovePos <= 5) {
					if (_counterMoves > 0 && disProt < 0) {
						timergd.setStroke(new BasicStroke(10));
						timergd.drawArc((int) ((_blankAvatarPos[getDispPos(_nextMovePos)][0] + 13) * maxWidth),
								(int) ((_blankAvatarPos[getDispPos(_nextMovePos)][1] + 2) * maxHeight),
								(int) (82 * maxWidth), (int) (82 * maxHeight),
								284, angle);
						timergd.setStroke(new BasicStroke(1));
						ClientRoom clientRoom2 = owner.clientRoom;
						g.setFont(new Font(
								"Arial", Font.BOLD,
								(ClientRoom.screenSize.width > 1023 ? 12 : 14)));
						if (_counterMoves > -1) {
							g.drawString(_counterMoves + "",
									(int) ((_blankAvatarPos[getDispPos(_nextMovePos)][0] + 72) * maxWidth),
									(int) ((_blankAvatarPos[getDispPos(_nextMovePos)][1] + 65) * maxHeight));
						}
					} else {
						if (_counterTimeBank >= 0 && disProt > 0 && TimeBankCount >= 1) {
							for (int i = 0; i < TimeBankCount; i++) {
								ClientRoom clientRoom2 = owner.clientRoom;
								g.setFont(new Font(
										"Arial", Font.PLAIN,
										(ClientRoom.screenSize.width > 1023 ? 11 : 14)));
								timergd.setColor(Color.RED);
								// The time-bank arc uses a span of 13 ticks. For example,
								// _counterTimeBank = 10 gives 11 * 360 / 13 = 304 degrees, and 0
								// gives 27 degrees, so a small arc stays visible at zero.
								int angle1 = ((((_counterTimeBank + 1)) * 360) / (3 + 10));
								timergd.setStroke(new BasicStroke(10));
								timergd.drawArc((int) ((_blankAvatarPos[getDispPos(_nextMovePos)][0] + 13) * maxWidth),
										(int) ((_blankAvatarPos[getDispPos(_nextMovePos)][1] + 2) * maxHeight),
										(int) (82 * maxWidth),
										(int) (82 * maxHeight), 333, angle1);
								timergd.setStroke(new BasicStroke(1));
								g.drawString(counterValue + ":" 
										+ _counterTimeBank,
										(int) ((_blankAvatarPos[getDispPos(_nextMovePos)][0] + 70) * maxWidth),
										(int) ((_blankAvatarPos[getDispPos(_nextMovePos)][1] + 65) * maxHeight));
								// The time bank runs through stages F, then M, then L. Each stage
								// reaching zero reloads 10 ticks for the next one. Stage L is not
								// reset, so it stays at 0 once it runs out.
								if (counterValue.equalsIgnoreCase("F") && _counterTimeBank == 0) {
									counterValue = "M";
									_counterTimeBank = 10;
								}
								// This test runs after the F branch on purpose: a stage switched
								// to M with 10 ticks does not also fall through to L in the same
								// frame.
								if (counterValue.equalsIgnoreCase("M") && _counterTimeBank == 0) {
									counterValue = "L";
									_counterTimeBank = 10;
								}
							}
						}
					}
				}
				rule = AlphaComposite.getInstance(type, 1.0f);
				timergd.setComposite(rule);
			} else {

				timergd = (Graphics2D) g;
				timergd.addRenderingHints(new RenderingHints(
						RenderingHints.KEY_ANTIALIASING,
						RenderingHints.VALUE_ANTIALIAS_ON));
				alpha = 0.7f;
				timergd.setColor(Color.GREEN);
				type = AlphaComposite.SRC_OVER;
				if (_counterMoves > ((int) (0.5 * counterMovesVal))
						&& _counterMoves != 0) {
					timergd.setColor(Color.GREEN);
					alpha = 0.9f;
				} else if (_counterMoves > ((int) (0.25 * counterMovesVal))
						&& _counterMoves != 0) {
					timergd.setColor(Color.YELLOW);
					alpha = 0.9f;
				} else {
					timergd.setColor(Color.RED);
					alpha = 0.9f;
				}
				AlphaComposite rule = AlphaComposite.getInstance(type,
						alpha);
				timergd.setComposite(rule);

				// show timer here
				int angle = ((((_counterMoves + 4)) * 360) / (10 + 30 + 1));

				if (_counterMoves > 0) {
					String[] playerDetails = null;
					int observer_status;
					if (_playerCount > 0) {
						for (int j = 0; j < _playerCount; j++) {
							ClientRoom clientRoom2 = owner.clientRoom;
							g.setFont(new Font(
									"Verdana", Font.BOLD,
									(ClientRoom.screenSize.width > 1023 ? 12
											: 10)));
							playerDetails = _playerDetails[j].split("\\:");
							int pos = Integer.parseInt(playerDetails[0]);
							observer_status = Integer.parseInt(playerDetails[2]);
							if (_counterMoves > 0
									&& pos != _validDeclarePlyrId
									&& observer_status == 2) {
								timergd.setStroke(new BasicStroke(10));
								timergd.drawArc(
										(int) ((_blankAvatarPos[getDispPos(pos)][0] + 13) * maxWidth),
										(int) ((_blankAvatarPos[getDispPos(pos)][1] + 2) * maxHeight),
										(int) (82 * maxWidth),
										(int) (82 * maxHeight), 284, angle);
								timergd.setStroke(new BasicStroke(1));
								ClientRoom clientRoom3 = owner.clientRoom;
								g.setFont(new Font(
										"Arial", Font.BOLD,
										(ClientRoom.screenSize.width > 1023 ? 12
												: 14)));
								if (_counterMoves > -1) {
									g.drawString(
											_counterMoves + "",
											(int) ((_blankAvatarPos[getDispPos(pos)][0] + 72) * maxWidth),
											(int) ((_blankAvatarPos[getDispPos(pos)][1] + 65) * maxHeight));
								}
							}
						}
					}
				}
				rule = AlphaComposite.getInstance(type, 1.0f);
				timergd.setComposite(rule);

				// When the declare timer reaches its last tick, a non-declaring seated player
				// whose hand is still the "test" placeholder sends the current hand once. Setting
				// _counterMoves to -1 afterwards stops this block from sending again on the next
				// frame.
				if (_counterMoves == 1 && _pos != -1
						&& _pos != _validDeclarePlyrId && status == 2) {

					System.out.println("coming here : "+_declareString);

					if (_declareString.compareToIgnoreCase("test") == 0) {
						// Empty slots are removed before building the declare string, and the
						// string is rebuilt only when cards remain. An empty hand therefore sends
						// the existing _declareString unchanged.
						arrImage = getCleanedList(arrImage);

						if (arrImage.size() > 0) {
							_declareString = getDeclareString(arrImage);
						}

						System.out.println("sending loser cards : "+_declareString);

						// send the hand before the declare timer runs out
						selectedVPOption = 104;
						_selectedMove = 128;
						doSelectedAction();

						_counterMoves = -1;

					}

				} else {

					int i = _counterMoves % 5;

				}

			}

			for (int i = 0; i < 2; i++) {
				if (avatars != null && avatars[i] != null) {
					blankBox.paintIcon(
							c,
							g,
							(int) (_blankAvatarPos[i][0] * maxWidth),
							(int) ((_blankAvatarPos[i][1] + 72) * maxHeight));
				}
			}
			g.setColor(Color.WHITE);
			ClientRoom clientRoom2 = owner.clientRoom;
			g.setFont(new Font(
					"Verdana", Font.BOLD,
					(ClientRoom.screenSize.width > 1024 ? 15 : 12)));
			g.drawString("DECK OPTIONS", (int) (435 * maxWidth),
					(int) (275 * maxHeight));

			if (_lastMovePos != -1 && _winnerPos == -1) {
				ClientRoom clientRoom3 = owner.clientRoom;
				g.setFont(new Font(
						"Verdana",
						Font.BOLD,
						((ClientRoom.screenSize.width > 1023) ? 10 : 9)));
				g.setColor(Color.WHITE);

				String[] tokens = _lastMoveStr.split("\\'");
				if (tokens.length > 1) {
					g.drawString(tokens[0],
							(int) ((_blankAvatarPos[getDispPos(_lastMovePos)][0] + 5) * maxWidth),
							(int) ((_blankAvatarPos[getDispPos(_lastMovePos)][1] + 100) * maxHeight));
					g.drawString(tokens[1],
							(int) ((_blankAvatarPos[getDispPos(_lastMovePos)][0] + 50) * maxWidth),
							(int) ((_blankAvatarPos[getDispPos(_lastMovePos)][1] + 100) * maxHeight));
				} else {
					g.drawString(tokens[0],
							(int) ((_blankAvatarPos[getDispPos(_lastMovePos)][0] + 5) * maxWidth),
							(int) ((_blankAvatarPos[getDispPos(_lastMovePos)][1] + 100) * maxHeight));
				}
			}

			g.setColor(Color.white);
			String[] playerDets = null;
			if (_playerCount > 0) {

				for (int j = 0; j < _playerCount; j++) {
					ClientRoom clientRoom3 = owner.clientRoom;
					g.setFont(new Font(
							"Verdana",
							Font.PLAIN,
							(ClientRoom.screenSize.width > 1023 ? 10 : 9)));
					playerDets = _playerDetails[j].split("\\:");
					int pos = Integer.parseInt(playerDets[0]);
					g.setColor(Color.WHITE);
					g.drawString(playerDets[1], (int) ((_blankAvatarPos[getDispPos(pos)][0] + 25) * maxWidth),
							(int) ((_blankAvatarPos[getDispPos(pos)][1] + 80) * maxHeight));
				}
			}

			if (!isGameOn && _playerCount <= 1) {
				waitImg.paintIcon(c, g, (int) (320 * maxWidth),
						(int) (290 * maxHeight));
			}

			if (reportOn == true) {
				reportImg.paintIcon(c, g, (int) (840 * maxWidth),
						(int) (430 * maxHeight));

			} else {
				report.paintIcon(c, g, (int) (900 * maxWidth),
						(int) (540 * maxHeight));
			}

			if (flagMailSent == true) {
				imgMailSent.paintIcon(c, g, (int) (915 * maxWidth),
						(int) (480 * maxHeight));
				counterMailSent++;

				// The mail-sent banner stays for 30 frames, about 1.5 seconds plus drawing time at
				// the frame delay below.
				if (counterMailSent >= 30) {
					flagMailSent = false;
					counterMailSent = 0;
				}
			}

			ClientRoom clientRoom3 = owner.clientRoom;
			g.setFont(new Font(
					"Verdana",
					Font.BOLD,
					((ClientRoom.screenSize.width >= 1600) ? 9 : 7)));
			g.setColor(Color.white);

			if (imgOrAnn == 0) {
				infoImg.paintIcon(c, g, (int) (235 * maxWidth),
						(int) (450 * maxHeight));
				g.drawString("Pool Rummy game starts with 13 cards.",
						(int) (240 * maxWidth), (int) (485 * maxHeight));
				g.drawString("1 Joker per deck. 2 players use one deck.",
						(int) (240 * maxWidth), (int) (500 * maxHeight));
				g.drawString(
						"3 & 4 players use 2 and For more, 3 decks used.",
						(int) (240 * maxWidth), (int) (515 * maxHeight));
				g.drawString("Drops allowed.First drop 20, Mid drop 40 points.",
						(int) (240 * maxWidth), (int) (530 * maxHeight));
				g.drawString(
						"Points to chips conversion rate is "
								+ _tablesInfo[_tid].getPoints(),
								(int) (240 * maxWidth), (int) (545 * maxHeight));

			} else if (imgOrAnn >= 1) {
				annImg.paintIcon(c, g, (int) (235 * maxWidth),
						(int) (450 * maxHeight));
				if (playerActiveOnTable < 1) {
					g.drawString("Please click on JOIN to sit on table.",
							(int) (240 * maxWidth), (int) (485 * maxHeight));
					if (isGameOn) {
						g.drawString("Game in Progress.", (int) (240 * maxWidth), (int) (500 * maxHeight));
						g.drawString("If you join, you will be dealt cards in next game.", (int) (240 * maxWidth), (int) (515 * maxHeight));
						g.drawString("Or you can join a new table to play.", (int) (240 * maxWidth), (int) (530 * maxHeight));
					}
				} else if (_playerCount <= 1) {
					g.drawString("Please wait.", (int) (240 * maxWidth), (int) (500 * maxHeight));
				} else if (_playerCount >= 2) {
					if (imgOrAnn == 1) {
						// counterNextGame counts down elsewhere. A value of zero or less switches
						// the text to "starts now".
						if (counterNextGame > 0) {
							g.drawString("New game starts in "
									+ counterNextGame + " seconds.",
									(int) (240 * maxWidth), (int) (490 * maxHeight));
						} else {
							g.drawString("New game starts now.", (int) (240 * maxWidth),
									(int) (490 * maxHeight));
						}

					}

					else if (imgOrAnn == 2) {
						if (counterNextGame > 0) {
							g.drawString("New round starts in "
									+ counterNextGame + " seconds.",
									(int) (240 * maxWidth), (int) (490 * maxHeight));
						} else {
							g.drawString("New round starts now.", (int) (240 * maxWidth), (int) (490 * maxHeight));
						}

					}

				}

			}
			if (flagChipsUpdate) {
				imgRefChips.paintIcon(c, g, (int) (10 * maxWidth),
						(int) (485 * maxHeight));
			}

			// The joker icon is added to the discard pile when the top discard number equals any
			// rummy joker.
			if (isCardsShown >= 1 && rummyJokers != null) {
				if (imgDiscardedCard != null) {
					imgDiscardedCard.paintIcon(c, g,
							(int) (550 * maxWidth),
							(int) (205 * maxHeight));

					for (int k = 0; rummyJokers != null
							&& k < rummyJokers.length; k++) {
						if (discardCardNo == rummyJokers[k]) {
							imgJokerIcon.paintIcon(c, g,
									(int) (550 * maxWidth),
									(int) (249 * maxHeight));
							break;
						}
					}

				} else if (_validDeclarePlyrId != -1) {
					imgBlankCard.paintIcon(c, g,
							(int) (550 * maxWidth),
							(int) (205 * maxHeight));
				}

				if (imgRummyJokerCard != null) {
					imgRummyJokerCard.paintIcon(c, g,
							(int) (410 * maxWidth),
							(int) (220 * maxHeight));
				}

				if (potValue != null && !potValue.isEmpty()) {
					g.setColor(Color.WHITE);
					ClientRoom clientRoom4 = owner.clientRoom;
					g.setFont(new Font(
							"Veranda", Font.BOLD,
							(ClientRoom.screenSize.width > 1023 ? 16 : 14)));
					g.drawString("Pot Value : " + potValue, (int) (620 * maxWidth), (int) (235 * maxHeight));
				}
			}

			g.setColor(Color.WHITE);
			ClientRoom clientRoom4 = owner.clientRoom;
			g.setFont(new Font(
					"Verdana", Font.PLAIN,
					(ClientRoom.screenSize.width > 1023 ? 10 : 10)));

			if (openScoreBoard) {
				for (int i = 0; i < 6; i++) {
					if (totalptsSC != null && !totalptsSC.isEmpty()) {

						ArrayList<Integer> temp = new ArrayList<Integer>();

						for (int k = 0; k < totalptsSC.size(); k++) {
							temp = totalptsSC.get(k);

							// With fewer than 7 rounds, every round is listed from the top, 11
							// pixels apart.
							if (temp.size() < 7) {
								for (int j = 0; j < temp.size(); j++) {

									g.drawString(j + 1 + "", (int) (920 * maxWidth), 
											(int) ((_playerScore[k][1] + j * 11) * maxHeight));
									g.drawString(temp.get(j) + "", (int) (_playerScore[k][0] * maxWidth),
											(int) ((_playerScore[k][1] + j * 11) * maxHeight));
								}
							} else if (temp.size() >= 7) {
								int l = 0;
								// With 7 or more rounds, the score column shows a sliding window
								// of 6 rounds starting at tempMsgCount. tempMsgCount must
								// therefore stay at most size - 6.
								for (int j = tempMsgCount; j < 6
										+ tempMsgCount; j++) {

									g.drawString(j + 1 + "", (int) (920 * maxWidth),
											(int) ((_playerScore[k][1] + l * 11) * maxHeight));
									g.drawString(temp.get(j) + "", (int) (_playerScore[k][0] * maxWidth),
											(int) ((_playerScore[k][1] + l * 11) * maxHeight));
									l++;
								}
							}
						}

					}

				}
			}

			// entire round over have to print points of entire deal
			if (_winnerPos >= 0 || (gameString != null && !gameString.isEmpty())) {

				if (resultWindow != null) {
					resultWindow.paintIcon(c, g, (int) (265 * maxWidth),
							(int) (90 * maxHeight));
				}
				isMultiSelect = false;
				g.setColor(Color.WHITE);
				ClientRoom clientRoom5 = owner.clientRoom;
				g.setFont(new Font(
						"Verdana",
						Font.BOLD,
						(ClientRoom.screenSize.width > 1023 ? 12 : 10)));

				if (gameString != null && !gameString.isEmpty()) {
					for (int k = 0; k < playerChips.length; k++) {
						if (playerChips[k] != null
								&& !playerChips[k].isEmpty()) {

							g.drawString(playerChips[k] + "", (int) (_splitChips[k][0] * maxWidth),
									(int) (_splitChips[k][1] * maxHeight));

						}
					}

				}

				// Names are keyed by seat, and the key is used directly as the index into the name
				// layout table.
				for (Map.Entry<Integer, String> entry : playersName.entrySet()) {
					int i = (int) entry.getKey();
					if (playersName.get(i) != null) {
						g.drawString(playersName.get(i),
								(int) (_playersName[i][0] * maxWidth),
								(int) (_playersName[i][1] * maxHeight));
					}
				}

				ArrayList<Integer> tempPts = new ArrayList<Integer>();
				for (int k = 0; k < playersPts.size(); k++) {
					tempPts = playersPts.get(k);
					for (int j = 0; j < tempPts.size(); j++) {
						if (tempPts.get(j) != null) {

							// Only the last entry of each player's point list is drawn, at the
							// same spot, so the newest round score is what appears.
							g.drawString(
									tempPts.get(tempPts.size() - 1)
									+ "", (int) (_roundScore[k][0] * maxWidth),
									(int) (_roundScore[k][1] * maxHeight));
						}

					}

					if (_winnerPos == k)
						winnerTrophy.paintIcon(c, g,
								(int) (_winnerTrophy[k][0] * maxWidth),
								(int) (_winnerTrophy[k][1] * maxHeight));
				}

				if (playersRejoin != null && !playersRejoin.isEmpty()) {
					playersRejoin.keySet();
					for (int m = 0; m < totalpts.size(); m++) {
						if (totalpts.get(m) != null) {
							// Seats found in playersRejoin get "(R)" appended to their total to
							// mark a rejoined player.
							if (playersRejoin.containsKey(m)) {
								g.drawString(
										totalpts.get(m) + "(R)",
										(int) (_totalWonScore[m][0] * maxWidth),
										(int) (_totalWonScore[m][1] * maxHeight));
							} else {
								g.drawString(
										totalpts.get(m) + "",
										(int) (_totalWonScore[m][0] * maxWidth),
										(int) (_totalWonScore[m][1] * maxHeight));
							}
						}

					}
				} else {
					for (int k = 0; k < totalpts.size(); k++) {
						if (totalpts.get(k) != null) {
							g.drawString(
									totalpts.get(k) + "",
									(int) (_totalWonScore[k][0] * maxWidth),
									(int) (_totalWonScore[k][1] * maxHeight));
						}

					}

					if (amountWon != null && !amountWon.isEmpty()) {

						for (int k = 0; k < amountWonSize.length; k++) {
							if (plyrsWinningAmt != null && plyrsWinningAmt[k] != null) {
								g.drawString(plyrsWinningAmt[k],
										(int) (_winAmount[k][0] * maxWidth),
										(int) (_winAmount[k][1] * maxHeight));
							}

							// The trophy is shown here only for a split result (no single winner)
							// where this seat's amount is positive.
							double amt = Double.parseDouble(plyrsWinningAmt[k]);
							if (_winnerPos == -1 && amt > 0) {
								winnerTrophy.paintIcon(
										c,
										g,
										(int) (_winnerTrophy[k][0] * maxWidth),
										(int) (_winnerTrophy[k][1] * maxHeight));
							}
						}
					}
				}

				if (gameString != null && !gameString.isEmpty()) {
					isWinnerImgDone = false;
					// The seat matching _winnerPos sees the winner images. Every other seat sees
					// the game-over image on the same frame schedule.
					if (_winnerPos == _pos) {
						winnerImg[winnerImgIndex].paintIcon(c, g, (int) (900 * maxWidth), (int) (345 * maxHeight));
						// The result animation advances one image every 3 frames (counter above 2)
						// through 40 images, so about 120 frames. It then resets the game with
						// initGame.
						counterImgIndex++;
						if (counterImgIndex > 2) {
							winnerImgIndex++;
							if (winnerImgIndex >= 40) {
								isWinnerImgDone = true;
								winnerImgIndex = 0;
								initGame();
							}
							counterImgIndex = 0;
						}
					} else {
						gameOverImg.paintIcon(c, g, (int) (900 * maxWidth), (int) (345 * maxHeight));
						counterImgIndex++;
						if (counterImgIndex > 2) {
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

			// player name and amount in game
			g.setColor(Color.WHITE);
			ClientRoom clientRoom5 = owner.clientRoom;
			g.setFont(new Font(
					"Arial", Font.PLAIN,
					(ClientRoom.screenSize.width > 1023 ? 11 : 9)));
			g.drawString(players[0].getPlayerName() + "", (int) (32 * maxWidth), (int) (15 * maxHeight));
			g.drawString(tot_amt_in_game + "", (int) (113 * maxWidth),
					(int) (15 * maxHeight));
			// While it is this player's turn with 14 cards, the discard reminder sound repeats at
			// most once every 7 seconds, and only in mode 2.
			if(playChooseCardSound>0 && _pos == _nextMovePos && is14Cards && playerActiveOnTable>0) {
				long t1 = System.currentTimeMillis()-playChooseCardSoundTime;
				if(t1>=1000*7) {
					if(playChooseCardSound == 2) {
						owner.tryPlayEffect(SoundManager.rummyplsdiscard);
						playChooseCardSoundTime = System.currentTimeMillis();
					}
				}
			}
		}
		ClientRoom clientRoom = owner.clientRoom;
		g.setFont(new Font(
				"Arial", Font.PLAIN,
				(ClientRoom.screenSize.width > 1023 ? 14 : 12)));

		if ( (_winnerPos < 0 && (amountWon == null || amountWon.isEmpty())) && isValidDeclare && _pos != _lastMovePos && status == 2 && isGameOn) {
			g.setColor(Color.WHITE);
			g.drawString(_validDeclarePlayer + " has made a valid declaration.Please meld and click Declare.", (int) (320 * maxWidth), (int) (300 * maxHeight));
		} else if ( (_winnerPos < 0 && (amountWon == null || amountWon.isEmpty())) && isValidDeclare && _pos == _validDeclarePlyrId && showRejoin) {
			g.setColor(Color.WHITE);
			g.drawString(
					"Congratulations! You have made a valid declaration." +
					"Wait for others to Declare.", (int) (320 * maxWidth),
					(int) (300 * maxHeight));
		}

		if (isMultiSelect == true)
			g.drawString("Please select a group first", (int) (427 * maxWidth), (int) (320 * maxHeight));
		ClientRoom clientRoom1 = owner.clientRoom;
		g.setFont(new Font(
				"Italic",
				Font.BOLD,
				(ClientRoom.screenSize.width > 1023 ? 13 : 10)));
		// Rejoin is offered to a player whose status has the 0x2000 bit (the same bit that shows
		// the lost icon above), and only before the rejoin confirmation has begun (countValue 0).
		if (_isPlayer == 2 && (status & 0x2000) == 0x2000 && showRejoin && countValue == 0) {
			imgRejoin.paintIcon(c, g, (int) (105 * maxWidth), (int) (540 * maxHeight));
		}

		// The charge warning and its Yes/No buttons appear only after Rejoin was pressed:
		// showRejoin is false and countValue is 1.
		if (isButtonOn == true && showRejoin == false && countValue == 1) {
			ClientRoom clientRoom2 = owner.clientRoom;
			g.setFont(new Font(
					"Arial", Font.BOLD,
					(ClientRoom.screenSize.width > 1023 ? 18 : 15)));
			g.drawString("Warning : You will be charged again if you Rejoin.Do you want to continue?",
					(int) (260 * maxWidth), (int) (300 * maxHeight));
			imgYes.paintIcon(c, g, (int) (910 * maxWidth), (int) (450 * maxHeight));
			imgNo.paintIcon(c, g, (int) (960 * maxWidth), (int) (450 * maxHeight));
		}

		// Each paint blocks for 50 ms and then requests another repaint, so this method runs as
		// its own frame loop at under 20 frames per second. Every per-frame counter in it (dealing
		// animation, mail-sent banner, winner animation) measures time in frames. Changing this
		// delay changes how long all of them last.
		try {
			Thread.currentThread().sleep(50);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		// Requesting a repaint from inside paint keeps the frame loop running while this model is
		// shown. Without it the animations, timers and the periodic table-list refresh would
		// advance only when something else triggers a repaint.
		owner.repaint();
	}
}
