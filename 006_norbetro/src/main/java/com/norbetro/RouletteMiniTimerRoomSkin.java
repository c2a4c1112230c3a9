/*
 * Holds fixed screen geometry for a board drawn in perspective. It stores corner points for each
 * numbered cell and each outside area, groups them into four-corner polygons, and adds a few small
 * rectangles. All coordinate tables are public static, so callers read them directly without an
 * instance. The polygons hold references to the point arrays rather than copies, so editing a
 * point array moves that corner in every polygon that shares it. The class also extends RoomSkin
 * and keeps a static instance slot and per-object screen size fields.
 */
package com.norbetro;

import java.awt.Dimension;
import java.io.Serializable;

import org.apache.log4j.Logger;

/**
 * Serialization writes only instance fields such as scrnsize, maxWidth, maxHeight and kkk; the
 * static tables, the logger and instance are never part of the serialized form, because static
 * fields are not serialized.
 */
public class RouletteMiniTimerRoomSkin extends RoomSkin implements Serializable {
	
    static Logger _cat = Logger.getLogger(BJRoomSkin.class.getName());
    /**
     * Static, so one value is shared for the loaded class; nothing in this class assigns it, so it
     * stays null until other code sets it.
     */
    public static RouletteMiniTimerRoomSkin instance;
    
	/**
	 * Unlike the static tables below, these per-object fields travel with the object when it is
	 * serialized.
	 */
	private Dimension scrnsize;
	private  double maxWidth = 0;
	private  double maxHeight = 0;

    
    /**
     * Each pN array is one {x, y} screen point; the final digit of the name is the corner number 1
     * to 4, and the digits before it name the board area that the four corners outline.
     */
    public static int[] p01 = {421, 140};
    public static int[] p02 = {402, 154};
    public static int[] p03 = {455, 187};
    public static int[] p04 = {477, 173};
    int kkk = 0;
   
    public static int[] p001 = {483, 177};
    public static int[] p002 = {461, 191};
    public static int[] p003 = {517, 226};
    public static int[] p004 = {536, 213};
    
   
    /**
     * Cell 1 spans x 377..427 and y 158..190, a skewed diamond about 50 by 32 pixels. Corner 1 of
     * the next group, p21, sits 39 right and 26 down (435-396, 184-158), so cells in a run of
     * three slide down and right. p41 sits 27 left and 17 down (369-396, 175-158), so each
     * following run of three starts down and to the left.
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

    
    /**
     * The same two steps repeat for every group, so a cell's position can be checked against its
     * neighbours: p101 {315,207} is 27 left and 18 down from p71 {342,189}.
     */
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

    
    public static int[] p191 = {229, 258};
    public static int[] p192 = {204, 272};
    public static int[] p193 = {237, 297};
    public static int[] p194 = {261, 281};

    
    public static int[] p201 = {267, 286};
    public static int[] p202 = {243, 302};
    public static int[] p203 = {277, 326};
    public static int[] p204 = {300, 311};

    
    public static int[] p211 = {308, 317};
    public static int[] p212 = {284, 331};
    public static int[] p213 = {320, 359};
    public static int[] p214 = {343, 344};

  
    public static int[] p221 = {199, 276};
    public static int[] p222 = {174, 290};
    public static int[] p223 = {205, 315};
    public static int[] p224 = {230, 300};

  
    public static int[] p231 = {237, 306};
    public static int[] p232 = {213, 321};
    public static int[] p233 = {246, 347};
    public static int[] p234 = {270, 331};

    
    public static int[] p241 = {276, 337};
    public static int[] p242 = {252, 351};
    public static int[] p243 = {287, 380};
    public static int[] p244 = {311, 363};

    
    public static int[] p251 = {167, 294};
    public static int[] p252 = {142, 309};
    public static int[] p253 = {173, 334};
    public static int[] p254 = {200, 319};

   
    public static int[] p261 = {206, 324};
    public static int[] p262 = {180, 339};
    public static int[] p263 = {213, 367};
    public static int[] p264 = {240, 351};

    
    public static int[] p271 = {246, 356};
    public static int[] p272 = {221, 372};
    public static int[] p273 = {255, 400};
    public static int[] p274 = {279, 384};

    
    public static int[] p281 = {134, 314};
    public static int[] p282 = {109, 328};
    public static int[] p283 = {140, 354};
    public static int[] p284 = {167, 338};

   
    public static int[] p291 = {173, 344};
    public static int[] p292 = {147, 361};
    public static int[] p293 = {181, 387};
    public static int[] p294 = {207, 371};

   
    public static int[] p301 = {214, 377};
    public static int[] p302 = {187, 394};
    public static int[] p303 = {222, 424};
    public static int[] p304 = {248, 405};

    
    public static int[] p311 = {102, 332};
    public static int[] p312 = {76, 349};
    public static int[] p313 = {107, 375};
    public static int[] p314 = {134, 358};

    
    public static int[] p321 = {141, 365};
    public static int[] p322 = {114, 381};
    public static int[] p323 = {148, 410};
    public static int[] p324 = {174, 392};

   
    public static int[] p331 = {180, 398};
    public static int[] p332 = {154, 415};
    public static int[] p333 = {189, 444};
    public static int[] p334 = {215, 427};

   
    public static int[] p341 = {68, 353};
    public static int[] p342 = {42, 368};
    public static int[] p343 = {72, 397};
    public static int[] p344 = {99, 379};

   
    public static int[] p351 = {107, 387};
    public static int[] p352 = {79, 402};
    public static int[] p353 = {112, 431};
    public static int[] p354 = {140, 413};

  
    /**
     * The cells widen toward the lower left: poly1 spans 50 pixels in x (377..427), while this
     * group spans 60 (120..180).
     */
    public static int[] p361 = {147, 420};
    public static int[] p362 = {120, 438};
    public static int[] p363 = {152, 467};
    public static int[] p364 = {180, 449};


    /**
     * The three pN_2to1 groups sit one step past the last run of cells along the same diagonal.
     * For example, p1_2to1_1 {34,372} is 34 left and 19 down from p341 {68,353}.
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
     * Each pN_12 strip is much wider than a cell: this one spans x 160..320, about three cell
     * widths. The strips nearly meet end to end, since p3_12_4 {286,391} lies next to p2_12_1
     * {297,384}.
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
     * The remaining groups form a chain from lower left to upper right. Each group's corner 1 lies
     * close to the previous group's corner 4, so the areas sit edge to edge: pODD_1 {274,464} is
     * near p19_36_4 {265,470}.
     */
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
    public static int[] pEVEN2 = {499, 363};
    public static int[] pEVEN3 = {545, 327};
    public static int[] pEVEN4 = {508, 302};
    
    public static int[] p1_18_1 = {515, 297};
    public static int[] p1_18_2 = {554, 323};
    public static int[] p1_18_3 = {599, 289};
    public static int[] p1_18_4 = {563, 266};


    public static int[][] poly0 = {p01, p02, p003, p004};
    public static int[][] poly00 = {p001, p002, p003, p004};

    /**
     * Each polygon lists corners 1 to 4 in perimeter order. poly1 goes top {396,158}, left
     * {377,170}, bottom {409,190}, right {427,179}, so joining consecutive points and closing back
     * to the first traces the quadrilateral without crossing edges.
     */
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
    public static int[][] poly36 = {p361, p362, p363, p364};

    /**
     * The outside-area polygons turn in the same direction but start from a different corner.
     * poly_RED starts at its left corner {339,419}, then goes bottom {375,447}, right {431,410}
     * and top {394,381}.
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

    // Define the small rectangles
    public static final int[] rc0 = {433, 158, 452, 174};
    /**
     * final fixes only the array reference; callers can still change the four values. In every rcN
     * the third value exceeds the first and the fourth exceeds the second, consistent with two
     * opposite corners. For example, rc1 {396,167,410,183} spans x 396..410 and y 167..183, inside
     * poly1's corner range of x 377..427 and y 158..190.
     */
    public static final int[] rc00 = {495, 195, 518, 213};
    public static final int[] rc1 = {396, 167, 410, 183};
    public static final int[] rc2 = {413, 195, 456, 203};
    public static final int[] rc3 = {455, 221, 511, 231};
    public static final int[] rc4 = {349, 184, 401, 194};
    public static final int[] rc5 = {386, 212, 443, 221};
    public static final int[] rc6 = {427, 239, 483, 248};
    public static final int[] rc7 = {320, 202, 375, 210};
    /**
     * rc8 spans x 360..415, the same x extent as poly8's corners (360..415), and y 228..238,
     * within poly8's range of 218..252.
     */
    public static final int[] rc8 = {360, 228, 415, 238};
}
