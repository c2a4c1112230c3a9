/*
 * Turns incoming GameEvent messages for four games into a sequence of objects handed to addAction.
 * Each process method records a per-game id and fetches the ServerProxy singleton. An event
 * without a grid key then runs init and emits a StageAction followed by the models from
 * getKenoCasinoModel; otherwise the run id is stored in _grid. The player record, when present,
 * updates _chips before any result action is built, so result actions carry the latest balance.
 * Only event 7 goes on to build a result action, optionally followed by a bet request, UPDATE and
 * DELAY in that order.
 */
package com.norbetro.server;

import com.alredor.common.message.GameEvent;
import com.alredor.game.util.Card;
import com.norbetro.actions.BeachSlotResultAction;
import com.norbetro.actions.BetRequestAction;
import com.norbetro.actions.GoldenWheelResultAction;
import com.norbetro.actions.MagicTimerResultAction;
import com.norbetro.actions.MagicWheelResultAction;
import com.norbetro.actions.StageAction;
import com.norbetro.models.CasinoModel;
import com.norbetro.models.PlayerModel;

import org.apache.log4j.Logger;

public class ActionFactory {
	
	/**
	 * Holds -99 until an event supplies a game run id, so a result built before any run id is seen
	 * carries -99.
	 */
	public int _grid = -99;
	public ServerProxy _player;
	/**
	 * Set to true once any player record arrives; nothing shown resets it.
	 */
	public boolean _joined;
	/**
	 * Replaced on every event by the latest player record, including with null when the event
	 * carries none.
	 */
	public String[] _client;


	/**
	 * Parsed from index 1 of the player record and passed into every full result action built
	 * afterwards.
	 */
	public double _chips;


	public int _gameId;

	static Logger _cat = Logger.getLogger(ActionFactory.class.getName());

	

	
	
	/**
	 * Golden wheel handler: a wheelstar value yields a short result action and ends the call;
	 * otherwise the jackpot fields are read and a full result action is built.
	 */
	public void processGoldenWheelGameEvent(GameEvent ge, int event)
	{
		boolean lm_shown = false;
		double mainJackPot = -1;
		double mainJackPotAmt = -1;
		_gameId = 4;
				
		if (ge == null)
		{
			return;
		}
		_player = ServerProxy.getInstance();
		
		_cat.debug("Grid = " +_grid + "   " + ge );
		
		// An event lacking a grid key is treated as a setup message: init runs before the models
		// are fetched, and the StageAction is emitted ahead of them.
		if(ge.get("grid") == null)
		{
			init(ge);
			
			Object[] pm = getKenoCasinoModel(ge);
			
			StageAction sa = new StageAction(1);
			this.addAction(sa);
			
			for (int i = 0; i < pm.length; i++) 
			{
				this.addAction(pm[i]);
				_cat.debug("UPDATING POKER MODEL "+ pm[i]);
			}
		}else
		{
			_grid = ge.getGameRunId();
		}
		_grid = ge.getGameRunId();
		
		String cpd[] = ge.getKenoPlayer();
		if(cpd != null)
		{
			// The player array must have at least two entries and a numeric second entry, or this
			// throws before _joined is set.
			_chips= Double.parseDouble(cpd[1]);
			this.addAction(new PlayerModel(cpd));
			_joined = true;
		}
		
		_client = cpd;
		
		//only the result event (7) is handled below
		if (event != 7)
		{
			return;
		}
		
		int wheelStar = -1;
		// wheelstar holds two apostrophe-separated integers, e.g. "3'50" gives wheelStar 3 and
		// bonusAmt 50; a value with only one token throws ArrayIndexOutOfBoundsException.
		if(ge.get("wheelstar") != null && !ge.get("wheelstar").isEmpty())
		{
			String[] tokens = ge.get("wheelstar").split("\\'");
			wheelStar= Integer.parseInt(tokens[0]);
			
			int bonusAmt = Integer.parseInt(tokens[1]);
			
			String movedetails = "";
			if(ge.get("movedetails") != null && !ge.get("movedetails").isEmpty())
			{
				movedetails = ge.get("movedetails");
			}
			
									
			//Set a golden wheel result action
			GoldenWheelResultAction rra = new GoldenWheelResultAction(1009, 
						wheelStar, bonusAmt,
						movedetails);
			this.addAction(rra);
			
			//Check if the next move is "bet" or not. If yes, set the appropriate 
			//bet to show in the UI.
			BetRequestAction bra = getNextMove(ge);
			if(bra != null)
			{
				this.addAction(bra);
				this.addAction(UPDATE());
				this.addAction(DELAY());
			}
			// Returning here means the jackpot and halftake fields are never read for a wheelstar
			// event.
			return;
		}
		// A value of -1 marks the jackpot figures as absent from the event; present values must
		// parse as doubles.
		if(ge.get("mainJackpot")!= null)
		{
			mainJackPot =  Double.parseDouble(ge.get("mainJackpot"));	
			
		}
					
		if(ge.get("mainJackpotAmt")!= null)
		{
			mainJackPotAmt =  Double.parseDouble(ge.get("mainJackpotAmt"));	
			
		}
		int half =0;
		if(ge.get("halftake") != null)
		{
			half = Integer.parseInt(ge.get("halftake"));
		}
		
		_cat.debug("ge.getKenoResult()  "+ge.getKenoResult());
		
		_cat.debug(ge.get("state")+"  +++ "+ge.getKenoResult()+"  +++ "+_grid+"  +++ "+ge.get("jackpot")+"  +++ "+_chips+"  +++ "+
		ge.get("doubleup")+"  +++ "+ge.get("jackPotAmt")+"  +++ "+ge.get("bonusWheel"));
		//Set a golden wheel result action
		GoldenWheelResultAction rra = new GoldenWheelResultAction(1009, 
				ge.get("state"), ge.getKenoResult(), (int)_grid,
				ge.get("jackpot"),_chips, ge.get("doubleup"), ge.get("jackPotAmt"),
				ge.get("bonusWheel"),half,mainJackPot,mainJackPotAmt);
		this.addAction(rra);
		
		//Check if the next move is "bet" or not. If yes, set the appropriate 
		//bet to show in the UI.
		BetRequestAction bra = getNextMove(ge);
		// The bet request, UPDATE and DELAY are only emitted together, and only when getNextMove
		// returns something.
		if(bra != null)
		{
			this.addAction(bra);
			this.addAction(UPDATE());
			this.addAction(DELAY());
		}
	}
	
	public void processMagicTimerGameEvent(GameEvent ge, int event)
	{
		boolean lm_shown = false;
		_gameId = 13;
		if (ge == null)
		{
			return;
		}
		_player = ServerProxy.getInstance();
		
		_cat.debug("Grid = " +_grid + "   " + ge );
		
		
		// Jackpot broadcast events skip the setup branch and also leave _grid unchanged, so a
		// later result still reports the previous run id.
		if( (ge.get("grid") == null) && (ge.get("jackpotBroadcast") == null))
		{
			init(ge);
			
			Object[] pm = getKenoCasinoModel(ge);
			
			StageAction sa = new StageAction(1);
			this.addAction(sa);
			
			int timer = 0;
			for (int i = 0; i < pm.length; i++) 
			{
				if(pm[i] instanceof CasinoModel)
				{
					// The timer key must be present whenever the models include a CasinoModel,
					// otherwise parseInt throws; seconds become milliseconds, e.g. "30" becomes
					// 30000.
					timer = Integer.parseInt(ge.get("timer"));
					((CasinoModel)pm[i]).setTimer(timer * 1000);
				}
				this.addAction(pm[i]);
				_cat.debug("UPDATING POKER MODEL "+ pm[i]);
			}
			_grid = ge.getGameRunId();
		}
		else if(ge.get("jackpotBroadcast") == null)
		{
			_grid = ge.getGameRunId();
		}
		
		String cpd[] = ge.getKenoPlayer();
		if(cpd != null)
		{
			_chips= Double.parseDouble(cpd[1]);
			this.addAction(new PlayerModel(cpd));
			_joined = true;
		}
		
		_client = cpd;
		
		//only the result event (7) is handled below
		if (event != 7)
		{
			return;
		}
		
		// history takes precedence: an event carrying it produces only the history action and
		// returns, and an event with neither history nor result adds nothing further.
		if(ge.get("history") != null)
		{
			//Set a magic timer history action
			String hist = ge.get("history");
			
			String movedetails = "";
			if(ge.get("movedetails") != null && !ge.get("movedetails").isEmpty())
			{
				movedetails = ge.get("movedetails");
			}
			
			MagicTimerResultAction rra = new MagicTimerResultAction(1009, 
						hist,
						movedetails);
			
			this.addAction(rra);
			
			//Check if the next move is "bet" or not. If yes, set the appropriate 
			//bet to show in the UI.
			BetRequestAction bra = getNextMove(ge);
			if(bra != null)
			{
				this.addAction(bra);
				this.addAction(UPDATE());
				this.addAction(DELAY());
			}
			return;
		}else if(ge.get("result") == null)
		{
			return;
		}
		
		_cat.debug("ge.getKenoResult()  "+ge.getKenoResult());
		
		boolean flagDrop= false;
		// Only the presence of MsgDropped matters; its value is never read.
		if(ge.get("MsgDropped") != null)
		{
			flagDrop= true;
		}
		//Set a magic timer result action
		MagicTimerResultAction rra = null;
		rra = new MagicTimerResultAction(1009, 
				ge.get("state"), ge.getKenoResult(), (int)_grid,
				ge.get("jackpot"),_chips, ge.get("doubleup"), ge.get("jackPotAmt"),
				ge.get("bonusWheel"),ge.get("boardNo"), ge.get("doubleUpJackpotWon"), flagDrop);
		
		this.addAction(rra);
		
		//Check if the next move is "bet" or not. If yes, set the appropriate 
		//bet to show in the UI.
		BetRequestAction bra = getNextMove(ge);
		if(bra != null)
		{
			this.addAction(bra);
			this.addAction(UPDATE());
			this.addAction(DELAY());
		}
	}
	public void processMagicWheelGameEvent(GameEvent ge, int event)
	{
		boolean lm_shown = false;
		_gameId = 10;
		if (ge == null)
		{
			return;
		}
		_player = ServerProxy.getInstance();
		
		_cat.debug("Grid = " +_grid + "   " + ge );
		
		
		if( (ge.get("grid") == null) && (ge.get("jackpotBroadcast") == null))
		{
			init(ge);
			
			Object[] pm = getKenoCasinoModel(ge);
			
			StageAction sa = new StageAction(1);
			this.addAction(sa);
			
			int timer = 0;
			for (int i = 0; i < pm.length; i++) 
			{
				
				this.addAction(pm[i]);
				_cat.debug("UPDATING POKER MODEL "+ pm[i]);
			}
			_grid = ge.getGameRunId();
		}
		else if(ge.get("jackpotBroadcast") == null)
		{
			_grid = ge.getGameRunId();
		}
		
		String cpd[] = ge.getKenoPlayer();
		if(cpd != null)
		{
			_chips= Double.parseDouble(cpd[1]);
			this.addAction(new PlayerModel(cpd));
			_joined = true;
		}
		
		_client = cpd;
		
		//only the result event (7) is handled below
		if (event != 7)
		{
			return;
		}
		
		// Unlike the magic timer handler this branch does not return, so an event carrying both
		// targetNoTimer and result emits the target action and its bet sequence, then the full
		// result action and possibly a second bet sequence.
		if(ge.get("targetNoTimer") != null)
		{
			//Set a magic wheel target action
			String hist = ge.get("targetNoTimer");
			
			String movedetails = "";
			if(ge.get("movedetails") != null && !ge.get("movedetails").isEmpty())
			{
				movedetails = ge.get("movedetails");
			}
			
			MagicWheelResultAction rra = new MagicWheelResultAction(1009, 
						hist,
						movedetails);
			
			this.addAction(rra);
			
			//Check if the next move is "bet" or not. If yes, set the appropriate 
			//bet to show in the UI.
			BetRequestAction bra = getNextMove(ge);
			if(bra != null)
			{
				this.addAction(bra);
				this.addAction(UPDATE());
				this.addAction(DELAY());
			}
		}
		
		// Without a result key the call ends after the target action, if any.
		if(ge.get("result") == null)
		{
			return;
		}
		
		_cat.debug("ge.getKenoResult()  "+ge.getKenoResult());
		
		
		//Set a magic wheel result action
		MagicWheelResultAction rra = null;
		rra = new MagicWheelResultAction(1009, 
				ge.get("state"), ge.getKenoResult(), (int)_grid,
				ge.get("jackpot"),_chips, ge.get("doubleup"), ge.get("jackPotAmt"),
				ge.get("bonusWheel"),ge.get("boardNo"), ge.get("doubleUpJackpotWon"));
		
		
		
		this.addAction(rra);
		
		//Check if the next move is "bet" or not. If yes, set the appropriate 
		//bet to show in the UI.
		BetRequestAction bra = getNextMove(ge);
		if(bra != null)
		{
			this.addAction(bra);
			this.addAction(UPDATE());
			this.addAction(DELAY());
		}
	}
	
	public void processBeachSlotGameEvent(GameEvent ge, int event)
	{
		
		_gameId = 5;
		boolean lm_shown = false;
		if (ge == null)
		{
			return;
		}
		_player = ServerProxy.getInstance();
		
		_cat.debug("Grid = " +_grid );
		
		
		// Same setup rule as the other handlers; in both branches _grid ends up as the event's run
		// id.
		if(ge.get("grid") == null)
		{
			init(ge);
			
			Object[] pm = getKenoCasinoModel(ge);
			
			StageAction sa = new StageAction(1);
			this.addAction(sa);
			
			for (int i = 0; i < pm.length; i++) 
			{
				this.addAction(pm[i]);
				_cat.debug("UPDATING POKER MODEL "+ pm[i]);
			}
		}
		else
		{
			_grid = ge.getGameRunId();
		}
		
		_grid = ge.getGameRunId();
		
		String cpd[] = ge.getKenoPlayer();
		if(cpd != null)
		{
			_chips= Double.parseDouble(cpd[1]);
			this.addAction(new PlayerModel(cpd));
			_joined = true;
		}
		
		_client = cpd;
		
		//only the result event (7) is handled below
		if (event != 7)
		{
			return;
		}
		
		// A non-empty movedetails produces a short result action and returns, so none of the reel,
		// bonus or scatter fields below are parsed for that event.
		String movedetails = "";
		if(ge.get("movedetails") != null && !ge.get("movedetails").isEmpty())
		{
			movedetails = ge.get("movedetails");
			BeachSlotResultAction rra = new BeachSlotResultAction(1009, 
						movedetails);
			this.addAction(rra);
			
			//Check if the next move is "bet" or not. If yes, set the appropriate 
			//bet to show in the UI.
			BetRequestAction bra = getNextMove(ge);
			if(bra != null)
			{
				this.addAction(bra);
				this.addAction(UPDATE());
				this.addAction(DELAY());
			}
			return;
		}
		String result = null;
		if(ge.get("result") != null)
		{			
			result = ge.get("result");
		}
		
		String winOn = ge.get("winOn");
		
		
		
		
		int[] winNos 			= (int[])null;
		int[] winLength			= (int[])null;
		double[] winAmt			= (double[])null;
		int[] winIcon 			= (int[])null;
		int[] winOrder			= (int[])null;	
		// 15 cells for 3 rows of 5 icons, filled row by row; -1 marks a cell that was never
		// filled.
		int[] resultIcons		= new int[5*3];
		
		for(int i = 0; i < resultIcons.length; i++)
		{
			resultIcons[i] = -1;
		}
		
		double winAmount			= 0.0;
		int numScatter				= 0;
		double winScatter			= 0.0;
		int[] posScatter			= (int[])null;
		String strWinOnpayBlink[]	= (String[])null;
		
		
		String carpetBonusFlag = "false";
		if(ge.get("carpetBonusFlag") != null){
			carpetBonusFlag = ge.get("carpetBonusFlag");
		}
		
		String genieStage = "false";
		if(ge.get("genieStage") != null){
			genieStage = ge.get("genieStage");
		}
		
		String carpetBonusStr = "";
		// carpetBonus has exactly five slots; a value with more than five apostrophe-separated
		// tokens throws ArrayIndexOutOfBoundsException.
		double[] carpetBonus = {0.0,0.0,0.0,0.0,0.0};
		if(ge.get("carpetBonus") != null && !"".equals(ge.get("carpetBonus"))){
			carpetBonusStr = ge.get("carpetBonus");
			for(int i=0; i<carpetBonusStr.split("'").length; i++){
				carpetBonus[i] = Double.parseDouble(carpetBonusStr.split("'")[i]);
			}
		}
		
		String genieStr = "";
		double[] genieBonus = (double[])null;
		// genieBonus is sized to the token count, so unlike carpetBonus it stays null when absent
		// rather than holding zeros.
		if(ge.get("genieStr") != null && !"".equals(ge.get("genieStr"))){
			genieStr = ge.get("genieStr");
			genieBonus = new double[genieStr.split("'").length];
			for(int i=0; i<genieStr.split("'").length; i++){
				genieBonus[i] = Double.parseDouble(genieStr.split("'")[i]);
			}
		}
		
		String monkeyStr = "";
		double[] monkeyBonus = (double[])null;
		if(ge.get("monkeyBonus") != null && !"".equals(ge.get("monkeyBonus"))) {
			monkeyStr = ge.get("monkeyBonus");
			String[] monStr = monkeyStr.split("'");
			monkeyBonus = new double[monStr.length];
			for (int i=0; i<monStr.length; i++) {
				monkeyBonus[i] = Double.parseDouble(monStr[i]);
			}
		}
		
		
		String monkeyStage = "false";
		if(ge.get("monkeyBonusFlag") != null) {
			monkeyStage = ge.get("monkeyBonusFlag");
		}
		
		int freespins = 0;
		// A zero or absent value leaves 0; any present value must parse as an integer or this
		// throws.
		if(ge.get("freespins") != null && Integer.parseInt(ge.get("freespins")) != 0) {
			freespins =  Integer.parseInt(ge.get("freespins"));
		}
		
		double freespinWin = 0.0;
		if(ge.get("freespinWin") != null && Double.parseDouble(ge.get("freespinWin")) != 0.0) {
			freespinWin = Double.parseDouble(ge.get("freespinWin"));
		}
		
		if(winOn!= null)
		{
			// winOn has the form "blinks|amount" with blinks separated by percent signs, e.g.
			// "1%3|25.5" gives winAmount 25.5 and blinks {"1","3"}; a value without a pipe throws.
			String[] strWinOn = winOn.split("\\|");
			
			winAmount = Double.parseDouble(strWinOn[1]);
			strWinOnpayBlink = strWinOn[0].split("%");
		}
		
		
		
		
		
		if(result != null && !result.isEmpty())
		{
			// The result needs three @-separated sections: the reel grid, the line wins and the
			// scatter data; fewer sections throw ArrayIndexOutOfBoundsException.
			String[] resultSplit = result.split("\\@");
			int k = 0;
			// Rows are apostrophe-separated and icons within a row backtick-separated; S, N and M
			// become 15, 16 and 17, anything else must be an integer, and k walks row-major so row
			// 1, column 0 lands at index 5.
			String[] randomIcons = resultSplit[0].split("\\'");
			
			for (int i = 0; i < 3; i++) {
				
				
				String[] randomLineIcons = randomIcons[i].split("\\`");
				
				for (int j = 0; j < 5; j++) {
				
					if(!randomLineIcons[j].equals("S") && !randomLineIcons[j].equals("N") &&
							!randomLineIcons[j].equals("M") )
					{
						resultIcons[k++] = Integer.parseInt(randomLineIcons[j]);
					}else{
						if(randomLineIcons[j].equals("S"))
						{
							resultIcons[k++] = 15;
						}
						else if(randomLineIcons[j].equals("N"))
						{
							resultIcons[k++] = 16;
						}else if(randomLineIcons[j].equals("M"))
						{
							resultIcons[k++] = 17;
						}
					}
				}
			}
			// A section of one character or less counts as no line wins and leaves the win arrays
			// null; each win reads "line-length-amount-icon-order", e.g. "3-4-12.5-7-0".
			if(resultSplit[1].length() >1)
			{
				String[] winResults	= resultSplit[1].split("\\'");
				
				winNos 			= new int[winResults.length];
				winAmt			= new double[winResults.length];
				winLength		= new int[winResults.length];
				winIcon 		= new int[winResults.length];
				winOrder		= new int[winResults.length];
				
				for (int i = 0; i < winResults.length; i++) {
					String[] tempResult = winResults[i].split("\\-");
					
					winNos[i] 		= Integer.parseInt(tempResult[0]);
					winLength[i] 	= Integer.parseInt(tempResult[1]);
					winAmt[i] 		= Double.parseDouble(tempResult[2]);
					winIcon[i] 	 	= Integer.parseInt(tempResult[3]);
					winOrder[i]  	= Integer.parseInt(tempResult[4]);
				}
			}
			
			// Scatter data reads "count'amount'positions" with backtick-separated positions, e.g.
			// "3'10.0'2`7`12" gives numScatter 3, winScatter 10.0 and posScatter {2,7,12}; a count
			// of zero leaves the rest unread.
			if(resultSplit[2].length() >1)
			{
				//scatter results are available
				String[] scatterResults = resultSplit[2].split("\\'");
				
				numScatter = Integer.parseInt(scatterResults[0]);
				
				if(numScatter >0)
				{
					winScatter= Double.parseDouble(scatterResults[1]);
					
					String[] scatRes = scatterResults[2].split("\\`");
					posScatter = new int[scatRes.length];
					
					for(int j = 0; j < scatRes.length; j++)
					{
						posScatter[j] = Integer.parseInt(scatRes[j]);
					}
				}
				
			}
			
		}
		
		
		
		// The gamble card is fetched whichever constructor is used below.
		Card c = ge.getSlotGambleCard();
		//Set a beach slot result action
		BeachSlotResultAction rra = null;
		
		// An empty result string still takes the full constructor, with every grid cell at -1 and
		// null win arrays; only a missing result uses the short form.
		if(result != null)
		{
					
			rra = new BeachSlotResultAction(1009, 
				resultIcons, winNos, winLength,
				winAmt, winIcon, winOrder, winAmount,
				_grid,_chips,  numScatter, winScatter,
				posScatter, strWinOnpayBlink, c, carpetBonusFlag, carpetBonus, freespins, freespinWin,
				genieStage,genieBonus, monkeyStage, monkeyBonus);
		}else{
			rra = new BeachSlotResultAction(1009, 
			result,  _grid,
			 _chips,  winAmount);
		}
			
		this.addAction(rra);
		
		//Check if the next move is "bet" or not. If yes, set the appropriate 
		//bet to show in the UI.
		
		BetRequestAction bra1 = getNextMove(ge);
		
		// As in the other handlers, the bet request is followed by UPDATE and DELAY only when one
		// is returned.
		if(bra1 != null)
		{
			this.addAction(bra1);
			this.addAction(UPDATE());
			this.addAction(DELAY());
		}
	}
	
}
