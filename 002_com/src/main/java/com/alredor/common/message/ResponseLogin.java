package com.alredor.common.message;

import java.util.HashMap;

/**
 * Answer to a login (name 2) or a registration (name 9). Result 1 or 12 lets the player in,
 * with the play and real chips (PW, RW), the gender (GN, 0 male) and the stored preferences
 * (PREF).
 */
public class ResponseLogin extends Response
{
	double _playWorth;
	double _realWorth;
	int _gender;
	int _preferences;

	public ResponseLogin(int result, double playWorth, double realWorth, int gender, int preferences)
	{
		super(result, 2);
		_playWorth = playWorth;
		_realWorth = realWorth;
		_gender = gender;
		_preferences = preferences;
	}

	public ResponseLogin(HashMap hash)
	{
		super(hash);
		_playWorth = Command.doubleValue((String)_hash.get("PW"), 0);
		_realWorth = Command.doubleValue((String)_hash.get("RW"), 0);
		_gender = Command.intValue((String)_hash.get("GN"), 0);
		_preferences = Command.intValue((String)_hash.get("PREF"), 0);
	}

	public double getPlayWorth() { return _playWorth; }

	public double getRealWorth() { return _realWorth; }

	public int getGender() { return _gender; }

	public int getPreferences() { return _preferences; }

	public String toString()
	{
		StringBuffer str = new StringBuffer(super.toString());
		str.append("&PW=").append(_playWorth).append("&RW=").append(_realWorth).append("&GN=").append(_gender)
			.append("&PREF=").append(_preferences);
		return str.toString();
	}
}
