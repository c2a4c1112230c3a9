/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the mini Lucky 36 timer
 * table (game key "RouletteMiniTimer"), a TimerRouletteGame with the wheel and payouts of
 * RouletteGame; the client's clock runs 40 seconds a round and the client closes its bets at second 35.
 */
package com.norbetro.stub;

public class RouletteMiniTimerGame extends TimerRouletteGame {

	public RouletteMiniTimerGame() {
		super(new RouletteGame(), 40, 5);
	}
}
