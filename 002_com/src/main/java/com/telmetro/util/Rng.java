package com.telmetro.util;

import java.security.SecureRandom;

/**
 * The client's random numbers, from one shared generator.
 */
public class Rng {

	private static final SecureRandom random = new SecureRandom();

	/**
	 * A number from 0 up to, not including, n.
	 */
	public static int nextIntLessThan(int n) {
		return random.nextInt(n);
	}

	/**
	 * A number from low up to, not including, high; nextIntBetween(0, 52) gives a card index.
	 */
	public static int nextIntBetween(int low, int high) {
		return low + random.nextInt(high - low);
	}
}
