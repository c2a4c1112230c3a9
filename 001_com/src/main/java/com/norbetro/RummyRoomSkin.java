/*
 * Builds the shared Rummy skin: the constructor calls the base init() and then loads and
 * screen-scales the background image. getInstance() creates it once and returns the cached object
 * after that, and getInstance(String) resolves a skin class by name, calls its own getInstance
 * reflectively and logs and returns null on any failure.
 */
package com.norbetro;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.Serializable;
import java.lang.reflect.Method;

import org.apache.log4j.Logger;

public class RummyRoomSkin extends RoomSkin implements Serializable {

	static Logger _cat = Logger.getLogger(RummyRoomSkin.class.getName());

	public static RummyRoomSkin instance;

	Toolkit toolkit = Toolkit.getDefaultToolkit();
	Dimension scrnsize = toolkit.getScreenSize();

	double w = scrnsize.width;
	double h = scrnsize.height;
	double maxWidth = w / 1000;
	double maxHeight = h / 581;

	/**
	 * Creates class instance
	 */
	public static RummyRoomSkin getInstance(String className) {
		if (className == null)
			className = RummyRoomSkin.class.getName();
		RummyRoomSkin result = null;
		try {
			Class roomClass = Class.forName(className);
			Method getInstance = roomClass.getMethod("getInstance", null);
			result = (RummyRoomSkin) getInstance.invoke(null, null);
		} catch (Exception ex) {
			_cat.fatal("get instance of room skin", ex);
		}
		return result;
	}

	public static RummyRoomSkin getInstance() {
		// Later calls reuse this object, so the background is scaled only for the screen size seen
		// at first use.
		if (instance == null)
			instance = new RummyRoomSkin();

		return instance;
	}

	protected RummyRoomSkin() {

		// Base setup runs first; the background assigned below is what this skin ends up holding.
		super.init();
		
		Toolkit toolkit =  Toolkit.getDefaultToolkit ();
	    Dimension scrnsize = toolkit.getScreenSize();
	    
	    double w = scrnsize.width;
	    double h = scrnsize.height;

	    int newScrWidth = scrnsize.width;
	    int newScrHeight = scrnsize.height;
	    
	    background = Utils.getIcon("images/Rummy/background.png");
	    // Width and height scale separately, so a screen not in the 1000:581 shape stretches the
	    // image unevenly.
	    background.setImage(Scalr.resize(background,background.getIconWidth() * newScrWidth /1000 ,background.getIconHeight()* newScrHeight/581, null));
		

	}
}
