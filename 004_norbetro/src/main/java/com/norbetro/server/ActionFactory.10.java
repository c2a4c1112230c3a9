package com.norbetro.server;

import com.alredor.common.message.GameEvent;
import com.norbetro.actions.BetRequestAction;
import com.norbetro.actions.ContractMayIResultAction;
import com.norbetro.actions.ContractRummyResultAction;
import com.norbetro.actions.StageAction;

import org.apache.log4j.Logger;

/**
 * Keeps state between calls: every field here is rewritten by each handler on each non-null event,
 * so the values seen after a call are those of the most recent event processed.
 */
public class ActionFactory
{
    static Logger _cat = Logger.getLogger(ActionFactory.class.getName());
    /**
     * Stays at -99 until the first non-null event arrives; from then on each handler sets it to
     * ge.getGameRunId() before building any result action.
     */
    public int _grid = -99;
    public ServerProxy _player;
    public boolean _joined;
    /**
     * Replaced on every non-null event with whatever ge.getKenoPlayer() returns, so it reflects
     * only the latest event.
     */
    public String[] _client;
    /**
     * Starts each event as ServerProxy._real_chips and is overridden only when this player's name
     * appears in "player-details"; its value is passed into the full result action.
     */
    public double _chips;
    public int _gameId;

    /**
     * Returns early after a table listing or a kick notice, and for any event code other than 7;
     * only code 7 parses the game state and queues a ContractMayIResultAction carrying it.
     */
    public void processContractMayIGameEvent(GameEvent ge, int event) {
        boolean lm_shown = false;
        // A null event returns before any shared field is touched, so the previous event's state
        // survives.
        if (ge == null) {
            return;
        }
        System.out.println("enetring action factory .................");
        // Both handlers set _gameId to 16 on every call, so it does not tell the two game types
        // apart.
        _gameId = 16;
        _player = ServerProxy.getInstance();
        _cat.debug(new StringBuilder().append("Grid = ").append(_grid).toString());
        // When the event has no "grid" key, init and getKenoCasinoModel run and a StageAction(1)
        // is queued ahead of every model entry; that relative order is kept because all of them go
        // through addAction in sequence.
        if (ge.get("grid") == null) {
            init(ge);
            Object[] pm = getKenoCasinoModel(ge);
            StageAction sa = new StageAction(1);
            addAction(sa);
            for (int i = 0; i < pm.length; ++i) {
                addAction(pm[i]);
                _cat.debug(new StringBuilder().append("UPDATING POKER MODEL ").append(pm[i]).toString());
            }
        } else {
            _grid = ge.getGameRunId();
        }
        // Whichever branch ran above, _grid ends up as the event's game run id, which the full
        // result action below receives.
        _grid = ge.getGameRunId();
        String[] cpd = ge.getKenoPlayer();
        _joined = true;
        // The ServerProxy value is only a default; the loop below replaces it when this player is
        // listed.
        _chips = ServerProxy._real_chips;
        if (ge.get("player-details") != null) {
            // Entries are separated by backticks and each holds name|chips, e.g. "p1|250.5`p2|100"
            // with ServerProxy._name "p2" gives _chips 100.0. A later matching entry overwrites an
            // earlier one. A matching entry without a "|" part throws
            // ArrayIndexOutOfBoundsException, and a non-numeric amount throws
            // NumberFormatException.
            String[] toks = ge.get("player-details").split("\\`");
            for (int m = 0; m < toks.length; ++m) {
                String[] toks2 = toks[m].split("\\|");
                if (toks2[0].compareTo(ServerProxy._name) != 0)
                    continue;
                _chips = Double.parseDouble(toks2[1]);
            }
        }
        _client = cpd;
        // A table listing takes priority over every other outcome: the method queues the listing
        // and returns, without looking at KickedOut or the event code.
        String gameDetails = ge.get("RummyTables");
        if (gameDetails != null) {
            System.out.println(new StringBuilder().append("tables = ").append(gameDetails).toString());
            System.out.println(new StringBuilder().append("pvt tables = ").append(ge.get("RummyPvtTables")).toString());
            // Every result action in this method is built with the same first argument, 1009; the
            // table and private-table strings are passed through unparsed, and the private one may
            // be null.
            ContractMayIResultAction rra = new ContractMayIResultAction(1009,gameDetails, ge.get("RummyPvtTables") );
            addAction(rra);
            // The same follow-up sequence (bet request, then UPDATE(), then DELAY()) ends each
            // outcome that queues a result; when getNextMove returns null nothing more is queued.
            BetRequestAction bra = getNextMove(ge);
            if (bra != null) {
                addAction(bra);
                addAction(UPDATE());
                addAction(DELAY());
            }
            return;
        }
        String kickedout = ge.get("KickedOut");
        // The kick notice is checked only when no table listing was present, and it ends the
        // method just as the listing does.
        if (kickedout != null) {
            System.out.println(new StringBuilder().append("kicked out ").append(kickedout).toString());
            // "KickedOut" must parse as an int; a non-numeric value throws NumberFormatException
            // before the kick action is queued.
            ContractMayIResultAction kra = new ContractMayIResultAction(1009,Integer.parseInt(kickedout),ge.get("KickReason") );
           addAction(kra);
           BetRequestAction bra = getNextMove(ge);
        if (bra != null) {
        addAction(bra);
        addAction(UPDATE());
         addAction(DELAY());
        }
        return;
        }
        // Events with any other code stop here, after the shared fields have been refreshed and
        // any stage or model actions have been queued.
        if(event != 7){
        	return;
        }
        System.out.println("coming here in middle >>>>>>>>>>>>>>>>>>");
        // Each numeric key below defaults to -1 when absent; a present value that is not an
        // integer throws NumberFormatException, ending the call with no result queued.
        int id=-1;
        if (ge.get("id") !=null)
        {
        	id = Integer.parseInt(ge.get("id"));
        }
        int type = -1;
        if (ge.get("type") != null)
        {
        	type = Integer.parseInt(ge.get("type"));
        }
        int msgId = -1;
        if (ge.get("msgId") != null)
        {
        	msgId = Integer.parseInt(ge.get("msgId"));
        }
        int playerPos = -1;
        if (ge.get("PlayerPos") != null)
        {
        	playerPos = Integer.parseInt(ge.get("PlayerPos"));
        }
        int gid = -1;
        if (ge.get("gid") != null)
        {
        	gid = Integer.parseInt(ge.get("gid"));
        }
        int rummygrid = -1;
        if (ge.get("rummygrid") != null)
        {
        	rummygrid = Integer.parseInt(ge.get("rummygrid"));
        }
        int tid = -1;
        if (ge.get("TID") != null)
        {
        	tid = Integer.parseInt(ge.get("TID"));
        }
        // Unlike the defaulted fields, these strings stay null when their key is absent and are
        // passed on as null.
        String rummyJoker = ge.get("RummyJoker");
        String discardCard = ge.get("DiscardCard"); 
        String meldCards = ge.get("Melds"); 
        String jusedas = ge.get("JUsedAs");  
        String cards = ge.get("Cards");
        String winnerCards = "";
        String WinnerCardsString = "";
        String rummyServer = ge.get("RummyContMayIServer");
		String newCardAdded = ge.get("NewCardAdded");
		String dealingOrder = ge.get("DealingOrder");
		String fixDealerCards = ge.get("FixDealerCards");
	    
	    String details = ge.get("PlayerDetails");
	    System.out.println("Rummy Game details : "+ details);
	    
	    // first token is the player count, the player entries follow
	    int nCount = 0;
	    String[] playerDetails = null;
	    if(details != null)
	    {
	    	// Splits on apostrophes: "2'a'b" gives nCount 2 and playerDetails {"a","b"}. With a
	    	// count of 0 or less, playerDetails stays null. A count larger than the number of
	    	// entries that follow throws ArrayIndexOutOfBoundsException.
	    	String[] strPlayers = details.split("\\'");
	    	nCount = Integer.parseInt(strPlayers[0]);
	    	
	    	if(nCount > 0){
	    		playerDetails = new String[nCount];
					    	
			    	for(int i=0;i<nCount;i++)
			    	{
			    		playerDetails[i] = strPlayers[i+1];
			    	}
	    	}    	
	    }
	    int fixDealerProcess = -1;
	    if (ge.get("fixDealerProcess") != null)
        {
        	fixDealerProcess = Integer.parseInt(ge.get("FixDealerProcess"));
        }
	    int nextMovePos = -1;
	    if (ge.get("NextMovePos") != null)
        {
        	nextMovePos = Integer.parseInt(ge.get("NextMovePos"));
        }
	    int nextMoveID = -1;
	    if (ge.get("NextMoveId") != null)
        {
        	nextMoveID = Integer.parseInt(ge.get("NextMoveId"));
        }
	    
	    String penaltyString = "";
	    int winner = -1;
	    // The winner fields are read only when "Winner" is present and non-empty; otherwise winner
	    // stays -1 and winnerCards, penaltyString and WinnerCardsString stay "".
	    if(ge.get("Winner") != null && !ge.get("Winner").isEmpty())
	    {
	    
	    	if (ge.get("Winner") != null)
		    {
	    		winner = Integer.parseInt(ge.get("Winner"));
		    }
	
	    	if (ge.get("WinnerCards") != null)
		    {
	    		winnerCards = ge.get("WinnerCards");
		    }	   
	    	if (ge.get("Penalty") != null)
		    {
	    		penaltyString = ge.get("Penalty");
		    }
	        if (ge.get("WinnerCardsString") != null)
		    {
	        	WinnerCardsString =ge.get("WinnerCardsString");
		    }
	    }		   
	    int lastMove = -1;
	    if (ge.get("LastMove") != null)
	    {
	    	lastMove = Integer.parseInt(ge.get("LastMove"));
	    }
	    int lastMovePos = -1;
	    if (ge.get("LastMovePos") != null)
	    {
	    	lastMovePos = Integer.parseInt(ge.get("LastMovePos"));
	    }
	    
	    String lastMvStr = "";
	    if (ge.get("LastMoveType") != null)
	    {
	    	lastMvStr = ge.get("LastMoveType");
	    }
	     
	    int dealer = -1;
	    if (ge.get("Dealer") != null)
        {
	    	dealer = Integer.parseInt(ge.get("Dealer"));
        }
	    int rummyPlayer = -1;
	    if (ge.get("RummyPlayer") != null)
        {
	    	rummyPlayer = Integer.parseInt(ge.get("RummyPlayer"));
        }
      
        // Boolean.parseBoolean gives true only for "true" in any letter case; any other value,
        // such as "1" or "yes", yields false.
        boolean gameOn = false;
        if (ge.get("GameOn") != null)
        {
        	gameOn = Boolean.parseBoolean(ge.get("GameOn"));
        }
        
        boolean manualSplit = false;
        if (ge.get("ManualSplit") != null)
        {
        	manualSplit = Boolean.parseBoolean(ge.get("ManualSplit"));
        }
     
	    int manualSplittor = -1;
        if (ge.get("ManualSplittor") != null)
        {
        	manualSplittor = Integer.parseInt(ge.get("ManualSplittor"));
        }
        
        // roundNo, chatMsgOn and breakOutMatch default to 0 rather than -1 when their key is
        // absent.
        int roundNo = 0;
        if (ge.get("RoundsPlayed") != null)
        {
        	roundNo = Integer.parseInt(ge.get("RoundsPlayed"));
        }
           
        int chatMsgOn=0;
        if(ge.get("chatMsgOn") !=null)
        {
        	chatMsgOn = Integer.parseInt(ge.get("chatMsgOn"));
        }
        
        String chatMsg="";
        if(ge.get("chatMsg") !=null)
        {
        	chatMsg = ge.get("chatMsg");
        }
        
        int breakOutMatch = 0;
        if (ge.get("BreakOutMatch") != null)
        {
        	breakOutMatch = Integer.parseInt(ge.get("BreakOutMatch"));
        }
        
        
 		//start may I
 	    String mayIEnable = "";
 	    if (ge.get("MayIEnabled") != null )
 	    {
 	    	mayIEnable = ge.get("MayIEnabled");
 	    }
 	    String mayIPenaltyCard=null;
 	    	if(ge.get("MayICardAndPen")!=null)
 	    	{
 	    		mayIPenaltyCard = ge.get("MayICardAndPen");
 	    	}
 	    
 	    String msgDropStatus=null;
 	    	if(ge.get("MsgDropped")!=null)
 	    	{
 	    		msgDropStatus = ge.get("MsgDropped");
 	    	}
 	    	
 	    String checkPenal=null;
 	    	if(ge.get("PenalCards")!=null)
 	    	{
 	    		checkPenal = ge.get("PenalCards");
 	    	}
 	    	
 	    	int winPoints=0;
 	    	if(ge.get("WinPoints")!=null)
 	    	{
 	    		// Parsed as a double and then cast, so the fraction is dropped toward zero: "12.9"
 	    		// becomes 12 and "-3.7" becomes -3.
 	    		winPoints =(int)Double.parseDouble( ge.get("WinPoints") );
 	    	}  	    	
 	    
 	   String validDeclarePlayer=null;
	   if(ge.get("ValidDecPlyr")!=null)
	   {
		   validDeclarePlayer = ge.get("ValidDecPlyr");
	   }	
 	   
	   
	  int validDecPlyrId = -1;
		    if (ge.get("ValidDecPlyrId") != null)
	        {
		    	validDecPlyrId = Integer.parseInt(ge.get("ValidDecPlyrId"));
	        }
		    
		    
		    // currentRoundResult stays null when absent, while roundResult, pot, roundWinner and
		    // gameString fall back to "".
		    String currentRoundResult=null;
			   if(ge.get("CurrentRoundResult")!=null)
			   {
				   currentRoundResult = ge.get("CurrentRoundResult");
			   }	
			  String roundResult="";
			   if(ge.get("RoundResult")!=null)
			   {
				   roundResult = ge.get("RoundResult");
			   }	
			   String pot="";
			   if(ge.get("Pot")!=null)
			   {
				   pot = ge.get("Pot");
			   }	
			   String roundWinner="";
			   if(ge.get("RoundWinner")!=null)
			   {
				   roundWinner = ge.get("RoundWinner");
			   }	
			   String gameString="";
			   if(ge.get("GameResult")!=null)
			   {
				   gameString = ge.get("GameResult");
			   }	
			   
				  int code = -1;
				    // code, invited and invitesSent default to -1; the printed line below shows -1
				    // when "PvtTblCode" is missing.
				    if (ge.get("PvtTblCode") != null)
			        {
				    	code = Integer.parseInt(ge.get("PvtTblCode"));
			        }
				    
				   int invited = -1;
				    if (ge.get("URInvited") != null)
			        {
				    	invited = Integer.parseInt(ge.get("URInvited"));
			        }
				   int invitesSent= -1;
				    if (ge.get("InvitesSent") != null)
			        {
				    	invitesSent = Integer.parseInt(ge.get("InvitesSent"));
			        }	   
			    System.out.println("code for private table : "+code);		   
				    
				    String playerName=ge.get("PlayerName");
			/******* Disconnection Protection *********/
				
					int discProtOn=-1;
					// discProtOn defaults to -1 and contStatus to null when their keys are absent.
					if(ge.get("DiscProtOn")!=null)
					{
						discProtOn=Integer.parseInt(ge.get("DiscProtOn"));
						
					}
					
					String contStatus=null;
					if(ge.get("ContractStatus")!=null)
					{
						contStatus=ge.get("ContractStatus");						
					}
				    
				    // Arguments are matched to the constructor by position. Many neighbouring
				    // parameters share a type (int or String), so swapping two of them still
				    // compiles and silently sends values into the wrong fields.
				    ContractMayIResultAction rra =new ContractMayIResultAction(1009,gid,_grid,tid,nextMovePos, nextMoveID, lastMove, lastMovePos,nCount,
			    		playerDetails,playerPos,playerName,rummygrid,
		                    winner,dealer,rummyPlayer,
		                    lastMvStr,validDecPlyrId,currentRoundResult,roundResult,pot,roundWinner,gameString,gameOn,manualSplit,manualSplittor,roundNo,chatMsgOn,chatMsg,breakOutMatch,
		                    mayIEnable,
		                    mayIPenaltyCard,rummyServer,rummyJoker,discardCard,meldCards,jusedas,cards,_chips,winnerCards,penaltyString,newCardAdded,dealingOrder,fixDealerProcess,
		                    fixDealerCards, msgDropStatus,checkPenal,winPoints,validDeclarePlayer,WinnerCardsString,code,invitesSent,invited,discProtOn,contStatus);
        // The result action is queued before the bet request, so whatever handles the queue sees
        // the new game state first.
        addAction(rra);
        BetRequestAction bra = getNextMove(ge);
        if (bra != null) {
            addAction(bra);
            addAction(UPDATE());
            addAction(DELAY());
        }
    }
    public void processContractRummyGameEvent(GameEvent ge, int event) {
        boolean lm_shown = false;
        // As in the other handler, a null event leaves every field untouched.
        if (ge == null) {
            return;
        }
        System.out.println("enetring action factory .................");
        _gameId = 16;
        _player = ServerProxy.getInstance();
        _cat.debug(new StringBuilder().append("Grid = ").append(_grid).toString());
        // The first-event setup here also queues StageAction(1) ahead of the model entries
        // returned by getKenoCasinoModel.
        if (ge.get("grid") == null) {
            init(ge);
            Object[] pm = getKenoCasinoModel(ge);
            StageAction sa = new StageAction(1);
            addAction(sa);
            for (int i = 0; i < pm.length; ++i) {
                addAction(pm[i]);
                _cat.debug(new StringBuilder().append("UPDATING POKER MODEL ").append(pm[i]).toString());
            }
        } else {
            _grid = ge.getGameRunId();
        }
        // _grid again ends as ge.getGameRunId() whichever branch ran.
        _grid = ge.getGameRunId();
        String[] cpd = ge.getKenoPlayer();
        _joined = true;
        _chips = ServerProxy._real_chips;
        // Same backtick/pipe chip lookup as the other handler; the last entry whose name equals
        // ServerProxy._name sets _chips.
        if (ge.get("player-details") != null) {
            String[] toks = ge.get("player-details").split("\\`");
            for (int m = 0; m < toks.length; ++m) {
                String[] toks2 = toks[m].split("\\|");
                if (toks2[0].compareTo(ServerProxy._name) != 0)
                    continue;
                _chips = Double.parseDouble(toks2[1]);
            }
        }
        _client = cpd;
        String gameDetails = ge.get("RummyTables");
        // A table listing ends the call here, before the kick and event-code checks.
        if (gameDetails != null) {
            System.out.println(new StringBuilder().append("tables = ").append(gameDetails).toString());
            System.out.println(new StringBuilder().append("pvt tables = ").append(ge.get("RummyPvtTables")).toString());
            ContractRummyResultAction rra = new ContractRummyResultAction(1009,gameDetails, ge.get("RummyPvtTables") );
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
        if (kickedout != null) {
            System.out.println(new StringBuilder().append("kicked out ").append(kickedout).toString());
            // A non-numeric "KickedOut" value throws NumberFormatException here, so the kick
            // action is never queued.
            ContractRummyResultAction kra = new ContractRummyResultAction(1009,Integer.parseInt(kickedout),ge.get("KickReason") );
           addAction(kra);
           BetRequestAction bra = getNextMove(ge);
        if (bra != null) {
        addAction(bra);
        addAction(UPDATE());
         addAction(DELAY());
        }
        return;
        }
        // Only event code 7 goes on to build the full ContractRummyResultAction.
        if(event != 7){
        	return;
        }
        System.out.println("coming here in middle >>>>>>>>>>>>>>>>>>");
        int id=-1;
        if (ge.get("id") !=null)
        {
        	id = Integer.parseInt(ge.get("id"));
        }
        int type = -1;
        if (ge.get("type") != null)
        {
        	type = Integer.parseInt(ge.get("type"));
        }
        int msgId = -1;
        if (ge.get("msgId") != null)
        {
        	msgId = Integer.parseInt(ge.get("msgId"));
        }
        int playerPos = -1;
        if (ge.get("PlayerPos") != null)
        {
        	playerPos = Integer.parseInt(ge.get("PlayerPos"));
        }
        int gid = -1;
        if (ge.get("gid") != null)
        {
        	gid = Integer.parseInt(ge.get("gid"));
        }
        int rummygrid = -1;
        if (ge.get("rummygrid") != null)
        {
        	rummygrid = Integer.parseInt(ge.get("rummygrid"));
        }
        int tid = -1;
        if (ge.get("TID") != null)
        {
        	tid = Integer.parseInt(ge.get("TID"));
        }
        String rummyJoker = ge.get("RummyJoker");
        String discardCard = ge.get("DiscardCard"); 
        String meldCards = ge.get("Melds"); 
        String jusedas = ge.get("JUsedAs");  
        String cards = ge.get("Cards");
        String winnerCards = "";
        String WinnerCardsString = "";
        String rummyServer = ge.get("RummyContractServer"); 
		String newCardAdded = ge.get("NewCardAdded");
		String dealingOrder = ge.get("DealingOrder");
		String fixDealerCards = ge.get("FixDealerCards");
	    
	    String details = ge.get("PlayerDetails");
	    System.out.println("Rummy Game details : "+ details);
	    
	    // first token is the player count, the player entries follow
	    int nCount = 0;
	    String[] playerDetails = null;
	    if(details != null)
	    {
	    	// Uses the same apostrophe-separated layout: a count followed by that many entries,
	    	// e.g. "1'x" gives {"x"}.
	    	String[] strPlayers = details.split("\\'");
	    	nCount = Integer.parseInt(strPlayers[0]);
	    	
	    	if(nCount > 0){
	    		playerDetails = new String[nCount];
					    	
			    	for(int i=0;i<nCount;i++)
			    	{
			    		playerDetails[i] = strPlayers[i+1];
			    	}
	    	}    	
	    }
	    int fixDealerProcess = -1;
	    if (ge.get("fixDealerProcess") != null)
        {
        	fixDealerProcess = Integer.parseInt(ge.get("FixDealerProcess"));
        }
	    int nextMovePos = -1;
	    if (ge.get("NextMovePos") != null)
        {
        	nextMovePos = Integer.parseInt(ge.get("NextMovePos"));
        }
	    int nextMoveID = -1;
	    if (ge.get("NextMoveId") != null)
        {
        	nextMoveID = Integer.parseInt(ge.get("NextMoveId"));
        }
	    
	    String penaltyString = "";
	    int winner = -1;
	    // As in the other handler, the winner, WinnerCards, Penalty and WinnerCardsString values
	    // are read only when "Winner" is non-empty.
	    if(ge.get("Winner") != null && !ge.get("Winner").isEmpty())
	    {
	    
	    	if (ge.get("Winner") != null)
		    {
	    		winner = Integer.parseInt(ge.get("Winner"));
		    }
	
	    	if (ge.get("WinnerCards") != null)
		    {
	    		winnerCards = ge.get("WinnerCards");
		    }	   
	    	if (ge.get("Penalty") != null)
		    {
	    		penaltyString = ge.get("Penalty");
		    }
	        if (ge.get("WinnerCardsString") != null)
		    {
	        	WinnerCardsString =ge.get("WinnerCardsString");
		    }
	    }		   
	    int lastMove = -1;
	    if (ge.get("LastMove") != null)
	    {
	    	lastMove = Integer.parseInt(ge.get("LastMove"));
	    }
	    int lastMovePos = -1;
	    if (ge.get("LastMovePos") != null)
	    {
	    	lastMovePos = Integer.parseInt(ge.get("LastMovePos"));
	    }
	    
	    String lastMvStr = "";
	    if (ge.get("LastMoveType") != null)
	    {
	    	lastMvStr = ge.get("LastMoveType");
	    }
	     
	    int dealer = -1;
	    if (ge.get("Dealer") != null)
        {
	    	dealer = Integer.parseInt(ge.get("Dealer"));
        }
	    int rummyPlayer = -1;
	    if (ge.get("RummyPlayer") != null)
        {
	    	rummyPlayer = Integer.parseInt(ge.get("RummyPlayer"));
        }
      
        boolean gameOn = false;
        if (ge.get("GameOn") != null)
        {
        	gameOn = Boolean.parseBoolean(ge.get("GameOn"));
        }
        
        boolean manualSplit = false;
        if (ge.get("ManualSplit") != null)
        {
        	manualSplit = Boolean.parseBoolean(ge.get("ManualSplit"));
        }
     
	    int manualSplittor = -1;
        if (ge.get("ManualSplittor") != null)
        {
        	manualSplittor = Integer.parseInt(ge.get("ManualSplittor"));
        }
        
        int roundNo = 0;
        if (ge.get("RoundsPlayed") != null)
        {
        	roundNo = Integer.parseInt(ge.get("RoundsPlayed"));
        }
           
        int chatMsgOn=0;
        if(ge.get("chatMsgOn") !=null)
        {
        	chatMsgOn = Integer.parseInt(ge.get("chatMsgOn"));
        }
        
        String chatMsg="";
        if(ge.get("chatMsg") !=null)
        {
        	chatMsg = ge.get("chatMsg");
        }
        
        int breakOutMatch = 0;
        if (ge.get("BreakOutMatch") != null)
        {
        	breakOutMatch = Integer.parseInt(ge.get("BreakOutMatch"));
        }
        
 	    
 	    String msgDropStatus=null;
 	    	if(ge.get("MsgDropped")!=null)
 	    	{
 	    		msgDropStatus = ge.get("MsgDropped");
 	    	}
 	    	
 	    String checkPenal=null;
 	    	if(ge.get("PenalCards")!=null)
 	    	{
 	    		checkPenal = ge.get("PenalCards");
 	    	}
 	    	
 	    	int winPoints=0;
 	    	if(ge.get("WinPoints")!=null)
 	    	{
 	    		// The fraction is dropped toward zero here too, e.g. "7.5" becomes 7.
 	    		winPoints =(int)Double.parseDouble( ge.get("WinPoints") );
 	    	}  	    	
 	    
 	   String validDeclarePlayer=null;
	   if(ge.get("ValidDecPlyr")!=null)
	   {
		   validDeclarePlayer = ge.get("ValidDecPlyr");
	   }	
 	   
	   
	  int validDecPlyrId = -1;
		    if (ge.get("ValidDecPlyrId") != null)
	        {
		    	validDecPlyrId = Integer.parseInt(ge.get("ValidDecPlyrId"));
	        }
		    
		    
		    String currentRoundResult=null;
			   if(ge.get("CurrentRoundResult")!=null)
			   {
				   currentRoundResult = ge.get("CurrentRoundResult");
			   }	
			  String roundResult="";
			   if(ge.get("RoundResult")!=null)
			   {
				   roundResult = ge.get("RoundResult");
			   }	
			   String pot="";
			   if(ge.get("Pot")!=null)
			   {
				   pot = ge.get("Pot");
			   }	
			   String roundWinner="";
			   if(ge.get("RoundWinner")!=null)
			   {
				   roundWinner = ge.get("RoundWinner");
			   }	
			   String gameString="";
			   if(ge.get("GameResult")!=null)
			   {
				   gameString = ge.get("GameResult");
			   }	
			   
				  int code = -1;
				    if (ge.get("PvtTblCode") != null)
			        {
				    	code = Integer.parseInt(ge.get("PvtTblCode"));
			        }
				    
				   int invited = -1;
				    if (ge.get("URInvited") != null)
			        {
				    	invited = Integer.parseInt(ge.get("URInvited"));
			        }
				   int invitesSent= -1;
				    if (ge.get("InvitesSent") != null)
			        {
				    	invitesSent = Integer.parseInt(ge.get("InvitesSent"));
			        }	   
			    System.out.println("code for private table : "+code);		   
				    
				    String playerName=ge.get("PlayerName");
			/******* Disconnection Protection *********/
				
			    int discProtOn=-1;
				if(ge.get("DiscProtOn")!=null)
				{
					discProtOn=Integer.parseInt(ge.get("DiscProtOn"));
					
				}
				
				String contStatus=null;
				if(ge.get("ContractStatus")!=null)
				{
					contStatus=ge.get("ContractStatus");						
				}
				    
				    ContractRummyResultAction rra =new ContractRummyResultAction(1009,gid,_grid,tid,nextMovePos, nextMoveID, lastMove, lastMovePos,nCount,
			    		playerDetails,playerPos,playerName,rummygrid,
		                    winner,dealer,rummyPlayer,
		                    lastMvStr,validDecPlyrId,currentRoundResult,roundResult,pot,roundWinner,gameString,gameOn,manualSplit,manualSplittor,roundNo,chatMsgOn,chatMsg,breakOutMatch,
		                    rummyServer,rummyJoker,discardCard,meldCards,jusedas,cards,_chips,winnerCards,penaltyString,newCardAdded,dealingOrder,fixDealerProcess,
		                    fixDealerCards, msgDropStatus,checkPenal,winPoints,validDeclarePlayer,WinnerCardsString,code,invitesSent,invited,discProtOn,contStatus);
        addAction(rra);
        // As before, the bet request, UPDATE() and DELAY() are queued only when getNextMove
        // returns a non-null action.
        BetRequestAction bra = getNextMove(ge);
        if (bra != null) {
            addAction(bra);
            addAction(UPDATE());
            addAction(DELAY());
        }
    }

}
