/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the lucky
 * dice table (game key "LuckyDice", the DoPaase game). A play "count,group'position'amount,..."
 * rolls two red dice (sent as "dealer-dice") and two blue dice (the first field of "result") at
 * random and pays each stake by the payouts the game's rules show: group 0 position 1 red wins or
 * 2 blue wins returns 2 times the stake, 3 a tie returns 5 times; group 1 (red) and group 2 (blue)
 * position 2..12 the sum of those dice, returning 33 (sum 2 or 12), 16.5 (3, 11), 11 (4, 10),
 * 8.25 (5, 9), 6.6 (6, 8) or 5.5 (7) times the stake. The answer's "result" is "b'b|win amount".
 * A play without stakes (the timer table's round without bets: "0" or "1,1'0.0") rolls too, for
 * no win.
 */
package com.norbetro.stub;

import com.alredor.common.message.CommandMove;

import java.util.Random;

public class LuckyDiceGame implements StandInGame {

	static final Random random = new Random();

	/** what a sum bet returns per unit staked, by the sum of the two dice */
	static final double[] SUM_PAYS = { 0, 0, 33, 16.5, 11, 8.25, 6.6, 5.5, 6.6, 8.25, 11, 16.5, 33 };

	public String play(StandInServer.Table table, StandInServer.Player player, CommandMove move) {
		String details = move.getMoveDetails();
		if (details == null || details.length() == 0)
			return null;
		String[] entries = details.split(",");
		double bet = 0;
		for (int i = 1; i < entries.length; i++) {
			String[] e = entries[i].split("'");
			bet += Double.parseDouble(e[e.length - 1]);
		}
		if (bet < 0 || bet > player.realChips)
			return null;
		int red1 = 1 + random.nextInt(6), red2 = 1 + random.nextInt(6);
		int blue1 = 1 + random.nextInt(6), blue2 = 1 + random.nextInt(6);
		int red = red1 + red2, blue = blue1 + blue2;
		double win = 0;
		for (int i = 1; i < entries.length; i++) {
			String[] e = entries[i].split("'");
			if (e.length < 3)
				continue;
			int group = Integer.parseInt(e[0]), position = Integer.parseInt(e[1]);
			double amount = Double.parseDouble(e[2]);
			if (group == 0 && ((position == 1 && red > blue) || (position == 2 && blue > red)))
				win += amount * 2;
			else if (group == 0 && position == 3 && red == blue)
				win += amount * 5;
			else if ((group == 1 && position == red) || (group == 2 && position == blue))
				win += amount * SUM_PAYS[position];
		}
		player.realChips += win - bet;
		return "dealer-dice=" + red1 + "'" + red2 + ";result=" + blue1 + "'" + blue2 + "|" + win
				+ ";player-details=" + player.name + "|" + player.realChips;
	}
}
