package com.alredor.game;

/**
 * A player's preferences are an int of bit flags kept by the server with the account (sent at
 * login, stored back with an update command).
 */
public class PlayerPreferences {

	/** Table sounds on. */
	public static final int SOUND = 0x1;

	/**
	 * The preferences in readable form for the log, e.g. "preferences=1 [sound]".
	 */
	public static String stringValue(int preferences) {
		StringBuffer sb = new StringBuffer("preferences=").append(preferences).append(" [");
		if ((preferences & SOUND) > 0) sb.append("sound");
		return sb.append("]").toString();
	}
}
