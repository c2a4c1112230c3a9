/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the American
 * roulette table without a timer (game key "AmRoulette"), played as AmRouletteNewGame says, with
 * the bets written as AmRoulettePlayAction writes them (its table is AmRouletteNewRoomSkin's).
 */
package com.norbetro.stub;

import com.norbetro.actions.AmRoulettePlayAction;

import java.util.HashMap;

public class AmRouletteGame extends AmRouletteNewGame {

	protected String details(HashMap bets) {
		return new AmRoulettePlayAction(0, 0, 1, bets).getMoveDetails();
	}
}
