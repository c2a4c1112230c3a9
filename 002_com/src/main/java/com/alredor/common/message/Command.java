package com.alredor.common.message;

import java.util.HashMap;

/**
 * A request to the server. On the wire it is name=value pairs joined with '&': the session
 * (SID) first, then the command name (CN), then the fields of the kind of command, for example
 * "SID=12&CN=2&UN=joe&PWD=secret&TRK=&AFF=". A value is taken up to the next '&', so it may
 * hold '=' but no '&'.
 */
public class Command
{
	/** Command name: the number that tells the server which request this is. */
	protected int _command_name = -1;

	/** Session the server gave the client when it connected. */
	protected String _session;

	/** Name/value pairs of a parsed command. */
	protected HashMap _hash;

	public Command(String session, int name)
	{
		_session = session;
		_command_name = name;
		_hash = new HashMap();
	}

	public Command(String text)
	{
		this(parse(text));
	}

	public Command(HashMap hash)
	{
		_hash = hash;
		_session = (String)_hash.get("SID");
		_command_name = intValue((String)_hash.get("CN"), -1);
	}

	/**
	 * Splits "A=1&B=x=y" into A -> "1" and B -> "x=y": pairs on '&', each pair on its first '='.
	 */
	static HashMap parse(String text)
	{
		HashMap hash = new HashMap();
		if (text == null)
			return hash;
		String[] pairs = text.split("&");
		for (int i = 0; i < pairs.length; i++)
		{
			int eq = pairs[i].indexOf('=');
			if (eq > 0)
				hash.put(pairs[i].substring(0, eq), pairs[i].substring(eq + 1));
		}
		return hash;
	}

	/**
	 * The number in value, or def when the value is missing.
	 */
	static int intValue(String value, int def)
	{
		return value == null ? def : Integer.parseInt(value.trim());
	}

	static double doubleValue(String value, double def)
	{
		return value == null ? def : Double.parseDouble(value.trim());
	}

	public int commandName() { return _command_name; }

	public String session() { return _session; }

	public HashMap getNVHash() { return _hash; }

	public String toString()
	{
		StringBuffer str = new StringBuffer();
		str.append("SID=").append(_session).append("&CN=").append(_command_name);
		return str.toString();
	}
}
