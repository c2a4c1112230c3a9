/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the
 * spin joker poker table (game key "SpinJokerPoker"), a DrawPokerGame.
 */
package com.norbetro.stub;

public class SpinJokerPokerGame extends DrawPokerGame {

	protected String dealMove() {
		return "0";
	}

	protected String drawMove() {
		return "1";
	}

	/** the client reads its hand as the first of the hands */
	protected String cardsKey() {
		return "cards1";
	}
}
