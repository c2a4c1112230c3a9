/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the timed
 * lucky dice twister table (game key "DiceTwisterTimer", the 3PaaseTimer game): the plays and
 * payouts of LuckyDiceTwisterGame; the table detail carries the seconds left to the roll
 * ("timer"), which the client reads when it opens the table and again on the join reply.
 */
package com.norbetro.stub;

public class DiceTwisterTimerGame extends LuckyDiceTwisterGame {

	public String detail(StandInServer.Table table, StandInServer.Player player) {
		return "timer=" + (20 - (int) (System.currentTimeMillis() / 1000 % 20));
	}

	public String join(StandInServer.Table table, StandInServer.Player player) {
		return detail(table, player);
	}

	/**
	 * The room's clock runs a 30 s round from the timer and sends its play at its second 25: a room
	 * opened later waits for the round's roll at the timer's end.
	 */
	public long lateRoll(StandInServer.Table table, StandInServer.Player player) {
		int timer = 20 - (int) (System.currentTimeMillis() / 1000 % 20);
		return 30 - timer > 25 ? timer * 1000L : -1;
	}
}
