/*
 * Builds the coordinate tables for an 18-number roulette table skin and loads its screen-scaled
 * background and wheel images. The tables hold outlines and two-point markers for each bet region,
 * the numbers each region covers, and fixed anchor points for chips, buttons and wheel graphics. A
 * static block fills every table with fixed-pixel values, and the lazily created singleton derives
 * width and height scale factors from the screen when it is constructed. A mode switch rewrites
 * the point fields through resetPolyPts or maxPolyPts and then calls setRegPoints, which regroups
 * them into REG_POINTS. getRegPoints(i) returns the outline whose numbers are NOS_IN_REGION[i];
 * all tables are static and shared.
 */
package com.norbetro;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.Serializable;
import java.lang.reflect.Method;

import javax.swing.ImageIcon;

import org.apache.log4j.Logger;

/**
 * Nearly all data lives in static fields, so every instance and every caller of getRegPoints sees
 * the same tables; only the scale factors, the screen size and the chips icon belong to an
 * instance. The background, wheel and maximise-button icons it assigns are fields inherited from
 * RoomSkin.
 */
public class Roulette18NewRoomSkin extends RoomSkin implements Serializable {
    /**
     * Log4j category used only by getInstance(String) to record a failed reflective lookup; it is
     * created with BJRoomSkin's class name, so its messages are filed under that logger name.
     */
    static Logger _cat = Logger.getLogger(BJRoomSkin.class.getName());
    /**
     * Shared singleton created on the first getInstance() call; it is public and mutable, so it
     * stays null until that call, and any outside assignment changes what later callers receive.
     */
    public static Roulette18NewRoomSkin instance;
    /**
     * Chips icon loaded during field initialisation of each instance, which Java runs before the
     * constructor body; getAMChips returns this same object.
     */
    protected ImageIcon amchips = Utils.getIcon("images/Roulette18New/my_chips.png");
    /**
     * Screen size read from the toolkit in the constructor and overwritten by each mode switch
     * with the dimension passed in; the scale factors below are never recomputed from it.
     */
    private Dimension scrnsize;
    /**
     * Horizontal scale factor, screen width divided by 1000; it stays 0.0 until the constructor
     * sets it, and maxPolyPts multiplies every x literal by it.
     */
    private double maxWidth = 0.0;
    /**
     * Vertical scale factor, screen height divided by 581; 0.0 until construction, then used for
     * every y literal in maxPolyPts and for the wheel strip height.
     */
    private double maxHeight = 0.0;
    /**
     * Fixed-pixel corners of the normal-mode layout. Each pXY array is an {x, y} pair, and four
     * pairs make one outline. resetPolyPts writes these same values back, so any change here must
     * also be made there, or normal mode will differ after the first switch.
     */
    public static int[] p01 = {421, 140};
    public static int[] p02 = {402, 154};
    public static int[] p03 = {455, 187};
    public static int[] p04 = {477, 173};
    /**
     * Corners of the outline that REG_POINTS stores at index 19 (poly00), whose NOS_IN_REGION
     * entry is {0}. Like every outline in this group, its corners form a skewed quadrilateral
     * rather than an axis-aligned box.
     */
    public static int[] p001 = {483, 177};
    public static int[] p002 = {461, 191};
    public static int[] p003 = {517, 226};
    public static int[] p004 = {536, 213};
    /**
     * pN1..pN4 for N = 1..18 are the corners of polyN; REG_POINTS index N holds polyN and
     * NOS_IN_REGION[N] is {N}. Example: p11..p14 = (396,158), (377,170), (409,190), (427,179)
     * bound the region listed as covering 1.
     */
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
    public static int[] p131 = {287, 222};
    public static int[] p132 = {265, 236};
    public static int[] p133 = {297, 259};
    public static int[] p134 = {319, 244};
    public static int[] p141 = {325, 250};
    public static int[] p142 = {304, 264};
    public static int[] p143 = {337, 289};
    public static int[] p144 = {358, 273};
    public static int[] p151 = {367, 280};
    public static int[] p152 = {345, 293};
    public static int[] p153 = {378, 319};
    public static int[] p154 = {401, 304};
    public static int[] p161 = {258, 240};
    public static int[] p162 = {235, 253};
    public static int[] p163 = {267, 277};
    public static int[] p164 = {290, 264};
    public static int[] p171 = {296, 269};
    public static int[] p172 = {275, 282};
    public static int[] p173 = {308, 307};
    public static int[] p174 = {331, 293};
    public static int[] p181 = {338, 298};
    public static int[] p182 = {315, 313};
    public static int[] p183 = {350, 339};
    public static int[] p184 = {372, 323};
    /**
     * Corners of poly_2to1_1..3 (REG_POINTS 20 to 22), whose number lists are 1,4,7,10,13,16;
     * 2,5,8,11,14,17; and 3,6,9,12,15,18.
     */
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
    /**
     * Corners of poly_12_3, poly_12_2 and poly_12_1, which REG_POINTS stores at 23, 24 and 25 in
     * that order; their numbers are 13 to 18, 7 to 12 and 1 to 6.
     */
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
    /**
     * Corners of poly_19_36 (REG_POINTS 26); NOS_IN_REGION[26] lists the numbers 10 through 18.
     */
    public static int[] p19_36_1 = {204, 514};
    public static int[] p19_36_2 = {241, 545};
    public static int[] p19_36_3 = {303, 502};
    public static int[] p19_36_4 = {265, 470};
    /**
     * The pODD, pRED, pBLACK, pEVEN and p1_18 corners back REG_POINTS 27 to 31. Their number lists
     * are the odd numbers 1 to 17; {1,3,5,7,9,12,14,16,18}; {2,4,6,8,10,11,13,15,17}; the even
     * numbers 2 to 18; and 1 to 9.
     */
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
    public static int[] pEVEN2 = {499, 363};
    public static int[] pEVEN3 = {545, 327};
    public static int[] pEVEN4 = {508, 302};
    public static int[] p1_18_1 = {515, 297};
    public static int[] p1_18_2 = {554, 323};
    public static int[] p1_18_3 = {599, 289};
    public static int[] p1_18_4 = {563, 266};
    int kkk = 0;
    /**
     * Each polyX groups four corner arrays by reference. Static initialisers run in textual order,
     * so these declarations must stay below the pXY ones; placed above them, they would capture
     * nulls. maxPolyPts and resetPolyPts assign new arrays to the pXY fields, so these groups keep
     * the old corners until setRegPoints rebuilds them.
     */
    public static int[][] poly0 = {p01, p02, p03, p04};
    public static int[][] poly00 = {p001, p002, p003, p004};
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
    /**
     * Outlines for REG_POINTS 20 to 22; setRegPoints rebuilds them with the same corner order.
     */
    public static int[][] poly_2to1_1 = {p1_2to1_1, p1_2to1_2, p1_2to1_3, p1_2to1_4};
    public static int[][] poly_2to1_2 = {p2_2to1_1, p2_2to1_2, p2_2to1_3, p2_2to1_4};
    public static int[][] poly_2to1_3 = {p3_2to1_1, p3_2to1_2, p3_2to1_3, p3_2to1_4};
    public static int[][] poly_12_3 = {p3_12_1, p3_12_2, p3_12_3, p3_12_4};
    public static int[][] poly_12_2 = {p2_12_1, p2_12_2, p2_12_3, p2_12_4};
    public static int[][] poly_12_1 = {p1_12_1, p1_12_2, p1_12_3, p1_12_4};
    public static int[][] poly_19_36 = {p19_36_1, p19_36_2, p19_36_3, p19_36_4};
    public static int[][] poly_ODD = {pODD_1, pODD_2, pODD_3, pODD_4};
    public static int[][] poly_RED = {pRED_1, pRED_2, pRED_3, pRED_4};
    public static int[][] poly_BLACK = {pBLACK_1, pBLACK_2, pBLACK_3, pBLACK_4};
    public static int[][] poly_EVEN = {pEVEN1, pEVEN2, pEVEN3, pEVEN4};
    public static int[][] poly_1_18 = {p1_18_1, p1_18_2, p1_18_3, p1_18_4};
    /**
     * Table of 38 slots filled in the static block. Slots 0 and 19 are never assigned and keep
     * Java's default 0; slots 1 to 18 and 20 to 37 together hold each of 1..36 exactly once.
     */
    public static final int[] resInWheel;
    /**
     * Fixed four-value boxes named for 0, 00 and 1 to 36, followed by outside-bet boxes. In every
     * box the third value exceeds the first and the fourth exceeds the second, so each holds a
     * minimum and a maximum pair. They are final and set only in the static block, so maximised
     * mode does not rescale them.
     */
    public static final int[] rc0;
    public static final int[] rc00;
    public static final int[] rc1;
    public static final int[] rc2;
    public static final int[] rc3;
    public static final int[] rc4;
    public static final int[] rc5;
    public static final int[] rc6;
    public static final int[] rc7;
    public static final int[] rc8;
    public static final int[] rc9;
    public static final int[] rc10;
    public static final int[] rc11;
    public static final int[] rc12;
    public static final int[] rc13;
    public static final int[] rc14;
    public static final int[] rc15;
    public static final int[] rc16;
    public static final int[] rc17;
    public static final int[] rc18;
    public static final int[] rc19;
    public static final int[] rc20;
    public static final int[] rc21;
    public static final int[] rc22;
    public static final int[] rc23;
    public static final int[] rc24;
    public static final int[] rc25;
    public static final int[] rc26;
    public static final int[] rc27;
    public static final int[] rc28;
    public static final int[] rc29;
    public static final int[] rc30;
    public static final int[] rc31;
    public static final int[] rc32;
    public static final int[] rc33;
    public static final int[] rc34;
    public static final int[] rc35;
    public static final int[] rc36;
    /**
     * Each outside-bet box holds the same four values as its POS_ counterpart below (rcRED matches
     * POS_RED, and so on), but as a separate array object.
     */
    public static final int[] rcRED;
    public static final int[] rcBlack;
    public static final int[] rcEven;
    public static final int[] rcOdd;
    public static final int[] rcF18;
    public static final int[] rcN18;
    public static final int[] rcFLine;
    public static final int[] rcSLine;
    public static final int[] rcTLine;
    public static final int[] rcF12;
    public static final int[] rcS12;
    public static final int[] rcT12_1;
    public static final int[] rcT12_2;
    /**
     * Not final, because both maxPolyPts and resetPolyPts replace it. REG_POINTS index 88 takes
     * whatever array this field holds when setRegPoints runs; its numbers are {0,1,2,3}.
     */
    public static int[][] rc_0_00_1_2_3;
    /**
     * Two-point markers stored at REG_POINTS 83 to 87, covering 1–6, 4–9, 7–12, 10–15 and 13–18 in
     * turn; they are not final for the same reason as the field above.
     */
    public static int[][] rcstpair1;
    public static int[][] rcstpair2;
    public static int[][] rcstpair3;
    public static int[][] rcstpair4;
    public static int[][] rcstpair5;
    /**
     * Final group of the five rcstpair arrays as they stood when the static block ran. Mode
     * switches assign new arrays to rcstpair1..5 but cannot rebuild this final field, so it keeps
     * the normal-mode pixel values in every mode.
     */
    public static final int[][][] reg_six_nos;
    /**
     * Same values as the rc outside-bet boxes above; final and never rescaled.
     */
    public static final int[] POS_RED;
    public static final int[] POS_Black;
    public static final int[] POS_Even;
    public static final int[] POS_Odd;
    public static final int[] POS_F18;
    public static final int[] POS_N18;
    public static final int[] POS_FLine;
    public static final int[] POS_SLine;
    public static final int[] POS_TLine;
    public static final int[] POS_F12;
    public static final int[] POS_S12;
    public static final int[] POS_TLine_1;
    public static final int[] POS_TLine_2;
    /**
     * Shared list of {x, y} points that each mode switch replaces as a whole. The static block
     * fills it with more entries than the 89 that resetPolyPts and maxPolyPts write, so an index
     * above 88 is valid only until the first mode switch.
     */
    public static int[][] region_coords;
    /**
     * Fixed points; row i equals (POS_icx, POS_icy) for i = 0..36, and row 37 equals (POS_00cx,
     * POS_00cy). The named constants and this array must therefore be edited together.
     */
    public static final int[][] c;
    /**
     * 38 fixed points identical to the first 38 entries of the static region_coords, e.g. entry 0
     * = (425,154). Being final, it keeps these values after a switch to maximised mode, unlike
     * region_coords.
     */
    public static final int[][] a;
    /**
     * Twenty fixed points: (640,0), then a grid with x in 616, 675, 731 and y in 60, 129, 200,
     * 270, 342, 410, then (710,0).
     */
    public static final int[][] b;
    /**
     * 22 fixed points set once in the static block and left unchanged by both mode switches.
     */
    public static final int[][] d;
    /**
     * 22 fixed points; the same values, in the same order, are entries 127 to 148 of the static
     * region_coords. They are final and never rescaled.
     */
    public static final int[][] coincorner;
    /**
     * 36 fixed points, each of which also appears among the static region_coords entries; changing
     * one here leaves its twin there unchanged.
     */
    public static final int[][] coinstbet;
    /**
     * 36 fixed points equal, in order, to entries 75 to 110 of the static region_coords; final and
     * never rescaled.
     */
    public static final int[][] coinrowbet;
    /**
     * x and y constants named for 0. With the pairs below, they give the same values as the rows
     * of c for 0, 00 and 1 to 36. They are compile-time constants, so other classes that read them
     * have the values copied in when compiled and must be recompiled after a change.
     */
    public static final int POS_0cx = 406;
    public static final int POS_0cy = 141;
    /**
     * Pair named for 00; it equals the last row of c, (470,183).
     */
    public static final int POS_00cx = 470;
    public static final int POS_00cy = 183;
    /**
     * Within each group of three the step is constant, e.g. 1 (372,153), 2 (411,178), 3 (450,203):
     * plus 39 in x and plus 25 in y each time.
     */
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
    /**
     * Constants continue up to 36, although the values in NOS_IN_REGION only run from 0 to 18.
     */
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
     * Two-point markers whose numbers are in NOS_IN_REGION 73 to 77 (cor1..cor5, {1,2,4,5} up to
     * {13,14,16,17}) and 78 to 82 (cor12..cor16, {2,3,5,6} up to {14,15,17,18}).
     */
    public static int[][] cor1;
    public static int[][] cor2;
    public static int[][] cor3;
    public static int[][] cor4;
    public static int[][] cor5;
    public static int[][] cor12;
    public static int[][] cor13;
    public static int[][] cor14;
    public static int[][] cor15;
    public static int[][] cor16;
    /**
     * Group of the ten cor arrays. Unlike reg_six_nos it is not final, and setRegPoints rebuilds
     * it, so it follows mode switches.
     */
    public static int[][][] reg_four_nos;
    /**
     * Three two-point markers at REG_POINTS 64 to 66, with numbers {0,0,2}, {0,1,2} and {0,2,3}.
     */
    public static int[][] rc2_0_00;
    public static int[][] rc_0_1_2;
    public static int[][] rc_00_2_3;
    /**
     * ptstsN_1 and ptstsN_2 are the two ends of marker lstN (N = 1..6), which REG_POINTS holds at
     * 67 to 72, covering {1,2,3}, {4,5,6} up to {16,17,18}. The ends are separate fields so the
     * mode methods can replace them before setRegPoints regroups them.
     */
    public static int[] ptsts1_1;
    public static int[] ptsts1_2;
    public static int[][] lst1;
    public static int[] ptsts2_1;
    public static int[] ptsts2_2;
    public static int[][] lst2;
    public static int[] ptsts3_1;
    public static int[] ptsts3_2;
    public static int[][] lst3;
    public static int[] ptsts4_1;
    public static int[] ptsts4_2;
    public static int[][] lst4;
    public static int[] ptsts5_1;
    public static int[] ptsts5_2;
    public static int[][] lst5;
    public static int[] ptsts6_1;
    public static int[] ptsts6_2;
    public static int[][] lst6;
    /**
     * Nine-entry group: the three 0/00 markers first, then lst1..lst6. setRegPoints rebuilds it in
     * that order, so it tracks the current mode.
     */
    public static int[][][] reg_three_nos;
    /**
     * Ends of lst13..lst18 (REG_POINTS 32 to 37), covering {1,2}, {4,5}, {7,8}, {10,11}, {13,14}
     * and {16,17}.
     */
    public static int[] ptsts2_1_1;
    public static int[] ptsts2_1_2;
    public static int[][] lst13;
    public static int[] ptsts2_2_1;
    public static int[] ptsts2_2_2;
    public static int[][] lst14;
    public static int[] ptsts2_3_1;
    public static int[] ptsts2_3_2;
    public static int[][] lst15;
    public static int[] ptsts2_4_1;
    public static int[] ptsts2_4_2;
    public static int[][] lst16;
    public static int[] ptsts2_5_1;
    public static int[] ptsts2_5_2;
    public static int[][] lst17;
    public static int[] ptsts2_6_1;
    public static int[] ptsts2_6_2;
    public static int[][] lst18;
    /**
     * Ends of lst25..lst30 (REG_POINTS 38 to 43), covering {2,3}, {5,6}, {8,9}, {11,12}, {14,15}
     * and {17,18}.
     */
    public static int[] ptsts3_1_1;
    public static int[] ptsts3_1_2;
    public static int[][] lst25;
    public static int[] ptsts3_2_1;
    public static int[] ptsts3_2_2;
    public static int[][] lst26;
    public static int[] ptsts3_3_1;
    public static int[] ptsts3_3_2;
    public static int[][] lst27;
    public static int[] ptsts3_4_1;
    public static int[] ptsts3_4_2;
    public static int[][] lst28;
    public static int[] ptsts3_5_1;
    public static int[] ptsts3_5_2;
    public static int[][] lst29;
    public static int[] ptsts3_6_1;
    public static int[] ptsts3_6_2;
    public static int[][] lst30;
    /**
     * Ends of rspt0_00 (REG_POINTS 44), whose NOS_IN_REGION entry is {0,0}. In normal mode these
     * two points sit at (697,16) and (697,61), far from every other marker.
     */
    public static int[] ptrspt0_00_1;
    public static int[] ptrspt0_00_2;
    public static int[][] rspt0_00;
    /**
     * Ends of rspt1..rspt6 (REG_POINTS 45 to 50), covering {0,1}, {1,4}, {4,7}, {7,10}, {10,13}
     * and {13,16}.
     */
    public static int[] ptrspt0_1_1;
    public static int[] ptrspt0_1_2;
    public static int[][] rspt1;
    public static int[] ptrspt1_2_1;
    public static int[] ptrspt1_2_2;
    public static int[][] rspt2;
    public static int[] ptrspt1_3_1;
    public static int[] ptrspt1_3_2;
    public static int[][] rspt3;
    public static int[] ptrspt1_4_1;
    public static int[] ptrspt1_4_2;
    public static int[][] rspt4;
    public static int[] ptrspt1_5_1;
    public static int[] ptrspt1_5_2;
    public static int[][] rspt5;
    public static int[] ptrspt1_6_1;
    public static int[] ptrspt1_6_2;
    public static int[][] rspt6;
    /**
     * Ends of rspt14..rspt18 (REG_POINTS 52 to 56), covering {2,5}, {5,8}, {8,11}, {11,14} and
     * {14,17}.
     */
    public static int[] ptrspt2_2_1;
    public static int[] ptrspt2_2_2;
    public static int[][] rspt14;
    public static int[] ptrspt2_3_1;
    public static int[] ptrspt2_3_2;
    public static int[][] rspt15;
    public static int[] ptrspt2_4_1;
    public static int[] ptrspt2_4_2;
    public static int[][] rspt16;
    public static int[] ptrspt2_5_1;
    public static int[] ptrspt2_5_2;
    public static int[][] rspt17;
    public static int[] ptrspt2_6_1;
    public static int[] ptrspt2_6_2;
    public static int[][] rspt18;
    /**
     * Ends of rspt25..rspt30 (REG_POINTS 57 to 62), covering {0,3}, {3,6}, {6,9}, {9,12}, {12,15}
     * and {15,18}.
     */
    public static int[] ptrspt3_1_1;
    public static int[] ptrspt3_1_2;
    public static int[][] rspt25;
    public static int[] ptrspt3_2_1;
    public static int[] ptrspt3_2_2;
    public static int[][] rspt26;
    public static int[] ptrspt3_3_1;
    public static int[] ptrspt3_3_2;
    public static int[][] rspt27;
    public static int[] ptrspt3_4_1;
    public static int[] ptrspt3_4_2;
    public static int[][] rspt28;
    public static int[] ptrspt3_5_1;
    public static int[] ptrspt3_5_2;
    public static int[][] rspt29;
    public static int[] ptrspt3_6_1;
    public static int[] ptrspt3_6_2;
    public static int[][] rspt30;
    /**
     * Ends of rspt37 (REG_POINTS 51) and rspt38 (REG_POINTS 63); both NOS_IN_REGION entries are
     * {0,2}. REG_POINTS places rspt37 between rspt6 and rspt14, not in name order, so keep that
     * position when editing either list.
     */
    public static int[] ptrspt2_2_0_1;
    public static int[] ptrspt2_2_0_2;
    public static int[][] rspt37;
    public static int[] ptrspt2_2_00_1;
    public static int[] ptrspt2_2_00_2;
    public static int[][] rspt38;
    /**
     * Four fixed points here and two in ball1; both are final and not rescaled.
     */
    public static final int[][] ball;
    public static final int[][] ball1;
    /**
     * 38 fixed points, the same count as resInWheel, with x from 547 to 702 and y from 62 to 158.
     */
    public static final int[][] binw;
    /**
     * binw0 holds 36 points that step around a closed loop (x 42 to 171, y 40 to 161); the other
     * binwN arrays trace a similar loop, each starting from a different point.
     */
    public static final int[][] binw0;
    public static final int[][] binw9;
    public static final int[][] binw11;
    public static final int[][] binw7;
    public static final int[][] binw17;
    public static final int[][] binw5;
    public static final int[][] binw15;
    public static final int[][] binw3;
    public static final int[][] binw13;
    public static final int[][] binw1;
    public static final int[][] binw10;
    public static final int[][] binw12;
    public static final int[][] binw8;
    public static final int[][] binw18;
    public static final int[][] binw6;
    public static final int[][] binw16;
    public static final int[][] binw4;
    public static final int[][] binw14;
    public static final int[][] binw2;
    /**
     * binw00 has exactly the same contents as binw2, but it is a distinct array.
     */
    public static final int[][] binw00;
    /**
     * Fixed {x, y} anchors for chips, buttons, the wheel and result displays. They are final and
     * unscaled, so maximised mode leaves them at their fixed-pixel values.
     */
    public static final int[] c_chip1;
    public static final int[] c_chip5;
    public static final int[] c_chip10;
    public static final int[] c_chip50;
    public static final int[] c_chip100;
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
     * Numbers covered by each region, indexed like REG_POINTS: both have 89 entries built in the
     * same order, so entry i pairs with REG_POINTS[i]. Values run from 0 to 18, and both index 0
     * (poly0) and index 19 (poly00) hold {0}.
     */
    public static final int[][] NOS_IN_REGION;
    /**
     * All 89 outlines and markers; setRegPoints rebuilds it. Entries 0 to 31 have four corners and
     * entries 32 to 88 have two points, so callers must not assume a fixed length. A caller that
     * kept an earlier entry still holds the old arrays after a mode switch.
     */
    public static int[][][] REG_POINTS;

    /**
     * Loads the class named className (this class when null) and calls its public no-argument
     * static getInstance() reflectively. Any failure is logged at fatal level and returns null, so
     * callers must check the result: a missing class, a missing method, or a result that is not a
     * Roulette18NewRoomSkin. With null or this class's own name, the lookup resolves to the
     * overload below and returns the shared singleton.
     */
    public static Roulette18NewRoomSkin getInstance(String className) {
        if (className == null) {
            className = Roulette18NewRoomSkin.class.getName();
        }
        Roulette18NewRoomSkin result = null;
        try {
            // getMethod only finds public methods, including inherited ones; a non-public
            // getInstance in the target class leads to NoSuchMethodException and a null result.
            Class roomClass = Class.forName(className);
            Method getInstanceMethod = roomClass.getMethod("getInstance");
            // invoke(null) works only for a static method; an instance method throws
            // NullPointerException here. A failed cast throws ClassCastException inside the try,
            // so the catch below absorbs it too.
            result = (Roulette18NewRoomSkin) getInstanceMethod.invoke(null);
        } catch (Exception ex) {
            _cat.fatal("get instance of room skin", ex);
        }
        return result;
    }

    /**
     * Creates the shared instance on the first call and returns that same object afterwards. The
     * first call therefore pays for reading the screen and loading and scaling the images.
     */
    public static Roulette18NewRoomSkin getInstance() {
        if (instance == null) {
            instance = new Roulette18NewRoomSkin();
        }
        return instance;
    }

    /**
     * Protected, so outside code goes through getInstance while subclasses can still extend the
     * class. It runs RoomSkin's init, derives the scale factors from the current screen, then
     * loads the background, wheel strip and maximise button.
     */
    protected Roulette18NewRoomSkin() {
        // Runs before background, rouletteWheel and maximizeButImage are assigned below, so those
        // assignments replace anything init leaves in them.
        super.init();
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        // Reads the full screen size from the default AWT toolkit; in a headless environment this
        // throws HeadlessException, so the skin cannot be built there.
        this.scrnsize = toolkit.getScreenSize();
        // Publishes the screen size to the shared ClientConfig fields, so constructing this skin
        // changes what other code reads there.
        ClientConfig.MAXIMISED_SCREEN_WIDTH = this.scrnsize.width;
        ClientConfig.MAXIMISED_SCREEN_HEIGHT = this.scrnsize.height;
        double w = this.scrnsize.width;
        double h = this.scrnsize.height;
        // Example: a 1920×1080 screen gives maxWidth = 1.92 and maxHeight = 1080/581 ≈ 1.859. A
        // 1000×581 screen gives 1.0 for both, which leaves every maxPolyPts literal unchanged.
        this.maxWidth = w / 1000.0;
        this.maxHeight = h / 581.0;
        int newScrWidth = this.scrnsize.width;
        int newScrHeight = this.scrnsize.height;
        // The arguments of setImage on the next line are evaluated first, so getIconWidth and
        // getIconHeight there still report the file's own size.
        this.background = Utils.getIcon("images/Roulette18New/rouletteback.png");
        // Integer arithmetic multiplies before dividing, so an image 1000 wide on a 1920-wide
        // screen becomes 1000 × 1920 / 1000 = 1920 wide; any remainder is truncated.
        this.background.setImage(Scalr.resize(this.background, this.background.getIconWidth() * newScrWidth / 1000, this.background.getIconHeight() * newScrHeight / 581, null));
        // the wheel strip width is brought to a whole multiple of 36 frames
        double tempWheelMax = 8173.0 * this.maxWidth / 36.0;
        int intTempWheelMax = (int) tempWheelMax;
        int wheelwidth = (int) (8173.0 * this.maxWidth);
        // Continuing the trace: wheelwidth = 15692 and extra = 435 × 36 − 15692 = −32, so the
        // width passed below is 15660 = 435 × 36. Truncating before multiplying by 36 never
        // exceeds the truncated full width, so extra is zero or negative and the strip is only
        // ever shrunk.
        int extra = intTempWheelMax * 36 - wheelwidth;
        this.rouletteWheel = new ImageIcon();
        // Width is wheelwidth + extra; height is 224 × maxHeight, e.g. 224 × 1.859 ≈ 416. Hint 4
        // is Image.SCALE_SMOOTH.
        this.rouletteWheel.setImage(Utils.getIcon("images/Roulette18New/wheel_2.png").getImage().getScaledInstance((int) (8173.0 * this.maxWidth) + extra, (int) (224.0 * this.maxHeight), 4));
        // Crops fullscreen.png with arguments (0, 14, 16, 14); applyNormalModeToAllComponents uses
        // (0, 16, 16, 16), so the button image changes after the first normal-mode switch that has
        // a controller.
        this.maximizeButImage = new CropImageIcon(Utils.getIcon("images/fullscreen.png"), 0, 14, 16, 14).getIcon();
    }

    /**
     * Returns the skin to its fixed-pixel layout. It records the new screen size, swaps in the
     * controller's background when one exists, restores every point field with resetPolyPts, then
     * regroups them with setRegPoints. That order matters: regrouping before the reset would leave
     * REG_POINTS on the maximised corners.
     */
    public void applyNormalModeToAllComponents(Dimension newScreen, ClientRoom room) {
        this.scrnsize = newScreen;
        // With no casino controller, the background and button image keep their previous values,
        // but the point tables are still reset.
        if (room.getClientCasinoController() != null) {
            this.background = Utils.getIcon("images/Roulette18New/rouletteback.png");
            // A fresh icon is loaded, then its image is replaced by the controller's background
            // scaled to 800×600 with hint 2 (Image.SCALE_FAST); the file just read only supplies
            // the icon object.
            this.background.setImage(room.getClientCasinoController().background.getImage().getScaledInstance(800, 600, 2));
            this.maximizeButImage = new CropImageIcon(Utils.getIcon("images/fullscreen.png"), 0, 16, 16, 16).getIcon();
        }
        resetPolyPts();
        setRegPoints();
    }

    /**
     * Switches to the screen-scaled layout. The points use maxWidth and maxHeight from the
     * constructor, not newScreen, so a screen change after construction does not affect them;
     * newScreen only updates scrnsize, and room is not read.
     */
    public void applyMaximiseModeToAllComponents(Dimension newScreen, ClientRoom room) {
        this.scrnsize = newScreen;
        int newScrWidth = newScreen.width;
        int newScrHeight = newScreen.height;
        // maxPolyPts must run first: it assigns new arrays to the point fields, and setRegPoints
        // then groups those new arrays into REG_POINTS.
        maxPolyPts();
        setRegPoints();
    }

    /**
     * Regroups the current point fields into new poly, lst, rspt and reg_ groups and a new
     * REG_POINTS. It must run after every point rewrite, because those groups hold references to
     * the replaced arrays. It changes no coordinates, so calling it twice in a row only builds
     * equal new groups.
     */
    private void setRegPoints() {
        // New outer arrays are built each time, so a caller still holding an old polyX or
        // REG_POINTS keeps seeing the previous layout.
        poly0 = new int[][]{p01, p02, p03, p04};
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
        poly13 = new int[][]{p131, p132, p133, p134};
        poly14 = new int[][]{p141, p142, p143, p144};
        poly15 = new int[][]{p151, p152, p153, p154};
        poly16 = new int[][]{p161, p162, p163, p164};
        poly17 = new int[][]{p171, p172, p173, p174};
        poly18 = new int[][]{p181, p182, p183, p184};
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
        // reg_four_nos is rebuilt here; reg_six_nos is final, so it is not.
        reg_four_nos = new int[][][]{cor1, cor2, cor3, cor4, cor5, cor12, cor13, cor14, cor15, cor16};
        lst1 = new int[][]{ptsts1_1, ptsts1_2};
        lst2 = new int[][]{ptsts2_1, ptsts2_2};
        lst3 = new int[][]{ptsts3_1, ptsts3_2};
        lst4 = new int[][]{ptsts4_1, ptsts4_2};
        // lst6 is built before lst5; the order has no effect, since each only wraps its own two
        // points.
        lst6 = new int[][]{ptsts6_1, ptsts6_2};
        lst5 = new int[][]{ptsts5_1, ptsts5_2};
        // Rebuilt in the same order as in the static block: the three 0/00 markers, then
        // lst1..lst6.
        reg_three_nos = new int[][][]{rc2_0_00, rc_0_1_2, rc_00_2_3, lst1, lst2, lst3, lst4, lst5, lst6};
        lst13 = new int[][]{ptsts2_1_1, ptsts2_1_2};
        lst14 = new int[][]{ptsts2_2_1, ptsts2_2_2};
        lst15 = new int[][]{ptsts2_3_1, ptsts2_3_2};
        lst16 = new int[][]{ptsts2_4_1, ptsts2_4_2};
        lst17 = new int[][]{ptsts2_5_1, ptsts2_5_2};
        lst18 = new int[][]{ptsts2_6_1, ptsts2_6_2};
        lst25 = new int[][]{ptsts3_1_1, ptsts3_1_2};
        lst26 = new int[][]{ptsts3_2_1, ptsts3_2_2};
        lst27 = new int[][]{ptsts3_3_1, ptsts3_3_2};
        lst28 = new int[][]{ptsts3_4_1, ptsts3_4_2};
        lst29 = new int[][]{ptsts3_5_1, ptsts3_5_2};
        lst30 = new int[][]{ptsts3_6_1, ptsts3_6_2};
        rspt0_00 = new int[][]{ptrspt0_00_1, ptrspt0_00_2};
        rspt1 = new int[][]{ptrspt0_1_1, ptrspt0_1_2};
        rspt2 = new int[][]{ptrspt1_2_1, ptrspt1_2_2};
        rspt3 = new int[][]{ptrspt1_3_1, ptrspt1_3_2};
        rspt4 = new int[][]{ptrspt1_4_1, ptrspt1_4_2};
        rspt5 = new int[][]{ptrspt1_5_1, ptrspt1_5_2};
        rspt6 = new int[][]{ptrspt1_6_1, ptrspt1_6_2};
        rspt14 = new int[][]{ptrspt2_2_1, ptrspt2_2_2};
        rspt15 = new int[][]{ptrspt2_3_1, ptrspt2_3_2};
        rspt16 = new int[][]{ptrspt2_4_1, ptrspt2_4_2};
        rspt17 = new int[][]{ptrspt2_5_1, ptrspt2_5_2};
        rspt18 = new int[][]{ptrspt2_6_1, ptrspt2_6_2};
        rspt25 = new int[][]{ptrspt3_1_1, ptrspt3_1_2};
        rspt26 = new int[][]{ptrspt3_2_1, ptrspt3_2_2};
        rspt27 = new int[][]{ptrspt3_3_1, ptrspt3_3_2};
        rspt28 = new int[][]{ptrspt3_4_1, ptrspt3_4_2};
        rspt29 = new int[][]{ptrspt3_5_1, ptrspt3_5_2};
        rspt30 = new int[][]{ptrspt3_6_1, ptrspt3_6_2};
        rspt37 = new int[][]{ptrspt2_2_0_1, ptrspt2_2_0_2};
        rspt38 = new int[][]{ptrspt2_2_00_1, ptrspt2_2_00_2};
        // Same order as the static block's REG_POINTS, index for index with NOS_IN_REGION: 0
        // poly0, 1–18 poly1–18, 19 poly00, 20–22 poly_2to1, 23–25 poly_12, 26–31 poly_19_36 to
        // poly_1_18, 32–43 lst, 44–63 rspt, 64–66 zero triples, 67–72 lst1–6, 73–82 cor, 83–87
        // rcstpair, 88 rc_0_00_1_2_3. Reordering one list without the other mismatches outlines
        // and numbers.
        REG_POINTS = new int[][][]{poly0, poly1, poly2, poly3, poly4, poly5, poly6, poly7, poly8, poly9, poly10, poly11, poly12, poly13, poly14, poly15, poly16, poly17, poly18, poly00, poly_2to1_1, poly_2to1_2, poly_2to1_3, poly_12_3, poly_12_2, poly_12_1, poly_19_36, poly_ODD, poly_RED, poly_BLACK, poly_EVEN, poly_1_18, lst13, lst14, lst15, lst16, lst17, lst18, lst25, lst26, lst27, lst28, lst29, lst30, rspt0_00, rspt1, rspt2, rspt3, rspt4, rspt5, rspt6, rspt37, rspt14, rspt15, rspt16, rspt17, rspt18, rspt25, rspt26, rspt27, rspt28, rspt29, rspt30, rspt38, rc2_0_00, rc_0_1_2, rc_00_2_3, lst1, lst2, lst3, lst4, lst5, lst6, cor1, cor2, cor3, cor4, cor5, cor12, cor13, cor14, cor15, cor16, rcstpair1, rcstpair2, rcstpair3, rcstpair4, rcstpair5, rc_0_00_1_2_3};
    }

    /**
     * Returns the button icon last set by the constructor or by applyNormalModeToAllComponents;
     * maximised mode does not change it.
     */
    public ImageIcon getMaximizeButImage() {
        return this.maximizeButImage;
    }

    /**
     * Recomputes every outline corner and marker point as a literal times the scale factor,
     * truncated by the int cast. The literals describe axis-aligned rectangles and horizontal or
     * vertical two-point markers, unlike the skewed normal-mode corners. It is public, so a call
     * without a following setRegPoints leaves REG_POINTS on the old arrays.
     */
    public void maxPolyPts() {
        // Worked example at 1920×1080: (int)(132 × 1.92) = 253 and (int)(293 × 1.859) = 544,
        // giving p01 = (253, 544).
        p01 = new int[]{(int) (132.0 * this.maxWidth), (int) (293.0 * this.maxHeight)};
        p02 = new int[]{(int) (132.0 * this.maxWidth), (int) (420.0 * this.maxHeight)};
        p03 = new int[]{(int) (179.0 * this.maxWidth), (int) (420.0 * this.maxHeight)};
        p04 = new int[]{(int) (179.0 * this.maxWidth), (int) (293.0 * this.maxHeight)};
        // In this mode the poly00 outline gets the same four corners as poly0: x 132 to 179, y 293
        // to 420.
        p001 = new int[]{(int) (132.0 * this.maxWidth), (int) (293.0 * this.maxHeight)};
        p002 = new int[]{(int) (132.0 * this.maxWidth), (int) (420.0 * this.maxHeight)};
        p003 = new int[]{(int) (179.0 * this.maxWidth), (int) (420.0 * this.maxHeight)};
        p004 = new int[]{(int) (179.0 * this.maxWidth), (int) (293.0 * this.maxHeight)};
        // The rectangle listed as covering 1 spans x 185–282 and y 380–420 before scaling; at
        // 1920×1080 it runs from (355,706) to (541,780). The three outlines in a column share an x
        // range and stack at y 380–420, 335–376 and 292–330.
        p11 = new int[]{(int) (185.0 * this.maxWidth), (int) (380.0 * this.maxHeight)};
        p12 = new int[]{(int) (185.0 * this.maxWidth), (int) (420.0 * this.maxHeight)};
        p13 = new int[]{(int) (282.0 * this.maxWidth), (int) (420.0 * this.maxHeight)};
        p14 = new int[]{(int) (282.0 * this.maxWidth), (int) (380.0 * this.maxHeight)};
        p21 = new int[]{(int) (185.0 * this.maxWidth), (int) (335.0 * this.maxHeight)};
        p22 = new int[]{(int) (185.0 * this.maxWidth), (int) (376.0 * this.maxHeight)};
        p23 = new int[]{(int) (282.0 * this.maxWidth), (int) (376.0 * this.maxHeight)};
        p24 = new int[]{(int) (282.0 * this.maxWidth), (int) (335.0 * this.maxHeight)};
        p31 = new int[]{(int) (185.0 * this.maxWidth), (int) (292.0 * this.maxHeight)};
        p32 = new int[]{(int) (185.0 * this.maxWidth), (int) (330.0 * this.maxHeight)};
        p33 = new int[]{(int) (282.0 * this.maxWidth), (int) (330.0 * this.maxHeight)};
        p34 = new int[]{(int) (282.0 * this.maxWidth), (int) (292.0 * this.maxHeight)};
        // Next column: x 289–388 for 4, 5 and 6. Later columns follow at 394–491, 497–594, 600–703
        // and 709–804.
        p41 = new int[]{(int) (289.0 * this.maxWidth), (int) (380.0 * this.maxHeight)};
        p42 = new int[]{(int) (289.0 * this.maxWidth), (int) (420.0 * this.maxHeight)};
        p43 = new int[]{(int) (388.0 * this.maxWidth), (int) (420.0 * this.maxHeight)};
        p44 = new int[]{(int) (388.0 * this.maxWidth), (int) (380.0 * this.maxHeight)};
        p51 = new int[]{(int) (289.0 * this.maxWidth), (int) (335.0 * this.maxHeight)};
        p52 = new int[]{(int) (289.0 * this.maxWidth), (int) (376.0 * this.maxHeight)};
        p53 = new int[]{(int) (388.0 * this.maxWidth), (int) (376.0 * this.maxHeight)};
        p54 = new int[]{(int) (388.0 * this.maxWidth), (int) (335.0 * this.maxHeight)};
        p61 = new int[]{(int) (289.0 * this.maxWidth), (int) (292.0 * this.maxHeight)};
        p62 = new int[]{(int) (289.0 * this.maxWidth), (int) (330.0 * this.maxHeight)};
        p63 = new int[]{(int) (388.0 * this.maxWidth), (int) (330.0 * this.maxHeight)};
        p64 = new int[]{(int) (388.0 * this.maxWidth), (int) (292.0 * this.maxHeight)};
        p71 = new int[]{(int) (394.0 * this.maxWidth), (int) (380.0 * this.maxHeight)};
        p72 = new int[]{(int) (394.0 * this.maxWidth), (int) (420.0 * this.maxHeight)};
        p73 = new int[]{(int) (491.0 * this.maxWidth), (int) (420.0 * this.maxHeight)};
        p74 = new int[]{(int) (491.0 * this.maxWidth), (int) (380.0 * this.maxHeight)};
        p81 = new int[]{(int) (394.0 * this.maxWidth), (int) (335.0 * this.maxHeight)};
        p82 = new int[]{(int) (394.0 * this.maxWidth), (int) (376.0 * this.maxHeight)};
        p83 = new int[]{(int) (491.0 * this.maxWidth), (int) (376.0 * this.maxHeight)};
        p84 = new int[]{(int) (491.0 * this.maxWidth), (int) (335.0 * this.maxHeight)};
        p91 = new int[]{(int) (394.0 * this.maxWidth), (int) (292.0 * this.maxHeight)};
        p92 = new int[]{(int) (394.0 * this.maxWidth), (int) (330.0 * this.maxHeight)};
        p93 = new int[]{(int) (491.0 * this.maxWidth), (int) (330.0 * this.maxHeight)};
        p94 = new int[]{(int) (491.0 * this.maxWidth), (int) (292.0 * this.maxHeight)};
        p101 = new int[]{(int) (497.0 * this.maxWidth), (int) (380.0 * this.maxHeight)};
        p102 = new int[]{(int) (497.0 * this.maxWidth), (int) (420.0 * this.maxHeight)};
        p103 = new int[]{(int) (594.0 * this.maxWidth), (int) (420.0 * this.maxHeight)};
        p104 = new int[]{(int) (594.0 * this.maxWidth), (int) (380.0 * this.maxHeight)};
        p111 = new int[]{(int) (497.0 * this.maxWidth), (int) (335.0 * this.maxHeight)};
        p112 = new int[]{(int) (497.0 * this.maxWidth), (int) (376.0 * this.maxHeight)};
        p113 = new int[]{(int) (594.0 * this.maxWidth), (int) (376.0 * this.maxHeight)};
        p114 = new int[]{(int) (594.0 * this.maxWidth), (int) (335.0 * this.maxHeight)};
        p121 = new int[]{(int) (497.0 * this.maxWidth), (int) (292.0 * this.maxHeight)};
        p122 = new int[]{(int) (497.0 * this.maxWidth), (int) (330.0 * this.maxHeight)};
        p123 = new int[]{(int) (594.0 * this.maxWidth), (int) (330.0 * this.maxHeight)};
        p124 = new int[]{(int) (594.0 * this.maxWidth), (int) (292.0 * this.maxHeight)};
        p131 = new int[]{(int) (600.0 * this.maxWidth), (int) (380.0 * this.maxHeight)};
        p132 = new int[]{(int) (600.0 * this.maxWidth), (int) (420.0 * this.maxHeight)};
        p133 = new int[]{(int) (703.0 * this.maxWidth), (int) (420.0 * this.maxHeight)};
        p134 = new int[]{(int) (703.0 * this.maxWidth), (int) (380.0 * this.maxHeight)};
        p141 = new int[]{(int) (600.0 * this.maxWidth), (int) (335.0 * this.maxHeight)};
        p142 = new int[]{(int) (600.0 * this.maxWidth), (int) (376.0 * this.maxHeight)};
        p143 = new int[]{(int) (703.0 * this.maxWidth), (int) (376.0 * this.maxHeight)};
        p144 = new int[]{(int) (703.0 * this.maxWidth), (int) (335.0 * this.maxHeight)};
        p151 = new int[]{(int) (600.0 * this.maxWidth), (int) (292.0 * this.maxHeight)};
        p152 = new int[]{(int) (600.0 * this.maxWidth), (int) (330.0 * this.maxHeight)};
        p153 = new int[]{(int) (703.0 * this.maxWidth), (int) (330.0 * this.maxHeight)};
        p154 = new int[]{(int) (703.0 * this.maxWidth), (int) (292.0 * this.maxHeight)};
        p161 = new int[]{(int) (709.0 * this.maxWidth), (int) (380.0 * this.maxHeight)};
        p162 = new int[]{(int) (709.0 * this.maxWidth), (int) (420.0 * this.maxHeight)};
        p163 = new int[]{(int) (804.0 * this.maxWidth), (int) (420.0 * this.maxHeight)};
        p164 = new int[]{(int) (804.0 * this.maxWidth), (int) (380.0 * this.maxHeight)};
        p171 = new int[]{(int) (709.0 * this.maxWidth), (int) (335.0 * this.maxHeight)};
        p172 = new int[]{(int) (709.0 * this.maxWidth), (int) (376.0 * this.maxHeight)};
        p173 = new int[]{(int) (804.0 * this.maxWidth), (int) (376.0 * this.maxHeight)};
        p174 = new int[]{(int) (804.0 * this.maxWidth), (int) (335.0 * this.maxHeight)};
        p181 = new int[]{(int) (709.0 * this.maxWidth), (int) (292.0 * this.maxHeight)};
        p182 = new int[]{(int) (709.0 * this.maxWidth), (int) (330.0 * this.maxHeight)};
        p183 = new int[]{(int) (804.0 * this.maxWidth), (int) (330.0 * this.maxHeight)};
        p184 = new int[]{(int) (804.0 * this.maxWidth), (int) (292.0 * this.maxHeight)};
        // The poly_2to1 rectangles share x 810–905 and use the same three y bands as the numbers.
        p1_2to1_1 = new int[]{(int) (810.0 * this.maxWidth), (int) (380.0 * this.maxHeight)};
        p1_2to1_2 = new int[]{(int) (810.0 * this.maxWidth), (int) (420.0 * this.maxHeight)};
        p1_2to1_3 = new int[]{(int) (905.0 * this.maxWidth), (int) (420.0 * this.maxHeight)};
        p1_2to1_4 = new int[]{(int) (905.0 * this.maxWidth), (int) (380.0 * this.maxHeight)};
        p2_2to1_1 = new int[]{(int) (810.0 * this.maxWidth), (int) (335.0 * this.maxHeight)};
        p2_2to1_2 = new int[]{(int) (810.0 * this.maxWidth), (int) (376.0 * this.maxHeight)};
        p2_2to1_3 = new int[]{(int) (905.0 * this.maxWidth), (int) (376.0 * this.maxHeight)};
        p2_2to1_4 = new int[]{(int) (905.0 * this.maxWidth), (int) (335.0 * this.maxHeight)};
        p3_2to1_1 = new int[]{(int) (810.0 * this.maxWidth), (int) (292.0 * this.maxHeight)};
        p3_2to1_2 = new int[]{(int) (810.0 * this.maxWidth), (int) (330.0 * this.maxHeight)};
        p3_2to1_3 = new int[]{(int) (905.0 * this.maxWidth), (int) (330.0 * this.maxHeight)};
        p3_2to1_4 = new int[]{(int) (905.0 * this.maxWidth), (int) (292.0 * this.maxHeight)};
        // The poly_12 rectangles lie at y 425–460: poly_12_3 at x 600–804, poly_12_2 at 394–594
        // and poly_12_1 at 185–388.
        p3_12_1 = new int[]{(int) (600.0 * this.maxWidth), (int) (425.0 * this.maxHeight)};
        p3_12_2 = new int[]{(int) (600.0 * this.maxWidth), (int) (460.0 * this.maxHeight)};
        p3_12_3 = new int[]{(int) (804.0 * this.maxWidth), (int) (460.0 * this.maxHeight)};
        p3_12_4 = new int[]{(int) (804.0 * this.maxWidth), (int) (425.0 * this.maxHeight)};
        p2_12_1 = new int[]{(int) (394.0 * this.maxWidth), (int) (425.0 * this.maxHeight)};
        p2_12_2 = new int[]{(int) (394.0 * this.maxWidth), (int) (460.0 * this.maxHeight)};
        p2_12_3 = new int[]{(int) (594.0 * this.maxWidth), (int) (460.0 * this.maxHeight)};
        p2_12_4 = new int[]{(int) (594.0 * this.maxWidth), (int) (425.0 * this.maxHeight)};
        p1_12_1 = new int[]{(int) (185.0 * this.maxWidth), (int) (425.0 * this.maxHeight)};
        p1_12_2 = new int[]{(int) (185.0 * this.maxWidth), (int) (460.0 * this.maxHeight)};
        p1_12_3 = new int[]{(int) (388.0 * this.maxWidth), (int) (460.0 * this.maxHeight)};
        p1_12_4 = new int[]{(int) (388.0 * this.maxWidth), (int) (425.0 * this.maxHeight)};
        // Six rectangles at y 465–495 across x 185–804; in this layout poly_19_36 is rightmost and
        // the p1_18 outline leftmost.
        p19_36_1 = new int[]{(int) (709.0 * this.maxWidth), (int) (465.0 * this.maxHeight)};
        p19_36_2 = new int[]{(int) (709.0 * this.maxWidth), (int) (495.0 * this.maxHeight)};
        p19_36_3 = new int[]{(int) (804.0 * this.maxWidth), (int) (495.0 * this.maxHeight)};
        p19_36_4 = new int[]{(int) (804.0 * this.maxWidth), (int) (465.0 * this.maxHeight)};
        pODD_1 = new int[]{(int) (600.0 * this.maxWidth), (int) (465.0 * this.maxHeight)};
        pODD_2 = new int[]{(int) (600.0 * this.maxWidth), (int) (495.0 * this.maxHeight)};
        pODD_3 = new int[]{(int) (703.0 * this.maxWidth), (int) (495.0 * this.maxHeight)};
        pODD_4 = new int[]{(int) (703.0 * this.maxWidth), (int) (465.0 * this.maxHeight)};
        pRED_1 = new int[]{(int) (497.0 * this.maxWidth), (int) (465.0 * this.maxHeight)};
        pRED_2 = new int[]{(int) (497.0 * this.maxWidth), (int) (495.0 * this.maxHeight)};
        pRED_3 = new int[]{(int) (594.0 * this.maxWidth), (int) (495.0 * this.maxHeight)};
        pRED_4 = new int[]{(int) (594.0 * this.maxWidth), (int) (465.0 * this.maxHeight)};
        pBLACK_1 = new int[]{(int) (394.0 * this.maxWidth), (int) (465.0 * this.maxHeight)};
        pBLACK_2 = new int[]{(int) (394.0 * this.maxWidth), (int) (495.0 * this.maxHeight)};
        pBLACK_3 = new int[]{(int) (491.0 * this.maxWidth), (int) (495.0 * this.maxHeight)};
        pBLACK_4 = new int[]{(int) (491.0 * this.maxWidth), (int) (465.0 * this.maxHeight)};
        pEVEN1 = new int[]{(int) (289.0 * this.maxWidth), (int) (465.0 * this.maxHeight)};
        pEVEN2 = new int[]{(int) (289.0 * this.maxWidth), (int) (495.0 * this.maxHeight)};
        pEVEN3 = new int[]{(int) (388.0 * this.maxWidth), (int) (495.0 * this.maxHeight)};
        pEVEN4 = new int[]{(int) (388.0 * this.maxWidth), (int) (465.0 * this.maxHeight)};
        p1_18_1 = new int[]{(int) (185.0 * this.maxWidth), (int) (465.0 * this.maxHeight)};
        p1_18_2 = new int[]{(int) (185.0 * this.maxWidth), (int) (495.0 * this.maxHeight)};
        p1_18_3 = new int[]{(int) (282.0 * this.maxWidth), (int) (495.0 * this.maxHeight)};
        p1_18_4 = new int[]{(int) (282.0 * this.maxWidth), (int) (465.0 * this.maxHeight)};
        // 89 points, the same count as REG_POINTS, each scaled the same way. It replaces the
        // static list, so in maximised mode only indices 0 to 88 remain valid.
        region_coords = new int[][]{new int[]{(int) (140.0 * this.maxWidth), (int) (342.0 * this.maxHeight)}, new int[]{(int) (220.0 * this.maxWidth), (int) (385.0 * this.maxHeight)}, new int[]{(int) (220.0 * this.maxWidth), (int) (341.0 * this.maxHeight)}, new int[]{(int) (220.0 * this.maxWidth), (int) (295.0 * this.maxHeight)}, new int[]{(int) (325.0 * this.maxWidth), (int) (385.0 * this.maxHeight)}, new int[]{(int) (325.0 * this.maxWidth), (int) (341.0 * this.maxHeight)}, new int[]{(int) (325.0 * this.maxWidth), (int) (295.0 * this.maxHeight)}, new int[]{(int) (428.0 * this.maxWidth), (int) (385.0 * this.maxHeight)}, new int[]{(int) (428.0 * this.maxWidth), (int) (341.0 * this.maxHeight)}, new int[]{(int) (428.0 * this.maxWidth), (int) (295.0 * this.maxHeight)}, new int[]{(int) (528.0 * this.maxWidth), (int) (384.0 * this.maxHeight)}, new int[]{(int) (528.0 * this.maxWidth), (int) (341.0 * this.maxHeight)}, new int[]{(int) (528.0 * this.maxWidth), (int) (296.0 * this.maxHeight)}, new int[]{(int) (639.0 * this.maxWidth), (int) (384.0 * this.maxHeight)}, new int[]{(int) (639.0 * this.maxWidth), (int) (341.0 * this.maxHeight)}, new int[]{(int) (639.0 * this.maxWidth), (int) (296.0 * this.maxHeight)}, new int[]{(int) (742.0 * this.maxWidth), (int) (384.0 * this.maxHeight)}, new int[]{(int) (742.0 * this.maxWidth), (int) (341.0 * this.maxHeight)}, new int[]{(int) (742.0 * this.maxWidth), (int) (296.0 * this.maxHeight)}, new int[]{(int) (110.0 * this.maxWidth), (int) (375.0 * this.maxHeight)}, new int[]{(int) (844.0 * this.maxWidth), (int) (385.0 * this.maxHeight)}, new int[]{(int) (844.0 * this.maxWidth), (int) (340.0 * this.maxHeight)}, new int[]{(int) (844.0 * this.maxWidth), (int) (296.0 * this.maxHeight)}, new int[]{(int) (691.0 * this.maxWidth), (int) (427.0 * this.maxHeight)}, new int[]{(int) (479.0 * this.maxWidth), (int) (427.0 * this.maxHeight)}, new int[]{(int) (270.0 * this.maxWidth), (int) (427.0 * this.maxHeight)}, new int[]{(int) (742.0 * this.maxWidth), (int) (464.0 * this.maxHeight)}, new int[]{(int) (639.0 * this.maxWidth), (int) (464.0 * this.maxHeight)}, new int[]{(int) (528.0 * this.maxWidth), (int) (464.0 * this.maxHeight)}, new int[]{(int) (428.0 * this.maxWidth), (int) (464.0 * this.maxHeight)}, new int[]{(int) (325.0 * this.maxWidth), (int) (464.0 * this.maxHeight)}, new int[]{(int) (220.0 * this.maxWidth), (int) (464.0 * this.maxHeight)}, new int[]{(int) (220.0 * this.maxWidth), (int) (363.0 * this.maxHeight)}, new int[]{(int) (325.0 * this.maxWidth), (int) (363.0 * this.maxHeight)}, new int[]{(int) (428.0 * this.maxWidth), (int) (363.0 * this.maxHeight)}, new int[]{(int) (528.0 * this.maxWidth), (int) (363.0 * this.maxHeight)}, new int[]{(int) (639.0 * this.maxWidth), (int) (363.0 * this.maxHeight)}, new int[]{(int) (742.0 * this.maxWidth), (int) (363.0 * this.maxHeight)}, new int[]{(int) (220.0 * this.maxWidth), (int) (317.0 * this.maxHeight)}, new int[]{(int) (325.0 * this.maxWidth), (int) (317.0 * this.maxHeight)}, new int[]{(int) (428.0 * this.maxWidth), (int) (317.0 * this.maxHeight)}, new int[]{(int) (528.0 * this.maxWidth), (int) (317.0 * this.maxHeight)}, new int[]{(int) (639.0 * this.maxWidth), (int) (317.0 * this.maxHeight)}, new int[]{(int) (742.0 * this.maxWidth), (int) (317.0 * this.maxHeight)}, new int[]{(int) (110.0 * this.maxWidth), (int) (339.0 * this.maxHeight)}, new int[]{(int) (167.0 * this.maxWidth), (int) (384.0 * this.maxHeight)}, new int[]{(int) (271.0 * this.maxWidth), (int) (384.0 * this.maxHeight)}, new int[]{(int) (375.0 * this.maxWidth), (int) (384.0 * this.maxHeight)}, new int[]{(int) (479.0 * this.maxWidth), (int) (384.0 * this.maxHeight)}, new int[]{(int) (582.0 * this.maxWidth), (int) (384.0 * this.maxHeight)}, new int[]{(int) (691.0 * this.maxWidth), (int) (384.0 * this.maxHeight)}, new int[]{(int) (167.0 * this.maxWidth), (int) (347.0 * this.maxHeight)}, new int[]{(int) (271.0 * this.maxWidth), (int) (340.0 * this.maxHeight)}, new int[]{(int) (375.0 * this.maxWidth), (int) (340.0 * this.maxHeight)}, new int[]{(int) (479.0 * this.maxWidth), (int) (340.0 * this.maxHeight)}, new int[]{(int) (582.0 * this.maxWidth), (int) (340.0 * this.maxHeight)}, new int[]{(int) (691.0 * this.maxWidth), (int) (340.0 * this.maxHeight)}, new int[]{(int) (167.0 * this.maxWidth), (int) (290.0 * this.maxHeight)}, new int[]{(int) (271.0 * this.maxWidth), (int) (295.0 * this.maxHeight)}, new int[]{(int) (375.0 * this.maxWidth), (int) (295.0 * this.maxHeight)}, new int[]{(int) (479.0 * this.maxWidth), (int) (295.0 * this.maxHeight)}, new int[]{(int) (582.0 * this.maxWidth), (int) (295.0 * this.maxHeight)}, new int[]{(int) (691.0 * this.maxWidth), (int) (295.0 * this.maxHeight)}, new int[]{(int) (167.0 * this.maxWidth), (int) (328.0 * this.maxHeight)}, new int[]{(int) (167.0 * this.maxWidth), (int) (339.0 * this.maxHeight)}, new int[]{(int) (167.0 * this.maxWidth), (int) (362.0 * this.maxHeight)}, new int[]{(int) (167.0 * this.maxWidth), (int) (318.0 * this.maxHeight)}, new int[]{(int) (220.0 * this.maxWidth), (int) (274.0 * this.maxHeight)}, new int[]{(int) (325.0 * this.maxWidth), (int) (274.0 * this.maxHeight)}, new int[]{(int) (428.0 * this.maxWidth), (int) (274.0 * this.maxHeight)}, new int[]{(int) (528.0 * this.maxWidth), (int) (274.0 * this.maxHeight)}, new int[]{(int) (639.0 * this.maxWidth), (int) (274.0 * this.maxHeight)}, new int[]{(int) (742.0 * this.maxWidth), (int) (274.0 * this.maxHeight)}, new int[]{(int) (271.0 * this.maxWidth), (int) (363.0 * this.maxHeight)}, new int[]{(int) (375.0 * this.maxWidth), (int) (363.0 * this.maxHeight)}, new int[]{(int) (479.0 * this.maxWidth), (int) (363.0 * this.maxHeight)}, new int[]{(int) (582.0 * this.maxWidth), (int) (363.0 * this.maxHeight)}, new int[]{(int) (691.0 * this.maxWidth), (int) (363.0 * this.maxHeight)}, new int[]{(int) (271.0 * this.maxWidth), (int) (318.0 * this.maxHeight)}, new int[]{(int) (375.0 * this.maxWidth), (int) (318.0 * this.maxHeight)}, new int[]{(int) (479.0 * this.maxWidth), (int) (318.0 * this.maxHeight)}, new int[]{(int) (582.0 * this.maxWidth), (int) (318.0 * this.maxHeight)}, new int[]{(int) (691.0 * this.maxWidth), (int) (318.0 * this.maxHeight)}, new int[]{(int) (271.0 * this.maxWidth), (int) (407.0 * this.maxHeight)}, new int[]{(int) (375.0 * this.maxWidth), (int) (407.0 * this.maxHeight)}, new int[]{(int) (479.0 * this.maxWidth), (int) (407.0 * this.maxHeight)}, new int[]{(int) (582.0 * this.maxWidth), (int) (407.0 * this.maxHeight)}, new int[]{(int) (691.0 * this.maxWidth), (int) (407.0 * this.maxHeight)}, new int[]{(int) (167.0 * this.maxWidth), (int) (407.0 * this.maxHeight)}};
        // Horizontal pairs 20 units long, at y 378 for cor1..cor5 and at y 333 for cor12..cor16.
        // They step right with the number columns, starting at x 276, 380, 484, 587 and 696.
        cor1 = new int[][]{new int[]{(int) (276.0 * this.maxWidth), (int) (378.0 * this.maxHeight)}, new int[]{(int) (296.0 * this.maxWidth), (int) (378.0 * this.maxHeight)}};
        cor2 = new int[][]{new int[]{(int) (380.0 * this.maxWidth), (int) (378.0 * this.maxHeight)}, new int[]{(int) (400.0 * this.maxWidth), (int) (378.0 * this.maxHeight)}};
        cor3 = new int[][]{new int[]{(int) (484.0 * this.maxWidth), (int) (378.0 * this.maxHeight)}, new int[]{(int) (504.0 * this.maxWidth), (int) (378.0 * this.maxHeight)}};
        cor4 = new int[][]{new int[]{(int) (587.0 * this.maxWidth), (int) (378.0 * this.maxHeight)}, new int[]{(int) (607.0 * this.maxWidth), (int) (378.0 * this.maxHeight)}};
        cor5 = new int[][]{new int[]{(int) (696.0 * this.maxWidth), (int) (378.0 * this.maxHeight)}, new int[]{(int) (716.0 * this.maxWidth), (int) (378.0 * this.maxHeight)}};
        cor12 = new int[][]{new int[]{(int) (276.0 * this.maxWidth), (int) (333.0 * this.maxHeight)}, new int[]{(int) (296.0 * this.maxWidth), (int) (333.0 * this.maxHeight)}};
        cor13 = new int[][]{new int[]{(int) (380.0 * this.maxWidth), (int) (333.0 * this.maxHeight)}, new int[]{(int) (400.0 * this.maxWidth), (int) (333.0 * this.maxHeight)}};
        cor14 = new int[][]{new int[]{(int) (484.0 * this.maxWidth), (int) (333.0 * this.maxHeight)}, new int[]{(int) (504.0 * this.maxWidth), (int) (333.0 * this.maxHeight)}};
        cor15 = new int[][]{new int[]{(int) (587.0 * this.maxWidth), (int) (333.0 * this.maxHeight)}, new int[]{(int) (607.0 * this.maxWidth), (int) (333.0 * this.maxHeight)}};
        cor16 = new int[][]{new int[]{(int) (696.0 * this.maxWidth), (int) (333.0 * this.maxHeight)}, new int[]{(int) (716.0 * this.maxWidth), (int) (333.0 * this.maxHeight)}};
        // Vertical pairs at x 182, ten units apart: rc2_0_00 at y 349–359, rc_0_1_2 at y 373–383
        // and rc_00_2_3 at y 328–338.
        rc2_0_00 = new int[][]{new int[]{(int) (182.0 * this.maxWidth), (int) (349.0 * this.maxHeight)}, new int[]{(int) (182.0 * this.maxWidth), (int) (359.0 * this.maxHeight)}};
        rc_0_1_2 = new int[][]{new int[]{(int) (182.0 * this.maxWidth), (int) (373.0 * this.maxHeight)}, new int[]{(int) (182.0 * this.maxWidth), (int) (383.0 * this.maxHeight)}};
        rc_00_2_3 = new int[][]{new int[]{(int) (182.0 * this.maxWidth), (int) (328.0 * this.maxHeight)}, new int[]{(int) (182.0 * this.maxWidth), (int) (338.0 * this.maxHeight)}};
        // Ends of lst1..lst6: horizontal pairs 20 units long on y 290, starting at x 225, 330,
        // 434, 533, 643 and 748.
        ptsts1_1 = new int[]{(int) (225.0 * this.maxWidth), (int) (290.0 * this.maxHeight)};
        ptsts1_2 = new int[]{(int) (245.0 * this.maxWidth), (int) (290.0 * this.maxHeight)};
        ptsts2_1 = new int[]{(int) (330.0 * this.maxWidth), (int) (290.0 * this.maxHeight)};
        ptsts2_2 = new int[]{(int) (350.0 * this.maxWidth), (int) (290.0 * this.maxHeight)};
        ptsts3_1 = new int[]{(int) (434.0 * this.maxWidth), (int) (290.0 * this.maxHeight)};
        ptsts3_2 = new int[]{(int) (454.0 * this.maxWidth), (int) (290.0 * this.maxHeight)};
        ptsts4_1 = new int[]{(int) (533.0 * this.maxWidth), (int) (290.0 * this.maxHeight)};
        ptsts4_2 = new int[]{(int) (553.0 * this.maxWidth), (int) (290.0 * this.maxHeight)};
        ptsts5_1 = new int[]{(int) (643.0 * this.maxWidth), (int) (290.0 * this.maxHeight)};
        ptsts5_2 = new int[]{(int) (663.0 * this.maxWidth), (int) (290.0 * this.maxHeight)};
        ptsts6_1 = new int[]{(int) (748.0 * this.maxWidth), (int) (290.0 * this.maxHeight)};
        ptsts6_2 = new int[]{(int) (768.0 * this.maxWidth), (int) (290.0 * this.maxHeight)};
        // Ends of lst13..lst18 on y 378, with the same x starts as lst1..lst6.
        ptsts2_1_1 = new int[]{(int) (225.0 * this.maxWidth), (int) (378.0 * this.maxHeight)};
        ptsts2_1_2 = new int[]{(int) (245.0 * this.maxWidth), (int) (378.0 * this.maxHeight)};
        ptsts2_2_1 = new int[]{(int) (330.0 * this.maxWidth), (int) (378.0 * this.maxHeight)};
        ptsts2_2_2 = new int[]{(int) (350.0 * this.maxWidth), (int) (378.0 * this.maxHeight)};
        ptsts2_3_1 = new int[]{(int) (434.0 * this.maxWidth), (int) (378.0 * this.maxHeight)};
        ptsts2_3_2 = new int[]{(int) (454.0 * this.maxWidth), (int) (378.0 * this.maxHeight)};
        ptsts2_4_1 = new int[]{(int) (533.0 * this.maxWidth), (int) (378.0 * this.maxHeight)};
        ptsts2_4_2 = new int[]{(int) (553.0 * this.maxWidth), (int) (378.0 * this.maxHeight)};
        ptsts2_5_1 = new int[]{(int) (643.0 * this.maxWidth), (int) (378.0 * this.maxHeight)};
        ptsts2_5_2 = new int[]{(int) (663.0 * this.maxWidth), (int) (378.0 * this.maxHeight)};
        ptsts2_6_1 = new int[]{(int) (748.0 * this.maxWidth), (int) (378.0 * this.maxHeight)};
        ptsts2_6_2 = new int[]{(int) (768.0 * this.maxWidth), (int) (378.0 * this.maxHeight)};
        // Ends of lst25..lst30 on y 333, with the same x starts.
        ptsts3_1_1 = new int[]{(int) (225.0 * this.maxWidth), (int) (333.0 * this.maxHeight)};
        ptsts3_1_2 = new int[]{(int) (245.0 * this.maxWidth), (int) (333.0 * this.maxHeight)};
        ptsts3_2_1 = new int[]{(int) (330.0 * this.maxWidth), (int) (333.0 * this.maxHeight)};
        ptsts3_2_2 = new int[]{(int) (350.0 * this.maxWidth), (int) (333.0 * this.maxHeight)};
        ptsts3_3_1 = new int[]{(int) (434.0 * this.maxWidth), (int) (333.0 * this.maxHeight)};
        ptsts3_3_2 = new int[]{(int) (454.0 * this.maxWidth), (int) (333.0 * this.maxHeight)};
        ptsts3_4_1 = new int[]{(int) (533.0 * this.maxWidth), (int) (333.0 * this.maxHeight)};
        ptsts3_4_2 = new int[]{(int) (553.0 * this.maxWidth), (int) (333.0 * this.maxHeight)};
        ptsts3_5_1 = new int[]{(int) (643.0 * this.maxWidth), (int) (333.0 * this.maxHeight)};
        ptsts3_5_2 = new int[]{(int) (663.0 * this.maxWidth), (int) (333.0 * this.maxHeight)};
        ptsts3_6_1 = new int[]{(int) (748.0 * this.maxWidth), (int) (333.0 * this.maxHeight)};
        ptsts3_6_2 = new int[]{(int) (768.0 * this.maxWidth), (int) (333.0 * this.maxHeight)};
        // rspt0_00 becomes a horizontal pair at y 354, x 115 and 135; the rspt ends that follow
        // are vertical pairs 20 units long.
        ptrspt0_00_1 = new int[]{(int) (115.0 * this.maxWidth), (int) (354.0 * this.maxHeight)};
        ptrspt0_00_2 = new int[]{(int) (135.0 * this.maxWidth), (int) (354.0 * this.maxHeight)};
        // Ends of rspt1..rspt6 at y 390–410, at x 182, 285, 390, 494, 597 and 706.
        ptrspt0_1_1 = new int[]{(int) (182.0 * this.maxWidth), (int) (390.0 * this.maxHeight)};
        ptrspt0_1_2 = new int[]{(int) (182.0 * this.maxWidth), (int) (410.0 * this.maxHeight)};
        ptrspt1_2_1 = new int[]{(int) (285.0 * this.maxWidth), (int) (390.0 * this.maxHeight)};
        ptrspt1_2_2 = new int[]{(int) (285.0 * this.maxWidth), (int) (410.0 * this.maxHeight)};
        ptrspt1_3_1 = new int[]{(int) (390.0 * this.maxWidth), (int) (390.0 * this.maxHeight)};
        ptrspt1_3_2 = new int[]{(int) (390.0 * this.maxWidth), (int) (410.0 * this.maxHeight)};
        ptrspt1_4_1 = new int[]{(int) (494.0 * this.maxWidth), (int) (390.0 * this.maxHeight)};
        ptrspt1_4_2 = new int[]{(int) (494.0 * this.maxWidth), (int) (410.0 * this.maxHeight)};
        ptrspt1_5_1 = new int[]{(int) (597.0 * this.maxWidth), (int) (390.0 * this.maxHeight)};
        ptrspt1_5_2 = new int[]{(int) (597.0 * this.maxWidth), (int) (410.0 * this.maxHeight)};
        ptrspt1_6_1 = new int[]{(int) (706.0 * this.maxWidth), (int) (390.0 * this.maxHeight)};
        ptrspt1_6_2 = new int[]{(int) (706.0 * this.maxWidth), (int) (410.0 * this.maxHeight)};
        // Ends of rspt14..rspt18 at y 344–364, at the same x positions from 285 on.
        ptrspt2_2_1 = new int[]{(int) (285.0 * this.maxWidth), (int) (344.0 * this.maxHeight)};
        ptrspt2_2_2 = new int[]{(int) (285.0 * this.maxWidth), (int) (364.0 * this.maxHeight)};
        ptrspt2_3_1 = new int[]{(int) (390.0 * this.maxWidth), (int) (344.0 * this.maxHeight)};
        ptrspt2_3_2 = new int[]{(int) (390.0 * this.maxWidth), (int) (364.0 * this.maxHeight)};
        ptrspt2_4_1 = new int[]{(int) (494.0 * this.maxWidth), (int) (344.0 * this.maxHeight)};
        ptrspt2_4_2 = new int[]{(int) (494.0 * this.maxWidth), (int) (364.0 * this.maxHeight)};
        ptrspt2_5_1 = new int[]{(int) (597.0 * this.maxWidth), (int) (344.0 * this.maxHeight)};
        ptrspt2_5_2 = new int[]{(int) (597.0 * this.maxWidth), (int) (364.0 * this.maxHeight)};
        ptrspt2_6_1 = new int[]{(int) (706.0 * this.maxWidth), (int) (344.0 * this.maxHeight)};
        ptrspt2_6_2 = new int[]{(int) (706.0 * this.maxWidth), (int) (364.0 * this.maxHeight)};
        // Ends of rspt25..rspt30 at y 300–321, starting from x 182.
        ptrspt3_1_1 = new int[]{(int) (182.0 * this.maxWidth), (int) (300.0 * this.maxHeight)};
        ptrspt3_1_2 = new int[]{(int) (182.0 * this.maxWidth), (int) (320.0 * this.maxHeight)};
        ptrspt3_2_1 = new int[]{(int) (285.0 * this.maxWidth), (int) (301.0 * this.maxHeight)};
        ptrspt3_2_2 = new int[]{(int) (285.0 * this.maxWidth), (int) (321.0 * this.maxHeight)};
        ptrspt3_3_1 = new int[]{(int) (390.0 * this.maxWidth), (int) (301.0 * this.maxHeight)};
        ptrspt3_3_2 = new int[]{(int) (390.0 * this.maxWidth), (int) (321.0 * this.maxHeight)};
        ptrspt3_4_1 = new int[]{(int) (494.0 * this.maxWidth), (int) (301.0 * this.maxHeight)};
        ptrspt3_4_2 = new int[]{(int) (494.0 * this.maxWidth), (int) (321.0 * this.maxHeight)};
        ptrspt3_5_1 = new int[]{(int) (597.0 * this.maxWidth), (int) (301.0 * this.maxHeight)};
        ptrspt3_5_2 = new int[]{(int) (597.0 * this.maxWidth), (int) (321.0 * this.maxHeight)};
        ptrspt3_6_1 = new int[]{(int) (706.0 * this.maxWidth), (int) (301.0 * this.maxHeight)};
        ptrspt3_6_2 = new int[]{(int) (706.0 * this.maxWidth), (int) (321.0 * this.maxHeight)};
        // rspt37 and rspt38 get the same pair as rc2_0_00, (182,349)–(182,359), so in this mode
        // three markers share one position.
        ptrspt2_2_0_1 = new int[]{(int) (182.0 * this.maxWidth), (int) (349.0 * this.maxHeight)};
        ptrspt2_2_0_2 = new int[]{(int) (182.0 * this.maxWidth), (int) (359.0 * this.maxHeight)};
        ptrspt2_2_00_1 = new int[]{(int) (182.0 * this.maxWidth), (int) (349.0 * this.maxHeight)};
        ptrspt2_2_00_2 = new int[]{(int) (182.0 * this.maxWidth), (int) (359.0 * this.maxHeight)};
        // Row of markers at y 423: rc_0_00_1_2_3 at x 172–192, then rcstpair1..5 at the same x
        // steps as the cor markers.
        rc_0_00_1_2_3 = new int[][]{new int[]{(int) (172.0 * this.maxWidth), (int) (423.0 * this.maxHeight)}, new int[]{(int) (192.0 * this.maxWidth), (int) (423.0 * this.maxHeight)}};
        rcstpair1 = new int[][]{new int[]{(int) (276.0 * this.maxWidth), (int) (423.0 * this.maxHeight)}, new int[]{(int) (296.0 * this.maxWidth), (int) (423.0 * this.maxHeight)}};
        rcstpair2 = new int[][]{new int[]{(int) (380.0 * this.maxWidth), (int) (423.0 * this.maxHeight)}, new int[]{(int) (400.0 * this.maxWidth), (int) (423.0 * this.maxHeight)}};
        rcstpair3 = new int[][]{new int[]{(int) (484.0 * this.maxWidth), (int) (423.0 * this.maxHeight)}, new int[]{(int) (504.0 * this.maxWidth), (int) (423.0 * this.maxHeight)}};
        rcstpair4 = new int[][]{new int[]{(int) (587.0 * this.maxWidth), (int) (423.0 * this.maxHeight)}, new int[]{(int) (607.0 * this.maxWidth), (int) (423.0 * this.maxHeight)}};
        rcstpair5 = new int[][]{new int[]{(int) (696.0 * this.maxWidth), (int) (423.0 * this.maxHeight)}, new int[]{(int) (716.0 * this.maxWidth), (int) (423.0 * this.maxHeight)}};
    }

    /**
     * Writes the fixed normal-mode values back, each as a new array, into every point field that
     * maxPolyPts changes. The values match the field declarations and the static block, except
     * region_coords, which is shorter here. setRegPoints must follow to regroup them.
     */
    private void resetPolyPts() {
        // Same values as the pXY declarations, e.g. p01 = (421,140). Each assignment creates a new
        // array, so code still holding a maximised array is unaffected.
        p01 = new int[]{421, 140};
        p02 = new int[]{402, 154};
        p03 = new int[]{455, 187};
        p04 = new int[]{477, 173};
        p001 = new int[]{483, 177};
        p002 = new int[]{461, 191};
        p003 = new int[]{517, 226};
        p004 = new int[]{536, 213};
        p11 = new int[]{396, 158};
        p12 = new int[]{377, 170};
        p13 = new int[]{409, 190};
        p14 = new int[]{427, 179};
        p21 = new int[]{435, 184};
        p22 = new int[]{415, 195};
        p23 = new int[]{449, 218};
        p24 = new int[]{468, 205};
        p31 = new int[]{477, 211};
        p32 = new int[]{456, 222};
        p33 = new int[]{492, 245};
        p34 = new int[]{511, 232};
        p41 = new int[]{369, 175};
        p42 = new int[]{349, 186};
        p43 = new int[]{380, 206};
        p44 = new int[]{400, 195};
        p51 = new int[]{410, 201};
        p52 = new int[]{390, 213};
        p53 = new int[]{423, 235};
        p54 = new int[]{442, 222};
        p61 = new int[]{449, 227};
        p62 = new int[]{430, 240};
        p63 = new int[]{464, 262};
        p64 = new int[]{484, 249};
        p71 = new int[]{342, 189};
        p72 = new int[]{322, 202};
        p73 = new int[]{354, 225};
        p74 = new int[]{375, 211};
        p81 = new int[]{382, 218};
        p82 = new int[]{360, 229};
        p83 = new int[]{393, 252};
        p84 = new int[]{415, 239};
        p91 = new int[]{423, 244};
        p92 = new int[]{401, 257};
        p93 = new int[]{437, 281};
        p94 = new int[]{457, 267};
        p101 = new int[]{315, 207};
        p102 = new int[]{294, 219};
        p103 = new int[]{326, 241};
        p104 = new int[]{347, 228};
        p111 = new int[]{354, 234};
        p112 = new int[]{333, 247};
        p113 = new int[]{367, 270};
        p114 = new int[]{387, 256};
        p121 = new int[]{395, 262};
        p122 = new int[]{373, 275};
        p123 = new int[]{408, 300};
        p124 = new int[]{430, 286};
        p131 = new int[]{287, 222};
        p132 = new int[]{265, 236};
        p133 = new int[]{297, 259};
        p134 = new int[]{319, 244};
        p141 = new int[]{325, 250};
        p142 = new int[]{304, 264};
        p143 = new int[]{337, 289};
        p144 = new int[]{358, 273};
        p151 = new int[]{367, 280};
        p152 = new int[]{345, 293};
        p153 = new int[]{378, 319};
        p154 = new int[]{401, 304};
        p161 = new int[]{258, 240};
        p162 = new int[]{235, 253};
        p163 = new int[]{267, 277};
        p164 = new int[]{290, 264};
        p171 = new int[]{296, 269};
        p172 = new int[]{275, 282};
        p173 = new int[]{308, 307};
        p174 = new int[]{331, 293};
        p181 = new int[]{338, 298};
        p182 = new int[]{315, 313};
        p183 = new int[]{350, 339};
        p184 = new int[]{372, 323};
        p1_2to1_1 = new int[]{34, 372};
        p1_2to1_2 = new int[]{6, 389};
        p1_2to1_3 = new int[]{37, 416};
        p1_2to1_4 = new int[]{65, 400};
        p2_2to1_1 = new int[]{72, 406};
        p2_2to1_2 = new int[]{43, 424};
        p2_2to1_3 = new int[]{77, 454};
        p2_2to1_4 = new int[]{105, 435};
        p3_2to1_1 = new int[]{111, 441};
        p3_2to1_2 = new int[]{82, 460};
        p3_2to1_3 = new int[]{117, 491};
        p3_2to1_4 = new int[]{145, 472};
        p3_12_1 = new int[]{160, 473};
        p3_12_2 = new int[]{197, 505};
        p3_12_3 = new int[]{320, 418};
        p3_12_4 = new int[]{286, 391};
        p2_12_1 = new int[]{297, 384};
        p2_12_2 = new int[]{332, 413};
        p2_12_3 = new int[]{444, 335};
        p2_12_4 = new int[]{409, 310};
        p1_12_1 = new int[]{418, 305};
        p1_12_2 = new int[]{451, 328};
        p1_12_3 = new int[]{554, 260};
        p1_12_4 = new int[]{518, 237};
        p19_36_1 = new int[]{204, 514};
        p19_36_2 = new int[]{241, 545};
        p19_36_3 = new int[]{303, 502};
        p19_36_4 = new int[]{265, 470};
        pODD_1 = new int[]{274, 464};
        pODD_2 = new int[]{311, 497};
        pODD_3 = new int[]{368, 455};
        pODD_4 = new int[]{331, 425};
        pRED_1 = new int[]{339, 419};
        pRED_2 = new int[]{375, 447};
        pRED_3 = new int[]{431, 410};
        pRED_4 = new int[]{394, 381};
        pBLACK_1 = new int[]{401, 376};
        pBLACK_2 = new int[]{440, 405};
        pBLACK_3 = new int[]{490, 367};
        pBLACK_4 = new int[]{453, 341};
        pEVEN1 = new int[]{458, 336};
        pEVEN2 = new int[]{499, 363};
        pEVEN3 = new int[]{545, 327};
        pEVEN4 = new int[]{508, 302};
        p1_18_1 = new int[]{515, 297};
        p1_18_2 = new int[]{554, 323};
        p1_18_3 = new int[]{599, 289};
        p1_18_4 = new int[]{563, 266};
        // 89 points, equal to the first 89 entries of the static list; the entries the static
        // block placed after index 88 are gone after a normal-mode switch.
        region_coords = new int[][]{new int[]{425, 154}, new int[]{390, 164}, new int[]{431, 190}, new int[]{471, 215}, new int[]{366, 182}, new int[]{406, 207}, new int[]{446, 234}, new int[]{334, 196}, new int[]{379, 224}, new int[]{418, 252}, new int[]{309, 214}, new int[]{350, 243}, new int[]{388, 269}, new int[]{282, 229}, new int[]{321, 259}, new int[]{363, 287}, new int[]{250, 251}, new int[]{293, 279}, new int[]{334, 304}, new int[]{224, 269}, new int[]{261, 296}, new int[]{301, 329}, new int[]{191, 283}, new int[]{232, 315}, new int[]{270, 344}, new int[]{162, 302}, new int[]{197, 337}, new int[]{240, 368}, new int[]{129, 320}, new int[]{167, 355}, new int[]{208, 391}, new int[]{96, 342}, new int[]{132, 379}, new int[]{172, 411}, new int[]{60, 364}, new int[]{98, 399}, new int[]{138, 435}, new int[]{491, 194}, new int[]{25, 392}, new int[]{57, 424}, new int[]{98, 459}, new int[]{224, 450}, new int[]{342, 372}, new int[]{461, 289}, new int[]{238, 505}, new int[]{305, 461}, new int[]{370, 414}, new int[]{430, 371}, new int[]{490, 330}, new int[]{544, 292}, new int[]{410, 176}, new int[]{383, 194}, new int[]{355, 210}, new int[]{328, 227}, new int[]{300, 245}, new int[]{266, 262}, new int[]{239, 281}, new int[]{208, 299}, new int[]{177, 321}, new int[]{147, 337}, new int[]{110, 360}, new int[]{75, 381}, new int[]{450, 203}, new int[]{422, 219}, new int[]{394, 239}, new int[]{365, 257}, new int[]{338, 274}, new int[]{310, 291}, new int[]{281, 313}, new int[]{250, 330}, new int[]{216, 353}, new int[]{185, 373}, new int[]{150, 394}, new int[]{116, 419}, new int[]{456, 183}, new int[]{404, 156}, new int[]{378, 173}, new int[]{349, 187}, new int[]{322, 205}, new int[]{297, 220}, new int[]{264, 237}, new int[]{238, 257}, new int[]{206, 276}, new int[]{177, 296}, new int[]{143, 314}, new int[]{109, 333}, new int[]{75, 353}, new int[]{441, 185}, new int[]{416, 198}};
        // Same cor pairs as in the static block; here each pair is a short diagonal segment, e.g.
        // cor1 from (404,193) to (412,198).
        cor1 = new int[][]{new int[]{404, 193}, new int[]{412, 198}};
        cor2 = new int[][]{new int[]{379, 211}, new int[]{385, 216}};
        cor3 = new int[][]{new int[]{351, 227}, new int[]{357, 234}};
        cor4 = new int[][]{new int[]{320, 245}, new int[]{331, 248}};
        cor5 = new int[][]{new int[]{292, 263}, new int[]{301, 268}};
        cor12 = new int[][]{new int[]{445, 221}, new int[]{454, 226}};
        cor13 = new int[][]{new int[]{418, 238}, new int[]{426, 243}};
        cor14 = new int[][]{new int[]{389, 255}, new int[]{398, 260}};
        cor15 = new int[][]{new int[]{362, 274}, new int[]{369, 278}};
        cor16 = new int[][]{new int[]{331, 290}, new int[]{342, 297}};
        rc2_0_00 = new int[][]{new int[]{455, 189}, new int[]{459, 194}};
        rc_0_1_2 = new int[][]{new int[]{433, 178}, new int[]{435, 181}};
        rc_00_2_3 = new int[][]{new int[]{473, 203}, new int[]{479, 205}};
        // Ends of lst1..lst6 restored; each pair slopes up to the right, e.g. (376,166) to
        // (394,156).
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
        // Ends of rspt0_00 restored to (697,16) and (697,61), well away from the other markers.
        ptrspt0_00_1 = new int[]{697, 16};
        ptrspt0_00_2 = new int[]{697, 61};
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
        ptrspt2_2_0_1 = new int[]{438, 181};
        ptrspt2_2_0_2 = new int[]{451, 189};
        ptrspt2_2_00_1 = new int[]{458, 195};
        ptrspt2_2_00_2 = new int[]{473, 204};
        // Restores the six-marker row; the values equal the ones the static block assigns.
        rc_0_00_1_2_3 = new int[][]{new int[]{515, 231}, new int[]{524, 234}};
        rcstpair1 = new int[][]{new int[]{489, 247}, new int[]{494, 254}};
        rcstpair2 = new int[][]{new int[]{464, 266}, new int[]{467, 270}};
        rcstpair3 = new int[][]{new int[]{434, 282}, new int[]{440, 288}};
        rcstpair4 = new int[][]{new int[]{406, 300}, new int[]{413, 310}};
        rcstpair5 = new int[][]{new int[]{377, 323}, new int[]{383, 327}};
    }

    /**
     * Returns the shared array for region reg itself, not a copy, so changing its points changes
     * them for every caller until the next mode switch replaces them. Valid reg runs from 0 to 88;
     * other values throw ArrayIndexOutOfBoundsException. The result has four points for 0 to 31
     * and two for 32 to 88, and NOS_IN_REGION[reg] gives its numbers.
     */
    public static int[][] getRegPoints(int reg) {
        return REG_POINTS[reg];
    }

    /**
     * Returns the chips icon loaded at construction; every call returns the same object.
     */
    public ImageIcon getAMChips() {
        return this.amchips;
    }

    static {
        // Filled in a local array and published once, because a final field must be assigned
        // exactly once. Example: slot 1 = 28 and slot 37 = 2.
        int[] wheelOrder = new int[38];
        wheelOrder[1] = 28;
        wheelOrder[2] = 9;
        wheelOrder[3] = 26;
        wheelOrder[4] = 30;
        wheelOrder[5] = 11;
        wheelOrder[6] = 7;
        wheelOrder[7] = 20;
        wheelOrder[8] = 32;
        wheelOrder[9] = 17;
        wheelOrder[10] = 5;
        wheelOrder[11] = 22;
        wheelOrder[12] = 34;
        wheelOrder[13] = 15;
        wheelOrder[14] = 3;
        wheelOrder[15] = 24;
        wheelOrder[16] = 36;
        wheelOrder[17] = 13;
        wheelOrder[18] = 1;
        // Slot 19 is skipped, so it keeps the default 0, like slot 0.
        wheelOrder[20] = 27;
        wheelOrder[21] = 10;
        wheelOrder[22] = 25;
        wheelOrder[23] = 29;
        wheelOrder[24] = 12;
        wheelOrder[25] = 8;
        wheelOrder[26] = 19;
        wheelOrder[27] = 31;
        wheelOrder[28] = 18;
        wheelOrder[29] = 6;
        wheelOrder[30] = 21;
        wheelOrder[31] = 33;
        wheelOrder[32] = 16;
        wheelOrder[33] = 4;
        wheelOrder[34] = 23;
        wheelOrder[35] = 35;
        wheelOrder[36] = 14;
        wheelOrder[37] = 2;
        // Publishes the array; later writes through resInWheel's elements remain possible, because
        // final only fixes the reference.
        resInWheel = wheelOrder;
        // Each rc box and POS_ array is a final field that Java requires this block to assign
        // exactly once, so any new final table must also be assigned here.
        rc0 = new int[]{433, 158, 452, 174};
        rc00 = new int[]{495, 195, 518, 213};
        rc1 = new int[]{396, 167, 410, 183};
        rc2 = new int[]{413, 195, 456, 203};
        rc3 = new int[]{455, 221, 511, 231};
        rc4 = new int[]{349, 184, 401, 194};
        rc5 = new int[]{386, 212, 443, 221};
        rc6 = new int[]{427, 239, 483, 248};
        rc7 = new int[]{320, 202, 375, 210};
        rc8 = new int[]{360, 228, 415, 238};
        rc9 = new int[]{401, 256, 458, 267};
        rc10 = new int[]{293, 218, 350, 229};
        rc11 = new int[]{332, 245, 389, 256};
        rc12 = new int[]{372, 275, 430, 285};
        rc13 = new int[]{265, 235, 319, 245};
        rc14 = new int[]{302, 264, 359, 274};
        rc15 = new int[]{343, 293, 401, 305};
        rc16 = new int[]{234, 253, 290, 263};
        rc17 = new int[]{273, 281, 331, 292};
        rc18 = new int[]{313, 312, 371, 321};
        rc19 = new int[]{204, 270, 261, 282};
        rc20 = new int[]{242, 300, 301, 312};
        rc21 = new int[]{283, 332, 344, 343};
        rc22 = new int[]{172, 289, 229, 299};
        rc23 = new int[]{232, 316, 253, 337};
        rc24 = new int[]{250, 352, 312, 363};
        rc25 = new int[]{140, 308, 199, 319};
        rc26 = new int[]{179, 340, 240, 351};
        rc27 = new int[]{219, 371, 282, 385};
        rc28 = new int[]{109, 327, 167, 338};
        rc29 = new int[]{145, 359, 206, 370};
        rc30 = new int[]{186, 392, 249, 405};
        rc31 = new int[]{75, 347, 134, 358};
        rc32 = new int[]{112, 380, 175, 392};
        rc33 = new int[]{152, 415, 217, 428};
        rc34 = new int[]{39, 368, 101, 379};
        rc35 = new int[]{78, 401, 140, 413};
        rc36 = new int[]{117, 437, 182, 449};
        // Outside-bet boxes; the POS_ arrays assigned below repeat these values in new arrays.
        rcRED = new int[]{360, 406, 418, 422};
        rcBlack = new int[]{430, 354, 477, 388};
        rcEven = new int[]{484, 316, 525, 348};
        rcOdd = new int[]{305, 440, 337, 485};
        rcF18 = new int[]{546, 274, 579, 308};
        rcN18 = new int[]{240, 484, 269, 534};
        rcFLine = new int[]{2, 389, 71, 402};
        rcSLine = new int[]{50, 415, 110, 438};
        rcTLine = new int[]{79, 460, 151, 474};
        rcF12 = new int[]{459, 269, 519, 295};
        rcS12 = new int[]{327, 359, 377, 390};
        rcT12_1 = new int[]{227, 420, 287, 456};
        rcT12_2 = new int[]{196, 455, 226, 493};
        // Also assigned by both mode methods, with the same values resetPolyPts uses. These arrays
        // must exist before reg_six_nos captures them a few lines below.
        rc_0_00_1_2_3 = new int[][]{new int[]{515, 231}, new int[]{524, 234}};
        rcstpair1 = new int[][]{new int[]{489, 247}, new int[]{494, 254}};
        rcstpair2 = new int[][]{new int[]{464, 266}, new int[]{467, 270}};
        rcstpair3 = new int[][]{new int[]{434, 282}, new int[]{440, 288}};
        rcstpair4 = new int[][]{new int[]{406, 300}, new int[]{413, 310}};
        rcstpair5 = new int[][]{new int[]{377, 323}, new int[]{383, 327}};
        // Captures the current rcstpair arrays; being final, it is never rebuilt afterwards.
        reg_six_nos = new int[][][]{rcstpair1, rcstpair2, rcstpair3, rcstpair4, rcstpair5};
        // Separate arrays with the same values as rcRED through rcT12_2.
        POS_RED = new int[]{360, 406, 418, 422};
        POS_Black = new int[]{430, 354, 477, 388};
        POS_Even = new int[]{484, 316, 525, 348};
        POS_Odd = new int[]{305, 440, 337, 485};
        POS_F18 = new int[]{546, 274, 579, 308};
        POS_N18 = new int[]{240, 484, 269, 534};
        POS_FLine = new int[]{2, 389, 71, 402};
        POS_SLine = new int[]{50, 415, 110, 438};
        POS_TLine = new int[]{79, 460, 151, 474};
        POS_F12 = new int[]{459, 269, 519, 295};
        POS_S12 = new int[]{327, 359, 377, 390};
        POS_TLine_1 = new int[]{227, 420, 287, 456};
        POS_TLine_2 = new int[]{196, 455, 226, 493};
        // Static list: its first 89 entries equal what resetPolyPts writes, and the remaining
        // entries are dropped by both mode methods. Those extra entries contain the points of
        // coinrowbet, coinstbet and coincorner.
        region_coords = new int[][]{new int[]{425, 154}, new int[]{390, 164}, new int[]{431, 190}, new int[]{471, 215}, new int[]{366, 182}, new int[]{406, 207}, new int[]{446, 234}, new int[]{334, 196}, new int[]{379, 224}, new int[]{418, 252}, new int[]{309, 214}, new int[]{350, 243}, new int[]{388, 269}, new int[]{282, 229}, new int[]{321, 259}, new int[]{363, 287}, new int[]{250, 251}, new int[]{293, 279}, new int[]{334, 304}, new int[]{224, 269}, new int[]{261, 296}, new int[]{301, 329}, new int[]{191, 283}, new int[]{232, 315}, new int[]{270, 344}, new int[]{162, 302}, new int[]{197, 337}, new int[]{240, 368}, new int[]{129, 320}, new int[]{167, 355}, new int[]{208, 391}, new int[]{96, 342}, new int[]{132, 379}, new int[]{172, 411}, new int[]{60, 364}, new int[]{98, 399}, new int[]{138, 435}, new int[]{491, 194}, new int[]{25, 392}, new int[]{57, 424}, new int[]{98, 459}, new int[]{224, 450}, new int[]{342, 372}, new int[]{461, 289}, new int[]{238, 505}, new int[]{305, 461}, new int[]{370, 414}, new int[]{430, 371}, new int[]{490, 330}, new int[]{544, 292}, new int[]{410, 176}, new int[]{383, 194}, new int[]{355, 210}, new int[]{328, 227}, new int[]{300, 245}, new int[]{266, 262}, new int[]{239, 281}, new int[]{208, 299}, new int[]{177, 321}, new int[]{147, 337}, new int[]{110, 360}, new int[]{75, 381}, new int[]{450, 203}, new int[]{422, 219}, new int[]{394, 239}, new int[]{365, 257}, new int[]{338, 274}, new int[]{310, 291}, new int[]{281, 313}, new int[]{250, 330}, new int[]{216, 353}, new int[]{185, 373}, new int[]{150, 394}, new int[]{116, 419}, new int[]{456, 183}, new int[]{404, 156}, new int[]{378, 173}, new int[]{349, 187}, new int[]{322, 205}, new int[]{297, 220}, new int[]{264, 237}, new int[]{238, 257}, new int[]{206, 276}, new int[]{177, 296}, new int[]{143, 314}, new int[]{109, 333}, new int[]{75, 353}, new int[]{441, 185}, new int[]{416, 198}, new int[]{393, 215}, new int[]{363, 232}, new int[]{335, 250}, new int[]{305, 267}, new int[]{276, 286}, new int[]{242, 307}, new int[]{214, 326}, new int[]{181, 345}, new int[]{149, 368}, new int[]{115, 390}, new int[]{483, 206}, new int[]{458, 226}, new int[]{433, 243}, new int[]{403, 260}, new int[]{376, 279}, new int[]{347, 299}, new int[]{314, 317}, new int[]{285, 336}, new int[]{254, 357}, new int[]{221, 378}, new int[]{190, 397}, new int[]{156, 422}, new int[]{456, 197}, new int[]{448, 188}, new int[]{424, 173}, new int[]{468, 201}, new int[]{372, 152}, new int[]{345, 165}, new int[]{319, 181}, new int[]{290, 200}, new int[]{261, 216}, new int[]{233, 234}, new int[]{201, 252}, new int[]{171, 271}, new int[]{140, 287}, new int[]{107, 307}, new int[]{74, 328}, new int[]{40, 346}, new int[]{396, 185}, new int[]{370, 203}, new int[]{342, 219}, new int[]{315, 236}, new int[]{284, 253}, new int[]{254, 272}, new int[]{223, 290}, new int[]{193, 307}, new int[]{159, 330}, new int[]{127, 350}, new int[]{93, 367}, new int[]{440, 211}, new int[]{409, 229}, new int[]{381, 247}, new int[]{353, 267}, new int[]{325, 285}, new int[]{295, 301}, new int[]{268, 319}, new int[]{231, 341}, new int[]{198, 362}, new int[]{166, 381}, new int[]{136, 406}, new int[]{492, 251}, new int[]{465, 269}, new int[]{437, 287}, new int[]{409, 306}, new int[]{380, 325}, new int[]{350, 345}, new int[]{320, 365}, new int[]{288, 386}, new int[]{255, 407}, new int[]{222, 429}, new int[]{188, 452}, new int[]{518, 233}};
        // Row i matches POS_icx and POS_icy for i = 0..36, and row 37 matches the 00 constants,
        // e.g. c[1] = (372,153) = (POS_1cx, POS_1cy).
        c = new int[][]{new int[]{406, 141}, new int[]{372, 153}, new int[]{411, 178}, new int[]{450, 203}, new int[]{347, 169}, new int[]{386, 194}, new int[]{425, 219}, new int[]{320, 187}, new int[]{359, 212}, new int[]{398, 237}, new int[]{290, 202}, new int[]{330, 229}, new int[]{369, 257}, new int[]{263, 220}, new int[]{303, 247}, new int[]{342, 275}, new int[]{233, 239}, new int[]{273, 266}, new int[]{312, 294}, new int[]{203, 257}, new int[]{243, 286}, new int[]{282, 314}, new int[]{173, 274}, new int[]{211, 304}, new int[]{252, 335}, new int[]{142, 293}, new int[]{179, 324}, new int[]{219, 357}, new int[]{107, 313}, new int[]{146, 344}, new int[]{187, 378}, new int[]{76, 332}, new int[]{114, 365}, new int[]{153, 400}, new int[]{41, 352}, new int[]{80, 387}, new int[]{120, 422}, new int[]{470, 183}};
        // Equal to entries 0 to 37 of region_coords as set just above.
        a = new int[][]{new int[]{425, 154}, new int[]{390, 164}, new int[]{431, 190}, new int[]{471, 215}, new int[]{366, 182}, new int[]{406, 207}, new int[]{446, 234}, new int[]{334, 196}, new int[]{379, 224}, new int[]{418, 252}, new int[]{309, 214}, new int[]{350, 243}, new int[]{388, 269}, new int[]{282, 229}, new int[]{321, 259}, new int[]{363, 287}, new int[]{250, 251}, new int[]{293, 279}, new int[]{334, 304}, new int[]{224, 269}, new int[]{261, 296}, new int[]{301, 329}, new int[]{191, 283}, new int[]{232, 315}, new int[]{270, 344}, new int[]{162, 302}, new int[]{197, 337}, new int[]{240, 368}, new int[]{129, 320}, new int[]{167, 355}, new int[]{208, 391}, new int[]{96, 342}, new int[]{132, 379}, new int[]{172, 411}, new int[]{60, 364}, new int[]{98, 399}, new int[]{138, 435}, new int[]{491, 194}};
        b = new int[][]{new int[]{640, 0}, new int[]{616, 60}, new int[]{675, 60}, new int[]{731, 60}, new int[]{616, 129}, new int[]{675, 129}, new int[]{731, 129}, new int[]{616, 200}, new int[]{675, 200}, new int[]{731, 200}, new int[]{616, 270}, new int[]{675, 270}, new int[]{731, 270}, new int[]{616, 342}, new int[]{675, 342}, new int[]{731, 342}, new int[]{616, 410}, new int[]{675, 410}, new int[]{731, 410}, new int[]{710, 0}};
        d = new int[][]{new int[]{347, 153}, new int[]{319, 170}, new int[]{292, 187}, new int[]{263, 202}, new int[]{235, 220}, new int[]{205, 240}, new int[]{174, 257}, new int[]{144, 275}, new int[]{113, 297}, new int[]{80, 318}, new int[]{47, 337}, new int[]{385, 180}, new int[]{399, 240}, new int[]{334, 214}, new int[]{305, 232}, new int[]{275, 250}, new int[]{246, 271}, new int[]{216, 288}, new int[]{183, 309}, new int[]{153, 328}, new int[]{120, 347}, new int[]{88, 371}};
        // Same points as entries 127 to 148 of the region_coords set above.
        coincorner = new int[][]{new int[]{396, 185}, new int[]{370, 203}, new int[]{342, 219}, new int[]{315, 236}, new int[]{284, 253}, new int[]{254, 272}, new int[]{223, 290}, new int[]{193, 307}, new int[]{159, 330}, new int[]{127, 350}, new int[]{93, 367}, new int[]{440, 211}, new int[]{409, 229}, new int[]{381, 247}, new int[]{353, 267}, new int[]{325, 285}, new int[]{295, 301}, new int[]{268, 319}, new int[]{231, 341}, new int[]{198, 362}, new int[]{166, 381}, new int[]{136, 406}};
        coinstbet = new int[][]{new int[]{372, 152}, new int[]{345, 165}, new int[]{319, 181}, new int[]{290, 200}, new int[]{261, 216}, new int[]{233, 234}, new int[]{201, 252}, new int[]{171, 271}, new int[]{140, 287}, new int[]{107, 307}, new int[]{74, 328}, new int[]{40, 346}, new int[]{410, 176}, new int[]{383, 194}, new int[]{355, 210}, new int[]{328, 227}, new int[]{300, 245}, new int[]{266, 262}, new int[]{239, 281}, new int[]{208, 299}, new int[]{177, 321}, new int[]{147, 337}, new int[]{110, 360}, new int[]{75, 381}, new int[]{450, 203}, new int[]{422, 219}, new int[]{394, 239}, new int[]{365, 257}, new int[]{338, 274}, new int[]{310, 291}, new int[]{281, 313}, new int[]{250, 330}, new int[]{216, 353}, new int[]{185, 373}, new int[]{150, 394}, new int[]{116, 419}};
        // Same points, in the same order, as entries 75 to 110 of the region_coords set above.
        coinrowbet = new int[][]{new int[]{404, 156}, new int[]{378, 173}, new int[]{349, 187}, new int[]{322, 205}, new int[]{297, 220}, new int[]{264, 237}, new int[]{238, 257}, new int[]{206, 276}, new int[]{177, 296}, new int[]{143, 314}, new int[]{109, 333}, new int[]{75, 353}, new int[]{441, 185}, new int[]{416, 198}, new int[]{393, 215}, new int[]{363, 232}, new int[]{335, 250}, new int[]{305, 267}, new int[]{276, 286}, new int[]{242, 307}, new int[]{214, 326}, new int[]{181, 345}, new int[]{149, 368}, new int[]{115, 390}, new int[]{483, 206}, new int[]{458, 226}, new int[]{433, 243}, new int[]{403, 260}, new int[]{376, 279}, new int[]{347, 299}, new int[]{314, 317}, new int[]{285, 336}, new int[]{254, 357}, new int[]{221, 378}, new int[]{190, 397}, new int[]{156, 422}};
        // cor1..cor16 are first set here; resetPolyPts later writes back the same values.
        cor1 = new int[][]{new int[]{404, 193}, new int[]{412, 198}};
        cor2 = new int[][]{new int[]{379, 211}, new int[]{385, 216}};
        cor3 = new int[][]{new int[]{351, 227}, new int[]{357, 234}};
        cor4 = new int[][]{new int[]{320, 245}, new int[]{331, 248}};
        cor5 = new int[][]{new int[]{292, 263}, new int[]{301, 268}};
        cor12 = new int[][]{new int[]{445, 221}, new int[]{454, 226}};
        cor13 = new int[][]{new int[]{418, 238}, new int[]{426, 243}};
        cor14 = new int[][]{new int[]{389, 255}, new int[]{398, 260}};
        cor15 = new int[][]{new int[]{362, 274}, new int[]{369, 278}};
        cor16 = new int[][]{new int[]{331, 290}, new int[]{342, 297}};
        // Built after all ten cor arrays exist; placed above them, it would hold nulls.
        reg_four_nos = new int[][][]{cor1, cor2, cor3, cor4, cor5, cor12, cor13, cor14, cor15, cor16};
        rc2_0_00 = new int[][]{new int[]{455, 189}, new int[]{459, 194}};
        rc_0_1_2 = new int[][]{new int[]{433, 178}, new int[]{435, 181}};
        rc_00_2_3 = new int[][]{new int[]{473, 203}, new int[]{479, 205}};
        // Each pair of ends is assigned just before the lstN that wraps it, so every lstN captures
        // the arrays set here.
        ptsts1_1 = new int[]{376, 166};
        ptsts1_2 = new int[]{394, 156};
        lst1 = new int[][]{ptsts1_1, ptsts1_2};
        ptsts2_1 = new int[]{348, 183};
        ptsts2_2 = new int[]{364, 174};
        lst2 = new int[][]{ptsts2_1, ptsts2_2};
        ptsts3_1 = new int[]{320, 200};
        ptsts3_2 = new int[]{340, 188};
        lst3 = new int[][]{ptsts3_1, ptsts3_2};
        ptsts4_1 = new int[]{291, 216};
        ptsts4_2 = new int[]{311, 204};
        lst4 = new int[][]{ptsts4_1, ptsts4_2};
        ptsts5_1 = new int[]{264, 232};
        ptsts5_2 = new int[]{283, 221};
        lst5 = new int[][]{ptsts5_1, ptsts5_2};
        ptsts6_1 = new int[]{233, 251};
        ptsts6_2 = new int[]{254, 238};
        lst6 = new int[][]{ptsts6_1, ptsts6_2};
        // Must follow rc2_0_00, rc_0_1_2, rc_00_2_3 and lst1..lst6, so that none of its nine
        // entries is null.
        reg_three_nos = new int[][][]{rc2_0_00, rc_0_1_2, rc_00_2_3, lst1, lst2, lst3, lst4, lst5, lst6};
        ptsts2_1_1 = new int[]{414, 194};
        ptsts2_1_2 = new int[]{431, 182};
        lst13 = new int[][]{ptsts2_1_1, ptsts2_1_2};
        ptsts2_2_1 = new int[]{386, 211};
        ptsts2_2_2 = new int[]{407, 198};
        lst14 = new int[][]{ptsts2_2_1, ptsts2_2_2};
        ptsts2_3_1 = new int[]{359, 227};
        ptsts2_3_2 = new int[]{378, 215};
        lst15 = new int[][]{ptsts2_3_1, ptsts2_3_2};
        ptsts2_4_1 = new int[]{331, 244};
        ptsts2_4_2 = new int[]{351, 232};
        lst16 = new int[][]{ptsts2_4_1, ptsts2_4_2};
        ptsts2_5_1 = new int[]{302, 262};
        ptsts2_5_2 = new int[]{323, 249};
        lst17 = new int[][]{ptsts2_5_1, ptsts2_5_2};
        ptsts2_6_1 = new int[]{272, 280};
        ptsts2_6_2 = new int[]{291, 269};
        lst18 = new int[][]{ptsts2_6_1, ptsts2_6_2};
        ptsts3_1_1 = new int[]{454, 221};
        ptsts3_1_2 = new int[]{472, 209};
        lst25 = new int[][]{ptsts3_1_1, ptsts3_1_2};
        ptsts3_2_1 = new int[]{427, 237};
        ptsts3_2_2 = new int[]{445, 226};
        lst26 = new int[][]{ptsts3_2_1, ptsts3_2_2};
        ptsts3_3_1 = new int[]{399, 256};
        ptsts3_3_2 = new int[]{418, 243};
        lst27 = new int[][]{ptsts3_3_1, ptsts3_3_2};
        ptsts3_4_1 = new int[]{370, 274};
        ptsts3_4_2 = new int[]{392, 260};
        lst28 = new int[][]{ptsts3_4_1, ptsts3_4_2};
        ptsts3_5_1 = new int[]{342, 292};
        ptsts3_5_2 = new int[]{363, 278};
        lst29 = new int[][]{ptsts3_5_1, ptsts3_5_2};
        ptsts3_6_1 = new int[]{312, 311};
        ptsts3_6_2 = new int[]{334, 297};
        lst30 = new int[][]{ptsts3_6_1, ptsts3_6_2};
        // The rspt markers follow the same pattern: both ends first, then the two-point wrapper.
        ptrspt0_00_1 = new int[]{697, 16};
        ptrspt0_00_2 = new int[]{697, 61};
        rspt0_00 = new int[][]{ptrspt0_00_1, ptrspt0_00_2};
        ptrspt0_1_1 = new int[]{397, 155};
        ptrspt0_1_2 = new int[]{431, 176};
        rspt1 = new int[][]{ptrspt0_1_1, ptrspt0_1_2};
        ptrspt1_2_1 = new int[]{373, 172};
        ptrspt1_2_2 = new int[]{404, 192};
        rspt2 = new int[][]{ptrspt1_2_1, ptrspt1_2_2};
        ptrspt1_3_1 = new int[]{347, 189};
        ptrspt1_3_2 = new int[]{378, 209};
        rspt3 = new int[][]{ptrspt1_3_1, ptrspt1_3_2};
        ptrspt1_4_1 = new int[]{318, 204};
        ptrspt1_4_2 = new int[]{350, 226};
        rspt4 = new int[][]{ptrspt1_4_1, ptrspt1_4_2};
        ptrspt1_5_1 = new int[]{290, 221};
        ptrspt1_5_2 = new int[]{322, 243};
        rspt5 = new int[][]{ptrspt1_5_1, ptrspt1_5_2};
        ptrspt1_6_1 = new int[]{260, 237};
        ptrspt1_6_2 = new int[]{292, 260};
        rspt6 = new int[][]{ptrspt1_6_1, ptrspt1_6_2};
        ptrspt2_2_1 = new int[]{412, 198};
        ptrspt2_2_2 = new int[]{445, 219};
        rspt14 = new int[][]{ptrspt2_2_1, ptrspt2_2_2};
        ptrspt2_3_1 = new int[]{385, 214};
        ptrspt2_3_2 = new int[]{418, 236};
        rspt15 = new int[][]{ptrspt2_3_1, ptrspt2_3_2};
        ptrspt2_4_1 = new int[]{359, 233};
        ptrspt2_4_2 = new int[]{390, 254};
        rspt16 = new int[][]{ptrspt2_4_1, ptrspt2_4_2};
        ptrspt2_5_1 = new int[]{331, 250};
        ptrspt2_5_2 = new int[]{364, 273};
        rspt17 = new int[][]{ptrspt2_5_1, ptrspt2_5_2};
        ptrspt2_6_1 = new int[]{301, 267};
        ptrspt2_6_2 = new int[]{331, 288};
        rspt18 = new int[][]{ptrspt2_6_1, ptrspt2_6_2};
        ptrspt3_1_1 = new int[]{478, 207};
        ptrspt3_1_2 = new int[]{516, 232};
        rspt25 = new int[][]{ptrspt3_1_1, ptrspt3_1_2};
        ptrspt3_2_1 = new int[]{454, 226};
        ptrspt3_2_2 = new int[]{489, 248};
        rspt26 = new int[][]{ptrspt3_2_1, ptrspt3_2_2};
        ptrspt3_3_1 = new int[]{426, 242};
        ptrspt3_3_2 = new int[]{457, 262};
        rspt27 = new int[][]{ptrspt3_3_1, ptrspt3_3_2};
        ptrspt3_4_1 = new int[]{399, 260};
        ptrspt3_4_2 = new int[]{434, 283};
        rspt28 = new int[][]{ptrspt3_4_1, ptrspt3_4_2};
        ptrspt3_5_1 = new int[]{371, 278};
        ptrspt3_5_2 = new int[]{405, 303};
        rspt29 = new int[][]{ptrspt3_5_1, ptrspt3_5_2};
        ptrspt3_6_1 = new int[]{342, 297};
        ptrspt3_6_2 = new int[]{376, 321};
        rspt30 = new int[][]{ptrspt3_6_1, ptrspt3_6_2};
        // rspt37 and rspt38, which REG_POINTS stores at 51 and 63.
        ptrspt2_2_0_1 = new int[]{438, 181};
        ptrspt2_2_0_2 = new int[]{451, 189};
        rspt37 = new int[][]{ptrspt2_2_0_1, ptrspt2_2_0_2};
        ptrspt2_2_00_1 = new int[]{458, 195};
        ptrspt2_2_00_2 = new int[]{473, 204};
        rspt38 = new int[][]{ptrspt2_2_00_1, ptrspt2_2_00_2};
        ball = new int[][]{new int[]{14, 48}, new int[]{44, 51}, new int[]{75, 58}, new int[]{104, 70}};
        ball1 = new int[][]{new int[]{44, 25}, new int[]{78, 29}};
        // 38 fixed points; not touched by either mode switch.
        binw = new int[][]{new int[]{662, 151}, new int[]{577, 72}, new int[]{672, 149}, new int[]{553, 96}, new int[]{700, 124}, new int[]{553, 128}, new int[]{692, 92}, new int[]{589, 151}, new int[]{659, 69}, new int[]{637, 156}, new int[]{611, 63}, new int[]{601, 152}, new int[]{649, 65}, new int[]{568, 79}, new int[]{681, 144}, new int[]{547, 102}, new int[]{702, 114}, new int[]{559, 134}, new int[]{687, 84}, new int[]{671, 73}, new int[]{580, 144}, new int[]{694, 94}, new int[]{548, 120}, new int[]{694, 125}, new int[]{554, 89}, new int[]{624, 62}, new int[]{625, 157}, new int[]{596, 67}, new int[]{648, 155}, new int[]{639, 65}, new int[]{613, 158}, new int[]{677, 79}, new int[]{566, 140}, new int[]{697, 106}, new int[]{547, 112}, new int[]{689, 136}, new int[]{559, 84}, new int[]{587, 68}};
        binw0 = new int[][]{new int[]{108, 40}, new int[]{119, 42}, new int[]{129, 47}, new int[]{139, 49}, new int[]{148, 54}, new int[]{156, 62}, new int[]{162, 70}, new int[]{167, 80}, new int[]{170, 90}, new int[]{171, 101}, new int[]{171, 111}, new int[]{169, 122}, new int[]{164, 131}, new int[]{157, 139}, new int[]{149, 146}, new int[]{140, 151}, new int[]{130, 157}, new int[]{119, 159}, new int[]{109, 161}, new int[]{98, 160}, new int[]{87, 158}, new int[]{77, 154}, new int[]{68, 147}, new int[]{59, 141}, new int[]{53, 132}, new int[]{47, 123}, new int[]{44, 112}, new int[]{42, 101}, new int[]{43, 91}, new int[]{47, 81}, new int[]{52, 72}, new int[]{60, 64}, new int[]{67, 57}, new int[]{77, 52}, new int[]{86, 47}, new int[]{97, 46}};
        binw9 = new int[][]{new int[]{128, 42}, new int[]{138, 48}, new int[]{146, 55}, new int[]{154, 60}, new int[]{161, 68}, new int[]{166, 77}, new int[]{170, 87}, new int[]{171, 98}, new int[]{171, 109}, new int[]{168, 118}, new int[]{164, 129}, new int[]{159, 138}, new int[]{151, 145}, new int[]{141, 151}, new int[]{132, 155}, new int[]{121, 158}, new int[]{110, 159}, new int[]{100, 160}, new int[]{89, 158}, new int[]{79, 153}, new int[]{68, 149}, new int[]{60, 142}, new int[]{54, 133}, new int[]{48, 125}, new int[]{45, 114}, new int[]{44, 104}, new int[]{43, 94}, new int[]{46, 83}, new int[]{51, 73}, new int[]{57, 65}, new int[]{66, 58}, new int[]{75, 53}, new int[]{84, 48}, new int[]{94, 45}, new int[]{105, 45}, new int[]{115, 45}};
        binw11 = new int[][]{new int[]{147, 51}, new int[]{153, 60}, new int[]{161, 68}, new int[]{166, 77}, new int[]{171, 86}, new int[]{171, 97}, new int[]{171, 107}, new int[]{169, 117}, new int[]{165, 126}, new int[]{159, 135}, new int[]{151, 143}, new int[]{143, 150}, new int[]{134, 155}, new int[]{124, 158}, new int[]{113, 160}, new int[]{101, 159}, new int[]{90, 157}, new int[]{81, 154}, new int[]{72, 149}, new int[]{63, 143}, new int[]{55, 136}, new int[]{49, 126}, new int[]{46, 116}, new int[]{43, 107}, new int[]{44, 96}, new int[]{46, 86}, new int[]{50, 75}, new int[]{55, 67}, new int[]{63, 59}, new int[]{72, 53}, new int[]{82, 48}, new int[]{93, 46}, new int[]{104, 44}, new int[]{114, 44}, new int[]{124, 45}, new int[]{134, 50}};
        binw7 = new int[][]{new int[]{163, 65}, new int[]{166, 76}, new int[]{170, 85}, new int[]{172, 95}, new int[]{171, 105}, new int[]{170, 115}, new int[]{166, 125}, new int[]{160, 134}, new int[]{153, 142}, new int[]{144, 149}, new int[]{136, 155}, new int[]{124, 158}, new int[]{114, 160}, new int[]{103, 160}, new int[]{92, 158}, new int[]{81, 154}, new int[]{71, 149}, new int[]{64, 144}, new int[]{57, 136}, new int[]{50, 127}, new int[]{46, 118}, new int[]{44, 108}, new int[]{45, 96}, new int[]{46, 87}, new int[]{50, 77}, new int[]{56, 68}, new int[]{62, 60}, new int[]{71, 53}, new int[]{81, 48}, new int[]{90, 45}, new int[]{101, 43}, new int[]{113, 45}, new int[]{123, 46}, new int[]{133, 48}, new int[]{142, 53}, new int[]{151, 60}};
        binw17 = new int[][]{new int[]{173, 84}, new int[]{172, 95}, new int[]{172, 105}, new int[]{165, 115}, new int[]{167, 125}, new int[]{161, 133}, new int[]{153, 141}, new int[]{145, 147}, new int[]{136, 154}, new int[]{126, 157}, new int[]{115, 160}, new int[]{104, 160}, new int[]{94, 158}, new int[]{84, 156}, new int[]{73, 150}, new int[]{64, 143}, new int[]{57, 135}, new int[]{52, 128}, new int[]{48, 118}, new int[]{45, 108}, new int[]{44, 97}, new int[]{45, 88}, new int[]{50, 78}, new int[]{56, 69}, new int[]{62, 61}, new int[]{71, 55}, new int[]{79, 49}, new int[]{90, 45}, new int[]{100, 42}, new int[]{111, 43}, new int[]{122, 45}, new int[]{133, 50}, new int[]{142, 53}, new int[]{150, 59}, new int[]{157, 66}, new int[]{163, 75}};
        binw5 = new int[][]{new int[]{175, 105}, new int[]{171, 116}, new int[]{166, 125}, new int[]{161, 133}, new int[]{154, 141}, new int[]{146, 148}, new int[]{136, 154}, new int[]{125, 157}, new int[]{114, 159}, new int[]{103, 159}, new int[]{93, 159}, new int[]{83, 156}, new int[]{73, 151}, new int[]{64, 144}, new int[]{57, 137}, new int[]{50, 127}, new int[]{46, 118}, new int[]{45, 108}, new int[]{45, 98}, new int[]{45, 87}, new int[]{50, 78}, new int[]{55, 69}, new int[]{62, 60}, new int[]{71, 54}, new int[]{80, 49}, new int[]{92, 46}, new int[]{100, 43}, new int[]{111, 42}, new int[]{122, 44}, new int[]{132, 47}, new int[]{142, 52}, new int[]{150, 59}, new int[]{158, 66}, new int[]{164, 74}, new int[]{167, 84}, new int[]{169, 95}};
        binw15 = new int[][]{new int[]{170, 127}, new int[]{160, 134}, new int[]{154, 142}, new int[]{146, 148}, new int[]{137, 154}, new int[]{126, 157}, new int[]{115, 159}, new int[]{104, 159}, new int[]{93, 158}, new int[]{83, 155}, new int[]{75, 150}, new int[]{65, 145}, new int[]{57, 136}, new int[]{52, 128}, new int[]{47, 119}, new int[]{45, 106}, new int[]{44, 97}, new int[]{46, 88}, new int[]{50, 77}, new int[]{55, 68}, new int[]{62, 61}, new int[]{70, 55}, new int[]{80, 49}, new int[]{90, 46}, new int[]{101, 44}, new int[]{112, 44}, new int[]{122, 44}, new int[]{132, 47}, new int[]{142, 52}, new int[]{151, 58}, new int[]{158, 65}, new int[]{164, 75}, new int[]{167, 84}, new int[]{169, 94}, new int[]{168, 103}, new int[]{168, 114}};
        binw3 = new int[][]{new int[]{157, 144}, new int[]{147, 149}, new int[]{137, 153}, new int[]{126, 157}, new int[]{115, 159}, new int[]{104, 159}, new int[]{92, 158}, new int[]{82, 155}, new int[]{72, 150}, new int[]{64, 144}, new int[]{58, 138}, new int[]{52, 129}, new int[]{47, 119}, new int[]{45, 108}, new int[]{44, 98}, new int[]{44, 87}, new int[]{48, 78}, new int[]{55, 70}, new int[]{62, 61}, new int[]{70, 54}, new int[]{80, 49}, new int[]{90, 46}, new int[]{101, 43}, new int[]{112, 44}, new int[]{122, 45}, new int[]{132, 49}, new int[]{142, 51}, new int[]{151, 57}, new int[]{158, 65}, new int[]{165, 74}, new int[]{168, 83}, new int[]{170, 93}, new int[]{170, 104}, new int[]{168, 114}, new int[]{164, 124}, new int[]{159, 132}};
        binw13 = new int[][]{new int[]{140, 157}, new int[]{127, 158}, new int[]{117, 159}, new int[]{105, 160}, new int[]{94, 158}, new int[]{84, 155}, new int[]{74, 151}, new int[]{65, 144}, new int[]{57, 137}, new int[]{52, 128}, new int[]{49, 121}, new int[]{45, 110}, new int[]{44, 99}, new int[]{46, 89}, new int[]{49, 79}, new int[]{54, 68}, new int[]{61, 61}, new int[]{70, 55}, new int[]{79, 50}, new int[]{89, 46}, new int[]{100, 44}, new int[]{111, 43}, new int[]{121, 44}, new int[]{133, 48}, new int[]{142, 52}, new int[]{151, 59}, new int[]{158, 64}, new int[]{163, 73}, new int[]{169, 83}, new int[]{171, 93}, new int[]{170, 103}, new int[]{169, 113}, new int[]{164, 122}, new int[]{160, 131}, new int[]{153, 139}, new int[]{145, 146}};
        binw1 = new int[][]{new int[]{119, 164}, new int[]{108, 161}, new int[]{96, 159}, new int[]{85, 156}, new int[]{75, 151}, new int[]{66, 145}, new int[]{58, 138}, new int[]{53, 130}, new int[]{47, 120}, new int[]{44, 111}, new int[]{44, 101}, new int[]{45, 91}, new int[]{49, 80}, new int[]{54, 71}, new int[]{60, 63}, new int[]{67, 56}, new int[]{76, 49}, new int[]{87, 47}, new int[]{97, 44}, new int[]{109, 43}, new int[]{120, 44}, new int[]{130, 47}, new int[]{140, 51}, new int[]{149, 57}, new int[]{158, 63}, new int[]{163, 73}, new int[]{168, 80}, new int[]{170, 90}, new int[]{171, 101}, new int[]{170, 112}, new int[]{167, 122}, new int[]{161, 130}, new int[]{155, 139}, new int[]{147, 144}, new int[]{139, 152}, new int[]{128, 156}};
        binw10 = new int[][]{new int[]{98, 164}, new int[]{88, 158}, new int[]{78, 152}, new int[]{69, 147}, new int[]{61, 139}, new int[]{54, 131}, new int[]{48, 122}, new int[]{45, 113}, new int[]{44, 102}, new int[]{45, 91}, new int[]{48, 83}, new int[]{52, 73}, new int[]{59, 64}, new int[]{67, 57}, new int[]{75, 52}, new int[]{85, 47}, new int[]{96, 43}, new int[]{107, 44}, new int[]{117, 44}, new int[]{128, 46}, new int[]{138, 50}, new int[]{148, 56}, new int[]{156, 62}, new int[]{163, 71}, new int[]{167, 80}, new int[]{169, 91}, new int[]{171, 99}, new int[]{170, 110}, new int[]{167, 120}, new int[]{162, 129}, new int[]{157, 138}, new int[]{148, 144}, new int[]{139, 149}, new int[]{130, 154}, new int[]{120, 157}, new int[]{109, 158}};
        binw12 = new int[][]{new int[]{77, 158}, new int[]{70, 149}, new int[]{62, 142}, new int[]{54, 133}, new int[]{50, 124}, new int[]{45, 114}, new int[]{43, 104}, new int[]{43, 94}, new int[]{46, 83}, new int[]{50, 74}, new int[]{58, 66}, new int[]{65, 58}, new int[]{74, 53}, new int[]{84, 48}, new int[]{94, 45}, new int[]{104, 42}, new int[]{114, 43}, new int[]{126, 46}, new int[]{136, 49}, new int[]{146, 54}, new int[]{154, 60}, new int[]{161, 68}, new int[]{166, 78}, new int[]{171, 87}, new int[]{173, 98}, new int[]{172, 109}, new int[]{169, 119}, new int[]{165, 128}, new int[]{159, 136}, new int[]{151, 144}, new int[]{143, 151}, new int[]{132, 153}, new int[]{122, 156}, new int[]{111, 158}, new int[]{100, 158}, new int[]{89, 155}};
        binw8 = new int[][]{new int[]{61, 145}, new int[]{56, 137}, new int[]{51, 126}, new int[]{47, 106}, new int[]{44, 106}, new int[]{43, 95}, new int[]{45, 85}, new int[]{49, 76}, new int[]{56, 66}, new int[]{63, 59}, new int[]{72, 53}, new int[]{82, 48}, new int[]{93, 45}, new int[]{103, 44}, new int[]{113, 44}, new int[]{124, 44}, new int[]{134, 48}, new int[]{144, 53}, new int[]{153, 60}, new int[]{160, 68}, new int[]{166, 77}, new int[]{170, 87}, new int[]{171, 97}, new int[]{172, 107}, new int[]{170, 116}, new int[]{165, 127}, new int[]{160, 137}, new int[]{153, 144}, new int[]{144, 149}, new int[]{134, 154}, new int[]{124, 158}, new int[]{113, 159}, new int[]{102, 158}, new int[]{91, 156}, new int[]{82, 152}, new int[]{72, 147}};
        binw18 = new int[][]{new int[]{49, 129}, new int[]{46, 119}, new int[]{45, 107}, new int[]{44, 97}, new int[]{45, 86}, new int[]{48, 76}, new int[]{54, 67}, new int[]{62, 60}, new int[]{70, 53}, new int[]{80, 49}, new int[]{91, 45}, new int[]{102, 44}, new int[]{113, 43}, new int[]{124, 45}, new int[]{133, 49}, new int[]{143, 52}, new int[]{151, 59}, new int[]{159, 67}, new int[]{165, 76}, new int[]{169, 85}, new int[]{172, 96}, new int[]{173, 105}, new int[]{170, 117}, new int[]{166, 126}, new int[]{161, 136}, new int[]{154, 143}, new int[]{146, 150}, new int[]{135, 154}, new int[]{125, 157}, new int[]{114, 159}, new int[]{103, 160}, new int[]{92, 157}, new int[]{81, 153}, new int[]{72, 148}, new int[]{65, 141}, new int[]{57, 134}};
        binw6 = new int[][]{new int[]{43, 109}, new int[]{44, 97}, new int[]{46, 86}, new int[]{50, 76}, new int[]{55, 68}, new int[]{61, 59}, new int[]{70, 53}, new int[]{80, 48}, new int[]{90, 45}, new int[]{101, 43}, new int[]{112, 44}, new int[]{123, 45}, new int[]{133, 48}, new int[]{143, 53}, new int[]{152, 58}, new int[]{159, 65}, new int[]{164, 74}, new int[]{169, 85}, new int[]{171, 96}, new int[]{172, 106}, new int[]{170, 116}, new int[]{167, 126}, new int[]{161, 135}, new int[]{154, 143}, new int[]{147, 151}, new int[]{136, 155}, new int[]{126, 158}, new int[]{114, 160}, new int[]{103, 160}, new int[]{92, 158}, new int[]{81, 155}, new int[]{73, 149}, new int[]{64, 162}, new int[]{57, 136}, new int[]{52, 127}, new int[]{48, 117}};
        binw16 = new int[][]{new int[]{45, 88}, new int[]{49, 78}, new int[]{55, 69}, new int[]{62, 59}, new int[]{70, 53}, new int[]{79, 48}, new int[]{90, 46}, new int[]{101, 43}, new int[]{111, 43}, new int[]{122, 44}, new int[]{133, 47}, new int[]{143, 52}, new int[]{151, 58}, new int[]{159, 66}, new int[]{165, 75}, new int[]{169, 84}, new int[]{171, 94}, new int[]{173, 105}, new int[]{170, 116}, new int[]{166, 126}, new int[]{162, 135}, new int[]{156, 143}, new int[]{146, 151}, new int[]{137, 154}, new int[]{126, 159}, new int[]{115, 161}, new int[]{104, 161}, new int[]{92, 158}, new int[]{82, 155}, new int[]{72, 150}, new int[]{63, 143}, new int[]{57, 135}, new int[]{51, 126}, new int[]{47, 117}, new int[]{45, 107}, new int[]{45, 97}};
        binw4 = new int[][]{new int[]{55, 69}, new int[]{62, 61}, new int[]{70, 54}, new int[]{81, 49}, new int[]{91, 46}, new int[]{101, 42}, new int[]{112, 43}, new int[]{122, 44}, new int[]{133, 48}, new int[]{142, 52}, new int[]{151, 59}, new int[]{159, 66}, new int[]{165, 75}, new int[]{170, 85}, new int[]{172, 95}, new int[]{172, 104}, new int[]{169, 114}, new int[]{166, 125}, new int[]{161, 134}, new int[]{154, 142}, new int[]{146, 149}, new int[]{137, 154}, new int[]{126, 159}, new int[]{115, 161}, new int[]{104, 162}, new int[]{93, 159}, new int[]{83, 156}, new int[]{72, 150}, new int[]{64, 144}, new int[]{56, 136}, new int[]{51, 127}, new int[]{47, 118}, new int[]{44, 107}, new int[]{44, 97}, new int[]{46, 87}, new int[]{50, 78}};
        binw14 = new int[][]{new int[]{69, 54}, new int[]{79, 49}, new int[]{90, 45}, new int[]{100, 43}, new int[]{110, 43}, new int[]{121, 44}, new int[]{132, 47}, new int[]{141, 51}, new int[]{151, 57}, new int[]{158, 65}, new int[]{164, 74}, new int[]{170, 84}, new int[]{172, 94}, new int[]{172, 105}, new int[]{171, 115}, new int[]{164, 124}, new int[]{161, 133}, new int[]{154, 142}, new int[]{147, 149}, new int[]{137, 154}, new int[]{127, 160}, new int[]{117, 160}, new int[]{105, 162}, new int[]{93, 160}, new int[]{83, 156}, new int[]{74, 152}, new int[]{66, 145}, new int[]{57, 137}, new int[]{50, 129}, new int[]{46, 119}, new int[]{44, 109}, new int[]{44, 98}, new int[]{46, 88}, new int[]{49, 78}, new int[]{54, 69}, new int[]{63, 62}};
        // binw2 and binw00, the next array, have identical contents.
        binw2 = new int[][]{new int[]{87, 44}, new int[]{98, 44}, new int[]{110, 43}, new int[]{120, 45}, new int[]{130, 46}, new int[]{140, 51}, new int[]{150, 57}, new int[]{158, 64}, new int[]{164, 72}, new int[]{169, 82}, new int[]{171, 93}, new int[]{173, 103}, new int[]{171, 113}, new int[]{168, 124}, new int[]{163, 132}, new int[]{156, 139}, new int[]{148, 147}, new int[]{138, 153}, new int[]{128, 158}, new int[]{118, 159}, new int[]{106, 162}, new int[]{96, 160}, new int[]{85, 157}, new int[]{76, 151}, new int[]{67, 147}, new int[]{59, 139}, new int[]{52, 131}, new int[]{47, 120}, new int[]{44, 110}, new int[]{44, 99}, new int[]{45, 90}, new int[]{48, 79}, new int[]{55, 71}, new int[]{61, 63}, new int[]{69, 57}, new int[]{78, 51}};
        binw00 = new int[][]{new int[]{87, 44}, new int[]{98, 44}, new int[]{110, 43}, new int[]{120, 45}, new int[]{130, 46}, new int[]{140, 51}, new int[]{150, 57}, new int[]{158, 64}, new int[]{164, 72}, new int[]{169, 82}, new int[]{171, 93}, new int[]{173, 103}, new int[]{171, 113}, new int[]{168, 124}, new int[]{163, 132}, new int[]{156, 139}, new int[]{148, 147}, new int[]{138, 153}, new int[]{128, 158}, new int[]{118, 159}, new int[]{106, 162}, new int[]{96, 160}, new int[]{85, 157}, new int[]{76, 151}, new int[]{67, 147}, new int[]{59, 139}, new int[]{52, 131}, new int[]{47, 120}, new int[]{44, 110}, new int[]{44, 99}, new int[]{45, 90}, new int[]{48, 79}, new int[]{55, 71}, new int[]{61, 63}, new int[]{69, 57}, new int[]{78, 51}};
        // Fixed anchors set only here; both mode switches leave them unchanged.
        c_chip1 = new int[]{400, 466};
        c_chip5 = new int[]{413, 435};
        c_chip10 = new int[]{442, 415};
        c_chip50 = new int[]{470, 394};
        c_chip100 = new int[]{512, 384};
        c_new_game = new int[]{500, 475};
        c_spin = new int[]{575, 435};
        c_clear_bet = new int[]{600, 365};
        c_player_worth = new int[]{6, 525};
        c_bet_background = new int[]{145, 131};
        c_wheel = new int[]{396, 30};
        c_wheel_head = new int[]{626, 16};
        c_leave_table = new int[]{660, 491};
        c_view_lobby = new int[]{475, 552};
        c_zoom_table = new int[]{93, 14};
        c_result = new int[]{100, 150};
        c_result_set = new int[]{16, 12};
        c_result_set2 = new int[]{16, 125};
        c_bet = new int[]{632, 535};
        c_real_money = new int[]{20, 509};
        // Built as a local array and published at the end. Arrays created as new int[n] start
        // zero-filled, so entries that include 0 set only their non-zero slots.
        int[][] regionNumbers = new int[89][];
        // Index 0 (poly0) covers {0}; index 19 (poly00) also reads {0}.
        regionNumbers[0] = new int[1];
        // Indices 1 to 18: each outline covers only its own number.
        regionNumbers[1] = new int[]{1};
        regionNumbers[2] = new int[]{2};
        regionNumbers[3] = new int[]{3};
        regionNumbers[4] = new int[]{4};
        regionNumbers[5] = new int[]{5};
        regionNumbers[6] = new int[]{6};
        regionNumbers[7] = new int[]{7};
        regionNumbers[8] = new int[]{8};
        regionNumbers[9] = new int[]{9};
        regionNumbers[10] = new int[]{10};
        regionNumbers[11] = new int[]{11};
        regionNumbers[12] = new int[]{12};
        regionNumbers[13] = new int[]{13};
        regionNumbers[14] = new int[]{14};
        regionNumbers[15] = new int[]{15};
        regionNumbers[16] = new int[]{16};
        regionNumbers[17] = new int[]{17};
        regionNumbers[18] = new int[]{18};
        regionNumbers[19] = new int[1];
        // Indices 20 to 22 (poly_2to1_1..3): every third number, starting at 1, 2 and 3.
        regionNumbers[20] = new int[]{1, 4, 7, 10, 13, 16};
        regionNumbers[21] = new int[]{2, 5, 8, 11, 14, 17};
        regionNumbers[22] = new int[]{3, 6, 9, 12, 15, 18};
        // Indices 23 to 25 (poly_12_3, poly_12_2, poly_12_1): 13–18, 7–12 and 1–6, in that order.
        regionNumbers[23] = new int[]{13, 14, 15, 16, 17, 18};
        regionNumbers[24] = new int[]{7, 8, 9, 10, 11, 12};
        regionNumbers[25] = new int[]{1, 2, 3, 4, 5, 6};
        regionNumbers[26] = new int[]{10, 11, 12, 13, 14, 15, 16, 17, 18};
        // Indices 27 to 30 (poly_ODD, poly_RED, poly_BLACK, poly_EVEN). Entries 28 and 29 split 1
        // to 18 into two disjoint sets of nine.
        regionNumbers[27] = new int[]{1, 3, 5, 7, 9, 11, 13, 15, 17};
        regionNumbers[28] = new int[]{1, 3, 5, 7, 9, 12, 14, 16, 18};
        regionNumbers[29] = new int[]{2, 4, 6, 8, 10, 11, 13, 15, 17};
        regionNumbers[30] = new int[]{2, 4, 6, 8, 10, 12, 14, 16, 18};
        // Index 31 (poly_1_18): 1 to 9.
        regionNumbers[31] = new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9};
        // Indices 32 to 37 (lst13..lst18): pairs {n, n+1} for n = 1, 4, 7, 10, 13, 16.
        regionNumbers[32] = new int[]{1, 2};
        regionNumbers[33] = new int[]{4, 5};
        regionNumbers[34] = new int[]{7, 8};
        regionNumbers[35] = new int[]{10, 11};
        regionNumbers[36] = new int[]{13, 14};
        regionNumbers[37] = new int[]{16, 17};
        // Indices 38 to 43 (lst25..lst30): pairs {n, n+1} for n = 2, 5, 8, 11, 14, 17.
        regionNumbers[38] = new int[]{2, 3};
        regionNumbers[39] = new int[]{5, 6};
        regionNumbers[40] = new int[]{8, 9};
        regionNumbers[41] = new int[]{11, 12};
        regionNumbers[42] = new int[]{14, 15};
        regionNumbers[43] = new int[]{17, 18};
        // Index 44 (rspt0_00): new int[2] gives {0,0}.
        regionNumbers[44] = new int[2];
        // Index 45 (rspt1): {0,1}, built by setting only slot 1.
        int[] region45 = new int[2];
        region45[1] = 1;
        regionNumbers[45] = region45;
        // Indices 46 to 50 (rspt2..rspt6): {n, n+3}, e.g. {1,4}.
        regionNumbers[46] = new int[]{1, 4};
        regionNumbers[47] = new int[]{4, 7};
        regionNumbers[48] = new int[]{7, 10};
        regionNumbers[49] = new int[]{10, 13};
        regionNumbers[50] = new int[]{13, 16};
        // Index 51 (rspt37): {0,2}; indices 52 to 56 are {n, n+3} starting at 2.
        int[] region51 = new int[2];
        region51[1] = 2;
        regionNumbers[51] = region51;
        regionNumbers[52] = new int[]{2, 5};
        regionNumbers[53] = new int[]{5, 8};
        regionNumbers[54] = new int[]{8, 11};
        regionNumbers[55] = new int[]{11, 14};
        regionNumbers[56] = new int[]{14, 17};
        // Index 57 (rspt25): {0,3}; indices 58 to 62 are {n, n+3} starting at 3.
        int[] region57 = new int[2];
        region57[1] = 3;
        regionNumbers[57] = region57;
        regionNumbers[58] = new int[]{3, 6};
        regionNumbers[59] = new int[]{6, 9};
        regionNumbers[60] = new int[]{9, 12};
        regionNumbers[61] = new int[]{12, 15};
        regionNumbers[62] = new int[]{15, 18};
        // Index 63 (rspt38): {0,2}, the same numbers as index 51.
        int[] region63 = new int[2];
        region63[1] = 2;
        regionNumbers[63] = region63;
        // Index 64 (rc2_0_00): {0,0,2}; only slot 2 is set.
        int[] region64 = new int[3];
        region64[2] = 2;
        regionNumbers[64] = region64;
        // Indices 65 and 66: {0,1,2} and {0,2,3}.
        int[] region65 = new int[3];
        region65[1] = 1;
        region65[2] = 2;
        regionNumbers[65] = region65;
        int[] region66 = new int[3];
        region66[1] = 2;
        region66[2] = 3;
        regionNumbers[66] = region66;
        // Indices 67 to 72 (lst1..lst6): three consecutive numbers starting at 1, 4, 7, 10, 13 and
        // 16.
        regionNumbers[67] = new int[]{1, 2, 3};
        regionNumbers[68] = new int[]{4, 5, 6};
        regionNumbers[69] = new int[]{7, 8, 9};
        regionNumbers[70] = new int[]{10, 11, 12};
        regionNumbers[71] = new int[]{13, 14, 15};
        regionNumbers[72] = new int[]{16, 17, 18};
        // Indices 73 to 77 (cor1..cor5): {n, n+1, n+3, n+4} for n = 1, 4, 7, 10, 13.
        regionNumbers[73] = new int[]{1, 2, 4, 5};
        regionNumbers[74] = new int[]{4, 5, 7, 8};
        regionNumbers[75] = new int[]{7, 8, 10, 11};
        regionNumbers[76] = new int[]{10, 11, 13, 14};
        regionNumbers[77] = new int[]{13, 14, 16, 17};
        // Indices 78 to 82 (cor12..cor16): the same pattern for n = 2, 5, 8, 11, 14.
        regionNumbers[78] = new int[]{2, 3, 5, 6};
        regionNumbers[79] = new int[]{5, 6, 8, 9};
        regionNumbers[80] = new int[]{8, 9, 11, 12};
        regionNumbers[81] = new int[]{11, 12, 14, 15};
        regionNumbers[82] = new int[]{14, 15, 17, 18};
        // Indices 83 to 87 (rcstpair1..5): six consecutive numbers starting at 1, 4, 7, 10 and 13.
        regionNumbers[83] = new int[]{1, 2, 3, 4, 5, 6};
        regionNumbers[84] = new int[]{4, 5, 6, 7, 8, 9};
        regionNumbers[85] = new int[]{7, 8, 9, 10, 11, 12};
        regionNumbers[86] = new int[]{10, 11, 12, 13, 14, 15};
        regionNumbers[87] = new int[]{13, 14, 15, 16, 17, 18};
        // Index 88 (rc_0_00_1_2_3): {0,1,2,3}.
        int[] region88 = new int[4];
        region88[1] = 1;
        region88[2] = 2;
        region88[3] = 3;
        regionNumbers[88] = region88;
        // Published only after all 89 slots are filled, so no entry is null.
        NOS_IN_REGION = regionNumbers;
        // Last statement of the static block. By this point every poly field (set by its
        // declaration) and every lst, rspt, rc, cor and rcstpair field it references has been
        // assigned; placed earlier, it would put nulls in the table. Instances later replace it
        // through setRegPoints.
        REG_POINTS = new int[][][]{poly0, poly1, poly2, poly3, poly4, poly5, poly6, poly7, poly8, poly9, poly10, poly11, poly12, poly13, poly14, poly15, poly16, poly17, poly18, poly00, poly_2to1_1, poly_2to1_2, poly_2to1_3, poly_12_3, poly_12_2, poly_12_1, poly_19_36, poly_ODD, poly_RED, poly_BLACK, poly_EVEN, poly_1_18, lst13, lst14, lst15, lst16, lst17, lst18, lst25, lst26, lst27, lst28, lst29, lst30, rspt0_00, rspt1, rspt2, rspt3, rspt4, rspt5, rspt6, rspt37, rspt14, rspt15, rspt16, rspt17, rspt18, rspt25, rspt26, rspt27, rspt28, rspt29, rspt30, rspt38, rc2_0_00, rc_0_1_2, rc_00_2_3, lst1, lst2, lst3, lst4, lst5, lst6, cor1, cor2, cor3, cor4, cor5, cor12, cor13, cor14, cor15, cor16, rcstpair1, rcstpair2, rcstpair3, rcstpair4, rcstpair5, rc_0_00_1_2_3};
    }
}
