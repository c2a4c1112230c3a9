package com.alredor.common.message;

import java.util.HashMap;

/**
 * Answer to a request to wait for a table (command 30); result 18 means it was refused.
 */
public class ResponseInt extends Response
{
	public ResponseInt(int result)
	{
		super(result, 30);
	}

	public ResponseInt(HashMap hash)
	{
		super(hash);
	}
}
