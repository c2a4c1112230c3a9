package com.norbetro;

import com.alredor.game.util.Card;
import com.norbetro.actions.Action;
import com.norbetro.actions.PoolRummyResultAction;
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

/**
 * Client-side state for one pool rummy table, rebuilt from each PoolRummyResultAction the server
 * sends. Most fields are static, so every instance in the process shares one table's state; _tid,
 * _pos and _gid tie that state to the table we are seated at.
 */
public class ClientPoolRummyModel extends ClientCasinoModel {

    int status; // players status
    double maxWidth;
    double maxHeight;	
	
	protected int selectedVPOption=0;
	static boolean flagResponseAwaited=false;
	static boolean flagPlayerKickedOut=false;
	static boolean showRejoin = false;
	static int countValue=0;
	public double tot_amt_in_game=0;
	private String gameHistString= "";  //store the contents used for history
	private int roundNo= 0; //number id for series of rounds
	
	private int gameNo= 0; //number id for series of game
	private String amountWon = null;
	private double []plyrsWinningAmt=null;
	private String[]amountWonSize=null;
	
	private static int counterMovesVal = 30; // 30 seconds
	private static int declareCounterMovesVal = 30; // 30 seconds
	private ArrayList<Integer> singlePlyrScore = new ArrayList<Integer>();
	
	int imgOrAnn=0; // whether to show images or annoucment label;
	int tempImgOrAnn=-1;  //variable to initialise unintialised game;		
	int firstTimeCounterRuns=0;					
	int prevNumActives=-1;
	static int counterNextGame=60;   
	int posOnTable = -1;
	static int isSitOut=0;
	static int prevSitOutVal=0;
	
	int msgCount=0;
	int tempMsgCount=0;
	HashMap<Integer, Integer> playerStatusVal = new HashMap<Integer, Integer>();
	
	ImageIcon imgDiscardedCard = null;
	ImageIcon imgRummyJokerCard=null;
	static int indexCardDisplay=1;

	ArrayList<Integer> arrDealingOrder=null;
	ArrayList<Integer> arrPositionUsed=null;
	static int isPositionAnimationShown=0;
	
	// joker card shown to user for identification
	static Card _rummyCardJoker;	

	/*finaly cards structure*/
	   static ArrayList<ImageIcon> arrImage =null;
	   static ArrayList<ImageIcon> arrImageWinner =null;
	   
	   static boolean makeCardsRegUnclickable = false;
	   static int isSorted=0;
	   static ImageIcon tempCard = null;
	   
	   // data structure for updation chips any time during game play
	   static boolean flagChipsUpdate = false;
	   static double newValueChips = 0;
	   private static int _gid; // to store the current logical Game-ID who have assigned to us
	   private static int _grid; // to store the current Grid Value
	   private static int _tid=-1; // to store the current Table ID
	   private static int _pos=-1; // to store the current position on table
	   // valid declare details
	   private String _validDeclarePlayer="";
	   private int _validDeclarePlyrId = -1;
	   private boolean isValidDeclare = false;
	   private static int _selectedMove=-1; //player has selected a move
	   private static int _nextMovePos=-2;
	   private static int _winnerPos=-1; 
	   private static int serverRoundNo=0;
	   private String allRoundResultStr = null;
	   private String potValue = null;
	   private String roundWinnerPlayer = null;
	   private String currentRoundResult = null;
	   private String totalScore = null;
	   private String gameString=null;
	   
	   public String ply_names = "";
	   static ArrayList<String> playersActive = new ArrayList<String>();
	   static HashMap<Integer, Integer>playersRejoin = new HashMap<Integer,Integer>();
	   static HashMap<Integer, String>playersName = new HashMap<Integer,String>();
	   static String []playerChips =null;    // chips per table position
	   
	   static HashMap<Integer, ArrayList<Integer>>totalptsSC= new HashMap<Integer, ArrayList<Integer>>();;
	   static HashMap<Integer, ArrayList<Integer>>playersPts= new HashMap<Integer, ArrayList<Integer>>();
	   static HashMap<Integer, Integer>totalpts= new HashMap<Integer, Integer>();
	   private static int _nextMoves; // received from the server - the player is permitted these moves
	   private static int _playerCount;
	   
	   
	   private static String[] _playerDetails;
	   private static int _lastMovePos; // for LastMoveStr - so which player has made the last move
	   private static String _lastMoveStr;

	   
	   ImageIcon[] arrFixDealerCards = new ImageIcon[6];
	   static String playingCards="";
	   static String cardNewlyAdded=null;
	   static int playChooseCardSound=0; // for player whom card choose is open
	   static long playChooseCardSoundTime=-1; // for lastMovePos choose card opened and time open
	   static int reqForPenaltyInfoSent=0;
	   static String dispPenalString="";
	   
	   private static int []posUsed=null;
	   private static int playerActiveOnTable=0;
	   private static int _potsCount=1; // to manage counts when kicks split condition
	   private static int _counterMoves=-1; // handles game timer number - automatic decrements done by local timers
	   private static int _counterTimeBank=-1; // handles game timer number - automatic decrements done by local timers
	   private static int TimeBankCount=0;	// contains timer count for time Bnk
	   static String counterValue;
	   static int disProt = -1;
	   
	   static boolean tableFull=false;
	   static boolean isGameOn=false;
	   static boolean isManualSplit = false;
	   static boolean showTag=false;
	   static int manualSplittorPos=-1;
	   
	   static int isCardsShown=0;
	   static boolean is13Cards=false;
	   static boolean is14Cards=false;
	   Vector prevWinnerPos = new Vector();
	   
	   private static boolean _tableOpen=false; // initialised to false// player will click on Open table and then it's set to true
	   private static int _isPlayer=0; // for spectators or partipants or pending joins - initialised to 0
	   static int _dealerPos=-1;
	   static int _rummyPlyrPos=-1;
	  public TableInfo[] _tablesInfo=null; // TableDetails-structr to store table info
	   int []rummyJokers; 
	   int discardCardNo=-1;
	   static boolean doitOnceOnly=true;
	   
	   @SuppressWarnings("unchecked")
	@Override
	public  void doPoolRummy(Action action) {
		 	int numActives=0;
		 	// Taken before any field changes so we can tell whether the turn has passed to another
		 	// seat.
		 	int prevNAP = _nextMovePos;
			if(action instanceof PoolRummyResultAction) {
				PoolRummyResultAction tra = (PoolRummyResultAction)action;
			System.out.println("tid %%%%%%%%%%%%% : "+tra.getTid()+" , status : "+_isPlayer+" , tid : "+_tid);
				// Before we are bound to a table (_tid == -1) every message is accepted;
				// afterwards, messages for other tables are ignored.
				if(_tid!=-1)
				{
					if(_tid!=tra.getTid())
						return;
				}
				
				// A kick for another seat is dropped without touching any state. A kick for our
				// own seat shows a dialog with no buttons, waits a second and exits the JVM.
				if(tra.getKickedPos()>-1) {
					int kickedOutPos = tra.getKickedPos();
					if(kickedOutPos==_pos) {
						flagPlayerKickedOut=true;
						JOptionPane.showOptionDialog(
							    owner,
							    "Server kicked out player: "+tra.getKickedReason(),
							    "Close client",
							    JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE,
								null, new Object[]{}, null);
					     // close the client
     					  try{ Thread.currentThread().sleep(1000);} catch (Exception e) {}
						  System.exit(0);
					}
					return;
				}
				// else remove the waiting flag
				flagResponseAwaited=false;
				// A new mover means the time-bank reading and move counter for the old turn no
				// longer apply. Clearing disProt makes the block below re-read it from this
				// message.
				if(prevNAP != tra.getNextMovePos()){
				disProt=-1;
				_counterMoves=0;
				}
				// Options 102, 103 and 104 are the rejoin requests. A non-null drop status means
				// the server refused: the known codes are mapped to readable text, and any other
				// value is shown as it is.
				if(selectedVPOption == 103 || selectedVPOption == 102 || selectedVPOption == 104){ // rejoin related options
					String msgDrop = tra.getMsgDropStatus();
					if(msgDrop!=null){
						if(msgDrop.compareToIgnoreCase("MsgDropped")==0){
						msgDrop = "Invalid Message";
						}
						if(msgDrop.compareToIgnoreCase("PlayerBroke")==0){
							msgDrop = "Player is broke!";
					    	}
						if(msgDrop.compareToIgnoreCase("TableFull")==0){
							msgDrop = "Tables are full, wait!";
					}
						if(msgDrop.compareToIgnoreCase("Score-80")==0){
							msgDrop = "Some player have score 80 or more than 80.Can't Rejoin!";
					}
						
						 // The dialog is non-modal and closes itself after 5 s, so the message
						 // thread is not held up waiting for the user.
						 final JOptionPane pane = new JOptionPane("ERROR");
						 final JDialog dialog = pane.createDialog(new JFrame(), msgDrop);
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
						 
						 // For 102 and 103 the refusal ends processing of this message; for 104
						 // the rest of the message is still applied.
						 if(selectedVPOption==103 || selectedVPOption==102)
						 {
								makeCardsRegUnclickable=false;
								_selectedMove=-1;
						 		selectedVPOption=-1;
						 		return;
						 }
					}
				}				
				
				// Splits the remaining time bank into up to three display chunks labelled L/M/F.
				// For example, disProt 25 gives 3 chunks of 25/3 = 8 each, shown as F; disProt 15
				// gives 2 chunks of 7 (integer division), shown as M; 0 or a negative value clears
				// the bank.
				if(disProt == -1)
				{
					disProt= tra.getDiscProtStatus();
					if( disProt>0 && disProt<=10) {
						_counterTimeBank=disProt;
						TimeBankCount=1;
						counterValue="L"; // low
						}
					else if(disProt>10 && disProt<=20) {
						TimeBankCount=2;
						_counterTimeBank=disProt/TimeBankCount;
						counterValue="M"; // medium							
					}
					else if(disProt>20) {
						TimeBankCount=3;
						_counterTimeBank=disProt/TimeBankCount;
						counterValue="F"; // full timebank left	
						}
					else
					{
						_counterTimeBank=0;
						TimeBankCount=0;
					}
					System.out.println("_counterTimeBank >>>>>>>>>>>>>>>>>>>>>>>>> : "+_counterTimeBank+" , counterCount : "+counterValue+" , disProt : "+disProt);
				}
				// A different server round number means a new round. Comparing before storing
				// makes initGame run once per round, not once per message.
				if(serverRoundNo != tra.getRoundNo()) // initialise Pool rummy game
				{
					initGame();
					imgOrAnn=-1;
					tempImgOrAnn=-1;
					isGameOn=true;
				}
				serverRoundNo=tra.getRoundNo(); // stored it for later use in case of it changes
				
				// A chip-only update: the new value is queued for the UI and nothing else in the
				// message is applied. The flag is cleared on the action so the same object is not
				// handled as chip-only again.
				if(tra.isResultNull()){
					flagChipsUpdate=true;
					newValueChips=tra.getChips();
					tra.setResultNullFlag(false);
					return;
				}            
				// A lobby table list: entries are split on ':', fields on "'" as points, TID, max
				// players, current count and optional player details. Entry k writes
				// _tablesInfo[k], so the array must be at least as long as the number of entries.
				// Empty entries are skipped but still use up an index.
				if(tra.getGameDetails()!=null)
				{
					String []strTables = tra.getGameDetails().split("\\:");
					for(int k=0; k<strTables.length; k++)
					{
						if(strTables[k].length()>0) // non-empty string
						{
							String []detTable = strTables[k].split("\\'");
							_tablesInfo[k]._valid=true;
							_tablesInfo[k].setPoints(Double.parseDouble(detTable[0]));
							_tablesInfo[k].setTID(Integer.parseInt(detTable[1]));
							_tablesInfo[k].setMaxPlayers(Integer.parseInt(detTable[2]));
							_tablesInfo[k].setCountCurrentPlayers(Integer.parseInt(detTable[3]));
							if(_tablesInfo[k].getCountCurrentPlayers()>0 && detTable.length>4)
								_tablesInfo[k].setDetailsCurrentPlayers(detTable[4]);
						}
					}// table info recvd
					return; //since nothing important to see below it just returns whatever it received pos etc.
				}				
					_gid = tra.getGid();
				
				// Runs when the server reports a seat for us that differs from the one we hold,
				// meaning we just joined or moved. The join binds us to that table's tid.
				if((tra.getCurrPos() != -1 && (_pos==-1 || _pos!=tra.getCurrPos()))) {// player joined successfully to our table
					_pos=tra.getCurrPos();
					posOnTable=_pos;
					if(_pos!=-1)
					{
						_isPlayer=2;  // we've a player now on our table
						_tableOpen=true; // for next open-table page coming to player
						_selectedMove=64; // because when join table is over the player intended to open clear table/open cards move on table
						_tid=tra.getTid();				
					}
				}
				// With no seat from the server, or no earlier role, we count as a spectator (1). A
				// seated player keeps 2.
				if(_isPlayer==0 || tra.getCurrPos() == -1) // else only a spectator
					_isPlayer=1;				
				
				String checkPenal = tra.getPenalStatus();
				// A penalty text is shown only after we asked for it (reqForPenaltyInfoSent == 1);
				// otherwise it is ignored.
				if(checkPenal!=null && !checkPenal.isEmpty() && reqForPenaltyInfoSent==1)
				{
					dispPenalString="PENALTY - "+checkPenal;
				}
					int prevGrid = _grid;
					_grid = tra.getRummyGrid();
					if(tra.getDealerPos()>-1)
						_dealerPos = tra.getDealerPos();
					if(tra.getRummyPlyrPos()>-1)
						_rummyPlyrPos = tra.getRummyPlyrPos();					
					// Only hand ids above 1 replace the current one, so the placeholder values 0
					// and -1 never overwrite a real id in the title.
					if(tra.getHandId()>1) // dont interfere with default in case of 0/-1
					{
						setHandId(tra.getHandId());
						owner.updateTitle();
					}
					potValue = tra.getPotValue();
						
						String chatMsgString = null;
						if(tra.getChatMsg()!=null){
							chatMsgString = decrypt(tra.getChatMsg());
							System.out.println(" chat measssgeeee : "+chatMsgString);
						}
							if(chatMsgString!=null && !chatMsgString.isEmpty())
								getChatMsgString(chatMsgString);
									
					 allRoundResultStr = tra.getRoundResult();
					roundWinnerPlayer = tra.getRoundWinner();
					currentRoundResult = tra.getCurrentRoundResult();
					totalScore = tra.getTotalScore();
					
							// total score entries: <POS>'<SCORE>'<STATUS> separated by |
							if(totalScore!=null && !totalScore.isEmpty())
							{
								singlePlyrScore.clear();
								String []total = null;
								String[]score = totalScore.split("\\|");
								for(int l=0;l<score.length;l++)
								{
									total = score[l].split("\\'");
									int plyrPos = Integer.parseInt(total[0]);
									int currScore = Integer.parseInt(total[1]);
									int plyrStatus = Integer.parseInt(total[2]);
									if(plyrStatus != 8192)
										singlePlyrScore.add(Integer.parseInt(total[1]));	
									System.out.println("singlePlyrScore ================= >>>>>>>>> : "+singlePlyrScore.toString());
									System.out.println("total[0] : " + total[0] +", total[1] : "+ total[1] + " , total[2] : "+total[2]);
									if((plyrStatus & 0x1000)==4096){
										playersRejoin.put(plyrPos, plyrStatus);
										System.out.println("Rejoin players >>>>>>>>>>>>>>>>>>>>>>> : "+playersRejoin);
									}
								}
								// Any remaining player at 80 or more withdraws the rejoin offer.
								// This loop can only turn showRejoin off; it is turned on in the
								// player-details block.
								for(int i=0;i<singlePlyrScore.size();i++)
								{	if(singlePlyrScore.get(i) >= 80)
									showRejoin = false;
								}								
							}
									
							_winnerPos = tra.getWinnerPos();	
							gameString = tra.getGameString(); // this contains chip value of Winner/ winners
							// Winner chip entries are <POS>'<NAME>'<POT>, several joined by '|'.
							// The pot is rounded to two decimals, so 12.345 becomes 12.35 and is
							// stored in playerChips at that seat. POS must be within 0..5 and
							// playerChips must already be allocated.
							if(gameString!=null && !gameString.isEmpty())
							{
								int winnerPos=-1; String winnerName=""; String potVal="";
								if(gameString.contains("|"))
								{
								String []value = gameString.split("\\|");
								for(int i=0; i<value.length; i++)
								{
									String []player= value[i].split("\\'");
									winnerPos=Integer.parseInt(player[0]);
									winnerName=player[1];									
									double pot = Double.parseDouble(player[2]);
									double roundOff = Math.round(pot * 100.0) / 100.0;
									potVal= String.valueOf(roundOff);
									playerChips[winnerPos]=potVal;
									System.out.println("CHIPSSSSSSSSSSSSSSSSSSSSSSSSSSSS : "+playerChips[winnerPos].toString()+" , winnerPos : "+winnerPos);
								}
								}
								else{
									String []player= gameString.split("\\'");
									winnerPos=Integer.parseInt(player[0]);
									winnerName=player[1];									
									double pot = Double.parseDouble(player[2]);
									double roundOff = Math.round(pot * 100.0) / 100.0;
									potVal= String.valueOf(roundOff);
									playerChips[winnerPos]=potVal;
									System.out.println("CHIPSSSS 222222222222222222222 : "+playerChips[winnerPos].toString()+" , winnerPos : "+winnerPos);
								}
								// set the flag here
								if(counterNextGame <= 0)
									counterNextGame=60;
								imgOrAnn=1; // display images in round result window
							}
							else if(_winnerPos>-1)
							{
								counterNextGame = 10;
								imgOrAnn=2;
							}
							
							if(currentRoundResult!=null && !currentRoundResult.isEmpty() && totalScore!=null && !totalScore.isEmpty())
								{ 	getRoundResult(currentRoundResult,totalScore);
									tempMsgCount=msgCount;
									System.out.println("DOOOOOOOOOOOOOOOOOOOOOOO  tempMsgCount : "+tempMsgCount);
								}									
							// The full results history is built only at game end, when a game
							// string is present, not after every round.
							if((allRoundResultStr != null && !allRoundResultStr.isEmpty()) && (gameString != null && !gameString.isEmpty()))
								getResultString(allRoundResultStr);

							// Each message starts again from a single pot.
							_potsCount=1; // intialise _potCount to 1 - kick split causes increment
							_grid =tra.getRummyGrid();
														
							tra.getFixDealerProcess();
							String fixDealerCards = tra.getFixDealerCards();
							// Fix-dealer cards arrive as entries index`card separated by "'".
							// Their arrival marks the start of a new game, so after the six dealer
							// slots are filled all per-game scores, names, chips and counters are
							// reset and gameNo advances. An index outside 0..5 would overflow
							// arrFixDealerCards.
							if(fixDealerCards!=null && !fixDealerCards.isEmpty()){
								for(int i=0;i<6;i++)
									arrFixDealerCards[i]=null;								
								String [] tempArr=fixDealerCards.split("\\'");
								for(int i=0;i<tempArr.length;i++)
								{
								 String [] tempString = tempArr[i].split("\\`");
								 int index =Integer.parseInt(tempString[0]);
								 ImageIcon crd = Utils.getIcon("images/PoolRummy/cards/"+tempString[1]+".png");
								 crd.setImage(Scalr.resize(crd, (int)(30*maxWidth), (int)(30*maxHeight), null));
									arrFixDealerCards[index]=crd;	
								}
							
								initGame();								    
							    isCardsShown = 0;
							    showTag=false;	
							    roundNo= 0;
							    for(int i=0;i<6;i++)
							         {
							            ArrayList <Integer>temp = new ArrayList<Integer>(); 
							           	 playersPts.put(i, temp);
							           	 temp= new ArrayList <Integer>(); 
							             totalptsSC.put(i,temp);	              
							         }
							    for(int m =0;m<6;m++)
							    	{
							    	totalpts.clear();
							    	playerChips[m]="";
							    	}	
							     tempMsgCount=0;
								msgCount=0;
							    playersActive.clear(); // removes the active players at new game start
							    playersName.clear();
							    playersRejoin.clear();
							    gameString=null; // empty the gameString as its not used in: multiple rounds
							    gameNo++;  // increment gameNo after each game round over	
							    imgOrAnn=-1;							
							}		
							
							
							_nextMoves = tra.getNextMoves();
							_nextMovePos = tra.getNextMovePos();
							isManualSplit = tra.getManualSplit();
							manualSplittorPos = tra.getManualSplittorPos();
							
							// Bit 2 (pick a card) wins over bit 4 (discard) when both are set. The
							// timestamp records when the prompt sound was requested.
							if((_nextMoves & 2) == 2){
								playChooseCardSound=1;
								playChooseCardSoundTime = System.currentTimeMillis();
							}else if((_nextMoves & 4)==4){
								playChooseCardSound=2; // for discard but stop sound when _posRecv is set
								playChooseCardSoundTime = System.currentTimeMillis();
							}else{
								playChooseCardSound=0;
								playChooseCardSoundTime=-1;							
							}
					
							// Round over: prompt sounds stop, the winner is added to a short
							// history (at most about ten entries, oldest dropped first), and
							// dealer, joker holder and penalty state are cleared for the next
							// deal.
							if(_winnerPos != -1){
								playChooseCardSound=0;
								playChooseCardSoundTime=-1;
								SoundManager.loopTest();
								SoundManager.stopAudio(SoundManager.rummychoosecard);
								SoundManager.stopAudio(SoundManager.rummyplsdiscard);
								if(prevWinnerPos.size() <= 8)
									prevWinnerPos.add(_winnerPos);
								else
								{
									prevWinnerPos.remove(0);// remove the first
									prevWinnerPos.add(_winnerPos);
								}
								_dealerPos=-1;
								_rummyPlyrPos=-1;
								reqForPenaltyInfoSent=0;
								dispPenalString="";
								
								String tempWinnerCards = tra.getWinnerCards();
							    String winnerCardsString=tra.getWinnerCardsString();
							    System.out.println("!!!!!!!!!!!!!!! tempWinnerCards:"+tempWinnerCards+" , winnerCardsString : "+winnerCardsString);
							    
								// A structured winner string, if present, takes precedence over
								// the flat "'"-separated card list.
								if(winnerCardsString!=null && !winnerCardsString.isEmpty())
								{
									arrImageWinner = new ArrayList<ImageIcon>();
									arrImageWinner = getResultWindowString(winnerCardsString);							
								}
								else if(tempWinnerCards!=null && !tempWinnerCards.isEmpty())
								{
									arrImageWinner = new ArrayList<ImageIcon>();
									String[] cards = tempWinnerCards.split("\\'");
									for(int i=0;i<cards.length;i++){
										arrImageWinner.add(i, Utils.getIcon("images/PoolRummy/cards/"+cards[i]+".png"));
										arrImageWinner.get(i).setImage(Scalr.resize(arrImageWinner.get(i), (int)(40*maxWidth), (int)(40*maxHeight), null));
									}
								}	
												
								
								amountWon = tra.getStringAmtWon(); 
								if(amountWon!=null && !amountWon.isEmpty()){
								System.out.println("amountWon : "+amountWon);
								
								int pos=-1;
								// Every seat starts at 0.99 before the server's amounts are
								// applied, so seats that are not listed keep that value. Entries
								// are <POS>'<AMOUNT> separated by '|'.
								plyrsWinningAmt=new double[6];
								for(int x=0;x<6;x++)
									plyrsWinningAmt[x]=0.99;
								amountWonSize = amountWon.split("\\|");
						
			                    for(int i=0;i<amountWonSize.length;i++)
							{
			                	System.out.println("amountWonSize ============>>>>>>>>>> : "+amountWonSize[i]);
			                	String amtStrdd[] = amountWonSize[i].split("\\'");
			                	System.out.println("amtStrdd length : "+amtStrdd.length);
			                		pos = Integer.parseInt(amtStrdd[0]);
			                		plyrsWinningAmt[pos] = Double.parseDouble(amtStrdd[1]);
			                		System.out.println("bbbbbb44444444444444 j , plyrsWinningAmt[pos] : "+plyrsWinningAmt[pos]+" , pos : "+pos);
											
							}
								}
			                    
			                  /* Gather declared struct and round Score at round End Gameplay History Panel */
			                    int totalPoints=0;
			                    int roundScore =0;
			                    // A history row is added only while we are seated and playing (not
			                    // status 64 or 2048). It reads our last round score and total from
			                    // playersPts and totalpts, which must already hold entries for
			                    // _pos.
			                    if(playerActiveOnTable > 0 && status != 64 && status != 2048) // as the array poitns are initialised for moving players
			                    {
			                    int j = playersPts.get(_pos).size()-1;
			                    roundScore= playersPts.get(_pos).get(j);
			                    totalPoints= totalpts.get(_pos);			                    	
			                                   String playerCa = "";			                    
			    								String []tempImg3=null;
			    								String temp=getDeclareString(arrImage);
			    								System.out.println("declare String =========== >>>>>>>>> : "+temp);
			    								if(temp.contains("|"))
			    								{
			    								String []tempImg2 = temp.split("\\|");
			    							  	for( int m=0;m<tempImg2.length;m++)
			    							   	{
			    							  	tempImg3 = tempImg2[m].split("\\`");
			    							  	 for( int n=0;n<tempImg3.length;n++)
			    								   {
			    									System.out.println("tempImg3 ========================================= : "+tempImg3[n].toString());
			    									playerCa+=		
						"<img src="+Utils.class.getResource("images/historyCards/"+tempImg3[n]+".png")+" width='30' height='30' alt='card'>";
			    								   }   	
			    							   	  }
			    								}
			    								else
			    								{
			    							  	 tempImg3 = temp.split("\\`");
			    							  	  for( int m=0;m<tempImg3.length;m++)
			    							  		    {
			    							  		  System.out.println("tempImg3 =============>>>>>>>> : "+tempImg3[m].toString());
			    								           playerCa+=		
				"<img src="+Utils.class.getResource("images/historyCards/"+tempImg3[m]+".png")+" width='30' height='30' alt='card'>";	
			    							  		    }
			    								}
			    	                      // One HTML row per round: game number, round number
			    	                      // (incremented here), hand id, declared cards, round
			    	                      // score and running total.
			    	                      gameHistString+= 
			    		                    "<tr><td width='5%' height='69'>"+gameNo+"</td>"+
			    		                    "<td width='5%' height='69'>"+(++roundNo)+"</td>"+	
			    		                    "<td width='10%' height='1'>"+tra.getHandId()+"</td>"+	
			    		                    "<td width='45%' height='1'>"+playerCa+"&nbsp;</td>"+	
			    		                    "<td width='20%' height='1'>"+roundScore+"&nbsp;</td>"+	
			    		                    "<td width='20%' height='1'>"+totalPoints+"&nbsp;</td></tr>";	
			    		            }
			                        // resetting of few variables after all calculations done
							   	 playingCards=""; // reset it to null
							   	 // The hand is emptied after the row is written because the
							   	 // declare string is read from arrImage.
							   	 arrImage.clear();		
							}
						
							String rummyJocker = tra.getRummyJoker();
							// The joker card is shown scaled, and the full set of cards that count
							// as jokers is worked out from it.
							if(rummyJocker!=null && !rummyJocker.isEmpty()){
								imgRummyJokerCard = Utils.getIcon("images/PoolRummy/cards2/"+rummyJocker+".png");				
							    imgRummyJokerCard.setImage(Scalr.resize(imgRummyJokerCard, (int)(40*maxWidth), (int)(35*maxHeight), null));
							    _rummyCardJoker = new Card(rummyJocker);
							    rummyJokers= getAllJokers(rummyJocker);				   	         
							}	
							// for cards to display
							if(tra.getCards()!=null && !tra.getCards().isEmpty())
							{
								playingCards=tra.getCards();
							}
							
							System.out.println("cards froms server >>>>>>>>>>>>>> : "+tra.getCards()+" , indexCardDisplay : "+indexCardDisplay+" , _selectedMove : "+_selectedMove+", iscardshown : "+isCardsShown);
							cardNewlyAdded=tra.getNewCardAdded();
							
							// Move 2 is drawing from stock. With 13 cards in hand, the drawn card
							// is appended to make 14, and any pending penalty message is cleared.
							if(_selectedMove==2 && is13Cards) // draw from stock move then
							{
									if(cardNewlyAdded!=null && !cardNewlyAdded.isEmpty()){
										arrImage.add(arrImage.size(),Utils.getIcon("images/PoolRummy/cards/"+cardNewlyAdded+".png"));
										arrImage.get(arrImage.size()-1).setImage(Scalr.resize(arrImage.get(arrImage.size()-1), (int)(35*maxWidth), (int)(50*maxHeight), null));
										reqForPenaltyInfoSent=0;
										dispPenalString="";
										is14Cards=true;
										is13Cards=false;
										
									}									
							}
							else if(tra.getCards()!=null && !tra.getCards().isEmpty() && (_selectedMove != 4 && _selectedMove != 128))
							{ 
								if(isSorted==0){
									arrImage.clear();
									String []cards = tra.getCards().split("\\'");
									System.out.println("cards length is : "+cards.length);
									for(int i=0;i<cards.length;i++){
										arrImage.add(i,Utils.getIcon("images/PoolRummy/cards/"+cards[i]+".png"));
										arrImage.get(i).setImage(Scalr.resize(arrImage.get(i), (int)(35*maxWidth), (int)(50*maxHeight), null));
									}
									arrImage = getCleanedList(arrImage);
									isSorted=1;
									// The first deal decides the card view: 1 if nobody is to move
									// yet, otherwise 2.
									if(isCardsShown ==0 ){
										if(_nextMovePos==-1)
											isCardsShown=1;
										else
											isCardsShown=2;
										is13Cards = true;
										is14Cards= false;
									}										
								}								
							}
							tra.getTimer();
							tra.getGameOn();
							isGameOn=tra.getGameOn();
							_lastMovePos = tra.getLastMovePos();
							tra.getLastMoves();
							_lastMoveStr = tra.getLastMoveStr();
							// The move timer is restarted only when it has run out, so repeated
							// messages in the same turn do not reset it.
							if(_nextMovePos>-1 && _counterMoves <= 0)
								_counterMoves = counterMovesVal;
							
							if(tra.getPlayerCount()>0)
							{ 
								boolean alertShown=false;
								//reset the counter if our player is the only one on table-making other player leave
								if(_playerCount<=1 && tra.getPlayerCount()>=2 && firstTimeCounterRuns==0 && _pos !=-1) //when new player joins
									{
									 counterNextGame=60;	   
									 firstTimeCounterRuns=1;
									 imgOrAnn=1; // display images in round result window
									}						
								
								// With fewer than two players no game can run. If we had a partner
								// and now sit alone, a self-closing alert tells us so; alertShown
								// stops the "can't proceed" alert further down from appearing for
								// the same event.
								if(tra.getPlayerCount()<2)
									{ counterNextGame=0;
									  imgOrAnn=0;
										if(_playerCount>=2)
										{ 
										 if(tra.getPlayerCount()==1 && _pos!=-1) // we're there and partner left
										 {
								            final JOptionPane pane = new JOptionPane("Your partner left. You can wait or go to another table.");
											 
										    final JDialog dialog = pane.createDialog(new JFrame(),"ALERT");
										    dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
										    final Timer timer = new Timer(5000,new ActionListener() {
												  public void actionPerformed(ActionEvent e) {
													    dialog.setVisible(false);
													    dialog.dispose();}});
											timer.start();
											dialog.setModal(false);
								            dialog.setVisible(true);									     										                							                							       
											alertShown=true;
										 }
									   }
									}
								_playerCount = tra.getPlayerCount(); // count of players on table
								_playerDetails = tra.getPlayerDetails(); // player details in format <POS>:<PLYR-NAME>:<PLYR-STATUS>:<CHIPS>
								// Player details are <POS>:<NAME>:<STATUS>:<CHIPS>. The seat
								// arrays and name lists are rebuilt from scratch, so seats that
								// are not listed count as empty.
								if(_playerDetails!=null) // null only in case when client isn't sitting on table - a spectator but in a fix case
								{
									arrPositionUsed.clear();
									for(int i=0;i<6;i++)
										posUsed[i]=0;
									playersActive.clear();
									playerStatusVal.clear();
									
										for(int j=0; j<_playerCount; j++)
									{
										String [] playerDets = _playerDetails[j].split("\\:");
										int pos = Integer.parseInt(playerDets[0]);
										int stat=-1,plyrScore = 0;
										ply_names=playerDets[1];
										System.out.println("values of players are : "+ply_names);
										stat= Integer.parseInt(playerDets[2]);
										
										posUsed[pos]=stat;
										arrPositionUsed.add(pos);
										
										// count numActives
										if(stat == 2 || stat == 128 || stat == 8192 || stat == 2048)
											numActives++;
										if(pos == _pos) // set total chips for display on form - tot_amt_in_game
									 	{  
											if(playerActiveOnTable==1)
											{ if(stat!=2)
											  isCardsShown=-1; 
											}

											double realAmt = Double.parseDouble(playerDets[3]);
											players[0].setPlayerChips(realAmt); // for updating Quick play panel chips only
											ServerProxy.getInstance()._real_chips=realAmt;
											ServerProxy.getInstance().setChipsInLobby(tot_amt_in_game);
											status = Integer.parseInt(playerDets[2]);
											// Status is read as bit flags: 0x2 playing, 0x2000
											// offline while a game is on (rejoin offered unless
											// someone has 80 or more), and 0x80. Any other status
											// leaves us not actively playing (2).
											if((status & 0x2) == 2) // Player status is 0x2 : Playing
											{	playerActiveOnTable=1;
												if(	!(tra.getGameOn()) && prevSitOutVal == 64)
													isSitOut=0;
											}
											else if((status & 0x2000) == 8192 && isGameOn) // offline player, rejoin may be offered
											{
												showRejoin=true;
												for(int k=0;k<singlePlyrScore.size();k++)
												{	if(singlePlyrScore.get(k) >= 80)
													showRejoin = false;
												}
												System.out.println("final showRejoin is ######################## : "+showRejoin);
											}	
											else if((status & 0x80) == 128) // Player status is 0x80
											{	
												playerActiveOnTable=2;
												dispPenalString="";
													}
											else{
												dispPenalString="";
												playerActiveOnTable=2;
											  }	
											if(countValue==2 && status!=8192 )
												{
												countValue=0;
												}
											
											// Sit-out (0x40) after a previous sit-out value of 2
											// moves the sit-out state to 2.
											if(((status & 0x40) == 64) && (prevSitOutVal == 2)){
											
												  isSitOut = 2;
											}									
									 	}
										playerStatusVal.put(pos, Integer.parseInt(playerDets[2]));
										playersActive.add(ply_names); // adding names of players in array
										System.out.println("players names present in array "+playersActive);
										}
								
										// check condition. if both players have joined and then they are on table only then det position in animation 
										if(_playerCount>=2 && fixDealerCards!=null && !fixDealerCards.isEmpty())
										{
											isPositionAnimationShown=1; // incase position is obtained. start joker animation then
										}

										// for alert when current player is sole player and next live player cant proceed and next player can proceed to another table
										if(!alertShown && prevNumActives>=2 && numActives==1 && (status==2 || status==128)){
								            final JOptionPane pane = new JOptionPane("Game can't proceed. You can wait or go to another table.");
											final JDialog dialog = pane.createDialog(new JFrame(),"ALERT");
										    dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
										    Timer timer = new Timer(5000,new ActionListener() {
												  public void actionPerformed(ActionEvent e) {
													    dialog.setVisible(false);
													    dialog.dispose();}});
											timer.start();
											dialog.setModal(false);
											dialog.setVisible(true);
										}											
								}
								
							}	
							
						
							String dealingOrder = tra.getDealingOrder();
							// Cleared every message, so a message without an order leaves the list
							// empty.
							arrDealingOrder.clear();
							if(dealingOrder!=null && !dealingOrder.isEmpty()){
								String []tempArr  = dealingOrder.split("\\'");
								for(int i=0;i<tempArr.length;i++)
									arrDealingOrder.add(Integer.parseInt(tempArr[i]));
							}
							String dis=tra.getDiscardCard();
		                    if(dis!=null && !dis.isEmpty())
							{  
								imgDiscardedCard = Utils.getIcon("images/PoolRummy/cards/"+dis+".png");
		                        imgDiscardedCard.setImage(Scalr.resize(imgDiscardedCard, (int)(50*maxWidth), (int)(60*maxHeight), null));
			                    Card tempCard = new Card(dis);
			                    discardCardNo = tempCard.getIndex();
							}	
						    else
							{
							    imgDiscardedCard=null;	
							    discardCardNo = -1;
							}	
							    // With at most one player nothing should be drawn on the table,
							    // even if the server sends a discard or a joker.
							    if(_playerCount<=1) // added because at initial moment discard card was displayed.
							    {    
									imgDiscardedCard= null;
									imgRummyJokerCard = null;
									isCardsShown=0;
									discardCardNo = -1;
							    }	
									_selectedMove=-1;
								
		                   _validDeclarePlayer = tra.getValidDeclarePlayer();
		       	           _validDeclarePlyrId = tra.getValidDeclarePlayerID();
		                   // Next-move position 111 with a named player means a valid declare is
		                   // in progress, and the declare timer replaces the move timer.
		                   if(_nextMovePos == 111 && _validDeclarePlayer!=null && !_validDeclarePlayer.isEmpty())
		                	{   isValidDeclare = true;   
		                	    _counterMoves=declareCounterMovesVal;
		            	  	}
						   else
						  {
			              isValidDeclare = false;
											}
							     
		                // Any move other than a player leaving unlocks the cards and clears the
		                // selected move. _lastMoveStr must not be null here.
		                if(!_lastMoveStr.contains("Left"))
								{
									makeCardsRegUnclickable=false;
									_selectedMove=-1; // initialised it to -1 whenever we do not get Player left
								}
							  			// Because of operator precedence this reads (was ≤1 active
							  			// and now ≥2) OR (first run while seated). Either case
							  			// starts the server-supplied next-game countdown.
							  			if(prevNumActives <= 1 && numActives >= 2 || firstTimeCounterRuns==0 && _pos !=-1)
										{
											imgOrAnn=1;
											counterNextGame=tra.getTimerNG();	 
											if(firstTimeCounterRuns==0 && _pos !=-1)
												firstTimeCounterRuns=1;  
										}
								
								if(tra.getCurrPos()==-1)
									_isPlayer=1;							
								double pwth = tra.getPlayerWorth();							
								// Lobby and quick-play chip totals are pushed only when the
								// server's worth actually changes.
								if(tot_amt_in_game!=pwth)
								{  
								tot_amt_in_game= pwth;
								players[0].setPlayerChips(tot_amt_in_game); // for updating Quick play panel chips only
								ServerProxy.getInstance()._real_chips=tot_amt_in_game;
								ServerProxy.getInstance().setChipsInLobby(tot_amt_in_game);
								}
			
		              int timePend = tra.getTimePend();
		     System.out.println("timer startd since : "+timePend+" , doit : "+doitOnceOnly);
		      int counter = 0;
					   // On the first timed message after start, the remaining time out of 30 s is
					   // worked out. For example, timePend 5 gives 25 left: F with 25-20 = 5 in
					   // the last chunk, or else the plain move counter is set to 25.
					   if(timePend>-1 && doitOnceOnly)
					   { doitOnceOnly=false;
						 if(_counterTimeBank>0){
							counter = 30-timePend;
					 if(counter>20)
						{ TimeBankCount=3;
						  _counterTimeBank=counter-20;
							counterValue="F"; // Full timebank
						}					 
					 else if(counter >10){
						 TimeBankCount=2;
						 _counterTimeBank=counter-10;
							counterValue="M"; // medium
					}
					 else{
						 TimeBankCount=1;
						 _counterTimeBank=counter;
							counterValue="L"; // low
					 }
						 }
						 else						 
							 _counterMoves=(30-timePend); // reset the counter value - time calculation
					 }
					// After joining, the elapsed value is shown in the same three time-bank
					// chunks. Here the value is offset by 10 per chunk (e.g. 15 gives M with 5),
					// rather than divided as above.
					if(tra.getLastMoveStr().contains("Joined")) // on join, display remaining time left on timebank
					{
						int te = tra.getTimeElapsed();
					   if(te > -1)
					   {
						 if(tra.getDiscProtStatus()>-1){
								disProt=te;
								if( disProt>0 && disProt<=10) {
									_counterTimeBank=disProt;
									TimeBankCount=1;
									counterValue="L"; // low
									}
								else if(disProt>10 && disProt<=20) {
									TimeBankCount=2;
									_counterTimeBank=disProt-10;
									counterValue="M"; // medium							
								}
								else if(disProt>20) {
									TimeBankCount=3;
									_counterTimeBank=disProt-20;
									counterValue="F"; // full timebank left	
									}
								else
								{
									_counterTimeBank=0;
									TimeBankCount=0;
								}
						 }
						 else						 
							_counterMoves=counterMovesVal-te; // reset the counter value - time calculation
					   }
					}
					
				 }
		    // After our own move the hand is cleaned again so a discarded card leaves the display.
		    if(_pos==_lastMovePos)
		    {
		    	arrImage = getCleanedList(arrImage);
		    }
			selectedVPOption=-1;
			// Spectators and players not playing (status other than 2) see the table view with the
			// tag shown.
			if(_pos==-1 || status != 2)
			{
				isCardsShown=2;
				showTag=true;
			}
				if(numActives < 2)
				{    imgOrAnn=0;
					 counterNextGame=0;	  
				}
			    prevNumActives=numActives; // for counting numActive 
			    // Six seats is the table size.
			    if(_playerCount<6) // constant for rummy
			        tableFull=false;		    
			    else 
			    	tableFull=true;
			    // Once a winner is known, the turn timers stop.
			    if(_winnerPos > -1)
			    	{	disProt=-1;
			    		_counterMoves=-1;
			    	}
			    	// While someone is to move, the round-result overlay is hidden.
			    	if(_nextMovePos > -1)
			    		imgOrAnn=-1;
		    owner.repaint();
	}

}
