package com.alredor.game;

/**
 * A player's state at a table is an int of bit flags sent by the server. Bit 0x02 marks a player
 * taking part in the current hand; other bits (0x80 not seated, 0x1000 newly joined, 0x4000
 * sit-in pending, 0x10000 and 0x200000 sitting out) are read directly by the callers.
 */
public class PlayerStatus {

	/** In the current hand. */
	private static final int ACTIVE = 0x2;
	/** Joined between the blinds; waits until the dealer button has passed. */
	private static final int BETWEEN_BLINDS = 0x8000;

	public static boolean isActive(int status) {
		return (status & ACTIVE) > 0;
	}

	public static boolean isBetweenBlinds(int status) {
		return (status & BETWEEN_BLINDS) > 0;
	}
}
