/*
 * Translates game events from the server into a queue of actions for one player's client, with one
 * handler per game variant, and all handlers follow the same sequence. Each handler records the
 * variant's game id and, when the event has no grid entry, rebuilds the table models and queues
 * them after a StageAction. It then refreshes the run id and the player's chips from the event's
 * player data. Only event code 7 goes on to build the variant's result action, either from a
 * non-empty movedetails string or from the full result data, and then queues any next bet request
 * followed by UPDATE() and DELAY(). The instance fields carry run id, chips and player data across
 * calls, while the static msgId and receive-time fields are shared by every instance and by the
 * two handlers that use them to drop repeated or too-frequent events.
 */
package com.norbetro.server;

import com.alredor.common.message.GameEvent;
import com.alredor.game.util.Card;
import com.norbetro.actions.AmRouletteMiniNewTimerResultAction;
import com.norbetro.actions.BetRequestAction;
import com.norbetro.actions.CardRouletteResultAction;
import com.norbetro.actions.ChakraResultAction;
import com.norbetro.actions.ChakraTimerResultAction;
import com.norbetro.actions.DoPaaseResultAction;
import com.norbetro.actions.QueenResultAction;
import com.norbetro.actions.Roulette18NewTimerResultAction;
import com.norbetro.actions.RouletteFiveMinTimerResultAction;
import com.norbetro.actions.StageAction;
import com.norbetro.models.CasinoModel;
import com.norbetro.models.PlayerModel;

import org.apache.log4j.Logger;

/**
 * Game-event handlers that turn incoming game events into actions for the player
 * and the table.
 */
public class ActionFactory
{
    static Logger _cat = Logger.getLogger(ActionFactory.class.getName());
    /**
     * Starts at -99 and holds the game run id of the latest handled event; every handler
     * overwrites it before building a result, so a result action always carries the run id of the
     * event in hand.
     */
    public int _grid = -99;
    public ServerProxy _player;
    /**
     * Turns true the first time an event carries player data; the shown code never sets it back to
     * false.
     */
    public boolean _joined;
    /**
     * Holds the raw player data of the latest event and is overwritten with null when an event
     * carries none, unlike _chips and _joined, which keep their old values.
     */
    public String _client[];
    /**
     * Parsed from the second entry of the player data and passed into most result actions, so a
     * result built from an event without player data uses the chips from an earlier event.
     */
    public double _chips;
    /**
     * Subtracted from the countdown read from timed events before it is stored in the table model;
     * see the wrap-around in the five-minute, chakra-timer and do-paase handlers.
     */
    private int _nwDelay;
    /**
     * Static, so the last accepted msgId is shared across all instances and between the
     * AmRouletteMiniNewTimer and Roulette18NewTimer handlers; it starts at 0, so a msgId of 0 or
     * below is never accepted.
     */
    static int prevMsgId = 0;
    /**
     * Set to a fixed per-variant value at the top of each handler, before the null check, so even
     * a null event leaves the id of the handler called last.
     */
    public int _gameId;

    /**
     * Handles AmRouletteMiniNewTimer events; unlike most handlers it drops repeated msgIds,
     * throttles result events, stores the next hand id in the table model and passes a hand id
     * into its result action.
     */
    public void processAmRouletteMiniNewTimerGameEvent(GameEvent ge, int event)
    {
    	boolean lm_shown = false;
    	_gameId = 48;
		if (ge == null)
		{
		    return;
		}
		_player = ServerProxy.getInstance();
        
        //Checking the msgId to remove duplicate messages
        int newMsgId = Integer.parseInt(ge.get("msgId"));
        // Events whose msgId is not greater than the last accepted one are dropped whole: with 41
        // accepted, 40 or 41 is ignored, while 42 goes through and becomes the new mark.
        if(prevMsgId >= newMsgId) return;
        prevMsgId = newMsgId;
        _cat.debug("Grid = " + _grid);
		
		// An event with no grid entry is treated as a full table state: init runs on it, and the
		// StageAction is queued ahead of every model so the client receives them in that order.
		if(ge.get("grid") == null)
		{
			int timer = 0;
			init(ge);
			Object []pm = getKenoCasinoModel(ge);
			StageAction sa = new StageAction(1);
			addAction(sa);
			for (int i = 0; i < pm.length; i++)
		    {
				if(pm[i] instanceof CasinoModel)
				{
				    // The timer entry is required on this path; its value is scaled by 1000, so 30
				    // becomes 30000 in the table model.
				    timer = Integer.parseInt(ge.get("timer"));
				    ((CasinoModel)pm[i]).setTimer(timer * 1000);
				    
				    // NextHand is also required here, whereas the result path below treats it as
				    // optional and falls back to -1.
				    int idHand = Integer.parseInt(ge.get("NextHand"));
				    ((CasinoModel)pm[i]).setIdForHand(idHand);
				}
		        addAction(pm[i]);
		        _cat.debug("UPDATING POKER MODEL " + pm[i]);
		    }
        }
		else
		{
		    _grid = ge.getGameRunId();
		}
        // The run id is read again after both branches, so _grid is the current event's run id
        // from here on.
        _grid = ge.getGameRunId();
        String[] cpd = ge.getKenoPlayer();
        if (cpd != null)
        {
           // Player data must hold at least two entries with a numeric second one, which becomes
           // the chips balance.
           _chips = Double.parseDouble(cpd[1]);
            PlayerModel pm = new PlayerModel(cpd);
            addAction(pm);
            _joined = true;
        }
        // Assigned even when cpd is null, so _client mirrors the latest event exactly.
        _client = cpd;
        
        // Only event code 7 goes on to produce a result; any other code ends after the table and
        // player state above.
        if(event != 7)
            return;
        
        String movedetails = "";
        // A non-empty movedetails entry takes precedence: the result action is built from that
        // string alone, and the method returns without reading result, MsgDropped or NextHand and
        // without touching the result throttle.
        if (ge.get("movedetails") != null && !ge.get("movedetails").isEmpty())
        {
           movedetails = ge.get("movedetails");
            AmRouletteMiniNewTimerResultAction rra = new AmRouletteMiniNewTimerResultAction(1009, movedetails);
            addAction(rra);
            
            // The bet request, if any, is queued after the result, followed by UPDATE() and
            // DELAY(); nothing more is queued when getNextMove returns null.
            BetRequestAction bra = getNextMove(ge);
            if (bra != null)
            {
                addAction(bra);
                addAction(UPDATE());
                addAction(DELAY());
            }
            
            return;
        }
        
        if(ge.get("result") != null)
        {
        	long currTs = System.currentTimeMillis();
        	// A result event within 40000 ms of the last accepted one is dropped whole: with one
        	// accepted at t=0, one at t=25000 is ignored, and one at t=40000 is accepted and
        	// resets the mark. The mark starts at -1, so the first result always passes.
        	if(prevMsgRcvdTime != -1 && ((currTs - prevMsgRcvdTime) < 40000)) return;
        	// prevMsgRcvdTime is static and is also used by the Roulette18NewTimer handler with a
        	// 30000 ms window, so a result accepted by either handler starts the window for both.
        	prevMsgRcvdTime = System.currentTimeMillis();
        }
        
        boolean flagDrop = false;
        // The MsgDropped entry counts only by its presence; its value is never read.
        if(ge.get("MsgDropped") != null) flagDrop = true;
        
        int idForHand = -1;
        // idForHand stays -1 when the event has no NextHand entry.
        if(ge.get("NextHand") != null) idForHand = Integer.parseInt(ge.get("NextHand"));
        
        AmRouletteMiniNewTimerResultAction rra = new AmRouletteMiniNewTimerResultAction(1009, null, ge.getKenoResult(), _grid, flagDrop, _chips, idForHand);
        addAction(rra);
        
        BetRequestAction bra = getNextMove(ge);
        if (bra != null)
        {
            addAction(bra);
            addAction(UPDATE());
            addAction(DELAY());
        }
    }
    
    /**
     * Handles Roulette18NewTimer events in the same way as the AmRouletteMiniNewTimer handler,
     * except that the result window is 30000 ms and no hand id is read or passed on.
     */
    public void processRoulette18NewTimerGameEvent(GameEvent ge, int event)
    {
    	boolean lm_shown = false;
    	_gameId = 47;
		if (ge == null)
		{
		    return;
		}
		_player = ServerProxy.getInstance();
        
        //Checking the msgId to remove duplicate messages
        int newMsgId = Integer.parseInt(ge.get("msgId"));
        // Shares prevMsgId with the AmRouletteMiniNewTimer handler, so a msgId accepted there also
        // raises the bar here.
        if(prevMsgId >= newMsgId) return;
        prevMsgId = newMsgId;
        _cat.debug("Grid = " + _grid);
		
		if(ge.get("grid") == null)
		{
			int timer = 0;
			init(ge);
			Object []pm = getKenoCasinoModel(ge);
			StageAction sa = new StageAction(1);
			addAction(sa);
			for (int i = 0; i < pm.length; i++)
		    {
				if(pm[i] instanceof CasinoModel)
				{
				    // The timer entry is required and is scaled by 1000 with no _nwDelay
				    // adjustment.
				    timer = Integer.parseInt(ge.get("timer"));
				    ((CasinoModel)pm[i]).setTimer(timer * 1000);
				}
		        addAction(pm[i]);
		        _cat.debug("UPDATING POKER MODEL " + pm[i]);
		    }
        }
		else
		{
		    _grid = ge.getGameRunId();
		}
        _grid = ge.getGameRunId();
        String[] cpd = ge.getKenoPlayer();
        if (cpd != null)
        {
           _chips = Double.parseDouble(cpd[1]);
            PlayerModel pm = new PlayerModel(cpd);
            addAction(pm);
            _joined = true;
        }
        _client = cpd;
        
        if(event != 7)
            return;
        
        String movedetails = "";
        if (ge.get("movedetails") != null && !ge.get("movedetails").isEmpty())
        {
           movedetails = ge.get("movedetails");
            Roulette18NewTimerResultAction rra = new Roulette18NewTimerResultAction(1009, movedetails);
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
        
        if(ge.get("result") != null)
        {
        	long currTs = System.currentTimeMillis();
        	// Same throttle as the mini handler but with a 30000 ms window: with the last accepted
        	// result at t=0, one at t=25000 is dropped and one at t=35000 is accepted.
        	if(prevMsgRcvdTime != -1 && ((currTs - prevMsgRcvdTime) < 30000)) return;
        	prevMsgRcvdTime = System.currentTimeMillis();
        }
        
        boolean flagDrop = false;
        if(ge.get("MsgDropped") != null) flagDrop = true;
        
        Roulette18NewTimerResultAction rra = new Roulette18NewTimerResultAction(1009, null, ge.getKenoResult(), _grid, flagDrop, _chips);
        addAction(rra);
        
        BetRequestAction bra = getNextMove(ge);
        if (bra != null)
        {
            addAction(bra);
            addAction(UPDATE());
            addAction(DELAY());
        }
    }
    
    /**
     * Handles RouletteFiveMinTimer events; it neither filters by msgId nor throttles results, and
     * it has no movedetails path, so every event with code 7 builds a result from the full result
     * data.
     */
    public void processRouletteFiveMinTimerGameEvent(GameEvent ge, int event)
    {
    	boolean lm_shown = false;
    	_gameId = 16;
		if (ge == null)
		{
		    return;
		}
		_player = ServerProxy.getInstance();
		_cat.debug("Grid = " + _grid);
		if(ge.get("grid") == null)
		{
			int timer = 0;
			init(ge);
			Object []pm = getKenoCasinoModel(ge);
			StageAction sa = new StageAction(1);
			addAction(sa);
			for (int i = 0; i < pm.length; i++)
		    {
				if(pm[i] instanceof CasinoModel)
				{
				    timer = Integer.parseInt(ge.get("timer"));
				    // The countdown is reduced by _nwDelay, and when that would reach zero or
				    // below it wraps by adding 309. With timer 120 and _nwDelay 3 the stored value
				    // is 117000; with timer 2 and _nwDelay 3 it is 308000.
				    if((timer - _nwDelay) > 0)
				        timer = timer - _nwDelay;
				    else
				        timer = 309 + timer - _nwDelay;
				    ((CasinoModel)pm[i]).setTimer(timer * 1000);
				}
		        addAction(pm[i]);
		        _cat.debug("UPDATING POKER MODEL " + pm[i]);
		    }
        }
		else
		{
		    _grid = ge.getGameRunId();
		}
        _grid = ge.getGameRunId();
        String[] cpd = ge.getKenoPlayer();
        if (cpd != null)
        {
           _chips = Double.parseDouble(cpd[1]);
            PlayerModel pm = new PlayerModel(cpd);
            addAction(pm);
            _joined = true;
        }
        _client = cpd;
        if(event != 7)
        	return;
        
        boolean flagDrop = false;
        if(ge.get("MsgDropped") != null) flagDrop = true;
        
        RouletteFiveMinTimerResultAction rra = new RouletteFiveMinTimerResultAction(1009, null, ge.getKenoResult(), _grid, flagDrop, _chips);
        addAction(rra);
        
        BetRequestAction bra = getNextMove(ge);
        if (bra != null)
        {
            addAction(bra);
            addAction(UPDATE());
            addAction(DELAY());
        }
    }
    
    /**
     * Handles Chakra events; it does no msgId filtering, sets no timer in the table models and
     * builds its full result from the raw result string rather than from getKenoResult.
     */
    public void processChakraGameEvent(GameEvent ge, int event)
    {
        _gameId = 24;
    	boolean lm_shown = false;
        if (ge == null)
        {
            return;
        }
        _player = ServerProxy.getInstance();
        _cat.debug("Grid = " + _grid);
        if(ge.get("grid") == null)
        {
            init(ge);
            Object []pm = getKenoCasinoModel(ge);
            StageAction sa = new StageAction(1);
            addAction(sa);
            for (int i = 0; i < pm.length; i++)
            {
                addAction(pm[i]);
                _cat.debug("UPDATING POKER MODEL " + pm[i]);
            }
        }
        else
        {
            _grid = ge.getGameRunId();
        }
        _grid = ge.getGameRunId();
        String[] cpd = ge.getKenoPlayer();
        if (cpd != null)
        {
           _chips = Double.parseDouble(cpd[1]);
            PlayerModel pm = new PlayerModel(cpd);
            addAction(pm);
            _joined = true;
        }
        _client = cpd;
        if(event != 7)
        	return;
        
        String movedetails = "";
        if (ge.get("movedetails") != null && !ge.get("movedetails").isEmpty())
        {
           movedetails = ge.get("movedetails");
            ChakraResultAction rra = new ChakraResultAction(1009, movedetails);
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
        
        // The result entry may be null here; it is printed to standard output and passed on as it
        // is, together with _grid, without chips or a dropped flag.
        String result = ge.get("result");
        System.out.println("Rresult in action factory==========" + result);
        ChakraResultAction rra = new ChakraResultAction(1009, null, result, _grid);
        addAction(rra);
        
        BetRequestAction bra = getNextMove(ge);
        if (bra != null)
        {
            addAction(bra);
            addAction(UPDATE());
            addAction(DELAY());
        }
    }
    
    /**
     * Handles ChakraTimer events with the same flow as the five-minute roulette handler, plus a
     * movedetails shortcut and a wrap value of 84.
     */
    public void processChakraTimerGameEvent(GameEvent ge, int event)
    {
    	boolean lm_shown = false;
    	_gameId = 43;
		if (ge == null)
		{
		    return;
		}
		_player = ServerProxy.getInstance();
		_cat.debug("Grid = " + _grid);
		if(ge.get("grid") == null)
		{
			int timer = 0;
			init(ge);
			Object []pm = getKenoCasinoModel(ge);
			StageAction sa = new StageAction(1);
			addAction(sa);
			for (int i = 0; i < pm.length; i++)
		    {
				if(pm[i] instanceof CasinoModel)
				{
				    timer = Integer.parseInt(ge.get("timer"));
				    // With timer 10 and _nwDelay 3 the stored value is 7000; with timer 3 and
				    // _nwDelay 3 the difference is 0, so it wraps to 84 + 0 = 84 and 84000 is
				    // stored.
				    if((timer - _nwDelay) > 0)
				        timer = timer - _nwDelay;
				    else
				        timer = 84 + timer - _nwDelay;
				    ((CasinoModel)pm[i]).setTimer(timer * 1000);
				}
		        addAction(pm[i]);
		        _cat.debug("UPDATING POKER MODEL " + pm[i]);
		    }
        }
		else
		{
		    _grid = ge.getGameRunId();
		}
        _grid = ge.getGameRunId();
        String[] cpd = ge.getKenoPlayer();
        if (cpd != null)
        {
           _chips = Double.parseDouble(cpd[1]);
            PlayerModel pm = new PlayerModel(cpd);
            addAction(pm);
            _joined = true;
        }
        _client = cpd;
        if(event != 7)
        	return;
        
        String movedetails = "";
        if (ge.get("movedetails") != null && !ge.get("movedetails").isEmpty())
        {
           movedetails = ge.get("movedetails");
            ChakraTimerResultAction rra = new ChakraTimerResultAction(1009, movedetails);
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
        
        boolean flagDrop = false;
        if(ge.get("MsgDropped") != null) flagDrop = true;
        
        ChakraTimerResultAction chra = new ChakraTimerResultAction(1009, null, ge.getKenoResult(), _grid, flagDrop, _chips);
        addAction(chra);
        
        BetRequestAction bra = getNextMove(ge);
        if (bra != null)
        {
            addAction(bra);
            addAction(UPDATE());
            addAction(DELAY());
        }
    }
    
    /**
     * Handles CardRoulette events; besides the run id and chips, its full result carries the
     * cardHistory entry, the lowestBetPast5Hands entry and the winning numbers.
     */
    public void processCardRouletteGameEvent(GameEvent ge, int event)
    {
        boolean lm_shown = false;
        _gameId = 15;
        if (ge == null)
        {
            return;
        }
        _player = ServerProxy.getInstance();
        _cat.debug("Grid = " + _grid);
        if(ge.get("grid") == null)
        {
            init(ge);
            Object []pm = getKenoCasinoModel(ge);
            StageAction sa = new StageAction(1);
            addAction(sa);
            for (int i = 0; i < pm.length; i++)
            {
                addAction(pm[i]);
                _cat.debug("UPDATING POKER MODEL " + pm[i]);
            }
        }
        else
        {
            _grid = ge.getGameRunId();
        }
        _grid = ge.getGameRunId();
        String[] cpd = ge.getKenoPlayer();
        if (cpd != null)
        {
           _chips = Double.parseDouble(cpd[1]);
            PlayerModel pm = new PlayerModel(cpd);
            addAction(pm);
            _joined = true;
        }
        _client = cpd;
        if(event != 7)
            return;
        
        String movedetails = "";
        if (ge.get("movedetails") != null && !ge.get("movedetails").isEmpty())
        {
           movedetails = ge.get("movedetails");
            CardRouletteResultAction rra = new CardRouletteResultAction(1009, movedetails);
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
        
        String winString = ge.get("winnerNos");
        // A non-empty winnerNos value loses its final character, so "4,9," becomes "4,9"; a
        // missing or empty value is passed on as null.
        if(winString != null && !winString.isEmpty())
        {
            StringBuffer winStrBuf = new StringBuffer(winString);
        	winStrBuf.deleteCharAt(winStrBuf.length()-1);
        	winString = winStrBuf.toString();
        }
        else
        	winString = null;
        
        // cardHistory and lowestBetPast5Hands are passed through unparsed and may be null.
        CardRouletteResultAction rra = new CardRouletteResultAction(1009, null, ge.getKenoResult(), _grid, ge.get("cardHistory"), _chips, ge.get("lowestBetPast5Hands"), winString);
        addAction(rra);
        
        BetRequestAction bra = getNextMove(ge);
        if (bra != null)
        {
            addAction(bra);
            addAction(UPDATE());
            addAction(DELAY());
        }
    }
    
    /**
     * Handles DoPaase events under game id 8: the timer wraps by 25 and goes into the dice timer,
     * and since there is no movedetails path, every event with code 7 builds a result with the
     * dealer dice.
     */
    public void processDoPaaseGameEvent(GameEvent ge, int event)
    {
    	boolean lm_shown = false;
    	_gameId = 8;
		if (ge == null)
		{
		    return;
		}
		_player = ServerProxy.getInstance();
		_cat.debug("Grid = " + _grid);
		if(ge.get("grid") == null)
		{
			int timer = 0;
			init(ge);
			Object []pm = getKenoCasinoModel(ge);
			StageAction sa = new StageAction(1);
			addAction(sa);
			for (int i = 0; i < pm.length; i++)
		    {
				if(pm[i] instanceof CasinoModel)
				{
				    timer = Integer.parseInt(ge.get("timer"));
				    // With timer 20 and _nwDelay 3 the stored dice timer is 17000; with timer 1
				    // and _nwDelay 3 it wraps to 25 + 1 - 3 = 23, stored as 23000.
				    if((timer - _nwDelay) > 0)
				        timer = timer - _nwDelay;
				    else
				        timer = 25 + timer - _nwDelay;
				    ((CasinoModel)pm[i]).setDiceTimer(timer * 1000);
				}
		        addAction(pm[i]);
		        _cat.debug("UPDATING POKER MODEL " + pm[i]);
		    }
        }
		else
		{
		    _grid = ge.getGameRunId();
		}
        _grid = ge.getGameRunId();
        String[] cpd = ge.getKenoPlayer();
        if (cpd != null)
        {
           _chips = Double.parseDouble(cpd[1]);
            PlayerModel pm = new PlayerModel(cpd);
            addAction(pm);
            _joined = true;
        }
        _client = cpd;
        if(event != 7)
        	return;
        
        String ddice = ge.getDealerDice();
        boolean flagDrop = false;
        if(ge.get("MsgDropped") != null) flagDrop = true;
        
        DoPaaseResultAction rra = new DoPaaseResultAction(1009, ddice, ge.getKenoResult(), _grid, flagDrop, _chips);
        addAction(rra);
        
        BetRequestAction bra = getNextMove(ge);
        if (bra != null)
        {
            addAction(bra);
            addAction(UPDATE());
            addAction(DELAY());
        }
    }
    
    /**
     * Handles plain DoPaase events under game id 7: the table models are queued without any timer
     * being set, and a movedetails shortcut comes before the dealer-dice result.
     */
    public void processPlainDoPaaseGameEvent(GameEvent ge, int event)
    {
    	_gameId = 7;
    	if (ge == null)
    	{
    		return;
    	}
    	_player = ServerProxy.getInstance();
    	_cat.debug("Grid = " + _grid);
    	
    	if(ge.get("grid") == null)
    	{
    		init(ge);
    		Object []pm = getKenoCasinoModel(ge);
    		StageAction sa = new StageAction(1);
    		addAction(sa);
    		
    		for (int i = 0; i < pm.length; i++)
    		{
    			addAction(pm[i]);
    			_cat.debug("UPDATING POKER MODEL " + pm[i]);
    		}
    	}
    	else
    	{
    		_grid = ge.getGameRunId();
    	}
    	
    	_grid = ge.getGameRunId();
    	String[] cpd = ge.getKenoPlayer();
        if (cpd != null)
        {
           _chips = Double.parseDouble(cpd[1]);
            PlayerModel pm = new PlayerModel(cpd);
            addAction(pm);
            _joined = true;
        }
        _client = cpd;
        
        if(event != 7)
    		return;
        
        String movedetails = "";
        if (ge.get("movedetails") != null && !ge.get("movedetails").isEmpty())
        {
           movedetails = ge.get("movedetails");
            DoPaaseResultAction rra = new DoPaaseResultAction(1009, movedetails);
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
        
        String ddice = ge.getDealerDice();
        boolean flagDrop = false;
        if(ge.get("MsgDropped") != null) flagDrop = true;
        
        DoPaaseResultAction rra = new DoPaaseResultAction(1009, ddice, ge.getKenoResult(), _grid, flagDrop, _chips);
        addAction(rra);
        
        BetRequestAction bra = getNextMove(ge);
        if (bra != null)
        {
            addAction(bra);
            addAction(UPDATE());
            addAction(DELAY());
        }

    }

    /**
     * Handles Queen events; a jackpot broadcast is handled before anything else and needs neither
     * a grid entry nor event code 7.
     */
    public void processQueenGameEvent(GameEvent ge, int event)
    {
        boolean lm_shown = false;
        _gameId = 10;
        // The ge != null test guards this early check; a broadcast queues only the jackpot result
        // and UPDATE() and leaves _player, _grid and the player fields unchanged.
        if (ge != null && ge.get("jackpotBroadcast") != null)
        {
            QueenResultAction rra = new QueenResultAction(1009, Double.parseDouble(ge.get("jackpotBroadcast")));
            addAction(rra);
            addAction(UPDATE());
            return;
        }
        if (ge == null)
        {
            return;
        }
        _player = ServerProxy.getInstance();
        _cat.debug("Grid = " + _grid);
        if(ge.get("grid") == null)
        {
            init(ge);
            Object []pm = getKenoCasinoModel(ge);
            StageAction sa = new StageAction(1);
            addAction(sa);
            for (int i = 0; i < pm.length; i++)
            {
                addAction(pm[i]);
                _cat.debug("UPDATING POKER MODEL " + pm[i]);
            }
        }
        else
        {
            _grid = ge.getGameRunId();
        }
        _grid = ge.getGameRunId();
        String[] cpd = ge.getKenoPlayer();
        if (cpd != null)
        {
           _chips = Double.parseDouble(cpd[1]);
            PlayerModel pm = new PlayerModel(cpd);
            addAction(pm);
            _joined = true;
        }
        _client = cpd;
        if(event != 7)
            return;
        
        String movedetails = "";
        if (ge.get("movedetails") != null && !ge.get("movedetails").isEmpty())
        {
           movedetails = ge.get("movedetails");
            QueenResultAction rra = new QueenResultAction(1009, movedetails);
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
        // JPwon and sideBetWon default to 0 when their entries are missing; the jackpot itself
        // comes from getJackpot and the hand from getQueenHand.
        double jackpot = ge.getJackpot();
        double JPwon = 0;
        if(ge.get("jackpotWon") != null) JPwon = Double.parseDouble(ge.get("jackpotWon"));
        double sideBetWon = 0;
        if(ge.get("sideBetWon") != null) sideBetWon = Double.parseDouble(ge.get("sideBetWon"));
        Card []phand = ge.getQueenHand();
        QueenResultAction rra = new QueenResultAction(1009, phand, ge.getKenoResult(), _grid, jackpot, JPwon, sideBetWon, _chips);
        addAction(rra);
        // UPDATE() is queued directly after the result here, and once more after the bet request
        // when getNextMove returns one.
        addAction(UPDATE());
        
        BetRequestAction bra = getNextMove(ge);
        if (bra != null)
        {
            addAction(bra);
            addAction(UPDATE());
            addAction(DELAY());
        }
    }

    /**
     * Static and starting at -1, which means no result has been accepted yet; it is read and
     * written only by the AmRouletteMiniNewTimer and Roulette18NewTimer handlers.
     */
    static long prevMsgRcvdTime = -1;
}
