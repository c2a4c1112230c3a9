/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the Lucky 7 slots
 * table (game key "Lucky7Slots"), a SlotMachineGame of 18 lines with a gamble.
 */
package com.norbetro.stub;

public class Lucky7SlotsGame extends SlotMachineGame {
}
