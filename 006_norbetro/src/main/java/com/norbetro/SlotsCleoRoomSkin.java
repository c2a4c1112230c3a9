/*
 * Keeps the background for this slots room in a skin that is created lazily as a single shared
 * instance. The constructor records the screen size in ClientConfig as the maximised size, derives
 * scale factors against a 1000x581 reference and scales the background to the screen.
 * getInstance(String) fetches a skin from a named class by reflection.
 */
package com.norbetro;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.Serializable;
import java.lang.reflect.Method;

import javax.swing.ImageIcon;

import org.apache.log4j.Logger;

public class SlotsCleoRoomSkin extends RoomSkin implements Serializable {
	static Logger _cat = Logger.getLogger(SlotsCleoRoomSkin.class.getName());
	public static SlotsCleoRoomSkin instance;
	private Dimension scrnsize;
	private double maxWidth = 0, maxHeight = 0;

	/**
	 * Any reflection or cast failure is logged and null is returned.
	 */
	public static SlotsCleoRoomSkin getInstance(String className) {

		// A null name falls back to this class, so the reflective call reaches getInstance() below
		// and returns the shared instance.
		if (className == null) {
			className = SlotsCleoRoomSkin.class.getName();
		}

		SlotsCleoRoomSkin result = null;
		try {
			Class roomClass = Class.forName(className);
			Method getInstance = roomClass.getMethod("getInstance", null);
			result = (SlotsCleoRoomSkin) getInstance.invoke(null, null);
		} catch (Exception e) {
			_cat.error("Could not get room skin instance for " + className, e);
		}

		return result;
	}

	public static SlotsCleoRoomSkin getInstance() {

		if (instance == null) {
			instance = new SlotsCleoRoomSkin();
		}

		return instance;
	}

	protected SlotsCleoRoomSkin() {

		super.init();
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize();

		// Construction overwrites these shared ClientConfig values with the current screen size.
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;

		double w = scrnsize.width;
		double h = scrnsize.height;

		maxWidth = w / 1000;
		maxHeight = h / 581;
		int newScrWidth = scrnsize.width;
		int newScrHeight = scrnsize.height;
		background = Utils.getIcon("images/SlotsCleo/slotsback.png");
		// Width and height scale separately, so the result takes the screen's aspect ratio. For
		// example, a 1000x581 image on a 1280x1024 screen becomes 1280 by 1024.
		background.setImage(Scalr.resize(background, background.getIconWidth() * newScrWidth / 1000, background.getIconHeight() * newScrHeight / 581, null));
	}

	/**
	 * Returns the inherited maximizeButImage. This class never assigns it, so it holds whatever
	 * RoomSkin.init left there.
	 */
	public ImageIcon getMaximizeButImage() {
		return maximizeButImage;
	}
}
