package com.alredor.common.message;

import java.util.HashMap;

/**
 * Answer to a heartbeat (command 3).
 */
public class ResponsePing extends Response
{
	public ResponsePing(int result)
	{
		super(result, 10);
	}

	public ResponsePing(HashMap hash)
	{
		super(hash);
	}
}
