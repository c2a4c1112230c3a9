/*
 * Keeps a single RummyOklahomaGin skin that, once the base init() has run, loads its background
 * image and rescales it to the screen. getInstance() creates it on demand and caches it;
 * getInstance(String) loads a class by name and returns what its static getInstance gives, or null
 * after logging.
 */
package com.norbetro;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.Serializable;
import java.lang.reflect.Method;

import org.apache.log4j.Logger;

public class RummyOklahomaGinRoomSkin extends RoomSkin implements Serializable {

	static Logger _cat = Logger.getLogger(RummyOklahomaGinRoomSkin.class.getName());

	public static RummyOklahomaGinRoomSkin instance;

	Toolkit toolkit = Toolkit.getDefaultToolkit();
	Dimension scrnsize = toolkit.getScreenSize();

	double w = scrnsize.width;
	double h = scrnsize.height;
	double maxWidth = w / 1000;
	double maxHeight = h / 581;

	/**
	 * Creates class instance
	 */
	public static RummyOklahomaGinRoomSkin getInstance(String className) {
		// A missing name defaults to this class, so the reflective path then returns the cached
		// instance.
		if (className == null)
			className = RummyOklahomaGinRoomSkin.class.getName();
		RummyOklahomaGinRoomSkin result = null;
		try {
			Class roomClass = Class.forName(className);
			Method getInstance = roomClass.getMethod("getInstance", null);
			result = (RummyOklahomaGinRoomSkin) getInstance.invoke(null, null);
		} catch (Exception ex) {
			_cat.fatal("get instance of room skin", ex);
		}
		return result;
	}

	public static RummyOklahomaGinRoomSkin getInstance() {
		// The null check means the constructor, and so the image loading, runs only while instance
		// is unset.
		if (instance == null)
			instance = new RummyOklahomaGinRoomSkin();

		return instance;
	}

	protected RummyOklahomaGinRoomSkin() {

		super.init();
		
		Toolkit toolkit =  Toolkit.getDefaultToolkit ();
	    Dimension scrnsize = toolkit.getScreenSize();
	    
	    double w = scrnsize.width;
	    double h = scrnsize.height;

	    int newScrWidth = scrnsize.width;
	    int newScrHeight = scrnsize.height;
	    
	    background = Utils.getIcon("images/RummyOklahomaGin/background.png");
	    // Multiplication happens before the int division, keeping precision: 500 high on an
	    // 800-high screen gives 500*800/581 = 688.
	    background.setImage(Scalr.resize(background,background.getIconWidth() * newScrWidth /1000 ,background.getIconHeight()* newScrHeight/581, null));
		

	}
}
