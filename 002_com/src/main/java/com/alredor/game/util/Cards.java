package com.alredor.game.util;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A hand of cards in the order they were dealt. getCard counts from 0 and gives null past the
 * end. toString writes the card names joined with apostrophes, the form the server sends a hand
 * in, e.g. "AS'TH".
 */
public class Cards implements Serializable {

	private ArrayList<Card> cards = new ArrayList<Card>();
	/** True for the second hand of a split blackjack hand. */
	private boolean split = false;

	public Cards() {
	}

	public Cards(boolean split) {
		this.split = split;
	}

	public void addCard(Card card) {
		cards.add(card);
	}

	/**
	 * Adds a card dealt to the split hand.
	 */
	public void addSplitCard(Card card) {
		cards.add(card);
	}

	public Card getCard(int i) {
		return (i >= 0 && i < cards.size()) ? cards.get(i) : null;
	}

	public int size() {
		return cards.size();
	}

	public String toString() {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < cards.size(); i++) {
			if (i > 0) sb.append("'");
			sb.append(cards.get(i));
		}
		return sb.toString();
	}
}
