/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the Luxor
 * slots table (game key "SlotsLuxor"), a SlotMachineGame of 20 lines whose win is held until it is
 * collected.
 */
package com.norbetro.stub;

import java.util.Arrays;

public class SlotsLuxorGame extends SlotMachineGame {

	protected int[][] lines() {
		return Arrays.copyOf(LINES, 20);
	}
}
