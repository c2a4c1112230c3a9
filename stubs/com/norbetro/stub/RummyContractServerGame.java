/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the
 * contract rummy tables (game key "RummyContractServer"), played as RummyTableGame says; the inner
 * tables are listed under "RummyTables".
 */
package com.norbetro.stub;

public class RummyContractServerGame extends RummyTableGame {

	protected String tablesKey() {
		return "RummyTables";
	}
}
