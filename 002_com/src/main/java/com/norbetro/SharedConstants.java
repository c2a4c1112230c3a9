package com.norbetro;

/**
 * Amounts as the player's view and the buy-in prompts write them.
 */
public class SharedConstants {

	/**
	 * A chip amount as money, with two decimals: 12.5 gives "12.50".
	 */
	public static String chipToMoneyString(double chips) {
		return com.telmetro.util.Utils.getRoundedString(chips);
	}
}
