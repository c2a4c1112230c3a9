package com.alredor.common.message;

import java.util.HashMap;

/**
 * The player's bingo tickets in room BRID, in GameEvent form (TKT).
 */
public class ResponseTicket extends Response
{
	int _brid;
	String _tickets;

	public ResponseTicket(int result, int brid, String tickets)
	{
		super(result, 24);
		_brid = brid;
		_tickets = tickets;
	}

	public ResponseTicket(HashMap hash)
	{
		super(hash);
		_brid = Command.intValue((String)_hash.get("BRID"), -1);
		_tickets = (String)_hash.get("TKT");
	}

	public int getBingoRoomId() { return _brid; }

	public String getBingoTickets() { return _tickets; }

	public String toString()
	{
		return super.toString() + "&BRID=" + _brid + "&TKT=" + _tickets;
	}
}
