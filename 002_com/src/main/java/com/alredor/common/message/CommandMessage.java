package com.alredor.common.message;

import java.util.HashMap;

/**
 * A chat line to a table, its text Base64 encoded by the sender. Other players get it as a
 * ResponseMessage of type "chat".
 */
public class CommandMessage extends Command
{
	String _message;
	int _tid;

	public CommandMessage(String session, String message, int tid)
	{
		super(session, 16);
		_message = message;
		_tid = tid;
	}

	public CommandMessage(HashMap hash)
	{
		super(hash);
		_message = (String)_hash.get("MSG");
		_tid = intValue((String)_hash.get("TID"), -1);
	}

	public String getMessage() { return _message; }

	public int getTableId() { return _tid; }

	public String toString()
	{
		return super.toString() + "&TID=" + _tid + "&MSG=" + _message;
	}
}
