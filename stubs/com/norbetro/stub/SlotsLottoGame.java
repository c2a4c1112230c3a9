/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the lotto slots
 * table (game key "SlotsLotto"), a SlotMachineGame of 18 lines.
 * Its client offers no gamble and sends no collect, so a win goes into the chips with the spin.
 */
package com.norbetro.stub;

public class SlotsLottoGame extends SlotMachineGame {

	protected boolean holdsWin() {
		return false;
	}
}
