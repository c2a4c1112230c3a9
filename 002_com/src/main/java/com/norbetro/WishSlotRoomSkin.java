/*
 * Singleton skin for the wish slot room. The constructor records the screen size in ClientConfig,
 * keeps width/1000 and height/581 ratios, and resizes the background with Scalr to the same
 * factors. getMaximizeButImage exposes the inherited button image.
 */
package com.norbetro;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.Serializable;
import java.lang.reflect.Method;

import javax.swing.ImageIcon;

import org.apache.log4j.Logger;

public class WishSlotRoomSkin extends RoomSkin implements Serializable{
	static Logger _cat = Logger.getLogger(WishSlotRoomSkin.class.getName());

	public static WishSlotRoomSkin instance;

	/**
	 * Screen size read once at construction.
	 */
	private Dimension scrnsize;

	/**
	 * Screen size divided by 1000 and 581; a 1920 by 1080 screen gives 1.92 and about 1.859.
	 */
	private double maxWidth = 0;
	private double maxHeight = 0;

	/**
	 * Reflection-based lookup. Any exception is logged and yields null.
	 */
	public static WishSlotRoomSkin getInstance(String className) {
		if (className == null) {
			// A null name makes the reflective call target this class's own no-argument
			// getInstance.
			className = WishSlotRoomSkin.class.getName();
		}

		WishSlotRoomSkin result = null;
		try {
			Class roomClass = Class.forName(className);
			Method getInstance = roomClass.getMethod("getInstance", null);
			result = (WishSlotRoomSkin) getInstance.invoke(null, null);
		} catch (Exception e) {
			_cat.error("Could not get room skin instance for " + className, e);
		}
		return result;
	}

	public static WishSlotRoomSkin getInstance() {
		// Builds the singleton on the first call and hands back the same object afterwards.
		if (instance == null)
			instance = new WishSlotRoomSkin();
		return instance;
	}

	protected WishSlotRoomSkin() {
		super.init();
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize();
		// Every construction of this skin replaces the global maximised size with the full screen
		// size.
		ClientConfig.MAXIMISED_SCREEN_WIDTH  = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
		double w = scrnsize.width;
		double h = scrnsize.height;
		maxWidth = w / 1000;
		maxHeight = h / 581; 
		int newScrWidth = scrnsize.width;
		int newScrHeight = scrnsize.height;

		background = Utils.getIcon("images/WishSlot/slotsback.png");
		// Width and height are multiplied before the int division, so results truncate: 700 wide
		// on a 1366 screen gives 956.
		background.setImage(Scalr.resize(background,
		        background.getIconWidth() * newScrWidth /1000,
		        background.getIconHeight() * newScrHeight /581, null));
		
	}
	
	/**
	 * Returns the inherited maximizeButImage; this class never assigns it.
	 */
	public ImageIcon getMaximizeButImage(){
		return this.maximizeButImage;
	}
}
