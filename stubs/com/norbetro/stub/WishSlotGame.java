/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the wish
 * slot table (game key "WishSlot"), a SlotMachineGame of 30 lines whose line wins also name the
 * icon and the direction ("line-count-amount-icon-0", 0 for left to right); it draws the icons 0 to
 * 8, which its client has pictures for. Its client's take sends nothing, so a win goes into the
 * chips with the spin. The
 * stand-in starts none of the game's bonus rounds (carpet, genie, monkey, free spins).
 */
package com.norbetro.stub;

public class WishSlotGame extends SlotMachineGame {

	/** the 30 paylines of the wish and beach slots */
	static final int[][] LINES_30 = { { 5, 6, 7, 8, 9 }, { 0, 1, 2, 3, 4 }, { 10, 11, 12, 13, 14 },
			{ 0, 6, 12, 8, 4 }, { 10, 6, 2, 8, 14 }, { 0, 1, 7, 3, 4 }, { 10, 11, 7, 13, 14 }, { 5, 11, 12, 13, 9 },
			{ 5, 1, 2, 3, 9 }, { 5, 1, 7, 3, 9 }, { 5, 11, 7, 13, 9 }, { 0, 6, 2, 8, 4 }, { 10, 6, 12, 8, 14 },
			{ 5, 6, 2, 8, 9 }, { 5, 6, 12, 8, 9 }, { 0, 6, 7, 8, 4 }, { 10, 6, 7, 8, 14 }, { 0, 6, 12, 13, 14 },
			{ 10, 6, 2, 3, 4 }, { 0, 11, 2, 13, 4 }, { 10, 1, 12, 3, 14 }, { 0, 11, 12, 13, 4 }, { 10, 1, 2, 3, 14 },
			{ 0, 1, 12, 3, 4 }, { 10, 11, 2, 13, 14 }, { 0, 11, 7, 3, 14 }, { 10, 1, 7, 13, 4 }, { 5, 1, 12, 8, 14 },
			{ 0, 11, 7, 13, 9 }, { 10, 6, 2, 3, 9 } };

	protected int[][] lines() {
		return LINES_30;
	}

	protected boolean holdsWin() {
		return false;
	}

	protected String drawIcon() {
		return String.valueOf(random.nextInt(9));
	}

	protected String lineWin(int line, int count, double amount, String icon) {
		return line + "-" + count + "-" + amount + "-" + icon + "-0";
	}
}
