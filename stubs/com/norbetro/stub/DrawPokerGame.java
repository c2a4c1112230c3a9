/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the draw
 * poker tables (video poker, twins, champion, super times and spin joker poker). A move deals five
 * cards from a shuffled deck for the stake, then replaces the cards not held and pays the hand by
 * a jacks-or-better table; where the game has a collect move, the win is paid when collected.
 */
package com.norbetro.stub;

import com.alredor.common.message.CommandMove;
import com.alredor.game.util.Card;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public abstract class DrawPokerGame implements StandInGame {

	static final Random random = new Random();

	/** A player's hand in play: the deck left, the five cards, the stake and the unpaid win. */
	static class Hand {
		List deck = new ArrayList();
		Card[] cards = new Card[5];
		double bet;
		double win;
	}

	/** the first number of the move details that deals, draws and (-1 for none) collects */
	protected abstract String dealMove();

	protected abstract String drawMove();

	protected String collectMove() {
		return "2";
	}

	/** the key the client reads the hand under */
	protected String cardsKey() {
		return "cards";
	}

	public String play(StandInServer.Table table, StandInServer.Player player, CommandMove move) {
		String details = move.getMoveDetails();
		if (details == null || details.length() == 0)
			return null;
		String[] parts = details.split(",");
		Hand hand = hand(table, player);
		String result = "";
		if (parts[0].equals(dealMove())) {
			double bet = parts.length > 1 ? Double.parseDouble(parts[1]) : 0;
			if (bet <= 0 || bet > player.realChips)
				return null;
			player.realChips -= bet;
			hand.bet = bet;
			hand.win = 0;
			hand.deck = newDeck();
			for (int i = 0; i < 5; i++)
				hand.cards[i] = (Card) hand.deck.remove(0);
			return answer(hand, player, "HoldString=" + suggestedHolds(hand.cards) + ";result=0");
		} else if (parts[0].equals(drawMove())) {
			String[] holds = parts.length > 1 ? parts[1].split("'") : new String[0];
			for (int i = 0; i < 5; i++) {
				boolean held = i < holds.length && holds[i].equals("1");
				if (!held && !hand.deck.isEmpty())
					hand.cards[i] = (Card) hand.deck.remove(0);
			}
			hand.win = hand.bet * payout(hand.cards);
			result = "result=" + hand.win;
			// without a collect move the win is paid with the draw
			if (collectMove() == null) {
				player.realChips += hand.win;
				hand.win = 0;
			}
			return answer(hand, player, result);
		} else if (parts[0].equals(collectMove())) {
			player.realChips += hand.win;
			double won = hand.win;
			hand.win = 0;
			return answer(hand, player, "result=" + won);
		}
		return null;
	}

	String answer(Hand hand, StandInServer.Player player, String fields) {
		return cardsKey() + "=" + names(hand.cards) + ";" + fields + ";player-details=" + player.name + "|"
				+ player.realChips;
	}

	Hand hand(StandInServer.Table table, StandInServer.Player player) {
		if (table.state == null)
			table.state = new HashMap();
		Map hands = (Map) table.state;
		Hand hand = (Hand) hands.get(player.name);
		if (hand == null) {
			hand = new Hand();
			hands.put(player.name, hand);
		}
		return hand;
	}

	static List newDeck() {
		List deck = new ArrayList();
		for (int i = 0; i < 52; i++)
			deck.add(new Card(i));
		Collections.shuffle(deck, random);
		return deck;
	}

	static String names(Card[] cards) {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < cards.length; i++)
			sb.append(i == 0 ? "" : "'").append(cards[i]);
		return sb.toString();
	}

	/** Holds every card whose rank shows more than once: "1'0'0'1'0". */
	static String suggestedHolds(Card[] cards) {
		int[] counts = rankCounts(cards);
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < cards.length; i++)
			sb.append(i == 0 ? "" : "'").append(counts[cards[i].getRank()] > 1 ? "1" : "0");
		return sb.toString();
	}

	static int[] rankCounts(Card[] cards) {
		int[] counts = new int[13];
		for (int i = 0; i < cards.length; i++)
			counts[cards[i].getRank()]++;
		return counts;
	}

	/**
	 * What the hand pays per unit staked: royal flush 250, straight flush 50, four of a kind 25,
	 * full house 9, flush 6, straight 4, three of a kind 3, two pair 2, jacks or better 1.
	 */
	static int payout(Card[] cards) {
		int[] counts = rankCounts(cards);
		boolean flush = true;
		for (int i = 1; i < cards.length; i++)
			flush &= cards[i].getSuit() == cards[0].getSuit();
		int pairs = 0, trips = 0, quads = 0, highPair = 0, distinct = 0, low = -1, high = -1;
		for (int r = 0; r < 13; r++) {
			if (counts[r] == 0)
				continue;
			distinct++;
			if (low < 0)
				low = r;
			high = r;
			if (counts[r] == 2) {
				pairs++;
				if (r >= 9)
					highPair++;
			} else if (counts[r] == 3)
				trips++;
			else if (counts[r] == 4)
				quads++;
		}
		// an ace also counts low in A-2-3-4-5
		boolean straight = distinct == 5 && (high - low == 4 || (counts[12] == 1 && high == 12 && low == 0 && counts[3] == 1
				&& counts[1] == 1 && counts[2] == 1));
		if (straight && flush)
			return low == 8 ? 250 : 50;
		if (quads > 0)
			return 25;
		if (trips > 0 && pairs > 0)
			return 9;
		if (flush)
			return 6;
		if (straight)
			return 4;
		if (trips > 0)
			return 3;
		if (pairs == 2)
			return 2;
		if (highPair > 0)
			return 1;
		return 0;
	}
}
