/*
 * Supplies one lazily created skin that loads a background and resizes it through Scalr from a
 * 1000 by 581 reference size to the current screen. Its field initializers read the screen size
 * and ratios when an instance is created, before the constructor body calls super.init() and loads
 * the image. getInstance(String) reaches a named class's static getInstance reflectively and logs
 * any failure.
 */
package com.norbetro;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.Serializable;
import java.lang.reflect.Method;

import org.apache.log4j.Logger;

public class RummyBotsRoomSkin extends RoomSkin implements Serializable
{
    static Logger _cat = Logger.getLogger(RummyBotsRoomSkin.class.getName());

    Toolkit toolkit = Toolkit.getDefaultToolkit();
    Dimension scrnsize  = toolkit.getScreenSize();
    
    double w = scrnsize.width;
    double h = scrnsize.height;
    
    /**
     * For example, a 1366 by 768 screen gives about 1.366 and 1.322.
     */
    double maxWidth = w / 1000.00;
    double maxHeight = h / 581.00;
	
    // pointers to singleton instance	
    public static RummyBotsRoomSkin instance;
	

    public static RummyBotsRoomSkin getInstance(String className)
    {
        if (className == null) className = RummyBotsRoomSkin.class.getName();

        RummyBotsRoomSkin result = null;
	
        try
        {
            Class roomClass = Class.forName(className);

            Method getInstance = roomClass.getMethod("getInstance", null);

            result = (RummyBotsRoomSkin)getInstance.invoke(null, null);
        }
        catch (Exception ex)
        {
            _cat.fatal("get instance of room skin", ex);
        }

        return result;
    }
	
    public static RummyBotsRoomSkin getInstance()
    {
        if (instance == null)
        {
            instance = new RummyBotsRoomSkin();
        }
        return instance;
    }
	
    protected RummyBotsRoomSkin()
    {
        super.init();

        Toolkit toolkit = Toolkit.getDefaultToolkit();
        // These locals hide the same-named fields and read the screen size a second time.
        Dimension scrnsize  = toolkit.getScreenSize();	
        
        double w = scrnsize.width;
        double h = scrnsize.height;
      
        int newScrWidth = scrnsize.width;
        int newScrHeight = scrnsize.height;


        background = Utils.getIcon("images/RummyBots/background.png"); 
        
        // The target size multiplies before the integer division, so a 1000 pixel wide image on a
        // 1366 wide screen becomes 1366 pixels wide.
        background.setImage( Scalr.resize( background, background.getIconWidth() * newScrWidth / 1000, 
                background.getIconHeight() * newScrHeight / 581, null) );
    }

}
