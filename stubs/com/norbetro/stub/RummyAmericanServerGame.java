/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the basic
 * rummy tables (game key "RummyAmericanServer"), played as RummyTableGame says with one deck and
 * seven cards each, the top of the discard pile sent as "Discards". A valid hand melds all its
 * cards in sets and runs (the wild joker filling), no pure run needed.
 */
package com.norbetro.stub;

import java.util.ArrayList;
import java.util.List;

public class RummyAmericanServerGame extends RummyTableGame {

	protected String tablesKey() {
		return "RummyTables";
	}

	protected int handSize() {
		return 7;
	}

	protected int decks() {
		return 1;
	}

	protected int printedJokers() {
		return 0;
	}

	protected String extra(Round r) {
		if (r == null)
			return "";
		return "Discards=" + (r.pile.isEmpty() ? "" : r.pile.get(r.pile.size() - 1));
	}

	boolean validHand(Round r, String declare, List hand) {
		if (declare == null)
			return false;
		String[] groups = declare.split("\\|");
		List left = new ArrayList(hand);
		for (int g = 0; g < groups.length; g++) {
			String[] cards = groups[g].split("`");
			for (int i = 0; i < cards.length; i++)
				if (!left.remove(cards[i]))
					return false;
			if (cards.length < 3 || meld(r, cards) == 0)
				return false;
		}
		return left.isEmpty();
	}
}
