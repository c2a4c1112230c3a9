package com.norbetro;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.Serializable;
import java.lang.reflect.Method;

import org.apache.log4j.Logger;

/**
 * Singleton skin for the timed two-dice (Do Paase) room. The background is scaled from the 1000x581 reference
 * layout to the screen size read when the skin is built.
 */
public class DoPaaseRoomSkin extends RoomSkin implements Serializable {
	static Logger _cat = Logger.getLogger(DoPaaseRoomSkin.class.getName());
	public static DoPaaseRoomSkin instance;
	private Dimension scrnsize;
	private double maxWidth = 0, maxHeight = 0;

	/**
	 * Calls the static no-argument getInstance of the named class by reflection; a null name means
	 * this class, and any failure is logged and yields null.
	 */
	public static DoPaaseRoomSkin getInstance(String className) {

		if (className == null) {
			className = DoPaaseRoomSkin.class.getName();
		}

		DoPaaseRoomSkin result = null;
		try {
			Class roomClass = Class.forName(className);
			Method getInstance = roomClass.getMethod("getInstance", null);
			result = (DoPaaseRoomSkin) getInstance.invoke(null, null);
		} catch (Exception ex) {
			_cat.fatal("get instance of room skin", ex);
		}

		return result;
	}

	public static DoPaaseRoomSkin getInstance() {

		if (instance == null) {
			instance = new DoPaaseRoomSkin();
		}

		return instance;
	}

	protected DoPaaseRoomSkin() {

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
		background = Utils.getIcon("images/DoDoPaase/background_timer.png");
		background.setImage(Scalr.resize(background, background.getIconWidth() * newScrWidth / 1000, background.getIconHeight() * newScrHeight / 581, null));
	}
}
