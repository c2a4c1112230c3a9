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

	static String playerDetails(StandInServer.Player player) {
		return "player-details=" + player.name + "|" + player.realChips;
	}
}
