/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the five-minute Lucky 36
 * table (game key "Lucky365Mins", the client's RouletteFiveMinTimer game), a TimerRouletteGame with
 * the wheel and payouts of RouletteGame; the client's clock runs 300 seconds a round and the client
 * closes its bets at second 281.
 */
package com.norbetro.stub;

public class Lucky365MinsGame extends TimerRouletteGame {

	public Lucky365MinsGame() {
		super(new RouletteGame(), 300, 19);
	}
}
