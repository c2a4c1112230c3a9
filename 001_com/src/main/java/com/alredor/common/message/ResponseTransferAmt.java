/*
 * Reply with code 64 that holds only the base result; toString adds nothing to the text the base
 * class builds.
 */
package com.alredor.common.message;

import java.util.HashMap;

public class ResponseTransferAmt extends Response {

	public ResponseTransferAmt(int result)
	{
		super(result, 64);
	}

	public ResponseTransferAmt(HashMap hash)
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
