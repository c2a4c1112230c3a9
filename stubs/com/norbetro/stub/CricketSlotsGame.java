/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the cricket
 * slots table (game key "CricketSlots"), a LineSlotsGame.
 */
package com.norbetro.stub;

public class CricketSlotsGame extends LineSlotsGame {
}
