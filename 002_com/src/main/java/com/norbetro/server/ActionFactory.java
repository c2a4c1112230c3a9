/*
 * Turns game events from the server for one table into an ordered queue of client-side action
 * objects, and hands those actions out one at a time. Each process method for a game sets
 * `_gameId` and calls `init` on the table's first event, queuing a stage change and the table and
 * player models. It then refreshes `_grid`, `_chips` and `_client`, parses the game's result
 * fields when the event code is 7, and appends a bet request from `getNextMove`. A consumer polls
 * `fetchAction`, which holds delivery at each DELAY marker for about a second.
 */
package com.norbetro.server;

import com.alredor.common.message.GameEvent;
import com.alredor.game.GameType;
import com.alredor.game.PlayerStatus;
import com.alredor.game.util.Card;
import com.norbetro.BottomPanel;
import com.norbetro.actions.AarPaarResultAction;
import com.norbetro.actions.BaccaratResultAction;
import com.norbetro.actions.BetRequestAction;
import com.norbetro.actions.BingoCallAction;
import com.norbetro.actions.CardAction;
import com.norbetro.actions.CaribPokerResultAction;
import com.norbetro.actions.CashierAction;
import com.norbetro.actions.CasinoWarResultAction;
import com.norbetro.actions.ChatAction;
import com.norbetro.actions.CrapsResultAction;
import com.norbetro.actions.ErrorAction;
import com.norbetro.actions.EuroNewRouletteResultAction;
import com.norbetro.actions.HeadOrTailResultAction;
import com.norbetro.actions.InfoAction;
import com.norbetro.actions.LastMoveAction;
import com.norbetro.actions.LottoSlotsResultAction;
import com.norbetro.actions.PlayerJoinAction;
import com.norbetro.actions.RainForestResultAction;
import com.norbetro.actions.RouletteResultAction;
import com.norbetro.actions.SimpleAction;
import com.norbetro.actions.Slots3ReelsResultAction;
import com.norbetro.actions.Slots8LineResultAction;
import com.norbetro.actions.SlotsCityGoldResultAction;
import com.norbetro.actions.SlotsLuxorResultAction;
import com.norbetro.actions.SlotsResultAction;
import com.norbetro.actions.StageAction;
import com.norbetro.actions.SuperTimesPokerResultAction;
import com.norbetro.actions.TableServerAction;
import com.norbetro.actions.TarzanSlotsResultAction;
import com.norbetro.actions.TeenPattiNewResultAction;
import com.norbetro.actions.ThreeCardPokerResultAction;
import com.norbetro.actions.TreasureSlotsResultAction;
import com.norbetro.actions.WinAction;
import com.norbetro.actions.WishSlotResultAction;
import com.norbetro.models.CasinoModel;
import com.norbetro.models.LobbyAarPaarModel;
import com.norbetro.models.LobbyBaccaratModel;
import com.norbetro.models.LobbyBingoModel;
import com.norbetro.models.LobbyBlackJackModel;
import com.norbetro.models.LobbyCaribPokerModel;
import com.norbetro.models.LobbyCasinoWarModel;
import com.norbetro.models.LobbyCrapsModel;
import com.norbetro.models.LobbyEuroNewRouletteModel;
import com.norbetro.models.LobbyHeadOrTailModel;
import com.norbetro.models.LobbyKenoModel;
import com.norbetro.models.LobbyLottoSlotModel;
import com.norbetro.models.LobbyQueenModel;
import com.norbetro.models.LobbyRainForestModel;
import com.norbetro.models.LobbyRouletteModel;
import com.norbetro.models.LobbySlots8LineModel;
import com.norbetro.models.LobbySlotsCityGoldModel;
import com.norbetro.models.LobbySlotsLuxorModel;
import com.norbetro.models.LobbySlotsModel;
import com.norbetro.models.LobbySuperTimesPokerModel;
import com.norbetro.models.LobbyTableModel;
import com.norbetro.models.LobbyTarzanSlotsModel;
import com.norbetro.models.LobbyTeenPattiNewModel;
import com.norbetro.models.LobbyThreeCardPokerModel;
import com.norbetro.models.LobbyTreasureSlotsModel;
import com.norbetro.models.LobbyWishSlotModel;
import com.norbetro.models.PlayerModel;

import java.util.LinkedList;
import java.util.NoSuchElementException;

import org.apache.log4j.Logger;

/**
 * One instance serves one table id and owns two queues: a game-event queue and an action queue.
 * All instances share the single logger that the static block sets up. Most fields are public and
 * are written by the process methods as side effects. Callers that read `_grid`, `_chips` or
 * `_lobbyTable` see whatever the most recent event left there.
 */
public class ActionFactory {
	/**
	 * Assigned in the static initializer at the end of the class. The static methods `getAction`
	 * and `getMove` can therefore log before any instance exists.
	 */
	static Logger _cat;

	/**
	 * Maps a move name to its numeric action code by exact, case-sensitive string comparison.
	 * "ante" and "wait" both give 117. Any name without a branch, including the empty string,
	 * gives 409, which `getNextMove` treats as "no move". A null `mov` throws NullPointerException
	 * inside the debug concatenation's neighbour, the first `equals` call.
	 */
	public static int getAction(String mov) {
		_cat.debug("getAction(String mov) = " + mov);
		int mov_id;
		if (mov.equals("join"))
			mov_id = 302;
		else if (mov.equals("ante") || mov.equals("wait"))
			mov_id = 117;
		else if (mov.equals("stand"))
			mov_id = 119;
		else if (mov.equals("hit"))
			mov_id = 118;
		else if (mov.equals("surrender"))
			mov_id = 120;
		else if (mov.equals("insurance"))
			mov_id = 121;
		else if (mov.equals("double-down"))
			mov_id = 122;
		else if (mov.equals("split"))
			mov_id = 123;
		else if (mov.equals("cancel"))
			mov_id = 124;
		else if (mov.equals("bring-in-high"))
			mov_id = 125;
		else if (mov.equals("play-seen"))
			mov_id = 126;
		else if (mov.equals("call-show"))
			mov_id = 127;
		else if (mov.equals("open-one"))
			mov_id = 128;
		else if (mov.equals("open-two"))
			mov_id = 129;
		else if (mov.equals("open-three"))
			mov_id = 130;
		else if (mov.equals("ping"))
			mov_id = 131;
		else if (mov.equals("dd"))
			mov_id = 132;
		else if (mov.equals("half"))
			mov_id = 133;
		else if (mov.equals("full"))
			mov_id = 134;
		else if (mov.equals("leave"))
			mov_id = 303;
		else if (mov.equals("sit-in"))
			mov_id = 304;
		else if (mov.equals("opt-out"))
			mov_id = 305;
		else if (mov.equals("join"))
			mov_id = 323;
		else if (mov.equals("none"))
			mov_id = 329;
		else
			mov_id = 409;
		return mov_id;
	}

	/**
	 * Maps an action code to a move id through a fixed chain of comparisons. For example, 117
	 * gives 21 and 305 gives 11. Codes 302 and 304 both give 8. Any code without a branch, such as
	 * 0, falls through to 999. The result is logged before it is returned.
	 */
	public static int getMove(int action) {
		_cat.debug((new StringBuilder(
				"############################################# action = "))
				.append(action).toString());
		int mov_id;
		if (action == 302)
			mov_id = 8;
		else if (action == 100)
			mov_id = 4;
		else if (action == 303)
			mov_id = 9;
		else if (action == 304)
			mov_id = 8;
		else if (action == 305) {
			_cat.debug("#################### else if (action == ActionConstants.PLAYER_SITOUT) #################################");
			mov_id = 11;
		} else if (action == 117)
			mov_id = 21;
		else if (action == 119)
			mov_id = 23;
		else if (action == 118)
			mov_id = 22;
		else if (action == 120)
			mov_id = 24;
		else if (action == 122)
			mov_id = 26;
		else if (action == 121)
			mov_id = 25;
		else if (action == 123)
			mov_id = 27;
		else if (action == 124)
			mov_id = 28;
		else if (action == 125)
			mov_id = 29;
		else if (action == 127)
			mov_id = 31;
		else if (action == 128)
			mov_id = 32;
		else if (action == 129)
			mov_id = 33;
		else if (action == 130)
			mov_id = 34;
		else if (action == 131)
			mov_id = 35;
		else if (action == 132)
			mov_id = 36;
		else if (action == 133)
			mov_id = 37;
		else if (action == 134)
			mov_id = 38;
		else if (action == 135)
			mov_id = 50;
		else if (action == 136)
			mov_id = 51;
		else if (action == 137)
			mov_id = 52;
		else if (action == 138)
			mov_id = 53;
		else
			mov_id = 999;
		_cat.debug((new StringBuilder("move id = ")).append(mov_id).toString());
		return mov_id;
	}

	/**
	 * Returns per-hand fields to their between-hands values, which differ from the constructor's:
	 * `_tid` becomes -99 rather than -1, `_grid` -1 rather than -99, `_dealt_cards` 0 and
	 * `_dealer_pos` 1. Both queues, `_chips`, `_gameId`, `_splitHand` and `_bgid` are left alone.
	 * Actions already queued are still delivered after a reset.
	 */
	public void reset() {
		_cat.debug("RESETTING STATE");
		_pos = 0;
		_tid = -99;
		_hand = null;
		_dealt_cards = 0;
		_ccards = -1;
		_grid = -1;
		_joined = false;
		_dealer_pos = 1;
		_openHand = null;
	}

	/**
	 * Only the two queues are created here. Every field not listed keeps its Java default until an
	 * event is processed. For example, `_chips` is 0.0, `_gameId` is 0 and `_joined` is false.
	 * `_tid` is set to -1 first and then replaced by the argument, so the argument is the value
	 * that stays.
	 */
	public ActionFactory(int tid) {
		_pos = 0;
		_tid = -1;
		_hand = null;
		_splitHand = null;
		_ccards = -1;
		_dealt_cards = -1;
		_grid = -99;
		_bgid = -1;
		_justStarted = true;
		_holdChipsForInstantUpdate = 0.0D;
		_openHand = null;
		_startDelay = -1L;
		_tid = tid;
		_gameEventQueue = new LinkedList();
		_actionQueue = new LinkedList();
	}

	public int getTid() {
		return _tid;
	}

	/**
	 * Appends to the tail under the instance lock. `fetchGameEvent` takes from the head, giving
	 * first-in, first-out order.
	 */
	public synchronized void addGameEvent(GameEvent ge) {
		_gameEventQueue.add(ge);
	}

	/**
	 * Uses `LinkedList.removeFirst`, which throws NoSuchElementException on an empty queue.
	 * Callers must know an event is waiting, unlike `fetchAction`, which returns null when its
	 * queue is empty.
	 */
	public synchronized GameEvent fetchGameEvent() {
		return (GameEvent) _gameEventQueue.removeFirst();
	}

	/**
	 * Appends to the tail. Every process method relies on this ordering: a stage action, then
	 * models, then the result, then UPDATE and DELAY, then the bet request. The consumer sees them
	 * in exactly that sequence.
	 */
	public synchronized void addAction(Object action) {
		_actionQueue.add(action);
	}

	/**
	 * Inserts at the head, so the action is delivered on the next poll. It even jumps ahead of a
	 * DELAY marker that is currently holding the queue, because `fetchAction` only inspects the
	 * head item.
	 */
	public synchronized void addPriorityAction(Object action) {
		_actionQueue.addFirst(action);
	}

	/**
	 * A DELAY marker (a SimpleAction with id 420) at the head blocks delivery. The poll that finds
	 * `_startDelay` at -1 stamps the time and returns null. Later polls return null until more
	 * than 1000 ms have passed; then the marker is removed, `_startDelay` goes back to -1, and
	 * null is still returned. Example: a marker stamped at t=5000 sees polls at 5600 and 6001
	 * return null, and the 6001 poll drops it. The next item arrives on the following poll. Null
	 * therefore means either "empty" or "waiting".
	 */
	public synchronized Object fetchAction() {
		try {
			Object oa = _actionQueue.getFirst();
			if (oa instanceof SimpleAction
					&& ((SimpleAction) oa).getId() == 420) {
				if (_startDelay == -1L) {
					_startDelay = System.currentTimeMillis();
					_cat.debug((new StringBuilder("Start delay ..."))
							.append(_startDelay).toString());
					return null;
				}
				if (System.currentTimeMillis() - _startDelay > 1000L) {
					_actionQueue.removeFirst();
					_cat.debug((new StringBuilder(
							"...............End delay ..."))
							.append(System.currentTimeMillis()).toString());
					_startDelay = -1L;
				}
				return null;
			}
			return _actionQueue.removeFirst();
		} catch (NoSuchElementException e) {
			return null;
		}
	}

	/**
	 * Returns the balance most recently parsed from a player-details field by a process method, or
	 * the amount adopted by `doInstantChipsUpdateBJ`.
	 */
	public double getChips() {
		return _chips;
	}

	/**
	 * Only stores the amount. Nothing is queued and `_chips` is unchanged until
	 * `doInstantChipsUpdateBJ` runs.
	 */
	public void setInstantChips(double money) {
		_holdChipsForInstantUpdate = money;
	}

	/**
	 * Queues a CashierAction for seat `_pos` carrying the held amount, then adopts that amount as
	 * `_chips`. `setInstantChips`, or `updateChipsRealTime` while `_gameId` is 0, must run first.
	 * Otherwise the held value is the 0.0 set in the constructor, and the balance drops to zero.
	 * The deal button is updated only when ServerProxy currently has a bottom panel.
	 */
	public void doInstantChipsUpdateBJ() {
		CashierAction ca = new CashierAction(_pos, _holdChipsForInstantUpdate);
		addAction(ca);
		_chips = _holdChipsForInstantUpdate;
		BottomPanel bp = ServerProxy.getInstance().getBottomPanel();
		if (bp != null)
			bp.setDealBtnForBJ();
	}

	/**
	 * Routes a balance change to the result action of the game last processed, using the `_gameId`
	 * that method left behind. For example, after `processCrapsNewGameEvent` sets 61, a call with
	 * 150.0 queues a CrapsResultAction with id 1009 and 150.0. Ids without a case, such as 4, 5 or
	 * 38 to 41, ignore the call entirely.
	 */
	public void updateChipsRealTime(double money) {
		switch (_gameId) {
		// Case 0 is the id that `processGameEvent` sets. Here the amount is only held and
		// StageAction 11 is queued. The cashier action and the balance change come later, from
		// `doInstantChipsUpdateBJ`.
		case 0:
			setInstantChips(money);
			StageAction sa = new StageAction(11);
			addAction(sa);
			break;

		case 3:
			BaccaratResultAction bRser = new BaccaratResultAction(1009, money);
			addAction(bRser);
			break;

		case 42:
			Slots3ReelsResultAction lRser = new Slots3ReelsResultAction(1009,
					money);
			addAction(lRser);
			break;

		case 61:
			CrapsResultAction cRes = new CrapsResultAction(1009, money);
			addAction(cRes);
			break;

		case 62:
			EuroNewRouletteResultAction eRoul = new EuroNewRouletteResultAction(
					1009, money);
			addAction(eRoul);
			break;

		case 63:
			ThreeCardPokerResultAction res = new ThreeCardPokerResultAction(
					1009, money);
			addAction(res);
			break;

		case 64:
			CasinoWarResultAction res1 = new CasinoWarResultAction(1009, money);
			addAction(res1);
			break;

		case 17:
			HeadOrTailResultAction headtail = new HeadOrTailResultAction(1009,
					money);
			addAction(headtail);
			break;

		case 19:
			SlotsResultAction slots = new SlotsResultAction(1009, money);
			addAction(slots);
			break;

		default:
			break;
		}
	}

	/**
	 * Id 420 is exactly the value `fetchAction` checks at the queue head. A new instance is built
	 * on every call, so markers are recognised only by id.
	 */
	public SimpleAction DELAY() {
		return new SimpleAction(420, 1001);
	}

	/**
	 * Id 421 gets no special handling in `fetchAction`. It passes through to the consumer like any
	 * other action, so it causes no pause.
	 */
	public SimpleAction UPDATE() {
		return new SimpleAction(421, 1001);
	}

	/**
	 * Handles the baccarat table. On event 7 it queues the player's hand result, the banker's hand
	 * result, the outcome as a WinAction, and then a one-second pause followed by StageAction 9.
	 * Every other event code returns before a bet request is built. `lm_shown` is never read.
	 */
	public void processBaccaratGameEvent(GameEvent ge, int event) {
		boolean lm_shown = false;
		_gameId = 3;
		if (ge == null)
			return;
		_player = ServerProxy.getInstance();
		_cat.debug((new StringBuilder("Grid = ")).append(_grid).toString());
		// A missing "grid" key marks the table's first event. `init` must run before
		// `getBaccaratCasinoModel`, because the model wraps `_lobbyTable` and reads the bankroll
		// through `_player`, which is assigned just above.
		if (ge.get("grid") == null) {
			init(ge);
			Object pm[] = getBaccaratCasinoModel(ge);
			StageAction sa = new StageAction(1);
			addAction(sa);
			for (int i = 0; i < pm.length; i++) {
				addAction(pm[i]);
				_cat.debug((new StringBuilder("UPDATING POKER MODEL "))
						.append(pm[i]).toString());
			}

		} else {
			_grid = ge.getGameRunId();
		}
		// `_grid` always ends up as this event's run id, whichever branch ran above. The result
		// actions built below carry this value.
		_grid = ge.getGameRunId();
		// Field 1 of the player details is taken as the chip balance. A non-numeric value throws
		// NumberFormatException before the PlayerModel is queued. `_joined` only becomes true once
		// a player row has arrived, and `getNextMove` needs that flag.
		String cpd[] = ge.getKenoPlayer();
		if (cpd != null) {
			_chips = Double.parseDouble(cpd[1]);
			addAction(new PlayerModel(cpd));
			_joined = true;
		}
		_client = cpd;
		// Only event code 7 produces output. Any other code returns here, so no bet request is
		// queued for it.
		switch (event) {
		default:
			return;

		case 7: // '\007'
			Card phand[] = null;
			BaccaratResultAction rra = null;
			phand = ge.getBaccaratHand();
			// Without a client player, the hand and player detail are passed as null. The banker
			// entry below is skipped altogether in that case.
			if (cpd != null) {
				rra = new BaccaratResultAction(1009, 0, phand, cpd[2],
						ge.getKenoResult(), _grid, _chips);
			} else {
				rra = new BaccaratResultAction(1009, 0, null, null,
						ge.getKenoResult(), _grid, _chips);
			}
			addAction(rra);
			addAction(UPDATE());
			String cdd[] = ge.getBaccaratBankerDetails();
			Card dhand[] = ge.getBaccaratBankerHand();
			BaccaratResultAction rrad = null;
			if (cpd != null) {
				rrad = new BaccaratResultAction(1009, 1, dhand, cdd[0],
						ge.getKenoResult(), _grid, _chips);
				addAction(rrad);
				addAction(UPDATE());
			}
			// Only the first "|"-separated field is compared. Example: "You Lose|12.5" yields a
			// "lose" WinAction. Any other text, including an empty first field, is treated as
			// "push". The name for the WinAction comes from field 0 of the player details.
			if (ge.get("result") != null && cpd != null) {
				String winMessage = ge.get("result");
				String resultDet[] = winMessage.split("\\|");
				if (resultDet[0].equals("You Win")) {
					WinAction winnera = new WinAction(0, cpd[0], 0.0D, 0.0D,
							null, "win", null, null, null, null);
					addAction(winnera);
					_cat.debug("-----------------------------------------------WIN GAME-------------------------------------------");

				} else if (resultDet[0].equals("You Lose")) {
					WinAction winnera = new WinAction(0, cpd[0], 0.0D, 0.0D,
							null, "lose", null, null, null, null);
					addAction(winnera);
					_cat.debug("-----------------------------------------------LOSE GAME--------------------------------------------------");

				} else {
					WinAction winnera = new WinAction(0, cpd[0], 0.0D, 0.0D,
							null, "push", null, null, null, null);
					addAction(winnera);
					_cat.debug("-----------------------------------------------PUSH GAME--------------------------------------");

				}
			}
			// UPDATE then DELAY makes the consumer pause about a second after the outcome, before
			// StageAction 9 arrives. `_dealt_cards` is zeroed for the next round.
			addAction(UPDATE());
			addAction(DELAY());
			_dealt_cards = 0;
			StageAction sa = new StageAction(9);
			addAction(sa);
			break;
		}
		// The bet request is added only after the result and the stage change, so the player is
		// asked for the next move after the pause.
		BetRequestAction bra = getNextMove(ge);
		if (bra != null) {
			addAction(bra);
			addAction(UPDATE());
			addAction(DELAY());
		}
	}

	/**
	 * Re-initialises whenever the event's bingo game id differs from `_bgid`, instead of testing
	 * the "grid" key. The models from `getPokerModel` are queued without a stage action. Event 7
	 * queues a call action, event 24 a card-count action, and other codes add nothing. No bet
	 * request is built here.
	 */
	public void processBingoGameEvent(GameEvent ge, int event) {
		if (ge == null) {
			return;
		}
		if (_bgid != ge.getBingoGameId()) {
			init(ge);
			Object pm[] = getPokerModel(ge);
			for (int i = 0; i < pm.length; i++) {
				addAction(pm[i]);
				_cat.debug((new StringBuilder("UPDATING POKER MODEL "))
						.append(pm[i]).toString());
			}

		}
		switch (event) {
		case 7: // '\007'
			int bingo[] = new int[5];
			// Each of the five column fields defaults to 0 when absent. When present it must parse
			// as an integer, or NumberFormatException ends the method after the models were
			// queued.
			bingo[0] = ge.get("B") == null ? 0 : Integer.parseInt(ge.get("B"));
			bingo[1] = ge.get("I") == null ? 0 : Integer.parseInt(ge.get("I"));
			bingo[2] = ge.get("N") == null ? 0 : Integer.parseInt(ge.get("N"));
			bingo[3] = ge.get("G") == null ? 0 : Integer.parseInt(ge.get("G"));
			bingo[4] = ge.get("O") == null ? 0 : Integer.parseInt(ge.get("O"));
			BingoCallAction bc = new BingoCallAction(1010,
					ge.get("called") == null ? 0 : Integer.parseInt(ge
							.get("called")), bingo, ge.getBingoCards(),
					ge.get("winamount") == null ? "0.0" : ge.get("winamount"));
			addAction(bc);
			// The "winner" key only acts as a flag; the names come from `getBingoWinners`. The
			// call action is already in the queue, but it is the same object, so the winners set
			// here are visible to a consumer that takes it afterwards. Each winner also gets its
			// own ChatAction after the call action.
			if (ge.get("winner") != null) {
				String bingoW[] = ge.getBingoWinners();
				bc.setWinners(bingoW);
				for (int i = 0; i < bingoW.length; i++) {
					ChatAction ca = new ChatAction(bingoW[i]);
					addAction(ca);
				}

			}
			break;

		case 24: // '\030'
			// Event 24 sends the card count from "BCNT", or 0 when absent, together with the
			// current bingo cards. It uses action id 1011 instead of the 1010 used for calls.
			BingoCallAction bc1 = new BingoCallAction(1011,
					ge.get("BCNT") == null ? 0 : Integer.parseInt(ge
							.get("BCNT")), ge.getBingoCards());
			addAction(bc1);
			break;
		}
	}

	/**
	 * Handles the card table where seat row 0 is the client and row 1 is the dealer. Unlike the
	 * other process methods, it initialises when "grid" is present. It also zeroes `_dealt_cards`
	 * at that point. Event 7 queues the client's hands, the dealer's hand, a settlement when
	 * outcome fields are filled in, and then a bet request.
	 */
	public void processGameEvent(GameEvent ge, int event) {
		boolean lm_shown = false;
		_gameId = 0;
		if (ge == null)
			return;
		_player = ServerProxy.getInstance();
		_cat.debug((new StringBuilder("Grid = ")).append(_grid).toString());
		if (ge.get("grid") != null) {
			init(ge);
			Object pm[] = getCasinoModel(ge);
			StageAction sa = new StageAction(1);
			addAction(sa);
			_dealt_cards = 0;
			for (int i = 0; i < pm.length; i++) {
				addAction(pm[i]);
				_cat.debug((new StringBuilder("UPDATING POKER MODEL "))
						.append(pm[i]).toString());
			}

		}
		double winAmt = 0.0D;
		// A "win-amount" field is announced through an InfoAction before the player model is
		// queued. The parsed value is not kept in any field.
		if (ge.get("win-amount") != null) {
			winAmt = Double.parseDouble(ge.get("win-amount"));
			InfoAction sa = new InfoAction(winAmt);
			addAction(sa);
		}
		// The client player is row 0 of the player details. A null result leaves `_client` null,
		// and `_chips` keeps its previous value.
		String cpd[] = getClientPlayer(ge);
		if (cpd != null) {
			PlayerModel plrm = new PlayerModel(cpd);
			_cat.debug((new StringBuilder(" UPDATING PLAYER MODEL "))
					.append(plrm).toString());
			_chips = Double.parseDouble(cpd[1]);
			addAction(plrm);
			_joined = true;
		}
		_client = cpd;
		switch (event) {
		default:
			break;

		case 7: // '\007'
			int dp = ge.getDealerPosition();
			if (_dealer_pos != dp)
				_dealer_pos = dp;
			String plrs[][] = ge.getPlayerDetails();
			// Derives the display flag from the "1" markers in row 0. Example: [6]="0", [11]="1",
			// [12]="2x" gives 3. Likewise, [16]="1" gives 2, or 4 when [17] starts with "2".
			// [21]="1" alone gives 4. A null [6] leaves the value at 0, and the later fields are
			// then not examined.
			int bj_target = 0;
			if (plrs[0][6] != null) {
				if (plrs[0][6].equals("1"))
					bj_target = 1;
				else if (plrs[0][11].equals("1")) {
					bj_target = 2;
					if (plrs[0][12].substring(0, 1).equals("2"))
						bj_target = 3;
				} else if (plrs[0][16].equals("1")) {
					bj_target = 2;
					if (plrs[0][17].substring(0, 1).equals("2"))
						bj_target = 4;
				} else if (plrs[0][21].equals("1"))
					bj_target = 4;
				System.out
						.println((new StringBuilder("bj_target---------->"))
								.append(bj_target).toString());

			}
			// Hands are fetched by fixed indices 1, 6, 11 and 16. The matching label fields in row
			// 0 are [2], [7], [12] and [17], each passed with `substring(2)`, which drops the
			// first two characters, so "xx19" becomes "19".
			Card hand[] = ge.getHand(1);
			for (int i = 0; i < plrs[0].length; i++)
				System.out
						.println((new StringBuilder("---------------> plrs[0] = "))
								.append(plrs[0][i]).toString());

			if (hand != null) {
				_hand = hand;
				// A non-empty [8] means more than one hand. [13] null with [12] set selects the
				// two-hand layouts. [18] null with [17] set selects the three-hand ones, and [22]
				// set selects the four-hand one. Within the first two layouts, "1" or "2" in [12]
				// or [17] decides which CardAction slot receives the extra hand.
				if (plrs[0][8] != null && !plrs[0][8].equals("")) {
					if (plrs[0][13] == null && plrs[0][12] != null) {
						if (plrs[0][12].equals("1")) {
							Card shand[] = ge.getHand(6);
							if (shand != null) {
								_splitHand = shand;
								CardAction ca = new CardAction(206, 0, hand,
										shand, plrs[0][2],
										plrs[0][7].substring(2), null, null,
										null, null, bj_target);
								_cat.debug((new StringBuilder(
										"Show Cards ")).append(ca).toString());
								addAction(ca);
								addAction(UPDATE());
							}
						}
						if (plrs[0][12].equals("2")) {
							Card hand2[] = ge.getHand(6);
							if (hand2 != null) {
								_splitHand = hand2;
								CardAction ca = new CardAction(206, 0, hand,
										null, plrs[0][2], null, hand2, null,
										plrs[0][7].substring(2), null,
										bj_target);
								_cat.debug((new StringBuilder(
										"Show Cards ")).append(ca).toString());
								addAction(ca);
								addAction(UPDATE());
							}
						}
					} else if (plrs[0][18] == null && plrs[0][17] != null) {
						if (plrs[0][17].equals("1")) {
							Card shand[] = ge.getHand(11);
							Card hand2[] = ge.getHand(6);
							if (shand != null && hand2 != null) {
								_splitHand = hand2;
								CardAction ca = new CardAction(206, 0, hand,
										shand, plrs[0][2],
										plrs[0][12].substring(2), hand2, null,
										plrs[0][7].substring(2), null,
										bj_target);
								_cat.debug((new StringBuilder(
										"Show Cards ")).append(ca).toString());
								addAction(ca);
								addAction(UPDATE());
							}
						}
						if (plrs[0][17].equals("2")) {
							Card hand2[] = ge.getHand(6);
							Card shand2[] = ge.getHand(11);
							if (hand2 != null && shand2 != null) {
								_splitHand = hand2;
								CardAction ca = new CardAction(206, 0, hand,
										null, plrs[0][2], null, hand2, shand2,
										plrs[0][7].substring(2),
										plrs[0][12].substring(2), bj_target);
								_cat.debug((new StringBuilder(
										"Show Cards ")).append(ca).toString());
								addAction(ca);
								addAction(UPDATE());
							}
						}
					} else if (plrs[0][22] != null) {
						Card shand[] = ge.getHand(11);
						Card hand2[] = ge.getHand(6);
						Card shand2[] = ge.getHand(16);
						if (hand2 != null && shand2 != null) {
							_splitHand = hand2;
							CardAction ca = new CardAction(206, 0, hand, shand,
									plrs[0][2], plrs[0][12].substring(2),
									hand2, shand2, plrs[0][7].substring(2),
									plrs[0][17].substring(2), bj_target);
							_cat.debug((new StringBuilder("Show Cards "))
									.append(ca).toString());
							addAction(ca);
							addAction(UPDATE());
						}
					}
				} else {
					// With [8] null or empty, only the main hand is shown, with all extra-hand
					// slots null.
					CardAction ca = new CardAction(206, 0, hand, null,
							plrs[0][2], null, null, null, null, null,
							bj_target);
					_cat.debug((new StringBuilder("Show Cards "))
							.append(ca).toString());
					addAction(ca);
					addAction(UPDATE());
				}
			}
			// The dealer's hand always uses row 1's label [2] and display flag 0, whatever value
			// was derived for the client.
			Card dhand[] = ge.getDealerHand();
			if (dhand != null) {
				CardAction ca = new CardAction(206, 1, dhand, null,
						plrs[1][2], null, null, null, null, null, 0);
				_cat.debug((new StringBuilder("Show Cards ")).append(ca)
						.toString());
				addAction(ca);
				addAction(UPDATE());
			}
			// Settlement requires a non-empty outcome in [5] and the dealer's second card index to
			// be set (not -1). Each layout also needs the outcome fields of its extra hands ([10],
			// [15], [20]) to be non-empty. Example: [8] null, [5] filled and a dealer second card
			// with index 23 gives a single-hand WinAction. Each settlement queues UPDATE, DELAY
			// and StageAction 9, and zeroes `_dealt_cards`.
			if (plrs[0][5] != null && plrs[0][5].length() > 0)
				if (plrs[0][8] == null && plrs[0][5].length() > 0
						&& dhand[1].getIndex() != -1) {
					// Field [0] names the player, and [4] is parsed as the amount. A non-numeric
					// [4] throws NumberFormatException.
					WinAction winnera = new WinAction(0, plrs[0][0],
							(new Double(plrs[0][4])).doubleValue(), 0.0D,
							null, plrs[0][5], null, null, null, null);
					addAction(winnera);
					addAction(UPDATE());
					addAction(DELAY());
					_dealt_cards = 0;
					StageAction sa = new StageAction(9);
					addAction(sa);
				} else if (plrs[0][13] == null && plrs[0][12] != null
						&& plrs[0][5].length() > 0
						&& plrs[0][10].length() > 0
						&& dhand[1].getIndex() != -1) {
					WinAction winnera = null;
					if (plrs[0][12].equals("1"))
						winnera = new WinAction(0, plrs[0][0],
								(new Double(plrs[0][4])).doubleValue(), 0.0D,
								null, plrs[0][5], plrs[0][10], null, null,
								null);
					if (plrs[0][12].equals("2"))
						winnera = new WinAction(0, plrs[0][0],
								(new Double(plrs[0][4])).doubleValue(), 0.0D,
								null, plrs[0][5], null, plrs[0][10], null,
								null);
					addAction(winnera);
					addAction(UPDATE());
					addAction(DELAY());
					_dealt_cards = 0;
					StageAction sa = new StageAction(9);
					addAction(sa);
				} else if (plrs[0][18] == null && plrs[0][17] != null
						&& plrs[0][5].length() > 0
						&& plrs[0][10].length() > 0
						&& plrs[0][15].length() > 0
						&& dhand[1].getIndex() != -1) {
					WinAction winnera = null;
					if (plrs[0][17].equals("1"))
						winnera = new WinAction(0, plrs[0][0],
								(new Double(plrs[0][4])).doubleValue(), 0.0D,
								null, plrs[0][5], plrs[0][15], plrs[0][10],
								null, null);
					if (plrs[0][17].equals("2"))
						winnera = new WinAction(0, plrs[0][0],
								(new Double(plrs[0][4])).doubleValue(), 0.0D,
								null, plrs[0][5], null, plrs[0][10],
								plrs[0][15], null);
					addAction(winnera);
					addAction(UPDATE());
					addAction(DELAY());
					_dealt_cards = 0;
					StageAction sa = new StageAction(9);
					addAction(sa);
				} else if (plrs[0][22] != null
						&& plrs[0][5].length() > 0
						&& plrs[0][10].length() > 0
						&& plrs[0][15].length() > 0
						&& plrs[0][20].length() > 0
						&& dhand[1].getIndex() != -1) {
					WinAction winnera = new WinAction(0, plrs[0][0],
							(new Double(plrs[0][4])).doubleValue(), 0.0D,
							null, plrs[0][5], plrs[0][15], plrs[0][10],
							plrs[0][20], null);
					addAction(winnera);
					addAction(UPDATE());
					addAction(DELAY());
					_dealt_cards = 0;
					StageAction sa = new StageAction(9);
					addAction(sa);
				}
			// Inside case 7, so only event code 7 can produce a bet request here. Other codes
			// break out of the switch with nothing added.
			BetRequestAction bra = getNextMove(ge);
			if (bra != null) {
				addAction(bra);
				addAction(UPDATE());
				addAction(DELAY());
			}
			break;
		}
	}

	/**
	 * Roulette. Event 7 queues one RouletteResultAction carrying the unparsed result string with
	 * `_grid` and `_chips`. Other codes return before a bet request.
	 */
	public void processRouletteGameEvent(GameEvent ge, int event) {
		boolean lm_shown = false;
		_gameId = 4;
		if (ge == null)
			return;
		_player = ServerProxy.getInstance();
		_cat.debug((new StringBuilder("Grid = ")).append(_grid).toString());
		if (ge.get("grid") == null) {
			init(ge);
			Object pm[] = getKenoCasinoModel(ge);
			StageAction sa = new StageAction(1);
			addAction(sa);
			for (int i = 0; i < pm.length; i++) {
				addAction(pm[i]);
				_cat.debug((new StringBuilder("UPDATING POKER MODEL "))
						.append(pm[i]).toString());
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
		switch (event) {
		default:
			return;

		case 7: // '\007'
			RouletteResultAction rra = null;
			rra = new RouletteResultAction(1009, null, ge.getKenoResult(),
					_grid, _chips);
			addAction(rra);
			break;
		}
		BetRequestAction bra = getNextMove(ge);
		if (bra != null) {
			addAction(bra);
			addAction(UPDATE());
			addAction(DELAY());
		}
	}

	public void processEuroRouletteGameEvent(GameEvent ge, int event) {
	}

	/**
	 * Same flow as the roulette handler. It sets `_gameId` to 62 so that `updateChipsRealTime`
	 * routes balances to EuroNewRouletteResultAction.
	 */
	public void processEuroNewRouletteGameEvent(GameEvent ge, int event) {
		boolean lm_shown = false;
		_gameId = 62;
		if (ge == null)
			return;
		_player = ServerProxy.getInstance();
		_cat.debug((new StringBuilder("Grid = ")).append(_grid).toString());
		if (ge.get("grid") == null) {
			init(ge);
			Object pm[] = getKenoCasinoModel(ge);
			StageAction sa = new StageAction(1);
			addAction(sa);
			for (int i = 0; i < pm.length; i++) {
				addAction(pm[i]);
				_cat.debug((new StringBuilder("UPDATING POKER MODEL "))
						.append(pm[i]).toString());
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
		switch (event) {
		default:
			return;

		case 7: // '\007'
			EuroNewRouletteResultAction rra = null;
			rra = new EuroNewRouletteResultAction(1009, null,
					ge.getKenoResult(), _grid, _chips);
			addAction(rra);
			break;
		}
		BetRequestAction bra = getNextMove(ge);
		if (bra != null) {
			addAction(bra);
			addAction(UPDATE());
			addAction(DELAY());
		}
	}

	/**
	 * Rain-forest slots. Event 7 decodes a 3x5 symbol grid, the line wins and the scatter wins
	 * from "result", plus the optional bonus and free-spin fields. It queues one
	 * RainForestResultAction. `_gameId` is 5, which has no case in `updateChipsRealTime`.
	 */
	public void processRainForestGameEvent(GameEvent ge, int event) {
		_gameId = 5;
		boolean lm_shown = false;
		if (ge == null)
			return;
		_player = ServerProxy.getInstance();
		_cat.debug((new StringBuilder("Grid = ")).append(_grid).toString());
		if (ge.get("grid") == null) {
			init(ge);
			Object pm[] = getKenoCasinoModel(ge);
			StageAction sa = new StageAction(1);
			addAction(sa);
			for (int i = 0; i < pm.length; i++) {
				addAction(pm[i]);
				_cat.debug((new StringBuilder("UPDATING POKER MODEL "))
						.append(pm[i]).toString());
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
		switch (event) {
		default:
			return;
		case 7: // '\007'
			String result = null;
			if (ge.get("result") != null) {
				result = ge.get("result");
			}
			String winOn = ge.get("winOn");
			int winNos[] = null;
			int winLength[] = null;
			double winAmt[] = null;
			int winIcon[] = null;
			int winOrder[] = null;
			int resultIcons[] = new int[15];
			double winAmount = 0.0D;
			int numScatter = 0;
			double winScatter = 0.0D;
			int posScatter[] = null;
			String strWinOnpayBlink[] = null;

			// The bonus-stage flags stay as strings defaulting to "false" and are passed through
			// without interpretation.
			String carpetBonusFlag = "false";
			if (ge.get("carpetBonusFlag") != null) {
				carpetBonusFlag = ge.get("carpetBonusFlag");
			}
			String genieStage = "false";
			if (ge.get("genieStage") != null) {
				genieStage = ge.get("genieStage");
			}
			String carpetBonusStr = "";
			// Holds at most five values. Example: "2'0'5" fills the first three entries, and the
			// last two stay 0.
			double carpetBonus[] = { 0, 0, 0, 0, 0 };
			if (ge.get("carpetBonus") != null
					&& !("".equals(ge.get("carpetBonus")))) {
				carpetBonusStr = ge.get("carpetBonus");
				for (int i = 0; i < carpetBonusStr.split("'").length; i++) {
					carpetBonus[i] = Double.parseDouble(carpetBonusStr
							.split("'")[i]);
				}
			}

			// Unlike the carpet bonus, this array is sized to the number of "'"-separated values
			// and stays null when the field is absent or empty.
			String genieStr = "";
			double genieBonus[] = null;
			if (ge.get("genieStr") != null
					&& !("".equals(ge.get("genieStr")))) {
				genieStr = ge.get("genieStr");
				genieBonus = new double[genieStr.split("'").length];
				for (int i = 0; i < genieStr.split("'").length; i++) {
					genieBonus[i] = Double
							.parseDouble(genieStr.split("'")[i]);
				}
			}

			String monkeyStr = "";
			double monkeyBonus[] = null;
			if (ge.get("monkeyBonus") != null
					&& !("".equals(ge.get("monkeyBonus")))) {
				monkeyStr = ge.get("monkeyBonus");
				String monStr[] = monkeyStr.split("'");
				monkeyBonus = new double[monStr.length];
				for (int i = 0; i < monStr.length; i++) {
					monkeyBonus[i] = Double.parseDouble(monStr[i]);
				}
			}

			String monkeyStage = "false";
			if (ge.get("monkeyBonusFlag") != null) {
				monkeyStage = ge.get("monkeyBonusFlag");
			}

			// A free-spin count of "0" is treated the same as an absent field. Any value present
			// must still parse, or NumberFormatException is thrown.
			int freespins = 0;
			if (ge.get("freespins") != null
					&& Integer.parseInt(ge.get("freespins")) != 0) {
				freespins = Integer.parseInt(ge.get("freespins"));
			}
			double freespinWin = 0;
			if (ge.get("freespinWin") != null
					&& Double.parseDouble(ge.get("freespinWin")) != 0) {
				freespinWin = Double.parseDouble(ge.get("freespinWin"));
			}

			// The format is "blink%blink|amount". Example: "3%7|12.5" gives `winAmount` 12.5 and
			// blink list {"3","7"}. A value without "|" throws ArrayIndexOutOfBoundsException.
			if (winOn != null) {
				String[] strWinOn = winOn.split("\\|");
				winAmount = Double.parseDouble(strWinOn[1]);
				strWinOnpayBlink = strWinOn[0].split("%");
			}

			// The result has three "@" sections: grid, line wins and scatter. The grid holds three
			// "'"-separated rows of five "`"-separated cells, stored row by row into 15 slots.
			if (result != null && !(result.isEmpty())) {
				String resultSplit[] = result.split("\\@");
				String randomIcons[] = resultSplit[0].split("\\'");
				int k = 0;
				for (int i = 0; i < 3; i++) {
					String randomLineIcons[] = randomIcons[i].split("\\`");
					for (int j = 0; j < 5; j++) {
						// The letters S, N and M become 15, 16 and 17. Every other cell must be an
						// integer. Example: row "1`S`4`N`2" stores 1, 15, 4, 16, 2.
						if (!(randomLineIcons[j].equals("S"))
								&& !(randomLineIcons[j].equals("N"))
								&& !(randomLineIcons[j].equals("M"))) {
							resultIcons[k++] = Integer
									.parseInt(randomLineIcons[j]);
						} else if (randomLineIcons[j].equals("S")) {
							resultIcons[k++] = 15;
						} else if (randomLineIcons[j].equals("N")) {
							resultIcons[k++] = 16;
						} else if (randomLineIcons[j].equals("M")) {
							resultIcons[k++] = 17;
						}
					}
				}
				if (resultSplit[1].length() > 1) {
					String winResults[] = resultSplit[1].split("\\'");
					winNos = new int[winResults.length];
					winAmt = new double[winResults.length];
					winLength = new int[winResults.length];
					winIcon = new int[winResults.length];
					winOrder = new int[winResults.length];
					for (int i = 0; i < winResults.length; i++) {
						String tempResult[] = winResults[i].split("\\-");
						winNos[i] = Integer.parseInt(tempResult[0]);
						winLength[i] = Integer.parseInt(tempResult[1]);
						winAmt[i] = Double.parseDouble(tempResult[2]);
						winIcon[i] = Integer.parseInt(tempResult[3]);
						winOrder[i] = Integer.parseInt(tempResult[4]);
					}
				}
				// Scatter is "count'amount'pos`pos". A count of 0 leaves the amount at 0 and the
				// positions null, even when more fields follow.
				if (resultSplit[2].length() > 1) {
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
			Card c = ge.getSlotGambleCard();
			RainForestResultAction rra1 = null;
			// With no "result", the short constructor receives a null result and only the "winOn"
			// amount.
			if (result != null) {
				rra1 = new RainForestResultAction(1009, resultIcons, winNos,
						winLength, winAmt, winIcon, winOrder, winAmount, _grid,
						_chips, numScatter, winScatter, posScatter,
						strWinOnpayBlink, c, carpetBonusFlag, carpetBonus,
						freespins, freespinWin, genieStage, genieBonus,
						monkeyStage, monkeyBonus);
			} else {
				rra1 = new RainForestResultAction(1009, result, _grid, _chips,
						winAmount);
			}
			addAction(rra1);
			break;
		}
		BetRequestAction bra = getNextMove(ge);
		if (bra != null) {
			addAction(bra);
			addAction(UPDATE());
			addAction(DELAY());
		}
	}

	public void processTreasureIslandSlotsGameEvent(GameEvent ge, int event) {
		_gameId = 38;
		boolean lm_shown = false;
		// A jackpot broadcast is handled before anything else. Only the amount is queued with
		// UPDATE, and `_grid`, `_chips` and the models are left untouched.
		if (ge.get("jackpotBroadcast") != null) {
			TreasureSlotsResultAction rra = new TreasureSlotsResultAction(1009,
					Double.parseDouble(ge.get("jackpotBroadcast")));
			addAction(rra);
			addAction(UPDATE());
			return;
		}
		if (ge == null)
			return;
		_player = ServerProxy.getInstance();
		_cat.debug((new StringBuilder("Grid = ")).append(_grid).toString());
		if (ge.get("grid") == null) {
			init(ge);
			Object pm[] = getKenoCasinoModel(ge);
			StageAction sa = new StageAction(1);
			addAction(sa);
			for (int i = 0; i < pm.length; i++) {
				addAction(pm[i]);
				_cat.debug((new StringBuilder("UPDATING POKER MODEL "))
						.append(pm[i]).toString());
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
		switch (event) {
		default:
			return;

		case 7: // '\007'
			ge.getJackpot();
			double JPwon = 0.0D;
			if (ge.get("jackpotWon") != null)
				JPwon = Double.parseDouble(ge.get("jackpotWon"));
			String result = ge.get("result");
			int winNos[] = null;
			int winLength[] = null;
			double winAmt[] = null;
			int resultIcons[] = new int[15];
			double winAmount = 0.0D;
			// Here the "|" split comes first: "grid@wins|amount". Every grid cell must be numeric,
			// because no letter symbols are mapped. Each win has three fields,
			// "line-length-amount".
			if (result != null) {
				String resultFirstSplit[] = result.split("\\|");
				winAmount = Double.parseDouble(resultFirstSplit[1]);
				String resultSplit[] = resultFirstSplit[0].split("\\@");
				String randomIcons[] = resultSplit[0].split("\\'");
				int k = 0;
				for (int i = 0; i < 3; i++) {
					String randomLineIcons[] = randomIcons[i].split("\\`");
					for (int j = 0; j < 5; j++)
						resultIcons[k++] = Integer.parseInt(randomLineIcons[j]);

				}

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
			}
			TreasureSlotsResultAction rra1 = null;
			if (result != null) {
				rra1 = new TreasureSlotsResultAction(1009, resultIcons, winNos,
						winLength, winAmt, winAmount, _grid, _chips);
			} else {
				rra1 = new TreasureSlotsResultAction(1009, result, _grid, _chips);
			}
			addAction(rra1);
			break;
		}
		BetRequestAction bra1 = getNextMove(ge);
		if (bra1 != null) {
			addAction(bra1);
			addAction(UPDATE());
			addAction(DELAY());
		}
		BetRequestAction bra = getNextMove(ge);
		if (bra != null && bra1 == null) {
			addAction(bra);
			addAction(UPDATE());
			addAction(DELAY());
		}
	}

	/**
	 * Luxor slots. The result layout matches the rain-forest handler, but only S maps to 15, and
	 * each line win has three fields. It queues SlotsLuxorResultAction, and `_gameId` 39 has no
	 * case in `updateChipsRealTime`.
	 */
	public void processSlotsLuxorGameEvent(GameEvent ge, int event) {
		_gameId = 39;
		boolean lm_shown = false;
		if (ge == null)
			return;
		_player = ServerProxy.getInstance();
		_cat.debug((new StringBuilder("Grid = ")).append(_grid).toString());
		if (ge.get("grid") == null) {
			init(ge);
			Object pm[] = getKenoCasinoModel(ge);
			StageAction sa = new StageAction(1);
			addAction(sa);
			for (int i = 0; i < pm.length; i++) {
				addAction(pm[i]);
				_cat.debug((new StringBuilder("UPDATING POKER MODEL "))
						.append(pm[i]).toString());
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
		switch (event) {
		default:
			return;

		case 7: // '\007'
			String result = null;
			if (ge.get("result") != null) {
				result = ge.get("result");
			}
			String winOn = ge.get("winOn");
			int winNos[] = null;
			int winLength[] = null;
			double winAmt[] = null;
			int resultIcons[] = new int[15];
			double winAmount = 0.0D;
			int numScatter = 0;
			double winScatter = 0.0D;
			int posScatter[] = null;
			String strWinOnpayBlink[] = null;
			if (winOn != null) {
				String[] strWinOn = winOn.split("\\|");
				winAmount = Double.parseDouble(strWinOn[1]);
				strWinOnpayBlink = strWinOn[0].split("%");
			}
			if (result != null && !(result.isEmpty())) {
				String resultSplit[] = result.split("\\@");
				String randomIcons[] = resultSplit[0].split("\\'");
				int k = 0;
				for (int i = 0; i < 3; i++) {
					String randomLineIcons[] = randomIcons[i].split("\\`");
					for (int j = 0; j < 5; j++) {
						if (!(randomLineIcons[j].equals("S"))) {
							resultIcons[k++] = Integer
									.parseInt(randomLineIcons[j]);
						} else {
							resultIcons[k++] = 15;
						}
					}
				}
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
			Card c = ge.getSlotGambleCard();
			SlotsLuxorResultAction rra1 = null;
			if (result != null) {
				rra1 = new SlotsLuxorResultAction(1009, resultIcons, winNos,
						winLength, winAmt, winAmount, _grid, _chips,
						numScatter, winScatter, posScatter, strWinOnpayBlink, c);
			} else {
				rra1 = new SlotsLuxorResultAction(1009, result, _grid, _chips,
						winAmount);
			}
			addAction(rra1);
			break;
		}
		BetRequestAction bra1 = getNextMove(ge);
		if (bra1 != null) {
			addAction(bra1);
			addAction(UPDATE());
			addAction(DELAY());
		}
	}

	/**
	 * Lotto slots. Same grid, win and scatter decoding as the Luxor handler, plus an integer
	 * "jackpot" field. A "jackpotBroadcast" field inside event 7 switches the output to a
	 * broadcast-only action.
	 */
	public void processLottoSlotsGameEvent(GameEvent ge, int event) {
		_gameId = 40;
		boolean lm_shown = false;
		if (ge == null)
			return;
		_player = ServerProxy.getInstance();
		_cat.debug((new StringBuilder("Grid = ")).append(_grid).toString());
		if (ge.get("grid") == null) {
			init(ge);
			Object pm[] = getKenoCasinoModel(ge);
			StageAction sa = new StageAction(1);
			addAction(sa);
			for (int i = 0; i < pm.length; i++) {
				addAction(pm[i]);
				_cat.debug((new StringBuilder("UPDATING POKER MODEL "))
						.append(pm[i]).toString());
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
		switch (event) {
		default:
			return;
		case 7: // '\007'

			String result = null;
			if (ge.get("result") != null) {
				result = ge.get("result");
			}
			String winOn = ge.get("winOn");
			int winNos[] = null;
			int winLength[] = null;
			double winAmt[] = null;
			int resultIcons[] = new int[15];
			double winAmount = 0.0D;
			int numScatter = 0;
			double winScatter = 0.0D;
			int posScatter[] = null;
			String strWinOnpayBlink[] = null;
			if (winOn != null) {
				String[] strWinOn = winOn.split("\\|");
				winAmount = Double.parseDouble(strWinOn[1]);
				strWinOnpayBlink = strWinOn[0].split("%");
			}
			if (result != null && !(result.isEmpty())) {
				String resultSplit[] = result.split("\\@");
				String randomIcons[] = resultSplit[0].split("\\'");
				int k = 0;
				for (int i = 0; i < 3; i++) {
					String randomLineIcons[] = randomIcons[i].split("\\`");
					for (int j = 0; j < 5; j++) {
						if (!(randomLineIcons[j].equals("S"))) {
							resultIcons[k++] = Integer
									.parseInt(randomLineIcons[j]);
						} else {
							resultIcons[k++] = 15;
						}
					}
				}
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

			Card c = ge.getSlotGambleCard();
			String jackpot = ge.get("jackpotBroadcast");
			int jack_pot = 0;
			if (ge.get("jackpot") != null) {
				jack_pot = Integer.parseInt(ge.get("jackpot"));
			}
			LottoSlotsResultAction rra1 = null;

			// The broadcast takes priority. When "jackpotBroadcast" is present, the decoded grid
			// and wins are discarded, and only its amount is sent, with false as the last
			// argument.
			if (result != null && jackpot == null) {
				rra1 = new LottoSlotsResultAction(1009, resultIcons, winNos,
						winLength, winAmt, winAmount, _grid, _chips,
						numScatter, winScatter, posScatter, strWinOnpayBlink,
						c, jack_pot);
			} else if (jackpot != null) {
				rra1 = new LottoSlotsResultAction(1009,
						Double.parseDouble(jackpot), false);
			} else {
				rra1 = new LottoSlotsResultAction(1009, result, _grid, _chips,
						winAmount);
			}
			addAction(rra1);
			break;
		}
		BetRequestAction bra1 = getNextMove(ge);
		if (bra1 != null) {
			addAction(bra1);
			addAction(UPDATE());
			addAction(DELAY());
		}
	}

	/**
	 * City-gold slots. Decoding is identical to the Luxor handler, and it sets `_gameId` 41. It
	 * queues SlotsCityGoldResultAction.
	 */
	public void processSlotsCityGoldGameEvent(GameEvent ge, int event) {
		_gameId = 41;
		boolean lm_shown = false;
		if (ge == null)
			return;
		_player = ServerProxy.getInstance();
		_cat.debug((new StringBuilder("Grid = ")).append(_grid).toString());
		if (ge.get("grid") == null) {
			init(ge);
			Object pm[] = getKenoCasinoModel(ge);
			StageAction sa = new StageAction(1);
			addAction(sa);
			for (int i = 0; i < pm.length; i++) {
				addAction(pm[i]);
				_cat.debug((new StringBuilder("UPDATING POKER MODEL "))
						.append(pm[i]).toString());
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
		switch (event) {
		default:
			return;

		case 7: // '\007'
			String result = null;
			if (ge.get("result") != null) {
				result = ge.get("result");
			}
			String winOn = ge.get("winOn");
			int winNos[] = null;
			int winLength[] = null;
			double winAmt[] = null;
			int resultIcons[] = new int[15];
			double winAmount = 0.0D;
			int numScatter = 0;
			double winScatter = 0.0D;
			int posScatter[] = null;
			String strWinOnpayBlink[] = null;
			if (winOn != null) {
				String[] strWinOn = winOn.split("\\|");
				winAmount = Double.parseDouble(strWinOn[1]);
				strWinOnpayBlink = strWinOn[0].split("%");
			}
			if (result != null && !(result.isEmpty())) {
				String resultSplit[] = result.split("\\@");
				String randomIcons[] = resultSplit[0].split("\\'");
				int k = 0;
				for (int i = 0; i < 3; i++) {
					String randomLineIcons[] = randomIcons[i].split("\\`");
					for (int j = 0; j < 5; j++) {
						if (!(randomLineIcons[j].equals("S"))) {
							resultIcons[k++] = Integer
									.parseInt(randomLineIcons[j]);
						} else {
							resultIcons[k++] = 15;
						}
					}
				}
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
			Card c = ge.getSlotGambleCard();
			SlotsCityGoldResultAction rra1 = null;
			if (result != null) {
				rra1 = new SlotsCityGoldResultAction(1009, resultIcons, winNos,
						winLength, winAmt, winAmount, _grid, _chips,
						numScatter, winScatter, posScatter, strWinOnpayBlink, c);
			} else {
				rra1 = new SlotsCityGoldResultAction(1009, result, _grid,
						_chips, winAmount);
			}
			addAction(rra1);
			break;
		}
		BetRequestAction bra1 = getNextMove(ge);
		if (bra1 != null) {
			addAction(bra1);
			addAction(UPDATE());
			addAction(DELAY());
		}
	}

	/**
	 * Tarzan slots. It reads "slots" instead of "result" and fills several independent optional
	 * fields, each defaulting to -1 or 0 when absent. It queues a TarzanSlotsResultAction, and
	 * `_gameId` 5 has no case in `updateChipsRealTime`.
	 */
	public void processTarzanSlotsGameEvent(GameEvent ge, int event) {
		_gameId = 5;
		boolean lm_shown = false;
		if (ge == null)
			return;
		_player = ServerProxy.getInstance();
		_cat.debug((new StringBuilder("Grid = ")).append(_grid).toString());
		if (ge.get("grid") == null) {
			init(ge);
			Object pm[] = getKenoCasinoModel(ge);
			StageAction sa = new StageAction(1);
			addAction(sa);
			for (int i = 0; i < pm.length; i++) {
				addAction(pm[i]);
				_cat.debug((new StringBuilder("UPDATING POKER MODEL "))
						.append(pm[i]).toString());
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
		switch (event) {
		default:
			return;

		case 7: // '\007'
			String result = null;
			String multiStringResult = null;
			if (ge.get("slots") != null) {
				result = ge.get("slots");
			}
			String outerslots2 = ge.get("outerslots2");
			int winNos[] = null;
			int winLength[] = null;
			double winAmt[] = null;
			int resultIcons[] = new int[9];
			double winAmount = 0.0D;
			double jackpot = 0.0D;
			double jackPotAmt = 0.0D;
			double tarzanbonus = 0.0D;
			double dupbonus = 0.0D;
			double bonusamt = 0.0D;
			int outerslotsResult1 = -1;
			int outerslotsResult2 = -1;
			String slotsIcons[] = null;
			String multiString[] = null;
			int slotsIconsResult[] = null;
			int multiStrResult[] = null;
			int multiStrResult1[] = new int[3];
			String cards = null;
			int numScatter = 0;
			double winScatter = 0.0D;
			int posScatter[] = null;
			int jackpot1200Flag = 0, jackpot160Flag = 0;
			String strWinOnpayBlink[] = null;
			// The nine-slot icon array is set to -1 and nothing below writes it again, so it
			// always reaches the action as all -1. The decoded symbols travel in
			// `slotsIconsResult` instead.
			for (int i = 0; i < 9; i++) {
				resultIcons[i] = -1;
			}
			for (int i = 0; i < 3; i++) {
				multiStrResult1[i] = -1;
			}
			// The format is "index|amount". An empty index keeps -1 while the amount is still
			// parsed. Example: "|8.0" gives -1 and 8.0.
			if (outerslots2 != null) {
				String strWinOn[] = outerslots2.split("\\|");
				if (strWinOn[0] != null && !(strWinOn[0].isEmpty()))
					outerslotsResult2 = Integer.parseInt(strWinOn[0]);
				winAmount = Double.parseDouble(strWinOn[1]);
			}

			if (result != null && !(result.isEmpty())) {
				String resultSplit[] = result.split("\\'");

				slotsIconsResult = new int[resultSplit.length];
				// Example: "2'5'7" gives {2,5,7}. Every entry must be an integer.
				for (int i1 = 0; i1 < resultSplit.length; i1++) {
					slotsIconsResult[i1] = Integer.parseInt(resultSplit[i1]);
				}

			}
			if (ge.get("jackpot") != null) {
				jackpot = Double.parseDouble(ge.get("jackpot"));
			}
			if (ge.get("dupbonus") != null) {
				dupbonus = Double.parseDouble(ge.get("dupbonus"));
			}
			if (ge.get("tarzanbonus") != null) {
				tarzanbonus = Double.parseDouble(ge.get("tarzanbonus"));
			}
			if (ge.get("outerslots1") != null) {
				outerslotsResult1 = Integer.parseInt(ge.get("outerslots1"));
			}
			if (ge.get("multiString") != null) {
				multiStringResult = ge.get("multiString");
			}
			if (ge.get("bonusamt") != null) {
				bonusamt = Double.parseDouble(ge.get("bonusamt"));
			}
			// An absent or empty flag becomes 0. Otherwise it must parse as an integer.
			if (ge.get("jackpot1200Flag") != null
					&& !(ge.get("jackpot1200Flag").isEmpty())) {
				jackpot1200Flag = Integer.parseInt(ge.get("jackpot1200Flag"));
			} else {
				jackpot1200Flag = 0;
			}
			if (ge.get("jackpot160Flag") != null
					&& !(ge.get("jackpot160Flag").isEmpty())) {
				jackpot160Flag = Integer.parseInt(ge.get("jackpot160Flag"));
			}
			// The format is "a'b'c-x`y". Example: "3'4'5-1`2" gives {3,4,5} and {1,2}, while
			// "3'4'5-0" keeps the second array at its default {-1,-1,-1}. A value without "-"
			// throws ArrayIndexOutOfBoundsException.
			if (multiStringResult != null && !(multiStringResult.isEmpty())) {
				String multiStringResultSplit[] = multiStringResult.split("\\-");
				String multiStringResult0[] = multiStringResultSplit[0]
						.split("\\'");
				if (!(multiStringResultSplit[1].equals("0"))
						&& multiStringResultSplit[1] != null
						&& !(multiStringResultSplit[1].isEmpty())) {
					String multiStringResult1[] = multiStringResultSplit[1]
							.split("\\`");
					multiStrResult1 = new int[multiStringResult1.length];
					for (int i1 = 0; i1 < multiStringResult1.length; i1++) {
						multiStrResult1[i1] = Integer
								.parseInt(multiStringResult1[i1]);
					}
				}
				multiStrResult = new int[multiStringResult0.length];
				for (int i1 = 0; i1 < multiStringResult0.length; i1++) {
					multiStrResult[i1] = Integer
							.parseInt(multiStringResult0[i1]);
				}
			}
			if (ge.get("card") != null) {
				cards = ge.get("card");
			}
			Card c = ge.getSlotGambleCard();
			TarzanSlotsResultAction rra1 = null;
			if (result != null) {
				rra1 = new TarzanSlotsResultAction(1009, resultIcons, winNos,
						winLength, winAmt, winAmount, _grid, _chips,
						numScatter, winScatter, posScatter, strWinOnpayBlink,
						c, jackpot, slotsIconsResult, outerslotsResult1,
						multiStrResult, outerslotsResult2, cards,
						multiStrResult1, dupbonus, bonusamt, jackpot1200Flag,
						jackpot160Flag);
			} else {
				rra1 = new TarzanSlotsResultAction(1009, result, _grid, _chips,
						winAmount);
			}
			addAction(rra1);
			break;
		}
		BetRequestAction bra1 = getNextMove(ge);
		if (bra1 != null) {
			addAction(bra1);
			addAction(UPDATE());
			addAction(DELAY());
		}
	}

	/**
	 * Super-times poker. Event 7 parses the bonus, winning hand and super-times fields, each with
	 * a default when absent. It queues the result only when "cards1" is present. `_gameId` 2 has
	 * no case in `updateChipsRealTime`.
	 */
	public void processSuperTimesPokerGameEvent(GameEvent ge, int event) {
		boolean lm_shown = false;
		_gameId = 2;
		if (ge == null)
			return;
		_player = ServerProxy.getInstance();
		_cat.debug((new StringBuilder("Grid = ")).append(_grid).toString());
		if (ge.get("grid") == null) {
			init(ge);
			Object pm[] = getKenoCasinoModel(ge);
			StageAction sa = new StageAction(1);
			addAction(sa);
			for (int i = 0; i < pm.length; i++) {
				addAction(pm[i]);
				_cat.debug((new StringBuilder("UPDATING POKER MODEL "))
						.append(pm[i]).toString());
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
		switch (event) {
		default:
			return;
		case 7: // '\007'
			System.out
					.println("SuperTimesPoker ---------------------- action factory");
			int bonusImg = 0;
			double bonusamt = 0.0D;
			int winOn = -1;
			int bonus = -1;
			int suite = -1;
			if (ge.get("bonusImage") != null) {
				bonusImg = Integer.parseInt(ge.get("bonusImage"));
			}
			if (ge.get("bonusamt") != null) {
				bonusamt = Double.parseDouble(ge.get("bonusamt"));
			}
			String strWinOn = ge.get("winOn");
			// An empty "winOn" or "bonus" keeps -1. "suite" only has a null check, so an empty
			// value throws NumberFormatException.
			if (strWinOn != null && !strWinOn.equals("")) {
				winOn = Integer.parseInt(strWinOn);
			}
			String strBonus = ge.get("bonus");
			if (strBonus != null && !strBonus.equals("")) {
				bonus = Integer.parseInt(strBonus);
			}
			String strSuite = ge.get("suite");
			if (strSuite != null) {
				suite = Integer.parseInt(strSuite);
			}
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
			if (ge.get("superTimes") != null) {
				superTimesPay = Integer.parseInt(ge.get("superTimes"));
			}
			// "cards2", "cards3" and the three per-hand win fields may be null and are passed
			// through as they are.
			if (hand != null) {
				SuperTimesPokerResultAction rra = new SuperTimesPokerResultAction(
						1009, hand, hand2, hand3, ge.get("HoldString"),
						ge.getKenoResult(), _grid, bonusImg, winOn, suite,
						bonus, _chips, bonusamt, winOn1, winOn2, winOn3,
						superTimesPay);
				addAction(rra);
				addAction(UPDATE());
			}

			break;
		}
		BetRequestAction bra = getNextMove(ge);
		if (bra != null) {
			addAction(bra);
			addAction(UPDATE());
			addAction(DELAY());
		}
	}

	/**
	 * Wish slots. Decoding matches the rain-forest handler, with letters S, L and M mapped to 15,
	 * 16 and 17. The carpet bonus is parsed as integers into a five-slot array, so values beyond
	 * five throw ArrayIndexOutOfBoundsException.
	 */
	public void processWishSlotGameEvent(GameEvent ge, int event) {
		_gameId = 5;
		boolean lm_shown = false;
		if (ge == null)
			return;
		_player = ServerProxy.getInstance();
		_cat.debug((new StringBuilder("Grid = ")).append(_grid).toString());
		if (ge.get("grid") == null) {
			init(ge);
			Object pm[] = getKenoCasinoModel(ge);
			StageAction sa = new StageAction(1);
			addAction(sa);
			for (int i = 0; i < pm.length; i++) {
				addAction(pm[i]);
				_cat.debug((new StringBuilder("UPDATING POKER MODEL "))
						.append(pm[i]).toString());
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
		switch (event) {
		default:
			return;
		case 7: // '\007'
			String result = null;
			if (ge.get("result") != null) {
				result = ge.get("result");
			}
			String winOn = ge.get("winOn");
			int winNos[] = null;
			int winLength[] = null;
			double winAmt[] = null;
			int winIcon[] = null;
			int winOrder[] = null;
			int resultIcons[] = new int[15];
			double winAmount = 0.0D;
			int numScatter = 0;
			double winScatter = 0.0D;
			int posScatter[] = null;
			String strWinOnpayBlink[] = null;

			String carpetBonusFlag = "false";
			if (ge.get("carpetBonusFlag") != null) {
				carpetBonusFlag = ge.get("carpetBonusFlag");
			}

			String carpetBonusStr = "";
			int carpetBonus[] = new int[5];
			if (ge.get("carpetBonus") != null
					&& !("".equals(ge.get("carpetBonus")))) {
				carpetBonusStr = ge.get("carpetBonus");
				for (int i = 0; i < carpetBonusStr.split("'").length; i++) {
					carpetBonus[i] = Integer.parseInt(carpetBonusStr
							.split("'")[i]);
				}
			}

			if (winOn != null) {
				String[] strWinOn = winOn.split("\\|");
				winAmount = Double.parseDouble(strWinOn[1]);
				strWinOnpayBlink = strWinOn[0].split("%");
			}
			if (result != null && !(result.isEmpty())) {
				String resultSplit[] = result.split("\\@");
				String randomIcons[] = resultSplit[0].split("\\'");
				int k = 0;
				for (int i = 0; i < 3; i++) {
					String randomLineIcons[] = randomIcons[i].split("\\`");
					for (int j = 0; j < 5; j++) {
						if (!(randomLineIcons[j].equals("S"))
								&& !(randomLineIcons[j].equals("L"))
								&& !(randomLineIcons[j].equals("M"))) {
							resultIcons[k++] = Integer
									.parseInt(randomLineIcons[j]);
						} else if (randomLineIcons[j].equals("S")) {
							resultIcons[k++] = 15;
						} else if (randomLineIcons[j].equals("L")) {
							resultIcons[k++] = 16;
						} else if (randomLineIcons[j].equals("M")) {
							resultIcons[k++] = 17;
						}
					}
				}
				if (resultSplit[1].length() > 1) {
					String winResults[] = resultSplit[1].split("\\'");
					winNos = new int[winResults.length];
					winAmt = new double[winResults.length];
					winLength = new int[winResults.length];
					winIcon = new int[winResults.length];
					winOrder = new int[winResults.length];
					for (int i = 0; i < winResults.length; i++) {
						String tempResult[] = winResults[i].split("\\-");
						winNos[i] = Integer.parseInt(tempResult[0]);
						winLength[i] = Integer.parseInt(tempResult[1]);
						winAmt[i] = Double.parseDouble(tempResult[2]);
						winIcon[i] = Integer.parseInt(tempResult[3]);
						winOrder[i] = Integer.parseInt(tempResult[4]);
					}
				}
				if (resultSplit[2].length() > 1) {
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
			Card c = ge.getSlotGambleCard();
			WishSlotResultAction rra1 = null;
			if (result != null) {
				rra1 = new WishSlotResultAction(1009, resultIcons, winNos,
						winLength, winAmt, winIcon, winOrder, winAmount, _grid,
						_chips, numScatter, winScatter, posScatter,
						strWinOnpayBlink, c, carpetBonusFlag, carpetBonus);
			} else {
				rra1 = new WishSlotResultAction(1009, result, _grid, _chips,
						winAmount);
			}
			addAction(rra1);
			break;
		}
		BetRequestAction bra1 = getNextMove(ge);
		if (bra1 != null) {
			addAction(bra1);
			addAction(UPDATE());
			addAction(DELAY());
		}
	}
	
	/**
	 * Eight-line slots. The grid is three rows of three cells. An optional jackpot pair is read
	 * from "jackPot" and "jackPotAmt".
	 */
	public void processSlots8LineGameEvent(GameEvent ge, int event) {
		_gameId = 5;
		boolean lm_shown = false;
		if (ge == null)
			return;
		_player = ServerProxy.getInstance();
		_cat.debug((new StringBuilder("Grid = ")).append(_grid).toString());
		if (ge.get("grid") == null) {
			init(ge);
			Object pm[] = getKenoCasinoModel(ge);
			StageAction sa = new StageAction(1);
			addAction(sa);
			for (int i = 0; i < pm.length; i++) {
				addAction(pm[i]);
				_cat.debug((new StringBuilder("UPDATING POKER MODEL "))
						.append(pm[i]).toString());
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
		switch (event) {
		default:
			return;
		case 7: // '\007'
			
			String result = null;
			if (ge.get("result") != null) {
				result = ge.get("result");
			}
			String winOn = ge.get("winOn");
			int winNos[] = null;
			int winLength[] = null;
			double winAmt[] = null;
			int resultIcons[] = new int[15];
			double winAmount = 0.0D;
			double jackpot = 0.0D;
			double jackPotAmt = 0.0D;
			
			int numScatter = 0;
			double winScatter = 0.0D;
			int posScatter[] = null;
			String strWinOnpayBlink[] = null;

			if (winOn != null) {
				String[] strWinOn = winOn.split("\\|");
				winAmount = Double.parseDouble(strWinOn[1]);
				strWinOnpayBlink = strWinOn[0].split("%");
			}
			if (result != null && !(result.isEmpty())) {
				String resultSplit[] = result.split("\\@");
				String randomIcons[] = resultSplit[0].split("\\'");
				int k = 0;
				for (int i = 0; i < 3; i++) {
					String randomLineIcons[] = randomIcons[i].split("\\`");
					// Only the first nine of the fifteen slots are filled. Example: rows "1`2`S",
					// "3`4`5", "6`7`8" give 1,2,15,3,4,5,6,7,8, and slots 9 to 14 stay 0.
					for (int j = 0; j < 3; j++) {
						if (!(randomLineIcons[j].equals("S"))) {
							resultIcons[k++] = Integer
									.parseInt(randomLineIcons[j]);
						} else {
							resultIcons[k++] = 15;
						}
					}
				}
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
			// When "jackPot" is present, "jackPotAmt" must be present too, because
			// `Double.parseDouble` of null throws NullPointerException.
			if(ge.get("jackPot")!=null){
				jackpot = Double.parseDouble(ge.get("jackPot"));
				jackPotAmt = Double.parseDouble(ge.get("jackPotAmt"));
			}
			Card c = ge.getSlotGambleCard();
			Slots8LineResultAction rra1 = null;
			if (result != null) {
				rra1 = new Slots8LineResultAction(1009, resultIcons, winNos,
						winLength, winAmt, winAmount, _grid, _chips,
						numScatter, winScatter, posScatter, strWinOnpayBlink,
						c,jackpot,jackPotAmt);
			} else {
				rra1 = new Slots8LineResultAction(1009, result, _grid, _chips,
						winAmount);
			}
			addAction(rra1);
			break;
		}
		BetRequestAction bra1 = getNextMove(ge);
		if (bra1 != null) {
			addAction(bra1);
			addAction(UPDATE());
			addAction(DELAY());
		}
	}

	/**
	 * Craps. Event 7 needs a "result" field. It decodes the dice and win amount, then splits
	 * "CrapsNew" on "`" and queues a CrapsResultAction. `_gameId` 61 is the value
	 * `updateChipsRealTime` routes to CrapsResultAction.
	 */
	public void processCrapsNewGameEvent(GameEvent ge, int event) {
		boolean lm_shown = false;
		_gameId = 61;
		if (ge == null)
			return;
		_player = ServerProxy.getInstance();
		_cat.debug((new StringBuilder("Grid = ")).append(_grid).toString());
		if (ge.get("grid") == null) {
			init(ge);
			Object pm[] = getKenoCasinoModel(ge);
			StageAction sa = new StageAction(1);
			addAction(sa);
			for (int i = 0; i < pm.length; i++) {
				addAction(pm[i]);
				_cat.debug((new StringBuilder("UPDATING POKER MODEL "))
						.append(pm[i]).toString());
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
		switch (event) {
		default:
			return;
		case 7: // '\007'
			// Without a result, the method returns before building a bet request, even though the
			// player model was already queued.
			if (ge.get("result") == null)
				return;
			double winAmt = -1.0D;
			int die1 = -1, die2 = -1;
			String result = ge.get("result");
			if (result != null) {
				// The format is "die1'die2|winAmount". Example: "3'4|20.0" gives 3, 4 and 20.0. A
				// missing "TablePoint" or "GameOver" leaves -1.
				String firstSplit[] = result.split("\\|");
				winAmt = Double.parseDouble(firstSplit[1]);
				String secondSplit[] = firstSplit[0].split("\\'");
				die1 = Integer.parseInt(secondSplit[0]);
				die2 = Integer.parseInt(secondSplit[1]);
			}
			String tableStr = ge.get("TablePoint");
			int tablePoint = -1;
			if (tableStr != null) {
				tablePoint = Integer.parseInt(tableStr);
			}
			int gameOver = -1;
			if (ge.get("GameOver") != null) {
				gameOver = Integer.parseInt(ge.get("GameOver"));
			}
			String crapsStr = ge.get("CrapsNew");
			String resStr[] = crapsStr.split("\\`");
			CrapsResultAction rra = new CrapsResultAction(1009, _grid, _chips,
					die1, die2, winAmt, tablePoint, resStr, gameOver);
			addAction(rra);
			break;
		}
		BetRequestAction bra = getNextMove(ge);
		if (bra != null) {
			addAction(bra);
			addAction(UPDATE());
			addAction(DELAY());
		}
	}

	/**
	 * Aar-paar. It does not set `_gameId`, so `updateChipsRealTime` keeps using the id of the
	 * previously processed game. Event 7 queues a result when either the player's or the dealer's
	 * hand is present.
	 */
	public void processAarPaarGameEvent(GameEvent ge, int event) {
		boolean lm_shown = false;
		if (ge == null)
			return;
		_player = ServerProxy.getInstance();
		_cat.debug((new StringBuilder("Grid = ")).append(_grid).toString());
		if (ge.get("grid") == null) {
			init(ge);
			Object pm[] = getKenoCasinoModel(ge);
			StageAction sa = new StageAction(1);
			addAction(sa);
			for (int i = 0; i < pm.length; i++) {
				addAction(pm[i]);
				_cat.debug((new StringBuilder("UPDATING POKER MODEL "))
						.append(pm[i]).toString());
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
		switch (event) {
		default:
			return;

		case 7: // '\007'
			Card phand[] = ge.getAarPaarHand("PlayerCards");
			
			Card dhand[] = ge.getAarPaarHand("DealerCards");
			if (phand != null || dhand != null) {
				AarPaarResultAction rra = new AarPaarResultAction(1009, phand,
						dhand, ge.getKenoResult(), _grid, _chips);
				addAction(rra);
				addAction(UPDATE());
			}
			break;
		}
		BetRequestAction bra = getNextMove(ge);
		if (bra != null) {
			addAction(bra);
			addAction(UPDATE());
			addAction(DELAY());
		}
	}

	/**
	 * Caribbean poker. A jackpot broadcast short-circuits processing with the amount and a third
	 * argument of 1. On event 7, "result" is a single numeric win amount here, not a delimited
	 * string.
	 */
	public void processCaribPokerGameEvent(GameEvent ge, int event) {
		boolean lm_shown = false;
		if (ge.get("jackpotBroadcast") != null) {
			CaribPokerResultAction rra = new CaribPokerResultAction(1009,
					Double.parseDouble(ge.get("jackpotBroadcast")), 1);
			addAction(rra);
			addAction(UPDATE());
			return;
		}
		if (ge == null)
			return;
		_player = ServerProxy.getInstance();
		_cat.debug((new StringBuilder("Grid = ")).append(_grid).toString());
		if (ge.get("grid") == null) {
			init(ge);
			Object pm[] = getKenoCasinoModel(ge);
			StageAction sa = new StageAction(1);
			addAction(sa);
			for (int i = 0; i < pm.length; i++) {
				addAction(pm[i]);
				_cat.debug((new StringBuilder("UPDATING POKER MODEL "))
						.append(pm[i]).toString());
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
		switch (event) {
		default:
			return;

		case 7: // '\007'
			String phand = ge.get("PlayerCards");
			String dhand = ge.get("DealerCards");
			int validDealerHand = -1;
			if (ge.get("dealerCardsValid") != null) {
				validDealerHand = Integer.parseInt(ge.get("dealerCardsValid"));
			}
			int winOn = -1;
			if (ge.get("winOn") != null) {
				winOn = Integer.parseInt(ge.get("winOn"));
			}
			double wonJackpot = 0;
			if (ge.get("JackpotAmtWon") != null) {
				wonJackpot = Double.parseDouble(ge.get("JackpotAmtWon"));
			}

			// A missing "state" defaults to 0, "winOn" and "dealerCardsValid" default to -1, and
			// amounts default to 0.
			int state = 0;
			if (ge.get("state") != null) {
				state = Integer.parseInt(ge.get("state"));
			}

			double winAmt = 0;
			if (ge.get("result") != null) {
				winAmt = Double.parseDouble(ge.get("result"));
			}

			CaribPokerResultAction rra = new CaribPokerResultAction(1009, _grid,
					phand, dhand, validDealerHand, winOn, wonJackpot, state,
					winAmt, _chips);
			addAction(rra);
			addAction(UPDATE());
			break;
		}
		BetRequestAction bra = getNextMove(ge);
		if (bra != null) {
			addAction(bra);
			addAction(UPDATE());
			addAction(DELAY());
		}
	}

	public void storeDeltaTime(int delay) {
		_nwDelay = delay;
	}

	/**
	 * Three-reel slots. It shares the broadcast short-circuit. On event 7 it passes the raw result
	 * with `getJackpot` and the optional won amount. `_gameId` 42 is routed by
	 * `updateChipsRealTime` to Slots3ReelsResultAction.
	 */
	public void processSlots3ReelsGameEvent(GameEvent ge, int event) {
		_gameId = 42;
		boolean lm_shown = false;
		if (ge.get("jackpotBroadcast") != null) {
			Slots3ReelsResultAction rra = new Slots3ReelsResultAction(1009,
					Double.parseDouble(ge.get("jackpotBroadcast")));
			addAction(rra);
			addAction(UPDATE());
			return;
		}
		if (ge == null)
			return;
		_player = ServerProxy.getInstance();
		_cat.debug((new StringBuilder("Grid = ")).append(_grid).toString());
		if (ge.get("grid") == null) {
			init(ge);
			Object pm[] = getKenoCasinoModel(ge);
			StageAction sa = new StageAction(1);
			addAction(sa);
			for (int i = 0; i < pm.length; i++) {
				addAction(pm[i]);
				_cat.debug((new StringBuilder("UPDATING POKER MODEL "))
						.append(pm[i]).toString());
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
		switch (event) {
		default:
			return;

		case 7: // '\007'
			double jackpot = ge.getJackpot();
			double JPwon = 0.0D;
			if (ge.get("jackpotWon") != null)
				JPwon = Double.parseDouble(ge.get("jackpotWon"));
			Slots3ReelsResultAction rra = new Slots3ReelsResultAction(1009,
					ge.getKenoResult(), _grid, jackpot, JPwon, _chips);
			addAction(rra);
			addAction(UPDATE());
			break;
		}
		BetRequestAction bra = getNextMove(ge);
		if (bra != null) {
			addAction(bra);
			addAction(UPDATE());
			addAction(DELAY());
		}
	}

	/**
	 * Head-or-tail. Event 7 either forwards "movedetails" and a bet request, or queues a round
	 * result with UPDATE. Other codes hit `default`, and nothing further runs because no code
	 * follows the switch.
	 */
	public void processHeadOrTailGameEvent(GameEvent ge, int event) {
		boolean lm_shown = false;
		String movedetails = "";
		_gameId = 17;
		if (ge == null)
			return;
		_player = ServerProxy.getInstance();
		_cat.debug((new StringBuilder("Grid = ")).append(_grid).toString());
		if (ge.get("grid") == null) {
			init(ge);
			Object pm[] = getKenoCasinoModel(ge);
			StageAction sa = new StageAction(1);
			addAction(sa);
			for (int i = 0; i < pm.length; i++) {
				addAction(pm[i]);
				_cat.debug((new StringBuilder("UPDATING POKER MODEL "))
						.append(pm[i]).toString());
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
		switch (event) {
		default:
			break;

		case 7: // '\007'
			// A non-empty "movedetails" takes a separate path: the details action and a bet
			// request, then an immediate return without UPDATE after the result.
			if (ge.get("movedetails") != null
					&& !ge.get("movedetails").isEmpty()) {
				movedetails = ge.get("movedetails");
				
				HeadOrTailResultAction rra = new HeadOrTailResultAction(1009,
						movedetails);
				addAction(rra);
				BetRequestAction bra = getNextMove(ge);
				if (bra != null) {
					addAction(bra);
					addAction(UPDATE());
					addAction(DELAY());
				}
				return;
			}
			// "MsgDropped" is used only as a presence flag. Its value is ignored here.
			boolean flagDrop = false;
			if (ge.get("MsgDropped") != null) {
				flagDrop = true;
			}
			String winningBet = "";
			if (ge.get("winningBets") != null) {
				winningBet = ge.get("winningBets");
			}
			HeadOrTailResultAction rra = new HeadOrTailResultAction(1009,
					ge.getKenoResult(), _grid, flagDrop, _chips, winningBet);
			addAction(rra);
			addAction(UPDATE());
			break;
		}
	}

	/**
	 * Plain five-reel slots. It shares the broadcast short-circuit. Result decoding matches the
	 * treasure-island handler: "grid@wins|amount", with numeric cells only. `_gameId` 19 routes
	 * balances to SlotsResultAction.
	 */
	public void processSlotsGameEvent(GameEvent ge, int event) {
		_gameId = 19;
		boolean lm_shown = false;
		if (ge.get("jackpotBroadcast") != null) {
			SlotsResultAction rra = new SlotsResultAction(1009,
					Double.parseDouble(ge.get("jackpotBroadcast")));
			addAction(rra);
			addAction(UPDATE());
			return;
		}
		if (ge == null)
			return;
		_player = ServerProxy.getInstance();
		_cat.debug((new StringBuilder("Grid = ")).append(_grid).toString());
		if (ge.get("grid") == null) {
			init(ge);
			Object pm[] = getKenoCasinoModel(ge);
			StageAction sa = new StageAction(1);
			addAction(sa);
			for (int i = 0; i < pm.length; i++) {
				addAction(pm[i]);
				_cat.debug((new StringBuilder("UPDATING POKER MODEL "))
						.append(pm[i]).toString());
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
		switch (event) {
		default:
			return;

		case 7: // '\007'
			ge.getJackpot();
			double JPwon = 0.0D;
			if (ge.get("jackpotWon") != null)
				JPwon = Double.parseDouble(ge.get("jackpotWon"));

			String result = ge.get("result");
			int winNos[] = null;
			int winLength[] = null;
			double winAmt[] = null;
			int resultIcons[] = new int[15];
			double winAmount = 0.0D;
			if (result != null) {
				String resultFirstSplit[] = result.split("\\|");
				winAmount = Double.parseDouble(resultFirstSplit[1]);
				String resultSplit[] = resultFirstSplit[0].split("\\@");
				String randomIcons[] = resultSplit[0].split("\\'");
				int k = 0;
				for (int i = 0; i < 3; i++) {
					String randomLineIcons[] = randomIcons[i].split("\\`");
					for (int j = 0; j < 5; j++)
						resultIcons[k++] = Integer.parseInt(randomLineIcons[j]);

				}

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
			}
			SlotsResultAction rra1 = null;
			if (result != null) {
				rra1 = new SlotsResultAction(1009, resultIcons, winNos,
						winLength, winAmt, winAmount, _grid, _chips);
			} else {
				rra1 = new SlotsResultAction(1009, result, _grid, _chips);
			}
			addAction(rra1);
			break;
		}
		BetRequestAction bra1 = getNextMove(ge);
		if (bra1 != null) {
			addAction(bra1);
			addAction(UPDATE());
			addAction(DELAY());
		}
		BetRequestAction bra = getNextMove(ge);
		if (bra != null && bra1 == null) {
			addAction(bra);
			addAction(UPDATE());
			addAction(DELAY());
		}
	}

	/**
	 * Three-card poker. `_gameId` is set only after the null check. Empty strings count as absent
	 * for every optional field. The result is queued only when the player's hand is present.
	 */
	public void processThreeCardPokerGameEvent(GameEvent ge, int event) {
		boolean lm_shown = false;
		if (ge == null)
			return;
		_gameId = 63;
		_player = ServerProxy.getInstance();
		_cat.debug((new StringBuilder("Grid = ")).append(_grid).toString());
		if (ge.get("grid") == null) {
			init(ge);
			Object perm[] = getKenoCasinoModel(ge);
			StageAction sa = new StageAction(1);
			addAction(sa);
			for (int i = 0; i < perm.length; i++) {
				addAction(perm[i]);
				_cat.debug((new StringBuilder("UPDATING POKER MODEL "))
						.append(perm[i]).toString());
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
		switch (event) {
		default:
			return;

		case 7: // '\007'
			String winningBet = "";
			if (ge.get("winningBets") != null) {
				winningBet = ge.get("winningBets") + "";
			}
			Card phand[] = ge.get3PattiHand("PlayerCards");
			Card dhand[] = ge.get3PattiHand("DealerCards");
			String result = null;
			// An empty result string is turned into null, so the action never receives "".
			if (ge.getKenoResult() != null && !("".equals(ge.getKenoResult())))
				result = ge.getKenoResult();
			int state = 0;
			if (ge.get("State") != null && !("".equals(ge.get("State"))))
				state = Integer.parseInt(ge.get("State"));
			int pairWinOn = -1;
			if (ge.get("PairPlusWonOn") != null
					&& !("".equals(ge.get("PairPlusWonOn"))))
				pairWinOn = Integer.parseInt(ge.get("PairPlusWonOn"));
			double pairWin = 0.0D;
			if (ge.get("PairPlusWon") != null
					&& !("".equals(ge.get("PairPlusWon"))))
				pairWin = Double.parseDouble(ge.get("PairPlusWon"));
			int anteBonusWinOn = -1;
			if (ge.get("AnteBonusWonOn") != null
					&& !("".equals(ge.get("AnteBonusWonOn"))))
				anteBonusWinOn = Integer.parseInt(ge.get("AnteBonusWonOn"));
			double anteBonusWin = 0.0D;
			if (ge.get("AnteBonusWon") != null
					&& !("".equals(ge.get("AnteBonusWon"))))
				anteBonusWin = Double.parseDouble(ge.get("AnteBonusWon"));

			int dealerCardsValid = -1;
			if (ge.get("dealerCardsValid") != null
					&& !("".equals(ge.get("dealerCardsValid"))))
				dealerCardsValid = Integer.parseInt(ge.get("dealerCardsValid"));

			if (phand != null) {
				System.out.println((new StringBuilder(
						"Alex 222 --- chips here are : ")).append(_chips)
						.toString());
				ThreeCardPokerResultAction rra = new ThreeCardPokerResultAction(
						1009, phand, dhand, result, _grid, winningBet, _chips,
						state, pairWinOn, pairWin, anteBonusWinOn,
						anteBonusWin, dealerCardsValid);
				addAction(rra);
			}
			break;
		}
		BetRequestAction bra = getNextMove(ge);
		if (bra != null) {
			addAction(bra);
			addAction(UPDATE());
			addAction(DELAY());
		}
	}

	/**
	 * Teen patti. A "TeenPattiTables" field is handled before the event code: the table list goes
	 * out with a bet request and the method returns. Otherwise event 7 collects the game, pot,
	 * next-move, side-show, showdown and last-move fields into one action.
	 */
	public void processTeenPattiNewGameEvent(GameEvent ge, int event) {
		boolean lm_shown = false;
		if (ge == null)
			return;
		_gameId = 16;
		_player = ServerProxy.getInstance();
		_cat.debug((new StringBuilder("Grid = ")).append(_grid).toString());
		if (ge.get("grid") == null) {
			init(ge);
			Object perm[] = getKenoCasinoModel(ge);
			StageAction sa = new StageAction(1);
			addAction(sa);
			for (int i = 0; i < perm.length; i++) {
				addAction(perm[i]);
				_cat.debug((new StringBuilder("UPDATING POKER MODEL "))
						.append(perm[i]).toString());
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
		String gameDetails = ge.get("TeenPattiTables");
		if (gameDetails != null) {
			System.out.println((new StringBuilder("tables = ")).append(
					gameDetails).toString());
			TeenPattiNewResultAction rra = new TeenPattiNewResultAction(1009,
					gameDetails);
			addAction(rra);
			BetRequestAction bra = getNextMove(ge);
			if (bra != null) {
				addAction(bra);
				addAction(UPDATE());
				addAction(DELAY());
			}
			return;
		}
		switch (event) {
		default:
			return;

		case 7: // '\007'
			int currPos = -1;
			if (ge.get("PlayerPos") != null)
				currPos = Integer.parseInt(ge.get("PlayerPos"));
			int gid = -1;
			if (ge.get("gid") != null)
				gid = Integer.parseInt(ge.get("gid"));
			int tpgrid = -1;
			if (ge.get("tpgrid") != null)
				tpgrid = Integer.parseInt(ge.get("tpgrid"));
			int tid = -1;
			if (ge.get("TID") != null)
				tid = Integer.parseInt(ge.get("TID"));
			double pot = 0.0D;
			if (ge.get("TotalPot") != null)
				pot = Double.parseDouble(ge.get("TotalPot"));
			int numPots = 1;
			if (ge.get("NumPots") != null)
				numPots = Integer.parseInt(ge.get("NumPots"));
			String smallPots = ge.get("MultiplePots");
			String smallPotsWinners = ge.get("MultipleWins");
			int multiPotsOn = 0;
			// Multi-pot mode is switched on by the presence of "MultipleWins" alone.
			// "MultiplePots" and "MultiplePlayers" are passed through unchecked.
			if (smallPotsWinners != null) {
				multiPotsOn = 1;
			}
			String smallPotsPlayers = ge.get("MultiplePlayers");
			int cycle = -1;
			if (ge.get("Cycle") != null)
				cycle = Integer.parseInt(ge.get("Cycle"));
			int nextMovePos = -1;
			if (ge.get("NextMovePos") != null)
				nextMovePos = Integer.parseInt(ge.get("NextMovePos"));
			int nextMoves = -1;
			if (ge.get("NextMoveId") != null)
				nextMoves = Integer.parseInt(ge.get("NextMoveId"));
			double nextMoveAmt = -1.0D;
			if (ge.get("NextMoveAmt") != null)
				nextMoveAmt = Double.parseDouble(ge.get("NextMoveAmt"));
			double nextMoveRaiseAmt = -1.0D;
			if (ge.get("NextRaiseAmt") != null)
				nextMoveRaiseAmt = Double.parseDouble(ge.get("NextRaiseAmt"));
			int limit = 0;
			if (ge.get("Limit") != null)
				limit = Integer.parseInt(ge.get("Limit"));
			int sideShowMsg = -1;
			int sideShowReqFrom = -1;
			int sideShowRejFrom = -1;
			// Either a request or a rejection sets `sideShowMsg` to 1. The position that is absent
			// stays -1.
			if (ge.get("SideShowReqFrom") != null
					|| ge.get("SideShowRejFrom") != null) {
				sideShowMsg = 1;
				if (ge.get("SideShowReqFrom") != null)
					sideShowReqFrom = Integer.parseInt(ge
							.get("SideShowReqFrom"));
				if (ge.get("SideShowRejFrom") != null)
					sideShowRejFrom = Integer.parseInt(ge
							.get("SideShowRejFrom"));
			}
			String cards = null;
			if (ge.get("PlayerCards") != null)
				cards = ge.get("PlayerCards");
			int showMsg = -1;
			int winnerPos = -1;
			int loserPos = -1;
			String winnerCards = "";
			String loserCards = "";
			// Showdown details are read only when "Winner" is present. Missing cards stay as empty
			// strings, and missing positions stay -1.
			if (ge.get("Winner") != null) {
				showMsg = 1;
				if (ge.get("WinnerCards") != null)
					winnerCards = ge.get("WinnerCards");
				if (ge.get("LoserCards") != null)
					loserCards = ge.get("LoserCards");
				if (ge.get("Loser") != null)
					loserPos = Integer.parseInt(ge.get("Loser"));
				if (ge.get("Winner") != null)
					winnerPos = Integer.parseInt(ge.get("Winner"));
			}
			int lastMove = -1;
			if (ge.get("LastMove") != null)
				lastMove = Integer.parseInt(ge.get("LastMove"));
			int lastMovePos = -1;
			if (ge.get("LastMovePos") != null)
				lastMovePos = Integer.parseInt(ge.get("LastMovePos"));
			double lastMoveAmt = -1.0D;
			if (ge.get("LastMoveAmt") != null)
				lastMoveAmt = Double.parseDouble(ge.get("LastMoveAmt"));
			String details = ge.get("Details");
			System.out.println((new StringBuilder("alex details : ")).append(
					details).toString());
			int nCount = 0;
			String playerDetails[] = null;
			// The first "'"-separated value is the count. Example: "2'a'b" gives `nCount` 2 and
			// {a,b}. A count of 0 leaves the array null. A count larger than the entries that
			// follow throws ArrayIndexOutOfBoundsException.
			if (details != null) {
				
				String strPlayers[] = details.split("\\'");
				nCount = Integer.parseInt(strPlayers[0]);
				if (nCount > 0) {
					playerDetails = new String[nCount];
					for (int i = 0; i < nCount; i++)
						playerDetails[i] = strPlayers[i + 1];

				}
			}
			System.out.println((new StringBuilder("alex ncount : ")).append(
					nCount).toString());
			String msgDropStatus = null;
			if (ge.get("MsgDropped") != null)
				msgDropStatus = ge.get("MsgDropped");
			TeenPattiNewResultAction rra = new TeenPattiNewResultAction(1009,
					gid, _grid, tid, pot, cycle, nextMovePos, nextMoves,
					nextMoveAmt, nextMoveRaiseAmt, sideShowMsg, sideShowReqFrom,
					sideShowRejFrom, cards, showMsg, winnerPos, winnerCards,
					loserPos, loserCards, lastMove, lastMovePos, nCount,
					playerDetails, _chips, currPos, msgDropStatus,
					lastMoveAmt, tpgrid, limit, numPots, smallPots,
					smallPotsWinners, multiPotsOn, smallPotsPlayers);
			addAction(rra);
			break;
		}
		BetRequestAction bra = getNextMove(ge);
		if (bra != null) {
			addAction(bra);
			addAction(UPDATE());
			addAction(DELAY());
		}
	}

	/**
	 * Casino war. Single cards are read for the player, the dealer and the tie round. The result
	 * is queued only when the player's card is present. The optional fields use the same
	 * empty-as-absent rule as three-card poker.
	 */
	public void processCasinoWarGameEvent(GameEvent ge, int event) {
		boolean lm_shown = false;
		if (ge == null)
			return;
		_gameId = 64;
		_player = ServerProxy.getInstance();
		_cat.debug((new StringBuilder("Grid = ")).append(_grid).toString());
		if (ge.get("grid") == null) {
			init(ge);
			Object perm[] = getKenoCasinoModel(ge);
			StageAction sa = new StageAction(1);
			addAction(sa);
			for (int i = 0; i < perm.length; i++) {
				addAction(perm[i]);
				_cat.debug((new StringBuilder("UPDATING POKER MODEL "))
						.append(perm[i]).toString());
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
		switch (event) {
		default:
			return;

		case 7: // '\007'
			String winningBet = "";
			if (ge.get("winningBets") != null) {
				winningBet = ge.get("winningBets") + "";
			}
			Card phand = ge.getCasinoWarHand("PlayerCards", 1);
			Card dhand = ge.getCasinoWarHand("DealerCards", 1);
			Card pWhand = ge.getCasinoWarHand("PlayerTieCards", 1);
			Card dWhand = ge.getCasinoWarHand("DealerTieCards", 1);
			String result = null;
			if (ge.getKenoResult() != null && !("".equals(ge.getKenoResult())))
				result = ge.getKenoResult();
			boolean gameOver = false;
			// `Boolean.parseBoolean` yields true only for "true" in any letter case. Any other
			// text gives false.
			if (ge.get("gameOverFlag") != null
					&& !("".equals(ge.get("gameOverFlag"))))
				gameOver = Boolean.parseBoolean(ge.get("gameOverFlag"));
			int pairWinOn = -1;
			if (ge.get("PairPlusWonOn") != null
					&& !("".equals(ge.get("PairPlusWonOn"))))
				pairWinOn = Integer.parseInt(ge.get("PairPlusWonOn"));
			double pairWin = 0.0D;
			if (ge.get("PairPlusWon") != null
					&& !("".equals(ge.get("PairPlusWon"))))
				pairWin = Double.parseDouble(ge.get("PairPlusWon"));
			int anteBonusWinOn = -1;
			if (ge.get("AnteBonusWonOn") != null
					&& !("".equals(ge.get("AnteBonusWonOn"))))
				anteBonusWinOn = Integer.parseInt(ge.get("AnteBonusWonOn"));
			double anteBonusWin = 0.0D;
			if (ge.get("AnteBonusWon") != null
					&& !("".equals(ge.get("AnteBonusWon"))))
				anteBonusWin = Double.parseDouble(ge.get("AnteBonusWon"));

			int dealerCardsValid = -1;
			if (ge.get("dealerCardsValid") != null
					&& !("".equals(ge.get("dealerCardsValid"))))
				dealerCardsValid = Integer.parseInt(ge.get("dealerCardsValid"));

			if (phand != null) {
				CasinoWarResultAction rra = new CasinoWarResultAction(1009,
						phand, dhand, result, _grid, winningBet, _chips,
						gameOver, pairWinOn, pairWin, anteBonusWinOn,
						anteBonusWin, dealerCardsValid, pWhand, dWhand);
				addAction(rra);
			}
			break;
		}
		BetRequestAction bra = getNextMove(ge);
		if (bra != null) {
			addAction(bra);
			addAction(UPDATE());
			addAction(DELAY());
		}
	}

	/**
	 * Records the run id, table id, bingo id and game type. For a known type it picks the lobby
	 * model and, for most tables, the bet limits. The process methods call this on a table's first
	 * event, before building models that wrap `_lobbyTable`.
	 */
	public void init(GameEvent ge) {
		_grid = ge.getGameRunId();
		_tid = ge.getGameId();
		_bgid = ge.getBingoGameId();
		_type = new GameType(ge.getType());
		// Type -1 stops after the ids and `_type`, and `_lobbyTable` keeps its previous value.
		if (ge.getType() != -1) {
			_cat.debug((new StringBuilder("INITIALIZED GE "))
					.append(ge).toString());
			int gameType = ge.getType();
			// 65536 and 131072 build the blackjack model, 262144 and 524288 fall to the
			// named-model chain, and 1048576 builds bingo. Any other type throws
			// IllegalStateException. "min-bet" and "max-bet" must be present and numeric for the
			// first group.
			if (gameType == 65536 || gameType == 131072) {
				_minBet = Double.parseDouble(ge.get("min-bet"));
				_maxBet = Double.parseDouble(ge.get("max-bet"));
				_lobbyTable = new LobbyBlackJackModel(ge);
				System.out.println("IN HERE AF INIT BLACKJACK");
			} else if (!(gameType == 262144 || gameType == 524288))
				if (gameType == 1048576) {
					// For bingo, the table id is replaced by the parsed `getBrid` value. A
					// non-numeric value throws NumberFormatException.
					_tid = Integer.parseInt(ge.getBrid());
					_lobbyTable = new LobbyBingoModel(ge);
				} else {
					throw new IllegalStateException((new StringBuilder(
							"Unknown game type ")).append(ge).toString());
				}
			else {
				_minBet = Double.parseDouble(ge.get("min-bet"));
				_maxBet = Double.parseDouble(ge.get("max-bet"));
				// The first key present decides the model, so the order of this chain matters when
				// an event carries several keys. When no key matches, `_lobbyTable` keeps its old
				// value, which is null on a fresh instance.
				if (ge.get("Baccarat") != null) {
					_lobbyTable = new LobbyBaccaratModel(ge);
				} else if (ge.get("StreetQueen") != null) {
					System.out.println("init----------RaniPeJito----------------");
					_lobbyTable = new LobbyQueenModel(ge);
				} else if (ge.get("ThreeCardPoker") != null) {
					System.out
							.println("init----------ThreeCardPoker----------------");
					_lobbyTable = new LobbyThreeCardPokerModel(ge);
				} else if (ge.get("CaribbeanPoker") != null) {
					_lobbyTable = new LobbyCaribPokerModel(ge);
				} else if (ge.get("CasinoWar") != null) {
					_lobbyTable = new LobbyCasinoWarModel(ge);
				} else if (ge.get("Slots") != null) {
					_lobbyTable = new LobbySlotsModel(ge);
				} else if (ge.get("Keno") != null) {
					_lobbyTable = new LobbyKenoModel(ge);
				} else if (ge.get("Roulette") != null) {
					_lobbyTable = new LobbyRouletteModel(ge);
				} else if (ge.get("EuroNewRoulette") != null) {
					_lobbyTable = new LobbyEuroNewRouletteModel(ge);
				} else if (ge.get("RainForest") != null) {
					_lobbyTable = new LobbyRainForestModel(ge);
				} 
				else if (ge.get("MiniSlots8Lines") != null) {
					_lobbyTable = new LobbySlots8LineModel(ge);
				} 
				else if (ge.get("CrapsNew") != null) {
					_lobbyTable = new LobbyCrapsModel(ge);
				} else if (ge.get("TreasureIslandSlots") != null) {
					_lobbyTable = new LobbyTreasureSlotsModel(ge);
				} else if (ge.get("SlotsLuxor") != null) {
					_lobbyTable = new LobbySlotsLuxorModel(ge);
				} else if (ge.get("SlotsLotto") != null) {
					_lobbyTable = new LobbyLottoSlotModel(ge);
				} else if (ge.get("SlotsCityGold") != null) {
					_lobbyTable = new LobbySlotsCityGoldModel(ge);
				} else if (ge.get("SuperTimePoker") != null) {
					_lobbyTable = new LobbySuperTimesPokerModel(ge);
				} else if (ge.get("Tarzan") != null) {
					_lobbyTable = new LobbyTarzanSlotsModel(ge);
				} else if (ge.get("WishSlot") != null) {
					_lobbyTable = new LobbyWishSlotModel(ge);
				} else if (ge.get("AarYaPaar") != null) {
					_lobbyTable = new LobbyAarPaarModel(ge);
				} else if (ge.get("HeadOrTail") != null) {
					_lobbyTable = new LobbyHeadOrTailModel(ge);
				} else if (ge.get("TeenPattiServer") != null) {
					_lobbyTable = new LobbyTeenPattiNewModel(ge);
				} 


			}
		}
	}

	/**
	 * Builds two seats from rows 0 and 1 of the player details, plus a separate copy of row 0 for
	 * the client. When there are no details, both seats and the client model are null. The bet is
	 * always 0. The model is also kept in `_pokerModel`.
	 */
	public Object[] getCasinoModel(GameEvent ge) {
		Object models[] = new Object[2];
		_cat.debug(ge);
		String plrs[][] = ge.getPlayerDetails();
		PlayerModel plm = null;
		PlayerModel players[] = new PlayerModel[2];
		if (plrs != null) {
			plm = new PlayerModel(plrs[0]);
			players[0] = new PlayerModel(plrs[0]);
			players[1] = new PlayerModel(plrs[1]);
		}
		double bet = 0.0D;
		CasinoModel pm = new CasinoModel(players, _lobbyTable, bet);
		pm.setHandId(ge.getGameRunId());
		models[0] = pm;
		models[1] = plm;
		_pokerModel = pm;
		return models;
	}

	public Object[] getKenoCasinoModel(GameEvent ge) {
		Object models[] = new Object[2];
		_cat.debug(ge);
		double bet = 0.0D;
		double chips = 0.0D;
		// "type" must be present, or `equals` on null throws. "524288" selects the real bankroll,
		// and any other value the play bankroll. `_player` must already be set, which every caller
		// does before calling `init`.
		if (ge.get("type").equals("524288"))
			chips = _player.realBankRoll();
		else
			chips = _player.playBankRoll();
		// The single seat is built from `ServerProxy._name` and the bankroll as text. Example:
		// 250.0 becomes {name, "250.0"}. The same PlayerModel instance fills both the seat and
		// `models[1]`.
		String plmar[] = { ServerProxy._name, (new StringBuilder()).append(chips).toString() };
		PlayerModel plm = new PlayerModel(plmar);
		PlayerModel players[] = new PlayerModel[1];
		players[0] = plm;
		CasinoModel pm = new CasinoModel(players, _lobbyTable, bet);
		pm.setHandId(ge.getGameRunId());
		models[0] = pm;
		models[1] = plm;
		_pokerModel = pm;
		return models;
	}

	public Object[] getBaccaratCasinoModel(GameEvent ge) {
		Object models[] = new Object[2];
		_cat.debug(ge);
		double bet = 0.0D;
		double chips = 0.0D;
		if (ge.get("type").equals("524288"))
			chips = _player.realBankRoll();
		else
			chips = _player.playBankRoll();
		// The second seat is a fixed dealer row with balance "0". Only the client row comes from
		// the bankroll chosen above.
		String plrs[][] = { { ServerProxy._name, (new StringBuilder()).append(chips).toString() },
				{ "dealer", "0" } };
		PlayerModel plm = null;
		PlayerModel players[] = new PlayerModel[2];
		if (plrs != null) {
			plm = new PlayerModel(plrs[0]);
			players[0] = new PlayerModel(plrs[0]);
			players[1] = new PlayerModel(plrs[1]);
		}
		CasinoModel pm = new CasinoModel(players, _lobbyTable, bet);
		pm.setHandId(ge.getGameRunId());
		models[0] = pm;
		models[1] = plm;
		_pokerModel = pm;
		return models;
	}

	/**
	 * The returned model always has two empty seats and a bet of 0, and `models[1]` is always
	 * null. `processBingoGameEvent` queues that null entry, and `fetchAction` will later return it
	 * like any other item.
	 */
	public Object[] getPokerModel(GameEvent ge) {
		Object models[] = new Object[2];
		ge.getPlayerDetails();
		PlayerModel plm = null;
		SimpleAction plr_waits_dealer_passes = null;
		PlayerModel players[] = new PlayerModel[2];
		String pts[][] = ge.getPot();
		double pot = 0.0D;
		pot = pts != null ? Double.parseDouble(pts[0][1]) : 0.0D;
		ge.getRake();
		double bet = 0.0D;
		CasinoModel pm = new CasinoModel(players, _lobbyTable, bet);
		pm.setHandId(ge.getGameRunId());
		models[0] = pm;
		models[1] = plm;
		_pokerModel = pm;
		return models;
	}

	/**
	 * Each row's field 0 is its seat index and must be 0 or 1, because the seat array has length
	 * 2. Only the row whose seat equals `_pos` becomes `models[0]`. Field 4 must parse as an
	 * integer status.
	 */
	public Object[] getPlayerModels(GameEvent ge) {
		Object models[] = new Object[2];
		String plrs[][] = ge.getPlayerDetails();
		PlayerModel plm = null;
		SimpleAction plr_waits_dealer_passes = null;
		PlayerModel players[] = new PlayerModel[2];
		for (int i = 0; plrs != null && i < plrs.length; i++) {
			int pos = Integer.parseInt(plrs[i][0]);
			int status = Integer.parseInt(plrs[i][4]);
			if (PlayerStatus.isBetweenBlinds(status))
				plr_waits_dealer_passes = new SimpleAction(221, pos);
			players[pos] = new PlayerModel(plrs[i]);
			if (pos == _pos)
				plm = new PlayerModel(plrs[i]);
		}

		ge.getPot();
		models[0] = plm;
		return models;
	}

	/**
	 * Returns -1 when there is no pending move. Otherwise the first move entry must parse as an
	 * integer.
	 */
	public int getNextMovePos(GameEvent ge) {
		int pos = -1;
		String nm[][] = ge.getMove();
		if (nm != null)
			pos = Integer.parseInt(nm[0][0]);
		return pos;
	}

	/**
	 * Builds the request only for a joined client. The first move name must map to a known code,
	 * since 409 means none. Example: moves {"hit","stand",null} with `_joined` true give actions
	 * {118,119,-1} and amounts {0,0,-1}. Seat 0 and `_minBet`/`_maxBet` from `init` complete the
	 * request, with the "grid" field as hand id or 0 when absent.
	 */
	public BetRequestAction getNextMove(GameEvent ge) {
		int targetPos = Integer
				.parseInt(ge.get("target-position") == null ? "0" : ge
						.get("target-position"));
		int handid = 0;
		if (ge.get("grid") != null)
			handid = Integer.parseInt(ge.get("grid"));
		String nm[][] = ge.getMove();
		if (nm != null) {
			int pos = 0;
			int move = getAction(nm[0][0]);

			_cat.debug((new StringBuilder("CHECK2 ")).append(move).toString());
			if (move == 409)
				return null;

			int actions[] = new int[nm[0].length];
			double amount[] = new double[nm[0].length];
			double amount_limit[] = new double[nm[0].length];
			_cat.debug((new StringBuilder("Next move ")).append(move)
					.append(", pos=").append(_pos).append(", targetPos= ")
					.append(targetPos).append(", joined=").append(_joined)
					.toString());
			// `_joined` is set once a process method receives player details, or when
			// `getLastMove` sees this client join. Before that, every pending move is dropped.
			if (_joined) {
				for (int i = 0; i < nm[0].length; i++) {
					if (nm[0][i] == null) {
						actions[i] = -1;
						amount[i] = -1D;
						continue;
					}
					actions[i] = getAction(nm[0][i]);
					amount[i] = 0.0D;
				}

				BetRequestAction bra = new BetRequestAction(
						200,		// action id
						0,			// pos
						_minBet, 	// minbet
						_maxBet, 	// maxbet
						actions, 	// action array
						amount, 	// amount array
						amount_limit,// bet limit array
						handid 	// grid
				);				
				_cat.debug((new StringBuilder(" Next Move = ")).append(bra)
						.toString());
				return bra;
			}
		}
		return null;
	}

	/**
	 * The format is "pos|name|move|amount", and "khali" means no last move. Example:
	 * "1|xx|stand|0" gives seat 1, move 119 and amount 0.0, which becomes a LastMoveAction
	 * carrying the summed pot. Returns null when the string is null or "khali".
	 */
	public Object[] getLastMove(GameEvent ge) {
		String plrs[][] = ge.getPlayerDetails();
		Object out[] = new Object[1];
		String lm;
		if ((lm = ge.getLastMoveString()) != null && !lm.equals("khali")) {
			String lml[] = lm.split("\\|");
			int pos = Integer.parseInt(lml[0]);
			int i;
			int move = getAction(lml[2]);
			double amt = Double.parseDouble(lml[3]);
			_cat.debug((new StringBuilder(String.valueOf(lml[1])))
					.append(", position=").append(pos)
					.append(", Last Move = ").append(lml[2])
					.append(", amount =").append(amt).toString());
			String lmp[] = null;
			i = -1;

			// The loop leaves `i` at the row whose seat matches `pos`. That row's fields 2 and 1
			// are read below for the LastMoveAction.
			for (i = 0; i < plrs.length; i++)
				if (pos == Integer.parseInt(plrs[i][0])) {
					_cat.info((new StringBuilder(" Player ")).append(plrs[i][3])
							.append(" makes the last move").toString());
					lmp = plrs[i];
					break;
				}

			if (move == 302) {
				// A join whose name matches the end of this client's name claims the seat: `_pos`
				// and `_joined` are set before the join action is built. The action's last
				// argument therefore reports it as the client's own join.
				if (ServerProxy._name.endsWith(lml[1])) {
					_pos = pos;
					_joined = true;
				}
				out[0] = new PlayerJoinAction(pos, new PlayerModel(lmp),
						pos == _pos);
				return out;
			}
			if (move == 303) {
				out[0] = new TableServerAction(303, pos);
				return out;
			}
			if (move == 400) {
				out[0] = new ErrorAction(400, pos);
				return null;
			}
			// The amount column of every pot row is added up. Example: rows with "40" and "15.5"
			// give 55.5. No pot data gives 0.
			String pots[][] = ge.getPot();
			double total_pot = 0.0D;
			if (pots != null) {
				for (int k = 0; k < pots.length; k++)
					total_pot += Double.parseDouble(pots[k][1]);

			}
			LastMoveAction ba = new LastMoveAction(move, pos, amt, total_pot,
					ge.getRake(), Double.parseDouble(plrs[i][2]),
					Double.parseDouble(plrs[i][1]), pos == _pos);
			_cat.info((new StringBuilder("Last Move = ")).append(ba)
					.append(" pos ").append(pos).toString());
			out[0] = ba;
			return out;
		} else {
			return null;
		}
	}

	/**
	 * Row 0 is taken as the client. A null details table yields null, and callers then leave
	 * `_client` null.
	 */
	public String[] getClientPlayer(GameEvent ge) {
		String pd[][] = ge.getPlayerDetails();
		if (pd == null)
			return null;
		else
			return pd[0];
	}

	public double _minBet;
	public double _maxBet;
	public double _smallBlind;
	public double _bigBlind;
	public double _buyin;
	public int _maxPlayer;
	public int _minPlayer;
	public GameType _type;
	public int _pos;
	public int _tid;
	public int _dealer_pos;
	Card _hand[];
	public Card _splitHand[];
	int _ccards;
	public int _dealt_cards;
	/**
	 * Run id of the current round. It is refreshed on every event by the process methods and
	 * stamped into each result action.
	 */
	public int _grid;
	public int _bgid;
	/**
	 * Table model chosen by `init`. The CasinoModels built afterwards reference it.
	 */
	public LobbyTableModel _lobbyTable;
	public ServerProxy _player;
	/**
	 * Gate for `getNextMove`. It is never set back to false except by `reset`.
	 */
	public boolean _joined;
	public String _client[];
	public CasinoModel _pokerModel;
	/**
	 * Latest balance parsed from a player-details field, or adopted by `doInstantChipsUpdateBJ`.
	 * It is passed into every result action.
	 */
	public double _chips;
	private boolean _justStarted;
	private LinkedList _gameEventQueue;
	private LinkedList _actionQueue;
	/**
	 * Start time of the DELAY marker currently at the queue head. `fetchAction` sets it back to -1
	 * once a marker is dropped.
	 */
	private long _startDelay;
	private int _nwDelay;
	/**
	 * Id of the game last processed. `updateChipsRealTime` chooses its result action from it.
	 */
	public int _gameId;
	/**
	 * Amount waiting for `doInstantChipsUpdateBJ`. It is written by `setInstantChips`.
	 */
	private double _holdChipsForInstantUpdate;
	Card _openHand[];

	static {
		// Created once per class load. All instances and the static methods log through it.
		_cat = Logger.getLogger(com.norbetro.server.ActionFactory.class
				.getName());
	}
}
