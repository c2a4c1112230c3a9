/*
 * Turns slot-game events into an ordered queue of client actions through addAction, with one entry
 * point each for plain, Astro and Gems slots that share the same flow. Each returns on a null
 * event, answers a jackpot broadcast with a single result action, queues stage and model actions
 * when the event carries no "grid" value, and records the run id, chip balance and player row in
 * fields. For event 7 it then parses the spin result string into icon, line-win and scatter
 * arrays, queues a result action, and may queue the next bet request followed by UPDATE and DELAY.
 * The public fields keep their values between calls, so each event sees what earlier events left
 * there.
 */
package com.norbetro.server;

import com.alredor.common.message.GameEvent;
import com.alredor.game.util.Card;
import com.norbetro.actions.AstroSlotsResultAction;
import com.norbetro.actions.BetRequestAction;
import com.norbetro.actions.GemsSlotsResultAction;
import com.norbetro.actions.SlotsResultAction;
import com.norbetro.actions.StageAction;
import com.norbetro.models.PlayerModel;
import java.util.ArrayList;

import org.apache.log4j.Logger;

public class ActionFactory
{
    static Logger _cat = Logger.getLogger(com.norbetro.server.ActionFactory.class.getName());

    /**
     * Holds -99 until the first non-broadcast event sets it from getGameRunId, so the first "Grid
     * =" debug line shows -99.
     */
    public int _grid = -99;
    public ServerProxy _player;
    /**
     * Set true once any event carries a player row; nothing shown here sets it back to false.
     */
    public boolean _joined;
    /**
     * Replaced on every non-broadcast event with that event's player row, even when the row is
     * null.
     */
    public String[] _client;
    /**
     * Parsed from the second element of the player row; it keeps its previous value when an event
     * has no player row.
     */
    public double _chips;
    public int _gameId;

    /**
     * Handles plain slots. The shared setup runs for every event type, but result parsing runs
     * only for event 7, and the actions are queued in a fixed order: stage, models, player,
     * result, then bet request, UPDATE and DELAY.
     */
    public void processSlotsGameEvent(GameEvent ge, int event)
    {
        _gameId = 19;
        boolean lm_shown = false;

        if(ge==null)
            return;
        // A jackpot broadcast is handled alone: only its amount is parsed, and the method returns
        // before _player, _grid or the player fields change. A value that is not a number makes
        // parseDouble throw NumberFormatException.
        if (ge.get("jackpotBroadcast") != null) {
            SlotsResultAction rra = new SlotsResultAction(1009, Double.parseDouble(ge.get("jackpotBroadcast")));
            addAction(rra);
            addAction(UPDATE());
            return;
        }
        _player=ServerProxy.getInstance();
        _cat.debug("Grid = "+_grid);

        // A missing "grid" entry triggers init and a full model refresh. StageAction is queued
        // before the models so that the client sees them in that order.
        if(ge.get("grid")==null) {
            init(ge);
            Object pm[]=getKenoCasinoModel(ge);

            StageAction sa=new StageAction(1);
            addAction(sa);

            for(int i=0;i<pm.length;i++) {
                addAction(pm[i]);
                _cat.debug("UPDATING POKER MODEL "+pm[i]);
            }
        }
        else
            _grid=ge.getGameRunId();

        // Runs on both branches, so _grid always ends up as the event's run id, whichever branch
        // was taken.
        _grid=ge.getGameRunId();
        String cpd[];
        cpd = ge.getKenoPlayer();
        // cpd[1] is read as the chip balance, so a non-null row needs at least two elements. The
        // PlayerModel is queued after any stage or model actions.
        if(cpd!=null) {
            _chips=Double.parseDouble(cpd[1]);
                PlayerModel pm = new PlayerModel(cpd);
                addAction(pm);
                _joined=true;
        }
        _client=cpd;

        BetRequestAction bra;
        // Only event 7 is acted on. Any other event code stops after the shared setup and player
        // update.
        switch(event) {
             case 7:
                String movedetails = "";
                // A non-empty movedetails string is forwarded whole, and result parsing is
                // skipped. An empty string falls through to the normal result handling.
                if (ge.get("movedetails")!=null && !ge.get("movedetails").isEmpty())
                {
                    movedetails = ge.get("movedetails");
                    SlotsResultAction rra = new SlotsResultAction(1009, movedetails);
                    addAction(rra);
                    bra=getNextMove(ge);
                    if(bra!=null) {
                        addAction(bra);
                        addAction(UPDATE());
                        addAction(DELAY());
                    }
                    return;
                }

                String result = null;
                if (ge.get("result")!=null)
                {
                    result = ge.get("result");
                }
                // winOn is read as "blinks|amount", with the blinks separated by "%". For example,
                // "1%4|25.0" gives winAmount 25.0 and strWinOnpayBlink ["1","4"]. When winOn is
                // null, winAmount stays 0 and the blinks stay null.
                String winOn = ge.get("winOn");
                int[] winNos = null;
                int[] winLength = null;
                double[] winAmt = null;
                // The 15 slots form three rows of five in row-major order. -1 marks a slot that
                // was not filled, which is the state of every slot when the result is absent or
                // empty.
                int[] resultIcons = new int[15];
                for (int i = 0; i < resultIcons.length; i++) {
                    resultIcons[i] = -1;
                }
                double winAmount = 0;
                int numScatter = 0;
                double winScatter = 0;
                int[] posScatter = null;
                String[] strWinOnpayBlink = null;
                if (winOn != null )
                {
                    String[] strWinOn = winOn.split("\\|");
                    winAmount = Double.parseDouble(strWinOn[1]);
                    strWinOnpayBlink = strWinOn[0].split("%");
                }
                // result is "icons@line wins@scatter"; icons are 3 rows of 5
                if (result!=null && !result.isEmpty())
                {
                    // The result must have all three "@" sections. The icon rows are separated by
                    // "'" and the icons within a row by "`". At least three rows of five are read,
                    // so a shorter grid throws ArrayIndexOutOfBoundsException.
                    String[] resultSplit = result.split("\\@");
                    String[] randomIcons = resultSplit[0].split("\\'");
                    int k = 0;
                    for (int i = 0; i < 3; i++)
                    {
                        String[] randomLineIcons = randomIcons[i].split("\\`");
                        for (int j = 0; j < 5; j++)
                        {
                            // The marker "S" becomes icon 15, and every other entry must parse as
                            // an integer. Row i, column j lands at index i*5+j, since k counts up
                            // from 0 to 14.
                            if (!randomLineIcons[j].equals("S"))
                            {
                                resultIcons[k++] = Integer.parseInt(randomLineIcons[j]);
                            }
                            else
                            {
                                resultIcons[k++] = 15;
                            }
                        }
                    }
                    // Sections of one character or less are treated as "no line wins", leaving the
                    // arrays null. Each win is "line-length-amount", and wins are separated by
                    // "'". For example, "3-4-2.5'7-3-1.0" gives winNos [3,7], winLength [4,3] and
                    // winAmt [2.5,1.0].
                    if (resultSplit[1].length()>1)
                    {
                       String[] winResults = resultSplit[1].split("\\'");
                       winNos = new int[winResults.length];
                       winAmt = new double[winResults.length];
                       winLength = new int[winResults.length];
                       for (int i = 0; i < winResults.length; i++)
                       {
                           String[] tempResult = winResults[i].split("\\-");
                           winNos[i] = Integer.parseInt(tempResult[0]);
                           winLength[i] = Integer.parseInt(tempResult[1]);
                           winAmt[i] = Double.parseDouble(tempResult[2]);
                       }

                    }
                    
                    // The scatter section is "count'amount'positions", with the positions
                    // separated by "`". For example, "3'10.0'0`7`14" gives numScatter 3,
                    // winScatter 10.0 and posScatter [0,7,14]. A count of 0 leaves winScatter at 0
                    // and posScatter null.
                    if (resultSplit[2].length()>1)
                    {
                        String[] scatterResults = resultSplit[2].split("\\'");
                        numScatter = Integer.parseInt(scatterResults[0]);
                        if (numScatter>0)
                        {
                            winScatter = Double.parseDouble(scatterResults[1]);
                            String[] scatRes = scatterResults[2].split("\\`");
                            posScatter = new int[scatRes.length];
                            for (int j = 0; j < scatRes.length; j++)
                            {
                                posScatter[j] = Integer.parseInt(scatRes[j]);
                            }
                        }
                    }
                }
                Card c = ge.getSlotGambleCard();
                SlotsResultAction rra = null;
                // The full constructor is used whenever result is non-null, including an empty
                // string. In that case it receives all-minus-one icons and null win arrays. The
                // else branch passes the null result straight through.
                if (result != null)
                    rra =new SlotsResultAction(1009, resultIcons, winNos, winLength, winAmt, winAmount, _grid, _chips, numScatter, winScatter, posScatter, strWinOnpayBlink, c);
                else{
                    rra = new SlotsResultAction(1009, result, _grid, _chips, winAmount);
                }
                addAction(rra);
                // The bet request, UPDATE and DELAY are queued together, and only when getNextMove
                // returns a non-null request.
                bra=getNextMove(ge);
                if(bra!=null) {
                    addAction(bra);
                    addAction(UPDATE());
                    addAction(DELAY());
                }
                break;
       }
    }

        /**
         * Follows the same flow and queue order as processSlotsGameEvent, building
         * AstroSlotsResultAction instead. The only difference is in icon parsing, where "N" is
         * treated like "S".
         */
        public void processAstroSlotsGameEvent(GameEvent ge, int event)
    {
        _gameId = 19;
        boolean lm_shown = false;

        if(ge==null)
            return;
        // Broadcast handling matches the plain-slots path: only the amount is parsed, and the
        // method returns before any shared field changes.
        if (ge.get("jackpotBroadcast") != null) {
            AstroSlotsResultAction rra = new AstroSlotsResultAction(1009, Double.parseDouble(ge.get("jackpotBroadcast")));
            addAction(rra);
            addAction(UPDATE());
            return;
        }
        _player=ServerProxy.getInstance();
        _cat.debug("Grid = "+_grid);

        if(ge.get("grid")==null) {
            init(ge);
            Object pm[]=getKenoCasinoModel(ge);

            StageAction sa=new StageAction(1);
            addAction(sa);

            for(int i=0;i<pm.length;i++) {
                addAction(pm[i]);
                _cat.debug("UPDATING POKER MODEL "+pm[i]);
            }
        }
        else
            _grid=ge.getGameRunId();

        // As in the plain-slots path, _grid is always taken from the event's run id here,
        // whichever branch ran above.
        _grid=ge.getGameRunId();
        String cpd[];
        cpd = ge.getKenoPlayer();
        if(cpd!=null) {
            _chips=Double.parseDouble(cpd[1]);
                PlayerModel pm = new PlayerModel(cpd);
                addAction(pm);
                _joined=true;
        }
        _client=cpd;

        BetRequestAction bra;
        switch(event) {
             case 7:
                String movedetails = "";
                if (ge.get("movedetails")!=null && !ge.get("movedetails").isEmpty())
                {
                    movedetails = ge.get("movedetails");
                    // This movedetails shortcut queues only the raw string, and the parsed arrays
                    // are never built.
                    AstroSlotsResultAction rra = new AstroSlotsResultAction(1009, movedetails);
                    addAction(rra);
                    bra=getNextMove(ge);
                    if(bra!=null) {
                        addAction(bra);
                        addAction(UPDATE());
                        addAction(DELAY());
                    }
                    return;
                }

                String result = null;
                if (ge.get("result")!=null)
                {
                    result = ge.get("result");
                }
                String winOn = ge.get("winOn");
                int[] winNos = null;
                int[] winLength = null;
                double[] winAmt = null;
                int[] resultIcons = new int[15];
                for (int i = 0; i < resultIcons.length; i++) {
                    resultIcons[i] = -1;
                }
                double winAmount = 0;
                int numScatter = 0;
                double winScatter = 0;
                int[] posScatter = null;
                String[] strWinOnpayBlink = null;
                if (winOn != null )
                {
                    String[] strWinOn = winOn.split("\\|");
                    winAmount = Double.parseDouble(strWinOn[1]);
                    strWinOnpayBlink = strWinOn[0].split("%");
                }
                // result is "icons@line wins@scatter"; icons are 3 rows of 5
                if (result!=null && !result.isEmpty())
                {
                    String[] resultSplit = result.split("\\@");
                    String[] randomIcons = resultSplit[0].split("\\'");
                    int k = 0;
                    for (int i = 0; i < 3; i++)
                    {
                        String[] randomLineIcons = randomIcons[i].split("\\`");
                        for (int j = 0; j < 5; j++)
                        {
                            // Both "S" and "N" map to icon 15, so the result action cannot tell
                            // them apart. Any other non-numeric marker makes parseInt throw.
                            if (!randomLineIcons[j].equals("S") && !randomLineIcons[j].equals("N"))
                            {
                                resultIcons[k++] = Integer.parseInt(randomLineIcons[j]);
                            }
                            else
                            {
                                resultIcons[k++] = 15;
                            }
                        }
                    }
                    if (resultSplit[1].length()>1)
                    {
                       String[] winResults = resultSplit[1].split("\\'");
                       winNos = new int[winResults.length];
                       winAmt = new double[winResults.length];
                       winLength = new int[winResults.length];
                       for (int i = 0; i < winResults.length; i++)
                       {
                           String[] tempResult = winResults[i].split("\\-");
                           winNos[i] = Integer.parseInt(tempResult[0]);
                           winLength[i] = Integer.parseInt(tempResult[1]);
                           winAmt[i] = Double.parseDouble(tempResult[2]);
                       }

                    }

                    // The scatter format and its handling of a zero count match the plain-slots
                    // parser exactly.
                    if (resultSplit[2].length()>1)
                    {
                        String[] scatterResults = resultSplit[2].split("\\'");
                        numScatter = Integer.parseInt(scatterResults[0]);
                        if (numScatter>0)
                        {
                            winScatter = Double.parseDouble(scatterResults[1]);
                            String[] scatRes = scatterResults[2].split("\\`");
                            posScatter = new int[scatRes.length];
                            for (int j = 0; j < scatRes.length; j++)
                            {
                                posScatter[j] = Integer.parseInt(scatRes[j]);
                            }
                        }
                    }
                }
                Card c = ge.getSlotGambleCard();
                AstroSlotsResultAction rra = null;
                if (result != null)
                    rra =new AstroSlotsResultAction(1009, resultIcons, winNos, winLength, winAmt, winAmount, _grid, _chips, numScatter, winScatter, posScatter, strWinOnpayBlink, c);
                else{
                    // Reached only when the event has no "result" entry. winAmount still comes
                    // from winOn when winOn is present.
                    rra = new AstroSlotsResultAction(1009, result, _grid, _chips, winAmount);
                }
                addAction(rra);
                bra=getNextMove(ge);
                if(bra!=null) {
                    addAction(bra);
                    addAction(UPDATE());
                    addAction(DELAY());
                }
                break;
       }
    }

    /**
     * Follows the same flow as processSlotsGameEvent with GemsSlotsResultAction. It adds a
     * free-spin count and tracks where the "F" and "B" icons appear, passing both to the result
     * action.
     */
    public void processGemsSlotsGameEvent(GameEvent ge, int event)
    {
        _gameId = 19;
        boolean lm_shown = false;

        if(ge==null)
            return;
        if (ge.get("jackpotBroadcast") != null) {
            GemsSlotsResultAction rra = new GemsSlotsResultAction(1009, Double.parseDouble(ge.get("jackpotBroadcast")));
            addAction(rra);
            addAction(UPDATE());
            return;
        }
        _player=ServerProxy.getInstance();
        _cat.debug("Grid = "+_grid);

        if(ge.get("grid")==null) {
            init(ge);
            Object pm[]=getKenoCasinoModel(ge);

            StageAction sa=new StageAction(1);
            addAction(sa);

            for(int i=0;i<pm.length;i++) {
                addAction(pm[i]);
                _cat.debug("UPDATING POKER MODEL "+pm[i]);
            }
        }
        else
            _grid=ge.getGameRunId();

        _grid=ge.getGameRunId();
        String cpd[];
        cpd = ge.getKenoPlayer();
        if(cpd!=null) {
            _chips=Double.parseDouble(cpd[1]);
                PlayerModel pm = new PlayerModel(cpd);
                addAction(pm);
                _joined=true;
        }
        _client=cpd;

        BetRequestAction bra;
        switch(event) {
             case 7:
                 // -1 stands for "no freespins entry". Both result constructors below receive this
                 // value, but the movedetails shortcut does not.
                 int freeSpins = -1;
                 if (ge.get("freespins")!=null)
                 {
                     freeSpins = Integer.parseInt(ge.get("freespins")) ;
                 }
                String movedetails = "";
                if (ge.get("movedetails")!=null && !ge.get("movedetails").isEmpty())
                {
                    movedetails = ge.get("movedetails");

                    GemsSlotsResultAction rra = new GemsSlotsResultAction(1009, movedetails);
                    addAction(rra);
                    bra=getNextMove(ge);
                    if(bra!=null) {
                        addAction(bra);
                        addAction(UPDATE());
                        addAction(DELAY());
                    }
                    return;
                }

                String result = null;
                if (ge.get("result")!=null)
                {
                    result = ge.get("result");
                }
                String winOn = ge.get("winOn");
                int[] winNos = null;
                int[] winLength = null;
                double[] winAmt = null;
                int[] resultIcons = new int[15];
                // These lists collect boxed row-major indices (i*5+j) of the free-spin and bonus
                // icons. They stay empty when the result is absent or empty.
                ArrayList posFreeSpins = new ArrayList();
                ArrayList posBonus = new ArrayList();
                for (int i = 0; i < resultIcons.length; i++) {
                    resultIcons[i] = -1;
                }


                double winAmount = 0;
                int numScatter = 0;
                double winScatter = 0;
                int[] posScatter = null;
                String[] strWinOnpayBlink = null;
                if (winOn != null )
                {
                    String[] strWinOn = winOn.split("\\|");
                    winAmount = Double.parseDouble(strWinOn[1]);
                    strWinOnpayBlink = strWinOn[0].split("%");
                }
                // These diagnostics go to standard output rather than to _cat, so log4j settings
                // do not control them.
                System.out.println("result:"+result);
                // result is "icons@line wins@scatter"; icons are 3 rows of 5
                if (result!=null && !result.isEmpty())
                {
                    String[] resultSplit = result.split("\\@");
                    String[] randomIcons = resultSplit[0].split("\\'");
                    System.out.println("randomIcons:"+randomIcons.length);
                    int k = 0;
                    for (int i = 0; i < 3; i++)
                    {
                        String[] randomLineIcons = randomIcons[i].split("\\`");
                        System.out.println("randomLineIcons:"+randomLineIcons);
                        for (int j = 0; j < 5; j++)
                        {
                            // "F" becomes 16 and records its position, and "B" becomes 17 and
                            // records its position. "S" and "N" become 15 with no position kept.
                            // For example, an "F" in row 1, column 2 sets resultIcons[7] to 16 and
                            // adds 7 to posFreeSpins.
                            if (randomLineIcons[j].equals("S") || randomLineIcons[j].equals("N") || randomLineIcons[j].equals("F") || randomLineIcons[j].equals("B"))
                            {
                                if (randomLineIcons[j].equals("F"))
                                {
                                    resultIcons[k++] = 16;
                                    posFreeSpins.add(i*5+j);
                                }
                                else if (randomLineIcons[j].equals("B"))
                                {
                                    resultIcons[k++] = 17;
                                    posBonus.add(i*5+j);
                                }
                                else
                                    resultIcons[k++] = 15;
                            }
                            else
                            {
                                resultIcons[k++] = Integer.parseInt(randomLineIcons[j]);
                            }
                        }
                    }
                    // Line wins use the same "line-length-amount" entries separated by "'" as in
                    // the other two games. A section of one character or less leaves the three
                    // arrays null.
                    if (resultSplit[1].length()>1)
                    {
                       String[] winResults = resultSplit[1].split("\\'");
                       winNos = new int[winResults.length];
                       winAmt = new double[winResults.length];
                       winLength = new int[winResults.length];
                       for (int i = 0; i < winResults.length; i++)
                       {
                           String[] tempResult = winResults[i].split("\\-");
                           winNos[i] = Integer.parseInt(tempResult[0]);
                           winLength[i] = Integer.parseInt(tempResult[1]);
                           winAmt[i] = Double.parseDouble(tempResult[2]);
                       }

                    }

                    if (resultSplit[2].length()>1)
                    {
                        String[] scatterResults = resultSplit[2].split("\\'");
                        numScatter = Integer.parseInt(scatterResults[0]);
                        if (numScatter>0)
                        {
                            winScatter = Double.parseDouble(scatterResults[1]);
                            String[] scatRes = scatterResults[2].split("\\`");
                            posScatter = new int[scatRes.length];
                            for (int j = 0; j < scatRes.length; j++)
                            {
                                posScatter[j] = Integer.parseInt(scatRes[j]);
                            }
                        }
                    }
                }
                // The gamble card is fetched for every event-7 result, whether or not the spin
                // won.
                Card c = ge.getSlotGambleCard();
                GemsSlotsResultAction rra = null;
                // Only this constructor receives the free-spin and bonus positions. The
                // null-result branch passes just freeSpins.
                if (result != null)
                    rra =new GemsSlotsResultAction(1009, resultIcons, winNos, winLength, winAmt, winAmount, _grid, _chips, numScatter, winScatter, posScatter, strWinOnpayBlink, c, posFreeSpins, posBonus, freeSpins);
                else{
                    rra = new GemsSlotsResultAction(1009, result, _grid, _chips, winAmount, freeSpins);
                }
                addAction(rra);
                // As in the other games, the bet request is queued with UPDATE and DELAY, and only
                // when getNextMove returns a non-null request.
                bra=getNextMove(ge);
                if(bra!=null) {
                    addAction(bra);
                    addAction(UPDATE());
                    addAction(DELAY());
                }
                break;
       }
    }

}
