package com.norbetro;

import com.alredor.game.util.Card;
import com.norbetro.actions.Action;
import com.norbetro.actions.RummyTournamentResultAction;
import com.norbetro.server.ServerProxy;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Vector;
import java.util.concurrent.ConcurrentLinkedQueue;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.Timer;

public class ClientRummyTournamentModel extends ClientCasinoModel {

    int status;
    double maxWidth;
    double maxHeight;
    
    protected int selectedVPOption = 0;
    static boolean flagResponseAwaited = false;
    static boolean flagPlayerKickedOut = false;
    public double tot_amt_in_game = 0;
    private String gameHistTemp = "";
    private int gameNo = 0;
    static boolean isSorted = false;   
    private String penalty = null;
    private String[] strPenalty2=null;
    private static int  counterMovesVal = 60;
    
    ImageIcon imgDiscardedCard = null;
    ImageIcon imgRummyJokerCard = null;
    static int indexCardDisplay = 1;
    static int indexX = 0;
    ArrayList<Integer> arrDealingOrder = null;
    
    static boolean tourneyDetsViewed = false;
    
    int messageApplied = -1;
    static int disProt = -1;
    static int _counterTimeBank = -1;
    static int TimeBankCount = 0;
    static String counterValue;
    
    int overAllWinner = -1;
    boolean tieBreakMatch = false;
    int counterGames = -1;
    
    static String[] listWinners = null;
    int resultForTourney = -1;
    
    static TourneyInfo[] tourneyInfo = null;
    
    static int tourneyOpened = 0;
    static int tourneyIdRegistered = -1;
    static int tourneyIdBotsRaised = -1;
       
    static Card _rummyCardJoker;
    static ArrayList<ImageIcon> arrImage = null;
    static ArrayList<ImageIcon> arrImageWinner = null;
    
    static ArrayList<String> tournyChips = null;
    
    static boolean makeCardsRegUnclickable = false;
    
    static byte clickedNo = 0;
    
    static ImageIcon tempCard = null;
    
    static boolean flagChipsUpdate = false;
    static double newValueChips= 0;
    
    private static int _gid;
    private static int _grid;
    private static int _tournyid = -1;
    private static int _tid = -1;
    private static int _pos = -1;
    private String _validDeclarePlayer = "";
    private int _validDeclarer = -1;
    private boolean isValidDeclare = false;
    
    private static int _selectedMove = -1;
    private static int _nextMovePos = -2;
    private static int _winnerPos = -1;
    private static int _nextMoves;
    private static int _playerCount;
    private static String[] _playerDetails;
    private static int _lastMovePos;
    private static String _lastMoveStr;
    
    static int fixDealerProcess;
    static ArrayList<ImageIcon> arrFixDealerCards = null;
    
    static String playingCards = "";
    static String cardNewlyAdded = null;
    static int playChooseCardSound = 0;
    static long playChooseCardSoundTime = -1;
    static int playerWinAmtAdded = 0;
    
    static String dispPenalString = "";
    
    private static boolean posUsed[] = null;
    private static int playerActiveOnTable = 0;
    HashMap<Integer, Integer> playerStatusVal = new HashMap<Integer, Integer>();
    
    private static int _potsCount = 1;
    static double penaltyAmt;
    private static int _counterMoves = -1;
    static boolean isGameOn = false;
    static boolean showTag = false;
    
    int winnerImgIndex2 = 0;
    
    static int isCardsShown = 0;
    static boolean is13Cards = false;
    static boolean is14Cards = false;
    Vector prevWinnerPos = new Vector();
    private static boolean _tableOpen = false;
    private static int _isPlayer = 0;
    static int _dealerPos = -1;
    static int _rummyPlyrPos = -1;
    
    int[] rummyJokers;
    int discardCardNo = -1;
    
    ImageIcon imgCards[] = null;
    
    static boolean keepRunningThreads = false;
    static ConcurrentLinkedQueue<RummyTournamentResultAction> messages = null;
    
    static int playerPos;
    


	
	/**
	 * Applies one server message for rummy tournaments. The tourney-detail branch fills
	 * tourneyInfo and finds this player's seat. Every other message is a table update and must
	 * pass the tourney and table filters below before it changes any hand state. Many exits are
	 * early returns, so the order of the checks decides which state still gets updated.
	 */
	@Override
	public void doRummyTournament(Action action)
	{
		System.out.println("Start of doRummyTournament: " + System.currentTimeMillis());
		if (action instanceof RummyTournamentResultAction) {
			RummyTournamentResultAction tra = (RummyTournamentResultAction) action;
			
			// Once this player is registered, messages for any other tourney skip all processing
			// except the re-sort at the end of the method.
			if((tourneyIdRegistered == -1) || (tourneyIdRegistered == tra.getTourneyId()))
			{
				System.out.println("indexcarddisplay : " + indexCardDisplay + " , arrimg : " + arrImage.size() + " , sel move : " + _selectedMove + ", iscardshown : " + isCardsShown + " , winner : " + _winnerPos + ", isgameon : " + isGameOn + ", is14cards : " + is14Cards + ", clickedno : " + clickedNo + " , tourny id : " + _tournyid + " backtralalalala");
				System.out.println("tourneyopened : " + tourneyOpened + ", isplayer : " + _isPlayer + ", status : " + playerActiveOnTable);
				System.out.println("isgameon : " + isGameOn + ", show : " + showTag);
				
				// Any message that passes the tourney filter counts as the awaited response, even
				// an error.
				flagResponseAwaited = false;
				int stat = tra.getMessageStatus();
				// Status 0 confirms registration, 1 confirms deregistration and 3 confirms bots
				// registration. Both 0 and 1 read tourneyInfo at tourneyIdRegistered, so that
				// index must already be set.
				if(stat == 0)
				{
					System.out.println("REGISTEREDDDDDDDDDDDDDDDDDDDDDDDDDDDD");
					tra.getTourneyId();
					// playerWinAmtAdded is 1 while the fee is taken and 2 once it is applied.
					// Deregistering sets it to 0. The win is credited only while it is above 0.
					playerWinAmtAdded = 1;
					System.out.println("real chips : " + ServerProxy._real_chips + " and fees : " + tourneyInfo[tourneyIdRegistered].getTourneyFees());
					ServerProxy._real_chips -= tourneyInfo[tourneyIdRegistered].getTourneyFees();						
					ServerProxy.getInstance().setChipsInLobby(this.tot_amt_in_game);
					
					players[0].setPlayerChips(ServerProxy._real_chips);
					playerWinAmtAdded = 2;
					
					System.out.println("real chips : " + ServerProxy._real_chips + " and fees : " + tourneyInfo[tourneyIdRegistered].getTourneyFees());
					final JOptionPane pane = new JOptionPane("Registered successfully!!!");
		            final JDialog dialog = pane.createDialog(new JFrame(), "INFO");
		            dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		            // The dialog is non-modal and closes itself after 5000 ms, so this handler
		            // returns without waiting for the user.
		            Timer timer = new Timer(5000, new ActionListener()
		            {
		                public void actionPerformed(ActionEvent e)
		                {
		                    dialog.setVisible(false);
		                    dialog.dispose();
		                }
		            });
		            timer.start();
		            dialog.setModal(false);
		            dialog.setVisible(true);
				}
				if(stat == 1)
				{
					playerWinAmtAdded = 0;
					System.out.println("333 real chips : " + ServerProxy._real_chips + " and fees : " + tourneyInfo[tourneyIdRegistered].getTourneyFees());
					//deregisters..registration fee is added back to player
					players[0].setPlayerChips(players[0].getPlayerChips() + tourneyInfo[tourneyIdRegistered].getTourneyFees());
					ServerProxy._real_chips += tourneyInfo[tourneyIdRegistered].getTourneyFees();
					ServerProxy.getInstance().setChipsInLobby(this.tot_amt_in_game);
					System.out.println("333real chips : " + ServerProxy._real_chips + " and fees : " + tourneyInfo[tourneyIdRegistered].getTourneyFees());					
					tourneyIdRegistered = -1;
					final JOptionPane pane = new JOptionPane("Deregistered successfully!!!");
		            final JDialog dialog = pane.createDialog(new JFrame(), "INFO");
		            dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		            Timer timer = new Timer(5000, new ActionListener()
		            {
		                public void actionPerformed(ActionEvent e)
		                {
		                    dialog.setVisible(false);
		                    dialog.dispose();
		                }
		            });
		            timer.start();
		            dialog.setModal(false);
		            dialog.setVisible(true);
				}
				
				if(stat == 3)
				{
					System.out.println("BOTS REGISTEREDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDD");
				}
				
				messageApplied = -1;
				
				// A drop status is only read while selectedVPOption is 102, 103 or 104. Any drop
				// status ends processing of this message. The error dialog appears only for a
				// player active on a table.
				if((selectedVPOption == 103) || (selectedVPOption == 102) || (selectedVPOption == 104)) 
				{	
					String msgDrop = tra.getMsgDropStatus();
					if (msgDrop != null) {
						if (msgDrop.compareToIgnoreCase("MsgDropped") == 0)
							msgDrop = "Invalid Message";
						if (msgDrop.compareToIgnoreCase("PlayerBroke") == 0)
							msgDrop = "Player is broke!";
						if (msgDrop.compareToIgnoreCase("TableFull") == 0)
							msgDrop = "Tables are full, wait!";
						if (playerActiveOnTable > 0)
							JOptionPane.showMessageDialog(new JFrame(), "Error - " + msgDrop);
						makeCardsRegUnclickable = false;
						return;
					}
					
				}
				
				if (tra.getTournyDetails() != null) 
				{						
					int updateForOneOrAll = tra.getUpdateForOneOrAll();
					System.out.println("update for one or all : " + updateForOneOrAll + ", tournyidregistered : " + tourneyIdRegistered);
					System.out.println("state of tourney : " + tra.getTournyStatus() + " , winners declared : " + tra.getResultArrived());
					int clearTables = tra.getClearTables();
					System.out.println("clear tables... : " + clearTables);
					
					
					// When the server asks for tables to be cleared, details for other tourneys
					// are ignored while this client is tied to a tourney.
					if(clearTables == 1)
					{
						if ((tourneyIdRegistered != -1) && (tourneyIdRegistered != tra.getTourneyId()))
				    	{
							System.out.println("DROPPING MESSAGE 121");
							return;
				    	}
						if ((_tournyid != -1) && (_tournyid != tra.getTourneyId()))
				    	{
							System.out.println("DROPPING MESSAGE 122");
							return;
				    	}
						
					}
				    	
					// tourneyOpened 2 means this player has a seat. Detail messages for other
					// tourneys are ignored then. Messages for its own tourney are also ignored
					// until results arrive or the status reaches 4.
					if(tourneyOpened == 2)
					{
						if ((tourneyIdRegistered != -1) && (tourneyIdRegistered != tra.getTourneyId()))
				    	{
							System.out.println("DROPPING MESSAGE 1");
							return;
				    	}
						if ((_tournyid != -1) && (_tournyid != tra.getTourneyId()))
				    	{
							System.out.println("DROPPING MESSAGE 2");
							return;
				    	}
						
						if((tourneyIdRegistered != -1) && (tra.getResultArrived() <= 0) && (tra.getTourneyStatus() < 4))
						{
							System.out.println("DROPPING MESSAGE 3");
							return;
						}
				    	
					}
				    
				    // Layout: records are split by ':'. Fields within a record are split by single
				    // quotes and each field is key=value. Fields 3 to 11 are always read, so a
				    // shorter record throws.
				    String[] strTables1 = tra.getTournyDetails().split("\\:");
				    String[] detTable, toks, toks2, strTables2, detTable2,strTables3;
				    
				    System.out.println(" SIZE OF STRTABLES AFTER SPLIT BY : IS " + strTables1.length);
				    
				    int k;
				    for (int b = 0; b < strTables1.length; b++) {
				    	k = 0;
				    	System.out.println("b : " + b + " str tables : " + strTables1[b]);
				    	if(strTables1[b].length() >0 )
				    	{
				    		detTable = strTables1[b].split("\\'");
				    	
					    	System.out.println("------------------------- " + detTable[3] + " -------------------------");
					    	
							int tempId = Integer.parseInt(detTable[3].split("=")[1]);
							// tourneyInfo is indexed by tourney id, so ids outside the array are
							// skipped instead of throwing.
							if (tempId < 0 || tempId >= tourneyInfo.length)
							{
								continue;
							}
							k = tempId;
							tourneyInfo[k].valid = true;
							tourneyInfo[k].setTourneyId(tempId);
							tourneyInfo[k].setTourneyStatus(Integer.parseInt(detTable[4].split("=")[1]));
							tourneyInfo[k].setTourneyName(detTable[5].split("=")[1]);
							tourneyInfo[k].setTourneyFees(Double.parseDouble(detTable[6].split("=")[1]));
							System.out.println("DEBUGGGGGG : id : " + tourneyInfo[k].getTourneyId() + " , status : " + tourneyInfo[k].getTourneyStatus() + " , name : " + tourneyInfo[k].getTourneyName());
							
							// Field 7 holds epoch milliseconds and is shown in the default time
							// zone, for example "2020 01 31 18:05:00".
							Date date = new Date(Long.parseLong(detTable[7].split("=")[1]));       
							Format format = new SimpleDateFormat("yyyy MM dd HH:mm:ss");
							tourneyInfo[k].setTourneyCreatedTime(format.format(date));
							
							String[] toksT = detTable[8].split("=");	//tourney start time
							// The start time is optional and is only set when a value follows '='.
							if(toksT.length >= 2)
							{
								long startTime = Long.parseLong(toksT[1]);
								tourneyInfo[k].setTourneyStartedTime(startTime);
							}
							
							tourneyInfo[k].setTourneyOpenForReg(detTable[9].split("=")[1].compareTo("yes") == 0);
							tourneyInfo[k].setTourneyMinBet(Double.parseDouble(detTable[10].split("=")[1]));
							tourneyInfo[k].setTourneyMaxBet(Double.parseDouble(detTable[11].split("=")[1]));
							
							// The registered-player list is only refreshed while the status is 3
							// or lower. Field 12 may be missing or empty.
							if((tourneyInfo[k].getTourneyStatus() <= 3) && (detTable.length >= 13) && (detTable[12].split("=").length >= 2))
							{
								tourneyInfo[k].setTourneyRegPlayers(detTable[12].split("=")[1]);
							}
							
							
							if(tourneyInfo[k].getTourneyStatus() == 3)
							{
								if(_tournyid == tourneyInfo[k].getTourneyId())
								{
									if(tourneyOpened == 0)
									{
										tourneyOpened = 1;
									}
									
									System.out.println("****TOURNEYOPENED************ " + tourneyOpened + " and tourney registered : " + tourneyIdRegistered);
								}
								
								// At status 3 and 4, fields 13 to 15 (prize, winner count and
								// winner percentages) must be present.
								tourneyInfo[k].setTourneyPrize(Double.parseDouble(detTable[13].split("=")[1]));
								tourneyInfo[k].setTourneyWinnerCount(Integer.parseInt(detTable[14].split("=")[1]));
								tourneyInfo[k].setTourneyWinnersPerc(detTable[15].split("=")[1]);
								
								// All tables are invalidated first, so a table left out of this
								// message stays invalid.
								if (detTable.length > 16 && detTable[16] != null) {
									//for clearing old valid tables
									for(int m=0; m<tourneyInfo[k].tablesInfo.length; m++)
					    			{
					    				tourneyInfo[k].tablesInfo[m]._valid = false;					    				
					    			}
									
									System.out.println("rummy tables : " + detTable[16]);
									strTables3 = detTable[16].split("=");
									strTables2 = strTables3[1].split("\\~");
									// The count stored is the full list length, even though tables
									// past the end of tablesInfo are not stored.
									tourneyInfo[k].setTablesListCount(strTables2.length);
									
									//now enter tables in the arraylist at their proper places
									for (int m = 0; m < strTables2.length && m < tourneyInfo[k].tablesInfo.length; m++) {
										if (strTables2[m].length() > 0) {
											// Table fields split by '-' are points, TID, max
											// players, current player count and an optional player
											// list.
											detTable2 = strTables2[m].split("\\-");
											tourneyInfo[k].tablesInfo[m]._valid = true;
											tourneyInfo[k].tablesInfo[m].setPoints(Double
													.parseDouble(detTable2[0]));
											tourneyInfo[k].tablesInfo[m].setTID(Integer
													.parseInt(detTable2[1]));
											tourneyInfo[k].tablesInfo[m].setMaxPlayers(Integer
													.parseInt(detTable2[2]));
											tourneyInfo[k].tablesInfo[m]
													.setCountCurrentPlayers(Integer
															.parseInt(detTable2[3]));
											if(tourneyInfo[k].tablesInfo[m].getCountCurrentPlayers() > 0 && detTable2.length > 4)
											{
												tourneyInfo[k].tablesInfo[m].setDetailsCurrentPlayers(detTable2[4]);
												System.out.println("entire : " + detTable2[4]);
												toks = detTable2[4].split("\\|");
												for(int x=0; x<toks.length; x++)
												{
													 //toks[x]: name`status`pos of player on entire table...
													toks2 = toks[x].split("\\`");
													// The player name match ignores case.
													if(toks2[0].compareToIgnoreCase(players[0].getPlayerName()) == 0)
													{
														//our player is seated on this table
														if(tourneyIdRegistered == -1)
														{
															_tournyid = tourneyInfo[k].getTourneyId();
															_tid = m;
															_selectedMove = 1;
															selectedVPOption = 102;
															doSelectedAction();
														}
														
														// These overwrite any values set for the rejoin
														// request above. _tid becomes the table's TID, not
														// the list index.
														tourneyIdRegistered = tourneyInfo[k].getTourneyId();
														_tournyid = tourneyInfo[k].getTourneyId();
														_tid = tourneyInfo[k].tablesInfo[m].getTID();
														_pos = Integer.parseInt(toks2[2]);
														status = Integer.parseInt(toks2[1]);
														
														// Bit value 2 of the status marks the player as
														// active on the table.
														if((status & 2) == 2)
														{
															playerActiveOnTable = 1;															
														}														
														
														_isPlayer = 2;
														
														tourneyOpened = 2;
														selectedVPOption = 104;
														_tableOpen = true;
														System.out.println("PLAYER FOUND ! PLAYER FOUND ! " + _tid + " , " + _pos + " , PLAYER FOUND!");
														
														_playerCount = toks.length;
														_playerDetails = new String[toks.length];
														// Assumes posUsed holds at least 16 entries.
														for(int i=0; i<16; i++)
														{
															posUsed[i] = false;
														}
														
														for (int x1 = 0; x1 < toks.length; x1++) {
															System.out.println("toks : " + toks[x1]);
															//[0]playername`[1]playerstatus`[2]position
															toks2 = toks[x1].split("\\`");
															// Rebuilt in the pos:name:status:chips layout that
															// table updates use. Chips are set to "0" here.
															_playerDetails[x1] = toks2[2] + ":" + toks2[0]
																	+ ":" + toks2[1] + ":" + "0";

															int pos = Integer
																	.parseInt(toks2[2]);
															//this player is kicking..so set true to that position-
															if (pos >= 0 && pos < posUsed.length) {
																posUsed[pos] = true;
															}
															System.out.println("player on pos : "
																	+ pos + " is alive and kicking...");
														}
														
														
														
													}
												}
												
											}
												
										}
									}
									
								}
								
							}
							else if(tourneyInfo[k].getTourneyStatus() == 4)
							{
								// Status 4 carries results. listWinners is only built while it is
								// null, so repeated status-4 messages cannot add the same winners
								// twice.
								resultForTourney = tempId;
								
								tourneyInfo[k].setTourneyPrize(Double.parseDouble(detTable[13].split("=")[1]));
								tourneyInfo[k].setTourneyWinnerCount(Integer.parseInt(detTable[14].split("=")[1]));
								tourneyInfo[k].setTourneyWinnersPerc(detTable[15].split("=")[1]);
								
								if(listWinners == null)
								{
									if(((tourneyIdRegistered == -1) || (tourneyIdRegistered == tourneyInfo[k].getTourneyId())))
									{
										int countWinners = Integer.parseInt(detTable[14].split("=")[1]);
										listWinners = new String[countWinners];
										winnerImgIndex2 = 0;
										
										if (detTable.length > 16 && detTable[16] != null)
										{
											System.out.println("tourney winners : " + detTable[16]);
											
											strTables3 = detTable[16].split("=");
											// Winners are split by '^', and each entry holds
											// name%rank%amount split by '%'.
											strTables2 = strTables3[1].split("\\^");
																					
											int rank;
											for (int m = 0; m < strTables2.length; m++)
											{
												if(strTables2[m].length() > 0)
												{
													//name%rank%winAmt
													detTable2 = strTables2[m].split("\\%");
													rank = Integer.parseInt(detTable2[1]);
													// The rank indexes an array sized by the winner
													// count from field 14. Ranks outside it are skipped.
													if (rank < 0 || rank >= listWinners.length)
													{
														continue;
													}
													
													if(listWinners[rank] == null || (listWinners[rank].isEmpty()))
													{
														//name`winAmt
														listWinners[rank] = detTable2[0] + "`" + detTable2[2];
													}
													else
													{
														//name`winAmt,name`winAmt
														listWinners[rank] += "," + detTable2[0] + "`" + detTable2[2];
													}
													System.out.println("WIIINNNNNNEEEERRRRRRRRRRRRSSSSSSSSSSSSSSSSSS : " + listWinners[rank] + " and rank is : " + rank + " and length : " + listWinners.length);
													
													System.out.println("player win amt : " + playerWinAmtAdded);
													// Resetting playerWinAmtAdded to 0 keeps a repeated
													// result from crediting the win again.
													if((detTable2[0].compareToIgnoreCase(players[0].getPlayerName()) == 0) && (playerWinAmtAdded > 0))
													{														
														//the win amount is applied only once
														ServerProxy._real_chips += Double.parseDouble(detTable2[2]);
														ServerProxy.getInstance().setChipsInLobby(this.tot_amt_in_game);
														
														players[0].setPlayerChips(ServerProxy._real_chips);
														playerWinAmtAdded = 0;
														
														System.out.println("real chips : " + ServerProxy._real_chips + ", win amt : " + Double.parseDouble(detTable2[2]));
													}
													
												}
											}
										}
										
									}
								}
							}
							else if(tourneyInfo[k].getTourneyStatus() > 4)
							{
								if(tourneyIdBotsRaised == tourneyInfo[k].getTourneyId())
								{
									//bots registration was raised for this tourney: reset the threads
									tourneyIdRegistered = -1;
									tourneyIdBotsRaised = -1;
									
									keepRunningThreads = false;
								}
								
								if(tourneyIdRegistered == tourneyInfo[k].getTourneyId())
								{
									tourneyIdRegistered = -1;
									tourneyOpened = 0;
									_tid = -1;
									_pos = -1;
									
									tourneyDetsViewed = false;
									listWinners = null;//winners declared tourney over!!!
								}
								
								//tournament is over, nothing more to process
								return;
							}
							else if(tourneyInfo[k].getTourneyStatus() <= 1)
							{
								if((messageApplied == 3) && (tourneyIdBotsRaised == tourneyInfo[k].getTourneyId()))
								{
									//check if our player is one of the pre-registered players...
									String[] names = tourneyInfo[k].getTourneyRegPlayers().split("\\`");
									boolean present = false;
									for(int z=0; z<names.length; z++)
									{
										System.out.println("name : " + players[0].getPlayerName() + " names : " + names[z]);
										if(names[z].compareToIgnoreCase(players[0].getPlayerName()) == 0)
										{
											present = true;
											break;
										}
									}
									
									if(present)
									{
										if(playerWinAmtAdded == 1)
										{
											playerWinAmtAdded = 2;
										}
									}
									else
									{
										tourneyIdRegistered = -1;
										playerWinAmtAdded = 0;
										System.out.println("BOTSSSSSSSSSSSSS FAILEDDDDDDDDDDDDDDDDDDD");
									}
									
								}
								else
								{
									if((tourneyInfo[k].getTourneyRegPlayers() != null) && !(tourneyInfo[k].getTourneyRegPlayers().isEmpty()))
									{									
										String[] names = tourneyInfo[k].getTourneyRegPlayers().split("\\`");
										boolean present = false;
										for(int z=0; z<names.length; z++)
										{
											System.out.println("name : " + players[0].getPlayerName() + " names : " + names[z]);
											if(names[z].compareToIgnoreCase(players[0].getPlayerName()) == 0)
											{
												present = true;
												break;
											}
										}
										
										if(present)
										{
											System.out.println("fffPLAYER NAME THERE BUT PLAYER DOESN'T KNOW : " + tourneyIdRegistered + " and winamt status : " + playerWinAmtAdded);
											//player is on the registered list: only the win amount is to be applied
											playerWinAmtAdded = 2;
											
											// A player on the registered list who has no local
											// registration is sent a rejoin request.
											if(tourneyIdRegistered == -1)
											{
												//send a rejoin request for this tourney
												_tournyid = tourneyInfo[k].getTourneyId();
												tourneyIdRegistered = _tournyid;
												_tid = tourneyInfo[k].getTourneyId();
												_selectedMove = 1;
												selectedVPOption = 102;
												doSelectedAction();
												System.out.println("ddddSENDING PLAYER REJOIN REQUEST....");
												
											}
										}
										else
										{											
											//our player is missing from the registered list
											if(messageApplied == 3)
											{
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
				    return;
				}
					
					
				
				else 
				{
					// A turn change resets the disc-protection value and restarts the move counter
					// from 0.
					if (_nextMovePos != -1) {
						if (_nextMovePos != tra.getNextMovePos()) {
							disProt = -1;
							_counterMoves = 0;
							_counterTimeBank = -1;
						}
					}
					
					
					// The time bank is taken from disc protection once per turn. 1 to 10 gives
					// band "L" with the value unchanged. 11 to 20 gives band "M" with half the
					// value, so 15 gives 7. Above 20 gives band "F" with a third, so 25 gives 8. A
					// value of 0 clears the bank.
					if (disProt == -1) {
						if (tra.getDiscProtStatus() > -1)
						{
							if(_counterTimeBank == -1)
							{
								disProt = tra.getDiscProtStatus();
								
								if(disProt > 0 && disProt <=10)	//1 to 10
								{
									_counterTimeBank = disProt;
									TimeBankCount = 1;
									counterValue = "L";
								}
								else if(disProt > 10 && disProt <=20)	//11 to 20
								{
									TimeBankCount = 2;
									_counterTimeBank = (disProt / 2);
									counterValue = "M";
								}
								else if(disProt > 20)	//21 to...
								{									
									TimeBankCount = 3;
									_counterTimeBank = (disProt / 3);
									counterValue = "F";
								}
								else
								{
									_counterTimeBank = 0;
									TimeBankCount = 0;
								}
								
								
							}
							
							
						} 
						else 
						{
							disProt = -1;
							_counterTimeBank = -1;
							TimeBankCount = 0;
						}

						System.out.println("_counterTimeBank >>>>>>>>>>>>>>>>>>>>>>>>> : " + _counterTimeBank + " , counterValue : " + counterValue + " , disProt : " + disProt);
					}
					//messages of the tourney for which bots registration was raised are queued
					System.out.println("tourneyid from server : " + tra.getTourneyId() + ", bots registered : " + tourneyIdBotsRaised);
					int tourneyIdFromServer = tra.getTourneyId();
					// For the tourney with a bots registration, other players' moves are queued
					// rather than applied. Messages carrying a drop status are discarded. This
					// player's moves, and messages with no next move, go on only if the tourney is
					// registered.
					if ((tourneyIdFromServer == tourneyIdBotsRaised) && tourneyIdBotsRaised != -1) 
					{
							if(messages != null)
							{
								if(tra.getNextMovePos() == -1 || (tra.getTourneyPlayerName().compareToIgnoreCase(players[0].getPlayerName()) == 0))
								{
									if(tourneyIdRegistered != tourneyIdFromServer)
									{
				                		return;
									}
								}
								else
								{
					                if(tra.getMsgDropStatus() == null)
									{
					                    messages.add(tra);
					                    System.out.println("((((((((((((((((((((((((((((())))))))))))))))))))))))))))))))))) " + tra);
									}
					                return;
									
								}
							}
							else
							{
								if(tourneyIdRegistered != tourneyIdFromServer)
								{
			                		return;
								}
							}
						
					}
						
					System.out.println("tourney registered for : " + tourneyIdRegistered);	
		            if ((tourneyIdRegistered != -1) && (tourneyIdFromServer != tourneyIdRegistered)) 
		            {		            	
		                    return;
		            }
		            
		            System.out.println("tid of message : " + tra.getTid() + ", player's own tid : " + _tid);
		            
		            // Messages for other tables are dropped once this player has a table.
		            if ((_tid != -1) && (_tid != tra.getTid())) 
		            {
		            	return;
		            }
		            
		            // A client with neither a tourney nor a table ignores all table updates.
		            if ((_tid == -1) && (_tournyid == -1)) 
		            {
		            	return;
		            }
		            
					// A new grid resets the game. The first grid seen (_grid not above 0) does
					// not.
					if((_grid != tra.getRummyGrid()) && (_grid > 0))
					{
						initGame();
					}
					
					_grid = tra.getRummyGrid();
					overAllWinner = tra.getOverAllWinner();
					tieBreakMatch = tra.getTieBreakStatus();
					counterGames = tra.getRoundsPlayed();
							
					// Any kick message ends processing. Only a kick of this player's own position
					// shows the blocking dialog and waits 1 s.
					if(tra.getKickedPos() > -1)
					{
						int kickedOutPos = tra.getKickedPos();
						if (kickedOutPos == _pos)
						{
							flagPlayerKickedOut = true;
							JOptionPane.showOptionDialog(owner, "Server kicked out player: "
									+ tra.getKickedReason(), "Close client",
									JOptionPane.DEFAULT_OPTION,
									JOptionPane.INFORMATION_MESSAGE, null,
									new Object[] {}, null);
							try {
								Thread.currentThread();
								Thread.sleep(1000);
							} catch (Exception e) {
							}

						}

						return;

					}
					
					// A result-null message only carries a new chip value. The flag is cleared so
					// the same action is not applied twice.
					if(tra.isResultNull())
					{
						flagChipsUpdate = true;
						newValueChips= tra.getChips();
						tra.setResultNullFlag(false);
						return;
					}
					
				    _gid = tra.getGid();
				    
				    if(tra.getDealerPos() > -1)
				    {
				    	_dealerPos = tra.getDealerPos();
				    }
				    
				    if(tra.getRummyPlyrPos() > -1)
				    {
				    	_rummyPlyrPos = tra.getRummyPlyrPos();
				    }
				  
					// Hand ids of 1 or below leave the title unchanged.
					if (tra.getHandId() > 1)
					{
						setHandId(tra.getHandId());
						owner.updateTitle();
					}
					
					_potsCount = 1;//initialise it for every message
					
					_nextMoves = tra.getNextMoves();
					// Bit 2 of the next moves takes priority over bit 4 for the choose-card sound.
					if(((_nextMoves & 2) == 2))
					{
						playChooseCardSound = 1;
						playChooseCardSoundTime = System.currentTimeMillis();
						
					}
					else if(((_nextMoves & 4) == 4))
					{
						playChooseCardSound = 2;
						playChooseCardSoundTime = System.currentTimeMillis();
					}
					else
					{
						playChooseCardSound = 0;
						playChooseCardSoundTime = -1;
					}
					
					_winnerPos = tra.getWinnerPos();
					if (_winnerPos != -1) {

						System.out.println("@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@ GAME OVER RRRRRRRRRR GAGME MMMMMMMME @@@@@@@@@@@@@@@@@@@ :::: " + tra.getPenalty() + " for table : " + tra.getTid() + " and our tid is : " + _tid);
						
						playChooseCardSound = 0;
						playChooseCardSoundTime = -1;
						
						SoundManager.loopTest();
						SoundManager.stopAudio(SoundManager.rummychoosecard);
						SoundManager.stopAudio(SoundManager.rummyplsdiscard);
						
						// Keeps the last 9 winner positions. Adds are made up to size 9, and after
						// that each add drops the oldest.
						if(prevWinnerPos.size() <= 8)
						{
							prevWinnerPos.add(_winnerPos);
						}
						else
						{
							prevWinnerPos.remove(0);
							prevWinnerPos.add(_winnerPos);
						}
						
						String tempWinnerCards = tra.getWinnerCards();
						String winnerCardsString = tra.getWinnerCardsString();
						
						System.out.println("!!!!!!!!!!!!!!! tempWinnerCards:" + tempWinnerCards);

						// The formatted winner string takes priority. Otherwise winner cards are
						// split by single quotes, and each name must map into imgCards.
						if (winnerCardsString != null && !winnerCardsString.isEmpty()) {
							arrImageWinner = new ArrayList<ImageIcon>();
							arrImageWinner = getResultWindowString(winnerCardsString);
						} else if (tempWinnerCards != null && !tempWinnerCards.isEmpty()) {
							arrImageWinner = new ArrayList<ImageIcon>();
							String[] cards = tempWinnerCards.split("\\'");
							for (int i = 0; i < cards.length; i++) {
								arrImageWinner.add(i,
										imgCards[getIndexFromCardName(cards[i])]);
							}
						}
						
						penalty = tra.getPenalty();
						if(penalty != null && !penalty.isEmpty())
						{
							String strPenalty1[] = (String [])null;
							strPenalty1 = penalty.split("\\:");
							// The penalty takes the form prefix:pos`x`amount'pos`x`amount.
							// penaltyAmt keeps its previous value if this player's position is
							// missing, and the amount must be an integer.
							strPenalty2 = strPenalty1[1].split("\\'");
							
							for (int i = 0; i < strPenalty2.length; i++) 
							{
								String[] strPenalty3 = strPenalty2[i].split("\\`");
								int pos = Integer.parseInt(strPenalty3[0]);
								if (pos == _pos) {
									penaltyAmt = Integer.parseInt(strPenalty3[2]);
								}
							}
						}
						
						int pts = 0;
						if(_pos == _winnerPos)
						{
							pts = tra.getWinnerPoints();
						}
							
						// A history row is written only for a player active on the table. gameNo
						// is incremented as the row is built.
						if(playerActiveOnTable > 0)
						{
							String playerCards = "";
							String[] tempImg2;
							String[] tempImg3 = (String [])null;
							String temp = getDeclareString(arrImage);
							System.out.println("declare String =========== >>>>>>>>> : " + temp); 
							if(temp.contains("|"))
							{				
								tempImg2 = temp.split("\\|");
								for(int m=0; m<tempImg2.length; m++)
								{
									tempImg3 = tempImg2[m].split("\\`");
									for(int n=0; n<tempImg3.length; n++)
									{
										System.out.print("tempImg3 ========================================= : "+tempImg3[n].toString() + " ");
										playerCards +="<img src="+ Utils.class.getResource("images/historyCards/"+tempImg3[n]+".png")+" width='30' height='30' alt='card'>"; 	
									}						
								}
							}
							else
							{
								tempImg3 = temp.split("\\`");
								for(int m=0; m<tempImg3.length; m++)
								{
									System.out.print("tempImg3 =============>>>>>>>> : "+tempImg3[m].toString() + " ");
									playerCards +="<img src="+ Utils.class.getResource("images/historyCards/"+tempImg3[m]+".png")+" width='30' height='30' alt='card'>"; 	
								}
									
							}
							System.out.println();
							
							String tempCards = "<tr><td width='5%' height='69'>"+(_tournyid + 1)+"</td>"+
							"<td width='5%' height='69'>"+(++gameNo)+"</td>"+
							"<td width='10%' height='1'>"+tra.getHandId()+"</td>"+
							"<td width='45%' height='1'>"+playerCards+"&nbsp;</td>"+
							"<td width='20%' height='1'>"+penaltyAmt+"&nbsp;</td>"+
							"<td width='20%' height='1'>"+pts+"&nbsp;</td>"+
							"</tr>";
							
							gameHistTemp += tempCards;
							
							ServerProxy.setPlayerOnline(false);
							ServerProxy.setPlayerRound(gameNo);
							ServerProxy.setHistCards(tempCards);
						}
						
						playingCards = "";
						
						// The hand is emptied once a winner is known, so the next deal starts from
						// nothing.
						arrImage.clear();
					}
					
					isGameOn = tra.getGameOn();
					_lastMovePos = tra.getLastMovePos();
					tra.getLastMove();
					
					_lastMoveStr = tra.getLastMoveStr();
					
					makeCardsRegUnclickable = false;
					
					// When a player has left, the next move, cards and seats are not updated.
					if(_lastMoveStr.contains("Left"))
					{
						//a player left: nothing changes for this player
						System.out.println("returning as some player left. no change to this player...");
						return;
					}
					
					_nextMovePos = tra.getNextMovePos();
					if (_nextMovePos > -1) 
					{
						// The move counter only restarts once it has run out, so updates within a
						// turn do not reset it to 60.
						if(_counterMoves <= 0)
						{
							_counterMoves = counterMovesVal;
							System.out.println("counter moves : " + _counterMoves + ", isgameon : " + isGameOn + ", validdcla : " + isValidDeclare + ", playeractive : " + playerActiveOnTable);
						}						
						
					}
					
					cardNewlyAdded = tra.getNewCardAdded();
					
					System.out.println("got new card : " + cardNewlyAdded);
					
					// When this player chose a card while holding 13, the new card is appended to
					// make 14 and the flags flip.
					if(_lastMoveStr.contains("Chose") && is13Cards && (_lastMovePos == _pos))
					{
						if((cardNewlyAdded != null) && !(cardNewlyAdded.isEmpty()))
						{
							arrImage.add(arrImage.size(), imgCards[getIndexFromCardName(cardNewlyAdded)]);
							is14Cards = true;
							is13Cards = false;
						}
					}
					
					
					String dis = tra.getDiscardCard();
					if(dis != null && !(dis.isEmpty()))
					{
						imgDiscardedCard = Utils.getIcon("images/RummyTournament/cards/"+dis+".png");
						imgDiscardedCard.setImage(Scalr.resize(imgDiscardedCard,(int)(50*maxWidth), (int)(60*maxHeight), null));
						Card tempCard = new Card(dis);
						discardCardNo = tempCard.getIndex();
					}
					else
					{
						imgDiscardedCard = null;
						discardCardNo = -1;
					}
					
					_playerCount = tra.getPlayerCount();
					_playerDetails = tra.getPlayerDetails();
					
					if((tra.getPlayerCount() > 0) && (_playerCount > 0) && (_playerDetails != null))
					{
						System.out.println("clearing out posused here...........................");
						//clear out old positions as well...
						//compute the player positions again
						for(int i=0; i<16; i++)
						{
							posUsed[i] = false;
						}
						
						// tournyChips is rebuilt in _playerDetails order, so index j here matches
						// player j.
						tournyChips.clear();	//important!!!
						playerStatusVal.clear();
						for(int j=0; j<_playerCount; j++)
						{
							//split pos:name:status:chips
							String[] playerDets = _playerDetails[j].split("\\:");
							int playerPos = Integer.parseInt(playerDets[0]);
							
							tournyChips.add(playerDets[3]);
							System.out.println("player details 111111111111111111111111111111111111 : "+ playerDets[0] + " , tourny value : " + tournyChips);
							
							if (playerPos >= 0 && playerPos < posUsed.length)
							{
								posUsed[playerPos] = true;
							}
							System.out.println("---player on pos : "+ playerPos + " is alive and not kicking bucket!!!!");
							
							
							// Finding this player's name rebinds the tourney, table and position.
							// A rejoin request is sent first if nothing is registered.
							if(playerDets[1].compareToIgnoreCase(players[0].getPlayerName()) == 0)
							{
								if(tourneyIdRegistered == -1)
								{
									_tid = tra.getTid();
									_selectedMove = 1;
									selectedVPOption = 102;
									doSelectedAction();
									System.out.println("1111111111111111SENDING REJOIN REQUEST");
								}
								
								System.out.println("before player found, id registered : " + tourneyIdRegistered);
								
								tourneyIdRegistered = _tournyid;
								_tid = tra.getTid();
								_pos = playerPos;
								
								_isPlayer = 2;
								
								tourneyOpened = 2;
								selectedVPOption = 104;
								_tableOpen = true;
								System.out.println("11111111111111111111 PLAYER FOUND ! PLAYER FOUND ! " + _tid + " , " + _pos + " , PLAYER FOUND!");
								
								status = Integer.parseInt(playerDets[2]);
								
								if((status & 2) == 2)
								{
									playerActiveOnTable = 1;																	
								}
								else
								{
									dispPenalString = "";
								}
								
								// Bit 0x80 overrides the active state set above with the value 2.
								if ((status & 0x80) == 128) {
									playerActiveOnTable = 2;
								}
								
							}
							
							playerStatusVal.put(playerPos, Integer.parseInt(playerDets[2]));
								
							
						}
					}
					
					//Parse these fixDealer stuff
					fixDealerProcess = tra.getFixDealerProcess();
					
					String fixDealerCards = tra.getFixDealerCards();
					
					if((fixDealerCards != null) && !(fixDealerCards.isEmpty()))
					{
						String[] tempArr = fixDealerCards.split("\\'");
						arrFixDealerCards = new ArrayList<ImageIcon>();
						// Fixed-dealer entries are pos`card, split by '`'. arrDealingOrder and
						// arrFixDealerCards stay parallel, one entry per card.
						arrDealingOrder.clear();
						for(int i=0; i<tempArr.length; i++)
						{
							String[] tempString = tempArr[i].split("\\`");
							
							arrFixDealerCards.add(imgCards[getIndexFromCardName(tempString[1])]);
							arrDealingOrder.add(Integer.parseInt(tempString[0]));
						}
						
						showTag = false;
						isCardsShown = 0;
						
						System.out.println("arrfixdealer : " + arrFixDealerCards.size());
						System.out.println("dealing order : " + arrDealingOrder);
					}
					
					String rummyJocker = tra.getRummyJoker();
					if((rummyJocker != null) && !(rummyJocker.isEmpty()))
					{
						imgRummyJokerCard = Utils.getIcon("images/RummyTournament/Cards2/"+rummyJocker+".png");
						imgRummyJokerCard.setImage(Scalr.resize(imgRummyJokerCard,(int)(40*maxWidth), (int)(35*maxHeight), null));
						
						_rummyCardJoker = new Card(rummyJocker);
						rummyJokers = getAllJokers(rummyJocker);
					}
									
					
					// The raw card string is saved even when the hand is not rebuilt below, so it
					// survives an unfinished animation.
					if((tra.getCards() != null) && !tra.getCards().isEmpty())
					{
						/*
						 * store cards onto a string even as card animation goes on
						 * so that the cards are kept if the animation does not complete
						 */
						playingCards = tra.getCards();
					}
					
					//SET THE CARDS HERE!!!!!!!!!
					System.out.println("cardsf roms erver : " + tra.getCards());
					
					/**
					 * cards are not replaced while these moves are selected or the cards are sorted
					 */
					
					if((tra.getCards() != null) && !tra.getCards().isEmpty() && (_selectedMove != 4) && (_selectedMove != 128) && !isSorted)
					{
						System.out.println("setttttttttttttttttttttttt uppppppppppppppppppppppppppppppppp the cardsssssssssssssssssssssss");
						arrImage.clear();
						String[] cards = tra.getCards().split("\\'");
						for (int i = 0; i < cards.length; i++) 
						{
							arrImage.add(i, imgCards[getIndexFromCardName(cards[i])]);
							arrImage.get(i).setDescription(cards[i]);
						}
						
						
						//show sorted cards here!!!!!
						arrImage = getCleanedList(arrImage);
						
						// Exactly 13 cards marks a 13-card hand. Any other count is treated as 14.
						if(cards.length == 13)
						{
							is13Cards = true;
							is14Cards = false;
						}
						else
						{
							is13Cards = false;
							is14Cards = true;
						}
						
						ServerProxy.setPlayerOnline(true);
						
						// With no next move yet the deal animation starts from the first card
						// (state 2). Otherwise the cards show at once (state 3).
						if(isCardsShown < 2)
						{
							/**
							 * no next move yet: the intro animation shows the cards gradually
							 */
							if(_nextMovePos == -1)
							{
								indexX = 0;
								isCardsShown = 2;
							}
							else
							{
								isCardsShown = 3;
							}
							
							
							System.out.println("FORCING CARDS ANIMATION TO START!!!!!");
						}
						
					}
					
					// With one player or fewer and no game on, the table display is reset.
					if((_playerCount <= 1) && !isGameOn)
					{
						imgDiscardedCard = null;
						imgRummyJokerCard = null;
						isCardsShown = 0;
						indexCardDisplay = 1;
						discardCardNo = -1;
						System.out.println("EWWWWWWWWWWW ERRORRRRRRRRRRRRRRR 111111111111111111");
					}
					
					_validDeclarePlayer = tra.getValidDeclarePlayer();
					// Next move position 111 marks a valid declaration. The move counter is halved
					// to 30.
					if((_nextMovePos == 111) && (_validDeclarePlayer != null) && !(_validDeclarePlayer.isEmpty()))
					{
						isValidDeclare = true;
						_counterMoves = counterMovesVal/2;
						_validDeclarer = tra.getValidDeclarId();
					}
					else
					{
						isValidDeclare = false;
					}
					
					//show cards HERE!!!!!
					if((_isPlayer == 0) && (isCardsShown == 0))
					{
						/**
						 * no next move yet: the intro animation shows the cards gradually
						 */
						if(_nextMovePos == -1)
						{
							indexX = 0;
							isCardsShown = 2;
						}
						else
						{
							isCardsShown = 3;
						}
						
						is13Cards = true;
						is14Cards = false;
					}
					
					// On joining, the elapsed time seeds the timers. With disc protection, 15
					// gives band "M" with 5. Without it, the move counter becomes 60 minus
					// elapsed, so 15 gives 45.
					if(tra.getLastMoveStr().contains("Joined"))
					{
						int te = tra.getTimeElapsed();
						if(te > -1)
						{
							if(tra.getDiscProtStatus() > -1)
							{
								disProt = te;
								if(disProt > 0 && disProt <=10)	//1 to 10
								{
									_counterTimeBank = disProt;
									TimeBankCount = 1;
									counterValue = "L";
								}
								else if(disProt > 10 && disProt <=20)	//11 to 20
								{
									TimeBankCount = 2;
									_counterTimeBank = (disProt - 10);
									counterValue = "M";
								}
								else if(disProt > 20)	//21 to...
								{									
									TimeBankCount = 3;
									_counterTimeBank = (disProt - 20);
									counterValue = "F";
								}
								else
								{
									_counterTimeBank = 0;
									TimeBankCount = 0;
								}
							}
							else
							{
								_counterMoves = counterMovesVal - te;
							}
								
						}
							
					}

				}
			}
			
			// This sits outside the tourney check, so it also runs for messages from other
			// tourneys. It does not run after an early return.
			if(_pos == _lastMovePos)
			{
				//show sorted list of cards after any move of this player
				arrImage = getCleanedList(arrImage);
			}
			System.out.println("End of doRummyTournament :" + System.currentTimeMillis());
		}
	}
	

	
    

	
}
