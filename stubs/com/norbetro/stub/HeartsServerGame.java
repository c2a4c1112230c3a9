/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the hearts
 * tables (game key "HeartsServer"). Each lobby table holds a few inner tables of four seats (the
 * list the room shows, one point value each); a player who sits at one plays against three
 * server-side seats ("Bot1", "Bot2", "Bot3"), which play at once, so each move of the player gets
 * one answer holding the whole table when the turn is his again.
 *
 * Moves (CommandMove MV 73 list, 71 watch/sit, 72 play; details "tid,pos,move,value"):
 * list -> "HeartsTables=points'tid'max'count:..."; watch (move 0) -> the inner table; sit (move 1,
 * at the free seat) -> the cards dealt at random, thirteen each, and the player to pass three
 * cards (next move id 2); play: 2 pass (value the three cards joined with "'"; each seat passes to
 * the seat on its left), 4 play a card (value the card). By the rules of hearts the holder of the
 * two of clubs leads the first trick, a player follows suit when he can, hearts are not led until
 * one was played (unless the hand holds nothing else), and the highest card of the suit led takes
 * the trick and leads the next. Each heart taken counts a point, the queen of spades 13; a seat
 * that takes all 26 (shoots the moon) scores none and the others 26 each.
 * A game is one deal: the seat with the fewest points wins, and each other seat pays it its points
 * times the table's point value. A player whose chips do not cover 26 points is refused the seat
 * ("MsgDropped=PlayerBroke").
 * Each event: "TID", "Heartsgrid" (the deal), "PlayerDetails" ("4'pos:name:status:chips'..."),
 * "Cards" (the player's hand), "DealString" (the trick so far, or the last trick taken, as
 * "pos`card'pos`card"), "TrickWinner", "HeartsBroken", "TotalScores" ("pos`points'..."),
 * "NextMovePos", "NextMoveId" (2 pass, 4 play), and at the end "Winner" and "AmountsWon"
 * ("pos`amount'...").
 */
package com.norbetro.stub;

import com.alredor.common.message.CommandMove;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HeartsServerGame implements StandInGame {

	static final String RANKS = "23456789TJQKA";

	static final String SUITS = "CDSH";

	static final int SEATS = 4;

	/** the seat left free for the player; the server's seats take the others */
	static final int FREE_SEAT = 1;

	static final double[] POINT_VALUES = { 0.5, 1.0, 2.0, 5.0 };

	/** One player's deal at an inner table. */
	static class Deal {
		int tid;
		double points;
		int grid;
		int me;
		StandInServer.Player player;
		final String[] names = new String[SEATS];
		final double[] chips = new double[SEATS];
		final List[] hands = new List[SEATS];
		final int[] taken = new int[SEATS];
		/** the trick so far: seats and cards in the order played */
		final List trickSeats = new ArrayList();
		final List trickCards = new ArrayList();
		String lastTrick = "";
		int trickWinner = -1;
		int tricks;
		boolean passed;
		boolean broken;
		boolean on = true;
		int next;
		String result = "";
	}

	private int grids = 0;

	public String play(StandInServer.Table table, StandInServer.Player player, CommandMove move) {
		String[] md = (move.getMoveDetails() == null ? "" : move.getMoveDetails()).split(",", 4);
		if (md.length < 4)
			return null;
		Map deals = deals(table);
		Deal d = (Deal) deals.get(player.name);
		switch (move.getMove()) {
		case 73:
			return tables(deals);
		case 71:
			return sit(deals, player, Integer.parseInt(md[0]), Integer.parseInt(md[1]), Integer.parseInt(md[2]));
		case 72:
			if (d == null || d.tid != Integer.parseInt(md[0]))
				return null;
			return move(d, Integer.parseInt(md[2]), md[3]);
		default:
			return null;
		}
	}

	static synchronized Map deals(StandInServer.Table table) {
		if (table.state == null)
			table.state = new HashMap();
		return (Map) table.state;
	}

	String tables(Map deals) {
		StringBuffer list = new StringBuffer();
		for (int k = 0; k < POINT_VALUES.length; k++) {
			int count = SEATS - 1;
			for (java.util.Iterator i = deals.values().iterator(); i.hasNext();)
				if (((Deal) i.next()).tid == k)
					count++;
			list.append(k == 0 ? "" : ":").append(POINT_VALUES[k] + "'" + k + "'" + SEATS + "'" + Math.min(count, SEATS));
		}
		return "HeartsTables=" + list;
	}

	static String botName(int seat) {
		return "Bot" + (seat < FREE_SEAT ? seat + 1 : seat);
	}

	String sit(Map deals, StandInServer.Player player, int tid, int pos, int move) {
		if (tid < 0 || tid >= POINT_VALUES.length)
			return null;
		if (move == 1) {
			if (pos != FREE_SEAT)
				return "TID=" + tid + ";PlayerName=" + player.name + ";PlayerPos=-1;MsgDropped=InvalidPos";
			if (player.realChips < 26 * POINT_VALUES[tid])
				return "TID=" + tid + ";PlayerName=" + player.name + ";PlayerPos=-1;MsgDropped=PlayerBroke";
			Deal d = deal(tid, player);
			deals.put(player.name, d);
			return event(d);
		}
		deals.remove(player.name);
		StringBuffer details = new StringBuffer("" + (SEATS - 1));
		for (int s = 0; s < SEATS; s++)
			if (s != FREE_SEAT)
				details.append("'").append(s).append(":").append(botName(s)).append(":2:1000.0");
		return "TID=" + tid + ";PlayerName=" + player.name + ";PlayerPos=-1;GameOn=false;PlayerDetails=" + details
				+ ";NextMovePos=-1";
	}

	Deal deal(int tid, StandInServer.Player player) {
		Deal d = new Deal();
		synchronized (this) {
			d.grid = ++grids;
		}
		d.tid = tid;
		d.points = POINT_VALUES[tid];
		d.me = FREE_SEAT;
		d.player = player;
		List deck = new ArrayList();
		for (int s = 0; s < 4; s++)
			for (int k = 0; k < 13; k++)
				deck.add("" + RANKS.charAt(k) + SUITS.charAt(s));
		Collections.shuffle(deck, StraightUpGame.random);
		for (int s = 0; s < SEATS; s++) {
			d.names[s] = s == d.me ? player.name : botName(s);
			d.chips[s] = s == d.me ? player.realChips : 1000.0;
			d.hands[s] = new ArrayList(deck.subList(13 * s, 13 * s + 13));
			sort(d.hands[s]);
		}
		d.next = d.me;
		return d;
	}

	/** the hand by suit (clubs, diamonds, spades, hearts) and rank */
	static void sort(List hand) {
		Collections.sort(hand, new java.util.Comparator() {
			public int compare(Object a, Object b) {
				String x = (String) a, y = (String) b;
				int s = SUITS.indexOf(x.charAt(1)) - SUITS.indexOf(y.charAt(1));
				return s != 0 ? s : RANKS.indexOf(x.charAt(0)) - RANKS.indexOf(y.charAt(0));
			}
		});
	}

	String move(Deal d, int move, String value) {
		if (!d.on || d.next != d.me)
			return event(d) + ";MsgDropped=MsgDropped";
		if (move == 2 && !d.passed) {
			String[] cards = value.split("'");
			List mine = new ArrayList();
			for (int i = 0; i < cards.length; i++)
				if (d.hands[d.me].contains(cards[i]) && !mine.contains(cards[i]))
					mine.add(cards[i]);
			if (mine.size() != 3)
				return event(d) + ";MsgDropped=MsgDropped";
			pass(d, mine);
			return event(d);
		}
		if (move == 4 && d.passed && legal(d, d.me, value)) {
			playCard(d, d.me, value);
			bots(d);
			return event(d);
		}
		return event(d) + ";MsgDropped=MsgDropped";
	}

	/** every seat passes three cards to the seat on its left (the server's seats at random) */
	void pass(Deal d, List mine) {
		List[] passes = new List[SEATS];
		for (int s = 0; s < SEATS; s++) {
			if (s == d.me)
				passes[s] = mine;
			else {
				List hand = new ArrayList(d.hands[s]);
				Collections.shuffle(hand, StraightUpGame.random);
				passes[s] = new ArrayList(hand.subList(0, 3));
			}
		}
		for (int s = 0; s < SEATS; s++) {
			d.hands[s].removeAll(passes[s]);
			d.hands[(s + 1) % SEATS].addAll(passes[s]);
		}
		for (int s = 0; s < SEATS; s++) {
			sort(d.hands[s]);
			if (d.hands[s].contains("2C"))
				d.next = s;
		}
		d.passed = true;
		bots(d);
	}

	boolean legal(Deal d, int seat, String card) {
		List hand = d.hands[seat];
		if (!hand.contains(card))
			return false;
		if (d.trickCards.isEmpty()) {
			if (d.tricks == 0)
				return card.equals("2C");
			if (card.endsWith("H") && !d.broken) {
				for (int i = 0; i < hand.size(); i++)
					if (!((String) hand.get(i)).endsWith("H"))
						return false;
			}
			return true;
		}
		char led = ((String) d.trickCards.get(0)).charAt(1);
		if (card.charAt(1) == led)
			return true;
		for (int i = 0; i < hand.size(); i++)
			if (((String) hand.get(i)).charAt(1) == led)
				return false;
		return true;
	}

	/** the server's seats play, each a legal card at random, until it is the player's turn or the deal is over */
	void bots(Deal d) {
		while (d.on && d.next != d.me) {
			List choices = new ArrayList();
			for (int i = 0; i < d.hands[d.next].size(); i++)
				if (legal(d, d.next, (String) d.hands[d.next].get(i)))
					choices.add(d.hands[d.next].get(i));
			playCard(d, d.next, (String) choices.get(StraightUpGame.random.nextInt(choices.size())));
		}
	}

	void playCard(Deal d, int seat, String card) {
		d.hands[seat].remove(card);
		d.trickSeats.add(Integer.valueOf(seat));
		d.trickCards.add(card);
		if (card.endsWith("H"))
			d.broken = true;
		d.next = (seat + 1) % SEATS;
		if (d.trickCards.size() < SEATS)
			return;
		// the trick is complete: the highest card of the suit led takes it
		char led = ((String) d.trickCards.get(0)).charAt(1);
		int best = 0;
		int points = 0;
		StringBuffer last = new StringBuffer();
		for (int i = 0; i < SEATS; i++) {
			String c = (String) d.trickCards.get(i);
			if (c.charAt(1) == led && RANKS.indexOf(c.charAt(0)) > RANKS.indexOf(((String) d.trickCards.get(best)).charAt(0)))
				best = i;
			points += c.endsWith("H") ? 1 : c.equals("QS") ? 13 : 0;
			last.append(i == 0 ? "" : "'").append(d.trickSeats.get(i)).append("`").append(c);
		}
		d.trickWinner = ((Integer) d.trickSeats.get(best)).intValue();
		d.taken[d.trickWinner] += points;
		d.lastTrick = last.toString();
		d.trickSeats.clear();
		d.trickCards.clear();
		d.tricks++;
		d.next = d.trickWinner;
		if (d.tricks == 13)
			finish(d);
	}

	/** the deal, and with it the game, is over: the fewest points win, the others pay their points */
	void finish(Deal d) {
		d.on = false;
		d.next = -1;
		for (int s = 0; s < SEATS; s++)
			if (d.taken[s] == 26) {
				for (int o = 0; o < SEATS; o++)
					d.taken[o] = o == s ? 0 : 26;
				break;
			}
		int winner = 0;
		for (int s = 1; s < SEATS; s++)
			if (d.taken[s] < d.taken[winner])
				winner = s;
		double[] amounts = new double[SEATS];
		for (int s = 0; s < SEATS; s++) {
			if (s == winner)
				continue;
			amounts[s] = -d.taken[s] * d.points;
			amounts[winner] += d.taken[s] * d.points;
		}
		StringBuffer won = new StringBuffer();
		for (int s = 0; s < SEATS; s++) {
			d.chips[s] += amounts[s];
			won.append(s == 0 ? "" : "'").append(s).append("`").append(amounts[s]);
		}
		d.player.realChips += amounts[d.me];
		d.result = ";Winner=" + winner + ";AmountsWon=" + won;
	}

	String event(Deal d) {
		StringBuffer details = new StringBuffer("" + SEATS);
		StringBuffer scores = new StringBuffer();
		for (int s = 0; s < SEATS; s++) {
			details.append("'").append(s).append(":").append(d.names[s]).append(":2:").append(d.chips[s]);
			scores.append(s == 0 ? "" : "'").append(s).append("`").append(d.taken[s]);
		}
		StringBuffer trick = new StringBuffer();
		for (int i = 0; i < d.trickCards.size(); i++)
			trick.append(i == 0 ? "" : "'").append(d.trickSeats.get(i)).append("`").append(d.trickCards.get(i));
		return "TID=" + d.tid + ";Heartsgrid=" + d.grid + ";PlayerName=" + d.player.name + ";PlayerPos=" + d.me
				+ ";PlayerDetails=" + details + ";Dealer=0;HeartsPlayer=" + d.me + ";GameOn=" + d.on + ";Cards="
				+ RummyTableGame.join(d.hands[d.me], "'") + ";DealString=" + (trick.length() > 0 ? trick.toString() : d.lastTrick)
				+ ";TrickWinner=" + (trick.length() > 0 ? -1 : d.trickWinner) + ";HeartsBroken=" + (d.broken ? 1 : 0)
				+ ";TotalScores=" + scores + ";NextMovePos=" + d.next + ";NextMoveId=" + (!d.on ? 0 : d.passed ? 4 : 2)
				+ ";PlayerWorth=" + d.player.realChips + ";player-details=" + d.player.name + "|" + d.player.realChips + d.result;
	}
}
