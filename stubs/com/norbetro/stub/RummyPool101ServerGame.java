/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the 101 pool
 * rummy tables (game key "RummyPool101Server"), played hand by hand as RummyTableGame says. Each
 * inner table has an entry fee (the point value in its list); each seat pays it into the pot when
 * the player sits. A hand's loser adds his points to his score and a new hand is dealt at once;
 * a seat whose score reaches 101 is out, and the seat left wins the pot.
 */
package com.norbetro.stub;

public class RummyPool101ServerGame extends RummyTableGame {

	protected String tablesKey() {
		return "RummyTables";
	}

	protected double[] pointValues() {
		return new double[] { 10.0, 25.0, 50.0, 100.0 };
	}

	/** the score that puts a seat out */
	protected int limit() {
		return 101;
	}

	protected double stake(double fee) {
		return fee;
	}

	protected void buyIn(Round r) {
		r.me.chips -= r.points;
		r.me.player.realChips -= r.points;
		r.bot.chips -= r.points;
	}

	protected boolean settle(Round r, Seat winner, Seat loser, int penalty) {
		r.scores[loser.pos] += penalty;
		r.result = ";RoundWinner=" + winner.pos + ";CurrentRoundResult=" + winner.pos + "`" + winner.name + "`0'"
				+ loser.pos + "`" + loser.name + "`" + penalty;
		if (r.scores[loser.pos] < limit())
			return false;
		double pot = 2 * r.points;
		winner.chips += pot;
		if (winner.player != null)
			winner.player.realChips += pot;
		r.result += ";GameResult=" + winner.pos + "'" + winner.name + "'" + pot + ";AmountsWon=" + winner.pos + "'"
				+ pot;
		return true;
	}

	protected String extra(Round r) {
		if (r == null)
			return "";
		return "RoundNo=" + r.hands + ";Pot=" + 2 * r.points + ";TotalScores=" + r.me.pos + "'" + r.scores[r.me.pos]
				+ "'" + ACTIVE + "|" + r.bot.pos + "'" + r.scores[r.bot.pos] + "'" + ACTIVE;
	}
}
