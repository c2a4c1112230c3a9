/*
 * Provides the lazily created skin for the PoolRummy2 room: it keeps all layout data that
 * RoomSkin.init() builds and replaces only the background, resized against a 1000 by 581 base.
 * getInstance(String) loads any named class reflectively and calls its static no-argument
 * getInstance, falling back to this class when the name is null.
 */
package com.norbetro;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.Serializable;
import java.lang.reflect.Method;

import org.apache.log4j.Logger;

public class PoolRummy2RoomSkin extends RoomSkin implements Serializable {

    static Logger _cat = Logger.getLogger(PoolRummy2RoomSkin.class.getName());
    public static PoolRummy2RoomSkin instance;
    Toolkit toolkit = Toolkit.getDefaultToolkit();
    Dimension scrnsize = toolkit.getScreenSize();
    double w = scrnsize.width;
    double h = scrnsize.height;
    /**
     * Horizontal scale of the screen against the 1000-pixel design width, e.g. 1600 / 1000 = 1.6.
     */
    double maxWidth = w / 1000;
    double maxHeight = h / 581;

    public static PoolRummy2RoomSkin getInstance(String className) {
        if (className == null) {
            className = PoolRummy2RoomSkin.class.getName();
        }

        PoolRummy2RoomSkin result = null;
        try {
            Class roomClass = Class.forName(className);
            Method getInstance = roomClass.getMethod("getInstance", null);
            // Class-not-found, a missing method or a failed cast all end in the catch below, so
            // callers must handle a null result.
            result = (PoolRummy2RoomSkin) getInstance.invoke(null, null);
        } catch (Exception ex) {
            _cat.fatal("get instance of room skin", ex);
        }

        return result;
    }

    public static PoolRummy2RoomSkin getInstance() {
        if (instance == null) {
            // Built on first use and reused afterwards, so the background is sized to the screen
            // as it was at that first call.
            instance = new PoolRummy2RoomSkin();
        }

        return instance;
    }

    protected PoolRummy2RoomSkin() {
        // Runs the shared setup first, since the background assigned next must replace the default
        // one init() loads.
        super.init();

        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension scrnsize = toolkit.getScreenSize();

        double w = scrnsize.width;
        double h = scrnsize.height;

        int newScrWidth = scrnsize.width;
        int newScrHeight = scrnsize.height;

        background = Utils.getIcon("images/PoolRummy2/background.png");
        // Width and height are multiplied before dividing by 1000 and 581, e.g. a 581-high image
        // on a 768-high screen gives 581 * 768 / 581 = 768.
        background.setImage(Scalr.resize(background, background.getIconWidth() * newScrWidth / 1000, background.getIconHeight() * newScrHeight / 581, null));
    }
}
