/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the
 * two pair poker table (game key "TwoPairs"), a DrawPokerGame: move 0 deals, 1 draws, 2 collects.
 */
package com.norbetro.stub;

public class TwoPairsGame extends DrawPokerGame {

	protected String dealMove() {
		return "0";
	}

	protected String drawMove() {
		return "1";
	}
}
