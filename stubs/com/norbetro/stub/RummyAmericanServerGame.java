/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the basic
 * rummy tables (game key "RummyAmericanServer", the client's BasicRummy), played as RummyTableGame
 * says; the inner tables are listed under "RummyTables", and the top of the discard pile goes
 * out as "Discards", where the basic rummy room reads it.
 */
package com.norbetro.stub;

public class RummyAmericanServerGame extends RummyTableGame {

	protected String tablesKey() {
		return "RummyTables";
	}

	protected String extra(Round r) {
		return r == null || r.pile.isEmpty() ? "" : "Discards=" + r.pile.get(r.pile.size() - 1);
	}
}
