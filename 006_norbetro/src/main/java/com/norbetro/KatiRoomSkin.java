/*
 * Builds the single skin for the Kati room. The constructor loads one background and scales it
 * against the screen size, and the two getInstance methods hand out the shared instance, either
 * directly or through a class named at run time. Field initializers read the screen size once per
 * instance and derive width and height ratios from it.
 */
package com.norbetro;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.Serializable;
import java.lang.reflect.Method;

import org.apache.log4j.Logger;

public class KatiRoomSkin extends RoomSkin implements Serializable
{
	static Logger _cat = Logger.getLogger(KatiRoomSkin.class.getName());
	public static KatiRoomSkin instance = null;
	
	Toolkit toolkit =  Toolkit.getDefaultToolkit ();
	Dimension scrnsize = toolkit.getScreenSize();
	double w = scrnsize.width;
	double h = scrnsize.height;
	/**
	 * These initializers run after the implicit super constructor but before the constructor body,
	 * so the ratios are set when the body starts. On a 1920x1080 screen, maxWidth = 1.92 and
	 * maxHeight = 1080/581 ≈ 1.86.
	 */
	double maxWidth = w/1000;
	double maxHeight = h/581;
    
	public static KatiRoomSkin getInstance(String className)
	{
		if (className == null) {
			className = KatiRoomSkin.class.getName();
		}

		KatiRoomSkin result = null;
		try {
			// IMPORTANT: className may be a subclass of RoomSkin
			Class roomClass = Class.forName(className);

			Method getInstance = roomClass.getMethod("getInstance", null);
			// The cast fails for any class whose getInstance does not return a KatiRoomSkin. That
			// failure is caught here like the others and gives a null result.
			result = (KatiRoomSkin)getInstance.invoke(null, null);
		} catch (Exception ex) {
			_cat.fatal("get instance of room skin", ex);
		}

		return result;
	}
	
	public static KatiRoomSkin getInstance()
	{
	    if (instance == null) {
	        instance = new KatiRoomSkin();
	    }
	    return instance;
	}
	
	protected KatiRoomSkin()
	{
		super.init();
		Toolkit toolkit =  Toolkit.getDefaultToolkit ();
	 	Dimension scrnsize = toolkit.getScreenSize();
	    
	 
	    double w = scrnsize.width;
	    double h = scrnsize.height;
	    
	    
	    
	    
	    
	    int newScrWidth = scrnsize.width;
		int newScrHeight = scrnsize.height;
		background = Utils.getIcon("images/Kati/background.jpg");
		// Width is divided by 1000 and height by 581, after multiplying in int arithmetic. A
		// 1000x581 image on a 1366x768 screen becomes 1366 by 768.
		background.setImage(Scalr.resize(background,
				background.getIconWidth() * newScrWidth / 1000,
				background.getIconHeight() * newScrHeight / 581,
                null));
	}
}
