/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the
 * video poker table (game key "VideoPoker"), a DrawPokerGame.
 */
package com.norbetro.stub;

public class VideoPokerGame extends DrawPokerGame {

	protected String dealMove() {
		return "1";
	}

	protected String drawMove() {
		return "2";
	}

	/** video poker pays with the draw */
	protected String collectMove() {
		return null;
	}
}
