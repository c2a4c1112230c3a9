/*
 * Supplies the Twins room's skin. A shared instance is created on first request, and its
 * constructor loads the Twins background and scales it to the current screen. A reflective lookup
 * returns the skin from whatever class it names. After construction, only the two mode methods
 * change the skin. Normal mode reloads the unscaled background and button image. Maximise mode
 * records the screen size in ClientConfig and rescales both images from the casino controller's
 * background. Both mode methods update the stored screen size even when the room has no casino
 * controller.
 */
package com.norbetro;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.Serializable;
import java.lang.reflect.Method;

import javax.swing.ImageIcon;

import org.apache.log4j.Logger;

public class TwinsOrigRoomSkin extends RoomSkin implements Serializable {

    /**
     * Messages go to the category named after BJRoomSkin, not this class, so log filters must use
     * that name.
     */
    static Logger _cat = org.apache.log4j.Logger.getLogger(BJRoomSkin.class
                                                               .getName());
    /**
     * Holds the one shared skin once getInstance() has run; stays null until then.
     */
    public static TwinsOrigRoomSkin instance;
    /**
     * Last screen size seen: set by the constructor, then replaced by each mode switch.
     */
    private Dimension scrnsize;
    /**
     * Ratio of the maximised screen to ClientConfig's default size, set by
     * applyMaximiseModeToAllComponents and used to scale the 16-pixel button.
     */
    private double maxWidth = 0;
    private double maxHeight = 0;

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

    public static final int REG_OPT_LEFT = 1;
    public static final int REG_OPT_RIGHT = 2;
    public static final int REG_OPT_NG = 3;
    public static final int REG_OPT_RB = 4;
    public static final int REG_OPT_B1 = 5;
    public static final int REG_OPT_B3 = 6;
    public static final int REG_OPT_B5 = 7;
    public static final int REG_OPT_AS = 8;
    public static final int REG_OPT_P1 = 9;
    public static final int REG_OPT_P5 = 10;
    public static final int REG_OPT_P10 = 11;
    /**
     * Each array holds four values. The NG, RB, B1, B3 and B5 entries share the first value 170
     * with OPT_LEFT_COORD, and the AS and P entries share 530 with OPT_RIGHT_COORD.
     */
    public static final int[] OPT_LEFT_COORD = {
                                            170, 315, 87, 158
    };
    public static final int[] OPT_RIGHT_COORD = {
                                             530, 315, 88, 158
    };
    public static final int[] OPT_NG_COORD = {
                                          170, 315, 87, 25
    };
    public static final int[] OPT_RB_COORD = {
                                          170, 343, 87, 28
    };
    public static final int[] OPT_B1_COORD = {
                                          170, 372, 87, 30
    };
    public static final int[] OPT_B3_COORD = {
                                          170, 407, 87, 30
    };
    public static final int[] OPT_B5_COORD = {
                                          170, 442, 87, 30
    };
    public static final int[] OPT_AS_COORD = {
                                          530, 315, 90, 54
    };
    public static final int[] OPT_P1_COORD = {
                                          530, 372, 87, 30
    };
    public static final int[] OPT_P5_COORD = {
                                          530, 407, 87, 30
    };
    public static final int[] OPT_P10_COORD = {
                                           530, 443, 87, 30
    };

    /**
     * Loads the named class, or this one when name is null, and calls its public static
     * no-argument getInstance. Any failure is logged as fatal, and the method returns null.
     * Failures include a missing class, a missing method, an exception during the call, or a
     * result that is not a TwinsOrigRoomSkin. Callers must therefore check for null.
     */
    public static TwinsOrigRoomSkin getInstance(String name) {

        if (name == null) {
            name = TwinsOrigRoomSkin.class.getName();
        }

        TwinsOrigRoomSkin instance = null;

        try {
            Class ks = Class.forName(name);

            Method m = ks.getMethod("getInstance", null);

            // The null target works only because getInstance is static; the cast throws inside the
            // try block if the other class returns some other skin type.
            instance = (TwinsOrigRoomSkin) m.invoke(null, null);
        } catch (Exception e) {
            _cat.fatal("get instance of room skin", e);
        }

        return instance;
    }

    /**
     * Creates the skin on the first call, so its constructor's screen lookup and image loading
     * happen once; every later call returns the same object.
     */
    public static TwinsOrigRoomSkin getInstance() {
        if (TwinsOrigRoomSkin.instance == null) {
            TwinsOrigRoomSkin.instance = new TwinsOrigRoomSkin();
        }

        return TwinsOrigRoomSkin.instance;
    }

    protected TwinsOrigRoomSkin() {
        // Runs the base class setup before this skin's own images are assigned.
        super.init();

        Toolkit toolkit = Toolkit.getDefaultToolkit();

        scrnsize = toolkit.getScreenSize();

         Dimension screen = toolkit.getScreenSize();
        double w = screen.width;
        double h = screen.height;
        int newScrWidth = screen.width;
        int newScrHeight = screen.height;

        background = Utils.getIcon("images/TwinsOrig/TwinsBack.png");
        // Width and height are scaled separately, and each multiplication happens before the
        // integer division. For example, a 794×581 image on a 1366×768 screen gives 794*1366/794 =
        // 1366 and 581*768/581 = 768.
        background.setImage(background.getImage().getScaledInstance(background.getIconWidth() * newScrWidth / 794,
                                                                    background.getIconHeight() * newScrHeight / 581, Image.SCALE_SMOOTH));
        // The constructor crops with the arguments 0,14,16,14, while both mode methods use
        // 0,16,16,16.
        maximizeButImage = new CropImageIcon(Utils.getIcon("images/fullscreen.png"), 0,14,16,14).getIcon();

    }

    /**
     * Records the new screen size. Only when the room has a casino controller does it reload the
     * background at its file size and rebuild the button image, dropping any earlier scaling.
     */
    public void applyNormalModeToAllComponents(Dimension newScreen, ClientRoom clientRoom) {
        scrnsize = newScreen;
        if (clientRoom.getClientCasinoController() != null) {
           
            background = Utils.getIcon("images/TwinsOrig/TwinsBack.png");
            maximizeButImage = new CropImageIcon(Utils.getIcon("images/fullscreen.png"), 0,16,16,16).getIcon();
        }
    }
    
    /**
     * The ClientConfig sizes and the two ratios are set before the early return, so they change
     * even when neither image is rescaled.
     */
    public void applyMaximiseModeToAllComponents(Dimension newScreen, ClientRoom clientRoom) {
        scrnsize = newScreen;

        ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
        ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;

         Dimension screen = scrnsize;
        double w = screen.width;
        double h = screen.height;
        // For example, a screen twice the default width gives maxWidth 2.0, so the button becomes
        // 32 pixels wide.
        maxWidth = w / ClientConfig.DEFAULT_SCREEN_WIDTH;
        maxHeight = h / ClientConfig.DEFAULT_SCREEN_HEIGHT;
        int newScrWidth = newScreen.width;
        int newScrHeight = newScreen.height;

        // skip rescaling when the background is already wider than the base size
        if (background.getIconWidth() > 800 || clientRoom.getClientCasinoController() == null) {
            return;
        }
        // Scales from the controller's background, not from this skin's own icon, so repeated
        // calls do not compound the scaling.
        background.setImage(clientRoom.getClientCasinoController().background.getImage().getScaledInstance(clientRoom.getClientCasinoController().background.getIconWidth() * newScrWidth / 794,
                                                                    clientRoom.getClientCasinoController().background.getIconHeight() * newScrHeight / 581, Image.SCALE_FAST));
         // The scaled result is assigned to this skin's own background icon.
         maximizeButImage = new CropImageIcon(Utils.getIcon("images/fullscreen.png"), 0,16,16,16).getIcon();
        // The cast to int truncates. For example, a ratio of 1.7 gives (int) 27.2 = 27 pixels.
        maximizeButImage.setImage(maximizeButImage.getImage().getScaledInstance((int) (16 * maxWidth), (int) (16 * maxHeight), Image.SCALE_FAST));
    }
}
