/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the
 * two-player 201 pool rummy tables (game key "Rummy2Pool201Server"), played as
 * RummyPool201ServerGame says.
 */
package com.norbetro.stub;

public class Rummy2Pool201ServerGame extends RummyPool201ServerGame {

	protected int maxPlayers() {
		return 2;
	}
}
