/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the lucky
 * dice twister table (game key "LuckyDiceTwister", the 3Paase game). A play
 * "count,group'position'amount,..." rolls three dice at random and pays each stake by the payouts
 * the game's rules show, as times the stake returned: group 1 position 1..6 a number, 2 if it
 * shows once, 3 twice, 15 three times; group 2 position 4..17 the sum, 70 (4, 17), 35 (5, 16),
 * 21 (6, 15), 14 (7, 14), 10 (8, 13), 8.25 (9, 12), 7.75 (10, 11); group 3 position 0 LO (sum 3-8)
 * 3.75, 1 MID (9-12) 2, 2 HI (13-18) 3.75; group 4 position 0 all even 7.75, 1 all odd 7.75,
 * 2 mixed 1.25. The answer's "result" is "d'd'd|win amount", "winningBets" the winning stakes
 * as "group`position" joined with "'". A play without stakes (the timer table's round without
 * bets: "1,1'1'0.0") rolls too, for no win.
 */
package com.norbetro.stub;

import com.alredor.common.message.CommandMove;

import java.util.Random;

public class LuckyDiceTwisterGame implements StandInGame {

	static final Random random = new Random();

	/** what a sum bet returns per unit staked, by the sum of the three dice */
	static final double[] SUM_PAYS = { 0, 0, 0, 0, 70, 35, 21, 14, 10, 8.25, 7.75, 7.75, 8.25, 10, 14, 21, 35, 70 };

	public String play(StandInServer.Table table, StandInServer.Player player, CommandMove move) {
		String details = move.getMoveDetails();
		if (details == null || details.length() == 0)
			return null;
		String[] entries = details.split(",");
		double bet = 0;
		for (int i = 1; i < entries.length; i++)
			bet += Double.parseDouble(entries[i].split("'")[2]);
		if (bet < 0 || bet > player.realChips)
			return null;
		int[] dice = { 1 + random.nextInt(6), 1 + random.nextInt(6), 1 + random.nextInt(6) };
		int sum = dice[0] + dice[1] + dice[2], even = 0;
		for (int d = 0; d < 3; d++)
			even += dice[d] % 2 == 0 ? 1 : 0;
		double win = 0;
		StringBuffer winning = new StringBuffer();
		for (int i = 1; i < entries.length; i++) {
			String[] e = entries[i].split("'");
			int group = Integer.parseInt(e[0]), position = Integer.parseInt(e[1]);
			double amount = Double.parseDouble(e[2]), pays = 0;
			if (group == 1) {
				int times = 0;
				for (int d = 0; d < 3; d++)
					times += dice[d] == position ? 1 : 0;
				pays = times == 1 ? 2 : times == 2 ? 3 : times == 3 ? 15 : 0;
			} else if (group == 2 && position == sum)
				pays = SUM_PAYS[sum];
			else if (group == 3 && ((position == 0 && sum <= 8) || (position == 1 && sum >= 9 && sum <= 12)
					|| (position == 2 && sum >= 13)))
				pays = position == 1 ? 2 : 3.75;
			else if (group == 4 && ((position == 0 && even == 3) || (position == 1 && even == 0)
					|| (position == 2 && even > 0 && even < 3)))
				pays = position == 2 ? 1.25 : 7.75;
			if (pays > 0 && amount > 0) {
				win += amount * pays;
				winning.append(winning.length() == 0 ? "" : "'").append(group).append('`').append(position);
			}
		}
		player.realChips += win - bet;
		return "result=" + dice[0] + "'" + dice[1] + "'" + dice[2] + "|" + win + ";winningBets=" + winning
				+ ";player-details=" + player.name + "|" + player.realChips;
	}
}
