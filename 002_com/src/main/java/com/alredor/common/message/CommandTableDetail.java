package com.alredor.common.message;

import java.util.HashMap;

/**
 *  When a user wants to get
 *	information/detail about a table ( including players at table),
 *  this command is sent.
 */
public class CommandTableDetail extends Command
{
	/**
	 * Table id parsed from or written as the "TID" field.
	 */
	int _tid;

	public CommandTableDetail(String session, int tid)
	{
		super(session, 6);
		_tid = tid;
	}
	
	public CommandTableDetail(String message)
	{
		super(message);
		// A missing or non-numeric "TID" field makes parseInt throw NumberFormatException.
		_tid = Integer.parseInt((String)_hash.get("TID"));
	}
	
	public CommandTableDetail(HashMap nvHash)
	{
		super(nvHash);
		_tid = Integer.parseInt((String)_hash.get("TID"));
	}
	
	public int getTableId() { return _tid; } 
	
    public String toString()
    {
    	// Appends the table id so the string constructor can read "TID" back.
    	return super.toString()+"&TID="+_tid;
    }
}
