/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the second
 * Oklahoma gin room's tables (game key "RummyOklaGin2Server"), played as RummyOklaGinServerGame says. A seat
 * taken is answered with two events: the dealer fixed ("FixDealerCards"), and, after the pause the
 * room's animation of the dealer's cards takes, the deal.
 */
package com.norbetro.stub;

public class RummyOklaGin2ServerGame extends RummyOklaGinServerGame {

	protected String dealt(Round r) {
		return fixDealer(r) + "\n" + event(r);
	}

	/** the room's animation of the dealer's cards: twenty frames of at least 50 ms a seat, and some to spare */
	public long pause() {
		return 5000;
	}
}
