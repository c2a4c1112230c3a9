/*
 * Supplies the screen geometry for a roulette table of 18 numbered cells plus two extra slots. It
 * is a single shared skin: it loads the background and maximise-button images and keeps a large
 * set of public static coordinate tables that drawing and hit-testing code read. Betting regions
 * are stored as four-corner polygons or as two-point strokes, and all of them are collected in
 * REG_POINTS, so that REG_POINTS[i] lines up with NOS_IN_REGION[i], the numbers 0 to 19 that
 * region covers. There are two layouts. resetPolyPts writes fixed normal-mode pixel values, and
 * maxPolyPts writes a 1000-by-581 reference grid scaled to the screen. Each apply...Mode method
 * calls one of them and then setRegPoints to rebuild the composite arrays. Because every table is
 * static, all readers see whichever mode was applied last.
 */
package com.norbetro;

import java.io.Serializable;
import java.lang.reflect.Method;

import javax.swing.ImageIcon;

import org.apache.log4j.Logger;

/**
 * Apart from scrnsize, maxWidth, maxHeight and kkk, every field this class writes is static, so
 * all instances and all callers share one table layout. Serializing an instance can never carry
 * that layout, because Java does not write static fields into the stream. Only the instance fields
 * travel, and any state the superclass keeps.
 */
public class Roulette18RoomSkin extends RoomSkin
    implements Serializable
{

    /**
     * Measures the screen once and stores the two scale factors that maxPolyPts needs later. It
     * moves no coordinates itself, so the declared layout stays in force until one of the
     * apply...Mode methods runs. It is protected, so code outside the package and subclasses
     * normally reach it through getInstance(), which keeps a single instance.
     */
    protected Roulette18RoomSkin()
    {
        maxWidth = 0.0D;
        maxHeight = 0.0D;
        super.init();
        java.awt.Toolkit toolkit = java.awt.Toolkit.getDefaultToolkit();
        // The size read here is that of the whole default screen, not of any window. It is the
        // only size the maximised scale factors are ever derived from.
        scrnsize = toolkit.getScreenSize();
        // Publishes the measured size through ClientConfig's static fields so other code can read
        // it. Every construction overwrites what was there, and a second construction happens only
        // if the singleton slot is cleared.
        ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
        ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
        double w = scrnsize.width;
        double h = scrnsize.height;
        // Scale factor for x against a reference width of 1000, so a reference x of 1000 maps to
        // the full screen width. On a 1920-by-1080 display maxWidth is 1920 / 1000 = 1.92, so a
        // reference x of 233 later becomes (int)(233 * 1.92) = 447.
        maxWidth = w / 1000D;
        // Scale factor for y against a reference height of 581. On a 1080-high screen it is 1080 /
        // 581, about 1.8589, so a reference y of 464 becomes (int)(464 * 1.8589...) = 862. Width
        // and height scale independently, so on screens of other proportions the layout stretches
        // rather than keeping its shape.
        maxHeight = h / 581D;
        int newScrWidth = scrnsize.width;
        int newScrHeight = scrnsize.height;
        background = Utils.getIcon("images/Roulette18/rouletteback.png");
        // Resizes the background by the same 1000 and 581 ratios in integer arithmetic.
        // Multiplying before dividing keeps precision: an image 800 wide on a 1920-wide screen
        // becomes 800 * 1920 / 1000 = 1536, where dividing first would give 800 * 1 = 800. The
        // resized picture is put into the same ImageIcon object, so anything already holding
        // background sees the new image.
        background.setImage(Scalr.resize(background, background.getIconWidth() * newScrWidth / 1000, background.getIconHeight() * newScrHeight / 581, null));
        double z = ((8679D * maxWidth) / 36D);
        int zint = (int)z;
        int x = (int)(8679D * maxWidth);
        int y = zint * 36 - x;
        // Starts the wheel icon as an ImageIcon with no image in it.
        rouletteWheel = new ImageIcon();
        // The crop arguments here (0, 14, 16, 14) differ from the (0, 16, 16, 16) used by the
        // normal-mode switch. The icon built here stays in use until a normal-mode switch with a
        // controller replaces it.
        maximizeButImage = (new CropImageIcon(Utils.getIcon("images/fullscreen.png"), 0, 14, 16, 14)).getIcon();
    }

    // Loads the named skin class and calls its static getInstance()
    public static Roulette18RoomSkin getInstance(String key)
    {
        // A null key falls back to this class's own name. That resolves to the no-argument
        // getInstance() below, so a null key yields the shared singleton rather than an error.
        if(key == null)
            key = Roulette18RoomSkin.class.getName();
        // ret stays null unless every reflective step below succeeds.
        Roulette18RoomSkin ret = null;
        try
        {
            // Class.forName loads and initializes the named class. If this is its first use, its
            // static initializers run here.
            Class skin = Class.forName(key);
            // A null parameter-type array means an empty parameter list, so this finds the public
            // no-argument getInstance and never the String overload. The method must be public,
            // because getMethod only sees public members.
            Method getInstance = skin.getMethod("getInstance", ((Class []) (null)));
            // Invoking with a null receiver works only for a static method. The cast means the
            // named class's getInstance must return a Roulette18RoomSkin or a subclass; any other
            // type raises a ClassCastException, which the catch below absorbs like every other
            // failure.
            ret = (Roulette18RoomSkin)getInstance.invoke(null, ((Object []) (null)));
        }
        catch(Exception ex)
        {
            // Every failure is logged at fatal level and swallowed: an unknown class, a missing or
            // non-public method, an exception thrown inside getInstance, or a wrong return type.
            // ret is left null in all of these cases.
            _cat.fatal("get instance of room skin", ex);
        }
        // Returns null on any failure, so callers must check before using the skin.
        return ret;
    }

    /**
     * Creates the instance lazily on the first call and returns the same object afterwards.
     * instance is public, so other code can replace or clear it. A cleared slot makes the next
     * call construct a fresh skin, which measures the screen again and rewrites ClientConfig.
     */
    public static Roulette18RoomSkin getInstance()
    {
        if(instance == null)
            instance = new Roulette18RoomSkin();
        return instance;
    }

    /**
     * Switches the shared tables to the normal-mode layout. It records the given size, refreshes
     * the two images from the room's controller when there is one, and then rewrites the point
     * fields and rebuilds every composite array from them. cRoom itself must not be null, because
     * its controller is read unconditionally.
     */
    public void applyNormalModeToAllComponents(java.awt.Dimension d, ClientRoom cRoom)
    {
        // The size is only stored. None of the coordinates below depend on d, because resetPolyPts
        // uses fixed numbers.
        scrnsize = d;
        // Without a controller the images keep whatever they held before, for example the
        // maximised versions made in the constructor. The coordinates still switch to normal mode.
        if(cRoom.getClientCasinoController() != null)
        {
            // A fresh icon is loaded first, and its image is then replaced with the controller's
            // background, so the loaded file only supplies the ImageIcon object that holds the
            // result.
            background = Utils.getIcon("images/Roulette18/rouletteback.png");
            // getScaledInstance with hint 2 is Image.SCALE_FAST. It returns a fixed 800-by-600
            // copy whatever the screen size, and the controller's own image is left unchanged.
            background.setImage(cRoom.getClientCasinoController().background.getImage().getScaledInstance(800, 600, 2));
            // Rebuilds the maximise icon with the normal-mode crop, replacing the one made in the
            // constructor.
            maximizeButImage = (new CropImageIcon(Utils.getIcon("images/fullscreen.png"), 0, 16, 16, 16)).getIcon();
        }
        // resetPolyPts must run before setRegPoints. The composite arrays are rebuilt from the
        // point fields as they stand at that moment, so swapping the two calls would rebuild them
        // from the previous mode's points and leave the new ones unused.
        resetPolyPts();
        setRegPoints();
    }

    /**
     * Switches the shared tables to the maximised layout by scaling the reference grid. The
     * scaling uses the maxWidth and maxHeight set in the constructor, so the screen passed here is
     * only recorded and does not change where any point lands. Neither image is touched.
     */
    public void applyMaximiseModeToAllComponents(java.awt.Dimension screen, ClientRoom cRoom)
    {
        scrnsize = screen;
        int newScrWidth = screen.width;
        int newScrHeight = screen.height;
        // The same ordering rule as in normal mode applies: the points must be rewritten before
        // setRegPoints copies their references into the composite arrays.
        maxPolyPts();
        setRegPoints();
    }

    /**
     * Rebuilds every composite array from the current point fields. The declared polygons, stroke
     * lists and REG_POINTS captured references to the point arrays that existed at class
     * initialization. resetPolyPts and maxPolyPts assign brand-new arrays to those fields instead
     * of editing the old ones, so without this step REG_POINTS would keep returning the old
     * coordinates.
     */
    private void setRegPoints()
    {
        // Each polygon is four corners in order. In maximised mode poly0 is the rectangle from
        // reference (9, 378) to (91, 464), which on a 1920-by-1080 screen becomes (17, 702) to
        // (174, 862).
        poly0 = (new int[][] {
            p01, p02, p03, p04
        });
        // poly00 is built right after poly0 but sits at index 19 of REG_POINTS, after poly18. Its
        // place in that list, not here, decides that it pairs with NOS_IN_REGION[19], which is
        // {19}.
        poly00 = (new int[][] {
            p001, p002, p003, p004
        });
        // poly1 to poly18 become REG_POINTS 1 to 18 and pair with the single numbers of the same
        // value. For example, REG_POINTS 5 is poly5 and NOS_IN_REGION[5] is {5}.
        poly1 = (new int[][] {
            p11, p12, p13, p14
        });
        poly2 = (new int[][] {
            p21, p22, p23, p24
        });
        poly3 = (new int[][] {
            p31, p32, p33, p34
        });
        poly4 = (new int[][] {
            p41, p42, p43, p44
        });
        poly5 = (new int[][] {
            p51, p52, p53, p54
        });
        poly6 = (new int[][] {
            p61, p62, p63, p64
        });
        poly7 = (new int[][] {
            p71, p72, p73, p74
        });
        poly8 = (new int[][] {
            p81, p82, p83, p84
        });
        poly9 = (new int[][] {
            p91, p92, p93, p94
        });
        poly10 = (new int[][] {
            p101, p102, p103, p104
        });
        poly11 = (new int[][] {
            p111, p112, p113, p114
        });
        poly12 = (new int[][] {
            p121, p122, p123, p124
        });
        poly13 = (new int[][] {
            p131, p132, p133, p134
        });
        poly14 = (new int[][] {
            p141, p142, p143, p144
        });
        poly15 = (new int[][] {
            p151, p152, p153, p154
        });
        poly16 = (new int[][] {
            p161, p162, p163, p164
        });
        poly17 = (new int[][] {
            p171, p172, p173, p174
        });
        poly18 = (new int[][] {
            p181, p182, p183, p184
        });
        // The three column polygons are REG_POINTS 20 to 22. poly_2to1_1 covers the bottom row's
        // band (reference y 408 to 464) and pairs with 1, 4, 7, 10, 13 and 16, the numbers of the
        // bottom row's cells.
        poly_2to1_1 = (new int[][] {
            p1_2to1_1, p1_2to1_2, p1_2to1_3, p1_2to1_4
        });
        poly_2to1_2 = (new int[][] {
            p2_2to1_1, p2_2to1_2, p2_2to1_3, p2_2to1_4
        });
        poly_2to1_3 = (new int[][] {
            p3_2to1_1, p3_2to1_2, p3_2to1_3, p3_2to1_4
        });
        poly_12_3 = (new int[][] {
            p3_12_1, p3_12_2, p3_12_3, p3_12_4
        });
        poly_12_2 = (new int[][] {
            p2_12_1, p2_12_2, p2_12_3, p2_12_4
        });
        // The three banded polygons are listed 3, 2, 1 in REG_POINTS (indices 23 to 25), not in
        // the order built here. That is why poly_12_3 pairs with 13 to 18 and poly_12_1 with 1 to
        // 6.
        poly_12_1 = (new int[][] {
            p1_12_1, p1_12_2, p1_12_3, p1_12_4
        });
        // poly_19_36 is REG_POINTS 26, followed by poly_ODD, poly_RED, poly_BLACK, poly_EVEN and
        // poly_1_18 at 27 to 31. NOS_IN_REGION lists nine numbers for each of these six.
        poly_19_36 = (new int[][] {
            p19_36_1, p19_36_2, p19_36_3, p19_36_4
        });
        poly_ODD = (new int[][] {
            pODD_1, pODD_2, pODD_3, pODD_4
        });
        poly_RED = (new int[][] {
            pRED_1, pRED_2, pRED_3, pRED_4
        });
        poly_BLACK = (new int[][] {
            pBLACK_1, pBLACK_2, pBLACK_3, pBLACK_4
        });
        poly_EVEN = (new int[][] {
            pEVEN1, pEVEN2, pEVEN3, pEVEN4
        });
        poly_1_18 = (new int[][] {
            p1_18_1, p1_18_2, p1_18_3, p1_18_4
        });
        // reg_four_nos lists the ten corner strokes in the same order as REG_POINTS 73 to 82. It
        // is rebuilt here so that it points at the new cor arrays rather than the declared ones.
        reg_four_nos = (new int[][][] {
            cor1, cor2, cor3, cor4, cor5, cor12, cor13, cor14, cor15, cor16
        });
        // The street strokes lst1 to lst6 are built before reg_three_nos, because that array
        // copies their references at the moment it is created. Building it first would capture the
        // previous arrays.
        lst1 = (new int[][] {
            ptsts1_1, ptsts1_2
        });
        lst2 = (new int[][] {
            ptsts2_1, ptsts2_2
        });
        lst3 = (new int[][] {
            ptsts3_1, ptsts3_2
        });
        lst4 = (new int[][] {
            ptsts4_1, ptsts4_2
        });
        lst6 = (new int[][] {
            ptsts6_1, ptsts6_2
        });
        lst5 = (new int[][] {
            ptsts5_1, ptsts5_2
        });
        // reg_three_nos mirrors REG_POINTS 64 to 72, the three-number bets. The three strokes
        // beside 0 and 00 come first, then lst1 to lst6, which pair with 1-2-3 and so on up to
        // 16-17-18.
        reg_three_nos = (new int[][][] {
            rc2_0_00, rc_0_1_2, rc_00_2_3, lst1, lst2, lst3, lst4, lst5, lst6
        });
        // lst13 to lst18 pair with the splits 1-2, 4-5 and so on up to 16-17 (REG_POINTS 32 to
        // 37). lst25 to lst30 below pair with 2-3 up to 17-18 (38 to 43).
        lst13 = (new int[][] {
            ptsts2_1_1, ptsts2_1_2
        });
        lst14 = (new int[][] {
            ptsts2_2_1, ptsts2_2_2
        });
        lst15 = (new int[][] {
            ptsts2_3_1, ptsts2_3_2
        });
        lst16 = (new int[][] {
            ptsts2_4_1, ptsts2_4_2
        });
        lst17 = (new int[][] {
            ptsts2_5_1, ptsts2_5_2
        });
        lst18 = (new int[][] {
            ptsts2_6_1, ptsts2_6_2
        });
        lst25 = (new int[][] {
            ptsts3_1_1, ptsts3_1_2
        });
        lst26 = (new int[][] {
            ptsts3_2_1, ptsts3_2_2
        });
        lst27 = (new int[][] {
            ptsts3_3_1, ptsts3_3_2
        });
        lst28 = (new int[][] {
            ptsts3_4_1, ptsts3_4_2
        });
        lst29 = (new int[][] {
            ptsts3_5_1, ptsts3_5_2
        });
        lst30 = (new int[][] {
            ptsts3_6_1, ptsts3_6_2
        });
        // rspt0_00 becomes REG_POINTS 44, the split between 0 and 19.
        rspt0_00 = (new int[][] {
            ptrspt0_00_1, ptrspt0_00_2
        });
        // rspt1 to rspt6 are the side-by-side splits along the bottom row: 0-1, then 1-4, 4-7 and
        // so on up to 13-16 (REG_POINTS 45 to 50).
        rspt1 = (new int[][] {
            ptrspt0_1_1, ptrspt0_1_2
        });
        rspt2 = (new int[][] {
            ptrspt1_2_1, ptrspt1_2_2
        });
        rspt3 = (new int[][] {
            ptrspt1_3_1, ptrspt1_3_2
        });
        rspt4 = (new int[][] {
            ptrspt1_4_1, ptrspt1_4_2
        });
        rspt5 = (new int[][] {
            ptrspt1_5_1, ptrspt1_5_2
        });
        rspt6 = (new int[][] {
            ptrspt1_6_1, ptrspt1_6_2
        });
        // rspt14 to rspt18 cover the middle-row splits 2-5 up to 14-17 (REG_POINTS 52 to 56).
        // rspt25 to rspt30 cover the top row, 19-3 and then 3-6 up to 15-18 (57 to 62).
        rspt14 = (new int[][] {
            ptrspt2_2_1, ptrspt2_2_2
        });
        rspt15 = (new int[][] {
            ptrspt2_3_1, ptrspt2_3_2
        });
        rspt16 = (new int[][] {
            ptrspt2_4_1, ptrspt2_4_2
        });
        rspt17 = (new int[][] {
            ptrspt2_5_1, ptrspt2_5_2
        });
        rspt18 = (new int[][] {
            ptrspt2_6_1, ptrspt2_6_2
        });
        rspt25 = (new int[][] {
            ptrspt3_1_1, ptrspt3_1_2
        });
        rspt26 = (new int[][] {
            ptrspt3_2_1, ptrspt3_2_2
        });
        rspt27 = (new int[][] {
            ptrspt3_3_1, ptrspt3_3_2
        });
        rspt28 = (new int[][] {
            ptrspt3_4_1, ptrspt3_4_2
        });
        rspt29 = (new int[][] {
            ptrspt3_5_1, ptrspt3_5_2
        });
        rspt30 = (new int[][] {
            ptrspt3_6_1, ptrspt3_6_2
        });
        // rspt37 and rspt38 are the splits 0-2 and 19-2. In REG_POINTS they are not adjacent:
        // rspt37 is at 51, heading the middle-row run, and rspt38 is at 63, after the top-row run.
        rspt37 = (new int[][] {
            ptrspt2_2_0_1, ptrspt2_2_0_2
        });
        rspt38 = (new int[][] {
            ptrspt2_2_00_1, ptrspt2_2_00_2
        });
        // This order is the contract with NOS_IN_REGION and with every getRegPoints caller: 89
        // entries, where index i covers the numbers in NOS_IN_REGION[i]. For example, index 73 is
        // cor1 and NOS_IN_REGION[73] is 1, 2, 4, 5. The list must stay identical to the one in the
        // static block, or a region index would mean different numbers depending on whether a mode
        // has been applied yet.
        REG_POINTS = (new int[][][] {
            poly0, poly1, poly2, poly3, poly4, poly5, poly6, poly7, poly8, poly9, 
            poly10, poly11, poly12, poly13, poly14, poly15, poly16, poly17, poly18, poly00, 
            poly_2to1_1, poly_2to1_2, poly_2to1_3, poly_12_3, poly_12_2, poly_12_1, poly_19_36, poly_ODD, poly_RED, poly_BLACK, 
            poly_EVEN, poly_1_18, lst13, lst14, lst15, lst16, lst17, lst18, lst25, lst26, 
            lst27, lst28, lst29, lst30, rspt0_00, rspt1, rspt2, rspt3, rspt4, rspt5, 
            rspt6, rspt37, rspt14, rspt15, rspt16, rspt17, rspt18, rspt25, rspt26, rspt27, 
            rspt28, rspt29, rspt30, rspt38, rc2_0_00, rc_0_1_2, rc_00_2_3, lst1, lst2, lst3, 
            lst4, lst5, lst6, cor1, cor2, cor3, cor4, cor5, cor12, cor13, 
            cor14, cor15, cor16, rcstpair1, rcstpair2, rcstpair3, rcstpair4, rcstpair5, rc_0_00_1_2_3
        });
    }

    /**
     * Returns the shared icon itself, not a copy. Its crop depends on whether the constructor or
     * the normal-mode switch built it last.
     */
    public ImageIcon getMaximizeButImage()
    {
        return maximizeButImage;
    }

    /**
     * Writes the maximised layout. Every point is a reference coordinate in a 1000-by-581 space
     * multiplied by maxWidth or maxHeight and truncated by the int cast, which rounds positive
     * values down. It uses the scale factors the constructor stored and writes new arrays into the
     * static fields, so setRegPoints must follow it.
     */
    public void maxPolyPts()
    {
        // In this layout the number cells are axis-aligned rectangles, unlike the slanted
        // quadrilaterals of normal mode. On 1920 by 1080, the reference point (9, 378) becomes
        // ((int)17.28, (int)702.65) = (17, 702).
        p01 = (new int[] {
            (int)(9D * maxWidth), (int)(378D * maxHeight)
        });
        p02 = (new int[] {
            (int)(9D * maxWidth), (int)(464D * maxHeight)
        });
        p03 = (new int[] {
            (int)(91D * maxWidth), (int)(464D * maxHeight)
        });
        p04 = (new int[] {
            (int)(91D * maxWidth), (int)(378D * maxHeight)
        });
        // p001 to p004 sit directly above poly0 in the same column, at reference y 291 to 374.
        // That leaves a 4-unit gap below them, to poly0's top edge at 378, where the 0/00 split
        // stroke is placed.
        p001 = (new int[] {
            (int)(9D * maxWidth), (int)(291D * maxHeight)
        });
        p002 = (new int[] {
            (int)(9D * maxWidth), (int)(374D * maxHeight)
        });
        p003 = (new int[] {
            (int)(91D * maxWidth), (int)(374D * maxHeight)
        });
        p004 = (new int[] {
            (int)(91D * maxWidth), (int)(291D * maxHeight)
        });
        // The number cells form columns 139 reference units wide separated by 3-unit gaps (94-233,
        // 236-375 and so on). Each column is three rows high: y 408-464 for the p1x points,
        // 350-404 for p2x and 291-345 for p3x. So 1 is the bottom cell of the first column and 3
        // its top; on 1920 by 1080, x 94 to 233 becomes 180 to 447.
        p11 = (new int[] {
            (int)(94D * maxWidth), (int)(408D * maxHeight)
        });
        p12 = (new int[] {
            (int)(94D * maxWidth), (int)(464D * maxHeight)
        });
        p13 = (new int[] {
            (int)(233D * maxWidth), (int)(464D * maxHeight)
        });
        p14 = (new int[] {
            (int)(233D * maxWidth), (int)(408D * maxHeight)
        });
        // Middle row of the first column, reference y 350 to 404. The 4-unit gap below it (404 to
        // 408) is where the splits between bottom and middle cells and the corner strokes are
        // placed.
        p21 = (new int[] {
            (int)(94D * maxWidth), (int)(350D * maxHeight)
        });
        p22 = (new int[] {
            (int)(94D * maxWidth), (int)(404D * maxHeight)
        });
        p23 = (new int[] {
            (int)(233D * maxWidth), (int)(404D * maxHeight)
        });
        p24 = (new int[] {
            (int)(233D * maxWidth), (int)(350D * maxHeight)
        });
        // Top row of the first column, y 291 to 345, leaving a 5-unit gap below it to the middle
        // row's top at 350. The 2-3 style splits and the second row of corner strokes sit in that
        // gap.
        p31 = (new int[] {
            (int)(94D * maxWidth), (int)(291D * maxHeight)
        });
        p32 = (new int[] {
            (int)(94D * maxWidth), (int)(345D * maxHeight)
        });
        p33 = (new int[] {
            (int)(233D * maxWidth), (int)(345D * maxHeight)
        });
        p34 = (new int[] {
            (int)(233D * maxWidth), (int)(291D * maxHeight)
        });
        // The next column starts 3 units to the right of the previous one's edge (233 to 236). On
        // a 1920-wide screen these become 447 and 453; on an 800-wide one, 186 and 188. That strip
        // holds the side-by-side split strokes.
        p41 = (new int[] {
            (int)(236D * maxWidth), (int)(408D * maxHeight)
        });
        p42 = (new int[] {
            (int)(236D * maxWidth), (int)(464D * maxHeight)
        });
        p43 = (new int[] {
            (int)(375D * maxWidth), (int)(464D * maxHeight)
        });
        p44 = (new int[] {
            (int)(375D * maxWidth), (int)(408D * maxHeight)
        });
        // On a 1366-by-768 screen this cell spans x (int)322.4 = 322 to (int)512.25 = 512 and y
        // (int)462.65 = 462 to (int)534.03 = 534.
        p51 = (new int[] {
            (int)(236D * maxWidth), (int)(350D * maxHeight)
        });
        p52 = (new int[] {
            (int)(236D * maxWidth), (int)(404D * maxHeight)
        });
        p53 = (new int[] {
            (int)(375D * maxWidth), (int)(404D * maxHeight)
        });
        p54 = (new int[] {
            (int)(375D * maxWidth), (int)(350D * maxHeight)
        });
        p61 = (new int[] {
            (int)(236D * maxWidth), (int)(291D * maxHeight)
        });
        p62 = (new int[] {
            (int)(236D * maxWidth), (int)(345D * maxHeight)
        });
        p63 = (new int[] {
            (int)(375D * maxWidth), (int)(345D * maxHeight)
        });
        p64 = (new int[] {
            (int)(375D * maxWidth), (int)(291D * maxHeight)
        });
        p71 = (new int[] {
            (int)(378D * maxWidth), (int)(408D * maxHeight)
        });
        p72 = (new int[] {
            (int)(378D * maxWidth), (int)(464D * maxHeight)
        });
        p73 = (new int[] {
            (int)(517D * maxWidth), (int)(464D * maxHeight)
        });
        p74 = (new int[] {
            (int)(517D * maxWidth), (int)(408D * maxHeight)
        });
        p81 = (new int[] {
            (int)(378D * maxWidth), (int)(350D * maxHeight)
        });
        p82 = (new int[] {
            (int)(378D * maxWidth), (int)(404D * maxHeight)
        });
        p83 = (new int[] {
            (int)(517D * maxWidth), (int)(404D * maxHeight)
        });
        p84 = (new int[] {
            (int)(517D * maxWidth), (int)(350D * maxHeight)
        });
        p91 = (new int[] {
            (int)(378D * maxWidth), (int)(291D * maxHeight)
        });
        p92 = (new int[] {
            (int)(378D * maxWidth), (int)(345D * maxHeight)
        });
        p93 = (new int[] {
            (int)(517D * maxWidth), (int)(345D * maxHeight)
        });
        p94 = (new int[] {
            (int)(517D * maxWidth), (int)(291D * maxHeight)
        });
        p101 = (new int[] {
            (int)(520D * maxWidth), (int)(408D * maxHeight)
        });
        p102 = (new int[] {
            (int)(520D * maxWidth), (int)(464D * maxHeight)
        });
        p103 = (new int[] {
            (int)(659D * maxWidth), (int)(464D * maxHeight)
        });
        p104 = (new int[] {
            (int)(659D * maxWidth), (int)(408D * maxHeight)
        });
        p111 = (new int[] {
            (int)(520D * maxWidth), (int)(350D * maxHeight)
        });
        p112 = (new int[] {
            (int)(520D * maxWidth), (int)(404D * maxHeight)
        });
        p113 = (new int[] {
            (int)(659D * maxWidth), (int)(404D * maxHeight)
        });
        p114 = (new int[] {
            (int)(659D * maxWidth), (int)(350D * maxHeight)
        });
        p121 = (new int[] {
            (int)(520D * maxWidth), (int)(291D * maxHeight)
        });
        p122 = (new int[] {
            (int)(520D * maxWidth), (int)(345D * maxHeight)
        });
        p123 = (new int[] {
            (int)(659D * maxWidth), (int)(345D * maxHeight)
        });
        p124 = (new int[] {
            (int)(659D * maxWidth), (int)(291D * maxHeight)
        });
        p131 = (new int[] {
            (int)(662D * maxWidth), (int)(408D * maxHeight)
        });
        p132 = (new int[] {
            (int)(662D * maxWidth), (int)(464D * maxHeight)
        });
        p133 = (new int[] {
            (int)(800D * maxWidth), (int)(464D * maxHeight)
        });
        p134 = (new int[] {
            (int)(800D * maxWidth), (int)(408D * maxHeight)
        });
        p141 = (new int[] {
            (int)(662D * maxWidth), (int)(350D * maxHeight)
        });
        p142 = (new int[] {
            (int)(662D * maxWidth), (int)(404D * maxHeight)
        });
        p143 = (new int[] {
            (int)(800D * maxWidth), (int)(404D * maxHeight)
        });
        p144 = (new int[] {
            (int)(800D * maxWidth), (int)(350D * maxHeight)
        });
        p151 = (new int[] {
            (int)(662D * maxWidth), (int)(291D * maxHeight)
        });
        p152 = (new int[] {
            (int)(662D * maxWidth), (int)(345D * maxHeight)
        });
        p153 = (new int[] {
            (int)(800D * maxWidth), (int)(345D * maxHeight)
        });
        p154 = (new int[] {
            (int)(800D * maxWidth), (int)(291D * maxHeight)
        });
        // The last column of numbers, reference x 803 to 942, holding cells 16, 17 and 18 from
        // bottom to top. On 1366 by 768 it spans x 1096 to 1286.
        p161 = (new int[] {
            (int)(803D * maxWidth), (int)(408D * maxHeight)
        });
        p162 = (new int[] {
            (int)(803D * maxWidth), (int)(464D * maxHeight)
        });
        p163 = (new int[] {
            (int)(942D * maxWidth), (int)(464D * maxHeight)
        });
        p164 = (new int[] {
            (int)(942D * maxWidth), (int)(408D * maxHeight)
        });
        p171 = (new int[] {
            (int)(803D * maxWidth), (int)(350D * maxHeight)
        });
        p172 = (new int[] {
            (int)(803D * maxWidth), (int)(404D * maxHeight)
        });
        p173 = (new int[] {
            (int)(942D * maxWidth), (int)(404D * maxHeight)
        });
        p174 = (new int[] {
            (int)(942D * maxWidth), (int)(350D * maxHeight)
        });
        p181 = (new int[] {
            (int)(803D * maxWidth), (int)(291D * maxHeight)
        });
        p182 = (new int[] {
            (int)(803D * maxWidth), (int)(345D * maxHeight)
        });
        p183 = (new int[] {
            (int)(942D * maxWidth), (int)(345D * maxHeight)
        });
        p184 = (new int[] {
            (int)(942D * maxWidth), (int)(291D * maxHeight)
        });
        // The column bets sit to the right of the grid, at x 945 to 991, with the same three row
        // bands as the numbers. Each one therefore lines up with the row of numbers it covers; on
        // 1366 by 768 they span x 1290 to 1353.
        p1_2to1_1 = (new int[] {
            (int)(945D * maxWidth), (int)(408D * maxHeight)
        });
        p1_2to1_2 = (new int[] {
            (int)(945D * maxWidth), (int)(464D * maxHeight)
        });
        p1_2to1_3 = (new int[] {
            (int)(991D * maxWidth), (int)(464D * maxHeight)
        });
        p1_2to1_4 = (new int[] {
            (int)(991D * maxWidth), (int)(408D * maxHeight)
        });
        p2_2to1_1 = (new int[] {
            (int)(945D * maxWidth), (int)(350D * maxHeight)
        });
        p2_2to1_2 = (new int[] {
            (int)(945D * maxWidth), (int)(404D * maxHeight)
        });
        p2_2to1_3 = (new int[] {
            (int)(991D * maxWidth), (int)(404D * maxHeight)
        });
        p2_2to1_4 = (new int[] {
            (int)(991D * maxWidth), (int)(350D * maxHeight)
        });
        // The top column-bet band, y 291 to 345, matches the top row and pairs with 3, 6, 9, 12,
        // 15 and 18.
        p3_2to1_1 = (new int[] {
            (int)(945D * maxWidth), (int)(291D * maxHeight)
        });
        p3_2to1_2 = (new int[] {
            (int)(945D * maxWidth), (int)(345D * maxHeight)
        });
        p3_2to1_3 = (new int[] {
            (int)(991D * maxWidth), (int)(345D * maxHeight)
        });
        p3_2to1_4 = (new int[] {
            (int)(991D * maxWidth), (int)(291D * maxHeight)
        });
        // Three wide bands sit below the grid at y 467 to 500. p3_12 spans the columns of 13 to 18
        // (x 662 to 942) and p2_12 those of 7 to 12 (378 to 659).
        p3_12_1 = (new int[] {
            (int)(662D * maxWidth), (int)(467D * maxHeight)
        });
        p3_12_2 = (new int[] {
            (int)(662D * maxWidth), (int)(500D * maxHeight)
        });
        p3_12_3 = (new int[] {
            (int)(942D * maxWidth), (int)(500D * maxHeight)
        });
        p3_12_4 = (new int[] {
            (int)(942D * maxWidth), (int)(467D * maxHeight)
        });
        p2_12_1 = (new int[] {
            (int)(378D * maxWidth), (int)(467D * maxHeight)
        });
        p2_12_2 = (new int[] {
            (int)(378D * maxWidth), (int)(500D * maxHeight)
        });
        p2_12_3 = (new int[] {
            (int)(659D * maxWidth), (int)(500D * maxHeight)
        });
        p2_12_4 = (new int[] {
            (int)(659D * maxWidth), (int)(467D * maxHeight)
        });
        // p1_12 spans the columns of 1 to 6 but starts at x 91 rather than 94, so it also reaches
        // under the right edge of the 0 cell.
        p1_12_1 = (new int[] {
            (int)(91D * maxWidth), (int)(467D * maxHeight)
        });
        p1_12_2 = (new int[] {
            (int)(91D * maxWidth), (int)(500D * maxHeight)
        });
        p1_12_3 = (new int[] {
            (int)(375D * maxWidth), (int)(500D * maxHeight)
        });
        p1_12_4 = (new int[] {
            (int)(375D * maxWidth), (int)(467D * maxHeight)
        });
        // The six outside-bet rectangles share the band y 503 to 533, each one column wide. On
        // 1366 by 768 that band is y 664 to 704, directly under the banded row's 617 to 660.
        p19_36_1 = (new int[] {
            (int)(803D * maxWidth), (int)(503D * maxHeight)
        });
        p19_36_2 = (new int[] {
            (int)(803D * maxWidth), (int)(533D * maxHeight)
        });
        p19_36_3 = (new int[] {
            (int)(942D * maxWidth), (int)(533D * maxHeight)
        });
        p19_36_4 = (new int[] {
            (int)(942D * maxWidth), (int)(503D * maxHeight)
        });
        pODD_1 = (new int[] {
            (int)(662D * maxWidth), (int)(503D * maxHeight)
        });
        pODD_2 = (new int[] {
            (int)(662D * maxWidth), (int)(533D * maxHeight)
        });
        pODD_3 = (new int[] {
            (int)(800D * maxWidth), (int)(533D * maxHeight)
        });
        pODD_4 = (new int[] {
            (int)(800D * maxWidth), (int)(503D * maxHeight)
        });
        pRED_1 = (new int[] {
            (int)(520D * maxWidth), (int)(503D * maxHeight)
        });
        pRED_2 = (new int[] {
            (int)(520D * maxWidth), (int)(533D * maxHeight)
        });
        pRED_3 = (new int[] {
            (int)(659D * maxWidth), (int)(533D * maxHeight)
        });
        pRED_4 = (new int[] {
            (int)(659D * maxWidth), (int)(503D * maxHeight)
        });
        pBLACK_1 = (new int[] {
            (int)(378D * maxWidth), (int)(503D * maxHeight)
        });
        pBLACK_2 = (new int[] {
            (int)(378D * maxWidth), (int)(533D * maxHeight)
        });
        pBLACK_3 = (new int[] {
            (int)(517D * maxWidth), (int)(533D * maxHeight)
        });
        pBLACK_4 = (new int[] {
            (int)(517D * maxWidth), (int)(503D * maxHeight)
        });
        pEVEN1 = (new int[] {
            (int)(236D * maxWidth), (int)(503D * maxHeight)
        });
        pEVEN2 = (new int[] {
            (int)(236D * maxWidth), (int)(533D * maxHeight)
        });
        pEVEN3 = (new int[] {
            (int)(375D * maxWidth), (int)(533D * maxHeight)
        });
        pEVEN4 = (new int[] {
            (int)(375D * maxWidth), (int)(503D * maxHeight)
        });
        // p1_18 starts at x 91, like p1_12 above it, and ends at 233, so it covers the first
        // column plus the 3-unit strip beside 0.
        p1_18_1 = (new int[] {
            (int)(91D * maxWidth), (int)(503D * maxHeight)
        });
        p1_18_2 = (new int[] {
            (int)(91D * maxWidth), (int)(533D * maxHeight)
        });
        p1_18_3 = (new int[] {
            (int)(233D * maxWidth), (int)(533D * maxHeight)
        });
        p1_18_4 = (new int[] {
            (int)(233D * maxWidth), (int)(503D * maxHeight)
        });
        // Holds one probe point per REG_POINTS index in this mode: 89 entries in the same order.
        // The entries for polygons, 0 to 31, fall inside their polygons. For example, entry 0 (34,
        // 408) lies inside poly0's 9-to-91 by 378-to-464 rectangle, entry 19 (34, 318) inside
        // poly00, and entry 20 (957, 424) inside poly_2to1_1.
        region_coords = (new int[][] {
            {
                (int)(34D * maxWidth), (int)(408D * maxHeight)
            }, {
                (int)(151D * maxWidth), (int)(424D * maxHeight)
            }, {
                (int)(151D * maxWidth), (int)(365D * maxHeight)
            }, {
                (int)(151D * maxWidth), (int)(305D * maxHeight)
            }, {
                (int)(291D * maxWidth), (int)(424D * maxHeight)
            }, {
                (int)(291D * maxWidth), (int)(365D * maxHeight)
            }, {
                (int)(291D * maxWidth), (int)(305D * maxHeight)
            }, {
                (int)(434D * maxWidth), (int)(424D * maxHeight)
            }, {
                (int)(434D * maxWidth), (int)(365D * maxHeight)
            }, {
                (int)(434D * maxWidth), (int)(305D * maxHeight)
            }, {
                (int)(578D * maxWidth), (int)(424D * maxHeight)
            }, {
                (int)(578D * maxWidth), (int)(365D * maxHeight)
            }, {
                (int)(578D * maxWidth), (int)(305D * maxHeight)
            }, {
                (int)(717D * maxWidth), (int)(424D * maxHeight)
            }, {
                (int)(717D * maxWidth), (int)(365D * maxHeight)
            }, {
                (int)(717D * maxWidth), (int)(305D * maxHeight)
            }, {
                (int)(860D * maxWidth), (int)(424D * maxHeight)
            }, {
                (int)(860D * maxWidth), (int)(365D * maxHeight)
            }, {
                (int)(860D * maxWidth), (int)(305D * maxHeight)
            }, {
                (int)(34D * maxWidth), (int)(318D * maxHeight)
            }, {
                (int)(957D * maxWidth), (int)(424D * maxHeight)
            }, {
                (int)(957D * maxWidth), (int)(365D * maxHeight)
            }, {
                (int)(957D * maxWidth), (int)(305D * maxHeight)
            }, {
                (int)(788D * maxWidth), (int)(470D * maxHeight)
            }, {
                (int)(505D * maxWidth), (int)(470D * maxHeight)
            }, {
                (int)(221D * maxWidth), (int)(470D * maxHeight)
            }, {
                (int)(860D * maxWidth), (int)(506D * maxHeight)
            }, {
                (int)(717D * maxWidth), (int)(506D * maxHeight)
            }, {
                (int)(578D * maxWidth), (int)(506D * maxHeight)
            }, {
                (int)(434D * maxWidth), (int)(506D * maxHeight)
            }, {
                (int)(291D * maxWidth), (int)(506D * maxHeight)
            }, {
                (int)(151D * maxWidth), (int)(506D * maxHeight)
            }, {
                (int)(151D * maxWidth), (int)(394D * maxHeight)
            }, {
                (int)(291D * maxWidth), (int)(394D * maxHeight)
            }, {
                (int)(434D * maxWidth), (int)(394D * maxHeight)
            }, {
                (int)(578D * maxWidth), (int)(394D * maxHeight)
            }, {
                (int)(717D * maxWidth), (int)(394D * maxHeight)
            }, {
                (int)(860D * maxWidth), (int)(394D * maxHeight)
            }, {
                (int)(151D * maxWidth), (int)(335D * maxHeight)
            }, {
                (int)(291D * maxWidth), (int)(335D * maxHeight)
            }, {
                (int)(434D * maxWidth), (int)(335D * maxHeight)
            }, {
                (int)(578D * maxWidth), (int)(335D * maxHeight)
            }, {
                (int)(717D * maxWidth), (int)(335D * maxHeight)
            }, {
                (int)(860D * maxWidth), (int)(335D * maxHeight)
            }, {
                (int)(34D * maxWidth), (int)(364D * maxHeight)
            }, {
                (int)(79D * maxWidth), (int)(431D * maxHeight)
            }, {
                (int)(221D * maxWidth), (int)(423D * maxHeight)
            }, {
                (int)(364D * maxWidth), (int)(423D * maxHeight)
            }, {
                (int)(506D * maxWidth), (int)(423D * maxHeight)
            }, {
                (int)(648D * maxWidth), (int)(423D * maxHeight)
            }, {
                (int)(789D * maxWidth), (int)(423D * maxHeight)
            }, {
                (int)(79D * maxWidth), (int)(379D * maxHeight)
            }, {
                (int)(221D * maxWidth), (int)(365D * maxHeight)
            }, {
                (int)(364D * maxWidth), (int)(365D * maxHeight)
            }, {
                (int)(506D * maxWidth), (int)(365D * maxHeight)
            }, {
                (int)(648D * maxWidth), (int)(365D * maxHeight)
            }, {
                (int)(789D * maxWidth), (int)(365D * maxHeight)
            }, {
                (int)(79D * maxWidth), (int)(302D * maxHeight)
            }, {
                (int)(221D * maxWidth), (int)(305D * maxHeight)
            }, {
                (int)(364D * maxWidth), (int)(305D * maxHeight)
            }, {
                (int)(506D * maxWidth), (int)(305D * maxHeight)
            }, {
                (int)(648D * maxWidth), (int)(305D * maxHeight)
            }, {
                (int)(789D * maxWidth), (int)(305D * maxHeight)
            }, {
                (int)(79D * maxWidth), (int)(350D * maxHeight)
            }, {
                (int)(79D * maxWidth), (int)(364D * maxHeight)
            }, {
                (int)(79D * maxWidth), (int)(392D * maxHeight)
            }, {
                (int)(79D * maxWidth), (int)(335D * maxHeight)
            }, {
                (int)(151D * maxWidth), (int)(276D * maxHeight)
            }, {
                (int)(291D * maxWidth), (int)(276D * maxHeight)
            }, {
                (int)(434D * maxWidth), (int)(276D * maxHeight)
            }, {
                (int)(578D * maxWidth), (int)(276D * maxHeight)
            }, {
                (int)(717D * maxWidth), (int)(276D * maxHeight)
            }, {
                (int)(860D * maxWidth), (int)(276D * maxHeight)
            }, {
                (int)(221D * maxWidth), (int)(394D * maxHeight)
            }, {
                (int)(364D * maxWidth), (int)(394D * maxHeight)
            }, {
                (int)(506D * maxWidth), (int)(394D * maxHeight)
            }, {
                (int)(648D * maxWidth), (int)(394D * maxHeight)
            }, {
                (int)(789D * maxWidth), (int)(394D * maxHeight)
            }, {
                (int)(221D * maxWidth), (int)(335D * maxHeight)
            }, {
                (int)(364D * maxWidth), (int)(335D * maxHeight)
            }, {
                (int)(506D * maxWidth), (int)(335D * maxHeight)
            }, {
                (int)(648D * maxWidth), (int)(335D * maxHeight)
            }, {
                (int)(789D * maxWidth), (int)(335D * maxHeight)
            }, {
                (int)(221D * maxWidth), (int)(452D * maxHeight)
            }, {
                (int)(364D * maxWidth), (int)(452D * maxHeight)
            }, {
                (int)(506D * maxWidth), (int)(452D * maxHeight)
            }, {
                (int)(648D * maxWidth), (int)(452D * maxHeight)
            }, {
                (int)(789D * maxWidth), (int)(452D * maxHeight)
            }, {
                (int)(79D * maxWidth), (int)(452D * maxHeight)
            }
        });
        // Corner strokes are short horizontal lines that cross a column gap inside a row gap. cor1
        // runs from reference x 215 to 255 at y 406, straddling the 233/236 column gap and the
        // 404/408 row gap, which matches NOS_IN_REGION[73] = 1, 2, 4, 5. On 1920 by 1080 it
        // becomes (412, 754) to (489, 754).
        cor1 = (new int[][] {
            {
                (int)(215D * maxWidth), (int)(406D * maxHeight)
            }, {
                (int)(255D * maxWidth), (int)(406D * maxHeight)
            }
        });
        cor2 = (new int[][] {
            {
                (int)(357D * maxWidth), (int)(406D * maxHeight)
            }, {
                (int)(397D * maxWidth), (int)(406D * maxHeight)
            }
        });
        cor3 = (new int[][] {
            {
                (int)(498D * maxWidth), (int)(406D * maxHeight)
            }, {
                (int)(538D * maxWidth), (int)(406D * maxHeight)
            }
        });
        cor4 = (new int[][] {
            {
                (int)(641D * maxWidth), (int)(406D * maxHeight)
            }, {
                (int)(681D * maxWidth), (int)(406D * maxHeight)
            }
        });
        cor5 = (new int[][] {
            {
                (int)(782D * maxWidth), (int)(406D * maxHeight)
            }, {
                (int)(822D * maxWidth), (int)(406D * maxHeight)
            }
        });
        // cor12 to cor16 repeat the pattern at y 347, inside the 345/350 gap between the middle
        // and top rows. They give the corners 2-3-5-6 and so on up to 14-15-17-18 (REG_POINTS 78
        // to 82).
        cor12 = (new int[][] {
            {
                (int)(215D * maxWidth), (int)(347D * maxHeight)
            }, {
                (int)(255D * maxWidth), (int)(347D * maxHeight)
            }
        });
        cor13 = (new int[][] {
            {
                (int)(357D * maxWidth), (int)(347D * maxHeight)
            }, {
                (int)(397D * maxWidth), (int)(347D * maxHeight)
            }
        });
        cor14 = (new int[][] {
            {
                (int)(498D * maxWidth), (int)(347D * maxHeight)
            }, {
                (int)(538D * maxWidth), (int)(347D * maxHeight)
            }
        });
        cor15 = (new int[][] {
            {
                (int)(641D * maxWidth), (int)(347D * maxHeight)
            }, {
                (int)(681D * maxWidth), (int)(347D * maxHeight)
            }
        });
        cor16 = (new int[][] {
            {
                (int)(782D * maxWidth), (int)(347D * maxHeight)
            }, {
                (int)(822D * maxWidth), (int)(347D * maxHeight)
            }
        });
        // These strokes are vertical, at x 93, inside the 91/94 gap between the 0 and 00 cells and
        // the first column. rc2_0_00 spans y 367 to 387, around the 374/378 boundary between 00
        // and 0, and pairs with 0, 19 and 2.
        rc2_0_00 = (new int[][] {
            {
                (int)(93D * maxWidth), (int)(387D * maxHeight)
            }, {
                (int)(93D * maxWidth), (int)(367D * maxHeight)
            }
        });
        // rc_0_1_2 covers y 397 to 417 on the same line, around the 404/408 gap between cells 1
        // and 2 beside 0, and pairs with 0, 1 and 2.
        rc_0_1_2 = (new int[][] {
            {
                (int)(93D * maxWidth), (int)(397D * maxHeight)
            }, {
                (int)(93D * maxWidth), (int)(417D * maxHeight)
            }
        });
        // rc_00_2_3 covers y 337 to 357, around the 345/350 gap between cells 2 and 3 beside 00,
        // and pairs with 19, 2 and 3.
        rc_00_2_3 = (new int[][] {
            {
                (int)(93D * maxWidth), (int)(357D * maxHeight)
            }, {
                (int)(93D * maxWidth), (int)(337D * maxHeight)
            }
        });
        // Street strokes run along y 288, just above the top row's edge at 291, one per column,
        // for example x 112 to 212 for the first. On 1366 by 768, y 288 becomes 380 while the top
        // row starts at 384.
        ptsts1_1 = (new int[] {
            (int)(112D * maxWidth), (int)(288D * maxHeight)
        });
        ptsts1_2 = (new int[] {
            (int)(212D * maxWidth), (int)(288D * maxHeight)
        });
        ptsts2_1 = (new int[] {
            (int)(256D * maxWidth), (int)(288D * maxHeight)
        });
        ptsts2_2 = (new int[] {
            (int)(356D * maxWidth), (int)(288D * maxHeight)
        });
        ptsts3_1 = (new int[] {
            (int)(398D * maxWidth), (int)(288D * maxHeight)
        });
        ptsts3_2 = (new int[] {
            (int)(498D * maxWidth), (int)(288D * maxHeight)
        });
        ptsts4_1 = (new int[] {
            (int)(548D * maxWidth), (int)(288D * maxHeight)
        });
        ptsts4_2 = (new int[] {
            (int)(648D * maxWidth), (int)(288D * maxHeight)
        });
        ptsts5_1 = (new int[] {
            (int)(682D * maxWidth), (int)(288D * maxHeight)
        });
        ptsts5_2 = (new int[] {
            (int)(782D * maxWidth), (int)(288D * maxHeight)
        });
        // The last street stroke runs from x 823 to 923 over the column of 16, 17 and 18, and
        // pairs with those three numbers.
        ptsts6_1 = (new int[] {
            (int)(823D * maxWidth), (int)(288D * maxHeight)
        });
        ptsts6_2 = (new int[] {
            (int)(923D * maxWidth), (int)(288D * maxHeight)
        });
        // Split strokes at y 407 sit in the 404/408 gap between the bottom and middle rows. On
        // 1920 by 1080, (112, 407) to (212, 407) becomes (215, 756) to (407, 756), between the
        // middle row's bottom at 750 and the bottom row's top at 758, and pairs with 1-2.
        ptsts2_1_1 = (new int[] {
            (int)(112D * maxWidth), (int)(407D * maxHeight)
        });
        ptsts2_1_2 = (new int[] {
            (int)(212D * maxWidth), (int)(407D * maxHeight)
        });
        ptsts2_2_1 = (new int[] {
            (int)(256D * maxWidth), (int)(407D * maxHeight)
        });
        ptsts2_2_2 = (new int[] {
            (int)(356D * maxWidth), (int)(407D * maxHeight)
        });
        ptsts2_3_1 = (new int[] {
            (int)(398D * maxWidth), (int)(407D * maxHeight)
        });
        ptsts2_3_2 = (new int[] {
            (int)(498D * maxWidth), (int)(407D * maxHeight)
        });
        ptsts2_4_1 = (new int[] {
            (int)(548D * maxWidth), (int)(407D * maxHeight)
        });
        ptsts2_4_2 = (new int[] {
            (int)(648D * maxWidth), (int)(407D * maxHeight)
        });
        ptsts2_5_1 = (new int[] {
            (int)(682D * maxWidth), (int)(407D * maxHeight)
        });
        ptsts2_5_2 = (new int[] {
            (int)(782D * maxWidth), (int)(407D * maxHeight)
        });
        ptsts2_6_1 = (new int[] {
            (int)(823D * maxWidth), (int)(407D * maxHeight)
        });
        ptsts2_6_2 = (new int[] {
            (int)(923D * maxWidth), (int)(407D * maxHeight)
        });
        // The same strokes at y 348, in the 345/350 gap, pair each middle cell with the top cell
        // above it: 2-3, 5-6 and so on up to 17-18.
        ptsts3_1_1 = (new int[] {
            (int)(112D * maxWidth), (int)(348D * maxHeight)
        });
        ptsts3_1_2 = (new int[] {
            (int)(212D * maxWidth), (int)(348D * maxHeight)
        });
        ptsts3_2_1 = (new int[] {
            (int)(256D * maxWidth), (int)(348D * maxHeight)
        });
        ptsts3_2_2 = (new int[] {
            (int)(356D * maxWidth), (int)(348D * maxHeight)
        });
        ptsts3_3_1 = (new int[] {
            (int)(398D * maxWidth), (int)(348D * maxHeight)
        });
        ptsts3_3_2 = (new int[] {
            (int)(498D * maxWidth), (int)(348D * maxHeight)
        });
        ptsts3_4_1 = (new int[] {
            (int)(548D * maxWidth), (int)(348D * maxHeight)
        });
        ptsts3_4_2 = (new int[] {
            (int)(648D * maxWidth), (int)(348D * maxHeight)
        });
        ptsts3_5_1 = (new int[] {
            (int)(682D * maxWidth), (int)(348D * maxHeight)
        });
        ptsts3_5_2 = (new int[] {
            (int)(782D * maxWidth), (int)(348D * maxHeight)
        });
        ptsts3_6_1 = (new int[] {
            (int)(823D * maxWidth), (int)(348D * maxHeight)
        });
        ptsts3_6_2 = (new int[] {
            (int)(923D * maxWidth), (int)(348D * maxHeight)
        });
        // A horizontal stroke at y 377, between 00's bottom edge (374) and 0's top edge (378),
        // across x 19 to 78. It is REG_POINTS 44, pairing 0 with 19.
        ptrspt0_00_1 = (new int[] {
            (int)(19D * maxWidth), (int)(377D * maxHeight)
        });
        ptrspt0_00_2 = (new int[] {
            (int)(78D * maxWidth), (int)(377D * maxHeight)
        });
        // Vertical strokes on a column boundary split two side-by-side cells in the same row.
        // rspt1 sits at x 91, the edge between 0 and the first column, from y 434 to 455 inside
        // the bottom row, and pairs 0 with 1.
        ptrspt0_1_1 = (new int[] {
            (int)(91D * maxWidth), (int)(455D * maxHeight)
        });
        ptrspt0_1_2 = (new int[] {
            (int)(91D * maxWidth), (int)(434D * maxHeight)
        });
        // Bottom-row splits sit at the right edge of each column (x 233, 375, 517, 661 and 801),
        // from y 415 to 455. The one at x 233 pairs 1 with 4.
        ptrspt1_2_1 = (new int[] {
            (int)(233D * maxWidth), (int)(455D * maxHeight)
        });
        ptrspt1_2_2 = (new int[] {
            (int)(233D * maxWidth), (int)(415D * maxHeight)
        });
        ptrspt1_3_1 = (new int[] {
            (int)(375D * maxWidth), (int)(455D * maxHeight)
        });
        ptrspt1_3_2 = (new int[] {
            (int)(375D * maxWidth), (int)(415D * maxHeight)
        });
        ptrspt1_4_1 = (new int[] {
            (int)(517D * maxWidth), (int)(455D * maxHeight)
        });
        ptrspt1_4_2 = (new int[] {
            (int)(517D * maxWidth), (int)(415D * maxHeight)
        });
        ptrspt1_5_1 = (new int[] {
            (int)(661D * maxWidth), (int)(455D * maxHeight)
        });
        ptrspt1_5_2 = (new int[] {
            (int)(661D * maxWidth), (int)(415D * maxHeight)
        });
        ptrspt1_6_1 = (new int[] {
            (int)(801D * maxWidth), (int)(455D * maxHeight)
        });
        ptrspt1_6_2 = (new int[] {
            (int)(801D * maxWidth), (int)(415D * maxHeight)
        });
        // Middle-row splits use y 355 to 395 at the same x positions and pair 2-5 up to 14-17.
        ptrspt2_2_1 = (new int[] {
            (int)(233D * maxWidth), (int)(395D * maxHeight)
        });
        ptrspt2_2_2 = (new int[] {
            (int)(233D * maxWidth), (int)(355D * maxHeight)
        });
        ptrspt2_3_1 = (new int[] {
            (int)(375D * maxWidth), (int)(395D * maxHeight)
        });
        ptrspt2_3_2 = (new int[] {
            (int)(375D * maxWidth), (int)(355D * maxHeight)
        });
        ptrspt2_4_1 = (new int[] {
            (int)(517D * maxWidth), (int)(395D * maxHeight)
        });
        ptrspt2_4_2 = (new int[] {
            (int)(517D * maxWidth), (int)(355D * maxHeight)
        });
        ptrspt2_5_1 = (new int[] {
            (int)(661D * maxWidth), (int)(395D * maxHeight)
        });
        ptrspt2_5_2 = (new int[] {
            (int)(661D * maxWidth), (int)(355D * maxHeight)
        });
        ptrspt2_6_1 = (new int[] {
            (int)(801D * maxWidth), (int)(395D * maxHeight)
        });
        ptrspt2_6_2 = (new int[] {
            (int)(801D * maxWidth), (int)(355D * maxHeight)
        });
        // Top-row splits use y 297 to 337. The first one, at x 91, borders 00 rather than 0,
        // because 00 occupies y 291 to 374 beside the top row, so it pairs 19 with 3.
        ptrspt3_1_1 = (new int[] {
            (int)(91D * maxWidth), (int)(337D * maxHeight)
        });
        ptrspt3_1_2 = (new int[] {
            (int)(91D * maxWidth), (int)(297D * maxHeight)
        });
        ptrspt3_2_1 = (new int[] {
            (int)(233D * maxWidth), (int)(337D * maxHeight)
        });
        ptrspt3_2_2 = (new int[] {
            (int)(233D * maxWidth), (int)(297D * maxHeight)
        });
        ptrspt3_3_1 = (new int[] {
            (int)(375D * maxWidth), (int)(337D * maxHeight)
        });
        ptrspt3_3_2 = (new int[] {
            (int)(375D * maxWidth), (int)(297D * maxHeight)
        });
        ptrspt3_4_1 = (new int[] {
            (int)(517D * maxWidth), (int)(337D * maxHeight)
        });
        ptrspt3_4_2 = (new int[] {
            (int)(517D * maxWidth), (int)(297D * maxHeight)
        });
        ptrspt3_5_1 = (new int[] {
            (int)(661D * maxWidth), (int)(337D * maxHeight)
        });
        ptrspt3_5_2 = (new int[] {
            (int)(661D * maxWidth), (int)(297D * maxHeight)
        });
        ptrspt3_6_1 = (new int[] {
            (int)(801D * maxWidth), (int)(337D * maxHeight)
        });
        ptrspt3_6_2 = (new int[] {
            (int)(801D * maxWidth), (int)(297D * maxHeight)
        });
        // rspt37, at x 91 from y 385 to 395, lies where 0 (y 378 to 464) and cell 2 (y 350 to 404)
        // overlap side by side, so it pairs 0 with 2.
        ptrspt2_2_0_1 = (new int[] {
            (int)(91D * maxWidth), (int)(395D * maxHeight)
        });
        ptrspt2_2_0_2 = (new int[] {
            (int)(91D * maxWidth), (int)(385D * maxHeight)
        });
        // rspt38, at x 91 from y 357 to 367, lies where 00 (y 291 to 374) and cell 2 (y 350 to
        // 404) overlap, and pairs 19 with 2.
        ptrspt2_2_00_1 = (new int[] {
            (int)(91D * maxWidth), (int)(357D * maxHeight)
        });
        ptrspt2_2_00_2 = (new int[] {
            (int)(91D * maxWidth), (int)(367D * maxHeight)
        });
        // A horizontal stroke at y 465, just below the bottom row, crossing the 91/94 gap between
        // 0 and cell 1. It is REG_POINTS 88 and covers 0, 19, 1, 2 and 3.
        rc_0_00_1_2_3 = (new int[][] {
            {
                (int)(74D * maxWidth), (int)(465D * maxHeight)
            }, {
                (int)(104D * maxWidth), (int)(465D * maxHeight)
            }
        });
        rcstpair1 = (new int[][] {
            {
                (int)(215D * maxWidth), (int)(466D * maxHeight)
            }, {
                (int)(255D * maxWidth), (int)(466D * maxHeight)
            }
        });
        // rcstpair2 to rcstpair5 sit at y 466, in the 464/467 gap below the bottom row, each
        // crossing a column gap. rcstpair2 spans x 357 to 397 across the 375/378 gap and pairs
        // with 4 to 9 (REG_POINTS 84).
        rcstpair2 = (new int[][] {
            {
                (int)(357D * maxWidth), (int)(466D * maxHeight)
            }, {
                (int)(397D * maxWidth), (int)(466D * maxHeight)
            }
        });
        rcstpair3 = (new int[][] {
            {
                (int)(498D * maxWidth), (int)(466D * maxHeight)
            }, {
                (int)(538D * maxWidth), (int)(466D * maxHeight)
            }
        });
        rcstpair4 = (new int[][] {
            {
                (int)(641D * maxWidth), (int)(466D * maxHeight)
            }, {
                (int)(681D * maxWidth), (int)(466D * maxHeight)
            }
        });
        rcstpair5 = (new int[][] {
            {
                (int)(782D * maxWidth), (int)(466D * maxHeight)
            }, {
                (int)(822D * maxWidth), (int)(466D * maxHeight)
            }
        });
    }

    /**
     * Writes the normal-mode layout as fixed pixel values that ignore the screen size and both
     * scale factors. Here the cells are slanted quadrilaterals rather than rectangles, but the
     * same fields are written as in maxPolyPts. setRegPoints and REG_POINTS therefore work
     * unchanged for either mode.
     */
    private void resetPolyPts()
    {
        // p01 to p04 get values different from the ones they are declared with, so after a
        // normal-mode switch poly0 no longer matches the declared poly0. Most other points written
        // here equal their declared values.
        p01 = (new int[] {
            421, 140
        });
        p02 = (new int[] {
            402, 154
        });
        p03 = (new int[] {
            455, 187
        });
        p04 = (new int[] {
            477, 173
        });
        // From here on most values repeat the declarations, so a normal-mode switch restores the
        // class-init shapes apart from poly0.
        p001 = (new int[] {
            483, 177
        });
        p002 = (new int[] {
            461, 191
        });
        p003 = (new int[] {
            517, 226
        });
        p004 = (new int[] {
            536, 213
        });
        p11 = (new int[] {
            396, 158
        });
        p12 = (new int[] {
            377, 170
        });
        p13 = (new int[] {
            409, 190
        });
        p14 = (new int[] {
            427, 179
        });
        p21 = (new int[] {
            435, 184
        });
        p22 = (new int[] {
            415, 195
        });
        p23 = (new int[] {
            449, 218
        });
        p24 = (new int[] {
            468, 205
        });
        p31 = (new int[] {
            477, 211
        });
        p32 = (new int[] {
            456, 222
        });
        p33 = (new int[] {
            492, 245
        });
        p34 = (new int[] {
            511, 232
        });
        p41 = (new int[] {
            369, 175
        });
        p42 = (new int[] {
            349, 186
        });
        p43 = (new int[] {
            380, 206
        });
        p44 = (new int[] {
            400, 195
        });
        p51 = (new int[] {
            410, 201
        });
        p52 = (new int[] {
            390, 213
        });
        p53 = (new int[] {
            423, 235
        });
        p54 = (new int[] {
            442, 222
        });
        p61 = (new int[] {
            449, 227
        });
        p62 = (new int[] {
            430, 240
        });
        p63 = (new int[] {
            464, 262
        });
        p64 = (new int[] {
            484, 249
        });
        p71 = (new int[] {
            342, 189
        });
        p72 = (new int[] {
            322, 202
        });
        p73 = (new int[] {
            354, 225
        });
        p74 = (new int[] {
            375, 211
        });
        p81 = (new int[] {
            382, 218
        });
        p82 = (new int[] {
            360, 229
        });
        p83 = (new int[] {
            393, 252
        });
        p84 = (new int[] {
            415, 239
        });
        p91 = (new int[] {
            423, 244
        });
        p92 = (new int[] {
            401, 257
        });
        p93 = (new int[] {
            437, 281
        });
        p94 = (new int[] {
            457, 267
        });
        p101 = (new int[] {
            315, 207
        });
        p102 = (new int[] {
            294, 219
        });
        p103 = (new int[] {
            326, 241
        });
        p104 = (new int[] {
            347, 228
        });
        p111 = (new int[] {
            354, 234
        });
        p112 = (new int[] {
            333, 247
        });
        p113 = (new int[] {
            367, 270
        });
        p114 = (new int[] {
            387, 256
        });
        p121 = (new int[] {
            395, 262
        });
        p122 = (new int[] {
            373, 275
        });
        p123 = (new int[] {
            408, 300
        });
        p124 = (new int[] {
            430, 286
        });
        p131 = (new int[] {
            287, 222
        });
        p132 = (new int[] {
            265, 236
        });
        p133 = (new int[] {
            297, 259
        });
        p134 = (new int[] {
            319, 244
        });
        p141 = (new int[] {
            325, 250
        });
        p142 = (new int[] {
            304, 264
        });
        p143 = (new int[] {
            337, 289
        });
        p144 = (new int[] {
            358, 273
        });
        p151 = (new int[] {
            367, 280
        });
        p152 = (new int[] {
            345, 293
        });
        p153 = (new int[] {
            378, 319
        });
        p154 = (new int[] {
            401, 304
        });
        p161 = (new int[] {
            258, 240
        });
        p162 = (new int[] {
            235, 253
        });
        p163 = (new int[] {
            267, 277
        });
        p164 = (new int[] {
            290, 264
        });
        p171 = (new int[] {
            296, 269
        });
        p172 = (new int[] {
            275, 282
        });
        p173 = (new int[] {
            308, 307
        });
        p174 = (new int[] {
            331, 293
        });
        p181 = (new int[] {
            338, 298
        });
        p182 = (new int[] {
            315, 313
        });
        p183 = (new int[] {
            350, 339
        });
        p184 = (new int[] {
            372, 323
        });
        // In this layout the column-bet quadrilaterals lie near the left edge of the image, x 6 to
        // 145, far from the number cells. In the maximised layout they sit on the right of the
        // grid.
        p1_2to1_1 = (new int[] {
            34, 372
        });
        p1_2to1_2 = (new int[] {
            6, 389
        });
        p1_2to1_3 = (new int[] {
            37, 416
        });
        p1_2to1_4 = (new int[] {
            65, 400
        });
        p2_2to1_1 = (new int[] {
            72, 406
        });
        p2_2to1_2 = (new int[] {
            43, 424
        });
        p2_2to1_3 = (new int[] {
            77, 454
        });
        p2_2to1_4 = (new int[] {
            105, 435
        });
        p3_2to1_1 = (new int[] {
            111, 441
        });
        p3_2to1_2 = (new int[] {
            82, 460
        });
        p3_2to1_3 = (new int[] {
            117, 491
        });
        p3_2to1_4 = (new int[] {
            145, 472
        });
        // The banded quadrilaterals run diagonally, from (160, 473) for p3_12 up to (554, 260) for
        // p1_12, following the table's slant.
        p3_12_1 = (new int[] {
            160, 473
        });
        p3_12_2 = (new int[] {
            197, 505
        });
        p3_12_3 = (new int[] {
            320, 418
        });
        p3_12_4 = (new int[] {
            286, 391
        });
        p2_12_1 = (new int[] {
            297, 384
        });
        p2_12_2 = (new int[] {
            332, 413
        });
        p2_12_3 = (new int[] {
            444, 335
        });
        p2_12_4 = (new int[] {
            409, 310
        });
        p1_12_1 = (new int[] {
            418, 305
        });
        p1_12_2 = (new int[] {
            451, 328
        });
        p1_12_3 = (new int[] {
            554, 260
        });
        p1_12_4 = (new int[] {
            518, 237
        });
        // The outside-bet quadrilaterals continue that diagonal, from p19_36 at (204, 514) up to
        // p1_18 at (599, 289).
        p19_36_1 = (new int[] {
            204, 514
        });
        p19_36_2 = (new int[] {
            241, 545
        });
        p19_36_3 = (new int[] {
            303, 502
        });
        p19_36_4 = (new int[] {
            265, 470
        });
        pODD_1 = (new int[] {
            274, 464
        });
        pODD_2 = (new int[] {
            311, 497
        });
        pODD_3 = (new int[] {
            368, 455
        });
        pODD_4 = (new int[] {
            331, 425
        });
        pRED_1 = (new int[] {
            339, 419
        });
        pRED_2 = (new int[] {
            375, 447
        });
        pRED_3 = (new int[] {
            431, 410
        });
        pRED_4 = (new int[] {
            394, 381
        });
        pBLACK_1 = (new int[] {
            401, 376
        });
        pBLACK_2 = (new int[] {
            440, 405
        });
        pBLACK_3 = (new int[] {
            490, 367
        });
        pBLACK_4 = (new int[] {
            453, 341
        });
        pEVEN1 = (new int[] {
            458, 336
        });
        pEVEN2 = (new int[] {
            499, 363
        });
        pEVEN3 = (new int[] {
            545, 327
        });
        pEVEN4 = (new int[] {
            508, 302
        });
        p1_18_1 = (new int[] {
            515, 297
        });
        p1_18_2 = (new int[] {
            554, 323
        });
        p1_18_3 = (new int[] {
            599, 289
        });
        p1_18_4 = (new int[] {
            563, 266
        });
        // 89 entries, the same count as REG_POINTS and as the maximised list. The first 38 are
        // identical to regionCentres, and the whole list equals the first 89 entries of the
        // declared region_coords.
        region_coords = (new int[][] {
            {
                425, 154
            }, {
                390, 164
            }, {
                431, 190
            }, {
                471, 215
            }, {
                366, 182
            }, {
                406, 207
            }, {
                446, 234
            }, {
                334, 196
            }, {
                379, 224
            }, {
                418, 252
            }, {
                309, 214
            }, {
                350, 243
            }, {
                388, 269
            }, {
                282, 229
            }, {
                321, 259
            }, {
                363, 287
            }, {
                250, 251
            }, {
                293, 279
            }, {
                334, 304
            }, {
                224, 269
            }, {
                261, 296
            }, {
                301, 329
            }, {
                191, 283
            }, {
                232, 315
            }, {
                270, 344
            }, {
                162, 302
            }, {
                197, 337
            }, {
                240, 368
            }, {
                129, 320
            }, {
                167, 355
            }, {
                208, 391
            }, {
                96, 342
            }, {
                132, 379
            }, {
                172, 411
            }, {
                60, 364
            }, {
                98, 399
            }, {
                138, 435
            }, {
                491, 194
            }, {
                25, 392
            }, {
                57, 424
            }, {
                98, 459
            }, {
                224, 450
            }, {
                342, 372
            }, {
                461, 289
            }, {
                238, 505
            }, {
                305, 461
            }, {
                370, 414
            }, {
                430, 371
            }, {
                490, 330
            }, {
                544, 292
            }, {
                410, 176
            }, {
                383, 194
            }, {
                355, 210
            }, {
                328, 227
            }, {
                300, 245
            }, {
                266, 262
            }, {
                239, 281
            }, {
                208, 299
            }, {
                177, 321
            }, {
                147, 337
            }, {
                110, 360
            }, {
                75, 381
            }, {
                450, 203
            }, {
                422, 219
            }, {
                394, 239
            }, {
                365, 257
            }, {
                338, 274
            }, {
                310, 291
            }, {
                281, 313
            }, {
                250, 330
            }, {
                216, 353
            }, {
                185, 373
            }, {
                150, 394
            }, {
                116, 419
            }, {
                456, 183
            }, {
                404, 156
            }, {
                378, 173
            }, {
                349, 187
            }, {
                322, 205
            }, {
                297, 220
            }, {
                264, 237
            }, {
                238, 257
            }, {
                206, 276
            }, {
                177, 296
            }, {
                143, 314
            }, {
                109, 333
            }, {
                75, 353
            }, {
                441, 185
            }, {
                416, 198
            }
        });
        // Normal-mode corner strokes are very short and follow the slant of the table: cor1 runs
        // from (404, 193) to (412, 198), 8 pixels across and 5 down.
        cor1 = (new int[][] {
            {
                404, 193
            }, {
                412, 198
            }
        });
        cor2 = (new int[][] {
            {
                379, 211
            }, {
                385, 216
            }
        });
        cor3 = (new int[][] {
            {
                351, 227
            }, {
                357, 234
            }
        });
        cor4 = (new int[][] {
            {
                320, 245
            }, {
                331, 248
            }
        });
        cor5 = (new int[][] {
            {
                292, 263
            }, {
                301, 268
            }
        });
        cor12 = (new int[][] {
            {
                445, 221
            }, {
                454, 226
            }
        });
        cor13 = (new int[][] {
            {
                418, 238
            }, {
                426, 243
            }
        });
        cor14 = (new int[][] {
            {
                389, 255
            }, {
                398, 260
            }
        });
        cor15 = (new int[][] {
            {
                362, 274
            }, {
                369, 278
            }
        });
        cor16 = (new int[][] {
            {
                331, 290
            }, {
                342, 297
            }
        });
        // The same values as the street points' declarations, so normal mode restores the declared
        // streets.
        ptsts1_1 = (new int[] {
            376, 166
        });
        ptsts1_2 = (new int[] {
            394, 156
        });
        ptsts2_1 = (new int[] {
            348, 183
        });
        ptsts2_2 = (new int[] {
            364, 174
        });
        ptsts3_1 = (new int[] {
            320, 200
        });
        ptsts3_2 = (new int[] {
            340, 188
        });
        ptsts4_1 = (new int[] {
            291, 216
        });
        ptsts4_2 = (new int[] {
            311, 204
        });
        ptsts5_1 = (new int[] {
            264, 232
        });
        ptsts5_2 = (new int[] {
            283, 221
        });
        ptsts6_1 = (new int[] {
            233, 251
        });
        ptsts6_2 = (new int[] {
            254, 238
        });
        // Normal-mode split strokes run up and to the right, for example (414, 194) to (431, 182),
        // following the slant instead of lying flat as in the maximised grid.
        ptsts2_1_1 = (new int[] {
            414, 194
        });
        ptsts2_1_2 = (new int[] {
            431, 182
        });
        ptsts2_2_1 = (new int[] {
            386, 211
        });
        ptsts2_2_2 = (new int[] {
            407, 198
        });
        ptsts2_3_1 = (new int[] {
            359, 227
        });
        ptsts2_3_2 = (new int[] {
            378, 215
        });
        ptsts2_4_1 = (new int[] {
            331, 244
        });
        ptsts2_4_2 = (new int[] {
            351, 232
        });
        ptsts2_5_1 = (new int[] {
            302, 262
        });
        ptsts2_5_2 = (new int[] {
            323, 249
        });
        ptsts2_6_1 = (new int[] {
            272, 280
        });
        ptsts2_6_2 = (new int[] {
            291, 269
        });
        ptsts3_1_1 = (new int[] {
            454, 221
        });
        ptsts3_1_2 = (new int[] {
            472, 209
        });
        ptsts3_2_1 = (new int[] {
            427, 237
        });
        ptsts3_2_2 = (new int[] {
            445, 226
        });
        ptsts3_3_1 = (new int[] {
            399, 256
        });
        ptsts3_3_2 = (new int[] {
            418, 243
        });
        ptsts3_4_1 = (new int[] {
            370, 274
        });
        ptsts3_4_2 = (new int[] {
            392, 260
        });
        ptsts3_5_1 = (new int[] {
            342, 292
        });
        ptsts3_5_2 = (new int[] {
            363, 278
        });
        ptsts3_6_1 = (new int[] {
            312, 311
        });
        ptsts3_6_2 = (new int[] {
            334, 297
        });
        // Identical to its declared value. In normal mode this stroke is vertical at x 697, while
        // the maximised layout makes the same pair horizontal.
        ptrspt0_00_1 = (new int[] {
            697, 16
        });
        ptrspt0_00_2 = (new int[] {
            697, 61
        });
        // Normal-mode side-by-side split strokes run down and to the right. For example, rspt1
        // goes from (397, 155) to (431, 176).
        ptrspt0_1_1 = (new int[] {
            397, 155
        });
        ptrspt0_1_2 = (new int[] {
            431, 176
        });
        ptrspt1_2_1 = (new int[] {
            373, 172
        });
        ptrspt1_2_2 = (new int[] {
            404, 192
        });
        ptrspt1_3_1 = (new int[] {
            347, 189
        });
        ptrspt1_3_2 = (new int[] {
            378, 209
        });
        ptrspt1_4_1 = (new int[] {
            318, 204
        });
        ptrspt1_4_2 = (new int[] {
            350, 226
        });
        ptrspt1_5_1 = (new int[] {
            290, 221
        });
        ptrspt1_5_2 = (new int[] {
            322, 243
        });
        ptrspt1_6_1 = (new int[] {
            260, 237
        });
        ptrspt1_6_2 = (new int[] {
            292, 260
        });
        ptrspt2_2_1 = (new int[] {
            412, 198
        });
        ptrspt2_2_2 = (new int[] {
            445, 219
        });
        ptrspt2_3_1 = (new int[] {
            385, 214
        });
        ptrspt2_3_2 = (new int[] {
            418, 236
        });
        ptrspt2_4_1 = (new int[] {
            359, 233
        });
        ptrspt2_4_2 = (new int[] {
            390, 254
        });
        ptrspt2_5_1 = (new int[] {
            331, 250
        });
        ptrspt2_5_2 = (new int[] {
            364, 273
        });
        ptrspt2_6_1 = (new int[] {
            301, 267
        });
        ptrspt2_6_2 = (new int[] {
            331, 288
        });
        ptrspt3_1_1 = (new int[] {
            478, 207
        });
        ptrspt3_1_2 = (new int[] {
            516, 232
        });
        ptrspt3_2_1 = (new int[] {
            454, 226
        });
        ptrspt3_2_2 = (new int[] {
            489, 248
        });
        ptrspt3_3_1 = (new int[] {
            426, 242
        });
        ptrspt3_3_2 = (new int[] {
            457, 262
        });
        ptrspt3_4_1 = (new int[] {
            399, 260
        });
        ptrspt3_4_2 = (new int[] {
            434, 283
        });
        ptrspt3_5_1 = (new int[] {
            371, 278
        });
        ptrspt3_5_2 = (new int[] {
            405, 303
        });
        ptrspt3_6_1 = (new int[] {
            342, 297
        });
        ptrspt3_6_2 = (new int[] {
            376, 321
        });
        ptrspt2_2_0_1 = (new int[] {
            438, 181
        });
        ptrspt2_2_0_2 = (new int[] {
            451, 189
        });
        ptrspt2_2_00_1 = (new int[] {
            458, 195
        });
        ptrspt2_2_00_2 = (new int[] {
            473, 204
        });
        // The final block restores rc_0_00_1_2_3 and the rcstpair strokes to their declared
        // values, the same values reg_six_nos still holds.
        rc_0_00_1_2_3 = (new int[][] {
            {
                515, 231
            }, {
                524, 234
            }
        });
        rcstpair1 = (new int[][] {
            {
                489, 247
            }, {
                494, 254
            }
        });
        rcstpair2 = (new int[][] {
            {
                464, 266
            }, {
                467, 270
            }
        });
        rcstpair3 = (new int[][] {
            {
                434, 282
            }, {
                440, 288
            }
        });
        rcstpair4 = (new int[][] {
            {
                406, 300
            }, {
                413, 310
            }
        });
        rcstpair5 = (new int[][] {
            {
                377, 323
            }, {
                383, 327
            }
        });
    }

    /**
     * Returns the live shared array for region reg. Valid indices are 0 to 88; any other throws
     * ArrayIndexOutOfBoundsException. The result reflects the last mode applied and is not a copy,
     * so writing into it changes the layout for every reader.
     */
    public static int[][] getRegPoints(int reg)
    {
        return REG_POINTS[reg];
    }

    /**
     * Logger for the class. It is assigned in the static block, so it exists before any instance
     * does and getInstance can log even when construction never happens.
     */
    static Logger _cat;
    /**
     * The singleton slot used by getInstance(). It is public and mutable, so any code can swap the
     * shared skin.
     */
    public static Roulette18RoomSkin instance = null;
    /**
     * The last size passed to a mode switch, or the screen size measured by the constructor.
     */
    private java.awt.Dimension scrnsize;
    /**
     * The ratio of screen width to the 1000-unit reference width. It is set once in the
     * constructor and read by maxPolyPts.
     */
    private double maxWidth;
    /**
     * The ratio of screen height to the 581-unit reference height. It is set once in the
     * constructor and read by maxPolyPts.
     */
    private double maxHeight;
    /**
     * Each point field holds one {x, y} pair. Both layout methods replace these arrays wholesale
     * rather than editing them in place, which is why the composite arrays must be rebuilt after
     * every switch.
     */
    public static int p01[] = {
        606, 62
    };
    public static int p02[] = {
        606, 39
    };
    public static int p03[] = {
        694, 14
    };
    public static int p04[] = {
        694, 61
    };
    int kkk;
    /**
     * The declared corners of the region at REG_POINTS 19. resetPolyPts writes the same values
     * back.
     */
    public static int p001[] = {
        483, 177
    };
    public static int p002[] = {
        461, 191
    };
    public static int p003[] = {
        517, 226
    };
    public static int p004[] = {
        536, 213
    };
    /**
     * The declared cell corners; resetPolyPts writes them back unchanged, and maxPolyPts swaps in
     * scaled rectangles.
     */
    public static int p11[] = {
        396, 158
    };
    public static int p12[] = {
        377, 170
    };
    public static int p13[] = {
        409, 190
    };
    public static int p14[] = {
        427, 179
    };
    public static int p21[] = {
        435, 184
    };
    public static int p22[] = {
        415, 195
    };
    public static int p23[] = {
        449, 218
    };
    public static int p24[] = {
        468, 205
    };
    public static int p31[] = {
        477, 211
    };
    public static int p32[] = {
        456, 222
    };
    public static int p33[] = {
        492, 245
    };
    public static int p34[] = {
        511, 232
    };
    public static int p41[] = {
        369, 175
    };
    public static int p42[] = {
        349, 186
    };
    public static int p43[] = {
        380, 206
    };
    public static int p44[] = {
        400, 195
    };
    public static int p51[] = {
        410, 201
    };
    public static int p52[] = {
        390, 213
    };
    public static int p53[] = {
        423, 235
    };
    public static int p54[] = {
        442, 222
    };
    public static int p61[] = {
        449, 227
    };
    public static int p62[] = {
        430, 240
    };
    public static int p63[] = {
        464, 262
    };
    public static int p64[] = {
        484, 249
    };
    public static int p71[] = {
        342, 189
    };
    public static int p72[] = {
        322, 202
    };
    public static int p73[] = {
        354, 225
    };
    public static int p74[] = {
        375, 211
    };
    public static int p81[] = {
        382, 218
    };
    public static int p82[] = {
        360, 229
    };
    public static int p83[] = {
        393, 252
    };
    public static int p84[] = {
        415, 239
    };
    public static int p91[] = {
        423, 244
    };
    public static int p92[] = {
        401, 257
    };
    public static int p93[] = {
        437, 281
    };
    public static int p94[] = {
        457, 267
    };
    public static int p101[] = {
        315, 207
    };
    public static int p102[] = {
        294, 219
    };
    public static int p103[] = {
        326, 241
    };
    public static int p104[] = {
        347, 228
    };
    public static int p111[] = {
        354, 234
    };
    public static int p112[] = {
        333, 247
    };
    public static int p113[] = {
        367, 270
    };
    public static int p114[] = {
        387, 256
    };
    public static int p121[] = {
        395, 262
    };
    public static int p122[] = {
        373, 275
    };
    public static int p123[] = {
        408, 300
    };
    public static int p124[] = {
        430, 286
    };
    public static int p131[] = {
        287, 222
    };
    public static int p132[] = {
        265, 236
    };
    public static int p133[] = {
        297, 259
    };
    public static int p134[] = {
        319, 244
    };
    public static int p141[] = {
        325, 250
    };
    public static int p142[] = {
        304, 264
    };
    public static int p143[] = {
        337, 289
    };
    public static int p144[] = {
        358, 273
    };
    public static int p151[] = {
        367, 280
    };
    public static int p152[] = {
        345, 293
    };
    public static int p153[] = {
        378, 319
    };
    public static int p154[] = {
        401, 304
    };
    public static int p161[] = {
        258, 240
    };
    public static int p162[] = {
        235, 253
    };
    public static int p163[] = {
        267, 277
    };
    public static int p164[] = {
        290, 264
    };
    public static int p171[] = {
        296, 269
    };
    public static int p172[] = {
        275, 282
    };
    public static int p173[] = {
        308, 307
    };
    public static int p174[] = {
        331, 293
    };
    public static int p181[] = {
        338, 298
    };
    public static int p182[] = {
        315, 313
    };
    public static int p183[] = {
        350, 339
    };
    public static int p184[] = {
        372, 323
    };
    /**
     * The declared column-bet corners, lying near the image's left edge at x 6 to 145.
     */
    public static int p1_2to1_1[] = {
        34, 372
    };
    public static int p1_2to1_2[] = {
        6, 389
    };
    public static int p1_2to1_3[] = {
        37, 416
    };
    public static int p1_2to1_4[] = {
        65, 400
    };
    public static int p2_2to1_1[] = {
        72, 406
    };
    public static int p2_2to1_2[] = {
        43, 424
    };
    public static int p2_2to1_3[] = {
        77, 454
    };
    public static int p2_2to1_4[] = {
        105, 435
    };
    public static int p3_2to1_1[] = {
        111, 441
    };
    public static int p3_2to1_2[] = {
        82, 460
    };
    public static int p3_2to1_3[] = {
        117, 491
    };
    public static int p3_2to1_4[] = {
        145, 472
    };
    /**
     * The declared corners of the three banded regions and, after them, of the six outside-bet
     * regions.
     */
    public static int p3_12_1[] = {
        160, 473
    };
    public static int p3_12_2[] = {
        197, 505
    };
    public static int p3_12_3[] = {
        320, 418
    };
    public static int p3_12_4[] = {
        286, 391
    };
    public static int p2_12_1[] = {
        297, 384
    };
    public static int p2_12_2[] = {
        332, 413
    };
    public static int p2_12_3[] = {
        444, 335
    };
    public static int p2_12_4[] = {
        409, 310
    };
    public static int p1_12_1[] = {
        418, 305
    };
    public static int p1_12_2[] = {
        451, 328
    };
    public static int p1_12_3[] = {
        554, 260
    };
    public static int p1_12_4[] = {
        518, 237
    };
    public static int p19_36_1[] = {
        204, 514
    };
    public static int p19_36_2[] = {
        241, 545
    };
    public static int p19_36_3[] = {
        303, 502
    };
    public static int p19_36_4[] = {
        265, 470
    };
    public static int pODD_1[] = {
        274, 464
    };
    public static int pODD_2[] = {
        311, 497
    };
    public static int pODD_3[] = {
        368, 455
    };
    public static int pODD_4[] = {
        331, 425
    };
    public static int pRED_1[] = {
        339, 419
    };
    public static int pRED_2[] = {
        375, 447
    };
    public static int pRED_3[] = {
        431, 410
    };
    public static int pRED_4[] = {
        394, 381
    };
    public static int pBLACK_1[] = {
        401, 376
    };
    public static int pBLACK_2[] = {
        440, 405
    };
    public static int pBLACK_3[] = {
        490, 367
    };
    public static int pBLACK_4[] = {
        453, 341
    };
    public static int pEVEN1[] = {
        458, 336
    };
    public static int pEVEN2[] = {
        499, 363
    };
    public static int pEVEN3[] = {
        545, 327
    };
    public static int pEVEN4[] = {
        508, 302
    };
    public static int p1_18_1[] = {
        515, 297
    };
    public static int p1_18_2[] = {
        554, 323
    };
    public static int p1_18_3[] = {
        599, 289
    };
    public static int p1_18_4[] = {
        563, 266
    };
    /**
     * Captures references to p01 to p04 at class initialization. Assigning a new array to p01
     * later does not change this array; only setRegPoints builds a new poly0 from the current
     * points.
     */
    public static int poly0[][] = {
        p01, p02, p03, p04
    };
    /**
     * The declared polygons below work the same way. Each one keeps its class-init point arrays
     * until setRegPoints replaces the whole field.
     */
    public static int poly00[][] = {
        p001, p002, p003, p004
    };
    public static int poly1[][] = {
        p11, p12, p13, p14
    };
    public static int poly2[][] = {
        p21, p22, p23, p24
    };
    public static int poly3[][] = {
        p31, p32, p33, p34
    };
    public static int poly4[][] = {
        p41, p42, p43, p44
    };
    public static int poly5[][] = {
        p51, p52, p53, p54
    };
    public static int poly6[][] = {
        p61, p62, p63, p64
    };
    public static int poly7[][] = {
        p71, p72, p73, p74
    };
    public static int poly8[][] = {
        p81, p82, p83, p84
    };
    public static int poly9[][] = {
        p91, p92, p93, p94
    };
    public static int poly10[][] = {
        p101, p102, p103, p104
    };
    public static int poly11[][] = {
        p111, p112, p113, p114
    };
    public static int poly12[][] = {
        p121, p122, p123, p124
    };
    public static int poly13[][] = {
        p131, p132, p133, p134
    };
    public static int poly14[][] = {
        p141, p142, p143, p144
    };
    public static int poly15[][] = {
        p151, p152, p153, p154
    };
    public static int poly16[][] = {
        p161, p162, p163, p164
    };
    public static int poly17[][] = {
        p171, p172, p173, p174
    };
    public static int poly18[][] = {
        p181, p182, p183, p184
    };
    /**
     * The column-bet polygons, REG_POINTS 20 to 22.
     */
    public static int poly_2to1_1[][] = {
        p1_2to1_1, p1_2to1_2, p1_2to1_3, p1_2to1_4
    };
    public static int poly_2to1_2[][] = {
        p2_2to1_1, p2_2to1_2, p2_2to1_3, p2_2to1_4
    };
    public static int poly_2to1_3[][] = {
        p3_2to1_1, p3_2to1_2, p3_2to1_3, p3_2to1_4
    };
    public static int poly_12_3[][] = {
        p3_12_1, p3_12_2, p3_12_3, p3_12_4
    };
    public static int poly_12_2[][] = {
        p2_12_1, p2_12_2, p2_12_3, p2_12_4
    };
    public static int poly_12_1[][] = {
        p1_12_1, p1_12_2, p1_12_3, p1_12_4
    };
    public static int poly_19_36[][] = {
        p19_36_1, p19_36_2, p19_36_3, p19_36_4
    };
    public static int poly_ODD[][] = {
        pODD_1, pODD_2, pODD_3, pODD_4
    };
    public static int poly_RED[][] = {
        pRED_1, pRED_2, pRED_3, pRED_4
    };
    public static int poly_BLACK[][] = {
        pBLACK_1, pBLACK_2, pBLACK_3, pBLACK_4
    };
    public static int poly_EVEN[][] = {
        pEVEN1, pEVEN2, pEVEN3, pEVEN4
    };
    public static int poly_1_18[][] = {
        p1_18_1, p1_18_2, p1_18_3, p1_18_4
    };
    /**
     * Fixed (x, y) pairs per number, never scaled by either layout method. The same values, in the
     * order 0, then 1 to 36, then 00, make up numberCentres.
     */
    public static final int POS_0cx = 406;
    public static final int POS_0cy = 141;
    public static final int POS_00cx = 470;
    public static final int POS_00cy = 183;
    public static final int POS_1cx = 372;
    public static final int POS_1cy = 153;
    public static final int POS_2cx = 411;
    public static final int POS_2cy = 178;
    public static final int POS_3cx = 450;
    public static final int POS_3cy = 203;
    public static final int POS_4cx = 347;
    public static final int POS_4cy = 169;
    public static final int POS_5cx = 386;
    public static final int POS_5cy = 194;
    public static final int POS_6cx = 425;
    public static final int POS_6cy = 219;
    public static final int POS_7cx = 320;
    public static final int POS_7cy = 187;
    public static final int POS_8cx = 359;
    public static final int POS_8cy = 212;
    public static final int POS_9cx = 398;
    public static final int POS_9cy = 237;
    public static final int POS_10cx = 290;
    public static final int POS_10cy = 202;
    public static final int POS_11cx = 330;
    public static final int POS_11cy = 229;
    public static final int POS_12cx = 369;
    public static final int POS_12cy = 257;
    public static final int POS_13cx = 263;
    public static final int POS_13cy = 220;
    public static final int POS_14cx = 303;
    public static final int POS_14cy = 247;
    public static final int POS_15cx = 342;
    public static final int POS_15cy = 275;
    public static final int POS_16cx = 233;
    public static final int POS_16cy = 239;
    public static final int POS_17cx = 273;
    public static final int POS_17cy = 266;
    public static final int POS_18cx = 312;
    public static final int POS_18cy = 294;
    public static final int POS_19cx = 203;
    public static final int POS_19cy = 257;
    public static final int POS_20cx = 243;
    public static final int POS_20cy = 286;
    public static final int POS_21cx = 282;
    public static final int POS_21cy = 314;
    public static final int POS_22cx = 173;
    public static final int POS_22cy = 274;
    public static final int POS_23cx = 211;
    public static final int POS_23cy = 304;
    public static final int POS_24cx = 252;
    public static final int POS_24cy = 335;
    public static final int POS_25cx = 142;
    public static final int POS_25cy = 293;
    public static final int POS_26cx = 179;
    public static final int POS_26cy = 324;
    public static final int POS_27cx = 219;
    public static final int POS_27cy = 357;
    public static final int POS_28cx = 107;
    public static final int POS_28cy = 313;
    public static final int POS_29cx = 146;
    public static final int POS_29cy = 344;
    public static final int POS_30cx = 187;
    public static final int POS_30cy = 378;
    public static final int POS_31cx = 76;
    public static final int POS_31cy = 332;
    public static final int POS_32cx = 114;
    public static final int POS_32cy = 365;
    public static final int POS_33cx = 153;
    public static final int POS_33cy = 400;
    public static final int POS_34cx = 41;
    public static final int POS_34cy = 352;
    public static final int POS_35cx = 80;
    public static final int POS_35cy = 387;
    public static final int POS_36cx = 120;
    public static final int POS_36cy = 422;
    /**
     * Four-value entries. Each POS_ array here has the same values as the rc array of the matching
     * name further down (POS_RED and rcRED, POS_TLine_1 and rcT12_1, and so on). Being final and
     * never rewritten, none of them follow the mode switches.
     */
    public static final int POS_RED[] = {
        360, 406, 418, 422
    };
    public static final int POS_Black[] = {
        430, 354, 477, 388
    };
    public static final int POS_Even[] = {
        484, 316, 525, 348
    };
    public static final int POS_Odd[] = {
        305, 440, 337, 485
    };
    public static final int POS_F18[] = {
        546, 274, 579, 308
    };
    public static final int POS_N18[] = {
        240, 484, 269, 534
    };
    public static final int POS_FLine[] = {
        2, 389, 71, 402
    };
    public static final int POS_SLine[] = {
        50, 415, 110, 438
    };
    public static final int POS_TLine[] = {
        79, 460, 151, 474
    };
    public static final int POS_F12[] = {
        459, 269, 519, 295
    };
    public static final int POS_S12[] = {
        327, 359, 377, 390
    };
    public static final int POS_TLine_1[] = {
        227, 420, 287, 456
    };
    public static final int POS_TLine_2[] = {
        196, 455, 226, 493
    };
    /**
     * A blank final. Java requires it to be assigned exactly once, which the static block does.
     */
    public static final int resInWheel[];
    public static final int rcRED[] = {
        360, 406, 418, 422
    };
    public static final int rcBlack[] = {
        430, 354, 477, 388
    };
    public static final int rcEven[] = {
        484, 316, 525, 348
    };
    public static final int rcOdd[] = {
        305, 440, 337, 485
    };
    public static final int rcF18[] = {
        546, 274, 579, 308
    };
    public static final int rcN18[] = {
        240, 484, 269, 534
    };
    public static final int rcFLine[] = {
        2, 389, 71, 402
    };
    public static final int rcSLine[] = {
        50, 415, 110, 438
    };
    public static final int rcTLine[] = {
        79, 460, 151, 474
    };
    public static final int rcF12[] = {
        459, 269, 519, 295
    };
    public static final int rcS12[] = {
        327, 359, 377, 390
    };
    public static final int rcT12_1[] = {
        227, 420, 287, 456
    };
    public static final int rcT12_2[] = {
        196, 455, 226, 493
    };
    /**
     * rc0 and rc00, then rc1 to rc36, are four-value entries, one per number. Like the POS_ arrays
     * they are fixed and unaffected by the mode switches.
     */
    public static final int rc0[] = {
        433, 158, 452, 174
    };
    public static final int rc00[] = {
        495, 195, 518, 213
    };
    public static final int rc1[] = {
        396, 167, 410, 183
    };
    public static final int rc2[] = {
        413, 195, 456, 203
    };
    public static final int rc3[] = {
        455, 221, 511, 231
    };
    public static final int rc4[] = {
        349, 184, 401, 194
    };
    public static final int rc5[] = {
        386, 212, 443, 221
    };
    public static final int rc6[] = {
        427, 239, 483, 248
    };
    public static final int rc7[] = {
        320, 202, 375, 210
    };
    public static final int rc8[] = {
        360, 228, 415, 238
    };
    public static final int rc9[] = {
        401, 256, 458, 267
    };
    public static final int rc10[] = {
        293, 218, 350, 229
    };
    public static final int rc11[] = {
        332, 245, 389, 256
    };
    public static final int rc12[] = {
        372, 275, 430, 285
    };
    public static final int rc13[] = {
        265, 235, 319, 245
    };
    public static final int rc14[] = {
        302, 264, 359, 274
    };
    public static final int rc15[] = {
        343, 293, 401, 305
    };
    public static final int rc16[] = {
        234, 253, 290, 263
    };
    public static final int rc17[] = {
        273, 281, 331, 292
    };
    public static final int rc18[] = {
        313, 312, 371, 321
    };
    public static final int rc19[] = {
        204, 270, 261, 282
    };
    public static final int rc20[] = {
        242, 300, 301, 312
    };
    public static final int rc21[] = {
        283, 332, 344, 343
    };
    public static final int rc22[] = {
        172, 289, 229, 299
    };
    public static final int rc23[] = {
        232, 316, 253, 337
    };
    public static final int rc24[] = {
        250, 352, 312, 363
    };
    public static final int rc25[] = {
        140, 308, 199, 319
    };
    public static final int rc26[] = {
        179, 340, 240, 351
    };
    public static final int rc27[] = {
        219, 371, 282, 385
    };
    public static final int rc28[] = {
        109, 327, 167, 338
    };
    public static final int rc29[] = {
        145, 359, 206, 370
    };
    public static final int rc30[] = {
        186, 392, 249, 405
    };
    public static final int rc31[] = {
        75, 347, 134, 358
    };
    public static final int rc32[] = {
        112, 380, 175, 392
    };
    public static final int rc33[] = {
        152, 415, 217, 428
    };
    public static final int rc34[] = {
        39, 368, 101, 379
    };
    public static final int rc35[] = {
        78, 401, 140, 413
    };
    public static final int rc36[] = {
        117, 437, 182, 449
    };
    /**
     * The declared values of the last region stroke (REG_POINTS 88) and of the five six-number
     * strokes that follow.
     */
    public static int rc_0_00_1_2_3[][] = {
        {
            515, 231
        }, {
            524, 234
        }
    };
    public static int rcstpair1[][] = {
        {
            489, 247
        }, {
            494, 254
        }
    };
    public static int rcstpair2[][] = {
        {
            464, 266
        }, {
            467, 270
        }
    };
    public static int rcstpair3[][] = {
        {
            434, 282
        }, {
            440, 288
        }
    };
    public static int rcstpair4[][] = {
        {
            406, 300
        }, {
            413, 310
        }
    };
    public static int rcstpair5[][] = {
        {
            377, 323
        }, {
            383, 327
        }
    };
    /**
     * Built once from the declared rcstpair arrays and never rebuilt: it is final and setRegPoints
     * does not touch it. After a mode switch it still holds the class-init arrays, not the ones
     * that REG_POINTS 83 to 87 point at.
     */
    public static final int reg_six_nos[][][] = {
        rcstpair1, rcstpair2, rcstpair3, rcstpair4, rcstpair5
    };
    /**
     * The declared list is longer than the 89 entries either layout method writes, and its first
     * 89 equal the normal-mode list. After the first mode switch the extra entries are gone,
     * because the field is replaced with an 89-entry array.
     */
    public static int region_coords[][] = {
        {
            425, 154
        }, {
            390, 164
        }, {
            431, 190
        }, {
            471, 215
        }, {
            366, 182
        }, {
            406, 207
        }, {
            446, 234
        }, {
            334, 196
        }, {
            379, 224
        }, {
            418, 252
        }, {
            309, 214
        }, {
            350, 243
        }, {
            388, 269
        }, {
            282, 229
        }, {
            321, 259
        }, {
            363, 287
        }, {
            250, 251
        }, {
            293, 279
        }, {
            334, 304
        }, {
            224, 269
        }, {
            261, 296
        }, {
            301, 329
        }, {
            191, 283
        }, {
            232, 315
        }, {
            270, 344
        }, {
            162, 302
        }, {
            197, 337
        }, {
            240, 368
        }, {
            129, 320
        }, {
            167, 355
        }, {
            208, 391
        }, {
            96, 342
        }, {
            132, 379
        }, {
            172, 411
        }, {
            60, 364
        }, {
            98, 399
        }, {
            138, 435
        }, {
            491, 194
        }, {
            25, 392
        }, {
            57, 424
        }, {
            98, 459
        }, {
            224, 450
        }, {
            342, 372
        }, {
            461, 289
        }, {
            238, 505
        }, {
            305, 461
        }, {
            370, 414
        }, {
            430, 371
        }, {
            490, 330
        }, {
            544, 292
        }, {
            410, 176
        }, {
            383, 194
        }, {
            355, 210
        }, {
            328, 227
        }, {
            300, 245
        }, {
            266, 262
        }, {
            239, 281
        }, {
            208, 299
        }, {
            177, 321
        }, {
            147, 337
        }, {
            110, 360
        }, {
            75, 381
        }, {
            450, 203
        }, {
            422, 219
        }, {
            394, 239
        }, {
            365, 257
        }, {
            338, 274
        }, {
            310, 291
        }, {
            281, 313
        }, {
            250, 330
        }, {
            216, 353
        }, {
            185, 373
        }, {
            150, 394
        }, {
            116, 419
        }, {
            456, 183
        }, {
            404, 156
        }, {
            378, 173
        }, {
            349, 187
        }, {
            322, 205
        }, {
            297, 220
        }, {
            264, 237
        }, {
            238, 257
        }, {
            206, 276
        }, {
            177, 296
        }, {
            143, 314
        }, {
            109, 333
        }, {
            75, 353
        }, {
            441, 185
        }, {
            416, 198
        }, {
            393, 215
        }, {
            363, 232
        }, {
            335, 250
        }, {
            305, 267
        }, {
            276, 286
        }, {
            242, 307
        }, {
            214, 326
        }, {
            181, 345
        }, {
            149, 368
        }, {
            115, 390
        }, {
            483, 206
        }, {
            458, 226
        }, {
            433, 243
        }, {
            403, 260
        }, {
            376, 279
        }, {
            347, 299
        }, {
            314, 317
        }, {
            285, 336
        }, {
            254, 357
        }, {
            221, 378
        }, {
            190, 397
        }, {
            156, 422
        }, {
            456, 197
        }, {
            448, 188
        }, {
            424, 173
        }, {
            468, 201
        }, {
            372, 152
        }, {
            345, 165
        }, {
            319, 181
        }, {
            290, 200
        }, {
            261, 216
        }, {
            233, 234
        }, {
            201, 252
        }, {
            171, 271
        }, {
            140, 287
        }, {
            107, 307
        }, {
            74, 328
        }, {
            40, 346
        }, {
            396, 185
        }, {
            370, 203
        }, {
            342, 219
        }, {
            315, 236
        }, {
            284, 253
        }, {
            254, 272
        }, {
            223, 290
        }, {
            193, 307
        }, {
            159, 330
        }, {
            127, 350
        }, {
            93, 367
        }, {
            440, 211
        }, {
            409, 229
        }, {
            381, 247
        }, {
            353, 267
        }, {
            325, 285
        }, {
            295, 301
        }, {
            268, 319
        }, {
            231, 341
        }, {
            198, 362
        }, {
            166, 381
        }, {
            136, 406
        }, {
            492, 251
        }, {
            465, 269
        }, {
            437, 287
        }, {
            409, 306
        }, {
            380, 325
        }, {
            350, 345
        }, {
            320, 365
        }, {
            288, 386
        }, {
            255, 407
        }, {
            222, 429
        }, {
            188, 452
        }, {
            518, 233
        }
    };
    /**
     * 38 pairs: index 0 is POS_0, indices 1 to 36 are the POS_ pairs for those numbers, and index
     * 37 is POS_00.
     */
    public static final int numberCentres[][] = {
        {
            406, 141
        }, {
            372, 153
        }, {
            411, 178
        }, {
            450, 203
        }, {
            347, 169
        }, {
            386, 194
        }, {
            425, 219
        }, {
            320, 187
        }, {
            359, 212
        }, {
            398, 237
        }, {
            290, 202
        }, {
            330, 229
        }, {
            369, 257
        }, {
            263, 220
        }, {
            303, 247
        }, {
            342, 275
        }, {
            233, 239
        }, {
            273, 266
        }, {
            312, 294
        }, {
            203, 257
        }, {
            243, 286
        }, {
            282, 314
        }, {
            173, 274
        }, {
            211, 304
        }, {
            252, 335
        }, {
            142, 293
        }, {
            179, 324
        }, {
            219, 357
        }, {
            107, 313
        }, {
            146, 344
        }, {
            187, 378
        }, {
            76, 332
        }, {
            114, 365
        }, {
            153, 400
        }, {
            41, 352
        }, {
            80, 387
        }, {
            120, 422
        }, {
            470, 183
        }
    };
    /**
     * 38 pairs, identical to the first 38 entries of the normal-mode region_coords.
     */
    public static final int regionCentres[][] = {
        {
            425, 154
        }, {
            390, 164
        }, {
            431, 190
        }, {
            471, 215
        }, {
            366, 182
        }, {
            406, 207
        }, {
            446, 234
        }, {
            334, 196
        }, {
            379, 224
        }, {
            418, 252
        }, {
            309, 214
        }, {
            350, 243
        }, {
            388, 269
        }, {
            282, 229
        }, {
            321, 259
        }, {
            363, 287
        }, {
            250, 251
        }, {
            293, 279
        }, {
            334, 304
        }, {
            224, 269
        }, {
            261, 296
        }, {
            301, 329
        }, {
            191, 283
        }, {
            232, 315
        }, {
            270, 344
        }, {
            162, 302
        }, {
            197, 337
        }, {
            240, 368
        }, {
            129, 320
        }, {
            167, 355
        }, {
            208, 391
        }, {
            96, 342
        }, {
            132, 379
        }, {
            172, 411
        }, {
            60, 364
        }, {
            98, 399
        }, {
            138, 435
        }, {
            491, 194
        }
    };
    /**
     * 20 pairs. Indices 1 to 18 form rows of three at x 616, 675 and 731, stepping down in y,
     * while indices 0 and 19 both sit at y 0, at x 640 and 710.
     */
    public static final int tableNumberCoords[][] = {
        {
            640, 0
        }, {
            616, 60
        }, {
            675, 60
        }, {
            731, 60
        }, {
            616, 129
        }, {
            675, 129
        }, {
            731, 129
        }, {
            616, 200
        }, {
            675, 200
        }, {
            731, 200
        }, {
            616, 270
        }, {
            675, 270
        }, {
            731, 270
        }, {
            616, 342
        }, {
            675, 342
        }, {
            731, 342
        }, {
            616, 410
        }, {
            675, 410
        }, {
            731, 410
        }, {
            710, 0
        }
    };
    /**
     * 22 pairs in two runs of 11, each run moving towards smaller x and larger y.
     */
    public static final int edgeCoords[][] = {
        {
            347, 153
        }, {
            319, 170
        }, {
            292, 187
        }, {
            263, 202
        }, {
            235, 220
        }, {
            205, 240
        }, {
            174, 257
        }, {
            144, 275
        }, {
            113, 297
        }, {
            80, 318
        }, {
            47, 337
        }, {
            385, 180
        }, {
            399, 240
        }, {
            334, 214
        }, {
            305, 232
        }, {
            275, 250
        }, {
            246, 271
        }, {
            216, 288
        }, {
            183, 309
        }, {
            153, 328
        }, {
            120, 347
        }, {
            88, 371
        }
    };
    /**
     * 22 pairs, identical to a consecutive run of 22 entries in the declared region_coords,
     * starting at (396, 185).
     */
    public static final int coincorner[][] = {
        {
            396, 185
        }, {
            370, 203
        }, {
            342, 219
        }, {
            315, 236
        }, {
            284, 253
        }, {
            254, 272
        }, {
            223, 290
        }, {
            193, 307
        }, {
            159, 330
        }, {
            127, 350
        }, {
            93, 367
        }, {
            440, 211
        }, {
            409, 229
        }, {
            381, 247
        }, {
            353, 267
        }, {
            325, 285
        }, {
            295, 301
        }, {
            268, 319
        }, {
            231, 341
        }, {
            198, 362
        }, {
            166, 381
        }, {
            136, 406
        }
    };
    /**
     * 36 pairs in three runs of 12, each run moving towards smaller x and larger y.
     */
    public static final int coinstbet[][] = {
        {
            372, 152
        }, {
            345, 165
        }, {
            319, 181
        }, {
            290, 200
        }, {
            261, 216
        }, {
            233, 234
        }, {
            201, 252
        }, {
            171, 271
        }, {
            140, 287
        }, {
            107, 307
        }, {
            74, 328
        }, {
            40, 346
        }, {
            410, 176
        }, {
            383, 194
        }, {
            355, 210
        }, {
            328, 227
        }, {
            300, 245
        }, {
            266, 262
        }, {
            239, 281
        }, {
            208, 299
        }, {
            177, 321
        }, {
            147, 337
        }, {
            110, 360
        }, {
            75, 381
        }, {
            450, 203
        }, {
            422, 219
        }, {
            394, 239
        }, {
            365, 257
        }, {
            338, 274
        }, {
            310, 291
        }, {
            281, 313
        }, {
            250, 330
        }, {
            216, 353
        }, {
            185, 373
        }, {
            150, 394
        }, {
            116, 419
        }
    };
    /**
     * 36 pairs, equal to three runs of 12 entries in the declared region_coords, starting at (404,
     * 156), (441, 185) and (483, 206).
     */
    public static final int coinrowbet[][] = {
        {
            404, 156
        }, {
            378, 173
        }, {
            349, 187
        }, {
            322, 205
        }, {
            297, 220
        }, {
            264, 237
        }, {
            238, 257
        }, {
            206, 276
        }, {
            177, 296
        }, {
            143, 314
        }, {
            109, 333
        }, {
            75, 353
        }, {
            441, 185
        }, {
            416, 198
        }, {
            393, 215
        }, {
            363, 232
        }, {
            335, 250
        }, {
            305, 267
        }, {
            276, 286
        }, {
            242, 307
        }, {
            214, 326
        }, {
            181, 345
        }, {
            149, 368
        }, {
            115, 390
        }, {
            483, 206
        }, {
            458, 226
        }, {
            433, 243
        }, {
            403, 260
        }, {
            376, 279
        }, {
            347, 299
        }, {
            314, 317
        }, {
            285, 336
        }, {
            254, 357
        }, {
            221, 378
        }, {
            190, 397
        }, {
            156, 422
        }
    };
    // Numbers covered by each betting region, indexed like REG_POINTS
    public static final int NOS_IN_REGION[][] = {
        new int[1], {
            1
        }, {
            2
        }, {
            3
        }, {
            4
        }, {
            5
        }, {
            6
        }, {
            7
        }, {
            8
        }, {
            9
        }, {
            10
        }, 
        {
            11
        }, {
            12
        }, {
            13
        }, {
            14
        }, {
            15
        }, {
            16
        }, {
            17
        }, {
            18
        }, {
            19
        }, {
            1, 4, 7, 10, 13, 16
        }, 
        {
            2, 5, 8, 11, 14, 17
        }, {
            3, 6, 9, 12, 15, 18
        }, {
            13, 14, 15, 16, 17, 18
        }, {
            7, 8, 9, 10, 11, 12
        }, {
            1, 2, 3, 4, 5, 6
        }, {
            10, 11, 12, 13, 14, 15, 16, 17, 18
        }, {
            1, 3, 5, 7, 9, 11, 13, 15, 17
        }, {
            1, 3, 5, 7, 9, 12, 14, 16, 18
        }, {
            2, 4, 6, 8, 10, 11, 13, 15, 17
        }, 
        {
            2, 4, 6, 8, 10, 12, 14, 16, 18
        }, {
            1, 2, 3, 4, 5, 6, 7, 8, 9
        }, {
            1, 2
        }, {
            4, 5
        }, {
            7, 8
        }, {
            10, 11
        }, {
            13, 14
        }, {
            16, 17
        }, {
            2, 3
        }, {
            5, 6
        }, 
        {
            8, 9
        }, {
            11, 12
        }, {
            14, 15
        }, {
            17, 18
        }, {
            0, 19
        }, {
            0, 1
        }, {
            1, 4
        }, {
            4, 7
        }, {
            7, 10
        }, 
        {
            10, 13
        }, {
            13, 16
        }, {
            0, 2
        }, {
            2, 5
        }, {
            5, 8
        }, {
            8, 11
        }, {
            11, 14
        }, {
            14, 17
        }, {
            19, 3
        }, {
            3, 6
        }, {
            6, 9
        }, 
        {
            9, 12
        }, {
            12, 15
        }, {
            15, 18
        }, {
            19, 2
        }, {
            0, 19, 2
        }, {
            0, 1, 2
        }, {
            19, 2, 3
        }, {
            1, 2, 3
        }, {
            4, 5, 6
        }, 
        {
            7, 8, 9
        }, {
            10, 11, 12
        }, {
            13, 14, 15
        }, {
            16, 17, 18
        }, {
            1, 2, 4, 5
        }, {
            4, 5, 7, 8
        }, {
            7, 8, 10, 11
        }, {
            10, 11, 13, 14
        }, {
            13, 14, 16, 17
        }, 
        {
            2, 3, 5, 6
        }, {
            5, 6, 8, 9
        }, {
            8, 9, 11, 12
        }, {
            11, 12, 14, 15
        }, {
            14, 15, 17, 18
        }, {
            1, 2, 3, 4, 5, 6
        }, {
            4, 5, 6, 7, 8, 9
        }, {
            7, 8, 9, 10, 11, 12
        }, {
            10, 11, 12, 13, 14, 15
        }, {
            13, 14, 15, 16, 17, 18
        }, 
        {
            0, 19, 1, 2, 3
        }
    };
    /**
     * The declared corner strokes, equal to the values resetPolyPts writes.
     */
    public static int cor1[][] = {
        {
            404, 193
        }, {
            412, 198
        }
    };
    public static int cor2[][] = {
        {
            379, 211
        }, {
            385, 216
        }
    };
    public static int cor3[][] = {
        {
            351, 227
        }, {
            357, 234
        }
    };
    public static int cor4[][] = {
        {
            320, 245
        }, {
            331, 248
        }
    };
    public static int cor5[][] = {
        {
            292, 263
        }, {
            301, 268
        }
    };
    public static int cor12[][] = {
        {
            445, 221
        }, {
            454, 226
        }
    };
    public static int cor13[][] = {
        {
            418, 238
        }, {
            426, 243
        }
    };
    public static int cor14[][] = {
        {
            389, 255
        }, {
            398, 260
        }
    };
    public static int cor15[][] = {
        {
            362, 274
        }, {
            369, 278
        }
    };
    public static int cor16[][] = {
        {
            331, 290
        }, {
            342, 297
        }
    };
    /**
     * Captures the declared cor arrays. setRegPoints replaces this array, so after any switch it
     * follows the current mode.
     */
    public static int reg_four_nos[][][] = {
        cor1, cor2, cor3, cor4, cor5, cor12, cor13, cor14, cor15, cor16
    };
    /**
     * The declared three-number strokes beside 0 and 00, each a pair of points.
     */
    public static int rc2_0_00[][] = {
        {
            455, 189
        }, {
            459, 194
        }
    };
    public static int rc_0_1_2[][] = {
        {
            433, 178
        }, {
            435, 181
        }
    };
    public static int rc_00_2_3[][] = {
        {
            473, 203
        }, {
            479, 205
        }
    };
    public static int ptsts1_1[] = {
        376, 166
    };
    public static int ptsts1_2[] = {
        394, 156
    };
    /**
     * The lst arrays wrap two point arrays by reference. Like the polygons, they only pick up new
     * points when setRegPoints rebuilds them.
     */
    public static int lst1[][] = {
        ptsts1_1, ptsts1_2
    };
    public static int ptsts2_1[] = {
        348, 183
    };
    public static int ptsts2_2[] = {
        364, 174
    };
    public static int lst2[][] = {
        ptsts2_1, ptsts2_2
    };
    public static int ptsts3_1[] = {
        320, 200
    };
    public static int ptsts3_2[] = {
        340, 188
    };
    public static int lst3[][] = {
        ptsts3_1, ptsts3_2
    };
    public static int ptsts4_1[] = {
        291, 216
    };
    public static int ptsts4_2[] = {
        311, 204
    };
    public static int lst4[][] = {
        ptsts4_1, ptsts4_2
    };
    public static int ptsts5_1[] = {
        264, 232
    };
    public static int ptsts5_2[] = {
        283, 221
    };
    public static int lst5[][] = {
        ptsts5_1, ptsts5_2
    };
    public static int ptsts6_1[] = {
        233, 251
    };
    public static int ptsts6_2[] = {
        254, 238
    };
    public static int lst6[][] = {
        ptsts6_1, ptsts6_2
    };
    /**
     * The declared form of the three-number list, replaced by setRegPoints on every mode switch.
     */
    public static int reg_three_nos[][][] = {
        rc2_0_00, rc_0_1_2, rc_00_2_3, lst1, lst2, lst3, lst4, lst5, lst6
    };
    /**
     * The declared endpoints of the splits between bottom and middle cells; lst13 to lst18 pair
     * them, and the ptsts3 points further on feed lst25 to lst30.
     */
    public static int ptsts2_1_1[] = {
        414, 194
    };
    public static int ptsts2_1_2[] = {
        431, 182
    };
    public static int lst13[][] = {
        ptsts2_1_1, ptsts2_1_2
    };
    public static int ptsts2_2_1[] = {
        386, 211
    };
    public static int ptsts2_2_2[] = {
        407, 198
    };
    public static int lst14[][] = {
        ptsts2_2_1, ptsts2_2_2
    };
    public static int ptsts2_3_1[] = {
        359, 227
    };
    public static int ptsts2_3_2[] = {
        378, 215
    };
    public static int lst15[][] = {
        ptsts2_3_1, ptsts2_3_2
    };
    public static int ptsts2_4_1[] = {
        331, 244
    };
    public static int ptsts2_4_2[] = {
        351, 232
    };
    public static int lst16[][] = {
        ptsts2_4_1, ptsts2_4_2
    };
    public static int ptsts2_5_1[] = {
        302, 262
    };
    public static int ptsts2_5_2[] = {
        323, 249
    };
    public static int lst17[][] = {
        ptsts2_5_1, ptsts2_5_2
    };
    public static int ptsts2_6_1[] = {
        272, 280
    };
    public static int ptsts2_6_2[] = {
        291, 269
    };
    public static int lst18[][] = {
        ptsts2_6_1, ptsts2_6_2
    };
    public static int ptsts3_1_1[] = {
        454, 221
    };
    public static int ptsts3_1_2[] = {
        472, 209
    };
    public static int lst25[][] = {
        ptsts3_1_1, ptsts3_1_2
    };
    public static int ptsts3_2_1[] = {
        427, 237
    };
    public static int ptsts3_2_2[] = {
        445, 226
    };
    public static int lst26[][] = {
        ptsts3_2_1, ptsts3_2_2
    };
    public static int ptsts3_3_1[] = {
        399, 256
    };
    public static int ptsts3_3_2[] = {
        418, 243
    };
    public static int lst27[][] = {
        ptsts3_3_1, ptsts3_3_2
    };
    public static int ptsts3_4_1[] = {
        370, 274
    };
    public static int ptsts3_4_2[] = {
        392, 260
    };
    public static int lst28[][] = {
        ptsts3_4_1, ptsts3_4_2
    };
    public static int ptsts3_5_1[] = {
        342, 292
    };
    public static int ptsts3_5_2[] = {
        363, 278
    };
    public static int lst29[][] = {
        ptsts3_5_1, ptsts3_5_2
    };
    public static int ptsts3_6_1[] = {
        312, 311
    };
    public static int ptsts3_6_2[] = {
        334, 297
    };
    public static int lst30[][] = {
        ptsts3_6_1, ptsts3_6_2
    };
    /**
     * The declared endpoints of the 0/00 split. The rspt arrays below pair the ptrspt points in
     * the same way, and rspt37 and rspt38 come last.
     */
    public static int ptrspt0_00_1[] = {
        697, 16
    };
    public static int ptrspt0_00_2[] = {
        697, 61
    };
    public static int rspt0_00[][] = {
        ptrspt0_00_1, ptrspt0_00_2
    };
    public static int ptrspt0_1_1[] = {
        397, 155
    };
    public static int ptrspt0_1_2[] = {
        431, 176
    };
    public static int rspt1[][] = {
        ptrspt0_1_1, ptrspt0_1_2
    };
    public static int ptrspt1_2_1[] = {
        373, 172
    };
    public static int ptrspt1_2_2[] = {
        404, 192
    };
    public static int rspt2[][] = {
        ptrspt1_2_1, ptrspt1_2_2
    };
    public static int ptrspt1_3_1[] = {
        347, 189
    };
    public static int ptrspt1_3_2[] = {
        378, 209
    };
    public static int rspt3[][] = {
        ptrspt1_3_1, ptrspt1_3_2
    };
    public static int ptrspt1_4_1[] = {
        318, 204
    };
    public static int ptrspt1_4_2[] = {
        350, 226
    };
    public static int rspt4[][] = {
        ptrspt1_4_1, ptrspt1_4_2
    };
    public static int ptrspt1_5_1[] = {
        290, 221
    };
    public static int ptrspt1_5_2[] = {
        322, 243
    };
    public static int rspt5[][] = {
        ptrspt1_5_1, ptrspt1_5_2
    };
    public static int ptrspt1_6_1[] = {
        260, 237
    };
    public static int ptrspt1_6_2[] = {
        292, 260
    };
    public static int rspt6[][] = {
        ptrspt1_6_1, ptrspt1_6_2
    };
    public static int ptrspt2_2_1[] = {
        412, 198
    };
    public static int ptrspt2_2_2[] = {
        445, 219
    };
    public static int rspt14[][] = {
        ptrspt2_2_1, ptrspt2_2_2
    };
    public static int ptrspt2_3_1[] = {
        385, 214
    };
    public static int ptrspt2_3_2[] = {
        418, 236
    };
    public static int rspt15[][] = {
        ptrspt2_3_1, ptrspt2_3_2
    };
    public static int ptrspt2_4_1[] = {
        359, 233
    };
    public static int ptrspt2_4_2[] = {
        390, 254
    };
    public static int rspt16[][] = {
        ptrspt2_4_1, ptrspt2_4_2
    };
    public static int ptrspt2_5_1[] = {
        331, 250
    };
    public static int ptrspt2_5_2[] = {
        364, 273
    };
    public static int rspt17[][] = {
        ptrspt2_5_1, ptrspt2_5_2
    };
    public static int ptrspt2_6_1[] = {
        301, 267
    };
    public static int ptrspt2_6_2[] = {
        331, 288
    };
    public static int rspt18[][] = {
        ptrspt2_6_1, ptrspt2_6_2
    };
    public static int ptrspt3_1_1[] = {
        478, 207
    };
    public static int ptrspt3_1_2[] = {
        516, 232
    };
    public static int rspt25[][] = {
        ptrspt3_1_1, ptrspt3_1_2
    };
    public static int ptrspt3_2_1[] = {
        454, 226
    };
    public static int ptrspt3_2_2[] = {
        489, 248
    };
    public static int rspt26[][] = {
        ptrspt3_2_1, ptrspt3_2_2
    };
    public static int ptrspt3_3_1[] = {
        426, 242
    };
    public static int ptrspt3_3_2[] = {
        457, 262
    };
    public static int rspt27[][] = {
        ptrspt3_3_1, ptrspt3_3_2
    };
    public static int ptrspt3_4_1[] = {
        399, 260
    };
    public static int ptrspt3_4_2[] = {
        434, 283
    };
    public static int rspt28[][] = {
        ptrspt3_4_1, ptrspt3_4_2
    };
    public static int ptrspt3_5_1[] = {
        371, 278
    };
    public static int ptrspt3_5_2[] = {
        405, 303
    };
    public static int rspt29[][] = {
        ptrspt3_5_1, ptrspt3_5_2
    };
    public static int ptrspt3_6_1[] = {
        342, 297
    };
    public static int ptrspt3_6_2[] = {
        376, 321
    };
    public static int rspt30[][] = {
        ptrspt3_6_1, ptrspt3_6_2
    };
    public static int ptrspt2_2_0_1[] = {
        438, 181
    };
    public static int ptrspt2_2_0_2[] = {
        451, 189
    };
    public static int rspt37[][] = {
        ptrspt2_2_0_1, ptrspt2_2_0_2
    };
    public static int ptrspt2_2_00_1[] = {
        458, 195
    };
    public static int ptrspt2_2_00_2[] = {
        473, 204
    };
    public static int rspt38[][] = {
        ptrspt2_2_00_1, ptrspt2_2_00_2
    };
    /**
     * Left without an initializer here and filled in by the static block, after every array it
     * lists has been initialized.
     */
    public static int REG_POINTS[][][];
    /**
     * Fixed point lists that neither layout method touches: ball has four pairs and ball1 two.
     */
    public static final int ball[][] = {
        {
            14, 48
        }, {
            44, 51
        }, {
            75, 58
        }, {
            104, 70
        }
    };
    public static final int ball1[][] = {
        {
            44, 25
        }, {
            78, 29
        }
    };
    /**
     * 38 pairs, the same count as resInWheel and numberCentres. They are fixed and never scaled.
     */
    public static final int binw[][] = {
        {
            662, 151
        }, {
            577, 72
        }, {
            672, 149
        }, {
            553, 96
        }, {
            700, 124
        }, {
            553, 128
        }, {
            692, 92
        }, {
            589, 151
        }, {
            659, 69
        }, {
            637, 156
        }, {
            611, 63
        }, {
            601, 152
        }, {
            649, 65
        }, {
            568, 79
        }, {
            681, 144
        }, {
            547, 102
        }, {
            702, 114
        }, {
            559, 134
        }, {
            687, 84
        }, {
            671, 73
        }, {
            580, 144
        }, {
            694, 94
        }, {
            548, 120
        }, {
            694, 125
        }, {
            554, 89
        }, {
            624, 62
        }, {
            625, 157
        }, {
            596, 67
        }, {
            648, 155
        }, {
            639, 65
        }, {
            613, 158
        }, {
            677, 79
        }, {
            566, 140
        }, {
            697, 106
        }, {
            547, 112
        }, {
            689, 136
        }, {
            559, 84
        }, {
            587, 68
        }
    };
    /**
     * A ring of 36 points. Most of the binw arrays below are this same ring started at a different
     * entry, so binw0 serves as the reference ordering.
     */
    public static final int binw0[][] = {
        {
            158, 28
        }, {
            172, 37
        }, {
            185, 47
        }, {
            195, 58
        }, {
            203, 73
        }, {
            208, 88
        }, {
            210, 104
        }, {
            209, 119
        }, {
            206, 135
        }, {
            199, 149
        }, 
        {
            190, 162
        }, {
            179, 173
        }, {
            166, 182
        }, {
            151, 190
        }, {
            136, 194
        }, {
            119, 196
        }, {
            103, 196
        }, {
            86, 192
        }, {
            72, 187
        }, {
            58, 178
        }, 
        {
            47, 167
        }, {
            36, 154
        }, {
            29, 140
        }, {
            24, 126
        }, {
            22, 110
        }, {
            23, 95
        }, {
            27, 79
        }, {
            33, 65
        }, {
            42, 52
        }, 
        {
            54, 41
        }, {
            66, 31
        }, {
            81, 23
        }, {
            96, 19
        }, {
            113, 18
        }, {
            129, 19
        }, {
            146, 22
        }
    };
    /**
     * binw0's ring started at its entry 18, (72, 187), and wrapping around to end at entry 17,
     * (86, 192).
     */
    public static final int binw00[][] = {
        {
            72, 187
        }, {
            58, 178
        }, {
            47, 167
        }, {
            36, 154
        }, {
            29, 140
        }, {
            24, 126
        }, {
            22, 110
        }, {
            23, 95
        }, {
            27, 79
        }, {
            33, 65
        }, 
        {
            42, 52
        }, {
            54, 41
        }, {
            66, 31
        }, {
            81, 23
        }, {
            96, 19
        }, {
            113, 18
        }, {
            129, 19
        }, {
            146, 22
        }, {
            158, 28
        }, {
            172, 37
        }, 
        {
            185, 47
        }, {
            195, 58
        }, {
            203, 73
        }, {
            208, 88
        }, {
            210, 104
        }, {
            209, 119
        }, {
            206, 135
        }, {
            199, 149
        }, {
            190, 162
        }, 
        {
            179, 173
        }, {
            166, 182
        }, {
            151, 190
        }, {
            136, 194
        }, {
            119, 196
        }, {
            103, 196
        }, {
            86, 192
        }
    };
    /**
     * binw0's ring started at entry 16, (103, 196).
     */
    public static final int binw1[][] = {
        {
            103, 196
        }, {
            86, 192
        }, {
            72, 187
        }, {
            58, 178
        }, {
            47, 167
        }, {
            36, 154
        }, {
            29, 140
        }, {
            24, 126
        }, {
            22, 110
        }, {
            23, 95
        }, 
        {
            27, 79
        }, {
            33, 65
        }, {
            42, 52
        }, {
            54, 41
        }, {
            66, 31
        }, {
            81, 23
        }, {
            96, 19
        }, {
            113, 18
        }, {
            129, 19
        }, {
            146, 22
        }, 
        {
            158, 28
        }, {
            172, 37
        }, {
            185, 47
        }, {
            195, 58
        }, {
            203, 73
        }, {
            208, 88
        }, {
            210, 104
        }, {
            209, 119
        }, {
            206, 135
        }, {
            199, 149
        }, 
        {
            190, 162
        }, {
            179, 173
        }, {
            166, 182
        }, {
            151, 190
        }, {
            136, 194
        }, {
            119, 196
        }
    };
    /**
     * binw0's ring started at entry 34, (129, 19), wrapping to end at entry 33.
     */
    public static final int binw2[][] = {
        {
            129, 19
        }, {
            146, 22
        }, {
            158, 28
        }, {
            172, 37
        }, {
            185, 47
        }, {
            195, 58
        }, {
            203, 73
        }, {
            208, 88
        }, {
            210, 104
        }, {
            209, 119
        }, 
        {
            206, 135
        }, {
            199, 149
        }, {
            190, 162
        }, {
            179, 173
        }, {
            166, 182
        }, {
            151, 190
        }, {
            136, 194
        }, {
            119, 196
        }, {
            103, 196
        }, {
            86, 192
        }, 
        {
            72, 187
        }, {
            58, 178
        }, {
            47, 167
        }, {
            36, 154
        }, {
            29, 140
        }, {
            24, 126
        }, {
            22, 110
        }, {
            23, 95
        }, {
            27, 79
        }, {
            33, 65
        }, 
        {
            42, 52
        }, {
            54, 41
        }, {
            66, 31
        }, {
            81, 23
        }, {
            96, 19
        }, {
            113, 18
        }
    };
    /**
     * A ring of 36 points close to binw0's, but with several values shifted by one to three
     * pixels, starting at (151, 188). binw4 and binw11 use this same shifted ring from other
     * starting points.
     */
    public static final int binw3[][] = {
        {
            151, 188
        }, {
            136, 192
        }, {
            119, 194
        }, {
            103, 195
        }, {
            86, 191
        }, {
            72, 186
        }, {
            58, 178
        }, {
            47, 167
        }, {
            36, 154
        }, {
            29, 140
        }, 
        {
            24, 126
        }, {
            22, 110
        }, {
            23, 95
        }, {
            27, 79
        }, {
            32, 65
        }, {
            40, 52
        }, {
            51, 41
        }, {
            63, 31
        }, {
            78, 23
        }, {
            93, 19
        }, 
        {
            110, 18
        }, {
            127, 19
        }, {
            144, 22
        }, {
            156, 28
        }, {
            170, 36
        }, {
            183, 46
        }, {
            193, 56
        }, {
            202, 70
        }, {
            207, 85
        }, {
            209, 101
        }, 
        {
            209, 116
        }, {
            206, 132
        }, {
            199, 146
        }, {
            190, 159
        }, {
            179, 170
        }, {
            166, 180
        }
    };
    public static final int binw4[][] = {
        {
            78, 23
        }, {
            93, 19
        }, {
            110, 18
        }, {
            127, 19
        }, {
            144, 22
        }, {
            156, 28
        }, {
            170, 36
        }, {
            183, 46
        }, {
            193, 56
        }, {
            202, 70
        }, 
        {
            207, 85
        }, {
            209, 101
        }, {
            209, 116
        }, {
            206, 132
        }, {
            199, 146
        }, {
            190, 159
        }, {
            179, 170
        }, {
            166, 180
        }, {
            151, 188
        }, {
            136, 192
        }, 
        {
            119, 194
        }, {
            103, 195
        }, {
            86, 191
        }, {
            72, 186
        }, {
            58, 178
        }, {
            47, 167
        }, {
            36, 154
        }, {
            29, 140
        }, {
            24, 126
        }, 
        {
            22, 110
        }, {
            23, 95
        }, {
            27, 79
        }, {
            32, 65
        }, {
            40, 52
        }, {
            51, 41
        }, {
            63, 31
        }
    };
    /**
     * binw0's ring started at entry 9, (199, 149). binw6, binw7, binw9, binw10 and binw13 to
     * binw18 are likewise exact rotations, starting at entries 27, 5, 2, 20, 14, 32, 11, 29, 7 and
     * 25.
     */
    public static final int binw5[][] = {
        {
            199, 149
        }, {
            190, 162
        }, {
            179, 173
        }, {
            166, 182
        }, {
            151, 190
        }, {
            136, 194
        }, {
            119, 196
        }, {
            103, 196
        }, {
            86, 192
        }, {
            72, 187
        }, 
        {
            58, 178
        }, {
            47, 167
        }, {
            36, 154
        }, {
            29, 140
        }, {
            24, 126
        }, {
            22, 110
        }, {
            23, 95
        }, {
            27, 79
        }, {
            33, 65
        }, {
            42, 52
        }, 
        {
            54, 41
        }, {
            66, 31
        }, {
            81, 23
        }, {
            96, 19
        }, {
            113, 18
        }, {
            129, 19
        }, {
            146, 22
        }, {
            158, 28
        }, {
            172, 37
        }, {
            185, 47
        }, 
        {
            195, 58
        }, {
            203, 73
        }, {
            208, 88
        }, {
            210, 104
        }, {
            209, 119
        }, {
            206, 135
        }
    };
    public static final int binw6[][] = {
        {
            33, 65
        }, {
            42, 52
        }, {
            54, 41
        }, {
            66, 31
        }, {
            81, 23
        }, {
            96, 19
        }, {
            113, 18
        }, {
            129, 19
        }, {
            146, 22
        }, {
            158, 28
        }, 
        {
            172, 37
        }, {
            185, 47
        }, {
            195, 58
        }, {
            203, 73
        }, {
            208, 88
        }, {
            210, 104
        }, {
            209, 119
        }, {
            206, 135
        }, {
            199, 149
        }, {
            190, 162
        }, 
        {
            179, 173
        }, {
            166, 182
        }, {
            151, 190
        }, {
            136, 194
        }, {
            119, 196
        }, {
            103, 196
        }, {
            86, 192
        }, {
            72, 187
        }, {
            58, 178
        }, 
        {
            47, 167
        }, {
            36, 154
        }, {
            29, 140
        }, {
            24, 126
        }, {
            22, 110
        }, {
            23, 95
        }, {
            27, 79
        }
    };
    public static final int binw7[][] = {
        {
            208, 88
        }, {
            210, 104
        }, {
            209, 119
        }, {
            206, 135
        }, {
            199, 149
        }, {
            190, 162
        }, {
            179, 173
        }, {
            166, 182
        }, {
            151, 190
        }, {
            136, 194
        }, 
        {
            119, 196
        }, {
            103, 196
        }, {
            86, 192
        }, {
            72, 187
        }, {
            58, 178
        }, {
            47, 167
        }, {
            36, 154
        }, {
            29, 140
        }, {
            24, 126
        }, {
            22, 110
        }, 
        {
            23, 95
        }, {
            27, 79
        }, {
            33, 65
        }, {
            42, 52
        }, {
            54, 41
        }, {
            66, 31
        }, {
            81, 23
        }, {
            96, 19
        }, {
            113, 18
        }, {
            129, 19
        }, 
        {
            146, 22
        }, {
            158, 28
        }, {
            172, 37
        }, {
            185, 47
        }, {
            195, 58
        }, {
            203, 73
        }
    };
    /**
     * Mostly binw0's ring started from (24, 124), but its first two and last four points sit two
     * pixels higher in y than binw0's matching points.
     */
    public static final int binw8[][] = {
        {
            24, 124
        }, {
            22, 108
        }, {
            23, 95
        }, {
            27, 79
        }, {
            33, 65
        }, {
            42, 52
        }, {
            54, 41
        }, {
            66, 31
        }, {
            81, 23
        }, {
            96, 19
        }, 
        {
            113, 18
        }, {
            129, 19
        }, {
            146, 22
        }, {
            158, 28
        }, {
            172, 37
        }, {
            185, 47
        }, {
            195, 58
        }, {
            203, 73
        }, {
            208, 88
        }, {
            210, 104
        }, 
        {
            209, 119
        }, {
            206, 135
        }, {
            199, 149
        }, {
            190, 162
        }, {
            179, 173
        }, {
            166, 182
        }, {
            151, 190
        }, {
            136, 194
        }, {
            119, 196
        }, {
            103, 196
        }, 
        {
            86, 192
        }, {
            72, 187
        }, {
            58, 176
        }, {
            47, 165
        }, {
            36, 152
        }, {
            29, 138
        }
    };
    public static final int binw9[][] = {
        {
            185, 47
        }, {
            195, 58
        }, {
            203, 73
        }, {
            208, 88
        }, {
            210, 104
        }, {
            209, 119
        }, {
            206, 135
        }, {
            199, 149
        }, {
            190, 162
        }, {
            179, 173
        }, 
        {
            166, 182
        }, {
            151, 190
        }, {
            136, 194
        }, {
            119, 196
        }, {
            103, 196
        }, {
            86, 192
        }, {
            72, 187
        }, {
            58, 178
        }, {
            47, 167
        }, {
            36, 154
        }, 
        {
            29, 140
        }, {
            24, 126
        }, {
            22, 110
        }, {
            23, 95
        }, {
            27, 79
        }, {
            33, 65
        }, {
            42, 52
        }, {
            54, 41
        }, {
            66, 31
        }, {
            81, 23
        }, 
        {
            96, 19
        }, {
            113, 18
        }, {
            129, 19
        }, {
            146, 22
        }, {
            158, 28
        }, {
            172, 37
        }
    };
    public static final int binw10[][] = {
        {
            47, 167
        }, {
            36, 154
        }, {
            29, 140
        }, {
            24, 126
        }, {
            22, 110
        }, {
            23, 95
        }, {
            27, 79
        }, {
            33, 65
        }, {
            42, 52
        }, {
            54, 41
        }, 
        {
            66, 31
        }, {
            81, 23
        }, {
            96, 19
        }, {
            113, 18
        }, {
            129, 19
        }, {
            146, 22
        }, {
            158, 28
        }, {
            172, 37
        }, {
            185, 47
        }, {
            195, 58
        }, 
        {
            203, 73
        }, {
            208, 88
        }, {
            210, 104
        }, {
            209, 119
        }, {
            206, 135
        }, {
            199, 149
        }, {
            190, 162
        }, {
            179, 173
        }, {
            166, 182
        }, {
            151, 190
        }, 
        {
            136, 194
        }, {
            119, 196
        }, {
            103, 196
        }, {
            86, 192
        }, {
            72, 187
        }, {
            58, 178
        }
    };
    public static final int binw11[][] = {
        {
            202, 70
        }, {
            207, 85
        }, {
            209, 101
        }, {
            209, 116
        }, {
            206, 132
        }, {
            199, 146
        }, {
            190, 159
        }, {
            179, 170
        }, {
            166, 180
        }, {
            151, 188
        }, 
        {
            136, 192
        }, {
            119, 194
        }, {
            103, 195
        }, {
            86, 191
        }, {
            72, 186
        }, {
            58, 178
        }, {
            47, 167
        }, {
            36, 154
        }, {
            29, 140
        }, {
            24, 126
        }, 
        {
            22, 110
        }, {
            23, 95
        }, {
            27, 79
        }, {
            32, 65
        }, {
            40, 52
        }, {
            51, 41
        }, {
            63, 31
        }, {
            78, 23
        }, {
            93, 19
        }, {
            110, 18
        }, 
        {
            127, 19
        }, {
            144, 22
        }, {
            156, 28
        }, {
            170, 36
        }, {
            183, 46
        }, {
            193, 56
        }
    };
    /**
     * A ring starting at (29, 140) whose later points differ from binw0's by a few pixels, so it
     * is not an exact rotation.
     */
    public static final int binw12[][] = {
        {
            29, 140
        }, {
            24, 126
        }, {
            22, 110
        }, {
            23, 97
        }, {
            27, 81
        }, {
            33, 67
        }, {
            42, 54
        }, {
            54, 43
        }, {
            64, 31
        }, {
            75, 23
        }, 
        {
            92, 19
        }, {
            107, 18
        }, {
            125, 19
        }, {
            142, 22
        }, {
            154, 26
        }, {
            169, 33
        }, {
            185, 42
        }, {
            195, 53
        }, {
            203, 68
        }, {
            208, 83
        }, 
        {
            210, 98
        }, {
            209, 114
        }, {
            206, 130
        }, {
            199, 145
        }, {
            191, 158
        }, {
            181, 169
        }, {
            168, 179
        }, {
            153, 190
        }, {
            138, 194
        }, {
            121, 196
        }, 
        {
            105, 196
        }, {
            88, 192
        }, {
            74, 187
        }, {
            59, 178
        }, {
            48, 167
        }, {
            36, 154
        }
    };
    public static final int binw13[][] = {
        {
            136, 194
        }, {
            119, 196
        }, {
            103, 196
        }, {
            86, 192
        }, {
            72, 187
        }, {
            58, 178
        }, {
            47, 167
        }, {
            36, 154
        }, {
            29, 140
        }, {
            24, 126
        }, 
        {
            22, 110
        }, {
            23, 95
        }, {
            27, 79
        }, {
            33, 65
        }, {
            42, 52
        }, {
            54, 41
        }, {
            66, 31
        }, {
            81, 23
        }, {
            96, 19
        }, {
            113, 18
        }, 
        {
            129, 19
        }, {
            146, 22
        }, {
            158, 28
        }, {
            172, 37
        }, {
            185, 47
        }, {
            195, 58
        }, {
            203, 73
        }, {
            208, 88
        }, {
            210, 104
        }, {
            209, 119
        }, 
        {
            206, 135
        }, {
            199, 149
        }, {
            190, 162
        }, {
            179, 173
        }, {
            166, 182
        }, {
            151, 190
        }
    };
    public static final int binw14[][] = {
        {
            96, 19
        }, {
            113, 18
        }, {
            129, 19
        }, {
            146, 22
        }, {
            158, 28
        }, {
            172, 37
        }, {
            185, 47
        }, {
            195, 58
        }, {
            203, 73
        }, {
            208, 88
        }, 
        {
            210, 104
        }, {
            209, 119
        }, {
            206, 135
        }, {
            199, 149
        }, {
            190, 162
        }, {
            179, 173
        }, {
            166, 182
        }, {
            151, 190
        }, {
            136, 194
        }, {
            119, 196
        }, 
        {
            103, 196
        }, {
            86, 192
        }, {
            72, 187
        }, {
            58, 178
        }, {
            47, 167
        }, {
            36, 154
        }, {
            29, 140
        }, {
            24, 126
        }, {
            22, 110
        }, {
            23, 95
        }, 
        {
            27, 79
        }, {
            33, 65
        }, {
            42, 52
        }, {
            54, 41
        }, {
            66, 31
        }, {
            81, 23
        }
    };
    public static final int binw15[][] = {
        {
            179, 173
        }, {
            166, 182
        }, {
            151, 190
        }, {
            136, 194
        }, {
            119, 196
        }, {
            103, 196
        }, {
            86, 192
        }, {
            72, 187
        }, {
            58, 178
        }, {
            47, 167
        }, 
        {
            36, 154
        }, {
            29, 140
        }, {
            24, 126
        }, {
            22, 110
        }, {
            23, 95
        }, {
            27, 79
        }, {
            33, 65
        }, {
            42, 52
        }, {
            54, 41
        }, {
            66, 31
        }, 
        {
            81, 23
        }, {
            96, 19
        }, {
            113, 18
        }, {
            129, 19
        }, {
            146, 22
        }, {
            158, 28
        }, {
            172, 37
        }, {
            185, 47
        }, {
            195, 58
        }, {
            203, 73
        }, 
        {
            208, 88
        }, {
            210, 104
        }, {
            209, 119
        }, {
            206, 135
        }, {
            199, 149
        }, {
            190, 162
        }
    };
    public static final int binw16[][] = {
        {
            54, 41
        }, {
            66, 31
        }, {
            81, 23
        }, {
            96, 19
        }, {
            113, 18
        }, {
            129, 19
        }, {
            146, 22
        }, {
            158, 28
        }, {
            172, 37
        }, {
            185, 47
        }, 
        {
            195, 58
        }, {
            203, 73
        }, {
            208, 88
        }, {
            210, 104
        }, {
            209, 119
        }, {
            206, 135
        }, {
            199, 149
        }, {
            190, 162
        }, {
            179, 173
        }, {
            166, 182
        }, 
        {
            151, 190
        }, {
            136, 194
        }, {
            119, 196
        }, {
            103, 196
        }, {
            86, 192
        }, {
            72, 187
        }, {
            58, 178
        }, {
            47, 167
        }, {
            36, 154
        }, {
            29, 140
        }, 
        {
            24, 126
        }, {
            22, 110
        }, {
            23, 95
        }, {
            27, 79
        }, {
            33, 65
        }, {
            42, 52
        }
    };
    public static final int binw17[][] = {
        {
            209, 119
        }, {
            206, 135
        }, {
            199, 149
        }, {
            190, 162
        }, {
            179, 173
        }, {
            166, 182
        }, {
            151, 190
        }, {
            136, 194
        }, {
            119, 196
        }, {
            103, 196
        }, 
        {
            86, 192
        }, {
            72, 187
        }, {
            58, 178
        }, {
            47, 167
        }, {
            36, 154
        }, {
            29, 140
        }, {
            24, 126
        }, {
            22, 110
        }, {
            23, 95
        }, {
            27, 79
        }, 
        {
            33, 65
        }, {
            42, 52
        }, {
            54, 41
        }, {
            66, 31
        }, {
            81, 23
        }, {
            96, 19
        }, {
            113, 18
        }, {
            129, 19
        }, {
            146, 22
        }, {
            158, 28
        }, 
        {
            172, 37
        }, {
            185, 47
        }, {
            195, 58
        }, {
            203, 73
        }, {
            208, 88
        }, {
            210, 104
        }
    };
    public static final int binw18[][] = {
        {
            23, 95
        }, {
            27, 79
        }, {
            33, 65
        }, {
            42, 52
        }, {
            54, 41
        }, {
            66, 31
        }, {
            81, 23
        }, {
            96, 19
        }, {
            113, 18
        }, {
            129, 19
        }, 
        {
            146, 22
        }, {
            158, 28
        }, {
            172, 37
        }, {
            185, 47
        }, {
            195, 58
        }, {
            203, 73
        }, {
            208, 88
        }, {
            210, 104
        }, {
            209, 119
        }, {
            206, 135
        }, 
        {
            199, 149
        }, {
            190, 162
        }, {
            179, 173
        }, {
            166, 182
        }, {
            151, 190
        }, {
            136, 194
        }, {
            119, 196
        }, {
            103, 196
        }, {
            86, 192
        }, {
            72, 187
        }, 
        {
            58, 178
        }, {
            47, 167
        }, {
            36, 154
        }, {
            29, 140
        }, {
            24, 126
        }, {
            22, 110
        }
    };
    /**
     * Fixed screen positions, one {x, y} pair each. They are final and unaffected by the mode
     * switches, so in maximised mode they do not scale with the table.
     */
    public static final int c_chip1[] = {
        400, 466
    };
    public static final int c_chip5[] = {
        413, 435
    };
    public static final int c_chip10[] = {
        442, 415
    };
    public static final int c_chip50[] = {
        470, 394
    };
    public static final int c_chip100[] = {
        512, 384
    };
    public static final int c_new_game[] = {
        500, 475
    };
    public static final int c_spin[] = {
        575, 435
    };
    public static final int c_clear_bet[] = {
        600, 365
    };
    public static final int c_player_worth[] = {
        6, 525
    };
    public static final int c_bet_background[] = {
        145, 131
    };
    public static final int c_wheel[] = {
        180, 68
    };
    public static final int c_wheel_head[] = {
        626, 16
    };
    public static final int c_leave_table[] = {
        660, 491
    };
    public static final int c_view_lobby[] = {
        475, 552
    };
    public static final int c_zoom_table[] = {
        93, 14
    };
    public static final int c_result[] = {
        100, 150
    };
    public static final int c_result_set[] = {
        16, 12
    };
    public static final int c_result_set2[] = {
        16, 125
    };
    public static final int c_bet[] = {
        632, 535
    };
    public static final int c_real_money[] = {
        20, 509
    };

    /**
     * Runs after all the field initializers above, because Java executes static initializers in
     * textual order, so every array that REG_POINTS lists already exists.
     */
    static 
    {
        // The logger is obtained under BJRoomSkin's class name, so this class's messages are filed
        // under that category.
        _cat = Logger.getLogger(BJRoomSkin.class.getName());
        // 38 values, the same length as numberCentres and binw. 0 appears at both index 0 and
        // index 19, and the other 36 entries are the values 1 to 36, each once.
        resInWheel = (new int[] {
            0, 28, 9, 26, 30, 11, 7, 20, 32, 17, 
            5, 22, 34, 15, 3, 24, 36, 13, 1, 0, 
            27, 10, 25, 29, 12, 8, 19, 31, 18, 6, 
            21, 33, 16, 4, 23, 35, 14, 2
        });
        // The same 89-entry order that setRegPoints builds. Until the first mode switch,
        // getRegPoints returns these class-init arrays.
        REG_POINTS = (new int[][][] {
            poly0, poly1, poly2, poly3, poly4, poly5, poly6, poly7, poly8, poly9, 
            poly10, poly11, poly12, poly13, poly14, poly15, poly16, poly17, poly18, poly00, 
            poly_2to1_1, poly_2to1_2, poly_2to1_3, poly_12_3, poly_12_2, poly_12_1, poly_19_36, poly_ODD, poly_RED, poly_BLACK, 
            poly_EVEN, poly_1_18, lst13, lst14, lst15, lst16, lst17, lst18, lst25, lst26, 
            lst27, lst28, lst29, lst30, rspt0_00, rspt1, rspt2, rspt3, rspt4, rspt5, 
            rspt6, rspt37, rspt14, rspt15, rspt16, rspt17, rspt18, rspt25, rspt26, rspt27, 
            rspt28, rspt29, rspt30, rspt38, rc2_0_00, rc_0_1_2, rc_00_2_3, lst1, lst2, lst3, 
            lst4, lst5, lst6, cor1, cor2, cor3, cor4, cor5, cor12, cor13, 
            cor14, cor15, cor16, rcstpair1, rcstpair2, rcstpair3, rcstpair4, rcstpair5, rc_0_00_1_2_3
        });
    }
}
