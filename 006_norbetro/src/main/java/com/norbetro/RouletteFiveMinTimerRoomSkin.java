/*
 * Builds, once per process, the skin for the five-minute timed roulette room. The first
 * getInstance call reads the screen size, publishes it to ClientConfig, and scales the background
 * and the long wheel strip by the ratio of that size to the default layout size. The board and
 * wheel tables are static aliases of RouletteMiniTimerRoomSkin's arrays, so that class owns the
 * geometry. On a switch between normal and maximised mode, each apply method first lets
 * RouletteMiniTimerRoomSkin rebuild its tables, then copies the new region_coords and REG_POINTS
 * references here, which getRegPoints reads.
 */
package com.norbetro;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.Serializable;
import java.lang.reflect.Method;

import javax.swing.ImageIcon;

import org.apache.log4j.Logger;

/**
 * Skin for the five-minute timed roulette table. It plays on the same single-zero board and small
 * wheel as the mini timed table, so the board and wheel geometry is that of
 * RouletteMiniTimerRoomSkin; the background is its own.
 */
public class RouletteFiveMinTimerRoomSkin extends RoomSkin implements Serializable {
    static Logger _cat = Logger.getLogger(RouletteFiveMinTimerRoomSkin.class.getName());
    public static RouletteFiveMinTimerRoomSkin instance;
    /**
     * Each apply method replaces this with the new screen. maxWidth and maxHeight are set only in
     * the constructor, so a mode switch leaves them at the ratio of the construction-time screen.
     */
    private Dimension scrnsize;
    private double maxWidth = 0;
    private double maxHeight = 0;

    /**
     * The board and wheel geometry of the RouletteMiniTimerRoomSkin table, shared by reference.
     */
    public static final int[][] b = RouletteMiniTimerRoomSkin.b;
    public static final int[][] ball = RouletteMiniTimerRoomSkin.ball;
    public static final int[] resInWheel = RouletteMiniTimerRoomSkin.resInWheel;
    public static final int[][] binw = RouletteMiniTimerRoomSkin.binw;
    public static final int[][] binw0 = RouletteMiniTimerRoomSkin.binw0;
    public static final int[][] binw1 = RouletteMiniTimerRoomSkin.binw1;
    public static final int[][] binw2 = RouletteMiniTimerRoomSkin.binw2;
    public static final int[][] binw3 = RouletteMiniTimerRoomSkin.binw3;
    public static final int[][] binw4 = RouletteMiniTimerRoomSkin.binw4;
    public static final int[][] binw5 = RouletteMiniTimerRoomSkin.binw5;
    public static final int[][] binw6 = RouletteMiniTimerRoomSkin.binw6;
    public static final int[][] binw7 = RouletteMiniTimerRoomSkin.binw7;
    public static final int[][] binw8 = RouletteMiniTimerRoomSkin.binw8;
    public static final int[][] binw9 = RouletteMiniTimerRoomSkin.binw9;
    public static final int[][] binw10 = RouletteMiniTimerRoomSkin.binw10;
    public static final int[][] binw11 = RouletteMiniTimerRoomSkin.binw11;
    public static final int[][] binw12 = RouletteMiniTimerRoomSkin.binw12;
    public static final int[][] binw13 = RouletteMiniTimerRoomSkin.binw13;
    public static final int[][] binw14 = RouletteMiniTimerRoomSkin.binw14;
    public static final int[][] binw15 = RouletteMiniTimerRoomSkin.binw15;
    public static final int[][] binw16 = RouletteMiniTimerRoomSkin.binw16;
    public static final int[][] binw17 = RouletteMiniTimerRoomSkin.binw17;
    public static final int[][] binw18 = RouletteMiniTimerRoomSkin.binw18;
    public static final int[][] binw19 = RouletteMiniTimerRoomSkin.binw19;
    public static final int[][] binw20 = RouletteMiniTimerRoomSkin.binw20;
    public static final int[][] binw21 = RouletteMiniTimerRoomSkin.binw21;
    public static final int[][] binw22 = RouletteMiniTimerRoomSkin.binw22;
    public static final int[][] binw23 = RouletteMiniTimerRoomSkin.binw23;
    public static final int[][] binw24 = RouletteMiniTimerRoomSkin.binw24;
    public static final int[][] binw25 = RouletteMiniTimerRoomSkin.binw25;
    public static final int[][] binw26 = RouletteMiniTimerRoomSkin.binw26;
    public static final int[][] binw27 = RouletteMiniTimerRoomSkin.binw27;
    public static final int[][] binw28 = RouletteMiniTimerRoomSkin.binw28;
    public static final int[][] binw29 = RouletteMiniTimerRoomSkin.binw29;
    public static final int[][] binw30 = RouletteMiniTimerRoomSkin.binw30;
    public static final int[][] binw31 = RouletteMiniTimerRoomSkin.binw31;
    public static final int[][] binw32 = RouletteMiniTimerRoomSkin.binw32;
    public static final int[][] binw33 = RouletteMiniTimerRoomSkin.binw33;
    public static final int[][] binw34 = RouletteMiniTimerRoomSkin.binw34;
    public static final int[][] binw35 = RouletteMiniTimerRoomSkin.binw35;
    public static final int[][] binw36 = RouletteMiniTimerRoomSkin.binw36;
    public static final int[] c_chip1 = RouletteMiniTimerRoomSkin.c_chip1;
    public static final int[] c_chip5 = RouletteMiniTimerRoomSkin.c_chip5;
    public static final int[] c_chip10 = RouletteMiniTimerRoomSkin.c_chip10;
    public static final int[] c_chip50 = RouletteMiniTimerRoomSkin.c_chip50;
    public static final int[] c_chip100 = RouletteMiniTimerRoomSkin.c_chip100;
    public static final int[] c_wheel = RouletteMiniTimerRoomSkin.c_wheel;
    public static final int[][] NOS_IN_REGION = RouletteMiniTimerRoomSkin.NOS_IN_REGION;

    /**
     * These two are rebuilt by the RouletteMiniTimerRoomSkin apply methods, so they are read again after each switch
     * between normal and maximised mode.
     */
    public static int[][] region_coords = RouletteMiniTimerRoomSkin.region_coords;
    public static int[][][] REG_POINTS = RouletteMiniTimerRoomSkin.REG_POINTS;

    /**
     * Calls the static no-argument getInstance of the named class by reflection; a null name means
     * this class, and any failure is logged and yields null.
     */
    public static RouletteFiveMinTimerRoomSkin getInstance(String className) {
        if (className == null) {
            className = RouletteFiveMinTimerRoomSkin.class.getName();
        }
        RouletteFiveMinTimerRoomSkin result = null;
        try {
            // A class without a public static no-argument getInstance throws
            // NoSuchMethodException. One whose getInstance returns another skin type fails the
            // cast with ClassCastException. Both land in the catch below.
            Class roomClass = Class.forName(className);
            Method getInstance = roomClass.getMethod("getInstance", null);
            result = (RouletteFiveMinTimerRoomSkin) getInstance.invoke(null, null);
        } catch (Exception ex) {
            _cat.fatal("get instance of room skin", ex);
        }
        return result;
    }

    public static RouletteFiveMinTimerRoomSkin getInstance() {
        // Built lazily on the first call, and every later call returns the same object, so the
        // screen size and scale factors are fixed at that first call.
        if (instance == null) {
            instance = new RouletteFiveMinTimerRoomSkin();
        }
        return instance;
    }

    protected RouletteFiveMinTimerRoomSkin() {
        super.init();
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        scrnsize = toolkit.getScreenSize();
        // Every skin constructor that writes these ClientConfig globals overwrites them, so they
        // hold the screen size seen by the last such skin built.
        ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
        ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;

        double w = scrnsize.width;
        double h = scrnsize.height;
        // This is the scale factor from the default layout to this screen: a screen 1.5 times the
        // default width gives maxWidth 1.5.
        maxWidth = w / ClientConfig.DEFAULT_SCREEN_WIDTH;
        maxHeight = h / ClientConfig.DEFAULT_SCREEN_HEIGHT;
        int newScrWidth = scrnsize.width;
        int newScrHeight = scrnsize.height;

        background = Utils.getIcon("images/Roulette5timer/rouletteback.jpg");
        // Multiplying before dividing keeps integer precision until the last step. For example, an
        // 800-pixel-wide image on a screen 1.5 times the default width becomes 1200 pixels.
        background.setImage(Scalr.resize(background, background.getIconWidth() * newScrWidth / ClientConfig.DEFAULT_SCREEN_WIDTH, background.getIconHeight() * newScrHeight / ClientConfig.DEFAULT_SCREEN_HEIGHT, null));

        // the wheel strip: 37 pockets of 227 units, trimmed to a whole multiple of the pocket count
        double z = 8400.0 * maxWidth / 37.0;
        int zint = (int) z;
        int x = (int) (8400 * maxWidth);
        // Worked example with maxWidth 1.5: x = 12600, z = 340.54, zint = 340, and y = 340*37 -
        // 12600 = -20. The strip is then x + y = 12580 pixels, exactly 340 per pocket. Because
        // zint*37 never exceeds x, y is zero or negative.
        int y = zint * 37 - x;
        rouletteWheel = new ImageIcon();
        // The strip's height is scaled only by maxHeight and its width only by maxWidth, so its
        // proportions follow the screen's aspect rather than the source image's.
        rouletteWheel.setImage(Scalr.resize(Utils.getIcon("images/wheel_2.png"), (int) (8400 * maxWidth) + y, (int) (140 * maxHeight), null));
    }

    public static int[][] getRegPoints(int i) {
        // i must index REG_POINTS, which is whichever array the last apply call copied in; an
        // out-of-range i throws ArrayIndexOutOfBoundsException.
        return REG_POINTS[i];
    }

    /**
     * Resets the shared board regions to the normal layout and takes the rebuilt tables.
     */
    public void applyNormalModeToAllComponents(Dimension newScreen, ClientRoom room) {
        scrnsize = newScreen;
        // Without a controller, the background and maximise button keep their previous images.
        // With one, the icon object is reloaded and its image replaced by the controller's
        // background scaled to a fixed 800x600.
        if (room.getClientCasinoController() != null) {
            background = Utils.getIcon("images/Roulette5timer/rouletteback.jpg");
            background.setImage(room.getClientCasinoController().background.getImage().getScaledInstance(800, 600, java.awt.Image.SCALE_FAST));
            maximizeButImage = new CropImageIcon(Utils.getIcon("images/fullscreen.png"), 0, 16, 16, 16).getIcon();
        }
        // This call must come first: RouletteMiniTimerRoomSkin assigns new arrays, so copying the
        // references before it would keep the previous mode's tables.
        RouletteMiniTimerRoomSkin.getInstance().applyNormalModeToAllComponents(newScreen, room);
        region_coords = RouletteMiniTimerRoomSkin.region_coords;
        REG_POINTS = RouletteMiniTimerRoomSkin.REG_POINTS;
    }

    /**
     * Scales the shared board regions to the maximised layout and takes the rebuilt tables.
     */
    public void applyMaximiseModeToAllComponents(Dimension newScreen, ClientRoom room) {
        scrnsize = newScreen;
        // Maximising changes only the screen and the shared tables; the background and the
        // maximise button images stay as they were.
        RouletteMiniTimerRoomSkin.getInstance().applyMaximiseModeToAllComponents(newScreen, room);
        region_coords = RouletteMiniTimerRoomSkin.region_coords;
        REG_POINTS = RouletteMiniTimerRoomSkin.REG_POINTS;
    }
}
