/*
 * Holds fixed screen-layout data for one roulette room skin as public static tables, with no
 * methods of its own, so other code reads the fields directly. Most entries are pairs of two-value
 * int arrays, and each pair table holds references to its two point arrays rather than copies. All
 * state is shared by every instance and every caller; since the point arrays and most pair tables
 * are neither final nor copied, a write through any one of them is seen everywhere. The blank
 * final tables get their single assignment during class initialization, before any read.
 */
package com.norbetro;
import java.io.Serializable;

/*
 * Static layout tables for the American roulette timer room: the corner
 * points of the bet regions, the ball positions, and the wheel, bin,
 * chip and button tables.
 */
public class AmRouletteNewTimerRoomSkin extends RoomSkin implements Serializable
{
    /**
     * In this series each pair's second point has a larger first value and a smaller second value
     * than its first point; for lst13, 414 to 431 is +17 and 194 to 182 is -12.
     */
    public static int[]   ptsts2_1_1= { 414, 194 };
    public static int[]   ptsts2_1_2= { 431, 182 };
    /**
     * lst13 stores references to ptsts2_1_1 and ptsts2_1_2, so assigning lst13[0][0] changes
     * ptsts2_1_1[0] as well, and the other way round; the same sharing holds for every pair table
     * below.
     */
    public static int[][] lst13     = { ptsts2_1_1, ptsts2_1_2 };
    /**
     * Each next pair in the series steps by about the same amount: lst13 starts at (414, 194) and
     * lst14 at (386, 211), a step of -28 and +17, repeated down to lst24.
     */
    public static int[]   ptsts2_2_1= { 386, 211 };
    public static int[]   ptsts2_2_2= { 407, 198 };
    public static int[][] lst14     = { ptsts2_2_1, ptsts2_2_2 };
    public static int[]   ptsts2_3_1= { 359, 227 };
    public static int[]   ptsts2_3_2= { 378, 215 };
    public static int[][] lst15     = { ptsts2_3_1, ptsts2_3_2 };
    public static int[]   ptsts2_4_1= { 331, 244 };
    public static int[]   ptsts2_4_2= { 351, 232 };
    public static int[][] lst16     = { ptsts2_4_1, ptsts2_4_2 };
    public static int[]   ptsts2_5_1= { 302, 262 };
    public static int[]   ptsts2_5_2= { 323, 249 };
    public static int[][] lst17     = { ptsts2_5_1, ptsts2_5_2 };
    public static int[]   ptsts2_6_1= { 272, 280 };
    public static int[]   ptsts2_6_2= { 291, 269 };
    public static int[][] lst18     = { ptsts2_6_1, ptsts2_6_2 };
    public static int[]   ptsts2_7_1= { 241, 300 };
    public static int[]   ptsts2_7_2= { 262, 287 };
    public static int[][] lst19     = { ptsts2_7_1, ptsts2_7_2 };
    public static int[]   ptsts2_8_1= { 212, 316 };
    public static int[]   ptsts2_8_2= { 233, 304 };
    public static int[][] lst20     = { ptsts2_8_1, ptsts2_8_2 };
    public static int[]   ptsts2_9_1= { 180, 337 };
    public static int[]   ptsts2_9_2= { 201, 324 };
    public static int[][] lst21     = { ptsts2_9_1, ptsts2_9_2 };
    /**
     * The span inside a pair grows along the series: lst22 spans +27 and -17 from (144, 359) to
     * (171, 342), and lst24 spans +30 and -18 from (73, 402) to (103, 384), against +17 and -12
     * for lst13.
     */
    public static int[]   ptsts2_10_1 = { 144, 359 };
    public static int[]   ptsts2_10_2 = { 171, 342 };
    public static int[][] lst22       = { ptsts2_10_1, ptsts2_10_2 };
    public static int[]   ptsts2_11_1 = { 111, 379 };
    public static int[]   ptsts2_11_2 = { 138, 363 };
    public static int[][] lst23       = { ptsts2_11_1, ptsts2_11_2 };
    public static int[]   ptsts2_12_1 = { 73, 402 };
    public static int[]   ptsts2_12_2 = { 103, 384 };
    public static int[][] lst24       = { ptsts2_12_1, ptsts2_12_2 };
    /**
     * The ptsts3 series repeats the ptsts2 layout at an offset; lst25 starts at (454, 221), which
     * is +40 and +27 from lst13's (414, 194), and it then steps down the same way through lst36.
     */
    public static int[]   ptsts3_1_1  = { 454, 221 };
    public static int[]   ptsts3_1_2  = { 472, 209 };
    public static int[][] lst25       = { ptsts3_1_1, ptsts3_1_2 };
    public static int[]   ptsts3_2_1  = { 427, 237 };
    public static int[]   ptsts3_2_2  = { 445, 226 };
    public static int[][] lst26       = { ptsts3_2_1, ptsts3_2_2 };
    public static int[]   ptsts3_3_1  = { 399, 256 };
    public static int[]   ptsts3_3_2  = { 418, 243 };
    public static int[][] lst27       = { ptsts3_3_1, ptsts3_3_2 };
    public static int[]   ptsts3_4_1  = { 370, 274 };
    public static int[]   ptsts3_4_2  = { 392, 260 };
    public static int[][] lst28       = { ptsts3_4_1, ptsts3_4_2 };
    public static int[]   ptsts3_5_1  = { 342, 292 };
    public static int[]   ptsts3_5_2  = { 363, 278 };
    public static int[][] lst29       = { ptsts3_5_1, ptsts3_5_2 };
    public static int[]   ptsts3_6_1  = { 312, 311 };
    public static int[]   ptsts3_6_2  = { 334, 297 };
    public static int[][] lst30       = { ptsts3_6_1, ptsts3_6_2 };
    public static int[]   ptsts3_7_1  = { 282, 330 };
    public static int[]   ptsts3_7_2  = { 305, 315 };
    public static int[][] lst31       = { ptsts3_7_1, ptsts3_7_2 };
    public static int[]   ptsts3_8_1  = { 249, 351 };
    public static int[]   ptsts3_8_2  = { 272, 336 };
    public static int[][] lst32       = { ptsts3_8_1, ptsts3_8_2 };
    public static int[]   ptsts3_9_1  = { 218, 371 };
    public static int[]   ptsts3_9_2  = { 242, 355 };
    public static int[][] lst33       = { ptsts3_9_1, ptsts3_9_2 };
    public static int[]   ptsts3_10_1 = { 185, 392 };
    public static int[]   ptsts3_10_2 = { 211, 375 };
    public static int[][] lst34       = { ptsts3_10_1, ptsts3_10_2 };
    public static int[]   ptsts3_11_1 = { 152, 413 };
    public static int[]   ptsts3_11_2 = { 177, 397 };
    public static int[][] lst35       = { ptsts3_11_1, ptsts3_11_2 };
    public static int[]   ptsts3_12_1 = { 113, 438 };
    public static int[]   ptsts3_12_2 = { 143, 419 };
    public static int[][] lst36       = { ptsts3_12_1, ptsts3_12_2 };
    /**
     * Unlike the rspt tables after it, rspt0_00 runs the way the ptsts pairs do, with the second
     * point at a larger first value and a smaller second value: (460, 190) to (473, 180).
     */
    public static int[]   ptrspt0_00_1= { 460, 190 };
    public static int[]   ptrspt0_00_2= { 473, 180 };
    public static int[][] rspt0_00    = { ptrspt0_00_1, ptrspt0_00_2 };
    /**
     * In rspt1 through rspt36 both values grow from the first point to the second; rspt1 goes from
     * (397, 155) to (431, 176), a span of +34 and +21, much wider than the ptsts pairs.
     */
    public static int[]   ptrspt0_1_1 = { 397, 155 };
    public static int[]   ptrspt0_1_2 = { 431, 176 };
    public static int[][] rspt1       = { ptrspt0_1_1, ptrspt0_1_2 };
    public static int[]   ptrspt1_2_1 = { 373, 172 };
    public static int[]   ptrspt1_2_2 = { 404, 192 };
    public static int[][] rspt2       = { ptrspt1_2_1, ptrspt1_2_2 };
    public static int[]   ptrspt1_3_1 = { 347, 189 };
    public static int[]   ptrspt1_3_2 = { 378, 209 };
    public static int[][] rspt3       = { ptrspt1_3_1, ptrspt1_3_2 };
    public static int[]   ptrspt1_4_1 = { 318, 204 };
    public static int[]   ptrspt1_4_2 = { 350, 226 };
    public static int[][] rspt4       = { ptrspt1_4_1, ptrspt1_4_2 };
    public static int[]   ptrspt1_5_1 = { 290, 221 };
    public static int[]   ptrspt1_5_2 = { 322, 243 };
    public static int[][] rspt5       = { ptrspt1_5_1, ptrspt1_5_2 };
    public static int[]   ptrspt1_6_1 = { 260, 237 };
    public static int[]   ptrspt1_6_2 = { 292, 260 };
    public static int[][] rspt6       = { ptrspt1_6_1, ptrspt1_6_2 };
    public static int[]   ptrspt1_7_1 = { 232, 256 };
    public static int[]   ptrspt1_7_2 = { 264, 279 };
    public static int[][] rspt7       = { ptrspt1_7_1, ptrspt1_7_2 };
    public static int[]   ptrspt1_8_1 = { 200, 272 };
    public static int[]   ptrspt1_8_2 = { 232, 297 };
    public static int[][] rspt8       = { ptrspt1_8_1, ptrspt1_8_2 };
    public static int[]   ptrspt1_9_1 = { 170, 292 };
    public static int[]   ptrspt1_9_2 = { 202, 316 };
    public static int[][] rspt9       = { ptrspt1_9_1, ptrspt1_9_2 };
    public static int[]   ptrspt1_10_1= { 139, 311 };
    public static int[]   ptrspt1_10_2= { 170, 337 };
    public static int[][] rspt10      = { ptrspt1_10_1, ptrspt1_10_2 };
    public static int[]   ptrspt1_11_1= { 103, 328 };
    public static int[]   ptrspt1_11_2= { 137, 356 };
    public static int[][] rspt11      = { ptrspt1_11_1, ptrspt1_11_2 };
    public static int[]   ptrspt1_12_1= { 72, 350 };
    public static int[]   ptrspt1_12_2= { 105, 377 };
    public static int[][] rspt12      = { ptrspt1_12_1, ptrspt1_12_2 };
    /**
     * This series starts with rspt14 and steps like the one above; rspt14 at (412, 198) sits +39
     * and +26 from rspt2's (373, 172).
     */
    public static int[]   ptrspt2_2_1 = { 412, 198 };
    public static int[]   ptrspt2_2_2 = { 445, 219 };
    public static int[][] rspt14      = { ptrspt2_2_1, ptrspt2_2_2 };
    public static int[]   ptrspt2_3_1 = { 385, 214 };
    public static int[]   ptrspt2_3_2 = { 418, 236 };
    public static int[][] rspt15      = { ptrspt2_3_1, ptrspt2_3_2 };
    public static int[]   ptrspt2_4_1 = { 359, 233 };
    public static int[]   ptrspt2_4_2 = { 390, 254 };
    public static int[][] rspt16      = { ptrspt2_4_1, ptrspt2_4_2 };
    public static int[]   ptrspt2_5_1 = { 331, 250 };
    public static int[]   ptrspt2_5_2 = { 364, 273 };
    public static int[][] rspt17      = { ptrspt2_5_1, ptrspt2_5_2 };
    public static int[]   ptrspt2_6_1 = { 301, 267 };
    public static int[]   ptrspt2_6_2 = { 331, 288 };
    public static int[][] rspt18      = { ptrspt2_6_1, ptrspt2_6_2 };
    public static int[]   ptrspt2_7_1 = { 271, 286 };
    public static int[]   ptrspt2_7_2 = { 304, 310 };
    public static int[][] rspt19      = { ptrspt2_7_1, ptrspt2_7_2 };
    public static int[]   ptrspt2_8_1 = { 240, 303 };
    public static int[]   ptrspt2_8_2 = { 275, 330 };
    public static int[][] rspt20      = { ptrspt2_8_1, ptrspt2_8_2 };
    public static int[]   ptrspt2_9_1 = { 209, 323 };
    public static int[]   ptrspt2_9_2 = { 243, 349 };
    public static int[][] rspt21      = { ptrspt2_9_1, ptrspt2_9_2 };
    public static int[]   ptrspt2_10_1= { 177, 342 };
    public static int[]   ptrspt2_10_2= { 209, 368 };
    public static int[][] rspt22      = { ptrspt2_10_1, ptrspt2_10_2 };
    public static int[]   ptrspt2_11_1= { 144, 363 };
    public static int[]   ptrspt2_11_2= { 177, 390 };
    public static int[][] rspt23      = { ptrspt2_11_1, ptrspt2_11_2 };
    public static int[]   ptrspt2_12_1= { 111, 384 };
    public static int[]   ptrspt2_12_2= { 145, 412 };
    public static int[][] rspt24      = { ptrspt2_12_1, ptrspt2_12_2 };
    /**
     * The rspt25 span is the widest of its series: (478, 207) to (516, 232) is +38 and +25,
     * against +31 and +20 for rspt27.
     */
    public static int[]   ptrspt3_1_1 = { 478, 207 };
    public static int[]   ptrspt3_1_2 = { 516, 232 };
    public static int[][] rspt25      = { ptrspt3_1_1, ptrspt3_1_2 };
    public static int[]   ptrspt3_2_1 = { 454, 226 };
    public static int[]   ptrspt3_2_2 = { 489, 248 };
    public static int[][] rspt26      = { ptrspt3_2_1, ptrspt3_2_2 };
    public static int[]   ptrspt3_3_1 = { 426, 242 };
    public static int[]   ptrspt3_3_2 = { 457, 262 };
    public static int[][] rspt27      = { ptrspt3_3_1, ptrspt3_3_2 };
    public static int[]   ptrspt3_4_1 = { 399, 260 };
    public static int[]   ptrspt3_4_2 = { 434, 283 };
    public static int[][] rspt28      = { ptrspt3_4_1, ptrspt3_4_2 };
    public static int[]   ptrspt3_5_1 = { 371, 278 };
    public static int[]   ptrspt3_5_2 = { 405, 303 };
    public static int[][] rspt29      = { ptrspt3_5_1, ptrspt3_5_2 };
    public static int[]   ptrspt3_6_1 = { 342, 297 };
    public static int[]   ptrspt3_6_2 = { 376, 321 };
    public static int[][] rspt30      = { ptrspt3_6_1, ptrspt3_6_2 };
    public static int[]   ptrspt3_7_1 = { 311, 315 };
    public static int[]   ptrspt3_7_2 = { 342, 337 };
    public static int[][] rspt31      = { ptrspt3_7_1, ptrspt3_7_2 };
    public static int[]   ptrspt3_8_1 = { 282, 336 };
    public static int[]   ptrspt3_8_2 = { 318, 363 };
    public static int[][] rspt32      = { ptrspt3_8_1, ptrspt3_8_2 };
    public static int[]   ptrspt3_9_1 = { 249, 355 };
    public static int[]   ptrspt3_9_2 = { 285, 383 };
    public static int[][] rspt33      = { ptrspt3_9_1, ptrspt3_9_2 };
    public static int[]   ptrspt3_10_1= { 218, 375 };
    public static int[]   ptrspt3_10_2= { 254, 405 };
    public static int[][] rspt34      = { ptrspt3_10_1, ptrspt3_10_2 };
    public static int[]   ptrspt3_11_1= { 185, 396 };
    public static int[]   ptrspt3_11_2= { 220, 426 };
    public static int[][] rspt35      = { ptrspt3_11_1, ptrspt3_11_2 };
    public static int[]   ptrspt3_12_1= { 151, 419 };
    public static int[]   ptrspt3_12_2= { 187, 449 };
    public static int[][] rspt36      = { ptrspt3_12_1, ptrspt3_12_2 };

    /**
     * rspt37 follows the rspt rule that both values grow, but with a small span: (438, 181) to
     * (451, 189) is only +13 and +8.
     */
    public static int[]   ptrspt2_2_0_1= { 438, 181 };
    public static int[]   ptrspt2_2_0_2= { 451, 189 };
    public static int[][] rspt37       = { ptrspt2_2_0_1, ptrspt2_2_0_2 };

    /**
     * rspt38 spans +15 and +9, from (458, 195) to (473, 204), and overlaps the area of rspt0_00
     * just above it.
     */
    public static int[]   ptrspt2_2_00_1= { 458, 195 };
    public static int[]   ptrspt2_2_00_2= { 473, 204 };
    public static int[][] rspt38        = { ptrspt2_2_00_1, ptrspt2_2_00_2 };


    /**
     * The final modifier only fixes the outer reference, so the four inner arrays can still be
     * written. Both values rise from entry to entry: 15, 35, 65, 90 and 45, 50, 60, 65.
     */
    public static final int[][] ball = { { 15, 45 }, { 35, 50 }, { 65, 60 }, { 90, 65 } };

    /**
     * As a blank static final, it must be assigned exactly once during class initialization and
     * can't be pointed at another array afterward, though its elements stay writable.
     */
    public static final int[] resInWheel;

    /**
     * The suffixed binw tables that follow cover every number from 0 to 37 exactly once but are
     * declared out of numeric order, so nothing can look one up by index from this list; each is
     * read by its own name.
     */
    public static final int[][] binw;
    public static final int[][] binw0;
    public static final int[][] binw2;
    public static final int[][] binw14;
    public static final int[][] binw35;
    public static final int[][] binw23;
    public static final int[][] binw4;
    public static final int[][] binw16;
    public static final int[][] binw33;
    public static final int[][] binw21;
    public static final int[][] binw6;
    public static final int[][] binw18;
    public static final int[][] binw31;
    public static final int[][] binw19;
    public static final int[][] binw8;
    public static final int[][] binw12;
    public static final int[][] binw29;
    public static final int[][] binw25;
    public static final int[][] binw10;
    public static final int[][] binw27;
    public static final int[][] binw37;
    public static final int[][] binw1;
    public static final int[][] binw13;
    public static final int[][] binw36;
    public static final int[][] binw24;
    public static final int[][] binw3;
    public static final int[][] binw15;
    public static final int[][] binw34;
    public static final int[][] binw22;
    public static final int[][] binw5;
    public static final int[][] binw17;
    public static final int[][] binw32;
    public static final int[][] binw20;
    public static final int[][] binw7;
    public static final int[][] binw11;
    public static final int[][] binw30;
    public static final int[][] binw26;
    public static final int[][] binw9;
    public static final int[][] binw28;

    /**
     * Like the other blank finals here, each chip table gets its one assignment during class
     * initialization; the reference is fixed after that, while its contents are not.
     */
    public static final int[] c_chip1;
    public static final int[] c_chip5;
    public static final int[] c_chip10;
    public static final int[] c_chip50;
    public static final int[] c_chip100;

    /**
     * Each control entry is a single int array, and other code reads each one by its field name.
     */
    public static final int[] c_new_game;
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
     * NOS_IN_REGION is final like the tables above it, so its outer reference is fixed once class
     * initialization assigns it, while the inner arrays stay writable.
     */
    public static final int[][] NOS_IN_REGION;


    /**
     * REG_POINTS is the only table here that isn't final, so the whole reference can be replaced
     * at any time and any reader holding an old reference keeps the old table. Its element type, a
     * list of int[][] pairs, matches the shape of the lst and rspt tables above.
     */
    public static int[][][] REG_POINTS;

}
