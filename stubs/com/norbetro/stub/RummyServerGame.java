/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the 13-card
 * rummy tables (game key "RummyServer"), played as RummyTableGame says; its inner tables are listed
 * under "RummyTables".
 */
package com.norbetro.stub;

public class RummyServerGame extends RummyTableGame {

	protected String tablesKey() {
		return "RummyTables";
	}
}
