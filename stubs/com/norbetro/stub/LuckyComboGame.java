/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the lucky
 * combo table (game key "LuckyCombo"), a die and a card. A play "count,group'position'amount,..."
 * rolls a die (1..6) and draws a card rank (1 ace .. 13 king) at random and pays each stake by the
 * payouts the game's rules show, as times the stake returned: group 1 position 1..6 the die 5.5,
 * group 2 position 1..13 the card 12, group 3 position 0..77 the die and the card together
 * (13 * (die - 1) + rank - 1, the board's rows of dice and columns of cards) 72. The answer's
 * "result" is "die'rank|win amount", "winningBets" the winning stakes as "group`position" joined
 * with "'".
 */
package com.norbetro.stub;

import com.alredor.common.message.CommandMove;

import java.util.Random;

public class LuckyComboGame implements StandInGame {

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
		int die = 1 + random.nextInt(6), rank = 1 + random.nextInt(13);
		double win = 0;
		StringBuffer winning = new StringBuffer();
		for (int i = 1; i < entries.length; i++) {
			String[] e = entries[i].split("'");
			int group = Integer.parseInt(e[0]), position = Integer.parseInt(e[1]);
			double amount = Double.parseDouble(e[2]), pays = 0;
			if (group == 1 && position == die)
				pays = 5.5;
			else if (group == 2 && position == rank)
				pays = 12;
			else if (group == 3 && position == 13 * (die - 1) + rank - 1)
				pays = 72;
			if (pays > 0 && amount > 0) {
				win += amount * pays;
				winning.append(winning.length() == 0 ? "" : "'").append(group).append('`').append(position);
			}
		}
		player.realChips += win - bet;
		return "result=" + die + "'" + rank + "|" + win + ";winningBets=" + winning + ";player-details=" + player.name
				+ "|" + player.realChips;
	}
}
