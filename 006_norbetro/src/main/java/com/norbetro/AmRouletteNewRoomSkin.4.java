/*
 * Holds the fixed layout data for a double-zero roulette table screen, all static and set once
 * when the class is initialized. Field initializers first group inherited int arrays into
 * per-number outline groups. The static block then assigns inherited layout fields: control and
 * chip pairs, a 38-point ring for each wheel number, the numbers each of 161 bet regions covers,
 * and the outline list for those regions. NOS_IN_REGION and REG_POINTS are parallel by index, so
 * region i covers NOS_IN_REGION[i] and is drawn from REG_POINTS[i]. Each per-number ring is one
 * shared loop of points rotated to start at that number's place in resInWheel, and the block
 * relies on Java running static initializers in textual order, after the poly fields exist.
 */
package com.norbetro;
import java.io.Serializable;

/**
 * Declares no instance fields and no methods, so everything it contributes is static data set
 * during class initialization. Implementing Serializable adds nothing to a serialized instance,
 * because Java never writes static fields into the stream. The static block assigns fields it does
 * not declare, so they are static members of the RoomSkin hierarchy and shared by every class that
 * reads them. Those values stand until another initializer assigns the same fields, and this block
 * runs once, on first active use of AmRouletteNewRoomSkin.
 */
public class AmRouletteNewRoomSkin extends RoomSkin implements Serializable {

    /**
     * Groups five inherited int arrays, p01 to p05, as the outline entry for number 0. It lands at
     * REG_POINTS[0], paired with NOS_IN_REGION[0] = {0}. Qualifying the names with this class
     * still reaches the inherited static fields, and reading them first initializes the type that
     * declares them, so their values exist here. The group holds references, not copies: changes
     * inside p01 show through poly0 and REG_POINTS[0], while reassigning poly0 after class setup
     * leaves REG_POINTS[0] on the old group.
     */
    public static int[][] poly0 = {AmRouletteNewRoomSkin.p01, AmRouletteNewRoomSkin.p02, AmRouletteNewRoomSkin.p03,
            AmRouletteNewRoomSkin.p04, AmRouletteNewRoomSkin.p05};
    /**
     * Five entries like poly0, but for double zero. REG_POINTS places it at index 37, right after
     * poly36, because NOS_IN_REGION[37] is {37}, the code used for 00. poly1 to poly20 below have
     * four entries each, so code that walks these groups has to use each inner length rather than
     * a fixed count.
     */
    public static int[][] poly00 = {AmRouletteNewRoomSkin.p001, AmRouletteNewRoomSkin.p002, AmRouletteNewRoomSkin.p003,
            AmRouletteNewRoomSkin.p004, AmRouletteNewRoomSkin.p005};
    /**
     * Number 1 goes to REG_POINTS[1], next to NOS_IN_REGION[1] = {1}. On the wheel 1 sits at
     * resInWheel index 18, between 13 and 37 (double zero), and its ring binw1 starts at binw0[18]
     * = {93,19}. It is red, odd and low.
     */
    public static int[][] poly1 = {AmRouletteNewRoomSkin.p11, AmRouletteNewRoomSkin.p12, AmRouletteNewRoomSkin.p13,
            AmRouletteNewRoomSkin.p14};
    /**
     * Number 2 is at resInWheel index 37, the last, so its wheel neighbours wrap round to 14 and
     * 0, and binw2 starts at binw0[37] = {139,148}. It is black and even, and it is the only
     * number split with both 0 (region 87) and 37 (region 111).
     */
    public static int[][] poly2 = {AmRouletteNewRoomSkin.p21, AmRouletteNewRoomSkin.p22, AmRouletteNewRoomSkin.p23,
            AmRouletteNewRoomSkin.p24};
    /**
     * Number 3 is at wheel index 14, between 15 and 24, and binw3 starts at binw0[14] = {49,37}.
     * It is red, odd and in the third column (region 40). It is one of two numbers in a two-number
     * split with 37 (region 99); the other is 2.
     */
    public static int[][] poly3 = {AmRouletteNewRoomSkin.p31, AmRouletteNewRoomSkin.p32, AmRouletteNewRoomSkin.p33,
            AmRouletteNewRoomSkin.p34};
    /**
     * Number 4 is at wheel index 33, between 16 and 23, and binw4 starts at {189,116}. It is
     * black, even and in the first column, and it appears in the splits {1,4} at 76, {4,7} at 77
     * and {4,5} at 51.
     */
    public static int[][] poly4 = {AmRouletteNewRoomSkin.p41, AmRouletteNewRoomSkin.p42, AmRouletteNewRoomSkin.p43,
            AmRouletteNewRoomSkin.p44};
    /**
     * Number 5 is at wheel index 10, between 17 and 22, and binw5 starts at {26,74}. It is red,
     * odd and in the middle column (region 39), and it belongs to both four-blocks {1,2,4,5} at
     * 127 and {2,3,5,6} at 138.
     */
    public static int[][] poly5 = {AmRouletteNewRoomSkin.p51, AmRouletteNewRoomSkin.p52, AmRouletteNewRoomSkin.p53,
            AmRouletteNewRoomSkin.p54};
    /**
     * Number 6 is at wheel index 29, between 18 and 21, and binw6 starts at {197,71}. It is black
     * and even. Its row {4,5,6} is region 116, and the six-number lines that hold it are 149 and
     * 150.
     */
    public static int[][] poly6 = {AmRouletteNewRoomSkin.p61, AmRouletteNewRoomSkin.p62, AmRouletteNewRoomSkin.p63,
            AmRouletteNewRoomSkin.p64};
    /**
     * Number 7 is at wheel index 6, between 11 and 20, and binw7 starts at binw0[6] = {37,118}. It
     * is red, odd and in the first dozen, region 43.
     */
    public static int[][] poly7 = {AmRouletteNewRoomSkin.p71, AmRouletteNewRoomSkin.p72, AmRouletteNewRoomSkin.p73,
            AmRouletteNewRoomSkin.p74};
    /**
     * Number 8 is at wheel index 25, between 12 and 19, and binw8 starts at {171,36}. It is black,
     * even and in the middle column, with splits {7,8} at 52, {8,9} at 64, {5,8} at 89 and {8,11}
     * at 90.
     */
    public static int[][] poly8 = {AmRouletteNewRoomSkin.p81, AmRouletteNewRoomSkin.p82, AmRouletteNewRoomSkin.p83,
            AmRouletteNewRoomSkin.p84};
    /**
     * Number 9 is at wheel index 2, two steps from 0, between 28 and 26. binw9 starts at binw0[2]
     * = {88,149}. It is red, odd and in the third column.
     */
    public static int[][] poly9 = {AmRouletteNewRoomSkin.p91, AmRouletteNewRoomSkin.p92, AmRouletteNewRoomSkin.p93,
            AmRouletteNewRoomSkin.p94};
    /**
     * Number 10 is at wheel index 21, between 27 and 25, and binw10 starts at {127,19}. It is
     * black, even and in the first column, and its row {10,11,12} is region 118.
     */
    public static int[][] poly10 = {AmRouletteNewRoomSkin.p101, AmRouletteNewRoomSkin.p102, AmRouletteNewRoomSkin.p103,
            AmRouletteNewRoomSkin.p104};
    /**
     * Number 11 is at wheel index 5, between 30 and 7, and binw11 starts at {46,129}. It is black
     * although odd, which is why colour cannot be derived from parity anywhere in this table.
     */
    public static int[][] poly11 = {AmRouletteNewRoomSkin.p111, AmRouletteNewRoomSkin.p112, AmRouletteNewRoomSkin.p113,
            AmRouletteNewRoomSkin.p114};
    /**
     * Number 12 is at wheel index 24, between 29 and 8, and binw12 starts at {161,29}. It is red
     * although even. It is the last number of the first dozen, so dozen regions 43 and 42 meet
     * between 12 and 13.
     */
    public static int[][] poly12 = {AmRouletteNewRoomSkin.p121, AmRouletteNewRoomSkin.p122, AmRouletteNewRoomSkin.p123,
            AmRouletteNewRoomSkin.p124};
    /**
     * Number 13 is at wheel index 17, between 36 and 1, and binw13 starts at {81,21}. It is black,
     * odd and the first number of the second dozen, region 42.
     */
    public static int[][] poly13 = {AmRouletteNewRoomSkin.p131, AmRouletteNewRoomSkin.p132, AmRouletteNewRoomSkin.p133,
            AmRouletteNewRoomSkin.p134};
    /**
     * Number 14 is at wheel index 36, between 35 and 2, and binw14 starts at binw0[36] =
     * {155,143}. It is red, even and in the middle column.
     */
    public static int[][] poly14 = {AmRouletteNewRoomSkin.p141, AmRouletteNewRoomSkin.p142, AmRouletteNewRoomSkin.p143,
            AmRouletteNewRoomSkin.p144};
    /**
     * Number 15 is at wheel index 13, between 34 and 3, and binw15 starts at {41,45}. It is black
     * and odd. Its four-blocks are {11,12,14,15} at 141 and {14,15,17,18} at 142.
     */
    public static int[][] poly15 = {AmRouletteNewRoomSkin.p151, AmRouletteNewRoomSkin.p152, AmRouletteNewRoomSkin.p153,
            AmRouletteNewRoomSkin.p154};
    /**
     * Number 16 is at wheel index 32, between 33 and 4, and binw16 starts at {195,104}. It is red,
     * even and in the first column, with splits {16,17} at 55, {13,16} at 80 and {16,19} at 81.
     */
    public static int[][] poly16 = {AmRouletteNewRoomSkin.p161, AmRouletteNewRoomSkin.p162, AmRouletteNewRoomSkin.p163,
            AmRouletteNewRoomSkin.p164};
    /**
     * Number 17 is at wheel index 9, between 32 and 5. binw17 starts at binw0[9] = {25,85}, the
     * ring point with the smallest first value. It is black and odd.
     */
    public static int[][] poly17 = {AmRouletteNewRoomSkin.p171, AmRouletteNewRoomSkin.p172, AmRouletteNewRoomSkin.p173,
            AmRouletteNewRoomSkin.p174};
    /**
     * Number 18 is at wheel index 28, between 31 and 6, and binw18 starts at {193,60}. It is red
     * and even. As the last low number, it is in region 49 but not in region 44.
     */
    public static int[][] poly18 = {AmRouletteNewRoomSkin.p181, AmRouletteNewRoomSkin.p182, AmRouletteNewRoomSkin.p183,
            AmRouletteNewRoomSkin.p184};
    /**
     * Number 19 is at wheel index 26, between 8 and 31, and binw19 starts at {179,42}. It is red
     * and odd, and it is the first number of region 44, which covers 19 to 36.
     */
    public static int[][] poly19 = {AmRouletteNewRoomSkin.p191, AmRouletteNewRoomSkin.p192, AmRouletteNewRoomSkin.p193,
            AmRouletteNewRoomSkin.p194};
    /**
     * Number 20 is at wheel index 7, between 7 and 32, and binw20 starts at {32,107}. It is black
     * and even. This is the last group the field initializers build; the static block below reads
     * every poly group that comes before it.
     */
    public static int[][] poly20 = {AmRouletteNewRoomSkin.p201, AmRouletteNewRoomSkin.p202, AmRouletteNewRoomSkin.p203,
            AmRouletteNewRoomSkin.p204};

    // Numbers in the order they sit on the wheel; 37 stands for 00.
    public static final int[] resInWheel = {0,28,9,26,30,11,7,20,32,17,5,22,34,15,3,24,36,13,1,37,27,10,25,29,12,8,19,31,18,6,21,33,16,4,23,35,14,2};

    static {
	// These are chip pairs for the five chip values. Each assignment installs a new two-element
	// array, so code that kept the previous array keeps the previous numbers. From 1 to 100 the
	// first value rises 400, 413, 442, 470, 512 while the second falls 466, 435, 415, 394, 384.
	// The chips therefore step along one slanted line, with gaps of 13, 29, 28 and 42 in the first
	// value.
	c_chip1 = new int[]{400,466};
	c_chip5 = new int[]{413,435};
	c_chip10 = new int[]{442,415};
	c_chip50 = new int[]{470,394};
	// The largest chip has the widest step: 512 is 42 past c_chip50 in the first value, but only
	// 10 lower in the second value (394 to 384).
	c_chip100 = new int[]{512,384};

	// Each control pair is a fresh two-element array in the same first-value range as the chips:
	// new game at 500, spin at 575, clear bet at 600.
	c_new_game = new int[]{500,475};
	c_spin = new int[]{575,435};
	c_clear_bet = new int[]{600,365};
	// This pair and c_real_money sit nearest the low end of the first value (6 and 20). Their
	// second values, 525 and 509, are only 16 apart.
	c_player_worth = new int[]{6,525};
	// This pair {145,131} lies inside the span the binw loop covers (95 to 275 and 63 to 154).
	c_bet_background = new int[]{145,131};

	// c_wheel and c_wheel_head differ by 101 in the first value (525 to 626) and by 12 in the
	// second (28 to 16).
	c_wheel = new int[]{525,28};
	c_wheel_head = new int[]{626,16};
	c_leave_table = new int[]{660,491};
	c_view_lobby = new int[]{475,552};
	c_zoom_table = new int[]{93,14};
	// This result pair is separate from the two result-set pairs below and shares neither of their
	// values.
	c_result = new int[]{100,150};
	// The two result-set pairs share the first value 16. Their second values sit 113 apart, 12 and
	// 125.
	c_result_set = new int[]{16,12};
	c_result_set2 = new int[]{16,125};
	// This pair {632,535} sits near c_leave_table {660,491}: 28 apart in the first value and 44 in
	// the second.
	c_bet = new int[]{632,535};
	// This is the last pair assigned. All of these pairs take non-negative values no larger than
	// 660 in the first position and 552 in the second.
	c_real_money = new int[]{20,509};


	// This is a 38-point closed loop, the same count as resInWheel, built on its own. Its points
	// span 95 to 275 in the first value and 63 to 154 in the second, while the per-number rings
	// below span 25 to 198 and 18 to 152. It is not a rotation of binw0 and does not follow the
	// resInWheel alignment those arrays share.
	binw = new int[][]{     {149,67},
                                      {162,65},
                                      {178,63},
                                      {193,64},
                                      {207,65},
                                      {222,67},
                                      {234,71},
                                      {246,76},
                                      {256,81},
                                      {264,87},
                                      {270,94},
                                      {274,101},
                                      {275,109},
                                      {274,116},
                                      {270,124},
                                      {264,130},
                                      {256,136},
                                      {246,142},
                                      {234,146},
                                      {221,150},
                                      {207,153},
                                      {192,153},
                                      {177,154},
                                      {163,152},
                                      {149,150},
                                      {136,146},
                                      {124,142},
                                      {114,136},
                                      {106,130},
                                      {100,123},
                                      {96,116},
                                      {95,108},
                                      {96,101},
                                      {99,93},
                                      {105,87},
                                      {114,81},
                                      {123,74},
                                      {135,70}
    };


    // This is the base ring for the per-number arrays and also the ring for number 0, which is
    // resInWheel[0]. Every other binwN holds these same 38 points rotated: with k as N's index in
    // resInWheel, binwN[j] = binw0[(j + k) % 38]. The declarations below go down k from 37 to 1,
    // which is resInWheel read backwards, and each array starts with the last point of the one
    // before it. Changing one point here means changing it in all 37 copies, at the shifted index.
    binw0 = new int[][]{     {122,151},
                                        {105,152},
                                        {88,149},
                                        {72,145},
                                        {58,137},
                                        {46,129},
                                        {37,118},
                                        {32,107},
                                        {26,96},
                                        {25,85},
                                        {26,74},
                                        {29,63},
                                        {34,53},
                                        {41,45},
                                        {49,37},
                                        {59,31},
                                        {70,26},
                                        {81,21},
                                        {93,19},
                                        {104,18},
                                        {116,18},
                                        {127,19},
                                        {139,21},
                                        {150,24},
                                        {161,29},
                                        {171,36},
                                        {179,42},
                                        {188,51},
                                        {193,60},
                                        {197,71},
                                        {198,82},
                                        {198,94},
                                        {195,104},
                                        {189,116},
                                        {180,126},
                                        {168,135},
                                        {155,143},
                                        {139,148}

    };
    // Number 2 has k = 37. binw2 runs from binw0[37] = {139,148} round to binw0[36] = {155,143},
    // so binw2[1] = binw0[0] = {122,151}. On the wheel, 2 lies between 14 and 0.
    binw2 = new int[][]{     {139,148},
                                        {122,151},
                                        {105,152},
                                        {88,149},
                                        {72,145},
                                        {58,137},
                                        {46,129},
                                        {37,118},
                                        {32,107},
                                        {26,96},
                                        {25,85},
                                        {26,74},
                                        {29,63},
                                        {34,53},
                                        {41,45},
                                        {49,37},
                                        {59,31},
                                        {70,26},
                                        {81,21},
                                        {93,19},
                                        {104,18},
                                        {116,18},
                                        {127,19},
                                        {139,21},
                                        {150,24},
                                        {161,29},
                                        {171,36},
                                        {179,42},
                                        {188,51},
                                        {193,60},
                                        {197,71},
                                        {198,82},
                                        {198,94},
                                        {195,104},
                                        {189,116},
                                        {180,126},
                                        {168,135},
                                        {155,143}

    };

    // Number 14 has k = 36. The array begins with binw0[36] = {155,143}, which is also binw2's
    // last point, and ends at binw0[35] = {168,135}. On the wheel, 14 lies between 35 and 2.
    binw14 = new int[][]{     {155,143},
                                         {139,148},
                                         {122,151},
                                         {105,152},
                                         {88,149},
                                         {72,145},
                                         {58,137},
                                         {46,129},
                                         {37,118},
                                         {32,107},
                                         {26,96},
                                         {25,85},
                                         {26,74},
                                         {29,63},
                                         {34,53},
                                         {41,45},
                                         {49,37},
                                         {59,31},
                                         {70,26},
                                         {81,21},
                                         {93,19},
                                         {104,18},
                                         {116,18},
                                         {127,19},
                                         {139,21},
                                         {150,24},
                                         {161,29},
                                         {171,36},
                                         {179,42},
                                         {188,51},
                                         {193,60},
                                         {197,71},
                                         {198,82},
                                         {198,94},
                                         {195,104},
                                         {189,116},
                                         {180,126},
                                         {168,135}

    };

    // Number 35 has k = 35. It runs from binw0[35] = {168,135} to binw0[34] = {180,126}, so
    // binw35[3] = binw0[38 % 38] = binw0[0] = {122,151}. On the wheel, 35 lies between 23 and 14.
    binw35 = new int[][]{     {168,135},
                                         {155,143},
                                         {139,148},
                                         {122,151},
                                         {105,152},
                                         {88,149},
                                         {72,145},
                                         {58,137},
                                         {46,129},
                                         {37,118},
                                         {32,107},
                                         {26,96},
                                         {25,85},
                                         {26,74},
                                         {29,63},
                                         {34,53},
                                         {41,45},
                                         {49,37},
                                         {59,31},
                                         {70,26},
                                         {81,21},
                                         {93,19},
                                         {104,18},
                                         {116,18},
                                         {127,19},
                                         {139,21},
                                         {150,24},
                                         {161,29},
                                         {171,36},
                                         {179,42},
                                         {188,51},
                                         {193,60},
                                         {197,71},
                                         {198,82},
                                         {198,94},
                                         {195,104},
                                         {189,116},
                                         {180,126}

    };

    // Number 23 has k = 34. It starts at {180,126} and ends at binw0[33] = {189,116}. On the
    // wheel, 23 lies between 4 and 35.
    binw23 = new int[][]{     {180,126},
                                         {168,135},
                                         {155,143},
                                         {139,148},
                                         {122,151},
                                         {105,152},
                                         {88,149},
                                         {72,145},
                                         {58,137},
                                         {46,129},
                                         {37,118},
                                         {32,107},
                                         {26,96},
                                         {25,85},
                                         {26,74},
                                         {29,63},
                                         {34,53},
                                         {41,45},
                                         {49,37},
                                         {59,31},
                                         {70,26},
                                         {81,21},
                                         {93,19},
                                         {104,18},
                                         {116,18},
                                         {127,19},
                                         {139,21},
                                         {150,24},
                                         {161,29},
                                         {171,36},
                                         {179,42},
                                         {188,51},
                                         {193,60},
                                         {197,71},
                                         {198,82},
                                         {198,94},
                                         {195,104},
                                         {189,116}

    };
    // Number 4 has k = 33. It starts at binw0[33] = {189,116} and ends at binw0[32] = {195,104}.
    // binw4[5] is binw0[38 % 38], the base ring's first point {122,151}.
    binw4 = new int[][]{     {189,116},
                                        {180,126},
                                        {168,135},
                                        {155,143},
                                        {139,148},
                                        {122,151},
                                        {105,152},
                                        {88,149},
                                        {72,145},
                                        {58,137},
                                        {46,129},
                                        {37,118},
                                        {32,107},
                                        {26,96},
                                        {25,85},
                                        {26,74},
                                        {29,63},
                                        {34,53},
                                        {41,45},
                                        {49,37},
                                        {59,31},
                                        {70,26},
                                        {81,21},
                                        {93,19},
                                        {104,18},
                                        {116,18},
                                        {127,19},
                                        {139,21},
                                        {150,24},
                                        {161,29},
                                        {171,36},
                                        {179,42},
                                        {188,51},
                                        {193,60},
                                        {197,71},
                                        {198,82},
                                        {198,94},
                                        {195,104}

    };
    // Number 16 has k = 32. It starts at {195,104} and ends at binw0[31] = {198,94}. On the wheel,
    // 16 lies between 33 and 4.
    binw16 = new int[][]{     {195,104},
                                         {189,116},
                                         {180,126},
                                         {168,135},
                                         {155,143},
                                         {139,148},
                                         {122,151},
                                         {105,152},
                                         {88,149},
                                         {72,145},
                                         {58,137},
                                         {46,129},
                                         {37,118},
                                         {32,107},
                                         {26,96},
                                         {25,85},
                                         {26,74},
                                         {29,63},
                                         {34,53},
                                         {41,45},
                                         {49,37},
                                         {59,31},
                                         {70,26},
                                         {81,21},
                                         {93,19},
                                         {104,18},
                                         {116,18},
                                         {127,19},
                                         {139,21},
                                         {150,24},
                                         {161,29},
                                         {171,36},
                                         {179,42},
                                         {188,51},
                                         {193,60},
                                         {197,71},
                                         {198,82},
                                         {198,94}

    };
    // Number 33 has k = 31. It starts at {198,94}, one of the two points with the largest first
    // value, and ends at binw0[30] = {198,82}, the other. On the wheel, 33 lies between 21 and 16.
    binw33 = new int[][]{     {198,94},
                                         {195,104},
                                         {189,116},
                                         {180,126},
                                         {168,135},
                                         {155,143},
                                         {139,148},
                                         {122,151},
                                         {105,152},
                                         {88,149},
                                         {72,145},
                                         {58,137},
                                         {46,129},
                                         {37,118},
                                         {32,107},
                                         {26,96},
                                         {25,85},
                                         {26,74},
                                         {29,63},
                                         {34,53},
                                         {41,45},
                                         {49,37},
                                         {59,31},
                                         {70,26},
                                         {81,21},
                                         {93,19},
                                         {104,18},
                                         {116,18},
                                         {127,19},
                                         {139,21},
                                         {150,24},
                                         {161,29},
                                         {171,36},
                                         {179,42},
                                         {188,51},
                                         {193,60},
                                         {197,71},
                                         {198,82}

    };
    // Number 21 has k = 30. It starts at {198,82} and ends at binw0[29] = {197,71}. On the wheel,
    // 21 lies between 6 and 33.
    binw21 = new int[][]{     {198,82},
                                         {198,94},
                                         {195,104},
                                         {189,116},
                                         {180,126},
                                         {168,135},
                                         {155,143},
                                         {139,148},
                                         {122,151},
                                         {105,152},
                                         {88,149},
                                         {72,145},
                                         {58,137},
                                         {46,129},
                                         {37,118},
                                         {32,107},
                                         {26,96},
                                         {25,85},
                                         {26,74},
                                         {29,63},
                                         {34,53},
                                         {41,45},
                                         {49,37},
                                         {59,31},
                                         {70,26},
                                         {81,21},
                                         {93,19},
                                         {104,18},
                                         {116,18},
                                         {127,19},
                                         {139,21},
                                         {150,24},
                                         {161,29},
                                         {171,36},
                                         {179,42},
                                         {188,51},
                                         {193,60},
                                         {197,71}

    };
    // Number 6 has k = 29. It starts at {197,71} and ends at binw0[28] = {193,60}. binw6[9] =
    // binw0[38 % 38] = {122,151}.
    binw6 = new int[][]{     {197,71},
                                        {198,82},
                                        {198,94},
                                        {195,104},
                                        {189,116},
                                        {180,126},
                                        {168,135},
                                        {155,143},
                                        {139,148},
                                        {122,151},
                                        {105,152},
                                        {88,149},
                                        {72,145},
                                        {58,137},
                                        {46,129},
                                        {37,118},
                                        {32,107},
                                        {26,96},
                                        {25,85},
                                        {26,74},
                                        {29,63},
                                        {34,53},
                                        {41,45},
                                        {49,37},
                                        {59,31},
                                        {70,26},
                                        {81,21},
                                        {93,19},
                                        {104,18},
                                        {116,18},
                                        {127,19},
                                        {139,21},
                                        {150,24},
                                        {161,29},
                                        {171,36},
                                        {179,42},
                                        {188,51},
                                        {193,60}

    };
    // Number 18 has k = 28. It starts at {193,60} and ends at binw0[27] = {188,51}. On the wheel,
    // 18 lies between 31 and 6.
    binw18 = new int[][]{     {193,60},
                                         {197,71},
                                         {198,82},
                                         {198,94},
                                         {195,104},
                                         {189,116},
                                         {180,126},
                                         {168,135},
                                         {155,143},
                                         {139,148},
                                         {122,151},
                                         {105,152},
                                         {88,149},
                                         {72,145},
                                         {58,137},
                                         {46,129},
                                         {37,118},
                                         {32,107},
                                         {26,96},
                                         {25,85},
                                         {26,74},
                                         {29,63},
                                         {34,53},
                                         {41,45},
                                         {49,37},
                                         {59,31},
                                         {70,26},
                                         {81,21},
                                         {93,19},
                                         {104,18},
                                         {116,18},
                                         {127,19},
                                         {139,21},
                                         {150,24},
                                         {161,29},
                                         {171,36},
                                         {179,42},
                                         {188,51}

    };
    // Number 31 has k = 27. It starts at {188,51} and ends at binw0[26] = {179,42}. On the wheel,
    // 31 lies between 19 and 18.
    binw31 = new int[][]{     {188,51},
                                         {193,60},
                                         {197,71},
                                         {198,82},
                                         {198,94},
                                         {195,104},
                                         {189,116},
                                         {180,126},
                                         {168,135},
                                         {155,143},
                                         {139,148},
                                         {122,151},
                                         {105,152},
                                         {88,149},
                                         {72,145},
                                         {58,137},
                                         {46,129},
                                         {37,118},
                                         {32,107},
                                         {26,96},
                                         {25,85},
                                         {26,74},
                                         {29,63},
                                         {34,53},
                                         {41,45},
                                         {49,37},
                                         {59,31},
                                         {70,26},
                                         {81,21},
                                         {93,19},
                                         {104,18},
                                         {116,18},
                                         {127,19},
                                         {139,21},
                                         {150,24},
                                         {161,29},
                                         {171,36},
                                         {179,42}

    };
    // Number 19 has k = 26. It starts at {179,42} and ends at binw0[25] = {171,36}. binw19[12] =
    // binw0[38 % 38] = {122,151}.
    binw19 = new int[][]{     {179,42},
                                         {188,51},
                                         {193,60},
                                         {197,71},
                                         {198,82},
                                         {198,94},
                                         {195,104},
                                         {189,116},
                                         {180,126},
                                         {168,135},
                                         {155,143},
                                         {139,148},
                                         {122,151},
                                         {105,152},
                                         {88,149},
                                         {72,145},
                                         {58,137},
                                         {46,129},
                                         {37,118},
                                         {32,107},
                                         {26,96},
                                         {25,85},
                                         {26,74},
                                         {29,63},
                                         {34,53},
                                         {41,45},
                                         {49,37},
                                         {59,31},
                                         {70,26},
                                         {81,21},
                                         {93,19},
                                         {104,18},
                                         {116,18},
                                         {127,19},
                                         {139,21},
                                         {150,24},
                                         {161,29},
                                         {171,36}

    };
    // Number 8 has k = 25. It starts at {171,36} and ends at binw0[24] = {161,29}. On the wheel, 8
    // lies between 12 and 19.
    binw8 = new int[][]{     {171,36},
                                        {179,42},
                                        {188,51},
                                        {193,60},
                                        {197,71},
                                        {198,82},
                                        {198,94},
                                        {195,104},
                                        {189,116},
                                        {180,126},
                                        {168,135},
                                        {155,143},
                                        {139,148},
                                        {122,151},
                                        {105,152},
                                        {88,149},
                                        {72,145},
                                        {58,137},
                                        {46,129},
                                        {37,118},
                                        {32,107},
                                        {26,96},
                                        {25,85},
                                        {26,74},
                                        {29,63},
                                        {34,53},
                                        {41,45},
                                        {49,37},
                                        {59,31},
                                        {70,26},
                                        {81,21},
                                        {93,19},
                                        {104,18},
                                        {116,18},
                                        {127,19},
                                        {139,21},
                                        {150,24},
                                        {161,29}

    };
    // Number 12 has k = 24. It starts at {161,29} and ends at binw0[23] = {150,24}. On the wheel,
    // 12 lies between 29 and 8.
    binw12 = new int[][]{     {161,29},
                                         {171,36},
                                         {179,42},
                                         {188,51},
                                         {193,60},
                                         {197,71},
                                         {198,82},
                                         {198,94},
                                         {195,104},
                                         {189,116},
                                         {180,126},
                                         {168,135},
                                         {155,143},
                                         {139,148},
                                         {122,151},
                                         {105,152},
                                         {88,149},
                                         {72,145},
                                         {58,137},
                                         {46,129},
                                         {37,118},
                                         {32,107},
                                         {26,96},
                                         {25,85},
                                         {26,74},
                                         {29,63},
                                         {34,53},
                                         {41,45},
                                         {49,37},
                                         {59,31},
                                         {70,26},
                                         {81,21},
                                         {93,19},
                                         {104,18},
                                         {116,18},
                                         {127,19},
                                         {139,21},
                                         {150,24}

    };
    // Number 29 has k = 23. It starts at {150,24} and ends at binw0[22] = {139,21}. On the wheel,
    // 29 lies between 25 and 12.
    binw29 = new int[][]{     {150,24},
                                         {161,29},
                                         {171,36},
                                         {179,42},
                                         {188,51},
                                         {193,60},
                                         {197,71},
                                         {198,82},
                                         {198,94},
                                         {195,104},
                                         {189,116},
                                         {180,126},
                                         {168,135},
                                         {155,143},
                                         {139,148},
                                         {122,151},
                                         {105,152},
                                         {88,149},
                                         {72,145},
                                         {58,137},
                                         {46,129},
                                         {37,118},
                                         {32,107},
                                         {26,96},
                                         {25,85},
                                         {26,74},
                                         {29,63},
                                         {34,53},
                                         {41,45},
                                         {49,37},
                                         {59,31},
                                         {70,26},
                                         {81,21},
                                         {93,19},
                                         {104,18},
                                         {116,18},
                                         {127,19},
                                         {139,21}

    };
    // Number 25 has k = 22. It starts at {139,21} and ends at binw0[21] = {127,19}. binw25[16] =
    // binw0[38 % 38] = {122,151}.
    binw25 = new int[][]{     {139,21},
                                         {150,24},
                                         {161,29},
                                         {171,36},
                                         {179,42},
                                         {188,51},
                                         {193,60},
                                         {197,71},
                                         {198,82},
                                         {198,94},
                                         {195,104},
                                         {189,116},
                                         {180,126},
                                         {168,135},
                                         {155,143},
                                         {139,148},
                                         {122,151},
                                         {105,152},
                                         {88,149},
                                         {72,145},
                                         {58,137},
                                         {46,129},
                                         {37,118},
                                         {32,107},
                                         {26,96},
                                         {25,85},
                                         {26,74},
                                         {29,63},
                                         {34,53},
                                         {41,45},
                                         {49,37},
                                         {59,31},
                                         {70,26},
                                         {81,21},
                                         {93,19},
                                         {104,18},
                                         {116,18},
                                         {127,19}

    };
    // Number 10 has k = 21. It starts at {127,19} and ends at binw0[20] = {116,18}, one of the two
    // points with the smallest second value. On the wheel, 10 lies between 27 and 25.
    binw10 = new int[][]{     {127,19},
                                         {139,21},
                                         {150,24},
                                         {161,29},
                                         {171,36},
                                         {179,42},
                                         {188,51},
                                         {193,60},
                                         {197,71},
                                         {198,82},
                                         {198,94},
                                         {195,104},
                                         {189,116},
                                         {180,126},
                                         {168,135},
                                         {155,143},
                                         {139,148},
                                         {122,151},
                                         {105,152},
                                         {88,149},
                                         {72,145},
                                         {58,137},
                                         {46,129},
                                         {37,118},
                                         {32,107},
                                         {26,96},
                                         {25,85},
                                         {26,74},
                                         {29,63},
                                         {34,53},
                                         {41,45},
                                         {49,37},
                                         {59,31},
                                         {70,26},
                                         {81,21},
                                         {93,19},
                                         {104,18},
                                         {116,18}

    };
    // Number 27 has k = 20. It starts at {116,18} and ends at binw0[19] = {104,18}; both have the
    // smallest second value on the ring. On the wheel, 27 lies between 37 and 10.
    binw27 = new int[][]{     {116,18},
                                         {127,19},
                                         {139,21},
                                         {150,24},
                                         {161,29},
                                         {171,36},
                                         {179,42},
                                         {188,51},
                                         {193,60},
                                         {197,71},
                                         {198,82},
                                         {198,94},
                                         {195,104},
                                         {189,116},
                                         {180,126},
                                         {168,135},
                                         {155,143},
                                         {139,148},
                                         {122,151},
                                         {105,152},
                                         {88,149},
                                         {72,145},
                                         {58,137},
                                         {46,129},
                                         {37,118},
                                         {32,107},
                                         {26,96},
                                         {25,85},
                                         {26,74},
                                         {29,63},
                                         {34,53},
                                         {41,45},
                                         {49,37},
                                         {59,31},
                                         {70,26},
                                         {81,21},
                                         {93,19},
                                         {104,18}

    };
    // Double zero is coded 37 and has k = 19, halfway round from 0. binw37 starts at binw0[19] =
    // {104,18} and ends at binw0[18] = {93,19}. On the wheel, 37 lies between 1 and 27.
    binw37 = new int[][]{     {104,18},
                                         {116,18},
                                         {127,19},
                                         {139,21},
                                         {150,24},
                                         {161,29},
                                         {171,36},
                                         {179,42},
                                         {188,51},
                                         {193,60},
                                         {197,71},
                                         {198,82},
                                         {198,94},
                                         {195,104},
                                         {189,116},
                                         {180,126},
                                         {168,135},
                                         {155,143},
                                         {139,148},
                                         {122,151},
                                         {105,152},
                                         {88,149},
                                         {72,145},
                                         {58,137},
                                         {46,129},
                                         {37,118},
                                         {32,107},
                                         {26,96},
                                         {25,85},
                                         {26,74},
                                         {29,63},
                                         {34,53},
                                         {41,45},
                                         {49,37},
                                         {59,31},
                                         {70,26},
                                         {81,21},
                                         {93,19}

    };
    // Number 1 has k = 18. It starts at {93,19} and ends at binw0[17] = {81,21}. binw1[20] =
    // binw0[38 % 38] = {122,151}.
    binw1 = new int[][]{     {93,19},
                                        {104,18},
                                        {116,18},
                                        {127,19},
                                        {139,21},
                                        {150,24},
                                        {161,29},
                                        {171,36},
                                        {179,42},
                                        {188,51},
                                        {193,60},
                                        {197,71},
                                        {198,82},
                                        {198,94},
                                        {195,104},
                                        {189,116},
                                        {180,126},
                                        {168,135},
                                        {155,143},
                                        {139,148},
                                        {122,151},
                                        {105,152},
                                        {88,149},
                                        {72,145},
                                        {58,137},
                                        {46,129},
                                        {37,118},
                                        {32,107},
                                        {26,96},
                                        {25,85},
                                        {26,74},
                                        {29,63},
                                        {34,53},
                                        {41,45},
                                        {49,37},
                                        {59,31},
                                        {70,26},
                                        {81,21}

    };
    // Number 13 has k = 17. It starts at {81,21} and ends at binw0[16] = {70,26}. On the wheel, 13
    // lies between 36 and 1.
    binw13 = new int[][]{     {81,21},
                                         {93,19},
                                         {104,18},
                                         {116,18},
                                         {127,19},
                                         {139,21},
                                         {150,24},
                                         {161,29},
                                         {171,36},
                                         {179,42},
                                         {188,51},
                                         {193,60},
                                         {197,71},
                                         {198,82},
                                         {198,94},
                                         {195,104},
                                         {189,116},
                                         {180,126},
                                         {168,135},
                                         {155,143},
                                         {139,148},
                                         {122,151},
                                         {105,152},
                                         {88,149},
                                         {72,145},
                                         {58,137},
                                         {46,129},
                                         {37,118},
                                         {32,107},
                                         {26,96},
                                         {25,85},
                                         {26,74},
                                         {29,63},
                                         {34,53},
                                         {41,45},
                                         {49,37},
                                         {59,31},
                                         {70,26}

    };
    // Number 36 has k = 16. It starts at {70,26} and ends at binw0[15] = {59,31}. On the wheel, 36
    // lies between 24 and 13.
    binw36 = new int[][]{     {70,26},
                                         {81,21},
                                         {93,19},
                                         {104,18},
                                         {116,18},
                                         {127,19},
                                         {139,21},
                                         {150,24},
                                         {161,29},
                                         {171,36},
                                         {179,42},
                                         {188,51},
                                         {193,60},
                                         {197,71},
                                         {198,82},
                                         {198,94},
                                         {195,104},
                                         {189,116},
                                         {180,126},
                                         {168,135},
                                         {155,143},
                                         {139,148},
                                         {122,151},
                                         {105,152},
                                         {88,149},
                                         {72,145},
                                         {58,137},
                                         {46,129},
                                         {37,118},
                                         {32,107},
                                         {26,96},
                                         {25,85},
                                         {26,74},
                                         {29,63},
                                         {34,53},
                                         {41,45},
                                         {49,37},
                                         {59,31}

    };
    // Number 24 has k = 15. It starts at {59,31} and ends at binw0[14] = {49,37}. On the wheel, 24
    // lies between 3 and 36.
    binw24 = new int[][]{     {59,31},
                                         {70,26},
                                         {81,21},
                                         {93,19},
                                         {104,18},
                                         {116,18},
                                         {127,19},
                                         {139,21},
                                         {150,24},
                                         {161,29},
                                         {171,36},
                                         {179,42},
                                         {188,51},
                                         {193,60},
                                         {197,71},
                                         {198,82},
                                         {198,94},
                                         {195,104},
                                         {189,116},
                                         {180,126},
                                         {168,135},
                                         {155,143},
                                         {139,148},
                                         {122,151},
                                         {105,152},
                                         {88,149},
                                         {72,145},
                                         {58,137},
                                         {46,129},
                                         {37,118},
                                         {32,107},
                                         {26,96},
                                         {25,85},
                                         {26,74},
                                         {29,63},
                                         {34,53},
                                         {41,45},
                                         {49,37}

    };
    // Number 3 has k = 14. It starts at {49,37} and ends at binw0[13] = {41,45}. binw3[24] =
    // binw0[38 % 38] = {122,151}.
    binw3 = new int[][]{      {49,37},
                                         {59,31},
                                         {70,26},
                                         {81,21},
                                         {93,19},
                                         {104,18},
                                         {116,18},
                                         {127,19},
                                         {139,21},
                                         {150,24},
                                         {161,29},
                                         {171,36},
                                         {179,42},
                                         {188,51},
                                         {193,60},
                                         {197,71},
                                         {198,82},
                                         {198,94},
                                         {195,104},
                                         {189,116},
                                         {180,126},
                                         {168,135},
                                         {155,143},
                                         {139,148},
                                         {122,151},
                                         {105,152},
                                         {88,149},
                                         {72,145},
                                         {58,137},
                                         {46,129},
                                         {37,118},
                                         {32,107},
                                         {26,96},
                                         {25,85},
                                         {26,74},
                                         {29,63},
                                         {34,53},
                                         {41,45}

    };
    // Number 15 has k = 13. It starts at {41,45} and ends at binw0[12] = {34,53}. On the wheel, 15
    // lies between 34 and 3.
    binw15 = new int[][]{     {41,45},
                                         {49,37},
                                         {59,31},
                                         {70,26},
                                         {81,21},
                                         {93,19},
                                         {104,18},
                                         {116,18},
                                         {127,19},
                                         {139,21},
                                         {150,24},
                                         {161,29},
                                         {171,36},
                                         {179,42},
                                         {188,51},
                                         {193,60},
                                         {197,71},
                                         {198,82},
                                         {198,94},
                                         {195,104},
                                         {189,116},
                                         {180,126},
                                         {168,135},
                                         {155,143},
                                         {139,148},
                                         {122,151},
                                         {105,152},
                                         {88,149},
                                         {72,145},
                                         {58,137},
                                         {46,129},
                                         {37,118},
                                         {32,107},
                                         {26,96},
                                         {25,85},
                                         {26,74},
                                         {29,63},
                                         {34,53}

    };
    // Number 34 has k = 12. It starts at {34,53} and ends at binw0[11] = {29,63}. On the wheel, 34
    // lies between 22 and 15.
    binw34 = new int[][]{     {34,53},
                                         {41,45},
                                         {49,37},
                                         {59,31},
                                         {70,26},
                                         {81,21},
                                         {93,19},
                                         {104,18},
                                         {116,18},
                                         {127,19},
                                         {139,21},
                                         {150,24},
                                         {161,29},
                                         {171,36},
                                         {179,42},
                                         {188,51},
                                         {193,60},
                                         {197,71},
                                         {198,82},
                                         {198,94},
                                         {195,104},
                                         {189,116},
                                         {180,126},
                                         {168,135},
                                         {155,143},
                                         {139,148},
                                         {122,151},
                                         {105,152},
                                         {88,149},
                                         {72,145},
                                         {58,137},
                                         {46,129},
                                         {37,118},
                                         {32,107},
                                         {26,96},
                                         {25,85},
                                         {26,74},
                                         {29,63}

    };
    // Number 22 has k = 11. It starts at {29,63} and ends at binw0[10] = {26,74}. On the wheel, 22
    // lies between 5 and 34.
    binw22 = new int[][]{     {29,63},
                                         {34,53},
                                         {41,45},
                                         {49,37},
                                         {59,31},
                                         {70,26},
                                         {81,21},
                                         {93,19},
                                         {104,18},
                                         {116,18},
                                         {127,19},
                                         {139,21},
                                         {150,24},
                                         {161,29},
                                         {171,36},
                                         {179,42},
                                         {188,51},
                                         {193,60},
                                         {197,71},
                                         {198,82},
                                         {198,94},
                                         {195,104},
                                         {189,116},
                                         {180,126},
                                         {168,135},
                                         {155,143},
                                         {139,148},
                                         {122,151},
                                         {105,152},
                                         {88,149},
                                         {72,145},
                                         {58,137},
                                         {46,129},
                                         {37,118},
                                         {32,107},
                                         {26,96},
                                         {25,85},
                                         {26,74}

    };
    // Number 5 has k = 10. It starts at {26,74} and ends at binw0[9] = {25,85}, the point with the
    // smallest first value. binw5[28] = binw0[38 % 38] = {122,151}.
    binw5 = new int[][]{     {26,74},
                                        {29,63},
                                        {34,53},
                                        {41,45},
                                        {49,37},
                                        {59,31},
                                        {70,26},
                                        {81,21},
                                        {93,19},
                                        {104,18},
                                        {116,18},
                                        {127,19},
                                        {139,21},
                                        {150,24},
                                        {161,29},
                                        {171,36},
                                        {179,42},
                                        {188,51},
                                        {193,60},
                                        {197,71},
                                        {198,82},
                                        {198,94},
                                        {195,104},
                                        {189,116},
                                        {180,126},
                                        {168,135},
                                        {155,143},
                                        {139,148},
                                        {122,151},
                                        {105,152},
                                        {88,149},
                                        {72,145},
                                        {58,137},
                                        {46,129},
                                        {37,118},
                                        {32,107},
                                        {26,96},
                                        {25,85}

    };
    // Number 17 has k = 9. It starts at {25,85}, the ring's smallest first value, and ends at
    // binw0[8] = {26,96}. On the wheel, 17 lies between 32 and 5.
    binw17 = new int[][]{     {25,85},
                                         {26,74},
                                         {29,63},
                                         {34,53},
                                         {41,45},
                                         {49,37},
                                         {59,31},
                                         {70,26},
                                         {81,21},
                                         {93,19},
                                         {104,18},
                                         {116,18},
                                         {127,19},
                                         {139,21},
                                         {150,24},
                                         {161,29},
                                         {171,36},
                                         {179,42},
                                         {188,51},
                                         {193,60},
                                         {197,71},
                                         {198,82},
                                         {198,94},
                                         {195,104},
                                         {189,116},
                                         {180,126},
                                         {168,135},
                                         {155,143},
                                         {139,148},
                                         {122,151},
                                         {105,152},
                                         {88,149},
                                         {72,145},
                                         {58,137},
                                         {46,129},
                                         {37,118},
                                         {32,107},
                                         {26,96}

    };
    // Number 32 has k = 8. It starts at {26,96} and ends at binw0[7] = {32,107}. On the wheel, 32
    // lies between 20 and 17.
    binw32 = new int[][]{      {26,96},
                                          {25,85},
                                          {26,74},
                                          {29,63},
                                          {34,53},
                                          {41,45},
                                          {49,37},
                                          {59,31},
                                          {70,26},
                                          {81,21},
                                          {93,19},
                                          {104,18},
                                          {116,18},
                                          {127,19},
                                          {139,21},
                                          {150,24},
                                          {161,29},
                                          {171,36},
                                          {179,42},
                                          {188,51},
                                          {193,60},
                                          {197,71},
                                          {198,82},
                                          {198,94},
                                          {195,104},
                                          {189,116},
                                          {180,126},
                                          {168,135},
                                          {155,143},
                                          {139,148},
                                          {122,151},
                                          {105,152},
                                          {88,149},
                                          {72,145},
                                          {58,137},
                                          {46,129},
                                          {37,118},
                                          {32,107}

    };
    // Number 20 has k = 7. It starts at {32,107} and ends at binw0[6] = {37,118}. On the wheel, 20
    // lies between 7 and 32.
    binw20 = new int[][]{      {32,107},
                                          {26,96},
                                          {25,85},
                                          {26,74},
                                          {29,63},
                                          {34,53},
                                          {41,45},
                                          {49,37},
                                          {59,31},
                                          {70,26},
                                          {81,21},
                                          {93,19},
                                          {104,18},
                                          {116,18},
                                          {127,19},
                                          {139,21},
                                          {150,24},
                                          {161,29},
                                          {171,36},
                                          {179,42},
                                          {188,51},
                                          {193,60},
                                          {197,71},
                                          {198,82},
                                          {198,94},
                                          {195,104},
                                          {189,116},
                                          {180,126},
                                          {168,135},
                                          {155,143},
                                          {139,148},
                                          {122,151},
                                          {105,152},
                                          {88,149},
                                          {72,145},
                                          {58,137},
                                          {46,129},
                                          {37,118}

    };
    // Number 7 has k = 6. It starts at {37,118} and ends at binw0[5] = {46,129}. binw7[32] =
    // binw0[38 % 38] = {122,151}.
    binw7 = new int[][]{       {37,118},
                                          {32,107},
                                          {26,96},
                                          {25,85},
                                          {26,74},
                                          {29,63},
                                          {34,53},
                                          {41,45},
                                          {49,37},
                                          {59,31},
                                          {70,26},
                                          {81,21},
                                          {93,19},
                                          {104,18},
                                          {116,18},
                                          {127,19},
                                          {139,21},
                                          {150,24},
                                          {161,29},
                                          {171,36},
                                          {179,42},
                                          {188,51},
                                          {193,60},
                                          {197,71},
                                          {198,82},
                                          {198,94},
                                          {195,104},
                                          {189,116},
                                          {180,126},
                                          {168,135},
                                          {155,143},
                                          {139,148},
                                          {122,151},
                                          {105,152},
                                          {88,149},
                                          {72,145},
                                          {58,137},
                                          {46,129}

    };
    // Number 11 has k = 5. It starts at {46,129} and ends at binw0[4] = {58,137}. On the wheel, 11
    // lies between 30 and 7.
    binw11 = new int[][]{      {46,129},
                                          {37,118},
                                          {32,107},
                                          {26,96},
                                          {25,85},
                                          {26,74},
                                          {29,63},
                                          {34,53},
                                          {41,45},
                                          {49,37},
                                          {59,31},
                                          {70,26},
                                          {81,21},
                                          {93,19},
                                          {104,18},
                                          {116,18},
                                          {127,19},
                                          {139,21},
                                          {150,24},
                                          {161,29},
                                          {171,36},
                                          {179,42},
                                          {188,51},
                                          {193,60},
                                          {197,71},
                                          {198,82},
                                          {198,94},
                                          {195,104},
                                          {189,116},
                                          {180,126},
                                          {168,135},
                                          {155,143},
                                          {139,148},
                                          {122,151},
                                          {105,152},
                                          {88,149},
                                          {72,145},
                                          {58,137}

    };
    // Number 30 has k = 4. It starts at {58,137} and ends at binw0[3] = {72,145}. On the wheel, 30
    // lies between 26 and 11.
    binw30 = new int[][]{      {58,137},
                                          {46,129},
                                          {37,118},
                                          {32,107},
                                          {26,96},
                                          {25,85},
                                          {26,74},
                                          {29,63},
                                          {34,53},
                                          {41,45},
                                          {49,37},
                                          {59,31},
                                          {70,26},
                                          {81,21},
                                          {93,19},
                                          {104,18},
                                          {116,18},
                                          {127,19},
                                          {139,21},
                                          {150,24},
                                          {161,29},
                                          {171,36},
                                          {179,42},
                                          {188,51},
                                          {193,60},
                                          {197,71},
                                          {198,82},
                                          {198,94},
                                          {195,104},
                                          {189,116},
                                          {180,126},
                                          {168,135},
                                          {155,143},
                                          {139,148},
                                          {122,151},
                                          {105,152},
                                          {88,149},
                                          {72,145}

    };
    // Number 26 has k = 3. It starts at {72,145} and ends at binw0[2] = {88,149}. On the wheel, 26
    // lies between 9 and 30.
    binw26 = new int[][]{      {72,145},
                                          {58,137},
                                          {46,129},
                                          {37,118},
                                          {32,107},
                                          {26,96},
                                          {25,85},
                                          {26,74},
                                          {29,63},
                                          {34,53},
                                          {41,45},
                                          {49,37},
                                          {59,31},
                                          {70,26},
                                          {81,21},
                                          {93,19},
                                          {104,18},
                                          {116,18},
                                          {127,19},
                                          {139,21},
                                          {150,24},
                                          {161,29},
                                          {171,36},
                                          {179,42},
                                          {188,51},
                                          {193,60},
                                          {197,71},
                                          {198,82},
                                          {198,94},
                                          {195,104},
                                          {189,116},
                                          {180,126},
                                          {168,135},
                                          {155,143},
                                          {139,148},
                                          {122,151},
                                          {105,152},
                                          {88,149}

    };
    // Number 9 has k = 2. It starts at {88,149} and ends at binw0[1] = {105,152}, the point with
    // the largest second value. binw9[36] = binw0[38 % 38] = {122,151}.
    binw9 = new int[][]{       {88,149},
                                          {72,145},
                                          {58,137},
                                          {46,129},
                                          {37,118},
                                          {32,107},
                                          {26,96},
                                          {25,85},
                                          {26,74},
                                          {29,63},
                                          {34,53},
                                          {41,45},
                                          {49,37},
                                          {59,31},
                                          {70,26},
                                          {81,21},
                                          {93,19},
                                          {104,18},
                                          {116,18},
                                          {127,19},
                                          {139,21},
                                          {150,24},
                                          {161,29},
                                          {171,36},
                                          {179,42},
                                          {188,51},
                                          {193,60},
                                          {197,71},
                                          {198,82},
                                          {198,94},
                                          {195,104},
                                          {189,116},
                                          {180,126},
                                          {168,135},
                                          {155,143},
                                          {139,148},
                                          {122,151},
                                          {105,152}

    };
    // Number 28 has k = 1, the last rotation. It starts at binw0[1] = {105,152} and ends at
    // binw0[0] = {122,151}, which closes the chain back to binw0's first point. On the wheel, 28
    // lies between 0 and 9.
    binw28 = new int[][]{      {105,152},
                                          {88,149},
                                          {72,145},
                                          {58,137},
                                          {46,129},
                                          {37,118},
                                          {32,107},
                                          {26,96},
                                          {25,85},
                                          {26,74},
                                          {29,63},
                                          {34,53},
                                          {41,45},
                                          {49,37},
                                          {59,31},
                                          {70,26},
                                          {81,21},
                                          {93,19},
                                          {104,18},
                                          {116,18},
                                          {127,19},
                                          {139,21},
                                          {150,24},
                                          {161,29},
                                          {171,36},
                                          {179,42},
                                          {188,51},
                                          {193,60},
                                          {197,71},
                                          {198,82},
                                          {198,94},
                                          {195,104},
                                          {189,116},
                                          {180,126},
                                          {168,135},
                                          {155,143},
                                          {139,148},
                                          {122,151}

    };

    // Numbers covered by each bet region; 37 stands for 00.
    int[][] regionNumbers = new int[161][];
    // Indexes 0 to 36 hold one number each, and the index equals the number, so a straight-up bet
    // on n is region n. REG_POINTS places poly0 to poly36 at the same indexes.
    regionNumbers[0] = new int[]{0};
    regionNumbers[1] = new int[]{1};
    regionNumbers[2] = new int[]{2};
    regionNumbers[3] = new int[]{3};
    regionNumbers[4] = new int[]{4};
    regionNumbers[5] = new int[]{5};
    regionNumbers[6] = new int[]{6};
    regionNumbers[7] = new int[]{7};
    regionNumbers[8] = new int[]{8};
    // This is the same index-equals-number rule: region 9 is {9}, and its outline is
    // REG_POINTS[9], poly9.
    regionNumbers[9] = new int[]{9};
    regionNumbers[10] = new int[]{10};
    regionNumbers[11] = new int[]{11};
    regionNumbers[12] = new int[]{12};
    regionNumbers[13] = new int[]{13};
    regionNumbers[14] = new int[]{14};
    regionNumbers[15] = new int[]{15};
    regionNumbers[16] = new int[]{16};
    regionNumbers[17] = new int[]{17};
    regionNumbers[18] = new int[]{18};
    // Region 19 is {19}. Its outline is poly19, and its ring, binw19, is stored separately and not
    // through this table.
    regionNumbers[19] = new int[]{19};
    regionNumbers[20] = new int[]{20};
    regionNumbers[21] = new int[]{21};
    regionNumbers[22] = new int[]{22};
    regionNumbers[23] = new int[]{23};
    regionNumbers[24] = new int[]{24};
    regionNumbers[25] = new int[]{25};
    regionNumbers[26] = new int[]{26};
    regionNumbers[27] = new int[]{27};
    regionNumbers[28] = new int[]{28};
    regionNumbers[29] = new int[]{29};
    regionNumbers[30] = new int[]{30};
    regionNumbers[31] = new int[]{31};
    regionNumbers[32] = new int[]{32};
    regionNumbers[33] = new int[]{33};
    regionNumbers[34] = new int[]{34};
    regionNumbers[35] = new int[]{35};
    regionNumbers[36] = new int[]{36};
    // Slot 37 is double zero, paired in REG_POINTS with poly00 rather than with a poly37.
    regionNumbers[37] = new int[]{37};
    // Indexes 38 to 40 are the three columns, one per remainder mod 3, so a number n from 1 to 36
    // falls in region 38 + (n - 1) % 3. For n = 17, 16 % 3 = 1, giving region 39, whose list
    // contains 17. REG_POINTS pairs these with poly_2to1_1 to poly_2to1_3.
    regionNumbers[38] = new int[]{1, 4, 7, 10, 13, 16, 19, 22, 25, 28, 31, 34};
    // This column holds every n with n % 3 == 2, twelve numbers from 2 to 35 in steps of 3.
    regionNumbers[39] = new int[]{2, 5, 8, 11, 14, 17, 20, 23, 26, 29, 32, 35};
    // This column holds every n with n % 3 == 0, from 3 to 36. 37 is left out even though 37 % 3
    // == 1, because 37 means double zero here.
    regionNumbers[40] = new int[]{3, 6, 9, 12, 15, 18, 21, 24, 27, 30, 33, 36};
    // Indexes 41 to 43 are the dozens in falling order: 25 to 36 first, 1 to 12 last. This matches
    // poly_12_3, poly_12_2 and poly_12_1 in REG_POINTS. For n from 1 to 36 the region is 43 - (n -
    // 1) / 12 with integer division, so n = 30 gives 43 - 2 = 41.
    regionNumbers[41] = new int[]{25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36};
    // This is the middle dozen, at the middle index 42: 13 to 24.
    regionNumbers[42] = new int[]{13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24};
    // This is the first dozen, 1 to 12, at the highest of the three dozen indexes.
    regionNumbers[43] = new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12};
    // Indexes 44 to 49 are the even-money bets in the order high, odd, red, black, even, low, the
    // same order as poly_19_36 through poly_1_18 in REG_POINTS. Every list from 38 to 49 leaves
    // out both 0 and 37, so a zero or double-zero result falls in none of these regions.
    regionNumbers[44] = new int[]{19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36};
    // Odd holds all 18 odd numbers from 1 to 35. Even at index 48 is its exact complement within 1
    // to 36.
    regionNumbers[45] = new int[]{1, 3, 5, 7, 9, 11, 13, 15, 17, 19, 21, 23, 25, 27, 29, 31, 33, 35};
    // Red holds 18 numbers, and together with black at index 47 it covers 1 to 36 exactly once,
    // with no number shared. Colour does not follow parity: 12, 14, 16, 18, 30, 32, 34 and 36 are
    // even yet red.
    regionNumbers[46] = new int[]{1, 3, 5, 7, 9, 12, 14, 16, 18, 19, 21, 23, 25, 27, 30, 32, 34, 36};
    // Black is the complement of index 46 within 1 to 36, including the odd numbers 11, 13, 15,
    // 17, 29, 31, 33 and 35. Editing one colour list without the other would leave a number in
    // both or in neither.
    regionNumbers[47] = new int[]{2, 4, 6, 8, 10, 11, 13, 15, 17, 20, 22, 24, 26, 28, 29, 31, 33, 35};
    // Even runs 2 to 36 in steps of 2. 0 is left out, as it is from every outside list.
    regionNumbers[48] = new int[]{2, 4, 6, 8, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28, 30, 32, 34, 36};
    // Low is 1 to 18, the counterpart of index 44; together the two split 1 to 36 in half with no
    // overlap.
    regionNumbers[49] = new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18};
    // Indexes 50 to 61 are splits joining n and n + 1 for n = 1, 4, ..., 34, the first two numbers
    // of each row of three. The region for such a split is 50 + (n - 1) / 3, so n = 22 gives 50 +
    // 7 = 57, which holds {22, 23}. REG_POINTS pairs these with lst13 through lst24 by position.
    regionNumbers[50] = new int[]{1, 2};
    regionNumbers[51] = new int[]{4, 5};
    regionNumbers[52] = new int[]{7, 8};
    regionNumbers[53] = new int[]{10, 11};
    regionNumbers[54] = new int[]{13, 14};
    regionNumbers[55] = new int[]{16, 17};
    regionNumbers[56] = new int[]{19, 20};
    regionNumbers[57] = new int[]{22, 23};
    regionNumbers[58] = new int[]{25, 26};
    regionNumbers[59] = new int[]{28, 29};
    regionNumbers[60] = new int[]{31, 32};
    // This ends the run: 34 is the twelfth value of n, so the run has 12 entries and the next one
    // starts at 62.
    regionNumbers[61] = new int[]{34, 35};
    // Indexes 62 to 73 join n and n + 1 for n = 2, 5, ..., 35, the last two numbers of each row.
    // The region is 62 + (n - 2) / 3, so n = 20 gives 68, which holds {20, 21}. With the run
    // above, every side-by-side pair within a row appears exactly once.
    regionNumbers[62] = new int[]{2, 3};
    regionNumbers[63] = new int[]{5, 6};
    regionNumbers[64] = new int[]{8, 9};
    regionNumbers[65] = new int[]{11, 12};
    regionNumbers[66] = new int[]{14, 15};
    regionNumbers[67] = new int[]{17, 18};
    regionNumbers[68] = new int[]{20, 21};
    regionNumbers[69] = new int[]{23, 24};
    regionNumbers[70] = new int[]{26, 27};
    regionNumbers[71] = new int[]{29, 30};
    regionNumbers[72] = new int[]{32, 33};
    regionNumbers[73] = new int[]{35, 36};
    // Index 74 is the split between 0 and 37 (double zero). It lies outside the grid and sits
    // between the in-row splits and the column runs that follow.
    regionNumbers[74] = new int[]{0, 37};
    // Index 75 joins 0 to 1 and starts a run that joins each first-place number to the one three
    // above it. For n = 1, 4, ..., 31 the region is 76 + (n - 1) / 3, so n = 16 gives 81, which
    // holds {16, 19}.
    regionNumbers[75] = new int[]{0, 1};
    regionNumbers[76] = new int[]{1, 4};
    regionNumbers[77] = new int[]{4, 7};
    regionNumbers[78] = new int[]{7, 10};
    regionNumbers[79] = new int[]{10, 13};
    regionNumbers[80] = new int[]{13, 16};
    regionNumbers[81] = new int[]{16, 19};
    regionNumbers[82] = new int[]{19, 22};
    regionNumbers[83] = new int[]{22, 25};
    regionNumbers[84] = new int[]{25, 28};
    regionNumbers[85] = new int[]{28, 31};
    // {31, 34} ends this run at 86. 34 has nothing three above it, so the run has 11 grid pairs
    // plus the link to 0.
    regionNumbers[86] = new int[]{31, 34};
    // Index 87 links 0 to 2. Indexes 88 to 98 then join n and n + 3 for n = 2, 5, ..., 32 at 88 +
    // (n - 2) / 3, so n = 14 gives 92, which holds {14, 17}. REG_POINTS[87] (rspt37) is the
    // outline for this {0, 2} entry, because the pairing goes by position.
    regionNumbers[87] = new int[]{0, 2};
    regionNumbers[88] = new int[]{2, 5};
    regionNumbers[89] = new int[]{5, 8};
    regionNumbers[90] = new int[]{8, 11};
    regionNumbers[91] = new int[]{11, 14};
    regionNumbers[92] = new int[]{14, 17};
    regionNumbers[93] = new int[]{17, 20};
    regionNumbers[94] = new int[]{20, 23};
    regionNumbers[95] = new int[]{23, 26};
    regionNumbers[96] = new int[]{26, 29};
    regionNumbers[97] = new int[]{29, 32};
    regionNumbers[98] = new int[]{32, 35};
    // Index 99 links 37 (double zero) to 3. Indexes 100 to 110 then join n and n + 3 for n = 3, 6,
    // ..., 33 at 100 + (n - 3) / 3, so n = 27 gives 108, which holds {27, 30}. 37 is listed first,
    // so lists are not kept in ascending order, and code that compares them cannot assume they
    // are.
    regionNumbers[99] = new int[]{37, 3};
    regionNumbers[100] = new int[]{3, 6};
    regionNumbers[101] = new int[]{6, 9};
    regionNumbers[102] = new int[]{9, 12};
    regionNumbers[103] = new int[]{12, 15};
    regionNumbers[104] = new int[]{15, 18};
    regionNumbers[105] = new int[]{18, 21};
    regionNumbers[106] = new int[]{21, 24};
    regionNumbers[107] = new int[]{24, 27};
    regionNumbers[108] = new int[]{27, 30};
    regionNumbers[109] = new int[]{30, 33};
    // {33, 36} closes the third-column run at 110. Counting the 37 link, that run has 12 entries,
    // like the two before it.
    regionNumbers[110] = new int[]{33, 36};
    // Index 111 links 37 to 2. It is the last two-number entry, and the 62 such entries run from
    // 50 to 111. 2 touches both zeros, at 87 and 111, while 1 touches only 0 (75) and 3 touches
    // only 37 (99).
    regionNumbers[111] = new int[]{37, 2};
    // Indexes 112 to 114 are three-number bets built on the zeros: {0, 37, 2}, {0, 1, 2} and {37,
    // 2, 3}. Each includes 2, the middle of the first row.
    regionNumbers[112] = new int[]{0, 37, 2};
    regionNumbers[113] = new int[]{0, 1, 2};
    regionNumbers[114] = new int[]{37, 2, 3};
    // Indexes 115 to 126 are rows of three, and a row starting at n is region 115 + (n - 1) / 3. n
    // = 19 gives 121, which holds {19, 20, 21}. REG_POINTS pairs these with lst1 to lst12.
    regionNumbers[115] = new int[]{1, 2, 3};
    regionNumbers[116] = new int[]{4, 5, 6};
    regionNumbers[117] = new int[]{7, 8, 9};
    regionNumbers[118] = new int[]{10, 11, 12};
    regionNumbers[119] = new int[]{13, 14, 15};
    regionNumbers[120] = new int[]{16, 17, 18};
    regionNumbers[121] = new int[]{19, 20, 21};
    regionNumbers[122] = new int[]{22, 23, 24};
    regionNumbers[123] = new int[]{25, 26, 27};
    regionNumbers[124] = new int[]{28, 29, 30};
    regionNumbers[125] = new int[]{31, 32, 33};
    // {34, 35, 36} closes the rows at 126, so the 15 three-number entries span 112 to 126.
    regionNumbers[126] = new int[]{34, 35, 36};
    // Indexes 127 to 137 are blocks of four covering the first two places of two adjacent rows:
    // {n, n + 1, n + 3, n + 4} for n = 1, 4, ..., 31, at 127 + (n - 1) / 3. n = 25 gives 135,
    // which holds {25, 26, 28, 29}. There are 11 blocks, not 12, because the last row has no row
    // after it.
    regionNumbers[127] = new int[]{1, 2, 4, 5};
    regionNumbers[128] = new int[]{4, 5, 7, 8};
    regionNumbers[129] = new int[]{7, 8, 10, 11};
    regionNumbers[130] = new int[]{10, 11, 13, 14};
    regionNumbers[131] = new int[]{13, 14, 16, 17};
    regionNumbers[132] = new int[]{16, 17, 19, 20};
    regionNumbers[133] = new int[]{19, 20, 22, 23};
    regionNumbers[134] = new int[]{22, 23, 25, 26};
    regionNumbers[135] = new int[]{25, 26, 28, 29};
    regionNumbers[136] = new int[]{28, 29, 31, 32};
    // {31, 32, 34, 35} is the eleventh block on the first two places, which ends that run at 137.
    regionNumbers[137] = new int[]{31, 32, 34, 35};
    // Indexes 138 to 148 are four-blocks on the last two places: {n, n + 1, n + 3, n + 4} for n =
    // 2, 5, ..., 32, at 138 + (n - 2) / 3. n = 20 gives 144. With the run above, these make 22
    // four-number entries, paired with cor1 to cor22 in REG_POINTS.
    regionNumbers[138] = new int[]{2, 3, 5, 6};
    regionNumbers[139] = new int[]{5, 6, 8, 9};
    regionNumbers[140] = new int[]{8, 9, 11, 12};
    regionNumbers[141] = new int[]{11, 12, 14, 15};
    regionNumbers[142] = new int[]{14, 15, 17, 18};
    regionNumbers[143] = new int[]{17, 18, 20, 21};
    regionNumbers[144] = new int[]{20, 21, 23, 24};
    regionNumbers[145] = new int[]{23, 24, 26, 27};
    regionNumbers[146] = new int[]{26, 27, 29, 30};
    regionNumbers[147] = new int[]{29, 30, 32, 33};
    // {32, 33, 35, 36} ends the four-blocks at 148, and the six-number lines start at 149.
    regionNumbers[148] = new int[]{32, 33, 35, 36};
    // Indexes 149 to 159 each cover two adjacent rows, six numbers, starting at n = 1, 4, ..., 31.
    // The region is 149 + (n - 1) / 3, so n = 28 gives 158, which holds 28 to 33. REG_POINTS pairs
    // these with rcstpair1 to rcstpair11.
    regionNumbers[149] = new int[]{1, 2, 3, 4, 5, 6};
    regionNumbers[150] = new int[]{4, 5, 6, 7, 8, 9};
    regionNumbers[151] = new int[]{7, 8, 9, 10, 11, 12};
    regionNumbers[152] = new int[]{10, 11, 12, 13, 14, 15};
    regionNumbers[153] = new int[]{13, 14, 15, 16, 17, 18};
    regionNumbers[154] = new int[]{16, 17, 18, 19, 20, 21};
    regionNumbers[155] = new int[]{19, 20, 21, 22, 23, 24};
    regionNumbers[156] = new int[]{22, 23, 24, 25, 26, 27};
    regionNumbers[157] = new int[]{25, 26, 27, 28, 29, 30};
    regionNumbers[158] = new int[]{28, 29, 30, 31, 32, 33};
    // The last six-number line, 31 to 36, at 159. There are 11 lines because a line needs a
    // following row.
    regionNumbers[159] = new int[]{31, 32, 33, 34, 35, 36};
    // Index 160, the last, is the only five-number entry: both zeros plus the first row. It brings
    // the total to 161, which matches new int[161][]. Adding a region means growing that size and
    // adding an outline at the same index in REG_POINTS.
    regionNumbers[160] = new int[]{0, 37, 1, 2, 3};
    // This publishes the table by reference, so NOS_IN_REGION and the local regionNumbers are the
    // same array object. NOS_IN_REGION[i] and REG_POINTS[i], assigned next, have to describe the
    // same region for every i from 0 to 160. The 161 number lists and the 161 outline groups must
    // therefore stay equal in count and order.
    NOS_IN_REGION = regionNumbers;

    // Outlines of the bet regions, in the same order as NOS_IN_REGION.
    REG_POINTS = new int[][][]{poly0, poly1, poly2, poly3, poly4, poly5, poly6, poly7, poly8, poly9, poly10, poly11,
            poly12, poly13, poly14, poly15, poly16, poly17, poly18, poly19, poly20, poly21, poly22, poly23, poly24,
            poly25, poly26, poly27, poly28, poly29, poly30, poly31, poly32, poly33, poly34, poly35, poly36, poly00,
            poly_2to1_1, poly_2to1_2, poly_2to1_3, poly_12_3, poly_12_2, poly_12_1, poly_19_36, poly_ODD, poly_RED,
            poly_BLACK, poly_EVEN, poly_1_18, lst13, lst14, lst15, lst16, lst17, lst18, lst19, lst20, lst21, lst22,
            lst23, lst24, lst25, lst26, lst27, lst28, lst29, lst30, lst31, lst32, lst33, lst34, lst35, lst36,
            rspt0_00, rspt1, rspt2, rspt3, rspt4, rspt5, rspt6, rspt7, rspt8, rspt9, rspt10, rspt11, rspt12, rspt37,
            rspt14, rspt15, rspt16, rspt17, rspt18, rspt19, rspt20, rspt21, rspt22, rspt23, rspt24, rspt25, rspt26,
            rspt27, rspt28, rspt29, rspt30, rspt31, rspt32, rspt33, rspt34, rspt35, rspt36, rspt38, rc2_0_00,
            rc_0_1_2, rc_00_2_3, lst1, lst2, lst3, lst4, lst5, lst6, lst7, lst8, lst9, lst10, lst11, lst12, cor1,
            cor2, cor3, cor4, cor5, cor6, cor7, cor8, cor9, cor10, cor11, cor12, cor13, cor14, cor15, cor16, cor17,
            cor18, cor19, cor20, cor21, cor22, rcstpair1, rcstpair2, rcstpair3, rcstpair4, rcstpair5, rcstpair6,
            rcstpair7, rcstpair8, rcstpair9, rcstpair10, rcstpair11, rc_0_00_1_2_3};
    }

}
