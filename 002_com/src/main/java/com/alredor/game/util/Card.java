package com.alredor.game.util;

import java.io.Serializable;

/**
 * One playing card. The index is suit * 13 + rank: ranks 0 to 12 are 2 to A and suits 0 to 3 are
 * clubs, diamonds, hearts and spades, so 0 is "2C" and 51 is "AS". Multi-deck games count on
 * past 51 (52 to 155 are the second and third decks), and indices from 156 up are printed jokers.
 * The name is the rank letter and the suit letter, e.g. "TH" for the ten of hearts; index -1 is a
 * face-down card, named "--".
 */
public class Card implements Serializable {

	private static final String RANKS = "23456789TJQKA";
	private static final String SUITS = "CDHS";
	private static final String JOKER = "JO";
	/** Index the printed joker "JO" stands for; "JO1", "JO2"… follow it. */
	private static final int JOKER_INDEX = 161;

	private int index = -1;

	/**
	 * A face-down card, whose face is not known.
	 */
	public Card() {
	}

	public Card(int index) {
		this.index = index;
	}

	/**
	 * Parses a name such as "AS" or "TH", or a printed joker "JO", "JO1"… A name that is no card
	 * gives a face-down card.
	 */
	public Card(String name) {
		name = name.trim();
		if (name.startsWith(JOKER)) {
			index = JOKER_INDEX + (name.length() > JOKER.length() ? Integer.parseInt(name.substring(JOKER.length())) : 0);
			return;
		}
		if (name.length() == 2) {
			int rank = RANKS.indexOf(Character.toUpperCase(name.charAt(0)));
			int suit = SUITS.indexOf(Character.toUpperCase(name.charAt(1)));
			if (rank >= 0 && suit >= 0) {
				index = suit * 13 + rank;
			}
		}
	}

	public int getIndex() {
		return index;
	}

	/**
	 * 0 for a two up to 12 for an ace; -1 for a face-down card or a printed joker.
	 */
	public int getRank() {
		return (index < 0 || index >= 156) ? -1 : index % 13;
	}

	/**
	 * 0 clubs, 1 diamonds, 2 hearts, 3 spades; -1 for a face-down card or a printed joker.
	 */
	public int getSuit() {
		return (index < 0 || index >= 156) ? -1 : (index % 52) / 13;
	}

	/**
	 * The blackjack value with the ace high: 2 to 10 at face value, jack, queen and king 10, ace
	 * 11; 0 for a face-down card or a printed joker.
	 */
	public int getHighBJRank() {
		int rank = getRank();
		if (rank < 0) {
			return 0;
		}
		if (rank == 12) {
			return 11;
		}
		return rank >= 8 ? 10 : rank + 2;
	}

	public boolean isOpened() {
		return index != -1;
	}

	public String toString() {
		if (index < 0) {
			return "--";
		}
		if (index >= 156) {
			return index > JOKER_INDEX ? JOKER + (index - JOKER_INDEX) : JOKER;
		}
		return "" + RANKS.charAt(getRank()) + SUITS.charAt(getSuit());
	}
}
