package com.alredor.common.message;

import java.util.HashMap;

/**
 * Asks for a bingo room and its game. The server answers with a ResponseBingoRoomDetail.
 */
public class CommandBingoRoomDetail extends Command
{
	String _brid;

	public CommandBingoRoomDetail(String session, String brid)
	{
		super(session, 23);
		_brid = brid;
	}

	public CommandBingoRoomDetail(HashMap hash)
	{
		super(hash);
		_brid = (String)_hash.get("BRID");
	}

	public String getBingoRoomId() { return _brid; }

	public String toString()
	{
		return super.toString() + "&BRID=" + _brid;
	}
}
