/*
 * Carries one table's state under response name 6 as a single GameEvent string kept raw in GE; the
 * caller parses it, and toString writes it back under the same key.
 */
package com.alredor.common.message;

import java.util.HashMap;

/**
 * Answer to CommandTableDetail: the table's state as a GameEvent (GE).
 */
public class ResponseTableDetail extends Response
{
	String _gameEvent;

	public ResponseTableDetail(int result, String gameEvent)
	{
		super(result, 6);
		_gameEvent = gameEvent;
	}

	public ResponseTableDetail(HashMap hash)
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
