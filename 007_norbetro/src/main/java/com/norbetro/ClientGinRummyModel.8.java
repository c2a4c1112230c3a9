package com.norbetro;

import com.alredor.game.util.Card;
import com.norbetro.actions.Action;
import com.norbetro.actions.GinRummyResultAction;
import com.norbetro.server.ServerProxy;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Vector;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.Timer;

public class ClientGinRummyModel extends ClientCasinoModel{

    int status;
    double maxWidth;
    double maxHeight;
    protected int selectedVPOption = 0;
    static boolean flagResponseAwaited = false;
    static boolean flagPlayerKickedOut = false; 
    public double tot_amt_in_game = 0;
    private Boolean addGameHistory = false;
    private String allRoundResultStr = null;
    private String roundWinnerPlayer = null;
    private String currentRoundResult = null;
    public String ply_names = ""; 
    private static int counterMovesVal = 30;
    private       static int declareCounterMovesVal = 30;

    //images
    ImageIcon           checkPenal = Utils.getIcon("images/GinRummy/plus.png");
    ImageIcon           imgDiscardedCard = null;
    ImageIcon           imgFirstCard = null;
    ImageIcon           imgRummyJokerCard = null;
    static int  indexCardDisplay = 1;
    ArrayList <Integer> arrDealingOrder = null;
    ArrayList <Integer> arrPositionUsed = null;

    @SuppressWarnings("unchecked")
    ArrayList <String> [] totalPts= null;
    static String[] plyrScore = null;
    private String  amountWon = null;
    private String [] plyrsWinningAmt = null;
    private String [] amountWonSize = null;

    static byte roundNo = 0;
    private int gameNo = 0;
    int msgCount = 0;
    int tempMsgCount =0;

    static int  isPositionAnimationShown = 0;
    int imgOrAnn = 0;

    int prevNumActives = -1;

    static int counterNextGame = 0;
    

    static boolean isKnocked = false;
    static boolean isGin = false;
    static boolean isSitOut=false;
    static boolean playerPressedSitOutIn=false;
    static ArrayList <ImageIcon> arrImage = null;
    static ArrayList <String> players_name = new ArrayList<String>();  
    static boolean makeCardsRegUnclickable = false;
    static byte clickedNo = 0;
    ArrayList arrMultiSelectedCardPosition;
    
    int indexCardsKnocking=-1;
    static ArrayList<ImageIcon> arrResult= new ArrayList<ImageIcon>();;
    boolean isMultiSelect = false;
    boolean isSorted = false;

    String[] meld = null;
    int meldCount;
    static byte tempClickedCardPosition = -1;
    static byte validMeldCard = -1;
    static ImageIcon tempCard = null;

    static boolean flagChipsUpdate = false;
    static double newValueChips = 0;

    private static int _gid = 0;
    private static int _grid = 0;
    private static int _tid=-1;
    private static int _pos=-1;
    private String _declareString="test";
    private String _declareStringTemp="";
    private String _knockingPlyrName="";
    private boolean isValidDeclare =false;
    private boolean isDraw = false;
    private static int _selectedMove=-1;
    private static int _nextMovePos=-2;
    private static int _winnerPos=-1;
    private static int _knockingPlyrId=-1;
    private static int _validDeclPlyID=-1;
    private static int playRoundNo = -1;
    private static String _validDeclarePlayer=null;
    private static int _nextMoves;
    private static int _playerCount;
    private static String [] _playerDetails;
    private static int _lastMovePos;
    private static String _lastMoveStr;
    static int fixDealerProcess = 0 ;
    ArrayList<ImageIcon> arrFixDealerCards = null;
    static String playingCards = "";
    static String cardNewlyAdded = null;
    static int playChooseCardSound = 0;
    static long playChooseCardSoundTime =-1;
    static int reqForPenaltyInfoSent = 0;
    static String dispPenalString = "";

    private static boolean posUsed[] = null;
    private static int playerActiveOnTable = 0;
    private static int _potsCount = 1;
    private static int _counterMoves = -1;
    private static int _counterTimeBank = -1;
    private static int TimeBankCount = 0;
    static String counterValue;
    static int disProt = -1;
    static boolean isGameOn = false;
    static boolean showTag=false;
    static int isCardsShown = 0;
    static boolean is10Cards = false;
    static boolean is11Cards = false;

    /* positions of the most recent round winners */
    Vector prevWinnerPos = new Vector();

    private static boolean _tableOpen = false;
    private static int _isPlayer = 0;
    static int _dealerPos = -1;
    static int _rummyPlyrPos = -1;
    private static boolean flagTimerChange = true;

    private boolean tableFull = false;
    public TableInfo [] _tablesInfo = null;

    int discardCardNo = -1;

    HashMap<Integer, Integer> playerStatusVal = new HashMap<Integer, Integer>();
    static boolean doitOnceOnly = true;

    ImageIcon[] imgCards = null;
    @Override
	public void doGinRummy(Action action) {
		int numLeft = 0;
		int numActives = 0;
		boolean flag = isGameOn;
		int deltaCounter = 0;
		int prevNAP = _nextMovePos;
		
		System.out.println("5555 Start of doGin:" + System.currentTimeMillis());

		if (action instanceof GinRummyResultAction) {
			GinRummyResultAction tra = (GinRummyResultAction) action;

			// After a table is joined, results for any other table id are ignored.
			if (_tid != -1 && _tid != tra.getTid()) {
				// don't allow to run on different tables
				return;
			}

			// A kick result ends processing here; only the kicked local seat also closes the
			// client after the dialog.
			if (tra.getKickedPos() > -1) {
				_winnerPos = -1;
				int kickedOutPos = tra.getKickedPos();
				if (kickedOutPos == _pos) {
					flagPlayerKickedOut = true;
					// The option array is empty, so the dialog shows no buttons.
					JOptionPane.showOptionDialog(owner, "Server kicked out player: " + tra.getKickedReason(),"Close client", JOptionPane.DEFAULT_OPTION,JOptionPane.INFORMATION_MESSAGE, null, new Object[] {}, null);

					try {
						Thread.currentThread();
						Thread.sleep(1000);
					} catch (Exception e) {
					}
					// Exits the whole client after a one second pause.
					System.exit(0);
				}
				return;
			}
			flagResponseAwaited = false;
			// A new seat to move restarts both the move counter and the time-bank split below.
			if (prevNAP != tra.getNextMovePos()) {
				disProt = -1;
				_counterMoves = 0;
			}
			
			if (_isPlayer == 0) {
				_isPlayer = 1;
			}
			if (tra.getCurrPos() == -1) {
				_isPlayer = 1;
			}
			// Drop-status messages are only shown for view options 102, 103 and 104.
			if (selectedVPOption == 103 || selectedVPOption == 102|| selectedVPOption==104) {
				String msgDrop = tra.getMsgDropStatus();
				if (msgDrop != null) {
					if (msgDrop.compareToIgnoreCase("MsgDropped") == 0)
						msgDrop = "Invalid Message";
					if (msgDrop.compareToIgnoreCase("PlayerBroke") == 0)
						msgDrop = "Player is broke!";
					if (msgDrop.compareToIgnoreCase("TableFull") == 0)
						msgDrop = "Table is full, wait!";
					if (msgDrop.compareToIgnoreCase("WrongMove") == 0) {
						msgDrop = "Wrong Move!";
						JOptionPane pane = new JOptionPane("ERROR");
						final JDialog dialog = pane.createDialog(new JFrame(),msgDrop);
						dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
						Timer timer = new Timer(5000,new java.awt.event.ActionListener() {
									public void actionPerformed(ActionEvent e) {
										dialog.setVisible(false);
										dialog.dispose();
									}
								});
						timer.start();
						dialog.setModal(false);
						dialog.setVisible(true);
						makeCardsRegUnclickable = false;
						validMeldCard = -1;
						clickedNo = 0;
						// A wrong move also cancels the pending meld-click state before returning.
						return;
					}
					if (msgDrop.compareToIgnoreCase("WrongAction") == 0) {
						msgDrop = "Wrong Action!";
						JOptionPane pane = new JOptionPane("ERROR");
						final JDialog dialog = pane.createDialog(new JFrame(),msgDrop);
						dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
						Timer timer = new Timer(5000,new java.awt.event.ActionListener() {
									public void actionPerformed(ActionEvent e) {
										dialog.setVisible(false);
										dialog.dispose();
									}
								});
						timer.start();
						dialog.setModal(false);
						dialog.setVisible(true);
						makeCardsRegUnclickable = false;
						clickedNo = 0;
						return;
					}
					// This branch can never run, because the same "WrongMove" check above always
					// returns first.
					if (msgDrop.compareToIgnoreCase("WrongMove") == 0) {
						msgDrop = "Wrong Move!";
						JOptionPane pane = new JOptionPane("ERROR");
						final JDialog dialog = pane.createDialog(new JFrame(),msgDrop);
						dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
						Timer timer = new Timer(5000,new java.awt.event.ActionListener() {
									public void actionPerformed(ActionEvent e) {
										dialog.setVisible(false);
										dialog.dispose();
									}
								});
						timer.start();
						dialog.setModal(false);
						dialog.setVisible(true);
						makeCardsRegUnclickable = false;
						clickedNo = 0;
						return;
					}
					// Any other drop text is shown as it is, in a dialog that closes itself after
					// five seconds.
					JOptionPane pane = new JOptionPane("ERROR");
					final JDialog dialog = pane.createDialog(new JFrame(),msgDrop);
					dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
					Timer timer = new Timer(5000,new java.awt.event.ActionListener() {
								public void actionPerformed(ActionEvent e) {
									dialog.setVisible(false);
									dialog.dispose();
								}
							});
					timer.start();
					dialog.setModal(false);
					dialog.setVisible(true);
					makeCardsRegUnclickable = false;
					// For options 102 and 103 an unknown drop ends processing; option 104 carries
					// on with the rest of the update.
					if (selectedVPOption == 103
							|| selectedVPOption == 102) {
						makeCardsRegUnclickable = false;
						return;
					}
				}
			}

			// disProt is reset to -1 whenever the next-move seat changes or a winner is set, so
			// the time bank is only recomputed once per turn.
			if (disProt == -1) {
				// split the discard protection time into up to three time bank slices
				disProt = tra.getDiscProtStatus();
				// From 1 to 10 seconds the whole value becomes one slice, labelled "L".
				if (disProt <= 10 && disProt >0) {
					_counterTimeBank = disProt;
					TimeBankCount = 1;
					counterValue = "L";
				}
				else if (disProt <= 20 && disProt >10) {
					TimeBankCount = 2;
					_counterTimeBank = (int) (disProt / TimeBankCount);
					counterValue = "M";
				}
				else if (disProt >20) {
					TimeBankCount = 3;
					_counterTimeBank = (int) (disProt / TimeBankCount);
					counterValue = "F";
				}else{
					 _counterTimeBank = 0;
					 TimeBankCount = 0;
				}
				System.out.println("_counterTimeBank >>>>>>>>>>>>>>>>>>>>>>>>> : "
								+ _counterTimeBank + " , counterValue : "+ counterValue + " , disProt : "+disProt);

			}
			
			// A change of round number resets the game, except on the first round seen, while
			// playRoundNo is still -1 or 0.
			if (playRoundNo != tra.getRoundNo()) {
								
				if (playRoundNo > 0) {
					initGame();
				}

				addGameHistory = false;
			}
			playRoundNo = tra.getRoundNo();
			// A null-result action only carries a chip update; the flag is cleared on the action
			// so it is not handled twice.
			if (tra.isResultNull() == true) {
				flagChipsUpdate = true;
				newValueChips = tra.getChips();
				tra.setResultNullFlag(false);
				return;
			}

			// Lobby table details: tables are separated by ':' and fields by an apostrophe, in the
			// order points, table id, max players, current players, then optional player details.
			// Entry k fills _tablesInfo[k], so the array needs at least as many entries as tables
			// sent.
			if (tra.getGameDetails() != null) {
				String[] strTables = tra.getGameDetails().split("\\:");
				for (int k = 0; k < strTables.length; k++) {
					if (strTables[k].length() > 0) {
						String[] detTable = strTables[k].split("\\'");
						_tablesInfo[k]._valid = true;
						_tablesInfo[k].setPoints(Double.parseDouble(detTable[0]));
						_tablesInfo[k].setTID(Integer.parseInt(detTable[1]));
						_tablesInfo[k].setMaxPlayers(Integer.parseInt(detTable[2]));
						_tablesInfo[k].setCountCurrentPlayers(Integer.parseInt(detTable[3]));
						if (_tablesInfo[k].getCountCurrentPlayers() > 0 && detTable.length > 4) {
							_tablesInfo[k].setDetailsCurrentPlayers(detTable[4]);
						}
					}
				}

				System.out.println("jordan coming here game dets processed "
								+ _tid + ", and lobby : " + _tableOpen);
				 // A lobby update carries no game state, so nothing after this applies to it.
				 return;
			}

			_gid = tra.getGid();
			if (tra.getCurrPos() != -1) {
				// The first seat reported, or a change of seat, marks this client as seated at
				// that table.
				if (_pos == -1 || _pos != tra.getCurrPos()) {
					_pos = tra.getCurrPos();
					if (_pos != -1) {
						_isPlayer = 2;
						_tableOpen = true;
						_tid = tra.getTid();
					}
				}

			}
			// validMeldCard records the outcome of the last meld click; every branch resets it to
			// -1 so the cleanup runs once per server reply.
			if (validMeldCard == 0) {
				Collections.sort(arrMultiSelectedCardPosition);
				// Positions are sorted ascending and each removal shifts later items left by one,
				// so the i-th removal subtracts i: positions 2, 5, 7 remove indexes 2, 4, 5.
				for (int i = 0; i < arrMultiSelectedCardPosition.size(); i++) {
					int melded = (Integer) arrMultiSelectedCardPosition.get(i);
					arrImage.remove(melded - i);
				}
				arrMultiSelectedCardPosition.clear();
				isMultiSelect = false;
				arrImage = getCleanedList(arrImage);
				clickedNo = 0;
				validMeldCard = -1;
			} else if (validMeldCard == 1) {
				arrResult = getArrayResultList(arrResult);
				clickedNo = 0;
				tempClickedCardPosition = -1;
				validMeldCard = -1;
			} else if (validMeldCard == 2) {
				Collections.sort(arrMultiSelectedCardPosition);
				for (int i = 0; i < arrMultiSelectedCardPosition.size(); i++) {
					int melded = (Integer) arrMultiSelectedCardPosition.get(i);
				}
				arrMultiSelectedCardPosition.clear();
				isMultiSelect = false;
				arrResult = getArrayResultList(arrResult);
				clickedNo = 0;
				validMeldCard = -1;
			}

			String checkPenal = tra.getPenalStatus();
			if (checkPenal != null && !checkPenal.isEmpty()) {
				if (reqForPenaltyInfoSent == 1) {
					dispPenalString = "PENALTY - " + checkPenal;
				}
			}

			int prevGrid = _grid;
			// A new rummy game id clears local game state before the new values are read.
			if (prevGrid != tra.getRummyGrid()) {
				initGame();
				if (tra.getGameOn() == true) {
					imgOrAnn = -1;
				}
			}
			if (tra.getDealerPos() > -1) {
				_dealerPos = tra.getDealerPos();
			}
			if (tra.getRummyPlyrPos() > -1) {
				_rummyPlyrPos = tra.getRummyPlyrPos();
			}
			if ((tra.getHandId() > 1) && tra.getGameOn() == true) {
				setHandId(tra.getHandId());
				owner.updateTitle();
			}
			_potsCount = 1;
			_grid = tra.getRummyGrid();
			fixDealerProcess = tra.getFixDealerProcess();
			String fixDealerCards = tra.getFixDealerCards();
			// Fixed-dealer cards are entries separated by apostrophes, each holding fields split
			// by a backtick; the second field is the card name. Receiving them starts a new game,
			// so scores for six slots and names are cleared.
			if (fixDealerCards != null && !fixDealerCards.isEmpty()) {
				String[] tempArr = fixDealerCards.split("\\'");
				arrFixDealerCards = new ArrayList<ImageIcon>();
				for (int i = 0; i < tempArr.length; i++) {
					String tempString[] = tempArr[i].split("\\`");
					arrFixDealerCards.add(imgCards[getIndexFromCardName(tempString[1])]);
				}
				isCardsShown = 0;
				showTag = false;
				arrImage.clear();
				roundNo = 0;
				for (int m = 0; m < 6; m++) {
					totalPts[m].clear();
					plyrScore[m] = "";
				}
				msgCount = 0;
				tempMsgCount = 0;
				gameNo += 1;
				players_name.clear();
				imgOrAnn = -1;
			}

			_nextMoves = tra.getNextMoves();
			// Bit 2 of the next moves selects the choose-card sound and bit 4 the discard sound,
			// and bit 2 wins when both are set.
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

			allRoundResultStr = tra.getRoundResult();
			roundWinnerPlayer = tra.getRoundWinnerName();
			if (roundWinnerPlayer != null && !roundWinnerPlayer.isEmpty()) {
					System.out.println("DO GIN RUMMY  arrImage.size() : " + arrImage.size() + " , _declareString : " + _declareString + " , _declareString.compareTo('test') : " + _declareString.compareTo("test"));
					
				// "test" is the initial declare string, so it is only kept once a real declare
				// string has been set.
				if (arrImage.size() > 0 && _declareString.compareTo("test") != 0) {
					_declareStringTemp = _declareString;
				}
				clearReportProb();
			}
			currentRoundResult = tra.getCurrentRoundResult();
			_winnerPos = tra.getWinnerPos();
			if (currentRoundResult != null && !currentRoundResult.isEmpty()) {
				
				getPlyrScore(currentRoundResult);
				tempMsgCount = msgCount;
				roundNo += 1;
				
			}

			// A winner ends the hand: it starts an eight-step next-game countdown, stops the turn
			// sounds and clears the hand.
			if (_winnerPos != -1) {
				counterNextGame = 8;
				imgOrAnn = 1;
				clearReportProb();
				playChooseCardSound = 0;
				playChooseCardSoundTime = -1;
				SoundManager.loopTest();
				SoundManager.stopAudio(SoundManager.rummychoosecard);
				SoundManager.stopAudio(SoundManager.rummyplsdiscard);
				// Keeps at most nine recent winner positions, dropping the oldest first.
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
				isMultiSelect = false;
				System.out.println("penalty:" + allRoundResultStr);
				int pts = 0;
				if (_pos == _winnerPos) {
					pts = tra.getWinnerPoints();
				}
				playingCards = "";
				
				if (arrImage.size() > 0 && _declareString.compareTo("test") != 0) {
						_declareStringTemp = _declareString;
					}
				if (_declareStringTemp.isEmpty()) {
						_declareStringTemp = getDeclareString(null, arrImage);
					}
				arrImage.clear();
				indexCardsKnocking = -1;
			}

			amountWon = tra.getStringAmtWon();
			if (amountWon != null && !amountWon.isEmpty()) {
				isCardsShown = 0;
				_nextMovePos = -1;
				showTag = false;
				imgRummyJokerCard = null;
				imgDiscardedCard = null;
				System.out.println("amountWon : " + amountWon);
				int pos = -1;
				// Only two seats are expected; any seat not listed in the winnings string keeps
				// the value "0.99".
				plyrsWinningAmt = new String[2];
				for (int x = 0; x < 2; x++)
					plyrsWinningAmt[x] = "0.99";

				// Winnings come as entries separated by '|', each being the seat, an apostrophe,
				// then the amount; a seat above 1 would overrun the array.
				amountWonSize = amountWon.split("\\|");
				for (int i = 0; i < amountWonSize.length; i++) {
					System.out.println("amountWonSize ============>>>>>>>>>> : " + amountWonSize[i]);
					String amtStrdd[] = amountWonSize[i].split("\\'");
					System.out.println("amtStrdd length : " + amtStrdd.length);
					pos = Integer.parseInt(amtStrdd[0]);
					plyrsWinningAmt[pos] = amtStrdd[1];
					System.out.println("bbbbbb44444444444444 j , plyrsWinningAmt[pos] : " + plyrsWinningAmt[pos] + " , pos : " + pos);
				}
			}

			deltaCounter = tra.getTimer();

			flagTimerChange = false;
			flagTimerChange = true;
			isGameOn = tra.getGameOn();
			_lastMovePos = tra.getLastMovePos();
			int _lastMoves = tra.getLastMoves();
			_lastMoveStr = tra.getLastMoveStr();
			String chatMsgString = null;

			if (tra.getChatMsg() != null) {
				chatMsgString = decrypt(tra.getChatMsg());
				System.out
						.println(" chat measssgeeee : " + chatMsgString);
			}
			if (chatMsgString != null && !chatMsgString.isEmpty()) {
				getChatMsgString(chatMsgString);
			}
			flagTimerChange = false;
			if (tra.getNextMovePos() > -1) {
				if (_counterMoves <= 0) {
					_counterMoves = counterMovesVal;
				}

			}
			flagTimerChange = true;
			System.out.println("_countermoves : " + _counterMoves);
			System.out.println("_lastmovestr " + _lastMoveStr
					+ ", tra get last moves : " + tra.getLastMoves()
					+ ", msg drop : " + tra.getMsgDropStatus());
			_nextMovePos = tra.getNextMovePos();
			// next move position 111 marks a gin declaration, 222 a draw
			if (_nextMovePos == 111) {
				isGin = true;
			}

			// players processing ..........................
			if (tra.getPlayerCount() <= 0) {
				_playerCount = 0;
				arrPositionUsed.clear();
				for (int i = 0; i < 2; i++)
					posUsed[i] = false;
				players_name.clear();
				playerStatusVal.clear();
			} else {
				boolean alertShown = false;
				if (tra.getPlayerCount() < 2) {
					System.out.println("sorry. 2 players needed. " + imgOrAnn);
					// A partner left only when two players were seated before and this client
					// holds a seat.
					if ((_playerCount >= 2 && tra.getPlayerCount() == 1 && _pos != -1)) {
						JOptionPane pane = new JOptionPane("Your partner left. You can wait or go to another table.");
						final JDialog dialog = pane.createDialog(new JFrame(),"ALERT");
						dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
						Timer timer = new Timer(5000,new java.awt.event.ActionListener() {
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
				if (_playerDetails != null) {
					arrPositionUsed.clear();
					for (int i = 0; i < 2; i++) {
						posUsed[i] = false;
					}
					players_name.clear();
					playerStatusVal.clear();
					// Each player detail reads seat:name:status:chips. The chips field is only
					// read for this client's own seat.
					for (int j = 0; j < _playerCount; j++) {
						String[] playerDets = _playerDetails[j].split("\\:");
						int pos = Integer.parseInt(playerDets[0]);
						ply_names = playerDets[1];

						posUsed[pos] = true;
						int stat = Integer.parseInt(playerDets[2]);

						// Status 2 counts as active; 8 or 16 count as having left.
						if (stat == 2) {
							numActives += 1;
						}

						if (stat == 8 || stat == 16) {
							numLeft += 1;
						}

						if (pos == _pos) {
							if(playerActiveOnTable == 1 && stat != 2){
								isCardsShown = -1;
							}
							double realAmt = Double.parseDouble(playerDets[3]);
							System.out.println("real amount %%%%%%%%%%%%%%%%%%%%%%%%%%%%% : " + realAmt);
							players[0].setPlayerChips(realAmt);
							ServerProxy.getInstance();
							ServerProxy._real_chips = realAmt;
							status = Integer.parseInt(playerDets[2]);
							// Bit 2 of the own status means active in the hand and bit 64 means
							// sitting out.
							if ((status & 2) == 2) {
								playerActiveOnTable = 1;
								arrPositionUsed.add(pos);
								if (isSitOut) {
									playerPressedSitOutIn = false;
								}
							} else {
								playerActiveOnTable = 2;
								System.out.println("status value : " + status);
								dispPenalString = "";
							}
							if ((status & 64) == 64) {
								if (!isSitOut) {
									isSitOut = true;
									playerPressedSitOutIn = false;
								}
							} else if (isSitOut) {
								isSitOut = false;
							}
						}
						playerStatusVal.put(pos,
								Integer.parseInt(playerDets[2]));
						players_name.add(ply_names);
					}
					if (_playerCount >= 2) {
						if (_pos != -1) {
							_isPlayer = -1;
						}
						if (fixDealerCards != null && !fixDealerCards.isEmpty()) {
							isPositionAnimationShown = 1;
						}
					} else {
						if (status <= 1) {
							_isPlayer = 1;
						}
					}
				}

			}
			// Dealing order
			String dealingOrder = tra.getDealingOrder();
			arrDealingOrder.clear();
			if (dealingOrder != null && !dealingOrder.isEmpty()) {
				String[] tempArr = dealingOrder.split("\\'");

				for (int i = 0; i < tempArr.length; i++) {
					arrDealingOrder.add(Integer.parseInt(tempArr[i]));
				}
			}

			if (tra.getCards() != null && !tra.getCards().isEmpty()) {
				playingCards = tra.getCards();
			}
			System.out.println("cards from server : " + tra.getCards()
					+ " , index val : " + indexCardDisplay + " , arrimg : "
					+ arrImage.size() + " , sel move : " + _selectedMove
					+ ", iscardshown : " + isCardsShown
					+ " , playingCards : " + playingCards);

			cardNewlyAdded = tra.getNewCardAdded();

			String firstCard = tra.getFirstCard();
			if (firstCard != null && !firstCard.isEmpty()) {
				imgFirstCard = Utils.getIcon("images/GinRummy/cards/" + firstCard+ ".png");
				imgFirstCard.setImage(Scalr.resize(imgFirstCard,(int) (50 * maxWidth),(int) (60 * maxHeight), null));
			} else {
				imgFirstCard = null;
			}

			if (tra.getKnockedOnPlayer() > -1) {
				int knockedPlayer = tra.getKnockedOnPlayer();
			}

			if (tra.getKnockingPlyrId() > -1) {
				_knockingPlyrId = tra.getKnockingPlyrId();
			}

			_validDeclarePlayer = tra.getValidDeclarePlayer();
			_validDeclPlyID = tra.getValidDecPlyrId();

			// While the local player has just drawn with a ten-card hand, only the new card is
			// appended; otherwise the full hand from the server replaces the local one unless it
			// was sorted locally or the last move was 4 or 32.
			if (!((_selectedMove == 2 || _selectedMove == 1) && is10Cards)) {
				if (tra.getCards() != null && !tra.getCards().isEmpty()) {
					if (_selectedMove != 4 && _selectedMove != 32) {
						if (!isSorted) {
							arrImage.clear();
							
							String[] cards = tra.getCards().split(
									"\\'");
							for (int i = 0; i < cards.length; i++) {
								arrImage.add( i,imgCards[getIndexFromCardName(cards[i])]);
								arrImage.get(i).setDescription(
										cards[i]);
							}
							arrImage = getCleanedList(arrImage);
							
							// isCardsShown 1 means cards shown with no seat to move, 2 with a seat
							// to move.
							if (isCardsShown == 0) {
								if (_nextMovePos == -1) {
									isCardsShown = 1;
								} else {
									isCardsShown = 2;
								}
								is10Cards = true;
								is11Cards = false;
							}
							
						}
					}
				}
			} else {
				if (cardNewlyAdded != null && !cardNewlyAdded.isEmpty()) {
					arrImage.add( arrImage.size(),imgCards[getIndexFromCardName(cardNewlyAdded)]);
					reqForPenaltyInfoSent = 0;
					dispPenalString = "";
					is11Cards = true;
					is10Cards = false;
					arrImage = getCleanedList(arrImage);
				}
			}

			arrResult.clear();
			String meld = tra.getKnockingCardsString();
			if (meld != null && !meld.isEmpty()) {
				meldCount = 0;
				getResultMeldString(meld);
				arrResult = getArrayResultList(arrResult);
			} else {
				arrResult.clear();
			}

			String dis = tra.getDiscardCard();
			if (dis != null && !dis.isEmpty()) {
				imgDiscardedCard = Utils.getIcon("images/GinRummy/cards/"+ dis + ".png");
				imgDiscardedCard.setImage(Scalr.resize(imgDiscardedCard,(int) (40 * maxWidth),(int) (50 * maxHeight), null));
				Card tempCard = new Card(dis);
				discardCardNo = tempCard.getIndex();
			} else {
				imgDiscardedCard = null;
				discardCardNo = -1;
			}
			// With one player or none, the discard and joker cards are hidden.
			if (_playerCount <= 1) {
				imgDiscardedCard = null;
				imgRummyJokerCard = null;
				isCardsShown = 0;
				discardCardNo = -1;
			}
			_selectedMove = -1;

			_knockingPlyrName = tra.getknockingPlyrName();

			// Only the opponent of a gin declarer gets the declare countdown, and only right after
			// the declarer's move 8. The declarer's own counter is hidden.
			if (_nextMovePos == 111 && isGin && _pos != _validDeclPlyID) {

				isValidDeclare = true;

				flagTimerChange = false;
					if (_lastMovePos == _validDeclPlyID&& _lastMoves == 8) {
						_counterMoves = declareCounterMovesVal;
					}

				flagTimerChange = true;
				
			}
			if (_nextMovePos == 111 && isGin && _pos == _validDeclPlyID) {

				isValidDeclare = true;
				flagTimerChange = false;
				_counterMoves = -1;
				flagTimerChange = true;
			}
			else{
				// The same rule applies to a knock, where move 16 by the knocker starts the
				// opponent's countdown.
				if (isKnocked && _pos == _knockingPlyrId) {
					_counterMoves = -1;
				}
				else{
					if (isKnocked && _pos != _knockingPlyrId) {
						flagTimerChange = false;
							if (_lastMovePos == _knockingPlyrId && _lastMoves == 16) {
								_counterMoves = declareCounterMovesVal;
							}

						flagTimerChange = true;
					}
					else{
						if (_nextMovePos == 222) {

							isDraw = true;
							flagTimerChange = false;
							_counterMoves = -1;
							flagTimerChange = true;
						} else {
							isDraw = false;
							isValidDeclare = false;
						}	
					}
				}
			}
			
			

			// Assumes _lastMoveStr is never null; a null would throw here.
			if (!_lastMoveStr.contains("Left")) {
				makeCardsRegUnclickable = false;
				_selectedMove = -1;
			}

			deltaCounter = tra.getTimerNG();

			 double pwth = tra.getPlayerWorth();
			 // The server's player worth updates the local chips, the proxy and the lobby only
			 // when it changes.
			 if(tot_amt_in_game != pwth){
				 tot_amt_in_game = pwth;
				 players[0].setPlayerChips(tot_amt_in_game);
				 ServerProxy.getInstance();
				 ServerProxy._real_chips = tot_amt_in_game;
				 ServerProxy.getInstance().setChipsInLobby(tot_amt_in_game);
			}

			int timePend = tra.getTimePend();
			// doitOnceOnly is never set back to true in this method, so the elapsed-time
			// correction is applied at most once per class load.
			if (timePend > -1 && doitOnceOnly) {
				System.out.println("timer startd since : " + timePend);
				doitOnceOnly = false;
				if (_counterTimeBank > 0) {
					// Seconds left of a 30-second turn after timePend have already passed:
					// timePend 12 gives 18 seconds, so two slices are shown with 8 seconds in the
					// current one.
					int counter = 30 - timePend;
					if (counter > 20) {
						TimeBankCount = 3;
						_counterTimeBank = counter - 20;
						counterValue = "F";
					} else if(counter > 10){
						TimeBankCount = 2;
						_counterTimeBank = counter - 10;
						counterValue = "M";
					}else{
						TimeBankCount = 1;
						_counterTimeBank = counter;
						counterValue = "L";
					}

				} else {
					// Without a time bank, the elapsed time is taken off the move counter instead:
					// timePend 12 leaves 18.
					_counterMoves = 30 - timePend;
				}
			}
		}

		if (_pos == _lastMovePos && disProt < 0) {
			arrImage = getCleanedList(arrImage);
		}

		// Fewer than two active players hides the next-game display. A game just started clears
		// it, and a second player joining or a round winner starts the countdown.
		if (numActives < 2) {
			imgOrAnn = 0;
			counterNextGame = 0;
		} else if (!flag && isGameOn) {
			imgOrAnn = -1;
			counterNextGame = 0;
		} else if ((prevNumActives == 1 && numActives >= 2)
				|| (roundWinnerPlayer != null && !roundWinnerPlayer.isEmpty() && numActives >= 2)) {
			if (counterNextGame <= 0) {
				imgOrAnn = 1;
				if (prevNumActives == 1 && numActives == 2) {
					// Joining a waiting player uses the server's next-game timer; otherwise the
					// countdown is eight.
					counterNextGame = deltaCounter;
				} else {
					counterNextGame = 8;
				}
			}
		}
		prevNumActives = numActives;

		if (_playerCount < 2) {
			tableFull = false;
		} else {
			tableFull = true;
		}

		if (_winnerPos > -1) {
			disProt = -1;
			_counterMoves = -1;
		}

		// An active time bank hides the move counter; both are never shown at once.
		if (_counterTimeBank > 0) {
			_counterMoves = -1;
		}
		// A watcher without a seat shows the cards as soon as two players are seated and the game
		// reports moves.
		if (_pos == -1) {
			if (_nextMoves == 1 && _playerCount >= 2) {
				isCardsShown = 1;
			}
			if (_nextMovePos > -1) {
				isCardsShown = 2;
			}
		}
		System.out.println("End of doGin:" + System.currentTimeMillis());
		owner.repaint();
	}

}
