/*
 * Singleton skin for the Treasure slots room. Construction records the screen size in
 * ClientConfig, keeps width/1000 and height/581 ratios, and smoothly rescales the background by
 * the same factors. getMaximizeButImage exposes the inherited maximize button image.
 */
package com.norbetro;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.Serializable;
import java.lang.reflect.Method;

import javax.swing.ImageIcon;

import org.apache.log4j.Logger;

public class TreasureSlotsRoomSkin extends RoomSkin implements Serializable{
	static Logger _cat = Logger.getLogger(TreasureSlotsRoomSkin.class.getName());

	public static TreasureSlotsRoomSkin instance;

	/**
	 * Screen size read once at construction.
	 */
	private Dimension scrnsize;

	/**
	 * Set in the constructor to the screen size over 1000 and 581; a 1366 by 768 screen gives
	 * 1.366 and about 1.322.
	 */
	private double maxWidth = 0;
	private double maxHeight = 0;

	/**
	 * Calls getInstance through reflection. Exceptions are logged, and the
	 * method returns null.
	 */
	public static TreasureSlotsRoomSkin getInstance(String className) {
		if (className == null) {
			// A null name selects this class, so the reflective call reaches the no-argument
			// getInstance below.
			className = TreasureSlotsRoomSkin.class.getName();
		}

		TreasureSlotsRoomSkin result = null;
		try {
			Class roomClass = Class.forName(className);
			Method getInstance = roomClass.getMethod("getInstance", null);
			result = (TreasureSlotsRoomSkin) getInstance.invoke(null, null);
		} catch (Exception e) {
			_cat.error("Could not get room skin instance for class " + className, e);
		}
		return result;
	}

	public static TreasureSlotsRoomSkin getInstance() {
		// Creates the singleton on first use and returns it on every later call.
		if (instance == null)
			instance = new TreasureSlotsRoomSkin();
		return instance;
	}

	protected TreasureSlotsRoomSkin() {
		super.init();
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize();
		// Constructing this skin overwrites the global maximised size with the full screen size.
		ClientConfig.MAXIMISED_SCREEN_WIDTH  = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
		double w = scrnsize.width;
		double h = scrnsize.height;
		maxWidth = w / 1000;
		maxHeight = h / 581; 
		int newScrWidth = scrnsize.width;
		int newScrHeight = scrnsize.height;

		background = Utils.getIcon("images/Treasure/slotsback.jpg");
		// Uses the same factors as the ratios above but in int form, so a 1000 by 581 image
		// becomes 1366 by 768 on that screen.
		background.setImage(background.getImage().getScaledInstance(
		background.getIconWidth() * newScrWidth /1000,
		background.getIconHeight() * newScrHeight /581,
		Image.SCALE_SMOOTH));
		
	}
	
	/**
	 * Returns the inherited maximizeButImage, which this class does not set.
	 */
	public ImageIcon getMaximizeButImage(){
		return this.maximizeButImage;
	}
}
