/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the lucky
 * queen table (game key "RaniPeJito", the Queen game). The king of spades, the jack of clubs and
 * a queen of a suit drawn at random are laid out in random order. A play is
 * "amount,position,amount,position," (main game: the queen's position 0..2, "0,0" unused), then
 * the count and "amount'index" of the side plays on the arrangement (index 0..5 as the client
 * numbers them: king and jack at 2/0 -> 0, 1/0 -> 1, 2/1 -> 2, 1/2 -> 3, 0/2 -> 4, 0/1 -> 5), then
 * the count and "amount'index" of the plays on the queen's suit (0 hearts, 1 spades, 2 diamonds,
 * 3 clubs). Payouts, as the game's rules show them, as times the stake returned: the queen's
 * position 2.5, the arrangement 5, the suit 3.5. The answer: "cards" the three cards in order,
 * "result" the win amount.
 */
package com.norbetro.stub;

import com.alredor.common.message.CommandMove;

import java.util.Random;

public class RaniPeJitoGame implements StandInGame {

	static final Random random = new Random();

	/** the client's side play index by the king's and the jack's positions */
	static final int[][] ARRANGEMENT = { { -1, 5, 4 }, { 1, -1, 3 }, { 0, 2, -1 } };

	static final String[] QUEENS = { "QH", "QS", "QD", "QC" };

	public String play(StandInServer.Table table, StandInServer.Player player, CommandMove move) {
		String details = move.getMoveDetails();
		if (details == null || details.length() == 0)
			return null;
		String[] tokens = details.split(",");
		int king = random.nextInt(3), jack = (king + 1 + random.nextInt(2)) % 3, queen = 3 - king - jack;
		int suit = random.nextInt(4);
		String[] cards = new String[3];
		cards[king] = "KS";
		cards[jack] = "JC";
		cards[queen] = QUEENS[suit];
		double bet = 0, win = 0;
		for (int i = 0; i + 1 < 4 && i + 1 < tokens.length; i += 2) {
			double amount = Double.parseDouble(tokens[i]);
			bet += amount;
			if (amount > 0 && Integer.parseInt(tokens[i + 1]) == queen)
				win += amount * 2.5;
		}
		// after the main game: a count opens the side plays, a second count the suit plays
		int section = 0;
		for (int i = 4; i < tokens.length; i++) {
			if (tokens[i].indexOf('\'') < 0) {
				section++;
				continue;
			}
			String[] e = tokens[i].split("'");
			double amount = Double.parseDouble(e[0]);
			int index = Integer.parseInt(e[1]);
			bet += amount;
			if (section == 1 && index == ARRANGEMENT[king][jack])
				win += amount * 5;
			else if (section == 2 && index == suit)
				win += amount * 3.5;
		}
		if (bet <= 0 || bet > player.realChips)
			return null;
		player.realChips += win - bet;
		return "cards=" + cards[0] + "'" + cards[1] + "'" + cards[2] + ";result=" + win + ";player-details="
				+ player.name + "|" + player.realChips;
	}
}
