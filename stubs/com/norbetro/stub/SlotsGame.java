/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the Lucky
 * Slots table (game key "Slots"), a SlotMachineGame of 18 lines with a gamble.
 */
package com.norbetro.stub;

public class SlotsGame extends SlotMachineGame {
}
