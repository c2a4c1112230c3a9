/*
 * Command 9 holds a new player's name, password, e-mail, gender number and the bc, sc and
 * affiliate texts, written as UN, PWD, EMAIL, GN, BC, SC and AFF in that order.
 */
package com.alredor.common.message;

import java.util.HashMap;

/**
 * Registers a new player. The server answers with a ResponseLogin (response name 9).
 */
public class CommandRegister extends Command
{
	String _name;
	String _password;
	String _email;
	int _gender;
	String _bc;
	String _sc;
	String _affiliate;

	public CommandRegister(String session, String name, String password, String email, int gender, String bc, String sc)
	{
		// The shorter constructor sends an empty affiliate, so AFF still appears on the wire.
		this(session, name, password, email, gender, bc, sc, "");
	}

	public CommandRegister(String session, String name, String password, String email, int gender, String bc, String sc, String affiliate)
	{
		super(session, 9);
		_name = name;
		_password = password;
		_email = email;
		_gender = gender;
		_bc = bc;
		_sc = sc;
		_affiliate = affiliate;
	}

	public CommandRegister(HashMap hash)
	{
		super(hash);
		_name = (String)_hash.get("UN");
		_password = (String)_hash.get("PWD");
		_email = (String)_hash.get("EMAIL");
		// A missing GN reads as 0; the other missing keys read as null.
		_gender = intValue((String)_hash.get("GN"), 0);
		_bc = (String)_hash.get("BC");
		_sc = (String)_hash.get("SC");
		_affiliate = (String)_hash.get("AFF");
	}

	public String getUserName() { return _name; }

	public String getPassword() { return _password; }

	public String getEmail() { return _email; }

	public int getGender() { return _gender; }

	public String toString()
	{
		// Values go out unescaped and must hold no '&' to parse back; bc, sc and the affiliate
		// have no getters here.
		StringBuffer str = new StringBuffer(super.toString());
		str.append("&UN=").append(_name).append("&PWD=").append(_password).append("&EMAIL=").append(_email)
			.append("&GN=").append(_gender).append("&BC=").append(_bc).append("&SC=").append(_sc).append("&AFF=").append(_affiliate);
		return str.toString();
	}
}
