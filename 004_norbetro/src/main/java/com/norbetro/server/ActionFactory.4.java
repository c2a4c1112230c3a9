/*
 * Turns incoming server game events into a queue of client actions for four games, recorded in
 * _gameId as 15, 2, 9 and 16. Every handler follows one path: when the event lacks a grid it calls
 * init and queues a StageAction(1) followed by every object from getKenoCasinoModel; it then
 * records the run id in _grid and, when the event carries player data, stores the chips and queues
 * a PlayerModel. For event code 7 it builds a game-specific result action, then queues the bet
 * request from getNextMove followed by UPDATE and DELAY. The fields keep state between calls, and
 * the result constructors read _grid and _chips from them, so they must be updated before any
 * result is built.
 */
package com.norbetro.server;

import com.alredor.common.message.GameEvent;
import com.norbetro.actions.BetRequestAction;
import com.norbetro.actions.KatiResultAction;
import com.norbetro.actions.MagicTimerNewResultAction;
import com.norbetro.actions.SpinJokerPokerResultAction;
import com.norbetro.actions.StageAction;
import com.norbetro.actions.TwinsOrigResultAction;
import com.norbetro.models.CasinoModel;
import com.norbetro.models.PlayerModel;

import org.apache.log4j.Logger;

/**
 * Game-event handlers for several casino games: each one reads the incoming event,
 * sets up the player and grid state, and queues the matching result and follow-up actions.
 */
public class ActionFactory {
    /**
     * Shared by all instances; used only for debug tracing of the grid and of each queued model.
     */
    static Logger _cat = Logger.getLogger(ActionFactory.class
            .getName());

    /**
     * Holds the run id from the last event that set it; -99 means no event has set it yet. In
     * processMagicTimerNewGameEvent that can still be so when only jackpot broadcasts have
     * arrived, and the -99 then reaches the result action.
     */
    public int _grid = -99;

    /**
     * Reassigned from ServerProxy.getInstance on every handled event rather than set once.
     */
    public ServerProxy _player;
    /**
     * Set to true the first time an event carries player data; none of the handlers here ever
     * reset it to false.
     */
    public boolean _joined;
    /**
     * Replaced by the player array of every event, so it becomes null after an event that carries
     * no player data.
     */
    public String[] _client;
    /**
     * Parsed from index 1 of the player array and kept across events that lack one; every result
     * action is built with this value, so a result without a join reuses the last known chips.
     */
    public double _chips;
    /**
     * Written by each handler to tag which game last ran; the handlers only write it and never
     * read it.
     */
    public int _gameId;
    /**
     * Handles events for game 15: a history event or a result event under code 7, with setup on
     * first contact. Jackpot broadcasts skip both setup and the grid update.
     */
    public void processMagicTimerNewGameEvent(final GameEvent ge, int event) {
        boolean lm_shown = false;
                            // The game id is set before the null check, so even a null event
                            // changes it.
                            _gameId = 15;
                            if (ge == null)
								return;
                            // Check to see if the current user 1st logged in
                            // (then [grid] is null)
                            _player = ServerProxy.getInstance();
                            _cat.debug(new StringBuilder("Grid = "+_grid + "   "+ ge).toString());
                            // Setup runs only when the event has neither a grid nor a jackpot
                            // broadcast; a broadcast without a grid therefore leaves all models
                            // and _grid untouched.
                            if (ge.get("grid") == null && ge.get("jackpotBroadcast")==null) {
                                // Create the Models, Screens, Listeners, etc...

                                init(ge);
                                Object[] pm = getKenoCasinoModel(ge);
                                // The stage action is queued ahead of the models, so whatever
                                // drains the queue sees the stage before any model.
                                StageAction sa = new StageAction(1);
                                addAction(sa);
                                // The timer key is read again for each CasinoModel in the array;
                                // if it is absent, Integer.parseInt(null) throws
                                // NumberFormatException and the rest of the setup is skipped.
                                int timer=0;
                                for (int i = 0; i < pm.length; i++) {
                                    if(pm[i] instanceof CasinoModel)
                                    {
                                    // timer arrives in seconds
                                    timer= Integer.parseInt(ge.get("timer"));
                                    ((CasinoModel)pm[i]).setTimer(timer*1000);
                                    }
                                    // Every element is queued, whether it is a CasinoModel or not;
                                    // only CasinoModels get the timer.
                                    addAction(pm[i]);
                                _cat
                                            .debug(new StringBuilder("UPDATING POKER MODEL ").append(pm[i]).toString());
                                }

                                // The run id is stored only after the models are queued, so it
                                // refers to the event that created them.
                                _grid = ge.getGameRunId();

                            }else if (ge.get("jackpotBroadcast")==null) {												
                                // Covers a grid-bearing event that is not a jackpot broadcast; a
                                // broadcast that has a grid keeps the previous _grid.
                                _grid = ge.getGameRunId();
                                
                            }

                            // Index 1 of this array holds the chip balance; the other entries go
                            // to PlayerModel unchanged.
                            String[] cpd = ge.getKenoPlayer();

                            if (cpd != null) {
                            	
                                // this is a join
                            	
                                _chips = Double.parseDouble(cpd[1]);
                                
                                addAction(new PlayerModel(cpd));
                                _joined = true;
                               
                            }

                            // Always overwritten, including with null when the event has no player
                            // data.
                            _client = cpd;

							// Only code 7 produces output; any other code returns after the state
							// updates above.
							switch (event) {
							case 7:

								// A history payload takes precedence: it returns before the result
								// key is ever read.
								if (ge.get("history") != null) {
									String hist = ge.get("history");
									// An absent or empty movedetails value becomes "", so the
									// constructor never receives null here.
									String movedetails="";
									if(ge.get("movedetails")!=null && !ge.get("movedetails").isEmpty())
										movedetails=ge.get("movedetails");
									// Code 1009 is the same for every result action this class
									// builds.
									MagicTimerNewResultAction rra = new MagicTimerNewResultAction(1009, hist, movedetails);
									addAction(rra);
									// The follow-up is all or nothing: UPDATE and DELAY are queued
									// only after a non-null bet request, in that order.
									BetRequestAction bra = getNextMove(ge);
									if (bra != null) {
										addAction(bra);
										addAction(UPDATE());
										addAction(DELAY());
									}
									return;
								}
								// An event with neither history nor result queues no result and no
								// next move.
								if (ge.get("result") == null)
									return; // No Payload
								_cat.debug(new StringBuilder("ge.getKenoResult()  ").append(ge.getKenoResult()).toString());
								// The flag depends only on whether the MsgDropped key is present;
								// its value is never looked at.
								boolean flagDrop=false;
								if(ge.get("MsgDropped") != null)
									flagDrop=true;
								MagicTimerNewResultAction rra = null;
								
								   // State, jackpot, doubleup and the other payload values are
								   // passed as raw strings, unparsed, together with the current
								   // _grid and _chips.
								   rra = new MagicTimerNewResultAction(1009,ge
			                                .get("state"), ge.getKenoResult(), _grid, ge
			                                .get("jackpot"), _chips, ge.get("doubleup"),ge.get("jackPotAmt"),ge.get("bonusWheel"), ge.get("boardNo"), ge.get("doubleUpJackpotWon"),flagDrop);

								addAction(rra);

								// FIGURE THE NEXT MOVE, AND THEN GEN THE NEXT
								// MOVE ACITON
								BetRequestAction bra = getNextMove(ge);
								// Same ordering as the history branch: bet request, then UPDATE,
								// then DELAY.
								if (bra != null) {
									addAction(bra);
									addAction(UPDATE());
									addAction(DELAY());
								}
								return;

							default:
								break;
							} //END EVENT EVALUATION
	}
		
    
    /**
     * Handles events for game 2, a three-hand result under code 7. Unlike game 15 there is no
     * jackpot-broadcast check, so any event without a grid triggers setup.
     */
    public void processSpinJokerPokerGameEvent(final GameEvent ge, int event) {
    	
        boolean lm_shown = false;
                            _gameId = 2;
                            if (ge == null)
								return;
                            // Check to see if the current user 1st logged in
                            // (then [grid] is null)
                            _player = ServerProxy.getInstance();
                            _cat.debug(new StringBuilder("Grid = ").append(_grid).toString());
                            // Any event without a grid runs the full setup, even after earlier
                            // events have already set it up.
                            if (ge.get("grid") == null) {
                                // Create the Models, Screens, Listeners, etc...

                                init(ge);
                                Object[] pm = getKenoCasinoModel(ge);
                                
                                StageAction sa = new StageAction(1);
                                addAction(sa);
                                for (int i = 0; i < pm.length; i++) {
                                    addAction(pm[i]);
                                _cat
                                            .debug(new StringBuilder("UPDATING POKER MODEL ").append(pm[i]).toString());
                                }

                            } else {
                                _grid = ge.getGameRunId();
                            }

                            // Both branches end with _grid equal to the event's run id, whichever
                            // way the setup check went.
                            _grid = ge.getGameRunId();

                            String[] cpd = ge.getKenoPlayer();

                            if (cpd != null) {
                            	
                                // this is a join
                            	
                                _chips = Double.parseDouble(cpd[1]);
                                
                                addAction(new PlayerModel(cpd));
                                _joined = true;
                               
                            }

                            _client = cpd;

							switch (event) {
							case 7:
								 System.out.println("spin joker ---------------------- action factory");
                                 // Defaults when a key is absent: bonus image 0, bonus amount 0,
                                 // and -1 for winOn, bonus and suite.
                                 int bonusImg=0;
                                 double bonusamt=0;
                                 int winOn=-1;
                                 int bonus=-1;
                                 int suite=-1;
                                 
                                 if(ge.get("bonusImage")!=null)
                                 {
                                	 bonusImg=Integer.parseInt(ge.get("bonusImage"));
                                 }
                                 
                                 if(ge.get("bonusamt")!=null)
                                 {
                                	 bonusamt=Double.parseDouble(ge.get("bonusamt"));
                                 }
                                 
                                 String strWinOn = ge.get("winOn");
                                 // winOn and bonus treat an empty string as absent.
                                 if(strWinOn!=null && !strWinOn.equals(""))
          						{
          							winOn= Integer.parseInt(strWinOn);
          						}
                                 
                                 String strBonus = ge.get("bonus");
                                 if(strBonus!=null && !strBonus.equals(""))
           						{
           							bonus= Integer.parseInt(strBonus);
           						}
                                 
                                 String strSuite = ge.get("suite");
                                 // Suite is checked only for null, so an empty value reaches
                                 // parseInt and throws NumberFormatException.
                                 if(strSuite!=null)
           						{
           							suite= Integer.parseInt(strSuite);
           						}
                                 
                                 String hand = "";
                                 // The three hands come from cards1 to cards3; any of them may be
                                 // null.
                                 hand= ge.get("cards1");
                                 String hand2 = "";
                                 hand2= ge.get("cards2");
                                 String hand3 = "";
                                 hand3= ge.get("cards3");
                                 
                                 String winOn1 = "";
                   				winOn1= ge.get("winOn1");
                   				String winOn2 = "";
                   				winOn2= ge.get("winOn2");
                   				String winOn3 = "";
                   				winOn3= ge.get("winOn3");
                   				String winOnStr = "";
                   			 winOnStr= ge.get("winningCards");
                   			int superTimesPay =0;
                   			// The superTimes multiplier defaults to 0 when absent.
                   			if(ge.get("superTimes")!=null){
                   				superTimesPay =Integer.parseInt(ge.get("superTimes"));
                   			}
								
                                 // A result is built only when the first hand is present; cards2
                                 // and cards3 are passed through even if null.
                                 if(hand!=null)
                                 {

								SpinJokerPokerResultAction rra = new SpinJokerPokerResultAction(1009,
									hand, hand2, hand3, ge.get("HoldString"), ge.getKenoResult(), _grid, bonusImg,winOn,suite,bonus,_chips,
									bonusamt,winOn1,winOn2,winOn3,superTimesPay,winOnStr);

								addAction(rra);
								// UPDATE follows the result here, and again after a bet request,
								// so a hand with a next move queues UPDATE twice.
								addAction(UPDATE());

                                 }
								// FIGURE THE NEXT MOVE, AND THEN GEN THE NEXT
								// MOVE ACITON
								BetRequestAction bra = getNextMove(ge);
								
								// The next move is looked up even when no hand arrived, so an
								// event without cards can still queue a bet request.
								if (bra != null) {
									
									addAction(bra);
									addAction(UPDATE());
									addAction(DELAY());
								}
								return;

							default:
								break;
							} //END EVENT EVALUATION
    }
    
    /**
     * Handles events for game 9, a single hand with a slot result. A jackpot broadcast is handled
     * first and ends the call before any state is touched.
     */
    public void processTwinsOrigGameEvent(final GameEvent ge, int event) {
        boolean lm_shown = false;
                            _gameId = 9;
                            
                            // The slot result defaults to "" and is read before anything else, so
                            // it is ready for the code 7 result.
                            String Result = "";
                            if (ge.get("slotResult") != null) {
                            	Result = ge.get("slotResult");
                            	System.out.println("slot value is :"+Result);
                    		}
                            
                            // Both keys must be present; the jackpot value is parsed as a double.
                            // Only the broadcast action and UPDATE are queued, and _player, _grid
                            // and the player fields stay unchanged.
                            if(ge.get("jackpotBroadcast")!=null && ge.get("jackpotValue")!=null)
                            {
                            	TwinsOrigResultAction tra1 = new TwinsOrigResultAction(1009,
                            			ge.get("jackpotBroadcast"), Double.parseDouble(ge.get("jackpotValue")));
                            	addAction(tra1);
                            	addAction(UPDATE());
                            	return;
                            }
                            
                            // Check to see if the current user 1st logged in
                            // (then [grid] is null)
                            _player = ServerProxy.getInstance();
                            _cat.debug(new StringBuilder("Grid = ").append(_grid).toString());
                            if (ge.get("grid") == null) {
                                // Create the Models, Screens, Listeners, etc...

                                init(ge);
                                Object[] pm = getKenoCasinoModel(ge);
                                
                                StageAction sa = new StageAction(1);
                                addAction(sa);
                                for (int i = 0; i < pm.length; i++) {
                                    addAction(pm[i]);
                                _cat
                                            .debug(new StringBuilder("UPDATING POKER MODEL ").append(pm[i]).toString());
                                }

                            } else {
                                _grid = ge.getGameRunId();
                            }

                            // As in game 2, _grid ends as the event's run id on both branches.
                            _grid = ge.getGameRunId();

                            String[] cpd = ge.getKenoPlayer();

                            if (cpd != null) {
                            	
                                // this is a join
                            	
                                _chips = Double.parseDouble(cpd[1]);
                                
                                addAction(new PlayerModel(cpd));
                                _joined = true;
                               
                            }

                            _client = cpd;

							switch (event) {
							case 7:
								 System.out.println("Twins ---------------------- action factory");
                                 int bonusImg=0;
                                 double bonusamt=0;
                                 int winOn=-1;
                                 // -1 stands for no slot combination and is sent as the default.
                                 int winOnSlots=-1;
                                 int bonus=-1;
                                 int suite=-1;
                                 
                                 if(ge.get("bonusImage")!=null)
                                 {
                                	 bonusImg=Integer.parseInt(ge.get("bonusImage"));
                                 }
                                 
                                 if(ge.get("bonusamt")!=null)
                                 {
                                	 bonusamt=Double.parseDouble(ge.get("bonusamt"));
                                 }
                                 
                                 String strWinOn = ge.get("winOn");
                                 if(strWinOn!=null && !strWinOn.equals(""))
          						{
          							winOn= Integer.parseInt(strWinOn);
          						}
                                 
                                 /* No Slot combination is true, but we still need to send some default value */
                                 String strWinOnSlots = ge.get("onSlots");
                                 if(strWinOnSlots!=null && !strWinOnSlots.equals(""))
          						{
          							// Only the text before the first apostrophe is parsed, e.g.
          							// "3'x" gives 3; "0'x" gives 0, which becomes -1, so a zero
          							// and an absent key look the same downstream.
          							winOnSlots= Integer.parseInt(strWinOnSlots.split("'")[0]);
          							if(winOnSlots==0)
          								winOnSlots=-1;
          						}
                                 
                                 String strBonus = ge.get("bonus");
                                 if(strBonus!=null && !strBonus.equals(""))
           						{
           							bonus= Integer.parseInt(strBonus);
           						}
                                 
                                 String strSuite = ge.get("suite");
                                 if(strSuite!=null)
           						{
           							suite= Integer.parseInt(strSuite);
           						}
                                 
                                 String hand = "";
                                 // Unlike game 2, only one hand is read, from the cards key.
                                 hand= ge.get("cards");
                                 
                                 if(hand!=null)
                                 {

								// The slot string captured at the top and the slot index are
								// passed along with the hand.
								TwinsOrigResultAction rra = new TwinsOrigResultAction(1009,
									hand, ge.get("HoldString"), ge.getKenoResult(), _grid, bonusImg,winOn,suite
									,bonus,_chips,bonusamt, Result,winOnSlots);

								addAction(rra);
								addAction(UPDATE());

                                 }
								// FIGURE THE NEXT MOVE, AND THEN GEN THE NEXT
								// MOVE ACITON
								BetRequestAction bra = getNextMove(ge);
								
								if (bra != null) {
									
									addAction(bra);
									addAction(UPDATE());
									addAction(DELAY());
								}
								return;

							default:
								break;
							} //END EVENT EVALUATION
    }
    
    
    /**
     * Handles events for game 16. A table listing or a kick-out notice is handled before the event
     * code is checked; otherwise code 7 gathers the full table state into one result.
     */
    public void processKatiGameEvent(final GameEvent ge, int event) {
        boolean lm_shown = false;
        // Here the null check comes before the game id is set, so a null event leaves _gameId
        // unchanged.
        if (ge == null)
			return;        
        // Check to see if the current user 1st logged in
        // (then [grid] is null)
        _gameId = 16;
        _player = ServerProxy.getInstance();
         _cat.debug(new StringBuilder("Grid = ").append(_grid).toString());
         if (ge.get("grid") == null) {
                                // Create the Models, Screens, Listeners, etc...                            	
                          init(ge);
                          Object[] pm = getKenoCasinoModel(ge);
                                
                         StageAction sa = new StageAction(1);
                         addAction(sa);
                         for (int i = 0; i < pm.length; i++) {
                              addAction(pm[i]);
                              _cat.debug(new StringBuilder("UPDATING POKER MODEL ").append(pm[i]).toString());
                         }
                                // The object exists, keep this data up-to-date
        		} else {
          _grid = ge.getGameRunId();
         }

         _grid = ge.getGameRunId();

         String[] cpd = ge.getKenoPlayer();
         if (cpd != null) {
                                // this is a join
         	
             _chips = Double.parseDouble(cpd[1]);                                
             addAction(new PlayerModel(cpd));
             _joined = true;                               
         }

         _client = cpd;
        
         // A table listing takes precedence over everything after it, including the event code,
         // and returns after the next move.
         String gameDetails = ge.get("KatiTables");
         if(gameDetails != null)
         {
        	 System.out.println("tables = "+gameDetails);
        	 KatiResultAction rra = new KatiResultAction(1009, gameDetails);
        		
        	 addAction(rra);
        
        		BetRequestAction bra = getNextMove(ge);		
        		
    					if (bra != null) {
    						addAction(bra);
    						addAction(UPDATE());
    						addAction(DELAY());
    					}
    		return;
         }			
         String kickedout = ge.get("KickedOut");
         // A kick-out notice is handled only when there is no table listing. The seat is parsed as
         // an integer, and the reason may be null.
         if(kickedout != null)
         {
        	 System.out.println("kicked out "+kickedout);
        	 KatiResultAction kra = new KatiResultAction(1009, Integer.parseInt(kickedout), ge.get("KickReason"));
        		
        	 addAction(kra);
        	 BetRequestAction bra = getNextMove(ge);
    					if (bra != null) {
    						addAction(bra);
    						addAction(UPDATE());
    						addAction(DELAY());
    					}
    			return;			
         }
			// Only code 7 builds a game-state result; other codes end after the state updates.
			switch (event) {
			case 7:
								
			// Game Parameters							
				int currPos = -1;
				// Numeric fields default to -1 when absent, so -1 means no value in the result
				// action.
				if(ge.get("PlayerPos") != null)
					currPos = Integer.parseInt(ge.get("PlayerPos"));
								 
				int gid = -1;
				if(ge.get("gid") != null)
					gid = Integer.parseInt(ge.get("gid"));                                 
								
				int katigrid = -1;
				if(ge.get("katigrid") != null)
					katigrid = Integer.parseInt(ge.get("katigrid"));                                                                                                 
			
				int tid = -1;
				if(ge.get("TID") != null)
					tid = Integer.parseInt(ge.get("TID"));

				double potValue = -1.0;
				if(ge.get("potValue") != null)
					potValue = Double.parseDouble(ge.get("potValue"));
								
				String katiCard = ge.get("KatiCard");
				String lastCard = ge.get("LastCard");
								
				boolean cycle = false;
				if(ge.get("CycleOver") != null)
				{
					// Any positive CycleOver marks the cycle as over; 0 or a negative value leaves
					// it false.
					int valCycle = Integer.parseInt(ge.get("CycleOver"));
					cycle = (valCycle > 0)?true:false;
				}
	
				// out/in cards are only sent once a cycle is over
				String outCards = "";
				String inCards = "";
				// The cards stay "" unless the cycle is over; if the cycle is over but the keys
				// are absent, they become null.
				if(cycle)
				{
					outCards = ge.get("OutCards");
					inCards = ge.get("InCards");
				}

				int nextMovePos = -1;
				if(ge.get("NextMovePos") != null)
					nextMovePos = Integer.parseInt(ge.get("NextMovePos"));
								
				int nextMoves = -1;
				if(ge.get("NextMoveId") != null)
					nextMoves = Integer.parseInt(ge.get("NextMoveId"));	
									
				double nextMoveAmt = -1.0;
				if(ge.get("NextMoveAmt") != null)
					nextMoveAmt = Double.parseDouble(ge.get("NextMoveAmt"));
								
				boolean firstRoundOver = false;
				// Boolean.parseBoolean is true only for "true", ignoring case, and any other text
				// gives false.
				if(ge.get("FirstRound") != null)
					firstRoundOver = Boolean.parseBoolean(ge.get("FirstRound"));							
											
				// This percentage defaults to 0, not -1 like the other numeric fields.
				int perc = 0;
				if(ge.get("OutPerc") != null)
					perc = Integer.parseInt(ge.get("OutPerc"));	
								
				int winOutIn = -1;
				String winnerStr="";
				// WinnerPos is read only when Winner is present; otherwise the winner string stays
				// "".
				if(ge.get("Winner") != null)
				{
					winOutIn = Integer.parseInt(ge.get("Winner"));
					if(ge.get("WinnerPos") != null)
						winnerStr = ge.get("WinnerPos");
				}
										
				int lastMove = -1;
				if(ge.get("LastMove") != null)
					lastMove = Integer.parseInt(ge.get("LastMove"));	
								
				int lastMovePos = -1;
				if(ge.get("LastMovePos") != null)
					lastMovePos = Integer.parseInt(ge.get("LastMovePos"));	

				double lastMoveAmt = -1.0;
				if(ge.get("LastMoveAmt") != null)
					lastMoveAmt = Double.parseDouble(ge.get("LastMoveAmt"));	

				int lastMvType = -1;
				if(ge.get("LastMoveType") != null)
					lastMvType = Integer.parseInt(ge.get("LastMoveType"));	

				int dealerPos = -1;
				if(ge.get("Dealer") != null)
					dealerPos = Integer.parseInt(ge.get("Dealer"));	

				int katiPlayer = -1;
				if(ge.get("KatiPlayer") != null)
					katiPlayer = Integer.parseInt(ge.get("KatiPlayer"));
				
				int timeout = -1;
				if(ge.get("Timer") != null)
					timeout = Integer.parseInt(ge.get("Timer"));
				
				double katiOutAmt = -1.0;
				if(ge.get("KatiOutAmt") != null)
				{
					katiOutAmt = Double.parseDouble(ge.get("KatiOutAmt"));
				}
				
				boolean gameOn = false;
				if(ge.get("GameOn") != null)
					gameOn = Boolean.parseBoolean(ge.get("GameOn"));
				
				// Stays null when absent, not "".
				String inPlayerList = null;
				if(ge.get("InPlayerList") != null)
					inPlayerList = (ge.get("InPlayerList"));

				// Details: player count followed by one entry per player, separated by '
				String details = ge.get("Details");
				System.out.println("jordan details : "+details);
				int nCount = 0;
				String[] playerDetails = (String[])null;
				if(details != null)
				{
					// The first entry is the count. For "3'a'b" the count 3 is clamped to the 2
					// entries that follow, giving [a, b].
					String[] strPlayers = details.split("\\'");
									
					nCount = Integer.parseInt(strPlayers[0]);
					if(nCount > strPlayers.length - 1)
						nCount = strPlayers.length - 1;
	
					// With a count of 0 or less, playerDetails stays null while nCount is still
					// passed to the result as it stands.
					if(nCount > 0)
					{
						playerDetails = new String[nCount];
						for(int i=0; i < nCount; i++)
							playerDetails[i] = strPlayers[i+1];
					}
				}
				System.out.println("jordan ncount : "+nCount);
				// Holds the raw MsgDropped value, or null when absent, where game 15 turns the key
				// into a boolean.
				String msgDropStatus = null;
				if(ge.get("MsgDropped") != null)
					msgDropStatus = ge.get("MsgDropped");

								
				// The current _grid and _chips fields are passed along with the values parsed
				// above, so their order in the call must match the constructor's.
				KatiResultAction rra = new KatiResultAction(1009,
										gid, _grid, tid, potValue, cycle, nextMovePos, nextMoves, nextMoveAmt,
										winOutIn, lastMove, lastMovePos, nCount, playerDetails, _chips, currPos, msgDropStatus, lastMoveAmt,
										katigrid, winnerStr, outCards, inCards, katiCard, lastCard, dealerPos, katiPlayer, lastMvType, timeout,gameOn,katiOutAmt, firstRoundOver, inPlayerList, perc);
							
				addAction(rra);
				// The next move is queued only after the game-state result, with UPDATE and then
				// DELAY.
				BetRequestAction bra = getNextMove(ge);		
				if (bra != null) {
						addAction(bra);
						addAction(UPDATE());
						addAction(DELAY());
				}
											
			// It breaks instead of returning as the other handlers do; nothing follows the switch,
			// so the effect is the same.
			break;
       default:
		break;
 
} //END EVENT EVALUATION
    	
    	}
	
}
