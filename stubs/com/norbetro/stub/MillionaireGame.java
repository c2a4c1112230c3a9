/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the
 * millionaire table (game key "Millionaire"), a wheel of 10 blocks. A spin is
 * "0,<count>,<block>'<stake>,...|<total>": the stakes leave the player's chips, the wheel stops on
 * a block drawn at random, and the stake on that block is paid 10 times (the stake back and 9 to
 * 1). The answer is "state=0", "result=<block>:<payout>|<win>" (payout 10 on a win, else 0).
 * Other moves are not answered.
 */
package com.norbetro.stub;

import com.alredor.common.message.CommandMove;

import java.util.Random;

public class MillionaireGame implements StandInGame {

	static final Random random = new Random();

	public String play(StandInServer.Table table, StandInServer.Player player, CommandMove move) {
		String details = move.getMoveDetails();
		if (details == null || !details.startsWith("0,") || details.indexOf('|') < 0)
			return null;
		String[] bets = details.substring(0, details.indexOf('|')).split(",");
		double[] stakes = new double[11];
		double total = 0;
		for (int i = 2; i < bets.length; i++) {
			String[] bet = bets[i].split("'");
			int block = Integer.parseInt(bet[0]);
			if (block < 1 || block > 10)
				return null;
			stakes[block] += Double.parseDouble(bet[1]);
			total += Double.parseDouble(bet[1]);
		}
		if (total <= 0 || total > player.realChips)
			return null;
		int block = 1 + random.nextInt(10);
		double win = SlotMachineGame.cents(stakes[block] * 10);
		player.realChips += win - total;
		return "state=0;result=" + block + ":" + (win > 0 ? 10 : 0) + "|" + win + ";player-details=" + player.name + "|"
				+ SlotMachineGame.cents(player.realChips);
	}
}
