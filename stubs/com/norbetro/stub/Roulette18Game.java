/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the Lucky 18 roulette table
 * (game key "Roulette18"), a StraightUpGame: numbers 0 to 18 and 19 for 00, a straight-up bet pays 18 times its stake.
 * The bets are the client's regions (Roulette18RoomSkin.NOS_IN_REGION), written as Roulette18PlayAction writes them.
 */
package com.norbetro.stub;

import com.norbetro.Roulette18RoomSkin;
import com.norbetro.actions.Roulette18PlayAction;

import java.util.HashMap;

public class Roulette18Game extends StraightUpGame {

	public Roulette18Game() {
		regions(Roulette18RoomSkin.NOS_IN_REGION);
	}

	protected String details(HashMap bets) {
		return new Roulette18PlayAction(0, 0, 1, bets).getMoveDetails();
	}

	protected int outcomes() {
		return 20;
	}

	protected double straightPays() {
		return 18;
	}
}
