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
 * Paints either an open rummy table or the table list. The paint call also serves as the animation
 * clock for the frame counters.
 */
public class ClientRummyModel extends ClientCasinoModel {

	int status;

	private Dimension scrnsize;

	double maxWidth, maxHeight;

	protected int selectedVPOption = 0;

	protected int mouseoverVPOption = -1;

	private String[] strPenalty2 = null;

	// ------ Region for Table Resources ------ //

	ImageIcon tableBG = Utils.getIcon("images/Rummy/tableBackground.png");
	ImageIcon dealerTag = Utils.getIcon("images/Rummy/dealer.png");
	ImageIcon rummyPlyrTag = Utils.getIcon("images/Rummy/rummyPlayer.png");
	ImageIcon joinMove = Utils.getIcon("images/Rummy/join.png");
	ImageIcon joinMove_mo = Utils.getIcon("images/Rummy/join_mo.png");
	ImageIcon backLobbyMove = Utils.getIcon("images/Rummy/back.png");
	ImageIcon backLobbyMove_mo = Utils.getIcon("images/Rummy/back_mo.png");
	ImageIcon blankPlayer = Utils.getIcon("images/Rummy/blankAvatar.png");
	ImageIcon highlighter = Utils.getIcon("images/Rummy/roll.png");
	ImageIcon gameOverImg = Utils.getIcon("images/Rummy/gameOver.png");
	ImageIcon amuseText = Utils.getIcon("images/amusementText.png");

	ImageIcon imgRules = Utils.getIcon("images/Rummy/rules.png");
	ImageIcon imgSort = Utils.getIcon("images/Rummy/sort.png");

	ImageIcon imgHighlighter = Utils.getIcon("images/Rummy/cardglow.png");

	ImageIcon box = Utils.getIcon("images/Rummy/box.png");
	ImageIcon imgDiscard = Utils.getIcon("images/Rummy/discard.png");
	ImageIcon imgDeclare = Utils.getIcon("images/Rummy/declare.png");
	ImageIcon imgDeclareNoDis = Utils.getIcon("images/Rummy/declareNoDiscard.png");
	ImageIcon imgPack = Utils.getIcon("images/Rummy/pack.png");
	ImageIcon imgBlankCard = Utils.getIcon("images/Rummy/cards/---.png");
	SelectCards selCard = null;
	ImageIcon resultWindow = Utils.getIcon("images/Rummy/resultWindow.png");
	ImageIcon imgNew_group = Utils.getIcon("images/Rummy/new_group.png");
	ImageIcon imgClick_to_group = Utils.getIcon("images/Rummy/click_to_group.png");
	ImageIcon reqPvtTable = Utils.getIcon("images/Rummy/pvttblr.png");
	ImageIcon invitePvtTable = Utils.getIcon("images/Rummy/pvttbli.png");
	ImageIcon submit = Utils.getIcon("images/Rummy/bet2.png");

	ImageIcon regTab = Utils.getIcon("images/Rummy/regTab.png");
	ImageIcon regTabO = Utils.getIcon("images/Rummy/regTabO.png");
	ImageIcon pvtTab = Utils.getIcon("images/Rummy/pvtTab.png");
	ImageIcon pvtTabO = Utils.getIcon("images/Rummy/pvtTabO.png");

	int imgOrAnn = 0;
	/**
	 * Static, so the next-game countdown is shared by every instance.
	 */
	static int counterNextGame = 8;
	ImageIcon waitImg = Utils.getIcon("images/Rummy/wait.png");
	ImageIcon infoImg = Utils.getIcon("images/Rummy/info.png");
	ImageIcon annImg = Utils.getIcon("images/Rummy/announce.png");
	boolean reportOn = false;

	ImageIcon reportImg = Utils.getIcon("images/Rummy/report.png");
	ImageIcon report = Utils.getIcon("images/Rummy/repp.png");
	boolean flagMailSent = false;
	int counterMailSent = 0;

	ImageIcon imgMailSent = Utils.getIcon("images/mailSent.png");
	ImageIcon imgChatString = Utils.getIcon("images/Rummy/chatMsgString.png");

	public TableInfo[] _pvtTablesInfo = null;
	int isPvtTable = 0;
	boolean checkOutPvtTables = false;
	static boolean pvtInviteBkgrndOn = false;

	boolean isSitOut = false;

	ArrayList<String> chatMessages = new ArrayList<String>();
	ChatMsgBox chatMsgBox = new ChatMsgBox();

	Vector invitedPlayers = new Vector();
	int numInvitedPlayers = 0;
	AmountField amtBox = new AmountField();

	ImageIcon imgAnimation[][];

	ImageIcon imgDiscardedCard = null;
	ImageIcon imgRummyJokerCard = null;

	static int indexCardDisplay = 1;

	ImageIcon lastMoveBox = Utils.getIcon("images/Rummy/lastMoveDisplay.png");

	ArrayList<Integer> arrPositionUsed = null;
	static int indexXPosition = 0;
	static int indexCardDisplayPosition = 0;
	static int isPositionAnimationShown = 0;

	ImageIcon imgHist = Utils.getIcon("images/Rummy/history.png");
	ImageIcon imgSitOut = Utils.getIcon("images/Rummy/sitOut.png");
	
	/**
	 * Static, so all instances share the avatars for seats 0 to 5. They are drawn only when the
	 * array and the seat's entry are non-null.
	 */
	static ImageIcon avatars[] = null;

	@Override
	public void paint(JComponent c, Graphics g) {
		Graphics2D g2d = (Graphics2D) g;
		g2d.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON));

		// The highlighted tab image marks the list being shown: regular when checkOutPvtTables is
		// false, private otherwise.
		if (!checkOutPvtTables) {
			regTabO.paintIcon(c, g, (int) (10 * maxWidth), (int) (100 * maxHeight));
			pvtTab.paintIcon(c, g, (int) (130 * maxWidth), (int) (100 * maxHeight));
		} else {
			regTab.paintIcon(c, g, (int) (10 * maxWidth), (int) (100 * maxHeight));
			pvtTabO.paintIcon(c, g, (int) (130 * maxWidth), (int) (100 * maxHeight));
		}

		if (_tableOpen) {

			tableBG.paintIcon(c, g, 0, 0);
			amuseText.paintIcon(c, g, (int) (20 * maxWidth), (int) (12 * maxHeight));
			imgRules.paintIcon(c, g, (int) (935 * maxWidth), (int) (150 * maxHeight));

			imgHist.paintIcon(c, g, (int) (935 * maxWidth), (int) (189 * maxHeight));

			if (pvtInviteBkgrndOn) {
				box.paintIcon(c, g, (int) (100 * maxWidth), (int) (50 * maxHeight));
				submit.paintIcon(c, g, (int) (370 * maxWidth), (int) (400 * maxHeight));

				// The amount field is shown only while five or fewer players are invited.
				if (numInvitedPlayers <= 5)
					amtBox.setVisible(true);

				for (int i = 0; i < numInvitedPlayers; i++) {
					String name = (String) invitedPlayers.get(i);
					g.setFont(new Font("Arial", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 18 : 14));
					g.drawString("" + i, (int) (360 * maxWidth), (int) ((150 + i * 30) * maxHeight));
					g.drawString(name, (int) (380 * maxWidth), (int) ((150 + i * 30) * maxHeight));
				}
				// Returning here also skips the delay and repaint request at the end, so the frame
				// counters below do not advance while the invite overlay is shown.
				return;
			}

			if (isGameOn && !isValidDeclare) {
				if (enableBots)
					paintTimer(c, g);
				else if (playerActiveOnTable > 0) {
					paintTimer(c, g);
				}
			} else if (isValidDeclare) {

				if (_nextMovePos == 111) {

					if (enableBots) {
						paintDeclareTimer(c, g, _validDeclarePlyrId);
					} else if (status == 2) {
						paintDeclareTimer(c, g, _validDeclarePlyrId);
					}
				}
			}

			g.setColor(Color.white);
			g.setFont(new Font("Arial", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 17 : 14));
			g.drawString("Table No.:" + _tid, (int) (11 * maxWidth), (int) (49 * maxHeight));

			if (_isPlayer == 1 && !tableFull && isPvtTable == 0)
				joinMove.paintIcon(c, g, (int) (10 * maxWidth), (int) (260 * maxHeight));

			if (_isPlayer == 2 && isPvtTable == 2) {
				invitePvtTable.paintIcon(c, g, (int) (10 * maxWidth), (int) (370 * maxHeight));
			}

			if (_isPlayer == 1)
				backLobbyMove.paintIcon(c, g, (int) (10 * maxWidth), (int) (300 * maxHeight));

			if (isSitOut) {
				// Tests bit 0x40 of status; the Sit In button shows only when that bit is set.
				if ((status & 0x40) == 64)
					imgSitIn.paintIcon(c, g, (int) (10 * maxWidth), (int) (300 * maxHeight));
			}

			g.setColor(Color.white);
			for (int i = 0; i < 6; i++) {
				if (avatars != null && avatars[i] != null) {
					if (posUsed[i]) {
						avatars[i].paintIcon(c, g, (int) (_avtarPos[i][0] * maxWidth),
								(int) (_avtarPos[i][1] * maxHeight));
					} else
						blankPlayer.paintIcon(c, g, (int) (_avtarPos[i][0] * maxWidth),
								(int) (_avtarPos[i][1] * maxHeight));
					if ((isCardsShown == 2)) {
						// Closed card backs are drawn for every occupied seat except this player's
						// own, whose cards are drawn face up below.
						if (posUsed[i] && i != _pos) {
							closedCards[i].paintIcon(c, g, (int) (_closedCardsPos[i][0] * maxWidth),
									(int) (_closedCardsPos[i][1] * maxHeight));
						}
					}
				}
			}

			if (isGameOn && playerActiveOnTable == 1) {

				if (!isSitOut && playerActiveOnTable > 0) {

					imgSitOut.paintIcon(c, g, (int) (10 * maxWidth), (int) (260 * maxHeight));

				}

				if (_winnerPos < 0 && !isValidDeclare && (_pos == _nextMovePos))
					imgPack.paintIcon(c, g, (int) (935 * maxWidth), (int) (270 * maxHeight));

				if (playerActiveOnTable == 1) {

					if ((is14Cards && clickedNo == 1)
							|| (is14Cards && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1)) {

						if (!isValidDeclare || ((_winnerPos < 0 && isValidDeclare) && (_pos != _lastMovePos)

								&& !isCommiteDeclare)) {
							imgDiscard.paintIcon(c, g, (int) (430 * maxWidth), (int) (525 * maxHeight));

							imgDeclare.paintIcon(c, g, (int) (555 * maxWidth), (int) (525 * maxHeight));
						}
					} else if (((_winnerPos < 0 && isValidDeclare) && (_pos != _lastMovePos)

							&& !isCommiteDeclare)) {

						imgDeclareNoDis.paintIcon(c, g, (int) (935 * maxWidth), (int) (370 * maxHeight));
					}

				}

				if (!isSorted)
					imgSort.paintIcon(c, g, (int) (935 * maxWidth), (int) (230 * maxHeight));

				if (isMultiSelect && arrMultiSelectedCardPosition != null && clickedNo == 0) {

					for (int i = 0; i < arrMultiSelectedCardPosition.size(); i++) {
						int pos = Integer.parseInt(arrMultiSelectedCardPosition.get(i).toString());

						// The glow is drawn 2 units up and left of the card so that it frames the
						// card.
						imgHighlighter.paintIcon(c, g, (int) ((_gameCardsPos[pos][0] - 2) * maxWidth),
								(int) ((_gameCardsPos[pos][1] - 2) * maxHeight));

					}
					if (!groupsFull && arrMultiSelectedCardPosition.size() > 1) {
						imgClick_to_group.paintIcon(c, g, (int) (260 * maxWidth), (int) (525 * maxHeight));
					}

				} else if (clickedNo == 1) {

					// A position equal to the hand size is skipped, so that value means no single
					// card is selected.
					if (tempClickedCardPosition != arrImage.size()) {
						imgHighlighter.paintIcon(c, g, (int) ((_gameCardsPos[tempClickedCardPosition][0] - 2) * maxWidth),
								(int) ((_gameCardsPos[tempClickedCardPosition][1] - 2) * maxHeight));
					}
				}

				if (!groupsFull && isSorted) {
					{
						if (!isMultiSelect && isCardsShown == 2
								&& (!isValidDeclare || ((_winnerPos < 0 && isValidDeclare) && (_pos != _lastMovePos)
										&& !isCommiteDeclare))) {
							imgNew_group.paintIcon(c, g, (int) (160 * maxWidth), (int) (525 * maxHeight));
						}
					}
				}
			}

			imgChatString.paintIcon(c, g, (int) (10 * maxWidth), (int) (350 * maxHeight));
			g.setColor(Color.BLACK);
			g.setFont(
					new Font("ITALIC", Font.PLAIN, owner.clientRoom.screenSize.width > 1023 ? 12 : 11));

			if (chatMessages.size() > 0) {

				// Messages are stacked so the newest always sits at slot 15; with 3 messages the
				// slots are 13, 14 and 15.
				int displayIndex = 16 - chatMessages.size();
				int chatIndex = 0;
				while (chatIndex < chatMessages.size()) {

					if (chatMessages.get(chatIndex) != null) {
						// base line offset is per screen width, only the line spacing is scaled
						if (scrnsize.width >= 1800) {
							g.setFont(
									new Font("ITALIC", Font.PLAIN, owner.clientRoom.screenSize.width > 1023 ? 14 : 12));
							g.drawString(chatMessages.get(chatIndex) + "", (int) (12 * maxWidth),
									(int) (690 + displayIndex * 10 * maxHeight));

						} else if (scrnsize.width >= 1400) {
							g.setFont(
									new Font("ITALIC", Font.PLAIN, owner.clientRoom.screenSize.width > 1023 ? 12 : 11));
							g.drawString(chatMessages.get(chatIndex) + "", (int) (12 * maxWidth),
									(int) (580 + displayIndex * 10 * maxHeight));

						} else if (scrnsize.width >= 1200) {
							g.setFont(
									new Font("ITALIC", Font.PLAIN, owner.clientRoom.screenSize.width > 1023 ? 10 : 8));
							g.drawString(chatMessages.get(chatIndex) + "", (int) (12 * maxWidth),
									(int) (490 + displayIndex * 10 * maxHeight));

						}
					}
					chatIndex++;
					displayIndex++;
				}
			}
			Font font = new Font("Italic", Font.PLAIN, 15);
			chatMsgBox.setFont(font);
			chatMsgBox.setForeground(Color.MAGENTA);
			chatMsgBox.setBorder(BorderFactory.createMatteBorder(3, 3, 3, 3, Color.DARK_GRAY));

			// The chat box bounds are reset on every frame so they follow the current scale
			// factors.
			chatMsgBox.setBounds((int) (10 * maxWidth), (int) (530 * maxHeight), (int) (100 * maxWidth),
					(int) (25 * maxHeight));

			if (((arrImage.size() <= 0) && (arrFixDealerCards != null && !arrFixDealerCards.isEmpty()))) {

				// Steps through imgAnimation[position][frame] with 10 frames per used position;
				// the fields are static, so all instances share one animation state.
				if (isPositionAnimationShown == 1 && arrPositionUsed.size() > 0) {

					int val1 = 180, val2 = 120;
					// indexCardDisplayPosition is set to -1 when the animation ends, and this
					// range check stops the array access for that value.
					if (indexCardDisplayPosition > -1 && indexCardDisplayPosition < arrPositionUsed.size()) {
						imgAnimation[indexCardDisplayPosition][indexXPosition].paintIcon(c, g, (int) (val1 * maxWidth),
								(int) (val2 * maxHeight));

					}
					indexXPosition++;
					if (indexXPosition >= 10) {
						indexCardDisplayPosition++;
						indexXPosition = 0;
						if (indexCardDisplayPosition >= arrPositionUsed.size()) {
							isPositionAnimationShown = 2;
							indexCardDisplayPosition = -1;
						}
					}
				}

				if (isPositionAnimationShown == 2) {

					for (int i = 0; i < arrFixDealerCards.size(); i++) {

						ImageIcon fixDealer = arrFixDealerCards.get(i);
						if (fixDealer != null) {
							fixDealer.paintIcon(c, g, (int) (_closedCardsPos[i][0] * maxWidth),
									(int) ((_closedCardsPos[i][1] + 10) * maxHeight));
						}
						// Only the last dealer card switches the table into the dealt state. This
						// block runs on every frame while the hand is empty, so these flags are
						// set again on each of those frames.
						if (i == (arrFixDealerCards.size() - 1)) {
							showTag = true;
							isCardsShown = 2;
							indexCardDisplay = 14;

						}
					}

				}
			}

			if (isCardsShown == 2 && arrImage != null && !arrImage.isEmpty() && arrImage.size() > 0) {

				int counter = 0;
				ArrayList arrCardName = getCardNameFromImageIconList(arrImage);
				for (int i = 0; i < arrImage.size(); i++) {

					ImageIcon gameCards = arrImage.get(i);
					if (gameCards != null) {
						gameCards.paintIcon(c, g, (int) (_gameCardsPos[i][0] * maxWidth),
								(int) (_gameCardsPos[i][1] * maxHeight));

						if (arrJokerCardPosition != null && arrJokerCardPosition.contains(i)) {
							imgJokerIcon.paintIcon(c, g, (int) (_gameCardsPos[i][0] * maxWidth),
									(int) ((_gameCardsPos[i][1] + 40) * maxHeight));
						}
						// The first card always takes the label for the first group, from
						// arrValidInvalid[0]. The array needs at least two entries before any
						// label is drawn.
						if (i == 0) {
							if (arrValidInvalid != null && arrValidInvalid.length > 1) {
								int tempVal = arrValidInvalid[0];
								// Values 0 and 1 both show the invalid label; any value outside 0
								// to 6 draws no label.
								if (tempVal == 0 || tempVal == 1) {
									imgInValid.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 30) * maxWidth),
											(int) ((_gameCardsPos[i][1] + 70) * maxHeight));
								} else if (tempVal == 2) {
									imgTunnela.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 30) * maxWidth),
											(int) ((_gameCardsPos[i][1] + 70) * maxHeight));
								} else if (tempVal == 3) {
									imgPureSeq.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 30) * maxWidth),
											(int) ((_gameCardsPos[i][1] + 70) * maxHeight));
								} else if (tempVal == 4) {
									imgImpureSeq.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 30) * maxWidth),
											(int) ((_gameCardsPos[i][1] + 70) * maxHeight));
								} else if (tempVal == 5) {
									imgSet.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 30) * maxWidth),
											(int) ((_gameCardsPos[i][1] + 70) * maxHeight));
								} else if (tempVal == 6) {
									imgJokers.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 30) * maxWidth),
											(int) ((_gameCardsPos[i][1] + 70) * maxHeight));
								}
							}
						} else if (arrCardName != null && arrCardName.size() > 0
								&& arrCardName.get(i).toString().equals("--") && arrValidInvalid != null
								&& arrValidInvalid.length > 1) {
							counter++;
							if (counter < arrValidInvalid.length) {
								int tempVal = arrValidInvalid[counter];
								if (tempVal == 0 || tempVal == 1) {
									imgInValid.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 50) * maxWidth),
											(int) ((_gameCardsPos[i][1] + 70) * maxHeight));
								} else if (tempVal == 2) {
									imgTunnela.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 50) * maxWidth),
											(int) ((_gameCardsPos[i][1] + 70) * maxHeight));
								} else if (tempVal == 3) {
									imgPureSeq.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 50) * maxWidth),
											(int) ((_gameCardsPos[i][1] + 70) * maxHeight));
								} else if (tempVal == 4) {
									imgImpureSeq.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 50) * maxWidth),
											(int) ((_gameCardsPos[i][1] + 70) * maxHeight));
								} else if (tempVal == 5) {
									imgSet.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 50) * maxWidth),
											(int) ((_gameCardsPos[i][1] + 70) * maxHeight));
								} else if (tempVal == 6) {
									imgJokers.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 50) * maxWidth),
											(int) ((_gameCardsPos[i][1] + 70) * maxHeight));
								}
							}
						}
					}
				}
			}

			if (showTag) {

				if (_dealerPos != -1)
					dealerTag.paintIcon(c, g, (int) (_tagPos[_dealerPos][0] * maxWidth),
							(int) (_tagPos[_dealerPos][1] * maxHeight));
				if (_rummyPlyrPos != -1)
					rummyPlyrTag.paintIcon(c, g, (int) (_tagPos[_rummyPlyrPos][0] * maxWidth),
							(int) (_tagPos[_rummyPlyrPos][1] * maxHeight));
			}

			g.setColor(Color.white);

			String playerDets[] = null;

			if (!dispBoxes && _playerCount > 0) {

				for (int j = 0; j < _playerCount; j++) {
					g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 12 : 10));

					// Each player detail is "seat:name". The seat number indexes _boxesPos, so it
					// must be 0 to 5.
					playerDets = _playerDetails[j].split("\\:");
					int pos = Integer.parseInt(playerDets[0]);
					g.setColor(Color.WHITE);
					g.drawString(playerDets[1], (int) (_boxesPos[pos][0] * maxWidth), (int) (_boxesPos[pos][1] * maxHeight));
				}
			}
			if (!isGameOn) {


				if (_playerCount <= 1) {
					waitImg.paintIcon(c, g, (int) (269 * maxWidth), (int) (290 * maxHeight));
				}
			}

			if (reportOn)
				reportImg.paintIcon(c, g, (int) (834 * maxWidth), (int) (270 * maxHeight));
			else
				report.paintIcon(c, g, (int) (935 * maxWidth), (int) (123 * maxHeight));

			if (flagMailSent) {
				imgMailSent.paintIcon(c, g, (int) (870 * maxWidth), (int) (337 * maxHeight));
				// The mail-sent notice stays for 30 frames, about 1.5 s at the 50 ms frame delay.
				counterMailSent++;
				if (counterMailSent >= 30) {
					flagMailSent = false;
					counterMailSent = 0;

				}
			}

			g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 10 : 9));
			if (imgOrAnn == 0) {
				infoImg.paintIcon(c, g, (int) (385 * maxWidth), (int) (450 * maxHeight));

				g.drawString("13 cards Rummy Game. Every 4 hands, dealer changes.", (int) (390 * maxWidth),
						(int) (485 * maxHeight));

				g.drawString("1 Joker per deck. If 2 players are there, one deck is used.", (int) (390 * maxWidth),
						(int) (500 * maxHeight));
				g.drawString("If 3 or 4 players are there, two decks are used. Else three decks used.",
						(int) (390 * maxWidth), (int) (515 * maxHeight));

				g.drawString("Drops allowed. First drop 20 points. Mid drop 40 points.", (int) (390 * maxWidth),
						(int) (530 * maxHeight));

				// The rate grows with the table id: table 0 gives 0.2 and table 4 gives 1.0.
				g.drawString("Points to chips conversion rate is " + ((_tid + 1) * 0.20), (int) (390 * maxWidth),
						(int) (545 * maxHeight));
			} else if (imgOrAnn == 1) {
				annImg.paintIcon(c, g, (int) (385 * maxWidth), (int) (450 * maxHeight));

				if (playerActiveOnTable <= 0) {
					g.drawString("Please click on JOIN to sit on table.", (int) (390 * maxWidth),
							(int) (485 * maxHeight));
					if (isGameOn) {
						g.drawString("Game in Progress.", (int) (390 * maxWidth), (int) (500 * maxHeight));
						g.drawString("If you join, you will be dealt cards in next game.", (int) (390 * maxWidth),
								(int) (515 * maxHeight));
						g.drawString("Or you can join a new table to play.", (int) (390 * maxWidth),
								(int) (530 * maxHeight));
					}
				} else if (isGameOn) {
					g.drawString("Game in Progress.", (int) (390 * maxWidth), (int) (500 * maxHeight));
				} else {
					if (counterNextGame > 0) {
						g.drawString("New game starts in " + counterNextGame + " seconds.", (int) (390 * maxWidth),
								(int) (485 * maxHeight));
					} else {
						g.drawString("New game starts now.", (int) (390 * maxWidth), (int) (485 * maxHeight));
					}
				}
			}

			if ((_lastMoveSentTime != -1)) {
				// 3600000 ms is one hour since the last move was sent. The timestamp is reset to
				// -1 before tryExit(), so the exit is requested only once.
				if (System.currentTimeMillis() - _lastMoveSentTime >= 3600000) {
					_lastMoveSentTime = -1;
					owner.tryExit();
				}
			}

			if (selCard != null && RummyRoomSkin.cardSet == true) {

				// A card back picked in RummyRoomSkin is loaded and scaled to 60 by 80 scaled
				// units, then cardSet is cleared so the reload happens only once per pick. The
				// picker window is disposed here as well.
				imgBlankCard = Utils.getIcon("images/Cards/" + RummyRoomSkin.cardName + ".png");
				imgBlankCard.setImage(
						imgBlankCard.getImage().getScaledInstance((int) (60 * maxWidth), (int) (80 * maxHeight), Image.SCALE_SMOOTH));
				RummyRoomSkin.cardSet = false;

				selCard.dispose();
				selCard = null;
			}
			
			
			imgBlankCard.paintIcon(c, g, (int) (399 * maxWidth), (int) (191 * maxHeight));
			g.setColor(Color.BLACK);

			g.setFont(new Font("Verdana", Font.BOLD,
					owner.clientRoom.screenSize.width > 1024 ? 20 : 15));

			g.drawString("DECK OPTIONS", (int) (375 * maxWidth), (int) (284 * maxHeight));

			if (_lastMovePos != -1) {

				lastMoveBox.paintIcon(c, g, (int) (_lastMvPos[_lastMovePos][0] * maxWidth),
						(int) (_lastMvPos[_lastMovePos][1] * maxHeight));

				g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 10 : 9));
				g.setColor(Color.BLACK);
				// A last move holding an apostrophe is drawn as two lines, the second indented
				// further. Without one it is drawn as a single line.
				String tokens[] = _lastMoveStr.split("\\'");
				if (tokens.length > 1) {
					g.drawString(tokens[0], (int) ((_lastMvPos[_lastMovePos][0] + 15) * maxWidth),
							(int) ((_lastMvPos[_lastMovePos][1] + 25) * maxHeight));
					g.drawString(tokens[1], (int) ((_lastMvPos[_lastMovePos][0] + 35) * maxWidth),
							(int) ((_lastMvPos[_lastMovePos][1] + 35) * maxHeight));
				} else {
					g.drawString(tokens[0], (int) ((_lastMvPos[_lastMovePos][0] + 20) * maxWidth),
							(int) ((_lastMvPos[_lastMovePos][1] + 25) * maxHeight));
				}
			}
			// The hover images are drawn over the base buttons at the same coordinates, using the
			// mouse-over codes 104 and 108.
			if (mouseoverVPOption == 104 && _isPlayer == 1 && !isGameOn && isPvtTable == 0) 
				joinMove_mo.paintIcon(c, g, (int) (10 * maxWidth), (int) (260 * maxHeight));
			if (mouseoverVPOption == 108 && _isPlayer == 1 && !isGameOn) {
				backLobbyMove_mo.paintIcon(c, g, (int) (10 * maxWidth), (int) (300 * maxHeight));
			}

			if (flagChipsUpdate)
				imgRefChips.paintIcon(c, g, (int) (10 * maxWidth), (int) (485 * maxHeight));

			if (enableBots || isCardsShown >= 1) {

				if (imgDiscardedCard != null) {
					imgDiscardedCard.paintIcon(c, g, (int) (504 * maxWidth), (int) (191 * maxHeight));

					// The joker mark is drawn on the discard when its number matches any rummy
					// joker; a null joker array skips the loop.
					for (int k = 0; (rummyJokers != null && k < rummyJokers.length); k++) {

						if (discardCardNo == (rummyJokers[k])) {
							imgJokerIcon.paintIcon(c, g, (int) (509 * maxWidth), (int) (239 * maxHeight));
							break;
						}
					}
				}

				if ((imgRummyJokerCard != null))
					imgRummyJokerCard.paintIcon(c, g, (int) (352 * maxWidth), (int) (200 * maxHeight));
			}

			// The result window forces multi-select off and dispBoxes on, which stops the seat
			// names at the dispBoxes check from being drawn on later frames.
			if (_winnerPos >= 0) {

				resultWindow.paintIcon(c, g, (int) (112 * maxWidth), (int) (91 * maxHeight));
				isMultiSelect = false;
				plyrsName = true;
				dispBoxes = true;

				g.setColor(Color.YELLOW);

				if (!isGameOn) {

					for (int j = 0; (arrImageWinner != null && j < arrImageWinner.size()); j++) {

						ImageIcon gameCards = arrImageWinner.get(j);
						if (gameCards != null) {
							gameCards.paintIcon(c, g, (int) (_winnerCardsPos[j][0] * maxWidth),
									(int) (_winnerCardsPos[j][1] * maxHeight));
						}
					}
				}

				if (strPenalty2 != null) {
					int tempLocation = 251;
					for (int i = 0; i < strPenalty2.length; i++) {
						// Each penalty row splits on backticks into three fields. The first is a
						// zero-based number shown one-based. Rows start at y 251 and sit 27 units
						// apart.
						String[] strPenalty3 = strPenalty2[i].split("\\`");
						g.drawString((Integer.parseInt(strPenalty3[0]) + 1) + "", (int) (130 * maxWidth), (int) (tempLocation * maxHeight));
						g.drawString(strPenalty3[1] + "", (int) (260 * maxWidth), (int) (tempLocation * maxHeight));
						g.drawString(strPenalty3[2] + "", (int) (679 * maxWidth), (int) (tempLocation * maxHeight));
						tempLocation = tempLocation + 27;
					}
				}
				if (_winnerPos != -1) {
					isWinnerImgDone = false;
					if (_winnerPos == _pos) {

						winnerImg[winnerImgIndex].paintIcon(c, g, (int) (900 * maxWidth), (int) (295 * maxHeight));
						// Each animation step lasts 26 frames (counter 0 to 25), and 40 steps run
						// before initGame(), so the result display stays up for at least 1040
						// frames, about 52 s at 50 ms per frame.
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

					} else {

						gameOverImg.paintIcon(c, g, (int) (900 * maxWidth), (int) (295 * maxHeight));
						// Same timing as the winner branch, so initGame() is reached whether or
						// not this seat won.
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
			} else {
				// _timerPos has six seats, so _pos must be 0 to 5.
				if (_pos != -1 && _pos < 6) {

					// Blinks the turn highlighter: it is shown for frames 0 to 24 of each 40-frame
					// cycle, about 1.25 s on and 0.75 s off.
					if (counterRollOver < 25) {

						highlighter.paintIcon(c, g, (int) ((_timerPos[_pos][0] + 40) * maxWidth), (int) (_timerPos[_pos][1] * maxHeight));
					}
					counterRollOver++;
					if (counterRollOver >= 40) {
						counterRollOver = 0;
					}
				}
			}
			g.setColor(Color.WHITE);

			g.setFont(new Font("Arial", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 18 : 14));

			g.drawString(players[0].getPlayerChips() + "", (int) (850 * maxWidth), (int) (41 * maxHeight));
			g.drawString(players[0].getPlayerName() + "", (int) (690 * maxWidth), (int) (41 * maxHeight));

			if (playChooseCardSound > 0 && _pos == _nextMovePos) {

				long t1 = System.currentTimeMillis();
				long deltaTime = t1 - playChooseCardSoundTime;
				// The discard reminder plays at most once per 7 s, and only while it is this
				// seat's turn. The timestamp moves only when the sound plays.
				if (deltaTime >= 7000) {
					if (playChooseCardSound == 2) {
						owner.tryPlayEffect(SoundManager.rummyplsdiscard);
						playChooseCardSoundTime = System.currentTimeMillis();
					}
				}
			}
		} else {
			reqPvtTable.paintIcon(c, g, (int) (650 * maxWidth), (int) (100 * maxHeight));
			if (!checkOutPvtTables)
				paintTables(g, _tablesInfo);
			else
				paintTables(g, _pvtTablesInfo);

			// While the lobby is shown, action 110 is fired every 25 s. _listEstTime is updated
			// before the call, so a slow action does not cause it to fire again.
			if ((System.currentTimeMillis() - _listEstTime) >= 25000) {
				_listEstTime = System.currentTimeMillis();
				selectedVPOption = 110;
				doSelectedAction();
			}
		}

		if ((_winnerPos < 0) && (isValidDeclare) && (_pos != _lastMovePos)

				&& status == 2) {

			g.setColor(Color.WHITE);
			g.drawString(

					_validDeclarePlayer + " has made a valid declaration." + "Please group your card and click Declare."

					, (int) (260 * maxWidth), (int) (300 * maxHeight));
		} else if ((_winnerPos < 0) && (isValidDeclare) && (_pos == _lastMovePos)) {
			g.setColor(Color.WHITE);

			g.drawString(

					"Congratulations! You have made a valid declaration.Wait for others to Declare.", (int) (260 * maxWidth),
					(int) (300 * maxHeight));
		}

		if (isMultiSelect)

			g.drawString("Please select a group first", (int) (427 * maxWidth), (int) (358 * maxHeight));

		// Paint drives its own loop: it waits 50 ms, then asks the owner to repaint, so every
		// frame counter in this method advances about 20 times a second at most, since painting
		// time adds to the wait.
		try {
			Thread.currentThread().sleep(50);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		owner.repaint();
	}

}
