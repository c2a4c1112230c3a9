/*
 * Holds the lazily built Rummy500 skin, whose constructor calls the base init() and then loads and
 * screen-scales the background icon. getInstance() returns the cached object, and
 * getInstance(String) locates a skin class by name and invokes its static getInstance, returning
 * null after logging on failure.
 */
package com.norbetro;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.Serializable;
import java.lang.reflect.Method;

import org.apache.log4j.Logger;

public class Rummy500RoomSkin extends RoomSkin implements Serializable {

	static Logger _cat = Logger.getLogger(Rummy500RoomSkin.class.getName());

	public static Rummy500RoomSkin instance;

	Toolkit toolkit = Toolkit.getDefaultToolkit();
	Dimension scrnsize = toolkit.getScreenSize();

	double w = scrnsize.width;
	double h = scrnsize.height;
	double maxWidth = w / 1000;
	double maxHeight = h / 581;

	/**
	 * Creates class instance
	 */
	public static Rummy500RoomSkin getInstance(String className) {
		if (className == null)
			className = Rummy500RoomSkin.class.getName();
		Rummy500RoomSkin result = null;
		try {
			// A null name has already been replaced with this class, so getInstance(null) reaches
			// getInstance() and the shared instance.
			Class roomClass = Class.forName(className);
			Method getInstance = roomClass.getMethod("getInstance", null);
			result = (Rummy500RoomSkin) getInstance.invoke(null, null);
		} catch (Exception ex) {
			_cat.fatal("get instance of room skin", ex);
		}
		return result;
	}

	public static Rummy500RoomSkin getInstance() {
		// The first call pays for loading and scaling the image; later calls return the same
		// object until the public field is reassigned.
		if (instance == null)
			instance = new Rummy500RoomSkin();

		return instance;
	}

	protected Rummy500RoomSkin() {

		super.init();
		
		Toolkit toolkit =  Toolkit.getDefaultToolkit ();
	    Dimension scrnsize = toolkit.getScreenSize();
	    
	    double w = scrnsize.width;
	    double h = scrnsize.height;

	    int newScrWidth = scrnsize.width;
	    int newScrHeight = scrnsize.height;
	    
	    background = Utils.getIcon("images/Rummy500/background.png");
	    // Each dimension is scaled by screen size over 1000 by 581, so a 1000-wide icon on a
	    // 1280-wide screen becomes 1280.
	    background.setImage(Scalr.resize(background,background.getIconWidth() * newScrWidth /1000 ,background.getIconHeight()* newScrHeight/581, null));
		

	}
}
