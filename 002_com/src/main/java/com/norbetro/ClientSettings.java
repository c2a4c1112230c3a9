package com.norbetro;

import com.alredor.game.PlayerPreferences;

/**
 * The client's view of the player's preferences (see PlayerPreferences), loaded from the value
 * the server sent at login and stored back through ServerProxy.storeClientSettings.
 */
public class ClientSettings {

	private int preferences;

	public ClientSettings(int preferences) {
		this.preferences = preferences;
	}

	public boolean isSound() {
		return (preferences & PlayerPreferences.SOUND) > 0;
	}

	public int intVal() {
		return preferences;
	}
}
