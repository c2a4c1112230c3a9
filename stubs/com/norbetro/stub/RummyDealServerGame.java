/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the deals
 * rummy tables (game key "RummyDealServer"), played deal by deal as RummyTableGame says. Each inner
 * table has an entry fee (the point value in its list) and a number of deals, two at the tables 0
 * to 3 and three at 4 and 5 (as the room counts them); each seat pays the fee into the pot when
 * the player sits, and starts with 80 game chips a deal. A deal's loser gives his points in game
 * chips to the winner and the next deal is dealt at once; after the last deal the seat with more
 * game chips wins the pot (equal game chips split it).
 */
package com.norbetro.stub;

public class RummyDealServerGame extends RummyTableGame {

	protected String tablesKey() {
		return "RummyTables";
	}

	protected double[] pointValues() {
		return new double[] { 10.0, 25.0, 50.0, 100.0, 10.0, 25.0 };
	}

	/** the deals of an inner table */
	protected int deals(int tid) {
		return tid < 4 ? 2 : 3;
	}

	protected String tableEntry(int tid, double points, int count, String names) {
		return points + "`" + deals(tid) + "'" + tid + "'" + maxPlayers() + "'" + count + "'" + names;
	}

	/** a seated player in the list of an inner table, as the room's hover reads it: "name`state", 2 seated */
	protected String seatEntry(String name, double chips, int pos) {
		return name + "`2";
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
		String deal = r.hands + ":" + winner.pos + "`" + winner.name + "`0'" + loser.pos + "`" + loser.name + "`"
				+ penalty;
		r.history += (r.history.length() > 0 ? "|" : "") + deal;
		r.result = ";RoundWinner=" + winner.pos + ";CurrentRoundResult=" + deal + ";RoundResult=" + r.history;
		if (r.hands < deals(r.tid))
			return false;
		double pot = 2 * r.points;
		int me = r.scores[r.me.pos], bot = r.scores[r.bot.pos];
		String game = "";
		if (me <= bot) {
			double share = me == bot ? pot / 2 : pot;
			r.me.chips += share;
			r.me.player.realChips += share;
			game = r.me.pos + "'" + r.me.name + "'" + share;
		}
		if (bot <= me) {
			double share = me == bot ? pot / 2 : pot;
			r.bot.chips += share;
			game += (game.length() > 0 ? "|" : "") + r.bot.pos + "'" + r.bot.name + "'" + share;
		}
		r.result += ";GameResult=" + game;
		return true;
	}

	protected String extra(Round r) {
		if (r == null)
			return "";
		int chips = 80 * deals(r.tid);
		return "RoundsPlayed=" + r.hands + ";Pot=" + 2 * r.points + ";TotalScores=" + r.me.pos + "'"
				+ (chips - r.scores[r.me.pos] + r.scores[r.bot.pos]) + "'" + ACTIVE + "|" + r.bot.pos + "'"
				+ (chips - r.scores[r.bot.pos] + r.scores[r.me.pos]) + "'" + ACTIVE;
	}
}
