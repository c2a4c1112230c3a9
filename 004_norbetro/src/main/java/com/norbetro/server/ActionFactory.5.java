/*
 * Turns a server GameEvent for a Spades or Hearts table into a series of client actions handed to
 * addAction. Both process methods take the same path. They refresh the public fields (_player,
 * _grid, _chips, _client, _joined), and when the event has no grid key they queue a stage action
 * plus model objects. They then either emit a table-list or kick-out result and stop, or, for
 * event 7, parse every known key into one result action. Any next-move action from getNextMove is
 * queued last, followed by UPDATE() and DELAY(). Every call overwrites the fields, so they always
 * reflect the most recent event.
 */
package com.norbetro.server;

import com.alredor.common.message.GameEvent;
import com.norbetro.actions.BetRequestAction;
import com.norbetro.actions.HeartsResultAction;
import com.norbetro.actions.SpadesResultAction;
import com.norbetro.actions.StageAction;

import org.apache.log4j.Logger;

public class ActionFactory {
    
    /**
     * Static logger shared by all instances; only the grid value and each queued model entry go
     * through it, and the other traces use System.out.
     */
    static Logger _cat = Logger.getLogger(ActionFactory.class.getName());
    /**
     * -99 only until the first non-null event is processed, because both process methods then set
     * it from ge.getGameRunId() on every call, whether or not the event carries a grid key.
     */
    public int _grid = -99;
    public ServerProxy _player;
    public boolean _joined;
    public String[] _client;
    /**
     * Reset to the proxy's _real_chips on each event and replaced by this player's amount from
     * player-details when listed; the event-7 result action receives the final value.
     */
    public double _chips;
    /**
     * Both process methods set this to 16 on every call, for Spades and Hearts alike.
     */
    public int _gameId;

    
    /**
     * Handles one Spades event; a null event returns before any field changes or actions are
     * queued.
     */
    public void processSpadesGameEvent(GameEvent ge, int event) {

        boolean lm_shown = false;
        if (ge == null) {
            return;
        }
        
        _gameId=16;
       
        // Fetched again on each call, so the _name and _real_chips read below come from the
        // instance current at that moment.
        _player = ServerProxy.getInstance();
            
        _cat.debug("Grid = "+_grid);
        
        // An event without a grid key calls init first and then queues StageAction(1) ahead of the
        // model objects, so in the action order the stage always precedes them.
        if(ge.get("grid") == null) {
            init(ge);
            Object[] pm = getKenoCasinoModel(ge);
            
            StageAction sa = new StageAction(1);
            addAction(sa);
                       

            for(int i=0;i<pm.length;i++) {
                addAction(pm[i]);
                _cat.debug("UPDATING POKER MODEL "+pm[i]);
            
            }
        }
        else {
            _grid = ge.getGameRunId();
        }
        _grid = ge.getGameRunId();
        // Kept in _client below; it is read before the early returns, so table-list and kick-out
        // events update _client too.
        String[] cpd = ge.getKenoPlayer();
        _joined = true;
        // Default when player-details is absent or names no one matching _player._name.
        _chips = _player._real_chips;
        
        if(ge.get("player-details")!=null){
            // Entries are split on backquote and each on pipe, name first and chips second. For
            // example, "p1|120.5`p2|80" with _player._name "p2" sets _chips to 80.0. If a name
            // repeats, the last entry wins. A non-numeric amount for the matching name throws
            // NumberFormatException.
            String[] toks = ge.get("player-details").split("\\`");
            String[] toks2;
            for(int m=0;m<toks.length;m++){
                toks2 = toks[m].split("\\|");
                if( toks2[0].compareTo(_player._name) == 0 ){
                    _chips = Double.parseDouble(toks2[1]);
                }
            }
        }


        _client = cpd;
        
        
        // Table lists and kick-outs are tested before the event code, so they are reported for any
        // event and end the call without the full-state result or a next-move action.
        String  gameDetails = ge.get("SpadesTables");

        if(gameDetails != null ){
            System.out.println("spades tables = "+gameDetails);
            SpadesResultAction rra = new SpadesResultAction(1009,gameDetails);
            addAction(rra);
            return;
        }

        String kickedout = ge.get("KickedOut");

        if(kickedout != null )
        {
            System.out.println("kicked out "+kickedout);
            // KickedOut must parse as an integer or NumberFormatException escapes after the stage
            // and model actions may already be queued; KickReason and TID are passed through as
            // raw strings and can be null.
            SpadesResultAction  kra = new SpadesResultAction(1009,Integer.parseInt(kickedout),ge.get("KickReason"),ge.get("TID"));
            addAction(kra);
            return;
        }

        // Only event 7 carries the full game state handled below.
        if(event != 7)
            return;

        // Every numeric key below follows the same rule: when absent it keeps the default shown,
        // usually -1, and when present but not numeric it throws NumberFormatException, which ends
        // the call before any result action is queued.
        int id = -1;
        if(ge.get("id")!=null)
                id = Integer.parseInt(ge.get("id"));
        int type = -1;
        if(ge.get("type")!=null)
                type = Integer.parseInt(ge.get("type"));
        int msgId = -1;
        if(ge.get("msgId")!=null)
                msgId = Integer.parseInt(ge.get("msgId"));
        int playerPos = -1;
        if(ge.get("PlayerPos")!=null)
            playerPos = Integer.parseInt(ge.get("PlayerPos"));
        int gid = -1;
        if(ge.get("gid")!=null)
            gid = Integer.parseInt(ge.get("gid"));
        int rummygrid = -1;
        if(ge.get("Spadesgrid")!=null)
            rummygrid = Integer.parseInt(ge.get("Spadesgrid"));
        int tid = -1;
        if(ge.get("TID")!=null)
            tid = Integer.parseInt(ge.get("TID"));
        // These three, like PlayerName and MsgDropped later, stay null when absent instead of
        // defaulting to an empty string, so SpadesResultAction can receive nulls here.
        String cards = ge.get("Cards");
        String dealingOrder = ge.get("DealingOrder");
        String fixDealerCards = ge.get("FixDealerCards");
        
        String details = ge.get("PlayerDetails");

        System.out.println("Spades Game details : " + details);

        int nCount = 0;
        String[] playerDetails = (String[])null;

        if(details!=null)
        {
            // The leading token is the player count and the following tokens are the entries.
            // "2'a'b" gives nCount 2 and playerDetails {"a","b"}. If the count exceeds the tokens,
            // an index exception is thrown. A count of 0 or less leaves playerDetails null while
            // nCount is still passed as parsed.
            String[] strPlayers = details.split("\\'");
            nCount = Integer.parseInt(strPlayers[0]);
            if(nCount>0)
            {
                playerDetails = new String[nCount];
                for(int i=0;i<nCount;i++)
                {
                    playerDetails[i] = strPlayers[i+1];
                }
            }
        }
        

        String bidValue = "";
        if(ge.get("BidString")!= null )
            bidValue = ge.get("BidString");

        String tricksValue = "";
        if(ge.get("TricksString")!= null )
            tricksValue = ge.get("TricksString");
       
        
        int roundOver = -1;
        if(ge.get("RoundOver")!=null)
            roundOver = Integer.parseInt(ge.get("RoundOver"));

        // Defaults to 1 rather than -1, so an event without RoundNo is treated as the first round.
        int roundNo = 1;
        if(ge.get("RoundNo")!=null)
            roundNo = Integer.parseInt(ge.get("RoundNo"));

        String roundOverReason = "";
        if(ge.get("ReasonGameOver")!=null)
            roundOverReason = ge.get("ReasonGameOver");

        String nilBid = "";
        if(ge.get("NilBidPlayer")!=null)
            nilBid = ge.get("NilBidPlayer");

        

        int fixDealerProcess = -1;
        if(ge.get("fixDealerProcess")!=null)
            fixDealerProcess = Integer.parseInt(ge.get("FixDealerProcess"));
        

        // NextMovePos and NextMoveId identify whose turn comes next and feed the result action;
        // the separate getNextMove call at the end works from the event itself.
        int nextMovePos = -1;
        if(ge.get("NextMovePos")!= null )
            nextMovePos = Integer.parseInt(ge.get("NextMovePos"));
        int nextMoveID = -1;
        if(ge.get("NextMoveId")!= null )
            nextMoveID = Integer.parseInt(ge.get("NextMoveId"));
        
        int lastMove = -1;
        if(ge.get("LastMove")!= null )
            lastMove = Integer.parseInt(ge.get("LastMove"));
        int lastMovePos = -1;
        if(ge.get("LastMovePos")!= null )
            lastMovePos = Integer.parseInt(ge.get("LastMovePos"));

        String lastMvStr = "";
        if(ge.get("LastMoveType")!=null)
            lastMvStr= ge.get("LastMoveType");

        int dealer = -1;
        if(ge.get("Dealer") != null)
            dealer = Integer.parseInt(ge.get("Dealer"));

        int rummyPlayer = -1;
        if(ge.get("SpadesPlayer") != null)
            rummyPlayer = Integer.parseInt(ge.get("SpadesPlayer"));

        

        int chatMsgOn =0;
        if(ge.get("chatMsgOn")!= null)
            chatMsgOn = Integer.parseInt(ge.get("chatMsgOn"));

        String chatMsg = "";
        if(ge.get("chatMsg")!=null)
            chatMsg = ge.get("chatMsg");

        boolean gameOn = false;
        if(ge.get("GameOn")!= null)
            gameOn = Boolean.parseBoolean(ge.get("GameOn"));
        
        String msgDropStatus = null;
        if(ge.get("MsgDropped")!=null)
            msgDropStatus = ge.get("MsgDropped");
        
        String playerName = ge.get("PlayerName");

        int discProtOn = -1;
        if(ge.get("DiscProtOn")!=null)
            discProtOn=Integer.parseInt(ge.get("DiscProtOn"));
        
        // RoundString and AmountsWon are read only when Winner parses to something other than -1.
        // When they are read but absent they become null, overriding the empty-string defaults.
        int winner = -1;
        String roundString = "";
        String amountsWon = "";
        
        if(ge.get("Winner")!=null)
        {
            winner = Integer.parseInt(ge.get("Winner"));
            if(winner != -1)
            {
                roundString = ge.get("RoundString");
                amountsWon = ge.get("AmountsWon");
            }
        }

        // Worth and pot keep 0.0 when absent, unlike the -1 default used for integer fields.
        double playerWorth = 0.0;
        if(ge.get("PlayerWorth")!=null)
            playerWorth = Double.parseDouble(ge.get("PlayerWorth"));

        int timeToNG = -1;
        if(ge.get("TimeNG")!=null)
            timeToNG = Integer.parseInt(ge.get("TimeNG"));

        int timePend = -1;
        if(ge.get("TimePend")!=null)
            timePend = Integer.parseInt(ge.get("TimePend"));

        double pot = 0.0;
        if(ge.get("Pot")!=null)
            pot = Double.parseDouble(ge.get("Pot"));

        int leadingSuit = -1;
        if(ge.get("LeadingSuit")!=null)
            leadingSuit = Integer.parseInt(ge.get("LeadingSuit"));

        int trickWinner = -1;
        if(ge.get("TrickWinner")!=null)
            trickWinner = Integer.parseInt(ge.get("TrickWinner"));

        // Passed through as the parsed integer; no meaning is attached to its values here.
        int spadesBroken = -1;
        if(ge.get("SpadesBroken")!=null)
            spadesBroken = Integer.parseInt(ge.get("SpadesBroken"));

        String totalScores = "";
        if(ge.get("TotalScores")!=null)
            totalScores=ge.get("TotalScores");

        String dealString = "";
        if(ge.get("DealString")!=null)
            dealString=ge.get("DealString");

        String partnerCards = "";
        if(ge.get("PartnerNewCards")!=null)
            partnerCards=ge.get("PartnerNewCards");

        String bidderCards = "";
        if(ge.get("BidderNewCards")!=null)
            bidderCards=ge.get("BidderNewCards");
        
        // All values are positional constructor arguments, so inserting or reordering a field
        // requires matching the SpadesResultAction parameter order exactly. _grid and _chips come
        // from the fields set earlier in this call, not from the event.
        SpadesResultAction rra = new SpadesResultAction(1009,gid, _grid, tid, nextMovePos, nextMoveID ,
            lastMove, lastMovePos,nCount,playerDetails, bidValue, roundOver, roundNo,
            roundOverReason, nilBid, playerPos, playerName, rummygrid,
            dealer,rummyPlayer, lastMvStr, chatMsg, gameOn, cards, _chips, dealingOrder, fixDealerProcess,fixDealerCards,msgDropStatus, discProtOn,winner, roundString,amountsWon,playerWorth,timeToNG,timePend,pot,leadingSuit,trickWinner,spadesBroken,totalScores,dealString,partnerCards,bidderCards,tricksValue);
        addAction(rra);
        
    

        // The next-move action and its UPDATE and DELAY follow the result action, in that order,
        // only when getNextMove returns non-null.
        BetRequestAction bra = getNextMove(ge);
        if(bra != null) {
            addAction(bra);
            addAction(UPDATE());
            addAction(DELAY());
        }
        
    }
    
    /**
     * Handles one Hearts event with the same flow as processSpadesGameEvent. It differs in reading
     * HeartsTables, Heartsgrid, HeartsPlayer and HeartsBroken, and it adds OrderCards,
     * RoundWinners and CurrPen. It reads trick counts from TrickString and keeps Winner as a
     * string.
     */
    public void processHeartsGameEvent(GameEvent ge, int event) {

        boolean lm_shown = false;
        if (ge == null) {
            return;
        }
        
        _gameId=16;
       
        _player = ServerProxy.getInstance();
            
        _cat.debug("Grid = "+_grid);
        
        // Same ordering as the Spades path: init, then StageAction(1), then the model objects, and
        // only for events without a grid key.
        if(ge.get("grid") == null) {
            init(ge);
            Object[] pm = getKenoCasinoModel(ge);
            
            StageAction sa = new StageAction(1);
            addAction(sa);
                       

            for(int i=0;i<pm.length;i++) {
                addAction(pm[i]);
                _cat.debug("UPDATING POKER MODEL "+pm[i]);
            
            }
        }
        else {
            _grid = ge.getGameRunId();
        }
        _grid = ge.getGameRunId();
        String[] cpd = ge.getKenoPlayer();
        _joined = true;
        _chips = _player._real_chips;
        
        if(ge.get("player-details")!=null){
            // Uses the same backquote and pipe format and the same matching rule as the Spades
            // path, so both games update _chips the same way.
            String[] toks = ge.get("player-details").split("\\`");
            String[] toks2;
            for(int m=0;m<toks.length;m++){
                toks2 = toks[m].split("\\|");
                if( toks2[0].compareTo(_player._name) == 0 ){
                    _chips = Double.parseDouble(toks2[1]);
                }
            }
        }


        _client = cpd;
        
        
        // A table list or kick-out ends the call here, before the event-code check, just as in the
        // Spades path.
        String  gameDetails = ge.get("HeartsTables");

        if(gameDetails != null ){
            System.out.println("hearts tables = "+gameDetails);
            HeartsResultAction rra = new HeartsResultAction(1009,gameDetails);
            addAction(rra);
            return;
        }

        String kickedout = ge.get("KickedOut");

        if(kickedout != null )
        {
            System.out.println("kicked out "+kickedout);
            HeartsResultAction  kra = new HeartsResultAction(1009,Integer.parseInt(kickedout),ge.get("KickReason"),ge.get("TID"));
            addAction(kra);
            return;
        }

        // Only event 7 carries the full game state handled below.
        if(event != 7)
            return;

        int id = -1;
        if(ge.get("id")!=null)
                id = Integer.parseInt(ge.get("id"));
        int type = -1;
        if(ge.get("type")!=null)
                type = Integer.parseInt(ge.get("type"));
        int msgId = -1;
        if(ge.get("msgId")!=null)
                msgId = Integer.parseInt(ge.get("msgId"));
        int playerPos = -1;
        if(ge.get("PlayerPos")!=null)
            playerPos = Integer.parseInt(ge.get("PlayerPos"));
        int gid = -1;
        if(ge.get("gid")!=null)
            gid = Integer.parseInt(ge.get("gid"));
        int heartsGrid = -1;
        if(ge.get("Heartsgrid")!=null)
            heartsGrid = Integer.parseInt(ge.get("Heartsgrid"));
        int tid = -1;
        if(ge.get("TID")!=null)
            tid = Integer.parseInt(ge.get("TID"));
        String cards = ge.get("Cards");
        String dealingOrder = ge.get("DealingOrder");
        String fixDealerCards = ge.get("FixDealerCards");
        
        String details = ge.get("PlayerDetails");

        System.out.println("Hearts Game details : " + details);

        int nCount = 0;
        String[] playerDetails = (String[])null;

        if(details!=null)
        {
            String[] strPlayers = details.split("\\'");
            // Count-prefixed and apostrophe-separated like the Spades details; "3'x'y'z" yields
            // three entries, and a count larger than the token count throws.
            nCount = Integer.parseInt(strPlayers[0]);
            if(nCount>0)
            {
                playerDetails = new String[nCount];
                for(int i=0;i<nCount;i++)
                {
                    playerDetails[i] = strPlayers[i+1];
                }
            }
        }
        

        String bidValue = "";
        if(ge.get("BidString")!= null )
            bidValue = ge.get("BidString");

        String tricksValue = "";
        // Read from TrickString, while the Spades path reads TricksString; each value is passed as
        // the last constructor argument.
        if(ge.get("TrickString")!= null )
            tricksValue = ge.get("TrickString");
       
        
        int roundOver = -1;
        if(ge.get("RoundOver")!=null)
            roundOver = Integer.parseInt(ge.get("RoundOver"));

        int roundNo = 1;
        if(ge.get("RoundNo")!=null)
            roundNo = Integer.parseInt(ge.get("RoundNo"));

        String roundOverReason = "";
        if(ge.get("ReasonGameOver")!=null)
            roundOverReason = ge.get("ReasonGameOver");

        String nilBid = "";
        if(ge.get("NilBidPlayer")!=null)
            nilBid = ge.get("NilBidPlayer");

        

        int fixDealerProcess = -1;
        if(ge.get("fixDealerProcess")!=null)
            fixDealerProcess = Integer.parseInt(ge.get("FixDealerProcess"));
        

        int nextMovePos = -1;
        if(ge.get("NextMovePos")!= null )
            nextMovePos = Integer.parseInt(ge.get("NextMovePos"));
        int nextMoveID = -1;
        if(ge.get("NextMoveId")!= null )
            nextMoveID = Integer.parseInt(ge.get("NextMoveId"));
        // Unlike the Spades path, this value is parsed and passed to HeartsResultAction just after
        // nextMoveID.
        int orderCards = -1;
        if(ge.get("OrderCards")!= null )
            orderCards = Integer.parseInt(ge.get("OrderCards"));
        int lastMove = -1;
        if(ge.get("LastMove")!= null )
            lastMove = Integer.parseInt(ge.get("LastMove"));
        int lastMovePos = -1;
        if(ge.get("LastMovePos")!= null )
            lastMovePos = Integer.parseInt(ge.get("LastMovePos"));

        String lastMvStr = "";
        if(ge.get("LastMoveType")!=null)
            lastMvStr= ge.get("LastMoveType");

        int dealer = -1;
        if(ge.get("Dealer") != null)
            dealer = Integer.parseInt(ge.get("Dealer"));

        int rummyPlayer = -1;
        if(ge.get("HeartsPlayer") != null)
            rummyPlayer = Integer.parseInt(ge.get("HeartsPlayer"));

        

        int chatMsgOn =0;
        if(ge.get("chatMsgOn")!= null)
            chatMsgOn = Integer.parseInt(ge.get("chatMsgOn"));

        String chatMsg = "";
        if(ge.get("chatMsg")!=null)
            chatMsg = ge.get("chatMsg");

        boolean gameOn = false;
        if(ge.get("GameOn")!= null)
            gameOn = Boolean.parseBoolean(ge.get("GameOn"));
        
        String msgDropStatus = null;
        if(ge.get("MsgDropped")!=null)
            msgDropStatus = ge.get("MsgDropped");
        
        String playerName = ge.get("PlayerName");

        int discProtOn = -1;
        if(ge.get("DiscProtOn")!=null)
            discProtOn=Integer.parseInt(ge.get("DiscProtOn"));
        
        // Winner stays a string here. Whenever the key is present, RoundString and AmountsWon are
        // read as well, and they become null if absent.
        String winner = "";
        String roundString = "";
        String amountsWon = "";
        
        if(ge.get("Winner")!=null)
        {
            winner = ge.get("Winner");
            if(winner != null)
            {
                roundString = ge.get("RoundString");
                amountsWon = ge.get("AmountsWon");
            }
        }

        // Only the Hearts result carries the round winners and the current penalty; both default
        // to an empty string.
        String roundWinners = "";
        if(ge.get("RoundWinners")!=null)
            roundWinners = ge.get("RoundWinners");
        
        
        
       

        double playerWorth = 0.0;
        if(ge.get("PlayerWorth")!=null)
            playerWorth = Double.parseDouble(ge.get("PlayerWorth"));

        int timeToNG = -1;
        if(ge.get("TimeNG")!=null)
            timeToNG = Integer.parseInt(ge.get("TimeNG"));

        int timePend = -1;
        if(ge.get("TimePend")!=null)
            timePend = Integer.parseInt(ge.get("TimePend"));

        double pot = 0.0;
        if(ge.get("Pot")!=null)
            pot = Double.parseDouble(ge.get("Pot"));

        int leadingSuit = -1;
        if(ge.get("LeadingSuit")!=null)
            leadingSuit = Integer.parseInt(ge.get("LeadingSuit"));

        int trickWinner = -1;
        if(ge.get("TrickWinner")!=null)
            trickWinner = Integer.parseInt(ge.get("TrickWinner"));

        int heartsBroken = -1;
        if(ge.get("HeartsBroken")!=null)
            heartsBroken = Integer.parseInt(ge.get("HeartsBroken"));

        String totalScores = "";
        if(ge.get("TotalScores")!=null)
            totalScores=ge.get("TotalScores");

        String currentPenalty = "";
        if(ge.get("CurrPen")!=null)
            currentPenalty=ge.get("CurrPen");
        
        String dealString = "";
        if(ge.get("DealString")!=null)
            dealString=ge.get("DealString");

        String partnerCards = "";
        if(ge.get("PartnerNewCards")!=null)
            partnerCards=ge.get("PartnerNewCards");

        String bidderCards = "";
        if(ge.get("BidderNewCards")!=null)
            bidderCards=ge.get("BidderNewCards");
        
        // Positional like the Spades call, but with orderCards after nextMoveID, roundWinners
        // after winner and currentPenalty after totalScores; keep these in step with the
        // HeartsResultAction parameter order.
        HeartsResultAction rra = new HeartsResultAction(1009,gid, _grid, tid, nextMovePos, nextMoveID ,
				orderCards,lastMove, lastMovePos,nCount,playerDetails, bidValue, roundOver, roundNo,
				roundOverReason, nilBid, playerPos, playerName, heartsGrid,
				dealer,rummyPlayer, lastMvStr, chatMsg, gameOn, cards, _chips, dealingOrder, fixDealerProcess,fixDealerCards,msgDropStatus, discProtOn,
				winner,roundWinners,roundString,amountsWon,playerWorth,timeToNG,timePend,pot,leadingSuit,trickWinner,heartsBroken,totalScores,currentPenalty,dealString,partnerCards,bidderCards,tricksValue);
        addAction(rra);
        
    

        // As in the Spades path, a non-null next move is queued with UPDATE and DELAY after the
        // result action, and the order must be kept.
        BetRequestAction bra = getNextMove(ge);
        if(bra != null) {
            addAction(bra);
            addAction(UPDATE());
            addAction(DELAY());
        }
    
  }
}
