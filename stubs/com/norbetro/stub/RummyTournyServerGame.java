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
 * chips do not cover the fee, or who is registered already, is refused ("MsgDropped"). The
 * tournaments' play (their start, tables and results) is not played by this stand-in.
 */
package com.norbetro.stub;

import com.alredor.common.message.CommandMove;

import java.util.ArrayList;
import java.util.List;

public class RummyTournyServerGame implements StandInGame {

	/** the tournaments: name and fee */
	static final String[] NAMES = { "Daily", "Weekly" };

	static final double[] FEES = { 10.0, 50.0 };

	final long created = System.currentTimeMillis();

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
		if (move.getMove() != 62 || md.length < 6)
			return null;
		int id = Integer.parseInt(md[0]);
		int what = Integer.parseInt(md[3]);
		if (id < 0 || id >= NAMES.length)
			return null;
		synchronized (this) {
			if (what == 256 && !registered[id].contains(player.name) && player.realChips >= FEES[id]) {
				player.realChips -= FEES[id];
				registered[id].add(player.name);
				return update(table, id) + ";TOURNEYREG=1";
			}
			if (what == 512 && registered[id].remove(player.name)) {
				player.realChips += FEES[id];
				return update(table, id) + ";TOURNEYDEG=1";
			}
		}
		return update(table, id) + ";MsgDropped=MsgDropped";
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
		return "tournyid=" + id + ";tournystate=1;name=" + NAMES[id] + ";fees=" + FEES[id] + ";timeCreated=" + created
				+ ";timeStarted=0;openForReg=yes;min-bet=" + table.minBet + ";max-bet=" + table.maxBet + ";names="
				+ RummyTableGame.join(registered[id], "`");
	}

	String update(StandInServer.Table table, int id) {
		return "RummyTourneyUpdates=1;" + fields(table, id);
	}
}
