/*
 * Provides the shared RummyOklahomaGin2 skin: the constructor runs the base init(), then fetches
 * the room background and resizes it relative to a 1000 by 581 layout using the screen size.
 * Callers obtain it through getInstance(), which creates it once, or through getInstance(String),
 * which resolves a named class and calls its getInstance reflectively.
 */
package com.norbetro;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.Serializable;
import java.lang.reflect.Method;

import org.apache.log4j.Logger;

public class RummyOklahomaGin2RoomSkin extends RoomSkin implements Serializable {

	static Logger _cat = Logger.getLogger(RummyOklahomaGin2RoomSkin.class.getName());

	public static RummyOklahomaGin2RoomSkin instance;

	Toolkit toolkit = Toolkit.getDefaultToolkit();
	Dimension scrnsize = toolkit.getScreenSize();

	double w = scrnsize.width;
	double h = scrnsize.height;
	/**
	 * Ratio of screen to base size, held as doubles so no truncation occurs: 1366 wide gives
	 * 1.366.
	 */
	double maxWidth = w / 1000;
	double maxHeight = h / 581;

	/**
	 * Creates class instance
	 */
	public static RummyOklahomaGin2RoomSkin getInstance(String className) {
		if (className == null)
			className = RummyOklahomaGin2RoomSkin.class.getName();
		RummyOklahomaGin2RoomSkin result = null;
		try {
			Class roomClass = Class.forName(className);
			Method getInstance = roomClass.getMethod("getInstance", null);
			// The named class must have a public static no-argument getInstance returning this
			// type; otherwise the error is logged and null returned.
			result = (RummyOklahomaGin2RoomSkin) getInstance.invoke(null, null);
		} catch (Exception ex) {
			_cat.fatal("get instance of room skin", ex);
		}
		return result;
	}

	public static RummyOklahomaGin2RoomSkin getInstance() {
		if (instance == null)
			instance = new RummyOklahomaGin2RoomSkin();

		return instance;
	}

	protected RummyOklahomaGin2RoomSkin() {

		super.init();
		
		Toolkit toolkit =  Toolkit.getDefaultToolkit ();
	    Dimension scrnsize = toolkit.getScreenSize();
	    
	    double w = scrnsize.width;
	    double h = scrnsize.height;

	    int newScrWidth = scrnsize.width;
	    int newScrHeight = scrnsize.height;
	    
	    background = Utils.getIcon("images/RummyOklahomaGin2/background.png");
	    // Target size is icon size times screen size over the base, computed in ints: 640 wide on
	    // 1920 gives 1228.
	    background.setImage(Scalr.resize(background,background.getIconWidth() * newScrWidth /1000 ,background.getIconHeight()* newScrHeight/581, null));
		

	}
}
