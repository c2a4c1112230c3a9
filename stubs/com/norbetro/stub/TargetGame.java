/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the target
 * table (game key "Target"). A shot is "0,count,key'amount,...": keys 1 to 10 are the numbers, 11
 * odd and 12 even. The stakes leave the player's chips, a number from 1 to 10 is drawn at random,
 * a bet on the number pays 10 times its stake and a bet on odd or even, when right, twice. The
 * answer is "result=<number>|<win>" with the player's chips.
 */
package com.norbetro.stub;

import com.alredor.common.message.CommandMove;

import java.util.Random;

public class TargetGame implements StandInGame {

	static final Random random = new Random();

	/** whether a shot without a stake is answered too, as the round of a timer table spins without bets */
	protected boolean spinsWithoutBets() {
		return false;
	}

	public String play(StandInServer.Table table, StandInServer.Player player, CommandMove move) {
		String details = move.getMoveDetails();
		if (details == null || !details.startsWith("0,"))
			return null;
		String[] bets = details.split(",");
		double stake = 0;
		for (int i = 2; i < bets.length; i++) {
			String[] e = bets[i].split("'");
			if (e.length == 2)
				stake += Double.parseDouble(e[1]);
		}
		if ((stake <= 0 && !spinsWithoutBets()) || stake > player.realChips)
			return null;
		player.realChips -= stake;
		int number = 1 + random.nextInt(10);
		double win = 0;
		for (int i = 2; i < bets.length; i++) {
			String[] e = bets[i].split("'");
			if (e.length != 2)
				continue;
			int key = Integer.parseInt(e[0]);
			double amt = Double.parseDouble(e[1]);
			if (key == number)
				win += amt * 10;
			else if ((key == 11 && number % 2 == 1) || (key == 12 && number % 2 == 0))
				win += amt * 2;
		}
		player.realChips += win;
		return "state=0;result=" + number + "|" + win + ";player-details=" + player.name + "|" + player.realChips;
	}
}
