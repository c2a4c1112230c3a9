/*
 * Supplies a roulette room skin with fixed integer coordinates. Every point is an {x, y} array,
 * pairs of points form two-corner boxes, and the boxes run in diagonal rows of twelve that shift
 * by roughly 25 to 30 in x and 16 to 20 in y from one box to the next. The ball table lists four
 * points whose x grows from 31 to 106 while y dips from 85 to 81 and then returns to 86. All data
 * is static, so every instance and every caller reads and writes one shared set of arrays, and
 * Java serialization skips static fields, so none of it travels with a serialized instance. There
 * are no methods and no required call order; the class only extends RoomSkin and adds these
 * tables.
 */
package com.norbetro;
import java.io.Serializable;

/**
 * Serializable here can only cover instance state inherited from RoomSkin, since every field
 * declared in this class is static.
 */
public class RouletteRoomSkin extends RoomSkin implements Serializable{

    /*  table layout        */
    public static int ptsts2_1_1[] = {414, 194};
    public static int ptsts2_1_2[] = {431, 182};
    /**
     * Each lstN holds references to its two point arrays, not copies, so writing ptsts2_1_1[0]
     * also changes lst13[0][0]. Assigning a new array to ptsts2_1_1 after class initialization
     * would leave lst13 pointing at the old one. In every lst pair the second point has larger x
     * and smaller y; for example, lst13 goes from (414, 194) to (431, 182), which is 17 across and
     * 12 in y.
     */
    public static int lst13[][] = {ptsts2_1_1, ptsts2_1_2};
    /**
     * The box number is 12 times (row minus 1) plus the position in the row. So ptsts2_2 lands in
     * lst14 = 12 + 2, and ptsts3_1 further down starts lst25 = 24 + 1.
     */
    public static int ptsts2_2_1[] = {386, 211};
    public static int ptsts2_2_2[] = {407, 198};
    public static int lst14[][] = {ptsts2_2_1, ptsts2_2_2};
    public static int ptsts2_3_1[] = {359, 227};
    public static int ptsts2_3_2[] = {378, 215};
    public static int lst15[][] = {ptsts2_3_1, ptsts2_3_2};
    public static int ptsts2_4_1[] = {331, 244};
    public static int ptsts2_4_2[] = {351, 232};
    public static int lst16[][] = {ptsts2_4_1, ptsts2_4_2};
    public static int ptsts2_5_1[] = {302, 262};
    public static int ptsts2_5_2[] = {323, 249};
    public static int lst17[][] = {ptsts2_5_1, ptsts2_5_2};
    public static int ptsts2_6_1[] = {272, 280};
    public static int ptsts2_6_2[] = {291, 269};
    public static int lst18[][] = {ptsts2_6_1, ptsts2_6_2};
    public static int ptsts2_7_1[] = {241, 300};
    public static int ptsts2_7_2[] = {262, 287};
    public static int lst19[][] = {ptsts2_7_1, ptsts2_7_2};
    public static int ptsts2_8_1[] = {212, 316};
    public static int ptsts2_8_2[] = {233, 304};
    public static int lst20[][] = {ptsts2_8_1, ptsts2_8_2};
    public static int ptsts2_9_1[] = {180, 337};
    public static int ptsts2_9_2[] = {201, 324};
    public static int lst21[][] = {ptsts2_9_1, ptsts2_9_2};
    /**
     * From position 10 on, the boxes in this row widen: lst22 spans 27 in x against 21 for lst21,
     * and lst24 spans 30, from 73 to 103.
     */
    public static int ptsts2_10_1[] = {144, 359};
    public static int ptsts2_10_2[] = {171, 342};
    public static int lst22[][] = {ptsts2_10_1, ptsts2_10_2};
    public static int ptsts2_11_1[] = {111, 379};
    public static int ptsts2_11_2[] = {138, 363};
    public static int lst23[][] = {ptsts2_11_1, ptsts2_11_2};
    public static int ptsts2_12_1[] = {73, 402};
    public static int ptsts2_12_2[] = {103, 384};
    public static int lst24[][] = {ptsts2_12_1, ptsts2_12_2};
    /**
     * The second row of twelve, lst25 to lst36, is offset from the first by about 40 in x and 27
     * in y; lst25 starts at (454, 221) against (414, 194) for lst13.
     */
    public static int ptsts3_1_1[] = {454, 221};
    public static int ptsts3_1_2[] = {472, 209};
    public static int lst25[][] = {ptsts3_1_1, ptsts3_1_2};
    public static int ptsts3_2_1[] = {427, 237};
    public static int ptsts3_2_2[] = {445, 226};
    public static int lst26[][] = {ptsts3_2_1, ptsts3_2_2};
    public static int ptsts3_3_1[] = {399, 256};
    public static int ptsts3_3_2[] = {418, 243};
    public static int lst27[][] = {ptsts3_3_1, ptsts3_3_2};
    public static int ptsts3_4_1[] = {370, 274};
    public static int ptsts3_4_2[] = {392, 260};
    public static int lst28[][] = {ptsts3_4_1, ptsts3_4_2};
    public static int ptsts3_5_1[] = {342, 292};
    public static int ptsts3_5_2[] = {363, 278};
    public static int lst29[][] = {ptsts3_5_1, ptsts3_5_2};
    public static int ptsts3_6_1[] = {312, 311};
    public static int ptsts3_6_2[] = {334, 297};
    public static int lst30[][] = {ptsts3_6_1, ptsts3_6_2};
    public static int ptsts3_7_1[] = {282, 330};
    public static int ptsts3_7_2[] = {305, 315};
    public static int lst31[][] = {ptsts3_7_1, ptsts3_7_2};
    public static int ptsts3_8_1[] = {249, 351};
    public static int ptsts3_8_2[] = {272, 336};
    public static int lst32[][] = {ptsts3_8_1, ptsts3_8_2};
    public static int ptsts3_9_1[] = {218, 371};
    public static int ptsts3_9_2[] = {242, 355};
    public static int lst33[][] = {ptsts3_9_1, ptsts3_9_2};
    public static int ptsts3_10_1[] = {185, 392};
    public static int ptsts3_10_2[] = {211, 375};
    public static int lst34[][] = {ptsts3_10_1, ptsts3_10_2};
    public static int ptsts3_11_1[] = {152, 413};
    public static int ptsts3_11_2[] = {177, 397};
    public static int lst35[][] = {ptsts3_11_1, ptsts3_11_2};
    /**
     * lst36 closes the row and matches lst24 with a 30-wide span, from x 113 to 143.
     */
    public static int ptsts3_12_1[] = {113, 438};
    public static int ptsts3_12_2[] = {143, 419};
    public static int lst36[][] = {ptsts3_12_1, ptsts3_12_2};

    /* table rects    */
    public static int ptrspt0_00_1[] = {460, 190};
    /**
     * rspt0_00 is the one box in this block ordered like the lst pairs, with its second point at
     * larger x and smaller y: (473, 180) against (460, 190). Every other rspt box puts the point
     * with smaller x and smaller y first.
     */
    public static int ptrspt0_00_2[] = {473, 180};
    public static int rspt0_00[][] = {ptrspt0_00_1, ptrspt0_00_2};
    /**
     * rspt1 takes its points from ptrspt0_1, while rspt2 to rspt12 use the ptrspt1 arrays. A box
     * in this row spans about 31 to 34 in x and 20 to 28 in y; for example, rspt1 covers x 397 to
     * 431 and y 155 to 176.
     */
    public static int ptrspt0_1_1[] = {397, 155};
    public static int ptrspt0_1_2[] = {431, 176};
    public static int rspt1[][] = {ptrspt0_1_1, ptrspt0_1_2};
    public static int ptrspt1_2_1[] = {373, 172};
    public static int ptrspt1_2_2[] = {404, 192};
    public static int rspt2[][] = {ptrspt1_2_1, ptrspt1_2_2};
    public static int ptrspt1_3_1[] = {347, 189};
    public static int ptrspt1_3_2[] = {378, 209};
    public static int rspt3[][] = {ptrspt1_3_1, ptrspt1_3_2};
    public static int ptrspt1_4_1[] = {318, 204};
    public static int ptrspt1_4_2[] = {350, 226};
    public static int rspt4[][] = {ptrspt1_4_1, ptrspt1_4_2};
    public static int ptrspt1_5_1[] = {290, 221};
    public static int ptrspt1_5_2[] = {322, 243};
    public static int rspt5[][] = {ptrspt1_5_1, ptrspt1_5_2};
    public static int ptrspt1_6_1[] = {260, 237};
    public static int ptrspt1_6_2[] = {292, 260};
    public static int rspt6[][] = {ptrspt1_6_1, ptrspt1_6_2};
    public static int ptrspt1_7_1[] = {232, 256};
    public static int ptrspt1_7_2[] = {264, 279};
    public static int rspt7[][] = {ptrspt1_7_1, ptrspt1_7_2};
    public static int ptrspt1_8_1[] = {200, 272};
    public static int ptrspt1_8_2[] = {232, 297};
    public static int rspt8[][] = {ptrspt1_8_1, ptrspt1_8_2};
    public static int ptrspt1_9_1[] = {170, 292};
    public static int ptrspt1_9_2[] = {202, 316};
    public static int rspt9[][] = {ptrspt1_9_1, ptrspt1_9_2};
    public static int ptrspt1_10_1[] = {139, 311};
    public static int ptrspt1_10_2[] = {170, 337};
    public static int rspt10[][] = {ptrspt1_10_1, ptrspt1_10_2};
    public static int ptrspt1_11_1[] = {103, 328};
    public static int ptrspt1_11_2[] = {137, 356};
    public static int rspt11[][] = {ptrspt1_11_1, ptrspt1_11_2};
    public static int ptrspt1_12_1[] = {72, 350};
    public static int ptrspt1_12_2[] = {105, 377};
    public static int rspt12[][] = {ptrspt1_12_1, ptrspt1_12_2};

    /**
     * The ptrspt2 row begins at position 2, so its boxes are rspt14 to rspt24 under the same rule
     * of 12 times (row minus 1) plus position.
     */
    public static int ptrspt2_2_1[] = {412, 198};
    public static int ptrspt2_2_2[] = {445, 219};
    public static int rspt14[][] = {ptrspt2_2_1, ptrspt2_2_2};
    public static int ptrspt2_3_1[] = {385, 214};
    public static int ptrspt2_3_2[] = {418, 236};
    public static int rspt15[][] = {ptrspt2_3_1, ptrspt2_3_2};
    public static int ptrspt2_4_1[] = {359, 233};
    public static int ptrspt2_4_2[] = {390, 254};
    public static int rspt16[][] = {ptrspt2_4_1, ptrspt2_4_2};
    public static int ptrspt2_5_1[] = {331, 250};
    public static int ptrspt2_5_2[] = {364, 273};
    public static int rspt17[][] = {ptrspt2_5_1, ptrspt2_5_2};
    public static int ptrspt2_6_1[] = {301, 267};
    public static int ptrspt2_6_2[] = {331, 288};
    public static int rspt18[][] = {ptrspt2_6_1, ptrspt2_6_2};
    public static int ptrspt2_7_1[] = {271, 286};
    public static int ptrspt2_7_2[] = {304, 310};
    public static int rspt19[][] = {ptrspt2_7_1, ptrspt2_7_2};
    public static int ptrspt2_8_1[] = {240, 303};
    public static int ptrspt2_8_2[] = {275, 330};
    public static int rspt20[][] = {ptrspt2_8_1, ptrspt2_8_2};
    public static int ptrspt2_9_1[] = {209, 323};
    public static int ptrspt2_9_2[] = {243, 349};
    public static int rspt21[][] = {ptrspt2_9_1, ptrspt2_9_2};
    public static int ptrspt2_10_1[] = {177, 342};
    public static int ptrspt2_10_2[] = {209, 368};
    public static int rspt22[][] = {ptrspt2_10_1, ptrspt2_10_2};
    public static int ptrspt2_11_1[] = {144, 363};
    public static int ptrspt2_11_2[] = {177, 390};
    public static int rspt23[][] = {ptrspt2_11_1, ptrspt2_11_2};
    public static int ptrspt2_12_1[] = {111, 384};
    public static int ptrspt2_12_2[] = {145, 412};
    public static int rspt24[][] = {ptrspt2_12_1, ptrspt2_12_2};

    /**
     * This third row holds rspt25 to rspt36. rspt25 is the widest box in it, 38 across (478 to
     * 516) and 25 in y (207 to 232), against about 31 to 36 across for the rest.
     */
    public static int ptrspt3_1_1[] = {478, 207};
    public static int ptrspt3_1_2[] = {516, 232};
    public static int rspt25[][] = {ptrspt3_1_1, ptrspt3_1_2};
    public static int ptrspt3_2_1[] = {454, 226};
    public static int ptrspt3_2_2[] = {489, 248};
    public static int rspt26[][] = {ptrspt3_2_1, ptrspt3_2_2};
    public static int ptrspt3_3_1[] = {426, 242};
    public static int ptrspt3_3_2[] = {457, 262};
    public static int rspt27[][] = {ptrspt3_3_1, ptrspt3_3_2};
    public static int ptrspt3_4_1[] = {399, 260};
    public static int ptrspt3_4_2[] = {434, 283};
    public static int rspt28[][] = {ptrspt3_4_1, ptrspt3_4_2};
    public static int ptrspt3_5_1[] = {371, 278};
    public static int ptrspt3_5_2[] = {405, 303};
    public static int rspt29[][] = {ptrspt3_5_1, ptrspt3_5_2};
    public static int ptrspt3_6_1[] = {342, 297};
    public static int ptrspt3_6_2[] = {376, 321};
    public static int rspt30[][] = {ptrspt3_6_1, ptrspt3_6_2};
    public static int ptrspt3_7_1[] = {311, 315};
    public static int ptrspt3_7_2[] = {342, 337};
    public static int rspt31[][] = {ptrspt3_7_1, ptrspt3_7_2};
    public static int ptrspt3_8_1[] = {282, 336};
    public static int ptrspt3_8_2[] = {318, 363};
    public static int rspt32[][] = {ptrspt3_8_1, ptrspt3_8_2};
    public static int ptrspt3_9_1[] = {249, 355};
    public static int ptrspt3_9_2[] = {285, 383};
    public static int rspt33[][] = {ptrspt3_9_1, ptrspt3_9_2};
    public static int ptrspt3_10_1[] = {218, 375};
    public static int ptrspt3_10_2[] = {254, 405};
    public static int rspt34[][] = {ptrspt3_10_1, ptrspt3_10_2};
    public static int ptrspt3_11_1[] = {185, 396};
    public static int ptrspt3_11_2[] = {220, 426};
    public static int rspt35[][] = {ptrspt3_11_1, ptrspt3_11_2};
    public static int ptrspt3_12_1[] = {151, 419};
    public static int ptrspt3_12_2[] = {187, 449};
    public static int rspt36[][] = {ptrspt3_12_1, ptrspt3_12_2};

    /**
     * rspt37 and rspt38 sit outside the twelve-per-row numbering and are much smaller than the row
     * boxes: rspt37 spans 13 by 8 and rspt38 spans 15 by 9.
     */
    public static int ptrspt2_2_0_1[] = {438, 181};
    public static int ptrspt2_2_0_2[] = {451, 189};
    public static int rspt37[][] = {ptrspt2_2_0_1, ptrspt2_2_0_2};

    public static int ptrspt2_2_00_1[] = {458, 195};
    public static int ptrspt2_2_00_2[] = {473, 204};
    public static int rspt38[][] = {ptrspt2_2_00_1, ptrspt2_2_00_2};

    /* ball positions    */
    public static final int ball[][] = {
        {31, 85},
        {55, 81},
        {83, 82},
        {106, 86}
    };

    /**
     * resInWheel and the binw tables are blank static finals. Java requires each to be assigned
     * exactly once while the class initializes. After that the reference is fixed, but the array
     * contents can still be written by any caller.
     */
    public static final int resInWheel[];

    /**
     * binw0 to binw36 are thirty-seven numbered int[][] tables beside the unnumbered binw. Because
     * they are final, none can later be swapped for another array, so a change has to go through
     * element writes.
     */
    public static final int binw[][];
    public static final int binw0[][];
    public static final int binw1[][];
    public static final int binw2[][];
    public static final int binw3[][];
    public static final int binw4[][];
    public static final int binw5[][];
    public static final int binw6[][];
    public static final int binw7[][];
    public static final int binw8[][];
    public static final int binw9[][];
    public static final int binw10[][];
    public static final int binw11[][];
    public static final int binw12[][];
    public static final int binw13[][];
    public static final int binw14[][];
    public static final int binw15[][];
    public static final int binw16[][];
    public static final int binw17[][];
    public static final int binw18[][];
    public static final int binw19[][];
    public static final int binw20[][];
    public static final int binw21[][];
    public static final int binw22[][];
    public static final int binw23[][];
    public static final int binw24[][];
    public static final int binw25[][];
    public static final int binw26[][];
    public static final int binw27[][];
    public static final int binw28[][];
    public static final int binw29[][];
    public static final int binw30[][];
    public static final int binw31[][];
    public static final int binw32[][];
    public static final int binw33[][];
    public static final int binw34[][];
    public static final int binw35[][];
    public static final int binw36[][];

    /**
     * The c_ arrays are declared together as final int[] references. Like the binw tables they
     * cannot be reassigned, but every caller shares them and can change their elements.
     */
    public static final int[]
	    c_chip1,
	    c_chip5,
	    c_chip10,
	    c_chip50,
	    c_chip100,
	    c_new_game,
	    c_spin,
	    c_clear_bet,
	    c_player_worth,
		c_bet_background,
	    c_wheel,
        c_wheel_head,
	    c_leave_table,
	    c_view_lobby,
	    c_zoom_table,
	    c_result,
	    c_result_set,
	    c_result_set2,
	    c_bet,
        c_real_money;
    /**
     * NOS_IN_REGION is a final two-level table, so its outer reference stays fixed once it is
     * initialized.
     */
    public static final int NOS_IN_REGION[][];

    /**
     * REG_POINTS is the only three-level array and the only non-final table in this group, so any
     * code may replace it outright. A new value assigned anywhere is seen at once by every skin
     * instance, and it is not kept when an instance is serialized.
     */
    public static int[][][] REG_POINTS;
};
