package com.norbetro;

import com.alredor.game.util.Card;
import com.norbetro.actions.Action;
import com.norbetro.actions.DealsResultAction;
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

public class ClientDealsModel extends ClientCasinoModel {

	int status;

	double maxWidth, maxHeight;

	private int cardWidth = 35; // player cards actual icon size

	private int cardHeight = 50; // player cards actual icon size

	protected int selectedVPOption = 0;

	static boolean flagResponseAwaited = false;

	static boolean flagPlayerKickedOut = false;

	public double tot_amt_in_game = 0;

	private String gameHistString = "";

	private int roundNo = 0;

	private int gameNo = 0;

	// Drop over variables
	// for first game start
	int imgOrAnn = -1;

	int firstTimeCounterRuns = 0;

	int prevNumActives = -1;

	static int counterNextGame = 60;

	static int isSitOut = 0;

	static int prevSitOutVal = 0;

	private String gameString = null;

	int posOnTable = -1;

	HashMap<Integer, Integer> playerStatusVal = new HashMap<Integer, Integer>();

	ImageIcon imgDiscardedCard = null;

	ImageIcon imgRummyJokerCard = null;

	// Card distribution order, player positions 0..5
	ArrayList<Integer> arrDealingOrder = null;

	ArrayList<Integer> arrPositionUsed = null;

	static int isPositionAnimationShown = 0;

	static Card _rummyCardJoker; // to store object of the class to avoid
	// repetitive creation of it

	static ArrayList<ImageIcon> arrImage = null;

	static ArrayList<ImageIcon> arrImageWinner = null;

	static boolean makeCardsRegUnclickable = false;

	static int isSorted = 0;

	static ImageIcon tempCard = null;

	static boolean flagChipsUpdate = false;
	static double newValueChips = 0.0;

	private static int _gid, _grid; // game id and rummy grid

	private static int _tid = -1; // table info, set when join table

	private static int _pos = -1; // position on table, set when join

	// table

	private String _validDeclarePlayer = "";

	private int _validDeclarePlyrId = -1;

	private boolean isValidDeclare = false;

	private static int _selectedMove = -1; // move selected to send to

	// server

	private static int _nextMovePos = -2; // next move with current active

	// player position, -1 for none

	private static int _winnerPos = -1;

	private static int plyrRoundNo = -1;

	private String allRoundResultStr = null;

	public String ply_names = "";

	private String potValue = null;

	private String roundWinnerPlayer = null;

	private String currentRoundResult = null;

	private String totalScore = null;

	static HashMap<Integer, String> playersName = new HashMap<Integer, String>();

	static ArrayList<String> playersActive = new ArrayList<String>();

	static HashMap<Integer, ArrayList<Integer>> playersPts = new HashMap<Integer, ArrayList<Integer>>();

	static HashMap<Integer, ArrayList<Integer>> totalpts = new HashMap<Integer, ArrayList<Integer>>();

	static HashMap<Integer, Integer> total = new HashMap<Integer, Integer>();

	private String amountWon = null;

	private double[] plyrsWinningAmt = null;

	private String amountWonSize[] = null;

	static String playerChips[] = null;

	private static int _nextMoves; // next moves available for next active

	// player (next_move_pos)

	private static int _playerCount; // number of players currently on table

	private static String _playerDetails[]; // array of player info 0-pos,

	// 1-name, 2-status, 3-total

	private static int _lastMovePos; // last move position

	private static String _lastMoveStr; // last move string

	ImageIcon[] arrFixDealerCards = new ImageIcon[6];

	static String playingCards = "";

	static boolean breakOutMatch = false;

	static String cardNewlyAdded = null;

	static int playChooseCardSound = 0;

	static long playChooseCardSoundTime = -1;

	static int reqForPenaltyInfoSent = 0;

	static String dispPenalString = "";

	private static int[] posUsed = null;

	private static int playerActiveOnTable = 0;

	private static int _potsCount = 1;


	// Variables related to Time Bank

	private static int _counterMoves = -1;

	private static int _counterTimeBank = -1;

	private static int TimeBankCount = 0;

	static String counterValue;

	private int counterMovesVal = 30;

	static int disProt = -1;

	static boolean tableFull = false;

	static boolean isGameOn = false;

	static boolean isManualSplit = false;

	static boolean showTag = false; // show screen lost tag

	static int manualSplittorPos = -1;

	static int isCardsShown = 0;

	static boolean is13Cards = false;

	static boolean is14Cards = false;

	Vector prevWinnerPos = new Vector();

	private static boolean _tableOpen = false; // rummy table is open or not

	private static int _isPlayer = 0; // 0-previous, 1-observer, 2-player

	static int _dealerPos = -1;

	static int _rummyPlyrPos = -1;

	/**
	 * Table list details received from the server.
	 */
	public TableInfo _tablesInfo[] = null;

	static boolean doitOnceOnly = true;

	int[] rummyJokers;

	int discardCardNo = -1;

	@Override
	public void doDeals(Action action) {

		int numActives = 0;
		boolean flag = isGameOn;
		int prevNAP = _nextMovePos;
		if (action instanceof DealsResultAction) {

			DealsResultAction tra = (DealsResultAction) action;
			if((_tid != -1) && (_tid != tra.getTid())){
				return;
			}
			// if player has been kicked out
			if (tra.getKickedPos() > -1) { // player kicked out
				int kickedOutPos = tra.getKickedPos();
				if (kickedOutPos == this._pos) {
					flagPlayerKickedOut = true;
					JOptionPane.showOptionDialog(
							owner,
							"Server kicked out player: "
									+ tra.getKickedReason(), "Close client",
							JOptionPane.DEFAULT_OPTION,
							JOptionPane.INFORMATION_MESSAGE, null,
							new Object[] {},
							null);
					try {
						Thread.currentThread().sleep(1000);
					} catch (Exception ex) {
					}
					System.exit(0);
				}
				return;
			}
			flagResponseAwaited = false;
			if (selectedVPOption == 103 || selectedVPOption == 102
					|| selectedVPOption == 104) {
				String msgDrop = ((DealsResultAction) action)
						.getMsgDropStatus();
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

					final JOptionPane pane = new JOptionPane("ERROR");
					final JDialog dialog = pane.createDialog(new JFrame(),
							msgDrop);

					dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
					final Timer timer = new Timer(5000, new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							dialog.setVisible(false);
							dialog.dispose();
						}
					});
					timer.start();
					dialog.setModal(false);
					dialog.setVisible(true);

					if (selectedVPOption == 103 || selectedVPOption == 102) { // un-lock
						// for
						// drop/leave
						// rejection
						makeCardsRegUnclickable = false;
						_selectedMove = -1;

						return;
					}
				}
			}

			// A new mover invalidates the previous turn's protection value and move counter, so
			// both are reset before they are read again.
			if (prevNAP != tra.getNextMovePos()) {
				disProt = -1;
				_counterMoves = -1;
			}

			// disProt is -1 only after the mover changes or a winner is declared, so the time bank
			// is read once per turn and later updates for the same turn keep the running counters.
			if(disProt == -1) {
				disProt = tra.getDiscProtStatus();

				    if(disProt > 0 && disProt <= 10) {
				       _counterTimeBank = disProt;
				       TimeBankCount = 1;
				       counterValue = "L";
				   } else if(disProt > 10 && disProt <= 20) {
					   // The bank is split evenly over the bands. For example, disProt 18 gives 2
					   // bands of 9; disProt 25 gives 3 bands of 8, with integer division dropping
					   // the remainder.
					   TimeBankCount = 2;
					   _counterTimeBank = disProt/TimeBankCount;
					   counterValue = "M";
				   } else if(disProt > 20) {
					   TimeBankCount = 3;
					   _counterTimeBank = disProt/TimeBankCount;
					   counterValue = "F";

				   } else { // no time bank
					   _counterTimeBank = 0;
					   TimeBankCount = 0;
				   }
				System.out.println ("_counterTimeBank >>>>>>>>>>>>>>>>>>>>>>>>> : " + _counterTimeBank
						+ " , counterValue : " + counterValue + " , disProt : " + disProt);
			}

			this.isGameOn = tra.getGameOn();
			
			System.out.println("round nooooooo before init called serverRoundNo : " + plyrRoundNo + " , tra.getRoundNo() : " + tra.getRoundNo());
			// A change of round number clears the table for the new deal. The number is taken only
			// after initGame, so a -1 value (no round tracked) never triggers it.
			if((plyrRoundNo != -1) && (plyrRoundNo != tra.getRoundNo())) 
			{
				initGame();
				plyrRoundNo = tra.getRoundNo();
			}

			// First round of a new game: each of the 6 positions gets empty score lists, chips
			// text is blanked, and gameNo is bumped. playerChips must already hold 6 entries.
			if((plyrRoundNo == -1) && (tra.getRoundNo() == 1)) 
			{
				System.out.println ("vikas coming here.........................");
				for(int i=0; i < 6; i++){
					ArrayList<Integer> temp = new ArrayList<Integer>();
					playersPts.put(i,temp);
					temp = new ArrayList<Integer>();
					totalpts.put(i,temp);
				}
				for(int m=0; m < 6; m++)
				{
					total.clear();
					playerChips[m] = "";
				}
				playersActive.clear();
				playersName.clear();

				gameNo++;
				roundNo = 0;
				plyrRoundNo = 1;
				System.out.println("ENTERRRRRRRRRRRRRRR DOOOOOOOO");
			}

			// A null result only carries a chip balance. It is stored for later display, and
			// processing stops so no table state is touched.
			if(tra.isResultNull())
			{
				flagChipsUpdate = true;
				newValueChips = tra.getChips();
				tra.setResultNullFlag(false);
				return;
			}

			if (tra.getGameDetails() != null) {

				// Lobby table list: entries are split on ':', fields on quote, and the first field
				// on backtick into points and deals. Index k maps straight into _tablesInfo, so
				// the array must have at least as many slots as entries, and empty entries leave
				// their slot unchanged.
				String strTables[] = tra.getGameDetails().split("\\:");
				for(int k =0; k < strTables.length; k++){
					if(strTables[k].length() > 0){
						String detTable[] = strTables[k].split("\\'");
						String detValue[] = detTable[0].split("\\`");
						_tablesInfo[k]._valid = true;
						_tablesInfo[k].setPoints(Double.parseDouble(detValue[0])); 
						_tablesInfo[k].setDeals(Integer.parseInt(detValue[1])); 
						_tablesInfo[k].setTID(Integer.parseInt(detTable[1]));
						_tablesInfo[k].setMaxPlayers(Integer.parseInt(detTable[2]));
						_tablesInfo[k].setCountCurrentPlayers(Integer.parseInt(detTable[3]));
						if(_tablesInfo[k].getCountCurrentPlayers() > 0)
							if(detTable.length>4)
								_tablesInfo[k].setDetailsCurrentPlayers(detTable[4]);
					}
				}

				return;
			} 
			else {
				this._gid = tra.getGid();

				if (tra.getCurrPos() != -1) {
					// Joining or moving seat makes this client a player on that table and records
					// the table id. After that, the filter at 243 drops updates for other tables.
					if ((_pos == -1) || (_pos != tra.getCurrPos())) {
						_pos = tra.getCurrPos();
						this.posOnTable = _pos;
						if (_pos != -1) {
							_isPlayer = 2;
							_tableOpen = true;
							_selectedMove = 64;
							this._tid = tra.getTid();
						}

					}
				}

				// Starts as observer when nothing was known yet, or when the update has no seat
				// for a client that is not a player.
				if ((this._isPlayer == 0)
						|| ((this._isPlayer != 2) && (tra.getCurrPos() == -1)))
					this._isPlayer = 1; // move to observer when game
				// table just loaded or when switch
				// tables

				String checkPenal = tra.getPenalStatus();
				if((checkPenal != null) && !(checkPenal.isEmpty()))
				{
					if(reqForPenaltyInfoSent == 1)
					{
						dispPenalString = "PENALTY - "+checkPenal;
					}
				}
				int prevGrid = this._grid;
				this._grid = tra.getRummyGrid();
				if(tra.getDealerPos() > -1)
					_dealerPos = tra.getDealerPos();
				if(tra.getRummyPlyrPos() > -1)
					_rummyPlyrPos = tra.getRummyPlyrPos();
				if(tra.getHandId() > 1) 
				{
					setHandId(tra.getHandId());
					owner.updateTitle();
				}

				potValue = tra.getPotValue();

				String getChatMsgEncr = null;
				if(tra.getChatMsg()!= null) {
					getChatMsgEncr = decrypt(tra.getChatMsg());
					System.out.println(" chat measssgeeee : "+getChatMsgEncr);
				}

				if(getChatMsgEncr != null && !getChatMsgEncr.isEmpty())
					getChatMsgString(getChatMsgEncr);

				allRoundResultStr = tra.getRoundResult();
				roundWinnerPlayer = tra.getRoundWinner();
				currentRoundResult = tra.getCurrentRoundResult();
				totalScore = tra.getTotalScore();
				_winnerPos = tra.getWinnerPos();
				gameString = tra.getGameString();
				tra.getRoundNo();
				
				if ((gameString != null) && !(gameString.isEmpty())) {

					int winnerPos = -1;
					String winnerName = "";
					double pot = 0;
					String potVal = "";

					if (gameString.contains("|")) {
						String[] value = gameString.split("\\|");

						for (int i = 0; i < value.length; i++) {
							String[] player = value[i].split("\\'");
							winnerPos = Integer.parseInt(player[0]);
							winnerName = player[1];
							pot = Double.parseDouble(player[2]);
							// Rounds the pot to 2 decimals, for example 12.345 becomes 1235 / 100
							// = 12.35. winnerPos indexes playerChips, so it must be 0 to 5.
							double roundOff = (double) Math.round(pot * 100) / 100;
							potVal = String.valueOf(roundOff);
							playerChips[winnerPos] = potVal;
							System.out.println( "CHIPSSSSS 1111111111111111111111 : " + playerChips[winnerPos].toString()
									+ " , winnerPos : " + winnerPos);
						}
					} else {
						String[] player = gameString.split("\\'");
						winnerPos = Integer.parseInt(player[0]);
						winnerName = player[1];
						pot = Double.parseDouble(player[2]);
						double roundOff = (double) Math.round(pot * 100) / 100;
						potVal = String.valueOf(roundOff);
						playerChips[winnerPos] = potVal;
						System.out.println( "CHIPSSSS 222222222222222222222 : "+ playerChips[winnerPos].toString()
								+ " , winnerPos : " + winnerPos);
					}

					// A final game string ends the game, so the round tracker returns to -1 and
					// the next round-1 update starts a fresh game at 351.
					plyrRoundNo = -1;
					isGameOn = false;
				}
				if ((currentRoundResult != null) && !(currentRoundResult.isEmpty()) 
						&& (totalScore != null) && !(totalScore.isEmpty())) {
					getRoundResult(currentRoundResult,totalScore);
				}

				if ((allRoundResultStr != null) && !(allRoundResultStr.isEmpty())) {
					getResultString(allRoundResultStr);
				}

				amountWon = tra.getStringAmtWon();

				if ((amountWon != null) && !(amountWon.isEmpty())) {
					System.out.println ("amountWon : " + amountWon);
					int pos = -1;
					plyrsWinningAmt = new double[6];
					// Positions without an entry keep 0.99. Each entry is "pos'amount" and pos
					// must be 0 to 5.
					for(int x=0; x < 6; x++)
						plyrsWinningAmt[x] = 0.99;
					amountWonSize= amountWon.split("\\|");
					for (int i = 0; i < amountWonSize.length; i++) {
						System.out.println("amountWonSize ============>>>>>>>>>> : " + amountWonSize[i]);
						String[] amtStrdd = amountWonSize[i].split("\\'");
						System.out.println("amtStrdd length : "+ amtStrdd.length);

						pos = Integer.parseInt(amtStrdd[0]);
						plyrsWinningAmt[pos] = Double.parseDouble(amtStrdd[1]);
						System.out.println( "bbbbbb44444444444444 j , plyrsWinningAmt[pos] : "
								+ plyrsWinningAmt[pos] + " , pos : " + pos);
					}
				}

				_potsCount = 1;

				_grid = tra.getRummyGrid();

				_lastMovePos = tra.getLastMovePos();

				tra.getLastMoves();

				_lastMoveStr = tra.getLastMoveStr();

				tra.getFixDealerProcess();

				String fixDealerCards = tra.getFixDealerCards();

				if((fixDealerCards != null) && (!fixDealerCards.isEmpty()))
				{
					// Dealer-deciding cards replace the previous set. Each entry is "index`card",
					// and index must be 0 to 5. Showing them restarts the game view, so card, tag
					// and last-move state are reset.
					for(int i =0; i<6; i++)
						arrFixDealerCards[i] = null;
					String[] tempArr = fixDealerCards.split("\\'");
					for(int i =0; i<tempArr.length;i++)
					{
						String[] tempString = tempArr[i].split("\\`");

						int index = Integer.parseInt(tempString[0]);
						ImageIcon crd = Utils.getIcon("images/RummyDeals/cards/"+tempString[1]+".png");
						crd.setImage(Scalr.resize(crd,(int)(30*maxWidth),(int)(30*maxHeight), null));
						arrFixDealerCards[index] = crd;
					}
					initGame();
					isCardsShown = 0;
					showTag = false;
					_lastMovePos = -1;
					imgOrAnn = -1;
				}

				this._nextMoves = tra.getNextMoves();
				this._nextMovePos = tra.getNextMovePos();

				isManualSplit = tra.getManualSplit();
				manualSplittorPos = tra.getManualSplittorPos();

				// Bit 0x0002 is checked before 0x0004, so when both are set the first sound choice
				// wins.
				if (((_nextMoves & 0x0002) == 0x0002))
				{
					playChooseCardSound = 1;
					playChooseCardSoundTime = System.currentTimeMillis();
				}
				else if (((_nextMoves & 0x0004) == 0x0004))
				{
					playChooseCardSound = 2;
					playChooseCardSoundTime = System.currentTimeMillis();
				}
				else
				{
					playChooseCardSound = 0;
					playChooseCardSoundTime = -1;
				}

				System.out.println ("DOOOOOOOOOOOOOOOOOOOOOOOOOM  _lastMoveStr  : "+_lastMoveStr
						+" , _nextMovePos : "+_nextMovePos);

				// changes for Drop over start first game for the first time
				System.out.println ("counter : " + _counterMoves);
				
				// The move counter is refilled only when it has run out, so repeated updates
				// during one turn do not restart it.
				if( (_nextMovePos > -1) && ((_counterMoves <= 0)))
				{
					_counterMoves = counterMovesVal;
				}
				System.out.println (" new counter : " + _counterMoves);
				
				if (tra.getPlayerCount() > 0) {

					boolean alertShown = false;

					// Starts the 60 second first-game countdown once, when the table grows from at
					// most one player to two or more while this client is seated.
					if((_playerCount <=1) && (tra.getPlayerCount() >=2)
							&& (firstTimeCounterRuns == 0) && (_pos != -1))
					{
						counterNextGame = 60;
						firstTimeCounterRuns = 1;
						imgOrAnn = 1;
						System.out.println("cntr4 : " + counterNextGame);
					}

					// Shown when the table drops from two or more players to exactly one.
					// alertShown stops the second alert at 704 from showing for the same update.
					if((tra.getPlayerCount() < 2) &&
							(_playerCount >= 2) && (tra.getPlayerCount() == 1) && (_pos != -1)) {
						JOptionPane pane = new JOptionPane("Your partner left. You can wait or go to another table.");

						final JDialog dialog = pane.createDialog(new JFrame(), "ALERT");

						dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
						
						final Timer timer = new Timer(5000,new ActionListener() {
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

					this._playerCount = tra.getPlayerCount();

					this._playerDetails = tra.getPlayerDetails();

					if (this._playerDetails != null) {

						// The position lists are rebuilt from scratch on every player list.
						// posUsed must hold 6 entries, and each detail is "pos:name:status:total".
						arrPositionUsed.clear();

						for(int i =0 ; i < 6; i++)
							posUsed[i] = 0;

						playerStatusVal.clear();

						for (int i = 0; i < _playerCount; i++) {
							String[] playerDets = this._playerDetails[i]
									.split("\\:");

							int pos = Integer.parseInt(playerDets[0]);
							String ply_names = playerDets[1];
							
							System.out.println("values of players are : "+ply_names);
							
							int stat = Integer.parseInt(playerDets[2]);
							posUsed[pos] = stat;
							// Statuses 2, 128 and 2048 count as active for the game-start and
							// game-halt checks.
							if((stat == 2) || (stat == 128)
									|| (stat == 2048))
									numActives++;
							if (pos == _pos) {
								// This client dropping out of an active status hides its cards.
								if((playerActiveOnTable == 1) && (stat != 2))
									isCardsShown = -1;
								double pTotal = Double.parseDouble(playerDets[3]);
								status = Integer.parseInt(playerDets[2]);
								
								
								if ((status & 2) == 2) {
									playerActiveOnTable = 1;
									arrPositionUsed.add(pos);
									if(prevSitOutVal == 64) // previously sitting out
									{
										this.isSitOut = 0;
									}
								}
								else if ((status & 128) == 128) {
									playerActiveOnTable = 2;
									System.out.println("status value : "+ status);
									dispPenalString = "";
								}
								else {
									playerActiveOnTable = 2;
									System.out.println("status value : "+ status);
									dispPenalString = "";
								}
								if((status & 64) == 64)
								{
									if(prevSitOutVal == 2)					
										this.isSitOut = 2;
								}
							}
							playerStatusVal.put(pos,Integer.parseInt(playerDets[2]));
						}

						if((_playerCount >= 2) && (fixDealerCards != null) && !(fixDealerCards.isEmpty())) {
							isPositionAnimationShown = 1;
						}

						System.out.println("posanimshown : " + isPositionAnimationShown + ", arrfixdealer : "+ arrFixDealerCards);
						System.out.println("arrpos : " + arrPositionUsed);
						System.out.println("how many cards : " + arrImage.size());
						
						
						
						if(!alertShown && (prevNumActives >= 2)
							&& (numActives == 1) && ((status == 2) || (status == 128))) {

							JOptionPane pane = new JOptionPane("Game can't proceed. You can wait or go to another table.");

							final JDialog dialog = pane.createDialog(new JFrame(), "ALERT");

							dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
							final Timer timer = new Timer(5000,new ActionListener() {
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

				if (_winnerPos != -1) {
					clearReportProb();
					playChooseCardSound = 0;
					playChooseCardSoundTime = -1;
					SoundManager.loopTest();
					SoundManager.stopAudio(SoundManager.rummychoosecard);
					SoundManager.stopAudio(SoundManager.rummyplsdiscard);
					// keep only the most recent winner positions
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
					System.out.println("!!!!!!!!!!!!!!! tempWinnerCards:" + tempWinnerCards
							+ " , winnerCardsString : " + winnerCardsString);
					if ((winnerCardsString != null) && !(winnerCardsString.isEmpty())) {
						arrImageWinner = new ArrayList<ImageIcon>();
						arrImageWinner = getResultWindowString(winnerCardsString);
					}
					else if ((tempWinnerCards != null) && !(tempWinnerCards.isEmpty())) {
						arrImageWinner = new ArrayList<ImageIcon>();
						String[] cards = tempWinnerCards.split("\\'");
						for (int i = 0; i < cards.length; i++) {
							ImageIcon img = Utils.getIcon("images/RummyDeals/cards/" + cards[i] + ".png");
							img.setImage(Scalr.resize(img, (int)(58 * maxWidth), (int)(70 * maxHeight), null));
							arrImageWinner.add(i, img);
						}
					}

					String totalPt = "0";
					String roundScore = "0";
					// Adds a history row from this client's latest round score and total. It
					// assumes playersPts and total already hold data for _pos.
					if (playerActiveOnTable > 0) {
						int j = playersPts.get(_pos).size() - 1;
						roundScore = Integer.toString(playersPts.get(_pos).get(j));
						totalPt = Integer.toString(total.get(_pos));
						String playerCa = "";
						String[] tempImg3 = null;
						String temp = getDeclareString(arrImage);
						System.out.println("declare String =========== >>>>>>>>> : " + temp);
						// build the card images for the game history row
						if (temp.contains("|")) {
							String[] tempImg2 = temp.split("\\|");
							for (int m = 0; m < tempImg2.length; m++) {
								tempImg3 = tempImg2[m].split("\\`");
								for (int n = 0; n < tempImg3.length; n++) {
									System.out.println("tempImg3 ========================================= : "
											+ tempImg3[n].toString());
									playerCa = playerCa + "<img src="
											+ Utils.class.getResource("images/historyCards/" + tempImg3[n] + ".png")
											+ " width='30' height='30' alt='card'>";
								}
							}
						}
						else {
							tempImg3 = temp.split("\\`");
							for (int m = 0; m < tempImg3.length; m++) {
								System.out.println("tempImg3 =============>>>>>>>> : " + tempImg3[m].toString());
								playerCa = playerCa + "<img src="
										+ Utils.class.getResource("images/historyCards/" + tempImg3[m] + ".png")
										+ " width='30' height='30' alt='card'>";
							}
						}
						gameHistString = gameHistString
								+ "<tr><td width='5%' height='69'>" + gameNo + "</td>"
								+ "<td width='5%' height='69'>" + (++roundNo) + "</td>"
								+ "<td width='10%' height='1'>" + tra.getHandId() + "</td>"
								+ "<td width='45%' height='1'>" + playerCa + "&nbsp;</td>"
								+ "<td width='20%' height='1'>" + roundScore + "&nbsp;</td>"
								+ "<td width='20%' height='1'>" + totalPt + "&nbsp;</td></tr>";
					}
					playingCards = "";
					arrImage.clear();
				}

				String rummyJocker = tra.getRummyJoker();
				if (rummyJocker != null && !rummyJocker.isEmpty()) {
					imgRummyJokerCard = Utils.getIcon("images/RummyDeals/cards2/"
							+ rummyJocker + ".png");
											
					imgRummyJokerCard.setImage(Scalr.resize(imgRummyJokerCard,
									(int)(40 * maxWidth), (int)(35 * maxHeight), null));
					_rummyCardJoker = new Card(rummyJocker);
					rummyJokers = getAllJokers(rummyJocker);
				}

				if ((!(tra.getCards() == null)) && !(tra.getCards().isEmpty())) {
					playingCards = tra.getCards();
				}

				cardNewlyAdded = tra.getNewCardAdded();
				// After a pick-up (move 2) with 13 cards shown, only the new card is appended,
				// giving 14. Otherwise, a full hand is rebuilt only while unsorted and not after
				// moves 4 or 128, so the client's own ordering is kept.
				if(_selectedMove == 2 && (is13Cards))
				{
					if ((cardNewlyAdded != null) && !(cardNewlyAdded.isEmpty())) {
					arrImage.add(arrImage.size(), Utils.getIcon("images/RummyDeals/cards/"+ cardNewlyAdded+ ".png"));
					arrImage.get(arrImage.size() - 1).setImage(Scalr.resize(arrImage.get(arrImage.size() - 1),
							(int)(cardWidth * maxWidth),(int)(cardHeight * maxHeight), null));
					reqForPenaltyInfoSent = 0;
					dispPenalString = "";
					is14Cards = true;
					is13Cards = false;
				    }
				}
				else if((tra.getCards() != null) && !(tra.getCards().isEmpty()))
				{
					if (_selectedMove != 4 && _selectedMove != 128
							&& isSorted == 0) {
						ArrayList<ImageIcon> tempArrImg = new ArrayList<ImageIcon>();
						
						String[] cards = tra.getCards().split("\\'");
						for (int i = 0; i < cards.length; i++) {
							tempArrImg.add(i, Utils.getIcon("images/RummyDeals/cards/"
									+ cards[i] + ".png"));
							tempArrImg.get(i).setImage(Scalr.resize(tempArrImg.get(i),(int)(cardWidth * maxWidth),(int)(cardHeight * maxHeight), null));
						}
						arrImage = getCleanedList(tempArrImg);
						isSorted = 1;
						// When the next mover is -1 the cards show in state 1, otherwise in state
						// 2.
						if((isCardsShown == 0)) {
							if(_nextMovePos == -1)
								isCardsShown = 1;
							else
								isCardsShown = 2;
							is13Cards = true;
							is14Cards = false;
						}
					}
				}
				
				System.out.println ("CARDSSSSSSSSSSSSSSSSSS : " + arrImage);

				tra.getTimer();
				if( tra.getBreakOutMatch() == 1)
				{
					breakOutMatch = true;
				}

				String dealingOrder = tra.getDealingOrder();
				arrDealingOrder.clear();
				if ((dealingOrder != null) && !(dealingOrder.isEmpty())) {
					String[] tempArr = dealingOrder.split("\\'");
					for (int i = 0; i < tempArr.length; i++) {
						arrDealingOrder
								.add(Integer.parseInt(tempArr[i]));
					}
				}

				String dis = tra.getDiscardCard();
				if ((dis != null) && !(dis.isEmpty())) {
					imgDiscardedCard = Utils
							.getIcon("images/RummyDeals/cards/" + dis
									+ ".png");
					imgDiscardedCard.setImage(Scalr.resize(imgDiscardedCard,	(int)(50 * maxWidth), (int)(60 * maxHeight), null));
					Card tempCard = new Card(dis);
					discardCardNo = tempCard.getIndex();
				}
				else
				{
					imgDiscardedCard = null;
					discardCardNo = -1;
				}

				// With one player or none there is no live game, so the discard, joker and
				// shown-card state are cleared even if the update carried them.
				if(_playerCount <= 1)
				{
					imgDiscardedCard = null;
					imgRummyJokerCard = null;
					isCardsShown = 0;
					discardCardNo = -1;
				}
				
				this._selectedMove = -1;

				this._validDeclarePlayer = tra.getValidDeclarePlayer();

				this._validDeclarePlyrId = tra.getValidDeclarePlayerID();

				// change for Drop over start first game
				if((this._nextMovePos == 111) &&
						(this._validDeclarePlayer !=null) && (!this._validDeclarePlayer.isEmpty()))
				{
					isValidDeclare = true;
					_counterMoves = counterMovesVal - 2;
				}
				else
				{
					isValidDeclare = false;
				}

				
				// Any move other than a leave unlocks the cards and clears the pending move.
				if((!_lastMoveStr.contains("Left"))) {
					makeCardsRegUnclickable = false;
					_selectedMove = -1;
				}
				
				
				if(numActives >= 2 && (_winnerPos > -1
						|| ((gameString != null) && !(gameString.isEmpty()))
						|| (firstTimeCounterRuns == 0 && _pos != -1)))
				{
					// change for Drop over start first game
					int deals = 2;
					// The number of deals depends on the table id: below 4 it is 2, 4 to 7 it is
					// 3, and 8 or more it is 6.
					if( _tid >= 4 &&  _tid <= 7)
					{
						deals = 3;
					}
					else if( _tid >= 8)
					{
						deals = 6;
					}
					if(_winnerPos > -1) { // game declares
						// Rounds still left get a 10 second countdown; the last round uses the
						// server's next-game timer.
						if((tra.getRoundNo() > 0) && (tra.getRoundNo() < deals))
						{
							/*
							 * more rounds to come: counter starts
							 * with 10 secs for the next round
							 */ 
							counterNextGame = 10;
							imgOrAnn = 2;
						}
						else
						{
							counterNextGame = tra.getTimerNG();
							imgOrAnn = 1;
						}

						// If two active players tie for the lowest total, the countdown becomes 5
						// seconds. Scores are "pos'score'status" separated by '|', and scores from
						// 1000 up are never picked as lowest.
						boolean sameScores = false;
						int lowScorePos = -1;
						double lowScore = 1000.00;
						String[] toks = totalScore.split("\\|");
						for (int i = 0; i < toks.length; i++) {
							if(!toks[i].isEmpty()) {
								String[] toks2 = toks[i].split("\\'");
								int p = Integer.parseInt(toks2[0]);
								double s = Double.parseDouble(toks2[1]);
								int t = Integer.parseInt(toks2[2]);
								if((t == 2) || (t == 128))
								{
									if(s < lowScore) {
										lowScore = s;
										lowScorePos = p;
									}
									else if ((s == lowScore)
											&& (lowScorePos != -1)) {
										sameScores = true;
										break;
									}
								}
							}
						}
						if(sameScores) {
							imgOrAnn = 2;
							counterNextGame = 5;
						}
					}
					else {
						imgOrAnn = 1;
						counterNextGame = tra.getTimerNG();
					}
					
					
					if(firstTimeCounterRuns == 0 && _pos != -1)
					{
						firstTimeCounterRuns = 1;
					}
					System.out.println("always comes here. "+ counterNextGame + " , imgorann== "+imgOrAnn);
				}

				if(tra.getLastMoveStr().contains("Joined")) {
					int te = tra.getTimeElapsed();
					if (te > -1) {				
					// Here disProt is filled from the elapsed time, not from getDiscProtStatus,
					// and each band subtracts its lower bound. For example, te 14 gives
					// _counterTimeBank 4. The block at 318 divides instead, so 14 there gives 7.
					if (tra.getDiscProtStatus() > -1) // player idle
					{
						disProt = te;

						if(disProt > 0 && disProt <= 10) {
							_counterTimeBank = disProt;
							TimeBankCount = 1;
							counterValue = "L";
						} else if(disProt > 10 && disProt <= 20) {
							TimeBankCount = 2;
							_counterTimeBank = disProt - 10;
							counterValue = "M";
						} else if(disProt > 20) {
							TimeBankCount = 3;
							_counterTimeBank = disProt - 20;
							counterValue = "F";

						}else { // no time bank
							_counterTimeBank = 0;
							TimeBankCount = 0;
						}

					} else {
						_counterMoves = counterMovesVal - te;
					}
					}
				}

				double pwth = tra.getPlayerWorth();
				
				// The balance is not synced from a join update. Other updates push a changed worth
				// to the first seat's display and to the lobby.
				if( tot_amt_in_game != pwth && !(_lastMoveStr.contains("Joined")))
				{
					tot_amt_in_game = pwth;
					players[0].setPlayerChips(tot_amt_in_game);
					ServerProxy.getInstance()._real_chips  = tot_amt_in_game;
					ServerProxy.getInstance().setChipsInLobby(tot_amt_in_game);
				}

				int timePend = tra.getTimePend();

				// Runs once per class load because doitOnceOnly is static and is never set back to
				// true here.
				if(timePend > -1 && doitOnceOnly ) {
					doitOnceOnly = false;
					System.out.println("timer startd since : " + timePend);
					if(_counterTimeBank > 0) { // If Time bank Exists
						// Rebuilds the time bank from time already spent on a 30 second move. For
						// example, timePend 8 gives counter 22, so TimeBankCount 3,
						// _counterTimeBank 2 and counterValue "F"; timePend 25 gives 5, so "L"
						// with 5.
						int counter = 30 - timePend;
						if(counter > 20) {
							TimeBankCount = 3;
							_counterTimeBank = counter - 20;
							counterValue = "F";
						} else if(counter > 10) {
							TimeBankCount = 2;
							_counterTimeBank = counter - 10;
							counterValue = "M";
						}else {
							TimeBankCount = 1;
							_counterTimeBank = counter;
							counterValue = "L";
						}

					} else { // If Time bank does not Exists
						_counterMoves = 30 - timePend;
					}
				}

			}
			
			
		}

		
		// When this client made the last move, the hand is passed through getCleanedList again.
		if(_pos == _lastMovePos)
		{
			arrImage = getCleanedList(arrImage);
			
		}
		
		
	
		// With fewer than two active players there is no countdown. The start of a game also
		// clears it.
		if(numActives < 2)
		{
			imgOrAnn = 0;
			counterNextGame = 0;
			System.out.println("cntr7 : " + counterNextGame);
		}
		else if(flag == false && isGameOn == true) {
			imgOrAnn = -1;
			counterNextGame = 0;
			System.out.println("cntr8 : " + counterNextGame);
		}

		if(_playerCount < 6)
			tableFull = false;
		else 
			tableFull = true;
		
		prevNumActives = numActives;
		
		// A pending mover always hides the next-game image or announcement, overriding the values
		// set above.
		if(_nextMovePos > -1)
			imgOrAnn = -1;

		if(_winnerPos > -1)
		{
			disProt = -1;
			_counterMoves = -1;
		}

		// Observers, and seats not in status 2, get the shown-card state and the lost tag.
		if(_pos == -1 || status != 2) {
			isCardsShown = 2;
			showTag = true;
		}
			
		owner.repaint();
	}
	
}
