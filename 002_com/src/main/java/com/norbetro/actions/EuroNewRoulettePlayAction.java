package com.norbetro.actions;

import java.util.HashMap;

/**
 * Spin request of the European roulette table. Its board uses the same betting regions as the
 * roulette table, so the bets are sent as a roulette play.
 */
public class EuroNewRoulettePlayAction extends RoulettePlayAction {

	public EuroNewRoulettePlayAction(int id, int target, double betamt, HashMap bettingDetails) {
		super(id, target, betamt, bettingDetails);
	}
}
