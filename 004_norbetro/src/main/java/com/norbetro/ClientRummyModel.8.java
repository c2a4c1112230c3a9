package com.norbetro;

import com.alredor.game.util.Card;
import com.norbetro.actions.Action;
import com.norbetro.actions.RummyResultAction;
import com.norbetro.server.ServerProxy;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;
import java.util.concurrent.ConcurrentLinkedQueue;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.Timer;

public class ClientRummyModel extends ClientCasinoModel{
	int status;
	double maxWidth;
	double maxHeight;
	protected int selectedVPOption = 0;
	static boolean flagResponseAwaited = false;
	static boolean flagPlayerKickedOut = false;
	public double tot_amt_in_game = 0.0;
	private String gameHistString = "";
	private int gameNo = 0;
	private String penalty = null;
	private String amountWon = null;
	private double[] plyrsWinningAmt = null;
	private String[] strPenalty2 = null;
	private static int counterMovesVal = 30;
	private static int declareCounterMovesVal = 30;
	ImageIcon checkPenal = Utils.getIcon("images/Rummy/plus.png");
	int imgOrAnn = 0;
	
	int prevNumActives = -1;
	static int counterNextGame = 8;

	public TableInfo[] _pvtTablesInfo = null;
	int pvtCode;
	int posOnTable = -1;
	int isPvtTable = 0;
	
	boolean isSitOut = false;
	boolean playerPressedSitOutIn = false;
	HashMap<Integer,Integer> playerStatusVal = new HashMap<Integer,Integer>();
	boolean showWanna = false;
	int counterWanna = 0;
	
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
	private static int _tid = -1, _pos = -1;
	private String _validDeclarePlayer = "";
	private int _validDeclarePlyrId = -1;
	private boolean isValidDeclare = false;
	private static String _rummySelPlyr = "-1"; 
	private static int _selectedMove = -1, _nextMovePos = -2, _winnerPos = -1;
	private static int _nextMoves, _playerCount;
	private static String[] _playerDetails;
	private static int _lastMovePos;
	private static String _lastMoveStr;
	
	// fix dealer vars
	int fixDealerProcess;
	ImageIcon[] arrFixDealerCards = new ImageIcon[6]; 
		
	// current playing cards: 
	static String playingCards = "";
	static String cardNewlyAdded = null;
	
	// sound if the player can remove card/chose card or not.
	static int playChooseCardSound = 0;
	static long playChooseCardSoundTime = -1;
	
	// penalty
	static int reqForPenaltyInfoSent = 0;
	static String dispPenalString = "";
	
	
	private static int [] posUsed = null;  	// used to get available pos for players..
	private static int playerActiveOnTable = 0;
	private static int _potsCount = 1;
	static double penaltyAmt;
	
	// for timer.
	private static int _counterMoves = -1;
	private static int _counterTimeBank = -1;
	private static int TimeBankCount = 0;
	static String counterValue;
	static int disProt = -1;
	static boolean tableFull = false;
	static boolean isGameOn = false;
	static boolean showTag = false;
	
	// is cards shown
	static int isCardsShown = 0;
	
	static boolean is13Cards = false;
	static boolean is14Cards = false;
	
	static int cardIndex = 0;
	Vector prevWinnerPos = new Vector();
	
	private static boolean _tableOpen = false;
	private static int _isPlayer = 0;
	static int _dealerPos = -1;
	static int _rummyPlyrPos = -1;
	static int playerHandId = -1;
	
	public TableInfo[] _tablesInfo = null;
	int []rummyJokers;
	
	int discardCardNo = -1;
	
	static boolean doitOnceOnly = true;

	ImageIcon[] imgCards = null;
	static ConcurrentLinkedQueue<RummyResultAction> messages = null;

	@Override
	public void doRummy(Action action) { 
			int numLeft=0,numActives=0;
			int prevNAP = _nextMovePos;
			boolean flag = isGameOn;
			int deltaCounter = 0;
			if (action instanceof RummyResultAction) {
				RummyResultAction tra = (RummyResultAction) action;

				System.out.println("value of tid is : " + _tid + " and pos : " + _pos);
				// A _tid of 999 means a private table was requested and the reply to that request
				// is pending; this branch handles only that reply and always returns.
				if(_tid == 999) {
					// game created.
					flagResponseAwaited = false;
					_tid = -1;
					String msgDrop = tra.getMsgDropStatus();
					// A non-null drop status means the table was not created, so the player is not
					// seated and nothing else in this update is applied.
					if (msgDrop != null) {
						// display error
						if (msgDrop.compareToIgnoreCase("PlayerBroke") == 0) {
							msgDrop = "Player is broke!";
						}
						if (msgDrop.compareToIgnoreCase("InvalidTable") == 0) {
							msgDrop = "No more pvt tables! Pls wait!";
						}
						// so showing an error msg. 
						JOptionPane.showMessageDialog(new JFrame(), "Error - " + msgDrop);
						return;
					}
					System.out.println("reaching this code of 999");
					// The real table id replaces the 999 marker only after the error check, so a
					// failed create leaves _tid at -1.
					_tid = tra.getTid();
					pvtCode = tra.getCode();
					initGame();
					// so imgOrAnn is -1
					imgOrAnn = -1;
					_selectedMove = 64;
					// update the other fields.

					_isPlayer = 2; // player is sitting on table
					_tableOpen =true;
					selectedVPOption = 103;
					posOnTable = _pos;
					_rummySelPlyr = "1";
					// posOnTable keeps the previous seat value while _pos is reused to hold the
					// private table code.
					_pos = pvtCode;
					
					// so displaying table & player seat positions. 
					owner.tryPlayEffect(SoundManager.rummyjointable);
					doSelectedAction();
					return;
				}
				else if(!_tableOpen && tra.getInvitedStatus()>0){
					System.out.println("we got invite for a table. yay!!!!!!!!!!!!!!!!!!!!");
					if(JOptionPane.showConfirmDialog(owner, "Invite for table : " + tra.getTid()
							,"Pvt Table: To Accept YES" , JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION){

						_tableOpen = true;
						isPvtTable = 1;
						_tid = tra.getTid();
						pvtCode = tra.getCode();
						initGame();
						// so imgOrAnn is -1
						imgOrAnn = -1;
						_selectedMove = 0;
						// update the other fields.

						_isPlayer = 2; // player is sitting on table
						selectedVPOption = 103;
						posOnTable = _pos;
						_rummySelPlyr = "2";
						_pos = pvtCode;
						// so displaying table & player seat positions. 
						owner.tryPlayEffect(SoundManager.rummyjointable);
						flagResponseAwaited = false;
						doSelectedAction();
					}
					return;
				}

				// While the queue exists, move updates about other players are stored for later
				// and not applied here; updates carrying a drop status are discarded rather than
				// queued.
				if(messages!=null){
					if(tra.getNextMovePos()!=-1 && 
							(tra.getPlayerName()!=null &&
							tra.getPlayerName().compareToIgnoreCase(players[0].getPlayerName())!=0)){
						if(tra.getMsgDropStatus() == null){
							messages.add(tra);
							System.out.println("((((((((((((((((((((((((((((())))))))))))))))))))))))))))))))))) " + tra);
						}
						return;
					}
				}
				System.out.println("tid : " +  tra.getTid() + " , status : " + tra.getKickedPos());
				// Once a table is known, updates for any other table are ignored.
				if(_tid!= -1 && _tid !=tra.getTid()){
					return;
				}
				// A kick update ends processing for every client, but only the kicked seat shows
				// the notice and exits the process.
				if (tra.getKickedPos() > -1) {
					// player has been kicked out of the table.
					int kickedOutPos = tra.getKickedPos();
					if (kickedOutPos == _pos) {
						// display info.
						flagPlayerKickedOut = true;

						JOptionPane.showOptionDialog(owner, 
								"Server kicked out player: " + tra.getKickedReason(),
								"Close client", JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, new Object[] {}, null); 

						// get out of here..
						try {
							Thread.sleep(1000);
						} catch (Exception e1) {
						}
						System.exit(0);
					}
					return;
				}
				// Any reply that reaches this point clears the waiting flag, even when it reports
				// an error below.
				flagResponseAwaited = false;
				// Options 102, 103 and 104 are join, leave and kick-out requests that may still be
				// waiting on the server.
				if (selectedVPOption == 103 || selectedVPOption == 102 || selectedVPOption == 104) {
					// it is possible that player may have pressed: join/leave/kickout but server might not have replied so far.
					String msgDrop = tra.getMsgDropStatus();
					if (msgDrop != null) {
						// display error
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
							public void actionPerformed(ActionEvent e) {
								dialog.setVisible(false);
								dialog.dispose();
							}
						});

						timer.start();
						dialog.setModal(false);
						dialog.setVisible(true);

						// A failed join or leave stops here; a failed kick-out still goes on to
						// apply the rest of the update.
						if (selectedVPOption == 103 || selectedVPOption == 102) {
							makeCardsRegUnclickable = false;
							return;
						}
					}
				}
				
				// A change of the player to move starts a new turn, so the protection value is
				// reread and the move counter restarts.
				if(prevNAP != tra.getNextMovePos()){
					disProt = -1;
					_counterMoves =0;
				}
				
				// received for the first time
				if(disProt == -1){
					disProt = tra.getDiscProtStatus();									
					if(disProt>0 && disProt <=10){
						_counterTimeBank = disProt;
						TimeBankCount = 1;
						counterValue = "L";
					}else if(disProt>10 && disProt<=20){
						TimeBankCount = 2;
						_counterTimeBank = disProt/TimeBankCount;
						counterValue = "M";
					}else
					if(disProt > 20){
						TimeBankCount = 3;
						_counterTimeBank = disProt/TimeBankCount;
						counterValue = "F";
					}else{
						_counterTimeBank = 0;
						TimeBankCount = 0;
					}
					System.out.println("_counterTimeBank >>>>>>>>>>>>>>>>>>>>>>>>> : " + _counterTimeBank + " , counterValue : " + counterValue + " , disProt : " + disProt);
				}

				// A result-null update only carries a chip balance; it is stored for later and the
				// flag is cleared so the same update is not applied twice.
				if (tra.isResultNull() == true) {
					// this is where we will update chips..
					// storing the result in temp variables.. so that it can be used later...
					flagChipsUpdate = true;
					newValueChips = tra.getChips(); 
					tra.setResultNullFlag(false);
					return;
				}
				
				// Table list format: tables are separated by ':' and the fields by a single quote,
				// as points, table id, max players, current players, then an optional player list.
				// Slot k in _tablesInfo matches segment k, and empty segments still use up an
				// index.
				if(tra.getGameDetails() != null){
					// updating of game info is all that is required here..
					String[]strTables = tra.getGameDetails().split("\\:");
					for(int k=0;k<strTables.length;k++){
						if(strTables[k].length()>0){
							String detTable[] = strTables[k].split("\\'");
							this._tablesInfo[k]._valid = true;
							this._tablesInfo[k].setPoints(Double.parseDouble(detTable[0]));
							this._tablesInfo[k].setTID(Integer.parseInt(detTable[1]));
							this._tablesInfo[k].setMaxPlayers(Integer.parseInt(detTable[2]));
							this._tablesInfo[k].setCountCurrentPlayers(Integer.parseInt(detTable[3]));
							if(this._tablesInfo[k].getCountCurrentPlayers()>0 
									&&
									detTable.length >4
									) this._tablesInfo[k].setDetailsCurrentPlayers(detTable[4]);
						}
					}		
					// Private tables use the same format, stored in _pvtTablesInfo.
					if (tra.getGamePvtDetails() != null) {
						strTables = tra.getGamePvtDetails().split("\\:");
						for (int k = 0; k < strTables.length; k++) {
							if (strTables[k].length() > 0) {
								String[] detTable = strTables[k].split("\\'");
								this._pvtTablesInfo[k]._valid = true;
								this._pvtTablesInfo[k].setPoints(Double.parseDouble(detTable[0]));
								this._pvtTablesInfo[k].setTID(Integer.parseInt(detTable[1]));
								this._pvtTablesInfo[k].setMaxPlayers(Integer.parseInt(detTable[2]));
								this._pvtTablesInfo[k].setCountCurrentPlayers(Integer.parseInt(detTable[3]));
								if(this._pvtTablesInfo[k].getCountCurrentPlayers() > 0
										&&
										detTable.length > 4
										) this._pvtTablesInfo[k].setDetailsCurrentPlayers(detTable[4]);
							}
						}
					}
					return;
				}
				
				// setting the game id
				_gid = tra.getTableId();

				// The server is the source of truth for this player's seat; a new seat also marks
				// the table as open and joined.
				if(tra.getPlayerName()!=null && 
						tra.getPlayerName().compareToIgnoreCase(players[0].getPlayerName())==0){
					if(tra.getCurrPos()!= -1 &&  (_pos==-1 || _pos!=tra.getCurrPos())){
						_pos = tra.getCurrPos();
						posOnTable = _pos;
						if(_pos != -1){
							_isPlayer = 2;
							_tableOpen =true;
							_tid = tra.getTid();
						}
					}
				}
				// Anyone who is not seated is treated as a spectator (1).
				if (_isPlayer == 0 || tra.getCurrPos() == -1) {
					_isPlayer = 1;
				}

				// for penalty
				String checkPenal = tra.getPenalStatus();
				// The penalty text is shown only after this client has asked for it.
				if(checkPenal != null && !checkPenal.isEmpty() && reqForPenaltyInfoSent == 1){
					dispPenalString = "PENALTY - " + checkPenal;
				}
				// initGame runs before _grid is updated, so a new game id always resets the local
				// state first.
				int prevGrid = _grid;				
				if(prevGrid != tra.getRummyGrid()){
					initGame();				
					if(tra.getGameOn()){
						imgOrAnn = -1;
					}
				}				
				_grid = tra.getRummyGrid();
				if(tra.getDealerPos()>-1){
					_dealerPos = tra.getDealerPos();}
				
				if(tra.getRummyPlyrPos() > -1){
					_rummyPlyrPos = tra.getRummyPlyrPos();
				}
				
				// setting of hand id
				if(tra.getHandId()>1){
					playerHandId = tra.getHandId();
					this.setHandId(tra.getHandId());
					this.owner.updateTitle();
				}
					
				_potsCount = 1;
				
				_grid = tra.getRummyGrid();
				
				// fix dealer cards
				fixDealerProcess = tra.getFixDealerProcess();
				String fixDealerCards = tra.getFixDealerCards();
				// The entries are "seat`card", separated by a single quote; the seat indexes the
				// six fixed-dealer slots, and all slots are cleared first so seats left out show
				// no card.
				if(fixDealerCards != null && !fixDealerCards.isEmpty()){					
					for(int i=0;i<6;i++){
						arrFixDealerCards[i] = null;
					}
					String [] tempArr = fixDealerCards.split("\\'");
					for(int i=0;i<tempArr.length;i++){
						String [] tempString = tempArr[i].split("\\`");
						int index = Integer.parseInt(tempString[0]);
						this.arrFixDealerCards[index] = this.imgCards[getIndexFromCardName(tempString[1])];
					}
					
					isCardsShown = 0;
					this.showTag = false;
					
					imgOrAnn = -1;
				}
				
				// gets next moves
				_nextMoves = tra.getNextMoves();
				if(tra.getPlayerName()!=null && tra.getPlayerName().compareToIgnoreCase(players[0].getPlayerName())==0){
					// Bit 2 (choose a card) takes priority over bit 4 (discard); sounds are only
					// set for this client's own updates.
					if((_nextMoves & 2) == 2){
						playChooseCardSound = 1;
						playChooseCardSoundTime = System.currentTimeMillis();
					}else if((_nextMoves & 4) == 4){
						playChooseCardSound = 2;
						playChooseCardSoundTime = System.currentTimeMillis();
					}else{
						playChooseCardSound = 0;
						playChooseCardSoundTime = -1;
					}
				}
				
				// check for any chat message
				String chatMsgString = null;				
				if(tra.getChatMsg() != null){
					 chatMsgString = decrypt(tra.getChatMsg());
					 System.out.println(" chat measssgeeee : " + chatMsgString);
				}
				
				if(chatMsgString != null && !chatMsgString.isEmpty()){
					getChatMsgString(chatMsgString);
				}
				
				// winner pos or winner
				_winnerPos = tra.getWinnerPos();
				// A winner position ends the hand: the turn sounds, the dealer and rummy
				// positions, and the penalty display are reset.
				if(_winnerPos != -1){
					clearReportProb();
					showWanna = true;
					counterWanna = 8;
					// clean up sounds
					playChooseCardSound = 0;
					playChooseCardSoundTime = -1;
					SoundManager.loopTest();
					SoundManager.stopAudio(SoundManager.rummychoosecard);
					SoundManager.stopAudio(SoundManager.rummyplsdiscard);
					
					// The list grows until it has 9 entries; after that the oldest is dropped for
					// each new winner.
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
					// getting winning cards of winners....
					String winnerCardsString = tra.getWinnerCardsString();
					System.out.println("!!!!!!!!!!!!!!! tempWinnerCards:"+tempWinnerCards);
					// The grouped result string is preferred; the flat card list is used only when
					// it is missing.
					if(winnerCardsString != null && !winnerCardsString.isEmpty()){
						arrImageWinner = new ArrayList();
						arrImageWinner	= getResultWindowString(winnerCardsString);
					}else if(tempWinnerCards != null && !tempWinnerCards.isEmpty()){
						arrImageWinner = new ArrayList();
						String [] cards = tempWinnerCards.split("\\'");
						for(int i=0;i<cards.length;i++){
							arrImageWinner.add(i,this.imgCards[getIndexFromCardName(cards[i])]);
						}
					}
					
					/* get penalty and amount won back */
					amountWon = tra.getStringAmtWon();
					if(amountWon != null && !amountWon.isEmpty()){
						System.out.println("amountWon : " + amountWon);
						int pos = -1;
						// Seats not named in the amount string keep 0.99 as their value.
						plyrsWinningAmt = new double[6];
						for(int x=0;x<6;x++){
							plyrsWinningAmt[x] = 0.99;
						}
						// The format is "seat'amount" pairs separated by '|'; amounts are rounded
						// to at most two decimals, so 3.14159 becomes 3.14.
						String[] amtStr = amountWon.split("\\|");
						for(int i=0;i<amtStr.length;i++){
							System.out.println("amtStr ============>>>>>>>>>> : " + amtStr[i]);
							String[] amtStrdd = amtStr[i].split("\\'");
							pos = Integer.parseInt(amtStrdd[0]);
							String tempValue = new DecimalFormat("##.##").format(Double.parseDouble(amtStrdd[1]));
							double value = Double.parseDouble(tempValue);
							plyrsWinningAmt[pos] = value;
							System.out.println("bbbbbb44444444444444 plyrsWinningAmt[pos] : " + plyrsWinningAmt[pos] + " , pos : " + pos);
						}
					}
					
					penalty = tra.getPenalty();
					if(penalty != null && !penalty.isEmpty()){
						String[] strPenalty1 = null;
						// Only the part after the first ':' is read; each "seat`x`amount" entry is
						// checked and only this seat's amount is kept.
						strPenalty1 = penalty.split("\\:");
						strPenalty2 =strPenalty1[1].split("\\'");
						for(int i=0;i<strPenalty2.length;i++){
							String[] strPenalty3 = strPenalty2[i].split("\\`");
							int pos = Integer.parseInt(strPenalty3[0]);
							if(pos == _pos){
								penaltyAmt = Integer.parseInt(strPenalty3[2]);
							}
						}
					}
					
					int pts = 0;
					if(_pos == _winnerPos){
						pts = tra.getWinnerPoints();
					}
					
					// The history row is built from arrImage before it is cleared below, so this
					// must run before the clear.
					if(playerActiveOnTable >0){
						String playerCa  = "";
						String[] tempImg2 = null;
						String [] tempImg3 = null;
						String temp = getDeclareString(arrImage);
						System.out.println("declare String =========== >>>>>>>>> : " + temp);
						if(temp.contains("|")){
							tempImg2 = temp.split("\\|");						
							for(int m=0;m<tempImg2.length;m++){
								tempImg3 = tempImg2[m].split("\\`");							
								for(int n=0;n<tempImg3.length;n++){
									System.out.println("tempImg3 ========================================= : " + tempImg3[n].toString());
									playerCa = playerCa + "<img src=" + Utils.class.getResource("images/historyCards/"+tempImg3[n]+".png")+ " width='30' height='30' alt='card'>";
								}
							}
						}else{
							tempImg3 = temp.split("\\`");							
							for(int m=0;m<tempImg3.length;m++){
								System.out.println("tempImg3 =============>>>>>>>> : " + tempImg3[m].toString());
								playerCa = playerCa + "<img src=" + Utils.class.getResource("images/historyCards/"+tempImg3[m]+".png") + " width='30' height='30' alt='card'>";
							}
						}
						gameHistString = gameHistString + "<tr><td width='5%' height='22'>" + ++gameNo + "&nbsp;&nbsp</td>"  + 
						"<td width='10%' height='32'>" + tra.getHandId() + "&nbsp;&nbsp</td>" + "<td width='50%' height='32'>" + playerCa + "&nbsp;&nbsp;</td>"
						+ "<td width='20%' height='32'>" + penaltyAmt + "&nbsp&nbsp;</td>" + "<td width='20%' height='32'>" + pts + "&nbsp;</td></tr>";
					}
					playingCards = "";
					arrImage.clear();
				}
				
				tra.getTimer();
				isGameOn = tra.getGameOn();
				_lastMovePos = tra.getLastMovePos();
				tra.getLastMoves();
				
				_lastMoveStr = tra.getLastMoveStr();
				
				_nextMovePos = tra.getNextMovePos();
				System.out.println("pos is "+_pos + ", next move pos : " + _nextMovePos);
				
				// The move timer is restarted only when it has already run out, so repeated
				// updates within one turn do not reset it.
				if(_nextMovePos >-1 && _counterMoves <=0){
					_counterMoves = counterMovesVal;
					System.out.println("counter moves : " + _counterMoves + ", isgameon : "  + isGameOn + ", validdcla : " + isValidDeclare + ", playeractive : " + playerActiveOnTable);
				}
				
				if (tra.getPlayerCount() > 0) {
					boolean alertShown = false;
					// The partner-left alert fires only when the count drops from two or more to
					// one while this client is seated.
					if(tra.getPlayerCount() < 2 && _playerCount >=2)
					{
						if(tra.getPlayerCount() == 1 && _pos != -1)
						{
							JOptionPane pane = new JOptionPane("Your partner left. You can wait or go to another table.");
							final JDialog dialog = pane.createDialog(new JFrame(), "ALERT");
							dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
							Timer timer = new Timer(5000, new ActionListener() {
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
						// The seat status and active seat lists are rebuilt from scratch on every
						// update that carries player details.
						arrPositionUsed.clear();
						for (int i = 0; i < 6; i++) {
							posUsed[i] = 0;
						}
						playerStatusVal.clear();
						for (int j = 0; j < _playerCount; j++) {
							// Each entry has the form "seat:x:status:chips". Status 2 or 128
							// counts as active, 8 counts as left, and bit 64 means sitting out.
							String[] playerDets = _playerDetails[j].split("\\:");
							int pos = Integer.parseInt(playerDets[0]);
							
							int stat = Integer.parseInt(playerDets[2]);
							posUsed[pos] = stat;
							
							if(stat == 2 || stat==128){
								numActives++;
							}
							if(stat == 8){
								numLeft++;
							}
							
							if(pos == _pos){
								
								// if player is shown cards, or not participating then false every time. 
								if(playerActiveOnTable == 1 && stat!=2){
									this.isCardsShown = -1;
								}
								
								// check if player is active on table.
								double realAmt = Double.parseDouble(playerDets[3]);
								players[0].setPlayerChips(realAmt);
								ServerProxy.getInstance()._real_chips = realAmt;
								status = Integer.parseInt(playerDets[2]);
								if((status & 2) == 2)
									{ playerActiveOnTable = 1;
									arrPositionUsed.add(pos);
									if(isSitOut){playerPressedSitOutIn = false;}
									}
								else if((status & 128) == 128){									
									playerActiveOnTable = 2;
									dispPenalString = "";
								}									
								else{
									System.out.println("status value : " + status);
									playerActiveOnTable = 2;
									dispPenalString = "";
								}
									
								if((status &64) == 64){
									if(isSitOut == false){
										isSitOut = true;
										playerPressedSitOutIn = false;
									}									
								}else{
									if(isSitOut == true){
										isSitOut = false;
									}
								}
							}
							playerStatusVal.put(pos, Integer.parseInt(playerDets[2]));
						}
						
						if(_playerCount >= 2 && fixDealerCards != null && !fixDealerCards.isEmpty())
							isPositionAnimationShown = 1;

						// alert when the game can no longer proceed
						if(alertShown == false){
							// This alert is shown only when the alert above was not, so the two
							// cannot appear for the same update.
							if(prevNumActives>=2 && numActives==1 && (status == 2||status==128)){
								JOptionPane pane = new JOptionPane("Game can't proceed. You can wait or go to another table.");
								final JDialog dialog = pane.createDialog(new JFrame(), "ALERT");
								dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
								Timer timer = new Timer(5000, new ActionListener() {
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

				// getting dealing order				
				String dealingOrder = tra.getDealingOrder();
				// The dealing order is cleared on every update, so an update without one leaves it
				// empty.
				arrDealingOrder.clear();
				if(dealingOrder != null && !dealingOrder.isEmpty()){
					String[] tempArr = dealingOrder.split("\\'");
					for(int i=0;i<tempArr.length;i++){						
						arrDealingOrder.add(Integer.parseInt(tempArr[i]));
					}
				}
				
				String rummyJocker = tra.getRummyJoker();
				if(rummyJocker != null && !rummyJocker.isEmpty()){
					imgRummyJokerCard = Utils.getIcon("images/Rummy/Cards2/"+rummyJocker+".png");
					imgRummyJokerCard.setImage(Scalr.resize(imgRummyJokerCard, (int)(40*maxWidth), (int)(35*maxHeight), null));
					_rummyCardJoker = new Card(rummyJocker);
					rummyJokers = getAllJokers(rummyJocker);					
				}
				
				// display this player's cards only. 
				if(tra.getPlayerName()!=null && tra.getPlayerName().compareToIgnoreCase(players[0].getPlayerName())==0){
					if(tra.getCards() != null && !tra.getCards().isEmpty()){
						playingCards = tra.getCards();
					}
					// code for display/sort player's cards here
					System.out.println("cardsf roms erver : "  + tra.getCards() + " , index val : " + indexCardDisplay + " , arrimg : " + arrImage.size() + " , sel move : " +_selectedMove + ", iscardshown : " + isCardsShown + " , 13 cards : " + is13Cards + " sorted: "+isSorted);
					cardNewlyAdded = tra.getNewCardAdded();
					// After a draw (move 2) with 13 cards, only the new card is appended, which
					// keeps the player's own arrangement and makes 14 cards.
					if(_selectedMove == 2 && is13Cards){	
						if(cardNewlyAdded != null && !cardNewlyAdded.isEmpty()){
							int cardIndex = getIndexFromCardName(cardNewlyAdded);
							arrImage.add(arrImage.size(),this.imgCards[cardIndex]);
							reqForPenaltyInfoSent = 0;
							dispPenalString = "";
							is14Cards = true;
							is13Cards = false;
						}						
					}else if(tra.getCards() != null && !tra.getCards().isEmpty() && _selectedMove!=4 && _selectedMove != 128 && (!isSorted)){
						arrImage.clear();
						String[] cards = tra.getCards().split("\\'");							
						for(int i=0;i<cards.length;i++){
							int cardIndex = getIndexFromCardName(cards[i]);
							arrImage.add(i,this.imgCards[cardIndex]);
							arrImage.get(i).setDescription(cards[i]);
						}
						arrImage = getCleanedList(arrImage);
						// On the first deal, cards are shown as 1 when nobody is to move and as 2
						// otherwise.
						if(isCardsShown == 0){
							if(_nextMovePos==-1){
								isCardsShown = 1;
							}else{
								isCardsShown = 2;
							}
							
							is13Cards = true;
							is14Cards = false;
						}
					}
					
				}
				
				// end of display of cards. 
				
				// display of drop card if any
				String dis = tra.getDiscardCard();
				if(dis != null && !dis.isEmpty()){
					imgDiscardedCard = Utils.getIcon("images/Rummy/cards/"+ dis+".png");
					imgDiscardedCard.setImage(Scalr.resize(imgDiscardedCard, (int)(50*maxWidth), (int)(60*maxHeight), null));
					Card tempCard = new Card(dis);
					discardCardNo = tempCard.getIndex();
				}else{
					imgDiscardedCard = null;
					discardCardNo = -1;
				}
				
				// reset all flags if game has ended.
				if(_playerCount <=1){
					imgDiscardedCard = null;
					imgRummyJokerCard = null;
					isCardsShown = 0;
					discardCardNo = -1;
				}

				_selectedMove = -1;
				
				// code for getting declare info of the player.
				_validDeclarePlayer = tra.getValidDeclarePlayer();
				_validDeclarePlyrId = tra.getValidDeclarePlayerID();
				
				// A next-move position of 111 together with a declaring player marks the declare
				// phase, which uses its own timer length.
				if(_nextMovePos == 111 && _validDeclarePlayer != null
						&& !_validDeclarePlayer.isEmpty()){
					isValidDeclare = true;
					_counterMoves = declareCounterMovesVal;
				}else isValidDeclare = false;			
				if(_lastMoveStr.contains("Left")==false){
					makeCardsRegUnclickable = false;
					_selectedMove = -1;
				}				

				deltaCounter = tra.getTimerNG();
				double pwth = tra.getPlayerWorth();
				if(tot_amt_in_game != pwth) {
					tot_amt_in_game = pwth;
					players[0].setPlayerChips(tot_amt_in_game);
					ServerProxy.getInstance()._real_chips = tot_amt_in_game;
					ServerProxy.getInstance().setChipsInLobby(tot_amt_in_game);
				}
				
				int timePend = tra.getTimePend();
				// Only the first pending-time value is used. The remaining seconds are 30 -
				// timePend and are split into 10-second stages; for example, timePend 7 leaves 23,
				// which gives stage F with 3 seconds.
				if(timePend >-1 && doitOnceOnly){
					doitOnceOnly = false;
					System.out.println("timer startd since : " +timePend );
					if(_counterTimeBank > 0){
						int counter = 30-timePend;
						if(counter > 20){
							this.TimeBankCount = 3;
							_counterTimeBank= counter-20;
							counterValue = "F";
						}
						else if(counter>10){
							this.TimeBankCount = 2;
							_counterTimeBank= counter-10;
							counterValue = "M";
						}
						else{
							this.TimeBankCount = 1;
							_counterTimeBank=counter;
							counterValue ="L";
						}						
					}else{
						_counterMoves = 30-timePend;
					}					
				}
				
				// A player who joins mid-turn resumes the clock. Here the stage remainder is
				// elapsed minus 10 or 20 (for example, 25 gives F with 5), unlike the division
				// used at the start of a turn.
				if(tra.getLastMoveStr().contains("Joined")){
					int te = tra.getTimeElapsed();
					if(te > -1){
						if(tra.getDiscProtStatus()>-1){
							this.disProt = te;				
							if(disProt>0 && disProt <=10){
								_counterTimeBank = disProt;
								TimeBankCount = 1;
								counterValue = "L";
							}else if(disProt>10 && disProt <=20){
								TimeBankCount = 2;
								_counterTimeBank = disProt-10;
								counterValue = "M";
							}else
							if(disProt > 20){
								TimeBankCount = 3;
								_counterTimeBank = disProt-20;
								counterValue = "F";
							}else{
								_counterTimeBank = 0;
								TimeBankCount = 0;
							}

						}else{
							_counterMoves=counterMovesVal-te;
						}
					}
				}
				
			}
			
			//this is the current player.
			if(_pos == _lastMovePos){
				arrImage = getCleanedList(arrImage);
			}
			
			// With fewer than two active players there is no next-game countdown.
			if(numActives < 2){
				imgOrAnn = 0;
				counterNextGame = 0;
			}
			else{
				if(flag == false && isGameOn == true){
					imgOrAnn = -1;
					counterNextGame = 0;
				}				
				else if((_winnerPos != -1 && numActives >=2)||(prevNumActives<=1 && numActives==2)){
					if(counterNextGame<=0){
						imgOrAnn = 1;
						if(prevNumActives<=1 && numActives==2){
							counterNextGame = deltaCounter;
						}else{
							counterNextGame = 8;
						}
					}
				}
			}
			prevNumActives = numActives;				
			
			if(_playerCount <6){
				tableFull = false;
			}else{
				tableFull = true;
			}
			
			if(_pos == -1 || (numLeft>0 && (_playerCount-numLeft) < 2)){
				showWanna = false;
				counterWanna = 0;
			}
			
			if(_winnerPos > -1){
				disProt = -1;
				_counterMoves =-1;
			}
			
			// A seat with status 2 or 1024 hides the wanna prompt.
			if(_pos != -1){
				if(posUsed[_pos] == 2 || posUsed[_pos]==1024){
					showWanna = false;
					counterWanna = 0;
				}
			}
			
			// Spectators, and seats whose status is not exactly 2, see every card with the tag
			// shown.
			if(_pos == -1 || status != 2){
				isCardsShown = 2;// shows all cards to spectators.
				this.showTag = true;
			}
			
			this.owner.repaint();
	}
}
