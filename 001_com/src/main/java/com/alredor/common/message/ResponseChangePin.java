/*
 * Reply with code 65 to a PIN change; it adds no fields, so equal compares the full text the base
 * class builds.
 */
package com.alredor.common.message;

import java.util.HashMap;

public class ResponseChangePin extends Response {

	public ResponseChangePin(int result)
	{
		super(result, 65);
	}

	public ResponseChangePin(HashMap hash)
	{
		super(hash);
	}

	public String toString() 
	{
		return super.toString();
	}

	public boolean equal(ResponseChangePin r)
	{
		if(r.toString().equals(this.toString()))
			return true;

		return false;
	}


}
