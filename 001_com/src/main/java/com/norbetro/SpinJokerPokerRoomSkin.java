/*
 * Room skin that loads a background image and a cropped maximise-button image and scales them to
 * the screen. getInstance(String) finds a named class by reflection and calls its static
 * getInstance, while the no-argument form creates the shared instance lazily. The constructor
 * scales the background by screen width over 1000 and screen height over 581.
 * applyNormalModeToAllComponents reloads the unscaled images, and applyMaximiseModeToAllComponents
 * records the new screen size in ClientConfig and rescales from the room controller's background.
 * Neither apply method changes any image unless the room's controller is non-null.
 */
package com.norbetro;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.Serializable;
import java.lang.reflect.Method;

import javax.swing.ImageIcon;

import org.apache.log4j.Logger;

public class SpinJokerPokerRoomSkin extends RoomSkin implements Serializable {
    /**
     * The logger category is BJRoomSkin's class name, so this class's messages are logged under
     * it.
     */
    static Logger _cat =
            Logger.getLogger(BJRoomSkin.class.getName());
    public static SpinJokerPokerRoomSkin instance;

    private Dimension scrnsize;
    private double maxWidth = 0, maxHeight = 0;

    protected ImageIcon numbers = null;
    protected ImageIcon kenoselected = null;
    protected ImageIcon kenounselected = null;
    protected ImageIcon kenohits = null;

    protected ImageIcon newgame_un = null;
    protected ImageIcon newgame_dn = null;
    protected ImageIcon play1_un = null;
    protected ImageIcon play1_dn = null;
    protected ImageIcon play5_un = null;
    protected ImageIcon play5_dn = null;
    protected ImageIcon play10_un = null;
    protected ImageIcon play10_dn = null;
    protected ImageIcon bet1_un = null;
    protected ImageIcon bet1_dn = null;
    protected ImageIcon bet3_un = null;
    protected ImageIcon bet3_dn = null;
    protected ImageIcon bet5_un = null;
    protected ImageIcon bet5_dn = null;
    protected ImageIcon repeatbet_un = null;
    protected ImageIcon repeatbet_dn = null;

    public static int KENO_NO_WIDTH = 34;
    public static int KENO_NO_HEIGHT = 22;

    /**
     * Eleven option IDs, 1 to 11, each paired by name with one of the eleven four-number arrays
     * below.
     */
    public final static int REG_OPT_LEFT = 1;
    public final static int REG_OPT_RIGHT = 2;
    public final static int REG_OPT_NG = 3;
    public final static int REG_OPT_RB = 4;
    public final static int REG_OPT_B1 = 5;
    public final static int REG_OPT_B3 = 6;
    public final static int REG_OPT_B5 = 7;
    public final static int REG_OPT_AS = 8;
    public final static int REG_OPT_P1 = 9;
    public final static int REG_OPT_P5 = 10;
    public final static int REG_OPT_P10 = 11;

    /**
     * The left-column arrays share 170 as their first value and the right-column ones 530, while
     * NG, RB, B1, B3 and B5 step their second value down from 315 to 442.
     */
    public final static int[] OPT_LEFT_COORD = {170, 315, 87, 158};
    public final static int[] OPT_RIGHT_COORD = {530, 315, 88, 158};
    public final static int[] OPT_NG_COORD = {170, 315, 87, 25};
    public final static int[] OPT_RB_COORD = {170, 343, 87, 28};
    public final static int[] OPT_B1_COORD = {170, 372, 87, 30};
    public final static int[] OPT_B3_COORD = {170, 407, 87, 30};
    public final static int[] OPT_B5_COORD = {170, 442, 87, 30};
    public final static int[] OPT_AS_COORD = {530, 315, 90, 54};
    public final static int[] OPT_P1_COORD = {530, 372, 87, 30};
    public final static int[] OPT_P5_COORD = {530, 407, 87, 30};
    public final static int[] OPT_P10_COORD = {530, 443, 87, 30};

    /**
     * Creates the skin object of the given class.
     *
     * @param className the skin class name, or null for SpinJokerPokerRoomSkin.
     * @return the skin object.
     */
    public static SpinJokerPokerRoomSkin getInstance(String className) {

        if (className == null)
            className =
                    SpinJokerPokerRoomSkin.class.
                            getName();

        SpinJokerPokerRoomSkin result = null;
        // The named class must have a public static no-argument getInstance whose result casts to
        // this type. Any lookup, invoke or cast failure is logged as fatal, and null is returned.
        try {
            Class roomClass = Class.forName(className);
            Method getInstanceMethod =
                    roomClass.getMethod("getInstance", null);
            result =
                    (SpinJokerPokerRoomSkin)
                            getInstanceMethod.invoke(null, null);

        } catch (Exception ex) {
            _cat.fatal("get instance of room skin", ex);
        }

        return result;
    }

    /**
     * Returns a SpinJokerPokerRoomSkin instance.
     *
     * @return a SpinJokerPokerRoomSkin instance.
     */
    public static SpinJokerPokerRoomSkin getInstance() {
        // The first call builds the instance and later calls return that same object.
        if (instance == null)
            instance = new SpinJokerPokerRoomSkin();
        return instance;
    }

    /**
     * Constructs a SpinJokerPokerRoomSkin.
     */
    protected SpinJokerPokerRoomSkin() {
        super.init();

        // Detecting current resolution
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        scrnsize = toolkit.getScreenSize();
        scrnsize = toolkit.getScreenSize();
        double w = scrnsize.width, h = scrnsize.height;

        int newScrWidth = scrnsize.width;
        int newScrHeight = scrnsize.height;

        background = Utils.getIcon("images/Supertime/VPokerBack.png");

        // Integer arithmetic multiplies before dividing, then truncates. An 800x500 image on a
        // 1366x768 screen becomes 800*1366/1000 = 1092 by 500*768/581 = 660.
        background.setImage(Scalr.resize(background, background.getIconWidth() * newScrWidth / 1000,
                background.getIconHeight() * newScrHeight / 581, null));


        // The crop arguments here differ from the 0, 16, 16, 16 used by both apply methods.
        maximizeButImage = new CropImageIcon(Utils.getIcon("images/fullscreen.png"), 0, 14, 16, 14).getIcon();

    }

    public void applyNormalModeToAllComponents
            (Dimension newScreen, ClientRoom room) {

        this.scrnsize = newScreen;

        // Without a controller the normal-mode call changes only scrnsize.
        if (room.getClientCasinoController() != null) {
            background = Utils.getIcon("images/Supertime/VPokerBack.png");
            maximizeButImage = new CropImageIcon(Utils.getIcon("images/fullscreen.png"), 0, 16, 16, 16).getIcon();
        }

    }

    /* Applies Maximise mode and resizes the pictures to the new screen size.
     */
    public void applyMaximiseModeToAllComponents(Dimension newScreen, ClientRoom room) {

        this.scrnsize = newScreen;
        ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
        ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
        double w = scrnsize.width, h = scrnsize.height;
        // The scale factors compare the new screen with ClientConfig's defaults: a screen twice
        // the default width gives maxWidth 2.0 and a 32-pixel-wide button below.
        maxWidth = w / ClientConfig.DEFAULT_SCREEN_WIDTH;
        maxHeight = h / ClientConfig.DEFAULT_SCREEN_HEIGHT;

        int newScrWidth = newScreen.width;
        int newScrHeight = newScreen.height;

        // A background already wider than 800 pixels ends the method here, after ClientConfig and
        // the factors are updated, so neither image is rescaled.
        if (background.getIconWidth() > 800)
            return;
        if (room.getClientCasinoController() == null)
            return;


        // The source is the controller's background, not this skin's, scaled by the same 1000 and
        // 581 formula as the constructor.
        background.setImage(room.getClientCasinoController().background.getImage().
                getScaledInstance(room.getClientCasinoController().background.getIconWidth()
                                * newScrWidth / 1000,
                        room.getClientCasinoController().background.getIconHeight()
                                * newScrHeight / 581,
                        Image.SCALE_FAST));
        maximizeButImage = new CropImageIcon(Utils.getIcon("images/fullscreen.png"), 0, 16, 16, 16).getIcon();
        // A freshly cropped icon is scaled, so repeated calls don't compound; the sizes truncate
        // to int.
        maximizeButImage.setImage(maximizeButImage.getImage().
                getScaledInstance((int) (16 * maxWidth), (int) (16 * maxHeight),
                        Image.SCALE_FAST));
    }

}
