package com.norbetro;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.Serializable;
import java.lang.reflect.Method;

import org.apache.log4j.Logger;

/**
 * Skin of the American roulette table without a timer. It plays on the same 0/00 board as the new
 * American table, so it is that skin with the board, wheel and region tables inherited; only the
 * background is its own.
 */
public class AmRouletteRoomSkin extends AmRouletteNewRoomSkin implements Serializable {
    static Logger _cat = Logger.getLogger(AmRouletteRoomSkin.class.getName());
    public static AmRouletteRoomSkin instance;

    /**
     * Calls the static no-argument getInstance of the named class by reflection; a null name means
     * this class, and any failure is logged and yields null.
     */
    public static AmRouletteRoomSkin getInstance(String className) {
        if (className == null) {
            className = AmRouletteRoomSkin.class.getName();
        }
        AmRouletteRoomSkin result = null;
        try {
            Class roomClass = Class.forName(className);
            Method getInstance = roomClass.getMethod("getInstance", null);
            result = (AmRouletteRoomSkin) getInstance.invoke(null, null);
        } catch (Exception ex) {
            _cat.fatal("get instance of room skin", ex);
        }
        return result;
    }

    public static AmRouletteRoomSkin getInstance() {
        if (instance == null) {
            instance = new AmRouletteRoomSkin();
        }
        return instance;
    }

    protected AmRouletteRoomSkin() {
        super();
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension scrnsize = toolkit.getScreenSize();
        int newScrWidth = scrnsize.width;
        int newScrHeight = scrnsize.height;
        background = Utils.getIcon("images/AmRoulette/rouletteback.png");
        background.setImage(Scalr.resize(background, background.getIconWidth() * newScrWidth / 1000, background.getIconHeight() * newScrHeight / 581, null));
    }
}
