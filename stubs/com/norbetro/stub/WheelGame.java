/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the golden
 * wheel table (game key "Wheel"). A spin is "0,count,block'segment'amount,...|total": each block bet
 * covers four of the eight segments and lists them with its stake. The total leaves the player's
 * chips, a segment from 1 to 8 is drawn at random, and a block covering it pays twice its stake.
 * The answer is "result=<segment>:2|<win>" with the player's chips.
 */
package com.norbetro.stub;

import com.alredor.common.message.CommandMove;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;

public class WheelGame implements StandInGame {

	static final Random random = new Random();

	public String play(StandInServer.Table table, StandInServer.Player player, CommandMove move) {
		String details = move.getMoveDetails();
		if (details == null || !details.startsWith("0,") || details.indexOf('|') < 0)
			return null;
		String[] bets = details.substring(0, details.indexOf('|')).split(",");
		double stake = Double.parseDouble(details.substring(details.indexOf('|') + 1));
		if (stake <= 0 || stake > player.realChips)
			return null;
		player.realChips -= stake;
		int segment = 1 + random.nextInt(8);
		// block to its stake, for the blocks that cover the segment
		Map won = new HashMap();
		for (int i = 2; i < bets.length; i++) {
			String[] e = bets[i].split("'");
			if (e.length == 3 && Integer.parseInt(e[1]) == segment)
				won.put(e[0], Double.valueOf(e[2]));
		}
		double win = 0;
		for (Iterator it = won.values().iterator(); it.hasNext();)
			win += ((Double) it.next()).doubleValue() * 2;
		player.realChips += win;
		return "state=0;result=" + segment + ":2|" + win + ";player-details=" + player.name + "|" + player.realChips;
	}
}
