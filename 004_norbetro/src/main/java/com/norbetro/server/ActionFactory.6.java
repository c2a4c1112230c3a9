/*
 * Turns incoming rummy game events into a queue of client actions, and keeps per-player state in
 * its fields between calls. Both entry points follow the same path. A first event without a "grid"
 * key triggers setup and queues a stage action plus model objects. The run id, join flag, chips
 * and player list are then refreshed, and one of three branches queues a result action: a table
 * listing, a kick-out notice, or, for event code 7 only, a full game-state snapshot. The Rummy
 * variant builds RummyResultAction and may queue a follow-up move after any branch, while the
 * Rummy2 variant builds Rummy2ResultAction and follows up only after a snapshot.
 */
package com.norbetro.server;

import com.alredor.common.message.GameEvent;
import com.norbetro.actions.BetRequestAction;
import com.norbetro.actions.Rummy2ResultAction;
import com.norbetro.actions.RummyResultAction;
import com.norbetro.actions.StageAction;

import org.apache.log4j.Logger;

public class ActionFactory
{
	/**
	 * Static, so all instances share one logger; it records the grid and each model object queued
	 * during setup.
	 */
	static Logger _cat = Logger.getLogger(ActionFactory.class.getName());
	
	/**
	 * Reassigned from ServerProxy.getInstance() on every processed event, so it holds whatever the
	 * proxy returned on the most recent call.
	 */
	public ServerProxy _player;
	/**
	 * -99 only marks that no event has been processed yet; every event that passes the null check
	 * overwrites it with the game run id.
	 */
	public int _grid = -99;
	/**
	 * Replaced wholesale by getKenoPlayer() on each event; earlier entries are not merged or kept.
	 */
	public String _client[];
	/**
	 * Starts each event as ServerProxy._real_chips and is replaced by the parsed "PlayerWorth"
	 * value when that key is present; the snapshot result action receives it.
	 */
	public double _chips;	
	/**
	 * Both processing methods set this to 16 on every non-null event.
	 */
	public int _gameId;
	/**
	 * Set true on every non-null event and never cleared in this class.
	 */
	public boolean _joined;

	/**
	 * Process a Rummy game event
	 * @param ge
	 * @param event
	 */
	public void processRummyGameEvent(GameEvent ge, int event) 
	{
		boolean lm_shown = false;
		// Returning here leaves every field untouched, including _grid and _joined.
		if(ge == null) return;			
		_gameId = 16;

		_player = ServerProxy.getInstance();
		_cat.debug("Grid = " + _grid);
		// A missing "grid" key means setup. The stage action is queued before the model objects,
		// so consumers see stage 1 first, then each model entry in array order.
		if (ge.get("grid") == null)
		{
			// No grid yet: initial setup
			init(ge);
			Object[] pm = getKenoCasinoModel(ge);
			StageAction sa = new StageAction(1);
			addAction(sa);
			for (int i=0; i<pm.length; i++)
			{
				addAction(pm[i]);
				_cat.debug("UPDATING POKER MODEL " + pm[i]);
			}
		}
		else
		{
			_grid = ge.getGameRunId();
		}
		// Runs after both branches, so _grid always ends as this event's run id, whether or not
		// setup happened.
		_grid = ge.getGameRunId();

		String[] c = ge.getKenoPlayer();  
		_joined = true;
		_chips = ServerProxy._real_chips;
		// Example: with PlayerWorth "250.5", _chips becomes 250.5; without the key it keeps the
		// proxy's real-chip total.
		if (ge.get("PlayerWorth") != null) _chips = Double.parseDouble(ge.get("PlayerWorth"));
		_client = c;			
				
		// Branch precedence: a "RummyTables" value wins over "KickedOut", and both branches run
		// for any event code; only the snapshot branch requires event 7.
		String gameDetails = ge.get("RummyTables");
		if(gameDetails != null){
			System.out.println("tables = "+gameDetails);
			System.out.println("pvt tables = "+ge.get("RummyPvtTables"));
			RummyResultAction rra = new RummyResultAction(1009,gameDetails,ge.get("RummyPvtTables"));
			addAction(rra);
			
			// The follow-up is queued only when getNextMove returns non-null, and then always as
			// move, UPDATE(), DELAY() in that order after the result action.
			BetRequestAction bra = getNextMove(ge); 
			if (bra != null) 
			 {
				  addAction(bra);
				  addAction(UPDATE());
				  addAction(DELAY());
			 }
		}else{
			String kickedout = ge.get("KickedOut");
			if (kickedout != null)
			{		
				int tid = -1;
				// tid stays -1 when "TID" is absent. "KickedOut" is parsed directly, so it must
				// hold an integer string.
				if (ge.get("TID") != null) tid = Integer.parseInt(ge.get("TID"));
				System.out.println("kicked out "+kickedout+" on table "+tid);
				RummyResultAction kra = new RummyResultAction(1009, tid, Integer.parseInt(kickedout), ge.get("KickReason"));
				addAction(kra);
				BetRequestAction bra = getNextMove(ge); 
				if (bra != null) 
				 {
					  addAction(bra);
					  addAction(UPDATE());
					  addAction(DELAY());
				 }
			}else{
			// Any other event code ends processing here, after only the setup and field refresh
			// above.
			if (event != 7) return;
			int id = -1;
			// Each optional numeric key falls back to -1 when absent. A present but non-numeric
			// value makes Integer.parseInt throw NumberFormatException, leaving only the actions
			// queued before this point.
			if (ge.get("id") != null) id = Integer.parseInt(ge.get("id"));
			int type = -1;
			if (ge.get("type") != null) type = Integer.parseInt(ge.get("type"));
			int msgId = -1;
			if (ge.get("msgId") != null) msgId = Integer.parseInt(ge.get("msgId"));
			int playerPos = -1;
			if (ge.get("PlayerPos") != null) playerPos = Integer.parseInt(ge.get("PlayerPos"));
			// tableId and id both read "id", so they are always equal. gid falls back to that
			// value: "id" of 12 with no "gid" gives gid 12.
			int tableId = id;
			if (ge.get("id") != null) tableId = Integer.parseInt(ge.get("id"));
			int gid = tableId;
			if (ge.get("gid") != null) gid = Integer.parseInt(ge.get("gid"));
			
			int rummygrid = -1;
			if (ge.get("rummygrid") != null) rummygrid = Integer.parseInt(ge.get("rummygrid"));
			// Since _grid already holds the run id at this point, a missing "rummygrid" normally
			// takes the run id. It stays -1 only when the run id itself is -1.
			if (rummygrid == -1 && _grid != -1) rummygrid=_grid;
			int tid = -1;
			if (ge.get("TID") != null) tid = Integer.parseInt(ge.get("TID"));
			String rummyJoker = ge.get("RummyJoker");
			String discardCard = ge.get("DiscardCard");
			String cards = ge.get("Cards");
			String winnerCards = "";
			String WinnerCardsString = "";
			String rummyServer = ge.get("RummyServer");
			String newCardAdded = ge.get("NewCardAdded");
			String dealingOrder = ge.get("DealingOrder");			
			String fixDealerCards = ge.get("FixDealerCards");
			String details = ge.get("PlayerDetails");
			System.out.println("Rummy Game details : " + details);
			int nCount = 0;			
			String[] playerDetails = null;
			String strPlayers[] = null;
			if(details != null){
				// first field is the player count, the player entries follow
				strPlayers = details.split("\\'");
				// Example: "3'a'b'c" splits on the apostrophe into ["3","a","b","c"], giving
				// nCount 3 and playerDetails a, b, c. Entries beyond the count are ignored. A
				// count larger than the number of entries makes strPlayers[i+1] throw
				// ArrayIndexOutOfBoundsException, and a count of zero or less leaves playerDetails
				// null.
				nCount = Integer.parseInt(strPlayers[0]);
				if(nCount > 0){
					playerDetails = new String[nCount];
					for(int i=0;i<nCount;i++){
						playerDetails[i] = strPlayers[i+1];						
					}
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
			String penaltyString ="";
			int winner = -1;
			// An empty "Winner" is treated like a missing one: winner stays -1, and the winner
			// cards, penalty and card string all stay "".
			if((ge.get("Winner") != null) && !(ge.get("Winner").isEmpty())){
				if(ge.get("Winner") != null)
					winner = Integer.parseInt(ge.get("Winner"));
				if(ge.get("WinnerCards") != null)
					winnerCards = ge.get("WinnerCards");		
				if(ge.get("Penalty") != null)
					penaltyString = ge.get("Penalty");
				if(ge.get("WinnerCardsString") != null)
					WinnerCardsString = ge.get("WinnerCardsString");
			}
			int lastMove = -1;
			if(ge.get("LastMove") != null)
				lastMove = Integer.parseInt(ge.get("LastMove"));
			int lastMovePos = -1;
			if(ge.get("LastMovePos") != null)
				lastMovePos = Integer.parseInt(ge.get("LastMovePos"));	
			String lastMvStr ="";
			if(ge.get("LastMoveType") != null)
				lastMvStr = ge.get("LastMoveType");
			int dealer = -1;
			if(ge.get("Dealer") != null)
				dealer = Integer.parseInt(ge.get("Dealer"));
			int rummyPlayer = -1;
			if(ge.get("RummyPlayer") != null)
				rummyPlayer = Integer.parseInt(ge.get("RummyPlayer"));
			int chatMsgOn = 0;
			if(ge.get("chatMsgOn") != null)
				chatMsgOn = Integer.parseInt(ge.get("chatMsgOn"));
		    String chatMsg = "";
		    if(ge.get("chatMsg") != null)
		    	chatMsg = ge.get("chatMsg");
		    boolean gameOn = false;
		    if(ge.get("GameOn") != null)
		    	gameOn = Boolean.parseBoolean(ge.get("GameOn"));
		    // Unlike chatMsg and lastMvStr, which default to "", msgDropStatus, checkPenal and
		    // validDeclarePlayer stay null when their keys are absent.
		    String msgDropStatus = null;
		    if(ge.get("MsgDropped") != null)
		    	msgDropStatus = ge.get("MsgDropped");
		    String checkPenal = null;
		    if(ge.get("PenalCards") != null)
		    	checkPenal = ge.get("PenalCards");
		    int winPoints = 0;
		    if(ge.get("WinPoints") != null)
		    	winPoints = (int) Double.parseDouble(ge.get("WinPoints"));		    
		    String validDeclarePlayer = null;
		    if(ge.get("ValidDecPlyr") != null)
		    	validDeclarePlayer = ge.get("ValidDecPlyr");
		    int validDecPlyrId = -1;
		    if(ge.get("ValidDecPlyrId") != null)
		    	validDecPlyrId = Integer.parseInt(ge.get("ValidDecPlyrId"));
		    int code = -1;
		    if(ge.get("PvtTblCode") != null)
		    	code = Integer.parseInt(ge.get("PvtTblCode"));
		    int invited = -1;
		    if(ge.get("URInvited") != null)
		    	invited = Integer.parseInt(ge.get("URInvited"));
		    int invitesSent = -1;
		    if(ge.get("InvitesSent") != null)
		    	invitesSent = Integer.parseInt(ge.get("InvitesSent"));
		    System.out.println("code for private table : "+code);
		    String playerName = ge.get("PlayerName");
		    
		    int discProtOn = -1;
		    if(ge.get("DiscProtOn") != null)
		    	discProtOn = Integer.parseInt(ge.get("DiscProtOn"));
		    String stringAmtWon = "";
		    if(ge.get("AmountsWon") != null)
		    	stringAmtWon = ge.get("AmountsWon");
		    // timeNG defaults to 0, while timeElapsed and timepending default to -1.
		    int timeNG = 0;
		    if(ge.get("TimerNG") != null)
		    	timeNG = Integer.parseInt(ge.get("TimerNG"));
		    int timeElapsed = -1;
		    if(ge.get("TimeElapsed") != null)
		    	timeElapsed = Integer.parseInt(ge.get("TimeElapsed"));
		    // This matches _chips when "PlayerWorth" is present. When it is absent, this is 0
		    // while _chips keeps the real-chip total, so the constructor receives two different
		    // amounts.
		    double playerWorth = 0;
		    if(ge.get("PlayerWorth") != null)
		    	playerWorth = Double.parseDouble(ge.get("PlayerWorth"));
		    int timepending = -1;
		    if(ge.get("TimePend") != null)
		    	timepending = Integer.parseInt(ge.get("TimePend"));
		    
		    // The arguments are positional and must follow the constructor's order. Both _grid and
		    // the possibly defaulted rummygrid are passed, so with no "rummygrid" key the two
		    // carry the same run id.
		    RummyResultAction rra = new RummyResultAction(1009,tableId,gid,_grid,tid,nextMovePos, nextMoveID,lastMove,
		    		 lastMovePos,nCount,playerDetails,playerPos,playerName,rummygrid, winner, dealer, rummyPlayer,
					 lastMvStr,validDecPlyrId,chatMsgOn,chatMsg,gameOn,rummyServer,rummyJoker,discardCard,
					 cards,_chips,winnerCards,penaltyString,newCardAdded,dealingOrder,fixDealerProcess,
					 fixDealerCards,msgDropStatus,checkPenal,winPoints,validDeclarePlayer,WinnerCardsString,
					 code,invitesSent,invited,discProtOn,stringAmtWon,timeNG,timeElapsed,playerWorth,timepending);
		    // The snapshot is queued before any follow-up move, matching the order used in the
		    // other two branches.
		    addAction(rra);
		    BetRequestAction bra = getNextMove(ge); 
		    if (bra != null) 
		     {
		    	  addAction(bra);
		    	  addAction(UPDATE());
		    	  addAction(DELAY());
		     }
			}
		}
	}


	/**
	 * Process a rummy2 game event
	 * @param ge
	 * @param event
	 */
	public void processRummy2GameEvent(GameEvent ge, int event) 
	{
		boolean lm_shown = false;
		if(ge == null) return;			
		_gameId = 16;

		_player = ServerProxy.getInstance();
		_cat.debug("Grid = " + _grid);
		// Setup is the same as the Rummy variant: the stage action comes first, then the model
		// objects, and only when "grid" is absent.
		if (ge.get("grid") == null)
		{
			// No grid yet: initial setup
			init(ge);
			Object[] pm = getKenoCasinoModel(ge);
			StageAction sa = new StageAction(1);
			addAction(sa);
			for (int i=0; i<pm.length; i++)
			{
				addAction(pm[i]);
				_cat.debug("UPDATING POKER MODEL " + pm[i]);
			}
		}
		else
		{
			_grid = ge.getGameRunId();
		}
		// As in the Rummy variant, _grid ends as the run id on every non-null event.
		_grid = ge.getGameRunId();

		String[] c = ge.getKenoPlayer();  
		_joined = true;
		_chips = ServerProxy._real_chips;
		if (ge.get("PlayerWorth") != null) _chips = Double.parseDouble(ge.get("PlayerWorth"));
		_client = c;			
				
		String gameDetails = ge.get("RummyTables");
		if(gameDetails != null){
			System.out.println("tables = "+gameDetails);
			System.out.println("pvt tables = "+ge.get("RummyPvtTables"));
			// Unlike the Rummy variant, no follow-up move is queued after a table listing.
			Rummy2ResultAction rra = new Rummy2ResultAction(1009,gameDetails,ge.get("RummyPvtTables"));
			addAction(rra);
		}else{
			String kickedout = ge.get("KickedOut");
			if (kickedout != null)
			{		
				int tid = -1;
				if (ge.get("TID") != null) tid = Integer.parseInt(ge.get("TID"));
				System.out.println("kicked out "+kickedout+" on table "+tid);
				// This branch parses "PlayerPos" directly, so a kick-out event without that key
				// throws NumberFormatException from Integer.parseInt(null) before anything is
				// queued. No follow-up move is queued here either.
				Rummy2ResultAction kra = new Rummy2ResultAction(1009, tid, Integer.parseInt(kickedout), ge.get("KickReason"), Integer.parseInt(ge.get("PlayerPos")));
				addAction(kra);
			}else{
			// Event codes other than 7 stop here, as in the Rummy variant.
			if (event != 7) return;
			int id = -1;
			if (ge.get("id") != null) id = Integer.parseInt(ge.get("id"));
			int type = -1;
			if (ge.get("type") != null) type = Integer.parseInt(ge.get("type"));
			int msgId = -1;
			if (ge.get("msgId") != null) msgId = Integer.parseInt(ge.get("msgId"));
			int playerPos = -1;
			if (ge.get("PlayerPos") != null) playerPos = Integer.parseInt(ge.get("PlayerPos"));
			// tableId starts at -1 but reads the same "id" key as id, so the two still match; gid
			// falls back to id.
			int tableId = -1;
			if (ge.get("id") != null) tableId = Integer.parseInt(ge.get("id"));
			int gid = id;
			if (ge.get("gid") != null) gid = Integer.parseInt(ge.get("gid"));
			
			int rummygrid = -1;
			if (ge.get("rummygrid") != null) rummygrid = Integer.parseInt(ge.get("rummygrid"));
			// Uses the same fallback as the Rummy variant: a missing "rummygrid" takes the current
			// run id unless that id is -1.
			if (rummygrid == -1 && _grid != -1) rummygrid=_grid;
			int tid = -1;
			if (ge.get("TID") != null) tid = Integer.parseInt(ge.get("TID"));
			String rummyJoker = ge.get("RummyJoker");
			String discardCard = ge.get("DiscardCard");
			String cards = ge.get("Cards");
			String winnerCards = "";
			String WinnerCardsString = "";
			String rummyServer = ge.get("RummyServer");
			String newCardAdded = ge.get("NewCardAdded");
			String dealingOrder = ge.get("DealingOrder");			
			String fixDealerCards = ge.get("FixDealerCards");
			String details = ge.get("PlayerDetails");
			System.out.println("Rummy Game details : " + details);
			int nCount = 0;			
			String[] playerDetails = null;
			String strPlayers[] = null;
			if(details != null){
				// first field is the player count, the player entries follow
				strPlayers = details.split("\\'");
				// Uses the same count-then-entries layout and the same bounds rule as the Rummy
				// variant.
				nCount = Integer.parseInt(strPlayers[0]);
				if(nCount > 0){
					playerDetails = new String[nCount];
					for(int i=0;i<nCount;i++){
						playerDetails[i] = strPlayers[i+1];						
					}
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
			String penaltyString ="";
			int winner = -1;
			if((ge.get("Winner") != null) && !(ge.get("Winner").isEmpty())){
				if(ge.get("Winner") != null)
					winner = Integer.parseInt(ge.get("Winner"));
				if(ge.get("WinnerCards") != null)
					winnerCards = ge.get("WinnerCards");		
				if(ge.get("Penalty") != null)
					penaltyString = ge.get("Penalty");
				if(ge.get("WinnerCardsString") != null)
					WinnerCardsString = ge.get("WinnerCardsString");
			}
			int lastMove = -1;
			if(ge.get("LastMove") != null)
				lastMove = Integer.parseInt(ge.get("LastMove"));
			int lastMovePos = -1;
			if(ge.get("LastMovePos") != null)
				lastMovePos = Integer.parseInt(ge.get("LastMovePos"));	
			String lastMvStr ="";
			if(ge.get("LastMoveType") != null)
				lastMvStr = ge.get("LastMoveType");
			int dealer = -1;
			if(ge.get("Dealer") != null)
				dealer = Integer.parseInt(ge.get("Dealer"));
			int rummyPlayer = -1;
			if(ge.get("RummyPlayer") != null)
				rummyPlayer = Integer.parseInt(ge.get("RummyPlayer"));
			int chatMsgOn = 0;
			if(ge.get("chatMsgOn") != null)
				chatMsgOn = Integer.parseInt(ge.get("chatMsgOn"));
		    String chatMsg = "";
		    if(ge.get("chatMsg") != null)
		    	chatMsg = ge.get("chatMsg");
		    boolean gameOn = false;
		    if(ge.get("GameOn") != null)
		    	gameOn = Boolean.parseBoolean(ge.get("GameOn"));
		    String msgDropStatus = null;
		    if(ge.get("MsgDropped") != null)
		    	msgDropStatus = ge.get("MsgDropped");
		    String checkPenal = null;
		    if(ge.get("PenalCards") != null)
		    	checkPenal = ge.get("PenalCards");
		    int winPoints = 0;
		    if(ge.get("WinPoints") != null)
		    	winPoints = (int) Double.parseDouble(ge.get("WinPoints"));		    
		    String validDeclarePlayer = null;
		    if(ge.get("ValidDecPlyr") != null)
		    	validDeclarePlayer = ge.get("ValidDecPlyr");
		    int validDecPlyrId = -1;
		    if(ge.get("ValidDecPlyrId") != null)
		    	validDecPlyrId = Integer.parseInt(ge.get("ValidDecPlyrId"));
		    int code = -1;
		    if(ge.get("PvtTblCode") != null)
		    	code = Integer.parseInt(ge.get("PvtTblCode"));
		    int invited = -1;
		    if(ge.get("URInvited") != null)
		    	invited = Integer.parseInt(ge.get("URInvited"));
		    int invitesSent = -1;
		    if(ge.get("InvitesSent") != null)
		    	invitesSent = Integer.parseInt(ge.get("InvitesSent"));
		    System.out.println("code for private table : "+code);
		    String playerName = ge.get("PlayerName");
		    
		    int discProtOn = -1;
		    if(ge.get("DiscProtOn") != null)
		    	discProtOn = Integer.parseInt(ge.get("DiscProtOn"));
		    String stringAmtWon = "";
		    if(ge.get("AmountsWon") != null)
		    	stringAmtWon = ge.get("AmountsWon");
		    // There is no "TimeElapsed" read in this variant, and the constructor below takes one
		    // fewer timing argument.
		    int timeNG = 0;		    
		    if(ge.get("TimerNG") != null)
		    	timeNG = Integer.parseInt(ge.get("TimerNG"));		    
		    double playerWorth = 0;
		    if(ge.get("PlayerWorth") != null)
		    	playerWorth = Double.parseDouble(ge.get("PlayerWorth"));
		    int timepending = -1;
		    if(ge.get("TimePend") != null)
		    	timepending = Integer.parseInt(ge.get("TimePend"));
		    
		    // The argument order matches the Rummy constructor call except that timeElapsed is
		    // omitted between timeNG and playerWorth.
		    Rummy2ResultAction rra = new Rummy2ResultAction(1009,tableId,gid,_grid,tid,nextMovePos, nextMoveID,lastMove,
		    		 lastMovePos,nCount,playerDetails,playerPos,playerName,rummygrid, winner, dealer, rummyPlayer,
					 lastMvStr,validDecPlyrId,chatMsgOn,chatMsg,gameOn,rummyServer,rummyJoker,discardCard,
					 cards,_chips,winnerCards,penaltyString,newCardAdded,dealingOrder,fixDealerProcess,
					 fixDealerCards,msgDropStatus,checkPenal,winPoints,validDeclarePlayer,WinnerCardsString,
					 code,invitesSent,invited,discProtOn,stringAmtWon,timeNG,playerWorth,timepending);
		    addAction(rra);
		    // In this variant, a snapshot is the only branch that can queue a follow-up move,
		    // again as move, UPDATE(), DELAY().
		    BetRequestAction bra = getNextMove(ge); 
		    if (bra != null) 
		     {
		    	  addAction(bra);
		    	  addAction(UPDATE());
		    	  addAction(DELAY());
		     }
			}
		}
	}
}
