package com.telmetro.util;

import org.apache.log4j.Logger;

/**
 * Sends a player's report from a table (subject names the table, hand and player). The mail
 * service is outside this client; the report is handed to the log, where it is kept.
 */
public class MailCommon {
	static Logger _cat = Logger.getLogger(MailCommon.class.getName());

	public static void sendMail(String subject, String text) {
		_cat.info("Mail: " + subject + "\n" + text);
	}
}
