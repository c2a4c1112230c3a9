/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the lucky
 * dice color table (game key "LuckyDiceColor"), three dice with six colored sides (1 yellow,
 * 2 green, 3 black, 4 red, 5 white, 6 blue). A play "count,1'color'amount,..." rolls the three dice
 * at random and pays a stake on a color by the payouts the game's rules show, as times the stake
 * returned: 1.8 if the color shows once, 3 twice, 30 three times. The answer's "result" is
 * "c'c'c|win amount", "winningBets" the winning stakes as "1`color" joined with "'".
 */
package com.norbetro.stub;

import com.alredor.common.message.CommandMove;

import java.util.Random;

public class LuckyDiceColorGame implements StandInGame {

	static final Random random = new Random();

	public String play(StandInServer.Table table, StandInServer.Player player, CommandMove move) {
		String details = move.getMoveDetails();
		if (details == null || details.length() == 0)
			return null;
		String[] entries = details.split(",");
		double bet = 0;
		for (int i = 1; i < entries.length; i++)
			bet += Double.parseDouble(entries[i].split("'")[2]);
		if (bet <= 0 || bet > player.realChips)
			return null;
		int[] dice = { 1 + random.nextInt(6), 1 + random.nextInt(6), 1 + random.nextInt(6) };
		double win = 0;
		StringBuffer winning = new StringBuffer();
		for (int i = 1; i < entries.length; i++) {
			String[] e = entries[i].split("'");
			int color = Integer.parseInt(e[1]), times = 0;
			for (int d = 0; d < 3; d++)
				times += dice[d] == color ? 1 : 0;
			double pays = times == 1 ? 1.8 : times == 2 ? 3 : times == 3 ? 30 : 0;
			if (pays > 0 && Double.parseDouble(e[2]) > 0) {
				win += Double.parseDouble(e[2]) * pays;
				winning.append(winning.length() == 0 ? "" : "'").append("1`").append(color);
			}
		}
		player.realChips += win - bet;
		return "result=" + dice[0] + "'" + dice[1] + "'" + dice[2] + "|" + win + ";winningBets=" + winning
				+ ";player-details=" + player.name + "|" + player.realChips;
	}
}
