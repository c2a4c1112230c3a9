/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the bada
 * bingo table (game key "BingoGame"). A play takes the stakes on the tickets and draws five of the
 * numbers 1 to 25. Ticket t (0 to 5) holds the numbers t+1, t+7, t+13 and t+19 and pays its stake
 * for each of them drawn. A win stays unpaid until it is taken; a double up draws one more number
 * and doubles the win when its parity is the one chosen, or loses it.
 */
package com.norbetro.stub;

import com.alredor.common.message.CommandMove;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class BingoGameGame implements StandInGame {

	static final Random random = new Random();

	public String play(StandInServer.Table table, StandInServer.Player player, CommandMove move) {
		String details = move.getMoveDetails();
		if (details == null || details.length() == 0)
			return null;
		if (table.state == null)
			table.state = new HashMap();
		Map wins = (Map) table.state;
		double win = wins.get(player.name) == null ? 0 : ((Double) wins.get(player.name)).doubleValue();
		String[] parts = details.split(",");
		String fields;
		if (parts[0].equals("0")) {
			// "0,<count>,<ticket>'<stake>,..."
			double total = 0;
			double[] stakes = new double[6];
			for (int i = 2; i < parts.length; i++) {
				String[] ts = parts[i].split("'");
				int ticket = Integer.parseInt(ts[0]);
				if (ticket < 0 || ticket > 5)
					return null;
				stakes[ticket] += Double.parseDouble(ts[1]);
				total += Double.parseDouble(ts[1]);
			}
			if (total <= 0 || total > player.realChips)
				return null;
			player.realChips -= total;
			List numbers = new ArrayList();
			for (int n = 1; n <= 25; n++)
				numbers.add(Integer.valueOf(n));
			Collections.shuffle(numbers, random);
			List drawn = numbers.subList(0, 5);
			win = 0;
			StringBuffer winOn = new StringBuffer();
			for (int t = 0; t < 6; t++) {
				if (stakes[t] <= 0)
					continue;
				StringBuffer hits = new StringBuffer();
				for (int k = 0; k < 4; k++) {
					Integer n = Integer.valueOf(t + 1 + 6 * k);
					if (drawn.contains(n)) {
						win += stakes[t];
						hits.append(hits.length() == 0 ? "" : "'").append(n);
					}
				}
				if (hits.length() > 0)
					winOn.append(winOn.length() == 0 ? "" : "`").append(t).append(":").append(hits);
			}
			StringBuffer nos = new StringBuffer();
			for (int i = 0; i < drawn.size(); i++)
				nos.append(i == 0 ? "" : "'").append(drawn.get(i));
			fields = "result=" + nos + "|" + (int) win + ".0" + (winOn.length() > 0 ? ";winOn=" + winOn : "");
		} else if (parts[0].equals("1")) {
			player.realChips += win;
			win = 0;
			fields = "doubleup=0";
		} else if (parts[0].equals("2")) {
			int n = 1 + random.nextInt(25);
			boolean even = parts.length > 1 && parts[1].equals("1");
			win = (n % 2 == 0) == even ? win * 2 : 0;
			fields = "result=" + n + "|" + (int) win + ".0";
		} else {
			return null;
		}
		wins.put(player.name, new Double(win));
		return fields + ";state=0;player-details=" + player.name + "|" + player.realChips;
	}
}
