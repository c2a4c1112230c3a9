/*
 * Builds the layout for the mini roulette timer room: a single shared skin that scales the
 * background and wheel-strip images to the screen, and defines the betting regions as {x, y} point
 * arrays. The static p arrays, together with point arrays inherited from RoomSkin, are grouped by
 * setRegPoints into polygons and two-point lines, and then into the ordered REG_POINTS table.
 * Callers get the skin through getInstance and then switch between normal and maximised mode. Each
 * mode call first adjusts point coordinates through an inherited method and then rebuilds the
 * groups, so those two steps must stay in that order.
 */
package com.norbetro;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.Serializable;
import java.lang.reflect.Method;

import javax.swing.ImageIcon;

import org.apache.log4j.Logger;

/**
 * Only instance fields such as scrnsize and the scale factors take part in serialization; the
 * singleton reference and all point arrays are static, so a deserialized copy uses whatever static
 * values the running class holds.
 */
public class MiniRouletteTimerRoomSkin extends RoomSkin implements Serializable {

    static Logger _cat = Logger.getLogger(MiniRouletteTimerRoomSkin.class.getName());
    /**
     * Set lazily by getInstance(); the reflective getInstance(String) also returns this object
     * when given a null name or this class's name.
     */
    public static MiniRouletteTimerRoomSkin instance;
    private Dimension scrnsize; // to store the screen size
    /**
     * Scale factors from the constructor: screen width over 1000 and screen height over 581, the
     * size the background and strip are scaled against.
     */
    private double maxWidth = 0.0;
    private double maxHeight = 0.0;
    /**
     * Each pN array is an {x, y} pair. setRegPoints stores these same array objects in its groups
     * instead of copying them, so writing into one of them changes every polygon that holds it.
     */
    public static int[] p01 = {277, 265};
    public static int[] p02 = {302, 265};
    public static int[] p03 = {302, 412};
    public static int[] p04 = {277, 412};
    public static int[] p05 = {277, 412};
    public static int[] p06 = {277, 412};
    public static int[] p07 = {277, 412};
    public static int[] p001 = {483, 177};
    public static int[] p002 = {461, 191};
    public static int[] p003 = {517, 226};
    public static int[] p004 = {536, 213};
    public static int[] p11 = {396, 158};
    public static int[] p12 = {377, 170};
    public static int[] p13 = {409, 190};
    public static int[] p14 = {427, 179};
    public static int[] p21 = {435, 184};
    public static int[] p22 = {415, 195};
    public static int[] p23 = {449, 218};
    public static int[] p24 = {468, 205};
    public static int[] p31 = {477, 211};
    public static int[] p32 = {456, 222};
    public static int[] p33 = {492, 245};
    public static int[] p34 = {511, 232};
    public static int[] p41 = {369, 175};
    public static int[] p42 = {349, 186};
    public static int[] p43 = {380, 206};
    public static int[] p44 = {400, 195};
    public static int[] p51 = {410, 201};
    public static int[] p52 = {390, 213};
    public static int[] p53 = {423, 235};
    public static int[] p54 = {442, 222};
    public static int[] p61 = {449, 227};
    public static int[] p62 = {430, 240};
    public static int[] p63 = {464, 262};
    public static int[] p64 = {484, 249};
    public static int[] p71 = {342, 189};
    public static int[] p72 = {322, 202};
    public static int[] p73 = {354, 225};
    public static int[] p74 = {375, 211};
    public static int[] p81 = {382, 218};
    public static int[] p82 = {360, 229};
    public static int[] p83 = {393, 252};
    public static int[] p84 = {415, 239};
    public static int[] p91 = {423, 244};
    public static int[] p92 = {401, 257};
    public static int[] p93 = {437, 281};
    public static int[] p94 = {457, 267};
    public static int[] p101 = {315, 207};
    public static int[] p102 = {294, 219};
    public static int[] p103 = {326, 241};
    public static int[] p104 = {347, 228};
    public static int[] p111 = {354, 234};
    public static int[] p112 = {333, 247};
    public static int[] p113 = {367, 270};
    public static int[] p114 = {387, 256};
    public static int[] p121 = {395, 262};
    public static int[] p122 = {373, 275};
    public static int[] p123 = {408, 300};
    public static int[] p124 = {430, 286};
    public static int[] p1_2to1_1 = {34, 372};
    public static int[] p1_2to1_2 = {6, 389};
    public static int[] p1_2to1_3 = {37, 416};
    public static int[] p1_2to1_4 = {65, 400};
    public static int[] p2_2to1_1 = {72, 406};
    public static int[] p2_2to1_2 = {43, 424};
    public static int[] p2_2to1_3 = {77, 454};
    public static int[] p2_2to1_4 = {105, 435};
    public static int[] p3_2to1_1 = {111, 441};
    public static int[] p3_2to1_2 = {82, 460};
    public static int[] p3_2to1_3 = {117, 491};
    public static int[] p3_2to1_4 = {145, 472};
    public static int[] p3_12_1 = {160, 473};
    public static int[] p3_12_2 = {197, 505};
    public static int[] p3_12_3 = {320, 418};
    public static int[] p3_12_4 = {286, 391};
    public static int[] p2_12_1 = {297, 384};
    public static int[] p2_12_2 = {332, 413};
    public static int[] p2_12_3 = {444, 335};
    public static int[] p2_12_4 = {409, 310};
    public static int[] p1_12_1 = {418, 305};
    public static int[] p1_12_2 = {451, 328};
    public static int[] p1_12_3 = {554, 260};
    public static int[] p1_12_4 = {518, 237};
    public static int[] p19_36_1 = {204, 514};
    public static int[] p19_36_2 = {241, 545};
    public static int[] p19_36_3 = {303, 502};
    public static int[] p19_36_4 = {265, 470};
    public static int[] pODD_1 = {274, 464};
    public static int[] pODD_2 = {311, 497};
    public static int[] pODD_3 = {368, 455};
    public static int[] pODD_4 = {331, 425};
    public static int[] pRED_1 = {339, 419};
    public static int[] pRED_2 = {375, 447};
    public static int[] pRED_3 = {431, 410};
    public static int[] pRED_4 = {394, 381};
    public static int[] pBLACK_1 = {401, 376};
    public static int[] pBLACK_2 = {440, 405};
    public static int[] pBLACK_3 = {490, 367};
    public static int[] pBLACK_4 = {453, 341};
    public static int[] pEVEN1 = {458, 336};

    /**
     * Loads the named class, calls its static no-argument getInstance and casts the result. Any
     * failure is logged as fatal and null is returned, so callers must check for null. Failures
     * include an unknown class, a missing method, or a result that is not a
     * MiniRouletteTimerRoomSkin.
     */
    public static MiniRouletteTimerRoomSkin getInstance(String s) {
        // A null name falls back to this class, which resolves to the lazy singleton below.
        if (s == null) {
            s = MiniRouletteTimerRoomSkin.class.getName();
        }
        MiniRouletteTimerRoomSkin mrs = null;
        try {
            Class c = Class.forName(s);
            // Reflection treats a null parameter-type list as an empty one, so this looks up the
            // no-argument overload. invoke(null, null) then calls it as a static method with no
            // arguments.
            Method m = c.getMethod("getInstance", null);
            mrs = (MiniRouletteTimerRoomSkin) m.invoke(null, null);
        } catch (Exception ex) {
            _cat.fatal("get instance of room skin", ex);
        }

        return mrs;
    }

    /**
     * Creates the skin on first use and returns the same object afterwards.
     */
    public static MiniRouletteTimerRoomSkin getInstance() {
        if (instance == null) {
            instance = new MiniRouletteTimerRoomSkin();
        }
        return instance;
    }

    // -------------------------------------------------------------------------
    protected MiniRouletteTimerRoomSkin() {
        // The inherited init runs before any image or field below is set, so the values assigned
        // here replace whatever it set up.
        super.init();
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        scrnsize = toolkit.getScreenSize();
        // Publishes the detected screen size to ClientConfig as a side effect of building the
        // singleton.
        ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
        ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;

        double w = scrnsize.width;
        double h = scrnsize.height;
        // Example: a 1280x768 screen gives maxWidth 1.28 and maxHeight about 1.3219.
        maxWidth = w / 1000;
        maxHeight = h / 581;
        int newScrWidth = scrnsize.width;
        int newScrHeight = scrnsize.height;

        background = Utils.getIcon("images/MiniRouletteTimer/RouletteTimerBack.png");
        // Integer arithmetic multiplies before dividing to keep precision. A 1000-pixel-wide image
        // on a 1280-wide screen becomes 1000*1280/1000 = 1280.
        background.setImage(Scalr.resize(background, background.getIconWidth() * newScrWidth / 1000, background.getIconHeight() * newScrHeight / 581, null));

        // round the strip width down to a multiple of 36
        double z = ((9924 + 12) * maxWidth) / 36;
        int zint = (int) z;
        int x = (int) ((9924 + 12) * maxWidth);
        // y is zero or negative, so x + y equals zint*36. At width 1280: 9936*1.28 = 12718.08, z =
        // 353.28, zint = 353, x = 12718, y = 12708 - 12718 = -10, giving a strip width of 12708.
        int y = (int) (zint * 36 - x);

        rouletteWheel = new ImageIcon();
        // Height is 136*maxHeight truncated, for example 136*1.3219 = 179 on a 768-high screen.
        rouletteWheel.setImage(Scalr.resize(Utils.getIcon("images/MiniRouletteTimer/wheel-strip.png"), ((int) ((9924 + 12) * maxWidth)) + y, (int) (136 * maxHeight), null));

    }

    /**
     * A null room throws NullPointerException at the controller check, so callers must pass a
     * room.
     */
    public void applyNormalModeToAllComponents(Dimension newScreen, ClientRoom room) {
        scrnsize = newScreen;


        // Without a controller, the background and maximize icon keep their previous images, but
        // the points are still reset and regrouped.
        if (room.getClientCasinoController() != null) {
            background = Utils.getIcon("images/MiniRouletteTimer/RouletteTimerBack.png");
            // The freshly loaded icon serves only as a holder: its image is replaced by the
            // controller's background scaled to a fixed 800x600.
            background.setImage(room.getClientCasinoController().background.getImage().getScaledInstance(800, 600, Image.SCALE_FAST));
            maximizeButImage = new CropImageIcon(Utils.getIcon("images/fullscreen.png"), 0, 16, 16, 16).getIcon();

        }

        // Coordinates are reset first and the groups rebuilt second. Without setRegPoints, the
        // region tables would keep the arrays held before the reset.
        resetPolyPts();
        setRegPoints();

    }

    /**
     * Only the point coordinates are adjusted here; the background and strip images keep their
     * current scaling.
     */
    public void applyMaximiseModeToAllComponents(Dimension newScreen, ClientRoom room) {
        scrnsize = newScreen;

        int newScrWidth = scrnsize.width;
        int newScrHeight = scrnsize.height;

        // Same order as normal mode: adjust the coordinates first, then rebuild the groups from
        // them.
        maxPolyPts();
        setRegPoints();


    }

    /**
     * Replaces every region group with new outer arrays built from the current point arrays.
     * Shapes have four points, except poly0 with seven; the lst and rspt entries are two-point
     * lines. Groups made of inherited points depend on those fields already being set, or they
     * will hold nulls.
     */
    private void setRegPoints() {

        // poly0 lists seven references, and its last four all point to arrays with the same
        // coordinates.
        poly0 = new int[][]{p01, p02, p03, p04, p05, p06, p07};
        poly00 = new int[][]{p001, p002, p003, p004};

        poly1 = new int[][]{p11, p12, p13, p14};
        poly2 = new int[][]{p21, p22, p23, p24};
        poly3 = new int[][]{p31, p32, p33, p34};
        poly4 = new int[][]{p41, p42, p43, p44};
        poly5 = new int[][]{p51, p52, p53, p54};
        poly6 = new int[][]{p61, p62, p63, p64};
        poly7 = new int[][]{p71, p72, p73, p74};
        poly8 = new int[][]{p81, p82, p83, p84};
        poly9 = new int[][]{p91, p92, p93, p94};
        poly10 = new int[][]{p101, p102, p103, p104};
        poly11 = new int[][]{p111, p112, p113, p114};
        poly12 = new int[][]{p121, p122, p123, p124};

        poly_2to1_1 = new int[][]{p1_2to1_1, p1_2to1_2, p1_2to1_3, p1_2to1_4};
        poly_2to1_2 = new int[][]{p2_2to1_1, p2_2to1_2, p2_2to1_3, p2_2to1_4};
        poly_2to1_3 = new int[][]{p3_2to1_1, p3_2to1_2, p3_2to1_3, p3_2to1_4};

        poly_12_3 = new int[][]{p3_12_1, p3_12_2, p3_12_3, p3_12_4};
        poly_12_2 = new int[][]{p2_12_1, p2_12_2, p2_12_3, p2_12_4};
        poly_12_1 = new int[][]{p1_12_1, p1_12_2, p1_12_3, p1_12_4};

        poly_19_36 = new int[][]{p19_36_1, p19_36_2, p19_36_3, p19_36_4};
        poly_ODD = new int[][]{pODD_1, pODD_2, pODD_3, pODD_4};
        poly_RED = new int[][]{pRED_1, pRED_2, pRED_3, pRED_4};
        poly_BLACK = new int[][]{pBLACK_1, pBLACK_2, pBLACK_3, pBLACK_4};
        poly_EVEN = new int[][]{pEVEN1, pEVEN2, pEVEN3, pEVEN4};
        poly_1_18 = new int[][]{p1_18_1, p1_18_2, p1_18_3, p1_18_4};


        // Groups the inherited cor point groups into one array; it is kept in its own field and is
        // separate from REG_POINTS.
        reg_four_nos = new int[][][]{cor1, cor2, cor3, cor4, cor5, cor6, cor7, cor8, cor9, cor10, cor11, cor12, cor13, cor14, cor15, cor16, cor17, cor18, cor19, cor20, cor21, cor22};
        
        lst1 = new int[][]{ptsts1_1, ptsts1_2};
        lst2 = new int[][]{ptsts2_1, ptsts2_2};
        lst3 = new int[][]{ptsts3_1, ptsts3_2};
        lst4 = new int[][]{ptsts4_1, ptsts4_2};


        lst6 = new int[][]{ptsts6_1, ptsts6_2};


        lst5 = new int[][]{ptsts5_1, ptsts5_2};
        lst7 = new int[][]{ptsts7_1, ptsts7_2};
        lst8 = new int[][]{ptsts8_1, ptsts8_2};
        lst9 = new int[][]{ptsts9_1, ptsts9_2};
        lst10 = new int[][]{ptsts10_1, ptsts10_2};
        lst11 = new int[][]{ptsts11_1, ptsts11_2};
        lst12 = new int[][]{ptsts12_1, ptsts12_2};
        // The three-number groups combine inherited groups with the lst1 to lst12 lines built just
        // above, so this line must follow those assignments.
        reg_three_nos = new int[][][]{rc2_0_00, rc_0_1_2, rc_00_2_3, lst1, lst2, lst3, lst4, lst5, lst6, lst7, lst8, lst9, lst10, lst11, lst12};
        lst13 = new int[][]{ptsts2_1_1, ptsts2_1_2};
        lst14 = new int[][]{ptsts2_2_1, ptsts2_2_2};
        lst15 = new int[][]{ptsts2_3_1, ptsts2_3_2};
        lst16 = new int[][]{ptsts2_4_1, ptsts2_4_2};
        lst17 = new int[][]{ptsts2_5_1, ptsts2_5_2};
        lst18 = new int[][]{ptsts2_6_1, ptsts2_6_2};
        lst19 = new int[][]{ptsts2_7_1, ptsts2_7_2};
        lst20 = new int[][]{ptsts2_8_1, ptsts2_8_2};
        lst21 = new int[][]{ptsts2_9_1, ptsts2_9_2};
        lst22 = new int[][]{ptsts2_10_1, ptsts2_10_2};
        lst23 = new int[][]{ptsts2_11_1, ptsts2_11_2};
        lst24 = new int[][]{ptsts2_12_1, ptsts2_12_2};
        lst25 = new int[][]{ptsts3_1_1, ptsts3_1_2};
        lst26 = new int[][]{ptsts3_2_1, ptsts3_2_2};
        lst27 = new int[][]{ptsts3_3_1, ptsts3_3_2};
        lst28 = new int[][]{ptsts3_4_1, ptsts3_4_2};
        lst29 = new int[][]{ptsts3_5_1, ptsts3_5_2};
        lst30 = new int[][]{ptsts3_6_1, ptsts3_6_2};
        lst31 = new int[][]{ptsts3_7_1, ptsts3_7_2};
        lst32 = new int[][]{ptsts3_8_1, ptsts3_8_2};
        lst33 = new int[][]{ptsts3_9_1, ptsts3_9_2};
        lst34 = new int[][]{ptsts3_10_1, ptsts3_10_2};
        lst35 = new int[][]{ptsts3_11_1, ptsts3_11_2};
        lst36 = new int[][]{ptsts3_12_1, ptsts3_12_2};

        rspt0_00 = new int[][]{ptrspt0_00_1, ptrspt0_00_2};
        rspt1 = new int[][]{ptrspt0_1_1, ptrspt0_1_2};
        rspt2 = new int[][]{ptrspt1_2_1, ptrspt1_2_2};
        rspt3 = new int[][]{ptrspt1_3_1, ptrspt1_3_2};
        rspt4 = new int[][]{ptrspt1_4_1, ptrspt1_4_2};

        rspt5 = new int[][]{ptrspt1_5_1, ptrspt1_5_2};
        rspt6 = new int[][]{ptrspt1_6_1, ptrspt1_6_2};
        rspt7 = new int[][]{ptrspt1_7_1, ptrspt1_7_2};
        rspt8 = new int[][]{ptrspt1_8_1, ptrspt1_8_2};
        rspt9 = new int[][]{ptrspt1_9_1, ptrspt1_9_2};

        rspt10 = new int[][]{ptrspt1_10_1, ptrspt1_10_2};
        rspt11 = new int[][]{ptrspt1_11_1, ptrspt1_11_2};
        rspt12 = new int[][]{ptrspt1_12_1, ptrspt1_12_2};


        rspt14 = new int[][]{ptrspt2_2_1, ptrspt2_2_2};
        rspt15 = new int[][]{ptrspt2_3_1, ptrspt2_3_2};
        rspt16 = new int[][]{ptrspt2_4_1, ptrspt2_4_2};
        rspt17 = new int[][]{ptrspt2_5_1, ptrspt2_5_2};
        rspt18 = new int[][]{ptrspt2_6_1, ptrspt2_6_2};

        rspt19 = new int[][]{ptrspt2_7_1, ptrspt2_7_2};
        rspt20 = new int[][]{ptrspt2_8_1, ptrspt2_8_2};
        rspt21 = new int[][]{ptrspt2_9_1, ptrspt2_9_2};
        rspt22 = new int[][]{ptrspt2_10_1, ptrspt2_10_2};
        rspt23 = new int[][]{ptrspt2_11_1, ptrspt2_11_2};

        rspt24 = new int[][]{ptrspt2_12_1, ptrspt2_12_2};

        rspt25 = new int[][]{ptrspt3_1_1, ptrspt3_1_2};
        rspt26 = new int[][]{ptrspt3_2_1, ptrspt3_2_2};
        rspt27 = new int[][]{ptrspt3_3_1, ptrspt3_3_2};
        rspt28 = new int[][]{ptrspt3_4_1, ptrspt3_4_2};
        rspt29 = new int[][]{ptrspt3_5_1, ptrspt3_5_2};

        rspt30 = new int[][]{ptrspt3_6_1, ptrspt3_6_2};
        rspt31 = new int[][]{ptrspt3_7_1, ptrspt3_7_2};
        rspt32 = new int[][]{ptrspt3_8_1, ptrspt3_8_2};
        rspt33 = new int[][]{ptrspt3_9_1, ptrspt3_9_2};
        rspt34 = new int[][]{ptrspt3_10_1, ptrspt3_10_2};
        rspt35 = new int[][]{ptrspt3_11_1, ptrspt3_11_2};
        rspt36 = new int[][]{ptrspt3_12_1, ptrspt3_12_2};

        //special line
        rspt37 = new int[][]{ptrspt2_2_0_1, ptrspt2_2_0_2};
        rspt38 = new int[][]{ptrspt2_2_00_1, ptrspt2_2_00_2};


        // Built last so that every group it lists has already been rebuilt in this call. Entries
        // are positional, so inserting or reordering one shifts the index of every later region.
        // Some groups built above, such as poly00, poly_19_36 and poly_1_18, are reachable only
        // through their own fields.
        REG_POINTS = new int[][][]{poly0, poly1, poly2, poly3, poly4, poly5, poly6, poly7, poly8, poly9, poly10,
            poly11, poly12, poly_2to1_1, poly_2to1_2, poly_2to1_3, poly_12_3, poly_12_2, poly_12_1, poly_ODD,
            poly_RED, poly_BLACK, poly_EVEN, lst13, lst14, lst15, lst16, lst25, lst26, lst27, lst28, rspt1, rspt2, rspt3, rspt4,
            rspt37, rspt14, rspt15, rspt16, rspt25, rspt26, rspt27, rspt28, rc_0_1_2, rc_00_2_3, lst1, lst2, lst3, lst4, cor1, cor2, cor3,
            cor12, cor13, cor14, rc_0_00_1_2_3};
    }

    /**
     * In this class, only applyNormalModeToAllComponents assigns this icon, and only when the room
     * has a controller.
     */
    public ImageIcon getMaximizeButImage() {
        return maximizeButImage;
    }
}
