package com.alredor.common.message;

import java.util.HashMap;

/**
 * Asks where a player is. The server answers with a ResponseFindFriend.
 */
public class CommandFindFriend extends Command
{
	String _name;

	public CommandFindFriend(String session, String name)
	{
		super(session, 5);
		_name = name;
	}

	public CommandFindFriend(HashMap hash)
	{
		super(hash);
		_name = (String)_hash.get("UN");
	}

	public String getUserName() { return _name; }

	public String toString()
	{
		return super.toString() + "&UN=" + _name;
	}
}
