package com.alredor.common.message;

import java.util.HashMap;

/**
 * A game event for a table (GE, in GameEvent form). Result 1 is an event of the round, 37 the
 * answer to a join (with "buyin_worth"), 15 and others an error at the table, 26 the end of the
 * session.
 */
public class ResponseGameEvent extends Response
{
	String _gameEvent;

	public ResponseGameEvent(int result, String gameEvent)
	{
		super(result, 7);
		_gameEvent = gameEvent;
	}

	public ResponseGameEvent(HashMap hash)
	{
		super(hash);
		_gameEvent = (String)_hash.get("GE");
	}

	public String getGameEvent() { return _gameEvent; }

	public String toString()
	{
		return super.toString() + "&GE=" + _gameEvent;
	}
}
