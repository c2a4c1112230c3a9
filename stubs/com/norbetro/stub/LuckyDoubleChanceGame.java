/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the Magic
 * Wheel table (game key "LuckyDoubleChance"), a wheel of two digits without a timer. A spin is
 * "0,count,type'pos'amount,..." (MagicWheelPlayAction), the bets of the magic timer table: type 1
 * an outer-wheel digit (the tens), 2 an inner-wheel digit (the units), 3 one of the board numbers
 * 00 to 99, 4 a row and 5 a column of the board, which are not staked, as the client also spreads
 * their stake over their ten board numbers. The stakes leave the player's chips, a number from 0
 * to 99 is drawn, and the bets pay as in TwoDigitTimerGame: the stake times 100 over the count of
 * numbers the bet covers (a digit 10, a board number 100); the client shows no payouts. The answer
 * is "result=<number>|<win>" with the player's chips. The join gives the table's last numbers,
 * the latest first ("targetNoTimer": n`n`...), from which the client's room finishes loading.
 */
package com.norbetro.stub;

import com.alredor.common.message.CommandMove;

import java.util.Random;

public class LuckyDoubleChanceGame implements StandInGame {

	static final Random random = new Random();

	/** the most numbers the join's history gives, as many as the client's room shows */
	static final int HISTORY = 15;

	public String join(StandInServer.Table table, StandInServer.Player player) {
		return "targetNoTimer=" + (table.state == null ? "" : table.state);
	}

	public String play(StandInServer.Table table, StandInServer.Player player, CommandMove move) {
		String details = move.getMoveDetails();
		if (details == null || !details.startsWith("0,"))
			return null;
		String[] bets = details.split(",");
		double stake = 0;
		for (int i = 2; i < bets.length; i++) {
			String[] e = bets[i].split("'");
			if (e.length == 3 && !e[0].equals("4") && !e[0].equals("5"))
				stake += Double.parseDouble(e[2]);
		}
		if (stake <= 0 || stake > player.realChips)
			return null;
		player.realChips -= stake;
		int number = random.nextInt(100);
		double win = 0;
		for (int i = 2; i < bets.length; i++) {
			String[] e = bets[i].split("'");
			if (e.length != 3)
				continue;
			int covered = TwoDigitTimerGame.covered(Integer.parseInt(e[0]), Integer.parseInt(e[1]), number);
			if (covered > 0)
				win += Double.parseDouble(e[2]) * 100 / covered;
		}
		String history = number + (table.state == null ? "" : "`" + table.state);
		table.state = history.split("`").length > HISTORY ? history.substring(0, history.lastIndexOf('`')) : history;
		player.realChips += win;
		return "state=0;result=" + number + "|" + win + ";player-details=" + player.name + "|" + player.realChips;
	}
}
