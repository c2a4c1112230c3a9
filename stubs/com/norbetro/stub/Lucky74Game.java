/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the
 * lucky 7/4 poker table (game key "Lucky74"), a DrawPokerGame: move 0 deals, 1 draws, 2 collects.
 */
package com.norbetro.stub;

public class Lucky74Game extends DrawPokerGame {

	protected String dealMove() {
		return "0";
	}

	protected String drawMove() {
		return "1";
	}
}
