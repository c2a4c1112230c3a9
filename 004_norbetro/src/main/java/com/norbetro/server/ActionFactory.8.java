/*
 * Turns one incoming game event, a string-keyed map, into actions queued through addAction, for
 * two pool rummy variants that share the same flow. Each process method first refreshes the shared
 * fields (`_grid`, `_player`, `_joined`, `_chips`, `_client`), running init and the model setup
 * only when the event carries no "grid" key. It then stops early with a table-list action or a
 * kicked-out action if either key is present. Only event 7 goes on to parse every optional key
 * into a local with a default and build one large result action. The two methods differ only in
 * their action class, their server key, the kick action's arguments and the TimeElapsed value.
 */
package com.norbetro.server;

import com.alredor.common.message.GameEvent;
import com.norbetro.actions.PoolRummy201ResultAction;
import com.norbetro.actions.PoolRummy2ResultAction;
import com.norbetro.actions.StageAction;

import org.apache.log4j.Logger;

/**
 * Turns the game events it is given into the models and actions passed on to the view.
 */
public class ActionFactory
{
	/**
	 * One logger is shared by every instance; here it only records the grid and each model object
	 * at debug level.
	 */
	static Logger _cat = Logger.getLogger(ActionFactory.class.getName());
		
	/**
	 * Starts at -99, which differs from the -1 that marks absent keys elsewhere. After any
	 * non-null event it holds that event's game run id, which the rummygrid fallback reads.
	 */
	public int _grid = -99;
    /**
     * Reassigned from ServerProxy.getInstance() on every non-null event instead of once at
     * construction.
     */
    public ServerProxy _player;
    
    /**
     * Set true on every non-null event, before any early return, so a table-list or kick event
     * also sets it.
     */
    public boolean _joined;
	/**
	 * Replaced on every non-null event by the array from getKenoPlayer, so it always reflects the
	 * latest event.
	 */
	public String  _client[];
    /**
     * Reset to ServerProxy._real_chips on each event and then overridden by "PlayerWorth" when
     * that key is present.
     */
    public double _chips;
    /**
     * Both methods overwrite this with 16 on every call.
     */
    public int _gameId;

	/**
	 * Builds a PoolRummy2ResultAction for the current state and queues it. Queue order is: any
	 * stage and model actions, then exactly one of a table list, a kick, or (for event 7 only) the
	 * full result.
	 */
	public void processPoolRummy2GameEvent(GameEvent ge,int event){
        boolean lm_shown = false;

        // A null event returns before any field changes, so state from the previous event is kept.
        if(ge == null)
            return ;

        _gameId = 16;

		_player = ServerProxy.getInstance();

		_cat.debug("Grid = "+_grid);

        // In this branch init runs before `_grid` is reassigned, so init still sees the previous
        // run id, or -99 on the first event.
        if((ge.get("grid"))==null)  // no grid yet: set up the room first
        {
            init(ge);

            Object[] pm = getKenoCasinoModel(ge);

            // The stage action is queued before the model objects, so it always comes first in
            // this batch.
            StageAction sa = new StageAction(1);
            addAction(sa);

            // Models are queued in array order; an empty array leaves only the stage action.
            for (int i=0;i<pm.length;i++)
            {
                addAction(pm[i]);
                _cat.debug("UPDATING POKER MODEL "+pm[i]);
            }
        }
        else
        {
            _grid = ge.getGameRunId();
        }

		// Both branches end with `_grid` equal to the run id, and this assignment makes that hold
		// after init as well.
		_grid = ge.getGameRunId();


        String str[] = ge.getKenoPlayer();
		_joined = true;
        _chips = ServerProxy._real_chips;

         // A present but non-numeric PlayerWorth makes parseDouble throw NumberFormatException, so
         // no action from this event is queued.
         if(ge.get("PlayerWorth") != null)
            _chips = Double.parseDouble(ge.get("PlayerWorth"));

          _client = str;

            // This check runs before the kick check, so an event carrying both keys yields only
            // the table-list action. It also runs for every event number, not only 7.
            String tables = ge.get("RummyTables");
            if(tables != null){
                System.out.println("tables = "+tables);
                System.out.println("pvt tables = "+ge.get("RummyPvtTables"));
                PoolRummy2ResultAction rra = new PoolRummy2ResultAction(1009, tables,
                                                ge.get("RummyPvtTables"));
                addAction(rra);
                return;
            } 

            String kickedout = ge.get("KickedOut");
            if(kickedout != null){
                int tid = -1;
                // TID defaults to -1 when absent.
                if(ge.get("TID") != null)
                    tid = Integer.parseInt(ge.get("TID"));

                System.out.println("kicked out "+kickedout+" on table "+tid);
                // Here KickedOut and PlayerPos are both parsed without a null check, so they must
                // hold integers. Integer.parseInt throws NumberFormatException on null or on
                // non-numeric text. KickReason is passed through and may be null.
                PoolRummy2ResultAction kra = new PoolRummy2ResultAction(1009,tid, Integer.parseInt(kickedout),ge.get("KickReason"),Integer.parseInt(ge.get("PlayerPos")));
                addAction(kra);
                return;
            }

            // Only event 7 builds the full result action; every other event stops after the field
            // refresh and any stage or model actions.
            if(event != 7)
                return;

		int id = -1;

		// Each optional numeric key below follows the same rule: when absent it keeps its default,
		// and when present but non-numeric parseInt throws, leaving no result action for this
		// event.
		if(ge.get("id") != null)
			id = Integer.parseInt(ge.get("id"));

		int type = -1;

		if(ge.get("type") != null)
			type = Integer.parseInt(ge.get("type"));

		int msgId = -1;

		if(ge.get("msgId") != null)
			msgId = Integer.parseInt(ge.get("msgId"));

		int playerPos = -1;

		if(ge.get("PlayerPos") != null)
			playerPos = Integer.parseInt(ge.get("PlayerPos"));

		

        // gid falls back to id. For example, with id "5" and no "gid", gid is 5; with neither key,
        // both are -1.
        int gid = id;

		if(ge.get("gid") != null)
			gid = Integer.parseInt(ge.get("gid"));

        int rummygrid = -1;

		if(ge.get("rummygrid") != null)
			rummygrid = Integer.parseInt(ge.get("rummygrid"));

        // When "rummygrid" is absent, the run id stored above is used. With run id 42, rummygrid
        // becomes 42; it stays -1 only if the run id itself is -1.
        if(rummygrid == -1 && _grid != -1)
            rummygrid = _grid;

        int tid = -1;

        if(ge.get("TID") != null)
                    tid = Integer.parseInt(ge.get("TID"));

        // These strings stay null when their keys are absent, unlike winnerCards and
        // WinnerCardsString, which start as empty strings.
        String rummyJoker = ge.get("RummyJoker");
        String discardCard = ge.get("DiscardCard");
        String cards = ge.get("Cards");
        String winnerCards = "";
        String WinnerCardsString = "";

        String rummyServer = ge.get("Rummy2Pool101Server");
        String newCardAdded = ge.get("NewCardAdded");
        String dealingOrder = ge.get("DealingOrder");
        String fixDealerCards = ge.get("FixDealerCards");

         String details = ge.get("PlayerDetails");
         System.out.println("Rummy Game details : "+details);

         int nCount = 0;
        String pd[] = null;
          if(details != null)
          {
              // The split is on single quotes: the first token is a player count and the next
              // count tokens are player entries. For "2'a'b", nCount is 2 and pd is {"a","b"}.
              String strPlayers[] = details.split("\\'");

               // Tokens after the counted ones are ignored. A count larger than the number of
               // entries throws ArrayIndexOutOfBoundsException. A count of 0 or below leaves pd
               // null while nCount still passes the parsed value.
               nCount = Integer.parseInt(strPlayers[0]);

              if(nCount > 0)
              {

                pd = new String[nCount];
                for (int i = 0 ; i < nCount ; i++)
                    pd[i] = strPlayers[i+1];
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

        String totalScore = "";

		if(ge.get("TotalScores") != null)
			totalScore = ge.get("TotalScores");

        String penaltyString = "" ;

        int winner = -1;

        // A missing or empty Winner leaves winner at -1 and WinnerCards, Penalty and
        // WinnerCardsString at "". Those three keys are read only alongside a non-empty winner.
        if(ge.get("Winner") != null)
        {
            if(ge.get("Winner").isEmpty()){
                // an empty winner carries no result
            }
            else
            {
                if(ge.get("Winner") != null)
                winner = Integer.parseInt(ge.get("Winner"));

            if(ge.get("WinnerCards") != null)
                    winnerCards = ge.get("WinnerCards");

            if(ge.get("Penalty") != null)
                    penaltyString = ge.get("Penalty");

            if(ge.get("WinnerCardsString") != null)
                    WinnerCardsString = ge.get("WinnerCardsString");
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

        if(ge.get("GameOn") != null){
            // Boolean.parseBoolean never throws: only "true", in any letter case, gives true, and
            // any other text gives false.
            gameOn =  Boolean.parseBoolean(ge.get("GameOn"));
        }

        boolean manualSplit = false;

        if(ge.get("ManualSplit") != null){
            manualSplit =  Boolean.parseBoolean(ge.get("ManualSplit"));
        }

        int manualSplittor = -1;

        if(ge.get("ManualSplittor") != null){
            manualSplittor =  Integer.parseInt(ge.get("ManualSplittor"));
        }

        // RoundNo and chatMsgOn default to 0 rather than -1.
        int roundNo = 0;

        if(ge.get("RoundNo") != null){
            roundNo =  Integer.parseInt(ge.get("RoundNo"));
        }

        int chatMsgOn = 0;

        if(ge.get("chatMsgOn") != null){
            chatMsgOn =  Integer.parseInt(ge.get("chatMsgOn"));
        }

        String chatMsg = "";
        if(ge.get("chatMsg") != null){
            chatMsg =  ge.get("chatMsg");
        }

            // Both values stay null when absent rather than "", so the action receives null for a
            // missing key.
            String msgDropStatus = null;
        if(ge.get("MsgDropped") != null)
            msgDropStatus =  ge.get("MsgDropped");


            String checkPenal = null;
        if(ge.get("PenalCards") != null)
            checkPenal =  ge.get("PenalCards");


        int winPoints = 0;
        if(ge.get("WinPoints") != null)
        {
            // The value is parsed as a double and then cast, so fractions are dropped toward zero.
            // "12.75" becomes 12 and "-3.9" becomes -3.
            winPoints = (int)Double.parseDouble(ge.get("WinPoints"));

        }

         String validDeclarePlayer = null;

        if(ge.get("ValidDecPlyr") != null)
        {
            validDeclarePlayer = ge.get("ValidDecPlyr");
        }

        int validDecPlyrId = -1;

        if(ge.get("ValidDecPlyrId") != null)
        {
            validDecPlyrId = Integer.parseInt(ge.get("ValidDecPlyrId"));

        }

        // This one defaults to null, while roundResult, pot, roundWinner and gameString below
        // default to "".
        String currentRoundResult = null;

        if(ge.get("CurrentRoundResult") != null)
        {
            currentRoundResult = ge.get("CurrentRoundResult");

        }
        
        String roundResult = "";

        if(ge.get("RoundResult") != null)
        {
            roundResult = ge.get("RoundResult");

        }

        String pot = "";

        if(ge.get("Pot") != null)
        {
            pot= ge.get("Pot");

        }

        String roundWinner = "";

        if(ge.get("RoundWinner") != null)
        {
            roundWinner= ge.get("RoundWinner");

        }

        String gameString = "";

        if(ge.get("GameResult") != null)
        {
            gameString= ge.get("GameResult");

        }

        int code = -1;

        if(ge.get("PvtTblCode") != null)
        code = Integer.parseInt(ge.get("PvtTblCode"));

        int invited = -1;

        if(ge.get("URInvited") != null)
        invited = Integer.parseInt(ge.get("URInvited"));

        int invitesSent = -1;

        if(ge.get("InvitesSent") != null)
        invitesSent = Integer.parseInt(ge.get("InvitesSent"));


        
        // code is printed on every event 7 and stays -1 when PvtTblCode is absent.
        System.out.println("code for private table : "+code);

        String playerName = ge.get("PlayerName");
        int discProtOn = -1;
        if(ge.get("DiscProtOn")!= null)
        {
            discProtOn = Integer.parseInt(ge.get("DiscProtOn"));
        }

        String stringAmtWon = "";
        if(ge.get("AmountsWon") != null)
            stringAmtWon = ge.get("AmountsWon");

        int timeNG = 0;
        if(ge.get("TimerNG") != null)
            timeNG = Integer.parseInt(ge.get("TimerNG"));

        // This local is 0.0 when PlayerWorth is absent, whereas `_chips` then falls back to
        // ServerProxy._real_chips. Both values go into the action.
        double playerWorth = 0.0;

        if(ge.get("PlayerWorth") != null)
        {
            playerWorth = Double.parseDouble(ge.get("PlayerWorth"));
        }

        int timepending = -1;

        if(ge.get("TimePend") != null)
        {
            timepending = Integer.parseInt(ge.get("TimePend"));
        }

        
        // The constructor arguments are positional, so this order must match the parameter list
        // exactly. 1009 is the same code passed to the table and kick actions above.
        PoolRummy2ResultAction rra = new PoolRummy2ResultAction(1009,gid,_grid,tid
                        ,nextMovePos,nextMoveID, totalScore,lastMove,lastMovePos,nCount,pd,playerPos,playerName,rummygrid,winner,dealer
                      ,rummyPlayer,lastMvStr,validDecPlyrId,currentRoundResult,roundResult,pot,roundWinner,gameString
                    ,gameOn, manualSplit,manualSplittor,roundNo,chatMsgOn,chatMsg,rummyServer,rummyJoker,discardCard
                    ,cards,_chips,winnerCards,penaltyString,newCardAdded,dealingOrder,fixDealerProcess,fixDealerCards
                    ,msgDropStatus,checkPenal,winPoints,validDeclarePlayer,WinnerCardsString,code,invitesSent,invited,discProtOn,stringAmtWon,timeNG,playerWorth,timepending);
		addAction(rra);

	}

    
    /**
     * Follows the same steps as processPoolRummy2GameEvent but builds PoolRummy201ResultAction. It
     * reads the server string from "RummyPool201Server", builds its kick action without a player
     * position, and also passes TimeElapsed.
     */
    public void processPoolRummy201GameEvent(GameEvent ge,int event){
        boolean lm_shown = false;

        if(ge == null)
            return ;

        // As in the other method, `_gameId` is set to 16 and `_player` is refreshed even when the
        // event is later dropped.
        _gameId = 16;

		_player = ServerProxy.getInstance();

		_cat.debug("Grid = "+_grid);

        // init runs here before `_grid` is reassigned, so it sees the run id of the previous
        // event, or -99 on the first.
        if((ge.get("grid"))==null)  // no grid yet: set up the room first
        {
            init(ge);

            Object[] pm = getKenoCasinoModel(ge);

            // The stage action is queued ahead of the model objects on this path too.
            StageAction sa = new StageAction(1);
            addAction(sa);

            for (int i=0;i<pm.length;i++)
            {
                addAction(pm[i]);
                _cat.debug("UPDATING POKER MODEL "+pm[i]);
            }
        }
        else
        {
            _grid = ge.getGameRunId();
        }

		// `_grid` holds this event's run id from here on, on both branches.
		_grid = ge.getGameRunId();


        String str[] = ge.getKenoPlayer();
		_joined = true;
        _chips = ServerProxy._real_chips;

         if(ge.get("PlayerWorth") != null)
            _chips = Double.parseDouble(ge.get("PlayerWorth"));

          _client = str;

            String tables = ge.get("RummyTables");
            // Table lists take priority over kicks and are handled for any event number.
            if(tables != null){
                System.out.println("tables = "+tables);
                System.out.println("pvt tables = "+ge.get("RummyPvtTables"));
                PoolRummy201ResultAction rra = new PoolRummy201ResultAction(1009, tables,
                                                ge.get("RummyPvtTables"));
                addAction(rra);
                return;
            }

            String kickedout = ge.get("KickedOut");
            if(kickedout != null){

                System.out.println("kicked out "+kickedout);
                int tid = -1;
                if(ge.get("TID") != null)
                    tid = Integer.parseInt(ge.get("TID"));

                // Unlike the other variant, this kick action takes no PlayerPos, so only KickedOut
                // has to be numeric here; TID defaults to -1.
                PoolRummy201ResultAction kra = new PoolRummy201ResultAction(1009,tid, Integer.parseInt(kickedout),ge.get("KickReason"));
                addAction(kra);
                return;
            }

            // Events other than 7 end here with only the field refresh and any stage or model
            // actions done.
            if(event != 7)
                return;

		int id = -1;

		if(ge.get("id") != null)
			id = Integer.parseInt(ge.get("id"));

		int type = -1;

		if(ge.get("type") != null)
			type = Integer.parseInt(ge.get("type"));

		int msgId = -1;

		if(ge.get("msgId") != null)
			msgId = Integer.parseInt(ge.get("msgId"));

		int playerPos = -1;

		if(ge.get("PlayerPos") != null)
			playerPos = Integer.parseInt(ge.get("PlayerPos"));

		

        // gid starts from id: an event with only "id" = 8 gives gid 8.
        int gid = id;

		if(ge.get("gid") != null)
			gid = Integer.parseInt(ge.get("gid"));

        int rummygrid = -1;

		if(ge.get("rummygrid") != null)
			rummygrid = Integer.parseInt(ge.get("rummygrid"));

        // With no "rummygrid" key, rummygrid takes the run id assigned to `_grid` above.
        if(rummygrid == -1 && _grid != -1)
            rummygrid = _grid;

        int tid = -1;

        if(ge.get("TID") != null)
                    tid = Integer.parseInt(ge.get("TID"));

        String rummyJoker = ge.get("RummyJoker");
        String discardCard = ge.get("DiscardCard");
        String cards = ge.get("Cards");
        String winnerCards = "";
        String WinnerCardsString = "";

        // This is the only string key that differs from the other method's list of card and
        // dealing keys; it is null when absent.
        String rummyServer = ge.get("RummyPool201Server");
        String newCardAdded = ge.get("NewCardAdded");
        String dealingOrder = ge.get("DealingOrder");
        String fixDealerCards = ge.get("FixDealerCards");

         String details = ge.get("PlayerDetails");
         System.out.println("Rummy Game details : "+details);

         int nCount = 0;
        String pd[] = null;
          if(details != null)
          {
              // Same format as before: a count, a single quote, then that many quote-separated
              // entries. "1'x" gives nCount 1 and pd {"x"}, while "0" leaves pd null.
              String strPlayers[] = details.split("\\'");

               nCount = Integer.parseInt(strPlayers[0]);

              if(nCount > 0)
              {

                pd = new String[nCount];
                for (int i = 0 ; i < nCount ; i++)
                    pd[i] = strPlayers[i+1];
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

        String totalScore = "";

		if(ge.get("TotalScores") != null)
			totalScore = ge.get("TotalScores");
        
        String penaltyString = "" ;

        int winner = -1;

        // The winner's cards, penalty and cards string are read only when Winner is non-empty;
        // otherwise they stay "".
        if(ge.get("Winner") != null)
        {
            if(ge.get("Winner").isEmpty()){
               // an empty winner carries no result
            }
            else
            {
                if(ge.get("Winner") != null)
                winner = Integer.parseInt(ge.get("Winner"));

            if(ge.get("WinnerCards") != null)
                    winnerCards = ge.get("WinnerCards");
            
            if(ge.get("Penalty") != null)
                    penaltyString = ge.get("Penalty");

            if(ge.get("WinnerCardsString") != null)
                    WinnerCardsString = ge.get("WinnerCardsString");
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

        if(ge.get("GameOn") != null){
            gameOn =  Boolean.parseBoolean(ge.get("GameOn"));
        }

        boolean manualSplit = false;

        if(ge.get("ManualSplit") != null){
            manualSplit =  Boolean.parseBoolean(ge.get("ManualSplit"));
        }

        int manualSplittor = -1;

        if(ge.get("ManualSplittor") != null){
            manualSplittor =  Integer.parseInt(ge.get("ManualSplittor"));
        }

        int roundNo = 0;

        if(ge.get("RoundNo") != null){
            roundNo =  Integer.parseInt(ge.get("RoundNo"));
        }

        int chatMsgOn = 0;

        if(ge.get("chatMsgOn") != null){
            chatMsgOn =  Integer.parseInt(ge.get("chatMsgOn"));
        }

        String chatMsg = "";
        if(ge.get("chatMsg") != null){
            chatMsg =  ge.get("chatMsg");
        }

        String msgDropStatus = null;
        if(ge.get("MsgDropped") != null)
            msgDropStatus =  ge.get("MsgDropped");


        String checkPenal = null;
        if(ge.get("PenalCards") != null)
            checkPenal =  ge.get("PenalCards");


        int winPoints = 0;
        if(ge.get("WinPoints") != null)
        {
            // The fraction is dropped: "7.5" becomes 7 winning points.
            winPoints = (int)Double.parseDouble(ge.get("WinPoints"));

        }

         String validDeclarePlayer = null;

        if(ge.get("ValidDecPlyr") != null)
        {
            validDeclarePlayer = ge.get("ValidDecPlyr");
        }

        int validDecPlyrId = -1;

        if(ge.get("ValidDecPlyrId") != null)
        {
            validDecPlyrId = Integer.parseInt(ge.get("ValidDecPlyrId"));

        }

        String currentRoundResult = null;

        if(ge.get("CurrentRoundResult") != null)
        {
            currentRoundResult = ge.get("CurrentRoundResult");

        }

        String roundResult = "";

        if(ge.get("RoundResult") != null)
        {
            roundResult = ge.get("RoundResult");

        }
        
        String pot = "";

        if(ge.get("Pot") != null)
        {
            pot= ge.get("Pot");
            
        }

        String roundWinner = "";

        if(ge.get("RoundWinner") != null)
        {
            roundWinner= ge.get("RoundWinner");

        }

        String gameString = "";

        if(ge.get("GameResult") != null)
        {
            gameString= ge.get("GameResult");

        }


        int code = -1;

        if(ge.get("PvtTblCode") != null)
        code = Integer.parseInt(ge.get("PvtTblCode"));

        int invited = -1;

        if(ge.get("URInvited") != null)
        invited = Integer.parseInt(ge.get("URInvited"));

        int invitesSent = -1;

        if(ge.get("InvitesSent") != null)
        invitesSent = Integer.parseInt(ge.get("InvitesSent"));

        // Printed for every event 7, showing -1 when PvtTblCode is absent.
        System.out.println("code for private table : "+code);


        String playerName = ge.get("PlayerName");

        int discProtOn = -1;
        if(ge.get("DiscProtOn")!= null)
        {
            discProtOn = Integer.parseInt(ge.get("DiscProtOn"));
        }

        String stringAmtWon = "";
        if(ge.get("AmountsWon") != null)
            stringAmtWon = ge.get("AmountsWon");

        int timeNG = 0;
        if(ge.get("TimerNG") != null)
            timeNG = Integer.parseInt(ge.get("TimerNG"));
        
        // Read only in this variant; it stays -1 when absent and goes into the action just before
        // playerWorth.
        int timeElapsed = -1;
        if(ge.get("TimeElapsed") != null)
            timeElapsed = Integer.parseInt(ge.get("TimeElapsed"));

         double playerWorth = 0.0;

        // Separate from `_chips`: 0.0 here when absent, while `_chips` keeps
        // ServerProxy._real_chips.
        if(ge.get("PlayerWorth") != null)
        {
            playerWorth = Double.parseDouble(ge.get("PlayerWorth"));
        }

         int timepending = -1;

        if(ge.get("TimePend") != null)
        {
            timepending = Integer.parseInt(ge.get("TimePend"));
        }



        // The argument order matches the other variant's constructor except for timeElapsed
        // inserted after timeNG. A change to either constructor signature must be mirrored here.
        PoolRummy201ResultAction rra = new PoolRummy201ResultAction(1009,gid,_grid,tid
                        ,nextMovePos,nextMoveID, totalScore,lastMove,lastMovePos,nCount,pd,playerPos,playerName,rummygrid,winner,dealer
                        ,rummyPlayer,lastMvStr,validDecPlyrId,currentRoundResult,roundResult,pot,roundWinner,gameString
                        ,gameOn, manualSplit,manualSplittor,roundNo,chatMsgOn,chatMsg,rummyServer,rummyJoker,discardCard
                        ,cards,_chips,winnerCards,penaltyString,newCardAdded,dealingOrder,fixDealerProcess,fixDealerCards
                        ,msgDropStatus,checkPenal,winPoints,validDeclarePlayer,WinnerCardsString,code,invitesSent,invited
                        ,discProtOn,stringAmtWon,timeNG,timeElapsed,playerWorth,timepending);
		addAction(rra);

	}
}
