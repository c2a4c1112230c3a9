/*
 * Holds the one shared skin for the Rummy21 room. Construction lets RoomSkin.init() build every
 * position and default image, then replaces the background with images/Rummy21/background.png,
 * resized from a 1000 by 581 reference to the real screen. getInstance(String) maps a class name
 * to its instance by reflectively calling that class's static getInstance and returns null, after
 * a fatal log entry, when anything fails.
 */
package com.norbetro;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.Serializable;
import java.lang.reflect.Method;

import org.apache.log4j.Logger;

public class Rummy21RoomSkin extends RoomSkin implements Serializable
{
	static Logger _cat = Logger.getLogger(Rummy21RoomSkin.class.getName());
    public static Rummy21RoomSkin instance;
       
       
       
       Toolkit toolkit = Toolkit.getDefaultToolkit();
	   Dimension scrnsize = toolkit.getScreenSize();
	
	   double w = scrnsize.width;
	   double h = scrnsize.height;
	   
	   /**
	    * Screen-to-design width ratio, e.g. 1280 / 1000 = 1.28.
	    */
	   double maxWidth = w/(double)1000;
	   double maxHeight = h/(double)581;
       
    
    public static Rummy21RoomSkin getInstance(String className)
    {
    	if (className == null)
    	    className = Rummy21RoomSkin.class.getName();
    	
    	Rummy21RoomSkin result = null;
    	try
    	{
    	    Class roomClass = Class.forName(className);
    	    // A null parameter-type argument to getMethod is read as an empty list, so this finds
    	    // the no-argument getInstance.
    	    Method getInstance = roomClass.getMethod("getInstance",null);  
    	    result = (Rummy21RoomSkin)getInstance.invoke(null,null);    	    
    	}
    	catch(Exception ex)
    	{
    	    // Every reflective failure is swallowed here, and the method then returns null.
    	    _cat.fatal("get instance of room skin",ex);    	    
    	}
        
        return result;
    }

    public static Rummy21RoomSkin getInstance()
    {
        if (instance == null)
        {
            // Created on the first call only, so the screen size read at that moment fixes the
            // background's scale.
            instance = new Rummy21RoomSkin();
        }

        return instance;
    }
    
    protected Rummy21RoomSkin()
    {
        // Must precede the background swap, because init() assigns its own default background.
        super.init();
        
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension scrnsize = toolkit.getScreenSize();

        double w = scrnsize.width;
        double h = scrnsize.height;

        int newScrWidth = scrnsize.width;
        int newScrHeight = scrnsize.height;

         background = Utils.getIcon("images/Rummy21/background.png");
         // Multiplying before dividing keeps precision in integer maths, e.g. a 581-high image on
         // a 900-high screen becomes 581 * 900 / 581 = 900.
         background.setImage(Scalr.resize(background, background.getIconWidth() * newScrWidth / 1000, background.getIconHeight() * newScrHeight / 581, null));
    }    
}
