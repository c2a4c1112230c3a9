/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the
 * twins poker table (game key "NewTwins"), a DrawPokerGame.
 */
package com.norbetro.stub;

public class NewTwinsGame extends DrawPokerGame {

	protected String dealMove() {
		return "0";
	}

	protected String drawMove() {
		return "1";
	}
}
