/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the Lucky 36 timer
 * roulette table (game key "RouletteTimer"), a TimerRouletteGame with the wheel and payouts of
 * RouletteGame; the client's clock runs 60 seconds a round and the client closes its bets at second 49.
 */
package com.norbetro.stub;

public class RouletteTimerGame extends TimerRouletteGame {

	public RouletteTimerGame() {
		super(new RouletteGame(), 60, 11);
	}
}
