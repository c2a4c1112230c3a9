/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the keno
 * table (game key "Keno"). A play is "<rounds>,<bet>,n'n'...", the numbers the player picked
 * (1 to 80) and the bet of each round. The bets of all rounds leave the player's chips; each
 * round draws twenty numbers at random and pays the bet times the pay table's figure for the
 * count of numbers picked and hit, the table the client shows (ClientKenoModel.multiplier). The
 * answer sends the numbers drawn under the game key (rounds joined with "@"), "result=" the hits
 * of each round and the sum paid ("<hits>'<hits>|<paid>"), and the player's chips.
 */
package com.norbetro.stub;

import com.alredor.common.message.CommandMove;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class KenoGame implements StandInGame {

	static final Random random = new Random();

	/** PAYS[picked][hit]: what a round pays times its bet */
	static final double[][] PAYS = new double[16][];

	static {
		PAYS[2] = new double[] { 0, 1, 9 };
		PAYS[3] = new double[] { 0, 0, 2, 47 };
		PAYS[4] = new double[] { 0, 0, 2, 5, 91 };
		PAYS[5] = new double[] { 0, 0, 0, 3, 12, 820 };
		PAYS[6] = new double[] { 0, 0, 0, 3, 4, 70, 1600 };
		PAYS[7] = new double[] { 0, 0, 0, 1, 2, 21, 400, 7000 };
		PAYS[8] = new double[] { 0, 0, 0, 0, 2, 12, 100, 1650, 10000 };
		PAYS[9] = new double[] { 0, 0, 0, 0, 1, 6, 44, 335, 4700, 10000 };
		PAYS[10] = new double[] { 0, 0, 0, 0, 0, 5, 24, 142, 1000, 4500, 10000 };
	}

	public String play(StandInServer.Table table, StandInServer.Player player, CommandMove move) {
		String details = move.getMoveDetails();
		if (details == null)
			return null;
		String[] parts = details.split(",");
		if (parts.length != 3)
			return null;
		int rounds = Integer.parseInt(parts[0]);
		double bet = Double.parseDouble(parts[1]);
		String[] picks = parts[2].split("'");
		if (rounds <= 0 || bet <= 0 || bet * rounds > player.realChips || picks.length > 10)
			return null;
		player.realChips -= bet * rounds;
		List balls = new ArrayList();
		for (int i = 1; i <= 80; i++)
			balls.add(Integer.valueOf(i));
		StringBuffer drawn = new StringBuffer();
		StringBuffer hits = new StringBuffer();
		double paid = 0;
		for (int r = 0; r < rounds; r++) {
			Collections.shuffle(balls, random);
			List round = balls.subList(0, 20);
			for (int i = 0; i < round.size(); i++)
				drawn.append(i == 0 ? (r == 0 ? "" : "@") : "'").append(round.get(i));
			int hit = 0;
			for (int i = 0; i < picks.length; i++)
				if (round.contains(Integer.valueOf(picks[i])))
					hit++;
			hits.append(r == 0 ? "" : "'").append(hit);
			if (PAYS[picks.length] != null)
				paid += bet * PAYS[picks.length][hit];
		}
		player.realChips += paid;
		return "Keno=" + drawn + ";result=" + hits + "|" + paid + ";player-details=" + player.name + "|"
				+ player.realChips;
	}
}
