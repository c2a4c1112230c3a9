/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the head or
 * tail table (game key "HeadOrTail"). A play "flips,coinMode,beton,bet" flips one coin (coin mode
 * 0, beton "H" or "T") or two (mode 1, beton "HH", "HT", "TH" or "TT") at random up to the number
 * of flips (1 to 3); the round stops at the first flip that is not beton and the bet is lost, and a
 * bet whose every flip comes up pays the payout the table shows, as times the bet returned: one
 * coin 1.9, 3.8, 7.5 and two coins 3.8, 15, 60 for 1, 2, 3 flips. The answer's "result" is the
 * flips joined with "^" and the win amount, e.g. "H^T|0.0".
 */
package com.norbetro.stub;

import com.alredor.common.message.CommandMove;

import java.util.Random;

public class HeadOrTailGame implements StandInGame {

	static final Random random = new Random();

	static final double[][] PAYS = { { 1.9, 3.8, 7.5 }, { 3.8, 15, 60 } };

	public String play(StandInServer.Table table, StandInServer.Player player, CommandMove move) {
		String details = move.getMoveDetails();
		if (details == null || details.length() == 0)
			return null;
		String[] d = details.split(",");
		int flips = Integer.parseInt(d[0]), coins = Integer.parseInt(d[1]) == 1 ? 2 : 1;
		String beton = d[2];
		double bet = Double.parseDouble(d[3]);
		if (flips < 1 || flips > 3 || bet <= 0 || bet > player.realChips || beton.length() != coins)
			return null;
		StringBuffer result = new StringBuffer();
		boolean won = true;
		for (int f = 0; f < flips && won; f++) {
			String flip = "";
			for (int c = 0; c < coins; c++)
				flip += random.nextBoolean() ? "H" : "T";
			result.append(f == 0 ? "" : "^").append(flip);
			won = flip.equals(beton);
		}
		double win = won ? bet * PAYS[coins - 1][flips - 1] : 0;
		player.realChips += win - bet;
		return "result=" + result + "|" + win + ";player-details=" + player.name + "|" + player.realChips;
	}
}
