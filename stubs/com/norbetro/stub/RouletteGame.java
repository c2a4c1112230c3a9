/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the Lucky 36
 * roulette table (game key "Roulette"), a StraightUpGame on the numbers 0 to 36. The bets are the
 * type'pos pairs of RoulettePlayAction over the layout of RouletteRoomSkin; a bet on the drawn
 * number pays as the game's rules say, per unit staked with the stake: one number 35, two 17.5,
 * three 11.66, four 8.75, six 5.83, a dozen or a column 3, an even-money bet 2.
 */
package com.norbetro.stub;

public class RouletteGame extends StraightUpGame {

	static final int[] RED = { 1, 3, 5, 7, 9, 12, 14, 16, 18, 19, 21, 23, 25, 27, 30, 32, 34, 36 };

	/** the numbers bet on by the type 5 positions 1 to 9 (around the zero) */
	static final int[][] ZERO_BETS = { { 0 }, { 0, 1 }, { 0, 2 }, { 0, 2 }, { 0, 3 }, { 0, 1, 2 }, { 0, 2 },
			{ 0, 2, 3 }, { 0, 1, 2, 3 } };

	protected int outcomes() {
		return 37;
	}

	protected double straightPays() {
		return 35;
	}

	protected double pays(int type, int pos, int n) {
		switch (type) {
		case 1:
			return pos == n ? 35 : 0;
		case 2: // splits: down the three rows, then across
			if (pos <= 11)
				return split(n, 3 * pos - 2, 3 * pos + 1);
			if (pos <= 22)
				return split(n, 3 * (pos - 11) - 1, 3 * (pos - 11) + 2);
			if (pos <= 33)
				return split(n, 3 * (pos - 22), 3 * (pos - 22) + 3);
			if (pos <= 45)
				return split(n, 3 * (pos - 34) + 1, 3 * (pos - 34) + 2);
			return split(n, 3 * (pos - 46) + 2, 3 * (pos - 46) + 3);
		case 3: // streets
			return n >= 1 && (n + 2) / 3 == pos ? 11.66 : 0;
		case 4: // corners: eleven on the first two rows, eleven on the last two
			int first = pos <= 11 ? 3 * pos - 2 : 3 * (pos - 11) - 1;
			return n == first || n == first + 1 || n == first + 3 || n == first + 4 ? 8.75 : 0;
		case 5:
			int[] ns = ZERO_BETS[pos - 1];
			for (int i = 0; i < ns.length; i++)
				if (ns[i] == n)
					return ns.length == 1 ? 35 : ns.length == 2 ? 17.5 : ns.length == 3 ? 11.66 : 8.75;
			return 0;
		case 6: // six lines
			return n >= 3 * pos - 2 && n <= 3 * pos + 3 ? 5.83 : 0;
		case 7: // dozens
			return n >= 1 && (n + 11) / 12 == pos ? 3 : 0;
		case 8: // columns
			return n >= 1 && n % 3 == pos % 3 ? 3 : 0;
		case 0: // red, black, even, odd, 1 to 18, 19 to 36
			if (n == 0)
				return 0;
			boolean red = false;
			for (int i = 0; i < RED.length; i++)
				red |= RED[i] == n;
			boolean[] wins = { red, !red, n % 2 == 0, n % 2 == 1, n <= 18, n >= 19 };
			return wins[pos - 1] ? 2 : 0;
		}
		return 0;
	}

	private static double split(int n, int a, int b) {
		return n == a || n == b ? 17.5 : 0;
	}
}
