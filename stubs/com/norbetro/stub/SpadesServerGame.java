/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the spades
 * tables (game key "SpadesServer"). Each lobby table holds a few inner tables of four seats (the
 * list the room shows, one point value each); a player who sits at one plays against three
 * server-side seats ("Bot1", "Bot2", "Bot3"), which bid and play at once; each move of the player
 * is answered by an event for it and for each move of theirs that follows, until his turn comes.
 *
 * Moves (CommandMove MV 73 list, 71 watch/sit, 72 play; details "tid,pos,move,value,..."):
 * list -> "SpadesTables=points'tid'max'count'names:..." (names joined by "|"); watch (move 0) -> the inner table; sit (move 1,
 * at the free seat) -> the first round dealt at random, thirteen cards each; play: 2 bid (value the
 * tricks bid, 0 a nil bid), 4 play a card (value the card). By the rules the room shows: seat 0
 * deals, the seat after the dealer (the spades player) bids first and leads the first trick;
 * a player follows suit when he can ("NoReneging"), plays no spade in the first trick unless he
 * holds nothing else ("NoSpades1stTrick"), and leads no spade until one was played unless he holds
 * nothing else ("SpadesNotBrokenYet"); the highest spade, else the highest card of the suit led,
 * takes the trick and leads the next. Seats 0 and 2 and seats 1 and 3 are partners. A team that
 * takes at least its bids scores ten times its bids and a point (a bag) for each trick over, less
 * 100 each time its bags reach ten; else it loses ten times its bids. A nil bid wins its team 100
 * when its bidder takes no trick, else loses 100. The dealer passes to the next seat each round;
 * the game ends when a team reaches 500 or falls to -200: the team with more points wins, and each
 * seat of the other team pays its partner-opposite the difference in points times the table's point
 * value. A player whose chips do not cover 700 points is refused the seat ("MsgDropped=PlayerBroke").
 * Each event: "TID", "Spadesgrid" (the game), "RoundNo", "PlayerDetails" ("4'pos:name:status:chips:0'..."),
 * "Dealer", "SpadesPlayer", "Cards" (the player's hand), "DealString" (the trick so far, or the
 * last trick taken, as "pos`card'pos`card"), "TrickWinner", "LeadingSuit" (0 clubs, 1 diamonds,
 * 2 hearts, 3 spades), "SpadesBroken", "BidString" and "TricksString" ("pos`n'..."), "TotalScores"
 * (per team "0'0'0'bags'round'total", the teams joined by "|"), "LastMovePos", "LastMoveType"
 * ("Bid:n"), "NextMovePos", "NextMoveId" (2 bid, 4 play), after a round "RoundOver" (the team ahead)
 * and "NilBidPlayer" ("pos`1" made, "pos`0" failed, joined by "|"), at the end "Winner" and
 * "AmountsWon" ("pos`amount'...").
 */
package com.norbetro.stub;

import com.alredor.common.message.CommandMove;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpadesServerGame implements StandInGame {

	static final String RANKS = "23456789TJQKA";

	static final String SUITS = "CDHS";

	static final int SEATS = 4;

	/** the seat left free for the player; the server's seats take the others */
	static final int FREE_SEAT = 1;

	static final double[] POINT_VALUES = { 0.1, 0.2, 0.5, 1.0 };

	/** One player's game at an inner table. */
	static class Deal {
		int tid;
		double points;
		int grid;
		int round;
		int dealer;
		int me;
		StandInServer.Player player;
		final String[] names = new String[SEATS];
		final double[] chips = new double[SEATS];
		final List[] hands = new List[SEATS];
		final int[] bids = new int[SEATS];
		final int[] taken = new int[SEATS];
		final int[] bags = new int[2];
		final int[] roundScore = new int[2];
		final int[] total = new int[2];
		final List trickSeats = new ArrayList();
		final List trickCards = new ArrayList();
		String lastTrick = "";
		int trickWinner = -1;
		int tricks;
		int bidding;
		boolean broken;
		boolean on = true;
		int next;
		int lastPos = -1;
		String lastMove = "";
		String roundResult = "";
		String result = "";
		/** the events of the moves since the player's last move, one a line */
		final StringBuffer events = new StringBuffer();
	}

	private int grids = 0;

	/** the server's seats think a while over each move, as long as the room takes to gather a trick */
	public long pause() {
		return 2000;
	}

	public String play(StandInServer.Table table, StandInServer.Player player, CommandMove move) {
		String[] md = (move.getMoveDetails() == null ? "" : move.getMoveDetails()).split(",", 5);
		if (md.length < 4)
			return null;
		Map deals = HeartsServerGame.deals(table);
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

	String tables(Map deals) {
		StringBuffer list = new StringBuffer();
		for (int k = 0; k < POINT_VALUES.length; k++) {
			int count = SEATS - 1;
			StringBuffer names = new StringBuffer();
			for (int s = 0; s < SEATS; s++)
				if (s != FREE_SEAT)
					names.append(names.length() == 0 ? "" : "|").append(HeartsServerGame.botName(s));
			for (java.util.Iterator i = deals.values().iterator(); i.hasNext();) {
				Deal d = (Deal) i.next();
				if (d.tid == k) {
					count++;
					names.append("|").append(d.player.name);
				}
			}
			list.append(k == 0 ? "" : ":").append(POINT_VALUES[k] + "'" + k + "'" + SEATS + "'" + Math.min(count, SEATS) + "'" + names);
		}
		return "SpadesTables=" + list;
	}

	String sit(Map deals, StandInServer.Player player, int tid, int pos, int move) {
		if (tid < 0 || tid >= POINT_VALUES.length)
			return null;
		if (move == 1) {
			if (pos != FREE_SEAT)
				return "TID=" + tid + ";PlayerName=" + player.name + ";PlayerPos=-1;MsgDropped=InvalidPos";
			if (player.realChips < 700 * POINT_VALUES[tid])
				return "TID=" + tid + ";PlayerName=" + player.name + ";PlayerPos=-1;MsgDropped=PlayerBroke";
			Deal d = new Deal();
			synchronized (this) {
				d.grid = ++grids;
			}
			d.tid = tid;
			d.points = POINT_VALUES[tid];
			d.me = FREE_SEAT;
			d.player = player;
			for (int s = 0; s < SEATS; s++) {
				d.names[s] = s == d.me ? player.name : HeartsServerGame.botName(s);
				d.chips[s] = s == d.me ? player.realChips : 1000.0;
			}
			d.dealer = SEATS - 1;
			deal(d);
			deals.put(player.name, d);
			return sent(d);
		}
		deals.remove(player.name);
		StringBuffer details = new StringBuffer("" + (SEATS - 1));
		for (int s = 0; s < SEATS; s++)
			if (s != FREE_SEAT)
				details.append("'").append(s).append(":").append(HeartsServerGame.botName(s)).append(":2:1000.0:0");
		return "TID=" + tid + ";PlayerName=" + player.name + ";PlayerPos=-1;GameOn=false;PlayerDetails=" + details
				+ ";NextMovePos=-1";
	}

	/** a new round: the next seat deals, thirteen cards each, and the seat after it bids first */
	void deal(Deal d) {
		d.round++;
		d.dealer = (d.dealer + 1) % SEATS;
		List deck = new ArrayList();
		for (int s = 0; s < 4; s++)
			for (int k = 0; k < 13; k++)
				deck.add("" + RANKS.charAt(k) + SUITS.charAt(s));
		Collections.shuffle(deck, StraightUpGame.random);
		for (int s = 0; s < SEATS; s++) {
			d.hands[s] = new ArrayList(deck.subList(13 * s, 13 * s + 13));
			d.bids[s] = -1;
			d.taken[s] = 0;
		}
		d.tricks = 0;
		d.bidding = 0;
		d.broken = false;
		d.lastTrick = "";
		d.trickWinner = -1;
		d.lastPos = -1;
		d.next = (d.dealer + 1) % SEATS;
		record(d);
		bots(d);
	}

	String move(Deal d, int move, String value) {
		if (!d.on || d.next != d.me)
			return event(d) + ";MsgDropped=MsgDropped";
		if (move == 2 && d.bidding < SEATS) {
			int bid = Integer.parseInt(value);
			int partner = d.bids[(d.me + 2) % SEATS];
			if (bid < 0 || bid + Math.max(partner, 0) > 13)
				return event(d) + ";MsgDropped=MsgDropped";
			bid(d, d.me, bid);
			bots(d);
			return sent(d);
		}
		if (move == 4 && d.bidding == SEATS && d.hands[d.me].contains(value)) {
			String refused = refusal(d, d.me, value);
			if (refused != null)
				return event(d) + ";MsgDropped=" + refused;
			playCard(d, d.me, value);
			bots(d);
			return sent(d);
		}
		return event(d) + ";MsgDropped=MsgDropped";
	}

	void bid(Deal d, int seat, int bid) {
		d.bids[seat] = bid;
		d.bidding++;
		d.lastPos = seat;
		d.lastMove = "Bid:" + bid;
		if (d.bidding == SEATS) {
			// the last bid is shown as one of the bidding, before the first lead is asked for
			d.next = -1;
			d.bidding--;
			record(d);
			d.bidding++;
		}
		d.next = (seat + 1) % SEATS;
		record(d);
	}

	/** why the card may not be played now, or null when it may */
	String refusal(Deal d, int seat, String card) {
		List hand = d.hands[seat];
		boolean onlySpades = true;
		for (int i = 0; i < hand.size(); i++)
			if (!((String) hand.get(i)).endsWith("S"))
				onlySpades = false;
		if (d.trickCards.isEmpty()) {
			if (card.endsWith("S") && !d.broken && !onlySpades)
				return d.tricks == 0 ? "NoSpades1stTrick" : "SpadesNotBrokenYet";
			return null;
		}
		char led = ((String) d.trickCards.get(0)).charAt(1);
		if (card.charAt(1) == led)
			return null;
		boolean others = false;
		for (int i = 0; i < hand.size(); i++) {
			String c = (String) hand.get(i);
			if (c.charAt(1) == led)
				return "NoReneging";
			if (!c.endsWith("S"))
				others = true;
		}
		return d.tricks == 0 && card.endsWith("S") && others ? "NoSpades1stTrick" : null;
	}

	/** the server's seats bid and play, each a legal card at random, until it is the player's turn or the game is over */
	void bots(Deal d) {
		while (d.on && d.next != d.me) {
			if (d.bidding < SEATS) {
				int partner = Math.max(d.bids[(d.next + 2) % SEATS], 0);
				bid(d, d.next, Math.min(1 + StraightUpGame.random.nextInt(4), 13 - partner));
				continue;
			}
			List choices = new ArrayList();
			for (int i = 0; i < d.hands[d.next].size(); i++)
				if (refusal(d, d.next, (String) d.hands[d.next].get(i)) == null)
					choices.add(d.hands[d.next].get(i));
			playCard(d, d.next, (String) choices.get(StraightUpGame.random.nextInt(choices.size())));
		}
	}

	void playCard(Deal d, int seat, String card) {
		d.hands[seat].remove(card);
		d.trickSeats.add(Integer.valueOf(seat));
		d.trickCards.add(card);
		d.lastPos = seat;
		d.lastMove = "Card:" + card;
		if (card.endsWith("S"))
			d.broken = true;
		d.next = (seat + 1) % SEATS;
		if (d.trickCards.size() < SEATS) {
			record(d);
			return;
		}
		// the trick is complete: the highest spade, else the highest card of the suit led, takes it
		int best = 0;
		StringBuffer last = new StringBuffer();
		for (int i = 0; i < SEATS; i++) {
			String c = (String) d.trickCards.get(i);
			String b = (String) d.trickCards.get(best);
			if (c.charAt(1) == b.charAt(1) ? RANKS.indexOf(c.charAt(0)) > RANKS.indexOf(b.charAt(0)) : c.endsWith("S"))
				best = i;
			last.append(i == 0 ? "" : "'").append(d.trickSeats.get(i)).append("`").append(c);
		}
		d.trickWinner = ((Integer) d.trickSeats.get(best)).intValue();
		d.taken[d.trickWinner]++;
		d.lastTrick = last.toString();
		d.trickSeats.clear();
		d.trickCards.clear();
		d.tricks++;
		d.next = d.trickWinner;
		if (d.tricks < 13)
			record(d);
		else
			score(d);
	}

	/** the round is over: each team's score; the game ends at 500 or -200, else the next round is dealt */
	void score(Deal d) {
		StringBuffer nil = new StringBuffer();
		for (int t = 0; t < 2; t++) {
			int bids = 0, taken = 0, points = 0;
			for (int s = t; s < SEATS; s += 2) {
				if (d.bids[s] == 0) {
					points += d.taken[s] == 0 ? 100 : -100;
					nil.append(nil.length() == 0 ? "" : "|").append(s).append("`").append(d.taken[s] == 0 ? 1 : 0);
				}
				bids += d.bids[s];
				taken += d.taken[s];
			}
			if (taken >= bids) {
				points += 10 * bids + taken - bids;
				d.bags[t] += taken - bids;
				if (d.bags[t] >= 10) {
					points -= 100;
					d.bags[t] -= 10;
				}
			} else
				points -= 10 * bids;
			d.roundScore[t] = points;
			d.total[t] += points;
		}
		int ahead = d.total[1] > d.total[0] ? 1 : 0;
		d.roundResult = ";RoundOver=" + ahead + ";NilBidPlayer=" + nil;
		if (d.total[ahead] < 500 && d.total[1 - ahead] > -200) {
			record(d);
			d.roundResult = "";
			deal(d);
			return;
		}
		d.on = false;
		d.next = -1;
		double diff = (d.total[ahead] - d.total[1 - ahead]) * d.points;
		StringBuffer won = new StringBuffer();
		for (int s = 0; s < SEATS; s++) {
			double amount = s % 2 == ahead ? diff : -diff;
			d.chips[s] += amount;
			won.append(s == 0 ? "" : "'").append(s).append("`").append(amount);
			if (s == d.me)
				d.player.realChips += amount;
		}
		d.result = ";Winner=" + ahead + ";AmountsWon=" + won;
		record(d);
	}

	void record(Deal d) {
		d.events.append(d.events.length() == 0 ? "" : "\n").append(event(d));
	}

	/** the events recorded since the player's last move, each sent as the server's answer */
	String sent(Deal d) {
		String events = d.events.toString();
		d.events.setLength(0);
		return events;
	}

	String event(Deal d) {
		StringBuffer details = new StringBuffer("" + SEATS);
		StringBuffer bids = new StringBuffer();
		StringBuffer taken = new StringBuffer();
		for (int s = 0; s < SEATS; s++) {
			details.append("'").append(s).append(":").append(d.names[s]).append(":2:").append(d.chips[s]).append(":0");
			if (d.bids[s] >= 0)
				bids.append(bids.length() == 0 ? "" : "'").append(s).append("`").append(d.bids[s]);
			taken.append(s == 0 ? "" : "'").append(s).append("`").append(d.taken[s]);
		}
		String scores = "";
		for (int t = 0; t < 2; t++)
			scores += (t == 0 ? "" : "|") + "0'0'0'" + d.bags[t] + "'" + d.roundScore[t] + "'" + d.total[t];
		StringBuffer trick = new StringBuffer();
		for (int i = 0; i < d.trickCards.size(); i++)
			trick.append(i == 0 ? "" : "'").append(d.trickSeats.get(i)).append("`").append(d.trickCards.get(i));
		int led = d.trickCards.isEmpty() ? -1 : SUITS.indexOf(((String) d.trickCards.get(0)).charAt(1));
		return "TID=" + d.tid + ";Spadesgrid=" + d.grid + ";RoundNo=" + d.round + ";PlayerName=" + d.player.name
				+ ";PlayerPos=" + d.me + ";PlayerDetails=" + details + ";Dealer=" + d.dealer + ";SpadesPlayer="
				+ (d.dealer + 1) % SEATS + ";GameOn=" + d.on + ";Cards=" + RummyTableGame.join(d.hands[d.me], "'")
				+ ";DealString=" + (trick.length() > 0 ? trick.toString() : d.lastTrick) + ";TrickWinner="
				+ (trick.length() > 0 ? -1 : d.trickWinner) + ";LeadingSuit=" + led + ";SpadesBroken=" + (d.broken ? 1 : 0)
				+ ";BidString=" + bids + ";TricksString=" + taken + ";TotalScores=" + scores + ";LastMovePos=" + d.lastPos
				+ ";LastMoveType=" + d.lastMove + ";NextMovePos=" + d.next + ";NextMoveId="
				+ (!d.on ? 0 : d.bidding < SEATS ? 2 : 4) + ";PlayerWorth=" + d.player.realChips + d.roundResult + d.result;
	}
}
