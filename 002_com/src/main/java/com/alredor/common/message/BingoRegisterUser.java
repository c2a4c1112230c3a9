/*
 * Adds a bingo room id and a game id to a command whose number the caller supplies; they are
 * written as BRID and BID and read back from the parsed map.
 */
package com.alredor.common.message;

import java.util.HashMap;

/**
 * Enters the player in a bingo game of a room.
 */
public class BingoRegisterUser extends Command
{
	int _brid;
	int _bid;

	public BingoRegisterUser(String session, int name, int brid, int bid)
	{
		super(session, name);
		_brid = brid;
		_bid = bid;
	}

	public BingoRegisterUser(HashMap hash)
	{
		super(hash);
		// Absent ids read as -1.
		_brid = intValue((String)_hash.get("BRID"), -1);
		_bid = intValue((String)_hash.get("BID"), -1);
	}

	public int getBingoRoomId() { return _brid; }

	public int getBingoId() { return _bid; }

	public String toString()
	{
		return super.toString() + "&BRID=" + _brid + "&BID=" + _bid;
	}
}
