/*
 * Holds fixed screen geometry for a betting table skin: integer {x, y} points are grouped into
 * polygons for a twelve-column, three-row grid of cells, a pointed area to its left, boxes to its
 * right, three wide boxes below and six narrower boxes beneath those. Each point array is declared
 * once and then referenced, not copied, by one or more polygon arrays, so both names reach the
 * same storage. All the geometry is public and static, so every instance and any other class share
 * one copy. The few per-instance fields hold screen size limits and a chip icon loaded when an
 * instance is built.
 */
package com.norbetro;

import java.awt.Dimension;
import java.io.Serializable;

import javax.swing.ImageIcon;

import org.apache.log4j.Logger;

/**
 * Static fields are not part of Java serialization, so writing an instance out saves only
 * scrnsize, maxWidth, maxHeight, kkk and amchips, plus whatever RoomSkin contributes; the
 * coordinate tables are rebuilt by class loading instead.
 */
public class AmRouletteNewTimerRoomSkin extends RoomSkin implements Serializable {
    /**
     * Keyed by the fully qualified class name, and static, so it is shared by all instances and
     * skipped by serialization.
     */
    static Logger _cat = Logger.getLogger(AmRouletteNewTimerRoomSkin.class.getName());
    /**
     * Public, static and not final, so any code can replace or clear this shared reference at any
     * time.
     */
    public static AmRouletteNewTimerRoomSkin instance;
    private Dimension scrnsize;
    /**
     * Both limits start at zero and are doubles, so any code comparing them with int sizes works
     * in floating point.
     */
    private double maxWidth = 0;
    private double maxHeight = 0;

    int kkk = 0;
    /**
     * The initializer runs on every construction, after the RoomSkin constructor returns and
     * before this class's constructor body, so superclass code cannot see the icon during its own
     * construction.
     */
    protected ImageIcon amchips = Utils.getIcon("images/AmRouletteNewTimer/my_chips.png");

    /**
     * The first value of each pair grows across the grid's columns, so it is horizontal. Through
     * p05 this traces a five-point outline: top edge from 252 to 283 at 37, right edge down to
     * 176, bottom back to 251, then a point at (238, 106), about halfway between 37 and 176, which
     * gives the left side its point.
     */
    public static int[] p01 = {252, 37};
    public static int[] p02 = {283, 37};
    public static int[] p03 = {283, 176};
    public static int[] p04 = {251, 176};
    public static int[] p05 = {238, 106};
    /**
     * These repeat the values of p04 and p05 as separate arrays, and poly0 lists only p01 through
     * p05.
     */
    public static int[] p06 = {251, 176};
    public static int[] p07 = {238, 106};

    /**
     * Same values as p01 to p05 but in separate arrays, so poly00 has the same outline as poly0,
     * and editing one set does not move the other.
     */
    public static int[] p001 = {252, 37};
    public static int[] p002 = {283, 37};
    public static int[] p003 = {283, 176};
    public static int[] p004 = {251, 176};
    public static int[] p005 = {238, 106};
    public static int[] p006 = {251, 176};
    public static int[] p007 = {238, 106};

    /**
     * The cell blocks list corners clockwise from top-left. Cell n sits in column (n - 1) / 3, and
     * (n - 1) % 3 picks its row from the bottom up: cell 1 spans 131 to 176 vertically, cell 2
     * spans 84 to 130 and cell 3 spans 37 to 82, all at x 286 to 317.
     */
    public static int[] p11 = {286, 131};
    public static int[] p12 = {317, 131};
    public static int[] p13 = {317, 176};
    public static int[] p14 = {286, 176};

    public static int[] p21 = {286, 84};
    public static int[] p22 = {317, 84};
    public static int[] p23 = {317, 130};
    public static int[] p24 = {286, 130};


    public static int[] p31 = {286, 37};
    public static int[] p32 = {317, 37};
    public static int[] p33 = {317, 82};
    public static int[] p34 = {286, 82};

    /**
     * Cell 4 starts the second column, about 34 pixels right of cell 1 (286 to 320); columns
     * advance by 33 or 34 pixels, not a fixed stride, so they cannot be derived by multiplication.
     */
    public static int[] p41 = {320, 131};
    public static int[] p42 = {350, 131};
    public static int[] p43 = {350, 176};
    public static int[] p44 = {320, 176};

    public static int[] p51 = {320, 84};
    public static int[] p52 = {350, 84};
    public static int[] p53 = {351, 130};
    public static int[] p54 = {320, 130};

    public static int[] p61 = {320, 37};
    public static int[] p62 = {350, 37};
    public static int[] p63 = {350, 82};
    public static int[] p64 = {320, 82};


    public static int[] p71 = {353, 131};
    public static int[] p72 = {383, 131};
    public static int[] p73 = {383, 176};
    public static int[] p74 = {353, 176};

    public static int[] p81 = {352, 84};
    public static int[] p82 = {383, 84};
    public static int[] p83 = {383, 130};
    public static int[] p84 = {352, 130};


    public static int[] p91 = {353, 37};
    public static int[] p92 = {384, 37};
    public static int[] p93 = {384, 82};
    public static int[] p94 = {353, 82};

    public static int[] p101 = {386, 131};
    public static int[] p102 = {416, 131};
    public static int[] p103 = {416, 176};
    public static int[] p104 = {386, 176};

    public static int[] p111 = {386, 84};
    public static int[] p112 = {418, 84};
    public static int[] p113 = {418, 130};
    public static int[] p114 = {386, 130};

    public static int[] p121 = {386, 37};
    public static int[] p122 = {418, 37};
    public static int[] p123 = {418, 82};
    public static int[] p124 = {386, 82};


    /**
     * Cell 13 opens the fifth column at x 421, the same left edge as the second wide box below the
     * grid (p2_12_1).
     */
    public static int[] p131 = {421, 131};
    public static int[] p132 = {451, 131};
    public static int[] p133 = {451, 176};
    public static int[] p134 = {421, 176};

    public static int[] p141 = {421, 84};
    public static int[] p142 = {451, 84};
    public static int[] p143 = {451, 130};
    public static int[] p144 = {421, 130};

    public static int[] p151 = {421, 37};
    public static int[] p152 = {451, 37};
    public static int[] p153 = {451, 82};
    public static int[] p154 = {421, 82};

    public static int[] p161 = {454, 131};
    public static int[] p162 = {484, 131};
    public static int[] p163 = {484, 176};
    public static int[] p164 = {454, 176};

    public static int[] p171 = {454, 84};
    public static int[] p172 = {484, 84};
    public static int[] p173 = {484, 130};
    public static int[] p174 = {454, 130};

    public static int[] p181 = {454, 37};
    public static int[] p182 = {484, 37};
    public static int[] p183 = {484, 82};
    public static int[] p184 = {454, 82};


    public static int[] p191 = {487, 131};
    public static int[] p192 = {519, 131};
    public static int[] p193 = {519, 176};
    public static int[] p194 = {487, 176};

    public static int[] p201 = {487, 84};
    public static int[] p202 = {519, 84};
    public static int[] p203 = {519, 130};
    public static int[] p204 = {487, 130};

    public static int[] p211 = {487, 37};
    public static int[] p212 = {519, 37};
    public static int[] p213 = {519, 82};
    public static int[] p214 = {487, 82};

    public static int[] p221 = {521, 131};
    public static int[] p222 = {551, 131};
    public static int[] p223 = {551, 176};
    public static int[] p224 = {521, 176};


    public static int[] p231 = {521, 84};
    public static int[] p232 = {551, 84};
    public static int[] p233 = {551, 130};
    public static int[] p234 = {521, 130};

    public static int[] p241 = {521, 37};
    public static int[] p242 = {551, 37};
    public static int[] p243 = {551, 82};
    public static int[] p244 = {521, 82};


    public static int[] p251 = {555, 131};
    public static int[] p252 = {584, 131};
    public static int[] p253 = {584, 176};
    public static int[] p254 = {555, 176};


    public static int[] p261 = {554, 84};
    public static int[] p262 = {586, 84};
    public static int[] p263 = {586, 130};
    public static int[] p264 = {554, 130};


    public static int[] p271 = {554, 37};
    public static int[] p272 = {585, 37};
    public static int[] p273 = {585, 82};
    public static int[] p274 = {554, 82};


    public static int[] p281 = {588, 131};
    public static int[] p282 = {619, 131};
    public static int[] p283 = {619, 176};
    public static int[] p284 = {588, 176};


    public static int[] p291 = {588, 84};
    public static int[] p292 = {619, 84};
    public static int[] p293 = {619, 130};
    public static int[] p294 = {588, 130};


    public static int[] p301 = {588, 37};
    public static int[] p302 = {619, 37};
    public static int[] p303 = {619, 82};
    public static int[] p304 = {588, 82};


    public static int[] p311 = {622, 131};
    public static int[] p312 = {652, 131};
    public static int[] p313 = {652, 176};
    public static int[] p314 = {622, 176};


    public static int[] p321 = {622, 84};
    public static int[] p322 = {652, 84};
    public static int[] p323 = {652, 130};
    public static int[] p324 = {622, 130};


    public static int[] p331 = {622, 37};
    public static int[] p332 = {653, 37};
    public static int[] p333 = {653, 82};
    public static int[] p334 = {622, 82};


    /**
     * Cells 34 to 36 form the last column, x about 655 to 687, which ends where the boxes at x 688
     * to 720 begin.
     */
    public static int[] p341 = {656, 131};
    public static int[] p342 = {687, 131};
    public static int[] p343 = {687, 176};
    public static int[] p344 = {656, 176};


    public static int[] p351 = {655, 84};
    public static int[] p352 = {686, 84};
    public static int[] p353 = {686, 130};
    public static int[] p354 = {655, 130};


    public static int[] p361 = {656, 37};
    public static int[] p362 = {687, 37};
    public static int[] p363 = {687, 82};
    public static int[] p364 = {656, 82};


    /**
     * These three boxes sit right of the grid; _1 has the top row's height (37 to 82, like cells 3
     * and 36), _2 the middle row's and _3 the bottom row's.
     */
    public static int[] p1_2to1_1 = {689, 37};
    public static int[] p1_2to1_2 = {720, 37};
    public static int[] p1_2to1_3 = {720, 82};
    public static int[] p1_2to1_4 = {689, 82};


    public static int[] p2_2to1_1 = {689, 84};
    public static int[] p2_2to1_2 = {720, 84};
    public static int[] p2_2to1_3 = {720, 130};
    public static int[] p2_2to1_4 = {689, 130};


    /**
     * The corners here run top-left, top-right, bottom-left, bottom-right instead of clockwise as
     * in the _1 and _2 blocks, so code that reads them in order visits them in that sequence.
     */
    public static int[] p3_2to1_1 = {688, 131};
    public static int[] p3_2to1_2 = {719, 131};
    public static int[] p3_2to1_3 = {688, 176};
    public static int[] p3_2to1_4 = {719, 176};


    /**
     * The wide boxes span y 181 to 249 below the grid, each covering four columns: 286 to 418
     * matches cell 1's left edge to cell 12's right edge, 421 to 551 matches cells 13 to 24, and
     * 554 to 685 roughly matches cells 25 to 36.
     */
    public static int[] p1_12_1 = {286, 181};
    public static int[] p1_12_2 = {418, 181};
    public static int[] p1_12_3 = {418, 249};
    public static int[] p1_12_4 = {286, 249};

    public static int[] p2_12_1 = {421, 181};
    public static int[] p2_12_2 = {551, 181};
    public static int[] p2_12_3 = {551, 249};
    public static int[] p2_12_4 = {421, 249};

    public static int[] p3_12_1 = {554, 181};
    public static int[] p3_12_2 = {685, 181};
    public static int[] p3_12_3 = {685, 249};
    public static int[] p3_12_4 = {554, 249};


    /**
     * Six boxes share y 217 to 249, each 65 pixels wide (286 to 351, 354 to 419, 421 to 486, 487
     * to 552, 554 to 619, 623 to 688). Their corners also run top-left, top-right, bottom-left,
     * bottom-right.
     */
    public static int[] p1_18_1 = {286, 217};
    public static int[] p1_18_2 = {351, 217};
    public static int[] p1_18_3 = {286, 249};
    public static int[] p1_18_4 = {351, 249};


    public static int[] pEVEN1 = {354, 217};
    public static int[] pEVEN2 = {419, 217};
    public static int[] pEVEN3 = {354, 249};
    public static int[] pEVEN4 = {419, 249};

    public static int[] pRED_1 = {421, 217};
    public static int[] pRED_2 = {486, 217};
    public static int[] pRED_3 = {421, 249};
    public static int[] pRED_4 = {486, 249};


    public static int[] pBLACK_1 = {487, 217};
    public static int[] pBLACK_2 = {552, 217};
    public static int[] pBLACK_3 = {487, 249};
    public static int[] pBLACK_4 = {552, 249};


    public static int[] pODD_1 = {554, 217};
    public static int[] pODD_2 = {619, 217};
    public static int[] pODD_3 = {554, 249};
    public static int[] pODD_4 = {619, 249};


    public static int[] p19_36_1 = {623, 217};
    public static int[] p19_36_2 = {688, 217};
    public static int[] p19_36_3 = {623, 249};
    public static int[] p19_36_4 = {688, 249};


    /**
     * Array initializers store references, so writing p11[1] = 140 also changes poly1[0][1]. poly0
     * and poly00 have five vertices and the rest four, so loops over any polygon must use its
     * length rather than a fixed 4.
     */
    public static int[][] poly0 = {p01, p02, p03, p04, p05};
    public static int[][] poly00 = {p001, p002, p003, p004, p005};
    public static int[][] poly1 = {p11, p12, p13, p14};
    public static int[][] poly2 = {p21, p22, p23, p24};
    public static int[][] poly3 = {p31, p32, p33, p34};
    public static int[][] poly4 = {p41, p42, p43, p44};
    public static int[][] poly5 = {p51, p52, p53, p54};
    public static int[][] poly6 = {p61, p62, p63, p64};
    public static int[][] poly7 = {p71, p72, p73, p74};
    public static int[][] poly8 = {p81, p82, p83, p84};
    public static int[][] poly9 = {p91, p92, p93, p94};
    public static int[][] poly10 = {p101, p102, p103, p104};
    public static int[][] poly11 = {p111, p112, p113, p114};
    public static int[][] poly12 = {p121, p122, p123, p124};
    public static int[][] poly13 = {p131, p132, p133, p134};
    public static int[][] poly14 = {p141, p142, p143, p144};
    public static int[][] poly15 = {p151, p152, p153, p154};
    public static int[][] poly16 = {p161, p162, p163, p164};
    public static int[][] poly17 = {p171, p172, p173, p174};
    public static int[][] poly18 = {p181, p182, p183, p184};
    public static int[][] poly19 = {p191, p192, p193, p194};
    public static int[][] poly20 = {p201, p202, p203, p204};
    public static int[][] poly21 = {p211, p212, p213, p214};
    public static int[][] poly22 = {p221, p222, p223, p224};
    public static int[][] poly23 = {p231, p232, p233, p234};
    public static int[][] poly24 = {p241, p242, p243, p244};
    public static int[][] poly25 = {p251, p252, p253, p254};
    public static int[][] poly26 = {p261, p262, p263, p264};
    public static int[][] poly27 = {p271, p272, p273, p274};
    public static int[][] poly28 = {p281, p282, p283, p284};
    public static int[][] poly29 = {p291, p292, p293, p294};
    public static int[][] poly30 = {p301, p302, p303, p304};
    public static int[][] poly31 = {p311, p312, p313, p314};
    public static int[][] poly32 = {p321, p322, p323, p324};
    public static int[][] poly33 = {p331, p332, p333, p334};
    public static int[][] poly34 = {p341, p342, p343, p344};
    public static int[][] poly35 = {p351, p352, p353, p354};
    /**
     * The grid polygons run poly1 to poly36 in cell order, so poly n is cell n and its column and
     * row follow the rule given for p11.
     */
    public static int[][] poly36 = {p361, p362, p363, p364};

    /**
     * Built from the three box blocks right of the grid, top row first; poly_2to1_3 keeps the
     * corner order of its p3_2to1 points.
     */
    public static int[][] poly_2to1_1 = {p1_2to1_1, p1_2to1_2, p1_2to1_3, p1_2to1_4};
    public static int[][] poly_2to1_2 = {p2_2to1_1, p2_2to1_2, p2_2to1_3, p2_2to1_4};
    public static int[][] poly_2to1_3 = {p3_2to1_1, p3_2to1_2, p3_2to1_3, p3_2to1_4};

    /**
     * Declared last dozen first, but static fields here set no lookup order; each name still holds
     * its own four-column box.
     */
    public static int[][] poly_12_3 = {p3_12_1, p3_12_2, p3_12_3, p3_12_4};
    public static int[][] poly_12_2 = {p2_12_1, p2_12_2, p2_12_3, p2_12_4};
    public static int[][] poly_12_1 = {p1_12_1, p1_12_2, p1_12_3, p1_12_4};

    /**
     * Each polygon takes one 65-pixel box of the lower strip, left to right: poly_1_18, poly_EVEN,
     * poly_RED, poly_BLACK, poly_ODD, poly_19_36.
     */
    public static int[][] poly_19_36 = {p19_36_1, p19_36_2, p19_36_3, p19_36_4};

    public static int[][] poly_ODD = {pODD_1, pODD_2, pODD_3, pODD_4};
    public static int[][] poly_RED = {pRED_1, pRED_2, pRED_3, pRED_4};
    public static int[][] poly_BLACK = {pBLACK_1, pBLACK_2, pBLACK_3, pBLACK_4};
    public static int[][] poly_EVEN = {pEVEN1, pEVEN2, pEVEN3, pEVEN4};
    public static int[][] poly_1_18 = {p1_18_1, p1_18_2, p1_18_3, p1_18_4};


    /**
     * Unlike the point fields these are final, so the references can never be reassigned, but
     * their four elements can still be overwritten by any code. Each holds four ints, and in each
     * the third and fourth values exceed the first and second: rc0 by 19 and 16, rc00 by 23 and
     * 18.
     */
    public static final int[] rc0 = new int[]{433, 158, 452, 174};
    public static final int[] rc00 = new int[]{495, 195, 518, 213};
    public static final int[] rc1 = new int[]{396, 167, 410, 183};

}
