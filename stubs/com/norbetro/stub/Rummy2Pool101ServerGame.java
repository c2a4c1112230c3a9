/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the
 * two-player 101 pool rummy tables (game key "Rummy2Pool101Server"), played as
 * RummyPool101ServerGame says.
 */
package com.norbetro.stub;

public class Rummy2Pool101ServerGame extends RummyPool101ServerGame {

	protected int maxPlayers() {
		return 2;
	}
}
