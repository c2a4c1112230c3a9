/*
 * Keeps the roulette room's table geometry in static arrays. Other code reads them through the
 * class name, so no instance is needed and every reader shares the same arrays. Each point is an
 * {x, y} int pair. Each two-point list, such as lst13 or rspt1, holds references to two named
 * points rather than copies, so writing into ptsts2_1_1[0] changes what lst13[0][0] returns.
 * Static initializers run in the order written, so every list is declared after the points it
 * names. Static fields are not written when an instance is serialized, so the Serializable marker
 * carries none of this data.
 */
package com.norbetro;
import java.io.Serializable;

// Static layout data of the roulette table: coordinate pairs for the bet spots,
// the wheel and the ball, and the chip and button images, grouped into the point
// lists used to place them on screen.
public class RouletteTimerRoomSkin extends RoomSkin implements Serializable {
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
	 * ball is final, so the field always names this four-point array, but its rows can still be
	 * changed. Its x values rise 31, 55, 83, 106, while y goes 85, 81, 82, 86, smallest in the
	 * middle, so the points bend into a shallow curve.
	 */
	public static final int[][] ball = { { 31, 85 }, { 55, 81 }, { 83, 82 },
			{ 106, 86 } };

	/**
	 * resInWheel is a single flat int array, while binw and binw0 onward are two-dimensional like
	 * the point lists. All of them are blank finals, fixed once at class initialization.
	 */
	public static final int[] resInWheel;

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
}
