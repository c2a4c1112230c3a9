/*
 * Builds a single Rummy2 skin that, after the base init(), loads its background image and
 * stretches it to the screen. getInstance() lazily creates and caches it, while
 * getInstance(String) finds a skin by class name and calls that class's own no-argument
 * getInstance reflectively.
 */
package com.norbetro;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.Serializable;
import java.lang.reflect.Method;

import org.apache.log4j.Logger;

public class Rummy2RoomSkin extends RoomSkin implements Serializable {

	static Logger _cat = Logger.getLogger(Rummy2RoomSkin.class.getName());

	public static Rummy2RoomSkin instance;

	Toolkit toolkit = Toolkit.getDefaultToolkit();
	Dimension scrnsize = toolkit.getScreenSize();

	double w = scrnsize.width;
	double h = scrnsize.height;
	/**
	 * Screen-to-base ratios; a 1920 by 1080 screen gives 1.92 and about 1.859.
	 */
	double maxWidth = w / 1000;
	double maxHeight = h / 581;

	/**
	 * Creates class instance
	 */
	public static Rummy2RoomSkin getInstance(String className) {
		if (className == null)
			className = Rummy2RoomSkin.class.getName();
		Rummy2RoomSkin result = null;
		try {
			Class roomClass = Class.forName(className);
			Method getInstance = roomClass.getMethod("getInstance", null);
			// A thrown exception or a result of the wrong type ends in the catch below, so callers
			// must handle a null return.
			result = (Rummy2RoomSkin) getInstance.invoke(null, null);
		} catch (Exception ex) {
			_cat.fatal("get instance of room skin", ex);
		}
		return result;
	}

	public static Rummy2RoomSkin getInstance() {
		if (instance == null)
			instance = new Rummy2RoomSkin();

		return instance;
	}

	protected Rummy2RoomSkin() {

		super.init();

		Toolkit toolkit = Toolkit.getDefaultToolkit();
		Dimension scrnsize = toolkit.getScreenSize();

		double w = scrnsize.width;
		double h = scrnsize.height;

		int newScrWidth = scrnsize.width;
		int newScrHeight = scrnsize.height;

		background = Utils.getIcon("images/Rummy2/background.png");
		// Integer math truncates: a 581-high image on a 1080-high screen becomes 581*1080/581 =
		// 1080, and 300 high becomes 557.
		background.setImage(Scalr.resize(background, background.getIconWidth() * newScrWidth / 1000,
				background.getIconHeight() * newScrHeight / 581, null));

	}
}
