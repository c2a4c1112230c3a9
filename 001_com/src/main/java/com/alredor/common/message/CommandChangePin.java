package com.alredor.common.message;

import java.util.HashMap;

/**
 * 
 * Pin chamging request to Server
 * Inherits from Command
 *
 */
public class CommandChangePin extends Command {

	/** Old pin */
	private int _oldpin;
	/** new Pin */
	private int _newpin;

	/**
	 * Constructor
	 * @param session server session
	 * @param oldpin  Old pin
	 * @param newpin  New pin
	 */
	public CommandChangePin(String session, int oldpin, int newpin)
	{
		// 205 is the command code sent for this message.
		super(session, 205);
		_oldpin = oldpin;
		_newpin = newpin;
	}

	/**
	 * Constructor
	 * @param hash Parameter list
	 */
	public CommandChangePin(HashMap hash)
	{
		super(hash);
		// A missing or non-numeric OLDPIN or NEWPIN value throws NumberFormatException here.
		_oldpin = Integer.parseInt((String)_hash.get("OLDPIN"));
		_newpin = Integer.parseInt((String)_hash.get("NEWPIN"));
	}

	/**
	 * Returns old pin
	 * @return old pin
	 */
	public int getOldPin() { return _oldpin; }

	/**
	 * Returns new pin
	 * @return new pin
	 */
	public int getNewPin() { return _newpin; }

	/**
	 * Returns text for this messafge
	 * @return String
	 */
	public String toString() 
	{
		StringBuffer str = new StringBuffer(super.toString());
		// The field names written here must match the keys read by the HashMap constructor.
		str.append("&OLDPIN=").append(_oldpin).append("&NEWPIN=").append(_newpin);
		return str.toString();	
	}

	/**
	 * Equals operator for this message
	 * @param r 
	 * @return true if equal
	 */
	public boolean equal(CommandChangePin r)
	{
		// Equality compares the full serialized text, so the session and both pins must match.
		if(r.toString().equals(this.toString()))
			return true;

		return false;
	}	
}
