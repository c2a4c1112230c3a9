/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the base of
 * the stand-in card tables played against the dealer (baccarat, aar paar, caribbean poker, casino
 * war, three card poker). It deals from a deck shuffled at random, keeps each player's round in
 * play between moves, and writes cards as the client reads them ("AS'TH'2C").
 */
package com.norbetro.stub;

import com.alredor.game.util.Card;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public abstract class CardTableGame implements StandInGame {

	static final Random random = new Random();

	/** A player's round in play: the deck left, the hands dealt and the stakes placed. */
	static class Round {
		List deck = new ArrayList();
		List player = new ArrayList();
		List dealer = new ArrayList();
		double ante;
		double side;
	}

	/** a deck of 52 cards in random order */
	static List shuffledDeck() {
		List deck = new ArrayList();
		for (int i = 0; i < 52; i++)
			deck.add(new Card(i));
		Collections.shuffle(deck, random);
		return deck;
	}

	/** a new round with a shuffled deck, kept as the player's round at the table */
	Round newRound(StandInServer.Table table, StandInServer.Player player) {
		Round round = new Round();
		round.deck = shuffledDeck();
		rounds(table).put(player.name, round);
		return round;
	}

	/** the player's round in play at the table, or null */
	Round round(StandInServer.Table table, StandInServer.Player player) {
		return (Round) rounds(table).get(player.name);
	}

	void endRound(StandInServer.Table table, StandInServer.Player player) {
		rounds(table).remove(player.name);
	}

	private Map rounds(StandInServer.Table table) {
		if (table.state == null)
			table.state = new HashMap();
		return (Map) table.state;
	}

	static Card deal(Round round, List hand) {
		Card card = (Card) round.deck.remove(0);
		hand.add(card);
		return card;
	}

	/** the cards joined with "'" */
	static String cards(List hand) {
		StringBuffer text = new StringBuffer();
		for (int i = 0; i < hand.size(); i++)
			text.append(i == 0 ? "" : "'").append(hand.get(i));
		return text.toString();
	}

	/** the sum of the amounts of a move "count,type'amount,..." whose type is given, 0 if none */
	static double amount(String[] entries, String type) {
		double sum = 0;
		for (int i = 1; i < entries.length; i++) {
			String[] e = entries[i].split("'");
			if (e.length == 2 && e[0].equals(type))
				sum += Double.parseDouble(e[1]);
		}
		return sum;
	}

	static boolean hasRank(List hand, int rank) {
		for (int i = 0; i < hand.size(); i++)
			if (((Card) hand.get(i)).getRank() == rank)
				return true;
		return false;
	}

	/** kinds of five-card poker hands, from the lowest */
	static final int HIGH_CARD = 0, PAIR = 1, TWO_PAIR = 2, TRIPS = 3, STRAIGHT = 4, FLUSH = 5, FULL_HOUSE = 6,
			QUADS = 7, STRAIGHT_FLUSH = 8, ROYAL_FLUSH = 9;

	/**
	 * The poker value of five cards: the kind of hand, times 15^5, plus the ranks ordered by how
	 * often they occur and then by rank (a straight from the ace to five counts the five high), so a
	 * higher value is a better hand.
	 */
	static long pokerValue(List hand) {
		int[] count = new int[13];
		boolean flush = true;
		for (int i = 0; i < hand.size(); i++) {
			Card c = (Card) hand.get(i);
			count[c.getRank()]++;
			flush &= c.getSuit() == ((Card) hand.get(0)).getSuit();
		}
		// the ranks, most frequent first, the higher first among equals
		int[] order = new int[hand.size()];
		int n = 0;
		for (int times = 4; times >= 1; times--)
			for (int r = 12; r >= 0; r--)
				if (count[r] == times)
					for (int k = 0; k < times; k++)
						order[n++] = r;
		boolean distinct = count[order[0]] == 1;
		boolean straight = distinct && order[0] - order[4] == 4;
		if (distinct && order[0] == 12 && order[1] == 3) {
			// the ace plays low: five high
			straight = true;
			order = new int[] { 3, 2, 1, 0, -1 };
		}
		int kind;
		if (straight && flush)
			kind = order[0] == 12 ? ROYAL_FLUSH : STRAIGHT_FLUSH;
		else if (count[order[0]] == 4)
			kind = QUADS;
		else if (count[order[0]] == 3 && count[order[3]] == 2)
			kind = FULL_HOUSE;
		else if (flush)
			kind = FLUSH;
		else if (straight)
			kind = STRAIGHT;
		else if (count[order[0]] == 3)
			kind = TRIPS;
		else if (count[order[0]] == 2 && count[order[2]] == 2)
			kind = TWO_PAIR;
		else if (count[order[0]] == 2)
			kind = PAIR;
		else
			kind = HIGH_CARD;
		long value = kind;
		for (int i = 0; i < order.length; i++)
			value = value * 15 + (order[i] + 1);
		return value;
	}

	/** the kind of hand of a poker value */
	static int kind(long pokerValue) {
		return (int) (pokerValue / (15L * 15 * 15 * 15 * 15));
	}

	static String playerDetails(StandInServer.Player player) {
		return "player-details=" + player.name + "|" + player.realChips;
	}
}
