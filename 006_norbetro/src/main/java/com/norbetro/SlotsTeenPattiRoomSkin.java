/*
 * Keeps the background for this slots room in a skin that is created lazily as a single shared
 * instance. Construction writes the screen size into ClientConfig as the maximised size, computes
 * scale factors against a 1000x581 reference and scales the background to fill the screen.
 * getInstance(String) looks up a skin in a named class by reflection.
 */
package com.norbetro;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.Serializable;
import java.lang.reflect.Method;

import javax.swing.ImageIcon;

import org.apache.log4j.Logger;

public class SlotsTeenPattiRoomSkin extends RoomSkin implements Serializable {
	static Logger _cat = Logger.getLogger(SlotsTeenPattiRoomSkin.class.getName());
	public static SlotsTeenPattiRoomSkin instance;
	private Dimension scrnsize;
	private double maxWidth = 0, maxHeight = 0;

	/**
	 * Reflective lookup of another class's getInstance; any failure is logged and yields null.
	 */
	public static SlotsTeenPattiRoomSkin getInstance(String className) {

		// With no name given, this class is used, so reflection reaches getInstance() below and
		// returns the shared instance.
		if (className == null) {
			className = SlotsTeenPattiRoomSkin.class.getName();
		}

		SlotsTeenPattiRoomSkin result = null;
		try {
			Class roomClass = Class.forName(className);
			Method getInstance = roomClass.getMethod("getInstance", null);
			// getInstance is static, so the receiver passed to invoke is null.
			result = (SlotsTeenPattiRoomSkin) getInstance.invoke(null, null);
		} catch (Exception e) {
			_cat.error("Could not get room skin instance for " + className, e);
		}

		return result;
	}

	public static SlotsTeenPattiRoomSkin getInstance() {
		// Built on the first call and reused afterwards.
		if (instance == null) {
			instance = new SlotsTeenPattiRoomSkin();
		}

		return instance;
	}

	protected SlotsTeenPattiRoomSkin() {

		super.init();
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize();

		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;

		double w = scrnsize.width;
		double h = scrnsize.height;

		maxWidth = w / 1000;
		maxHeight = h / 581;

		int newScrWidth = scrnsize.width;
		int newScrHeight = scrnsize.height;
		background = Utils.getIcon("images/SlotsTeenPatti/slotsback.png");
		// Integer arithmetic: a 1000x581 image on a 1440x900 screen gives 1000*1440/1000 = 1440 by
		// 581*900/581 = 900.
		background.setImage(Scalr.resize(background, background.getIconWidth() * newScrWidth / 1000, background.getIconHeight() * newScrHeight / 581, null));
	}

	/**
	 * Returns the inherited maximizeButImage; nothing in this class sets it.
	 */
	public ImageIcon getMaximizeButImage() {

		return maximizeButImage;
	}
}
