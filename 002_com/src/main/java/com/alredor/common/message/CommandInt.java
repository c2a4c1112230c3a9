package com.alredor.common.message;

import java.util.HashMap;

/**
 * A command whose one field is a number: the table to stop watching (11), sit out (26), sit in
 * (27) or wait for (30), or the player's settings (28).
 */
public class CommandInt extends Command
{
	int _value;

	public CommandInt(String session, int name, int value)
	{
		super(session, name);
		_value = value;
	}

	public CommandInt(HashMap hash)
	{
		super(hash);
		_value = intValue((String)_hash.get("VAL"), -1);
	}

	public int getValue() { return _value; }

	public String toString()
	{
		return super.toString() + "&VAL=" + _value;
	}
}
