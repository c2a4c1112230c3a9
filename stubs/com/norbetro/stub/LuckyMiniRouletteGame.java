/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the base of
 * the twelve-number roulette tables, Lucky 12 (game key "LuckyMiniRoulette", this class) and
 * Roulette Chakra. A StraightUpGame on the numbers 0 to 12; the bets are the type'pos pairs of
 * MiniRoulettePlayAction over the layout of MiniRouletteRoomSkin (three columns of four rows). As
 * the game's rules say, a bet covering k numbers pays 12 / k per unit staked, the stake included:
 * one number 12, two 6, three 4, four 3, six (and the even-money bets) 2.
 */
package com.norbetro.stub;

public class LuckyMiniRouletteGame extends StraightUpGame {

	/** the numbers bet on by the type 5 positions 1 to 9 (around the zero); null where none is sent */
	static final int[][] ZERO_BETS = { null, { 0, 1 }, { 0, 2 }, null, { 0, 3 }, { 0, 1, 2 }, null, { 0, 2, 3 },
			{ 0, 1, 2, 3 } };

	protected int outcomes() {
		return 13;
	}

	protected double straightPays() {
		return 12;
	}

	/** whether the even-money bet at the position (type 0: 1 red, 2 black, 3 even, 4 odd) wins on n */
	protected boolean evenMoney(int pos, int n) {
		// the red and black of this layout are the odd and the even numbers
		return n > 0 && (pos == 1 || pos == 4 ? n % 2 == 1 : n % 2 == 0);
	}

	protected double pays(int type, int pos, int n) {
		switch (type) {
		case 1:
			return pos == n ? 12 : 0;
		case 2: // splits: down the three columns, then across the rows
			int a, b;
			if (pos <= 9) {
				a = 3 * ((pos - 1) % 3) + 1 + (pos - 1) / 3;
				b = a + 3;
			} else if (pos <= 13) {
				a = 3 * (pos - 10) + 1;
				b = a + 1;
			} else {
				a = 3 * (pos - 14) + 2;
				b = a + 1;
			}
			return n == a || n == b ? 6 : 0;
		case 3: // rows of three
			return n >= 1 && (n + 2) / 3 == pos ? 4 : 0;
		case 4: // corners: three on the first two columns, three on the last two
			int first = pos <= 3 ? 3 * pos - 2 : 3 * (pos - 3) - 1;
			return n == first || n == first + 1 || n == first + 3 || n == first + 4 ? 3 : 0;
		case 5:
			int[] ns = ZERO_BETS[pos - 1];
			for (int i = 0; ns != null && i < ns.length; i++)
				if (ns[i] == n)
					return 12.0 / ns.length;
			return 0;
		case 7: // six numbers: 1 to 6, 4 to 9, 7 to 12
			return n >= 3 * pos - 2 && n <= 3 * pos + 3 ? 2 : 0;
		case 8: // columns of four
			return n >= 1 && n % 3 == pos % 3 ? 3 : 0;
		case 0:
			return evenMoney(pos, n) ? 2 : 0;
		}
		return 0;
	}
}
