package com.norbetro;
import com.alredor.game.util.Card;
import com.norbetro.actions.Action;
import com.norbetro.actions.RummyResultAction;
import com.norbetro.server.ServerProxy;
import java.util.ArrayList;
import java.util.Vector;
import java.util.concurrent.ConcurrentLinkedQueue;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class ClientRummyModel extends ClientCasinoModel {

	int status;
	double maxWidth, maxHeight;
	protected int selectedVPOption = 0;
	static boolean flagResponseAwaited = false;
	static boolean flagPlayerKickedOut = false;
	private String gameHistString = "";
	private int gameNo = 0;
	private String penalty = null;
	private String[] strPenalty2 = null;
	private static int counterMovesVal = 30, declareCounterMovesVal = 15;

	ImageIcon checkPenal = Utils.getIcon("images/Rummy/plus.png");
	int imgOrAnn = 0; // winner window = 1
	int firstTimeCounterRuns = 0;
	static int counterNextGame = 8; // deal new cards after this much counter

	public TableInfo[] _pvtTablesInfo = null;
	int pvtCode;
	int posOnTable = -1, isPvtTable = 0;

	ImageIcon imgDiscardedCard = null, imgRummyJokerCard = null;
	static int indexCardDisplay = 1;
	ArrayList<Integer> arrDealingOrder = null, arrPositionUsed = null;
	static int isPositionAnimationShown = 0;
	static Card _rummyCardJoker;
	static ArrayList<ImageIcon> arrImage = null, arrImageWinner = null;
	static boolean makeCardsRegUnclickable = false;

	boolean isSorted = false;

	static ImageIcon tempCard = null;

	static boolean flagChipsUpdate = false;
	static double newValueChips = 0;

	private static int _gid, _grid, _tid = -1, _pos = -1;
	private String _validDeclarePlayer = "";
	private int _validDeclarePlyrId = -1;
	private boolean isValidDeclare = false;
	private static String _rummySelPlyr = "-1";
	private static int _selectedMove = -1, _nextMovePos = -2, _winnerPos = -1,
			_nextMoves, _playerCount, _lastMovePos;
	private static String[] _playerDetails;
	private static String _lastMoveStr;

	static int fixDealerProcess;
	static ArrayList<ImageIcon> arrFixDealerCards; // image icon array for
													// reverting fix dealing
													// cards

	static String playingCards = "",
			cardNewlyAdded = null;
	static int playChooseCardSound = 0; // 1: choose card, 2: discard card
	static long playChooseCardSoundTime = -1L; // -1 when no sound pending
	static int reqForPenaltyInfoSent = 0;
	static String dispPenalString = "";

	private static boolean[] posUsed = null;
	private static int  playerActiveOnTable = 0,
			_potsCount = 1;
	static double penaltyAmt;
	private static int _counterMoves = -1, _counterTimeBank = -1;
	static int disProt = -1;
	static boolean isGameOn = false, showTag = false;
	static int isCardsShown = 0;
	static boolean is13Cards = false, is14Cards = false;
	static int cardIndex = 0;
	Vector prevWinnerPos = new Vector<Integer>();

	private static boolean _tableOpen = false;
	private static int _isPlayer = 0; // 1 - watching, 2 - playing
	 static int _dealerPos = -1, _rummyPlyrPos = -1 ;


	public TableInfo[] _tablesInfo = null;
	
	int[] rummyJokers;
	int discardCardNo = -1;

	ImageIcon[] imgCards = null;

	static ConcurrentLinkedQueue<RummyResultAction> messages = null;

	@Override
	public void doRummy(Action action) {

		if (action instanceof RummyResultAction) {
			RummyResultAction tra = (RummyResultAction) action;
			System.out.println("value of tid is : " + _tid);
			// While _tid holds 999, the next result is taken as the reply to the pending table
			// request. A drop status ends it with a dialog and leaves _tid at -1; otherwise the
			// table id and code from the reply open the table.
			if (_tid == 999) {
				flagResponseAwaited = false;
				_tid = -1;

				String msgDrop = tra.getMsgDropStatus();
				if (msgDrop != null) {
					if (msgDrop.compareToIgnoreCase("PlayerBroke") == 0)
						msgDrop = "Player is broke!";
					if (msgDrop.compareToIgnoreCase("InvalidTable") == 0)
						msgDrop = "No more pvt tables! Pls wait!";
					JOptionPane.showMessageDialog(new JFrame(), "Error - " + msgDrop);
					return;
				}
				
				System.out.println("reaching this code of 999");

				_tid = tra.getTid();
				pvtCode = tra.getCode();

				initGame();
				imgOrAnn = -1;
				_selectedMove = 64;
				_isPlayer = 2;

				_tableOpen = true;
				selectedVPOption = 103;
				// posOnTable keeps the old _pos before _pos is overwritten with the table code on
				// the next lines.
				posOnTable = _pos;
				_rummySelPlyr = "1";
				_pos = pvtCode;

				owner.tryPlayEffect(SoundManager.rummyjointable);
				doSelectedAction();
				return;
			}

			// An invite is offered only while no table is open; once a table is open, invites fall
			// through to the checks below.
			if (!_tableOpen && tra.getInvitedStatus() > 0) {
				System.out.println("we got invite for a table. yay!!!!!!!!!!!!!!!!!!!!");
				if (JOptionPane.showConfirmDialog(owner, "Invite for table : " + tra.getTid(),
						"Pvt Table: To Accept YES", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
					_tableOpen = true;

					isPvtTable = 1;
					_tid = tra.getTid();
					pvtCode = tra.getCode();

					initGame();
					imgOrAnn = -1;
					_selectedMove = 0;
					_isPlayer = 2;

					selectedVPOption = 103;
					posOnTable = _pos;
					_rummySelPlyr = "2";
					_pos = pvtCode;

					owner.tryPlayEffect(SoundManager.rummyjointable);
					flagResponseAwaited = false;
					doSelectedAction();
				}
				return;
			}

			// Results naming another player are queued rather than applied here, but only once the
			// queue exists and the result carries a next move position. Queued results with a drop
			// status are discarded. Either way nothing below runs for them.
			if (messages != null && tra.getNextMovePos() != -1 && tra.getPlayerName() != null
					&& tra.getPlayerName().compareToIgnoreCase(players[0].getPlayerName()) != 0) {
				if (tra.getMsgDropStatus() == null) {
					messages.add(tra);
					System.out.println("((((((((((((((((((((((((((((())))))))))))))))))))))))))))))))))) " + tra);
				}
				return;
			}

			// Once a table id is known, results for any other table are ignored.
			if (_tid != -1 && _tid != tra.getTid())
				return;

			// A kick result ends handling whatever the position. The client exits only when the
			// kicked position is this player's own.
			if (tra.getKickedPos() > -1) {
				int kickedOutPos = tra.getKickedPos();
				if (kickedOutPos == _pos) {
					flagPlayerKickedOut = true;

					JOptionPane.showOptionDialog(owner, "Server kicked out player: " + tra.getKickedReason(),
							"Close client", JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null,
							new Object[] {}, null);
					try {
						Thread.currentThread();
						Thread.sleep(1000);
					} catch (Exception e) {
					}

					System.exit(0);
				}

				return;
			}

			// A null-result message carries only a chip update. Its flag is cleared on the action
			// so the same object is not treated as chip-only again.
			if (tra.isResultNull()) {
				flagChipsUpdate = true;
				newValueChips = tra.getChips();
				tra.setResultNullFlag(false);
				return;
			}

			// Lobby details are entries separated by ':' with fields separated by '\''. The fields
			// are points, table id, max players, current count and optional player details. For
			// example, "10'5'6'2" gives points 10.0, table 5, 6 seats and 2 players. Entry k fills
			// slot k, so an empty entry leaves its slot untouched but still uses up the index.
			if (tra.getGameDetails() != null) {
				String[] detTable = null;
				String[] strTables = tra.getGameDetails().split("\\:");

				for (int k = 0; k < strTables.length; k++) {
					if (strTables[k].length() > 0) {
						detTable = strTables[k].split("\\'");
						_tablesInfo[k]._valid = true;
						_tablesInfo[k].setPoints(Double.parseDouble(detTable[0]));
						_tablesInfo[k].setTID(Integer.parseInt(detTable[1]));
						_tablesInfo[k].setMaxPlayers(Integer.parseInt(detTable[2]));
						_tablesInfo[k].setCountCurrentPlayers(Integer.parseInt(detTable[3]));

						if (_tablesInfo[k].getCountCurrentPlayers() > 0 && detTable.length > 4)
							_tablesInfo[k].setDetailsCurrentPlayers(detTable[4]);
					}
				}

				if (tra.getGamePvtDetails() != null) {
					detTable = null;
					strTables = tra.getGamePvtDetails().split("\\:");

					for (int k = 0; k < strTables.length; k++) {
						if (strTables[k].length() > 0) {
							detTable = strTables[k].split("\\'");
							_pvtTablesInfo[k]._valid = true;
							_pvtTablesInfo[k].setPoints(Double.parseDouble(detTable[0]));
							_pvtTablesInfo[k].setTID(Integer.parseInt(detTable[1]));
							_pvtTablesInfo[k].setMaxPlayers(Integer.parseInt(detTable[2]));
							_pvtTablesInfo[k].setCountCurrentPlayers(Integer.parseInt(detTable[3]));

							if (_pvtTablesInfo[k].getCountCurrentPlayers() > 0 && detTable.length > 4)
								_pvtTablesInfo[k].setDetailsCurrentPlayers(detTable[4]);
						}
					}
				}
				return;
			}

			// A discard-protection status only restarts the time bank at 15 and stops further
			// handling.
			disProt = tra.getDiscProtStatus();
			if (disProt > -1) {
				_counterTimeBank = 15;
				return;
			}
			flagResponseAwaited = false;
			_gid = tra.getGid();
			if (tra.getPlayerName() != null && tra.getPlayerName().compareToIgnoreCase(
					players[0].getPlayerName()) == 0) {
				// This player's seat is taken from the server whenever it differs from the one
				// held. Any real seat marks the player as playing at that table.
				if (tra.getCurrPos() != -1 && (_pos == -1 || _pos != tra.getCurrPos())) {
					_pos = tra.getCurrPos();
					posOnTable = _pos;
					if (_pos != -1) {
						_isPlayer = 2;
						_tableOpen = true;
						_tid = tra.getTid();
					}
				}
			}
			// With no seat assigned yet, the client counts as watching.
			if (_isPlayer == 0)
				_isPlayer = 1;

			if (selectedVPOption == 103 || selectedVPOption == 102 || selectedVPOption == 104) {
				String msgDrop = tra.getMsgDropStatus();
				if (msgDrop != null) {
					if (msgDrop.compareToIgnoreCase("MsgDropped") == 0)
						msgDrop = "Invalid Message";
					if (msgDrop.compareToIgnoreCase("PlayerBroke") == 0)
						msgDrop = "Player is broke!";
					if (msgDrop.compareToIgnoreCase("TableFull") == 0)
						msgDrop = "Tables are full, wait!";
					JOptionPane.showMessageDialog(new JFrame(), "Error - " + msgDrop);
					// For options 103 and 102 an error aborts the update. For 104 the dialog is
					// shown and processing continues.
					if (selectedVPOption == 103 || selectedVPOption == 102) {
						makeCardsRegUnclickable = false;
						return;
					}
				}
			}

			String checkPenal = tra.getPenalStatus();

			if (checkPenal != null && !checkPenal.isEmpty() && reqForPenaltyInfoSent == 1) {
				dispPenalString = "PENALTY - " + checkPenal;
			}

			int prevGrid = _grid;
			// A change of grid clears the previous game's images and state before the new grid is
			// stored.
			if (prevGrid != tra.getRummyGrid()) {
				// clear all images and display status
				initGame();
				imgOrAnn = -1;
			}

			_grid = tra.getRummyGrid();
			
			if(tra.getDealerPos() > -1)
				_dealerPos = tra.getDealerPos();
			if(tra.getRummyPlyrPos() > -1)
			_rummyPlyrPos = tra.getRummyPlyrPos();
			
			if (tra.getHandId() > 1) {
				setHandId(tra.getHandId());
				owner.updateTitle();
			}

			if (_potsCount != 1)
				_potsCount = 1;
			_grid = tra.getRummyGrid();

			fixDealerProcess = tra.getFixDealerProcess();

			String fixDealerCards = tra.getFixDealerCards();
			// Each fix-dealer entry is split on '`', and only its second field names the card
			// shown.
			if (fixDealerCards != null && !fixDealerCards.isEmpty()) {
				String[] tempArr = fixDealerCards.split("\\'");
				arrFixDealerCards = new ArrayList<>();
				for (int i = 0; i < tempArr.length; i++) {
					String[] tempString = tempArr[i].split("\\`");
					arrFixDealerCards.add(imgCards[getIndexFromCardName(tempString[1])]);
				}
				isCardsShown = 0;
				showTag = false;
				imgOrAnn = -1;
			}

			_nextMoves = tra.getNextMoves();

			// Play choose card and discard card sounds
			if (tra.getPlayerName() != null && tra.getPlayerName().compareToIgnoreCase(
					players[0].getPlayerName()) == 0) {
				// _nextMoves is a bit mask: bit 2 prompts choosing a card and bit 4 prompts
				// discarding. When both are set, the choose sound wins.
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
			// A winner position other than -1 means the game is over. The next-game countdown
			// restarts at 8 and pending prompt sounds are stopped.
			if (_winnerPos != -1) // game over - display cards of all players
			{
				imgOrAnn = 1;
				counterNextGame = 8;
				clearReportProb();

				playChooseCardSound = 0;
				playChooseCardSoundTime = -1;

				SoundManager.loopTest();
				SoundManager.stopAudio(SoundManager.rummychoosecard);
				SoundManager.stopAudio(SoundManager.rummyplsdiscard);

				// The winner history grows to 9 entries. After that the oldest is dropped before
				// each add, so it stays at 9.
				if(prevWinnerPos.size() <= 8)
					prevWinnerPos.add(_winnerPos);
				else
				{
					prevWinnerPos.remove(0);
					prevWinnerPos.add(_winnerPos);
				}
				_dealerPos = -1;
				_rummyPlyrPos = -1;

				reqForPenaltyInfoSent = 0;
				dispPenalString = "";
				
				String tempWinnerCards = tra.getWinnerCards();
				String winnerCardsString = tra.getWinnerCardsString();
				System.out.println("!!!!!!!!!!!!!!! tempWinnerCards:" + tempWinnerCards);
				// The formatted winner string takes precedence. The plain '\''-separated card list
				// is used only when it is absent.
				if (winnerCardsString != null
						&& !winnerCardsString.isEmpty()) {
					arrImageWinner = new ArrayList<>();
					arrImageWinner = getResultWindowString(winnerCardsString);
				} else if (tempWinnerCards != null
						&& !tempWinnerCards.isEmpty()) {
					arrImageWinner = new ArrayList<>();
					String[] cards = tempWinnerCards.split("\\'");
					for (int i = 0; i < cards.length; i++) {
						arrImageWinner.add(i, imgCards[getIndexFromCardName(cards[i])]);
					}
				}

				penalty = tra.getPenalty();

				if (penalty != null && !penalty.isEmpty()) {
					String[] strPenalty3 = null;
					String[] strPenalty1 = null;
					strPenalty1 = penalty.split("\\:");
					// Penalty text is "x:entries", with entries separated by '\'' and fields by
					// '`'. Field 0 is the seat and field 2 the amount; only this player's seat
					// sets penaltyAmt.
					strPenalty2 = strPenalty1[1].split("\\'");
					for (int i = 0; i < strPenalty2.length; i++) {
						strPenalty3 = strPenalty2[i].split("\\`");
						int pos = Integer.parseInt(strPenalty3[0]);
						if (pos == _pos)
							penaltyAmt = Integer.parseInt(strPenalty3[2]);
					}
				}

				int pts = 0;
				if(_pos == _winnerPos)
					pts = tra.getWinnerPoints();
				
				// A history row is added only while this player is active at the table. Points are
				// nonzero only for the winner.
				if(playerActiveOnTable > 0)
					gameHistString += "<tr><td width='5%' height='69'>" + (++gameNo) + "</td>" + "<td width='10%' height='1'>" + tra.getHandId() + "</td>"
							+ "<td width='45%' height='1'>" + playingCards + "&nbsp;</td>" + "<td width='20%' height='1'>" + penaltyAmt + "&nbsp;</td>"
		   					+ "<td width='20%' height='1'>" + pts + "&nbsp;</td></tr>";
				
				playingCards = "";

				arrImage.clear();

			}

			 tra.getTimer();
			tra.getGameOn();

			isGameOn = tra.getGameOn();

			_lastMovePos = tra.getLastMovePos();

			tra.getLastMoves();

			_lastMoveStr = tra.getLastMoveStr();
			_nextMovePos = tra.getNextMovePos();

			System.out.println("pos is " + _pos + ", next move pos : " + _nextMovePos);

			// Results whose last move mentions "Left" or "Wrong" do not restart the move
			// countdown.
			if (_nextMovePos > -1 && !_lastMoveStr.contains("Left") && !_lastMoveStr.contains("Wrong")) {
				_counterMoves = counterMovesVal;
				System.out.println("counter moves : " + _counterMoves
						+ ", isgameon : " + isGameOn + ", validdcla : "
						+ isValidDeclare + ", playeractive : "
						+ playerActiveOnTable);

			}

			if (tra.getPlayerCount() > 0) {
				// The first rise from at most one player to two or more starts the next-game
				// countdown. firstTimeCounterRuns keeps this from repeating.
				if (_playerCount <= 1 && tra.getPlayerCount() >= 2) {
					if (firstTimeCounterRuns == 0) {
						counterNextGame = 8;
						firstTimeCounterRuns = 1;
						imgOrAnn = 1;
					}
				}

					_playerCount = tra.getPlayerCount();
					_playerDetails = tra.getPlayerDetails();

					if (_playerDetails != null) {
						String[] playerDets = null;
						arrPositionUsed.clear();
						int pos;
						// Seats are 0 to 5. Each player detail is "seat:x:status:chips", and only
						// this player's entry updates chips and status.
						for (int i = 0; i < 6; i++) {
							posUsed[i] = false;
						}
						for (int j = 0; j < _playerCount; j++) {
							playerDets = _playerDetails[j].split("\\:");
							pos = Integer.parseInt(playerDets[0]);
							posUsed[pos] = true;
							arrPositionUsed.add(pos);
							if (pos == _pos) {
								double realAmt = Double.parseDouble(playerDets[3]);
								players[0].setPlayerChips(realAmt);
								ServerProxy.getInstance();
								ServerProxy._real_chips = realAmt;
								status = Integer.parseInt(playerDets[2]);
								// Status bit 2 means active (1) and bit 128 gives state 2.
								// Anything else counts as inactive, and the penalty text is
								// cleared.
								if ((status & 2) == 2)
									playerActiveOnTable = 1;
								else if ((status & 128) == 128)
									{
									playerActiveOnTable = 2;
									dispPenalString = "";
									}
								else {
									System.out.println("status value : " + status);
									dispPenalString = "";
									playerActiveOnTable = 0;
								}

							}
						}
						if (_playerCount >= 2 && fixDealerCards != null
								&& !fixDealerCards.isEmpty())
							isPositionAnimationShown = 1;

					}
				
			}

			String dealingOrder = tra.getDealingOrder();
			// The dealing order is rebuilt on every result and stays empty when none is sent.
			arrDealingOrder.clear();
			if (dealingOrder != null && !dealingOrder.isEmpty()) {
				String[] tempArr = dealingOrder.split("\\'");
				for (int i = 0; i < tempArr.length; i++) {
					arrDealingOrder.add(Integer.parseInt(tempArr[i]));
				}
			}

			if (tra.getPlayerName() != null && tra.getPlayerName().compareToIgnoreCase(
					 players[0].getPlayerName()) == 0) {

				if(tra.getCards() != null && !tra.getCards().isEmpty())
				{
					playingCards = tra.getCards();
				}
				System.out.println("cardsf roms erver : " + tra.getCards() + " , index val : " + indexCardDisplay + " , arrimg : " + arrImage.size() + " , sel move : " + _selectedMove + ", iscardshown : " + isCardsShown);
				cardNewlyAdded = tra.getNewCardAdded();
				// After move 2 with 13 cards, only the newly added card is appended, making 14.
				// Otherwise the whole hand is replaced, except after moves 4 or 128 or once the
				// player has sorted, which keeps the player's own arrangement.
				if (_selectedMove == 2 && is13Cards) {
					if (cardNewlyAdded != null
							&& !cardNewlyAdded.isEmpty()) {
						int cardIndex = getIndexFromCardName(cardNewlyAdded);
						arrImage.add(arrImage.size(), imgCards[cardIndex]);
						reqForPenaltyInfoSent = 0;
						dispPenalString = "";
						is14Cards = true;
						is13Cards = false;
					}
				} else if (tra.getCards() != null && !tra.getCards().isEmpty() && _selectedMove != 4
						&& _selectedMove != 128 && !isSorted) {
					arrImage.clear();
					String[] cards = tra.getCards().split("\\'");
					for (int i = 0; i < cards.length; i++) {
						int cardIndex = getIndexFromCardName(cards[i]);
						arrImage.add(i, imgCards[cardIndex]);
						arrImage.get(i).setDescription(cards[i]);
					}
					// The first full hand shown marks a 13-card hand.
					if (isCardsShown == 0) {
						isCardsShown = 2;
						 is13Cards = true;
						 is14Cards = false;
					}
				}
			}

			String dis = tra.getDiscardCard();
			if (dis != null && !dis.isEmpty()) {
				imgDiscardedCard = Utils.getIcon("images/Rummy/cards/" + dis + ".png");
				// Sizes scale with the window factors. For example, maxWidth 1.5 makes the 60 px
				// discard card 90 px wide.
				imgDiscardedCard.setImage(Scalr.resize(imgDiscardedCard,
						(int) (60 * maxWidth), (int) (80 * maxHeight), null));
				Card tempCard = new Card(dis);
				discardCardNo = tempCard.getIndex();
			} else {
				imgDiscardedCard = null;
				discardCardNo = -1;
			}

			String rummyJocker = tra.getRummyJoker();
			if (rummyJocker != null && !rummyJocker.isEmpty()) {
				imgRummyJokerCard = Utils.getIcon("images/Rummy/Cards2/" + rummyJocker + ".png");
				imgRummyJokerCard.setImage(Scalr.resize(imgRummyJokerCard,
						(int) (48 * maxWidth), (int) (60 * maxHeight), null));

				_rummyCardJoker = new Card(rummyJocker);
				
				rummyJokers = getAllJokers(rummyJocker);
			}

			// With fewer than two players, the discard and joker cards are cleared from the table.
			if (_playerCount <= 1) {
				imgDiscardedCard = null;
				imgRummyJokerCard = null;
				isCardsShown = 0;
				discardCardNo = -1;
			}

			_selectedMove = -1;

			if (playerActiveOnTable != 1) {
				arrImage.clear();
			}

			// valid declare information display
			_validDeclarePlayer = tra.getValidDeclarePlayer();
			_validDeclarePlyrId = tra.getValidDeclarePlayerID();

			// Next move position 111 with a named declarer is the declare phase. It uses the
			// shorter countdown of 15 instead of 30.
			if ((_nextMovePos == 111) && _validDeclarePlayer != null && !_validDeclarePlayer.isEmpty()) {
				isValidDeclare = true;
				_counterMoves = declareCounterMovesVal;
			} else {
				isValidDeclare = false;
			}

			// After a "Left" move, cards stay unclickable and the selected move is not reset here.
			if (!_lastMoveStr.contains("Left")) {
				makeCardsRegUnclickable = false;
				_selectedMove = -1;
			}
		}

		// This runs for every action, not only Rummy results, before the repaint.
		arrImage = getCleanedList(arrImage);

		owner.repaint();
	}
}
