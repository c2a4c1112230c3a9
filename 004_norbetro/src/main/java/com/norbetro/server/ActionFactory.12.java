/*
 * Turns incoming game events into client action objects and queues them through addAction, with
 * one entry point for a gin tournament game and one for a teen patti slots game. Both methods run
 * the same sequence: return on a null event, run init and queue a StageAction and casino models
 * when the event has no grid key, then store the game-run id, player data and chips in the shared
 * fields. Only for event 7 do they go on to parse the event's string fields into a result action.
 * When getNextMove returns a bet request, it is queued first, followed by UPDATE and then DELAY.
 */
package com.norbetro.server;

import com.alredor.common.message.GameEvent;
import com.alredor.game.util.Card;
import com.norbetro.actions.BetRequestAction;
import com.norbetro.actions.GinTournyResultAction;
import com.norbetro.actions.RummyTournamentResultAction;
import com.norbetro.actions.SlotsTeenPattiResultAction;
import com.norbetro.actions.StageAction;
import com.norbetro.models.PlayerModel;

import org.apache.log4j.Logger;

/**
 * Each process method overwrites the public fields from its event, so they always describe the
 * last event handled by either method.
 */
public class ActionFactory {
    static Logger _cat = Logger.getLogger(ActionFactory.class.getName());
    /**
     * Starts at -99 and is replaced by the event's game-run id on every processed non-null event.
     */
    public int _grid = -99;
    public ServerProxy _player;
    public boolean _joined;
    public String[] _client;
    /**
     * Filled from ServerProxy._real_chips for gin events and from the player array's second entry
     * for slots events.
     */
    public double _chips;
    /**
     * Set to 16 by the gin method and to 5 by the slots method; the number is only stored here.
     */
    public int _gameId;

    // To handle a game event
    public void processGinTournyGameEvent(GameEvent ge, int event) {
        boolean lm_shown = false;

        if( ge == null ) {
            return;
        }
        // Assigned after the null check, so a null event leaves the previous _gameId in place.
        _gameId = 16;
        _player = ServerProxy.getInstance();
        _cat.debug("Grid = " + _grid);
        // An event without a grid key is treated as the first one for this table, so the stage and
        // models are queued before any result action.
        if( ge.get("grid") == null ) {
            init(ge);
            Object[] pm = getKenoCasinoModel(ge);
            StageAction sa = new StageAction(1);
            addAction(sa);
            for(int i=0; i<pm.length; i++) {
                addAction(pm[i]);
                _cat.debug("UPDATING POKER MODEL " + pm[i]);
            }
        }else {
            _grid = ge.getGameRunId();
        }

        // Runs on both branches, so _grid always holds this event's run id, including right after
        // init.
        _grid = ge.getGameRunId();
        String[] cpd = ge.getKenoPlayer();
        _joined = true;

        // Chips come from the proxy's shared balance here, not from the player array.
        _chips = ServerProxy._real_chips;
        _client =cpd;

        // Only event 7 has a case; any other value does nothing after the setup above.
        switch(event) {

        case 7:

            String tournysDetails = (String) ge.get("RummyTournys");
            if(tournysDetails != null) {
                System.out.println("tables = "+tournysDetails);
                int resCame = 0;
                String resStr = "";

                // Segments are joined again with ':' after cleaning. In a segment holding
                // RummyTables=, the table part has its apostrophes turned into '-', while the text
                // before the marker is kept unchanged. A segment that contains GinTournyServer is
                // appended as it is. Any other segment is cleaned and attached with a '~' prefix.
                // Example: "GinTournyServer=x'a=1:RummyTables=t'1:foo'bar" becomes
                // "GinTournyServer=x'a=1:RummyTables=t-1~foo-bar".
                String firstSplit[] = tournysDetails.split("\\:");

                for(int m=0; m<firstSplit.length; m++) {
                    System.out.println("after split with : "+firstSplit[m]);
                    boolean addendum = false;

                    // Checked before the GinTournyServer test, so a segment that contains both
                    // markers takes this branch.
                    String tempStr[] = firstSplit[m].split("RummyTables"+"=");
                    if(tempStr.length > 1) {
                        tempStr[1] = tempStr[1].replace("'", "-");
                        if(resStr.isEmpty()) {
                            resStr += tempStr[0] + "RummyTables"+"=" + tempStr[1];
                        } else {
                            resStr += ":" + tempStr[0] + "RummyTables"+"=" + tempStr[1];
                        }
                        System.out.println("2222 tables : "+ resStr);

                    } else if(firstSplit[m].contains("GinTournyServer")) {
                        if(resStr.isEmpty()) {
                           resStr += firstSplit[m];
                        } else {
                            resStr += ":" + firstSplit[m];
                        }
                    } else {
                        firstSplit[m] = firstSplit[m].replace("'", "-");
                        resStr += "~" + firstSplit[m];
                        addendum = true;
                    }
                    System.out.println("resstr : "+resStr);
                }

                // Results count as arrived whenever the raw text contains TourneyWinners anywhere.
                String temp[] = tournysDetails.split("TourneyWinners");
                if(temp.length > 1)
                    resCame = 1;
                // Uses 1 in the flag position after resCame and 0 for table clearing, while the
                // single-update path below uses 0 and the ClearTables value.
                GinTournyResultAction rra = new GinTournyResultAction(1009, (String) ge.get("tournyid"), resStr,resCame,1,0);
                addAction(rra);

                BetRequestAction bra = getNextMove(ge);
                if(bra != null) {
                    addAction(bra);
                    addAction(UPDATE());
                    addAction(DELAY());
                }
                return;
            }
            else {
                String tourneyUpdate = (String) ge.get("RummyTourneyUpdates");
                if(tourneyUpdate != null) {
                    int resCame = 0;
                    // Rebuilds one tournament as apostrophe-separated key=value pairs, with every
                    // value taken directly from the event. A missing key is written as the text
                    // null.
                    tournysDetails = "GinTournyServer" +"="+ "GinTournyServer"+"'";
                    tournysDetails += "gid=" + ge.get("gid") +"'";
                    tournysDetails += "grid=" + ge.get("grid") +"'";
                    tournysDetails += "tournyid=" + ge.get("tournyid") +"'";
                    tournysDetails += "tournystate=" + ge.get("tournystate") +"'";
                    tournysDetails += "name=" + ge.get("name") +"'";
                    tournysDetails += "fees=" + ge.get("fees") +"'";
                    tournysDetails += "timeCreated=" + ge.get("timeCreated") +"'";
                    tournysDetails += "timeStarted=" + ge.get("timeStarted") +"'";
                    tournysDetails += "openForReg=" + ge.get("openForReg") +"'";
                    tournysDetails += "min-bet=" + ge.get("min-bet")+"'";
                    tournysDetails += "max-bet=" + ge.get("max-bet")+"'";

                    tournysDetails += "names=" + ge.get("names");
                    // tournystate must be present, since compareTo is called on it directly. For
                    // state 3 the table data is nested in, with apostrophes changed to '-' and
                    // colons to '~' so that it does not clash with the outer delimiters.
                    if(ge.get("tournystate").compareTo("3") == 0) {
                        tournysDetails += "'prize=" + ge.get("prize")+"'";
                        tournysDetails += "winnerCount=" +ge.get("winnerCount")+"'";
                        tournysDetails += "winnerPerc=" + ge.get("winnerPerc");
                        String tesStr = (String) ge.get("RummyTables");
                        tesStr = tesStr.replace("'", "-");
                        tesStr = tesStr.replace(":", "~");
                        tournysDetails += "'" + "RummyTables" +"="+tesStr;
                    }
                    // State 4 adds the winners text unchanged and marks results as arrived.
                    if(ge.get("tournystate").compareTo("4") == 0) {
                        tournysDetails += "'prize=" + ge.get("prize")+"'";
                        tournysDetails += "winnerCount=" +ge.get("winnerCount")+"'";
                        tournysDetails += "winnerPerc=" + ge.get("winnerPerc");
                        String tesStr = (String) ge.get("TourneyWinners");
                        tournysDetails += "'" +"TourneyWinners" +"="+tesStr;
                        resCame = 1;
                    }
                    int clearT = 0;
                    if(ge.get("ClearTables") != null)
                        clearT = Integer.parseInt((String) ge.get("ClearTables"));

                    System.out.println("1111 tables = "+tournysDetails);
                    GinTournyResultAction rra = new GinTournyResultAction(1009,(String) ge.get("tournyid"),tournysDetails,resCame,0,clearT);
                    addAction(rra);

                    BetRequestAction bra = getNextMove(ge);
                    if(bra != null) {
                        addAction(bra);
                        addAction(UPDATE());
                        addAction(DELAY());
                    }
                    return;
                }
            }


        String kickedout = (String) ge.get("KickedOut");
        if(kickedout != null) {
            System.out.println("kicked out "+kickedout);
            // The kicked-out value must be an integer; it is sent together with the reason text in
            // place of any game state.
            RummyTournamentResultAction kra = new RummyTournamentResultAction(1009, Integer.parseInt(kickedout), (String) ge.get("KickReason"));
            addAction(kra);

            BetRequestAction bra = getNextMove(ge);
            if(bra != null) {
                addAction(bra);
                addAction(UPDATE());
                addAction(DELAY());
            }
            return;
        }

        // From here on, every numeric field defaults to -1 when its key is absent, which tells the
        // action that the field was not sent. A present but non-numeric value throws out of the
        // method.
        int id = -1 ;
        if(ge.get("id") != null)
            id = Integer.parseInt((String) ge.get("id"));

        int type = -1 ;
        if(ge.get("type") != null)
            type = Integer.parseInt((String) ge.get("type"));

        int msgId = -1;
        if(ge.get("msgId")!= null)
            msgId = Integer.parseInt((String) ge.get("msgId"));
        int playerPos= -1;
        if(ge.get("PlayerPos") != null)
            playerPos = Integer.parseInt((String) ge.get("PlayerPos"));

        int gid = -1;
        if(ge.get("gid") != null)
            gid = Integer.parseInt((String) ge.get("gid"));

        int rummygrid = -1 ;
        if(ge.get("rummygrid") != null)
            rummygrid = Integer.parseInt((String) ge.get("rummygrid"));

        int tid = -1 ;
        if(ge.get("TID") != null)
            tid = Integer.parseInt((String) ge.get("TID"));

        String tournyId = (String) ge.get("tournyid");
        String tournyStatus = (String) ge.get("status");
        String tournyName = (String) ge.get("name");
        String tournyFees = (String) ge.get("fees");
        String tourCreateTime = (String) ge.get("timeCreated");
        String tourStartTime = (String) ge.get("timeStarted");
        String openReg = (String) ge.get("openForReg");
        String tourPlyNames = (String) ge.get("names");


        String rummyJoker = (String) ge.get("RummyJoker");
        String discardCard = (String) ge.get("DiscardCard");
        String cards = (String) ge.get("Cards");
        String winnerCards = "";
        String WinnerCardsString = "";

        ge.get("'RummyTournyServer");

        String newCardAdded = (String) ge.get("NewCardAdded");
        String dealingOrder = (String) ge.get("DealingOrder");
        String fixDealerCards =(String) ge.get("FixDealerCards");

        String details = (String) ge.get("PlayerDetails");
        System.out.println("Rummy Game details : "+details);
        int nCount = 0;
        String playerDetails[] = null;

        // Format is a count followed by entries, all separated by apostrophes. For example "2'a'b"
        // gives nCount 2 and entries a and b. The string must hold at least nCount entries after
        // the count, or indexing fails.
        if (details != null) {
            String strPlayers[] = details.split("\\'");
            nCount = Integer.parseInt(strPlayers[0]);
            if (nCount > 0) {
                playerDetails = new String [nCount];
                for(int i=0; i<nCount; i++) {
                    playerDetails[i] = strPlayers[i+1];
                }
            }
        } else {
            // Fallback key that is read only when PlayerDetails is absent; the one-entry array is
            // built only when nCount is positive.
            details = (String)ge.get("player-details");
            if (details != null) {
                String strPlayer = details;
                if (nCount > 0) {
                    playerDetails = new String [1];
                    playerDetails[0] = strPlayer;
                }
            }
        }
        int fixDealerProcess = -1;
        if(ge.get("FixDealerProcess") != null)
            fixDealerProcess = Integer.parseInt((String)ge.get("FixDealerProcess"));

        int nextMovePos = -1;
        if (ge.get("NextMovePos") != null)
            nextMovePos = Integer.parseInt((String) ge.get("NextMovePos"));

        int nextMoveID= -1;
        if (ge.get("NextMoveId") != null)
            nextMoveID = Integer.parseInt((String) ge.get("NextMoveId"));

        String penaltyString = "";
        int winner= -1;
        // The winner and both winner card strings are read only when Winner is present and
        // non-empty; otherwise winner stays -1 and the card strings stay empty.
        if(ge.get("Winner") != null && !ge.get("Winner").isEmpty()) {
        if(ge.get("Winner") != null)
            winner = Integer.parseInt((String) ge.get("Winner"));
        if(ge.get("WinnerCards") != null)
            winnerCards = (String) ge.get("WinnerCards");
        if(ge.get("WinnerCardsString") != null)
            WinnerCardsString = (String) ge.get("WinnerCardsString");
        }
        int lastMove = -1;
        if(ge.get("LastMove") != null)
            lastMove = Integer.parseInt((String) ge.get("LastMove"));

        int lastMovePos= -1;
        if(ge.get("LastMovePos") != null)
            lastMovePos = Integer.parseInt((String) ge.get("LastMovePos"));

        String lastMvStr = "";
        if(ge.get("LastMoveType") != null)
            lastMvStr = (String) ge.get("LastMoveType");

        int dealer= -1;
        if(ge.get("Dealer") != null)
            dealer = Integer.parseInt((String) ge.get("Dealer"));

        int rummyPlayer= -1;
        if(ge.get("RummyPlayer") != null)
            rummyPlayer = Integer.parseInt((String) ge.get("RummyPlayer"));

        boolean gameOn = false;
        if(ge.get("GameOn") != null)
            gameOn = Boolean.parseBoolean((String) ge.get("GameOn"));

        String msgDropStatus = null;
        if(ge.get("MsgDropped") != null)
            msgDropStatus = (String) ge.get("MsgDropped");

        int winPoints = 0;
        // Parsed as a double and then cast, so the fraction is dropped toward zero, e.g. "12.7"
        // becomes 12.
        if(ge.get("WinPoints") != null)
            winPoints = (int) Double.parseDouble((String) ge.get("WinPoints"));

        String validDeclarePlayer = null;
        int validDecPlId = -1;
        // ValidDecPlyrId is parsed whenever ValidDecPlyr is present, so both keys must be sent
        // together.
        if(ge.get("ValidDecPlyr") != null) {
            validDeclarePlayer = (String) ge.get("ValidDecPlyr");
            validDecPlId = Integer.parseInt((String) ge.get("ValidDecPlyrId"));
        }

        double minBet  = -1;
        if(ge.get("min-bet") != null)
            minBet = Double.parseDouble((String) ge.get("min-bet"));

        double maxBet = -1;
        if(ge.get("max-bet") != null)
            maxBet = Double.parseDouble((String) ge.get("max-bet"));

        double prize = -1;
        if(ge.get("prize") != null)
            prize = Double.parseDouble((String) ge.get("prize"));

        int winnerCount = -1;
        if(ge.get("winnerCount") != null)
            winnerCount = Integer.parseInt((String) ge.get("winnerCount"));

        String winnersPerc = (String) ge.get("winnerPerc");

        String playerName =  (String) ge.get("PlayerName");

        double tourneyPrize = -1;
        if(ge.get("TournyPrize") != null)
            tourneyPrize = Double.parseDouble((String) ge.get("TournyPrize"));

        int overAllWinner = -1;
        if(ge.get("OverAllWinner") != null)
            overAllWinner = Integer.parseInt((String) ge.get("OverAllWinner"));

        int tieBreak = -1;
        if(ge.get("TieBreak") != null)
            tieBreak = Integer.parseInt((String) ge.get("TieBreak"));

        int tourneyState = -1;
        if(ge.get("tournystate") != null)
            tourneyState = Integer.parseInt((String) ge.get("tournystate"));

        // Later checks override earlier ones, so an event carrying both TOURNEYREG and TOURNEYBOT
        // gets 3. With none of the four keys it stays -1.
        int messageStatus = -1;
        if(ge.get("TOURNEYREG") != null)
            messageStatus = 0;
        if(ge.get("TOURNEYDEG") != null)
            messageStatus = 1;
        if(ge.get("TOURNEYDET") != null)
            messageStatus = 2;
        if(ge.get("TOURNEYBOT") != null)
            messageStatus = 3;

        System.out.println("message status is : "+messageStatus);

        String roundResult="";
        if(ge.get("RoundResult") != null)
            roundResult = (String) ge.get("RoundResult");

       String roundWinner = "";
       if(ge.get("RoundWinner") != null)
           roundWinner = (String) ge.get("RoundWinner");

       String knockingPlyrName = null;
       if(ge.get("KnockingPlyrName") != null)
            knockingPlyrName = (String) ge.get("KnockingPlyrName");

       String firstCard = null;
       if(ge.get("FirstCard") != null)
           firstCard = (String) ge.get("FirstCard");

       int knockedOnPlayer = -1;
       if(ge.get("KnockedOnPlayer") != null)
           knockedOnPlayer = Integer.parseInt((String) ge.get("KnockedOnPlayer"));

       int knockingPlyrId = -1;
       if(ge.get("KnockingPlyrId") != null)
           knockingPlyrId = Integer.parseInt((String) ge.get("KnockingPlyrId"));

       String knockingCardsString = null;
       if(ge.get("KnockingCardsString") != null)
         knockingCardsString = (String) ge.get("KnockingCardsString");

       String currentRoundResult="";
       if(ge.get("CurrentRoundResult") != null)
           currentRoundResult = (String) ge.get("CurrentRoundResult");

       double startWorth = -1;
       if(ge.get("PlayerWorth") != null)
           startWorth = Double.parseDouble((String) ge.get("PlayerWorth"));

       // Collects every parsed value into one state action, in the order this constructor expects.
       // Absent values reach it as -1, empty strings or null.
       GinTournyResultAction rra = new GinTournyResultAction(1009,gid,_grid,tid,nextMovePos,nextMoveID,lastMove,
                                        lastMovePos,nCount,playerDetails,playerPos,rummygrid,winner,dealer,rummyPlayer,
                                        lastMvStr, gameOn, tournyId,tournyStatus,tournyName,tournyFees,
                                        tourCreateTime,tourStartTime,openReg,tourPlyNames,rummyJoker,discardCard,cards,_chips,
                                        winnerCards,roundResult,roundWinner,newCardAdded,dealingOrder,fixDealerProcess,fixDealerCards,
                                        msgDropStatus,winPoints,knockingPlyrName,knockingPlyrId,knockingCardsString,
                                        firstCard,knockedOnPlayer,currentRoundResult,
                                        validDeclarePlayer,validDecPlId,minBet, maxBet,prize,winnerCount,winnersPerc,
                                        playerName,tourneyPrize,overAllWinner,tourneyState,messageStatus,msgId,startWorth);
        addAction(rra);

        // A bet request exists only when getNextMove returns one, and UPDATE and DELAY are queued
        // only after it.
        BetRequestAction bra = getNextMove(ge);
        if(bra != null) {
            addAction(bra);
            addAction(UPDATE());
            addAction(DELAY());
        }

        }

    }

    /**
     * Handles a teen patti slots event: refreshes the player model and chips from the event, then
     * for event 7 parses the reel grid, line wins, scatter wins and jackpot into a result action.
     */
    public void processSlotsTeenPattiGameEvent(GameEvent ge, int event) {
        _gameId = 5;
        boolean lm_shown = false;

        if( ge == null ) {
            return;
        }
        _player = ServerProxy.getInstance();
        _cat.debug("Grid = " + _grid);
        if( ge.get("grid") == null ) {
            init(ge);
            Object[] pm = getKenoCasinoModel(ge);
            StageAction sa = new StageAction(1);
            addAction(sa);
            for(int i=0; i<pm.length; i++) {
                addAction(pm[i]);
                _cat.debug("UPDATING POKER MODEL " + pm[i]);
            }
        }else {
            _grid = ge.getGameRunId();
        }

        _grid = ge.getGameRunId();
        String[] cpd = ge.getKenoPlayer();
        // The player array's second entry is taken as the chip balance. _client is still set when
        // the array is null, and the earlier chips and join flag are kept then.
        if(cpd != null) {
          _chips = Double.parseDouble(cpd[1]);
          addAction( new PlayerModel(cpd) );
          _joined = true;
        }
        _client = cpd;

        switch(event) {

        case 7:

            String result = null;
            if(ge.get("result") != null)
                result = (String) ge.get("result");

            String winOn = (String) ge.get("winOn");
            int[] winNos = null;
            double[] winLength = null;
            double[] winAmt = null;
            String[] resultIcons = new String[50];
            double winAmount = 0;
            double jackpot = 0;
            double jackPotAmt = 0;
            int numScatter=0;
            double winScatter = 0;
            int posScatter[] = null;
            String strWinOnpayBlink[] = null;

            ge.get("SlotsTeenPatti");

            // Format is a blink pattern and an amount joined by '|', e.g. "1%3|250.0" gives
            // winAmount 250.0 and a pattern of {"1","3"}.
            if(winOn != null) {
                String strWinOn[] = winOn.split("\\|");
                winAmount = Double.parseDouble(strWinOn[1]);
                strWinOnpayBlink = strWinOn[0].split("%");
            }

            // The result holds three '@' sections: reel icons, line wins and scatter. String.split
            // drops trailing empty sections, so all three must be present and non-empty before
            // indexing [1] and [2].
            if(result != null && !result.isEmpty()) {
                String resultSplit[] = result.split("\\@");
                String randomIcons[] = resultSplit[0].split("\\'");
                int k=0;
                // Reads three rows separated by apostrophes, each with three icons separated by
                // backticks, into slots 0 to 8 row by row. The icon S is stored as "50", and the
                // remaining slots of the 50-entry array stay null.
                for(int i=0; i<3; i++) {
                    String randomLineIcons[] = randomIcons[i].split("\\`");
                    for(int j=0; j<3; j++) {
                        if(!randomLineIcons[j].equals("S"))
                            resultIcons[k++]= randomLineIcons[j];
                         else
                            resultIcons[k++] = ""+50;
                    }
                }

                if(resultSplit[1].length() > 1) {
                    String winResults[] = resultSplit[1].split("\\'");
                    winNos = new int[winResults.length];
                    winAmt = new double[winResults.length];
                    winLength = new double[winResults.length];
                    for(int i=0; i< winResults.length; i++) {
                        String temp[] = winResults[i].split("\\-");
                        winNos[i] = Integer.parseInt(temp[0]);
                        winLength[i] = Double.parseDouble(temp[1]);
                        winAmt[i] = Double.parseDouble(temp[2]);
                    }
                }

                // Format is count'win'positions, with the positions separated by backticks, e.g.
                // "2'40'1`7" gives 2 scatters, a win of 40 and positions 1 and 7. A count of zero
                // or less leaves the win at 0 and the positions null.
                if(resultSplit[2].length() > 1) {
                    String scatterResults[] = resultSplit[2].split("\\'");
                    numScatter = Integer.parseInt(scatterResults[0]);
                    if(numScatter > 0) {
                        winScatter = Double.parseDouble(scatterResults[1]);
                        String scatRes[] = scatterResults[2].split("\\`");
                        posScatter = new int[scatRes.length];
                        for(int j=0; j<scatRes.length; j++) {
                            posScatter[j] = Integer.parseInt(scatRes[j]);
                        }
                    }
                }
            }

            // jackPotAmt is parsed whenever jackPot is present, so both keys must arrive together.
            if(ge.get("jackPot") != null) {
                jackpot = Double.parseDouble((String) ge.get("jackPot"));
                jackPotAmt = Double.parseDouble((String) ge.get("jackPotAmt"));
            }

            Card c = ge.getSlotGambleCard();
            SlotsTeenPattiResultAction rra = null;
            // A null result gets the short constructor. An empty result still gets the full one,
            // with all icons null and the win arrays null.
            if(result != null) {
                rra = new SlotsTeenPattiResultAction(1009,resultIcons,winNos,winLength,winAmt,winAmount,_grid,_chips,numScatter,winScatter,posScatter,strWinOnpayBlink,c,jackpot,jackPotAmt);
            }
            else {
                rra = new SlotsTeenPattiResultAction(1009,result,_grid,_chips,winAmount);

            }
            addAction(rra);

            BetRequestAction bra1 = getNextMove(ge);
            if(bra1 != null) {
                addAction(bra1);
                addAction(UPDATE());
                addAction(DELAY());
            }
        }

    }
}
