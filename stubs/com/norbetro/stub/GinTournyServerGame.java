/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the gin
 * tables of the gin tournament lounge (game key "GinTournyServer"), played as the gin rummy tables
 * (RummyGinServerGame), the inner tables listed under "RummyTables".
 */
package com.norbetro.stub;

public class GinTournyServerGame extends RummyGinServerGame {

	protected String tablesKey() {
		return "RummyTables";
	}
}
