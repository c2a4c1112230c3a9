package com.norbetro;

import com.alredor.game.util.Card;
import com.norbetro.server.ServerProxy;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Table-screen model for a two-seat pool rummy room; one mouseClicked pass hit-tests screen
 * regions and turns a click into a pending move sent through doSelectedAction.
 */
public class ClientPoolRummyModel2 extends ClientCasinoModel {

	int status;
	double maxWidth;
	double maxHeight;
	private int cardWidth = 35;
	private int cardHeight = 50;
	protected PoolRummy2RoomSkin skin;
	protected int selectedVPOption = 0;
	static boolean flagResponseAwaited = false;
	static boolean flagPlayerKickedOut = false;
	static boolean showRejoin = true;
	static int countValue = 0;
	protected int mouseoverVPOption = -1;
	public double tot_amt_in_game = 0.0;
	private String gameHistString = "";
	private boolean isMaximized = false;
	boolean flagMailSent = false;
	int imgOrAnn = 0;
	int tempImgOrAnn = -1;
	boolean reportOn = false;
	JTextArea reportTB = new JTextArea(5, 20);
	JScrollPane reportPane;
	SelectCards selCard = null;
	boolean checkOutPvtTables = false;
	static int isSitOut = 0;
	static int prevSitOutVal = 0;
	boolean openScoreBoard = false;
	int tempMsgCount = 0;
	ChatMsgBox chatMsgBox = new ChatMsgBox();
	private JButton msgSend = new JButton(imgMsgSend);
	/**
	 * Layout positions are in design units; every hit test multiplies them by maxWidth and
	 * maxHeight, so the same numbers work at any window size.
	 */
	static int[][] _tablesIconPos = { { 695, 160 }, { 695, 195 }, { 695, 230 }, { 695, 265 }, { 695, 300 },
			{ 695, 335 }, { 695, 370 }, { 695, 405 }, { 695, 440 }, { 695, 475 }, { 695, 510 }, { 695, 545 },
			{ 695, 580 } };
	/**
	 * One avatar position per seat; the join loop walks both entries and checks posUsed for the
	 * same index.
	 */
	static int[][] _avtarPos = { { 479, 433 }, { 479, 48 } };
	static ArrayList<ImageIcon> arrImage = null;
	static boolean makeCardsRegUnclickable = false;
	static byte clickedNo = 0;
	ArrayList arrMultiSelectedCardPosition;
	ArrayList<ImageIcon> arrMultiSelectedImageIcon = null;
	boolean isMultiSelect = false;
	static int isSorted = 0;
	boolean groupsFull = false;
	static boolean isChatOn = false;
	static byte tempClickedCardPosition = -1;
	static ImageIcon tempCard = null;
	static String tempCardName = "";
	ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
	static boolean flagChipsUpdate = false;
	static double newValueChips = 0.0;
	private static int _tid = -1;
	private static int _pos = -1;
	private String _declareString = "test";
	private int _validDeclarePlyrId = -1;
	private boolean isValidDeclare = false;
	private boolean isCommiteDeclare = false;
	private static String _rummySelPlyr = "-1";
	private static int _selectedMove = -1;
	private static int _nextMovePos = -2;
	private static int _winnerPos = -1;
	static HashMap<Integer, ArrayList<Integer>> totalptsSC = new HashMap<Integer, ArrayList<Integer>>();
	static boolean doitOnceOnly = true;
	private static int _lastMovePos;
	static boolean flagCardFromDiscardPile = false;
	static String cardNewlyAdded = null;
	static int playChooseCardSound = 0;
	static long playChooseCardSoundTime = -1L;
	private static int[] posUsed = null;
	private static int playerActiveOnTable = 0;
	private GameHistory gm;
	private boolean isPopUp = false;
	private static int _counterMoves = -1;
	static int disProt = -1;
	private static long _listEstTime = 0L;
	static boolean tableFull = false;
	static boolean isManualSplit = false;
	static boolean isButtonShow = true;
	static boolean isButtonOn = true;
	static boolean showTag = false;
	static int manualSplittorPos = -1;
	static int isCardsShown = 0;
	static boolean is13Cards = false;
	static boolean is14Cards = false;
	private static boolean _tableOpen = false;
	private static int _isPlayer = 0;
	static int _dealerPos = -1;
	static int _rummyPlyrPos = -1;
	public TableInfo[] _tablesInfo = null;

	int lastdragPos = -1;
	int dragged = 0;

	@Override
	public void mouseClicked(int x, int y) {
		mouseoverVPOption = -1;
		lastdragPos = -1;
		dragged = 0;
		System.out.println("x : " + x / maxWidth + ", y : " + y / maxHeight
				+ " , _isPlayer : " + _isPlayer);
		System.out.println("issit : " + isSitOut + ", player : "
				+ playerActiveOnTable + " , report : " + reportOn);
		Rectangle r = null;
		// This region opens the card selection dialog and ends the click, so nothing else on the
		// table reacts to the same press.
		r = new Rectangle((int) (435 * maxWidth), (int) (265 * maxHeight),
				(int) (80 * maxWidth), (int) (15 * maxHeight));
		if (r.getBounds().contains(x, y)) {
			selCard = new SelectCards(owner.clientRoom, skin);
			return;
		}

		if (openScoreBoard) {
			r = new Rectangle((int) (990 * maxWidth), (int) (420 * maxHeight),
					(int) (15 * maxWidth), (int) (15 * maxHeight));
			if (r.getBounds().contains(x, y)) {
				openScoreBoard = false;

			}

			// scroll the score board up
			r = new Rectangle((int) (997 * maxWidth), (int) (435 * maxHeight),
					(int) (10 * maxWidth), (int) (10 * maxHeight));
			if (r.getBounds().contains(x, y)) {
				boolean flag = false;
				ArrayList<Integer> temp = new ArrayList<Integer>();
				// Only the first score list longer than six entries moves the scroll offset; the
				// flag stops a second list moving it again in the same click.
				for (int i = 0; i < totalptsSC.size(); i++) {
					temp = totalptsSC.get(i);
					if (temp.size() > 6 && !flag && tempMsgCount > 0) {
						tempMsgCount--;
						flag = true;
					}
				}
			}

			// scroll the score board down
			r = new Rectangle((int) (997 * maxWidth), (int) (508 * maxHeight),
					(int) (10 * maxWidth), (int) (10 * maxHeight));
			if (r.getBounds().contains(x, y)) {
				boolean flag = false;
				ArrayList<Integer> temp = new ArrayList<Integer>();
				for (int i = 0; i < totalptsSC.size(); i++) {
					temp = totalptsSC.get(i);
					if (temp.size() > 6 && !flag) {
						tempMsgCount++;
						flag = true;
						// Clamps the offset so the six visible rows never run past the end, e.g. 9
						// entries allow an offset of at most 3.
						if (tempMsgCount + 6 > temp.size())
							tempMsgCount = temp.size() - 6;

					}
				}
			}
		}

		System.out.println("Rejoinnnnnnnnnnnnnnnnn _isPlayer : " + _isPlayer
				+ " , reportOn : " + reportOn);

		// The rejoin prompt needs spectator state 2, no earlier answer (countValue 0) and status
		// bit 0x2000 set; the comparison with 8192 is that same bit.
		if (_isPlayer == 2 && showRejoin && countValue == 0
				&& ((status & 0x2000) == 8192)) {
			System.out.println("tableFull : " + tableFull + " , showRejoin : "
					+ showRejoin);
			r = new Rectangle((int) (105 * maxWidth), (int) (540 * maxHeight),
					(int) (25 * maxWidth), (int) (20 * maxHeight));
			// Accepting rejoin only works on a table that is not full, and it moves countValue to
			// 1 so the prompt is not handled twice.
			if (r.getBounds().contains(x, y) && !tableFull && showRejoin) {
				showRejoin = false;
				
				countValue = 1;
				
			}

		}
		
		r = new Rectangle((int) (910 * maxWidth), (int) (450 * maxHeight),
				(int) (30 * maxWidth), (int) (30 * maxHeight));
		// The yes and no buttons only act once, while isButtonOn is true and after the rejoin
		// prompt is gone; either press sets countValue to 2.
		if (r.getBounds().contains(x, y) && isButtonOn && !showRejoin) {
			isButtonOn = false;
			 countValue = 2;
			System.out.println("players[0].getPlayerChips() : " + players[0].getPlayerChips() + " , _tablesInfo[_tid].getPoints() : " + _tablesInfo[_tid].getPoints());
			// Rejoining needs at least the table ante in chips; the isButtonOn test is always true
			// here because the flag was just cleared.
			if (players[0].getPlayerChips() >= _tablesInfo[_tid].getAnte() && !isButtonOn) {
				initGame();
				_selectedMove = 64;
				_isPlayer = 2;
				selectedVPOption = 103;
				owner.tryPlayEffect(SoundManager.rummyjointable);
				doitOnceOnly = true;
				System.out.println("YYEEEEEEEEEEEESSSSSSSSSSSSSSSSSSSS");
				// The join is sent at once instead of waiting for the shared send at the end of
				// this method.
				doSelectedAction();
			}
			else
			{
				JOptionPane.showMessageDialog(new JFrame(), "Don't have enough chips!!!!");
			}
		}
		
		r = new Rectangle((int) (960 * maxWidth), (int) (450 * maxHeight),
				(int) (30 * maxWidth), (int) (30 * maxHeight));
		if (r.getBounds().contains(x, y) && isButtonOn && !showRejoin) {
			isButtonOn = false;
			countValue = 2;
			System.out.println("NNOOOOOOOOOOOOOOOOOOOOOOOOOOOOO");
		}

		// While a chips refresh, a server reply, a kick-out, a declared winner or a card lock is
		// pending, all table and card clicks are ignored.
		if (flagChipsUpdate || flagResponseAwaited || flagPlayerKickedOut
				|| _winnerPos != -1 || makeCardsRegUnclickable) {

		} else {
			// Clears any earlier move so the final send only fires when a region below picks a new
			// one.
			_selectedMove = -1;

			// Card rearranging is only active while at least 13 cards are shown and the hand is
			// visible to this player.
			if (arrImage.size() > 12 && isCardsShown == 2 && showTag) {

				r = new Rectangle((int) (320 * maxWidth),
						(int) (340 * maxHeight), (int) (990 * maxWidth),
						(int) (55 * maxHeight));

				if (r != null && r.getBounds().contains(x, y)) {

					clickedNo++;
					int position = getPosition(x / maxWidth,
							y / maxHeight);
					System.out
							.println("position ======================== : "
									+ position);

					// A click past the last card resets the selection and ends handling for this
					// click.
					if (position > arrImage.size() - 1) {
						clickedNo = 0;
						return;
					}

					int cardNo = getCardNoFromCardPositionInArray(arrImage,
							position);

					// In multi-select mode a click toggles the card position in the selection
					// list; an empty slot only resets the click count.
					if (isMultiSelect)// multi selection
					{
						if (cardNo == -1) // no card at the clicked position
						{
							clickedNo = 0;
						} else { // user clicked on a card
							if (arrMultiSelectedCardPosition
									.contains(position)) {
								arrMultiSelectedCardPosition
										.remove(new Integer(position));
							} else
								arrMultiSelectedCardPosition.add(position);

							clickedNo = 0;
						}
					} else// single selection
					{
						// Single selection takes two clicks: the first remembers the card and its
						// name, the second moves it to the clicked slot.
						if (clickedNo == 1) {

							tempCard = arrImage.get(position);

							System.out.println("****** cardNo:" + cardNo);

							if (cardNo == -1) {
								clickedNo = 0;
							} else {
								tempClickedCardPosition = (byte) position;

								// The card name is taken from the icon's string form: the last
								// path segment with its extension dropped, e.g. ".../cards/AS.png"
								// gives "AS".
								String tempImg = tempCard.toString();
								String tempImg2[] = tempImg.split("\\/");
								String tempImg3[] = tempImg2[tempImg2.length - 1]
										.split("\\.");
								tempCardName = tempImg3[0];

							}
						}

						else if (clickedNo == 2) {
							// second click moves the first selected card here
							if (tempClickedCardPosition > arrImage.size() - 1) {
								clickedNo = 0;
								return;
							}

							arrImage.remove(tempClickedCardPosition);
							arrImage.add(position, tempCard);
							// Re-cleaning after the move keeps the group separators consistent.
							arrImage = getCleanedList(arrImage);
							tempCard = null;
							clickedNo = 0;
						}
					}
				}

			}

			if (!_tableOpen) {
				// Only the first ten lobby table icons are hit-tested, although thirteen positions
				// are defined.
				for (int i = 0; i < 10; i++) {
					r = new Rectangle((int) (_tablesIconPos[i][0] * maxWidth),
							(int) (_tablesIconPos[i][1] * maxHeight),
							(int) (101 * maxWidth), (int) (32 * maxHeight));

					if (r.getBounds().contains(x, y) && _tablesInfo[i]._valid
							&& !checkOutPvtTables) {
						_selectedMove = 0;
						// Choosing a different table resets the seat and checks fullness once;
						// clicking the same table again keeps both.
						if (i != _tid) {
							_tid = i;

							int currentCountPlayers = _tablesInfo[i].getCountCurrentPlayers();
							int maxNoPlayers = _tablesInfo[i].getMaxPlayers();
							System.out
									.println("current no of players @@@@@@@@@@@@@@@@@@@@@@@@@@@ : "
											+ currentCountPlayers
											+ " and max no of players : "
											+ maxNoPlayers);
							if (currentCountPlayers == maxNoPlayers) {
								tableFull = true;
								System.out
										.println("table fULLLLLLLLLLLLLLLLLLLLLLLLLLL : "
												+ tableFull);
							}
							_pos = -1;
						}
						_isPlayer = 0;
						selectedVPOption = 102;
						_tableOpen = true;

						break;
					}
				}
			} else // if table is opened
			{
				r = new Rectangle((int) (30 * maxWidth), (int) (540 * maxHeight),
						(int) (25 * maxWidth), (int) (20 * maxHeight));
				if (r.getBounds().contains(x, y)) {
					new GameRules(owner.clientRoom.lobbyFrame, strRules);
					return;
				}

				r = new Rectangle((int) (55 * maxWidth), (int) (540 * maxHeight),
						(int) (25 * maxWidth), (int) (20 * maxHeight));
				if (r.getBounds().contains(x, y)) {
					if (gm != null)
						gm.dispose();
					gm = new GameHistory(owner.clientRoom, gameHistString);
				}

				r = new Rectangle((int) (940 * maxWidth), (int) (540 * maxHeight),
						(int) (35 * maxWidth), (int) (20 * maxHeight));
				if (r.getBounds().contains(x, y)) {
					openScoreBoard = true;
				}

				// Leaving the table clears the dealer, seat, player and table ids and hides chat,
				// and stamps the time the lobby list is shown again.
				if (_isPlayer == 1) {
					r = new Rectangle((int) (80 * maxWidth), (int) (540 * maxHeight),
							(int) (25 * maxWidth), (int) (20 * maxHeight));
					if (r.getBounds().contains(x, y)) {
						_tableOpen = false;
						selectedVPOption = 110;
						_listEstTime = System.currentTimeMillis();
						SoundManager.stopAudio(SoundManager.rummyjointable);
						owner.tryPlayEffect(SoundManager.rummybacklobby);
						_dealerPos = -1;
						_pos = -1;
						_rummyPlyrPos = -1;
						_tid = -1;
						msgSend.setVisible(false);
						chatMsgBox.setVisible(false);
					}
				}

				if (!isChatOn) {
					r = new Rectangle((int) (5 * maxWidth), (int) (540 * maxHeight),
							(int) (25 * maxWidth), (int) (20 * maxHeight));
					if (r.getBounds().contains(x, y)) {
						isChatOn = true;
						chatMsgBox.setVisible(true);
						msgSend.setVisible(true);
					}
				}

				if (isChatOn) {
					r = new Rectangle((int) (193 * maxWidth),
							(int) (438 * maxHeight), (int) (12 * maxWidth),
							(int) (12 * maxHeight));
					if (r.getBounds().contains(x, y)) {
						isChatOn = false;
						chatMsgBox.setVisible(false);
						msgSend.setVisible(false);
					}
				}

				// Sit-out uses 2048 when status bit 0x40 is set and the player is already in state
				// 2, and 1024 for a seated player in state 0; prevSitOutVal records which case
				// applied.
				if (isSitOut == 2 && (status & 0x40) == 64
						&& !reportOn) {
					r = new Rectangle((int) (860 * maxWidth),
							(int) (540 * maxHeight), (int) (30 * maxWidth),
							(int) (20 * maxHeight));
					if (r.getBounds().contains(x, y)) {
						prevSitOutVal = 64;
						isSitOut = 1;
						_selectedMove = 2048;
						selectedVPOption = 104;
					}
				}

				if (isSitOut == 0 && _pos >= 0 && !reportOn) {
					r = new Rectangle((int) (860 * maxWidth),
							(int) (540 * maxHeight), (int) (30 * maxWidth),
							(int) (20 * maxHeight));
					if (r.getBounds().contains(x, y)) {
						prevSitOutVal = 2;
						isSitOut = 1;
						_selectedMove = 1024;
						selectedVPOption = 104;

					}
				}

				if (_isPlayer == 1) {
					for (int i = 0; i < 2; i++) {
						r = new Rectangle(
								(int) (_avtarPos[i][0] * maxWidth),
								(int) ((_avtarPos[i][1] + 20) * maxHeight),
								(int) (50 * maxWidth), (int) (30 * maxHeight));
						// A seat can be taken only when its posUsed entry is zero or negative.
						if (r.getBounds().contains(x, y) && posUsed[i] <= 0) {
							initGame();
							_selectedMove = 64;
							_isPlayer = 2;
							selectedVPOption = 103;
							owner.tryPlayEffect(SoundManager.rummyjointable);
						}
					}
				}

				if (isCardsShown == 2 && showTag) {
					// Discard needs 14 cards and either our turn with at most one click made, or
					// exactly one card picked in multi-select mode.
					if ((is14Cards && _pos == _nextMovePos && clickedNo <= 1)
							|| (is14Cards && (arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition
									.size() == 1))) {
						r = new Rectangle((int) (780 * maxWidth),
								(int) (540 * maxHeight), (int) (35 * maxWidth),
								(int) (20 * maxHeight));
						if (r.getBounds().contains(x, y)) {
							ImageIcon discardedImage = null;
							if (is14Cards && arrMultiSelectedCardPosition != null
									&& arrMultiSelectedCardPosition.size() == 1) {
								// discard
								tempClickedCardPosition = (byte) (Integer
										.parseInt(arrMultiSelectedCardPosition
												.get(0).toString()));
								discardedImage = arrImage
										.get(tempClickedCardPosition);
								arrMultiSelectedCardPosition.clear();
								isMultiSelect = false;
							} else
								discardedImage = arrImage
										.get(tempClickedCardPosition);

							String tempImg = discardedImage.toString();
							String tempImg2[] = tempImg.split("\\/");
							String tempImg3[] = tempImg2[tempImg2.length - 1]
									.split("\\.");
							_rummySelPlyr = tempImg3[0];
							// A card taken from the discard pile in this turn cannot go straight
							// back onto it; the move is dropped and nothing is sent.
							if (flagCardFromDiscardPile
									&& (_rummySelPlyr
											.compareToIgnoreCase(cardNewlyAdded) == 0)) {
								_rummySelPlyr = "-1";
								JOptionPane
										.showMessageDialog(
												null,
												"You can't discard card obtained from discard pile!!!");
								return;
							} else {
								flagCardFromDiscardPile = false;
								cardNewlyAdded = null;
							}

							// After a discard the hand drops from 14 to 13 cards, matching the
							// removal below.
							_selectedMove = 4;
							playChooseCardSound = 0;
							playChooseCardSoundTime = -1;
							SoundManager.loopTest();
							SoundManager.stopAudio(SoundManager.rummychoosecard);
							SoundManager.stopAudio(SoundManager.rummyplsdiscard);
							owner.tryPlayEffect(SoundManager.rummycarddiscard);

							selectedVPOption = 104;
							arrImage.remove(tempClickedCardPosition);
							arrImage = getCleanedList(arrImage);
							clickedNo = 0;

							is14Cards = false;
							is13Cards = true;
						}
					}

					System.out.println("is14Cards : " + is14Cards
							+ " , is13Cards : " + is13Cards + " , _pos : "
							+ _pos + " , _nextMovePos : " + _nextMovePos
							+ ", clickedNo : " + clickedNo);
					// pick from the discard pile
					if (is13Cards && _pos == _nextMovePos)
					{
						// Discard pile pick; the string "1" marks the pile, where "0" below marks
						// the closed deck.
						r = new Rectangle((int) (550 * maxWidth),
								(int) (205 * maxHeight), (int) (50 * maxWidth),
								(int) (60 * maxHeight));
						if (r.getBounds().contains(x, y)) {
							_selectedMove = 2;
							System.out.println("mouse 111111111111111111111111111111");
							playChooseCardSound = 0;
							playChooseCardSoundTime = -1;
							SoundManager.loopTest();
							SoundManager.stopAudio(SoundManager.rummychoosecard);
							SoundManager.stopAudio(SoundManager.rummyplsdiscard);
							owner.tryPlayEffect(SoundManager.rummydiscardcard);
							selectedVPOption = 104;

							_rummySelPlyr = "1";

							clickedNo = 0;

							// Remembers that this turn's card came from the discard pile so the
							// discard check above can refuse it.
							flagCardFromDiscardPile = true;
							cardNewlyAdded = null;
						}
					}

					// pick a fresh card from the deck
					if (is13Cards && _pos >= 0 && _nextMovePos >= 0
							&& _pos == _nextMovePos) {
						r = new Rectangle((int) (450 * maxWidth),
								(int) (205 * maxHeight), (int) (50 * maxWidth),
								(int) (60 * maxHeight));
						if (r.getBounds().contains(x, y)) {
							_selectedMove = 2;

							playChooseCardSound = 0;
							playChooseCardSoundTime = -1;
							SoundManager.loopTest();
							SoundManager.stopAudio(SoundManager.rummychoosecard);
							SoundManager.stopAudio(SoundManager.rummyplsdiscard);
							owner.tryPlayEffect(SoundManager.rummyfreshcard);
							selectedVPOption = 104;

							_rummySelPlyr = "0";
							clickedNo = 0;

							flagCardFromDiscardPile = false;
							cardNewlyAdded = null;
						}
					}

					// Declaring with 14 cards discards the selected card and sends the rest as the
					// declared hand, after confirmation.
					if (is14Cards && clickedNo == 1
							|| (is14Cards && (arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition
									.size() == 1))) {
						if (_pos == _nextMovePos) {
							r = new Rectangle((int) (820 * maxWidth),
									(int) (540 * maxHeight),
									(int) (35 * maxWidth), (int) (20 * maxHeight));
							if (r.getBounds().contains(x, y)) {
								ImageIcon discardedImage = arrImage
										.get(tempClickedCardPosition);
								String tempImg = discardedImage.toString();
								String tempImg2[] = tempImg.split("\\/");
								String tempImg3[] = tempImg2[tempImg2.length - 1].split("\\.");
								_rummySelPlyr = tempImg3[0];

								int n = JOptionPane.showConfirmDialog(null,
										"Are you sure you want to Declare", "Declare", JOptionPane.YES_NO_OPTION);
								// Only a yes answer (0) goes on; any other answer leaves hand and
								// move unchanged.
								if (n == 0) {
									flagCardFromDiscardPile = false;
									cardNewlyAdded = null;

									_selectedMove = 8;
									playChooseCardSound = 0;
									playChooseCardSoundTime = -1;
									SoundManager.loopTest();
									SoundManager.stopAudio(SoundManager.rummychoosecard);
									SoundManager.stopAudio(SoundManager.rummyplsdiscard);
									owner.tryPlayEffect(SoundManager.rummydeclareanddiscard);
									selectedVPOption = 104;

									arrImage.remove(tempClickedCardPosition);
									arrImage = getCleanedList(arrImage);

									if (arrImage.size() > 0) {
										_declareString = getDeclareString(arrImage);
									}
									clickedNo = 0;

									disProt = -1;
									_counterMoves = -1;

								}
							}
						}
					} else if (is13Cards && _nextMovePos == 111
							&& _winnerPos < 0 && isValidDeclare
							&& _pos != _lastMovePos && !isCommiteDeclare) {
						r = new Rectangle((int) (820 * maxWidth),
								(int) (540 * maxHeight), (int) (35 * maxWidth),
								(int) (20 * maxHeight));
						if (r.getBounds().contains(x, y)) {
							_selectedMove = 8;
							playChooseCardSound = 0;
							playChooseCardSoundTime = -1;
							SoundManager.loopTest();
							SoundManager.stopAudio(SoundManager.rummyplsdiscard);
							SoundManager.stopAudio(SoundManager.rummychoosecard);
							owner.tryPlayEffect(SoundManager.rummydeclareonly);
							selectedVPOption = 104;

							_rummySelPlyr = "-1";
							clickedNo = 0;

							if (isValidDeclare && _nextMovePos == 111
									&& _pos != _validDeclarePlyrId) {
								System.out.println("Sending message from paintDeclareTimer");
								arrImage = getCleanedList(arrImage);
								if (arrImage.size() > 0) {
									_declareString = getDeclareString(arrImage);
								}
								// Replaces the declare move with 128 and sends at once;
								// isCommiteDeclare stops a repeat.
								_selectedMove = 128;
								doSelectedAction();
								isCommiteDeclare = true;
							}
						}
					}

					// Grouping controls are disabled once five group separators exist, as counted
					// below.
					if (!groupsFull) {
						if (isSorted == 2 && !isMultiSelect) {
							r = new Rectangle((int) (700 * maxWidth),
									(int) (540 * maxHeight),
									(int) (35 * maxWidth),
									(int) (20 * maxHeight));
							if (r.getBounds().contains(x, y)) {
								isMultiSelect = true;
								arrMultiSelectedCardPosition = new ArrayList<Integer>();
							}
						}

						if (isManualSplit && _pos == _nextMovePos) {
							r = new Rectangle((int) (620 * maxWidth), (int) (540 * maxHeight),
											(int) (40 * maxWidth),(int) (30 * maxHeight));
							if (r.getBounds().contains(x, y)) {
								System.out.println("ENTERRRRRRRRRRRRRRRRRRRRRRRRRRRRRRRRrr ");
								_selectedMove = 256;
								_rummySelPlyr = "-1";
								selectedVPOption = 104;
								clickedNo = 0;
							}

						}

						// Only players other than the one who asked for a split can answer it, and
						// only once, since isButtonShow is cleared.
						if (isManualSplit && _pos != manualSplittorPos
								&& manualSplittorPos > -1 && isButtonShow) {
							r = new Rectangle((int) (910 * maxWidth),
									(int) (465 * maxHeight),
									(int) (30 * maxWidth),
									(int) (30 * maxHeight));
							if (r.getBounds().contains(x, y)) {
								System.out.println("YEssssssssssssssss ");
								_selectedMove = 256;
								_rummySelPlyr = "1";
								selectedVPOption = 104;
								clickedNo = 0;
								isButtonShow = false;
							}

							r = new Rectangle((int) (960 * maxWidth),
									(int) (465 * maxHeight),
									(int) (30 * maxWidth),
									(int) (30 * maxHeight));
							if (r.getBounds().contains(x, y)) {
								System.out.println("Noooooooooooooo ");
								_selectedMove = 256;
								_rummySelPlyr = "0";
								selectedVPOption = 104;
								clickedNo = 0;
								isButtonShow = false;
							}
						}

						// move the multi-selected cards into a new group
						if (isSorted == 2 && isMultiSelect
								&& (arrMultiSelectedCardPosition.size() > 1)) {

							r = new Rectangle((int) (740 * maxWidth),
									(int) (540 * maxHeight),
									(int) (35 * maxWidth),
									(int) (20 * maxHeight));
							if (r.getBounds().contains(x, y)) {
								isMultiSelect = false;

								ArrayList intMainArrList = getCardNoFromImageIconList(
										arrImage, false);
								arrMultiSelectedImageIcon = new ArrayList<ImageIcon>();
								arrMultiSelectedImageIcon = getArrayImageIconFromSequenceNos(
										arrMultiSelectedCardPosition, arrImage);
								ArrayList intArrMultiSelect = getCardNoFromImageIconList(
										arrMultiSelectedImageIcon, false);
								// Removes the chosen cards from the main hand by value before
								// rebuilding it, so they appear only in the new group.
								for (int i = 0; i < intArrMultiSelect.size(); i++) {
									if (intMainArrList.contains(intArrMultiSelect
											.get(i))) {
										intMainArrList.remove(intArrMultiSelect
												.get(i));
									}
								}
								arrImage.clear();
								// Each -1 in the hand list is a group separator; five or more
								// locks further grouping.
								int occurrences = Collections.frequency(
										intMainArrList, -1);
								if (occurrences >= 5)
									groupsFull = true;

								arrImage = convertIntArrayIntoImageIcon(intMainArrList);

								arrImage = addNewGroup(arrImage,
										arrMultiSelectedImageIcon);
							}
						}
					}

					// The first sort turns the raw hand into sorted groups and enables
					// multi-select grouping (isSorted 2).
					if (isSorted == 1) {
						r = new Rectangle((int) (620 * maxWidth),
								(int) (540 * maxHeight), (int) (35 * maxWidth),
								(int) (20 * maxHeight));
						if (r.getBounds().contains(x, y)) {
							ArrayList<ImageIcon> tempArrImg = new ArrayList<ImageIcon>();

							if (arrImage.size() > 0) {
								isSorted = 2;
								ArrayList arrImageList = getCardNoFromImageIconList(
										arrImage, false);
								ArrayList newArr = arrImageList;
								newArr = makeSortedGroup(newArr);

								System.out.println(" sortedddddddd array in newArr : "
												+ newArr);
								for (int i = 0; i < newArr.size(); i++) {

									String arrVal = newArr.get(i).toString();
									// The card number is turned into a card name used as the image
									// file name and description, then scaled to the current card
									// size.
									Card card = new Card(
											Integer.parseInt(arrVal));
									String strCard = card.toString();
									tempArrImg
											.add(i,
													Utils.getIcon("images/PoolRummy2/cards/"
															+ strCard + ".png"));
									tempArrImg.get(i).setDescription(strCard);

									tempArrImg
											.get(i)
											.setImage(
													Scalr.resize(
															tempArrImg
																	.get(i),
															(int) (cardWidth * maxWidth),
															(int) (cardHeight * maxHeight),
															null));
								}
							}

							clickedNo = 0;
							isMultiSelect = false;

							if (arrMultiSelectedCardPosition != null)
								arrMultiSelectedCardPosition.clear();
							arrImage = getCleanedList(tempArrImg);
						}

					}

					// Packing (move 1) is only allowed on our turn with 13 cards and when no
					// discard was chosen in this click.
					if (is13Cards && _pos >= 0 && _nextMovePos >= 0 && (_pos == _nextMovePos) && _selectedMove != 4) {
						r = new Rectangle((int) (660 * maxWidth),
								(int) (540 * maxHeight), (int) (35 * maxWidth),
								(int) (20 * maxHeight));
						if (r.getBounds().contains(x, y)) {
							_selectedMove = 1;

							playChooseCardSound = 0;
							playChooseCardSoundTime = -1;
							SoundManager.loopTest();
							SoundManager.stopAudio(SoundManager.rummychoosecard);
							SoundManager.stopAudio(SoundManager.rummyplsdiscard);
							owner.tryPlayEffect(SoundManager.rummypack);
							selectedVPOption = 104;

							clickedNo = 0;

							disProt = -1;

							_counterMoves = -1;
						}
					}
				}

			}
		}

		r = new Rectangle((int) (235 * maxWidth), (int) (455 * maxHeight),
				(int) (35 * maxWidth), (int) (20 * maxHeight));
		if (r.getBounds().contains(x, y) && imgOrAnn == 1)
			imgOrAnn = 0;

		r = new Rectangle((int) (283 * maxWidth), (int) (455 * maxHeight),
				(int) (35 * maxWidth), (int) (20 * maxHeight));
		if (r.getBounds().contains(x, y) && imgOrAnn == 0) {
			if (tempImgOrAnn > -1)
				imgOrAnn = tempImgOrAnn;
			else
				imgOrAnn = 1;
		}

		r = new Rectangle((int) (425 * maxWidth), (int) (455 * maxHeight),
				(int) (15 * maxWidth), (int) (15 * maxHeight));
		if (r.getBounds().contains(x, y))
			imgOrAnn = -1;

		// Report panel: opening returns at once so the same click cannot also close or submit it.
		r = new Rectangle((int) (900 * maxWidth), (int) (540 * maxHeight),
				(int) (35 * maxWidth), (int) (20 * maxHeight));
		if (r.getBounds().contains(x, y)) {
			reportOn = true;
			reportTB.setText("");
			reportPane.requestFocusInWindow();
			reportPane.setBounds((int) (845 * maxWidth),
					(int) (460 * maxHeight), (int) (142 * maxWidth),
					(int) (75 * maxHeight));
			reportPane.setVisible(true);

			return;
		} else if (reportOn) {

			r = new Rectangle((int) (880 * maxWidth),
					(int) (535 * maxHeight), (int) (30 * maxWidth),
					(int) (10 * maxHeight));
			if (r.getBounds().contains(x, y)) {
				reportOn = false;
				reportPane.setVisible(false);
				reportTB.setText("");
				return;
			}

			r = new Rectangle((int) (975 * maxWidth),
					(int) (430 * maxHeight), (int) (10 * maxWidth),
					(int) (10 * maxHeight));
			if (r.getBounds().contains(x, y)) {
				reportOn = false;
				reportPane.setVisible(false);
				reportTB.setText("");
				return;
			}

			r = new Rectangle((int) (918 * maxWidth),
					(int) (535 * maxHeight), (int) (30 * maxWidth),
					(int) (10 * maxHeight));
			if (r.getBounds().contains(x, y)) {
				System.out.println("coming here to submit...");

				String str = reportTB.getText();
				sendMail(str);
				reportTB.setText("");
				reportOn = false;
				reportPane.setVisible(false);
				// flagMailSent is only set for a non-empty report, though the text is sent either
				// way.
				if (!str.isEmpty())
					flagMailSent = true;
			}

		}

		r = new Rectangle((int) (970 * maxWidth), (int) (5 * maxHeight),
				(int) (20 * maxWidth), (int) (20 * maxHeight));
		if (r.getBounds().contains(x, y)) {
			owner.tryExit();
			chatMsgBox.setVisible(false);
			msgSend.setVisible(false);
			return;
		}

		r = new Rectangle((int) (715 * maxWidth), (int) (535 * maxHeight),
				(int) (80 * maxWidth), (int) (25 * maxHeight));
		if (r.getBounds().contains(x, y) && !_tableOpen) {
			owner.tryExit();
			return;
		}

		// The chips refresh icon is scaled only when maximized; otherwise raw pixel coordinates
		// are used.
		if (isMaximized)
			r = new Rectangle((int) (10 * maxWidth),
					(int) (485 * maxHeight), imgRefChips.getIconWidth(),
					imgRefChips.getIconHeight());
		else {
			r = new Rectangle(10, 485, imgRefChips.getIconWidth(),
					imgRefChips.getIconHeight());
		}
		if (r.getBounds().contains(x, y) && flagChipsUpdate) {
			flagChipsUpdate = false;

			// Available chips are the refreshed total minus the current bet on the table, e.g. 500
			// new with 50 bet gives 450.
			tot_amt_in_game = newValueChips - bottomPanel.currentBet;

			players[0].setPlayerChips(tot_amt_in_game);

			ServerProxy.getInstance()._real_chips = tot_amt_in_game;
			newValueChips = 0;

		}

		isPopUp = false;

		// A move chosen above is sent only when no earlier request still awaits a reply.
		if (_selectedMove != -1 && !flagResponseAwaited)
			doSelectedAction();
		owner.repaint();

	}

}
