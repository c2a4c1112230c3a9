/*
 * Keeps one shared Lotto Slots room skin whose background is resized from a 1000x581 design size
 * to the screen. getInstance(String) reflectively calls a static no-argument getInstance on the
 * named class, logging an error and returning null on failure. getInstance() creates this class's
 * instance on its first call. Creating the skin also records the screen size in ClientConfig.
 */
package com.norbetro;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.Serializable;
import java.lang.reflect.Method;

import javax.swing.ImageIcon;

import org.apache.log4j.Logger;

/**
 * Holds the precalculated images for the Lotto Slots skin of the Casino room
 */
public class LottoSlotsRoomSkin extends RoomSkin implements Serializable {
	
    static Logger _cat = Logger.getLogger(LottoSlotsRoomSkin.class.getName());

    public static LottoSlotsRoomSkin instance;
	private Dimension scrnsize;
	private double maxWidth = 0.0, maxHeight = 0.0;
        
    /**
     * A failure here is logged, and null is returned.
     */
    public static LottoSlotsRoomSkin getInstance(String className) {

		// A null name selects this class. A result of another skin type fails the cast and takes
		// the error path below.
		if (className == null) {
			className = LottoSlotsRoomSkin.class.getName();
		}
		LottoSlotsRoomSkin result = null;
		try {
			final Class roomClass = Class.forName(className);
			final Method getInstance = roomClass.getMethod("getInstance", null);
			result = (LottoSlotsRoomSkin) getInstance.invoke(null, null);
                        
		}
		catch (Exception e) {
			_cat.error("Could not get room skin instance for " + className, e);
		}
		return result;
	}
	
	public static LottoSlotsRoomSkin getInstance() {
		if (instance == null) {
			instance = new LottoSlotsRoomSkin ();
		}
		return instance;
	}

	protected LottoSlotsRoomSkin() {
            super.init();
            
                        Toolkit toolkit = Toolkit.getDefaultToolkit();
			scrnsize = toolkit.getScreenSize();
			// Building the skin overwrites these shared ClientConfig values with the full screen
			// size, so anything reading them afterwards sees the current screen size.
			ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
			ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
			double w = scrnsize.width, h = scrnsize.height;
			maxWidth = w / 1000;
			maxHeight = h / 581;
                        
                        int newScrWidth = scrnsize.width;
                        int newScrHeight = scrnsize.height;
                        background = Utils.getIcon("images/LottoSlots/slotsback.png");
                        // A 1000x581 image on a 1920x1080 screen becomes 1920x1080; widths and
                        // heights are truncated after the multiply.
                        background.setImage(Scalr.resize(background, (background.getIconWidth() * newScrWidth)/1000, (background.getIconHeight() *newScrHeight)/581, null));
	}
	
	/**
	 * maximizeButImage is inherited and not assigned in this class, so this returns whatever the
	 * superclass holds.
	 */
	public ImageIcon getMaximizeButImage(){
		return maximizeButImage;
	}
}
