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
	 * Betting areas: 0, 00, 1 - 36
	 */
	public static int [] p01 = { 421, 140 };
	public static int [] p02 = { 402, 154 };
	public static int [] p03 = { 455, 187 };
	public static int [] p04 = { 477, 173 };

	/**
	 * The 00 area continues along the same diagonal as 0: its first corner (483, 177) lies just
	 * past the last corner of 0 at (477, 173).
	 */
	public static int [] p001 = { 483, 177 };
	public static int [] p002 = { 461, 191 };
	public static int [] p003 = { 517, 226 };
	public static int [] p004 = { 536, 213 };
	
	/**
	 * Every numbered cell lists its corners as top, left, bottom, right. For number 1: (396, 158)
	 * has the smallest y, (377, 170) the smallest x, (409, 190) the largest y and (427, 179) the
	 * largest x. Walking them in that order traces the outline without crossing, so the tilted
	 * quadrilateral closes correctly.
	 */
	public static int [] p11 = { 396, 158 };
	public static int [] p12 = { 377, 170 };
	public static int [] p13 = { 409, 190 };
	public static int [] p14 = { 427, 179 };

	/**
	 * Within a row of three, each cell moves by about (+40, +26) from the one before. The top
	 * corners of 1, 2 and 3 are (396, 158), (435, 184) and (477, 211), so the numbers run down the
	 * table's skewed long axis.
	 */
	public static int [] p21 = { 435, 184 };
	public static int [] p22 = { 415, 195 };
	public static int [] p23 = { 449, 218 };
	public static int [] p24 = { 468, 205 };

	public static int [] p31 = { 477, 211 };
	public static int [] p32 = { 456, 222 };
	public static int [] p33 = { 492, 245 };
	public static int [] p34 = { 511, 232 };

	/**
	 * Each new row of three moves by about (-27, +17) from the row before. The top corner of 4 at
	 * (369, 175) sits that far from 1 at (396, 158).
	 */
	public static int [] p41 = { 369, 175 };
	public static int [] p42 = { 349, 186 };
	public static int [] p43 = { 380, 206 };
	public static int [] p44 = { 400, 195 };

	/**
	 * Combining both steps predicts 5. From 1 at (396, 158), one row step (-27, +17) and one cell
	 * step (+40, +26) give about (409, 201), and the listed corner is (410, 201). Any new cell
	 * placed by hand should follow the same grid.
	 */
	public static int [] p51 = { 410, 201 };
	public static int [] p52 = { 390, 213 };
	public static int [] p53 = { 423, 235 };
	public static int [] p54 = { 442, 222 };


	public static int [] p61 = { 449, 227 };
	public static int [] p62 = { 430, 240 };
	public static int [] p63 = { 464, 262 };
	public static int [] p64 = { 484, 249 };

	public static int [] p71 = { 342, 189 };
	public static int [] p72 = { 322, 202 };
	public static int [] p73 = { 354, 225 };
	public static int [] p74 = { 375, 211 };

	public static int [] p81 = { 382, 218 };
	public static int [] p82 = { 360, 229 };
	public static int [] p83 = { 393, 252 };
	public static int [] p84 = { 415, 239 };

	public static int [] p91 = { 423, 244 };
	public static int [] p92 = { 401, 257 };
	public static int [] p93 = { 437, 281 };
	public static int [] p94 = { 457, 267 };

	public static int [] p101 = { 315, 207 };
	public static int [] p102 = { 294, 219 };
	public static int [] p103 = { 326, 241 };
	public static int [] p104 = { 347, 228 };

	public static int [] p111 = { 354, 234 };
	public static int [] p112 = { 333, 247 };
	public static int [] p113 = { 367, 270 };
	public static int [] p114 = { 387, 256 };

	public static int [] p121 = { 395, 262 };
	public static int [] p122 = { 373, 275 };
	public static int [] p123 = { 408, 300 };
	public static int [] p124 = { 430, 286 };

	/**
	 * From here the rows keep shifting left and down, and the cells grow slightly larger as y
	 * increases. Number 13 is about 29 pixels wide at the top, while number 36's corners span
	 * about 32 pixels.
	 */
	public static int [] p131 = { 287, 222 };
	public static int [] p132 = { 265, 236 };
	public static int [] p133 = { 297, 259 };
	public static int [] p134 = { 319, 244 };
	public static int [] p141 = { 325, 250 };
	public static int [] p142 = { 304, 264 };
	public static int [] p143 = { 337, 289 };
	public static int [] p144 = { 358, 273 };
	public static int [] p151 = { 367, 280 };
	public static int [] p152 = { 345, 293 };
	public static int [] p153 = { 378, 319 };
	public static int [] p154 = { 401, 304 };

	public static int [] p161 = { 258, 240 };
	public static int [] p162 = { 235, 253 };
	public static int [] p163 = { 267, 277 };
	public static int [] p164 = { 290, 264 };
	public static int [] p171 = { 296, 269 };
	public static int [] p172 = { 275, 282 };
	public static int [] p173 = { 308, 307 };
	public static int [] p174 = { 331, 293 };
	public static int [] p181 = { 338, 298 };
	public static int [] p182 = { 315, 313 };
	public static int [] p183 = { 350, 339 };
	public static int [] p184 = { 372, 323 };

	public static int [] p191 = { 229, 258 };
	public static int [] p192 = { 204, 272 };
	public static int [] p193 = { 237, 297 };
	public static int [] p194 = { 261, 281 };
	public static int [] p201 = { 267, 286 };
	public static int [] p202 = { 243, 302 };
	public static int [] p203 = { 277, 326 };
	public static int [] p204 = { 300, 311 };
	public static int [] p211 = { 308, 317 };
	public static int [] p212 = { 284, 331 };
	public static int [] p213 = { 320, 359 };
	public static int [] p214 = { 343, 344 };

	public static int [] p221 = { 199, 276 };
	public static int [] p222 = { 174, 290 };
	public static int [] p223 = { 205, 315 };
	public static int [] p224 = { 230, 300 };
	public static int [] p231 = { 237, 306 };
	public static int [] p232 = { 213, 321 };
	public static int [] p233 = { 246, 347 };
	public static int [] p234 = { 270, 331 };
	public static int [] p241 = { 276, 337 };
	public static int [] p242 = { 252, 351 };
	public static int [] p243 = { 287, 380 };
	public static int [] p244 = { 311, 363 };

	public static int [] p251 = { 167, 294 };
	public static int [] p252 = { 142, 309 };
	public static int [] p253 = { 173, 334 };
	public static int [] p254 = { 200, 319 };
	public static int [] p261 = { 206, 324 };
	public static int [] p262 = { 180, 339 };
	public static int [] p263 = { 213, 367 };
	public static int [] p264 = { 240, 351 };
	public static int [] p271 = { 246, 356 };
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

	public static int [][] poly0 = { p01, p02, p003, p004 };
	public static int [][] poly00 = { p001, p002, p003, p004 };
	/**
	 * The tables hold references to the corner arrays and not copies. Writing p11[0] changes what
	 * poly1 reports, but assigning a new array to p11 after class initialisation leaves poly1 on
	 * the old one.
	 */
	public static int [][] poly1 = { p11, p12, p13, p14 };
	public static int [][] poly2 = { p21, p22, p23, p24 };
	public static int [][] poly3 = { p31, p32, p33, p34 };
	public static int [][] poly4 = { p41, p42, p43, p44 };
	public static int [][] poly5 = { p51, p52, p53, p54 };
	public static int [][] poly6 = { p61, p62, p63, p64 };
	public static int [][] poly7 = { p71, p72, p73, p74 };
	public static int [][] poly8 = { p81, p82, p83, p84 };
	public static int [][] poly9 = { p91, p92, p93, p94 };
	public static int [][] poly10 = { p101, p102, p103, p104 };
	public static int [][] poly11 = { p111, p112, p113, p114 };
	public static int [][] poly12 = { p121, p122, p123, p124 };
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
	 * The outside-bet tables take corners 1 to 4 in declaration order, keeping the same order for
	 * tracing the outline as the numbered cells.
	 */
	public static int [][] poly_2to1_1 = {p1_2to1_1, p1_2to1_2, p1_2to1_3, p1_2to1_4};
	public static int [][] poly_2to1_2 = {p2_2to1_1, p2_2to1_2, p2_2to1_3, p2_2to1_4};
	public static int [][] poly_2to1_3 = {p3_2to1_1, p3_2to1_2, p3_2to1_3, p3_2to1_4};
	public static int [][] poly_12_3 = {p3_12_1, p3_12_2, p3_12_3, p3_12_4};
	public static int [][] poly_12_2 = {p2_12_1, p2_12_2, p2_12_3, p2_12_4};
	public static int [][] poly_12_1 = {p1_12_1, p1_12_2, p1_12_3, p1_12_4};
	public static int [][] poly_19_36 = {p19_36_1, p19_36_2, p19_36_3, p19_36_4};
	public static int [][] poly_ODD = {pODD_1, pODD_2, pODD_3, pODD_4};
	public static int [][] poly_RED = {pRED_1, pRED_2, pRED_3, pRED_4};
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


}
