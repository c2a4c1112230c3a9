package com.norbetro;

import com.alredor.game.util.Card;
import com.norbetro.actions.Action;
import com.norbetro.actions.Deals2ResultAction;
import com.norbetro.server.ServerProxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class ClientDealsModel2 extends ClientCasinoModel {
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
	/*1 - annonucements, 2 - Winner text*/
	int imgOrAnn = 0;
	int firstTimeCounterRuns = 0;
	static int counterNextGame = 60;
	boolean playerSittingOut = false;
	boolean playerPressedSitOutIn = false;
	int posOnTable = -1;
	
	ImageIcon imgDiscardedCard = null;
	ImageIcon imgRummyJokerCard = null;
	ArrayList<Integer> arrDealingOrder = null;
	ArrayList<Integer> arrPositionUsed = null;
	static int isPositionAnimationShown = 0;
	static Card _rummyCardJoker;
	static ArrayList<ImageIcon> arrImage = null;
	static ArrayList<ImageIcon> arrImageWinner = null;
	static boolean makeCardsRegUnclickable = false;
	static boolean isSorted = false;
	static ImageIcon tempCard = null;
	static boolean flagChipsUpdate = false;
	static double newValueChips = 0.0;
	
	/** RUMMY GAME SPECIFIC DATA STARTS HERE */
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
	private static int serverRoundNo = -1;
	private static int plyrRoundNo = -1;
	
	private String allRoundResultStr = null;
	private String potValue = null;
	private String roundWinnerPlayer = null;
	private String currentRoundResult = null;
	private String totalScore = null;
	private String gameString = null;
	
	public String ply_names = "";
	public String playersChips = "";
	static ArrayList<String> playersActive = new ArrayList<String>();
	static HashMap<Integer,String> playersName = new HashMap<Integer, String>();
	static ArrayList[] playersPts = null;
	static ArrayList[] totalpts = null;
	static int[] total;
	
	private static int _nextMoves;
	private static int _playerCount;
	private static String[] _playerDetails;
	
	private static int _lastMovePos;
	private static String _lastMoveStr;
	
	/** RUMMY GAME SPECIFIC DATA ENDS HERE */
	
	static ArrayList<ImageIcon> arrFixDealerCards = null;
	static String playingCards = "";
	static int tieMatch = 0;
	static boolean breakOutMatch = false;
	static String cardNewlyAdded = null;
	static int playChooseCardSound = 0;
	static long playChooseCardSoundTime = -1;
	static int reqForPenaltyInfoSent = 0;
	static String dispPenalString = "";
	
	private static boolean[] posUsed = null;
	private static int playerActiveOnTable = 0;
	
	private static int _potsCount = 1;
	private static int _counterMoves = -1;
	private static int _counterTimeBank = -1;
	static int disProt = -1;
	
	static boolean isGameOn = false;
	static boolean isManualSplit = false;
	static boolean showTag = false;	
	static int manualSplittorPos = -1;
	
	static int isCardsShown = 0;
	static boolean is13Cards = false;
	static boolean is14Cards = false;
	
	Vector prevWinnerPos=new Vector();
	private static boolean _tableOpen = false;
	private static int _isPlayer = 0;
	static int _dealerPos = -1;
	static int _rummyPlyrPos = -1;
	
	public TableInfo _tablesInfo[] = null;
	
	int[] rummyJokers;
	int discardCardNo = -1;
	
	/**
	 * Applies one Deals2ResultAction to the client state and repaints. Early returns follow a
	 * fixed order: foreign table, kick-out, disconnect protection, null result, game details. Each
	 * of these skips every later update for this message.
	 */
	@Override
	public void doDeals2(Action action) {
		
		if(action instanceof Deals2ResultAction){
			Deals2ResultAction tra = (Deals2ResultAction) action;
			
			// Once a table id is known, messages for any other table are dropped. While _tid is
			// -1, every table's messages are accepted.
			if(_tid != -1 && _tid != tra.getTid())
				return;
			
			// A kick message is consumed here even when it names another seat. Only the kicked
			// local player sees the dialog and the client exits.
			if(tra.getKickedPos() > -1){
				int kickedOutPos = tra.getKickedPos();

				if(kickedOutPos == _pos) {
					flagPlayerKickedOut = true;

					JOptionPane.showOptionDialog(owner,
							"Server kicked out player: "+tra.getKickedReason(),
							"Close client",
							JOptionPane.DEFAULT_OPTION,
							JOptionPane.INFORMATION_MESSAGE,
							null, new Object[]{}, null);

					try { Thread.currentThread().sleep(1000); } catch (Exception e0) {}

					System.exit(0);
				}
				return;
			}
			
			disProt = tra.getDiscProtStatus();		
			System.out.println("Doooooooooooooo disProt : "+disProt);
			// Any disconnect-protection status restarts the time bank at 15 and skips the rest of
			// the message.
			if(disProt > -1) {
				_counterTimeBank = 15;
				System.out.println("counterRRRRRRRRRRRr : "+_counterTimeBank);
				return;
			}

			flagResponseAwaited = false;

			boolean flag = tra.getGameOn();
			if(flag)
				isGameOn = true;
			
			System.out.println("round nooooooo before init called serverRoundNo : "+serverRoundNo+" , tra.getRoundNo() : "+tra.getRoundNo());

			// A changed round number resets state through initGame before serverRoundNo takes the
			// new value. Moving the assignment above this check would keep initGame from ever
			// running.
			if(serverRoundNo != tra.getRoundNo()) {
				ClientDealsModel2.this.initGame();
			}
			
			System.out.println("round nooooooo afterrrrrrrrrrr init called serverRoundNo : "+serverRoundNo+" , tra.getRoundNo() : "+tra.getRoundNo());

			serverRoundNo = tra.getRoundNo();

			// A result-null message only records the new chip value for later display. The flag is
			// reset on the action so the same message is not applied again.
			if(tra.isResultNull()) {
				flagChipsUpdate = true;
				newValueChips = tra.getChips();

				tra.setResultNullFlag(false);
				return;
			}

			if(tra.getGameDetails() != null) {/** game details message sent by the server */

				// Records are split on ':'. Within a record, "'" separates fields and '`' splits
				// the first field into points and deals. For example, "10`2'5'6'3" gives points
				// 10, deals 2, tid 5, max players 6 and 3 current players. Index k also indexes
				// _tablesInfo, so an empty record leaves that slot unchanged.
				String[] strTables = tra.getGameDetails().split("\\:");

				for(int k = 0; k < strTables.length; k++) {
					if(strTables[k].length() <= 0) continue;

					String[] detTable = strTables[k].split("\\'");
					String[] detValue = detTable[0].split("\\`");

					_tablesInfo[k]._valid = true;
					_tablesInfo[k].setPoints(Double.parseDouble(detValue[0]));
					_tablesInfo[k].setDeals(Integer.parseInt(detValue[1]));

					_tablesInfo[k].setTID(Integer.parseInt(detTable[1]));
					_tablesInfo[k].setMaxPlayers(Integer.parseInt(detTable[2]));
					_tablesInfo[k].setCountCurrentPlayers(Integer.parseInt(detTable[3]));

					// Player details are read only when players are present and a fifth field
					// exists.
					if(_tablesInfo[k].getCountCurrentPlayers() > 0 && detTable.length > 4)
						_tablesInfo[k].setDetailsCurrentPlayers(detTable[4]);
				}
				return;
			}

			_gid = tra.getGid();
			
			if(tra.getCurrPos() != -1) {
				// The table becomes open for this player only when the seat changes. The table id
				// is taken at that point, which starts the filter at the top of this method.
				if(_pos == -1 || _pos != tra.getCurrPos()) {
					_pos = tra.getCurrPos();
					posOnTable = _pos;

					if(_pos != -1)	{
						_isPlayer = 2;
						_tableOpen = true;
						_selectedMove = 64;
						_tid = tra.getTid();
					}
				}
			}
					
			if(_isPlayer==0) {
				_isPlayer = 1;
			}
			
			// Drop messages are shown only for options 102, 103 and 104. Options 102 and 103 also
			// unlock the cards and stop processing here.
			if(selectedVPOption == 103 || selectedVPOption == 102 || selectedVPOption == 104) {
				String msgDrop = tra.getMsgDropStatus();
				if(msgDrop != null){
					if(msgDrop.compareToIgnoreCase("MsgDropped")==0) msgDrop = "Invalid Message";
					if(msgDrop.compareToIgnoreCase("PlayerBroke")==0) msgDrop = "Player is broke!";
					if(msgDrop.compareToIgnoreCase("TableFull")==0) msgDrop = "Tables are full, wait!";

					JOptionPane.showMessageDialog(new JFrame(), "Error - " + msgDrop);
					
					if(selectedVPOption == 103 || selectedVPOption == 102){
						makeCardsRegUnclickable = false;
						_selectedMove = -1;
						return;
					}
				}
			}
			
			String checkPenal = tra.getPenalStatus();
			if(checkPenal != null && !checkPenal.isEmpty() && (reqForPenaltyInfoSent == 1)){
				dispPenalString = "PENALTY - "+checkPenal;
			}
			
			int prevGrid = _grid;
			_grid = tra.getRummyGrid();

			if(tra.getDealerPos() > -1) _dealerPos = tra.getDealerPos();

			if(tra.getRummyPlyrPos() > -1) _rummyPlyrPos = tra.getRummyPlyrPos();

			// Hand ids of 0 and 1 never reach the title.
			if(tra.getHandId() > 1) {
				setHandId(tra.getHandId());
				owner.updateTitle();
			}
			
			/** Decrypt the Message of chat and show message in GUI */
			String chatMsgString = null;

			potValue = tra.getPotValue();
			
			if(tra.getChatMsg() != null) {
				chatMsgString = decrypt(tra.getChatMsg());
				System.out.println(" chat measssgeeee : "+chatMsgString);
			}
			
			if(chatMsgString != null && !chatMsgString.isEmpty()){
				getChatMsgString(chatMsgString);
			}
			
			allRoundResultStr = tra.getRoundResult();
			
			roundWinnerPlayer = tra.getRoundWinner();
			
			currentRoundResult = tra.getCurrentRoundResult();
			
			totalScore = tra.getTotalScore();
			
			_winnerPos = tra.getWinnerPos();
			
			gameString = tra.getGameString();
			
			if(currentRoundResult != null && !currentRoundResult.isEmpty()){
				getRoundResult(currentRoundResult);
			}
			
			// The full result string is parsed only when a game string is also present, meaning
			// the game has ended.
			if(allRoundResultStr != null && !allRoundResultStr.isEmpty() && gameString !=null && !gameString.isEmpty()) {
				getResultString(allRoundResultStr);
			}
			
			if(gameString != null && !gameString.isEmpty()) {
				counterNextGame = 60;
				imgOrAnn = 1;
				plyrRoundNo = -1;
				isGameOn = false;
			}
			
			int potsCount = 1;
			_potsCount = potsCount;

			_grid = tra.getRummyGrid();
			_lastMovePos = tra.getLastMovePos();
			tra.getLastMoves();
			_lastMoveStr = tra.getLastMoveStr();
			
			tra.getFixDealerProcess();
			
			String fixDealerCards = tra.getFixDealerCards();
			if(fixDealerCards != null && !fixDealerCards.isEmpty()){
				String[] tempArr = fixDealerCards.split("\\'");
				arrFixDealerCards = new ArrayList<ImageIcon>(); 
				for(int i=0;i<tempArr.length;i++){
					String[] tempString =  tempArr[i].split("\\`");
					arrFixDealerCards.add(Utils.getIcon("images/RummyDeals2/cards/"+ tempString[1] +".png"));
					arrFixDealerCards.get(i).setImage(Scalr.resize(arrFixDealerCards.get(i),
							(int)(30*maxWidth), (int)(30*maxHeight), null));
				}
				isCardsShown = 0;
				showTag = false;
				_lastMovePos = -1;
				imgOrAnn = -1;
			}
			
			System.out.println("DOOOOOOOOOOOOOOOOOOOOO plyrRoundNo : "+plyrRoundNo+" , serverRoundNo : "+serverRoundNo);
			
			// plyrRoundNo is set to -1 when a game string arrives. Seeing round 1 after that
			// starts a new game: per-seat scores, totals and names are cleared and gameNo
			// advances. The loop assumes six seats and that playersPts, totalpts and total are
			// already allocated.
			if(plyrRoundNo == -1 && serverRoundNo == 1){
				roundNo = 0;
				for (int m=0;m<6;m++){
						playersPts[m].clear();
						total[m] = 0;
						totalpts[m].clear();
					}
					playersActive.clear();
					playersName.clear();
				gameNo++;
				System.out.println("ENTERRRRRRRRRRRRRRR DOOOOOOOO");
			}
			// This update has to come after the new-game check above, or the check would never see
			// -1.
			plyrRoundNo = serverRoundNo;
			
			_nextMoves = tra.getNextMoves();
			_nextMovePos = tra.getNextMovePos();
			
			isManualSplit = tra.getManualSplit();
			manualSplittorPos = tra.getManualSplittorPos();
			
			// Bit 2 is tested before bit 4, so the choose-card sound wins when both are set.
			if((_nextMoves & 2) == 2){
				playChooseCardSound = 1;
				playChooseCardSoundTime = System.currentTimeMillis();
			} else if((_nextMoves & 4) == 4){
				playChooseCardSound = 2;
				playChooseCardSoundTime = System.currentTimeMillis();
			} else{
				playChooseCardSound = 0;
				playChooseCardSoundTime = -1;
			}
			
			System.out.println("DOOOOOOOOOOOOOOOOOOOOOOOOO  _lastMoveStr  : "+_lastMoveStr+" , _nextMovePos : "+_nextMovePos);
			// The move timer restarts only for real moves. Join, leave, wrong-move and next-game
			// notices leave it as it is.
			if(_nextMovePos > -1) {
				if(!_lastMoveStr.contains("Left") && !_lastMoveStr.contains("Joined") && !_lastMoveStr.contains("Wrong") &&
						!_lastMoveStr.contains("NextGame"))
					_counterMoves = counterMovesVal;
			}
			
			if(tra.getPlayerCount() > 0) {
				// The 60-second countdown starts once, on the first rise from one player or fewer
				// to two or more.
				if(_playerCount <= 1 && tra.getPlayerCount() >= 2 && firstTimeCounterRuns == 0) {
					counterNextGame = 60;
					firstTimeCounterRuns = 1;
					imgOrAnn = 1;
				}
				
				if(tra.getPlayerCount() < 2) {
					counterNextGame = 0;
					imgOrAnn = 0;
				}
				
				_playerCount = tra.getPlayerCount();
				
				_playerDetails = tra.getPlayerDetails();
				
				// Seat flags, the list of used positions and active names are rebuilt from scratch
				// on each details message. Each entry is "pos:name:status:chips", and pos must be
				// 0–5 to index posUsed.
				if(_playerDetails != null) {  
					arrPositionUsed.clear();
					for(int i=0;i<6;i++){
						posUsed[i] = false;
					}
					playersActive.clear();
					
					for(int j = 0; j < _playerCount; j++) {
						String[] playerDets = _playerDetails[j].split("\\:");
						
						int pos = Integer.parseInt(playerDets[0]);
						
						ply_names = playerDets[1];
						playersChips = playerDets[3];
						System.out.println("values of players are : "+ply_names+" and playersChips : "+playersChips);
						
						/** set positions used by players */
						posUsed[pos] = true;
						arrPositionUsed.add(pos);
						
						if(pos == _pos) {
							double realAmt = Double.parseDouble(playerDets[3]);
							players[0].setPlayerChips(realAmt);
							ServerProxy.getInstance();
							ServerProxy._real_chips = realAmt;
							status = Integer.parseInt(playerDets[2]);
							
							// Status bit 0x02 means active and outranks 0x80. Any other status
							// clears the penalty text.
							if((status & 0x02) == 0x02) {
								playerActiveOnTable = 1;
							} else if((status & 0x80) == 0x80) {
								playerActiveOnTable = 2;
								System.out.println("status value : "+status);
								dispPenalString = "";
							} else {
								playerActiveOnTable = 0;
								System.out.println("status value : "+status);
								dispPenalString = "";
							}
							
							// Bit 0x40 marks sitting out. When it clears, the sit-out state is
							// reset, along with any pending sit-out/in press.
							if((status & 0x40) == 0x40){
								playerSittingOut = true;
								playerPressedSitOutIn = false;
							} else if(playerSittingOut)	{
								playerSittingOut = false;
								playerPressedSitOutIn = false;
							}
						}
						
						playersActive.add(ply_names);
						
						System.out.println("players names present in array "+playersActive);
						
					}
					
					if(_playerCount >= 2 && fixDealerCards != null && !fixDealerCards.isEmpty()){
						isPositionAnimationShown = 1;
					}
				}
			}
			
			if(_winnerPos != -1) {
				counterNextGame = 10;
				imgOrAnn = 2;
				clearReportProb();
			
				playChooseCardSound = 0;
				playChooseCardSoundTime = -1;
				SoundManager.loopTest();
				SoundManager.stopAudio(SoundManager.rummychoosecard);
				SoundManager.stopAudio(SoundManager.rummyplsdiscard);
				
				// This keeps the last winner positions, at most about nine, dropping the oldest
				// first.
				if(prevWinnerPos.size()<=8) {
					prevWinnerPos.add(_winnerPos);
				}
				else {
					prevWinnerPos.remove(0);
					prevWinnerPos.add(_winnerPos);
				}
				
				_dealerPos = -1;
				_rummyPlyrPos = -1;
				
				reqForPenaltyInfoSent = 0;
				dispPenalString = "";
				
				String tempWinnerCards = tra.getWinnerCards();
				String winnerCardsString = tra.getWinnerCardsString();
				
				System.out.println("!!!!!!!!!!!!!!! tempWinnerCards:"+tempWinnerCards+" , winnerCardsString : "+winnerCardsString);
				
				// The structured winner string takes precedence over the plain "'"-separated card
				// list.
				if(winnerCardsString != null && !winnerCardsString.isEmpty()){
					arrImageWinner = new ArrayList<ImageIcon>();
					arrImageWinner = getResultWindowString(winnerCardsString);
				} else if(tempWinnerCards != null && !tempWinnerCards.isEmpty()){
					arrImageWinner = new ArrayList<ImageIcon>();
					String []cards = tempWinnerCards.split("\\'");
					for(int i=0;i<cards.length;i++){
						ImageIcon img = Utils.getIcon("images/RummyDeals2/cards/" + cards[i] + ".png");
						img.setImage(Scalr.resize(img,
								(int)(40*maxWidth), (int)(60*maxHeight), null));
						
						arrImageWinner.add(i, img);
					}
				}
				String totalPt = "0";
				String roundScore = "0";
				// The history row reads the last round score for this seat. It assumes
				// playersPts[_pos] is non-empty whenever the player is active.
				if(playerActiveOnTable>0){
					roundScore = (String) playersPts[_pos].get(playersPts[_pos].size() -1);
					totalPt = Integer.toString(total[_pos]);
					gameHistString += "<tr><td width='5%' height='69'>" + gameNo + "</td>"
							+ "<td width='5%' height='69'>" + (++roundNo) + "</td>"
							+ "<td width='10%' height='1'>" + tra.getHandId() + "</td>"
							+ "<td width='45%' height='1'>" + playingCards + "&nbsp;</td>"
							+ "<td width='20%' height='1'>" + roundScore + "&nbsp;</td>"
							+ "<td width='20%' height='1'>" + totalPt + "&nbsp;</td></tr>";
				}
				playingCards = "";
				
				arrImage.clear();
			}
			
			if(gameString != null && !gameString.isEmpty()){
				counterNextGame = 60;
				imgOrAnn = 1;
			}
			
			if(tra.getCards() != null && !tra.getCards().isEmpty()) {
				playingCards = tra.getCards();
			}
			
			cardNewlyAdded = tra.getNewCardAdded();
			// During a draw move with 13 cards in hand, only the new card is appended to make 14.
			// The rest of the hand is kept in place.
			if((_selectedMove == 2) && is13Cards){
				if(cardNewlyAdded != null && !cardNewlyAdded.isEmpty()){
					arrImage.add(arrImage.size(), 
							Utils.getIcon("images/RummyDeals2/cards/" + cardNewlyAdded + ".png"));
					arrImage.get(arrImage.size()-1).setImage(Scalr.resize(arrImage.get(arrImage.size()-1),
							(int)(cardWidth*maxWidth), (int)(cardHeight*maxHeight), null));

					reqForPenaltyInfoSent = 0;
					dispPenalString = "";
					is14Cards = true;
					is13Cards = false;
				}
			} else if(tra.getCards() != null && !tra.getCards().isEmpty() && 
					(_selectedMove != 4 && _selectedMove != 128 && !isSorted)) {
				arrImage.clear();

				String []cards = tra.getCards().split("\\'");
				for(int i = 0; i < cards.length; i++) {
					arrImage.add(i, Utils.getIcon("images/RummyDeals2/cards/" + cards[i] + ".png"));
					arrImage.get(i).setImage(Scalr.resize(arrImage.get(i), (int)(cardWidth*maxWidth), (int)(cardHeight*maxHeight), null));
				}
				
				if(isCardsShown == 0){
					isCardsShown = 2;
					is13Cards = true;
					is14Cards = false;
				}
			}
			
			System.out.println("CARDSSSSSSSSSSSSSSSSSS : "+arrImage);

			tra.getTimer();

			tieMatch = tra.getBreakOutMatch();

			if(tieMatch == 1) breakOutMatch = true;

			String dealingOrder = tra.getDealingOrder();

			// The list is cleared even when no order is sent, so a stale dealing order never
			// lingers.
			arrDealingOrder.clear();
			if(dealingOrder != null && !dealingOrder.isEmpty()) {
				String []tempArr = dealingOrder.split("\\'");
				for(int i = 0; i < tempArr.length; i++) {
					arrDealingOrder.add(Integer.parseInt(tempArr[i]));
				}
			}

			/** RUMMY GAME SPECIFIC DATA ENDS HERE */
			
			String dis = tra.getDiscardCard();

			if(dis != null && !dis.isEmpty()) {
				imgDiscardedCard = Utils.getIcon("images/RummyDeals2/cards/" + dis + ".png");
				imgDiscardedCard.setImage(Scalr.resize(imgDiscardedCard,
						(int)(50*maxWidth), (int)(60*maxHeight), null));
				
				// The discarded card's index is kept alongside its image. Both are reset together
				// when no discard is present.
				Card tempCard = new Card(dis);
				discardCardNo = tempCard.getIndex();
			} else {
				imgDiscardedCard = null;
				discardCardNo = -1;
			}
			
			String rummyJocker = tra.getRummyJoker();
			
			if(rummyJocker != null && !rummyJocker.isEmpty()) {
				imgRummyJokerCard = Utils.getIcon("images/RummyDeals2/cards2/" + rummyJocker + ".png");
				imgRummyJokerCard.setImage(Scalr.resize(imgRummyJokerCard,
						(int)(40*maxWidth), (int)(45*maxHeight), null));

				_rummyCardJoker = new Card(rummyJocker);
				
				rummyJokers = getAllJokers(rummyJocker);
			}
			
			// With one player or fewer there is no deal, so the discard, joker and shown-card
			// state are all cleared.
			if(_playerCount <= 1) {
				imgDiscardedCard = null;
				imgRummyJokerCard = null;
				
				isCardsShown = 0;
				discardCardNo = -1;
			}
			
			// The move is reset unconditionally here. The reset below only repeats it while also
			// unlocking the cards.
			_selectedMove = -1;
			
			// Only an active player (status bit 0x02) keeps a hand on screen.
			if(playerActiveOnTable != 1){
				arrImage.clear();
			}				
			
			_validDeclarePlayer = tra.getValidDeclarePlayer();
			_validDeclarePlyrId = tra.getValidDeclarePlayerID();
			// Position 111 marks a declare-validation phase, which shortens the timer by 10
			// seconds.
			if(_nextMovePos == 111 && _validDeclarePlayer != null && !_validDeclarePlayer.isEmpty()){
				isValidDeclare = true;
				_counterMoves = counterMovesVal - 10;
			} else{
				isValidDeclare = false;
			}
			
			if(!_lastMoveStr.contains("Left")){
				makeCardsRegUnclickable = false;
				_selectedMove = -1;
			}
			
		}
		// This runs for every action type, not only deal results, before the repaint.
		arrImage = getCleanedList(arrImage);
		owner.repaint();
	}
}
