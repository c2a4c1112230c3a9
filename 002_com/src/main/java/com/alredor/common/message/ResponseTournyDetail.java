/*
 * Has only the map constructor, so it keeps only SID, RN and RS.
 */
package com.alredor.common.message;

import java.util.HashMap;

/**
 * A tournament's detail (response 18).
 */
public class ResponseTournyDetail extends Response
{
	public ResponseTournyDetail(HashMap hash)
	{
		super(hash);
	}
}
