package com.alredor.game.util;

import java.io.Serializable;

/**
 * One bingo ticket: a 5 x 5 grid under the columns B, I, N, G and O. The server sends it as its
 * 25 numbers joined with ',', column after column, with 0 for the free centre square; toString
 * writes the same form back.
 */
public class BingoCard implements Serializable {

	private int[] numbers = new int[25];

	public BingoCard(String card) {
		String[] toks = card.split(",");
		for (int i = 0; i < numbers.length && i < toks.length; i++) {
			numbers[i] = Integer.parseInt(toks[i].trim());
		}
	}

	public String toString() {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < numbers.length; i++) {
			if (i > 0) sb.append(",");
			sb.append(numbers[i]);
		}
		return sb.toString();
	}
}
