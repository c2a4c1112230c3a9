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
import java.awt.Toolkit;
import java.lang.reflect.Method;
import javax.swing.ImageIcon;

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
     * This is the factor to be multiplied with 800 to obtain the maximized width.
     */
    private double maxWidth = 0.0;

    /**
     * This is the factor to be multiplied with 600 to obtain the maximized height.
     */
    private double maxHeight = 0.0;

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
	
	/**
	 * Each rcNN array has four values where the first is less than the third and the second less
	 * than the fourth; for example, rc16 spans 234 to 290 and 253 to 263. Keep that low-then-high
	 * order when editing. final fixes only the array reference, so elements can still be
	 * overwritten, and every reader sees the change.
	 */
	public static final int [] rc16={234,253,290,263};
	public static final int [] rc17={273,281,331,292};
	public static final int [] rc18={313,312,371,321};
	public static final int [] rc19={204,270,261,282};
	public static final int [] rc20={242,300,301,312};
	public static final int [] rc21={283,332,344,343};
	public static final int [] rc22={172,289,229,299};
	public static final int [] rc23={232,316,253,337};
	public static final int [] rc24={250,352,312,363};
	public static final int [] rc25={140,308,199,319};
	public static final int [] rc26={179,340,240,351};
	public static final int [] rc27={219,371,282,385};
	public static final int [] rc28={109,327,167,338};
	public static final int [] rc29={145,359,206,370};
	public static final int [] rc30={186,392,249,405};
	public static final int [] rc31={75,347,134,358};
	public static final int [] rc32={112,380,175,392};
	public static final int [] rc33={152,415,217,428};
	public static final int [] rc34={39,368,101,379};
	public static final int [] rc35={78,401,140,413};
	public static final int [] rc36={117,437,182,449};
	
	/**
	 * These thirteen boxes hold the same values as the POS_ arrays below them, with rcT12_1 and
	 * rcT12_2 matching POS_TLine_1 and POS_TLine_2. They are distinct arrays, so a change to one
	 * is not seen through the other.
	 */
	public static final int [] rcRED={360,406,418,422};
	public static final int [] rcBlack={430,354,477,388};
	public static final int [] rcEven={484,316,525,348};
	public static final int [] rcOdd={305,440,337,485};
	public static final int [] rcF18={546,274,579,308};
	public static final int [] rcN18={240,484,269,534};
	public static final int [] rcFLine={2,389,71,402};
	public static final int [] rcSLine={50,415,110,438};
	public static final int [] rcTLine={79,460,151,474};
	public static final int [] rcF12={459,269,519,295};
	public static final int [] rcS12={327,359,377,390};
	public static final int [] rcT12_1={227,420,287,456};
	public static final int [] rcT12_2={196,455,226,493};
	
	/**
	 * Unlike the boxes above, this field and the rcstpair fields are not final, so the reference
	 * itself can be reassigned. Each holds two points with the second at larger x and y, here 515
	 * to 524 by 231 to 234.
	 */
	public static int [][] rc_0_00_1_2_3={{515,231},{524,234}};
	
	public static int [][] rcstpair1={{489,247},{494,254}};
	public static int [][] rcstpair2={{464,266},{467,270}};
	public static int [][] rcstpair3={{434,282},{440,288}};
	public static int [][] rcstpair4={{406,300},{413,310}};
	public static int [][] rcstpair5={{377,323},{383,327}};
	public static int [][] rcstpair6={{348,341},{353,346}};
	public static int [][] rcstpair7={{318,362},{321,369}};
	public static int [][] rcstpair8={{286,381},{290,388}};
	public static int [][] rcstpair9={{254,405},{261,408}};
	public static int [][] rcstpair10={{221,424},{226,430}};
	public static int [][] rcstpair11={{187,448},{191,454}};
	
	/**
	 * Collects rcstpair1 through rcstpair11 in order, so index 0 is rcstpair1. The references are
	 * taken at class initialisation: writing into an rcstpair array shows up here, but assigning a
	 * new array to an rcstpair field afterwards does not.
	 */
	public static final int [][][] reg_six_nos={rcstpair1,rcstpair2,rcstpair3,rcstpair4,rcstpair5,rcstpair6,rcstpair7,
		rcstpair8,rcstpair9,rcstpair10,rcstpair11};
	/**
	 * Width and height come from third minus first and fourth minus second, so POS_RED is
	 * 418-360=58 wide and 422-406=16 high.
	 */
	public static final int  [] POS_RED={360,406,418,422};
	public static final int [] POS_Black={430,354,477,388};
	public static final int [] POS_Even={484,316,525,348};
	public static final int [] POS_Odd={305,440,337,485};
	public static final int [] POS_F18={546,274,579,308};
	public static final int  [] POS_N18={240,484,269,534};
	public static final int [] POS_FLine={2,389,71,402};
	public static final int [] POS_SLine={50,415,110,438};
	public static final int [] POS_TLine={79,460,151,474};
	public static final int [] POS_F12={459,269,519,295};
	public static final int [] POS_S12={327,359,377,390};
	public static final int [] POS_TLine_1={227,420,287,456};
	public static final int [] POS_TLine_2={196,455,226,493};
	
	/**
	 * A single flat table of points with no grouping by kind, and several runs in it repeat other
	 * tables. The run beginning {410,176} matches the second row of coinstbet, and the run
	 * beginning {372,152} matches its first row. The run from {404,156} to {156,422} matches
	 * coinrowbet, and the run beginning {396,185} matches coincorner. They are separate arrays, so
	 * both places need editing to stay equal.
	 */
	public static int [][] region_coords = {{462,170},{393,169},{435,196},{474,220},{369,186},{407,210},{448,237},
					{340,201},{380,227},{420,255},{313,217},{352,245},{391,274},{283,235},{321,261},{362,291},
					{258,259},{294,281},{335,311},{225,269},{263,299},{303,326},{194,289},{234,319},{276,351},
					{162,308},{201,332},{240,368},{132,327},{168,358},{208,390},{99,347},{137,380},{176,413},
					{65,365},{102,402},{141,435},{491,194},{25,392},{57,424},{98,459},{224,450},{342,372},{461,289},
					{238,505},{305,461},{370,414},{430,371},{490,330},{544,292},
					{410,176},{383,194},{355,210},{328,227},{300,245},{266,262},{239,281},{208,299},{177,321},{147,337},{110,360},{75,381},
					{450,203},{422,219},{394,239},{365,257},{338,274},{310,291},{281,313},{250,330},{216,353},{185,373},{150,394},{116,419},
					{456,183},{404,156},{378,173},{349,187},{322,205},{297,220},{264,237},{238,257},{206,276},{177,296},{143,314},{109,333},{75,353},
					{441,185},{416,198},{393,215},{363,232},{335,250},{305,267},{276,286},{242,307},{214,326},{181,345},{149,368},{115,390},
					{483,206},{458,226},{433,243},{403,260},{376,279},{347,299},{314,317},{285,336},{254,357},{221,378},{190,397},{156,422},
					{456,197},{448,188},{424,173},{468,201},
					{372,152},{345,165},{319,181},{290,200},{261,216},{233,234},{201,252},{171,271},{140,287},{107,307},{74,328},{40,346},
					{396,185},{370,203},{342,219},{315,236},{284,253},{254,272},{223,290},{193,307},{159,330},{127,350},{93,367},
					{440,211},{409,229},{381,247},{353,267},{325,285},{295,301},{268,319},{231,341},{198,362},{166,381},{136,406},
					{489,243},{461,260},{434,278},{406,296},{377,318},{346,332},{313,357},{283,373},{253,396},{216,418},{181,441},{518,233}};
	
	/**
	 * Indexed by number: coinCentres[n] equals POS_ncx/POS_ncy for n from 0 to 36. For example,
	 * index 4 is {347,169}, like POS_4cx/POS_4cy. The extra entry at index 37, {470,183}, equals
	 * POS_00cx/POS_00cy.
	 */
	public static final int [][] coinCentres ={ {406,141},{372,153},{411,178},{450,203},{347,169},{386,194},{425,219},{320,187},
		{359,212},{398,237},{290,202},{330,229},{369,257},{263,220},{303,247},{342,275},{233,239},{273,266},{312,294}, 
		{203,257},{243,286},{282,314},{173,274},{211,304},{252,335},{142,293},{179,324},{219,357},{107,313},{146,344},{187,378},
		{76,332},{114,365},{153,400},{41,352},{80,387},{120,422},{470,183}};

	/**
	 * Has 38 entries, the same count as coinCentres. Its index 0, {425,154}, lies at larger x and
	 * y than coinCentres[0] {406,141}. Its last entry {491,194} also appears in region_coords.
	 */
	public static final int [][] coinPointsA={{425,154},{390,164},{431,190},{471,215},{366,182},{406,207},{446,234},{334,196},
		{379,224},{418,252},{309,214},{350,243},{388,269},{282,229},{321,259},{363,287},
		{250,251},{293,279},{334,304},{224,269},{261,296},{301,329},{191,283},{232,315},{270,344},
		{162,302},{197,337},{240,368},{129,320},{167,355},{208,391},{96,342},{132,379},{172,411},
		{60,364},{98,399},{138,435},{491,194}};

	/**
	 * Also has 38 entries. Here index 0, {459,122}, has larger x but smaller y than coinCentres[0]
	 * {406,141}, and the last entry {481,150} sits the same way against {470,183}.
	 */
	public static final int [][] coinPointsB={{459,122},{383,120},{423,147},{462,173},{357,134},{396,161},{435,188},{328,153},
		{366,186},{409,209},{302,166},{340,197},{380,225},{274,186},{310,217},{355,244},{242,203},{283,233},{323,262},
		{213,222},{252,249},{292,282},{180,239},{223,268},{259,304},{152,259},{190,291},{230,323},{121,279},{161,311},
		{199,347},{87,302},{123,335},{164,367},{50,319},{89,354},{130,391},{481,150}};

	/**
	 * Holds 22 points: 11, then the two points {385,180} and {399,240}, then 9 more. The count
	 * matches coincorner and reg_four_nos.
	 */
	public static final int [][] coinRowPoints={{347,153},{319,170},{292,187},{263,202},{235,220},{205,240},{174,257},{144,275},
		{113,297},{80,318},{47,337},
			{385,180},{399,240},
		{334,214},{305,232},{275,250},{246,271},{216,288},{183,309},{153,328},{120,347},{88,371}};

	/**
	 * Holds 22 points in two runs of 11, and each run equals a run inside region_coords.
	 */
	public static final int [][] coincorner={{396,185},{370,203},{342,219},{315,236},{284,253},{254,272},{223,290},{193,307},
		{159,330},{127,350},{93,367},{440,211},{409,229},{381,247},{353,267},{325,285},{295,301},{268,319},{231,341},{198,362},
		{166,381},{136,406}};

	/**
	 * Holds 36 points in three runs of 12, read by index 0 to 35.
	 */
	public static final int [][] coinstbet={{372,152},{345,165},{319,181},{290,200},{261,216},{233,234},{201,252},{171,271},{140,287},
		{107,307},{74,328},{40,346},
		{410,176},{383,194},{355,210},{328,227},{300,245},{266,262},{239,281},{208,299},{177,321},{147,337},{110,360},{75,381},
		{450,203},{422,219},{394,239},{365,257},{338,274},{310,291},{281,313},{250,330},{216,353},{185,373},{150,394},{116,419}};

	/**
	 * Holds 36 points in three runs of 12, like coinstbet, so the same index range 0 to 35 fits
	 * both.
	 */
	public static final int [][] coinrowbet={{404,156},{378,173},{349,187},{322,205},{297,220},{264,237},{238,257},{206,276},{177,296},
		{143,314},{109,333},{75,353},
		{441,185},{416,198},{393,215},{363,232},{335,250},{305,267},{276,286},{242,307},{214,326},{181,345},{149,368},{115,390},
		{483,206},{458,226},{433,243},{403,260},{376,279},{347,299},{314,317},{285,336},{254,357},{221,378},{190,397},{156,422}};
	
	/**
	 * These are compile-time constants, so classes that use them get the values copied in when
	 * they are compiled. Changing one needs those classes recompiled too.
	 */
	public static final int POS_0cx=406,POS_0cy=141;
	public static final int POS_00cx=470,POS_00cy=183;
	public static final int POS_1cx=372,POS_1cy=153;
	public static final int POS_2cx=411,POS_2cy=178;
	public static final int POS_3cx=450,POS_3cy=203;
	
	public static final int POS_4cx=347,POS_4cy=169;
	public static final int POS_5cx=386,POS_5cy=194;
	public static final int POS_6cx=425,POS_6cy=219;
	public static final int POS_7cx=320,POS_7cy=187;
	public static final int POS_8cx=359,POS_8cy=212;
	public static final int POS_9cx=398,POS_9cy=237;
	public static final int POS_10cx=290,POS_10cy=202;
	public static final int POS_11cx=330,POS_11cy=229;
	public static final int POS_12cx=369,POS_12cy=257;
	public static final int POS_13cx=263,POS_13cy=220;
	public static final int POS_14cx=303,POS_14cy=247;
	public static final int POS_15cx=342,POS_15cy=275;
	public static final int POS_16cx=233,POS_16cy=239;
	public static final int POS_17cx=273,POS_17cy=266;
	public static final int POS_18cx=312,POS_18cy=294;
	public static final int POS_19cx=203,POS_19cy=257;
	public static final int POS_20cx=243,POS_20cy=286;
	public static final int POS_21cx=282,POS_21cy=314;
	public static final int POS_22cx=173,POS_22cy=274;
	public static final int POS_23cx=211,POS_23cy=304;
	public static final int POS_24cx=252,POS_24cy=335;
	public static final int POS_25cx=142,POS_25cy=293;
	public static final int POS_26cx=179,POS_26cy=324;
	public static final int POS_27cx=219,POS_27cy=357;
	public static final int POS_28cx=107,POS_28cy=313;
	public static final int POS_29cx=146,POS_29cy=344;
	public static final int POS_30cx=187,POS_30cy=378;
	public static final int POS_31cx=76,POS_31cy=332;
	public static final int POS_32cx=114,POS_32cy=365;
	public static final int POS_33cx=153,POS_33cy=400;
	public static final int POS_34cx=41,POS_34cy=352;
	public static final int POS_35cx=80,POS_35cy=387;
	public static final int POS_36cx=120,POS_36cy=422;
	
	
/**
 * Each cor array is a two-point pair with the second point at larger x and y; for example, cor1
 * spans 404 to 412 by 193 to 198. Like rcstpair, these fields are not final.
 */
public static int [][] cor1={{404,193},{412,198}};
public static int [][] cor2={{379,211},{385,216}};
public static int [][] cor3={{351,227},{357,234}};
public static int [][] cor4={{320,245},{331,248}};
public static int [][] cor5={{292,263},{301,268}};
public static int [][] cor6={{262,281},{272,286}};
public static int [][] cor7={{233,299},{241,303}};
public static int [][] cor8={{201,318},{210,323}};
public static int [][] cor9={{169,338},{178,341}};
public static int [][] cor10={{136,358},{144,363}};
public static int [][] cor11={{103,379},{111,384}};
public static int [][] cor12={{445,221},{454,226}};
public static int [][] cor13={{418,238},{426,243}};
public static int [][] cor14={{389,255},{398,260}};
public static int [][] cor15={{362,274},{369,278}};
public static int [][] cor16={{331,290},{342,297}};
public static int [][] cor17={{304,311},{311,315}};
public static int [][] cor18={{273,331},{282,336}};
public static int [][] cor19={{242,351},{249,355}};
public static int [][] cor20={{213,370},{217,375}};
public static int [][] cor21={{177,391},{185,397}};
public static int [][] cor22={{144,414},{151,420}};
	

/**
 * Lists cor1 to cor22 in order, giving 22 entries. The trailing comma before the closing brace is
 * allowed in a Java array initialiser and adds no element.
 */
public static int [][][] reg_four_nos={cor1,cor2,cor3,cor4,cor5,cor6,cor7,cor8,cor9,cor10,cor11,
										cor12,cor13,cor14,cor15,cor16,cor17,cor18,cor19,cor20,cor21,cor22,
										};


/**
 * These three pairs open reg_three_nos at indexes 0 to 2. Each again has its second point at
 * larger x and y.
 */
public static int [][] rc2_0_00={{455,189},{459,194}};
public static int [][] rc_0_1_2={{433,178},{435,181}};
public static int [][] rc_00_2_3={{473,203},{479,205}};

/**
 * Each lstN pair differs from the pairs above: its second point has the larger x but the smaller
 * y. For example, lst1 goes from {376,166} to {394,156}, so taking the first point as the low
 * corner on both axes does not hold here.
 */
public static int [] ptsts1_1={376,166};
public static int [] ptsts1_2={394,156};
/**
 * lst1 holds references to ptsts1_1 and ptsts1_2, so writes into those arrays are visible through
 * lst1 and through reg_three_nos.
 */
public static int [][] lst1={ptsts1_1,ptsts1_2};

public static int [] ptsts2_1={348,183};
public static int [] ptsts2_2={364,174};
public static int [][] lst2={ptsts2_1,ptsts2_2};

public static int [] ptsts3_1={320,200};
public static int [] ptsts3_2={340,188};
public static int [][] lst3={ptsts3_1,ptsts3_2};

public static int [] ptsts4_1={291,216};
public static int [] ptsts4_2={311,204};
public static int [][] lst4={ptsts4_1,ptsts4_2};

public static int [] ptsts5_1={264,232};
public static int [] ptsts5_2={283,221};
public static int [][] lst5={ptsts5_1,ptsts5_2};

public static int [] ptsts6_1={233,251};
public static int [] ptsts6_2={254,238};
public static int [][] lst6={ptsts6_1,ptsts6_2};

public static int [] ptsts7_1={204,268};
public static int [] ptsts7_2={225,256};
public static int [][] lst7={ptsts7_1,ptsts7_2};

public static int [] ptsts8_1={173,287};
public static int [] ptsts8_2={193,275};
public static int [][] lst8={ptsts8_1,ptsts8_2};

public static int [] ptsts9_1={143,305};
public static int [] ptsts9_2={164,292};
public static int [][] lst9={ptsts9_1,ptsts9_2};

public static int [] ptsts10_1={110,324};
public static int [] ptsts10_2={131,311};
public static int [][] lst10={ptsts10_1,ptsts10_2};

public static int [] ptsts11_1={77,344};
public static int [] ptsts11_2={98,331};
public static int [][] lst11={ptsts11_1,ptsts11_2};

/**
 * lst12 has the widest step, 26 in x and 16 in y, while the other lst pairs step 16 to 21 in x.
 */
public static int [] ptsts12_1={37,367};
public static int [] ptsts12_2={63,351};
public static int [][] lst12={ptsts12_1,ptsts12_2};

/**
 * Holds 15 entries: rc2_0_00, rc_0_1_2 and rc_00_2_3 at indexes 0 to 2, then lst1 to lst12 at 3 to
 * 14, so lstN sits at index N+2.
 */
public static int [][][] reg_three_nos={rc2_0_00,rc_0_1_2,rc_00_2_3,lst1,lst2,lst3,lst4,
	lst5,lst6,lst7,lst8,lst9,lst10,lst11,lst12};
	/**
	 * c_new_game is a blank final: it gets its one value during class initialization and cannot be
	 * reassigned later. Its elements stay writable, like those of every array here.
	 */
	public static final int[] c_new_game;

	/**
	 * In each lst pair the second point has a larger x and a smaller y than the first. For
	 * example, lst13 goes from (414, 194) to (431, 182), which is 17 more in x and 12 less in y.
	 */
	public static int[] ptsts2_1_1 = { 414, 194 };
	public static int[] ptsts2_1_2 = { 431, 182 };
	/**
	 * If ptsts2_1_1 is later replaced with a new array, lst13 still points at the old one. Only
	 * changes made inside the existing array show through the list.
	 */
	public static int[][] lst13 = { ptsts2_1_1, ptsts2_1_2 };

	/**
	 * Each following ptsts2 pair shifts to smaller x and larger y. lst14 starts at (386, 211),
	 * which is 28 less in x and 17 more in y than lst13, so lst13 to lst24 run along one diagonal.
	 */
	public static int[] ptsts2_2_1 = { 386, 211 };
	public static int[] ptsts2_2_2 = { 407, 198 };
	public static int[][] lst14 = { ptsts2_2_1, ptsts2_2_2 };

	public static int[] ptsts2_3_1 = { 359, 227 };
	public static int[] ptsts2_3_2 = { 378, 215 };
	public static int[][] lst15 = { ptsts2_3_1, ptsts2_3_2 };

	public static int[] ptsts2_4_1 = { 331, 244 };
	public static int[] ptsts2_4_2 = { 351, 232 };
	public static int[][] lst16 = { ptsts2_4_1, ptsts2_4_2 };

	public static int[] ptsts2_5_1 = { 302, 262 };
	public static int[] ptsts2_5_2 = { 323, 249 };
	public static int[][] lst17 = { ptsts2_5_1, ptsts2_5_2 };

	public static int[] ptsts2_6_1 = { 272, 280 };
	public static int[] ptsts2_6_2 = { 291, 269 };
	public static int[][] lst18 = { ptsts2_6_1, ptsts2_6_2 };

	public static int[] ptsts2_7_1 = { 241, 300 };
	public static int[] ptsts2_7_2 = { 262, 287 };
	public static int[][] lst19 = { ptsts2_7_1, ptsts2_7_2 };

	public static int[] ptsts2_8_1 = { 212, 316 };
	public static int[] ptsts2_8_2 = { 233, 304 };
	public static int[][] lst20 = { ptsts2_8_1, ptsts2_8_2 };

	public static int[] ptsts2_9_1 = { 180, 337 };
	public static int[] ptsts2_9_2 = { 201, 324 };
	public static int[][] lst21 = { ptsts2_9_1, ptsts2_9_2 };

	public static int[] ptsts2_10_1 = { 144, 359 };
	public static int[] ptsts2_10_2 = { 171, 342 };
	public static int[][] lst22 = { ptsts2_10_1, ptsts2_10_2 };

	public static int[] ptsts2_11_1 = { 111, 379 };
	public static int[] ptsts2_11_2 = { 138, 363 };
	public static int[][] lst23 = { ptsts2_11_1, ptsts2_11_2 };

	/**
	 * The steps widen toward this end of the row. From lst23 at (111, 379) to lst24 at (73, 402)
	 * the shift is 38 in x and 23 in y, against 28 and 17 at the start.
	 */
	public static int[] ptsts2_12_1 = { 73, 402 };
	public static int[] ptsts2_12_2 = { 103, 384 };
	public static int[][] lst24 = { ptsts2_12_1, ptsts2_12_2 };

	/**
	 * The ptsts3 row repeats the ptsts2 pattern on a parallel diagonal. lst25 starts at (454,
	 * 221), which is 40 more in x and 27 more in y than lst13's (414, 194), and lst25 to lst36
	 * again step to smaller x and larger y.
	 */
	public static int[] ptsts3_1_1 = { 454, 221 };
	public static int[] ptsts3_1_2 = { 472, 209 };
	public static int[][] lst25 = { ptsts3_1_1, ptsts3_1_2 };

	public static int[] ptsts3_2_1 = { 427, 237 };
	public static int[] ptsts3_2_2 = { 445, 226 };
	public static int[][] lst26 = { ptsts3_2_1, ptsts3_2_2 };

	public static int[] ptsts3_3_1 = { 399, 256 };
	public static int[] ptsts3_3_2 = { 418, 243 };
	public static int[][] lst27 = { ptsts3_3_1, ptsts3_3_2 };

	public static int[] ptsts3_4_1 = { 370, 274 };
	public static int[] ptsts3_4_2 = { 392, 260 };
	public static int[][] lst28 = { ptsts3_4_1, ptsts3_4_2 };

	public static int[] ptsts3_5_1 = { 342, 292 };
	public static int[] ptsts3_5_2 = { 363, 278 };
	public static int[][] lst29 = { ptsts3_5_1, ptsts3_5_2 };

	public static int[] ptsts3_6_1 = { 312, 311 };
	public static int[] ptsts3_6_2 = { 334, 297 };
	public static int[][] lst30 = { ptsts3_6_1, ptsts3_6_2 };

	public static int[] ptsts3_7_1 = { 282, 330 };
	public static int[] ptsts3_7_2 = { 305, 315 };
	public static int[][] lst31 = { ptsts3_7_1, ptsts3_7_2 };

	public static int[] ptsts3_8_1 = { 249, 351 };
	public static int[] ptsts3_8_2 = { 272, 336 };
	public static int[][] lst32 = { ptsts3_8_1, ptsts3_8_2 };

	public static int[] ptsts3_9_1 = { 218, 371 };
	public static int[] ptsts3_9_2 = { 242, 355 };
	public static int[][] lst33 = { ptsts3_9_1, ptsts3_9_2 };

	public static int[] ptsts3_10_1 = { 185, 392 };
	public static int[] ptsts3_10_2 = { 211, 375 };
	public static int[][] lst34 = { ptsts3_10_1, ptsts3_10_2 };

	public static int[] ptsts3_11_1 = { 152, 413 };
	public static int[] ptsts3_11_2 = { 177, 397 };
	public static int[][] lst35 = { ptsts3_11_1, ptsts3_11_2 };

	public static int[] ptsts3_12_1 = { 113, 438 };
	public static int[] ptsts3_12_2 = { 143, 419 };
	public static int[][] lst36 = { ptsts3_12_1, ptsts3_12_2 };

	/**
	 * rspt0_00 follows the lst pattern rather than the other rspt lists: its second point is 13
	 * more in x and 10 less in y than its first.
	 */
	public static int[] ptrspt0_00_1 = { 460, 190 };
	public static int[] ptrspt0_00_2 = { 473, 180 };
	public static int[][] rspt0_00 = { ptrspt0_00_1, ptrspt0_00_2 };

	/**
	 * From rspt1 on, the second point has both a larger x and a larger y, so the two points can
	 * serve as opposite corners of a box. rspt1 spans 34 by 21, from (397, 155) to (431, 176). The
	 * list number, not the point-name prefix, gives the order: rspt1 uses ptrspt0_1 points and
	 * rspt2 uses ptrspt1_2 points.
	 */
	public static int[] ptrspt0_1_1 = { 397, 155 };
	public static int[] ptrspt0_1_2 = { 431, 176 };
	public static int[][] rspt1 = { ptrspt0_1_1, ptrspt0_1_2 };

	/**
	 * rspt2 to rspt12 step along a diagonal like lst13 to lst24. rspt2 begins at (373, 172), which
	 * is 24 less in x and 17 more in y than rspt1.
	 */
	public static int[] ptrspt1_2_1 = { 373, 172 };
	public static int[] ptrspt1_2_2 = { 404, 192 };
	public static int[][] rspt2 = { ptrspt1_2_1, ptrspt1_2_2 };

	public static int[] ptrspt1_3_1 = { 347, 189 };
	public static int[] ptrspt1_3_2 = { 378, 209 };
	public static int[][] rspt3 = { ptrspt1_3_1, ptrspt1_3_2 };

	public static int[] ptrspt1_4_1 = { 318, 204 };
	public static int[] ptrspt1_4_2 = { 350, 226 };
	public static int[][] rspt4 = { ptrspt1_4_1, ptrspt1_4_2 };

	public static int[] ptrspt1_5_1 = { 290, 221 };
	public static int[] ptrspt1_5_2 = { 322, 243 };
	public static int[][] rspt5 = { ptrspt1_5_1, ptrspt1_5_2 };

	public static int[] ptrspt1_6_1 = { 260, 237 };
	public static int[] ptrspt1_6_2 = { 292, 260 };
	public static int[][] rspt6 = { ptrspt1_6_1, ptrspt1_6_2 };

	public static int[] ptrspt1_7_1 = { 232, 256 };
	public static int[] ptrspt1_7_2 = { 264, 279 };
	public static int[][] rspt7 = { ptrspt1_7_1, ptrspt1_7_2 };

	public static int[] ptrspt1_8_1 = { 200, 272 };
	public static int[] ptrspt1_8_2 = { 232, 297 };
	public static int[][] rspt8 = { ptrspt1_8_1, ptrspt1_8_2 };

	public static int[] ptrspt1_9_1 = { 170, 292 };
	public static int[] ptrspt1_9_2 = { 202, 316 };
	public static int[][] rspt9 = { ptrspt1_9_1, ptrspt1_9_2 };

	public static int[] ptrspt1_10_1 = { 139, 311 };
	public static int[] ptrspt1_10_2 = { 170, 337 };
	public static int[][] rspt10 = { ptrspt1_10_1, ptrspt1_10_2 };

	public static int[] ptrspt1_11_1 = { 103, 328 };
	public static int[] ptrspt1_11_2 = { 137, 356 };
	public static int[][] rspt11 = { ptrspt1_11_1, ptrspt1_11_2 };

	public static int[] ptrspt1_12_1 = { 72, 350 };
	public static int[] ptrspt1_12_2 = { 105, 377 };
	public static int[][] rspt12 = { ptrspt1_12_1, ptrspt1_12_2 };

	/**
	 * rspt14 to rspt24 form a second band beside rspt2 to rspt12. rspt14 starts at (412, 198),
	 * which is 39 more in x and 26 more in y than rspt2's (373, 172).
	 */
	public static int[] ptrspt2_2_1 = { 412, 198 };
	public static int[] ptrspt2_2_2 = { 445, 219 };
	public static int[][] rspt14 = { ptrspt2_2_1, ptrspt2_2_2 };

	public static int[] ptrspt2_3_1 = { 385, 214 };
	public static int[] ptrspt2_3_2 = { 418, 236 };
	public static int[][] rspt15 = { ptrspt2_3_1, ptrspt2_3_2 };

	public static int[] ptrspt2_4_1 = { 359, 233 };
	public static int[] ptrspt2_4_2 = { 390, 254 };
	public static int[][] rspt16 = { ptrspt2_4_1, ptrspt2_4_2 };

	public static int[] ptrspt2_5_1 = { 331, 250 };
	public static int[] ptrspt2_5_2 = { 364, 273 };
	public static int[][] rspt17 = { ptrspt2_5_1, ptrspt2_5_2 };

	public static int[] ptrspt2_6_1 = { 301, 267 };
	public static int[] ptrspt2_6_2 = { 331, 288 };
	public static int[][] rspt18 = { ptrspt2_6_1, ptrspt2_6_2 };

	public static int[] ptrspt2_7_1 = { 271, 286 };
	public static int[] ptrspt2_7_2 = { 304, 310 };
	public static int[][] rspt19 = { ptrspt2_7_1, ptrspt2_7_2 };

	public static int[] ptrspt2_8_1 = { 240, 303 };
	public static int[] ptrspt2_8_2 = { 275, 330 };
	public static int[][] rspt20 = { ptrspt2_8_1, ptrspt2_8_2 };

	public static int[] ptrspt2_9_1 = { 209, 323 };
	public static int[] ptrspt2_9_2 = { 243, 349 };
	public static int[][] rspt21 = { ptrspt2_9_1, ptrspt2_9_2 };

	public static int[] ptrspt2_10_1 = { 177, 342 };
	public static int[] ptrspt2_10_2 = { 209, 368 };
	public static int[][] rspt22 = { ptrspt2_10_1, ptrspt2_10_2 };

	public static int[] ptrspt2_11_1 = { 144, 363 };
	public static int[] ptrspt2_11_2 = { 177, 390 };
	public static int[][] rspt23 = { ptrspt2_11_1, ptrspt2_11_2 };

	public static int[] ptrspt2_12_1 = { 111, 384 };
	public static int[] ptrspt2_12_2 = { 145, 412 };
	public static int[][] rspt24 = { ptrspt2_12_1, ptrspt2_12_2 };

	/**
	 * rspt25 to rspt36 form a third band. rspt26 at (454, 226) sits 42 more in x and 28 more in y
	 * than rspt14 at (412, 198). rspt25 itself is the widest box in the band, at 38 by 25.
	 */
	public static int[] ptrspt3_1_1 = { 478, 207 };
	public static int[] ptrspt3_1_2 = { 516, 232 };
	public static int[][] rspt25 = { ptrspt3_1_1, ptrspt3_1_2 };

	public static int[] ptrspt3_2_1 = { 454, 226 };
	public static int[] ptrspt3_2_2 = { 489, 248 };
	public static int[][] rspt26 = { ptrspt3_2_1, ptrspt3_2_2 };

	public static int[] ptrspt3_3_1 = { 426, 242 };
	public static int[] ptrspt3_3_2 = { 457, 262 };
	public static int[][] rspt27 = { ptrspt3_3_1, ptrspt3_3_2 };

	public static int[] ptrspt3_4_1 = { 399, 260 };
	public static int[] ptrspt3_4_2 = { 434, 283 };
	public static int[][] rspt28 = { ptrspt3_4_1, ptrspt3_4_2 };

	public static int[] ptrspt3_5_1 = { 371, 278 };
	public static int[] ptrspt3_5_2 = { 405, 303 };
	public static int[][] rspt29 = { ptrspt3_5_1, ptrspt3_5_2 };

	public static int[] ptrspt3_6_1 = { 342, 297 };
	public static int[] ptrspt3_6_2 = { 376, 321 };
	public static int[][] rspt30 = { ptrspt3_6_1, ptrspt3_6_2 };

	public static int[] ptrspt3_7_1 = { 311, 315 };
	public static int[] ptrspt3_7_2 = { 342, 337 };
	public static int[][] rspt31 = { ptrspt3_7_1, ptrspt3_7_2 };

	public static int[] ptrspt3_8_1 = { 282, 336 };
	public static int[] ptrspt3_8_2 = { 318, 363 };
	public static int[][] rspt32 = { ptrspt3_8_1, ptrspt3_8_2 };

	public static int[] ptrspt3_9_1 = { 249, 355 };
	public static int[] ptrspt3_9_2 = { 285, 383 };
	public static int[][] rspt33 = { ptrspt3_9_1, ptrspt3_9_2 };

	public static int[] ptrspt3_10_1 = { 218, 375 };
	public static int[] ptrspt3_10_2 = { 254, 405 };
	public static int[][] rspt34 = { ptrspt3_10_1, ptrspt3_10_2 };

	public static int[] ptrspt3_11_1 = { 185, 396 };
	public static int[] ptrspt3_11_2 = { 220, 426 };
	public static int[][] rspt35 = { ptrspt3_11_1, ptrspt3_11_2 };

	public static int[] ptrspt3_12_1 = { 151, 419 };
	public static int[] ptrspt3_12_2 = { 187, 449 };
	public static int[][] rspt36 = { ptrspt3_12_1, ptrspt3_12_2 };

	/**
	 * rspt37 and rspt38 are much smaller boxes than the numbered bands: about 13 by 8 and 15 by 9,
	 * both with x between 438 and 473.
	 */
	public static int[] ptrspt2_2_0_1 = { 438, 181 };
	public static int[] ptrspt2_2_0_2 = { 451, 189 };
	public static int[][] rspt37 = { ptrspt2_2_0_1, ptrspt2_2_0_2 };

	public static int[] ptrspt2_2_00_1 = { 458, 195 };
	public static int[] ptrspt2_2_00_2 = { 473, 204 };
	public static int[][] rspt38 = { ptrspt2_2_00_1, ptrspt2_2_00_2 };

	/**
	 * Winning-number marker positions, indexed by number (0 to 36, then the entry after them). The
	 * board is the one of the mini timed table, point for point, so these are its marker positions.
	 */
	public static final int[][] b = {{459, 122}, {383, 120}, {423, 147}, {462, 173}, {357, 134}, {396, 161},
			{435, 188}, {328, 153}, {366, 186}, {409, 209}, {302, 166}, {340, 197}, {380, 225}, {274, 186}, {310, 217},
			{355, 244}, {242, 203}, {283, 233}, {323, 262}, {213, 222}, {252, 249}, {292, 282}, {180, 239}, {223, 268},
			{259, 304}, {152, 259}, {190, 291}, {230, 323}, {121, 279}, {161, 311}, {199, 347}, {87, 302}, {123, 335},
			{164, 367}, {50, 319}, {89, 354}, {130, 391}, {481, 150}};

	/**
	 * ball is final, so the field always names this four-point array, but its rows can still be
	 * changed. Its x values rise 31, 55, 83, 106, while y goes 85, 81, 82, 86, smallest in the
	 * middle, so the points bend into a shallow curve.
	 */
	public static final int[][] ball = { { 31, 85 }, { 55, 81 }, { 83, 82 },
			{ 106, 86 } };

    // Numbers in the order they sit on the wheel
    public static final int[] resInWheel={0,32,15,19,4,21,2,25,17,34,
            6,27,13,36,11,30,8,23,10,5,
            24,16,33,1,20,14,31,9,22,18,
            29,7,28,12,35,3,26};

	public static final int[][] binw;

	/**
	 * binw0 through binw36 give one int[][] table for each suffix from 0 to 36, 37 tables in all,
	 * next to the unnumbered binw.
	 */
	public static final int[][] binw0;

	public static final int[][] binw1;

	public static final int[][] binw2;

	public static final int[][] binw3;

	public static final int[][] binw4;

	public static final int[][] binw5;

	public static final int[][] binw6;

	public static final int[][] binw7;

	public static final int[][] binw8;

	public static final int[][] binw9;

	public static final int[][] binw10;

	public static final int[][] binw11;

	public static final int[][] binw12;

	public static final int[][] binw13;

	public static final int[][] binw14;

	public static final int[][] binw15;

	public static final int[][] binw16;

	public static final int[][] binw17;

	public static final int[][] binw18;

	public static final int[][] binw19;

	public static final int[][] binw20;

	public static final int[][] binw21;

	public static final int[][] binw22;

	public static final int[][] binw23;

	public static final int[][] binw24;

	public static final int[][] binw25;

	public static final int[][] binw26;

	public static final int[][] binw27;

	public static final int[][] binw28;

	public static final int[][] binw29;

	public static final int[][] binw30;

	public static final int[][] binw31;

	public static final int[][] binw32;

	public static final int[][] binw33;

	public static final int[][] binw34;

	public static final int[][] binw35;

	public static final int[][] binw36;

	/**
	 * The c_ fields are flat int arrays rather than nested point lists. c_chip1 through c_chip100
	 * follow the amounts 1, 5, 10, 50 and 100 in their names.
	 */
	public static final int[] c_chip1;

	public static final int[] c_chip5;

	public static final int[] c_chip10;

	public static final int[] c_chip50;

	public static final int[] c_chip100;

	/**
	 * c_spin to c_real_money are blank finals like the chip fields. The field references cannot
	 * change after initialization, but any caller can still overwrite their elements.
	 */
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
	 * NOS_IN_REGION is a blank final two-dimensional array, so the reference is fixed while its
	 * rows and elements remain writable.
	 */
	public static final int[][] NOS_IN_REGION;

	/**
	 * Each element of REG_POINTS has the same type as lst13 or rspt1, a list of {x, y} points.
	 * Because it is not final, any code may replace the whole array as well as change its
	 * contents.
	 */
	public static int[][][] REG_POINTS;

    static {
        // binw gets 37 points, the same count as resInWheel, the wheel-order list of 0 to 36. In
        // resInWheel, 32 sits beside 0 at index 1 and 17 is found at index 8, so one index can
        // address both arrays. The points run round a closed loop, with x about 37 to 177 and y
        // about 21 to 107. binw is not declared here, and a static block can assign only static
        // fields, so this is a supertype's static field and this line replaces its earlier value.
        binw = new int[][] {{111,23}, {122,22}, {132,22}, {151,28}, {162,33}, {169,39},
                {175,46}, {176,51}, {177,56}, {177,64}, {177,72}, {173,78},
                {167,84}, {161,90}, {151,95}, {142,99}, {132,103}, {121,106},
                {108,107}, {96,106}, {84,104}, {76,102}, {66,98}, {57,93},
                {49,86}, {44,81}, {40,74}, {38,67}, {37,58}, {38,53}, {43,45},
                {48,39}, {58,33}, {67,28}, {78,25}, {89,21}, {99,21}};

        // binw0 repeats binw point for point, starting at (111,23) and ending at (99,21). The two
        // are separate array objects, so editing one leaves the other unchanged.
        binw0 = new int[][] {{111, 23}, {122, 22}, {132, 22}, {151, 28}, {162, 33}, {169, 39}, {175, 46}, {176, 51}, {177, 56}, {177, 64}, {177, 72}, {173, 78}, {167, 84}, {161, 90}, {151, 95}, {142, 99}, {132, 103}, {121, 106}, {108, 107}, {96, 106}, {84, 104}, {76, 102}, {66, 98}, {57, 93}, {49, 86}, {44, 81}, {40, 74}, {38, 67}, {37, 58}, {38, 53}, {43, 45}, {48, 39}, {58, 33}, {67, 28}, {78, 25}, {89, 21}, {99, 21}};
        // binw1 through binw36 each hold 37 points on a loop of about the same size, but each
        // starts at a different place: binw1 at (58,92), binw2 at (167,40). Each must keep exactly
        // 37 points to stay the same length as resInWheel.
        binw1 = new int[][] {{58, 92}, {50, 87}, {45, 80}, {38, 66}, {37, 61}, {38, 53}, {41, 46}, {46, 40}, {53, 33}, {61, 29}, {70, 25}, {80, 21}, {92, 19}, {103, 18}, {115, 18}, {126, 20}, {137, 22}, {147, 27}, {156, 30}, {164, 36}, {170, 40}, {175, 47}, {178, 55}, {178, 61}, {177, 69}, {175, 75}, {169, 82}, {164, 89}, {155, 93}, {146, 98}, {136, 102}, {124, 104}, {112, 105}, {101, 105}, {89, 104}, {77, 101}, {67, 97}};
        // The last point of each loop sits next to its first; in binw2, (160,33) leads back to
        // (167,40). The list closes on itself without repeating the starting point.
        binw2 = new int[][] {{167, 40}, {173, 45}, {176, 51}, {178, 65}, {176, 74}, {173, 80}, {166, 86}, {159, 92}, {149, 96}, {140, 99}, {129, 104}, {118, 104}, {106, 105}, {94, 104}, {83, 102}, {72, 99}, {62, 95}, {54, 91}, {48, 84}, {42, 78}, {39, 70}, {38, 63}, {38, 56}, {41, 53}, {44, 47}, {51, 37}, {57, 31}, {66, 27}, {76, 23}, {86, 21}, {98, 20}, {109, 19}, {121, 20}, {132, 22}, {142, 24}, {151, 28}, {160, 33}};
        binw3 = new int[][] {{84, 22}, {95, 21}, {107, 19}, {130, 21}, {140, 25}, {150, 28}, {159, 32}, {166, 37}, {172, 42}, {176, 49}, {177, 56}, {178, 64}, {176, 70}, {173, 77}, {168, 84}, {162, 91}, {153, 96}, {143, 104}, {131, 104}, {121, 105}, {109, 105}, {95, 105}, {85, 104}, {75, 100}, {64, 95}, {56, 91}, {48, 86}, {44, 79}, {40, 71}, {38, 65}, {38, 58}, {40, 51}, {43, 44}, {49, 38}, {55, 33}, {64, 28}, {73, 24}};
        // binw4 reaches y = 108 at (109,108). Across all the loops, y runs from about 18 to 110.
        binw4 = new int[][] {{151, 29}, {160, 36}, {167, 41}, {177, 55}, {179, 65}, {179, 69}, {176, 77}, {172, 83}, {165, 91}, {161, 94}, {150, 100}, {141, 103}, {131, 106}, {119, 107}, {109, 108}, {98, 105}, {88, 105}, {76, 102}, {65, 99}, {56, 93}, {49, 86}, {43, 81}, {40, 75}, {38, 67}, {39, 60}, {38, 54}, {45, 46}, {50, 40}, {57, 35}, {65, 32}, {75, 28}, {86, 25}, {99, 23}, {111, 22}, {121, 23}, {132, 25}, {146, 26}};
        binw5 = new int[][] {{101, 105}, {90, 107}, {80, 104}, {61, 95}, {52, 91}, {48, 85}, {42, 79}, {39, 72}, {38, 64}, {40, 56}, {44, 52}, {47, 45}, {53, 38}, {60, 32}, {69, 29}, {79, 24}, {91, 24}, {103, 23}, {116, 23}, {128, 24}, {140, 25}, {150, 28}, {156, 32}, {164, 37}, {170, 43}, {173, 51}, {178, 58}, {177, 66}, {177, 73}, {175, 80}, {172, 85}, {165, 91}, {157, 97}, {147, 102}, {137, 106}, {126, 107}, {116, 109}};
        binw6 = new int[][] {{177, 66}, {178, 77}, {174, 81}, {158, 97}, {150, 102}, {139, 106}, {128, 108}, {118, 110}, {106, 108}, {95, 107}, {85, 106}, {75, 101}, {65, 97}, {56, 90}, {47, 86}, {42, 80}, {40, 73}, {38, 67}, {39, 58}, {41, 54}, {45, 45}, {51, 39}, {57, 35}, {66, 30}, {77, 26}, {88, 24}, {101, 22}, {113, 22}, {125, 22}, {138, 26}, {146, 28}, {158, 32}, {162, 38}, {169, 44}, {172, 50}, {175, 57}, {177, 64}};
        binw7 = new int[][] {{47, 38}, {54, 38}, {64, 32}, {84, 27}, {94, 25}, {106, 24}, {118, 23}, {129, 25}, {143, 26}, {152, 30}, {160, 35}, {168, 37}, {172, 46}, {176, 54}, {179, 61}, {178, 67}, {177, 74}, {174, 81}, {169, 87}, {162, 94}, {154, 98}, {143, 103}, {134, 106}, {123, 107}, {112, 108}, {100, 106}, {90, 105}, {78, 108}, {67, 98}, {58, 95}, {51, 91}, {46, 82}, {42, 77}, {38, 69}, {37, 62}, {39, 54}, {43, 49}};
        binw8 = new int[][] {{137, 101}, {125, 107}, {115, 109}, {93, 106}, {82, 106}, {71, 101}, {62, 97}, {53, 92}, {46, 84}, {41, 78}, {39, 74}, {39, 65}, {39, 59}, {43, 50}, {46, 45}, {52, 38}, {60, 33}, {68, 30}, {77, 26}, {91, 25}, {102, 22}, {114, 23}, {127, 22}, {138, 25}, {146, 27}, {156, 33}, {164, 37}, {170, 43}, {174, 50}, {177, 58}, {178, 65}, {179, 71}, {177, 78}, {169, 85}, {163, 91}, {155, 96}, {147, 102}};
        // binw9 begins on the left side, at (38,66), where many other loops are near their
        // midpoint. Only the starting position changes the order of the points.
        binw9 = new int[][] {{38, 66}, {37, 64}, {41, 55}, {48, 44}, {53, 39}, {63, 35}, {74, 31}, {82, 27}, {93, 24}, {105, 23}, {118, 24}, {130, 24}, {142, 25}, {152, 29}, {159, 33}, {166, 37}, {169, 45}, {174, 53}, {179, 60}, {179, 67}, {178, 73}, {176, 80}, {170, 86}, {162, 92}, {153, 97}, {144, 101}, {135, 105}, {124, 106}, {114, 108}, {102, 109}, {91, 107}, {80, 103}, {69, 99}, {60, 96}, {52, 91}, {44, 85}, {40, 77}};
        binw10 = new int[][] {{114, 105}, {103, 109}, {92, 107}, {71, 100}, {60, 97}, {53, 91}, {46, 86}, {42, 79}, {39, 72}, {37, 64}, {39, 57}, {42, 51}, {46, 45}, {51, 38}, {59, 32}, {68, 28}, {79, 25}, {90, 23}, {102, 23}, {115, 23}, {129, 21}, {137, 25}, {147, 28}, {157, 32}, {164, 34}, {170, 44}, {174, 52}, {177, 57}, {178, 66}, {179, 73}, {176, 78}, {169, 85}, {162, 91}, {154, 96}, {146, 100}, {136, 104}, {126, 106}};
        binw11 = new int[][] {{157, 93}, {147, 103}, {136, 105}, {116, 108}, {105, 109}, {94, 107}, {83, 105}, {72, 102}, {62, 96}, {53, 91}, {48, 86}, {42, 79}, {40, 71}, {39, 65}, {40, 57}, {43, 51}, {46, 46}, {52, 39}, {66, 35}, {69, 31}, {76, 25}, {90, 24}, {102, 22}, {114, 22}, {124, 22}, {136, 26}, {145, 29}, {156, 33}, {166, 37}, {168, 45}, {173, 50}, {178, 57}, {177, 66}, {176, 72}, {174, 78}, {169, 85}, {163, 91}};
        binw12 = new int[][] {{63, 28}, {70, 30}, {83, 26}, {107, 22}, {119, 23}, {131, 25}, {142, 28}, {153, 33}, {159, 34}, {167, 39}, {172, 47}, {175, 52}, {178, 61}, {179, 69}, {178, 75}, {174, 80}, {167, 88}, {161, 94}, {152, 98}, {142, 102}, {132, 104}, {122, 107}, {111, 108}, {101, 106}, {89, 105}, {78, 103}, {68, 98}, {59, 94}, {51, 88}, {45, 83}, {40, 76}, {37, 70}, {38, 61}, {39, 55}, {44, 48}, {46, 43}, {51, 37}};
        binw13 = new int[][] {{171, 81}, {165, 93}, {158, 97}, {138, 104}, {127, 108}, {117, 109}, {105, 109}, {95, 108}, {84, 104}, {71, 101}, {64, 98}, {56, 91}, {47, 85}, {43, 79}, {39, 73}, {39, 67}, {41, 57}, {43, 52}, {45, 47}, {51, 40}, {60, 33}, {67, 30}, {78, 26}, {89, 24}, {102, 24}, {113, 23}, {125, 23}, {137, 24}, {149, 28}, {157, 33}, {164, 37}, {170, 42}, {173, 51}, {175, 58}, {176, 64}, {177, 71}, {174, 78}};
        binw14 = new int[][] {{45, 80}, {39, 79}, {38, 69}, {41, 56}, {46, 51}, {50, 45}, {55, 40}, {61, 35}, {71, 30}, {81, 25}, {93, 23}, {105, 22}, {118, 23}, {130, 23}, {140, 25}, {149, 28}, {160, 33}, {165, 39}, {173, 45}, {175, 53}, {178, 58}, {179, 66}, {178, 72}, {174, 80}, {169, 86}, {163, 92}, {153, 97}, {144, 102}, {135, 106}, {124, 110}, {113, 108}, {104, 108}, {92, 106}, {80, 104}, {69, 100}, {61, 96}, {51, 91}};
        // binw15 starts at (130,22), near the top of the loop, and moves to larger x first, as
        // binw0 does.
        binw15 = new int[][] {{130, 22}, {143, 27}, {151, 30}, {166, 41}, {173, 47}, {176, 55}, {178, 63}, {179, 70}, {178, 74}, {175, 82}, {167, 90}, {159, 94}, {150, 100}, {142, 103}, {131, 106}, {120, 107}, {110, 108}, {100, 106}, {88, 106}, {78, 103}, {65, 97}, {56, 94}, {49, 87}, {44, 82}, {39, 74}, {38, 68}, {38, 61}, {41, 54}, {45, 47}, {50, 42}, {57, 36}, {64, 30}, {74, 27}, {84, 24}, {98, 23}, {109, 21}, {121, 20}};
        binw16 = new int[][] {{78, 102}, {68, 102}, {60, 96}, {47, 84}, {42, 79}, {40, 71}, {37, 64}, {40, 58}, {43, 51}, {47, 45}, {55, 40}, {60, 34}, {70, 28}, {80, 26}, {91, 23}, {104, 21}, {116, 22}, {129, 24}, {141, 26}, {149, 29}, {159, 33}, {164, 39}, {170, 44}, {174, 51}, {177, 57}, {180, 66}, {177, 72}, {175, 78}, {170, 86}, {164, 94}, {156, 98}, {146, 101}, {136, 105}, {127, 108}, {116, 108}, {103, 107}, {93, 107}};
        binw17 = new int[][] {{177, 53}, {180, 63}, {179, 69}, {172, 82}, {166, 91}, {160, 98}, {149, 102}, {140, 106}, {128, 105}, {118, 108}, {107, 108}, {97, 107}, {85, 105}, {75, 100}, {63, 97}, {55, 92}, {47, 85}, {42, 81}, {39, 75}, {37, 68}, {40, 59}, {40, 53}, {44, 45}, {51, 40}, {58, 35}, {65, 30}, {77, 27}, {88, 25}, {101, 22}, {111, 23}, {125, 21}, {137, 25}, {149, 27}, {154, 32}, {161, 37}, {168, 42}, {170, 50}};
        binw18 = new int[][] {{38, 54}, {44, 49}, {50, 45}, {65, 33}, {73, 29}, {85, 27}, {94, 23}, {106, 24}, {119, 23}, {130, 24}, {142, 28}, {150, 29}, {161, 34}, {165, 40}, {172, 45}, {177, 52}, {179, 62}, {178, 67}, {179, 75}, {174, 80}, {169, 86}, {161, 94}, {153, 97}, {144, 101}, {134, 104}, {124, 107}, {113, 107}, {101, 106}, {90, 105}, {81, 104}, {69, 100}, {60, 95}, {52, 89}, {46, 84}, {39, 77}, {38, 70}, {38, 62}};
        binw19 = new int[][] {{142, 26}, {155, 32}, {161, 36}, {173, 47}, {176, 56}, {179, 62}, {179, 70}, {178, 77}, {172, 82}, {168, 89}, {159, 95}, {151, 99}, {141, 104}, {131, 106}, {121, 108}, {108, 107}, {99, 107}, {86, 105}, {76, 102}, {66, 99}, {54, 93}, {46, 88}, {43, 82}, {39, 74}, {37, 67}, {38, 61}, {40, 54}, {46, 46}, {50, 39}, {57, 34}, {64, 31}, {76, 27}, {86, 24}, {98, 22}, {109, 21}, {123, 21}, {134, 24}};
        binw20 = new int[][] {{51, 91}, {46, 85}, {41, 77}, {38, 63}, {40, 56}, {45, 50}, {49, 45}, {55, 39}, {61, 33}, {71, 29}, {82, 26}, {93, 25}, {106, 23}, {118, 22}, {130, 23}, {140, 24}, {153, 28}, {158, 33}, {167, 38}, {170, 46}, {174, 53}, {178, 58}, {179, 65}, {177, 74}, {174, 80}, {169, 85}, {161, 92}, {154, 98}, {146, 102}, {135, 106}, {125, 108}, {114, 107}, {103, 107}, {92, 106}, {86, 104}, {70, 101}, {61, 96}};
        // binw21 holds (34,74), the smallest x found in any of these loops. Other loops do not go
        // below about 37.
        binw21 = new int[][] {{160, 36}, {167, 42}, {173, 48}, {179, 63}, {178, 70}, {178, 79}, {173, 84}, {168, 90}, {159, 95}, {151, 99}, {139, 104}, {130, 107}, {120, 107}, {108, 108}, {98, 106}, {85, 104}, {74, 101}, {66, 98}, {55, 93}, {50, 88}, {43, 81}, {34, 74}, {38, 68}, {39, 60}, {40, 53}, {43, 46}, {50, 40}, {58, 35}, {66, 30}, {75, 28}, {85, 25}, {98, 23}, {112, 22}, {123, 20}, {133, 24}, {142, 26}, {154, 30}};
        binw22 = new int[][] {{37, 62}, {39, 57}, {45, 49}, {56, 37}, {62, 33}, {76, 30}, {82, 26}, {94, 25}, {106, 23}, {119, 22}, {131, 25}, {142, 26}, {151, 29}, {158, 33}, {167, 40}, {172, 44}, {175, 53}, {176, 60}, {179, 68}, {177, 74}, {175, 80}, {168, 87}, {163, 93}, {154, 98}, {144, 102}, {134, 104}, {123, 107}, {113, 108}, {101, 107}, {90, 108}, {78, 104}, {69, 100}, {60, 94}, {50, 90}, {45, 84}, {40, 76}, {38, 70}};
        binw23 = new int[][] {{124, 107}, {114, 110}, {103, 108}, {81, 104}, {70, 101}, {62, 97}, {54, 92}, {46, 86}, {43, 79}, {38, 72}, {38, 67}, {40, 57}, {43, 50}, {46, 43}, {52, 39}, {59, 33}, {69, 29}, {79, 27}, {90, 24}, {103, 23}, {115, 22}, {127, 23}, {137, 25}, {148, 27}, {155, 32}, {163, 38}, {169, 43}, {175, 50}, {177, 58}, {179, 66}, {177, 71}, {177, 77}, {169, 86}, {162, 91}, {155, 96}, {147, 100}, {137, 105}};
        binw24 = new int[][] {{91, 106}, {81, 104}, {70, 100}, {56, 90}, {46, 86}, {42, 79}, {38, 72}, {39, 65}, {41, 57}, {42, 51}, {48, 46}, {54, 39}, {61, 34}, {69, 28}, {80, 25}, {90, 24}, {103, 22}, {116, 23}, {128, 24}, {141, 26}, {150, 28}, {157, 31}, {164, 38}, {170, 43}, {174, 50}, {178, 59}, {179, 65}, {179, 72}, {175, 78}, {171, 87}, {165, 92}, {158, 96}, {146, 101}, {137, 106}, {127, 107}, {116, 108}, {104, 108}};
        binw25 = new int[][] {{173, 48}, {178, 55}, {179, 61}, {177, 77}, {172, 84}, {167, 92}, {158, 97}, {150, 101}, {139, 103}, {130, 106}, {119, 109}, {108, 108}, {98, 109}, {85, 103}, {75, 100}, {64, 97}, {55, 91}, {49, 87}, {43, 81}, {40, 75}, {39, 67}, {39, 60}, {39, 53}, {45, 44}, {50, 40}, {56, 34}, {66, 30}, {78, 27}, {88, 24}, {99, 24}, {113, 23}, {124, 22}, {136, 24}, {146, 27}, {154, 31}, {162, 36}, {166, 36}};
        binw26 = new int[][] {{95, 22}, {106, 24}, {119, 23}, {143, 27}, {153, 33}, {160, 35}, {168, 42}, {173, 47}, {176, 53}, {178, 60}, {179, 69}, {178, 75}, {174, 82}, {168, 90}, {159, 95}, {151, 98}, {142, 102}, {132, 105}, {122, 108}, {110, 108}, {100, 107}, {86, 105}, {75, 101}, {66, 98}, {56, 94}, {50, 89}, {44, 83}, {41, 76}, {38, 69}, {38, 62}, {40, 54}, {44, 48}, {49, 42}, {55, 37}, {65, 31}, {74, 28}, {86, 24}};
        binw27 = new int[][] {{179, 76}, {174, 83}, {166, 90}, {149, 101}, {139, 106}, {129, 109}, {117, 109}, {106, 109}, {95, 107}, {85, 104}, {75, 102}, {54, 96}, {54, 91}, {49, 86}, {41, 79}, {40, 74}, {40, 65}, {41, 59}, {41, 52}, {46, 47}, {52, 38}, {58, 35}, {68, 29}, {74, 26}, {89, 24}, {101, 23}, {113, 22}, {126, 22}, {136, 24}, {145, 29}, {156, 31}, {164, 35}, {167, 46}, {173, 51}, {174, 56}, {177, 63}, {178, 70}};
        binw28 = new int[][] {{54, 35}, {63, 31}, {74, 28}, {94, 23}, {107, 24}, {120, 24}, {129, 25}, {141, 26}, {156, 30}, {159, 35}, {167, 40}, {172, 45}, {176, 54}, {179, 62}, {179, 68}, {178, 74}, {174, 80}, {167, 88}, {161, 94}, {152, 98}, {143, 101}, {132, 105}, {122, 108}, {111, 108}, {100, 106}, {88, 106}, {78, 103}, {69, 98}, {57, 94}, {50, 90}, {43, 83}, {40, 76}, {38, 69}, {38, 61}, {39, 55}, {42, 48}, {48, 42}};
        // binw29 starts at (43,48) on the upper left and ends at (39,55), one step before its own
        // start.
        binw29 = new int[][] {{43, 48}, {48, 46}, {57, 39}, {74, 30}, {83, 27}, {95, 25}, {107, 23}, {119, 25}, {131, 24}, {141, 26}, {151, 30}, {159, 34}, {167, 39}, {171, 46}, {174, 54}, {179, 60}, {180, 67}, {177, 75}, {175, 81}, {169, 87}, {162, 92}, {152, 98}, {143, 102}, {133, 104}, {122, 107}, {112, 108}, {100, 107}, {89, 106}, {79, 102}, {69, 101}, {58, 95}, {52, 88}, {46, 84}, {40, 77}, {38, 70}, {38, 62}, {39, 55}};
        binw30 = new int[][] {{141, 101}, {137, 107}, {128, 108}, {104, 108}, {94, 108}, {81, 105}, {73, 102}, {62, 97}, {53, 91}, {47, 86}, {43, 80}, {38, 72}, {38, 64}, {41, 58}, {41, 51}, {46, 45}, {52, 39}, {59, 34}, {69, 30}, {81, 28}, {89, 23}, {101, 20}, {114, 22}, {126, 23}, {137, 24}, {147, 29}, {156, 33}, {165, 37}, {171, 42}, {172, 52}, {177, 57}, {179, 64}, {178, 71}, {176, 78}, {169, 85}, {163, 93}, {155, 97}};
        binw31 = new int[][] {{40, 77}, {39, 71}, {39, 63}, {41, 48}, {49, 45}, {51, 40}, {64, 35}, {73, 30}, {82, 27}, {93, 24}, {105, 23}, {118, 22}, {130, 23}, {140, 26}, {151, 29}, {158, 33}, {166, 38}, {171, 45}, {175, 52}, {177, 60}, {179, 65}, {180, 74}, {175, 80}, {169, 86}, {162, 92}, {152, 97}, {145, 101}, {136, 106}, {124, 107}, {114, 109}, {102, 108}, {92, 106}, {81, 103}, {70, 100}, {60, 95}, {52, 90}, {46, 84}};
        binw32 = new int[][] {{121, 21}, {132, 24}, {143, 27}, {160, 35}, {167, 43}, {174, 48}, {176, 55}, {179, 61}, {178, 68}, {178, 75}, {173, 84}, {166, 89}, {159, 96}, {153, 100}, {142, 104}, {132, 105}, {121, 107}, {110, 108}, {100, 108}, {89, 106}, {76, 101}, {64, 97}, {56, 93}, {50, 88}, {43, 82}, {40, 76}, {38, 68}, {38, 61}, {40, 53}, {45, 48}, {55, 42}, {56, 36}, {65, 31}, {75, 27}, {85, 24}, {96, 23}, {108, 20}};
        binw33 = new int[][] {{68, 98}, {60, 97}, {51, 90}, {41, 77}, {39, 71}, {39, 63}, {40, 58}, {44, 51}, {46, 45}, {53, 39}, {63, 34}, {71, 30}, {80, 26}, {92, 23}, {104, 22}, {117, 21}, {129, 24}, {141, 26}, {152, 29}, {158, 33}, {165, 38}, {171, 43}, {175, 51}, {177, 58}, {178, 65}, {179, 72}, {174, 79}, {169, 86}, {165, 91}, {156, 98}, {147, 102}, {136, 104}, {126, 107}, {115, 108}, {104, 108}, {93, 107}, {81, 104}};
        binw34 = new int[][] {{179, 62}, {180, 70}, {178, 75}, {166, 90}, {159, 95}, {152, 102}, {139, 105}, {129, 109}, {117, 107}, {107, 108}, {96, 107}, {86, 104}, {73, 100}, {64, 96}, {55, 91}, {48, 87}, {43, 81}, {39, 74}, {39, 67}, {40, 61}, {43, 52}, {44, 46}, {50, 40}, {57, 34}, {68, 30}, {77, 26}, {87, 23}, {101, 23}, {112, 22}, {125, 23}, {135, 25}, {147, 27}, {153, 32}, {160, 32}, {168, 44}, {172, 50}, {173, 57}};
        binw35 = new int[][] {{71, 28}, {84, 27}, {95, 23}, {120, 23}, {133, 25}, {141, 27}, {151, 32}, {160, 36}, {167, 40}, {171, 47}, {176, 54}, {178, 61}, {178, 68}, {178, 76}, {173, 82}, {167, 86}, {160, 93}, {152, 99}, {142, 103}, {132, 106}, {122, 107}, {110, 108}, {100, 108}, {87, 104}, {76, 102}, {69, 98}, {57, 94}, {52, 88}, {44, 82}, {39, 74}, {38, 70}, {38, 62}, {42, 55}, {43, 50}, {48, 43}, {53, 38}, {63, 31}};
        // binw36 is the last of the numbered arrays, so binw0 through binw36 give 37 arrays,
        // matching the number of entries in resInWheel.
        binw36 = new int[][] {{165, 90}, {159, 98}, {149, 101}, {128, 106}, {116, 109}, {105, 108}, {96, 108}, {83, 105}, {72, 101}, {63, 96}, {54, 93}, {46, 85}, {43, 79}, {40, 72}, {38, 64}, {39, 58}, {43, 52}, {46, 43}, {53, 41}, {60, 36}, {67, 29}, {78, 26}, {89, 24}, {101, 22}, {113, 21}, {125, 23}, {135, 25}, {148, 27}, {160, 32}, {163, 38}, {170, 43}, {176, 49}, {176, 58}, {177, 64}, {178, 72}, {176, 77}, {170, 86}};

        // Chip positions, each a two-value array in the same form as the other c_ fields. Going
        // from the 1 chip to the 100 chip, the first value rises 400, 413, 442, 470, 512 and the
        // second falls 466, 435, 415, 394, 384.
        c_chip1 = new int[] {400,466};
        c_chip5 = new int[] {413,435};
        c_chip10 = new int[] {442,415};
        c_chip50 = new int[] {470,394};
        c_chip100 = new int[] {512,384};
        // Buttons for new game, spin and clear bet. Each is a new array, so code that kept a
        // reference to an earlier array still sees the old values after this assignment.
        c_new_game = new int[] {500,475};
        c_spin = new int[] {575,435};
        c_clear_bet = new int[] {600,365};
        // c_player_worth at (6,525) sits near c_real_money at (20,509), 14 and 16 apart in each
        // value.
        c_player_worth = new int[] {6,525};
        // c_bet_background at (145,131) is a single anchor pair; nothing else in this class
        // depends on it.
        c_bet_background = new int[] {145,131};
        // The wheel and its head are stored as separate pairs. The head at (626,16) is offset by
        // 101 in the first value and by -12 in the second from the wheel at (525,28), so moving
        // the wheel means moving both.
        c_wheel = new int[] {525, 28};
        c_wheel_head = new int[] {626, 16};
        // c_leave_table at (660,491) has the largest first value of these positions. c_view_lobby
        // below it has the largest second value, 552.
        c_leave_table = new int[] {660, 491};
        c_view_lobby = new int[] {475, 552};
        // c_zoom_table at (93,14) shares its small second value with the top-left result anchors
        // set just below.
        c_zoom_table = new int[] {93,14};
        // c_result_set and c_result_set2 share a first value of 16, and their second values differ
        // by 113 (12 against 125). c_result at (100,150) stands apart from both.
        c_result = new int[] {100,150};
        c_result_set = new int[] {16,12};
        c_result_set2 = new int[] {16,125};

        // c_bet at (632,535) and c_real_money are assigned after the other positions. They are
        // still independent pairs, and the order of assignment here does not matter.
        c_bet = new int[] {632,535};
        c_real_money = new int[] {20,509};

        // One int array for each bet region, listing the numbers it covers, 161 entries in all.
        // Indices 0 to 36 each hold the single number equal to the index, and 37 holds {0} again.
        // 38 to 40 are columns of twelve (1,4,7 and so on). 41 to 43 are the dozens in falling
        // order, 25 to 36 first. 44 to 49 are 19 to 36, odd, the 18-number set beside poly_RED,
        // its complement within 1 to 36 beside poly_BLACK, even, and 1 to 18. An entry added here
        // must be added at the same index in REG_POINTS.
        NOS_IN_REGION = new int[][] {
                new int[]{0},
                new int[]{1},
                new int[]{2},
                new int[]{3},
                new int[]{4},
                new int[]{5},
                new int[]{6},
                new int[]{7},
                new int[]{8},
                new int[]{9},
                new int[]{10},
                new int[]{11},
                new int[]{12},
                new int[]{13},
                new int[]{14},
                new int[]{15},
                new int[]{16},
                new int[]{17},
                new int[]{18},
                new int[]{19},
                new int[]{20},
                new int[]{21},
                new int[]{22},
                new int[]{23},
                new int[]{24},
                new int[]{25},
                new int[]{26},
                new int[]{27},
                new int[]{28},
                new int[]{29},
                new int[]{30},
                new int[]{31},
                new int[]{32},
                new int[]{33},
                new int[]{34},
                new int[]{35},
                new int[]{36},
                new int[]{0},
                new int[]{1,4,7,10,13,16,19,22,25,28,31,34},
                new int[]{2,5,8,11,14,17,20,23,26,29,32,35},
                new int[]{3,6,9,12,15,18,21,24,27,30,33,36},
                new int[]{25,26,27,28,29,30,31,32,33,34,35,36},
                new int[]{13,14,15,16,17,18,19,20,21,22,23,24},
                new int[]{1,2,3,4,5,6,7,8,9,10,11,12},
                new int[]{19,20,21,22,23,24,25,26,27,28,29,30,31,32,33,34,35,36},
                new int[]{1,3,5,7,9,11,13,15,17,19,21,23,25,27,29,31,33,35},
                new int[]{1,3,5,7,9,12,14,16,18,19,21,23,25,27,30,32,34,36},
                new int[]{2,4,6,8,10,11,13,15,17,20,22,24,26,28,29,31,33,35},
                new int[]{2,4,6,8,10,12,14,16,18,20,22,24,26,28,30,32,34,36},
                new int[]{1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18},
                new int[]{1,2},
                new int[]{4,5},
                new int[]{7,8},
                new int[]{10,11},
                new int[]{13,14},
                new int[]{16,17},
                new int[]{19,20},
                new int[]{22,23},
                new int[]{25,26},
                new int[]{28,29},
                new int[]{31,32},
                new int[]{34,35},
                new int[]{2,3},
                new int[]{5,6},
                new int[]{8,9},
                new int[]{11,12},
                new int[]{14,15},
                new int[]{17,18},
                new int[]{20,21},
                new int[]{23,24},
                new int[]{26,27},
                new int[]{29,30},
                new int[]{32,33},
                new int[]{35,36},
                new int[]{0},
                new int[]{0,1},
                new int[]{1,4},
                new int[]{4,7},
                new int[]{7,10},
                new int[]{10,13},
                new int[]{13,16},
                new int[]{16,19},
                new int[]{19,22},
                new int[]{22,25},
                new int[]{25,28},
                new int[]{28,31},
                new int[]{31,34},
                new int[]{0,2},
                new int[]{2,5},
                new int[]{5,8},
                new int[]{8,11},
                new int[]{11,14},
                new int[]{14,17},
                new int[]{17,20},
                new int[]{20,23},
                new int[]{23,26},
                new int[]{26,29},
                new int[]{29,32},
                new int[]{32,35},
                new int[]{0,3},
                new int[]{3,6},
                new int[]{6,9},
                new int[]{9,12},
                new int[]{12,15},
                new int[]{15,18},
                new int[]{18,21},
                new int[]{21,24},
                new int[]{24,27},
                new int[]{27,30},
                new int[]{30,33},
                new int[]{33,36},
                new int[]{0,2},
                new int[]{0,2},
                new int[]{0,1,2},
                new int[]{0,2,3},
                new int[]{1,2,3},
                new int[]{4,5,6},
                new int[]{7,8,9},
                new int[]{10,11,12},
                new int[]{13,14,15},
                new int[]{16,17,18},
                new int[]{19,20,21},
                new int[]{22,23,24},
                new int[]{25,26,27},
                new int[]{28,29,30},
                new int[]{31,32,33},
                new int[]{34,35,36},
                new int[]{1,2,4,5},
                new int[]{4,5,7,8},
                new int[]{7,8,10,11},
                new int[]{10,11,13,14},
                new int[]{13,14,16,17},
                new int[]{16,17,19,20},
                new int[]{19,20,22,23},
                new int[]{22,23,25,26},
                new int[]{25,26,28,29},
                new int[]{28,29,31,32},
                new int[]{31,32,34,35},
                new int[]{2,3,5,6},
                new int[]{5,6,8,9},
                new int[]{8,9,11,12},
                new int[]{11,12,14,15},
                new int[]{14,15,17,18},
                new int[]{17,18,20,21},
                new int[]{20,21,23,24},
                new int[]{23,24,26,27},
                new int[]{26,27,29,30},
                new int[]{29,30,32,33},
                new int[]{32,33,35,36},
                new int[]{1,2,3,4,5,6},
                new int[]{4,5,6,7,8,9},
                new int[]{7,8,9,10,11,12},
                new int[]{10,11,12,13,14,15},
                new int[]{13,14,15,16,17,18},
                new int[]{16,17,18,19,20,21},
                new int[]{19,20,21,22,23,24},
                new int[]{22,23,24,25,26,27},
                new int[]{25,26,27,28,29,30},
                new int[]{28,29,30,31,32,33},
                new int[]{31,32,33,34,35,36},
                new int[]{0,1,2,3}
        };
        // Region outlines, stored in parallel with NOS_IN_REGION. From index 50: lst13 to lst36
        // pair with adjacent pairs such as {1,2} and {2,3}. Indices 74 to 110 pair with {0}, pairs
        // containing 0, and pairs three apart such as {1,4}. Indices 111 to 114 pair with {0,2},
        // {0,2}, {0,1,2} and {0,2,3}. lst1 to lst12 pair with rows of three, cor1 to cor22 with
        // blocks of four, and rcstpair1 to rcstpair11 with six-number runs. The names do not
        // follow index order: rspt37 sits at 87, between rspt12 and rspt14.
        REG_POINTS = new int[][][] {
                poly0,
                poly1,
                poly2,
                poly3,
                poly4,
                poly5,
                poly6,
                poly7,
                poly8,
                poly9,
                poly10,
                poly11,
                poly12,
                poly13,
                poly14,
                poly15,
                poly16,
                poly17,
                poly18,
                poly19,
                poly20,
                poly21,
                poly22,
                poly23,
                poly24,
                poly25,
                poly26,
                poly27,
                poly28,
                poly29,
                poly30,
                poly31,
                poly32,
                poly33,
                poly34,
                poly35,
                poly36,
                poly0,
                poly_2to1_1,
                poly_2to1_2,
                poly_2to1_3,
                poly_12_3,
                poly_12_2,
                poly_12_1,
                poly_19_36,
                poly_ODD,
                poly_RED,
                poly_BLACK,
                poly_EVEN,
                poly_1_18,
                lst13,
                lst14,
                lst15,
                lst16,
                lst17,
                lst18,
                lst19,
                lst20,
                lst21,
                lst22,
                lst23,
                lst24,
                lst25,
                lst26,
                lst27,
                lst28,
                lst29,
                lst30,
                lst31,
                lst32,
                lst33,
                lst34,
                lst35,
                lst36,
                rspt0_00,
                rspt1,
                rspt2,
                rspt3,
                rspt4,
                rspt5,
                rspt6,
                rspt7,
                rspt8,
                rspt9,
                rspt10,
                rspt11,
                rspt12,
                rspt37,
                rspt14,
                rspt15,
                rspt16,
                rspt17,
                rspt18,
                rspt19,
                rspt20,
                rspt21,
                rspt22,
                rspt23,
                rspt24,
                rspt25,
                rspt26,
                rspt27,
                rspt28,
                rspt29,
                rspt30,
                rspt31,
                rspt32,
                rspt33,
                rspt34,
                rspt35,
                rspt36,
                rspt38,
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
                lst12,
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
                cor22,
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
                rcstpair11,
                rc_0_00_1_2_3
        };
    }

    /**
     * This method obtains the room skin instance through the static <CODE>getInstance</CODE> method of the class
     * whose name is provided as argument. If the name is null, this class is used.
     *
     * @param className
     * @return RouletteTimerRoomSkin obj
     */
    public static RouletteTimerRoomSkin getInstance(String className) {
        // A null name falls back to this class, so the reflective call below ends in the
        // no-argument getInstance of this class.
        if (className == null) {
            className = RouletteTimerRoomSkin.class.getName();
        }
        RouletteTimerRoomSkin result = null;
        try {
            // The named class must load and declare a public static getInstance with no
            // parameters. The null given to getMethod and to invoke counts as an empty parameter
            // list and an empty argument list, and the null target is accepted because the method
            // is static.
            Class roomClass = Class.forName(className);
            Method getInstance = roomClass.getMethod("getInstance", null);
            // If the returned object is not a RouletteTimerRoomSkin, the cast throws
            // ClassCastException, which the catch below handles like any other failure.
            result = (RouletteTimerRoomSkin) getInstance.invoke(null, null);
        } catch (Exception ex) {
            // Every failure is logged at fatal level and swallowed, so the caller gets null
            // instead of an exception and has to check for it.
            _cat.fatal("get instance of room skin", ex);
        }
        return result;
    }

    /**
     * This method determines whether to create the instance of <CODE>RouletteTimerRoomSkin</CODE> object or to get an existing instance.
     *
     * @return RouletteTimerRoomSkin
     */
    public static RouletteTimerRoomSkin getInstance() {
        // The object is created on the first call only and every later call returns it, so the
        // screen size and scaled images are the ones read during that first construction.
        if (instance == null) {
            instance = new RouletteTimerRoomSkin();
        }
        return instance;
    }

    /**
     * Constructor of <CODE>RouletteTimerRoomSkin</CODE> class.<p> It calls the <CODE>init</CODE> method of <CODE>RoomSkin</CODE> class.
     * It also initializes the screen size, background image and roulette wheel image.
     *
     */
    protected RouletteTimerRoomSkin() {
        // super.init() runs before any field here is assigned, so anything it puts in background
        // or rouletteWheel is replaced by the images built below.
        super.init();

        Toolkit toolkit;
        toolkit = Toolkit.getDefaultToolkit();
        scrnsize = toolkit.getScreenSize();

        // Writes the full screen size into the static ClientConfig fields as the maximised size,
        // where it is shared with the rest of the client.
        ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
        ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;

        double w = scrnsize.width;
        double h = scrnsize.height;
        // These are the scale factors against the 800×600 base. For example, a 1280×1024 screen
        // gives maxWidth 1.6 and maxHeight about 1.707.
        maxWidth = w / ClientConfig.DEFAULT_SCREEN_WIDTH;
        maxHeight = h / ClientConfig.DEFAULT_SCREEN_HEIGHT;

        int newScrWidth = scrnsize.width;
        int newScrHeight = scrnsize.height;

        background = Utils.getIcon("images/Roulette/rouletteback_timer.png");
        // The integer arithmetic multiplies before it divides, so no truncation happens early. For
        // example, an 800×600 image on a 1280×1024 screen becomes 800*1280/800 = 1280 wide and
        // 600*1024/600 = 1024 high.
        background.setImage(Scalr.resize(background, (background.getIconWidth()) * newScrWidth / ClientConfig.DEFAULT_SCREEN_WIDTH,
                (background.getIconHeight()) * newScrHeight / ClientConfig.DEFAULT_SCREEN_HEIGHT, null));

        // z is the scaled strip width split into 37 equal parts, and zint keeps only the whole
        // part.
        double z = (8400.0) * maxWidth / 37.0;
        int zint = (int) z;

        // widen the wheel strip so that its width is a multiple of 37
        int x = (int) ((8400.0) * maxWidth);
        // zint*37 never exceeds 8400*maxWidth, so y is zero or negative and the width x+y is the
        // largest multiple of 37 not above x. At 1280 wide, x = 13440 and zint = 363, so y = 13431
        // - 13440 = -9 and the width is 13431. At 800 wide, x = 8400 and zint = 227, so the width
        // is 8399.
        int y = zint * 37 - x;

        rouletteWheel = new ImageIcon();
        // The height scales from 140 by maxHeight, giving 238 on a 1024-high screen. Only the
        // resized copy of the wheel image is kept.
        rouletteWheel.setImage(Scalr.resize(Utils.getIcon("images/wheel_2.png"), (int) ((8400.0) * maxWidth) + y,
                (int) ((140.0) * maxHeight), null));
    }

    /**
     * This method applies the Normal Mode to all the components in the room, resizing the room from
     * MAXIMISE to NORMAL mode.<p> It also invokes the <CODE>resetPolyPts</CODE> method to reset the polygon points for the different
     * betting zones depending on the screen resolution.
     *
     * @param newScreen
     * @param room
     */
    public void applyNormalModeToAllComponents(Dimension newScreen, ClientRoom room) {

        // Only the stored size changes here. maxWidth and maxHeight keep the values the
        // constructor computed.
        scrnsize = newScreen;

        // With no casino controller, the background and button image keep their previous values
        // and only the points are reset.
        if (room.getClientCasinoController() != null) {

            background = Utils.getIcon("images/Roulette/rouletteback_timer.png");
            // The freshly loaded icon only serves as the holder. Its picture is replaced at once
            // by the controller's background, scaled to exactly 800×600 with the fast scaling
            // hint.
            background.setImage(room.getClientCasinoController().background.getImage().getScaledInstance(800, 600, java.awt.Image.SCALE_FAST));

            maximizeButImage = new CropImageIcon(Utils.getIcon("images/fullscreen.png"), 0, 16, 16, 16).getIcon();

        }

        // resetPolyPts updates the inherited point fields first, and setRegPoints then rebuilds
        // every grouping from those fields as they now stand. In the reverse order, REG_POINTS
        // would still refer to the old arrays whenever the reset assigns new ones.
        resetPolyPts();
        setRegPoints();
    }

    /**
     * This method applies the Maximise Mode to all the components in the room, resizing the room from
     * NORMAL to MAXIMISE mode.<p> It also invokes the <CODE>maxPolyPts</CODE> method to reset the polygon points for the different
     * betting zones depending on the screen resolution.
     *
     * @param newScreen
     * @param room
     */
    public void applyMaximiseModeToAllComponents(Dimension newScreen, ClientRoom room) {

        scrnsize = newScreen;

        int newScrWidth = newScreen.width;
        int newScrHeight = newScreen.height;

        // The order matches normal mode: maxPolyPts adjusts the points and setRegPoints regroups
        // them. Neither the background nor the button image is touched in this direction.
        maxPolyPts();
        setRegPoints();
    }

    /**
     * This method sets the regular polygon point's array, single number points array, two number points 
     * array depending on whether the Normal or Maximise mode is used.
     *
     */
    private void setRegPoints() {

        // Every grouping holds references to the point arrays, not copies. Rebuilding after each
        // mode change therefore picks up any array that was reassigned, while arrays edited in
        // place show up in every grouping that shares them.
        poly0 = new int[][]{p01, p02, p003, p004};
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
        poly19 = new int[][]{p191, p192, p193, p194};
        poly20 = new int[][]{p201, p202, p203, p204};
        poly21 = new int[][]{p211, p212, p213, p214};
        poly22 = new int[][]{p221, p222, p223, p224};
        poly23 = new int[][]{p231, p232, p233, p234};
        poly24 = new int[][]{p241, p242, p243, p244};
        poly25 = new int[][]{p251, p252, p253, p254};
        poly26 = new int[][]{p261, p262, p263, p264};
        poly27 = new int[][]{p271, p272, p273, p274};
        poly28 = new int[][]{p281, p282, p283, p284};
        poly29 = new int[][]{p291, p292, p293, p294};
        poly30 = new int[][]{p301, p302, p303, p304};
        poly31 = new int[][]{p311, p312, p313, p314};
        poly32 = new int[][]{p321, p322, p323, p324};
        poly33 = new int[][]{p331, p332, p333, p334};
        poly34 = new int[][]{p341, p342, p343, p344};
        poly35 = new int[][]{p351, p352, p353, p354};
        poly36 = new int[][]{p361, p362, p363, p364};

        // Each poly_ field below also gets four corners, taken in order from the inherited corner
        // fields that carry its name.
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

        // reg_four_nos collects cor1 to cor22 as a single list. The same cor entries are also
        // placed directly in REG_POINTS.
        reg_four_nos = new int[][][]{
            cor1, cor2, cor3, cor4, cor5, cor6, cor7, cor8, cor9, cor10, cor11, cor12,
            cor13, cor14, cor15, cor16, cor17, cor18, cor19, cor20, cor21, cor22

        };

        // Each lst and rspt entry is a pair of two points instead of four corners. lst1 to lst12
        // are shared between reg_three_nos and REG_POINTS.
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

        reg_three_nos = new int[][][]{rc2_0_00, rc_0_1_2, rc_00_2_3,
            lst1, lst2, lst3, lst4,
            lst5, lst6, lst7, lst8, lst9, lst10, lst11, lst12
        };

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

        // No rspt13 is built. In REG_POINTS, rspt37 takes the slot between rspt12 and rspt14, and
        // rspt38 follows rspt36.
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

        rspt37 = new int[][]{ptrspt2_2_0_1, ptrspt2_2_0_2};
        rspt38 = new int[][]{ptrspt2_2_00_1, ptrspt2_2_00_2};

        // The index of each entry is fixed by this listing. polyN sits at index N for 0 to 36, and
        // poly0 again at 37. The poly_ areas fill 38 to 49, lst13 to lst36 fill 50 to 73, and the
        // rspt pairs fill 74 to 111. The three rc arrays take 112 to 114, lst1 to lst12 take 115
        // to 126, cor1 to cor22 take 127 to 148, and the rcstpair entries with rc_0_00_1_2_3 take
        // 149 to 160, 161 entries in all. Inserting or moving one shifts every later index.
        REG_POINTS = new int[][][]{
            poly0, poly1, poly2, poly3, poly4, poly5, poly6, poly7, poly8, poly9,
            poly10, poly11, poly12, poly13, poly14, poly15, poly16, poly17, poly18,
            poly19, poly20, poly21, poly22, poly23, poly24, poly25, poly26, poly27,
            poly28, poly29, poly30, poly31, poly32, poly33, poly34, poly35, poly36,
            poly0, poly_2to1_1, poly_2to1_2, poly_2to1_3, poly_12_3, poly_12_2, poly_12_1,
            poly_19_36, poly_ODD, poly_RED, poly_BLACK, poly_EVEN, poly_1_18,

            lst13, lst14, lst15, lst16, lst17, lst18, lst19, lst20, lst21, lst22, lst23, lst24, lst25, lst26, lst27, lst28, lst29, lst30, lst31, lst32, lst33, lst34, lst35, lst36,

            rspt0_00, rspt1, rspt2, rspt3,
            rspt4, rspt5, rspt6, rspt7,
            rspt8, rspt9, rspt10, rspt11, rspt12, rspt37,
            rspt14, rspt15, rspt16, rspt17,
            rspt18, rspt19, rspt20, rspt21, rspt22,
            rspt23, rspt24, rspt25, rspt26,
            rspt27, rspt28, rspt29, rspt30,
            rspt31, rspt32, rspt33, rspt34,
            rspt35, rspt36, rspt38,
            rc2_0_00, rc_0_1_2, rc_00_2_3,

            lst1, lst2, lst3, lst4, lst5, lst6, lst7, lst8, lst9, lst10, lst11, lst12,
            cor1, cor2, cor3, cor4, cor5, cor6, cor7, cor8, cor9, cor10,
            cor11, cor12, cor13, cor14, cor15, cor16, cor17, cor18, cor19,
            cor20, cor21, cor22,

            rcstpair1, rcstpair2, rcstpair3, rcstpair4, rcstpair5, rcstpair6,
            rcstpair7, rcstpair8, rcstpair9, rcstpair10, rcstpair11, rc_0_00_1_2_3

        };

    }

    /**
     * It returns the Maximise/Minimise button image.
     *
     * @return Maximise/Minimise button image
     */
    public ImageIcon getMaximizeButImage() {
        // Returns the inherited maximizeButImage field. This class assigns it only in
        // applyNormalModeToAllComponents, and only when the room has a casino controller.
        return maximizeButImage;
    }
    

   // Rescales all table hit-area points by maxWidth / maxHeight.
   public void maxPolyPts() {
   
        // Each coordinate is its literal times a factor, cast to int, which drops the fraction
        // toward zero. With both factors at 0.5, 421 gives 210.5 and becomes 210, and 140 becomes
        // 70; at 1.5 they give 631 and 210. A negative factor also truncates toward zero, so
        // -210.5 becomes -210. A product beyond Integer.MAX_VALUE is clamped to that value, and a
        // NaN factor makes the coordinate 0.
        p01 = new int[] {(int)(421 * maxWidth), (int)(140 * maxHeight)};
        p02 = new int[] {(int)(402 * maxWidth), (int)(154 * maxHeight)};
        p03 = new int[] {(int)(455 * maxWidth), (int)(187 * maxHeight)};
        p04 = new int[] {(int)(477 * maxWidth), (int)(173 * maxHeight)};
        p001 = new int[] {(int)(483 * maxWidth), (int)(177 * maxHeight)};
        p002 = new int[] {(int)(461 * maxWidth), (int)(191 * maxHeight)};
        p003 = new int[] {(int)(517 * maxWidth), (int)(226 * maxHeight)};
        p004 = new int[] {(int)(536 * maxWidth), (int)(213 * maxHeight)};
        
        // No statement reads another point or the field it overwrites; each uses only its own
        // literals and the two factors. The assignments can therefore run in any order, and the
        // result depends only on the factors at the time of the call. Scaling by 2.0 and then
        // calling again at 1.0 gives back the declared values, not the doubled ones.
        p11 = new int[] {(int)(396 * maxWidth), (int)(158 * maxHeight)};
        p12 = new int[] {(int)(377 * maxWidth), (int)(170 * maxHeight)};
        p13 = new int[] {(int)(409 * maxWidth), (int)(190 * maxHeight)};
        p14 = new int[] {(int)(427 * maxWidth), (int)(179 * maxHeight)};
        
        p21 = new int[] {(int)(435 * maxWidth), (int)(184 * maxHeight)};
        p22 = new int[] {(int)(415 * maxWidth), (int)(195 * maxHeight)};
        p23 = new int[] {(int)(449 * maxWidth), (int)(218 * maxHeight)};
        p24 = new int[] {(int)(468 * maxWidth), (int)(205 * maxHeight)};
        
        p31 = new int[] {(int)(477 * maxWidth), (int)(211 * maxHeight)};
        p32 = new int[] {(int)(456 * maxWidth), (int)(222 * maxHeight)};
        p33 = new int[] {(int)(492 * maxWidth), (int)(245 * maxHeight)};
        p34 = new int[] {(int)(511 * maxWidth), (int)(232 * maxHeight)};
    
        // The literals in this method repeat those in the field declarations for p01 to p273.
        // Editing a coordinate in only one place makes the starting layout differ from what a call
        // at factors 1.0 and 1.0 produces, so both copies have to change together.
        p41 = new int[] {(int)(369 * maxWidth), (int)(175 * maxHeight)};
        p42 = new int[] {(int)(349 * maxWidth), (int)(186 * maxHeight)};
        p43 = new int[] {(int)(380 * maxWidth), (int)(206 * maxHeight)};
        p44 = new int[] {(int)(400 * maxWidth), (int)(195 * maxHeight)};
        
        p51 = new int[] {(int)(410 * maxWidth), (int)(201 * maxHeight)};
        p52 = new int[] {(int)(390 * maxWidth), (int)(213 * maxHeight)};
        p53 = new int[] {(int)(423 * maxWidth), (int)(235 * maxHeight)};
        p54 = new int[] {(int)(442 * maxWidth), (int)(222 * maxHeight)};
        
        p61 = new int[] {(int)(449 * maxWidth), (int)(227 * maxHeight)};
        p62 = new int[] {(int)(430 * maxWidth), (int)(240 * maxHeight)};
        p63 = new int[] {(int)(464 * maxWidth), (int)(262 * maxHeight)};
        p64 = new int[] {(int)(484 * maxWidth), (int)(249 * maxHeight)};
        
        p71 = new int[] {(int)(342 * maxWidth), (int)(189 * maxHeight)};
        p72 = new int[] {(int)(322 * maxWidth), (int)(202 * maxHeight)};
        p73 = new int[] {(int)(354 * maxWidth), (int)(225 * maxHeight)};
        p74 = new int[] {(int)(375 * maxWidth), (int)(211 * maxHeight)};
        
        p81 = new int[] {(int)(382 * maxWidth), (int)(218 * maxHeight)};
        p82 = new int[] {(int)(360 * maxWidth), (int)(229 * maxHeight)};
        p83 = new int[] {(int)(393 * maxWidth), (int)(252 * maxHeight)};
        p84 = new int[] {(int)(415 * maxWidth), (int)(239 * maxHeight)};

        p91 = new int[] {(int)(423 * maxWidth), (int)(244 * maxHeight)};
        p92 = new int[] {(int)(401 * maxWidth), (int)(257 * maxHeight)};
        p93 = new int[] {(int)(437 * maxWidth), (int)(281 * maxHeight)};
        p94 = new int[] {(int)(457 * maxWidth), (int)(267 * maxHeight)};
        
        // Every statement allocates a new array rather than writing into the current one. A caller
        // that kept a reference to the old p101 still sees the old numbers after this call; only
        // code that reads the field again sees the rescaled point.
        p101 = new int[] {(int)(315 * maxWidth), (int)(207 * maxHeight)}; 
        p102 = new int[] {(int)(294 * maxWidth), (int)(219 * maxHeight)};
        p103 = new int[] {(int)(326 * maxWidth), (int)(241 * maxHeight)};
        p104 = new int[] {(int)(347 * maxWidth), (int)(228 * maxHeight)};
        
        p111 = new int[] {(int)(354 * maxWidth), (int)(234 * maxHeight)};
        p112 = new int[] {(int)(333 * maxWidth), (int)(247 * maxHeight)};
        p113 = new int[] {(int)(367 * maxWidth), (int)(270 * maxHeight)};
        p114 = new int[] {(int)(387 * maxWidth), (int)(256 * maxHeight)};
        
        p121 = new int[] {(int)(395 * maxWidth), (int)(262 * maxHeight)};
        p122 = new int[] {(int)(373 * maxWidth), (int)(275 * maxHeight)};
        p123 = new int[] {(int)(408 * maxWidth), (int)(300 * maxHeight)};
        p124 = new int[] {(int)(430 * maxWidth), (int)(286 * maxHeight)};

        p131 = new int[] {(int)(287 * maxWidth), (int)(222 * maxHeight)};
        p132 = new int[] {(int)(265 * maxWidth), (int)(236 * maxHeight)};
        p133 = new int[] {(int)(297 * maxWidth), (int)(259 * maxHeight)};
        p134 = new int[] {(int)(319 * maxWidth), (int)(244 * maxHeight)};
        
        p141 = new int[] {(int)(325 * maxWidth), (int)(250 * maxHeight)};
        p142 = new int[] {(int)(304 * maxWidth), (int)(264 * maxHeight)};
        p143 = new int[] {(int)(337 * maxWidth), (int)(289 * maxHeight)};
        p144 = new int[] {(int)(358 * maxWidth), (int)(273 * maxHeight)};
        
        p151 = new int[] {(int)(367 * maxWidth), (int)(280 * maxHeight)};
        p152 = new int[] {(int)(345 * maxWidth), (int)(293 * maxHeight)};
        p153 = new int[] {(int)(378 * maxWidth), (int)(319 * maxHeight)};
        p154 = new int[] {(int)(401 * maxWidth), (int)(304 * maxHeight)};
        
        p161 = new int[] {(int)(258 * maxWidth), (int)(240 * maxHeight)};
        p162 = new int[] {(int)(235 * maxWidth), (int)(253 * maxHeight)};
        p163 = new int[] {(int)(267 * maxWidth), (int)(277 * maxHeight)};
        p164 = new int[] {(int)(290 * maxWidth), (int)(264 * maxHeight)};
        
        p171 = new int[] {(int)(296 * maxWidth), (int)(269 * maxHeight)};
        p172 = new int[] {(int)(275 * maxWidth), (int)(282 * maxHeight)};
        p173 = new int[] {(int)(308 * maxWidth), (int)(307 * maxHeight)};
        p174 = new int[] {(int)(331 * maxWidth), (int)(293 * maxHeight)};
        
        p181 = new int[] {(int)(338 * maxWidth), (int)(298 * maxHeight)};
        p182 = new int[] {(int)(315 * maxWidth), (int)(313 * maxHeight)};
        p183 = new int[] {(int)(350 * maxWidth), (int)(339 * maxHeight)};
        p184 = new int[] {(int)(372 * maxWidth), (int)(323 * maxHeight)};
        
        p191 = new int[] {(int)(229 * maxWidth), (int)(258 * maxHeight)};
        p192 = new int[] {(int)(204 * maxWidth), (int)(272 * maxHeight)};
        p193 = new int[] {(int)(237 * maxWidth), (int)(297 * maxHeight)};
        p194 = new int[] {(int)(261 * maxWidth), (int)(281 * maxHeight)};
        
        p201 = new int[] {(int)(267 * maxWidth), (int)(286 * maxHeight)};
        p202 = new int[] {(int)(243 * maxWidth), (int)(302 * maxHeight)};
        p203 = new int[] {(int)(277 * maxWidth), (int)(326 * maxHeight)};
        p204 = new int[] {(int)(300 * maxWidth), (int)(311 * maxHeight)};
        
        p211 = new int[] {(int)(308 * maxWidth), (int)(317 * maxHeight)};
        p212 = new int[] {(int)(284 * maxWidth), (int)(331 * maxHeight)};
        p213 = new int[] {(int)(320 * maxWidth), (int)(359 * maxHeight)};
        p214 = new int[] {(int)(343 * maxWidth), (int)(344 * maxHeight)};
    
        p221 = new int[] {(int)(199 * maxWidth), (int)(276 * maxHeight)};  
        p222 = new int[] {(int)(174 * maxWidth), (int)(290 * maxHeight)};
        p223 = new int[] {(int)(205 * maxWidth), (int)(315 * maxHeight)};
        p224 = new int[] {(int)(230 * maxWidth), (int)(300 * maxHeight)};
        
        p231 = new int[] {(int)(237 * maxWidth), (int)(306 * maxHeight)};
        p232 = new int[] {(int)(213 * maxWidth), (int)(321 * maxHeight)};
        p233 = new int[] {(int)(246 * maxWidth), (int)(347 * maxHeight)};
        p234 = new int[] {(int)(270 * maxWidth), (int)(331 * maxHeight)};
        
        p241 = new int[] {(int)(276 * maxWidth), (int)(337 * maxHeight)};
        p242 = new int[] {(int)(252 * maxWidth), (int)(351 * maxHeight)};
        p243 = new int[] {(int)(287 * maxWidth), (int)(380 * maxHeight)};
        p244 = new int[] {(int)(311 * maxWidth), (int)(363 * maxHeight)};
        
        p251 = new int[] {(int)(167 * maxWidth), (int)(294 * maxHeight)};
        p252 = new int[] {(int)(142 * maxWidth), (int)(309 * maxHeight)};
        p253 = new int[] {(int)(173 * maxWidth), (int)(334 * maxHeight)};
        p254 = new int[] {(int)(200 * maxWidth), (int)(319 * maxHeight)};
        
        p261 = new int[] {(int)(206 * maxWidth), (int)(324 * maxHeight)};
        p262 = new int[] {(int)(180 * maxWidth), (int)(339 * maxHeight)};
        p263 = new int[] {(int)(213 * maxWidth), (int)(367 * maxHeight)};
        p264 = new int[] {(int)(240 * maxWidth), (int)(351 * maxHeight)};
        
        p271 = new int[] {(int)(246 * maxWidth), (int)(356 * maxHeight)};
        p272 = new int[] {(int)(221 * maxWidth), (int)(372 * maxHeight)};
        p273 = new int[] {(int)(255 * maxWidth), (int)(400 * maxHeight)};
        // p274 has no declaration in this class, and neither has any name assigned from here to
        // the end. The compiler therefore binds them to fields inherited from RoomSkin or its
        // ancestors, and their starting values come from those declarations, not from this class.
        p274 = new int[] {(int)(279 * maxWidth), (int)(384 * maxHeight)};
        
        // Stems 28 to 36 keep the four-point form of the declared stems. Whether each inherited
        // field is static, and so whether this call changes it for every instance or only for this
        // object, follows from its declaration in the superclass.
        p281 = new int[] {(int)(134 * maxWidth), (int)(314 * maxHeight)};
        p282 = new int[] {(int)(109 * maxWidth), (int)(328 * maxHeight)};
        p283 = new int[] {(int)(140 * maxWidth), (int)(354 * maxHeight)};
        p284 = new int[] {(int)(167 * maxWidth), (int)(338 * maxHeight)};
        
        p291 = new int[] {(int)(173 * maxWidth), (int)(344 * maxHeight)};
        p292 = new int[] {(int)(147 * maxWidth), (int)(361 * maxHeight)};
        p293 = new int[] {(int)(181 * maxWidth), (int)(387 * maxHeight)};
        p294 = new int[] {(int)(207 * maxWidth), (int)(371 * maxHeight)};
        
        p301 = new int[] {(int)(214 * maxWidth), (int)(377 * maxHeight)};
        p302 = new int[] {(int)(187 * maxWidth), (int)(394 * maxHeight)};
        p303 = new int[] {(int)(222 * maxWidth), (int)(424 * maxHeight)};
        p304 = new int[] {(int)(248 * maxWidth), (int)(405 * maxHeight)};
        
        // Every literal in the method is a non-negative integer; the smallest x values are 42 for
        // p342 and 6 for p1_2to1_2 below. Non-negative factors therefore always give coordinates
        // of 0 or more, and only a negative factor can make one negative.
        p311 = new int[] {(int)(102 * maxWidth), (int)(332 * maxHeight)};
        p312 = new int[] {(int)(76 * maxWidth), (int)(349 * maxHeight)};
        p313 = new int[] {(int)(107 * maxWidth), (int)(375 * maxHeight)};
        p314 = new int[] {(int)(134 * maxWidth), (int)(358 * maxHeight)};
        
        p321 = new int[] {(int)(141 * maxWidth), (int)(365 * maxHeight)};
        p322 = new int[] {(int)(114 * maxWidth), (int)(381 * maxHeight)};
        p323 = new int[] {(int)(148 * maxWidth), (int)(410 * maxHeight)};
        p324 = new int[] {(int)(174 * maxWidth), (int)(392 * maxHeight)};
        
        p331 = new int[] {(int)(180 * maxWidth), (int)(398 * maxHeight)};
        p332 = new int[] {(int)(154 * maxWidth), (int)(415 * maxHeight)};
        p333 = new int[] {(int)(189 * maxWidth), (int)(444 * maxHeight)};
        p334 = new int[] {(int)(215 * maxWidth), (int)(427 * maxHeight)};
        
        p341 = new int[] {(int)(68 * maxWidth), (int)(353 * maxHeight)}; 
        p342 = new int[] {(int)(42 * maxWidth), (int)(368 * maxHeight)};
        p343 = new int[] {(int)(72 * maxWidth), (int)(397 * maxHeight)};
        p344 = new int[] {(int)(99 * maxWidth), (int)(379 * maxHeight)};
        
        p351 = new int[] {(int)(107 * maxWidth), (int)(387 * maxHeight)};
        p352 = new int[] {(int)(79 * maxWidth), (int)(402 * maxHeight)};
        p353 = new int[] {(int)(112 * maxWidth), (int)(431 * maxHeight)};
        p354 = new int[] {(int)(140 * maxWidth), (int)(413 * maxHeight)};
        
        p361 = new int[] {(int)(147 * maxWidth), (int)(420 * maxHeight)};
        p362 = new int[] {(int)(120 * maxWidth), (int)(438 * maxHeight)};
        p363 = new int[] {(int)(152 * maxWidth), (int)(467 * maxHeight)};
        p364 = new int[] {(int)(180 * maxWidth), (int)(449 * maxHeight)};
        
        // From here the point index follows a final underscore, _1 to _4, so it never runs into
        // the digits of stems such as 1_2to1. pEVEN1 to pEVEN4 further down are the one group that
        // appends the index straight to the stem.
        p1_2to1_1 = new int[] {(int)(34 * maxWidth), (int)(372 * maxHeight)};
        p1_2to1_2 = new int[] {(int)(6 * maxWidth), (int)(389 * maxHeight)};
        p1_2to1_3 = new int[] {(int)(37 * maxWidth), (int)(416 * maxHeight)};
        p1_2to1_4 = new int[] {(int)(65 * maxWidth), (int)(400 * maxHeight)};
        
        p2_2to1_1 = new int[] {(int)(72 * maxWidth), (int)(406 * maxHeight)};
        p2_2to1_2 = new int[] {(int)(43 * maxWidth), (int)(424 * maxHeight)};
        p2_2to1_3 = new int[] {(int)(77 * maxWidth), (int)(454 * maxHeight)};
        p2_2to1_4 = new int[] {(int)(105 * maxWidth), (int)(435 * maxHeight)};
        
        p3_2to1_1 = new int[] {(int)(111 * maxWidth), (int)(441 * maxHeight)};
        p3_2to1_2 = new int[] {(int)(82 * maxWidth), (int)(460 * maxHeight)};
        p3_2to1_3 = new int[] {(int)(117 * maxWidth), (int)(491 * maxHeight)};
        p3_2to1_4 = new int[] {(int)(145 * maxWidth), (int)(472 * maxHeight)};
        
        // These groups span far more than the numbered ones. p3_12_1 to p3_12_3 covers 160 in x
        // and p3_12_2 to p3_12_4 covers 114 in y, against roughly 20 to 40 for a numbered group,
        // so the loss from truncation is a smaller share of their size.
        p3_12_1 = new int[] {(int)(160 * maxWidth), (int)(473 * maxHeight)};
        p3_12_2 = new int[] {(int)(197 * maxWidth), (int)(505 * maxHeight)};
        p3_12_3 = new int[] {(int)(320 * maxWidth), (int)(418 * maxHeight)};
        p3_12_4 = new int[] {(int)(286 * maxWidth), (int)(391 * maxHeight)};
        
        p2_12_1 = new int[] {(int)(297 * maxWidth), (int)(384 * maxHeight)};
        p2_12_2 = new int[] {(int)(332 * maxWidth), (int)(413 * maxHeight)};
        p2_12_3 = new int[] {(int)(444 * maxWidth), (int)(335 * maxHeight)};
        p2_12_4 = new int[] {(int)(409 * maxWidth), (int)(310 * maxHeight)};
        
        p1_12_1 = new int[] {(int)(418 * maxWidth), (int)(305 * maxHeight)};
        p1_12_2 = new int[] {(int)(451 * maxWidth), (int)(328 * maxHeight)};
        p1_12_3 = new int[] {(int)(554 * maxWidth), (int)(260 * maxHeight)};
        p1_12_4 = new int[] {(int)(518 * maxWidth), (int)(237 * maxHeight)};
        
        // The groups from p19_36 to p1_18 sit side by side: p19_36_4 at 265,470 and pODD_1 at
        // 274,464 lie within 9 in x and 6 in y. Because all groups use the same two factors,
        // scaling keeps that closeness in proportion.
        p19_36_1 = new int[] {(int)(204 * maxWidth), (int)(514 * maxHeight)};
        p19_36_2 = new int[] {(int)(241 * maxWidth), (int)(545 * maxHeight)};
        p19_36_3 = new int[] {(int)(303 * maxWidth), (int)(502 * maxHeight)};
        p19_36_4 = new int[] {(int)(265 * maxWidth), (int)(470 * maxHeight)};
        
        pODD_1 = new int[] {(int)(274 * maxWidth), (int)(464 * maxHeight)};
        pODD_2 = new int[] {(int)(311 * maxWidth), (int)(497 * maxHeight)};
        pODD_3 = new int[] {(int)(368 * maxWidth), (int)(455 * maxHeight)};
        pODD_4 = new int[] {(int)(331 * maxWidth), (int)(425 * maxHeight)};
        
        pRED_1 = new int[] {(int)(339 * maxWidth), (int)(419 * maxHeight)};
        pRED_2 = new int[] {(int)(375 * maxWidth), (int)(447 * maxHeight)};
        pRED_3 = new int[] {(int)(431 * maxWidth), (int)(410 * maxHeight)};
        pRED_4 = new int[] {(int)(394 * maxWidth), (int)(381 * maxHeight)}; 
        
        pBLACK_1 = new int[] {(int)(401 * maxWidth), (int)(376 * maxHeight)};
        pBLACK_2 = new int[] {(int)(440 * maxWidth), (int)(405 * maxHeight)};
        pBLACK_3 = new int[] {(int)(490 * maxWidth), (int)(367 * maxHeight)};
        pBLACK_4 = new int[] {(int)(453 * maxWidth), (int)(341 * maxHeight)};
                
        pEVEN1 = new int[] {(int)(458 * maxWidth), (int)(336 * maxHeight)};
        pEVEN2 = new int[] {(int)(499 * maxWidth), (int)(363 * maxHeight)};
        pEVEN3 = new int[] {(int)(545 * maxWidth), (int)(327 * maxHeight)};
        pEVEN4 = new int[] {(int)(508 * maxWidth), (int)(302 * maxHeight)};
        
        // The largest literals in the method are 599 for x, in p1_18_3, and 545 for y, in
        // p19_36_2. The scaled extent is therefore 599 times maxWidth by 545 times maxHeight, for
        // example 898 by 817 at 1.5 after truncation.
        p1_18_1 = new int[] {(int)(515 * maxWidth), (int)(297 * maxHeight)};
        p1_18_2 = new int[] {(int)(554 * maxWidth), (int)(323 * maxHeight)};
        p1_18_3 = new int[] {(int)(599 * maxWidth), (int)(289 * maxHeight)};
        p1_18_4 = new int[] {(int)(563 * maxWidth), (int)(266 * maxHeight)}; 
        
        // A new two-dimensional array of unnamed x,y pairs, each row built like the named points.
        // Because the rows carry no names, each one's meaning rests only on its index: inserting,
        // deleting or moving a row shifts every later index. The same literals can occur in
        // several rows, as 441 and 185 do, so equal coordinates do not mean the rows are
        // interchangeable.
        region_coords = new int[][] {{(int)(460 * maxWidth), (int)(168 * maxHeight)},
        {(int)(390 * maxWidth), (int)(162 * maxHeight)},{(int)(431 * maxWidth), (int)(188 * maxHeight)},{(int)(471 * maxWidth), (int)(213 * maxHeight)},
        {(int)(366 * maxWidth), (int)(180 * maxHeight)},{(int)(406 * maxWidth), (int)(205 * maxHeight)},{(int)(446 * maxWidth), (int)(232 * maxHeight)},
        {(int)(333 * maxWidth), (int)(192 * maxHeight)},{(int)(379 * maxWidth), (int)(223 * maxHeight)},{(int)(418 * maxWidth), (int)(250 * maxHeight)},
		{(int)(309 * maxWidth), (int)(212 * maxHeight)},{(int)(350 * maxWidth), (int)(240 * maxHeight)},{(int)(388 * maxWidth), (int)(267 * maxHeight)},
        {(int)(282 * maxWidth), (int)(229 * maxHeight)},{(int)(321 * maxWidth), (int)(259 * maxHeight)},{(int)(363 * maxWidth), (int)(287 * maxHeight)},
        {(int)(250 * maxWidth), (int)(246 * maxHeight)},{(int)(293 * maxWidth), (int)(278 * maxHeight)},{(int)(334 * maxWidth), (int)(304 * maxHeight)},
        {(int)(224 * maxWidth), (int)(267 * maxHeight)},{(int)(261 * maxWidth), (int)(296 * maxHeight)},{(int)(301 * maxWidth), (int)(326 * maxHeight)},
		{(int)(191 * maxWidth), (int)(283 * maxHeight)},{(int)(232 * maxWidth), (int)(315 * maxHeight)},{(int)(270 * maxWidth), (int)(344 * maxHeight)},
		{(int)(162 * maxWidth), (int)(302 * maxHeight)},{(int)(197 * maxWidth), (int)(335 * maxHeight)},{(int)(240 * maxWidth), (int)(368 * maxHeight)},
		{(int)(129 * maxWidth), (int)(320 * maxHeight)},{(int)(167 * maxWidth), (int)(355 * maxHeight)}, {(int)(208 * maxWidth), (int)(391 * maxHeight)},
		{(int)(96 * maxWidth), (int)(342 * maxHeight)},{(int)(132 * maxWidth), (int)(379 * maxHeight)}, {(int)(172 * maxWidth), (int)(411 * maxHeight)},
		{(int)(60 * maxWidth), (int)(364 * maxHeight)}, {(int)(98 * maxWidth), (int)(399 * maxHeight)},  {(int)(138 * maxWidth), (int)(433 * maxHeight)},
        {(int)(491 * maxWidth), (int)(194 * maxHeight)}, {(int)(25 * maxWidth), (int)(392 * maxHeight)}, {(int)(57 * maxWidth), (int)(424 * maxHeight)},
        {(int)(98 * maxWidth), (int)(459 * maxHeight)},{(int)(224 * maxWidth), (int)(442 * maxHeight)},{(int)(340 * maxWidth), (int)(363 * maxHeight)},
        {(int)(459 * maxWidth), (int)(279 * maxHeight)},{(int)(238 * maxWidth), (int)(505 * maxHeight)},{(int)(305 * maxWidth), (int)(461 * maxHeight)},
        {(int)(370 * maxWidth), (int)(414 * maxHeight)},{(int)(430 * maxWidth), (int)(371 * maxHeight)},{(int)(490 * maxWidth), (int)(330 * maxHeight)},
        {(int)(544 * maxWidth), (int)(292 * maxHeight)},{(int)(410 * maxWidth), (int)(176 * maxHeight)},{(int)(383 * maxWidth), (int)(194 * maxHeight)},
        {(int)(355 * maxWidth), (int)(210 * maxHeight)},{(int)(328 * maxWidth), (int)(227 * maxHeight)},{(int)(300 * maxWidth), (int)(245 * maxHeight)},
        {(int)(266 * maxWidth), (int)(262 * maxHeight)},{(int)(239 * maxWidth), (int)(281 * maxHeight)},{(int)(208 * maxWidth), (int)(299 * maxHeight)},
        {(int)(177 * maxWidth), (int)(321 * maxHeight)},{(int)(147 * maxWidth), (int)(337 * maxHeight)},{(int)(110 * maxWidth), (int)(360 * maxHeight)},
        {(int)(75 * maxWidth), (int)(381 * maxHeight)},{(int)(450 * maxWidth), (int)(203 * maxHeight)},{(int)(422 * maxWidth), (int)(219 * maxHeight)},
        {(int)(394 * maxWidth), (int)(239 * maxHeight)},{(int)(365 * maxWidth), (int)(257 * maxHeight)},{(int)(338 * maxWidth), (int)(274 * maxHeight)},
        {(int)(310 * maxWidth), (int)(291 * maxHeight)},{(int)(281 * maxWidth), (int)(313 * maxHeight)},{(int)(250 * maxWidth), (int)(330 * maxHeight)},
        {(int)(216 * maxWidth), (int)(353 * maxHeight)},{(int)(185 * maxWidth), (int)(373 * maxHeight)},{(int)(150 * maxWidth), (int)(394 * maxHeight)},
        {(int)(116 * maxWidth), (int)(419 * maxHeight)},{(int)(456 * maxWidth), (int)(183 * maxHeight)},{(int)(404 * maxWidth), (int)(156 * maxHeight)},
        {(int)(378 * maxWidth), (int)(173 * maxHeight)},{(int)(349 * maxWidth), (int)(187 * maxHeight)},{(int)(322 * maxWidth), (int)(205 * maxHeight)},
        {(int)(297 * maxWidth), (int)(220 * maxHeight)},{(int)(264 * maxWidth), (int)(237 * maxHeight)},{(int)(238 * maxWidth), (int)(257 * maxHeight)},
        {(int)(206 * maxWidth), (int)(276 * maxHeight)},{(int)(177 * maxWidth), (int)(296 * maxHeight)},{(int)(143 * maxWidth), (int)(314 * maxHeight)},
        {(int)(109 * maxWidth), (int)(333 * maxHeight)},{(int)(75 * maxWidth), (int)(353 * maxHeight)},{(int)(441 * maxWidth), (int)(185 * maxHeight)},
        {(int)(416 * maxWidth), (int)(198 * maxHeight)},{(int)(393 * maxWidth), (int)(215 * maxHeight)},
        {(int)(363 * maxWidth), (int)(232 * maxHeight)},{(int)(335 * maxWidth), (int)(250 * maxHeight)},{(int)(305 * maxWidth), (int)(267 * maxHeight)},
        {(int)(276 * maxWidth), (int)(286 * maxHeight)},{(int)(242 * maxWidth), (int)(307 * maxHeight)},{(int)(214 * maxWidth), (int)(326 * maxHeight)},
        {(int)(181 * maxWidth), (int)(345 * maxHeight)},{(int)(149 * maxWidth), (int)(368 * maxHeight)},{(int)(115 * maxWidth), (int)(390 * maxHeight)},
        {(int)(483 * maxWidth), (int)(206 * maxHeight)},{(int)(458 * maxWidth), (int)(226 * maxHeight)},{(int)(433 * maxWidth), (int)(243 * maxHeight)},
        {(int)(403 * maxWidth), (int)(260 * maxHeight)},{(int)(376 * maxWidth), (int)(279 * maxHeight)},{(int)(347 * maxWidth), (int)(299 * maxHeight)},
        {(int)(314 * maxWidth), (int)(317 * maxHeight)},{(int)(285 * maxWidth), (int)(336 * maxHeight)},{(int)(254 * maxWidth), (int)(357 * maxHeight)},
        {(int)(221 * maxWidth), (int)(378 * maxHeight)},{(int)(190 * maxWidth), (int)(397 * maxHeight)},{(int)(156 * maxWidth), (int)(422 * maxHeight)},
        {(int)(441 * maxWidth), (int)(185 * maxHeight)},{(int)(441 * maxWidth), (int)(185 * maxHeight)},{(int)(424 * maxWidth), (int)(173 * maxHeight)},
        {(int)(468 * maxWidth), (int)(201 * maxHeight)},{(int)(372 * maxWidth), (int)(152 * maxHeight)},{(int)(345 * maxWidth), (int)(165 * maxHeight)},
        {(int)(319 * maxWidth), (int)(181 * maxHeight)},{(int)(290 * maxWidth), (int)(200 * maxHeight)},{(int)(261 * maxWidth), (int)(216 * maxHeight)},
        {(int)(233 * maxWidth), (int)(234 * maxHeight)},{(int)(201 * maxWidth), (int)(252 * maxHeight)},{(int)(171 * maxWidth), (int)(271 * maxHeight)},
        {(int)(140 * maxWidth), (int)(287 * maxHeight)},{(int)(107 * maxWidth), (int)(307 * maxHeight)},{(int)(74 * maxWidth), (int)(328 * maxHeight)},
        {(int)(40 * maxWidth), (int)(346 * maxHeight)},{(int)(396 * maxWidth), (int)(185 * maxHeight)},{(int)(370 * maxWidth), (int)(203 * maxHeight)},
        {(int)(342 * maxWidth), (int)(219 * maxHeight)},{(int)(315 * maxWidth), (int)(236 * maxHeight)},{(int)(284 * maxWidth), (int)(253 * maxHeight)},
        {(int)(254 * maxWidth), (int)(272 * maxHeight)},{(int)(223 * maxWidth), (int)(290 * maxHeight)},{(int)(193 * maxWidth), (int)(307 * maxHeight)},
        {(int)(159 * maxWidth), (int)(330 * maxHeight)},{(int)(127 * maxWidth), (int)(350 * maxHeight)},{(int)(93 * maxWidth), (int)(367 * maxHeight)},
        {(int)(440 * maxWidth), (int)(211 * maxHeight)},{(int)(409 * maxWidth), (int)(229 * maxHeight)},{(int)(381 * maxWidth), (int)(247 * maxHeight)},
        {(int)(353 * maxWidth), (int)(267 * maxHeight)},{(int)(325 * maxWidth), (int)(285 * maxHeight)},{(int)(295 * maxWidth), (int)(301 * maxHeight)},
        {(int)(268 * maxWidth), (int)(319 * maxHeight)},{(int)(231 * maxWidth), (int)(341 * maxHeight)},{(int)(198 * maxWidth), (int)(362 * maxHeight)},
        {(int)(166 * maxWidth), (int)(381 * maxHeight)},{(int)(136 * maxWidth), (int)(406 * maxHeight)},{(int)(489 * maxWidth), (int)(243 * maxHeight)},
        {(int)(461 * maxWidth), (int)(260 * maxHeight)},{(int)(434 * maxWidth), (int)(278 * maxHeight)},{(int)(406 * maxWidth), (int)(296 * maxHeight)},
        {(int)(377 * maxWidth), (int)(318 * maxHeight)},{(int)(346 * maxWidth), (int)(332 * maxHeight)},{(int)(313 * maxWidth), (int)(357 * maxHeight)},
        {(int)(283 * maxWidth), (int)(373 * maxHeight)},{(int)(253 * maxWidth), (int)(396 * maxHeight)},{(int)(216 * maxWidth), (int)(418 * maxHeight)},
        {(int)(181 * maxWidth), (int)(441 * maxHeight)},{(int)(513 * maxWidth), (int)(228 * maxHeight)}};
        
         // cor1 to cor22, the rc arrays and the rcstpair arrays are all 2-by-2. In every one, row
         // 0 has both the smaller x and the smaller y; here 404,193 comes before 412,198.
         // Truncation with positive factors is monotone, so the order survives scaling, although
         // the two rows can become equal in a coordinate.
         cor1 = new int[][] {{(int)(404 * maxWidth),(int)(193 * maxHeight)},
                        {(int)(412 * maxWidth),(int)(198 * maxHeight)}};
    
        cor2 = new int[][] {{(int)(379 * maxWidth), (int)(211 * maxHeight)},
	                {(int)(385 * maxWidth),(int)(216 * maxHeight)}};
    
        cor3 = new int[][] {{(int)(351  * maxWidth), (int)(227 * maxHeight)},
                    {(int)(357 * maxWidth),(int)(234 * maxHeight)}}; 

        cor4 = new int[][] {{(int)(320 * maxWidth), (int)(245 * maxHeight)},
                    {(int)(331 * maxWidth),(int)(248 * maxHeight)}};
    
        cor5 = new int[][] {{(int)(292  * maxWidth), (int)(263 * maxHeight)},
                    {(int)(301 * maxWidth),(int)(268 * maxHeight)}}; 

        cor6 = new int[][] {{(int)(262 * maxWidth), (int)(281 * maxHeight)},
                    {(int)(272 * maxWidth),(int)(286 * maxHeight)}};
    
        cor7 = new int[][] {{(int)(233 * maxWidth), (int)(299 * maxHeight)},
                    {(int)(241 * maxWidth),(int)(303 * maxHeight)}}; 

        cor8 = new int[][] {{(int)(201 * maxWidth), (int)(318 * maxHeight)},
                    {(int)(210 * maxWidth),(int)(323 * maxHeight)}};
    
        cor9 = new int[][] {{(int)(169  * maxWidth), (int)(338 * maxHeight)},
                    {(int)(178 * maxWidth),(int)(341 * maxHeight)}}; 


        cor10 = new int[][] {{(int)(136 * maxWidth), (int)(358 * maxHeight)},
                    {(int)(144 * maxWidth),(int)(363 * maxHeight)}};
    
        cor11 = new int[][] {{(int)(103 * maxWidth), (int)(379 * maxHeight)},
                    {(int)(111 * maxWidth),(int)(384 * maxHeight)}}; 

        // cor1 to cor11 step down in x from 404 to 103 while y rises from 193 to 379. cor12 starts
        // a second run at 445 and 221 and repeats that pattern down to cor22 at 144 and 414.
        cor12 = new int[][] {{(int)(445 * maxWidth), (int)(221 * maxHeight)},
                    {(int)(454 * maxWidth),(int)(226 * maxHeight)}};
    
        cor13 = new int[][] {{(int)(418 * maxWidth), (int)(238 * maxHeight)},
                    {(int)(426 * maxWidth),(int)(243 * maxHeight)}}; 

        cor14 = new int[][] {{(int)(389 * maxWidth), (int)(255 * maxHeight)},
                    {(int)(398 * maxWidth),(int)(260 * maxHeight)}};
    
        cor15 = new int[][] {{(int)(362 * maxWidth), (int)(274 * maxHeight)},
                    {(int)(369 * maxWidth),(int)(278 * maxHeight)}}; 

        cor16 = new int[][] {{(int)(331 * maxWidth), (int)(290 * maxHeight)},
                    {(int)(342 * maxWidth),(int)(297 * maxHeight)}};
    
        cor17 = new int[][] {{(int)(304 * maxWidth), (int)(311 * maxHeight)},
                    {(int)(311 * maxWidth),(int)(315 * maxHeight)}};

        cor18 = new int[][] {{(int)(273 * maxWidth), (int)(331 * maxHeight)},
                    {(int)(282 * maxWidth),(int)(336 * maxHeight)}};
    
        cor19 = new int[][] {{(int)(242 * maxWidth), (int)(351 * maxHeight)},
                    {(int)(249 * maxWidth),(int)(355 * maxHeight)}};
        
        cor20 = new int[][] {{(int)(213 * maxWidth), (int)(370 * maxHeight)},
                    {(int)(217 * maxWidth),(int)(375 * maxHeight)}}; 

        cor21 = new int[][] {{(int)(177 * maxWidth), (int)(391 * maxHeight)},
                    {(int)(185 * maxWidth),(int)(397 * maxHeight)}};
    
        cor22 = new int[][] {{(int)(144 * maxWidth), (int)(414 * maxHeight)},
                    {(int)(151 * maxWidth),(int)(420 * maxHeight)}};
    
        rc2_0_00 = new int[][] {{(int)(455 * maxWidth), (int)(189 * maxHeight)},
                        {(int)(459 * maxWidth), (int)(194 * maxHeight)}};
    
        // This pair is only 2 apart in x and 3 in y, so small factors erase the gap: at 0.25, x
        // 433 gives 108.25 and 435 gives 108.75, and both truncate to 108. The y values, 178 and
        // 181, become 44 and 45.
        rc_0_1_2 = new int[][] {{(int)(433 * maxWidth), (int)(178 * maxHeight)},
                        {(int)(435 * maxWidth), (int)(181 * maxHeight)}};
        rc_00_2_3 = new int[][] {{(int)(473 * maxWidth), (int)(203 * maxHeight)},
                        {(int)(479 * maxWidth), (int)(205 * maxHeight)}};
    
        // ptsts fields store each pair as two separate one-dimensional arrays, _1 and _2, instead
        // of as rows of one nested array like cor1. In all three ptsts runs, _1 always has the
        // smaller x and the larger y of its pair; here that is 376,166 against 394,156.
        ptsts1_1 =   new int[] {(int)(376 * maxWidth), (int)(166 * maxHeight)};
        ptsts1_2 =   new int[] {(int)(394 * maxWidth), (int)(156 * maxHeight)};
    
        ptsts2_1 =   new int[] {(int)(348 * maxWidth), (int)(183 * maxHeight)};
        ptsts2_2 =   new int[] {(int)(364 * maxWidth), (int)(174 * maxHeight)};
        
        ptsts3_1 =   new int[] {(int)(320 * maxWidth), (int)(200 * maxHeight)};
        ptsts3_2 =   new int[] {(int)(340 * maxWidth), (int)(188 * maxHeight)};
        
        ptsts4_1 =   new int[] {(int)(291 * maxWidth), (int)(216 * maxHeight)};
        ptsts4_2 =   new int[] {(int)(311 * maxWidth), (int)(204 * maxHeight)};
        
        ptsts5_1 =   new int[] {(int)(264 * maxWidth), (int)(232 * maxHeight)};
        ptsts5_2 =   new int[] {(int)(283 * maxWidth), (int)(221 * maxHeight)};
        
        ptsts6_1 =   new int[] {(int)(233 * maxWidth), (int)(251 * maxHeight)};
        ptsts6_2 =   new int[] {(int)(254 * maxWidth), (int)(238 * maxHeight)};
    
        ptsts7_1 =   new int[] {(int)(204 * maxWidth), (int)(268 * maxHeight)};
        ptsts7_2 =   new int[] {(int)(225 * maxWidth), (int)(256 * maxHeight)};
    
        ptsts8_1 =   new int[] {(int)(173 * maxWidth), (int)(287 * maxHeight)};
        ptsts8_2 =   new int[] {(int)(193 * maxWidth), (int)(275 * maxHeight)};
    
        ptsts9_1 =   new int[] {(int)(143 * maxWidth), (int)(305 * maxHeight)};
        ptsts9_2 =   new int[] {(int)(164 * maxWidth), (int)(292 * maxHeight)};
    
        ptsts10_1 =  new int[] {(int)(110 * maxWidth), (int)(324 * maxHeight)};
        ptsts10_2 =  new int[] {(int)(131 * maxWidth), (int)(311 * maxHeight)};
    
        ptsts11_1 =  new int[] {(int)(77 * maxWidth), (int)(344 * maxHeight)};
        ptsts11_2 =  new int[] {(int)(98 * maxWidth), (int)(331 * maxHeight)};
    
        // The last pair of this run is the widest, 26 apart in x and 16 in y, against 18 and 10
        // for ptsts1.
        ptsts12_1 =  new int[] {(int)(37 * maxWidth), (int)(367 * maxHeight)};
        ptsts12_2 =  new int[] {(int)(63 * maxWidth), (int)(351 * maxHeight)};
    
    
        // A second run, again numbered 1 to 12, in the same _1 and _2 layout. The y of _1 exceeds
        // the y of _2 by between 11 and 18 across the run, and _1 keeps the smaller x throughout.
        ptsts2_1_1 = new int[] {(int)(414 * maxWidth), (int)(194 * maxHeight)};
        ptsts2_1_2 = new int[] {(int)(431 * maxWidth), (int)(182 * maxHeight)};
    
        ptsts2_2_1 = new int[] {(int)(386 * maxWidth), (int)(211 * maxHeight)};
        ptsts2_2_2 = new int[] {(int)(407 * maxWidth), (int)(198 * maxHeight)};
    
        ptsts2_3_1 = new int[] {(int)(359 * maxWidth), (int)(227 * maxHeight)};
        ptsts2_3_2 = new int[] {(int)(378 * maxWidth), (int)(215 * maxHeight)};
        
        ptsts2_4_1 = new int[] {(int)(331 * maxWidth), (int)(244 * maxHeight)};
        ptsts2_4_2 = new int[] {(int)(351 * maxWidth), (int)(232 * maxHeight)};
        
        ptsts2_5_1 = new int[] {(int)(302 * maxWidth), (int)(262 * maxHeight)};
        ptsts2_5_2 = new int[] {(int)(323 * maxWidth), (int)(249 * maxHeight)};
        
        ptsts2_6_1 = new int[] {(int)(272 * maxWidth), (int)(280 * maxHeight)};
        ptsts2_6_2 = new int[] {(int)(291 * maxWidth), (int)(269 * maxHeight)};
    
        ptsts2_7_1 = new int[] {(int)(241 * maxWidth), (int)(300 * maxHeight)};
        ptsts2_7_2 = new int[] {(int)(262 * maxWidth), (int)(287 * maxHeight)};
    
        ptsts2_8_1 = new int[] {(int)(212 * maxWidth), (int)(316 * maxHeight)};
        ptsts2_8_2 = new int[] {(int)(233 * maxWidth), (int)(304 * maxHeight)};
    
        ptsts2_9_1 = new int[] {(int)(180 * maxWidth), (int)(337 * maxHeight)};
        ptsts2_9_2 = new int[] {(int)(201 * maxWidth), (int)(324 * maxHeight)};
    
        ptsts2_10_1 =  new int[] {(int)(144 * maxWidth), (int)(359 * maxHeight)};
        ptsts2_10_2 =  new int[] {(int)(171 * maxWidth), (int)(342 * maxHeight)};
    
        ptsts2_11_1 =  new int[] {(int)(111 * maxWidth), (int)(379 * maxHeight)};
        ptsts2_11_2 =  new int[] {(int)(138 * maxWidth), (int)(363 * maxHeight)};
    
        ptsts2_12_1 =  new int[] {(int)(73 * maxWidth), (int)(402 * maxHeight)};
        ptsts2_12_2 =  new int[] {(int)(103 * maxWidth), (int)(384 * maxHeight)};
    
        // A third run, numbered 1 to 12, in the same order: smaller x and larger y in _1. It ends
        // at ptsts3_12 with 113,438 and 143,419.
        ptsts3_1_1 =    new int[] {(int)(454 * maxWidth),(int)(221 * maxHeight)};
        ptsts3_1_2 =    new int[] {(int)(472 * maxWidth),(int)(209 * maxHeight)};
    
        ptsts3_2_1 =    new int[] {(int)(427 * maxWidth),(int)(237 * maxHeight)};
        ptsts3_2_2 =    new int[] {(int)(445 * maxWidth),(int)(226 * maxHeight)};
    
        ptsts3_3_1 =    new int[] {(int)(399 * maxWidth),(int)(256 * maxHeight)};
        ptsts3_3_2 =    new int[] {(int)(418 * maxWidth),(int)(243 * maxHeight)};
        
        ptsts3_4_1 =    new int[] {(int)(370 * maxWidth),(int)(274 * maxHeight)};
        ptsts3_4_2 =    new int[] {(int)(392 * maxWidth),(int)(260 * maxHeight)};
        
        ptsts3_5_1 =    new int[] {(int)(342 * maxWidth),(int)(292 * maxHeight)};
        ptsts3_5_2 =    new int[] {(int)(363 * maxWidth),(int)(278 * maxHeight)};
        
        ptsts3_6_1 =    new int[] {(int)(312 * maxWidth),(int)(311 * maxHeight)};
        ptsts3_6_2 =    new int[] {(int)(334 * maxWidth),(int)(297 * maxHeight)};
    
        ptsts3_7_1 =    new int[] {(int)(282 * maxWidth),(int)(330 * maxHeight)};
        ptsts3_7_2 =    new int[] {(int)(305 * maxWidth),(int)(315 * maxHeight)};
    
        ptsts3_8_1 =    new int[] {(int)(249 * maxWidth),(int)(351 * maxHeight)};
        ptsts3_8_2 =    new int[] {(int)(272 * maxWidth),(int)(336 * maxHeight)};
    
        ptsts3_9_1 =    new int[] {(int)(218 * maxWidth),(int)(371 * maxHeight)};
        ptsts3_9_2 =    new int[] {(int)(242 * maxWidth),(int)(355 * maxHeight)};
    
        ptsts3_10_1 =   new int[] {(int)(185 * maxWidth),(int)(392 * maxHeight)};
        ptsts3_10_2 =   new int[] {(int)(211 * maxWidth),(int)(375 * maxHeight)};
    
        ptsts3_11_1 =   new int[] {(int)(152 * maxWidth),(int)(413 * maxHeight)};
        ptsts3_11_2 =   new int[] {(int)(177 * maxWidth),(int)(397 * maxHeight)};
    
        ptsts3_12_1 =   new int[] {(int)(113 * maxWidth),(int)(438 * maxHeight)};
        ptsts3_12_2 =   new int[] {(int)(143 * maxWidth),(int)(419 * maxHeight)};
    
        //straight 1st substrip
        ptrspt0_00_1 =  new int[] {(int)(460 * maxWidth),(int)(190 * maxHeight)};
        // ptrspt pairs reverse the ptsts order in y: _1 has both the smaller x and the smaller y.
        // The one exception is ptrspt0_00, whose _1 y of 190 is larger than its _2 y of 180.
        ptrspt0_00_2 =  new int[] {(int)(473 * maxWidth),(int)(180 * maxHeight)};
    
        // The first run continues from ptrspt0_1 through ptrspt1_12, which with ptrspt0_00 makes
        // thirteen pairs, each about 31 to 34 wide in x.
        ptrspt0_1_1 =   new int[] {(int)(397 * maxWidth),(int)(155 * maxHeight)};
        ptrspt0_1_2 =   new int[] {(int)(431 * maxWidth),(int)(176 * maxHeight)};
        
        ptrspt1_2_1 =   new int[] {(int)(373 * maxWidth),(int)(172 * maxHeight)};
        ptrspt1_2_2 =   new int[] {(int)(404 * maxWidth),(int)(192 * maxHeight)};
        
        ptrspt1_3_1 =   new int[] {(int)(347 * maxWidth),(int)(189 * maxHeight)};
        ptrspt1_3_2 =   new int[] {(int)(378 * maxWidth),(int)(209 * maxHeight)};
        
        ptrspt1_4_1 =   new int[] {(int)(318 * maxWidth),(int)(204 * maxHeight)};
        ptrspt1_4_2 =   new int[] {(int)(350 * maxWidth),(int)(226 * maxHeight)};
                        
        ptrspt1_5_1 =   new int[] {(int)(290 * maxWidth),(int)(221 * maxHeight)};
        ptrspt1_5_2 =   new int[] {(int)(322 * maxWidth),(int)(243 * maxHeight)};
        
        ptrspt1_6_1 =   new int[] {(int)(260 * maxWidth),(int)(237 * maxHeight)};
        ptrspt1_6_2 =   new int[] {(int)(292 * maxWidth),(int)(260 * maxHeight)};
        
        ptrspt1_7_1 =   new int[] {(int)(232 * maxWidth),(int)(256 * maxHeight)};
        ptrspt1_7_2 =   new int[] {(int)(264 * maxWidth),(int)(279 * maxHeight)};
    
        ptrspt1_8_1 =   new int[] {(int)(200 * maxWidth),(int)(272 * maxHeight)};
        ptrspt1_8_2 =   new int[] {(int)(232 * maxWidth),(int)(297 * maxHeight)};
    
        ptrspt1_9_1 =   new int[] {(int)(170 * maxWidth),(int)(292 * maxHeight)};
        ptrspt1_9_2 =   new int[] {(int)(202 * maxWidth),(int)(316 * maxHeight)};
    
        ptrspt1_10_1 =  new int[] {(int)(139 * maxWidth),(int)(311 * maxHeight)};
        ptrspt1_10_2 =  new int[] {(int)(170 * maxWidth),(int)(337 * maxHeight)};
    
        ptrspt1_11_1 =  new int[] {(int)(103 * maxWidth),(int)(328 * maxHeight)};
        ptrspt1_11_2 =  new int[] {(int)(137 * maxWidth),(int)(356 * maxHeight)};
    
        ptrspt1_12_1 =  new int[] {(int)(72 * maxWidth),(int)(350 * maxHeight)};
        ptrspt1_12_2 =  new int[] {(int)(105 * maxWidth),(int)(377 * maxHeight)};
    
        //straight 2nd substrip
        ptrspt2_2_1 =   new int[] {(int)(412 * maxWidth),(int)(198 * maxHeight)};
        // The second run covers ptrspt2_2 to ptrspt2_12, eleven pairs, one fewer than the third
        // run. Its pairs keep the smaller-x, smaller-y-first order.
        ptrspt2_2_2 =   new int[] {(int)(445 * maxWidth),(int)(219 * maxHeight)};
        
        ptrspt2_3_1 =   new int[] {(int)(385 * maxWidth),(int)(214 * maxHeight)};
        ptrspt2_3_2 =   new int[] {(int)(418 * maxWidth),(int)(236 * maxHeight)};
        
        ptrspt2_4_1 =   new int[] {(int)(359 * maxWidth),(int)(233 * maxHeight)};
        ptrspt2_4_2 =   new int[] {(int)(390 * maxWidth),(int)(254 * maxHeight)};
        
        ptrspt2_5_1 =   new int[] {(int)(331 * maxWidth),(int)(250 * maxHeight)};
        ptrspt2_5_2 =   new int[] {(int)(364 * maxWidth),(int)(273 * maxHeight)};       
        
        ptrspt2_6_1 =   new int[] {(int)(301 * maxWidth),(int)(267 * maxHeight)};
        ptrspt2_6_2 =   new int[] {(int)(331 * maxWidth),(int)(288 * maxHeight)};
        
        ptrspt2_7_1 =   new int[] {(int)(271 * maxWidth),(int)(286 * maxHeight)};
        ptrspt2_7_2 =   new int[] {(int)(304 * maxWidth),(int)(310 * maxHeight)};
    
        ptrspt2_8_1 =   new int[] {(int)(240 * maxWidth),(int)(303 * maxHeight)};
        ptrspt2_8_2 =   new int[] {(int)(275 * maxWidth),(int)(330 * maxHeight)};
    
        ptrspt2_9_1 =   new int[] {(int)(209 * maxWidth),(int)(323 * maxHeight)};
        ptrspt2_9_2 =   new int[] {(int)(243 * maxWidth),(int)(349 * maxHeight)};
    
        ptrspt2_10_1 =  new int[] {(int)(177 * maxWidth),(int)(342 * maxHeight)};
        ptrspt2_10_2 =  new int[] {(int)(209 * maxWidth),(int)(368 * maxHeight)};
    
        ptrspt2_11_1 =  new int[] {(int)(144 * maxWidth),(int)(363 * maxHeight)};
        ptrspt2_11_2 =  new int[] {(int)(177 * maxWidth),(int)(390 * maxHeight)};
    
        ptrspt2_12_1 =  new int[] {(int)(111 * maxWidth),(int)(384 * maxHeight)};
        ptrspt2_12_2 =  new int[] {(int)(145 * maxWidth),(int)(412 * maxHeight)};
        
        //straight 3rd substrip
        ptrspt3_1_1 =   new int[] {(int)(478 * maxWidth),(int)(207 * maxHeight)};
        // The third run has twelve pairs, ptrspt3_1 to ptrspt3_12. Its first pair spans 38 by 25,
        // the widest x span among the ptrspt pairs.
        ptrspt3_1_2 =   new int[] {(int)(516 * maxWidth),(int)(232 * maxHeight)};
        
        ptrspt3_2_1 =   new int[] {(int)(454 * maxWidth),(int)(226 * maxHeight)};
        ptrspt3_2_2 =   new int[] {(int)(489 * maxWidth),(int)(248 * maxHeight)};
        
        ptrspt3_3_1 =   new int[] {(int)(426 * maxWidth),(int)(242 * maxHeight)};
        ptrspt3_3_2 =   new int[] {(int)(457 * maxWidth),(int)(262 * maxHeight)};
        
        ptrspt3_4_1 =   new int[] {(int)(399 * maxWidth),(int)(260 * maxHeight)};
        ptrspt3_4_2 =   new int[] {(int)(434 * maxWidth),(int)(283 * maxHeight)};
        
        ptrspt3_5_1 =   new int[] {(int)(371 * maxWidth),(int)(278 * maxHeight)};
        ptrspt3_5_2 =   new int[] {(int)(405 * maxWidth),(int)(303 * maxHeight)};
        
        ptrspt3_6_1 =   new int[] {(int)(342 * maxWidth),(int)(297 * maxHeight)};
        ptrspt3_6_2 =   new int[] {(int)(376 * maxWidth),(int)(321 * maxHeight)};
        
        ptrspt3_7_1 =   new int[] {(int)(311 * maxWidth),(int)(315 * maxHeight)};
        ptrspt3_7_2 =   new int[] {(int)(342 * maxWidth),(int)(337 * maxHeight)};
    
        ptrspt3_8_1 =   new int[] {(int)(282 * maxWidth),(int)(336 * maxHeight)};
        ptrspt3_8_2 =   new int[] {(int)(318 * maxWidth),(int)(363 * maxHeight)};
    
        ptrspt3_9_1 =   new int[] {(int)(249 * maxWidth),(int)(355 * maxHeight)};
        ptrspt3_9_2 =   new int[] {(int)(285 * maxWidth),(int)(383 * maxHeight)};
    
        ptrspt3_10_1 =  new int[] {(int)(218 * maxWidth),(int)(375 * maxHeight)};
        ptrspt3_10_2 =  new int[] {(int)(254 * maxWidth),(int)(405 * maxHeight)};
    
        ptrspt3_11_1 =  new int[] {(int)(185 * maxWidth),(int)(396 * maxHeight)};
        ptrspt3_11_2 =  new int[] {(int)(220 * maxWidth),(int)(426 * maxHeight)};
    
        ptrspt3_12_1 =  new int[] {(int)(151 * maxWidth),(int)(419 * maxHeight)};
        ptrspt3_12_2 =  new int[] {(int)(187 * maxWidth),(int)(449 * maxHeight)};
    
        // Two more pairs written after the numbered runs. Like the rest they depend only on their
        // literals, so their position in the method has no effect on the result.
        ptrspt2_2_0_1 = new int[] {(int)(438 * maxWidth), (int)(181 * maxHeight)};
        ptrspt2_2_0_2 = new int[] {(int)(451 * maxWidth), (int)(189 * maxHeight)};
    
    
        ptrspt2_2_00_1 =new int[] {(int)(458 * maxWidth), (int)(195 * maxHeight)};
        ptrspt2_2_00_2 =new int[] {(int)(473 * maxWidth), (int)(204 * maxHeight)};
    
        // Another 2-by-2 array in the smaller-corner-first order, spanning 9 in x and 3 in y. At a
        // factor of 0.25 the y values 231 and 234 become 57 and 58.
        rc_0_00_1_2_3 = new int[][] {{(int)(515 * maxWidth), (int)(231 * maxHeight)},
                    {(int)(524 * maxWidth), (int)(234 * maxHeight)}};
        
        // rcstpair1 to rcstpair11 step down in x from 489 to 187 and up in y from 247 to 448. Each
        // spans at most 7 in x and 10 in y, so these are the first to collapse under small
        // factors: rcstpair2's x values 464 and 467 both become 116 at 0.25.
        rcstpair1 = new int[][] {{(int)(489 * maxWidth), (int)(247 * maxHeight)},
                        {(int)(494 * maxWidth), (int)(254 * maxHeight)}};
        
        rcstpair2 = new int[][] {{(int)(464 * maxWidth), (int)(266 * maxHeight)},
                        {(int)(467 * maxWidth), (int)(270 * maxHeight)}};
        
        rcstpair3 = new int[][] {{(int)(434 * maxWidth), (int)(282 * maxHeight)},
                        {(int)(440 * maxWidth), (int)(288 * maxHeight)}};
        
        rcstpair4 = new int[][] {{(int)(406 * maxWidth), (int)(300 * maxHeight)},
                        {(int)(413 * maxWidth), (int)(310 * maxHeight)}};
        
        rcstpair5 = new int[][] {{(int)(377 * maxWidth), (int)(323 * maxHeight)},
                        {(int)(383 * maxWidth), (int)(327 * maxHeight)}};
        
        rcstpair6 = new int[][] {{(int)(348 * maxWidth), (int)(341 * maxHeight)},
                        {(int)(353 * maxWidth), (int)(346 * maxHeight)}};
        
        rcstpair7 = new int[][] {{(int)(318 * maxWidth), (int)(362 * maxHeight)},
                        {(int)(321 * maxWidth), (int)(369 * maxHeight)}};
        
        rcstpair8 = new int[][] {{(int)(286 * maxWidth), (int)(381 * maxHeight)},
                        {(int)(290 * maxWidth), (int)(388 * maxHeight)}};
        
        rcstpair9 = new int[][] {{(int)(254 * maxWidth), (int)(405 * maxHeight)},
                        {(int)(261 * maxWidth), (int)(408 * maxHeight)}};
        
        rcstpair10 = new int[][] {{(int)(221 * maxWidth), (int)(424 * maxHeight)},
                        {(int)(226 * maxWidth), (int)(430 * maxHeight)}};
        
        // This is the final assignment, and the method returns nothing. Results reach callers only
        // through the fields it has replaced, so they must read those fields after the call rather
        // than keep arrays fetched before it.
        rcstpair11 = new int[][] {{(int)(187 * maxWidth), (int)(448 * maxHeight)},
                        {(int)(191 * maxWidth), (int)(454 * maxHeight)}};
    }
    
    /**
     * Puts the points back to their declared, normal-mode values: maxPolyPts at factors 1.0 gives
     * exactly the declared literals.
     */
    private void resetPolyPts() {
        double w = maxWidth;
        double h = maxHeight;
        maxWidth = 1.0;
        maxHeight = 1.0;
        maxPolyPts();
        maxWidth = w;
        maxHeight = h;
    }

    public static int[][] getRegPoints(int reg) {
        // Throws if REG_POINTS is unset or reg is outside its range.
        return REG_POINTS[reg];
    }
}
