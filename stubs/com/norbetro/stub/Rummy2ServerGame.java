/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the
 * two-player 13-card rummy tables (game key "Rummy2Server"), played as RummyTableGame says; the
 * inner tables are listed under "RummyTables".
 */
package com.norbetro.stub;

public class Rummy2ServerGame extends RummyServerGame {

	protected int maxPlayers() {
		return 2;
	}
}
