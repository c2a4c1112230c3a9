/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the checker
 * table (game key "TicTacToe"). A spin takes the stakes on the places (kind 1 to 5 at position 1
 * to 5) and draws a kind for each of the five positions; a stake whose kind is drawn at its
 * position wins four times the stake. A win stays unpaid until it is taken; a double up draws a
 * number from 1 to 25 and doubles the win when its parity is the one chosen, or loses it; a half
 * take pays half of the win and plays the other half as a double up on even.
 */
package com.norbetro.stub;

import com.alredor.common.message.CommandMove;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class TicTacToeGame implements StandInGame {

	static final Random random = new Random();

	public String play(StandInServer.Table table, StandInServer.Player player, CommandMove move) {
		String details = move.getMoveDetails();
		if (details == null || details.length() == 0)
			return null;
		if (table.state == null)
			table.state = new HashMap();
		Map wins = (Map) table.state;
		double win = wins.get(player.name) == null ? 0 : ((Double) wins.get(player.name)).doubleValue();
		String fields;
		if (details.startsWith("0,")) {
			// "0,<count>,<kind>'<position>'<stake>,...|<total>"
			String[] parts = details.substring(0, details.indexOf('|') < 0 ? details.length() : details.indexOf('|'))
					.split(",");
			double[][] stakes = new double[6][6];
			double total = 0;
			for (int i = 2; i < parts.length; i++) {
				String[] kps = parts[i].split("'");
				int kind = Integer.parseInt(kps[0]), position = Integer.parseInt(kps[1]);
				if (kind < 1 || kind > 5 || position < 1 || position > 5)
					return null;
				stakes[kind][position] += Double.parseDouble(kps[2]);
				total += Double.parseDouble(kps[2]);
			}
			if (total <= 0 || total > player.realChips)
				return null;
			player.realChips -= total;
			StringBuffer drawn = new StringBuffer();
			win = 0;
			for (int position = 1; position <= 5; position++) {
				int kind = 1 + random.nextInt(5);
				drawn.append(position == 1 ? "" : "'").append(kind);
				win += 4 * stakes[kind][position];
			}
			fields = "KenoNew=" + drawn + ";result=" + drawn + "|" + win;
		} else if (details.equals("1")) {
			player.realChips += win;
			fields = "result=take|" + win;
			win = 0;
		} else if (details.startsWith("2,")) {
			int n = 1 + random.nextInt(25);
			boolean even = details.equals("2,1");
			win = (n % 2 == 0) == even ? win * 2 : 0;
			fields = "KenoNew=" + n + ";result=" + n + "|" + win + ";doubleup=1";
		} else if (details.equals("3")) {
			int n = 1 + random.nextInt(25);
			double paid = win / 2 + (n % 2 == 0 ? win : 0);
			player.realChips += paid;
			win = 0;
			fields = "KenoNew=" + n + ";result=" + n + "|" + paid + ";halftake=1";
		} else {
			return null;
		}
		wins.put(player.name, new Double(win));
		return fields + ";state=0;player-details=" + player.name + "|" + player.realChips;
	}
}
