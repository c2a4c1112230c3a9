package com.alredor.common.message;

import java.util.HashMap;

/**
 * Asks for the list of tables. The server answers with a ResponseTableList.
 */
public class CommandTableList extends Command
{
	/** Game type of the tables asked for; 0 asks for all. */
	int _gameType;
	String _affiliate;

	public CommandTableList(String session, int gameType, String affiliate)
	{
		super(session, 4);
		_gameType = gameType;
		_affiliate = affiliate;
	}

	public CommandTableList(HashMap hash)
	{
		super(hash);
		_gameType = intValue((String)_hash.get("GT"), 0);
		_affiliate = (String)_hash.get("AFF");
	}

	public int getGameType() { return _gameType; }

	public String getAffiliate() { return _affiliate; }

	public String toString()
	{
		return super.toString() + "&GT=" + _gameType + "&AFF=" + _affiliate;
	}
}
