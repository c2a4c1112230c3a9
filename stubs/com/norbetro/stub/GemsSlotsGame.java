/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the gems slots
 * table (game key "GemsSlots"), a SlotMachineGame of 18 lines with a gamble.
 */
package com.norbetro.stub;

public class GemsSlotsGame extends SlotMachineGame {
}
