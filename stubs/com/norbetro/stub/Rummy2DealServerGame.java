/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the
 * two-player deals rummy tables (game key "Rummy2DealServer"), played as RummyDealServerGame says.
 */
package com.norbetro.stub;

public class Rummy2DealServerGame extends RummyDealServerGame {

	protected int maxPlayers() {
		return 2;
	}
}
