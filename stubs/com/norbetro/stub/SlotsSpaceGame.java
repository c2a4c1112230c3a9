/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the Space Magic
 * slots table (game key "SlotsSpace"), a SlotMachineGame of 20 lines.
 * Its client offers no gamble and sends no collect, so a win goes into the chips with the spin.
 */
package com.norbetro.stub;

public class SlotsSpaceGame extends SlotMachineGame {

	protected boolean holdsWin() {
		return false;
	}
}
