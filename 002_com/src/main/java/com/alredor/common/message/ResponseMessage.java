package com.alredor.common.message;

import java.util.HashMap;

/**
 * A message from the server: a chat line (type "chat") or a notice, for table TID, or for the
 * lobby when TID is -1.
 */
public class ResponseMessage extends Response
{
	int _tid;
	String _type;
	String _message;

	public ResponseMessage(int result, int tid, String type, String message)
	{
		super(result, 16);
		_tid = tid;
		_type = type;
		_message = message;
	}

	public ResponseMessage(HashMap hash)
	{
		super(hash);
		_tid = Command.intValue((String)_hash.get("TID"), -1);
		_type = (String)_hash.get("TYPE");
		_message = (String)_hash.get("MSG");
	}

	public int getGameId() { return _tid; }

	public String getType() { return _type; }

	public String getMessage() { return _message; }

	public String toString()
	{
		return super.toString() + "&TID=" + _tid + "&TYPE=" + _type + "&MSG=" + _message;
	}
}
