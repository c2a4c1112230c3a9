/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the
 * two-player 21-card rummy tables (game key "Rummy221Server"), played as Rummy21ServerGame says;
 * a discard is named "CardDis:<card>".
 */
package com.norbetro.stub;

public class Rummy221ServerGame extends Rummy21ServerGame {

	protected int maxPlayers() {
		return 2;
	}

	/** its client reads a discard as "CardDis:" */
	protected String discarded(String card) {
		return "CardDis:" + card;
	}
}
