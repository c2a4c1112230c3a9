package com.alredor.common.message;

import java.util.HashMap;

/**
 * A reply from the server, in the same form as a Command: name=value pairs joined with '&',
 * with the session (SID), the response name (RN) and the result (RS) first, then the fields of
 * the kind of reply, e.g. "SID=12&RN=2&RS=1&PW=1000.0&RW=500.0&GN=0&PREF=0". ResponseFactory
 * reads the response name to build the typed reply. Result 1 means success.
 */
public class Response
{
	/** Response name: the kind of reply (2 login, 4 table list, 7 game event ...). */
	public int _response_name = -1;

	protected int _result = -1;

	protected String _session;

	protected HashMap _hash;

	public Response(int result, int name)
	{
		this(null, result, name);
	}

	public Response(String session, int result, int name)
	{
		_session = session;
		_result = result;
		_response_name = name;
		_hash = new HashMap();
	}

	public Response(String text)
	{
		this(Command.parse(text));
	}

	public Response(HashMap hash)
	{
		_hash = hash;
		_session = (String)_hash.get("SID");
		_response_name = Command.intValue((String)_hash.get("RN"), -1);
		_result = Command.intValue((String)_hash.get("RS"), -1);
	}

	public int getResult() { return _result; }

	public int responseName() { return _response_name; }

	public String session() { return _session; }

	public HashMap getNVHash() { return _hash; }

	public String toString()
	{
		StringBuffer str = new StringBuffer();
		if (_session != null)
			str.append("SID=").append(_session).append("&");
		str.append("RN=").append(_response_name).append("&RS=").append(_result);
		return str.toString();
	}
}
