/*
 * Command 2 holds the user name, password, tracker and affiliate, written as UN, PWD, TRK and AFF;
 * the map constructor reads those keys back, null when absent.
 */
package com.alredor.common.message;

import java.util.HashMap;

/**
 * Login request. The server answers with a ResponseLogin.
 */
public class CommandLogin extends Command
{
	String _name;
	String _password;
	String _tracker;
	String _affiliate;

	public CommandLogin(String session, String name, String password, String tracker, String affiliate)
	{
		super(session, 2);
		_name = name;
		_password = password;
		_tracker = tracker;
		_affiliate = affiliate;
	}

	public CommandLogin(HashMap hash)
	{
		super(hash);
		_name = (String)_hash.get("UN");
		_password = (String)_hash.get("PWD");
		_tracker = (String)_hash.get("TRK");
		_affiliate = (String)_hash.get("AFF");
	}

	public String getUserName() { return _name; }

	public String getPassword() { return _password; }

	public String getAffiliate() { return _affiliate; }

	public String toString()
	{
		StringBuffer str = new StringBuffer(super.toString());
		// Every field is written even when empty, as in "TRK=&AFF=", and a null one as the text
		// null; the tracker has no getter.
		str.append("&UN=").append(_name).append("&PWD=").append(_password).append("&TRK=").append(_tracker).append("&AFF=").append(_affiliate);
		return str.toString();
	}
}
