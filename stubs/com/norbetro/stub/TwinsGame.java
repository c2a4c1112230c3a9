/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the
 * original twins poker table (game key "Twins", the TwinsOrig game), a DrawPokerGame: move 0
 * deals, 1 draws, 2 collects.
 */
package com.norbetro.stub;

public class TwinsGame extends DrawPokerGame {

	protected String dealMove() {
		return "0";
	}

	protected String drawMove() {
		return "1";
	}
}
