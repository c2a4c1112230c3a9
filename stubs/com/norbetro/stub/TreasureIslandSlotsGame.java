/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the treasure
 * island slots table (game key "TreasureIslandSlots"), a LineSlotsGame.
 */
package com.norbetro.stub;

public class TreasureIslandSlotsGame extends LineSlotsGame {
}
