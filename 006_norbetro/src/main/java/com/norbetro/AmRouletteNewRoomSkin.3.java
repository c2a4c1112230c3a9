/*
 * Declares fixed integer coordinate data as static tables for a roulette room skin, and has no
 * methods of its own. Each small int[] holds one {x, y} point, and two such points are grouped
 * into an int[][] pair table. Pair tables are numbered so that a row k within a set maps to one
 * running number. Because the pair tables hold references to the point arrays, a point and its
 * table share state. The blank final fields must each be assigned exactly once during class
 * initialization, and the compiler enforces this.
 */
package com.norbetro;
import java.io.Serializable;

/**
 * Implementing Serializable covers instance state only. Java serialization never writes static
 * fields, so none of the tables below travel with a serialized instance.
 */
public class AmRouletteNewRoomSkin extends RoomSkin implements Serializable
{
  /**
   * c_wheel and c_wheel_head are blank finals like the fields further down. final fixes only the
   * reference, so any caller can still change element values.
   */
  public static final int[] c_wheel;
    public static final int[] c_wheel_head;
      
      // Set 2
      public static int[] ptsts2_1_1 = {414, 194};
      /**
       * Within set 2, the second point of every row has a larger x and a smaller y than the first.
       * In row 1 it moves from {414, 194} to {431, 182}, a step of +17 in x and -12 in y. From row
       * to row the first point shifts to smaller x and larger y, from {414, 194} at row 1 to {73,
       * 402} at row 12.
       */
      public static int[] ptsts2_1_2 = {431, 182};
    /**
     * Set 2 tables are numbered 12 + row, so row 1 becomes lst13 and row 12 becomes lst24. The
     * table holds the same array objects as ptsts2_1_1 and ptsts2_1_2, not copies. Writing
     * ptsts2_1_1[0] therefore also changes lst13[0][0].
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
    /**
     * Row 4 follows the same step pattern: from {331, 244} to {351, 232} is +20 in x and -12 in y.
     */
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
      public static int[] ptsts2_12_1 = {73, 402};
      public static int[] ptsts2_12_2 = {103, 384};
    public static int[][] lst24 = {ptsts2_12_1, ptsts2_12_2};
      
      // Set 3
      public static int[] ptsts3_1_1 = {454, 221};
      /**
       * Set 3 repeats the set 2 pattern, shifted to larger x and y. Row 1 starts at {454, 221},
       * which is 40 more in x and 27 more in y than row 1 of set 2 at {414, 194}.
       */
      public static int[] ptsts3_1_2 = {472, 209};
    /**
     * Set 3 tables are numbered 24 + row, so ptsts3_5_1 and ptsts3_5_2 form lst29, and row 12
     * forms lst36.
     */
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
      * The rsptN tables have the same two-point shape as the lstN tables, with both point
      * declarations written on one line.
      */
     public static int[] ptrspt0_00_1 = {460,190};public static int[] ptrspt0_00_2= {473,180};
    public static int[][] rspt0_00={ptrspt0_00_1,ptrspt0_00_2};
     /**
      * In rspt1 and every later rsptN table, the second point is larger than the first in both x
      * and y, so each pair spans a positive width and height. For example, rspt1 spans 431 - 397 =
      * 34 by 176 - 155 = 21.
      */
     public static int[] ptrspt0_1_1 = {397,155};public static int[] ptrspt0_1_2= {431,176};
    public static int[][] rspt1={ptrspt0_1_1,ptrspt0_1_2};
    
     /**
      * Rows 2 to 12 of this group become rspt2 to rspt12. Each step moves the first point to
      * smaller x and larger y, from {373, 172} to {72, 350}.
      */
     public static int[] ptrspt1_2_1 = {373,172};public static int[] ptrspt1_2_2= {404,192};
    public static int[][] rspt2={ptrspt1_2_1,ptrspt1_2_2};
    
     public static int[] ptrspt1_3_1 = {347,189};public static int[] ptrspt1_3_2= {378,209};
    public static int[][] rspt3={ptrspt1_3_1,ptrspt1_3_2};
     public static int[] ptrspt1_4_1 = {318,204};public static int[] ptrspt1_4_2= {350,226};
    public static int[][] rspt4={ptrspt1_4_1,ptrspt1_4_2};
     public static int[] ptrspt1_5_1 = {290,221};public static int[] ptrspt1_5_2= {322,243};
    public static int[][] rspt5={ptrspt1_5_1,ptrspt1_5_2};
     public static int[] ptrspt1_6_1 = {260,237};public static int[] ptrspt1_6_2= {292,260};
    public static int[][] rspt6={ptrspt1_6_1,ptrspt1_6_2};
     public static int[] ptrspt1_7_1 = {232,256};public static int[] ptrspt1_7_2= {264,279};
    public static int[][] rspt7={ptrspt1_7_1,ptrspt1_7_2};
     public static int[] ptrspt1_8_1 = {200,272};public static int[] ptrspt1_8_2= {232,297};
    public static int[][] rspt8={ptrspt1_8_1,ptrspt1_8_2};
     public static int[] ptrspt1_9_1 = {170,292};public static int[] ptrspt1_9_2= {202,316};
    public static int[][] rspt9={ptrspt1_9_1,ptrspt1_9_2};
     public static int[] ptrspt1_10_1 = {139,311};public static int[] ptrspt1_10_2= {170,337};
    public static int[][] rspt10={ptrspt1_10_1,ptrspt1_10_2};
     public static int[] ptrspt1_11_1 = {103,328};public static int[] ptrspt1_11_2= {137,356};
    public static int[][] rspt11={ptrspt1_11_1,ptrspt1_11_2};
     public static int[] ptrspt1_12_1 = {72,350};public static int[] ptrspt1_12_2= {105,377};
    public static int[][] rspt12={ptrspt1_12_1,ptrspt1_12_2};
      
     /**
      * This group starts at row 2, so ptrspt2_2_1 and ptrspt2_2_2 form rspt14 (12 + 2). The rows
      * continue up to rspt24 at row 12.
      */
     public static int[] ptrspt2_2_1 = {412,198};public static int[] ptrspt2_2_2= {445,219};
    public static int[][] rspt14={ptrspt2_2_1,ptrspt2_2_2};
     public static int[] ptrspt2_3_1 = {385,214};public static int[] ptrspt2_3_2= {418,236};
    public static int[][] rspt15={ptrspt2_3_1,ptrspt2_3_2};
     public static int[] ptrspt2_4_1 = {359,233};public static int[] ptrspt2_4_2= {390,254};
    public static int[][] rspt16={ptrspt2_4_1,ptrspt2_4_2};
     public static int[] ptrspt2_5_1 = {331,250};public static int[] ptrspt2_5_2= {364,273};
    public static int[][] rspt17={ptrspt2_5_1,ptrspt2_5_2};
     public static int[] ptrspt2_6_1 = {301,267};public static int[] ptrspt2_6_2= {331,288};
    public static int[][] rspt18={ptrspt2_6_1,ptrspt2_6_2};
     public static int[] ptrspt2_7_1 = {271,286};public static int[] ptrspt2_7_2= {304,310};
    public static int[][] rspt19={ptrspt2_7_1,ptrspt2_7_2};
     public static int[] ptrspt2_8_1 = {240,303};public static int[] ptrspt2_8_2= {275,330};
    public static int[][] rspt20={ptrspt2_8_1,ptrspt2_8_2};
     public static int[] ptrspt2_9_1 = {209,323};public static int[] ptrspt2_9_2= {243,349};
    public static int[][] rspt21={ptrspt2_9_1,ptrspt2_9_2};
     public static int[] ptrspt2_10_1 = {177,342};public static int[] ptrspt2_10_2= {209,368};
    public static int[][] rspt22={ptrspt2_10_1,ptrspt2_10_2};
     public static int[] ptrspt2_11_1 = {144,363};public static int[] ptrspt2_11_2= {177,390};
    public static int[][] rspt23={ptrspt2_11_1,ptrspt2_11_2};
     public static int[] ptrspt2_12_1 = {111,384};public static int[] ptrspt2_12_2= {145,412};
    public static int[][] rspt24={ptrspt2_12_1,ptrspt2_12_2};
      
     /**
      * Rows of this group are numbered 24 + row, giving rspt25 for row 1 through rspt36 for row
      * 12. Row 1 spans 516 - 478 = 38 by 232 - 207 = 25, wider than the 34 by 21 of rspt1.
      */
     public static int[] ptrspt3_1_1 = {478,207};public static int[] ptrspt3_1_2= {516,232};
    public static int[][] rspt25={ptrspt3_1_1,ptrspt3_1_2};
     public static int[] ptrspt3_2_1 = {454,226};public static int[] ptrspt3_2_2= {489,248};
    public static int[][] rspt26={ptrspt3_2_1,ptrspt3_2_2};
     public static int[] ptrspt3_3_1 = {426,242};public static int[] ptrspt3_3_2= {457,262};
    public static int[][] rspt27={ptrspt3_3_1,ptrspt3_3_2};
     public static int[] ptrspt3_4_1 = {399,260};public static int[] ptrspt3_4_2= {434,283};
    public static int[][] rspt28={ptrspt3_4_1,ptrspt3_4_2};
     public static int[] ptrspt3_5_1 = {371,278};public static int[] ptrspt3_5_2= {405,303};
    public static int[][] rspt29={ptrspt3_5_1,ptrspt3_5_2};
     public static int[] ptrspt3_6_1 = {342,297};public static int[] ptrspt3_6_2= {376,321};
    public static int[][] rspt30={ptrspt3_6_1,ptrspt3_6_2};
     public static int[] ptrspt3_7_1 = {311,315};public static int[] ptrspt3_7_2= {342,337};
    public static int[][] rspt31={ptrspt3_7_1,ptrspt3_7_2};
     public static int[] ptrspt3_8_1 = {282,336};public static int[] ptrspt3_8_2= {318,363};
    public static int[][] rspt32={ptrspt3_8_1,ptrspt3_8_2};
     public static int[] ptrspt3_9_1 = {249,355};public static int[] ptrspt3_9_2= {285,383};
    public static int[][] rspt33={ptrspt3_9_1,ptrspt3_9_2};
     public static int[] ptrspt3_10_1 = {218,375};public static int[] ptrspt3_10_2= {254,405};
    public static int[][] rspt34={ptrspt3_10_1,ptrspt3_10_2};
     public static int[] ptrspt3_11_1 = {185,396};public static int[] ptrspt3_11_2= {220,426};
    public static int[][] rspt35={ptrspt3_11_1,ptrspt3_11_2};
     public static int[] ptrspt3_12_1 = {151,419};public static int[] ptrspt3_12_2= {187,449};
    public static int[][] rspt36={ptrspt3_12_1,ptrspt3_12_2};
    
    
     /**
      * rspt37 and rspt38 extend the numbering past 36. Their spans are small: 13 by 8 for rspt37
      * and 15 by 9 for rspt38.
      */
     public static int[] ptrspt2_2_0_1 = {438,181};public static int[] ptrspt2_2_0_2= {451,189};
    public static int[][] rspt37={ptrspt2_2_0_1,ptrspt2_2_0_2};
    
     public static int[] ptrspt2_2_00_1 = {458,195};public static int[] ptrspt2_2_00_2= {473,204};
    public static int[][] rspt38={ptrspt2_2_00_1,ptrspt2_2_00_2};
    
    /**
     * ball is final, but its four inner arrays can still be written. Both values rise down the
     * list, from {15, 45} at index 0 to {90, 65} at index 3.
     */
    public final static int[][] ball = {{15, 45}, {35, 50}, {65, 60}, {90, 65}};

    // The blank finals below are assigned in the class's static initializer
    public final static int[] resInWheel;

    /**
     * Every blank final from here to binw28 must receive its array exactly once. Declaring another
     * blank final without assigning it stops the class from compiling, and assigning one twice is
     * also rejected.
     */
    public final static int[] c_new_game;
    public final static int[] c_spin;

    public final static int[] c_clear_bet;
    public final static int[] c_player_worth;
    public final static int[] c_bet_background;


    public final static int[] c_leave_table;
    public final static int[] c_view_lobby;

    public final static int[] c_zoom_table;
    public final static int[] c_result;

    public final static int[] c_result_set;
    public final static int[] c_result_set2;

    public final static int[] c_bet;
    public final static int[] c_real_money;

    /**
     * NOS_IN_REGION is final and REG_POINTS is not. Any code can replace REG_POINTS wholesale at
     * run time, while NOS_IN_REGION can only have its contents altered.
     */
    public final static int[][] NOS_IN_REGION;
    /**
     * Each element of REG_POINTS has the int[][] type of the lstN and rsptN pair tables above, so
     * a pair table can be stored directly as one element.
     */
    public static int[][][] REG_POINTS;


    /**
     * The chip fields differ only in their numeric suffix. Nothing in this class ties a suffix to
     * the values held in the array.
     */
    public final static int[] c_chip1;
    public final static int[] c_chip5;
    public final static int[] c_chip10;
    public final static int[] c_chip50;
    public final static int[] c_chip100;

    /**
     * Alongside the unsuffixed binw, each suffix from 0 to 37 appears exactly once across the binw
     * fields. They are declared out of numeric order, and declaration order has no runtime effect,
     * so code reaches them only by name.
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

    /**
     * binw37 sits between binw27 and binw1, which shows again that the declaration sequence is not
     * numeric.
     */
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

    /**
     * binw28 closes the class. Like every binw field, it is a final reference to a two-dimensional
     * array whose rows any caller can still write.
     */
    public static final int[][] binw28;
}
