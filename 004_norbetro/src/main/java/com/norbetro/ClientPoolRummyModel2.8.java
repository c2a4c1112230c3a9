package com.norbetro;

import com.alredor.game.util.Card;
import com.norbetro.actions.Action;
import com.norbetro.actions.PoolRummy2ResultAction;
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

public class ClientPoolRummyModel2 extends ClientCasinoModel {

	// Variables
	int status;
	double maxWidth;
	double maxHeight;
	private int cardWidth = 35;
	private int cardHeight = 50;
	protected int selectedVPOption = 0;
	static boolean flagResponseAwaited = false;
	static boolean flagPlayerKickedOut = false;
	public double tot_amt_in_game = 0;
	private String gameHistString = "";
	private int roundNo = 0;
	private int gameNo = 0;
	private String amountWon = null;
	private String[] plyrsWinningAmt = null;
	private String amountWonSize[] = null;
	private static int counterMovesVal = 30;
	private static int declareCounterMovesVal = 30;
	int imgOrAnn = 0;
	int tempImgOrAnn = -1;
	int firstTimeCounterRuns = 0;
	int prevNumActives = -1;
	static int counterNextGame = 60;
	int posOnTable = -1;
	static int isSitOut = 0;
	static int prevSitOutVal = 0;
	int msgCount = 0;
	int tempMsgCount = 0;
	HashMap<Integer, Integer> playerStatusVal = new HashMap<Integer, Integer>();

	ImageIcon imgDiscardedCard = null;
	ImageIcon imgRummyJokerCard = null;
	static int indexCardDisplay = 1;
	ArrayList<Integer> arrDealingOrder = null;
	ArrayList<Integer> arrPositionUsed = null;
	static int isPositionAnimationShown = 0;
	static Card _rummyCardJoker;
	static ArrayList<ImageIcon> arrImage = null;
	static ArrayList<ImageIcon> arrImageWinner = null;
	static boolean makeCardsRegUnclickable = false;
	static int isSorted = 0;
	static ImageIcon tempCard = null;
	static boolean flagChipsUpdate = false;
	static double newValueChips = 0;
	private static int _gid;
	private static int _grid;
	private static int _tid = -1;
	private static int _pos = -1;
	private String _validDeclarePlayer = "";
	private int _validDeclarePlyrId = -1;
	private boolean isValidDeclare = false;
	private static int _selectedMove = -1;
	private static int _nextMovePos = -2;
	private static int _winnerPos = -1;
	private static int serverRoundNo = 0;
	private String allRoundResultStr = null;
	private String potValue = null;
	private String roundWinnerPlayer = null;
	private String currentRoundResult = null;
	private String totalScore = null;
	private String gameString = null;
	public String ply_names = "";
	static ArrayList<String> playersActive = new ArrayList<String>();
	static HashMap<Integer, Integer> playersRejoin = new HashMap<Integer, Integer>();
	static HashMap<Integer, String> playersName = new HashMap<Integer, String>();
	static String[] playerChips = null;
	static HashMap<Integer, ArrayList<Integer>> totalptsSC = new HashMap<Integer, ArrayList<Integer>>();
	static HashMap<Integer, ArrayList<Integer>> playersPts = new HashMap<Integer, ArrayList<Integer>>();
	static HashMap<Integer, Integer> totalpts = new HashMap<Integer, Integer>();
	static boolean doitOnceOnly = true;
	private static int _nextMoves;
	private static int _playerCount;
	private static String[] _playerDetails;
	private static int _lastMovePos;
	private static String _lastMoveStr;
	static int fixDealerProcess;
	ImageIcon[] arrFixDealerCards = new ImageIcon[2];
	static String playingCards = "";
	static String cardNewlyAdded = null;
	static int playChooseCardSound = 0;
	static long playChooseCardSoundTime = -1;
	static int reqForPenaltyInfoSent = 0;
	static String dispPenalString = "";
	private static int[] posUsed = null;
	private static int playerActiveOnTable = 0;
	private static int _potsCount = 1;
	private static int _counterMoves = -1;
	private static int _counterTimeBank = -1;
	private static int TimeBankCount = 0;
	static String counterValue;
	static int disProt = -1;
	static boolean tableFull = false;
	static boolean isGameOn = false;
	static boolean isManualSplit = false;
	static boolean showTag = false;
	static int manualSplittorPos = -1;
	static int isCardsShown = 0;
	static boolean is13Cards = false;
	static boolean is14Cards = false;

	Vector prevWinnerPos = new Vector();
	private static boolean _tableOpen = false;
	private static int _isPlayer = 0;
	static int _dealerPos = -1;
	static int _rummyPlyrPos = -1;
	public TableInfo[] _tablesInfo = null;

	int[] rummyJokers;
	int discardCardNo = -1;

	@Override
	public void doPoolRummy2(Action action) {
		int numActives = 0;
		int prevNAP = _nextMovePos;
		if (action instanceof PoolRummy2ResultAction) {
			PoolRummy2ResultAction tra = (PoolRummy2ResultAction) action;

			System.out.println("tid %%%%%%%%%%%%% : " + tra.getTid()
					+ " , status : " + _isPlayer + " , tid : " + _tid);
			// Once this client is seated at a table, results for any other table id are dropped,
			// so one lobby connection can carry traffic for several tables.
			if (_tid != -1 && _tid != tra.getTid())
				return;
			// A kick message is handled before anything else. Only the kicked seat's own client
			// shows the dialog and exits. Every other client just returns without touching table
			// state.
			if (tra.getKickedPos() > -1) {
				int kickedOutPos = tra.getKickedPos();
				if (kickedOutPos == tra.getCurrPos()) {
					flagPlayerKickedOut = true;

					JOptionPane.showOptionDialog(owner, "Server kicked out player: " + tra.getKickedReason(), "Close client",
							JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, new Object[] {  },
							null);
				try {
					
					// The one second pause lets the dialog and any pending output finish before
					// the process ends.
					Thread.currentThread().sleep(1000);
				} catch (Exception e) {
				}				
					System.exit(0);
				}
				return;
			}
			flagResponseAwaited = false;
			// A change of turn restarts the per-turn bookkeeping. Clearing disProt makes the
			// time-bank block below read the new player's protection value.
			if (prevNAP != tra.getNextMovePos()) {
				disProt = -1;
				_counterMoves = 0;
			}
			// Drop-status text only matters for the view options 102, 103 and 104. Known server
			// codes are mapped to readable messages, and any other code is shown as it is.
			if (selectedVPOption == 103
					|| selectedVPOption == 102
					|| selectedVPOption == 104) {
				String msgDrop = tra.getMsgDropStatus();
				if (msgDrop != null) {
					if (msgDrop.compareToIgnoreCase("MsgDropped") == 0)
						msgDrop = "Invalid Message";
					if (msgDrop.compareToIgnoreCase("PlayerBroke") == 0)
						msgDrop = "Player is broke!";
					if (msgDrop.compareToIgnoreCase("TableFull") == 0)
						msgDrop = "Tables are full, wait!";
					if (msgDrop.compareToIgnoreCase("Score 80") == 0)
						msgDrop = "Some player have score 80 or more than 80.Can't Rejoin!";

					// The dialog is non-modal and a timer closes it after 5 seconds, so incoming
					// results keep being processed while it is visible.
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

					// For 102 and 103 a dropped request ends processing here, after unlocking the
					// cards and clearing the pending move. For 104 processing continues.
					if (selectedVPOption == 103
							|| selectedVPOption == 102) {
						makeCardsRegUnclickable = false;
						_selectedMove = -1;
						selectedVPOption = -1;
						return;
					}
				}
			}

			// The time bank is split into at most three slices, labelled L, M and F, with integer
			// division. For example, 25 gives 3 slices of 8 and "F", 15 gives 2 slices of 7 and
			// "M", and 6 gives 1 slice of 6 and "L". A value of 0 or less leaves no time bank.
			if (disProt == -1) {
				disProt = tra.getDiscProtStatus();

				if (disProt > 0 && disProt <= 10) {
					_counterTimeBank = disProt;
					TimeBankCount = 1;
					counterValue = "L";
				} else if (disProt > 10 && disProt <= 20) {
					TimeBankCount = 2;
					_counterTimeBank = (disProt / TimeBankCount);
					counterValue = "M";
				} else if (disProt > 20) {
					TimeBankCount = 3;
					_counterTimeBank = (disProt / TimeBankCount);
					counterValue = "F";
				} else {
					_counterTimeBank = 0;
					TimeBankCount = 0;
				}
				System.out.println("_counterTimeBank >>>>>>>>>>>>>>>>>>>>>>>>> : "
						+ _counterTimeBank
						+ " , counterCount : "
						+ counterValue + " , disProt : " + disProt);
			}

			// A new server round number resets the table through initGame and clears the image or
			// announcement state before the round is stored.
			if (serverRoundNo != tra.getRoundNo()) {
				initGame();
				imgOrAnn = -1;
				tempImgOrAnn = -1;
			}
			serverRoundNo = tra.getRoundNo();

			/** Server response */
			if (tra.isResultNull()) {

				flagChipsUpdate = true;
				newValueChips = tra.getChips();
				tra.setResultNullFlag(false);
				return;

			} else {
				// A lobby listing is separated by ':' with one table per entry, and the fields
				// inside an entry are separated by a quote: points, tid, max players, current
				// count and, optionally, player details. Entry k fills _tablesInfo[k], so the
				// array must have at least as many slots as entries. Empty entries leave their
				// slot untouched. Processing stops after a listing.
				if (tra.getGameDetails() != null) {
					String strTables[] = tra.getGameDetails().split("\\:");

					for (int k = 0; k < strTables.length; k++) {
						if (strTables[k].length() > 0) {
							String detTable[] = strTables[k].split("\\'");

							_tablesInfo[k]._valid = true;
							_tablesInfo[k].setPoints(Double
									.parseDouble(detTable[0]));
							_tablesInfo[k].setTID(Integer
									.parseInt(detTable[1]));
							_tablesInfo[k].setMaxPlayers(Integer
									.parseInt(detTable[2]));
							_tablesInfo[k]
									.setCountCurrentPlayers(Integer
											.parseInt(detTable[3]));
							if (_tablesInfo[k].getCountCurrentPlayers() > 0
									&& detTable.length > 4)
								_tablesInfo[k]
										.setDetailsCurrentPlayers(detTable[4]);

						}
					}
					return;
				}

				/** Main movement Logic */
				_gid = tra.getGid();
				// The seat is taken from the server whenever it reports one that differs from the
				// stored seat. Taking a seat marks this client as a player (2), opens the table
				// and binds _tid.
				if (tra.getCurrPos() != -1
						&& (_pos == -1 || _pos != tra.getCurrPos())) {
					_pos = tra.getCurrPos();
					posOnTable = _pos;
					if (_pos != -1) {
						_isPlayer = 2;
						_tableOpen = true;
						_selectedMove = 64;
						_tid = tra.getTid();
					}

				}

				if (tra.getCurrPos() == -1) {
					_isPlayer = 1;
				}

				// With no seat reported, or no role yet, the client is treated as a watcher (1).
				if (_isPlayer == 0 || tra.getCurrPos() == -1) {
					_isPlayer = 1;
				}

				String checkPenal = tra.getPenalStatus();
				// A penalty text is shown only after a penalty info request has been sent.
				if (checkPenal != null && !checkPenal.isEmpty()
						&& reqForPenaltyInfoSent == 1) {
					dispPenalString = "PENALTY - " + checkPenal;
				}

				int prevGrid = _grid;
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

				potValue = tra.getPotValue();

				String chatMsgString = null;
				if (tra.getChatMsg() != null) {
					chatMsgString = decrypt(tra.getChatMsg());

					System.out.println(" chat measssgeeee : " + chatMsgString);
				}

				if (chatMsgString != null && !chatMsgString.isEmpty()) {
					getChatMsgString(chatMsgString);
				}

				allRoundResultStr = tra.getRoundResult();
				roundWinnerPlayer = tra.getRoundWinner();
				currentRoundResult = tra.getCurrentRoundResult();
				totalScore = tra.getTotalScore();

				if (totalScore != null && !totalScore.isEmpty()) {

					String[] total = null;
					String[] score;

					score = totalScore.split("\\|");
					for (int l = 0; l < score.length; l++) {
						total = score[l].split("\\'");

						// Each score entry is separated by '|' and has at least three
						// quote-separated fields: position, a middle field, and a status. Status
						// bit 0x1000 marks a player who rejoined.
						int plyrPos = Integer.parseInt(total[0]);
						int plyrStatus = Integer.parseInt(total[2]);
						System.out.println("total[0] : " + total[0]
								+ ", total[1] : " + total[1] + " , total[2] : "
								+ total[2]);

						if ((plyrStatus & 0x1000) == 0x1000) {
							playersRejoin.put(plyrPos, plyrStatus);

							System.out
									.println("Rejoin players >>>>>>>>>>>>>>>>>>>>>>> : "
											+ playersRejoin);
						}
					}
				}
				_winnerPos = tra.getWinnerPos();

				gameString = tra.getGameString();

				if (gameString != null && !gameString.isEmpty()) {

					int winnerPos = -1;
					String winnerName = "";
					double pot;
					double roundOff;
					String potVal = "";
					// The game string holds one or more winner entries separated by '|'. Each
					// entry is position'name'pot. The pot is rounded to two decimals, so 12.3456
					// becomes 1234.56, which rounds to 1235 and gives 12.35. The position indexes
					// playerChips directly.
					if (gameString.contains("|")) {

						String value[] = gameString.split("\\|");
						for (int i = 0; i < value.length; i++) {
							String player[] = value[i].split("\\'");
							winnerPos = Integer.parseInt(player[0]);
							winnerName = player[1];
							pot = Double.parseDouble(player[2]);
							roundOff = (double) Math.round(pot * 100) / 100;
							potVal = String.valueOf(roundOff);
							playerChips[winnerPos] = potVal;
							System.out
									.println("CHIPSSSSSSSSSSSSSSSSSSSSSSSSSSSS : "
											+ playerChips[winnerPos].toString()
											+ " , winnerPos : " + winnerPos);

						}

					} else {
						String player[] = gameString.split("\\'");
						winnerPos = Integer.parseInt(player[0]);
						winnerName = player[1];
						pot = Double.parseDouble(player[2]);
						roundOff = (double) Math.round(pot * 100) / 100;
						potVal = String.valueOf(roundOff);
						playerChips[winnerPos] = potVal;

						System.out
								.println("CHIPSSSS 222222222222222222222 : "
										+ playerChips[winnerPos].toString()
										+ " , winnerPos : " + winnerPos);
					}

					// A countdown that is still running is kept, and a finished one restarts at
					// 10.
					if (counterNextGame <= 0) {
						counterNextGame = 10;
					}
					imgOrAnn = 1;

				} else if (_winnerPos > -1) {
					counterNextGame = 10;
					imgOrAnn = 2;
				}

				if (currentRoundResult != null && !currentRoundResult.isEmpty()
						&& totalScore != null && !totalScore.isEmpty()) {
					getRoundResult(currentRoundResult, totalScore);
					tempMsgCount = msgCount;
				}

				if (allRoundResultStr != null
						&& !allRoundResultStr.isEmpty()
						&& gameString != null
						&& !gameString.isEmpty()) {
					getResultString(allRoundResultStr);
				}

				_potsCount = 1;

				_grid = tra.getRummyGrid();
				fixDealerProcess = tra.getFixDealerProcess();

				String fixDealerCards = tra.getFixDealerCards();

				// Fix-dealer cards arrive at the start of a new game. Each entry is index`card
				// with index 0 or 1. Receiving them wipes the per-game history for all six seats,
				// the chips and the player lists, then increments gameNo.
				if (fixDealerCards != null && !fixDealerCards.isEmpty()) {

					for (int i = 0; i < 2; i++) {
						arrFixDealerCards[i] = null;
					}

					String[] tempArr = fixDealerCards.split("\\'");
					for (int i = 0; i < tempArr.length; i++) {
						String[] tempString = tempArr[i].split("\\`");
						int index = Integer.parseInt(tempString[0]);
						ImageIcon crd = Utils
								.getIcon("images/PoolRummy2/cards/"
										+ tempString[1] + ".png");
						crd.setImage(Scalr.resize(crd, (int) (30 * maxWidth),
								(int) (30 * maxHeight), null));
						arrFixDealerCards[index] = crd;
					}

					initGame();
					isCardsShown = 0;
					showTag = false;

					roundNo = 0;

					for (int i = 0; i < 6; i++) {
						ArrayList<Integer> temp = new ArrayList<Integer>();
						playersPts.put(i, temp);
						temp = new ArrayList<Integer>();
						totalptsSC.put(i, temp);
					}
					for (int m = 0; m < 6; m++) {
						totalpts.clear();
						playerChips[m] = "";
					}

					tempMsgCount = 0;
					msgCount = 0;
					playersActive.clear();
					playersName.clear();
					playersRejoin.clear();

					gameString = null;
					gameNo++;
					imgOrAnn = -1;
				}

				_nextMoves = tra.getNextMoves();
				_nextMovePos = tra.getNextMovePos();
				isManualSplit = tra.getManualSplit();
				manualSplittorPos = tra.getManualSplittorPos();

				// Bit 2 is tested before bit 4, so if both are set the choose-card sound (1) wins
				// over the discard sound (2).
				if ((_nextMoves & 2) == 2) {

					playChooseCardSound = 1;
					playChooseCardSoundTime = System.currentTimeMillis();
				} else if ((_nextMoves & 4) == 4) {

					playChooseCardSound = 2;
					playChooseCardSoundTime = System.currentTimeMillis();

				} else {

					playChooseCardSound = 0;
					playChooseCardSoundTime = -1;
				}

				

				// A winner ends the round. Sounds stop, dealer and joker-player positions are
				// cleared, and the penalty text is reset.
				if (_winnerPos != -1) {

					playChooseCardSound = 0;
					playChooseCardSoundTime = -1;
					SoundManager.loopTest();
					SoundManager.stopAudio(SoundManager.rummychoosecard);
					SoundManager.stopAudio(SoundManager.rummyplsdiscard);
					
					 // The winner history is capped. It grows to 9 entries, and after that each
					 // new winner replaces the oldest one.
					 if (prevWinnerPos.size() <= 8) {
                         prevWinnerPos.add(_winnerPos);
                      } else {
                	       prevWinnerPos.remove(0);
                           prevWinnerPos.add(_winnerPos);
                         }
					
					_dealerPos = -1;
					_rummyPlyrPos = -1;
					reqForPenaltyInfoSent = 0;
					dispPenalString = "";

					String tempWinnerCards = tra.getWinnerCards();
					String winnerCardsString = tra.getWinnerCardsString();

					System.out
							.println("!!!!!!!!!!!!!!! tempWinnerCards:"
									+ tempWinnerCards
									+ " , winnerCardsString : "
									+ winnerCardsString);

					// A grouped winner-card string takes precedence over the flat list of cards
					// separated by quotes.
					if (winnerCardsString != null
							&& !winnerCardsString.isEmpty()) {
						arrImageWinner = new ArrayList<ImageIcon>();
						arrImageWinner = getResultWindowString(winnerCardsString);

					} else if (tempWinnerCards != null
							&& !tempWinnerCards.isEmpty()) {

						arrImageWinner = new ArrayList<ImageIcon>();
						String[] cards = tempWinnerCards.split("\\'");
						for (int i = 0; i < cards.length; i++) {
							arrImageWinner.add(
									i,
									Utils.getIcon("images/PoolRummy2/cards/"
											+ cards[i] + ".png"));

							arrImageWinner.get(i).setImage(
									Scalr.resize(arrImageWinner.get(i),
											(int) (25 * maxWidth),
											(int) (35 * maxHeight), null));
						}
					}

					amountWon = tra.getStringAmtWon();
					if (amountWon != null && !amountWon.isEmpty()) {

						System.out.println("amountWon : " + amountWon);
						int pos = -1;
						// Winnings are kept for positions 0 and 1 only, with "0.99" as the default
						// for each. A position of 2 or more in amountWon would go out of bounds.
						plyrsWinningAmt = new String[2];
						for (int x = 0; x < 2; x++) {
							plyrsWinningAmt[x] = "0.99";
						}

						amountWonSize = amountWon.split("\\|");

						for (int i = 0; i < amountWonSize.length; i++) {

							System.out
									.println("amountWonSize ============>>>>>>>>>> : "
											+ amountWonSize[i]);
							String[] amtStrdd = amountWonSize[i].split("\\'");

							System.out.println("amtStrdd length : "
									+ amtStrdd.length);

							pos = Integer.parseInt(amtStrdd[0]);
							plyrsWinningAmt[pos] = amtStrdd[1];
							System.out
									.println("bbbbbb44444444444444 j , plyrsWinningAmt[pos] : "
											+ plyrsWinningAmt[pos]
											+ " , pos : " + pos);

						}
					}
					int totalPoints = 0;
					int roundScore = 0;
					// A history row is added only while this client is active at the table. It
					// reads the last round score and the total for its own seat. Groups in the
					// declare string are separated by '|' and cards by '`'.
					if (playerActiveOnTable > 0) {
						int j = playersPts.get(_pos).size() - 1;

						roundScore = playersPts.get(_pos).get(j);
						totalPoints = totalpts.get(_pos);

						String playerCa = "";
						String[] tempImg2;
						String[] tempImg3 = null;
						String temp = getDeclareString(arrImage);

						System.out.println("declare String =========== >>>>>>>>> : "
										+ temp);
						if (temp.contains("|")) {
							tempImg2 = temp.split("\\|");

							for (int m = 0; m < tempImg2.length; m++) {
								tempImg3 = tempImg2[m].split("\\`");
								for (int n = 0; n < tempImg3.length; n++) {
									System.out
											.println("tempImg3 ========================================= : "
													+ tempImg3[n].toString());
									playerCa = playerCa
											+ "<img src="
											+ Utils.class.getResource("images/historyCards/"
													+ (tempImg3[n]) + ".png")
											+ " width='30' height='30' alt='card'>";
								}
							}
						} else {
							tempImg3 = temp.split("\\`");
							for (int m = 0; m < tempImg3.length; m++) {
								System.out
										.println("tempImg3 =============>>>>>>>> : "
												+ tempImg3[m].toString());
								playerCa = playerCa
										+ "<img src="
										+ Utils.class.getResource("images/historyCards/"
												+ (tempImg3[m]) + ".png")
										+ " width='30' height='30' alt='card'>";
							}
						}
						gameHistString = gameHistString
								+ "<tr><td width='5%' height='69'>" + gameNo
								+ "</td>" + "<td width='5%' height='69'>"
								+ ++roundNo + "</td>"
								+ "<td width='10%' height='1'>"
								+ tra.getHandId() + "</td>"
								+ "<td width='45%' height='1'>" + playerCa
								+ "&nbsp;</td>" + "<td width='20%' height='1'>"
								+ roundScore + "&nbsp;</td>"
								+ "<td width='20%' height='1'>" + totalPoints
								+ "&nbsp;</td></tr>";
					}

					// The hand is cleared after the row is built, because the row is built from
					// arrImage.
					playingCards = "";
					arrImage.clear();
				}
				String rummyJocker = tra.getRummyJoker();
				if (rummyJocker != null && !rummyJocker.isEmpty()) {
					imgRummyJokerCard = Utils
							.getIcon("images/PoolRummy2/cards2/" + rummyJocker
									+ ".png");
					imgRummyJokerCard.setImage(Scalr.resize(imgRummyJokerCard,
							(int) (40 * maxWidth), (int) (35 * maxHeight),
							null));

					_rummyCardJoker = new Card(rummyJocker);

					rummyJokers = getAllJokers(rummyJocker);

				}

				if (tra.getCards() != null && !tra.getCards().isEmpty()) {
					playingCards = tra.getCards();

				}
				System.out.println("cards froms server >>>>>>>>>>>>>> : "
						+ tra.getCards() + " , indexCardDisplay : "
						+ indexCardDisplay + " , _selectedMove : "
						+ _selectedMove + ", iscardshown : " + isCardsShown);

				cardNewlyAdded = tra.getNewCardAdded();

				// After move 2 taken with 13 cards, only the newly drawn card is appended. The
				// hand is not rebuilt, so the player's arrangement is kept, and it moves to the
				// 14-card state.
				if (_selectedMove == 2 && is13Cards == true) {
					if (cardNewlyAdded != null && !cardNewlyAdded.isEmpty()) {
						arrImage.add(arrImage.size(), Utils
								.getIcon("images/PoolRummy2/cards/"
										+ cardNewlyAdded + ".png"));
						arrImage.get(arrImage.size() - 1).setImage(
								Scalr.resize(
										arrImage.get(arrImage.size() - 1),
										(int) (cardWidth * maxWidth),
										(int) (cardHeight * maxHeight), null));

						reqForPenaltyInfoSent = 0;
						dispPenalString = "";

						is14Cards = true;
						is13Cards = false;
					}

				} else {

					// The full hand is rebuilt from the server only when isSorted is 0 and the
					// pending move is neither 4 nor 128. Setting isSorted to 1 stops later results
					// from overwriting the player's sorting.
					if (tra.getCards() != null && !tra.getCards().isEmpty()
							&& _selectedMove != 4
							&& _selectedMove != 128
							&& isSorted == 0) {
						arrImage.clear();
						String[] cards = tra.getCards().split("\\'");

						System.out.println("cards length is : " + cards.length);

						for (int i = 0; i < cards.length; i++) {
							arrImage.add(
									i,
									Utils.getIcon("images/PoolRummy2/cards/"
											+ cards[i] + ".png"));
							arrImage.get(i).setImage(
									Scalr.resize(arrImage.get(i),
											(int) (cardWidth * maxWidth),
											(int) (cardHeight * maxHeight),
											null));
						}

						arrImage = getCleanedList(arrImage);
						isSorted = 1;

						// The first deal decides whether the cards are shown face up (1, no one to
						// move yet) or as backs (2).
						if (isCardsShown == 0) {
							if (_nextMovePos == -1) {
								isCardsShown = 1;
							} else {
								isCardsShown = 2;
							}

							is13Cards = true;
							is14Cards = false;
						}

					}

				}

				tra.getTimer();
				tra.getGameOn();
				isGameOn = tra.getGameOn();
				_lastMovePos = tra.getLastMovePos();
				tra.getLastMoves();
				_lastMoveStr = tra.getLastMoveStr();
				// The move countdown starts only when someone has the turn and no countdown is
				// already running.
				if (_nextMovePos > -1 && _counterMoves <= 0) {
					_counterMoves = counterMovesVal;
				}

				if (tra.getPlayerCount() > 0) {
					boolean alertShown = false;

					// The second player's arrival starts the 10 second countdown, but only the
					// first time.
					if (_playerCount <= 1 && tra.getPlayerCount() >= 2
							&& firstTimeCounterRuns == 0) {
						counterNextGame = 10;
						firstTimeCounterRuns = 1;
						imgOrAnn = 1;

					}
					if (tra.getPlayerCount() < 2) {
						counterNextGame = 0;
						imgOrAnn = 0;

						// The partner-left alert fires only for a seated client when the count
						// drops from two or more to one. It also suppresses the "can't proceed"
						// alert that would otherwise follow.
						if (_playerCount >= 2 && tra.getPlayerCount() == 1
								&& _pos != -1) {
							JOptionPane pane = new JOptionPane(
									"Your partner left. You can wait or go to another table.");
							final JDialog dialog = pane.createDialog(
									new JFrame(), "ALERT");
							dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
							Timer timer2 = new Timer(5000, new ActionListener() {
								public void actionPerformed(ActionEvent e) {
									dialog.setVisible(false);
									dialog.dispose();
								}
							});
							timer2.start();
							dialog.setModal(false);
							dialog.setVisible(true);
							alertShown = true;
						}
					}

					_playerCount = tra.getPlayerCount();
					_playerDetails = tra.getPlayerDetails();

					if (_playerDetails != null) {
						arrPositionUsed.clear();

						// posUsed has two slots, so positions in the player details must be 0 or
						// 1. Each detail is pos:name:status:chips.
						for (int i = 0; i < 2; i++)
							posUsed[i] = 0;

						playersActive.clear();
						playerStatusVal.clear();

						for (int j = 0; j < _playerCount; j++) {
							String playerDets[] = _playerDetails[j]
									.split("\\:");
							int pos = Integer.parseInt(playerDets[0]);

							ply_names = playerDets[1];
							System.out
									.println("values of players are : "
											+ ply_names);
							int stat = Integer.parseInt(playerDets[2]);
							posUsed[pos] = stat;
							arrPositionUsed.add(pos);

							if (stat == 2
									|| stat == 128)
								numActives++;

							if (pos == _pos) {
								if (playerActiveOnTable == 1)
									if (stat != 2)
										isCardsShown = -1;

								double realAmt = Double
										.parseDouble(playerDets[3]);
								players[0].setPlayerChips(realAmt);
								ServerProxy.getInstance()._real_chips = realAmt;
								ServerProxy.getInstance().setChipsInLobby(
										tot_amt_in_game);

								status = Integer.parseInt(playerDets[2]);

								// For this client's own seat, status bit 2 means active, 0x80
								// means waiting, and anything else is inactive. Sit-out tracking
								// uses bit 0x40 together with prevSitOutVal.
								if ((status & 2) == 2) {
									playerActiveOnTable = 1;
									if (tra.getGameOn() == false
											&& prevSitOutVal == 64)
										isSitOut = 0;
								} else if ((status & 0x80) == 0x80) {
									playerActiveOnTable = 2;
									dispPenalString = "";
								} else {
									dispPenalString = "";
									playerActiveOnTable = 2;
								}

								if ((status & 0x40) == 0x40
										&& prevSitOutVal == 2)
									isSitOut = 2;

							}
							playerStatusVal.put(pos,
									Integer.parseInt(playerDets[2]));

							playersActive.add(ply_names);

							System.out
									.println("players names present in array "
											+ playersActive);
							
						}

						if (_playerCount >= 2 && fixDealerCards != null
								&& !fixDealerCards.isEmpty()) {
							isPositionAnimationShown = 1;
						}

						if (alertShown == false
								&& prevNumActives >= 2
								&& numActives == 1
								&& (status == 2 || status == 128)) {
							JOptionPane pane = new JOptionPane(
									"Game can't proceed. You can wait or go to another table.");
							final JDialog dialog = pane.createDialog(
									new JFrame(), "ALERT");
							dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
							Timer timer2 = new Timer(5000, new ActionListener() {

								public void actionPerformed(ActionEvent e) {
									dialog.setVisible(false);
									dialog.dispose();
								}
							});

							timer2.start();
							dialog.setModal(false);
							dialog.setVisible(true);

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

				String dis = tra.getDiscardCard();
				if (dis != null && !dis.isEmpty()) {

					imgDiscardedCard = Utils.getIcon("images/PoolRummy2/cards/"
							+ dis + ".png");
					imgDiscardedCard.setImage(Scalr.resize(imgDiscardedCard,
							(int) (50 * maxWidth), (int) (60 * maxHeight), null));

					Card tempCard = new Card(dis);
					discardCardNo = tempCard.getIndex();
				} else {
					imgDiscardedCard = null;
					discardCardNo = -1;
				}
				// With one player or none, the table shows no discard, no joker and no hand.
				if (_playerCount <= 1) {
					imgDiscardedCard = null;
					imgRummyJokerCard = null;
					isCardsShown = 0;
					discardCardNo = -1;
				}

				_selectedMove = -1;

				_validDeclarePlayer = tra.getValidDeclarePlayer();
				_validDeclarePlyrId = tra.getValidDeclarePlayerID();

				// A next-move position of 111 marks the declare phase. It uses its own countdown
				// length.
				if (_nextMovePos == 111 && _validDeclarePlayer != null
						&& !_validDeclarePlayer.isEmpty()) {
					isValidDeclare = true;
					_counterMoves = declareCounterMovesVal;
				} else {
					isValidDeclare = false;
				}

				// Cards stay locked only after a "Left" move. Any other last move unlocks them.
				if (_lastMoveStr.contains("Left") == false) {
					makeCardsRegUnclickable = false;
					_selectedMove = -1;
				}
				// The next-game countdown restarts when the number of actives rises from one or
				// fewer to two or more.
				if (prevNumActives <= 1 && numActives >= 2) {

					imgOrAnn = 1;
					counterNextGame = tra.getTimerNG();
				}
				
				double pwth = tra.getPlayerWorth();
				
				if (tot_amt_in_game != pwth) {
					tot_amt_in_game = pwth;
					players[0].setPlayerChips(tot_amt_in_game);
					ServerProxy.getInstance()._real_chips = tot_amt_in_game;
					ServerProxy.getInstance().setChipsInLobby(tot_amt_in_game);
				}

				int timePend = tra.getTimePend();
				System.out.println("timer startd since : " + timePend
						+ " , doit : " + doitOnceOnly);
				// The elapsed time on the turn is applied only once, to resynchronise after
				// joining. Out of a 30 second turn, timePend 5 leaves 25, giving slice F with 5
				// seconds, and timePend 15 leaves 15, giving slice M with 5 seconds.
				if (timePend > -1 && doitOnceOnly == true) {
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
					} else
						_counterMoves = 30 - timePend;
				}

			}
		}

		// After this client's own move the hand is cleaned up again.
		if (_pos == _lastMovePos) {
			arrImage = getCleanedList(arrImage);

		}

		selectedVPOption = -1;

		// Watchers and non-active seats always see card backs and the tag.
		if (_pos == -1 || status != 2) {
			isCardsShown = 2;
			showTag = true;
		}

		// With fewer than two actives, no next-game countdown runs.
		if (numActives < 2) {
			imgOrAnn = 0;
			counterNextGame = 0;
		}

		prevNumActives = numActives;

		if (_playerCount < 2) {
			tableFull = false;
		} else {
			tableFull = true;
		}

		// After a winner, the turn timers stop until the next turn begins.
		if (_winnerPos > -1) {

			disProt = -1;
			_counterMoves = -1;
		}

		owner.repaint();
	}




}
