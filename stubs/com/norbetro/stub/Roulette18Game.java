/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the Lucky 18 roulette table
 * (game key "Roulette18"), a StraightUpGame: numbers 0 to 18 and 19 for 00, a straight-up bet pays 18 times its stake.
 */
package com.norbetro.stub;

public class Roulette18Game extends StraightUpGame {

	protected int outcomes() {
		return 20;
	}

	protected double straightPays() {
		return 18;
	}
}
