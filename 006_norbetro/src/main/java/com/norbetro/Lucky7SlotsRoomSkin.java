package com.norbetro;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.Serializable;
import java.lang.reflect.Method;

import javax.swing.ImageIcon;

import org.apache.log4j.Logger;

/**
 * Handles the Skins of Lucky7Slots Room if any
 * 
 *
 */
public class Lucky7SlotsRoomSkin extends RoomSkin implements Serializable
{
    /**
     * Skin for the Lucky7Slots room. Only the background is scaled here.
     */
    static Logger _cat = Logger.getLogger(Lucky7SlotsRoomSkin.class.getName());
    public static Lucky7SlotsRoomSkin instance;
    private Dimension scrnsize;
    private double maxWidth	= 0.0;
    private double maxHeight	= 0.0;
    
    /**
     * Looks up the room skin of the named class through its static getInstance().
     * 
     * @param className : name of the skin class, or null for this class
     * @return the room skin, or null if it cannot be obtained
     */
    public static Lucky7SlotsRoomSkin getInstance(String className)
    {
        if (className == null)
        {
            className = Lucky7SlotsRoomSkin.class.getName();
        }
        
        Lucky7SlotsRoomSkin result = null;

        try
        {
            Class roomClass = Class.forName(className);
            Method getInstance = roomClass.getMethod("getInstance", null);
            result = (Lucky7SlotsRoomSkin) getInstance.invoke(null, null);
        }
        catch (Exception ex)
        {
            _cat.error("Could not get room skin instance for " + className, ex);
        }

        return result;
    }
    
    /**
     * Returns the single shared instance, creating it on first use.
     * 
     * @return the Lucky7Slots room skin
     */
    public static Lucky7SlotsRoomSkin getInstance()
    {
        if (instance == null)
        {
            instance = new Lucky7SlotsRoomSkin();
        }
        return instance;
    }


    /** 
     * Scales the room background to the screen resolution.
     */
    protected Lucky7SlotsRoomSkin()
    {
        super.init();

        /*
         * Get the screen dimensions and update background with passed values
         * of screen resolution
         */
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        scrnsize = toolkit.getScreenSize();
        /** Set up frame properties */
        ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
        ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
        
        double w = scrnsize.width;
        double h = scrnsize.height;
        
        // These are stored but not used within this class. On 1920x1080 they are 1.92 and about
        // 1.859.
        maxWidth = w/1000;
        maxHeight = h/581;
        
        int newScrWidth = scrnsize.width;
        int newScrHeight = scrnsize.height;
        
        /* Load images for the room */
        background = Utils.getIcon("images/Lucky7Slots/slotsback.png");
        // Integer scaling from a 1000x581 design size, multiplying before dividing. A 1000x581
        // image on 1920x1080 becomes 1920x1080.
        background.setImage(Scalr.resize(background, background.getIconWidth()*newScrWidth/1000, background.getIconHeight()*newScrHeight/581, null));
    }
    
    public ImageIcon getMaximizeButImage() {
        return maximizeButImage;
    }

}
