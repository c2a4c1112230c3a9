/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the special Lucky 36
 * timer table (game key "AmRouletteNewTimer"), a TimerRouletteGame with the wheel of
 * AmRouletteNewGame (0 to 36, 37 for 00); the client's clock runs 50 seconds a round and the client
 * closes its bets at second 39.
 */
package com.norbetro.stub;

public class AmRouletteNewTimerGame extends TimerRouletteGame {

	public AmRouletteNewTimerGame() {
		super(new AmRouletteNewGame(), 50, 11);
	}
}
