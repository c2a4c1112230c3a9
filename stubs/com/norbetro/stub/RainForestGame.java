/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the rain
 * forest slots table (game key "RainForest"), played as the WishSlotGame (its client bets on 25 of
 * those lines, sends the same spin and reads the same result, takes a win with no move; no bonus
 * rounds).
 */
package com.norbetro.stub;

public class RainForestGame extends WishSlotGame {
}
