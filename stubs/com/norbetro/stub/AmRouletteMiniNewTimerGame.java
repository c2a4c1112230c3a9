/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the special
 * Lucky 36 mini timer table (game key "AmRouletteMiniNewTimer"), a TimerRouletteGame with the wheel
 * of AmRouletteNewGame (0 to 36, 37 for 00); the client's clock runs 40 seconds a round and the
 * client closes its bets
 * at second 34. The client numbers the hands: the table detail and the join tell it the hand its
 * next play is for ("NextHand"), which it sends ahead of its bets ("hand,count,type'pos'amount,...");
 * the result of the hand tells it the hand after (a result that repeats the hand would only
 * acknowledge the play).
 */
package com.norbetro.stub;

import com.alredor.common.message.CommandMove;

public class AmRouletteMiniNewTimerGame extends TimerRouletteGame {

	public AmRouletteMiniNewTimerGame() {
		super(new AmRouletteNewGame(), 40, 6);
	}

	/** the table's round counts the hands played; the next play is for the hand after it */
	protected String timer(StandInServer.Table table) {
		return super.timer(table) + ";NextHand=" + (table.round + 1);
	}

	public String detail(StandInServer.Table table, StandInServer.Player player) {
		return timer(table);
	}

	public String join(StandInServer.Table table, StandInServer.Player player) {
		return timer(table);
	}

	public String play(StandInServer.Table table, StandInServer.Player player, CommandMove move) {
		return super.play(table, player, move) + ";NextHand=" + (table.round + 2);
	}
}
