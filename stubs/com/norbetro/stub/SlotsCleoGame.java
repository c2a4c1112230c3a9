/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the Cleopatra slots
 * table (game key "SlotsCleo"), a SlotMachineGame of 18 lines with a gamble.
 */
package com.norbetro.stub;

public class SlotsCleoGame extends SlotMachineGame {
}
