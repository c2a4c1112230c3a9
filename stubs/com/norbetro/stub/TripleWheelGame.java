/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the triple
 * wheel table (game key "TripleWheel"). A spin is "0,count,type`pos`amount,..." as
 * TripleWheelPlayAction writes it: type 2 a single digit (the last wheel), 3 a two-digit number
 * (the last two wheels), 6 a three-digit number, 4 and 5 a row and a column of the two-digit
 * numbers (tens or units digit pos), 7 and 8 a row and a column of one hundred of the three-digit
 * numbers (pos = hundred * 10 + tens or units digit); the amounts of types 4, 5, 7 and 8 come ten
 * times over. The stakes leave the player's chips, a result from 0 to 999 is drawn at random, and
 * a winning bet pays its stake times one over the share of the results it covers: 10 for a digit
 * or a row or column of the two-digit numbers, 100 for a two-digit number or a row or column of a
 * hundred, 1000 for a three-digit number. The client reads a result of 100 as 0, so 100 is not
 * drawn. The answer is "result=<result>|<win>"
 * with the bets that won and the player's chips.
 */
package com.norbetro.stub;

import com.alredor.common.message.CommandMove;

import java.util.Random;

public class TripleWheelGame implements StandInGame {

	static final Random random = new Random();

	public String play(StandInServer.Table table, StandInServer.Player player, CommandMove move) {
		String details = move.getMoveDetails();
		if (details == null || !details.startsWith("0,"))
			return null;
		String[] bets = details.split(",");
		double stake = 0;
		for (int i = 2; i < bets.length; i++) {
			String[] e = bets[i].split("`");
			if (e.length == 3)
				stake += amount(e);
		}
		if (stake <= 0 || stake > player.realChips)
			return null;
		player.realChips -= stake;
		int result;
		do {
			result = random.nextInt(1000);
		} while (result == 100);
		int h = result / 100, t = (result / 10) % 10, u = result % 10;
		double win = 0;
		StringBuffer winOn = new StringBuffer();
		for (int i = 2; i < bets.length; i++) {
			String[] e = bets[i].split("`");
			if (e.length != 3)
				continue;
			int type = Integer.parseInt(e[0]);
			int pos = Integer.parseInt(e[1]);
			int pays = 0;
			if (type == 2 && pos == u)
				pays = 10;
			else if (type == 3 && pos == result % 100)
				pays = 100;
			else if (type == 6 && pos == result)
				pays = 1000;
			else if ((type == 4 && pos == t) || (type == 5 && pos == u))
				pays = 10;
			else if ((type == 7 && pos == h * 10 + t) || (type == 8 && pos == h * 10 + u))
				pays = 100;
			if (pays > 0) {
				win += amount(e) * pays;
				winOn.append(winOn.length() == 0 ? "" : "'").append(type).append("`").append(pos);
			}
		}
		player.realChips += win;
		return "state=0;result=" + result + "|" + win + ";winOn=" + winOn + ";player-details=" + player.name + "|"
				+ player.realChips;
	}

	/** The stake of a bet; the row and column bets come ten times over. */
	static double amount(String[] bet) {
		int type = Integer.parseInt(bet[0]);
		double amount = Double.parseDouble(bet[2]);
		return (type == 4 || type == 5 || type == 7 || type == 8) ? amount / 10 : amount;
	}
}
