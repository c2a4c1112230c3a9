package com.norbetro;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.JComponent;

public class ClientRummyOklahomaGinModel extends ClientCasinoModel {
	int status;

	double maxWidth;// max width of customer screen
	double maxHeight;// max height of screen
	static int selectedVPOption = 0;// selected option i.e Join for joinship
											// and Sit-Out for watchship
	protected int mouseoverVPOption = -1;

	int playersCards;

	static boolean invalid = false;// valid invalid flag for cards
	static boolean tableFull = false;// check waether players are full or not
										// corr to this table

	private String allRoundResultStr = null;
	private String roundWinnerPlayer = null;
	private String currentRoundResult = null;

	ImageIcon tableBG = Utils.getIcon("images/RummyOklahomaGin/tableBackground.png");
	ImageIcon dealerTag = Utils.getIcon("images/RummyOklahomaGin/dealer.png");
	ImageIcon rummyPlyrTag = Utils.getIcon("images/RummyOklahomaGin/RummyPlayer.png");
	// buttons

	ImageIcon joinMove = Utils.getIcon("images/RummyOklahomaGin/join.png");
	ImageIcon joinMove_mo = Utils.getIcon("images/RummyOklahomaGin/join_mo.png");
	ImageIcon backLobbyMove = Utils.getIcon("images/RummyOklahomaGin/back.png");
	


	ImageIcon backLobbyMove_mo = Utils.getIcon("images/RummyOklahomaGin/back_mo.png");
	
	ImageIcon highlighter = Utils.getIcon("images/RummyOklahomaGin/roll.png");

	ImageIcon gameOverImg = Utils.getIcon("images/RummyOklahomaGin/gameOver.png");
	ImageIcon amuseText = Utils.getIcon("images/amusementText.png");
	ImageIcon imgRules = Utils.getIcon("images/RummyOklahomaGin/rules.png");
	ImageIcon imgSort = Utils.getIcon("images/RummyOklahomaGin/sort.png");
	ImageIcon imgHighlighter = Utils.getIcon("images/RummyOklahomaGin/cardglow.png");
	ImageIcon imgDiscard = Utils.getIcon("images/RummyOklahomaGin/discard.png");
	ImageIcon imgDeclare = Utils.getIcon("images/RummyOklahomaGin/declare.png");
	ImageIcon imgPass = Utils.getIcon("images/RummyOklahomaGin/pass.png");
	ImageIcon imgDraw = Utils.getIcon("images/RummyOklahomaGin/draw.png");
	ImageIcon imgKnock = Utils.getIcon("images/RummyOklahomaGin/knock.png");
	ImageIcon imgGin = Utils.getIcon("images/RummyOklahomaGin/gin.png");
	ImageIcon imgDeadwood = Utils.getIcon("images/RummyOklahomaGin/deadwood.png");
	ImageIcon imgBlankCard = Utils.getIcon("images/RummyOklahomaGin/cards/closedCard.png");
	ImageIcon resultWindow = Utils.getIcon("images/RummyOklahomaGin/resultWindow.png");
	ImageIcon imgNew_group = Utils.getIcon("images/RummyOklahomaGin/new_group.png");
	ImageIcon imgClick_to_group = Utils.getIcon("images/RummyOklahomaGin/click_to_group.png");

	ImageIcon[][] imgAnimation;


	// Multiple selection
	static String multiSelectCard = "";

	static ArrayList<Integer> blankCardPos = new ArrayList<Integer>();
	static ArrayList<String> players_name = new ArrayList<String>();
	static ArrayList<Integer> players_status = new ArrayList<Integer>(); // 1 left; 2 playing
	static byte roundNo = 1;
	static byte gameNo = 1;
	ImageIcon imgDiscardedCard = null;
	ImageIcon imgFirstCard = null;

	static int indexCardDisplay = 1;
	static int indexX = 0; // 0 to 10 / 10 to 20......

	ImageIcon lastMoveBox = Utils.getIcon("images/RummyOklahomaGin/lastMoveDisplay.png");

	ArrayList<Integer> arrDealingOrder = null;
	ArrayList<Integer> arrPositionUsed = null;
	static int indexXPosition = 0; // 0 to 10 / 10 to 20......
	static int indexCardDisplayPosition = 0;
	static int isPositionAnimationShown = 0;// 0 1 2

	// images
	ImageIcon imgHist = Utils.getIcon("images/RummyOklahomaGin/history.png");
	ImageIcon imgInValid = Utils.getIcon("images/RummyOklahomaGin/invalid.png");
	ImageIcon imgPureSeq = Utils.getIcon("images/RummyOklahomaGin/pure_seq.png");
	ImageIcon imgImpureSeq = Utils.getIcon("images/RummyOklahomaGin/impure.png");
	ImageIcon imgSet = Utils.getIcon("images/RummyOklahomaGin/set.png");
	static int deadWoodCount;
	static int deadWoodCountCopy;
	static int arrResultDeadWoodCount;
	static int arrImageDeadWoodCount;
	static int knockVal;
	static boolean isKnocked = false;
	static boolean isGin = false;
	private int cardWidth = 30;
	static int[][] _tablesIconPos = { { 705, 160 }, { 705, 195 }, { 705, 230 }, { 705, 265 }, { 705, 300 },
			{ 705, 335 }, { 705, 370 }, { 705, 405 }, { 705, 440 }, { 705, 475 }, { 705, 510 }, { 705, 545 },
			{ 705, 580 } };
	static int[][] _lastMvPos = { { 320, 440 }, { 40, 120 }, { 320, 35 }, { 860, 120 } };
	static byte clickedNo;

	@Override
	public void paint(JComponent c, Graphics g) {
		final Graphics2D g2d = (Graphics2D) g;
		g2d.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON));

		if (!_tableOpen) {
			// to be painted if table is not yet opened
			// and list to be displayed
			int yCord = 182;
			int incrCounter = 0;// increment ycord
			for (int i = 0; i < 10; i++) {
				int y = yCord + incrCounter * 35;
				// Only valid tables take a row, so rows stay packed 35 units apart with no gaps
				// for invalid entries.
				if (_tablesInfo[i]._valid) {

					incrCounter++;
					g.setColor(Color.white);
					// Font sizes drop a step on screens 1023 pixels wide or narrower.
					g.setFont(new Font("Arial", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 18 : 14));

					// draw points
					int temp = (int) (_tablesInfo[i].getPoints() * 100);
					double tempd = temp / 100.0;
					g.drawString(tempd + "", (int) (35 * maxWidth), (int) (y * maxHeight));
					
					// current players for vacancy
					g.drawString(_tablesInfo[i]._countCurrentPlayers + "", (int) (310 * maxWidth), (int) (y * maxHeight));
					
					// max players for vacancy
					g.drawString(_tablesInfo[i]._maxPlayers + "", (int) (560 * maxWidth), (int) (y * maxHeight));
					
					boolean playerOnTable = false;
					int count = _tablesInfo[i].getCountCurrentPlayers();
					String[] playerDetails = null;
					if (count > 0) 
						playerDetails = _tablesInfo[i].getDetailsCurrentPlayers().split("\\|");
					
				}
			}

			g.setColor(Color.white);
			g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 14 : 12));
			if (selectedMouseHover != -1) {
				int tempTid = -1;
				tempTid = _tablesInfo[selectedMouseHover].getTID();
				if (tempTid != -1) {
					g.drawString("TID : " + tempTid, (int) (_tablesIconPos[selectedMouseHover][0] * maxWidth),
							(int) (_tablesIconPos[selectedMouseHover][1] * maxHeight));

					int count = _tablesInfo[selectedMouseHover].getCountCurrentPlayers();
					String[] playerDetails = null;
					if (count > 0) {
						playerDetails = _tablesInfo[selectedMouseHover].getDetailsCurrentPlayers().split("\\|");
						for (int j = 0; j < count && playerDetails != null; j++) {
							// The current players list is separated by "|", and each player's
							// fields by a backtick. Only the first field, the name, is drawn.
							String[] playerDets = playerDetails[j].split("\\`");
							int tempVal = 30;							
							// From the 13th name on, rows are 31 units apart instead of 30, so row
							// 12 sits at 107 + 31 * 12 = 479.
							if (j >= 12)
								tempVal = 31;
							g.drawString(playerDets[0], (int) (844 * maxWidth), (int) ((107 + tempVal * j) * maxHeight));
						}
					}

				}
			}			

			// While the lobby list is showing, option 110 is sent at most every 10 seconds to
			// refresh table info.
			if (System.currentTimeMillis() - _listEstTime >= 10000) {// request tableinfo update
				_listEstTime = System.currentTimeMillis();
				selectedVPOption = 110;
				doSelectedAction();
			}
		} else {// table has been opened and is current
			tableBG.paintIcon(c, g, 0, 0);
			amuseText.paintIcon(c, g, (int) (780 * maxWidth), (int) (15 * maxHeight));

			imgRules.paintIcon(c, g, (int) (935 * maxWidth), (int) (380 * maxHeight));
			imgHist.paintIcon(c, g, (int) (935 * maxWidth), (int) (415 * maxHeight));

			// Only one timer is shown. The move timer applies during normal play; otherwise the
			// knock, gin or draw countdown applies. None is shown once round results are present.
			if (isGameOn && 
					!isValidDeclare && 
					playerActiveOnTable > 0 && 
					!isDraw && !isKnocked && !isGin && 
					(allRoundResultStr == null || allRoundResultStr.isEmpty())) {

				paintTimer(c, g);// paint timer
			} else if (isKnocked && (allRoundResultStr == null || allRoundResultStr.isEmpty())) {
				paintDeclareTimer(c, g, _knockingPlyrId);// paint knock timer
			} else if (isGin && (allRoundResultStr == null || allRoundResultStr.isEmpty())) {
				paintDeclareTimer(c, g, _validDeclPlyID);// paint gin timer / valid declare timer
			} else if (isDraw && (allRoundResultStr == null || allRoundResultStr.isEmpty())) {
				paintDeclareTimer(c, g, -1);// paint draw timer
			}
			

			g.setColor(Color.white);
			g.setFont(new Font("Arial", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 15 : 12));
			g.drawString("Table No : " + _tid, (int) (780 * maxWidth), (int) (60 * maxHeight));

			// The Join button needs _isPlayer == 1 and a table that is not full. The Back button
			// is hidden only when _isPlayer is 2.
			if (_isPlayer == 1 && !tableFull) {// add join button if tableis not filled and user is not player yet
				joinMove.paintIcon(c, g, (int) (10 * maxWidth), (int) (475 * maxHeight));
			}
			if (_isPlayer != 2) {
				backLobbyMove.paintIcon(c, g, (int) (10 * maxWidth), (int) (440 * maxHeight));
			}
			

			g.setColor(Color.white);
			g.setFont(new Font("Arial", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 17 : 14));
			
			g.setColor(Color.white);
			// _arrPlayerPos[_pos] maps screen slots to server seats, rotated so this viewer's seat
			// is slot 0. A spectator (_pos == -1) uses row 0. Every "find n where seat ==
			// tempPlayerSeq[n]" loop below converts a server seat into a screen slot this way.
			int[] tempPlayerSeq = _arrPlayerPos[0];
			if (_pos != -1) {
				tempPlayerSeq = _arrPlayerPos[_pos];
			}

			for (int i = 0; i < tempPlayerSeq.length; i++) {
				// avatars position conversion
				if (avatars != null && avatars[i] != null) {
					if (posUsed[tempPlayerSeq[i]]) {
						avatars[i].paintIcon(c, g, (int) (_avtarPos[tempPlayerSeq[i]][0] * maxWidth),
								(int) (_avtarPos[tempPlayerSeq[i]][1] * maxHeight));
					}

					// checking for closed cards of other players
					if (isCardsShown == 2 && posUsed[tempPlayerSeq[i]]
							&& players_status.get(tempPlayerSeq[i]) == 2 && i != 0) {
						closedCards[i].paintIcon(c, g, (int) (_closedCardsPos[i][0] * maxWidth),
								(int) (_closedCardsPos[i][1] * maxHeight));
					}
				}

			}

			if (isGameOn && playerActiveOnTable == 1) {
				// draw
				if (_winnerPos < 0 && !isValidDeclare && isDraw) {
					imgDraw.paintIcon(c, g, (int) (10 * maxWidth), (int) (435 * maxHeight));
				}

				if (playerActiveOnTable == 1) {

					// discard
					if (handcardextra && clickedNo == 1 
							|| 
							handcardextra && arrMultiSelectedCardPosition != null && 
								arrMultiSelectedCardPosition.size() == 1) {
						// Discard stays available after someone else's valid declaration until
						// this player has committed their own declaration.
						if (!isValidDeclare || 
								(_winnerPos < 0 && isValidDeclare && 
									_pos != _validDeclPlyID && !isCommiteDeclare)) {
							imgDiscard.paintIcon(c, g, (int) (280 * maxWidth), (int) (525 * maxHeight));

							// gin and knock buttons only when new card is present
							if (arrImageDeadWoodCount == 0 && !isMultiSelect) {// gin				
								imgGin.paintIcon(c, g, (int) (735 * maxWidth), (int) (525 * maxHeight));	
							} else if (arrImageDeadWoodCount <= knockVal && !isMultiSelect) {// knock
								imgKnock.paintIcon(c, g, (int) (10 * maxWidth), (int) (470 * maxHeight));
							}
						}
					} else {

						// Declare appears only for players other than the one who knocked or made
						// gin, and only until round results arrive.
						if (!isCommiteDeclare 
								&& status == 2 
								&& (
									(isKnocked && (_knockingPlyrId != _pos)) 
									|| 
									(isGin && (_pos != _validDeclPlyID))
									)
								&& (allRoundResultStr == null || allRoundResultStr.isEmpty())
								) {
							// declare command
							imgDeclare.paintIcon(c, g, (int) (10 * maxWidth), (int) (505 * maxHeight));	
						}

					}
				}

				// sort
				if (!isSorted) {
					imgSort.paintIcon(c, g, (int) (935 * maxWidth), (int) (450 * maxHeight));
				}

				if (isMultiSelect && arrMultiSelectedCardPosition != null && clickedNo == 0) {

					for (int i = 0; i < arrMultiSelectedCardPosition.size(); i++) {
						int pos = Integer.parseInt(arrMultiSelectedCardPosition.get(i).toString());

						multitemp = arrImage.get(pos);

						String multemp = multitemp.toString();
						String[] mulCard1 = multemp.split("\\/");
						String[] mulCard2 = mulCard1[mulCard1.length - 1].split("\\.");
						multiSelectCard = mulCard2[0];

						imgHighlighter.paintIcon(c, g, (int) ((_gameCardsPos[pos][0] - 2) * maxWidth),
								(int) ((_gameCardsPos[pos][1] - 2) * maxHeight));


					}
					if (!groupsFull && arrMultiSelectedCardPosition.size() > 1 && !isCommiteDeclare) {
						imgClick_to_group.paintIcon(c, g, (int) (200 * maxWidth), (int) (525 * maxHeight));
					}
				} else if (clickedNo == 1) {
					if (tempClickedCardPosition != arrImage.size()) {

						int pos = tempClickedCardPosition;

						imgHighlighter
								.paintIcon(c, g, (int) ((_gameCardsPos[tempClickedCardPosition][0] + 2) * maxWidth),
										(int) ((_gameCardsPos[tempClickedCardPosition][1] + 2) * maxHeight));
					}
				} else if (clickedNo == 0 && isKnocked) {
					deadWoodCount = deadWoodCountCopy;
				}

				// The new-group button is hidden from the player who knocked or made gin, and
				// shown to everyone when nobody has.
				boolean flag = false;
				if (_knockingPlyrId != -1 && _knockingPlyrId != _pos) {
					flag = true;
				}
				if (_validDeclPlyID != -1 && _validDeclPlyID != _pos) {
					flag = true;
				}
				if (_validDeclPlyID == -1 && _knockingPlyrId == -1) {
					flag = true;
				}
				if (isSorted && !isMultiSelect && flag
						&& (allRoundResultStr == null || allRoundResultStr.isEmpty())) {					
					imgNew_group.paintIcon(c, g, (int) (160 * maxWidth), (int) (525 * maxHeight));					
				}

				// deadWood Display
				if (isCardsShown == 2 && (allRoundResultStr == null || allRoundResultStr.isEmpty())) {

					imgDeadwood.paintIcon(c, g, (int) (180 * maxWidth), (int) (470 * maxHeight));
					g.drawString((arrImageDeadWoodCount + arrResultDeadWoodCount) + "", (int) (254 * maxWidth),
							(int) (485 * maxHeight));
					
					g.setColor(Color.WHITE);
					g.setFont(new Font("Arial", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 16 : 12));
					if (knockVal > 0) {
						g.drawString("Knock value is : " + knockVal, (int) (690 * maxWidth), (int) (520 * maxHeight));
					} else {
						g.drawString("Only Gin Allowed ", (int) (690 * maxWidth), (int) (520 * maxHeight));
					}

				}

			}

			// cards
			// DISPLAY CARDS DEALT FOR ANIMATION BASED ON POSITIONS OF PLAYERS
			if (arrFixDealerCards != null && !arrFixDealerCards.isEmpty() 
					&& 
					isPositionAnimationShown == 1 && arrPositionUsed.size() > 0) {

				int val1 = 180;
				int val2 = 120;
				// Same 10-frames-per-entry scheme as dealing. Once every entry of arrPositionUsed
				// has had its turn, the state moves to 2 and the index is parked at -1.
				int posAnimIndex = (indexXPosition / 10);

				if (indexCardDisplayPosition > -1) {
					arrPositionUsed.size();
				}
				indexXPosition++;

				if (indexXPosition >= (arrPositionUsed.size() * 10)) {
					indexCardDisplayPosition++;
					indexXPosition = 0;

					if (indexCardDisplayPosition >= arrPositionUsed.size()) {
						// dealing order done
						isPositionAnimationShown = 2;
						indexCardDisplayPosition = -1;
					}
				}

			}

			// display fixed closed cards first 
			if (arrImage.size() <= 0 && arrFixDealerCards != null && !arrFixDealerCards.isEmpty()) {
				for (int i = 0; i < arrFixDealerCards.size(); i++) {
					ImageIcon fixDealer = arrFixDealerCards.get(i);
					int pos = -1;
					for (int n = 0; n < tempPlayerSeq.length; n++) {
						// The index into arrFixDealerCards is a server seat, so it is converted to
						// a screen slot before lookup in _closedCardsPos.
						if (i == tempPlayerSeq[n]) {
							pos = n;
							break;
						}
					}
					if (fixDealer != null) {
						fixDealer.paintIcon(c, g, (int) (_closedCardsPos[pos][0] + (90 * maxWidth)),
								(int) (_closedCardsPos[pos][1] * maxHeight));
					}
					if (i == arrFixDealerCards.size() - 1)
						showTag = true;
				}
			}
			// CARD DEALING , DEALING ORDER, CARD DRAWN ANIMATION (1st set)
			if (isCardsShown == 1) {

				if (indexCardDisplay <= playersCards) {
					int val1 = 180;
					int val2 = 120;
					// get value from arraylist depending on dealing order
					if (arrDealingOrder != null && !arrDealingOrder.isEmpty() && _pos != -1
							&& players_status.get(_pos) == 2) {

						// Each dealing step gets 10 frames. indexX / 10 picks the seat in
						// arrDealingOrder, and the remainder picks the frame of that seat's
						// animation. For example, indexX = 23 gives dealIndex 2 and frame 3.
						int dealIndex = (indexX / 10);
						if (dealIndex < arrDealingOrder.size()) {
							int tempIndex = arrDealingOrder.get(dealIndex);
							int animationPos = -1;

							for (int n = 0; n < tempPlayerSeq.length; n++) {
								if (tempIndex == tempPlayerSeq[n]) {
									animationPos = n;
									break;
								}
							}
							// shift animation start for position 5
							if (tempIndex == 5)
								val1 += 190;

							if (players_status.get(tempIndex) == 2) {
								// The row of imgAnimation is the screen slot (animationPos), not
								// the server seat, so the card flies toward where that seat is
								// drawn for this viewer.
								imgAnimation[animationPos][indexX - (dealIndex * 10)]
										.paintIcon(c, g, (int) (val1 * maxWidth), (int) (val2 * maxHeight));
								
							}
						}
					}

					indexX++;

					// One full pass over the dealing order (10 frames per seat) deals one card to
					// everyone. After playersCards passes, indexCardDisplay reaches playersCards +
					// 1, dealing ends and the hand is drawn statically.
					if (indexX >= (arrDealingOrder.size() * 10) && indexCardDisplay <= playersCards) {
						// play effect for each dealt round
						if (_pos != -1 && players_status.get(_pos) == 2) {
							owner.tryPlayEffect(SoundManager.PIG);
						}

						indexCardDisplay++;
						indexX = 0;

						if (indexCardDisplay == (playersCards + 1)) {
							isCardsShown = 2;
							showTag = true;
						}

					}

					if (players_status.get(_pos) == 2 && arrImage.size() > 0) {

						// Only the cards already dealt (indexCardDisplay - 1) are drawn, so the
						// hand grows in step with the animation.
						for (int i = 0; i < indexCardDisplay - 1; i++) {
							ImageIcon gameCards = arrImage.get(i);
							if (gameCards != null)
								gameCards.paintIcon(c, g, (int) (_gameCardsPos[i][0] * maxWidth),
										(int) (_gameCardsPos[i][1] * maxHeight));

						}

					}
				}

			} else if (isCardsShown == 2 
					&& (allRoundResultStr == null || allRoundResultStr.isEmpty())
					&& arrImage != null && !arrImage.isEmpty() && arrImage.size() > 0) {

				int counter = 0;
				ArrayList arrCardName = getCardNameFromImageIconList(arrImage);
				for (int i = 0; i < arrImage.size(); i++) {
					ImageIcon gameCards = arrImage.get(i);
					if (gameCards != null) {
						gameCards.paintIcon(c, g, (int) (_gameCardsPos[i][0] * maxWidth),
								(int) (_gameCardsPos[i][1] * maxHeight));

						if (i == 0) {
							if (arrValidInvalid != null && arrValidInvalid.length >= 1) {
								int tempVal = arrValidInvalid[0];
								// Group validity codes: 0 or 1 draw the invalid tag, 3 pure
								// sequence, 4 impure sequence, 5 set. Any other code draws no tag.
								// Entry 0 labels the first group.
								if (tempVal == 0 || tempVal == 1) {
									imgInValid.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 20) * maxWidth),
											(int) ((_gameCardsPos[i][1] + 65) * maxHeight));
								} else if (tempVal == 3) {
									imgPureSeq.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 20) * maxWidth),
											(int) ((_gameCardsPos[i][1] + 65) * maxHeight));
								} else if (tempVal == 4) {
									imgImpureSeq.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 20) * maxWidth),
											(int) ((_gameCardsPos[i][1] + 65) * maxHeight));
								} else if (tempVal == 5) {
									imgSet.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 20) * maxWidth),
											(int) ((_gameCardsPos[i][1] + 65) * maxHeight));
								}
							}

						} else if (arrCardName != null && arrCardName.size() > 0
								&& arrCardName.get(i).toString().equals("--")) {
							if (arrValidInvalid != null && arrValidInvalid.length >= 1
									&& counter < arrValidInvalid.length - 1) {
								counter++;
								int tempVal = arrValidInvalid[counter];
								if (tempVal == 0 || tempVal == 1) {
									imgInValid.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 40) * maxWidth),
											(int) ((_gameCardsPos[i][1] + 65) * maxHeight));
								} else if (tempVal == 3) {
									imgPureSeq.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 40) * maxWidth),
											(int) ((_gameCardsPos[i][1] + 65) * maxHeight));
								} else if (tempVal == 4) {
									imgImpureSeq.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 40) * maxWidth),
											(int) ((_gameCardsPos[i][1] + 65) * maxHeight));
								} else if (tempVal == 5) {
									imgSet.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 40) * maxWidth),
											(int) ((_gameCardsPos[i][1] + 65) * maxHeight));
								}

							}
						} 

					}
				}

			}
			
			// knockcards
			if (isKnocked && arrResult.size() > 0) {
				int counter = 0;
				ArrayList arrCardName = getCardNameFromImageIconList(arrResult);
				for (int i = 0; i < arrResult.size(); i++) {
					ImageIcon gameCards = arrResult.get(i);
					if (gameCards != null) {

						if (i == 0) {
							if (arrResultValidInvalid != null && arrResultValidInvalid.length >= 1) {
								int tempVal = arrResultValidInvalid[0];
								if (tempVal == 0 || tempVal == 1) {

									imgInValid.paintIcon(c, g, (int) (190 * maxWidth), (int) (190 * maxHeight));

								} else if (tempVal == 3) {
									imgPureSeq.paintIcon(c, g, (int) (190 * maxWidth), (int) (190 * maxHeight));
								} else if (tempVal == 4) {
									imgImpureSeq.paintIcon(c, g, (int) (190 * maxWidth), (int) (190 * maxHeight));
								} else if (tempVal == 5) {
									imgSet.paintIcon(c, g, (int) (190 * maxWidth), (int) (190 * maxHeight));
								}

							}

						} else if (arrCardName != null && arrCardName.size() > 0
								&& arrCardName.get(i).toString().equals("--")) {

							// For knock results, tags are placed at the x positions stored in
							// blankCardPos rather than at card positions.
							for (int v = 0; v < blankCardPos.size(); v++) {
								if (arrResultValidInvalid != null && arrResultValidInvalid.length >= 1
										&& counter < arrResultValidInvalid.length - 1) {
									counter++;
									int tempVal = arrResultValidInvalid[counter];
									if (tempVal == 0 || tempVal == 1) {

										imgInValid.paintIcon(c, g,
												(int) ((blankCardPos.get(v) + 40) * maxWidth), (int) (190 * maxHeight));
									} else if (tempVal == 3) {
										imgPureSeq.paintIcon(c, g,
												(int) ((blankCardPos.get(v) + 40) * maxWidth), (int) (190 * maxHeight));
									} else if (tempVal == 4) {
										imgImpureSeq.paintIcon(c, g,
												(int) ((blankCardPos.get(v) + 40) * maxWidth), (int) (190 * maxHeight));
									} else if (tempVal == 5) {
										imgSet.paintIcon(c, g,
												(int) ((blankCardPos.get(v) + 40) * maxWidth), (int) (190 * maxHeight));
									}

								}
							}

						}

					}
				}
			}

			// draw the dealer and rummy player icons
			if (
				showTag || 
				(_pos == -1)
			) {

				int dealerPos = -1;

				for (int n = 0; n < tempPlayerSeq.length; ++n) {
					if (_dealerPos == tempPlayerSeq[n]) {
						dealerPos = n;
						break;
					}
				}

				if (dealerPos != -1)
					dealerTag.paintIcon(c, g, (int) (_tagPos[dealerPos][0] * maxWidth),
							(int) (_tagPos[dealerPos][1] * maxHeight));

				int rummyPos = -1;

				for (int y = 0; y < tempPlayerSeq.length; ++y) {
					if (_rummyPlyrPos == tempPlayerSeq[y]) {
						rummyPos = y;
						break;
					}
				}

				if (rummyPos != -1)
					rummyPlyrTag.paintIcon(c, g, (int) (_tagPos[rummyPos][0] * maxWidth),
							(int) (_tagPos[rummyPos][1] * maxHeight));

			}


			// draw player details
			g.setColor(Color.white);
			String[] playerDets = null;
			if (_playerCount > 0) {
				for (int j = 0; j < _playerCount; j++) {
					g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 12 : 10));

					
					// Each player entry is "seat:name". The seat is mapped to a screen slot so the
					// name lands in that slot's box.
					playerDets = _playerDetails[j].split("\\:");

					int pos = Integer.parseInt(playerDets[0]);

					g.setColor(Color.WHITE);

					int plyPos = -1;

					for (int m = 0; m < tempPlayerSeq.length; ++m) {
						if (pos == tempPlayerSeq[m]) {
							plyPos = m;
							break;
						}
					}

					// position in box
					if (plyPos != -1) {
						g.drawString(playerDets[1], (int) (_boxesPos[plyPos][0] * maxWidth),
								(int) (_boxesPos[plyPos][1] * maxHeight));
					}

				}
			}

			// check last move time
			if (_lastMoveSentTime != -1) {
				// One hour (3,600,000 ms) without a sent move makes the client leave the table.
				// The time is reset first so this fires only once.
				if (System.currentTimeMillis() - _lastMoveSentTime >= 3600000) {
					_lastMoveSentTime = -1;
					owner.tryExit();
				}
			}

			// closed deck
			imgBlankCard.paintIcon(c, g, (int) (370 * maxWidth), (int) (210 * maxHeight));			

			// display last move based on player position
			int actionBox = -1;
			for (int z = 0; z < tempPlayerSeq.length; ++z) {
				if (_lastMovePos == tempPlayerSeq[z]) {
					actionBox = z;
					break;
				}
			}

			if (actionBox != -1) {
				lastMoveBox.paintIcon(c, g, (int) (_lastMvPos[actionBox][0] * maxWidth),
						(int) (_lastMvPos[actionBox][1] * maxHeight));

				g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 10 : 9));
				g.setColor(Color.BLACK);
				
				// Only the text before the first apostrophe is shown. A melded-cards move is split
				// at ":" onto two lines.
				String[] tokens = _lastMoveStr.split("\\'");

				if (tokens[0].contains("ChoseDiscardedCard")) {// ChoseDiscardedCard
					g.drawString(tokens[0], (int) ((_lastMvPos[actionBox][0] + 15) * maxWidth),
							(int) ((_lastMvPos[actionBox][1] + 25) * maxHeight));
				} else if (tokens[0].contains("NewMeldedCards")) {
					String[] meldStr = tokens[0].split(":");
					g.drawString(meldStr[0], (int) ((_lastMvPos[actionBox][0] + 15) * maxWidth),
							(int) ((_lastMvPos[actionBox][1] + 25) * maxHeight));
					g.drawString(meldStr[1], (int) ((_lastMvPos[actionBox][0] + 20) * maxWidth),
							(int) ((_lastMvPos[actionBox][1] + 35) * maxHeight));
				} else {
					g.drawString(tokens[0], (int) ((_lastMvPos[actionBox][0] + 20) * maxWidth),
							(int) ((_lastMvPos[actionBox][1] + 25) * maxHeight));
				}
			}
			// display last move based on the player position ends here

			// hovers
			if (mouseoverVPOption == 104 && _isPlayer == 1 && !isGameOn
					&& !tableFull)// game is on is true signifies game has started then no join/back table button
				joinMove_mo.paintIcon(c, g, (int) (10 * maxWidth), (int) (475 * maxHeight));
			if (mouseoverVPOption == 108 && _isPlayer == 1 && !isGameOn)
				backLobbyMove_mo.paintIcon(c, g, (int) (10 * maxWidth), (int) (440 * maxHeight));

			if (flagChipsUpdate)
				imgRefChips.paintIcon(c, g, (int) (10 * maxWidth), (int) (485 * maxHeight));

			// Before the first card is turned, the discard pile image is shown. Once a first card
			// exists and dealing is done, that card is shown instead, with Pass offered to whoever
			// moves next.
			if (isCardsShown >= 1 && imgFirstCard == null) {
				// discarded card
				if (imgDiscardedCard != null) {
					imgDiscardedCard.paintIcon(c, g, (int) (450 * maxWidth), (int) (210 * maxHeight));
				}

			} else if (isCardsShown > 1 && imgFirstCard != null) {
				imgFirstCard.paintIcon(c, g, (int) (450 * maxWidth), (int) (210 * maxHeight));

				// pass
				if (_pos == _nextMovePos) {
					imgPass.paintIcon(c, g, (int) (10 * maxWidth), (int) (400 * maxHeight));
				}
			}

			// display result cards
			if (arrResult != null && arrResult.size() > 0) {
				int temp = 0;
				for (int k = 0; k < arrResult.size(); k++) {
					// x stops advancing after 26 cards, so any further result cards overlap the
					// last spot at 160 + 26 * 30 = 940.
					if (k <= 25)
						temp++;
					arrResult.get(k).paintIcon(c, g, (int) ((160 + (temp * cardWidth)) * maxWidth),
							(int) (140 * maxHeight));
				}
			}

			// recompute validity information after grouping
			if (isKnocked && invalid) {
				arrResultValidInvalid = checkGroupsValidOrNot(getDeclareString(arrResult, null));
				arrImage = (ArrayList) oldarrImage.clone();
				arrImage = getCleanedList(arrImage);
				arrValidInvalid = checkGroupsValidOrNot(getDeclareString(null, arrImage));

				arrResult = (ArrayList) oldarrResult.clone();
				arrResult = getArrayResultList(arrResult);
				arrResultValidInvalid = checkGroupsValidOrNot(getDeclareString(arrResult, null));

				invalid = false;
				clickedNo = 0;
				tempClickedCardPosition = -1;
			}

			// prompt the other players after a knock or gin
			if (_winnerPos < 0 && (
					(isKnocked && _pos != _knockingPlyrId) || 
					(isGin && _pos != _validDeclPlyID)
				) 
				&& status == 2 
				&& (allRoundResultStr == null || allRoundResultStr.isEmpty())
				) {				
							
				g.setColor(Color.WHITE);

				if (
						isKnocked &&
						_knockingPlyrName != null && 
						!_knockingPlyrName.isEmpty() &&
						_pos != _knockingPlyrId
				) {
					
					g.setFont(new Font("Arial", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 17 : 14));
					g.drawString(_knockingPlyrName + " has knocked.Please adjust your cards.", (int) (300 * maxWidth),
							(int) (295 * maxHeight));
				} else if (
					isGin &&
					_validDeclarePlayer != null && 
					!_validDeclarePlayer.isEmpty() &&
					_pos != _validDeclPlyID) {					
					g.setFont(new Font("Arial", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 17 : 14));
					g.drawString(_validDeclarePlayer + " has made Gin.Please group your cards and Declare.",
							(int) (300 * maxWidth), (int) (295 * maxHeight));
				}
			} else if (isGin && _pos == _validDeclPlyID
					&& (allRoundResultStr == null || allRoundResultStr.isEmpty())
					) {
				g.setColor(Color.WHITE);				
				g.setFont(new Font("Arial", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 17 : 14));
				g.drawString("Wait for others to Declare", (int) (300 * maxWidth), (int) (295 * maxHeight));
			}

			// prompt while multi-selecting cards
			if (isMultiSelect) {
				g.setColor(Color.WHITE);				
				g.setFont(new Font("Arial", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 17 : 14));
				g.drawString("Please select a group first", (int) (427 * maxWidth), (int) (280 * maxHeight));
			}

			// highlight own position
			if (
				_winnerPos < 0 && 
				(
					allRoundResultStr == null || 
					allRoundResultStr.isEmpty() || 
					currentRoundResult == null ||
					currentRoundResult.isEmpty()
				)
			) {
				
				int highlightBall = -1;

				for (int z = 0; z < tempPlayerSeq.length; ++z) {
					if (_pos == tempPlayerSeq[z]) {
						highlightBall = z;
						break;
					}
				}

				if (highlightBall != -1) {
					// The own-seat highlight shows for 25 of every 40 frames, roughly 1.25 s on
					// and 0.75 s off at 50 ms per frame.
					if (counterRollOver < 25) {
						highlighter.paintIcon(c, g, (int) ((_timerPos[highlightBall][0] + 40) * maxWidth),
								(int) (_timerPos[highlightBall][1] * maxHeight));
					}
					counterRollOver++;

					if (counterRollOver >= 40) {
						counterRollOver = 0;
					}
				}
			} else {// show round results
				// Multi-select is switched off while the result window is shown, so its prompt and
				// highlights do not draw over the results.
				isMultiSelect = false;
				
				g.setColor(Color.YELLOW);
				resultWindow.paintIcon(c, g, (int) (258 * maxWidth), (int) (136 * maxHeight));

				g.setColor(Color.BLUE);
				g.drawString("Round Winner: " + roundWinnerPlayer, (int) (440 * maxWidth), (int) (225 * maxHeight));

				if (
					allRoundResultStr != null && 
					!allRoundResultStr.isEmpty()) {

					// When the result string holds "^", only the part after the first "^" is
					// passed on as the overall result.
					if (allRoundResultStr.contains("^")) {
						String[] finalResult = allRoundResultStr.split("\\^");
						getRoundResult(currentRoundResult, finalResult[1], c, g);
					} else {
						getRoundResult(currentRoundResult, null, c, g);
					}

				}

				if (isPtsDouble) {
					g.drawString("Spades(*2)", (int) (600 * maxWidth), (int) (278 * maxHeight));
				}

				if (_winnerPos != -1) {

					isWinnerImgDone = false;

					if (_winnerPos == _pos) {
						winnerImg[winnerImgIndex].paintIcon(c, g, (int) (900 * maxWidth), (int) (460 * maxHeight));
						counterImgIndex++;
						// After 26 frames of the end image, winnerImgIndex advances each frame. At
						// 40 the game state is reset, names and statuses are cleared, the round
						// restarts at 1 and gameNo increases.
						if (counterImgIndex > 25) {
							winnerImgIndex++;
							if (winnerImgIndex >= 40) {

								isWinnerImgDone = true;
								winnerImgIndex = 0;
								initGame();

								players_name.clear();
								players_status.clear();
								playingCards = "";
								roundNo = 1;								
								counterImgIndex = 0;
								gameNo++;
								_winnerPos = -1;
								System.out.println(
										"game no is ooooooooooooooooooooooooooooooooooooooooooooooooooooooooo : "
												+ gameNo);
							}
						}
					} else {
						gameOverImg.paintIcon(c, g, (int) (900 * maxWidth), (int) (460 * maxHeight));
						counterImgIndex++;
						if (counterImgIndex > 25) {
							winnerImgIndex++;
							if (winnerImgIndex >= 40) {

								isWinnerImgDone = true;
								winnerImgIndex = 0;
								initGame();

								players_name.clear();
								players_status.clear();
								playingCards = "";
								roundNo = 1;								
								counterImgIndex = 0;
								gameNo++;
								_winnerPos = -1;
								System.out.println(
										"game no is ooooooooooooooooooooooooooooooooooooooooooooooooooooooooo : "
												+ gameNo);
							}
						}

					}
				}

			}

			// player name and chips
			g.setColor(Color.WHITE);			
			g.setFont(new Font("Arial", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 18 : 14));
			g.drawString(players[0].getPlayerChips() + "", (int) (900 * maxWidth), (int) (100 * maxHeight));
			g.drawString(players[0].getPlayerName() + "", (int) (900 * maxWidth), (int) (45 * maxHeight));



			// player select card
			if (playChooseCardSound > 0 && _pos == _nextMovePos) {
				long t1 = System.currentTimeMillis() - playChooseCardSoundTime;
				// The discard reminder sound repeats every 7 seconds, and only in sound state 2 on
				// this player's turn.
				if (t1 >= 7000 && playChooseCardSound == 2) {
					owner.tryPlayEffect(SoundManager.rummyplsdiscard);
					playChooseCardSoundTime = System.currentTimeMillis();
				}
			}

		}// table joined painting done
		// Pausing 50 ms and then asking the owner to repaint turns paint into a loop of about 20
		// frames a second. Every frame counter below (indexX, indexXPosition, counterRollOver,
		// counterImgIndex, winnerImgIndex) advances once per call, so changing this delay changes
		// every animation's speed.
		try {
			Thread.currentThread();
			Thread.sleep(50);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		owner.repaint();
	}

}
