/*
 * Holds the lobby's table list under response name 4 as one GameEvent string per table; the map
 * constructor reads GMCNT and then G0 up to G(count-1), and toString writes them in that order.
 */
package com.alredor.common.message;

import java.util.HashMap;

/**
 * The tables of the lobby: GMCNT tables, each a GameEvent as G0..Gn.
 */
public class ResponseTableList extends Response
{
	private int _gameCnt = 0;
	private String[] _games;

	public ResponseTableList(int result, String[] games)
	{
		super(result, 4);
		_gameCnt = games.length;
		_games = games;
	}

	public ResponseTableList(HashMap hash)
	{
		super(hash);
		// With no GMCNT key, 0 is the default handed to Command.intValue, giving an empty list.
		_gameCnt = Command.intValue((String)_hash.get("GMCNT"), 0);
		_games = new String[_gameCnt];
		for (int i = 0; i < _gameCnt; i++)
			_games[i] = (String)_hash.get("G" + i);
	}

	public int getGameCount() { return _gameCnt; }

	/**
	 * Parses a new GameEvent on each call; i must be below getGameCount.
	 */
	public GameEvent getGameEvent(int i)
	{
		return new GameEvent(_games[i]);
	}

	public String toString()
	{
		StringBuffer str = new StringBuffer(super.toString());
		str.append("&GMCNT=").append(_gameCnt);
		for (int i = 0; i < _gameCnt; i++)
			str.append("&G").append(i).append("=").append(_games[i]);
		return str.toString();
	}
}
