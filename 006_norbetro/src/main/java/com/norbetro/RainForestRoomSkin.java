/*
 * Supplies one lazily created skin that loads a background image and stretches it from a 1000 by
 * 581 reference size to the current screen size. It also copies the screen size into ClientConfig.
 * getInstance() builds the instance on its first call, while getInstance(String) looks up a named
 * class and calls its static no-argument getInstance reflectively.
 */
package com.norbetro;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.Serializable;
import java.lang.reflect.Method;

import javax.swing.ImageIcon;

import org.apache.log4j.Logger;

public class RainForestRoomSkin extends RoomSkin implements Serializable
{
    static Logger _cat = Logger.getLogger(RainForestRoomSkin.class.getName());

    private Dimension scrnsize;

    private double maxWidth = 0;
    private double maxHeight = 0;
	
    // pointers to singleton instance	
    public static RainForestRoomSkin instance;


    /**
     * A null name falls back to this class. Any failure is swallowed and yields null, such as an
     * unknown class, no such method, or a result that cannot be cast to this type.
     */
    public  static RainForestRoomSkin getInstance(String className)
    {
        if (className == null) className = RainForestRoomSkin.class.getName();

        RainForestRoomSkin result = null;
		
        try
        {
            Class roomClass = Class.forName(className);

            Method getInstance = roomClass.getMethod("getInstance", null);

            result = (RainForestRoomSkin)getInstance.invoke(null, null);
        }
        catch (Exception ex)
        {
            // ignored, null is returned
        }

        return result;
    }
	
    public static RainForestRoomSkin getInstance()
    {
        if (instance == null)
        {
            instance = new RainForestRoomSkin();
        }
        return instance;
    }
	
    protected RainForestRoomSkin()
    {
        super.init();

        Toolkit toolkit = Toolkit.getDefaultToolkit ();
        scrnsize = toolkit.getScreenSize();
        ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
        ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
        double w = scrnsize.width;
        double h = scrnsize.height;

        // Ratios of the screen to the reference size; for example, a 1920 by 1080 screen gives
        // 1.92 and about 1.859.
        maxWidth = w/1000.00;
        maxHeight = h/581.00;
    
        int newScrWidth = scrnsize.width;
        int newScrHeight = scrnsize.height;

        background = Utils.getIcon("images/"+"RainForest"+"/slotsback.png");
        // Multiplying before the integer division keeps precision, so a 1000 by 581 image on a
        // 1920 by 1080 screen becomes 1920 by 1080.
        background.setImage( background.getImage().getScaledInstance( background.getIconWidth()*newScrWidth/1000, 
                                                                      background.getIconHeight()*newScrHeight/581, 
                                                                      Image.SCALE_SMOOTH ) );
    }
    
    public ImageIcon getMaximizeButImage()
    {
    		return maximizeButImage;
    }
}
