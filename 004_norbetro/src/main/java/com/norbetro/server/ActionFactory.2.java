/*
 * Turns an incoming GameEvent into an ordered series of client actions for six poker-style game
 * variants. Every process method follows the same path. It records a game id and fetches the
 * ServerProxy singleton. When the event has no grid key, it runs init, then adds a StageAction
 * followed by every model from getKenoCasinoModel. It then refreshes _grid and the chip balance
 * from the event and adds a PlayerModel. For event 7 it parses variant-specific keys into a result
 * action, followed by any next-move bet request. The instance fields carry the last run id,
 * balance and player data from one call to the next.
 */
package com.norbetro.server;

import com.alredor.common.message.GameEvent;
import com.alredor.game.util.Card;
import com.norbetro.actions.BetRequestAction;
import com.norbetro.actions.ExtraDrawerResultAction;
import com.norbetro.actions.JokerBonusResultAction;
import com.norbetro.actions.JokerWildResultAction;
import com.norbetro.actions.NoHoldResultAction;
import com.norbetro.actions.StageAction;
import com.norbetro.actions.TenJacksNBetterResultAction;
import com.norbetro.actions.TwoPairResultAction;
import com.norbetro.models.PlayerModel;

import org.apache.log4j.Logger;

/**
 * Converts game events into result actions for the different game variants.
 */
public class ActionFactory {

	/**
	 * Static, so one logger is shared by every ActionFactory instance.
	 */
	static Logger _cat = Logger.getLogger(ActionFactory.class.getName());
	
	/**
	 * Holds -99 until the first non-null event is processed. After that it holds the most recent
	 * event's run id, because every process method overwrites it before any result action is
	 * built.
	 */
	public int _grid=-99;
	/**
	 * Reassigned from ServerProxy.getInstance() on every non-null event.
	 */
	public ServerProxy _player;
	/**
	 * Set to true once any event carries player data; no method shown here sets it back to false.
	 */
	public boolean _joined;
	/**
	 * The raw player array from the latest event, or null if that event carried none.
	 */
	public String[] _client;
	/**
	 * Parsed from index 1 of the player array. It keeps its earlier value when an event has no
	 * player data, so a result action can report a balance taken from a previous event.
	 */
	public double _chips;
	/**
	 * Set before the null check, so even a null event changes it. The values are 2 for joker
	 * bonus, two pair, extra drawer and ten-jacks, 10 for no-hold, and 12 for joker wild.
	 */
	public int _gameId;
	
	/**
	 * Handles a joker bonus event. It is the only variant that also reads jokerCardNo and passes
	 * it to its result action.
	 */
	public void processJokerBonusGameEvent(GameEvent ge,int event)
	{
		boolean lm_shown=false;
		_gameId=2;
		// A null event leaves after _gameId has been set and adds no actions.
		if(ge==null)return;
		_player = ServerProxy.getInstance();
		_cat.debug("Grid = "+_grid);
		// A missing grid key triggers first-time setup. The StageAction goes out before the
		// models, and the whole block comes before the PlayerModel and any result.
		if(ge.get("grid")==null){
			init(ge);
			Object[] pm=getKenoCasinoModel(ge);
			StageAction sa=new StageAction(1);			
			addAction(sa);				
			for(int i=0;i<pm.length;i++){							
				addAction(pm[i]);
				_cat.debug("UPDATING POKER MODEL "+pm[i]);
			}
		}else{
			_grid=ge.getGameRunId();
		}
		// This runs on both branches, so _grid always ends up as this event's run id; the result
		// action below reads it.
		_grid=ge.getGameRunId();
		String[] cpd=ge.getKenoPlayer();
		if(cpd!=null){			
			// Requires the player array to have at least two entries, with a numeric second entry;
			// for example {"p","250.5"} sets _chips to 250.5.
			this._chips = Double.parseDouble(cpd[1]);
			addAction(new PlayerModel(cpd));
			_joined =true;
		}
		// Assigned even when cpd is null, which clears the previous player data.
		_client=cpd;
		// Only event 7 is handled; any other code ends the call after the shared setup above.
		switch(event)
		{
	case 7:
	{		 		 
		 System.out.println("Joker Bonus ---------------------- action factory");
		
		
		 int bonusImg = 0;
		 double bonusamt = 0;
		 int winOn = -1;
		 int bonus = -1;
		 int suite = -1;
		 int jokerCardNo = -1;
		 double bonusBetAmt = 0.0;
		 // Each optional key keeps its default when absent, so jokerCardNo stays -1 and bonusImg
		 // stays 0.
		 if(ge.get("jokerCardNo") != null)
		 {
			 jokerCardNo =Integer.parseInt(ge.get("jokerCardNo")); 
		 }
		 // bonusImage and bonusamt are checked only for null, so an empty value throws
		 // NumberFormatException. winOn, bonus and bonusBetAmt also skip empty strings.
		 if(ge.get("bonusImage") != null)
		 {
			 bonusImg =Integer.parseInt(ge.get("bonusImage")); 
		 }
		 if(ge.get("bonusamt") != null)
		 {
			 bonusamt =Double.parseDouble(ge.get("bonusamt")); 
		 }
		 
		 String strWinOn =ge.get("winOn");
		 if(strWinOn != null && !strWinOn.equals(""))
		 {
			 winOn =Integer.parseInt(strWinOn); 
		 }
		 String strBonus =ge.get("bonus");
		 if(strBonus != null && !strBonus.equals(""))
		 {
			 bonus =Integer.parseInt(strBonus); 
		 }
		 
		 strBonus =ge.get("bonusBetAmt");
		 if(strBonus != null && !strBonus.equals("")) 
		 {
			 bonusBetAmt =Double.parseDouble(strBonus);
		 }
		 // "JO" is kept whenever the event has no JokerCard key.
		 String jokerCard = "JO";
		 if(ge.get("JokerCard") != null)
		 {
			 jokerCard =ge.get("JokerCard"); 
		 }
		 String strSuite =ge.get("suite");
		 // suite is checked only for null; an empty or non-numeric value throws
		 // NumberFormatException.
		 if(strSuite != null)
		 {
			 suite =Integer.parseInt(strSuite); 
		 }
		 String hand=ge.get("cards");
		 // The result action is built only when the cards key is present. Without it the parsed
		 // values are dropped, but the next-move step below still runs.
		 if (hand != null)
		 {
			 JokerBonusResultAction rra = new JokerBonusResultAction(1009 ,
					 hand,ge.get("HoldString"),ge.getKenoResult(), _grid,bonusImg,winOn,suite,bonus,_chips,bonusamt,bonusBetAmt,jokerCard,jokerCardNo );
			 addAction(rra);
			 addAction(UPDATE());
		 }
			
		// Runs after the result, so the order is result and UPDATE, then bet request, UPDATE and
		// DELAY. When getNextMove returns null, nothing more is added.
		BetRequestAction bra=getNextMove(ge);
		if(bra!=null)
		{
			addAction(bra);
			addAction(UPDATE());
			addAction(DELAY());
		}	
		
		 
	}
	}
		
	}
	
	/**
	 * Handles a two pair event. The parsing matches the joker bonus handler except that
	 * jokerCardNo is not read.
	 */
	public void processTwoPairGameEvent(GameEvent ge,int event)
	{
		boolean lm_shown=false;
		_gameId=2;
		if(ge==null)return;
		_player = ServerProxy.getInstance();
		_cat.debug("Grid = "+_grid);
		if(ge.get("grid")==null){
			init(ge);
			Object[] pm=getKenoCasinoModel(ge);
			StageAction sa=new StageAction(1);			
			addAction(sa);				
			for(int i=0;i<pm.length;i++){							
				addAction(pm[i]);
				_cat.debug("UPDATING POKER MODEL "+pm[i]);
			}
		}else{
			_grid=ge.getGameRunId();
		}
		_grid=ge.getGameRunId();
		String[] cpd=ge.getKenoPlayer();
		if(cpd!=null){			
			this._chips = Double.parseDouble(cpd[1]);
			addAction(new PlayerModel(cpd));
			_joined =true;
		}
		_client=cpd;
		switch(event)
		{
	case 7:
	{		 		 
		 // The parsing below matches the joker bonus handler, with the same defaults and the same
		 // empty-string handling.
		 System.out.println("Two Pair ---------------------- action factory");
		
		 int bonusImg = 0;
		 double bonusamt = 0;
		 int winOn = -1;
		 int bonus = -1;
		 int suite = -1;
		 double bonusBetAmt = 0.0;
		 if(ge.get("bonusImage") != null)
		 {
			 bonusImg =Integer.parseInt(ge.get("bonusImage")); 
		 }
		 if(ge.get("bonusamt") != null)
		 {
			 bonusamt =Double.parseDouble(ge.get("bonusamt")); 
		 }
		 String strWinOn =ge.get("winOn");
		 if(strWinOn != null && !strWinOn.equals(""))
		 {
			 winOn =Integer.parseInt(strWinOn); 
		 }
		 String strBonus =ge.get("bonus");
		 if(strBonus != null && !strBonus.equals(""))
		 {
			 bonus =Integer.parseInt(strBonus); 
		 }
		 
		 strBonus =ge.get("bonusBetAmt");
		 if(strBonus != null && !strBonus.equals("")) 
		 {
			 bonusBetAmt =Double.parseDouble(strBonus);
		 }
		 String jokerCard = "JO";
		 if(ge.get("JokerCard") != null)
		 {
			 jokerCard =ge.get("JokerCard"); 
		 }
		 String strSuite =ge.get("suite");
		 if(strSuite != null)
		 {
			 suite =Integer.parseInt(strSuite); 
		 }
		 String hand=ge.get("cards");
		 if (hand != null)
		 {
			 TwoPairResultAction rra = new TwoPairResultAction(1009 ,
					 hand,ge.get("HoldString"),ge.getKenoResult(), _grid,bonusImg,winOn,suite,bonus,_chips,bonusamt,bonusBetAmt,jokerCard );
			 addAction(rra);
			 addAction(UPDATE());
		 }
			
		BetRequestAction bra=getNextMove(ge);
		if(bra!=null)
		{
			addAction(bra);
			addAction(UPDATE());
			addAction(DELAY());
		}	
		
		 
	}
	}
		
	}
	
	/**
	 * Handles a no-hold event. Here winOn is a list of integers, and the result also carries card
	 * and lucky bonus amounts, a guess card and two jackpot values.
	 */
	public void processNoHoldGameEvent(GameEvent ge,int event)
	{
		boolean lm_shown=false;
		_gameId=10;
		if(ge==null)return;
		_player = ServerProxy.getInstance();
		_cat.debug("Grid = "+_grid);
		if(ge.get("grid")==null){
			init(ge);
			Object[] pm=getKenoCasinoModel(ge);
			StageAction sa=new StageAction(1);			
			addAction(sa);				
			for(int i=0;i<pm.length;i++){							
				addAction(pm[i]);
				_cat.debug("UPDATING POKER MODEL "+pm[i]);
			}
		}else{
			_grid=ge.getGameRunId();
		}
		_grid=ge.getGameRunId();
		String[] cpd=ge.getKenoPlayer();
		if(cpd!=null){			
			this._chips = Double.parseDouble(cpd[1]);
			addAction(new PlayerModel(cpd));
			_joined =true;
		}
		_client=cpd;
		switch(event)
		{
	case 7:
	{		 		 
		 System.out.println("lucky 74 ---------------------- action factory");
		
		 int bonusImg = 0;
		 double bonusamt = 0;
		 // Stays null when winOn is absent or empty, and is passed to the result action as null.
		 int[] winOn = null;
		 int bonus = -1;
		 int suite = -1;
		 if(ge.get("bonusImage") != null)
		 {
			 bonusImg =Integer.parseInt(ge.get("bonusImage")); 
		 }
		 if(ge.get("bonusamt") != null)
		 {
			 bonusamt =Double.parseDouble(ge.get("bonusamt")); 
		 }
		 String strWinOn =ge.get("winOn");
		 if(strWinOn != null && !strWinOn.equals(""))
		 {
			 // Splits on apostrophes, so "2'5'9" gives {2,5,9}. Any part that is not a whole
			 // number throws NumberFormatException.
			 String winOnRes[] = strWinOn.split("\\'");
			 winOn = new int[winOnRes.length]; 
			 for(int k=0;k<winOnRes.length;k++)
			 {
				 winOn[k] =Integer.parseInt(winOnRes[k]);	
				 System.out.println(" winOn : "+winOn[k]);
				 
			 }
		 }
		 String strBonus =ge.get("bonus");
		 if(strBonus != null && !strBonus.equals(""))
		 {
			 bonus =Integer.parseInt(strBonus); 
		 }
		 String strSuite =ge.get("suite");
		 if(strSuite != null)
		 {
			 suite =Integer.parseInt(strSuite); 
		 }
		 strBonus =ge.get("bonusBetAmt");
		 double bonusBetAmt = 0;
		 if(strBonus != null && !strBonus.equals("")) 
		 {
			 bonusBetAmt =Double.parseDouble(strBonus);
		 }
		 String A7BonusFlag ="";
		 String ACBonusFlag ="";
		 double a7bonusAmt=0.0, aCbonusAmt=0.0;

		 A7BonusFlag= ge.get("luckyBonusFlag");
		 // Any flag value other than "false" (case ignored), such as "true", leads to parsing
		 // luckyBonusAmt. That key must then be present and numeric, since
		 // Double.parseDouble(null) throws NullPointerException. A flag of "FALSE" leaves the
		 // amount at 0.0.
		 if(A7BonusFlag!= null && A7BonusFlag.compareToIgnoreCase("false")!=0)
			 a7bonusAmt = Double.parseDouble(ge.get("luckyBonusAmt"));	 

		 // Follows the same rule as the lucky flag, but for cardBonusAmt.
		 ACBonusFlag= ge.get("cardBonusFlag");
		 if(ACBonusFlag!= null && ACBonusFlag.compareToIgnoreCase("false")!=0)
			 aCbonusAmt = Double.parseDouble(ge.get("cardBonusAmt"));	 
		 String guessCard ="--'--";
		 if(ge.get("guessCard") != null)
		 {
			 guessCard =ge.get("guessCard");
			 
		 }
		 
		 // mainbonus and dupbonus are parsed as whole numbers and default to 0 when absent.
		 int jackpot = 0;
		 if(ge.get("mainbonus") != null)
		 {
			 jackpot =Integer.parseInt(ge.get("mainbonus")); 
		 }
		 int jackpot2 = 0;
		 if(ge.get("dupbonus") != null)
		 {
			 jackpot2 =Integer.parseInt(ge.get("dupbonus")); 
		 }
		 String hand=ge.get("cards");
		 if (hand != null)
		 {
			 // The card bonus amount is passed before the lucky bonus amount, the reverse of the
			 // order in which they were parsed.
			 NoHoldResultAction rra = new NoHoldResultAction(1009 ,
					 hand,ge.get("HoldString"),ge.getKenoResult(), _grid,bonusImg,winOn,suite,bonus,_chips,bonusamt,bonusBetAmt,aCbonusAmt,a7bonusAmt,guessCard,jackpot,jackpot2 );
			 addAction(rra);
			 addAction(UPDATE());
		 }
			
		BetRequestAction bra=getNextMove(ge);
		if(bra!=null)
		{
			addAction(bra);
			addAction(UPDATE());
			addAction(DELAY());
		}	
		
		 
	}
	}
		
	}
	
	/**
	 * Handles an extra drawer event. Most of its optional keys are skipped when null or empty, so
	 * missing and blank values both keep their defaults.
	 */
	public void processExtraDrawerGameEvent(GameEvent ge,int event)
	{
		boolean lm_shown=false;
		_gameId=2;
		if(ge==null)return;
		_player = ServerProxy.getInstance();
		_cat.debug("Grid = "+_grid);
		if(ge.get("grid")==null){
			init(ge);
			Object[] pm=getKenoCasinoModel(ge);
			StageAction sa=new StageAction(1);			
			addAction(sa);				
			for(int i=0;i<pm.length;i++){							
				addAction(pm[i]);
				_cat.debug("UPDATING POKER MODEL "+pm[i]);
			}
		}else{
			_grid=ge.getGameRunId();
		}
		_grid=ge.getGameRunId();
		String[] cpd=ge.getKenoPlayer();
		if(cpd!=null){			
			this._chips = Double.parseDouble(cpd[1]);
			addAction(new PlayerModel(cpd));
			_joined =true;
		}
		_client=cpd;
		switch(event)
		{
	case 7:
	{		 		 
		 System.out.println("Extra Drawer ---------------------- action factory");
		
		 int bonusImg = 0;
		 double bonusamt = 0;
		 int winOn = -1;
		 int bonus = -1;
		 int suite = -1;
		 double bonusBetAmt = 0.0;
		 String dupbonusflag = "false";
		 String wuppoolflag="false";
		 if(ge.get("bonusImage") != null)
		 {
			 bonusImg =Integer.parseInt(ge.get("bonusImage")); 
		 }
		 if(ge.get("bonusamt") != null)
		 {
			 bonusamt =Double.parseDouble(ge.get("bonusamt")); 
		 }
		 String strWinOn =ge.get("winOn");
		 if(strWinOn != null && !strWinOn.equals(""))
		 {
			 winOn =Integer.parseInt(strWinOn); 
		 }
		 String strBonus =ge.get("bonus");
		 if(strBonus != null && !strBonus.equals(""))
		 {
			 bonus =Integer.parseInt(strBonus); 
		 }
		 
		 strBonus =ge.get("bonusBetAmt");
		 if(strBonus != null && !strBonus.equals("")) 
		 {
			 bonusBetAmt =Double.parseDouble(strBonus);
		 }
		 String jokerCard = "JO";
		 if(ge.get("JokerCard") != null)
		 {
			 jokerCard =ge.get("JokerCard"); 
		 }
		 String strSuite =ge.get("suite");
		 if(strSuite != null)
		 {
			 suite =Integer.parseInt(strSuite); 
		 }
		 
		 // Stays null unless extraDraw is present and non-empty.
		 String extraDraw =null;
		 if(ge.get("extraDraw") != null && !ge.get("extraDraw").isEmpty())
		 {
			 extraDraw =ge.get("extraDraw"); 
		 }
		 
		 String hand=ge.get("cards");
		 double winAmt =0.0;
		 // The result key is parsed here as a numeric win amount, separate from getKenoResult,
		 // which is passed alongside it.
		 if(ge.get("result")!=null && !ge.get("result").isEmpty())
		 {
			 winAmt= Double.parseDouble(ge.get("result"));
		 }
		 // Defaults to -1 here, while the no-hold handler defaults dupbonus to 0.
		 int dupbonus = -1;
		 if(ge.get("dupbonus")!=null && !ge.get("dupbonus").isEmpty())
		 {
			 dupbonus= Integer.parseInt(ge.get("dupbonus"));
		 }
		 
		 double luckyBonusAmt = 0.0;
		 if(ge.get("luckyBonusAmt")!=null && !ge.get("luckyBonusAmt").isEmpty())
		 {
			 luckyBonusAmt= Double.parseDouble(ge.get("luckyBonusAmt"));
		 }
		 // Both flags are passed on as raw strings defaulting to "false"; they are never parsed to
		 // booleans.
		 if(ge.get("dupBonusFlag")!=null && !ge.get("dupBonusFlag").isEmpty())
		 {
			 dupbonusflag=ge.get("dupBonusFlag");
		 }
		 double wuppool=0.0;
		 if(ge.get("wuppool") !=null && !ge.get("wuppool").isEmpty())
		 {
			 wuppool =Double.parseDouble(ge.get("wuppool"));
		 }
		 if(ge.get("wuppoolflag")!=null && !ge.get("wuppoolflag").isEmpty())
		 {
			 wuppoolflag=ge.get("wuppoolflag");
		 }
		 double wuppoolwon =0.0;
		 if(ge.get("wuppoolwon") !=null && !ge.get("wuppoolwon").isEmpty())
		 {
			 wuppoolwon =Double.parseDouble(ge.get("wuppoolwon"));
		 }
		 if (hand != null)
		 {
			 ExtraDrawerResultAction rra = new ExtraDrawerResultAction(1009 ,
					 hand,ge.get("HoldString"),ge.getKenoResult(), _grid,bonusImg,winOn,suite,bonus,_chips,bonusamt,bonusBetAmt,jokerCard,extraDraw,winAmt,dupbonus,luckyBonusAmt,dupbonusflag,wuppool,wuppoolflag,wuppoolwon );
			 addAction(rra);
			 addAction(UPDATE());
		 }
			
		BetRequestAction bra=getNextMove(ge);
		if(bra!=null)
		{
			addAction(bra);
			addAction(UPDATE());
			addAction(DELAY());
		}	
		
		 
	}
	}
		
	}
	
	/**
	 * Handles a joker wild event. Its result action takes fewer arguments: the hand, hold string,
	 * run id, win position, suite, bonus, chips and winning cards.
	 */
	public void processJokerWildGameEvent(GameEvent ge,int event)
	{
		boolean lm_shown=false;
		_gameId=12;
		if(ge==null)return;
		_player = ServerProxy.getInstance();
		_cat.debug("Grid = "+_grid);
		if(ge.get("grid")==null){
			init(ge);
			Object[] pm=getKenoCasinoModel(ge);
			StageAction sa=new StageAction(1);			
			addAction(sa);				
			for(int i=0;i<pm.length;i++){							
				addAction(pm[i]);
				_cat.debug("UPDATING POKER MODEL "+pm[i]);
			}
		}else{
			_grid=ge.getGameRunId();
		}
		_grid=ge.getGameRunId();
		String[] cpd=ge.getKenoPlayer();
		if(cpd!=null){			
			this._chips = Double.parseDouble(cpd[1]);
			addAction(new PlayerModel(cpd));
			_joined =true;
		}
		_client=cpd;
		switch(event)
		{
	case 7:
	{		 		 
		 System.out.println("joker wild ---------------------- action factory");
		
		 int bonusImg = 0;
		 double bonusamt = 0;
		 int winOn = -1;
		 int bonus = -1;
		 int suite = -1;
		 double bonusBetAmt = 0.0;
		 if(ge.get("bonusImage") != null)
		 {
			 bonusImg =Integer.parseInt(ge.get("bonusImage")); 
		 }
		 if(ge.get("bonusamt") != null)
		 {
			 bonusamt =Double.parseDouble(ge.get("bonusamt")); 
		 }
		 String strWinOn =ge.get("winOn");
		 if(strWinOn != null && !strWinOn.equals(""))
		 {
			 winOn =Integer.parseInt(strWinOn); 
		 }
		 String strBonus =ge.get("bonus");
		 if(strBonus != null && !strBonus.equals(""))
		 {
			 bonus =Integer.parseInt(strBonus); 
		 }
		 
		 strBonus =ge.get("bonusBetAmt");
		 if(strBonus != null && !strBonus.equals("")) 
		 {
			 bonusBetAmt =Double.parseDouble(strBonus);
		 }
		
		 String strSuite =ge.get("suite");
		 if(strSuite != null)
		 {
			 suite =Integer.parseInt(strSuite); 
		 }
		 // Read with a lowercase key, winningcards, and passed unchanged to the result action; the
		 // ten-jacks handler reads winningCards instead.
		 String winCards =ge.get("winningcards");
		 String hand=ge.get("cards");
		 Card[] phand = ge.getJWHand();
		 
		 // The result action depends on getJWHand returning a hand, not on the cards key. hand may
		 // therefore be null even when the action is built.
		 if (phand != null)
		 {
			 JokerWildResultAction rra = new JokerWildResultAction(1009 ,
					 hand,ge.get("HoldString"),ge.getKenoResult(), _grid,winOn,suite,bonus,_chips,winCards );
			 System.out.println("Action Factory joker wild");
			 addAction(rra);
			 addAction(UPDATE());
		 }
		 
		BetRequestAction bra=getNextMove(ge);
		if(bra!=null)
		{
			addAction(bra);
			addAction(UPDATE());
			addAction(DELAY());
		}	
		
		 
	}
	}
		
	}
	
	/**
	 * Handles a ten-jacks-or-better event, which carries three hands, three win strings, a
	 * super-times multiplier and the other-hand details.
	 */
	public void processTenJacksNBetterGameEvent(GameEvent ge,int event)
	{
		boolean lm_shown=false;
		
		// These start as null on every call and are filled only from keys present in a non-null
		// event.
		String cards =null;
		String JokerCard = null;
		_gameId=2;
		if(ge==null)return;
		_player = ServerProxy.getInstance();
		_cat.debug("Grid = "+_grid);
		if(ge.get("grid")==null){
			init(ge);
			Object[] pm=getKenoCasinoModel(ge);
			StageAction sa=new StageAction(1);			
			addAction(sa);				
			for(int i=0;i<pm.length;i++){							
				addAction(pm[i]);
				_cat.debug("UPDATING POKER MODEL "+pm[i]);
			}
		}else{
			_grid=ge.getGameRunId();
		}
		_grid=ge.getGameRunId();
		String[] cpd=ge.getKenoPlayer();
		if(cpd!=null){			
			this._chips = Double.parseDouble(cpd[1]);
			addAction(new PlayerModel(cpd));
			_joined =true;
		}
		_client=cpd;
		switch(event)
		{
	case 7:
	{		 		 
		 System.out.println("10 jacks N better ---------------------- action factory");
		
		
		 
		 int bonusImg = 0;
		 double bonusamt = 0;
		 int winOn = -1;
		 int bonus = -1;
		 int suite = -1;
		 String HoldString = null;
		 String othercards = null;
		 String otherwon = null;
		 String otherresult = null;
		 if(ge.get("bonusImage") != null)
		 {
			 bonusImg =Integer.parseInt(ge.get("bonusImage")); 
		 }
		 if(ge.get("bonusamt") != null)
		 {
			 bonusamt =Double.parseDouble(ge.get("bonusamt")); 
		 }
		 String strWinOn =ge.get("winOn");
		 if(strWinOn != null && !strWinOn.equals(""))
		 {
			 winOn =Integer.parseInt(strWinOn); 
		 }
		 String strBonus =ge.get("bonus");
		 if(strBonus != null && !strBonus.equals(""))
		 {
			 bonus =Integer.parseInt(strBonus); 
		 }
		
		 String strSuite =ge.get("suite");
		 if(strSuite != null)
		 {
			 suite =Integer.parseInt(strSuite); 
		 }
		 // cards1 to cards3 and winOn1 to winOn3 are read without checks, so each one is null when
		 // its key is absent.
		 String hand="";
		 hand=ge.get("cards1");
		 String hand2="";
		 hand2=ge.get("cards2");
		 
		 String hand3="";
		 hand3=ge.get("cards3");
		 
		 String winOn1="";
		 winOn1=ge.get("winOn1");
		 String winOn2="";
		 winOn2=ge.get("winOn2");
		 String winOn3="";
		 winOn3=ge.get("winOn3");
		 
		 String winOnStr="";
		 winOnStr=ge.get("winningCards");
		 int superTimesPay =0;
		 // superTimes defaults to 0 and must be a whole number when present.
		 if(ge.get("superTimes") != null)
		 {
			 superTimesPay =Integer.parseInt(ge.get("superTimes")); 
		 }
		 if(ge.get("cards")!=null)
		 cards = ge.get("cards");
		 if(ge.get("JokerCard")!=null)
		 JokerCard = ge.get("JokerCard");
		 if(ge.get("HoldString")!=null)
		 HoldString = ge.get("HoldString");
		 if(ge.get("othercards")!=null)
		 othercards = ge.get("othercards");
		 if(ge.get("otherwon")!=null)
		 otherwon = ge.get("otherwon");
		 if(ge.get("otherresult")!=null)
		 otherresult = ge.get("otherresult");
		 
		 // The result action depends on the cards key, not on cards1, so it can be built with null
		 // hands.
		 if (cards != null)
		 {
			 // Passes the three hands and win strings unparsed; only the shared numeric keys and
			 // superTimes were converted above.
			 TenJacksNBetterResultAction rra = new TenJacksNBetterResultAction(1009 ,
					 hand,hand2,hand3,ge.getKenoResult(), _grid,bonusImg,winOn,suite,bonus,_chips,bonusamt,winOn1,winOn2,winOn3,superTimesPay,winOnStr,cards,JokerCard,HoldString,othercards,otherwon,otherresult);
			 addAction(rra);
			 addAction(UPDATE());
		 }
			
		BetRequestAction bra=getNextMove(ge);
		if(bra!=null)
		{
			addAction(bra);
			addAction(UPDATE());
			addAction(DELAY());
		}	
		
		 
	}
	}
	}
}
