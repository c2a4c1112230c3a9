package com.telmetro.util;

import java.awt.Desktop;
import java.net.URI;

import org.apache.log4j.Logger;

/**
 * Opens a page, such as a game's rules, in the system's web browser.
 */
public class OpenBrowser {
	static Logger _cat = Logger.getLogger(OpenBrowser.class.getName());

	public static void openURL(String url) {
		try {
			Desktop.getDesktop().browse(new URI(url));
		} catch (Exception e) {
			_cat.error("Cannot open " + url, e);
		}
	}
}
