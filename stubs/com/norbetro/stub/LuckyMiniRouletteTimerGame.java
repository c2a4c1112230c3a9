/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the Lucky 12 timer
 * table (game key "LuckyMiniRouletteTimer", the client's MiniRouletteTimer game), a
 * TimerRouletteGame with the wheel and payouts of LuckyMiniRouletteGame; the client's clock runs 30
 * seconds a round and the client closes its bets at second 23.
 */
package com.norbetro.stub;

public class LuckyMiniRouletteTimerGame extends TimerRouletteGame {

	public LuckyMiniRouletteTimerGame() {
		super(new LuckyMiniRouletteGame(), 30, 7);
	}
}
