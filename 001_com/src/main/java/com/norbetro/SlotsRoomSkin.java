package com.norbetro;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.Serializable;
import java.lang.reflect.Method;

import javax.swing.ImageIcon;

import org.apache.log4j.Logger;

@SuppressWarnings("serial")
public class SlotsRoomSkin extends RoomSkin implements Serializable {
    @SuppressWarnings("unused")
    static Logger _cat =
            Logger.getLogger(SlotsRoomSkin.class.getName());
    public static SlotsRoomSkin instance;

    private Dimension scrnsize;
    private double maxWidth = 0, maxHeight = 0;

    /**
     * Creates the skin object of the given class.
     *
     * @param className the skin class name, or null for SlotsRoomSkin.
     * @return the skin object.
     */
    public static SlotsRoomSkin getInstance(String className) {

        // A null name falls back to this class. Any other name must be a class with a static
        // no-argument getInstance.
        if (className == null)
            className =
                    SlotsRoomSkin.class.
                            getName();

        SlotsRoomSkin result = null;
        // Any lookup, access or cast failure is logged here, and the method then returns null.
        try {
            Class roomClass = Class.forName(className);
            Method getInstanceMethod =
                    roomClass.getMethod("getInstance", null);
            result =
                    (SlotsRoomSkin)
                            getInstanceMethod.invoke(null, null);

        } catch (Exception ex) {
            _cat.error("Could not create skin " + className, ex);
        }

        return result;
    }

    /**
     * Returns a SlotsRoomSkin instance.
     *
     * @return a SlotsRoomSkin instance.
     */
    public static SlotsRoomSkin getInstance() {
        // The instance is created lazily without synchronization, so it should be called from one
        // thread, such as the Swing event thread.
        if (instance == null)
            instance = new SlotsRoomSkin();
        return instance;
    }

    /**
     * Constructs a SlotsRoomSkin.
     */
    protected SlotsRoomSkin() {
        super.init();

        // Detecting current resolution
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        scrnsize = toolkit.getScreenSize();
        ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
        ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
        double w = scrnsize.width, h = scrnsize.height;
        // These are scale factors relative to a 1000x581 design size. For example, a 1920x1080
        // screen gives about 1.92 and 1.86.
        maxWidth = w / 1000;
        maxHeight = h / 581;
        int newScrWidth = scrnsize.width;
        int newScrHeight = scrnsize.height;

        background = Utils.getIcon("images/Slots/slotsback.png");
        // The background is scaled by the same ratio. For example, a 1000x581 image on a 1920x1080
        // screen becomes 1920x1080.
        background.setImage(Scalr.resize(background, background.getIconWidth() * newScrWidth / 1000,
                background.getIconHeight() * newScrHeight / 581, null));
    }


    /**
     * @return the maximizeButImage
     */
    public ImageIcon getMaximizeButImage() {
        return maximizeButImage;
    }


}
