package com.telmetro.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Amounts as the tables show them. The strings are plain numbers with a '.' decimal point, so
 * callers may parse them back with Double.parseDouble.
 */
public class Utils {

	/**
	 * The amount with two decimals, rounded half up: 12.5 gives "12.50".
	 */
	public static String getRoundedString(double amount) {
		return new BigDecimal(Double.toString(amount)).setScale(2, RoundingMode.HALF_UP).toPlainString();
	}

	/**
	 * The amount rounded to a whole number: 12.5 gives "13".
	 */
	public static String getRoundedInt(double amount) {
		return new BigDecimal(Double.toString(amount)).setScale(0, RoundingMode.HALF_UP).toPlainString();
	}

	/**
	 * The amount with two decimals at most and no trailing zeros: 12.50 gives "12.5", 12.0 gives
	 * "12".
	 */
	public static String trimTrailingZero(double amount) {
		BigDecimal value = new BigDecimal(getRoundedString(amount)).stripTrailingZeros();
		return value.scale() < 0 ? value.setScale(0).toPlainString() : value.toPlainString();
	}

	public static String trimTrailingZero(String amount) {
		return trimTrailingZero(Double.parseDouble(amount));
	}
}
