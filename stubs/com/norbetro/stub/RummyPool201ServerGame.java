/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the 201 pool
 * rummy tables (game key "RummyPool201Server"), played as RummyPool101ServerGame says, a seat out at
 * a score of 201.
 */
package com.norbetro.stub;

public class RummyPool201ServerGame extends RummyPool101ServerGame {

	protected int limit() {
		return 201;
	}
}
