/*
 * Holds where a looked-up player is, under response name 5, as a status and a table id read from
 * STATUS and TID.
 */
package com.alredor.common.message;

import java.util.HashMap;

/**
 * Where a player is: the status (STATUS) and the table (TID).
 */
public class ResponseFindFriend extends Response
{
	int _status;
	int _table;

	public ResponseFindFriend(int result, int status, int table)
	{
		super(result, 5);
		_status = status;
		_table = table;
	}

	public ResponseFindFriend(HashMap hash)
	{
		super(hash);
		// The defaults handed to Command.intValue are 0 for the status and -1 for the table.
		_status = Command.intValue((String)_hash.get("STATUS"), 0);
		_table = Command.intValue((String)_hash.get("TID"), -1);
	}

	public int getStatus() { return _status; }

	public int getTable() { return _table; }

	public String toString()
	{
		return super.toString() + "&STATUS=" + _status + "&TID=" + _table;
	}
}
