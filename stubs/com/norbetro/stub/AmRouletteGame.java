/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the American roulette table without a timer
 * (game key "AmRoulette"), a StraightUpGame: numbers 0 to 36 and 37 for 00, a straight-up bet pays 36 times its stake.
 */
package com.norbetro.stub;

public class AmRouletteGame extends StraightUpGame {

	protected int outcomes() {
		return 38;
	}

	protected double straightPays() {
		return 36;
	}
}
