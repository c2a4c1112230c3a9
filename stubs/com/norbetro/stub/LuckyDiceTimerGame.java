/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the timed
 * lucky dice table (game key "LuckyDiceTimer", the DoPaaseTimer game): the plays and payouts of
 * LuckyDiceGame; the table detail carries the seconds left to the roll ("timer"), which the
 * client reads when it opens the table and again on the join reply. The room's regions are 1 (red
 * wins), 2 (blue wins) and 3 (a tie), which its play sends as 0'2, 0'3 and 1'2: they are read as
 * LuckyDiceGame's 0'1, 0'2 and 0'3.
 */
package com.norbetro.stub;

import com.alredor.common.message.CommandMove;

public class LuckyDiceTimerGame extends LuckyDiceGame {

	public String play(StandInServer.Table table, StandInServer.Player player, CommandMove move) {
		String details = move.getMoveDetails();
		if (details != null)
			details = ("," + details).replace(",0'2'", ",0'1'").replace(",0'3'", ",0'2'").replace(",1'2'", ",0'3'").substring(1);
		return super.play(table, player, new CommandMove(null, move.getMove(), move.getAmount(), move.getTableId(), move.getGameRunId(), details));
	}

	public String detail(StandInServer.Table table, StandInServer.Player player) {
		return "timer=" + (20 - (int) (System.currentTimeMillis() / 1000 % 20));
	}

	public String join(StandInServer.Table table, StandInServer.Player player) {
		return detail(table, player);
	}

	/**
	 * The room's clock runs a 40 s round from the timer and sends its play at its second 34: a room
	 * opened later waits for the round's roll at the timer's end.
	 */
	public long lateRoll(StandInServer.Table table, StandInServer.Player player) {
		int timer = 20 - (int) (System.currentTimeMillis() / 1000 % 20);
		return 40 - timer > 34 ? timer * 1000L : -1;
	}
}
