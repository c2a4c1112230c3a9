package com.alredor.common.message;

import java.util.HashMap;

/**
 * The list of tournaments (response 17).
 */
public class ResponseTournyList extends Response
{
	public ResponseTournyList(HashMap hash)
	{
		super(hash);
	}
}
