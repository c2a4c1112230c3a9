/*
 * Reply with code 62 carrying only the base result; equal treats two replies as the same when
 * their full texts match.
 */
package com.alredor.common.message;

import java.util.HashMap;

public class ResponseReceiveAccept extends Response {

	public ResponseReceiveAccept(int result)
	{
		super(result, 62);
	}

	public ResponseReceiveAccept(HashMap hash)
	{
		super(hash);
	}

	public String toString() 
	{
		return super.toString();
	}

	public boolean equal(ResponseReceiveAccept r)
	{
		if(r.toString().equals(this.toString()))
			return true;

		return false;
	}
		
}
