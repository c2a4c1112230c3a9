/*
 * Turns server GameEvents for four slot games into a series of client actions, each handed to
 * addAction. Every process method follows the same path. On an event with no grid it runs init,
 * then sends a StageAction and every model from getKenoCasinoModel. It then stores the game run id
 * in _grid, refreshes _chips, _client and _joined from the player data, and stops unless the event
 * code is 7. For event 7 it either forwards movedetails unchanged or parses the delimited result
 * string into reel icons, pay lines and scatter data, builds the game's result action, and appends
 * the next bet request followed by UPDATE and DELAY; the fields carry this state from one call to
 * the next.
 */
package com.norbetro.server;

import com.alredor.common.message.GameEvent;
import com.alredor.game.util.Card;
import com.norbetro.actions.BetRequestAction;
import com.norbetro.actions.SlotsCityGoldResultAction;
import com.norbetro.actions.SlotsFSResultAction;
import com.norbetro.actions.SlotsSpaceResultAction;
import com.norbetro.actions.StageAction;
import com.norbetro.actions.UnderTheSeaResultAction;
import com.norbetro.models.PlayerModel;

import java.text.DecimalFormat;

import org.apache.log4j.Logger;

/**
 * Game-event handlers for several slot games, which build result and betting
 * actions from a GameEvent.
 */
public class ActionFactory {

    /**
     * Shared by all instances and used only for debug output of the grid and of each model sent.
     */
    static Logger _cat = Logger.getLogger(ActionFactory.class.getName());
    /**
     * Holds -99 until the first non-null event sets it from getGameRunId; result actions are built
     * with whatever value it holds at that moment.
     */
    public int _grid = -99;
    /**
     * Reassigned from ServerProxy.getInstance() on every non-null event, except jackpot broadcasts
     * in processSlotsFSGameEvent, which return first.
     */
    public ServerProxy _player;
    /**
     * Set to true the first time player data arrives; nothing in this class sets it back to false.
     */
    public boolean _joined;
    /**
     * Raw player array from getKenoPlayer, overwritten on every event, so an event without player
     * data leaves it null.
     */
    public String [] _client;    //Defining client elements
    /**
     * Balance taken from cpd[1] (or from net_worth for UnderTheSea events other than 7); passed
     * into every full result action, and a zero value stops the Space and FS results.
     */
    public double _chips;                 //Variable thats tracks the chips.
    /**
     * Each process method sets this to its own constant on entry, before the null check, so it
     * always names the last game whose handler ran, even for a null event.
     */
    public int _gameId;

    /**
     * Handles an UnderTheSea event. Unlike the other games, its reel cells also accept N and M,
     * its total win comes from result segment 3 rather than winOn, and it reads carpet, genie,
     * monkey and free-spin fields; for events other than 7 it refreshes _chips from net_worth.
     */
    public void processUnderTheSeaGameEvent(GameEvent ge, int event) {
        _gameId = 33;
        boolean lm_shown = false;
          
        //Checks that GameEvent is not null.
        if (ge == null) {
            // A null event ends here, but _gameId has already been changed.
            return;
        }
        
        //Calls ServerProxy instance.
        _player = ServerProxy.getInstance();
                
        _cat.debug("Grid = "+_grid);
        
        //If the event carries no grid, initialize and send the models.
        if(ge.get("grid") == null) {
          
            // Runs before the models are fetched, so getKenoCasinoModel sees the state init leaves
            // behind.
            init(ge);
            
            //Fetches all models provided by GameEvent.
            Object[]  pm = getKenoCasinoModel(ge);
            
            //instantiates StageAction
            StageAction sa = new StageAction(1); 
            
            // The StageAction is added before the models, so it always precedes them in the action
            // order.
            addAction(sa);
            
            /* Adds all game models as actions.*/
            for(int i=0; i<pm.length; i++) {
                addAction(pm[i]);
                _cat.debug("UPDATING POKER MODEL "+pm[i]);
            }
                
        } else {
            _grid = ge.getGameRunId();
        }
        
        //Game run id of the GameEvent
        _grid = ge.getGameRunId();
        
        //Assigns a "String" array, by retrieving the game-player from GameEvent.
        String [] cpd = ge.getKenoPlayer();
        
        //If a player is present, add its model.
        if(cpd != null) {
            //Updates the chips from the player data.
            _chips = Double.parseDouble(cpd[1]);
            
            // The PlayerModel is built from the same array the balance was just read from.
            addAction(new PlayerModel(cpd));
            
            _joined = true;
        }
        
        //Updates _client related to most recent cpd.
        _client = cpd;
        
        //Only event 7 goes on to the result.
        if(event != 7) {
            
            // Events other than 7 end here, after the balance is replaced by net_worth; that field
            // must be present and numeric, or parseDouble throws, and it overrides the cpd[1]
            // value read above.
            _chips = Double.parseDouble(ge.get("net_worth"));
            return;
        }
        
        String movedetails = null ;
        // A missing and an empty movedetails are both turned into "", so only real content takes
        // the forwarding path below.
        if(ge.get("movedetails") != null && !ge.get("movedetails").isEmpty()){
            movedetails = ge.get("movedetails");
        }else {
            movedetails = "";
        }
        
        // The forwarding path sends movedetails as-is, with no grid, chips or parsed result.
        if(!movedetails.isEmpty()){
            //Instantiates an UnderTheSeaResultAction
            UnderTheSeaResultAction rra = new UnderTheSeaResultAction(1009, movedetails); 
            addAction(rra);

            //Simply call the getNextMove().
            BetRequestAction bra = getNextMove(ge);
            
            /* If the bra is nonnull then add the bra, UPDATE() and DELAY() actions.*/
            if(bra != null) {
                addAction(bra);
                addAction(UPDATE());
                addAction(DELAY());
            }
            // Returning here means no parsed result action is also sent for the same event.
            return;
        }
        
        
        String result =  null;
        if(ge.get("result") != null){
            // Left null when absent; this later selects the short UnderTheSeaResultAction
            // constructor.
            result = ge.get("result");
        }
        String winOn = ge.get("winOn");
        
        int[]	winNos = null;
        int[]	winLength = null;
        double[]winAmt = null;
        int[] winIcon = null;
        int[] winOrder = null;
        
        //Associated with number of rows and columns in reel(a 2D array):
        int[] resultIcons = new int[15];
        // -1 marks a cell with no icon; when result is null or empty, all 15 cells stay -1.
        for(int i=0; i<resultIcons.length; i++){
            resultIcons[i] = -1;
        }
        
        double winAmount = 0;
    int numScatter = 0;
        double winScatter = 0;
        int[] posScatter = null;
        String[] strWinOnpayBlink = null;
        
        String carpetBonusFlag = "false";
        if(ge.get("carpetBonusFlag") != null){
            carpetBonusFlag = ge.get("carpetBonusFlag");
        }
        
        String genieStage = "false";
        if(ge.get("genieStage") != null){
            genieStage = ge.get("genieStage");
        }
        
        String carpetBonusStr = "";
        // Fixed at five slots: a value with more than five '-separated tokens throws
        // ArrayIndexOutOfBoundsException, and fewer leave trailing zeros, e.g. "1.5'0'2" gives
        // {1.5,0,2,0,0}.
        double carpetBonus[] = {0,0,0,0,0};
        if(ge.get("carpetBonus") != null && ! "".equals(ge.get("carpetBonus"))){
            carpetBonusStr = ge.get("carpetBonus");
            for(int i=0; i < carpetBonusStr.split("'").length; i++)
            {
                carpetBonus[i] = Double.parseDouble(carpetBonusStr.split("'")[i]);            
            }
        }
        
        String genieStr = "";
        double genieBonus[] = null;
        if(ge.get("genieStr") != null && ! "".equals(ge.get("genieStr"))   ){
            genieStr = ge.get("genieStr");
            // Sized to the token count, so it stays null when the field is missing or empty; "2'4"
            // gives {2.0,4.0}.
            genieBonus = new double[genieStr.split("'").length];
            for(int i=0; i < genieStr.split("'").length; i++)
            {
                genieBonus[i] = Double.parseDouble(genieStr.split("'")[i]);            
            } 
        }
        
        String monkeyStr = "";
        double monkeyBonus[] = null;
        if(ge.get("monkeyBonus") != null && ! "".equals(ge.get("monkeyBonus"))  ){
            monkeyStr = ge.get("monkeyBonus");
            String[] monStr = monkeyStr.split("'");
            // Built like genieBonus, but splits once and reuses the token array; "3'1.5" gives
            // {3.0,1.5}.
            monkeyBonus = new double[monStr.length];
            for(int i=0; i < monStr.length; i++){
                monkeyBonus[i] = Double.parseDouble(monStr[i]);            
            } 
        }
        
        String monkeyStage = "false";
        if(ge.get("monkeyBonusFlag") != null){
            monkeyStage = ge.get("monkeyBonusFlag");
        }
        
        //freespins.
        int freespins = 0;
        // A missing or zero value both leave 0; a non-numeric value throws NumberFormatException.
        if((ge.get("freespins") != null) && (Integer.parseInt(ge.get("freespins")) != 0)){
            freespins =  Integer.parseInt(ge.get("freespins"));
        }
        
        //extra freespin win
        double freespinWin = 0;
        // Same rule as freespins: missing or zero gives 0, and a non-numeric value throws.
        if((ge.get("freespinWin") != null) && (Double.parseDouble(ge.get("freespinWin")) != 0)){
            freespinWin =  Double.parseDouble(ge.get("freespinWin"));
        }
        
        if(result != null && ! result.isEmpty())
        {
            // Segments split on @: 0 is the reels, 1 the pay lines, 2 the scatter, 3 the total
            // win. Trailing empty segments are dropped by split, so a result with fewer than four
            // segments fails on indexing.
            String[] resultSplit = result.split("\\@");

            // Three rows separated by ', each with five cells separated by `, written row by row
            // so cell (row, col) lands at index row*5+col; a first row "1`S`3`N`M" gives 1, 15, 3,
            // 16, 17.
            String[] randomIcons = resultSplit[0].split("\\'");
            int k = 0;
            
            for(int i=0; i<3; i++){
                String[] randomLineIcons = randomIcons[i].split("\\`");
     
                for(int j=0; j<5; j++){
                    // S, N and M become 15, 16 and 17; every other cell must parse as an integer.
                    if(randomLineIcons[j].equals("S")){
                        resultIcons[(k++)] = 15;
                    } else if(randomLineIcons[j].equals("N")){
                        resultIcons[(k++)] = 16;
                    } else if(randomLineIcons[j].equals("M")){
                        resultIcons[(k++)] = 17;
                    } else {
                        resultIcons[(k++)] =  Integer.parseInt(randomLineIcons[j]);
                    }
                }
                               
            }
            
            // A one-character segment such as "0" means no line wins, and the arrays stay null.
            // Each win is "number-length-amount-icon", so "5-3-2.5-7" gives winNos 5, winLength 3,
            // winAmt 2.5, winIcon 7.
            if(resultSplit[1].length() > 1) {
                String[] winResults = resultSplit[1].split("\\'");
                winNos	= new int[winResults.length];
                winAmt	= new double[winResults.length];
                winLength = new int[winResults.length];
                winIcon = new int[winResults.length];
                winOrder = new int[winResults.length];

                for(int i=0; i<winResults.length; i++){
                    String[] tempResult = winResults[i].split("\\-");
                    winNos[i]	= Integer.parseInt(tempResult[0]);
                    winLength[i]	= Integer.parseInt(tempResult[1]);
                    winAmt[i]	= Double.parseDouble(tempResult[2]);
                    winIcon[i]  = Integer.parseInt(tempResult[3]);
                }
            }

            // Scatter is "count'amount'positions" with positions separated by `; "3'10.0'0`6`12"
            // gives numScatter 3, winScatter 10.0, posScatter {0,6,12}. A count of 0 leaves
            // winScatter 0 and posScatter null.
            if(resultSplit[2].length() > 1) {
                String[] scatterResults = resultSplit[2].split("\\'");
                numScatter = Integer.parseInt(scatterResults[0]);
                if(numScatter > 0) {
                    winScatter = Double.parseDouble(scatterResults[1]);
                    String[] scatRes = scatterResults[2].split("\\`");
                    posScatter = new int[scatRes.length];
                    for(int j=0; j < scatRes.length; j++) {
                        posScatter[j] = Integer.parseInt(scatRes[j]);
                    }
                }
            }

            if(resultSplit[3] != null) {
                double temp = Double.parseDouble(resultSplit[3]);
                DecimalFormat df = new DecimalFormat(".##");
                // Rounds the total to two decimals by formatting and re-parsing, e.g. 3.14159
                // becomes "3.14" and then 3.14.
                String newWinAmt = String.format("%.2f",temp);
                winAmount = Double.parseDouble(newWinAmt);
            }
        }

    	// The gamble card from the event is passed through to the result action unchanged.
    	Card c = ge.getSlotGambleCard();

        UnderTheSeaResultAction rra = null;
        // Any non-null result, even an empty one, uses the full constructor; only a missing result
        // uses the short one, which receives null.
        if(result != null ) {
            rra = new UnderTheSeaResultAction(1009,resultIcons,  winNos,  winLength, winAmt, winIcon,  winAmount,_grid ,_chips,  numScatter,  winScatter,  posScatter,  strWinOnpayBlink, c,carpetBonusFlag, carpetBonus,freespins,freespinWin,genieStage,genieBonus,monkeyStage,monkeyBonus);
        } else {
            rra = new UnderTheSeaResultAction(1009, result, _grid, _chips, winAmount);
        }
        addAction(rra);

        // The closing sequence is bet request, then UPDATE, then DELAY, added only when
        // getNextMove returns non-null.
        BetRequestAction bra = getNextMove(ge);
        if(bra != null) {
            addAction(bra);
            addAction(UPDATE());
            addAction(DELAY());
        }
    }
    
    /**
     * Handles a Space slots event with the same flow as UnderTheSea, except that only S is mapped
     * in the reels, the total win and blink list come from winOn, there are no bonus fields, and a
     * zero balance stops the result.
     */
    public void processSlotsSpaceGameEvent(GameEvent ge, int event) {
        _gameId = 45;
        boolean lm_shown = false;
        //Checks that GameEvent is not null.
        if (ge == null) {
            return;
        }
        
        //Calls ServerProxy instance.
        _player = ServerProxy.getInstance();
        
        _cat.debug("Grid = "+_grid);
        
        //If the event carries no grid, initialize and send the models.
        if(ge.get("grid") == null) {
          
            init(ge);
            
            //Fetches all models provided by GameEvent.
            Object[]  pm = getKenoCasinoModel(ge);
            
            //instantiates StageAction
            StageAction sa = new StageAction(1); 
            
            addAction(sa);
            
            /* Adds all game models as actions.*/
            for(int i=0; i<pm.length; i++) {
                addAction(pm[i]);
                _cat.debug("UPDATING POKER MODEL "+pm[i]);
            }
                
        } else {
            _grid = ge.getGameRunId();
        }
        
        //Game run id of the GameEvent
        _grid = ge.getGameRunId();
        
        //Assigns a "String" array, by retrieving the game-player from GameEvent.
        String [] cpd = ge.getKenoPlayer();
        
        //If a player is present, add its model.
        if(cpd != null) {
            //Updates the chips from the player data.
            _chips = Double.parseDouble(cpd[1]);
            
            addAction(new PlayerModel(cpd));
            
            _joined = true;
        }
        
        //Updates _client related to most recent cpd.
        _client = cpd;
        
        //Only event 7 goes on to the result.
        if(event != 7) {
            // Events other than 7 return with _chips as read from cpd; net_worth is not consulted
            // here.
            return;
        }
        
        String movedetails = null ;
        if(ge.get("movedetails") != null && !ge.get("movedetails").isEmpty()){
            movedetails = ge.get("movedetails");
        }else{
            movedetails = "";
        }
        
        if(!movedetails.isEmpty()){
            //Instantiates a SlotsSpaceResultAction
            SlotsSpaceResultAction rra = new SlotsSpaceResultAction(1009,
                    movedetails); 
            addAction(rra);

            //Simply call the getNextMove().
            BetRequestAction bra = getNextMove(ge);
            
            /* If the bra is nonnull then add the bra, UPDATE() and DELAY() actions.*/
            if(bra != null) {
                addAction(bra);
                addAction(UPDATE());
                addAction(DELAY());
            }
            return;
        }
        
        // This check comes after the movedetails path, so forwarded movedetails are still sent
        // with a zero balance. When an event carries no player data, _chips keeps the previous
        // event's value.
        if(_chips == 0) return;

        String result =  null;
        if(ge.get("result") != null){
            result = ge.get("result");
        }
        String winOn = ge.get("winOn");
        
        int[]	winNos = null;
        int[]	winLength = null;
        double[]winAmt = null;
        
        //Associated with number of rows and columns in reel(a 2D array):
        int[] resultIcons = new int[15];
        for(int i=0; i<resultIcons.length; i++){
            resultIcons[i] = -1;
        }
        
        double winAmount = 0;
	int numScatter = 0;
        double winScatter = 0;
        int[] posScatter = null;
        String[] strWinOnpayBlink = null;
        // winOn is "blinks|amount" with blinks separated by %; "2%9|12.5" gives winAmount 12.5 and
        // strWinOnpayBlink {"2","9"}. It needs text after the |, or index 1 fails.
        if(winOn != null) {
            String[] strWinOn = winOn.split("\\|");
            winAmount = Double.parseDouble(strWinOn[1]);
            strWinOnpayBlink = strWinOn[0].split("%");
        }
        if(result != null && ! result.isEmpty())
        {
            // Only segments 0 to 2 are read here, because the total win has already come from
            // winOn.
            String[] resultSplit = result.split("\\@");

            String[] randomIcons = resultSplit[0].split("\\'");
            
            int k = 0;
            
            for(int i=0; i<3; i++){
                String[] randomLineIcons = randomIcons[i].split("\\`");
     
                for(int j=0; j<5; j++){
                    // Only S is mapped, to 15; every other cell must be an integer.
                    if(randomLineIcons[j].equals("S")){
                        resultIcons[(k++)] = 15;
                    } else {
                        resultIcons[(k++)] =  Integer.parseInt(randomLineIcons[j]);
                    }
                }
            }
            
            // Each win is "number-length-amount"; any further - fields are ignored.
            if(resultSplit[1].length() > 1) {
                String[] winResults = resultSplit[1].split("\\'");
                winNos	= new int[winResults.length];
                winAmt	= new double[winResults.length];
                winLength = new int[winResults.length];

                for(int i=0; i<winResults.length; i++){
                    String[] tempResult = winResults[i].split("\\-");
                    winNos[i]	= Integer.parseInt(tempResult[0]);
                    winLength[i]= Integer.parseInt(tempResult[1]);
                    winAmt[i]	= Double.parseDouble(tempResult[2]);
                }
            }

            if(resultSplit[2].length() > 1) {
                String[] scatterResults = resultSplit[2].split("\\'");
                numScatter = Integer.parseInt(scatterResults[0]);
                if(numScatter > 0) {
                    winScatter = Double.parseDouble(scatterResults[1]);
                    String[] scatRes = scatterResults[2].split("\\`");
                    posScatter = new int[scatRes.length];
                    for(int j=0; j < scatRes.length; j++) {
                        posScatter[j] = Integer.parseInt(scatRes[j]);
                    }
                }
            }

        }

    	Card c = ge.getSlotGambleCard();

        SlotsSpaceResultAction rra = null;
        if(result != null) {
            // The blink list from winOn and the gamble card go to the full constructor along with
            // the parsed arrays.
            rra = new SlotsSpaceResultAction(1009, resultIcons, winNos, winLength, winAmt, winAmount, _grid, _chips,
			numScatter,  winScatter,  posScatter,  strWinOnpayBlink, c);
        } else {
            rra = new SlotsSpaceResultAction(1009, result, _grid, _chips, winAmount);
        }
        addAction(rra);

        BetRequestAction bra = getNextMove(ge);
        if(bra != null) {
            addAction(bra);
            addAction(UPDATE());
            addAction(DELAY());
        }
    }
    
    /**
     * Handles a CityGold slots event with the same steps as processSlotsSpaceGameEvent, except
     * that there is no zero-balance check before the result is built.
     */
    public void processSlotsCityGoldGameEvent(GameEvent ge, int event) {
        _gameId = 41;
        boolean lm_shown = false;
        //Checks that GameEvent is not null.
        if (ge == null) {
            return;
        }
        
        //Calls ServerProxy instance.
        _player = ServerProxy.getInstance();
                
        _cat.debug("Grid = "+_grid);
        
        //If the event carries no grid, initialize and send the models.
        if(ge.get("grid") == null) {
          
            init(ge);
            
            //Fetches all models provided by GameEvent.
            Object[]  pm = getKenoCasinoModel(ge);
            
            //instantiates StageAction
            StageAction sa = new StageAction(1); 
            
            addAction(sa);
            
            /* Adds all game models as actions.*/
            for(int i=0; i<pm.length; i++) {
                addAction(pm[i]);
                _cat.debug("UPDATING POKER MODEL "+pm[i]);
            }
                
        } else {
            _grid = ge.getGameRunId();
        }
        
        //Game run id of the GameEvent
        _grid = ge.getGameRunId();
        
        //Assigns a "String" array, by retrieving the game-player from GameEvent.
        String [] cpd = ge.getKenoPlayer();
        
        //If a player is present, add its model.
        if(cpd != null) {
            //Updates the chips from the player data.
            _chips = Double.parseDouble(cpd[1]);
            
            addAction(new PlayerModel(cpd));
            
            _joined = true;
        }
        
        //Updates _client related to most recent cpd.
        _client = cpd;
        
        //Only event 7 goes on to the result.
        if(event != 7) {
            // Events other than 7 end after the player update.
            return;
        }
        
        String movedetails = null ;
        if(ge.get("movedetails") != null && !ge.get("movedetails").isEmpty()){
            movedetails = ge.get("movedetails");
        }else{
            movedetails = "";
        }
        
        // Non-empty movedetails are forwarded as a SlotsCityGoldResultAction, and the parsed path
        // is skipped.
        if(!movedetails.isEmpty()){
            //Instantiates a SlotsCityGoldResultAction
            SlotsCityGoldResultAction rra = new SlotsCityGoldResultAction(1009,
                    movedetails); 
            addAction(rra);

            //Simply call the getNextMove().
            BetRequestAction bra = getNextMove(ge);
            
            /* If the bra is nonnull then add the bra, UPDATE() and DELAY() actions.*/
            if(bra != null) {
                addAction(bra);
                addAction(UPDATE());
                addAction(DELAY());
            }
            return;
        }
        
        String result =  null;
        if(ge.get("result") != null){
            result = ge.get("result");
        }
        String winOn = ge.get("winOn");
        
        int[]	winNos = null;
        int[]	winLength = null;
        double[]winAmt = null;
        
        //Associated with number of rows and columns in reel(a 2D array):
        int[] resultIcons = new int[15];
        for(int i=0; i<resultIcons.length; i++){
            resultIcons[i] = -1;
        }
        
        double winAmount = 0;
    int numScatter = 0;
        double winScatter = 0;
        int[] posScatter = null;
        String[] strWinOnpayBlink = null;
        // Same winOn layout as in the Space handler: "blinks|amount", with blinks separated by %.
        if(winOn != null) {
            String[] strWinOn = winOn.split("\\|");
            winAmount = Double.parseDouble(strWinOn[1]);
            strWinOnpayBlink = strWinOn[0].split("%");
        }
        if(result != null && ! result.isEmpty())
        {
            String[] resultSplit = result.split("\\@");

            String[] randomIcons = resultSplit[0].split("\\'");
            
            int k = 0;
            for(int i=0; i<3; i++){
                String[] randomLineIcons = randomIcons[i].split("\\`");
     
                for(int j=0; j<5; j++){
                    
                    if(randomLineIcons[j].equals("S")){
                        resultIcons[(k++)] = 15;
                    } else {
                        resultIcons[(k++)] =  Integer.parseInt(randomLineIcons[j]);
                    }
                }
                               
            }
            
            if(resultSplit[1].length() > 1) {
                String[] winResults = resultSplit[1].split("\\'");
                winNos	= new int[winResults.length];
                winAmt	= new double[winResults.length];
                winLength = new int[winResults.length];

                for(int i=0; i<winResults.length; i++){
                    String[] tempResult = winResults[i].split("\\-");
                    winNos[i]	= Integer.parseInt(tempResult[0]);
                    winLength[i]	= Integer.parseInt(tempResult[1]);
                    winAmt[i]	= Double.parseDouble(tempResult[2]);
                }
            }

            // Same scatter layout as the other handlers: "count'amount'positions".
            if(resultSplit[2].length() > 1) {
                String[] scatterResults = resultSplit[2].split("\\'");
                numScatter = Integer.parseInt(scatterResults[0]);
                if(numScatter > 0) {
                    winScatter = Double.parseDouble(scatterResults[1]);
                    String[] scatRes = scatterResults[2].split("\\`");
                    posScatter = new int[scatRes.length];
                    for(int j=0; j < scatRes.length; j++) {
                        posScatter[j] = Integer.parseInt(scatRes[j]);
                    }
                }
            }

        }

    	Card c = ge.getSlotGambleCard();
        SlotsCityGoldResultAction rra = null;
        // A non-null result, even an empty one, uses the full constructor; a missing result uses
        // the short one with null.
        if(result != null) {
            rra = new SlotsCityGoldResultAction(1009, resultIcons, winNos, winLength, winAmt, winAmount, _grid, _chips,
			numScatter,  winScatter,  posScatter,  strWinOnpayBlink, c);
        } else {
            rra = new SlotsCityGoldResultAction(1009, result, _grid, _chips, winAmount);
        }
            addAction(rra);
        
        //Simply call the getNextMove().
        BetRequestAction bra = getNextMove(ge);
        if(bra != null) {
            addAction(bra);
            addAction(UPDATE());
            addAction(DELAY());
        }
    }
    
    /**
     * Handles a free-spin slots event. A jackpot broadcast is served before anything else, results
     * are sent with code 1012, they carry a free-spin count and no scatter or gamble card, and the
     * bet request step runs twice.
     */
    public void processSlotsFSGameEvent(GameEvent ge, int event) {
        _gameId = 36;
        boolean lm_shown = false;
      
        // Checked before the null test. Any event with jackpotBroadcast sends only the amount and
        // UPDATE, with no grid, player or ServerProxy update and no DELAY; the value must parse as
        // a double.
        if(ge != null && ge.get("jackpotBroadcast") != null){
            SlotsFSResultAction rra = new SlotsFSResultAction(1009,
                    Double.parseDouble(ge.get("jackpotBroadcast"))); 
            addAction(rra);
            addAction(UPDATE());
            
            return;
        }
        
        //Checks that GameEvent is not null.
        if (ge == null) {
            return;
        }
        
        //Calls ServerProxy instance.
        _player = ServerProxy.getInstance();
                
        _cat.debug("Grid = "+_grid);
        
        //If the event carries no grid, initialize and send the models.
        if(ge.get("grid") == null) {
          
            init(ge);
            
            //Fetches all models provided by GameEvent.
            Object[]  pm = getKenoCasinoModel(ge);
            
            //instantiates StageAction
            StageAction sa = new StageAction(1); 
            
            addAction(sa);
            
            /* Adds all game models as actions.*/
            for(int i=0; i<pm.length; i++) {
                addAction(pm[i]);
                _cat.debug("UPDATING POKER MODEL "+pm[i]);
            }
                
        } else {
            _grid = ge.getGameRunId();
        }
        
        //Game run id of the GameEvent
        _grid = ge.getGameRunId();
        
        //Assigns a "String" array, by retrieving the game-player from GameEvent.
        String [] cpd = ge.getKenoPlayer();
        
        //If a player is present, add its model.
        if(cpd != null) {
            //Updates the chips from the player data.
            _chips = Double.parseDouble(cpd[1]);
            
            addAction(new PlayerModel(cpd));
            
            _joined = true;
        }
        
        //Updates _client related to most recent cpd.
        _client = cpd;
        
        //Only event 7 goes on to the result.
        if(event != 7) {
            // Events other than 7 end after the player update.
            return;
        }
        
        String movedetails = null ;
        if(ge.get("movedetails") != null && !ge.get("movedetails").isEmpty()){
            movedetails = ge.get("movedetails");
        }else{
            movedetails = "";
        }
        
        if(!movedetails.isEmpty()){
            //Instantiates a SlotsFSResultAction
            SlotsFSResultAction rra = new SlotsFSResultAction(1009,
                    movedetails); 
            addAction(rra);

            //Simply call the getNextMove().
            BetRequestAction bra = getNextMove(ge);
            
            /* If the bra is nonnull then add the bra, UPDATE() and DELAY() actions.*/
            if(bra != null) {
                addAction(bra);
                addAction(UPDATE());
                addAction(DELAY());
            }
            return;
        }
        
        // A zero balance stops the result, after player data and any movedetails have been
        // handled.
        if(_chips == 0) return;

        ge.getJackpot();
        double JPwon = 0;
        if(ge.get("jackpotWon") != null){
            JPwon = Double.parseDouble(ge.get("jackpotWon"));
        }
        
        String result =  ge.get("result");
        
        int[]	winNos = null;
        int[]	winLength = null;
        double[]winAmt = null;

        //Associated with number of rows and columns in reel(a 2D array):
        int[] resultIcons = new int[15];
        for(int i=0; i<resultIcons.length; i++){
            resultIcons[i] = -1;
        }
        
        double winAmount = 0;
        
        // The total win comes from the second |-separated field of winOn, e.g. "x|4.5" gives 4.5.
        // The reels are read from the part of result before its first |, so that part must hold
        // three rows of five cells.
        if(result != null)
        {
            String[] resultFirstSplit = result.split("\\|");
            System.out.println("-----");     
            winAmount =0;
            String winStr = ge.get("winOn");

            if(winStr != null) {
                String[] winStr1 = winStr.split("\\|");
                winAmount = Double.parseDouble(winStr1[1]);
            }
            
            String[] resultSplit = resultFirstSplit[0].split("\\@");
            String[] randomIcons = resultSplit[0].split("\\'");
            
            int k = 0;
            for(int i=0; i<3; i++){
                String[] randomLineIcons = randomIcons[i].split("\\`");
    
                for(int j=0; j<5; j++){
                    
                    if(randomLineIcons[j].equals("S")){
                        resultIcons[(k++)] = 15;
                    } else {
                        resultIcons[(k++)] =  Integer.parseInt(randomLineIcons[j]);
                    }
                }
                               
            }
        }

        // Second pass over the whole result split on @. It writes the same 15 cells, so where both
        // passes run these values are the ones sent, and it also reads the pay lines from segment
        // 1.
        if(result != null && !result.isEmpty())
        {
            String[] resultSplit = result.split("\\@");

            String[] randomIcons = resultSplit[0].split("\\'");
            
            int k = 0;
            for(int i=0; i<3; i++){
                String[] randomLineIcons = randomIcons[i].split("\\`");
     
                for(int j=0; j<5; j++){
                    
                    if(randomLineIcons[j].equals("S")){
                        resultIcons[(k++)] = 15;
                    } else {
                        resultIcons[(k++)] =  Integer.parseInt(randomLineIcons[j]);
                    }
                }
            }
            
            // Each win is "number-length-amount"; a one-character segment leaves the arrays null.
            if(resultSplit[1].length() > 1) {
                String[] winResults = resultSplit[1].split("\\'");
                winNos	= new int[winResults.length];
                winAmt	= new double[winResults.length];
                winLength = new int[winResults.length];

                for(int i=0; i<winResults.length; i++){
                    String[] tempResult = winResults[i].split("\\-");
                    winNos[i]	= Integer.parseInt(tempResult[0]);
                    winLength[i]	= Integer.parseInt(tempResult[1]);
                    winAmt[i]	= Double.parseDouble(tempResult[2]);
                }
            }
        }
        // A missing field gives 0; a present value must be an integer, and zero is kept as 0.
        int freespin = 0;
        if(ge.get("freespins") != null){
            freespin = Integer.parseInt(ge.get("freespins"));
        }
        
        SlotsFSResultAction rra = null;
        if(result != null)
        {
            // Uses code 1012 and passes the free-spin count; a missing result takes the short
            // constructor, which has no win amount.
            rra = new SlotsFSResultAction(1012, resultIcons, winNos, winLength, winAmt, winAmount, _grid, _chips, freespin);
        } else {
            rra = new SlotsFSResultAction(1012, result, _grid, _chips);
        }
        addAction(rra);
        
        //Simply call the getNextMove().
        BetRequestAction bra = getNextMove(ge);
        if(bra != null) {
            addAction(bra);
            addAction(UPDATE());
            addAction(DELAY());
        }
 
        //Simply call the getNextMove() again.
        bra = getNextMove(ge);
        if(bra != null) {
            addAction(bra);
            addAction(UPDATE());
            addAction(DELAY());
        }
    }
    
}
