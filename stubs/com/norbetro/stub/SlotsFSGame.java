/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the free spin
 * slots table (game key "SlotsFS"), a SlotMachineGame of 18 lines with a gamble; it gives no free
 * spins.
 */
package com.norbetro.stub;

public class SlotsFSGame extends SlotMachineGame {
}
