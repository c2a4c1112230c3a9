/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the gin
 * rummy tables (game key "RummyGinServer"), two seats, one deck, ten cards each, no jokers, the
 * inner tables listed under "RummyGinTables". It keeps RummyTableGame's tables and seats with gin's
 * own moves (details "tid,pos,move,type,declare"): sit 128; 1 the first card turned up ("FirstCard"),
 * taken (type "1") or passed ("0", the server's seat passes too and the player draws); 2 pick
 * ("0" deck, "1" discard pile); 4 discard; 16 knock and 8 gin (type = the card thrown); 32 the
 * player's cards after the server's seat knocked; 512 chat.
 * Scoring, by the room's rules: the deadwood is the value of the cards no meld (a set of three or
 * four of a rank, a run of three or more of a suit, the ace low) holds, A 1, 2 to 10 at face value,
 * J Q K 10, the best melds taken (no laying off). A knock needs at most 10 deadwood; the knocker
 * scores the difference of the deadwoods; gin (no deadwood) scores 25 and the other's deadwood; a
 * knocker whose deadwood is not lower is undercut: the other scores 25 and the difference. The
 * next hand is dealt at once. A game ends when a score reaches 100: the winner's score gets a
 * game bonus of 100 and the loser pays the difference of the scores times the point value. The
 * server's seat takes the discard when it lowers its deadwood, throws its worst card and knocks as
 * soon as its deadwood is 10 or less. A player whose chips do not cover 250 points is refused the
 * seat.
 */
package com.norbetro.stub;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RummyGinServerGame extends RummyTableGame {

	/** a game of gin: the first card offered, the knock of the hand, the scores' rows */
	static class GinRound extends Round {
		String firstCard = "";
		/** the card turned up at the deal */
		String upCard = "";
		int knocker = -1;
		String knockMelds = "";
		String roundRows = "";
	}

	protected String tablesKey() {
		return "RummyGinTables";
	}

	protected int maxPlayers() {
		return 2;
	}

	/** "name`chips`seat" */
	protected String seatEntry(String name, double chips, int pos) {
		return name + "`" + chips + "`" + pos;
	}

	protected int handSize() {
		return 10;
	}

	protected int decks() {
		return 1;
	}

	protected int printedJokers() {
		return 0;
	}

	protected boolean wildJoker() {
		return false;
	}

	protected int sitMove() {
		return 128;
	}

	protected double stake(double points) {
		return 250 * points;
	}

	protected Round newRound() {
		return new GinRound();
	}

	protected void redeal(Round r) {
		super.redeal(r);
		GinRound g = (GinRound) r;
		g.firstCard = (String) r.pile.remove(0);
		g.upCard = g.firstCard;
		g.knocker = -1;
		g.knockMelds = "";
	}

	protected String move(Map rounds, Round r, int move, String type, String declare) {
		GinRound g = (GinRound) r;
		if (r.on)
			r.result = "";
		if (move == chatMove())
			return event(r) + ";chatMsgOn=1;chatMsg=" + encrypt(r.me.name + ": " + declare);
		Seat me = r.me;
		if (move == 32 && r.on && g.knocker == r.bot.pos) {
			score(g, r.bot, me);
			return event(r);
		}
		if (!r.on || r.next != me.pos || g.knocker >= 0)
			return event(r) + ";MsgDropped=MsgDropped";
		if (move == 1 && g.firstCard.length() > 0 && me.hand.size() == handSize()) {
			if (type.equals("1")) {
				me.hand.add(g.firstCard);
				r.newCard = g.firstCard;
				r.nextMoves = 4;
			} else {
				// the server's seat passes the first card as well; it goes to the discard pile
				r.pile.add(g.firstCard);
				r.nextMoves = 2;
			}
			g.firstCard = "";
			r.lastMove = 1;
			r.lastMovePos = me.pos;
			r.lastMoveType = type.equals("1") ? "Picked" : "Passed";
			return event(r);
		}
		if (move == 2 && g.firstCard.length() == 0 && me.hand.size() == handSize()) {
			String card = type.equals("1") && !r.pile.isEmpty() ? (String) r.pile.remove(r.pile.size() - 1) : draw(r);
			me.hand.add(card);
			r.newCard = card;
			r.nextMoves = 4 | 8 | 16;
			r.lastMove = 2;
			r.lastMovePos = me.pos;
			r.lastMoveType = "Picked";
			return event(r);
		}
		if ((move == 4 || move == 8 || move == 16) && me.hand.size() == handSize() + 1 && me.hand.contains(type)) {
			if (move != 4 && deadwood(without(me.hand, type), null) > knockLimit(g))
				return event(r) + ";MsgDropped=MsgDropped";
			me.hand.remove(type);
			r.pile.add(type);
			r.newCard = "";
			r.lastMove = move;
			r.lastMovePos = me.pos;
			if (move == 4) {
				r.lastMoveType = "Discarded";
				botTurn(g);
			} else
				score(g, me, r.bot);
			return event(r);
		}
		return event(r) + ";MsgDropped=MsgDropped";
	}

	/** the server's seat: takes the discard or draws, throws its worst card, knocks at 10 or less */
	void botTurn(GinRound g) {
		Seat bot = g.bot;
		String top = (String) g.pile.get(g.pile.size() - 1);
		List with = new ArrayList(bot.hand);
		with.add(top);
		if (deadwood(without(with, worst(with)), null) < deadwood(bot.hand, null))
			bot.hand.add(g.pile.remove(g.pile.size() - 1));
		else
			bot.hand.add(draw(g));
		String card = worst(bot.hand);
		bot.hand.remove(card);
		g.pile.add(card);
		g.lastMove = 4;
		g.lastMovePos = bot.pos;
		g.lastMoveType = "Discarded";
		g.next = g.me.pos;
		g.nextMoves = 2;
		if (deadwood(bot.hand, null) <= knockLimit(g)) {
			List melds = new ArrayList();
			deadwood(bot.hand, melds);
			g.knocker = bot.pos;
			g.knockMelds = join(melds, "'");
			g.lastMove = 16;
			g.lastMoveType = "Knocked";
			g.nextMoves = 32;
		}
	}

	/** the most deadwood a knock may leave */
	protected int knockLimit(GinRound g) {
		return 10;
	}

	/** what a hand's points count for */
	protected int multiplier(GinRound g) {
		return 1;
	}

	/** the card whose throw leaves the least deadwood (the higher card of equal ones) */
	static String worst(List hand) {
		String worst = null;
		int best = Integer.MAX_VALUE;
		for (int i = 0; i < hand.size(); i++) {
			String card = (String) hand.get(i);
			int d = deadwood(without(hand, card), null);
			if (d < best || (d == best && value(card) > value(worst))) {
				best = d;
				worst = card;
			}
		}
		return worst;
	}

	static List without(List hand, String card) {
		List rest = new ArrayList(hand);
		rest.remove(card);
		return rest;
	}

	static int value(String card) {
		if (card == null)
			return -1;
		int rank = RANKS.indexOf(card.charAt(0));
		return rank == 12 ? 1 : rank >= 8 ? 10 : rank + 2;
	}

	/** the rank with the ace low: A 0, 2 1 ... K 12 */
	static int low(String card) {
		return (RANKS.indexOf(card.charAt(0)) + 1) % 13;
	}

	/**
	 * The least deadwood of a hand, its melds chosen best; the melds found are added to melds
	 * (cards joined with "`") when it is not null.
	 */
	static int deadwood(List hand, List melds) {
		List found = new ArrayList();
		int d = search(new ArrayList(hand), new ArrayList(), found);
		if (melds != null)
			for (int i = 0; i < found.size(); i++)
				melds.add(join((List) found.get(i), "`"));
		return d;
	}

	static int search(List left, List chosen, List best) {
		if (left.isEmpty()) {
			best.clear();
			best.addAll(chosen);
			return 0;
		}
		String first = (String) left.get(0);
		List rest = new ArrayList(left.subList(1, left.size()));
		List bestHere = new ArrayList();
		int min = value(first) + search(rest, chosen, bestHere);
		List candidates = melds(first, left);
		for (int i = 0; i < candidates.size(); i++) {
			List meld = (List) candidates.get(i);
			List remaining = new ArrayList(left);
			for (int j = 0; j < meld.size(); j++)
				remaining.remove(meld.get(j));
			List with = new ArrayList(chosen);
			with.add(meld);
			List found = new ArrayList();
			int d = search(remaining, with, found);
			if (d < min) {
				min = d;
				bestHere = found;
			}
		}
		best.clear();
		best.addAll(bestHere);
		return min;
	}

	/** the sets and runs among the cards that hold the first card */
	static List melds(String first, List cards) {
		List result = new ArrayList();
		List sameRank = new ArrayList();
		for (int i = 0; i < cards.size(); i++) {
			String c = (String) cards.get(i);
			if (c.charAt(0) == first.charAt(0) && !c.equals(first))
				sameRank.add(c);
		}
		for (int a = 0; a < sameRank.size(); a++)
			for (int b = a + 1; b < sameRank.size(); b++) {
				List set = new ArrayList();
				set.add(first);
				set.add(sameRank.get(a));
				set.add(sameRank.get(b));
				result.add(set);
				for (int c = b + 1; c < sameRank.size(); c++) {
					List four = new ArrayList(set);
					four.add(sameRank.get(c));
					result.add(four);
				}
			}
		// runs of the first card's suit, the first card anywhere in them
		for (int start = Math.max(0, low(first) - 12); start <= low(first); start++) {
			List run = new ArrayList();
			for (int rank = start; rank < 13; rank++) {
				String c = "" + RANKS.charAt((rank + 12) % 13) + first.charAt(1);
				if (!cards.contains(c))
					break;
				run.add(c);
				if (run.size() >= 3 && rank >= low(first))
					result.add(new ArrayList(run));
			}
		}
		return result;
	}

	/** scores the hand the knocker (or gin) ends; the next hand is dealt unless the game is over */
	void score(GinRound g, Seat knocker, Seat other) {
		List melds = new ArrayList();
		int knock = deadwood(knocker.hand, melds);
		int defend = deadwood(other.hand, null);
		Seat winner = knocker, loser = other;
		int points, bonus = 0;
		if (knock == 0) {
			bonus = 25;
			points = defend;
		} else if (knock < defend)
			points = defend - knock;
		else {
			winner = other;
			loser = knocker;
			bonus = 25;
			points = knock - defend;
		}
		points *= multiplier(g);
		bonus *= multiplier(g);
		g.scores[winner.pos] += points + bonus;
		// the kind of win: 0 gin, 1 knock, 2 undercut
		int kind = knock == 0 ? 0 : winner == knocker ? 1 : 2;
		String won = row(winner, winner == knocker ? knock : defend, points, bonus, g.scores[winner.pos], kind);
		String lost = row(loser, loser == knocker ? knock : defend, 0, 0, g.scores[loser.pos], kind);
		// the rows in the seats' order, as the tournament room draws them
		g.roundRows = winner.pos < loser.pos ? won + "|" + lost : lost + "|" + won;
		g.result = ";RoundWinner=" + winner.name + ";KnockingPlyrId=" + knocker.pos + ";KnockingPlyrName=" + knocker.name
				+ ";KnockedOnPlayer=" + other.pos + ";CurrentRoundResult=" + g.roundRows + ";RoundResult=" + g.roundRows;
		g.lastMoveType = knock == 0 ? "Gin" : "Knocked";
		g.lastMovePos = knocker.pos;
		if (g.scores[winner.pos] < 100) {
			redeal(g);
			return;
		}
		double amount = (g.scores[winner.pos] + 100 - g.scores[loser.pos]) * g.points;
		pay(loser, winner, amount);
		g.on = false;
		g.winner = winner.pos;
		g.next = -1;
		g.nextMoves = 0;
		g.result += ";Winner=" + winner.pos + ";WinnerCards=" + join(winner.hand, "'") + ";WinPoints="
				+ g.scores[winner.pos] + ";AmountsWon=" + winner.pos + "'" + amount + "|" + loser.pos + "'" + (-amount);
	}

	/** a seat's row of the hand's scores: "name'seat'deadwood'points'bonus'score'kind of win" */
	static String row(Seat seat, int deadwood, int points, int bonus, int score, int kind) {
		return seat.name + "'" + seat.pos + "'" + deadwood + "'" + points + "'" + bonus + "'" + score + "'" + kind;
	}

	protected String extra(Round r) {
		if (r == null)
			return "";
		GinRound g = (GinRound) r;
		String e = "roundnum=" + r.hands + ";FirstCard=" + g.firstCard;
		if (g.knocker >= 0)
			e += ";KnockingPlyrId=" + g.knocker + ";KnockingPlyrName=" + BOT + ";KnockedOnPlayer=" + r.me.pos
					+ ";KnockingCardsString=" + g.knockMelds;
		return e;
	}
}
