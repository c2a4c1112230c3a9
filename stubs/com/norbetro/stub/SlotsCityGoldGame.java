/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the City of
 * Gold slots table (game key "SlotsCityGold"), a SlotMachineGame of 24 lines.
 * Its client offers no gamble and sends no collect, so a win goes into the chips with the spin.
 */
package com.norbetro.stub;

public class SlotsCityGoldGame extends SlotMachineGame {

	protected boolean holdsWin() {
		return false;
	}
}
