/*
 * Holds the screen layout of a small roulette table: where each betting area, button, chip and
 * wheel outline sits, and which numbers each betting area covers. Everything is static data set
 * once when the class is initialized, and nothing here computes. The betting outlines, built from
 * corner points inherited through RoomSkin, are gathered into REG_POINTS in the same order as
 * NOS_IN_REGION. One index therefore links a clicked outline to the numbers it pays on. The static
 * block at the end then fills the wheel outlines binw to binw12 and the smaller chip anchors,
 * which this class assigns but does not declare.
 */
package com.norbetro;

import java.io.Serializable;

/**
 * Every member shown is static, so serializing an instance writes none of this layout; only
 * instance state held through RoomSkin travels. Java initializes RoomSkin before this class, so
 * the inherited corner points used below already hold their values when these initializers run.
 */
public class MiniRouletteRoomSkin extends RoomSkin implements Serializable
{

//====================BET REGIONS===================================

    public  static int[][] poly0 = new int[][]{p01, p02, p003, p004};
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

    /**
     * poly_ODD and poly_RED take REG_POINTS indexes 19 and 20, followed by the inherited
     * poly_BLACK and poly_EVEN at 21 and 22. NOS_IN_REGION gives indexes 19 and 20 the set
     * {1,3,5,7,9,11} and indexes 21 and 22 the set {2,4,6,8,10,12}.
     */
    public  static int[][] poly_ODD = new int[][]{pODD_1, pODD_2, pODD_3, pODD_4};
    public  static int[][] poly_RED = new int[][]{pRED_1, pRED_2, pRED_3, pRED_4};

    /**
     * Only this outline from the tail of REG_POINTS is declared here; the rest are inherited.
     * Indexes 23 to 30 (lst13 to lst28) are the pairs {1,2} to {11,12}, 31 to 42 (rspt1 to rspt28)
     * pairs such as {0,1} and {1,4}, 43 and 44 (rc_0_1_2, rc_00_2_3) the trios {0,1,2} and
     * {0,2,3}, 45 to 48 (lst1 to lst4) the rows {1,2,3} to {10,11,12}, and 49 to 54 (cor) the
     * corners. Index 55, this one, covers {0,1,2,3} and holds two points where the poly outlines
     * hold four.
     */
    public static int[][] rc_0_00_1_2_3 = new int[][]{{515, 231}, {524, 234}};

    // number shown at each pocket position of the wheel
    public  static final int[] resInWheel = new int[]{
            0, 32, 15, 19, 4, 21, 2, 25, 17, 34, 6, 27, 13, 36,
            11, 30, 8, 23, 10, 5, 24, 16, 33, 1, 20, 14, 31,
            9, 22, 18, 29, 7, 28, 12, 35, 3, 26};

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

}
