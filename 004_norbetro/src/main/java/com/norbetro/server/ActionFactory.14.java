/*
 * Turns one game event from the server into a queue of client actions, with one handler for Rummy
 * 500 and one for Gin Rummy that follow the same path. Each handler first stores the run id, the
 * player data and the chip count in the shared fields. It then takes the first branch that
 * applies: a table list, a kick-out notice, or, only for event code 7, a full table state built
 * from many optional keys into one result action. Every branch that builds a result then queues
 * any next move from getNextMove, followed by UPDATE and DELAY. Absent numeric keys fall back to
 * -1 or 0, and a present key that does not parse throws NumberFormatException out of the handler.
 */
package com.norbetro.server;

import com.alredor.common.message.GameEvent;
import com.norbetro.actions.BetRequestAction;
import com.norbetro.actions.GinRummyResultAction;
import com.norbetro.actions.Rummy500ResultAction;
import com.norbetro.actions.StageAction;

import org.apache.log4j.Logger;

/**
 * Holds state shared by both handlers across calls; each event overwrites these fields instead of
 * clearing them, so values from earlier events stay until replaced.
 */
public class ActionFactory {

    static Logger _cat = Logger.getLogger(ActionFactory.class.getName());
    /**
     * Starts at -99 but both handlers overwrite it with the event's game run id on every non-null
     * event, so the initial value is only visible before the first event.
     */
    public int _grid = -99;

    /**
     * Reassigned from ServerProxy.getInstance() at the start of every handled event.
     */
    public ServerProxy _player;
    public boolean _joined; //is the player joined yet?
    /**
     * Replaced on every event with the array returned by getKenoPlayer.
     */
    public String[] _client;
    /**
     * Set from ServerProxy._real_chips on each event, then replaced by PlayerWorth when the event
     * carries that key; the result passed into the full-state result action.
     */
    public double _chips;
    /**
     * Both handlers set this to 16 on every non-null event.
     */
    public int _gameId;

    /**
     * Handles one Rummy 500 event, where event is the event code. A null event returns at once
     * without touching any field.
     */
    public void processRummy500GameEvent(GameEvent ge, int event) {
        boolean lm_shown = false;
        if (ge == null) {
            return;
        }
        _gameId = 16;

        _player = ServerProxy.getInstance();

        _cat.debug("Grid = " + _grid);
        // An event without a grid key runs init and queues StageAction(1) ahead of every object
        // returned by getKenoCasinoModel, so the stage always precedes the models in the queue.
        if (ge.get("grid") == null) {
            init(ge);
            Object[] pm = getKenoCasinoModel(ge);
            StageAction sa = new StageAction(1);
            addAction(sa);
            for (int i = 0; i < pm.length; i++) {
                addAction(pm[i]);
                _cat.debug("UPDATING POKER MODEL " + pm[i]);
            }

        } else {
            _grid = ge.getGameRunId();
        }
        // Stored on every path, so the rummygrid fallback further down always sees the run id of
        // the current event.
        _grid = ge.getGameRunId();
        String cpd[] = ge.getKenoPlayer();
        _joined = true;
        // For example, with PlayerWorth "250.5" the chips become 250.5; without the key they stay
        // at the proxy's real chip count.
        _chips = ServerProxy._real_chips;
        if (ge.get("PlayerWorth") != null)
          _chips = Double.parseDouble(ge.get("PlayerWorth"));
        _client = cpd;

        // A table list outranks everything else, including the event code: it becomes a result
        // action with code 1009, any next move is queued, and the handler returns.
        String gameDetails = ge.get("Rummy500Tables");
        if(gameDetails != null){
            System.out.println("tables = " + gameDetails);
            Rummy500ResultAction rra = new Rummy500ResultAction(1009, gameDetails);
            addAction(rra);
            BetRequestAction bra = getNextMove(ge);
            if (bra != null) {
                addAction(bra);
                addAction(UPDATE());
                addAction(DELAY());
            }
            return;
        }

        // A kick-out notice is checked next; KickedOut must parse as an int, TID falls back to -1,
        // and KickReason is passed through even when absent.
        String kickedout = ge.get("KickedOut");
        if (kickedout != null) {
            System.out.println("kicked out " + kickedout);
            int tid = -1;
            if (ge.get("TID") != null) {
                tid = Integer.parseInt(ge.get("TID"));
            }
            Rummy500ResultAction kra = new Rummy500ResultAction(1009, tid, Integer.parseInt(kickedout), ge.get("KickReason"));
            addAction(kra);
            BetRequestAction bra = getNextMove(ge);
            if (bra != null) {
                addAction(bra);
                addAction(UPDATE());
                addAction(DELAY());
            }
            return;
        }

        // Only event code 7 carries a full table state; any other code ends here, after the shared
        // fields and any staging actions have already been updated.
        if (event != 7) {
            return;
        }

        int id = -1;
        if (ge.get("id") != null) {
            id = Integer.parseInt(ge.get("id"));
        }

        // Read from the id key and used as the default for gid when the event has no gid key.
        int tableId = -1;
        if (ge.get("id") != null) {
            tableId = Integer.parseInt(ge.get("id"));
        }
        int type = -1;
        if (ge.get("type") != null) {
            type = Integer.parseInt(ge.get("type"));
        }
        int msgId = -1;
        if (ge.get("msgId") != null) {
            msgId = Integer.parseInt(ge.get("msgId"));
        }
        int playerPos = -1;
        if (ge.get("PlayerPos") != null) {
            playerPos = Integer.parseInt(ge.get("PlayerPos"));
        }
        int gid = tableId;
        if (ge.get("gid") != null) {
            gid = Integer.parseInt(ge.get("gid"));
        }
        int rummygrid = -1;
        if (ge.get("rummygrid") != null) {
            rummygrid = Integer.parseInt(ge.get("rummygrid"));
        }
        // When the event names no rummy run id, the run id just stored in _grid is used; for
        // example, no rummygrid key with _grid 4521 gives rummygrid 4521.
        if (rummygrid == -1 && _grid != -1) {
            rummygrid = _grid;
        }

        int tid = -1;
        if (ge.get("TID") != null) {
            tid = Integer.parseInt(ge.get("TID"));
        }

        String rummyJoker = ge.get("RummyJoker");
        String discardCard = ge.get("Discards");
        String meldCards = ge.get("Melds");
        String jusedas = ge.get("JUsedAs");
        String cards = ge.get("Cards");
        String winnerCards = "";
        String WinnerCardsString = "";
        String rummyServer = ge.get("Rummy500Server");
        String newCardAdded = ge.get("NewCardAdded");
        String dealingOrder = ge.get("DealingOrder");
        String fixDealerCards = ge.get("FixDealerCards");
        String details = ge.get("PlayerDetails");
        System.out.println("Rummy Game details : " + details);
        int nCount = 0;
        String[] playerDetails = (String[]) null;

        // the first field is the player count, followed by one entry per player
        if (details != null) {
            // Fields are split on single quotes, so "2'p1'p2" gives ["2", "p1", "p2"], nCount 2
            // and playerDetails ["p1", "p2"]; a first field that is not a number throws.
            String [] strPlayers = details.split("\\'");
            nCount = Integer.parseInt(strPlayers[0]);
            // Caps the count at the fields actually present, so "3'p1'p2" gives nCount 2 and never
            // reads past the array; a count of 0 or less leaves playerDetails null.
            if (nCount > strPlayers.length - 1) {
                nCount = strPlayers.length - 1;
            }
            if (nCount > 0) {
                playerDetails = new String[nCount];
                for (int i = 0 ; i < nCount ; i++) {
                    playerDetails[i] = strPlayers[i+1];
                }
            }
        }

        int fixDealerProcess = -1;
        if (ge.get("FixDealerProcess") != null) {
            fixDealerProcess = Integer.parseInt(ge.get("FixDealerProcess"));

        }

        int nextMovePos = -1;
        if (ge.get("NextMovePos") != null) {
            nextMovePos = Integer.parseInt(ge.get("NextMovePos"));

        }
        int nextMoveID = -1;
        if (ge.get("NextMoveId") != null) {
            nextMoveID = Integer.parseInt(ge.get("NextMoveId"));

        }

        String roundResult = "";
        String roundWinner = "";
        if (ge.get("RoundResult") != null) {
            roundResult = ge.get("RoundResult");
        }
        if (ge.get("RoundWinner") != null) {
            roundWinner = ge.get("RoundWinner");
        }
        String penaltyString = "";
        int winner = -1;
        // Winner, winner cards, penalty and winner card string are read only when Winner is
        // present and non-empty; otherwise winner stays -1 and the three strings stay empty.
        if (ge.get("Winner") != null && !ge.get("Winner").isEmpty()) {
            if (ge.get("Winner") != null) {
                winner = Integer.parseInt(ge.get("Winner"));
            }
            if (ge.get("WinnerCards") != null) {
                winnerCards = ge.get("WinnerCards");
            }
            if (ge.get("Penalty") != null) {
                 penaltyString = ge.get("Penalty");
            }

            if (ge.get("WinnerCardsString") != null) {
                WinnerCardsString = ge.get("WinnerCardsString");
            }
        }

        int lastMove = -1;
        if (ge.get("LastMove") != null) {
            lastMove = Integer.parseInt(ge.get("LastMove"));
        }

        int lastMovePos = -1;
        if (ge.get("LastMovePos") != null) {
            lastMovePos = Integer.parseInt(ge.get("LastMovePos"));
        }
        String lastMvStr = "";
        if (ge.get("LastMoveType") != null) {
            lastMvStr = ge.get("LastMoveType");
        }
        int dealer = -1;
        if (ge.get("Dealer") != null) {
            dealer = Integer.parseInt(ge.get("Dealer"));
        }
        int rummyPlayer = -1;
        if (ge.get("RummyPlayer") != null) {
            rummyPlayer = Integer.parseInt(ge.get("RummyPlayer"));
        }
        boolean gameOn = false;
        if (ge.get("GameOn") != null) {
            gameOn = Boolean.parseBoolean(ge.get("GameOn"));
        }
        String msgDropStatus =  null;
        if (ge.get("MsgDropped") != null) {
            msgDropStatus = ge.get("MsgDropped");
        }

        String checkPenal =  null;
        if (ge.get("PenalCards") != null) {
            checkPenal = ge.get("PenalCards");
        }

        int winPoints = 0;
        if (ge.get("WinPoints") != null) {
            // Parsed as a double and cast to int, which truncates toward zero: "12.9" gives 12 and
            // "-3.5" gives -3.
            winPoints = (int)(Double.parseDouble(ge.get("WinPoints")));

        }
        int chatMsgOn = 0;
        if (ge.get("chatMsgOn") != null) {
            chatMsgOn = Integer.parseInt(ge.get("chatMsgOn"));
        }

        String chatMsg = "";
        if (ge.get("chatMsg") != null) {
            chatMsg = ge.get("chatMsg");
        }

        String knockingPlyrName =  null;
        if (ge.get("KnockingPlyrName") != null) {
            knockingPlyrName = (ge.get("KnockingPlyrName"));
        }

        String firstCard =  null;
        if (ge.get("FirstCard") != null) {
            firstCard = ge.get("FirstCard");
        }

        int knockedOnPlayer = -1;
        if (ge.get("KnockedOnPlayer") != null) {
            knockedOnPlayer = Integer.parseInt(ge.get("KnockedOnPlayer"));
        }

        int knockingPlyrId = -1;
        if (ge.get("KnockingPlyrId") != null) {
            knockingPlyrId = Integer.parseInt(ge.get("KnockingPlyrId"));
        }

        String knockingCardsString =  null;
        if (ge.get("KnockingCardsString") != null) {
            knockingCardsString = (ge.get("KnockingCardsString"));
        }

        String currentRoundResult =  null;
        if (ge.get("CurrentRoundResult") != null) {
            currentRoundResult = (ge.get("CurrentRoundResult"));
        }

        String validDeclarePlayer =  null;
        if (ge.get("ValidDecPlyr") != null) {
            validDeclarePlayer = (ge.get("ValidDecPlyr"));
        }
        // Defaults to 0 here, while the Gin Rummy handler uses -1 for the same key, so code that
        // reads the result must tell the two defaults apart.
        int ValidDecPlyrId = 0;
        if (ge.get("ValidDecPlyrId") != null) {
            ValidDecPlyrId = Integer.parseInt(ge.get("ValidDecPlyrId"));
        }
        int discProtOn = -1;
        if (ge.get("DiscProtOn") != null) {
            discProtOn = Integer.parseInt(ge.get("DiscProtOn"));
        }

        String stringAmtWon = "";
        if (ge.get("AmountsWon") != null) {
            stringAmtWon = ge.get("AmountsWon");
        }

        // Unlike _chips, this falls back to 0 rather than to the proxy's chip count when
        // PlayerWorth is absent, so the result action receives both values.
        double playerWorth = 0;
        if(ge.get("PlayerWorth") != null){
            playerWorth = Double.parseDouble(ge.get("PlayerWorth"));
        }
        
        // -1 means the event gave no TimePend value.
        int timepending = -1;
        if(ge.get("TimePend") != null){
            timepending = Integer.parseInt(ge.get("TimePend"));
        }

        // Arguments are positional and many neighbours share a type, so a swapped pair still
        // compiles; any change must match the Rummy500ResultAction parameter order exactly.
        Rummy500ResultAction rra = new Rummy500ResultAction(
            1009,tableId, gid, _grid, tid ,nextMovePos , nextMoveID, lastMove ,
            lastMovePos, nCount, playerDetails, playerPos, rummygrid , winner, dealer , rummyPlayer , lastMvStr,
            gameOn, rummyServer, rummyJoker, discardCard, meldCards, jusedas, cards, _chips, winnerCards,
            penaltyString, roundResult, roundWinner, kickedout, newCardAdded, dealingOrder, fixDealerProcess, fixDealerCards,
            msgDropStatus, checkPenal , winPoints , chatMsgOn, chatMsg , knockingPlyrName, WinnerCardsString, firstCard,
            knockedOnPlayer, knockingPlyrId, knockingCardsString, currentRoundResult, validDeclarePlayer, ValidDecPlyrId,  
            discProtOn, stringAmtWon, playerWorth, timepending);
                addAction(rra);
        // As in the earlier branches, any next move is queued after the result, then UPDATE and
        // DELAY, keeping the result first.
        BetRequestAction bra = getNextMove(ge);

            if (bra != null) {
                addAction(bra);
                addAction(UPDATE());
                addAction(DELAY());
            }
    }

    /**
     * Handles one Gin Rummy event by the same path as the Rummy 500 handler, but reads
     * RummyGinTables and RummyGinServer, takes a single DiscardCard with no meld or joker-use
     * keys, and also reads roundnum and TimerNG.
     */
    public void processGinRummyGameEvent(GameEvent ge, int event) {

        boolean lm_shown = false;
        if (ge == null) {
            return;
        }
        _gameId = 16;

        _player = ServerProxy.getInstance();

        _cat.debug("Grid = " + _grid);
        // Same first-contact rule as the Rummy 500 handler: no grid key means init runs and
        // StageAction(1) is queued before the model objects.
        if (ge.get("grid") == null) {
            init(ge);
            Object[] pm = getKenoCasinoModel(ge);
            StageAction sa = new StageAction(1);
            addAction(sa);
            for (int i = 0; i < pm.length; i++) {
                addAction(pm[i]);
                _cat.debug("UPDATING POKER MODEL " + pm[i]);
            }

        } else {
            _grid = ge.getGameRunId();
        }
        _grid = ge.getGameRunId();
        String cpd[] = ge.getKenoPlayer();
        _joined = true;
        // Chips fall back to the proxy's real chip count unless PlayerWorth is present.
        _chips = ServerProxy._real_chips;
        if (ge.get("PlayerWorth") != null)
          _chips = Double.parseDouble(ge.get("PlayerWorth"));
        
        _client = cpd;

        // A Gin Rummy table list outranks the event code and ends the handler after any next move
        // is queued.
        String gameDetails = ge.get("RummyGinTables");
        if(gameDetails != null){
            System.out.println("tables = " + gameDetails);
            GinRummyResultAction rra = new GinRummyResultAction(1009, gameDetails);
            addAction(rra);
            BetRequestAction bra = getNextMove(ge);
            if (bra != null) {
                addAction(bra);
                addAction(UPDATE());
                addAction(DELAY());
            }
            return;
        }
        
        // KickedOut must parse as an int; TID falls back to -1 when absent.
        String kickedout = ge.get("KickedOut");
        if (kickedout != null) {
            System.out.println("kicked out " + kickedout);
            int tid = -1;
            if (ge.get("TID") != null) {
                tid = Integer.parseInt(ge.get("TID"));
            }
            GinRummyResultAction kra = new GinRummyResultAction(1009, tid, Integer.parseInt(kickedout), ge.get("KickReason"));
            addAction(kra);
            BetRequestAction bra = getNextMove(ge);
            if (bra != null) {
                addAction(bra);
                addAction(UPDATE());
                addAction(DELAY());
            }
            return;
        }
        
        // Only event code 7 goes on to build the full table state.
        if (event != 7) {
            return;
        }

        int id = -1;
        if (ge.get("id") != null) {
            id = Integer.parseInt(ge.get("id"));
        }

        int type = -1;
        if (ge.get("type") != null) {
            type = Integer.parseInt(ge.get("type"));
        }
        int msgId = -1;
        if (ge.get("msgId") != null) {
            msgId = Integer.parseInt(ge.get("msgId"));
        }
        int playerPos = -1;
        if (ge.get("PlayerPos") != null) {
            playerPos = Integer.parseInt(ge.get("PlayerPos"));
        }
        // gid defaults to the value of the id key, which is -1 when that key is also absent.
        int gid = id;
        if (ge.get("gid") != null) {
            gid = Integer.parseInt(ge.get("gid"));
        }
        int rummygrid = -1;
        if (ge.get("rummygrid") != null) {
            rummygrid = Integer.parseInt(ge.get("rummygrid"));
        }
        // Falls back to the run id stored in _grid when no rummygrid key is present.
        if (rummygrid == -1 && _grid != -1) {
            rummygrid = _grid;
        }
        int tid = -1;
        if (ge.get("TID") != null) {
            tid = Integer.parseInt(ge.get("TID"));
        }

        String rummyJoker = ge.get("RummyJoker");
        String discardCard = ge.get("DiscardCard");
        String cards = ge.get("Cards");
        String winnerCards = "";
        String WinnerCardsString = "";
        String rummyServer = ge.get("RummyGinServer");
        String newCardAdded = ge.get("NewCardAdded");
        String dealingOrder = ge.get("DealingOrder");
        String fixDealerCards = ge.get("FixDealerCards");
        String details = ge.get("PlayerDetails");
        System.out.println("Rummy Game details : " + details);
        int nCount = 0;
        String[] playerDetails = (String[]) null;

        // the first field is the player count, followed by one entry per player
        if (details != null) {
            // Uses the same quote-separated layout as the Rummy 500 handler; for "1'p1" nCount is
            // 1 and playerDetails holds "p1".
            String [] strPlayers = details.split("\\'");
            nCount = Integer.parseInt(strPlayers[0]);
            // A count larger than the entries present is cut down, so "4'p1" gives nCount 1.
            if (nCount > strPlayers.length - 1) {
                nCount = strPlayers.length - 1;
            }
            if (nCount > 0) {
                playerDetails = new String[nCount];
                for (int i = 0 ; i < nCount ; i++) {
                    playerDetails[i] = strPlayers[i+1];
                }
            }
        }

        int fixDealerProcess = -1;
        if (ge.get("FixDealerProcess") != null) {
            fixDealerProcess = Integer.parseInt(ge.get("FixDealerProcess"));

        }

        int nextMovePos = -1;
        if (ge.get("NextMovePos") != null) {
            nextMovePos = Integer.parseInt(ge.get("NextMovePos"));

        }
        int nextMoveID = -1;
        if (ge.get("NextMoveId") != null) {
            nextMoveID = Integer.parseInt(ge.get("NextMoveId"));

        }

        String roundResult = "";
        String roundWinner = "";
        if (ge.get("RoundResult") != null) {
            roundResult = ge.get("RoundResult");
        }
        if (ge.get("RoundWinner") != null) {
            roundWinner = ge.get("RoundWinner");
        }

        int winner = -1;
        // Unlike the Rummy 500 handler, no Penalty key is read here, so only the winner id and the
        // two winner card strings depend on Winner being non-empty.
        if (ge.get("Winner") != null && !ge.get("Winner").isEmpty()) {
            if (ge.get("Winner") != null) {
                winner = Integer.parseInt(ge.get("Winner"));
            }
            if (ge.get("WinnerCards") != null) {
                winnerCards = ge.get("WinnerCards");
            }

            if (ge.get("WinnerCardsString") != null) {
                WinnerCardsString = ge.get("WinnerCardsString");
            }
        }

        int lastMove = -1;
        if (ge.get("LastMove") != null) {
            lastMove = Integer.parseInt(ge.get("LastMove"));
        }

        int lastMovePos = -1;
        if (ge.get("LastMovePos") != null) {
            lastMovePos = Integer.parseInt(ge.get("LastMovePos"));
        }
        String lastMvStr = "";
        if (ge.get("LastMoveType") != null) {
            lastMvStr = ge.get("LastMoveType");
        }
        int dealer = -1;
        if (ge.get("Dealer") != null) {
            dealer = Integer.parseInt(ge.get("Dealer"));
        }
        int rummyPlayer = -1;
        if (ge.get("RummyPlayer") != null) {
            rummyPlayer = Integer.parseInt(ge.get("RummyPlayer"));
        }
        boolean gameOn = false;
        if (ge.get("GameOn") != null) {
            gameOn = Boolean.parseBoolean(ge.get("GameOn"));
        }

        // -1 means the event named no round number; the value goes into the result action right
        // after gameOn.
        int roundNo = -1;
        if (ge.get("roundnum") != null) {
            roundNo = Integer.parseInt(ge.get("roundnum"));
        }

        String msgDropStatus =  null;
        if (ge.get("MsgDropped") != null) {
            msgDropStatus = ge.get("MsgDropped");
        }

        int chatMsgOn = 0;
        if (ge.get("chatMsgOn") != null) {
            chatMsgOn = Integer.parseInt(ge.get("chatMsgOn"));
        } 
        
        String chatMsg = "";
        if (ge.get("chatMsg") != null) {
            chatMsg = ge.get("chatMsg");
        }

        String checkPenal =  null;
        if (ge.get("PenalCards") != null) {
            checkPenal = ge.get("PenalCards");
        }

        int winPoints = 0;
        if (ge.get("WinPoints") != null) {
            // Truncated toward zero after parsing as a double, so "7.8" gives 7.
            winPoints = (int)(Double.parseDouble(ge.get("WinPoints")));

        }

        String knockingPlyrName =  null;
        if (ge.get("KnockingPlyrName") != null) {
            knockingPlyrName = (ge.get("KnockingPlyrName"));
        }

        String firstCard =  null;
        if (ge.get("FirstCard") != null) {
            firstCard = ge.get("FirstCard");
        }

        int knockedOnPlayer = -1;
        if (ge.get("KnockedOnPlayer") != null) {
            knockedOnPlayer = Integer.parseInt(ge.get("KnockedOnPlayer"));
        }

        int knockingPlyrId = -1;
        if (ge.get("KnockingPlyrId") != null) {
            knockingPlyrId = Integer.parseInt(ge.get("KnockingPlyrId"));
        }

        String knockingCardsString =  null;
        if (ge.get("KnockingCardsString") != null) {
            knockingCardsString = (ge.get("KnockingCardsString"));
        }

        String currentRoundResult =  null;
        if (ge.get("CurrentRoundResult") != null) {
            currentRoundResult = (ge.get("CurrentRoundResult"));
        }

        String validDeclarePlayer =  null;
        if (ge.get("ValidDecPlyr") != null) {
            validDeclarePlayer = (ge.get("ValidDecPlyr"));
        }
        // Defaults to -1 here, while the Rummy 500 handler defaults the same key to 0.
        int ValidDecPlyrId = -1;
        if (ge.get("ValidDecPlyrId") != null) {
            ValidDecPlyrId = Integer.parseInt(ge.get("ValidDecPlyrId"));
        }
        int discProtOn = -1;
        if (ge.get("DiscProtOn") != null) {
            discProtOn = Integer.parseInt(ge.get("DiscProtOn"));
        }

        String stringAmtWon = "";
        if (ge.get("AmountsWon") != null) {
            stringAmtWon = ge.get("AmountsWon");
        }

        // TimerNG defaults to 0 when absent and is passed just before playerWorth.
        int timeNG = 0;
        if (ge.get("TimerNG") != null) {
        timeNG = Integer.parseInt(ge.get("TimerNG"));
        }
        
        double playerWorth = 0;
        if(ge.get("PlayerWorth") != null){
            playerWorth = Double.parseDouble(ge.get("PlayerWorth"));
        }
        
        int timepending = -1;
        if(ge.get("TimePend") != null){
            timepending = Integer.parseInt(ge.get("TimePend"));
        }

        // Unlike the Rummy 500 constructor, no table id follows the 1009 code; gid comes first,
        // and the argument order must match GinRummyResultAction exactly.
        GinRummyResultAction rra = new GinRummyResultAction(
            1009, gid, _grid, tid ,nextMovePos , nextMoveID, lastMove ,
            lastMovePos, nCount, playerDetails, playerPos, rummygrid, winner , dealer , rummyPlayer , lastMvStr , 
            gameOn, roundNo, rummyServer, rummyJoker, discardCard, cards, _chips, winnerCards, roundResult,
            roundWinner, newCardAdded, dealingOrder, fixDealerProcess, fixDealerCards,
                msgDropStatus, chatMsgOn, chatMsg, checkPenal, winPoints,knockingPlyrName, WinnerCardsString, firstCard,
                knockedOnPlayer, knockingPlyrId, knockingCardsString, currentRoundResult, validDeclarePlayer, ValidDecPlyrId,  
                discProtOn, stringAmtWon, timeNG, playerWorth, timepending);
                addAction(rra);
        // The next move, when present, is queued after the result and is always followed by UPDATE
        // and then DELAY.
        BetRequestAction bra = getNextMove(ge);

            if (bra != null) {
                addAction(bra);
                addAction(UPDATE());
                addAction(DELAY());
            }
    }
 
}
