package com.norbetro;
import com.alredor.game.util.Card;
import com.norbetro.actions.Action;
import com.norbetro.actions.Deals2ResultAction;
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

public class ClientDealsModel2 extends ClientCasinoModel {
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
	int imgOrAnn = 0;
	int firstTimeCounterRuns = 0;
	int prevNumActives = -1;
	static int counterNextGame = 10;
	static int isSitOut = 0;
	static int prevSitOutVal = 0;
	private String gameString = null;
	int posOnTable = -1;
	HashMap<Integer, Integer> playerStatusVal = new HashMap<Integer, Integer>();

	ImageIcon imgDiscardedCard = null;
	ImageIcon imgRummyJokerCard = null;
	ArrayList<Integer> arrDealingOrder = null;
	ArrayList<Integer> arrPositionUsed = null;
	static int isPositionAnimationShown = 0;
	static Card _rummyCardJoker;
	static ArrayList<ImageIcon> arrImage = null;
	static ArrayList<ImageIcon> arrImageWinner = null;
	static boolean makeCardsRegUnclickable = false;
	static int isSorted = 0;
	static ImageIcon tempCard = null;

	// Global data
	static boolean flagChipsUpdate = false;
	static double newValueChips = 0;
	// your own data
	private static int _gid; // game id
	private static int _grid; // round id
	private static int _tid = -1; // table id
	private static int _pos = -1; // position
	private String _validDeclarePlayer = ""; // valid declare player detail
	private int _validDeclarePlyrId = -1; // valid declare player id
	private boolean isValidDeclare = false;
	private static int _selectedMove = -1; // selected move
	private static int _nextMovePos = -2;
	private static int _winnerPos = -1;
	private static int plyrRoundNo = -1;

	// Game result data
	private String allRoundResultStr = null;
	private String potValue = null;
	private String roundWinnerPlayer = null;
	private String currentRoundResult = null;
	private String totalScore = null;
	public String ply_names = "";
	static HashMap<Integer, String> playersName = new HashMap<Integer, String>();
	static ArrayList<String> playersActive = new ArrayList<String>();
	static HashMap<Integer, ArrayList<Integer>> playersPts = new HashMap<Integer, ArrayList<Integer>>();
	static HashMap<Integer, ArrayList<Integer>> totalpts = new HashMap<Integer, ArrayList<Integer>>();
	static HashMap<Integer, Integer> total = new HashMap<Integer, Integer>();
	private String amountWon = null;
	private double plyrsWinningAmt[] = null;
	private String[] amountWonSize = null;
	static String[] playerChips = null;

	// Latest global data (update from server)
	private static int _nextMoves;
	private static int _playerCount;
	private static String _playerDetails[];
	private static int _lastMovePos;
	private static String _lastMoveStr;

	// fixdealer cards
	ImageIcon arrFixDealerCards[] = new ImageIcon[6];

	// one time data
	static String playingCards = "";
	static boolean breakOutMatch = false;
	static String cardNewlyAdded = null;
	static int playChooseCardSound = 0;
	static long playChooseCardSoundTime = -1;
	static int reqForPenaltyInfoSent = 0;
	static String dispPenalString = "";

	// extra
	private static int[] posUsed = null;
	private static int playerActiveOnTable = 0;
	private static int _potsCount = 1;
	private static int _counterMoves = -1;
	private static int _counterTimeBank = -1;
	private static int TimeBankCount = 0;
	static String counterValue;
	private int counterMovesVal = 30;
	static int disProt = -1;
	static boolean tableFull = false;
	static boolean isGameOn = false;
	static boolean isManualSplit = false;
	static boolean showTag = false;
	static int manualSplittorPos = -1;
	static int isCardsShown = 0;
	static boolean is13Cards = false;
	static boolean is14Cards = false;
	Vector prevWinnerPos = new Vector<Integer>();

	private static boolean _tableOpen = false; // have i opened a table ?

	private static int _isPlayer = 0; // 0=idle, 1 = observer, 2=player

	static int _dealerPos = -1;
	static int _rummyPlyrPos = -1;

	public TableInfo[] _tablesInfo = null;
	int rummyJokers[];
	int discardCardNo = -1;
	static boolean doitOnceOnly = true;

	// Applies an incoming deals-two result: table and player state, round and game results,
	// chat, cards, timers and pot information, then repaints the display.
	@Override
	public void doDeals2(Action action) {
		int numActives = 0;
		boolean flag = isGameOn;

		// Read before _nextMovePos is overwritten further down, so the comparison with the
		// incoming next-mover tells whether the turn has passed to someone else.
		int prevNAP = _nextMovePos;
		if (action instanceof Deals2ResultAction) {

			Deals2ResultAction tra = (Deals2ResultAction) action;

			// check whether for me or not
			if (_tid != -1 && _tid != tra.getTid())
				return;

			if (tra.getKickedPos() > -1) {
				int kickedOutPos = tra.getKickedPos();

				// check if its for me
				if (kickedOutPos == tra.getCurrPos()) {
					// The client shuts down only when the kicked position is its own. A kick aimed
					// at another seat is dropped without touching any state.
					flagPlayerKickedOut = true;

					JOptionPane.showOptionDialog(owner,
							"Server kicked out player: " + tra.getKickedReason(),
							"Close client",
							JOptionPane.DEFAULT_OPTION,
							JOptionPane.INFORMATION_MESSAGE,
							null,
							new Object[] {},
							null);

					try {
						Thread.currentThread().sleep(1000);
					} catch (Exception e) {
					}
					System.exit(0);

				}

				// otherwise it concerns another player
				return;
			}

			flagResponseAwaited = false;

			// Options 102, 103 and 104 are the requests that can be refused with a drop status.
			// The server text is mapped to a readable message, shown in a non-modal dialog and
			// closed by a 5-second timer.
			if (selectedVPOption == 103 || selectedVPOption == 102
					|| selectedVPOption == 104) {
				String msgDrop = tra.getMsgDropStatus();
				if (msgDrop != null) {

					if (msgDrop.compareToIgnoreCase("MsgDropped") == 0) {
						msgDrop = "Invalid Message";
					}
					if (msgDrop.compareToIgnoreCase("PlayerBroke") == 0) {
						msgDrop = "Player is broke!";
					}
					if (msgDrop.compareToIgnoreCase("TableFull") == 0) {
						msgDrop = "Tables are full, wait!";
					}

					JOptionPane pane = new JOptionPane("ERROR");
					final JDialog dialog = pane.createDialog(new JFrame(), msgDrop);
					dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
					Timer timer = new Timer(5000, new ActionListener() {
						@Override
						public void actionPerformed(ActionEvent e) {
							dialog.setVisible(false);
							dialog.dispose();
						}
					});
					timer.start();
					dialog.setModal(false);
					dialog.setVisible(true);
					
					// For 102 and 103 a refusal ends processing here, after the pending move and
					// the click lock are cleared. For 104 the rest of the result is still applied.
					if (selectedVPOption == 103 || selectedVPOption == 102) {
						makeCardsRegUnclickable = false;
						_selectedMove = -1;
						selectedVPOption = -1;
						return;
					}
				}
			}


			// A new next-mover restarts both counters. disProt = -1 forces the time bank to be
			// read again from this result.
			if (prevNAP != tra.getNextMovePos()) {
				disProt = -1;
				_counterMoves = 0;
			}


			// The time bank is split into tiers by the protection value. 1..10 gives one tier "L"
			// holding the whole value. 11..20 gives two tiers "M", so 15 becomes 7 per tier by
			// integer division. Above 20 gives three tiers "F", so 25 becomes 8. Zero or negative
			// means no time bank.
			if (disProt == -1) {
				disProt = tra.getDiscProtStatus();
				if (disProt > 0 && disProt <= 10) {
					_counterTimeBank = disProt;
					TimeBankCount = 1;
					counterValue = "L";
				} else if (disProt > 10 && disProt <= 20) {
					TimeBankCount = 2;
					_counterTimeBank = (int) disProt / TimeBankCount;
					counterValue = "M";
				} else if (disProt > 20) {
					TimeBankCount = 3;
					_counterTimeBank = (int) disProt / TimeBankCount;
					counterValue = "F";
				} else {
					_counterTimeBank = 0;
					TimeBankCount = 0;
				}
				System.out.println("_counterTimeBank >>>>>>>>>>>>>>>>>>>>>>>>> : "
						+ _counterTimeBank + " , counterValue : " + counterValue + " , disProt : " + disProt);

			}

			isGameOn = tra.getGameOn();

			System.out.println("round nooooooo before init called serverRoundNo : " + plyrRoundNo
					+ " , tra.getRoundNo() : " + tra.getRoundNo());
			// A round number that differs from the one being tracked means a new round. Local game
			// state is reset before the new number is stored.
			if (plyrRoundNo != -1 && plyrRoundNo != tra.getRoundNo()) {

				initGame();
				plyrRoundNo = tra.getRoundNo();
			}
			// The first round of a fresh game sets up empty point lists for positions 0..5 and
			// clears names, totals and the chips of both seats. playerChips must already be
			// allocated with at least two entries.
			if (plyrRoundNo == -1 && tra.getRoundNo() == 1) {
				for (int i = 0; i < 6; i++) {
					ArrayList<Integer> temp = new ArrayList<Integer>();
					playersPts.put(i, temp);
					temp = new ArrayList<Integer>();
					totalpts.put(i, temp);
				}
				for (int m = 0; m < 2; m++) {
					total.clear();
					playerChips[m] = "";
				}
				playersActive.clear();
				playersName.clear();

				gameNo++;
				plyrRoundNo = 1;
				roundNo = 0;
				System.out.println("ENTERRRRRRRRRRRRRRR DOOOOOOOO");
			}

			// A result with no game data only carries a chip balance. It is stored for the
			// display, the flag is reset on the action, and nothing else is applied.
			if (tra.isResultNull() == true) {
				flagChipsUpdate = true;
				newValueChips = tra.getChips();
				tra.setResultNullFlag(false);
				return;
			}

			// Lobby listing: tables are split by ':', fields by '\'', and the first field holds
			// points and deals split by '`'. _tablesInfo needs at least as many entries as there
			// are tables. The players field is read only when a table has players and the field is
			// present.
			if (tra.getGameDetails() != null) {
				// tables are separated by ':', table fields by '\'' and value fields by '`'
				String[] strTables = tra.getGameDetails().split("\\:");

				for (int k = 0; k < strTables.length; k++) {
					if (strTables[k].length() > 0) {
						String[] detTable = strTables[k].split("\\'");
						String[] detValue = detTable[0].split("\\`");

						_tablesInfo[k]._valid = true;
						_tablesInfo[k].setPoints(Double.parseDouble(detValue[0]));
						_tablesInfo[k].setDeals(Integer.parseInt(detValue[1]));
						_tablesInfo[k].setTID(Integer.parseInt(detTable[1]));
						_tablesInfo[k].setMaxPlayers(Integer.parseInt(detTable[2]));
						_tablesInfo[k].setCountCurrentPlayers(Integer.parseInt(detTable[3]));

						if (_tablesInfo[k].getCountCurrentPlayers() > 0 && detTable.length > 4) {
							_tablesInfo[k].setDetailsCurrentPlayers(detTable[4]);
						}
					}
				}

				return;
			}

			_gid = tra.getGid();

			// set position and curr_tid whenever joined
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

			// appropriate me if I am a player/observer
			if (_isPlayer == 0 || tra.getCurrPos() == -1) {
				_isPlayer = 1;
			}

			String checkPenal = tra.getPenalStatus();
			// The penalty text is shown only after a penalty-info request has been sent (flag set
			// to 1).
			if (checkPenal != null && checkPenal.isEmpty() == false
					&& reqForPenaltyInfoSent == 1) {
				dispPenalString = "PENALTY - " + checkPenal;
			}

			int prevGrid = _grid;
			_grid = tra.getRummyGrid();

			if (tra.getDealerPos() > -1)
				_dealerPos = tra.getDealerPos();

			if (tra.getRummyPlyrPos() > -1)
				_rummyPlyrPos = tra.getRummyPlyrPos();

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
			_winnerPos = tra.getWinnerPos();
			gameString = tra.getGameString();
			tra.getRoundNo();

			if (gameString != null && !gameString.isEmpty()) {
				int winnerPos = -1;
				String winnerName = "";
				String potVal = "";
				if (gameString.contains("|")) {
					// Each winner entry is "pos'name'amount", with several entries separated by
					// '|'. The amount is rounded to cents: 12.345 becomes 1234.5, Math.round gives
					// 1235, which is 12.35. The position indexes playerChips directly.
					String value[] = gameString.split("\\|");
					for (int i = 0; i < value.length; i++) {
						String player[] = value[i].split("\\'");
						winnerPos = Integer.parseInt(player[0]);
						winnerName = player[1];
						double pot = Double.parseDouble(player[2]);
						double roundOff = Math.round(pot * 100.0) / 100.0;
						potVal = String.valueOf(roundOff);
						playerChips[winnerPos] = potVal;

						System.out.println("CHIPSSSSS 1111111111111111111111 : " + playerChips[winnerPos].toString()
								+ " , winnerPos : " + winnerPos);
					}
				} else {
					String player[] = gameString.split("\\'");
					winnerPos = Integer.parseInt(player[0]);
					winnerName = player[1];
					double pot = Double.parseDouble(player[2]);
					double roundOff = Math.round(pot * 100.0) / 100.0;
					potVal = String.valueOf(roundOff);
					playerChips[winnerPos] = potVal;

					System.out.println("CHIPSSSS 222222222222222222222 : " + playerChips[winnerPos].toString()
							+ " , winnerPos : " + winnerPos);
				}
				// A game string marks the end of the game. The tracked round is reset so the next
				// round 1 triggers the fresh-game setup.
				plyrRoundNo = -1;
				isGameOn = false;
			}

			if (currentRoundResult != null && !currentRoundResult.isEmpty()) {
				getRoundResult(currentRoundResult);
			}

			if (allRoundResultStr != null && !allRoundResultStr.isEmpty()) {
				getResultString(allRoundResultStr);
			}

			amountWon = tra.getStringAmtWon();

			if (amountWon != null && !amountWon.isEmpty()) {
				// spliting string in players.
				System.out.println("amountWon : " + amountWon);
				int pos = -1;
				// Both seats start at 0.99, so a seat missing from the string keeps that value.
				// Entries are "pos'amount" split by '|', and a position of -1 is skipped.
				plyrsWinningAmt = new double[2];
				for (int x = 0; x < 2; x++) {
					plyrsWinningAmt[x] = 0.99;
				}
				amountWonSize = amountWon.split("\\|");
				for (int i = 0; i < amountWonSize.length; i++) {
					System.out.println("amountWonSize ============>>>>>>>>>> : " + amountWonSize[i]);

					String amtStrdd[] = amountWonSize[i].split("\\'");

					System.out.println("amtStrdd length : " + amtStrdd.length);

					pos = Integer.parseInt(amtStrdd[0]);
					if (pos > -1) {
						plyrsWinningAmt[pos] = Double.parseDouble(amtStrdd[1]);
						System.out.println("bbbbbb44444444444444 j , plyrsWinningAmt[pos] : "
								+ plyrsWinningAmt[pos] + " , pos : " + pos);
					}
				}
			}

			_potsCount = 1;
			_grid = tra.getRummyGrid();
			_lastMovePos = tra.getLastMovePos();
			tra.getLastMoves();
			_lastMoveStr = tra.getLastMoveStr();

			tra.getFixDealerProcess();
			String fixDealerCards = tra.getFixDealerCards();

			if (fixDealerCards != null && !fixDealerCards.isEmpty()) {

				// The dealer-selection cards replace any previous set. Each entry is "index`card"
				// with index 0..5. Receiving them means a new deal, so game state and the display
				// flags are reset.
				for (int i = 0; i < 6; i++) {
					arrFixDealerCards[i] = null;
				}

				String tempArr[] = fixDealerCards.split("\\'");
				for (int i = 0; i < tempArr.length; i++) {
					String tempString[] = tempArr[i].split("\\`");
					int index = Integer.parseInt(tempString[0]);

					ImageIcon crd = Utils.getIcon("images/RummyDeals2/cards/" + tempString[1] + ".png");
					crd.setImage(Scalr.resize(crd, (int) (30 * maxWidth), (int) (30 * maxHeight), null));

					arrFixDealerCards[index] = crd;
				}

				initGame();
				isCardsShown = 0;
				showTag = false;
				_lastMovePos = -1;
				imgOrAnn = -1;

			}

			_nextMoves = tra.getNextMoves();
			_nextMovePos = tra.getNextMovePos();
			isManualSplit = tra.getManualSplit();
			manualSplittorPos = tra.getManualSplittorPos();

			// sound prompts for picking or discarding a card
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

			System.out.println("DOOOOOOOOOOOOOOOOOOOOOOOOO  _lastMoveStr  : " + _lastMoveStr
					+ " , _nextMovePos : " + _nextMovePos);
			// The move countdown starts at 30 only when none is running, so a repeated result for
			// the same mover does not restart it.
			if (_nextMovePos > -1 && _counterMoves <= 0)
				_counterMoves = counterMovesVal;

			// A finished game restarts the next-game countdown at 10 and switches the overlay to
			// state 1.
			if (gameString != null && !gameString.isEmpty()) {

				plyrRoundNo = -1;
				isGameOn = false;
				counterNextGame = 10;
				imgOrAnn = 1;

			}

			if (tra.getPlayerCount() > 0) {

				boolean alertShown = false;

				// The first time a second player joins, the next-game countdown starts.
				// firstTimeCounterRuns stops this from firing again.
				if (_playerCount <= 1 && tra.getPlayerCount() >= 2 && firstTimeCounterRuns == 0) { // next game starts once a second player arrives
					counterNextGame = 10;
					firstTimeCounterRuns = 1;
					imgOrAnn = 1;
				}

				// Shown only to a seated player when the count drops from two or more to exactly
				// one. alertShown suppresses the second alert below for the same result.
				if (tra.getPlayerCount() < 2 && _playerCount >= 2 && tra.getPlayerCount() == 1 && _pos != -1) {
					JOptionPane pane = new JOptionPane("Your partner left. You can wait or go to another table.");
					final JDialog dialog = pane.createDialog(new JFrame(), "ALERT");
					dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
					Timer timer = new Timer(5000, new ActionListener() {
						@Override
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

				// for the players that are present on the table/players that are present on positions
				_playerCount = tra.getPlayerCount(); // players count on the table
				_playerDetails = tra.getPlayerDetails(); // details of the players on the table
				if (_playerDetails != null) {
					arrPositionUsed.clear();
					// Seat data is rebuilt from scratch on every result. posUsed has two entries,
					// so the positions in the details must be 0 or 1.
					for (int i = 0; i < 2; i++) {
						posUsed[i] = 0;
					}
					playersActive.clear();
					playerStatusVal.clear();

					for (int j = 0; j < _playerCount; j++) {
						// Each detail is "pos:name:status:chips". Status 2 or 128 counts as active
						// in the game.
						String[] playerDets = _playerDetails[j].split("\\:");
						int pos = Integer.parseInt(playerDets[0]);
						ply_names = playerDets[1];
						System.out.println("values of players are : " + ply_names);
						int stat = Integer.parseInt(playerDets[2]);

						posUsed[pos] = stat;

						if (stat == 2 || stat == 128) {
							numActives++;
						}

						// For the own seat, losing status 2 while marked active hides the cards
						// (-1). Bit 2 marks active, and bit 64 together with a previous value of 2
						// marks sitting out.
						if (pos == _pos) {
							if (playerActiveOnTable == 1 && stat != 2) {
								isCardsShown = -1;
							}
							double realAmt = Double.parseDouble(playerDets[3]);
							players[0].setPlayerChips(realAmt);

							status = Integer.parseInt(playerDets[2]);

							if ((status & 0x00000002) == 0x00000002) {
								playerActiveOnTable = 1;
								arrPositionUsed.add(pos);

								// player is back in, so clear the sit-out flag
								if (prevSitOutVal == 64) {
									isSitOut = 0;
								}

							} else if ((status & 0x00000080) == 0x00000080) {
								playerActiveOnTable = 2;
								System.out.println("status value : " + status);
								dispPenalString = "";
							} else {
								playerActiveOnTable = 2;
								System.out.println("status value : " + status);
								dispPenalString = "";
							}
							System.out.println("status : " + status + " , gamestring : " + gameString);

							if ((status & 0x00000040) == 0x00000040 && prevSitOutVal == 2) {
								isSitOut = 2;
							}
						}

						playerStatusVal.put(pos, Integer.parseInt(playerDets[2]));
						playersActive.add(ply_names);
						System.out.println("players names present in array " + playersActive);
					}

					if (_playerCount >= 2 && fixDealerCards != null && !fixDealerCards.isEmpty())
						isPositionAnimationShown = 1;

					if (alertShown == false) {
						// Warns when active players fall from two or more to one while this player
						// is still active, unless the partner-left alert was just shown.
						if (prevNumActives >= 2 && numActives == 1 && (status == 2 || status == 128)) {

							JOptionPane pane = new JOptionPane("Game can't proceed. You can wait or go to another table.");
							final JDialog dialog = pane.createDialog(new JFrame(), "ALERT");
							dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
							Timer timer = new Timer(5000, new ActionListener() {
								@Override
								public void actionPerformed(ActionEvent e) {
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

			if (_winnerPos != -1) {

				clearReportProb();
				playChooseCardSound = 0;
				playChooseCardSoundTime = -1;
				SoundManager.loopTest();
				SoundManager.stopAudio(SoundManager.rummychoosecard);
				SoundManager.stopAudio(SoundManager.rummyplsdiscard);

				// setting up a list of players that won a game in the last few rounds.
				if (prevWinnerPos.size() <= 8) {
					prevWinnerPos.add(_winnerPos);
				} else {

					prevWinnerPos.remove(0);
					prevWinnerPos.add(_winnerPos);
				}

				// Game over: dealer and rummy-player markers and the penalty state are cleared for
				// the next game.
				_dealerPos = -1;
				_rummyPlyrPos = -1;

				// reset penalty info for the new game
				reqForPenaltyInfoSent = 0;
				dispPenalString = "";

				String tempWinnerCards = tra.getWinnerCards();
				String winnerCardsString = tra.getWinnerCardsString();

				System.out.println("!!!!!!!!!!!!!!! tempWinnerCards:" + tempWinnerCards
						+ " , winnerCardsString : " + winnerCardsString);

				// The formatted winner string is preferred. The plain '\''-separated card list is
				// used only when that string is empty.
				if (winnerCardsString != null && !winnerCardsString.isEmpty()) {
					arrImageWinner = new ArrayList<ImageIcon>();
					arrImageWinner = getResultWindowString(winnerCardsString);
				} else if (tempWinnerCards != null && !tempWinnerCards.isEmpty()) {
					arrImageWinner = new ArrayList<ImageIcon>();
					String cards[] = tempWinnerCards.split("\\'");
					for (int i = 0; i < cards.length; i++) {
						ImageIcon img = Utils.getIcon("images/RummyDeals2/cards/" + cards[i] + ".png");
						img.setImage(Scalr.resize(img, (int) (25 * maxWidth), (int) (35 * maxHeight), null));
						arrImageWinner.add(i, img);
					}

				}

				String totalPt = "0";
				String roundScore = "0";
				// A history row is added only for a player who was seated in the game. It needs
				// playersPts and total to already hold entries for _pos, and uses the last entry
				// as the round score.
				if (playerActiveOnTable > 0) {

					int j = ((ArrayList<Integer>) playersPts.get(_pos)).size() - 1;
					roundScore = Integer.toString((Integer) playersPts.get(_pos).get(j));
					totalPt = Integer.toString((Integer) total.get(_pos));

					String playerCa = "";
					String temp = null;
					String tempImg3[] = null;
					temp = getDeclareString(arrImage);
					System.out.println("declare String =========== >>>>>>>>> : " + temp);
					// Groups in the declare string are split by '|' and cards by '`'. Each card
					// becomes an inline image in the history row.
					if (temp.contains("|")) {
						String tempImg2[] = temp.split("\\|");
						for (int m = 0; m < tempImg2.length; m++) {
							tempImg3 = tempImg2[m].split("\\`");
							for (int n = 0; n < tempImg3.length; n++) {
								System.out.println("tempImg3 ========================================= : "
										+ tempImg3[n].toString());
								playerCa = playerCa + "<img src="
										+ Utils.class.getResource("images/historyCards/"
										+ tempImg3[n] + ".png")
										+ " width='30' height='30' alt='card'>";
							}
						}
					} else {
						tempImg3 = temp.split("\\`");
						for (int m = 0; m < tempImg3.length; m++) {
							System.out.println("tempImg3 =============>>>>>>>> : " + tempImg3[m].toString());
							playerCa = playerCa + "<img src="
									+ Utils.class.getResource("images/historyCards/"
									+ tempImg3[m] + ".png")
									+ " width='30' height='30' alt='card'>";
						}

					}
					gameHistString = gameHistString
							+ "<tr><td width='5%' height='69'>"
							+ gameNo + "</td>"
							+ "<td width='5%' height='69'>" + ++roundNo + "</td>"
							+ "<td width='10%' height='1'>" + tra.getHandId() + "</td>"
							+ "<td width='45%' height='1'>" + playerCa + "&nbsp;</td>"
							+ "<td width='20%' height='1'>" + roundScore + "&nbsp;</td>"
							+ "<td width='20%' height='1'>" + totalPt + "&nbsp;</td></tr>";
				}
				// The hand is emptied after the game is recorded, so the next deal builds a new
				// one.
				playingCards = "";
				arrImage.clear();
			}

			// setup discard and rummy joker cards
			String rummyJocker = tra.getRummyJoker();

			if (rummyJocker != null && !rummyJocker.isEmpty()) {

				imgRummyJokerCard = Utils.getIcon("images/RummyDeals2/cards2/" + rummyJocker + ".png");
				imgRummyJokerCard.setImage(Scalr.resize(imgRummyJokerCard, (int) (40 * maxWidth),
						(int) (35 * maxHeight), null));

				_rummyCardJoker = new Card(rummyJocker);
				rummyJokers = getAllJokers(rummyJocker);
			}
			if (tra.getCards() != null && !tra.getCards().isEmpty()) {
				playingCards = tra.getCards();
			}

			cardNewlyAdded = tra.getNewCardAdded();

			// After a pick (move 2) with 13 cards held, only the new card is appended, which
			// brings the hand to 14.
			if (_selectedMove == 2 && is13Cards == true) {
				if (cardNewlyAdded != null && !cardNewlyAdded.isEmpty()) {
					arrImage.add(arrImage.size(),
							Utils.getIcon("images/RummyDeals2/cards/" + cardNewlyAdded + ".png"));
					arrImage.get(arrImage.size() - 1).setImage(
							Scalr.resize(arrImage.get(arrImage.size() - 1),
									(int) (cardWidth * maxWidth), (int) (cardHeight * maxHeight), null));
					reqForPenaltyInfoSent = 0;
					dispPenalString = "";

					is14Cards = true;
					is13Cards = false;
				}
			} else {
				// A full hand is built from the cards only when it has not yet been built for this
				// deal (isSorted == 0) and the pending move is not 4 or 128. isCardsShown records
				// whether a mover exists: 1 when none, 2 otherwise.
				if (tra.getCards() != null && !tra.getCards().isEmpty() && _selectedMove != 4 && _selectedMove != 128
						&& isSorted == 0) {
					ArrayList<ImageIcon> tempArrImg = new ArrayList<ImageIcon>();
					String cards[] = tra.getCards().split("\\'");
					for (int i = 0; i < cards.length; i++) {
						tempArrImg.add(i,
								Utils.getIcon("images/RummyDeals2/cards/" + cards[i] + ".png"));
						tempArrImg.get(i).setImage(
								Scalr.resize(tempArrImg.get(i), (int) (cardWidth * maxWidth),
										(int) (cardHeight * maxHeight), null));
					}

					arrImage = getCleanedList(tempArrImg);
					isSorted = 1;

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
			System.out.println("CARDSSSSSSSSSSSSSSSSSS : " + arrImage);

			tra.getTimer();

			if (tra.getBreakOutMatch() == 1) {
				breakOutMatch = true;
			}

			String dealingOrder = tra.getDealingOrder();
			// The dealing order is cleared on every result, so it stays empty unless this result
			// carries one.
			arrDealingOrder.clear();
			if (dealingOrder != null && !dealingOrder.isEmpty()) {
				String tempArr[] = dealingOrder.split("\\'");
				for (int i = 0; i < tempArr.length; i++) {
					arrDealingOrder.add(Integer.parseInt(tempArr[i]));
				}

			}

			String dis = tra.getDiscardCard();
			if (dis != null && !dis.isEmpty()) {

				imgDiscardedCard = Utils.getIcon("images/RummyDeals2/cards/" + dis + ".png");
				imgDiscardedCard.setImage(Scalr.resize(imgDiscardedCard, (int) (50 * maxWidth),
						(int) (60 * maxHeight), null));

				Card tempCard = new Card(dis);
				discardCardNo = tempCard.getIndex();

			} else {
				imgDiscardedCard = null;
				discardCardNo = -1;
			}

			// With at most one player there is no game, so the discard, joker and cards are hidden
			// whatever the result held.
			if (_playerCount <= 1) {
				imgDiscardedCard = null;
				imgRummyJokerCard = null;
				isCardsShown = 0;
				discardCardNo = -1;
			}

			_selectedMove = -1;

			_validDeclarePlayer = tra.getValidDeclarePlayer();
			_validDeclarePlyrId = tra.getValidDeclarePlayerID();

			// Next position 111 with a named player is the valid-declare phase. It gets a
			// countdown two seconds shorter than normal: 30 - 2 = 28.
			if (_nextMovePos == 111 && (_validDeclarePlayer != null && !_validDeclarePlayer.isEmpty())) {
				isValidDeclare = true;
				_counterMoves = counterMovesVal - 2;
			} else {
				isValidDeclare = false;
			}

			if (!_lastMoveStr.contains("Left")) {
				makeCardsRegUnclickable = false;
				_selectedMove = -1;
			}

			if (numActives >= 2 && (_winnerPos > -1 || (gameString != null && !gameString.isEmpty()))) { // only when at least 2 players are active is this panel shown to everybody

				// The number of deals follows the table id: tables 0..3 play 2, tables 4..7 play
				// 3, tables 8 and above play 6.
				int deals = 2;
				if (_tid >= 4 && _tid <= 7)
					deals = 3;
				else if (_tid >= 8)
					deals = 6;

				if (_winnerPos > -1) {
					// Between deals the next round starts after 10 seconds with overlay 2. After
					// the last deal the server timer and overlay 1 are used.
					if (tra.getRoundNo() > 0 && tra.getRoundNo() < deals) {
						counterNextGame = 10;
						imgOrAnn = 2;
					} else {
						counterNextGame = tra.getTimerNG();
						imgOrAnn = 1;
					}

					boolean sameScores = false;
					int lowScorePos = -1;
					// Finds the lowest total among active seats, with entries as
					// "pos'score'status". A tie at the lowest score is checked only against the
					// score found so far. A tie shortens the countdown to 5 seconds with overlay
					// 2.
					double lowScore = 1000;

					String[] toks = totalScore.split("\\|");
					for (int i = 0; i < toks.length; i++) {
						if (!toks[i].isEmpty()) {
							String[] toks2 = toks[i].split("\\'");
							int p = Integer.parseInt(toks2[0]);
							double s = Double.parseDouble(toks2[1]);
							int t = Integer.parseInt(toks2[2]);

							if (t == 2 || t == 0x00000080) {
								if (s < lowScore) {
									lowScorePos = p;
									lowScore = s;
								} else if (s == lowScore && lowScorePos != -1) {
									sameScores = true;
									break;
								}
							}
						}
					}

					if (sameScores) {
						imgOrAnn = 2;
						counterNextGame = 5;
					}

				} else {
					imgOrAnn = 1;
					counterNextGame = tra.getTimerNG();
				}

				System.out.println("always comes here. " + counterNextGame + " , imgorann== " + imgOrAnn);
			}

			if (tra.getCurrPos() == -1)
				_isPlayer = 1;

			double pwth = tra.getPlayerWorth();
			// Player worth is taken from every result except a join, and is pushed to the table,
			// the proxy and the lobby.
			if (tot_amt_in_game != pwth && !_lastMoveStr.contains("Joined")) {
				tot_amt_in_game = pwth;
				players[0].setPlayerChips(tot_amt_in_game);
				ServerProxy.getInstance();
				ServerProxy._real_chips = tot_amt_in_game;
				ServerProxy.getInstance().setChipsInLobby(tot_amt_in_game);

			}

			int timePend = tra.getTimePend();
			// Applied once per run: the time already passed is removed from a 30-second turn. With
			// timePend 5, 25 is left, giving tier "F" with 5. With timePend 25, 5 is left, giving
			// tier "L" with 5.
			if (timePend > -1 && doitOnceOnly) {
				doitOnceOnly = false;
				System.out.println("timer startd since : " + timePend);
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

		// Runs for every action type, not only deals results. It keeps the hand cleaned after this
		// player's own move.
		if (_pos == _lastMovePos)
			arrImage = getCleanedList(arrImage);

		selectedVPOption = -1;

		// With fewer than two active players the overlay and countdown are cleared, so an old
		// next-game image does not stay over an empty table.
		if (numActives < 2) { // because if one player left and no one has been added that player shouldnot get the overlapping of image
			imgOrAnn = 0;
			counterNextGame = 0;
		} else {
			// The game has just turned on (it was off before this call), so the between-games
			// overlay is removed.
			if (!flag && isGameOn) {

				imgOrAnn = -1;
				counterNextGame = 0;
			}
		}

		if (_playerCount < 2)
			tableFull = false;
		else
			tableFull = true;

		if (_winnerPos > -1) { // winnerpos gameover
			disProt = -1;
			_counterMoves = -1;
		}

		// Observers and players who are not active see cards shown face up, with the tag.
		if (_pos == -1 || status != 2) {
			isCardsShown = 2;
			showTag = true;
		}

		if (_nextMovePos > -1) {
			imgOrAnn = -1;
		}

		System.out.println("numactives : " + numActives + ", imgorann : " + imgOrAnn + ", counter : " + counterNextGame + ", prev : " + prevNumActives);
		// Stored for the next call, which uses it to detect a fall to one active player.
		prevNumActives = numActives;

		owner.repaint();
	}

}
