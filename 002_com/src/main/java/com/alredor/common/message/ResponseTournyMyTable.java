package com.alredor.common.message;

import java.util.HashMap;

/**
 * The player's table in a tournament (response 21).
 */
public class ResponseTournyMyTable extends Response
{
	public ResponseTournyMyTable(HashMap hash)
	{
		super(hash);
	}
}
