/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the base of
 * the timer roulette tables. Their client runs the round's clock: it tells the client, in the
 * table detail and the join ("timer"), the seconds left in the round, and when its clock closes
 * the bets it sends them all as one play (with a bet of 0 on a round it did not bet on). The wheel
 * spins a second after the bets close (the client waits for the answer once it has sent the play),
 * and the play is answered as the game's wheel (a StraightUpGame) answers it, the stakes taken and
 * the bets paid; a round without stakes is answered with an outcome drawn at random and no win.
 * The stand-in's rounds are short: a table opens with BETTING_SECONDS left before its bets close.
 */
package com.norbetro.stub;

import com.alredor.common.message.CommandMove;

public abstract class TimerRouletteGame implements StandInGame {

	/** seconds from opening a table until its client closes the round's bets */
	static final int BETTING_SECONDS = 12;

	/** the wheel whose outcomes and payouts the table has */
	final StraightUpGame wheel;

	/** the seconds of the round left after its client closes the bets */
	final int closedSeconds;

	/**
	 * @param closedSeconds the seconds of the round left when the client's clock closes the bets
	 *                      (the round's length less the second the client sends its bets at)
	 */
	protected TimerRouletteGame(StraightUpGame wheel, int closedSeconds) {
		this.wheel = wheel;
		this.closedSeconds = closedSeconds;
	}

	/** the seconds left in the round, as the table detail and the join carry them */
	protected String timer() {
		return "timer=" + (closedSeconds + BETTING_SECONDS);
	}

	public String detail(StandInServer.Table table, StandInServer.Player player) {
		return timer();
	}

	public String join(StandInServer.Table table, StandInServer.Player player) {
		return timer();
	}

	public String play(StandInServer.Table table, StandInServer.Player player, CommandMove move) {
		try {
			Thread.sleep(1000);
		} catch (InterruptedException e) {
		}
		String result = wheel.play(table, player, move);
		if (result != null)
			return result;
		int outcome = StraightUpGame.random.nextInt(wheel.outcomes());
		return "result=" + wheel.resultName(outcome) + "|0.0;player-details=" + player.name + "|" + player.realChips;
	}
}
