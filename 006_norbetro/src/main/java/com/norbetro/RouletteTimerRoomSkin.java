/*
 * Holds fixed pixel coordinates for a roulette table as static data. Each area is first given as
 * four separate corner points, and those points are then grouped into four-corner polygons. A set
 * of rectangles gives axis-aligned bounds as {x1, y1, x2, y2}. There are no methods. Static
 * initializers run in declaration order, so every point array exists before the polygon arrays
 * that reference it. The data is exposed as public static fields with no accessors, and instance
 * state is limited to a few size fields that start at zero.
 */
package com.norbetro;

import java.awt.Dimension;
import java.io.Serializable;

import org.apache.log4j.Logger;

/*
 * Screen coordinates of the roulette table: corner points of each betting
 * area, the polygons built from them, and rectangle bounds.
 */
public class RouletteTimerRoomSkin extends RoomSkin implements Serializable
{
    /**
     * Static, so one logger is shared by every instance and is not part of serialized state. It is
     * looked up by BJRoomSkin's class name, so log4j configuration for that name governs its
     * output.
     */
    static Logger _cat = Logger.getLogger(BJRoomSkin.class.getName());
    /**
     * Public and static, so one reference is shared across the whole program; it is null until
     * some code assigns it.
     */
    public static RouletteTimerRoomSkin instance;
    /**
     * An instance field, so unlike the static coordinates it is written by default serialization;
     * java.awt.Dimension is itself Serializable.
     */
    private Dimension scrnsize;
    /**
     * Starts at 0, as does maxHeight; being non-static, both belong to each instance's serialized
     * form.
     */
    private double maxWidth = 0;
    private double maxHeight = 0;

  /**
   * Each point is an {x, y} pair in pixels, with index 0 horizontal and index 1 vertical. The
   * arrays are public and mutable, so a change to one is seen by every polygon that references it.
   */
  public static int[] p01 = new int[] {421,140};
  public static int[] p02 = new int[] {402,154};
  public static int[] p03 = new int[] {455,187};
  public static int[] p04 = new int[] {477,173};

  /**
   * A non-static int initialized to 0; unlike the coordinate fields, it is kept per instance.
   */
  int kkk = 0;
  /**
   * p001 to p004 run parallel to p01 to p04, each about 60 pixels further right and 37 further
   * down. For example, p001 (483,177) minus p01 (421,140) gives (62,37).
   */
  public static int[] p001 = new int[] {483,177};
  public static int[] p002 = new int[] {461,191};
  public static int[] p003 = new int[] {517,226};
  public static int[] p004 = new int[] {536,213};

  /**
   * Corners of each numbered area are listed going around the shape: top (396,158), left
   * (377,170), bottom (409,190), right (427,179). Joining them in order traces the outline without
   * crossing.
   */
  public static int[] p11 = new int[] {396,158};
  public static int[] p12 = new int[] {377,170};
  public static int[] p13 = new int[] {409,190};
  public static int[] p14 = new int[] {427,179};

  /**
   * Groups 1, 2 and 3 step along one table axis by roughly (+40, +26). From p11 (396,158) to p21
   * (435,184) is (+39, +26), and from p21 to p31 (477,211) is (+42, +27).
   */
  public static int[] p21 = new int[] {435,184};
  public static int[] p22 = new int[] {415,195};
  public static int[] p23 = new int[] {449,218};
  public static int[] p24 = new int[] {468,205};

  public static int[] p31 = new int[] {477,211};
  public static int[] p32 = new int[] {456,222};
  public static int[] p33 = new int[] {492,245};
  public static int[] p34 = new int[] {511,232};

  /**
   * Moving to the next group of three shifts along the other axis by roughly (-27, +17); p11
   * (396,158) to p41 (369,175) is (-27, +17). Together the two steps lay the areas out as a
   * slanted grid.
   */
  public static int[] p41 = new int[] {369,175};
  public static int[] p42 = new int[] {349,186};
  public static int[] p43 = new int[] {380,206};
  public static int[] p44 = new int[] {400,195};

  public static int[] p51 = new int[] {410,201};
  public static int[] p52 = new int[] {390,213};
  public static int[] p53 = new int[] {423,235};
  public static int[] p54 = new int[] {442,222};

  public static int[] p61 = new int[] {449,227};
  public static int[] p62 = new int[] {430,240};
  public static int[] p63 = new int[] {464,262};
  public static int[] p64 = new int[] {484,249};

  /**
   * From p41 to p71 (342,189) the step is (-27, +14), so the steps vary by a few pixels. The
   * points cannot be regenerated from a single formula without shifting some corners.
   */
  public static int[] p71 = new int[] {342,189};
  public static int[] p72 = new int[] {322,202};
  public static int[] p73 = new int[] {354,225};
  public static int[] p74 = new int[] {375,211};

  public static int[] p81 = new int[] {382,218};
  public static int[] p82 = new int[] {360,229};
  public static int[] p83 = new int[] {393,252};
  public static int[] p84 = new int[] {415,239};

  public static int[] p91 = new int[] {423,244};
  public static int[] p92 = new int[] {401,257};
  public static int[] p93 = new int[] {437,281};
  public static int[] p94 = new int[] {457,267};

  public static int[] p101 = new int[] {315,207};
  public static int[] p102 = new int[] {294,219};
  public static int[] p103 = new int[] {326,241};
  public static int[] p104 = new int[] {347,228};

  public static int[] p111 = new int[] {354,234};
  public static int[] p112 = new int[] {333,247};
  public static int[] p113 = new int[] {367,270};
  public static int[] p114 = new int[] {387,256};

  public static int[] p121 = new int[] {395,262};
  public static int[] p122 = new int[] {373,275};
  public static int[] p123 = new int[] {408,300};
  public static int[] p124 = new int[] {430,286};

  public static int[] p131 = new int[] {287,222};
  public static int[] p132 = new int[] {265,236};
  public static int[] p133 = new int[] {297,259};
  public static int[] p134 = new int[] {319,244};

  public static int[] p141 = new int[] {325,250};
  public static int[] p142 = new int[] {304,264};
  public static int[] p143 = new int[] {337,289};
  public static int[] p144 = new int[] {358,273};

  public static int[] p151 = new int[] {367,280};
  public static int[] p152 = new int[] {345,293};
  public static int[] p153 = new int[] {378,319};
  public static int[] p154 = new int[] {401,304};

  public static int[] p161 = new int[] {258,240};
  public static int[] p162 = new int[] {235,253};
  public static int[] p163 = new int[] {267,277};
  public static int[] p164 = new int[] {290,264};

  public static int[] p171 = new int[] {296,269};
  public static int[] p172 = new int[] {275,282};
  public static int[] p173 = new int[] {308,307};
  public static int[] p174 = new int[] {331,293};

  public static int[] p181 = new int[] {338,298};
  public static int[] p182 = new int[] {315,313};
  public static int[] p183 = new int[] {350,339};
  public static int[] p184 = new int[] {372,323};

  public static int[] p191 = new int[] {229,258};
  public static int[] p192 = new int[] {204,272};
  public static int[] p193 = new int[] {237,297};
  public static int[] p194 = new int[] {261,281};

  public static int[] p201 = new int[] {267,286};
  public static int[] p202 = new int[] {243,302};
  public static int[] p203 = new int[] {277,326};
  public static int[] p204 = new int[] {300,311};

  public static int[] p211 = new int[] {308,317};
  public static int[] p212 = new int[] {284,331};
  public static int[] p213 = new int[] {320,359};
  public static int[] p214 = new int[] {343,344};

  public static int[] p221 = new int[] {199,276};
  public static int[] p222 = new int[] {174,290};
  public static int[] p223 = new int[] {205,315};
  public static int[] p224 = new int[] {230,300};

  public static int[] p231 = new int[] {237,306};
  public static int[] p232 = new int[] {213,321};
  public static int[] p233 = new int[] {246,347};
  public static int[] p234 = new int[] {270,331};

  public static int[] p241 = new int[] {276,337};
  public static int[] p242 = new int[] {252,351};
  public static int[] p243 = new int[] {287,380};
  public static int[] p244 = new int[] {311,363};

  public static int[] p251 = new int[] {167,294};
  public static int[] p252 = new int[] {142,309};
  public static int[] p253 = new int[] {173,334};
  public static int[] p254 = new int[] {200,319};

  public static int[] p261 = new int[] {206,324};
  public static int[] p262 = new int[] {180,339};
  public static int[] p263 = new int[] {213,367};
  public static int[] p264 = new int[] {240,351};

  public static int[] p271 = new int[] {246,356};
  public static int[] p272 = new int[] {221,372};
  public static int[] p273 = new int[] {255,400};
  public static int[] p274 = new int[] {279,384};

  /**
   * p281 begins a group whose top corner (134,314) is (-33, +20) from p251 (167,294), so the step
   * keeps growing toward the lower left.
   */
  public static int[] p281 = new int[] {134,314};
  public static int[] p282 = new int[] {109,328};
  public static int[] p283 = new int[] {140,354};
  public static int[] p284 = new int[] {167,338};

  public static int[] p291 = new int[] {173,344};
  public static int[] p292 = new int[] {147,361};
  public static int[] p293 = new int[] {181,387};
  public static int[] p294 = new int[] {207,371};

  public static int[] p301 = new int[] {214,377};
  public static int[] p302 = new int[] {187,394};
  public static int[] p303 = new int[] {222,424};
  public static int[] p304 = new int[] {248,405};

  public static int[] p311 = new int[] {102,332};
  public static int[] p312 = new int[] {76,349};
  public static int[] p313 = new int[] {107,375};
  public static int[] p314 = new int[] {134,358};

  public static int[] p321 = new int[] {141,365};
  public static int[] p322 = new int[] {114,381};
  public static int[] p323 = new int[] {148,410};
  public static int[] p324 = new int[] {174,392};

  public static int[] p331 = new int[] {180,398};
  public static int[] p332 = new int[] {154,415};
  public static int[] p333 = new int[] {189,444};
  public static int[] p334 = new int[] {215,427};

  /**
   * By the last group the step between groups has widened to (-34, +21), from p311 (102,332) to
   * p341 (68,353). Areas toward the lower left are also drawn larger: poly34 spans 57 pixels
   * across (42 to 99), against 50 for poly1.
   */
  public static int[] p341 = new int[] {68,353};
  public static int[] p342 = new int[] {42,368};
  public static int[] p343 = new int[] {72,397};
  public static int[] p344 = new int[] {99,379};

  public static int[] p351 = new int[] {107,387};
  public static int[] p352 = new int[] {79,402};
  public static int[] p353 = new int[] {112,431};
  public static int[] p354 = new int[] {140,413};

  public static int[] p361 = new int[] {147,420};
  public static int[] p362 = new int[] {120,438};
  public static int[] p363 = new int[] {152,467};
  public static int[] p364 = new int[] {180,449};

  /**
   * These three areas continue the column pattern one step past the last numbered group. p1_2to1_1
   * (34,372) sits (-34, +19) from p341 (68,353), and the other two follow p351 and p361 by about
   * (-35, +20).
   */
  public static int[] p1_2to1_1 = new int[] {34,372};
  public static int[] p1_2to1_2 = new int[] {6,389};
  public static int[] p1_2to1_3 = new int[] {37,416};
  public static int[] p1_2to1_4 = new int[] {65,400};

  public static int[] p2_2to1_1 = new int[] {72,406};
  public static int[] p2_2to1_2 = new int[] {43,424};
  public static int[] p2_2to1_3 = new int[] {77,454};
  public static int[] p2_2to1_4 = new int[] {105,435};

  public static int[] p3_2to1_1 = new int[] {111,441};
  public static int[] p3_2to1_2 = new int[] {82,460};
  public static int[] p3_2to1_3 = new int[] {117,491};
  public static int[] p3_2to1_4 = new int[] {145,472};


  /**
   * These larger areas list corners in a different order from the numbered ones: left (160,473),
   * bottom (197,505), right (320,418), top (286,391). The cycle still goes around the shape,
   * outlining a quadrilateral about 160 by 114 pixels.
   */
  public static int[] p3_12_1 = new int[] {160,473};
  public static int[] p3_12_2 = new int[] {197,505};
  public static int[] p3_12_3 = new int[] {320,418};
  public static int[] p3_12_4 = new int[] {286,391};

  /**
   * Each of these areas starts just past where the previous one ends; p2_12_1 (297,384) lies a few
   * pixels beyond p3_12_4 (286,391).
   */
  public static int[] p2_12_1 = new int[] {297,384};
  public static int[] p2_12_2 = new int[] {332,413};
  public static int[] p2_12_3 = new int[] {444,335};
  public static int[] p2_12_4 = new int[] {409,310};

  public static int[] p1_12_1 = new int[] {418,305};
  public static int[] p1_12_2 = new int[] {451,328};
  public static int[] p1_12_3 = new int[] {554,260};
  public static int[] p1_12_4 = new int[] {518,237};

  /**
   * The next six areas form a row in which each starts near the previous one's top corner. For
   * example, pODD_1 (274,464) follows p19_36_4 (265,470), and pRED_1 (339,419) follows pODD_4
   * (331,425).
   */
  public static int[] p19_36_1 = new int[] {204,514};
  public static int[] p19_36_2 = new int[] {241,545};
  public static int[] p19_36_3 = new int[] {303,502};
  public static int[] p19_36_4 = new int[] {265,470};

  public static int[] pODD_1= new int[] {274,464};
  public static int[] pODD_2= new int[] {311,497};
  public static int[] pODD_3= new int[] {368,455};
  public static int[] pODD_4= new int[] {331,425};

  public static int[] pRED_1= new int[] {339,419};
  public static int[] pRED_2= new int[] {375,447};
  public static int[] pRED_3= new int[] {431,410};
  public static int[] pRED_4= new int[] {394,381};

  public static int[] pBLACK_1= new int[] {401,376};
  public static int[] pBLACK_2= new int[] {440,405};
  public static int[] pBLACK_3= new int[] {490,367};
  public static int[] pBLACK_4= new int[] {453,341};

  /**
   * Unlike the rest, these names omit the underscore before the corner digit, and poly_EVEN refers
   * to them as pEVEN1 to pEVEN4.
   */
  public static int[] pEVEN1= new int[] {458,336};
  public static int[] pEVEN2= new int[] {499,363};
  public static int[] pEVEN3= new int[] {545,327};
  public static int[] pEVEN4= new int[] {508,302};

  public static int[] p1_18_1= new int[] {515,297};
  public static int[] p1_18_2= new int[] {554,323};
  public static int[] p1_18_3= new int[] {599,289};
  public static int[] p1_18_4= new int[] {563,266};

  // Four-corner polygons of the betting areas
  public static int[][] poly0 = new int[][] {p01, p02,  p003, p004};
  /**
   * Shares p003 and p004 with poly0. Both hold the same array objects rather than copies, so
   * editing either point moves a corner of both polygons.
   */
  public static int[][] poly00 = new int[][] {p001, p002,  p003, p004};
  /**
   * Each polyN takes its four corners from pN1 to pN4 in order and holds references to those
   * arrays. Corner i, for i from 0 to 3, is read as polyN[i][0] and polyN[i][1].
   */
  public static int[][] poly1 = new int[][] {p11, p12,  p13, p14};
  public static int[][] poly2 = new int[][] {p21, p22,  p23, p24};
  public static int[][] poly3 = new int[][] {p31, p32,  p33, p34};
  public static int[][] poly4 = new int[][] {p41, p42,  p43, p44};
  public static int[][] poly5 = new int[][] {p51, p52,  p53, p54};
  public static int[][] poly6 = new int[][] {p61, p62,  p63, p64};
  public static int[][] poly7 = new int[][] {p71, p72,  p73, p74};
  public static int[][] poly8 = new int[][] {p81, p82,  p83, p84};
  public static int[][] poly9 = new int[][] {p91, p92,  p93, p94};
  public static int[][] poly10 = new int[][] {p101, p102,  p103, p104};
  public static int[][] poly11 = new int[][] {p111, p112,  p113, p114};
  public static int[][] poly12 = new int[][] {p121, p122,  p123, p124};
  public static int[][] poly13 = new int[][] {p131, p132,  p133, p134};
  public static int[][] poly14 = new int[][] {p141, p142,  p143, p144};
  public static int[][] poly15 = new int[][] {p151, p152,  p153, p154};
  public static int[][] poly16 = new int[][] {p161, p162,  p163, p164};
  public static int[][] poly17 = new int[][] {p171, p172,  p173, p174};
  public static int[][] poly18 = new int[][] {p181, p182,  p183, p184};
  public static int[][] poly19 = new int[][] {p191, p192,  p193, p194};
  public static int[][] poly20 = new int[][] {p201, p202,  p203, p204};
  public static int[][] poly21 = new int[][] {p211, p212,  p213, p214};
  public static int[][] poly22 = new int[][] {p221, p222,  p223, p224};
  public static int[][] poly23 = new int[][] {p231, p232,  p233, p234};
  public static int[][] poly24 = new int[][] {p241, p242,  p243, p244};
  public static int[][] poly25 = new int[][] {p251, p252,  p253, p254};
  public static int[][] poly26 = new int[][] {p261, p262,  p263, p264};
  public static int[][] poly27 = new int[][] {p271, p272,  p273, p274};
  public static int[][] poly28 = new int[][] {p281, p282,  p283, p284};
  public static int[][] poly29 = new int[][] {p291, p292,  p293, p294};
  public static int[][] poly30 = new int[][] {p301, p302,  p303, p304};
  public static int[][] poly31 = new int[][] {p311, p312,  p313, p314};
  public static int[][] poly32 = new int[][] {p321, p322,  p323, p324};
  public static int[][] poly33 = new int[][] {p331, p332,  p333, p334};
  public static int[][] poly34 = new int[][] {p341, p342,  p343, p344};
  public static int[][] poly35 = new int[][] {p351, p352,  p353, p354};
  public static int[][] poly36 = new int[][] {p361, p362,  p363, p364};

  /**
   * These three polygons use the same corner order as the numbered ones: top, left, bottom, right.
   */
  public static int[][] poly_2to1_1 = new int[][] {p1_2to1_1, p1_2to1_2,  p1_2to1_3, p1_2to1_4};
  public static int[][] poly_2to1_2 = new int[][] {p2_2to1_1, p2_2to1_2,  p2_2to1_3, p2_2to1_4};
  public static int[][] poly_2to1_3 = new int[][] {p3_2to1_1, p3_2to1_2,  p3_2to1_3, p3_2to1_4};

  /**
   * The three are declared in order 3, 2, 1, but each name matches the point group it draws from,
   * so poly_12_3 uses the p3_12 points.
   */
  public static int[][] poly_12_3 = new int[][] {p3_12_1, p3_12_2,  p3_12_3, p3_12_4};
  public static int[][] poly_12_2 = new int[][] {p2_12_1, p2_12_2,  p2_12_3, p2_12_4};
  public static int[][] poly_12_1 = new int[][] {p1_12_1, p1_12_2,  p1_12_3, p1_12_4};
  /**
   * The remaining six polygons take corners in the order left, bottom, right, top, like the areas
   * just above.
   */
  public static int[][] poly_19_36 = new int[][] {p19_36_1, p19_36_2,  p19_36_3, p19_36_4};
  public static int[][] poly_ODD = new int[][] {pODD_1, pODD_2,  pODD_3, pODD_4};
  public static int[][] poly_RED = new int[][] {pRED_1, pRED_2,  pRED_3, pRED_4};
  public static int[][] poly_BLACK = new int[][] {pBLACK_1, pBLACK_2,  pBLACK_3, pBLACK_4};
  public static int[][] poly_EVEN = new int[][] {pEVEN1, pEVEN2,  pEVEN3, pEVEN4};
  public static int[][] poly_1_18 = new int[][] {p1_18_1, p1_18_2,  p1_18_3, p1_18_4};
    
    
  // Rectangle bounds as {x1, y1, x2, y2}
  public static final int[] rc0 =new int[] {433,158,452,174};
  /**
   * Declared final, which fixes only the array reference; the four values inside can still be
   * changed by any code. Width and height follow as x2 minus x1 and y2 minus y1, here 23 by 18.
   */
  public static final int[] rc00 =new int[] {495,195,518,213};
  
  /**
   * rc1 is 14 by 16 pixels (410-396, 183-167), while rc2 and rc3 are wide, flat strips of 43 by 8
   * and 56 by 10.
   */
  public static final int[] rc1 =new int[] {396,167,410,183};
  public static final int[] rc2 =new int[] {413,195,456,203};
  public static final int[] rc3 =new int[] {455,221,511,231};
  
  /**
   * Rectangles come in rows of three, each row shifted left like the polygons: rc4 starts at x
   * 349, rc7 at 320, rc10 at 293 and rc13 at 265.
   */
  public static final int[] rc4 =new int[] {349,184,401,194};
  public static final int[] rc5 =new int[] {386,212,443,221};
  public static final int[] rc6 =new int[] {427,239,483,248};
  
  public static final int[] rc7 =new int[] {320,202,375,210};
  /**
   * rc8's x range of 360 to 415 matches the left and right corner x values of poly8. Its y range
   * of 228 to 238 is within a pixel of those corners' heights, so it forms a thin band across that
   * polygon's middle.
   */
  public static final int[] rc8 =new int[] {360,228,415,238};
  public static final int[] rc9 =new int[] {401,256,458,267};
  
  public static final int[] rc10 =new int[] {293,218,350,229};
  public static final int[] rc11 =new int[] {332,245,389,256};
  public static final int[] rc12 =new int[] {372,275,430,285};
  
  public static final int[] rc13 =new int[] {265,235,319,245};
  public static final int[] rc14 =new int[] {302,264,359,274};
  /**
   * The last row, rc13 to rc15, ends at a bottom edge of y 305. Every rectangle keeps x1 below x2
   * and y1 below y2, so the derived widths and heights are positive.
   */
  public static final int[] rc15 =new int[] {343,293,401,305};

}
