/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the
 * european roulette table (game key "EuroNewRoulette"), numbers 0 to 36. A spin is the roulette
 * bet list "count,type'pos'amount,...", each bet one betting region of the client's table,
 * written as RoulettePlayAction writes it; the numbers a region covers are the table's own
 * (RouletteRoomSkin.NOS_IN_REGION). The stakes leave the player's chips and a number is drawn at
 * random; a bet whose region covers it pays 36 times its stake over the count of numbers covered
 * (straight up 35 to 1, split 17 to 1, street 11 to 1, corner 8 to 1, six line 5 to 1, dozen and
 * column 2 to 1, the even chances 1 to 1), the stake included. The answer is
 * "result=<number>|<paid>" with the player's chips.
 */
package com.norbetro.stub;

import com.alredor.common.message.CommandMove;
import com.norbetro.RouletteRoomSkin;
import com.norbetro.actions.RoulettePlayAction;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class EuroNewRouletteGame implements StandInGame {

	static final Random random = new Random();

	/** the betting region of each "type'pos" of a bet */
	static final Map REGIONS = new HashMap();

	static {
		for (int region = RouletteRoomSkin.NOS_IN_REGION.length - 1; region >= 0; region--) {
			if (RouletteRoomSkin.NOS_IN_REGION[region] == null)
				continue;
			HashMap bet = new HashMap();
			bet.put(Integer.valueOf(region), Double.valueOf(1));
			// "1,type'pos'1,"
			String details = new RoulettePlayAction(0, 0, 1, bet).getMoveDetails();
			String bet1 = details.substring(2, details.length() - 1);
			REGIONS.put(bet1.substring(0, bet1.lastIndexOf('\'')), Integer.valueOf(region));
		}
	}

	public String play(StandInServer.Table table, StandInServer.Player player, CommandMove move) {
		String details = move.getMoveDetails();
		if (details == null || details.length() == 0)
			return null;
		String[] entries = details.split(",");
		double stake = 0;
		for (int i = 1; i < entries.length; i++) {
			int cut = entries[i].lastIndexOf('\'');
			if (cut < 0 || !REGIONS.containsKey(entries[i].substring(0, cut)))
				return null;
			stake += Double.parseDouble(entries[i].substring(cut + 1));
		}
		if (stake <= 0 || stake > player.realChips)
			return null;
		player.realChips -= stake;
		int number = random.nextInt(37);
		double paid = 0;
		for (int i = 1; i < entries.length; i++) {
			int cut = entries[i].lastIndexOf('\'');
			int[] numbers = RouletteRoomSkin.NOS_IN_REGION[((Integer) REGIONS.get(entries[i].substring(0, cut)))
					.intValue()];
			for (int k = 0; k < numbers.length; k++)
				if (numbers[k] == number)
					paid += Double.parseDouble(entries[i].substring(cut + 1)) * 36 / numbers.length;
		}
		player.realChips += paid;
		return "result=" + number + "|" + paid + ";player-details=" + player.name + "|" + player.realChips;
	}
}
