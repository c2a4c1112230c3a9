/*
 * Holds one shared skin for the gems slots room. Its background is stretched from a 1000x581
 * design to the current screen size, and the constructor also stores that size in ClientConfig.
 */
package com.norbetro;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.Serializable;
import java.lang.reflect.Method;

import javax.swing.ImageIcon;

import org.apache.log4j.Logger;

public class GemsSlotsRoomSkin extends RoomSkin implements Serializable{
	
    static Logger _cat = Logger.getLogger(GemsSlotsRoomSkin.class.getName());
	
	public static GemsSlotsRoomSkin instance = null; // SINGLETON 
        private Dimension scrnsize;  
	private double maxWidth = 0.0;
	private double maxHeight = 0.0;
        
	/**
	 * Calls the named class's static getInstance by reflection, defaulting to this class when the
	 * name is null; any exception is logged and null is returned.
	 */
	public static GemsSlotsRoomSkin getInstance(String className)
    {
        if (className == null) 
	{
            className = GemsSlotsRoomSkin.class.getName();
	}
		
	GemsSlotsRoomSkin result = null;	
		
	try
	{
            Class roomClass = Class.forName(className);
			
            Method getInstance = roomClass.getMethod("getInstance", null);
            result = (GemsSlotsRoomSkin)getInstance.invoke(null, null);
	}
		
	catch(Exception ex) 
	{
			_cat.error("Could not get room skin instance for " + className, ex);
	}
		
	return result;
    }
    
    public static GemsSlotsRoomSkin getInstance()
    {
        if (instance == null) 
	{
            instance = new GemsSlotsRoomSkin();
	}
			
	return instance;			
    }	
	    
	
    protected GemsSlotsRoomSkin()
    {
       super.init();
       Toolkit toolkit =  Toolkit.getDefaultToolkit ();
       scrnsize = toolkit.getScreenSize();
       ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
       ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
   
       double w = (double)scrnsize.width;
       double h = (double)scrnsize.height;
   
       // The reference size here is 1000x581; on a 1920x1080 screen a 1000x581 image is resized to
       // 1000*1920/1000 = 1920 by 581*1080/581 = 1080.
       maxWidth = w / 1000;
       maxHeight = h / 581;
   
       int newScrWidth = scrnsize.width;
       int newScrHeight = scrnsize.height;
       background = Utils.getIcon("images/GemsSlots/slotsback.png"); 
       background.setImage(Scalr.resize(background, background.getIconWidth()*newScrWidth/1000,
			 background.getIconHeight()*newScrHeight/581, null));
   }
    
    public ImageIcon getMaximizeButImage() {
		return this.maximizeButImage;
	}
}
