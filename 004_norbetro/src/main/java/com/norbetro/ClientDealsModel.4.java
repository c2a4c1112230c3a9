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
import java.util.Map;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;

public class ClientDealsModel extends ClientCasinoModel {

	int status;

	double maxWidth;
	double maxHeight;

	protected int selectedVPOption = 0;

	public double tot_amt_in_game = 0.0;

	ImageIcon tableBG = Utils.getIcon("images/RummyDeals/tableBackground.png");
	ImageIcon dealerTag = Utils.getIcon("images/RummyDeals/dealer.png");
	ImageIcon rummyPlyrTag = Utils.getIcon("images/RummyDeals/rummyPlayer.png");
	ImageIcon leaveTable = Utils
			.getIcon("images/RummyDeals/leaveTable.png");

	ImageIcon imgJoin = Utils.getIcon("images/RummyDeals/join.png");

	ImageIcon imgChat = Utils
			.getIcon("images/RummyDeals/chat.png");
	ImageIcon imgRules = Utils
			.getIcon("images/RummyDeals/rules.png");
	ImageIcon imgHistory = Utils
			.getIcon("images/RummyDeals/history.png");
	ImageIcon imgBack = Utils.getIcon("images/RummyDeals/back.png");
	ImageIcon imgLeave = Utils.getIcon("images/leaveRummy.png");
	ImageIcon imgHow2Play = Utils.getIcon("images/how2Play.png");
	ImageIcon imgHelp = Utils.getIcon("images/help.png");
	ImageIcon imgSetting = Utils.getIcon("images/setting.png");
	ImageIcon imgChatString = Utils
			.getIcon("images/RummyDeals/chatMsgString.png");
	int imgOrAnn = -1;
	static int counterNextGame = 60;

	ImageIcon waitImg = Utils.getIcon("images/RummyDeals/wait.png");
	ImageIcon infoImg = Utils.getIcon("images/RummyDeals/info.png");
	ImageIcon annImg = Utils.getIcon("images/RummyDeals/announce.png");
	boolean reportOn = false;
	ImageIcon reportImg = Utils.getIcon("images/RummyDeals/report.png");
	int counterMailSent = 0;

	boolean flagMailSent = false;

	boolean openScoreBoard = false;
	ImageIcon imgScoreBoard = Utils
			.getIcon("images/RummyDeals/scoreBoard.png");
	ImageIcon imgMailSent = Utils.getIcon("images/mailSent.png");
	static int isSitOut = 0;
	ImageIcon gameOverImg = Utils
			.getIcon("images/RummyDeals/gameOver.png");
	ImageIcon imgSort = Utils.getIcon("images/RummyDeals/sort.png");

	ImageIcon imgPack = Utils.getIcon("images/RummyDeals/pack.png");

	ImageIcon imgDiscard = Utils
			.getIcon("images/RummyDeals/discard.png");

	ImageIcon imgDeclare = Utils
			.getIcon("images/RummyDeals/declare.png");
	ImageIcon imgDisnDec = Utils
			.getIcon("images/RummyDeals/dis&dec.png");

	ImageIcon imgNew_group = Utils
			.getIcon("images/RummyDeals/newGroup.png");
	ImageIcon imgClick_to_group = Utils
			.getIcon("images/RummyDeals/group.png");

	ImageIcon imgSitOut = Utils
			.getIcon("images/RummyDeals/sitout.png");
	ImageIcon imgSitIn = Utils.getIcon("images/RummyDeals/sitin.png");

	ImageIcon imgScore = Utils.getIcon("images/RummyDeals/score.png");

	ImageIcon report = Utils.getIcon("images/RummyDeals/repp.png");

	ImageIcon imgHighlighter = Utils.getIcon("images/cardHighlight.png");

	ImageIcon blankPlayer = Utils.getIcon("images/blankAvatar.png");

	ImageIcon blankBox = Utils.getIcon("images/playerBox.png");

	ImageIcon imgBlankCard = Utils
			.getIcon("images/RummyDeals/cards/---.png");
	SelectCards selCard = null;

	private String gameString = null;

	ImageIcon winnerTrophy = Utils.getIcon("images/winnerTrophy.png");

	ImageIcon resultWindow = Utils
			.getIcon("images/RummyDeals/resultWindow2.png");

	ImageIcon imgActive = Utils.getIcon("images/active.jpg");

	ImageIcon imgRejoin = Utils.getIcon("images/rejoin.jpg");

	ImageIcon imgLeft = Utils.getIcon("images/left.jpg");

	ImageIcon imgSittingOut = Utils.getIcon("images/sitOut.jpg");

	ArrayList<String> chatMessages = new ArrayList<>();

	HashMap<Integer, Integer> playerStatusVal = new HashMap<>();

	ChatMsgBox chatMsgBox = new ChatMsgBox();

	ImageIcon[][] imgAnimation;

	ImageIcon imgDiscardedCard = null;
	ImageIcon imgRummyJokerCard = null;

	static int indexCardDisplay = 1;
	static int indexX = 0;
	ArrayList<Integer> arrDealingOrder = null;

	ArrayList<Integer> arrPositionUsed = null;

	int indexXPosition = 0;

	int indexCardDisplayPosition = 0;

	static int isPositionAnimationShown = 0;

	static byte clickedNo = 0;

	@Override
	@SuppressWarnings("unchecked")
	public void paint(JComponent c, Graphics g) {

		Graphics2D g2d = (Graphics2D) g;
		g2d.addRenderingHints(new RenderingHints(
				RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON));

		/* Room side display */
		if (!_tableOpen) {

			int yCord = 182;
			int incrCounter = 0;
			int y;
			// Only valid tables take a row, so rows stay packed 35 units apart no matter which of
			// the 10 slots are valid.
			for (int i = 0; i < 10; i++) {
				y = yCord + (incrCounter * 35);
				if (_tablesInfo[i]._valid) {
					incrCounter++;
					int temp;
					double tempd;

					g.setColor(Color.BLACK);
					g.setFont(new Font("Arial", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 18: 14));

					// Truncates points to two decimals. For example, 1.239 becomes temp 123 and
					// then 1.23. There is no rounding.
					temp = (int) (_tablesInfo[i].getPoints() * 100);
					tempd = (double) temp / 100;
					g.drawString(tempd + "", (int) (35 * maxWidth),
							(int) (y * maxHeight));
					g.drawString(_tablesInfo[i]._deals + "",
							(int) (235 * maxWidth), (int) (y * maxHeight));

					g.drawString(_tablesInfo[i]._countCurrentPlayers + "",
							(int) (450 * maxWidth), (int) (y * maxHeight));
					g.drawString(_tablesInfo[i]._maxPlayers + "",
							(int) (645 * maxWidth), (int) (y * maxHeight));

					// checking whether the user is on table or not
					boolean playerOnTable = false;

					int count = _tablesInfo[i].getCountCurrentPlayers();
					String[] playerDetails = null;
					if (_tablesInfo[i].getDetailsCurrentPlayers() != null
							&& count > 0) {
						playerDetails = _tablesInfo[i]
								.getDetailsCurrentPlayers().split("\\|");
					}

				}
				// leave table icon display
				leaveTable.paintIcon(c, g, (int) (715 * maxWidth),
						(int) (535 * maxHeight));
			}
			String[] playerDets = null;
			g.setColor(Color.BLACK);
			g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 14: 12));
			int tempTid = -1;
			int count;
			if (selectedMouseHover != -1) {
				tempTid = _tablesInfo[selectedMouseHover].getTID();
				if (tempTid != -1) {
					g.drawString("TID : " + tempTid,
							(int) (_tablesIconPos[selectedMouseHover][0] * maxWidth),
							(int) (_tablesIconPos[selectedMouseHover][1] * maxHeight));

					count = _tablesInfo[selectedMouseHover]
							.getCountCurrentPlayers();
					String[] playerDetails = null;
					// Player details are read from _tablesInfo indexed by the TID, not by the
					// hovered slot, so this relies on TID matching its slot index.
					if (count > 0
							&& _tablesInfo[tempTid].getDetailsCurrentPlayers() != null
							&& !_tablesInfo[tempTid]
							.getDetailsCurrentPlayers().isEmpty()) {
						playerDets = null;
						playerDetails = _tablesInfo[tempTid]
								.getDetailsCurrentPlayers().split("\\|");
						// Each entry is "name`state" separated by "|". Only names whose state is
						// "2" are listed. From the 13th entry on, the row step becomes 31 instead
						// of 30.
						for (int j = 0; j < count && playerDetails != null; j++) {
							playerDets = playerDetails[j].split("\\`");
							int tempVal = 30;
							if (j >= 12) {
								tempVal = 31;
							}
							if (playerDets[1].equals("2")) {
								g.drawString(playerDets[0],
										(int) (844 * maxWidth),
										(int) ((107 + (tempVal * j)) * maxHeight));
							}
						}
					}
				}
			}

			// The room list asks for a refresh (option 110) at most every 2 seconds, even though
			// paint runs about every 50 ms.
			if (System.currentTimeMillis() - _listEstTime >= 2000) {
				_listEstTime = System.currentTimeMillis();
				selectedVPOption = 110;
				doSelectedAction();
			}

		}
		/* Table Side Display */
		else {
			tableBG.paintIcon(c, g, 0, 0);

			imgChat.paintIcon(c, g, (int) (5 * maxWidth), (int) (540 * maxHeight));

			imgRules.paintIcon(c, g, (int) (30 * maxWidth),
					(int) (540 * maxHeight));

			imgHistory.paintIcon(c, g, (int) (55 * maxWidth),
					(int) (540 * maxHeight));
			imgSetting.paintIcon(c, g, (int) (895 * maxWidth), (int) (5 * maxHeight));

			imgHow2Play.paintIcon(c, g, (int) (920 * maxWidth),
					(int) (5 * maxHeight));
			imgHelp.paintIcon(c, g, (int) (945 * maxWidth), (int) (5 * maxHeight));
			imgLeave.paintIcon(c, g, (int) (970 * maxWidth), (int) (5 * maxHeight));
			g.setFont(new Font("Veranda", Font.PLAIN, ClientRoom.screenSize.width >1023 ? 12:9));
			g.setColor(Color.white);
			g.drawString("RUMMY  DEAL | ", (int) (330 * maxWidth), (int) (13 * maxHeight));
			g.drawString("Table ID : " + _gid + " | ", (int) (410 * maxWidth),
					(int) (13 * maxHeight));
			g.drawString("Hand ID : " + _grid + "  | ", (int) (485 * maxWidth),
					(int) (13 * maxHeight));
			g.drawString("Table No : " + _tid, (int) (560 * maxWidth), (int) (13 * maxHeight));

			if (_isPlayer == 1) {
				imgBack.paintIcon(c, g, (int) (80 * maxWidth), (int) (540 * maxHeight));
			}

			g.setColor(Color.white);

			int displayPos = 0;
			// Seat index i is mapped through getDispPos for placement, so the local player's view
			// is rotated. The join button alone uses the raw seat index.
			for (int i = 0; i < 6; i++) {
				if (avatars != null && avatars[i] != null) {
					blankPlayer.paintIcon(c, g, (int) (_blankAvatarPos[getDispPos(i)][0] * maxWidth), (int) (_blankAvatarPos[(getDispPos(i))][1] * maxHeight));
					if (posUsed[i] > 0) {
						avatars[i].paintIcon(c, g, (int) (_avtarPos[getDispPos(i)][0] * maxWidth), (int) (_avtarPos[(getDispPos(i))][1]* maxHeight));
					} else if (_pos == -1) {
						imgJoin.paintIcon(c, g, (int) ((_avtarPos[i][0] - 3)* maxWidth), (int) ((_avtarPos[i][1] + 20) * maxHeight)); // joinbutton
					}
					if (isCardsShown == 2 && posUsed[i] == 2 && _nextMovePos != -1 && i != _pos) {
						// for hiding other players cards
						closedCards[getDispPos(i)].paintIcon(c, g,(int) (_closedCardsPos[(getDispPos(i))][0] * maxWidth),(int) (_closedCardsPos[(getDispPos(i))][1] * maxHeight));
					}

				}
			}
			if (playerStatusVal != null && !playerStatusVal.isEmpty()) {
				for (int i = 0; i < 6; i++) {
					if (playerStatusVal.containsKey(i)) {
						displayPos = getDispPos(i);
						// playerStatusVal is a bit mask per seat. 0x2 or 0x80 shows active, 0x100
						// left, 0x40 sitting out, and 0x800 rejoin. Later icons overwrite earlier
						// ones at the same spot, so rejoin wins.
						if (((playerStatusVal.get(i) & 0x2) == 0x2)|| ((playerStatusVal.get(i) & 0x80) == 0x80)) {
							imgActive.paintIcon(c, g,
									(int) (_playerStatus[(displayPos)][0] * maxWidth),
									(int) (_playerStatus[(displayPos)][1] * maxHeight));
						}
						if (((playerStatusVal.get(i) & 0x100) == 0x100)) {
							imgLeft.paintIcon(c, g,
									(int) (_playerStatus[(displayPos)][0] * maxWidth),
									(int) (_playerStatus[(displayPos)][1] * maxHeight));
						}

						if (((playerStatusVal.get(i) & 0x40) == 0x40)) {
							imgSittingOut.paintIcon(c, g,
									(int) (_playerStatus[(displayPos)][0] * maxWidth),
									(int) (_playerStatus[(displayPos)][1] * maxHeight));

						}
						if (((playerStatusVal.get(i) & 0x800) == 0x800)){
							imgRejoin.paintIcon(c, g,
									(int) (_playerStatus[(displayPos)][0] * maxWidth),
									(int) (_playerStatus[(displayPos)][1] * maxHeight));

						}
					}
				}
			}
			if (!openScoreBoard) {
				imgScore.paintIcon(c, g, (int) (940 * maxWidth),
						(int) (540 * maxHeight)); // image to
				// show
				// score
			} else {
				// image to show score
				imgScoreBoard.paintIcon(c, g, (int) (820 * maxWidth),
						(int) (420 * maxHeight));
			}

			g.setColor(Color.white);
			g.setFont(new Font("Arial", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 17 : 14));
			if (isSitOut == 2 && (status & 0x40) == 0x40
					&& !reportOn) {
				imgSitIn.paintIcon(c, g, (int) (860 * maxWidth), (int) (540 * maxHeight)); // sitin
				// button
			}
			if (isSitOut == 0 && playerActiveOnTable > 0 && !reportOn) {
				imgSitOut.paintIcon(c, g, (int) (860 * maxWidth),
						(int) (540 * maxHeight)); // Sitout
				// button
			}
			if (isGameOn && playerActiveOnTable == 1) {
				// draw pack button
				if (_winnerPos < 0 && !isValidDeclare && _pos == _nextMovePos && is13Cards && _selectedMove != 4) {
					imgPack.paintIcon(c, g, (int) (660 * maxWidth),
							(int) (540 * maxHeight));
				}
				if (playerActiveOnTable == 1) {
					// Discard is offered only when holding 14 cards with exactly one card chosen,
					// either by a single click or by a one-card multi-selection.
					if (is14Cards && clickedNo == 1 || (is14Cards&& arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1)) {
						// draw discard & declare button
						if (!isValidDeclare	|| (_winnerPos < 0 && isValidDeclare&& _pos != _lastMovePos&& !isCommiteDeclare)) {
							imgDiscard.paintIcon(c, g,
									(int) (780 * maxWidth),
									(int) (540 * maxHeight)); // discard
							// button
							imgDisnDec.paintIcon(c, g,	(int) (820 * maxWidth),(int) (540 * maxHeight)); // declare
						}
					} else {
						if (_winnerPos < 0 && isValidDeclare&& _pos != _lastMovePos	&& !isCommiteDeclare) {
							imgDeclare.paintIcon(c,g,	(int) (820 * maxWidth),	(int) (540 * maxHeight)); // declare
							// button
						}
					}
				}
				// draw image for sort game

				if (isSorted == 1 && isCardsShown >= 2) {
					imgSort.paintIcon(c, g,
							(int) (620 * maxWidth),
							(int) (540 * maxHeight)); // sort
					// button
				}

				if (isMultiSelect && arrMultiSelectedCardPosition != null
						&& clickedNo == 0) {
					for (int i = 0; i < arrMultiSelectedCardPosition.size(); i++) {
						int pos = Integer.parseInt(arrMultiSelectedCardPosition
								.get(i).toString());
						imgHighlighter
								.paintIcon(
										c,
										g,
										(int) ((_gameCardsPos[pos][0] + 2) * maxWidth),
										(int) ((_gameCardsPos[pos][1] - 35) * maxHeight));
					}
					if (!groupsFull && arrMultiSelectedCardPosition.size() > 1) {
						// "click to group" button
						imgClick_to_group.paintIcon(c, g,
								(int) (740 * maxWidth),
								(int) (540 * maxHeight));
					}

				} else {
					// A tempClickedCardPosition equal to the hand size means no card is clicked,
					// so no highlight is drawn.
					if (clickedNo == 1
							&& tempClickedCardPosition != arrImage.size()) {
						imgHighlighter
								.paintIcon(
										c,
										g,
										(int) ((_gameCardsPos[tempClickedCardPosition][0] + 2) * maxWidth),
										(int) ((_gameCardsPos[tempClickedCardPosition][1] - 35) * maxHeight));
					}

				}
				if (!groupsFull
						&& isSorted == 2
						&& !isMultiSelect
						&& isCardsShown == 2
						&& ((!isValidDeclare)
								|| (_winnerPos < 0 && isValidDeclare
										&& _pos != _lastMovePos && !isCommiteDeclare))) {
					// new group is to be displayed
					imgNew_group.paintIcon(c, g,
							(int) (700 * maxWidth),
							(int) (540 * maxHeight)); // new group
					// button
				}

			}
			if (isChatOn) {
				// add chat message
				imgChatString.paintIcon(c, g, (int) (0 * maxWidth),
						(int) (420 * maxHeight));
				g.setColor(Color.WHITE);
				g.setFont(new Font("ITALIC", Font.PLAIN, ClientRoom.screenSize.width > 1023 ? 12: 11));
				if (chatMessages.size() > 0) {
					String message = "";
					// Messages are bottom-aligned in a six-line area. With 2 messages the first
					// line sits at slot 4.
					int displayIndex = 6 - chatMessages.size();
					for (int chatIndex = 0; chatIndex < chatMessages.size(); chatIndex++) {
						message = chatMessages.get(chatIndex);
						if (message != null) {
							g.setFont(new Font("ITALIC", Font.PLAIN,ClientRoom.screenSize.width > 1023 ? 12: 11));
							g.drawString(chatMessages.get(chatIndex) + "", (int) (12 * maxWidth), (int) (710 + ((displayIndex) * 10) * maxHeight));
						}
						displayIndex++;
					}	}
				Font font = new Font("Italic", Font.PLAIN, 15);
				chatMsgBox.setFont(font);
				chatMsgBox.setForeground(Color.WHITE);
				chatMsgBox.setBackground(Color.BLACK);
				chatMsgBox.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1,
						Color.GRAY));
				chatMsgBox.setBounds((int) (10 * maxWidth),
						(int) (513 * maxHeight), (int) (165 * maxWidth),
						(int) (15 * maxHeight));
				chatMsgBox.setCaretColor(Color.WHITE);
			}
			g.setColor(Color.white);
			g.setFont(new Font("Arial", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 17 : 14));
			if (breakOutMatch) {
				g.setColor(Color.WHITE);
				g.setFont(new Font("Arial", Font.ITALIC, ClientRoom.screenSize.width > 1023 ? 18 : 15));
				g.drawString("Tie BreakOut Match ", (int) (620 * maxWidth),
						(int) (260 * maxHeight));
			}

			// Seat-position animation shows 4 frames per used position, then sets the flag to 2
			// and the index to -1 so the fixed-dealer cards are shown instead.
			if (arrImage.size() <= 0 && arrFixDealerCards != null
					&& isPositionAnimationShown == 1
					&& arrPositionUsed.size() > 0) {
				int val1 = 245;
				int val2 = 110;
				if (indexCardDisplayPosition > -1
						&& indexCardDisplayPosition < arrPositionUsed.size()) {
					imgAnimation[getDispPos(indexCardDisplayPosition)][indexXPosition]
							.paintIcon(c, g, (int) (val1 * maxWidth),
									(int) (val2 * maxHeight));
				}

				indexXPosition++;
				if (indexXPosition >= 4) {
					indexCardDisplayPosition++;
					indexXPosition = 0;
					if (indexCardDisplayPosition >= arrPositionUsed.size()) {
						isPositionAnimationShown = 2;
						indexCardDisplayPosition = -1; // never
						// show
						// card
						// position image after
						// animation
					}
				}
			}

			if (arrImage.size() <= 0 && arrFixDealerCards != null
					&& isPositionAnimationShown == 2) {
				ImageIcon fixDealer = null;
				for (int i = 0; i < 6; i++){
					fixDealer = arrFixDealerCards[i];
					if (fixDealer != null) {
						fixDealer.paintIcon(c, g,
								(int) (_closedCardsPos[(getDispPos(i))][0] * maxWidth),
								(int) ((_closedCardsPos[(getDispPos(i))][1] + 10) * maxHeight));
					}}
				showTag = true;
			}

			// Dealing animation shows 9 frames per card. After each 9th frame one more card is
			// revealed. At indexCardDisplay 14 all 13 cards are out and the state moves to shown
			// (2).
			if (isCardsShown == 1) {// for dealing animation
				// for dealing animation
				if (indexCardDisplay <= 13 && arrImage.size() > 0) {
					int val1 = 245;
					int val2 = 110;

					if (arrDealingOrder != null && !arrDealingOrder.isEmpty()) {
						int tempIndex;
						for (int dealIndex = 0; dealIndex < arrDealingOrder
								.size(); dealIndex++) {
							tempIndex = arrDealingOrder.get(dealIndex);
							imgAnimation[getDispPos(tempIndex)][indexX].paintIcon(c,
									g,
									(int) (val1 * maxWidth),
									(int) (val2 * maxHeight));

						}
					}
					indexX++;

					if (indexX >= 9) {
						indexX = 0;

						if (indexCardDisplay <= 13) {
							owner.tryPlayEffect(SoundManager.PIG); // animation sound
							indexCardDisplay = indexCardDisplay + 1;
							if (indexCardDisplay == 14) {
								isCardsShown = 2;
								showTag = true;
							}

						}
					}
					for (int i = 0; i < indexCardDisplay - 1; i++) {
						if (i < arrImage.size()) {
							ImageIcon gameCards = arrImage.get(i);
							if (gameCards != null) {
								gameCards.paintIcon(c, g,
										(int) (_gameCardsPos[(i)][0] * maxWidth),
										(int) (_gameCardsPos[(i)][1] * maxHeight));
							}

						}
					}
				}
			}

			else if (isCardsShown == 2 && playerActiveOnTable == 1
					&& arrImage != null && !arrImage.isEmpty()
					&& arrImage.size() > 0) {
				ArrayList arrCardName = new ArrayList();
				arrCardName = getCardNameFromImageIconList(arrImage);
				int counter = 0;
				ImageIcon gameCards;
				int tempVal;
				for (int i = 0; i < arrImage.size(); i++) {
					gameCards = arrImage.get(i);
					if (gameCards != null) {
						gameCards.paintIcon(c, g,
								(int) (_gameCardsPos[(i)][0] * maxWidth),
								(int) (_gameCardsPos[(i)][1] * maxHeight));
						if (arrJokerCardPosition != null
								&& arrJokerCardPosition.contains(i)) {
							imgJokerIcon.paintIcon(c, g, (int) (_gameCardsPos[(i)][0]
									* maxWidth), (int) ((_gameCardsPos[(i)][1] + 33)* maxHeight));
						}
						// arrValidInvalid holds one validity code per group. Code 0 or 1 means
						// invalid, and 2 to 6 selects the group label. The first group's label
						// sits on card 0. Each later group starts at a "--" separator card, and
						// counter walks the codes in that order.
						if (i == 0) {
							if (arrValidInvalid != null
									&& arrValidInvalid.length > 1) {
								tempVal = arrValidInvalid[0];
								if (tempVal != 0 && tempVal != 1) {
									if (tempVal == 2) {
										imgTunnela.paintIcon(c, g,
												(int) ((_gameCardsPos[i][0] + 10) * maxWidth),
												(int) ((_gameCardsPos[i][1] + 60)* maxHeight));
									} else if (tempVal == 3) {
										imgPureSeq.paintIcon(c, g,
												(int) ((_gameCardsPos[i][0] + 10) * maxWidth),
												(int) ((_gameCardsPos[i][1] + 60)* maxHeight));
									} else if (tempVal == 4) {
										imgImpureSeq.paintIcon(c, g,
												(int) ((_gameCardsPos[i][0] + 10) * maxWidth),
												(int) ((_gameCardsPos[i][1] + 60)* maxHeight));

									} else if (tempVal == 5) {
										imgSet.paintIcon(c, g,
												(int) ((_gameCardsPos[i][0] + 10) * maxWidth),
												(int) ((_gameCardsPos[i][1] + 60)* maxHeight));
									} else if (tempVal == 6) {
										imgJokers.paintIcon(c, g,
												(int) ((_gameCardsPos[i][0] + 10)* maxWidth),
												(int) ((_gameCardsPos[i][1] + 60)* maxHeight));
									}
								} else {
									imgInValid.paintIcon(c, g,
											(int) ((_gameCardsPos[i][0] + 10)* maxWidth),
											(int) ((_gameCardsPos[i][1] + 60)* maxHeight));
								}

							}

						}else if (arrCardName != null	&& arrCardName.size() > 0&& arrCardName.size() == arrImage.size()&& arrCardName.get(i).toString().equals("--")
								&& arrValidInvalid != null&& arrValidInvalid.length > 1) {
							counter++;
							if (counter < arrValidInvalid.length) {
								tempVal = arrValidInvalid[counter];
								if (tempVal != 0 && tempVal != 1) {
									if (tempVal == 2) {
										imgTunnela.paintIcon(c, g,(int) ((_gameCardsPos[i][0] + 20)* maxWidth),(int) ((_gameCardsPos[i][1] + 60)* maxHeight));
									} else if (tempVal == 3) {
										imgPureSeq.paintIcon(c, g,	(int) ((_gameCardsPos[i][0] + 20)* maxWidth),	(int) ((_gameCardsPos[i][1] + 60)* maxHeight));
									} else if (tempVal == 4) {
										imgImpureSeq.paintIcon(c, g,(int) ((_gameCardsPos[i][0] + 20)* maxWidth),	(int) ((_gameCardsPos[i][1] + 60)* maxHeight));
									} else if (tempVal == 5) {
										imgSet.paintIcon(c, g,	(int) ((_gameCardsPos[i][0] + 20)* maxWidth),	(int) ((_gameCardsPos[i][1] + 60)* maxHeight));
									} else if (tempVal == 6) {
										imgJokers.paintIcon(c, g,	(int) ((_gameCardsPos[i][0] + 20)* maxWidth),	(int) ((_gameCardsPos[i][1] + 60)* maxHeight));
									}
								} else {
									imgInValid.paintIcon(c, g,	(int) ((_gameCardsPos[i][0] + 20)	* maxWidth),	(int) ((_gameCardsPos[i][1] + 60)	* maxHeight));
								}
							}
						}
					}
				}
				// Resetting the position animation flag here keeps the dealing-order animation
				// from replaying while cards are held.
				showTag = true;
				isPositionAnimationShown = 0;
			}

			if (showTag) {

				if (_dealerPos != -1) {
					dealerTag.paintIcon(c, g,
							(int) (_tagPos[(getDispPos(_dealerPos))][0] * maxWidth),
							(int) (_tagPos[(getDispPos(_dealerPos))][1] * maxHeight));
				}
				if (_rummyPlyrPos != -1) {
					rummyPlyrTag.paintIcon(c, g,
							(int) (_tagPos[(getDispPos(_rummyPlyrPos))][0] * maxWidth),(int) (_tagPos[(getDispPos(_rummyPlyrPos))][1] * maxHeight));
				}
			}
			// After an hour with no move sent, the client leaves the table. _lastMoveSentTime is
			// reset first so tryExit is called only once.
			if (_lastMoveSentTime != -1
					&& (System.currentTimeMillis() - _lastMoveSentTime >= 3600 * 1000)) {
				_lastMoveSentTime = -1;
				owner.tryExit();
			}

			// Once a card back has been chosen, the back image is reloaded and scaled, the chooser
			// is disposed, and cardSet is cleared so this runs once per choice.
			if (selCard != null && DealsRoomSkin.cardSet) {
				imgBlankCard = Utils.getIcon("images/Cards/"
						+ DealsRoomSkin.cardName + ".png");
				imgBlankCard
				.setImage(imgBlankCard.getImage().getScaledInstance(
						(int) (50 * maxWidth), (int) (60 * maxHeight),
						Image.SCALE_SMOOTH));
				DealsRoomSkin.cardSet = false;
				selCard.dispose();
				selCard = null;
			}
			imgBlankCard.paintIcon(c, g, (int) (450 * maxWidth),
					(int) (205 * maxHeight));

			Graphics2D timergd = null;
			double dealerAng;
			float alpha = 0.7f;
			int type = AlphaComposite.SRC_OVER;
			AlphaComposite rule;
			timergd = (Graphics2D) g;
			timergd.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON));
			timergd.setColor(Color.GREEN);
			// Colour thresholds split the move timer at half and at a quarter of counterMovesVal.
			// With counterMovesVal = 40, above 20 is green, 11 to 20 is yellow, and 10 or less (or
			// zero) is red.
			if (_counterMoves > (int) (0.5 * counterMovesVal) && _counterMoves != 0) {
				timergd.setColor(Color.GREEN);
				alpha = 0.9f;
			} else if (_counterMoves > (int) (0.25 * counterMovesVal)	&& _counterMoves != 0) {
				timergd.setColor(Color.YELLOW);
				alpha = 0.9f;
			} else {
				timergd.setColor(Color.RED);
				alpha = 0.9f;
			}

			rule = AlphaComposite.getInstance(type, (float) alpha);
			timergd.setComposite(rule);
			// _nextMovePos 0 to 5 is a seat whose turn it is. Above 5 the else branch treats the
			// table as in the meld phase after a declaration and runs a ring for every eligible
			// player.
			if (_nextMovePos <= 5) {
				if (_nextMovePos >= 0) {
					if (_counterMoves > 0 && _winnerPos == -1 && disProt < 0) {
						int dispNextMovePos=getDispPos(_nextMovePos);
						timergd.setStroke(new BasicStroke(10));
						// Arc sweep grows with the remaining move time. With _counterMoves = 37
						// the sweep is (41 * 360) / 41 = 360 degrees, a full ring. At 0 it would
						// be 4 * 360 / 41 = 35 degrees, but the arc is only drawn while
						// _counterMoves > 0.
						dealerAng = ((_counterMoves + 4) * 360) / 41;
						timergd.drawArc(
								(int) ((_blankAvatarPos[(dispNextMovePos)][0] + 13) * maxWidth),
								(int) ((_blankAvatarPos[(dispNextMovePos)][1] + 2) * maxHeight),
								(int) (82 * maxWidth),
								(int) (82 * maxHeight), 284,
								(int) dealerAng);
						timergd.setStroke(new BasicStroke(1));
						g.setFont(new Font("Arial", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 12 : 14));
						if (_counterMoves > -1)
							g.drawString(_counterMoves + "",
									(int) ((_blankAvatarPos[(dispNextMovePos)][0] + 72)* maxWidth),
									(int) ((_blankAvatarPos[(dispNextMovePos)][1] + 65)
											* maxHeight));
					}
					// time bank timer for the player to move
					else if (_counterTimeBank >= 0 && disProt > 0
							&& TimeBankCount >= 1) {
						// The ring and text are redrawn once per TimeBankCount. The phase switch
						// below can therefore run more than once per frame only when the bank is
						// already 0.
						for (int i = 0; i < TimeBankCount; i++) {
							g.setFont(new Font("Arial", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 12 : 14));
							timergd.setColor(Color.RED);
							int dispNextMovePos=getDispPos(_nextMovePos);
							// Time-bank arc over a 13-step scale. With _counterTimeBank = 12 the
							// sweep is 13 * 360 / 13 = 360 degrees. At 0 it is 360 / 13 = 27
							// degrees.
							dealerAng = ((int) ((_counterTimeBank + 1) * 360) / 13);
							timergd.setStroke(new BasicStroke(10)); // for
							// drawing
							// Arc
							timergd.drawArc(
									(int) ((_blankAvatarPos[(dispNextMovePos)][0] + 13) * maxWidth),
									(int) ((_blankAvatarPos[(dispNextMovePos)][1] + 2) * maxHeight),
									(int) (82 * maxWidth),
									(int) (82 * maxHeight), 333,
									(int) dealerAng);
							timergd.setStroke(new BasicStroke(1)); // for timer
							// text
							g.drawString(
									counterValue + ":" + _counterTimeBank,
									(int) ((_blankAvatarPos[(dispNextMovePos)][0] + 70) * maxWidth),
									(int) ((_blankAvatarPos[(dispNextMovePos)][1] + 65) * maxHeight));
							timergd.setStroke(new BasicStroke(1));
							// Time-bank phases chain F to M to L. Each phase switch reloads the
							// bank to 10. These checks run in order within one pass, so at F with
							// 0 the bank moves to M with 10 and the second check does not fire in
							// the same pass.
							if (counterValue.equalsIgnoreCase("F")
									&& _counterTimeBank == 0) {
								counterValue = "M";
								_counterTimeBank = 10;
							}
							if (counterValue.equalsIgnoreCase("M")
									&& _counterTimeBank == 0) {
								counterValue = "L";
								_counterTimeBank = 10;
							}
						}
					}

				}
				rule = AlphaComposite.getInstance(type, (float) 1.0);
				timergd.setComposite(rule);
			} else {
				timergd  = (Graphics2D) g;
				timergd.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON));
				alpha = 0.7f;
				type = AlphaComposite.SRC_OVER;
				if (_counterMoves > (int) (0.5 * counterMovesVal)
						&& _counterMoves != 0) {
					timergd.setColor(Color.GREEN);
					alpha = 0.9f;
				} else if (_counterMoves > (int) (0.25 * counterMovesVal) && _counterMoves != 0) {
					timergd.setColor(Color.YELLOW);
					alpha = 0.9f;
				} else {
					timergd.setColor(Color.RED);
					alpha = 0.9f;
				}
				type = AlphaComposite.SRC_OVER;
				rule = AlphaComposite.getInstance(type, (float) alpha);
				timergd.setComposite(rule);
				dealerAng = (int) ((_counterMoves + 4) * 360) / 41;
				if (_counterMoves > 0) {
					if (_playerCount > 0) {
						for (int j = 0; j < _playerCount; j++) {
							g.setFont(new Font("Verdana", Font.BOLD,ClientRoom.screenSize.width > 1023 ? 12 : 10));
							String[] playerDetails = _playerDetails[j].split("\\:");
							int pos = Integer.parseInt(playerDetails[0]);
							int observer_status = Integer	.parseInt(playerDetails[2]);
							if (pos != _validDeclarePlyrId && observer_status == 2	&& !isCommiteDeclare) {
								int dispNextMovePos=getDispPos(pos);
								timergd.setStroke(new BasicStroke(10));
								timergd.drawArc(
										(int) ((_blankAvatarPos[(dispNextMovePos)][0] + 13) * maxWidth),	(int) ((_blankAvatarPos[(dispNextMovePos)][1] + 2) * maxHeight),
										(int) (82 * maxWidth),	(int) (82 * maxHeight), 284,(int) dealerAng);
								timergd.setStroke(new BasicStroke(1));
								g.setFont(new Font("Arial", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 12 : 14));
								if (_counterMoves > -1)
									g.drawString(_counterMoves + "",	(int) ((_blankAvatarPos[(dispNextMovePos)][0] + 72)* maxWidth),	(int) ((_blankAvatarPos[(dispNextMovePos)][1] + 65)* maxHeight));
							}

						}
					}
					rule = AlphaComposite.getInstance(type, (float) 1.0);
					timergd.setComposite(rule);
				}
				// On the last tick of the meld phase (_nextMovePos 111), a seated player who is
				// not the declarer and whose _declareString is still the placeholder sends the
				// current hand automatically as option 104, move 128. _counterMoves is set to -1
				// so the send happens only once.
				if (_counterMoves == 1
						&& _nextMovePos == 111
						&& _pos != -1
						&& status == 2
						&& _pos != _validDeclarePlyrId) {
					System.out.println("coming here : " + _declareString);
					if (_declareString.compareToIgnoreCase("test") == 0) {
						{
							arrImage = getCleanedList(arrImage);
							if (arrImage.size() > 0) {
								_declareString = getDeclareString(arrImage);

							}
							System.out.println("sending loser cards : "
									+ _declareString);
							selectedVPOption = 104;
							_selectedMove = 128;
							doSelectedAction();
							_counterMoves = -1;
						}
					}
				}
			}

			for (int i = 0; i < 6; i++) {
				if (avatars != null && avatars[i] != null) {
					blankBox.paintIcon(c, g, (int) ((_blankAvatarPos[(i)][0] + 2) * maxWidth),
							(int) ((_blankAvatarPos[(i)][1] + 72) * maxHeight));
				}
			}
			g.setColor(Color.WHITE);
			g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1024 ? 15 : 12));
			g.drawString("DECK OPTIONS", (int) (435 * maxWidth),
					(int) (275 * maxHeight));
			if (_lastMovePos != -1 && _winnerPos == -1) {
				g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 10 : 9));
				g.setColor(Color.WHITE);
				String[] tokens = _lastMoveStr.split("\\'");
				// _lastMoveStr is split on an apostrophe into up to two parts, drawn side by side
				// under the last mover's avatar.
				if( tokens.length > 1 )
				{
					g.drawString(tokens[0],(int) ((_blankAvatarPos[getDispPos(_lastMovePos)][0] + 5)* maxWidth),(int) ((_blankAvatarPos[getDispPos(_lastMovePos)][1] + 100)* maxHeight));
					g.drawString(tokens[1],(int) ((_blankAvatarPos[getDispPos(_lastMovePos)][0] + 50)* maxWidth),(int) ((_blankAvatarPos[getDispPos(_lastMovePos)][1] + 100)* maxHeight));
				} else {
					g.drawString(tokens[0],(int) ((_blankAvatarPos[getDispPos(_lastMovePos)][0] + 5)* maxWidth),(int) ((_blankAvatarPos[getDispPos(_lastMovePos)][1] + 100)* maxHeight));
				}
			}

			g.setColor(Color.white);
			String[] playerDets = null;
			if (_playerCount > 0) {
				for (int j = 0; j < _playerCount; j++) {
					g.setFont(new Font("Verdana", Font.PLAIN,	ClientRoom.screenSize.width > 1023 ? 11: 9));
					playerDets = _playerDetails[j].split("\\:");
					int pos = Integer.parseInt(playerDets[0]);
					g.setColor(Color.WHITE);
					g.drawString(playerDets[1], (int) ((_blankAvatarPos[getDispPos(pos)][0] + 25)* maxWidth),(int) ((_blankAvatarPos[getDispPos(pos)][1] + 80)* maxHeight));
				}
			}
			if (!isGameOn) {
				waitImg.paintIcon(c, g, (int) (320 * maxWidth), (int) (290 * maxHeight));
			}

			if (reportOn) {
				reportImg.paintIcon(c, g, (int) (840 * maxWidth),
						(int) (430 * maxHeight));
			} else {
				report.paintIcon(c, g, (int) (900 * maxWidth),
						(int) (540 * maxHeight));
			}
			if (flagMailSent) {
				imgMailSent.paintIcon(c, g, (int) (915 * maxWidth),
						(int) (480 * maxHeight));
				// The mail-sent notice stays for 30 frames, about 1.5 seconds at the 50 ms pace.
				counterMailSent++;
				if (counterMailSent >= 30) {
					flagMailSent = false;
					counterMailSent = 0;
				}
			}

			g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width >= 1600 ? 9 : 7));
			g.setColor(Color.WHITE);

			if (imgOrAnn == 0) {

				infoImg.paintIcon(c, g, (int) (235 * maxWidth),
						(int) (450 * maxHeight));
				g.drawString("Fixed deals based game. 13 cards rummy game.",
						(int) (240 * maxWidth), (int) (485 * maxHeight));
				g.drawString(
						"1 Joker per deck. If 2 players are there, one deck is used.",
						(int) (240 * maxWidth), (int) (500 * maxHeight));
				g.drawString(
						"For 3 or 4 players, two decks used. For more, three decks used.",
						(int) (240 * maxWidth), (int) (515 * maxHeight));
				g.drawString(
						"Drops allowed. First drop 20 points. Mid drop 40 points.",
						(int) (240 * maxWidth), (int) (530 * maxHeight));
				int num = 1;
				int deals = 2;
				// _tid selects the deal format in bands of four. 0 to 3 means 2 deals, 4 to 7
				// means 3, and 8 and up means 6. The rate is the position within the band plus 1.
				// For example, _tid 5 gives rate 2 with 3 deals.
				if (_tid <= 3) {
					num = _tid + 1;
				} else if (_tid <= 7) {
					num = (_tid + 1) - 4;
					deals = 3;
				} else {
					num = (_tid + 1) - 8;
					deals = 6;
				}
				g.drawString("Points to Chips conversion rate  " + num
						+ " and no of deals : " + deals, (int) (240 * maxWidth),
						(int) (545 * maxHeight));
			} else if (imgOrAnn >= 1) {
				annImg.paintIcon(c, g, (int) (235 * maxWidth),
						(int) (450 * maxHeight));
				if (playerActiveOnTable < 1) {
					g.drawString("Please click on JOIN to sit on table.",
							(int) (240 * maxWidth), (int) (485 * maxHeight));
					if (isGameOn) {
						g.drawString("Game in Progress.", (int) (240 * maxWidth),
								(int) (500 * maxHeight));
						g.drawString(
								"If you join, you will be dealt cards in next game.",
								(int) (240 * maxWidth), (int) (515 * maxHeight));
						g.drawString(
								"Or you can join a new table to play.",
								(int) (240 * maxWidth), (int) (530 * maxHeight));
					}
				} else {
					if (_playerCount <= 1) {
						g.drawString("Please wait.", (int) (240 * maxWidth),
								(int) (500 * maxHeight));
					} else {
						if (_playerCount >= 2) {
							if (imgOrAnn == 1) {
								if (counterNextGame > 0)
									g.drawString(
											"New game starts in "
													+ counterNextGame
													+ " seconds.",
													(int) (240 * maxWidth), (int) (485 * maxHeight));
								else
									g.drawString("New game starts now.",
											(int) (240 * maxWidth), (int) (485 * maxHeight));
							} else if (imgOrAnn == 2) {
								if (counterNextGame > 0)
									g.drawString("New round starts in "
											+ counterNextGame + " seconds.",
											(int) (240 * maxWidth), (int) (485 * maxHeight));
								else
									g.drawString("New round starts now.",
											(int) (240 * maxWidth), (int) (485 * maxHeight));
							}
						}
					}
				}
			}

			if (flagChipsUpdate) {
				imgRefChips.paintIcon(c, g, (int) (10 * maxWidth),
						(int) (485 * maxHeight));
			}
			if (isCardsShown >= 1 && rummyJokers != null) {

				if (imgDiscardedCard != null) {
					imgDiscardedCard.paintIcon(c, g, (int) (550 * maxWidth),
							(int) (205 * maxHeight));////if any user discards last card we should draw his img card on that place or else card will not be displayed 
					for (int k = 0; rummyJokers != null && k < rummyJokers.length; k++) {
						if (discardCardNo == rummyJokers[k]) {
							imgJokerIcon.paintIcon(c, g, (int) (550 * maxWidth),
									(int) (249 * maxHeight));
							break;
						}
					}
				} else if (_validDeclarePlyrId != -1) {
					imgBlankCard.paintIcon(c, g, (int) (550 * maxWidth), (int) (205 * maxHeight));
				}

				if (imgRummyJokerCard != null) {

					imgRummyJokerCard.paintIcon(c, g, (int) (410 * maxWidth),
							(int) (220 * maxHeight));
				}
				if (potValue != null && !potValue.isEmpty()) {
					g.setColor(Color.WHITE);
					g.setFont(new Font("Veranda", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 16 : 14));
					g.drawString("Pot Value : " + potValue,
							(int) (620 * maxWidth), (int) (235 * maxHeight));
				}

			}
			g.setColor(Color.WHITE);
			g.setFont(new Font("Verdana", Font.PLAIN, ClientRoom.screenSize.width > 1023 ? 10 : 10));
			if (openScoreBoard && totalpts != null && !totalpts.isEmpty()) {
				ArrayList<Integer> temp;
				for (int k = 0; k < totalpts.size(); k++) {
					if (posUsed[k] >= 2
							&& (posUsed[k] != 2048 || totalpts.size() > 0)
							&& posUsed[k] != 64) {
						temp = totalpts.get(k);
						for (int j = 0; j < temp.size(); j++) {
							if (temp.get(j) != null) {
								g.drawString(
										(j + 1) + "",
										(int) (830 * maxWidth),
										(int) ((_playerScore[k][1] + (j * 10))* maxHeight));
								g.drawString(
										temp.get(j) + "",
										(int) (_playerScore[k][0] * maxWidth),(int) ((_playerScore[k][1] + (j * 10))* maxHeight));
							}
						}
					}
				}
			}

			if (_winnerPos >= 0 || (gameString != null && !gameString.isEmpty())) {

				resultWindow.paintIcon(c, g, (int) (235 * maxWidth),
						(int) (90 * maxHeight));

				isMultiSelect = false;

				// showing players name on result board

				g.setColor(Color.WHITE);
				g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 11 : 9));

				int posPaint = 0;
				int posPaint1 = 0;
				int posPaint2 = 0;
				int posPaint3 = 0;

				int amountPos = 0;
				ArrayList<Integer> tempPts;
				for (Map.Entry<Integer, String> entry : playersName.entrySet()) {
					int i = entry.getKey();
					if (playersName.get(i) != null) {
						g.drawString(playersName.get(i),
								(int) (_playersName[posPaint3][0] * maxWidth),
								(int) (_playersName[posPaint3][1] * maxHeight));

						if (gameString != null && !gameString.isEmpty()
								&& playerChips[i] != null
								&& !playerChips[i].isEmpty()) {
							g.drawString(
									playerChips[i] + "",
									(int) (_splitChips[posPaint3][0] * maxWidth),
									(int) (_splitChips[posPaint3][1] * maxHeight));
						}
						posPaint3++;
					}
				}

				// draw round score
				for (int k = 0; k < playersPts.size(); k++) {

					// to know whether break out match is there or not
					tempPts = playersPts.get(k);
					int j = tempPts.size() - 1;
					// The number of rounds recorded beyond the table's deal count marks a
					// tie-break match. Scores in the regular rounds are then hidden, and only
					// extra rounds are drawn at the breakout positions.
					if ((_tid <= 3 && j >= 2) || (_tid > 3 && _tid <= 7 && j >= 3)
							|| (_tid > 7 && _tid <= 10 && j >= 6)) {
						breakOutMatch = true;
					}
					if (j > -1 && tempPts.get(j) != null) {

						boolean dontshowflag = false;

						if (breakOutMatch == true
								&& ((_tid <= 3 && j < 2)
										|| (_tid > 3 && _tid <= 7 && j < 3) || (_tid > 7
										&& _tid <= 10 && j < 6))) {
							dontshowflag = true;
						}

						if (((_tid <= 3 && j < 2) || (_tid > 3 && _tid <= 7 && j < 3) || (_tid > 7
								&& _tid <= 10 && j < 6)) && !dontshowflag) {
							g.drawString(tempPts.get(j) + "",
									(int) (_roundScore[posPaint][0] * maxWidth),
									(int) (_roundScore[posPaint][1] * maxHeight));

							posPaint++;
						}

						else {
							g.drawString(
									tempPts.get(j) + "",
									(int) (_breakoutScorePos[posPaint][0] * maxWidth),
									(int) (_breakoutScorePos[posPaint][1] * maxHeight));

							posPaint++;
						}

					}

					// The trophy uses the slot just filled. This assumes the winner's list drew a
					// score this pass.
					if (_winnerPos == k) {
						winnerTrophy.paintIcon(c, g,	(int) (_winnerTrophy[posPaint - 1][0] * maxWidth),	(int) (_winnerTrophy[posPaint - 1][1] * maxHeight));
					}
				}

				if (amountWon != null && !amountWon.isEmpty()
						&& plyrsWinningAmt != null) {
					for (int l = 0; l < plyrsWinningAmt.length; l++) {
						// Entries equal to 0.99 are skipped and do not use a display slot.
						if (plyrsWinningAmt[l] != 0.99) {
							g.drawString(plyrsWinningAmt[l] + "",(int) (_winAmount[amountPos][0]* maxWidth),(int) (_winAmount[amountPos][1] * maxHeight));
							if (_winnerPos == -1 && plyrsWinningAmt[l] > 0.0) {
								winnerTrophy.paintIcon(c, g,	(int) (_winnerTrophy[amountPos][0] * maxWidth),	(int) (_winnerTrophy[amountPos][1] * maxHeight));
							}
							amountPos++;
						}
					}
				}
				for (Map.Entry<Integer, Integer> entry : total.entrySet()) {
					int i = entry.getKey();
					if (total.get(i) != null) {
						g.drawString(
								total.get(i) + "",
								(int) ((_totalWonScore[posPaint1][0] - 10) * maxWidth),
								(int) (_totalWonScore[posPaint1][1] * maxHeight));
						posPaint1++;
					}
				}
				for (Map.Entry<Integer, Integer> entry : playersTotalChips
						.entrySet()) {
					int i = entry.getKey();
					if (playersTotalChips.get(i) != null) {
						if (playersTotalChips.get(i) < 100) {
							g.drawString(
									"(C-" + playersTotalChips.get(i) + ")",
									(int) ((_totalWonScore[posPaint2][0] + 18) * maxWidth),
									(int) (_totalWonScore[posPaint2][1] * maxHeight));
							posPaint2++;
						} else {
							g.drawString(
									"(C-" + playersTotalChips.get(i) + ")",
									(int) ((_totalWonScore[posPaint2][0] + 18) * maxWidth),
									(int) (_totalWonScore[posPaint2][1] * maxHeight));
							posPaint2++;
						}
					}
				}

				if (gameString != null && !gameString.isEmpty()) {
					isWinnerImgDone = false;

					if (_winnerPos == _pos) {
						winnerImg[winnerImgIndex].paintIcon(c, g,
								(int) (900 * maxWidth), (int) (345 * maxHeight));
						// The result image frame advances only after 25 frames. Once
						// winnerImgIndex passes 40, both counters reset and isWinnerImgDone is
						// set.
						counterImgIndex++;
						if (counterImgIndex > 25) {
							winnerImgIndex++;
							if (winnerImgIndex >= 40) {
								isWinnerImgDone = true;
								winnerImgIndex = 0;
								counterImgIndex = 0;

							}
						}
					} else {
						gameOverImg.paintIcon(c, g, (int) (900 * maxWidth),
								(int) (345 * maxHeight));
						counterImgIndex++;
						if (counterImgIndex > 25) {
							winnerImgIndex++;
							if (winnerImgIndex >= 40) {
								isWinnerImgDone = true;
								winnerImgIndex = 0;
								counterImgIndex = 0;

							}
						}

					}

				}
			}

			g.setColor(Color.WHITE);
			g.setFont(new Font("Arial", Font.PLAIN,ClientRoom.screenSize.width > 1023 ? 11 : 9));
			g.drawString(players[0].getPlayerName() + "", (int) (32 * maxWidth),(int) (15 * maxHeight));
			g.drawString(tot_amt_in_game + "", (int) (113 * maxWidth),	(int) (15 * maxHeight));

			// While it is the local player's turn with 14 cards, the discard reminder sound
			// repeats at most every 7 seconds.
			if(playChooseCardSound >0 && _pos == _nextMovePos && is14Cards && playerActiveOnTable > 0){
				long t1 = System.currentTimeMillis()-playChooseCardSoundTime;
				if(t1 >= 7000 && playChooseCardSound == 2){
					owner.tryPlayEffect(SoundManager.rummyplsdiscard);
					playChooseCardSoundTime = System.currentTimeMillis();
				}
			}
			
			/**
			 * Status line shown while a valid declaration is pending
			 */
			g.setFont(new Font("Arial", Font.PLAIN, ClientRoom.screenSize.width > 1023 ? 14 : 12));
			// This message is for the other players while a valid declaration awaits their meld.
			// The next branch is for the declarer.
			if ((_winnerPos < 0)
					&& (amountWon == null || amountWon.isEmpty())
					&& isValidDeclare == true
					&& _pos != _lastMovePos
					&& // its for other players.
					status == 2
					&& isGameOn == true) {
				g.setColor(Color.WHITE);
				g.drawString(_validDeclarePlayer+ " has made a valid declaration.Please meld and click Declare.", (int) (320 * maxWidth),(int) (300 * maxHeight)); 

			} else if ((_winnerPos < 0)
					&& (amountWon == null || amountWon.isEmpty())
					&& isValidDeclare == true
					&& _pos == _lastMovePos) {
				g.setColor(Color.WHITE);
				g.drawString("Congratulations! You have made a valid declaration.Wait for others to Declare.",(int) (320 * maxWidth), (int) (300 * maxHeight)); 

			}

			if (isMultiSelect == true) {
				g.drawString("Please select a group first",
						(int) (427 * maxWidth), (int) (320 * maxHeight));
			}
		}
		// Each paint sleeps 50 ms and then asks the owner to repaint, so painting drives itself as
		// a loop of roughly 20 frames a second. Every per-frame counter in this method (animation
		// indexes, mail-sent counter, winner image counter) advances once per pass, so its timing
		// depends on this delay.
		try {
			Thread.currentThread();
			Thread.sleep(50);
		} catch (InterruptedException e) {

			e.printStackTrace();
		}

		owner.repaint();
	}
}
