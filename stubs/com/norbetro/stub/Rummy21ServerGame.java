/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the 21-card
 * rummy tables (game key "Rummy21Server"), played as RummyTableGame says with three decks and three
 * printed jokers, the inner tables listed under "Rummy21Tables". The cards one rank above and below
 * the wild joker, in its suit, are the upper and lower jokers ("RummyUpJoker", "RummyDownJoker").
 * By the room's rules: a valid hand holds three pure sequences (or tunnelas, three equal cards)
 * among its groups, the other cards need not meld; an invalid declaration costs 120 points, a
 * drop 30 points before the first pick and 70 after it, a loser pays the points of his cards, at
 * most 120.
 * A seat taken is answered with two events: the dealer fixed ("FixDealerCards"), and, after the
 * pause the room's animation of the dealer's cards takes, the deal.
 */
package com.norbetro.stub;

import java.util.ArrayList;
import java.util.List;

public class Rummy21ServerGame extends RummyTableGame {

	protected String tablesKey() {
		return "Rummy21Tables";
	}

	/** "name`chips`seat" */
	protected String seatEntry(String name, double chips, int pos) {
		return name + "`" + chips + "`" + pos;
	}

	/** "seat`name`value cards`gained`lost`card points`total`final", no value cards counted */
	protected String penaltyEntry(Seat seat, int gained, int lost) {
		return seat.pos + "`" + seat.name + "`null`" + gained + "`" + lost + "`" + lost + "`" + (gained - lost) + "`"
				+ (gained - lost);
	}

	protected String dealt(Round r) {
		return fixDealer(r) + "\n" + event(r);
	}

	/** the room's animation of the dealer's cards: ten frames of at least 50 ms a seat, and some to spare */
	public long pause() {
		return 5000;
	}

	protected int handSize() {
		return 21;
	}

	protected int decks() {
		return 3;
	}

	protected int printedJokers() {
		return 3;
	}

	protected int maxPoints() {
		return 120;
	}

	protected int wrongDeclare() {
		return 120;
	}

	protected int pack(boolean picked) {
		return picked ? 70 : 30;
	}

	protected String extra(Round r) {
		if (r == null)
			return "";
		int rank = RANKS.indexOf(r.joker.charAt(0));
		char suit = r.joker.charAt(1);
		return "RummyUpJoker=" + RANKS.charAt((rank + 1) % 13) + suit + ";RummyDownJoker=" + RANKS.charAt((rank + 12) % 13)
				+ suit;
	}

	boolean validHand(Round r, String declare, List hand) {
		if (declare == null)
			return false;
		String[] groups = declare.split("\\|");
		List left = new ArrayList(hand);
		int pure = 0;
		for (int g = 0; g < groups.length; g++) {
			String[] cards = groups[g].split("`");
			for (int i = 0; i < cards.length; i++)
				if (!left.remove(cards[i]))
					return false;
			boolean tunnela = cards.length == 3 && cards[0].equals(cards[1]) && cards[1].equals(cards[2]);
			if (cards.length >= 3 && (tunnela || pureRun(cards)))
				pure++;
		}
		return left.isEmpty() && pure >= 3;
	}
}
