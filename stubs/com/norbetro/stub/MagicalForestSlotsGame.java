/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the magic
 * forest slots table (game key "MagicalForestSlots"), a LineSlotsGame.
 */
package com.norbetro.stub;

public class MagicalForestSlotsGame extends LineSlotsGame {
}
