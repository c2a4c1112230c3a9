/*
 * Converts incoming GameEvent objects for four slot games into an ordered series of objects handed
 * to addAction. Each process method runs the same path. An event without a "grid" value triggers
 * init, a StageAction and the models from getKenoCasinoModel. The run id goes into _grid, and any
 * player data updates _chips and queues a PlayerModel. Only event code 7 goes on to build a result
 * action. That action is followed, when getNextMove yields a bet request, by that request,
 * UPDATE() and DELAY() in that order. The public fields persist between calls, so each call can
 * see chips, grid and client data left by the previous event.
 */
package com.norbetro.server;

import com.alredor.common.message.GameEvent;
import com.alredor.game.util.Card;
import com.norbetro.actions.BetRequestAction;
import com.norbetro.actions.CricketSlotsResultAction;
import com.norbetro.actions.LottoSlotsResultAction;
import com.norbetro.actions.Lucky7SlotsResultAction;
import com.norbetro.actions.RainForestResultAction;
import com.norbetro.actions.StageAction;
import com.norbetro.models.PlayerModel;

import org.apache.log4j.Logger;

/**
 * Turns game events into queued actions for the slot game types.
 */
public class ActionFactory
{
  /**
   * One logger is shared by every instance; it only records the grid and each model queued during
   * setup.
   */
  static Logger _cat = Logger.getLogger(ActionFactory.class.getName());  
  
  /**
   * Overwritten at the start of every process method with that game's fixed id, so it reflects the
   * last game type processed.
   */
  public int _gameId;
  /**
   * Chip balance parsed from the second element of the player data; it keeps its old value when an
   * event carries no player data.
   */
  public double _chips;

  public ServerProxy _player = null;

  /**
   * Holds -99 until the first event supplies a run id through getGameRunId.
   */
  public int _grid = -99;

  /**
   * Set to true once any event has carried player data and is never reset here.
   */
  public boolean _joined = false;

  /**
   * Replaced on every call, so it becomes null whenever the latest event has no player data.
   */
  public String[] _client;
  
  /**
   * Handles a Lucky 7 slots event. Events other than 7 stop after setup, and a non-empty
   * "movedetails" is forwarded unparsed. Otherwise the "result" and "winOn" strings are decoded
   * into arrays for a Lucky7SlotsResultAction.
   */
  public void processLucky7SlotsGameEvent(GameEvent ge, int event)
  {
    _gameId = 35;
    boolean lm_shown = false;
    if (ge == null)
      return;

    _player = ServerProxy.getInstance();
    _cat.debug(new StringBuilder().append("Grid = ").append(this._grid).toString());
    // A missing "grid" value is what triggers full table setup; events that carry it skip straight
    // to the run id.
    if (ge.get("grid") == null)
    {
      init(ge);
           
      // The StageAction is queued before the models so that they follow it in the action order.
      Object[] pm = getKenoCasinoModel(ge);
      StageAction sa = new StageAction(1);
      addAction(sa);
      for (int i = 0; i < pm.length; i++)
      {
        addAction(pm[i]);

        _cat.debug(new StringBuilder().append("UPDATING POKER MODEL ").append(pm[i]).toString());
      }      
    }else
    {
      _grid = ge.getGameRunId();
    }
    
    // Whichever branch ran, _grid ends up as this event's run id.
    _grid = ge.getGameRunId();
     
    String[] cpd = ge.getKenoPlayer();
    if (cpd != null)
    {
      // The balance is read from index 1 of the player array, so that array must have at least two
      // elements.
      _chips = Double.parseDouble(cpd[1]);
      addAction(new PlayerModel(cpd));
      this._joined = true;
    }

    this._client = cpd;

    // Only event code 7 carries a spin outcome; for any other code the method stops after setup
    // and the player update.
    if (event != 7)
    {
      return;
    }
    
    String movedetails = "";
    // Move details take priority over any result in the same event. They go to the result action
    // as one raw string, and the zero-chip check below does not apply to them.
    if ((ge.get("movedetails") != null) && !ge.get("movedetails").isEmpty())
    {
      movedetails = ge.get("movedetails");
      System.out.println ("------------ in action fact : " +movedetails);      
      
      Lucky7SlotsResultAction rra = new Lucky7SlotsResultAction(1009, movedetails);
      addAction(rra);
      BetRequestAction bra = getNextMove(ge);
      if (bra != null)
      {
        addAction(bra);        
        addAction(UPDATE());
        addAction(DELAY());
      }
      
      return;
    }
    
    // This compares against the last known balance, which may come from an earlier event if this
    // one carried no player data.
    if ( _chips == 0 )
    {
      return;
    } 

    String result = null;
    if (ge.get("result") != null)
    {
      result = ge.get("result");
    }
    // "winOn" has the form "a%b%c|12.5": the part after the bar becomes winAmount (12.5) and the
    // part before it is split on '%' into the pay-line blink list.
    String winOn =ge.get("winOn");    

    int[] winNos = null;    
    int[] winLength = null;    
    double[] winAmt = null;    
    // Fifteen cells cover a 3-row by 5-column grid read row by row; -1 marks a cell no result
    // filled.
    int[] resultIcons = new int[15];
    for (int i=0;i<resultIcons.length;i++){
        resultIcons[i] = -1;
    }
    double winAmount = 0.0;
    int numScatter = 0;
    double winScatter = 0.0;
    int[] posScatter = null;
    String[] strWinOnpayBlink = null;   
    
    if (winOn != null) {
        String[] strWinOn = winOn.split("\\|");            
        winAmount= Double.parseDouble(strWinOn[1]);
       
        strWinOnpayBlink = strWinOn[0].split("%");
    }
         
    if (result != null && !result.isEmpty()) {
        String[] resultSplit = result.split("\\@");    
        
        String[] randomIcons = resultSplit[0].split("\\'");

        int k= 0;
        for (int i=0;i<3;i++) {
            String[] randomLineIcons = randomIcons[i].split("\\`");

            for (int j=0;j<5;j++) {
                // The letter "S" is stored as icon code 15; every other cell must parse as an
                // integer.
                if (!randomLineIcons[j].equals("S"))
                    resultIcons[k++] = Integer.parseInt(randomLineIcons[j]);
                else
                    resultIcons[k++] = 15;               
            }
        }

        // A line-win segment of zero or one character is treated as no wins, and the three arrays
        // then stay null.
        if (resultSplit[1].length() > 1) {
            String[] winResults = resultSplit[1].split("\\'");
            winNos = new int[winResults.length];
            winAmt = new double[winResults.length];
            winLength = new int[winResults.length];
            for (int i=0;i<winResults.length;i++)
            {
                String[] tempResult = winResults[i].split("\\-");
                winNos[i] = Integer.parseInt(tempResult[0]);
                winLength[i] = Integer.parseInt(tempResult[1]);
                winAmt[i] = Double.parseDouble(tempResult[2]);
            }
        }      

        // The scatter segment uses the same quote separator as the grid rows. Position 0 is the
        // count, 1 the payout and 2 the backtick-separated positions; the last two are read only
        // when the count is positive.
        if (resultSplit[2].length() > 1) {
            String[] scatterResults = resultSplit[2].split("\\'");
            numScatter =  Integer.parseInt(scatterResults[0]);
            
            if (numScatter > 0) {
                winScatter = Double.parseDouble(scatterResults[1]);

                String[] scatRes = scatterResults[2].split("\\`");
                posScatter = new int[scatRes.length];
                for (int j=0;j<scatRes.length;j++)
                    posScatter[j] = Integer.parseInt(scatRes[j]);
            }            
        }
    }
    
    Card c = ge.getSlotGambleCard();
    Lucky7SlotsResultAction rra = null;
    // A parsed result action is built whenever "result" is present, even if it was empty and left
    // the grid at -1. Without a result, the short form carries only grid, chips and win amount.
    if (result != null)
        rra = new Lucky7SlotsResultAction(1009, resultIcons, winNos, winLength, winAmt, winAmount, this._grid, this._chips,numScatter,winScatter,posScatter,strWinOnpayBlink,c);
    else
        rra = new Lucky7SlotsResultAction(1009, result, this._grid, this._chips, winAmount);
    
    addAction(rra);
    BetRequestAction bra1 = getNextMove(ge);
    if (bra1 != null)
    {
      addAction(bra1);      
      addAction(UPDATE());
      addAction(DELAY());
    }
  }
  
  /**
   * Handles a Lotto slots event through the same setup, event-7 filter, move-details shortcut,
   * zero-chip check and result decoding as the Lucky 7 path. It adds jackpot handling when
   * choosing the result action.
   */
  public void processLottoSlotsGameEvent(GameEvent ge, int event)
  {
    _gameId = 40;
    boolean lm_shown = false;
    if (ge == null)
      return;

    _player = ServerProxy.getInstance();
    _cat.debug(new StringBuilder().append("Grid = ").append(this._grid).toString());
    if (ge.get("grid") == null)
    {
      init(ge);
           
      Object[] pm = getKenoCasinoModel(ge);
      StageAction sa = new StageAction(1);
      addAction(sa);
      for (int i = 0; i < pm.length; i++)
      {
        addAction(pm[i]);

        _cat.debug(new StringBuilder().append("UPDATING POKER MODEL ").append(pm[i]).toString());
      }      
    }else
    {
      _grid = ge.getGameRunId();
    }
    
    _grid = ge.getGameRunId();
     
    String[] cpd = ge.getKenoPlayer();
    if (cpd != null)
    {
      _chips = Double.parseDouble(cpd[1]);
      addAction(new PlayerModel(cpd));
      this._joined = true;
    }

    this._client = cpd;

    if (event != 7)
    {
      return;
    }
    
    String movedetails = "";
    if ((ge.get("movedetails") != null) && !ge.get("movedetails").isEmpty())
    {
      movedetails = ge.get("movedetails");
      LottoSlotsResultAction rra = new LottoSlotsResultAction(1009, movedetails);
      addAction(rra);
      BetRequestAction bra = getNextMove(ge);
      if (bra != null)
      {
        addAction(bra);        
        addAction(UPDATE());
        addAction(DELAY());
      }
      
      return;
    }
    
    if ( _chips == 0 )
    {
      return;
    } 

    String result = null;
    if (ge.get("result") != null)
    {
      result = ge.get("result");
    }
    String winOn =ge.get("winOn");    

    int[] winNos = null;    
    int[] winLength = null;    
    double[] winAmt = null;    
    int[] resultIcons = new int[15];
    for (int i=0;i<resultIcons.length;i++){
        resultIcons[i] = -1;
    }
    double winAmount = 0.0;
    int numScatter = 0;
    double winScatter = 0.0;
    int[] posScatter = null;
    String[] strWinOnpayBlink = null;   
    
    if (winOn != null) {
        String[] strWinOn = winOn.split("\\|");            
        winAmount= Double.parseDouble(strWinOn[1]);
       
        strWinOnpayBlink = strWinOn[0].split("%");
    }
         
    if (result != null && !result.isEmpty()) {
        String[] resultSplit = result.split("\\@");    
        
        String[] randomIcons = resultSplit[0].split("\\'");

        int k= 0;
        for (int i=0;i<3;i++) {
            String[] randomLineIcons = randomIcons[i].split("\\`");

            for (int j=0;j<5;j++) {
                if (!randomLineIcons[j].equals("S"))
                    resultIcons[k++] = Integer.parseInt(randomLineIcons[j]);
                else
                    resultIcons[k++] = 15;               
            }
        }

        if (resultSplit[1].length() > 1) {
            String[] winResults = resultSplit[1].split("\\'");
            winNos = new int[winResults.length];
            winAmt = new double[winResults.length];
            winLength = new int[winResults.length];
            for (int i=0;i<winResults.length;i++)
            {
                String[] tempResult = winResults[i].split("\\-");
                winNos[i] = Integer.parseInt(tempResult[0]);
                winLength[i] = Integer.parseInt(tempResult[1]);
                winAmt[i] = Double.parseDouble(tempResult[2]);
            }
        }      

        if (resultSplit[2].length() > 1) {
            String[] scatterResults = resultSplit[2].split("\\'");
            numScatter =  Integer.parseInt(scatterResults[0]);
            
            if (numScatter > 0) {
                winScatter = Double.parseDouble(scatterResults[1]);

                String[] scatRes = scatterResults[2].split("\\`");
                posScatter = new int[scatRes.length];
                for (int j=0;j<scatRes.length;j++)
                    posScatter[j] = Integer.parseInt(scatRes[j]);
            }            
        }
    }
    
    Card c = ge.getSlotGambleCard();
        
    // A "jackpotBroadcast" value takes precedence over the spin result: when present, only the
    // broadcast amount goes into the result action.
    String jackpot = ge.get("jackpotBroadcast");
    
    int jack_pot = 0;
    // "jackpot" must be an integer string; it reaches the result action only on the normal spin
    // path.
    if(ge.get("jackpot") != null)
        jack_pot = Integer.parseInt(ge.get("jackpot"));
   
    LottoSlotsResultAction rra = null;
    // Three outcomes are possible: the full parsed result with the jackpot figure, the
    // broadcast-only action, or the short form when neither result nor broadcast exists.
    if (result != null && jackpot == null)
        rra = new LottoSlotsResultAction(1009, resultIcons, winNos, winLength, winAmt, winAmount, this._grid, this._chips,numScatter,winScatter,posScatter,strWinOnpayBlink,c,jack_pot);
    else if(jackpot != null)
        rra = new LottoSlotsResultAction(1009, Double.parseDouble(jackpot),false);
    else
        rra = new LottoSlotsResultAction(1009, result, this._grid, this._chips, winAmount);
    
    addAction(rra);
    BetRequestAction bra1 = getNextMove(ge);
    if (bra1 != null)
    {
      addAction(bra1);      
      addAction(UPDATE());
      addAction(DELAY());
    }
  }
  
  /**
   * Handles a Cricket slots event. A jackpot broadcast short-circuits everything, and spin results
   * carry their total win inside the result string instead of a separate "winOn" field.
   */
  public void processCricketSlotsGameEvent(GameEvent ge, int event)
  {
    _gameId = 19;
    boolean lm_shown = false;           
       
    // The broadcast is queued with UPDATE() alone and returns before setup, so _grid, _chips and
    // the player fields are left untouched by such an event.
    if(ge != null && ge.get("jackpotBroadcast") != null){       
        CricketSlotsResultAction rra = new CricketSlotsResultAction(1009,Double.parseDouble(ge.get("jackpotBroadcast")));        
        addAction(rra);
        addAction(UPDATE());        
        return;      
    } 
    if (ge == null)
      return;

    _player = ServerProxy.getInstance();
    
    _cat.debug(new StringBuilder().append("Grid = ").append(this._grid).toString());
    if (ge.get("grid") == null)
    {
      init(ge);
           
      Object[] pm = getKenoCasinoModel(ge);
      StageAction sa = new StageAction(1);
      addAction(sa);
      for (int i = 0; i < pm.length; i++)
      {
        addAction(pm[i]);

        _cat.debug(new StringBuilder().append("UPDATING POKER MODEL ").append(pm[i]).toString());
      }      
    }else
    {
      _grid = ge.getGameRunId();
    }
    
    _grid = ge.getGameRunId();

    String[] cpd = ge.getKenoPlayer();
    if (cpd != null)
    {
      _chips = Double.parseDouble(cpd[1]);
      addAction(new PlayerModel(cpd));
      this._joined = true;
    }

    this._client = cpd;

    // As in the other games, only event 7 proceeds past the player update; there is no zero-chip
    // check here.
    if (event != 7)
    {
      return;
    }
    
    String movedetails = "";
    if ((ge.get("movedetails") != null) && !ge.get("movedetails").isEmpty())
    {
      movedetails = ge.get("movedetails");
      CricketSlotsResultAction rra = new CricketSlotsResultAction(1009, movedetails);
      addAction(rra);
      BetRequestAction bra = getNextMove(ge);
      if (bra != null)
      {
        addAction(bra);        
        addAction(UPDATE());
        addAction(DELAY());
      }
      
      return;
    }

    ge.getJackpot();
    double JPwon = 0d;
    if (ge.get("jackpotWon") != null)
    {
      JPwon = Double.parseDouble(ge.get("jackpotWon"));
    }
 
    String result = ge.get("result");
    
    int[] winNos = null;  
    
    int[] winLength = null;  
    double[] winAmt = null;   
    int[] resultIcons = new int[15];
    for (int i=0;i<resultIcons.length;i++){
        resultIcons[i] = -1;
    }
    double winAmount = 0.0;
        
    if (result != null) {
        // Here the result is "grid@wins|total". For example, "...@2-3-8.0|8.0" puts 8.0 in
        // winAmount, and the part before the bar splits into grid and line-win segments only, with
        // no scatter segment.
        String[] resultFirstSplit = result.split("\\|");    
        winAmount= Double.parseDouble(resultFirstSplit[1]);
        String[] resultSplit = resultFirstSplit[0].split("\\@");    

        String[] randomIcons = resultSplit[0].split("\\'");

        int k= 0;
        for (int i=0;i<3;i++) {
            String[] randomLineIcons = randomIcons[i].split("\\`");

            for (int j=0;j<5;j++) {
                 // Every grid cell must be numeric; unlike the other games, no letter is
                 // translated to a code.
                 resultIcons[k++] = Integer.parseInt(randomLineIcons[j]);
            }
        }

        if (resultSplit[1].length() > 1) {
            String[] winResults = resultSplit[1].split("\\'");
            winNos = new int[winResults.length];
            winAmt = new double[winResults.length];
            winLength = new int[winResults.length];
            for (int i=0;i<winResults.length;i++)
            {
                String[] tempResult = winResults[i].split("\\-");
                winNos[i] = Integer.parseInt(tempResult[0]);
                winLength[i] = Integer.parseInt(tempResult[1]);
                winAmt[i] = Double.parseDouble(tempResult[2]);
            }
        }      
    }
    
    CricketSlotsResultAction rra = null;
    // Cricket result actions use code 1012, while the move-details and broadcast actions above use
    // 1009.
    if (result != null)
        rra = new CricketSlotsResultAction(1012, resultIcons, winNos, winLength, winAmt, winAmount, this._grid, this._chips);
    else
        rra = new CricketSlotsResultAction(1012, result, this._grid, this._chips);
    
    addAction(rra);
    BetRequestAction bra1 = getNextMove(ge);
    if (bra1 != null)
    {
      addAction(bra1);      
      addAction(UPDATE());
      addAction(DELAY());
    }
    
   
    BetRequestAction bra = getNextMove(ge);
    if (bra != null)
    {
      addAction(bra);
      addAction(UPDATE());
      addAction(DELAY());
    }
  }    
  
  /**
   * Handles a Rain Forest slots event through the shared setup and event-7 filter. It then decodes
   * bonus-round fields, free spins, an extended grid alphabet and five-part line wins into one
   * RainForestResultAction. Unlike Lucky 7 and Lotto, it runs no zero-chip check.
   */
  public void processRainForestGameEvent(GameEvent ge, int event)
  {
    _gameId = 33;
    boolean lm_shown = false;
    if (ge == null)
      return;

    _player = ServerProxy.getInstance();
    _cat.debug(new StringBuilder().append("Grid = ").append(this._grid).toString());
    if (ge.get("grid") == null)
    {
      init(ge);
           
      Object[] pm = getKenoCasinoModel(ge);
      StageAction sa = new StageAction(1);
      addAction(sa);
      for (int i = 0; i < pm.length; i++)
      {
        addAction(pm[i]);

        _cat.debug(new StringBuilder().append("UPDATING POKER MODEL ").append(pm[i]).toString());
      }      
    }else
    {
      _grid = ge.getGameRunId();
    }
    
    _grid = ge.getGameRunId();
     
    String[] cpd = ge.getKenoPlayer();
    if (cpd != null)
    {
      _chips = Double.parseDouble(cpd[1]);
      addAction(new PlayerModel(cpd));
      this._joined = true;
    }

    this._client = cpd;

    if (event != 7)
    {
      return;
    }
    
    String movedetails = "";
    if ((ge.get("movedetails") != null) && !ge.get("movedetails").isEmpty())
    {
      movedetails = ge.get("movedetails");
      RainForestResultAction rra = new RainForestResultAction(1009, movedetails);
      addAction(rra);
      BetRequestAction bra = getNextMove(ge);
      if (bra != null)
      {
        addAction(bra);        
        addAction(UPDATE());
        addAction(DELAY());
      }
      
      return;
    }
    
    String result = null;
    if (ge.get("result") != null)
    {
      result = ge.get("result");
    }
    String winOn =ge.get("winOn");    

    int[] winNos = null;    
    int[] winLength = null;    
    double[] winAmt = null;    
    int[] winIcon = null;
    int[] winOrder = null;
    int[] resultIcons = new int[15];
    for (int i=0;i<resultIcons.length;i++){
        resultIcons[i] = -1;
    }
    double winAmount = 0.0;
    int numScatter = 0;
    double winScatter = 0.0;
    int[] posScatter = null;
    String[] strWinOnpayBlink = null;   

    // Stage flags are passed on as strings and default to "false" when the event omits them.
    String  carpetBonusFlag = "false";
    
    if (ge.get("carpetBonusFlag") != null)
        carpetBonusFlag = ge.get("carpetBonusFlag");

    String  genieStage = "false";
    
    if (ge.get("genieStage") != null)
        genieStage = ge.get("genieStage");

    String carpetBonusStr = "";
    // The carpet bonus always has five slots. Values split on the quote character fill them from
    // the start, and unused slots stay 0.
    double[] carpetBonus = {0,0,0,0,0};    
    
    if ((ge.get("carpetBonus") != null) && !"".equals(ge.get("carpetBonus"))) {
        carpetBonusStr = ge.get("carpetBonus");
        
        for(int i=0;i<carpetBonusStr.split("'").length;i++) {
            carpetBonus[i] = Double.parseDouble(carpetBonusStr.split("'")[i]);
        }        
    }    


    String genieStr = "";
    double[] genieBonus = null;
    
    // The genie and monkey arrays are sized to the number of quote-separated values and stay null
    // when the field is missing or empty.
    if ((ge.get("genieStr") != null) && !"".equals(ge.get("genieStr"))) {
        genieStr = ge.get("genieStr");
        
        genieBonus = new double[genieStr.split("'").length];
        
        for(int i=0;i<genieStr.split("'").length;i++) {
            genieBonus[i] = Double.parseDouble(genieStr.split("'")[i]);
        }        
    }
    
    String monkeyStr = "";
    double[] monkeyBonus = null;
    
    if ((ge.get("monkeyBonus") != null) && !"".equals(ge.get("monkeyBonus"))) {
        monkeyStr = ge.get("monkeyBonus");
        String[] monStr = monkeyStr.split("'");
        
        monkeyBonus = new double[monStr.length];
        
        for(int i=0;i<monStr.length;i++) {
            monkeyBonus[i] = Double.parseDouble(monStr[i]);
        }        
    }
    
    String monkeyStage = "false";
    
    if (ge.get("monkeyBonusFlag") != null)
        monkeyStage = ge.get("monkeyBonusFlag");
 
    int freespins = 0;
    // A value of zero and a missing value both leave freespins at 0; a present value must parse as
    // an integer.
    if(ge.get("freespins") != null && Integer.parseInt(ge.get("freespins")) != 0) {
        freespins = Integer.parseInt(ge.get("freespins"));
    }
    
    double freespinWin = 0.0;
    // The free-spin win likewise stays 0.0 when it is absent or parses to zero.
    if(ge.get("freespinWin") != null &&  Double.parseDouble(ge.get("freespinWin")) != 0) {
        freespinWin = Double.parseDouble(ge.get("freespinWin"));
    }
    
    if (winOn != null) {
        String[] strWinOn = winOn.split("\\|");            
        winAmount= Double.parseDouble(strWinOn[1]);       
        strWinOnpayBlink = strWinOn[0].split("%");
    }
         
    if (result != null && !result.isEmpty()) {
        String[] resultSplit = result.split("\\@");    
        
        String[] randomIcons = resultSplit[0].split("\\'");

        int k= 0;
        for (int i=0;i<3;i++) {
            String[] randomLineIcons = randomIcons[i].split("\\`");

            for (int j=0;j<5;j++) {
                // Letters map to codes past the numeric icons: "S" becomes 15, "N" 16 and "M" 17;
                // anything else must be an integer.
                if (!randomLineIcons[j].equals("S") && !randomLineIcons[j].equals("N") && !randomLineIcons[j].equals("M"))
                    resultIcons[k++] = Integer.parseInt(randomLineIcons[j]);
                else if(randomLineIcons[j].equals("S"))
                    resultIcons[k++] = 15;
                else if(randomLineIcons[j].equals("N"))
                    resultIcons[k++] = 16;
                else if(randomLineIcons[j].equals("M"))
                    resultIcons[k++] = 17;
                
            }
        }

        if (resultSplit[1].length() > 1) {
            String[] winResults = resultSplit[1].split("\\'");
            winNos = new int[winResults.length];
            winAmt = new double[winResults.length];
            winLength = new int[winResults.length];
            winIcon = new int[winResults.length];
            winOrder = new int[winResults.length];
            
            for (int i=0;i<winResults.length;i++)
            {
                String[] tempResult = winResults[i].split("\\-");
                winNos[i] = Integer.parseInt(tempResult[0]);
                winLength[i] = Integer.parseInt(tempResult[1]);
                winAmt[i] = Double.parseDouble(tempResult[2]);
                winIcon[i] = Integer.parseInt(tempResult[3]);
                winOrder[i] = Integer.parseInt(tempResult[4]);
            }
        }      

        if (resultSplit[2].length() > 1) {
            String[] scatterResults = resultSplit[2].split("\\'");
            numScatter =  Integer.parseInt(scatterResults[0]);
            
            if (numScatter > 0) {
                winScatter = Double.parseDouble(scatterResults[1]);

                String[] scatRes = scatterResults[2].split("\\`");
                posScatter = new int[scatRes.length];
                for (int j=0;j<scatRes.length;j++)
                    posScatter[j] = Integer.parseInt(scatRes[j]);
            }            
        }
    }
    
    Card c = ge.getSlotGambleCard();
    RainForestResultAction rra = null;
    // The full action bundles the grid, wins, scatters, gamble card, all bonus stages and
    // free-spin data; without a result, only the short form with grid, chips and win amount is
    // built.
    if (result != null)
        rra = new RainForestResultAction(1009, resultIcons, winNos, winLength, winAmt,winIcon,winOrder, winAmount,this._grid, this._chips,numScatter,winScatter,posScatter,strWinOnpayBlink,c,carpetBonusFlag,carpetBonus,freespins,freespinWin,genieStage,genieBonus,monkeyStage,monkeyBonus);
    else
        rra = new RainForestResultAction(1009, result, this._grid, this._chips, winAmount);
    
    addAction(rra);
    BetRequestAction bra1 = getNextMove(ge);
    if (bra1 != null)
    {
      addAction(bra1);      
      addAction(UPDATE());
      addAction(DELAY());
    }
  }  
}
