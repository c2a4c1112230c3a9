package com.norbetro;

import com.alredor.game.util.Card;
import com.norbetro.actions.Action;
import com.norbetro.actions.Rummy21ResultAction;
import com.norbetro.server.ServerProxy;
import java.util.ArrayList;
import java.util.Vector;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * Client-side state for one Rummy 21 table; most fields are static, so they are shared by every
 * instance and survive a new instance being created.
 */
public class ClientRummy21Model extends ClientCasinoModel {
	
	double maxWidth;
	double maxHeight;
	protected int selectedVPOption = 0;
	
	static boolean flagResponseAwaited = false;
	static boolean flagPlayerKickedOut = false;
	
	private String penalty =null;
	private String strPenalty2 = null;
	private static int counterMovesVal = 30; 
	private static int declareCounterMovesVal = 20; 
	
	private int handID;

	private boolean isPlayerFolded = false;
	
	static int counterNextGame=8;
	static boolean isNewGame= false;
	
	ImageIcon imgDiscardedCard = null;
	ImageIcon imgRummyJokerCard = null;
	int discardCardNo = -1;
	
	ArrayList<Integer> arrDealingOrder = null;
	ArrayList<Integer> arrPositionUsed = null;
	ArrayList<Integer> playerStatus = null;
	
	static int isPositionAnimationShown = 0;
	
	static Card _rummyCardJoker;
	
	private int cardWidth = 40;	private int cardHight = 62;
	
	private static ArrayList <ImageIcon> arrImage =   null;
	private static ArrayList <ImageIcon> arrImageWinner =   null;
	private static boolean makeCardsRegUnclickable = false;
	private boolean isSorted = false;
	private static ImageIcon tempCard = null;
	private static boolean flagChipsUpdate = false;
	private static double newValueChips = 0;
	
	private static int _gid, _grid;
	private static int _tid = -1;
	private static int _pos= -1;
	private boolean isValidDeclare = false; 
	private int status;
	
	private String _validDeclarePlayer = "";
	private int _validDeclarePlayerId = -1;

	private static int _selectedMove= -1;
	private static int _nextMovePos= -2;
	private static int _winnerPos= -1;
	private static int _nextMoves;
	private static int _playerCount;
	private static String []_playerDetails;
	private static int _lastMovePos;
	private static String _lastMoveStr;
	
	private static int fixDealerProcess;
	private static ArrayList<ImageIcon> arrFixDealerCards;
	
	private static String playingCards = "";
	private static int maxNoPlayers = 0;
	private static int currentCountPlayers = 0;
	private static String playerDet;
	static boolean tableFull = false;
	private static String cardNewlyAdded = null;
	
	private static int playChooseCardSound = 0;
	private static long playChooeCardSoundTime = -1;
	
	private static int reqForPenaltyInfoSent = 0;
	private static String dispPenalString = "";
	private static boolean []posUsed = null;
	
	/**
	 * Read by doRummy21 to decide whether the local hand stays visible: anything other than 1
	 * clears the hand images.
	 */
	private static int playerActiveOnTable= 0; //0 -> invalid, 1-> player, 2-> waitng player
	
	private static int _potsCount = 1;
	private static int _counterMoves = -1;
	static boolean isGameOn = false;
	static boolean showTag = false;
	
	private static int isCardsShown = 0;
	
	private static boolean is21Cards = false;
	private static boolean is22Cards = false;
	
	private Vector prevWinnerPos = new Vector();
	
	private static boolean _tableOpen = false;
	private static int _isPlayer = 0; //0 -> null, 1-> spectator, 2-> player
	
	private static boolean flagTimerChange = true;

	private static int _dealerPos = -1;
	private static int _rummyPlyrPos = -1;
	
	
	public TableInfo [] _tablesInfo = null;
	
	private int[] rummyJokers;
	
	
	/** RUMMY 21 GAME **/
	
		@Override
		public void doRummy21(Action action)
		{
			System.out.println("Start of doRummy21:"+System.currentTimeMillis());
			if ( action instanceof Rummy21ResultAction)
			{
				
				Rummy21ResultAction tra = (Rummy21ResultAction) action;

				// A kick is handled before anything else; for another seat's kick the rest of the
				// result is ignored.
				if (tra.getKickedPos() >-1)
				{
					int kickedOutPos = tra.getKickedPos();
					
					//Show message with reason here 
					if (kickedOutPos == _pos)
					{
						flagPlayerKickedOut = true;
						JOptionPane.showOptionDialog(owner, "Server kicked out player: "+tra.getKickedReason() ,
								"Close client", JOptionPane.DEFAULT_OPTION,
								JOptionPane.INFORMATION_MESSAGE, null, new Object [] {}, null);
						
						// The options array is empty, so the dialog shows no buttons; the pause
						// and exit follow once it returns.
						try { 
							Thread.currentThread().sleep(1000); 
						}catch (Exception e){}
						
						
						System.exit(0);
					}
					
					return;
				}

				
				// Any non-kick result counts as the awaited response, including the chip-only and
				// lobby cases below.
				flagResponseAwaited= false;
				
				// A chip-only result just records the balance for later display and clears its own
				// flag so the same object is not taken as chip-only again.
				if (tra.isResultNull())
				{
					flagChipsUpdate = true;
					newValueChips = tra.getChips();
					tra.setResultNullFlag(false);
					return;
				}
				else{
					try{
						// Lobby data: tables are separated by ':' and fields by a quote, as
						// points'tid'maxPlayers'currentPlayers['playerDetails]. Table k fills
						// _tablesInfo[k], so the array must already hold at least as many entries.
						// Empty segments leave that slot untouched.
						if(tra.getGameDetails()!= null && !tra.getGameDetails().isEmpty()){
							
							String[] strTables;
							String strGameDetails;
							strGameDetails = tra.getGameDetails();
							
							strTables = strGameDetails.split("\\:");
							
							for (int k=0; k<strTables.length; k++)
							{
								
								if (strTables[k].length() > 0)
								{
									String [] detTable = strTables[k].split("\\'");
									
									_tablesInfo[k]._valid = true;
									
									_tablesInfo[k].setPoints(Double.parseDouble(detTable[0]));
									_tablesInfo[k].setTID(Integer.parseInt(detTable[1]));
									_tablesInfo[k].setMaxPlayers( Integer.parseInt(detTable[2]));
									maxNoPlayers = Integer.parseInt(detTable[2]);
									_tablesInfo[k].setCountCurrentPlayers(Integer.parseInt(detTable[3]));
									currentCountPlayers = Integer.parseInt(detTable[3]);
									if (_tablesInfo[k].getCountCurrentPlayers()>0 && detTable.length > 4){
										
										_tablesInfo[k].setDetailsCurrentPlayers(detTable[4]);
										playerDet = detTable[4]; 
										
									}
								}
							}
							
							return;
						}
					}
					catch(Exception e){
						System.out.println("EEEEEEEEEEEEEEEEEEEEEEEException occurs:"+e);
						
					 }
				}
				
				_gid = tra.getGid();
				
				
				// Taking a seat switches the client from spectator to player and binds it to the
				// result's table id.
				if (tra.getCurrPos() != -1){
					if (_pos == -1 || _pos != tra.getCurrPos()){ 
						_pos = tra.getCurrPos();
						if (_pos != -1){
							_isPlayer = 2;
							_tableOpen = true;
							_tid = tra.getTid();
						}
					}
				}
				if (_isPlayer == 0)
					_isPlayer = 1;
				
				// Results for any table other than the bound one are dropped after the seat check.
				if (_tid != tra.getTid())
					return;
				
				// For options 102 and 103 a drop message ends processing; for 104 the dialog shows
				// and processing continues.
				if(selectedVPOption == 103 || selectedVPOption == 102 || selectedVPOption == 104){
					String msgDrop = tra.getMsgDropStatus();
					
					if(msgDrop != null){
						if (msgDrop
								.compareToIgnoreCase("MsgDropped") == 0)
							msgDrop = "Invalid Message";
						if (msgDrop
								.compareToIgnoreCase("PlayerBroke") == 0)
							msgDrop = "Player is broke!";
						
						if (msgDrop
								.compareToIgnoreCase("TableFull") == 0)
							msgDrop = "Tables are full, wait!";
						
						JOptionPane.showMessageDialog(new JFrame(), "Error - "+ msgDrop);
						
						if (selectedVPOption == 103 || selectedVPOption == 102) {
							makeCardsRegUnclickable = false;
							return;
						}
						
					}
				}
				
				
				int prevGrid = _grid;
				
				// A change of game round id resets the game before the new id is stored.
				if(prevGrid != tra.getRummyGrid())
					initGame();
					
				
				_grid = tra.getRummyGrid();
				
				if (tra.getDealerPos() > -1)
					_dealerPos = tra.getDealerPos();
				if (tra.getRummyPlyrPos() > -1)
					_rummyPlyrPos = tra.getRummyPlyrPos();
				
				// The title is refreshed only for hand ids above 1, but handID is stored whatever
				// the value.
				if (tra.getHandId() > 1)
				{
					setHandId(tra.getHandId());
					owner.updateTitle();
				}
				
				_potsCount = 1;
				
				this.handID = tra.getHandId();
				_grid = tra.getRummyGrid();
				fixDealerProcess = tra.getFixDealerProcess();
				String fixDealerCards = tra.getFixDealerCards();
				
				// Each entry is split on a backtick and its second part names the card image, so
				// every entry must contain one.
				if (fixDealerCards != null && !fixDealerCards.isEmpty()) {
					String[] tempArr = fixDealerCards.split("\\'");
					
					arrFixDealerCards = new ArrayList<ImageIcon>();
					for (int i = 0; i < tempArr.length; i++) {
						String[] tempString = tempArr[i].split("\\`");
						arrFixDealerCards.add(Utils.getIcon("images/Rummy21/cards/"+ tempString[1]+ ".png"));
					}
					
					isCardsShown = 0;
					
					showTag = false;
				}
				
				
				
				_nextMoves = tra.getNextMoves();
				
				// Bit 2 takes precedence over bit 4 when choosing which prompt sound to play.
				if ((_nextMoves & 2) == 2){
					playChooseCardSound = 1;
					playChooeCardSoundTime = System.currentTimeMillis();
				}
				else if ((_nextMoves & 4) == 4){
					playChooseCardSound = 2;
					playChooeCardSoundTime = System.currentTimeMillis();
				}
				else{
					playChooseCardSound = 0;
					playChooeCardSoundTime = -1;
				}
				
				String chatMsgString = null;
				if (tra.getChatMsg() != null) {
					chatMsgString = decrypt(tra.getChatMsg());
					System.out.println(" chat measssgeeee : "+ chatMsgString);
					
				}
				if (chatMsgString != null&&!chatMsgString.isEmpty())
					getChatMsgString(chatMsgString);
				
				_winnerPos = tra.getWinnerPos();
				
				// End of a hand: reset the timers and sounds, record the winner and clear this
				// client's hand.
				if (_winnerPos != -1)  {
				counterNextGame = 8;
				isNewGame = true;
				playChooseCardSound = 0;
				playChooeCardSoundTime = -1;
				
				SoundManager.loopTest();
				SoundManager.stopAudio(SoundManager.rummychoosecard);
				SoundManager.stopAudio(SoundManager.rummyplsdiscard);
				
			// The check is done before adding, so the history can reach ten entries; after that
			// the oldest is dropped each time.
			if(prevWinnerPos.size() <= 8){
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
				
				if(tempWinnerCards != null && !(tempWinnerCards.isEmpty())){	
					
					arrImageWinner = new ArrayList<ImageIcon>();
					
					String[] cards = tempWinnerCards.split("\\'");
					for( int i=0; i<cards.length; i++)
					{
						arrImageWinner.add(i, Utils.getIcon("images/Rummy21/cards/"+cards[i]+".png"));	
							// Winner cards are scaled from a 42x65 base by the display scale
							// factors.
							arrImageWinner.get(i).setImage(Scalr.resize(arrImageWinner.get(i),(int)( 42*maxWidth), (int)(65*maxHeight), null));
					}
				}
				
				
				penalty = tra.getPenalty();
				
				if (penalty != null && !penalty.isEmpty()){
					String []strPenalty1 = null;				
					strPenalty1 = penalty.split("\\:");
					// Needs at least one ':' in the penalty string, or the index throws.
					strPenalty2 = strPenalty1[1];
				}
				
				int pts = 0;
				if (_pos == _winnerPos) {
					pts = tra.getWinnerPoints();
				}
				
				playingCards = "";
				arrImage.clear();
			}
			
					{		
					tra.getTimer();
					boolean flag = tra.getGameOn();
					flagTimerChange = false;
					   // The move timer restarts only on the change from game off to game on, and
					   // only when the server sends a timer.
					   if (!isGameOn && flag)
					   {
						   
						   if ( tra.getTimer() != -1)
						   _counterMoves = counterMovesVal;
						      
					   }
					flagTimerChange = true;

					   isGameOn = tra.getGameOn();
					   
					   _lastMovePos = tra.getLastMovePos();
					  
						   int _lastMoves = tra.getLastMoves();					  
						   
						   _lastMoveStr = tra.getLastMoveStr();
						   
					   flagTimerChange = false;
					   
					   // The timer is reset when the player who was due to move has just moved.
					   if (_lastMovePos == _nextMovePos){
						
						   _counterMoves = counterMovesVal;
					   	 
					   }
					   
					   flagTimerChange = true;
					   
					  
					   _nextMovePos = tra.getNextMovePos();
					   
					   // 8: the last move was a fold
					   if (_lastMoves == 8 && _nextMovePos != 111 &&_pos == _lastMovePos)
						   {
						   	
						   	isPlayerFolded = true;
						   	
					   }
					  
				   }
					
					
					if (tra.getPlayerCount() > 0) 
					{
					_playerCount = tra.getPlayerCount();
					_playerDetails = tra.getPlayerDetails();
					
					if(_playerCount == maxNoPlayers){
					
						tableFull = true;
					}
					
						if(_playerDetails != null){
							arrPositionUsed.clear();
							playerStatus.clear();
							
							
							// posUsed needs at least 16 entries and seat numbers must stay below
							// that. Player entries read seat:?:status:chips.
							for(int i=0; i<16; i++)	posUsed[i] = false;
							
							for( int j=0; j<_playerCount; j++)
							{
								
								String playerDets[] = _playerDetails[j].split("\\:");
								int pos = Integer.parseInt(playerDets[0]);
								
								
									posUsed[pos] = true;
							
								arrPositionUsed.add(pos);
								
								playerStatus.add(Integer.parseInt(playerDets[2]));
								

								if ( pos == _pos ){
								double realAmt = Double.parseDouble(playerDets[3]);
								
								this.players[0].setPlayerChips(realAmt);
								
								ServerProxy.getInstance()._real_chips = realAmt;
								status = Integer.parseInt(playerDets[2]);

								// Status bit 2 marks an active player and bit 0x80 a waiting one;
								// the 0x80 check runs independently, so it wins when both bits are
								// set.
								if ((status &  2) == 2)
									playerActiveOnTable = 1;
								else
								{	
									dispPenalString = "";
									
								} if ((status &  0x80) == 0x80)
									playerActiveOnTable = 2;
								
							}	
								
							}
							
							if ((_playerCount >= 2) && fixDealerCards != null && !fixDealerCards.isEmpty()) {
								isPositionAnimationShown = 1;
							}
						}
					}
				
				String dealingOrder = tra.getDealingOrder();
				
				arrDealingOrder.clear();
				
				if(dealingOrder != null && !dealingOrder.isEmpty()){
					
					String[] tempArr = dealingOrder.split("\\'");
					
					
					for( int i=0; i<tempArr.length; i++){
						
						arrDealingOrder.add(Integer.parseInt(tempArr[i]));
						
					}
						
				}
				
				
				if (tra.getCards() != null && !tra.getCards().isEmpty() )
					playingCards = tra.getCards();
				
				cardNewlyAdded = tra.getNewCardAdded();
				
				// After move 2 only the newly drawn card is appended, unless is21Cards is set;
				// otherwise the full list replaces the hand, except after move 4 or a local sort.
				if (_selectedMove == 2 && is21Cards == false) {

					if (cardNewlyAdded != null && !cardNewlyAdded.isEmpty()) {

						arrImage.add(arrImage.size(), Utils.getIcon("images/Rummy21/cards/"+ cardNewlyAdded + ".png"));
							arrImage.get(arrImage.size()-1).setImage(Scalr.resize(arrImage.get(arrImage.size()-1),(int)( cardWidth*maxWidth), (int)(cardHight*maxHeight), null));
						
						System.out.println("cardNewlyAdded >>>>>>>>>>>>>>>>>>>>>> : "+cardNewlyAdded+" , arrImage : "+arrImage.toString());
						reqForPenaltyInfoSent = 0;
						dispPenalString = "";
						is22Cards = true;
						is21Cards = false;
					}
				} else if (tra.getCards() != null && !tra.getCards().isEmpty() && _selectedMove != 4 && !isSorted) {
				// replace the whole hand with the card list sent by the server
					arrImage.clear();
					String[] cards = tra.getCards().split("\\'");
					for (int i = 0; i < cards.length; i++) {
						arrImage.add(i, Utils.getIcon("images/Rummy21/cards/"+ cards[i] + ".png"));
						arrImage.get(i).setDescription(cards[i]);
						
							arrImage.get(i).setImage(Scalr.resize(arrImage.get(i),(int)( cardWidth*maxWidth), (int)(cardHight*maxHeight), null));
								}
					
					// The first full deal marks the hand as dealt, so later full lists do not
					// reset these flags.
					if(isCardsShown == 0){
						isCardsShown = 2;
						is21Cards = true;
						is22Cards = false;
					}
					
					
				}
				String dis = tra.getDiscardCard();
				if (dis != null && !dis.isEmpty()) {
					
					imgDiscardedCard = Utils.getIcon("images/Rummy21/cards/"+ dis + ".png");
					// The discard pile card is drawn 20 by 18 units larger than a hand card, for
					// example 60x80 against 40x62 at scale 1.
					imgDiscardedCard.setImage(Scalr.resize(imgDiscardedCard,(int)( (cardWidth + 20)*maxWidth), (int)((cardHight + 18)*maxHeight), null));
					Card tempCard =  new Card(dis);
					discardCardNo =tempCard.getIndex();
				}
				
				else{
					imgDiscardedCard = null;
					discardCardNo = -1;
					
				}
				String rummyJocker = tra.getRummyJoker();
				
				if (rummyJocker != null&& !rummyJocker.isEmpty()) {
					
					imgRummyJokerCard= Utils.getIcon("images/Rummy21/Cards2/"+rummyJocker+".png");
					
					imgRummyJokerCard.setImage(Scalr.resize(imgRummyJokerCard,(int)( 55*maxWidth), (int)(60*maxHeight), null));
					
					_rummyCardJoker = new Card(rummyJocker);
					String rummyUpJoker = tra.getRummyUpJoker();
					String rummyDownJoker = tra.getRummyDownJoker();
					
					rummyJokers = getAllJokers(rummyJocker, rummyUpJoker, rummyDownJoker);

				}
					// With one player or none, the table cards are hidden whatever the result
					// held.
					if(_playerCount <= 1)
					{
						imgDiscardedCard = null;
						imgRummyJokerCard = null;
						discardCardNo = -1;	
						isCardsShown = 0;
					}
				
				_selectedMove = -1;
				
				if(playerActiveOnTable != 1){
					arrImage.clear();
				}
				
				_validDeclarePlayer = tra.getValidDeclarePlayer();
				_validDeclarePlayerId = tra.getValidDecPlyrId();
				
				// Seat value 111 stands for the declare phase, which uses the shorter declare
				// timer.
				if(_nextMovePos == 111 && _validDeclarePlayer !=null && !_validDeclarePlayer.isEmpty() )
				{
					isValidDeclare = true;
					flagTimerChange = false;
					_counterMoves = declareCounterMovesVal;	
					flagTimerChange = true;
				}
				
				else if (isValidDeclare){
					isValidDeclare = false;
				}			
				
				// Both branches unlock the cards; only the second clears the selected move, which
				// is already -1 here.
				if (_lastMoveStr.contains("Left")
						|| _lastMoveStr.contains("Joined")){
					makeCardsRegUnclickable = false;
				}
				else{
					makeCardsRegUnclickable = false;
					_selectedMove = -1;
				}
			}
			
			arrImage = getCleanedList(arrImage);
			System.out.println("End of doRummy21:"+System.currentTimeMillis());
			owner.repaint();
		}
		
		
	
}
