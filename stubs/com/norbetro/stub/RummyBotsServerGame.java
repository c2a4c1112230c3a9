/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the rummy
 * tables of the room with bots (game key "RummyBotsServer"), played as RummyTableGame says; the
 * inner tables are listed under "RummyBotsTables".
 */
package com.norbetro.stub;

public class RummyBotsServerGame extends RummyTableGame {

	protected String tablesKey() {
		return "RummyBotsTables";
	}
}
