package com.telmetro.util;

import com.alredor.game.util.BingoCard;

import java.util.Date;

/**
 * Helpers for the bingo rooms.
 */
public class BingoUtils {

	/**
	 * The bingo cards of the "cards" value of a bingo event: cards are separated by '|', each in
	 * the form BingoCard.toString writes.
	 */
	public static BingoCard[] getBingoCardsFromString(String cards) {
		String[] toks = cards.split("\\|");
		BingoCard[] result = new BingoCard[toks.length];
		for (int i = 0; i < toks.length; i++) {
			result[i] = new BingoCard(toks[i]);
		}
		return result;
	}

	/**
	 * Whole seconds from now until then; negative once then has passed.
	 */
	public static long delta(Date then, Date now) {
		return (then.getTime() - now.getTime()) / 1000;
	}
}
