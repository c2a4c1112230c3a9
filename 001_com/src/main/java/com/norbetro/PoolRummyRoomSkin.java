/*
 * Creates and caches the skin for the PoolRummy room, reusing the shared layout from
 * RoomSkin.init() and substituting a room background scaled from 1000 by 581 design units to the
 * real screen. The String overload turns a class name into an instance by reflectively calling
 * that class's static no-argument getInstance.
 */
package com.norbetro;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.Serializable;
import java.lang.reflect.Method;

import org.apache.log4j.Logger;

public class PoolRummyRoomSkin extends RoomSkin implements Serializable {

    static Logger _cat = Logger.getLogger(PoolRummyRoomSkin.class.getName());
    public static PoolRummyRoomSkin instance;
    Toolkit toolkit = Toolkit.getDefaultToolkit();
    Dimension scrnsize = toolkit.getScreenSize();
    double w = scrnsize.width;
    double h = scrnsize.height;
    double maxWidth = w / 1000;
    /**
     * Vertical scale against the 581-pixel design height, e.g. 1080 / 581, roughly 1.86.
     */
    double maxHeight = h / 581;

    public static PoolRummyRoomSkin getInstance(String className) {
        if (className == null) {
            className = PoolRummyRoomSkin.class.getName();
        }

        PoolRummyRoomSkin result = null;
        try {
            Class roomClass = Class.forName(className);
            Method getInstance = roomClass.getMethod("getInstance", null);
            // invoke gets a null receiver because the method is static; any exception along the
            // way is logged as fatal and leaves result null.
            result = (PoolRummyRoomSkin) getInstance.invoke(null, null);
        } catch (Exception ex) {
            _cat.fatal("get instance of room skin", ex);
        }

        return result;
    }

    public static PoolRummyRoomSkin getInstance() {
        if (instance == null) {
            // Only the first call constructs; later calls return the same object.
            instance = new PoolRummyRoomSkin();
        }

        return instance;
    }

    protected PoolRummyRoomSkin() {
        // The inherited setup fills positions and default images before this constructor swaps the
        // background.
        super.init();

        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension scrnsize = toolkit.getScreenSize();

        double w = scrnsize.width;
        double h = scrnsize.height;

        int newScrWidth = scrnsize.width;
        int newScrHeight = scrnsize.height;

        background = Utils.getIcon("images/PoolRummy/background.png");
        // Integer arithmetic with the multiply first, e.g. an 800-wide image on a 1280-wide screen
        // becomes 800 * 1280 / 1000 = 1024 pixels.
        background.setImage(Scalr.resize(background, background.getIconWidth() * newScrWidth / 1000, background.getIconHeight() * newScrHeight / 581, null));
    }
}
