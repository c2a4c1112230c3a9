/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the Space Magic
 * slots table (game key "SlotsSpace"), a SlotMachineGame of 20 lines with a gamble.
 */
package com.norbetro.stub;

public class SlotsSpaceGame extends SlotMachineGame {
}
