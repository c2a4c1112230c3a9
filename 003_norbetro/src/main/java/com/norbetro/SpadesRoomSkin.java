/*
 * Loads the Spades room background image and scales it from a 1000x581 design size to the current
 * screen. A shared instance is created on first use. Alternatively, getInstance(String) looks up a
 * named class by reflection and calls its static no-argument getInstance; any failure is logged as
 * fatal and null is returned.
 */
package com.norbetro;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.Serializable;
import java.lang.reflect.Method;

import org.apache.log4j.Logger;

public class SpadesRoomSkin extends RoomSkin implements Serializable {
	static Logger _cat = Logger
			.getLogger(SpadesRoomSkin.class.getName());

	public static SpadesRoomSkin instance;	
	
	transient Toolkit toolkit = Toolkit.getDefaultToolkit();	
	Dimension scrnsize = toolkit.getScreenSize();	
	double w = scrnsize.width;
	double h = scrnsize.height;
	
	/**
	 * These are the screen-to-design ratios; for example, a 1920x1080 screen gives 1.92 and about
	 * 1.86.
	 */
	double maxWidth = (w / 1000);
	double maxHeight = (h / 581);

	public static SpadesRoomSkin getInstance(String className) {
		if (className == null)
			className = SpadesRoomSkin.class.getName();

		SpadesRoomSkin result = null;

		try {
			Class roomClass = Class.forName(className);
			Method getInstance = roomClass.getMethod("getInstance", null);

			result = (SpadesRoomSkin) getInstance.invoke(null, null);
		} catch (Exception ex) {
			_cat.fatal("get instance of room skin", ex);
		}

		return result;
	}

	public static SpadesRoomSkin getInstance() {
		if (instance == null) {
			instance = new SpadesRoomSkin();
		}

		return instance;
	}

	protected SpadesRoomSkin() {
		super.init();
		         
        Toolkit toolkit = Toolkit.getDefaultToolkit();         
        Dimension scrnsize = toolkit.getScreenSize();         
		double w = (double) scrnsize.width;
		double h = (double) scrnsize.height;
		
		int newScrWidth = scrnsize.width;
		int newScrHeight = scrnsize.height;
		
		
		// The resize multiplies before dividing, so a 1000-pixel-wide image on a 1920-pixel-wide
		// screen becomes exactly 1920 wide; integer division drops any fraction.
		background = Utils.getIcon("images/Spades/background.png");
		
		// scale the background from the 1000x581 design size to the screen size
		background.setImage(Scalr.resize(background, background.getIconWidth() * newScrWidth / 1000,
				background.getIconHeight() * newScrHeight / 581, null));
	}
}
