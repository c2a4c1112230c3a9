/*
 * Carries a code 201 transfer request with user name, PIN and amount, all held as unparsed strings
 * under keys UN, PIN and AMT. Nothing is checked here, so an amount like 10.5 or abc reaches
 * getAmt exactly as given.
 */
package com.alredor.common.message;

import java.util.HashMap;

public class CommandTransferAmt extends Command 
{

	String _userName;
	String _pin;
	String _amountTxed;
	
	public CommandTransferAmt(String session, String name, String pin, String amt)
	{
		super(session, 201);
		_userName = name;
		_pin = pin;
		_amountTxed = amt;
		
	}
	
	public CommandTransferAmt(String text)
	{
		super(text);
		_userName = (String) _hash.get("UN");
		_pin = (String) _hash.get("PIN");
		_amountTxed = (String)_hash.get("AMT");	
	}
	
	public CommandTransferAmt(HashMap hash)
	{
		super(hash);		
		_userName = (String) _hash.get("UN");
		_pin = (String) _hash.get("PIN");
		_amountTxed = (String)_hash.get("AMT");
	}
	
	public String getUserName()
	{
		return _userName;
	}

	public String getPIN()
	{
		return _pin;
	}

	public String getAmt()
	{
		return _amountTxed;
	}
	
	public String toString()
	{
		StringBuffer str = new StringBuffer(super.toString());			
		str.append("&UN=").append(_userName).append("&PIN=").append(_pin).append("&AMT=").append(_amountTxed);
		return str.toString();
	}
}
