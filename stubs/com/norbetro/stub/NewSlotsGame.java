/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the beach
 * slot table (game key "NewSlots"), played as the WishSlotGame (30 lines, a gamble, no bonus
 * rounds).
 */
package com.norbetro.stub;

public class NewSlotsGame extends WishSlotGame {

	/** its client's take collects the win */
	protected boolean holdsWin() {
		return true;
	}
}
