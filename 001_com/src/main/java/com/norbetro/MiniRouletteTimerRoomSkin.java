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
import java.awt.Image;
import java.awt.Toolkit;
import java.lang.reflect.Method;
import javax.swing.ImageIcon;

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
    private Dimension scrnsize = null; // to store the screen size
    /**
     * Scale factors from the constructor: screen width over 1000 and screen height over 581, the
     * size the background and strip are scaled against.
     */
    private double maxWidth = 0.0;
    private double maxHeight = 0.0;

	/**
	 * Seven vertices of one outline. These starting values are what the shared fields hold until
	 * maxPolyPts first runs; that method builds every point from its own literal base numbers,
	 * never from the current array contents, so values written here have no effect on the rescaled
	 * result.
	 */
	public static int[] p01  = new int[]{277, 265};
	public static int[] p02  = new int[]{302, 265};
	public static int[] p03  = new int[]{302, 412};
	public static int[] p04  = new int[]{277, 412};
	public static int[] p05  = new int[]{277, 412};
	public static int[] p06  = new int[]{277, 412};
	public static int[] p07  = new int[]{277, 412};
	
	
	/**
	 * Four corners of a slanted quadrilateral; here and in the groups that follow, each pN1 to pN4
	 * set lists the corners in order around one closed shape.
	 */
	public static int[] p001  = new int[]{483, 177};
	public static int[] p002  = new int[]{461, 191};	
	public static int[] p003  = new int[]{517, 226};
	public static int[] p004  = new int[]{536, 213};

	
	/**
	 * Starting values for the quadrilaterals numbered 1 to 12. maxPolyPts replaces all of them
	 * with axis-aligned rectangles at other positions, so code that reads these fields before the
	 * first rescale sees different shapes from those it sees afterwards.
	 */
	public static int[] p11  = new int[]{396, 158};
	public static int[] p12  = new int[]{377, 170};
	public static int[] p13  = new int[]{409, 190};
	public static int[] p14  = new int[]{427, 179};
	
	public static int[] p21  = new int[]{435, 184};
	public static int[] p22  = new int[]{415, 195};
	public static int[] p23  = new int[]{449, 218};
	public static int[] p24  = new int[]{468, 205};
	
	public static int[] p31  = new int[]{477, 211};
	public static int[] p32  = new int[]{456, 222};
	public static int[] p33  = new int[]{492, 245};
	public static int[] p34  = new int[]{511, 232};
	
	public static int[] p41  = new int[]{369, 175};
	public static int[] p42  = new int[]{349, 186};
	public static int[] p43  = new int[]{380, 206};
	public static int[] p44  = new int[]{400, 195};
	
	public static int[] p51  = new int[]{410, 201};
	public static int[] p52  = new int[]{390, 213};
	public static int[] p53  = new int[]{423, 235};
	public static int[] p54  = new int[]{442, 222};

	public static int[] p61  = new int[]{449, 227};
	public static int[] p62  = new int[]{430, 240};
	public static int[] p63  = new int[]{464, 262};
	public static int[] p64  = new int[]{484, 249};
	
	public static int[] p71  = new int[]{342, 189};
	public static int[] p72  = new int[]{322, 202};
	public static int[] p73  = new int[]{354, 225};
	public static int[] p74  = new int[]{375, 211};
	
	public static int[] p81  = new int[]{382, 218};
	public static int[] p82  = new int[]{360, 229};
	public static int[] p83  = new int[]{393, 252};
	public static int[] p84  = new int[]{415, 239};
	
	public static int[] p91  = new int[]{423, 244};
	public static int[] p92  = new int[]{401, 257};
	public static int[] p93  = new int[]{437, 281};
	public static int[] p94  = new int[]{457, 267};
	
	public static int[] p101  = new int[]{315, 207};
	public static int[] p102  = new int[]{294, 219};
	public static int[] p103  = new int[]{326, 241};
	public static int[] p104  = new int[]{347, 228};
	
	public static int[] p111  = new int[]{354, 234};
	public static int[] p112  = new int[]{333, 247};
	public static int[] p113  = new int[]{367, 270};
	public static int[] p114  = new int[]{387, 256};
	
	public static int[] p121  = new int[]{395, 262};
	public static int[] p122  = new int[]{373, 275};
	public static int[] p123  = new int[]{408, 300};
	public static int[] p124  = new int[]{430, 286};
	
	/**
	 * From p131 onward the starting values equal the base numbers used in maxPolyPts, so for these
	 * groups a rescale with both factors at 1.0 leaves every coordinate unchanged.
	 */
	public static int[] p131  = new int[]{287, 222};
	public static int[] p132  = new int[]{265, 236};
	public static int[] p133  = new int[]{297, 259};
	public static int[] p134  = new int[]{319, 244};
	
	public static int[] p141  = new int[]{325, 250};
	public static int[] p142  = new int[]{304, 264};
	public static int[] p143  = new int[]{337, 289};
	public static int[] p144  = new int[]{358, 273};
	
	public static int[] p151  = new int[]{367, 280};
	public static int[] p152  = new int[]{345, 293};
	public static int[] p153  = new int[]{378, 319};
	public static int[] p154  = new int[]{401, 304};

	public static int[] p161  = new int[]{258, 240};
	public static int[] p162  = new int[]{235, 253};
	public static int[] p163  = new int[]{267, 277};
	public static int[] p164  = new int[]{290, 264};
	
	public static int[] p171  = new int[]{296, 269};
	public static int[] p172  = new int[]{275, 282};
	public static int[] p173  = new int[]{308, 307};
	public static int[] p174  = new int[]{331, 293};

	public static int[] p181  = new int[]{338, 298};
	public static int[] p182  = new int[]{315, 313};
	public static int[] p183  = new int[]{350, 339};
	public static int[] p184  = new int[]{372, 323};
	
	public static int[] p191  = new int[]{229, 258};
	public static int[] p192  = new int[]{204, 272};
	public static int[] p193  = new int[]{237, 297};
	public static int[] p194  = new int[]{261, 281};
	
	public static int[] p201  = new int[]{267, 286};
	public static int[] p202  = new int[]{243, 302};
	public static int[] p203  = new int[]{277, 326};
	public static int[] p204  = new int[]{300, 311};
	
	public static int[] p211  = new int[]{308, 317};
	public static int[] p212  = new int[]{284, 331};
	public static int[] p213  = new int[]{320, 359};
	public static int[] p214  = new int[]{343, 344};
	
	public static int[] p221  = new int[]{199, 276};
	public static int[] p222  = new int[]{174, 290};
	public static int[] p223  = new int[]{205, 315};
	public static int[] p224  = new int[]{230, 300};
	
	public static int[] p231  = new int[]{237, 306};
	public static int[] p232  = new int[]{213, 321};
	public static int[] p233  = new int[]{246, 347};
	public static int[] p234  = new int[]{270, 331};
	
	public static int[] p241  = new int[]{276, 337};
	public static int[] p242  = new int[]{252, 351};
	public static int[] p243  = new int[]{287, 380};
	public static int[] p244  = new int[]{311, 363};
	
	public static int[] p251  = new int[]{167, 294};
	public static int[] p252  = new int[]{142, 309};
	public static int[] p253  = new int[]{173, 334};
	public static int[] p254  = new int[]{200, 319};
	
	public static int[] p261  = new int[]{206, 324};
	public static int[] p262  = new int[]{180, 339};
	public static int[] p263  = new int[]{213, 367};
	public static int[] p264  = new int[]{240, 351};
    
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

    /* coordinates of region 0 */
    public static int[][] poly0  = {MiniRouletteTimerRoomSkin.p01,MiniRouletteTimerRoomSkin.p02,MiniRouletteTimerRoomSkin.p03,MiniRouletteTimerRoomSkin.p04};
  public static int[][] poly00 = {p001, p002, p003,p004};
    
    /* coordinates of region 1 */
    public static int[][] poly1  = {MiniRouletteTimerRoomSkin.p11,MiniRouletteTimerRoomSkin.p12,MiniRouletteTimerRoomSkin.p13,MiniRouletteTimerRoomSkin.p14};

    /* coordinates of region 2 */
    public static int[][] poly2 = {MiniRouletteTimerRoomSkin.p21,MiniRouletteTimerRoomSkin.p22,MiniRouletteTimerRoomSkin.p23,MiniRouletteTimerRoomSkin.p24};
    
    /* coordinates of region 3 */
    public static int[][] poly3 = {MiniRouletteTimerRoomSkin.p31,MiniRouletteTimerRoomSkin.p32,MiniRouletteTimerRoomSkin.p33,MiniRouletteTimerRoomSkin.p34};

    /* coordinates of region 4 */
    public static int[][] poly4 = {MiniRouletteTimerRoomSkin.p41,MiniRouletteTimerRoomSkin.p42,MiniRouletteTimerRoomSkin.p43,MiniRouletteTimerRoomSkin.p44};
    
    /* coordinates of region 5 */
    public static int[][] poly5 = {MiniRouletteTimerRoomSkin.p51,MiniRouletteTimerRoomSkin.p52,MiniRouletteTimerRoomSkin.p53,MiniRouletteTimerRoomSkin.p54};
    
    /* coordinates of region 6 */
    public static int[][] poly6 = {MiniRouletteTimerRoomSkin.p61,MiniRouletteTimerRoomSkin.p62,MiniRouletteTimerRoomSkin.p63,MiniRouletteTimerRoomSkin.p64};
    
    /* coordinates of region 7 */
    public static int[][] poly7 = {MiniRouletteTimerRoomSkin.p71,MiniRouletteTimerRoomSkin.p72,MiniRouletteTimerRoomSkin.p73,MiniRouletteTimerRoomSkin.p74};
    
    /* coordinates of region 8 */
    public static int[][] poly8 = {MiniRouletteTimerRoomSkin.p81,MiniRouletteTimerRoomSkin.p82,MiniRouletteTimerRoomSkin.p83,MiniRouletteTimerRoomSkin.p84};
        
    /* coordinates of region 9 */
    public static int[][] poly9 = {MiniRouletteTimerRoomSkin.p91,MiniRouletteTimerRoomSkin.p92,MiniRouletteTimerRoomSkin.p93,MiniRouletteTimerRoomSkin.p94};
        
    /* coordinates of region 10 */
    public static int[][] poly10 = {MiniRouletteTimerRoomSkin.p101,MiniRouletteTimerRoomSkin.p102,MiniRouletteTimerRoomSkin.p103,MiniRouletteTimerRoomSkin.p104};
        
    /* coordinates of region 11 */
    public static int[][] poly11 = {MiniRouletteTimerRoomSkin.p111,MiniRouletteTimerRoomSkin.p112,MiniRouletteTimerRoomSkin.p113,MiniRouletteTimerRoomSkin.p114};
        
    /* coordinates of region 12 */
    public static int[][] poly12 = {MiniRouletteTimerRoomSkin.p121,MiniRouletteTimerRoomSkin.p122,MiniRouletteTimerRoomSkin.p123,MiniRouletteTimerRoomSkin.p124};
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
    
    /* coordinates of region 1 - 2_to_1 */
    public static int[][] poly_2to1_1 = {MiniRouletteTimerRoomSkin.p1_2to1_1,MiniRouletteTimerRoomSkin.p1_2to1_2, MiniRouletteTimerRoomSkin.p1_2to1_3,MiniRouletteTimerRoomSkin.p1_2to1_4};
        
    /* coordinates of region 2 - 2_to_1 */
    public static int[][] poly_2to1_2 = {MiniRouletteTimerRoomSkin.p2_2to1_1,MiniRouletteTimerRoomSkin.p2_2to1_2,MiniRouletteTimerRoomSkin.p2_2to1_3,MiniRouletteTimerRoomSkin.p2_2to1_4};
    
    /* coordinates of region 3 - 2_to_1 */
    public static int[][] poly_2to1_3 = {MiniRouletteTimerRoomSkin.p3_2to1_1,MiniRouletteTimerRoomSkin.p3_2to1_2,MiniRouletteTimerRoomSkin.p3_2to1_3,MiniRouletteTimerRoomSkin.p3_2to1_4};
    
    /* coordinates of region 3 - _12 */
    public static int[][] poly_12_3  = {MiniRouletteTimerRoomSkin.p3_12_1,MiniRouletteTimerRoomSkin.p3_12_2,MiniRouletteTimerRoomSkin.p3_12_3,MiniRouletteTimerRoomSkin.p3_12_4};
    
    /* coordinates of region 2 - _12 */
    public static int[][] poly_12_2  = {MiniRouletteTimerRoomSkin.p2_12_1,MiniRouletteTimerRoomSkin.p2_12_2,MiniRouletteTimerRoomSkin.p2_12_3,MiniRouletteTimerRoomSkin.p2_12_4};
  public static int[][] poly_12_1 = {p1_12_1, p1_12_2, p1_12_3, p1_12_4};
  
  /**
   * These four outlines follow the lower chain from left to right on screen, from poly_19_36 at x
   * 204 through ODD and RED to poly_BLACK, which reaches x 490.
   */
  public static int[][] poly_19_36 = {p19_36_1, p19_36_2, p19_36_3, p19_36_4};
  public static int[][] poly_ODD = {pODD_1, pODD_2, pODD_3, pODD_4};
  public static int[][] poly_RED = {pRED_1, pRED_2, pRED_3, pRED_4};
  public static int[][] poly_BLACK = {pBLACK_1, pBLACK_2, pBLACK_3, pBLACK_4};
	
	/**
	 * Each polygon lists its four vertex arrays in declaration order, p...1 through p...4, so the
	 * index into poly_EVEN or poly_1_18 picks the vertex with that number minus one.
	 */
	public static int poly_EVEN[][]={pEVEN1,pEVEN2,pEVEN3,pEVEN4};
	public static int poly_1_18[][]={p1_18_1,p1_18_2,p1_18_3,p1_18_4};
	
	/**
	 * In every rc entry the third value exceeds the first and the fourth exceeds the second, so
	 * each reads as two corners, x1,y1 then x2,y2. For example, rc0 spans 452-433 = 19 pixels
	 * across and 174-158 = 16 down. final fixes only the array reference; the four elements can
	 * still be overwritten.
	 */
	public static  final int rc0[]={433,158,452,174};
	public static  final int rc00[]={495,195,518,213};
	public static  final int rc1[]={396,167,410,183};
	public static  final int rc2[]={413,195,456,203};
	public static  final int rc3[]={455,221,511,231};
	public static  final int rc4[]={349,184,401,194};
	public static  final int rc5[]={386,212,443,221};
	public static  final int rc6[]={427,239,483,248};
	
	/**
	 * Each group of three shifts steadily. rc7, rc8 and rc9 start at x 320, 360 and 401 and at y
	 * 202, 228 and 256, so each step adds about 40 to x and 27 to y. A new entry that breaks this
	 * spacing would sit off the grid.
	 */
	public static  final int rc7[]={320,202,375,210};
	public static  final int rc8[]={360,228,415,238};
	public static  final int rc9[]={401,256,458,267};
	public static  final int rc10[]={293,218,350,229};
	public static  final int rc11[]={332,245,389,256};
	public static  final int rc12[]={372,275,430,285};
	public static  final int rc13[]={265,235,319,245};
	public static final  int rc14[]={302,264,359,274};
	public static final  int rc15[]={343,293,401,305};
	
	
	public static  final int rc16[]={234,253,290,263};
	public static final  int rc17[]={273,281,331,292};
	public static final  int rc18[]={313,312,371,321};
	public static final  int rc19[]={204,270,261,282};
	public static final  int rc20[]={242,300,301,312};
	public static final  int rc21[]={283,332,344,343};
	
	
	public static final  int rc22[]={172,289,229,299};
	public static final  int rc23[]={232,316,253,337};
	public static final  int rc24[]={250,352,312,363};
	public static final  int rc25[]={140,308,199,319};
	public static final  int rc26[]={179,340,240,351};
	public static final  int rc27[]={219,371,282,385};
	
	public static final  int rc28[]={109,327,167,338};
	public static final  int rc29[]={145,359,206,370};
	public static final  int rc30[]={186,392,249,405};
	public static final  int rc31[]={75,347,134,358};
	public static final  int rc32[]={112,380,175,392};
	public static final  int rc33[]={152,415,217,428};
	
	public static final  int rc34[]={39,368,101,379};
	public static final  int rc35[]={78,401,140,413};
	public static final  int rc36[]={117,437,182,449};
	
	/**
	 * These six rectangles carry exactly the same values as POS_RED to POS_N18 below. They are
	 * distinct arrays, so changing one table leaves the other as it was.
	 */
	public static  final int rcRED[]={360,406,418,422};
	public static  final int rcBlack[]={430,354,477,388};
	public static  final int rcEven[]={484,316,525,348};
	public static  final int rcOdd[]={305,440,337,485};
	public static  final int rcF18[]={546,274,579,308};
	public static  final int rcN18[]={240,484,269,534};
	
	/**
	 * rcT12_1 and rcT12_2 are two separate rectangles under one prefix, with the same values as
	 * POS_TLine_1 and POS_TLine_2.
	 */
	public static  final int rcFLine[]={2,389,71,402};
	public static  final int rcSLine[]={50,415,110,438};
	public static  final int rcTLine[]={79,460,151,474};
	public static  final int rcF12[]={459,269,519,295};
	public static  final int rcS12[]={327,359,377,390};
	public static  final int rcT12_1[]={227,420,287,456};
	public static  final int rcT12_2[]={196,455,226,493};
	
	/**
	 * This box uses the same two-point form as the rcstpair entries but is not placed in
	 * reg_six_nos, so code that walks that table never sees it.
	 */
	public static int rc_0_00_1_2_3[][]={{515,231},{524,234}};
	/**
	 * Each rcstpair is a tiny box given as its top-left and bottom-right points. rcstpair1 covers
	 * x 489 to 494 and y 247 to 254, a 5 by 7 pixel area. Successive pairs move left by about 25
	 * to 33 and down by about 18 to 24.
	 */
	public static int rcstpair1[][]={{489,247},{494,254}};
	public static int rcstpair2[][]={{464,266},{467,270}};
	public static int rcstpair3[][]={{434,282},{440,288}};
	public static int rcstpair4[][]={{406,300},{413,310}};  
	public static int rcstpair5[][]={{377,323},{383,327}};  
	public static int rcstpair6[][]={{348,341},{353,346}};  
	public static int rcstpair7[][]={{318,362},{321,369}};  
	public static int rcstpair8[][]={{286,381},{290,388}};  
	public static int rcstpair9[][]={{254,405},{261,408}};  
	public static int rcstpair10[][]={{221,424},{226,430}}; 
	public static int rcstpair11[][]={{187,448},{191,454}}; 
	/**
	 * Holds the eleven rcstpair arrays, in order, so index i is rcstpair(i+1). For example,
	 * reg_six_nos[10] is rcstpair11, starting at 187,448. setRegPoints copies the current rcstpair
	 * arrays back in after they are reassigned, and writes into their elements are seen directly.
	 */
	public static final int reg_six_nos[][][]={rcstpair1,rcstpair2,rcstpair3,rcstpair4,rcstpair5,rcstpair6,rcstpair7,rcstpair8,rcstpair9,rcstpair10,rcstpair11};
	
	
	/**
	 * The same values as the rc rectangles above. For example, POS_Even and rcEven both run from
	 * 484,316 to 525,348.
	 */
	public static final int  POS_RED[]={360,406,418,422};
	public static final int  POS_Black[]={430,354,477,388};
	public static final int  POS_Even[]={484,316,525,348};
	public static final int  POS_Odd[]={305,440,337,485};
	public static final int  POS_F18[]={546,274,579,308};
	public static final int  POS_N18[]={240,484,269,534};
	
	public static final int  POS_FLine[]={2,389,71,402};
	public static final int  POS_SLine[]={50,415,110,438};
	public static final int  POS_TLine[]={79,460,151,474};
	public static final int  POS_F12[]={459,269,519,295};
	public static final int  POS_S12[]={327,359,377,390};
	public static final int  POS_TLine_1[]={227,420,287,456};
	public static final int  POS_TLine_2[]={196,455,226,493};
	
	/**
	 * Mutable and made of runs that also appear elsewhere. The run beginning {404,156} matches
	 * coinrowbet entry for entry, all 36 of them. The run beginning {396,185} matches all 22
	 * entries of coincorner. Since these are copies, not shared references, edits to coinrowbet or
	 * coincorner do not reach this table.
	 */
	public static int region_coords[][]={{462,170},{393,169},{435,196},{474,220},{369,186},{407,210},{448,237},{340,201},{380,227},{420,255},
									 {313,217},{352,245},{391,274},{283,235},{321,261},{362,291},{258,259},{294,281},{335,311},{225,269},{263,299},{303,326},{194,289},
									 {234,319},{276,351},{162,308},{201,332},{240,368},{132,327},{168,358},{208,390},{99,347},{137,380},{176,413},{65,365},{102,402},
									 {141,435},{491,194},{25,392},{57,424},{98,459},{224,450},{342,372},{461,289},{238,505},{305,461},{370,414},{430,371},{490,330},
									 {544,292},{410,176},{383,194},{355,210},{328,227},{300,245},{266,262},{239,281},{208,299},{177,321},{147,337},{110,360},{75,381},
									 {450,203},{422,219},{394,239},{365,257},{338,274},{310,291},{281,313},{250,330},{216,353},{185,373},{150,394},{116,419},{456,183},
									 {404,156},{378,173},{349,187},{322,205},{297,220},{264,237},{238,257},{206,276},{177,296},{143,314},{109,333},{75,353},{441,185},
									 {416,198},{393,215},{363,232},{335,250},{305,267},{276,286},{242,307},{214,326},{181,345},{149,368},{115,390},{483,206},
									 {458,226},{433,243},{403,260},{376,279},{347,299},{314,317},{285,336},{254,357},{221,378},{190,397},{156,422},{456,197},
									 {448,188},{424,173},{468,201},{372,152},{345,165},{319,181},{290,200},{261,216},{233,234},{201,252},{171,271},{140,287},
									 {107,307},{74,328},{40,346},{396,185},{370,203},{342,219},{315,236},{284,253},{254,272},{223,290},{193,307},{159,330},
									 {127,350},{93,367},{440,211},{409,229},{381,247},{353,267},{325,285},{295,301},{268,319},{231,341},{198,362},{166,381},
									 {136,406},{489,243},{461,260},{434,278},{406,296},{377,318},{346,332},{313,357},{283,373},{253,396},{216,418},{181,441},{518,233}};
	
	/**
	 * Indexed by pocket, using the POS_ constants. c[0] equals POS_0cx,POS_0cy at 406,141. Entries
	 * 1 to 36 match POS_1 to POS_36; for example, c[36] is 120,422, which is POS_36cx,POS_36cy.
	 * The last entry, c[37], holds POS_00 at 470,183.
	 */
	public static final int [][]c={{406,141},{372,153},{411,178},{450,203},{347,169},{386,194},{425,219},{320,187},{359,212},{398,237},
								   {290,202},{330,229},{369,257},{263,220},{303,247},{342,275},{233,239},{273,266},{312,294},{203,257},{243,286},{282,314},
								   {173,274},{211,304},{252,335},{142,293},{179,324},{219,357},{107,313},{146,344},{187,378},{76,332},{114,365},{153,400},
								   {41,352},{80,387},{120,422},{470,183}};
	
	public static final int [][]a={{425,154},{390,164},{431,190},{471,215},{366,182},{406,207},{446,234},{334,196},{379,224},{418,252},
			                   {309,214},{350,243},{388,269},{282,229},{321,259},{363,287},{250,251},{293,279},{334,304},{224,269},{261,296},{301,329},{191,283},{232,315},{270,344},
			                   {162,302},{197,337},{240,368},{129,320},{167,355},{208,391},{96,342},{132,379},{172,411},{60,364},{98,399},{138,435},{491,194}};
	
	public static final int [][]b={{252,298},{331,349},{331,298},{331,247},{429,349},{429,298},{429,247},{527,349},{527,298},{527,247},{626,349},{626,298},{626,247}};

         
	public static final int [][]d={{347,153},{319,170},{292,187},{263,202},{235,220},{205,240},{174,257},{144,275},{113,297},{80,318},{47,337},
			{385,180},{399,240},{334,214},{305,232},{275,250},{246,271},{216,288},{183,309},{153,328},{120,347},{88,371}};
	
	/**
	 * 22 points in two runs of 11: the first starts at 396,185 and the second at 440,211. Within
	 * each run, every step moves left by about 26 to 34 and down by about 16 to 25. The count
	 * matches the 22 boxes in reg_four_nos.
	 */
	public static final int [][]coincorner={{396,185},{370,203},{342,219},{315,236},{284,253},{254,272},{223,290},{193,307},{159,330},
		                                {127,350},{93,367},{440,211},{409,229},{381,247},{353,267},{325,285},{295,301},{268,319},{231,341},{198,362},{166,381},
		                                 {136,406}};
	
	/**
	 * 36 points in three runs of 12, starting at 372,152, 410,176 and 450,203. Each run steps left
	 * and down across the layout.
	 */
	public static final int [][]coinstbet={{372,152},{345,165},{319,181},{290,200},{261,216},{233,234},{201,252},{171,271},{140,287},
		                         	{107,307},{74,328},{40,346},{410,176},{383,194},{355,210},{328,227},{300,245},{266,262},{239,281},{208,299},{177,321},
		                         	{147,337},{110,360},{75,381},{450,203},{422,219},{394,239},{365,257},{338,274},{310,291},{281,313},{250,330},{216,353},
		                         	{185,373},{150,394},{116,419}};
	
	/**
	 * 36 points in three runs of 12, starting at 404,156, 441,185 and 483,206. The same sequence
	 * appears inside region_coords.
	 */
	public static final int[][]coinrowbet={{404,156},{378,173},{349,187},{322,205},{297,220},{264,237},{238,257},{206,276},{177,296},
										{143,314},{109,333},{75,353},{441,185},{416,198},{393,215},{363,232},{335,250},{305,267},{276,286},{242,307},
										{214,326},{181,345},{149,368},{115,390},{483,206},{458,226},{433,243},{403,260},{376,279},{347,299},{314,317},
										{285,336},{254,357},{221,378},{190,397},{156,422}};
	
	/**
	 * static final int fields set from literals are compile-time constants, so other classes copy
	 * their values in when compiled. Changing one means recompiling its users and also editing the
	 * matching entry in c.
	 */
	public static final int POS_0cx=406;
	public static final int POS_0cy=141;
	
	/**
	 * 00 has no number to index by, so its point sits at the end of c, at c[37], rather than next
	 * to 0.
	 */
	public static final int POS_00cx=470;
	public static final int POS_00cy=183;
	
	public static final int POS_1cx=372;
	public static final int POS_1cy=153;
	
	public static final int POS_2cx=411;
	public static final int POS_2cy=178;
	
	public static final int POS_3cx=450;
	public static final int POS_3cy=203;
	
	public static final int POS_4cx=347;
	public static final int POS_4cy=169;
	
	public static final int POS_5cx=386;
	public static final int POS_5cy=194;
	
	public static final int POS_6cx=425;
	public static final int POS_6cy=219;
	
	public static final int POS_7cx=320;
	public static final int POS_7cy=187;
	
	public static final int POS_8cx=359;
	public static final int POS_8cy=212;
	
	public static final int POS_9cx=398;
	public static final int POS_9cy=237;
	
	public static final int POS_10cx=290;
	public static final int POS_10cy=202;
	
	public static final int POS_11cx=330;
	public static final int POS_11cy=229;
	
	public static final int POS_12cx=369;
	public static final int POS_12cy=257;
	
	public static final int POS_13cx=263;
	public static final int POS_13cy=220;
	
	public static final int POS_14cx=303;
	public static final int POS_14cy=247;
	
	public static final int POS_15cx=342;
	public static final int POS_15cy=275;
	
	public static final int POS_16cx=233;
	public static final int POS_16cy=239;
	
	public static final int POS_17cx=273;
	public static final int POS_17cy=266;
	
	public static final int POS_18cx=312;
	public static final int POS_18cy=294;
	
	public static final int POS_19cx=203;
	public static final int POS_19cy=257;
	
	public static final int POS_20cx=243;
	public static final int POS_20cy=286;
	
	public static final int POS_21cx=282;
	public static final int POS_21cy=314;
	
	public static final int POS_22cx=173;
	public static final int POS_22cy=274;
	
	public static final int POS_23cx=211;
	public static final int POS_23cy=304;
	
	public static final int POS_24cx=252;
	public static final int POS_24cy=335;
	
	public static final int POS_25cx=142;
	public static final int POS_25cy=293;
	
	public static final int POS_26cx=179;
	public static final int POS_26cy=324;
	
	public static final int POS_27cx=219;
	public static final int POS_27cy=357;
	
	public static final int POS_28cx=107;
	public static final int POS_28cy=313;
	
	public static final int POS_29cx=146;
	public static final int POS_29cy=344;
	
	public static final int POS_30cx=187;
	public static final int POS_30cy=378;
	
	public static final int POS_31cx=76;
	public static final int POS_31cy=332;
	
	public static final int POS_32cx=114;
	public static final int POS_32cy=365;
	
	public static final int POS_33cx=153;
	public static final int POS_33cy=400;
	
	public static final int POS_34cx=41;
	public static final int POS_34cy=352;
	
	public static final int POS_35cx=80;
	public static final int POS_35cy=387;
	
	public static final int POS_36cx=120;
	public static final int POS_36cy=422;

	/**
	 * Each cor entry is a small box given as top-left then bottom-right. cor1 runs from 405,203 to
	 * 416,211, an 11 by 8 pixel area.
	 */
	public static int cor1[][]={{405,203},{416,211}};
	public static int cor2[][]={{444,177},{453,183}};
	public static int cor3[][]={{480,151},{489,157}};
	public static int cor4[][]={{320,245},{331,248}};
	public static int cor5[][]={{292,263},{301,268}};
	public static int cor6[][]={{262,281},{272,286}};
	public static int cor7[][]={{233,299},{241,303}};
	public static int cor8[][]={{201,318},{210,323}};
	public static int cor9[][]={{169,338},{178,341}};
	public static int cor10[][]={{136,358},{144,363}};
	public static int cor11[][]={{103,379},{111,384}};
	public static int cor12[][]={{373,179},{381,184}};
	public static int cor13[][]={{411,152},{418,157}};
	public static int cor14[][]={{444,127},{453,133}};
	public static int cor15[][]={{362,274},{369,278}};
	public static int cor16[][]={{331,290},{342,297}};
	public static int cor17[][]={{304,311},{311,315}};
	public static int cor18[][]={{273,331},{282,336}};
	public static int cor19[][]={{242,351},{249,355}};
	public static int cor20[][]={{213,370},{217,375}};
	public static int cor21[][]={{177,391},{185,397}};
	public static int cor22[][]={{144,414},{151,420}};
	/**
	 * Holds cor1 to cor22 in order, so index i is cor(i+1), in two runs of 11 that start at cor1
	 * and at cor12. The field is not final, so it can be replaced as a whole, and it keeps the cor
	 * arrays captured at class initialization.
	 */
	public static int reg_four_nos[][][]={cor1,cor2,cor3,cor4,cor5,cor6,cor7,cor8,cor9,cor10,cor11,
			cor12,cor13,cor14,cor15,cor16,cor17,cor18,cor19,cor20,cor21,cor22};
	
	/**
	 * Three standalone two-point boxes that belong to no collection here, so only code that names
	 * them directly reaches them.
	 */
	public static int rc2_0_00[][]={{455,189},{459,194}};
	public static int rc_0_1_2[][]={{433,178},{435,181}};
	public static int rc_00_2_3[][]={{473,203},{479,205}};

	/**
	 * Each lst pairs two points that form a short segment rising to the right. In lst1, ptsts1_2
	 * lies 18 to the right of ptsts1_1 and 10 higher. lst holds references, so writing into a
	 * ptsts array also changes the lst that contains it.
	 */
	public static int []ptsts1_1={376,166};
	public static int []ptsts1_2={394,156};

	// Qualified references: the ptsts1..8 points are declared elsewhere in the class.
	public static int[][] lst1 = {MiniRouletteTimerRoomSkin.ptsts1_1, MiniRouletteTimerRoomSkin.ptsts1_2};	
		
	public static int []ptsts2_1={348,183};
	public static int []ptsts2_2={364,174};
	/**
	 * Static fields initialize in textual order. The qualified names compile even for fields
	 * declared later, but such a field would still be null when these tables read it. lst1 to lst8
	 * would then hold null entries rather than points.
	 */
	public static int[][] lst2 = {MiniRouletteTimerRoomSkin.ptsts2_1, MiniRouletteTimerRoomSkin.ptsts2_2};
	
	public static int []ptsts3_1={320,200};
	public static int []ptsts3_2={340,188};
	public static int[][] lst3 = {MiniRouletteTimerRoomSkin.ptsts3_1, MiniRouletteTimerRoomSkin.ptsts3_2};
	
	public static int []ptsts4_1={291,216};
	public static int []ptsts4_2={311,204};
	public static int[][] lst4 = {MiniRouletteTimerRoomSkin.ptsts4_1, MiniRouletteTimerRoomSkin.ptsts4_2};
	
	public static int []ptsts5_1={264,232};
	public static int []ptsts5_2={283,221};
	public static int[][] lst5 = {MiniRouletteTimerRoomSkin.ptsts5_1, MiniRouletteTimerRoomSkin.ptsts5_2};
	
	
	/**
	 * Successive lst segments move left by about 27 to 31 and down by about 16 to 19. lst6 starts
	 * at 233,251, and lst7 starts at 204,268.
	 */
	public static int []ptsts6_1={233,251};
	public static int []ptsts6_2={254,238};
	public static int[][] lst6 = {MiniRouletteTimerRoomSkin.ptsts6_1, MiniRouletteTimerRoomSkin.ptsts6_2};
	
	public static int []ptsts7_1={204,268};
	public static int []ptsts7_2={225,256};
	public static int[][] lst7 = {MiniRouletteTimerRoomSkin.ptsts7_1, MiniRouletteTimerRoomSkin.ptsts7_2};
	
	public static int []ptsts8_1={173,287};
	public static int []ptsts8_2={193,275};
	public static int[][] lst8 = {MiniRouletteTimerRoomSkin.ptsts8_1, MiniRouletteTimerRoomSkin.ptsts8_2};

	/**
	 * Here each point is declared just above its table, so lst9 captures the already built arrays.
	 * The table stores references, not copies: writing to ptsts9_1[0] changes lst9[0][0] and
	 * reg_three_nos[11][0][0] as well.
	 */
	public static int[] ptsts9_1 = {143, 305};
	public static int[] ptsts9_2 = {164, 292};
	/**
	 * In lst9 to lst12 the second point always lies right of and above the first. For example, in
	 * lst9, {143, 305} to {164, 292} moves 21 in x and -13 in y.
	 */
	public static int[][] lst9 = {ptsts9_1, ptsts9_2};
	public static int[] ptsts10_1 = {110, 324};
	public static int[] ptsts10_2 = {131, 311};
	public static int[][] lst10 = {ptsts10_1, ptsts10_2};
	public static int[] ptsts11_1 = {77, 344};
	public static int[] ptsts11_2 = {98, 331};
	public static int[][] lst11 = {ptsts11_1, ptsts11_2};
	public static int[] ptsts12_1 = {37, 367};
	public static int[] ptsts12_2 = {63, 351};
	public static int[][] lst12 = {ptsts12_1, ptsts12_2};
	/**
	 * Indexing is group, then point (0 or 1), then axis (0 for x, 1 for y). For example,
	 * reg_three_nos[11][1][0] follows lst9 to ptsts9_2 and yields 164. Indices run only from 0 to
	 * 14; index 15 throws ArrayIndexOutOfBoundsException.
	 */
	public static int[][][] reg_three_nos = 
			{
		/* 0 */		rc2_0_00,
		/* 1 */		rc_0_1_2,
		/* 2 */		rc_00_2_3,
		/* 3 */		lst1,
		/* 4 */		lst2,
		/* 5 */		lst3,
		/* 6 */		lst4,
		/* 7 */		lst5,
		/* 8 */		lst6,
		/* 9 */		lst7,
		/* 10 */	lst8,
		/* 11 */	lst9,
		/* 12 */	lst10,
		/* 13 */	lst11,
		/* 14 */	lst12
			};
	/**
	 * The ptsts2_n points step down-left as n grows. ptsts2_1_1 {414, 194} to ptsts2_2_1 {386,
	 * 211} moves -28 in x and +17 in y.
	 */
	public static int[] ptsts2_1_1 = {414, 194};
	public static int[] ptsts2_1_2 = {431, 182};
	/**
	 * None of the tables lst13 to lst36 is placed in reg_three_nos or in any other array shown
	 * here. They are reached only through their field names.
	 */
	public static int[][] lst13 = {ptsts2_1_1, ptsts2_1_2};
	public static int[] ptsts2_2_1 = {386, 211};
	public static int[] ptsts2_2_2 = {407, 198};
	public static int[][] lst14 = {ptsts2_2_1, ptsts2_2_2};
	public static int[] ptsts2_3_1 = {359, 227};
	public static int[] ptsts2_3_2 = {378, 215};
	public static int[][] lst15 = {ptsts2_3_1, ptsts2_3_2};
	public static int[] ptsts2_4_1 = {331, 244};
	public static int[] ptsts2_4_2 = {351, 232};
	public static int[][] lst16 = {ptsts2_4_1, ptsts2_4_2};
	public static int[] ptsts2_5_1 = {302, 262};
	public static int[] ptsts2_5_2 = {323, 249};
	public static int[][] lst17 = {ptsts2_5_1, ptsts2_5_2};
	public static int[] ptsts2_6_1 = {272, 280};
	public static int[] ptsts2_6_2 = {291, 269};
	public static int[][] lst18 = {ptsts2_6_1, ptsts2_6_2};
	public static int[] ptsts2_7_1 = {241, 300};
	public static int[] ptsts2_7_2 = {262, 287};
	public static int[][] lst19 = {ptsts2_7_1, ptsts2_7_2};
	public static int[] ptsts2_8_1 = {212, 316};
	public static int[] ptsts2_8_2 = {233, 304};
	public static int[][] lst20 = {ptsts2_8_1, ptsts2_8_2};
	public static int[] ptsts2_9_1 = {180, 337};
	public static int[] ptsts2_9_2 = {201, 324};
	public static int[][] lst21 = {ptsts2_9_1, ptsts2_9_2};
	/**
	 * The steps widen toward the end of the row. ptsts2_9_1 {180, 337} to ptsts2_10_1 {144, 359}
	 * moves -36 in x and +22 in y, against -28 and +17 at the start.
	 */
	public static int[] ptsts2_10_1 = {144, 359};
	public static int[] ptsts2_10_2 = {171, 342};
	public static int[][] lst22 = {ptsts2_10_1, ptsts2_10_2};
	public static int[] ptsts2_11_1 = {111, 379};
	public static int[] ptsts2_11_2 = {138, 363};
	public static int[][] lst23 = {ptsts2_11_1, ptsts2_11_2};
	public static int[] ptsts2_12_1 = {73, 402};
	public static int[] ptsts2_12_2 = {103, 384};
	public static int[][] lst24 = {ptsts2_12_1, ptsts2_12_2};

	/* 3 */
	public static int[] ptsts3_1_1 = {454, 221};
	/**
	 * Each ptsts3_n point sits below and right of the matching ptsts2_n point. At n = 1, {454,
	 * 221} versus {414, 194} is an offset of +40 in x and +27 in y.
	 */
	public static int[] ptsts3_1_2 = {472, 209};
	public static int[][] lst25 = {ptsts3_1_1, ptsts3_1_2};
	public static int[] ptsts3_2_1 = {427, 237};
	public static int[] ptsts3_2_2 = {445, 226};
	public static int[][] lst26 = {ptsts3_2_1, ptsts3_2_2};
	public static int[] ptsts3_3_1 = {399, 256};
	public static int[] ptsts3_3_2 = {418, 243};
	public static int[][] lst27 = {ptsts3_3_1, ptsts3_3_2};
	public static int[] ptsts3_4_1 = {370, 274};
	public static int[] ptsts3_4_2 = {392, 260};
	public static int[][] lst28 = {ptsts3_4_1, ptsts3_4_2};
	public static int[] ptsts3_5_1 = {342, 292};
	public static int[] ptsts3_5_2 = {363, 278};
	public static int[][] lst29 = {ptsts3_5_1, ptsts3_5_2};
	public static int[] ptsts3_6_1 = {312, 311};
	public static int[] ptsts3_6_2 = {334, 297};
	public static int[][] lst30 = {ptsts3_6_1, ptsts3_6_2};
	public static int[] ptsts3_7_1 = {282, 330};
	public static int[] ptsts3_7_2 = {305, 315};
	public static int[][] lst31 = {ptsts3_7_1, ptsts3_7_2};
	public static int[] ptsts3_8_1 = {249, 351};
	public static int[] ptsts3_8_2 = {272, 336};
	public static int[][] lst32 = {ptsts3_8_1, ptsts3_8_2};
	public static int[] ptsts3_9_1 = {218, 371};
	public static int[] ptsts3_9_2 = {242, 355};
	public static int[][] lst33 = {ptsts3_9_1, ptsts3_9_2};
	public static int[] ptsts3_10_1 = {185, 392};
	public static int[] ptsts3_10_2 = {211, 375};
	public static int[][] lst34 = {ptsts3_10_1, ptsts3_10_2};
	public static int[] ptsts3_11_1 = {152, 413};
	public static int[] ptsts3_11_2 = {177, 397};
	public static int[][] lst35 = {ptsts3_11_1, ptsts3_11_2};
	/**
	 * The last pair in this row spans more than the first. ptsts3_12 runs 30 in x and -19 in y,
	 * while ptsts3_1 runs 18 and -12.
	 */
	public static int[] ptsts3_12_1 = {113, 438};
	public static int[] ptsts3_12_2 = {143, 419};
	public static int[][] lst36 = {ptsts3_12_1, ptsts3_12_2};

	/*rspt 0*/
	public static int[] ptrspt0_00_1 = {460, 190};
	/**
	 * In rspt0_00 the second point is right of and above the first: 460 to 473 in x, 190 to 180 in
	 * y. In rspt1 it is right of and below: {397, 155} to {431, 176}.
	 */
	public static int[] ptrspt0_00_2 = {473, 180};
	public static int[][] rspt0_00 = {ptrspt0_00_1, ptrspt0_00_2};
	public static int[] ptrspt0_1_1 = {397, 155};
	public static int[] ptrspt0_1_2 = {431, 176};
	/**
	 * rspt1 is built from the ptrspt0_1 points, so the table numbers do not match the ptrspt
	 * prefixes. Look up a table by its own field name, not by the prefix of its points.
	 */
	public static int[][] rspt1 = {ptrspt0_1_1, ptrspt0_1_2};

	/*rspt 1*/
	public static int[] ptrspt1_2_1 = {373, 172};
	/**
	 * From here on, every rspt pair has its second point right of and below the first. In
	 * ptrspt1_2, {373, 172} to {404, 192} spans +31 in x and +20 in y. Successive entries in the
	 * row step about -26 in x and +17 in y.
	 */
	public static int[] ptrspt1_2_2 = {404, 192};
	public static int[][] rspt2 = {ptrspt1_2_1, ptrspt1_2_2};
	public static int[] ptrspt1_3_1 = {347, 189};
	public static int[] ptrspt1_3_2 = {378, 209};
	public static int[][] rspt3 = {ptrspt1_3_1, ptrspt1_3_2};
	public static int[] ptrspt1_4_1 = {318, 204};
	public static int[] ptrspt1_4_2 = {350, 226};
	public static int[][] rspt4 = {ptrspt1_4_1, ptrspt1_4_2};
	public static int[] ptrspt1_5_1 = {290, 221};
	public static int[] ptrspt1_5_2 = {322, 243};
	public static int[][] rspt5 = {ptrspt1_5_1, ptrspt1_5_2};
	public static int[] ptrspt1_6_1 = {260, 237};
	public static int[] ptrspt1_6_2 = {292, 260};
	public static int[][] rspt6 = {ptrspt1_6_1, ptrspt1_6_2};
	public static int[] ptrspt1_7_1 = {232, 256};
	public static int[] ptrspt1_7_2 = {264, 279};
	public static int[][] rspt7 = {ptrspt1_7_1, ptrspt1_7_2};
	public static int[] ptrspt1_8_1 = {200, 272};
	public static int[] ptrspt1_8_2 = {232, 297};
	public static int[][] rspt8 = {ptrspt1_8_1, ptrspt1_8_2};
	public static int[] ptrspt1_9_1 = {170, 292};
	public static int[] ptrspt1_9_2 = {202, 316};
	public static int[][] rspt9 = {ptrspt1_9_1, ptrspt1_9_2};
	public static int[] ptrspt1_10_1 = {139, 311};
	public static int[] ptrspt1_10_2 = {170, 337};
	public static int[][] rspt10 = {ptrspt1_10_1, ptrspt1_10_2};
	public static int[] ptrspt1_11_1 = {103, 328};
	public static int[] ptrspt1_11_2 = {137, 356};
	public static int[][] rspt11 = {ptrspt1_11_1, ptrspt1_11_2};
	public static int[] ptrspt1_12_1 = {72, 350};
	public static int[] ptrspt1_12_2 = {105, 377};
	public static int[][] rspt12 = {ptrspt1_12_1, ptrspt1_12_2};

	/*rspt 2*/
	public static int[] ptrspt2_2_1 = {412, 198};
	public static int[] ptrspt2_2_2 = {445, 219};
	public static int[][] rspt14 = {ptrspt2_2_1, ptrspt2_2_2};
	public static int[] ptrspt2_3_1 = {385, 214};
	public static int[] ptrspt2_3_2 = {418, 236};
	public static int[][] rspt15 = {ptrspt2_3_1, ptrspt2_3_2};
	public static int[] ptrspt2_4_1 = {359, 233};
	public static int[] ptrspt2_4_2 = {390, 254};
	public static int[][] rspt16 = {ptrspt2_4_1, ptrspt2_4_2};
	public static int[] ptrspt2_5_1 = {331, 250};
	public static int[] ptrspt2_5_2 = {364, 273};
	public static int[][] rspt17 = {ptrspt2_5_1, ptrspt2_5_2};
	public static int[] ptrspt2_6_1 = {301, 267};
	public static int[] ptrspt2_6_2 = {331, 288};
	public static int[][] rspt18 = {ptrspt2_6_1, ptrspt2_6_2};
	public static int[] ptrspt2_7_1 = {271, 286};
	public static int[] ptrspt2_7_2 = {304, 310};
	public static int[][] rspt19 = {ptrspt2_7_1, ptrspt2_7_2};
	public static int[] ptrspt2_8_1 = {240, 303};
	public static int[] ptrspt2_8_2 = {275, 330};
	public static int[][] rspt20 = {ptrspt2_8_1, ptrspt2_8_2};
	public static int[] ptrspt2_9_1 = {209, 323};
	public static int[] ptrspt2_9_2 = {243, 349};
	public static int[][] rspt21 = {ptrspt2_9_1, ptrspt2_9_2};
	public static int[] ptrspt2_10_1 = {177, 342};
	public static int[] ptrspt2_10_2 = {209, 368};
	public static int[][] rspt22 = {ptrspt2_10_1, ptrspt2_10_2};
	public static int[] ptrspt2_11_1 = {144, 363};
	public static int[] ptrspt2_11_2 = {177, 390};
	public static int[][] rspt23 = {ptrspt2_11_1, ptrspt2_11_2};
	public static int[] ptrspt2_12_1 = {111, 384};
	public static int[] ptrspt2_12_2 = {145, 412};
	public static int[][] rspt24 = {ptrspt2_12_1, ptrspt2_12_2};

	/*rspt 3*/
	public static int[] ptrspt3_1_1 = {478, 207};
	/**
	 * Row 3 tables are numbered rspt25 to rspt36. The table number is the middle index plus 24:
	 * ptrspt3_1 gives rspt25.
	 */
	public static int[] ptrspt3_1_2 = {516, 232};
	public static int[][] rspt25 = {ptrspt3_1_1, ptrspt3_1_2};
	public static int[] ptrspt3_2_1 = {454, 226};
	public static int[] ptrspt3_2_2 = {489, 248};
	public static int[][] rspt26 = {ptrspt3_2_1, ptrspt3_2_2};
	public static int[] ptrspt3_3_1 = {426, 242};
	public static int[] ptrspt3_3_2 = {457, 262};
	public static int[][] rspt27 = {ptrspt3_3_1, ptrspt3_3_2};
	public static int[] ptrspt3_4_1 = {399, 260};
	public static int[] ptrspt3_4_2 = {434, 283};
	public static int[][] rspt28 = {ptrspt3_4_1, ptrspt3_4_2};
	public static int[] ptrspt3_5_1 = {371, 278};
	public static int[] ptrspt3_5_2 = {405, 303};
	public static int[][] rspt29 = {ptrspt3_5_1, ptrspt3_5_2};
	public static int[] ptrspt3_6_1 = {342, 297};
	public static int[] ptrspt3_6_2 = {376, 321};
	public static int[][] rspt30 = {ptrspt3_6_1, ptrspt3_6_2};
	public static int[] ptrspt3_7_1 = {311, 315};
	public static int[] ptrspt3_7_2 = {342, 337};
	public static int[][] rspt31 = {ptrspt3_7_1, ptrspt3_7_2};
	public static int[] ptrspt3_8_1 = {282, 336};
	public static int[] ptrspt3_8_2 = {318, 363};
	public static int[][] rspt32 = {ptrspt3_8_1, ptrspt3_8_2};
	public static int[] ptrspt3_9_1 = {249, 355};
	public static int[] ptrspt3_9_2 = {285, 383};
	public static int[][] rspt33 = {ptrspt3_9_1, ptrspt3_9_2};
	public static int[] ptrspt3_10_1 = {218, 375};
	public static int[] ptrspt3_10_2 = {254, 405};
	public static int[][] rspt34 = {ptrspt3_10_1, ptrspt3_10_2};
	public static int[] ptrspt3_11_1 = {185, 396};
	public static int[] ptrspt3_11_2 = {220, 426};
	public static int[][] rspt35 = {ptrspt3_11_1, ptrspt3_11_2};
	/**
	 * The last row-3 pair spans +36 in x and +30 in y. The first row-3 pair spans +38 and +25.
	 */
	public static int[] ptrspt3_12_1 = {151, 419};
	public static int[] ptrspt3_12_2 = {187, 449};
	public static int[][] rspt36 = {ptrspt3_12_1, ptrspt3_12_2};

	/**
	 * rspt37 is the only table after rspt36. It pairs {438, 181} with {451, 189}, a span of +13 in
	 * x and +8 in y.
	 */
	public static int[] ptrspt2_2_0_1 = {438, 181};
	public static int[] ptrspt2_2_0_2 = {451, 189};
	public static int[][] rspt37 = {ptrspt2_2_0_1, ptrspt2_2_0_2};

	/**
	 * These two points follow the same {x, y} layout. The second is 15 right of and 9 below the
	 * first.
	 */
	public static int[] ptrspt2_2_00_1 = {458, 195};
	public static int[] ptrspt2_2_00_2 = {473, 204};
     /**
      * The two point fields are referenced with the class name, and Java allows such qualified
      * forward references in static initializers. If those fields were moved below this line, the
      * code would still compile, but rspt38 would capture two nulls.
      */
     public static int[][] rspt38 = {MiniRouletteTimerRoomSkin.ptrspt2_2_00_1,MiniRouletteTimerRoomSkin.ptrspt2_2_00_2};

     
    /**
     * The final modifier fixes only the reference; the two inner point arrays can still be changed
     * in place by any caller.
     */
    public static final int[][] ball = {{ 28, 50 }, { 58, 50 }};
    /**
     * Has 37 slots, but the static block fills only indexes 1 to 36. Index 0 keeps Java's default
     * value of 0.
     */
    public static final int[] resInWheel = new int[37];
    
    /**
     * Thirty-six points that trace a closed loop within x 406 to 598 and y 107 to 200. The loop
     * runs rightward across its top edge from (437,120).
     */
    public static final int[][] binw = {{ 437, 120 }, { 451, 115 }, { 466, 113 }, { 481, 110 }, { 496, 108 }, { 513, 107 },
    { 527, 110 }, { 541, 113 }, { 556, 117 }, { 569, 121 }, { 580, 127 }, { 590, 134 }, { 594, 140 }, { 597, 147 },
    { 598, 156 }, { 594, 165 }, { 589, 173 }, { 580, 181 }, { 568, 186 }, { 555, 192 }, { 540, 196 }, { 527, 198 },
    { 511, 200 }, { 495, 199 }, { 478, 198 }, { 464, 196 }, { 450, 192 }, { 437, 187 }, { 426, 180 }, { 417, 174 },
    { 411, 166 }, { 406, 158 }, { 407, 149 }, { 411, 142 }, { 418, 134 }, { 426, 126 } };
    
    /**
     * Thirty-six points on the same loop shape as binw, moved into x 41 to 234 and y 15 to 110.
     * Apart from the first point, each point is binw's point shifted 365 left and 91 up; for
     * example, (481,110) becomes (116,19).
     */
    public static final int[][] binw0 = {{ 67, 29 }, { 86, 24 }, { 101, 22 }, { 116, 19 }, { 131, 17 }, { 148, 16 },
    { 162, 19 }, { 176, 22 }, { 191, 26 }, { 204, 30 }, { 215, 36 }, { 225, 43 }, { 229, 49 }, { 232, 56 }, { 233, 65 },
    { 229, 74 }, { 224, 82 }, { 215, 90 }, { 203, 95 }, { 190, 101 }, { 175, 105 }, { 162, 107 }, { 146, 109 },
    { 130, 108 }, { 113, 107 }, { 99, 105 }, { 85, 101 }, { 72, 96 }, { 61, 89 }, { 52, 83 }, { 46, 75 }, { 41, 67 },
    { 42, 58 }, { 46, 51 }, { 53, 43 }, { 61, 35 } };

    /**
     * binw1 to binw12 each hold 36 points in the same range as binw0. Each one goes around the
     * loop in the same clockwise screen direction, but starts at a different place. This one
     * starts on the right side at (225,69) and moves down and then left.
     */
    public static final int[][] binw1 = {{ 225, 69 }, { 229, 77 }, { 222, 84 }, { 215, 91 }, { 204, 97 }, { 190, 102 },
    { 176, 106 }, { 161, 108 }, { 146, 108 }, { 131, 108 }, { 115, 107 }, { 99, 105 }, { 85, 101 }, { 73, 96 },
    { 62, 90 }, { 52, 82 }, { 46, 75 }, { 45, 67 }, { 48, 59 }, { 48, 51 }, { 54, 43 }, { 64, 36 }, { 73, 31 },
    { 87, 26 }, { 101, 22 }, { 119, 20 }, { 131, 17 }, { 150, 19 }, { 164, 20 }, { 180, 22 }, { 193, 27 }, { 206, 33 },
    { 217, 38 }, { 224, 46 }, { 230, 53 }, { 232, 60 } };

    /**
     * Starts on the lower edge at (137,109) and moves left, so its first points lie a quarter of
     * the loop away from binw1's first points.
     */
    public static final int[][] binw2 = {{ 137, 109 }, { 127, 109 }, { 111, 107 }, { 97, 105 }, { 83, 101 }, { 70, 95 },
    { 61, 89 }, { 52, 81 }, { 46, 74 }, { 44, 66 }, { 46, 57 }, { 48, 49 }, { 53, 42 }, { 63, 36 }, { 74, 29 }, { 89, 24 },
    { 104, 22 }, { 119, 19 }, { 135, 16 }, { 151, 18 }, { 168, 20 }, { 182, 22 }, { 196, 27 }, { 207, 32 }, { 218, 39 },
    { 226, 46 }, { 231, 54 }, { 233, 62 }, { 232, 71 }, { 227, 79 }, { 221, 87 }, { 213, 94 }, { 202, 99 }, { 188, 103 },
    { 173, 107 }, { 158, 108 } };

    /**
     * Starts near the top right at (193,29) and runs down the right side first.
     */
    public static final int[][] binw3 = {{ 193, 29 }, { 209, 33 }, { 218, 41 }, { 225, 49 }, { 229, 56 }, { 231, 64 },
    { 230, 72 }, { 228, 80 }, { 219, 88 }, { 210, 94 }, { 197, 100 }, { 184, 103 }, { 169, 106 }, { 155, 108 },
    { 139, 109 }, { 123, 109 }, { 109, 106 }, { 94, 103 }, { 79, 98 }, { 67, 94 }, { 56, 88 }, { 50, 79 }, { 45, 72 },
    { 42, 64 }, { 47, 55 }, { 50, 47 }, { 58, 40 }, { 68, 33 }, { 81, 28 }, { 95, 24 }, { 109, 21 }, { 125, 16 },
    { 140, 15 }, { 155, 20 }, { 170, 21 }, { 185, 24 } };
    
    /**
     * Starts at the upper left at (43,49) and moves right along the top edge.
     */
    public static final int[][] binw4 = {{ 43, 49 }, { 56, 41 }, { 64, 35 }, { 76, 29 }, { 90, 26 }, { 104, 21 },
    { 119, 21 }, { 134, 19 }, { 150, 19 }, { 164, 21 }, { 180, 23 }, { 194, 26 }, { 206, 33 }, { 216, 39 }, { 223, 46 },
    { 228, 54 }, { 232, 61 }, { 229, 69 }, { 226, 78 }, { 222, 85 }, { 212, 92 }, { 201, 97 }, { 188, 102 }, { 174, 106 },
    { 158, 108 }, { 143, 109 }, { 127, 109 }, { 112, 107 }, { 97, 105 }, { 81, 100 }, { 70, 96 }, { 60, 89 }, { 52, 81 },
    { 46, 75 }, { 45, 66 }, { 45, 59 } };

    /**
     * Starts on the top edge at (109,21), slightly further round than binw4's start.
     */
    public static final int[][] binw5 = {{ 109, 21 }, { 130, 20 }, { 146, 18 }, { 159, 20 }, { 174, 23 }, { 189, 26 },
    { 201, 31 }, { 213, 37 }, { 219, 44 }, { 229, 51 }, { 230, 59 }, { 230, 66 }, { 228, 74 }, { 223, 82 }, { 216, 90 },
    { 205, 95 }, { 193, 101 }, { 179, 105 }, { 164, 107 }, { 149, 108 }, { 175, 105 }, { 118, 107 }, { 103, 105 },
    { 88, 102 }, { 75, 97 }, { 64, 91 }, { 54, 84 }, { 46, 77 }, { 45, 69 }, { 42, 61 }, { 46, 52 }, { 50, 45 },
    { 58, 36 }, { 72, 31 }, { 84, 26 }, { 99, 23 } };
    
    /**
     * Starts low on the left side at (61,92) and moves up.
     */
    public static final int[][] binw6 = {{ 61, 92 },{57, 85},{49, 78},{46, 70},{44, 62},{48, 54},{52, 47},{60, 39},{70, 33},{81, 27},
        {96, 23},{111, 21},{126, 18},{143, 16},{157, 19},{173, 21},{187, 24},{201, 30},{212, 36},{220, 42},
        {229, 50},{232, 57},{232, 65},{230, 74},{225, 81}, {217, 89},{207, 95},{195, 100},{179, 104},{166, 107},
        {151, 109},{135, 109},{120, 108},{103, 106},{90, 103},{79, 98}
    };
    
    /**
     * Starts on the lower edge at (96,105) and moves left toward the left side.
     */
    public static final int[][] binw7 = {{96,105},{85,102},{73,97},{62,91},{54,84},{46,76},{46,68},{44,59},{46,52},{52,44},
        {60,36},{71,30},{83,26},{99,22},{115,19},{130,17},{147,17},{163,19},{177,22},{192,26},
        {206,31},{215,38},{223,45},{229,52},{232,60},{234,68},{229,76},{224,84},{215,91},{204,97},
        {191,102},{177,107},{162,108},{146,110},{131,110},{116,109}
    };
    
    /**
     * Starts low on the right side at (211,89) and moves left along the bottom.
     */
    public static final int[][] binw8 = {{211,89},{207,96},{193,101},{180,105},{166,108},{149,109},{134,109},{118,107},{103,106},{89,101},
        {73,97},{64,91},{56,85},{77,77},{46,69},{43,61},{46,52},{51,45},
        {61,39},{70,31},{83,26},{97,22},{113,20},{129,18},{146,16},{160,20},{176,22},{189,25},
        {204,31},{213,37},{221,44},{230,51},{232,59},{230,67},{232,75},{225,83}
    };
    
    /**
     * Starts on the lower edge right of centre at (178,104).
     */
    public static final int[][] binw9 = {{178,104},{169,107},{153,108},{138,109},{122,109},{106,107},{92,103},{79,99},{67,94},{57,87},{49,79},
        {46,71},{44,63},{44,56},{50,47},{56,39},{66,33},{79,27},{93,23},{109,20},{125,19},{141,15},{156,18},{171,20},{186,23},{200,29},
        {212,35},{220,41},{227,49},{232,57},{232,65},{230,73},{227,81},{219,88},{210,95},{197,100}
    };
    
    /**
     * Starts high on the right side at (220,47) and moves down.
     */
    public static final int[][] binw10 = {{220,47},{230,54},{231,62},{231,70},{227,78},{218,85},{212,92},{199,98},{187,103},{172,105},{157,108},
        {142,108},{127,108},{112,107},{97,104},{83,99},{70,94},{60,88},{53,80},{47,74},{46,65},{47,57},{51,49},{56,42},{66,35},{76,29},{91,25},
        {106,22},{122,20},{136,14},{152,18},{167,57},{182,24},{195,28},{145,34},{219,39}
    };
    
    /**
     * Starts on the left side at (42,71) and moves up.
     */
    public static final int[][] binw11 = {{42,71},{46,63},{46,56},{51,48},{57,41},{69,34},{79,30},{91,25},{107,21},{122,19},{138,15},{153,19},{169,30},
        {182,23},{196,29},{209,35},{219,40},{225,48},{231,56},{231,64},{230,72},{225,80},{218,87},{209,93},{198,99},{185,104},{169,106},{156,109},
        {139,109},{122,108},{107,106},{93,103},{78,99},{68,94},{59,87},{52,79}
    };
    
    /**
     * Starts on the top edge at (152,19), just past the top centre, and moves right.
     */
    public static final int[][] binw12 = {{152,19},{172,22},{186,25},{200,29},{211,35},{221,42},{226,49},{230,57},{230,65},{229,73},{223,81},
        {216,88},{206,95},{195,100},{181,103},{166,107},{151,109},{135,109},{120,108},{104,107},{90,102},{77,98},{66,92},{54,85},{49,78},{45,70},
        {44,62},{46,54},{53,46},{60,39},{70,32},{83,27},{96,23},{112,21},{127,19},{142,15}
    };
    
    /**
     * Each c_ field holds two ints, laid out like the coordinate pairs in the tables above. They
     * are not grouped into any region table.
     */
    public static final int[] c_chip1 = {400,466};
    public static final int[] c_chip5 = {413,435};
    public static final int[] c_chip10 = {442,415};
    public static final int[] c_chip50 = {470,394};
    public static final int[] c_chip100 = {512,384};
    public static final int[] c_new_game = {500,475};
    public static final int[] c_spin = {575,435};
    public static final int[] c_clear_bet = {600,365};
    /**
     * c_player_worth and c_real_money lie close together near the lower left, at y 525 and 509.
     */
    public static final int[] c_player_worth = {6,525};
    public static final int[] c_bet_background = {145,131};
    public static final int[] c_wheel = {48,247};
    public static final int[] c_wheel_head = {626,16};
    public static final int[] c_leave_table = {660,491};
    public static final int[] c_view_lobby = {475,552};
    public static final int[] c_zoom_table = {93,14};
    /**
     * c_result_set and c_result_set2 share x 16 and differ only in y, from 12 to 125.
     */
    public static final int[] c_result = {100,150};
    public static final int[] c_result_set = {16,12};
    public static final int[] c_result_set2 = {16,125};
    public static final int[] c_bet = {632,535};        
    public static final int[] c_real_money  = {20,509};    
    

    // numbers covered by each betting region
    public static final int NOS_IN_REGION[][] = new int[56][];
    
    // Each region has own coordinates
    public static int[][][] REG_POINTS = new int[][][]{
        poly0,poly1,poly2,poly3,poly4,poly5,poly6,poly7, poly8,poly9,poly10,poly11,poly12,
        poly_2to1_1, poly_2to1_2, poly_2to1_3,
        poly_12_3,
        poly_12_2,
        poly_12_1,
        poly_ODD,
        poly_RED,
        poly_BLACK,
        poly_EVEN, 
        lst13,lst14,
        lst15, lst16,
        lst25,lst26,
        lst27,
        lst28,
        rspt1,
        rspt2,
        rspt3,
        rspt4,
        rspt37,
        rspt14,
        rspt15,
        rspt16,
        rspt25,
        rspt26,
        rspt27,rspt28,
        rc_0_1_2,
        rc_00_2_3,
        lst1,
        lst2,
        lst3,
        lst4,
        cor1,
        cor2,
        cor3,
        cor12, cor13, cor14,
        rc_0_00_1_2_3
    };        
     static {
        // Indexes 1 to 36 receive the values 1 to 36, each exactly once, so the table is a
        // permutation, and the inverse lookup is a search. For example, resInWheel[23] is 1 and
        // resInWheel[1] is 32.
        resInWheel[1] = 32;
        resInWheel[2] = 15;       
        resInWheel[3] = 19;
        resInWheel[4] = 4;
        resInWheel[5] = 21;
        resInWheel[6] = 2;
        resInWheel[7] = 25;
        resInWheel[8] = 17;
        resInWheel[9] = 34;
        resInWheel[10] = 6;
        resInWheel[11] = 27;
        resInWheel[12] = 13;
        resInWheel[13] = 36;
        resInWheel[14] = 11;
        resInWheel[15] = 30;
        resInWheel[16] = 8;
        resInWheel[17] = 23;
        resInWheel[18] = 10;
        resInWheel[19] = 5;
        resInWheel[20] = 24;
        resInWheel[21] = 16;
        resInWheel[22] = 33;
        resInWheel[23] = 1;
        resInWheel[24] = 20;
        resInWheel[25] = 14;
        resInWheel[26] = 31;
        resInWheel[27] = 9;
        resInWheel[28] = 22;
        resInWheel[29] = 18;
        resInWheel[30] = 29;
        resInWheel[31] = 7;
        resInWheel[32] = 28;
        resInWheel[33] = 12;
        resInWheel[34] = 35;
        resInWheel[35] = 3;
        resInWheel[36] = 26;
    }
    static { 
       
         // This array is never written, so its one slot holds Java's default value of 0, and
         // region 0 covers only the number 0.
         NOS_IN_REGION[0] = new int[1]; // zero
         // Regions 1 to 12 each cover one number, equal to the region index.
         NOS_IN_REGION[1] = new int[1]; NOS_IN_REGION[1][0] = 1; 
         NOS_IN_REGION[2] = new int[1]; NOS_IN_REGION[2][0] = 2;
         NOS_IN_REGION[3] = new int[1]; NOS_IN_REGION[3][0] = 3;
         NOS_IN_REGION[4] = new int[1]; NOS_IN_REGION[4][0] = 4;
         NOS_IN_REGION[5] = new int[1]; NOS_IN_REGION[5][0] = 5;
         NOS_IN_REGION[6] = new int[1]; NOS_IN_REGION[6][0] = 6;
         NOS_IN_REGION[7] = new int[1]; NOS_IN_REGION[7][0] = 7;
         NOS_IN_REGION[8] = new int[1]; NOS_IN_REGION[8][0] = 8;
         NOS_IN_REGION[9] = new int[1]; NOS_IN_REGION[9][0] = 9;
         NOS_IN_REGION[10] = new int[1]; NOS_IN_REGION[10][0] = 10;
         NOS_IN_REGION[11] = new int[1]; NOS_IN_REGION[11][0] = 11;
         NOS_IN_REGION[12] = new int[1]; NOS_IN_REGION[12][0] = 12;
         // Regions 13 to 15 cover every third number, starting at 1, 2 and 3. For example, region
         // 14 covers 2, 5, 8 and 11.
         NOS_IN_REGION[13] = new int[4]; NOS_IN_REGION[13][0] = 1; NOS_IN_REGION[13][1] = 4; NOS_IN_REGION[13][2] = 7; NOS_IN_REGION[13][3] = 10;
         NOS_IN_REGION[14] = new int[4]; NOS_IN_REGION[14][0] = 2; NOS_IN_REGION[14][1] = 5; NOS_IN_REGION[14][2] = 8; NOS_IN_REGION[14][3] = 11;
         NOS_IN_REGION[15] = new int[4]; NOS_IN_REGION[15][0] = 3; NOS_IN_REGION[15][1] = 6; NOS_IN_REGION[15][2] = 9; NOS_IN_REGION[15][3] = 12;
         // Regions 16 to 18 each cover six consecutive numbers, starting at 1, 4 and 7.
         NOS_IN_REGION[16] = new int[6]; NOS_IN_REGION[16][0] = 1; NOS_IN_REGION[16][1] = 2; NOS_IN_REGION[16][2] = 3; NOS_IN_REGION[16][3] = 4; NOS_IN_REGION[16][4] = 5; NOS_IN_REGION[16][5] = 6;
         NOS_IN_REGION[17] = new int[6]; NOS_IN_REGION[17][0] = 4; NOS_IN_REGION[17][1] = 5; NOS_IN_REGION[17][2] = 6; NOS_IN_REGION[17][3] = 7; NOS_IN_REGION[17][4] = 8; NOS_IN_REGION[17][5] = 9;
         NOS_IN_REGION[18] = new int[6]; NOS_IN_REGION[18][0] = 7; NOS_IN_REGION[18][1] = 8; NOS_IN_REGION[18][2] = 9; NOS_IN_REGION[18][3] = 10; NOS_IN_REGION[18][4] = 11; NOS_IN_REGION[18][5] = 12;
         // Regions 19 and 20 hold identical lists of the odd numbers, so a hit on either region
         // covers the same six numbers.
         NOS_IN_REGION[19] = new int[6]; NOS_IN_REGION[19][0] = 1; NOS_IN_REGION[19][1] = 3; NOS_IN_REGION[19][2] = 5; NOS_IN_REGION[19][3] = 7; NOS_IN_REGION[19][4] = 9; NOS_IN_REGION[19][5] = 11;
         NOS_IN_REGION[20] = new int[6]; NOS_IN_REGION[20][0] = 1; NOS_IN_REGION[20][1] = 3; NOS_IN_REGION[20][2] = 5; NOS_IN_REGION[20][3] = 7; NOS_IN_REGION[20][4] = 9; NOS_IN_REGION[20][5] = 11;
         // Regions 21 and 22 likewise hold identical lists, of the even numbers 2 to 12.
         NOS_IN_REGION[21] = new int[6]; NOS_IN_REGION[21][0] = 2; NOS_IN_REGION[21][1] = 4; NOS_IN_REGION[21][2] = 6; NOS_IN_REGION[21][3] = 8; NOS_IN_REGION[21][4] = 10; NOS_IN_REGION[21][5] = 12;
         NOS_IN_REGION[22] = new int[6]; NOS_IN_REGION[22][0] = 2; NOS_IN_REGION[22][1] = 4; NOS_IN_REGION[22][2] = 6; NOS_IN_REGION[22][3] = 8; NOS_IN_REGION[22][4] = 10; NOS_IN_REGION[22][5] = 12;
         // Regions 23 to 26 cover n and n+1 for n = 1, 4, 7 and 10. Regions 27 to 30 cover the
         // same kind of pair, shifted by one, for n = 2, 5, 8 and 11.
         NOS_IN_REGION[23] = new int[2]; NOS_IN_REGION[23][0] = 1; NOS_IN_REGION[23][1] = 2;
         NOS_IN_REGION[24] = new int[2]; NOS_IN_REGION[24][0] = 4; NOS_IN_REGION[24][1] = 5;
         NOS_IN_REGION[25] = new int[2]; NOS_IN_REGION[25][0] = 7; NOS_IN_REGION[25][1] = 8;
         NOS_IN_REGION[26] = new int[2]; NOS_IN_REGION[26][0] = 10; NOS_IN_REGION[26][1] = 11;
         NOS_IN_REGION[27] = new int[2]; NOS_IN_REGION[27][0] = 2; NOS_IN_REGION[27][1] = 3;
         NOS_IN_REGION[28] = new int[2]; NOS_IN_REGION[28][0] = 5; NOS_IN_REGION[28][1] = 6;
         NOS_IN_REGION[29] = new int[2]; NOS_IN_REGION[29][0] = 8; NOS_IN_REGION[29][1] = 9;
         NOS_IN_REGION[30] = new int[2]; NOS_IN_REGION[30][0] = 11; NOS_IN_REGION[30][1] = 12;
         // Regions 31 to 42 come in three runs of four, one run per starting number 1, 2 and 3.
         // Each run begins with a pair of 0 and the starting number, then covers n and n+3. For
         // example, region 36 covers 2 and 5.
         NOS_IN_REGION[31] = new int[2]; NOS_IN_REGION[31][0] = 0; NOS_IN_REGION[31][1] = 1;
         NOS_IN_REGION[32] = new int[2]; NOS_IN_REGION[32][0] = 1; NOS_IN_REGION[32][1] = 4;
         NOS_IN_REGION[33] = new int[2]; NOS_IN_REGION[33][0] = 4; NOS_IN_REGION[33][1] = 7;
         NOS_IN_REGION[34] = new int[2]; NOS_IN_REGION[34][0] = 7; NOS_IN_REGION[34][1] = 10;
         NOS_IN_REGION[35] = new int[2]; NOS_IN_REGION[35][0] = 0; NOS_IN_REGION[35][1] = 2;
         NOS_IN_REGION[36] = new int[2]; NOS_IN_REGION[36][0] = 2; NOS_IN_REGION[36][1] = 5;
         NOS_IN_REGION[37] = new int[2]; NOS_IN_REGION[37][0] = 5; NOS_IN_REGION[37][1] = 8;
         NOS_IN_REGION[38] = new int[2]; NOS_IN_REGION[38][0] = 8; NOS_IN_REGION[38][1] = 11;
         NOS_IN_REGION[39] = new int[2]; NOS_IN_REGION[39][0] = 0; NOS_IN_REGION[39][1] = 3;
         NOS_IN_REGION[40] = new int[2]; NOS_IN_REGION[40][0] = 3; NOS_IN_REGION[40][1] = 6;
         NOS_IN_REGION[41] = new int[2]; NOS_IN_REGION[41][0] = 6; NOS_IN_REGION[41][1] = 9;
         NOS_IN_REGION[42] = new int[2]; NOS_IN_REGION[42][0] = 9; NOS_IN_REGION[42][1] = 12;
         // Regions 43 and 44 are the only three-number regions that include 0: 0,1,2 and 0,2,3.
         NOS_IN_REGION[43] = new int[3]; NOS_IN_REGION[43][0] = 0; NOS_IN_REGION[43][1] = 1; NOS_IN_REGION[43][2] = 2;
         NOS_IN_REGION[44] = new int[3]; NOS_IN_REGION[44][0] = 0; NOS_IN_REGION[44][1] = 2; NOS_IN_REGION[44][2] = 3;
         // Regions 45 to 48 cover three consecutive numbers, starting at 1, 4, 7 and 10.
         NOS_IN_REGION[45] = new int[3]; NOS_IN_REGION[45][0] = 1; NOS_IN_REGION[45][1] = 2; NOS_IN_REGION[45][2] = 3;
         NOS_IN_REGION[46] = new int[3]; NOS_IN_REGION[46][0] = 4; NOS_IN_REGION[46][1] = 5; NOS_IN_REGION[46][2] = 6;
         NOS_IN_REGION[47] = new int[3]; NOS_IN_REGION[47][0] = 7; NOS_IN_REGION[47][1] = 8; NOS_IN_REGION[47][2] = 9;
         NOS_IN_REGION[48] = new int[3]; NOS_IN_REGION[48][0] = 10; NOS_IN_REGION[48][1] = 11; NOS_IN_REGION[48][2] = 12;
         // Regions 49 to 54 cover n, n+1, n+3 and n+4. For example, region 53 with n = 5 covers 5,
         // 6, 8 and 9.
         NOS_IN_REGION[49] = new int[4]; NOS_IN_REGION[49][0] = 1; NOS_IN_REGION[49][1] = 2; NOS_IN_REGION[49][2] = 4; NOS_IN_REGION[49][3] = 5;
         NOS_IN_REGION[50] = new int[4]; NOS_IN_REGION[50][0] = 4; NOS_IN_REGION[50][1] = 5; NOS_IN_REGION[50][2] = 7; NOS_IN_REGION[50][3] = 8;
         NOS_IN_REGION[51] = new int[4]; NOS_IN_REGION[51][0] = 7; NOS_IN_REGION[51][1] = 8; NOS_IN_REGION[51][2] = 10; NOS_IN_REGION[51][3] = 11;
         NOS_IN_REGION[52] = new int[4]; NOS_IN_REGION[52][0] = 2; NOS_IN_REGION[52][1] = 3; NOS_IN_REGION[52][2] = 5; NOS_IN_REGION[52][3] = 6;
         NOS_IN_REGION[53] = new int[4]; NOS_IN_REGION[53][0] = 5; NOS_IN_REGION[53][1] = 6; NOS_IN_REGION[53][2] = 8; NOS_IN_REGION[53][3] = 9;
         NOS_IN_REGION[54] = new int[4]; NOS_IN_REGION[54][0] = 8; NOS_IN_REGION[54][1] = 9; NOS_IN_REGION[54][2] = 11; NOS_IN_REGION[54][3] = 12;
         // The last region, 55, covers 0 to 3, which makes 55 the final valid index for both
         // NOS_IN_REGION and REG_POINTS.
         NOS_IN_REGION[55] = new int[4]; NOS_IN_REGION[55][0] = 0; NOS_IN_REGION[55][1] = 1; NOS_IN_REGION[55][2] = 2; NOS_IN_REGION[55][3] = 3;
    }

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
        int y = (zint * 36 - x);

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
        int[][][] six = {rcstpair1, rcstpair2, rcstpair3, rcstpair4, rcstpair5, rcstpair6, rcstpair7, rcstpair8, rcstpair9, rcstpair10, rcstpair11};
        System.arraycopy(six, 0, reg_six_nos, 0, six.length);
        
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

	// Rescales every board point by the current width and height factors.
	public void maxPolyPts(){
		// Each point is rebuilt from a literal base coordinate times the current factor, so
		// repeated calls with the same factors give the same result rather than compounding. The
		// (int) cast truncates toward zero: with both factors 0.5, p01 becomes 277*0.5 = 138.5 ->
		// 138 and 265*0.5 = 132.5 -> 132. A product beyond the int range casts to
		// Integer.MAX_VALUE or MIN_VALUE, and NaN casts to 0. Every assignment makes a new array,
		// so a caller holding an older array keeps the old numbers and must re-read the field.
		p01  = new int[]{(int) (277 * maxWidth),(int) (265 * maxHeight)};   
		p02  = new int[]{(int) (302 * maxWidth),(int) (265 * maxHeight)};
		p03  = new int[]{(int) (302 * maxWidth),(int) (412 * maxHeight)};
		p04  = new int[]{(int) (277 * maxWidth),(int) (412 * maxHeight)};
		// p05 to p07 close the outline on its left: after p04 at the lower left of the 277 to 302
		// strip, the path runs to 252,376 then 247,339 then 252,301 and back to p01, so on screen,
		// with y growing downward, the seven points go clockwise and bulge about 30 pixels left of
		// x 277.
		p05  = new int[]{(int) (252 * maxWidth),(int) (376 * maxHeight)};
		p06  = new int[]{(int) (247 * maxWidth),(int) (339 * maxHeight)};
		p07  = new int[]{(int) (252 * maxWidth),(int) (301 * maxHeight)};


		// A long slanted quadrilateral: its corners run from 300,185 down-left to 277,205, then
		// about 100 pixels down-right to 377,288 and back up to 404,270, the same down-right
		// direction as the slanted runs built further on.
		p001  = new int[]{(int) (300 * maxWidth), (int) (185 * maxHeight)};   
		p002  = new int[]{(int) (277 * maxWidth), (int) (205 * maxHeight)};
		p003  = new int[]{(int) (377 * maxWidth), (int) (288 * maxHeight)};
		p004  = new int[]{(int) (404 * maxWidth), (int) (270 * maxHeight)};

		// Groups p11 to p124 are axis-aligned rectangles listed top-left, top-right, bottom-right,
		// bottom-left. They sit in four column spans, 306-401, 405-498, 503-597 and 600-695, and
		// three row bands, 366-413, 315-361 and 265-310, so group numbers climb bottom to top
		// within a column: p11 is the bottom band of the first column, p21 the middle and p31 the
		// top. The gaps of three to five pixels between spans are where many of the two-point
		// arrays below are placed.
		p11  = new int[]{(int) (306 * maxWidth), (int) (366 * maxHeight)};
		p12  = new int[]{(int) (401 * maxWidth), (int) (366 * maxHeight)};
		p13  = new int[]{(int) (401 * maxWidth), (int) (413 * maxHeight)};
		p14  = new int[]{(int) (306 * maxWidth), (int) (413 * maxHeight)};

		p21  = new int[]{(int) (306 * maxWidth), (int) (315 * maxHeight)};
		p22  = new int[]{(int) (401 * maxWidth), (int) (315 * maxHeight)};
		p23  = new int[]{(int) (401 * maxWidth), (int) (361 * maxHeight)};
		p24  = new int[]{(int) (306 * maxWidth), (int) (361 * maxHeight)};

		p31  = new int[]{(int) (306 * maxWidth), (int) (265 * maxHeight)};
		p32  = new int[]{(int) (401 * maxWidth), (int) (265 * maxHeight)};
		p33  = new int[]{(int) (401 * maxWidth), (int) (310 * maxHeight)};
		p34  = new int[]{(int) (306 * maxWidth), (int) (310 * maxHeight)};

		// Second column, x 405 to 498; p41 to p61 repeat the three row bands of p11 to p31, so a
		// change to a band's y values has to be made in every column and in the 2to1 groups to
		// keep the rows aligned.
		p41  = new int[]{(int) (405 * maxWidth), (int) (366 * maxHeight)};
		p42  = new int[]{(int) (498 * maxWidth), (int) (366 * maxHeight)};
		p43  = new int[]{(int) (498 * maxWidth), (int) (413 * maxHeight)};
		p44  = new int[]{(int) (405 * maxWidth), (int) (413 * maxHeight)};
		
		p51  = new int[]{(int) (405 * maxWidth), (int) (315 * maxHeight)};
		p52  = new int[]{(int) (498 * maxWidth), (int) (315 * maxHeight)};
		p53  = new int[]{(int) (498 * maxWidth), (int) (361 * maxHeight)};
		p54  = new int[]{(int) (405 * maxWidth), (int) (361 * maxHeight)};
		
		p61  = new int[]{(int) (405 * maxWidth), (int) (265 * maxHeight)};
		p62  = new int[]{(int) (498 * maxWidth), (int) (265 * maxHeight)};
		p63  = new int[]{(int) (498 * maxWidth), (int) (310 * maxHeight)};
		p64  = new int[]{(int) (405 * maxWidth), (int) (310 * maxHeight)};
		
		// Third column: the same three bands shifted to x 503 to 597, so each cell is 94 pixels
		// wide and 47, 46 or 45 pixels high from the bottom band up.
		p71  = new int[]{(int) (503 * maxWidth), (int) (366 * maxHeight)};
		p72  = new int[]{(int) (597 * maxWidth), (int) (366 * maxHeight)};
		p73  = new int[]{(int) (597 * maxWidth), (int) (413 * maxHeight)};
		p74  = new int[]{(int) (503 * maxWidth), (int) (413 * maxHeight)};
		
		p81  = new int[]{(int) (503 * maxWidth), (int) (315 * maxHeight)};
		p82  = new int[]{(int) (597 * maxWidth), (int) (315 * maxHeight)};
		p83  = new int[]{(int) (597 * maxWidth), (int) (361 * maxHeight)};
		p84  = new int[]{(int) (503 * maxWidth), (int) (361 * maxHeight)};
		
		p91  = new int[]{(int) (503 * maxWidth), (int) (265 * maxHeight)};
		p92  = new int[]{(int) (597 * maxWidth), (int) (265 * maxHeight)};
		p93  = new int[]{(int) (597 * maxWidth), (int) (310 * maxHeight)};
		p94  = new int[]{(int) (503 * maxWidth), (int) (310 * maxHeight)};
		
		// Fourth column, x 600 to 695; its left edge leaves a three-pixel gap after 597, narrower
		// than the four or five pixels between the other columns, which the cor3 and rcstpair3
		// spans straddle.
		p101  = new int[]{(int) (600 * maxWidth), (int) (366 * maxHeight)};
		p102  = new int[]{(int) (695 * maxWidth), (int) (366 * maxHeight)};
		p103  = new int[]{(int) (695 * maxWidth), (int) (413 * maxHeight)};
		p104  = new int[]{(int) (600 * maxWidth), (int) (413 * maxHeight)};
		
		p111  = new int[]{(int) (600 * maxWidth), (int) (315 * maxHeight)};
		p112  = new int[]{(int) (695 * maxWidth), (int) (315 * maxHeight)};
		p113  = new int[]{(int) (695 * maxWidth), (int) (361 * maxHeight)};
		p114  = new int[]{(int) (600 * maxWidth), (int) (361 * maxHeight)};
		
		p121  = new int[]{(int) (600 * maxWidth), (int) (265 * maxHeight)};
		p122  = new int[]{(int) (695 * maxWidth), (int) (265 * maxHeight)};
		p123  = new int[]{(int) (695 * maxWidth), (int) (310 * maxHeight)};
		p124  = new int[]{(int) (600 * maxWidth), (int) (310 * maxHeight)};

		// Groups p131 to p364 are slanted quadrilaterals whose corners go top, left, bottom,
		// right, the opposite turn direction from the rectangles. Within each run of three groups
		// the shape steps about 40 pixels right and 29 down, e.g. p131 at 287,222, p141 at 325,250
		// and p151 at 367,280; each next run starts about 29 pixels left and 18 lower, as p161 at
		// 258,240 sits relative to p131.
		p131  = new int[]{(int) (287 * maxWidth), (int) (222 * maxHeight)};
		p132  = new int[]{(int) (265 * maxWidth), (int) (236 * maxHeight)};
		p133  = new int[]{(int) (297 * maxWidth), (int) (259 * maxHeight)};
		p134  = new int[]{(int) (319 * maxWidth), (int) (244 * maxHeight)};

		p141  = new int[]{(int) (325 * maxWidth), (int) (250 * maxHeight)};
		p142  = new int[]{(int) (304 * maxWidth), (int) (264 * maxHeight)};
		p143  = new int[]{(int) (337 * maxWidth), (int) (289 * maxHeight)};
		p144  = new int[]{(int) (358 * maxWidth), (int) (273 * maxHeight)};

		p151  = new int[]{(int) (367 * maxWidth), (int) (280 * maxHeight)};
		p152  = new int[]{(int) (345 * maxWidth), (int) (293 * maxHeight)};
		p153  = new int[]{(int) (378 * maxWidth), (int) (319 * maxHeight)};
		p154  = new int[]{(int) (401 * maxWidth), (int) (304 * maxHeight)};		
		
		
		// Second run of three: each group is the matching group of the first run moved by roughly
		// -29,+18, e.g. p171 at 296,269 against p141 at 325,250, and p181 at 338,298 against p151
		// at 367,280.
		p161  = new int[]{(int) (258 * maxWidth), (int) (240 * maxHeight)};
		p162  = new int[]{(int) (235 * maxWidth), (int) (253 * maxHeight)};
		p163  = new int[]{(int) (267 * maxWidth), (int) (277 * maxHeight)};
		p164  = new int[]{(int) (290 * maxWidth), (int) (264 * maxHeight)};

		p171  = new int[]{(int) (296 * maxWidth), (int) (269 * maxHeight)};
		p172  = new int[]{(int) (275 * maxWidth), (int) (282 * maxHeight)};
		p173  = new int[]{(int) (308 * maxWidth), (int) (307 * maxHeight)};
		p174  = new int[]{(int) (331 * maxWidth), (int) (293 * maxHeight)};

		p181  = new int[]{(int) (338 * maxWidth), (int) (298 * maxHeight)};
		p182  = new int[]{(int) (315 * maxWidth), (int) (313 * maxHeight)};
		p183  = new int[]{(int) (350 * maxWidth), (int) (339 * maxHeight)};
		p184  = new int[]{(int) (372 * maxWidth), (int) (323 * maxHeight)};

		// Third run, again shifted down-left; the shapes widen slightly as the runs move down,
		// p191 to p194 spanning x 204 to 261, 57 pixels, against 265 to 319, 54 pixels, for p131
		// to p134.
		p191  = new int[]{(int) (229 * maxWidth), (int) (258 * maxHeight)};
		p192  = new int[]{(int) (204 * maxWidth), (int) (272 * maxHeight)};
		p193  = new int[]{(int) (237 * maxWidth), (int) (297 * maxHeight)};
		p194  = new int[]{(int) (261 * maxWidth), (int) (281 * maxHeight)};

		p201  = new int[]{(int) (267 * maxWidth), (int) (286 * maxHeight)};
		p202  = new int[]{(int) (243 * maxWidth), (int) (302 * maxHeight)};
		p203  = new int[]{(int) (277 * maxWidth), (int) (326 * maxHeight)};
		p204  = new int[]{(int) (300 * maxWidth), (int) (311 * maxHeight)};

		p211  = new int[]{(int) (308 * maxWidth), (int) (317 * maxHeight)};
		p212  = new int[]{(int) (284 * maxWidth), (int) (331 * maxHeight)};
		p213  = new int[]{(int) (320 * maxWidth), (int) (359 * maxHeight)};
		p214  = new int[]{(int) (343 * maxWidth), (int) (344 * maxHeight)};

		p221  = new int[]{(int) (199 * maxWidth), (int) (276 * maxHeight)};
		p222  = new int[]{(int) (174 * maxWidth), (int) (290 * maxHeight)};
		p223  = new int[]{(int) (205 * maxWidth), (int) (315 * maxHeight)};
		p224  = new int[]{(int) (230 * maxWidth), (int) (300 * maxHeight)};

		p231  = new int[]{(int) (237 * maxWidth), (int) (306 * maxHeight)};
		p232  = new int[]{(int) (213 * maxWidth), (int) (321 * maxHeight)};
		p233  = new int[]{(int) (246 * maxWidth), (int) (347 * maxHeight)};
		p234  = new int[]{(int) (270 * maxWidth), (int) (331 * maxHeight)};

		p241  = new int[]{(int) (276 * maxWidth), (int) (337 * maxHeight)};
		p242  = new int[]{(int) (252 * maxWidth), (int) (351 * maxHeight)};
		p243  = new int[]{(int) (287 * maxWidth), (int) (380 * maxHeight)};
		p244  = new int[]{(int) (311 * maxWidth), (int) (363 * maxHeight)};

		p251  = new int[]{(int) (167 * maxWidth), (int) (294 * maxHeight)};
		p252  = new int[]{(int) (142 * maxWidth), (int) (309 * maxHeight)};
		p253  = new int[]{(int) (173 * maxWidth), (int) (334 * maxHeight)};
		p254  = new int[]{(int) (200 * maxWidth), (int) (319 * maxHeight)};
		
		p261  = new int[]{(int) (206 * maxWidth), (int) (324 * maxHeight)};
		p262  = new int[]{(int) (180 * maxWidth), (int) (339 * maxHeight)};
		p263  = new int[]{(int) (213 * maxWidth), (int) (367 * maxHeight)};
		p264  = new int[]{(int) (240 * maxWidth), (int) (351 * maxHeight)};		
		
		// p271 completes the run begun by p251 and p261, stepping 40 right and 32 down from p261.
		p271  = new int[]{(int) (246 * maxWidth), (int) (356 * maxHeight)};
		p272  = new int[]{(int) (221 * maxWidth), (int) (372 * maxHeight)};
		p273  = new int[]{(int) (255 * maxWidth), (int) (400 * maxHeight)};
		p274  = new int[]{(int) (279 * maxWidth), (int) (384 * maxHeight)};

		// p281 to p364 are the last three runs, each starting about 33 left and 20 lower than the
		// one before, ending at p361 to p364 whose lowest corner, y 467, is the greatest y among
		// the slanted shapes.
		p281  = new int[]{(int) (134 * maxWidth), (int) (314 * maxHeight)};
		p282  = new int[]{(int) (109 * maxWidth), (int) (328 * maxHeight)};
		p283  = new int[]{(int) (140 * maxWidth), (int) (354 * maxHeight)};
		p284  = new int[]{(int) (167 * maxWidth), (int) (338 * maxHeight)};
		
		p291  = new int[]{(int) (173 * maxWidth), (int) (344 * maxHeight)};
		p292  = new int[]{(int) (147 * maxWidth), (int) (361 * maxHeight)};
		p293  = new int[]{(int) (181 * maxWidth), (int) (387 * maxHeight)};
		p294  = new int[]{(int) (207 * maxWidth), (int) (371 * maxHeight)};
		
		p301  = new int[]{(int) (214 * maxWidth), (int) (377 * maxHeight)};
		p302  = new int[]{(int) (187 * maxWidth), (int) (394 * maxHeight)};
		p303  = new int[]{(int) (222 * maxWidth), (int) (424 * maxHeight)};
		p304  = new int[]{(int) (248 * maxWidth), (int) (405 * maxHeight)};
		
		p311  = new int[]{(int) (102 * maxWidth), (int) (332 * maxHeight)};
		p312  = new int[]{(int) (76 * maxWidth), (int) (349 * maxHeight)};
		p313  = new int[]{(int) (107 * maxWidth), (int) (375 * maxHeight)};
		p314  = new int[]{(int) (134 * maxWidth), (int) (358 * maxHeight)};

		p321  = new int[]{(int) (141 * maxWidth), (int) (365 * maxHeight)};
		p322  = new int[]{(int) (114 * maxWidth), (int) (381 * maxHeight)};
		p323  = new int[]{(int) (148 * maxWidth), (int) (410 * maxHeight)};
		p324  = new int[]{(int) (174 * maxWidth), (int) (392 * maxHeight)};
		
		p331  = new int[]{(int) (180 * maxWidth), (int) (398 * maxHeight)};
		p332  = new int[]{(int) (154 * maxWidth), (int) (415 * maxHeight)};
		p333  = new int[]{(int) (189 * maxWidth), (int) (444 * maxHeight)};
		p334  = new int[]{(int) (215 * maxWidth), (int) (427 * maxHeight)};
		
		p341  = new int[]{(int) (68 * maxWidth), (int) (353 * maxHeight)};
		p342  = new int[]{(int) (42 * maxWidth), (int) (368 * maxHeight)};
		p343  = new int[]{(int) (72 * maxWidth), (int) (397 * maxHeight)};
		p344  = new int[]{(int) (99 * maxWidth), (int) (379 * maxHeight)};
		
		p351  = new int[]{(int) (107 * maxWidth), (int) (387 * maxHeight)};
		p352  = new int[]{(int) (79 * maxWidth), (int) (402 * maxHeight)};
		p353  = new int[]{(int) (112 * maxWidth), (int) (431 * maxHeight)};
		p354  = new int[]{(int) (140 * maxWidth), (int) (413 * maxHeight)};
		
		p361  = new int[]{(int) (147 * maxWidth), (int) (420 * maxHeight)};
		p362  = new int[]{(int) (120 * maxWidth), (int) (438 * maxHeight)};
		p363  = new int[]{(int) (152 * maxWidth), (int) (467 * maxHeight)};
		p364  = new int[]{(int) (180 * maxWidth), (int) (449 * maxHeight)};
		
		// Three rectangles in a fifth column, x 701 to 793, one per row band: p1_2to1 takes the
		// bottom band 366-413, p2_2to1 the middle and p3_2to1 the top, so the leading number
		// counts bands from the bottom as p11, p21 and p31 do in the first column.
		p1_2to1_1  = new int[]{(int) (701 * maxWidth), (int) (366 * maxHeight)};
		p1_2to1_2  = new int[]{(int) (793 * maxWidth), (int) (366 * maxHeight)};
		p1_2to1_3  = new int[]{(int) (793 * maxWidth), (int) (413 * maxHeight)};
		p1_2to1_4  = new int[]{(int) (701 * maxWidth), (int) (413 * maxHeight)};
		
		p2_2to1_1  = new int[]{(int) (701 * maxWidth), (int) (315 * maxHeight)};
		p2_2to1_2  = new int[]{(int) (793 * maxWidth), (int) (315 * maxHeight)};
		p2_2to1_3  = new int[]{(int) (793 * maxWidth), (int) (361 * maxHeight)};
		p2_2to1_4  = new int[]{(int) (701 * maxWidth), (int) (361 * maxHeight)};
		
		p3_2to1_1  = new int[]{(int) (701 * maxWidth), (int) (265 * maxHeight)};
		p3_2to1_2  = new int[]{(int) (793 * maxWidth), (int) (265 * maxHeight)};
		p3_2to1_3  = new int[]{(int) (793 * maxWidth), (int) (310 * maxHeight)};
		p3_2to1_4  = new int[]{(int) (701 * maxWidth), (int) (310 * maxHeight)};
		
		// A row of three rectangles below the grid, y 417 to 463, 126 or 127 pixels wide. p1_12
		// lies furthest right at 568-695 and p3_12 furthest left at 306-432, so left-to-right
		// order is p3_12, p2_12, p1_12, the reverse of how the grid groups are numbered.
		p1_12_1    = new int[]{(int) (568 * maxWidth), (int) (417 * maxHeight)};
		p1_12_2    = new int[]{(int) (695 * maxWidth), (int) (417 * maxHeight)};
		p1_12_3    = new int[]{(int) (695 * maxWidth), (int) (463 * maxHeight)};
		p1_12_4    = new int[]{(int) (568 * maxWidth), (int) (463 * maxHeight)};

		p2_12_1    = new int[]{(int) (438 * maxWidth), (int) (417 * maxHeight)};
		p2_12_2    = new int[]{(int) (564 * maxWidth), (int) (417 * maxHeight)};
		p2_12_3    = new int[]{(int) (564 * maxWidth), (int) (463 * maxHeight)};
		p2_12_4    = new int[]{(int) (438 * maxWidth), (int) (463 * maxHeight)};

		p3_12_1    = new int[]{(int) (306 * maxWidth), (int) (417 * maxHeight)};
		p3_12_2    = new int[]{(int) (432 * maxWidth), (int) (417 * maxHeight)};
		p3_12_3    = new int[]{(int) (432 * maxWidth), (int) (463 * maxHeight)};
		p3_12_4    = new int[]{(int) (306 * maxWidth), (int) (463 * maxHeight)};

		// A slanted quadrilateral whose corners run from 204,514 down-right to 241,545, up-right
		// to 303,502 and back up-left to 265,470.
		p19_36_1   = new int[]{(int) (204 * maxWidth), (int) (514 * maxHeight)};
		p19_36_2   = new int[]{(int) (241 * maxWidth), (int) (545 * maxHeight)};
		p19_36_3   = new int[]{(int) (303 * maxWidth), (int) (502 * maxHeight)};
		p19_36_4   = new int[]{(int) (265 * maxWidth), (int) (470 * maxHeight)};

		// Four rectangles in the lowest band, y 467 to 514, reusing the grid's column spans; from
		// left to right they are pEVEN at 306-401, pBLACK at 405-498, pRED at 503-597 and pODD at
		// 601-695, so pODD starts one pixel right of the fourth column's 600.
		pODD_1   = new int[]{(int) (601 * maxWidth), (int) (467 * maxHeight)};
		pODD_2   = new int[]{(int) (695 * maxWidth), (int) (467 * maxHeight)};
		pODD_3   = new int[]{(int) (695 * maxWidth), (int) (514 * maxHeight)};
		pODD_4   = new int[]{(int) (601 * maxWidth), (int) (514 * maxHeight)};

		pRED_1   = new int[]{(int) (503 * maxWidth), (int) (467 * maxHeight)};
		pRED_2   = new int[]{(int) (597 * maxWidth), (int) (467 * maxHeight)};
		pRED_3   = new int[]{(int) (597 * maxWidth), (int) (514 * maxHeight)};
		pRED_4   = new int[]{(int) (503 * maxWidth), (int) (514 * maxHeight)};

		pBLACK_1   = new int[]{(int) (405 * maxWidth), (int) (467 * maxHeight)};
		pBLACK_2   = new int[]{(int) (498 * maxWidth), (int) (467 * maxHeight)};
		pBLACK_3   = new int[]{(int) (498 * maxWidth), (int) (514 * maxHeight)};
		pBLACK_4   = new int[]{(int) (405 * maxWidth), (int) (514 * maxHeight)};

		pEVEN1   = new int[]{(int) (306 * maxWidth), (int) (467 * maxHeight)};
		pEVEN2   = new int[]{(int) (401 * maxWidth), (int) (467 * maxHeight)};
		pEVEN3   = new int[]{(int) (401 * maxWidth), (int) (514 * maxHeight)};
		pEVEN4   = new int[]{(int) (306 * maxWidth), (int) (514 * maxHeight)};

		// Another slanted quadrilateral with corners 515,297, 554,323, 599,289 and 563,266, a
		// shape 84 pixels across and 57 high.
		p1_18_1   = new int[]{(int) (515 * maxWidth), (int) (297 * maxHeight)};
		p1_18_2   = new int[]{(int) (554 * maxWidth), (int) (323 * maxHeight)};
		p1_18_3   = new int[]{(int) (599 * maxWidth), (int) (289 * maxHeight)};
		p1_18_4   = new int[]{(int) (563 * maxWidth), (int) (266 * maxHeight)};

		// Single anchor points, 56 of them, read by position. Indices 0 to 22 each fall inside one
		// shape built above: 0 at 263,330 inside the p01 outline; 1 to 12 inside p11 to p121,
		// column by column with the bottom band first; 13 to 15 inside the 2to1 rectangles; 16 to
		// 18 at y 431 inside p3_12, p2_12 and p1_12 in that order; 19 to 22 at y 484 inside pODD,
		// pRED, pBLACK and pEVEN. Inserting or removing a row shifts every later index.
		region_coords   = new int[][]{
			{(int) (263 * maxWidth),(int) (330 * maxHeight)},  //0/00
			{(int) (348 * maxWidth),(int) (380 * maxHeight)},  //1
			{(int) (348 * maxWidth),(int) (330 * maxHeight)},  //2
			{(int) (348 * maxWidth),(int) (280 * maxHeight)},  //3
			{(int) (447 * maxWidth),(int) (380 * maxHeight)},  //4
			{(int) (447 * maxWidth),(int) (330 * maxHeight)},  //5
			{(int) (447 * maxWidth),(int) (280 * maxHeight)},  //6
			{(int) (545 * maxWidth),(int) (380 * maxHeight)},  //7
			{(int) (545 * maxWidth),(int) (330 * maxHeight)},  //8
			{(int) (545 * maxWidth),(int) (280 * maxHeight)},  //9
			{(int) (645 * maxWidth),(int) (380 * maxHeight)},  //10
			{(int) (645 * maxWidth),(int) (330 * maxHeight)},  //11
			{(int) (645 * maxWidth),(int) (280 * maxHeight)},  //12
			{(int) (745 * maxWidth),(int) (380 * maxHeight)},
			{(int) (745 * maxWidth),(int) (330 * maxHeight)},
			{(int) (745 * maxWidth),(int) (280 * maxHeight)},
			{(int) (365 * maxWidth),(int) (431 * maxHeight)},
			{(int) (494 * maxWidth),(int) (431 * maxHeight)},
			{(int) (617 * maxWidth),(int) (431 * maxHeight)},
			{(int) (645 * maxWidth),(int) (484 * maxHeight)},
			{(int) (545 * maxWidth),(int) (484 * maxHeight)},
			{(int) (447 * maxWidth),(int) (484 * maxHeight)},
			{(int) (348 * maxWidth),(int) (484 * maxHeight)},
			{(int) (348 * maxWidth),(int) (354 * maxHeight)},
			{(int) (447 * maxWidth),(int) (354 * maxHeight)},
			{(int) (545 * maxWidth),(int) (354 * maxHeight)},
			{(int) (645 * maxWidth),(int) (354 * maxHeight)},
			{(int) (348 * maxWidth),(int) (303 * maxHeight)},
			{(int) (447 * maxWidth),(int) (303 * maxHeight)},
			{(int) (545 * maxWidth),(int) (303 * maxHeight)},
			{(int) (645 * maxWidth),(int) (303 * maxHeight)},
			{(int) (290 * maxWidth),(int) (380 * maxHeight)},
			{(int) (389 * maxWidth),(int) (380 * maxHeight)},
			{(int) (486 * maxWidth),(int) (380 * maxHeight)},
			{(int) (584 * maxWidth),(int) (380 * maxHeight)},
			{(int) (290 * maxWidth),(int) (330 * maxHeight)},
			{(int) (389 * maxWidth),(int) (330 * maxHeight)},
			{(int) (486 * maxWidth),(int) (330 * maxHeight)},
			{(int) (584 * maxWidth),(int) (330 * maxHeight)},
			{(int) (290 * maxWidth),(int) (280 * maxHeight)},
			{(int) (389 * maxWidth),(int) (280 * maxHeight)},
			{(int) (486 * maxWidth),(int) (280 * maxHeight)},
			{(int) (584 * maxWidth),(int) (280 * maxHeight)},
			{(int) (291 * maxWidth),(int) (354 * maxHeight)},
			{(int) (291 * maxWidth),(int) (303 * maxHeight)},
			{(int) (341 * maxWidth),(int) (253 * maxHeight)},
			{(int) (438 * maxWidth),(int) (253 * maxHeight)},
			{(int) (536 * maxWidth),(int) (253 * maxHeight)},
			{(int) (634 * maxWidth),(int) (253 * maxHeight)},
			{(int) (390 * maxWidth),(int) (354 * maxHeight)},
			{(int) (487 * maxWidth),(int) (354 * maxHeight)},
			{(int) (586 * maxWidth),(int) (354 * maxHeight)},
			{(int) (390 * maxWidth),(int) (303 * maxHeight)},
			{(int) (487 * maxWidth),(int) (303 * maxHeight)},
			{(int) (586 * maxWidth),(int) (303 * maxHeight)},
			{(int) (291 * maxWidth),(int) (405 * maxHeight)}
		};

		// Each corN holds two points a few pixels apart. cor1 spans x 400 to 406 at y 364, across
		// the 401-405 column gap and inside the 361-366 row gap, so it sits where p11, p21, p41
		// and p51 meet; cor2 and cor3 repeat this at the next two column gaps.
		cor1  = new int[][]{{(int) (400 * maxWidth),(int) (364 * maxHeight)}, {(int) (406 * maxWidth),(int) (364 * maxHeight)}};
		cor2  = new int[][]{{(int) (497 * maxWidth),(int) (364 * maxHeight)}, {(int) (503 * maxWidth),(int) (364 * maxHeight)}};
		cor3  = new int[][]{{(int) (595 * maxWidth),(int) (364 * maxHeight)}, {(int) (601 * maxWidth),(int) (364 * maxHeight)}};
		// cor4 to cor6 use y 313, inside the 310-315 gap, so they mark corners shared by the
		// middle and top bands, e.g. cor4 touches p21, p31, p51 and p61.
		cor4  = new int[][]{{(int) (400 * maxWidth),(int) (313 * maxHeight)}, {(int) (406 * maxWidth),(int) (313 * maxHeight)}};
		cor5  = new int[][]{{(int) (497 * maxWidth),(int) (313 * maxHeight)}, {(int) (503 * maxWidth),(int) (313 * maxHeight)}};
		cor6  = new int[][]{{(int) (595 * maxWidth),(int) (313 * maxHeight)}, {(int) (601 * maxWidth),(int) (313 * maxHeight)}};
		// cor7 to cor11 step about 32 left and 20 down each, following the slanted runs; each
		// spans 8 or 9 pixels across and 3 to 5 down.
		cor7  = new int[][]{{(int) (233 * maxWidth),(int) (299 * maxHeight)}, {(int) (241 * maxWidth),(int) (303 * maxHeight)}};
		cor8  = new int[][]{{(int) (201 * maxWidth),(int) (318 * maxHeight)}, {(int) (210 * maxWidth),(int) (323 * maxHeight)}};
		cor9  = new int[][]{{(int) (169 * maxWidth),(int) (338 * maxHeight)}, {(int) (178 * maxWidth),(int) (341 * maxHeight)}};
		cor10 = new int[][]{{(int) (136 * maxWidth),(int) (358 * maxHeight)}, {(int) (144 * maxWidth),(int) (363 * maxHeight)}};
		cor11 = new int[][]{{(int) (103 * maxWidth),(int) (379 * maxHeight)}, {(int) (111 * maxWidth),(int) (384 * maxHeight)}};
		// cor12 to cor14 receive the same coordinates as cor4 to cor6 but as separate arrays, so
		// editing the numbers of one set leaves the other as it was.
		cor12 = new int[][]{{(int) (400 * maxWidth),(int) (313 * maxHeight)}, {(int) (406 * maxWidth),(int) (313 * maxHeight)}};
		cor13 = new int[][]{{(int) (497 * maxWidth),(int) (313 * maxHeight)}, {(int) (503 * maxWidth),(int) (313 * maxHeight)}};
		cor14 = new int[][]{{(int) (595 * maxWidth),(int) (313 * maxHeight)}, {(int) (601 * maxWidth),(int) (313 * maxHeight)}};
		// cor15 to cor22 form a second slanted line of small spans, stepping roughly 30 left and
		// 20 lower each time, starting nearer the grid than cor7: cor15 at 362,274 against cor7 at
		// 233,299.
		cor15 = new int[][]{{(int) (362 * maxWidth),(int) (274 * maxHeight)}, {(int) (369 * maxWidth),(int) (278 * maxHeight)}};
		cor16 = new int[][]{{(int) (331 * maxWidth),(int) (290 * maxHeight)}, {(int) (342 * maxWidth),(int) (297 * maxHeight)}};
		cor17 = new int[][]{{(int) (304 * maxWidth),(int) (311 * maxHeight)}, {(int) (311 * maxWidth),(int) (315 * maxHeight)}};
		cor18 = new int[][]{{(int) (273 * maxWidth),(int) (331 * maxHeight)}, {(int) (282 * maxWidth),(int) (336 * maxHeight)}};
		cor19 = new int[][]{{(int) (242 * maxWidth),(int) (351 * maxHeight)}, {(int) (249 * maxWidth),(int) (355 * maxHeight)}};
		cor20 = new int[][]{{(int) (213 * maxWidth),(int) (370 * maxHeight)}, {(int) (217 * maxWidth),(int) (375 * maxHeight)}};
		cor21 = new int[][]{{(int) (177 * maxWidth),(int) (391 * maxHeight)}, {(int) (185 * maxWidth),(int) (397 * maxHeight)}};
		cor22 = new int[][]{{(int) (144 * maxWidth),(int) (414 * maxHeight)}, {(int) (151 * maxWidth),(int) (420 * maxHeight)}};


		// A short down-right span from 455,189 to 459,194.
		rc2_0_00  = new int[][]{{(int) (455 * maxWidth),(int) (189 * maxHeight)}, {(int) (459 * maxWidth),(int) (194 * maxHeight)}};
		// rc_0_1_2 and rc_00_2_3 are vertical, both at x 304 in the 302-306 gap between the p01
		// outline and the first column. The first runs upward from 373 to 353 across the 361-366
		// row gap, the second downward from 303 to 323 across the 310-315 gap, so their point
		// order differs.
		rc_0_1_2   = new int[][]{{(int) (304 * maxWidth),(int) (373 * maxHeight)}, {(int) (304 * maxWidth),(int) (353 * maxHeight)}};
		rc_00_2_3  = new int[][]{{(int) (304 * maxWidth),(int) (303 * maxHeight)}, {(int) (304 * maxWidth),(int) (323 * maxHeight)}};

		// The ptstsN_1 and ptstsN_2 pairs are horizontal segments 55 pixels long, one per column,
		// inset 19 pixels from the column's left edge. This first set lies at y 261, four pixels
		// above the top band's 265.
		ptsts1_1   = new int[]{(int) (325 * maxWidth), (int) (261 * maxHeight)};
		ptsts1_2   = new int[]{(int) (380 * maxWidth), (int) (261 * maxHeight)};

		ptsts2_1   = new int[]{(int) (425 * maxWidth), (int) (261 * maxHeight)};
		ptsts2_2   = new int[]{(int) (480 * maxWidth), (int) (261 * maxHeight)};

		ptsts3_1   = new int[]{(int) (525 * maxWidth), (int) (261 * maxHeight)};
		ptsts3_2   = new int[]{(int) (580 * maxWidth), (int) (261 * maxHeight)};

		ptsts4_1   = new int[]{(int) (625 * maxWidth), (int) (261 * maxHeight)};
		ptsts4_2   = new int[]{(int) (680 * maxWidth), (int) (261 * maxHeight)};

		// ptsts5 to ptsts12 run up-right, 19 to 26 wide and 11 to 16 high, stepping down-left by
		// 29 to 40 pixels in x; each lies a few pixels outside the upper-left edge of the first
		// shape in a slanted run, e.g. ptsts6 from 233,251 to 254,238 beside p162 at 235,253 and
		// p161 at 258,240.
		ptsts5_1   = new int[]{(int) (264 * maxWidth), (int) (232 * maxHeight)};
		ptsts5_2   = new int[]{(int) (283 * maxWidth), (int) (221 * maxHeight)};

		ptsts6_1   = new int[]{(int) (233 * maxWidth), (int) (251 * maxHeight)};
		ptsts6_2   = new int[]{(int) (254 * maxWidth), (int) (238 * maxHeight)};

		ptsts7_1   = new int[]{(int) (204 * maxWidth), (int) (268 * maxHeight)};
		ptsts7_2   = new int[]{(int) (225 * maxWidth), (int) (256 * maxHeight)};

		ptsts8_1   = new int[]{(int) (173 * maxWidth), (int) (287 * maxHeight)};
		ptsts8_2   = new int[]{(int) (193 * maxWidth), (int) (275 * maxHeight)};

		ptsts9_1   = new int[]{(int) (143 * maxWidth), (int) (305 * maxHeight)};
		ptsts9_2   = new int[]{(int) (164 * maxWidth), (int) (292 * maxHeight)};

		ptsts10_1   = new int[]{(int) (110 * maxWidth), (int) (324 * maxHeight)};
		ptsts10_2   = new int[]{(int) (131 * maxWidth), (int) (311 * maxHeight)};

		ptsts11_1   = new int[]{(int) (77 * maxWidth), (int) (344 * maxHeight)};
		ptsts11_2   = new int[]{(int) (98 * maxWidth), (int) (331 * maxHeight)};

		ptsts12_1   = new int[]{(int) (37 * maxWidth), (int) (367 * maxHeight)};
		ptsts12_2   = new int[]{(int) (63 * maxWidth), (int) (351 * maxHeight)};

		// The same horizontal segments at y 363, inside the 361-366 gap between the bottom and
		// middle bands.
		ptsts2_1_1   = new int[]{(int) (325 * maxWidth), (int) (363 * maxHeight)};
		ptsts2_1_2   = new int[]{(int) (380 * maxWidth), (int) (363 * maxHeight)};

		ptsts2_2_1   = new int[]{(int) (425 * maxWidth), (int) (363 * maxHeight)};
		ptsts2_2_2   = new int[]{(int) (480 * maxWidth), (int) (363 * maxHeight)};

		ptsts2_3_1   = new int[]{(int) (525 * maxWidth), (int) (363 * maxHeight)};
		ptsts2_3_2   = new int[]{(int) (580 * maxWidth), (int) (363 * maxHeight)};

		ptsts2_4_1   = new int[]{(int) (625 * maxWidth), (int) (363 * maxHeight)};
		ptsts2_4_2   = new int[]{(int) (680 * maxWidth), (int) (363 * maxHeight)};

		// ptsts2_5 to ptsts2_8 run up-right from 349,200 to 475,113, each pair 31 to 39 pixels
		// right and 23 to 26 up from the previous one.
		ptsts2_5_1   = new int[]{(int) (349 * maxWidth), (int) (200 * maxHeight)};
		ptsts2_5_2   = new int[]{(int) (364 * maxWidth), (int) (190 * maxHeight)};

		ptsts2_6_1   = new int[]{(int) (388 * maxWidth), (int) (174 * maxHeight)};
		ptsts2_6_2   = new int[]{(int) (404 * maxWidth), (int) (163 * maxHeight)};

		ptsts2_7_1   = new int[]{(int) (425 * maxWidth), (int) (149 * maxHeight)};
		ptsts2_7_2   = new int[]{(int) (441 * maxWidth), (int) (136 * maxHeight)};

		ptsts2_8_1   = new int[]{(int) (456 * maxWidth), (int) (126 * maxHeight)};
		ptsts2_8_2   = new int[]{(int) (475 * maxWidth), (int) (113 * maxHeight)};

		// ptsts2_9 to ptsts2_12 are given exactly the numbers of ptsts2_5 to ptsts2_8, each in its
		// own new array.
		ptsts2_9_1   = new int[]{(int) (349 * maxWidth), (int) (200 * maxHeight)};
		ptsts2_9_2   = new int[]{(int) (364 * maxWidth), (int) (190 * maxHeight)};

		ptsts2_10_1   = new int[]{(int) (388 * maxWidth), (int) (174 * maxHeight)};
		ptsts2_10_2   = new int[]{(int) (404 * maxWidth), (int) (163 * maxHeight)};

		ptsts2_11_1   = new int[]{(int) (425 * maxWidth), (int) (149 * maxHeight)};
		ptsts2_11_2   = new int[]{(int) (441 * maxWidth), (int) (136 * maxHeight)};

		ptsts2_12_1   = new int[]{(int) (456 * maxWidth), (int) (126 * maxHeight)};
		ptsts2_12_2   = new int[]{(int) (475 * maxWidth), (int) (113 * maxHeight)};


		// Third set of horizontal segments, at y 313 inside the 310-315 gap between the middle and
		// top bands.
		ptsts3_1_1   = new int[]{(int) (325 * maxWidth), (int) (313 * maxHeight)};
		ptsts3_1_2   = new int[]{(int) (380 * maxWidth), (int) (313 * maxHeight)};

		ptsts3_2_1   = new int[]{(int) (425 * maxWidth), (int) (313 * maxHeight)};
		ptsts3_2_2   = new int[]{(int) (480 * maxWidth), (int) (313 * maxHeight)};

		ptsts3_3_1   = new int[]{(int) (525 * maxWidth), (int) (313 * maxHeight)};
		ptsts3_3_2   = new int[]{(int) (580 * maxWidth), (int) (313 * maxHeight)};

		ptsts3_4_1   = new int[]{(int) (625 * maxWidth), (int) (313 * maxHeight)};
		ptsts3_4_2   = new int[]{(int) (680 * maxWidth), (int) (313 * maxHeight)};

		// ptsts3_5 to ptsts3_12 run up-right between the second and third shapes of each slanted
		// run, e.g. ptsts3_5 from 342,292 to 363,278 lies between the p143 to p144 edge and the
		// p152 to p151 edge.
		ptsts3_5_1   = new int[]{(int) (342 * maxWidth),(int) (292 * maxHeight)};
		ptsts3_5_2   = new int[]{(int) (363 * maxWidth),(int) (278 * maxHeight)};

		ptsts3_6_1   = new int[]{(int) (312 * maxWidth),(int) (311 * maxHeight)};
		ptsts3_6_2   = new int[]{(int) (334 * maxWidth),(int) (297 * maxHeight)};

		ptsts3_7_1   = new int[]{(int) (282 * maxWidth),(int) (330 * maxHeight)};
		ptsts3_7_2   = new int[]{(int) (305 * maxWidth),(int) (315 * maxHeight)};

		ptsts3_8_1   = new int[]{(int) (249 * maxWidth),(int) (351 * maxHeight)};
		ptsts3_8_2   = new int[]{(int) (272 * maxWidth),(int) (336 * maxHeight)};

		ptsts3_9_1   = new int[]{(int) (218 * maxWidth),(int) (371 * maxHeight)};
		ptsts3_9_2   = new int[]{(int) (242 * maxWidth),(int) (355 * maxHeight)};

		ptsts3_10_1   = new int[]{(int) (185 * maxWidth),(int) (392 * maxHeight)};
		ptsts3_10_2   = new int[]{(int) (211 * maxWidth),(int) (375 * maxHeight)};

		ptsts3_11_1   = new int[]{(int) (152 * maxWidth),(int) (413 * maxHeight)};
		ptsts3_11_2   = new int[]{(int) (177 * maxWidth),(int) (397 * maxHeight)};

		ptsts3_12_1   = new int[]{(int) (113 * maxWidth),(int) (438 * maxHeight)};
		ptsts3_12_2   = new int[]{(int) (143 * maxWidth),(int) (419 * maxHeight)};

		// A short up-right span from 460,190 to 473,180, close to rc2_0_00.
		ptrspt0_00_1   = new int[]{(int) (460 * maxWidth), (int) (190 * maxHeight)};
		ptrspt0_00_2   = new int[]{(int) (473 * maxWidth), (int) (180 * maxHeight)};

		// Vertical spans 20 pixels long inside the bottom band, y 380 to 400, each inside a gap: x
		// 304 between the outline and the first column, then 403, 501 and 598 between the columns.
		ptrspt0_1_1   = new int[]{(int) (304 * maxWidth), (int) (380 * maxHeight)};
		ptrspt0_1_2   = new int[]{(int) (304 * maxWidth), (int) (400 * maxHeight)};

		ptrspt1_2_1   = new int[]{(int) (403 * maxWidth), (int) (380 * maxHeight)};
		ptrspt1_2_2   = new int[]{(int) (403 * maxWidth), (int) (400 * maxHeight)};

		ptrspt1_3_1   = new int[]{(int) (501 * maxWidth), (int) (380 * maxHeight)};
		ptrspt1_3_2   = new int[]{(int) (501 * maxWidth), (int) (400 * maxHeight)};

		ptrspt1_4_1   = new int[]{(int) (598 * maxWidth), (int) (380 * maxHeight)};
		ptrspt1_4_2   = new int[]{(int) (598 * maxWidth), (int) (400 * maxHeight)};

		// ptrspt1_5 is not vertical: it runs from 290,380 to 322,400, a diagonal across the
		// 302-306 gap and into the first column.
		ptrspt1_5_1  = new int[] { (int) (290 * maxWidth), (int) (380 * maxHeight) };
		ptrspt1_5_2  = new int[] { (int) (322 * maxWidth), (int) (400 * maxHeight) };
		
		
		// ptrspt1_6 to ptrspt1_12 each span about 32 right and 23 to 28 down, with each pair
		// starting 28 to 36 pixels left of the one before.
		ptrspt1_6_1   = new int[]{(int) (260 * maxWidth),(int) (237 * maxHeight)};
		ptrspt1_6_2   = new int[]{(int) (292 * maxWidth),(int) (260 * maxHeight)};

		ptrspt1_7_1   = new int[]{(int) (232 * maxWidth),(int) (256 * maxHeight)};
		ptrspt1_7_2   = new int[]{(int) (264 * maxWidth),(int) (279 * maxHeight)};

		ptrspt1_8_1   = new int[]{(int) (200 * maxWidth),(int) (272 * maxHeight)};
		ptrspt1_8_2   = new int[]{(int) (232 * maxWidth),(int) (297 * maxHeight)};

		ptrspt1_9_1   = new int[]{(int) (170 * maxWidth),(int) (292 * maxHeight)};
		ptrspt1_9_2   = new int[]{(int) (202 * maxWidth),(int) (316 * maxHeight)};

		ptrspt1_10_1   = new int[]{(int) (139 * maxWidth),(int) (311 * maxHeight)};
		ptrspt1_10_2   = new int[]{(int) (170 * maxWidth),(int) (337 * maxHeight)};

		ptrspt1_11_1   = new int[]{(int) (103 * maxWidth),(int) (328 * maxHeight)};
		ptrspt1_11_2   = new int[]{(int) (137 * maxWidth),(int) (356 * maxHeight)};

		ptrspt1_12_1   = new int[]{(int) (72 * maxWidth),(int) (350 * maxHeight)};
		ptrspt1_12_2   = new int[]{(int) (105 * maxWidth),(int) (377 * maxHeight)};


		// Middle-band gap spans, 15 pixels long from y 330 to 345, at the three column gaps; the x
		// 304 span for this band is ptrspt2_2_0.
		ptrspt2_2_1   = new int[]{(int) (403 * maxWidth), (int) (330 * maxHeight)};
		ptrspt2_2_2   = new int[]{(int) (403 * maxWidth), (int) (345 * maxHeight)};

		ptrspt2_3_1   = new int[]{(int) (501 * maxWidth), (int) (330 * maxHeight)};
		ptrspt2_3_2   = new int[]{(int) (501 * maxWidth), (int) (345 * maxHeight)};

		ptrspt2_4_1   = new int[]{(int) (598 * maxWidth), (int) (330 * maxHeight)};
		ptrspt2_4_2   = new int[]{(int) (598 * maxWidth), (int) (345 * maxHeight)};

		// ptrspt2_5 to ptrspt2_12 are a second slanted series of diagonal spans, starting at
		// 331,250 rather than 260,237.
		ptrspt2_5_1   = new int[]{(int) (331 * maxWidth),(int) (250 * maxHeight)};
		ptrspt2_5_2   = new int[]{(int) (364 * maxWidth),(int) (273 * maxHeight)};

		ptrspt2_6_1   = new int[]{(int) (301 * maxWidth),(int) (267 * maxHeight)};
		ptrspt2_6_2   = new int[]{(int) (331 * maxWidth),(int) (288 * maxHeight)};

		ptrspt2_7_1   = new int[]{(int) (271 * maxWidth),(int) (286 * maxHeight)};
		ptrspt2_7_2   = new int[]{(int) (304 * maxWidth),(int) (310 * maxHeight)};

		ptrspt2_8_1   = new int[]{(int) (240 * maxWidth),(int) (303 * maxHeight)};
		ptrspt2_8_2   = new int[]{(int) (275 * maxWidth),(int) (330 * maxHeight)};

		ptrspt2_9_1   = new int[]{(int) (209 * maxWidth),(int) (323 * maxHeight)};
		ptrspt2_9_2   = new int[]{(int) (243 * maxWidth),(int) (349 * maxHeight)};

		ptrspt2_10_1   = new int[]{(int) (177 * maxWidth),(int) (342 * maxHeight)};
		ptrspt2_10_2   = new int[]{(int) (209 * maxWidth),(int) (368 * maxHeight)};

		ptrspt2_11_1   = new int[]{(int) (144 * maxWidth),(int) (363 * maxHeight)};
		ptrspt2_11_2   = new int[]{(int) (177 * maxWidth),(int) (390 * maxHeight)};

		ptrspt2_12_1   = new int[]{(int) (111 * maxWidth),(int) (384 * maxHeight)};
		ptrspt2_12_2   = new int[]{(int) (145 * maxWidth),(int) (412 * maxHeight)};


		// Top-band gap spans, 22 pixels long from y 278 to 300, at x 304 and the three column
		// gaps.
		ptrspt3_1_1   = new int[]{(int) (304 * maxWidth), (int) (278 * maxHeight)};
		ptrspt3_1_2   = new int[]{(int) (304 * maxWidth), (int) (300 * maxHeight)};

		ptrspt3_2_1   = new int[]{(int) (403 * maxWidth), (int) (278 * maxHeight)};
		ptrspt3_2_2   = new int[]{(int) (403 * maxWidth), (int) (300 * maxHeight)};

		ptrspt3_3_1   = new int[]{(int) (501 * maxWidth), (int) (278 * maxHeight)};
		ptrspt3_3_2   = new int[]{(int) (501 * maxWidth), (int) (300 * maxHeight)};

		ptrspt3_4_1   = new int[]{(int) (599 * maxWidth), (int) (278 * maxHeight)};
		ptrspt3_4_2   = new int[]{(int) (599 * maxWidth), (int) (300 * maxHeight)};

		// ptrspt3_5 to ptrspt3_12 are a third slanted series, each pair 31 to 36 right and 22 to
		// 30 down.
		ptrspt3_5_1   = new int[]{(int) (371 * maxWidth),(int) (278 * maxHeight)};
		ptrspt3_5_2   = new int[]{(int) (405 * maxWidth),(int) (303 * maxHeight)};

		ptrspt3_6_1   = new int[]{(int) (342 * maxWidth),(int) (297 * maxHeight)};
		ptrspt3_6_2   = new int[]{(int) (376 * maxWidth),(int) (321 * maxHeight)};

		ptrspt3_7_1   = new int[]{(int) (311 * maxWidth),(int) (315 * maxHeight)};
		ptrspt3_7_2   = new int[]{(int) (342 * maxWidth),(int) (337 * maxHeight)};

		ptrspt3_8_1   = new int[]{(int) (282 * maxWidth),(int) (336 * maxHeight)};
		ptrspt3_8_2   = new int[]{(int) (318 * maxWidth),(int) (363 * maxHeight)};

		ptrspt3_9_1   = new int[]{(int) (249 * maxWidth),(int) (355 * maxHeight)};
		ptrspt3_9_2   = new int[]{(int) (285 * maxWidth),(int) (383 * maxHeight)};

		ptrspt3_10_1   = new int[]{(int) (218 * maxWidth),(int) (375 * maxHeight)};
		ptrspt3_10_2   = new int[]{(int) (254 * maxWidth),(int) (405 * maxHeight)};

		ptrspt3_11_1   = new int[]{(int) (185 * maxWidth),(int) (396 * maxHeight)};
		ptrspt3_11_2   = new int[]{(int) (220 * maxWidth),(int) (426 * maxHeight)};

		ptrspt3_12_1   = new int[]{(int) (151 * maxWidth),(int) (419 * maxHeight)};
		ptrspt3_12_2   = new int[]{(int) (187 * maxWidth),(int) (449 * maxHeight)};


		// Fills the x 304 slot of the middle-band gap spans, y 330 to 345 like ptrspt2_2.
		ptrspt2_2_0_1   = new int[]{(int) (304 * maxWidth), (int) (330 * maxHeight)};
		ptrspt2_2_0_2   = new int[]{(int) (304 * maxWidth), (int) (345 * maxHeight)};

		// A short down-right span from 458,195 to 473,204, near rc2_0_00 and ptrspt0_00.
		ptrspt2_2_00_1   = new int[]{(int) (458 * maxWidth), (int) (195 * maxHeight)};
		ptrspt2_2_00_2   = new int[]{(int) (473 * maxWidth), (int) (204 * maxHeight)};

		// An 8-pixel horizontal span at y 414, one pixel below the grid's bottom edge 413, across
		// the 302-306 gap.
		rc_0_00_1_2_3   = new int[][]{{(int) (300 * maxWidth),(int) (414 * maxHeight)}, {(int) (308 * maxWidth),(int) (414 * maxHeight)}};

		// rcstpair1 to rcstpair3 repeat that span at y 414 over the three column gaps, e.g. x 399
		// to 407 over the 401-405 gap.
		rcstpair1   = new int[][]{{(int) (399 * maxWidth),(int) (414 * maxHeight)}, {(int) (407 * maxWidth),(int) (414 * maxHeight)}};
		rcstpair2   = new int[][]{{(int) (496 * maxWidth),(int) (414 * maxHeight)}, {(int) (504 * maxWidth),(int) (414 * maxHeight)}};
		rcstpair3   = new int[][]{{(int) (594 * maxWidth),(int) (414 * maxHeight)}, {(int) (602 * maxWidth),(int) (414 * maxHeight)}};

		// rcstpair4 to rcstpair11 are small spans stepping down-left along the slanted runs, from
		// 406,300 to 187,448, each only 3 to 10 pixels in either direction.
		rcstpair4   = new int[][]{{(int) (406 * maxWidth),(int) (300 * maxHeight)}, {(int) (413 * maxWidth),(int) (310 * maxHeight)}};
		rcstpair5   = new int[][]{{(int) (377 * maxWidth),(int) (323 * maxHeight)}, {(int) (383 * maxWidth),(int) (327 * maxHeight)}};
		rcstpair6   = new int[][]{{(int) (348 * maxWidth),(int) (341 * maxHeight)}, {(int) (353 * maxWidth),(int) (346 * maxHeight)}};
		rcstpair7   = new int[][]{{(int) (318 * maxWidth),(int) (362 * maxHeight)}, {(int) (321 * maxWidth),(int) (369 * maxHeight)}};
		rcstpair8   = new int[][]{{(int) (286 * maxWidth),(int) (381 * maxHeight)}, {(int) (290 * maxWidth),(int) (388 * maxHeight)}};
		rcstpair9   = new int[][]{{(int) (254 * maxWidth),(int) (405 * maxHeight)}, {(int) (261 * maxWidth),(int) (408 * maxHeight)}};
		rcstpair10   = new int[][]{{(int) (221 * maxWidth),(int) (424 * maxHeight)}, {(int) (226 * maxWidth),(int) (430 * maxHeight)}};
		rcstpair11   = new int[][]{{(int) (187 * maxWidth),(int) (448 * maxHeight)}, {(int) (191 * maxWidth),(int) (454 * maxHeight)}};
	}

	/**
	 * Puts the points back to their normal-mode values: maxPolyPts at factors 1.0 gives its base
	 * coordinates unscaled.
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
		return REG_POINTS[reg];
	}
}
