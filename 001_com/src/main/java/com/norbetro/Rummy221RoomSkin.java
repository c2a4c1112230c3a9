/*
 * Supplies one shared skin whose constructor runs the base init() and then loads the Rummy221
 * background image, rescaling it to the current screen. getInstance() creates that instance on
 * first use, and getInstance(String) reaches a skin through reflection by class name.
 */
package com.norbetro;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.Serializable;
import java.lang.reflect.Method;

import org.apache.log4j.Logger;

public class Rummy221RoomSkin extends RoomSkin implements Serializable {

	static Logger _cat = Logger.getLogger(Rummy221RoomSkin.class.getName());

	public static Rummy221RoomSkin instance;

	Toolkit toolkit = Toolkit.getDefaultToolkit();
	Dimension scrnsize = toolkit.getScreenSize();

	double w = scrnsize.width;
	double h = scrnsize.height;
	double maxWidth = w / 1000;
	double maxHeight = h / 581;

	/**
	 * Creates class instance
	 */
	public static Rummy221RoomSkin getInstance(String className) {
		if (className == null)
			className = Rummy221RoomSkin.class.getName();
		Rummy221RoomSkin result = null;
		try {
			Class roomClass = Class.forName(className);
			Method getInstance = roomClass.getMethod("getInstance", null);
			// A null argument array calls the static method with no arguments. Any failure,
			// including a return value that fails this cast, is logged and yields null.
			result = (Rummy221RoomSkin) getInstance.invoke(null, null);
		} catch (Exception ex) {
			_cat.fatal("get instance of room skin", ex);
		}
		return result;
	}

	public static Rummy221RoomSkin getInstance() {
		if (instance == null)
			instance = new Rummy221RoomSkin();

		return instance;
	}

	protected Rummy221RoomSkin() {

		super.init();
		
		Toolkit toolkit =  Toolkit.getDefaultToolkit ();
	    Dimension scrnsize = toolkit.getScreenSize();
	    
	    double w = scrnsize.width;
	    double h = scrnsize.height;

	    int newScrWidth = scrnsize.width;
	    int newScrHeight = scrnsize.height;
	    
	    background = Utils.getIcon("images/Rummy221/background.png");
	    // Scales each side by screen size over a 1000 by 581 base, multiplying before the integer
	    // division: an 800-pixel-wide image on a 1366-wide screen gives 800*1366/1000 = 1092.
	    background.setImage(Scalr.resize(background,background.getIconWidth() * newScrWidth /1000 ,background.getIconHeight()* newScrHeight/581, null));
		

	}
}
