package com.norbetro;
import com.alredor.game.util.Card;
import com.norbetro.actions.Action;
import com.norbetro.actions.DealsResultAction;
import com.norbetro.server.ServerProxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class ClientDealsModel extends ClientCasinoModel {

	int status;

	double maxWidth;

	double maxHeight;

	private int cardWidth = 30;

	private int cardHeight = 45;

	protected int selectedVPOption = 0;

	static boolean flagResponseAwaited = false;

	static boolean flagPlayerKickedOut = false;

	private String gameHistString = "";

	private int roundNo = 0;

	private int gameNo = 0;

	private static int counterMovesVal = 30;

	int imgOrAnn = 0;

	int firstTimeCounterRuns = 0;

	// Next game counter.
	static int counterNextGame = 60;

	// Flag for player sitting out.
	boolean playerSittingOut = false;

	// Flag for player pressing sit out / sit in.
	boolean playerPressedSitOutIn = false;

	int posOnTable = -1;

	ImageIcon imgDiscardedCard = null;

	ImageIcon imgRummyJokerCard = null;

	ArrayList<Integer> arrDealingOrder = null;

	ArrayList<Integer> arrPositionUsed = null;

	static int isPositionAnimationShown = 0;

	/**
	 * Card which is rummy joker in Game.
	 */
	static Card _rummyCardJoker;

	/**
	 * Images of the cards which is used in playing.
	 */
	static ArrayList<ImageIcon> arrImage = null;

	/**
	 * Images of the winner's cards.
	 */
	static ArrayList<ImageIcon> arrImageWinner = null;

	/**
	 * This variables holds , 1. true--> if Drop Button is clicked. 2. false-->
	 * By default.
	 */
	static boolean makeCardsRegUnclickable = false;

	/**
	 * This variables holds , 1. true--> while auto sorting is postponed. 2.
	 * false--> By default.
	 */
	static boolean isSorted = false;

	/**
	 * Temporary card image.
	 */
	static ImageIcon tempCard = null;

	/**
	 * Flag to determine chips update.
	 */
	static boolean flagChipsUpdate = false;

	/**
	 * Value of the new chips.
	 */
	static double newValueChips = 0.0;

	/**
	 * Group ID.
	 */
	private static int _gid;

	/**
	 * Rummy group ID.
	 */
	private static int _grid;

	/**
	 * Current Table ID.
	 */
	private static int _tid = -1;

	/**
	 * Position of the player.
	 */
	private static int _pos = -1;

	/**
	 * Player name who has declared valid.
	 */
	private String _validDeclarePlayer = "";

	private int _validDeclarePlyrId = -1;

	private boolean isValidDeclare = false;

	/**
	 * Holds the value of the selected move ( Left tables , Drop etc ).
	 */
	private static int _selectedMove = -1;

	/**
	 * Next move position at the table.
	 */
	private static int _nextMovePos = -2;

	/**
	 * Position of the new winner
	 */
	private static int _winnerPos = -1;

	/**
	 * round no at the server side
	 */
	private static int serverRoundNo = -1;

	/**
	 * round no at the player side ( used for making the game and round
	 * histories.)
	 */
	private static int plyrRoundNo = -1;

	private String allRoundResultStr = null;

	private String potValue = null;

	private String roundWinnerPlayer = null;

	private String currentRoundResult = null;

	private String totalScore = null;

	private String gameString = null;

	public String ply_names = "";

	public String playersChips = "";

	/**
	 * array list which stores the names of players present in the table
	 */
	static ArrayList<String> playersActive = new ArrayList<String>();

	/**
	 * hashmap to store the names along with their position
	 */
	static HashMap<Integer, String> playersName = new HashMap<Integer, String>();

	/**
	 * Array list of Arraylist which is given as history of each round
	 */
	static ArrayList[] playersPts = null;

	/**
	 * Array list of Arraylist which is given as history of each round
	 */
	static ArrayList[] totalpts = null;

	/**
	 * int array to store total value of point of each players for all the rounds
	 */
	static int total[];

	/**
	 * Variable which holds the next move present at the table ( like Left tables ,
	 * Drop ) etc.
	 */
	private static int _nextMoves;

	/**
	 * Number of players on the table.
	 */
	private static int _playerCount;

	/**
	 * Array of Strings to hold the player details who are present in the game.
	 */
	private static String[] _playerDetails;

	/**
	 * Variable to store the last move position at the table.
	 */
	private static int _lastMovePos;

	/**
	 * Variable to hold the last move string.
	 */
	private static String _lastMoveStr;

	/**
	 * temporary arraylist to mantain the cards at the fix dealer process
	 */
	static ArrayList<ImageIcon> arrFixDealerCards;

	static String playingCards = "";

	static int tieMatch = 0;

	static boolean breakOutMatch = false;

	static String cardNewlyAdded = null;

	static int playChooseCardSound = 0;

	static long playChooseCardSoundTime = -1;

	static int reqForPenaltyInfoSent = 0;

	static String dispPenalString = "";

	/*
	 * Joker card indexes and the index of the discarded card.
	 */
	int[] rummyJokers;

	int discardCardNo = -1;

	/**
	 * boolean to check if a position can be used for animating the cards at first
	 * deal
	 */
	private static boolean[] posUsed = null;

	/**
	 * variable to check if player is active on the current table.
	 */
	private static int playerActiveOnTable = 0;

	/**
	 * 
	 * variable to hold the number of pots.
	 */
	private static int _potsCount = 1;

	/**
	 * Counter value for moves.
	 */
	private static int _counterMoves = -1;

	/**
	 * Counter value for time bank.
	 */
	private static int _counterTimeBank = -1;

	static int disProt = -1;

	/**
	 * Game is on or not.
	 */
	static boolean isGameOn = false;

	/**
	 * Manual spllit by player.
	 */
	static boolean isManualSplit = false;

	/**
	 * Boolean to show tag at the dealer position
	 */
	static boolean showTag = false;

	/**
	 * manual splittor player position
	 */
	static int manualSplittorPos = -1;

	/**
	 * State of the cards shown on the table.
	 */
	static int isCardsShown = 0;

	/**
	 * Is 13 Cards or not
	 */
	static boolean is13Cards = false;

	/**
	 * Is 14 cards or not
	 */
	static boolean is14Cards = false;

	/**
	 * vector to store the previous winner positions.
	 */
	Vector prevWinnerPos = new Vector();

	/**
	 * Checks the table is open or not.
	 */
	private static boolean _tableOpen = false;

	/**
	 * 0=> not player, 1=> signed in but not open at table, 2=> open at table.
	 */
	private static int _isPlayer = 0;

	/**
	 * hold the dealer position value
	 */
	static int _dealerPos = -1;

	/**
	 * hold the rummy player position value
	 */
	static int _rummyPlyrPos = -1;

	/**
	 * Information of the tables.
	 */
	public TableInfo[] _tablesInfo = null;

	@Override
	public void doDeals(Action action) {

		if (action instanceof DealsResultAction) {
			DealsResultAction dealsResult = (DealsResultAction) action;

			// Results for a different table are ignored once this client has a table id; before
			// that (-1) every table's results are accepted.
			if ((_tid != -1) && (_tid != dealsResult.getTid())) {
				return;
			}
			// A kick message carries no other state, so it always returns here; only a kick aimed
			// at this seat shows the dialog and terminates the client, other seats' kicks are
			// dropped.
			if (dealsResult.getKickedPos() > -1) {
				int kickedOutPos = dealsResult.getKickedPos();
				if (kickedOutPos == _pos) {
					flagPlayerKickedOut = true;
					JOptionPane.showOptionDialog(

					owner, "Server kicked out player: "
							+ dealsResult.getKickedReason(),
							"Close client",
							JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, new Object[] {

							}, null);
					// The pause runs after the dialog is dismissed and before the process exits;
					// an interruption is swallowed so exit still happens.
					try {
						Thread.currentThread().sleep(1000);
					} catch (Exception e) {
					}
					System.exit(0);
				}
				return;
			}

			disProt = dealsResult.getDiscProtStatus();
			System.out.println("Doooooooooooooo disProt : " + disProt);
			// A disconnect-protection status of 0 or more restarts the time bank at 15 and skips
			// the rest of the update, including clearing flagResponseAwaited.
			if (disProt > -1) {
				_counterTimeBank = 15;
				System.out.println("counterRRRRRRRRRRRr : " + _counterTimeBank);
				return;
			}

			// Cleared only after the kick and disconnect-protection early returns, so those
			// messages leave a pending request still awaited.
			flagResponseAwaited = false;

			boolean flag = dealsResult.getGameOn();
			// Only sets the flag; it is cleared further down when a game string arrives, never
			// from a false value here.
			if (flag) {
				isGameOn = true;
			}
			// For Player Status Check Only..
			System.out.println("round nooooooo before init called serverRoundNo : "
					+ serverRoundNo + " , tra.getRoundNo() : "
					+ dealsResult.getRoundNo());
			// A round number that differs from the last one seen resets game state before
			// serverRoundNo is overwritten, so the comparison must come first.
			if (serverRoundNo != dealsResult.getRoundNo()) {
				initGame();
			}
			System.out
					.println("round nooooooo afterrrrrrrrrrr init called serverRoundNo : "
							+ serverRoundNo
							+ " , tra.getRoundNo() : "
							+ dealsResult.getRoundNo());
			serverRoundNo = dealsResult.getRoundNo();

			// A null-result message only carries a chip balance; the flag is reset on the action
			// itself so it is handled once.
			if (dealsResult.isResultNull()) {

				flagChipsUpdate = true;
				newValueChips = dealsResult.getChips();
				dealsResult.setResultNullFlag(false);
				return;
			}

			// Lobby format, tables separated by ':', fields by '\'' and the first field split by
			// '`' into points and deals. Index k maps straight into _tablesInfo, so the array must
			// hold at least as many entries as tables sent, and empty segments leave that slot
			// untouched.
			if (dealsResult.getGameDetails() != null) {
				// strings - points`deals'tid'maxPlayers'countPlayers'playerDetails
				String[] strTables = dealsResult.getGameDetails().split("\\:");
				for (int k = 0; k < strTables.length; k++) {
					if (strTables[k].length() > 0) {
						String[] detTable = strTables[k].split("\\'");
						String[] detValue = detTable[0].split("\\`");
						_tablesInfo[k]._valid = true;
						_tablesInfo[k].setPoints(Double.parseDouble(detValue[0]));
						_tablesInfo[k].setDeals(Integer.parseInt(detValue[1]));
						_tablesInfo[k].setTID(Integer.parseInt(detTable[1]));
						_tablesInfo[k].setMaxPlayers(Integer.parseInt(detTable[2]));

						_tablesInfo[k].setCountCurrentPlayers(Integer
								.parseInt(detTable[3]));

						// Player details are read only when players are seated and a fifth field
						// exists.
						if ((_tablesInfo[k].getCountCurrentPlayers() > 0)
								&& (detTable.length > 4)) {
							_tablesInfo[k].setDetailsCurrentPlayers(detTable[4]);
						}
					}
				}
				return;
			}

			_gid = dealsResult.getGid();
			// Seat changes are taken only from a real position; taking one marks this client as
			// seated at this table.
			if ((dealsResult.getCurrPos() != -1)
					&& ((_pos == -1) || (_pos != dealsResult.getCurrPos()))) {
				_pos = dealsResult.getCurrPos();
				posOnTable = _pos;
				if (_pos != -1) {
					_isPlayer = 2;
					_tableOpen = true;

					// 64 is later compared only against the codes tested in this method; it is
					// overwritten to -1 before the method ends.
					_selectedMove = 64;
					_tid = dealsResult.getTid();
				}
			}
			if (_isPlayer == 0) {
				// Signed in but not open at table.
				_isPlayer = 1;
			}

			// Only these menu options show server drop messages; for 102 and 103 the update stops
			// after the error, while 104 continues processing.
			if ((selectedVPOption == 103)
					|| (selectedVPOption == 102)
					|| (selectedVPOption == 104)) {
				String msgDrop = dealsResult.getMsgDropStatus();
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
					JOptionPane.showMessageDialog(new JFrame(), "Error - "
							+ msgDrop);
					if ((selectedVPOption == 103)
							|| (selectedVPOption == 102)) {
						makeCardsRegUnclickable = false;
						_selectedMove = -1;
						return;
					}
				}

			}

			// check for the penality points
			String checkPenal = dealsResult.getPenalStatus();
			// A penalty text is shown only after a penalty request was sent (reqForPenaltyInfoSent
			// == 1); the flag is reset when a winner is announced or a card is drawn.
			if (checkPenal != null && !checkPenal.isEmpty()
					&& reqForPenaltyInfoSent == 1) {
				dispPenalString = "PENALTY - " + checkPenal;
			}

			int prevGrid = _grid;
			_grid = dealsResult.getRummyGrid();

			if (dealsResult.getDealerPos() > -1) {
				_dealerPos = dealsResult.getDealerPos();
			}

			if (dealsResult.getRummyPlyrPos() > -1) {
				_rummyPlyrPos = dealsResult.getRummyPlyrPos();
			}
			// Hand ids of 0 or 1 do not update the title.
			if (dealsResult.getHandId() > 1) {

				setHandId(dealsResult.getHandId());

				owner.updateTitle();
			}

			potValue = dealsResult.getPotValue();
			String chatMsgString = null;

			if (dealsResult.getChatMsg() != null) {
				chatMsgString = decrypt(dealsResult.getChatMsg());
				System.out.println(" chat measssgeeee : " + chatMsgString);
			}

			if (chatMsgString != null && !chatMsgString.isEmpty()) {
				getChatMsgString(chatMsgString);
			}
			allRoundResultStr = dealsResult.getRoundResult();
			roundWinnerPlayer = dealsResult.getRoundWinner();
			currentRoundResult = dealsResult.getCurrentRoundResult();
			totalScore = dealsResult.getTotalScore();
			_winnerPos = dealsResult.getWinnerPos();
			gameString = dealsResult.getGameString();
			if (currentRoundResult != null && !currentRoundResult.isEmpty()) {
				getRoundResult(currentRoundResult);
			}

			// The whole-match result is parsed only when a game string marks the match as
			// finished.
			if (allRoundResultStr != null && !allRoundResultStr.isEmpty()
					&& gameString != null && !gameString.isEmpty()) {
				getResultString(allRoundResultStr);
			}

			// A finished game resets the client round number so the next round 1 starts a fresh
			// history, and starts the 60-count to the next game.
			if (gameString != null && !gameString.isEmpty()) {
				plyrRoundNo = -1;
				isGameOn = false;
				
				counterNextGame = 60;
				imgOrAnn = 1;
			}

			_potsCount = 1;

			_grid = dealsResult.getRummyGrid();

			_lastMovePos = dealsResult.getLastMovePos();
			dealsResult.getLastMoves();
			_lastMoveStr = dealsResult.getLastMoveStr();

			dealsResult.getFixDealerProcess();
			// getting all the fix dealer cards.
			String fixDealerCards = dealsResult.getFixDealerCards();
			// Each entry is split by '`' and the second field names the card image; entries
			// without a '`' would throw. Receiving these cards hides dealt cards, the dealer tag
			// and the last move.
			if (fixDealerCards != null && !fixDealerCards.isEmpty()) {
				String[] tempArr = fixDealerCards.split("\\'");
				arrFixDealerCards = new ArrayList<ImageIcon>();

				for (int i = 0; i < tempArr.length; i++) {
					String[] tempString = tempArr[i].split("\\`");

					arrFixDealerCards.add(Utils.getIcon("images/RummyDeals/cards/"
							+ tempString[1] + ".png"));
					arrFixDealerCards.get(i).setImage(
							Scalr.resize(arrFixDealerCards.get(i),
									(int) (30 * maxWidth),
									(int) (30 * maxHeight), null));
				}
				isCardsShown = 0;
				showTag = false;
				_lastMovePos = -1;
				imgOrAnn = -1;
				
			}
			System.out
					.println("DOOOOOOOOOOOOOOOOOOOOO plyrRoundNo : " + plyrRoundNo
							+ " , serverRoundNo : " + serverRoundNo);

			// Round 1 after a finished game clears all six seats' point histories, so playersPts,
			// totalpts and total must each hold six entries.
			if (plyrRoundNo == -1 && serverRoundNo == 1) {
				roundNo = 0;

				for (int m = 0; m < 6; m++) {
					playersPts[m].clear();
					total[m] = 0;
					totalpts[m].clear();
				}
				playersActive.clear();
				playersName.clear();
				gameNo++;
				System.out.println("ENTERRRRRRRRRRRRRRR DOOOOOOOO");

			}

			// Recorded after the check so round 1 clears histories only once per game.
			plyrRoundNo = serverRoundNo;

			_nextMoves = dealsResult.getNextMoves();
			_nextMovePos = dealsResult.getNextMovePos();

			// to check the manual splitting by player
			isManualSplit = dealsResult.getManualSplit();
			manualSplittorPos = dealsResult.getManualSplittorPos();

			// Sound for choosing a card.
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

			System.out
					.println("DOOOOOOOOOOOOOOOOOOOOOOOOO  _lastMoveStr  : "
							+ _lastMoveStr + " , _nextMovePos : "
							+ _nextMovePos);
			// Join, leave, wrong-move and next-game notices do not restart the move timer;
			// _lastMoveStr must not be null here.
			if (_nextMovePos > -1 && !_lastMoveStr.contains("Left")
					&& !_lastMoveStr.contains("Joined")
					&& !_lastMoveStr.contains("Wrong")
					&& !_lastMoveStr.contains("NextGame")) {
				_counterMoves = counterMovesVal;
			}

			if (dealsResult.getPlayerCount() > 0) {

				// The 60-count starts only once per model, the first time a table grows from at
				// most one player to two.
				if (_playerCount <= 1 && dealsResult.getPlayerCount() >= 2
						&& firstTimeCounterRuns == 0) {
					counterNextGame = 60;
					firstTimeCounterRuns = 1;
					imgOrAnn = 1;
					
				}
				if (dealsResult.getPlayerCount() < 2) {
					counterNextGame = 0;
					imgOrAnn = 0;
				}
				_playerCount = dealsResult.getPlayerCount();
				
				_playerDetails = dealsResult.getPlayerDetails();

				// Each detail is "pos:name:status:chips"; pos must be 0..5 to index posUsed.
				if (_playerDetails != null) {
					arrPositionUsed.clear();
					// Set all positions to unused.
					for (int i = 0; i < 6; i++) {
						posUsed[i] = false;
					}
					playersActive.clear();

					// Set players at their proper position.
					for (int j = 0; j < _playerCount; j++) {

						String[] playerDets = _playerDetails[j].split("\\:");
						int pos = Integer.parseInt(playerDets[0]);
						ply_names = playerDets[1];
						playersChips = playerDets[3];

						System.out.println("values of players are : "
								+ ply_names + " and playersChips : " + playersChips);
						posUsed[pos] = true;
						arrPositionUsed.add(pos);
						if (pos == _pos) {

							// Only this client's seat updates the displayed and server-side chip
							// balance.
							double realAmt = Double.parseDouble(playerDets[3]);
							players[0].setPlayerChips(realAmt);
							ServerProxy.getInstance()._real_chips = realAmt;
							// Status bits of this player.
							status = Integer.parseInt(playerDets[2]);
							// Check if they are in/out.
							if ((status & 2) == 2) {
								playerActiveOnTable = 1;
							} else if ((status & 0x80) == 0x80) {
								playerActiveOnTable = 2;
								System.out.println("status value : " + status);
								dispPenalString = "";
							} else {
								playerActiveOnTable = 0;
								System.out.println("status value : " + status);
								dispPenalString = "";
							}
							// Set sit out.
							if ((status & 0x40) == 0x40) {
								playerSittingOut = true;
								playerPressedSitOutIn = false;
							} else {
								if (playerSittingOut) {
									playerSittingOut = false;
									playerPressedSitOutIn = false;

								}
							}

						}

						playersActive.add(ply_names);
						System.out.println("players names present in array "
								+ playersActive);

					}

					if (_playerCount >= 2 && fixDealerCards != null
							&& !fixDealerCards.isEmpty()) {
						isPositionAnimationShown = 1;
					}
				}
			}

			if (_winnerPos != -1) {
				counterNextGame = 10;
				imgOrAnn = 2;
				
				clearReportProb();
				playChooseCardSound = 0;
				playChooseCardSoundTime = -1;
				SoundManager.loopTest();
				SoundManager.stopAudio(SoundManager.rummychoosecard);
				SoundManager.stopAudio(SoundManager.rummyplsdiscard);
				// The winner history keeps at most ten entries: it grows to ten, then drops the
				// oldest for each new one.
				if (prevWinnerPos.size() <= 8) {
					prevWinnerPos.add(_winnerPos);

				} else {
					prevWinnerPos.remove(0);
					prevWinnerPos.add(_winnerPos);
				}
				_dealerPos = -1;
				_rummyPlyrPos = -1;
				// To clear dropped info cycle status.
				reqForPenaltyInfoSent = 0;
				dispPenalString = "";
				String tempWinnerCards = dealsResult.getWinnerCards();
				String winnerCardsString = dealsResult.getWinnerCardsString();

				System.out.println("!!!!!!!!!!!!!!! tempWinnerCards:"
						+ tempWinnerCards + " , winnerCardsString : "
						+ winnerCardsString);

				if (winnerCardsString != null && !winnerCardsString.isEmpty()) {
					arrImageWinner = new ArrayList<ImageIcon>();

					arrImageWinner = getResultWindowString(winnerCardsString);
				} else if (tempWinnerCards != null && !tempWinnerCards.isEmpty()) {
					arrImageWinner = new ArrayList<ImageIcon>();

					String[] cards = tempWinnerCards.split("\\'");
					for (int i = 0; i < cards.length; i++) {
						ImageIcon img = Utils.getIcon("images/RummyDeals/cards/"
								+ cards[i] + ".png");
						img.setImage(Scalr.resize(img, (int) (58 * maxWidth),
								(int) (70 * maxHeight), null));
						arrImageWinner.add(i, img);
					}
				}
				String totalPt = "0";
				String roundScore = "0";
				// Only a seated, non-zero state records history; it reads this seat's last round
				// score, so playersPts[_pos] must not be empty.
				if (playerActiveOnTable > 0) {
					roundScore = (String) playersPts[_pos].get((playersPts[_pos]
							.size() - 1));
					totalPt = Integer.toString(total[_pos]);
					gameHistString = gameHistString
							+ "<tr>"
							+ "<td width='5%' height='69'>"
							+ gameNo
							+ "</td>"
							+ "<td width='5%' height='69'>"
							+ ++roundNo
							+ "</td>"
							+ "<td width='10%' height='1'>"
							+ dealsResult.getHandId()
							+ "</td>"
							+ "<td width='45%' height='1'>"
							+ playingCards
							+ "&nbsp;</td>"
							+ "<td width='20%' height='1'>"
							+ roundScore
							+ "&nbsp;</td>"
							+ "<td width='20%' height='1'>"
							+ totalPt
							+ "&nbsp;</td></tr>";
				}
				playingCards = "";
				arrImage.clear();
			}
			if (gameString != null && !gameString.isEmpty()) {
				counterNextGame = 60;
				imgOrAnn = 1;
			}

			if (dealsResult.getCards() != null && !dealsResult.getCards().isEmpty()) {
				playingCards = dealsResult.getCards();
			}
			cardNewlyAdded = dealsResult.getNewCardAdded();

			// After a draw (move 2) with 13 cards, only the new card is appended instead of
			// reloading the hand, giving 14 cards.
			if (_selectedMove == 2 && is13Cards) {
				if (cardNewlyAdded != null && !cardNewlyAdded.isEmpty()) {
					arrImage.add(arrImage.size(), Utils
							.getIcon("images/RummyDeals/cards/" + cardNewlyAdded
									+ ".png"));
					arrImage.get((arrImage.size() - 1)).setImage(
							Scalr.resize(arrImage.get((arrImage.size() - 1)),
									(int) (cardWidth * maxWidth),
									(int) (cardHeight * maxHeight), null));

					reqForPenaltyInfoSent = 0;
					dispPenalString = "";
					is14Cards = true;
					is13Cards = false;
				}

			} else {
				// The hand is reloaded from the server unless the last move was 4 or 128 or
				// sorting is postponed, so local ordering is kept in those cases.
				if (dealsResult.getCards() != null && !dealsResult.getCards().isEmpty()
						&& _selectedMove != 4
						&& _selectedMove != 128
						&& isSorted == false) {
					arrImage.clear();

					String[] cards = dealsResult.getCards().split("\\'");
	
					for (int i = 0; i < cards.length; i++) {
						arrImage.add(
								i,
								Utils.getIcon("images/RummyDeals/cards/" + cards[i]
										+ ".png"));
						arrImage.get(i).setImage(
								Scalr.resize(arrImage.get(i),
										(int) (cardWidth * maxWidth),
										(int) (cardHeight * maxHeight), null));

					}
					if (isCardsShown == 0) {
						isCardsShown = 2;
						is14Cards = false;
						is13Cards = true;

					}
				}
			}
			System.out.println("CARDSSSSSSSSSSSSSSSSSS : " + arrImage);

			dealsResult.getTimer();

			tieMatch = dealsResult.getBreakOutMatch();

			if (tieMatch == 1) {
				breakOutMatch = true;
			}


			// Dealing order.
			String dealingOrder = dealsResult.getDealingOrder();
			// Cleared on every update, so an absent dealing order leaves it empty.
			arrDealingOrder.clear();

			if (dealingOrder != null && !dealingOrder.isEmpty()) {
				String[] tempArr = dealingOrder.split("\\'");
				for (int i = 0; i < tempArr.length; i++) {
					arrDealingOrder.add(Integer.parseInt(tempArr[i]));
				}
			}

			String dis = dealsResult.getDiscardCard();
			if (dis != null && !dis.isEmpty()) {
				imgDiscardedCard = Utils.getIcon("images/RummyDeals/cards/" + dis
						+ ".png");
				imgDiscardedCard.setImage(Scalr.resize(imgDiscardedCard,
						(int) (50 * maxWidth), (int) (60 * maxHeight), null));
				
				Card tempCard = new Card(dis);
				discardCardNo = tempCard.getIndex();

			} else {
				imgDiscardedCard = null;
				discardCardNo = -1;
			}

			// Rummy joker.

			String rummyJocker = dealsResult.getRummyJoker();

			if (rummyJocker != null && !rummyJocker.isEmpty()) {
				imgRummyJokerCard = Utils.getIcon("images/RummyDeals/cards2/"
						+ rummyJocker + ".png");
				imgRummyJokerCard.setImage(Scalr.resize(imgRummyJokerCard,
						(int) (40 * maxWidth), (int) (45 * maxHeight), null));
				
				_rummyCardJoker = new Card(rummyJocker);
				rummyJokers = getAllJokers(rummyJocker);
			}

			// With one player or none the table shows no discard, joker or cards.
			if (_playerCount <= 1) {
				imgDiscardedCard = null;
				imgRummyJokerCard = null;
				isCardsShown = 0;
				discardCardNo = -1;
			}

			_selectedMove = -1;

			// Only an actively playing seat keeps its hand images.
			if (playerActiveOnTable != 1) {
				arrImage.clear();
			}

			_validDeclarePlayer = dealsResult.getValidDeclarePlayer();
			_validDeclarePlyrId = dealsResult.getValidDeclarePlayerID();
			// 111 as next position together with a declarer's name marks a valid declaration; the
			// move timer is then ten less than usual, 30 - 10 = 20.
			if (_nextMovePos == 111 && _validDeclarePlayer != null
					&& !_validDeclarePlayer.isEmpty()) {
				isValidDeclare = true;
				_counterMoves = counterMovesVal - 10;
			} else {
				isValidDeclare = false;
			}

			if (!_lastMoveStr.contains("Left")) {
				makeCardsRegUnclickable = false;
				_selectedMove = -1;
			}
		}
		// Runs for every action type, not just deal results.
		arrImage = getCleanedList(arrImage);
		owner.repaint();

	}

}
