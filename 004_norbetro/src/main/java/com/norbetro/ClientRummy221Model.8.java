package com.norbetro;

import com.alredor.game.util.Card;
import com.norbetro.actions.Action;
import com.norbetro.actions.Rummy221ResultAction;
import com.norbetro.server.ServerProxy;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.Timer;

/**
 * This class decodes the Rummy221ResultActions and creates models for view to
 * process them.
 * 
 */
public class ClientRummy221Model extends ClientCasinoModel {
	double maxWidth;
	double maxHeight;
	protected int selectedVPOption = 0;
	static boolean flagResponseAwaited = false;
	static boolean flagPlayerKickedOut = false;
	public double tot_amt_in_game = 0.0;
	private String penalty = null;
	private String strPenalty2 = null;
	boolean isSitOut = false;
	boolean playerPressedSitOutIn = false;
	int imgOrAnn = 0;
	int prevNumActives = -1;
	static int counterNextGame = 8;
	ImageIcon imgDiscardedCard = null;
	ImageIcon imgRummyJokerCard = null;
	int discardCardNo = -1;
	ImageIcon imgRummyJokerCrd = null;
	ImageIcon imgRummyUpJokerCard = null;
	ImageIcon imgRummyDownJokerCard = null;
	ArrayList<Integer> arrDealingOrder = null;
	ArrayList<Integer> arrPositionUsed = null;
	ArrayList<Integer> playerStatus = null;
	static int isPositionAnimationShown = 0;
	static Card _rummyCardJoker;
	/**
	 * Array list of image icons showing cards before selection to make list of
	 * regular and showy is done.
	 */
	private static ArrayList<ImageIcon> arrImage = null;

	private static ArrayList<ImageIcon> arrImageWinner = null;
	private static boolean makeCardsRegUnclickable = false;

	private boolean isSorted = false;

	private static int _grid;
	private static int _gid;
	private static int _tid = -1;
	private static int _pos = -1;
	private boolean isPlayerFolded = false;
	private static ImageIcon tempCard = null;
	private static boolean flagChipsUpdate = false;
	private static double newValueChips = 0.0;
	private String _declareString = "test";
	private boolean isValidDeclare = false;
	private String _validDeclarePlayer = "";
	private int _validDeclarePlayerId = -1;
	private static int _selectedMove = -1;
	private static int _isPlayer = 0;

	private static int _winnerPos = -1;

	private static int _nextMoves;

	private static int _playerCount;
	private static String[] _playerDetails;
	private static int _dealerPos = -1;
	private static int _lastMovePos;
	private static String _lastMoveStr;
	private ImageIcon[] arrFixDealerCards = new ImageIcon[2];
	/**
	 * Show Tag or not
	 */
	static boolean isGameOn = false;
	static boolean showTag = false;
	private static int counterMovesVal = 30;
	static int disProt = -1;
	private static int isCardsShown = 0;
	private static boolean is21Cards = false;

	private static String playingCards = "";

	private static int maxNoPlayers = 0;
	private static int currentCountPlayers = 0;
	private static String playerDet;

	static boolean tableFull = false;
	private static String cardNewlyAdded = null;
	private static int playChooseCardSound = 0;
	private static long playChooseCardSoundTime = -1L;
	private static boolean[] posUsed = null;
	private static int playerActiveOnTable = 0;
	private static int _counterMoves = -1;
	private static int _counterTimeBank = -1;
	static String counterValue;
	private Vector prevWinnerPos = new Vector<>();

	private static int _nextMovePos = -2;

	private static boolean _tableOpen = false;

	private static boolean flagTimerChange = true;

	private static int _rummyPlyrPos = -1;

	static boolean doitOnceOnly = true;

	/**
	 * Array to store table infos the client has;
	 */
	public TableInfo[] _tablesInfo = null;
	private int[] rummyJokers;
	HashMap<Integer, Integer> playerStatusVal = new HashMap<>();
	boolean showWanna = false;

	private int status = 0;
	private static int TimeBankCount = 0;
	
	int counterWanna = 0;

	ImageIcon[] imgCards = null;

	@Override
	public void doRummy221(Action act) {
		int numLeft = 0;
		int numActives = 0;
		// Keeps the game-on flag from before this message so that a transition into a running game
		// can be detected after isGameOn is overwritten.
		boolean flag = isGameOn;
		int deltaCounter = 0;
		System.out.println("Start of doRummy221:" + System.currentTimeMillis());
		if (act instanceof Rummy221ResultAction) {
			Rummy221ResultAction tra = (Rummy221ResultAction) act;
			// Until a table is known (_tid == -1) every result is accepted; afterwards results for
			// other tables are ignored.
			if (_tid == -1 || _tid == tra.getTid()) {
				;
			} else {
				return;
			}
			// A kick notice is handled on its own and nothing else in the message is applied. Only
			// the kicked seat closes the client, after a one-second pause; other clients just
			// return.
			if (tra.getKickedPos() > -1) {
				int kickedOutPos = tra.getKickedPos();
				if (kickedOutPos == _pos) {
					flagPlayerKickedOut = true;
					JOptionPane.showOptionDialog(owner,
							"Server kicked out player: "
									+ tra.getKickedReason(), "Close client",
							JOptionPane.DEFAULT_OPTION,
							JOptionPane.INFORMATION_MESSAGE, null,
							new Object[] {}, null);
					try {
						Thread.sleep(1000);
					} catch (Exception e1) {

					}
					System.exit(0);
				}
				return;
			}
			flagResponseAwaited = false;
			// Error text is shown only after the player's own moves 102, 103 or 104. For 102 and
			// 103 an error ends processing and unlocks the cards, while 104 continues with the
			// rest of the message.
			if (selectedVPOption == 103
					|| selectedVPOption == 102
					|| selectedVPOption == 104) {
				String msgDrop = tra.getMsgDropStatus();
				if (null != msgDrop) {
					if (msgDrop.compareToIgnoreCase("MsgDropped") == 0) {
						msgDrop = "Invalid Message";
					}
					if (msgDrop.compareToIgnoreCase("PlayerBroke") == 0) {
						msgDrop = "Player is broke!";
					}
					if (msgDrop.compareToIgnoreCase("NotAllowed") == 0) {
						msgDrop = "Move not allowed!";
					}
					if (msgDrop.compareToIgnoreCase("CardNotYours") == 0) {
						msgDrop = "You sent wrong card!";
					}

					if (msgDrop.compareToIgnoreCase("TableFull") == 0) {
						msgDrop = "Tables are full, wait!";
					}

					// non-modal error dialog that closes itself after 5 seconds
					JOptionPane pane = new JOptionPane("ERROR");
					final JDialog dialog = pane.createDialog(new JFrame(),
							msgDrop);

					dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
					Timer timer = new Timer(5000, new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							dialog.setVisible(false);
							dialog.dispose();
						}
					});
					timer.start();
					dialog.setModal(false);
					dialog.setVisible(true);
					if (selectedVPOption == 103
							|| selectedVPOption == 102) {
						makeCardsRegUnclickable = false;
						return;
					}

				}
			}

			// The turn moved to another position: reset the move counters.
			if (_nextMovePos != tra.getNextMovePos()) {
				disProt = -1;
				_counterMoves = 0;
			}
			if (disProt == -1) {
				disProt = tra.getDiscProtStatus();
				// Discard protection picks the time-bank tier: 1–10 gives tier 1 ("L"), 11–20
				// gives tier 2 ("M"), and above 20 gives tier 3 ("F"). Each tier starts with 10
				// seconds; 0 or a negative value means no time bank.
				if (disProt > 0 && disProt <= 10) {
					_counterTimeBank = 10;
					TimeBankCount = 1;
					counterValue = "L";
				} else if (disProt > 10 && disProt <= 20) {
					TimeBankCount = 2;
					_counterTimeBank = 10;
					counterValue = "M";
				} else if (disProt > 20) {
					TimeBankCount = 3;
					_counterTimeBank = 10;
					counterValue = "F";
				} else {
					_counterTimeBank = 0;
					TimeBankCount = 0;
				}
				System.out.println("_counterTimeBank >>>>>>>>>>>>>>>>>>>>>>>>> : "
						+ _counterTimeBank
						+ " , counterValue : "
						+ counterValue
						+ " , disProt : " + disProt);
			}

			// A null result only carries a chip balance. It is stored for later use, the flag on
			// the action is cleared, and nothing else is applied.
			if (tra.isResultNull()) {
				flagChipsUpdate = true;
				newValueChips = tra.getChips();
				tra.setResultNullFlag(false);
				return;
			}

			// Table infos: a message carrying them is not processed further.
			try {
				if (tra.getGameDetails() != null
						&& !tra.getGameDetails().isEmpty()) {
					String[] strTables = tra.getGameDetails().split("\\:");
					String[] detTable;

					for (int k = 0; k < strTables.length; k++) {
						if (strTables[k].length() > 0) {
							detTable = strTables[k].split("\\'");

							_tablesInfo[k]._valid = true;

							_tablesInfo[k].setPoints(Double
									.parseDouble(detTable[0]));

							_tablesInfo[k].setTID(Integer
									.parseInt(detTable[1]));

							_tablesInfo[k].setMaxPlayers(Integer
									.parseInt(detTable[2]));

							maxNoPlayers = Integer.parseInt(detTable[2]);

							_tablesInfo[k].setCountCurrentPlayers(Integer
									.parseInt(detTable[3]));
							currentCountPlayers = Integer
									.parseInt(detTable[3]);

							if (_tablesInfo[k].getCountCurrentPlayers() > 0) {
								if (detTable.length > 4) {
									_tablesInfo[k]
											.setDetailsCurrentPlayers(detTable[4]);
									playerDet = detTable[4];
								}
							}
						}

					}
					return;
				}
			} catch (Exception e) {
				System.out.println("EEEEEEEEEEEEEEEEEEEEEEEException occurs:"
						+ e);

			}

			_gid = tra.getTableId();

			// The seat is taken from the first valid position reported, or from a change of
			// position. Claiming a seat also binds this client to the table id.
			if (tra.getCurrPos() != -1
					&& (_pos == -1 || _pos != tra.getCurrPos())) {
				_pos = tra.getCurrPos();
				if (_pos != -1) {
					_isPlayer = 2;
					_tableOpen = true;
					_tid = tra.getTid();
				}
			}

			if (_isPlayer == 0 || tra.getCurrPos() == -1) {
				_isPlayer = 1;
			}

			int prevGrid = _grid;
			// A new round id triggers initGame before the new id is stored, so the reset runs only
			// once per round.
			if (prevGrid != tra.getRummyGrid()) {
				initGame();
				if (tra.getGameOn()) {
					imgOrAnn = -1;

				}
			}
			_grid = tra.getRummyGrid();

			if (tra.getDealerPos() > -1) {
				_dealerPos = tra.getDealerPos();
			}

			if (tra.getRummyPlyrPos() > -1) {
				_rummyPlyrPos = tra.getRummyPlyrPos();
			}

			if (tra.getHandId() > 1) {
				setHandId(tra.getHandId());
				owner.updateTitle();
			}

			_grid = tra.getRummyGrid();

			String fixDealerCards = tra.getFixDealerCards();
			if (fixDealerCards != null && !fixDealerCards.isEmpty()) {
				// Dealer-pick cards have the form "slot`card", joined by '\''. The slot must be 0
				// or 1 because arrFixDealerCards holds two entries. Receiving them starts a new
				// deal, so the card display and the declare string are reset.
				for (int i = 0; i < 2; i++) {
					arrFixDealerCards[i] = null;
				}
				String[] tempArr = fixDealerCards.split("\\'");
				for (int i = 0; i < tempArr.length; i++) {
					String[] tempString = tempArr[i].split("\\`");
					int index = Integer.parseInt(tempString[0]);
					arrFixDealerCards[index] = imgCards[getIndexFromCardName(tempString[1])];
				}
				isCardsShown = 0;
				showTag = false;
				imgOrAnn = -1;
				_declareString = "test";
			}

			_nextMoves = tra.getNextMoves();

			// Bit 0x02 takes priority over bit 0x04 when choosing the prompt sound; with neither
			// bit set the sound is cleared.
			if ((_nextMoves & 0x02) == 0x02) {
				playChooseCardSound = 1;
				playChooseCardSoundTime = System.currentTimeMillis();
			} else if ((_nextMoves & 0x04) == 0x04) {
				playChooseCardSound = 2;
				playChooseCardSoundTime = System.currentTimeMillis();
			} else {
				playChooseCardSound = 0;
				playChooseCardSoundTime = -1;
			}

			String chatMsgString = null;
			if (tra.getChatMsg() != null) {
				chatMsgString = decrypt(tra.getChatMsg());
				System.out.println(" chat measssgeeee : " + chatMsgString);
			}

			if (chatMsgString != null && !chatMsgString.isEmpty()) {
				getChatMsgString(chatMsgString);
			}

			_winnerPos = tra.getWinnerPos();
			// When a winner is announced, the result banner runs for 8 ticks and the prompt sounds
			// stop. The dealer and player markers are also cleared.
			if (_winnerPos != -1) {
				showWanna = true;
				counterWanna = 8;
				playChooseCardSound = 0;
				playChooseCardSoundTime = -1;
				SoundManager.loopTest();
				SoundManager.stopAudio(SoundManager.rummychoosecard);
				SoundManager.stopAudio(SoundManager.rummyplsdiscard);
				// The winner history keeps at most 10 entries: new winners are appended until the
				// size passes 8, then the oldest is dropped before each append.
				if (prevWinnerPos.size() <= 8) {
					prevWinnerPos.add(_winnerPos);
				} else {
					prevWinnerPos.remove(0);
					prevWinnerPos.add(_winnerPos);
				}
				_dealerPos = -1;
				_rummyPlyrPos = -1;
				String tempWinnerCards = tra.getWinnerCards();
				if (tempWinnerCards != null && !tempWinnerCards.isEmpty()) {
					arrImageWinner = new ArrayList<>();
					String[] cards = tempWinnerCards.split("\\'");
					for (int i = 0; i < cards.length; i++) {
						arrImageWinner.add(i,
								imgCards[getIndexFromCardName(cards[i])]);
					}
				}
				penalty = tra.getPenalty();
				if (penalty != null && !penalty.isEmpty()) {
					String[] strPenalty1 = null;

					strPenalty1 = penalty.split("\\:");

					// The penalty string must contain a ':'; the part after the first ':' is kept.
					strPenalty2 = strPenalty1[1];
				}

				int pts = 0;

				if (_pos == _winnerPos) {
					pts = tra.getWinnerPoints();

				}

				playingCards = "";
				// The hand's declare string is captured from the held cards only once per hand,
				// while it still holds the "test" marker, and only before the hand list is
				// cleared.
				if (arrImage.size() > 0 && _declareString.compareTo("test") == 0) {
					_declareString = getDeclareString(arrImage);
				}
				arrImage.clear();
			}

			tra.getTimer();
			flagTimerChange = false;
			flagTimerChange = true;

			isGameOn = tra.getGameOn();

			_lastMovePos = tra.getLastMovePos();
			int _lastMoves = tra.getLastMoves();
			_lastMoveStr = tra.getLastMoveStr();

			flagTimerChange = false;
			_nextMovePos = tra.getNextMovePos();

			// The full move timer restarts only for a real turn. Messages about leaving, joining,
			// chat, next game or a wrong move, move type 2, and dropped messages leave the counter
			// unchanged.
			if (_nextMovePos > -1 && !_lastMoveStr.contains("Left")
					&& !_lastMoveStr.contains("Wrong")
					&& !tra.getLastMoveStr().contains("NextGame")
					&& !tra.getLastMoveStr().contains("Chat")
					&& !_lastMoveStr.contains("Joined")
					&& tra.getLastMoves() != 2
					&& ((tra.getMsgDropStatus() == null || tra
							.getMsgDropStatus().isEmpty()))) {
				_counterMoves = counterMovesVal;
			}
			System.out.println("counter moves : " + _counterMoves);
			flagTimerChange = true;

			// Move 8 by this seat marks it as folded, except during the declare phase (next
			// position 111).
			if (_lastMoves == 8 && _nextMovePos != 111) {
				if (_pos == _lastMovePos) {
					isPlayerFolded = true;
				}
			}

			if (tra.getPlayerCount() > 0) {
				boolean alertShown = false;
				// tell the remaining player when the table drops to one player
				if (tra.getPlayerCount() < 2 && _playerCount >= 2) {
					if (tra.getPlayerCount() == 1 && _pos != -1) {
						JOptionPane pane = new JOptionPane(
								"Your partner left. You can wait or go to another table.");
						final JDialog dialog = pane.createDialog(new JFrame(),
								"ALERT");

						dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
						Timer timer = new Timer(5000, new ActionListener() {
							public void actionPerformed(ActionEvent e) {
								dialog.setVisible(false);
								dialog.dispose();
							}
						});
						timer.start();
						dialog.setModal(false);
						dialog.setVisible(true);
						alertShown = true;
					}

				}

				_playerCount = tra.getPlayerCount();
				_playerDetails = tra.getPlayerDetails();

				if (_playerCount == maxNoPlayers) {
					tableFull = true;
				}

				if (_playerDetails != null) {
					// Player details have the form "pos:?:status:chips". Only positions 0 and 1
					// are reset, so pos must stay below the length of posUsed. Status 2 or 128
					// counts as active, and 8 or 256 counts as left.
					for (int i = 0; i < 2; i++) {
						posUsed[i] = false;
					}
					arrPositionUsed.clear();
					playerStatus.clear();
					playerStatusVal.clear();

					for (int j = 0; j < _playerCount; j++) {
						String[] playerDets = _playerDetails[j].split("\\:");
						int pos = Integer.parseInt(playerDets[0]);

						posUsed[pos] = true;
						int stat = Integer.parseInt(playerDets[2]);
						if (stat == 2 || stat == 128) {
							numActives++;
						}

						if (stat == 8 || stat == 256) {
							numLeft++;
						}
						playerStatus.add(Integer.parseInt(playerDets[2]));
						if (pos == _pos) {
							if (playerActiveOnTable == 1) {
								if (stat != 2) {
									isCardsShown = -1;
								}
							}

							double realAmt = Double.parseDouble(playerDets[3]);
							players[0].setPlayerChips(realAmt);
							ServerProxy.getInstance()._real_chips = realAmt;
							status = Integer.parseInt(playerDets[2]);
							// Status flags for this seat: 2 means in the game, 128 means seated
							// but out of the game, and 64 means sitting out.
							if ((status & 2) == 2) {// playing. in game(on
													// seat)
								playerActiveOnTable = 1;
								arrPositionUsed.add(pos);
								if (isSitOut) {
									playerPressedSitOutIn = false;
								}
							} else if ((status & 128) == 128) {// seated(eligible
																// for move, out
																// of game)
								playerActiveOnTable = 2;

							} else {
								System.out.println("status value : " + status);
								playerActiveOnTable = 2;
							}

							if ((status & 64) == 64) {
								if (!isSitOut) {
									isSitOut = true;
									playerPressedSitOutIn = false;
								}
							} else {
								if (isSitOut) {
									isSitOut = false;
								}
							}

						}
						playerStatusVal.put(pos,
								Integer.parseInt(playerDets[2]));

					}

					if (_playerCount >= 2) {
						if (fixDealerCards != null && !fixDealerCards.isEmpty()) {

							isPositionAnimationShown = 1;
						}
					}

					if (!alertShown) {
						// The "can't proceed" alert is shown only on a drop from two or more
						// active players to exactly one, and only to a seat whose status is
						// exactly 2 or 128.
						if (prevNumActives >= 2) {
							if (numActives == 1) {
								if (status == 2 || status == 128) {
									JOptionPane pane = new JOptionPane(
											"Game can't proceed. You can wait or go to another table.");
									final JDialog dialog = pane
											.createDialog(new JFrame(), "ALERT");

									dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
									Timer timer = new Timer(5000,
											new ActionListener() {
												public void actionPerformed(
														ActionEvent e) {
													dialog.setVisible(false);
													dialog.dispose();
												}
											});
									timer.start();
									dialog.setModal(false);
									dialog.setVisible(true);
								}

							}
						}
					}
				}

			}

			String dealingOrder = tra.getDealingOrder();
			arrDealingOrder.clear();
			if (dealingOrder != null && !dealingOrder.isEmpty()) {
				String[] tempArr = dealingOrder.split("\\'");
				for (int i = 0; i < tempArr.length; i++) {
					arrDealingOrder.add(Integer.parseInt(tempArr[i]));
				}
			}

			String rummyJocker = tra.getRummyJoker();
			if (rummyJocker != null && !rummyJocker.isEmpty()) {

				imgRummyJokerCard = Utils.getIcon("images/Rummy221/Cards2/"
						+ rummyJocker + ".png");
				// Joker images are scaled by the window factors. For example, with maxWidth 1.5
				// the small joker is 60 pixels wide.
				imgRummyJokerCard.setImage(Scalr.resize(imgRummyJokerCard,
						(int) (40 * maxWidth), (int) (35 * maxHeight), null));

				_rummyCardJoker = new Card(rummyJocker);
				imgRummyJokerCrd = Utils.getIcon("images/Rummy221/cards/"
						+ rummyJocker + ".png");
				imgRummyJokerCrd.setImage(Scalr.resize(imgRummyJokerCrd,
						(int) (30 * maxWidth), (int) (40 * maxHeight), null));

				String rummyUpJoker = tra.getRummyUpJoker();
				imgRummyUpJokerCard = Utils.getIcon("images/Rummy221/cards/"
						+ rummyUpJoker + ".png");
				imgRummyUpJokerCard.setImage(Scalr.resize(imgRummyUpJokerCard,
						(int) (30 * maxWidth), (int) (40 * maxHeight), null));

				String rummyDownJoker = tra.getRummyDownJoker();
				imgRummyDownJokerCard = Utils.getIcon("images/Rummy221/cards/"
						+ rummyDownJoker + ".png");
				imgRummyDownJokerCard.setImage(Scalr.resize(
						imgRummyDownJokerCard, (int) (30 * maxWidth),
						(int) (40 * maxHeight), null));

				rummyJokers = getAllJokers(rummyJocker, rummyUpJoker,
						rummyDownJoker);

			}
			if (tra.getCards() != null && !tra.getCards().isEmpty()) {
				playingCards = tra.getCards();
			}

			cardNewlyAdded = tra.getNewCardAdded();

			// After a draw (move 2) while holding 21 cards, only the drawn card is appended.
			// Otherwise the whole hand is rebuilt from the server list unless a move 4 is in
			// progress or the hand has been sorted locally.
			if (_selectedMove == 2 && is21Cards) {
				if (null != cardNewlyAdded && !cardNewlyAdded.isEmpty()) {
					arrImage.add(arrImage.size(),
							imgCards[getIndexFromCardName(cardNewlyAdded)]);
					is21Cards = false;
				}
			} else {
				if (tra.getCards() != null && !tra.getCards().isEmpty()) {
					if (_selectedMove != 4 && isSorted == false) {
						arrImage.clear();
						String[] cards = tra.getCards().split("\\'");
						for (int i = 0; i < cards.length; i++) {
							arrImage.add(i,
									imgCards[getIndexFromCardName(cards[i])]);
							arrImage.get(i).setDescription(cards[i]);
						}
						arrImage = getCleanedList(arrImage);
						if (isCardsShown == 0) {
							isCardsShown = 1;
							is21Cards = true;
						}
					}

				}
			}

			String dis = tra.getDiscardCard();
			if (dis != null && !dis.isEmpty()) {
				imgDiscardedCard = Utils.getIcon("images/Rummy221/cards/" + dis
						+ ".png");
				imgDiscardedCard.setImage(Scalr.resize(imgDiscardedCard,
						(int) (50 * maxWidth), (int) (60 * maxHeight), null));
				Card tempCard = new Card(dis);
				discardCardNo = tempCard.getIndex();
			} else {
				imgDiscardedCard = null;
				discardCardNo = -1;
			}

			// With one player or none, the discard pile, the joker and the card display are
			// cleared whatever the message carried.
			if (_playerCount <= 1) {
				imgDiscardedCard = null;
				imgRummyJokerCard = null;
				discardCardNo = -1;
				isCardsShown = 0;
			}

			_selectedMove = -1;

			_validDeclarePlayer = tra.getValidDeclarePlayer();
			_validDeclarePlayerId = tra.getValidDecPlyrId();
			System.out.println("nextmove : " + _nextMovePos + ", plyr : "
					+ _validDeclarePlayer + ", id : " + _validDeclarePlayerId);

			// Position 111 is the declare phase. A named valid declarer starts a counter two
			// seconds shorter than a normal move.
			if (_nextMovePos == 111) {
				if (_validDeclarePlayer != null
						&& !_validDeclarePlayer.isEmpty()) {
					isValidDeclare = true;
					flagTimerChange = false;
					_counterMoves = counterMovesVal - 2;
					flagTimerChange = true;
				} else {
					isValidDeclare = false;
				}

			} else {
				isValidDeclare = false;
			}

			System.out.println("isvaliddeclar : " + isValidDeclare);

			makeCardsRegUnclickable = false;
			if (!_lastMoveStr.contains("Left")
					&& !_lastMoveStr.contains("Joined")) {
				makeCardsRegUnclickable = false;
				_selectedMove = -1;
			}

			deltaCounter = tra.getTimerNG();

			double pwth = tra.getPlayerWorth();
			if (tot_amt_in_game != pwth) {
				tot_amt_in_game = pwth;
				players[0].setPlayerChips(tot_amt_in_game);

				ServerProxy.getInstance()._real_chips = tot_amt_in_game;

				ServerProxy.getInstance().setChipsInLobby(tot_amt_in_game);
			}

			int timePend = tra.getTimePend();
			System.out.println("timer startd since : " + timePend);

			// On the first timed message after joining, the elapsed time is used to catch the
			// timers up. For example, timePend 5 gives counter 25: tier 3 with 5 seconds left.
			// Without a time bank, 25 seconds are left for the move.
			if (timePend > -1) {
				if (doitOnceOnly) {
					doitOnceOnly = false;
					if (_counterTimeBank > 0) {
						int counter = 30 - timePend;
						if (counter > 20) {
							TimeBankCount = 3;
							_counterTimeBank = counter - 20;
							counterValue = "F";
						} else if (counter > 10) {
							TimeBankCount = 2;
							_counterTimeBank = counter - 10;
							counterValue = "M";
						} else {
							TimeBankCount = 1;
							_counterTimeBank = counter;
							counterValue = "L";
						}

					} else {
						_counterMoves = 30 - timePend;
					}

				}

			}

		}

		if (_pos == _lastMovePos) {
			arrImage = getCleanedList(arrImage);
		}

		// With fewer than two active players the next-game countdown stops. When a game has just
		// started, the announcement gives way to the table. When play resumes with two players, or
		// a winner is shown, the countdown starts from the server's timerNG value, or from 8
		// otherwise.
		if (numActives < 2) {
			imgOrAnn = 0;
			counterNextGame = 0;
		} else {
			if (flag == false && isGameOn == true) {
				imgOrAnn = -1;
				counterNextGame = 0;
			} else {
				if ((prevNumActives <= 1 && numActives >= 2)
						|| (_winnerPos != -1 && numActives >= 2)) {
					if (counterNextGame <= 0) {
						imgOrAnn = 1;
						if (prevNumActives <= 1 && numActives == 2) {
							counterNextGame = deltaCounter;
						} else {
							counterNextGame = 8;
						}

					}
				}
			}

		}
		prevNumActives = numActives;

		if (_playerCount < 2) {
			tableFull = false;
		} else {
			tableFull = true;
		}

		// The result banner is hidden for spectators and when departures leave fewer than two
		// players.
		if (_pos == -1 || (numLeft > 0 && _playerCount - numLeft < 2)) {
			showWanna = false;
			counterWanna = 0;
		}

		if (_pos == -1 || status != 2) {
			isCardsShown = 2;
			showTag = true;
		}
		if (_lastMoveStr.contains("CardDis:")
				|| _lastMoveStr.contains("GameDeclare")) {
			is21Cards = true;
		}

		// Once a winner is known, the turn and time-bank counters are cleared so that no timer
		// keeps running.
		if(_winnerPos>-1) {
			disProt = -1; 
			_counterMoves = -1;
		}
		System.out.println("End of doRummy221:" + System.currentTimeMillis());
		System.out.println("counter : "+_counterMoves + ", counter tb : "+_counterTimeBank);
		owner.repaint();
	}
}
