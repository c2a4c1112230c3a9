/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the Magic
 * Wheel table (game key "LuckyDoubleChance") and the base of the Magic Timer one. A spin is
 * "0,count,type'pos'amount,..." (MagicWheelPlayAction): type 1 an outer-wheel digit, 2 an
 * inner-wheel digit, 3 one of the board numbers 00 to 99, 4 a row and 5 a column of the board,
 * whose stake the client also spreads over their ten board numbers, so rows and columns are
 * played (and staked) as those numbers. A number from 0 to 99 is drawn: its tens digit is the
 * outer wheel's, its units digit the inner wheel's. The client shows no payouts, so the stand-in
 * pays in proportion to the numbers covered, per unit staked with the stake: a board number
 * 100, a digit 10. The answer is "result=<number>|<win>" with the player's chips.
 */
package com.norbetro.stub;

import com.alredor.common.message.CommandMove;

import java.util.Random;

public class LuckyDoubleChanceGame implements StandInGame {

	static final Random random = new Random();

	/** whether a spin without a stake is answered too, as the round of a timer table spins without bets */
	protected boolean spinsWithoutBets() {
		return false;
	}

	/** what the bet pays per unit staked on the number, the stake included */
	static double pays(int type, int pos, int number) {
		if (type == 1)
			return number / 10 == pos ? 10 : 0;
		if (type == 2)
			return number % 10 == pos ? 10 : 0;
		if (type == 3)
			return number == pos ? 100 : 0;
		return 0;
	}

	public String play(StandInServer.Table table, StandInServer.Player player, CommandMove move) {
		String details = move.getMoveDetails();
		if (details == null || !details.startsWith("0,"))
			return null;
		String[] bets = details.split(",");
		double stake = 0;
		for (int i = 2; i < bets.length; i++) {
			String[] e = bets[i].split("'");
			if (e.length == 3 && Integer.parseInt(e[0]) >= 1 && Integer.parseInt(e[0]) <= 3)
				stake += Double.parseDouble(e[2]);
		}
		if ((stake <= 0 && !spinsWithoutBets()) || stake > player.realChips)
			return null;
		player.realChips -= stake;
		int number = random.nextInt(100);
		double win = 0;
		for (int i = 2; i < bets.length; i++) {
			String[] e = bets[i].split("'");
			if (e.length == 3)
				win += Double.parseDouble(e[2]) * pays(Integer.parseInt(e[0]), Integer.parseInt(e[1]), number);
		}
		player.realChips += win;
		return "state=0;result=" + number + "|" + win + ";player-details=" + player.name + "|" + player.realChips;
	}
}
