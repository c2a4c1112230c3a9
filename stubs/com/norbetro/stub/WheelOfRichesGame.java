/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the wheel of
 * riches table (game key "WheelOfRiches"). A spin is "count,type'pos'amount,..." as
 * WheelOfRichesPlayAction writes the board's region keys (type 0 pos p = region 44 + p, 1 the
 * numbers, 2 = 93 + p, 3 = 60 + p, 4 = 69 + p, 5 = 152 + p, 6 = 52 + p, 7 = 40 + p, 8 = 37 + p);
 * the board is the single-zero roulette board (WheelOfRichesRoomSkin takes RouletteRoomSkin's
 * regions), so a region covers the numbers it covers there. The wheel has 39 segments: the
 * numbers 0 to 36, 37 "Spins" and 38 "Bonus", one is drawn at random. As the game's rules say, a
 * bet on the drawn number pays per unit staked, the stake included: 35 over the count of numbers
 * it covers (one 35, two 17.5, three 11.66, four 8.75, five 7, eight 4.375), nine numbers 4,
 * twelve 3, eighteen 2. "Spins" gives 1 to 8 free spins, each a number drawn for the same bets
 * without a stake; "Bonus" a multiplier of the bonus reel (0.5 to 3) on the whole stake. The
 * answer is "result=<segment>|<win>" with "FreeSpins" and "FreeSpinsRes" (the spins as
 * "<spin>`<number>`<win>" joined with "'") or "BonusTag" (the multiplier), and the player's chips.
 */
package com.norbetro.stub;

import com.alredor.common.message.CommandMove;

import java.util.Random;

public class WheelOfRichesGame implements StandInGame {

	static final Random random = new Random();

	/** the first region key of each bet type of WheelOfRichesPlayAction */
	static final int[] TYPE_REGION = { 44, 0, 93, 60, 69, 152, 52, 40, 37 };

	static final int[] RED = RouletteGame.RED;

	/** whether the region of the roulette board covers the number */
	static boolean covers(int region, int n) {
		if (region <= 36)
			return n == region;
		if (region == 37 || region == 74)
			return n == 0;
		if (region <= 40)
			return n > 0 && n % 3 == (region - 37) % 3;
		if (region <= 43)
			return n > 0 && (n + 11) / 12 == 44 - region;
		if (region <= 49) {
			boolean red = false;
			for (int i = 0; i < RED.length; i++)
				red |= RED[i] == n;
			boolean[] wins = { n >= 19, n % 2 == 1, red, !red, n % 2 == 0, n <= 18 };
			return n > 0 && wins[region - 44];
		}
		if (region <= 61)
			return n == 3 * (region - 50) + 1 || n == 3 * (region - 50) + 2;
		if (region <= 73)
			return n == 3 * (region - 62) + 2 || n == 3 * (region - 62) + 3;
		if (region == 75)
			return n == 0 || n == 1;
		if (region == 87 || region == 111 || region == 112)
			return n == 0 || n == 2;
		if (region == 99)
			return n == 0 || n == 3;
		if (region == 113)
			return n <= 2;
		if (region == 114)
			return n == 0 || n == 2 || n == 3;
		if (region <= 86)
			return n == 3 * (region - 76) + 1 || n == 3 * (region - 76) + 4;
		if (region <= 98)
			return n == 3 * (region - 88) + 2 || n == 3 * (region - 88) + 5;
		if (region <= 110)
			return n == 3 * (region - 100) + 3 || n == 3 * (region - 100) + 6;
		if (region <= 126)
			return n > 0 && (n + 2) / 3 == region - 114;
		if (region <= 148) {
			int first = region <= 137 ? 3 * (region - 127) + 1 : 3 * (region - 138) + 2;
			return n == first || n == first + 1 || n == first + 3 || n == first + 4;
		}
		if (region <= 159)
			return n >= 3 * (region - 149) + 1 && n <= 3 * (region - 149) + 6;
		return region == 160 && n <= 3;
	}

	/** what a bet on the region pays per unit staked when the number is drawn */
	static double pays(int region, int n) {
		if (!covers(region, n))
			return 0;
		int count = 0;
		for (int i = 0; i <= 36; i++)
			if (covers(region, i))
				count++;
		if (count == 9)
			return 4;
		if (count == 12)
			return 3;
		if (count == 18)
			return 2;
		return Math.floor(3500.0 / count) / 100;
	}

	/** the win of the bets on the number */
	static double win(String[] bets, int n) {
		double win = 0;
		for (int i = 1; i < bets.length; i++) {
			String[] e = bets[i].split("'");
			if (e.length == 3)
				win += Double.parseDouble(e[2])
						* pays(TYPE_REGION[Integer.parseInt(e[0])] + Integer.parseInt(e[1]), n);
		}
		return win;
	}

	public String play(StandInServer.Table table, StandInServer.Player player, CommandMove move) {
		String details = move.getMoveDetails();
		if (details == null || details.length() == 0)
			return null;
		String[] bets = details.split(",");
		double stake = 0;
		for (int i = 1; i < bets.length; i++) {
			String[] e = bets[i].split("'");
			if (e.length == 3)
				stake += Double.parseDouble(e[2]);
		}
		if (stake <= 0 || stake > player.realChips)
			return null;
		player.realChips -= stake;
		int segment = random.nextInt(39);
		String extra = "";
		double win;
		if (segment == 37) {
			int spins = 1 + random.nextInt(8);
			StringBuffer results = new StringBuffer();
			win = 0;
			for (int s = 1; s <= spins; s++) {
				int n = random.nextInt(37);
				double spinWin = win(bets, n);
				results.append(s == 1 ? "" : "'").append(s).append('`').append(n).append('`').append(spinWin);
				win += spinWin;
			}
			extra = ";FreeSpins=" + spins + ";FreeSpinsRes=" + results;
		} else if (segment == 38) {
			double multiplier = (1 + random.nextInt(6)) * 0.5;
			win = stake * multiplier;
			extra = ";BonusTag=" + multiplier;
		} else
			win = win(bets, segment);
		player.realChips += win;
		return "result=" + segment + "|" + win + extra + ";player-details=" + player.name + "|" + player.realChips;
	}
}
