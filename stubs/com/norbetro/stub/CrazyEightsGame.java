/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the crazy
 * eights tables (game key "CrazyEights"), seated and listed as RummyTableGame says, the inner tables
 * under "EIGHTSTables", and played by the rules the crazy eights room shows: one deck, seven cards
 * each for two players, a card is played on the discard pile when it matches the pile's suit (or the
 * suit named with the last eight) or its rank, several cards of one rank go down together, an eight
 * goes down at any time and names the suit that follows (declare = the suit's number, 0 to 3 for
 * C D H S). A player may always draw a card (move 2) instead of playing one (move 4). The first
 * to have no cards left wins the hand and collects the cards left in the other hand: each eight 50
 * points, K Q J 10 10, an ace 1, the others their pips, times the table's point value. The
 * server-side seat plays a matching card when it has one (an eight last, naming its longest suit)
 * and otherwise draws until it can.
 */
package com.norbetro.stub;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CrazyEightsGame extends RummyTableGame {

	/** the suit to follow, by table round */
	private final Map suits = new java.util.HashMap();

	protected String tablesKey() {
		return "EIGHTSTables";
	}

	protected int maxPlayers() {
		return 4;
	}

	protected boolean wildJoker() {
		return false;
	}

	protected int handSize() {
		return 7;
	}

	protected int decks() {
		return 1;
	}

	protected int printedJokers() {
		return 0;
	}

	protected void redeal(Round r) {
		super.redeal(r);
		r.nextMoves = 4;
		suits.put(r, Integer.valueOf(SUITS.indexOf(top(r).charAt(1))));
	}

	protected String move(Map rounds, Round r, int move, String type, String declare) {
		if ((move != 2 && move != 4) || !r.on || r.next != r.me.pos)
			return super.move(rounds, r, move, type, declare);
		r.result = "";
		Seat me = r.me;
		if (move == 2) {
			if (!canDraw(r))
				return event(r) + ";MsgDropped=MsgDropped";
			r.newCard = draw(r);
			me.hand.add(r.newCard);
			r.lastMove = 2;
			r.lastMovePos = me.pos;
			r.lastMoveType = "Picked";
			return event(r);
		}
		String[] cards = type.split("'");
		if (!playable(r, cards, me.hand))
			return event(r) + ";MsgDropped=WrongCardTodiscard";
		play(r, me, cards, declare);
		r.newCard = "";
		r.lastMoveType = "Discarded";
		if (me.hand.isEmpty())
			finish(r, me, r.bot, points(r, r.bot.hand), "Declared");
		else
			botTurn(r);
		return event(r);
	}

	/** the server's seat: plays a matching card (an eight last), or draws until it can */
	void botTurn(Round r) {
		Seat bot = r.bot;
		while (true) {
			String card = null;
			for (int i = 0; i < bot.hand.size() && card == null; i++) {
				String c = (String) bot.hand.get(i);
				if (c.charAt(0) != '8' && playable(r, new String[] { c }, bot.hand))
					card = c;
			}
			for (int i = 0; i < bot.hand.size() && card == null; i++)
				if (((String) bot.hand.get(i)).charAt(0) == '8')
					card = (String) bot.hand.get(i);
			if (card != null) {
				play(r, bot, new String[] { card }, "" + longestSuit(bot.hand, card));
				break;
			}
			if (!canDraw(r))
				break;
			bot.hand.add(draw(r));
		}
		if (bot.hand.isEmpty()) {
			finish(r, bot, r.me, points(r, r.me.hand), "Declared");
			return;
		}
		r.next = r.me.pos;
		r.nextMoves = 4;
	}

	/** puts the cards on the pile; an eight names the suit to follow */
	void play(Round r, Seat seat, String[] cards, String declare) {
		for (int i = 0; i < cards.length; i++) {
			seat.hand.remove(cards[i]);
			r.pile.add(cards[i]);
		}
		String last = cards[cards.length - 1];
		int suit = SUITS.indexOf(last.charAt(1));
		if (last.charAt(0) == '8' && declare != null && declare.matches("[0-3]"))
			suit = Integer.parseInt(declare);
		suits.put(r, Integer.valueOf(suit));
		r.lastMove = 4;
		r.lastMovePos = seat.pos;
	}

	/** cards of one rank, all in the hand, the first an eight or matching the pile's suit or rank */
	boolean playable(Round r, String[] cards, List hand) {
		List left = new ArrayList(hand);
		for (int i = 0; i < cards.length; i++)
			if (cards[i].length() != 2 || cards[i].charAt(0) != cards[0].charAt(0) || !left.remove(cards[i]))
				return false;
		String first = cards[0];
		return first.charAt(0) == '8' || first.charAt(0) == top(r).charAt(0)
				|| SUITS.indexOf(first.charAt(1)) == suit(r);
	}

	boolean canDraw(Round r) {
		return !r.stock.isEmpty() || r.pile.size() > 1;
	}

	String top(Round r) {
		return (String) r.pile.get(r.pile.size() - 1);
	}

	int suit(Round r) {
		Integer s = (Integer) suits.get(r);
		return s == null ? SUITS.indexOf(top(r).charAt(1)) : s.intValue();
	}

	/** the suit the hand holds most of, the eight played left out */
	static int longestSuit(List hand, String eight) {
		int[] count = new int[4];
		for (int i = 0; i < hand.size(); i++)
			if (hand.get(i) != eight)
				count[SUITS.indexOf(((String) hand.get(i)).charAt(1))]++;
		int best = SUITS.indexOf(eight.charAt(1));
		for (int s = 0; s < 4; s++)
			if (count[s] > count[best])
				best = s;
		return best;
	}

	/** the cards left in a hand: each eight 50, K Q J 10 10, an ace 1, the others their pips */
	int points(Round r, List cards) {
		int sum = 0;
		for (int i = 0; i < cards.size(); i++) {
			char rank = ((String) cards.get(i)).charAt(0);
			sum += rank == '8' ? 50 : rank == 'A' ? 1 : "TJQK".indexOf(rank) >= 0 ? 10 : rank - '0';
		}
		return sum;
	}

	/** the most points a hand can cost: four eights and the rest tens */
	protected int maxPoints() {
		return 200;
	}

	/**
	 * the table in the crazy eights room's keys (the hand's penalties without the hand's number), with the
	 * suit to follow and each seat's count of cards
	 */
	protected String event(Round r) {
		String e = super.event(r).replace(";rummygrid=", ";EIGHTSgrid=").replace(";RummyPlayer=", ";EightsPlayer=")
				.replace(";RummyJoker=;", ";").replaceFirst(";Penalty=[0-9]+:", ";Penalty=");
		StringBuffer counts = new StringBuffer();
		for (int pos = 0; pos < maxPlayers(); pos++)
			counts.append(pos == 0 ? "" : "'").append(
					pos == r.me.pos ? r.me.hand.size() : pos == r.bot.pos ? r.bot.hand.size() : 0);
		return e + ";WorkingSuite=" + suit(r) + ";NumCardsCount=" + counts;
	}
}
