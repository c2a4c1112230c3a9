/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the lucky
 * keno table with the extra keno (game key "KenoRat"). A play is
 * "<rounds>,<color grid>,<extra bet>,<bet>,<count>,n'n'..." (grid -1 without an extra bet), the
 * numbers the player picked (1 to 80). The bets leave the player's chips; each round draws twenty
 * numbers at random and pays the bet times the pay table the client shows
 * (ClientKenoRatModel.multiplier) for the count of numbers picked and hit, and the extra bet,
 * when twenty numbers of its grid's quarter of the board (grid 0: 1-20 ... grid 3: 61-80) come 8,
 * 9, 10 or more times, 5, 10, 20 times its stake, as the game's rules show. The answer sends the
 * numbers drawn under "Keno" (rounds joined with "@"), "result=" the hits of each round and the
 * sum paid ("<hits>'<hits>|<paid>"), and the player's chips.
 */
package com.norbetro.stub;

import com.alredor.common.message.CommandMove;
import com.norbetro.ClientKenoRatModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class KenoRatGame implements StandInGame {

	static final Random random = new Random();

	public String play(StandInServer.Table table, StandInServer.Player player, CommandMove move) {
		String details = move.getMoveDetails();
		if (details == null)
			return null;
		String[] parts = details.split(",");
		if (parts.length != 6)
			return null;
		int rounds = Integer.parseInt(parts[0]), grid = Integer.parseInt(parts[1]);
		double extraBet = grid < 0 ? 0 : Double.parseDouble(parts[2]), bet = Double.parseDouble(parts[3]);
		String[] picks = parts[5].split("'");
		if (rounds <= 0 || bet <= 0 || (bet + extraBet) * rounds > player.realChips || picks.length < 3
				|| picks.length > 15)
			return null;
		player.realChips -= (bet + extraBet) * rounds;
		List balls = new ArrayList();
		for (int i = 1; i <= 80; i++)
			balls.add(Integer.valueOf(i));
		StringBuffer drawn = new StringBuffer();
		StringBuffer hits = new StringBuffer();
		double paid = 0;
		for (int r = 0; r < rounds; r++) {
			Collections.shuffle(balls, random);
			List round = balls.subList(0, 20);
			int hit = 0, inGrid = 0;
			for (int i = 0; i < round.size(); i++) {
				int ball = ((Integer) round.get(i)).intValue();
				drawn.append(i == 0 ? (r == 0 ? "" : "@") : "'").append(ball);
				inGrid += (ball - 1) / 20 == grid ? 1 : 0;
			}
			for (int i = 0; i < picks.length; i++)
				if (round.contains(Integer.valueOf(picks[i])))
					hit++;
			hits.append(r == 0 ? "" : "'").append(hit);
			paid += bet * ClientKenoRatModel.multiplier(picks.length, hit);
			paid += extraBet * (inGrid >= 10 ? 20 : inGrid == 9 ? 10 : inGrid == 8 ? 5 : 0);
		}
		player.realChips += paid;
		return "Keno=" + drawn + ";result=" + hits + "|" + paid + ";player-details=" + player.name + "|"
				+ player.realChips;
	}
}
