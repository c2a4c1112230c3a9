/*
 * Turns a mouse click on the gin rummy screen into changes to the shared hand and table state,
 * plus an optional move code for the server. Each click is hit-tested against rectangles defined
 * in a fixed design space and scaled by maxWidth and maxHeight. Hand clicks select, reposition or
 * multi-select cards held in the static arrImage list. Table-list and button clicks set
 * _selectedMove, _rummySelPlyr and selectedVPOption. At the end, doSelectedAction runs whenever a
 * move was chosen, and owner.repaint always runs. Because most fields are static, every instance
 * shares the same hand, table and turn state.
 */
package com.norbetro;
import com.alredor.game.util.Card;
import com.norbetro.server.ServerProxy;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collections;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

@SuppressWarnings("unchecked")
public class ClientGinTournyModel extends ClientCasinoModel {

	/**
	 * Horizontal scale from design coordinates to screen pixels; every hit rectangle is built as
	 * designX * maxWidth, so a value of 1.5 turns x=65 into pixel 97.
	 */
	double maxWidth;
	/**
	 * Vertical counterpart of maxWidth, used the same way for every y and height.
	 */
	double maxHeight;
	protected int selectedVPOption = 0;
	/**
	 * While true, mouseClicked ignores all card and button clicks; only the chips refresh region
	 * still responds.
	 */
	static boolean flagResponseAwaited = false;
	static boolean flagPlayerKickedOut = false;

	protected int mouseoverVPOption = -1;
	public double tot_amt_in_game = 0.0;
	private String gameHistString = "";
	private boolean isMaximized = false;
	ImageIcon imgFirstCard = null;
	/**
	 * Name of the last single-selected card, taken from its icon's file name without path or
	 * extension.
	 */
	static String selectedCard = "";
	/**
	 * Deadwood total, lowered when a card is picked in an 11-card or knocked hand and clamped at
	 * 0.
	 */
	static int deadWoodCount;
	/**
	 * Snapshot of deadWoodCount taken before the clamp to 0, so it can hold a negative value.
	 */
	static int deadWoodCountCopy;
	static boolean isKnocked = false, isGin = false, tableFull = false;
	private static int cardPaintStartPosX = 65, cardPaintStartPosY = 370;
	private static int maxNoPlayers = 0, currentCountPlayers = 0;
	private static String playerDet;
	/**
	 * Top-left corners of the table-list rows, spaced 35 apart vertically; row i sits at y = 160 +
	 * 35 * i, so row 3 is at y=265. The click loop tests only the first 10 rows.
	 */
	static int[][] _tablesIconPos = { 
			{705, 160 + 35 * 0}, { 705, 160 + 35 * 1 },
			{ 705, 160 + 35 * 2}, 
			{ 705, 160 + 35 * 3}, 
			{ 705, 160 + 35 * 4}, 
			{ 705, 160 + 35 * 5}, 
			{ 705, 160 + 35 * 6}, 
			{ 705, 160 + 35 * 7},
			{705, 160 + 35 * 8}, 
			{705, 160 + 35 * 9}, 
			{705, 160 + 35 * 10}, 
			{705, 160 + 35 * 11}, 
			{705, 160 + 35 * 12} };
	/**
	 * The player's hand as icons in display order; entries whose string contains "--" separate
	 * groups.
	 */
	static ArrayList<ImageIcon> arrImage;
	static boolean makeCardsRegUnclickable = false;
	/**
	 * Counts clicks in a two-step move: 1 picks a card, 2 drops it at the clicked position, then
	 * it resets to 0.
	 */
	static byte clickedNo;
	ArrayList arrMultiSelectedCardPosition;
	ArrayList<ImageIcon> arrMultiSelectedImageIcon = null;
	boolean isMultiSelect = false, isSorted = false, groupsFull = false;
	/**
	 * Index of the card picked by the first click; it is a byte, so passing it to ArrayList.remove
	 * widens it to int and removes by index.
	 */
	static byte tempClickedCardPosition;
	/**
	 * Icon picked by the first click, reinserted at the target position on the second click.
	 */
	static ImageIcon tempCard;
	ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
	/**
	 * Set when a new chip balance is waiting to be applied; while it is set, the table-interaction
	 * part of mouseClicked is skipped.
	 */
	static boolean flagChipsUpdate;
	static double newValueChips;
	private static int _tid, _pos;
	private String _declareString = "test";
	private boolean isDraw = false;
	private boolean isCommiteDeclare = false;
	private static String _rummySelPlyr;
	private static int _selectedMove, _nextMovePos, _winnerPos, _knockingPlyrId,
			_validDeclPlyID;
	/**
	 * True after a card is taken from the discard pile; it blocks discarding that same card in the
	 * same turn.
	 */
	static boolean flagCardFromDiscardPile = false;

	/**
	 * Name of the card just taken from the discard pile, compared case-insensitively against the
	 * card being discarded.
	 */
	static String cardNewlyAdded;
	static int playChooseCardSound;
	static long playChooseCardSoundTime;
	/**
	 * Seats marked taken, indexed by the third backquote-separated field of each player entry in
	 * the table details.
	 */
	private static boolean[] posUsed;
	private GameHistory gm;
	private boolean isPopUp = false;
	private static long _listEstTime;
	static boolean showTag = false;
	static int isCardsShown = 0;
	static boolean is10Cards;
	static boolean is11Cards;
	static int cardIndex;

	private static boolean _tableOpen;
	private static int _isPlayer;
	static int _dealerPos, _rummyPlyrPos;
	public TableInfo[] _tablesInfo = null;
	/**
	 * One status value per group of the hand, indexed by the number of "--" separators that come
	 * before the group.
	 */
	static int[] arrValidInvalid;

	/**
	 * Card icons indexed by getIndexFromCardName; used to rebuild the hand after sorting.
	 */
	ImageIcon[] imgCards = null;

	// Handles mouse clicks on the table: card selection, discards, declares,
	// sorting, grouping and table selection.
	@Override
	public void mouseClicked(int mouseXPos, int mouseYPos) {
		// Resets both view options before handling the click; a branch below may set
		// selectedVPOption to a new value.
		selectedVPOption = -1;
		mouseoverVPOption = -1;
		System.out.println("x : " + (double) mouseXPos / maxWidth + ", y : "
				+ (double) mouseYPos / maxHeight);
		System.out.println("arrimage size : " + arrImage.size()
				+ ", table open : " + _tableOpen + " , showtag : " + showTag
				+ " , iscardss : " + isCardsShown + "makereg : "
				+ makeCardsRegUnclickable + " , flaghchips : " + flagChipsUpdate
				+ " , flagresp : " + flagResponseAwaited + " , kick out : "
				+ flagPlayerKickedOut);

		Rectangle r = null;

		// The nested checks below gate all hand and table handling: the chips update, server
		// response, kick-out, winner and unclickable flags must all be clear. The table list and
		// buttons also sit inside this gate.
		if (!flagChipsUpdate) {
			if (!flagResponseAwaited) {
				if (!flagPlayerKickedOut) {
					if (_winnerPos == -1) {
						if (!makeCardsRegUnclickable) {
							// Starts as "no move" so that doSelectedAction at the end runs only if
							// some branch chooses a move.
							_selectedMove = -1;
							if (arrImage.size() > 9) {
								if (isCardsShown == 2) {
									if (showTag) {
										// The hand strip starts at (65, 369) and is 900 by 64 in
										// design units; with a scale of 1.0 those are also the
										// pixel values.
										r = new Rectangle(
												(int) (cardPaintStartPosX * maxWidth),
												(int) ((cardPaintStartPosY - 1) * maxHeight),
												(int) (900 * maxWidth),
												(int) (64 * maxHeight));
										if (r != null
												&& r.getBounds().contains(
														mouseXPos, mouseYPos)) {

											clickedNo++;
											// getPosition maps the design-space point to a hand
											// index; an index outside the list cancels the
											// selection and ends the click.
											int position = getPosition(
													mouseXPos / maxWidth,
													mouseYPos / maxHeight);

											if (position > arrImage.size() - 1
													|| position < 0) {
												clickedNo = 0;
												return;
											}

											int cardNo = getSingleCardNoFromCardPositionInArray(
													arrImage, position);

											// In multi-select mode a click toggles the position in
											// the selection list. The Integer wrapper makes remove
											// delete by value rather than by index.
											if (isMultiSelect) {
												if (cardNo == -1) {
													clickedNo = 0;
												} else if (arrMultiSelectedCardPosition
														.contains(position)) {

													arrMultiSelectedCardPosition
															.remove(new Integer(
																	position));
												} else {
													arrMultiSelectedCardPosition
															.add(position);
												}
												clickedNo = 0;

											} else if (clickedNo == 1) {
												// if user clicks 1st time, this
												// card will be replaced by other
												// card
												tempCard = arrImage
														.get(position);
												// ImageIcon.toString returns the description when
												// one is set, so the card name is the last path
												// segment cut at its first dot; a path ending in
												// /name.ext gives "name".
												String selCard = tempCard
														.toString();
												String[] selCard1 = selCard
														.split("\\/");
												String[] selCard2 = selCard1[selCard1.length - 1]
														.split("\\.");

												selectedCard = selCard2[0];
												System.out
														.println("single selected card is ******************************* : "
																+ selectedCard);

												Card selectCard = null;
												int cardNum = 0;
												selectCard = new Card(
														selectedCard);
												cardNum = selectCard
														.getHighBJRank();
												if (cardNum == 11) { // for ace
																		// cardNum
																		// is
																		// 11,
																		// so
																		// changing
																		// to 1
													cardNum = 1;
												}
												System.out
														.println("value of selected card >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> : "
																+ cardNum);
												System.out.println("****** cardNo:"
														+ cardNo);
												if (cardNo == -1) {
													clickedNo = 0;
												} else
													tempClickedCardPosition = (byte) position;

												// With 11 cards or after a knock, the picked card's
												// value is taken off deadWoodCount, but only when
												// its group's status is 0 or 1; otherwise the group
												// is rebuilt without the card and rechecked.
												if (is11Cards || isKnocked) {
													String cardName = getSingleCardNameFromCardPositionInArray(
															arrImage,
															tempClickedCardPosition);

													Card card = new Card(
															cardName);
													int tempCard = card
															.getHighBJRank();
													if (tempCard == 11) {
														tempCard = 1;
													}
													int cardStrIndex = -1;
													int totalMeldVal, leftMeldVal, tempCheck = 0;
													String selectMeld = null;
													ImageIcon addCardMeld = arrImage
															.get(tempClickedCardPosition);
													int indexMeld = 0;
													// Counts "--" separators until the picked icon is
													// reached, so indexMeld becomes the index of the
													// picked card's group; for example, two separators
													// before it give group 2.
													for (int i = 0; i < arrImage
															.size(); i++) {

														System.out
																.println("card string name : "
																		+ arrImage
																				.get(i)
																				.toString());
														if (arrImage.get(i)
																.toString()
																.contains("--")) {
															indexMeld++;
															System.out
																	.println("blank card found>>>>>>>>>>>>>>>>>> : "
																			+ indexMeld);
														} else if (arrImage
																.get(i)
																.equals(addCardMeld)) {
															int cardIndex = indexMeld;
															System.out
																	.println("index valuE &&&&&&&&&&&&&&&&&&&&&&&&&&  : "
																			+ cardIndex);
															break;
														}
													}
													int tempVal = arrValidInvalid[indexMeld];
													if (tempVal != 0
															&& tempVal != 1) {
														// getDeclareString returns groups separated by "|"
														// and cards within a group separated by backquotes;
														// the first group containing the selected card name
														// is kept.
														String cardString = getDeclareString(arrImage);
														String[] cardValues = cardString
																.split("\\|");
														for (int i = 0; i < cardValues.length; i++) {
															selectMeld = cardValues[i];
															System.out
																	.println("meld values are of "
																			+ i
																			+ "......: "
																			+ selectMeld);
															if (cardValues[i]
																	.contains(selectedCard)) {
																cardStrIndex = i;
																System.out
																		.println("value of index is ---------------------->>>> "
																				+ cardStrIndex);
																break;
															}
														}
														String[] getMeld = selectMeld
																.split("`");
														String newMeld = "";
														// Rebuilds the group string without the selected
														// card, each remaining card followed by a backquote,
														// and passes it to checkGroupsValidOrNot.
														for (int m = 0; m < getMeld.length; m++) {
															System.out
																	.println("after SPLITTTTTTTTTTTTTTTTTTTTTTTTTTTTT : "
																			+ getMeld[m]);
															if (getMeld[m]
																	.equals(selectedCard)) {
																getMeld[m] = "";
																System.out
																		.println("enteerrRRRRRRRRRRRRRRRRRRRRRRR : "
																				+ getMeld[m]);

															} else {
																newMeld += getMeld[m]
																		+ "`";
																System.out
																		.println("newwwwwwwwwwww meld of "
																				+ m
																				+ " is : "
																				+ newMeld);
															}
														}
														int[] newMeldValid = checkGroupsValidOrNot(newMeld);
														for (int i = 0; i < newMeldValid.length; i++) {
															System.out
																	.println("valid invaliDDDDDDDDDDDDDDDDDDD : "
																			+ newMeldValid[i]);
														}

														tempCheck = newMeldValid[0];
														if (tempCheck == 0
																|| tempCheck == 1) {
															deadWoodCount = deadWoodCount;
															System.out
																	.println("mouse clicKKKKKKKKKKKKKKKKKKKKK deadwood copy : "
																			+ deadWoodCount);

														}
													} else {
														// For example, a deadwood of 25 with a picked 7
														// becomes 18; an ace counts as 1.
														deadWoodCount = deadWoodCount
																- tempCard;
														System.out
																.println("clickkkk  1111111111 deadwood : "
																		+ deadWoodCount);

													}
												}
												deadWoodCountCopy = deadWoodCount;
												if (deadWoodCount < 0)
													deadWoodCount = 0;
											} else if (clickedNo == 2) {
												// on the second click the
												// selected card is moved to the
												// clicked position
												if (tempClickedCardPosition > arrImage
														.size() - 1) {
													clickedNo = 0;
													return;
												}
												if (isKnocked) {
													// After a knock, a move is tentative: a clone of the
													// hand is kept and the counts of status-0 groups are
													// compared before and after. Both the counts and
													// deadWoodCount are read after getCleanedList runs.
													arrImage = getCleanedList(arrImage);
													int invalidCount1 = 0;
													int invalidCount2 = 0;
													for (int i = 0; i < arrValidInvalid.length; i++) {
														if (arrValidInvalid[i] == 0) {
															invalidCount1++;
														}
													}
													int tempDeadwood = deadWoodCount;
													ArrayList<ImageIcon> tempArrImage = (ArrayList<ImageIcon>) arrImage
															.clone();
													// Removing first shifts later cards left. In
													// [A,B,C,D,E,F,G], moving C (index 2) to position 5
													// gives [A,B,D,E,F,C,G].
													arrImage
															.remove(tempClickedCardPosition);
													arrImage.add(position,
															tempCard);
													arrImage = getCleanedList(arrImage);
													for (int i = 0; i < arrValidInvalid.length; i++) {
														if (arrValidInvalid[i] == 0) {
															invalidCount2++;
														}
													}
													// undo the move if it adds invalid groups or deadwood
													if (invalidCount2 > invalidCount1
															|| deadWoodCount > tempDeadwood) {
														// Restores the cloned hand and cleans it again, so
														// the group data matches the restored order.
														arrImage.clear();
														arrImage = tempArrImage;										
														arrImage = getCleanedList(arrImage);
													}

												} else {
													arrImage
															.remove(tempClickedCardPosition);
													arrImage.add(position,
															tempCard);
													arrImage =	getCleanedList(arrImage);
													tempCard = null;
												}
												clickedNo = 0;
											}
									
										}
									}
								}
							}

		// With no table open, the click is tested against the 101x32 row boxes; only rows whose
		// _tablesInfo entry is valid can be opened.
		if (!_tableOpen) {
			for (int i = 0; i < 10; i++) {
				r = new Rectangle((int) (_tablesIconPos[i][0] * maxWidth),
						(int) (_tablesIconPos[i][1] * maxHeight),
						(int) (101 * maxWidth), (int) (32 * maxHeight));
				if (r.getBounds().contains(mouseXPos, mouseYPos)) {
					if (_tablesInfo[i]._valid) {
						_selectedMove = 0;
						// Player counts and seats are reloaded only when a different table is
						// picked; picking the current one again keeps the earlier values.
						if (i != _tid) {
							_tid = i;

							currentCountPlayers = _tablesInfo[i]
									.getCountCurrentPlayers();
							maxNoPlayers = _tablesInfo[i].getMaxPlayers();
							playerDet = _tablesInfo[i]
									.getDetailsCurrentPlayers();
							if (currentCountPlayers == maxNoPlayers)
								tableFull = true;
							if (playerDet != null) {

								// Player details are "|"-separated entries with
								// backquote-separated fields; field 2 is parsed as the seat index
								// and marked in posUsed.
								String[] str = playerDet.split("\\|");

								for (int k = 0; k < str.length; k++) {
									String[] playerDetails = str[k].split("\\`");

									for (int j = 0; j < playerDetails.length; j++) {
										int player_pos = Integer
												.parseInt(playerDetails[2]);

										posUsed[player_pos] = true;
									}
								}

							}
							_pos = -1;
						}
						_isPlayer = 0;
						selectedVPOption=102;
						_tableOpen = true;
						break;
					}
				}
			}

		} else {
			// Inside a table, the rules and history buttons on the right work whatever the
			// player's state; a new history window replaces the previous one.
			r = new Rectangle((int) (935 * maxWidth), (int) (150 * maxHeight),
					(int) (50 * maxWidth), (int) (30 * maxHeight));
			if (r.getBounds().contains(mouseXPos, mouseYPos)) {
				new GameRules(owner.clientRoom.lobbyFrame,strRules);
				return;
			}
			r = new Rectangle((int) (935 * maxWidth), (int) (189 * maxHeight),
					(int) (50 * maxWidth), (int) (30 * maxHeight));
			if (r.getBounds().contains(mouseXPos, mouseYPos)) {
				if(gm != null){
					gm.dispose();
				}
				gm = new GameHistory(owner.clientRoom, gameHistString);
			}
			// Leave button, only shown before joining (_isPlayer 1): it closes the table, clears
			// dealer, seat and player positions to -1 and records when the list was shown.
			if (_isPlayer == 1) {
				r = new Rectangle((int) (10 * maxWidth),
						(int) (440 * maxHeight), (int) (50 * maxWidth),
						(int) (30 * maxHeight));
				if (r.getBounds().contains(mouseXPos, mouseYPos)) {
					_tableOpen = false;
					selectedVPOption=110;
					_listEstTime = System.currentTimeMillis();
					SoundManager.stopAudio(SoundManager.rummyjointable);
					owner.tryPlayEffect(SoundManager.rummybacklobby);
					_dealerPos = -1;
					_pos = -1;
					_rummyPlyrPos = -1;
				}
			}

			if (_isPlayer == 1) {
				r = new Rectangle((int) (10 * maxWidth),
						(int) (370 * maxHeight), (int) (50 * maxWidth),
						(int) (30 * maxHeight));
				if (r.getBounds().contains(mouseXPos, mouseYPos)) {
					// Joining needs at least the table's ante in chips; initGame runs before the
					// join move, and _isPlayer 2 stops both the leave and join buttons from
					// matching again.
					if (players[0].getPlayerChips() >= _tablesInfo[_tid]
							.getAnte()) {
						initGame();
						_selectedMove = 128;
						_isPlayer = 2;
						selectedVPOption=103;
						owner.tryPlayEffect(SoundManager.rummyjointable);
					} else {
						JOptionPane.showMessageDialog(new JFrame(),
								"Don't have enough chips!!!!");
					}
				}
			}

			if (isCardsShown == 2) {
				if (showTag) {

					// The discard button works after a single click on my turn, or with exactly
					// one card in the multi-select list; in that case the card's position is read
					// back from that list.
					if ((is11Cards && _pos == _nextMovePos && clickedNo == 1)
							|| (is11Cards && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition
									.size() == 1)) {
						r = new Rectangle((int) (430 * maxWidth),
								(int) (525 * maxHeight), (int) (60 * maxWidth),
								(int) (28 * maxHeight));
						if (r.getBounds().contains(mouseXPos, mouseYPos)) {
							ImageIcon discardedImage;
							if (is11Cards
									&& arrMultiSelectedCardPosition != null
									&& arrMultiSelectedCardPosition.size() == 1) {
								tempClickedCardPosition = (byte) Integer
										.parseInt(arrMultiSelectedCardPosition
												.get(0).toString());
								discardedImage = arrImage
										.get(tempClickedCardPosition);
								arrMultiSelectedCardPosition.clear();
								isMultiSelect = false;
							} else {
								discardedImage = arrImage
										.get(tempClickedCardPosition);
							}

							String tempImg = discardedImage.toString();
							String[] tempImg2 = tempImg.split("\\/");
							String[] tempImg3 = tempImg2[tempImg2.length - 1]
									.split("\\.");

							_rummySelPlyr = tempImg3[0];

							// A card just taken from the discard pile can't be thrown back in the
							// same turn; the comparison uses the icon-derived name, ignoring case.
							if (flagCardFromDiscardPile && _rummySelPlyr
									.compareToIgnoreCase(cardNewlyAdded) == 0) {

								_rummySelPlyr = "-1";
								JOptionPane
										.showMessageDialog(
												null,
												"You can't discard card obtained from discard pile!!!");
								return;
							}

							// After the card is removed the hand is back to 10 cards, so the flags
							// flip and move 4 is sent.
							arrImage.remove(tempClickedCardPosition);
							arrImage = getCleanedList(arrImage);
							clickedNo = 0;
							is11Cards = false;
							is10Cards = true;

							flagCardFromDiscardPile = false;
							cardNewlyAdded = null;
							_selectedMove = 4;
							playChooseCardSound = 0;
							playChooseCardSoundTime = -1;
							SoundManager.loopTest();
							SoundManager
									.stopAudio(SoundManager.rummychoosecard);
							SoundManager
									.stopAudio(SoundManager.rummyplsdiscard);
							owner.tryPlayEffect(SoundManager.rummycarddiscard);
							selectedVPOption=104;
							deadWoodCountCopy = deadWoodCount;
						}
					}

					// On my turn with 10 cards and no knock or gin, the pile at (504,191) either
					// takes the offered first card (move 1) or takes the discard (move 2); both
					// send "1" and set flagCardFromDiscardPile.
					if (is10Cards && _pos == _nextMovePos && !isKnocked
							&& !isGin) {
						r = new Rectangle((int) (504 * maxWidth),
								(int) (191 * maxHeight), (int) (60 * maxWidth),
								(int) (80 * maxHeight));
						if (r.getBounds().contains(mouseXPos, mouseYPos)) {
							if (imgFirstCard != null && _pos == _nextMovePos) {
								System.out
										.println("Clicking first card");
								_selectedMove = 1;
								selectedVPOption=104;
								_rummySelPlyr = "1";
								clickedNo = 0;
								flagCardFromDiscardPile = true;
							} else {
								System.out.println("Clicking discarded card");
								_selectedMove = 2;
								playChooseCardSound = 0;
								playChooseCardSoundTime = -1;
								SoundManager.loopTest();
								SoundManager
										.stopAudio(SoundManager.rummychoosecard);
								SoundManager
										.stopAudio(SoundManager.rummyplsdiscard);
								owner.tryPlayEffect(SoundManager.rummydiscardcard);
								selectedVPOption=104;
								_rummySelPlyr = "1";
								clickedNo = 0;
								flagCardFromDiscardPile = true;
								cardNewlyAdded = null;
							}
						}
					}

					// The stock pile at (399,191) works only when no first card is offered; it
					// sends move 2 with "0", so the card can be discarded afterwards.
					if (is10Cards
							&& _pos >= 0
							&& _nextMovePos >= 0
							&& _pos == _nextMovePos && imgFirstCard == null
							&& !isKnocked && !isGin) {
						r = new Rectangle((int) (399 * maxWidth),
								(int) (191 * maxHeight), (int) (60 * maxWidth),
								(int) (80 * maxHeight));
						if (r.getBounds().contains(mouseXPos, mouseYPos)) {
							_selectedMove = 2;
							playChooseCardSound = 0;
							playChooseCardSoundTime = -1;
							SoundManager.loopTest();
							SoundManager.stopAudio(SoundManager.rummychoosecard);
							SoundManager.stopAudio(SoundManager.rummyplsdiscard);
							owner.tryPlayEffect(SoundManager.rummyfreshcard);
							selectedVPOption=104;
							_rummySelPlyr = "0";
							clickedNo = 0;
							flagCardFromDiscardPile = false;
							cardNewlyAdded = null;
						}
					}

					// Declare-and-discard (move 8) drops the card at tempClickedCardPosition and
					// builds _declareString from the remaining hand.
					if (is11Cards && clickedNo == 1
							|| (is11Cards
									&& arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition
									.size() == 1)) {
						if (_pos == _nextMovePos) {
							r = new Rectangle((int) (555 * maxWidth),
									(int) (525 * maxHeight),
									(int) (85 * maxWidth),
									(int) (28 * maxHeight));
							if (r.getBounds().contains(mouseXPos, mouseYPos)) {
								ImageIcon discardedImage = arrImage
										.get(tempClickedCardPosition);

								String tempImg = discardedImage.toString();
								String[] tempImg2 = tempImg.split("\\/");
								String[] tempImg3 = tempImg2[tempImg2.length - 1]
										.split("\\.");

								_rummySelPlyr = tempImg3[0];

								if (flagCardFromDiscardPile
										&& _rummySelPlyr
												.compareToIgnoreCase(cardNewlyAdded) == 0) {
									_rummySelPlyr = "-1";
									JOptionPane
											.showMessageDialog(
													null,
													"You can't discard card obtained from discard pile!!!");
									return;
								}

								flagCardFromDiscardPile = false;
								cardNewlyAdded = null;
								_selectedMove = 8;
								playChooseCardSound = 0;
								playChooseCardSoundTime = -1;
								SoundManager.loopTest();
								SoundManager
										.stopAudio(SoundManager.rummychoosecard);
								SoundManager
										.stopAudio(SoundManager.rummyplsdiscard);
								owner.tryPlayEffect(SoundManager.rummydeclareanddiscard);
								selectedVPOption=104;
								arrImage.remove(tempClickedCardPosition);
								arrImage = getCleanedList(arrImage);
								if (arrImage.size() > 0) {
									_declareString = getDeclareString(arrImage);
								}
								clickedNo = 0;
								is11Cards = false;
								is10Cards = true;

							}
						}
					} else if ((isKnocked && _pos != _knockingPlyrId)
							|| (isGin && _pos != _validDeclPlyID)) {

						// When another player has knocked or declared gin, this player commits a
						// declare: move 32 is sent at once through doSelectedAction, and
						// isCommiteDeclare stops any further commits.
						if (!isCommiteDeclare) {// allow committing the declare
												// only once
							r = new Rectangle((int) (932 * maxWidth),
									(int) (370 * maxHeight),
									(int) (60 * maxWidth),
									(int) (28 * maxHeight));
							if (r.getBounds().contains(mouseXPos, mouseYPos)) {

								_selectedMove = 32;
								playChooseCardSound = 0;
								playChooseCardSoundTime = -1;
								SoundManager.loopTest();
								SoundManager
										.stopAudio(SoundManager.rummyplsdiscard);
								SoundManager
										.stopAudio(SoundManager.rummychoosecard);
								owner.tryPlayEffect(SoundManager.rummydeclareonly);
								
								selectedVPOption=104;
								_rummySelPlyr = "-1";
								clickedNo = 0;
								{
									System.out
											.println("Sending message from paintDeclareTimer");

									arrImage = getCleanedList(arrImage);
									if (arrImage.size() > 0) {
										_declareString = getDeclareString(arrImage);
									}
									_selectedMove = 32;
									doSelectedAction();
									isCommiteDeclare = true;
								}
							}
						}
					}

					// Until the hand has been sorted once, a click on the sort button turns the
					// hand into card numbers, groups them with makeSortedGroup and rebuilds the
					// icons.
					if (!isSorted) {
						r = new Rectangle((int) (935 * maxWidth),
								(int) (230 * maxHeight), (int) (60 * maxWidth),
								(int) (28 * maxHeight));
						if (r.getBounds().contains(mouseXPos, mouseYPos)) {
							if (arrImage.size() > 0) {
								isSorted = true;
								ArrayList newArr = getCardNoFromImageIconList(
										arrImage, false);

								newArr = makeSortedGroup(newArr);

								arrImage.clear();
								// sort all the cards in card group
								for (int i = 0; i < newArr.size(); i++) {
									String arrVal = newArr.get(i).toString();
									Card card = new Card(Integer
											.parseInt(arrVal));
									String strCard = card.toString();

									// The description is set to the card string because later
									// steps get each card's name from the icon's toString.
									arrImage.add(i, imgCards[getIndexFromCardName(strCard)]);
									((ImageIcon) arrImage.get(i))
											.setDescription(strCard);
								}
							}
							clickedNo = 0;
							isMultiSelect = false;
							if (arrMultiSelectedCardPosition != null)
								arrMultiSelectedCardPosition.clear();
						}
						// This cleanup and getDeclareString run on every click before the first
						// sort, whether or not the sort button was hit; the returned string is
						// discarded here.
						arrImage = getCleanedList(arrImage);
						getDeclareString(arrImage);

					}

					// Grouping is possible only after sorting, with fewer than the group limit and
					// no knock. The first button opens multi-select, and the second builds a group
					// from at least two selected cards.
					if (!groupsFull && !isKnocked) {
						if (isSorted && !isMultiSelect) {
							r = new Rectangle((int) (160 * maxWidth),
									(int) (525 * maxHeight),
									(int) (84 * maxWidth),
									(int) (27 * maxHeight));
							if (r.getBounds().contains(mouseXPos, mouseYPos)) {
								isMultiSelect = true;
								arrMultiSelectedCardPosition = new ArrayList();
							}
						}
						if (isSorted && isMultiSelect
								&& arrMultiSelectedCardPosition.size() > 1) {
							r = new Rectangle((int) (260 * maxWidth),
									(int) (525 * maxHeight),
									(int) (84 * maxWidth),
									(int) (27 * maxHeight));
							if (r.getBounds().contains(mouseXPos, mouseYPos)) {
								isMultiSelect = false;

								ArrayList intMainArrList = getCardNoFromImageIconList(
										arrImage, false);
								arrMultiSelectedImageIcon = new ArrayList();
								arrMultiSelectedImageIcon = getArrayImageIconFromSequenceNos(
										arrMultiSelectedCardPosition, arrImage);
								ArrayList intArrMultiSelect = getCardNoFromImageIconList(
										arrMultiSelectedImageIcon, false);
								// remove multi select cards from main arr
								for (int i = 0; i < intArrMultiSelect.size(); i++) {
									// The list holds card numbers as objects, so remove deletes
									// the first equal value, not an index; this takes each
									// selected card out of the main hand.
									if (intMainArrList
											.contains(intArrMultiSelect.get(i))) {
										intMainArrList.remove(intArrMultiSelect
												.get(i));
									}
								}

								arrImage.clear();
								// checking max no of groups
								int occurrences = Collections.frequency(
										intMainArrList, -1);
								if (occurrences >= 6) {
									groupsFull = true;
								}
								// The hand is rebuilt from the remaining numbers, and the selected
								// icons are then added as a new group by addNewGroup.
								arrImage = convertIntArrayIntoImageIcon(intMainArrList);
								arrImage = addNewGroup(arrImage,
										arrMultiSelectedImageIcon);
							}
						}
					}

					// While a first card is offered on my turn, Pass sends move 1 with "0", unlike
					// the take choice, which sends "1".
					if (imgFirstCard != null && _pos == _nextMovePos) {
						r = new Rectangle((int) (602 * maxWidth),
								(int) (205 * maxHeight), (int) (60 * maxWidth),
								(int) (28 * maxHeight));
						if (r.getBounds().contains(mouseXPos, mouseYPos)) {
							System.out.println("Clicking Pass");
							_selectedMove = 1;
							selectedVPOption=104;
							_rummySelPlyr = "0";
							clickedNo = 0;
							flagCardFromDiscardPile = false;
						}
					}

					// Draw (move 256) can be used once per isDraw; the cleaned hand's declare
					// string goes with it.
					if (isDraw) {
						r = new Rectangle((int) (935 * maxWidth),
								(int) (300 * maxHeight), (int) (60 * maxWidth),
								(int) (28 * maxHeight));
						if (r.getBounds().contains(mouseXPos, mouseYPos)) {
							System.out.println("Clicking Draw");
							_selectedMove = 256;
							selectedVPOption=104;
							_rummySelPlyr = "0";
							clickedNo = 0;
							flagCardFromDiscardPile = false;

							arrImage = getCleanedList(arrImage);
							_declareString = getDeclareString(arrImage);
							isDraw = false;
						}
					}

					// Knock (move 16) discards the card picked earlier under the same discard-pile
					// rule, then sets isKnocked. That turns off the pile clicks and the grouping
					// buttons from then on.
					if (imgFirstCard == null && _pos == _nextMovePos
							&& !isKnocked) {
						r = new Rectangle((int) (935 * maxWidth),
								(int) (330 * maxHeight), (int) (60 * maxWidth),
								(int) (28 * maxHeight));
						if (r.getBounds().contains(mouseXPos, mouseYPos)) {
							ImageIcon discardedImage = arrImage
									.get(tempClickedCardPosition);

							String tempImg = discardedImage.toString();
							String[] tempImg2 = tempImg.split("\\/");
							String[] tempImg3 = tempImg2[tempImg2.length - 1]
									.split("\\.");

							_rummySelPlyr = tempImg3[0];

							if (flagCardFromDiscardPile
									&& _rummySelPlyr
											.compareToIgnoreCase(cardNewlyAdded) == 0) {
								_rummySelPlyr = "-1";
								JOptionPane
										.showMessageDialog(
												null,
												"You can't discard card obtained from discard pile!!!");
								return;
							}

							flagCardFromDiscardPile = false;
							cardNewlyAdded = null;
							_selectedMove = 16;
							selectedVPOption=104;
							arrImage.remove(tempClickedCardPosition);
							arrImage = getCleanedList(arrImage);
							if (arrImage.size() > 0) {
								_declareString = getDeclareString(arrImage);
							}

							clickedNo = 0;
							isKnocked = true;
							is11Cards = false;
							is10Cards = true;
							deadWoodCountCopy = deadWoodCount;
						}
					}

				}
			}
		}

						}
					}
				}
			}
		}

		// The refresh-chips region sits outside the gate above, so it is the one click that can
		// clear flagChipsUpdate. It is scaled only when maximized; otherwise it uses raw pixels at
		// (10,485).
		if (isMaximized)
			r = new Rectangle((int) (10 * maxWidth), (int) (485 * maxHeight),
					imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
		else
			r = new Rectangle(10, 485, imgRefChips.getIconWidth(),
					imgRefChips.getIconHeight());
		if (r.getBounds().contains(mouseXPos, mouseYPos)
				&& flagChipsUpdate == true) {
			flagChipsUpdate = false;
			// The pending balance minus the current bet becomes the player's chips and the proxy's
			// real chips; for example, 500 pending with a bet of 50 gives 450.
			tot_amt_in_game = newValueChips - bottomPanel.currentBet;
			players[0].setPlayerChips(tot_amt_in_game);

			ServerProxy.getInstance()._real_chips = tot_amt_in_game;
			newValueChips = 0;
		}
		isPopUp = false;
		// A single dispatch covers every branch that chose a move; a branch that returned early
		// never gets here.
		if (_selectedMove != -1)
			doSelectedAction();
		owner.repaint();
	}

}
