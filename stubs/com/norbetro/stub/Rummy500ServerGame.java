/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the rummy
 * 500 tables (game key "Rummy500Server"), two seats, one deck, seven cards each, no jokers, the
 * inner tables listed under "Rummy500Tables". It keeps RummyTableGame's tables and seats with rummy
 * 500's own moves (details "tid,pos,move,type,declare"): sit 128; 2 pick ("0" the stock, "1" the
 * discard pile); 8 lay down a meld (declare = its cards joined with "'": a set of three or four of
 * a rank or a run of three or more of a suit, the ace low); 4 discard; 256 chat. The discard pile's
 * top goes as "Discards", the melds on the table as "Melds" (cards joined with "`", melds with
 * "'"). The hand ends when a seat has no card left or the stock is empty: each seat scores the
 * value of its melds less the value of the cards left in its hand (A 15, J Q K 10, 2 to 10 at face
 * value), and the seat with less pays the difference times the table's point value to the other
 * (no play to 500: one hand is one game here). The server's seat picks from the stock, lays down
 * every meld it holds and throws its worst card. A player whose chips do not cover 150 points is
 * refused the seat.
 */
package com.norbetro.stub;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Rummy500ServerGame extends RummyTableGame {

	/** a game of rummy 500: the melds laid down and each seat's melded points */
	static class Round500 extends Round {
		final List melds = new ArrayList();
	}

	protected String tablesKey() {
		return "Rummy500Tables";
	}

	protected int maxPlayers() {
		return 2;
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

	protected boolean wildJoker() {
		return false;
	}

	protected int sitMove() {
		return 128;
	}

	protected int maxPoints() {
		return 150;
	}

	protected Round newRound() {
		return new Round500();
	}

	protected String move(Map rounds, Round r, int move, String type, String declare) {
		Round500 g = (Round500) r;
		if (r.on)
			r.result = "";
		if (move == 256)
			return event(r) + ";chatMsgOn=1;chatMsg=" + encrypt(r.me.name + ": " + declare);
		Seat me = r.me;
		if (!r.on || r.next != me.pos)
			return event(r) + ";MsgDropped=MsgDropped";
		if (move == 2 && (r.nextMoves & 2) != 0) {
			String card = type.equals("1") && !r.pile.isEmpty() ? (String) r.pile.remove(r.pile.size() - 1) : draw(r);
			me.hand.add(card);
			r.newCard = card;
			r.nextMoves = 4 | 8;
			r.lastMove = 2;
			r.lastMovePos = me.pos;
			r.lastMoveType = "Picked";
			return event(r);
		}
		if (move == 8 && (r.nextMoves & 8) != 0) {
			String[] cards = declare.split("'");
			List meld = new ArrayList();
			for (int i = 0; i < cards.length; i++)
				meld.add(cards[i]);
			if (!me.hand.containsAll(meld) || !isMeld(meld))
				return event(r) + ";MsgDropped=MsgDropped";
			layDown(g, me, meld);
			r.lastMove = 8;
			r.lastMovePos = me.pos;
			r.lastMoveType = "Melded";
			if (me.hand.isEmpty())
				end(g);
			return event(r);
		}
		if (move == 4 && (r.nextMoves & 4) != 0 && me.hand.remove(type)) {
			r.pile.add(type);
			r.newCard = "";
			r.lastMove = 4;
			r.lastMovePos = me.pos;
			r.lastMoveType = "Discarded";
			if (me.hand.isEmpty() || r.stock.isEmpty())
				end(g);
			else
				botTurn(g);
			return event(r);
		}
		return event(r) + ";MsgDropped=MsgDropped";
	}

	/** the server's seat: picks from the stock, lays down its melds, throws its worst card */
	void botTurn(Round500 g) {
		Seat bot = g.bot;
		bot.hand.add(g.stock.remove(0));
		List found = new ArrayList();
		RummyGinServerGame.deadwood(bot.hand, found);
		for (int i = 0; i < found.size(); i++) {
			String[] cards = ((String) found.get(i)).split("`");
			List meld = new ArrayList();
			for (int j = 0; j < cards.length; j++)
				meld.add(cards[j]);
			layDown(g, bot, meld);
		}
		if (!bot.hand.isEmpty()) {
			String worst = RummyGinServerGame.worst(bot.hand);
			bot.hand.remove(worst);
			g.pile.add(worst);
		}
		g.lastMove = 4;
		g.lastMovePos = bot.pos;
		g.lastMoveType = "Discarded";
		if (bot.hand.isEmpty() || g.stock.isEmpty()) {
			end(g);
			return;
		}
		g.next = g.me.pos;
		g.nextMoves = 2;
	}

	void layDown(Round500 g, Seat seat, List meld) {
		seat.hand.removeAll(meld);
		g.melds.add(join(meld, "`"));
		g.scores[seat.pos] += value(meld);
	}

	static boolean isMeld(List cards) {
		if (cards.size() < 3)
			return false;
		List candidates = RummyGinServerGame.melds((String) cards.get(0), cards);
		for (int i = 0; i < candidates.size(); i++)
			if (((List) candidates.get(i)).size() == cards.size())
				return true;
		return false;
	}

	/** A 15, J Q K 10, 2 to 10 at face value */
	static int value(List cards) {
		int sum = 0;
		for (int i = 0; i < cards.size(); i++) {
			String card = (String) cards.get(i);
			int rank = RANKS.indexOf(card.charAt(0));
			sum += rank == 12 ? 15 : rank >= 8 ? 10 : rank + 2;
		}
		return sum;
	}

	/** ends the hand and the game: the seat that scores less pays the difference */
	void end(Round500 g) {
		int me = g.scores[g.me.pos] - value(g.me.hand);
		int bot = g.scores[g.bot.pos] - value(g.bot.hand);
		Seat winner = me >= bot ? g.me : g.bot, loser = me >= bot ? g.bot : g.me;
		double amount = Math.abs(me - bot) * g.points;
		pay(loser, winner, amount);
		g.on = false;
		g.winner = winner.pos;
		g.next = -1;
		g.nextMoves = 0;
		g.result = ";Winner=" + winner.pos + ";RoundWinner=" + winner.name + ";WinnerCards=" + join(winner.hand, "'")
				+ ";WinPoints=" + Math.max(me, bot) + ";CurrentRoundResult=" + g.me.pos + "`" + g.me.name + "`" + me
				+ "'" + g.bot.pos + "`" + g.bot.name + "`" + bot + ";AmountsWon=" + winner.pos + "'" + amount + "|"
				+ loser.pos + "'" + (-amount);
	}

	protected String extra(Round r) {
		if (r == null)
			return "";
		return "Discards=" + (r.pile.isEmpty() ? "" : r.pile.get(r.pile.size() - 1)) + ";Melds="
				+ join(((Round500) r).melds, "'");
	}
}
