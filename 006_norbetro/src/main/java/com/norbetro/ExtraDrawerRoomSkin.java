package com.norbetro;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.Serializable;
import java.lang.reflect.Method;

import org.apache.log4j.Logger;

/**
 * Singleton skin for the Extra Drawer poker room. The background is scaled from the 1000x581 reference
 * layout to the screen size read when the skin is built.
 */
public class ExtraDrawerRoomSkin extends RoomSkin implements Serializable {
	static Logger _cat = Logger.getLogger(ExtraDrawerRoomSkin.class.getName());
	public static ExtraDrawerRoomSkin instance;
	private Dimension scrnsize;
	private double maxWidth = 0, maxHeight = 0;

	/**
	 * Calls the static no-argument getInstance of the named class by reflection; a null name means
	 * this class, and any failure is logged and yields null.
	 */
	public static ExtraDrawerRoomSkin getInstance(String className) {

		if (className == null) {
			className = ExtraDrawerRoomSkin.class.getName();
		}

		ExtraDrawerRoomSkin result = null;
		try {
			Class roomClass = Class.forName(className);
			Method getInstance = roomClass.getMethod("getInstance", null);
			result = (ExtraDrawerRoomSkin) getInstance.invoke(null, null);
		} catch (Exception ex) {
			_cat.fatal("get instance of room skin", ex);
		}

		return result;
	}

	public static ExtraDrawerRoomSkin getInstance() {

		if (instance == null) {
			instance = new ExtraDrawerRoomSkin();
		}

		return instance;
	}

	protected ExtraDrawerRoomSkin() {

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
		background = Utils.getIcon("images/ExtraDrawer/VPokerBack.png");
		background.setImage(Scalr.resize(background, background.getIconWidth() * newScrWidth / 1000, background.getIconHeight() * newScrHeight / 581, null));
	}
}
