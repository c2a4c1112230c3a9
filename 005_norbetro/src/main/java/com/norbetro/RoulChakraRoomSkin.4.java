package com.norbetro;

import java.io.Serializable;

/*
 * Static setup for the roulette wheel layout: the polygon and region point tables, the bin
 * coordinates, the chip and button positions, and the region lookup table.
 * The members below are declared in other parts of the class and are used here:
 *
 * public static int[] jO1
 * public static int[] jO2
 * public static int[] jO3
 * public static int[] jO4
 * public static int[] jc1
 * public static int[] jc2
 * public static int[] jc3
 * public static int[] jc4
 * public static int[] qc1
 * public static int[] qc2
 * public static int[] qc3
 * public static int[] qc4
 * public static int[] kc1
 * public static int[] kc2
 * public static int[] kc3
 * public static int[] kc4
 * public static int[] js1
 * public static int[] js2
 * public static int[] js3
 * public static int[] js4
 * public static int[] ks1
 * public static int[] ks2
 * public static int[] ks3
 * public static int[] ks4
 * public static int[] jh1
 * public static int[] jh2
 * public static int[] jh3
 * public static int[] jh4
 * public static int[] qh1
 * public static int[] qh2
 * public static int[] qh3
 * public static int[] kh1
 * public static int[] kh2
 * public static int[] kh3
 * public static int[] kh4
 * public static int[] jd1
 * public static int[] jd2
 * public static int[] jd3
 * public static int[] jd4
 * public static int[] qd1
 * public static int[] qd2
 * public static int[] qd3
 * public static int[] qd4
 * public static int[] kd1
 * public static int[] kd2
 * public static int[] kd3
 * public static int[] kd4
 * public static int[] all_jack_1
 * public static int[] all_jack_2
 * public static int[] all_jack_3
 * public static int[] all_jack_4
 * public static int[] all_queen_1
 * public static int[] all_queen_2
 * public static int[] all_queen_3
 * public static int[] all_queen_4
 * public static int[] all_king_1
 * public static int[] all_king_2
 * public static int[] all_king_3
 * public static int[] all_king_4
 * public static int[] p3_12_1
 * public static int[] p3_12_2
 * public static int[] p3_12_3
 * public static int[] p3_12_4
 * public static int[] p2_12_1
 * public static int[] p2_12_2
 * public static int[] p2_12_3
 * public static int[] p2_12_4
 * public static int[] p1_12_1
 * public static int[] p1_12_2
 * public static int[] p1_12_3
 * public static int[] p1_12_4
 * public static int[] pODD_1
 * public static int[] pODD_2
 * public static int[] pODD_3
 * public static int[] pODD_4
 * public static int[] black_1
 * public static int[] black_2
 * public static int[] black_3
 * public static int[] black_4
 * public static int[][] poly_EVEN
 * public static int[][] cor1
 * public static int[][] cor2
 * public static int[][] cor3
 * public static int[][] cor12
 * public static int[][] cor13
 * public static int[][] cor14
 * public static int[][] rc_0_1_2
 * public static int[][] rc_00_2_3
 * public static int[][] all_clubs
 * public static int[][] all_spades
 * public static int[][] all_hearts
 * public static int[][] all_diamonds
 * public static int[][] lst13
 * public static int[][] lst14
 * public static int[][] lst15
 * public static int[][] lst16
 * public static int[][] lst25
 * public static int[][] lst26
 * public static int[][] lst27
 * public static int[][] lst28
 * public static int[][] rspt1
 * public static int[][] rspt2
 * public static int[][] rspt3
 * public static int[][] rspt4
 * public static int[][] rspt14
 * public static int[][] rspt15
 * public static int[][] rspt16
 * public static int[][] rspt25
 * public static int[][] rspt26
 * public static int[][] rspt27
 * public static int[][] rspt28
 * public static int[][] rspt37
 * public static final int[][] binw
 * public static final int[][] binw0
 * public static final int[][] binw1
 */
public class RoulChakraRoomSkin extends RoomSkin implements Serializable {
    /**
     * Each of these groups four point arrays that are declared elsewhere in the class. The outer
     * array stores references to them, so changing an element of jO1 shows through poly0.
     * Assigning a new array to jO1 after this line does not update poly0. If a referenced field is
     * still null when this line runs, poly0 keeps that null.
     */
    static public int[][] poly0 = {jO1,jO2,jO3,jO4};
    static public int[][] poly1 = {jc1,jc2,jc3,jc4};
    static public int[][] poly2 = {qc1,qc2,qc3,qc4};
    static public int[][] poly3 = {kc1,kc2,kc3,kc4};
    static public int[][] poly4 = {js1,js2,js3,js4};
    static public int[][] poly5 = {qs1,qs2,qs3,qs4};
    static public int[][] poly6 = {ks1,ks2,ks3,ks4};
    static public int[][] poly7 = {jh1,jh2,jh3,jh4};
    static public int[][] poly8 = {qh1,qh2,qh3,qh4};
    static public int[][] poly9 = {kh1,kh2,kh3,kh4};
    static public int[][] poly10 = {jd1,jd2,jd3,jd4};
    static public int[][] poly11 = {qd1,qd2,qd3,qd4};
    static public int[][] poly12 = {kd1,kd2,kd3,kd4};
    static public int[][] all_jack = {all_jack_1,all_jack_2,all_jack_3,all_jack_4};
    static public int[][] all_queen = {all_queen_1,all_queen_2,all_queen_3,all_queen_4};
    static public int[][] all_king = {all_king_1,all_king_2,all_king_3,all_king_4};
    static public int[][] poly_12_3 = {p3_12_1,p3_12_2,p3_12_3,p3_12_4};
    static public int[][] poly_12_2 = {p2_12_1,p2_12_2,p2_12_3,p2_12_4};
    static public int[][] poly_12_1 = {p1_12_1,p1_12_2,p1_12_3,p1_12_4};
    static public int[][] poly_ODD = {pODD_1,pODD_2,pODD_3,pODD_4};
    static public int[][] poly_RED = {red_1,red_2,red_3,red_4};
    static public int[][] poly_BLACK = {black_1,black_2,black_3,black_4};
    /**
     * Unlike the four-array groups above, this region has only two points. Any code that reads
     * REG_POINTS must accept entries with different point counts.
     */
    static public int[][] rc_0_00_1_2_3={{711,363},{719,371}};

    /**
     * Each value from 0 to 12 appears exactly once, so the table is a permutation and can be
     * inverted. For example, position 1 holds 5, so 5 maps back to 1. Adding or repeating a value
     * breaks that one-to-one mapping.
     */
    public static final int[] resInWheel = {0,5,12,3,10,1,8,9,2,7,6,11,4};

    static {
        // binw, binw0 and binw1 are declared final elsewhere without a value, so Java requires
        // this static block to assign each of them exactly once. A second assignment, or a missing
        // one, will not compile. binw holds 37 points, while binw0 to binw12 hold 36 each. These
        // are 13 tables, the same count as resInWheel.
        binw = new int[][]{{103,47},{155,31},{211,30},{250,48},{264,75},{260,106},{228,136},{187,159},{141,163},{102,154},{71,132},{62,101},{73,72},
                                    {161,90},{151,95},{142,99},{132,103},{121,106},{108,107},{96,106},{84,104},{76,102},{64,98},{57,93},{48,88},{42,82},{40,74},{38,67},{37,58},{38,53},{43,45},{48,39},{58,33},{67,28},{78,25},{89,21},{99,21}};
        binw0 = new int[][]{{163,45},{175,51},{186,56},{196,64},{202,73},{209,80},{211,89},{213,98},{210,107},{203,116},{196,124},{185,130},{174,135},
                                    {161,137},{148,140},{135,139},{119,137},{106,134},{94,128},{83,122},{74,114},{65,107},{58,98},{56,90},{54,80},{55,71},{59,65},{63,58},{70,52},{80,46},{88,43},{101,39},{114,39},{126,39},{140,40},{153,42}};
        binw1 = new int[][]{{151,138},{138,139},{123,137},{110,134},{95,130},{83,122},{75,116},{66,108},{60,98},{55,90},{52,81},{53,72},{58,66},
                                    {62,59},{69,53},{77,47},{90,43},{102,39},{112,38},{126,39},{140,40},{151,41},{165,46},{175,50},{187,57},{197,64},{203,72},{209,81},{213,90},{213,99},{210,108},{205,118},{197,124},{189,130},{139,135},{166,139}};
    }
    /**
     * binw2 to binw12 are assigned at their declarations, so they are set before the REG_POINTS
     * block below runs.
     */
    public static final int[][] binw2 = {{60,97},{57,88},{56,78},{54,72},{60,63},{64,57},{70,50},{80,47},{88,43},{102,38},{117,36},{127,39},{141,40},{153,44},{165,46},{176,52},{187,58},{196,65},{202,73},{209,82},{212,91},{211,101},
            {209,110},{202,118},{198,125},{186,131},{177,136},{162,139},{149,139},
            {136,139},{124,137},{109,134},{95,129},{85,123},{75,115},{67,108}};
    public static final int[][] binw3 = {{207,111},{200,118},{190,127},{182,132},{171,136},{157,138},{146,140},{130,138},{118,134},{103,131},{91,126},{80,119},{70,112},{64,104},
                                    {59,95},{55,87},{55,77},{57,68},{60,62},{67,56},{75,50},{84,45},{94,41},{107,39},{121,38},{134,39},{145,40},{157,43},{170,49},{183,54},{190,60},{200,69},{207,76},{211,86},{214,96},{211,104}};
    public static final int[][] binw4 = {{127,37},{141,40},{155,43},{165,45},{176,51},{188,57},{196,65},{203,74},{208,81},{211,92},{210,103},{208,110},{202,118},{194,125},
                                    {185,131},{173,135},{160,139},{147,138},{134,139},{120,138},{107,134},{96,128},{84,122},{74,115},{66,107},{61,98},{56,90},{55,81},{56,71},{59,63},{65,58},{73,51},{82,46},{92,43},{104,40},{118,39}};
    public static final int[][] binw5 = {{195,60},{203,69},{209,77},{210,88},{211,96},{210,115},{205,114},{198,122},{190,129},{179,134},{168,137},{155,140},{140,139},
                                    {124,139},{111,135},{99,130},{85,126},{76,118},{68,111},{61,100},{57,92},{54,83},{55,75},{58,67},{62,60},{70,54},{79,48},{86,44},{98,41},{111,37},{125,37},{138,40},{151,42},{163,45},{176,51},{186,56}};
    public static final int[][] binw6 = {{67,55},{73,49},{86,44},{94,41},{106,39},{122,36},{135,38},{147,40},{161,46},{169,48},{181,55},{191,60},{198,70},{205,79},
                                    {209,88},{210,97},{209,105},{205,113},{198,122},{191,128},{181,133},{168,137},{157,139},{143,139},{129,139},{115,136},{103,131},{90,126},{80,118},{70,111},{63,104},{58,95},{57,86},{56,76},{58,69},{63,61}};
    public static final int[][] binw7 = {{52,71},{55,64},{62,56},{67,51},{80,44},{88,42},{99,39},{112,38},{125,36},{140,39},{153,37},{165,45},{177,50},{187,59},{196,65},
                                    {201,73},{208,83},{212,91},{212,100},{210,108},{206,117},{198,125},{188,131},{176,136},{164,139},{151,140},{136,140},{124,138},{110,135},{97,130},{85,125},{75,117},{65,109},{60,100},{57,90},{55,82}};
    public static final int[][] binw8 = {{112,134},{98,130},{87,125},{76,118},{67,109},{62,101},{57,91},{55,84},{54,74},{56,66},{62,59},{67,54},{76,49},{86,44},{98,41},{107,38},
                                    {125,39},{136,39},{148,42},{163,47},{174,50},{184,56},{195,64},{201,69},{208,80},{212,87},{212,99},{212,107},{206,115},{200,123},{192,129},{181,134},{169,138},{156,141},{144,141},{128,139}};
    public static final int[][] binw9 = {{80,119},{69,110},{62,103},{56,93},{55,87},{53,77},{55,67},{60,61},{63,55},{73,49},{81,42},{93,40},{107,38},{119,37},{132,38},
                                    {146,40},{158,43},{169,48},{180,53},{192,60},{200,68},{207,76},{210,86},{212,94},{213,104},{208,112},{201,121},{194,130},{183,133},{172,137},{160,140},{146,140},{132,139},{116,137},{105,133},{94,128}};
    public static final int[][] binw10 = {{183,131},{173,135},{161,139},{149,138},{135,138},{121,136},{108,133},{94,127},{81,120},{72,114},{65,106},{60,97},{56,89},{55,80},{55,72},{58,63},
                                    {65,57},{72,52},{80,46},{93,43},{104,39},{118,38},{129,39},{142,40},{156,43},{168,47},{179,53},{189,58},{197,67},{205,75},{210,84},{213,92},{211,102},{209,110},{204,118},{195,126}};
    public static final int[][] binw11 = {{96,40},{105,38},{120,39},{123,37},{144,41},{159,42},{169,48},{183,55},{192,62},{198,68},{205,75},{210,85},{212,95},{210,103},{206,113},
                                    {200,121},{192,129},{183,132},{170,138},{159,139},{145,139},{132,138},{117,136},{104,133},{92,126},{81,121},{71,113},{63,106},{59,95},{55,85},{54,78},{56,70},{61,63},{66,56},{75,50},{85,45}};
    public static final int[][] binw12 = {{210,87},{213,95},{210,104},{204,114},{199,120},{189,127},{179,133},{169,136},{155,138},{143,139},{128,136},{115,135},{100,131},{89,125},
                                    {78,119},{69,111},{62,102},{58,94},{55,85},{55,76},{57,67},{62,62},{68,55},{77,49},{88,44},{99,42},{110,39},{122,38},{136,40},{148,41},{161,45},{173,50},{183,57},{194,63},{202,70},{207,80}};

    /**
     * Each position is a two-element {x, y} pair.
     */
    public static final int[] c_chip1 = {400,466};
    public static final int[] c_chip5 = {413,435};
    public static final int[] c_chip10 = {442,415};
    public static final int[] c_chip50 = {470,394};
    public static final int[] c_chip100 = {512,384};
    public static final int[] c_new_game = {500,475};
    public static final int[] c_spin = {575,435};
    public static final int[] c_clear_bet = {600,365};
    public static final int[] c_player_worth = {6,525};
    public static final int[] c_bet_background = {145,131};
    public static final int[] c_wheel = {835,62};
    public static final int[] c_wheel_head = {626,16};
    public static final int[] c_leave_table = {660,491};
    public static final int[] c_view_lobby = {475,552};
    public static final int[] c_zoom_table = {93,14};
    public static final int[] c_result = {100,150};
    public static final int[] c_result_set = {16,12};
    public static final int[] c_result_set2 = {16,125};
    public static final int[] c_bet = {632,535};
    public static final int[] c_real_money = {20,509};

    /**
     * Index i lists the numbers covered by region i, and every value is in the range 0 to 12. This
     * table and REG_POINTS both have 56 entries, and their positions correspond. For example,
     * index 22 is {2,4,6,8,10,12} here and poly_EVEN in REG_POINTS. Index 55 is {0,1,2,3} here and
     * rc_0_00_1_2_3 there. Inserting or removing a row in one table without the other shifts every
     * later region out of step.
     */
    public static final int[][] NOS_IN_REGION = {{0},
            {1},{2},{3},{4},{5},{6},{7},{8},{9},{10},{11},{12},
            {1,4,7,10},{2,5,8,11},{3,6,9,12},
            {1,2,3,4,5,6},{4,5,6,7,8,9},{7,8,9,10,11,12},{7,8,9,10,11,12},{7,8,9,10,11,12},
            {1,2,3,4,5,6},{2,4,6,8,10,12},{1,2},{4,5},{7,8},{10,11},{2,3},{5,6},{8,9},{11,12},
            {0,1},{1,4},{4,7},{7,10},{0,2},{2,5},{5,8},{8,11},{0,3},{3,6},{6,9},{9,12},
            {0,1,2},{0,2,3},{1,2,3},{4,5,6},{7,8,9},{10,11,12}, {1,2,4,5},{4,5,7,8},{7,8,10,11},{2,3,5,6},{5,6,8,9},{8,9,11,12},{0,1,2,3}};
    /**
     * This is filled by the static block below rather than at its declaration. It is null until
     * that block has run.
     */
    public static int[][][] REG_POINTS;

    static {
        // Java runs static initializers in the order they appear in the source. This block must
        // therefore stay below the declarations of poly0 through rc_0_00_1_2_3. If it were moved
        // above them, it would store nulls for those entries. The order of entries here sets the
        // region index and must match the rows of NOS_IN_REGION.
        REG_POINTS = new int[][][]{poly0,poly1,poly2,poly3,poly4,poly5,poly6,poly7,poly8,poly9,poly10,poly11,poly12,all_jack,all_queen,all_king,
                poly_12_3,poly_12_2,poly_12_1,poly_ODD,poly_RED,poly_BLACK,poly_EVEN,
                lst13,lst14,lst15,lst16,lst25,lst26,lst27,lst28,
                rspt1,rspt2,rspt3,rspt4,rspt37,rspt14,rspt15,rspt16,rspt25,rspt26,rspt27,rspt28,
                rc_0_1_2,rc_00_2_3,all_clubs,all_spades,all_hearts,all_diamonds, cor1,cor2,cor3,cor12,cor13,cor14,rc_0_00_1_2_3};
    }
}
