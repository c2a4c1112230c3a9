/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the lotto slots
 * table (game key "SlotsLotto"), a SlotMachineGame of 18 lines with a gamble.
 */
package com.norbetro.stub;

public class SlotsLottoGame extends SlotMachineGame {
}
