/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the
 * royal 7/4 poker table (game key "Royal74"), a DrawPokerGame: move 0 deals, 1 draws, 2 collects.
 */
package com.norbetro.stub;

public class Royal74Game extends DrawPokerGame {

	protected String dealMove() {
		return "0";
	}

	protected String drawMove() {
		return "1";
	}
}
