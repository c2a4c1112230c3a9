/*
 * Describes a betting-table layout that is sized to the current screen and shared through a single
 * lazily created instance. At class load, the screen size gives two scale factors that map a 1000
 * by 581 design grid onto real pixels. Nineteen betting regions are built as scaled four-corner
 * polygons. REG_POINTS, NOS_IN_REGION and region_coords share one index order, so a region's
 * shape, the numbers it covers and its marker point can be looked up together. The constructor
 * scales the background image by the same factors, so the image stays aligned with the polygons.
 */
package com.norbetro;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.Serializable;
import java.lang.reflect.Method;

import javax.swing.ImageIcon;

import org.apache.log4j.Logger;

/**
 * Skin for the timed wheel table whose static fields hold the geometry and whose single instance
 * holds the scaled images.
 */
public class ChakraTimerRoomSkin extends RoomSkin implements Serializable {

    /**
     * Used only by getInstance(String) to report reflection failures.
     */
    static Logger _cat = Logger.getLogger(BJRoomSkin.class.getName());
    /**
     * Filled by getInstance() on its first call and reused afterwards.
     */
    public static ChakraTimerRoomSkin instance;
    /**
     * Static fields initialise in text order, so the toolkit must come before the screen size and
     * the scale factors that read it.
     */
    static Toolkit toolkit = Toolkit.getDefaultToolkit();
    private static Dimension scrnsize = toolkit.getScreenSize();
    static double w = scrnsize.width;
    static double h = scrnsize.height;
    /**
     * Scale factors from the 1000 by 581 design grid to the screen; on a 1920 by 1080 screen
     * maxWidth is 1.92 and maxHeight is about 1.859.
     */
    static double maxWidth = w / 1000.0;
    static double maxHeight = h / 581.0;
    /**
     * Corners are listed top-left, top-right, bottom-right, bottom-left, and the int cast drops
     * fractions; with the 1920 by 1080 factors, p01 becomes (1422, 544) from 741 times 1.92 and
     * 293 times 1.859.
     */
    public static int[] p01 = new int[]{(int) (741.0 * maxWidth), (int) (293.0 * maxHeight)},
            p02 = new int[]{(int) (789.0 * maxWidth), (int) (293.0 * maxHeight)},
            p03 = new int[]{(int) (789.0 * maxWidth), (int) (368.0 * maxHeight)},
            p04 = new int[]{(int) (741.0 * maxWidth), (int) (368.0 * maxHeight)},
            p001 = new int[]{(int) (793.0 * maxWidth), (int) (293.0 * maxHeight)},
            p002 = new int[]{(int) (841.0 * maxWidth), (int) (293.0 * maxHeight)},
            p003 = new int[]{(int) (841.0 * maxWidth), (int) (368.0 * maxHeight)},
            p004 = new int[]{(int) (793.0 * maxWidth), (int) (368.0 * maxHeight)},
            p11 = new int[]{(int) (848.0 * maxWidth), (int) (293.0 * maxHeight)},
            p12 = new int[]{(int) (896.0 * maxWidth), (int) (293.0 * maxHeight)},
            p13 = new int[]{(int) (896.0 * maxWidth), (int) (368.0 * maxHeight)},
            p14 = new int[]{(int) (848.0 * maxWidth), (int) (368.0 * maxHeight)},
            p21 = new int[]{(int) (902.0 * maxWidth), (int) (293.0 * maxHeight)},
            p22 = new int[]{(int) (950.0 * maxWidth), (int) (293.0 * maxHeight)},
            p23 = new int[]{(int) (950.0 * maxWidth), (int) (368.0 * maxHeight)},
            p24 = new int[]{(int) (902.0 * maxWidth), (int) (368.0 * maxHeight)},
            p31 = new int[]{(int) (741.0 * maxWidth), (int) (372.0 * maxHeight)},
            p32 = new int[]{(int) (789.0 * maxWidth), (int) (372.0 * maxHeight)},
            p33 = new int[]{(int) (789.0 * maxWidth), (int) (447.0 * maxHeight)},
            p34 = new int[]{(int) (741.0 * maxWidth), (int) (447.0 * maxHeight)},
            p41 = new int[]{(int) (793.0 * maxWidth), (int) (372.0 * maxHeight)},
            p42 = new int[]{(int) (841.0 * maxWidth), (int) (372.0 * maxHeight)},
            p43 = new int[]{(int) (841.0 * maxWidth), (int) (447.0 * maxHeight)},
            p44 = new int[]{(int) (793.0 * maxWidth), (int) (447.0 * maxHeight)},
            p51 = new int[]{(int) (848.0 * maxWidth), (int) (372.0 * maxHeight)},
            p52 = new int[]{(int) (896.0 * maxWidth), (int) (372.0 * maxHeight)},
            p53 = new int[]{(int) (896.0 * maxWidth), (int) (447.0 * maxHeight)},
            p54 = new int[]{(int) (848.0 * maxWidth), (int) (447.0 * maxHeight)},
            p61 = new int[]{(int) (902.0 * maxWidth), (int) (372.0 * maxHeight)},
            p62 = new int[]{(int) (950.0 * maxWidth), (int) (372.0 * maxHeight)},
            p63 = new int[]{(int) (950.0 * maxWidth), (int) (447.0 * maxHeight)},
            p64 = new int[]{(int) (902.0 * maxWidth), (int) (447.0 * maxHeight)},
            p71 = new int[]{(int) (741.0 * maxWidth), (int) (451.0 * maxHeight)},
            p72 = new int[]{(int) (789.0 * maxWidth), (int) (451.0 * maxHeight)},
            p73 = new int[]{(int) (789.0 * maxWidth), (int) (527.0 * maxHeight)},
            p74 = new int[]{(int) (741.0 * maxWidth), (int) (527.0 * maxHeight)},
            p81 = new int[]{(int) (793.0 * maxWidth), (int) (451.0 * maxHeight)},
            p82 = new int[]{(int) (841.0 * maxWidth), (int) (451.0 * maxHeight)},
            p83 = new int[]{(int) (841.0 * maxWidth), (int) (527.0 * maxHeight)},
            p84 = new int[]{(int) (793.0 * maxWidth), (int) (527.0 * maxHeight)},
            p91 = new int[]{(int) (848.0 * maxWidth), (int) (451.0 * maxHeight)},
            p92 = new int[]{(int) (896.0 * maxWidth), (int) (451.0 * maxHeight)},
            p93 = new int[]{(int) (896.0 * maxWidth), (int) (527.0 * maxHeight)},
            p94 = new int[]{(int) (848.0 * maxWidth), (int) (527.0 * maxHeight)},
            p101 = new int[]{(int) (902.0 * maxWidth), (int) (451.0 * maxHeight)},
            p102 = new int[]{(int) (950.0 * maxWidth), (int) (451.0 * maxHeight)},
            p103 = new int[]{(int) (950.0 * maxWidth), (int) (527.0 * maxHeight)},
            p104 = new int[]{(int) (902.0 * maxWidth), (int) (527.0 * maxHeight)},
            p111 = new int[]{(int) (652.0 * maxWidth), (int) (290.0 * maxHeight)},
            p112 = new int[]{(int) (737.0 * maxWidth), (int) (290.0 * maxHeight)},
            p113 = new int[]{(int) (737.0 * maxWidth), (int) (366.0 * maxHeight)},
            p114 = new int[]{(int) (652.0 * maxWidth), (int) (366.0 * maxHeight)},
            p121 = new int[]{(int) (652.0 * maxWidth), (int) (368.0 * maxHeight)},
            p122 = new int[]{(int) (737.0 * maxWidth), (int) (368.0 * maxHeight)},
            p123 = new int[]{(int) (737.0 * maxWidth), (int) (443.0 * maxHeight)},
            p124 = new int[]{(int) (652.0 * maxWidth), (int) (443.0 * maxHeight)},
            p131 = new int[]{(int) (652.0 * maxWidth), (int) (446.0 * maxHeight)},
            p132 = new int[]{(int) (737.0 * maxWidth), (int) (446.0 * maxHeight)},
            p133 = new int[]{(int) (737.0 * maxWidth), (int) (521.0 * maxHeight)},
            p134 = new int[]{(int) (652.0 * maxWidth), (int) (521.0 * maxHeight)},
            p141 = new int[]{(int) (741.0 * maxWidth), (int) (229.0 * maxHeight)},
            p142 = new int[]{(int) (787.0 * maxWidth), (int) (229.0 * maxHeight)},
            p143 = new int[]{(int) (787.0 * maxWidth), (int) (291.0 * maxHeight)},
            p144 = new int[]{(int) (741.0 * maxWidth), (int) (291.0 * maxHeight)},
            p151 = new int[]{(int) (793.0 * maxWidth), (int) (229.0 * maxHeight)},
            p152 = new int[]{(int) (841.0 * maxWidth), (int) (229.0 * maxHeight)},
            p153 = new int[]{(int) (841.0 * maxWidth), (int) (291.0 * maxHeight)},
            p154 = new int[]{(int) (793.0 * maxWidth), (int) (291.0 * maxHeight)},
            p161 = new int[]{(int) (848.0 * maxWidth), (int) (229.0 * maxHeight)},
            p162 = new int[]{(int) (896.0 * maxWidth), (int) (229.0 * maxHeight)},
            p163 = new int[]{(int) (896.0 * maxWidth), (int) (291.0 * maxHeight)},
            p164 = new int[]{(int) (848.0 * maxWidth), (int) (291.0 * maxHeight)},
            p171 = new int[]{(int) (902.0 * maxWidth), (int) (229.0 * maxHeight)},
            p172 = new int[]{(int) (950.0 * maxWidth), (int) (229.0 * maxHeight)},
            p173 = new int[]{(int) (950.0 * maxWidth), (int) (291.0 * maxHeight)},
            p174 = new int[]{(int) (902.0 * maxWidth), (int) (291.0 * maxHeight)};

    /**
     * Groups each set of four corners into one polygon: a 4 by 3 grid of single cells, three wide
     * cells to the left of the grid rows, and a shorter row above the grid columns.
     */
    public static int[][] poly0 = new int[][]{p01, p02, p03, p04};
    public static int[][] poly00 = new int[][]{p001, p002, p003, p004};
    public static int[][] poly1 = new int[][]{p11, p12, p13, p14};
    public static int[][] poly2 = new int[][]{p21, p22, p23, p24};
    public static int[][] poly3 = new int[][]{p31, p32, p33, p34};
    public static int[][] poly4 = new int[][]{p41, p42, p43, p44};
    public static int[][] poly5 = new int[][]{p51, p52, p53, p54};
    public static int[][] poly6 = new int[][]{p61, p62, p63, p64};
    public static int[][] poly7 = new int[][]{p71, p72, p73, p74};
    public static int[][] poly8 = new int[][]{p81, p82, p83, p84};
    public static int[][] poly9 = new int[][]{p91, p92, p93, p94};
    public static int[][] poly10 = new int[][]{p101, p102, p103, p104};
    public static int[][] poly11 = new int[][]{p111, p112, p113, p114};
    public static int[][] poly12 = new int[][]{p121, p122, p123, p124};
    public static int[][] poly13 = new int[][]{p131, p132, p133, p134};
    public static int[][] poly14 = new int[][]{p141, p142, p143, p144};
    public static int[][] poly15 = new int[][]{p151, p152, p153, p154};
    public static int[][] poly16 = new int[][]{p161, p162, p163, p164};
    public static int[][] poly17 = new int[][]{p171, p172, p173, p174};

    /**
     * One marker point per region in REG_POINTS order, in unscaled design units; each point lies
     * inside the unscaled rectangle of the region with the same index, for example (688, 330)
     * inside poly11.
     */
    public static int[][] region_coords = new int[][]{{754, 343}, {807, 343}, {862, 343}, {916, 343}, {754, 422},
            {807, 422}, {862, 422}, {916, 422}, {754, 500}, {807, 500}, {862, 500}, {916, 500}, {688, 330}, {688, 410},
            {688, 490}, {754, 265}, {807, 265}, {862, 265}, {916, 265}};

    /**
     * Fixed control positions that, unlike the region polygons, are not multiplied by the screen
     * scale factors.
     */
    public static final int[] c_chip1 = new int[]{400, 466};
    public static final int[] c_chip5 = new int[]{413, 435};
    public static final int[] c_chip10 = new int[]{442, 415};
    public static final int[] c_chip50 = new int[]{470, 394};
    public static final int[] c_chip100 = new int[]{512, 384};
    public static final int[] c_new_game = new int[]{500, 475};
    public static final int[] c_spin = new int[]{575, 435};
    public static final int[] c_clear_bet = new int[]{600, 365};
    public static final int[] c_player_worth = new int[]{6, 525};
    public static final int[] c_bet_background = new int[]{145, 131};
    public static final int[] c_wheel = new int[]{526, 41};
    public static final int[] c_wheel_head = new int[]{626, 16};
    public static final int[] c_leave_table = new int[]{660, 491};
    public static final int[] c_view_lobby = new int[]{475, 552};
    public static final int[] c_zoom_table = new int[]{93, 14};
    public static final int[] c_result = new int[]{100, 150};
    public static final int[] c_result_set = new int[]{16, 12};
    public static final int[] c_result_set2 = new int[]{16, 125};
    public static final int[] c_bet = new int[]{632, 535};
    public static final int[] c_real_money = new int[]{20, 509};

    // numbers covered by each betting region, indexed like REG_POINTS
    public static final int[][] NOS_IN_REGION = new int[][]{{0}, {1}, {2}, {3}, {4}, {5}, {6}, {7}, {8}, {9}, {10},
            {11}, {0, 1, 2, 3}, {4, 5, 6, 7}, {8, 9, 10, 11}, {0, 4, 8}, {1, 5, 9}, {2, 6, 10}, {3, 7, 11}};

    /**
     * The index order differs from the poly names: index 1 is poly00 and any index k from 2 up is
     * poly(k-1), so index 12 is poly11, the wide cell for numbers 0 to 3 in NOS_IN_REGION.
     */
    public static int[][][] REG_POINTS = new int[][][]{poly0, poly00, poly1, poly2, poly3, poly4, poly5, poly6, poly7,
            poly8, poly9, poly10, poly11, poly12, poly13, poly14, poly15, poly16, poly17};

    /**
     * Finds the named class, calls its public static no-argument getInstance by reflection and
     * casts the result to this type. A class that cannot be found, a missing method or a result of
     * another type is logged as fatal, and null is returned instead of an exception.
     */
    public static ChakraTimerRoomSkin getInstance (String className) {

        // A null name falls back to this class, so the call ends in the getInstance() below.
        if (className == null) {
            className = ChakraTimerRoomSkin.class.getName();
        }
        ChakraTimerRoomSkin result = null;
        try {
            Class roomClass = Class.forName(className);
            // A null parameter-type list selects the overload that takes no parameters.
            Method getInstance = roomClass.getMethod("getInstance", null);
            // The null receiver works because the looked-up method is static, and the null
            // argument list matches its empty parameter list.
            result = (ChakraTimerRoomSkin)getInstance.invoke(null, null);

        } catch (Exception ex) {
            _cat.fatal("get instance of room skin", ex);
        }

        return result;
    }

    /**
     * Creates the skin on the first call and returns that same object on every later call.
     */
    public static ChakraTimerRoomSkin getInstance () {
        if (instance == null) {
            instance = new ChakraTimerRoomSkin();
        }

        return instance;
    }

    /**
     * Protected so that callers get the skin through getInstance() rather than building their own
     * copies.
     */
    protected ChakraTimerRoomSkin () {
        // Runs the base-class setup before this constructor replaces the background and maximise
        // images.
        super.init();
        int newScrWidth = scrnsize.width;
        int newScrHeight = scrnsize.height;

        background = Utils.getIcon("images/BhagyaChakraTimer/chakraback.png");
        // Scales the background by the same factors as the region polygons, so the drawn table and
        // the clickable areas stay in step on any screen size.
        background.setImage(Scalr.resize(background, (int) (background.getIconWidth() * maxWidth),
                (int) (background.getIconHeight() * maxHeight), null));
        // Takes a cropped part of the fullscreen image as the maximise button icon; it is not
        // rescaled to the screen.
        maximizeButImage = new CropImageIcon(Utils.getIcon("images/fullscreen.png"), 0, 14, 16, 14).getIcon();
    }

    /**
     * Returns the icon built in the constructor.
     */
    public ImageIcon getMaximizeButImage () {
        return maximizeButImage;
    }

    /**
     * Returns the shared corner arrays, not a copy, so changing them moves the region for every
     * caller. The valid range is 0 to 18, and any other index throws
     * ArrayIndexOutOfBoundsException.
     */
    public static int[][] getRegPoints (int reg) {

        return REG_POINTS[reg];

    }

}
