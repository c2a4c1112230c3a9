/*
 * Turns incoming GameEvent messages for two rummy table variants into action objects queued
 * through addAction. Both methods follow the same path. On first contact, when there is no grid
 * key, they run init and queue a StageAction plus model objects. They then record the run id,
 * player list and chip balance in the public fields. Finally they branch: a table-list result, a
 * kick-out result, or, for event 7, a full game-state result. Each result is followed by an
 * optional BetRequestAction from getNextMove, with UPDATE and DELAY, and the fields persist so
 * later events see values set by earlier ones.
 */
package com.norbetro.server;

import com.alredor.common.message.GameEvent;
import com.norbetro.actions.BetRequestAction;
import com.norbetro.actions.Rummy21ResultAction;
import com.norbetro.actions.Rummy221ResultAction;
import com.norbetro.actions.StageAction;

import org.apache.log4j.Logger;

public class ActionFactory
{
    /**
     * Shared log4j category for all instances; only the grid and model messages go through it, the
     * rest of the tracing uses System.out.
     */
    static Logger _cat = Logger.getLogger(ActionFactory.class.getName());

    /**
     * Game run id of the last processed event; holds -99 only until the first non-null event,
     * because both methods overwrite it with ge.getGameRunId() before any branch reads it.
     */
    public int _grid = -99;
    /**
     * Reassigned from ServerProxy.getInstance() on every call rather than being set once.
     */
    public ServerProxy _player;
    /**
     * Set to true on every event that passes the null check; nothing in this class sets it back to
     * false.
     */
    public boolean _joined;
    /**
     * Player array from ge.getKenoPlayer(), replaced as a whole on every event.
     */
    public String[] _client;
    /**
     * Starts each call as ServerProxy._real_chips and is replaced by PlayerWorth when the event
     * carries it; the game-state result receives this as its chips argument.
     */
    public double _chips;
    public int _gameId;
    
	/**
	 * Handles one Rummy21 event. Exactly one result path runs: the table-list and kick-out
	 * branches each return after queuing, and otherwise only event code 7 builds a result.
	 */
	public void processRummy21GameEvent(GameEvent ge, int event) {
        boolean lm_shown = false;
        // A null event leaves every field untouched and queues nothing.
        if (ge == null)
            return;
        
        _gameId = 16;
        
        _player = ServerProxy.getInstance();
        
                _cat.debug("Grid = "+_grid);
                // A missing grid key marks first contact. init runs first, then StageAction(1) is
                // queued ahead of every object from getKenoCasinoModel in array order; a null
                // array from that call would throw on pm.length.
                if(ge.get("grid") == null){
                    init(ge);
                    Object[] pm = getKenoCasinoModel(ge);
                    StageAction sa = new StageAction(1);
                    addAction(sa);
                    for(int i=0; i<pm.length; i++){
                    	addAction(pm[i]);
                        _cat.debug("UPDATING POKER MODEL "+pm[i]);
                    }
                }else{
                	_grid = ge.getGameRunId();
                }
                // Whichever branch ran above, _grid ends up as this event's run id, so the
                // rummygrid fallback in case 7 sees this value and never -99.
                _grid = ge.getGameRunId();
                String[] cpd = ge.getKenoPlayer();
               _joined = true;
                // PlayerWorth takes precedence over the proxy's real-chip figure; a non-numeric
                // PlayerWorth throws NumberFormatException out of this method, after _grid and
                // _joined are already updated.
                _chips = ServerProxy._real_chips;
                if(ge.get("PlayerWorth") != null)
                	_chips = Double.parseDouble(ge.get("PlayerWorth"));
                _client = cpd;
               
                // A Rummy21Tables value takes priority over kick-out and event handling: the raw
                // string goes to a Rummy21ResultAction, the follow-up move is queued, and the
                // method returns without checking the event code.
                String gameDetails =  ge.get("Rummy21Tables");
                System.out.println("********************start gameDetails:"+gameDetails);
                if(gameDetails != null){
                	System.out.println("tables = "+ gameDetails );
                	Rummy21ResultAction rra = 
                		  new Rummy21ResultAction(1009, gameDetails);
                	System.out.println("********************1 end gameDetails:"+gameDetails);
     	           addAction(rra);
     	          System.out.println("********************2 end gameDetails:"+gameDetails);
     	          // getNextMove may return null, and then neither UPDATE nor DELAY is queued;
     	          // otherwise the three always go in the order request, update, delay, right after
     	          // the result.
     	          BetRequestAction bra = getNextMove(ge);
      	          System.out.println("********************3 end gameDetails bra:"+bra);
     			  if (bra != null){
     	   	         System.out.println("********************4 end gameDetails:"+gameDetails);
     			  	addAction(bra);
     			  System.out.println("********************5 end gameDetails:"+gameDetails);
     			  	addAction(UPDATE());
     			 System.out.println("********************6 end gameDetails:"+gameDetails);
     			  	addAction(DELAY());
     			 System.out.println("********************7 end gameDetails:"+gameDetails);
     			  }
     			  System.out.println("********************8 end gameDetails:"+gameDetails);
                   return;
                } //end of getting table info
                System.out.println("********************end gameDetails:"+gameDetails);
                // Reached only when no table list is present. KickedOut must parse as an int, TID
                // defaults to -1 when absent, and KickReason is passed as it is, possibly null.
                String kickedout = ge.get("KickedOut");
                if(kickedout != null){
                	System.out.println("kicked out "+kickedout);
                	int tid = -1;
                	if(ge.get("TID") != null)
                		tid = Integer.parseInt(ge.get("TID"));
                	Rummy21ResultAction kra = 
                		new Rummy21ResultAction(1009, tid, Integer.parseInt(kickedout),ge.get("KickReason"));
                	addAction(kra);
 	  			BetRequestAction bra = getNextMove(ge);
 	  			if (bra != null){
 			  	  addAction(bra);
 			  	  addAction(UPDATE());
 			  	  addAction(DELAY());
 	  			}
                	return;
                }
   			  // Only event code 7 produces a result; any other code ends the method after the
   			  // setup and field updates above.
   			  switch(event){
        		case 7:
        			// get the result 
        			int tableId = -1;
        			// Every numeric key below follows one pattern: an absent key keeps the
        			// default, mostly -1, and a present but non-numeric value throws
        			// NumberFormatException, which is not caught here.
        			if(ge.get("id") != null)
        				tableId = Integer.parseInt(ge.get("id"));
        			int type = -1;
        			if(ge.get("type") != null)
        				type = Integer.parseInt(ge.get("type"));
        			int msgId = -1;
        			if(ge.get("msgId") != null)
        				msgId = Integer.parseInt(ge.get("msgId"));
        			int playerPos = -1;
        			if(ge.get("PlayerPos") != null)
        				playerPos = Integer.parseInt(ge.get("PlayerPos"));
        			// gid falls back to the table id rather than to -1, so an event with id 42 and
        			// no gid key yields gid 42.
        			int gid = tableId;
        			if(ge.get("gid") != null)
        				gid = Integer.parseInt(ge.get("gid"));
        			int rummygrid = -1;
        			if(ge.get("rummygrid") != null)
        				rummygrid = Integer.parseInt(ge.get("rummygrid"));
        			// With no rummygrid key, the run id stored in _grid is used; a run id of 305
        			// gives rummygrid 305. It stays -1 only when that run id is itself -1.
        			if(rummygrid == -1 && _grid != -1)
        				rummygrid = _grid;
        			int tid = -1;
        			if(ge.get("TID") != null)
        				tid = Integer.parseInt(ge.get("TID"));
        			String rummyJoker = ge.get("RummyJoker");
        			String rummyUpJoker = ge.get("RummyUpJoker");
        			String rummyDownJoker = ge.get("RummyDownJoker");
        			String discardCard = ge.get("DiscardCard");
        			String cards = ge.get("Cards");
        			// Stays empty unless the winner block below finds both Winner and WinnerCards.
        			String winnerCards = "";
        			String rummyServer = ge.get("Rummy21Server");
        			String newCardAdded = ge.get("NewCardAdded");
        			String dealingOrder = ge.get("DealingOrder");
        			String fixDealerCards = ge.get("FixDealerCards");
        			String details = ge.get("PlayerDetails");
        			System.out.println("Rummy Game details : "+details);
        			int nCount = 0;
        			String[] playerDetails=(String[]) null;
        			// PlayerDetails is apostrophe-separated with the count first: "2'x'y" splits
        			// into ["2","x","y"], giving nCount 2 and playerDetails {"x","y"}. Extra
        			// segments are ignored, and fewer segments than the count throw
        			// ArrayIndexOutOfBoundsException. With no details, or a count of zero,
        			// playerDetails stays null and nCount is that count.
        			if(details != null){
        				String[] strPlayers = details.split("\\'");
        				nCount = Integer.parseInt(strPlayers[0]);
        				if(nCount > 0){
        					playerDetails = new String[nCount];
        					for(int i = 0; i < nCount; i++ )
        						playerDetails[i] = strPlayers[i+1];
        				}
        			}
        			int fixDealerProcess = -1;
        			if(ge.get("FixDealerProcess") != null)
        				fixDealerProcess = Integer.parseInt(ge.get("FixDealerProcess"));
        			int nextMovePos = -1;
        			if(ge.get("NextMovePos") != null)
        				nextMovePos = Integer.parseInt(ge.get("NextMovePos"));
        			int nextMoveID = -1;
    				if(ge.get("NextMoveId") != null)
    					nextMoveID = Integer.parseInt(ge.get("NextMoveId"));
        			String penaltyString = "";
        			int winner = -1;
        			// WinnerCards and Penalty are read only when Winner is present and non-empty;
        			// otherwise winner stays -1 and both strings stay empty even if the event
        			// carries them.
        			if(ge.get("Winner") != null && !ge.get("Winner").isEmpty()){
        				if(ge.get("Winner") != null)
        					winner = Integer.parseInt(ge.get("Winner"));
        				if(ge.get("WinnerCards") != null)
        					winnerCards = ge.get("WinnerCards");
        				if(ge.get("Penalty") !=null){
        					penaltyString = ge.get("Penalty");
        					System.out.println("penaltyString:"+penaltyString);
        				}
        			}
        			int lastMove = -1;
        			if(ge.get("LastMove") != null)
        				lastMove = Integer.parseInt(ge.get("LastMove"));
        			int lastMovePos = -1;
        			if(ge.get("LastMovePos") != null)
        				lastMovePos = Integer.parseInt(ge.get("LastMovePos"));
        			String lastMvStr = "";
        			if(ge.get("LastMoveType") != null)
        				lastMvStr = ge.get("LastMoveType");
        			int dealer = -1;
        			if(ge.get("Dealer") != null)
        				dealer = Integer.parseInt(ge.get("Dealer"));
        			int rummyPlayer = -1;
        			if(ge.get("RummyPlayer") != null)
        				rummyPlayer = Integer.parseInt(ge.get("RummyPlayer"));
        			boolean gameOn = false;
        			// Boolean.parseBoolean never throws: only "true", in any letter case, gives
        			// true.
        			if(ge.get("GameOn") != null)
        				gameOn = Boolean.parseBoolean(ge.get("GameOn"));
        			int chatMsgOn = 0;
        			if(ge.get("chatMsgOn") != null)
        				chatMsgOn = Integer.parseInt(ge.get("chatMsgOn"));
        			String chatMsg = "";
        			if(ge.get("chatMsg") != null)
        				chatMsg = ge.get("chatMsg");
        			String msgDropStatus = null;
                    if(ge.get("MsgDropped") != null){
                        msgDropStatus = ge.get("MsgDropped");
                    }
                    String checkPenal = null;
                    if(ge.get("PenalCards") != null){
                        checkPenal = ge.get("PenalCards");
                    }
                    int winPoints = 0;
                    if(ge.get("WinPoints") != null){
                    	// WinPoints is parsed as a double and truncated toward zero by the cast,
                    	// so "12.9" becomes 12 and "-3.5" becomes -3.
                    	winPoints = (int)Double.parseDouble(ge.get("WinPoints"));
                    }
                     
                    String validDeclarePlayer = null;
                    if(ge.get("ValidDecPlyr") != null){
                    	validDeclarePlayer = ge.get("ValidDecPlyr");
                    }
                    
                    int ValidDecPlyrId =  -1;
                    if(ge.get("ValidDecPlyrId") != null){
                    	ValidDecPlyrId = Integer.parseInt(ge.get("ValidDecPlyrId"));
                    }
                    
                    int discProtOn = -1;
                    if(ge.get("DiscProtOn") != null){
                    	discProtOn = Integer.parseInt(ge.get("DiscProtOn"));
                    }
                    
                    String stringAmtWon = "";
                    if(ge.get("AmountsWon") != null){
                    	stringAmtWon = ge.get("AmountsWon");
                    }
                    
                    int timeNG = 0;
                    if(ge.get("TimerNG") != null){
                    	timeNG = Integer.parseInt(ge.get("TimerNG"));
                    }
                    
                    int timeElapsed = -1;
        			if(ge.get("TimeElapsed") != null)
        				timeElapsed = Integer.parseInt(ge.get("TimeElapsed"));
        			// Unlike _chips, this defaults to 0.0. With no PlayerWorth the action
        			// therefore receives the real-chip figure as chips and 0.0 as playerWorth.
        			double playerWorth = 0.0;
                    if(ge.get("PlayerWorth") != null){
                    	playerWorth = Double.parseDouble(ge.get("PlayerWorth"));
                    }
                    int timepending = -1;
        			if(ge.get("TimePend") != null)
        				timepending= Integer.parseInt(ge.get("TimePend"));
        			         			
                    // Every parsed value is passed by position, and many neighbouring arguments
                    // share a type, so the order must match the Rummy21ResultAction constructor
                    // exactly; a swap would still compile. _grid and rummygrid differ only when
                    // the event supplied its own rummygrid.
                    Rummy21ResultAction rra = 
                	  new Rummy21ResultAction(1009, tableId,gid, _grid,tid,
                			nextMovePos,nextMoveID , lastMove, lastMovePos, nCount,
                			playerDetails,playerPos,rummygrid,winner,dealer,
                			rummyPlayer,lastMvStr,gameOn,chatMsgOn,chatMsg,
                			rummyServer,rummyJoker, discardCard, cards,_chips,
                			winnerCards,penaltyString,newCardAdded,dealingOrder,
                			fixDealerProcess,fixDealerCards,msgDropStatus,checkPenal,winPoints,
                			rummyUpJoker,rummyDownJoker,validDeclarePlayer,ValidDecPlyrId,
                			discProtOn,stringAmtWon,timeNG,timeElapsed,playerWorth,timepending);
        	           
        	           // The result is queued before the follow-up move so the move always comes
        	           // after the state it depends on in the action sequence.
        	           addAction(rra);
        	          	BetRequestAction bra = getNextMove(ge);
        			  if (bra != null){
        			  	addAction(bra);
        			  	addAction(UPDATE());
        			  	addAction(DELAY());
        			  }
        			break;
        		} //switch event closing
      }
	

	/**
	 * Same flow as the Rummy21 handler, but it builds Rummy221ResultAction objects and its
	 * game-state result takes no TimeElapsed argument. The table list is still read from the
	 * Rummy21Tables key and the server name from Rummy21Server.
	 */
	public void processRummy221GameEvent(GameEvent ge, int event) {
        boolean lm_shown = false;
        if (ge == null)
            return;
        
        _gameId = 16;
        
        _player = ServerProxy.getInstance();
        
                _cat.debug("Grid = "+_grid);
                // First-contact setup matches the Rummy21 handler: init, then StageAction(1), then
                // each model object in array order.
                if(ge.get("grid") == null){
                    init(ge);
                    Object[] pm = getKenoCasinoModel(ge);
                    StageAction sa = new StageAction(1);
                    addAction(sa);
                    for(int i=0; i<pm.length; i++){
                    	addAction(pm[i]);
                        _cat.debug("UPDATING POKER MODEL "+pm[i]);
                    }
                }else{
                	_grid = ge.getGameRunId();
                }
                // After this, _grid always holds the current event's run id, whatever branch ran
                // above.
                _grid = ge.getGameRunId();
                String[] cpd = ge.getKenoPlayer();
               _joined = true;
                _chips = ServerProxy._real_chips;
                // PlayerWorth overrides the real-chip figure here too, and a malformed value
                // throws before any action is queued.
                if(ge.get("PlayerWorth") != null)
                	_chips = Double.parseDouble(ge.get("PlayerWorth"));
                
                _client = cpd;
               
                String gameDetails =  ge.get("Rummy21Tables");
               System.out.println("********************start gameDetails:"+gameDetails);
                // The table-list branch returns after queuing, so kick-out and event-code handling
                // are skipped whenever Rummy21Tables is present.
                if(gameDetails != null){
                	System.out.println("221 tables = "+ gameDetails );
                	
                	Rummy221ResultAction rra = 
                		  new Rummy221ResultAction(1009, gameDetails);
                	
     	           addAction(rra);
     	       
     	          	BetRequestAction bra = getNextMove(ge);
       			  if (bra != null){
        			  	addAction(bra);
        			  	addAction(UPDATE());
        			  	addAction(DELAY());
        			  }
       			 return;
                } //end of getting table info
                String kickedout = ge.get("KickedOut");
                // The kick-out result carries the table id, defaulting to -1, the kicked value
                // parsed as an int, and KickReason as received.
                if(kickedout != null){
                	int tid = -1;
                	if(ge.get("TID") != null)
                		tid = Integer.parseInt(ge.get("TID"));
                	System.out.println("kicked out "+kickedout+" on table "+tid);
               
                	Rummy221ResultAction kra = 
                		new Rummy221ResultAction(1009, tid, Integer.parseInt(kickedout),ge.get("KickReason"));
                	addAction(kra);
 	  			BetRequestAction bra = getNextMove(ge);
 	  			if (bra != null){
 			  	  addAction(bra);
 			  	  addAction(UPDATE());
 			  	  addAction(DELAY());
 	  			}
                	return;
                }
   			  // As in the Rummy21 handler, only event code 7 builds a game-state result.
   			  switch(event){
        		case 7:
        			// get the result 
        			int tableId = -1;
        			if(ge.get("id") != null)
        				tableId = Integer.parseInt(ge.get("id"));
        			int type = -1;
        			if(ge.get("type") != null)
        				type = Integer.parseInt(ge.get("type"));
        			int msgId = -1;
        			if(ge.get("msgId") != null)
        				msgId = Integer.parseInt(ge.get("msgId"));
        			int playerPos = -1;
        			if(ge.get("PlayerPos") != null)
        				playerPos = Integer.parseInt(ge.get("PlayerPos"));
        			// gid defaults to the parsed table id, not to -1.
        			int gid = tableId;
        			if(ge.get("gid") != null)
        				gid = Integer.parseInt(ge.get("gid"));
        			int rummygrid = -1;
        			if(ge.get("rummygrid") != null)
        				rummygrid = Integer.parseInt(ge.get("rummygrid"));
        			// The rummygrid fallback uses the run id just stored in _grid.
        			if(rummygrid == -1 && _grid != -1)
        				rummygrid = _grid;
        			int tid = -1;
        			if(ge.get("TID") != null)
        				tid = Integer.parseInt(ge.get("TID"));
        			String rummyJoker = ge.get("RummyJoker");
        			String rummyUpJoker = ge.get("RummyUpJoker");
        			String rummyDownJoker = ge.get("RummyDownJoker");
        			String discardCard = ge.get("DiscardCard");
        			String cards = ge.get("Cards");
        			String winnerCards = "";
        			String rummyServer = ge.get("Rummy21Server");
        			String newCardAdded = ge.get("NewCardAdded");
        			String dealingOrder = ge.get("DealingOrder");
        			String fixDealerCards = ge.get("FixDealerCards");
        			String details = ge.get("PlayerDetails");
        			System.out.println("Rummy Game details : "+details);
        			int nCount = 0;
        			String[] playerDetails=(String[]) null;
        			// Same apostrophe format as the Rummy21 handler: the count comes first, then
        			// that many entries; "1'x" gives nCount 1 and playerDetails {"x"}.
        			if(details != null){
        				String[] strPlayers = details.split("\\'");
        				nCount = Integer.parseInt(strPlayers[0]);
        				if(nCount > 0){
        					playerDetails = new String[nCount];
        					for(int i = 0; i < nCount; i++ )
        						playerDetails[i] = strPlayers[i+1];
        				}
        			}
        			int fixDealerProcess = -1;
        			if(ge.get("FixDealerProcess") != null)
        				fixDealerProcess = Integer.parseInt(ge.get("FixDealerProcess"));
        			int nextMovePos = -1;
        			if(ge.get("NextMovePos") != null)
        				nextMovePos = Integer.parseInt(ge.get("NextMovePos"));
        			int nextMoveID = -1;
    				if(ge.get("NextMoveId") != null)
    					nextMoveID = Integer.parseInt(ge.get("NextMoveId"));
        			String penaltyString = "";
        			int winner = -1;
        			// Winner data is read only for a present, non-empty Winner, so a blank Winner
        			// leaves winner -1 and the cards and penalty strings empty.
        			if(ge.get("Winner") != null && !ge.get("Winner").isEmpty()){
        				if(ge.get("Winner") != null)
        					winner = Integer.parseInt(ge.get("Winner"));
        				if(ge.get("WinnerCards") != null)
        					winnerCards = ge.get("WinnerCards");
        				if(ge.get("Penalty") !=null){
        					penaltyString = ge.get("Penalty");
        					System.out.println("penaltyString:"+penaltyString);
        				}
        			}
        			int lastMove = -1;
        			if(ge.get("LastMove") != null)
        				lastMove = Integer.parseInt(ge.get("LastMove"));
        			int lastMovePos = -1;
        			if(ge.get("LastMovePos") != null)
        				lastMovePos = Integer.parseInt(ge.get("LastMovePos"));
        			String lastMvStr = "";
        			if(ge.get("LastMoveType") != null)
        				lastMvStr = ge.get("LastMoveType");
        			int dealer = -1;
        			if(ge.get("Dealer") != null)
        				dealer = Integer.parseInt(ge.get("Dealer"));
        			int rummyPlayer = -1;
        			if(ge.get("RummyPlayer") != null)
        				rummyPlayer = Integer.parseInt(ge.get("RummyPlayer"));
        			boolean gameOn = false;
        			if(ge.get("GameOn") != null)
        				gameOn = Boolean.parseBoolean(ge.get("GameOn"));
        			int chatMsgOn = 0;
        			if(ge.get("chatMsgOn") != null)
        				chatMsgOn = Integer.parseInt(ge.get("chatMsgOn"));
        			String chatMsg = "";
        			if(ge.get("chatMsg") != null)
        				chatMsg = ge.get("chatMsg");
        			String msgDropStatus = null;
                    if(ge.get("MsgDropped") != null){
                        msgDropStatus = ge.get("MsgDropped");
                    }
                    String checkPenal = null;
                    if(ge.get("PenalCards") != null){
                        checkPenal = ge.get("PenalCards");
                    }
                    int winPoints = 0;
                    if(ge.get("WinPoints") != null){
                    	// The cast truncates toward zero, so "7.6" yields 7 winning points.
                    	winPoints = (int)Double.parseDouble(ge.get("WinPoints"));
                    }
                     
                    String validDeclarePlayer = null;
                    if(ge.get("ValidDecPlyr") != null){
                    	validDeclarePlayer = ge.get("ValidDecPlyr");
                    }
                    
                    int ValidDecPlyrId =  -1;
                    if(ge.get("ValidDecPlyrId") != null){
                    	ValidDecPlyrId = Integer.parseInt(ge.get("ValidDecPlyrId"));
                    }
                    
                    int discProtOn = -1;
                    if(ge.get("DiscProtOn") != null){
                    	discProtOn = Integer.parseInt(ge.get("DiscProtOn"));
                    }
                    
                    String stringAmtWon = "";
                    if(ge.get("AmountsWon") != null){
                    	stringAmtWon = ge.get("AmountsWon");
                    }
                   
                    int timeNG = 0;
                    // TimerNG defaults to 0, not -1, when absent.
                    if(ge.get("TimerNG") != null)
                    	timeNG = Integer.parseInt(ge.get("TimerNG"));
                    // Defaults to 0.0 while _chips defaults to the proxy's real chips, so the two
                    // arguments can differ for the same event.
                    double playerWorth = 0.0;
                    if(ge.get("PlayerWorth") != null){
                    	playerWorth = Double.parseDouble(ge.get("PlayerWorth"));
                    }
                    int timepending = -1;
        			if(ge.get("TimePend") != null)
        				timepending= Integer.parseInt(ge.get("TimePend"));
        			         
                    // The argument order must match the Rummy221ResultAction constructor; compared
                    // with the Rummy21 call, timeElapsed is absent between timeNG and playerWorth.
                    Rummy221ResultAction rra = 
                	  new Rummy221ResultAction(1009, tableId,gid, _grid,tid,
                			nextMovePos,nextMoveID, lastMove, lastMovePos,nCount,
                			playerDetails,playerPos,rummygrid,winner,dealer,
                			rummyPlayer,lastMvStr,gameOn,chatMsgOn,chatMsg,
                			rummyServer,rummyJoker, discardCard, cards,_chips,
                			winnerCards,penaltyString,newCardAdded,dealingOrder,
                			fixDealerProcess,fixDealerCards,msgDropStatus,checkPenal,winPoints,
                			rummyUpJoker,rummyDownJoker,validDeclarePlayer,ValidDecPlyrId,
                			discProtOn,stringAmtWon,timeNG,playerWorth,timepending);
        	           
        	           // The state result comes first, then the optional request, UPDATE and
        	           // DELAY, in the same order as the Rummy21 handler.
        	           addAction(rra);
        	          	BetRequestAction bra = getNextMove(ge);
        			  if (bra != null){
        			  	addAction(bra);
        			  	addAction(UPDATE());
        			  	addAction(DELAY());
        			  }
        			break;
        		} //switch event closing
      }
	
}
