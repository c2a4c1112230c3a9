/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the
 * eight-line slots table (game key "MiniSlots8Lines"), a SlotMachineGame of three reels in three
 * rows with the eight lines its client draws (the rows, the diagonals, the columns) and a gamble;
 * it draws the icons 0 (the logo) to 8, which its client has pictures for. The answer to collect or
 * gamble carries an empty result, as its client takes the gamble's card only from an answer with one.
 */
package com.norbetro.stub;

public class MiniSlots8LinesGame extends SlotMachineGame {

	static final int[][] LINES8 = { { 3, 4, 5 }, { 0, 1, 2 }, { 6, 7, 8 }, { 0, 4, 8 }, { 2, 4, 6 }, { 0, 3, 6 },
			{ 1, 4, 7 }, { 2, 5, 8 } };

	protected int[][] lines() {
		return LINES8;
	}

	protected String drawIcon() {
		return String.valueOf(random.nextInt(9));
	}

	protected int reels() {
		return 3;
	}

	protected String winResult(double win) {
		return "result=;" + super.winResult(win);
	}
}
