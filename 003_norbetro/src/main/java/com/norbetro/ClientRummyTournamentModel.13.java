package com.norbetro;
import com.alredor.game.util.Card;
import com.norbetro.actions.Action;
import com.norbetro.actions.RummyTournamentResultAction;
import com.norbetro.server.ServerProxy;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Vector;
import java.util.concurrent.ConcurrentLinkedQueue;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * Client model for a rummy tournament. Most state is static, so every instance shares the seat,
 * table, hand and registration state that doRummyTournament updates.
 */
public class ClientRummyTournamentModel extends ClientCasinoModel {

	int status;
	// Client model data

	double maxWidth;
	double maxHeight;

	protected int selectedVPOption = 0; // tableviewpanel option selected
	
	static boolean flagResponseAwaited = false;
	static boolean flagPlayerKickedOut = false;

	private String gameHistString = "";
	private int gameNo = 0;

	static byte tournamentNo = 0;

	static boolean isSorted = false;
	
	private String penalty = null;
	private String strPenalty2[] = null;
	
	/**
	 * Value that _counterMoves is reset to whenever a new turn, a new game or a declare check
	 * starts.
	 */
	private static int counterMovesVal = 60;
	
	ImageIcon imgDiscardedCard = null;
	ImageIcon imgRummyJokerCard = null;
	
	static int indexCardDisplay = 1;
	
	ArrayList<Integer> arrDealingOrder = null;
	
	static boolean tourneyDetsViewed = false;
	int messageApplied = -1;
	
	int overAllWinner = -1;
	boolean tieBreakMatch = false;
	int counterGames = -1;
	
	static String listWinners[] = null;
	
	int resultForTourney = -1;

	static TourneyInfo tourneyInfo[] = null;
	
	
	static int tourneyOpened = 0;			// 0 means all tables of our tourney are closed
	
	static int tourneyIdRegistered = -1;	// tourney id on which our player is registered on!
	static int tourneyIdBotsRaised = -1;
	
	static Card _rummyCardJoker   = null;			// rummy card joker variable.
	
	static ArrayList<ImageIcon> arrImage = null;      // array to store player's cards to be displayed
	static ArrayList<ImageIcon> arrImageWinner = null;      // array to store winner's cards to be displayed	
	
	static ArrayList<String> tournyChips = null;
	
	static boolean makeCardsRegUnclickable = false;
	
	static byte clickedNo = 0;	// no of times the discard card is clicked. To check if card is clicked thrice
	
	static ImageIcon tempCard = null; // temp card is used for selecting
										// and de selecting 

	static long startTime = 0;		// dummy start time

	static boolean flagChipsUpdate = false;
	static double newValueChips = 0;
	
	private static int _gid;
	private static int _grid;
	private static int _tournyid = -1;
	private static int _tid = -1; // table on which player is playing!
	private static int _pos = -1; // position in table on which player is!

	// variables required for validate declare and declare considerations

	private String _validDeclarePlayer = "";	
	private int _validDeclarer = -1;
	private boolean isValidDeclare = false;

	private static int _selectedMove = -1;
	private static int _nextMovePos = -2;
	private static int _winnerPos = -1;
	private static int _nextMoves;
	private static int _playerCount;
	private static String _playerDetails[];
	private static int _lastMovePos;
	private static String _lastMoveStr;

	static int fixDealerProcess;
	static ArrayList<ImageIcon> arrFixDealerCards = null;
	
	static String playingCards = "";	// contain playing cards
	static String cardNewlyAdded = null;	// contain newly added card

	static int playChooseCardSound = 0;	// zero means nothing, 1:pick from closed deck, 2: pick from discard, 3 : switching
	static long playChooseCardSoundTime = -1;
	
	/**
	 * Fee state for the registered tourney: 0 none, 1 registration confirmed and fee not yet
	 * deducted, 2 fee deducted and a prize may be credited.
	 */
	static int playerWinAmtAdded = 0;
	static String dispPenalString = "";
	
	/**
	 * Indexed by seat position. The reset loops clear only the first 16 slots, so the array needs
	 * at least 16 entries.
	 */
	private static boolean[] posUsed = null;
	private static int playerActiveOnTable = 0;
	private static int _potsCount = 1;
	
	static double penaltyAmt;

	private static int _counterMoves = -1;
	
	
	static boolean isGameOn = false;
	
	static boolean showTag = false;
	
	int winnerImgIndex2=0;
	
	static int isCardsShown = 0;
	
	static boolean is13Cards = false;
	static boolean is14Cards = false;
	
	Vector prevWinnerPos = new Vector();
	
	private static boolean _tableOpen = false;
	private static int _isPlayer = 0; // 0: observer , 1 : player in wait list,
								// 2 : player

	static int _dealerPos = -1;
	static int _rummyPlyrPos = -1;

	
	int rummyJokers[];
	
	int discardCardNo = -1;
	
	ImageIcon imgCards[] = null;
	
	/**
	 ** Server messages
	 */
	
	static boolean keepRunningThreads = false;
	/**
	 * Holds messages for the bot-raised tourney that belong to other players' moves.
	 * doRummyTournament only adds to it and never reads it.
	 */
	static ConcurrentLinkedQueue<RummyTournamentResultAction> messages = null;
	
	static int playerPos;
	
	/**
	 * Handles one server message on one of two paths. A non-null tourney details string is a lobby
	 * update that refreshes tourneyInfo and returns. Otherwise the message is a table update for
	 * our tourney and table.
	 */
	@Override
	public void doRummyTournament(Action action) {
		
		System.out.println("Start of doRummyTournament: "  + System.currentTimeMillis());
		if (action instanceof RummyTournamentResultAction) {
						
			RummyTournamentResultAction tra = (RummyTournamentResultAction) action;			

			System.out.println("indexcarddisplay : " + indexCardDisplay + " , arrimg : " + arrImage.size() + 
					" , sel move : " + _selectedMove + ", iscardshown : " + isCardsShown + 
					" , winner : " + _winnerPos + ", isgameon : " + isGameOn + ", is14cards : " + is14Cards + ", clickedno : " + clickedNo +
					" , tourny id : " + _tournyid);
			
			System.out.println("tourneyopened : " + ClientRummyTournamentModel.tourneyOpened + ", isplayer : " + _isPlayer + ", status : " + playerActiveOnTable);
			
			// Any server reply ends the wait, even one that is dropped further down.
			flagResponseAwaited = false;
			
			// messageApplied holds the request last sent. A confirmation shows only when the
			// server status echoes it: 0 registered, 1 deregistered, 3 bots registered.
			if(messageApplied != -1){
				
				int stat = tra.getMessageStatus();
				
				if(stat == messageApplied){
					
					if(stat == 0){	
						System.out.println("REGISTEREDDDDDDDDDDDDDDDDDDDDDDDDDDDD");
						tra.getTourneyId();
						// Marks the fee as pending. A later lobby update deducts it once it finds
						// our name in the registered list.
						playerWinAmtAdded = 1;
					
						JOptionPane.showMessageDialog(null, "Registered successfully!!!");
					}	
					
					if(stat == 1){
					
						playerWinAmtAdded = 0;	
						tourneyIdRegistered = -1;
						JOptionPane.showMessageDialog(null, "Deregistered successfully!!!");
					}
					
					if(stat == 3){							
						System.out.println("BOTS REGISTEREDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDD");						
					}
				}				
			}

			if (tra.getTournyDetails() != null) {
					
				int updateForOneOrAll = tra.getUpdateForOneOrAll();
				
				System.out.println("update for one or all : " + updateForOneOrAll + ", tournyidregistered : " + tourneyIdRegistered);
				System.out.println("state of tourney : " + tra.getTournyStatus() + " , winners declared : " + tra.getResultArrived());							
				
				int clearTables = tra.getClearTables();
				System.out.println("clear tables... : " + clearTables);
				
				// Clearing the tables moves us out of the seated state (2), so the filters below
				// do not apply to this update.
				if(clearTables == 1){
					tourneyOpened = 1;
					_tableOpen = false;
				}
				
				// While seated, lobby updates pass only for our own tourney, and only once results
				// have arrived or the status is 4 or higher.
				if(tourneyOpened == 2){		// player is seated in a table...
					
					if(tourneyIdRegistered != -1 && tourneyIdRegistered != tra.getTourneyId()){
						System.out.println("DROPPING MESSAGE 1");
						return;
					}
					
					if(_tournyid != -1 && _tournyid != tra.getTourneyId()){
						System.out.println("DROPPING MESSAGE 2");
						return;
					}
					
					if(tra.getResultArrived() <= 0 && tra.getTourneyStatus() < 4){
						System.out.println("DROPPING MESSAGE 3");
						return;
					}						
				}
				
				// Entries are split on ':' and fields on an apostrophe. Each field is "key=value".
				// The fields are 3 id, 4 status, 5 name, 6 fee, 7 creation millis, 8 start
				// seconds, 9 open flag, 10 and 11 min and max bet, 12 registered players
				// (optional), 13 to 15 prize data, and 16 tables or winners.
				String strTables[] = tra.getTournyDetails().split("\\:");
				
				System.out.println(" SIZE OF STRTABLES AFTER SPLIT BY : IS " + strTables.length);
				
				int tempId;
				
				for(int b = 0 ; b < strTables.length ; b++){
					
					int k = 0;
					
					
					System.out.println("b : " + b + " str tables : " + strTables[b]);
					
					if(strTables[b].length() > 0){
						
					String[] detTable = strTables[b].split("\\'");
						
					System.out.println("------------------------- " + detTable[3] + " -------------------------");
					
					tempId = Integer.parseInt(detTable[3].split("=")[1]);
					
					// The tourney id is also its index in tourneyInfo, so ids outside the array
					// are skipped.
					if(tempId < 0 || tempId >= tourneyInfo.length){
						continue;
					}
					
					k = tempId;
					
					this.tourneyInfo[k].valid = true;
					
					tourneyInfo[k].setTourneyId(tempId);
					
					tourneyInfo[k].setTourneyStatus(Integer.parseInt(detTable[4].split("=")[1]));					
					tourneyInfo[k].setTourneyName(detTable[5].split("=")[1]);
					tourneyInfo[k].setTourneyFees(Double.parseDouble(detTable[6].split("=")[1]));

					System.out.println("DEBUGGGGGG : id : " + tourneyInfo[k].getTourneyId() + " , status : " + tourneyInfo[k].getTourneyStatus() + " , name : " + tourneyInfo[k].getTourneyName());
					
					java.util.Date date = new java.util.Date(Long.parseLong(detTable[7].split("=")[1]));
					Format format = new SimpleDateFormat("yyyy MM dd HH:mm:ss");
					tourneyInfo[k].setTourneyCreatedTime(format.format(date));
					
					int time = Integer.parseInt(detTable[8].split("=")[1]);
					
					// Only minutes within the hour and seconds are kept. For example, 3725 gives
					// "2 min 5 sec" and the hour is dropped.
					long mins = time / 60 % 60;
					long sec = time % 60;
					
					String startTime = mins + " min " + sec + " sec";
					
					// A negative start value still parses above, but it is shown as blank.
					if(detTable[8].split("=")[1].contains("-")){
						startTime = "";
					}
					
					tourneyInfo[k].setTourneyStartedTime(startTime);			
					// Registration counts as open only for the exact lowercase value "yes".
					tourneyInfo[k].setTourneyOpenForReg(detTable[9].split("=")[1].compareTo("yes")==0);
					tourneyInfo[k].setTourneyMinBet(Double.parseDouble(detTable[10].split("=")[1]));
					tourneyInfo[k].setTourneyMaxBet(Double.parseDouble(detTable[11].split("=")[1]));
					
					if((detTable.length >= 13) && (detTable[12].split("=")).length>=2) {
						tourneyInfo[k].setTourneyRegPlayers(detTable[12].split("=")[1]);						
					}
					
					if(tourneyInfo[k].getTourneyStatus() == 3){
						
						// Our tourney becomes open (1) only from the closed state (0). A seated
						// state (2) is never lowered here.
						if(ClientRummyTournamentModel._tournyid == tourneyInfo[k].getTourneyId()){
							
							if(ClientRummyTournamentModel.tourneyOpened == 0){
								ClientRummyTournamentModel.tourneyOpened = 1;								
							}	
							System.out.println("****TOURNEYOPENED************ " + ClientRummyTournamentModel.tourneyOpened + " *****************");
						}							
						
						tourneyInfo[k].setTourneyPrize(Double.parseDouble(detTable[13].split("=")[1]));	
						tourneyInfo[k].setTourneyWinnerCount(Integer.parseInt(detTable[14].split("=")[1]));
						tourneyInfo[k].setTourneyWinnersPerc(detTable[15].split("=")[1]);
						
						if(detTable.length > 16){			// tables tag is provided...
							
							if(detTable[16] != null){
								
								// All tables are invalidated first, so a table left out of this
								// update is no longer shown.
								for(int m = 0 ; m < tourneyInfo[k].tablesInfo.length ; m++){
									tourneyInfo[k].tablesInfo[m]._valid = false;
								}
								
								System.out.println("rummy tables : " + detTable[16]);
								
								String[] strTables3 = detTable[16].split("=");									
								// Tables are split on '~' and their fields on '-': points, TID,
								// max players, current players, player list.
								String[] strTables2 = strTables3[1].split("\\~");
								
								// The full count is stored even when some tables do not fit in
								// tablesInfo and are skipped below.
								tourneyInfo[k].setTablesListCount(strTables2.length);						
								
								for(int m = 0 ; m < strTables2.length ; m++){
									
									if(strTables2[m].length() > 0 && m < tourneyInfo[k].tablesInfo.length){
										
										String[] detTable2 = strTables2[m].split("\\-");
										
										tourneyInfo[k].tablesInfo[m]._valid = true;
										
										tourneyInfo[k].tablesInfo[m].setPoints(Double.parseDouble(detTable2[0]));
										tourneyInfo[k].tablesInfo[m].setTID(Integer.parseInt(detTable2[1]));
										tourneyInfo[k].tablesInfo[m].setMaxPlayers(Integer.parseInt(detTable2[2]));
										tourneyInfo[k].tablesInfo[m].setCountCurrentPlayers(Integer.parseInt(detTable2[3]));
										
										if(tourneyInfo[k].tablesInfo[m].getCountCurrentPlayers() > 0 && detTable2.length > 4){
											
											tourneyInfo[k].tablesInfo[m].setDetailsCurrentPlayers(detTable2[4]);
											System.out.println("entire : " + detTable2[4]);
											
											// Players are split on '|'. Each player is
											// name`status`position.
											String toks[] = detTable2[4].split("\\|");
	
											for(int x = 0 ; x < toks.length ; x++){
												
												String toks2[] = toks[x].split("\\`");
	
												if(toks2[0].compareToIgnoreCase(players[0].getPlayerName())==0){
													
													// The tourney view is opened only the first time we
													// find ourselves, while not yet registered. _tid
													// briefly holds the table index until the server TID
													// overwrites it below.
													if(ClientRummyTournamentModel.tourneyIdRegistered == -1){
														
														ClientRummyTournamentModel._tournyid = tourneyInfo[k].getTourneyId();
														ClientRummyTournamentModel._tid = m;	// our tid!
														
														ClientRummyTournamentModel._selectedMove = 1;	// open the particular tourney to which the player is regd
														
														ClientRummyTournamentModel.this.selectedVPOption = 102;			
														ClientRummyTournamentModel.this.doSelectedAction();
													}
													
													ClientRummyTournamentModel.tourneyIdRegistered = tourneyInfo[k].getTourneyId();													
													ClientRummyTournamentModel._tournyid = tourneyInfo[k].getTourneyId();
													
													ClientRummyTournamentModel._tid = tourneyInfo[k].tablesInfo[m].getTID();
													ClientRummyTournamentModel._pos = Integer.parseInt(toks2[2]);
													status = Integer.parseInt(toks2[1]);
													// Status bit 2 marks the player as active on the
													// table, as opposed to wait listed.
													if((status & 2) == 2){
														ClientRummyTournamentModel.playerActiveOnTable = 1;
													}													
													
													ClientRummyTournamentModel._isPlayer = 2;
													ClientRummyTournamentModel.tourneyOpened = 2;	// also false this flag if tourneystatus > 4
													
													ClientRummyTournamentModel.this.selectedVPOption = 104;
													
													ClientRummyTournamentModel._tableOpen = true;
													
													System.out.println("PLAYER FOUND ! PLAYER FOUND ! " + ClientRummyTournamentModel._tid + " , " + 
															ClientRummyTournamentModel._pos + " , " + "PLAYER FOUND!");
													
													ClientRummyTournamentModel._playerCount = toks.length;
													ClientRummyTournamentModel._playerDetails = new String[toks.length];
													
													for(int i = 0 ; i < 16 ; i++){
														posUsed[i] = false;
													}
													
													for(int x1 = 0 ; x1 < toks.length ; x1++){
														
														System.out.println("toks : " + toks[x1]);
														
														String toks21[] = toks[x1].split("\\`");
	
														// stored as pos:name:status:chips
														ClientRummyTournamentModel._playerDetails[x1] = toks21[2] + ":" + toks21[0] + ":" + toks21[1] + ":0";
														
														int pos = Integer.parseInt(toks21[2]);
														if(pos >= 0 && pos < posUsed.length)
															posUsed[pos] = true;
	
														System.out.println("player on pos : " + pos + " is alive and kicking..." );
													}												
												}
											}											
										}
									}									
								}								
							}
						}						
					}
					else{			// result is now displayed so show winners of the current tourney though they would be overwritten by the next tourney!		
						
						// Status 4 carries the results: prize data and the winners list in field
						// 16.
						if(tourneyInfo[k].getTourneyStatus() == 4){
							
							resultForTourney = tempId;
							
							tourneyInfo[k].setTourneyPrize(Double.parseDouble(detTable[13].split("=")[1]));	
							tourneyInfo[k].setTourneyWinnerCount(Integer.parseInt(detTable[14].split("=")[1]));
							tourneyInfo[k].setTourneyWinnersPerc(detTable[15].split("=")[1]);
	
							// Winners are built only once per tourney. listWinners goes back to
							// null only when a status above 4 arrives, so repeated results cannot
							// add the prize twice.
							if(listWinners == null){
								
								int countWinners = Integer.parseInt(detTable[14].split("=")[1]);
								// A negative winner count gives an empty list, so every rank is
								// skipped.
								listWinners = new String[Math.max(countWinners, 0)];	
								
								winnerImgIndex2 = 0;
									if(detTable.length > 16){			// winners tag is provided...					
										
										if(detTable[16] != null){
																								
											System.out.println("tourney winners : " + detTable[16]);
											
											String [] strTables3 = detTable[16].split("=");								
											// Winners are split on '^' and their fields on '%':
											// name, rank, prize. Players with the same rank are
											// joined by commas, e.g. "p1`50,p2`50".
											String[] strTables2 = strTables3[1].split("\\^");
														
											for(int m = 0 ; m < strTables2.length ; m++){
												
												 if(strTables2[m].length() > 0){
													
													String[] detTable2 = strTables2[m].split("\\%");
													
													int rank = Integer.parseInt(detTable2[1]) ;
													// Ranks outside the winner count are ignored.
													if(rank >= 0 && rank < listWinners.length){
														if(listWinners[rank] != null && !listWinners[rank].isEmpty())
															listWinners[rank] += "," + detTable2[0] + "`" + detTable2[2];
														else
															listWinners[rank] = detTable2[0] + "`" + detTable2[2];
													}
													
													// index 0 - player name; index1 - rank and index 2 - prize amt
													if(detTable2[0].compareToIgnoreCase(players[0].getPlayerName())==0){
														
														// The prize is credited only after the fee was
														// deducted (state 2). The state then goes back to 0
														// so later results are not credited again.
														if(playerWinAmtAdded == 2){
															
															ServerProxy._real_chips += Double.parseDouble(detTable2[2]);
															playerWinAmtAdded = 0;	// so that player isnt updated for any other reason for
																					// past tourney
														}
													}
												}
											}							
										}
									}
							}
													
						}
						else
							if(tourneyInfo[k].getTourneyStatus() > 4){												
							
								ClientRummyTournamentModel.tourneyOpened = 0;
								
								ClientRummyTournamentModel._tid = -1;
								ClientRummyTournamentModel._pos = -1;
								
								// Registration is cleared here only for the bot-raised tourney,
								// which also stops its threads.
								if(tourneyIdBotsRaised == tourneyInfo[k].getTourneyId()){
									
									tourneyIdRegistered = -1;
									tourneyIdBotsRaised = -1;
									
									keepRunningThreads = false;								
								}
								
								tourneyDetsViewed = false;
																
								listWinners = null;
								
								return;
							}
							else{
								
								// While the status is 1 or lower, our name in the registered list
								// confirms a pending register or bots request.
								if(tourneyInfo[k].getTourneyStatus() <= 1){
									
									if(messageApplied == 3 && tourneyIdBotsRaised == tourneyInfo[k].getTourneyId()){
										
										String names[] = tourneyInfo[k].getTourneyRegPlayers().split("\\`");
										boolean present = false;
										
										for(int z = 0 ; z < names.length ; z++){
											
											System.out.println("name : " + players[0].getPlayerName() + " names : " + names[z]);
											
											if(names[z].compareToIgnoreCase(players[0].getPlayerName()) == 0){
												present = true;
												break;
											}
										}
										
										if(present){
											
											// The fee is deducted once, moving state 1 to 2.
											if(playerWinAmtAdded == 1){
												ServerProxy._real_chips = ServerProxy._real_chips 
														- tourneyInfo[k].getTourneyFees();
												players[0].setPlayerChips(ServerProxy._real_chips);
												playerWinAmtAdded = 2;		// so that player isnt updated for any more than once
											}							
										}
										else{
											// If our name is missing, the registration is dropped
											// and the fee state goes back to 0.
											tourneyIdRegistered = -1;
											playerWinAmtAdded = 0;
											
											System.out.println("BOTSSSSSSSSSSSSS FAILEDDDDDDDDDDDDDDDDDDD");
											
										}
										
										// Bot requests skip the ordinary registration check below.
										continue;
									}
								
									if(messageApplied == 1 && tourneyIdRegistered == tourneyInfo[k].getTourneyId()){
										
										String names[] = tourneyInfo[k].getTourneyRegPlayers().split("\\`");
										boolean present = false;
										
										for(int z = 0 ; z < names.length ; z++){
											
											System.out.println("name : " + players[0].getPlayerName() + " names : " + names[z]);
											
											if(names[z].compareToIgnoreCase(players[0].getPlayerName()) == 0){
												present = true;
												break;
											}
										}
										
										if(present){
											if(playerWinAmtAdded == 1){
												ServerProxy._real_chips = ServerProxy._real_chips 
														- tourneyInfo[k].getTourneyFees();
												players[0].setPlayerChips(ServerProxy._real_chips);
												playerWinAmtAdded = 2;		// so that player isnt updated for any more than once
											}
										}
										else{
											tourneyIdRegistered = -1;
											playerWinAmtAdded = 0;
											
											System.out.println("REGISTRATION FAILED FOR SOME REASON. START AGAIN...");
										}
									}									
								}								
							}
						}					
					}
				}
				
				// Lobby updates never reach the table handling or the list cleanup at the end of
				// the method.
				return;
			}
			else{
				
				// A table update ends any pending lobby request.
				messageApplied = -1;
				// now if it is not intended for this client then drop the message
				
				System.out.println("tourneyid from server : " + tra.getTourneyId() + ", bots registered : " + tourneyIdBotsRaised);
				
				// For the bot-raised tourney, moves by other players are queued, not applied.
				// Messages with a drop status are discarded.
				if(tra.getTourneyId() == tourneyIdBotsRaised && tourneyIdBotsRaised != -1){

					if((ClientRummyTournamentModel.messages != null) && 
							tra.getNextMovePos() != -1 && 
								tra.getTourneyPlayerName().compareToIgnoreCase(players[0].getPlayerName())!=0){
						if(tra.getMsgDropStatus()==null){
							ClientRummyTournamentModel.messages.add(tra);
							System.out.println("((((((((((((((((((((((((((((())))))))))))))))))))))))))))))))))) " + tra);
						}
						return;
					}
					
					if(tourneyIdRegistered != tra.getTourneyId()){
						return;
					}
				}
				
				System.out.println("tourney registered for : " + tourneyIdRegistered);
				if( tourneyIdRegistered != -1 &&
					tra.getTourneyId() != tourneyIdRegistered)
					return;				

				System.out.println("tid of message : " + tra.getTid()+", player's own tid : " + _tid);
				// Updates for other tables are ignored once we have a table.
				if(_tid!=-1 && _tid!=tra.getTid())		
					return;
				
				// Until a tourney or table is known, table updates are ignored.
				if(_tid==-1 && _tournyid==-1)
					return;				
				
				// A change from one positive grid value to another resets the game before the new
				// grid is stored.
				if((_grid != tra.getRummyGrid()) && (_grid > 0))
					initGame();				
				_grid = tra.getRummyGrid();
				
				overAllWinner = tra.getOverAllWinner();
				tieBreakMatch = tra.getTieBreakStatus();
				
				counterGames = tra.getRoundsPlayed();
				
				if(arrFixDealerCards != null){
					
					System.out.println("arrfixdealer : " +  arrFixDealerCards);
					System.out.println("dealing order : " + arrDealingOrder);					
				}
				
				// Every kick message ends processing here. Only a kick at our own seat shows the
				// dialog, which has no option buttons, and then pauses for a second.
				if(tra.getKickedPos() > -1){
					
					int kickedOutPos = tra.getKickedPos();
					
					if(kickedOutPos == _pos){
						flagPlayerKickedOut = true;
						JOptionPane.showOptionDialog(owner, "Server kicked out player: " + tra.getKickedReason(), "Close client",
								JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null,
						new Object [] {}, null);
						
						try {
							Thread.currentThread().sleep(1000);
						} catch (Exception ex) {}						
					}
					
					return;
				}				
				
				// This message only carries a chip value. It is stored for a later update and its
				// flag is cleared.
				if (tra.isResultNull()) {
					flagChipsUpdate = true;
					newValueChips = tra.getChips();
					tra.setResultNullFlag(false);
					return;
				}
				
				_gid = tra.getGid();
				
				// Server errors are handled only in views 102 to 104. The dialog appears only once
				// the player has joined a game.
				if(selectedVPOption == 103 || 
						selectedVPOption == 102 || 
						selectedVPOption == 104){
					
					String msgDrop = tra.getMsgDropStatus();
					
					if(msgDrop != null){
						
						if(msgDrop.compareToIgnoreCase("MsgDropped") == 0)
							msgDrop = "Invalid Message";
						if(msgDrop.compareToIgnoreCase("PlayerBroke") == 0)
							msgDrop = "Player is broke!";
						if(msgDrop.compareToIgnoreCase("TableFull") == 0)
							msgDrop = "Tables are full, wait!";
						
						if(playerActiveOnTable > 0)		// dont break the flow if player hasnt joined a certain game yet
							JOptionPane.showMessageDialog(new JFrame(), "Error - " + msgDrop);
						
						makeCardsRegUnclickable = false;
						return;
					}
				}				
				
				if(tra.getDealerPos() > -1)
					_dealerPos = tra.getDealerPos();
				
				if(tra.getRummyPlyrPos() > -1)
					_rummyPlyrPos = tra.getRummyPlyrPos();
				
				// Only hand ids above 1 update the title.
				if(tra.getHandId() > 1){
					setHandId(tra.getHandId());
					owner.updateTitle();
				}
				
				_potsCount = 1;
				_nextMoves = tra.getNextMoves();
		
				// Bit 2 (pick from closed deck) takes priority over bit 4 (pick from discard).
				if((_nextMoves & 2) == 2){
					playChooseCardSound = 1;
					playChooseCardSoundTime = System.currentTimeMillis();
				}					
				else if((_nextMoves & 4) == 4){
						playChooseCardSound = 2;
						playChooseCardSoundTime = System.currentTimeMillis();
					}
					else{
						playChooseCardSound = 0;
						playChooseCardSoundTime = -1;
					}
		
				_winnerPos = tra.getWinnerPos();
				// A winner position other than -1 ends the game.
				if(_winnerPos != -1){
				
					System.out.println("@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@ GAME OVER RRRRRRRRRR GAGME MMMMMMMME @@@@@@@@@@@@@@@@@@@ :::: " + tra.getPenalty() + " for table : " + tra.getTid() + " and our tid is : " + _tid);
					
					playChooseCardSound = 0;
					playChooseCardSoundTime = -1;
					
					SoundManager.loopTest();
					SoundManager.stopAudio(SoundManager.rummychoosecard);
					SoundManager.stopAudio(SoundManager.rummyplsdiscard);
					
					// Keeps at most nine recent winners. After nine, the oldest entry is removed.
					if(prevWinnerPos.size() <= 8){
						
						prevWinnerPos.add(_winnerPos);
						
					}
					else{
						
						prevWinnerPos.remove(0);
						prevWinnerPos.add(_winnerPos);
					}
					
					String tempWinnerCards = tra.getWinnerCards();
					String winnerCardsString = tra.getWinnerCardsString();

					System.out.println("!!!!!!!!!!!!!!! tempWinnerCards:" + tempWinnerCards);
					
					// The winner card string, when present, takes priority over the
					// apostrophe-separated card names.
					if(winnerCardsString!= null && !winnerCardsString.isEmpty()){
							arrImageWinner = new ArrayList<ImageIcon>();
							arrImageWinner = getResultWindowString(winnerCardsString);
					}
					else if(tempWinnerCards != null && !tempWinnerCards.isEmpty()){
						
						arrImageWinner = new ArrayList<ImageIcon>();
						
						String cards[] = tempWinnerCards.split("\\'");						
						for(int i=0;i<cards.length;i++){
							arrImageWinner.add(i, imgCards[getIndexFromCardName(cards[i])]);
						}
					}

					penalty = tra.getPenalty();

					String[] strPenalty1 = null;
					
					// The penalty list follows the first ':' and is split on apostrophes. Each
					// entry is pos`...`amount. If our position is missing, penaltyAmt keeps its
					// previous value.
					if (penalty != null && !penalty.isEmpty()) {
						
						strPenalty1 = penalty.split("\\:");			// need to find element with pos value same as our pos
						
						// penalty values of all player positions
						
						strPenalty2 = strPenalty1[1].split("\\'");
						
						for(int i = 0 ; i < strPenalty2.length ; i++){
							
							String strPenalty3[] = strPenalty2[i].split("\\`");
							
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
					
					// A history row is added only for an active player. gameNo is pre-incremented,
					// so the first row is game 1.
					if(playerActiveOnTable > 0){
						
						gameHistString += "<tr><td width='5%' height='69'>" + tournamentNo + "</td><td width='5%' height='69'>"+ ++gameNo + "</td>" + "<td width='10%' height='1'>" 
								+ tra.getHandId() + "</td><td width='45%' height='1'>"
								+ playingCards + "&nbsp;</td><td width='20%' height='1'>" + penaltyAmt + "&nbsp;</td><td width='20%' height='1'>"+ pts + "&nbsp;</td></tr>" ;
					}
					
					// The finished hand is cleared so the next deal starts empty.
					playingCards = "";
	
					arrImage.clear();
				}
				
				tra.getTimer();
				
				boolean flag = tra.getGameOn();
				
				// The move timer restarts only when the game turns on and the timer is not -1.
				if(isGameOn == false && flag == true && tra.getTimer() != -1){
		
					_counterMoves = ClientRummyTournamentModel.counterMovesVal;
				}
				
				isGameOn = tra.getGameOn();
				
				_lastMovePos = tra.getLastMovePos();		
				tra.getLastMove();
				_lastMoveStr = tra.getLastMoveStr();
				
				makeCardsRegUnclickable = false;
				
				// If the last mover was the expected mover, the turn is complete and the timer
				// restarts.
				if(_lastMovePos == _nextMovePos){
					_counterMoves = ClientRummyTournamentModel.counterMovesVal;
				}		
				
				_nextMovePos = tra.getNextMovePos();
				
				// The hand is taken to hold 13 cards unless our own last move was a pick that
				// brought a new card.
				is13Cards = true;
				is14Cards = false;
				
				cardNewlyAdded = tra.getNewCardAdded();
				System.out.println("got new card : " + cardNewlyAdded);
				
				if(_lastMoveStr.contains("Chose") && is13Cards && _lastMovePos == _pos && cardNewlyAdded != null && !cardNewlyAdded.isEmpty()){
									
					// our own last move was a pick: append the new card as the 14th
					
					arrImage.add(arrImage.size(), imgCards[getIndexFromCardName(cardNewlyAdded)]);
					
					is14Cards = true;
					is13Cards = false;
				}

				String dis =  tra.getDiscardCard();
				if(dis !=null && !dis.isEmpty()) {
					imgDiscardedCard = Utils.getIcon("images/RummyTournament/cards/" + dis + ".png");
					imgDiscardedCard.setImage(Scalr.resize(imgDiscardedCard, (int)(60*(maxWidth)), (int)(80*(maxHeight)), null));
					
					Card tempCard = new Card(dis);
					discardCardNo = tempCard.getIndex();

				}
				else {
					
					imgDiscardedCard = null;
					discardCardNo = -1;
					
				}
				
				_playerCount = tra.getPlayerCount();
				_playerDetails = tra.getPlayerDetails();
		
				String playerDets[];
				int playerPos;
				
				// Seats and chips are rebuilt from the details, whose format is
				// pos:name:status:chips.
				if(tra.getPlayerCount() > 0 && _playerCount > 0 && _playerDetails != null) {
					
					System.out.println("clearing out posused here...........................");
					
					for(int i = 0 ; i < 16 ; i++){
						posUsed[i] = false;
					}
					
					tournyChips.clear();
					
					for(int j = 0 ; j < _playerCount ; j++) {
						playerDets = _playerDetails[j].split("\\:");
						// pos:name:status:chips
						playerPos = Integer.parseInt(playerDets[0]);
						
						tournyChips.add(playerDets[3]);
						
						System.out.println("player details 111111111111111111111111111111111111 : " + playerDets[0] + " , tourny value : " + tournyChips);
											
						if(playerPos >= 0 && playerPos < posUsed.length)
							posUsed[playerPos] = true;
						
						System.out.println("---player on pos : " + playerPos + " is alive and not kicking bucket!!!!");
									
	
						if(playerDets[1].compareToIgnoreCase(players[0].getPlayerName()) == 0){
							
							_pos = playerPos;
							_tid = tra.getTid();
							
							selectedVPOption = 104;
							_isPlayer = 2;
							_tableOpen = true;
	
							status = Integer.parseInt(playerDets[2]);
							
							if((status & 2) == 2){	// this is to differentiate between playing table and wait listed table which are displayed under same group table panel
								playerActiveOnTable = 1;	// mark player as active on game
								
							}
							else{
								dispPenalString = "";
							}
							
							// This check runs after the bit 2 check, so wait-list status 128
							// overrides the active value.
							if((status & 128) == 128){				// player has status on wait list for the tournament
								playerActiveOnTable = 2;									
							}								
						}								
					}
				}
				
				// fixDealerProcess - indicates animation for fixdealer process
				
				fixDealerProcess = tra.getFixDealerProcess();	
				String fixDealerCards = tra.getFixDealerCards();
				
				// Dealer cards are read only before any cards are shown. Entries are pos`card.
				// Dealing order is appended to and never cleared here.
				if(fixDealerCards != null && !fixDealerCards.isEmpty() && isCardsShown == 0){
					
					String tempArr[] = fixDealerCards.split("\\'");
					
					arrFixDealerCards = new ArrayList<ImageIcon>();
					
					String tempString[];
					
					for(int i = 0 ; i < tempArr.length ; i++){
						
						tempString = tempArr[i].split("\\`");
						arrFixDealerCards.add(imgCards[getIndexFromCardName(tempString[1])]);						
						arrDealingOrder.add(Integer.parseInt(tempString[0]));
					}		
					
					showTag = false;
					
					System.out.println("arrfixdealer : " +  arrFixDealerCards.size());
					System.out.println("dealing order : " + arrDealingOrder);
				}			
				
				if(tra.getCards() != null && !tra.getCards().isEmpty()){
					playingCards = tra.getCards();	
				}
						
				System.out.println("cardsf roms erver : " + tra.getCards());
				
				// The server hand replaces the shown hand unless the selected move is 4 or 128, or
				// the player has sorted the cards.
				if(tra.getCards() != null && !tra.getCards().isEmpty() && _selectedMove != 4 && _selectedMove != 128 && isSorted == false) {
					
					System.out.println("setttttttttttttttttttttttt uppppppppppppppppppppppppppppppppp the cardsssssssssssssssssssssss");
					
					arrImage.clear();
					
					String cards[] = tra.getCards().split("\\'");
					
					for(int i=0;i<cards.length;i++){						
						arrImage.add(i, imgCards[getIndexFromCardName(cards[i])]);
						arrImage.get(i).setDescription(cards[i]);
					}
					
					if(isCardsShown < 2){
						isCardsShown = 2;
						System.out.println("FORCING CARDS ANIMATION TO START!!!!!");
					}
				}
			
				String rummyJocker = tra.getRummyJoker();
				
				if(rummyJocker != null && !rummyJocker.isEmpty()) {
					
					imgRummyJokerCard = Utils.getIcon("images/RummyTournament/Cards2/" + rummyJocker + ".png");
					imgRummyJokerCard.setImage(Scalr.resize(imgRummyJokerCard, (int)(48*(maxWidth)), (int)(60*(maxHeight)), null));
					
					_rummyCardJoker  = new Card(rummyJocker);
					
					rummyJokers = getAllJokers(rummyJocker);
					}
				
				// With one player or fewer and no game running, the table visuals are reset.
				if(_playerCount <= 1 && isGameOn == false){
						
						imgDiscardedCard = null;
						imgRummyJokerCard = null;
						isCardsShown = 0;
						indexCardDisplay = 1;
						
						discardCardNo = -1;
						
						System.out.println("EWWWWWWWWWWW ERRORRRRRRRRRRRRRR 111111111111111111");
				}
			
				
				// The selected move is used up by this update.
				_selectedMove = -1;
				
				// Only an active player sees a hand.
				if(playerActiveOnTable != 1)
					arrImage.clear();
												
				_validDeclarePlayer = tra.getValidDeclarePlayer();
				// A next-move position of 111 together with a declarer name starts the declare
				// validation, which restarts the timer.
				if((_nextMovePos == 111)
						&& (_validDeclarePlayer != null && !_validDeclarePlayer
								.isEmpty())) {
					isValidDeclare = true;
					_counterMoves = ClientRummyTournamentModel.counterMovesVal;
					_validDeclarer = tra.getValidDeclarId();
					} else
					isValidDeclare = false;
				
				// Observers skip the dealing animation and are shown a 13-card state.
				if(_isPlayer == 0 && isCardsShown == 0){		// means observer
					
					isCardsShown = 1;
					is13Cards = true;
					is14Cards = false;
				}
				
			}			
		}
		
		// Runs for table updates and for actions of other types.
		arrImage = getCleanedList(arrImage);
			
		System.out.println("End of doRummyTournament :" + System.currentTimeMillis());
	}	
	
}
