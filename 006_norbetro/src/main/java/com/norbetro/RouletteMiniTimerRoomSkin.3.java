/*
 * Holds fixed screen coordinates for a roulette room as public static arrays and has no methods,
 * so other code reads every value by plain field access. Each point is a two-element {x, y} array,
 * and each group such as lst13 or rspt5 is an outer array whose two rows are those same point
 * arrays, not copies, so writing to a point changes every group that holds it. The point and group
 * fields are static and not final, so any code may rebind them or rewrite their elements, and
 * every user loaded by the same class loader sees the change. Implementing Serializable does not
 * carry these tables, because Java serialization writes only instance state and every field here
 * is static.
 */
package com.norbetro;
import java.io.Serializable;

/*
 * Coordinate tables for the wheel and table layout, the ball positions, and the
 * resource and bin fields.
 */
public class RouletteMiniTimerRoomSkin extends RoomSkin implements Serializable {

    /**
     * In each ptsts pair the second point has a larger x and a smaller y than the first: here 431
     * - 414 = 17 and 182 - 194 = -12. The gap widens along the row and reaches +30 and -18 for
     * ptsts2_12.
     */
    public static int[] ptsts2_1_1 = {414, 194};
    public static int[] ptsts2_1_2 = {431, 182};
    /**
     * The lst number is 12 plus the ptsts2 index k, so ptsts2_1 lands in lst13 and ptsts2_12 lands
     * in lst24. Because the outer array stores references, lst13[0] and ptsts2_1_1 are the same
     * array object.
     */
    public static int[][] lst13 = {ptsts2_1_1, ptsts2_1_2};
    /**
     * Along the row x falls and y rises as the index grows, from ptsts2_1 at (414, 194) to
     * ptsts2_12 at (73, 402). That averages about 31 units of x and 19 units of y per step.
     */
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
    public static int[] ptsts2_10_1 = {144, 359};
    public static int[] ptsts2_10_2 = {171, 342};
    public static int[][] lst22 = {ptsts2_10_1, ptsts2_10_2};
    public static int[] ptsts2_11_1 = {111, 379};
    public static int[] ptsts2_11_2 = {138, 363};
    public static int[][] lst23 = {ptsts2_11_1, ptsts2_11_2};
    /**
     * The spacing is not uniform: first points step 28 in x from ptsts2_1 to ptsts2_2 but 38 from
     * ptsts2_11 to ptsts2_12. The row therefore cannot be rebuilt from one start point and a
     * constant step, so each value has to be edited on its own.
     */
    public static int[] ptsts2_12_1 = {73, 402};
    public static int[] ptsts2_12_2 = {103, 384};
    public static int[][] lst24 = {ptsts2_12_1, ptsts2_12_2};
    /**
     * The ptsts3 row repeats the ptsts2 pattern shifted by about +40 in x and +27 in y, comparing
     * ptsts3_1 at (454, 221) with ptsts2_1 at (414, 194). The group count continues at 24 plus k,
     * so ptsts3_4 is stored in lst24+4 = lst28.
     */
    public static int[] ptsts3_1_1 = {454, 221};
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
    public static int[] ptsts3_12_1 = {113, 438};
    public static int[] ptsts3_12_2 = {143, 419};
    public static int[][] lst36 = {ptsts3_12_1, ptsts3_12_2};
    /**
     * rspt0_00 stands outside the numbered rspt run. Its second point is offset by (+13, -10), the
     * same sign pattern as the ptsts pairs, while the numbered rspt pairs below grow in both x and
     * y.
     */
    public static int[] ptrspt0_00_1 = {460, 190};
    public static int[] ptrspt0_00_2 = {473, 180};
    public static int[][] rspt0_00 = {ptrspt0_00_1, ptrspt0_00_2};
    /**
     * In the numbered rspt pairs both coordinates of the second point exceed those of the first:
     * rspt1 spans x 397 to 431 and y 155 to 176. The point here is named ptrspt0_1 while the rest
     * of its row uses ptrspt1, so the group number follows the index k and not the point prefix.
     */
    public static int[] ptrspt0_1_1 = {397, 155};
    public static int[] ptrspt0_1_2 = {431, 176};
    public static int[][] rspt1 = {ptrspt0_1_1, ptrspt0_1_2};
    /**
     * For this row the group number equals the point's last index, so ptrspt1_7 feeds rspt7 and
     * ptrspt1_12 feeds rspt12.
     */
    public static int[] ptrspt1_2_1 = {373, 172};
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
    /**
     * This row starts at index 2 and maps to rspt 12 plus k, so ptrspt2_2 gives rspt14 and
     * ptrspt2_12 gives rspt24. Each point sits a few units from the matching ptsts2 first point,
     * e.g. (412, 198) against ptsts2_2 at (386, 211).
     */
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
    /**
     * ptrspt3 pairs map to rspt 24 plus k. Their spans are a little larger: rspt25 covers 38 in x
     * and 25 in y, against 34 and 21 for rspt1, and rspt36 covers 36 by 30.
     */
    public static int[] ptrspt3_1_1 = {478, 207};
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
    public static int[] ptrspt3_12_1 = {151, 419};
    public static int[] ptrspt3_12_2 = {187, 449};
    public static int[][] rspt36 = {ptrspt3_12_1, ptrspt3_12_2};
    /**
     * rspt37 and rspt38 do not follow the row-times-twelve numbering. They are small pairs, 13 by
     * 8 and 15 by 9, and lie near rspt0_00, with x values from 438 to 473.
     */
    public static int[] ptrspt2_2_0_1 = {438, 181};
    public static int[] ptrspt2_2_0_2 = {451, 189};
    public static int[][] rspt37 = {ptrspt2_2_0_1, ptrspt2_2_0_2};
    public static int[] ptrspt2_2_00_1 = {458, 195};
    public static int[] ptrspt2_2_00_2 = {473, 204};
    public static int[][] rspt38 = {ptrspt2_2_00_1, ptrspt2_2_00_2};
    /**
     * Four {x, y} points whose x rises from 31 to 106 while y stays between 81 and 86. Being final
     * fixes only the outer reference: the inner arrays and their elements can still be rewritten.
     */
    public static final int[][] ball = {{31, 85}, {55, 81}, {83, 82},
                                        {106, 86}};
    /**
     * This field and the final fields after it have no initializer at their declaration. Java
     * therefore requires each of them to be assigned exactly once during class initialization, and
     * no later code can rebind it.
     */
    public static final int[] resInWheel;
    /**
     * binw together with binw0 through binw36 gives 38 two-dimensional tables, one for each suffix
     * from 0 to 36 plus the unsuffixed one. Like ball, only the references are final, so the rows
     * and elements inside stay writable.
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
     * The c_ fields are one-dimensional final arrays. The reference cannot change, but any caller
     * can overwrite their elements, and that change is shared by every reader because the field is
     * static.
     */
    public static final int[] c_chip1;
    public static final int[] c_chip5;
    public static final int[] c_chip10;
    public static final int[] c_chip50;
    public static final int[] c_chip100;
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
     * NOS_IN_REGION is a final two-dimensional table, so the field keeps one array object for the
     * life of the class. Its rows and elements remain writable.
     */
    public static final int[][] NOS_IN_REGION;

    /**
     * REG_POINTS is neither final nor initialized here, so by Java's defaults it holds null until
     * some code assigns it. Readers must check for null or be sure that assignment has already
     * run. Being three-dimensional, each REG_POINTS[i][j] is itself an int array.
     */
    public static int[][][] REG_POINTS;
}
