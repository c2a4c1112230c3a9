/*
 * Turns rummy server game events into client action objects for pool rummy and deals rummy tables,
 * queuing each one with addAction. Each entry point first writes per-table state into the public
 * fields, then produces exactly one of three results. A table list is produced when RummyTables is
 * present, a kicked-out notice when KickedOut is present, or, for event code 7 only, a full
 * game-state result built from many optional keys with fixed defaults. An event without a "grid"
 * key also runs init and queues a StageAction and the objects from getKenoCasinoModel before that
 * result. The deals path follows every result with the move request from getNextMove plus the
 * UPDATE and DELAY actions.
 */
package com.norbetro.server;

import com.alredor.common.message.GameEvent;
import com.norbetro.actions.BetRequestAction;
import com.norbetro.actions.DealsResultAction;
import com.norbetro.actions.PoolRummyResultAction;
import com.norbetro.actions.StageAction;

import org.apache.log4j.Logger;

/**
 * Every field is public and is rewritten on each non-null event, so after a call it reflects the
 * most recent event handled by either method.
 */
public class ActionFactory {

    //Logger Class level initialization
    static Logger _cat = Logger.getLogger(ActionFactory.class.getName());
    /**
     * Starts at -99 and is replaced by the event's game-run id on every non-null event. The
     * rummygrid fallback in both methods reads it after that replacement.
     */
    public int _grid = -99;
    /**
     * Filled from ServerProxy.getInstance() on each event.
     */
    public ServerProxy _player;
    /**
     * Set to true on every non-null event; this class never sets it back to false.
     */
    public boolean _joined;
    /**
     * Holds the player array from getKenoPlayer. It is assigned before the table-list and
     * kicked-out branches, so those events also update it.
     */
    public String[] _client;
    /**
     * Starts from ServerProxy._real_chips and is overridden by PlayerWorth when the event carries
     * it. The value reaches the game-state result through the constructor.
     */
    public double _chips;
    /**
     * Both methods assign the same value, 16, before any branching.
     */
    public int _gameId;

    /**
     * Handles one pool rummy event. A non-numeric value in any numeric key makes Integer.parseInt
     * or Double.parseDouble throw NumberFormatException, which escapes this method before the
     * final action is queued.
     */
    public void processPoolRummyGameEvent(GameEvent ge, int event) {
        boolean lm_shown = false;

        // A null event returns at once. No field changes and no action is queued.
        if (ge == null) {
            return;
        }

        _gameId = 16;
        _player = ServerProxy.getInstance();


        _cat.debug("Grid = " + _grid);

        //Initialize the client on an init game event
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

        // From here on, _grid equals the event's game-run id whichever branch ran above.
        _grid = ge.getGameRunId();
        String[] cpd = ge.getKenoPlayer();

        _joined = true;

        // get chips previously had
        _chips = ServerProxy._real_chips;
        // PlayerWorth takes precedence over the cached ServerProxy chip count. Without the key,
        // _chips keeps the cached value.
        if (ge.get("PlayerWorth") != null) {
            _chips = Double.parseDouble(ge.get("PlayerWorth"));
        }


        _client = cpd;
        // A table-list event is answered with only the tables and private tables strings, then
        // returns. This check comes before the event-code test, so it applies whatever the event
        // code is.
        String gameDetails = ge.get("RummyTables");
        if (gameDetails != null) {
            System.out.println("tables = " + gameDetails);
            System.out.println("pvt tables = " + ge.get("RummyPvtTables"));

            PoolRummyResultAction rra = new PoolRummyResultAction(1009, gameDetails, ge.get("RummyPvtTables"));
            addAction(rra);
            return;
        }

        // A kicked-out event returns after one action. KickedOut must be numeric. TID defaults to
        // -1 when absent, and KickReason is passed through even when it is null.
        String kickedout = ge.get("KickedOut");
        if (kickedout != null) {
            System.out.println("kicked out " + kickedout);
            int tid = -1;
            if (ge.get("TID") != null) {
                tid = Integer.parseInt(ge.get("TID"));
            }


            PoolRummyResultAction kra = new PoolRummyResultAction(1009, tid, Integer.parseInt(kickedout), ge.get("KickReason"));
            addAction(kra);
            return;
        }



        // Only event code 7 continues to build the full game-state result; any other code queues
        // nothing beyond the setup actions.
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
        // gid falls back to the event's "id" value when "gid" is absent, so it is -1 only when
        // both keys are missing.
        int gid = id;
        if (ge.get("gid") != null) {
            gid = Integer.parseInt(ge.get("gid"));
        }

        int rummygrid = -1;
        if (ge.get("rummygrid") != null) {
            rummygrid = Integer.parseInt(ge.get("rummygrid"));
        }
        // When the event names no rummygrid, the current game-run id is used instead, unless that
        // id is -1. For example, no "rummygrid" and a run id of 42 gives rummygrid 42.
        if (rummygrid == -1 && _grid != -1) {
            rummygrid = _grid;
        }


        int tid = -1;
        if (ge.get("TID") != null) {
            tid = Integer.parseInt(ge.get("TID"));
        }
        // These strings are read with no default, so each is null, not empty, when its key is
        // absent.
        String rummyJoker = ge.get("RummyJoker");
        String discardCard = ge.get("DiscardCard");
        String cards = ge.get("Cards");
        String winnerCards = "";
        String WinnerCardsString = "";
        String rummyServer = ge.get("RummyPool101Server");
        String newCardAdded = ge.get("NewCardAdded");

        String dealingOrder = ge.get("DealingOrder");
        String fixDealerCards = ge.get("FixDealerCards");
        String details = ge.get("PlayerDetails");
        System.out.println("Rummy Game details : " + details);
        int nCount = 0;
        String[] playerDetails = (String[]) null;
        // PlayerDetails is apostrophe-separated, with a count first and then that many entries.
        // For example, "2'A'B" gives nCount 2 and playerDetails {"A","B"}. Tokens past the count
        // are ignored. A count larger than the number of tokens throws
        // ArrayIndexOutOfBoundsException. A count of zero or less leaves playerDetails null.
        if (details != null) {
            String[] strPlayers = details.split("\\'");
            nCount = Integer.parseInt(strPlayers[0]);
            if (nCount > 0) {
                playerDetails = new String[nCount];
                for (int i = 0; i < nCount; i++) {
                    playerDetails[i] = strPlayers[i + 1];
                }
            }
        }



        // Numeric keys read below default to -1 when absent unless noted otherwise, so the result
        // action can tell "not sent" apart from a real position or id of 0.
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


        String totalScore = "";
        if (ge.get("TotalScores") != null) {
            totalScore = ge.get("TotalScores");
        }


        // winner related informations
        String penaltyString = "";
        int winner = -1;
        // The winner fields are read only when Winner is present and non-empty, so an empty Winner
        // never reaches Integer.parseInt. Otherwise winner stays -1 and the card and penalty
        // strings stay empty.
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
        // Boolean.parseBoolean returns true only for "true" ignoring case; any other text yields
        // false rather than an error.
        boolean gameOn = false;
        if (ge.get("GameOn") != null) {
            gameOn = Boolean.parseBoolean(ge.get("GameOn"));
        }


        boolean manualSplit = false;
        if (ge.get("ManualSplit") != null) {
            manualSplit = Boolean.parseBoolean(ge.get("ManualSplit"));
        }
        int manualSplittor = -1;
        if (ge.get("ManualSplittor") != null) {
            manualSplittor = Integer.parseInt(ge.get("ManualSplittor"));
        }
        // The round number defaults to 0, not -1.
        int roundNo = 0;
        if (ge.get("RoundNo") != null) {
            roundNo = Integer.parseInt(ge.get("RoundNo"));
        }
        int chatMsgOn = 0;
        if (ge.get("chatMsgOn") != null) {
            chatMsgOn = Integer.parseInt(ge.get("chatMsgOn"));
        }

        String chatMsg = "";
        if (ge.get("chatMsg") != null) {
            chatMsg = ge.get("chatMsg");
        }
        // msgDropStatus, checkPenal, validDeclarePlayer and currentRoundResult default to null,
        // while the other optional strings here default to "". Code reading the result action must
        // handle both.
        String msgDropStatus = null;
        if (ge.get("MsgDropped") != null) {
            msgDropStatus = ge.get("MsgDropped");
        }

        String checkPenal = null;
        if (ge.get("PenalCards") != null) {
            checkPenal = ge.get("PenalCards");
        }
        int winPoints = 0;
        if (ge.get("WinPoints") != null) {
            // WinPoints may carry a fraction. It is parsed as a double and then cast, which
            // truncates toward zero: "12.7" becomes 12 and "-3.5" becomes -3.
            winPoints = (int) Double.parseDouble(ge.get("WinPoints"));
        }
        String validDeclarePlayer = null;
        if (ge.get("ValidDecPlyr") != null) {
            validDeclarePlayer = ge.get("ValidDecPlyr");
        }
        int validDecPlyrId = -1;
        if (ge.get("ValidDecPlyrId") != null) {
            validDecPlyrId = Integer.parseInt(ge.get("ValidDecPlyrId"));
        }
        String currentRoundResult = null;
        if (ge.get("CurrentRoundResult") != null) {
            currentRoundResult = ge.get("CurrentRoundResult");
        }
        String roundResult = "";
        if (ge.get("RoundResult") != null) {
            roundResult = ge.get("RoundResult");
        }
        String pot = "";
        if (ge.get("Pot") != null) {
            pot = ge.get("Pot");
        }

        String roundWinner = "";
        if (ge.get("RoundWinner") != null) {
            roundWinner = ge.get("RoundWinner");
        }
        String gameString = "";
        if (ge.get("GameResult") != null) {
            gameString = ge.get("GameResult");
        }
        int code = -1;
        if (ge.get("PvtTblCode") != null) {
            code = Integer.parseInt(ge.get("PvtTblCode"));
        }
        int invited = -1;
        if (ge.get("URInvited") != null) {
            invited = Integer.parseInt(ge.get("URInvited"));
        }
        int invitesSent = -1;
        if (ge.get("InvitesSent") != null) {
            invitesSent = Integer.parseInt(ge.get("InvitesSent"));
        }


        System.out.println("code for private table : " + code);

        // Passed as is, null when the event has no PlayerName.
        String playerName = ge.get("PlayerName");
        
        int discProtOn = -1;
        if (ge.get("DiscProtOn") != null) {
            discProtOn = Integer.parseInt(ge.get("DiscProtOn"));
        }

        String stringAmtWon = "";
        if (ge.get("AmountsWon") != null) {
            stringAmtWon = ge.get("AmountsWon");
        }
        
        // The timer defaults to 0, while elapsed and pending times below default to -1.
        int timeNG = 0;
        if (ge.get("TimerNG") != null) {
            timeNG = Integer.parseInt(ge.get("TimerNG"));
        }

        int timeElapsed = -1;
        if (ge.get("TimeElapsed") != null) {
            timeElapsed = Integer.parseInt(ge.get("TimeElapsed"));
        }
        
        // Unlike _chips, this value is 0 rather than the cached chip count when PlayerWorth is
        // absent. When the key is present, both carry the same number.
        double playerWorth = 0;
        if (ge.get("PlayerWorth") != null) {
            playerWorth = Double.parseDouble(ge.get("PlayerWorth"));
        }       
        int timepending = -1;
         if(ge.get("TimePend") != null){
             timepending = Integer.parseInt(ge.get("TimePend")); 
        }

        // Arguments are positional and many share a type, so a swap compiles silently. Here
        // totalScore follows nextMoveID, while the deals constructor takes it after
        // currentRoundResult.
        PoolRummyResultAction rra = new PoolRummyResultAction(1009, gid, _grid, tid, nextMovePos,
                nextMoveID, totalScore, lastMove, lastMovePos, nCount, playerDetails, playerPos, playerName,
                rummygrid, winner, dealer, rummyPlayer, lastMvStr, validDecPlyrId, currentRoundResult, roundResult,
                pot, roundWinner, gameString, gameOn, manualSplit, manualSplittor, roundNo, chatMsgOn, chatMsg,
                rummyServer, rummyJoker, discardCard, cards, _chips, winnerCards, penaltyString, newCardAdded,
                dealingOrder, fixDealerProcess, fixDealerCards, msgDropStatus, checkPenal, winPoints,
                validDeclarePlayer, WinnerCardsString, code, invitesSent, invited, discProtOn, stringAmtWon,timeNG,
                timeElapsed, playerWorth, timepending);               
        // Exactly one game-state action is queued per code-7 event, after any setup actions from
        // the same call.
        addAction(rra);
    }

        /**
         * Follows the same steps as the pool rummy handler. The differences are that it reads
         * RummyDealServer, RoundsPlayed and BreakOutMatch, builds DealsResultAction, and queues
         * the next-move request after every result it produces.
         */
        public void processDealsGameEvent(GameEvent ge, int event) {
        boolean lm_shown = false;

        // A null event returns before any field changes or actions.
        if (ge == null) {
            return;
        }

        // Both methods assign the same value, 16, before any branching.
        _gameId = 16;
        _player = ServerProxy.getInstance();


        _cat.debug("Grid = " + _grid);



        // Missing "grid" runs init and queues the stage action ahead of the model objects, in
        // array order.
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

        // _grid holds the event's game-run id from here on, whichever branch ran.
        _grid = ge.getGameRunId();
        String[] cpd = ge.getKenoPlayer();

        _joined = true;

        // get chips previously had
        _chips = ServerProxy._real_chips;
        // PlayerWorth, when present, replaces the cached ServerProxy chip count.
        if (ge.get("PlayerWorth") != null) {
            _chips = Double.parseDouble(ge.get("PlayerWorth"));
        }


        _client = cpd;
        String gameDetails = ge.get("RummyTables");
        // The table list is answered without checking the event code, then returns.
        if (gameDetails != null) {
            System.out.println("tables = " + gameDetails);
            System.out.println("pvt tables = " + ge.get("RummyPvtTables"));

            DealsResultAction rra = new DealsResultAction(1009, gameDetails, ge.get("RummyPvtTables"));
            addAction(rra);
            // The follow-up order is fixed: result first, then the move request, then UPDATE, then
            // DELAY. Nothing is added when getNextMove returns null.
            BetRequestAction bra = getNextMove(ge);
                if (bra != null) {                    
                    addAction(bra);
                    addAction(UPDATE());
                    addAction(DELAY());
                }
            return;
        }

        String kickedout = ge.get("KickedOut");
        // The kicked-out path sends the notice and then the same optional move request, UPDATE and
        // DELAY as the other deals results.
        if (kickedout != null) {
            System.out.println("kicked out " + kickedout);
            int tid = -1;
            if (ge.get("TID") != null) {
                tid = Integer.parseInt(ge.get("TID"));
            }


            DealsResultAction kra = new DealsResultAction(1009, tid, Integer.parseInt(kickedout), ge.get("KickReason"));
            addAction(kra);
            BetRequestAction bra = getNextMove(ge);
                if (bra != null) {
                    addAction(bra);
                    addAction(UPDATE());
                    addAction(DELAY());
                }
            return;
        }



        // Only event code 7 builds a game-state result; other codes stop here after any setup
        // actions.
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
        // gid falls back to the "id" value when "gid" is absent.
        int gid = id;
        if (ge.get("gid") != null) {
            gid = Integer.parseInt(ge.get("gid"));
        }

        int rummygrid = -1;
        if (ge.get("rummygrid") != null) {
            rummygrid = Integer.parseInt(ge.get("rummygrid"));
        }
        // Uses the current game-run id when the event supplies no rummygrid and the id is not -1.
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
        // The server string comes from RummyDealServer here, not the pool key, and is null when
        // absent.
        String rummyServer = ge.get("RummyDealServer");
        String newCardAdded = ge.get("NewCardAdded");

        String dealingOrder = ge.get("DealingOrder");
        String fixDealerCards = ge.get("FixDealerCards");
        String details = ge.get("PlayerDetails");
        System.out.println("Rummy Game details : " + details);
        int nCount = 0;
        String[] playerDetails = (String[]) null;
        // PlayerDetails "count'entry'entry…" parses as in the pool handler. For example, "1'X"
        // yields one entry, "X". A count above the token count throws
        // ArrayIndexOutOfBoundsException.
        if (details != null) {
            String[] strPlayers = details.split("\\'");
            nCount = Integer.parseInt(strPlayers[0]);
            if (nCount > 0) {
                playerDetails = new String[nCount];
                for (int i = 0; i < nCount; i++) {
                    playerDetails[i] = strPlayers[i + 1];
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


        String totalScore = "";
        if (ge.get("TotalScores") != null) {
            totalScore = ge.get("TotalScores");
        }


        // winner related informations
        String penaltyString = "";
        int winner = -1;
        // The non-empty guard keeps an empty Winner away from Integer.parseInt. Without a winner,
        // the card and penalty strings stay "".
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

        boolean manualSplit = false;
        if (ge.get("ManualSplit") != null) {
            manualSplit = Boolean.parseBoolean(ge.get("ManualSplit"));
        }
        int manualSplittor = -1;
        if (ge.get("ManualSplittor") != null) {
            manualSplittor = Integer.parseInt(ge.get("ManualSplittor"));
        }
        int roundNo = 0;
        // The round number is taken from RoundsPlayed and defaults to 0 when absent.
        if (ge.get("RoundsPlayed") != null) {
            roundNo = Integer.parseInt(ge.get("RoundsPlayed"));
        }
        int chatMsgOn = 0;
        if (ge.get("chatMsgOn") != null) {
            chatMsgOn = Integer.parseInt(ge.get("chatMsgOn"));
        }

        String chatMsg = "";
        if (ge.get("chatMsg") != null) {
            chatMsg = ge.get("chatMsg");
        }
        // Only the deals result carries this value; it defaults to 0 when absent.
        int breakOutMatch = 0;
        if (ge.get("BreakOutMatch") != null) {
            breakOutMatch = Integer.parseInt(ge.get("BreakOutMatch"));
        }
        String msgDropStatus = null;
        if (ge.get("MsgDropped") != null) {
            msgDropStatus = ge.get("MsgDropped");
        }

        String checkPenal = null;
        if (ge.get("PenalCards") != null) {
            checkPenal = ge.get("PenalCards");
        }
        int winPoints = 0;
        if (ge.get("WinPoints") != null) {
            // A fractional WinPoints is truncated toward zero, so "7.9" becomes 7.
            winPoints = (int) Double.parseDouble(ge.get("WinPoints"));
        }
        String validDeclarePlayer = null;
        if (ge.get("ValidDecPlyr") != null) {
            validDeclarePlayer = ge.get("ValidDecPlyr");
        }
        int validDecPlyrId = -1;
        if (ge.get("ValidDecPlyrId") != null) {
            validDecPlyrId = Integer.parseInt(ge.get("ValidDecPlyrId"));
        }
        String currentRoundResult = null;
        if (ge.get("CurrentRoundResult") != null) {
            currentRoundResult = ge.get("CurrentRoundResult");
        }
        String roundResult = "";
        if (ge.get("RoundResult") != null) {
            roundResult = ge.get("RoundResult");
        }
        String pot = "";
        if (ge.get("Pot") != null) {
            pot = ge.get("Pot");
        }

        String roundWinner = "";
        if (ge.get("RoundWinner") != null) {
            roundWinner = ge.get("RoundWinner");
        }
        String gameString = "";
        if (ge.get("GameResult") != null) {
            gameString = ge.get("GameResult");
        }
        int code = -1;
        if (ge.get("PvtTblCode") != null) {
            code = Integer.parseInt(ge.get("PvtTblCode"));
        }
        int invited = -1;
        if (ge.get("URInvited") != null) {
            invited = Integer.parseInt(ge.get("URInvited"));
        }
        int invitesSent = -1;
        if (ge.get("InvitesSent") != null) {
            invitesSent = Integer.parseInt(ge.get("InvitesSent"));
        }

        System.out.println("code for private table : " + code);

        String playerName = ge.get("PlayerName");
        int discProtOn = -1;
        if (ge.get("DiscProtOn") != null) {
            discProtOn = Integer.parseInt(ge.get("DiscProtOn"));
        }
        String stringAmtWon = "";
        if (ge.get("AmountsWon") != null) {
            stringAmtWon = ge.get("AmountsWon");
        }
        
        int timeNG = 0;
        if (ge.get("TimerNG") != null) {
            timeNG = Integer.parseInt(ge.get("TimerNG"));
        }

        int timeElapsed = -1;
        if (ge.get("TimeElapsed") != null) {
            timeElapsed = Integer.parseInt(ge.get("TimeElapsed"));
        }
        // This defaults to 0 when PlayerWorth is absent, whereas _chips keeps the cached chip
        // count.
        double playerWorth = 0; 
        if (ge.get("PlayerWorth") != null) {
            playerWorth = Double.parseDouble(ge.get("PlayerWorth"));
        }
        int timepending = -1;
         if(ge.get("TimePend") != null){
             timepending = Integer.parseInt(ge.get("TimePend")); 
        }

        // Positional arguments: totalScore comes after currentRoundResult and breakOutMatch after
        // chatMsg, an order that differs from the pool constructor.
        DealsResultAction rra = new DealsResultAction(1009,gid, _grid, tid, nextMovePos,
        nextMoveID, lastMove, lastMovePos, nCount, playerDetails, playerPos, playerName, rummygrid,
        winner, dealer, rummyPlayer, lastMvStr, validDecPlyrId, currentRoundResult,
        totalScore, roundResult, pot, roundWinner, gameString, gameOn, manualSplit,
        manualSplittor, roundNo, chatMsgOn, chatMsg, breakOutMatch, rummyServer,
        rummyJoker, discardCard, cards, _chips, winnerCards, penaltyString,
        newCardAdded, dealingOrder, fixDealerProcess, fixDealerCards, msgDropStatus,
        checkPenal, winPoints, validDeclarePlayer, WinnerCardsString, code,
        invitesSent, invited, discProtOn, stringAmtWon, timeNG, timeElapsed,
        playerWorth, timepending);

        addAction(rra);
        // Each code-7 result is followed by the move request and its UPDATE and DELAY actions,
        // only when getNextMove returns non-null.
        BetRequestAction bra = getNextMove(ge);
                if (bra != null) {
                    addAction(bra);
                    addAction(UPDATE());
                    addAction(DELAY());
                }
    }



}
