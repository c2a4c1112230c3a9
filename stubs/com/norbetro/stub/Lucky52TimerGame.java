/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the card
 * roulette timer table (game key "Lucky52Timer", the client's CardRouletteTimer game), a
 * TimerRouletteGame with the cards and payouts of LuckyCardRouletteGame; the client's clock runs
 * 100 seconds a round
 * and the client closes its bets at second 89. The result also names the winning bet
 * ("winnerNos": type`pos' for each, here the straight-up bet on the card drawn), which the client
 * marks on its board.
 */
package com.norbetro.stub;

import com.alredor.common.message.CommandMove;

public class Lucky52TimerGame extends TimerRouletteGame {

	public Lucky52TimerGame() {
		super(new LuckyCardRouletteGame(), 100, 11);
	}

	public String play(StandInServer.Table table, StandInServer.Player player, CommandMove move) {
		String result = super.play(table, player, move);
		String card = result.substring("result=".length(), result.indexOf('|'));
		for (int outcome = 0; outcome < wheel.outcomes(); outcome++)
			if (wheel.resultName(outcome).equals(card))
				result += ";winnerNos=1`" + wheel.straightPos(outcome) + "'";
		return result;
	}
}
