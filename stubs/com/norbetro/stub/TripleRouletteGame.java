/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the triple
 * roulette table (game key "TripleRoulette"). Its board is the Lucky 36 one (TripleRouletteRoomSkin
 * takes RouletteRoomSkin's regions) and TripleRoulettePlayAction sends the same type'pos pairs,
 * so the bets pay as in RouletteGame; type 101 (the client's key 501, which no board region
 * covers) pays nothing. Three balls are drawn, each from 0 to 36, and a third of every stake
 * rides on each ball. The answer is "result=<n>`<win>'<n>`<win>'<n>`<win>|<win>": each ball with
 * its win, then the whole win, with the player's chips.
 */
package com.norbetro.stub;

import com.alredor.common.message.CommandMove;

public class TripleRouletteGame extends RouletteGame {

	public String play(StandInServer.Table table, StandInServer.Player player, CommandMove move) {
		String details = move.getMoveDetails();
		if (details == null || details.length() == 0)
			return null;
		String[] entries = details.split(",");
		double stake = 0;
		for (int i = 1; i < entries.length; i++) {
			String[] e = entries[i].split("'");
			if (e.length == 3)
				stake += Double.parseDouble(e[2]);
		}
		if (stake <= 0 || stake > player.realChips)
			return null;
		player.realChips -= stake;
		StringBuffer balls = new StringBuffer();
		double win = 0;
		for (int b = 0; b < 3; b++) {
			int n = random.nextInt(outcomes());
			double ballWin = 0;
			for (int i = 1; i < entries.length; i++) {
				String[] e = entries[i].split("'");
				if (e.length == 3)
					ballWin += Double.parseDouble(e[2]) / 3 * pays(Integer.parseInt(e[0]), Integer.parseInt(e[1]), n);
			}
			ballWin = Math.floor(ballWin * 100) / 100;
			balls.append(b == 0 ? "" : "'").append(n).append('`').append(ballWin);
			win += ballWin;
		}
		player.realChips += win;
		return "result=" + balls + "|" + win + ";player-details=" + player.name + "|" + player.realChips;
	}
}
