/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the rummy
 * tournament lounge (game key "RummyTournyServer"), as plain as the room's model allows: the
 * lounge lists its tournaments in the answer to the join ("RummyTournys", the tournaments joined
 * with ":", each one's fields "key=value" joined with "'": the game key, gid, grid, tournyid,
 * tournystate (1 open for registration), name, fees, timeCreated, timeStarted (ms since 1970),
 * openForReg, min-bet, max-bet and names, the registered players joined with "`"). A player
 * registers (move 256 of the play command, details "tournyid,tid,pos,move,type,declare") and
 * pays the fee, or deregisters (move 512) and gets it back; the answer is the tournament's update
 * ("RummyTourneyUpdates", its fields as keys) with "TOURNEYREG" or "TOURNEYDEG". A player whose
 * chips do not cover the fee, or who is registered already, is refused ("MsgDropped").
 * A tournament starts when as many players as it needs have registered (NEEDED): its update then
 * has tournystate 3, prize, winnerCount, winnerPerc and RummyTables (each registered player's
 * table, "points'tid'max'count'name`status`pos|...", joined with ":"), and the player whose
 * registration starts it is dealt his hand (after the dealer's cards) against the server's seat (RummyTableGame,
 * its events with "tournyid"). Opening the table (move 61, details "tournyid,tid,pos,move,...")
 * answers his table; his moves (move 62, move 2, 4, 8, 1) are played as at a rummy table, for
 * no chips (the fee is the stake). As the room's rules say, a tournament is three hands, and one
 * tie-break hand when the penalty points are equal after them; each hand's end is followed by the
 * next hand's deal, every event carrying RoundsPlayed (the hands ended) and, in the tie-break
 * hand, TieBreak=1. The seat with fewer penalty points (the tie-break hand's winner) wins the
 * table; a player whose table ends while others play gets its OverAllWinner. With the last table
 * the tournament ends: each table's winner gets an equal share of the prize (the server's seat's
 * share stays with the server), sent in its update with tournystate 4 and TourneyWinners
 * ("name%rank%amount" joined with "^", all of rank 0), and the tournament is open again.
 */
package com.norbetro.stub;

import com.alredor.common.message.CommandMove;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RummyTournyServerGame implements StandInGame {

	/** the tournaments: name and fee */
	static final String[] NAMES = { "Daily", "Weekly" };

	static final double[] FEES = { 10.0, 50.0 };

	/** the registered players a tournament needs to start */
	static final int[] NEEDED = { 2, 1 };

	final long created = System.currentTimeMillis();

	/** each tournament's state: 1 open for registration, 3 started */
	final int[] state = { 1, 1 };

	/** the tables of each tournament, and their games by player name */
	final Tables[] tables = { new Tables(0), new Tables(1) };

	final Map[] rounds = { new HashMap(), new HashMap() };

	/** the winning seat of each finished table, by its player's name */
	final Map[] winners = { new HashMap(), new HashMap() };

	/** a started tournament's tables: rummy tables whose events carry the tournament's id */
	static class Tables extends RummyTableGame {
		final int id;

		Tables(int id) {
			this.id = id;
		}

		protected String tablesKey() {
			return "RummyTables";
		}

		/** the hands of a tournament, before a tie-break hand */
		static final int HANDS = 3;

		protected String extra(Round r) {
			return "tournyid=" + id + (r == null ? "" : ";RoundsPlayed=" + (r.on ? r.hands - 1 : r.hands)
					+ (r.hands > HANDS ? ";TieBreak=1" : ""));
		}

		/** a hand's loser gets its penalty points; no chips change hands */
		protected boolean settle(Round r, Seat winner, Seat loser, int penalty) {
			r.scores[loser.pos] += penalty;
			r.result = "";
			return true;
		}

		/** a hand's end carries no cards in hand, as the room empties the hand for the next deal */
		protected String event(Round r) {
			return r.on ? super.event(r) : super.event(r).replaceFirst(";Cards=[^;]*", ";Cards=");
		}

		protected String dealt(Round r) {
			return fixDealer(r) + "\n" + event(r);
		}
	}

	/** the room's animation of the dealer's cards, between the start, the dealer's cards and the deal */
	public long pause() {
		return 3000;
	}

	/** the registered players of each tournament */
	final List[] registered = { new ArrayList(), new ArrayList() };

	protected String key() {
		return "RummyTournyServer";
	}

	public String join(StandInServer.Table table, StandInServer.Player player) {
		return tournaments(table);
	}

	public String play(StandInServer.Table table, StandInServer.Player player, CommandMove move) {
		String[] md = (move.getMoveDetails() == null ? "" : move.getMoveDetails()).split(",", 6);
		if (move.getMove() == 63)
			return tournaments(table);
		if ((move.getMove() != 62 && move.getMove() != 61) || md.length < 6)
			return null;
		int id = Integer.parseInt(md[0]);
		int what = Integer.parseInt(md[3]);
		if (id < 0 || id >= NAMES.length)
			return null;
		synchronized (this) {
			RummyTableGame.Round r = (RummyTableGame.Round) rounds[id].get(player.name);
			if (state[id] == 3 && r != null) {
				if (move.getMove() == 61 || winners[id].containsKey(player.name))
					return tables[id].event(r);
				String answer = tables[id].move(rounds[id], r, what, md[4], md[5]);
				return r.on ? answer : answer + handEnded(table, id, r);
			}
			if (move.getMove() != 62)
				return null;
			if (what == 256 && state[id] == 1 && !registered[id].contains(player.name) && player.realChips >= FEES[id]) {
				player.realChips -= FEES[id];
				registered[id].add(player.name);
				if (registered[id].size() < NEEDED[id])
					return update(table, id) + ";TOURNEYREG=1";
				state[id] = 3;
				r = tables[id].deal(registered[id].indexOf(player.name), 0.0, player);
				rounds[id].put(player.name, r);
				return update(table, id) + ";TOURNEYREG=1\n" + tables[id].dealt(r);
			}
			if (what == 512 && state[id] == 1 && registered[id].remove(player.name)) {
				player.realChips += FEES[id];
				return update(table, id) + ";TOURNEYDEG=1";
			}
		}
		return update(table, id) + ";MsgDropped=MsgDropped";
	}

	/** after a hand's end: the next hand's deal, or the table's winner and, with the last table, the results */
	String handEnded(StandInServer.Table table, int id, RummyTableGame.Round r) {
		int me = r.scores[r.me.pos], bot = r.scores[r.bot.pos];
		boolean left = !rounds[id].containsKey(r.me.name);
		if (!left && (r.hands < Tables.HANDS || (r.hands == Tables.HANDS && me == bot))) {
			r.result = "";
			r.lastMove = -1;
			r.lastMovePos = -1;
			r.lastMoveType = "";
			tables[id].redeal(r);
			return "\n" + tables[id].dealt(r);
		}
		winners[id].put(r.me.name, left || me > bot || (me == bot && r.winner == r.bot.pos) ? r.bot : r.me);
		if (winners[id].size() < registered[id].size())
			return ";OverAllWinner=" + ((RummyTableGame.Seat) winners[id].get(r.me.name)).pos;
		double share = FEES[id]; // the prize, a fee a player, shared by the tables
		StringBuffer list = new StringBuffer();
		for (int k = 0; k < registered[id].size(); k++) {
			RummyTableGame.Seat winner = (RummyTableGame.Seat) winners[id].get(registered[id].get(k));
			if (winner.player != null)
				winner.player.realChips += share;
			list.append(k == 0 ? "" : "^").append(winner.name + "%0%" + share);
		}
		state[id] = 4;
		String results = update(table, id) + ";TourneyWinners=" + list;
		state[id] = 1;
		registered[id].clear();
		rounds[id].clear();
		winners[id].clear();
		return "\n" + results + "\n" + update(table, id);
	}

	synchronized String tournaments(StandInServer.Table table) {
		StringBuffer list = new StringBuffer();
		for (int id = 0; id < NAMES.length; id++)
			list.append(id == 0 ? "" : ":").append(key() + "=" + key() + "'gid=" + table.id + "'grid=0'"
					+ fields(table, id).replace(';', '\''));
		return "RummyTournys=" + list;
	}

	/** a tournament's fields, as the update carries them */
	synchronized String fields(StandInServer.Table table, int id) {
		return "tournyid=" + id + ";tournystate=" + state[id] + ";name=" + NAMES[id] + ";fees=" + FEES[id] + ";timeCreated=" + created
				+ ";timeStarted=0;openForReg=yes;min-bet=" + table.minBet + ";max-bet=" + table.maxBet + ";names="
				+ RummyTableGame.join(registered[id], "`") + (state[id] < 3 ? "" : ";prize=" + FEES[id] * registered[id].size()
				+ ";winnerCount=1;winnerPerc=100") + (state[id] != 3 ? "" : ";RummyTables=" + started(id));
	}

	/** a started tournament's tables: each registered player's, against the server's seat */
	String started(int id) {
		StringBuffer list = new StringBuffer();
		for (int k = 0; k < registered[id].size(); k++)
			list.append(k == 0 ? "" : ":").append("0.0'" + k + "'2'2'" + RummyTableGame.BOT + "`2`0|" + registered[id].get(k) + "`2`1");
		return list.toString();
	}

	String update(StandInServer.Table table, int id) {
		return "RummyTourneyUpdates=1;" + fields(table, id);
	}
}
