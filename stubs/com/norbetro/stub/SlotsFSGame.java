/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the free spin
 * slots table (game key "SlotsFS"), a SlotMachineGame of 18 lines with a gamble; it gives no free
 * spins. The room reads a win only from an answer with reels, so the gamble start is answered with
 * the last spin's reels (no line wins) and the win held.
 */
package com.norbetro.stub;

public class SlotsFSGame extends SlotMachineGame {

	protected String gambleStart(Machine m) {
		return spinResult(grid(m), "0", "", m.held);
	}
}
