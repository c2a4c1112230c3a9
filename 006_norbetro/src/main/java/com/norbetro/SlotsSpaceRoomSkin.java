/*
 * Keeps the background for this slots room in a skin that is created lazily as a single shared
 * instance. Construction records the screen size as ClientConfig's maximised size, derives scale
 * factors against a 1000x581 reference and scales the background to the screen.
 * getInstance(String) fetches a skin from a named class by reflection, logging any failure and
 * returning null.
 */
package com.norbetro;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.Serializable;
import java.lang.reflect.Method;

import javax.swing.ImageIcon;

import org.apache.log4j.Logger;

public class SlotsSpaceRoomSkin extends RoomSkin implements Serializable {
	static Logger _cat = Logger.getLogger(SlotsSpaceRoomSkin.class.getName());
	public static SlotsSpaceRoomSkin instance;
	private Dimension scrnsize;
	private double maxWidth = 0, maxHeight = 0;

	public static SlotsSpaceRoomSkin getInstance(String className) {

		// Null means this class, so the call below resolves to the getter for the shared instance.
		if (className == null) {
			className = SlotsSpaceRoomSkin.class.getName();
		}

		SlotsSpaceRoomSkin result = null;
		try {
			Class roomClass = Class.forName(className);
			Method getInstance = roomClass.getMethod("getInstance", null);
			result = (SlotsSpaceRoomSkin) getInstance.invoke(null, null);
		} catch (Exception e) {
			_cat.error("Could not get room skin instance for " + className, e);
		}

		return result;
	}

	public static SlotsSpaceRoomSkin getInstance() {
		if (instance == null) {
			instance = new SlotsSpaceRoomSkin();
		}

		return instance;
	}

	protected SlotsSpaceRoomSkin() {

		super.init();
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize();

		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;

		double w = scrnsize.width;
		double h = scrnsize.height;

		// Example factors: 1366/1000 = 1.366 and 768/581 ≈ 1.322. In this class they are only
		// stored in these fields.
		maxWidth = w / 1000;
		maxHeight = h / 581;

		int newScrWidth = scrnsize.width;
		int newScrHeight = scrnsize.height;
		background = Utils.getIcon("images/SlotsSpace/slotsback.png");
		// On a 1366x768 screen a 1000x581 image becomes 1366 by 768; images of other sizes scale
		// by the same ratios.
		background.setImage(Scalr.resize(background, background.getIconWidth() * newScrWidth / 1000, background.getIconHeight() * newScrHeight / 581, null));
	}

	/**
	 * Hands back the inherited maximizeButImage, which this class never assigns.
	 */
	public ImageIcon getMaximizeButImage() {

		return maximizeButImage;
	}
}
