/*
 * Holds a roulette room skin's fixed coordinate data as public static fields: two-element int
 * arrays, each an integer pair, which the poly arrays gather into ordered point sets named after
 * 0, 00, the numbers 1 to 36 and the outside groups such as RED, ODD and the dozens. The class
 * extends RoomSkin, is Serializable, and adds per-instance screen-size fields plus a static
 * instance slot. No methods are declared, so callers read the shared static arrays directly.
 * Static initializers run in textual order, so every pN array exists before the polyN array that
 * references it is built.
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
 * Only the non-static, non-transient fields (scrnsize, maxWidth, maxHeight, kkk) take part in
 * default serialization; all the point and polygon arrays are static and are never written to or
 * read from the stream.
 */
public class RouletteRoomSkin extends RoomSkin implements Serializable {
	/**
	 * The logger category is taken from BJRoomSkin's class name rather than this class's, so
	 * output from this class is filed under that name; being static, it is not serialized.
	 */
	static Logger _cat = Logger.getLogger(BJRoomSkin.class.getName());

	/**
	 * Public and static with a null start; nothing in this class assigns it, so a reader must
	 * handle null until some other code stores an instance here.
	 */
	public static RouletteRoomSkin instance = null;
	/**
	 * Starts as null on every new object, since no constructor is declared here to set it.
	 */
	private Dimension scrnsize;
  /**
   * Horizontal scale factor that maxPolyPts multiplies into every x base number. It is private and
   * starts at 0.0, and while it stays 0.0 every x comes out as 0. Java's cast gives 0 for NaN and
   * clamps any product above Integer.MAX_VALUE to Integer.MAX_VALUE, so extreme factors never
   * throw.
   */
  private double maxWidth = 0.0D;
  /**
   * Vertical scale factor applied the same way to every y base number. With 0.75 here and in
   * maxWidth, the base {343, 214} for p11 becomes {257, 160}: 343 × 0.75 = 257.25 and 214 × 0.75 =
   * 160.5, and the cast drops the fraction from both.
   */
  private double maxHeight = 0.0D;
	/**
	 * This group has five points, and p05 holds the same pair as p04, {477,173}, so its fourth and
	 * fifth corners coincide.
	 */
	public static int p01[] = new int[]{421,140};
	public static int p02[] = new int[]{402,154};
	public static int p03[] = new int[]{455,187};
	public static int p04[] = new int[]{477,173};
	public static int p05[] = new int[]{477,173};

	int kkk = 0;

	/**
	 * The p001 to p005 group repeats the p01 shape moved right and down: p001 minus p01 is (62,37)
	 * and p004 minus p04 is (59,40). As above, p005 repeats p004.
	 */
	public static int p001[] = new int[]{483,177};
	public static int p002[] = new int[]{461,191};
	public static int p003[] = new int[]{517,226};
	public static int p004[] = new int[]{536,213};
	public static int p005[] = new int[]{536,213};

	/**
	 * Within a group the corners go round the shape, as p11 (396,158) top, p12 (377,170) left, p13
	 * (409,190) bottom and p14 (427,179) right. Raising the first digit moves the group by about
	 * (+40,+26): p11, p21 and p31 start at (396,158), (435,184) and (477,211).
	 */
	public static int p11[] = new int[]{396,158};
	public static int p12[] = new int[]{377,170};
	public static int p13[] = new int[]{409,190};
	public static int p14[] = new int[]{427,179};
	public static int p21[] = new int[]{435,184};
	public static int p22[] = new int[]{415,195};
	public static int p23[] = new int[]{449,218};
	public static int p24[] = new int[]{468,205};
	public static int p31[] = new int[]{477,211};
	public static int p32[] = new int[]{456,222};
	public static int p33[] = new int[]{492,245};
	public static int p34[] = new int[]{511,232};

	/**
	 * The next band of three groups is moved the other way, since p41 at (369,175) is p11 shifted
	 * by (-27,+17). Inside the band, p51 and p61 keep the same step of about (+40,+26).
	 */
	public static int p41[] = new int[]{369,175};
	public static int p42[] = new int[]{349,186};
	public static int p43[] = new int[]{380,206};
	public static int p44[] = new int[]{400,195};
	public static int p51[] = new int[]{410,201};
	public static int p52[] = new int[]{390,213};
	public static int p53[] = new int[]{423,235};
	public static int p54[] = new int[]{442,222};
	public static int p61[] = new int[]{449,227};
	public static int p62[] = new int[]{430,240};
	public static int p63[] = new int[]{464,262};
	public static int p64[] = new int[]{484,249};

	/**
	 * Each new band keeps shifting left and down, with p71 at (342,189) being p41 moved by
	 * (-27,+14), so the whole layout slants band by band.
	 */
	public static int p71[] = new int[]{342,189};
	public static int p72[] = new int[]{322,202};
	public static int p73[] = new int[]{354,225};
	public static int p74[] = new int[]{375,211};
	public static int p81[] = new int[]{382,218};
	public static int p82[] = new int[]{360,229};
	public static int p83[] = new int[]{393,252};
	public static int p84[] = new int[]{415,239};
	public static int p91[] = new int[]{423,244};
	public static int p92[] = new int[]{401,257};
	public static int p93[] = new int[]{437,281};
	public static int p94[] = new int[]{457,267};

	/**
	 * p101 opens the next band at (315,207), which is (-27,+18) from p71.
	 */
	public static int p101[] = new int[]{315,207};
	public static int p102[] = new int[]{294,219};
	public static int p103[] = new int[]{326,241};
	public static int p104[] = new int[]{347,228};
	public static int p111[] = new int[]{354,234};
	public static int p112[] = new int[]{333,247};
	public static int p113[] = new int[]{367,270};
	public static int p114[] = new int[]{387,256};
	public static int p121[] = new int[]{395,262};
	public static int p122[] = new int[]{373,275};
	public static int p123[] = new int[]{408,300};
	public static int p124[] = new int[]{430,286};

	/**
	 * This block holds four groups, so p161 starts a new band at (258,240), which is (-29,+18)
	 * from p131, instead of continuing the step of about (+40,+29) that takes p131 to p141 and
	 * p151.
	 */
	public static int p131[] = new int[]{287,222};
	public static int p132[] = new int[]{265,236};
	public static int p133[] = new int[]{297,259};
	public static int p134[] = new int[]{319,244};
	public static int p141[] = new int[]{325,250};
	public static int p142[] = new int[]{304,264};
	public static int p143[] = new int[]{337,289};
	public static int p144[] = new int[]{358,273};
	public static int p151[] = new int[]{367,280};
	public static int p152[] = new int[]{345,293};
	public static int p153[] = new int[]{378,319};
	public static int p154[] = new int[]{401,304};
	public static int p161[] = new int[]{258,240};
	public static int p162[] = new int[]{235,253};
	public static int p163[] = new int[]{267,277};
	public static int p164[] = new int[]{290,264};

	public static int p171[] = new int[]{296,269};
	public static int p172[] = new int[]{275,282};
	public static int p173[] = new int[]{308,307};
	public static int p174[] = new int[]{331,293};
	public static int p181[] = new int[]{338,298};
	public static int p182[] = new int[]{315,313};
	public static int p183[] = new int[]{350,339};
	public static int p184[] = new int[]{372,323};
	public static int p191[] = new int[]{229,258};
	public static int p192[] = new int[]{204,272};
	public static int p193[] = new int[]{237,297};
	public static int p194[] = new int[]{261,281};

	public static int p201[] = new int[]{267,286};
	public static int p202[] = new int[]{243,302};
	public static int p203[] = new int[]{277,326};
	public static int p204[] = new int[]{300,311};
	public static int p211[] = new int[]{308,317};
	public static int p212[] = new int[]{284,331};
	public static int p213[] = new int[]{320,359};
	public static int p214[] = new int[]{343,344};
	/**
	 * p201 and p211 continue the band opened by p191, and p221 at (199,276) opens the next one,
	 * (-30,+18) from p191.
	 */
	public static int p221[] = new int[]{199,276};
	public static int p222[] = new int[]{174,290};
	public static int p223[] = new int[]{205,315};
	public static int p224[] = new int[]{230,300};

	public static int p231[] = new int[]{237,306};
	public static int p232[] = new int[]{213,321};
	public static int p233[] = new int[]{246,347};
	public static int p234[] = new int[]{270,331};
	public static int p241[] = new int[]{276,337};
	public static int p242[] = new int[]{252,351};
	public static int p243[] = new int[]{287,380};
	public static int p244[] = new int[]{311,363};
	/**
	 * p251 opens a band at (167,294), (-32,+18) from p221; p261 and p271 follow it.
	 */
	public static int p251[] = new int[]{167,294};
	public static int p252[] = new int[]{142,309};
	public static int p253[] = new int[]{173,334};
	public static int p254[] = new int[]{200,319};

	public static int p261[] = new int[]{206,324};
	public static int p262[] = new int[]{180,339};
	public static int p263[] = new int[]{213,367};
	public static int p264[] = new int[]{240,351};
	public static int p271[] = new int[]{246,356};
	public static int p272[] = new int[]{221,372};
	public static int p273[] = new int[]{255,400};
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

	public static int[] p361 = {147, 420};
	public static int[] p362 = {120, 438};
	public static int[] p363 = {152, 467};
	public static int[] p364 = {180, 449};

	/**
	 * The 2to1 points use the prefix digit for which group and the suffix digit for which corner,
	 * so p2_2to1_3 is corner 3 of group 2 and ends up in poly_2to1_2.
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
	 * The dozen groups are declared starting with 3, then 2, then 1; each pK_12_n set is still
	 * collected only by poly_12_K below, so declaration order does not change which points a
	 * polygon gets.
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
	 * The 19_36, ODD, RED, BLACK, EVEN and 1_18 corner sets follow the same four-corner layout;
	 * EVEN drops the underscore before the corner digit (pEVEN1), which matters only when looking
	 * these names up.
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

	/**
	 * poly0 gathers five vertex references p01 to p05, while poly1 through poly25 gather four
	 * each, so code walking a polygon entry of REG_POINTS must accept both lengths. Each
	 * initializer copies the references that pNN holds at this moment into a new array. Pointing a
	 * pNN field at a different array later therefore leaves polyN unchanged, but edits made inside
	 * a shared pNN array show through.
	 */
	public static int[][] poly0 = {RouletteRoomSkin.p01,RouletteRoomSkin.p02,RouletteRoomSkin.p03,RouletteRoomSkin.p04,RouletteRoomSkin.p05};
	/**
	 * poly00 also has five vertex references and becomes REG_POINTS[37], the entry that
	 * NOS_IN_REGION maps to the number 37.
	 */
	public static int[][] poly00 = {RouletteRoomSkin.p001,RouletteRoomSkin.p002,RouletteRoomSkin.p003,RouletteRoomSkin.p004,RouletteRoomSkin.p005};
	/**
	 * For N from 1 to 25, polyN collects the fields named pN followed by 1 to 4 (poly10 uses p101
	 * to p104, poly11 uses p111 to p114) and is stored as REG_POINTS[N], whose NOS_IN_REGION entry
	 * is {N}.
	 */
	public static int[][] poly1 = {RouletteRoomSkin.p11,RouletteRoomSkin.p12,RouletteRoomSkin.p13,RouletteRoomSkin.p14};
	public static int[][] poly2 = {RouletteRoomSkin.p21,RouletteRoomSkin.p22,RouletteRoomSkin.p23,RouletteRoomSkin.p24};
	public static int[][] poly3 = {RouletteRoomSkin.p31,RouletteRoomSkin.p32,RouletteRoomSkin.p33,RouletteRoomSkin.p34};
	public static int[][] poly4 = {RouletteRoomSkin.p41,RouletteRoomSkin.p42,RouletteRoomSkin.p43,RouletteRoomSkin.p44};
	public static int[][] poly5 = {RouletteRoomSkin.p51,RouletteRoomSkin.p52,RouletteRoomSkin.p53,RouletteRoomSkin.p54};
	public static int[][] poly6 = {RouletteRoomSkin.p61,RouletteRoomSkin.p62,RouletteRoomSkin.p63,RouletteRoomSkin.p64};
	public static int[][] poly7 = {RouletteRoomSkin.p71,RouletteRoomSkin.p72,RouletteRoomSkin.p73,RouletteRoomSkin.p74};
	public static int[][] poly8 = {RouletteRoomSkin.p81,RouletteRoomSkin.p82,RouletteRoomSkin.p83,RouletteRoomSkin.p84};
	public static int[][] poly9 = {RouletteRoomSkin.p91,RouletteRoomSkin.p92,RouletteRoomSkin.p93,RouletteRoomSkin.p94};
	public static int[][] poly10 = {RouletteRoomSkin.p101,RouletteRoomSkin.p102,RouletteRoomSkin.p103,RouletteRoomSkin.p104};
	public static int[][] poly11 = {RouletteRoomSkin.p111,RouletteRoomSkin.p112,RouletteRoomSkin.p113,RouletteRoomSkin.p114};
	public static int[][] poly12 = {RouletteRoomSkin.p121,RouletteRoomSkin.p122,RouletteRoomSkin.p123,RouletteRoomSkin.p124};
	public static int[][] poly13 = {RouletteRoomSkin.p131,RouletteRoomSkin.p132,RouletteRoomSkin.p133,RouletteRoomSkin.p134};
	public static int[][] poly14 = {RouletteRoomSkin.p141,RouletteRoomSkin.p142,RouletteRoomSkin.p143,RouletteRoomSkin.p144};
	public static int[][] poly15 = {RouletteRoomSkin.p151,RouletteRoomSkin.p152,RouletteRoomSkin.p153,RouletteRoomSkin.p154};
	public static int[][] poly16 = {RouletteRoomSkin.p161,RouletteRoomSkin.p162,RouletteRoomSkin.p163,RouletteRoomSkin.p164};
	public static int[][] poly17 = {RouletteRoomSkin.p171,RouletteRoomSkin.p172,RouletteRoomSkin.p173,RouletteRoomSkin.p174};
	public static int[][] poly18 = {RouletteRoomSkin.p181,RouletteRoomSkin.p182,RouletteRoomSkin.p183,RouletteRoomSkin.p184};
	public static int[][] poly19 = {RouletteRoomSkin.p191,RouletteRoomSkin.p192,RouletteRoomSkin.p193,RouletteRoomSkin.p194};
	public static int[][] poly20 = {RouletteRoomSkin.p201,RouletteRoomSkin.p202,RouletteRoomSkin.p203,RouletteRoomSkin.p204};
	public static int[][] poly21 = {RouletteRoomSkin.p211,RouletteRoomSkin.p212,RouletteRoomSkin.p213,RouletteRoomSkin.p214};
	public static int[][] poly22 = {RouletteRoomSkin.p221,RouletteRoomSkin.p222,RouletteRoomSkin.p223,RouletteRoomSkin.p224};
	public static int[][] poly23 = {RouletteRoomSkin.p231,RouletteRoomSkin.p232,RouletteRoomSkin.p233,RouletteRoomSkin.p234};
	public static int[][] poly24 = {RouletteRoomSkin.p241,RouletteRoomSkin.p242,RouletteRoomSkin.p243,RouletteRoomSkin.p244};
	/**
	 * poly25 is the last polygon built by a field initializer, and these initializers all finish
	 * before the static block below starts, so REG_POINTS can read poly0 to poly25 there.
	 */
	public static int[][] poly25 = {RouletteRoomSkin.p251,RouletteRoomSkin.p252,RouletteRoomSkin.p253,RouletteRoomSkin.p254};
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
	 * The outside-group polygons pair the point sets by name: poly_2to1_K takes pK_2to1_1 to 4,
	 * and the single-name groups take their own four corners in order 1 to 4.
	 */
	public static  	int[][] poly_2to1_1 = {p1_2to1_1, p1_2to1_2, p1_2to1_3, p1_2to1_4};
	public static 	int[][] poly_2to1_2 = {p2_2to1_1, p2_2to1_2, p2_2to1_3, p2_2to1_4};
	public static 	int[][] poly_2to1_3 = {p3_2to1_1, p3_2to1_2, p3_2to1_3, p3_2to1_4};
	/**
	 * poly_12_3 is listed first to match the point declarations; its index name, not its position
	 * in the file, ties it to the dozen it describes.
	 */
	public static  	int[][] poly_12_3 = {p3_12_1, p3_12_2, p3_12_3, p3_12_4};
	public static 	int[][] poly_12_2 = {p2_12_1, p2_12_2, p2_12_3, p2_12_4};
	public static 	int[][] poly_12_1 = {p1_12_1, p1_12_2, p1_12_3, p1_12_4};
	public static 	int[][] poly_19_36 = {p19_36_1, p19_36_2, p19_36_3, p19_36_4};
	public static int[][] poly_ODD = {pODD_1, pODD_2, pODD_3, pODD_4};
	public static int[][] poly_RED = {pRED_1, pRED_2, pRED_3, pRED_4};
	public static int[][] poly_BLACK = {pBLACK_1, pBLACK_2, pBLACK_3, pBLACK_4};
	public static int[][] poly_EVEN = {pEVEN1, pEVEN2, pEVEN3, pEVEN4};
	public static int[][] poly_1_18 = {p1_18_1, p1_18_2, p1_18_3, p1_18_4};

	// pocket numbers in wheel order
	public final static int[] resInWheel = {0,28,9,26,30,11,7,20,32,17,5,22,34,15,3,24,36,13,1,0,
	                                        27,10,25,29,12,8,19,31,18,6,21,33,16,4,23,35,14,2};
	/**
	 * One rc array is declared for each of 0, 00 and 1 to 36, matching the names of the poly sets
	 * above one for one.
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
	 * These six outside-group arrays share names with poly_RED, poly_BLACK, poly_EVEN, poly_ODD
	 * and the 1_18 and 19_36 sets; rcF18 and rcN18 follow the same final, assign-once rule.
	 */
	public static final int[] rcRED;
	public static final int[] rcBlack;
	public static final int[] rcEven;
	public static final int[] rcOdd;
	public static final int[] rcF18;
	public static final int[] rcN18;

	/**
	 * The three Line arrays are named in parallel with the three 2to1 polygons, under the same
	 * assign-once rule as the other final fields.
	 */
	public static final int[] rcFLine;
	public static final int[] rcSLine;
	public static final int[] rcTLine;

	/**
	 * The three 12 arrays are named in parallel with poly_12_1, poly_12_2 and poly_12_3, and
	 * rcT12_1 is the only one carrying a suffix.
	 */
	public static final int[] rcF12;
	public static final int[] rcS12;
	public static final int[] rcT12_1;
  public static int[][] cor1;

	static {
		// Java runs static field initializers and static blocks in source order, and the
		// statements inside this block run top to bottom. That order is why every composite table
		// (the lst and rspt pairs, reg_six_nos, reg_four_nos, reg_three_nos and REG_POINTS) comes
		// after the arrays it collects. Each composite stores the references those fields hold
		// when it is built, so moving one above its parts would capture earlier values.
		rc0 = new int[]{433,158,452,174};
		rc00 = new int[]{495,195,518,213};
		// rc0 to rc36 and rc00 are four-int boxes read as x1, y1, x2, y2, with the first pair
		// smaller on both axes; rc0 spans x 433 to 452 and y 158 to 174, a 19 by 16 pixel area.
		// The boxes run diagonally: going from rc1 to rc4 moves 47 pixels left and 17 down, and
		// each further step of three repeats a similar shift.
		rc1 = new int[]{396,167,410,183};
		rc2 = new int[]{413,195,456,203};
		rc3 = new int[]{455,221,511,231};
		rc4 = new int[]{349,184,401,194};
		rc5 = new int[]{386,212,443,221};
		rc6 = new int[]{427,239,483,248};
		rc7 = new int[]{320,202,375,210};
		rc8 = new int[]{360,228,415,238};
		rc9 = new int[]{401,256,458,267};
		rc10 = new int[]{293,218,350,229};
		rc11 = new int[]{332,245,389,256};
		rc12 = new int[]{372,275,430,285};
		rc13 = new int[]{265,235,319,245};
		rc14 = new int[]{302,264,359,274};
		rc15 = new int[]{343,293,401,305};
		rc16 = new int[]{234,253,290,263};
		rc17 = new int[]{273,281,331,292};
		rc18 = new int[]{313,312,371,321};
		rc19 = new int[]{204,270,261,282};
		rc20 = new int[]{242,300,301,312};
		rc21 = new int[]{283,332,344,343};
		rc22 = new int[]{172,289,229,299};
		rc23 = new int[]{232,316,253,337};
		rc24 = new int[]{250,352,312,363};
		rc25 = new int[]{140,308,199,319};
		rc26 = new int[]{179,340,240,351};
		rc27 = new int[]{219,371,282,385};
		rc28 = new int[]{109,327,167,338};
		rc29 = new int[]{145,359,206,370};
		rc30 = new int[]{186,392,249,405};
		rc31 = new int[]{75,347,134,358};
		rc32 = new int[]{112,380,175,392};
		rc33 = new int[]{152,415,217,428};
		// rc34, rc35 and rc36 end the three diagonals farthest left and lowest; rc34 starts at x
		// 39, the smallest x of any single-number box.
		rc34 = new int[]{39,368,101,379};
		rc35 = new int[]{78,401,140,413};
		rc36 = new int[]{117,437,182,449};
		// rcRED through rcT12_2 cover the outside bets. rcRED is 58 by 16 pixels (x 360 to 418, y
		// 406 to 422). The same numbers are repeated in the POS_ fields below as separate arrays,
		// so moving one of these boxes means editing both sets.
		rcRED = new int[]{360,406,418,422};
		rcBlack = new int[]{430,354,477,388};
		rcEven = new int[]{484,316,525,348};
		rcOdd = new int[]{305,440,337,485};
		rcF18 = new int[]{546,274,579,308};
		// rcN18 is 29 wide and 50 tall (x 240 to 269, y 484 to 534), the tallest of the outside
		// boxes, while rcF18 sits at the far right, from x 546 to 579.
		rcN18 = new int[]{240,484,269,534};
		// rcFLine, rcSLine and rcTLine step down and right: their top edges are at y 389, 415 and
		// 460, and rcFLine begins at x 2, almost at the left edge.
		rcFLine = new int[]{2,389,71,402};
		rcSLine = new int[]{50,415,110,438};
		rcTLine = new int[]{79,460,151,474};
		rcF12 = new int[]{459,269,519,295};
		rcS12 = new int[]{327,359,377,390};
		// rcT12_1 (x 227 to 287, y 420 to 456) and rcT12_2 (x 196 to 226, y 455 to 493) are two
		// boxes that meet near the point (226,455), so code treating them as one target has to
		// test both.
		rcT12_1 = new int[]{227,420,287,456};
		rcT12_2 = new int[]{196,455,226,493};
		// Unlike the rc boxes, rc_0_00_1_2_3 and the rcstpairN entries are pairs of {x,y} points,
		// with the first point smaller on both axes. rc_0_00_1_2_3 runs from (515,231) to
		// (524,234), 9 by 3 pixels, and becomes REG_POINTS[160], the region for {0, 37, 1, 2, 3}.
		rc_0_00_1_2_3 = new int[][]{{515,231},{524,234}};
		// rcstpair1 to rcstpair11 step about 25 to 34 pixels left and 16 to 24 down per entry.
		// They are REG_POINTS[149] to [159], so rcstpair1 maps to {1, 2, 3, 4, 5, 6} and
		// rcstpair11 to {31, 32, 33, 34, 35, 36}. rcstpair1 is a 5 by 7 pixel spot from (489,247)
		// to (494,254).
		rcstpair1 = new int[][]{{489,247},{494,254}};
		rcstpair2 = new int[][]{{464,266},{467,270}};
		rcstpair3 = new int[][]{{434,282},{440,288}};
		rcstpair4 = new int[][]{{406,300},{413,310}};
		rcstpair5 = new int[][]{{377,323},{383,327}};
		rcstpair6 = new int[][]{{348,341},{353,346}};
		rcstpair7 = new int[][]{{318,362},{321,369}};
		rcstpair8 = new int[][]{{286,381},{290,388}};
		rcstpair9 = new int[][]{{254,405},{261,408}};
		rcstpair10 = new int[][]{{221,424},{226,430}};
		rcstpair11 = new int[][]{{187,448},{191,454}};

		// reg_six_nos holds the same eleven rcstpair array objects, not copies, in the order
		// REG_POINTS uses from index 149, so reg_six_nos[k] is REG_POINTS[149 + k]. For k = 0 that
		// is rcstpair1, covering {1, 2, 3, 4, 5, 6}. It must stay below the rcstpair assignments,
		// or it would capture whatever those fields held earlier.
		reg_six_nos = new int[][][]{rcstpair1,rcstpair2,rcstpair3,rcstpair4,rcstpair5,rcstpair6,
		                            rcstpair7,rcstpair8,rcstpair9,rcstpair10,rcstpair11};

		// POS_RED through POS_TLine_2 repeat the values of rcRED through rcT12_2 element for
		// element and in the same order, but each is a fresh array. POS_TLine_1 and POS_TLine_2
		// carry the same boxes as rcT12_1 and rcT12_2 despite the different name.
		POS_RED = new int[]{360,406,418,422};
		POS_Black = new int[]{430,354,477,388};
		POS_Even = new int[]{484,316,525,348};
		POS_Odd = new int[]{305,440,337,485};
		POS_F18 = new int[]{546,274,579,308};
		POS_N18 = new int[]{240,484,269,534};
		POS_FLine = new int[]{2,389,71,402};
		POS_SLine = new int[]{50,415,110,438};
		POS_TLine = new int[]{79,460,151,474};
		POS_F12 = new int[]{459,269,519,295};
		POS_S12 = new int[]{327,359,377,390};
		POS_TLine_1 = new int[]{227,420,287,456};
		POS_TLine_2 = new int[]{196,455,226,493};

		// region_coords gives one {x,y} point per region index, 161 in all, so region_coords[i]
		// lines up with NOS_IN_REGION[i] and REG_POINTS[i]. For example, region_coords[46] is
		// (370,414), inside rcRED's box of x 360 to 418 and y 406 to 422. region_coords[160] is
		// (518,233), inside the span of rc_0_00_1_2_3. Its first 38 entries equal table a, and
		// stretches of it repeat coinstbet, coinrowbet and coincorner, always as separate literal
		// copies.
		region_coords = new int[][]{{425,154},{390,164},{431,190},{471,215},{366,182},{406,207},{446,234},{334,196},{379,224},{418,252},{309,214},{350,243},{388,269},
		                            {282,229},{321,259},{363,287},{250,251},{293,279},{334,304},{224,269},{261,296},{301,329},{191,283},{232,315},{270,344},{162,302},
		                            {197,337},{240,368},{129,320},{167,355},{208,391},{96,342},{132,379},{172,411},{60,364},{98,399},{138,435},{491,194},{25,392},{57,424},{98,459},
		                            {224,450},{342,372},{461,289},{238,505},{305,461},{370,414},{430,371},{490,330},{544,292},{410,176},{383,194},{355,210},{328,227},{300,245},{266,262},{239,281},{208,299},{177,321},
		                            {147,337},{110,360},{75,381},{450,203},{422,219},{394,239},{365,257},{338,274},{310,291},{281,313},{250,330},{216,353},{185,373},{150,394},
		                            {116,419},{456,183},{404,156},{378,173},{349,187},{322,205},{297,220},{264,237},{238,257},{206,276},{177,296},{143,314},{109,333},{75,353},
		                            {441,185},{416,198},{393,215},{363,232},{335,250},{305,267},{276,286},{242,307},{214,326},{181,345},{149,368},{115,390},{483,206},{458,226},
		                            {433,243},{403,260},{376,279},{347,299},{314,317},{285,336},{254,357},{221,378},{190,397},{156,422},{456,197},{448,188},{424,173},{468,201},
		                            {372,152},{345,165},{319,181},{290,200},{261,216},{233,234},{201,252},{171,271},{140,287},{107,307},{74,328},{40,346},{396,185},{370,203},{342,219},{315,236},
		                            {284,253},{254,272},{223,290},{193,307},{159,330},{127,350},{93,367},{440,211},{409,229},{381,247},{353,267},{325,285},{295,301},{268,319},{231,341},
		                            {198,362},{166,381},{136,406},{492,251},{465,269},{437,287},{409,306},{380,325},{350,345},{320,365},{288,386},{255,407},{222,429},{188,452},{518,233}};

		// c holds 38 points, one per single-number index 0 to 37 like table a, each lying roughly
		// 17 to 21 pixels left of and about 12 above the matching a point. For example, c[0] is
		// (406,141) against a[0] at (425,154), and c[37] is (470,183) against (491,194).
		c = new int[][]{{406,141},{372,153},{411,178},{450,203},{347,169},{386,194},{425,219},{320,187},{359,212},{398,237}
		                ,{290,202},{330,229},{369,257},{263,220},{303,247},{342,275},{233,239},{273,266},{312,294},{203,257}
		                ,{243,286},{282,314},{173,274},{211,304},{252,335},{142,293},{179,324},{219,357},{107,313},{146,344}
		                ,{187,378},{76,332},{114,365},{153,400},{41,352},{80,387},{120,422},{470,183}};

		// a repeats region_coords[0] to [37] value for value, as its own array. Its last entry,
		// (491,194), belongs to index 37 and sits apart from the slanted grid used by indices 1 to
		// 36.
		a = new int[][]{{425,154},{390,164},{431,190},{471,215},{366,182},{406,207}
		                ,{446,234},{334,196},{379,224},{418,252},{309,214},{350,243}
		                ,{388,269},{282,229},{321,259},{363,287},{250,251},{293,279}
		                ,{334,304},{224,269},{261,296},{301,329},{191,283},{232,315}
		                ,{270,344},{162,302},{197,337},{240,368},{129,320},{167,355}
		                ,{208,391},{96,342},{132,379},{172,411},{60,364},{98,399}
		                ,{138,435},{491,194}};

		// b places the same 38 indices on an upright grid instead of the slanted one. Indices 1, 2
		// and 3 share x 366 at y 362, 295 and 239, and each later triple moves right by 27 to 32
		// pixels, ending with 34 to 36 near x 682. Index 0 is at (333,345) and index 37 at
		// (475,150), outside that grid.
		b = new int[][]{{333,345},{366,362},{366,295},{366,239},{395,362},{395,295}
		                ,{395,239},{422,362},{422,295},{422,239},{450,362},{450,296}
		                ,{450,239},{480,362},{480,295},{480,239},{507,362},{507,295}
		                ,{507,239},{539,362},{539,295},{539,239},{567,362},{567,295}
		                ,{567,239},{594,362},{594,295},{594,239},{623,362},{623,295}
		                ,{623,239},{652,362},{653,295},{653,239},{682,363},{682,286},{682,239},{475,150}};

		// d holds 22 points, the same count as coincorner and reg_four_nos. Its first eleven run
		// from (347,153) to (47,337), moving 27 to 33 pixels left per step.
		d = new int[][]{{347,153},{319,170},{292,187},{263,202},{235,220},{205,240},{174,257},{144,275}
		                ,{113,297},{80,318},{47,337},{385,180},{399,240},{334,214},{305,232},{275,250}
		                ,{246,271},{216,288},{183,309},{153,328},{120,347},{88,371}};

		// coincorner[k] equals region_coords[127 + k] and so pairs with the region REG_POINTS[127
		// + k]. For example, coincorner[0] at (396,185) goes with cor1 and the numbers {1, 2, 4,
		// 5}. Because it is a separate literal, moving a corner region's point means editing both
		// tables.
		coincorner = new int[][]{{396,185},{370,203},{342,219},{315,236},{284,253},{254,272},{223,290},{193,307},{159,330}
		                         ,{127,350},{93,367},{440,211},{409,229},{381,247},{353,267},{325,285},{295,301},{268,319}
		                         ,{231,341},{198,362},{166,381},{136,406}};

		// coinstbet has 36 points in three runs of twelve. Entries 0 to 11 repeat
		// region_coords[115] to [126], the three-number regions {1, 2, 3} to {34, 35, 36}. Entries
		// 12 to 23 repeat region_coords[50] to [61], the pairs {1, 2} to {34, 35}.
		coinstbet = new int[][]{{372,152},{345,165},{319,181},{290,200},{261,216},{233,234}
		                        ,{201,252},{171,271},{140,287},{107,307},{74,328},{40,346},{410,176},{383,194}
		                        ,{355,210},{328,227},{300,245},{266,262},{239,281},{208,299},{177,321},{147,337}
		                        ,{110,360},{75,381},{450,203},{422,219},{394,239},{365,257},{338,274},{310,291}
		                        ,{281,313},{250,330},{216,353},{185,373},{150,394},{116,419}};

		// Entries 0 to 11, 12 to 23 and 24 to 35 of coinrowbet repeat region_coords[75..86],
		// [87..98] and [99..110], the two-number regions that begin with {0, 1}, {0, 2} and {37,
		// 3}. So coinrowbet[0] at (404,156) pairs with {0, 1}, and coinrowbet[24] at (483,206)
		// pairs with {37, 3}.
		coinrowbet = new int[][]{{404,156},{378,173},{349,187},{322,205},{297,220},{264,237},{238,257},{206,276},{177,296}
		                         ,{143,314},{109,333},{75,353},{441,185},{416,198},{393,215},{363,232},{335,250},{305,267}
		                         ,{276,286},{242,307},{214,326},{181,345},{149,368},{115,390},{483,206},{458,226},{433,243}
		                         ,{403,260},{376,279},{347,299},{314,317},{285,336},{254,357},{221,378},{190,397},{156,422}};

		// cor1 to cor22 are two-point spots with the first point smaller on both axes, 4 to 11
		// pixels wide; cor1 spans (404,193) to (412,198). They become REG_POINTS[127] to [148], so
		// cor1 covers {1, 2, 4, 5}.
		cor1 = new int[][]{{404,193},{412,198}};

		cor2 = new int[][]{{379,211},{385,216}};

		cor3 = new int[][]{{351,227},{357,234}};

		cor4 = new int[][]{{320,245},{331,248}};

		cor5 = new int[][]{{292,263},{301,268}};

		cor6 = new int[][]{{262,281},{272,286}};

		cor7 = new int[][]{{233,299},{241,303}};

		cor8 = new int[][]{{201,318},{210,323}};

		cor9 = new int[][]{{169,338},{178,341}};

		cor10 = new int[][]{{136,358},{144,363}};

		cor11 = new int[][]{{103,379},{111,384}};

		// cor12 starts a second diagonal run further right, at x 445, and sits at REG_POINTS[138],
		// which covers {2, 3, 5, 6}. cor13 to cor22 continue that run down to {32, 33, 35, 36}.
		cor12 = new int[][]{{445,221},{454,226}};

		cor13 = new int[][]{{418,238},{426,243}};

		cor14 = new int[][]{{389,255},{398,260}};

		cor15 = new int[][]{{362,274},{369,278}};

		cor16 = new int[][]{{331,290},{342,297}};

		cor17 = new int[][]{{304,311},{311,315}};

		cor18 = new int[][]{{273,331},{282,336}};

		cor19 = new int[][]{{242,351},{249,355}};

		cor20 = new int[][]{{213,370},{217,375}};

		cor21 = new int[][]{{177,391},{185,397}};

		cor22 = new int[][]{{144,414},{151,420}};

		// reg_four_nos holds cor1 to cor22 themselves, in REG_POINTS order, so reg_four_nos[k] is
		// REG_POINTS[127 + k]; reg_four_nos[21] is cor22, covering {32, 33, 35, 36}. Like
		// reg_six_nos, it reads the cor fields at this point, so it must stay below their
		// assignments.
		reg_four_nos = new int[][][]{cor1,cor2,cor3,cor4,cor5,cor6,
		                             cor7,cor8,cor9,cor10,cor11,cor12,
		                             cor13,cor14,cor15,cor16,cor17,cor18,
		                             cor19,cor20,cor21,cor22};

		// rc2_0_00, rc_00_2_3 and rc_0_1_2 are tiny two-point spots, 2 to 6 pixels across.
		// REG_POINTS places them at 112, 114 and 113, which NOS_IN_REGION maps to {0, 37, 2}, {37,
		// 2, 3} and {0, 1, 2}. Their order in the source differs from their index order.
		rc2_0_00 = new int[][]{{455,189},{459,194}};

		rc_00_2_3 = new int[][]{{473,203},{479,205}};

		rc_0_1_2 = new int[][]{{433,178},{435,181}};

		// Each lstN pairs two point arrays, but the pair is not a min/max box: the second point
		// has the larger x and the smaller y, so lst1 runs from (376,166) up and right to
		// (394,156). Code that needs a box from an lst entry must order the coordinates itself.
		// lst1 to lst12 are REG_POINTS[115] to [126], so lst1 covers {1, 2, 3}.
		ptsts1_1 = new int[]{376,166};
		ptsts1_2 = new int[]{394,156};
		// lst1 stores the ptsts1_1 and ptsts1_2 arrays themselves, so lst1[0] and ptsts1_1 are one
		// object, and a change to either shows in reg_three_nos and REG_POINTS as well.
		lst1 = new int[][]{ptsts1_1,ptsts1_2};

		ptsts2_1 = new int[]{348,183};
		ptsts2_2 = new int[]{364,174};
		lst2 = new int[][]{ptsts2_1,ptsts2_2};

		ptsts3_1 = new int[]{320,200};
		ptsts3_2 = new int[]{340,188};
		lst3 = new int[][]{ptsts3_1,ptsts3_2};

		ptsts4_1 = new int[]{291,216};
		ptsts4_2 = new int[]{311,204};
		lst4 = new int[][]{ptsts4_1,ptsts4_2};

		ptsts5_1 = new int[]{264,232};
		ptsts5_2 = new int[]{283,221};
		lst5 = new int[][]{ptsts5_1,ptsts5_2};

		ptsts6_1 = new int[]{233,251};
		ptsts6_2 = new int[]{254,238};
		lst6 = new int[][]{ptsts6_1,ptsts6_2};

		ptsts7_1 = new int[]{204,268};
		ptsts7_2 = new int[]{225,256};
		lst7 = new int[][]{ptsts7_1,ptsts7_2};

		ptsts8_1 = new int[]{173,287};
		ptsts8_2 = new int[]{193,275};
		lst8 = new int[][]{ptsts8_1,ptsts8_2};

		ptsts9_1 = new int[]{143,305};
		ptsts9_2 = new int[]{164,292};
		lst9 = new int[][]{ptsts9_1,ptsts9_2};

		ptsts10_1 = new int[]{110,324};
		ptsts10_2 = new int[]{131,311};
		lst10 = new int[][]{ptsts10_1,ptsts10_2};

		ptsts11_1 = new int[]{77,344};
		ptsts11_2 = new int[]{98,331};
		lst11 = new int[][]{ptsts11_1,ptsts11_2};

		// lst12, the last of the first series, begins at (37,367), the smallest x among the lst
		// points, and covers {34, 35, 36}.
		ptsts12_1 = new int[]{37,367};
		ptsts12_2 = new int[]{63,351};
		lst12 = new int[][]{ptsts12_1,ptsts12_2};

		// reg_three_nos lists rc2_0_00, rc_0_1_2, rc_00_2_3 and lst1 to lst12 in exactly the order
		// of REG_POINTS[112] to [126], so reg_three_nos[k] is REG_POINTS[112 + k]. For example,
		// reg_three_nos[3] is lst1, covering {1, 2, 3}. It reuses the array objects, so changing a
		// point inside lst1 moves it in both tables.
		reg_three_nos = new int[][][]{rc2_0_00,rc_0_1_2,rc_00_2_3,lst1,lst2,lst3,lst4,lst5,lst6,
		                              lst7,lst8,lst9,lst10,lst11,lst12};

		// lst13 to lst24 (built from ptsts2_*) and lst25 to lst36 (from ptsts3_*) have the same
		// point-pair shape as lst1 to lst12, with x rising and y falling. They are the two-number
		// regions REG_POINTS[50] to [61] and [62] to [73], so lst13 covers {1, 2} and lst25 covers
		// {2, 3}.
		ptsts2_1_1 = new int[]{414,194};
		ptsts2_1_2 = new int[]{431,182};
		lst13 = new int[][]{ptsts2_1_1,ptsts2_1_2};

		ptsts2_2_1 = new int[]{386,211};
		ptsts2_2_2 = new int[]{407,198};
		lst14 = new int[][]{ptsts2_2_1,ptsts2_2_2};

		ptsts2_3_1 = new int[]{359,227};
		ptsts2_3_2 = new int[]{378,215};
		lst15 = new int[][]{ptsts2_3_1,ptsts2_3_2};

		ptsts2_4_1 = new int[]{331,244};
		ptsts2_4_2 = new int[]{351,232};
		lst16 = new int[][]{ptsts2_4_1,ptsts2_4_2};

		ptsts2_5_1 = new int[]{302,262};
		ptsts2_5_2 = new int[]{323,249};
		lst17 = new int[][]{ptsts2_5_1,ptsts2_5_2};

		ptsts2_6_1 = new int[]{272,280};
		ptsts2_6_2 = new int[]{291,269};
		lst18 = new int[][]{ptsts2_6_1,ptsts2_6_2};

		ptsts2_7_1 = new int[]{241,300};
		ptsts2_7_2 = new int[]{262,287};
		lst19 = new int[][]{ptsts2_7_1,ptsts2_7_2};

		ptsts2_8_1 = new int[]{212,316};
		ptsts2_8_2 = new int[]{233,304};
		lst20 = new int[][]{ptsts2_8_1,ptsts2_8_2};

		ptsts2_9_1 = new int[]{180,337};
		ptsts2_9_2 = new int[]{201,324};
		lst21 = new int[][]{ptsts2_9_1,ptsts2_9_2};

		ptsts2_10_1 = new int[]{144,359};
		ptsts2_10_2 = new int[]{171,342};
		lst22 = new int[][]{ptsts2_10_1,ptsts2_10_2};

		ptsts2_11_1 = new int[]{111,379};
		ptsts2_11_2 = new int[]{138,363};
		lst23 = new int[][]{ptsts2_11_1,ptsts2_11_2};

		ptsts2_12_1 = new int[]{73,402};
		ptsts2_12_2 = new int[]{103,384};
		lst24 = new int[][]{ptsts2_12_1,ptsts2_12_2};

		// lst25 starts the third series further right, at (454,221), and each later pair steps
		// down and left, ending with lst36 at (113,438) to (143,419), which covers {35, 36}.
		ptsts3_1_1 = new int[]{454,221};
		ptsts3_1_2 = new int[]{472,209};
		lst25 = new int[][]{ptsts3_1_1,ptsts3_1_2};

		ptsts3_2_1 = new int[]{427,237};
		ptsts3_2_2 = new int[]{445,226};
		lst26 = new int[][]{ptsts3_2_1,ptsts3_2_2};

		ptsts3_3_1 = new int[]{399,256};
		ptsts3_3_2 = new int[]{418,243};
		lst27 = new int[][]{ptsts3_3_1,ptsts3_3_2};

		ptsts3_4_1 = new int[]{370,274};
		ptsts3_4_2 = new int[]{392,260};
		lst28 = new int[][]{ptsts3_4_1,ptsts3_4_2};

		ptsts3_5_1 = new int[]{342,292};
		ptsts3_5_2 = new int[]{363,278};
		lst29 = new int[][]{ptsts3_5_1,ptsts3_5_2};

		ptsts3_6_1 = new int[]{312,311};
		ptsts3_6_2 = new int[]{334,297};
		lst30 = new int[][]{ptsts3_6_1,ptsts3_6_2};

		ptsts3_7_1 = new int[]{282,330};
		ptsts3_7_2 = new int[]{305,315};
		lst31 = new int[][]{ptsts3_7_1,ptsts3_7_2};

		ptsts3_8_1 = new int[]{249,351};
		ptsts3_8_2 = new int[]{272,336};
		lst32 = new int[][]{ptsts3_8_1,ptsts3_8_2};

		ptsts3_9_1 = new int[]{218,371};
		ptsts3_9_2 = new int[]{242,355};
		lst33 = new int[][]{ptsts3_9_1,ptsts3_9_2};

		ptsts3_10_1 = new int[]{185,392};
		ptsts3_10_2 = new int[]{211,375};
		lst34 = new int[][]{ptsts3_10_1,ptsts3_10_2};

		ptsts3_11_1 = new int[]{152,413};
		ptsts3_11_2 = new int[]{177,397};
		lst35 = new int[][]{ptsts3_11_1,ptsts3_11_2};

		ptsts3_12_1 = new int[]{113,438};
		ptsts3_12_2 = new int[]{143,419};
		lst36 = new int[][]{ptsts3_12_1,ptsts3_12_2};


		// The rspt arrays are also two-point pairs, but their order varies. rspt1 goes from
		// (397,155) to (431,176), larger on both axes, while rspt0_00 goes from (460,190) to
		// (473,180), with y falling. rspt0_00 and rspt1 are REG_POINTS[74] and [75], the pairs {0,
		// 37} and {0, 1}.
		ptrspt0_00_1 = new int[]{460,190};
		ptrspt0_00_2 = new int[]{473,180};
		rspt0_00 = new int[][]{ptrspt0_00_1,ptrspt0_00_2};

		ptrspt0_1_1 = new int[]{397,155};
		ptrspt0_1_2 = new int[]{431,176};
		rspt1 = new int[][]{ptrspt0_1_1,ptrspt0_1_2};

		// rspt2 to rspt12, built from the ptrspt1_* points, fill REG_POINTS[76] to [86], the pairs
		// {1, 4} to {31, 34}. Each spans 31 to 34 pixels in x and rises in y from its first point
		// to its second.
		ptrspt1_2_1 = new int[]{373,172};
		ptrspt1_2_2 = new int[]{404,192};
		rspt2 = new int[][]{ptrspt1_2_1,ptrspt1_2_2};

		ptrspt1_3_1 = new int[]{347,189};
		ptrspt1_3_2 = new int[]{378,209};
		rspt3 = new int[][]{ptrspt1_3_1,ptrspt1_3_2};

		ptrspt1_4_1 = new int[]{318,204};
		ptrspt1_4_2 = new int[]{350,226};
		rspt4 = new int[][]{ptrspt1_4_1,ptrspt1_4_2};

		ptrspt1_5_1 = new int[]{290,221};
		ptrspt1_5_2 = new int[]{322,243};
		rspt5 = new int[][]{ptrspt1_5_1,ptrspt1_5_2};

		ptrspt1_6_1 = new int[]{260,237};
		ptrspt1_6_2 = new int[]{292,260};
		rspt6 = new int[][]{ptrspt1_6_1,ptrspt1_6_2};

		ptrspt1_7_1 = new int[]{232,256};
		ptrspt1_7_2 = new int[]{264,279};
		rspt7 = new int[][]{ptrspt1_7_1,ptrspt1_7_2};

		ptrspt1_8_1 = new int[]{200,272};
		ptrspt1_8_2 = new int[]{232,297};
		rspt8 = new int[][]{ptrspt1_8_1,ptrspt1_8_2};

		ptrspt1_9_1 = new int[]{170,292};
		ptrspt1_9_2 = new int[]{202,316};
		rspt9 = new int[][]{ptrspt1_9_1,ptrspt1_9_2};

		ptrspt1_10_1 = new int[]{139,311};
		ptrspt1_10_2 = new int[]{170,337};
		rspt10 = new int[][]{ptrspt1_10_1,ptrspt1_10_2};

		ptrspt1_11_1 = new int[]{103,328};
		ptrspt1_11_2 = new int[]{137,356};
		rspt11 = new int[][]{ptrspt1_11_1,ptrspt1_11_2};

		ptrspt1_12_1 = new int[]{72,350};
		ptrspt1_12_2 = new int[]{105,377};
		rspt12 = new int[][]{ptrspt1_12_1,ptrspt1_12_2};


		// The second series begins with rspt14, which REG_POINTS places at 88 ({2, 5}), directly
		// after rspt37 at 87 ({0, 2}). REG_POINTS[89] to [97] are rspt15 to rspt23, and rspt24 at
		// 98 covers {32, 35}.
		ptrspt2_2_1 = new int[]{412,198};
		ptrspt2_2_2 = new int[]{445,219};
		rspt14 = new int[][]{ptrspt2_2_1,ptrspt2_2_2};

		ptrspt2_3_1 = new int[]{385,214};
		ptrspt2_3_2 = new int[]{418,236};
		rspt15 = new int[][]{ptrspt2_3_1,ptrspt2_3_2};

		ptrspt2_4_1 = new int[]{359,233};
		ptrspt2_4_2 = new int[]{390,254};
		rspt16 = new int[][]{ptrspt2_4_1,ptrspt2_4_2};

		ptrspt2_5_1 = new int[]{331,250};
		ptrspt2_5_2 = new int[]{364,273};
		rspt17 = new int[][]{ptrspt2_5_1,ptrspt2_5_2};

		ptrspt2_6_1 = new int[]{301,267};
		ptrspt2_6_2 = new int[]{331,288};
		rspt18 = new int[][]{ptrspt2_6_1,ptrspt2_6_2};

		ptrspt2_7_1 = new int[]{271,286};
		ptrspt2_7_2 = new int[]{304,310};
		rspt19 = new int[][]{ptrspt2_7_1,ptrspt2_7_2};

		ptrspt2_8_1 = new int[]{240,303};
		ptrspt2_8_2 = new int[]{275,330};
		rspt20 = new int[][]{ptrspt2_8_1,ptrspt2_8_2};

		ptrspt2_9_1 = new int[]{209,323};
		ptrspt2_9_2 = new int[]{243,349};
		rspt21 = new int[][]{ptrspt2_9_1,ptrspt2_9_2};

		ptrspt2_10_1 = new int[]{177,342};
		ptrspt2_10_2 = new int[]{209,368};
		rspt22 = new int[][]{ptrspt2_10_1,ptrspt2_10_2};

		ptrspt2_11_1 = new int[]{144,363};
		ptrspt2_11_2 = new int[]{177,390};
		rspt23 = new int[][]{ptrspt2_11_1,ptrspt2_11_2};

		ptrspt2_12_1 = new int[]{111,384};
		ptrspt2_12_2 = new int[]{145,412};
		rspt24 = new int[][]{ptrspt2_12_1,ptrspt2_12_2};


		// rspt25 to rspt36, built from the ptrspt3_* points, sit at REG_POINTS[99] to [110], from
		// {37, 3} to {33, 36}. rspt25 is the widest of them, 38 pixels from x 478 to 516.
		ptrspt3_1_1 = new int[]{478,207};
		ptrspt3_1_2 = new int[]{516,232};
		rspt25 = new int[][]{ptrspt3_1_1,ptrspt3_1_2};

		ptrspt3_2_1 = new int[]{454,226};
		ptrspt3_2_2 = new int[]{489,248};
		rspt26 = new int[][]{ptrspt3_2_1,ptrspt3_2_2};

		ptrspt3_3_1 = new int[]{426,242};
		ptrspt3_3_2 = new int[]{457,262};
		rspt27 = new int[][]{ptrspt3_3_1,ptrspt3_3_2};

		ptrspt3_4_1 = new int[]{399,260};
		ptrspt3_4_2 = new int[]{434,283};
		rspt28 = new int[][]{ptrspt3_4_1,ptrspt3_4_2};

		ptrspt3_5_1 = new int[]{371,278};
		ptrspt3_5_2 = new int[]{405,303};
		rspt29 = new int[][]{ptrspt3_5_1,ptrspt3_5_2};

		ptrspt3_6_1 = new int[]{342,297};
		ptrspt3_6_2 = new int[]{376,321};
		rspt30 = new int[][]{ptrspt3_6_1,ptrspt3_6_2};

		ptrspt3_7_1 = new int[]{311,315};
		ptrspt3_7_2 = new int[]{342,337};
		rspt31 = new int[][]{ptrspt3_7_1,ptrspt3_7_2};

		ptrspt3_8_1 = new int[]{282,336};
		ptrspt3_8_2 = new int[]{318,363};
		rspt32 = new int[][]{ptrspt3_8_1,ptrspt3_8_2};

		ptrspt3_9_1 = new int[]{249,355};
		ptrspt3_9_2 = new int[]{285,383};
		rspt33 = new int[][]{ptrspt3_9_1,ptrspt3_9_2};

		ptrspt3_10_1 = new int[]{218,375};
		ptrspt3_10_2 = new int[]{254,405};
		rspt34 = new int[][]{ptrspt3_10_1,ptrspt3_10_2};

		ptrspt3_11_1 = new int[]{185,396};
		ptrspt3_11_2 = new int[]{220,426};
		rspt35 = new int[][]{ptrspt3_11_1,ptrspt3_11_2};

		ptrspt3_12_1 = new int[]{151,419};
		ptrspt3_12_2 = new int[]{187,449};
		rspt36 = new int[][]{ptrspt3_12_1,ptrspt3_12_2};

		// rspt37 and rspt38 are assigned last in this group but are placed by REG_POINTS at 87
		// ({0, 2}) and 111 ({37, 2}). Their position in the source therefore says nothing about
		// their region index; only the order inside REG_POINTS counts.
		ptrspt2_2_0_1 = new int[]{438,181};
		ptrspt2_2_0_2 = new int[]{451,189};
		rspt37 = new int[][]{ptrspt2_2_0_1,ptrspt2_2_0_2};

		ptrspt2_2_00_1 = new int[]{458,195};
		ptrspt2_2_00_2 = new int[]{473,204};
		rspt38 = new int[][]{ptrspt2_2_00_1,ptrspt2_2_00_2};

		// ball lists four points whose x grows by about 30 per step (14, 44, 75, 104) while y
		// grows from 48 to 70.
		ball = new int[][]{{14,48},{44,51},{75,58},{104,70}};


		// The five chip anchors move up and right as the number in their name grows, from
		// (400,466) for c_chip1 to (512,384) for c_chip100.
		c_chip1 = new int[]{400,466};
		c_chip5 = new int[]{413,435};
		c_chip10 = new int[]{442,415};
		c_chip50 = new int[]{470,394};
		c_chip100 = new int[]{512,384};
		// Several button anchors are written as a value minus 50 on both axes. c_new_game ends up
		// at (500,475), c_spin at (575,435) and c_clear_bet at (600,365); the arrays hold only the
		// differences.
		c_new_game = new int[]{550-50,525-50};
		c_spin = new int[]{625-50,485-50};
		c_clear_bet = new int[]{650-50,415-50};
		c_player_worth = new int[]{6,525};
		c_bet_background = new int[]{145,131};

		c_wheel = new int[]{500,24};
		c_wheel_head = new int[]{626,16};
		// c_leave_table and c_view_lobby use the same minus-50 form, giving (660,491) and
		// (475,552).
		c_leave_table = new int[]{710-50,541-50};
		c_view_lobby = new int[]{525-50,602-50};
		c_zoom_table = new int[]{93,14};
		c_result = new int[]{100,150};
		c_result_set = new int[]{16,12};
		c_result_set2 = new int[]{16,125};

		c_bet = new int[]{632,535};
		c_real_money = new int[]{20,509};

		// binw has 38 points, the same count as resInWheel and each binwN ring, all within x 547
		// to 702 and y 62 to 158. Unlike the binwN rings, it is a single table with no rotated
		// copies.
		binw = new int[][]{{662,151},{577,72},{672,149},{553,96},{700,124},{553,128},
		                   {692,92},{589,151},{659,69},{637,156},{611,63},{601,152},
		                   {649,65},{568,79},{681,144},{547,102},{702,114},{559,134},
		                   {687,84},{671,73},{580,144},{694,94},{548,120},{694,125},
		                   {554,89},{624,62},{625,157},{596,67},{648,155},{639,65},
		                   {613,158},{677,79},{566,140},{697,106},{547,112},{689,136},{559,84},{587,68}};

		// each binwN is the same ring of ball positions, starting at the pocket of number N
		binw0 = new int[][]{{142,118},{129,125},{116,129},{100,131},{86,131},{71,129},{57,124},{44,118},{34,109},{26,100}
		                    ,{21,90},{17,80},{16,69},{17,59},{20,49},{25,39},{31,31},{39,24},{48,18},{57,12}
		                    ,{67,8},{78,6},{88,5},{100,5},{110,6},{121,8},{131,12},{140,17},{149,23},{157,30}
		                    ,{164,38},{169,48},{171,58},{173,68},{171,79},{167,90},{161,100},{153,110}};

		// binw1 is binw0's ring rotated to start at ring position 18, the index where resInWheel
		// holds 1. In general, binwN[k] equals binw0[(i + k) mod 38], where i is the index of N in
		// resInWheel; for binw1 with k = 2 that gives binw0[20] = (67,8), its third entry. Every
		// binwN must keep all 38 points in this same cyclic order, or that relation stops holding.
		binw1 = new int[][]{{48,18},{57,12}
		                    ,{67,8},{78,6},{88,5},{100,5},{110,6},{121,8},{131,12},{140,17},{149,23},{157,30}
		                    ,{164,38},{169,48},{171,58},{173,68},{171,79},{167,90},{161,100},{153,110}
		                    ,{142,118},{129,125},{116,129},{100,131},{86,131},{71,129},{57,124},{44,118},{34,109},{26,100}
		                    ,{21,90},{17,80},{16,69},{17,59},{20,49},{25,39},{31,31},{39,24}};

		// binw2 starts at ring position 37, the last point of binw0, because 2 is the last entry
		// of resInWheel; its other 37 points wrap around to binw0[0] to [36]. The ring spans x 16
		// to 173 and y 5 to 131.
		binw2 = new int[][]{{153,110}
		                    ,{142,118},{129,125},{116,129},{100,131},{86,131},{71,129},{57,124},{44,118},{34,109},{26,100}
		                    ,{21,90},{17,80},{16,69},{17,59},{20,49},{25,39},{31,31},{39,24},{48,18},{57,12}
		                    ,{67,8},{78,6},{88,5},{100,5},{110,6},{121,8},{131,12},{140,17},{149,23},{157,30}
		                    ,{164,38},{169,48},{171,58},{173,68},{171,79},{167,90},{161,100}};

		// binw3 starts at ring position 14, (20,49), the index where resInWheel holds 3.
		binw3 = new int[][]{{20,49},{25,39},{31,31},{39,24},{48,18},{57,12}
		                    ,{67,8},{78,6},{88,5},{100,5},{110,6},{121,8},{131,12},{140,17},{149,23},{157,30}
		                    ,{164,38},{169,48},{171,58},{173,68},{171,79},{167,90},{161,100},{153,110}
		                    ,{142,118},{129,125},{116,129},{100,131},{86,131},{71,129},{57,124},{44,118},{34,109},{26,100}
		                    ,{21,90},{17,80},{16,69},{17,59}};

		binw4 = new int[][]{{173,68},{171,79},{167,90},{161,100},{153,110}
		                    ,{142,118},{129,125},{116,129},{100,131},{86,131},{71,129},{57,124},{44,118},{34,109},{26,100}
		                    ,{21,90},{17,80},{16,69},{17,59},{20,49},{25,39},{31,31},{39,24},{48,18},{57,12}
		                    ,{67,8},{78,6},{88,5},{100,5},{110,6},{121,8},{131,12},{140,17},{149,23},{157,30}
		                    ,{164,38},{169,48},{171,58}};

		binw5 = new int[][]{{21,90},{17,80},{16,69},{17,59},{20,49},{25,39},{31,31},{39,24},{48,18},{57,12}
		                    ,{67,8},{78,6},{88,5},{100,5},{110,6},{121,8},{131,12},{140,17},{149,23},{157,30}
		                    ,{164,38},{169,48},{171,58},{173,68},{171,79},{167,90},{161,100},{153,110}
		                    ,{142,118},{129,125},{116,129},{100,131},{86,131},{71,129},{57,124},{44,118},{34,109},{26,100}};

		binw6 = new int[][]{{157,30}
		                    ,{164,38},{169,48},{171,58},{173,68},{171,79},{167,90},{161,100},{153,110}
		                    ,{142,118},{129,125},{116,129},{100,131},{86,131},{71,129},{57,124},{44,118},{34,109},{26,100}
		                    ,{21,90},{17,80},{16,69},{17,59},{20,49},{25,39},{31,31},{39,24},{48,18},{57,12}
		                    ,{67,8},{78,6},{88,5},{100,5},{110,6},{121,8},{131,12},{140,17},{149,23}};

		binw7 = new int[][]{{57,124},{44,118},{34,109},{26,100}
		                    ,{21,90},{17,80},{16,69},{17,59},{20,49},{25,39},{31,31},{39,24},{48,18},{57,12}
		                    ,{67,8},{78,6},{88,5},{100,5},{110,6},{121,8},{131,12},{140,17},{149,23},{157,30}
		                    ,{164,38},{169,48},{171,58},{173,68},{171,79},{167,90},{161,100},{153,110}
		                    ,{142,118},{129,125},{116,129},{100,131},{86,131},{71,129}};

		binw8 = new int[][]{{121,8},{131,12},{140,17},{149,23},{157,30}
		                    ,{164,38},{169,48},{171,58},{173,68},{171,79},{167,90},{161,100},{153,110}
		                    ,{142,118},{129,125},{116,129},{100,131},{86,131},{71,129},{57,124},{44,118},{34,109},{26,100}
		                    ,{21,90},{17,80},{16,69},{17,59},{20,49},{25,39},{31,31},{39,24},{48,18},{57,12}
		                    ,{67,8},{78,6},{88,5},{100,5},{110,6}};

		binw9 = new int[][]{{116,129},{100,131},{86,131},{71,129},{57,124},{44,118},{34,109},{26,100}
		                    ,{21,90},{17,80},{16,69},{17,59},{20,49},{25,39},{31,31},{39,24},{48,18},{57,12}
		                    ,{67,8},{78,6},{88,5},{100,5},{110,6},{121,8},{131,12},{140,17},{149,23},{157,30}
		                    ,{164,38},{169,48},{171,58},{173,68},{171,79},{167,90},{161,100},{153,110}
		                    ,{142,118},{129,125}};

		binw10 = new int[][]{{78,6},{88,5},{100,5},{110,6},{121,8},{131,12},{140,17},{149,23},{157,30}
		                     ,{164,38},{169,48},{171,58},{173,68},{171,79},{167,90},{161,100},{153,110}
		                     ,{142,118},{129,125},{116,129},{100,131},{86,131},{71,129},{57,124},{44,118},{34,109},{26,100}
		                     ,{21,90},{17,80},{16,69},{17,59},{20,49},{25,39},{31,31},{39,24},{48,18},{57,12}
		                     ,{67,8}};

		binw11 = new int[][]{{71,129},{57,124},{44,118},{34,109},{26,100}
		                     ,{21,90},{17,80},{16,69},{17,59},{20,49},{25,39},{31,31},{39,24},{48,18},{57,12}
		                     ,{67,8},{78,6},{88,5},{100,5},{110,6},{121,8},{131,12},{140,17},{149,23},{157,30}
		                     ,{164,38},{169,48},{171,58},{173,68},{171,79},{167,90},{161,100},{153,110}
		                     ,{142,118},{129,125},{116,129},{100,131},{86,131}};

		binw12 = new int[][]{{110,6},{121,8},{131,12},{140,17},{149,23},{157,30}
		                     ,{164,38},{169,48},{171,58},{173,68},{171,79},{167,90},{161,100},{153,110}
		                     ,{142,118},{129,125},{116,129},{100,131},{86,131},{71,129},{57,124},{44,118},{34,109},{26,100}
		                     ,{21,90},{17,80},{16,69},{17,59},{20,49},{25,39},{31,31},{39,24},{48,18},{57,12}
		                     ,{67,8},{78,6},{88,5},{100,5}};

		// binw13 starts at ring position 17, (39,24), matching resInWheel[17] = 13.
		binw13 = new int[][]{{39,24},{48,18},{57,12}
		                     ,{67,8},{78,6},{88,5},{100,5},{110,6},{121,8},{131,12},{140,17},{149,23},{157,30}
		                     ,{164,38},{169,48},{171,58},{173,68},{171,79},{167,90},{161,100},{153,110}
		                     ,{142,118},{129,125},{116,129},{100,131},{86,131},{71,129},{57,124},{44,118},{34,109},{26,100}
		                     ,{21,90},{17,80},{16,69},{17,59},{20,49},{25,39},{31,31}};

		binw14 = new int[][]{{161,100},{153,110}
		                     ,{142,118},{129,125},{116,129},{100,131},{86,131},{71,129},{57,124},{44,118},{34,109},{26,100}
		                     ,{21,90},{17,80},{16,69},{17,59},{20,49},{25,39},{31,31},{39,24},{48,18},{57,12}
		                     ,{67,8},{78,6},{88,5},{100,5},{110,6},{121,8},{131,12},{140,17},{149,23},{157,30}
		                     ,{164,38},{169,48},{171,58},{173,68},{171,79},{167,90}};

		binw15 = new int[][]{{17,59},{20,49},{25,39},{31,31},{39,24},{48,18},{57,12}
		                     ,{67,8},{78,6},{88,5},{100,5},{110,6},{121,8},{131,12},{140,17},{149,23},{157,30}
		                     ,{164,38},{169,48},{171,58},{173,68},{171,79},{167,90},{161,100},{153,110}
		                     ,{142,118},{129,125},{116,129},{100,131},{86,131},{71,129},{57,124},{44,118},{34,109},{26,100}
		                     ,{21,90},{17,80},{16,69}};

		binw16 = new int[][]{{171,58},{173,68},{171,79},{167,90},{161,100},{153,110}
		                     ,{142,118},{129,125},{116,129},{100,131},{86,131},{71,129},{57,124},{44,118},{34,109},{26,100}
		                     ,{21,90},{17,80},{16,69},{17,59},{20,49},{25,39},{31,31},{39,24},{48,18},{57,12}
		                     ,{67,8},{78,6},{88,5},{100,5},{110,6},{121,8},{131,12},{140,17},{149,23},{157,30}
		                     ,{164,38},{169,48}};

		binw17 = new int[][]{{26,100}
		                     ,{21,90},{17,80},{16,69},{17,59},{20,49},{25,39},{31,31},{39,24},{48,18},{57,12}
		                     ,{67,8},{78,6},{88,5},{100,5},{110,6},{121,8},{131,12},{140,17},{149,23},{157,30}
		                     ,{164,38},{169,48},{171,58},{173,68},{171,79},{167,90},{161,100},{153,110}
		                     ,{142,118},{129,125},{116,129},{100,131},{86,131},{71,129},{57,124},{44,118},{34,109}};

		binw18 = new int[][]{{149,23},{157,30}
		                     ,{164,38},{169,48},{171,58},{173,68},{171,79},{167,90},{161,100},{153,110}
		                     ,{142,118},{129,125},{116,129},{100,131},{86,131},{71,129},{57,124},{44,118},{34,109},{26,100}
		                     ,{21,90},{17,80},{16,69},{17,59},{20,49},{25,39},{31,31},{39,24},{48,18},{57,12}
		                     ,{67,8},{78,6},{88,5},{100,5},{110,6},{121,8},{131,12},{140,17}};

		binw19 = new int[][]{{131,12},{140,17},{149,23},{157,30}
		                     ,{164,38},{169,48},{171,58},{173,68},{171,79},{167,90},{161,100},{153,110}
		                     ,{142,118},{129,125},{116,129},{100,131},{86,131},{71,129},{57,124},{44,118},{34,109},{26,100}
		                     ,{21,90},{17,80},{16,69},{17,59},{20,49},{25,39},{31,31},{39,24},{48,18},{57,12}
		                     ,{67,8},{78,6},{88,5},{100,5},{110,6},{121,8}};

		binw20 = new int[][]{{44,118},{34,109},{26,100}
		                     ,{21,90},{17,80},{16,69},{17,59},{20,49},{25,39},{31,31},{39,24},{48,18},{57,12}
		                     ,{67,8},{78,6},{88,5},{100,5},{110,6},{121,8},{131,12},{140,17},{149,23},{157,30}
		                     ,{164,38},{169,48},{171,58},{173,68},{171,79},{167,90},{161,100},{153,110}
		                     ,{142,118},{129,125},{116,129},{100,131},{86,131},{71,129},{57,124}};

		binw21 = new int[][]{{164,38},{169,48},{171,58},{173,68},{171,79},{167,90},{161,100},{153,110}
		                     ,{142,118},{129,125},{116,129},{100,131},{86,131},{71,129},{57,124},{44,118},{34,109},{26,100}
		                     ,{21,90},{17,80},{16,69},{17,59},{20,49},{25,39},{31,31},{39,24},{48,18},{57,12}
		                     ,{67,8},{78,6},{88,5},{100,5},{110,6},{121,8},{131,12},{140,17},{149,23},{157,30}};

		binw22 = new int[][]{{17,80},{16,69},{17,59},{20,49},{25,39},{31,31},{39,24},{48,18},{57,12}
		                     ,{67,8},{78,6},{88,5},{100,5},{110,6},{121,8},{131,12},{140,17},{149,23},{157,30}
		                     ,{164,38},{169,48},{171,58},{173,68},{171,79},{167,90},{161,100},{153,110}
		                     ,{142,118},{129,125},{116,129},{100,131},{86,131},{71,129},{57,124},{44,118},{34,109},{26,100}
		                     ,{21,90}};

		binw23 = new int[][]{{171,79},{167,90},{161,100},{153,110}
		                     ,{142,118},{129,125},{116,129},{100,131},{86,131},{71,129},{57,124},{44,118},{34,109},{26,100}
		                     ,{21,90},{17,80},{16,69},{17,59},{20,49},{25,39},{31,31},{39,24},{48,18},{57,12}
		                     ,{67,8},{78,6},{88,5},{100,5},{110,6},{121,8},{131,12},{140,17},{149,23},{157,30}
		                     ,{164,38},{169,48},{171,58},{173,68}};

		binw24 = new int[][]{{25,39},{31,31},{39,24},{48,18},{57,12}
		                     ,{67,8},{78,6},{88,5},{100,5},{110,6},{121,8},{131,12},{140,17},{149,23},{157,30}
		                     ,{164,38},{169,48},{171,58},{173,68},{171,79},{167,90},{161,100},{153,110}
		                     ,{142,118},{129,125},{116,129},{100,131},{86,131},{71,129},{57,124},{44,118},{34,109},{26,100}
		                     ,{21,90},{17,80},{16,69},{17,59},{20,49}};

		binw25 = new int[][]{{88,5},{100,5},{110,6},{121,8},{131,12},{140,17},{149,23},{157,30}
		                     ,{164,38},{169,48},{171,58},{173,68},{171,79},{167,90},{161,100},{153,110}
		                     ,{142,118},{129,125},{116,129},{100,131},{86,131},{71,129},{57,124},{44,118},{34,109},{26,100}
		                     ,{21,90},{17,80},{16,69},{17,59},{20,49},{25,39},{31,31},{39,24},{48,18},{57,12}
		                     ,{67,8},{78,6}};

		// binw26 starts at ring position 3, (100,131), because resInWheel[3] is 26.
		binw26 = new int[][]{{100,131},{86,131},{71,129},{57,124},{44,118},{34,109},{26,100}
		                     ,{21,90},{17,80},{16,69},{17,59},{20,49},{25,39},{31,31},{39,24},{48,18},{57,12}
		                     ,{67,8},{78,6},{88,5},{100,5},{110,6},{121,8},{131,12},{140,17},{149,23},{157,30}
		                     ,{164,38},{169,48},{171,58},{173,68},{171,79},{167,90},{161,100},{153,110}
		                     ,{142,118},{129,125},{116,129}};

		binw27 = new int[][]{{67,8},{78,6},{88,5},{100,5},{110,6},{121,8},{131,12},{140,17},{149,23},{157,30}
		                     ,{164,38},{169,48},{171,58},{173,68},{171,79},{167,90},{161,100},{153,110}
		                     ,{142,118},{129,125},{116,129},{100,131},{86,131},{71,129},{57,124},{44,118},{34,109},{26,100}
		                     ,{21,90},{17,80},{16,69},{17,59},{20,49},{25,39},{31,31},{39,24},{48,18},{57,12}};

		// binw28 starts at ring position 1, (129,125), matching resInWheel[1] = 28, so it is binw0
		// shifted by exactly one point.
		binw28 = new int[][]{{129,125},{116,129},{100,131},{86,131},{71,129},{57,124},{44,118},{34,109},{26,100}
		                     ,{21,90},{17,80},{16,69},{17,59},{20,49},{25,39},{31,31},{39,24},{48,18},{57,12}
		                     ,{67,8},{78,6},{88,5},{100,5},{110,6},{121,8},{131,12},{140,17},{149,23},{157,30}
		                     ,{164,38},{169,48},{171,58},{173,68},{171,79},{167,90},{161,100},{153,110}
		                     ,{142,118}};

		binw29 = new int[][]{{100,5},{110,6},{121,8},{131,12},{140,17},{149,23},{157,30}
		                     ,{164,38},{169,48},{171,58},{173,68},{171,79},{167,90},{161,100},{153,110}
		                     ,{142,118},{129,125},{116,129},{100,131},{86,131},{71,129},{57,124},{44,118},{34,109},{26,100}
		                     ,{21,90},{17,80},{16,69},{17,59},{20,49},{25,39},{31,31},{39,24},{48,18},{57,12}
		                     ,{67,8},{78,6},{88,5}};

		binw30 = new int[][]{{86,131},{71,129},{57,124},{44,118},{34,109},{26,100}
		                     ,{21,90},{17,80},{16,69},{17,59},{20,49},{25,39},{31,31},{39,24},{48,18},{57,12}
		                     ,{67,8},{78,6},{88,5},{100,5},{110,6},{121,8},{131,12},{140,17},{149,23},{157,30}
		                     ,{164,38},{169,48},{171,58},{173,68},{171,79},{167,90},{161,100},{153,110}
		                     ,{142,118},{129,125},{116,129},{100,131}};

		binw31 = new int[][]{{140,17},{149,23},{157,30}
		                     ,{164,38},{169,48},{171,58},{173,68},{171,79},{167,90},{161,100},{153,110}
		                     ,{142,118},{129,125},{116,129},{100,131},{86,131},{71,129},{57,124},{44,118},{34,109},{26,100}
		                     ,{21,90},{17,80},{16,69},{17,59},{20,49},{25,39},{31,31},{39,24},{48,18},{57,12}
		                     ,{67,8},{78,6},{88,5},{100,5},{110,6},{121,8},{131,12}};

		binw32 = new int[][]{{34,109},{26,100}
		                     ,{21,90},{17,80},{16,69},{17,59},{20,49},{25,39},{31,31},{39,24},{48,18},{57,12}
		                     ,{67,8},{78,6},{88,5},{100,5},{110,6},{121,8},{131,12},{140,17},{149,23},{157,30}
		                     ,{164,38},{169,48},{171,58},{173,68},{171,79},{167,90},{161,100},{153,110}
		                     ,{142,118},{129,125},{116,129},{100,131},{86,131},{71,129},{57,124},{44,118}};

		binw33 = new int[][]{{169,48},{171,58},{173,68},{171,79},{167,90},{161,100},{153,110}
		                     ,{142,118},{129,125},{116,129},{100,131},{86,131},{71,129},{57,124},{44,118},{34,109},{26,100}
		                     ,{21,90},{17,80},{16,69},{17,59},{20,49},{25,39},{31,31},{39,24},{48,18},{57,12}
		                     ,{67,8},{78,6},{88,5},{100,5},{110,6},{121,8},{131,12},{140,17},{149,23},{157,30}
		                     ,{164,38}};

		binw34 = new int[][]{{16,69},{17,59},{20,49},{25,39},{31,31},{39,24},{48,18},{57,12}
		                     ,{67,8},{78,6},{88,5},{100,5},{110,6},{121,8},{131,12},{140,17},{149,23},{157,30}
		                     ,{164,38},{169,48},{171,58},{173,68},{171,79},{167,90},{161,100},{153,110}
		                     ,{142,118},{129,125},{116,129},{100,131},{86,131},{71,129},{57,124},{44,118},{34,109},{26,100}
		                     ,{21,90},{17,80}};

		binw35 = new int[][]{{167,90},{161,100},{153,110}
		                     ,{142,118},{129,125},{116,129},{100,131},{86,131},{71,129},{57,124},{44,118},{34,109},{26,100}
		                     ,{21,90},{17,80},{16,69},{17,59},{20,49},{25,39},{31,31},{39,24},{48,18},{57,12}
		                     ,{67,8},{78,6},{88,5},{100,5},{110,6},{121,8},{131,12},{140,17},{149,23},{157,30}
		                     ,{164,38},{169,48},{171,58},{173,68},{171,79}};

		// binw36 starts at ring position 16, (31,31), where resInWheel holds 36.
		binw36 = new int[][]{{31,31},{39,24},{48,18},{57,12}
		                     ,{67,8},{78,6},{88,5},{100,5},{110,6},{121,8},{131,12},{140,17},{149,23},{157,30}
		                     ,{164,38},{169,48},{171,58},{173,68},{171,79},{167,90},{161,100},{153,110}
		                     ,{142,118},{129,125},{116,129},{100,131},{86,131},{71,129},{57,124},{44,118},{34,109},{26,100}
		                     ,{21,90},{17,80},{16,69},{17,59},{20,49},{25,39}};

		// binw00 starts at ring position 19, (57,12), the second index where resInWheel holds 0,
		// while binw0 starts at the first, position 0. The two rings are therefore 19 positions
		// apart, half of the 38 points.
		binw00 = new int[][]{{57,12}
		                     ,{67,8},{78,6},{88,5},{100,5},{110,6},{121,8},{131,12},{140,17},{149,23},{157,30}
		                     ,{164,38},{169,48},{171,58},{173,68},{171,79},{167,90},{161,100},{153,110}
		                     ,{142,118},{129,125},{116,129},{100,131},{86,131},{71,129},{57,124},{44,118},{34,109},{26,100}
		                     ,{21,90},{17,80},{16,69},{17,59},{20,49},{25,39},{31,31},{39,24},{48,18}};

		// numbers covered by each betting region
		NOS_IN_REGION = new int[][]{new int[1], //0
		                          {1},  //1
		                          {2}, //2
		                          {3},  //3
		                          {4},  //4
		                          {5},  //5
		                          {6},  //6
		                          {7},  //7
		                          {8},  //8
		                          {9},  //9
		                          {10},  //10
		                          {11},  //11
		                          {12},  //12
		                          {13},  //13
		                          {14},  //14
		                          {15},  //15
		                          {16},  //16
		                          {17},  //17
		                          {18},  //18
		                          {19},  //19
		                          {20},  //20
		                          {21},  //21
		                          {22},  //22
		                          {23},  //23
		                          {24},  //24
		                          {25},  //25
		                          {26},  //26
		                          {27},  //27
		                          {28},  //28
		                          {29},  //29
		                          {30},  //30
		                          {31},  //31
		                          {32},  //32
		                          {33},  //33
		                          {34},  //34
		                          {35},  //35
		                          {36},  //36
		                          {37}, //37 -> 00
		                          {1, 4, 7, 10, 13, 16, 19, 22, 25, 28, 31, 34},  //r38
		                          {2, 5, 8, 11, 14, 17, 20, 23, 26, 29, 32, 35},  //r39
		                          {3, 6, 9, 12, 15, 18, 21, 24, 27, 30, 33, 36},  //r40
		                          {25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36},  //r41
		                          {13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24},  //r42
		                          {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12},  //r43
		                          {19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36},  //r44
		                          {1, 3, 5, 7, 9, 11, 13, 15, 17, 19, 21, 23, 25, 27, 29, 31, 33, 35}, //r45
		                          {1, 3, 5, 7, 9, 12, 14, 16, 18, 19, 21, 23, 25, 27, 30, 32, 34, 36}, //46
		                          {2, 4, 6, 8, 10, 11, 13, 15, 17, 20, 22, 24, 26, 28, 29, 31, 33, 35},  //r47
		                          {2, 4, 6, 8, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28, 30, 32, 34, 36},  //r48
		                          {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18}, //r49
		                          {1, 2}, //r50
		                          {4, 5}, //r51
		                          {7, 8}, //r52
		                          {10, 11}, //r53
		                          {13, 14}, //r54
		                          {16, 17}, //r55
		                          {19, 20}, //r56
		                          {22, 23}, //r57
		                          {25, 26}, //r58
		                          {28, 29}, //r59
		                          {31, 32}, //r60
		                          {34, 35}, //r61
		                          {2, 3}, //r62
		                          {5, 6},  //r63
		                          {8, 9},  //r64
		                          {11, 12},  //r65
		                          {14, 15},  //r66
		                          {17, 18},  //r67
		                          {20, 21},  //r68
		                          {23, 24},  //r69
		                          {26, 27},  //r70
		                          {29, 30},  //r71
		                          {32, 33},  //r72
		                          {35, 36},  //r73
		                          {0, 37},  //r74
		                          {0, 1},  //r75
		                          {1, 4},  //r76
		                          {4, 7}, //r77
		                          {7, 10},  //r78
		                          {10, 13},  //r79
		                          {13, 16},  //r80
		                          {16, 19}, //r81
		                          {19, 22}, //r82
		                          {22, 25}, //r83
		                          {25, 28}, //r84
		                          {28, 31}, //r85
		                          {31, 34}, //r86
		                          {0, 2},  //r87
		                          {2, 5},  //r88
		                          {5, 8},  //r89
		                          {8, 11}, //r90
		                          {11, 14}, //r91
		                          {14, 17},  //r92
		                          {17, 20},  //r93
		                          {20, 23},  //r94
		                          {23, 26},  //r95
		                          {26, 29},  //r96
		                          {29, 32},  //r97
		                          {32, 35},  //r98
		                          {37, 3},  //r99
		                          {3, 6},  //r100
		                          {6, 9},  //r101
		                          {9, 12},  //r102
		                          {12, 15},  //r103
		                          {15, 18},  //r104
		                          {18, 21},  //r105
		                          {21, 24},  //r106
		                          {24, 27},  //r107
		                          {27, 30},  //r108
		                          {30, 33},  //r109
		                          {33, 36},  //r110
		                          {37, 2},  //r111
		                          {0, 37, 2},  //r112
		                          {0, 1, 2},  //r113
		                          {37, 2, 3},  //r114
		                          {1, 2, 3},  //r115
		                          {4, 5, 6},  //r116
		                          {7, 8, 9},  //r117
		                          {10, 11, 12},  //r118
		                          {13, 14, 15},  //r119
		                          {16, 17, 18},  //r120
		                          {19, 20, 21},  //r121
		                          {22, 23, 24},  //r122
		                          {25, 26, 27},  //r123
		                          {28, 29, 30},  //r124
		                          {31, 32, 33},  //r125
		                          {34, 35, 36},  //r126
		                          {1, 2, 4, 5},  //r127
		                          {4, 5, 7, 8},  //r128
		                          {7, 8, 10, 11},  //r129
		                          {10, 11, 13, 14},  //r130
		                          {13, 14, 16, 17},  //r131
		                          {16, 17, 19, 20},  //r132
		                          {19, 20, 22, 23},  //r133
		                          {22, 23, 25, 26},  //r134
		                          {25, 26, 28, 29},  //r135
		                          {28, 29, 31, 32},  //r136
		                          {31, 32, 34, 35},  //r137
		                          {2, 3, 5, 6},  //r138
		                          {5, 6, 8, 9},  //r139
		                          {8, 9, 11, 12},  //r140
		                          {11, 12, 14, 15},  //r141
		                          {14, 15, 17, 18},  //r142
		                          {17, 18, 20, 21},  //r143
		                          {20, 21, 23, 24},  //r144
		                          {23, 24, 26, 27},  //r145
		                          {26, 27, 29, 30},  //r146
		                          {29, 30, 32, 33},  //r147
		                          {32, 33, 35, 36},  //r148
		                          {1, 2, 3, 4, 5, 6},  //r149
		                          {4, 5, 6, 7, 8, 9},  //r150
		                          {7, 8, 9, 10, 11, 12},  //r151
		                          {10, 11, 12, 13, 14, 15},  //r152
		                          {13, 14, 15, 16, 17, 18},  //r153
		                          {16, 17, 18, 19, 20, 21},  //r154
		                          {19, 20, 21, 22, 23, 24},  //r155
		                          {22, 23, 24, 25, 26, 27},  //r156
		                          {25, 26, 27, 28, 29, 30},  //r157
		                          {28, 29, 30, 31, 32, 33},  //r158
		                          {31, 32, 33, 34, 35, 36},  //r159
		                          {0, 37, 1, 2, 3}}; //r160

		// REG_POINTS must stay aligned index for index with NOS_IN_REGION and region_coords: entry
		// i says where region i lies, and NOS_IN_REGION[i] says which numbers it covers. For
		// example, entry 100 is rspt26, and NOS_IN_REGION[100] is {3, 6}. Indices 0 to 49 take
		// poly fields; 50 to 160 take two-point arrays built in this block. Adding or removing an
		// entry shifts every later region in this table only. NOS_IN_REGION[0] is new int[1],
		// whose single element defaults to 0, so region 0 covers 0. REG_POINTS is built last
		// because it captures the current references of everything above.
		REG_POINTS = new int[][][]{ poly0, //r0
		                          poly1, //r1
		                          poly2, //r2
		                          poly3, //r3
		                          poly4, //r4
		                          poly5, //r5
		                          poly6, //r6
		                          poly7, //r7
		                          poly8, //r8
		                          poly9, //r9
		                          poly10, //r10
		                          poly11, //r11
		                          poly12, //r12
		                          poly13, //r13
		                          poly14, //r14
		                          poly15, //r15
		                          poly16, //r16
		                          poly17, //r17
		                          poly18, //r18
		                          poly19, //r19
		                          poly20, //r20
		                          poly21, //r21
		                          poly22, //r22
		                          poly23, //r23
		                          poly24, //r24
		                          poly25, //r25
		                          poly26, //r26
		                          poly27, //r27
		                          poly28, //r28
		                          poly29, //r29
		                          poly30, //r30
		                          poly31, //r31
		                          poly32, //r32
		                          poly33, //r33
		                          poly34, //r34
		                          poly35, //r35
		                          poly36, //r36
		                          poly00, //r37
		                          poly_2to1_1, //r38
		                          poly_2to1_2, //r39
		                          poly_2to1_3, //r40
		                          poly_12_3, //r41
		                          poly_12_2, //r42
		                          poly_12_1, //r43
		                          poly_19_36, //r44
		                          poly_ODD, //r45
		                          poly_RED, //r46
		                          poly_BLACK, //r47
		                          poly_EVEN, //r48
		                          poly_1_18, //r49
		                          lst13,lst14,lst15,lst16,lst17,lst18,lst19,lst20,lst21,lst22,lst23,lst24, //r50 - r61
		                          lst25,lst26,lst27,lst28,lst29,lst30,lst31,lst32,lst33,lst34,lst35,lst36, //r62 - r73
		                          rspt0_00,rspt1,
		                          rspt2,rspt3,rspt4,rspt5,rspt6,rspt7,rspt8,rspt9,rspt10,rspt11,rspt12, rspt37, //r74 - r87
		                          rspt14,rspt15,rspt16,rspt17,rspt18,rspt19,rspt20,rspt21,rspt22,rspt23, //r88 - 97
		                          rspt24,rspt25,rspt26,rspt27,rspt28,rspt29,rspt30,rspt31,rspt32,rspt33, //r98 - r107
		                          rspt34,rspt35,rspt36,rspt38, //r108 - r111
		                          rc2_0_00,rc_0_1_2,rc_00_2_3, //r112 - 114
		                          lst1,lst2,lst3,lst4,lst5,lst6,lst7,lst8,lst9,lst10,lst11,lst12, //r115 - 126
		                          cor1,cor2,cor3,cor4,cor5,cor6,cor7,cor8,cor9,cor10,cor11,cor12,cor13,cor14,cor15,cor16, //r127 - r142
		                          cor17,cor18,cor19,cor20,cor21,cor22,rcstpair1,rcstpair2, //r143 - 150
		                          rcstpair3,rcstpair4,rcstpair5,rcstpair6,rcstpair7,rcstpair8,rcstpair9,rcstpair10, //r151 - r158
		                          rcstpair11,rc_0_00_1_2_3}; //r159 - r160
	}

  
	/**
	 * Loads the named class, calls its public static no-argument getInstance and casts the result,
	 * so a subclass can supply its own skin by name; null selects this class. Every failure is
	 * logged as fatal and yields null, so callers must check the return. Failures include a
	 * missing class or method, an error inside the call, or a result that is not a
	 * RouletteRoomSkin.
	 */
	public static RouletteRoomSkin getInstance(String p_className){
		if(p_className==null){
			p_className = RouletteRoomSkin.class.getName();
		}
		RouletteRoomSkin roomInstance = null;
		try{
			Class room = Class.forName(p_className);
			Method meth = room.getMethod("getInstance",null);
			roomInstance = (RouletteRoomSkin)meth.invoke(null,null);
		}catch(Exception e){_cat.fatal("get instance of room skin",e);}
		return roomInstance;
	}


  // getInstance() method which returns the roomSkin's instance.
  public static RouletteRoomSkin getInstance() {
    // The first call runs the constructor, which reads the screen and loads and scales images;
    // every later call returns that same object.
    if (instance == null) {
      instance = new RouletteRoomSkin();
    }
    return instance;
  }

  // Protected no args constructor.
  protected RouletteRoomSkin() {
	  // Base initialisation runs before any field here is assigned, so the images set below
	  // override anything init gave the same fields.
	  super.init();
    Toolkit toolkit = Toolkit.getDefaultToolkit();
    scrnsize = toolkit.getScreenSize();

    // Publishes the full screen size through ClientConfig's static fields before any scaling is
    // done.
    ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
    ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
    double w = (double) scrnsize.width;
    double h = (double) scrnsize.height;
    maxWidth = w / 1000;
    maxHeight = h / 581;
    int newScrWidth = scrnsize.width;
    int newScrHeight = scrnsize.height;

    background = Utils.getIcon("images/Roulette/rouletteback.png");

    // The integer arithmetic multiplies before dividing, so the scale factor is not truncated to a
    // whole number; a 1000-pixel-wide source on a 1280-wide screen becomes 1280 wide.
    background.setImage(background.getImage().getScaledInstance(
        background.getIconWidth() * newScrWidth / 1000,
        background.getIconHeight() * newScrHeight / 581, Image.SCALE_SMOOTH));
    // Widen the wheel strip so its width is a whole multiple of the 38 pockets
    double z=(double)8056*maxWidth/38;
       // z is the scaled strip width per pocket and zint its truncated value. x is the truncated
       // strip width, and y is the gap between 38 whole pockets and x, usually zero or negative.
       int zint=(int)z;
       int x=(int)((double)8056*maxWidth);
       
       int y=zint*38-x;
    rouletteWheel = new ImageIcon();
    // The width works out as x + y = zint*38, a whole multiple of 38. On a 1280-wide screen the
    // scaled width is 10311.68, zint is 271, x is 10311 and y is -13, so the strip is 10298 =
    // 271*38 pixels wide. The height is 172 times maxHeight, about 303 on a 1024-high screen.
    rouletteWheel.setImage(Utils.getIcon("images/Roulette/wheel_2.png").getImage()
        .getScaledInstance((int) ((double) 8056 * maxWidth)+y,
                               (int) ((double) 172 * maxHeight), Image.SCALE_SMOOTH));
    
    // The maximise-button image is a region of fullscreen.png cut with these CropImageIcon
    // arguments; normal mode cuts it with 0, 16, 16, 16 instead.
    maximizeButImage = new CropImageIcon(Utils.getIcon("images/fullscreen.png"), 0, 14, 16, 14).getIcon();

  }

  // Methods which change the look of all components
  public void applyNormalModeToAllComponents(Dimension newScreen,
                                             ClientRoom room) {

    // Records the new size but scales nothing by it; the background below gets a fixed 800 by 600.
    scrnsize = newScreen;
    // Without a casino controller the images are left as they are and only the regions are
    // rebuilt.
    if (room.getClientCasinoController() != null) {
      background = Utils.getIcon("images/rouletteback.png");
      // The icon loaded just above serves only as a holder: its picture is replaced by the
      // controller's background, scaled quickly to 800 by 600.
      background.setImage(room.getClientCasinoController().background.getImage()
          .getScaledInstance(800, 600, Image.SCALE_FAST));
      maximizeButImage = new CropImageIcon(Utils.getIcon("images/fullscreen.png"), 0, 16, 16, 16).getIcon();      
    }
    // setRegPoints runs after resetPolyPts so the regions it assembles take the point fields as
    // that call leaves them; the reverse order would wrap the earlier point arrays.
    resetPolyPts();
    setRegPoints();
  }

  public void applyMaximiseModeToAllComponents(Dimension newScreen,
                                             ClientRoom room) {

    // Keeps the given size; unlike normal mode, no image is reloaded or rescaled here.
    scrnsize = newScreen;
    int newScrWidth = newScreen.width;
    int newScrHeight = newScreen.height;

    // Same order as normal mode: maxPolyPts sets the points first, then setRegPoints wraps them.
    maxPolyPts();
    setRegPoints();
  }

  /**
   * Each region holds references to the point arrays, not copies. A later change to an element
   * such as p11[0] therefore shows in poly1 and REG_POINTS without a rerun, but reassigning a
   * point field needs one. Every call builds new outer arrays, so references kept from an earlier
   * call keep the old grouping.
   */
  private void setRegPoints() {
    // Zero and double zero are five-point regions; every numbered cell has four corners.
    poly0 = new int[][] {
        p01,p02,p03,p04,p05
    };
    poly00 = new int[][] {
        p001,p002,p003,p004,p005
    };
    poly1 = new int[][] {
        p11,p12,p13,p14
    };
    poly2 = new int[][] {
        p21,p22,p23,p24
    };
    poly3 = new int[][] {
        p31,p32,p33,p34
    };
    poly4 = new int[][] {
        p41,p42,p43,p44
    };
    poly5 = new int[][] {
        p51,p52,p53,p54
    };
    poly6 = new int[][] {
        p61,p62,p63,p64
    };
    poly7 = new int[][] {
        p71,p72,p73,p74
    };
    poly8 = new int[][] {
        p81,p82,p83,p84
    };
    poly9 = new int[][] {
        p91,p92,p93,p94
    };
    poly10 = new int[][] {
        p101,p102,p103,p104
    };
    poly11 = new int[][] {
        p111,p112,p113,p114
    };
    poly12 = new int[][] {
        p121,p122,p123,p124
    };
    poly13 = new int[][] {
        p131,p132,p133,p134
    };
    poly14 = new int[][] {
        p141,p142,p143,p144
    };
    poly15 = new int[][] {
        p151,p152,p153,p154
    };
    poly16 = new int[][] {
        p161,p162,p163,p164
    };
    poly17 = new int[][] {
        p171,p172,p173,p174
    };
    poly18 = new int[][] {
        p181,p182,p183,p184
    };
    poly19 = new int[][] {
        p191,p192,p193,p194
    };
    poly20 = new int[][] {
        p201,p202,p203,p204
    };
    poly21 = new int[][] {
        p211,p212,p213,p214
    };
    poly22 = new int[][] {
        p221,p222,p223,p224
    };
    poly23 = new int[][] {
        p231,p232,p233,p234
    };
    poly24 = new int[][] {
        p241,p242,p243,p244
    };
    poly25 = new int[][] {
        p251,p252,p253,p254
    };
    poly26 = new int[][] {
        p261,p262,p263,p264
    };
    poly27 = new int[][] {
        p271,p272,p273,p274
    };
    poly28 = new int[][] {
        p281,p282,p283,p284
    };
    poly29 = new int[][] {
        p291,p292,p293,p294
    };
    poly30 = new int[][] {
        p301,p302,p303,p304
    };
    poly31 = new int[][] {
        p311,p312,p313,p314
    };
    poly32 = new int[][] {
        p321,p322,p323,p324
    };
    poly33 = new int[][] {
        p331,p332,p333,p334
    };
    poly34 = new int[][] {
        p341,p342,p343,p344
    };
    poly35 = new int[][] {
        p351,p352,p353,p354
    };
    poly36 = new int[][] {
        p361,p362,p363,p364
    };
    // Outside bets follow: three column regions, three dozens, then the even-money regions, each
    // with four corner points.
    poly_2to1_1 = new int[][] {
    	p1_2to1_1,p1_2to1_2,p1_2to1_3,p1_2to1_4
    };
    poly_2to1_2 = new int[][] {
    	p2_2to1_1,p2_2to1_2,p2_2to1_3,p2_2to1_4
    };
    poly_2to1_3 = new int[][] {
    	p3_2to1_1,p3_2to1_2,p3_2to1_3,p3_2to1_4
    };
    poly_12_3 = new int[][] {
    	p3_12_1,p3_12_2,p3_12_3,p3_12_4
    };
    poly_12_2 = new int[][] {
    	p2_12_1,p2_12_2,p2_12_3,p2_12_4
    };
    poly_12_1 = new int[][] {
    	p1_12_1,p1_12_2,p1_12_3,p1_12_4
    };
    poly_19_36 = new int[][] {
    	p19_36_1,p19_36_2,p19_36_3,p19_36_4
    };
    poly_ODD = new int[][] {
    	pODD_1,pODD_2,pODD_3,pODD_4
    };
    poly_RED = new int[][] {
    	pRED_1,pRED_2,pRED_3,pRED_4
    };
    poly_BLACK = new int[][] {
    	pBLACK_1,pBLACK_2,pBLACK_3,pBLACK_4
    };
    poly_EVEN = new int[][] {
    	pEVEN1,pEVEN2,pEVEN3,pEVEN4
    };
    poly_1_18 = new int[][] {
    	p1_18_1,p1_18_2,p1_18_3,p1_18_4
    };
    // reg_four_nos and reg_three_nos group arrays that REG_POINTS also holds, so both views share
    // each region object.
    reg_four_nos=new int[][][]{cor1,cor2,cor3,cor4,cor5,cor6,cor7,cor8,cor9,cor10,cor11,cor12,cor13,cor14,cor15,cor16,cor17,cor18,cor19,cor20,cor21,cor22};
    reg_six_nos=new int[][][]{rcstpair1,rcstpair2,rcstpair3,rcstpair4,rcstpair5,rcstpair6,rcstpair7,rcstpair8,rcstpair9,rcstpair10,rcstpair11};
    // Each lst and rspt entry pairs two points rather than listing a region's corners.
    lst1=new int[][]{ptsts1_1,ptsts1_2};
    lst2=new int[][]{ptsts2_1,ptsts2_2};
    lst3=new int[][]{ptsts3_1,ptsts3_2};
    lst4=new int[][]{ptsts4_1,ptsts4_2};
    lst6=new int[][]{ptsts6_1,ptsts6_2};
    lst5=new int[][]{ptsts5_1,ptsts5_2};
    lst7=new int[][]{ptsts7_1,ptsts7_2};
    lst8=new int[][]{ptsts8_1,ptsts8_2};
    lst9=new int[][]{ptsts9_1,ptsts9_2};
    lst10=new int[][]{ptsts10_1,ptsts10_2};
    lst11=new int[][]{ptsts11_1,ptsts11_2};
    lst12=new int[][]{ptsts12_1,ptsts12_2};
    // Holds the three rc regions, then lst1 to lst12, fifteen entries, in the same order they take
    // later in REG_POINTS.
    reg_three_nos=new int[][][]{rc2_0_00,rc_0_1_2,rc_00_2_3,lst1,lst2,lst3,lst4,lst5,lst6,lst7,lst8,lst9,lst10,lst11,lst12};
    
    lst13=new int[][]{ptsts2_1_1,ptsts2_1_2};
    lst14=new int[][]{ptsts2_2_1,ptsts2_2_2};
    lst15=new int[][]{ptsts2_3_1,ptsts2_3_2};
    lst16=new int[][]{ptsts2_4_1,ptsts2_4_2};
    lst17=new int[][]{ptsts2_5_1,ptsts2_5_2};
    lst18=new int[][]{ptsts2_6_1,ptsts2_6_2};
    lst19=new int[][]{ptsts2_7_1,ptsts2_7_2};
    lst20=new int[][]{ptsts2_8_1,ptsts2_8_2};
    lst21=new int[][]{ptsts2_9_1,ptsts2_9_2};
    lst22=new int[][]{ptsts2_10_1,ptsts2_10_2};
    lst23=new int[][]{ptsts2_11_1,ptsts2_11_2};
    lst24=new int[][]{ptsts2_12_1,ptsts2_12_2};
    lst25=new int[][]{ptsts3_1_1,ptsts3_1_2};
    lst26=new int[][]{ptsts3_2_1,ptsts3_2_2};
    lst27=new int[][]{ptsts3_3_1,ptsts3_3_2};
    lst28=new int[][]{ptsts3_4_1,ptsts3_4_2};
    lst29=new int[][]{ptsts3_5_1,ptsts3_5_2};
    lst30=new int[][]{ptsts3_6_1,ptsts3_6_2};
    lst31=new int[][]{ptsts3_7_1,ptsts3_7_2};
    lst32=new int[][]{ptsts3_8_1,ptsts3_8_2};
    lst33=new int[][]{ptsts3_9_1,ptsts3_9_2};
    lst34=new int[][]{ptsts3_10_1,ptsts3_10_2};
    lst35=new int[][]{ptsts3_11_1,ptsts3_11_2};
    lst36=new int[][]{ptsts3_12_1,ptsts3_12_2};
    
    rspt0_00=new int[][]{ptrspt0_00_1,ptrspt0_00_2};
    rspt1=new int[][]{ptrspt0_1_1,ptrspt0_1_2};
    rspt2=new int[][]{ptrspt1_2_1,ptrspt1_2_2};
    rspt3=new int[][]{ptrspt1_3_1,ptrspt1_3_2};
    rspt4=new int[][]{ptrspt1_4_1,ptrspt1_4_2};
    rspt5=new int[][]{ptrspt1_5_1,ptrspt1_5_2};
    rspt6=new int[][]{ptrspt1_6_1,ptrspt1_6_2};
    rspt7=new int[][]{ptrspt1_7_1,ptrspt1_7_2};
    rspt8=new int[][]{ptrspt1_8_1,ptrspt1_8_2};
    rspt9=new int[][]{ptrspt1_9_1,ptrspt1_9_2};
    rspt10=new int[][]{ptrspt1_10_1,ptrspt1_10_2};
    rspt11=new int[][]{ptrspt1_11_1,ptrspt1_11_2};
    rspt12=new int[][]{ptrspt1_12_1,ptrspt1_12_2};
    rspt14=new int[][]{ptrspt2_2_1,ptrspt2_2_2};
    rspt15=new int[][]{ptrspt2_3_1,ptrspt2_3_2};
    rspt16=new int[][]{ptrspt2_4_1,ptrspt2_4_2};
    rspt17=new int[][]{ptrspt2_5_1,ptrspt2_5_2};
    rspt18=new int[][]{ptrspt2_6_1,ptrspt2_6_2};
    rspt19=new int[][]{ptrspt2_7_1,ptrspt2_7_2};
    rspt20=new int[][]{ptrspt2_8_1,ptrspt2_8_2};
    rspt21=new int[][]{ptrspt2_9_1,ptrspt2_9_2};
    rspt22=new int[][]{ptrspt2_10_1,ptrspt2_10_2};
    rspt23=new int[][]{ptrspt2_11_1,ptrspt2_11_2};
    rspt24=new int[][]{ptrspt2_12_1,ptrspt2_12_2};
    rspt25=new int[][]{ptrspt3_1_1,ptrspt3_1_2};
    rspt26=new int[][]{ptrspt3_2_1,ptrspt3_2_2};
    rspt27=new int[][]{ptrspt3_3_1,ptrspt3_3_2};
    rspt28=new int[][]{ptrspt3_4_1,ptrspt3_4_2};
    rspt29=new int[][]{ptrspt3_5_1,ptrspt3_5_2};
    rspt30=new int[][]{ptrspt3_6_1,ptrspt3_6_2};
    rspt31=new int[][]{ptrspt3_7_1,ptrspt3_7_2};
    rspt32=new int[][]{ptrspt3_8_1,ptrspt3_8_2};
    rspt33=new int[][]{ptrspt3_9_1,ptrspt3_9_2};
    rspt34=new int[][]{ptrspt3_10_1,ptrspt3_10_2};
    rspt35=new int[][]{ptrspt3_11_1,ptrspt3_11_2};
    rspt36=new int[][]{ptrspt3_12_1,ptrspt3_12_2};
    
    // rspt37 and rspt38 are built from the ptrspt2_2_0 and ptrspt2_2_00 pairs. REG_POINTS places
    // rspt37 between rspt12 and rspt14 and rspt38 after rspt36.
    rspt37=new int[][]{ptrspt2_2_0_1,ptrspt2_2_0_2};
    rspt38=new int[][]{ptrspt2_2_00_1,ptrspt2_2_00_2};

    // A region's position in this array is its index, so order matters. Index 0 is poly0, 1 to 36
    // are the numbered cells, 37 is poly00 and 38 to 49 are the outside bets. Then come lst13 to
    // lst36 at 50 to 73, the rspt pairs at 74 to 111, and the rc regions with lst1 to lst12 at 112
    // to 126. cor1 to cor22 take 127 to 148, and the rcstpair regions ending with rc_0_00_1_2_3
    // take 149 to 160. Inserting an entry shifts every later index.
    REG_POINTS = new int[][][] { 
          //Regular and RSPO .... Cell Points ....
          poly0, poly1,poly2,poly3,poly4,poly5,poly6,poly7,poly8,poly9,poly10,poly11,poly12,poly13,poly14,poly15,poly16,poly17,poly18,poly19,poly20,poly21,poly22,poly23,poly24,poly25,poly26,poly27,poly28,poly29,poly30,poly31,poly32,poly33,poly34,poly35,poly36,poly00, 
          //Right and Left .. column bets
          poly_2to1_1,  poly_2to1_2, poly_2to1_3, poly_12_3, poly_12_2, poly_12_1, 
          poly_19_36, poly_ODD, poly_RED , poly_BLACK,   poly_EVEN,   poly_1_18, 
          // points for the 2 bet lead bets
          lst13,lst14,lst15,lst16,lst17,lst18,lst19,lst20,lst21,lst22,lst23,lst24,lst25,lst26,lst27,lst28,lst29,lst30,lst31,lst32,lst33,lst34,lst35,lst36,
          //Right and Left .. RSPDO cell bets points 
          rspt0_00,rspt1,rspt2,rspt3,rspt4,rspt5,rspt6,rspt7,rspt8,rspt9,rspt10,rspt11,rspt12, rspt37, rspt14,rspt15,rspt16,rspt17,rspt18,rspt19,rspt20,rspt21,rspt22,rspt23,rspt24,rspt25,rspt26,rspt27,rspt28,rspt29,rspt30,rspt31,rspt32,rspt33,rspt34,rspt35,rspt36, rspt38,
          // Registered points .... RC types
          rc2_0_00, rc_0_1_2, rc_00_2_3,
          lst1,lst2,lst3,lst4,lst5,lst6,lst7,lst8,lst9,lst10,lst11,lst12,
          // Registered points .... C or CS types
          cor1,cor2,cor3,cor4,cor5,cor6,cor7,cor8,cor9,cor10,cor11,cor12,cor13,cor14,cor15,cor16,cor17,cor18,cor19,cor20,cor21,cor22, 
          //Voisins  points .... Voisins  types
          rcstpair1, rcstpair2, rcstpair3,rcstpair4,rcstpair5,rcstpair6,rcstpair7,rcstpair8,rcstpair9,rcstpair10,rcstpair11, rc_0_00_1_2_3

        };

  }

  /**
   * Returns the image cut by the constructor or, after it, by the latest normal-mode call;
   * maximise mode leaves it unchanged.
   */
  public ImageIcon getMaximizeButImage() {
    return maximizeButImage;
  }
	
	/**
	 * Rebuilds every point from fixed base numbers. Each x is the base times maxWidth and each y
	 * the base times maxHeight, and the int cast drops the fraction. It reads nothing but those
	 * two factors, so repeated calls with the same factors give equal numbers. Each field receives
	 * a fresh array rather than having its old one changed, so a caller holding an earlier array
	 * keeps the old coordinates and must read the field again after the call.
	 */
	public void maxPolyPts()
	{
		// The p01 group's five base corners at scale 1.0 are {306, 203}, {337, 184}, {348, 186},
		// {318, 251} and {304, 237}. Joined in that order they go around the outline and end near
		// the start.
		p01 = new int[] { ((int)(306* maxWidth)), ((int)(203*maxHeight)) };
		p02 = new int[] { ((int)(337*maxWidth)), ((int)(184*maxHeight)) };
		p03 = new int[] { ((int)(348*maxWidth)), ((int)(186*maxHeight)) };
		p04 = new int[] { ((int)(318*maxWidth)), ((int)(251*maxHeight)) };
		p05 = new int[] { ((int)(304*maxWidth)), ((int)(237*maxHeight)) };
		
		// The p001 group sits above the p01 group. Its base y runs from 116 to 178, while the p01
		// group's runs from 184 to 251, over a similar x range of about 336 to 380.
		p001 = new int[] { ((int)(339*maxWidth)), ((int)(135*maxHeight)) };
		p002 = new int[] { ((int)(365*maxWidth)), ((int)(116*maxHeight)) };
		p003 = new int[] { ((int)(380*maxWidth)), ((int)(118*maxHeight)) };
		p004 = new int[] { ((int)(352*maxWidth)), ((int)(178*maxHeight)) };
		p005 = new int[] { ((int)(336*maxWidth)), ((int)(161*maxHeight)) };
		
		// Each four-point group lists its corners in order around its outline. For p11 at scale
		// 1.0 they are {343, 214}, {384, 229}, {367, 269} and {325, 253}, so the group spans x 325
		// to 384 and y 214 to 269.
		p11 = new int[] { ((int)(343*maxWidth)), ((int)(214*maxHeight)) };
		p12 = new int[] { ((int)(384*maxWidth)), ((int)(229*maxHeight)) };
		p13 = new int[] { ((int)(367*maxWidth)), ((int)(269*maxHeight)) };
		p14 = new int[] { ((int)(325*maxWidth)), ((int)(253*maxHeight)) };
		
		// Groups 1, 2 and 3 stack upward at about the same x: their first corners have base y 214,
		// 164 and 118.
		p21 = new int[] { ((int)(366*maxWidth)), ((int)(164*maxHeight)) };
		p22 = new int[] { ((int)(407*maxWidth)), ((int)(180*maxHeight)) };
		p23 = new int[] { ((int)(388*maxWidth)), ((int)(221*maxHeight)) };
		p24 = new int[] { ((int)(345*maxWidth)), ((int)(205*maxHeight)) };
		
		p31 = new int[] { ((int)(386*maxWidth)), ((int)(118*maxHeight)) };
		p32 = new int[] { ((int)(427*maxWidth)), ((int)(134*maxHeight)) };
		p33 = new int[] { ((int)(409*maxWidth)), ((int)(174*maxHeight)) };
		p34 = new int[] { ((int)(367*maxWidth)), ((int)(158*maxHeight)) };
		
		// Group 4 starts the next column, with p41 at base x 390, 47 to the right of p11's 343.
		// Later columns keep that step: p71 is at 437 and p101 at 486.
		p41 = new int[] { ((int)(390*maxWidth)), ((int)(231*maxHeight)) };
		p42 = new int[] { ((int)(432*maxWidth)), ((int)(247*maxHeight)) };
		p43 = new int[] { ((int)(414*maxWidth)), ((int)(287*maxHeight)) };
		p44 = new int[] { ((int)(372*maxWidth)), ((int)(271*maxHeight)) };
		
		p51 = new int[] { ((int)(412*maxWidth)), ((int)(182*maxHeight)) };
		p52 = new int[] { ((int)(454*maxWidth)), ((int)(197*maxHeight)) };
		p53 = new int[] { ((int)(435*maxWidth)), ((int)(239*maxHeight)) };
		p54 = new int[] { ((int)(394*maxWidth)), ((int)(222*maxHeight)) };
		
		p61 = new int[] { ((int)(432*maxWidth)), ((int)(135*maxHeight)) };
		p62 = new int[] { ((int)(473*maxWidth)), ((int)(151*maxHeight)) };
		p63 = new int[] { ((int)(456*maxWidth)), ((int)(192*maxHeight)) };
		p64 = new int[] { ((int)(414*maxWidth)), ((int)(176*maxHeight)) };
		
		p71 = new int[] { ((int)(437*maxWidth)), ((int)(249*maxHeight)) };
		p72 = new int[] { ((int)(480*maxWidth)), ((int)(265*maxHeight)) };
		p73 = new int[] { ((int)(462*maxWidth)), ((int)(306*maxHeight)) };
		p74 = new int[] { ((int)(419*maxWidth)), ((int)(289*maxHeight)) };
		
		p81 = new int[] { ((int)(458*maxWidth)), ((int)(200*maxHeight)) };
		p82 = new int[] { ((int)(502*maxWidth)), ((int)(216*maxHeight)) };
		p83 = new int[] { ((int)(484*maxWidth)), ((int)(257*maxHeight)) };
		p84 = new int[] { ((int)(440*maxWidth)), ((int)(240*maxHeight)) };
		
		p91 = new int[] { ((int)(479*maxWidth)), ((int)(153*maxHeight)) };
		p92 = new int[] { ((int)(522*maxWidth)), ((int)(170*maxHeight)) };
		p93 = new int[] { ((int)(504*maxWidth)), ((int)(210*maxHeight)) };
		p94 = new int[] { ((int)(461*maxWidth)), ((int)(193*maxHeight)) };
		
		// Column order continues through group 36. The first base x of each column grows by about
		// 47 to 50, and within a column y falls by about 45 to 50 per group, as with p101 at y
		// 268, p111 at 218 and p121 at 172.
		p101 = new int[] { ((int)(486*maxWidth)), ((int)(268*maxHeight)) };
		p102 = new int[] { ((int)(530*maxWidth)), ((int)(284*maxHeight)) };
		p103 = new int[] { ((int)(512*maxWidth)), ((int)(325*maxHeight)) };
		p104 = new int[] { ((int)(468*maxWidth)), ((int)(308*maxHeight)) };
		
		p111 = new int[] { ((int)(507*maxWidth)), ((int)(218*maxHeight)) };
		p112 = new int[] { ((int)(551*maxWidth)), ((int)(235*maxHeight)) };
		p113 = new int[] { ((int)(533*maxWidth)), ((int)(276*maxHeight)) };
		p114 = new int[] { ((int)(489*maxWidth)), ((int)(259*maxHeight)) };
		
		p121 = new int[] { ((int)(527*maxWidth)), ((int)(172*maxHeight)) };
		p122 = new int[] { ((int)(570*maxWidth)), ((int)(188*maxHeight)) };
		p123 = new int[] { ((int)(553*maxWidth)), ((int)(229*maxHeight)) };
		p124 = new int[] { ((int)(509*maxWidth)), ((int)(212*maxHeight)) };
		
		p131 = new int[] { ((int)(535*maxWidth)), ((int)(286*maxHeight)) };
		p132 = new int[] { ((int)(577*maxWidth)), ((int)(303*maxHeight)) };
		p133 = new int[] { ((int)(560*maxWidth)), ((int)(344*maxHeight)) };
		p134 = new int[] { ((int)(517*maxWidth)), ((int)(327*maxHeight)) };
		
		p141 = new int[] { ((int)(555*maxWidth)), ((int)(237*maxHeight)) };
		p142 = new int[] { ((int)(598*maxWidth)), ((int)(253*maxHeight)) };
		p143 = new int[] { ((int)(581*maxWidth)), ((int)(294*maxHeight)) };
		p144 = new int[] { ((int)(538*maxWidth)), ((int)(278*maxHeight)) };
		
		p151 = new int[] { ((int)(575*maxWidth)), ((int)(190*maxHeight)) };
		p152 = new int[] { ((int)(617*maxWidth)), ((int)(206*maxHeight)) };
		p153 = new int[] { ((int)(600*maxWidth)), ((int)(246*maxHeight)) };
		p154 = new int[] { ((int)(558*maxWidth)), ((int)(230*maxHeight)) };
		
		p161 = new int[] { ((int)(582*maxWidth)), ((int)(304*maxHeight)) };
		p162 = new int[] { ((int)(626*maxWidth)), ((int)(321*maxHeight)) };
		p163 = new int[] { ((int)(608*maxWidth)), ((int)(362*maxHeight)) };
		p164 = new int[] { ((int)(565*maxWidth)), ((int)(346*maxHeight)) };
		
		p171 = new int[] { ((int)(603*maxWidth)), ((int)(255*maxHeight)) };
		p172 = new int[] { ((int)(646*maxWidth)), ((int)(271*maxHeight)) };
		p173 = new int[] { ((int)(629*maxWidth)), ((int)(313*maxHeight)) };
		p174 = new int[] { ((int)(587*maxWidth)), ((int)(296*maxHeight)) };
		
		p181 = new int[] { ((int)(622*maxWidth)), ((int)(208*maxHeight)) };
		p182 = new int[] { ((int)(664*maxWidth)), ((int)(225*maxHeight)) };
		p183 = new int[] { ((int)(648*maxWidth)), ((int)(265*maxHeight)) };
		p184 = new int[] { ((int)(606*maxWidth)), ((int)(248*maxHeight)) };
		
		p191 = new int[] { ((int)(632*maxWidth)), ((int)(323*maxHeight)) };
		p192 = new int[] { ((int)(675*maxWidth)), ((int)(340*maxHeight)) };
		p193 = new int[] { ((int)(658*maxWidth)), ((int)(381*maxHeight)) };
		p194 = new int[] { ((int)(615*maxWidth)), ((int)(364*maxHeight)) };
		
		p201 = new int[] { ((int)(652*maxWidth)), ((int)(274*maxHeight)) };
		p202 = new int[] { ((int)(695*maxWidth)), ((int)(290*maxHeight)) };
		p203 = new int[] { ((int)(678*maxWidth)), ((int)(332*maxHeight)) };
		p204 = new int[] { ((int)(635*maxWidth)), ((int)(315*maxHeight)) };
		
		p211 = new int[] { ((int)(671*maxWidth)), ((int)(226*maxHeight)) };
		p212 = new int[] { ((int)(713*maxWidth)), ((int)(243*maxHeight)) };
		p213 = new int[] { ((int)(697*maxWidth)), ((int)(283*maxHeight)) };
		p214 = new int[] { ((int)(655*maxWidth)), ((int)(267*maxHeight)) };
		
		p221 = new int[] { ((int)(681*maxWidth)), ((int)(343*maxHeight)) };
		p222 = new int[] { ((int)(724*maxWidth)), ((int)(359*maxHeight)) };
		p223 = new int[] { ((int)(708*maxWidth)), ((int)(400*maxHeight)) };
		p224 = new int[] { ((int)(665*maxWidth)), ((int)(383*maxHeight)) };
		
		p231 = new int[] { ((int)(701*maxWidth)), ((int)(292*maxHeight)) };
		p232 = new int[] { ((int)(743*maxWidth)), ((int)(308*maxHeight)) };
		p233 = new int[] { ((int)(727*maxWidth)), ((int)(351*maxHeight)) };
		p234 = new int[] { ((int)(684*maxWidth)), ((int)(334*maxHeight)) };
		
		p241 = new int[] { ((int)(719*maxWidth)), ((int)(246*maxHeight)) };
		p242 = new int[] { ((int)(761*maxWidth)), ((int)(262*maxHeight)) };
		p243 = new int[] { ((int)(746*maxWidth)), ((int)(302*maxHeight)) };
		p244 = new int[] { ((int)(703*maxWidth)), ((int)(286*maxHeight)) };
		
		p251 = new int[] { ((int)(730*maxWidth)), ((int)(361*maxHeight)) };
		p252 = new int[] { ((int)(772*maxWidth)), ((int)(378*maxHeight)) };
		p253 = new int[] { ((int)(757*maxWidth)), ((int)(419*maxHeight)) };
		p254 = new int[] { ((int)(714*maxWidth)), ((int)(402*maxHeight)) };
		
		p261 = new int[] { ((int)(749*maxWidth)), ((int)(311*maxHeight)) };
		p262 = new int[] { ((int)(791*maxWidth)), ((int)(327*maxHeight)) };
		p263 = new int[] { ((int)(775*maxWidth)), ((int)(368*maxHeight)) };
		p264 = new int[] { ((int)(732*maxWidth)), ((int)(353*maxHeight)) };
		
		// p272 to p274 resolve to fields inherited through RoomSkin, while p271 is the static
		// field declared in this class. Code reading group 27 therefore reads across that
		// boundary, though all four are written here together.
		p271 = new int[] { ((int)(767*maxWidth)), ((int)(263*maxHeight)) };
		p272 = new int[] { ((int)(810*maxWidth)), ((int)(279*maxHeight)) };
		p273 = new int[] { ((int)(794*maxWidth)), ((int)(320*maxHeight)) };
		p274 = new int[] { ((int)(751*maxWidth)), ((int)(304*maxHeight)) };
		
		p281 = new int[] { ((int)(779*maxWidth)), ((int)(381*maxHeight)) };
		p282 = new int[] { ((int)(822*maxWidth)), ((int)(397*maxHeight)) };
		p283 = new int[] { ((int)(807*maxWidth)), ((int)(439*maxHeight)) };
		p284 = new int[] { ((int)(763*maxWidth)), ((int)(421*maxHeight)) };
		
		p291 = new int[] { ((int)(797*maxWidth)), ((int)(329*maxHeight)) };
		p292 = new int[] { ((int)(841*maxWidth)), ((int)(346*maxHeight)) };
		p293 = new int[] { ((int)(825*maxWidth)), ((int)(388*maxHeight)) };
		p294 = new int[] { ((int)(782*maxWidth)), ((int)(371*maxHeight)) };
		
		p301 = new int[] { ((int)(815*maxWidth)), ((int)(282*maxHeight)) };
		p302 = new int[] { ((int)(858*maxWidth)), ((int)(298*maxHeight)) };
		p303 = new int[] { ((int)(843*maxWidth)), ((int)(339*maxHeight)) };
		p304 = new int[] { ((int)(800*maxWidth)), ((int)(322*maxHeight)) };
		
		p311 = new int[] { ((int)(829*maxWidth)), ((int)(400*maxHeight)) };
		p312 = new int[] { ((int)(871*maxWidth)), ((int)(416*maxHeight)) };
		p313 = new int[] { ((int)(857*maxWidth)), ((int)(459*maxHeight)) };
		p314 = new int[] { ((int)(814*maxWidth)), ((int)(443*maxHeight)) };
		
		p321 = new int[] { ((int)(848*maxWidth)), ((int)(347*maxHeight)) };
		p322 = new int[] { ((int)(890*maxWidth)), ((int)(366*maxHeight)) };
		p323 = new int[] { ((int)(874*maxWidth)), ((int)(409*maxHeight)) };
		p324 = new int[] { ((int)(832*maxWidth)), ((int)(390*maxHeight)) };
		
		p331 = new int[] { ((int)(865*maxWidth)), ((int)(302*maxHeight)) };
		p332 = new int[] { ((int)(906*maxWidth)), ((int)(317*maxHeight)) };
		p333 = new int[] { ((int)(892*maxWidth)), ((int)(358*maxHeight)) };
		p334 = new int[] { ((int)(850*maxWidth)), ((int)(343*maxHeight)) };
		
		p341 = new int[] { ((int)(878*maxWidth)), ((int)(419*maxHeight)) };
		p342 = new int[] { ((int)(920*maxWidth)), ((int)(436*maxHeight)) };
		p343 = new int[] { ((int)(906*maxWidth)), ((int)(478*maxHeight)) };
		p344 = new int[] { ((int)(862*maxWidth)), ((int)(462*maxHeight)) };
		
		p351 = new int[] { ((int)(896*maxWidth)), ((int)(367*maxHeight)) };
		p352 = new int[] { ((int)(938*maxWidth)), ((int)(384*maxHeight)) };
		p353 = new int[] { ((int)(924*maxWidth)), ((int)(427*maxHeight)) };
		p354 = new int[] { ((int)(881*maxWidth)), ((int)(411*maxHeight)) };
		
		p361 = new int[] { ((int)(913*maxWidth)), ((int)(320*maxHeight)) };
		p362 = new int[] { ((int)(955*maxWidth)), ((int)(337*maxHeight)) };
		p363 = new int[] { ((int)(941*maxWidth)), ((int)(378*maxHeight)) };
		p364 = new int[] { ((int)(898*maxWidth)), ((int)(361*maxHeight)) };
		
		// Three narrow outlines at the right edge of the layout, base x 912 to 990, are stacked
		// one above another. p1_2to1 is lowest at y 437 to 492, p2_2to1 is at y 385 to 441 and
		// p3_2to1 is highest at y 337 to 392.
		p1_2to1_1 = new int[] { ((int)(912*maxWidth)), ((int)(480*maxHeight)) };
		p1_2to1_2 = new int[] { ((int)(927*maxWidth)), ((int)(437*maxHeight)) };
		p1_2to1_3 = new int[] { ((int)(957*maxWidth)), ((int)(449*maxHeight)) };
		p1_2to1_4 = new int[] { ((int)(943*maxWidth)), ((int)(492*maxHeight)) };
		
		p2_2to1_1 = new int[] { ((int)(929*maxWidth)), ((int)(430*maxHeight)) };
		p2_2to1_2 = new int[] { ((int)(944*maxWidth)), ((int)(385*maxHeight)) };
		p2_2to1_3 = new int[] { ((int)(974*maxWidth)), ((int)(398*maxHeight)) };
		p2_2to1_4 = new int[] { ((int)(958*maxWidth)), ((int)(441*maxHeight)) };
		
		p3_2to1_1 = new int[] { ((int)(947*maxWidth)), ((int)(380*maxHeight)) };
		p3_2to1_2 = new int[] { ((int)(961*maxWidth)), ((int)(337*maxHeight)) };
		p3_2to1_3 = new int[] { ((int)(990*maxWidth)), ((int)(350*maxHeight)) };
		p3_2to1_4 = new int[] { ((int)(977*maxWidth)), ((int)(392*maxHeight)) };
		
		// Three wide outlines, each about 200 units across, lie end to end. p1_12 spans x 306 to
		// 509, p2_12 501 to 706 and p3_12 699 to 903, and each one's right end sits a few units
		// from the next one's left end.
		p3_12_1 = new int[] { ((int)(699*maxWidth)), ((int)(445*maxHeight)) };
		p3_12_2 = new int[] { ((int)(712*maxWidth)), ((int)(412*maxHeight)) };
		p3_12_3 = new int[] { ((int)(903*maxWidth)), ((int)(486*maxHeight)) };
		p3_12_4 = new int[] { ((int)(891*maxWidth)), ((int)(520*maxHeight)) };
		
		p2_12_1 = new int[] { ((int)(501*maxWidth)), ((int)(370*maxHeight)) };
		p2_12_2 = new int[] { ((int)(516*maxWidth)), ((int)(337*maxHeight)) };
		p2_12_3 = new int[] { ((int)(706*maxWidth)), ((int)(409*maxHeight)) };
		p2_12_4 = new int[] { ((int)(693*maxWidth)), ((int)(442*maxHeight)) };
		
		p1_12_1 = new int[] { ((int)(306*maxWidth)), ((int)(294*maxHeight)) };
		p1_12_2 = new int[] { ((int)(322*maxWidth)), ((int)(262*maxHeight)) };
		p1_12_3 = new int[] { ((int)(509*maxWidth)), ((int)(335*maxHeight)) };
		p1_12_4 = new int[] { ((int)(495*maxWidth)), ((int)(366*maxHeight)) };

		// p19_36 spans x 674 to 968 along the upper side. p1_18, assigned later, spans 389 to 680
		// next to it. Assignment order here does not follow left-to-right position.
		p19_36_1 = new int[] { ((int)(674*maxWidth)), ((int)(221*maxHeight)) };
		p19_36_2 = new int[] { ((int)(687*maxWidth)), ((int)(191*maxHeight)) };
		p19_36_3 = new int[] { ((int)(968*maxWidth)), ((int)(299*maxHeight)) };
		p19_36_4 = new int[] { ((int)(957*maxWidth)), ((int)(329*maxHeight)) };
		
		// Four outlines lie along the lower side: pEVEN at x 286 to 444, pRED at 433 to 590,
		// pBLACK at 583 to 740 and pODD at 733 to 888. They are assigned in the order ODD, RED,
		// BLACK, EVEN, and region_coords follows that order rather than their position.
		pODD_1 = new int[] { ((int)(733*maxWidth)), ((int)(507*maxHeight)) };
		pODD_2 = new int[] { ((int)(746*maxWidth)), ((int)(471*maxHeight)) };
		pODD_3 = new int[] { ((int)(888*maxWidth)), ((int)(526*maxHeight)) };
		pODD_4 = new int[] { ((int)(876*maxWidth)), ((int)(563*maxHeight)) };
		
		pRED_1 = new int[] { ((int)(433*maxWidth)), ((int)(392*maxHeight)) };
		pRED_2 = new int[] { ((int)(450*maxWidth)), ((int)(356*maxHeight)) };
		pRED_3 = new int[] { ((int)(590*maxWidth)), ((int)(411*maxHeight)) };
		pRED_4 = new int[] { ((int)(577*maxWidth)), ((int)(447*maxHeight)) };
		
		pBLACK_1 = new int[] { ((int)(583*maxWidth)), ((int)(450*maxHeight)) };
		pBLACK_2 = new int[] { ((int)(597*maxWidth)), ((int)(414*maxHeight)) };
		pBLACK_3 = new int[] { ((int)(740*maxWidth)), ((int)(469*maxHeight)) };
		pBLACK_4 = new int[] { ((int)(726*maxWidth)), ((int)(505*maxHeight)) };
		
		pEVEN1 = new int[] { ((int)(286*maxWidth)), ((int)(337*maxHeight)) };
		pEVEN2 = new int[] { ((int)(304*maxWidth)), ((int)(301*maxHeight)) };
		pEVEN3 = new int[] { ((int)(444*maxWidth)), ((int)(354*maxHeight)) };
		pEVEN4 = new int[] { ((int)(428*maxWidth)), ((int)(390*maxHeight)) };
		
		// p1_18 is the last outline written. Its base y reaches 83, the smallest y in the method,
		// so it is the highest outline in the layout.
		p1_18_1 = new int[] { ((int)(389*maxWidth)), ((int)(113*maxHeight)) };
		p1_18_2 = new int[] { ((int)(404*maxWidth)), ((int)(83*maxHeight)) };
		p1_18_3 = new int[] { ((int)(680*maxWidth)), ((int)(189*maxHeight)) };
		p1_18_4 = new int[] { ((int)(668*maxWidth)), ((int)(220*maxHeight)) };
		
		// Builds one scaled {x, y} point per entry. Entries 0 to 49 follow the outline assignment
		// order above, each inside one outline: entry 0 {307, 202} in p01's group, entry k for k
		// from 1 to 36 in group k, and 37 in p001's group. Entry 1 {342, 228}, for example, falls
		// within p11's x 325 to 384 and y 214 to 269. Then come the three 2to1 outlines, 3_12,
		// 2_12, 1_12, 19_36, ODD, RED, BLACK, EVEN and 1_18. Later entries sit near shared edges,
		// as {354, 205} between groups 2 and 1. Inserting an entry shifts every later index.
		region_coords = new int[][] { { ((int)(307*maxWidth)), ((int)(202*maxHeight))}, 
											{ ((int)(342*maxWidth)), ((int)(228*maxHeight))}, 
											{ ((int)(365*maxWidth)), ((int)(182*maxHeight))}, 
											{ ((int)(384*maxWidth)), ((int)(133*maxHeight))}, 
											{ ((int)(387*maxWidth)), ((int)(247*maxHeight))}, 
											{ ((int)(410*maxWidth)), ((int)(199*maxHeight))}, 
											{ ((int)(431*maxWidth)), ((int)(153*maxHeight))}, 
											{ ((int)(438*maxWidth)), ((int)(265*maxHeight))}, 
											{ ((int)(460*maxWidth)), ((int)(218*maxHeight))}, 
											{ ((int)(481*maxWidth)), ((int)(169*maxHeight))}, 
											{ ((int)(487*maxWidth)), ((int)(286*maxHeight))}, 
											{ ((int)(508*maxWidth)), ((int)(236*maxHeight))}, 
											{ ((int)(527*maxWidth)), ((int)(188*maxHeight))}, 
											{ ((int)(534*maxWidth)), ((int)(304*maxHeight))}, 
											{ ((int)(555*maxWidth)), ((int)(254*maxHeight))}, 
											{ ((int)(574*maxWidth)), ((int)(208*maxHeight))}, 
											{ ((int)(584*maxWidth)), ((int)(323*maxHeight))}, 
											{ ((int)(604*maxWidth)), ((int)(274*maxHeight))}, 
											{ ((int)(623*maxWidth)), ((int)(225*maxHeight))}, 
											{ ((int)(635*maxWidth)), ((int)(341*maxHeight))}, 
											{ ((int)(654*maxWidth)), ((int)(291*maxHeight))}, 
											{ ((int)(674*maxWidth)), ((int)(241*maxHeight))}, 
											{ ((int)(683*maxWidth)), ((int)(360*maxHeight))}, 
											{ ((int)(703*maxWidth)), ((int)(309*maxHeight))}, 
											{ ((int)(721*maxWidth)), ((int)(262*maxHeight))}, 
											{ ((int)(731*maxWidth)), ((int)(379*maxHeight))}, 
											{ ((int)(751*maxWidth)), ((int)(330*maxHeight))}, 
											{ ((int)(770*maxWidth)), ((int)(277*maxHeight))},
											{ ((int)(781*maxWidth)), ((int)(398*maxHeight))},
											{ ((int)(799*maxWidth)), ((int)(347*maxHeight))},
											{ ((int)(818*maxWidth)), ((int)(298*maxHeight))},
											{ ((int)(828*maxWidth)), ((int)(416*maxHeight))},
											{ ((int)(849*maxWidth)), ((int)(365*maxHeight))},
											{ ((int)(865*maxWidth)), ((int)(317*maxHeight))},
											{ ((int)(881*maxWidth)), ((int)(434*maxHeight))},
											{ ((int)(898*maxWidth)), ((int)(385*maxHeight))},
											{ ((int)(916*maxWidth)), ((int)(335*maxHeight))},
											
											{ ((int)(341*maxWidth)), ((int)(131*maxHeight))},
											{ ((int)(922*maxWidth)), ((int)(453*maxHeight))},
											{ ((int)(939*maxWidth)), ((int)(401*maxHeight))},
											{ ((int)(956*maxWidth)), ((int)(352*maxHeight))},
											{ ((int)(789*maxWidth)), ((int)(454*maxHeight))},
											
											{ ((int)(591*maxWidth)), ((int)(378*maxHeight))},
											{ ((int)(393*maxWidth)), ((int)(300*maxHeight))},
											{ ((int)(807*maxWidth)), ((int)(248*maxHeight))},
											{ ((int)(793*maxWidth)), ((int)(506*maxHeight))},
											{ ((int)(497*maxWidth)), ((int)(391*maxHeight))},
											{ ((int)(653*maxWidth)), ((int)(453*maxHeight))},
											{ ((int)(352*maxWidth)), ((int)(335*maxHeight))},
											{ ((int)(520*maxWidth)), ((int)(140*maxHeight))},
											
											{ ((int)(354*maxWidth)), ((int)(205*maxHeight))},
											{ ((int)(400*maxWidth)), ((int)(223*maxHeight))},
											{ ((int)(449*maxWidth)), ((int)(241*maxHeight))},
											{ ((int)(497*maxWidth)), ((int)(260*maxHeight))},
											{ ((int)(546*maxWidth)), ((int)(279*maxHeight))},
											{ ((int)(594*maxWidth)), ((int)(297*maxHeight))},
											{ ((int)(644*maxWidth)), ((int)(316*maxHeight))},
											{ ((int)(693*maxWidth)), ((int)(335*maxHeight))},
											{ ((int)(742*maxWidth)), ((int)(354*maxHeight))},
											{ ((int)(791*maxWidth)), ((int)(372*maxHeight))},
											{ ((int)(841*maxWidth)), ((int)(391*maxHeight))},
											{ ((int)(889*maxWidth)), ((int)(410*maxHeight))},
											{ ((int)(376*maxWidth)), ((int)(157*maxHeight))},
											{ ((int)(420*maxWidth)), ((int)(173*maxHeight))},
											{ ((int)(470*maxWidth)), ((int)(193*maxHeight))},
											{ ((int)(518*maxWidth)), ((int)(211*maxHeight))},
											{ ((int)(567*maxWidth)), ((int)(230*maxHeight))},
											{ ((int)(614*maxWidth)), ((int)(249*maxHeight))},
											{ ((int)(663*maxWidth)), ((int)(267*maxHeight))},
											{ ((int)(713*maxWidth)), ((int)(286*maxHeight))},
											{ ((int)(761*maxWidth)), ((int)(304*maxHeight))},
											{ ((int)(809*maxWidth)), ((int)(323*maxHeight))},
											{ ((int)(860*maxWidth)), ((int)(342*maxHeight))},
											{ ((int)(907*maxWidth)), ((int)(360*maxHeight))},
											{ ((int)(334*maxWidth)), ((int)(168*maxHeight))},
											{ ((int)(317*maxWidth)), ((int)(224*maxHeight))},
											{ ((int)(367*maxWidth)), ((int)(238*maxHeight))},
											{ ((int)(414*maxWidth)), ((int)(257*maxHeight))},
											{ ((int)(463*maxWidth)), ((int)(275*maxHeight))},
											{ ((int)(512*maxWidth)), ((int)(294*maxHeight))},
											{ ((int)(560*maxWidth)), ((int)(311*maxHeight))},
											{ ((int)(609*maxWidth)), ((int)(331*maxHeight))},
											{ ((int)(658*maxWidth)), ((int)(350*maxHeight))},
											{ ((int)(707*maxWidth)), ((int)(369*maxHeight))},
											{ ((int)(756*maxWidth)), ((int)(388*maxHeight))},
											{ ((int)(806*maxWidth)), ((int)(408*maxHeight))},
											{ ((int)(855*maxWidth)), ((int)(426*maxHeight))},
											{ ((int)(336*maxWidth)), ((int)(184*maxHeight))},
											{ ((int)(389*maxWidth)), ((int)(188*maxHeight))},
											{ ((int)(435*maxWidth)), ((int)(206*maxHeight))},
											{ ((int)(485*maxWidth)), ((int)(224*maxHeight))},
											{ ((int)(532*maxWidth)), ((int)(242*maxHeight))},
											{ ((int)(581*maxWidth)), ((int)(261*maxHeight))},
											{ ((int)(629*maxWidth)), ((int)(279*maxHeight))},
											{ ((int)(678*maxWidth)), ((int)(299*maxHeight))},
											{ ((int)(727*maxWidth)), ((int)(317*maxHeight))},
											{ ((int)(776*maxWidth)), ((int)(335*maxHeight))},
											{ ((int)(825*maxWidth)), ((int)(354*maxHeight))},
											{ ((int)(874*maxWidth)), ((int)(373*maxHeight))},
											{ ((int)(363*maxWidth)), ((int)(124*maxHeight))},
											{ ((int)(410*maxWidth)), ((int)(141*maxHeight))},
											{ ((int)(457*maxWidth)), ((int)(157*maxHeight))},
											{ ((int)(504*maxWidth)), ((int)(178*maxHeight))},
											{ ((int)(553*maxWidth)), ((int)(196*maxHeight))},
											{ ((int)(601*maxWidth)), ((int)(214*maxHeight))},
											{ ((int)(648*maxWidth)), ((int)(233*maxHeight))},
											{ ((int)(697*maxWidth)), ((int)(252*maxHeight))},
											{ ((int)(745*maxWidth)), ((int)(270*maxHeight))},
											{ ((int)(794*maxWidth)), ((int)(287*maxHeight))},
											{ ((int)(843*maxWidth)), ((int)(307*maxHeight))},
											{ ((int)(890*maxWidth)), ((int)(326*maxHeight))},
											{ ((int)(347*maxWidth)), ((int)(158*maxHeight))},
											{ ((int)(341*maxWidth)), ((int)(170*maxHeight))},
											{ ((int)(330*maxWidth)), ((int)(196*maxHeight))},
											{ ((int)(352*maxWidth)), ((int)(148*maxHeight))},
											{ ((int)(394*maxWidth)), ((int)(110*maxHeight))},
											{ ((int)(441*maxWidth)), ((int)(128*maxHeight))},
											{ ((int)(490*maxWidth)), ((int)(147*maxHeight))},
											{ ((int)(538*maxWidth)), ((int)(165*maxHeight))},
											{ ((int)(585*maxWidth)), ((int)(183*maxHeight))},
											{ ((int)(632*maxWidth)), ((int)(201*maxHeight))},
											{ ((int)(683*maxWidth)), ((int)(220*maxHeight))},
											{ ((int)(729*maxWidth)), ((int)(238*maxHeight))},
											{ ((int)(777*maxWidth)), ((int)(256*maxHeight))},
											{ ((int)(826*maxWidth)), ((int)(275*maxHeight))},
											{ ((int)(875*maxWidth)), ((int)(293*maxHeight))},
											{ ((int)(923*maxWidth)), ((int)(311*maxHeight))},
											{ ((int)(378*maxWidth)), ((int)(213*maxHeight))},
											{ ((int)(424*maxWidth)), ((int)(231*maxHeight))},
											{ ((int)(473*maxWidth)), ((int)(250*maxHeight))},
											{ ((int)(522*maxWidth)), ((int)(269*maxHeight))},
											{ ((int)(570*maxWidth)), ((int)(288*maxHeight))},
											{ ((int)(619*maxWidth)), ((int)(306*maxHeight))},
											{ ((int)(669*maxWidth)), ((int)(325*maxHeight))},
											{ ((int)(717*maxWidth)), ((int)(344*maxHeight))},
											{ ((int)(763*maxWidth)), ((int)(363*maxHeight))},
											{ ((int)(816*maxWidth)), ((int)(382*maxHeight))},
											{ ((int)(864*maxWidth)), ((int)(401*maxHeight))},
											{ ((int)(399*maxWidth)), ((int)(166*maxHeight))},
											{ ((int)(446*maxWidth)), ((int)(184*maxHeight))},
											{ ((int)(494*maxWidth)), ((int)(203*maxHeight))},
											{ ((int)(543*maxWidth)), ((int)(221*maxHeight))},
											{ ((int)(590*maxWidth)), ((int)(239*maxHeight))},
											{ ((int)(639*maxWidth)), ((int)(258*maxHeight))},
											{ ((int)(687*maxWidth)), ((int)(276*maxHeight))},
											{ ((int)(736*maxWidth)), ((int)(295*maxHeight))},
											{ ((int)(785*maxWidth)), ((int)(313*maxHeight))},
											{ ((int)(834*maxWidth)), ((int)(332*maxHeight))},
											{ ((int)(882*maxWidth)), ((int)(351*maxHeight))},
											{ ((int)(356*maxWidth)), ((int)(263*maxHeight))},
											{ ((int)(403*maxWidth)), ((int)(281*maxHeight))},
											{ ((int)(453*maxWidth)), ((int)(299*maxHeight))},
											{ ((int)(502*maxWidth)), ((int)(318*maxHeight))},
											{ ((int)(550*maxWidth)), ((int)(338*maxHeight))},
											{ ((int)(599*maxWidth)), ((int)(356*maxHeight))},
											{ ((int)(648*maxWidth)), ((int)(375*maxHeight))},
											{ ((int)(698*maxWidth)), ((int)(394*maxHeight))},
											{ ((int)(747*maxWidth)), ((int)(413*maxHeight))},
											{ ((int)(797*maxWidth)), ((int)(432*maxHeight))},
											{ ((int)(846*maxWidth)), ((int)(452*maxHeight))},
											{ ((int)(308*maxWidth)), ((int)(244*maxHeight))}
                            };
		
		// cor1 to cor22 are two-point pairs, each surrounding a spot where four outlines nearly
		// meet. cor1 spans {381, 223} to {398, 230}, which holds the corners p12 {384, 229}, p23
		// {388, 221}, p41 {390, 231} and p54 {394, 222}. In every cor pair both x and y grow from
		// the first point to the second.
		cor1 = new int[][] {{((int)(381*maxWidth)), ((int)(223*maxHeight))
										}, 
										{((int)(398*maxWidth)), ((int)(230*maxHeight))
									}};
		
		// cor2 to cor11 repeat cor1 one column to the right each time, moving about 49 right and
		// 19 down. They run along the corners shared by groups 1, 4, 7 and on with groups 2, 5, 8
		// and on, ending at cor11 {865, 407}.
		cor2 = new int[][] {{((int)(430*maxWidth)), ((int)(242*maxHeight))
		},
{((int)(444*maxWidth)), ((int)(247*maxHeight))
}};

cor3 = new int[][] {{((int)(479*maxWidth)), ((int)(260*maxHeight))
		},
{((int)(491*maxWidth)), ((int)(266*maxHeight))
}};

cor4 = new int[][] {{((int)(527*maxWidth)), ((int)(279*maxHeight))
		},
{((int)(540*maxWidth)), ((int)(284*maxHeight))
}};

cor5 = new int[][] {{((int)(577*maxWidth)), ((int)(298*maxHeight))
		},
{((int)(587*maxWidth)), ((int)(303*maxHeight))
}};

cor6 = new int[][] {{((int)(622*maxWidth)), ((int)(313*maxHeight))
		},
{((int)(640*maxWidth)), ((int)(321*maxHeight))
}};

cor7 = new int[][] {{((int)(672*maxWidth)), ((int)(333*maxHeight))
		},
{((int)(692*maxWidth)), ((int)(341*maxHeight))
}};

cor8 = new int[][] {{((int)(717*maxWidth)), ((int)(350*maxHeight))
		},
{((int)(741*maxWidth)), ((int)(360*maxHeight))
}};

cor9 = new int[][] {{((int)(763*maxWidth)), ((int)(369*maxHeight))
		},
{((int)(795*maxWidth)), ((int)(379*maxHeight))
}};

// cor10 spans {818, 389} to {840, 398}, around where p284 {763, 421} and p311 {829, 400} lead into
// the last column. Its width of 22 is narrower than cor9's 32, so pair sizes are not uniform.
cor10 = new int[][] {{((int)(818*maxWidth)), ((int)(389*maxHeight))
		},
{((int)(840*maxWidth)), ((int)(398*maxHeight))
}};

cor11 = new int[][] {{((int)(865*maxWidth)), ((int)(407*maxHeight))
		},
{((int)(890*maxWidth)), ((int)(417*maxHeight))
}};

// cor12 to cor22 run a second line of meeting points, between groups 2, 5, 8 and on and groups 3,
// 6, 9 and on. cor12 spans {399, 173} to {422, 182}, holding p22 {407, 180}, p33 {409, 174}, p51
// {412, 182} and p64 {414, 176}.
cor12 = new int[][] {{((int)(399*maxWidth)), ((int)(173*maxHeight))
		},
{((int)(422*maxWidth)), ((int)(182*maxHeight))
}};

cor13 = new int[][] {{((int)(447*maxWidth)), ((int)(191*maxHeight))
		},
{((int)(469*maxWidth)), ((int)(200*maxHeight))
}};

cor14 = new int[][] {{((int)(495*maxWidth)), ((int)(210*maxHeight))
		},
{((int)(520*maxWidth)), ((int)(218*maxHeight))
}};

cor15 = new int[][] {{((int)(540*maxWidth)), ((int)(227*maxHeight))
		},
{((int)(568*maxWidth)), ((int)(238*maxHeight))
}};

cor16 = new int[][] {{((int)(588*maxWidth)), ((int)(245*maxHeight))
		},
{((int)(616*maxWidth)), ((int)(256*maxHeight))
}};

cor17 = new int[][] {{((int)(637*maxWidth)), ((int)(264*maxHeight))
		},
{((int)(663*maxWidth)), ((int)(274*maxHeight))
}};

cor18 = new int[][] {{((int)(685*maxWidth)), ((int)(282*maxHeight))
		},
{((int)(714*maxWidth)), ((int)(293*maxHeight))
}};

cor19 = new int[][] {{((int)(734*maxWidth)), ((int)(301*maxHeight))
		},
{((int)(764*maxWidth)), ((int)(312*maxHeight))
}};

cor20 = new int[][] {{((int)(784*maxWidth)), ((int)(320*maxHeight))
		},
{((int)(810*maxWidth)), ((int)(330*maxHeight))
}};

cor21 = new int[][] {{((int)(833*maxWidth)), ((int)(339*maxHeight))
		},
{((int)(860*maxWidth)), ((int)(349*maxHeight))
}};

cor22 = new int[][] {{((int)(882*maxWidth)), ((int)(358*maxHeight))
		},
{((int)(909*maxWidth)), ((int)(368*maxHeight))
}};
																
																// Three pairs near the left outlines differ from the
																// cor pairs: from first point to second, x grows
																// while y falls. rc2_0_00 runs {351, 187} to {355,
																// 178}, passing from near p03 {348, 186} toward p004
																// {352, 178}, between the p01 and p001 groups.
																rc2_0_00 = new int[][] {{((int)(351*maxWidth)), ((int)(187*maxHeight))
		},
{((int)(355*maxWidth)), ((int)(178*maxHeight))
}};

// {337, 218} to {346, 198} lies just left of the corners p11 {343, 214} and p24 {345, 205}, along
// the side where the p01 group meets groups 1 and 2.
rc_0_1_2 = new int[][] {{((int)(337*maxWidth)), ((int)(218*maxHeight))
		},
{((int)(346*maxWidth)), ((int)(198*maxHeight))
}};

// {359, 169} to {370, 147} lies just left of the corners p21 {366, 164} and p34 {367, 158}, where
// the p001 group meets groups 2 and 3.
rc_00_2_3 = new int[][] {{((int)(359*maxWidth)), ((int)(169*maxHeight))
		},
{((int)(370*maxWidth)), ((int)(147*maxHeight))
}};

// The ptsts points come in _1 and _2 pairs, each a short stretch along one outline's upper edge.
// ptsts1_1 and ptsts1_2, at {400, 120} and {419, 127}, follow the p31 to p32 edge from {386, 118}
// to {427, 134}. ptsts1 to ptsts12 then step one column right each time, across groups 3, 6, 9 and
// on.
ptsts1_1 = new int[]{((int)(400*maxWidth)), ((int)(120*maxHeight))
		};
ptsts1_2 = new int[]{((int)(419*maxWidth)), ((int)(127*maxHeight))
		};
ptsts2_1 = new int[]{((int)(447*maxWidth)), ((int)(137*maxHeight))
		};
ptsts2_2 = new int[]{((int)(464*maxWidth)), ((int)(144*maxHeight))
		};
ptsts3_1 = new int[]{((int)(495*maxWidth)), ((int)(157*maxHeight))
		};
ptsts3_2 = new int[]{((int)(510*maxWidth)), ((int)(163*maxHeight))
		};
ptsts4_1 = new int[]{((int)(542*maxWidth)), ((int)(175*maxHeight))
		};
ptsts4_2 = new int[]{((int)(559*maxWidth)), ((int)(182*maxHeight))
		};
ptsts5_1 = new int[]{((int)(590*maxWidth)), ((int)(192*maxHeight))
		};
ptsts5_2 = new int[]{((int)(606*maxWidth)), ((int)(198*maxHeight))
		};
ptsts6_1 = new int[]{((int)(637*maxWidth)), ((int)(210*maxHeight))
		};
ptsts6_2 = new int[]{((int)(654*maxWidth)), ((int)(217*maxHeight))
		};
ptsts7_1 = new int[]{((int)(685*maxWidth)), ((int)(229*maxHeight))
		};
ptsts7_2 = new int[]{((int)(702*maxWidth)), ((int)(235*maxHeight))
		};
ptsts8_1 = new int[]{((int)(735*maxWidth)), ((int)(248*maxHeight))
		};
ptsts8_2 = new int[]{((int)(750*maxWidth)), ((int)(254*maxHeight))
		};
ptsts9_1 = new int[]{((int)(782*maxWidth)), ((int)(266*maxHeight))
		};
ptsts9_2 = new int[]{((int)(797*maxWidth)), ((int)(271*maxHeight))
		};
ptsts10_1 = new int[]{((int)(830*maxWidth)), ((int)(285*maxHeight))
		};
ptsts10_2 = new int[]{((int)(845*maxWidth)), ((int)(290*maxHeight))
		};
ptsts11_1 = new int[]{((int)(877*maxWidth)), ((int)(301*maxHeight))
		};
ptsts11_2 = new int[]{((int)(895*maxWidth)), ((int)(309*maxHeight))
		};
ptsts12_1 = new int[]{((int)(927*maxWidth)), ((int)(322*maxHeight))
		};
// ptsts12_2 at {942, 327} ends the first series on the p361 to p362 edge, from {913, 320} to {955,
// 337}. Across the whole series x grows from _1 to _2 in every pair.
ptsts12_2 = new int[]{((int)(942*maxWidth)), ((int)(327*maxHeight))
		};
// ptsts2_1 to ptsts2_12 follow the same pattern along the upper edges of groups 1, 4, 7 and on.
// {358, 214} and {374, 221} sit near the p11 to p12 edge from {343, 214} to {384, 229}.
ptsts2_1_1 = new int[]{((int)(358*maxWidth)), ((int)(214*maxHeight))
		};
ptsts2_1_2 = new int[]{((int)(374*maxWidth)), ((int)(221*maxHeight))
		};
ptsts2_2_1 = new int[]{((int)(403*maxWidth)), ((int)(232*maxHeight))
		};
ptsts2_2_2 = new int[]{((int)(420*maxWidth)), ((int)(239*maxHeight))
		};
ptsts2_3_1 = new int[]{((int)(451*maxWidth)), ((int)(250*maxHeight))
		};
ptsts2_3_2 = new int[]{((int)(469*maxWidth)), ((int)(257*maxHeight))
		};
ptsts2_4_1 = new int[]{((int)(501*maxWidth)), ((int)(269*maxHeight))
		};
ptsts2_4_2 = new int[]{((int)(516*maxWidth)), ((int)(275*maxHeight))
		};
ptsts2_5_1 = new int[]{((int)(548*maxWidth)), ((int)(288*maxHeight))
		};
ptsts2_5_2 = new int[]{((int)(566*maxWidth)), ((int)(294*maxHeight))
		};
ptsts2_6_1 = new int[]{((int)(600*maxWidth)), ((int)(307*maxHeight))
		};
ptsts2_6_2 = new int[]{((int)(616*maxWidth)), ((int)(313*maxHeight))
		};
ptsts2_7_1 = new int[]{((int)(647*maxWidth)), ((int)(326*maxHeight))
		};
ptsts2_7_2 = new int[]{((int)(665*maxWidth)), ((int)(332*maxHeight))
		};
ptsts2_8_1 = new int[]{((int)(695*maxWidth)), ((int)(344*maxHeight))
		};
ptsts2_8_2 = new int[]{((int)(713*maxWidth)), ((int)(351*maxHeight))
		};
ptsts2_9_1 = new int[]{((int)(744*maxWidth)), ((int)(363*maxHeight))
		};
ptsts2_9_2 = new int[]{((int)(762*maxWidth)), ((int)(370*maxHeight))
		};
ptsts2_10_1 = new int[]{((int)(794*maxWidth)), ((int)(382*maxHeight))
		};
ptsts2_10_2 = new int[]{((int)(815*maxWidth)), ((int)(389*maxHeight))
		};
ptsts2_11_1 = new int[]{((int)(843*maxWidth)), ((int)(401*maxHeight))
		};
ptsts2_11_2 = new int[]{((int)(861*maxWidth)), ((int)(408*maxHeight))
		};
ptsts2_12_1 = new int[]{((int)(893*maxWidth)), ((int)(420*maxHeight))
		};
ptsts2_12_2 = new int[]{((int)(910*maxWidth)), ((int)(427*maxHeight))
		};
// ptsts3_1 to ptsts3_12 do the same for groups 2, 5, 8 and on. {379, 166} and {397, 173} sit near
// the p21 to p22 edge from {366, 164} to {407, 180}.
ptsts3_1_1 = new int[]{((int)(379*maxWidth)), ((int)(166*maxHeight))
		};
ptsts3_1_2 = new int[]{((int)(397*maxWidth)), ((int)(173*maxHeight))
		};
ptsts3_2_1 = new int[]{((int)(426*maxWidth)), ((int)(184*maxHeight))
		};
ptsts3_2_2 = new int[]{((int)(440*maxWidth)), ((int)(190*maxHeight))
		};
ptsts3_3_1 = new int[]{((int)(473*maxWidth)), ((int)(202*maxHeight))
		};
ptsts3_3_2 = new int[]{((int)(491*maxWidth)), ((int)(209*maxHeight))
		};
ptsts3_4_1 = new int[]{((int)(522*maxWidth)), ((int)(222*maxHeight))
		};
ptsts3_4_2 = new int[]{((int)(539*maxWidth)), ((int)(227*maxHeight))
		};
ptsts3_5_1 = new int[]{((int)(570*maxWidth)), ((int)(240*maxHeight))
		};
ptsts3_5_2 = new int[]{((int)(585*maxWidth)), ((int)(245*maxHeight))
		};
ptsts3_6_1 = new int[]{((int)(618*maxWidth)), ((int)(258*maxHeight))
		};
ptsts3_6_2 = new int[]{((int)(636*maxWidth)), ((int)(265*maxHeight))
		};
ptsts3_7_1 = new int[]{((int)(666*maxWidth)), ((int)(275*maxHeight))
		};
ptsts3_7_2 = new int[]{((int)(684*maxWidth)), ((int)(283*maxHeight))
		};
ptsts3_8_1 = new int[]{((int)(717*maxWidth)), ((int)(295*maxHeight))
		};
ptsts3_8_2 = new int[]{((int)(732*maxWidth)), ((int)(301*maxHeight))
		};
ptsts3_9_1 = new int[]{((int)(763*maxWidth)), ((int)(313*maxHeight))
		};
ptsts3_9_2 = new int[]{((int)(780*maxWidth)), ((int)(319*maxHeight))
		};
ptsts3_10_1 = new int[]{((int)(812*maxWidth)), ((int)(332*maxHeight))
		};
ptsts3_10_2 = new int[]{((int)(830*maxWidth)), ((int)(338*maxHeight))
		};
ptsts3_11_1 = new int[]{((int)(861*maxWidth)), ((int)(351*maxHeight))
		};
ptsts3_11_2 = new int[]{((int)(877*maxWidth)), ((int)(357*maxHeight))
		};
ptsts3_12_1 = new int[]{((int)(908*maxWidth)), ((int)(368*maxHeight))
		};
ptsts3_12_2 = new int[]{((int)(928*maxWidth)), ((int)(375*maxHeight))
		};
																// The ptrspt pairs lie along the side edges of
																// outlines rather than the upper ones. ptrspt0_00_1
																// {341, 178} and ptrspt0_00_2 {348, 180} sit between
																// the p01 group, whose upper corners are at y 184 to
																// 186, and the p001 group's lower corner p004 {352,
																// 178}.
																ptrspt0_00_1 = new int[]{((int)(341*maxWidth)), ((int)(178*maxHeight))};
ptrspt0_00_2 = new int[]{((int)(348*maxWidth)), ((int)(180*maxHeight))
};
// {337, 220} and {329, 236} follow the p11 to p14 edge from {343, 214} to {325, 253}, the side of
// group 1 facing the p01 group's p03 to p04 edge.
ptrspt0_1_1 = new int[]{((int)(337*maxWidth)), ((int)(220*maxHeight))
};
ptrspt0_1_2 = new int[]{((int)(329*maxWidth)), ((int)(236*maxHeight))
};
// ptrspt1_2 to ptrspt1_12 step along the lowest row, one pair per boundary between neighbours.
// {383, 240} and {374, 259} follow p12 {384, 229} to p13 {367, 269}, where group 1 meets group 4.
// In this series y grows from _1 to _2.
ptrspt1_2_1 = new int[]{((int)(383*maxWidth)), ((int)(240*maxHeight))
};
ptrspt1_2_2 = new int[]{((int)(374*maxWidth)), ((int)(259*maxHeight))
};
ptrspt1_3_1 = new int[]{((int)(427*maxWidth)), ((int)(263*maxHeight))
};
ptrspt1_3_2 = new int[]{((int)(421*maxWidth)), ((int)(279*maxHeight))
};
ptrspt1_4_1 = new int[]{((int)(478*maxWidth)), ((int)(279*maxHeight))
};
ptrspt1_4_2 = new int[]{((int)(470*maxWidth)), ((int)(298*maxHeight))
};
ptrspt1_5_1 = new int[]{((int)(527*maxWidth)), ((int)(298*maxHeight))
};
ptrspt1_5_2 = new int[]{((int)(520*maxWidth)), ((int)(314*maxHeight))
};
ptrspt1_6_1 = new int[]{((int)(576*maxWidth)), ((int)(316*maxHeight))
};
ptrspt1_6_2 = new int[]{((int)(568*maxWidth)), ((int)(335*maxHeight))
};
ptrspt1_7_1 = new int[]{((int)(625*maxWidth)), ((int)(333*maxHeight))
};
ptrspt1_7_2 = new int[]{((int)(617*maxWidth)), ((int)(352*maxHeight))
};
ptrspt1_8_1 = new int[]{((int)(674*maxWidth)), ((int)(353*maxHeight))
};
ptrspt1_8_2 = new int[]{((int)(666*maxWidth)), ((int)(371*maxHeight))
};
ptrspt1_9_1 = new int[]{((int)(722*maxWidth)), ((int)(373*maxHeight))
};
ptrspt1_9_2 = new int[]{((int)(715*maxWidth)), ((int)(391*maxHeight))
};
ptrspt1_10_1 = new int[]{((int)(772*maxWidth)), ((int)(388*maxHeight))
};
ptrspt1_10_2 = new int[]{((int)(766*maxWidth)), ((int)(407*maxHeight))
};
ptrspt1_11_1 = new int[]{((int)(822*maxWidth)), ((int)(408*maxHeight))
};
ptrspt1_11_2 = new int[]{((int)(815*maxWidth)), ((int)(428*maxHeight))
};
ptrspt1_12_1 = new int[]{((int)(870*maxWidth)), ((int)(430*maxHeight))
};
ptrspt1_12_2 = new int[]{((int)(863*maxWidth)), ((int)(446*maxHeight))
};
// ptrspt2_2 to ptrspt2_12 do the same for the middle row, but y falls from _1 to _2, so code must
// not assume one order within a pair. {396, 213} and {405, 191} follow p23 {388, 221} to p22 {407,
// 180}, where group 2 meets group 5.
ptrspt2_2_1 = new int[]{((int)(396*maxWidth)), ((int)(213*maxHeight))
};
ptrspt2_2_2 = new int[]{((int)(405*maxWidth)), ((int)(191*maxHeight))
};
ptrspt2_3_1 = new int[]{((int)(442*maxWidth)), ((int)(230*maxHeight))
};
ptrspt2_3_2 = new int[]{((int)(453*maxWidth)), ((int)(206*maxHeight))
};
ptrspt2_4_1 = new int[]{((int)(491*maxWidth)), ((int)(248*maxHeight))
};
ptrspt2_4_2 = new int[]{((int)(501*maxWidth)), ((int)(226*maxHeight))
};
ptrspt2_5_1 = new int[]{((int)(540*maxWidth)), ((int)(267*maxHeight))
};
ptrspt2_5_2 = new int[]{((int)(549*maxWidth)), ((int)(244*maxHeight))
};
ptrspt2_6_1 = new int[]{((int)(587*maxWidth)), ((int)(286*maxHeight))
};
ptrspt2_6_2 = new int[]{((int)(597*maxWidth)), ((int)(262*maxHeight))
};
ptrspt2_7_1 = new int[]{((int)(637*maxWidth)), ((int)(302*maxHeight))
};
ptrspt2_7_2 = new int[]{((int)(645*maxWidth)), ((int)(282*maxHeight))
};
ptrspt2_8_1 = new int[]{((int)(687*maxWidth)), ((int)(319*maxHeight))
};
ptrspt2_8_2 = new int[]{((int)(694*maxWidth)), ((int)(301*maxHeight))
};
ptrspt2_9_1 = new int[]{((int)(735*maxWidth)), ((int)(341*maxHeight))
};
ptrspt2_9_2 = new int[]{((int)(742*maxWidth)), ((int)(321*maxHeight))
};
ptrspt2_10_1 = new int[]{((int)(783*maxWidth)), ((int)(360*maxHeight))
};
ptrspt2_10_2 = new int[]{((int)(790*maxWidth)), ((int)(341*maxHeight))
};
ptrspt2_11_1 = new int[]{((int)(833*maxWidth)), ((int)(380*maxHeight))
};
ptrspt2_11_2 = new int[]{((int)(841*maxWidth)), ((int)(357*maxHeight))
};
ptrspt2_12_1 = new int[]{((int)(881*maxWidth)), ((int)(399*maxHeight))
};
ptrspt2_12_2 = new int[]{((int)(888*maxWidth)), ((int)(377*maxHeight))
};
// ptrspt3_1 sits on group 3's own left edge, with {381, 121} and {376, 133} near p31 {386, 118} to
// p34 {367, 158}. From ptrspt3_2 on, the pairs lie between neighbours, as {419, 162} and {427,
// 145} along p32 {427, 134} to p33 {409, 174}.
ptrspt3_1_1 = new int[]{((int)(381*maxWidth)), ((int)(121*maxHeight))
};
ptrspt3_1_2 = new int[]{((int)(376*maxWidth)), ((int)(133*maxHeight))
};
ptrspt3_2_1 = new int[]{((int)(419*maxWidth)), ((int)(162*maxHeight))
};
ptrspt3_2_2 = new int[]{((int)(427*maxWidth)), ((int)(145*maxHeight))
};
ptrspt3_3_1 = new int[]{((int)(465*maxWidth)), ((int)(180*maxHeight))
};
ptrspt3_3_2 = new int[]{((int)(473*maxWidth)), ((int)(161*maxHeight))
};
ptrspt3_4_1 = new int[]{((int)(513*maxWidth)), ((int)(198*maxHeight))
};
ptrspt3_4_2 = new int[]{((int)(519*maxWidth)), ((int)(183*maxHeight))
};
ptrspt3_5_1 = new int[]{((int)(561*maxWidth)), ((int)(216*maxHeight))
};
ptrspt3_5_2 = new int[]{((int)(568*maxWidth)), ((int)(201*maxHeight))
};
ptrspt3_6_1 = new int[]{((int)(610*maxWidth)), ((int)(234*maxHeight))
};
ptrspt3_6_2 = new int[]{((int)(616*maxWidth)), ((int)(218*maxHeight))
};
ptrspt3_7_1 = new int[]{((int)(658*maxWidth)), ((int)(252*maxHeight))
};
ptrspt3_7_2 = new int[]{((int)(663*maxWidth)), ((int)(238*maxHeight))
};
ptrspt3_8_1 = new int[]{((int)(706*maxWidth)), ((int)(272*maxHeight))
};
ptrspt3_8_2 = new int[]{((int)(712*maxWidth)), ((int)(256*maxHeight))
};
ptrspt3_9_1 = new int[]{((int)(755*maxWidth)), ((int)(289*maxHeight))
};
ptrspt3_9_2 = new int[]{((int)(762*maxWidth)), ((int)(272*maxHeight))
};
ptrspt3_10_1 = new int[]{((int)(802*maxWidth)), ((int)(310*maxHeight))
};
ptrspt3_10_2 = new int[]{((int)(809*maxWidth)), ((int)(291*maxHeight))
};
ptrspt3_11_1 = new int[]{((int)(851*maxWidth)), ((int)(329*maxHeight))
};
ptrspt3_11_2 = new int[]{((int)(858*maxWidth)), ((int)(310*maxHeight))
};
ptrspt3_12_1 = new int[]{((int)(899*maxWidth)), ((int)(348*maxHeight))
};
ptrspt3_12_2 = new int[]{((int)(906*maxWidth)), ((int)(328*maxHeight))
};
																// Two more pairs follow the left side of group 2
																// from p24 {345, 205} to p21 {366, 164}. They split
																// that edge in two, at {346, 200} to {351, 190} and
																// at {357, 176} to {361, 166}, with y falling within
																// each pair.
																ptrspt2_2_0_1 = new int[]{((int)(346*maxWidth)), ((int)(200*maxHeight))};
ptrspt2_2_0_2 = new int[]{((int)(351*maxWidth)), ((int)(190*maxHeight))};
ptrspt2_2_00_1 = new int[]{((int)(357*maxWidth)), ((int)(176*maxHeight))};
ptrspt2_2_00_2 = new int[]{((int)(361*maxWidth)), ((int)(166*maxHeight))};
																// {317, 255} to {324, 257} lies just below the
																// corners p04 {318, 251} and p14 {325, 253}, where
																// the p01 group's lower end meets group 1.
																rc_0_00_1_2_3 = new int[][] {{((int)(317*maxWidth)), ((int)(255*maxHeight))
																},
																{((int)(324*maxWidth)), ((int)(257*maxHeight))
														}};
// rcstpair1 to rcstpair11 are short pairs along the lower edge of the lowest row, one for each of
// the eleven boundaries from groups 1 and 4 to groups 31 and 34. rcstpair1 spans {363, 272} to
// {372, 275}, around p13 {367, 269} and p44 {372, 271}. Each next pair moves about 48 right and 19
// down.
rcstpair1 = new int[][] {{((int)(363*maxWidth)), ((int)(272*maxHeight))
		},
{((int)(372*maxWidth)), ((int)(275*maxHeight))
}};
rcstpair2 = new int[][] {{((int)(410*maxWidth)), ((int)(290*maxHeight))
		},
{((int)(418*maxWidth)), ((int)(293*maxHeight))
}};
rcstpair3 = new int[][] {{((int)(460*maxWidth)), ((int)(309*maxHeight))
		},
{((int)(469*maxWidth)), ((int)(313*maxHeight))
}};
rcstpair4 = new int[][] {{((int)(508*maxWidth)), ((int)(328*maxHeight))
		},
{((int)(518*maxWidth)), ((int)(332*maxHeight))
}};
rcstpair5 = new int[][] {{((int)(557*maxWidth)), ((int)(346*maxHeight))
		},
{((int)(566*maxWidth)), ((int)(351*maxHeight))
}};
rcstpair6 = new int[][] {{((int)(605*maxWidth)), ((int)(365*maxHeight))
		},
{((int)(616*maxWidth)), ((int)(370*maxHeight))
}};
rcstpair7 = new int[][] {{((int)(655*maxWidth)), ((int)(384*maxHeight))
		},
{((int)(665*maxWidth)), ((int)(388*maxHeight))
}};
rcstpair8 = new int[][] {{((int)(703*maxWidth)), ((int)(403*maxHeight))
		},
{((int)(715*maxWidth)), ((int)(408*maxHeight))
}};
rcstpair9 = new int[][] {{((int)(753*maxWidth)), ((int)(422*maxHeight))
		},
{((int)(764*maxWidth)), ((int)(427*maxHeight))
}};
rcstpair10 = new int[][] {{((int)(803*maxWidth)), ((int)(441*maxHeight))
		},
{((int)(813*maxWidth)), ((int)(445*maxHeight))
}};
// The last pair, {853, 461} to {863, 464}, surrounds p313 {857, 459} and p344 {862, 462}. That is
// the boundary between groups 31 and 34, the last one in the lowest row.
rcstpair11 = new int[][] {{((int)(853*maxWidth)), ((int)(461*maxHeight))
		},
{((int)(863*maxWidth)), ((int)(464*maxHeight))
}};
																
	}

	// Restores the default polygon points and hit regions of the table layout.
	private void resetPolyPts(){

		// Each field gets a new array rather than having its elements overwritten, so code still
		// holding a reference to an old array keeps that array's contents; only reads through the
		// field see the defaults again. These numbers must match the field initializers, or the
		// values before the first reset would differ from those after it.
		p01 = new int[]{421,140};
		p02 = new int[]{402,154};
		p03 = new int[]{455,187};
		p04 = new int[]{477,173};
		p05 = new int[]{477,173};

		p001 = new int[]{483,177};
		p002 = new int[]{461,191};
		p003 = new int[]{517,226};
		p004 = new int[]{536,213};
		p005 = new int[]{536,213};

		p11 = new int[]{396,158};
		p12 = new int[]{377,170};
		p13 = new int[]{409,190};
		p14 = new int[]{427,179};
		p21 = new int[]{435,184};
		p22 = new int[]{415,195};
		p23 = new int[]{449,218};
		p24 = new int[]{468,205};
		p31 = new int[]{477,211};
		p32 = new int[]{456,222};
		p33 = new int[]{492,245};
		p34 = new int[]{511,232};

		p41 = new int[]{369,175};
		p42 = new int[]{349,186};
		p43 = new int[]{380,206};
		p44 = new int[]{400,195};
		p51 = new int[]{410,201};
		p52 = new int[]{390,213};
		p53 = new int[]{423,235};
		p54 = new int[]{442,222};
		p61 = new int[]{449,227};
		p62 = new int[]{430,240};
		p63 = new int[]{464,262};
		p64 = new int[]{484,249};

		p71 = new int[]{342,189};
		p72 = new int[]{322,202};
		p73 = new int[]{354,225};
		p74 = new int[]{375,211};
		p81 = new int[]{382,218};
		p82 = new int[]{360,229};
		p83 = new int[]{393,252};
		p84 = new int[]{415,239};
		p91 = new int[]{423,244};
		p92 = new int[]{401,257};
		p93 = new int[]{437,281};
		p94 = new int[]{457,267};

		p101 = new int[]{315,207};
		p102 = new int[]{294,219};
		p103 = new int[]{326,241};
		p104 = new int[]{347,228};
		p111 = new int[]{354,234};
		p112 = new int[]{333,247};
		p113 = new int[]{367,270};
		p114 = new int[]{387,256};
		p121 = new int[]{395,262};
		p122 = new int[]{373,275};
		p123 = new int[]{408,300};
		p124 = new int[]{430,286};

		p131 = new int[]{287,222};
		p132 = new int[]{265,236};
		p133 = new int[]{297,259};
		p134 = new int[]{319,244};

		p141 = new int[]{325,250};
		p142 = new int[]{304,264};
		p143 = new int[]{337,289};
		p144 = new int[]{358,273};
		p151 = new int[]{367,280};
		p152 = new int[]{345,293};
		p153 = new int[]{378,319};
		p154 = new int[]{401,304};
		p161 = new int[]{258,240};
		p162 = new int[]{235,253};
		p163 = new int[]{267,277};
		p164 = new int[]{290,264};

		p171 = new int[]{296,269};
		p172 = new int[]{275,282};
		p173 = new int[]{308,307};
		p174 = new int[]{331,293};
		p181 = new int[]{338,298};
		p182 = new int[]{315,313};
		p183 = new int[]{350,339};
		p184 = new int[]{372,323};

		p191 = new int[]{229,258};
		p192 = new int[]{204,272};
		p193 = new int[]{237,297};
		p194 = new int[]{261,281};

		p201 = new int[]{267,286};
		p202 = new int[]{243,302};
		p203 = new int[]{277,326};
		p204 = new int[]{300,311};
		p211 = new int[]{308,317};
		p212 = new int[]{284,331};
		p213 = new int[]{320,359};
		p214 = new int[]{343,344};
		p221 = new int[]{199,276};
		p222 = new int[]{174,290};
		p223 = new int[]{205,315};
		p224 = new int[]{230,300};

		p231 = new int[]{237,306};
		p232 = new int[]{213,321};
		p233 = new int[]{246,347};
		p234 = new int[]{270,331};
		p241 = new int[]{276,337};
		p242 = new int[]{252,351};
		p243 = new int[]{287,380};
		p244 = new int[]{311,363};
		p251 = new int[]{167,294};
		p252 = new int[]{142,309};
		p253 = new int[]{173,334};
		p254 = new int[]{200,319};

		p261 = new int[]{206,324};
		p262 = new int[]{180,339};
		p263 = new int[]{213,367};
		p264 = new int[]{240,351};
		p271 = new int[]{246,356};
		p272 = new int[]{221,372};
		p273 = new int[]{255,400};
		p274 = new int[]{279,384};
		// The bands keep the same slant past p274, each stepping about (-33,+20), as p281 at
		// (134,314) against p251 at (167,294).
		p281 = new int[]{134,314};
		p282 = new int[]{109,328};
		p283 = new int[]{140,354};
		p284 = new int[]{167,338};

		p291 = new int[]{173,344};
		p292 = new int[]{147,361};
		p293 = new int[]{181,387};
		p294 = new int[]{207,371};
		p301 = new int[]{214,377};
		p302 = new int[]{187,394};
		p303 = new int[]{222,424};
		p304 = new int[]{248,405};
		p311 = new int[]{102,332};
		p312 = new int[]{76,349};
		p313 = new int[]{107,375};
		p314 = new int[]{134,358};

		p321 = new int[]{141,365};
		p322 = new int[]{114,381};
		p323 = new int[]{148,410};
		p324 = new int[]{174,392};
		p331 = new int[]{180,398};
		p332 = new int[]{154,415};
		p333 = new int[]{189,444};
		p334 = new int[]{215,427};
		// The last band starts at p341, and its second corners reach furthest left, with p342 at
		// first coordinate 42.
		p341 = new int[]{68,353};
		p342 = new int[]{42,368};
		p343 = new int[]{72,397};
		p344 = new int[]{99,379};

		p351 = new int[]{107,387};
		p352 = new int[]{79,402};
		p353 = new int[]{112,431};
		p354 = new int[]{140,413};
		p361 = new int[]{147,420};
		p362 = new int[]{120,438};
		p363 = new int[]{152,467};
		p364 = new int[]{180,449};

		// One group per row lies beyond the last band: p1_2to1_1 (34,372), p2_2to1_1 (72,406) and
		// p3_2to1_1 (111,441) step by about (+38,+35). p1_2to1_2, at first coordinate 6, is the
		// leftmost point of the layout.
		p1_2to1_1 = new int[]{34,372};
		p1_2to1_2 = new int[]{6,389};
		p1_2to1_3 = new int[]{37,416};
		p1_2to1_4 = new int[]{65,400};
		p2_2to1_1 = new int[]{72,406};
		p2_2to1_2 = new int[]{43,424};
		p2_2to1_3 = new int[]{77,454};
		p2_2to1_4 = new int[]{105,435};
		p3_2to1_1 = new int[]{111,441};
		p3_2to1_2 = new int[]{82,460};
		p3_2to1_3 = new int[]{117,491};
		p3_2to1_4 = new int[]{145,472};

		// These three groups are long strips laid end to end toward the upper right, taken in the
		// order p3_12, p2_12, p1_12. p3_12 spans first coordinates 160 to 320, and each next group
		// begins a few units past the previous fourth corner, as p3_12_4 (286,391) then p2_12_1
		// (297,384).
		p3_12_1 = new int[]{160,473};
		p3_12_2 = new int[]{197,505};
		p3_12_3 = new int[]{320,418};
		p3_12_4 = new int[]{286,391};
		p2_12_1 = new int[]{297,384};
		p2_12_2 = new int[]{332,413};
		p2_12_3 = new int[]{444,335};
		p2_12_4 = new int[]{409,310};
		p1_12_1 = new int[]{418,305};
		p1_12_2 = new int[]{451,328};
		p1_12_3 = new int[]{554,260};
		p1_12_4 = new int[]{518,237};

		// p19_36 opens a second chain of strips that runs through pODD, pRED, pBLACK, pEVEN and
		// p1_18. Each group starts just past the fourth corner of the one before, for example
		// pRED_4 (394,381) followed by pBLACK_1 (401,376), a gap of 7 right and 5 up. The chain
		// ends at p1_18_3 (599,289), the largest first coordinate in the layout.
		p19_36_1 = new int[]{204,514};
		p19_36_2 = new int[]{241,545};
		p19_36_3 = new int[]{303,502};
		p19_36_4 = new int[]{265,470};

		pODD_1 = new int[]{274,464};
		pODD_2 = new int[]{311,497};
		pODD_3 = new int[]{368,455};
		pODD_4 = new int[]{331,425};

		pRED_1 = new int[]{339,419};
		pRED_2 = new int[]{375,447};
		pRED_3 = new int[]{431,410};
		pRED_4 = new int[]{394,381};
		pBLACK_1 = new int[]{401,376};
		pBLACK_2 = new int[]{440,405};
		pBLACK_3 = new int[]{490,367};
		pBLACK_4 = new int[]{453,341};

		pEVEN1 = new int[]{458,336};
		pEVEN2 = new int[]{499,363};
		pEVEN3 = new int[]{545,327};
		pEVEN4 = new int[]{508,302};
		p1_18_1 = new int[]{515,297};
		p1_18_2 = new int[]{554,323};
		p1_18_3 = new int[]{599,289};
		p1_18_4 = new int[]{563,266};

		// Holds 161 single points at indices 0 to 160, written eight to a line plus one last
		// entry. Inserting or removing an entry changes the index of every entry after it.
		region_coords = new int[][]{
				{425,154},	{390,164},	{431,190},	{471,215},	{366,182},	{406,207},	{446,234},	{334,196},
				{379,224},	{418,252},	{309,214},	{350,243},	{388,269},	{282,229},	{321,259},	{363,287},
				{250,251},	{293,279},	{334,304},	{224,269},	{261,296},	{301,329},	{191,283},	{232,315},
				{270,344},	{162,302},	{197,337},	{240,368},	{129,320},	{167,355},	{208,391},	{96,342},
				{132,379},	{172,411},	{60,364},	{98,399},	{138,435},	{491,194},	{25,392},	{57,424},
				{98,459},	{224,450},	{342,372},	{461,289},	{238,505},	{305,461},	{370,414},	{430,371},
				{490,330},	{544,292},	{410,176},	{383,194},	{355,210},	{328,227},	{300,245},	{266,262},
				{239,281},	{208,299},	{177,321},	{147,337},	{110,360},	{75,381},	{450,203},	{422,219},
				{394,239},	{365,257},	{338,274},	{310,291},	{281,313},	{250,330},	{216,353},	{185,373},
				{150,394},	{116,419},	{456,183},	{404,156},	{378,173},	{349,187},	{322,205},	{297,220},
				{264,237},	{238,257},	{206,276},	{177,296},	{143,314},	{109,333},	{75,353},	{441,185},
				{416,198},	{393,215},	{363,232},	{335,250},	{305,267},	{276,286},	{242,307},	{214,326},
				{181,345},	{149,368},	{115,390},	{483,206},	{458,226},	{433,243},	{403,260},	{376,279},
				{347,299},	{314,317},	{285,336},	{254,357},	{221,378},	{190,397},	{156,422},	{456,197},
				{448,188},	{424,173},	{468,201},	{372,152},	{345,165},	{319,181},	{290,200},	{261,216},
				{233,234},	{201,252},	{171,271},	{140,287},	{107,307},	{74,328},	{40,346},	{396,185},
				{370,203},	{342,219},	{315,236},	{284,253},	{254,272},	{223,290},	{193,307},	{159,330},
				{127,350},	{93,367},	{440,211},	{409,229},	{381,247},	{353,267},	{325,285},	{295,301},
				{268,319},	{231,341},	{198,362},	{166,381},	{136,406},	{492,251},	{465,269},	{437,287},
				{409,306},	{380,325},	{350,345},	{320,365},	{288,386},	{255,407},	{222,429},	{188,452},
				{518,233}
		};
		// Each cor field holds two points a few units apart, with the second always to the right
		// of and below the first; cor1 spans 8 by 5, from (404,193) to (412,198). cor1 to cor11
		// step toward the lower left along one line.
		cor1 = new int[][]{{404, 193}, {412,198}};
		cor2 = new int[][]{{379, 211}, {385,216}};
		cor3 = new int[][]{{351, 227}, {357,234}};
		cor4 = new int[][]{{320, 245}, {331,248}};
		cor5 = new int[][]{{292, 263}, {301,268}};
		cor6 = new int[][]{{262, 281}, {272,286}};
		cor7 = new int[][]{{233, 299}, {241,303}};
		cor8 = new int[][]{{201, 318}, {210,323}};
		cor9 = new int[][]{{169, 338}, {178,341}};
		cor10 = new int[][]{{136, 358},{144,363}};
		cor11 = new int[][]{{103, 379},{111,384}};

		// cor12 to cor22 repeat the cor1 to cor11 pattern on a parallel line further right and
		// down, starting at (445,221), which is (+41,+28) from cor1.
		cor12 = new int[][]{{445, 221}, {454,226}};
		cor13 = new int[][]{{418, 238}, {426,243}};
		cor14 = new int[][]{{389, 255}, {398,260}};
		cor15 = new int[][]{{362, 274}, {369,278}};
		cor16 = new int[][]{{331, 290}, {342,297}};
		cor17 = new int[][]{{304, 311}, {311,315}};
		cor18 = new int[][]{{273, 331}, {282,336}};
		cor19 = new int[][]{{242, 351}, {249,355}};
		cor20 = new int[][]{{213, 370}, {217,375}};
		cor21 = new int[][]{{177, 391}, {185,397}};
		cor22 = new int[][]{{144, 414}, {151,420}};
		// Each ptsts pair is a short segment rising to the right: ptsts1_1 (376,166) to ptsts1_2
		// (394,156) moves 18 across and 10 up. The twelve pairs step about (-29,+17) each, ending
		// with the longer ptsts12 segment of 26 by 16.
		ptsts1_1 = new int[]{376,166};
		ptsts1_2 = new int[]{394,156};
		ptsts2_1 = new int[]{348,183};
		ptsts2_2 = new int[]{364,174};
		ptsts3_1 = new int[]{320,200};
		ptsts3_2 = new int[]{340,188};
		ptsts4_1 = new int[]{291,216};
		ptsts4_2 = new int[]{311,204};
		ptsts5_1 = new int[]{264,232};
		ptsts5_2 = new int[]{283,221};
		ptsts6_1 = new int[]{233,251};
		ptsts6_2 = new int[]{254,238};
		ptsts7_1 = new int[]{204,268};
		ptsts7_2 = new int[]{225,256};
		ptsts8_1 = new int[]{173,287};
		ptsts8_2 = new int[]{193,275};
		ptsts9_1 = new int[]{143,305};
		ptsts9_2 = new int[]{164,292};
		ptsts10_1 = new int[]{110,324};
		ptsts10_2 = new int[]{131,311};
		ptsts11_1 = new int[]{77,344};
		ptsts11_2 = new int[]{98,331};
		ptsts12_1 = new int[]{37,367};
		ptsts12_2 = new int[]{63,351};

		// The ptsts2_ and ptsts3_ series repeat that row of segments twice more, each moved from
		// the one before: ptsts2_1_1 (414,194) is (+38,+28) from ptsts1_1, and ptsts3_1_1
		// (454,221) follows at (+40,+27).
		ptsts2_1_1 = new int[]{414, 194};
		ptsts2_1_2 = new int[]{431,182};
		ptsts2_2_1 = new int[]{386, 211};
		ptsts2_2_2 = new int[]{407,198};
		ptsts2_3_1 = new int[]{359, 227};
		ptsts2_3_2 = new int[]{378,215};
		ptsts2_4_1 = new int[]{331, 244};
		ptsts2_4_2 = new int[]{351,232};
		ptsts2_5_1 = new int[]{302, 262};
		ptsts2_5_2 = new int[]{323,249};
		ptsts2_6_1 = new int[]{272, 280};
		ptsts2_6_2 = new int[]{291,269};
		ptsts2_7_1 = new int[]{241, 300};
		ptsts2_7_2 = new int[]{262,287};
		ptsts2_8_1 = new int[]{212, 316};
		ptsts2_8_2 = new int[]{233,304};
		ptsts2_9_1 = new int[]{180,337};
		ptsts2_9_2 = new int[]{201,324};
		ptsts2_10_1 = new int[]{144,359};
		ptsts2_10_2 = new int[]{171,342};
		ptsts2_11_1 = new int[]{111,379};
		ptsts2_11_2 = new int[]{138,363};
		ptsts2_12_1 = new int[]{73,402};
		ptsts2_12_2 = new int[]{103,384};

		ptsts3_1_1 = new int[]{454, 221};
		ptsts3_1_2 = new int[]{472,209};
		ptsts3_2_1 = new int[]{427, 237};
		ptsts3_2_2 = new int[]{445,226};
		ptsts3_3_1 = new int[]{399, 256};
		ptsts3_3_2 = new int[]{418,243};
		ptsts3_4_1 = new int[]{370, 274};
		ptsts3_4_2 = new int[]{392,260};
		ptsts3_5_1 = new int[]{342, 292};
		ptsts3_5_2 = new int[]{363,278};
		ptsts3_6_1 = new int[]{312, 311};
		ptsts3_6_2 = new int[]{334,297};
		ptsts3_7_1 = new int[]{282, 330};
		ptsts3_7_2 = new int[]{305,315};
		ptsts3_8_1 = new int[]{249, 351};
		ptsts3_8_2 = new int[]{272,336};
		ptsts3_9_1 = new int[]{218, 371};
		ptsts3_9_2 = new int[]{242,355};
		ptsts3_10_1 = new int[]{185,392};
		ptsts3_10_2 = new int[]{211,375};
		ptsts3_11_1 = new int[]{152,413};
		ptsts3_11_2 = new int[]{177,397};
		ptsts3_12_1 = new int[]{113, 438};
		ptsts3_12_2 = new int[]{143, 419};

		// These first two pairs match the field initializers: ptrspt0_00 rises to the right from
		// (460,190) to (473,180), while ptrspt0_1 slopes down from (397,155) to (431,176). The
		// numbered ptrspt pairs that follow slope down to the right.
		ptrspt0_00_1 = new int[]{460,190};
		ptrspt0_00_2 = new int[]{473,180};
		ptrspt0_1_1 = new int[]{397,155};
		ptrspt0_1_2 = new int[]{431,176};
		// ptrspt1_2 runs from (373,172) to (404,192), 31 across and 20 down, and each later
		// ptrspt1 pair starts about (-28,+16) further along. ptrspt1 and ptrspt2 begin at index 2,
		// while ptrspt3 begins at 1.
		ptrspt1_2_1 = new int[]{373,172};
		ptrspt1_2_2 = new int[]{404,192};
		ptrspt1_3_1 = new int[]{347,189};
		ptrspt1_3_2 = new int[]{378,209};
		ptrspt1_4_1 = new int[]{318,204};
		ptrspt1_4_2 = new int[]{350,226};
		ptrspt1_5_1 = new int[]{290,221};
		ptrspt1_5_2 = new int[]{322,243};
		ptrspt1_6_1 = new int[]{260,237};
		ptrspt1_6_2 = new int[]{292,260};
		ptrspt1_7_1 = new int[]{232,256};
		ptrspt1_7_2 = new int[]{264,279};
		ptrspt1_8_1 = new int[]{200,272};
		ptrspt1_8_2 = new int[]{232,297};
		ptrspt1_9_1 = new int[]{170,292};
		ptrspt1_9_2 = new int[]{202,316};
		ptrspt1_10_1 = new int[]{139,311};
		ptrspt1_10_2 = new int[]{170,337};
		ptrspt1_11_1 = new int[]{103,328};
		ptrspt1_11_2 = new int[]{137,356};
		ptrspt1_12_1 = new int[]{72,350};
		ptrspt1_12_2 = new int[]{105,377};

		ptrspt2_2_1 = new int[]{412,198};
		ptrspt2_2_2 = new int[]{445,219};
		ptrspt2_3_1 = new int[]{385,214};
		ptrspt2_3_2 = new int[]{418,236};
		ptrspt2_4_1 = new int[]{359,233};
		ptrspt2_4_2 = new int[]{390,254};
		ptrspt2_5_1 = new int[]{331,250};
		ptrspt2_5_2 = new int[]{364,273};
		ptrspt2_6_1 = new int[]{301,267};
		ptrspt2_6_2 = new int[]{331,288};
		ptrspt2_7_1 = new int[]{271,286};
		ptrspt2_7_2 = new int[]{304,310};
		ptrspt2_8_1 = new int[]{240,303};
		ptrspt2_8_2 = new int[]{275,330};
		ptrspt2_9_1 = new int[]{209,323};
		ptrspt2_9_2 = new int[]{243,349};
		ptrspt2_10_1 = new int[]{177,342};
		ptrspt2_10_2 = new int[]{209,368};
		ptrspt2_11_1 = new int[]{144,363};
		ptrspt2_11_2 = new int[]{177,390};
		ptrspt2_12_1 = new int[]{111,384};
		ptrspt2_12_2 = new int[]{145,412};

		ptrspt3_1_1 = new int[]{478,207};
		ptrspt3_1_2 = new int[]{516,232};
		ptrspt3_2_1 = new int[]{454,226};
		ptrspt3_2_2 = new int[]{489,248};
		ptrspt3_3_1 = new int[]{426,242};
		ptrspt3_3_2 = new int[]{457,262};
		ptrspt3_4_1 = new int[]{399,260};
		ptrspt3_4_2 = new int[]{434,283};
		ptrspt3_5_1 = new int[]{371,278};
		ptrspt3_5_2 = new int[]{405,303};
		ptrspt3_6_1 = new int[]{342,297};
		ptrspt3_6_2 = new int[]{376,321};
		ptrspt3_7_1 = new int[]{311,315};
		ptrspt3_7_2 = new int[]{342,337};
		ptrspt3_8_1 = new int[]{282,336};
		ptrspt3_8_2 = new int[]{318,363};
		ptrspt3_9_1 = new int[]{249,355};
		ptrspt3_9_2 = new int[]{285,383};
		ptrspt3_10_1 = new int[]{218,375};
		ptrspt3_10_2 = new int[]{254,405};
		ptrspt3_11_1 = new int[]{185,396};
		ptrspt3_11_2 = new int[]{220,426};
		ptrspt3_12_1 = new int[]{151,419};
		ptrspt3_12_2 = new int[]{187,449};

		// These two extra pairs, with 0 and 00 in their names, both slope down to the right:
		// (438,181) to (451,189) and (458,195) to (473,204).
		ptrspt2_2_0_1 = new int[]{438,181};
		ptrspt2_2_0_2 = new int[]{451,189};
		ptrspt2_2_00_1 = new int[]{458,195};
		ptrspt2_2_00_2 = new int[]{473,204};

		// rcstpair entries follow the cor layout, with two close points and the second to the
		// right of and below the first, as rcstpair1 from (489,247) to (494,254). The eleven pairs
		// step toward the lower left by about (-29,+19).
		rcstpair1 = new int[][]{{489, 247}, {494,254}};
		rcstpair2 = new int[][]{{464, 266}, {467,270}};
		rcstpair3 = new int[][]{{434, 282}, {440,288}};
		rcstpair4 = new int[][]{{406, 300}, {413,310}};
		rcstpair5 = new int[][]{{377, 323}, {383,327}};
		rcstpair6 = new int[][]{{348, 341}, {353,346}};
		rcstpair7 = new int[][]{{318, 362}, {321,369}};
		rcstpair8 = new int[][]{{286, 381}, {290,388}};
		rcstpair9 = new int[][]{{254, 405}, {261,408}};
		rcstpair10= new int[][]{{221, 424}, {226,430}};
		rcstpair11= new int[][]{{187, 448}, {191,454}};

		rc2_0_00 = new int[][]{{455,189},{459,194}};
		rc_00_2_3 = new int[][]{{473,203},{479,205}};
		rc_0_1_2 = new int[][]{{433,178},{435,181}};
		rc_0_00_1_2_3 = new int[][]{{515,231},{524,234}};

	}
}
