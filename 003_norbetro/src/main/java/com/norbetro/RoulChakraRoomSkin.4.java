/*
 * Holds fixed layout data for a roulette-style table skin: four-row point groups for each bettable
 * region, thirteen loops of 36 points and one of 37, the wheel order of the numbers 0 to 36, and
 * two-int pairs for controls. Everything is static and is filled once, during class
 * initialization, in textual order. The poly fields come first, then the static block that assigns
 * the inherited binw tables and three chip pairs, then the final pairs and NOS_IN_REGION, and last
 * REG_POINTS, which gathers the region groups into one indexable array. There are no methods, so
 * callers read the fields directly.
 */
package com.norbetro;
import java.io.Serializable;

/**
 * Serializable is declared, but every field here is static, so serializing an instance writes none
 * of these tables; the reading side gets them from its own class initialization.
 */
public class RoulChakraRoomSkin extends RoomSkin implements Serializable {

    /**
     * Each polyN wraps four inherited int[] rows without copying them. The superclass is
     * initialized before this class, so those rows already hold their values. Changing an element
     * of jO1 later shows through poly0 and REG_POINTS[0]. Reassigning poly0 itself does not alter
     * REG_POINTS, which keeps the earlier reference.
     */
    public static int[][] poly0 = {jO1, jO2, jO3, jO4};
    public static int[][] poly1 = {jc1, jc2, jc3, jc4};
    public static int[][] poly2 = {qc1, qc2, qc3, qc4};
    public static int[][] poly3 = {kc1, kc2, kc3, kc4};
    public static int[][] poly4 = {js1, js2, js3, js4};
    public static int[][] poly5 = {qs1, qs2, qs3, qs4};
    public static int[][] poly6 = {ks1, ks2, ks3, ks4};
    public static int[][] poly7 = {jh1, jh2, jh3, jh4};
    public static int[][] poly8 = {qh1, qh2, qh3, qh4};
    public static int[][] poly9 = {kh1, kh2, kh3, kh4};
    public static int[][] poly10 = {jd1, jd2, jd3, jd4};
    public static int[][] poly11 = {qd1, qd2, qd3, qd4};
    public static int[][] poly12 = {kd1, kd2, kd3, kd4};
    /**
     * These three groups take REG_POINTS indices 13 to 15, and the three below take 16 to 18. All
     * follow the same four-row pattern.
     */
    public static int[][] all_jack = {all_jack_1, all_jack_2, all_jack_3, all_jack_4};
    public static int[][] all_queen = {all_queen_1, all_queen_2, all_queen_3, all_queen_4};
    public static int[][] all_king = {all_king_1, all_king_2, all_king_3, all_king_4};
    public static int[][] poly_12_3 = {p3_12_1, p3_12_2, p3_12_3, p3_12_4};
    public static int[][] poly_12_2 = {p2_12_1, p2_12_2, p2_12_3, p2_12_4};
    public static int[][] poly_12_1 = {p1_12_1, p1_12_2, p1_12_3, p1_12_4};
    /**
     * poly_ODD, poly_RED and poly_BLACK take REG_POINTS indices 19 to 21. poly_EVEN, at index 22,
     * is inherited and not declared here.
     */
    public static int[][] poly_ODD = {pODD_1, pODD_2, pODD_3, pODD_4};
    public static int[][] poly_RED = {red_1, red_2, red_3, red_4};
    public static int[][] poly_BLACK = {black_1, black_2, black_3, black_4};
    /**
     * Unlike the other groups, this one holds two literal pairs rather than four inherited rows.
     * Code that walks the rows of the last REG_POINTS entry, index 56, gets two rows, not four.
     */
    public static int[][] rc_0_00_1_2_3 = {{515, 231}, {524, 234}};

    /**
     * Lists each number from 0 to 36 exactly once, in the order of a single-zero wheel. Position i
     * holds the number at that slot, so position 0 is 0, position 1 is 32 and position 36 is 26.
     * Its 37 entries match the 37 points of binw.
     */
    public static final int[] resInWheel = new int[]{0, 32, 15, 19, 4, 21, 2, 25, 17, 34, 6, 27, 13,
            36, 11, 30, 8, 23, 10, 5, 24, 16, 33, 1, 20, 14, 31, 9, 22, 18, 29,
            7, 28, 12, 35, 3, 26};

    static {
        // The static block runs once, after the fields above and before c_chip50, and replaces
        // whatever the inherited binw tables held. binw has 37 points. The first thirteen go round
        // a wide loop from {103, 47} to {73, 72}. The remaining twenty-four run from {161, 90},
        // near that loop's centre, out and round to {99, 21}.
        binw = new int[][]{
                {103, 47}, {155, 31}, {211, 30}, {250, 48}, {264, 75}, {260, 106},
                {228, 136}, {187, 159}, {141, 163}, {102, 154}, {71, 132},
                {62, 101}, {73, 72}, {161, 90},
                {151, 95}, {142, 99}, {132, 103}, {121, 106}, {108, 107},
                {96, 106}, {84, 104}, {76, 102}, {64, 98}, {57, 93},
                {48, 88}, {42, 82}, {40, 74}, {38, 67}, {37, 58}, {38, 53},
                {43, 45}, {48, 39}, {58, 33}, {67, 28}, {78, 25},
                {89, 21}, {99, 21}
        };
        // binw0 to binw12 each hold 36 points that go once round a loop centred near (135, 88),
        // spanning roughly x 40 to 232 and y 20 to 152. On screen, with y growing downward, each
        // runs clockwise. The tables differ mainly in where the loop starts; binw0 starts at the
        // upper right, at {168, 43}.
        binw0 = new int[][]{
                {168, 43}, {180, 49}, {192, 56}, {200, 64}, {208, 73}, {213, 83},
                {216, 93}, {216, 101}, {214, 109},
                {209, 118}, {202, 127}, {191, 133}, {180, 137}, {167, 140},
                {153, 140}, {140, 140}, {125, 139},
                {112, 134}, {99, 129}, {87, 123}, {77, 115}, {66, 105}, {61, 96},
                {57, 90}, {51, 80}, {51, 70}, {54, 64}, {61, 50}, {68, 41},
                {78, 30}, {88, 30}, {104, 30}, {118, 30}, {130, 30}, {145, 30},
                {155, 38}
        };
        // Starts at the bottom, at {154, 142}, and heads left then up, the same clockwise sense as
        // binw0.
        binw1 = new int[][]{
                {154, 142}, {140, 142}, {123, 142}, {110, 140}, {95, 136},
                {83, 130}, {70, 122}, {61, 112}, {54, 103},
                {48, 93}, {48, 84}, {48, 74}, {52, 64}, {57, 51}, {66, 45},
                {77, 40}, {88, 33}, {101, 28}, {114, 28},
                {128, 28}, {142, 28}, {155, 33}, {169, 42}, {182, 48}, {193, 51},
                {206, 61}, {214, 69}, {220, 78}, {224, 88},
                {222, 98}, {221, 108}, {215, 118}, {208, 128}, {199, 135},
                {185, 140}, {172, 143}
        };
        // Starts on the left side, at {53, 100}, moving upward.
        binw2 = new int[][]{
                {53, 100}, {49, 90}, {48, 80}, {50, 70}, {53, 62}, {60, 52},
                {68, 42},
                {79, 37}, {90, 33}, {104, 28}, {118, 28}, {131, 28}, {145, 30},
                {159, 34}, {173, 43},
                {187, 48}, {198, 56}, {207, 65}, {215, 73}, {222, 84}, {224, 95},
                {224, 103}, {221, 113},
                {215, 123}, {207, 132}, {197, 138}, {183, 142},
                {169, 144}, {154, 144}, {138, 141}, {122, 137}, {109, 131},
                {93, 127}, {82, 123}, {71, 117}, {61, 106}
        };

        binw3 = new int[][]{
                {221, 115}, {216, 125}, {205, 133}, {192, 140}, {177, 146},
                {161, 147}, {146, 146},
                {130, 147}, {114, 143},
                {100, 140}, {87, 132}, {74, 124}, {63, 115}, {56, 107}, {50, 98},
                {47, 87}, {47, 77}, {49, 68},
                {54, 59}, {62, 50}, {72, 42}, {83, 35}, {96, 30},
                {110, 27}, {122, 27}, {135, 27}, {150, 27}, {165, 30}, {177, 40},
                {188, 50}, {200, 58}, {210, 67}, {218, 76}, {221, 86}, {224, 96},
                {224, 106}
        };
        // Starts at the top, at {132, 30}, and moves right, so it is close to binw0's start
        // shifted back by about a tenth of the loop.
        binw4 = new int[][]{
                {132, 30}, {147, 30}, {162, 33}, {176, 38}, {190, 45}, {203, 53},
                {213, 60}, {223, 70},
                {226, 80}, {230, 90}, {230, 103}, {225, 114}, {220, 125},
                {209, 135}, {196, 144}, {183, 150}, {166, 151},
                {150, 152}, {135, 152}, {115, 149}, {98, 143}, {84, 137},
                {71, 129}, {58, 120}, {50, 110}, {44, 99}, {43, 88}, {41, 78},
                {42, 68}, {48, 58}, {53, 50}, {64, 42}, {75, 35}, {87, 31},
                {102, 27}, {119, 26}
        };
        binw5 = new int[][]{
                {203, 62}, {211, 72}, {218, 80}, {222, 90}, {222, 100}, {220, 110},
                {214, 119}, {208, 128}, {198, 135},
                {187, 140}, {173, 144}, {159, 146}, {144, 146}, {130, 145},
                {113, 138}, {96, 134}, {83, 126}, {70, 118},
                {58, 111}, {50, 100}, {45, 92}, {40, 82}, {43, 70}, {48, 60},
                {51, 50}, {60, 45}, {70, 40}, {82, 34}, {94, 30}, {105, 26},
                {122, 26}, {140, 30}, {154, 34}, {169, 38}, {183, 40}, {195, 45}
        };
        // Starts at the upper left, at {62, 45}. Its six rows of six points each give the usual
        // 36.
        binw6 = new int[][]{
                {62, 45}, {72, 37}, {84, 30}, {98, 25}, {112, 20}, {126, 20},
                {139, 20}, {154, 25}, {168, 30}, {181, 40}, {195, 50}, {205, 60},
                {216, 66}, {221, 77}, {226, 88}, {228, 97}, {227, 108}, {223, 119},
                {215, 129}, {205, 136}, {191, 144}, {170, 148}, {155, 150}, {140, 150},
                {120, 149}, {105, 144}, {90, 140}, {80, 133}, {70, 125}, {60, 116},
                {53, 105}, {47, 95}, {44, 86}, {45, 74}, {48, 65}, {53, 56}
        };
        binw7 = new int[][]{
                {45, 65}, {52, 55}, {58, 40}, {67, 40}, {76, 35}, {88, 30},
                {102, 30}, {116, 30}, {130, 30}, {144, 32}, {160, 34}, {173, 40},
                {185, 45}, {198, 55}, {208, 63}, {216, 73}, {222, 83}, {225, 91},
                {225, 102}, {223, 112}, {220, 122}, {210, 129}, {200, 138},
                {184, 145}, {170, 148}, {150, 149}, {133, 149},
                {120, 147}, {103, 140}, {93, 132}, {79, 125}, {67, 115}, {59, 107},
                {53, 97}, {48, 90}, {47, 80}
        };
        binw8 = new int[][]{
                {112, 142}, {98, 137}, {84, 130}, {73, 124}, {64, 115},
                {55, 105}, {49, 92}, {49, 84}, {49, 74}, {52, 66}, {57, 52}, {64,
                46}, {74, 38},
                {84, 30}, {98, 28}, {112, 28}, {125, 28}, {140, 26}, {155, 27},
                {168, 37}, {188, 40},
                {199, 50}, {211, 60}, {222, 69}, {227, 80}, {225, 90}, {226, 99},
                {224, 109}, {220, 119}, {212, 127}, {202, 135}, {190, 142},
                {176, 146}, {161, 147}, {146, 148}, {128, 146}
        };
        binw9 = new int[][]{
                {77, 125}, {65, 115}, {58, 107}, {51, 97}, {48, 87}, {47, 77},
                {49, 69}, {54, 60}, {61, 52}, {71, 40},
                {81, 34}, {94, 29}, {107, 26}, {121, 23}, {136, 27}, {152, 29},
                {167, 33}, {180, 39}, {191, 43}, {203, 55},
                {213, 60}, {220, 70}, {225, 80}, {227, 90}, {226, 100},
                {222, 110}, {216, 120}, {206, 130}, {193, 140}, {178, 145},
                {163, 147}, {146, 147}, {130, 147}, {116, 144}, {102, 139}, {88, 133}
        };
        binw10 = new int[][]{
                {190, 137}, {177, 142}, {162, 141}, {153, 141}, {138, 141},
                {122, 139}, {108, 136}, {94, 130}, {81, 122}, {70, 117}, {60, 111},
                {55, 101}, {51, 91}, {51, 81}, {51, 71}, {50, 61}, {60, 51}, {70, 41}, {80, 38},
                {91, 34}, {104, 30}, {118, 26}, {131, 26}, {150, 30}, {170, 40},
                {180, 45}, {190, 45}, {200, 50}, {210, 60}, {217, 70}, {224, 80},
                {220, 90}, {220, 100}, {218, 110}, {215, 120}, {207, 130}
        };
        binw11 = new int[][]{
                {94, 30}, {108, 30}, {123, 30}, {137, 30}, {151, 32}, {168, 35},
                {180, 40}, {192, 45}, {205, 55},
                {216, 63}, {225, 75}, {232, 85}, {232, 95}, {232, 105}, {225, 119},
                {220, 127}, {210, 137}, {195, 144}, {180, 150}, {165, 152}, {145, 152},
                {129, 151}, {112, 148}, {95, 141}, {81, 135}, {68, 125}, {55, 115},
                {48, 106}, {43, 95}, {40, 85}, {40, 75}, {45, 65}, {50, 55},
                {55, 45}, {65, 40}, {78, 35}
        };
        binw12 = new int[][]{
                {223, 90}, {223, 100}, {223, 110}, {220, 118}, {213, 128}, {203, 135},
                {191, 141}, {177,
                146}, {162, 147}, {147, 147}, {125, 143},
                {108, 140}, {98, 135}, {84, 127}, {74, 120}, {62, 109}, {56, 102}, {50, 87}, {47, 79},
                {46, 69}, {50, 60}, {57, 52}, {64, 45}, {73, 38},
                {85, 33}, {99, 27}, {112, 27}, {125, 27}, {139, 27}, {153, 31},
                {168, 35}, {180, 40}, {193, 52}, {204, 60},
                {213, 70}, {220, 80}
        };
        // These three chip pairs are assigned into inherited fields inside the static block rather
        // than declared. c_chip50 and c_chip100 below are new final fields of this class.
        c_chip1 = new int[]{400, 466};
        c_chip5 = new int[]{413, 435};
        c_chip10 = new int[]{442, 415};
    }

    /**
     * Each of these final fields is a two-int pair. final fixes only the array reference, so an
     * element such as c_spin[0] can still be overwritten at run time and every reader sees the
     * change.
     */
    public static final int[] c_chip50 = {470, 394};
    public static final int[] c_chip100 = {512, 384};
    public static final int[] c_new_game = {500, 475};
    public static final int[] c_spin = {575, 435};
    public static final int[] c_clear_bet = {600, 365};
    /**
     * c_player_worth through c_real_money follow the same two-int layout as the chip pairs.
     * c_result_set and c_result_set2 share their first value, 16, and differ only in the second.
     */
    public static final int[] c_player_worth = {6, 525};
    public static final int[] c_bet_background = {145, 131};
    public static final int[] c_wheel = {835, 62};
    public static final int[] c_wheel_head = {626, 16};
    public static final int[] c_leave_table = {660, 491};
    public static final int[] c_view_lobby = {475, 552};
    public static final int[] c_zoom_table = {93, 14};
    public static final int[] c_result = {100, 150};
    public static final int[] c_result_set = {16, 12};
    public static final int[] c_result_set2 = {16, 125};
    public static final int[] c_bet = {632, 535};
    public static final int[] c_real_money = {20, 509};

    /**
     * Each row lists the numbers, all within 0 to 12, that one region covers. Rows 0 to 12 each
     * name a single number, so NOS_IN_REGION[7] is {7}. Later rows follow steps: row 13 is {1, 4,
     * 7, 10}, numbers three apart. Row 22, {2, 4, 6, 8, 10, 12}, holds the even numbers, and pairs
     * such as {1, 4} differ by three. The last row, {0, 1, 2, 3}, is the only one with four
     * consecutive numbers starting at 0. The rows themselves stay mutable despite final.
     */
    public static final int[][] NOS_IN_REGION = {
            {0},
            {1},
            {2},
            {3},
            {4},
            {5},
            {6},
            {7},
            {8},
            {9},
            {10},
            {11},
            {12},
            {1, 4, 7, 10},
            {2, 5, 8, 11},
            {3, 6, 9, 12},
            {1, 2, 3, 4, 5, 6},
            {4, 5, 6, 7, 8, 9},
            {7, 8, 9, 10, 11, 12},
            {7, 8, 9, 10, 11, 12},
            {7, 8, 9, 10, 11, 12},
            {1, 2, 3, 4, 5, 6},
            {2, 4, 6, 8, 10, 12},
            {1, 2},
            {4, 5},
            {7, 8},
            {10, 11},
            {2, 3},
            {5, 6},
            {8, 9},
            {11, 12},
            {0, 1},
            {1, 4},
            {4, 7},
            {7, 10},
            {0, 2},
            {2, 5},
            {5, 8},
            {8, 11},
            {0, 3},
            {3, 6},
            {6, 9},
            {9, 12},
            {0, 1, 2},
            {0, 2, 3},
            {1, 2, 3},
            {4, 5, 6},
            {7, 8, 9},
            {10, 11, 12},
            {1, 2, 4, 5},
            {4, 5, 7, 8},
            {7, 8, 10, 11},
            {2, 3, 5, 6},
            {5, 6, 8, 9},
            {8, 9, 11, 12},
            {0, 1, 2, 3}
    };

    /**
     * Built last, after every field above, so each slot already refers to its group. Indices 0 to
     * 12 are poly0 to poly12, so REG_POINTS[5] is poly5, whose rows are qs1 to qs4. From poly_EVEN
     * onward, every entry except the final rc_0_00_1_2_3 is an inherited field, which superclass
     * initialization has already set.
     */
    public static int[][][] REG_POINTS = {poly0, poly1, poly2, poly3, poly4, poly5, poly6, poly7,
            poly8, poly9, poly10, poly11, poly12, all_jack, all_queen, all_king, poly_12_3, poly_12_2, poly_12_1, poly_ODD, poly_RED, poly_BLACK, poly_EVEN,
            lst13, lst14, lst15, lst16, lst25, lst26, lst27, lst28, rspt1, rspt2, rspt3, rspt4, rspt37, rspt14, rspt15, rspt16,
            rspt25, rspt26, rspt27, rspt28, rc_0_1_2, rc_00_2_3, all_clubs, all_spades, all_hearts, all_diamonds, cor1, cor2, cor3, cor4, cor12, cor13,
            cor14, rc_0_00_1_2_3};

}
