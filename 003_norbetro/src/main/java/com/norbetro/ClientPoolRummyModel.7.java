package com.norbetro;

import com.alredor.game.util.Card;
import com.norbetro.actions.Action;
import com.norbetro.actions.PoolRummyResultAction;
import com.norbetro.server.ServerProxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * Client-side state for one pool-rummy table view; most fields are static, so every instance in
 * the process shares one table, seat and score state.
 */
public class ClientPoolRummyModel extends ClientCasinoModel
{
	// Shared variables among all Rummy Models...
	int status;
	double maxWidth,maxHeight;
	private int cardWidth = 30;
	private int cardHeight = 45;

	protected int selectedVPOption = 0;
	static boolean flagResponseAwaited = false;
	static boolean flagPlayerKickedOut = false;  // set when this player was kicked out by the server
	private String gameHistString = "";

	private int roundNo = 0;
	private int gameNo = 0;

	private static int counterMovesVal = 30;
	private static int declareCounterMovesVal = 20;		// counter moves value for declare
	int imgOrAnn = 0; // specifies image or announcer
	int tempImgOrAnn = -1;
	int firstTimeCounterRuns = 0;  // specifies whether counter is running first time
	static int counterNextGame = 60;
	int posOnTable = -1;
	int msgCount = 0;  // counter of messages or chat
	int tempMsgCount = 0;  // temporary counter of messages or chat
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
	boolean isSorted = false;
	static ImageIcon tempCard = null;
	static boolean flagChipsUpdate = false;
	static double newValueChips = 0;
	private static int _gid, _grid;
	private static int _tid = -1,_pos = -1;  // if valid, table is opened with this ID; pos of player
	private String _validDeclarePlayer = "";
	private int _validDeclarePlyrId = -1;
	private boolean isValidDeclare = false;
	private static int _selectedMove = -1;
	private static int _nextMovePos = -2;
	private static int _winnerPos = -1;  // to track that game is over and the winner position who has won the game
	private static int serverRoundNo = 0;
	private String allRoundResultStr = null;
	private String potValue = null;
	private String roundWinnerPlayer = null;
	private String currentRoundResult = null;
	private String totalScore = null;
	private String gameString = null;
	public String ply_names = "";
	static ArrayList<String> playersActive=new ArrayList<String>();  // names of the players on the table
	static HashMap<Integer,Integer> playersRejoin=new HashMap<Integer,Integer>();  // rejoined players: position -> status
	static HashMap<Integer,String> playersName=new HashMap<Integer,String>();
	static ArrayList<String>playerPts[] = null;
	static ArrayList<String>totalptsSC[] = null;
	static String roundPts[] = null;
	static String totalpts[] = null;
	private static int _nextMoves,_playerCount;
	private static String _playerDetails[];
	private static int _lastMovePos;
	private static String _lastMoveStr;
	static int fixDealerProcess;
	static ArrayList<ImageIcon> arrFixDealerCards;
	static String playingCards = "";
	static String cardNewlyAdded = null;
	static int playChooseCardSound = 0; // 0 for no sound, 1 and 2 for the next move sounds
	static long playChooseCardSoundTime = -1;  // the time choose card is made true
	static int reqForPenaltyInfoSent = 0;		// if scoreboard is clicked once
	static String dispPenalString = "";		// penalty message to display, empty when there is none
	private static boolean[] posUsed = null;
	private static int playerActiveOnTable=0;
	private static int _potsCount = 1;
	private static int _counterMoves=-1,_counterTimeBank=-1;
	static int disProt=-1;	// disconnect protection status, -1 when there is none
	static boolean isGameOn=false;
	static boolean isManualSplit = false;
	static boolean showTag = false;
	static int manualSplittorPos = -1;
	static int isCardsShown = 0;
	static boolean is13Cards = false;
	static boolean is14Cards = false;
	Vector prevWinnerPos = new Vector();

	private static boolean _tableOpen = false;
	private static int _isPlayer = 0;  // 1 : is observer; 2 : player

	static int _dealerPos = -1;
	static int _rummyPlyrPos = -1;


	public TableInfo _tablesInfo[] = null;  // To have the detail of all open tables

	int rummyJokers[];
	int discardCardNo = -1;

	@Override
	public void doPoolRummy(Action action) {
		if(action instanceof PoolRummyResultAction)
		{

			PoolRummyResultAction tra  = (PoolRummyResultAction) action;
			System.out.println("tid %%%%%%%%%%%%% : "+tra.getTid()+" , status : "+_isPlayer+" , tid : "+_tid);
			// Once a table is open (_tid set), results for any other table are ignored; before
			// that, every result is accepted.
			if (_tid != -1 && _tid != tra.getTid()) { // This result is not for the table opened
				return;
			}else if(tra.getKickedPos() > -1 ){  // Some player was kicked out
				int kickedOutPos = tra.getKickedPos();

				// Only a kick of this seat ends the client; a kick of another seat just stops
				// processing of this result.
				if(kickedOutPos == _pos){ // this player was kicked out
					flagPlayerKickedOut = true;
					JOptionPane.showOptionDialog(owner, "Server kicked out player: "+tra.getKickedReason(), "Close client", JOptionPane.DEFAULT_OPTION
							,JOptionPane.INFORMATION_MESSAGE, null, new Object[] { }, null);

					// The pause gives the dialog time to close before the process exits.
					try{
						Thread.currentThread().sleep(1000);
					}catch(Exception e){}
					System.exit(0);
				}
				return;
			}

			disProt = tra.getDiscProtStatus();
			// While any player is under disconnect protection, only the time-bank counter is reset
			// to 15 and the rest of the result is skipped, so flagResponseAwaited stays set.
			if(disProt > -1){  // Some player is under disconnect protection
				_counterTimeBank = 15;
				return;
			}
			flagResponseAwaited = false;
			// A changed round number resets the game before anything else is read, so the rest of
			// this result lands on fresh state.
			if(serverRoundNo!=tra.getRoundNo()){ //  This will be invoked for every hand
				initGame();
				imgOrAnn = -1;
				tempImgOrAnn = -1;
			}
			serverRoundNo = tra.getRoundNo();
			// A chips-only result updates the balance and clears its own flag, so a reused action
			// is not taken as chips-only again.
			if (tra.isResultNull()) {  // no new result, only the chips are updated
				flagChipsUpdate = true;
				newValueChips = tra.getChips();
				tra.setResultNullFlag(false);
				return;
			}

			// Lobby results carry one table per ':'-separated entry, fields split by a single
			// quote: points, TID, max players, current player count, then an optional player list.
			// Entry k fills _tablesInfo[k], so the array must already hold at least as many
			// entries as the server sends.
			if (tra.getGameDetails() != null) {  // Points -> 0;TID -> 1;MaxPlayers -> 2;CountCurrPlyrs ->3
				String strTables[] = tra.getGameDetails().split("\\:");
				for (int k=0;k<strTables.length;k++) {
					if (strTables[k].length() <= 0)
						continue;
					String detTable[] = strTables[k].split("\\'");
					_tablesInfo[k]._valid = true;
					_tablesInfo[k].setPoints(Double.parseDouble(detTable[0]));
					_tablesInfo[k].setTID(Integer.parseInt(detTable[1]));
					_tablesInfo[k].setMaxPlayers(Integer.parseInt(detTable[2]));
					_tablesInfo[k].setCountCurrentPlayers(Integer.parseInt(detTable[3]));
					if (_tablesInfo[k].getCountCurrentPlayers() > 0 && detTable.length > 4) {
						_tablesInfo[k].setDetailsCurrentPlayers(detTable[4]);
					}
				}
				return;
			}

			_gid = tra.getGid();
			// The seat is taken only when the server reports a position different from the known
			// one; taking it opens the table and locks _tid, which then filters later results.
			if (tra.getCurrPos() != -1 && (_pos == -1 || _pos != tra.getCurrPos())) {  // Selected Table is open for player with valid pos
				_pos = tra.getCurrPos();
				posOnTable = _pos;
				if (_pos != -1) {
					_isPlayer = 2; // A player is sitting on table
					_tableOpen = true;
					_selectedMove = 64;
					_tid = tra.getTid();
				}
			}
			// With no seat assigned, the client counts as an observer (1).
			if (_isPlayer == 0){
				_isPlayer = 1;
			}

			// Drop-status messages are shown only after a 102, 103 or 104 request; for 102 and 103
			// the cards are made clickable again and the rest of the result is skipped.
			if(selectedVPOption == 103 || selectedVPOption == 102 || selectedVPOption == 104){
				String msgDrop = tra.getMsgDropStatus();
				if(msgDrop != null){
					if(msgDrop.compareToIgnoreCase("MsgDropped")==0){
						msgDrop="Invalid Message";
					}
					if(msgDrop.compareToIgnoreCase("PlayerBroke")==0){
						msgDrop="Player is broke!";
					}
					if(msgDrop.compareToIgnoreCase("TableFull")==0){
						msgDrop="Tables are full, wait!";
					}
					if(msgDrop.compareToIgnoreCase("Score 80")==0){
						msgDrop="Some player have score 80 or more than 80.Can't Rejoin!";
					}
					JOptionPane.showMessageDialog(new JFrame(), "Error - "+msgDrop);
					if(selectedVPOption == 103 || selectedVPOption == 102){	//To enable cards when rejoin
						makeCardsRegUnclickable = false; // TO MAKE THE CARDS CLICKABLE AGAIN
						_selectedMove = -1;
						return;
					}
				}
			}

			String checkPenal = tra.getPenalStatus();
			if(checkPenal != null && !checkPenal.isEmpty()){ // if any penalty....
				// The penalty text is kept only after the scoreboard was clicked
				// (reqForPenaltyInfoSent == 1).
				if(reqForPenaltyInfoSent == 1){ // Only when scoreboard is clicked
					dispPenalString = "PENALTY - "+checkPenal;
				}
			}

			int prevGrid = _grid;
			_grid = tra.getRummyGrid();
			if(tra.getDealerPos() > -1){
				_dealerPos = tra.getDealerPos();
			}
			if(tra.getRummyPlyrPos() > -1){
				_rummyPlyrPos = tra.getRummyPlyrPos();
			}
			if (tra.getHandId() > 1)
			{
				setHandId(tra.getHandId());
				owner.updateTitle();

			}

			potValue = tra.getPotValue();
			String chatMsgString = null;
			if(tra.getChatMsg() != null ){
				chatMsgString = decrypt(tra.getChatMsg());
				System.out.println(" chat measssgeeee : "+chatMsgString);
			}

			if(chatMsgString != null && !chatMsgString.isEmpty())
				getChatMsgString(chatMsgString);

			allRoundResultStr = tra.getRoundResult();
			roundWinnerPlayer = tra.getRoundWinner();
			currentRoundResult = tra.getCurrentRoundResult();
			totalScore = tra.getTotalScore();

			if(totalScore != null && !totalScore.isEmpty()){
				String total[] = null;
				// Each '|'-separated entry is position'points'status; a status with bit 0x1000 set
				// marks a rejoined player, keyed by position.
				String score[] = totalScore.split("\\|");
				for (int l=0;l<score.length;l++)
				{
					total = score[l].split("\\'");
					int plyrPos = Integer.parseInt(total[0]);
					int plyrStatus = Integer.parseInt(total[2]);
					System.out.println("total[0] : "+total[0]+", total[1] : "+total[1]+" , total[2] : "+total[2]);
					if((plyrStatus & 0x1000)== 0x1000) { // player has rejoined
						playersRejoin.put(plyrPos, plyrStatus);
						System.out.println("Rejoin players >>>>>>>>>>>>>>>>>>>>>>> : "+playersRejoin);
					}
				}
			}

			_winnerPos = tra.getWinnerPos();
			gameString = tra.getGameString();

			// A game string means the whole game is over, so the longer 60-second next-game
			// countdown takes precedence over the 20-second one used when only a hand has a
			// winner.
			if(gameString != null && !gameString.isEmpty()){
				counterNextGame = 60; // wait for 1minute
				imgOrAnn = 1; // next game
			}else if(_winnerPos > -1){ // means 1 player has won and Game is over
				counterNextGame = 20;
				imgOrAnn = 2; // 1 hand is over
			}

			if(currentRoundResult != null && !currentRoundResult.isEmpty() &&
					totalScore != null && !totalScore.isEmpty()){ // means round is over
				getRoundResult(currentRoundResult,totalScore);  // show points
				tempMsgCount = msgCount;
				System.out.println("doooooooooo tempMsgCount : "+tempMsgCount);
			}

			if(allRoundResultStr != null && !allRoundResultStr.isEmpty() && gameString != null && !gameString.isEmpty()){
				getResultString(allRoundResultStr);
			}

			_potsCount =1;
			_grid = tra.getRummyGrid();
			fixDealerProcess = tra.getFixDealerProcess();
			String fixDealerCards = tra.getFixDealerCards();
			// Dealer-pick cards arrive only when a new game starts, so all scores, names, rejoin
			// marks and chat counters for six seats are reset and the game number goes up.
			if(fixDealerCards != null && !fixDealerCards.isEmpty()){ // a new game starts: reset the scores
				String tempArr[] = fixDealerCards.split("\\'");
				arrFixDealerCards = new ArrayList<ImageIcon>();
				for(int i = 0 ; i < tempArr.length ; i++){
					String tempString[] = tempArr[i].split("\\`");
					arrFixDealerCards.add(Utils.getIcon("images/PoolRummy/cards/"+tempString[1]+".png"));
					arrFixDealerCards.get(i).setImage(Scalr.resize(arrFixDealerCards.get(i)
							, (int) (30 * maxWidth), (int) (30 * maxHeight), null));
				}
				isCardsShown = 0;
				showTag = false;
				roundNo = 0;
				for(int m=0;m<6;m++){
					playerPts[m].clear();
					roundPts[m]="";
					totalpts[m]="";
					totalptsSC[m].clear();
				}

				tempMsgCount = 0;
				msgCount = 0;
				playersActive.clear();
				playersName.clear();
				playersRejoin.clear();
				gameString = null;
				gameNo = gameNo + 1;
				imgOrAnn = -1;
			}

			_nextMoves = tra.getNextMoves();
			_nextMovePos = tra.getNextMovePos();
			isManualSplit = tra.getManualSplit();
			manualSplittorPos = tra.getManualSplittorPos();

			// Bit 2 of the next moves takes precedence over bit 4 in choosing the prompt sound;
			// with neither bit set, the sound is turned off.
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

			if(_winnerPos != -1){

				playChooseCardSound = 0;
				playChooseCardSoundTime = -1;
				SoundManager.loopTest();
				SoundManager.stopAudio(SoundManager.rummychoosecard);
				SoundManager.stopAudio(SoundManager.rummyplsdiscard);

				// The winner history keeps at most nine entries, dropping the oldest one first.
				if(prevWinnerPos.size()<=8){
					prevWinnerPos.add(_winnerPos);
				}else{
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
				// The formatted winner string is used first; the plain card list is the fallback,
				// drawn at the larger result size.
				if(winnerCardsString != null && !winnerCardsString.isEmpty()){
					arrImageWinner = new ArrayList<ImageIcon>();
					arrImageWinner = getResultWindowString(winnerCardsString);
				}else if(tempWinnerCards != null && !tempWinnerCards.isEmpty()){
					arrImageWinner = new ArrayList<ImageIcon>();
					String cards[] = tempWinnerCards.split("\\'");
					for (int i=0;i<cards.length;i++)
					{
						arrImageWinner.add(i,Utils.getIcon("images/PoolRummy/cards/"+cards[i]+".png"));
						arrImageWinner.get(i).setImage(Scalr.resize(arrImageWinner.get(i)
								, (int) (58 * maxWidth), (int) (65 * maxHeight), null));

					}
				}

				String totalPts = "0"; // default when the player took no part in the round
				String roundScore = "0"; // default when the player took no part in the round
				// A history row is written only for a player who played or dropped this round
				// (playerActiveOnTable 1 or 2). It indexes roundPts by _pos, so the seat must be
				// valid.
				if(playerActiveOnTable > 0){  // means player took part in the round
					roundScore = roundPts[_pos];
					totalPts = totalpts[_pos];
					gameHistString=gameHistString+"<tr><td width='5%' height='69'>"+gameNo+"</td><td width='5%' height='69'>"
							+roundNo+"</td><td width='10%' height='1'>"+tra.getHandId()+"</td><td width='45%' height='1'>"
							+playingCards+"&nbsp;</td><td width='20%' height='1'>"+roundScore
							+"&nbsp;</td><td width='20%' height='1'>"+totalPts+"&nbsp;</td></tr>";
				}
				playingCards = "";
				arrImage.clear();
			}

			if(tra.getCards() != null && !tra.getCards().isEmpty()){
				playingCards = tra.getCards();
			}
			System.out.println("cards froms server >>>>>>>>>>>>>> : "+tra.getCards()+" , indexCardDisplay : "+indexCardDisplay +" , _selectedMove : "+_selectedMove+ ", iscardshown : "+isCardsShown);

			cardNewlyAdded = tra.getNewCardAdded();
			// After a card pick (move 2) on a 13-card hand, only the new card is appended, which
			// keeps the player's own ordering; this gives 14 cards.
			if(_selectedMove == 2 && is13Cards == true){ // hand had 13 cards: add the new card
				if(cardNewlyAdded != null && !cardNewlyAdded.isEmpty()){
					arrImage.add(arrImage.size(),(Utils.getIcon("images/PoolRummy/cards/"+cardNewlyAdded+".png")));
					arrImage.get(arrImage.size()-1).setImage(Scalr.resize(arrImage.get(arrImage.size()-1)
							, (int) (cardWidth * maxWidth), (int) (cardHeight * maxHeight), null));
					reqForPenaltyInfoSent = 0;
					dispPenalString = "";
					is14Cards = true;
					is13Cards = false;
				}
			}else if(tra.getCards() != null && !tra.getCards().isEmpty() && _selectedMove != 4
					&& _selectedMove != 128 && isSorted == false ){
				arrImage.clear();
				String cards [] = tra.getCards().split("\\'");
				System.out.println("cards length is : "+cards.length);
				for (int i=0;i<cards.length;i++)
				{
					arrImage.add(i,(Utils.getIcon("images/PoolRummy/cards/"+cards[i]+".png")));
					arrImage.get(i).setImage(Scalr.resize(arrImage.get(i)
							, (int) (cardWidth * maxWidth), (int) (cardHeight * maxHeight), null));
				}
				if(isCardsShown == 0){
					isCardsShown = 2;
					is13Cards = true;
					is14Cards = false;
				}
			}
			tra.getTimer();
			tra.getGameOn();
			isGameOn = tra.getGameOn();
			_lastMovePos = tra.getLastMovePos();
			tra.getLastMoves();
			_lastMoveStr = tra.getLastMoveStr();
			// The move timer restarts only for a real turn, not for leave, wrong-move, next-game
			// or join notices. _lastMoveStr must not be null here.
			if (_nextMovePos > -1 && !_lastMoveStr.contains("Left") &&
					!_lastMoveStr.contains("Wrong") && !_lastMoveStr.contains("NextGame")
					&& !_lastMoveStr.contains("Joined")) {
				_counterMoves = counterMovesVal;
			}

			if (tra.getPlayerCount() > 0) {

                // The first next-game countdown starts once, when the count rises from at most one
                // player to two or more.
                if (_playerCount <= 1 && tra.getPlayerCount() >= 2 && firstTimeCounterRuns == 0) {
                	counterNextGame = 60;  // Counter shall run only when 2 or more players have joined the game.
                	firstTimeCounterRuns = 1; // Indicates first time counter is started
                	imgOrAnn = 1; // next game
                }
				_playerCount = tra.getPlayerCount();
				_playerDetails = tra.getPlayerDetails();
				if (_playerDetails != null) {
					arrPositionUsed.clear();
					int j;
					for (j=0;j<6;j++) {
						posUsed[j] = false;
					}
					playersActive.clear();
					for (int i=0;i<_playerCount;i++) {
						// Each detail is pos:name:status:chips; pos must be in 0..5 to index
						// posUsed. Only this seat's entry updates the chips and the playing (bit
						// 2) or dropped (bit 0x80) state.
						String playerDets[] = _playerDetails[i].split("\\:");
						int pos = Integer.parseInt(playerDets[0]);
						ply_names=playerDets[1];
						System.out.println("values of players are : "+ply_names);
						posUsed[pos] = true;
						arrPositionUsed.add(pos);
						if (pos == _pos) {
							double realAmt = Double.parseDouble(playerDets[3]);
							players[0].setPlayerChips(realAmt);
							ServerProxy.getInstance()._real_chips = realAmt;
							status = Integer.parseInt(playerDets[2]);
							if((status & 2) == 2){	// for playing
								playerActiveOnTable=1;
							}else if((status & 0x80) == 0x80){	// player is dropped
								playerActiveOnTable=2; // player is knocked out
								dispPenalString = "";
							}else{ // for skipped
								dispPenalString = "";
								playerActiveOnTable=0;
							}
						}
						playersActive.add(ply_names);  // Updates the players active on the table
						System.out.println("players names present in array "+playersActive);
					}
					if(_playerCount >= 2 && fixDealerCards != null && !fixDealerCards.isEmpty())
						isPositionAnimationShown = 1;
				}
			}

			String dealingOrder = tra.getDealingOrder();
			arrDealingOrder.clear();
			if(dealingOrder != null && !dealingOrder.isEmpty()){
				String tempArr[] = dealingOrder.split("\\'");
				for(int i = 0 ; i < tempArr.length ; i++){
					arrDealingOrder.add(Integer.parseInt(tempArr[i]));
				}
			}

			String dis = tra.getDiscardCard();
			if(dis != null && !dis.isEmpty()){ // A player has just discarded the card
				imgDiscardedCard=Utils.getIcon("images/PoolRummy/cards/"+dis+".png");
				imgDiscardedCard.setImage(Scalr.resize(imgDiscardedCard
						, (int) (50 * maxWidth), (int) (60 * maxHeight), null));
				Card tempCard = new Card(dis);
				discardCardNo = tempCard.getIndex();
			}else{
				imgDiscardedCard = null;
				discardCardNo = -1;
			}

			String rummyJocker = tra.getRummyJoker(); 
			if(rummyJocker != null && !rummyJocker.isEmpty()){
				imgRummyJokerCard=  Utils.getIcon("images/PoolRummy/cards2/"+rummyJocker+".png");
				imgRummyJokerCard.setImage(Scalr.resize(imgRummyJokerCard
						, (int) (40 * maxWidth), (int) (45 * maxHeight), null));
				_rummyCardJoker = new Card(rummyJocker);
				rummyJokers = getAllJokers(rummyJocker);		// various Rummy Jokers
			}

			// With one player or fewer there is no running hand, so the discard and joker displays
			// are cleared.
			if(_playerCount  <= 1 ){
				imgDiscardedCard = null;
				imgRummyJokerCard = null;
				isCardsShown = 0;
				discardCardNo = -1;
			}

			_selectedMove = -1;
			if(playerActiveOnTable != 1 ){ // player is not playing: no hand to show
				arrImage.clear();
			}
			_validDeclarePlayer = tra.getValidDeclarePlayer();
			_validDeclarePlyrId = tra.getValidDeclarePlayerID();
			// Move position 111 with a named player marks a valid declare, shown for the shorter
			// declare countdown.
			if(_nextMovePos == 111 &&
					(_validDeclarePlayer != null && !_validDeclarePlayer.isEmpty())){ // a valid declare was made
				isValidDeclare =  true;
				_counterMoves=declareCounterMovesVal; // Means for some time declare option should be displayed
			}else{
				isValidDeclare =  false;
			}

			if(!_lastMoveStr.contains("Left")){
				makeCardsRegUnclickable = false;
				_selectedMove = -1;
			}
		}

		// Runs for every action, including results that are not pool-rummy results.
		arrImage = getCleanedList(arrImage);

		owner.repaint();
	}
}
