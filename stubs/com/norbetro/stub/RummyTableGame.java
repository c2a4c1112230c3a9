/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the tables of
 * the rummy family, shared by the rummy games' stand-ins. Each lobby table of a rummy game holds a
 * few inner tables (the list the room shows, one point value each); a player who sits at one plays
 * against one server-side seat ("Bot1"), which answers at once, so each move of the player gets
 * one answer holding the whole table after the seat's turn.
 *
 * Moves (CommandMove MV 63 list, 61 watch/sit, 62 play; details "tid,pos,move,type,declare"):
 * list -> "<tables key>=points'tid'max'count:..."; watch (move 0) -> the inner table; sit (move 64)
 * -> the cards dealt at random, the player to move first; play: 2 pick (type "0" the closed deck,
 * "1" the discard pile), 4 discard (type = the card), 8 discard (type) and declare (declare = the
 * groups, cards joined with "`", groups with "|"), 1 pack, 32 leave, 256 chat (512 in the pool
 * rooms; declare = the text). The server-side seat picks from the deck and throws a card at
 * random; from its fifth turn on it declares with one chance in six, its hand taken as valid (its
 * cards are not checked).
 * Amounts, by the rules the 13-card rummy rooms show (a game's class may change the numbers): a
 * valid declaration wins; a declaration that is no valid hand costs 80 points; a pack costs 20
 * points before the first pick, 40 after it; leaving in the middle of a hand by the leave move
 * costs 80 (closing the room gives up the seat and the hand and moves no chips: the room hands
 * the lobby its last balance before its leave goes out, and nothing answers that leave); a loser
 * who did not declare pays the points of his cards (2 to 10 at face value, J Q K A 10, jokers
 * none), at most 80. The loser pays points times the table's point value to the winner. A player
 * whose chips do not cover 80 points is refused the seat ("MsgDropped=PlayerBroke").
 * A chat line comes back in "chatMsg", AES-encrypted and Base64-encoded with the key the game's
 * room decrypts it with.
 */
package com.norbetro.stub;

import com.alredor.common.message.CommandMove;
import com.telmetro.util.Base64;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public abstract class RummyTableGame implements StandInGame {

	static final String RANKS = "23456789TJQKA";

	static final String SUITS = "CDHS";

	/** seat status of a player in the hand */
	static final int ACTIVE = 2;

	/** the name of the server-side seat */
	static final String BOT = "Bot1";

	/** One player's seat at an inner table. */
	protected static class Seat {
		final int pos;
		final String name;
		final StandInServer.Player player;
		final List hand = new ArrayList();
		boolean picked;
		int turns;
		double chips;

		Seat(int pos, String name, StandInServer.Player player, double chips) {
			this.pos = pos;
			this.name = name;
			this.player = player;
			this.chips = chips;
		}
	}

	/** One player's game at an inner table: his seat, the server's seat, the deck and the pile. */
	protected static class Round {
		int tid;
		double points;
		int grid;
		Seat me;
		Seat bot;
		final List stock = new ArrayList();
		final List pile = new ArrayList();
		String joker = "";
		boolean on;
		int next = -1;
		int nextMoves;
		int lastMove = -1;
		int lastMovePos = -1;
		String lastMoveType = "";
		int winner = -1;
		String newCard = "";
		/** hands dealt in this game */
		int hands;
		/** each seat's score in this game, by seat (for the games that keep one) */
		final int[] scores = new int[6];
		/** the results of the hands played, for the games that list them */
		String history = "";
		/** the fields of the hand's end, added to the event that ends it */
		String result = "";
	}

	private int grids = 0;

	/** the key of the inner tables' list, e.g. "RummyTables" */
	protected abstract String tablesKey();

	/** the point value of each inner table */
	protected double[] pointValues() {
		return new double[] { 0.5, 1.0, 2.0, 5.0 };
	}

	/** the move that takes a seat (the other moves of the sit command watch the table) */
	protected int sitMove() {
		return 64;
	}

	/** whether a card turned up from the deck makes its rank wild */
	protected boolean wildJoker() {
		return true;
	}

	/** cards each player is dealt */
	protected int handSize() {
		return 13;
	}

	protected int maxPlayers() {
		return 6;
	}

	/** the decks shuffled together, and the printed jokers added */
	protected int decks() {
		return 2;
	}

	protected int printedJokers() {
		return 2;
	}

	/** the seat the server's player takes; the player takes the first free one */
	protected int botPos() {
		return 0;
	}

	/** one inner table in the list: "points'tid'max'count'names", the names joined with "|" */
	protected String tableEntry(int tid, double points, int count, String names) {
		return points + "'" + tid + "'" + maxPlayers() + "'" + count + "'" + names;
	}

	/** a seated player in the list of an inner table: his name */
	protected String seatEntry(String name, double chips, int pos) {
		return name;
	}

	/** fields of the game that every event of a round carries besides the shared ones */
	protected String extra(Round r) {
		return "";
	}

	/** the join, as every table event, gives the player's chips (the rooms show them) */
	public String join(StandInServer.Table table, StandInServer.Player player) {
		return "PlayerWorth=" + player.realChips;
	}

	/** a player who leaves the lobby table gives up his inner table's seat and its hand */
	public void leave(StandInServer.Table table, StandInServer.Player player) {
		rounds(table).remove(player.name);
	}

	public String play(StandInServer.Table table, StandInServer.Player player, CommandMove move) {
		String[] md = (move.getMoveDetails() == null ? "" : move.getMoveDetails()).split(",", 5);
		if (md.length < 5)
			return null;
		Map rounds = rounds(table);
		Round r = (Round) rounds.get(player.name);
		switch (move.getMove()) {
		case 63:
			return tables(rounds);
		case 61:
			return sit(rounds, r, player, Integer.parseInt(md[0]), Integer.parseInt(md[2]));
		case 62:
			if (r == null || r.tid != Integer.parseInt(md[0]))
				return null;
			return move(rounds, r, Integer.parseInt(md[2]), md[3], md[4]);
		default:
			return null;
		}
	}

	/** the rounds of a lobby table, by player name */
	static synchronized Map rounds(StandInServer.Table table) {
		if (table.state == null)
			table.state = new HashMap();
		return (Map) table.state;
	}

	String tables(Map rounds) {
		StringBuffer list = new StringBuffer();
		double[] points = pointValues();
		for (int k = 0; k < points.length; k++) {
			int count = 1;
			String names = seatEntry(BOT, 1000.0, botPos());
			for (java.util.Iterator i = rounds.values().iterator(); i.hasNext();) {
				Round r = (Round) i.next();
				if (r.tid == k) {
					count++;
					names += "|" + seatEntry(r.me.name, r.me.chips, r.me.pos);
				}
			}
			list.append(k == 0 ? "" : ":").append(tableEntry(k, points[k], count, names));
		}
		return tablesKey() + "=" + list;
	}

	String sit(Map rounds, Round r, StandInServer.Player player, int tid, int move) {
		double[] points = pointValues();
		if (tid < 0 || tid >= points.length)
			return null;
		if (move == sitMove()) {
			if (player.realChips < stake(points[tid]))
				return "TID=" + tid + ";PlayerName=" + player.name + ";MsgDropped=PlayerBroke";
			r = deal(tid, points[tid], player);
			rounds.put(player.name, r);
			r.lastMoveType = "Joined";
			r.lastMovePos = r.me.pos;
			return dealt(r);
		}
		// watching: the table with the server's seat waiting
		if (r != null && r.tid != tid)
			rounds.remove(player.name);
		return "TID=" + tid + ";PlayerName=" + player.name + ";PlayerPos=-1;GameOn=false;PlayerDetails=1'" + botPos()
				+ ":" + BOT + ":1:" + 1000.0 + ";NextMovePos=-1;PlayerWorth=" + player.realChips
				+ (extra(null).length() > 0 ? ";" + extra(null) : "");
	}

	/** the answer to a seat taken: the deal (a game's class may send more events before it) */
	protected String dealt(Round r) {
		return event(r);
	}

	/**
	 * The event that fixes the dealer before the deal: a card drawn for each seat, the higher to
	 * the dealer ("FixDealerCards", "seat`card" joined with "'", by seat), the hand not yet shown.
	 */
	protected String fixDealer(Round r) {
		String[] drawn = new String[2];
		for (int i = 0; i < 2; i++)
			drawn[i] = "" + RANKS.charAt(StraightUpGame.random.nextInt(13)) + SUITS.charAt(StraightUpGame.random.nextInt(4));
		if (RANKS.indexOf(drawn[0].charAt(0)) < RANKS.indexOf(drawn[1].charAt(0)))
			drawn = new String[] { drawn[1], drawn[0] };
		Seat first = r.bot.pos < r.me.pos ? r.bot : r.me;
		String fix = first.pos + "`" + drawn[first == r.bot ? 0 : 1] + "'" + (first == r.bot ? r.me : r.bot).pos + "`"
				+ drawn[first == r.bot ? 1 : 0];
		return event(r).replaceFirst(";Cards=[^;]*", ";Cards=").replaceFirst(";NextMovePos=[^;]*", ";NextMovePos=-1")
				.replaceFirst(";NextMoveId=[^;]*", ";NextMoveId=0") + ";FixDealerCards=" + fix;
	}

	/** a new game at an inner table (a game's class may keep more in it) */
	protected Round newRound() {
		return new Round();
	}

	Round deal(int tid, double points, StandInServer.Player player) {
		Round r = newRound();
		r.tid = tid;
		r.points = points;
		r.bot = new Seat(botPos(), BOT, null, 1000.0);
		r.me = new Seat(botPos() == 0 ? 1 : 0, player.name, player, player.realChips);
		buyIn(r);
		redeal(r);
		return r;
	}

	/** a new hand at the round's table: the cards shuffled and dealt, the player to move first */
	protected void redeal(Round r) {
		synchronized (this) {
			r.grid = ++grids;
		}
		r.hands++;
		r.stock.clear();
		r.pile.clear();
		r.me.hand.clear();
		r.bot.hand.clear();
		r.me.picked = false;
		r.bot.turns = 0;
		for (int d = 0; d < decks(); d++)
			for (int s = 0; s < 4; s++)
				for (int k = 0; k < 13; k++)
					r.stock.add("" + RANKS.charAt(k) + SUITS.charAt(s));
		for (int j = 0; j < printedJokers(); j++)
			r.stock.add("JO");
		Collections.shuffle(r.stock, StraightUpGame.random);
		for (int i = 0; i < handSize(); i++) {
			r.me.hand.add(r.stock.remove(0));
			r.bot.hand.add(r.stock.remove(0));
		}
		// the wild joker: a card of the deck turned up (a printed joker makes the aces wild)
		if (wildJoker()) {
			r.joker = (String) r.stock.remove(0);
			if (r.joker.equals("JO"))
				r.joker = "AS";
		}
		r.pile.add(r.stock.remove(0));
		r.on = true;
		r.next = r.me.pos;
		r.nextMoves = 2;
		r.newCard = "";
	}

	/** a move of the player at his inner table */
	protected String move(Map rounds, Round r, int move, String type, String declare) {
		if (r.on)
			r.result = "";
		if (move == chatMove()) {
			return event(r) + ";chatMsgOn=1;chatMsg=" + encrypt(r.me.name + ": " + declare);
		}
		if (move == 32) {
			if (r.on)
				finish(r, r.bot, r.me, maxPoints(), "Left");
			rounds.remove(r.me.name);
			String end = event(r);
			return end + ";PlayerPos=-1";
		}
		if (!r.on || r.next != r.me.pos)
			return event(r) + ";MsgDropped=MsgDropped";
		Seat me = r.me;
		if (move == 2 && me.hand.size() == handSize()) {
			String card = type.equals("1") && !r.pile.isEmpty() ? (String) r.pile.remove(r.pile.size() - 1) : draw(r);
			me.hand.add(card);
			me.picked = true;
			r.newCard = card;
			r.nextMoves = 4 | 8;
			r.lastMove = 2;
			r.lastMovePos = me.pos;
			r.lastMoveType = "Picked";
			return event(r);
		}
		if ((move == 4 || move == 8) && me.hand.size() == handSize() + 1 && me.hand.remove(type)) {
			r.pile.add(type);
			r.newCard = "";
			r.lastMove = move;
			r.lastMovePos = me.pos;
			if (move == 8) {
				if (validHand(r, declare, me.hand))
					finish(r, me, r.bot, Math.min(maxPoints(), points(r, r.bot.hand)), "Declared");
				else
					finish(r, r.bot, me, wrongDeclare(), "WrongDeclare");
				return event(r);
			}
			r.lastMoveType = discarded(type);
			botTurn(r);
			return event(r);
		}
		if (move == 1) {
			finish(r, r.bot, me, pack(me.picked), "Packed");
			return event(r);
		}
		return event(r) + ";MsgDropped=MsgDropped";
	}

	/** the server's seat: picks from the deck, and declares or throws a card */
	void botTurn(Round r) {
		Seat bot = r.bot;
		bot.hand.add(draw(r));
		bot.turns++;
		if (bot.turns >= 5 && StraightUpGame.random.nextInt(6) == 0) {
			String card = (String) bot.hand.remove(StraightUpGame.random.nextInt(bot.hand.size()));
			r.pile.add(card);
			finish(r, bot, r.me, Math.min(maxPoints(), points(r, r.me.hand)), "Declared");
			return;
		}
		String card = (String) bot.hand.remove(StraightUpGame.random.nextInt(bot.hand.size()));
		r.pile.add(card);
		r.lastMove = 4;
		r.lastMovePos = bot.pos;
		r.lastMoveType = discarded(card);
		r.next = r.me.pos;
		r.nextMoves = 2;
	}

	/** the last move type of a discard of the card, as the game's client reads it */
	protected String discarded(String card) {
		return "Discarded";
	}

	String draw(Round r) {
		if (r.stock.isEmpty()) {
			// the discard pile, but its top card, is shuffled into a new deck
			String top = (String) r.pile.remove(r.pile.size() - 1);
			r.stock.addAll(r.pile);
			r.pile.clear();
			r.pile.add(top);
			Collections.shuffle(r.stock, StraightUpGame.random);
		}
		return (String) r.stock.remove(0);
	}

	/** ends the hand; when the game goes on, the next hand is dealt at once */
	void finish(Round r, Seat winner, Seat loser, int penalty, String how) {
		r.lastMoveType = how;
		r.lastMovePos = how.equals("Declared") ? winner.pos : loser.pos;
		r.next = -1;
		r.nextMoves = 0;
		if (!settle(r, winner, loser, penalty)) {
			redeal(r);
			return;
		}
		r.on = false;
		r.winner = winner.pos;
		r.result = ";Winner=" + winner.pos + ";WinnerCards=" + join(winner.hand, "'") + ";WinnerCardsString="
				+ join(winner.hand, "`") + ";WinPoints=" + penalty + ";Penalty=" + r.grid + ":"
				+ penaltyEntry(winner, penalty, 0) + "'" + penaltyEntry(loser, 0, penalty) + r.result;
	}

	/** a seat's entry in the hand's penalties, with the points it gained and lost: "seat`name`lost" */
	protected String penaltyEntry(Seat seat, int gained, int lost) {
		return seat.pos + "`" + seat.name + "`" + lost;
	}

	/**
	 * Settles a hand: the loser pays his points times the point value to the winner; the game ends
	 * with the hand.
	 *
	 * @return true when the game is over
	 */
	protected boolean settle(Round r, Seat winner, Seat loser, int penalty) {
		double amount = penalty * r.points;
		pay(loser, winner, amount);
		r.result = ";AmountsWon=" + winner.pos + "'" + amount + "|" + loser.pos + "'" + (-amount);
		return true;
	}

	/** moves chips from one seat to another (the player's own chips with his seat's) */
	static void pay(Seat from, Seat to, double amount) {
		from.chips -= amount;
		to.chips += amount;
		if (from.player != null)
			from.player.realChips -= amount;
		if (to.player != null)
			to.player.realChips += amount;
	}

	/** the chips a player needs to take a seat at a table of this point value */
	protected double stake(double points) {
		return maxPoints() * points;
	}

	/** the most points a loser pays (also a player who leaves by the leave move in the middle of a hand) */
	protected int maxPoints() {
		return 80;
	}

	/** the points a declaration that is no valid hand costs */
	protected int wrongDeclare() {
		return 80;
	}

	/** the points a pack costs, before or after the first pick */
	protected int pack(boolean picked) {
		return picked ? 40 : 20;
	}

	/** the move the game's room sends a chat line with: 512 in the pool and gin rooms, else 256 */
	protected int chatMove() {
		return this instanceof RummyPool101ServerGame || this instanceof RummyGinServerGame ? 512 : 256;
	}

	/** the key the game's room decrypts the chat lines with, by the game (its class) */
	String chatKey() {
		switch (getClass().getSimpleName()) {
		case "RummyPool101ServerGame":
		case "Rummy2Pool201ServerGame":
			return "YOUR_AES_KEY_16B";
		case "RummyPool201ServerGame":
		case "RummyGinServerGame":
		case "Rummy221ServerGame":
			return "CHANGE_ME_16BYTE";
		case "RummyDealServerGame":
		case "Rummy2ServerGame":
			return "PLACEHOLDER_KEY!";
		case "Rummy2Pool101ServerGame":
		case "Rummy2DealServerGame":
			return "KEY_PLACEHOLDER_";
		case "RummyOklaGin2ServerGame":
			return "CHANGE_ME_KEY_16";
		default:
			return "AES_KEY_16_BYTES";
		}
	}

	/** the buy-in a seat pays when it sits (none in points rummy) */
	protected void buyIn(Round r) {
	}

	/** the whole table as the player sees it */
	protected String event(Round r) {
		Seat[] seats = r.bot.pos < r.me.pos ? new Seat[] { r.bot, r.me } : new Seat[] { r.me, r.bot };
		StringBuffer details = new StringBuffer("2");
		for (int i = 0; i < seats.length; i++)
			details.append("'").append(seats[i].pos).append(":").append(seats[i].name).append(":").append(ACTIVE)
					.append(":").append(seats[i].chips);
		String e = "TID=" + r.tid + ";rummygrid=" + r.grid + ";PlayerName=" + r.me.name + ";PlayerPos=" + r.me.pos
				+ ";PlayerDetails=" + details + ";Dealer=" + r.bot.pos + ";RummyPlayer=" + r.me.pos + ";GameOn=" + r.on
				+ ";RummyJoker=" + r.joker + ";DiscardCard=" + (r.pile.isEmpty() ? "" : r.pile.get(r.pile.size() - 1))
				+ ";Cards=" + join(r.me.hand, "'") + ";NewCardAdded=" + r.newCard + ";NextMovePos=" + r.next
				+ ";NextMoveId=" + r.nextMoves + ";LastMove=" + r.lastMove + ";LastMovePos=" + r.lastMovePos
				+ ";LastMoveType=" + r.lastMoveType + ";PlayerWorth=" + r.me.player.realChips
				+ ";player-details=" + r.me.name + "|" + r.me.player.realChips;
		String x = extra(r);
		return e + (x.length() > 0 ? ";" + x : "") + r.result;
	}

	static String join(List cards, String separator) {
		StringBuffer b = new StringBuffer();
		for (int i = 0; i < cards.size(); i++)
			b.append(i == 0 ? "" : separator).append(cards.get(i));
		return b.toString();
	}

	boolean isJoker(Round r, String card) {
		return card.startsWith("JO") || (r.joker.length() > 0 && card.charAt(0) == r.joker.charAt(0));
	}

	/** the points of the cards: 2 to 10 at face value, J Q K A 10, jokers none */
	int points(Round r, List cards) {
		int sum = 0;
		for (int i = 0; i < cards.size(); i++) {
			String card = (String) cards.get(i);
			if (!isJoker(r, card)) {
				int rank = RANKS.indexOf(card.charAt(0));
				sum += rank >= 8 ? 10 : rank + 2;
			}
		}
		return sum;
	}

	/**
	 * A valid hand (13 cards): the declared groups hold exactly the cards in hand (but the one thrown), each
	 * group is a run (three or more cards of one suit in a row, jokers filling gaps) or a set (three
	 * or four cards of one rank in different suits, jokers filling), with at least two runs, one of
	 * them pure (without jokers).
	 */
	boolean validHand(Round r, String declare, List hand) {
		if (declare == null)
			return false;
		String[] groups = declare.split("\\|");
		List left = new ArrayList(hand);
		int runs = 0, pure = 0;
		for (int g = 0; g < groups.length; g++) {
			String[] cards = groups[g].split("`");
			for (int i = 0; i < cards.length; i++)
				if (!left.remove(cards[i]))
					return false;
			if (cards.length < 3)
				return false;
			int kind = meld(r, cards);
			if (kind == 0)
				return false;
			if (kind >= 2)
				runs++;
			if (kind == 3)
				pure++;
		}
		return left.isEmpty() && runs >= 2 && pure >= 1;
	}

	/** 0 no meld, 1 set, 2 run with jokers, 3 pure run */
	int meld(Round r, String[] cards) {
		if (pureRun(cards))
			return 3;
		List real = new ArrayList();
		int jokers = 0;
		for (int i = 0; i < cards.length; i++) {
			if (isJoker(r, cards[i]))
				jokers++;
			else
				real.add(cards[i]);
		}
		if (real.isEmpty())
			return 1;
		// a run with jokers: one suit, distinct ranks, the gaps no more than the jokers
		boolean oneSuit = true;
		List ranks = new ArrayList();
		for (int i = 0; i < real.size(); i++) {
			String c = (String) real.get(i);
			oneSuit &= c.charAt(1) == ((String) real.get(0)).charAt(1);
			ranks.add(Integer.valueOf(RANKS.indexOf(c.charAt(0))));
		}
		Collections.sort(ranks);
		if (oneSuit && gaps(ranks) >= 0 && gaps(ranks) <= jokers)
			return 2;
		// a set: one rank, distinct suits, at most four cards
		boolean oneRank = true;
		List suits = new ArrayList();
		for (int i = 0; i < real.size(); i++) {
			String c = (String) real.get(i);
			oneRank &= c.charAt(0) == ((String) real.get(0)).charAt(0);
			if (suits.contains("" + c.charAt(1)))
				oneRank = false;
			suits.add("" + c.charAt(1));
		}
		return oneRank && cards.length <= 4 ? 1 : 0;
	}

	boolean pureRun(String[] cards) {
		List ranks = new ArrayList();
		for (int i = 0; i < cards.length; i++) {
			if (cards[i].startsWith("JO") || cards[i].charAt(1) != cards[0].charAt(1))
				return false;
			ranks.add(Integer.valueOf(RANKS.indexOf(cards[i].charAt(0))));
		}
		Collections.sort(ranks);
		return gaps(ranks) == 0;
	}

	/** the missing ranks between sorted ranks, the ace also low; -1 for a repeated rank */
	static int gaps(List ranks) {
		int best = -1;
		for (int low = 0; low < 2; low++) {
			List rs = new ArrayList(ranks);
			if (low == 1) {
				if (!rs.contains(Integer.valueOf(12)))
					break;
				rs.remove(Integer.valueOf(12));
				rs.add(0, Integer.valueOf(-1));
			}
			int missing = 0;
			for (int i = 1; i < rs.size() && missing >= 0; i++) {
				int step = ((Integer) rs.get(i)).intValue() - ((Integer) rs.get(i - 1)).intValue();
				missing = step <= 0 ? -1 : missing + step - 1;
			}
			if (missing >= 0 && (best < 0 || missing < best))
				best = missing;
		}
		return best;
	}

	/** AES (ECB, PKCS5 padding) with the game's room's key, then Base64: the chat lines' encoding */
	String encrypt(String text) {
		try {
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(chatKey().getBytes(), "AES"));
			return Base64.encode(cipher.doFinal(text.getBytes()));
		} catch (Exception e) {
			return "";
		}
	}
}
