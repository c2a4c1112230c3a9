/*
 * Converts a GameEvent from the server into client actions for the SuperTimesPoker, ChampionPoker,
 * TeenPattiNew, SevenUpSevenDown and Lucky74 handlers. Every handler follows the same path. It
 * sets _gameId and fetches ServerProxy. When the event has no grid key it calls init, then queues
 * a StageAction followed by the entries from getKenoCasinoModel. It then refreshes _grid, _chips
 * and _client from the event's player data. Only event 7 (or a TeenPatti table list) goes on to
 * parse game keys into a result action, and any bet request from getNextMove is queued last with
 * UPDATE and DELAY. The instance fields carry state from one event to the next.
 */
package com.norbetro.server;

import com.alredor.common.message.GameEvent;
import com.norbetro.actions.BetRequestAction;
import com.norbetro.actions.ChampionPokerResultAction;
import com.norbetro.actions.Lucky74ResultAction;
import com.norbetro.actions.SevenUpSevenDownResultAction;
import com.norbetro.actions.StageAction;
import com.norbetro.actions.SuperTimesPokerResultAction;
import com.norbetro.actions.TeenPattiNewResultAction;
import com.norbetro.models.PlayerModel;

import org.apache.log4j.Logger;

/**
 * Turns incoming game events into a queue of client actions for several card games.
 */
public class ActionFactory  {

  /**
   * Shared by all instances; the handlers use it only to log the grid and each model entry at
   * debug level.
   */
  static Logger _cat = Logger
      .getLogger(ActionFactory.class.getName());
  /**
   * Stays -99 until the first non-null event reaches a handler, because every handler overwrites
   * it from getGameRunId.
   */
  public int            _grid           = -99;

  /**
   * Refreshed from ServerProxy.getInstance on each non-null event.
   */
  public ServerProxy    _player;
  /**
   * Becomes true the first time an event carries player data; no code here sets it back to false.
   */
  public boolean        _joined;
  /**
   * Unlike _chips, this is overwritten even with null when the event carries no player data.
   */
  public String[]       _client;

  /**
   * Parsed from the second player field and kept from an earlier event when the current one has
   * none; every result action receives it.
   */
  public double         _chips;
  /**
   * Each handler sets its own value; ChampionPoker and SevenUpSevenDown both use 13.
   */
  public int            _gameId;

//////////////////////////////// SuperTimesPoker Event Handler

  public void processSuperTimesPokerGameEvent(GameEvent ge, int event) {
    boolean lm_shown = false;
    
    // Assigned before the null check, so even a null event changes the id.
    _gameId = 2;

    if (ge == null)
      return;

    _player = ServerProxy.getInstance();
    
    _cat.debug("Grid = " + _grid);
    // An event without a grid key is handled as a fresh table: init runs first, then the
    // StageAction is queued ahead of the model entries so they reach the queue in that order.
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

    // Runs on both branches, so the result action always gets the current event's run id.
    _grid = ge.getGameRunId();

    String[] cpd = ge.getKenoPlayer();

    if (cpd != null) {
      // cpd needs at least two entries with a numeric second one; otherwise
      // ArrayIndexOutOfBoundsException or NumberFormatException leaves the handler before the
      // player model is queued.
      _chips = Double.parseDouble(cpd[1]);
      addAction(new PlayerModel(cpd));
      _joined = true;
    }
    _client = cpd;

    // only result events carry the hand details
    if (event != 7)      
        return;
    
    System.out.println("SuperTimesPoker ---------------------- action factory");
    
    int bonusImg = 0;    
    double bonusamt=0.0;
    int winOn = -1;
    int bonus = -1;
    int suite = -1;
    
    // Missing keys keep the defaults: 0 for the bonus image and amount, -1 for winOn, bonus and
    // suite.
    if(ge.get("bonusImage")!=null)
        bonusImg = Integer.parseInt(ge.get("bonusImage"));
    if(ge.get("bonusamt")!=null)
        bonusamt = Double.parseDouble(ge.get("bonusamt"));
    
    String strWinOn = ge.get("winOn");
    // Empty strings are tolerated only for winOn and bonus; an empty suite or bonusImage value
    // throws NumberFormatException.
    if(strWinOn!=null && !strWinOn.equals(""))
        winOn = Integer.parseInt(strWinOn);
    
    String strBonus = ge.get("bonus");
    if(strBonus!=null && !strBonus.equals(""))
        bonus = Integer.parseInt(strBonus);
    
    String strSuite = ge.get("suite");
    if(strSuite!=null)
        suite = Integer.parseInt(strSuite);
    
    // cards2 and cards3 may be null and are passed on as they are; only cards1 decides whether a
    // result is sent.
    String hand = "";
    hand = ge.get("cards1");    
    String hand2 = "";
    hand2 = ge.get("cards2");    
    String hand3 = "";
    hand3 = ge.get("cards3");
    
    String winOn1 = "";
    winOn1 = ge.get("winOn1");
    String winOn2 = "";
    winOn2 = ge.get("winOn2");
    String winOn3 = "";
    winOn3 = ge.get("winOn3");
    
    int superTimesPay = 0;

    // superTimes defaults to 0 when absent.
    if(ge.get("superTimes")!=null)
        superTimesPay = Integer.parseInt(ge.get("superTimes"));
    
    if (hand != null) {
    // Queued only when cards1 is present, with an UPDATE directly after it.
    SuperTimesPokerResultAction rra = new SuperTimesPokerResultAction(                                                        
        1009, hand, hand2, hand3,                      
        ge.get("HoldString"),ge.getKenoResult(), _grid, bonusImg, winOn, 
        suite, bonus, _chips, bonusamt, winOn1, winOn2, winOn3, superTimesPay);
      addAction(rra);      
      addAction(UPDATE());
    
    }    

    // Checked after the result, so a bet request always comes after it, followed by UPDATE and
    // then DELAY.
    BetRequestAction bra = getNextMove(ge);
    if (bra != null) {
      addAction(bra);      
      addAction(UPDATE());
      addAction(DELAY());
    }

  }

//////////////////////////////// ChampionPoker Event Handler

  public void processChampionPokerGameEvent(GameEvent ge, int event) {
    boolean lm_shown = false;

    // Set before the null check, as in processSuperTimesPokerGameEvent.
    _gameId = 13;

    if (ge == null)
      return;

    _player = ServerProxy.getInstance();
    
    _cat.debug("Grid = " + _grid);
    // Same setup path as processSuperTimesPokerGameEvent: stage and model entries first, then the
    // player model.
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

    String[] cpd = ge.getKenoPlayer();

    if (cpd != null) {
      _chips = Double.parseDouble(cpd[1]);
      addAction(new PlayerModel(cpd));
      _joined = true;
    }
    _client = cpd;

    if (event != 7)      
        return;
    
    System.out.println("champ joker ---------------------- action factory");
    int bonusImg = 0;
    double bonusamt=0.0;
    int winOn = -1;
    int bonus = -1;
    int suite = -1;
    double bonusBetAmt = 0.0;
    int multi = -1;

    if(ge.get("bonusImage")!=null)
        bonusImg = Integer.parseInt(ge.get("bonusImage"));
    if(ge.get("bonusamt")!=null)
        bonusamt = Double.parseDouble(ge.get("bonusamt"));
    
    String strWinOn = ge.get("winOn");
    if(strWinOn!=null && !strWinOn.equals(""))
        winOn = Integer.parseInt(strWinOn);
    
    String strBonus = ge.get("bonus");
    if(strBonus!=null && !strBonus.equals(""))
        bonus = Integer.parseInt(strBonus);

    // strBonus is reused for bonusBetAmt under the same null-or-empty rule, so the amount stays
    // 0.0 when absent.
    strBonus = ge.get("bonusBetAmt");
    if(strBonus!=null && !strBonus.equals(""))
        bonusBetAmt = Double.parseDouble(strBonus);

    // multi stays -1 when absent or empty.
    String multiStr =  ge.get("multi");
    if(multiStr!=null && !multiStr.equals(""))
        multi = Integer.parseInt(multiStr);

    String strSuite = ge.get("suite");
    if(strSuite!=null)
        suite = Integer.parseInt(strSuite);

    // Passed on as raw strings, null when absent.
    String jackpot = ge.get("jackpot");
    String jackpotAmt = ge.get("jackpotAmt");

    String hand = ge.get("cards");
    // Without cards no result is sent; only a possible bet request is queued.
    if (hand != null) {
    ChampionPokerResultAction rra = new ChampionPokerResultAction(
      1009, hand,ge.get("HoldString"),ge.getKenoResult(), _grid, bonusImg,
      winOn, suite, bonus, _chips, bonusamt, bonusBetAmt, 
      jackpot, jackpotAmt, multi);
      addAction(rra);
      addAction(UPDATE());
    
    }    

    BetRequestAction bra = getNextMove(ge);
    if (bra != null) {
      addAction(bra);      
      addAction(UPDATE());
      addAction(DELAY());
    }

  }

//////////////////////////////// TeenPattiNew Event Handler

  public void processTeenPattiNewGameEvent(GameEvent ge, int event) {
    boolean lm_shown = false;

    if (ge == null)
      return;
    // Set after the null check, so a null event leaves the previous id in place.
    _gameId = 16;

    _player = ServerProxy.getInstance();
    
    _cat.debug("Grid = " + _grid);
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

    String[] cpd = ge.getKenoPlayer();

    if (cpd != null) {
      _chips = Double.parseDouble(cpd[1]);
      addAction(new PlayerModel(cpd));
      _joined = true;
    }
    _client = cpd;

    // a table list is sent on its own, regardless of the event type
    String gameDetails = ge.get("TeenPattiTables");
    
    // With a table list, the handler queues that action and any bet request, then returns before
    // the event 7 parsing, whatever the event number; no UPDATE follows the table action itself.
    if (gameDetails != null){
    	System.out.println("tables = "+gameDetails);
    	TeenPattiNewResultAction rra = new TeenPattiNewResultAction(1009, gameDetails);
    	 addAction(rra);
    	 BetRequestAction bra = getNextMove(ge);  
    	    if (bra != null) {
    	      addAction(bra);      
    	      addAction(UPDATE());
    	      addAction(DELAY());
    	    }
    	    return;
    }
    
    if (event != 7) 
    	return;

    // Absent keys leave the integer fields at -1, except limit at 0 and numPots at 1; a present
    // but non-numeric value throws NumberFormatException.
    int currPos = -1;
    if(ge.get("PlayerPos")!=null)
        currPos = Integer.parseInt(ge.get("PlayerPos"));
    int gid = -1;
    if(ge.get("gid")!=null)
        gid = Integer.parseInt(ge.get("gid"));
    int tpgrid = -1;
    if(ge.get("tpgrid")!=null)
        tpgrid = Integer.parseInt(ge.get("tpgrid"));
    int tid = -1;
    if(ge.get("TID")!=null)
        tid = Integer.parseInt(ge.get("TID"));
    
    double pot =0.0;
    if(ge.get("TotalPot")!=null)
        pot = Double.parseDouble(ge.get("TotalPot"));
    
    int numPots = 1;
    if(ge.get("NumPots")!=null)
        numPots = Integer.parseInt(ge.get("NumPots"));
    String smallPots = ge.get("MultiplePots");
    String smallPotsWinners = ge.get("MultipleWins");
    // multiPotsOn depends only on MultipleWins being present, not on MultiplePots or NumPots.
    int multiPotsOn = 0;
    if(smallPotsWinners!=null)
        multiPotsOn = 1;
    String smallPotsPlayers = ge.get("MultiplePlayers");
    int cycle = -1;
    if(ge.get("Cycle")!=null)
        cycle = Integer.parseInt(ge.get("Cycle"));

    int nextMovePos = -1;
    if(ge.get("NextMovePos") != null)
      nextMovePos = Integer.parseInt(ge.get("NextMovePos"));

    int nextMoves = -1;
    if(ge.get("NextMoveId") != null)
      nextMoves = Integer.parseInt(ge.get("NextMoveId"));
    
    double nextMoveAmt = -1.0;
    if(ge.get("NextMoveAmt") != null)
      nextMoveAmt = Double.parseDouble(ge.get("NextMoveAmt"));
    
    double nextMoveRaiseAmt = -1.0;
    if(ge.get("NextRaiseAmt") != null)
      nextMoveRaiseAmt = Double.parseDouble(ge.get("NextRaiseAmt"));

    int limit =0;
    if(ge.get("Limit")!=null)
        limit = Integer.parseInt(ge.get("Limit"));

    int sideShowMsg = -1;
    int sideShowReqFrom = -1;
    int sideShowRejFrom = -1;
    // sideShowMsg becomes 1 when either side-show key is present; each position stays -1 unless
    // its own key is there.
    if(ge.get("SideShowReqFrom") != null || ge.get("SideShowRejFrom") != null){
      sideShowMsg = 1;
      if(ge.get("SideShowReqFrom") != null)
        sideShowReqFrom = Integer.parseInt(ge.get("SideShowReqFrom"));
      if(ge.get("SideShowRejFrom") != null)
        sideShowRejFrom = Integer.parseInt(ge.get("SideShowRejFrom"));
    }

    String cards = null;
    if(ge.get("PlayerCards") != null)
      cards = ge.get("PlayerCards");

    int showMsg = -1;
    int winnerPos = -1;
    int loserPos = -1;
    String winnerCards = "";
    String loserCards = "";
    // Winner sets showMsg to 1; the card strings default to empty strings rather than null, and
    // loserPos stays -1 without Loser.
    if(ge.get("Winner") != null){
      showMsg = 1;
      if(ge.get("WinnerCards") != null)
        winnerCards = ge.get("WinnerCards");
      if(ge.get("LoserCards") != null)
        loserCards = ge.get("LoserCards");
      if(ge.get("Loser") != null)
        loserPos = Integer.parseInt(ge.get("Loser"));
      if(ge.get("Winner") != null)    
        winnerPos = Integer.parseInt(ge.get("Winner"));
    }
    int lastMove = -1; 
    if(ge.get("LastMove") != null)
        lastMove = Integer.parseInt(ge.get("LastMove"));
    int lastMovePos = -1;
    if(ge.get("LastMovePos") != null)                     
      lastMovePos = Integer.parseInt(ge.get("LastMovePos"));
    
    double lastMoveAmt = -1;
    if(ge.get("LastMoveAmt") != null)                     
      lastMoveAmt = Double.parseDouble(ge.get("LastMoveAmt"));
    
    // "Details" holds the player count followed by one entry per player, split by '
    String details = ge.get("Details");
    System.out.println("jordan details : " + details);
    int nCount = 0;
    String[] playerDetails = (String[])null;
    if(details != null){
      // Example: "2'p1'p2" splits into ["2","p1","p2"], giving nCount 2 and playerDetails
      // ["p1","p2"]. A count larger than the entries that follow throws
      // ArrayIndexOutOfBoundsException, and a count of 0 or less leaves playerDetails null.
      String[] strPlayers = details.split("\\'");
      nCount = Integer.parseInt(strPlayers[0]);
    
      if(nCount > 0){
        playerDetails = new String[nCount];
        for(int i = 0; i < nCount; i++)
          playerDetails[i] = strPlayers[i + 1]; 
      }
    }
    System.out.println("jordan ncount : " + nCount);

    String msgDropStatus = null;
    // Stays null when MsgDropped is absent.
    if(ge.get("MsgDropped") != null)
      msgDropStatus = ge.get("MsgDropped");

    // No UPDATE follows this result directly; one is queued only together with a bet request.
    TeenPattiNewResultAction rra = new TeenPattiNewResultAction(
        1009, gid, _grid, tid, pot, cycle, nextMovePos, 
        nextMoves, nextMoveAmt, nextMoveRaiseAmt,
        sideShowMsg, sideShowReqFrom, sideShowRejFrom, cards, showMsg, 
        winnerPos, winnerCards, loserPos, loserCards, lastMove, lastMovePos, nCount,
        playerDetails, _chips, currPos, msgDropStatus, lastMoveAmt, tpgrid, limit,
        numPots, smallPots, smallPotsWinners, multiPotsOn, smallPotsPlayers);
    addAction(rra);      
    
    BetRequestAction bra = getNextMove(ge);  
    if (bra != null) {
      addAction(bra);      
      addAction(UPDATE());
      addAction(DELAY());
    }

  }
  //////////////////////////////// SevenUpSevenDown Event Handler

  public void processSevenUpSevenDownGameEvent(GameEvent ge, int event) {
    boolean lm_shown = false;

    // Set before the null check, as in processSuperTimesPokerGameEvent.
    _gameId = 13;

    if (ge == null)
      return;

    _player = ServerProxy.getInstance();
    
    _cat.debug("Grid = " + _grid);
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

    String[] cpd = ge.getKenoPlayer();

    if (cpd != null) {
      _chips = Double.parseDouble(cpd[1]);
      addAction(new PlayerModel(cpd));
      _joined = true;
    }
    _client = cpd;

    if (event != 7) 
      return;
    
    System.out.println("seven up seven down ---------------------- action factory");
    int bonusImg = 0;
    double bonusamt=0.0;
    // winOn is an array here and stays null when the key is absent or empty.
    int[] winOn = null;
    int bonus = -1;
    int suite = -1;
    double bonusBetAmt = 0.0;
    int multi = -1;

    if(ge.get("bonusImage")!=null)
        bonusImg = Integer.parseInt(ge.get("bonusImage"));
    if(ge.get("bonusamt")!=null)
        bonusamt = Double.parseDouble(ge.get("bonusamt"));
    
    // winning positions come as a '-separated list
    String strWinOn = ge.get("winOn");
    
    if(strWinOn!=null && !strWinOn.equals("")){
      // Example: "3'11" yields winOn [3, 11], and a value without a separator yields a one-element
      // array. Every part must be numeric, and trailing empty parts are dropped by split.
      String[] winOnRes = strWinOn.split("\\'");
      winOn = new int[winOnRes.length];
      for(int i = 0; i < winOnRes.length; i++){
        winOn[i] = Integer.parseInt(winOnRes[i]);
        System.out.println(" winOn : " + winOn[i]);
      }
    }
    
    String strBonus = ge.get("bonus");
    if(strBonus!=null && !strBonus.equals(""))
        bonus = Integer.parseInt(strBonus);

    strBonus = ge.get("bonusBetAmt");
    if(strBonus!=null && !strBonus.equals(""))
        bonusBetAmt = Double.parseDouble(strBonus);

    String multiStr =  ge.get("multi");
    if(multiStr!=null && !multiStr.equals(""))
        multi = Integer.parseInt(multiStr);

    String strSuite = ge.get("suite");
    if(strSuite!=null)
        suite = Integer.parseInt(strSuite);

    String jackpot = ge.get("jackpot");
    String jackpotAmt = ge.get("jackpotAmt");

    String hand = ge.get("cards");
    // Built and queued even when cards is null, unlike the other handlers' result actions.
    SevenUpSevenDownResultAction rra = new SevenUpSevenDownResultAction(
      1009, hand,ge.get("HoldString"),ge.getKenoResult(), _grid, bonusImg,
      winOn, suite, bonus, _chips, bonusamt, bonusBetAmt, 
      jackpot, jackpotAmt, multi);
    addAction(rra);      
    addAction(UPDATE());

    BetRequestAction bra = getNextMove(ge);
    if (bra != null) {
      addAction(bra);      
      addAction(UPDATE());
      addAction(DELAY());
    }

  }

  //////////////////////////////// Lucky74 Event Handler

  public void processLucky74GameEvent(GameEvent ge, int event) {
    boolean lm_shown = false;

    // Set before the null check, as in processSuperTimesPokerGameEvent.
    _gameId = 10;

    if (ge == null)
      return;

    _player = ServerProxy.getInstance();
    
    _cat.debug("Grid = " + _grid);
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

    String[] cpd = ge.getKenoPlayer();

    if (cpd != null) {
      _chips = Double.parseDouble(cpd[1]);
      addAction(new PlayerModel(cpd));
      _joined = true;
    }
    _client = cpd;

    if (event != 7) 
      return;
    
    System.out.println("lucky 74 ---------------------- action factory");
    int bonusImg = 0;
    double bonusamt=0.0;
    int winOn = -1;
    int bonus = -1;
    int suite = -1;

    if(ge.get("bonusImage")!=null)
        bonusImg = Integer.parseInt(ge.get("bonusImage"));
    if(ge.get("bonusamt")!=null)
        bonusamt = Double.parseDouble(ge.get("bonusamt"));
    
    String strWinOn = ge.get("winOn");
    if(strWinOn!=null && !strWinOn.equals(""))
        winOn = Integer.parseInt(strWinOn);
    
    String strBonus = ge.get("bonus");
    if(strBonus!=null && !strBonus.equals(""))
        bonus = Integer.parseInt(strBonus);
    
    String strSuite = ge.get("suite");
    if(strSuite!=null)
        suite = Integer.parseInt(strSuite);
    
    strBonus = ge.get("bonusBetAmt");
    // Stays 0 when bonusBetAmt is absent or empty.
    double bonusBetAmt =0;
    if(strBonus!=null && !strBonus.equals(""))
        bonusBetAmt = Double.parseDouble(strBonus);
    
    String A7BonusFlag="",ACBonusFlag="";
    double a7bonusAmt=0, aCbonusAmt=0;
    A7BonusFlag = ge.get("luckyBonusFlag");
    // Any flag value other than "false", ignoring case, counts as set. luckyBonusAmt must then be
    // present, because Double.parseDouble(null) throws NullPointerException.
    if(A7BonusFlag!=null && A7BonusFlag.compareToIgnoreCase("false")!=0){
    	a7bonusAmt=Double.parseDouble(ge.get("luckyBonusAmt"));
    }
    
    ACBonusFlag = ge.get("cardBonusFlag");
    // Same rule as the lucky bonus: a set flag requires cardBonusAmt to be present.
    if(ACBonusFlag!=null && ACBonusFlag.compareToIgnoreCase("false")!=0){
    	aCbonusAmt=Double.parseDouble(ge.get("cardBonusAmt"));
    }
    
    // The default is two dashes, a ' separator and two dashes, the same separator the other
    // handlers split on.
    String guessCard = "--" + '\'' + "--";
    if(ge.get("guessCard")!=null)
    	guessCard=ge.get("guessCard");
    
    // mainbonus and dupbonus each default to 0 when absent.
    int jackpot=0;
    if(ge.get("mainbonus")!=null)
        jackpot=Integer.parseInt(ge.get("mainbonus"));
    
    int jackpot2=0;
    if(ge.get("dupbonus")!=null)
        jackpot2=Integer.parseInt(ge.get("dupbonus"));
    
    
    String hand = ge.get("cards");
    // A result goes out only when cards is present, followed directly by UPDATE.
    if (hand != null) {
    Lucky74ResultAction rra = new Lucky74ResultAction(
      1009, hand,ge.get("HoldString"),ge.getKenoResult(), _grid, bonusImg,
      winOn, suite, bonus, _chips, bonusamt, bonusBetAmt, aCbonusAmt, a7bonusAmt, guessCard, jackpot, jackpot2);
   addAction(rra);      
      addAction(UPDATE());
    
    }    

    BetRequestAction bra = getNextMove(ge);
    if (bra != null) {
      addAction(bra);      
      addAction(UPDATE());
      addAction(DELAY());
    }

  }

}
