/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the Lucky 18 roulette table
 * with the wheel (game key "Roulette18New"); its bets and outcomes are those of the Lucky 18 table (Roulette18Game).
 */
package com.norbetro.stub;

public class Roulette18NewGame extends Roulette18Game {
}
