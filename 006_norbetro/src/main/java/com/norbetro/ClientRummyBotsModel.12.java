package com.norbetro;

import com.alredor.game.util.Card;
import com.norbetro.actions.Action;
import com.norbetro.actions.BettingAction;
import com.norbetro.actions.RummyBotsPlayAction;
import com.norbetro.actions.RummyBotsResultAction;
import com.norbetro.server.ServerProxy;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class ClientRummyBotsModel extends ClientCasinoModel {

	int status;
	double maxWidth;
	double maxHeight;
	protected int selectedVPOption = 0;
	
	static boolean flagResponseAwaited = false;
	static boolean flagPlayerKickedOut = false;
	private String gameHistString = "";
	private int gameNo = 0;
	private String penalty = null;
	private String[] strPenalty2 = null;
	private static int counterMovesVal = 300;
	private static int declareCounterMovesVal = 90;
	static Card _rummyJoker;
	static ArrayList<ImageIcon> arrImage =null;
	static ArrayList<ImageIcon> arrImageWinner =null;
	static boolean makeCardsRegUnclickable = false;
	static boolean flagChipsUpdate = false;
	static double newValueChips = 0;

	private static int _gid;
	/**
	 * Compared against each result's rummy grid; a change means a new game and triggers initGame()
	 * before the stored value is replaced.
	 */
	private static int _grid; // maintain info if any change happens to update information
	private static int _tid = -1;
	private static int _pos = -1;
	private String _declareString = "test";
	private String _validDeclarePlayer = "";
	private boolean isValidDeclare = false;
	private static int _rummytypeSel = -1;
	private static String _rummySelPlyr = "-1";
	private static int _selectedMove = -1;
	private static int _nextMovePos = -2;
	private static int _winnerPos = -1;
	private static int _nextMoves;
	private static int _playerCount;
	private static String[] _playerDetails;
	private static int _lastMovePos;
	private static String _lastMoveStr;
	
	static long _lastMoveSentTime = -1;

	static int fixDealerProcess;
	static ArrayList<ImageIcon> arrFixDealerCards;
	static String playingCards="";
	static String cardNewlyAdded = null;
	static int playChooseCardSound = 0;
	static long playChooseCardSoundTime = -1;
	
	// variable to get disputed penalty info, but only the one who made defective hands
	static int reqForPenaltyInfoSent = 0;
	static String dispPenalString = ""; 
	private static int posBox = 0;//posBox is for the position from where drop selection has been made
	private static boolean[] posUsed = null;//posUsed is for checking whether position is used or not
	private static int playerActiveOnTable = 0;
	private static int _potsCount = 1;
	static double penaltyAmt;
	private static int _counterMoves = -1;
	static boolean isGameOn = false;
	static boolean showTag = false;
	static int isCardsShown = 0;
	static boolean is13Cards = false;
	static boolean is14Cards = false;
	
	Vector prevWinnerPos = new Vector();

	private static boolean _tableOpen = false;
	private static int _isPlayer = 0;
	static int _dealerPos = -1;
	static int _rummyPlyrPos = -1;
	
	public TableInfo[] _tablesInfo = null;
	
	private ArrayList getArrayImageIconFromSequenceNos(ArrayList arrSequenceNos, ArrayList sourceIconList){
		ArrayList arrIconList = new ArrayList();
		// Sorts the caller's list in place, so the caller sees its sequence numbers reordered;
		// each number must be a valid index into sourceIconList.
		Collections.sort(arrSequenceNos);
		for(int i=0;i<arrSequenceNos.size();i++){
			int sequenceNo = Integer.parseInt(arrSequenceNos.get(i).toString());
			ImageIcon tempImage = (ImageIcon)sourceIconList.get(sequenceNo);
			arrIconList.add(tempImage);
		}
		return arrIconList;
	}
	
	private ArrayList<ArrayList> makeSortedGroup(ArrayList<Integer> sortedNoList){
		ArrayList deckArray = new ArrayList();
		ArrayList cArray = new ArrayList();
		ArrayList dArray = new ArrayList();
		ArrayList hArray = new ArrayList();
		ArrayList sArray = new ArrayList();
		ArrayList joArray = new ArrayList();		
		
		int cardNo = 0;
		// Buckets by value range: 0-12, 13-25, 26-38 and 39-51 go to four groups, 161-163 to a
		// fifth, and any other value is dropped.
		for(int i=0;i<sortedNoList.size();i++){
			cardNo = (Integer)sortedNoList.get(i);
			if(cardNo<13){
				cArray.add(cardNo);
			}else if(cardNo<=25){
				dArray.add(cardNo);
			}else if(cardNo<=38){
				hArray.add(cardNo);
			}else if(cardNo<=51){
				sArray.add(cardNo);
			}else if(cardNo>=161 && cardNo<=163){
				joArray.add(cardNo);
			}
		}
		
		if(cArray.size()>0){
			Collections.sort(cArray);
			for(int i=0;i<cArray.size();i++){
				deckArray.add(cArray.get(i));
			}
		}
		if(dArray.size()>0){
			Collections.sort(dArray);
			for(int i=0;i<dArray.size();i++){
				// A -1 is placed before each non-empty group after the first as a separator, so
				// [3, 20, 21] gives [3, -1, 20, 21]; a separator only appears when a group before
				// it is non-empty or it belongs to a later group.
				if(i==0)
					deckArray.add(-1);
				deckArray.add(dArray.get(i));
			}
		}
		if(hArray.size()>0){
			Collections.sort(hArray);
			for(int i=0;i<hArray.size();i++){
				if(i==0)
					deckArray.add(-1);
				deckArray.add(hArray.get(i));
			}			
		}
		if(sArray.size()>0){
			Collections.sort(sArray);
			for(int i=0;i<sArray.size();i++){
				if(i==0)
					deckArray.add(-1);
				deckArray.add(sArray.get(i));
			}			
		}
		// Jokers are kept in arrival order and not sorted.
		if(joArray.size()>0){
			for(int i=0;i<joArray.size();i++){
				if(i==0)
					deckArray.add(-1);
				deckArray.add(joArray.get(i));
			}
		}
		return deckArray;
	}		
	
	private ArrayList addNewGroup(ArrayList<ImageIcon> mainArray, ArrayList<ImageIcon> multiSelectArray){
		// A separator icon is appended first, then every card of mainArray, so each call adds
		// mainArray.size() + 1 entries to multiSelectArray, which is changed in place and
		// returned.
		int startPos = multiSelectArray.size();
		multiSelectArray.add(startPos,Utils.getIcon("images/RummyBots/cards/--.png"));
		((ImageIcon)multiSelectArray.get(startPos)).setImage(Scalr.resize((ImageIcon) multiSelectArray.get(startPos),(int)(42*maxWidth),(int)(62*maxHeight),null));
		for(int i=0;i<mainArray.size();i++){
			startPos++;
			multiSelectArray.add(mainArray.get(i));
		}		
		return multiSelectArray;
	}
	
	private int getPosition(double mouseX, double mouseY){
		int position;
		// Card slots start at x = 65 and are 43 pixels wide, so x = 151 gives slot 2; x below 65
		// gives 0 or a negative slot because of integer division.
		position = ((int)mouseX - 65)/43;
		return position;
	}
	
	public void doSelectedAction(){
	
		RummyBotsPlayAction ba = null;
		switch (selectedVPOption) {

		case 101:
			players[0].clearCards();
			selectedVPOption = 0;
			bottomPanel.currentBet = 0;
			break;
		case 102:
		case 103:
			ba = new RummyBotsPlayAction(162, _tid, _pos, _selectedMove, "-1", _declareString);
			break;
		case 104:
			// The move is sent when it is this player's turn, or out of turn only for selected
			// moves 8 or 128; otherwise nothing is sent and the declare state is kept.
			if(_pos == _nextMovePos){
				ba = new RummyBotsPlayAction(163, _tid, _pos, _selectedMove, _rummySelPlyr, _declareString);
				_rummytypeSel = -1;
				_rummySelPlyr = "-1";
				posBox = -1;
				dispPenalString = "";
				makeCardsRegUnclickable = true;
				_declareString = "test";
			}
			else if(_selectedMove == 8 || _selectedMove == 128){
				ba = new RummyBotsPlayAction(163, _tid, _pos, _selectedMove, _rummySelPlyr, _declareString);
				_rummytypeSel = -1;
				_rummySelPlyr = "-1";
				posBox = -1;
				dispPenalString = "";
				makeCardsRegUnclickable = true;
				_selectedMove = -1;
				_declareString = "test";
			}
			break;

		case 110:
			ba = new RummyBotsPlayAction(161,
						_tid, _pos, -1, "0", _declareString);
			break;
		}// switch
		
		// Only one request may be outstanding: the flag is set here and cleared only when a
		// non-kick result arrives, so further clicks are ignored until then.
		if ((ba != null) && (!flagResponseAwaited)) {
			flagResponseAwaited = true;
			ba.setGuid(bottomPanel.guid);
			bottomPanel.tableProxySendToServer(ba);
			_lastMoveSentTime = System.currentTimeMillis();
			System.out.println("sending request : "+ba.getMoveDetails());
		}

	}

	@Override
	protected void procedPopUp(int selectedvropt, ClientRoom clientRoom, ClientPlayerController currentPlayer, MouseEvent e2) {
	}

	protected void proceedPopUpDealer(ClientRoom clientRoom, MouseEvent e) {
	}

	public boolean isPlayerNo(int no) {
		if (no == owner.getPlayerNo()) {
			return true;
		}
		return false;
	}

	public double getPlayerMoneyAtTable() {
		int n = owner.getPlayerNo();
		if (n < 0)
			return -1;
		return players[n].getAmountAtTable();
	}

	public void doGameStart() {
	}

	public void moveAllBetsToCenterNow() {
		int sum = 0;
		for (int i = 0; i < players.length; i++) {
			sum += (int) players[i].getAmountAtTable();
			players[i].setAmountAtTable(0);
		}
	}

	public void doDecisionTimeout() {
		if (lastSendedBetAction == null)
			return;
		double money = lastSendedBetAction.getBet();
		if (money == 0)
			return;
		int playerNo = owner.getPlayerNo();
		if (playerNo >= 0) {
			if (!players[playerNo].isNullPlayer())
				return;
		}
	}

	private BettingAction lastSendedBetAction = null;

	public void setLastSendBetAction(BettingAction ba) {
		lastSendedBetAction = ba;
	}

	public void doRummyBots(
			com.norbetro.actions.Action action) {
			
			if (action instanceof RummyBotsResultAction) {
				RummyBotsResultAction tra = (RummyBotsResultAction) action;
				// Results for another table are ignored once a table id is known; while _tid is -1
				// every result is accepted.
				if((_tid != -1) && (_tid != tra.getTid()))
					return;
				
				// A kick result for another position returns without touching state, and the
				// awaited-response flag stays set.
				if(tra.getKickedPos() > -1){
					//Handling "You have been Kicked" message
					int kickedOutPos = tra.getKickedPos();
					if(kickedOutPos == _pos){
						flagPlayerKickedOut = true;
								JOptionPane.showOptionDialog(
										owner,
										"Server kicked out player: " + tra.getKickedReason(),
										"Close client",
										JOptionPane.DEFAULT_OPTION,
										JOptionPane.INFORMATION_MESSAGE,
										null,
										new Object[] {},
										null);
						try{
							Thread.currentThread().sleep(1000);
						}catch(Exception e){}
						System.exit(0);
					}
					return;
				}

				flagResponseAwaited = false;

				if(tra.isResultNull()){
					flagChipsUpdate = true;
					newValueChips = tra.getChips();
					tra.setResultNullFlag(false);
					return;
				}
				//updating tablesInfo array
				if(tra.getGameDetails() != null){
					// Table entries are separated by ':' and fields by an apostrophe: points,
					// table id, max players, current count, then optional player details; entry k
					// is written into _tablesInfo[k], which must already hold at least as many
					// entries.
					String[] strTables = tra.getGameDetails().split("\\:");
					for(int k=0;k<strTables.length;k++){
						if(strTables[k].length()>0){
							String[] detTable = strTables[k].split("\\'");
							_tablesInfo[k]._valid = true;
							_tablesInfo[k].setPoints(Double.parseDouble(detTable[0]));
							_tablesInfo[k].setTID(Integer.parseInt(detTable[1]));
							_tablesInfo[k].setMaxPlayers(Integer.parseInt(detTable[2]));
							_tablesInfo[k].setCountCurrentPlayers(Integer.parseInt(detTable[3]));
							if(_tablesInfo[k].getCountCurrentPlayers()>0 && detTable.length>4)//checking if there is at least one current player at the table
								_tablesInfo[k].setDetailsCurrentPlayers(detTable[4]);
						}
					}
					// A lobby update carries no game state, so processing ends here.
					return;
				}	
				// updating player gid
				_gid = tra.getGid();
				//updating player position
				if(tra.getCurrPos()!=-1 && (_pos==-1||_pos!=tra.getCurrPos())){	
					_pos = tra.getCurrPos();
					
					if(_pos != -1){
						_isPlayer = 2;
						_tableOpen = true;
						
						//updating table id
						_tid = tra.getTid();
					}
				}
				
				if(_isPlayer == 0){
					_isPlayer = 1;
				}

				if (selectedVPOption == 103 || selectedVPOption == 102 || selectedVPOption == 104) {
					// displays the error drop status after making a move
					String msgDrop = tra.getMsgDropStatus();
					if (msgDrop != null){
						if (msgDrop.compareToIgnoreCase("MsgDropped") == 0)
							msgDrop = "Invalid Message";
						if (msgDrop.compareToIgnoreCase("PlayerBroke") == 0)
							msgDrop = "Player is broke!";
						if (msgDrop.compareToIgnoreCase("TableFull") == 0)
							msgDrop = "Tables are full, wait!";
						
						JOptionPane.showMessageDialog(new JFrame(), "Error - " + msgDrop);
						// For moves 102 and 103 an error ends processing and re-enables the cards;
						// for 104 the rest of the result is still applied.
						if (selectedVPOption == 103 || selectedVPOption == 102) {
							makeCardsRegUnclickable = false; 
							return;
						}
					}
				}
				String checkPenal = tra.getPenalStatus();
				if(checkPenal != null && !checkPenal.isEmpty() && reqForPenaltyInfoSent == 1){
					dispPenalString = "PENALTY - " + checkPenal;
				}
				
				// if game restarts again, then reset the initialization
				int prevGrid = _grid;
				if(prevGrid != tra.getRummyGrid())
					initGame();
				
				_grid = tra.getRummyGrid();
				
				if(tra.getDealerPos() > -1)
					_dealerPos = tra.getDealerPos();// updating dealer pos
				
				if(tra.getRummyPlyrPos() > -1)
					_rummyPlyrPos = tra.getRummyPlyrPos();// updating rummy player pos
				
				// updating handId
				if (tra.getHandId()>1) {
					this.setHandId(tra.getHandId());
					owner.updateTitle();
				}
				
				//initializing pots. only one main pot
				_potsCount = 1;
			
				_grid = tra.getRummyGrid();
				
				fixDealerProcess = tra.getFixDealerProcess();

				// displaying cards for dealer
				String fixDealerCards = tra.getFixDealerCards();
				if(fixDealerCards != null && !fixDealerCards.isEmpty()){
					String[] tempArr = fixDealerCards.split("\\'");
					
					arrFixDealerCards = new ArrayList();
					for(int i=0;i<tempArr.length;i++){
						String[] tempString = tempArr[i].split("\\`");
						arrFixDealerCards.add(Utils.getIcon("images/RummyBots/cards/" + tempString[1] + ".png"));
					}
					
					isCardsShown =0;
					showTag = false;
							
				}

				//Initializing the next moves at the starting of the round
				_nextMoves = tra.getNextMoves();
				
				// choose which sound prompt to play for the next moves
				if ( ( _nextMoves & 2 ) == 2 ) {
					playChooseCardSound = 1;
					playChooseCardSoundTime = System.currentTimeMillis();
				}else if(( _nextMoves & 4 ) == 4){
					playChooseCardSound = 2;
					playChooseCardSoundTime = System.currentTimeMillis();
				}
				else{
					playChooseCardSound = 0;
					playChooseCardSoundTime = -1;
				}
				
				// updating winner pos
				_winnerPos = tra.getWinnerPos();
				if(_winnerPos != -1){
					
					playChooseCardSound = 0;
					playChooseCardSoundTime = -1;
					
					SoundManager.loopTest();
					
					SoundManager.stopAudio(SoundManager.rummychoosecard);
					SoundManager.stopAudio(SoundManager.rummyplsdiscard);
					
					// Keeps at most nine past winners: the list grows until it holds nine, then
					// the oldest is dropped for each new one.
					if(prevWinnerPos.size() <= 8)
						prevWinnerPos.add(_winnerPos);
					else{
						prevWinnerPos.remove(0);//begin popping out values from first index
						prevWinnerPos.add(_winnerPos);
					}
					
					_dealerPos = -1;
					_rummyPlyrPos = -1;
					reqForPenaltyInfoSent = 0;// at the end of game, the penalty reason disappears from display
					dispPenalString = "";
					
					String tempWinnerCards = tra.getWinnerCards();
					String winnerCardsString = tra.getWinnerCardsString();
					System.out.println("!!!!!!!!!!!!!!! tempWinnerCards:"+tempWinnerCards);
					if (winnerCardsString != null && !winnerCardsString.isEmpty()) {
						arrImageWinner = new ArrayList();
						arrImageWinner = getResultWindowString(winnerCardsString);
					}
					else if(tempWinnerCards != null && !tempWinnerCards.isEmpty()){
						arrImageWinner = new ArrayList();
						String[] cards = tempWinnerCards.split("\\'");
						for (int i = 0; i < cards.length; i++) {
							arrImageWinner.add(i, Utils.getIcon("images/RummyBots/cards/" + cards[i] + ".png"));
							((ImageIcon) arrImageWinner.get(i)).setImage(Scalr.resize((ImageIcon) arrImageWinner.get(i),
									(int) (58 * maxWidth),(int) (80 * maxHeight), null));
						}
					}
					
					penalty = tra.getPenalty();
					if(penalty != null && !penalty.isEmpty()){
						String strPenalty1[] = null;
						// The penalty text must contain a ':' and its second part holds entries
						// split by an apostrophe, each as position`?`amount; only the entry for
						// this player's position sets penaltyAmt.
						strPenalty1 = penalty.split("\\:");
						strPenalty2 = strPenalty1[1].split("\\'");
								
						for(int i=0;i<strPenalty2.length;i++){
							String strPenalty3[] = strPenalty2[i].split("\\`");
							int pos = Integer.parseInt(strPenalty3[0]);
							if(pos == _pos)
								penaltyAmt = Integer.parseInt(strPenalty3[2]);
						}
					}
					
					int pts = 0;
					if(_pos == _winnerPos)
					pts = tra.getWinnerPoints();
					
					// A history row is added only when this player had been active; the hand id is
					// read again from the result, and penaltyAmt still holds the last value if no
					// entry matched.
					if(playerActiveOnTable>0){
						gameHistString = gameHistString +  "<tr>"+
								"<td width='5%' height='69'>"+ ++gameNo + "</td>"+
								"<td width='10%' height='1'>"+ tra.getHandId()+ "</td>"+
								"<td width='45%' height='1'>" + playingCards + "&nbsp;</td>"+
								"<td width='20%' height='1'>" + penaltyAmt + "&nbsp;</td>"+
								"<td width='20%' height='1'>" + pts + "&nbsp;</td>"+
							"</tr>";
					}
					playingCards = "";
					arrImage.clear();
					
				}
				tra.getTimer();
				
				boolean flag = tra.getGameOn();
				
					// The move timer is reset only on the transition into a running game, and only
					// when the server sends a timer.
					if(!isGameOn && flag){
						if(tra.getTimer() != -1){
							_counterMoves = counterMovesVal;
						}
					}
				isGameOn = tra.getGameOn();
				
				_lastMovePos = tra.getLastMovePos();
				tra.getLastMoves();
				_lastMoveStr = tra.getLastMoveStr();
				
				// Compared with the previous next-move position before it is overwritten, so the
				// timer resets when the player who just moved was the one expected to move.
				if(_lastMovePos == _nextMovePos){
					_counterMoves = counterMovesVal;					
				}

				_nextMovePos = tra.getNextMovePos();
								
				if(tra.getPlayerCount()>0){
					_playerCount = tra.getPlayerCount();
					_playerDetails = tra.getPlayerDetails();
					if(_playerDetails != null){
						// All 16 seats are cleared first, so posUsed must hold at least 16 entries
						// and each reported position must be below 16.
						for(int i=0;i<16;i++)
							posUsed[i] = false;
						
						for(int j=0;j<_playerCount;j++){
							// Fields are split on ':' as position, ?, status, chips; only the
							// local player's entry updates chips and the active state.
							String[] playerDets = _playerDetails[j].split("\\:");
							int pos = Integer.parseInt(playerDets[0]);
							posUsed[pos] = true;
							
							if(pos == _pos){
								double realAmt = Double.parseDouble(playerDets[3]);
								players[0].setPlayerChips(realAmt);
								ServerProxy.getInstance()._real_chips = realAmt;
								status = Integer.parseInt(playerDets[2]);
								// Status bit 2 marks the player active; bit 0x80 overrides it with
								// 2, so a status with both bits gives 2.
								if((status & 2) == 2){
									playerActiveOnTable = 1;
								}else{
									dispPenalString = "";
								}
								if((status & 0x80) == 128){
									playerActiveOnTable = 2;
								}
							}
						}
					}
				}

				String dealingOrder = tra.getDealingOrder();
				if(dealingOrder != null && !dealingOrder.isEmpty()){
					String[] tempArr = dealingOrder.split("\\'");
				}

				if(tra.getCards() != null && !tra.getCards().isEmpty())
					playingCards = tra.getCards();
				
				cardNewlyAdded = tra.getNewCardAdded();
				// After selected move 2 with 13 cards held, only the new card is appended instead
				// of rebuilding the hand, giving 14 cards.
				if(_selectedMove == 2 && is13Cards){
					if(cardNewlyAdded != null && !cardNewlyAdded.isEmpty()){
						arrImage.add(arrImage.size(),Utils.getIcon("images/RummyBots/cards/" + cardNewlyAdded + ".png"));
						((ImageIcon) arrImage.get(arrImage.size()-1)).setImage(Scalr.resize((ImageIcon) arrImage.get(arrImage.size()-1),(int)(42*maxWidth),(int)(62*maxHeight),null));
						reqForPenaltyInfoSent = 0;//a new card was taken, so the dropped out penalty reason is no longer requested
						dispPenalString = "";
						is14Cards = true;
						is13Cards = false;
					}
				}
				else{
					// The hand is rebuilt from the full card list except after moves 4 and 128,
					// which leave the current images in place.
					if ((tra.getCards() != null) && (!tra.getCards().isEmpty()) && ((_selectedMove != 4) && (_selectedMove != 128))) {
						arrImage.clear();
						String[] cards = tra.getCards().split("\\'");
						for (int i = 0; i < cards.length; i++) {
							arrImage.add(i,Utils.getIcon("images/RummyBots/cards/" + cards[i] + ".png"));
							((ImageIcon) arrImage.get(i)).setDescription(cards[i]);
							((ImageIcon) arrImage.get(i)).setImage(Scalr.resize((ImageIcon) arrImage.get(i),(int)(42*maxWidth),(int)(62*maxHeight),null));
						}
						if(isCardsShown == 0){
							isCardsShown = 1;
							is13Cards = true;
							is14Cards = false;
						}
					}
				}
				String dis = tra.getDiscardCard();
				if (dis != null && !dis.isEmpty())
					new Card(dis);
				String rummyJocker = tra.getRummyJoker();
				
				if(rummyJocker != null && !rummyJocker.isEmpty())
					_rummyJoker = new Card(rummyJocker);
				
				// with at most one player, the cards are shown as not displayed
				if(_playerCount <=1 ){
					isCardsShown = 0;
				}
				
				_selectedMove= -1;
				
				if(playerActiveOnTable != 1){
					arrImage.clear();
				}
				
				_validDeclarePlayer = tra.getValidDeclarePlayer();
				// Next-move position 111 with a named declaring player switches to the shorter
				// declare timer.
				if(_nextMovePos == 111 && _validDeclarePlayer != null && !_validDeclarePlayer.isEmpty()){
					isValidDeclare = true;
					_counterMoves = declareCounterMovesVal;
				} 
				else
					isValidDeclare = false;
				
				// Card clicks are re-enabled only when the last move text does not mention "Left";
				// _lastMoveStr must be non-null here.
				if(!_lastMoveStr.contains("Left")){
					makeCardsRegUnclickable = false;
					_selectedMove = -1;
				}
			}// rummyBots action

		owner.repaint();
	}

}
