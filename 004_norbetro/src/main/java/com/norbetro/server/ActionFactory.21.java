package com.norbetro.server;

import com.alredor.common.message.GameEvent;
import com.alredor.game.util.Card;
import com.norbetro.actions.BadaBingoResultAction;
import com.norbetro.actions.BetRequestAction;
import com.norbetro.actions.ChatAction;
import com.norbetro.actions.FunTargetResultAction;
import com.norbetro.actions.JokerPokerResultAction;
import com.norbetro.actions.SlotsCleoResultAction;
import com.norbetro.actions.StageAction;
import com.norbetro.actions.TargetNoTimerResultAction;
import com.norbetro.actions.TargetResultAction;
import com.norbetro.models.CasinoModel;
import com.norbetro.models.PlayerModel;

import org.apache.log4j.Logger;

/**
 * Processes incoming game events for several casino games and turns them into
 * result, player and bet request actions.
 */
public class ActionFactory {

	static Logger _cat = Logger.getLogger(ActionFactory.class.getName());
	/**
	 * Run id of the current game round, starting at -99 before any event arrives. Each process
	 * method except the bingo one overwrites it from the event's game run id, and it is passed
	 * into every full result action.
	 */
	public int _grid = -99;
	/**
	 * Compared with the bingo game id of each bingo event. Any difference makes
	 * processBingoGameEvent reinitialise and queue the models again, so the starting value of -1
	 * forces this on the first event.
	 */
	public int _bgid = -1;
	/**
	 * Refreshed from ServerProxy.getInstance() at the start of each non-bingo process method,
	 * after the null check.
	 */
	public ServerProxy _player;
	/**
	 * Set to true once an event carries a player record; nothing in these methods resets it.
	 */
	public boolean _joined;
	/**
	 * Player record from the latest event. It is assigned even when that record is null, so an
	 * event without one clears it.
	 */
	public String[] _client;
	/**
	 * Balance parsed from the second entry of the latest player record. It keeps its old value
	 * when an event has no record, and the slots handler builds no result when it is exactly zero.
	 */
	public double _chips;
	/**
	 * Each process method except the bingo one sets it to a fixed number on entry, so it
	 * identifies whichever game handler ran last.
	 */
	public int _gameId;



	/**
	 * Handles a slots event. An event with no grid entry starts a round: init runs, then a stage
	 * action and the models are queued. Any player record is applied next, and only event code 7
	 * goes on to build a result. A move details entry is forwarded raw and skips the parsing.
	 */
	public void processSlotsCleoGameEvent(GameEvent ge, int event) {

		_gameId = 43;

		boolean lm_shown = false;

		if (ge == null)
			return;

		_player = (ServerProxy) ServerProxy.getInstance();

		_cat.debug("Grid = " + _grid);

		/** See if the grid has changed */
		// Call init action when new grid starts..
		if (ge.get("grid") == null) {
			// Only events with no grid entry count as a round start. init runs before the models
			// are fetched, and the stage action is queued ahead of them.
			init(ge);
			Object pm[] = getKenoCasinoModel(ge);

			StageAction sa = new StageAction(1);
			addAction(sa);

			for (int i = 0; i < pm.length; i++) {
				addAction(pm[i]);
				_cat.debug("UPDATING POKER MODEL " + pm[i]);
			}
		} else {
			_grid = ge.getGameRunId();
		}

		// The run id is read again here, so _grid is current on both branches above.
		_grid = ge.getGameRunId();

		// Handle PlayerModel changes
		String cpd[] = ge.getKenoPlayer();
		if (cpd != null) {
			// Throws if the second entry is not numeric. The balance is parsed before the
			// PlayerModel is queued, so a bad balance queues no player update.
			_chips = (Double.parseDouble(cpd[1]));
			addAction(new PlayerModel(cpd));
			_joined = true;
		}
		_client = cpd;

		// Any event code other than 7 stops here, after the models and player record are queued
		// but before any result or bet request.
		if (event != 7)
			return;

		String movedetails = "";
		// A non-empty movedetails entry is sent as-is in a result action and the method returns,
		// so none of the parsing below runs.
		if (ge.get("movedetails") != null && !ge.get("movedetails").isEmpty()) {
			movedetails = (String) ge.get("movedetails");
			SlotsCleoResultAction rra = new SlotsCleoResultAction(
					1009, movedetails);
			addAction(rra);
			BetRequestAction bra = getNextMove(ge);
			if (bra != null) {
				addAction(bra);
				addAction(UPDATE());
				addAction(DELAY());
			}
			return;
		}

		// Dont create a ResultAction if player has zero chips...
		if (_chips == 0)
			return;

		String result = null;
		if (ge.get("result") != null)
			result = (String) ge.get("result");

		String winOn = ge.get("winOn");

		int winNos[] = null, winLength[] = null;
		double winAmt[] = null;
		// Fifteen slots for a 3-by-5 reel window, filled row by row. A value of -1 marks a
		// position the result did not set, and every slot keeps it when there is no result string.
		int resultIcons[] = new int[15];
		for (int i = 0; i < resultIcons.length; i++)
			resultIcons[i] = -1;

		double winAmount = 0;
		int numScatter = 0;
		double winScatter = 0;
		int posScatter[] = null;

		String strWinOnpayBlink[] = null;

		// winOn has the form "lines|amount". The part before the bar is split on percent signs
		// into the pay lines to blink, so "2%5|40.0" gives winAmount 40.0 and the blink entries
		// "2" and "5".
		if (winOn != null) {

			String strWinOn[] = winOn.split("\\|");
			winAmount = Double.parseDouble(strWinOn[1]);
			strWinOnpayBlink = strWinOn[0].split("%");
		}

		if (result != null && !result.isEmpty()) {
			// The result has three sections separated by at signs: reel icons, line wins and
			// scatter data. All three must be present, or the indexing below throws.
			String resultSplit[] = result.split("\\@");

			String randomIcons[] = resultSplit[0].split("\\'");

			int k = 0;
			for (int i = 0; i < 3; i++) {
				// Each of the three rows is split on backticks into five icon numbers, and a
				// literal "S" is stored as 15. For example, the row "3`S`7`1`0" fills the next
				// five slots with 3, 15, 7, 1 and 0.
				String randomLineIcons[] = randomIcons[i].split("\\`");
				for (int j = 0; j < 5; j++) {
					if (!randomLineIcons[j].equals("S")) {
						resultIcons[k++] = Integer.parseInt(randomLineIcons[j]);
					} else {
						resultIcons[k++] = 15;
					}
				}
			}

			// A section of one character or less means no line wins, and the win arrays stay null.
			if (resultSplit[1].length() > 1) {
				String winResults[] = resultSplit[1].split("\\'");
				winNos = new int[winResults.length];
				winAmt = new double[winResults.length];
				winLength = new int[winResults.length];

				for (int i = 0; i < winResults.length; i++) {
					String tempResult[] = winResults[i].split("\\-");
					winNos[i] = Integer.parseInt(tempResult[0]);
					winLength[i] = Integer.parseInt(tempResult[1]);
					winAmt[i] = Double.parseDouble(tempResult[2]);
				}
			}

			if (resultSplit[2].length() > 1) {

				// Scatter data is "count'amount'positions", with the positions separated by
				// backticks. The amount and positions are read only when the count is above zero,
				// so "0" alone means no scatter.
				String scatterResults[] = resultSplit[2].split("\\'");
				numScatter = Integer.parseInt(scatterResults[0]);

				if (numScatter > 0) {
					winScatter = Double.parseDouble(scatterResults[1]);

					String scatRes[] = scatterResults[2].split("\\`");

					posScatter = new int[scatRes.length];
					for (int j = 0; j < scatRes.length; j++) {
						posScatter[j] = Integer.parseInt(scatRes[j]);
					}
				}
			}
		}

		Card c = (Card) ge.getSlotGambleCard();

		SlotsCleoResultAction rra = null;

		// Any non-null result string takes the detailed constructor, including an empty one, whose
		// icons all stay at -1. A null result uses the short constructor with only the grid,
		// balance and line-win total.
		if (result != null)
			rra = new SlotsCleoResultAction(1009,
					resultIcons, winNos, winLength, winAmt, winAmount, _grid,
					_chips, numScatter, winScatter, posScatter,
					strWinOnpayBlink, c);
		else
			rra = new SlotsCleoResultAction(1009, result,
					_grid, _chips, winAmount);

		addAction(rra);
		// The bet request, update and delay actions are queued only when getNextMove returns a
		// request, and always after the result action.
		BetRequestAction bra = getNextMove(ge);
		if (bra != null) {
			addAction(bra);
			addAction(UPDATE());
			addAction(DELAY());
		}
	}

	/**
	 * Reinitialises only when the bingo game id changes. For event code 7 with a winner entry,
	 * each listed winner is queued as a separate chat action and the method returns.
	 */
	public void processBingoGameEvent(GameEvent ge, int event) {
		if (ge == null)
			return;

		/** See if the grid has changed */
		if (_bgid != ge.getBingoGameId()) {
			init(ge);
			Object pm[] = getPokerModel(ge);
			for (int i = 0; i < pm.length; i++) {
				addAction(pm[i]);
				_cat.debug("UPDATING POKER MODEL " + pm[i]);
			}
		}

		if (event == 7) {
			int bingo[] = new int[5];
			bingo[0] = ge.get("B") != null ? Integer.parseInt((String) ge
					.get("B")) : 0;
			bingo[1] = ge.get("I") != null ? Integer.parseInt((String) ge
					.get("I")) : 0;
			bingo[2] = ge.get("N") != null ? Integer.parseInt((String) ge
					.get("N")) : 0;
			bingo[3] = ge.get("G") != null ? Integer.parseInt((String) ge
					.get("G")) : 0;
			bingo[4] = ge.get("O") != null ? Integer.parseInt((String) ge
					.get("O")) : 0;

			if (ge.get("winner") != null) {
				// Only the presence of a winner entry is checked; the names themselves come from
				// getBingoWinners.
				String bingoW[] = ge.getBingoWinners();
				for (int i = 0; i < bingoW.length; i++) {
					ChatAction ca = new ChatAction(bingoW[i]);
					addAction(ca);
				}
				return;
			}

		}
	}

	/**
	 * Follows the slots flow: round start, player record, the event code 7 gate and the
	 * movedetails short-circuit. The full result passes the keno result and the raw winOn, state,
	 * slot and ticket strings through without parsing them.
	 */
	public void processBadaBingoGameEvent(GameEvent ge, int event) {

		boolean lm_shown = false;
		_gameId = 22;

		if (ge == null)
			return;

		_player = (ServerProxy) ServerProxy.getInstance();

		_cat.debug("Grid = " + _grid);

		/** See if the grid has changed */
		// Call init action when new grid starts..
		if (ge.get("grid") == null) {
			init(ge);
			Object pm[] = getKenoCasinoModel(ge);

			StageAction sa = new StageAction(1);
			addAction(sa);

			for (int i = 0; i < pm.length; i++) {
				addAction(pm[i]);
				_cat.debug("UPDATING POKER MODEL " + pm[i]);
			}
		}

		else {
			_grid = ge.getGameRunId();
		}

		_grid = ge.getGameRunId();

		System.out.println("frm action factory, grid dddddddddddddd : " + _grid);

		// Handle PlayerModel changes
		String cpd[] = ge.getKenoPlayer();
		if (cpd != null) {
			_chips = (Double.parseDouble(cpd[1]));
			addAction(new PlayerModel(cpd));
			_joined = true;
		}
		_client = cpd;

		if (event != 7)
			return;

		String movedetails = "";
		if (ge.get("movedetails") != null && !ge.get("movedetails").isEmpty()) {
			movedetails = (String) ge.get("movedetails");
			BadaBingoResultAction rra = new BadaBingoResultAction(
					1009, movedetails);
			addAction(rra);
			BetRequestAction bra = getNextMove(ge);
			if (bra != null) {
				addAction(bra);
				addAction(UPDATE());
				addAction(DELAY());
			}
			return;
		}

		String winString = (String) ge.get("winnerNos");
		if (winString != null && !winString.isEmpty()) {
			StringBuffer winStrBuf = new StringBuffer(winString);
			winStrBuf.deleteCharAt(winStrBuf.length() - 1);
			winString = winStrBuf.toString();
		} else {
			winString = null;
		}

		BadaBingoResultAction rra = new BadaBingoResultAction(
				1009, null, ge.getKenoResult(), _grid,
				(String) ge.get("winOn"), _chips, (String) ge.get("state"),
				(String) ge.get("onslots"), (String) ge.get("winOnTickets"));
		// The doubleup, jackpot, jackpot amount, bonus wheel and ticket values are attached
		// through setters after construction. winOnTickets is passed both to the constructor and
		// to its setter.
		rra.setDoubleup((String) ge.get("doubleup"));
		rra.setJackpot((String) ge.get("jackPot"));
		rra.setJackpotAmt((String) ge.get("jackPotAmt"));
		rra.setBonus((String) ge.get("bonusWheel"));
		rra.setWinOnTickets((String) ge.get("winOnTickets"));

		addAction(rra);
		BetRequestAction bra = getNextMove(ge);
		if (bra != null) {
			addAction(bra);
			addAction(UPDATE());
			addAction(DELAY());
		}
	}

	/**
	 * Handles the no-timer target game. A jackpot broadcast neither starts a round nor changes
	 * _grid. An event with a targetNoTimer entry forwards that value and any move details.
	 * Otherwise a result entry is required before a full or jackpot result action is built.
	 */
	public void processTargetNoTimerGameEvent(GameEvent ge, int event) {

		boolean lm_shown = false;
		_gameId = 26;

		if (ge == null)
			return;

		_player = (ServerProxy) ServerProxy.getInstance();

		_cat.debug("Grid = " + _grid + "   " + ge);

		/** See if the grid has changed */
		// Call init action when new grid starts..
		if (ge.get("grid") == null && ge.get("jackpotBroadcast") == null) {
			init(ge);
			Object pm[] = getKenoCasinoModel(ge);

			StageAction sa = new StageAction(1);
			addAction(sa);

			for (int i = 0; i < pm.length; i++) {
				addAction(pm[i]);
				_cat.debug("UPDATING POKER MODEL " + pm[i]);
			}

			_grid = ge.getGameRunId();
		}

		else if (ge.get("jackpotBroadcast") == null) {
			_grid = ge.getGameRunId();
		}

		// Handle PlayerModel changes
		String cpd[] = ge.getKenoPlayer();
		if (cpd != null) {
			_chips = (Double.parseDouble(cpd[1]));
			addAction(new PlayerModel(cpd));
			_joined = true;
		}
		_client = cpd;

		if (event != 7)
			return;

		// The targetNoTimer value is sent with the move details, which become the empty string
		// when absent or empty.
		if (ge.get("targetNoTimer") != null) {
			String hist = (String) ge.get("targetNoTimer");
			String movedetails = "";
			if (ge.get("movedetails") != null
					&& !ge.get("movedetails").isEmpty())
				movedetails = (String) ge.get("movedetails");
			TargetNoTimerResultAction rra = new TargetNoTimerResultAction(
					1009, hist, movedetails);
			addAction(rra);
			BetRequestAction bra = getNextMove(ge);
			if (bra != null) {
				addAction(bra);
				addAction(UPDATE());
				addAction(DELAY());
			}
			return;
		}

		// Without a result entry nothing more is queued, not even a bet request.
		if (ge.get("result") == null)
			return;

		_cat.debug("ge.getKenoResult()  " + ge.getKenoResult());

		boolean flagDrop = false;
		// Only the presence of MsgDropped matters; its value is never read.
		if (ge.get("MsgDropped") != null)
			flagDrop = true;

		// Bonus type and amount default to -1 when bonus1 or bonus1Amt is absent. Values that are
		// present must be numeric, or parsing throws.
		int bonusType = -1;
		if (ge.get("bonus1") != null)
			bonusType = Integer.parseInt((String) ge.get("bonus1"));

		double bonusAmt = -1;
		if (ge.get("bonus1Amt") != null)
			bonusAmt = Double.parseDouble((String) ge.get("bonus1Amt"));

		// Jackpot broadcasted...
		TargetNoTimerResultAction rra = null;
		String jackpot = (String) ge.get("jackpotBroadcast");
		ge.get("jackpot2Broadcast");

		// A jackpot broadcast replaces the full result with one built from the parsed jackpot
		// amount, plus false and 0.0 for the remaining arguments.
		if (jackpot == null)
			rra = new TargetNoTimerResultAction(1009,
					(String) ge.get("state"), ge.getKenoResult(), _grid,
					(String) ge.get("jackpot"), _chips, (String) ge
							.get("doubleup"),
					(String) ge.get("jackPotAmt"), (String) ge
							.get("bonusWheel"), (String) ge.get("boardNo"), (String) ge
							.get("doubleUpJackpotWon"), flagDrop, bonusType, bonusAmt);
		else
			rra = new TargetNoTimerResultAction(1009,
					Double.parseDouble(jackpot), false, 0.0);

		addAction(rra);
		BetRequestAction bra = getNextMove(ge);
		if (bra != null) {
			addAction(bra);
			addAction(UPDATE());
			addAction(DELAY());
		}
	}


	/**
	 * Handles the fun target game with the same flow as the no-timer handler, keyed on a history
	 * entry instead. It also copies the round timer into the casino model when a round starts.
	 */
	public void processFunTargetGameEvent(GameEvent ge, int event) {

		boolean lm_shown = false;
		_gameId = 37;

		if (ge == null)
			return;

		_player = (ServerProxy) ServerProxy.getInstance();

		_cat.debug("Grid = " + _grid + "   " + ge);

		/** See if the grid has changed */
		// Call init action when new grid starts..
		if (ge.get("grid") == null && ge.get("jackpotBroadcast") == null) {
			init(ge);
			Object pm[] = getKenoCasinoModel(ge);

			StageAction sa = new StageAction(1);
			addAction(sa);
			int timer = 0;
			for (int i = 0; i < pm.length; i++) {
				if (pm[i] instanceof CasinoModel) {
					// The timer arrives in seconds and is stored in milliseconds, so "30" becomes
					// 30000. A round-start event whose models include a CasinoModel must therefore
					// carry a numeric timer entry.
					timer = Integer.parseInt((String) ge.get("timer"));
					((CasinoModel) pm[i]).setTimer(timer * 1000);
				}
				addAction(pm[i]);
				_cat.debug("UPDATING POKER MODEL " + pm[i]);
			}

			_grid = ge.getGameRunId();
		}

		else if (ge.get("jackpotBroadcast") == null) {
			_grid = ge.getGameRunId();
		}

		// Handle PlayerModel changes
		String cpd[] = ge.getKenoPlayer();
		if (cpd != null) {
			_chips = (Double.parseDouble(cpd[1]));
			addAction(new PlayerModel(cpd));
			_joined = true;
		}
		_client = cpd;

		if (event != 7)
			return;

		if (ge.get("history") != null) {
			String hist = (String) ge.get("history");
			String movedetails = "";
			if (ge.get("movedetails") != null
					&& !ge.get("movedetails").isEmpty())
				movedetails = (String) ge.get("movedetails");
			FunTargetResultAction rra = new FunTargetResultAction(
					1009, hist, movedetails);
			addAction(rra);
			BetRequestAction bra = getNextMove(ge);
			if (bra != null) {
				addAction(bra);
				addAction(UPDATE());
				addAction(DELAY());
			}
			return;
		}

		if (ge.get("result") == null)
			return;

		_cat.debug("ge.getKenoResult()  " + ge.getKenoResult());

		boolean flagDrop = false;
		if (ge.get("MsgDropped") != null)
			flagDrop = true;

		int bonusType = -1;
		if (ge.get("bonus1") != null)
			bonusType = Integer.parseInt((String) ge.get("bonus1"));

		double bonusAmt = -1;
		if (ge.get("bonus1Amt") != null)
			bonusAmt = Double.parseDouble((String) ge.get("bonus1Amt"));

		// Jackpot broadcasted...
		FunTargetResultAction rra = null;
		String jackpot = (String) ge.get("jackpotBroadcast");
		ge.get("jackpot2Broadcast");

		if (jackpot == null)
			rra = new FunTargetResultAction(1009,
					(String) ge.get("state"), ge.getKenoResult(), _grid,
					(String) ge.get("jackpot"), _chips, (String) ge
							.get("doubleup"),
					(String) ge.get("jackPotAmt"), (String) ge
							.get("bonusWheel"), (String) ge.get("boardNo"), (String) ge
							.get("doubleUpJackpotWon"), flagDrop, bonusType, bonusAmt);
		else
			rra = new FunTargetResultAction(1009,
					Double.parseDouble(jackpot), false, 0.0);

		addAction(rra);
		BetRequestAction bra = getNextMove(ge);
		if (bra != null) {
			addAction(bra);
			addAction(UPDATE());
			addAction(DELAY());
		}
	}

	/**
	 * Handles the target game. Round starts and broadcasts work as in the no-timer handler, and
	 * move details short-circuit to a raw result action. There is no check for a result entry
	 * before the full result is built.
	 */
	public void processTargetGameEvent(GameEvent ge, int event) {

		boolean lm_shown = false;
		_gameId = 20;

		if (ge == null)
			return;

		_player = (ServerProxy) ServerProxy.getInstance();

		_cat.debug("Grid = " + _grid + "   " + ge);

		/** See if the grid has changed */
		// Call init action when new grid starts..
		if (ge.get("grid") == null && ge.get("jackpotBroadcast") == null) {
			init(ge);
			Object pm[] = getKenoCasinoModel(ge);

			StageAction sa = new StageAction(1);
			addAction(sa);

			for (int i = 0; i < pm.length; i++) {
				addAction(pm[i]);
				_cat.debug("UPDATING POKER MODEL " + pm[i]);
			}

			_grid = ge.getGameRunId();
		}

		else if (ge.get("jackpotBroadcast") == null) {
			_grid = ge.getGameRunId();
		}

		// Handle PlayerModel changes
		String cpd[] = ge.getKenoPlayer();
		if (cpd != null) {
			_chips = (Double.parseDouble(cpd[1]));
			addAction(new PlayerModel(cpd));
			_joined = true;
		}
		_client = cpd;

		if (event != 7)
			return;

		String movedetails = "";
		if (ge.get("movedetails") != null && !ge.get("movedetails").isEmpty()) {
			movedetails = (String) ge.get("movedetails");
			TargetResultAction rra = new TargetResultAction(
					1009, movedetails);
			addAction(rra);
			BetRequestAction bra = getNextMove(ge);
			if (bra != null) {
				addAction(bra);
				addAction(UPDATE());
				addAction(DELAY());
			}
			return;
		}

		_cat.debug("ge.getKenoResult()  " + ge.getKenoResult());

		// Jackpot broadcasted...
		TargetResultAction rra = null;
		// A broadcast builds the result from the parsed jackpot amount alone. Otherwise the state,
		// keno result, grid, balance and the jackpot, doubleup, bonus wheel and board strings are
		// passed through unparsed.
		String jackpot = (String) ge.get("jackpotBroadcast");

		if (jackpot == null)
			rra = new TargetResultAction(1009,
					(String) ge.get("state"), ge.getKenoResult(), _grid,
					(String) ge.get("jackpot"), _chips, (String) ge
							.get("doubleup"),
					(String) ge.get("jackPotAmt"), (String) ge
							.get("bonusWheel"), (String) ge.get("boardNo"));
		else
			rra = new TargetResultAction(1009,
					Double.parseDouble(jackpot), false);

		addAction(rra);
		BetRequestAction bra = getNextMove(ge);
		if (bra != null) {
			addAction(bra);
			addAction(UPDATE());
			addAction(DELAY());
		}
	}

	/**
	 * Handles joker poker. After the shared round, player and event code 7 steps, it reads
	 * optional numeric fields. It builds a result only when the event carries cards, and queues
	 * the bet request either way.
	 */
	public void processJokerPokerGameEvent(GameEvent ge, int event) {
		boolean lm_shown = false;
		_gameId = 21;
		if (ge == null)
			return;

		_player = (ServerProxy) ServerProxy.getInstance();

		_cat.debug("Grid = " + _grid);

		/** See if the grid has changed */
		// Call init action when new grid starts..
		if (ge.get("grid") == null) {
			init(ge);
			Object pm[] = getKenoCasinoModel(ge);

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

		// Handle PlayerModel changes
		String cpd[] = ge.getKenoPlayer();
		if (cpd != null) {
			_chips = (Double.parseDouble(cpd[1]));
			addAction(new PlayerModel(cpd));
			_joined = true;
		}
		_client = cpd;

		if (event != 7)
			return;

		String movedetails = "";
		if (ge.get("movedetails") != null && !ge.get("movedetails").isEmpty()) {
			movedetails = (String) ge.get("movedetails");
			JokerPokerResultAction rra = new JokerPokerResultAction(
					1009, movedetails);
			addAction(rra);
			BetRequestAction bra = getNextMove(ge);
			if (bra != null) {
				addAction(bra);
				addAction(UPDATE());
				addAction(DELAY());
			}
			return;
		}

		int bonusImg = 0;
		// Absent fields keep these defaults: -1 for winOn, bonus and suite, and 0 for the bonus
		// image and bonus bet.
		int winOn = -1, bonus = -1, suite = -1;
		double bonusbet = 0;

		if (ge.get("bonusImage") != null)
			bonusImg = Integer.parseInt((String) ge.get("bonusImage"));

		// Win On
		String strWinOn = ge.get("winOn");
		// winOn and bonus treat an empty string as absent. Suite, bonusImage and bonusbet are
		// parsed whenever present, so they must be numeric.
		if (strWinOn != null && !strWinOn.equals(""))
			winOn = Integer.parseInt(strWinOn);

		// Bonus
		String strBonus = ge.get("bonus");
		if (strBonus != null && !strBonus.equals(""))
			bonus = Integer.parseInt(strBonus);

		// Bonus Bet
		if (ge.get("bonusbet") != null)
			bonusbet = Double.parseDouble(ge.get("bonusbet"));

		// Suites
		String strSuite = ge.get("suite");
		if (strSuite != null)
			suite = Integer.parseInt(strSuite);

		String hand = ge.get("cards");
		// The cards value, hold string, keno result and parsed fields go into one result action.
		// It is followed by an update that is queued even when no bet request comes after it.
		if (hand != null) {
			JokerPokerResultAction rra = new JokerPokerResultAction(
					1009, hand, ge.get("HoldString"),
					ge.getKenoResult(), _grid, bonusImg, winOn, suite, bonus,
					_chips, bonusbet);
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
