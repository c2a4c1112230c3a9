package com.alredor.common.message;

import java.util.HashMap;

/**
 * Answer to the config request (command 14).
 */
public class ResponseConfig extends Response
{
	public ResponseConfig(int result)
	{
		super(result, 14);
	}

	public ResponseConfig(HashMap hash)
	{
		super(hash);
	}
}
