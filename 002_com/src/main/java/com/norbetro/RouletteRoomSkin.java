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
	 * Both maxima start at zero; any code dividing by them before they are set would produce
	 * infinity or NaN with doubles rather than throwing.
	 */
	private double maxWidth = 0d;
	private double maxHeight = 0d;

	/**
	 * Every pN array is public, static and mutable, and the poly arrays below hold these same
	 * references, so writing p11[0] changes what poly1 reports. Assigning a new array to p11 does
	 * not, because poly1 already captured the old reference during class initialization.
	 */
	public static int[] p01 = {421, 140};
	public static int[] p02 = {402, 154};
	public static int[] p03 = {455, 187};
	public static int[] p04 = {477, 173};
	/**
	 * p04 and p05 hold equal values but are separate array objects, so changing one does not
	 * change the other.
	 */
	public static int[] p05 = {477, 173};

	int kkk = 0;

	/**
	 * Points named with two leading zeros feed poly00, just as p01 to p05 feed poly0.
	 */
	public static int[] p001 = {483,177};
	public static int[] p002 = {461, 191};
	public static int[] p003 = {517, 226};
	public static int[] p004 = {536,  213};

	/**
	 * p005 has the same values as p05 but is its own array, so poly00's fifth entry is independent
	 * of poly0's.
	 */
	public static int[] p005 = {477, 173};
	/**
	 * From here each number N has four points named pN1 to pN4, taken in that order by polyN; for
	 * example poly7 is {p71, p72, p73, p74} = {{342,189}, {322,202}, {354,225}, {375,211}}.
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
	 * For two-digit numbers the suffix digit is appended directly, so p101 is the first point of
	 * number 10, not of 101; poly10 is built from p101 to p104.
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
	 * poly0 and poly00 are the only five-point sets; all the others hold exactly four points, so
	 * code walking these arrays should use each one's length rather than assume four.
	 */
	public static int[][] poly0 = {p01, p02, p03, p04, p05};
	public static int[][] poly00 = {p001, p002, p003, p004, p005};

	/**
	 * Each polyN must be declared after its points; if moved above them, the static initializer
	 * would read the still-null pN fields and store nulls in the polygon.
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

	/**
	 * Being static final, each of these references can be assigned only once during class
	 * initialization and never replaced afterwards, although the contents of the arrays they point
	 * to remain writable.
	 */
	public static final int[] resInWheel;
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


}
