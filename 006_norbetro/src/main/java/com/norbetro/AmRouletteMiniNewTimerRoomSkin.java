/*
 * Builds screen-scaled images for the small timed American roulette table: a background and a
 * wheel strip sized from the screen resolution, plus a chip icon. getInstance creates one shared
 * instance on first use. The board, chip and region data are not computed here but taken from
 * AmRouletteNewTimerRoomSkin. Each layout switch delegates to that skin and then reads its region
 * tables again, so region_coords, REG_POINTS and getRegPoints follow the current mode only when
 * the switch goes through these apply methods. Construction also records the screen size in
 * ClientConfig.
 */
package com.norbetro;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.Serializable;
import java.lang.reflect.Method;

import javax.swing.ImageIcon;

import org.apache.log4j.Logger;

/**
 * Skin for the small timed American roulette table. It plays on the same 0/00 board as the timed
 * American table, so the board and wheel geometry is that of AmRouletteNewTimerRoomSkin; the
 * background and the smaller wheel strip (227x140 in the model) are its own.
 */
public class AmRouletteMiniNewTimerRoomSkin extends RoomSkin implements Serializable {
    static Logger _cat = Logger.getLogger(AmRouletteMiniNewTimerRoomSkin.class.getName());
    /**
     * This is set on the first getInstance call, and getInstance(String) with a null name reaches
     * this same object through reflection.
     */
    public static AmRouletteMiniNewTimerRoomSkin instance;
    private Dimension scrnsize;
    /**
     * These are the screen-to-layout ratios set in the constructor, width over 1000 and height
     * over 581; a 1920x1080 screen gives 1.92 and about 1.859.
     */
    private double maxWidth = 0;
    private double maxHeight = 0;
    /**
     * This is loaded as each instance is created and is not rescaled by the code here.
     */
    protected ImageIcon amchips = Utils.getIcon("images/AmRouletteNewTimer/my_chips.png");

    /**
     * The board and wheel geometry of the AmRouletteNewTimerRoomSkin table, shared by reference.
     */
    public static final int[][] b = AmRouletteNewTimerRoomSkin.b;
    public static final int[][] ball = AmRouletteNewTimerRoomSkin.ball;
    public static final int[] resInWheel = AmRouletteNewTimerRoomSkin.resInWheel;
    public static final int[][] binw = AmRouletteNewTimerRoomSkin.binw;
    public static final int[][] binw0 = AmRouletteNewTimerRoomSkin.binw0;
    public static final int[][] binw1 = AmRouletteNewTimerRoomSkin.binw1;
    public static final int[][] binw2 = AmRouletteNewTimerRoomSkin.binw2;
    public static final int[][] binw3 = AmRouletteNewTimerRoomSkin.binw3;
    public static final int[][] binw4 = AmRouletteNewTimerRoomSkin.binw4;
    public static final int[][] binw5 = AmRouletteNewTimerRoomSkin.binw5;
    public static final int[][] binw6 = AmRouletteNewTimerRoomSkin.binw6;
    public static final int[][] binw7 = AmRouletteNewTimerRoomSkin.binw7;
    public static final int[][] binw8 = AmRouletteNewTimerRoomSkin.binw8;
    public static final int[][] binw9 = AmRouletteNewTimerRoomSkin.binw9;
    public static final int[][] binw10 = AmRouletteNewTimerRoomSkin.binw10;
    public static final int[][] binw11 = AmRouletteNewTimerRoomSkin.binw11;
    public static final int[][] binw12 = AmRouletteNewTimerRoomSkin.binw12;
    public static final int[][] binw13 = AmRouletteNewTimerRoomSkin.binw13;
    public static final int[][] binw14 = AmRouletteNewTimerRoomSkin.binw14;
    public static final int[][] binw15 = AmRouletteNewTimerRoomSkin.binw15;
    public static final int[][] binw16 = AmRouletteNewTimerRoomSkin.binw16;
    public static final int[][] binw17 = AmRouletteNewTimerRoomSkin.binw17;
    public static final int[][] binw18 = AmRouletteNewTimerRoomSkin.binw18;
    public static final int[][] binw19 = AmRouletteNewTimerRoomSkin.binw19;
    public static final int[][] binw20 = AmRouletteNewTimerRoomSkin.binw20;
    public static final int[][] binw21 = AmRouletteNewTimerRoomSkin.binw21;
    public static final int[][] binw22 = AmRouletteNewTimerRoomSkin.binw22;
    public static final int[][] binw23 = AmRouletteNewTimerRoomSkin.binw23;
    public static final int[][] binw24 = AmRouletteNewTimerRoomSkin.binw24;
    public static final int[][] binw25 = AmRouletteNewTimerRoomSkin.binw25;
    public static final int[][] binw26 = AmRouletteNewTimerRoomSkin.binw26;
    public static final int[][] binw27 = AmRouletteNewTimerRoomSkin.binw27;
    public static final int[][] binw28 = AmRouletteNewTimerRoomSkin.binw28;
    public static final int[][] binw29 = AmRouletteNewTimerRoomSkin.binw29;
    public static final int[][] binw30 = AmRouletteNewTimerRoomSkin.binw30;
    public static final int[][] binw31 = AmRouletteNewTimerRoomSkin.binw31;
    public static final int[][] binw32 = AmRouletteNewTimerRoomSkin.binw32;
    public static final int[][] binw33 = AmRouletteNewTimerRoomSkin.binw33;
    public static final int[][] binw34 = AmRouletteNewTimerRoomSkin.binw34;
    public static final int[][] binw35 = AmRouletteNewTimerRoomSkin.binw35;
    public static final int[][] binw36 = AmRouletteNewTimerRoomSkin.binw36;
    public static final int[][] binw37 = AmRouletteNewTimerRoomSkin.binw37;
    public static final int[] c_chip1 = AmRouletteNewTimerRoomSkin.c_chip1;
    public static final int[] c_chip5 = AmRouletteNewTimerRoomSkin.c_chip5;
    public static final int[] c_chip10 = AmRouletteNewTimerRoomSkin.c_chip10;
    public static final int[] c_chip50 = AmRouletteNewTimerRoomSkin.c_chip50;
    public static final int[] c_chip100 = AmRouletteNewTimerRoomSkin.c_chip100;
    public static final int[] c_wheel = AmRouletteNewTimerRoomSkin.c_wheel;
    public static final int[][] NOS_IN_REGION = AmRouletteNewTimerRoomSkin.NOS_IN_REGION;

    /**
     * These two are rebuilt by the AmRouletteNewTimerRoomSkin apply methods, so they are read again after each switch
     * between normal and maximised mode.
     */
    public static int[][] region_coords = AmRouletteNewTimerRoomSkin.region_coords;
    /**
     * Both hold whatever AmRouletteNewTimerRoomSkin has when this class is first initialised,
     * until an apply method reassigns them.
     */
    public static int[][][] REG_POINTS = AmRouletteNewTimerRoomSkin.REG_POINTS;

    /**
     * Calls the static no-argument getInstance of the named class by reflection; a null name means
     * this class, and any failure is logged and yields null.
     */
    public static AmRouletteMiniNewTimerRoomSkin getInstance(String className) {
        if (className == null) {
            className = AmRouletteMiniNewTimerRoomSkin.class.getName();
        }
        AmRouletteMiniNewTimerRoomSkin result = null;
        try {
            Class roomClass = Class.forName(className);
            // A null parameter-type array finds the public no-argument method, and invoking it
            // with a null target calls it statically. A missing method, a non-static one
            // (NullPointerException) or a result of another type (ClassCastException) all end in
            // the catch.
            Method getInstance = roomClass.getMethod("getInstance", null);
            result = (AmRouletteMiniNewTimerRoomSkin) getInstance.invoke(null, null);
        } catch (Exception ex) {
            _cat.fatal("get instance of room skin", ex);
        }
        return result;
    }

    public static AmRouletteMiniNewTimerRoomSkin getInstance() {
        // The first call builds the skin, reading the screen and loading and scaling the images;
        // later calls return that same object.
        if (instance == null) {
            instance = new AmRouletteMiniNewTimerRoomSkin();
        }
        return instance;
    }

    protected AmRouletteMiniNewTimerRoomSkin() {
        // background and rouletteWheel are assigned after this returns, so they replace any values
        // it may set.
        super.init();
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        scrnsize = toolkit.getScreenSize();
        // Each construction writes the current screen size into the shared ClientConfig maximised
        // width and height.
        ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
        ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;

        double w = scrnsize.width;
        double h = scrnsize.height;
        maxWidth = w / 1000;
        maxHeight = h / 581;
        int newScrWidth = scrnsize.width;
        int newScrHeight = scrnsize.height;

        background = Utils.getIcon("images/AmRouletteNewTimer/rouletteback_minitimer.png");
        // Integer arithmetic multiplies before dividing: a 1000x581 icon on a 1920x1080 screen
        // becomes 1920 by 1080 exactly.
        background.setImage(Scalr.resize(background, background.getIconWidth() * newScrWidth / 1000, background.getIconHeight() * newScrHeight / 581, null));

        // the small wheel strip: 38 pockets of 227 units, trimmed to a whole multiple of the pocket count
        double z = 8626.0 * maxWidth / 38.0;
        int zint = (int) z;
        // At maxWidth 1.92, x is 16561, z is about 435.8 so zint is 435, and y is 435*38 - 16561 =
        // -31. The strip is then resized to 16530 wide, exactly 435 per pocket, and 260 high.
        int x = (int) (8626 * maxWidth);
        int y = zint * 38 - x;
        rouletteWheel = new ImageIcon();
        rouletteWheel.setImage(Scalr.resize(Utils.getIcon("images/AmRouletteNewTimer/wheel_2.png"), (int) (8626 * maxWidth) + y, (int) (140 * maxHeight), null));
    }

    public ImageIcon getAMChips() {
        return this.amchips;
    }

    public static int[][] getRegPoints(int i) {
        // i indexes the REG_POINTS last assigned by an apply method; an index out of range throws
        // ArrayIndexOutOfBoundsException.
        return REG_POINTS[i];
    }

    /**
     * Resets the shared board regions to the normal layout and takes the rebuilt tables.
     */
    public void applyNormalModeToAllComponents(Dimension newScreen, ClientRoom room) {
        scrnsize = newScreen;
        // Without a casino controller, the background and maximise button keep their current
        // images.
        if (room.getClientCasinoController() != null) {
            background = Utils.getIcon("images/AmRouletteNewTimer/rouletteback_minitimer.png");
            // The icon just loaded gets the controller's background image instead, scaled to
            // 800x600 with SCALE_FAST.
            background.setImage(room.getClientCasinoController().background.getImage().getScaledInstance(800, 600, java.awt.Image.SCALE_FAST));
            maximizeButImage = new CropImageIcon(Utils.getIcon("images/fullscreen.png"), 0, 16, 16, 16).getIcon();
        }
        // The delegate call must come first, because it rebuilds the tables the next two lines
        // read; reading them earlier would keep the previous mode's arrays.
        AmRouletteNewTimerRoomSkin.getInstance().applyNormalModeToAllComponents(newScreen, room);
        region_coords = AmRouletteNewTimerRoomSkin.region_coords;
        REG_POINTS = AmRouletteNewTimerRoomSkin.REG_POINTS;
    }

    /**
     * Scales the shared board regions to the maximised layout and takes the rebuilt tables.
     */
    public void applyMaximiseModeToAllComponents(Dimension newScreen, ClientRoom room) {
        scrnsize = newScreen;
        // This follows the same order as normal mode, but the background and maximise button are
        // not touched on this path.
        AmRouletteNewTimerRoomSkin.getInstance().applyMaximiseModeToAllComponents(newScreen, room);
        region_coords = AmRouletteNewTimerRoomSkin.region_coords;
        REG_POINTS = AmRouletteNewTimerRoomSkin.REG_POINTS;
    }
}
