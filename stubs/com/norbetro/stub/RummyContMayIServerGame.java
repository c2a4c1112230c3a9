/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the
 * contract "May I" rummy tables (game key "RummyContMayIServer"), played as RummyTableGame says;
 * the inner tables are listed under "RummyTables".
 */
package com.norbetro.stub;

public class RummyContMayIServerGame extends RummyTableGame {

	protected String tablesKey() {
		return "RummyTables";
	}
}
