/*
 * Supplies a lazily created, shared skin for a slots room. Its constructor scales the background
 * to the screen. It also writes the screen size into the static ClientConfig maximised-size
 * fields, which any code reading them will see. The lookup by class name returns another class's
 * singleton through that class's own getInstance, or null after logging the error.
 */
package com.norbetro;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.Serializable;
import java.lang.reflect.Method;

import javax.swing.ImageIcon;

import org.apache.log4j.Logger;

public class MagicForestSlotsRoomSkin extends RoomSkin implements Serializable
{
    static Logger _cat = Logger.getLogger(MagicForestSlotsRoomSkin.class.getName());
    public static MagicForestSlotsRoomSkin instance;
    /**
     * These hold the screen size and its ratios to a 1000 by 581 layout, recorded at construction;
     * the shown methods do not read them afterward.
     */
    private Dimension scrnsize;
    private double maxWidth	= 0.0;
    private double maxHeight	= 0.0;
    
    /**
     * Reflective lookup of a skin's static getInstance(). Failures are logged and the method
     * returns null.
     */
    public static MagicForestSlotsRoomSkin getInstance(String className)
    {
        if (className == null)
            className = MagicForestSlotsRoomSkin.class.getName();

        MagicForestSlotsRoomSkin result = null;

        try
        {
            Class roomClass = Class.forName(className);
            Method getInstance = roomClass.getMethod("getInstance", null);
            result = (MagicForestSlotsRoomSkin) getInstance.invoke(null, null);
        }
        catch (Exception ex)
        {
            _cat.error("Could not get room skin instance for " + className, ex);
        }

        return result;
    }
   
    public static MagicForestSlotsRoomSkin getInstance() {
        // The skin is built on the first call and reused after that; building it also overwrites
        // the ClientConfig maximised sizes.
        if (instance == null) {
            instance = new MagicForestSlotsRoomSkin();
        }
        return instance;
    }

    protected MagicForestSlotsRoomSkin()
    {
        super.init();

        Toolkit toolkit = Toolkit.getDefaultToolkit();
        // The screen size is read once here; if the screen changes later, the ClientConfig values
        // set next keep the old size until other code updates them.
        scrnsize = toolkit.getScreenSize();
        /** Set up frame properties */
        ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
        ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
        
        double w = scrnsize.width;
        double h = scrnsize.height;
        
        // Ratios are kept as doubles, for example 1.92 and about 1.859 on a 1920 by 1080 screen,
        // while the background scaling below uses integer math instead.
        maxWidth = w/1000;
        maxHeight = h/581;
        
        int newScrWidth = scrnsize.width;
        int newScrHeight = scrnsize.height;
        
        /* Load images for the room */
        background = Utils.getIcon("images/MagicSlots/slotsback.jpg");
        // Multiplying before dividing keeps precision: a 1000 by 581 image on a 1920 by 1080
        // screen becomes exactly 1920 by 1080.
        background.setImage(background.getImage().getScaledInstance(background.getIconWidth()*newScrWidth/1000, background.getIconHeight()*newScrHeight/581, Image.SCALE_SMOOTH));
    }
    
    /**
     * This returns the window maximize button image
     */
    public ImageIcon getMaximizeButImage() {
        // Returns the field inherited from RoomSkin; this class never assigns it, so it holds
        // whatever the base init or other code left there.
        return maximizeButImage;
    }

}
