/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the teen
 * patti slots table (game key "SlotsTeenPatti"), a SlotMachineGame of 3 reels in 3 rows whose
 * cells are cards, with 8 lines (the 3 rows, 2 diagonals and 3 columns) and a gamble. Its client
 * shows no pay table; the plain rule pays a line of three cards of one rank 30 times its bet, of
 * one suit 5 times and with a pair 2 times.
 */
package com.norbetro.stub;

public class SlotsTeenPattiGame extends SlotMachineGame {

	static final int[][] LINES_3 = { { 3, 4, 5 }, { 0, 1, 2 }, { 6, 7, 8 }, { 0, 4, 8 }, { 2, 4, 6 }, { 0, 3, 6 },
			{ 1, 4, 7 }, { 2, 5, 8 } };

	protected int[][] lines() {
		return LINES_3;
	}

	protected int reels() {
		return 3;
	}

	protected String drawIcon() {
		return "23456789TJQKA".charAt(random.nextInt(13)) + "" + "CDHS".charAt(random.nextInt(4));
	}

	protected double[] linePays(String[] cards) {
		char r0 = cards[0].charAt(0), r1 = cards[1].charAt(0), r2 = cards[2].charAt(0);
		if (r0 == r1 && r1 == r2)
			return new double[] { 30, 3 };
		if (cards[0].charAt(1) == cards[1].charAt(1) && cards[1].charAt(1) == cards[2].charAt(1))
			return new double[] { 5, 3 };
		if (r0 == r1 || r1 == r2 || r0 == r2)
			return new double[] { 2, 3 };
		return new double[] { 0, 0 };
	}
}
