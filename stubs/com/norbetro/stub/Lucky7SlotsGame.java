/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the Lucky 7 slots
 * table (game key "Lucky7Slots"), a SlotMachineGame of 18 lines.
 * Its room's gamble screen offers no red, black or collect, so a win goes into the chips with the spin.
 */
package com.norbetro.stub;

public class Lucky7SlotsGame extends SlotMachineGame {

	protected boolean holdsWin() {
		return false;
	}
}
