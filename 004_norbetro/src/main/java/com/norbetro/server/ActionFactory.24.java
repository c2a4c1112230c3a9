/*
 * Turns incoming game events for several roulette variants and a triple wheel game into an ordered
 * run of queued actions. Each handler follows the same path. Some first drop a message whose msgId
 * is not above the last one seen. An event without a grid key runs init and queues a stage action
 * followed by the models from getKenoCasinoModel. The handler then records the run id, queues a
 * player model and caches the chip count. On event 7 only, it queues one result action, optionally
 * followed by a bet request, UPDATE and DELAY. The instance fields carry over from one event to
 * the next, while the static prevMsgId and prevMsgRcvdTime are shared by every handler and every
 * instance.
 */
package com.norbetro.server;

import com.alredor.common.message.GameEvent;
import com.norbetro.actions.AmRouletteNewResultAction;
import com.norbetro.actions.AmRouletteNewTimerResultAction;
import com.norbetro.actions.AmRouletteResultAction;
import com.norbetro.actions.BetRequestAction;
import com.norbetro.actions.MiniRouletteResultAction;
import com.norbetro.actions.RoulChakraResultAction;
import com.norbetro.actions.Roulette18NewResultAction;
import com.norbetro.actions.Roulette18ResultAction;
import com.norbetro.actions.RouletteMiniTimerResultAction;
import com.norbetro.actions.RouletteTimerResultAction;
import com.norbetro.actions.StageAction;
import com.norbetro.actions.TripleWheelResultAction;
import com.norbetro.models.CasinoModel;
import com.norbetro.models.PlayerModel;

import org.apache.log4j.Logger;

/*
 * Game event handlers that turn incoming game events into result, player and
 * timer actions for the different roulette and triple wheel games.
 */
public class ActionFactory
{
	static Logger _cat = Logger.getLogger(ActionFactory.class.getName());
	/**
	 * Run id of the current game, -99 until the first event records one; the handlers pass it into
	 * the result actions.
	 */
	public int _grid = -99;
	public ServerProxy _player;
	/**
	 * Becomes true once any event carries player data; nothing here sets it back to false.
	 */
	public boolean _joined;
	/**
	 * Player data array from the latest event, overwritten even when that event has none, so it
	 * can be null.
	 */
	public String[] _client;
	/**
	 * Parsed from index 1 of the player data; keeps its last value when an event has no player
	 * data, and that value still goes into the result actions.
	 */
	public double _chips;
	private int _nwDelay;

	// Last message id handled; older or repeated messages are ignored
	static int prevMsgId = 0;
	// Time (ms) the last result message was accepted; used to drop results arriving too soon after it
	static long prevMsgRcvdTime = -1;

	/**
	 * Each handler sets this to a fixed value before any check, so it reflects the last handler
	 * called, even when that call returns early.
	 */
	public int _gameId;

	/**
	 * Triple wheel handler; unlike most handlers it has no msgId check, so repeated or older
	 * events are processed again.
	 */
	public void processTripleWheelGameEvent(GameEvent ge, int event)
	{
		boolean lm_shown = false;
		_gameId = 16;

		if (ge == null)
		{
			return;
		}

		_player = ServerProxy.getInstance();

		_cat.debug("Grid = " + _grid + "   " + ge);

		// init and the model actions run only when the event has neither a grid nor a jackpot
		// broadcast; a jackpot broadcast leaves _grid at its previous value.
		if (ge.get("grid") == null && ge.get("jackpotBroadcast")==null)
		{
			init(ge);

			Object[] pm = getKenoCasinoModel(ge);
			StageAction sa = new StageAction(1);
			addAction(sa);
			int timer = 0;

			for (int i = 0; i < pm.length; i++)
			{
				addAction(pm[i]);
				_cat.debug("UPDATING POKER MODEL " + pm[i]);
			}

			// _grid is updated only after init and the queued models, so during those steps it
			// still holds the previous run id, or -99 on the first event.
			_grid = ge.getGameRunId();
		}
		else if (ge.get("jackpotBroadcast")==null)
		{
			_grid = ge.getGameRunId();
		}

		String[] cpd = ge.getKenoPlayer();

		if (cpd != null)
		{
			// cpd[1] must parse as a double: "250.5" sets _chips to 250.5, while a missing or
			// non-numeric entry throws and stops the handler before the player model is queued.
			_chips = Double.parseDouble(cpd[1]);
			addAction(new PlayerModel(cpd));
			_joined = true;
		}
		_client = cpd;

		// Only result events are handled here
		if (event != 7)
		{
			return;
		}

		_cat.debug("ge.getKenoResult()  "+ge.getKenoResult());
		TripleWheelResultAction rra = null;
		// The state, bonus wheel, board and win fields are passed straight from the event; any of
		// them is null when the event lacks that key.
		rra = new TripleWheelResultAction(1009, ge.get("state"), ge.getKenoResult(), _grid, _chips, ge.get("bonusWheel"), ge.get("boardNo"), ge.get("winOn"));

		addAction(rra);

		// The bet request, UPDATE and DELAY are queued as a group, and only when getNextMove
		// returns a request; otherwise the result action is the last one queued for this event.
		BetRequestAction bra = getNextMove(ge);
		if (bra != null)
		{
			addAction(bra);
			addAction(UPDATE());
			addAction(DELAY());
		}
	}

	public void processMiniRouletteGameEvent(GameEvent ge, int event)
	{
		boolean lm_shown = false;
		_gameId = 12;

		if (ge == null)
		{
			return;
		}

		// msgId must be present and numeric; Integer.parseInt throws on a missing or malformed
		// value before any state has changed.
		int newMsgId = Integer.parseInt(ge.get("msgId"));

		// prevMsgId is static, so this ordering holds across every handler and instance. With
		// prevMsgId at 5, an event with msgId 5 or 3 is dropped, and one with 6 is handled and
		// raises it to 6.
		if (prevMsgId >= newMsgId)
		{
			return;
		}

		prevMsgId = newMsgId;

		_player = ServerProxy.getInstance();

		_cat.debug("Grid = " + _grid);

		// An event without a grid key is treated as a fresh table: init runs and the stage action
		// is queued ahead of the models, so the stage comes first in the queue.
		if (ge.get("grid") == null)
		{
			init(ge);

			Object[] pm = getKenoCasinoModel(ge);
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
			addAction(new PlayerModel(cpd));
			_joined = true;

		}
		_client = cpd;

		if (event != 7)
		{
			return;
		}

		String movedetails = "";
		// A non-empty movedetails string takes priority; it replaces the keno result entirely, and
		// the handler returns after queuing its follow-up actions.
		if (ge.get("movedetails") != null && !ge.get("movedetails").isEmpty())
		{
			movedetails = ge.get("movedetails");
			MiniRouletteResultAction rra = new MiniRouletteResultAction(1009, movedetails);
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

		// Without move details the result is built from the keno result with the current run id
		// and chips, and a null in the second argument.
		MiniRouletteResultAction rra = null;
		rra = new MiniRouletteResultAction(1009, null, ge.getKenoResult(), _grid, _chips);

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
	 * Same flow as the mini roulette handler, and it also sets _gameId to 12, so the two cannot be
	 * told apart by that field.
	 */
	public void processRoulChakraGameEvent(GameEvent ge, int event)
	{
		boolean lm_shown = false;
		_gameId = 12;

		if (ge == null)
		{
			return;
		}

		int newMsgId = Integer.parseInt(ge.get("msgId"));

		if (prevMsgId >= newMsgId)
		{
			return;
		}

		prevMsgId = newMsgId;

		_player = ServerProxy.getInstance();

		_cat.debug("Grid = " + _grid);

		if (ge.get("grid") == null)
		{
			init(ge);

			Object[] pm = getKenoCasinoModel(ge);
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
			addAction(new PlayerModel(cpd));
			_joined = true;

		}
		_client = cpd;

		if (event != 7)
		{
			return;
		}

		String playerDetails = "";
		// This branch does not return, so control goes on to the movedetails check and, failing
		// that, to the plain result path; an event with player details therefore queues two result
		// actions and can queue two bet request groups.
		if (ge.get("player-details") != null && !ge.get("player-details").isEmpty())
		{
			
			playerDetails = ge.get("player-details");
			
			RoulChakraResultAction rra = new RoulChakraResultAction(1009, "" , playerDetails);
			addAction(rra);
			
			BetRequestAction bra = getNextMove(ge);
			if (bra != null)
			{
				addAction(bra);
				addAction(UPDATE());
				addAction(DELAY());
			}
		}
		
		
		String movedetails = "";
		if (ge.get("movedetails") != null && !ge.get("movedetails").isEmpty())
		{
			movedetails = ge.get("movedetails");
			// The player details collected above travel with the move details here; they stay
			// empty when the event had none.
			RoulChakraResultAction rra = new RoulChakraResultAction(1009, movedetails, playerDetails);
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

		RoulChakraResultAction rra = null;
		rra = new RoulChakraResultAction(1009, null, ge.getKenoResult(), _grid, _chips);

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
	 * There is no msgId check here, so repeated events are handled each time, and this handler
	 * leaves the shared prevMsgId unchanged.
	 */
	public void processRoulette18GameEvent(GameEvent ge, int event)
	{
		boolean lm_shown = false;
		_gameId = 39;

		if (ge == null)
		{
			return;
		}

		_player = ServerProxy.getInstance();

		_cat.debug("Grid = " + _grid);

		if (ge.get("grid") == null)
		{
			init(ge);

			Object[] pm = getKenoCasinoModel(ge);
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
			addAction(new PlayerModel(cpd));
			_joined = true;

		}
		_client = cpd;

		if (event != 7)
		{
			return;
		}

		String movedetails = "";
		
		Roulette18ResultAction rra = null;
		// This game has no move-details path; every result event builds its action from the keno
		// result.
		rra = new Roulette18ResultAction(1009, null, ge.getKenoResult(), _grid, _chips);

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
	 * Same flow as the Roulette18 handler, but guarded by the shared msgId check.
	 */
	public void processRoulette18NewGameEvent(GameEvent ge, int event)
	{
		boolean lm_shown = false;
		_gameId = 45;

		if (ge == null)
		{
			return;
		}

		int newMsgId = Integer.parseInt(ge.get("msgId"));
		
		if (prevMsgId >= newMsgId)
		{
			return;
		}
		prevMsgId = newMsgId;

		_player = ServerProxy.getInstance();

		_cat.debug("Grid = " + _grid);

		if (ge.get("grid") == null)
		{
			init(ge);

			Object[] pm = getKenoCasinoModel(ge);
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
			addAction(new PlayerModel(cpd));
			_joined = true;
		}
		_client = cpd;

		if (event != 7)
		{
			return;
		}

		String movedetails = "";
		Roulette18NewResultAction rra = null;
		rra = new Roulette18NewResultAction(1009, null, ge.getKenoResult(), _grid, _chips);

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
	 * No msgId check here; a result arrives either as move details with optional history or as a
	 * keno result flagged for a dropped message.
	 */
	public void processAmRouletteGameEvent(GameEvent ge, int event)
	{
		boolean lm_shown = false;
		_gameId = 40;

		if (ge == null)
		{
			return;
		}

		_player = ServerProxy.getInstance();

		_cat.debug("Grid = " + _grid);

		if (ge.get("grid") == null)
		{
			init(ge);

			Object[] pm = getKenoCasinoModel(ge);
			StageAction sa = new StageAction(1);
			addAction(sa);

			for (int i = 0; i < pm.length; i++)
			{
				if (pm[i] instanceof CasinoModel) {
					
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
			addAction(new PlayerModel(cpd));
			_joined = true;

		}
		_client = cpd;

		if (event != 7)
		{
			return;
		}

		// Only presence is checked, so unlike the other handlers an empty movedetails string still
		// takes this branch and skips the keno result.
		if (ge.get("movedetails") != null )
		{
			String hist = null;
			// history is optional; null is passed on when the key is absent.
			if (ge.get("history")!=null) {
				hist = ge.get("history");
			}
			String moveDet = ge.get("movedetails");
			AmRouletteResultAction rra = new AmRouletteResultAction(1009, moveDet, hist);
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
		// Only the presence of MsgDropped matters, not its value; the resulting flag goes to the
		// result action.
		if (ge.get("MsgDropped") != null)
		{
			flagDrop = true;
		}

		AmRouletteResultAction rra = null;
		rra = new AmRouletteResultAction(1009, null, ge.getKenoResult(), _grid, _chips, flagDrop);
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
	 * Same flow as the American roulette handler, but guarded by the shared msgId check.
	 */
	public void processAmRouletteNewGameEvent(GameEvent ge, int event)
	{
		boolean lm_shown = false;
		_gameId = 44;

		if (ge == null)
		{
			return;
		}

		int newMsgId = Integer.parseInt(ge.get("msgId"));

		if (prevMsgId >= newMsgId)
		{
			return;
		}

		prevMsgId = newMsgId;

		_player = ServerProxy.getInstance();

		_cat.debug("Grid = " + _grid);

		if (ge.get("grid") == null)
		{
			init(ge);

			Object[] pm = getKenoCasinoModel(ge);
			StageAction sa = new StageAction(1);
			addAction(sa);

			for (int i = 0; i < pm.length; i++)
			{
				if (pm[i] instanceof CasinoModel) {
					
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
			addAction(new PlayerModel(cpd));
			_joined = true;

		}
		_client = cpd;

		if (event != 7)
		{
			return;
		}

		if (ge.get("movedetails") != null )
		{
			String hist = null;
			if (ge.get("history")!=null) {
				hist = ge.get("history");
			}
			String moveDet = ge.get("movedetails");
			AmRouletteNewResultAction rra = new AmRouletteNewResultAction(1009, moveDet, hist);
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
		if (ge.get("MsgDropped") != null)
		{
			flagDrop = true;
		}

		AmRouletteNewResultAction rra = null;
		rra = new AmRouletteNewResultAction(1009, null, ge.getKenoResult(), _grid, _chips, flagDrop);
		addAction(rra);

		BetRequestAction bra = getNextMove(ge);
		if (bra != null)
		{
			addAction(bra);
			addAction(UPDATE());
			addAction(DELAY());
		}
	}
	
	public void storeDeltaTime(int nwDelay)
	{
		_nwDelay = nwDelay;
	}

	/**
	 * Timer variant of mini roulette. It puts a timer on the casino model and drops result events
	 * that arrive too soon after the last accepted one.
	 */
	public void processRouletteMiniTimerGameEvent(GameEvent ge, int event)
	{
		boolean lm_shown = false;
		_gameId = 25;

		if (ge == null)
		{
			return;
		}

		_player = ServerProxy.getInstance();

		int newMsgId = Integer.parseInt(ge.get("msgId"));

		if (prevMsgId >= newMsgId)
		{
			return;
		}

		prevMsgId = newMsgId;

		_cat.debug("Grid = " + _grid);

		if (ge.get("grid") == null)
		{
			init(ge);

			Object[] pm = getKenoCasinoModel(ge);
			StageAction sa = new StageAction(1);
			addAction(sa);
			int timer = 0;

			for (int i = 0; i < pm.length; i++)
			{
				// Only CasinoModel entries get the timer. The key is read again for each such
				// entry, and a missing or non-numeric value throws. For example, a timer of "20"
				// is stored as 20000.
				if (pm[i] instanceof CasinoModel)
				{
					// timer arrives in seconds, the model keeps milliseconds
					timer = Integer.parseInt(ge.get("timer"));
					((CasinoModel) pm[i]).setTimer(timer * 1000);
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
			addAction(new PlayerModel(cpd));
			_joined = true;

		}
		_client = cpd;

		if (event != 7)
		{
			return;
		}

		String movedetails = "";
		if (ge.get("movedetails") != null && !ge.get("movedetails").isEmpty())
		{
			movedetails = ge.get("movedetails");
			RouletteMiniTimerResultAction rra = new RouletteMiniTimerResultAction(1009, movedetails);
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
		if (ge.get("MsgDropped") != null)
		{
			flagDrop = true;
		}
		// The time window applies only to events carrying a result key. If the last result was
		// accepted at T, one at T+30000 ms is dropped, and one at T+45000 ms is accepted and
		// becomes the new T. The check runs after the player model was queued, so a dropped result
		// still updates the chips.
		if(ge.get("result")!=null) {
			long currTs = System.currentTimeMillis();
			// prevMsgRcvdTime is shared with the other two timer handlers, which use 60000 and
			// 50000 ms. A result accepted by any of them therefore starts the window for all. The
			// value -1 means nothing has been accepted yet, so the first result always passes.
			if(prevMsgRcvdTime!=-1 && ((currTs-prevMsgRcvdTime) < 40000)) {
				return;
			}else {
				prevMsgRcvdTime = System.currentTimeMillis();
			}
		}
		
		RouletteMiniTimerResultAction rra = null;
		// The argument order differs from the non-timer actions: the drop flag comes before the
		// chip count.
		rra = new RouletteMiniTimerResultAction(1009, null, ge.getKenoResult(), _grid, flagDrop, _chips);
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
	 * Same flow as the mini timer handler, but with a 60000 ms window, and here the window check
	 * runs before MsgDropped is read.
	 */
	public void processRouletteTimerGameEvent(GameEvent ge, int event)
	{
		boolean lm_shown = false;
		_gameId = 5;

		if (ge == null)
		{
			return;
		}

		_player = ServerProxy.getInstance();

		int newMsgId = Integer.parseInt(ge.get("msgId"));

		if (prevMsgId >= newMsgId)
		{
			return;
		}

		prevMsgId = newMsgId;

		_cat.debug("Grid = " + _grid);

		if (ge.get("grid") == null)
		{
			init(ge);

			Object[] pm = getKenoCasinoModel(ge);
			StageAction sa = new StageAction(1);
			addAction(sa);
			int timer = 0;

			for (int i = 0; i < pm.length; i++)
			{
				if (pm[i] instanceof CasinoModel)
				{
					// timer arrives in seconds, the model keeps milliseconds
					timer = Integer.parseInt(ge.get("timer"));
					((CasinoModel) pm[i]).setTimer(timer * 1000);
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
			addAction(new PlayerModel(cpd));
			_joined = true;

		}
		_client = cpd;

		if (event != 7)
		{
			return;
		}

		String movedetails = "";
		if (ge.get("movedetails") != null && !ge.get("movedetails").isEmpty())
		{
			movedetails = ge.get("movedetails");
			RouletteTimerResultAction rra = new RouletteTimerResultAction(1009, movedetails);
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
		
		// Move-details events return above and never reach this window; only keno results are
		// throttled.
		if(ge.get("result")!=null) {
			long currTs = System.currentTimeMillis();
			// After a result accepted at T, one at T+59999 is dropped, and one at T+60000 is
			// accepted and resets T.
			if(prevMsgRcvdTime!=-1 && ((currTs-prevMsgRcvdTime) < 60000)) {
				return;
			}else {
				prevMsgRcvdTime = System.currentTimeMillis();
			}
		}
		
		boolean flagDrop = false;
		if (ge.get("MsgDropped") != null)
		{
			flagDrop = true;
		}
		
		RouletteTimerResultAction rra = null;
		rra = new RouletteTimerResultAction(1009, null, ge.getKenoResult(), _grid, flagDrop, _chips);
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
	 * Timer handler that follows the same path as the roulette timer handler, with a 50000 ms
	 * result window and its own result action type.
	 */
	public void processAmRouletteNewTimerGameEvent(GameEvent ge, int event)
	{
		boolean lm_shown = false;
		_gameId = 46;

		if (ge == null)
		{
			return;
		}

		_player = ServerProxy.getInstance();

		int newMsgId = Integer.parseInt(ge.get("msgId"));

		if (prevMsgId >= newMsgId)
		{
			return;
		}

		prevMsgId = newMsgId;

		_cat.debug("Grid = " + _grid);

		if (ge.get("grid") == null)
		{
			init(ge);

			Object[] pm = getKenoCasinoModel(ge);
			StageAction sa = new StageAction(1);
			addAction(sa);
			int timer = 0;

			for (int i = 0; i < pm.length; i++)
			{
				if (pm[i] instanceof CasinoModel)
				{
					// timer arrives in seconds, the model keeps milliseconds
					timer = Integer.parseInt(ge.get("timer"));
					((CasinoModel) pm[i]).setTimer(timer * 1000);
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
			addAction(new PlayerModel(cpd));
			_joined = true;

		}
		_client = cpd;

		if (event != 7)
		{
			return;
		}

		String movedetails = "";
		if (ge.get("movedetails") != null && !ge.get("movedetails").isEmpty())
		{
			movedetails = ge.get("movedetails");
			AmRouletteNewTimerResultAction rra = new AmRouletteNewTimerResultAction(1009, movedetails);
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
		
		if(ge.get("result")!=null) {
			long currTs = System.currentTimeMillis();
			// With the last result accepted at T, one at T+49999 is dropped, and one at T+50000 is
			// accepted and becomes the new T.
			if(prevMsgRcvdTime!=-1 && ((currTs-prevMsgRcvdTime) < 50000)) {
				return;
			}else {
				prevMsgRcvdTime = System.currentTimeMillis();
			}
		}
		
		boolean flagDrop = false;
		if (ge.get("MsgDropped") != null)
		{
			flagDrop = true;
		}
		
		AmRouletteNewTimerResultAction rra = null;
		rra = new AmRouletteNewTimerResultAction(1009, null, ge.getKenoResult(), _grid, flagDrop, _chips);
		addAction(rra);

		BetRequestAction bra = getNextMove(ge);
		if (bra != null)
		{
			addAction(bra);
			addAction(UPDATE());
			addAction(DELAY());
		}
	}

}
