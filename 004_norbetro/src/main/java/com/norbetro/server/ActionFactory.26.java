/*
 * Turns incoming GameEvent messages for several casino games into an ordered series of objects
 * handed to addAction, with one entry method per game. Each method follows the same path: it sets
 * _gameId and fetches the ServerProxy singleton. On a message without a "grid" field it runs init
 * and queues a StageAction, then the models from getKenoCasinoModel. It then records the game run
 * id and refreshes the player's chips from getKenoPlayer, and for event 7 it queues a
 * game-specific result action, often followed by a bet request, UPDATE and DELAY. State carries
 * between calls in the instance fields and in two static fields that every instance shares.
 */
package com.norbetro.server;

import com.alredor.common.message.GameEvent;
import com.norbetro.actions.BetRequestAction;
import com.norbetro.actions.CardRouletteTimerResultAction;
import com.norbetro.actions.ComboResultAction;
import com.norbetro.actions.HeadOrTailResultAction;
import com.norbetro.actions.MiniRouletteTimerResultAction;
import com.norbetro.actions.StageAction;
import com.norbetro.actions.TeenPaaseResultAction;
import com.norbetro.actions.TeenPaaseTimerResultAction;
import com.norbetro.actions.TwinsResultAction;
import com.norbetro.actions.WheelOfRichesResultAction;
import com.norbetro.models.CasinoModel;
import com.norbetro.models.PlayerModel;

import org.apache.log4j.Logger;

public class ActionFactory {
	static Logger _cat = Logger.getLogger(ActionFactory.class.getName());
	/**
	 * Holds -99 until the first handled message replaces it with ge.getGameRunId().
	 */
	public int _grid = -99;
	public ServerProxy _player;
	public boolean _joined;
	/**
	 * Player array from the most recent message; it becomes null when a message carries no player,
	 * even if an earlier one did.
	 */
	public String _client[];
	public double _chips;
	/**
	 * Subtracted from the server's "timer" value in process3PaaseTimerGameEvent, so it must be in
	 * the same unit as that field.
	 */
	private int _nwDelay;
	/**
	 * Static, so one counter is shared by every instance and by all three methods that check
	 * msgId, whatever the game.
	 */
	static int prevMsgId = 0;
	/**
	 * -1 means no roulette result has been accepted yet, which lets the first one through the
	 * 30-second guard.
	 */
	static long prevMsgRcvdTime = -1;
	public int _gameId;

	/**
	 * Handles 3Paase events; id 1 selects game id 9 and any other id selects 11, and _gameId is
	 * set even when ge is null.
	 */
	public void process3PaaseGameEvent(GameEvent ge, int event, int id) {
		boolean lm_shown = false;
		if (id == 1)
			_gameId = 9;
		else
			_gameId = 11;
		if (ge == null)
			return;

		// skip messages that are not newer than the last one handled
		int newMsgId = (Integer.parseInt(ge.get("msgId")));
		if (prevMsgId >= newMsgId)
			return;
		prevMsgId = newMsgId;

		_player = ServerProxy.getInstance();
		_cat.debug("Grid = " + _grid);
		// A message without "grid" is treated as a fresh table state, so the StageAction is queued
		// before the models from getKenoCasinoModel.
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
		// Whichever branch ran, _grid ends as this message's run id, and the result actions below
		// read it.
		_grid = ge.getGameRunId();
		String cpd[] = ge.getKenoPlayer();
		if (cpd != null) {
			// cpd must have at least two entries, and entry 1 must parse as a double, or this
			// throws before the PlayerModel is queued.
			_chips = Double.parseDouble(cpd[1]);
			addAction(new PlayerModel(cpd));
			_joined = true;
		}
		_client = cpd;
		if (event == 7) {
			String movedetails = "";
			// A non-empty "movedetails" selects the move branch, which queues the move result and
			// then, only if getNextMove returns one, the bet request followed by UPDATE and DELAY.
			if ((ge.get("movedetails") != null) && (!ge.get("movedetails").isEmpty())) {
				movedetails = ge.get("movedetails");
				TeenPaaseResultAction rra = new TeenPaaseResultAction(1009, movedetails);
				addAction(rra);
				BetRequestAction bra = getNextMove(ge);
				if (bra != null) {
					addAction(bra);
					addAction(UPDATE());
					addAction(DELAY());
				}
			} else {
				boolean flagDrop = false;
				// Only the presence of "MsgDropped" counts; its value is never read.
				if (ge.get("MsgDropped") != null)
					flagDrop = true;
				String winningBet = "";
				if (ge.get("winningBets") != null)
					winningBet = ge.get("winningBets");
				// The result branch queues the result and UPDATE but no bet request and no DELAY.
				TeenPaaseResultAction rra = new TeenPaaseResultAction(1009, ge.getKenoResult(), _grid,
						flagDrop, _chips, winningBet);
				addAction(rra);
				addAction(UPDATE());
			}
		}
	}

	/**
	 * Same flow as process3PaaseGameEvent, but with no msgId check and no _gameId assignment, and
	 * with the CasinoModel countdown adjusted by _nwDelay.
	 */
	public void process3PaaseTimerGameEvent(GameEvent ge, int event) {
		boolean lm_shown = false;
		if (ge == null)
			return;
		_player = ServerProxy.getInstance();
		_cat.debug("Grid = " + _grid + "   " + ge);
		if (ge.get("grid") == null) {
			init(ge);
			Object pm[] = getKenoCasinoModel(ge);
			StageAction sa = new StageAction(1);
			addAction(sa);
			int timer = 0;
			for (int i = 0; i < pm.length; i++) {
				if (pm[i] instanceof CasinoModel) {
					// "timer" must be numeric or parseInt throws; the value is read again for
					// every CasinoModel in the array.
					timer = Integer.parseInt(ge.get("timer"));
					// Example: timer 10 with _nwDelay 3 gives 7; timer 2 with _nwDelay 5 is not
					// positive, so it becomes 69 + 2 - 5 = 66. The result is then multiplied by
					// 1000 before setTimer.
					if ((timer - _nwDelay) > 0) {
						timer -= _nwDelay;
					} else {
						timer = 69 + timer - _nwDelay;
					}
					((CasinoModel) pm[i]).setTimer(timer * 1000);
				}
				addAction(pm[i]);
				_cat.debug("UPDATING POKER MODEL " + pm[i]);
			}
		} else {
			_grid = ge.getGameRunId();
		}
		_cat.debug("Grid = " + _grid);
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
		String cpd[] = ge.getKenoPlayer();
		if (cpd != null) {
			_chips = Double.parseDouble(cpd[1]);
			addAction(new PlayerModel(cpd));
			_joined = true;
		}
		_client = cpd;
		if (event == 7) {
			String movedetails = "";
			if ((ge.get("movedetails") != null) && (!ge.get("movedetails").isEmpty())) {
				movedetails = ge.get("movedetails");
				TeenPaaseTimerResultAction rra = new TeenPaaseTimerResultAction(1009, movedetails);
				addAction(rra);
				BetRequestAction bra = getNextMove(ge);
				if (bra != null) {
					addAction(bra);
					addAction(UPDATE());
					addAction(DELAY());
				}
			} else {
				boolean flagDrop = false;
				if (ge.get("MsgDropped") != null)
					flagDrop = true;
				String winningBet = "";
				if (ge.get("winningBets") != null)
					winningBet = ge.get("winningBets");
				TeenPaaseTimerResultAction rra = new TeenPaaseTimerResultAction(1009, ge.getKenoResult(),
						_grid, flagDrop, _chips, winningBet);
				addAction(rra);
				addAction(UPDATE());
			}
		}
	}

	/**
	 * Combo game handler, game id 13; it has no msgId or time-based filtering, so repeated
	 * messages are each processed.
	 */
	public void processComboGameEvent(GameEvent ge, int event) {
		boolean lm_shown = false;
		_gameId = 13;
		if (ge == null)
			return;

		_player = ServerProxy.getInstance();
		_cat.debug("Grid = " + _grid);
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
		String cpd[] = ge.getKenoPlayer();
		if (cpd != null) {
			_chips = Double.parseDouble(cpd[1]);
			addAction(new PlayerModel(cpd));
			_joined = true;
		}
		_client = cpd;
		if (event == 7) {
			String movedetails = "";
			if ((ge.get("movedetails") != null) && (!ge.get("movedetails").isEmpty())) {
				movedetails = ge.get("movedetails");
				ComboResultAction rra = new ComboResultAction(1009, movedetails);
				addAction(rra);
				BetRequestAction bra = getNextMove(ge);
				if (bra != null) {
					addAction(bra);
					addAction(UPDATE());
					addAction(DELAY());
				}
			} else {
				boolean flagDrop = false;
				if (ge.get("MsgDropped") != null)
					flagDrop = true;
				String winningBet = "";
				if (ge.get("winningBets") != null)
					winningBet = ge.get("winningBets");
				ComboResultAction rra = new ComboResultAction(1009, ge.getKenoResult(), _grid, flagDrop,
						_chips, winningBet);
				addAction(rra);
				addAction(UPDATE());
			}
		}
	}

	/**
	 * Mini roulette handler, game id 14; prevMsgId is checked only after the proxy is fetched.
	 */
	public void processMiniRouletteTimerGameEvent(GameEvent ge, int event) {
		boolean lm_shown = false;
		_gameId = 14;
		if (ge == null)
			return;

		_player = ServerProxy.getInstance();
		// skip messages that are not newer than the last one handled
		int newMsgId = (Integer.parseInt(ge.get("msgId")));
		if (prevMsgId >= newMsgId)
			return;
		prevMsgId = newMsgId;

		_cat.debug("Grid = " + _grid);
		if (ge.get("grid") == null) {
			init(ge);
			Object pm[] = getKenoCasinoModel(ge);
			StageAction sa = new StageAction(1);
			addAction(sa);
			int timer = 0;
			for (int i = 0; i < pm.length; i++) {
				if (pm[i] instanceof CasinoModel) {
					// Unlike the 3Paase timer path, no _nwDelay adjustment is made, so a timer of
					// 25 reaches setTimer as 25000.
					timer = Integer.parseInt(ge.get("timer"));
					((CasinoModel) pm[i]).setTimer(timer * 1000);
				}
				addAction(pm[i]);
				_cat.debug("UPDATING POKER MODEL " + pm[i]);
			}
		} else {
			_grid = ge.getGameRunId();
		}
		_grid = ge.getGameRunId();

		String cpd[] = ge.getKenoPlayer();
		if (cpd != null) {
			_chips = Double.parseDouble(cpd[1]);
			addAction(new PlayerModel(cpd));
			_joined = true;
		}
		_client = cpd;
		if (event == 7) {
			String movedetails = "";
			if ((ge.get("movedetails") != null) && (!ge.get("movedetails").isEmpty())) {
				movedetails = ge.get("movedetails");
				MiniRouletteTimerResultAction rra = new MiniRouletteTimerResultAction(1009,
						movedetails);
				addAction(rra);
				BetRequestAction bra = getNextMove(ge);
				if (bra != null) {
					addAction(bra);
					addAction(UPDATE());
					addAction(DELAY());
				}
			} else {

				// ignore a result that arrives within 30 seconds of the previous one
				if (ge.get("result") != null) {
					long currTs = System.currentTimeMillis();
					// Example: a result accepted at t and another arriving at t + 12000 ms is
					// discarded. The stored time is not refreshed on discard, so the window always
					// counts from the last accepted result. The msgId has already been consumed by
					// then.
					if (prevMsgRcvdTime != -1 && (currTs - prevMsgRcvdTime) < 30000)
						return;
					prevMsgRcvdTime = System.currentTimeMillis();
				}

				boolean flagDrop = false;
				if (ge.get("MsgDropped") != null)
					flagDrop = true;
				MiniRouletteTimerResultAction rra = new MiniRouletteTimerResultAction(1009, null,
						ge.getKenoResult(), _grid, flagDrop, _chips);
				addAction(rra);
				// Here the result branch also asks getNextMove, so a bet request with UPDATE and
				// DELAY can follow a result, which the 3Paase and Combo handlers do not do.
				BetRequestAction bra = getNextMove(ge);
				if (bra != null) {
					addAction(bra);
					addAction(UPDATE());
					addAction(DELAY());
				}
			}
		}

	}

	/**
	 * Card roulette handler, game id 18; it shares the static msgId filter but has no 30-second
	 * result guard.
	 */
	public void processCardRouletteTimerGameEvent(GameEvent ge, int event) {
		boolean lm_shown = false;
		_gameId = 18;
		if (ge == null)
			return;

		_player = ServerProxy.getInstance();
		// skip messages that are not newer than the last one handled
		int newMsgId = (Integer.parseInt(ge.get("msgId")));
		if (prevMsgId >= newMsgId)
			return;
		prevMsgId = newMsgId;

		_cat.debug("Grid = " + _grid);
		if (ge.get("grid") == null) {
			init(ge);
			Object pm[] = getKenoCasinoModel(ge);
			StageAction sa = new StageAction(1);
			addAction(sa);
			int timer = 0;
			for (int i = 0; i < pm.length; i++) {
				if (pm[i] instanceof CasinoModel) {
					timer = Integer.parseInt(ge.get("timer"));
					((CasinoModel) pm[i]).setTimer(timer * 1000);
				}
				addAction(pm[i]);
				_cat.debug("UPDATING POKER MODEL " + pm[i]);
			}
		} else {
			_grid = ge.getGameRunId();
		}
		_grid = ge.getGameRunId();

		String cpd[] = ge.getKenoPlayer();
		if (cpd != null) {
			_chips = Double.parseDouble(cpd[1]);
			addAction(new PlayerModel(cpd));
			_joined = true;
		}
		_client = cpd;
		if (event == 7) {
			String movedetails = "";
			if ((ge.get("movedetails") != null) && (!ge.get("movedetails").isEmpty())) {
				movedetails = ge.get("movedetails");
				CardRouletteTimerResultAction rra = new CardRouletteTimerResultAction(1009, movedetails);
				addAction(rra);
				BetRequestAction bra = getNextMove(ge);
				if (bra != null) {
					addAction(bra);
					addAction(UPDATE());
					addAction(DELAY());
				}
			} else {
				boolean flagDrop = false;
				if (ge.get("MsgDropped") != null)
					flagDrop = true;

				// drop the trailing separator from the winning numbers
				String winString = ge.get("winnerNos");
				// Removes exactly the last character, so "12,5," becomes "12,5". A missing or
				// empty value is passed on as null rather than "".
				if (winString != null && !winString.isEmpty()) {
					StringBuffer winStrBuf = new StringBuffer(winString);
					winStrBuf.deleteCharAt(winStrBuf.length() - 1);
					winString = winStrBuf.toString();
				} else {
					winString = null;
				}
				System.out.println("ge>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> " + ge);
				// "cardHistory" and "lowestBetPast5Hands" are passed through unparsed and may be
				// null.
				CardRouletteTimerResultAction rra = new CardRouletteTimerResultAction(1009, null,
						ge.getKenoResult(), _grid, ge.get("cardHistory"), flagDrop, _chips,
						ge.get("lowestBetPast5Hands"), winString);
				addAction(rra);
				BetRequestAction bra = getNextMove(ge);
				if (bra != null) {
					addAction(bra);
					addAction(UPDATE());
					addAction(DELAY());
				}
			}
		}

	}

	/**
	 * Head-or-tail handler, game id 17; its flow matches processComboGameEvent, with only the
	 * result action type differing.
	 */
	public void processHeadOrTailGameEvent(GameEvent ge, int event) {
		boolean lm_shown = false;
		_gameId = 17;
		if (ge == null)
			return;

		_player = ServerProxy.getInstance();
		_cat.debug("Grid = " + _grid);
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
		String cpd[] = ge.getKenoPlayer();
		if (cpd != null) {
			_chips = Double.parseDouble(cpd[1]);
			addAction(new PlayerModel(cpd));
			_joined = true;
		}
		_client = cpd;
		if (event == 7) {
			String movedetails = "";
			if ((ge.get("movedetails") != null) && (!ge.get("movedetails").isEmpty())) {
				movedetails = ge.get("movedetails");
				HeadOrTailResultAction rra = new HeadOrTailResultAction(1009, movedetails);
				addAction(rra);
				BetRequestAction bra = getNextMove(ge);
				if (bra != null) {
					addAction(bra);
					addAction(UPDATE());
					addAction(DELAY());
				}
			} else {
				boolean flagDrop = false;
				if (ge.get("MsgDropped") != null)
					flagDrop = true;
				String winningBet = "";
				if (ge.get("winningBets") != null)
					winningBet = ge.get("winningBets");
				HeadOrTailResultAction rra = new HeadOrTailResultAction(1009, ge.getKenoResult(), _grid,
						flagDrop, _chips, winningBet);
				addAction(rra);
				addAction(UPDATE());
			}
		}
	}

	/**
	 * Twins handler, game id 41; "slotResult" is read first so it can be passed into the result
	 * action later, and it defaults to "".
	 */
	public void processTwinsGameEvent(GameEvent ge, int event) {
		boolean lm_shown = false;
		_gameId = 41;
		String Result = "";
		if (ge.get("slotResult") != null) {
			Result = ge.get("slotResult");
			System.out.println("slot value is :" + Result);

		}

		// A jackpot broadcast needs both keys. It queues its own action and UPDATE and returns
		// before the proxy, grid or player fields are touched, and before the ge null check that
		// other handlers do first.
		if (ge.get("jackpotBroadcast") != null && ge.get("jackpotValue") != null) {
			TwinsResultAction tra = new TwinsResultAction(1009, ge.get("jackpotBroadcast"),
					Double.parseDouble(ge.get("jackpotValue")));
			addAction(tra);
			addAction(UPDATE());
			return;
		}

		_player = ServerProxy.getInstance();
		_cat.debug("Grid = " + _grid);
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
		String cpd[] = ge.getKenoPlayer();
		if (cpd != null) {
			_chips = Double.parseDouble(cpd[1]);
			addAction(new PlayerModel(cpd));
			_joined = true;
		}
		_client = cpd;
		if (event == 7) {
			System.out.println("Twins ---------------------- action factory");
			int bonusImg = 0;
			double bonusamt = 0;
			// -1 marks "not supplied" for each of these fields, while bonusImg and bonusamt
			// default to 0.
			int winOn = -1;
			int winOnSlots = -1;
			int bonus = -1;
			int suite = -1;

			if (ge.get("bonusImage") != null) {
				bonusImg = Integer.parseInt(ge.get("bonusImage"));
			}
			if (ge.get("bonusamt") != null) {
				bonusamt = Double.parseDouble(ge.get("bonusamt"));
			}

			String strWinOn = ge.get("winOn");
			// An empty "winOn" is treated like a missing one and leaves -1.
			if (strWinOn != null && !strWinOn.equals("")) {
				winOn = Integer.parseInt(strWinOn);
			}
			String strWinOnSlots = ge.get("onSlots");
			if (strWinOnSlots != null && !strWinOnSlots.equals("")) {
				// Only the text before the first apostrophe is parsed, so "4'2" gives 4. A parsed
				// 0 is mapped to -1, the same as absent.
				winOnSlots = Integer.parseInt(strWinOnSlots.split("'")[0]);
				if (winOnSlots == 0) {
					winOnSlots = -1;
				}

			}
			String strBonus = ge.get("bonus");
			if (strBonus != null && !strBonus.equals("")) {
				bonus = Integer.parseInt(strBonus);
			}

			String strSuite = ge.get("suite");
			if (strSuite != null) {
				suite = Integer.parseInt(strSuite);
			}

			String hand = ge.get("cards");
			// The result action is queued only when "cards" is present, but the next-move request
			// below runs on every event 7.
			if (hand != null) {
				TwinsResultAction rra = new TwinsResultAction(1009, hand, ge.get("HoldString"),
						ge.getKenoResult(), _grid, bonusImg, winOn, suite, bonus, _chips, bonusamt, Result, winOnSlots);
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

	/**
	 * Wheel of riches handler, game id 40; on event 7 it always queues one result action, whether
	 * or not move details exist.
	 */
	public void processWheelOfRichesGameEvent(GameEvent ge, int event) {
		boolean lm_shown = false;
		_gameId = 40;
		if (ge == null)
			return;

		_player = ServerProxy.getInstance();
		_cat.debug("Grid = " + _grid);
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
		String cpd[] = ge.getKenoPlayer();
		if (cpd != null) {
			_chips = Double.parseDouble(cpd[1]);
			addAction(new PlayerModel(cpd));
			_joined = true;
		}
		_client = cpd;
		if (event == 7) {

			String hist = null;
			if (ge.get("history") != null)
				hist = ge.get("history");

			String freeSpinDet = null;
			if (ge.get("FreeSpinsRes") != null)
				freeSpinDet = ge.get("FreeSpinsRes");
			int spins = 0;
			if (ge.get("FreeSpins") != null)
				spins = Integer.parseInt(ge.get("FreeSpins"));
			double bonus = 0;
			if (ge.get("BonusTag") != null)
				bonus = Double.parseDouble(ge.get("BonusTag"));

			// May be null; it is passed through without the empty check the other handlers use to
			// choose a branch.
			String moveDet = ge.get("movedetails");

			WheelOfRichesResultAction rra = new WheelOfRichesResultAction(1009, ge.getKenoResult(),
					_grid, _chips, moveDet, hist, spins, bonus, freeSpinDet);
			addAction(rra);

			BetRequestAction bra = getNextMove(ge);
			if (bra != null) {
				addAction(bra);
				addAction(UPDATE());
				addAction(DELAY());
			}
		}
	}
}
