/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the Lucky 18 timer table
 * (game key "Roulette18NewTimer"), a TimerRouletteGame with the wheel of Roulette18Game (0 to 18,
 * 19 for 00); the client's clock runs 40 seconds a round and the client closes its bets at second 29.
 */
package com.norbetro.stub;

public class Roulette18NewTimerGame extends TimerRouletteGame {

	public Roulette18NewTimerGame() {
		super(new Roulette18Game(), 40, 11);
	}
}
