/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the
 * contract "May I" rummy tables (game key "RummyContMayIServer"), played as RummyTableGame says;
 * the inner tables are listed under "RummyTables". Every event tells the deal's contract, the hand
 * RummyTableGame asks for ("ContractStatus"), and the melds the player laid down with his
 * declaration, none before it ("Melds").
 */
package com.norbetro.stub;

import java.util.Map;

public class RummyContMayIServerGame extends RummyTableGame {

	/** the contract of every deal, as validHand checks it */
	static final String CONTRACT = "Two runs (one of them pure), the other cards in runs or sets";

	/** a round that keeps the melds laid down */
	static class MayIRound extends Round {
		String melds = "";
	}

	protected String tablesKey() {
		return "RummyTables";
	}

	protected Round newRound() {
		return new MayIRound();
	}

	protected void redeal(Round r) {
		super.redeal(r);
		((MayIRound) r).melds = "";
	}

	protected String move(Map rounds, Round r, int move, String type, String declare) {
		if (move == 8 && r.on && r.next == r.me.pos && declare != null)
			((MayIRound) r).melds = declare.replace('`', ' ').replace("|", " / ");
		return super.move(rounds, r, move, type, declare);
	}

	protected String extra(Round r) {
		return "ContractStatus=" + CONTRACT + ";Melds=" + (r == null ? "" : ((MayIRound) r).melds);
	}
}
