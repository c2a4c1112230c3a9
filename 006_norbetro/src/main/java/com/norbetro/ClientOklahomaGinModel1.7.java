/*
 * Applies each server update for a table of the rummy variant to the client's shared state and
 * then repaints the owner window. doRummyOklahomaGin is the single entry point, and it exits early
 * for three cases: a kick notice, a chips-only result, and a table-list update. Otherwise it
 * records positions and player status, rebuilds the card images for the hand, the knock groups and
 * the discard pile, and restarts the move countdown. Most of the state is static, so it is shared
 * by every instance and keeps its values between updates unless a later update overwrites it.
 */
package com.norbetro;

import com.alredor.game.util.Card;
import com.norbetro.actions.Action;
import com.norbetro.actions.RummyOklahomaGinResultAction;
import com.norbetro.server.ServerProxy;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class ClientOklahomaGinModel1 extends ClientCasinoModel
{
    int status;
    double maxWidth,maxHeight;
    protected int selectedVPOption = 0;
    static boolean flagResponseAwaited = false;
    static boolean flagPlayerKickedOut = false;
    private String allRoundResultStr = null;
    private String roundWinnerPlayer = null;
    private String currentRoundResult = null;

    /**
     * Countdown values that are loaded into _counterMoves: 300 for a normal move and 90 once
     * someone has knocked, declared, or reached the 222 state.
     */
    private static int counterMovesVal = 300;
    private static int declareCounterMovesVal = 90;
    ImageIcon checkPenal = Utils.getIcon("images/GinRummy/plus.png");

    ImageIcon imgDiscardedCard = null;
    ImageIcon imgFirstCard = null;
    ImageIcon imgRummyJokerCard = null;
    static int indexCardDisplay = 1;
    ArrayList<Integer> arrDealingOrder = null;
    ArrayList<Integer> arrPositionUsed = null;
    static int isPositionAnimationShown = 0;
    static boolean isKnocked = false;
    static boolean isGin = false;
    static int knockVal;
    /**
     * Base card size; every card image is scaled to cardWidth*maxWidth by cardHeight*maxHeight, so
     * maxWidth and maxHeight must be set before the first update.
     */
    private int cardWidth = 30;
    private int cardHeight = 45;
    static ArrayList<ImageIcon> arrImage;
    static boolean makeCardsRegUnclickable;
    static ImageIcon tempCard;
    static boolean flagChipsUpdate;
    static double newValueChips;
    static private int _gid;
    static private int _grid;
    static private int _tid;
    static private int _pos;
    private String _knockingPlyrName = "";
    private boolean isValidDeclare = false;
    private boolean isDraw = false;
    private static int _selectedMove;
    private static int _nextMovePos;
    private static int _winnerPos;
    private static int _knockingPlyrId;
    private static int _validDeclPlyID;
    private static String _validDeclarePlayer;
    private static int _nextMoves;
    private static int _playerCount;
    private static String[] _playerDetails;
    private static int _lastMovePos;
    private static String _lastMoveStr;
    static int fixDealerProcess;
    static ArrayList<ImageIcon> arrFixDealerCards;
    static String playingCards;
    static String cardNewlyAdded;
    static int playChooseCardSound;
    static long playChooseCardSoundTime;
    static int reqForPenaltyInfoSent;
    static String dispPenalString;
    /**
     * One slot per seat. Seat numbers parsed from player details must stay within 0..15 or the
     * array write fails.
     */
    private static boolean[] posUsed;
    private static int playerActiveOnTable;
    private static int _potsCount;
    private static int _counterMoves;
    static boolean isGameOn;
    static boolean showTag;
    static int isCardsShown;
    static boolean is10Cards;
    static boolean is11Cards;

    /**
     * Recent winner positions, capped at nine entries by the add/remove logic in the winner
     * branch.
     */
    Vector prevWinnerPos = new Vector();
    private static boolean _tableOpen;
    private static int _isPlayer;
    static int _dealerPos;
    static int _rummyPlyrPos;
    private static boolean flagTimerChange;
    public TableInfo[] _tablesInfo = null;
    int discardCardNo = -1;
    
    @Override
    public void doRummyOklahomaGin(Action action)
	{
		System.out.println("Start of doOklahomaGin:"+System.currentTimeMillis());

		if (action instanceof RummyOklahomaGinResultAction) {
			RummyOklahomaGinResultAction tra = (RummyOklahomaGinResultAction)action;

			// Any kick notice ends processing of this update. Only a kick aimed at this client's
			// own seat shows a dialog with no buttons, waits one second and exits the JVM.
			if( tra.getKickedPos() > -1 ){
				int kickedOutPos=tra.getKickedPos();
				if(kickedOutPos==_pos){
					flagPlayerKickedOut=true;
					JOptionPane.showOptionDialog(owner,"Server kicked out player: "+tra.getKickedReason(), "Close client", JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, new Object[] {}, null);			
					try{
						Thread.currentThread().sleep(1000);
					}catch(Exception e){}
					System.exit(0);
				}
				return;
			}
			
			flagResponseAwaited = false;

			// A null-result update only carries a chip balance, which is handed over through
			// flagChipsUpdate and newValueChips. Its flag is cleared so it is not handled a second
			// time.
			if(tra.isResultNull()){
				flagChipsUpdate = true;
				newValueChips = tra.getChips();
				tra.setResultNullFlag(false);
				return;
			}
			
			if (tra.getGameDetails() != null) {
				// Tables are separated by ':' and fields by a single quote: points, table id, max
				// players, current players, optional details. For example "10.0'5'4'2'x" gives
				// points 10.0, tid 5, 4 seats, 2 seated, details "x". An empty segment is skipped
				// but still uses up its index k, so _tablesInfo must have at least as many entries
				// as there are segments.
				String[] strTables = tra.getGameDetails().split("\\:");
				for(int k=0;k<strTables.length;k++) {
					if(strTables[k].length() > 0) {
						String[] detTable = strTables[k].split("\\'");
						_tablesInfo[k]._valid = true;
						_tablesInfo[k].setPoints(Double.parseDouble(detTable[0]));
						_tablesInfo[k].setTID(Integer.parseInt(detTable[1]));
						_tablesInfo[k].setMaxPlayers(Integer.parseInt(detTable[2]));
						_tablesInfo[k].setCountCurrentPlayers(Integer.parseInt(detTable[3]));
						if(_tablesInfo[k].getCountCurrentPlayers()>0 && detTable.length > 4)
							_tablesInfo[k].setDetailsCurrentPlayers(detTable[4]);
					}
				}
				return;
			}
			_gid = tra.getGid();
			// A seat is adopted only when the server sends one that differs from the current seat.
			// Once a seat is assigned, _isPlayer is 2. An update that arrives before any seat is
			// known marks it 1.
			if (tra.getCurrPos() != -1 && (_pos == -1 || _pos != tra.getCurrPos())) {
				_pos = tra.getCurrPos();
				if(_pos != -1) {
					/* Here position is not -1 and so we come to know that 
					 * this client is a player and not spectator */
					_isPlayer = 2;
					_tableOpen = true;
					_tid=tra.getTid();
				}
			}			
			if(_isPlayer == 0) _isPlayer = 1;
			// Updates for any other table id are ignored once the table is known.
			if(_tid!=tra.getTid())return;
			// For menu options 102 and 103, a drop error re-enables card clicks and ends
			// processing. For 104 the error is shown and the rest of the update still runs.
			if(selectedVPOption == 103 || selectedVPOption == 102 ||selectedVPOption == 104 ){
				String msgDrop = tra.getMsgDropStatus();
				if(msgDrop != null){
					if(msgDrop.compareToIgnoreCase("MsgDropped")==0){
						msgDrop = "Invalid Message";
					}
					if(msgDrop.compareToIgnoreCase("PlayerBroke")==0){
						msgDrop = "Player is broke!";
					}
					if(msgDrop.compareToIgnoreCase("TableFull")==0){
						msgDrop = "Tables are full, wait!";
					}
					JOptionPane.showMessageDialog(new JFrame(),"Error - "+msgDrop);
					if(selectedVPOption == 103 || selectedVPOption == 102 ){
						makeCardsRegUnclickable = false;
						
						return;
					}
				}
			}
			
			// This local String shadows the checkPenal icon field. The penalty text is shown only
			// after a penalty request has been flagged as sent.
			String checkPenal = tra.getPenalStatus();
			if(checkPenal != null && !checkPenal.isEmpty() && reqForPenaltyInfoSent == 1){
				dispPenalString = "PENALTY - "+ checkPenal;
			}
			// initGame runs before _grid takes the new value, so a change of round id resets the
			// game before any of the new round's data is applied.
			int prevGrid = _grid;
			if(prevGrid != tra.getRummyGrid()){
				initGame();
			}
			_grid = tra.getRummyGrid();
			if(tra.getDealerPos() > -1){
				_dealerPos = tra.getDealerPos();
			}
			if(tra.getRummyPlyrPos() > -1){
				_rummyPlyrPos = tra.getRummyPlyrPos();
			}
			// Hand ids of 1 or less leave the title unchanged.
			if(tra.getHandId() > 1){							
				setHandId(tra.getHandId());
				owner.updateTitle();
			}

			_potsCount = 1;
			_grid = tra.getRummyGrid();

			fixDealerProcess = tra.getFixDealerProcess();
			String fixDealerCards = tra.getFixDealerCards();
			if(fixDealerCards != null && !fixDealerCards.isEmpty())
			{
				// Each group is split on '`' and its second field names the card image. The hand
				// images are cleared so the fixed-dealer cards are not mixed with an old hand.
				String[] tempArr = fixDealerCards.split("\\'");
				arrFixDealerCards = new ArrayList<ImageIcon>();
				for(int i = 0;i < tempArr.length;i++)
				{
					String[] tempString = tempArr[i].split("\\`");
					
					arrFixDealerCards.add(Utils.getIcon("images/GinRummy/cards/" + tempString[1] +".png"));
					
				}
				
				isCardsShown = 0;
				showTag = false;
				arrImage.clear();
			}
		
			_nextMoves = tra.getNextMoves();
			// The 2 bit is tested before the 4 bit, so if both are set the first sound choice
			// wins. If neither is set, any pending sound is cancelled with time -1.
			if((_nextMoves&2)==2){
				playChooseCardSound = 1;
				playChooseCardSoundTime = System.currentTimeMillis();
			}else if((_nextMoves&4)==4){
				playChooseCardSound = 2;
				playChooseCardSoundTime = System.currentTimeMillis();
			}else{
				playChooseCardSound = 0;
				playChooseCardSoundTime = -1;
			}
			_winnerPos = tra.getWinnerPos();
			
			allRoundResultStr = tra.getRoundResult();
			roundWinnerPlayer = tra.getRoundWinnerName();
			currentRoundResult = tra.getCurrentRoundResult();
			// A winner ends the round: sounds stop, the dealer and current seat are unset, the
			// penalty state is cleared and the hand is emptied.
			if(_winnerPos!=-1)
			{
				playChooseCardSound = 0;
				playChooseCardSoundTime = -1;

				SoundManager.loopTest();
				SoundManager.stopAudio(SoundManager.rummychoosecard);
				SoundManager.stopAudio(SoundManager.rummyplsdiscard);
				// The list grows while it holds 8 or fewer entries, reaching 9. After that the
				// oldest entry is dropped before each add, so the size stays at 9.
				if(prevWinnerPos.size()<= 8){
					prevWinnerPos.add(_winnerPos);
				}else{
					prevWinnerPos.remove(0);
					prevWinnerPos.add(_winnerPos);
				}
				_dealerPos = -1;
				_rummyPlyrPos = -1;	
				reqForPenaltyInfoSent = 0;
				dispPenalString = "";
				String widStr = tra.getWinnerCards();
				String winnerCardStr = tra.getWinnerCardsString();
				
				System.out.println("penalty:"+allRoundResultStr);
				int pts=0;
				if(_pos==_winnerPos)
				{
					pts=tra.getWinnerPoints();
				}
				playingCards = "";
				arrImage.clear();
			}
			int timer = tra.getTimer();
			boolean flag = tra.getGameOn();
			flagTimerChange = false;
			// The move countdown restarts when the game switches from off to on with a timer
			// present, and again when the last move came from the seat that was due to play.
			// flagTimerChange is false while _counterMoves is rewritten and true afterwards.
			if(isGameOn==false && flag==true && tra.getTimer()!=-1){
				_counterMoves=counterMovesVal;
			}
			flagTimerChange = true;
			isGameOn = tra.getGameOn();
			_lastMovePos = tra.getLastMovePos();
			int lastMelds = tra.getLastMoves();
			_lastMoveStr = tra.getLastMoveStr();
			flagTimerChange = false;
			if(_lastMovePos==_nextMovePos){
				_counterMoves=counterMovesVal;				
			}
			flagTimerChange = true;
			_nextMovePos = tra.getNextMovePos();
			if(_nextMovePos == 111){
				isGin = true;
			}
			if(tra.getPlayerCount() > 0){
				_playerCount = tra.getPlayerCount();
				_playerDetails = tra.getPlayerDetails();
				if(_playerDetails != null){
					arrPositionUsed.clear();

					// All seats are cleared first so that seats vacated since the last update read
					// as free. Player entries are ':'-separated with seat at index 0, status at 2
					// and chips at 3.
					for(int i=0; i<16 ;i++){
						posUsed[i] = false;
					}
					for(int j=0; j<_playerCount ;j++){
						String[] arrStr = _playerDetails[j].split("\\:");
						int pos =Integer.parseInt(arrStr[0]);
						posUsed[pos] = true;
						arrPositionUsed.add(pos);
						if(pos == _pos){	
							double realAmt = Double.parseDouble(arrStr[3]);
							players[0].setPlayerChips(realAmt);
						
							ServerProxy.getInstance()._real_chips = realAmt;
							status = Integer.parseInt(arrStr[2]);
	
							// Status bit 0x02 sets activity 1 and bit 0x80 overrides it with 2. A
							// status with neither bit leaves playerActiveOnTable at its earlier
							// value.
							if((status&0x02)==0x02){
								playerActiveOnTable = 1;
							}
							else{
								dispPenalString = "";
							}
							if((status & 0x80)==0x80){
								playerActiveOnTable = 2;
							}
							

						}			
					}	
					// The seat animation runs only when at least two players are present and
					// fixed-dealer cards arrived in this same update.
					if(_playerCount >= 2 && fixDealerCards != null && !fixDealerCards.isEmpty()){
						isPositionAnimationShown = 1;
					}
				}
			}

			String dealingOrder = tra.getDealingOrder();
			// The dealing order is rebuilt on every update and stays empty when none is sent.
			arrDealingOrder.clear();
			if(dealingOrder != null && !dealingOrder.isEmpty()){
				String[] tempArr = dealingOrder.split("\\'");
				for(int i = 0;i < tempArr.length; i++)
				{
					arrDealingOrder.add(Integer.parseInt(tempArr[i]));
				}
			}
			// An update without cards keeps the previous playingCards string.
			if(tra.getCards() != null && !tra.getCards().isEmpty()){
				playingCards = tra.getCards();				
			}
			
			System.out.println("cards from server : "+tra.getCards() + " , index val : " + indexCardDisplay+" , arrimg : "+arrImage.size()+" , sel move : "+_selectedMove+", iscardshown : "+isCardsShown);
			
			cardNewlyAdded = tra.getNewCardAdded();
			
			// Example: with maxWidth 1.5 and maxHeight 1.5 the image becomes 45 by 67 pixels,
			// because 67.5 is truncated by the int cast.
			String firstCard = tra.getFirstCard();
			if(firstCard != null && !firstCard.isEmpty()){
				imgFirstCard = Utils.getIcon("images/RummyOklahomaGin/cards/" + firstCard + ".png");
				imgFirstCard.setImage(Scalr.resize(imgFirstCard,(int)(cardWidth*maxWidth),(int)(cardHeight*maxHeight),null));
			}else{
				imgFirstCard = null;
			}
			
			
			knockVal = tra.getKnockValue();
			System.out.println("KNOCKKKKKKKKKKKKKKKKKKKKKKKKKKK : " + knockVal);
			String knockedPlyr = tra.getKnockedOnPlayer();
			if(tra.getKnockingPlyrId() > -1){
				_knockingPlyrId = tra.getKnockingPlyrId();
			}
			_validDeclarePlayer = tra.getValidDeclarePlayer();
			_validDeclPlyID = tra.getValidDecPlyrId();			
			
			// After move 1 or 2 on a ten-card hand, only the newly drawn card is appended, giving
			// eleven cards. Otherwise a full card list rebuilds the hand, unless the last move was
			// 4 or 32 or indexCardDisplay is not 1.
			if((_selectedMove==2 || _selectedMove==1) && is10Cards)
			{
				if(cardNewlyAdded != null && !cardNewlyAdded.isEmpty()){
					arrImage.add(arrImage.size(), Utils.getIcon("images/RummyOklahomaGin/cards/" + cardNewlyAdded + ".png"));
					arrImage.get(arrImage.size()-1).setImage(Scalr.resize(arrImage.get(arrImage.size()-1),(int)(cardWidth*maxWidth),(int)(cardHeight*maxHeight),null));
					
					reqForPenaltyInfoSent = 0;
					dispPenalString = "";
					is11Cards = true;
					is10Cards = false;
				}
			}
			else if(tra.getCards() != null && !tra.getCards().isEmpty() && _selectedMove != 4 && _selectedMove != 32 && indexCardDisplay == 1)
			{
				arrImage.clear();
				
				
				String[] cards = tra.getCards().split("\\'");
				for(int i = 0;i < cards.length;i++){
					arrImage.add(i,Utils.getIcon("images/RummyOklahomaGin/cards/" + cards[i] +".png"));
					arrImage.get(i).setDescription(cards[i]);
					arrImage.get(i).setImage(Scalr.resize(arrImage.get(i),(int)(cardWidth*maxWidth),(int)(cardHeight*maxHeight),null));				
				}	
				if(isCardsShown == 0){
					isCardsShown = 1;
					is10Cards = true;
					is11Cards = false;
				}
			}
												
			String knockingCardsString = tra.getKnockingCardsString();
			// knocking cards in rummy knockingCardString = (S4`H4'HJ`H7'C5`C9`C8`DQ)
			if(knockingCardsString != null && !knockingCardsString.isEmpty() && _pos != _knockingPlyrId){
				isKnocked = true;
				String[] knockingCardGroups = knockingCardsString.split("\\'");
				for(int j = 0; j < knockingCardGroups.length; j++)
				{
					String[] knockingCards = knockingCardGroups[j].split("\\`");
					int i;
					arrImage.add(Utils.getIcon("images/RummyOklahomaGin/cards/" + "--" +".png"));
					arrImage.get(arrImage.size()-1).setImage(Scalr.resize(arrImage.get(arrImage.size()-1),(int)(cardWidth*maxWidth),(int)(cardHeight*maxHeight),null));
					int arraySize = arrImage.size();
					// The index starts at the list size taken after the separator was added, so
					// i-arraySize walks the group from its first card.
					for(i=arraySize;i < arraySize+knockingCards.length;i++){
						arrImage.add(Utils.getIcon("images/RummyOklahomaGin/cards/" + knockingCards[i-arraySize] +".png"));
						arrImage.get(i).setImage(Scalr.resize(arrImage.get(i),(int)(cardWidth*maxWidth),(int)(cardHeight*maxHeight),null));
					}
				}
				
			}
			String dis = tra.getDiscardCard();
				
			System.out.println("-------------------------------------->>> Discard card value : " +dis);
			// discardCardNo holds the Card index of the top discard, or -1 when there is none.
			if(dis != null && !dis.isEmpty()){
				 imgDiscardedCard = Utils.getIcon("images/RummyOklahomaGin/cards/" + dis +".png");
				 imgDiscardedCard.setImage(Scalr.resize(imgDiscardedCard,(int)(cardWidth*maxWidth),(int)(cardHeight*maxHeight),null));
				 Card tempCard = new Card(dis); 
				 discardCardNo = tempCard.getIndex();
			}else{				 
				 imgDiscardedCard = null;
				 discardCardNo = -1;
			}
			
			// With one player or none, the table visuals are cleared regardless of what this
			// update carried.
			if(_playerCount <= 1){
				imgDiscardedCard = null;
				imgRummyJokerCard = null;
				isCardsShown = 0;
				discardCardNo = -1;
			}		
					
			// The selected move is consumed by this update, so the append-versus-rebuild choice
			// above applies only to the first reply after a move.
			_selectedMove = -1;
			// Card images are kept only for a player whose status gave activity 1.
			if(playerActiveOnTable != 1){
				arrImage.clear();
			}
			_knockingPlyrName = tra.getknockingPlyrName();
			// The shorter 90 countdown applies when gin is flagged for another player, when
			// another player has knocked, or when the next position is 222, which also sets
			// isDraw. Any other case clears both the draw and the declare flags.
			if(_nextMovePos == 111 && isGin && _pos!=_validDeclPlyID){
				isValidDeclare = true;
				
				flagTimerChange = false;
				_counterMoves = declareCounterMovesVal;				
				flagTimerChange = true;
				}
				else if(isKnocked && _pos != _knockingPlyrId){
					
					flagTimerChange = false;
					_counterMoves = declareCounterMovesVal;
					flagTimerChange = true;
				}
				else if(_nextMovePos==222){
					isDraw = true;
					flagTimerChange = false;
					_counterMoves = declareCounterMovesVal;				
					flagTimerChange = true;
				}
				else{
					isDraw = false;
					isValidDeclare = false;
				}
						
			// Card clicks are re-enabled unless the last move text reports a player leaving.
			if(!_lastMoveStr.contains("Left")){
				makeCardsRegUnclickable = false;
				_selectedMove = -1;
			}
		}

		// Cleaning and repaint happen for every action, including ones that are not this result
		// type and updates that returned early only through the paths above.
		arrImage = getCleanedList(arrImage);
		System.out.println("End of doGin:"+System.currentTimeMillis());
		owner.repaint();
	}

}
