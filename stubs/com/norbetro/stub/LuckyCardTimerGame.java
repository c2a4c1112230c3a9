/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the Lucky
 * Card timer table (game key "LuckyCardTimer", the client's ChakraTimer game): the plays and
 * payouts of LuckyCardGame, in rounds the client's clock runs as TimerRouletteGame describes. A
 * round is 60 seconds; the client closes its bets at second 43 and sends them at 45. A round
 * without stakes is answered with a card drawn at random and no win.
 */
package com.norbetro.stub;

import com.alredor.common.message.CommandMove;

public class LuckyCardTimerGame extends LuckyCardGame {

	/** the seconds of the round left after the client closes the bets */
	static final int CLOSED_SECONDS = 15;

	public String detail(StandInServer.Table table, StandInServer.Player player) {
		return "timer=" + (CLOSED_SECONDS + TimerRouletteGame.BETTING_SECONDS);
	}

	public String join(StandInServer.Table table, StandInServer.Player player) {
		return detail(table, player);
	}

	public String play(StandInServer.Table table, StandInServer.Player player, CommandMove move) {
		try {
			Thread.sleep(1000);
		} catch (InterruptedException e) {
		}
		String result = super.play(table, player, move);
		if (result != null)
			return result;
		return "result=" + random.nextInt(12) + "|0.0;player-details=" + player.name + "|" + player.realChips;
	}
}
