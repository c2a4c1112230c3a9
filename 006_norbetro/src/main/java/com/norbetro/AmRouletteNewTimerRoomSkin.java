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
import java.awt.Image;
import java.awt.Toolkit;
import java.lang.reflect.Method;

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
     * Ratios of the screen to the 1000 by 581 layout, set only in the constructor. For example, a
     * 1366 by 768 screen gives 1.366 and about 1.322.
     */
    private double maxWidth=0.0;
    private double maxHeight=0.0;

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
     * These three boxes sit right of the grid; _1 has the bottom row's height (131 to 176, like
     * cells 1 and 34), _2 the middle row's and _3 the top row's.
     */
    public static int[] p1_2to1_1 = {689, 131};
    public static int[] p1_2to1_2 = {720, 131};
    public static int[] p1_2to1_3 = {720, 176};
    public static int[] p1_2to1_4 = {689, 176};


    public static int[] p2_2to1_1 = {689, 84};
    public static int[] p2_2to1_2 = {720, 84};
    public static int[] p2_2to1_3 = {720, 130};
    public static int[] p2_2to1_4 = {689, 130};


    public static int[] p3_2to1_1 = {688, 37};
    public static int[] p3_2to1_2 = {719, 37};
    public static int[] p3_2to1_3 = {719, 82};
    public static int[] p3_2to1_4 = {688, 82};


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
     * to 552, 554 to 619, 623 to 688). Their corners run clockwise from
     * top-left.
     */
    public static int[] p1_18_1 = {286, 217};
    public static int[] p1_18_2 = {351, 217};
    public static int[] p1_18_3 = {351, 249};
    public static int[] p1_18_4 = {286, 249};


    public static int[] pEVEN1 = {354, 217};
    public static int[] pEVEN2 = {419, 217};
    public static int[] pEVEN3 = {419, 249};
    public static int[] pEVEN4 = {354, 249};

    public static int[] pRED_1 = {421, 217};
    public static int[] pRED_2 = {486, 217};
    public static int[] pRED_3 = {486, 249};
    public static int[] pRED_4 = {421, 249};


    public static int[] pBLACK_1 = {487, 217};
    public static int[] pBLACK_2 = {552, 217};
    public static int[] pBLACK_3 = {552, 249};
    public static int[] pBLACK_4 = {487, 249};


    public static int[] pODD_1 = {554, 217};
    public static int[] pODD_2 = {619, 217};
    public static int[] pODD_3 = {619, 249};
    public static int[] pODD_4 = {554, 249};


    public static int[] p19_36_1 = {623, 217};
    public static int[] p19_36_2 = {688, 217};
    public static int[] p19_36_3 = {688, 249};
    public static int[] p19_36_4 = {623, 249};

    //polygons for 0 and 00
    public static int[][] poly0 = {AmRouletteNewTimerRoomSkin.p01, AmRouletteNewTimerRoomSkin.p02,
            AmRouletteNewTimerRoomSkin.p03, AmRouletteNewTimerRoomSkin.p04, AmRouletteNewTimerRoomSkin.p05};
    /**
     * Like poly0 just above, it gathers five inherited point arrays, where each single number
     * below uses four. It lands at REG_POINTS[37], which pairs with NOS_IN_REGION[37] = {37}, the
     * double zero. The array stores references to p001 through p005, not copies, so a change to
     * one of those arrays shows through here.
     */
    public static int[][] poly00 = {AmRouletteNewTimerRoomSkin.p001, AmRouletteNewTimerRoomSkin.p002,
            AmRouletteNewTimerRoomSkin.p003, AmRouletteNewTimerRoomSkin.p004, AmRouletteNewTimerRoomSkin.p005};

    //polygons for single numbers
    public static int[][] poly1 = {AmRouletteNewTimerRoomSkin.p11, AmRouletteNewTimerRoomSkin.p12,
            AmRouletteNewTimerRoomSkin.p13, AmRouletteNewTimerRoomSkin.p14};
    /**
     * Each polyN here holds references to the four inherited arrays pN1 to pN4. It sits at
     * REG_POINTS[N], matching NOS_IN_REGION[N] = {N}; for N = 2 that is index 2 and the region
     * {2}.
     */
    public static int[][] poly2 = {AmRouletteNewTimerRoomSkin.p21, AmRouletteNewTimerRoomSkin.p22,
            AmRouletteNewTimerRoomSkin.p23, AmRouletteNewTimerRoomSkin.p24};
    /**
     * Goes to REG_POINTS[3], whose covered numbers are NOS_IN_REGION[3] = {3}.
     */
    public static int[][] poly3 = {AmRouletteNewTimerRoomSkin.p31, AmRouletteNewTimerRoomSkin.p32,
            AmRouletteNewTimerRoomSkin.p33, AmRouletteNewTimerRoomSkin.p34};
    /**
     * Goes to REG_POINTS[4], covering NOS_IN_REGION[4] = {4}.
     */
    public static int[][] poly4 = {AmRouletteNewTimerRoomSkin.p41, AmRouletteNewTimerRoomSkin.p42,
            AmRouletteNewTimerRoomSkin.p43, AmRouletteNewTimerRoomSkin.p44};
    /**
     * Goes to REG_POINTS[5], covering {5}.
     */
    public static int[][] poly5 = {AmRouletteNewTimerRoomSkin.p51, AmRouletteNewTimerRoomSkin.p52,
            AmRouletteNewTimerRoomSkin.p53, AmRouletteNewTimerRoomSkin.p54};
    /**
     * Goes to REG_POINTS[6], covering {6}.
     */
    public static int[][] poly6 = {AmRouletteNewTimerRoomSkin.p61, AmRouletteNewTimerRoomSkin.p62,
            AmRouletteNewTimerRoomSkin.p63, AmRouletteNewTimerRoomSkin.p64};
    /**
     * Goes to REG_POINTS[7], covering {7}.
     */
    public static int[][] poly7 = {AmRouletteNewTimerRoomSkin.p71, AmRouletteNewTimerRoomSkin.p72,
            AmRouletteNewTimerRoomSkin.p73, AmRouletteNewTimerRoomSkin.p74};
    /**
     * Goes to REG_POINTS[8], covering {8}.
     */
    public static int[][] poly8 = {AmRouletteNewTimerRoomSkin.p81, AmRouletteNewTimerRoomSkin.p82,
            AmRouletteNewTimerRoomSkin.p83, AmRouletteNewTimerRoomSkin.p84};
    /**
     * Goes to REG_POINTS[9], covering {9}.
     */
    public static int[][] poly9 = {AmRouletteNewTimerRoomSkin.p91, AmRouletteNewTimerRoomSkin.p92,
            AmRouletteNewTimerRoomSkin.p93, AmRouletteNewTimerRoomSkin.p94};
    /**
     * Goes to REG_POINTS[10], covering {10}; the same index rule polyN at N holds for the
     * two-digit numbers too.
     */
    public static int[][] poly10 = {AmRouletteNewTimerRoomSkin.p101, AmRouletteNewTimerRoomSkin.p102,
            AmRouletteNewTimerRoomSkin.p103, AmRouletteNewTimerRoomSkin.p104};
    /**
     * Goes to REG_POINTS[11], covering {11}.
     */
    public static int[][] poly11 = {AmRouletteNewTimerRoomSkin.p111, AmRouletteNewTimerRoomSkin.p112,
            AmRouletteNewTimerRoomSkin.p113, AmRouletteNewTimerRoomSkin.p114};
    /**
     * Goes to REG_POINTS[12], covering {12}.
     */
    public static int[][] poly12 = {AmRouletteNewTimerRoomSkin.p121, AmRouletteNewTimerRoomSkin.p122,
            AmRouletteNewTimerRoomSkin.p123, AmRouletteNewTimerRoomSkin.p124};
    /**
     * Goes to REG_POINTS[13], covering {13}.
     */
    public static int[][] poly13 = {AmRouletteNewTimerRoomSkin.p131, AmRouletteNewTimerRoomSkin.p132,
            AmRouletteNewTimerRoomSkin.p133, AmRouletteNewTimerRoomSkin.p134};
    /**
     * Goes to REG_POINTS[14], covering {14}.
     */
    public static int[][] poly14 = {AmRouletteNewTimerRoomSkin.p141, AmRouletteNewTimerRoomSkin.p142,
            AmRouletteNewTimerRoomSkin.p143, AmRouletteNewTimerRoomSkin.p144};
    /**
     * Goes to REG_POINTS[15], covering {15}.
     */
    public static int[][] poly15 = {AmRouletteNewTimerRoomSkin.p151, AmRouletteNewTimerRoomSkin.p152,
            AmRouletteNewTimerRoomSkin.p153, AmRouletteNewTimerRoomSkin.p154};
    /**
     * Goes to REG_POINTS[16], covering {16}.
     */
    public static int[][] poly16 = {AmRouletteNewTimerRoomSkin.p161, AmRouletteNewTimerRoomSkin.p162,
            AmRouletteNewTimerRoomSkin.p163, AmRouletteNewTimerRoomSkin.p164};
    /**
     * The last per-number polygon declared in this class, at REG_POINTS[17] for {17}. REG_POINTS
     * takes poly18 to poly36 as inherited fields, and those were set when the superclass
     * initialized, before this class. Moving any of these declarations below the final static
     * block would leave null in REG_POINTS, because initializers run top to bottom.
     */
    public static int[][] poly17 = {AmRouletteNewTimerRoomSkin.p171, AmRouletteNewTimerRoomSkin.p172,
            AmRouletteNewTimerRoomSkin.p173, AmRouletteNewTimerRoomSkin.p174};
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
     * Built from the three box blocks right of the grid, bottom row first.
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
	
    /**
     * Each rcN is two value pairs, and the first pair is smaller than the second in both
     * positions; for example, rc2 spans 413..456 and 195..203. Numbering starts at rc2, and no rc0
     * or rc1 is declared here.
     */
    public static final int[] rc2 = {413,195, 456,203};
    public static final int[] rc3 = {455,221, 511,231};
    /**
     * Boxes run in groups of three that step by a near-constant offset, for example rc4 at
     * 349,184, rc5 at 386,212 and rc6 at 427,239. The next group then starts further left and
     * lower, as rc7 does at 320,202.
     */
    public static final int[] rc4 = {349,184, 401,194};
    public static final int[] rc5 = {386,212, 443,221};
    public static final int[] rc6 = {427,239, 483,248};
    public static final int[] rc7 = {320,202, 375,210};
    public static final int[] rc8 = {360,228, 415,238};
    public static final int[] rc9 = {401,256, 458,267};
    public static final int[] rc10 = {293,218, 350,229};
    public static final int[] rc11 = {332,245, 389,256};
    public static final int[] rc12 = {372,275, 430,285};
    public static final int[] rc13 = {265,235, 319,245};
    public static final int[] rc14 = {302,264, 359,274};
    public static final int[] rc15 = {343,293, 401,305};
    public static final int[] rc16 = {234,253, 290,263};
    public static final int[] rc17 = {273,281, 331,292};
    public static final int[] rc18 = {313,312, 371,321};
    public static final int[] rc19 = {204,270, 261,282};
    public static final int[] rc20 = {242,300, 301,312};
    public static final int[] rc21 = {283,332, 344,343};
    public static final int[] rc22 = {172,289, 229,299};
    public static final int[] rc23 = {232,316, 253,337};
    public static final int[] rc24 = {250,352, 312,363};
    public static final int[] rc25 = {140,308, 199,319};
    public static final int[] rc26 = {179,340, 240,351};
    public static final int[] rc27 = {219,371, 282,385};
    public static final int[] rc28 = {109,327, 167,338};
    public static final int[] rc29 = {145,359, 206,370};
    public static final int[] rc30 = {186,392, 249,405};
    public static final int[] rc31 = {75,347, 134,358};
    public static final int[] rc32 = {112,380, 175,392};
    public static final int[] rc33 = {152,415, 217,428};
    public static final int[] rc34 = {39,368, 101,379};
    public static final int[] rc35 = {78,401, 140,413};
    public static final int[] rc36 = {117,437, 182,449};
    /**
     * The thirteen outside-bet boxes from rcRED to rcT12_2 hold exactly the same four values as
     * the POS_ arrays below, so the two sets must be edited together to stay equal.
     */
    public static final int[] rcRED = {360,406, 418,422};
    public static final int[] rcBlack = {430,354, 477,388};
    public static final int[] rcEven = {484,316, 525,348};
    public static final int[] rcOdd = {305,440, 337,485};
    public static final int[] rcF18 = {546,274, 579,308};
    public static final int[] rcN18 = {240,484, 269,534};
    public static final int[] rcFLine = {2,389, 71,402};
    public static final int[] rcSLine = {50,415, 110,438};
    public static final int[] rcTLine = {79,460, 151,474};
    public static final int[] rcF12 = {459,269, 519,295};
    public static final int[] rcS12 = {327,359, 377,390};
    /**
     * rcT12_1 and rcT12_2 meet edge to edge. Their first values run 227..287 and 196..226, and
     * their second values overlap only at 455..456.
     */
    public static final int[] rcT12_1 = {227,420, 287,456};
    public static final int[] rcT12_2 = {196,455, 226,493}; 
    
    /**
     * This is a single two-point pair that is not final, so both its contents and the reference
     * itself can be replaced at run time. It is not one of the reg_six_nos entries.
     */
    public static int[][] rc_0_00_1_2_3 = {
             {515,231} ,    {524,234}	   	           
          				};	
    
    //preserves the coordinates of six no chip
    public static int[][] rcstpair1 = { {489,247} ,    {494,254} 		};	
    /**
     * Each pair holds two close points, with the first never larger than the second in either
     * value; for example, rcstpair2 runs from 464,266 to 467,270. Moving from rcstpair1 to
     * rcstpair11, the pairs drift from 489,247 down to 187,448.
     */
    public static int[][] rcstpair2 = { {464,266} ,    {467,270}		};
    public static int[][] rcstpair3 = { {434,282} ,    {440,288}		};
    public static int[][] rcstpair4 = { {406,300} ,    {413,310}		};
    public static int[][] rcstpair5 = { {377,323} ,    {383,327}		};
    public static int[][] rcstpair6 = { {348,341} ,    {353,346}		};
    public static int[][] rcstpair7 = { {318,362},    {321,369}     	};
    public static int[][] rcstpair8 = { {286,381},    {290,388}		};
    public static int[][] rcstpair9 = { {254,405},    {261,408}		};  
    public static int[][] rcstpair10 = { {221,424},    {226,430}		};
    public static int[][] rcstpair11 = { {187,448},    {191,454}		}; 
  
    /**
     * Indexes 0 to 10 are rcstpair1 to rcstpair11, and they are the same array objects. Editing an
     * element of rcstpairN changes this table, but assigning a new array to rcstpairN does not.
     * This declaration must stay below the pairs, because static initializers run in textual order
     * and Java rejects a plain-name forward reference here.
     */
    public static final int[][][] reg_six_nos = {
      
  	  rcstpair1,
  	  rcstpair2,  	  
  	  rcstpair3,  
      rcstpair4,
      rcstpair5,
      rcstpair6,
      rcstpair7,
      rcstpair8,
      rcstpair9,
      rcstpair10,
      rcstpair11
    };
    /**
     * Each POS_ array repeats its rc counterpart value for value. POS_TLine_1 and POS_TLine_2
     * match rcT12_1 and rcT12_2, not rcTLine.
     */
    public static final int[] POS_RED = {360,406,418,422};
	public static final int[] POS_Black = {430,354,477,388};
	public static final int[] POS_Even = {484,316,525,348};
	public static final int[] POS_Odd = {305,440,337,485};
	public static final int[] POS_F18 = {546,274,579,308};
	public static final int[] POS_N18 = {240,484,269,534};
	public static final int[] POS_FLine = {2,389,71,402};
	public static final int[] POS_SLine = {50,415,110,438};
	public static final int[] POS_TLine = {79,460,151,474};
	public static final int[] POS_F12 = {459,269,519,295};
	public static final int[] POS_S12 = {327,359,377,390};
	public static final int[] POS_TLine_1 = {227,420,287,456};
	public static final int[] POS_TLine_2 = {196,455,226,493};
	
	/**
	 * This is one flat, non-final list with no markers between its runs, so every caller depends
	 * on fixed index positions. Index 37 is 491,194, the same point as the 00 entry of a. The run
	 * from 396,185 to 136,406 repeats coincorner point for point, so the two tables must change
	 * together.
	 */
	public static int[][] region_coords = {
		{462,170},   {393,169},  {435,196},  {474,220},   {369,186},   {407,210},  {448,237},
		{340,201},  {380,227},  {420,255},   {313,217},   {352,245},   {391,274},  {283,235},
		{321,261},   {362,291},    {258,259},   {294,281},   {335,311},   {225,269},   {263,299},
		{303,326},   {194,289},   {234,319},   {276,351},   {162,308},   {201,332},   {240,368},   {132,327},   {168,358},   {208,390},
		{99,347},   {137,380},   {176,413},   {65,365},   {102,402},   {141,435},   {491,194},  {25,392},   {57,424},  {98,459},  
		{224,450},  {342,372},  {461,289},   {238,505},  {305,461},  {370,414},  {430,371},  {490,330},   {544,292}, 
  
		{410,176},   {383,194},  {355,210},  {328,227},  {300,245},  {266,262}, {239,281},   {208,299},
		{177,321}, {147,337},  {110,360},  {75,381}, {450,203},   {422,219},    {394,239},   {365,257},   {338,274},   {310,291},   {281,313},
		{250,330},   {216,353},   {185,373},   {150,394},   {116,419},   {456,183},   {404,156},  {378,173},   {349,187},   {322,205},
		{297,220},    {264,237},   {238,257},   {206,276},   {177,296},   {143,314},   {109,333}, {75,353}, {441,185},  {416,198},  {393,215},
		
		{363,232}, {335,250},  {305,267},   {276,286},   {242,307},   {214,326},  {181,345},  {149,368},  {115,390},  {483,206},  {458,226},  {433,243},
		{403,260},  {376,279},  {347,299},  {314,317},   {285,336},   {254,357},  {221,378}, {190,397},   {156,422}, {456,197},   {448,188},  {424,173},   
		
		{468,201},  {372,152},  {345,165},  {319,181},  {290,200},    {261,216},   {233,234},   {201,252},   {171,271},   {140,287},    {107,307},   {74,328}, 
		{40,346},   {396,185},  {370,203},   {342,219},   {315,236}, {284,253},  {254,272},   {223,290},  {193,307},   {159,330},  {127,350},  {93,367},  
		{440,211}, {409,229},  {381,247},   {353,267},  {325,285},  {295,301},   {268,319},   {231,341},   {198,362},   {166,381},   {136,406},  
		
		{489,243}, {461,260}, {434,278},    {406,296},  {377,318},  {346,332},  {313,357},   {283,373},  {253,396},    {216,418},   {181,441},   
		
		{518,233}
		
	};
	
	// The position order is 0,1,2,3,4,...,36,00
	public static final int[][] c = {		
		{406,141},
		{372,153},
		{411,178},
		{450,203},
		{347,169},
		{386,194},
		{425,219},
		{320,187},
		{359,212},
		{398,237},
		{290,202},
		{330,229},
		{369,257},
		{263,220},
		{303,247},
		{342,275},
		{233,239},
		{273,266},
		{312,294},
		{203,257},
		{243,286},
		{282,314},
		{173,274},
		{211,304},
		{252,335},
		{142,293},
		{179,324},
		{219,357},
		{107,313},
		{146,344},
		{187,378},
		{76,332},
		{114,365},
		{153,400},
		{41,352},
		{80,387},
		{120,422},
		{470,183}		
	};
	
	// Same position order as c
	public static final int[][] a = {
		{425,154},
		{390,164},
		{431,190},
		{471,215},
		{366,182},
		{406,207},
		{446,234},
		{334,196},
		{379,224},
		{418,252},
		{309,214},
		{350,243},
		{388,269},
		{282,229},
		{321,259},
		{363,287},
		{250,251},
		{293,279},
		{334,304},
		{224,269},
		{261,296},
		{301,329},
		{191,283},
		{232,315},
		{270,344},
		{162,302},
		{197,337},
		{240,368},
		{129,320},
		{167,355},
		{208,391},
		{96,342},
		{132,379},
		{172,411},
		{60,364},
		{98,399},
		{138,435},
		{491,194}		
	};

	
	/**
	 * b keeps the 0..36,00 order of c and a but lies on an upright grid. Each group of three
	 * shares one first value; for example, 1, 2 and 3 all sit at 123, with second values of 384,
	 * 338 and 294. Each later group moves about 65 further, and 0 and 00 both sit at 66.
	 */
	public static final int[][] b = {{66,373},{123,384},{123,338},{123,294},{189,384},{189,341},{189,295},{254,386},
													{254,339},{254,294},{317,385},{317,341},{317,295},{383,386},{383,342},{383,297},
													{447,386},{447,340},{447,296},{512,386},{512,341},{512,299},{576,386},{576,341},
													{576,295},{640,386},{640,342},{640,295},{705,386},{705,342},{705,295},{770,386},
													{770,342},{770,295},{835,386},{835,342},{835,295},{66,305}};
	
	/**
	 * d has 22 points, the same count as coincorner and reg_four_nos. Its first eleven step
	 * steadily from 347,153 to 47,337.
	 */
	public static final int[][] d = {{347,153},{319,170},{292,187},{263,202},{235,220},{205,240},
												{174,257},{144,275},{113,297},{80,318},{47,337},{385,180},{399,240},
												{334,214},{305,232},{275,250},{246,271},{216,288},{183,309},{153,328},{120,347},{88,371}};

	/**
	 * coincorner repeats, in the same order, the 22-point run of region_coords that starts at
	 * 396,185.
	 */
	public static final int[][] coincorner = {{396,185},{370,203},{342,219},{315,236},{284,253},{254,272},{223,290},{193,307},{159,330},
			{127,350},{93,367},{440,211},{409,229},{381,247},{353,267},{325,285},{295,301},{268,319},{231,341},{198,362},{166,381},
			{136,406}};

	/**
	 * coinstbet holds 36 points in three runs of 12, which start at 372,152, 410,176 and 450,203.
	 * Most of these points also appear in region_coords.
	 */
	public static final int[][] coinstbet = {{372,152},{345,165},{319,181},{290,200},{261,216},{233,234},{201,252},{171,271},{140,287},
			{107,307},{74,328},{40,346},{410,176},{383,194},{355,210},{328,227},{300,245},{266,262},{239,281},{208,299},{177,321},
			{147,337},{110,360},{75,381},{450,203},{422,219},{394,239},{365,257},{338,274},{310,291},{281,313},{250,330},{216,353},
			{185,373},{150,394},{116,419}};

	/**
	 * coinrowbet also holds 36 points in three runs of 12, which start at 404,156, 441,185 and
	 * 483,206.
	 */
	public static final int[][] coinrowbet = {{404,156},{378,173},{349,187},{322,205},{297,220},{264,237},{238,257},{206,276},{177,296},
			{143,314},{109,333},{75,353},{441,185},{416,198},{393,215},{363,232},{335,250},{305,267},{276,286},{242,307},{214,326},{181,345},
			{149,368},{115,390},{483,206},{458,226},{433,243},{403,260},{376,279},{347,299},{314,317},{285,336},{254,357},{221,378},{190,397},
			{156,422}};
	
	
	/**
	 * Each POS_Ncx, POS_Ncy pair repeats entry N of c, with 00 as the last entry; for example,
	 * POS_00 is 470,183, which is c[37]. The matching a entries lie roughly 14 to 21 higher in the
	 * first value and 9 to 15 higher in the second, such as 425,154 against 406,141 for 0.
	 */
	public static final int POS_0cx = 406,POS_0cy = 141;
	public static final int POS_00cx = 470,POS_00cy = 183;
	/**
	 * Within a group of three, each step adds 39 to x and 25 to y, so 1 at 372,153 leads to 2 at
	 * 411,178 and then 3 at 450,203.
	 */
	public static final int POS_1cx = 372,POS_1cy = 153;
	public static final int POS_2cx = 411,POS_2cy = 178;
	public static final int POS_3cx = 450,POS_3cy = 203;

	/**
	 * Each group starts 25 lower in x and 16 higher in y than the one before, so 1 at 372,153
	 * leads to 4 at 347,169.
	 */
	public static final int POS_4cx = 347,POS_4cy = 169;
	public static final int POS_5cx = 386,POS_5cy = 194;
	public static final int POS_6cx = 425,POS_6cy = 219;

	public static final int POS_7cx = 320,POS_7cy = 187;
	public static final int POS_8cx = 359,POS_8cy = 212;
	public static final int POS_9cx = 398,POS_9cy = 237;


	public static final int POS_10cx = 290,POS_10cy = 202;
	public static final int POS_11cx = 330,POS_11cy = 229;
	public static final int POS_12cx = 369,POS_12cy = 257;


	public static final int POS_13cx= 263,POS_13cy= 220;
	public static final int POS_14cx = 303,POS_14cy = 247;
	public static final int POS_15cx = 342,POS_15cy = 275;

	public static final int POS_16cx = 233,POS_16cy = 239;
	public static final int POS_17cx= 273,POS_17cy = 266;
	public static final int POS_18cx = 312,POS_18cy = 294;


	public static final int POS_19cx = 203,POS_19cy =257;
	public static final int POS_20cx = 243,POS_20cy = 286;
	public static final int POS_21cx = 282,POS_21cy = 314;
	
	public static final int POS_22cx = 173,POS_22cy =274;
	public static final int POS_23cx = 211,POS_23cy = 304;
	public static final int POS_24cx = 252,POS_24cy = 335;
	
	public static final int POS_25cx = 142,POS_25cy = 293;
	public static final int POS_26cx= 179,POS_26cy = 324;
	public static final int POS_27cx = 219,POS_27cy = 357;
	
	
	public static final int POS_28cx = 107,POS_28cy = 313;
	public static final int POS_29cx = 146,POS_29cy = 344;
	public static final int POS_30cx = 187,POS_30cy = 378;


	public static final int POS_31cx = 76,POS_31cy = 332;
	public static final int POS_32cx = 114,POS_32cy = 365;
	public static final int POS_33cx = 153,POS_33cy = 400;
	
	/**
	 * 34 to 36 is the last group, and its x of 41 is the smallest among the number points.
	 */
	public static final int POS_34cx = 41,POS_34cy = 352;
	public static final int POS_35cx= 80,POS_35cy = 387;
	public static final int POS_36cx = 120,POS_36cy = 422;

	
	/**
	 * Each corN is two close points, with the first smaller in both values. cor1 to cor11 step
	 * from 404,193 to 103,379, and cor12 to cor22 repeat that walk about 41 higher in the first
	 * value and 28 higher in the second.
	 */
	public static int[][] cor1 = {{404,193},{412,198}};
	public static int[][] cor2 = {{379,211},{385,216}};
	public static int[][] cor3 ={ {351,227},{357,234}};
	public static int[][] cor4 = {{320,245},{331,248}};
	public static int[][] cor5 = {{292,263},{301,268}};
	public static int[][] cor6 = {{262,281},{272,286}};
	public static int[][] cor7 = {{233,299},{241,303}};
	public static int[][] cor8 = {{201,318},{210,323}};
	public static int[][] cor9 = {{169,338},{178,341}};
	public static int[][] cor10 = {{136,358},{144,363}};
	public static int[][] cor11 = {{103,379},{111,384}};
	public static int[][] cor12 = {{445,221},{454,226}};
	public static int[][] cor13 = {{418,238},{426,243}};
	public static int[][] cor14 = {{389,255},{398,260}};
	public static int[][] cor15 = {{362,274},{369,278}};
	public static int[][] cor16 = {{331,290},{342,297}};
	public static int[][] cor17 = {{304,311},{311,315}};
	public static int[][] cor18 = {{273,331},{282,336}};
	public static int[][] cor19 = {{242,351},{249,355}};
	public static int[][] cor20= {{213,370},{217,375}};
	public static int[][] cor21 = {{177,391},{185,397}};
	public static int[][] cor22 = {{144,414},{151,420}};
	

	/**
	 * Unlike reg_six_nos, this table is not final, so the whole table can be swapped at run time.
	 * It holds cor1 to cor22 themselves at indexes 0 to 21, and it must stay below them for the
	 * same initialization-order reason.
	 */
	public static int[][][] reg_four_nos = {
			cor1,
			cor2,
			cor3,
			cor4,
			cor5,
			cor6,
			cor7,
			cor8,
			cor9,
			cor10,
			cor11,
			cor12,
			cor13,
			cor14,
			cor15,
			cor16,
			cor17,
			cor18,
			cor19,
			cor20,
			cor21,
			cor22		
	};
	
	/**
	 * rc2_0_00 fills index 0 of reg_three_nos.
	 */
	public static int[][] rc2_0_00 = {

			{455,189},
			{459,194}			

	};
	
	/**
	 * rc_0_1_2 fills index 1 of reg_three_nos.
	 */
	public static int[][] rc_0_1_2 = {

			{433,178},
			{435,181}			

	};
	
	/**
	 * rc_00_2_3 fills index 2 of reg_three_nos.
	 */
	public static int[][] rc_00_2_3 = {

			{473,203},
			{479,205}			

	};
	
	/**
	 * In every lstN, ptstsN_1 has the smaller first value but the larger second value; for
	 * example, ptsts1_1 is 376,166 against 394,156 for ptsts1_2. This differs from the other pairs
	 * in this class, where the first point is smaller in both values.
	 */
	public static int[] ptsts1_1 = {376,166};
	
	public static int[] ptsts1_2 = {394,156};
	
	/**
	 * lst1 holds ptsts1_1 and ptsts1_2 themselves, so an edit to either array also changes this
	 * entry and the matching slot of reg_three_nos.
	 */
	public static int[][] lst1 = {

			ptsts1_1,
			ptsts1_2

	};
	
	public static int[] ptsts2_1 = {348,183};
	
	public static int[] ptsts2_2 = {364,174};
	
	public static int[][] lst2 = {

			ptsts2_1,
			ptsts2_2			

	};
	
	public static int[] ptsts3_1 = {320,200};
	
	public static int[] ptsts3_2 = {340,188};
	
	public static int[][] lst3 = {

			ptsts3_1,
			ptsts3_2			

	};
	
	public static int[] ptsts4_1 = {291,216};
	
	public static int[] ptsts4_2 = {311,204};
	
	public static int[][] lst4 = {

			ptsts4_1,
			ptsts4_2			

	};
	
	public static int[] ptsts5_1 = {264,232};
	
	public static int[] ptsts5_2 = {283,221};
	
	public static int[][] lst5 = {

			ptsts5_1, 
			ptsts5_2
	};
	
	public static int[] ptsts6_1 = {233,251};
	
	public static int[] ptsts6_2 = {254,238};
	
	public static int[][] lst6 = {

			ptsts6_1,
			ptsts6_2			

	};
	
	public static int[] ptsts7_1 = {204,268};
	
	public static int[] ptsts7_2 = {225,256};
	
	public static int[][] lst7 = {

			ptsts7_1, 
			ptsts7_2
	};
	
	public static int[] ptsts8_1 = {173,287};
	
	public static int[] ptsts8_2 = {193,275};
	
	public static int[][] lst8 = {

			ptsts8_1,
			ptsts8_2			

	};
	
	public static int[] ptsts9_1 = {143,305};
	
	public static int[] ptsts9_2 = {164,292};
	
	
	public static int[][] lst9 = {
			ptsts9_1,
			ptsts9_2			

	};
	
	public static int[] ptsts10_1 = {110,324};
	
	public static int[] ptsts10_2 = {131,311};
	
	
	public static int[][] lst10 = {
			ptsts10_1,
			ptsts10_2	

	};
	
	public static int[] ptsts11_1 = {77,344};
	
	public static int[] ptsts11_2 = {98,331};
	
	public static int[][] lst11 = {

			ptsts11_1,
			ptsts11_2			

	};
	
	/**
	 * lst12 has the widest gap in the first value, 26, while the other lstN pairs range from about
	 * 16 to 21.
	 */
	public static int[] ptsts12_1 = {37,367};
	
	public static int[] ptsts12_2 = {63,351};
	
	
	public static int[][] lst12 = {
			ptsts12_1,
			ptsts12_2			

	};
	
	/**
	 * reg_three_nos has 15 entries. Indexes 0 to 2 are rc2_0_00, rc_0_1_2 and rc_00_2_3, and lstN
	 * sits at index N plus 2, so lst5 is at 7 and lst12 is at 14. This table must stay below every
	 * array it names.
	 */
	public static int[][][] reg_three_nos = {
			rc2_0_00,
			rc_0_1_2,
			rc_00_2_3,
			lst1,
			lst2,
			lst3,
			lst4,
			lst5,
			lst6,
			lst7,
			lst8,
			lst9,
			lst10,
			lst11,
			lst12
			
	};
    /**
     * In this series each pair's second point has a larger first value and a smaller second value
     * than its first point; for lst13, 414 to 431 is +17 and 194 to 182 is -12.
     */
    public static int[]   ptsts2_1_1= { 414, 194 };
    public static int[]   ptsts2_1_2= { 431, 182 };
    /**
     * lst13 stores references to ptsts2_1_1 and ptsts2_1_2, so assigning lst13[0][0] changes
     * ptsts2_1_1[0] as well, and the other way round; the same sharing holds for every pair table
     * below.
     */
    public static int[][] lst13     = { ptsts2_1_1, ptsts2_1_2 };
    /**
     * Each next pair in the series steps by about the same amount: lst13 starts at (414, 194) and
     * lst14 at (386, 211), a step of -28 and +17, repeated down to lst24.
     */
    public static int[]   ptsts2_2_1= { 386, 211 };
    public static int[]   ptsts2_2_2= { 407, 198 };
    public static int[][] lst14     = { ptsts2_2_1, ptsts2_2_2 };
    public static int[]   ptsts2_3_1= { 359, 227 };
    public static int[]   ptsts2_3_2= { 378, 215 };
    public static int[][] lst15     = { ptsts2_3_1, ptsts2_3_2 };
    public static int[]   ptsts2_4_1= { 331, 244 };
    public static int[]   ptsts2_4_2= { 351, 232 };
    public static int[][] lst16     = { ptsts2_4_1, ptsts2_4_2 };
    public static int[]   ptsts2_5_1= { 302, 262 };
    public static int[]   ptsts2_5_2= { 323, 249 };
    public static int[][] lst17     = { ptsts2_5_1, ptsts2_5_2 };
    public static int[]   ptsts2_6_1= { 272, 280 };
    public static int[]   ptsts2_6_2= { 291, 269 };
    public static int[][] lst18     = { ptsts2_6_1, ptsts2_6_2 };
    public static int[]   ptsts2_7_1= { 241, 300 };
    public static int[]   ptsts2_7_2= { 262, 287 };
    public static int[][] lst19     = { ptsts2_7_1, ptsts2_7_2 };
    public static int[]   ptsts2_8_1= { 212, 316 };
    public static int[]   ptsts2_8_2= { 233, 304 };
    public static int[][] lst20     = { ptsts2_8_1, ptsts2_8_2 };
    public static int[]   ptsts2_9_1= { 180, 337 };
    public static int[]   ptsts2_9_2= { 201, 324 };
    public static int[][] lst21     = { ptsts2_9_1, ptsts2_9_2 };
    /**
     * The span inside a pair grows along the series: lst22 spans +27 and -17 from (144, 359) to
     * (171, 342), and lst24 spans +30 and -18 from (73, 402) to (103, 384), against +17 and -12
     * for lst13.
     */
    public static int[]   ptsts2_10_1 = { 144, 359 };
    public static int[]   ptsts2_10_2 = { 171, 342 };
    public static int[][] lst22       = { ptsts2_10_1, ptsts2_10_2 };
    public static int[]   ptsts2_11_1 = { 111, 379 };
    public static int[]   ptsts2_11_2 = { 138, 363 };
    public static int[][] lst23       = { ptsts2_11_1, ptsts2_11_2 };
    public static int[]   ptsts2_12_1 = { 73, 402 };
    public static int[]   ptsts2_12_2 = { 103, 384 };
    public static int[][] lst24       = { ptsts2_12_1, ptsts2_12_2 };
    /**
     * The ptsts3 series repeats the ptsts2 layout at an offset; lst25 starts at (454, 221), which
     * is +40 and +27 from lst13's (414, 194), and it then steps down the same way through lst36.
     */
    public static int[]   ptsts3_1_1  = { 454, 221 };
    public static int[]   ptsts3_1_2  = { 472, 209 };
    public static int[][] lst25       = { ptsts3_1_1, ptsts3_1_2 };
    public static int[]   ptsts3_2_1  = { 427, 237 };
    public static int[]   ptsts3_2_2  = { 445, 226 };
    public static int[][] lst26       = { ptsts3_2_1, ptsts3_2_2 };
    public static int[]   ptsts3_3_1  = { 399, 256 };
    public static int[]   ptsts3_3_2  = { 418, 243 };
    public static int[][] lst27       = { ptsts3_3_1, ptsts3_3_2 };
    public static int[]   ptsts3_4_1  = { 370, 274 };
    public static int[]   ptsts3_4_2  = { 392, 260 };
    public static int[][] lst28       = { ptsts3_4_1, ptsts3_4_2 };
    public static int[]   ptsts3_5_1  = { 342, 292 };
    public static int[]   ptsts3_5_2  = { 363, 278 };
    public static int[][] lst29       = { ptsts3_5_1, ptsts3_5_2 };
    public static int[]   ptsts3_6_1  = { 312, 311 };
    public static int[]   ptsts3_6_2  = { 334, 297 };
    public static int[][] lst30       = { ptsts3_6_1, ptsts3_6_2 };
    public static int[]   ptsts3_7_1  = { 282, 330 };
    public static int[]   ptsts3_7_2  = { 305, 315 };
    public static int[][] lst31       = { ptsts3_7_1, ptsts3_7_2 };
    public static int[]   ptsts3_8_1  = { 249, 351 };
    public static int[]   ptsts3_8_2  = { 272, 336 };
    public static int[][] lst32       = { ptsts3_8_1, ptsts3_8_2 };
    public static int[]   ptsts3_9_1  = { 218, 371 };
    public static int[]   ptsts3_9_2  = { 242, 355 };
    public static int[][] lst33       = { ptsts3_9_1, ptsts3_9_2 };
    public static int[]   ptsts3_10_1 = { 185, 392 };
    public static int[]   ptsts3_10_2 = { 211, 375 };
    public static int[][] lst34       = { ptsts3_10_1, ptsts3_10_2 };
    public static int[]   ptsts3_11_1 = { 152, 413 };
    public static int[]   ptsts3_11_2 = { 177, 397 };
    public static int[][] lst35       = { ptsts3_11_1, ptsts3_11_2 };
    public static int[]   ptsts3_12_1 = { 113, 438 };
    public static int[]   ptsts3_12_2 = { 143, 419 };
    public static int[][] lst36       = { ptsts3_12_1, ptsts3_12_2 };
    /**
     * Unlike the rspt tables after it, rspt0_00 runs the way the ptsts pairs do, with the second
     * point at a larger first value and a smaller second value: (460, 190) to (473, 180).
     */
    public static int[]   ptrspt0_00_1= { 460, 190 };
    public static int[]   ptrspt0_00_2= { 473, 180 };
    public static int[][] rspt0_00    = { ptrspt0_00_1, ptrspt0_00_2 };
    /**
     * In rspt1 through rspt36 both values grow from the first point to the second; rspt1 goes from
     * (397, 155) to (431, 176), a span of +34 and +21, much wider than the ptsts pairs.
     */
    public static int[]   ptrspt0_1_1 = { 397, 155 };
    public static int[]   ptrspt0_1_2 = { 431, 176 };
    public static int[][] rspt1       = { ptrspt0_1_1, ptrspt0_1_2 };
    public static int[]   ptrspt1_2_1 = { 373, 172 };
    public static int[]   ptrspt1_2_2 = { 404, 192 };
    public static int[][] rspt2       = { ptrspt1_2_1, ptrspt1_2_2 };
    public static int[]   ptrspt1_3_1 = { 347, 189 };
    public static int[]   ptrspt1_3_2 = { 378, 209 };
    public static int[][] rspt3       = { ptrspt1_3_1, ptrspt1_3_2 };
    public static int[]   ptrspt1_4_1 = { 318, 204 };
    public static int[]   ptrspt1_4_2 = { 350, 226 };
    public static int[][] rspt4       = { ptrspt1_4_1, ptrspt1_4_2 };
    public static int[]   ptrspt1_5_1 = { 290, 221 };
    public static int[]   ptrspt1_5_2 = { 322, 243 };
    public static int[][] rspt5       = { ptrspt1_5_1, ptrspt1_5_2 };
    public static int[]   ptrspt1_6_1 = { 260, 237 };
    public static int[]   ptrspt1_6_2 = { 292, 260 };
    public static int[][] rspt6       = { ptrspt1_6_1, ptrspt1_6_2 };
    public static int[]   ptrspt1_7_1 = { 232, 256 };
    public static int[]   ptrspt1_7_2 = { 264, 279 };
    public static int[][] rspt7       = { ptrspt1_7_1, ptrspt1_7_2 };
    public static int[]   ptrspt1_8_1 = { 200, 272 };
    public static int[]   ptrspt1_8_2 = { 232, 297 };
    public static int[][] rspt8       = { ptrspt1_8_1, ptrspt1_8_2 };
    public static int[]   ptrspt1_9_1 = { 170, 292 };
    public static int[]   ptrspt1_9_2 = { 202, 316 };
    public static int[][] rspt9       = { ptrspt1_9_1, ptrspt1_9_2 };
    public static int[]   ptrspt1_10_1= { 139, 311 };
    public static int[]   ptrspt1_10_2= { 170, 337 };
    public static int[][] rspt10      = { ptrspt1_10_1, ptrspt1_10_2 };
    public static int[]   ptrspt1_11_1= { 103, 328 };
    public static int[]   ptrspt1_11_2= { 137, 356 };
    public static int[][] rspt11      = { ptrspt1_11_1, ptrspt1_11_2 };
    public static int[]   ptrspt1_12_1= { 72, 350 };
    public static int[]   ptrspt1_12_2= { 105, 377 };
    public static int[][] rspt12      = { ptrspt1_12_1, ptrspt1_12_2 };
    /**
     * This series starts with rspt14 and steps like the one above; rspt14 at (412, 198) sits +39
     * and +26 from rspt2's (373, 172).
     */
    public static int[]   ptrspt2_2_1 = { 412, 198 };
    public static int[]   ptrspt2_2_2 = { 445, 219 };
    public static int[][] rspt14      = { ptrspt2_2_1, ptrspt2_2_2 };
    public static int[]   ptrspt2_3_1 = { 385, 214 };
    public static int[]   ptrspt2_3_2 = { 418, 236 };
    public static int[][] rspt15      = { ptrspt2_3_1, ptrspt2_3_2 };
    public static int[]   ptrspt2_4_1 = { 359, 233 };
    public static int[]   ptrspt2_4_2 = { 390, 254 };
    public static int[][] rspt16      = { ptrspt2_4_1, ptrspt2_4_2 };
    public static int[]   ptrspt2_5_1 = { 331, 250 };
    public static int[]   ptrspt2_5_2 = { 364, 273 };
    public static int[][] rspt17      = { ptrspt2_5_1, ptrspt2_5_2 };
    public static int[]   ptrspt2_6_1 = { 301, 267 };
    public static int[]   ptrspt2_6_2 = { 331, 288 };
    public static int[][] rspt18      = { ptrspt2_6_1, ptrspt2_6_2 };
    public static int[]   ptrspt2_7_1 = { 271, 286 };
    public static int[]   ptrspt2_7_2 = { 304, 310 };
    public static int[][] rspt19      = { ptrspt2_7_1, ptrspt2_7_2 };
    public static int[]   ptrspt2_8_1 = { 240, 303 };
    public static int[]   ptrspt2_8_2 = { 275, 330 };
    public static int[][] rspt20      = { ptrspt2_8_1, ptrspt2_8_2 };
    public static int[]   ptrspt2_9_1 = { 209, 323 };
    public static int[]   ptrspt2_9_2 = { 243, 349 };
    public static int[][] rspt21      = { ptrspt2_9_1, ptrspt2_9_2 };
    public static int[]   ptrspt2_10_1= { 177, 342 };
    public static int[]   ptrspt2_10_2= { 209, 368 };
    public static int[][] rspt22      = { ptrspt2_10_1, ptrspt2_10_2 };
    public static int[]   ptrspt2_11_1= { 144, 363 };
    public static int[]   ptrspt2_11_2= { 177, 390 };
    public static int[][] rspt23      = { ptrspt2_11_1, ptrspt2_11_2 };
    public static int[]   ptrspt2_12_1= { 111, 384 };
    public static int[]   ptrspt2_12_2= { 145, 412 };
    public static int[][] rspt24      = { ptrspt2_12_1, ptrspt2_12_2 };
    /**
     * The rspt25 span is the widest of its series: (478, 207) to (516, 232) is +38 and +25,
     * against +31 and +20 for rspt27.
     */
    public static int[]   ptrspt3_1_1 = { 478, 207 };
    public static int[]   ptrspt3_1_2 = { 516, 232 };
    public static int[][] rspt25      = { ptrspt3_1_1, ptrspt3_1_2 };
    public static int[]   ptrspt3_2_1 = { 454, 226 };
    public static int[]   ptrspt3_2_2 = { 489, 248 };
    public static int[][] rspt26      = { ptrspt3_2_1, ptrspt3_2_2 };
    public static int[]   ptrspt3_3_1 = { 426, 242 };
    public static int[]   ptrspt3_3_2 = { 457, 262 };
    public static int[][] rspt27      = { ptrspt3_3_1, ptrspt3_3_2 };
    public static int[]   ptrspt3_4_1 = { 399, 260 };
    public static int[]   ptrspt3_4_2 = { 434, 283 };
    public static int[][] rspt28      = { ptrspt3_4_1, ptrspt3_4_2 };
    public static int[]   ptrspt3_5_1 = { 371, 278 };
    public static int[]   ptrspt3_5_2 = { 405, 303 };
    public static int[][] rspt29      = { ptrspt3_5_1, ptrspt3_5_2 };
    public static int[]   ptrspt3_6_1 = { 342, 297 };
    public static int[]   ptrspt3_6_2 = { 376, 321 };
    public static int[][] rspt30      = { ptrspt3_6_1, ptrspt3_6_2 };
    public static int[]   ptrspt3_7_1 = { 311, 315 };
    public static int[]   ptrspt3_7_2 = { 342, 337 };
    public static int[][] rspt31      = { ptrspt3_7_1, ptrspt3_7_2 };
    public static int[]   ptrspt3_8_1 = { 282, 336 };
    public static int[]   ptrspt3_8_2 = { 318, 363 };
    public static int[][] rspt32      = { ptrspt3_8_1, ptrspt3_8_2 };
    public static int[]   ptrspt3_9_1 = { 249, 355 };
    public static int[]   ptrspt3_9_2 = { 285, 383 };
    public static int[][] rspt33      = { ptrspt3_9_1, ptrspt3_9_2 };
    public static int[]   ptrspt3_10_1= { 218, 375 };
    public static int[]   ptrspt3_10_2= { 254, 405 };
    public static int[][] rspt34      = { ptrspt3_10_1, ptrspt3_10_2 };
    public static int[]   ptrspt3_11_1= { 185, 396 };
    public static int[]   ptrspt3_11_2= { 220, 426 };
    public static int[][] rspt35      = { ptrspt3_11_1, ptrspt3_11_2 };
    public static int[]   ptrspt3_12_1= { 151, 419 };
    public static int[]   ptrspt3_12_2= { 187, 449 };
    public static int[][] rspt36      = { ptrspt3_12_1, ptrspt3_12_2 };

    /**
     * rspt37 follows the rspt rule that both values grow, but with a small span: (438, 181) to
     * (451, 189) is only +13 and +8.
     */
    public static int[]   ptrspt2_2_0_1= { 438, 181 };
    public static int[]   ptrspt2_2_0_2= { 451, 189 };
    public static int[][] rspt37       = { ptrspt2_2_0_1, ptrspt2_2_0_2 };

    /**
     * rspt38 spans +15 and +9, from (458, 195) to (473, 204), and overlaps the area of rspt0_00
     * just above it.
     */
    public static int[]   ptrspt2_2_00_1= { 458, 195 };
    public static int[]   ptrspt2_2_00_2= { 473, 204 };
    public static int[][] rspt38        = { ptrspt2_2_00_1, ptrspt2_2_00_2 };


    /**
     * The final modifier only fixes the outer reference, so the four inner arrays can still be
     * written. Both values rise from entry to entry: 15, 35, 65, 90 and 45, 50, 60, 65.
     */
    public static final int[][] ball = { { 15, 45 }, { 35, 50 }, { 65, 60 }, { 90, 65 } };

    /**
     * As a blank static final, it must be assigned exactly once during class initialization and
     * can't be pointed at another array afterward, though its elements stay writable.
     */
    public static final int[] resInWheel;

    //position of numbers on macro wheel
    public static final int[][] binw = {
        /*0-1*/{149, 67},/*1-2*/{162, 65},/*2-3*/{178, 63},/*3-4*/{193, 64},/*4-5*/{207, 65},/*5-6*/{222, 67},/*6-7*/{234, 71},/*7-8*/{246, 76},
        /*8-9*/{256, 81},/*9-10*/{264, 87},/*10-11*/{270, 94},/*11-12*/{274, 101},/*12-13*/{275, 109},/*13-14*/{274, 116},/*14-15*/{270, 124},/*15-16*/{264, 130},
        /*16-17*/{256, 136},/*17-18*/{246, 142},/*18-19*/{234, 146},/*19-20*/{221, 150},/*20-21*/{207, 153},/*21-22*/{192, 153},/*22-23*/{177, 154},/*23-24*/{163, 152},
        /*24-25*/{149, 150},/*25-26*/{136, 146},/*26-27*/{124, 142},/*27-28*/{114, 136},/*28-29*/{106, 130},/*29-30*/{100, 123},/*30-31*/{96, 116},/*31-32*/{95, 108},
        /*32-33*/{96, 101},/*33-34*/{99, 93},/*34-35*/{105, 87},/*35-36*/{114, 81},/*36-37*/{123, 74},/*37-38*/{135, 70}
    };
    public static final int[][] binw0;
    public static final int[][] binw2;
    public static final int[][] binw14;
    public static final int[][] binw35;
    public static final int[][] binw23;
    public static final int[][] binw4;
    public static final int[][] binw16;
    public static final int[][] binw33;
    public static final int[][] binw21;
    public static final int[][] binw6;
    public static final int[][] binw18;
    public static final int[][] binw31;
    public static final int[][] binw19;
    public static final int[][] binw8;
    public static final int[][] binw12;
    public static final int[][] binw29;
    public static final int[][] binw25;
    public static final int[][] binw10;
    public static final int[][] binw27;
    public static final int[][] binw37;
    public static final int[][] binw1;
    public static final int[][] binw13;
    public static final int[][] binw36;
    public static final int[][] binw24;
    public static final int[][] binw3;
    public static final int[][] binw15;
    public static final int[][] binw34;
    public static final int[][] binw22;
    public static final int[][] binw5;
    public static final int[][] binw17;
    public static final int[][] binw32;
    public static final int[][] binw20;
    public static final int[][] binw7;
    public static final int[][] binw11;
    public static final int[][] binw30;
    public static final int[][] binw26;
    public static final int[][] binw9;
    public static final int[][] binw28;

    /**
     * Like the other blank finals here, each chip table gets its one assignment during class
     * initialization; the reference is fixed after that, while its contents are not.
     */
    public static final int[] c_chip1;
    public static final int[] c_chip5;
    public static final int[] c_chip10;
    public static final int[] c_chip50;
    public static final int[] c_chip100;

    /**
     * Each control entry is a single int array, and other code reads each one by its field name.
     */
    public static final int[] c_new_game;
    public static final int[] c_spin;
    public static final int[] c_clear_bet;
    public static final int[] c_player_worth;
    public static final int[] c_bet_background;
    public static final int[] c_wheel;
    public static final int[] c_wheel_head;
    public static final int[] c_leave_table;
    public static final int[] c_view_lobby;
    public static final int[] c_zoom_table;
    public static final int[] c_result;
    public static final int[] c_result_set;
    public static final int[] c_result_set2;
    public static final int[] c_bet;
    public static final int[] c_real_money;

    /**
     * NOS_IN_REGION is final like the tables above it, so its outer reference is fixed once class
     * initialization assigns it, while the inner arrays stay writable.
     */
    public static final int[][] NOS_IN_REGION;


    /**
     * REG_POINTS is the only table here that isn't final, so the whole reference can be replaced
     * at any time and any reader holding an old reference keeps the old table. Its element type, a
     * list of int[][] pairs, matches the shape of the lst and rspt tables above.
     */
    public static int[][][] REG_POINTS;

    static {
        // Holds the 38 pockets in wheel order, each number from 0 to 37 exactly once, with 37 (00)
        // between 1 and 27. A pocket's position k in this array picks where its binw ring starts.
        // For example, resInWheel[9] is 17, so binw17 begins at binw0[9] = {25, 85}. resInWheel[1]
        // is 28, so binw28 begins at binw0[1] = {105, 152}.
        resInWheel = new int[]{
            0, 28, 9, 26,
            30, 11, 7, 20,
            32, 17, 5, 22,
            34, 15, 3, 24,
            36, 13, 1, 37,
            27, 10, 25, 29,
            12, 8, 19, 31,
            18, 6, 21, 33,
            16, 4, 23, 35,
            14, 2
        };
    }

    static {
        //ring of wheel points, rotated to start at a different point for each number
        binw0 = new int[][]{
            {122, 151},
            {105, 152},
            {88, 149},
            {72, 145},
            {58, 137},
            {46, 129},
            {37, 118},
            {32, 107},
            {26, 96},
            {25, 85},
            {26, 74},
            {29, 63},
            {34, 53},
            {41, 45},
            {49, 37},
            {59, 31},
            {70, 26},
            {81, 21},
            {93, 19},
            {104, 18},
            {116, 18},
            {127, 19},
            {139, 21},
            {150, 24},
            {161, 29},
            {171, 36},
            {179, 42},
            {188, 51},
            {193, 60},
            {197, 71},
            {198, 82},
            {198, 94},
            {195, 104},
            {189, 116},
            {180, 126},
            {168, 135},
            {155, 143},
            {139, 148}};
        // Holds the same 38 points as binw0, rotated. Entry j equals binw0[(k + j) % 38], where k
        // is this pocket's position in resInWheel; for 17, k is 9. Check: entry 0 is binw0[9] =
        // {25, 85}, and entry 29 wraps to binw0[(9 + 29) % 38] = binw0[0] = {122, 151}. binw0
        // itself is the case k = 0, since resInWheel[0] is 0.
        binw17 = new int[][]{
            {25, 85},
            {26, 74},
            {29, 63},
            {34, 53},
            {41, 45},
            {49, 37},
            {59, 31},
            {70, 26},
            {81, 21},
            {93, 19},
            {104, 18},
            {116, 18},
            {127, 19},
            {139, 21},
            {150, 24},
            {161, 29},
            {171, 36},
            {179, 42},
            {188, 51},
            {193, 60},
            {197, 71},
            {198, 82},
            {198, 94},
            {195, 104},
            {189, 116},
            {180, 126},
            {168, 135},
            {155, 143},
            {139, 148},
            {122, 151},
            {105, 152},
            {88, 149},
            {72, 145},
            {58, 137},
            {46, 129},
            {37, 118},
            {32, 107},
            {26, 96}};
        // 9 sits at resInWheel[2], so this ring starts at binw0[2] = {88, 149}. Its last entry,
        // index 37, wraps to binw0[1] = {105, 152}.
        binw9 = new int[][]{
            {88, 149},
            {72, 145},
            {58, 137},
            {46, 129},
            {37, 118},
            {32, 107},
            {26, 96},
            {25, 85},
            {26, 74},
            {29, 63},
            {34, 53},
            {41, 45},
            {49, 37},
            {59, 31},
            {70, 26},
            {81, 21},
            {93, 19},
            {104, 18},
            {116, 18},
            {127, 19},
            {139, 21},
            {150, 24},
            {161, 29},
            {171, 36},
            {179, 42},
            {188, 51},
            {193, 60},
            {197, 71},
            {198, 82},
            {198, 94},
            {195, 104},
            {189, 116},
            {180, 126},
            {168, 135},
            {155, 143},
            {139, 148},
            {122, 151},
            {105, 152}};
        // 2 is the last pocket, resInWheel[37], so the ring starts at binw0[37] = {139, 148}. From
        // entry 1 on, it runs through binw0 from its start: {122, 151}, {105, 152}, and so on.
        binw2 = new int[][]{
            {139, 148},
            {122, 151},
            {105, 152},
            {88, 149},
            {72, 145},
            {58, 137},
            {46, 129},
            {37, 118},
            {32, 107},
            {26, 96},
            {25, 85},
            {26, 74},
            {29, 63},
            {34, 53},
            {41, 45},
            {49, 37},
            {59, 31},
            {70, 26},
            {81, 21},
            {93, 19},
            {104, 18},
            {116, 18},
            {127, 19},
            {139, 21},
            {150, 24},
            {161, 29},
            {171, 36},
            {179, 42},
            {188, 51},
            {193, 60},
            {197, 71},
            {198, 82},
            {198, 94},
            {195, 104},
            {189, 116},
            {180, 126},
            {168, 135},
            {155, 143}};
        // 14 is at resInWheel[36], so the ring starts at binw0[36] = {155, 143}. It reaches
        // binw0[0] after two steps.
        binw14 = new int[][]{
            {155, 143},
            {139, 148},
            {122, 151},
            {105, 152},
            {88, 149},
            {72, 145},
            {58, 137},
            {46, 129},
            {37, 118},
            {32, 107},
            {26, 96},
            {25, 85},
            {26, 74},
            {29, 63},
            {34, 53},
            {41, 45},
            {49, 37},
            {59, 31},
            {70, 26},
            {81, 21},
            {93, 19},
            {104, 18},
            {116, 18},
            {127, 19},
            {139, 21},
            {150, 24},
            {161, 29},
            {171, 36},
            {179, 42},
            {188, 51},
            {193, 60},
            {197, 71},
            {198, 82},
            {198, 94},
            {195, 104},
            {189, 116},
            {180, 126},
            {168, 135}};
        // 35 is at resInWheel[35], giving a start of binw0[35] = {168, 135}. The point order is
        // unchanged; only the starting offset moves.
        binw35 = new int[][]{
            {168, 135},
            {155, 143},
            {139, 148},
            {122, 151},
            {105, 152},
            {88, 149},
            {72, 145},
            {58, 137},
            {46, 129},
            {37, 118},
            {32, 107},
            {26, 96},
            {25, 85},
            {26, 74},
            {29, 63},
            {34, 53},
            {41, 45},
            {49, 37},
            {59, 31},
            {70, 26},
            {81, 21},
            {93, 19},
            {104, 18},
            {116, 18},
            {127, 19},
            {139, 21},
            {150, 24},
            {161, 29},
            {171, 36},
            {179, 42},
            {188, 51},
            {193, 60},
            {197, 71},
            {198, 82},
            {198, 94},
            {195, 104},
            {189, 116},
            {180, 126}};
        // 23 is at resInWheel[34], so entry 0 is binw0[34] = {180, 126}.
        binw23 = new int[][]{
            {180, 126},
            {168, 135},
            {155, 143},
            {139, 148},
            {122, 151},
            {105, 152},
            {88, 149},
            {72, 145},
            {58, 137},
            {46, 129},
            {37, 118},
            {32, 107},
            {26, 96},
            {25, 85},
            {26, 74},
            {29, 63},
            {34, 53},
            {41, 45},
            {49, 37},
            {59, 31},
            {70, 26},
            {81, 21},
            {93, 19},
            {104, 18},
            {116, 18},
            {127, 19},
            {139, 21},
            {150, 24},
            {161, 29},
            {171, 36},
            {179, 42},
            {188, 51},
            {193, 60},
            {197, 71},
            {198, 82},
            {198, 94},
            {195, 104},
            {189, 116}};
        // 4 is at resInWheel[33], so entry 0 is binw0[33] = {189, 116}.
        binw4 = new int[][]{
            {189, 116},
            {180, 126},
            {168, 135},
            {155, 143},
            {139, 148},
            {122, 151},
            {105, 152},
            {88, 149},
            {72, 145},
            {58, 137},
            {46, 129},
            {37, 118},
            {32, 107},
            {26, 96},
            {25, 85},
            {26, 74},
            {29, 63},
            {34, 53},
            {41, 45},
            {49, 37},
            {59, 31},
            {70, 26},
            {81, 21},
            {93, 19},
            {104, 18},
            {116, 18},
            {127, 19},
            {139, 21},
            {150, 24},
            {161, 29},
            {171, 36},
            {179, 42},
            {188, 51},
            {193, 60},
            {197, 71},
            {198, 82},
            {198, 94},
            {195, 104}};
        // 16 is at resInWheel[32], so entry 0 is binw0[32] = {195, 104}. Entry 6 wraps to binw0[0]
        // = {122, 151}.
        binw16 = new int[][]{
            {195, 104},
            {189, 116},
            {180, 126},
            {168, 135},
            {155, 143},
            {139, 148},
            {122, 151},
            {105, 152},
            {88, 149},
            {72, 145},
            {58, 137},
            {46, 129},
            {37, 118},
            {32, 107},
            {26, 96},
            {25, 85},
            {26, 74},
            {29, 63},
            {34, 53},
            {41, 45},
            {49, 37},
            {59, 31},
            {70, 26},
            {81, 21},
            {93, 19},
            {104, 18},
            {116, 18},
            {127, 19},
            {139, 21},
            {150, 24},
            {161, 29},
            {171, 36},
            {179, 42},
            {188, 51},
            {193, 60},
            {197, 71},
            {198, 82},
            {198, 94}};
        // 33 is at resInWheel[31], so entry 0 is binw0[31] = {198, 94}.
        binw33 = new int[][]{
            {198, 94},
            {195, 104},
            {189, 116},
            {180, 126},
            {168, 135},
            {155, 143},
            {139, 148},
            {122, 151},
            {105, 152},
            {88, 149},
            {72, 145},
            {58, 137},
            {46, 129},
            {37, 118},
            {32, 107},
            {26, 96},
            {25, 85},
            {26, 74},
            {29, 63},
            {34, 53},
            {41, 45},
            {49, 37},
            {59, 31},
            {70, 26},
            {81, 21},
            {93, 19},
            {104, 18},
            {116, 18},
            {127, 19},
            {139, 21},
            {150, 24},
            {161, 29},
            {171, 36},
            {179, 42},
            {188, 51},
            {193, 60},
            {197, 71},
            {198, 82}};
        // 21 is at resInWheel[30], so entry 0 is binw0[30] = {198, 82}.
        binw21 = new int[][]{
            {198, 82},
            {198, 94},
            {195, 104},
            {189, 116},
            {180, 126},
            {168, 135},
            {155, 143},
            {139, 148},
            {122, 151},
            {105, 152},
            {88, 149},
            {72, 145},
            {58, 137},
            {46, 129},
            {37, 118},
            {32, 107},
            {26, 96},
            {25, 85},
            {26, 74},
            {29, 63},
            {34, 53},
            {41, 45},
            {49, 37},
            {59, 31},
            {70, 26},
            {81, 21},
            {93, 19},
            {104, 18},
            {116, 18},
            {127, 19},
            {139, 21},
            {150, 24},
            {161, 29},
            {171, 36},
            {179, 42},
            {188, 51},
            {193, 60},
            {197, 71}};
        // 6 is at resInWheel[29], so entry 0 is binw0[29] = {197, 71}.
        binw6 = new int[][]{
            {197, 71},
            {198, 82},
            {198, 94},
            {195, 104},
            {189, 116},
            {180, 126},
            {168, 135},
            {155, 143},
            {139, 148},
            {122, 151},
            {105, 152},
            {88, 149},
            {72, 145},
            {58, 137},
            {46, 129},
            {37, 118},
            {32, 107},
            {26, 96},
            {25, 85},
            {26, 74},
            {29, 63},
            {34, 53},
            {41, 45},
            {49, 37},
            {59, 31},
            {70, 26},
            {81, 21},
            {93, 19},
            {104, 18},
            {116, 18},
            {127, 19},
            {139, 21},
            {150, 24},
            {161, 29},
            {171, 36},
            {179, 42},
            {188, 51},
            {193, 60}};
        // 18 is at resInWheel[28], so entry 0 is binw0[28] = {193, 60}.
        binw18 = new int[][]{
            {193, 60},
            {197, 71},
            {198, 82},
            {198, 94},
            {195, 104},
            {189, 116},
            {180, 126},
            {168, 135},
            {155, 143},
            {139, 148},
            {122, 151},
            {105, 152},
            {88, 149},
            {72, 145},
            {58, 137},
            {46, 129},
            {37, 118},
            {32, 107},
            {26, 96},
            {25, 85},
            {26, 74},
            {29, 63},
            {34, 53},
            {41, 45},
            {49, 37},
            {59, 31},
            {70, 26},
            {81, 21},
            {93, 19},
            {104, 18},
            {116, 18},
            {127, 19},
            {139, 21},
            {150, 24},
            {161, 29},
            {171, 36},
            {179, 42},
            {188, 51}};
        // 31 is at resInWheel[27], so entry 0 is binw0[27] = {188, 51}. Entry 11 wraps to
        // binw0[(27 + 11) % 38] = binw0[0].
        binw31 = new int[][]{
            {188, 51},
            {193, 60},
            {197, 71},
            {198, 82},
            {198, 94},
            {195, 104},
            {189, 116},
            {180, 126},
            {168, 135},
            {155, 143},
            {139, 148},
            {122, 151},
            {105, 152},
            {88, 149},
            {72, 145},
            {58, 137},
            {46, 129},
            {37, 118},
            {32, 107},
            {26, 96},
            {25, 85},
            {26, 74},
            {29, 63},
            {34, 53},
            {41, 45},
            {49, 37},
            {59, 31},
            {70, 26},
            {81, 21},
            {93, 19},
            {104, 18},
            {116, 18},
            {127, 19},
            {139, 21},
            {150, 24},
            {161, 29},
            {171, 36},
            {179, 42}};
        // 19 is at resInWheel[26], so entry 0 is binw0[26] = {179, 42}.
        binw19 = new int[][]{
            {179, 42},
            {188, 51},
            {193, 60},
            {197, 71},
            {198, 82},
            {198, 94},
            {195, 104},
            {189, 116},
            {180, 126},
            {168, 135},
            {155, 143},
            {139, 148},
            {122, 151},
            {105, 152},
            {88, 149},
            {72, 145},
            {58, 137},
            {46, 129},
            {37, 118},
            {32, 107},
            {26, 96},
            {25, 85},
            {26, 74},
            {29, 63},
            {34, 53},
            {41, 45},
            {49, 37},
            {59, 31},
            {70, 26},
            {81, 21},
            {93, 19},
            {104, 18},
            {116, 18},
            {127, 19},
            {139, 21},
            {150, 24},
            {161, 29},
            {171, 36}};
        // 8 is at resInWheel[25], so entry 0 is binw0[25] = {171, 36}.
        binw8 = new int[][]{
            {171, 36},
            {179, 42},
            {188, 51},
            {193, 60},
            {197, 71},
            {198, 82},
            {198, 94},
            {195, 104},
            {189, 116},
            {180, 126},
            {168, 135},
            {155, 143},
            {139, 148},
            {122, 151},
            {105, 152},
            {88, 149},
            {72, 145},
            {58, 137},
            {46, 129},
            {37, 118},
            {32, 107},
            {26, 96},
            {25, 85},
            {26, 74},
            {29, 63},
            {34, 53},
            {41, 45},
            {49, 37},
            {59, 31},
            {70, 26},
            {81, 21},
            {93, 19},
            {104, 18},
            {116, 18},
            {127, 19},
            {139, 21},
            {150, 24},
            {161, 29}};
        // 12 is at resInWheel[24], so entry 0 is binw0[24] = {161, 29}.
        binw12 = new int[][]{
            {161, 29},
            {171, 36},
            {179, 42},
            {188, 51},
            {193, 60},
            {197, 71},
            {198, 82},
            {198, 94},
            {195, 104},
            {189, 116},
            {180, 126},
            {168, 135},
            {155, 143},
            {139, 148},
            {122, 151},
            {105, 152},
            {88, 149},
            {72, 145},
            {58, 137},
            {46, 129},
            {37, 118},
            {32, 107},
            {26, 96},
            {25, 85},
            {26, 74},
            {29, 63},
            {34, 53},
            {41, 45},
            {49, 37},
            {59, 31},
            {70, 26},
            {81, 21},
            {93, 19},
            {104, 18},
            {116, 18},
            {127, 19},
            {139, 21},
            {150, 24}};
        // 29 is at resInWheel[23], so entry 0 is binw0[23] = {150, 24}.
        binw29 = new int[][]{
            {150, 24},
            {161, 29},
            {171, 36},
            {179, 42},
            {188, 51},
            {193, 60},
            {197, 71},
            {198, 82},
            {198, 94},
            {195, 104},
            {189, 116},
            {180, 126},
            {168, 135},
            {155, 143},
            {139, 148},
            {122, 151},
            {105, 152},
            {88, 149},
            {72, 145},
            {58, 137},
            {46, 129},
            {37, 118},
            {32, 107},
            {26, 96},
            {25, 85},
            {26, 74},
            {29, 63},
            {34, 53},
            {41, 45},
            {49, 37},
            {59, 31},
            {70, 26},
            {81, 21},
            {93, 19},
            {104, 18},
            {116, 18},
            {127, 19},
            {139, 21}};
        // 25 is at resInWheel[22], so entry 0 is binw0[22] = {139, 21}.
        binw25 = new int[][]{
            {139, 21},
            {150, 24},
            {161, 29},
            {171, 36},
            {179, 42},
            {188, 51},
            {193, 60},
            {197, 71},
            {198, 82},
            {198, 94},
            {195, 104},
            {189, 116},
            {180, 126},
            {168, 135},
            {155, 143},
            {139, 148},
            {122, 151},
            {105, 152},
            {88, 149},
            {72, 145},
            {58, 137},
            {46, 129},
            {37, 118},
            {32, 107},
            {26, 96},
            {25, 85},
            {26, 74},
            {29, 63},
            {34, 53},
            {41, 45},
            {49, 37},
            {59, 31},
            {70, 26},
            {81, 21},
            {93, 19},
            {104, 18},
            {116, 18},
            {127, 19}};
        // 10 is at resInWheel[21], so entry 0 is binw0[21] = {127, 19}.
        binw10 = new int[][]{
            {127, 19},
            {139, 21},
            {150, 24},
            {161, 29},
            {171, 36},
            {179, 42},
            {188, 51},
            {193, 60},
            {197, 71},
            {198, 82},
            {198, 94},
            {195, 104},
            {189, 116},
            {180, 126},
            {168, 135},
            {155, 143},
            {139, 148},
            {122, 151},
            {105, 152},
            {88, 149},
            {72, 145},
            {58, 137},
            {46, 129},
            {37, 118},
            {32, 107},
            {26, 96},
            {25, 85},
            {26, 74},
            {29, 63},
            {34, 53},
            {41, 45},
            {49, 37},
            {59, 31},
            {70, 26},
            {81, 21},
            {93, 19},
            {104, 18},
            {116, 18}};
        // 27 is at resInWheel[20], so entry 0 is binw0[20] = {116, 18}.
        binw27 = new int[][]{
            {116, 18},
            {127, 19},
            {139, 21},
            {150, 24},
            {161, 29},
            {171, 36},
            {179, 42},
            {188, 51},
            {193, 60},
            {197, 71},
            {198, 82},
            {198, 94},
            {195, 104},
            {189, 116},
            {180, 126},
            {168, 135},
            {155, 143},
            {139, 148},
            {122, 151},
            {105, 152},
            {88, 149},
            {72, 145},
            {58, 137},
            {46, 129},
            {37, 118},
            {32, 107},
            {26, 96},
            {25, 85},
            {26, 74},
            {29, 63},
            {34, 53},
            {41, 45},
            {49, 37},
            {59, 31},
            {70, 26},
            {81, 21},
            {93, 19},
            {104, 18}};
        // 37 stands for 00 and sits at resInWheel[19], so this ring starts at binw0[19] = {104,
        // 18}. Entry 19 wraps to binw0[0].
        binw37 = new int[][]{
            {104, 18},
            {116, 18},
            {127, 19},
            {139, 21},
            {150, 24},
            {161, 29},
            {171, 36},
            {179, 42},
            {188, 51},
            {193, 60},
            {197, 71},
            {198, 82},
            {198, 94},
            {195, 104},
            {189, 116},
            {180, 126},
            {168, 135},
            {155, 143},
            {139, 148},
            {122, 151},
            {105, 152},
            {88, 149},
            {72, 145},
            {58, 137},
            {46, 129},
            {37, 118},
            {32, 107},
            {26, 96},
            {25, 85},
            {26, 74},
            {29, 63},
            {34, 53},
            {41, 45},
            {49, 37},
            {59, 31},
            {70, 26},
            {81, 21},
            {93, 19}};
        // 1 is at resInWheel[18], so entry 0 is binw0[18] = {93, 19}.
        binw1 = new int[][]{
            {93, 19},
            {104, 18},
            {116, 18},
            {127, 19},
            {139, 21},
            {150, 24},
            {161, 29},
            {171, 36},
            {179, 42},
            {188, 51},
            {193, 60},
            {197, 71},
            {198, 82},
            {198, 94},
            {195, 104},
            {189, 116},
            {180, 126},
            {168, 135},
            {155, 143},
            {139, 148},
            {122, 151},
            {105, 152},
            {88, 149},
            {72, 145},
            {58, 137},
            {46, 129},
            {37, 118},
            {32, 107},
            {26, 96},
            {25, 85},
            {26, 74},
            {29, 63},
            {34, 53},
            {41, 45},
            {49, 37},
            {59, 31},
            {70, 26},
            {81, 21}};
        // 13 is at resInWheel[17], so entry 0 is binw0[17] = {81, 21}.
        binw13 = new int[][]{
            {81, 21},
            {93, 19},
            {104, 18},
            {116, 18},
            {127, 19},
            {139, 21},
            {150, 24},
            {161, 29},
            {171, 36},
            {179, 42},
            {188, 51},
            {193, 60},
            {197, 71},
            {198, 82},
            {198, 94},
            {195, 104},
            {189, 116},
            {180, 126},
            {168, 135},
            {155, 143},
            {139, 148},
            {122, 151},
            {105, 152},
            {88, 149},
            {72, 145},
            {58, 137},
            {46, 129},
            {37, 118},
            {32, 107},
            {26, 96},
            {25, 85},
            {26, 74},
            {29, 63},
            {34, 53},
            {41, 45},
            {49, 37},
            {59, 31},
            {70, 26}};
        // 36 is at resInWheel[16], so entry 0 is binw0[16] = {70, 26}.
        binw36 = new int[][]{
            {70, 26},
            {81, 21},
            {93, 19},
            {104, 18},
            {116, 18},
            {127, 19},
            {139, 21},
            {150, 24},
            {161, 29},
            {171, 36},
            {179, 42},
            {188, 51},
            {193, 60},
            {197, 71},
            {198, 82},
            {198, 94},
            {195, 104},
            {189, 116},
            {180, 126},
            {168, 135},
            {155, 143},
            {139, 148},
            {122, 151},
            {105, 152},
            {88, 149},
            {72, 145},
            {58, 137},
            {46, 129},
            {37, 118},
            {32, 107},
            {26, 96},
            {25, 85},
            {26, 74},
            {29, 63},
            {34, 53},
            {41, 45},
            {49, 37},
            {59, 31}};
        // 24 is at resInWheel[15], so entry 0 is binw0[15] = {59, 31}.
        binw24 = new int[][]{
            {59, 31},
            {70, 26},
            {81, 21},
            {93, 19},
            {104, 18},
            {116, 18},
            {127, 19},
            {139, 21},
            {150, 24},
            {161, 29},
            {171, 36},
            {179, 42},
            {188, 51},
            {193, 60},
            {197, 71},
            {198, 82},
            {198, 94},
            {195, 104},
            {189, 116},
            {180, 126},
            {168, 135},
            {155, 143},
            {139, 148},
            {122, 151},
            {105, 152},
            {88, 149},
            {72, 145},
            {58, 137},
            {46, 129},
            {37, 118},
            {32, 107},
            {26, 96},
            {25, 85},
            {26, 74},
            {29, 63},
            {34, 53},
            {41, 45},
            {49, 37}};
        // 3 is at resInWheel[14], so entry 0 is binw0[14] = {49, 37}.
        binw3 = new int[][]{
            {49, 37},
            {59, 31},
            {70, 26},
            {81, 21},
            {93, 19},
            {104, 18},
            {116, 18},
            {127, 19},
            {139, 21},
            {150, 24},
            {161, 29},
            {171, 36},
            {179, 42},
            {188, 51},
            {193, 60},
            {197, 71},
            {198, 82},
            {198, 94},
            {195, 104},
            {189, 116},
            {180, 126},
            {168, 135},
            {155, 143},
            {139, 148},
            {122, 151},
            {105, 152},
            {88, 149},
            {72, 145},
            {58, 137},
            {46, 129},
            {37, 118},
            {32, 107},
            {26, 96},
            {25, 85},
            {26, 74},
            {29, 63},
            {34, 53},
            {41, 45}};
        // 15 is at resInWheel[13], so entry 0 is binw0[13] = {41, 45}.
        binw15 = new int[][]{
            {41, 45},
            {49, 37},
            {59, 31},
            {70, 26},
            {81, 21},
            {93, 19},
            {104, 18},
            {116, 18},
            {127, 19},
            {139, 21},
            {150, 24},
            {161, 29},
            {171, 36},
            {179, 42},
            {188, 51},
            {193, 60},
            {197, 71},
            {198, 82},
            {198, 94},
            {195, 104},
            {189, 116},
            {180, 126},
            {168, 135},
            {155, 143},
            {139, 148},
            {122, 151},
            {105, 152},
            {88, 149},
            {72, 145},
            {58, 137},
            {46, 129},
            {37, 118},
            {32, 107},
            {26, 96},
            {25, 85},
            {26, 74},
            {29, 63},
            {34, 53}};
        // 34 is at resInWheel[12], so entry 0 is binw0[12] = {34, 53}.
        binw34 = new int[][]{
            {34, 53},
            {41, 45},
            {49, 37},
            {59, 31},
            {70, 26},
            {81, 21},
            {93, 19},
            {104, 18},
            {116, 18},
            {127, 19},
            {139, 21},
            {150, 24},
            {161, 29},
            {171, 36},
            {179, 42},
            {188, 51},
            {193, 60},
            {197, 71},
            {198, 82},
            {198, 94},
            {195, 104},
            {189, 116},
            {180, 126},
            {168, 135},
            {155, 143},
            {139, 148},
            {122, 151},
            {105, 152},
            {88, 149},
            {72, 145},
            {58, 137},
            {46, 129},
            {37, 118},
            {32, 107},
            {26, 96},
            {25, 85},
            {26, 74},
            {29, 63}};
        // 22 is at resInWheel[11], so entry 0 is binw0[11] = {29, 63}.
        binw22 = new int[][]{
            {29, 63},
            {34, 53},
            {41, 45},
            {49, 37},
            {59, 31},
            {70, 26},
            {81, 21},
            {93, 19},
            {104, 18},
            {116, 18},
            {127, 19},
            {139, 21},
            {150, 24},
            {161, 29},
            {171, 36},
            {179, 42},
            {188, 51},
            {193, 60},
            {197, 71},
            {198, 82},
            {198, 94},
            {195, 104},
            {189, 116},
            {180, 126},
            {168, 135},
            {155, 143},
            {139, 148},
            {122, 151},
            {105, 152},
            {88, 149},
            {72, 145},
            {58, 137},
            {46, 129},
            {37, 118},
            {32, 107},
            {26, 96},
            {25, 85},
            {26, 74}};
        // 5 is at resInWheel[10], so entry 0 is binw0[10] = {26, 74}.
        binw5 = new int[][]{
            {26, 74},
            {29, 63},
            {34, 53},
            {41, 45},
            {49, 37},
            {59, 31},
            {70, 26},
            {81, 21},
            {93, 19},
            {104, 18},
            {116, 18},
            {127, 19},
            {139, 21},
            {150, 24},
            {161, 29},
            {171, 36},
            {179, 42},
            {188, 51},
            {193, 60},
            {197, 71},
            {198, 82},
            {198, 94},
            {195, 104},
            {189, 116},
            {180, 126},
            {168, 135},
            {155, 143},
            {139, 148},
            {122, 151},
            {105, 152},
            {88, 149},
            {72, 145},
            {58, 137},
            {46, 129},
            {37, 118},
            {32, 107},
            {26, 96},
            {25, 85}};
        // 32 is at resInWheel[8], so entry 0 is binw0[8] = {26, 96}. The offset 9 in between
        // belongs to binw17.
        binw32 = new int[][]{
            {26, 96},
            {25, 85},
            {26, 74},
            {29, 63},
            {34, 53},
            {41, 45},
            {49, 37},
            {59, 31},
            {70, 26},
            {81, 21},
            {93, 19},
            {104, 18},
            {116, 18},
            {127, 19},
            {139, 21},
            {150, 24},
            {161, 29},
            {171, 36},
            {179, 42},
            {188, 51},
            {193, 60},
            {197, 71},
            {198, 82},
            {198, 94},
            {195, 104},
            {189, 116},
            {180, 126},
            {168, 135},
            {155, 143},
            {139, 148},
            {122, 151},
            {105, 152},
            {88, 149},
            {72, 145},
            {58, 137},
            {46, 129},
            {37, 118},
            {32, 107}};
        // 20 is at resInWheel[7], so entry 0 is binw0[7] = {32, 107}.
        binw20 = new int[][]{
            {32, 107},
            {26, 96},
            {25, 85},
            {26, 74},
            {29, 63},
            {34, 53},
            {41, 45},
            {49, 37},
            {59, 31},
            {70, 26},
            {81, 21},
            {93, 19},
            {104, 18},
            {116, 18},
            {127, 19},
            {139, 21},
            {150, 24},
            {161, 29},
            {171, 36},
            {179, 42},
            {188, 51},
            {193, 60},
            {197, 71},
            {198, 82},
            {198, 94},
            {195, 104},
            {189, 116},
            {180, 126},
            {168, 135},
            {155, 143},
            {139, 148},
            {122, 151},
            {105, 152},
            {88, 149},
            {72, 145},
            {58, 137},
            {46, 129},
            {37, 118}};
        // 7 is at resInWheel[6], so entry 0 is binw0[6] = {37, 118}.
        binw7 = new int[][]{
            {37, 118},
            {32, 107},
            {26, 96},
            {25, 85},
            {26, 74},
            {29, 63},
            {34, 53},
            {41, 45},
            {49, 37},
            {59, 31},
            {70, 26},
            {81, 21},
            {93, 19},
            {104, 18},
            {116, 18},
            {127, 19},
            {139, 21},
            {150, 24},
            {161, 29},
            {171, 36},
            {179, 42},
            {188, 51},
            {193, 60},
            {197, 71},
            {198, 82},
            {198, 94},
            {195, 104},
            {189, 116},
            {180, 126},
            {168, 135},
            {155, 143},
            {139, 148},
            {122, 151},
            {105, 152},
            {88, 149},
            {72, 145},
            {58, 137},
            {46, 129}};
        // 11 is at resInWheel[5], so entry 0 is binw0[5] = {46, 129}.
        binw11 = new int[][]{
            {46, 129},
            {37, 118},
            {32, 107},
            {26, 96},
            {25, 85},
            {26, 74},
            {29, 63},
            {34, 53},
            {41, 45},
            {49, 37},
            {59, 31},
            {70, 26},
            {81, 21},
            {93, 19},
            {104, 18},
            {116, 18},
            {127, 19},
            {139, 21},
            {150, 24},
            {161, 29},
            {171, 36},
            {179, 42},
            {188, 51},
            {193, 60},
            {197, 71},
            {198, 82},
            {198, 94},
            {195, 104},
            {189, 116},
            {180, 126},
            {168, 135},
            {155, 143},
            {139, 148},
            {122, 151},
            {105, 152},
            {88, 149},
            {72, 145},
            {58, 137}};
        // 30 is at resInWheel[4], so entry 0 is binw0[4] = {58, 137}.
        binw30 = new int[][]{
            {58, 137},
            {46, 129},
            {37, 118},
            {32, 107},
            {26, 96},
            {25, 85},
            {26, 74},
            {29, 63},
            {34, 53},
            {41, 45},
            {49, 37},
            {59, 31},
            {70, 26},
            {81, 21},
            {93, 19},
            {104, 18},
            {116, 18},
            {127, 19},
            {139, 21},
            {150, 24},
            {161, 29},
            {171, 36},
            {179, 42},
            {188, 51},
            {193, 60},
            {197, 71},
            {198, 82},
            {198, 94},
            {195, 104},
            {189, 116},
            {180, 126},
            {168, 135},
            {155, 143},
            {139, 148},
            {122, 151},
            {105, 152},
            {88, 149},
            {72, 145}};
        // 26 is at resInWheel[3], so entry 0 is binw0[3] = {72, 145}.
        binw26 = new int[][]{
            {72, 145},
            {58, 137},
            {46, 129},
            {37, 118},
            {32, 107},
            {26, 96},
            {25, 85},
            {26, 74},
            {29, 63},
            {34, 53},
            {41, 45},
            {49, 37},
            {59, 31},
            {70, 26},
            {81, 21},
            {93, 19},
            {104, 18},
            {116, 18},
            {127, 19},
            {139, 21},
            {150, 24},
            {161, 29},
            {171, 36},
            {179, 42},
            {188, 51},
            {193, 60},
            {197, 71},
            {198, 82},
            {198, 94},
            {195, 104},
            {189, 116},
            {180, 126},
            {168, 135},
            {155, 143},
            {139, 148},
            {122, 151},
            {105, 152},
            {88, 149}};
        // 28 is at resInWheel[1], so entry 0 is binw0[1] = {105, 152} and entry 37 wraps to
        // binw0[0] = {122, 151}. With binw0 this completes one ring for each of the 38 pockets.
        // Reordering resInWheel without re-rotating these rings would break the rule each of them
        // follows.
        binw28 = new int[][]{
            {105, 152},
            {88, 149},
            {72, 145},
            {58, 137},
            {46, 129},
            {37, 118},
            {32, 107},
            {26, 96},
            {25, 85},
            {26, 74},
            {29, 63},
            {34, 53},
            {41, 45},
            {49, 37},
            {59, 31},
            {70, 26},
            {81, 21},
            {93, 19},
            {104, 18},
            {116, 18},
            {127, 19},
            {139, 21},
            {150, 24},
            {161, 29},
            {171, 36},
            {179, 42},
            {188, 51},
            {193, 60},
            {197, 71},
            {198, 82},
            {198, 94},
            {195, 104},
            {189, 116},
            {180, 126},
            {168, 135},
            {155, 143},
            {139, 148},
            {122, 151}};
        //screen co-ordinates on control buttons
        c_chip1 = new int[]{400, 466};
        // The chip positions c_chip1, c_chip5, c_chip10, c_chip50 and c_chip100 are set in the
        // same ascending order as their names. Each is a fresh two-element array assigned to an
        // inherited field.
        c_chip5 = new int[]{413, 435};
        c_chip10 = new int[]{442, 415};
        c_chip50 = new int[]{470, 394};
        c_chip100 = new int[]{512, 384};
        // The game action controls (new game, spin, clear bet) each get their own pair here.
        c_new_game = new int[]{500, 475};
        c_spin = new int[]{575, 435};
        c_clear_bet = new int[]{600, 365};
        c_player_worth = new int[]{6, 525};
        c_bet_background = new int[]{145, 131};
        // c_wheel and c_wheel_head are separate pairs; the second lies 101 further along the first
        // value and 12 lower in the second, {626, 16} against {525, 28}.
        c_wheel = new int[]{525, 28};
        c_wheel_head = new int[]{626, 16};
        c_leave_table = new int[]{660, 491};
        c_view_lobby = new int[]{475, 552};
        c_zoom_table = new int[]{93, 14};
        c_result = new int[]{100, 150};
        // c_result_set and c_result_set2 share the first value 16 and differ only in the second,
        // 12 against 125.
        c_result_set = new int[]{16, 12};
        c_result_set2 = new int[]{16, 125};
        c_bet = new int[]{632, 535};
        // This is the last control position; the bet region tables follow in the same static
        // block, after all the ring and position assignments.
        c_real_money = new int[]{20, 509};

        //numbers covered by each bet region
        NOS_IN_REGION = new int[161][];
        // NOS_IN_REGION was sized to 161 just above, and every slot from 0 to 160 is filled below.
        // A slot left out would stay null. For regions 0 to 37 the index equals the single number
        // covered, so region 5 is {5}.
        NOS_IN_REGION[0] = new int[]{0};
        NOS_IN_REGION[1] = new int[]{1};
        NOS_IN_REGION[2] = new int[]{2};
        NOS_IN_REGION[3] = new int[]{3};
        NOS_IN_REGION[4] = new int[]{4};
        NOS_IN_REGION[5] = new int[]{5};
        NOS_IN_REGION[6] = new int[]{6};
        NOS_IN_REGION[7] = new int[]{7};
        NOS_IN_REGION[8] = new int[]{8};
        NOS_IN_REGION[9] = new int[]{9};
        NOS_IN_REGION[10] = new int[]{10};
        NOS_IN_REGION[11] = new int[]{11};
        NOS_IN_REGION[12] = new int[]{12};
        NOS_IN_REGION[13] = new int[]{13};
        NOS_IN_REGION[14] = new int[]{14};
        NOS_IN_REGION[15] = new int[]{15};
        NOS_IN_REGION[16] = new int[]{16};
        NOS_IN_REGION[17] = new int[]{17};
        NOS_IN_REGION[18] = new int[]{18};
        NOS_IN_REGION[19] = new int[]{19};
        NOS_IN_REGION[20] = new int[]{20};
        NOS_IN_REGION[21] = new int[]{21};
        NOS_IN_REGION[22] = new int[]{22};
        NOS_IN_REGION[23] = new int[]{23};
        NOS_IN_REGION[24] = new int[]{24};
        NOS_IN_REGION[25] = new int[]{25};
        NOS_IN_REGION[26] = new int[]{26};
        NOS_IN_REGION[27] = new int[]{27};
        NOS_IN_REGION[28] = new int[]{28};
        NOS_IN_REGION[29] = new int[]{29};
        NOS_IN_REGION[30] = new int[]{30};
        NOS_IN_REGION[31] = new int[]{31};
        NOS_IN_REGION[32] = new int[]{32};
        NOS_IN_REGION[33] = new int[]{33};
        NOS_IN_REGION[34] = new int[]{34};
        NOS_IN_REGION[35] = new int[]{35};
        NOS_IN_REGION[36] = new int[]{36};
        // 37 is the double zero, matching resInWheel and the {0, 37} and {0, 37, 1, 2, 3} regions
        // further down. It pairs with poly00 at REG_POINTS[37].
        NOS_IN_REGION[37] = new int[]{37};

        // Regions 38 to 40 each list 12 numbers stepping by 3. They start at 1, 2 and 3
        // respectively, so 38 runs 1, 4, 7 up to 34. They pair with poly_2to1_1, poly_2to1_2 and
        // poly_2to1_3. No region from 38 to 49 contains 0 or 37.
        NOS_IN_REGION[38] = new int[]{1, 4, 7, 10, 13, 16, 19, 22, 25, 28, 31, 34};
        NOS_IN_REGION[39] = new int[]{2, 5, 8, 11, 14, 17, 20, 23, 26, 29, 32, 35};
        NOS_IN_REGION[40] = new int[]{3, 6, 9, 12, 15, 18, 21, 24, 27, 30, 33, 36};
        // The dozens run from high to low: 41 is 25 to 36, 42 is 13 to 24, and 43 is 1 to 12. This
        // matches the REG_POINTS order poly_12_3, poly_12_2, poly_12_1, so a reorder must change
        // both tables together.
        NOS_IN_REGION[41] = new int[]{25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36};
        NOS_IN_REGION[42] = new int[]{13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24};
        NOS_IN_REGION[43] = new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12};
        // Regions 44 to 49 each cover 18 numbers. In order they are 19 to 36, odd, red, black,
        // even and 1 to 18, matching poly_19_36, poly_ODD, poly_RED, poly_BLACK, poly_EVEN and
        // poly_1_18 in REG_POINTS.
        NOS_IN_REGION[44] = new int[]{19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36};
        NOS_IN_REGION[45] = new int[]{1, 3, 5, 7, 9, 11, 13, 15, 17, 19, 21, 23, 25, 27, 29, 31, 33, 35};
        // Regions 46 and 47 split 1 to 36 into two disjoint sets of 18. For example, 10 and 11 are
        // both in 47, and 18 and 19 are both in 46.
        NOS_IN_REGION[46] = new int[]{1, 3, 5, 7, 9, 12, 14, 16, 18, 19, 21, 23, 25, 27, 30, 32, 34, 36};
        NOS_IN_REGION[47] = new int[]{2, 4, 6, 8, 10, 11, 13, 15, 17, 20, 22, 24, 26, 28, 29, 31, 33, 35};
        NOS_IN_REGION[48] = new int[]{2, 4, 6, 8, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28, 30, 32, 34, 36};
        NOS_IN_REGION[49] = new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18};

        // Regions 50 to 61 pair n with n + 1 for n = 1, 4, 7 and so on up to 34, so region 50 + i
        // is {3i + 1, 3i + 2}. They pair with lst13 to lst24 in REG_POINTS.
        NOS_IN_REGION[50] = new int[]{1, 2};
        NOS_IN_REGION[51] = new int[]{4, 5};
        NOS_IN_REGION[52] = new int[]{7, 8};
        NOS_IN_REGION[53] = new int[]{10, 11};
        NOS_IN_REGION[54] = new int[]{13, 14};
        NOS_IN_REGION[55] = new int[]{16, 17};
        NOS_IN_REGION[56] = new int[]{19, 20};
        NOS_IN_REGION[57] = new int[]{22, 23};
        NOS_IN_REGION[58] = new int[]{25, 26};
        NOS_IN_REGION[59] = new int[]{28, 29};
        NOS_IN_REGION[60] = new int[]{31, 32};
        NOS_IN_REGION[61] = new int[]{34, 35};
        // Regions 62 to 73 pair n with n + 1 for n = 2, 5 and so on up to 35, so region 62 + i is
        // {3i + 2, 3i + 3}. They pair with lst25 to lst36.
        NOS_IN_REGION[62] = new int[]{2, 3};
        NOS_IN_REGION[63] = new int[]{5, 6};
        NOS_IN_REGION[64] = new int[]{8, 9};
        NOS_IN_REGION[65] = new int[]{11, 12};
        NOS_IN_REGION[66] = new int[]{14, 15};
        NOS_IN_REGION[67] = new int[]{17, 18};
        NOS_IN_REGION[68] = new int[]{20, 21};
        NOS_IN_REGION[69] = new int[]{23, 24};
        NOS_IN_REGION[70] = new int[]{26, 27};
        NOS_IN_REGION[71] = new int[]{29, 30};
        NOS_IN_REGION[72] = new int[]{32, 33};
        NOS_IN_REGION[73] = new int[]{35, 36};
        // The two zeros together. At index 74 this pairs with rspt0_00, which begins the run of 38
        // rspt entries in REG_POINTS.
        NOS_IN_REGION[74] = new int[]{0, 37};
        // Region 75 joins 0 with 1. Regions 76 to 86 then pair n with n + 3 for n = 1, 4 and so on
        // up to 31. They pair with rspt1 to rspt12, so rsptN sits at 74 + N in this stretch.
        NOS_IN_REGION[75] = new int[]{0, 1};
        NOS_IN_REGION[76] = new int[]{1, 4};
        NOS_IN_REGION[77] = new int[]{4, 7};
        NOS_IN_REGION[78] = new int[]{7, 10};
        NOS_IN_REGION[79] = new int[]{10, 13};
        NOS_IN_REGION[80] = new int[]{13, 16};
        NOS_IN_REGION[81] = new int[]{16, 19};
        NOS_IN_REGION[82] = new int[]{19, 22};
        NOS_IN_REGION[83] = new int[]{22, 25};
        NOS_IN_REGION[84] = new int[]{25, 28};
        NOS_IN_REGION[85] = new int[]{28, 31};
        NOS_IN_REGION[86] = new int[]{31, 34};
        // Region 87 joins 0 with 2 and pairs with rspt37. Regions 88 to 98 pair n with n + 3 for n
        // = 2 and so on up to 32, with rspt14 to rspt24 at 74 + N.
        NOS_IN_REGION[87] = new int[]{0, 2};
        NOS_IN_REGION[88] = new int[]{2, 5};
        NOS_IN_REGION[89] = new int[]{5, 8};
        NOS_IN_REGION[90] = new int[]{8, 11};
        NOS_IN_REGION[91] = new int[]{11, 14};
        NOS_IN_REGION[92] = new int[]{14, 17};
        NOS_IN_REGION[93] = new int[]{17, 20};
        NOS_IN_REGION[94] = new int[]{20, 23};
        NOS_IN_REGION[95] = new int[]{23, 26};
        NOS_IN_REGION[96] = new int[]{26, 29};
        NOS_IN_REGION[97] = new int[]{29, 32};
        NOS_IN_REGION[98] = new int[]{32, 35};
        // Region 99 joins 37 with 3, listing 37 first, and pairs with rspt25 at 74 + 25. Regions
        // 100 to 110 pair n with n + 3 for n = 3 and so on up to 33, ending with rspt36 at index
        // 110.
        NOS_IN_REGION[99] = new int[]{37, 3};
        NOS_IN_REGION[100] = new int[]{3, 6};
        NOS_IN_REGION[101] = new int[]{6, 9};
        NOS_IN_REGION[102] = new int[]{9, 12};
        NOS_IN_REGION[103] = new int[]{12, 15};
        NOS_IN_REGION[104] = new int[]{15, 18};
        NOS_IN_REGION[105] = new int[]{18, 21};
        NOS_IN_REGION[106] = new int[]{21, 24};
        NOS_IN_REGION[107] = new int[]{24, 27};
        NOS_IN_REGION[108] = new int[]{27, 30};
        NOS_IN_REGION[109] = new int[]{30, 33};
        NOS_IN_REGION[110] = new int[]{33, 36};
        // Region 111 joins 37 with 2 and pairs with rspt38, the last of the two-number entries.
        NOS_IN_REGION[111] = new int[]{37, 2};
        // Regions 112 to 114 are the three-number groups that include a zero. They pair with
        // rc2_0_00, rc_0_1_2 and rc_00_2_3 in that order.
        NOS_IN_REGION[112] = new int[]{0, 37, 2};
        NOS_IN_REGION[113] = new int[]{0, 1, 2};
        NOS_IN_REGION[114] = new int[]{37, 2, 3};
        // Regions 115 to 126 are rows of three, with region 114 + r covering {3r - 2, 3r - 1, 3r}.
        // For r = 4 that is region 118 = {10, 11, 12}. They pair with lst1 to lst12.
        NOS_IN_REGION[115] = new int[]{1, 2, 3};
        NOS_IN_REGION[116] = new int[]{4, 5, 6};
        NOS_IN_REGION[117] = new int[]{7, 8, 9};
        NOS_IN_REGION[118] = new int[]{10, 11, 12};
        NOS_IN_REGION[119] = new int[]{13, 14, 15};
        NOS_IN_REGION[120] = new int[]{16, 17, 18};
        NOS_IN_REGION[121] = new int[]{19, 20, 21};
        NOS_IN_REGION[122] = new int[]{22, 23, 24};
        NOS_IN_REGION[123] = new int[]{25, 26, 27};
        NOS_IN_REGION[124] = new int[]{28, 29, 30};
        NOS_IN_REGION[125] = new int[]{31, 32, 33};
        NOS_IN_REGION[126] = new int[]{34, 35, 36};
        // Regions 127 to 137 are groups of four, {n, n + 1, n + 3, n + 4} for n = 1, 4 and so on
        // up to 31. For example, 130 is {10, 11, 13, 14}. They pair with cor1 to cor11.
        NOS_IN_REGION[127] = new int[]{1, 2, 4, 5};
        NOS_IN_REGION[128] = new int[]{4, 5, 7, 8};
        NOS_IN_REGION[129] = new int[]{7, 8, 10, 11};
        NOS_IN_REGION[130] = new int[]{10, 11, 13, 14};
        NOS_IN_REGION[131] = new int[]{13, 14, 16, 17};
        NOS_IN_REGION[132] = new int[]{16, 17, 19, 20};
        NOS_IN_REGION[133] = new int[]{19, 20, 22, 23};
        NOS_IN_REGION[134] = new int[]{22, 23, 25, 26};
        NOS_IN_REGION[135] = new int[]{25, 26, 28, 29};
        NOS_IN_REGION[136] = new int[]{28, 29, 31, 32};
        NOS_IN_REGION[137] = new int[]{31, 32, 34, 35};
        // Regions 138 to 148 use the same four-number pattern for n = 2, 5 and so on up to 32.
        // They pair with cor12 to cor22.
        NOS_IN_REGION[138] = new int[]{2, 3, 5, 6};
        NOS_IN_REGION[139] = new int[]{5, 6, 8, 9};
        NOS_IN_REGION[140] = new int[]{8, 9, 11, 12};
        NOS_IN_REGION[141] = new int[]{11, 12, 14, 15};
        NOS_IN_REGION[142] = new int[]{14, 15, 17, 18};
        NOS_IN_REGION[143] = new int[]{17, 18, 20, 21};
        NOS_IN_REGION[144] = new int[]{20, 21, 23, 24};
        NOS_IN_REGION[145] = new int[]{23, 24, 26, 27};
        NOS_IN_REGION[146] = new int[]{26, 27, 29, 30};
        NOS_IN_REGION[147] = new int[]{29, 30, 32, 33};
        NOS_IN_REGION[148] = new int[]{32, 33, 35, 36};
        // Regions 149 to 159 are two adjacent rows, with region 148 + r covering 3r - 2 through 3r
        // + 3. For r = 11 that is 31 to 36. They pair with rcstpair1 to rcstpair11.
        NOS_IN_REGION[149] = new int[]{1, 2, 3, 4, 5, 6};
        NOS_IN_REGION[150] = new int[]{4, 5, 6, 7, 8, 9};
        NOS_IN_REGION[151] = new int[]{7, 8, 9, 10, 11, 12};
        NOS_IN_REGION[152] = new int[]{10, 11, 12, 13, 14, 15};
        NOS_IN_REGION[153] = new int[]{13, 14, 15, 16, 17, 18};
        NOS_IN_REGION[154] = new int[]{16, 17, 18, 19, 20, 21};
        NOS_IN_REGION[155] = new int[]{19, 20, 21, 22, 23, 24};
        NOS_IN_REGION[156] = new int[]{22, 23, 24, 25, 26, 27};
        NOS_IN_REGION[157] = new int[]{25, 26, 27, 28, 29, 30};
        NOS_IN_REGION[158] = new int[]{28, 29, 30, 31, 32, 33};
        NOS_IN_REGION[159] = new int[]{31, 32, 33, 34, 35, 36};
        // The only five-number region: both zeros plus 1, 2 and 3. It pairs with rc_0_00_1_2_3,
        // declared above, which holds just two points, {515, 231} and {524, 234}, where other
        // regions hold polygon point lists.
        NOS_IN_REGION[160] = new int[]{0, 37, 1, 2, 3};

        // Its 161 entries line up with NOS_IN_REGION. Entries 0 to 37 are the single numbers with
        // poly00 at 37, 38 to 49 the outside bets, 50 to 111 the two-number regions, 112 to 114
        // the zero triples, then rows, fours, double rows and the five-number region at 160.
        // Adding or moving a region means changing both tables at the same index. The outer array
        // holds the same inner array objects as the named fields.
        REG_POINTS = new int[][][]{
            poly0, poly1, poly2, poly3, poly4, poly5, poly6, poly7, poly8, poly9, poly10, poly11, poly12, poly13, poly14, poly15, poly16, poly17,
            poly18, poly19, poly20, poly21, poly22, poly23, poly24, poly25, poly26, poly27, poly28, poly29, poly30, poly31, poly32, poly33, poly34, poly35, poly36, poly00,
            poly_2to1_1, poly_2to1_2, poly_2to1_3, poly_12_3, poly_12_2, poly_12_1,
            poly_19_36, poly_ODD, poly_RED, poly_BLACK, poly_EVEN, poly_1_18,
            lst13, lst14, lst15, lst16, lst17, lst18, lst19, lst20, lst21, lst22, lst23, lst24, lst25, lst26, lst27, lst28, lst29, lst30,
            lst31, lst32, lst33, lst34, lst35, lst36,
            rspt0_00, rspt1, rspt2, rspt3, rspt4, rspt5, rspt6, rspt7, rspt8, rspt9, rspt10, rspt11, rspt12, rspt37, rspt14, rspt15, rspt16,
            rspt17, rspt18, rspt19, rspt20, rspt21, rspt22, rspt23, rspt24, rspt25, rspt26, rspt27, rspt28, rspt29, rspt30, rspt31, rspt32,
            rspt33, rspt34, rspt35, rspt36, rspt38,
            rc2_0_00, rc_0_1_2, rc_00_2_3, lst1, lst2, lst3, lst4, lst5, lst6, lst7, lst8, lst9, lst10, lst11, lst12,
            cor1, cor2, cor3, cor4, cor5, cor6, cor7, cor8, cor9, cor10, cor11, cor12, cor13, cor14, cor15, cor16, cor17,
            cor18, cor19, cor20, cor21, cor22, rcstpair1, rcstpair2, rcstpair3, rcstpair4, rcstpair5, rcstpair6, rcstpair7,
            rcstpair8, rcstpair9, rcstpair10, rcstpair11, rc_0_00_1_2_3};
    }
    
    
    /**
     * Looks up a class by name and calls its static no-argument getInstance by reflection,
     * returning whatever that call yields. Any failure is printed and gives null instead of an
     * exception. This includes an unknown class, no such method, or a result that is not this type
     * (ClassCastException).
     */
    public static AmRouletteNewTimerRoomSkin getInstance(String className) {
           
            if (className == null) {
                // A null name falls back to this class, so the call ends up in getInstance()
                // below.
                className = AmRouletteNewTimerRoomSkin.class.getName();
            }

            AmRouletteNewTimerRoomSkin result = null;
            try {
                    Class roomClass = Class.forName(className);
                    // A null parameter-type array selects the overload with no parameters.
                    Method getInstance = roomClass.getMethod("getInstance",null);
                    // The null receiver is allowed because the target method is static.
                    result = (AmRouletteNewTimerRoomSkin) getInstance.invoke(null, null);
            } catch (Exception ex) {
                    ex.printStackTrace();
            }
            return result;
    }               

    /**
     * Lazily creates the instance on first use, so screen reading and image loading happen at that
     * moment rather than at class load.
     */
    public static AmRouletteNewTimerRoomSkin getInstance() {
        if(instance==null){
                instance = new AmRouletteNewTimerRoomSkin();
        }
        return instance;
    }
    /**
     * The images are scaled once here for the screen size at construction time. Later changes to
     * the screen size only reach them through the apply methods.
     */
    protected AmRouletteNewTimerRoomSkin() {
        super.init();
        Toolkit toolkit =  Toolkit.getDefaultToolkit ();
        scrnsize = toolkit.getScreenSize();
        // Writes the physical screen size into shared ClientConfig fields, so other code reading
        // them sees the values from whenever this constructor last ran.
        ClientConfig.MAXIMISED_SCREEN_WIDTH=scrnsize.width;
        ClientConfig.MAXIMISED_SCREEN_HEIGHT=scrnsize.height;

        double w=scrnsize.width;
        double h=scrnsize.height;

        maxWidth=w/1000.0;
        maxHeight=h/581.0;
        
        int newScrWidth=scrnsize.width;
        int newScrHeight=scrnsize.height;
        
        
        background=Utils.getIcon("images/AmRouletteNewTimer/rouletteback.png"); 
        // Integer arithmetic multiplies before dividing to keep precision. For example, an
        // 800-pixel-wide image on a 1366-pixel screen becomes 800*1366/1000 = 1092.
        background.setImage(Scalr.resize(background, background.getIconWidth() *newScrWidth/1000, background.getIconHeight()*newScrHeight/581, null));
        
        // widen the wheel so that its width is a whole multiple of 38 slots
        double z=9082*maxWidth/38;
        // zint is the number of whole 38-pixel steps that fit in the scaled width.
        int zint=(int)z;
        int x=((int)(9082*maxWidth));
        // y is never positive, because zint*38 cannot exceed the truncated width x. The width used
        // below is therefore x+y = zint*38, the largest multiple of 38 not above 9082*maxWidth.
        // For a 1366 screen: x = 12406, zint = 326, y = 12388-12406 = -18, width 12388.
        int y=(zint*38)-x;
        rouletteWheel=new ImageIcon();
        // The height scales with maxHeight alone. On a 768-pixel screen, 200*1.322 truncates to
        // 264.
        rouletteWheel.setImage(Utils.getIcon("images/AmRouletteNewTimer/wheel_2.png").getImage().getScaledInstance( ((int)(9082*maxWidth)+y), (int)(200*maxHeight) , Image.SCALE_SMOOTH));

    }

    /**
     * Restores the normal-mode layout. The images are replaced only when the room has a
     * controller. The region tables are rebuilt in every case.
     */
    public void applyNormalModeToAllComponents(Dimension newScreen,ClientRoom room) {
        // Only the stored size changes here. The images below use fixed sizes rather than
        // newScreen.
        scrnsize=newScreen;

        if (room.getClientCasinoController()!=null) {
            background = Utils.getIcon("images/AmRouletteNewTimer/rouletteback.png");
            // The icon loaded from file is kept only as a holder. Its image is immediately
            // replaced by the controller's background, scaled to a fixed 800 by 600 with the
            // faster, lower-quality hint.
            background.setImage(room.getClientCasinoController().background.getImage().getScaledInstance(800, 600, Image.SCALE_FAST));


                // Within this class, maximizeButImage is assigned only here. getMaximizeButImage
                // reflects this crop only after this branch has run.
                maximizeButImage = new CropImageIcon(Utils.getIcon("images/fullscreen.png"), 0, 16, 16, 16).getIcon();

        }

        // setRegPoints must run after resetPolyPts so the tables are built from the point arrays
        // as they stand after that call.
        resetPolyPts();
        setRegPoints();

    }

    /**
     * Mirrors the normal-mode method but leaves the images untouched. It adjusts the points
     * through maxPolyPts and then rebuilds the tables from them.
     */
    public void applyMaximiseModeToAllComponents(Dimension newScreen,ClientRoom room) {
        scrnsize=newScreen;
        int newScrWidth=newScreen.width;
        int newScrHeight=newScreen.height;
        // As in normal mode, the tables are rebuilt only after the points are adjusted. Reversing
        // the two calls would leave the tables built from the earlier point state.
        maxPolyPts();
        setRegPoints();

    }  

    // set points for getting which area falls under
    private void setRegPoints(){
        // Each poly field is an array of vertex references. poly0 and poly00 have five vertices,
        // and the numbered ones have four.
        poly0=new int[][]{p01,p02,p03,p04,p05};
        poly00=new int[][]{p001,p002,p003,p004,p005};
        poly1=new int[][]{p11,p12,p13,p14};
        poly2=new int[][]{p21,p22,p23,p24};
        poly3=new int[][]{p31,p32,p33,p34};
        poly4=new int[][]{p41,p42,p43,p44};
        poly5=new int[][]{p51,p52,p53,p54};
        poly6=new int[][]{p61,p62,p63,p64};
        poly7=new int[][]{p71,p72,p73,p74};
        poly8=new int[][]{p81,p82,p83,p84};
        poly9=new int[][]{p91,p92,p93,p94};
        poly10=new int[][]{p101,p102,p103,p104};
        poly11=new int[][]{p111,p112,p113,p114};
        poly12=new int[][]{p121,p122,p123,p124};
        poly13=new int[][]{p131,p132,p133,p134};
        poly14=new int[][]{p141,p142,p143,p144};
        poly15=new int[][]{p151,p152,p153,p154};
        poly16=new int[][]{p161,p162,p163,p164};
        poly17=new int[][]{p171,p172,p173,p174};
        poly18=new int[][]{p181,p182,p183,p184};
        poly19=new int[][]{p191,p192,p193,p194};
        poly20=new int[][]{p201,p202,p203,p204};
        poly21=new int[][]{p211,p212,p213,p214};
        poly22=new int[][]{p221,p222,p223,p224};
        poly23=new int[][]{p231,p232,p233,p234};
        poly24=new int[][]{p241,p242,p243,p244};
        poly25=new int[][]{p251,p252,p253,p254};
        poly26=new int[][]{p261,p262,p263,p264};
        poly27=new int[][]{p271,p272,p273,p274};
        poly28=new int[][]{p281,p282,p283,p284};
        poly29=new int[][]{p291,p292,p293,p294};
        poly30=new int[][]{p301,p302,p303,p304};
        poly31=new int[][]{p311,p312,p313,p314};
        poly32=new int[][]{p321,p322,p323,p324};
        poly33=new int[][]{p331,p332,p333,p334};
        poly34=new int[][]{p341,p342,p343,p344};
        poly35=new int[][]{p351,p352,p353,p354};
        poly36=new int[][]{p361,p362,p363,p364};
        // These tables follow the same pattern, taking their vertices from point fields declared
        // outside this class.
        poly_2to1_1=new int[][]{p1_2to1_1,p1_2to1_2,p1_2to1_3,p1_2to1_4};
        poly_2to1_2=new int[][]{p2_2to1_1,p2_2to1_2,p2_2to1_3,p2_2to1_4};
        poly_2to1_3=new int[][]{p3_2to1_1,p3_2to1_2,p3_2to1_3,p3_2to1_4};
        poly_12_3=new int[][]{p3_12_1,p3_12_2,p3_12_3,p3_12_4};
        poly_12_2=new int[][]{p2_12_1,p2_12_2,p2_12_3,p2_12_4};
        poly_12_1=new int[][]{p1_12_1,p1_12_2,p1_12_3,p1_12_4};
        poly_19_36=new int[][]{p19_36_1,p19_36_2,p19_36_3,p19_36_4};
        poly_ODD=new int[][]{pODD_1,pODD_2,pODD_3,pODD_4,};
        poly_RED=new int[][]{pRED_1,pRED_2,pRED_3,pRED_4};
        poly_BLACK=new int[][]{pBLACK_1,pBLACK_2,pBLACK_3,pBLACK_4};
        poly_EVEN=new int[][]{pEVEN1,pEVEN2,pEVEN3,pEVEN4,};
        poly_1_18=new int[][]{p1_18_1,p1_18_2,p1_18_3,p1_18_4};
        // reg_four_nos groups the cor tables in order cor1 to cor22. The same arrays are placed
        // again at the end of REG_POINTS, so both tables share them.
        reg_four_nos=new int[][][]{
        cor1,cor2,cor3,cor4,
        cor5,cor6,cor7,cor8,
        cor9,cor10,cor11,cor12,
        cor13,cor14,cor15,cor16,
        cor17,cor18,cor19,cor20,
        cor21,cor22
    };
    // lst1 to lst12 must be assigned before reg_three_nos below, because the array literal
    // captures whatever each field holds at that moment.
    lst1=new int [][]{ptsts1_1,ptsts1_2};
    lst2=new int [][]{ptsts2_1,ptsts2_2};
    lst3=new int [][]{ptsts3_1,ptsts3_2};
    lst4=new int [][]{ptsts4_1,ptsts4_2};
    lst6=new int [][]{ptsts6_1,ptsts6_2};
    lst5=new int [][]{ptsts5_1,ptsts5_2};
    lst7=new int [][]{ptsts7_1,ptsts7_2};
    lst8=new int [][]{ptsts8_1,ptsts8_2};
    lst9=new int [][]{ptsts9_1,ptsts9_2};
    lst10=new int [][]{ptsts10_1,ptsts10_2};
    lst11=new int [][]{ptsts11_1,ptsts11_2};
    lst12=new int [][]{ptsts12_1,ptsts12_2};
    // reg_three_nos starts with three rc tables, then holds lst1 to lst12 in numeric order. lst6
    // is assigned before lst5 above, but that does not affect this order.
    reg_three_nos=new int[][][]{
        rc2_0_00,rc_0_1_2,rc_00_2_3,
        lst1,
        lst2,
        lst3,
        lst4,
        lst5,
        lst6,
        lst7,
        lst8,
        lst9,
        lst10,
        lst11,
        lst12,
    };
    // lst13 to lst36 and the rspt pairs have only two points each. They must all be assigned
    // before REG_POINTS is built below.
    lst13=new int [][]{ptsts2_1_1,ptsts2_1_2};
    lst14=new int [][]{ptsts2_2_1,ptsts2_2_2};
    lst15=new int [][]{ptsts2_3_1,ptsts2_3_2};
    lst16=new int [][]{ptsts2_4_1,ptsts2_4_2};
    lst17=new int [][]{ptsts2_5_1,ptsts2_5_2};
    lst18=new int [][]{ptsts2_6_1,ptsts2_6_2};
    lst19=new int [][]{ptsts2_7_1,ptsts2_7_2};
    lst20=new int [][]{ptsts2_8_1,ptsts2_8_2};
    lst21=new int [][]{ptsts2_9_1,ptsts2_9_2};
    lst22=new int [][]{ptsts2_10_1,ptsts2_10_2};
    lst23=new int [][]{ptsts2_11_1,ptsts2_11_2};
    lst24=new int [][]{ptsts2_12_1,ptsts2_12_2};
    lst25=new int [][]{ptsts3_1_1,ptsts3_1_2};
    lst26=new int [][]{ptsts3_2_1,ptsts3_2_2};
    lst27=new int [][]{ptsts3_3_1,ptsts3_3_2};
    lst28=new int [][]{ptsts3_4_1,ptsts3_4_2};
    lst29=new int [][]{ptsts3_5_1,ptsts3_5_2};
    lst30=new int [][]{ptsts3_6_1,ptsts3_6_2};
    lst31=new int [][]{ptsts3_7_1,ptsts3_7_2};
    lst32=new int [][]{ptsts3_8_1,ptsts3_8_2};
    lst33=new int [][]{ptsts3_9_1,ptsts3_9_2};
    lst34=new int [][]{ptsts3_10_1,ptsts3_10_2};
    lst35=new int [][]{ptsts3_11_1,ptsts3_11_2};
    lst36=new int [][]{ptsts3_12_1,ptsts3_12_2};
    // The rspt numbering skips 13. rspt37 and rspt38 are defined last but placed inside the
    // REG_POINTS sequence.
    rspt0_00=new int [][]{ptrspt0_00_1,ptrspt0_00_2};
    rspt1=new int [][]{ptrspt0_1_1,ptrspt0_1_2};
    rspt2=new int [][]{ptrspt1_2_1,ptrspt1_2_2};
    rspt3=new int [][]{ptrspt1_3_1,ptrspt1_3_2};
    rspt4=new int [][]{ptrspt1_4_1,ptrspt1_4_2};
    rspt5=new int [][]{ptrspt1_5_1,ptrspt1_5_2};
    rspt6=new int [][]{ptrspt1_6_1,ptrspt1_6_2};
    rspt7=new int [][]{ptrspt1_7_1,ptrspt1_7_2};
    rspt8=new int [][]{ptrspt1_8_1,ptrspt1_8_2};
    rspt9=new int [][]{ptrspt1_9_1,ptrspt1_9_2};
    rspt10=new int [][]{ptrspt1_10_1,ptrspt1_10_2};
    rspt11=new int [][]{ptrspt1_11_1,ptrspt1_11_2};
    rspt12=new int [][]{ptrspt1_12_1,ptrspt1_12_2};
    rspt14=new int [][]{ptrspt2_2_1,ptrspt2_2_2};
    rspt15=new int [][]{ptrspt2_3_1,ptrspt2_3_2};
    rspt16=new int [][]{ptrspt2_4_1,ptrspt2_4_2};
    rspt17=new int [][]{ptrspt2_5_1,ptrspt2_5_2};
    rspt18=new int [][]{ptrspt2_6_1,ptrspt2_6_2};
    rspt19=new int [][]{ptrspt2_7_1,ptrspt2_7_2};
    rspt20=new int [][]{ptrspt2_8_1,ptrspt2_8_2};
    rspt21=new int [][]{ptrspt2_9_1,ptrspt2_9_2};
    rspt22=new int [][]{ptrspt2_10_1,ptrspt2_10_2};
    rspt23=new int [][]{ptrspt2_11_1,ptrspt2_11_2};
    rspt24=new int [][]{ptrspt2_12_1,ptrspt2_12_2};
    rspt25=new int [][]{ptrspt3_1_1,ptrspt3_1_2};
    rspt26=new int [][]{ptrspt3_2_1,ptrspt3_2_2};
    rspt27=new int [][]{ptrspt3_3_1,ptrspt3_3_2};
    rspt28=new int [][]{ptrspt3_4_1,ptrspt3_4_2};
    rspt29=new int [][]{ptrspt3_5_1,ptrspt3_5_2};
    rspt30=new int [][]{ptrspt3_6_1,ptrspt3_6_2};
    rspt31=new int [][]{ptrspt3_7_1,ptrspt3_7_2};
    rspt32=new int [][]{ptrspt3_8_1,ptrspt3_8_2};
    rspt33=new int [][]{ptrspt3_9_1,ptrspt3_9_2};
    rspt34=new int [][]{ptrspt3_10_1,ptrspt3_10_2};
    rspt35=new int [][]{ptrspt3_11_1,ptrspt3_11_2};
    rspt36=new int [][]{ptrspt3_12_1,ptrspt3_12_2};
    rspt37=new int [][]{ptrspt2_2_0_1,ptrspt2_2_0_2};
    rspt38=new int [][]{ptrspt2_2_00_1,ptrspt2_2_00_2};
    // Positions in REG_POINTS come from this listing order. Index 0 is poly0, 1 to 36 are poly1 to
    // poly36, 37 is poly00, and 38 to 49 are the named poly_ tables. Next come lst13 to lst36 (50
    // to 73) and rspt0_00 with rspt1 to rspt12 (74 to 86). Then rspt37 (87), rspt14 to rspt36 (88
    // to 110), rspt38 (111), the three rc tables (112 to 114), lst1 to lst12 (115 to 126), cor1 to
    // cor22 (127 to 148), the rcstpair tables (149 to 159) and rc_0_00_1_2_3 (160). Inserting or
    // reordering entries shifts every later index.
    REG_POINTS=new int[][][]{
        poly0,
        poly1,poly2,poly3,
        poly4,poly5,poly6,
        poly7,poly8,poly9,
        poly10,poly11,poly12,
        poly13,poly14,poly15,
        poly16,poly17,poly18,
        poly19,poly20,poly21,
        poly22,poly23,poly24,
        poly25,poly26,poly27,
        poly28,poly29,poly30,
        poly31,poly32,poly33,
        poly34,poly35,poly36,
        poly00,
        poly_2to1_1,poly_2to1_2,poly_2to1_3,
        poly_12_3,poly_12_2,poly_12_1,poly_19_36,poly_ODD,poly_RED,poly_BLACK,poly_EVEN,poly_1_18
        ,lst13,lst14,lst15,lst16,lst17,lst18,lst19,lst20,lst21,lst22,lst23,
        lst24,lst25,lst26,lst27,lst28,lst29,lst30,lst31,lst32,lst33,lst34,lst35,lst36
        ,rspt0_00,rspt1,rspt2,rspt3,rspt4,rspt5,rspt6,rspt7,rspt8,rspt9,rspt10,rspt11,
        rspt12,rspt37,rspt14,rspt15,rspt16,rspt17,rspt18,rspt19,rspt20,rspt21,rspt22,rspt23
        ,rspt24,rspt25,rspt26,rspt27,rspt28,rspt29,rspt30,rspt31,rspt32,rspt33,rspt34,rspt35,
        rspt36,rspt38,
        rc2_0_00,rc_0_1_2,rc_00_2_3,lst1,lst2,lst3,lst4,lst5,lst6,lst7,lst8,lst9,lst10,lst11,lst12,
        cor1,cor2,cor3,cor4,cor5,cor6,cor7,cor8,cor9,cor10,cor11,cor12,cor13,cor14,cor15,cor16,
        cor17,cor18,cor19,cor20,cor21,cor22,
        rcstpair1,rcstpair2,rcstpair3,rcstpair4,rcstpair5,rcstpair6,rcstpair7,rcstpair8,
        rcstpair9,rcstpair10,rcstpair11,rc_0_00_1_2_3
};
    }


    public static int[][] getRegPoints(int i) {
        return REG_POINTS[i];
    }

    public ImageIcon getAMChips() {
        return this.amchips;
    }

    /**
     * Returns the inherited field as it currently stands. Within this class it is set only by
     * applyNormalModeToAllComponents when the room has a controller.
     */
    public ImageIcon getMaximizeButImage() {
        return maximizeButImage;
    }
	
	// Scales the table's polygon points and hit regions by maxWidth / maxHeight.
	public void maxPolyPts()
	{
		// Every value below comes from a literal base number, not from the array it replaces, so
		// repeated calls with the same factors give the same result and scaling never compounds.
		// The cast truncates toward zero, so with maxWidth 1.5 the base x 77 gives 115.5 and
		// stores 115, never 116. Each assignment creates a new array, so code still holding an
		// earlier array keeps the earlier coordinates.
		p01		= new int[]{ (int)(77* maxWidth), (int)(358* maxHeight) };
		p02		= new int[]{ (int)(104* maxWidth), (int)(358* maxHeight) };
		p03		= new int[]{ (int)(104* maxWidth), (int)(420* maxHeight) };
		p04		= new int[]{ (int)(77* maxWidth), (int)(420* maxHeight) };
		// Fifth vertex of the lower shape. p01 to p04 form a rectangle, x 77-104 and y 358-420,
		// and this point at (54, 387) sits left of it, making a pentagon that points left. The
		// five are listed in order around the perimeter: top-left, top-right, bottom-right,
		// bottom-left, then the left point.
		p05		= new int[]{ (int)(54* maxWidth), (int)(387* maxHeight) };
		
		// Second pentagon, the same shape directly above the first: y 290-353, with its point at
		// (54, 320). The 5 px band between 353 and 358 separates the two, and ptrspt0_00 and
		// rc2_0_00 further down are placed inside that band.
		p001		= new int[]{ (int)(77* maxWidth), (int)(290* maxHeight) };
		p002		= new int[]{ (int)(104* maxWidth), (int)(290* maxHeight) };
		p003		= new int[]{ (int)(104* maxWidth), (int)(353* maxHeight) };
		p004		= new int[]{ (int)(77* maxWidth), (int)(353* maxHeight) };
		p005		= new int[]{ (int)(54* maxWidth), (int)(320* maxHeight) };
		
		// Start of the 12-column, 3-row grid, each cell a rectangle in the same corner order as
		// p01 to p04. The leading digits count up each column before moving right: p1x is the
		// bottom cell of column 1 (y 380-420), p2x the middle (334-375), p3x the top (289-330),
		// and p4x returns to the bottom of the next column. Cell n sits in column (n-1)/3 counted
		// from 0 and row (n-1)%3 from the bottom; n = 14 gives column 4, middle row, matching p141
		// at x 367, y 334.
		p11			= new int[]{ (int)(109* maxWidth), (int)(380* maxHeight) };
		p12			= new int[]{ (int)(169* maxWidth), (int)(380* maxHeight) };
		p13			= new int[]{ (int)(169* maxWidth), (int)(420* maxHeight) };
		p14			= new int[]{ (int)(109* maxWidth), (int)(420* maxHeight) };
		
		// Middle cell of column 1. Its top at 334 and the top row's bottom at 330 leave a 4 px
		// gap, and its bottom at 375 and the bottom row's top at 380 leave a 5 px gap. The cor,
		// ptsts2 and ptsts3 points further down sit inside these gaps, at y 377 and y 332.
		p21			= new int[]{ (int)(109* maxWidth), (int)(334* maxHeight) };
		p22			= new int[]{ (int)(169* maxWidth), (int)(334* maxHeight) };
		p23			= new int[]{ (int)(169* maxWidth), (int)(375* maxHeight) };
		p24			= new int[]{ (int)(109* maxWidth), (int)(375* maxHeight) };
		
		// Top cell of column 1; its top edge at y 289 is the top of the whole grid, and the ptsts1
		// pairs at y 287 sit just above it. Very small factors can close the gaps between shapes:
		// with maxWidth 0.1, p02's x 104 and p11's x 109 both truncate to 10.
		p31			= new int[]{ (int)(109* maxWidth), (int)(289* maxHeight) };
		p32			= new int[]{ (int)(169* maxWidth), (int)(289* maxHeight) };
		p33			= new int[]{ (int)(169* maxWidth), (int)(330* maxHeight) };
		p34			= new int[]{ (int)(109* maxWidth), (int)(330* maxHeight) };
		
		// Column 2 starts 65 px right of column 1. The column left edges run 109, 174, 238, 303,
		// 367, 431, 496, 560, 625, 689, 754 and 819, a step of 64 or 65, and widths range from 59
		// to 62. Regenerating these x values from one fixed pitch would move some edges by a
		// pixel.
		p41			= new int[]{ (int)(174* maxWidth), (int)(380* maxHeight) };
		p42			= new int[]{ (int)(233* maxWidth), (int)(380* maxHeight) };
		p43			= new int[]{ (int)(233* maxWidth), (int)(420* maxHeight) };
		p44			= new int[]{ (int)(174* maxWidth), (int)(420* maxHeight) };
		
		p51			= new int[]{ (int)(174* maxWidth), (int)(334* maxHeight) };
		p52			= new int[]{ (int)(233* maxWidth), (int)(334* maxHeight) };
		p53			= new int[]{ (int)(233* maxWidth), (int)(375* maxHeight) };
		p54			= new int[]{ (int)(174* maxWidth), (int)(375* maxHeight) };
		
		p61			= new int[]{ (int)(174* maxWidth), (int)(289* maxHeight) };
		p62			= new int[]{ (int)(233* maxWidth), (int)(289* maxHeight) };
		p63			= new int[]{ (int)(233* maxWidth), (int)(330* maxHeight) };
		p64			= new int[]{ (int)(174* maxWidth), (int)(330* maxHeight) };
		
		// Column 3. All three cells of a column share the same two x values, so moving a column
		// means editing twelve numbers across three blocks, not four.
		p71			= new int[]{ (int)(238* maxWidth), (int)(380* maxHeight) };
		p72			= new int[]{ (int)(298* maxWidth), (int)(380* maxHeight) };
		p73			= new int[]{ (int)(298* maxWidth), (int)(420* maxHeight) };
		p74			= new int[]{ (int)(238* maxWidth), (int)(420* maxHeight) };
		
		p81			= new int[]{ (int)(238* maxWidth), (int)(334* maxHeight) };
		p82			= new int[]{ (int)(298* maxWidth), (int)(334* maxHeight) };
		p83			= new int[]{ (int)(298* maxWidth), (int)(375* maxHeight) };
		p84			= new int[]{ (int)(238* maxWidth), (int)(375* maxHeight) };
		
		p91			= new int[]{ (int)(238* maxWidth), (int)(289* maxHeight) };
		p92			= new int[]{ (int)(298* maxWidth), (int)(289* maxHeight) };
		p93			= new int[]{ (int)(298* maxWidth), (int)(330* maxHeight) };
		p94			= new int[]{ (int)(238* maxWidth), (int)(330* maxHeight) };
		
		// Column 4 ends at x 363, which is also where p1_12 and pEVEN end, so those lower boxes
		// line up with this column boundary.
		p101		= new int[]{ (int)(303* maxWidth), (int)(380* maxHeight) };
		p102		= new int[]{ (int)(363* maxWidth), (int)(380* maxHeight) };
		p103		= new int[]{ (int)(363* maxWidth), (int)(420* maxHeight) };
		p104		= new int[]{ (int)(303* maxWidth), (int)(420* maxHeight) };
		
		p111		= new int[]{ (int)(303* maxWidth), (int)(334* maxHeight) };
		p112		= new int[]{ (int)(363* maxWidth), (int)(334* maxHeight) };
		p113		= new int[]{ (int)(363* maxWidth), (int)(375* maxHeight) };
		p114		= new int[]{ (int)(303* maxWidth), (int)(375* maxHeight) };
		
		p121		= new int[]{ (int)(303* maxWidth), (int)(289* maxHeight) };
		p122		= new int[]{ (int)(363* maxWidth), (int)(289* maxHeight) };
		p123		= new int[]{ (int)(363* maxWidth), (int)(330* maxHeight) };
		p124		= new int[]{ (int)(303* maxWidth), (int)(330* maxHeight) };
		
		// Column 5. The gap from column 4's right edge at 363 to 367 is 4 px, one less than
		// between the first columns; gaps across the grid range from 3 to 5 px.
		p131		= new int[]{ (int)(367* maxWidth), (int)(380* maxHeight) };
		p132		= new int[]{ (int)(427* maxWidth), (int)(380* maxHeight) };
		p133		= new int[]{ (int)(427* maxWidth), (int)(420* maxHeight) };
		p134		= new int[]{ (int)(367* maxWidth), (int)(420* maxHeight) };
		
		p141		= new int[]{ (int)(367* maxWidth), (int)(334* maxHeight) };
		p142		= new int[]{ (int)(427* maxWidth), (int)(334* maxHeight) };
		p143		= new int[]{ (int)(427* maxWidth), (int)(375* maxHeight) };
		p144		= new int[]{ (int)(367* maxWidth), (int)(375* maxHeight) };
		
		p151		= new int[]{ (int)(367* maxWidth), (int)(289* maxHeight) };
		p152		= new int[]{ (int)(427* maxWidth), (int)(289* maxHeight) };
		p153		= new int[]{ (int)(427* maxWidth), (int)(330* maxHeight) };
		p154		= new int[]{ (int)(367* maxWidth), (int)(330* maxHeight) };
		
		// Column 6 is 61 px wide, from 431 to 492, one of several columns that are not exactly 60.
		p161		= new int[]{ (int)(431* maxWidth), (int)(380* maxHeight) };
		p162		= new int[]{ (int)(492* maxWidth), (int)(380* maxHeight) };
		p163		= new int[]{ (int)(492* maxWidth), (int)(420* maxHeight) };
		p164		= new int[]{ (int)(431* maxWidth), (int)(420* maxHeight) };
		
		p171		= new int[]{ (int)(431* maxWidth), (int)(334* maxHeight) };
		p172		= new int[]{ (int)(492* maxWidth), (int)(334* maxHeight) };
		p173		= new int[]{ (int)(492* maxWidth), (int)(375* maxHeight) };
		p174		= new int[]{ (int)(431* maxWidth), (int)(375* maxHeight) };
		
		p181		= new int[]{ (int)(431* maxWidth), (int)(289* maxHeight) };
		p182		= new int[]{ (int)(492* maxWidth), (int)(289* maxHeight) };
		p183		= new int[]{ (int)(492* maxWidth), (int)(330* maxHeight) };
		p184		= new int[]{ (int)(431* maxWidth), (int)(330* maxHeight) };
		
		p191		= new int[]{ (int)(496* maxWidth), (int)(380* maxHeight) };
		p192		= new int[]{ (int)(556* maxWidth), (int)(380* maxHeight) };
		p193		= new int[]{ (int)(556* maxWidth), (int)(420* maxHeight) };
		p194		= new int[]{ (int)(496* maxWidth), (int)(420* maxHeight) };
		
		p201		= new int[]{ (int)(496* maxWidth), (int)(334* maxHeight) };
		p202		= new int[]{ (int)(556* maxWidth), (int)(334* maxHeight) };
		p203		= new int[]{ (int)(556* maxWidth), (int)(375* maxHeight) };
		p204		= new int[]{ (int)(496* maxWidth), (int)(375* maxHeight) };
		
		p211		= new int[]{ (int)(496* maxWidth), (int)(289* maxHeight) };
		p212		= new int[]{ (int)(556* maxWidth), (int)(289* maxHeight) };
		p213		= new int[]{ (int)(556* maxWidth), (int)(330* maxHeight) };
		p214		= new int[]{ (int)(496* maxWidth), (int)(330* maxHeight) };
		
		// Column 8 ends at x 620, where the middle third of the grid ends. cor8 and rcstpair8 are
		// centred near x 623, inside the gap after it.
		p221		= new int[]{ (int)(560* maxWidth), (int)(380* maxHeight) };
		p222		= new int[]{ (int)(620* maxWidth), (int)(380* maxHeight) };
		p223		= new int[]{ (int)(620* maxWidth), (int)(420* maxHeight) };
		p224		= new int[]{ (int)(560* maxWidth), (int)(420* maxHeight) };
		
		p231		= new int[]{ (int)(560* maxWidth), (int)(334* maxHeight) };
		p232		= new int[]{ (int)(620* maxWidth), (int)(334* maxHeight) };
		p233		= new int[]{ (int)(620* maxWidth), (int)(375* maxHeight) };
		p234		= new int[]{ (int)(560* maxWidth), (int)(375* maxHeight) };
		
		p241		= new int[]{ (int)(560* maxWidth), (int)(289* maxHeight) };
		p242		= new int[]{ (int)(620* maxWidth), (int)(289* maxHeight) };
		p243		= new int[]{ (int)(620* maxWidth), (int)(330* maxHeight) };
		p244		= new int[]{ (int)(560* maxWidth), (int)(330* maxHeight) };
		
		// Column 9 starts at 625, the same x as p3_12 and pODD, marking the start of the last
		// third of the grid.
		p251		= new int[]{ (int)(625* maxWidth), (int)(380* maxHeight) };
		p252		= new int[]{ (int)(686* maxWidth), (int)(380* maxHeight) };
		p253		= new int[]{ (int)(686* maxWidth), (int)(420* maxHeight) };
		p254		= new int[]{ (int)(625* maxWidth), (int)(420* maxHeight) };
		
		p261		= new int[]{ (int)(625* maxWidth), (int)(334* maxHeight) };
		p262		= new int[]{ (int)(686* maxWidth), (int)(334* maxHeight) };
		p263		= new int[]{ (int)(686* maxWidth), (int)(375* maxHeight) };
		p264		= new int[]{ (int)(625* maxWidth), (int)(375* maxHeight) };
		
		p271		= new int[]{ (int)(625* maxWidth), (int)(289* maxHeight) };
		p272		= new int[]{ (int)(686* maxWidth), (int)(289* maxHeight) };
		p273		= new int[]{ (int)(686* maxWidth), (int)(330* maxHeight) };
		p274		= new int[]{ (int)(625* maxWidth), (int)(330* maxHeight) };
		
		// Column 10 is one of the 62 px columns (689 to 751), and the gap before it is only 3 px,
		// from 686 to 689.
		p281		= new int[]{ (int)(689* maxWidth), (int)(380* maxHeight) };
		p282		= new int[]{ (int)(751* maxWidth), (int)(380* maxHeight) };
		p283		= new int[]{ (int)(751* maxWidth), (int)(420* maxHeight) };
		p284		= new int[]{ (int)(689* maxWidth), (int)(420* maxHeight) };
		
		p291		= new int[]{ (int)(689* maxWidth), (int)(334* maxHeight) };
		p292		= new int[]{ (int)(751* maxWidth), (int)(334* maxHeight) };
		p293		= new int[]{ (int)(751* maxWidth), (int)(375* maxHeight) };
		p294		= new int[]{ (int)(689* maxWidth), (int)(375* maxHeight) };
		
		p301		= new int[]{ (int)(689* maxWidth), (int)(289* maxHeight) };
		p302		= new int[]{ (int)(751* maxWidth), (int)(289* maxHeight) };
		p303		= new int[]{ (int)(751* maxWidth), (int)(330* maxHeight) };
		p304		= new int[]{ (int)(689* maxWidth), (int)(330* maxHeight) };
		
		p311		= new int[]{ (int)(754* maxWidth), (int)(380* maxHeight) };
		p312		= new int[]{ (int)(815* maxWidth), (int)(380* maxHeight) };
		p313		= new int[]{ (int)(815* maxWidth), (int)(420* maxHeight) };
		p314		= new int[]{ (int)(754* maxWidth), (int)(420* maxHeight) };
		
		p321		= new int[]{ (int)(754* maxWidth), (int)(334* maxHeight) };
		p322		= new int[]{ (int)(815* maxWidth), (int)(334* maxHeight) };
		p323		= new int[]{ (int)(815* maxWidth), (int)(375* maxHeight) };
		p324		= new int[]{ (int)(754* maxWidth), (int)(375* maxHeight) };
		
		p331		= new int[]{ (int)(754* maxWidth), (int)(289* maxHeight) };
		p332		= new int[]{ (int)(815* maxWidth), (int)(289* maxHeight) };
		p333		= new int[]{ (int)(815* maxWidth), (int)(330* maxHeight) };
		p334		= new int[]{ (int)(754* maxWidth), (int)(330* maxHeight) };
		
		// Column 12 is the last. Its right edge at x 880 is also the right edge of p3_12 and
		// p19_36.
		p341		= new int[]{ (int)(819* maxWidth), (int)(380* maxHeight) };
		p342		= new int[]{ (int)(880* maxWidth), (int)(380* maxHeight) };
		p343		= new int[]{ (int)(880* maxWidth), (int)(420* maxHeight) };
		p344		= new int[]{ (int)(819* maxWidth), (int)(420* maxHeight) };
		
		p351		= new int[]{ (int)(819* maxWidth), (int)(334* maxHeight) };
		p352		= new int[]{ (int)(880* maxWidth), (int)(334* maxHeight) };
		p353		= new int[]{ (int)(880* maxWidth), (int)(375* maxHeight) };
		p354		= new int[]{ (int)(819* maxWidth), (int)(375* maxHeight) };
		
		p361		= new int[]{ (int)(819* maxWidth), (int)(289* maxHeight) };
		p362		= new int[]{ (int)(880* maxWidth), (int)(289* maxHeight) };
		p363		= new int[]{ (int)(880* maxWidth), (int)(330* maxHeight) };
		p364		= new int[]{ (int)(819* maxWidth), (int)(330* maxHeight) };
		
		// Box right of the grid, x 883-944, in line with the top row at y 289-330. The number
		// before _2to1 counts from the bottom, the reverse of how these three blocks are listed:
		// p3_ is top, p2_ middle, p1_ bottom.
		p3_2to1_1	= new int[]{ (int)(883* maxWidth), (int)(289* maxHeight) };
		p3_2to1_2	= new int[]{ (int)(944* maxWidth), (int)(289* maxHeight) };
		p3_2to1_3	= new int[]{ (int)(944* maxWidth), (int)(330* maxHeight) };
		p3_2to1_4	= new int[]{ (int)(883* maxWidth), (int)(330* maxHeight) };
		
		// Same box width, aligned with the middle row at y 334-375.
		p2_2to1_1	= new int[]{ (int)(883* maxWidth), (int)(334* maxHeight) };
		p2_2to1_2	= new int[]{ (int)(944* maxWidth), (int)(334* maxHeight) };
		p2_2to1_3	= new int[]{ (int)(944* maxWidth), (int)(375* maxHeight) };
		p2_2to1_4	= new int[]{ (int)(883* maxWidth), (int)(375* maxHeight) };

		// Aligned with the bottom row at y 380-420, which keeps the three side boxes flush with
		// the grid's rows.
		p1_2to1_1	= new int[]{ (int)(883* maxWidth), (int)(380* maxHeight) };
		p1_2to1_2	= new int[]{ (int)(944* maxWidth), (int)(380* maxHeight) };
		p1_2to1_3	= new int[]{ (int)(944* maxWidth), (int)(420* maxHeight) };
		p1_2to1_4	= new int[]{ (int)(883* maxWidth), (int)(420* maxHeight) };

		// First of three boxes in a strip below the grid at y 425-456, 5 px under the bottom row.
		// Each spans four columns, and this one runs x 109-363, from column 1's left edge to
		// column 4's right edge.
		p1_12_1		= new int[]{ (int)(109* maxWidth), (int)(425* maxHeight) };
		p1_12_2		= new int[]{ (int)(363* maxWidth), (int)(425* maxHeight) };
		p1_12_3		= new int[]{ (int)(363* maxWidth), (int)(456* maxHeight) };
		p1_12_4		= new int[]{ (int)(109* maxWidth), (int)(456* maxHeight) };

		// Middle box of the strip, x 367-621, covering columns 5 to 8.
		p2_12_1		= new int[]{ (int)(367* maxWidth), (int)(425* maxHeight) };
		p2_12_2		= new int[]{ (int)(621* maxWidth), (int)(425* maxHeight) };
		p2_12_3		= new int[]{ (int)(621* maxWidth), (int)(456* maxHeight) };
		p2_12_4		= new int[]{ (int)(367* maxWidth), (int)(456* maxHeight) };

		// Right box of the strip, x 625-880, covering columns 9 to 12.
		p3_12_1		= new int[]{ (int)(625* maxWidth), (int)(425* maxHeight) };
		p3_12_2		= new int[]{ (int)(880* maxWidth), (int)(425* maxHeight) };
		p3_12_3		= new int[]{ (int)(880* maxWidth), (int)(456* maxHeight) };
		p3_12_4		= new int[]{ (int)(625* maxWidth), (int)(456* maxHeight) };

		// Start of the lowest row of six boxes at y 460-492, 4 px below the strip, each about two
		// columns wide. This one covers x 109-233, columns 1 and 2.
		p1_18_1		= new int[]{ (int)(109* maxWidth), (int)(460* maxHeight) };
		p1_18_2		= new int[]{ (int)(233* maxWidth), (int)(460* maxHeight) };
		p1_18_3		= new int[]{ (int)(233* maxWidth), (int)(492* maxHeight) };
		p1_18_4		= new int[]{ (int)(109* maxWidth), (int)(492* maxHeight) };
								   
		// Columns 3 and 4, x 238-363.
		pEVEN1		= new int[]{ (int)(238* maxWidth), (int)(460* maxHeight) };
		pEVEN2		= new int[]{ (int)(363* maxWidth), (int)(460* maxHeight) };
		pEVEN3		= new int[]{ (int)(363* maxWidth), (int)(492* maxHeight) };
		pEVEN4		= new int[]{ (int)(238* maxWidth), (int)(492* maxHeight) };
								   
		// Columns 5 and 6, x 367-491.
		pRED_1		= new int[]{ (int)(367* maxWidth), (int)(460* maxHeight) };
		pRED_2		= new int[]{ (int)(491* maxWidth), (int)(460* maxHeight) };
		pRED_3		= new int[]{ (int)(491* maxWidth), (int)(492* maxHeight) };
		pRED_4		= new int[]{ (int)(367* maxWidth), (int)(492* maxHeight) };
								   
		// Columns 7 and 8, x 496-621.
		pBLACK_1	= new int[]{ (int)(496* maxWidth), (int)(460* maxHeight) };
		pBLACK_2	= new int[]{ (int)(621* maxWidth), (int)(460* maxHeight) };
		pBLACK_3	= new int[]{ (int)(621* maxWidth), (int)(492* maxHeight) };
		pBLACK_4	= new int[]{ (int)(496* maxWidth), (int)(492* maxHeight) };
								   
		// Columns 9 and 10, x 625-751.
		pODD_1		= new int[]{ (int)(625* maxWidth), (int)(460* maxHeight) };
		pODD_2		= new int[]{ (int)(751* maxWidth), (int)(460* maxHeight) };
		pODD_3		= new int[]{ (int)(751* maxWidth), (int)(492* maxHeight) };
		pODD_4		= new int[]{ (int)(625* maxWidth), (int)(492* maxHeight) };
								   
		// Columns 11 and 12, x 754-880. This is the last box of the row, and its right edge
		// matches the grid's.
		p19_36_1	= new int[]{ (int)(754* maxWidth), (int)(460* maxHeight) };
		p19_36_2	= new int[]{ (int)(880* maxWidth), (int)(460* maxHeight) };
		p19_36_3	= new int[]{ (int)(880* maxWidth), (int)(492* maxHeight) };
		p19_36_4	= new int[]{ (int)(754* maxWidth), (int)(492* maxHeight) };

		// Anchor points, one {x, y} per entry, 161 in all. Position is the only key, so inserting
		// or removing an entry shifts every later index. Index 0 lies in the lower pentagon and 37
		// in the upper one. Indices 1 to 36 walk the grid column by column, bottom, middle, top:
		// index i falls in column (i-1)/3 and row (i-1)%3, so 5 gives {189, 341}, the second
		// column's middle row. Indices 38-40 sit in the side boxes from bottom to top, 41-43 along
		// the strip from right to left, and 44-49 in the six lowest boxes.
		region_coords = new int[][] 
    	{ 
				{(int)(66* maxWidth), (int)(373* maxHeight)},
				{(int)(123* maxWidth), (int)(384* maxHeight)},	

				{(int)(123* maxWidth), (int)(338* maxHeight)}, 
				{(int)(123* maxWidth), (int)(294* maxHeight)}, 
				{(int)(189* maxWidth), (int)(384* maxHeight)},	
			
				{(int)(189* maxWidth), (int)(341* maxHeight)}, 
				{(int)(189* maxWidth), (int)(295* maxHeight)}, 
				{(int)(254* maxWidth), (int)(386* maxHeight)},	
			
				{(int)(254* maxWidth), (int)(339* maxHeight)}, 
				{(int)(254* maxWidth), (int)(294* maxHeight)}, 
				{(int)(317* maxWidth), (int)(385* maxHeight)},	
			
				{(int)(317* maxWidth), (int)(341* maxHeight)}, 
				{(int)(317* maxWidth), (int)(295* maxHeight)}, 
				{(int)(383* maxWidth), (int)(386* maxHeight)},	
			
				{(int)(383* maxWidth), (int)(342* maxHeight)}, 
				{(int)(383* maxWidth), (int)(297* maxHeight)}, 
				{(int)(447* maxWidth), (int)(386* maxHeight)},	
			
				{(int)(447* maxWidth), (int)(340* maxHeight)}, 
				{(int)(447* maxWidth), (int)(296* maxHeight)}, 
				{(int)(512* maxWidth), (int)(386* maxHeight)},	
			
				{(int)(512* maxWidth), (int)(341* maxHeight)}, 
				{(int)(512* maxWidth), (int)(299* maxHeight)}, 
				{(int)(576* maxWidth), (int)(386* maxHeight)},	
			
				{(int)(576* maxWidth), (int)(341* maxHeight)}, 
				{(int)(576* maxWidth), (int)(295* maxHeight)}, 
				{(int)(640* maxWidth), (int)(386* maxHeight)},	
			
				{(int)(640* maxWidth), (int)(342* maxHeight)}, 
				{(int)(640* maxWidth), (int)(295* maxHeight)}, 
				{(int)(705* maxWidth), (int)(386* maxHeight)},
			
				{(int)(705* maxWidth), (int)(342* maxHeight)}, 
				{(int)(705* maxWidth), (int)(295* maxHeight)}, 
				{(int)(770* maxWidth), (int)(386* maxHeight)},	
			
				{(int)(770* maxWidth), (int)(342* maxHeight)}, 
				{(int)(770* maxWidth), (int)(295* maxHeight)}, 
				{(int)(835* maxWidth), (int)(386* maxHeight)},
			
				{(int)(835* maxWidth), (int)(342* maxHeight)}, 
				{(int)(835* maxWidth), (int)(295* maxHeight)}, 
			
				{(int)(66* maxWidth), (int)(305* maxHeight)},
				{(int)(898* maxWidth), (int)(384* maxHeight)},
				{(int)(898* maxWidth), (int)(340* maxHeight)},
				{(int)(898* maxWidth), (int)(293* maxHeight)},
			
				{(int)(741* maxWidth), (int)(424* maxHeight)},
				{(int)(480* maxWidth), (int)(424* maxHeight)},
				{(int)(221* maxWidth), (int)(424* maxHeight)},
			
				{(int)(799* maxWidth), (int)(461* maxHeight)},
				{(int)(673* maxWidth), (int)(461* maxHeight)},
				{(int)(416* maxWidth), (int)(461* maxHeight)},
			
				{(int)(537* maxWidth), (int)(461* maxHeight)},
				{(int)(286* maxWidth), (int)(461* maxHeight)},
				{(int)(156* maxWidth), (int)(461* maxHeight)},
			
				{(int)(125* maxWidth), (int)(363* maxHeight)},
				{(int)(188* maxWidth), (int)(363* maxHeight)},
				{(int)(253* maxWidth), (int)(363* maxHeight)},
				{(int)(316* maxWidth), (int)(363* maxHeight)},
				{(int)(382* maxWidth), (int)(363* maxHeight)},
				{(int)(448* maxWidth), (int)(363* maxHeight)},
				{(int)(513* maxWidth), (int)(363* maxHeight)},
				{(int)(576* maxWidth), (int)(363* maxHeight)},
				{(int)(640* maxWidth), (int)(363* maxHeight)},
				{(int)(706* maxWidth), (int)(363* maxHeight)},
				{(int)(773* maxWidth), (int)(363* maxHeight)},
				{(int)(836* maxWidth), (int)(363* maxHeight)},
			
				{(int)(125* maxWidth), (int)(317* maxHeight)},
				{(int)(189* maxWidth), (int)(317* maxHeight)},
				{(int)(254* maxWidth), (int)(317* maxHeight)},
				{(int)(317* maxWidth), (int)(317* maxHeight)},
				{(int)(381* maxWidth), (int)(317* maxHeight)},
				{(int)(445* maxWidth), (int)(317* maxHeight)},
				{(int)(511* maxWidth), (int)(317* maxHeight)},
				{(int)(575* maxWidth), (int)(317* maxHeight)},
				{(int)(641* maxWidth), (int)(317* maxHeight)},
				{(int)(705* maxWidth), (int)(317* maxHeight)},
				{(int)(771* maxWidth), (int)(317* maxHeight)},
				{(int)(834* maxWidth), (int)(317* maxHeight)},
			
				{(int)(69* maxWidth), (int)(340* maxHeight)},
				{(int)(92* maxWidth), (int)(391* maxHeight)},
				{(int)(157* maxWidth), (int)(384* maxHeight)},
				{(int)(222* maxWidth), (int)(384* maxHeight)},
				{(int)(285* maxWidth), (int)(384* maxHeight)},
				{(int)(351* maxWidth), (int)(384* maxHeight)},
				{(int)(415* maxWidth), (int)(384* maxHeight)},
				{(int)(479* maxWidth), (int)(384* maxHeight)},
				{(int)(544* maxWidth), (int)(384* maxHeight)},
				{(int)(608* maxWidth), (int)(384* maxHeight)},
				{(int)(673* maxWidth), (int)(384* maxHeight)},
				{(int)(738* maxWidth), (int)(384* maxHeight)},
				{(int)(802* maxWidth), (int)(384* maxHeight)},

				{(int)(92* maxWidth), (int)(350* maxHeight)},
				{(int)(157* maxWidth), (int)(341* maxHeight)},
				{(int)(221* maxWidth), (int)(341* maxHeight)},
				{(int)(286* maxWidth), (int)(341* maxHeight)},
				{(int)(351* maxWidth), (int)(341* maxHeight)},
				{(int)(414* maxWidth), (int)(341* maxHeight)},
				{(int)(481* maxWidth), (int)(341* maxHeight)},
				{(int)(544* maxWidth), (int)(341* maxHeight)},
				{(int)(609* maxWidth), (int)(341* maxHeight)},
				{(int)(673* maxWidth), (int)(341* maxHeight)},
				{(int)(738* maxWidth), (int)(341* maxHeight)},
				{(int)(800* maxWidth), (int)(341* maxHeight)},

				{(int)(92* maxWidth), (int)(297* maxHeight)},
				{(int)(156* maxWidth), (int)(294* maxHeight)},
				{(int)(221* maxWidth), (int)(294* maxHeight)},
				{(int)(285* maxWidth), (int)(294* maxHeight)},
				{(int)(350* maxWidth), (int)(294* maxHeight)},
				{(int)(415* maxWidth), (int)(294* maxHeight)},
				{(int)(479* maxWidth), (int)(294* maxHeight)},
				{(int)(544* maxWidth), (int)(294* maxHeight)},
				{(int)(609* maxWidth), (int)(294* maxHeight)},
				{(int)(673* maxWidth), (int)(294* maxHeight)},
				{(int)(738* maxWidth), (int)(294* maxHeight)},
				{(int)(802* maxWidth), (int)(294* maxHeight)},

				{(int)(92* maxWidth), (int)(328* maxHeight)},
				{(int)(92* maxWidth), (int)(341* maxHeight)},
				{(int)(92* maxWidth), (int)(362* maxHeight)},
				{(int)(92* maxWidth), (int)(318* maxHeight)},
			
				{(int)(123* maxWidth), (int)(272* maxHeight)},
				{(int)(189* maxWidth), (int)(272* maxHeight)},
				{(int)(253* maxWidth), (int)(272* maxHeight)},
				{(int)(318* maxWidth), (int)(272* maxHeight)},
				{(int)(383* maxWidth), (int)(272* maxHeight)},
				{(int)(445* maxWidth), (int)(272* maxHeight)},
				{(int)(511* maxWidth), (int)(272* maxHeight)},
				{(int)(577* maxWidth), (int)(272* maxHeight)},
				{(int)(641* maxWidth), (int)(272* maxHeight)},
				{(int)(705* maxWidth), (int)(272* maxHeight)},
				{(int)(770* maxWidth), (int)(272* maxHeight)},
				{(int)(836* maxWidth), (int)(272* maxHeight)},
	
				{(int)(157* maxWidth), (int)(362* maxHeight)},
				{(int)(221* maxWidth), (int)(362* maxHeight)},
				{(int)(285* maxWidth), (int)(362* maxHeight)},
				{(int)(350* maxWidth), (int)(362* maxHeight)},
				{(int)(415* maxWidth), (int)(362* maxHeight)},
				{(int)(479* maxWidth), (int)(362* maxHeight)},
				{(int)(544* maxWidth), (int)(362* maxHeight)},
				{(int)(609* maxWidth), (int)(362* maxHeight)},
				{(int)(673* maxWidth), (int)(362* maxHeight)},
				{(int)(738* maxWidth), (int)(362* maxHeight)},
				{(int)(802* maxWidth), (int)(362* maxHeight)},

				{(int)(157* maxWidth), (int)(317* maxHeight)},
				{(int)(221* maxWidth), (int)(317* maxHeight)},
				{(int)(285* maxWidth), (int)(317* maxHeight)},
				{(int)(350* maxWidth), (int)(317* maxHeight)},
				{(int)(415* maxWidth), (int)(317* maxHeight)},
				{(int)(479* maxWidth), (int)(317* maxHeight)},
				{(int)(544* maxWidth), (int)(317* maxHeight)},
				{(int)(609* maxWidth), (int)(317* maxHeight)},
				{(int)(673* maxWidth), (int)(317* maxHeight)},
				{(int)(738* maxWidth), (int)(317* maxHeight)},
				{(int)(802* maxWidth), (int)(317* maxHeight)},

				{(int)(156* maxWidth), (int)(408* maxHeight)},
				{(int)(221* maxWidth), (int)(408* maxHeight)},
				{(int)(285* maxWidth), (int)(408* maxHeight)},
				{(int)(350* maxWidth), (int)(408* maxHeight)},
				{(int)(415* maxWidth), (int)(408* maxHeight)},
				{(int)(480* maxWidth), (int)(408* maxHeight)},

				{(int)(544* maxWidth), (int)(408* maxHeight)},
				{(int)(609* maxWidth), (int)(408* maxHeight)},
				{(int)(673* maxWidth), (int)(408* maxHeight)},
				{(int)(738* maxWidth), (int)(408* maxHeight)},
				{(int)(802* maxWidth), (int)(408* maxHeight)},

				{(int)(92* maxWidth), (int)(408* maxHeight)},
		
    	};
		// Two points 10 px apart near the corner where columns 1 and 2 meet the gap between the
		// bottom and middle rows. They run x 164-174 across column 1's right edge at 169 to column
		// 2's left edge at 174, with y 377 inside the 375-380 gap. cor1 to cor11 repeat this at
		// each column border along y 377, about 65 px apart.
		cor1	= new int[][]
		{
				{(int)(164* maxWidth), (int)(377* maxHeight)},
				{(int)(174* maxWidth), (int)(377* maxHeight)},
		};
	    cor2	= new int[][]
	    {
				{(int)(231* maxWidth), (int)(377* maxHeight)},
				{(int)(241* maxWidth), (int)(377* maxHeight)},
		};	
		cor3	= new int[][]
		{
				{(int)(295* maxWidth), (int)(377* maxHeight)},
				{(int)(305* maxWidth), (int)(377* maxHeight)},
		};
		cor4	= new int[][]
		{
				{(int)(360* maxWidth), (int)(377* maxHeight)},
				{(int)(370* maxWidth), (int)(377* maxHeight)},
		};
		cor5	= new int[][]
		{
				{(int)(425* maxWidth), (int)(377* maxHeight)},
				{(int)(435* maxWidth), (int)(377* maxHeight)},
		};
		cor6	= new int[][]
		{
				{(int)(489* maxWidth), (int)(377* maxHeight)},
				{(int)(499* maxWidth), (int)(377* maxHeight)},
		};
		cor7	= new int[][]
		{
				{(int)(553* maxWidth), (int)(377* maxHeight)},
				{(int)(563* maxWidth), (int)(377* maxHeight)},
		};
		cor8	= new int[][]
		{
				{(int)(618* maxWidth), (int)(377* maxHeight)},
				{(int)(628* maxWidth), (int)(377* maxHeight)},
		};
		cor9	= new int[][]
		{
				{(int)(683* maxWidth), (int)(377* maxHeight)},
				{(int)(693* maxWidth), (int)(377* maxHeight)},
		};
		cor10	= new int[][]
		{
				{(int)(748* maxWidth), (int)(377* maxHeight)},
				{(int)(758* maxWidth), (int)(377* maxHeight)},
		};
		cor11	= new int[][]
		{
				{(int)(812* maxWidth), (int)(377* maxHeight)},
				{(int)(822* maxWidth), (int)(377* maxHeight)},
		};
		// cor12 to cor22 repeat the same eleven pairs one row gap higher, at y 332, inside the
		// 330-334 gap between the middle and top rows.
		cor12	= new int[][]
		{
				{(int)(164* maxWidth), (int)(332* maxHeight)},
				{(int)(174* maxWidth), (int)(332* maxHeight)},
		};
		cor13	= new int[][]
		{
				{(int)(231* maxWidth), (int)(332* maxHeight)},
				{(int)(241* maxWidth), (int)(332* maxHeight)},
		};
		cor14	= new int[][]
		{
				{(int)(295* maxWidth), (int)(332* maxHeight)},
				{(int)(305* maxWidth), (int)(332* maxHeight)},
		};	
		cor15	= new int[][]
		{
				{(int)(360* maxWidth), (int)(332* maxHeight)},
				{(int)(370* maxWidth), (int)(332* maxHeight)},
		};
		cor16	= new int[][]
		{
				{(int)(425* maxWidth), (int)(332* maxHeight)},
				{(int)(435* maxWidth), (int)(332* maxHeight)},
		};
		cor17	= new int[][]
		{
				{(int)(489* maxWidth), (int)(332* maxHeight)},
				{(int)(499* maxWidth), (int)(332* maxHeight)},
		};
		cor18	= new int[][]
		{
				{(int)(553* maxWidth), (int)(332* maxHeight)},
				{(int)(563* maxWidth), (int)(332* maxHeight)},
		};
		cor19	= new int[][]
		{
				{(int)(618* maxWidth), (int)(332* maxHeight)},
				{(int)(628* maxWidth), (int)(332* maxHeight)},
		};
		cor20	= new int[][]
		{
				{(int)(683* maxWidth), (int)(332* maxHeight)},
				{(int)(693* maxWidth), (int)(332* maxHeight)},
		};
		cor21	= new int[][]
		{
				{(int)(748* maxWidth), (int)(332* maxHeight)},
				{(int)(758* maxWidth), (int)(332* maxHeight)},
		};
		// Last pair, straddling the border between columns 11 and 12 (815 and 819). No pair sits
		// at the grid's outer left or right edge.
		cor22	= new int[][]
		{
				{(int)(812* maxWidth), (int)(332* maxHeight)},
				{(int)(822* maxWidth), (int)(332* maxHeight)},
		};
		// Vertical pair 10 px tall at x 106, in the 104-109 gap between the pentagons and the
		// grid. It spans y 350-360 across the 353-358 band that separates the two pentagons.
		rc2_0_00	= new int[][]
		{
				{(int)(106* maxWidth), (int)(350* maxHeight)},
				{(int)(106* maxWidth), (int)(360* maxHeight)},
		};
		// Same x, y 372-382, crossing the 375-380 gap between the grid's bottom and middle rows.
		rc_0_1_2	= new int[][]
		{
				{(int)(106* maxWidth), (int)(372* maxHeight)},
				{(int)(106* maxWidth), (int)(382* maxHeight)},
		};
		// Same x, y 327-337, crossing the 330-334 gap between the middle and top rows.
		rc_00_2_3	= new int[][]
		{
				{(int)(106* maxWidth), (int)(327* maxHeight)},
				{(int)(106* maxWidth), (int)(337* maxHeight)},
		};
		// Horizontal pairs 20 px apart, one per column, each near the centre of its column:
		// 128-148 lies inside column 1's 109-169. The ptsts1 pairs sit at y 287, 2 px above the
		// grid's top edge. Each _1 is the left end and _2 the right end, and the same x values
		// repeat in the ptsts2 and ptsts3 series.
		ptsts1_1	= new int[]{ (int)(128* maxWidth), (int)(287* maxHeight) };
		ptsts1_2	= new int[]{ (int)(148* maxWidth), (int)(287* maxHeight) };
		ptsts2_1	= new int[]{ (int)(192* maxWidth), (int)(287* maxHeight) };
		ptsts2_2	= new int[]{ (int)(212* maxWidth), (int)(287* maxHeight) };
		ptsts3_1	= new int[]{ (int)(258* maxWidth), (int)(287* maxHeight) };
		ptsts3_2	= new int[]{ (int)(278* maxWidth), (int)(287* maxHeight) };
		ptsts4_1	= new int[]{ (int)(322* maxWidth), (int)(287* maxHeight) };
		ptsts4_2	= new int[]{ (int)(342* maxWidth), (int)(287* maxHeight) };
		ptsts5_1	= new int[]{ (int)(387* maxWidth), (int)(287* maxHeight) };
		ptsts5_2	= new int[]{ (int)(407* maxWidth), (int)(287* maxHeight) };
		ptsts6_1	= new int[]{ (int)(451* maxWidth), (int)(287* maxHeight) };
		ptsts6_2	= new int[]{ (int)(471* maxWidth), (int)(287* maxHeight) };
		ptsts7_1	= new int[]{ (int)(516* maxWidth), (int)(287* maxHeight) };
		ptsts7_2	= new int[]{ (int)(536* maxWidth), (int)(287* maxHeight) };
		ptsts8_1	= new int[]{ (int)(580* maxWidth), (int)(287* maxHeight) };
		ptsts8_2	= new int[]{ (int)(600* maxWidth), (int)(287* maxHeight) };
		ptsts9_1	= new int[]{ (int)(645* maxWidth), (int)(287* maxHeight) };
		ptsts9_2	= new int[]{ (int)(665* maxWidth), (int)(287* maxHeight) };
		ptsts10_1	= new int[]{ (int)(709* maxWidth), (int)(287* maxHeight) };
		ptsts10_2	= new int[]{ (int)(729* maxWidth), (int)(287* maxHeight) };
		ptsts11_1	= new int[]{ (int)(774* maxWidth), (int)(287* maxHeight) };
		ptsts11_2	= new int[]{ (int)(794* maxWidth), (int)(287* maxHeight) };
		ptsts12_1	= new int[]{ (int)(839* maxWidth), (int)(287* maxHeight) };
		ptsts12_2	= new int[]{ (int)(859* maxWidth), (int)(287* maxHeight) };
		// Same twelve x pairs at y 377, inside the gap between the bottom and middle rows and
		// level with cor1 to cor11.
		ptsts2_1_1	= new int[]{ (int)(128* maxWidth), (int)(377* maxHeight) };
		ptsts2_1_2	= new int[]{ (int)(148* maxWidth), (int)(377* maxHeight) };
		ptsts2_2_1	= new int[]{ (int)(192* maxWidth), (int)(377* maxHeight) };
		ptsts2_2_2	= new int[]{ (int)(212* maxWidth), (int)(377* maxHeight) };
		ptsts2_3_1	= new int[]{ (int)(258* maxWidth), (int)(377* maxHeight) };
		ptsts2_3_2	= new int[]{ (int)(278* maxWidth), (int)(377* maxHeight) };
		ptsts2_4_1	= new int[]{ (int)(322* maxWidth), (int)(377* maxHeight) };
		ptsts2_4_2	= new int[]{ (int)(342* maxWidth), (int)(377* maxHeight) };
		ptsts2_5_1	= new int[]{ (int)(387* maxWidth), (int)(377* maxHeight) };
		ptsts2_5_2	= new int[]{ (int)(407* maxWidth), (int)(377* maxHeight) };
		ptsts2_6_1	= new int[]{ (int)(451* maxWidth), (int)(377* maxHeight) };
		ptsts2_6_2	= new int[]{ (int)(471* maxWidth), (int)(377* maxHeight) };
		ptsts2_7_1	= new int[]{ (int)(516* maxWidth), (int)(377* maxHeight) };
		ptsts2_7_2	= new int[]{ (int)(536* maxWidth), (int)(377* maxHeight) };
		ptsts2_8_1	= new int[]{ (int)(580* maxWidth), (int)(377* maxHeight) };
		ptsts2_8_2	= new int[]{ (int)(600* maxWidth), (int)(377* maxHeight) };
		ptsts2_9_1	= new int[]{ (int)(645* maxWidth), (int)(377* maxHeight) };
		ptsts2_9_2	= new int[]{ (int)(665* maxWidth), (int)(377* maxHeight) };
		ptsts2_10_1	= new int[]{ (int)(709* maxWidth), (int)(377* maxHeight) };
		ptsts2_10_2	= new int[]{ (int)(729* maxWidth), (int)(377* maxHeight) };
		ptsts2_11_1	= new int[]{ (int)(774* maxWidth), (int)(377* maxHeight) };
		ptsts2_11_2	= new int[]{ (int)(794* maxWidth), (int)(377* maxHeight) };
		ptsts2_12_1	= new int[]{ (int)(839* maxWidth), (int)(377* maxHeight) };
		ptsts2_12_2	= new int[]{ (int)(859* maxWidth), (int)(377* maxHeight) };
		// Same twelve pairs at y 332, in the gap between the middle and top rows and level with
		// cor12 to cor22.
		ptsts3_1_1	= new int[]{ (int)(128* maxWidth), (int)(332* maxHeight) };
		ptsts3_1_2	= new int[]{ (int)(148* maxWidth), (int)(332* maxHeight) };
		ptsts3_2_1	= new int[]{ (int)(192* maxWidth), (int)(332* maxHeight) };
		ptsts3_2_2	= new int[]{ (int)(212* maxWidth), (int)(332* maxHeight) };
		ptsts3_3_1	= new int[]{ (int)(258* maxWidth), (int)(332* maxHeight) };
		ptsts3_3_2	= new int[]{ (int)(278* maxWidth), (int)(332* maxHeight) };
		ptsts3_4_1	= new int[]{ (int)(322* maxWidth), (int)(332* maxHeight) };
		ptsts3_4_2	= new int[]{ (int)(342* maxWidth), (int)(332* maxHeight) };
		ptsts3_5_1	= new int[]{ (int)(387* maxWidth), (int)(332* maxHeight) };
		ptsts3_5_2	= new int[]{ (int)(407* maxWidth), (int)(332* maxHeight) };
		ptsts3_6_1	= new int[]{ (int)(451* maxWidth), (int)(332* maxHeight) };
		ptsts3_6_2	= new int[]{ (int)(471* maxWidth), (int)(332* maxHeight) };
		ptsts3_7_1	= new int[]{ (int)(516* maxWidth), (int)(332* maxHeight) };
		ptsts3_7_2	= new int[]{ (int)(536* maxWidth), (int)(332* maxHeight) };
		ptsts3_8_1	= new int[]{ (int)(580* maxWidth), (int)(332* maxHeight) };
		ptsts3_8_2	= new int[]{ (int)(600* maxWidth), (int)(332* maxHeight) };
		ptsts3_9_1	= new int[]{ (int)(645* maxWidth), (int)(332* maxHeight) };
		ptsts3_9_2	= new int[]{ (int)(665* maxWidth), (int)(332* maxHeight) };
		ptsts3_10_1	= new int[]{ (int)(709* maxWidth), (int)(332* maxHeight) };
		ptsts3_10_2	= new int[]{ (int)(729* maxWidth), (int)(332* maxHeight) };
		ptsts3_11_1	= new int[]{ (int)(774* maxWidth), (int)(332* maxHeight) };
		ptsts3_11_2	= new int[]{ (int)(794* maxWidth), (int)(332* maxHeight) };
		ptsts3_12_1	= new int[]{ (int)(839* maxWidth), (int)(332* maxHeight) };
		ptsts3_12_2	= new int[]{ (int)(859* maxWidth), (int)(332* maxHeight) };
		// Horizontal pair at y 355, in the 353-358 band between the two pentagons, running x
		// 79-100 inside their 77-104 width. The ptrspt pairs that follow are vertical instead.
		ptrspt0_00_1	= new int[]{ (int)(79* maxWidth), (int)(355* maxHeight) };
		ptrspt0_00_2	= new int[]{ (int)(100* maxWidth), (int)(355* maxHeight) };
		// Vertical pairs 20 px tall begin here. This one is at x 106 in the gap left of the grid,
		// with y 393-413 inside the bottom row's 380-420 span.
		ptrspt0_1_1	= new int[]{ (int)(106* maxWidth), (int)(393* maxHeight) };
		ptrspt0_1_2	= new int[]{ (int)(106* maxWidth), (int)(413* maxHeight) };
		// From here each pair sits in the gap between two columns, x 171 between column 1's 169
		// and column 2's 174. The second number steps with the column on the right of the gap, so
		// ptrspt1_12 at x 817 lies between columns 11 and 12.
		ptrspt1_2_1	= new int[]{ (int)(171* maxWidth), (int)(393* maxHeight) };
		ptrspt1_2_2	= new int[]{ (int)(171* maxWidth), (int)(413* maxHeight) };
		ptrspt1_3_1	= new int[]{ (int)(236* maxWidth), (int)(393* maxHeight) };
		ptrspt1_3_2	= new int[]{ (int)(236* maxWidth), (int)(413* maxHeight) };
		ptrspt1_4_1	= new int[]{ (int)(300* maxWidth), (int)(393* maxHeight) };
		ptrspt1_4_2	= new int[]{ (int)(300* maxWidth), (int)(413* maxHeight) };
		ptrspt1_5_1	= new int[]{ (int)(365* maxWidth), (int)(393* maxHeight) };
		ptrspt1_5_2	= new int[]{ (int)(365* maxWidth), (int)(413* maxHeight) };
		ptrspt1_6_1	= new int[]{ (int)(429* maxWidth), (int)(393* maxHeight) };
		ptrspt1_6_2	= new int[]{ (int)(429* maxWidth), (int)(413* maxHeight) };
		ptrspt1_7_1	= new int[]{ (int)(494* maxWidth), (int)(393* maxHeight) };
		ptrspt1_7_2	= new int[]{ (int)(494* maxWidth), (int)(413* maxHeight) };
		ptrspt1_8_1	= new int[]{ (int)(559* maxWidth), (int)(393* maxHeight) };
		ptrspt1_8_2	= new int[]{ (int)(559* maxWidth), (int)(413* maxHeight) };
		ptrspt1_9_1	= new int[]{ (int)(623* maxWidth), (int)(393* maxHeight) };
		ptrspt1_9_2	= new int[]{ (int)(623* maxWidth), (int)(413* maxHeight) };
		ptrspt1_10_1	= new int[]{ (int)(688* maxWidth), (int)(393* maxHeight) };
		ptrspt1_10_2	= new int[]{ (int)(688* maxWidth), (int)(413* maxHeight) };
		ptrspt1_11_1	= new int[]{ (int)(752* maxWidth), (int)(393* maxHeight) };
		ptrspt1_11_2	= new int[]{ (int)(752* maxWidth), (int)(413* maxHeight) };
		ptrspt1_12_1	= new int[]{ (int)(817* maxWidth), (int)(393* maxHeight) };
		ptrspt1_12_2	= new int[]{ (int)(817* maxWidth), (int)(413* maxHeight) };
		// Middle-row series, y 345-365 within the 334-375 band, at the same between-column x
		// values as the bottom-row pairs. It starts at _2. The x 106 positions for this row are
		// the short ptrspt2_2_0 and ptrspt2_2_00 segments assigned after the top-row series.
		ptrspt2_2_1	= new int[]{ (int)(171* maxWidth), (int)(345* maxHeight) };
		ptrspt2_2_2	= new int[]{ (int)(171* maxWidth), (int)(365* maxHeight) };
		ptrspt2_3_1	= new int[]{ (int)(236* maxWidth), (int)(345* maxHeight) };
		ptrspt2_3_2	= new int[]{ (int)(236* maxWidth), (int)(365* maxHeight) };
		ptrspt2_4_1	= new int[]{ (int)(300* maxWidth), (int)(345* maxHeight) };
		ptrspt2_4_2	= new int[]{ (int)(300* maxWidth), (int)(365* maxHeight) };
		ptrspt2_5_1	= new int[]{ (int)(365* maxWidth), (int)(345* maxHeight) };
		ptrspt2_5_2	= new int[]{ (int)(365* maxWidth), (int)(365* maxHeight) };
		ptrspt2_6_1	= new int[]{ (int)(429* maxWidth), (int)(345* maxHeight) };
		ptrspt2_6_2	= new int[]{ (int)(429* maxWidth), (int)(365* maxHeight) };
		ptrspt2_7_1	= new int[]{ (int)(494* maxWidth), (int)(345* maxHeight) };
		ptrspt2_7_2	= new int[]{ (int)(494* maxWidth), (int)(365* maxHeight) };
		ptrspt2_8_1	= new int[]{ (int)(559* maxWidth), (int)(345* maxHeight) };
		ptrspt2_8_2	= new int[]{ (int)(559* maxWidth), (int)(365* maxHeight) };
		ptrspt2_9_1	= new int[]{ (int)(623* maxWidth), (int)(345* maxHeight) };
		ptrspt2_9_2	= new int[]{ (int)(623* maxWidth), (int)(365* maxHeight) };
		ptrspt2_10_1	= new int[]{ (int)(688* maxWidth), (int)(345* maxHeight) };
		ptrspt2_10_2	= new int[]{ (int)(688* maxWidth), (int)(365* maxHeight) };
		ptrspt2_11_1	= new int[]{ (int)(752* maxWidth), (int)(345* maxHeight) };
		ptrspt2_11_2	= new int[]{ (int)(752* maxWidth), (int)(365* maxHeight) };
		ptrspt2_12_1	= new int[]{ (int)(817* maxWidth), (int)(345* maxHeight) };
		ptrspt2_12_2	= new int[]{ (int)(817* maxWidth), (int)(365* maxHeight) };
		// Top-row series. The x 106 pair runs y 296-316, while the between-column pairs that
		// follow use 299-319, so this first pair sits 3 px higher than the rest.
		ptrspt3_1_1	= new int[]{ (int)(106* maxWidth), (int)(296* maxHeight) };
		ptrspt3_1_2	= new int[]{ (int)(106* maxWidth), (int)(316* maxHeight) };
		ptrspt3_2_1	= new int[]{ (int)(171* maxWidth), (int)(299* maxHeight) };
		ptrspt3_2_2	= new int[]{ (int)(171* maxWidth), (int)(319* maxHeight) };
		ptrspt3_3_1	= new int[]{ (int)(236* maxWidth), (int)(299* maxHeight) };
		ptrspt3_3_2	= new int[]{ (int)(236* maxWidth), (int)(319* maxHeight) };
		ptrspt3_4_1	= new int[]{ (int)(300* maxWidth), (int)(299* maxHeight) };
		ptrspt3_4_2	= new int[]{ (int)(300* maxWidth), (int)(319* maxHeight) };
		ptrspt3_5_1	= new int[]{ (int)(365* maxWidth), (int)(299* maxHeight) };
		ptrspt3_5_2	= new int[]{ (int)(365* maxWidth), (int)(319* maxHeight) };
		ptrspt3_6_1	= new int[]{ (int)(429* maxWidth), (int)(299* maxHeight) };
		ptrspt3_6_2	= new int[]{ (int)(429* maxWidth), (int)(319* maxHeight) };
		ptrspt3_7_1	= new int[]{ (int)(494* maxWidth), (int)(299* maxHeight) };
		ptrspt3_7_2	= new int[]{ (int)(494* maxWidth), (int)(319* maxHeight) };
		ptrspt3_8_1	= new int[]{ (int)(559* maxWidth), (int)(299* maxHeight) };
		ptrspt3_8_2	= new int[]{ (int)(559* maxWidth), (int)(319* maxHeight) };
		ptrspt3_9_1	= new int[]{ (int)(623* maxWidth), (int)(299* maxHeight) };
		ptrspt3_9_2	= new int[]{ (int)(623* maxWidth), (int)(319* maxHeight) };
		ptrspt3_10_1	= new int[]{ (int)(688* maxWidth), (int)(299* maxHeight) };
		ptrspt3_10_2	= new int[]{ (int)(688* maxWidth), (int)(319* maxHeight) };
		ptrspt3_11_1	= new int[]{ (int)(752* maxWidth), (int)(299* maxHeight) };
		ptrspt3_11_2	= new int[]{ (int)(752* maxWidth), (int)(319* maxHeight) };
		ptrspt3_12_1	= new int[]{ (int)(817* maxWidth), (int)(299* maxHeight) };
		ptrspt3_12_2	= new int[]{ (int)(817* maxWidth), (int)(319* maxHeight) };
		// Short vertical segment, 5 px tall, at x 106 and y 361-366, inside the lower pentagon's
		// band just below its top at 358.
		ptrspt2_2_0_1	= new int[]{ (int)(106* maxWidth), (int)(361* maxHeight) };
		ptrspt2_2_0_2 = new int[]{ (int)(106* maxWidth), (int)(366* maxHeight) };
		// Matching 5 px segment at y 341-346, inside the upper pentagon's band above its bottom at
		// 353.
		ptrspt2_2_00_1 = new int[]{ (int)(106* maxWidth), (int)(341* maxHeight) };
		ptrspt2_2_00_2 = new int[]{ (int)(106* maxWidth), (int)(346* maxHeight) };
		// Horizontal pair at y 423, in the 420-425 gap between the grid's bottom row and the strip
		// below it. It runs x 101-116 across the 104-109 gap left of the grid.
		rc_0_00_1_2_3 = new int[][]
		{
				{(int)(101* maxWidth), (int)(423* maxHeight)},
				{(int)(116* maxWidth), (int)(423* maxHeight)},
		};
		// Horizontal pairs 20 px wide at the same y 423, one per column border. This one spans
		// 161-181, centred on x 171, midway through the 169-174 gap between columns 1 and 2.
		rcstpair1 = new int[][]
		{
				{(int)(161* maxWidth), (int)(423* maxHeight)},
				{(int)(181* maxWidth), (int)(423* maxHeight)},
		};
		rcstpair2 = new int[][]
		{
				{(int)(226* maxWidth), (int)(423* maxHeight)},
				{(int)(246* maxWidth), (int)(423* maxHeight)},
		};
		rcstpair3 = new int[][]
		{
				{(int)(290* maxWidth), (int)(423* maxHeight)},
				{(int)(310* maxWidth), (int)(423* maxHeight)},
		};
		rcstpair4 = new int[][]
		{
				{(int)(355* maxWidth), (int)(423* maxHeight)},
				{(int)(375* maxWidth), (int)(423* maxHeight)},
		};
		rcstpair5 = new int[][]
		{
				{(int)(419* maxWidth), (int)(423* maxHeight)},
				{(int)(439* maxWidth), (int)(423* maxHeight)},
		};
		rcstpair6 = new int[][]
		{
				{(int)(484* maxWidth), (int)(423* maxHeight)},
				{(int)(504* maxWidth), (int)(423* maxHeight)},
		};
		rcstpair7 = new int[][]
		{
				{(int)(549* maxWidth), (int)(423* maxHeight)},
				{(int)(569* maxWidth), (int)(423* maxHeight)},
		};
		rcstpair8 = new int[][]
		{
				{(int)(613* maxWidth), (int)(423* maxHeight)},
				{(int)(633* maxWidth), (int)(423* maxHeight)},
		};
		rcstpair9 = new int[][]
		{
				{(int)(678* maxWidth), (int)(423* maxHeight)},
				{(int)(698* maxWidth), (int)(423* maxHeight)},
		};
		rcstpair10 = new int[][]
		{
				{(int)(742* maxWidth), (int)(423* maxHeight)},
				{(int)(762* maxWidth), (int)(423* maxHeight)},
		};
		// Last pair, centred on the border between columns 11 and 12. The series stops here, so
		// the grid's right edge at 880 has no pair, just as cor and ptrspt have none there.
		rcstpair11 = new int[][]
		{
				{(int)(807* maxWidth), (int)(423* maxHeight)},
				{(int)(827* maxWidth), (int)(423* maxHeight)},
		};
	}

    // Restores all table hit-area coordinates to their default values.
    private void resetPolyPts() {
        // Each field gets a newly created array instead of having its existing elements
        // overwritten. Any reference obtained earlier therefore keeps the previous array and does
        // not see these values. Because the fields are static, the change reaches every instance
        // at once.
        p01 = new int[]{252, 37};
        p02 = new int[]{283, 37};
        p03 = new int[]{283, 176};
        p04 = new int[]{251, 176};
        p05 = new int[]{238, 106};
        p001 = new int[]{252, 37};
        p002 = new int[]{283, 37};
        p003 = new int[]{283, 176};
        p004 = new int[]{251, 176};
        p005 = new int[]{238, 106};
        p11 = new int[]{286, 131};
        p12 = new int[]{317, 131};
        p13 = new int[]{317, 176};
        p14 = new int[]{286, 176};
        p21 = new int[]{286, 84};
        p22 = new int[]{317, 84};
        p23 = new int[]{317, 130};
        p24 = new int[]{286, 130};
        p31 = new int[]{286, 37};
        p32 = new int[]{317, 37};
        p33 = new int[]{317, 82};
        p34 = new int[]{286, 82};
        p41 = new int[]{320, 131};
        p42 = new int[]{350, 131};
        p43 = new int[]{350, 176};
        p44 = new int[]{320, 176};
        p51 = new int[]{320, 84};
        p52 = new int[]{350, 84};
        p53 = new int[]{351, 130};
        p54 = new int[]{320, 130};
        p61 = new int[]{320, 37};
        p62 = new int[]{350, 37};
        p63 = new int[]{350, 82};
        p64 = new int[]{320, 82};
        p71 = new int[]{353, 131};
        p72 = new int[]{383, 131};
        p73 = new int[]{383, 176};
        p74 = new int[]{353, 176};
        p81 = new int[]{352, 84};
        p82 = new int[]{383, 84};
        p83 = new int[]{383, 130};
        p84 = new int[]{352, 130};
        p91 = new int[]{353, 37};
        p92 = new int[]{384, 37};
        p93 = new int[]{384, 82};
        p94 = new int[]{353, 82};
        p101 = new int[]{386, 131};
        p102 = new int[]{416, 131};
        p103 = new int[]{416, 176};
        p104 = new int[]{386, 176};
        p111 = new int[]{386, 84};
        p112 = new int[]{418, 84};
        p113 = new int[]{418, 130};
        p114 = new int[]{386, 130};
        p121 = new int[]{386, 37};
        p122 = new int[]{418, 37};
        p123 = new int[]{418, 82};
        p124 = new int[]{386, 82};
        p131 = new int[]{421, 131};
        p132 = new int[]{451, 131};
        p133 = new int[]{451, 176};
        p134 = new int[]{421, 176};
        p141 = new int[]{421, 84};
        p142 = new int[]{451, 84};
        p143 = new int[]{451, 130};
        p144 = new int[]{421, 130};
        p151 = new int[]{421, 37};
        p152 = new int[]{451, 37};
        p153 = new int[]{451, 82};
        p154 = new int[]{421, 82};
        p161 = new int[]{454, 131};
        p162 = new int[]{484, 131};
        p163 = new int[]{484, 176};
        p164 = new int[]{454, 176};
        p171 = new int[]{454, 84};
        p172 = new int[]{484, 84};
        p173 = new int[]{484, 130};
        p174 = new int[]{454, 130};
        p181 = new int[]{454, 37};
        p182 = new int[]{484, 37};
        p183 = new int[]{484, 82};
        p184 = new int[]{454, 82};
        p191 = new int[]{487, 131};
        p192 = new int[]{519, 131};
        p193 = new int[]{519, 176};
        p194 = new int[]{487, 176};
        p201 = new int[]{487, 84};
        p202 = new int[]{519, 84};
        p203 = new int[]{519, 130};
        p204 = new int[]{487, 130};
        p211 = new int[]{487, 37};
        p212 = new int[]{519, 37};
        p213 = new int[]{519, 82};
        p214 = new int[]{487, 82};
        p221 = new int[]{521, 131};
        p222 = new int[]{551, 131};
        p223 = new int[]{551, 176};
        p224 = new int[]{521, 176};
        p231 = new int[]{521, 84};
        p232 = new int[]{551, 84};
        p233 = new int[]{551, 130};
        p234 = new int[]{521, 130};
        p241 = new int[]{521, 37};
        p242 = new int[]{551, 37};
        p243 = new int[]{551, 82};
        p244 = new int[]{521, 82};
        p251 = new int[]{555, 131};
        p252 = new int[]{584, 131};
        p253 = new int[]{584, 176};
        p254 = new int[]{555, 176};
        p261 = new int[]{554, 84};
        p262 = new int[]{586, 84};
        p263 = new int[]{586, 130};
        p264 = new int[]{554, 130};
        p271 = new int[]{554, 37};
        p272 = new int[]{585, 37};
        p273 = new int[]{585, 82};
        p274 = new int[]{554, 82};
        p281 = new int[]{588, 131};
        p282 = new int[]{619, 131};
        p283 = new int[]{619, 176};
        p284 = new int[]{588, 176};

        // p291–p304 complete the column at x 588–619 with the middle band (y 84–130) and the top
        // band (y 37–82), in the same clockwise corner order.
        p291 = new int[]{588, 84};
        p292 = new int[]{619, 84};
        p293 = new int[]{619, 130};
        p294 = new int[]{588, 130};

        p301 = new int[]{588, 37};
        p302 = new int[]{619, 37};
        p303 = new int[]{619, 82};
        p304 = new int[]{588, 82};

        // The columns at x 622–652/653 and then about 655/656–687 keep the same three y bands,
        // 131–176, 84–130 and 37–82.
        p311 = new int[]{622, 131};
        p312 = new int[]{652, 131};
        p313 = new int[]{652, 176};
        p314 = new int[]{622, 176};

        p321 = new int[]{622, 84};
        p322 = new int[]{652, 84};
        p323 = new int[]{652, 130};
        p324 = new int[]{622, 130};

        p331 = new int[]{622, 37};
        p332 = new int[]{653, 37};
        p333 = new int[]{653, 82};
        p334 = new int[]{622, 82};

        p341 = new int[]{656, 131};
        p342 = new int[]{687, 131};
        p343 = new int[]{687, 176};
        p344 = new int[]{656, 176};

        p351 = new int[]{655, 84};
        p352 = new int[]{686, 84};
        p353 = new int[]{686, 130};
        p354 = new int[]{655, 130};

        p361 = new int[]{656, 37};
        p362 = new int[]{687, 37};
        p363 = new int[]{687, 82};
        p364 = new int[]{656, 82};
        //3为列 2为2-1标识
        p1_2to1_1 = new int[]{689, 131};
        p1_2to1_2 = new int[]{720, 131};
        p1_2to1_3 = new int[]{720, 176};
        p1_2to1_4 = new int[]{689, 176};

        p2_2to1_1 = new int[]{689, 84};
        p2_2to1_2 = new int[]{720, 84};
        p2_2to1_3 = new int[]{720, 130};
        p2_2to1_4 = new int[]{689, 130};

        p3_2to1_1 = new int[]{688, 37};
        p3_2to1_2 = new int[]{719, 37};
        p3_2to1_3 = new int[]{719, 82};
        p3_2to1_4 = new int[]{688, 82};

        //1_12标识第1个12字，2_12标识第2个12字，3_12标识第3个12字
        p1_12_1 = new int[]{286, 181};
        p1_12_2 = new int[]{418, 181};
        p1_12_3 = new int[]{418, 249};
        p1_12_4 = new int[]{286, 249};
        p2_12_1 = new int[]{421, 181};
        p2_12_2 = new int[]{551, 181};
        p2_12_3 = new int[]{551, 249};
        p2_12_4 = new int[]{421, 249};
        p3_12_1 = new int[]{554, 181};
        p3_12_2 = new int[]{685, 181};
        p3_12_3 = new int[]{685, 249};
        p3_12_4 = new int[]{554, 249};
        // The boxes from p1_18 onward span y 217–249, inside the y range 181–249 of the three wide
        // boxes above. A point such as (300, 230) therefore lies both in p1_12 (x 286–418) and in
        // p1_18 (x 286–351), so code that tests these must settle which box claims it. Corners run
        // clockwise from top-left.
        p1_18_1 = new int[]{286, 217};
        p1_18_2 = new int[]{351, 217};
        p1_18_3 = new int[]{351, 249};
        p1_18_4 = new int[]{286, 249};

        // Six boxes about 65 px wide tile this lower strip. p1_18 covers x 286–351, pEVEN 354–419,
        // pRED 421–486, pBLACK 487–552, pODD 554–619 and p19_36 623–688, two under each wide box.
        // The last one reaches x 688, past the 685 edge of p3_12.
        pEVEN1 = new int[]{354, 217};
        pEVEN2 = new int[]{419, 217};
        pEVEN3 = new int[]{419, 249};
        pEVEN4 = new int[]{354, 249};

        pRED_1 = new int[]{421, 217};
        pRED_2 = new int[]{486, 217};
        pRED_3 = new int[]{486, 249};
        pRED_4 = new int[]{421, 249};

        pBLACK_1 = new int[]{487, 217};
        pBLACK_2 = new int[]{552, 217};
        pBLACK_3 = new int[]{552, 249};
        pBLACK_4 = new int[]{487, 249};

        pODD_1 = new int[]{554, 217};
        pODD_2 = new int[]{619, 217};
        pODD_3 = new int[]{619, 249};
        pODD_4 = new int[]{554, 249};

        p19_36_1 = new int[]{623, 217};
        p19_36_2 = new int[]{688, 217};
        p19_36_3 = new int[]{688, 249};
        p19_36_4 = new int[]{623, 249};

        // Only indexes 0–49 carry an index comment; entries after 49 must be counted by position.
        // From index 1, each run of three steps about 40 px right and 25 px down: 1 {390,164}, 2
        // {431,190}, 3 {471,215}. Each next run starts about 24 px left and 18 px lower, for
        // example 4 {366,182}, so the rows slope down-left. x falls as low as 25 (index 38), so
        // these points use a different frame from the upright p boxes.
        region_coords = new int[][]{{460, 170}, //0
        {390, 164}, //1
        {431, 190}, //2
        {471, 215}, //3
        {366, 182}, //4
        {406, 207}, //5
        {446, 234}, //6
        {334, 196}, //7
        {379, 224}, //8
        {418, 252}, //9
        {309, 214}, //10
        {350, 243}, //11
        {388, 269}, //12
        {282, 229}, //13
        {321, 259}, //14
        {363, 287}, //15
        {250, 251}, //16
        {293, 279}, //17
        {334, 304}, //18
        {224, 269}, //19
        {261, 296}, //20
        {301, 329}, //21
        {191, 283}, //22
        {232, 315}, //23
        {270, 344}, //24
        {162, 302}, //25
        {197, 337}, //26
        {240, 368}, //27
        {129, 320}, //28
        {167, 355}, //29
        {208, 391}, //30
        {96, 342}, //31
        {132, 379}, //32
        {172, 411}, //33
        {60, 364}, //34
        {98, 399}, //35
        {138, 435}, //36
        {491, 194}, //37
        {25, 392}, //38
        {57, 424}, //39
        {98, 459}, //40
        {224, 450}, //41
        {342, 372}, //42
        {461, 289}, //43
        {238, 505}, //44
        {305, 461}, //45
        {370, 414}, //46
        {430, 371}, //47
        {490, 330}, //48
        {544, 292}, //49
        {410, 176},
        {383, 194},
        {355, 210},
        {328, 227},
        {300, 245},
        {266, 262},
        {239, 281},
        {208, 299},
        {177, 321},
        {147, 337},
        {110, 360},
        {75, 381},
        {450, 203},
        {422, 219},
        {394, 239},
        {365, 257},
        {338, 274},
        {310, 291},
        {281, 313},
        {250, 330},
        {216, 353},
        {185, 373},
        {150, 394},
        {116, 419},
        {456, 183},
        {404, 156},
        {378, 173},
        {349, 187},
        {322, 205},
        {297, 220},
        {264, 237},
        {238, 257},
        {206, 276},
        {177, 296},
        {143, 314},
        {109, 333},
        {75, 353},
        {441, 185},
        {416, 198},
        {393, 215},
        {363, 232},
        {335, 250},
        {305, 267},
        {276, 286},
        {242, 307},
        {214, 326},
        {181, 345},
        {149, 368},
        {115, 390},
        {483, 206},
        {458, 226},
        {433, 243},
        {403, 260},
        {376, 279},
        {347, 299},
        {314, 317},
        {285, 336},
        {254, 357},
        {221, 378},
        {190, 397},
        {156, 422},
        {456, 197},
        {448, 188},
        {424, 173},
        {468, 201},
        {372, 152},
        {345, 165},
        {319, 181},
        {290, 200},
        {261, 216},
        {233, 234},
        {201, 252},
        {171, 271},
        {140, 287},
        {107, 307},
        {74, 328},
        {40, 346},
        {396, 185},
        {370, 203},
        {342, 219},
        {315, 236},
        {284, 253},
        {254, 272},
        {223, 290},
        {193, 307},
        {159, 330},
        {127, 350},
        {93, 367},
        {440, 211},
        {409, 229},
        {381, 247},
        {353, 267},
        {325, 285},
        {295, 301},
        {268, 319},
        {231, 341},
        {198, 362},
        {166, 381},
        {136, 406},
        {492, 251},
        {465, 269},
        {437, 287},
        {409, 306},
        {380, 325},
        {350, 345},
        {320, 365},
        {288, 386},
        {255, 407},
        {222, 429},
        {188, 452},
        {518, 233}};

        // Each corN holds two opposite corners of a small box; cor1 spans x 404–412 and y 193–198,
        // 8 by 5 px. cor1–cor11 step about 25–33 px left and 16–21 px down each time. cor12
        // restarts at {445,221}, 41 px right of and 28 px below cor1, and cor12–cor22 follow the
        // same slope.
        cor1 = new int[][]{{404, 193}, {412, 198}};
        cor2 = new int[][]{{379, 211}, {385, 216}};
        cor3 = new int[][]{{351, 227}, {357, 234}};
        cor4 = new int[][]{{320, 245}, {331, 248}};
        cor5 = new int[][]{{292, 263}, {301, 268}};
        cor6 = new int[][]{{262, 281}, {272, 286}};
        cor7 = new int[][]{{233, 299}, {241, 303}};
        cor8 = new int[][]{{201, 318}, {210, 323}};
        cor9 = new int[][]{{169, 338}, {178, 341}};
        cor10 = new int[][]{{136, 358}, {144, 363}};
        cor11 = new int[][]{{103, 379}, {111, 384}};
        cor12 = new int[][]{{445, 221}, {454, 226}};
        cor13 = new int[][]{{418, 238}, {426, 243}};
        cor14 = new int[][]{{389, 255}, {398, 260}};
        cor15 = new int[][]{{362, 274}, {369, 278}};
        cor16 = new int[][]{{331, 290}, {342, 297}};
        cor17 = new int[][]{{304, 311}, {311, 315}};
        cor18 = new int[][]{{273, 331}, {282, 336}};
        cor19 = new int[][]{{242, 351}, {249, 355}};
        cor20 = new int[][]{{213, 370}, {217, 375}};
        cor21 = new int[][]{{177, 391}, {185, 397}};
        cor22 = new int[][]{{144, 414}, {151, 420}};

        // Each ptstsN pair is a short segment whose _2 end lies about 16–30 px right of and 9–19
        // px above _1; ptsts1 runs {376,166} to {394,156}. The twelve segments step about 28–40 px
        // left and 16–23 px down, ending at {37,367}.
        ptsts1_1 = new int[]{376, 166};
        ptsts1_2 = new int[]{394, 156};
        ptsts2_1 = new int[]{348, 183};
        ptsts2_2 = new int[]{364, 174};
        ptsts3_1 = new int[]{320, 200};
        ptsts3_2 = new int[]{340, 188};
        ptsts4_1 = new int[]{291, 216};
        ptsts4_2 = new int[]{311, 204};
        ptsts5_1 = new int[]{264, 232};
        ptsts5_2 = new int[]{283, 221};
        ptsts6_1 = new int[]{233, 251};
        ptsts6_2 = new int[]{254, 238};
        ptsts7_1 = new int[]{204, 268};
        ptsts7_2 = new int[]{225, 256};
        ptsts8_1 = new int[]{173, 287};
        ptsts8_2 = new int[]{193, 275};
        ptsts9_1 = new int[]{143, 305};
        ptsts9_2 = new int[]{164, 292};
        ptsts10_1 = new int[]{110, 324};
        ptsts10_2 = new int[]{131, 311};
        ptsts11_1 = new int[]{77, 344};
        ptsts11_2 = new int[]{98, 331};
        ptsts12_1 = new int[]{37, 367};
        ptsts12_2 = new int[]{63, 351};

        // The second series repeats the same twelve-segment pattern shifted about 38 px right and
        // 28 px down. ptsts2_1_1 {414,194} lies that far from ptsts1_1 {376,166}.
        ptsts2_1_1 = new int[]{414, 194};
        ptsts2_1_2 = new int[]{431, 182};
        ptsts2_2_1 = new int[]{386, 211};
        ptsts2_2_2 = new int[]{407, 198};
        ptsts2_3_1 = new int[]{359, 227};
        ptsts2_3_2 = new int[]{378, 215};
        ptsts2_4_1 = new int[]{331, 244};
        ptsts2_4_2 = new int[]{351, 232};
        ptsts2_5_1 = new int[]{302, 262};
        ptsts2_5_2 = new int[]{323, 249};
        ptsts2_6_1 = new int[]{272, 280};
        ptsts2_6_2 = new int[]{291, 269};
        ptsts2_7_1 = new int[]{241, 300};
        ptsts2_7_2 = new int[]{262, 287};
        ptsts2_8_1 = new int[]{212, 316};
        ptsts2_8_2 = new int[]{233, 304};
        ptsts2_9_1 = new int[]{180, 337};
        ptsts2_9_2 = new int[]{201, 324};
        ptsts2_10_1 = new int[]{144, 359};
        ptsts2_10_2 = new int[]{171, 342};
        ptsts2_11_1 = new int[]{111, 379};
        ptsts2_11_2 = new int[]{138, 363};
        ptsts2_12_1 = new int[]{73, 402};
        ptsts2_12_2 = new int[]{103, 384};

        // The third series shifts again by about 40 px right and 27 px down; ptsts3_1_1 {454,221}
        // against ptsts2_1_1 {414,194}.
        ptsts3_1_1 = new int[]{454, 221};
        ptsts3_1_2 = new int[]{472, 209};
        ptsts3_2_1 = new int[]{427, 237};
        ptsts3_2_2 = new int[]{445, 226};
        ptsts3_3_1 = new int[]{399, 256};
        ptsts3_3_2 = new int[]{418, 243};
        ptsts3_4_1 = new int[]{370, 274};
        ptsts3_4_2 = new int[]{392, 260};
        ptsts3_5_1 = new int[]{342, 292};
        ptsts3_5_2 = new int[]{363, 278};
        ptsts3_6_1 = new int[]{312, 311};
        ptsts3_6_2 = new int[]{334, 297};
        ptsts3_7_1 = new int[]{282, 330};
        ptsts3_7_2 = new int[]{305, 315};
        ptsts3_8_1 = new int[]{249, 351};
        ptsts3_8_2 = new int[]{272, 336};
        ptsts3_9_1 = new int[]{218, 371};
        ptsts3_9_2 = new int[]{242, 355};
        ptsts3_10_1 = new int[]{185, 392};
        ptsts3_10_2 = new int[]{211, 375};
        ptsts3_11_1 = new int[]{152, 413};
        ptsts3_11_2 = new int[]{177, 397};
        ptsts3_12_1 = new int[]{113, 438};
        ptsts3_12_2 = new int[]{143, 419};

        // Unlike ptsts, the ptrspt segments mostly fall to the right, with _2 about 30–38 px right
        // of and 20–30 px below _1; ptrspt1_2 goes {373,172} to {404,192}. ptrspt0_00 is the
        // exception, rising 13 right and 10 up. Series 1 numbers from 2 to 12, because index 1
        // appears only as ptrspt0_1.
        ptrspt0_00_1 = new int[]{460, 190};
        ptrspt0_00_2 = new int[]{473, 180};
        ptrspt0_1_1 = new int[]{397, 155};
        ptrspt0_1_2 = new int[]{431, 176};
        ptrspt1_2_1 = new int[]{373, 172};
        ptrspt1_2_2 = new int[]{404, 192};
        ptrspt1_3_1 = new int[]{347, 189};
        ptrspt1_3_2 = new int[]{378, 209};
        ptrspt1_4_1 = new int[]{318, 204};
        ptrspt1_4_2 = new int[]{350, 226};
        ptrspt1_5_1 = new int[]{290, 221};
        ptrspt1_5_2 = new int[]{322, 243};
        ptrspt1_6_1 = new int[]{260, 237};
        ptrspt1_6_2 = new int[]{292, 260};
        ptrspt1_7_1 = new int[]{232, 256};
        ptrspt1_7_2 = new int[]{264, 279};
        ptrspt1_8_1 = new int[]{200, 272};
        ptrspt1_8_2 = new int[]{232, 297};
        ptrspt1_9_1 = new int[]{170, 292};
        ptrspt1_9_2 = new int[]{202, 316};
        ptrspt1_10_1 = new int[]{139, 311};
        ptrspt1_10_2 = new int[]{170, 337};
        ptrspt1_11_1 = new int[]{103, 328};
        ptrspt1_11_2 = new int[]{137, 356};
        ptrspt1_12_1 = new int[]{72, 350};
        ptrspt1_12_2 = new int[]{105, 377};

        // Series 2 also numbers from 2 to 12. Its first segment starts at {412,198}, about 8 px
        // right of and 6 px below where ptrspt1_2 ends, {404,192}.
        ptrspt2_2_1 = new int[]{412, 198};
        ptrspt2_2_2 = new int[]{445, 219};
        ptrspt2_3_1 = new int[]{385, 214};
        ptrspt2_3_2 = new int[]{418, 236};
        ptrspt2_4_1 = new int[]{359, 233};
        ptrspt2_4_2 = new int[]{390, 254};
        ptrspt2_5_1 = new int[]{331, 250};
        ptrspt2_5_2 = new int[]{364, 273};
        ptrspt2_6_1 = new int[]{301, 267};
        ptrspt2_6_2 = new int[]{331, 288};
        ptrspt2_7_1 = new int[]{271, 286};
        ptrspt2_7_2 = new int[]{304, 310};
        ptrspt2_8_1 = new int[]{240, 303};
        ptrspt2_8_2 = new int[]{275, 330};
        ptrspt2_9_1 = new int[]{209, 323};
        ptrspt2_9_2 = new int[]{243, 349};
        ptrspt2_10_1 = new int[]{177, 342};
        ptrspt2_10_2 = new int[]{209, 368};
        ptrspt2_11_1 = new int[]{144, 363};
        ptrspt2_11_2 = new int[]{177, 390};
        ptrspt2_12_1 = new int[]{111, 384};
        ptrspt2_12_2 = new int[]{145, 412};

        // Series 3 runs the full 1–12, starting with {478,207} to {516,232}, a step of 38 px right
        // and 25 px down. Each later segment moves down-left much as the other series do.
        ptrspt3_1_1 = new int[]{478, 207};
        ptrspt3_1_2 = new int[]{516, 232};
        ptrspt3_2_1 = new int[]{454, 226};
        ptrspt3_2_2 = new int[]{489, 248};
        ptrspt3_3_1 = new int[]{426, 242};
        ptrspt3_3_2 = new int[]{457, 262};
        ptrspt3_4_1 = new int[]{399, 260};
        ptrspt3_4_2 = new int[]{434, 283};
        ptrspt3_5_1 = new int[]{371, 278};
        ptrspt3_5_2 = new int[]{405, 303};
        ptrspt3_6_1 = new int[]{342, 297};
        ptrspt3_6_2 = new int[]{376, 321};
        ptrspt3_7_1 = new int[]{311, 315};
        ptrspt3_7_2 = new int[]{342, 337};
        ptrspt3_8_1 = new int[]{282, 336};
        ptrspt3_8_2 = new int[]{318, 363};
        ptrspt3_9_1 = new int[]{249, 355};
        ptrspt3_9_2 = new int[]{285, 383};
        ptrspt3_10_1 = new int[]{218, 375};
        ptrspt3_10_2 = new int[]{254, 405};
        ptrspt3_11_1 = new int[]{185, 396};
        ptrspt3_11_2 = new int[]{220, 426};
        ptrspt3_12_1 = new int[]{151, 419};
        ptrspt3_12_2 = new int[]{187, 449};

        // These two are much shorter falling segments: {438,181} to {451,189} moves 13 right and 8
        // down, and {458,195} to {473,204} moves 15 right and 9 down.
        ptrspt2_2_0_1 = new int[]{438, 181};
        ptrspt2_2_0_2 = new int[]{451, 189};

        ptrspt2_2_00_1 = new int[]{458, 195};
        ptrspt2_2_00_2 = new int[]{473, 204};

        rc2_0_00 = new int[][]{{455, 189}, {459, 194}};
        rc_0_1_2 = new int[][]{{433, 178}, {435, 181}};
        rc_00_2_3 = new int[][]{{473, 203}, {479, 205}};

        // A single small box from {515,231} to {524,234}, 9 by 3 px. It contains the end point
        // {516,232} of ptrspt3_1.
        rc_0_00_1_2_3 = new int[][]{{515, 231}, {524, 234}};

        // Each rcstpairN is a small box of a few pixels, given as two opposite corners. Successive
        // boxes step about 25–34 px left and 18–24 px down, from {489,247} down to {187,448}, the
        // same slope as the other sloped series.
        rcstpair1 = new int[][]{{489, 247}, {494, 254}};
        rcstpair2 = new int[][]{{464, 266}, {467, 270}};
        rcstpair3 = new int[][]{{434, 282}, {440, 288}};
        rcstpair4 = new int[][]{{406, 300}, {413, 310}};
        rcstpair5 = new int[][]{{377, 323}, {383, 327}};
        rcstpair6 = new int[][]{{348, 341}, {353, 346}};
        rcstpair7 = new int[][]{{318, 362}, {321, 369}};
        rcstpair8 = new int[][]{{286, 381}, {290, 388}};
        rcstpair9 = new int[][]{{254, 405}, {261, 408}};
        rcstpair10 = new int[][]{{221, 424}, {226, 430}};
        rcstpair11 = new int[][]{{187, 448}, {191, 454}};
    }
}
