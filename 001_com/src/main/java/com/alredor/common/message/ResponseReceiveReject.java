/*
 * Reply with code 61 carrying only the base result value, given as an int when built to send or
 * read from a map.
 */
package com.alredor.common.message;

import java.util.HashMap;

public class ResponseReceiveReject extends Response {

	public ResponseReceiveReject(int result)
	{
		super(result, 61);
	}

	public ResponseReceiveReject(HashMap hash)
	{
		super(hash);
	}

	public String toString() 
	{
		return super.toString();
	}

	public boolean equal(ResponseReceiveReject r)
	{
		if(r.toString().equals(this.toString()))
			return true;
		
		return false;
	}
		
}
