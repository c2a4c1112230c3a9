/*
 * Holds fixed pixel geometry for the mini roulette table's bet areas. Each area is four (x, y)
 * corners, each stored in a two-element int array, and each poly table gathers one area's corners
 * in outline order into a four-by-two array. Everything is static, so all instances and callers
 * share the same arrays. Static initialisation runs from top to bottom, so the corner fields must
 * stay declared above the tables that reference them; a simple-name forward reference will not
 * compile. The class is Serializable, but only its instance fields are written out and the static
 * tables never are.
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
 * Room skin for the mini roulette table. Holds the screen coordinates of the
 * table's bet areas and the polygons built from them.
 */
public class MiniRouletteRoomSkin extends RoomSkin
	implements Serializable
{
	// The logger
	static Logger _cat = Logger.getLogger(
			BJRoomSkin.class.getName() );
	
	/**
	 * Starts as null and is shared by every caller through the class, so code that reads it must
	 * cope with null until a skin is stored here.
	 */
	public static MiniRouletteRoomSkin instance = null;
	
	/**
	 * Unlike the static geometry, these per-instance values belong to the serialized form, and
	 * Dimension is itself Serializable.
	 */
	private Dimension scrnsize;
	private double maxWidth = 0.0;
	private double maxHeight = 0.0;

	/**
	 * Fixed corner coordinates that are public, static and mutable, so every instance and any
	 * other class share and can change the same arrays. Their values fall within the 800x600
	 * layout that the constructor scales against.
	 */
	public static int[] p01 = new int[] { 421, 140 };
	public static int[] p02 = new int[] { 402, 154 };
	public static int [] p03 = { 455, 187 };
	public static int [] p04 = { 477, 173 };
	
	public static int[] p001 = new int[] { 483, 177 };
	public static int[] p002 = new int[] { 461, 191 };
	
	public static int[] p003 = new int[] { 517, 226 };
	public static int[] p004 = new int[] { 536, 213 };
	
	/**
	 * Each group of four corners runs around its shape in order. For example, p11..p14 are
	 * (396,158), (377,170), (409,190) and (427,179), a slanted quadrilateral. Groups 1, 2 and 3
	 * step down-right, and group 4 starts one row up-left of group 1, from (396,158) to (369,175).
	 */
	public static int[] p11 = new int[] { 396, 158 };
	public static int[] p12 = new int[] { 377, 170 };
	public static int[] p13 = new int[] { 409, 190 };
	public static int[] p14 = new int[] { 427, 179 };
	public static int[] p21 = new int[] { 435, 184 };
	public static int[] p22 = new int[] { 415, 195 };
	public static int[] p23 = new int[] { 449, 218 };
	public static int[] p24 = new int[] { 468, 205 };
	public static int[] p31 = new int[] { 477, 211 };
	public static int[] p32 = new int[] { 456, 222 };
	public static int[] p33 = new int[] { 492, 245 };
	public static int[] p34 = new int[] { 511, 232 };
	public static int[] p41 = new int[] { 369, 175 };
	public static int[] p42 = new int[] { 349, 186 };
	public static int[] p43 = new int[] { 380, 206 };
	public static int[] p44 = new int[] { 400, 195 };
	public static int[] p51 = new int[] { 410, 201 };
	public static int[] p52 = new int[] { 390, 213 };
	public static int[] p53 = new int[] { 423, 235 };
	public static int[] p54 = new int[] { 442, 222 };
	public static int[] p61 = new int[] { 449, 227 };
	public static int[] p62 = new int[] { 430, 240 };
	public static int[] p63 = new int[] { 464, 262 };
	public static int[] p64 = new int[] { 484, 249 };
	public static int[] p71 = new int[] { 342, 189 };
	public static int[] p72 = new int[] { 322, 202 };
	public static int[] p73 = new int[] { 354, 225 };
	public static int[] p74 = new int[] { 375, 211 };
	public static int[] p81 = new int[] { 382, 218 };
	public static int[] p82 = new int[] { 360, 229 };
	public static int[] p83 = new int[] { 393, 252 };
	public static int[] p84 = new int[] { 415, 239 };
	public static int[] p91 = new int[] { 423, 244 };
	public static int[] p92 = new int[] { 401, 257 };
	public static int[] p93 = new int[] { 437, 281 };
	public static int[] p94 = new int[] { 457, 267 };
	public static int[] p101 = new int[] { 315, 207 };
	public static int[] p102 = new int[] { 294, 219 };
	public static int[] p103 = new int[] { 326, 241 };
	public static int[] p104 = new int[] { 347, 228 };
	public static int[] p111 = new int[] { 354, 234 };
	public static int[] p112 = new int[] { 333, 247 };
	public static int[] p113 = new int[] { 367, 270 };
	public static int[] p114 = new int[] { 387, 256 };
	public static int[] p121 = new int[] { 395, 262 };
	public static int[] p122 = new int[] { 373, 275 };
	public static int[] p123 = new int[] { 408, 300 };
	public static int[] p124 = new int[] { 430, 286 };
	public static int[] p131 = new int[] { 287, 222 };
	public static int[] p132 = new int[] { 265, 236 };
	public static int[] p133 = new int[] { 297, 259 };
	public static int[] p134 = new int[] { 319, 244 };
	public static int[] p141 = new int[] { 325, 250 };
	public static int[] p142 = new int[] { 304, 264 };
	public static int[] p143 = new int[] { 337, 289 };
	public static int[] p144 = new int[] { 358, 273 };
	public static int[] p151 = new int[] { 367, 280 };
	public static int[] p152 = new int[] { 345, 293 };
	public static int[] p153 = new int[] { 378, 319 };
	public static int[] p154 = new int[] { 401, 304 };
	public static int[] p161 = new int[] { 258, 240 };
	public static int[] p162 = new int[] { 235, 253 };
	public static int[] p163 = new int[] { 267, 277 };
	public static int[] p164 = new int[] { 290, 264 };
	public static int[] p171 = new int[] { 296, 269 };
	public static int[] p172 = new int[] { 275, 282 };
	public static int[] p173 = new int[] { 308, 307 };
	public static int[] p174 = new int[] { 331, 293 };
	public static int[] p181 = new int[] { 338, 298 };
	public static int[] p182 = new int[] { 315, 313 };
	public static int[] p183 = new int[] { 350, 339 };
	public static int[] p184 = new int[] { 372, 323 };
	public static int[] p191 = new int[] { 229, 258 };
	public static int[] p192 = new int[] { 204, 272 };
	public static int[] p193 = new int[] { 237, 297 };
	public static int[] p194 = new int[] { 261, 281 };
	public static int[] p201 = new int[] { 267, 286 };
	public static int[] p202 = new int[] { 243, 302 };
	public static int[] p203 = new int[] { 277, 326 };
	public static int[] p204 = new int[] { 300, 311 };
	public static int[] p211 = new int[] { 308, 317 };
	public static int[] p212 = new int[] { 284, 331 };
	public static int[] p213 = new int[] { 320, 359 };
	public static int[] p214 = new int[] { 343, 344 };
	public static int[] p221 = new int[] { 199, 276 };
	public static int[] p222 = new int[] { 174, 290 };
	public static int[] p223 = new int[] { 205, 315 };
	public static int[] p224 = new int[] { 230, 300 };
	public static int[] p231 = new int[] { 237, 306 };
	public static int[] p232 = new int[] { 213, 321 };
	public static int[] p233 = new int[] { 246, 347 };
	public static int[] p234 = new int[] { 270, 331 };
	public static int[] p241 = new int[] { 276, 337 };
	public static int[] p242 = new int[] { 252, 351 };
	public static int[] p243 = new int[] { 287, 380 };
	public static int[] p244 = new int[] { 311, 363 };
	public static int[] p251 = new int[] { 167, 294 };
	public static int[] p252 = new int[] { 142, 309 };
	public static int[] p253 = new int[] { 173, 334 };
	public static int[] p254 = new int[] { 200, 319 };
	public static int[] p261 = new int[] { 206, 324 };
	public static int[] p262 = new int[] { 180, 339 };
	public static int[] p263 = new int[] { 213, 367 };
	public static int[] p264 = new int[] { 240, 351 };
	/**
	 * p271 is the last point defined in this class and begins a group after p261..p264, continuing
	 * the same down-right step.
	 */
	public static int[] p271 = new int[] { 246, 356 };
	public static int [] p272 = { 221, 372 };
	public static int [] p273 = { 255, 400 };
	public static int [] p274 = { 279, 384 };

	public static int [] p281 = { 134, 314 };
	public static int [] p282 = { 109, 328 };
	public static int [] p283 = { 140, 354 };
	public static int [] p284 = { 167, 338 };
	public static int [] p291 = { 173, 344 };
	public static int [] p292 = { 147, 361 };
	public static int [] p293 = { 181, 387 };
	public static int [] p294 = { 207, 371 };
	public static int [] p301 = { 214, 377 };
	public static int [] p302 = { 187, 394 };
	public static int [] p303 = { 222, 424 };
	public static int [] p304 = { 248, 405 };

	public static int [] p311 = { 102, 332 };
	public static int [] p312 = { 76, 349 };
	public static int [] p313 = { 107, 375 };
	public static int [] p314 = { 134, 358 };
	public static int [] p321 = { 141, 365 };
	public static int [] p322 = { 114, 381 };
	public static int [] p323 = { 148, 410 };
	public static int [] p324 = { 174, 392 };
	public static int [] p331 = { 180, 398 };
	public static int [] p332 = { 154, 415 };
	public static int [] p333 = { 189, 444 };
	public static int [] p334 = { 215, 427 };

	/**
	 * The row holding 34, 35 and 36 is the last one and reaches nearest the left edge, down to x =
	 * 42 at the left corner of 34.
	 */
	public static int [] p341 = { 68, 353 };
	public static int [] p342 = { 42, 368 };
	public static int [] p343 = { 72, 397 };
	public static int [] p344 = { 99, 379 };
	public static int [] p351 = { 107, 387 };
	public static int [] p352 = { 79, 402 };
	public static int [] p353 = { 112, 431 };
	public static int [] p354 = { 140, 413 };
	public static int [] p361 = { 147, 420 };
	public static int [] p362 = { 120, 438 };
	public static int [] p363 = { 152, 467 };
	public static int [] p364 = { 180, 449 };

	// 2 to 1
	public static int [] p1_2to1_1 = { 34, 372 };
	/**
	 * The three 2 to 1 areas extend each column beyond its final number. The first one starts at
	 * (34, 372), one further row step beyond 34's top corner at (68, 353), and the other two
	 * follow the cell step as 35 and 36 do.
	 */
	public static int [] p1_2to1_2 = { 6, 389 };
	public static int [] p1_2to1_3 = { 37, 416 };
	public static int [] p1_2to1_4 = { 65, 400 };
	public static int [] p2_2to1_1 = { 72, 406 };
	public static int [] p2_2to1_2 = { 43, 424 };
	public static int [] p2_2to1_3 = { 77, 454 };
	public static int [] p2_2to1_4 = { 105, 435 };
	public static int [] p3_2to1_1 = { 111, 441 };
	public static int [] p3_2to1_2 = { 82, 460 };
	public static int [] p3_2to1_3 = { 117, 491 };
	public static int [] p3_2to1_4 = { 145, 472 };

	// 3rd dozen
	public static int [] p3_12_1 = { 160, 473 };
	/**
	 * Each dozen is a single long quadrilateral lying beside four rows of numbers. This one spans
	 * x 160 to 320, alongside rows 25 to 36, whose cells lie between about x 142 and x 280.
	 */
	public static int [] p3_12_2 = { 197, 505 };
	public static int [] p3_12_3 = { 320, 418 };
	public static int [] p3_12_4 = { 286, 391 };
	
	// 2nd dozen
	public static int [] p2_12_1 = { 297, 384 };
	public static int [] p2_12_2 = { 332, 413 };
	public static int [] p2_12_3 = { 444, 335 };
	public static int [] p2_12_4 = { 409, 310 };
	
	// 1st dozen
	public static int [] p1_12_1 = { 418, 305 };
	public static int [] p1_12_2 = { 451, 328 };
	public static int [] p1_12_3 = { 554, 260 };
	public static int [] p1_12_4 = { 518, 237 };
	
	// 19 - 36
	public static int [] p19_36_1 = { 204, 514 };
	/**
	 * The outside-bet strip orders its areas by rising x: 19 - 36, ODD, RED, BLACK, EVEN, 1 - 18.
	 * It runs from x 204 here to x 599 at the far end of 1 - 18. Corners of adjacent areas sit a
	 * few pixels apart rather than coinciding.
	 */
	public static int [] p19_36_2 = { 241, 545 };
	public static int [] p19_36_3 = { 303, 502 };
	public static int [] p19_36_4 = { 265, 470 };
	
	// ODD
	public static int [] pODD_1 = { 274, 464 };
	public static int [] pODD_2 = { 311, 497};
	public static int [] pODD_3 = { 368, 455 };
	public static int [] pODD_4 = { 331, 425 };

	// RED
	public static int [] pRED_1 = { 339, 419 };
	public static int [] pRED_2 = { 375, 447 };
	public static int [] pRED_3 = { 431, 410 };
	public static int [] pRED_4 = { 394, 381 };

	// BLACK
	public static int [] pBLACK_1 = { 401, 376 };
	public static int [] pBLACK_2 = { 440, 405 };
	public static int [] pBLACK_3 = { 490, 367 };
	public static int [] pBLACK_4 = { 453, 341 };

	// EVEN
	public static int [] pEVEN1 = { 458, 336 };
	public static int [] pEVEN2 = { 499, 363 };
	public static int [] pEVEN3 = { 545, 327 };
	public static int [] pEVEN4 = { 508, 302 };

	// 1 - 18
	public static int [] p1_18_1 = { 515, 297 };
	public static int [] p1_18_2 = { 554, 323 };
	public static int [] p1_18_3 = { 599, 289 };
	public static int [] p1_18_4 = { 563, 266 };

//====================BET REGIONS===================================

    public  static int[][] poly0 = new int[][]{p01, p02, p003, p004};
	public static int [][] poly00 = { p001, p002, p003, p004 };
    /**
     * Worked trace: a point inside poly1 resolves through REG_POINTS[1] to NOS_IN_REGION[1] = {1},
     * so that bet covers 1 alone; the other single-number outlines follow the same pattern up to
     * poly12 at index 12.
     */
    public  static int[][] poly1 = new int[][]{p11, p12, p13, p14};
    public  static int[][] poly2 = new int[][]{p21, p22, p23, p24};
    public  static int[][] poly3 = new int[][]{p31, p32, p33, p34};
    public  static int[][] poly4 = new int[][]{p41, p42, p43, p44};
    public  static int[][] poly5 = new int[][]{p51, p52, p53, p54};
    public  static int[][] poly6 = new int[][]{p61, p62, p63, p64};
    public  static int[][] poly7 = new int[][]{p71, p72, p73, p74};
    public  static int[][] poly8 = new int[][]{p81, p82, p83, p84};
    public  static int[][] poly9 = new int[][]{p91, p92, p93, p94};
    public  static int[][] poly10 = new int[][]{p101, p102, p103, p104};
    public  static int[][] poly11 = new int[][]{p111, p112, p113, p114};
    public  static int[][] poly12 = new int[][]{p121, p122, p123, p124};
	public static int [][] poly13 = { p131, p132, p133, p134 };
	public static int [][] poly14 = { p141, p142, p143, p144 };
	public static int [][] poly15 = { p151, p152, p153, p154 };
	public static int [][] poly16 = { p161, p162, p163, p164 };
	public static int [][] poly17 = { p171, p172, p173, p174 };
	public static int [][] poly18 = { p181, p182, p183, p184 };
	public static int [][] poly19 = { p191, p192, p193, p194 };
	public static int [][] poly20 = { p201, p202, p203, p204 };
	public static int [][] poly21 = { p211, p212, p213, p214 };
	public static int [][] poly22 = { p221, p222, p223, p224 };
	public static int [][] poly23 = { p231, p232, p233, p234 };
	public static int [][] poly24 = { p241, p242, p243, p244 };
	public static int [][] poly25 = { p251, p252, p253, p254 };
	public static int [][] poly26 = { p261, p262, p263, p264 };
	public static int [][] poly27 = { p271, p272, p273, p274 };
	public static int [][] poly28 = { p281, p282, p283, p284 };
	public static int [][] poly29 = { p291, p292, p293, p294 };
	public static int [][] poly30 = { p301, p302, p303, p304 };
	public static int [][] poly31 = { p311, p312, p313, p314 };
	public static int [][] poly32 = { p321, p322, p323, p324 };
	public static int [][] poly33 = { p331, p332, p333, p334 };
	public static int [][] poly34 = { p341, p342, p343, p344 };
	public static int [][] poly35 = { p351, p352, p353, p354 };
	public static int [][] poly36 = { p361, p362, p363, p364 };
    /**
     * The three 2to1 outlines fill REG_POINTS indexes 13 to 15, paired with the columns
     * {1,4,7,10}, {2,5,8,11} and {3,6,9,12}; poly_2to1_1 thus covers the column that starts at 1.
     */
    public  static int[][] poly_2to1_1 = new int[][]{p1_2to1_1, p1_2to1_2, p1_2to1_3, p1_2to1_4};
    public  static int[][] poly_2to1_2 = new int[][]{p2_2to1_1, p2_2to1_2, p2_2to1_3, p2_2to1_4};
    public  static int[][] poly_2to1_3 = new int[][]{p3_2to1_1, p3_2to1_2, p3_2to1_3, p3_2to1_4};

    /**
     * These appear in descending suffix order, and REG_POINTS lists them in that same order at
     * indexes 16 to 18. So poly_12_3 pairs with 1 to 6, poly_12_2 with 4 to 9 and poly_12_1 with 7
     * to 12. Reordering either table without the other would attach these outlines to the wrong
     * numbers.
     */
    public  static int[][] poly_12_3 = new int[][]{p3_12_1, p3_12_2, p3_12_3, p3_12_4};
    public  static int[][] poly_12_2 = new int[][]{p2_12_1, p2_12_2, p2_12_3, p2_12_4};
    public  static int[][] poly_12_1 = new int[][]{p1_12_1, p1_12_2, p1_12_3, p1_12_4};
	public static int [][] poly_19_36 = {p19_36_1, p19_36_2, p19_36_3, p19_36_4};

    /**
     * poly_ODD and poly_RED take REG_POINTS indexes 19 and 20, followed by the inherited
     * poly_BLACK and poly_EVEN at 21 and 22. NOS_IN_REGION gives indexes 19 and 20 the set
     * {1,3,5,7,9,11} and indexes 21 and 22 the set {2,4,6,8,10,12}.
     */
    public  static int[][] poly_ODD = new int[][]{pODD_1, pODD_2, pODD_3, pODD_4};
    public  static int[][] poly_RED = new int[][]{pRED_1, pRED_2, pRED_3, pRED_4};
	public static int [][] poly_BLACK = {pBLACK_1, pBLACK_2, pBLACK_3, pBLACK_4};
	public static int [][] poly_EVEN = {pEVEN1, pEVEN2, pEVEN3, pEVEN4};
	public static int [][] poly_1_18 = {p1_18_1, p1_18_2, p1_18_3, p1_18_4};

	/**
	 * Declaring these final fixes only the array reference; the elements stay writable by any
	 * caller. Each holds four ints, and in every entry the third value exceeds the first and the
	 * fourth exceeds the second. For example, rc3 is {455, 221, 511, 231}.
	 */
	public final static int [] rc0 = {433, 158, 452, 174};
	public final static int [] rc00 = {495, 195, 518, 213};
	public final static int [] rc1 = {396, 167, 410, 183};
	public final static int [] rc2 = {413, 195, 456, 203};
	public final static int [] rc3 = {455, 221, 511, 231};
	public final static int [] rc4 = {349, 184, 401, 194};
	public final static int [] rc5 = {386, 212, 443, 221};
	public final static int [] rc6 = {427, 239, 483, 248};
	/**
	 * In every box from rc7 through rc36, the third and fourth values exceed the first and second,
	 * here (320, 202) to (375, 210). Within each group of three, boxes step about 40 right and 27
	 * down (rc7 to rc8: 320 to 360, 202 to 228). The next group then starts 27 left and 16 down
	 * from the previous group's first box (rc10 at 293, 218). The final modifier fixes only the
	 * reference, so any code can still overwrite the elements.
	 */
	public final static int[] rc7 = { 320, 202, 375, 210 };
	public final static int[] rc8 = { 360, 228, 415, 238 };
	public final static int[] rc9 = { 401, 256, 458, 267 };
	public final static int[] rc10 = { 293, 218, 350, 229 };
	public final static int[] rc11 = { 332, 245, 389, 256 };
	public final static int[] rc12 = { 372, 275, 430, 285 };
	public final static int[] rc13 = { 265, 235, 319, 245 };
	public final static int[] rc14 = { 302, 264, 359, 274 };
	public final static int[] rc15 = { 343, 293, 401, 305 };
	public final static int[] rc16 = { 234, 253, 290, 263 };
	public final static int[] rc17 = { 273, 281, 331, 292 };
	public final static int[] rc18 = { 313, 312, 371, 321 };
	public final static int[] rc19 = { 204, 270, 261, 282 };
	public final static int[] rc20 = { 242, 300, 301, 312 };
	public final static int[] rc21 = { 283, 332, 344, 343 };
	public final static int[] rc22 = { 172, 289, 229, 299 };
	public final static int[] rc23 = { 232, 316, 253, 337 };
	public final static int[] rc24 = { 250, 352, 312, 363 };
	public final static int[] rc25 = { 140, 308, 199, 319 };
	public final static int[] rc26 = { 179, 340, 240, 351 };
	public final static int[] rc27 = { 219, 371, 282, 385 };
	public final static int[] rc28 = { 109, 327, 167, 338 };
	public final static int[] rc29 = { 145, 359, 206, 370 };
	public final static int[] rc30 = { 186, 392, 249, 405 };
	public final static int[] rc31 = { 75, 347, 134, 358 };
	public final static int[] rc32 = { 112, 380, 175, 392 };
	public final static int[] rc33 = { 152, 415, 217, 428 };
	public final static int[] rc34 = { 39, 368, 101, 379 };
	public final static int[] rc35 = { 78, 401, 140, 413 };
	public final static int[] rc36 = { 117, 437, 182, 449 };
	/**
	 * These boxes use the same four-int layout but are much taller than rc7 to rc36: rcOdd spans
	 * 440 to 485, against 8 for rc7. Each is repeated value for value by a POS_ box below.
	 */
	public final static int[] rcRED = { 360, 406, 418, 422 };
	public final static int[] rcBlack = { 430, 354, 477, 388 };
	public final static int[] rcEven = { 484, 316, 525, 348 };
	public final static int[] rcOdd = { 305, 440, 337, 485 };
	public final static int[] rcF18 = { 546, 274, 579, 308 };
	public final static int[] rcN18 = { 240, 484, 269, 534 };
	public final static int[] rcFLine = { 2, 389, 71, 402 };
	public final static int[] rcSLine = { 50, 415, 110, 438 };
	public final static int[] rcTLine = { 79, 460, 151, 474 };
	public final static int[] rcF12 = { 459, 269, 519, 295 };
	public final static int[] rcS12 = { 327, 359, 377, 390 };
	public final static int[] rcT12_1 = { 227, 420, 287, 456 };
	public final static int[] rcT12_2 = { 196, 455, 226, 493 };

    /**
     * Only this outline from the tail of REG_POINTS is declared here; the rest are inherited.
     * Indexes 23 to 30 (lst13 to lst28) are the pairs {1,2} to {11,12}, 31 to 42 (rspt1 to rspt28)
     * pairs such as {0,1} and {1,4}, 43 and 44 (rc_0_1_2, rc_00_2_3) the trios {0,1,2} and
     * {0,2,3}, 45 to 48 (lst1 to lst4) the rows {1,2,3} to {10,11,12}, and 49 to 54 (cor) the
     * corners. Index 55, this one, covers {0,1,2,3} and holds two points where the poly outlines
     * hold four.
     */
    public static int[][] rc_0_00_1_2_3 = new int[][]{{515, 231}, {524, 234}};
	/**
	 * The eleven rcstpair boxes are three to ten units on a side. Each steps about 25 to 34 left
	 * and 16 to 24 down from the previous one (rcstpair1 at 489, 247 to rcstpair2 at 464, 266).
	 */
	public static int rcstpair1[][] = { { 489, 247 }, { 494, 254 } };
	public static int rcstpair2[][] = { { 464, 266 }, { 467, 270 } };
	public static int rcstpair3[][] = { { 434, 282 }, { 440, 288 } };
	public static int rcstpair4[][] = { { 406, 300 }, { 413, 310 } };
	public static int rcstpair5[][] = { { 377, 323 }, { 383, 327 } };
	public static int rcstpair6[][] = { { 348, 341 }, { 353, 346 } };
	public static int rcstpair7[][] = { { 318, 362 }, { 321, 369 } };
	public static int rcstpair8[][] = { { 286, 381 }, { 290, 388 } };
	public static int rcstpair9[][] = { { 254, 405 }, { 261, 408 } };
	public static int rcstpair10[][] = { { 221, 424 }, { 226, 430 } };
	public static int rcstpair11[][] = { { 187, 448 }, { 191, 454 } };

	/**
	 * Index 0 is rcstpair1 and index 10 is rcstpair11. The array holds references to those same
	 * inner arrays, so an edit to rcstpair4[0][0] shows through reg_six_nos[3]. Because the
	 * rcstpair fields are not final, assigning one of them a new array later leaves this table
	 * holding the old one.
	 */
	public final static int[][][] reg_six_nos = { rcstpair1, rcstpair2,
			rcstpair3, rcstpair4, rcstpair5, rcstpair6, rcstpair7, rcstpair8,
			rcstpair9, rcstpair10, rcstpair11 };
	/**
	 * Each POS_ box equals the rc box with the matching suffix, but they are separate array
	 * objects, so changing rcRED leaves POS_RED unchanged.
	 */
	public final static int[] POS_RED = { 360, 406, 418, 422 };
	public final static int[] POS_Black = { 430, 354, 477, 388 };
	public final static int[] POS_Even = { 484, 316, 525, 348 };
	public final static int[] POS_Odd = { 305, 440, 337, 485 };
	public final static int[] POS_F18 = { 546, 274, 579, 308 };
	public final static int[] POS_N18 = { 240, 484, 269, 534 };
	public final static int[] POS_FLine = { 2, 389, 71, 402 };
	public final static int[] POS_SLine = { 50, 415, 110, 438 };
	public final static int[] POS_TLine = { 79, 460, 151, 474 };
	public final static int[] POS_F12 = { 459, 269, 519, 295 };
	public final static int[] POS_S12 = { 327, 359, 377, 390 };
	/**
	 * These two copy rcT12_1 and rcT12_2, not rcTLine, and lie side by side: the first covers x
	 * 227 to 287 and the second covers x 196 to 226.
	 */
	public final static int[] POS_TLine_1 = { 227, 420, 287, 456 };
	public final static int[] POS_TLine_2 = { 196, 455, 226, 493 };
	/**
	 * Holds 161 points whose positions matter to anything indexing them. Entry 37 (491, 194)
	 * equals a[37]. Indices 50 to 61 repeat coinstbet[12] to [23], indices 75 to 110 repeat all of
	 * coinrowbet, 115 to 126 repeat coinstbet[0] to [11], and 127 to 148 repeat all of coincorner.
	 * The field is not final, so its reference can be replaced at run time.
	 */
	public static int region_coords[][] = { { 462, 170 }, { 393, 169 },
			{ 435, 196 }, { 474, 220 }, { 369, 186 }, { 407, 210 },
			{ 448, 237 }, { 340, 201 }, { 380, 227 }, { 420, 255 },
			{ 313, 217 }, { 352, 245 }, { 391, 274 }, { 283, 235 },
			{ 321, 261 }, { 362, 291 }, { 258, 259 }, { 294, 281 },
			{ 335, 311 }, { 225, 269 }, { 263, 299 }, { 303, 326 },
			{ 194, 289 }, { 234, 319 }, { 276, 351 }, { 162, 308 },
			{ 201, 332 }, { 240, 368 }, { 132, 327 }, { 168, 358 },
			{ 208, 390 }, { 99, 347 }, { 137, 380 }, { 176, 413 },
			{ 65, 365 }, { 102, 402 }, { 141, 435 }, { 491, 194 },
			{ 25, 392 }, { 57, 424 }, { 98, 459 }, { 224, 450 }, { 342, 372 },
			{ 461, 289 }, { 238, 505 }, { 305, 461 }, { 370, 414 },
			{ 430, 371 }, { 490, 330 }, { 544, 292 }, { 410, 176 },
			{ 383, 194 }, { 355, 210 }, { 328, 227 }, { 300, 245 },
			{ 266, 262 }, { 239, 281 }, { 208, 299 }, { 177, 321 },
			{ 147, 337 }, { 110, 360 }, { 75, 381 }, { 450, 203 },
			{ 422, 219 }, { 394, 239 }, { 365, 257 }, { 338, 274 },
			{ 310, 291 }, { 281, 313 }, { 250, 330 }, { 216, 353 },
			{ 185, 373 }, { 150, 394 }, { 116, 419 }, { 456, 183 },
			{ 404, 156 }, { 378, 173 }, { 349, 187 }, { 322, 205 },
			{ 297, 220 }, { 264, 237 }, { 238, 257 }, { 206, 276 },
			{ 177, 296 }, { 143, 314 }, { 109, 333 }, { 75, 353 },
			{ 441, 185 }, { 416, 198 }, { 393, 215 }, { 363, 232 },
			{ 335, 250 }, { 305, 267 }, { 276, 286 }, { 242, 307 },
			{ 214, 326 }, { 181, 345 }, { 149, 368 }, { 115, 390 },
			{ 483, 206 }, { 458, 226 }, { 433, 243 }, { 403, 260 },
			{ 376, 279 }, { 347, 299 }, { 314, 317 }, { 285, 336 },
			{ 254, 357 }, { 221, 378 }, { 190, 397 }, { 156, 422 },
			{ 456, 197 }, { 448, 188 }, { 424, 173 }, { 468, 201 },
			{ 372, 152 }, { 345, 165 }, { 319, 181 }, { 290, 200 },
			{ 261, 216 }, { 233, 234 }, { 201, 252 }, { 171, 271 },
			{ 140, 287 }, { 107, 307 }, { 74, 328 }, { 40, 346 }, { 396, 185 },
			{ 370, 203 }, { 342, 219 }, { 315, 236 }, { 284, 253 },
			{ 254, 272 }, { 223, 290 }, { 193, 307 }, { 159, 330 },
			{ 127, 350 }, { 93, 367 }, { 440, 211 }, { 409, 229 },
			{ 381, 247 }, { 353, 267 }, { 325, 285 }, { 295, 301 },
			{ 268, 319 }, { 231, 341 }, { 198, 362 }, { 166, 381 },
			{ 136, 406 }, { 489, 243 }, { 461, 260 }, { 434, 278 },
			{ 406, 296 }, { 377, 318 }, { 346, 332 }, { 313, 357 },
			{ 283, 373 }, { 253, 396 }, { 216, 418 }, { 181, 441 },
			{ 518, 233 } };
	/**
	 * Entry n, for n from 0 to 36, equals POS_ncx, POS_ncy (c[0] is 406, 141 and c[36] is 120,
	 * 422). Entry 37 equals POS_00cx, POS_00cy at 470, 183, so that point sits after 36 rather
	 * than beside 0. Within a group of three, points step about 39 right and 25 down (372, 153,
	 * then 411, 178, then 450, 203).
	 */
	public final static int[][] c = { { 406, 141 }, { 372, 153 }, { 411, 178 },
			{ 450, 203 }, { 347, 169 }, { 386, 194 }, { 425, 219 },
			{ 320, 187 }, { 359, 212 }, { 398, 237 }, { 290, 202 },
			{ 330, 229 }, { 369, 257 }, { 263, 220 }, { 303, 247 },
			{ 342, 275 }, { 233, 239 }, { 273, 266 }, { 312, 294 },
			{ 203, 257 }, { 243, 286 }, { 282, 314 }, { 173, 274 },
			{ 211, 304 }, { 252, 335 }, { 142, 293 }, { 179, 324 },
			{ 219, 357 }, { 107, 313 }, { 146, 344 }, { 187, 378 },
			{ 76, 332 }, { 114, 365 }, { 153, 400 }, { 41, 352 }, { 80, 387 },
			{ 120, 422 }, { 470, 183 } };
	/**
	 * Follows the same 38-entry order as c. Each point lies somewhat right of and below its c
	 * entry, for example a[0] at 425, 154 against c[0] at 406, 141.
	 */
	public final static int[][] a = { { 425, 154 }, { 390, 164 }, { 431, 190 },
			{ 471, 215 }, { 366, 182 }, { 406, 207 }, { 446, 234 },
			{ 334, 196 }, { 379, 224 }, { 418, 252 }, { 309, 214 },
			{ 350, 243 }, { 388, 269 }, { 282, 229 }, { 321, 259 },
			{ 363, 287 }, { 250, 251 }, { 293, 279 }, { 334, 304 },
			{ 224, 269 }, { 261, 296 }, { 301, 329 }, { 191, 283 },
			{ 232, 315 }, { 270, 344 }, { 162, 302 }, { 197, 337 },
			{ 240, 368 }, { 129, 320 }, { 167, 355 }, { 208, 391 },
			{ 96, 342 }, { 132, 379 }, { 172, 411 }, { 60, 364 }, { 98, 399 },
			{ 138, 435 }, { 491, 194 } };
	/**
	 * Thirteen points whose y reaches down to 53, while no entry of c has y below 141.
	 */
	public final static int[][] b = { { 312, 174 }, { 390, 185 },
			{ 353, 155 }, { 322, 128 }, { 423, 153 }, { 394, 125 },
			{ 359, 102 }, { 466, 128 }, { 430, 102 }, { 391, 74 },
			{ 502, 98 }, { 463, 73 }, { 430, 53 } };
	/**
	 * Twenty-two points, the same count as coincorner and reg_four_nos. The trailing comma is
	 * legal Java and adds no element. The first eleven step about 27 to 33 left and 15 to 22 down
	 * (347, 153 to 319, 170).
	 */
	public final static int[][] d = { { 347, 153 }, { 319, 170 }, { 292, 187 },
			{ 263, 202 }, { 235, 220 }, { 205, 240 }, { 174, 257 },
			{ 144, 275 }, { 113, 297 }, { 80, 318 }, { 47, 337 },
			{ 385, 180 }, { 399, 240 }, { 334, 214 }, { 305, 232 },
			{ 275, 250 }, { 246, 271 }, { 216, 288 }, { 183, 309 },
			{ 153, 328 }, { 120, 347 }, { 88, 371 }, };
	/**
	 * Matches region_coords[127] to [148] in order. The two runs of eleven are parallel rows, the
	 * second starting at 440, 211, which is 44 right of and 26 below the first row's 396, 185.
	 */
	public final static int[][] coincorner = { { 396, 185 }, { 370, 203 },
			{ 342, 219 }, { 315, 236 }, { 284, 253 }, { 254, 272 },
			{ 223, 290 }, { 193, 307 }, { 159, 330 }, { 127, 350 },
			{ 93, 367 }, { 440, 211 }, { 409, 229 }, { 381, 247 },
			{ 353, 267 }, { 325, 285 }, { 295, 301 }, { 268, 319 },
			{ 231, 341 }, { 198, 362 }, { 166, 381 }, { 136, 406 } };
	/**
	 * Thirty-six points in three runs of twelve. Run 0 reappears in region_coords at 115 to 126
	 * and run 1 at 50 to 61.
	 */
	public final static int[][] coinstbet = { { 372, 152 }, { 345, 165 },
			{ 319, 181 }, { 290, 200 }, { 261, 216 }, { 233, 234 },
			{ 201, 252 }, { 171, 271 }, { 140, 287 }, { 107, 307 },
			{ 74, 328 }, { 40, 346 }, { 410, 176 }, { 383, 194 }, { 355, 210 },
			{ 328, 227 }, { 300, 245 }, { 266, 262 }, { 239, 281 },
			{ 208, 299 }, { 177, 321 }, { 147, 337 }, { 110, 360 },
			{ 75, 381 }, { 450, 203 }, { 422, 219 }, { 394, 239 },
			{ 365, 257 }, { 338, 274 }, { 310, 291 }, { 281, 313 },
			{ 250, 330 }, { 216, 353 }, { 185, 373 }, { 150, 394 },
			{ 116, 419 } };
	/**
	 * Copied in order into region_coords[75] to [110]. Its three runs of twelve begin at 404, 156,
	 * then 441, 185, then 483, 206.
	 */
	public final static int[][] coinrowbet = { { 404, 156 }, { 378, 173 },
			{ 349, 187 }, { 322, 205 }, { 297, 220 }, { 264, 237 },
			{ 238, 257 }, { 206, 276 }, { 177, 296 }, { 143, 314 },
			{ 109, 333 }, { 75, 353 }, { 441, 185 }, { 416, 198 },
			{ 393, 215 }, { 363, 232 }, { 335, 250 }, { 305, 267 },
			{ 276, 286 }, { 242, 307 }, { 214, 326 }, { 181, 345 },
			{ 149, 368 }, { 115, 390 }, { 483, 206 }, { 458, 226 },
			{ 433, 243 }, { 403, 260 }, { 376, 279 }, { 347, 299 },
			{ 314, 317 }, { 285, 336 }, { 254, 357 }, { 221, 378 },
			{ 190, 397 }, { 156, 422 } };
	/**
	 * Each POS_ncx, POS_ncy pair repeats c[n], and the POS_00 pair repeats c[37]. As compile-time
	 * constants they are inlined into using classes, so changing them requires recompiling the
	 * callers, and editing c never moves them.
	 */
	public final static int POS_0cx = 406;
	public final static int POS_0cy = 141;
	public final static int POS_00cx = 470;
	public final static int POS_00cy = 183;
	public final static int POS_1cx = 372;
	public final static int POS_1cy = 153;
	public final static int POS_2cx = 411;
	public final static int POS_2cy = 178;
	public final static int POS_3cx = 450;
	public final static int POS_3cy = 203;
	public final static int POS_4cx = 347;
	public final static int POS_4cy = 169;
	public final static int POS_5cx = 386;
	public final static int POS_5cy = 194;
	public final static int POS_6cx = 425;
	public final static int POS_6cy = 219;
	public final static int POS_7cx = 320;
	public final static int POS_7cy = 187;
	public final static int POS_8cx = 359;
	public final static int POS_8cy = 212;
	public final static int POS_9cx = 398;
	public final static int POS_9cy = 237;
	public final static int POS_10cx = 290;
	public final static int POS_10cy = 202;
	public final static int POS_11cx = 330;
	public final static int POS_11cy = 229;
	public final static int POS_12cx = 369;
	public final static int POS_12cy = 257;
	public final static int POS_13cx = 263;
	public final static int POS_13cy = 220;
	public final static int POS_14cx = 303;
	public final static int POS_14cy = 247;
	public final static int POS_15cx = 342;
	public final static int POS_15cy = 275;
	public final static int POS_16cx = 233;
	public final static int POS_16cy = 239;
	public final static int POS_17cx = 273;
	public final static int POS_17cy = 266;
	public final static int POS_18cx = 312;
	public final static int POS_18cy = 294;
	public final static int POS_19cx = 203;
	public final static int POS_19cy = 257;
	public final static int POS_20cx = 243;
	public final static int POS_20cy = 286;
	public final static int POS_21cx = 282;
	public final static int POS_21cy = 314;
	public final static int POS_22cx = 173;
	public final static int POS_22cy = 274;
	public final static int POS_23cx = 211;
	public final static int POS_23cy = 304;
	public final static int POS_24cx = 252;
	public final static int POS_24cy = 335;
	public final static int POS_25cx = 142;
	public final static int POS_25cy = 293;
	public final static int POS_26cx = 179;
	public final static int POS_26cy = 324;
	public final static int POS_27cx = 219;
	public final static int POS_27cy = 357;
	public final static int POS_28cx = 107;
	public final static int POS_28cy = 313;
	public final static int POS_29cx = 146;
	public final static int POS_29cy = 344;
	public final static int POS_30cx = 187;
	public final static int POS_30cy = 378;
	public final static int POS_31cx = 76;
	public final static int POS_31cy = 332;
	public final static int POS_32cx = 114;
	public final static int POS_32cy = 365;
	public final static int POS_33cx = 153;
	public final static int POS_33cy = 400;
	public final static int POS_34cx = 41;
	public final static int POS_34cy = 352;
	public final static int POS_35cx = 80;
	public final static int POS_35cy = 387;
	public final static int POS_36cx = 120;
	public final static int POS_36cy = 422;
	/**
	 * Each cor box is two corners, the second right of and below the first. From cor4 onward, runs
	 * step left and down (320, 245 to 292, 263). cor1 to cor3 and cor12 to cor14 instead step
	 * right and up (405, 203, then 444, 177, then 480, 151).
	 */
	public static int cor1[][] = { { 405, 203 }, { 416, 211 } };
	public static int cor2[][] = { { 444, 177 }, { 453, 183 } };
	public static int cor3[][] = { { 480, 151 }, { 489, 157 } };
	public static int cor4[][] = { { 320, 245 }, { 331, 248 } };
	public static int cor5[][] = { { 292, 263 }, { 301, 268 } };
	public static int cor6[][] = { { 262, 281 }, { 272, 286 } };
	public static int cor7[][] = { { 233, 299 }, { 241, 303 } };
	public static int cor8[][] = { { 201, 318 }, { 210, 323 } };
	public static int cor9[][] = { { 169, 338 }, { 178, 341 } };
	public static int cor10[][] = { { 136, 358 }, { 144, 363 } };
	public static int cor11[][] = { { 103, 379 }, { 111, 384 } };
	public static int cor12[][] = { { 373, 179 }, { 381, 184 } };
	public static int cor13[][] = { { 411, 152 }, { 418, 157 } };
	public static int cor14[][] = { { 444, 127 }, { 453, 133 } };
	public static int cor15[][] = { { 362, 274 }, { 369, 278 } };
	public static int cor16[][] = { { 331, 290 }, { 342, 297 } };
	public static int cor17[][] = { { 304, 311 }, { 311, 315 } };
	public static int cor18[][] = { { 273, 331 }, { 282, 336 } };
	public static int cor19[][] = { { 242, 351 }, { 249, 355 } };
	public static int cor20[][] = { { 213, 370 }, { 217, 375 } };
	public static int cor21[][] = { { 177, 391 }, { 185, 397 } };
	public static int cor22[][] = { { 144, 414 }, { 151, 420 } };
	/**
	 * Index 0 is cor1 and index 21 is cor22, held by reference. Element edits to a cor array show
	 * here, but a later reassignment of a cor field does not.
	 */
	public static int[][][] reg_four_nos = { cor1, cor2, cor3, cor4, cor5,
			cor6, cor7, cor8, cor9, cor10, cor11, cor12, cor13, cor14, cor15,
			cor16, cor17, cor18, cor19, cor20, cor21, cor22 };
	/**
	 * Three more two-corner boxes in the cor layout, referenced by neither reg_four_nos nor
	 * reg_six_nos.
	 */
	public static int rc2_0_00[][] = { { 455, 189 }, { 459, 194 } };
	public static int rc_0_1_2[][] = { { 433, 178 }, { 435, 181 } };
	public static int rc_00_2_3[][] = { { 473, 203 }, { 479, 205 } };
	/**
	 * Each lstN holds ptstsN_1 then ptstsN_2. The second point has the larger x but the smaller y
	 * (376, 166, then 394, 156), so a pair is not a min/max box on both axes. Successive pairs
	 * move about 27 to 40 left.
	 */
	public static int ptsts1_1[] = { 376, 166 };
	public static int ptsts1_2[] = { 394, 156 };
	/**
	 * Each lstN puts ptstsN_1 at index 0 and ptstsN_2 at index 1, keeping the inherited arrays
	 * themselves rather than copies.
	 */
	public static int[][] lst1 =
	{
		MiniRouletteRoomSkin.ptsts1_1, MiniRouletteRoomSkin.ptsts1_2
	};
	public static int ptsts2_1[] = { 348, 183 };
	public static int ptsts2_2[] = { 364, 174 };
	public static int[][] lst2 =
	{
		MiniRouletteRoomSkin.ptsts2_1, MiniRouletteRoomSkin.ptsts2_2
	};
	public static int ptsts3_1[] = { 320, 200 };
	public static int ptsts3_2[] = { 340, 188 };
	public static int[][] lst3 =
	{
		MiniRouletteRoomSkin.ptsts3_1, MiniRouletteRoomSkin.ptsts3_2
	};
	public static int ptsts4_1[] = { 291, 216 };
	public static int ptsts4_2[] = { 311, 204 };
	public static int[][] lst4 =
	{
		MiniRouletteRoomSkin.ptsts4_1, MiniRouletteRoomSkin.ptsts4_2
	};
	public static int ptsts5_1[] = { 264, 232 };
	public static int ptsts5_2[] = { 283, 221 };
	public static int[][] lst5 =
	{
		MiniRouletteRoomSkin.ptsts5_1, MiniRouletteRoomSkin.ptsts5_2
	};
	public static int ptsts6_1[] = { 233, 251 };
	public static int ptsts6_2[] = { 254, 238 };
	public static int[][] lst6 =
	{
		MiniRouletteRoomSkin.ptsts6_1, MiniRouletteRoomSkin.ptsts6_2
	};
	public static int ptsts7_1[] = { 204, 268 };
	public static int ptsts7_2[] = { 225, 256 };
	public static int[][] lst7 =
	{
		MiniRouletteRoomSkin.ptsts7_1, MiniRouletteRoomSkin.ptsts7_2
	};
	public static int ptsts8_1[] = { 173, 287 };
	public static int ptsts8_2[] = { 193, 275 };
	public static int[][] lst8 =
	{
		MiniRouletteRoomSkin.ptsts8_1, MiniRouletteRoomSkin.ptsts8_2
	};
	public static int ptsts9_1[] = { 143, 305 };
	public static int ptsts9_2[] = { 164, 292 };
	public static int[][] lst9 =
	{
		MiniRouletteRoomSkin.ptsts9_1, MiniRouletteRoomSkin.ptsts9_2
	};
	public static int ptsts10_1[] = { 110, 324 };
	public static int ptsts10_2[] = { 131, 311 };
	public static int[][] lst10 =
	{
		MiniRouletteRoomSkin.ptsts10_1, MiniRouletteRoomSkin.ptsts10_2
	};
	public static int ptsts11_1[] = { 77, 344 };
	public static int ptsts11_2[] = { 98, 331 };
	public static int[][] lst11 =
	{
		MiniRouletteRoomSkin.ptsts11_1, MiniRouletteRoomSkin.ptsts11_2
	};
	/**
	 * The widest pair, at 26 across and 16 up, against 16 to 21 across and 9 to 13 up for the
	 * others.
	 */
	public static int ptsts12_1[] = { 37, 367 };
	public static int ptsts12_2[] = { 63, 351 };
	public static int[][] lst12 =
	{
		MiniRouletteRoomSkin.ptsts12_1, MiniRouletteRoomSkin.ptsts12_2
	};
	/**
	 * The only final table with an initializer here. final fixes the reference but not the
	 * contents, so ball[0][0] can still be overwritten. Its two points, {28,50} and {58,50}, share
	 * the second value and differ by 30 in the first.
	 */
	public static final int[][] ball =
	{
		{
			28, 50
		},
		{
			58, 50
		}
	};
	/**
	 * Fifteen entries: indexes 0 to 2 are the rc tables and 3 to 14 are lst1 to lst12, so lstN
	 * sits at index N+2 (lst5 at 7). Read it as reg_three_nos[entry][point][value], with point 0
	 * or 1. It must stay below every field it names, because Java rejects a simple-name reference
	 * to a static field whose declaration comes later in the class.
	 */
	public static int[][][] reg_three_nos =
	{
		rc2_0_00, rc_0_1_2, rc_00_2_3, lst1, lst2, lst3, lst4, lst5, lst6, lst7, lst8, lst9, lst10, lst11, lst12
	};
	/**
	 * The ptsts2 points feed lst13 to lst24, which reg_three_nos does not include. From step 1 to
	 * step 12 the first point moves from {414,194} to {73,402}, its first value falling and its
	 * second rising. Within each step the second point has the larger first value and the smaller
	 * second value, as {414,194} then {431,182}.
	 */
	public static int[] ptsts2_1_1 =
	{
		414, 194
	};
	public static int[] ptsts2_1_2 =
	{
		431, 182
	};
	/**
	 * ptsts2 step k becomes lst(12+k), so ptsts2_4_1 and ptsts2_4_2 form lst16.
	 */
	public static int[][] lst13 =
	{
		ptsts2_1_1, ptsts2_1_2
	};
	public static int[] ptsts2_2_1 =
	{
		386, 211
	};
	public static int[] ptsts2_2_2 =
	{
		407, 198
	};
	public static int[][] lst14 =
	{
		ptsts2_2_1, ptsts2_2_2
	};
	public static int[] ptsts2_3_1 =
	{
		359, 227
	};
	public static int[] ptsts2_3_2 =
	{
		378, 215
	};
	public static int[][] lst15 =
	{
		ptsts2_3_1, ptsts2_3_2
	};
	public static int[] ptsts2_4_1 =
	{
		331, 244
	};
	public static int[] ptsts2_4_2 =
	{
		351, 232
	};
	public static int[][] lst16 =
	{
		ptsts2_4_1, ptsts2_4_2
	};
	public static int[] ptsts2_5_1 =
	{
		302, 262
	};
	public static int[] ptsts2_5_2 =
	{
		323, 249
	};
	public static int[][] lst17 =
	{
		ptsts2_5_1, ptsts2_5_2
	};
	public static int[] ptsts2_6_1 =
	{
		272, 280
	};
	public static int[] ptsts2_6_2 =
	{
		291, 269
	};
	public static int[][] lst18 =
	{
		ptsts2_6_1, ptsts2_6_2
	};
	public static int[] ptsts2_7_1 =
	{
		241, 300
	};
	public static int[] ptsts2_7_2 =
	{
		262, 287
	};
	public static int[][] lst19 =
	{
		ptsts2_7_1, ptsts2_7_2
	};
	public static int[] ptsts2_8_1 =
	{
		212, 316
	};
	public static int[] ptsts2_8_2 =
	{
		233, 304
	};
	public static int[][] lst20 =
	{
		ptsts2_8_1, ptsts2_8_2
	};
	public static int[] ptsts2_9_1 =
	{
		180, 337
	};
	public static int[] ptsts2_9_2 =
	{
		201, 324
	};
	public static int[][] lst21 =
	{
		ptsts2_9_1, ptsts2_9_2
	};
	public static int[] ptsts2_10_1 =
	{
		144, 359
	};
	public static int[] ptsts2_10_2 =
	{
		171, 342
	};
	public static int[][] lst22 =
	{
		ptsts2_10_1, ptsts2_10_2
	};
	public static int[] ptsts2_11_1 =
	{
		111, 379
	};
	public static int[] ptsts2_11_2 =
	{
		138, 363
	};
	public static int[][] lst23 =
	{
		ptsts2_11_1, ptsts2_11_2
	};
	public static int[] ptsts2_12_1 =
	{
		73, 402
	};
	public static int[] ptsts2_12_2 =
	{
		103, 384
	};
	public static int[][] lst24 =
	{
		ptsts2_12_1, ptsts2_12_2
	};
	/**
	 * The ptsts3 points feed lst25 to lst36 as lst(24+k), with the same shape as the ptsts2
	 * series. Each one lies further along in both values than the matching ptsts2 point; at step 1
	 * that is {454,221} against {414,194}.
	 */
	public static int[] ptsts3_1_1 =
	{
		454, 221
	};
	public static int[] ptsts3_1_2 =
	{
		472, 209
	};
	public static int[][] lst25 =
	{
		ptsts3_1_1, ptsts3_1_2
	};
	public static int[] ptsts3_2_1 =
	{
		427, 237
	};
	public static int[] ptsts3_2_2 =
	{
		445, 226
	};
	public static int[][] lst26 =
	{
		ptsts3_2_1, ptsts3_2_2
	};
	public static int[] ptsts3_3_1 =
	{
		399, 256
	};
	public static int[] ptsts3_3_2 =
	{
		418, 243
	};
	public static int[][] lst27 =
	{
		ptsts3_3_1, ptsts3_3_2
	};
	public static int[] ptsts3_4_1 =
	{
		370, 274
	};
	public static int[] ptsts3_4_2 =
	{
		392, 260
	};
	public static int[][] lst28 =
	{
		ptsts3_4_1, ptsts3_4_2
	};
	public static int[] ptsts3_5_1 =
	{
		342, 292
	};
	public static int[] ptsts3_5_2 =
	{
		363, 278
	};
	public static int[][] lst29 =
	{
		ptsts3_5_1, ptsts3_5_2
	};
	public static int[] ptsts3_6_1 =
	{
		312, 311
	};
	public static int[] ptsts3_6_2 =
	{
		334, 297
	};
	public static int[][] lst30 =
	{
		ptsts3_6_1, ptsts3_6_2
	};
	public static int[] ptsts3_7_1 =
	{
		282, 330
	};
	public static int[] ptsts3_7_2 =
	{
		305, 315
	};
	public static int[][] lst31 =
	{
		ptsts3_7_1, ptsts3_7_2
	};
	public static int[] ptsts3_8_1 =
	{
		249, 351
	};
	public static int[] ptsts3_8_2 =
	{
		272, 336
	};
	public static int[][] lst32 =
	{
		ptsts3_8_1, ptsts3_8_2
	};
	public static int[] ptsts3_9_1 =
	{
		218, 371
	};
	public static int[] ptsts3_9_2 =
	{
		242, 355
	};
	public static int[][] lst33 =
	{
		ptsts3_9_1, ptsts3_9_2
	};
	public static int[] ptsts3_10_1 =
	{
		185, 392
	};
	public static int[] ptsts3_10_2 =
	{
		211, 375
	};
	public static int[][] lst34 =
	{
		ptsts3_10_1, ptsts3_10_2
	};
	public static int[] ptsts3_11_1 =
	{
		152, 413
	};
	public static int[] ptsts3_11_2 =
	{
		177, 397
	};
	public static int[][] lst35 =
	{
		ptsts3_11_1, ptsts3_11_2
	};
	public static int[] ptsts3_12_1 =
	{
		113, 438
	};
	public static int[] ptsts3_12_2 =
	{
		143, 419
	};
	public static int[][] lst36 =
	{
		ptsts3_12_1, ptsts3_12_2
	};

    // number shown at each pocket position of the wheel
    public  static final int[] resInWheel = new int[]{
            0, 32, 15, 19, 4, 21, 2, 25, 17, 34, 6, 27, 13, 36,
            11, 30, 8, 23, 10, 5, 24, 16, 33, 1, 20, 14, 31,
            9, 22, 18, 29, 7, 28, 12, 35, 3, 26};
	/**
	 * rspt0_00 is the only rspt table whose second value falls from the first point to the second,
	 * {460,190} to {473,180}.
	 */
	public static int[] ptrspt0_00_1 =
	{
		460, 190
	};
	public static int[] ptrspt0_00_2 =
	{
		473, 180
	};
	public static int[][] rspt0_00 =
	{
		ptrspt0_00_1, ptrspt0_00_2
	};
	/**
	 * rspt1 to rspt12 are built from ptrspt0_1 and then ptrspt1_k for k from 2 to 12. In each of
	 * them the first point is lower in both values than the second; rspt1 spans {397,155} to
	 * {431,176}, a difference of 34 and 21. From one table to the next the first point steps back
	 * and down, as from rspt2 {373,172} to rspt3 {347,189}, which is -26 and +17.
	 */
	public static int[] ptrspt0_1_1 =
	{
		397, 155
	};
	public static int[] ptrspt0_1_2 =
	{
		431, 176
	};
	public static int[][] rspt1 =
	{
		ptrspt0_1_1, ptrspt0_1_2
	};
	public static int[] ptrspt1_2_1 =
	{
		373, 172
	};
	public static int[] ptrspt1_2_2 =
	{
		404, 192
	};
	public static int[][] rspt2 =
	{
		ptrspt1_2_1, ptrspt1_2_2
	};
	public static int[] ptrspt1_3_1 =
	{
		347, 189
	};
	public static int[] ptrspt1_3_2 =
	{
		378, 209
	};
	public static int[][] rspt3 =
	{
		ptrspt1_3_1, ptrspt1_3_2
	};
	public static int[] ptrspt1_4_1 =
	{
		318, 204
	};
	public static int[] ptrspt1_4_2 =
	{
		350, 226
	};
	public static int[][] rspt4 =
	{
		ptrspt1_4_1, ptrspt1_4_2
	};
	public static int[] ptrspt1_5_1 =
	{
		290, 221
	};
	public static int[] ptrspt1_5_2 =
	{
		322, 243
	};
	public static int[][] rspt5 =
	{
		ptrspt1_5_1, ptrspt1_5_2
	};
	public static int[] ptrspt1_6_1 =
	{
		260, 237
	};
	public static int[] ptrspt1_6_2 =
	{
		292, 260
	};
	public static int[][] rspt6 =
	{
		ptrspt1_6_1, ptrspt1_6_2
	};
	public static int[] ptrspt1_7_1 =
	{
		232, 256
	};
	public static int[] ptrspt1_7_2 =
	{
		264, 279
	};
	public static int[][] rspt7 =
	{
		ptrspt1_7_1, ptrspt1_7_2
	};
	public static int[] ptrspt1_8_1 =
	{
		200, 272
	};
	public static int[] ptrspt1_8_2 =
	{
		232, 297
	};
	public static int[][] rspt8 =
	{
		ptrspt1_8_1, ptrspt1_8_2
	};
	public static int[] ptrspt1_9_1 =
	{
		170, 292
	};
	public static int[] ptrspt1_9_2 =
	{
		202, 316
	};
	public static int[][] rspt9 =
	{
		ptrspt1_9_1, ptrspt1_9_2
	};
	public static int[] ptrspt1_10_1 =
	{
		139, 311
	};
	public static int[] ptrspt1_10_2 =
	{
		170, 337
	};
	public static int[][] rspt10 =
	{
		ptrspt1_10_1, ptrspt1_10_2
	};
	public static int[] ptrspt1_11_1 =
	{
		103, 328
	};
	public static int[] ptrspt1_11_2 =
	{
		137, 356
	};
	public static int[][] rspt11 =
	{
		ptrspt1_11_1, ptrspt1_11_2
	};
	public static int[] ptrspt1_12_1 =
	{
		72, 350
	};
	public static int[] ptrspt1_12_2 =
	{
		105, 377
	};
	public static int[][] rspt12 =
	{
		ptrspt1_12_1, ptrspt1_12_2
	};
	/**
	 * ptrspt2 step k becomes rspt(12+k), so ptrspt2_5 gives rspt17. Each pair keeps the first
	 * point lower in both values, here {412,198} to {445,219}.
	 */
	public static int[] ptrspt2_2_1 =
	{
		412, 198
	};
	public static int[] ptrspt2_2_2 =
	{
		445, 219
	};
	public static int[][] rspt14 =
	{
		ptrspt2_2_1, ptrspt2_2_2
	};
	public static int[] ptrspt2_3_1 =
	{
		385, 214
	};
	public static int[] ptrspt2_3_2 =
	{
		418, 236
	};
	public static int[][] rspt15 =
	{
		ptrspt2_3_1, ptrspt2_3_2
	};
	public static int[] ptrspt2_4_1 =
	{
		359, 233
	};
	public static int[] ptrspt2_4_2 =
	{
		390, 254
	};
	public static int[][] rspt16 =
	{
		ptrspt2_4_1, ptrspt2_4_2
	};
	public static int[] ptrspt2_5_1 =
	{
		331, 250
	};
	public static int[] ptrspt2_5_2 =
	{
		364, 273
	};
	public static int[][] rspt17 =
	{
		ptrspt2_5_1, ptrspt2_5_2
	};
	public static int[] ptrspt2_6_1 =
	{
		301, 267
	};
	public static int[] ptrspt2_6_2 =
	{
		331, 288
	};
	public static int[][] rspt18 =
	{
		ptrspt2_6_1, ptrspt2_6_2
	};
	public static int[] ptrspt2_7_1 =
	{
		271, 286
	};
	public static int[] ptrspt2_7_2 =
	{
		304, 310
	};
	public static int[][] rspt19 =
	{
		ptrspt2_7_1, ptrspt2_7_2
	};
	public static int[] ptrspt2_8_1 =
	{
		240, 303
	};
	public static int[] ptrspt2_8_2 =
	{
		275, 330
	};
	public static int[][] rspt20 =
	{
		ptrspt2_8_1, ptrspt2_8_2
	};
	public static int[] ptrspt2_9_1 =
	{
		209, 323
	};
	public static int[] ptrspt2_9_2 =
	{
		243, 349
	};
	public static int[][] rspt21 =
	{
		ptrspt2_9_1, ptrspt2_9_2
	};
	public static int[] ptrspt2_10_1 =
	{
		177, 342
	};
	public static int[] ptrspt2_10_2 =
	{
		209, 368
	};
	public static int[][] rspt22 =
	{
		ptrspt2_10_1, ptrspt2_10_2
	};
	public static int[] ptrspt2_11_1 =
	{
		144, 363
	};
	public static int[] ptrspt2_11_2 =
	{
		177, 390
	};
	public static int[][] rspt23 =
	{
		ptrspt2_11_1, ptrspt2_11_2
	};
	public static int[] ptrspt2_12_1 =
	{
		111, 384
	};
	public static int[] ptrspt2_12_2 =
	{
		145, 412
	};
	public static int[][] rspt24 =
	{
		ptrspt2_12_1, ptrspt2_12_2
	};
	/**
	 * ptrspt3 step k becomes rspt(24+k). rspt25 spans {478,207} to {516,232}, a difference of 38
	 * and 25, the widest first-value gap among the rspt tables.
	 */
	public static int[] ptrspt3_1_1 =
	{
		478, 207
	};
	public static int[] ptrspt3_1_2 =
	{
		516, 232
	};
	public static int[][] rspt25 =
	{
		ptrspt3_1_1, ptrspt3_1_2
	};
	public static int[] ptrspt3_2_1 =
	{
		454, 226
	};
	public static int[] ptrspt3_2_2 =
	{
		489, 248
	};
	public static int[][] rspt26 =
	{
		ptrspt3_2_1, ptrspt3_2_2
	};
	public static int[] ptrspt3_3_1 =
	{
		426, 242
	};
	public static int[] ptrspt3_3_2 =
	{
		457, 262
	};
	public static int[][] rspt27 =
	{
		ptrspt3_3_1, ptrspt3_3_2
	};
	public static int[] ptrspt3_4_1 =
	{
		399, 260
	};
	public static int[] ptrspt3_4_2 =
	{
		434, 283
	};
	public static int[][] rspt28 =
	{
		ptrspt3_4_1, ptrspt3_4_2
	};
	public static int[] ptrspt3_5_1 =
	{
		371, 278
	};
	public static int[] ptrspt3_5_2 =
	{
		405, 303
	};
	public static int[][] rspt29 =
	{
		ptrspt3_5_1, ptrspt3_5_2
	};
	public static int[] ptrspt3_6_1 =
	{
		342, 297
	};
	public static int[] ptrspt3_6_2 =
	{
		376, 321
	};
	public static int[][] rspt30 =
	{
		ptrspt3_6_1, ptrspt3_6_2
	};
	public static int[] ptrspt3_7_1 =
	{
		311, 315
	};
	public static int[] ptrspt3_7_2 =
	{
		342, 337
	};
	public static int[][] rspt31 =
	{
		ptrspt3_7_1, ptrspt3_7_2
	};
	public static int[] ptrspt3_8_1 =
	{
		282, 336
	};
	public static int[] ptrspt3_8_2 =
	{
		318, 363
	};
	public static int[][] rspt32 =
	{
		ptrspt3_8_1, ptrspt3_8_2
	};
	public static int[] ptrspt3_9_1 =
	{
		249, 355
	};
	public static int[] ptrspt3_9_2 =
	{
		285, 383
	};
	public static int[][] rspt33 =
	{
		ptrspt3_9_1, ptrspt3_9_2
	};
	public static int[] ptrspt3_10_1 =
	{
		218, 375
	};
	public static int[] ptrspt3_10_2 =
	{
		254, 405
	};
	public static int[][] rspt34 =
	{
		ptrspt3_10_1, ptrspt3_10_2
	};
	public static int[] ptrspt3_11_1 =
	{
		185, 396
	};
	public static int[] ptrspt3_11_2 =
	{
		220, 426
	};
	public static int[][] rspt35 =
	{
		ptrspt3_11_1, ptrspt3_11_2
	};
	public static int[] ptrspt3_12_1 =
	{
		151, 419
	};
	public static int[] ptrspt3_12_2 =
	{
		187, 449
	};
	public static int[][] rspt36 =
	{
		ptrspt3_12_1, ptrspt3_12_2
	};
	/**
	 * rspt37 and rspt38 are much smaller spans than the numbered series: {438,181} to {451,189} is
	 * 13 by 8, and rspt38 below is 15 by 9. They use the same lower-then-higher order as rspt1 to
	 * rspt36.
	 */
	public static int[] ptrspt2_2_0_1 =
	{
		438, 181
	};
	public static int[] ptrspt2_2_0_2 =
	{
		451, 189
	};
	public static int[][] rspt37 =
	{
		ptrspt2_2_0_1, ptrspt2_2_0_2
	};
	public static int[] ptrspt2_2_00_1 =
	{
		458, 195
	};
	public static int[] ptrspt2_2_00_2 =
	{
		473, 204
	};
	public static int[][] rspt38 =
	{
		ptrspt2_2_00_1, ptrspt2_2_00_2
	};
	/**
	 * binw and binw0 to binw12 are fourteen blank final two-level tables. Java requires each to be
	 * assigned exactly once during class initialization; only the references are fixed, not the
	 * arrays they point to.
	 */
	public static final int[][] binw;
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
	/**
	 * The c_chip fields are one-level blank finals, unlike the two-level tables above. The same
	 * rule holds: each is assigned once during class initialization, and its elements stay
	 * writable.
	 */
	public static final int[] c_chip1;
	public static final int[] c_chip5;
	public static final int[] c_chip10;
	public static final int[] c_chip50;

    /**
     * c_chip100 is the last of five chip anchors. c_chip1 to c_chip50 get their positions in the
     * static block instead, so all five are only in place once class initialization has finished.
     */
    public  static final int[] c_chip100 = new int[]{512, 384};

    /**
     * c_new_game through c_real_money are fixed x, y anchors for buttons and labels. Each array
     * reference is final, but its two entries can still be overwritten by any code that holds it.
     */
    public  static final int[] c_new_game = new int[]{500, 475};
    public  static final int[] c_spin = new int[]{575, 435};
    public  static final int[] c_clear_bet = new int[]{600, 365};
    public  static final int[] c_player_worth = new int[]{6, 525};
    public  static final int[] c_bet_background = new int[]{145, 131};
    /**
     * resInWheel above has 37 entries holding each number from 0 to 36 exactly once, so any pocket
     * index from 0 to 36 yields a number; for example, index 1 gives 32 and index 36 gives 26.
     */
    public  static final int[] c_wheel = new int[]{48, 247};
    public  static final int[] c_wheel_head = new int[]{626, 16};
    public  static final int[] c_leave_table = new int[]{660, 491};
    public  static final int[] c_view_lobby = new int[]{475, 552};
    public  static final int[] c_zoom_table = new int[]{93, 14};
    public  static final int[] c_result = new int[]{100, 150};
    /**
     * c_result_set and c_result_set2 share x 16 and differ by 113 in y (125 - 12), so the second
     * result block is anchored straight below the first.
     */
    public  static final int[] c_result_set = new int[]{16, 12};
    public  static final int[] c_result_set2 = new int[]{16, 125};
    public  static final int[] c_bet = new int[]{632, 535};
    public  static final int[] c_real_money = new int[]{20, 509};

//=========================REGION IDS ARRAY========================================

    public static final int[][] NOS_IN_REGION = new int[][]{

            //0 to 12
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

            new int[]{1, 4, 7, 10},
            new int[]{2, 5, 8, 11},
            new int[]{3, 6, 9, 12},

            new int[]{1, 2, 3, 4, 5, 6},
            new int[]{4, 5, 6, 7, 8, 9},
            new int[]{7, 8, 9, 10, 11, 12},

            new int[]{1, 3, 5, 7, 9, 11},
            new int[]{1, 3, 5, 7, 9, 11},
            new int[]{2, 4, 6, 8, 10, 12},
            new int[]{2, 4, 6, 8, 10, 12},

            new int[]{1, 2},
            new int[]{4, 5},
            new int[]{7, 8},
            new int[]{10, 11},

            new int[]{2, 3},
            new int[]{5, 6},
            new int[]{8, 9},
            new int[]{11, 12},

            new int[]{0, 1},
            new int[]{1, 4},
            new int[]{4, 7},
            new int[]{7, 10},
            new int[]{0, 2},
            new int[]{2, 5},
            new int[]{5, 8},
            new int[]{8, 11},
            new int[]{0, 3},
            new int[]{3, 6},
            new int[]{6, 9},
            new int[]{9, 12},

            new int[]{0, 1, 2},
            new int[]{0, 2, 3},

            new int[]{1, 2, 3},
            new int[]{4, 5, 6},
            new int[]{7, 8, 9},
            new int[]{10, 11, 12},

            //corner
            new int[]{1, 2, 4, 5},
            new int[]{4, 5, 7, 8},
            new int[]{7, 8, 10, 11},
            new int[]{2, 3, 5, 6},
            new int[]{5, 6, 8, 9},
            new int[]{8, 9, 11, 12},
            new int[]{0, 1, 2, 3}
    };

    //--------------------------------------------------------------------------
    // outline of each bet region, in the same order as NOS_IN_REGION
    public static int[][][] REG_POINTS = new int[][][]{poly0, poly1, poly2, poly3, poly4, poly5, poly6, poly7, poly8,
            poly9, poly10, poly11, poly12, poly_2to1_1, poly_2to1_2, poly_2to1_3, poly_12_3, poly_12_2, poly_12_1, poly_ODD, poly_RED, poly_BLACK,
            poly_EVEN, lst13, lst14, lst15, lst16, lst25, lst26, lst27, lst28, rspt1, rspt2, rspt3, rspt4, rspt37, rspt14, rspt15, rspt16
            , rspt25, rspt26, rspt27, rspt28, rc_0_1_2, rc_00_2_3, lst1, lst2,
            lst3, lst4, cor1, cor2, cor3, cor12, cor13, cor14, rc_0_00_1_2_3};

    //====================OUTLINES FOR SCREEN===========================
    // final fields declared with the rest of the class, given their values here
    static {
        // The static block runs once, after every field initializer above it, because Java runs
        // static initializers in textual order. binw holds 37 points, the same count as
        // resInWheel, while binw0 to binw12 hold 36 each. Its first thirteen points span a wider
        // box, about x 62 to 264, than the later outlines.
        binw = new int[][]{
                {103, 47},
                {155, 31},
                {211, 30},
                {250, 48},
                {264, 75},
                {260, 106},
                {228, 136},
                {187, 159},
                {141, 163},
                {102, 154},
                {71, 132},
                {62, 101},
                {73, 72},
                {161, 90},
                {151, 95},
                {142, 99},
                {132, 103},
                {121, 106},
                {108, 107},
                {96, 106},
                {84, 104},
                {76, 102},
                {64, 98},
                {57, 93},
                {48, 88},
                {42, 82},
                {40, 74},
                {38, 67},
                {37, 58},
                {38, 53},
                {43, 45},
                {48, 39},
                {58, 33},
                {67, 28},
                {78, 25},
                {89, 21},
                {99, 21}
        };

        // binw0 to binw12 each trace a closed loop of 36 points lying within about x 51 to 227 and
        // y 41 to 187, so they nearly coincide. Every list runs clockwise on screen, with y
        // growing downward: binw0 starts near the top left at {93, 59}, moves right along the top,
        // then down the right side.
        binw0 = new int[][]{
                {93, 59},
                {109, 51},
                {123, 47},
                {139, 41},
                {153, 43},
                {167, 44},
                {182, 48},
                {192, 55},
                {202, 62},
                {214, 69},
                {217, 81},
                {224, 91},
                {224, 103},
                {223, 115},
                {220, 127},
                {211, 137},
                {202, 151},
                {194, 158},
                {181, 168},
                {167, 177},
                {153, 182},
                {139, 184},
                {125, 184},
                {111, 184},
                {97, 180},
                {86, 173},
                {73, 166},
                {65, 158},
                {58, 149},
                {53, 135},
                {54, 122},
                {55, 110},
                {60, 98},
                {67, 88},
                {74, 77},
                {84, 68}
        };

        // binw1 walks the same loop but starts on the right side at {218, 124} and heads down and
        // to the left first. Its last point, {222, 113}, closes the loop just above where it
        // started.
        binw1 = new int[][]{
                {218, 124},
                {214, 135},
                {205, 148},
                {195, 155},
                {183, 166},
                {171, 173},
                {157, 179},
                {143, 182},
                {128, 182},
                {116, 181},
                {102, 178},
                {89, 174},
                {78, 167},
                {67, 158},
                {59, 148},
                {56, 138},
                {53, 127},
                {55, 113},
                {58, 101},
                {65, 88},
                {73, 79},
                {83, 69},
                {96, 59},
                {109, 53},
                {125, 48},
                {139, 44},
                {153, 44},
                {168, 45},
                {180, 50},
                {194, 53},
                {205, 60},
                {210, 70},
                {220, 78},
                {221, 90},
                {223, 101},
                {222, 113}
        };

        // binw2 starts at the bottom, at {120, 185}, and moves left along the bottom edge before
        // climbing the left side.
        binw2 = new int[][]{
                {120, 185},
                {107, 182},
                {93, 179},
                {81, 171},
                {71, 167},
                {63, 156},
                {58, 145},
                {54, 133},
                {51, 121},
                {56, 107},
                {59, 95},
                {65, 83},
                {75, 73},
                {86, 65},
                {99, 56},
                {113, 50},
                {128, 45},
                {142, 43},
                {158, 42},
                {171, 45},
                {185, 49},
                {197, 54},
                {207, 62},
                {214, 73},
                {220, 82},
                {223, 93},
                {225, 104},
                {224, 117},
                {219, 128},
                {211, 139},
                {202, 152},
                {191, 162},
                {180, 168},
                {166, 176},
                {152, 180},
                {137, 183}
        };

        binw3 = new int[][]{
                {206, 62},
                {215, 71},
                {219, 83},
                {223, 91},
                {225, 105},
                {221, 118},
                {218, 131},
                {209, 142},
                {200, 153},
                {191, 162},
                {177, 172},
                {165, 176},
                {151, 181},
                {137, 187},
                {121, 183},
                {108, 181},
                {93, 177},
                {81, 171},
                {72, 164},
                {62, 156},
                {57, 145},
                {55, 133},
                {54, 119},
                {56, 107},
                {60, 95},
                {68, 81},
                {78, 72},
                {88, 63},
                {101, 55},
                {113, 49},
                {129, 45},
                {143, 44},
                {160, 43},
                {174, 46},
                {187, 49},
                {198, 56}
        };

        binw4 = new int[][]{
                {64, 85},
                {75, 74},
                {85, 65},
                {99, 54},
                {114, 50},
                {128, 45},
                {144, 42},
                {160, 42},
                {174, 45},
                {187, 48},
                {196, 56},
                {207, 63},
                {216, 73},
                {222, 84},
                {224, 94},
                {227, 106},
                {226, 116},
                {221, 127},
                {211, 140},
                {200, 151},
                {190, 163},
                {178, 172},
                {166, 176},
                {150, 182},
                {136, 184},
                {123, 183},
                {109, 181},
                {97, 176},
                {81, 172},
                {70, 163},
                {61, 156},
                {56, 145},
                {54, 132},
                {54, 122},
                {56, 107},
                {60, 97}
        };

        binw5 = new int[][]{
                {135, 44},
                {152, 42},
                {165, 44},
                {180, 44},
                {190, 52},
                {202, 59},
                {212, 68},
                {216, 79},
                {222, 90},
                {226, 100},
                {225, 113},
                {222, 125},
                {214, 135},
                {206, 149},
                {195, 157},
                {184, 166},
                {171, 173},
                {158, 177},
                {143, 179},
                {128, 181},
                {115, 181},
                {103, 179},
                {88, 174},
                {74, 168},
                {66, 159},
                {60, 148},
                {56, 137},
                {52, 123},
                {54, 110},
                {58, 97},
                {63, 88},
                {71, 78},
                {83, 67},
                {94, 60},
                {106, 53},
                {120, 49}
        };

        // binw6 starts on the left at {56, 151}, moving up. Together with binw2 and binw4 it
        // reaches the outermost x values of all the loops, 51 and 227.
        binw6 = new int[][]{
                {56, 151},
                {54, 141},
                {51, 126},
                {51, 114},
                {56, 101},
                {62, 89},
                {70, 78},
                {80, 67},
                {93, 58},
                {107, 51},
                {120, 47},
                {135, 44},
                {151, 41},
                {166, 42},
                {178, 46},
                {191, 51},
                {202, 57},
                {212, 66},
                {219, 77},
                {222, 88},
                {225, 99},
                {227, 110},
                {221, 123},
                {216, 135},
                {208, 147},
                {196, 159},
                {185, 167},
                {172, 174},
                {159, 179},
                {143, 182},
                {130, 183},
                {113, 184},
                {102, 181},
                {88, 176},
                {74, 170},
                {64, 162}
        };

        binw7 = new int[][]{
                {82, 175},
                {73, 168},
                {62, 160},
                {56, 147},
                {53, 137},
                {53, 122},
                {55, 109},
                {58, 97},
                {64, 87},
                {75, 75},
                {83, 66},
                {96, 57},
                {108, 51},
                {124, 46},
                {138, 42},
                {155, 42},
                {169, 43},
                {182, 47},
                {194, 52},
                {204, 61},
                {212, 70},
                {219, 80},
                {222, 92},
                {222, 103},
                {224, 115},
                {220, 126},
                {215, 137},
                {204, 151},
                {193, 160},
                {181, 169},
                {168, 176},
                {154, 181},
                {142, 182},
                {126, 184},
                {112, 182},
                {97, 180}
        };

        binw8 = new int[][]{
                {195, 155},
                {186, 164},
                {171, 172},
                {157, 176},
                {144, 182},
                {129, 184},
                {116, 183},
                {102, 180},
                {89, 174},
                {78, 168},
                {67, 161},
                {59, 149},
                {55, 138},
                {52, 127},
                {52, 115},
                {56, 104},
                {61, 92},
                {70, 79},
                {80, 70},
                {90, 61},
                {105, 54},
                {119, 49},
                {134, 44},
                {149, 43},
                {162, 44},
                {177, 46},
                {189, 51},
                {200, 60},
                {209, 68},
                {216, 77},
                {222, 87},
                {225, 99},
                {226, 109},
                {222, 121},
                {217, 133},
                {207, 145}
        };

        binw9 = new int[][]{
                {160, 176},
                {148, 180},
                {133, 182},
                {120, 180},
                {105, 181},
                {94, 176},
                {80, 170},
                {68, 162},
                {62, 151},
                {58, 141},
                {54, 129},
                {53, 116},
                {56, 104},
                {61, 93},
                {66, 82},
                {77, 72},
                {89, 62},
                {101, 54},
                {114, 49},
                {128, 45},
                {145, 43},
                {161, 43},
                {174, 45},
                {185, 50},
                {197, 56},
                {207, 64},
                {216, 74},
                {220, 86},
                {224, 96},
                {224, 108},
                {222, 120},
                {216, 132},
                {209, 141},
                {199, 152},
                {189, 161},
                {176, 170}
        };

        binw10 = new int[][]{
                {223, 90},
                {225, 102},
                {223, 114},
                {219, 123},
                {211, 138},
                {202, 150},
                {193, 160},
                {178, 169},
                {165, 176},
                {154, 179},
                {138, 182},
                {124, 183},
                {109, 181},
                {93, 180},
                {82, 173},
                {72, 165},
                {62, 157},
                {57, 146},
                {54, 134},
                {53, 122},
                {54, 109},
                {60, 97},
                {65, 85},
                {73, 75},
                {85, 65},
                {97, 57},
                {110, 50},
                {125, 47},
                {141, 43},
                {155, 42},
                {169, 44},
                {182, 49},
                {195, 53},
                {205, 62},
                {213, 71},
                {218, 81}
        };

        binw11 = new int[][]{
                {51, 115},
                {57, 102},
                {61, 92},
                {69, 78},
                {78, 71},
                {89, 62},
                {104, 53},
                {117, 47},
                {132, 44},
                {148, 42},
                {162, 43},
                {175, 44},
                {187, 50},
                {199, 58},
                {209, 65},
                {218, 74},
                {222, 86},
                {226, 96},
                {226, 108},
                {221, 120},
                {215, 134},
                {208, 144},
                {199, 155},
                {187, 164},
                {175, 172},
                {161, 178},
                {147, 181},
                {132, 184},
                {118, 182},
                {103, 180},
                {88, 177},
                {74, 172},
                {67, 162},
                {60, 154},
                {55, 142},
                {52, 131}
        };

        // binw12, the last loop, starts on the upper right at {173, 45}. Its final point {161, 44}
        // lies just to the left of the start, which closes the ring.
        binw12 = new int[][]{
                {173, 45},
                {187, 49},
                {198, 56},
                {208, 62},
                {217, 74},
                {222, 85},
                {225, 97},
                {225, 109},
                {223, 121},
                {220, 132},
                {209, 144},
                {200, 154},
                {187, 165},
                {173, 174},
                {158, 179},
                {146, 182},
                {131, 183},
                {115, 183},
                {102, 182},
                {87, 178},
                {76, 172},
                {66, 163},
                {59, 152},
                {53, 140},
                {52, 128},
                {53, 115},
                {55, 103},
                {60, 92},
                {68, 80},
                {78, 70},
                {90, 61},
                {103, 55},
                {117, 49},
                {132, 46},
                {148, 43},
                {161, 44}
        };

        // The chip anchors climb toward c_chip100: x rises 400, 413, 442, 470, 512 while y falls
        // 466, 435, 415, 394, 384. For example, c_chip5 sits 13 to the right of c_chip1 and 31
        // higher on screen.
        c_chip1 = new int[]{400, 466};
        c_chip5 = new int[]{413, 435};
        c_chip10 = new int[]{442, 415};
        c_chip50 = new int[]{470, 394};
    }
	/**
	 * Reflective factory: loads the named class and calls its static no-argument getInstance, so a
	 * subclass can supply its own singleton. A null name falls back to this class, which ends in
	 * the local getInstance() below.
	 */
	public static MiniRouletteRoomSkin getInstance(String className) {
		if (className == null)
			className = MiniRouletteRoomSkin.class.getName();
		MiniRouletteRoomSkin result = null;
		try {
			Class roomClass = Class.forName(className);
			// A null parameter-type list selects the no-argument overload, and invoke gets a null
			// target because the method is static.
			Method getInstance = roomClass.getMethod("getInstance", null);
			// The cast throws ClassCastException when the named class's getInstance returns
			// something that is not a MiniRouletteRoomSkin, and the catch below handles that case
			// too.
			result = (MiniRouletteRoomSkin) getInstance.invoke(null, null);
		} catch (Exception ex) {
			// Any failure is logged at fatal level and swallowed, so callers get null. This covers
			// a missing class, a missing or inaccessible method, an exception from the method
			// itself, or a bad cast.
			_cat.fatal("get instance of room skin", ex);
		}
		return result;
	}
	public static MiniRouletteRoomSkin getInstance() {
		if (instance == null) {
			instance = new MiniRouletteRoomSkin();
		}
		return instance;
	}
	/**
	 * Protected so that only this class, subclasses and the package can create skins. All sizing
	 * happens here once, from the screen size at the time of construction.
	 */
	protected MiniRouletteRoomSkin() {
		super.init();
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize();
		// Writes the screen size into ClientConfig's static fields, so other code reading
		// MAXIMISED_SCREEN_WIDTH/HEIGHT sees the size measured by the last skin built.
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
		double w = scrnsize.width;
		double h = scrnsize.height;
		// Scale factors relative to an 800x600 layout: a 1280x1024 screen gives maxWidth 1.6 and
		// maxHeight about 1.7067.
		maxWidth = w / ClientConfig.DEFAULT_SCREEN_WIDTH;
		maxHeight = h / ClientConfig.DEFAULT_SCREEN_HEIGHT;
		int newScrWidth = scrnsize.width;
		int newScrHeight = scrnsize.height;

		background = Utils.getIcon("images/MiniRoulette/minirouletteback.jpg");
		// Each side is multiplied by the screen size before the integer division, which keeps
		// precision. For example, an 800x600 image on a 1280x1024 screen becomes 800*1280/800 =
		// 1280 wide and 600*1024/600 = 1024 high.
		background.setImage(Scalr.resize(background, background
				.getIconWidth()
				* newScrWidth / 800, background.getIconHeight()
				* newScrHeight / 600, null));
		// trim the wheel strip width down to a multiple of 36 frames
		double z = ((10404.0 * maxWidth) / 36.0);
		// Worked example at 1024 pixels wide: maxWidth 1.28 gives 10404*1.28 = 13317.12, so x =
		// 13317, z = 369.92 and zint = 369. Then y = 369*36 - 13317 = -33, and the strip is scaled
		// to 13317 - 33 = 13284 = 369*36. At 800 wide, y is 0 because 10404 = 289*36.
		int zint = (int) z;
		int x = (int) (10404.0 * maxWidth);
		int y = ((zint * 36) - x);
		// The strip height scales with maxHeight from 237, for example to about 404 on a 1024-high
		// screen.
		rouletteWheel = new ImageIcon();
		rouletteWheel.setImage(Scalr.resize(Utils
				.getIcon("images/MiniRoulette/wheel-strip.png"),
				(int) (10404.0 * maxWidth) + y, (int) (237.0 * maxHeight), null));
	}
	/**
	 * Switches to the normal-size layout. The background and maximize button are only replaced
	 * when the room has a controller; the point regrouping always runs.
	 */
	public void applyNormalModeToAllComponents(Dimension newScreen, ClientRoom room) {
		scrnsize = newScreen;
		if (room.getClientCasinoController() != null) {
			// The png loaded here only supplies the ImageIcon: its image is immediately replaced
			// by the controller's background, scaled to a fixed 800x600 with the fast scaling
			// hint.
			background = Utils.getIcon("images/MiniRoulette/minirouletteback.png");
			background.setImage(room.getClientCasinoController().background.getImage().getScaledInstance(800, 600, Image.SCALE_FAST));
			// The maximize button image is cut out of fullscreen.png by CropImageIcon with the
			// arguments 0,16,16,16.
			maximizeButImage = new CropImageIcon(Utils.getIcon("images/fullscreen.png"),0,16,16,16).getIcon();
		}
		// resetPolyPts runs first so that setRegPoints groups whatever point values it leaves in
		// place. Swapping the two calls would build the regions from the previous layout's points.
		resetPolyPts();

		setRegPoints();
	}

	/**
	 * Switches to the maximised layout. Unlike normal mode it leaves the background and maximize
	 * button untouched and only stores the size and rebuilds the point groups.
	 */
	public void applyMaximiseModeToAllComponents(Dimension newScreen, ClientRoom room) {
		scrnsize = newScreen;
		
		int newScrWidth = newScreen.width;
		int newScrHeight = newScreen.height;
		
		// As in normal mode, the point adjustment must come before setRegPoints so that the
		// regions are built from the maximised values.
		maxPolyPts();
		
		setRegPoints();
	}
	
	
	/**
	 * Rebuilds every region array from the current point fields. The arrays hold references to the
	 * point int[] objects, so in-place edits to a point show through without a rebuild, but
	 * assigning a new array to a point field does not. That is why both mode methods call this
	 * afterwards.
	 */
	private void setRegPoints() {
		// poly0 and poly00 share the corners p003 and p004, so the two regions have one common
		// edge.
		poly0 = new int[][] { p01, p02, p003, p004 };
		poly00 = new int[][] { p001, p002, p003, p004 };
		poly1 = new int[][] { p11, p12, p13, p14 };
		poly2 = new int[][] { p21, p22, p23, p24 };
		poly3 = new int[][] { p31, p32, p33, p34 };
		poly4 = new int[][] { p41, p42, p43, p44 };
		poly5 = new int[][] { p51, p52, p53, p54 };
		poly6 = new int[][] { p61, p62, p63, p64 };
		poly7 = new int[][] { p71, p72, p73, p74 };
		poly8 = new int[][] { p81, p82, p83, p84 };
		poly9 = new int[][] { p91, p92, p93, p94 };
		poly10 = new int[][] { p101, p102, p103, p104 };
		poly11 = new int[][] { p111, p112, p113, p114 };
		poly12 = new int[][] { p121, p122, p123, p124 };
		poly13 = new int[][] { p131, p132, p133, p134 };
		poly14 = new int[][] { p141, p142, p143, p144 };
		poly15 = new int[][] { p151, p152, p153, p154 };
		poly16 = new int[][] { p161, p162, p163, p164 };
		poly17 = new int[][] { p171, p172, p173, p174 };
		poly18 = new int[][] { p181, p182, p183, p184 };
		poly19 = new int[][] { p191, p192, p193, p194 };
		poly20 = new int[][] { p201, p202, p203, p204 };
		poly21 = new int[][] { p211, p212, p213, p214 };
		poly22 = new int[][] { p221, p222, p223, p224 };
		poly23 = new int[][] { p231, p232, p233, p234 };
		poly24 = new int[][] { p241, p242, p243, p244 };
		poly25 = new int[][] { p251, p252, p253, p254 };
		poly26 = new int[][] { p261, p262, p263, p264 };
		poly27 = new int[][] { p271, p272, p273, p274 };
		poly28 = new int[][] { p281, p282, p283, p284 };
		poly29 = new int[][] { p291, p292, p293, p294 };
		poly30 = new int[][] { p301, p302, p303, p304 };
		poly31 = new int[][] { p311, p312, p313, p314 };
		poly32 = new int[][] { p321, p322, p323, p324 };
		poly33 = new int[][] { p331, p332, p333, p334 };
		poly34 = new int[][] { p341, p342, p343, p344 };
		poly35 = new int[][] { p351, p352, p353, p354 };
		poly36 = new int[][] { p361, p362, p363, p364 };
		// Every poly_ region is a four-corner polygon like the single-number ones; only the point
		// fields differ.
		poly_2to1_1 = new int[][] { p1_2to1_1, p1_2to1_2, p1_2to1_3,
				p1_2to1_4 };
		poly_2to1_2 = new int[][] { p2_2to1_1, p2_2to1_2, p2_2to1_3,
				p2_2to1_4 };
		poly_2to1_3 = new int[][] { p3_2to1_1, p3_2to1_2, p3_2to1_3,
				p3_2to1_4 };
		poly_12_3 = new int[][] { p3_12_1, p3_12_2, p3_12_3, p3_12_4 };
		poly_12_2 = new int[][] { p2_12_1, p2_12_2, p2_12_3, p2_12_4 };
		poly_12_1 = new int[][] { p1_12_1, p1_12_2, p1_12_3, p1_12_4 };
		poly_19_36 = new int[][] { p19_36_1, p19_36_2, p19_36_3, p19_36_4 };
		poly_ODD = new int[][] { pODD_1, pODD_2, pODD_3, pODD_4 };
		poly_RED = new int[][] { pRED_1, pRED_2, pRED_3, pRED_4 };
		poly_BLACK = new int[][] { pBLACK_1, pBLACK_2, pBLACK_3, pBLACK_4 };
		poly_EVEN = new int[][] { pEVEN1, pEVEN2, pEVEN3, pEVEN4 };
		poly_1_18 = new int[][] { p1_18_1, p1_18_2, p1_18_3, p1_18_4 };
		
		// reg_four_nos collects the 22 cor groups in order cor1..cor22, so a region's index here
		// is its cor number minus one.
		reg_four_nos = new int[][][] { cor1, cor2, cor3, cor4, cor5, cor6,
				cor7, cor8, cor9, cor10, cor11, cor12, cor13, cor14, cor15,
				cor16, cor17, cor18, cor19, cor20, cor21, cor22 };
		
		// Each lst entry is a pair of points, unlike the four-corner polygons above.
		lst1 = new int[][] { ptsts1_1, ptsts1_2 };
		lst2 = new int[][] { ptsts2_1, ptsts2_2 };
		lst3 = new int[][] { ptsts3_1, ptsts3_2 };
		lst4 = new int[][] { ptsts4_1, ptsts4_2 };
		lst6 = new int[][] { ptsts6_1, ptsts6_2 };
		lst5 = new int[][] { ptsts5_1, ptsts5_2 };
		lst7 = new int[][] { ptsts7_1, ptsts7_2 };
		lst8 = new int[][] { ptsts8_1, ptsts8_2 };
		lst9 = new int[][] { ptsts9_1, ptsts9_2 };
		lst10 = new int[][] { ptsts10_1, ptsts10_2 };
		lst11 = new int[][] { ptsts11_1, ptsts11_2 };
		lst12 = new int[][] { ptsts12_1, ptsts12_2 };
		
		// The three rc groups come first, then lst1..lst12, so lst1 sits at index 3 of
		// reg_three_nos.
		reg_three_nos = new int[][][] { rc2_0_00, rc_0_1_2, rc_00_2_3,
				lst1, lst2, lst3, lst4, lst5, lst6, lst7, lst8,
				lst9, lst10, lst11, lst12 };
		
		lst13 = new int[][] { ptsts2_1_1, ptsts2_1_2 };
		lst14 = new int[][] { ptsts2_2_1, ptsts2_2_2 };
		lst15 = new int[][] { ptsts2_3_1, ptsts2_3_2 };
		lst16 = new int[][] { ptsts2_4_1, ptsts2_4_2 };
		lst17 = new int[][] { ptsts2_5_1, ptsts2_5_2 };
		lst18 = new int[][] { ptsts2_6_1, ptsts2_6_2 };
		lst19 = new int[][] { ptsts2_7_1, ptsts2_7_2 };
		lst20 = new int[][] { ptsts2_8_1, ptsts2_8_2 };
		lst21 = new int[][] { ptsts2_9_1, ptsts2_9_2 };
		lst22 = new int[][] { ptsts2_10_1, ptsts2_10_2 };
		lst23 = new int[][] { ptsts2_11_1, ptsts2_11_2 };
		lst24 = new int[][] { ptsts2_12_1, ptsts2_12_2 };
		lst25 = new int[][] { ptsts3_1_1, ptsts3_1_2 };
		lst26 = new int[][] { ptsts3_2_1, ptsts3_2_2 };
		lst27 = new int[][] { ptsts3_3_1, ptsts3_3_2 };
		lst28 = new int[][] { ptsts3_4_1, ptsts3_4_2 };
		lst29 = new int[][] { ptsts3_5_1, ptsts3_5_2 };
		lst30 = new int[][] { ptsts3_6_1, ptsts3_6_2 };
		lst31 = new int[][] { ptsts3_7_1, ptsts3_7_2 };
		lst32 = new int[][] { ptsts3_8_1, ptsts3_8_2 };
		lst33 = new int[][] { ptsts3_9_1, ptsts3_9_2 };
		lst34 = new int[][] { ptsts3_10_1, ptsts3_10_2 };
		lst35 = new int[][] { ptsts3_11_1, ptsts3_11_2 };
		lst36 = new int[][] { ptsts3_12_1, ptsts3_12_2 };
		
		// rspt entries are also two-point pairs. rspt37 and rspt38 take their points from
		// ptrspt2_2_0_* and ptrspt2_2_00_*.
		rspt0_00 = new int[][] { ptrspt0_00_1, ptrspt0_00_2 };
		rspt1 = new int[][] { ptrspt0_1_1, ptrspt0_1_2 };
		rspt2 = new int[][] { ptrspt1_2_1, ptrspt1_2_2 };
		rspt3 = new int[][] { ptrspt1_3_1, ptrspt1_3_2 };
		rspt4 = new int[][] { ptrspt1_4_1, ptrspt1_4_2 };
		rspt5 = new int[][] { ptrspt1_5_1, ptrspt1_5_2 };
		rspt6 = new int[][] { ptrspt1_6_1, ptrspt1_6_2 };
		rspt7 = new int[][] { ptrspt1_7_1, ptrspt1_7_2 };
		rspt8 = new int[][] { ptrspt1_8_1, ptrspt1_8_2 };
		rspt9 = new int[][] { ptrspt1_9_1, ptrspt1_9_2 };
		rspt10 = new int[][] { ptrspt1_10_1, ptrspt1_10_2 };
		rspt11 = new int[][] { ptrspt1_11_1, ptrspt1_11_2 };
		rspt12 = new int[][] { ptrspt1_12_1, ptrspt1_12_2 };
		
		rspt14 = new int[][] { ptrspt2_2_1, ptrspt2_2_2 };
		rspt15 = new int[][] { ptrspt2_3_1, ptrspt2_3_2 };
		rspt16 = new int[][] { ptrspt2_4_1, ptrspt2_4_2 };
		rspt17 = new int[][] { ptrspt2_5_1, ptrspt2_5_2 };
		rspt18 = new int[][] { ptrspt2_6_1, ptrspt2_6_2 };
		rspt19 = new int[][] { ptrspt2_7_1, ptrspt2_7_2 };
		rspt20 = new int[][] { ptrspt2_8_1, ptrspt2_8_2 };
		rspt21 = new int[][] { ptrspt2_9_1, ptrspt2_9_2 };
		rspt22 = new int[][] { ptrspt2_10_1, ptrspt2_10_2 };
		rspt23 = new int[][] { ptrspt2_11_1, ptrspt2_11_2 };
		rspt24 = new int[][] { ptrspt2_12_1, ptrspt2_12_2 };
		
		rspt25 = new int[][] { ptrspt3_1_1, ptrspt3_1_2 };
		rspt26 = new int[][] { ptrspt3_2_1, ptrspt3_2_2 };
		rspt27 = new int[][] { ptrspt3_3_1, ptrspt3_3_2 };
		rspt28 = new int[][] { ptrspt3_4_1, ptrspt3_4_2 };
		rspt29 = new int[][] { ptrspt3_5_1, ptrspt3_5_2 };
		rspt30 = new int[][] { ptrspt3_6_1, ptrspt3_6_2 };
		rspt31 = new int[][] { ptrspt3_7_1, ptrspt3_7_2 };
		rspt32 = new int[][] { ptrspt3_8_1, ptrspt3_8_2 };
		rspt33 = new int[][] { ptrspt3_9_1, ptrspt3_9_2 };
		rspt34 = new int[][] { ptrspt3_10_1, ptrspt3_10_2 };
		rspt35 = new int[][] { ptrspt3_11_1, ptrspt3_11_2 };
		rspt36 = new int[][] { ptrspt3_12_1, ptrspt3_12_2 };
		
		rspt37 = new int[][] { ptrspt2_2_0_1, ptrspt2_2_0_2 };
		rspt38 = new int[][] { ptrspt2_2_00_1, ptrspt2_2_00_2 };
		
		// Ordered list of 56 mixed entries, combining four-point polygons and two-point pairs. Its
		// single-number polygons are poly0 through poly12 only. Each entry's index is its position
		// here, so inserting or reordering shifts every later index. The trailing comma before the
		// closing brace is legal Java and adds no element.
		REG_POINTS = new int[][][] { poly0, poly1, poly2, poly3, poly4, poly5,
				poly6, poly7, poly8, poly9, poly10, poly11, poly12,
				poly_2to1_1, poly_2to1_2, poly_2to1_3, poly_12_3, poly_12_2,
				poly_12_1, poly_ODD, poly_RED, poly_BLACK,
				poly_EVEN, lst13, lst14, lst15,
				lst16, lst25, lst26, lst27,
				lst28, rspt1, rspt2, rspt3,
				rspt4, rspt37, rspt14, rspt15,
				rspt16, rspt25, rspt26, rspt27,
				rspt28, rc_0_1_2, rc_00_2_3, lst1,
				lst2, lst3, lst4, cor1,
				cor2, cor3, cor12, cor13,
				cor14, rc_0_00_1_2_3,};
	}

	/**
	 * Returns the image set by applyNormalModeToAllComponents when a controller is present. Until
	 * then it returns whatever value the field already holds.
	 */
	public ImageIcon getMaximizeButImage() {
		return maximizeButImage;
	}

	
	/**
	 * Rebuilds every coordinate field from hard-coded base numbers. Each x becomes (int)(base ×
	 * maxWidth) and each y becomes (int)(base × maxHeight), stored in a newly allocated array
	 * rather than written into the old one. The cast truncates toward zero, so 277 × 0.5 = 138.5
	 * gives 138, and a negative factor gives -138, not -139. A product beyond int range becomes
	 * Integer.MAX_VALUE or MIN_VALUE, and NaN becomes 0. No field reads another, so the assignment
	 * order does not affect the result, and two calls with unchanged factors give equal values.
	 */
	public void maxPolyPts(){
		
		// Worked example with both factors at 1.5: x is 300 × 1.5 = 450.0, giving 450, and y is
		// 185 × 1.5 = 277.5, truncated to 277, so p01 becomes {450, 277}. Positive factors keep
		// the top, left, bottom, right order, though truncation can make two close values equal.
		p01 = new int[] {(int)(300 * maxWidth), (int)(185 * maxHeight)};
		p02 = new int[] {(int)(277 * maxWidth), (int)(205 * maxHeight)};
		p03 = new int[] {(int)(377 * maxWidth), (int)(288 * maxHeight)};
		p04 = new int[] {(int)(404 * maxWidth), (int)(270 * maxHeight)};
		
		p001 = new int[] {(int)(300 * maxWidth), (int)(185 * maxHeight)};
		p002 = new int[] {(int)(277 * maxWidth), (int)(205 * maxHeight)};
		p003 = new int[] {(int)(377 * maxWidth), (int)(288 * maxHeight)};
		p004 = new int[] {(int)(404 * maxWidth), (int)(270 * maxHeight)};

		// The bases for groups 1 to 12 differ from their static values and run the other way. The
		// top corners of p11, p21 and p31 are (411,213), (377,187) and (344,161), each about 33
		// left of and 26 above the last. p41, p71 and p101 each start a new row about 35 right of
		// and 26 above the previous one.
		p11 = new int[] {(int)(411 * maxWidth), (int)(213 * maxHeight)};
		p12 = new int[] {(int)(378 * maxWidth), (int)(238 * maxHeight)};
		p13 = new int[] {(int)(409 * maxWidth), (int)(262 * maxHeight)};
		p14 = new int[] {(int)(441 * maxWidth), (int)(237 * maxHeight)};

		p21 = new int[] {(int)(377 * maxWidth), (int)(187 * maxHeight)};
		p22 = new int[] {(int)(344 * maxWidth), (int)(209 * maxHeight)};
		p23 = new int[] {(int)(370 * maxWidth), (int)(233 * maxHeight)};
		p24 = new int[] {(int)(404 * maxWidth), (int)(208 * maxHeight)};

		p31 = new int[] {(int)(344 * maxWidth), (int)(161 * maxHeight)};
		p32 = new int[] {(int)(312 * maxWidth), (int)(183 * maxHeight)};
		p33 = new int[] {(int)(338 * maxWidth), (int)(204 * maxHeight)};
		p34 = new int[] {(int)(368 * maxWidth), (int)(182 * maxHeight)};

		p41 = new int[] {(int)(449 * maxWidth), (int)(186 * maxHeight)};
		p42 = new int[] {(int)(419 * maxWidth), (int)(208 * maxHeight)};
		p43 = new int[] {(int)(448 * maxWidth), (int)(230 * maxHeight)};
		p44 = new int[] {(int)(477 * maxWidth), (int)(207 * maxHeight)};

		p51 = new int[] {(int)(415 * maxWidth), (int)(159 * maxHeight)};
		p52 = new int[] {(int)(383 * maxWidth), (int)(181 * maxHeight)};
		p53 = new int[] {(int)(411 * maxWidth), (int)(203 * maxHeight)};
		p54 = new int[] {(int)(442 * maxWidth), (int)(180 * maxHeight)};

		p61 = new int[] {(int)(384 * maxWidth), (int)(135 * maxHeight)};
		p62 = new int[] {(int)(350 * maxWidth), (int)(156 * maxHeight)};
		p63 = new int[] {(int)(378 * maxWidth), (int)(176 * maxHeight)};
		p64 = new int[] {(int)(408 * maxWidth), (int)(154 * maxHeight)};

		p71 = new int[] {(int)(485 * maxWidth), (int)(159 * maxHeight)};
		p72 = new int[] {(int)(456 * maxWidth), (int)(180 * maxHeight)};
		p73 = new int[] {(int)(484 * maxWidth), (int)(202 * maxHeight)};
		p74 = new int[] {(int)(513 * maxWidth), (int)(179 * maxHeight)};

		p81 = new int[] {(int)(449 * maxWidth), (int)(135 * maxHeight)};
		p82 = new int[] {(int)(421 * maxWidth), (int)(154 * maxHeight)};
		p83 = new int[] {(int)(449 * maxWidth), (int)(175 * maxHeight)};
		p84 = new int[] {(int)(478 * maxWidth), (int)(154 * maxHeight)};


		p91 = new int[] {(int)(417 * maxWidth), (int)(112 * maxHeight)};
		p92 = new int[] {(int)(390 * maxWidth), (int)(130 * maxHeight)};
		p93 = new int[] {(int)(415 * maxWidth), (int)(150 * maxHeight)};
		p94 = new int[] {(int)(442 * maxWidth), (int)(130 * maxHeight)};


		p101 = new int[] {(int)(519 * maxWidth), (int)(134 * maxHeight)};
		p102 = new int[] {(int)(491 * maxWidth), (int)(154 * maxHeight)};
		p103 = new int[] {(int)(521 * maxWidth), (int)(174 * maxHeight)};
		p104 = new int[] {(int)(547 * maxWidth), (int)(152 * maxHeight)};

		p111 = new int[] {(int)(482 * maxWidth), (int)(111 * maxHeight)};
		p112 = new int[] {(int)(456 * maxWidth), (int)(130 * maxHeight)};
		p113 = new int[] {(int)(484 * maxWidth), (int)(150 * maxHeight)};
		p114 = new int[] {(int)(511 * maxWidth), (int)(130 * maxHeight)};

		p121 = new int[] {(int)(450 * maxWidth), (int)(90 * maxHeight)};
		p122 = new int[] {(int)(423 * maxWidth), (int)(108 * maxHeight)};
		p123 = new int[] {(int)(449 * maxWidth), (int)(126 * maxHeight)};
		p124 = new int[] {(int)(476 * maxWidth), (int)(107 * maxHeight)};

		// From p131 on, the bases equal the static starting values declared above. The rows resume
		// the down-left direction of that starting layout.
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
		// Supplies the right corner (279,384) of the p27 group, whose static declarations give
		// only three corners.
		p274 = new int[] {(int)(279 * maxWidth), (int)(384 * maxHeight)};


		// Groups p28 to p36 continue the grid further down and to the left. For p281 with factors
		// 1.2 and 0.8, x is 134 × 1.2 = 160.8, which becomes 160, and y is 314 × 0.8 = 251.2,
		// which becomes 251.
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

		// Three groups in top, left, bottom, right order, each about 50 wide. Their top corners
		// (543,115), (507,93) and (475,74) step about 34 left and 20 up, so the first group is the
		// lowest.
		p1_2to1_1 = new int[] {(int)(543 * maxWidth), (int)(115 * maxHeight)};
		p1_2to1_2 = new int[] {(int)(524 * maxWidth), (int)(130 * maxHeight)};
		p1_2to1_3 = new int[] {(int)(554 * maxWidth), (int)(149 * maxHeight)};
		p1_2to1_4 = new int[] {(int)(574 * maxWidth), (int)(133 * maxHeight)};

		p2_2to1_1 = new int[] {(int)(507 * maxWidth), (int)(93 * maxHeight)};
		p2_2to1_2 = new int[] {(int)(487 * maxWidth), (int)(107 * maxHeight)};
		p2_2to1_3 = new int[] {(int)(517 * maxWidth), (int)(126 * maxHeight)};
		p2_2to1_4 = new int[] {(int)(538 * maxWidth), (int)(111 * maxHeight)};		

		p3_2to1_1 = new int[] {(int)(475 * maxWidth), (int)(74 * maxHeight)};
		p3_2to1_2 = new int[] {(int)(455 * maxWidth), (int)(86 * maxHeight)};
		p3_2to1_3 = new int[] {(int)(482 * maxWidth), (int)(103 * maxHeight)};
		p3_2to1_4 = new int[] {(int)(502 * maxWidth), (int)(90 * maxHeight)};						

		// These three groups are about 65 to 70 wide; p3_12, for example, spans x 414 to 485. They
		// are assigned in the order 3, 2, 1, which changes nothing because none depends on
		// another. Their top corners (461,231), (511,191) and (554,156) step up and to the right.
		p3_12_1 = new int[] {(int)(461 * maxWidth), (int)(231 * maxHeight)};
		p3_12_2 = new int[] {(int)(414 * maxWidth), (int)(268 * maxHeight)};
		p3_12_3 = new int[] {(int)(436 * maxWidth), (int)(287 * maxHeight)};
		p3_12_4 = new int[] {(int)(485 * maxWidth), (int)(248 * maxHeight)};						

		p2_12_1 = new int[] {(int)(511 * maxWidth), (int)(191 * maxHeight)};
		p2_12_2 = new int[] {(int)(466 * maxWidth), (int)(226 * maxHeight)};
		p2_12_3 = new int[] {(int)(492 * maxWidth), (int)(243 * maxHeight)};
		p2_12_4 = new int[] {(int)(535 * maxWidth), (int)(208 * maxHeight)};
		
		p1_12_1 = new int[] {(int)(554 * maxWidth), (int)(156 * maxHeight)};
		p1_12_2 = new int[] {(int)(516 * maxWidth), (int)(186 * maxHeight)};
		p1_12_3 = new int[] {(int)(540 * maxWidth), (int)(203 * maxHeight)};
		p1_12_4 = new int[] {(int)(580 * maxWidth), (int)(171 * maxHeight)};

		// Unlike the groups above, these four points start at the left corner and go left, bottom,
		// right, top. That is the same cyclic order as top, left, bottom, right, so a shape built
		// from the points in sequence has the same outline and winding. The points are left
		// (204,514), bottom (241,545), right (303,502) and top (265,470).
		p19_36_1 = new int[] {(int)(204 * maxWidth), (int)(514 * maxHeight)};
		p19_36_2 = new int[] {(int)(241 * maxWidth), (int)(545 * maxHeight)};
		p19_36_3 = new int[] {(int)(303 * maxWidth), (int)(502 * maxHeight)};
		p19_36_4 = new int[] {(int)(265 * maxWidth), (int)(470 * maxHeight)};
		
		// pODD, pRED, pBLACK and pEVEN are four groups in top, left, bottom, right order, lying
		// end to end down and to the left. Their top corners are (584,175), (553,201), (517,230)
		// and (478,262).
		pODD_1 = new int[] {(int)(584 * maxWidth), (int)(175 * maxHeight)};
		pODD_2 = new int[] {(int)(557 * maxWidth), (int)(197 * maxHeight)};
		pODD_3 = new int[] {(int)(582 * maxWidth), (int)(214 * maxHeight)};
		pODD_4 = new int[] {(int)(610 * maxWidth), (int)(191 * maxHeight)};
		
		pRED_1 = new int[] {(int)(553 * maxWidth), (int)(201 * maxHeight)};
		pRED_2 = new int[] {(int)(523 * maxWidth), (int)(227 * maxHeight)};
		pRED_3 = new int[] {(int)(548 * maxWidth), (int)(244 * maxHeight)};
		pRED_4 = new int[] {(int)(578 * maxWidth), (int)(219 * maxHeight)};
		
		pBLACK_1 = new int[] {(int)(517 * maxWidth), (int)(230 * maxHeight)};
		pBLACK_2 = new int[] {(int)(483 * maxWidth), (int)(258 * maxHeight)};
		pBLACK_3 = new int[] {(int)(507 * maxWidth), (int)(279 * maxHeight)};
		pBLACK_4 = new int[] {(int)(543 * maxWidth), (int)(249 * maxHeight)};
		
		pEVEN1 = new int[] {(int)(478 * maxWidth), (int)(262 * maxHeight)};
		pEVEN2 = new int[] {(int)(442 * maxWidth), (int)(293 * maxHeight)};
		pEVEN3 = new int[] {(int)(467 * maxWidth), (int)(312 * maxHeight)};
		pEVEN4 = new int[] {(int)(501 * maxWidth), (int)(283 * maxHeight)};
		
		// Uses the same left-first order as p19_36: left (515,297), bottom (554,323), right
		// (599,289), top (563,266).
		p1_18_1 = new int[] {(int)(515 * maxWidth), (int)(297 * maxHeight)};
		p1_18_2 = new int[] {(int)(554 * maxWidth), (int)(323 * maxHeight)};
		p1_18_3 = new int[] {(int)(599 * maxWidth), (int)(289 * maxHeight)};
		p1_18_4 = new int[] {(int)(563 * maxWidth), (int)(266 * maxHeight)};


		// A list of 56 single {x, y} points that is read by index rather than grouped in fours, so
		// inserting or removing an entry shifts the index of every later point. Entries are scaled
		// like the rest. For example, the first entry, base (326,218), becomes (489,327) with both
		// factors at 1.5.
		region_coords= new int[][] {{(int)(326 * maxWidth), (int)(218 * maxHeight)}, {(int)(398 * maxWidth), (int)(222 * maxHeight)},
				{(int)(362 * maxWidth), (int)(195 * maxHeight)}, {(int)(331 * maxWidth), (int)(168 * maxHeight)},
				{(int)(437 * maxWidth), (int)(194 * maxHeight)}, {(int)(404 * maxWidth), (int)(168 * maxHeight)},
				{(int)(367 * maxWidth), (int)(143 * maxHeight)}, {(int)(475 * maxWidth), (int)(168 * maxHeight)},
				{(int)(440 * maxWidth), (int)(142 * maxHeight)}, {(int)(405 * maxWidth), (int)(118 * maxHeight)},
				{(int)(508 * maxWidth), (int)(138 * maxHeight)}, {(int)(474 * maxWidth), (int)(113 * maxHeight)},
				{(int)(440 * maxWidth), (int)(94 * maxHeight)}, 
				{(int)(536 * maxWidth), (int)(119 * maxHeight)}, {(int)(501 * maxWidth), (int)(95 * maxHeight)},
				{(int)(469 * maxWidth), (int)(73 * maxHeight)}, {(int)(435 * maxWidth), (int)(242 * maxHeight)},
				{(int)(488 * maxWidth), (int)(199 * maxHeight)}, {(int)(535 * maxWidth), (int)(162 * maxHeight)},
				{(int)(569 * maxWidth), (int)(176 * maxHeight)}, {(int)(534 * maxWidth), (int)(207 * maxHeight)},
				{(int)(498 * maxWidth), (int)(238 * maxHeight)}, {(int)(460 * maxWidth), (int)(272 * maxHeight)},
				{(int)(383 * maxWidth), (int)(211 * maxHeight)}, {(int)(421 * maxWidth), (int)(182 * maxHeight)},
				{(int)(459 * maxWidth), (int)(156 * maxHeight)}, {(int)(495 * maxWidth), (int)(131 * maxHeight)},
				{(int)(347 * maxWidth), (int)(182 * maxHeight)}, {(int)(388 * maxWidth), (int)(157 * maxHeight)},
				{(int)(422 * maxWidth), (int)(131 * maxHeight)}, {(int)(459 * maxWidth), (int)(107 * maxHeight)},
				{(int)(386 * maxWidth), (int)(241 * maxHeight)}, {(int)(425 * maxWidth), (int)(212 * maxHeight)},
				{(int)(462 * maxWidth), (int)(181 * maxHeight)}, {(int)(495 * maxWidth), (int)(154 * maxHeight)},
				{(int)(347 * maxWidth), (int)(208 * maxHeight)}, {(int)(384 * maxWidth), (int)(179 * maxHeight)},
				{(int)(422 * maxWidth), (int)(152 * maxHeight)}, {(int)(458 * maxWidth), (int)(126 * maxHeight)},
				{(int)(311 * maxWidth), (int)(178 * maxHeight)}, {(int)(350 * maxWidth), (int)(153 * maxHeight)},
				{(int)(390 * maxWidth), (int)(126 * maxHeight)}, {(int)(423 * maxWidth), (int)(103 * maxHeight)},
				{(int)(363 * maxWidth), (int)(224 * maxHeight)}, 
				{(int)(328 * maxWidth), (int)(196 * maxHeight)}, {(int)(316 * maxWidth), (int)(152 * maxHeight)},
				{(int)(350 * maxWidth), (int)(126 * maxHeight)}, {(int)(390 * maxWidth), (int)(102 * maxHeight)},
				{(int)(423 * maxWidth), (int)(81 * maxHeight)}, {(int)(402 * maxWidth), (int)(194 * maxHeight)},
				{(int)(441 * maxWidth), (int)(166 * maxHeight)}, {(int)(476 * maxWidth), (int)(140 * maxHeight)},
				{(int)(368 * maxWidth), (int)(166 * maxHeight)}, {(int)(405 * maxWidth), (int)(141 * maxHeight)},
				{(int)(441 * maxWidth), (int)(116 * maxHeight)}, {(int)(400 * maxWidth), (int)(254 * maxHeight)}};
		
		// Each cor entry holds two points, and the second has the larger x and the larger y, so
		// entry 0 and entry 1 are opposite corners of a box a few units across. cor1 to cor3 and
		// cor12 to cor14 step up and to the right; cor4 to cor11 and cor15 to cor22 step down and
		// to the left. Small factors can collapse a box: at factor 0.1, cor20's x values 213 and
		// 217 both truncate to 21.
		cor1= new int[][] {{(int)(405 * maxWidth), (int)(203 * maxHeight)}, {(int)(416 * maxWidth), (int)(211 * maxHeight)}};
		cor2= new int[][] {{(int)(444 * maxWidth), (int)(177 * maxHeight)}, {(int)(453 * maxWidth), (int)(183 * maxHeight)}};
		cor3= new int[][] {{(int)(480 * maxWidth), (int)(151 * maxHeight)}, {(int)(489 * maxWidth), (int)(157 * maxHeight)}};
		cor4= new int[][] {{(int)(320 * maxWidth), (int)(245 * maxHeight)}, {(int)(331 * maxWidth), (int)(248 * maxHeight)}};
		cor5= new int[][] {{(int)(292 * maxWidth), (int)(263 * maxHeight)}, {(int)(301 * maxWidth), (int)(268 * maxHeight)}};
		cor6= new int[][] {{(int)(262 * maxWidth), (int)(281 * maxHeight)}, {(int)(272 * maxWidth), (int)(286 * maxHeight)}};
		cor7= new int[][] {{(int)(233 * maxWidth), (int)(299 * maxHeight)}, {(int)(241 * maxWidth), (int)(303 * maxHeight)}};
		cor8= new int[][] {{(int)(201 * maxWidth), (int)(318 * maxHeight)}, {(int)(210 * maxWidth), (int)(323 * maxHeight)}};
		cor9= new int[][] {{(int)(169 * maxWidth), (int)(338 * maxHeight)}, {(int)(178 * maxWidth), (int)(341 * maxHeight)}};
		cor10= new int[][] {{(int)(136 * maxWidth), (int)(358 * maxHeight)}, {(int)(144 * maxWidth), (int)(363 * maxHeight)}};
		cor11= new int[][] {{(int)(103 * maxWidth), (int)(379 * maxHeight)}, {(int)(111 * maxWidth), (int)(384 * maxHeight)}};
		cor12= new int[][] {{(int)(373 * maxWidth), (int)(179 * maxHeight)}, {(int)(381 * maxWidth), (int)(184 * maxHeight)}};
		cor13= new int[][] {{(int)(411 * maxWidth), (int)(152 * maxHeight)}, {(int)(418 * maxWidth), (int)(157 * maxHeight)}};
		cor14= new int[][] {{(int)(444 * maxWidth), (int)(127 * maxHeight)}, {(int)(453 * maxWidth), (int)(133 * maxHeight)}};
		cor15= new int[][] {{(int)(362 * maxWidth), (int)(274 * maxHeight)}, {(int)(369 * maxWidth), (int)(278 * maxHeight)}};
		cor16= new int[][] {{(int)(331 * maxWidth), (int)(290 * maxHeight)}, {(int)(342 * maxWidth), (int)(297 * maxHeight)}};
		cor17= new int[][] {{(int)(304 * maxWidth), (int)(311 * maxHeight)}, {(int)(311 * maxWidth), (int)(315 * maxHeight)}};
		cor18= new int[][] {{(int)(273 * maxWidth), (int)(331 * maxHeight)}, {(int)(282 * maxWidth), (int)(336 * maxHeight)}};
		cor19= new int[][] {{(int)(242 * maxWidth), (int)(351 * maxHeight)}, {(int)(249 * maxWidth), (int)(355 * maxHeight)}};
		cor20= new int[][] {{(int)(213 * maxWidth), (int)(370 * maxHeight)}, {(int)(217 * maxWidth), (int)(375 * maxHeight)}};
		cor21= new int[][] {{(int)(177 * maxWidth), (int)(391 * maxHeight)}, {(int)(185 * maxWidth), (int)(397 * maxHeight)}};
		cor22= new int[][] {{(int)(144 * maxWidth), (int)(414 * maxHeight)}, {(int)(151 * maxWidth), (int)(420 * maxHeight)}};

		// Three more corner-pair boxes with the smaller point first. rc2_0_00 is 4 by 5 units,
		// while rc_0_1_2 and rc_00_2_3 are 18 wide and 14 or 16 tall.
		rc2_0_00= new int[][] {{(int)(455 * maxWidth), (int)(189 * maxHeight)}, {(int)(459 * maxWidth), (int)(194 * maxHeight)}};
		rc_0_1_2= new int[][] {{(int)(360 * maxWidth), (int)(230 * maxHeight)}, {(int)(378 * maxWidth), (int)(244 * maxHeight)}};
		rc_00_2_3= new int[][] {{(int)(325 * maxWidth), (int)(200 * maxHeight)}, {(int)(343 * maxWidth), (int)(216 * maxHeight)}};


		// Each ptsts pair holds two endpoints, and the second lies to the right and higher
		// (smaller y). For example, ptsts1 runs from (314,176) to (336,163), 22 across and 13 up.
		// From ptsts1 to ptsts4, the first points step up and to the right by 36 to 42 across and
		// 23 to 26 up.
		ptsts1_1= new int[] {(int)(314 * maxWidth), (int)(176 * maxHeight)};
		ptsts1_2= new int[] {(int)(336 * maxWidth), (int)(163 * maxHeight)};

		ptsts2_1= new int[] {(int)(356 * maxWidth), (int)(150 * maxHeight)};
		ptsts2_2= new int[] {(int)(375 * maxWidth), (int)(137 * maxHeight)};

		ptsts3_1= new int[] {(int)(392 * maxWidth), (int)(125 * maxHeight)};
		ptsts3_2= new int[] {(int)(409 * maxWidth), (int)(114 * maxHeight)};

		ptsts4_1= new int[] {(int)(428 * maxWidth), (int)(102 * maxHeight)};
		ptsts4_2= new int[] {(int)(443 * maxWidth), (int)(93 * maxHeight)};

		// ptsts5 to ptsts12 keep the up-right direction within each pair but follow a line down
		// and to the left. Each first point is about 30 to 40 left of and 17 to 23 lower than the
		// one before, going from (264,232) to (233,251) and on down to (37,367).
		ptsts5_1= new int[] {(int)(264 * maxWidth), (int)(232 * maxHeight)};
		ptsts5_2= new int[] {(int)(283 * maxWidth), (int)(221 * maxHeight)};

		ptsts6_1= new int[] {(int)(233 * maxWidth), (int)(251 * maxHeight)};
		ptsts6_2= new int[] {(int)(254 * maxWidth), (int)(238 * maxHeight)};

		ptsts7_1= new int[] {(int)(204 * maxWidth), (int)(268 * maxHeight)};
		ptsts7_2= new int[] {(int)(225 * maxWidth), (int)(256 * maxHeight)};

		ptsts8_1= new int[] {(int)(173 * maxWidth), (int)(287 * maxHeight)};
		ptsts8_2= new int[] {(int)(193 * maxWidth), (int)(275 * maxHeight)};


		ptsts9_1= new int[] {(int)(143 * maxWidth), (int)(305 * maxHeight)};
		ptsts9_2= new int[] {(int)(164 * maxWidth), (int)(292 * maxHeight)};

		ptsts10_1= new int[] {(int)(110 * maxWidth), (int)(324 * maxHeight)};
		ptsts10_2= new int[] {(int)(131 * maxWidth), (int)(311 * maxHeight)};

		ptsts11_1= new int[] {(int)(77 * maxWidth), (int)(344 * maxHeight)};
		ptsts11_2= new int[] {(int)(98 * maxWidth), (int)(331 * maxHeight)};

		ptsts12_1= new int[] {(int)(37 * maxWidth), (int)(367 * maxHeight)};
		ptsts12_2= new int[] {(int)(63 * maxWidth), (int)(351 * maxHeight)};

		//section 2
		ptsts2_1_1= new int[] {(int)(385 * maxWidth), (int)(229 * maxHeight)};
		// These pairs have the same up-right shape but are shorter; ptsts2_1 runs 14 across and 11
		// up, from (385,229) to (399,218). From ptsts2_1 to ptsts2_4, the pairs step about 35 to
		// 38 right and 26 to 28 up.
		ptsts2_1_2= new int[] {(int)(399 * maxWidth), (int)(218 * maxHeight)};
        ptsts2_2_1= new int[] {(int)(423 * maxWidth), (int)(201 * maxHeight)};
		ptsts2_2_2= new int[] {(int)(439 * maxWidth), (int)(189 * maxHeight)};
        ptsts2_3_1= new int[] {(int)(460 * maxWidth), (int)(173 * maxHeight)};
		ptsts2_3_2= new int[] {(int)(476 * maxWidth), (int)(162 * maxHeight)};
        ptsts2_4_1= new int[] {(int)(495 * maxWidth), (int)(147 * maxHeight)};
		ptsts2_4_2= new int[] {(int)(510 * maxWidth), (int)(136 * maxHeight)};

		// ptsts2_5 to ptsts2_8 form a parallel run starting at (349,200), which is 36 left of and
		// 29 above ptsts2_1.
		ptsts2_5_1= new int[] {(int)(349 * maxWidth), (int)(200 * maxHeight)};
		ptsts2_5_2= new int[] {(int)(364 * maxWidth), (int)(190 * maxHeight)};
        ptsts2_6_1= new int[] {(int)(388 * maxWidth), (int)(174 * maxHeight)};
		ptsts2_6_2= new int[] {(int)(404 * maxWidth), (int)(163 * maxHeight)};
        ptsts2_7_1= new int[] {(int)(425 * maxWidth), (int)(149 * maxHeight)};
		ptsts2_7_2= new int[] {(int)(441 * maxWidth), (int)(136 * maxHeight)};
        ptsts2_8_1= new int[] {(int)(456 * maxWidth), (int)(126 * maxHeight)};
		ptsts2_8_2= new int[] {(int)(475 * maxWidth), (int)(113 * maxHeight)};

		ptsts2_9_1= new int[] {(int)(349 * maxWidth), (int)(200 * maxHeight)};
		ptsts2_9_2= new int[] {(int)(364 * maxWidth), (int)(190 * maxHeight)};
        ptsts2_10_1= new int[] {(int)(388 * maxWidth), (int)(174 * maxHeight)};
		ptsts2_10_2= new int[] {(int)(404 * maxWidth), (int)(163 * maxHeight)};
        ptsts2_11_1= new int[] {(int)(425 * maxWidth), (int)(149 * maxHeight)};
		ptsts2_11_2= new int[] {(int)(441 * maxWidth), (int)(136 * maxHeight)};
        ptsts2_12_1= new int[] {(int)(456 * maxWidth), (int)(126 * maxHeight)};
		ptsts2_12_2= new int[] {(int)(475 * maxWidth), (int)(113 * maxHeight)};

		//section 3
		ptsts3_1_1= new int[] {(int)(349 * maxWidth), (int)(200 * maxHeight)};
		ptsts3_1_2= new int[] {(int)(364 * maxWidth), (int)(190 * maxHeight)};
        ptsts3_2_1= new int[] {(int)(388 * maxWidth), (int)(174 * maxHeight)};
		ptsts3_2_2= new int[] {(int)(404 * maxWidth), (int)(163 * maxHeight)};
        ptsts3_3_1= new int[] {(int)(425 * maxWidth), (int)(149 * maxHeight)};
		ptsts3_3_2= new int[] {(int)(441 * maxWidth), (int)(136 * maxHeight)};
        ptsts3_4_1= new int[] {(int)(456 * maxWidth), (int)(126 * maxHeight)};
		ptsts3_4_2= new int[] {(int)(475 * maxWidth), (int)(113 * maxHeight)};

		// ptsts3_5 to ptsts3_12 run down and to the left, and each pair again rises to the right.
		// ptsts3_5 spans 21 across and 14 up, while the last, ptsts3_12, is the longest at 30
		// across and 19 up.
		ptsts3_5_1= new int[] {(int)(342 * maxWidth), (int)(292 * maxHeight)};
		ptsts3_5_2= new int[] {(int)(363 * maxWidth), (int)(278 * maxHeight)};
        ptsts3_6_1= new int[] {(int)(312 * maxWidth), (int)(311 * maxHeight)};
		ptsts3_6_2= new int[] {(int)(334 * maxWidth), (int)(297 * maxHeight)};
        ptsts3_7_1= new int[] {(int)(282 * maxWidth), (int)(330 * maxHeight)};
		ptsts3_7_2= new int[] {(int)(305 * maxWidth), (int)(315 * maxHeight)};
        ptsts3_8_1= new int[] {(int)(249 * maxWidth), (int)(351 * maxHeight)};
		ptsts3_8_2= new int[] {(int)(272 * maxWidth), (int)(336 * maxHeight)};
        ptsts3_9_1= new int[] {(int)(218 * maxWidth), (int)(371 * maxHeight)};
		ptsts3_9_2= new int[] {(int)(242 * maxWidth), (int)(355 * maxHeight)};
        ptsts3_10_1= new int[] {(int)(185 * maxWidth), (int)(392 * maxHeight)};
		ptsts3_10_2= new int[] {(int)(211 * maxWidth), (int)(375 * maxHeight)};
		ptsts3_11_1= new int[] {(int)(152 * maxWidth), (int)(413 * maxHeight)};
		ptsts3_11_2= new int[] {(int)(177 * maxWidth), (int)(397 * maxHeight)};
		ptsts3_12_1= new int[] {(int)(113 * maxWidth), (int)(438 * maxHeight)};
		ptsts3_12_2= new int[] {(int)(143 * maxWidth), (int)(419 * maxHeight)};

		//section 0
		ptrspt0_00_1 =  new int[] {(int)(460 * maxWidth), (int)(190 * maxHeight)};
		// ptrspt pairs are also two endpoints. ptrspt0_00 rises to the right, from (460,190) to
		// (473,180), while ptrspt0_1 falls to the right, from (377,244) to (392,256), 15 across
		// and 12 down.
		ptrspt0_00_2 =  new int[] {(int)(473 * maxWidth), (int)(180 * maxHeight)};
		ptrspt0_1_1 =  new int[] {(int)(377 * maxWidth), (int)(244 * maxHeight)};
		ptrspt0_1_2 =  new int[] {(int)(392 * maxWidth), (int)(256 * maxHeight)};


		//section 1
		ptrspt1_2_1 =  new int[] {(int)(419 * maxWidth), (int)(215 * maxHeight)};
		// ptrspt1_2 to ptrspt1_4 are short pairs that fall to the right, about 15 across and 11
		// down each. Each pair sits about 37 right of and 27 above the one before.
		ptrspt1_2_2 =  new int[] {(int)(434 * maxWidth), (int)(226 * maxHeight)};
        ptrspt1_3_1 =  new int[] {(int)(457 * maxWidth), (int)(188 * maxHeight)};
		ptrspt1_3_2 =  new int[] {(int)(471 * maxWidth), (int)(198 * maxHeight)};
        ptrspt1_4_1 =  new int[] {(int)(493 * maxWidth), (int)(161 * maxHeight)};
		ptrspt1_4_2 =  new int[] {(int)(509 * maxWidth), (int)(172 * maxHeight)};
		
		// ptrspt1_5 to ptrspt1_12 are about twice as long, around 32 across and 23 down. They step
		// down and to the left by about 28 to 36 across and 16 to 22 down: (290,221), then
		// (260,237), then (232,256), and so on.
		ptrspt1_5_1= new int[] {(int)(290 * maxWidth), (int)(221 * maxHeight)};
		ptrspt1_5_2= new int[] {(int)(322 * maxWidth), (int)(243 * maxHeight)};
        ptrspt1_6_1= new int[] {(int)(260 * maxWidth), (int)(237 * maxHeight)};
		ptrspt1_6_2= new int[] {(int)(292 * maxWidth), (int)(260 * maxHeight)};
        ptrspt1_7_1= new int[] {(int)(232 * maxWidth), (int)(256 * maxHeight)};
		ptrspt1_7_2= new int[] {(int)(264 * maxWidth), (int)(279 * maxHeight)};
        ptrspt1_8_1= new int[] {(int)(200 * maxWidth), (int)(272 * maxHeight)};
		ptrspt1_8_2= new int[] {(int)(232 * maxWidth), (int)(297 * maxHeight)};
        ptrspt1_9_1= new int[] {(int)(170 * maxWidth), (int)(292 * maxHeight)};
		ptrspt1_9_2= new int[] {(int)(202 * maxWidth), (int)(316 * maxHeight)};
        ptrspt1_10_1= new int[] {(int)(139 * maxWidth), (int)(311 * maxHeight)};
		ptrspt1_10_2= new int[] {(int)(170 * maxWidth), (int)(337 * maxHeight)};
		ptrspt1_11_1= new int[] {(int)(103 * maxWidth), (int)(328 * maxHeight)};
		ptrspt1_11_2= new int[] {(int)(137 * maxWidth), (int)(356 * maxHeight)};
		ptrspt1_12_1= new int[] {(int)(72 * maxWidth), (int)(350 * maxHeight)};
		ptrspt1_12_2= new int[] {(int)(105 * maxWidth), (int)(377 * maxHeight)};

		//section 2
		ptrspt2_2_1= new int[] {(int)(385 * maxWidth), (int)(188 * maxHeight)};
		// These are short falling pairs like those in section 1. Starting at (385,188), each is 34
		// to 38 right of and 25 to 27 above the last.
		ptrspt2_2_2= new int[] {(int)(400 * maxWidth), (int)(200 * maxHeight)};
        ptrspt2_3_1= new int[] {(int)(423 * maxWidth), (int)(161 * maxHeight)};
		ptrspt2_3_2= new int[] {(int)(437 * maxWidth), (int)(172 * maxHeight)};
        ptrspt2_4_1= new int[] {(int)(457 * maxWidth), (int)(136 * maxHeight)};
		ptrspt2_4_2= new int[] {(int)(473 * maxWidth), (int)(147 * maxHeight)};
		
		// Long falling pairs that run down and to the left as in section 1. They start at
		// (331,250), which is 41 right of and 29 below ptrspt1_5_1.
		ptrspt2_5_1= new int[] {(int)(331 * maxWidth), (int)(250 * maxHeight)};
		ptrspt2_5_2= new int[] {(int)(364 * maxWidth), (int)(273 * maxHeight)};
        ptrspt2_6_1= new int[] {(int)(301 * maxWidth), (int)(267 * maxHeight)};
		ptrspt2_6_2= new int[] {(int)(331 * maxWidth), (int)(288 * maxHeight)};
        ptrspt2_7_1= new int[] {(int)(271 * maxWidth), (int)(286 * maxHeight)};
		ptrspt2_7_2= new int[] {(int)(304 * maxWidth), (int)(310 * maxHeight)};
        ptrspt2_8_1= new int[] {(int)(240 * maxWidth), (int)(303 * maxHeight)};
		ptrspt2_8_2= new int[] {(int)(275 * maxWidth), (int)(330 * maxHeight)};
        ptrspt2_9_1= new int[] {(int)(209 * maxWidth), (int)(323 * maxHeight)};
		ptrspt2_9_2= new int[] {(int)(243 * maxWidth), (int)(349 * maxHeight)};
        ptrspt2_10_1= new int[] {(int)(177 * maxWidth), (int)(342 * maxHeight)};
		ptrspt2_10_2= new int[] {(int)(209 * maxWidth), (int)(368 * maxHeight)};
		ptrspt2_11_1= new int[] {(int)(144 * maxWidth), (int)(363 * maxHeight)};
		ptrspt2_11_2= new int[] {(int)(177 * maxWidth), (int)(390 * maxHeight)};
		ptrspt2_12_1= new int[] {(int)(111 * maxWidth), (int)(384 * maxHeight)};
		ptrspt2_12_2= new int[] {(int)(145 * maxWidth), (int)(412 * maxHeight)};

		//section 3
		ptrspt3_1_1= new int[] {(int)(310 * maxWidth), (int)(189 * maxHeight)};
		// Short pairs for section 3, the first running from (310,189) to (326,201). Each following
		// pair steps up and to the right by 36 to 43 across and 21 to 27 up.
		ptrspt3_1_2= new int[] {(int)(326 * maxWidth), (int)(201 * maxHeight)};
        ptrspt3_2_1= new int[] {(int)(353 * maxWidth), (int)(163 * maxHeight)};
		ptrspt3_2_2= new int[] {(int)(367 * maxWidth), (int)(173 * maxHeight)};
        ptrspt3_3_1= new int[] {(int)(390 * maxWidth), (int)(136 * maxHeight)};
		ptrspt3_3_2= new int[] {(int)(404 * maxWidth), (int)(147 * maxHeight)};
        ptrspt3_4_1= new int[] {(int)(426 * maxWidth), (int)(115 * maxHeight)};
		ptrspt3_4_2= new int[] {(int)(441 * maxWidth), (int)(125 * maxHeight)};
		
		// Long pairs for section 3. They start at (371,278), which is 40 right of and 28 below
		// ptrspt2_5_1, and end with ptrspt3_12 at (151,419) to (187,449).
		ptrspt3_5_1= new int[] {(int)(371 * maxWidth), (int)(278 * maxHeight)};
		ptrspt3_5_2= new int[] {(int)(405 * maxWidth), (int)(303 * maxHeight)};
        ptrspt3_6_1= new int[] {(int)(342 * maxWidth), (int)(297 * maxHeight)};
		ptrspt3_6_2= new int[] {(int)(376 * maxWidth), (int)(321 * maxHeight)};
        ptrspt3_7_1= new int[] {(int)(311 * maxWidth), (int)(315 * maxHeight)};
		ptrspt3_7_2= new int[] {(int)(342 * maxWidth), (int)(337 * maxHeight)};
        ptrspt3_8_1= new int[] {(int)(282 * maxWidth), (int)(336 * maxHeight)};
		ptrspt3_8_2= new int[] {(int)(318 * maxWidth), (int)(363 * maxHeight)};
        ptrspt3_9_1= new int[] {(int)(249 * maxWidth), (int)(355 * maxHeight)};
		ptrspt3_9_2= new int[] {(int)(285 * maxWidth), (int)(383 * maxHeight)};
        ptrspt3_10_1= new int[] {(int)(218 * maxWidth), (int)(375 * maxHeight)};
		ptrspt3_10_2= new int[] {(int)(254 * maxWidth), (int)(405 * maxHeight)};
		ptrspt3_11_1= new int[] {(int)(185 * maxWidth), (int)(396 * maxHeight)};
		ptrspt3_11_2= new int[] {(int)(220 * maxWidth), (int)(426 * maxHeight)};
		ptrspt3_12_1= new int[] {(int)(151 * maxWidth), (int)(419 * maxHeight)};
		ptrspt3_12_2= new int[] {(int)(187 * maxWidth), (int)(449 * maxHeight)};

		// Two more falling pairs, each 15 across: ptrspt2_2_0 from (344,217) to (359,229), and
		// ptrspt2_2_00 from (458,195) to (473,204).
		ptrspt2_2_0_1= new int[] {(int)(344 * maxWidth), (int)(217 * maxHeight)};
		ptrspt2_2_0_2= new int[] {(int)(359 * maxWidth), (int)(229 * maxHeight)};

		ptrspt2_2_00_1= new int[] {(int)(458 * maxWidth), (int)(195 * maxHeight)};
		ptrspt2_2_00_2 =  new int[] {(int)(473 * maxWidth), (int)(204 * maxHeight)};


		// A two-point entry like the boxes above, except that its second point has the larger x
		// but the smaller y: (403,272), then (412,265), 9 across and 7 up.
		rc_0_00_1_2_3 = new int[][] {{(int)(403 * maxWidth), (int)(272 * maxHeight)}, {(int)(412 * maxWidth), (int)(265 * maxHeight)}};		


		// Eleven corner-pair boxes with the smaller point first, each 3 to 7 units wide and 3 to
		// 10 tall. They step down and to the left from (489,247) to (187,448), by 25 to 34 across
		// and 16 to 24 down each time.
		rcstpair1 = new int[][] {{(int)(489 * maxWidth), (int)(247 * maxHeight)}, {(int)(494 * maxWidth), (int)(254 * maxHeight)}};
		rcstpair2 = new int[][] {{(int)(464 * maxWidth), (int)(266 * maxHeight)}, {(int)(467 * maxWidth), (int)(270 * maxHeight)}};
		rcstpair3 = new int[][] {{(int)(434 * maxWidth), (int)(282 * maxHeight)}, {(int)(440 * maxWidth), (int)(288 * maxHeight)}};
		rcstpair4 = new int[][] {{(int)(406 * maxWidth), (int)(300 * maxHeight)}, {(int)(413 * maxWidth), (int)(310 * maxHeight)}};
		rcstpair5 = new int[][] {{(int)(377 * maxWidth), (int)(323 * maxHeight)}, {(int)(383 * maxWidth), (int)(327 * maxHeight)}};
		rcstpair6 = new int[][] {{(int)(348 * maxWidth), (int)(341 * maxHeight)}, {(int)(353 * maxWidth), (int)(346 * maxHeight)}};
		rcstpair7 = new int[][] {{(int)(318 * maxWidth), (int)(362 * maxHeight)}, {(int)(321 * maxWidth), (int)(369 * maxHeight)}};
		rcstpair8 = new int[][] {{(int)(286 * maxWidth), (int)(381 * maxHeight)}, {(int)(290 * maxWidth), (int)(388 * maxHeight)}};
		rcstpair9 = new int[][] {{(int)(254 * maxWidth), (int)(405 * maxHeight)}, {(int)(261 * maxWidth), (int)(408 * maxHeight)}};
		rcstpair10 = new int[][] {{(int)(221 * maxWidth), (int)(424 * maxHeight)}, {(int)(226 * maxWidth), (int)(430 * maxHeight)}};
		rcstpair11 = new int[][] {{(int)(187 * maxWidth), (int)(448 * maxHeight)}, {(int)(191 * maxWidth), (int)(454 * maxHeight)}};


}
	
	
	
	
	// Restores every polygon point and region of the table layout to its default coordinates.
	private void resetPolyPts() {
		// Each assignment builds a new array rather than writing into the old one, so a reference
		// taken before the reset keeps its old values. The names p01 to p281 resolve to this
		// class's own statics, which hide any inherited field of the same name.
		p01 =  new int[]{ 421, 140 };
		p02 = new int[]{ 402, 154 };
		p03 = new int[]{ 455, 187 };
		p04 = new int[]{ 477, 173 };

		p001 =  new int[]{ 483, 177 };
		p002 = new int[]{ 461, 191 };
		p003 = new int[]{ 517, 226 };
		p004 = new int[]{ 536, 213 };
		
		// The values from here to p281 repeat the static initializers above one for one. Changing
		// a coordinate in only one of the two places makes the layout after a reset differ from
		// the layout at class load.
		p11 =  new int[]{ 396, 158 };
		p12 = new int[]{ 377, 170 };
		p13 = new int[]{ 409, 190 };
		p14 = new int[]{ 427, 179 };

		p21 =  new int[]{ 435, 184 };
		p22 = new int[]{ 415, 195 };
		p23 = new int[]{ 449, 218 };
		p24 = new int[]{ 468, 205 };

		p31 =  new int[]{ 477, 211 };
		p32 = new int[]{ 456, 222 };
		p33 = new int[]{ 492, 245 };
		p34 = new int[]{ 511, 232 };

		
		p41 =  new int[]{ 369, 175 };
		p42 = new int[]{ 349, 186 };
		p43 = new int[]{ 380, 206 };
		p44 = new int[]{ 400, 195 };

		p51 =  new int[]{ 410, 201 };
		p52 = new int[]{ 390, 213 };
		p53 = new int[]{ 423, 235 };
		p54 = new int[]{ 442, 222 };

		p61 =  new int[]{ 449, 227 };
		p62 = new int[]{ 430, 240 };
		p63 = new int[]{ 464, 262 };
		p64 = new int[]{ 484, 249 };

		p71 =  new int[]{ 342, 189 };
		p72 = new int[]{ 322, 202 };
		p73 = new int[]{ 354, 225 };
		p74 = new int[]{ 375, 211 };

		p81 =  new int[]{ 382, 218 };
		p82 = new int[]{ 360, 229 };
		p83 = new int[]{ 393, 252 };
		p84 = new int[]{ 415, 239 };

		p91 =  new int[]{ 423, 244 };
		p92 = new int[]{ 401, 257 };
		p93 = new int[]{ 437, 281 };
		p94 = new int[]{ 457, 267 };

		p101 =  new int[]{ 315, 207 };
		p102 = new int[]{ 294, 219 };
		p103 = new int[]{ 326, 241 };
		p104 = new int[]{ 347, 228 };

		p111 =  new int[]{ 354, 234 };
		p112 = new int[]{ 333, 247 };
		p113 = new int[]{ 367, 270 };
		p114 = new int[]{ 387, 256 };

		p121 =  new int[]{ 395, 262 };
		p122 = new int[]{ 373, 275 };
		p123 = new int[]{ 408, 300 };
		p124 = new int[]{ 430, 286 };

		p131 =  new int[]{ 287, 222 };
		p132 = new int[]{ 265, 236 };
		p133 = new int[]{ 297, 259 };
		p134 = new int[]{ 319, 244 };

		p141 =  new int[]{ 325, 250 };
		p142 = new int[]{ 304, 264 };
		p143 = new int[]{ 337, 289 };
		p144 = new int[]{ 358, 273 };

		p151 =  new int[]{ 367, 280 };
		p152 = new int[]{ 345, 293 };
		p153 = new int[]{ 378, 319 };
		p154 = new int[]{ 401, 304 };

		p161 =  new int[]{ 258, 240 };
		p162 = new int[]{ 235, 253 };
		p163 = new int[]{ 267, 277 };
		p164 = new int[]{ 290, 264 };

		p171 =  new int[]{ 296, 269 };
		p172 = new int[]{ 275, 282 };
		p173 = new int[]{ 308, 307 };
		p174 = new int[]{ 331, 293 };

		p181 =  new int[]{ 338, 298 };
		p182 = new int[]{ 315, 313 };
		p183 = new int[]{ 350, 339 };
		p184 = new int[]{ 372, 323 };

		p191 =  new int[]{ 229, 258 };
		p192 = new int[]{ 204, 272 };
		p193 = new int[]{ 237, 297 };
		p194 = new int[]{ 261, 281 };

		p201 =  new int[]{ 267, 286 };
		p202 = new int[]{ 243, 302 };
		p203 = new int[]{ 277, 326 };
		p204 = new int[]{ 300, 311 };

		p211 =  new int[]{ 308, 317 };
		p212 = new int[]{ 284, 331 };
		p213 = new int[]{ 320, 359 };
		p214 = new int[]{ 343, 344 };

		p221 =  new int[]{ 199, 276 };
		p222 = new int[]{ 174, 290 };
		p223 = new int[]{ 205, 315 };
		p224 = new int[]{ 230, 300 };

		p231 =  new int[]{ 237, 306 };
		p232 = new int[]{ 213, 321 };
		p233 = new int[]{ 246, 347 };
		p234 = new int[]{ 270, 331 };

		p241 =  new int[]{ 276, 337 };
		p242 = new int[]{ 252, 351 };
		p243 = new int[]{ 287, 380 };
		p244 = new int[]{ 311, 363 };

		p251 =  new int[]{ 167, 294 };
		p252 = new int[]{ 142, 309 };
		p253 = new int[]{ 173, 334 };
		p254 = new int[]{ 200, 319 };

		p261 =  new int[]{ 206, 324 };
		p262 = new int[]{ 180, 339 };
		p263 = new int[]{ 213, 367 };
		p264 = new int[]{ 240, 351 };

		p271 =  new int[]{ 246, 356 };
		p272 = new int[]{ 221, 372 };
		p273 = new int[]{ 255, 400 };
		p274 = new int[]{ 279, 384 };

		p281 =  new int[]{ 134, 314 };
		// No field from p282 onward is declared in this class, so these assignments land in
		// inherited fields. Declaring one of these names here would redirect its assignment to the
		// new field. p281 to p284 close the outline (134,314), (109,328), (140,354), (167,338),
		// which is 58 wide.
		p282 = new int[]{ 109, 328 };
		p283 = new int[]{ 140, 354 };
		p284 = new int[]{ 167, 338 };

		p291 =  new int[]{ 173, 344 };
		p292 = new int[]{ 147, 361 };
		p293 = new int[]{ 181, 387 };
		p294 = new int[]{ 207, 371 };

		p301 =  new int[]{ 214, 377 };
		p302 = new int[]{ 187, 394 };
		p303 = new int[]{ 222, 424 };
		p304 = new int[]{ 248, 405 };

		// Starts the last triple, a row step of (-32,+18) from p281.
		p311 =  new int[]{ 102, 332 };
		p312 = new int[]{ 76, 349 };
		p313 = new int[]{ 107, 375 };
		p314 = new int[]{ 134, 358 };

		p321 =  new int[]{ 141, 365 };
		p322 = new int[]{ 114, 381 };
		p323 = new int[]{ 148, 410 };
		p324 = new int[]{ 174, 392 };

		p331 =  new int[]{ 180, 398 };
		p332 = new int[]{ 154, 415 };
		p333 = new int[]{ 189, 444 };
		p334 = new int[]{ 215, 427 };

		// The p341 outline is 57 wide (42 to 99) and 44 high (353 to 397), the tallest of the
		// small four-corner groups.
		p341 =  new int[]{ 68, 353 };
		p342 = new int[]{ 42, 368 };
		p343 = new int[]{ 72, 397 };
		p344 = new int[]{ 99, 379 };

		p351 =  new int[]{ 107, 387 };
		p352 = new int[]{ 79, 402 };
		p353 = new int[]{ 112, 431 };
		p354 = new int[]{ 140, 413 };

		// Last small outline, from (147,420) to (180,449), ending the run of twelve triples that
		// began at p11.
		p361 =  new int[]{ 147, 420 };
		p362 = new int[]{ 120, 438 };
		p363 = new int[]{ 152, 467 };
		p364 = new int[]{ 180, 449 };

		// Three more outlines continuing the row past p341, since p1_2to1_1 (34,372) is a
		// (-34,+19) step from p341. Each sits about (+38,+34) from the one before, e.g. (34,372)
		// to (72,406). p1_2to1_2 at x 6 is the smallest x written in this method.
		p1_2to1_1 =  new int[]{ 34, 372 };
		p1_2to1_2 = new int[]{ 6, 389 };
		p1_2to1_3 = new int[]{ 37, 416 };
		p1_2to1_4 = new int[]{ 65, 400 };

		p2_2to1_1 =  new int[]{ 72, 406 };
		p2_2to1_2 = new int[]{ 43, 424 };
		p2_2to1_3 = new int[]{ 77, 454 };
		p2_2to1_4 = new int[]{ 105, 435 };

		p3_2to1_1 =  new int[]{ 111, 441 };
		p3_2to1_2 = new int[]{ 82, 460 };
		p3_2to1_3 = new int[]{ 117, 491 };
		p3_2to1_4 = new int[]{ 145, 472 };

		// Long bands rather than small cells: p3_12 spans from (160,473) to (320,418), about 160
		// across. Its corners start at the left point and go bottom, right, top, the same turning
		// direction as the small groups but starting at a different corner. The bands follow each
		// other up and to the right: p3_12, then p2_12, then p1_12.
		p3_12_1 =  new int[]{ 160, 473 };
		p3_12_2 = new int[]{ 197, 505 };
		p3_12_3 = new int[]{ 320, 418 };
		p3_12_4 = new int[]{ 286, 391 };

		p2_12_1 =  new int[]{ 297, 384 };
		p2_12_2 = new int[]{ 332, 413 };
		p2_12_3 = new int[]{ 444, 335 };
		p2_12_4 = new int[]{ 409, 310 };

		p1_12_1 =  new int[]{ 418, 305 };
		p1_12_2 = new int[]{ 451, 328 };
		p1_12_3 = new int[]{ 554, 260 };
		p1_12_4 = new int[]{ 518, 237 };

		// Six more bands, listed from lower-left to upper-right. Corner 1 moves (204,514),
		// (274,464), (339,419), (401,376), (458,336), (515,297) for p19_36, pODD, pRED, pBLACK,
		// pEVEN and p1_18. p19_36_2 at y 545 is the largest y written in this method.
		p19_36_1 =  new int[]{ 204, 514 };
		p19_36_2 = new int[]{ 241, 545 };
		p19_36_3 = new int[]{ 303, 502 };
		p19_36_4 = new int[]{ 265, 470 };

		pODD_1 =  new int[]{ 274, 464 };
		pODD_2 = new int[]{ 311, 497 };
		pODD_3 = new int[]{ 368, 455 };
		pODD_4 = new int[]{ 331, 425 };

		pRED_1 =  new int[]{ 339, 419 };
		pRED_2 = new int[]{ 375, 447 };
		pRED_3 = new int[]{ 431, 410 };
		pRED_4 = new int[]{ 394, 381 };

		pBLACK_1 =  new int[]{ 401, 376 };
		pBLACK_2 = new int[]{ 440, 405 };
		pBLACK_3 = new int[]{ 490, 367 };
		pBLACK_4 = new int[]{ 453, 341 };

		// Spelled pEVEN1 to pEVEN4, without the underscore the other groups put before the corner
		// digit; each assignment has to use exactly that name.
		pEVEN1 =  new int[]{ 458, 336 };
		pEVEN2 = new int[]{ 499, 363 };
		pEVEN3 = new int[]{ 545, 327 };
		pEVEN4 = new int[]{ 508, 302 };

		p1_18_1 =  new int[]{ 515, 297 };
		p1_18_2 = new int[]{ 554, 323 };
		p1_18_3 = new int[]{ 599, 289 };
		p1_18_4 = new int[]{ 563, 266 };

		// One table of 161 two-value entries, replaced as a whole. Nothing labels the entries, so
		// position is the only key, and inserting or removing one shifts every later index. Entry
		// 0 (460,170) lies inside the p01 outline. Entry k for k from 1 to 36 lies inside the
		// outline of group k: entry 1 (390,164) inside p11 to p14, and entry 36 (138,435) inside
		// p361 to p364. Entry 37 (491,194) lies inside the p001 outline. From entry 50, (410,176),
		// runs of 12 step about (-27,+18).
		region_coords = new int[][] { { 460, 170 }, { 390, 164 }, { 431, 190 }, { 471, 215 }, { 366, 182 }, { 406, 207 }, { 446, 234 }, { 334, 196 }, { 379, 224 },
				{ 418, 252 }, { 309, 214 }, { 350, 243 }, { 388, 269 }, { 282, 229 }, { 321, 259 }, { 363, 287 }, { 250, 251 }, { 293, 279 }, { 334, 304 },
				{ 224, 269 }, { 261, 296 }, { 301, 329 }, { 191, 283 }, { 232, 315 }, { 270, 344 }, { 162, 302 }, { 197, 337 }, { 240, 368 }, { 129, 320 },
				{ 167, 355 }, { 208, 391 }, { 96, 342 }, { 132, 379 }, { 172, 411 }, { 60, 364 }, { 98, 399 }, { 138, 435 }, { 491, 194 }, { 25, 392 },
				{ 57, 424 }, { 98, 459 }, { 224, 450 }, { 342, 372 }, { 461, 289 }, { 238, 505 }, { 305, 461 }, { 370, 414 }, { 430, 371 }, { 490, 330 },
				{ 544, 292 }, { 410, 176 }, { 383, 194 }, { 355, 210 }, { 328, 227 }, { 300, 245 }, { 266, 262 }, { 239, 281 }, { 208, 299 }, { 177, 321 },
				{ 147, 337 }, { 110, 360 }, { 75, 381 }, { 450, 203 }, { 422, 219 }, { 394, 239 }, { 365, 257 }, { 338, 274 }, { 310, 291 }, { 281, 313 },
				{ 250, 330 }, { 216, 353 }, { 185, 373 }, { 150, 394 }, { 116, 419 }, { 456, 183 }, { 404, 156 }, { 378, 173 }, { 349, 187 }, { 322, 205 },
				{ 297, 220 }, { 264, 237 }, { 238, 257 }, { 206, 276 }, { 177, 296 }, { 143, 314 }, { 109, 333 }, { 75, 353 }, { 441, 185 }, { 416, 198 },
				{ 393, 215 }, { 363, 232 }, { 335, 250 }, { 305, 267 }, { 276, 286 }, { 242, 307 }, { 214, 326 }, { 181, 345 }, { 149, 368 }, { 115, 390 },
				{ 483, 206 }, { 458, 226 }, { 433, 243 }, { 403, 260 }, { 376, 279 }, { 347, 299 }, { 314, 317 }, { 285, 336 }, { 254, 357 }, { 221, 378 },
				{ 190, 397 }, { 156, 422 }, { 456, 197 }, { 448, 188 }, { 424, 173 }, { 468, 201 }, { 372, 152 }, { 345, 165 }, { 319, 181 }, { 290, 200 },
				{ 261, 216 }, { 233, 234 }, { 201, 252 }, { 171, 271 }, { 140, 287 }, { 107, 307 }, { 74, 328 }, { 40, 346 }, { 396, 185 }, { 370, 203 },
				{ 342, 219 }, { 315, 236 }, { 284, 253 }, { 254, 272 }, { 223, 290 }, { 193, 307 }, { 159, 330 }, { 127, 350 }, { 93, 367 }, { 440, 211 },
				{ 409, 229 }, { 381, 247 }, { 353, 267 }, { 325, 285 }, { 295, 301 }, { 268, 319 }, { 231, 341 }, { 198, 362 }, { 166, 381 }, { 136, 406 },
				{ 492, 251 }, { 465, 269 }, { 437, 287 }, { 409, 306 }, { 380, 325 }, { 350, 345 }, { 320, 365 }, { 288, 386 }, { 255, 407 }, { 222, 429 },
				{ 188, 452 }, { 518, 233 } };

		// Two-point pairs whose second point sits 4 to 11 to the right of and 3 to 7 below the
		// first. cor1 to cor11 run from (404,193) to (103,379), an average step of (-30,+19).
		// cor12 to cor22 repeat the run starting at (445,221), which is (+41,+28) from cor1.
		cor1 = new int[][] { { 404, 193 }, { 412, 198 } };
		cor2 = new int[][] { { 379, 211 }, { 385, 216 } };
		cor3 = new int[][] { { 351, 227 }, { 357, 234 } };
		cor4 = new int[][] { { 320, 245 }, { 331, 248 } };
		cor5 = new int[][] { { 292, 263 }, { 301, 268 } };
		cor6 = new int[][] { { 262, 281 }, { 272, 286 } };
		cor7 = new int[][] { { 233, 299 }, { 241, 303 } };
		cor8 = new int[][] { { 201, 318 }, { 210, 323 } };
		cor9 = new int[][] { { 169, 338 }, { 178, 341 } };
		cor10 = new int[][] { { 136, 358 }, { 144, 363 } };
		cor11 = new int[][] { { 103, 379 }, { 111, 384 } };
		cor12 = new int[][] { { 445, 221 }, { 454, 226 } };
		cor13 = new int[][] { { 418, 238 }, { 426, 243 } };
		cor14 = new int[][] { { 389, 255 }, { 398, 260 } };
		cor15 = new int[][] { { 362, 274 }, { 369, 278 } };
		cor16 = new int[][] { { 331, 290 }, { 342, 297 } };
		cor17 = new int[][] { { 304, 311 }, { 311, 315 } };
		cor18 = new int[][] { { 273, 331 }, { 282, 336 } };
		cor19 = new int[][] { { 242, 351 }, { 249, 355 } };
		cor20 = new int[][] { { 213, 370 }, { 217, 375 } };
		cor21 = new int[][] { { 177, 391 }, { 185, 397 } };
		cor22 = new int[][] { { 144, 414 }, { 151, 420 } };
		
		// Twelve pairs per series, three series in all. In each pair the _2 point lies up and to
		// the right of the _1 point: (+18,-10) for ptsts1 and (+26,-16) for ptsts12, so the
		// segments lengthen toward the lower-left like the outlines.
		ptsts1_1 = new int[]{ 376, 166 };
		ptsts1_2 = new int[]{ 394, 156 };
		ptsts2_1 = new int[]{ 348, 183 };
		ptsts2_2 = new int[]{ 364, 174 };
		ptsts3_1 = new int[]{ 320, 200 };
		ptsts3_2 = new int[]{ 340, 188 };
		ptsts4_1 = new int[]{ 291, 216 };
		ptsts4_2 = new int[]{ 311, 204 };
		ptsts5_1 = new int[]{ 264, 232 };
		ptsts5_2 = new int[]{ 283, 221 };
		ptsts6_1 = new int[]{ 233, 251 };
		ptsts6_2 = new int[]{ 254, 238 };
		ptsts7_1 = new int[]{ 204, 268 };
		ptsts7_2 = new int[]{ 225, 256 };
		ptsts8_1 = new int[]{ 173, 287 };
		ptsts8_2 = new int[]{ 193, 275 };
		ptsts9_1 = new int[]{ 143, 305 };
		ptsts9_2 = new int[]{ 164, 292 };
		ptsts10_1 = new int[]{ 110, 324 };
		ptsts10_2 = new int[]{ 131, 311 };
		ptsts11_1 = new int[]{ 77, 344 };
		ptsts11_2 = new int[]{ 98, 331 };
		ptsts12_1 = new int[]{ 37, 367 };
		ptsts12_2 = new int[]{ 63, 351 };	
		
		// The second series begins at (414,194), (+38,+28) from ptsts1_1, and its twelfth pair
		// reaches from (73,402) to (103,384).
		ptsts2_1_1 = new int[]{ 414, 194 };
		ptsts2_1_2 = new int[]{ 431, 182 };
		ptsts2_2_1 = new int[]{ 386, 211 };
		ptsts2_2_2 = new int[]{ 407, 198 };
		ptsts2_3_1 = new int[]{ 359, 227 };
		ptsts2_3_2 = new int[]{ 378, 215 };
		ptsts2_4_1 = new int[]{ 331, 244 };
		ptsts2_4_2 = new int[]{ 351, 232 };
		ptsts2_5_1 = new int[]{ 302, 262 };
		ptsts2_5_2 = new int[]{ 323, 249 };
		ptsts2_6_1 = new int[]{ 272, 280 };
		ptsts2_6_2 = new int[]{ 291, 269 };
		ptsts2_7_1 = new int[]{ 241, 300 };
		ptsts2_7_2 = new int[]{ 262, 287 };
		ptsts2_8_1 = new int[]{ 212, 316 };
		ptsts2_8_2 = new int[]{ 233, 304 };
		ptsts2_9_1 = new int[]{ 180, 337 };
		ptsts2_9_2 = new int[]{ 201, 324 };
		ptsts2_10_1 = new int[]{ 144, 359 };
		ptsts2_10_2 = new int[]{ 171, 342 };
		ptsts2_11_1 = new int[]{ 111, 379 };
		ptsts2_11_2 = new int[]{ 138, 363 };
		ptsts2_12_1 = new int[]{ 73, 402 };
		ptsts2_12_2 = new int[]{ 103, 384 };

		// The third series is shifted again by (+40,+27) from the second; ptsts3_12_1 at (113,438)
		// is its lowest-left point.
		ptsts3_1_1 = new int[]{ 454, 221 };
		ptsts3_1_2 = new int[]{ 472, 209 };
		ptsts3_2_1 = new int[]{ 427, 237 };
		ptsts3_2_2 = new int[]{ 445, 226 };
		ptsts3_3_1 = new int[]{ 399, 256 };
		ptsts3_3_2 = new int[]{ 418, 243 };
		ptsts3_4_1 = new int[]{ 370, 274 };
		ptsts3_4_2 = new int[]{ 392, 260 };
		ptsts3_5_1 = new int[]{ 342, 292 };
		ptsts3_5_2 = new int[]{ 363, 278 };
		ptsts3_6_1 = new int[]{ 312, 311 };
		ptsts3_6_2 = new int[]{ 334, 297 };
		ptsts3_7_1 = new int[]{ 282, 330 };
		ptsts3_7_2 = new int[]{ 305, 315 };
		ptsts3_8_1 = new int[]{ 249, 351 };
		ptsts3_8_2 = new int[]{ 272, 336 };
		ptsts3_9_1 = new int[]{ 218, 371 };
		ptsts3_9_2 = new int[]{ 242, 355 };
		ptsts3_10_1 = new int[]{ 185, 392 };
		ptsts3_10_2 = new int[]{ 211, 375 };
		ptsts3_11_1 = new int[]{ 152, 413 };
		ptsts3_11_2 = new int[]{ 177, 397 };
		ptsts3_12_1 = new int[]{ 113, 438 };
		ptsts3_12_2 = new int[]{ 143, 419 };

		
		// Unlike the ptrspt pairs that follow, this pair rises to the right, from (460,190) to
		// (473,180), a step of (+13,-10).
		ptrspt0_00_1 = new int[]{ 460, 190 };
		ptrspt0_00_2 = new int[]{ 473, 180 };	
		

		// The pairs from here fall to the right: ptrspt0_1 goes (+34,+21) and ptrspt1_2 goes
		// (+31,+20), the opposite slope to the ptsts segments.
		ptrspt0_1_1 = new int[]{ 397, 155 };
		ptrspt0_1_2 = new int[]{ 431, 176 };	
		
		
		// Series 1 and 2 cover indices 2 to 12, while series 3 below starts at 1. Within a series
		// each index steps about (-26,+17), e.g. ptrspt1_2_1 (373,172) to ptrspt1_3_1 (347,189).
		ptrspt1_2_1 = new int[]{ 373, 172 };
		ptrspt1_2_2 = new int[]{ 404, 192 };	
		ptrspt1_3_1 = new int[]{ 347, 189 };
		ptrspt1_3_2 = new int[]{ 378, 209 };	
		ptrspt1_4_1 = new int[]{ 318, 204 };
		ptrspt1_4_2 = new int[]{ 350, 226 };	
		ptrspt1_5_1 = new int[]{ 290, 221 };
		ptrspt1_5_2 = new int[]{ 322, 243 };	
		ptrspt1_6_1 = new int[]{ 260, 237 };
		ptrspt1_6_2 = new int[]{ 292, 260 };	
		ptrspt1_7_1 = new int[]{ 232, 256 };
		ptrspt1_7_2 = new int[]{ 264, 279 };	
		ptrspt1_8_1 = new int[]{ 200, 272 };
		ptrspt1_8_2 = new int[]{ 232, 297 };	
		ptrspt1_9_1 = new int[]{ 170, 292 };
		ptrspt1_9_2 = new int[]{ 202, 316 };	
		ptrspt1_10_1 = new int[]{ 139, 311 };
		ptrspt1_10_2 = new int[]{ 170, 337 };	
		ptrspt1_11_1 = new int[]{ 103, 328 };
		ptrspt1_11_2 = new int[]{ 137, 356 };	
		ptrspt1_12_1 = new int[]{ 72, 350 };
		ptrspt1_12_2 = new int[]{ 105, 377 };		
		
		// Series 2 starts at (412,198), (+39,+26) from series 1 at the same index, matching the
		// step within the outline triples.
		ptrspt2_2_1 = new int[]{ 412, 198 };
		ptrspt2_2_2 = new int[]{ 445, 219 };	
		ptrspt2_3_1 = new int[]{ 385, 214 };
		ptrspt2_3_2 = new int[]{ 418, 236 };	
		ptrspt2_4_1 = new int[]{ 359, 233 };
		ptrspt2_4_2 = new int[]{ 390, 254 };	
		ptrspt2_5_1 = new int[]{ 331, 250 };
		ptrspt2_5_2 = new int[]{ 364, 273 };	
		ptrspt2_6_1 = new int[]{ 301, 267 };
		ptrspt2_6_2 = new int[]{ 331, 288 };	
		ptrspt2_7_1 = new int[]{ 271, 286 };
		ptrspt2_7_2 = new int[]{ 304, 310 };	
		ptrspt2_8_1 = new int[]{ 240, 303 };
		ptrspt2_8_2 = new int[]{ 275, 330 };	
		ptrspt2_9_1 = new int[]{ 209, 323 };
		ptrspt2_9_2 = new int[]{ 243, 349 };	
		ptrspt2_10_1 = new int[]{ 177, 342 };
		ptrspt2_10_2 = new int[]{ 209, 368 };	
		ptrspt2_11_1 = new int[]{ 144, 363 };
		ptrspt2_11_2 = new int[]{ 177, 390 };	
		ptrspt2_12_1 = new int[]{ 111, 384 };
		ptrspt2_12_2 = new int[]{ 145, 412 };		
		
		// Series 3 starts at index 1 with a pair spanning (+38,+25), from (478,207) to (516,232).
		ptrspt3_1_1 = new int[]{ 478, 207 };
		ptrspt3_1_2 = new int[]{ 516, 232 };		
		ptrspt3_2_1 = new int[]{ 454, 226 };
		ptrspt3_2_2 = new int[]{ 489, 248 };	
		ptrspt3_3_1 = new int[]{ 426, 242 };
		ptrspt3_3_2 = new int[]{ 457, 262 };	
		ptrspt3_4_1 = new int[]{ 399, 260 };
		ptrspt3_4_2 = new int[]{ 434, 283 };	
		ptrspt3_5_1 = new int[]{ 371, 278 };
		ptrspt3_5_2 = new int[]{ 405, 303 };	
		ptrspt3_6_1 = new int[]{ 342, 297 };
		ptrspt3_6_2 = new int[]{ 376, 321 };	
		ptrspt3_7_1 = new int[]{ 311, 315 };
		ptrspt3_7_2 = new int[]{ 342, 337 };	
		ptrspt3_8_1 = new int[]{ 282, 336 };
		ptrspt3_8_2 = new int[]{ 318, 363 };	
		ptrspt3_9_1 = new int[]{ 249, 355 };
		ptrspt3_9_2 = new int[]{ 285, 383 };	
		ptrspt3_10_1 = new int[]{ 218, 375 };
		ptrspt3_10_2 = new int[]{ 254, 405 };	
		ptrspt3_11_1 = new int[]{ 185, 396 };
		ptrspt3_11_2 = new int[]{ 220, 426 };	
		ptrspt3_12_1 = new int[]{ 151, 419 };
		ptrspt3_12_2 = new int[]{ 187, 449 };		
		
		// Two short pairs with the same falling slope, (+13,+8) and (+15,+9), much shorter than
		// the 31 to 38 wide pairs of the series above.
		ptrspt2_2_0_1 = new int[]{ 438, 181 };
		ptrspt2_2_0_2 = new int[]{ 451, 189 };	
		
		ptrspt2_2_00_1 = new int[]{ 458, 195 };
		ptrspt2_2_00_2 = new int[]{ 473, 204 };
		
		// Trio boxes for 0, 1, 2 and for 0, 2, 3.
		rc_0_1_2 = new int[][]{ { 433, 178 }, { 435, 181 }};
		rc_00_2_3 = new int[][]{ { 473, 203 }, { 479, 205 }};
		
		
		// Two-point boxes like the cor fields, with the second point 3 to 9 to the right of and 3
		// to 10 below the first. After the rc_0_00_1_2_3 pair at (515,231), rcstpair1 to
		// rcstpair11 step from (489,247) to (187,448), about (-30,+20) each.
		rc_0_00_1_2_3 = new int[][]{ { 515, 231 }, { 524, 234 }};
		rcstpair1 = new int[][]{ { 489, 247 }, { 494, 254 }};
		rcstpair2 = new int[][]{ { 464, 266 }, { 467, 270 }};
		rcstpair3 = new int[][]{ { 434, 282 }, { 440, 288 }};
		rcstpair4 = new int[][]{ { 406, 300 }, { 413, 310 }};
		rcstpair5 = new int[][]{ { 377, 323 }, { 383, 327 }};
		rcstpair6 = new int[][]{ { 348, 341 }, { 353, 346 }};
		rcstpair7 = new int[][]{ { 318, 362 }, { 321, 369 }};
		rcstpair8 = new int[][]{ { 286, 381 }, { 290, 388 }};
		rcstpair9 = new int[][]{ { 254, 405 }, { 261, 408 }};
		rcstpair10 = new int[][]{ { 221, 424 }, { 226, 430 }};
		rcstpair11 = new int[][]{ { 187, 448 }, { 191, 454 }};
	}

    // returns the registration points in integer pairs
    public static int[][] getRegPoints(int reg) {
        return REG_POINTS[reg];
    }
}
