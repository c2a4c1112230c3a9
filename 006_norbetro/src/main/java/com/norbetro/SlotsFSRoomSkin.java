/*
 * Keeps the background for this slots room in a skin that is created lazily as a single shared
 * instance and built once from the screen size. The constructor stores that size in ClientConfig
 * as the maximised size, derives scale factors against a 1000x581 reference and scales the
 * background with AWT's getScaledInstance. getInstance(String) fetches a skin from a named class
 * by reflection.
 */
package com.norbetro;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.Serializable;
import java.lang.reflect.Method;

import javax.swing.ImageIcon;

import org.apache.log4j.Logger;

public class SlotsFSRoomSkin extends RoomSkin implements Serializable {
    static Logger _cat = Logger.getLogger(SlotsFSRoomSkin.class.getName());
    public static SlotsFSRoomSkin instance;
    private Dimension scrnsize;
    private double maxWidth = 0, maxHeight = 0;

    /**
     * Reflective lookup; any failure, including a wrong return type, is logged and returns null.
     */
    public static SlotsFSRoomSkin getInstance(String className) {

        // Null selects this class, so the reflective call reaches getInstance() below and yields
        // the shared instance.
        if (className == null) {
            className = SlotsFSRoomSkin.class.getName();
        }

        SlotsFSRoomSkin result = null;
        try {
            Class roomClass = Class.forName(className);
            Method getInstance = roomClass.getMethod("getInstance", null);
            result = (SlotsFSRoomSkin) getInstance.invoke(null, null);
        } catch (Exception e) {
            _cat.error("Could not get room skin instance for " + className, e);
        }

        return result;
    }

    public static SlotsFSRoomSkin getInstance() {

        if (instance == null) {
            // The first call builds the skin; later calls return that same object.
            instance = new SlotsFSRoomSkin();
        }

        return instance;
    }

    protected SlotsFSRoomSkin() {

        super.init();
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        scrnsize = toolkit.getScreenSize();

        ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
        ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;

        double w = scrnsize.width;
        double h = scrnsize.height;

        maxWidth = w / 1000;
        maxHeight = h / 581;
        int newScrWidth = scrnsize.width;
        int newScrHeight = scrnsize.height;
        background = Utils.getIcon("images/SlotsFS/slotsback.jpg");

        // Scales with getScaledInstance and SCALE_SMOOTH rather than Scalr. Integer math
        // multiplies before dividing, so a 1000-pixel-wide image on a 1600-pixel-wide screen
        // becomes 1000*1600/1000 = 1600 wide.
        background.setImage(background.getImage().getScaledInstance(background.getIconWidth() * newScrWidth / 1000, background.getIconHeight() * newScrHeight / 581, Image.SCALE_SMOOTH));
    }

    /**
     * Returns the inherited maximizeButImage, which this class never sets.
     */
    public ImageIcon getMaximizeButImage() {
        return maximizeButImage;
    }
}
