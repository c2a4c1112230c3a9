/*
 * Carries a code 202 request holding one user name under key UN; toString appends &UN= to the base
 * text, so a null name is written as the word null.
 */
package com.alredor.common.message;

import java.util.HashMap;

public class CommandReceiveQuery extends Command 
{
	String _name;
	
	
	public CommandReceiveQuery(String session, String name)
	{
		super(session, 202);
		_name = name;
	}
	
	public CommandReceiveQuery(String text)
	{
		super(text);
		_name = (String) _hash.get("UN");
	}
	
	public CommandReceiveQuery(HashMap hash)
	{
		super(hash);		
		_name = (String) _hash.get("UN");
	}
	
	public String getUserName()
	{
		return _name;
	}

	
	public String toString()
	{
		StringBuffer str = new StringBuffer(super.toString());			
		str.append("&UN=").append(_name);
		return str.toString();
	}
}
