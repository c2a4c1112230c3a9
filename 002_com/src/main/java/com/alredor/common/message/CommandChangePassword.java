/*
 * Command 53 holds the user name and the old, new and confirm passwords, sent as UN, OLDPWD,
 * NEWPWD and CNFPWD; the map constructor reads the same keys, each null when absent.
 */
package com.alredor.common.message;

import java.util.HashMap;

/**
 * Changes the player's password. The server answers with a plain Response, name 53.
 */
public class CommandChangePassword extends Command
{
	String _name;
	String _oldPassword;
	String _newPassword;
	String _confirmPassword;

	public CommandChangePassword(String session, String name, String oldPassword, String newPassword, String confirmPassword)
	{
		super(session, 53);
		_name = name;
		_oldPassword = oldPassword;
		_newPassword = newPassword;
		_confirmPassword = confirmPassword;
	}

	public CommandChangePassword(HashMap hash)
	{
		super(hash);
		_name = (String)_hash.get("UN");
		_oldPassword = (String)_hash.get("OLDPWD");
		_newPassword = (String)_hash.get("NEWPWD");
		_confirmPassword = (String)_hash.get("CNFPWD");
	}

	public String getUserName() { return _name; }

	public String getOldPassword() { return _oldPassword; }

	public String getNewPassword() { return _newPassword; }

	public String getConfirmPassword() { return _confirmPassword; }

	public String toString()
	{
		StringBuffer str = new StringBuffer(super.toString());
		// Values go out unescaped, so each must be free of '&' for Command.parse to read it back;
		// a null field is written as the text null.
		str.append("&UN=").append(_name).append("&OLDPWD=").append(_oldPassword).append("&NEWPWD=").append(_newPassword)
			.append("&CNFPWD=").append(_confirmPassword);
		return str.toString();
	}
}
