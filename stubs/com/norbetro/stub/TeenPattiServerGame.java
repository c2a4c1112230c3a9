/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the teen
 * patti room (game key "TeenPattiServer"). The room holds ten small tables (ids 0 to 9, ante and
 * chaal of id + 1, fixed limit, six seats); a robot player "bot" sits at seat 0 of each, so one
 * player makes a game. The client's moves come as move 81 (sit: observe, or join with the move
 * 0x1000), 82 (play) and 83 (the table list), the details "<table>,<seat>,<move>,<amount>".
 * - The table detail, the join of the room and move 83 answer "TeenPattiTables", the tables as
 *   tid'seats'limit'ante'chaal'count'players (tables joined with ':', players with '|' as
 *   name`status`seat); the client reads every other answer as the state of the table it opened.
 * - Observe answers the table's state: "TID", "tpgrid", "Details" (count'seat:name:status:chips'..),
 *   "TotalPot" and no move ("NextMovePos=-1").
 * - Join seats the player at the first free seat ("PlayerPos") and starts a hand: the ante is
 *   asked ("NextMovePos" the player's seat, "NextMoveId" 0x01, "NextMoveAmt" the ante).
 * - Ante: the player and then the bot pay the ante into the pot ("LastMovePos" the bot's seat:
 *   the client moves the chips of the last move from another player's box), three cards are dealt
 *   to each and the player plays blind ("PlayerCards=--'--'--"); see (0x08), pack (0x02), chaal (0x10), raise
 *   (0x04) and show (0x100) are offered, chaal the table's chaal blind and twice that seen.
 * - See shows the player's cards. Chaal or raise puts the amount sent into the pot and the bot
 *   calls it. Pack gives the pot to the bot. Show puts the amount into the pot, the bot accepts
 *   ("LastMove" 0x200) and the better hand ("Winner", "Loser", "WinnerCards", "LoserCards")
 *   takes the pot; the hand is over ("NextMovePos=-1").
 * - Leaving the room (move 9) frees the player's seats (a hand he is asked to move in goes to the
 *   bot, as by a pack), so that sitting again starts a new hand.
 * Hands rank: trail, pure sequence, sequence, colour, pair, high card; A-2-3 is the highest run,
 * then A-K-Q down to 4-3-2. The player's chips are his real chips, sent in "Details" and
 * "player-details".
 */
package com.norbetro.stub;

import com.alredor.common.message.CommandMove;
import com.alredor.game.util.Card;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TeenPattiServerGame implements StandInGame {

	static final int ANTE = 0x01, FOLD = 0x02, RAISE = 0x04, SEEN = 0x08, CHAAL = 0x10, SHOWREQ = 0x100,
			SHOWACC = 0x200, JOINED = 0x1000;

	static final int ANTE_PAID = 0x01, PLAYING_BLIND = 0x02, PLAYING_SEEN = 0x04, ACTIVE = 0x20, WINNER = 0x100,
			FOLDED = 0x400, STATUS_JOINED = 0x4000;

	static final int TABLES = 10, SEATS = 6;

	static final String BOT = "bot";

	/** One small table of the room: its seats and the hand in play. */
	static class SubTable {
		final int tid;
		final double ante;
		final double chaal;
		/** the players at the seats, null for a free seat; the bot's seat holds none */
		final StandInServer.Player[] seats = new StandInServer.Player[SEATS];
		final int[] status = new int[SEATS];
		final List[] cards = new List[SEATS];
		double botChips = 1000.0;
		int tpgrid = 0;
		double pot = 0;
		/** the seat asked to move, -1 when no hand is in play */
		int nextMovePos = -1;
		int nextMoves = 0;
		List deck;

		SubTable(int tid) {
			this.tid = tid;
			this.ante = tid + 1;
			this.chaal = tid + 1;
			status[0] = ACTIVE | ANTE_PAID;
		}

		int seat(StandInServer.Player player) {
			for (int i = 1; i < SEATS; i++)
				if (seats[i] == player)
					return i;
			return -1;
		}

		int count() {
			int n = 1;
			for (int i = 1; i < SEATS; i++)
				if (seats[i] != null)
					n++;
			return n;
		}

		String name(int seat) {
			return seat == 0 ? BOT : seats[seat].name;
		}

		double chips(int seat) {
			return seat == 0 ? botChips : seats[seat].realChips;
		}
	}

	static SubTable[] tables(StandInServer.Table table) {
		if (table.state == null) {
			SubTable[] tables = new SubTable[TABLES];
			for (int i = 0; i < TABLES; i++)
				tables[i] = new SubTable(i);
			table.state = tables;
		}
		return (SubTable[]) table.state;
	}

	/** the room's tables as the lobby of the room reads them */
	static String list(StandInServer.Table table) {
		SubTable[] tables = tables(table);
		StringBuffer list = new StringBuffer("TeenPattiTables=");
		for (int i = 0; i < tables.length; i++) {
			SubTable t = tables[i];
			list.append(i == 0 ? "" : ":").append(t.tid).append("'").append(SEATS).append("'0'").append(t.ante)
					.append("'").append(t.chaal).append("'").append(t.count()).append("'");
			for (int s = 0, n = 0; s < SEATS; s++)
				if (s == 0 || t.seats[s] != null)
					list.append(n++ == 0 ? "" : "|").append(t.name(s)).append("`").append(t.status[s]).append("`").append(s);
		}
		return list.toString();
	}

	public String detail(StandInServer.Table table, StandInServer.Player player) {
		synchronized (table) {
			return list(table);
		}
	}

	public String join(StandInServer.Table table, StandInServer.Player player) {
		synchronized (table) {
			return list(table);
		}
	}

	/** a player who leaves the room gives up his seats, and the hand he is asked to move in goes to the bot as by a pack */
	public void leave(StandInServer.Table table, StandInServer.Player player) {
		SubTable[] tables = tables(table);
		for (int i = 0; i < TABLES; i++) {
			int seat = tables[i].seat(player);
			if (seat < 0)
				continue;
			if (tables[i].nextMovePos == seat) {
				tables[i].botChips += tables[i].pot;
				tables[i].nextMovePos = -1;
			}
			tables[i].seats[seat] = null;
			tables[i].status[seat] = 0;
			tables[i].cards[seat] = null;
		}
	}

	public String play(StandInServer.Table table, StandInServer.Player player, CommandMove move) {
		String[] md = (move.getMoveDetails() == null ? "" : move.getMoveDetails()).split(",");
		int tid = -1, kind = -1;
		double amount = 0;
		try {
			tid = Integer.parseInt(md[0]);
			kind = Integer.parseInt(md[2]);
			amount = Double.parseDouble(md[3]);
		} catch (RuntimeException e) {
			// no table named: the list is the answer
		}
		if (move.getMove() == 83 || tid < 0 || tid >= TABLES)
			return list(table);
		SubTable t = tables(table)[tid];
		int seat = t.seat(player);
		if (move.getMove() == 81 && kind != JOINED)
			return state(t, player, -1, "");
		if (move.getMove() == 81) {
			if (seat < 0)
				for (int i = 1; i < SEATS && seat < 0; i++)
					if (t.seats[i] == null)
						seat = i;
			if (seat < 0)
				return state(t, player, -1, ";MsgDropped=The table is full");
			if (t.nextMovePos >= 0 && t.nextMovePos != seat)
				return state(t, player, -1, ";MsgDropped=A hand is in play, wait for it to end");
			t.seats[seat] = player;
			t.status[seat] = STATUS_JOINED;
			t.tpgrid++;
			t.pot = 0;
			t.nextMovePos = seat;
			t.nextMoves = ANTE;
			return state(t, player, seat, ";PlayerPos=" + seat + last(JOINED, seat, 0) + next(t, t.ante));
		}
		if (seat < 0 || t.nextMovePos != seat || (kind & t.nextMoves) == 0)
			return state(t, player, seat, "");
		amount = Math.min(Math.max(amount, 0), player.realChips);
		if (kind == ANTE) {
			if (t.botChips < 100 * t.ante)
				t.botChips = 1000.0; // the bot buys chips again
			player.realChips -= t.ante;
			t.botChips -= t.ante;
			t.pot = 2 * t.ante;
			t.deck = CardTableGame.shuffledDeck();
			for (int s = 0; s < SEATS; s++)
				t.cards[s] = null;
			t.cards[0] = deal(t);
			t.cards[seat] = deal(t);
			t.status[0] = ANTE_PAID | PLAYING_BLIND | ACTIVE;
			t.status[seat] = ANTE_PAID | PLAYING_BLIND | ACTIVE;
			t.nextMoves = SEEN | FOLD | CHAAL | RAISE | SHOWREQ;
			// the bot's ante is the last move: the client draws the chips from the box of the last mover
			return state(t, player, seat, last(ANTE, 0, t.ante) + next(t, t.chaal));
		}
		if (kind == SEEN) {
			t.status[seat] = (t.status[seat] & ~PLAYING_BLIND) | PLAYING_SEEN;
			t.nextMoves = FOLD | CHAAL | RAISE | SHOWREQ;
			return state(t, player, seat, last(SEEN, seat, 0) + next(t, 2 * t.chaal));
		}
		if (kind == CHAAL || kind == RAISE) {
			player.realChips -= amount;
			t.botChips -= amount;
			t.pot += 2 * amount;
			return state(t, player, seat, last(CHAAL, 0, amount) + next(t, seen(t, seat) ? 2 * t.chaal : t.chaal));
		}
		if (kind == FOLD) {
			t.status[seat] = (t.status[seat] & ~ACTIVE) | FOLDED;
			t.status[0] |= WINNER;
			t.botChips += t.pot;
			t.nextMovePos = -1;
			return state(t, player, seat, last(FOLD, seat, 0) + ";Winner=0");
		}
		// the show: the bot accepts and the better hand takes the pot
		player.realChips -= amount;
		t.pot += amount;
		boolean won = value(t.cards[seat]) > value(t.cards[0]);
		int winner = won ? seat : 0, loser = won ? 0 : seat;
		t.status[winner] |= WINNER;
		if (won)
			player.realChips += t.pot;
		else
			t.botChips += t.pot;
		t.nextMovePos = -1;
		return state(t, player, seat, last(SHOWACC, 0, 0) + ";Winner=" + winner + ";Loser=" + loser + ";WinnerCards="
				+ CardTableGame.cards(t.cards[winner]) + ";LoserCards=" + CardTableGame.cards(t.cards[loser]));
	}

	static List deal(SubTable t) {
		List hand = new ArrayList();
		for (int i = 0; i < 3; i++)
			hand.add(t.deck.remove(0));
		return hand;
	}

	static boolean seen(SubTable t, int seat) {
		return (t.status[seat] & PLAYING_SEEN) > 0;
	}

	static String last(int move, int seat, double amount) {
		return ";LastMove=" + move + ";LastMovePos=" + seat + ";LastMoveAmt=" + amount;
	}

	static String next(SubTable t, double amount) {
		return ";NextMoveId=" + t.nextMoves + ";NextMoveAmt=" + amount + ";NextRaiseAmt=" + (2 * t.chaal);
	}

	/** the state of the table as the player sees it, then the fields of the move */
	static String state(SubTable t, StandInServer.Player player, int seat, String move) {
		StringBuffer details = new StringBuffer("" + t.count());
		for (int s = 0; s < SEATS; s++)
			if (s == 0 || t.seats[s] != null)
				details.append("'").append(s).append(":").append(t.name(s)).append(":").append(t.status[s]).append(":")
						.append(t.chips(s));
		String cards = "";
		if (seat >= 0 && t.cards[seat] != null && t.nextMovePos >= 0)
			cards = ";PlayerCards=" + (seen(t, seat) ? CardTableGame.cards(t.cards[seat]) : "--'--'--");
		return "TID=" + t.tid + ";tpgrid=" + t.tpgrid + ";Limit=0;TotalPot=" + t.pot + ";Details=" + details
				+ ";NextMovePos=" + (seat >= 0 ? t.nextMovePos : -1) + cards + move + ";player-details=" + player.name + "|"
				+ player.realChips;
	}

	/**
	 * The value of a three-card hand, higher for a better hand: the kind (0 high card, 1 pair, 2
	 * colour, 3 sequence, 4 pure sequence, 5 trail) times 15^3, plus the ranks that break ties.
	 */
	static int value(List hand) {
		int[] r = new int[3];
		boolean colour = true;
		for (int i = 0; i < 3; i++) {
			r[i] = ((Card) hand.get(i)).getRank();
			colour &= ((Card) hand.get(i)).getSuit() == ((Card) hand.get(0)).getSuit();
		}
		Arrays.sort(r);
		int high = r[2], mid = r[1], low = r[0];
		// A-2-3 is the highest run; K-A-2 is none
		int run = -1;
		if (low == 0 && mid == 1 && high == 12)
			run = 13;
		else if (high - mid == 1 && mid - low == 1)
			run = high;
		int kind;
		int[] order = { high, mid, low };
		if (low == high)
			kind = 5;
		else if (run >= 0) {
			kind = colour ? 4 : 3;
			order = new int[] { run, 0, 0 };
		} else if (colour)
			kind = 2;
		else if (low == mid || mid == high) {
			kind = 1;
			order = new int[] { mid, low == mid ? high : low, 0 };
		} else
			kind = 0;
		return ((kind * 15 + order[0]) * 15 + order[1]) * 15 + order[2];
	}
}
