/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the astro
 * slots table (game key "AstroSlots"), a SlotMachineGame like the Lucky Slots one: the client sends
 * the same spin and reads the same result.
 */
package com.norbetro.stub;

public class AstroSlotsGame extends SlotMachineGame {
}
