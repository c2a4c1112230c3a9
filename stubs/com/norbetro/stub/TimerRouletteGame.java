/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the base of
 * the timer roulette tables. Each table keeps its rounds on a clock of its own: a round is the
 * client's clock (roundSeconds) and the spin that the client shows after each result before its
 * clock starts again (SPIN_SECONDS), and the client takes a result only when it comes a round
 * after the one before. The table detail and the join tell the client ("timer") the seconds left
 * in the round that it can still bet on; when its clock closes the bets it sends them all as one
 * play (with a bet of 0 on a round it did not bet on), which is answered at the end of the round,
 * as the game's wheel (a StraightUpGame) answers it, the stakes taken and the bets paid; a round
 * without stakes is answered with an outcome drawn at random and no win. The first round of a
 * table ends BETTING_SECONDS after the client's clock would close its bets.
 */
package com.norbetro.stub;

import com.alredor.common.message.CommandMove;

public abstract class TimerRouletteGame implements StandInGame {

	/** seconds from opening a table the first time until its client closes the round's bets */
	static final int BETTING_SECONDS = 12;

	/** seconds the client spins its wheel after a result before its clock starts the next round */
	static final int SPIN_SECONDS = 9;

	/** the wheel whose outcomes and payouts the table has */
	final StraightUpGame wheel;

	/** the seconds of the client's clock in a round */
	final int roundSeconds;

	/** the seconds of the round left after its client closes the bets */
	final int closedSeconds;

	/**
	 * @param roundSeconds  the seconds of the client's clock in a round
	 * @param closedSeconds the seconds of the round left when the client's clock closes the bets
	 *                      (the round's length less the second the client sends its bets at)
	 */
	protected TimerRouletteGame(StraightUpGame wheel, int roundSeconds, int closedSeconds) {
		this.wheel = wheel;
		this.roundSeconds = roundSeconds;
		this.closedSeconds = closedSeconds;
	}

	/**
	 * The end, in milliseconds, of the first round of the table that ends at the time given or
	 * later; the table's first round starts with the first call.
	 */
	protected synchronized long roundEnd(StandInServer.Table table, long now) {
		if (table.state == null)
			table.state = Long.valueOf(now + (closedSeconds + BETTING_SECONDS) * 1000L);
		long first = ((Long) table.state).longValue();
		long round = (roundSeconds + SPIN_SECONDS) * 1000L;
		return now <= first ? first : first + (now - first + round - 1) / round * round;
	}

	/** the seconds left in the round that a client opening the table can still bet on */
	protected String timer(StandInServer.Table table) {
		long now = System.currentTimeMillis();
		long end = roundEnd(table, now);
		if (end - now < (closedSeconds + 2) * 1000L)
			end = roundEnd(table, end + 1);
		return "timer=" + (end - now + 999) / 1000;
	}

	public String detail(StandInServer.Table table, StandInServer.Player player) {
		return timer(table);
	}

	public String join(StandInServer.Table table, StandInServer.Player player) {
		return timer(table);
	}

	/**
	 * Answers the play at the end of its round; a play that comes while the client still spins
	 * the wheel of the round just ended (its bets were late for that round) is answered at once.
	 */
	public String play(StandInServer.Table table, StandInServer.Player player, CommandMove move) {
		long now = System.currentTimeMillis();
		long wait = roundEnd(table, now) - now;
		if (wait <= roundSeconds * 1000L) {
			try {
				Thread.sleep(wait);
			} catch (InterruptedException e) {
			}
		}
		String result = wheel.play(table, player, move);
		if (result != null)
			return result;
		int outcome = StraightUpGame.random.nextInt(wheel.outcomes());
		return "result=" + wheel.resultName(outcome) + "|0.0;player-details=" + player.name + "|" + player.realChips;
	}
}
