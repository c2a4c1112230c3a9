/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the Oklahoma
 * gin tables (game key "RummyOklaGinServer"), played as RummyGinServerGame says, the inner tables
 * listed under "RummyOklaGinTables". By Oklahoma gin's rules the card turned up at the deal sets the
 * most deadwood a knock may leave ("KnockValue": its value, a face card 10, an ace none, so only
 * gin), and a spade turned up doubles the hand's points ("PtsDoubleSpades").
 */
package com.norbetro.stub;

public class RummyOklaGinServerGame extends RummyGinServerGame {

	protected String tablesKey() {
		return "RummyOklaGinTables";
	}

	protected int knockLimit(GinRound g) {
		return g.upCard.length() == 0 || g.upCard.charAt(0) == 'A' ? 0 : value(g.upCard);
	}

	protected int multiplier(GinRound g) {
		return g.upCard.endsWith("S") ? 2 : 1;
	}

	protected String extra(Round r) {
		if (r == null)
			return "";
		GinRound g = (GinRound) r;
		return super.extra(r) + ";KnockValue=" + knockLimit(g) + ";PtsDoubleSpades=" + (multiplier(g) == 2);
	}
}
