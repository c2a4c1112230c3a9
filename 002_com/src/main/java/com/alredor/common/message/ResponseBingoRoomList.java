/*
 * Holds the bingo room list under response name 22 as one BingoRoomEvent string per room; the map
 * constructor reads BRCNT and then BR0 up to BR(count-1), and toString writes them in that order.
 */
package com.alredor.common.message;

import java.util.HashMap;

/**
 * The bingo rooms: BRCNT rooms, each a BingoRoomEvent as BR0..BRn.
 */
public class ResponseBingoRoomList extends Response
{
	private int _roomCnt = 0;
	private String[] _rooms;

	public ResponseBingoRoomList(int result, String[] rooms)
	{
		super(result, 22);
		_roomCnt = rooms.length;
		_rooms = rooms;
	}

	public ResponseBingoRoomList(HashMap hash)
	{
		super(hash);
		// With no BRCNT key, 0 is the default handed to Command.intValue, giving an empty list.
		_roomCnt = Command.intValue((String)_hash.get("BRCNT"), 0);
		_rooms = new String[_roomCnt];
		for (int i = 0; i < _roomCnt; i++)
			_rooms[i] = (String)_hash.get("BR" + i);
	}

	public int getBingoRoomCount() { return _roomCnt; }

	/**
	 * Builds a new BingoRoomEvent on each call; i must be below getBingoRoomCount.
	 */
	public BingoRoomEvent getBingoRoom(int i)
	{
		return new BingoRoomEvent(_rooms[i]);
	}

	public String toString()
	{
		StringBuffer str = new StringBuffer(super.toString());
		str.append("&BRCNT=").append(_roomCnt);
		for (int i = 0; i < _roomCnt; i++)
			str.append("&BR").append(i).append("=").append(_rooms[i]);
		return str.toString();
	}
}
