/*
 * Carries a request with code 203 that names a user, the other party, an amount and a transaction
 * id, all kept as strings. It is built from those values to send, or rebuilt from text or a parsed
 * map through the base class. toString writes the fields back as key=value pairs after the base
 * text.
 */
package com.alredor.common.message;

import java.util.HashMap;

public class CommandReceiveAccept extends Command 
{

	String _name;
	String _transactionId;
	String _nameOtherParty;
	String _amtTxed;
	
	public CommandReceiveAccept(String session, String name, String txid, String nameOtherParty, String amt)
	{
		super(session, 203);
		_name = name;
		_transactionId = txid;
		_nameOtherParty = nameOtherParty;
		_amtTxed = amt;
		
	}
	
	public CommandReceiveAccept(String text)
	{
		super(text);
		// Fields come from keys UN, TXID, NAME and AMT; a key that is absent leaves its field
		// null.
		_name = (String) _hash.get("UN");
		_transactionId = (String) _hash.get("TXID");
		_nameOtherParty = (String) _hash.get("NAME");
		_amtTxed = (String)_hash.get("AMT");	
	}
	
	public CommandReceiveAccept(HashMap hash)
	{
		super(hash);		
		_name = (String) _hash.get("UN");
		_transactionId = (String) _hash.get("TXID");
		_nameOtherParty = (String) _hash.get("NAME");
		_amtTxed = (String)_hash.get("AMT");
	}
	
	public String getUserName()
	{
		return _name;
	}

	public String getOtherName()
	{
		return _nameOtherParty;
	}

	public String getAmt()
	{
		return _amtTxed;
	}

	public String getTxId()
	{
		return _transactionId;
	}
	
	public String toString()
	{
		StringBuffer str = new StringBuffer(super.toString());			
		str.append("&UN=").append(_name).append("&NAME=").append(_nameOtherParty).append("&AMT=").append(_amtTxed).append("&TXID=").append(_transactionId);
		return str.toString();
	}
}
