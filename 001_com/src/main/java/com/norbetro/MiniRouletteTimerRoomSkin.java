/*
 * Supplies fixed screen coordinates for the mini roulette timer table. Each one-dimensional point
 * array holds an x, y pair, and the two-dimensional arrays at the end group four points into a
 * closed quadrilateral outline. All tables are public static, so code can read them without an
 * instance. The grouped arrays hold references to the same point arrays rather than copies, so
 * changing an element of a point array also changes every outline that contains that point.
 * Besides the tables, the class keeps a static logger, a static instance slot and three instance
 * fields for screen size and maximum extent, which start out null or zero.
 */
package com.norbetro;

import java.awt.Dimension;
import java.io.Serializable;

import org.apache.log4j.Logger;

/**
 * Room skin for the mini roulette timer table. Holds the logger, the shared instance,
 * the screen size and the maximum dimensions, along with the polygon coordinate tables
 * used to draw the roulette table areas.
 */
public class MiniRouletteTimerRoomSkin extends RoomSkin implements Serializable {

	
	
	//	 Basic stuff
    static Logger _cat = Logger.getLogger(MiniRouletteTimerRoomSkin.class.getName());
    /**
     * Shared skin slot; it starts null, so readers must handle null until some code stores an
     * instance here.
     */
    public static MiniRouletteTimerRoomSkin instance = null;

    /**
     * Screen size for this skin, null until set; as an instance field of a Serializable class it
     * belongs to the serialized form, while the static logger, instance slot and coordinate tables
     * never do.
     */
    private Dimension scrnsize = null;
    /**
     * Maximum width and height both start at 0.0 and change only when code assigns them after
     * construction.
     */
    private double maxWidth = 0;
    private double maxHeight = 0;

  //POLY 0

    public static int[] p01 = {277,265};
    /**
     * Poly 0 is an axis-aligned rectangle, unlike the slanted outlines that follow: its corners
     * run clockwise on screen from (277,265) to (302,265), (302,412) and (277,412), giving a box
     * 25 pixels wide and 147 tall.
     */
    public static int[] p02 = {302, 265};
    
    public static int[] p03 = {302, 412};
    public static int[] p04 = {277, 412};

    /**
     * p05, p06 and p07 repeat p04's corner at (277,412), and poly0 does not include them; it takes
     * only p01 through p04.
     */
    public static int[] p05 = {277, 412};
    public static int[] p06 = {277, 412};
    public static int[] p07 = {277, 412};
    
//  POLY 00

  public static int[] p001 = {483,177};
  /**
   * Poly 00 has the same tilted four-corner shape as the numbered cells: from (483,177) the
   * outline goes down-left to (461,191), down-right to (517,226) and back up to (536,213).
   */
  public static int[] p002 = {461, 191};
  
  public static int[] p003 = {517, 226};
  public static int[] p004 = {536, 213};

  //POLY 1

    public static int[] p11 = {396, 158};
    /**
     * Each numbered cell lists its corners as top, left, bottom, right, so consecutive points
     * trace the perimeter; for poly 1 that is (396,158), (377,170), (409,190), (427,179), spanning
     * 50 pixels from x 377 to 427.
     */
    public static int[] p12 = {377, 170};
    
    public static int[] p13 = {409, 190};
    public static int[] p14 = {427, 179};

    // POLY 2
    public static int[] p21 = {435,184};
    /**
     * From poly 1 to poly 2 the top corner moves from (396,158) to (435,184), 39 right and 26
     * down; poly 3 repeats about the same step to (477,211), so cells 1, 2 and 3 lie along one
     * slanted line.
     */
    public static int[] p22 = {415, 195};
    
    public static int[] p23 = {449, 218};
    public static int[] p24 = {468, 205};
    
    // POLY 3
    public static int[] p31 = {477,211};
    public static int[] p32 = {456, 222};
    
    public static int[] p33 = {492, 245};
    public static int[] p34 = {511, 232};
    
// POLY 4
    public static int[] p41 = {369, 175};
    /**
     * Poly 4 starts the next line of three: its top corner (369,175) sits 27 pixels left and 17
     * down from poly 1's (396,158), and polys 5 and 6 then repeat the rightward step seen from 1
     * to 3, for example 41 right and 26 down to (410,201).
     */
    public static int[] p42 = {349, 186};
    
    public static int[] p43 = {380, 206};
    public static int[] p44 = {400, 195};

 // POLY 5
    public static int[] p51 = {410, 201};
    public static int[] p52 = {390, 213};
    
    public static int[] p53 = {423, 235};
    public static int[] p54 = {442, 222};

   // POLY 6
    public static int[] p61 = {449, 227};
    public static int[] p62 = {430, 240};
    
    public static int[] p63 = {464, 262};
    public static int[] p64 = {484, 249};

  // POLY 7
    public static int[] p71 = {342, 189};
    public static int[] p72 = {322, 202};
    
    public static int[] p73 = {354, 225};
    public static int[] p74 = {375, 211};  

    // POLY 8
    public static int[] p81 = {382,218};
    public static int[] p82 = {360, 229};
    
    public static int[] p83 = {393, 252};
    public static int[] p84 = {415, 239};
   
    // POLY 9
    public static int[] p91 = {423,244};
    public static int[] p92 = {401, 257};
    
    public static int[] p93 = {437, 281};
    public static int[] p94 = {457, 267};
    
    // POLY 10
    public static int[] p101 = {315,207};
    public static int[] p102 = {294, 219};
    
    public static int[] p103 = {326, 241};
    public static int[] p104 = {347, 228};

    // POLY 11
    public static int[] p111 = {354,234};
    public static int[] p112 = {333, 247};
    
    public static int[] p113 = {367, 270};
    public static int[] p114 = {387, 256};
    
    // POLY 12
    public static int[] p121 = {395,262};
    public static int[] p122 = {373, 275};
    
    public static int[] p123 = {408, 300};
    public static int[] p124 = {430, 286};    
    
    // POLY 13
    public static int[] p131 = {287,222};
    /**
     * The same grid pattern continues: every third cell starts a line shifted down and to the
     * left, so poly 13 begins at (287,222), further left and lower than poly 10's (315,207).
     */
    public static int[] p132 = {265, 236};
    
    public static int[] p133 = {297, 259};
    public static int[] p134 = {319, 244};
    
    	// POLY 14
    public static int[] p141 = {325,250};
    public static int[] p142 = {304, 264};
    
    public static int[] p143 = {337, 289};
    public static int[] p144 = {358, 273};
    
    	// POLY 15
    public static int[] p151 = {367,280};
    public static int[] p152 = {345, 293};
    
    public static int[] p153 = {378, 319};
    public static int[] p154 = {401, 304};
    
    // POLY 16
    public static int[] p161 = {258,240};
    public static int[] p162 = {235, 253};
    
    public static int[] p163 = {267, 277};
    public static int[] p164 = {290, 264};
    
    // POLY 17
    public static int[] p171 = {296,269};
    public static int[] p172 = {275, 282};
    
    public static int[] p173 = {308, 307};
    public static int[] p174 = {331, 293};
    
    // POLY 18
    public static int[] p181 = {338,298};
    public static int[] p182 = {315, 313};
    
    public static int[] p183 = {350, 339};
    public static int[] p184 = {372, 323};
    
    // POLY 19
    public static int[] p191 = {229,258};
    public static int[] p192 = {204, 272};
    
    public static int[] p193 = {237, 297};
    public static int[] p194 = {261, 281};
    
    
    // POLY 20
    public static int[] p201 = {267,286};
    public static int[] p202 = {243, 302};
    
    public static int[] p203 = {277, 326};
    public static int[] p204 = {300, 311};
    
    // POLY 21
    public static int[] p211 = {308,317};
    public static int[] p212 = {284, 331};
    
    public static int[] p213 = {320, 359};
    public static int[] p214 = {343, 344};
    
    // POLY 22
    public static int[] p221 = {199,276};
    public static int[] p222 = {174, 290};
    
    public static int[] p223 = {205, 315};
    public static int[] p224 = {230, 300};
    
    // POLY 23
    public static int[] p231 = {237,306};
    public static int[] p232 = {213, 321};
    
    public static int[] p233 = {246, 347};
    public static int[] p234 = {270, 331};
    
    // POLY 24
    public static int[] p241 = {276,337};
    public static int[] p242 = {252, 351};
    
    public static int[] p243 = {287, 380};
    public static int[] p244 = {311, 363};
    
    //POLY 25
    public static int[] p251 = {167,294};
    /**
     * Cells grow slightly wider lower on the screen; poly 25 spans x 142 to 200, 58 pixels,
     * against 50 for poly 1, and later steps between lines grow from about 27 to about 33 pixels
     * in x.
     */
    public static int[] p252 = {142, 309};
    
    public static int[] p253 = {173, 334};
    public static int[] p254 = {200, 319};
    
    //POLY 26
    public static int[] p261 = {206,324};
    public static int[] p262 = {180, 339};
    
    public static int[] p263 = {213, 367};
    public static int[] p264 = {240, 351};
    
    // POLY 27
    public static int[] p271 = {246,356};
    public static int[] p272 = {221, 372};
    
    public static int[] p273 = {255, 400};
    public static int[] p274 = {279, 384};
    
    // POLY 28
    public static int[] p281 = {134,314};
    public static int[] p282 = {109, 328};
    
    public static int[] p283 = {140, 354};
    public static int[] p284 = {167, 338};
    
    // POLY 29
    public static int[] p291 = {173,344};
    public static int[] p292 = {147, 361};
    
    public static int[] p293 = {181, 387};
    public static int[] p294 = {207, 371};
    
    // POLY 30
    public static int[] p301 = {214,377};
    public static int[] p302 = {187, 394};
    
    public static int[] p303 = {222, 424};
    public static int[] p304 = {248, 405};
    
    // POLY31
    public static int[] p311 = {102,332};
    public static int[] p312 = {76, 349};
    
    public static int[] p313 = {107, 375};
    public static int[] p314 = {134, 358};
    
    // POLY 32
    public static int[] p321 = {141,365};
    public static int[] p322 = {114, 381};
    
    public static int[] p323 = {148, 410};
    public static int[] p324 = {174, 392};
    
    // POLY 33
    public static int[] p331 = {180,398};
    public static int[] p332 = {154, 415};
    
    public static int[] p333 = {189, 444};
    public static int[] p334 = {215, 427};
    
    // POLY 34
    public static int[] p341 = {68,353};
    /**
     * Poly 34 is the start of the last line of three, at the lower left of the grid; its top
     * corner (68,353) is the leftmost of any numbered cell.
     */
    public static int[] p342 = {42, 368};
    
    public static int[] p343 = {72, 397};
    public static int[] p344 = {99, 379};
    
    // POLY 35
    public static int[] p351 = {107,387};
    public static int[] p352 = {79, 402};
    
    public static int[] p353 = {112, 431};
    public static int[] p354 = {140, 413};
    
    // POLY 36
    public static int[] p361 = {147,420};
    public static int[] p362 = {120, 438};
    
    public static int[] p363 = {152, 467};
    public static int[] p364 = {180, 449};
    
    // POLY 2to1 (BOTTOM)
    
    public static int[] p1_2to1_1 = {34, 372};
    /**
     * The first 2to1 outline follows poly 34 along the same slant, starting at (34,372), down and
     * left of poly 34's top at (68,353), and keeps the top, left, bottom, right corner order.
     */
    public static int[] p1_2to1_2 = {6, 389};
    
    public static int[] p1_2to1_3 = {37, 416};
    public static int[] p1_2to1_4 = {65, 400};
    
    // POLY 2to1_2 (BOTTOM)
    
    public static int[] p2_2to1_1 = {72, 406};
    public static int[] p2_2to1_2 = {43, 424};
    
    public static int[] p2_2to1_3 = {77, 454};
    public static int[] p2_2to1_4 = {105, 435};
   
    // POLY 2to1_3 (BOTTOM)
    
    public static int[] p3_2to1_1 = {111, 441};
    public static int[] p3_2to1_2 = {82, 460};
    
    public static int[] p3_2to1_3 = {117, 491};
    public static int[] p3_2to1_4 = {145, 472};
    
    // POLY 12_3 (BOTTOM)
    
    public static int[] p3_12_1 = {160, 473};
    /**
     * Poly 12_3 starts at its left corner rather than its top but still traces the edge in order:
     * (160,473), (197,505), (320,418), (286,391), a strip 160 pixels wide in x, much longer than
     * any single cell.
     */
    public static int[] p3_12_2 = {197, 505};
    
    public static int[] p3_12_3 = {320, 418};
    public static int[] p3_12_4 = {286, 391};
    
    // POLY 12_2 (BOTTOM)
    
    public static int[] p2_12_1 = {297, 384};
    /**
     * The three 12 strips chain up and to the right with small gaps: 12_2 begins at (297,384),
     * near 12_3's corner (286,391), and 12_1 begins at (418,305), near 12_2's corner (409,310).
     */
    public static int[] p2_12_2 = {332, 413};
    
    public static int[] p2_12_3 = {444, 335};
    public static int[] p2_12_4 = {409, 310};
    
    // POLY 12_1 (BOTTOM)
    
    public static int[] p1_12_1 = {418, 305};
    public static int[] p1_12_2 = {451, 328};
    
    public static int[] p1_12_3 = {554, 260};
    public static int[] p1_12_4 = {518, 237};
    
    // POLY 19_36 (BOTTOM)
    
    public static int[] p19_36_1 = {204, 514};
    /**
     * A second chain lies below the 12 strips: 19_36 starts at (204,514), and ODD begins at
     * (274,464), next to 19_36's corner (265,470); RED and BLACK continue the same way.
     */
    public static int[] p19_36_2 = {241, 545};
    
    public static int[] p19_36_3 = {303, 502};
    public static int[] p19_36_4 = {265, 470};
    
    // POLY ODD (BOTTOM)
    
    public static int[] pODD_1 = {274, 464};
    public static int[] pODD_2 = {311, 497};
    
    public static int[] pODD_3 = {368, 455};
    public static int[] pODD_4 = {331, 425};
    
    // POLY RED (BOTTOM)
    
    public static int[] pRED_1 = {339, 419};
    public static int[] pRED_2 = {375, 447};
    
    public static int[] pRED_3 = {431, 410};
    public static int[] pRED_4 = {394, 381};
    
    // POLY BLACK (BOTTOM)
    
    public static int[] pBLACK_1 = {401, 376};
    public static int[] pBLACK_2 = {440, 405};
    
    public static int[] pBLACK_3 = {490, 367};
    public static int[] pBLACK_4 = {453, 341};
    
     // POLY EVEN (BOTTOM)
    
    public static int[] pEVEN1 = {458, 336};
    /**
     * The EVEN points carry the lower chain on from (458,336), beside BLACK's corner (453,341),
     * and the 1_18 points follow from (515,297), beside EVEN's corner (508,302).
     */
    public static int[] pEVEN2 = {499, 363};
    
    public static int[] pEVEN3 = {545, 327};
    public static int[] pEVEN4 = {508, 302};
    
    // POLY 1_18 (BOTTOM)
    
    public static int[] p1_18_1 = {515, 297};
    public static int[] p1_18_2 = {554, 323};
    
    public static int[] p1_18_3 = {599, 289};
    public static int[] p1_18_4 = {563, 266};

  //ARRAYS zone

  public static int[][] poly0 = {p01, p02, p03,p04};
  public static int[][] poly00 = {p001, p002, p003,p004};
  public static int[][] poly1 = {p11, p12, p13,p14};
  public static int[][] poly2 = {p21, p22, p23,p24};
  public static int[][] poly3 = {p31, p32, p33,p34};
  public static int[][] poly4 = {p41, p42, p43,p44};
  public static int[][] poly5 = {p51, p52, p53,p54};
  public static int[][] poly6 = {p61, p62, p63,p64};
  public static int[][] poly7 = {p71, p72, p73,p74};
  public static int[][] poly8 = {p81, p82, p83,p84};
  public static int[][] poly9 = {p91, p92, p93,p94};
  /**
   * Outlines 10 through 36 keep the same four-point layout, so code that walks poly1 to poly36 can
   * read every entry as top, left, bottom, right.
   */
  public static int[][] poly10 = {p101, p102, p103,p104};  
  public static int[][] poly11 = {p111, p112, p113,p114};
  public static int[][] poly12 = {p121, p122, p123,p124};
  public static int[][] poly13= {p131, p132, p133,p134};
  public static int[][] poly14 = {p141, p142, p143,p144};
  public static int[][] poly15 = {p151, p152,p153,p154};
  public static int[][] poly16 = {p161, p162, p163,p164};
  public static int[][] poly17 = {p171, p172, p173,p174};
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
   * The three 2to1 outlines are listed from the top of the screen down; their first corners have y
   * values of 372, 406 and 441.
   */
  public static int[][] poly_2to1_1 = {p1_2to1_1, p1_2to1_2, p1_2to1_3, p1_2to1_4};
  public static int[][] poly_2to1_2 = {p2_2to1_1, p2_2to1_2, p2_2to1_3, p2_2to1_4};
  public static int[][] poly_2to1_3 = {p3_2to1_1, p3_2to1_2, p3_2to1_3, p3_2to1_4};
  
  /**
   * The 12 strips are listed 12_3, 12_2, 12_1, the reverse of their suffix, so declaration order
   * runs from the lower-left strip up to the right.
   */
  public static int[][] poly_12_3 = {p3_12_1, p3_12_2, p3_12_3, p3_12_4};
  public static int[][] poly_12_2 = {p2_12_1, p2_12_2, p2_12_3, p2_12_4};
  public static int[][] poly_12_1 = {p1_12_1, p1_12_2, p1_12_3, p1_12_4};
  
  /**
   * These four outlines follow the lower chain from left to right on screen, from poly_19_36 at x
   * 204 through ODD and RED to poly_BLACK, which reaches x 490.
   */
  public static int[][] poly_19_36 = {p19_36_1, p19_36_2, p19_36_3, p19_36_4};
  public static int[][] poly_ODD = {pODD_1, pODD_2, pODD_3, pODD_4};
  public static int[][] poly_RED = {pRED_1, pRED_2, pRED_3, pRED_4};
  public static int[][] poly_BLACK = {pBLACK_1, pBLACK_2, pBLACK_3, pBLACK_4};
	
}
