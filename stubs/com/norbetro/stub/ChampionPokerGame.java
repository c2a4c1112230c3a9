/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the
 * champion poker table (game key "ChampionPoker"), a DrawPokerGame.
 */
package com.norbetro.stub;

public class ChampionPokerGame extends DrawPokerGame {

	protected String dealMove() {
		return "0";
	}

	protected String drawMove() {
		return "1";
	}
}
