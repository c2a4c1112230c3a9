/*
 * Fills the static tables of an American double-zero roulette table skin, where the number 37
 * stands for 00, and does all of it while the class initializes. The first static block sets the
 * wheel order. The field initializers then group inherited point arrays into per-number polygons.
 * The last static block sets these: a ring of wheel points plus one rotated copy per pocket,
 * screen positions for the controls, the numbers each bet region covers, and the polygon list for
 * those regions. REG_POINTS and NOS_IN_REGION are built in the same order, so entry i of one
 * describes the same bet as entry i of the other. Static initializers run in textual order, so the
 * poly fields are already set when the final block copies their references into REG_POINTS.
 */
package com.norbetro;
import java.io.Serializable;

/**
 * Has no instance fields, constructors or methods; its only effect is the class initialization
 * below. resInWheel, the binwN rings, the c_ positions, NOS_IN_REGION and REG_POINTS are not
 * declared here, so they are inherited statics, and these assignments replace their values for
 * every reader once this class initializes. Under the Java language rules, reading an inherited
 * static through this class name does not trigger that initialization. Touching a field declared
 * here, such as poly0 or binw, or creating an instance does.
 */
public class AmRouletteNewTimerRoomSkin extends RoomSkin implements Serializable {

    static {
        // Holds the 38 pockets in wheel order, each number from 0 to 37 exactly once, with 37 (00)
        // between 1 and 27. A pocket's position k in this array picks where its binw ring starts.
        // For example, resInWheel[9] is 17, so binw17 begins at binw0[9] = {25, 85}. resInWheel[1]
        // is 28, so binw28 begins at binw0[1] = {105, 152}.
        resInWheel = new int[]{
            0, 28, 9, 26,
            30, 11, 7, 20,
            32, 17, 5, 22,
            34, 15, 3, 24,
            36, 13, 1, 37,
            27, 10, 25, 29,
            12, 8, 19, 31,
            18, 6, 21, 33,
            16, 4, 23, 35,
            14, 2
        };
    }

    //polygons for 0 and 00
    public static int[][] poly0 = {AmRouletteNewTimerRoomSkin.p01, AmRouletteNewTimerRoomSkin.p02,
            AmRouletteNewTimerRoomSkin.p03, AmRouletteNewTimerRoomSkin.p04, AmRouletteNewTimerRoomSkin.p05};
    /**
     * Like poly0 just above, it gathers five inherited point arrays, where each single number
     * below uses four. It lands at REG_POINTS[37], which pairs with NOS_IN_REGION[37] = {37}, the
     * double zero. The array stores references to p001 through p005, not copies, so a change to
     * one of those arrays shows through here.
     */
    public static int[][] poly00 = {AmRouletteNewTimerRoomSkin.p001, AmRouletteNewTimerRoomSkin.p002,
            AmRouletteNewTimerRoomSkin.p003, AmRouletteNewTimerRoomSkin.p004, AmRouletteNewTimerRoomSkin.p005};

    //polygons for single numbers
    public static int[][] poly1 = {AmRouletteNewTimerRoomSkin.p11, AmRouletteNewTimerRoomSkin.p12,
            AmRouletteNewTimerRoomSkin.p13, AmRouletteNewTimerRoomSkin.p14};
    /**
     * Each polyN here holds references to the four inherited arrays pN1 to pN4. It sits at
     * REG_POINTS[N], matching NOS_IN_REGION[N] = {N}; for N = 2 that is index 2 and the region
     * {2}.
     */
    public static int[][] poly2 = {AmRouletteNewTimerRoomSkin.p21, AmRouletteNewTimerRoomSkin.p22,
            AmRouletteNewTimerRoomSkin.p23, AmRouletteNewTimerRoomSkin.p24};
    /**
     * Goes to REG_POINTS[3], whose covered numbers are NOS_IN_REGION[3] = {3}.
     */
    public static int[][] poly3 = {AmRouletteNewTimerRoomSkin.p31, AmRouletteNewTimerRoomSkin.p32,
            AmRouletteNewTimerRoomSkin.p33, AmRouletteNewTimerRoomSkin.p34};
    /**
     * Goes to REG_POINTS[4], covering NOS_IN_REGION[4] = {4}.
     */
    public static int[][] poly4 = {AmRouletteNewTimerRoomSkin.p41, AmRouletteNewTimerRoomSkin.p42,
            AmRouletteNewTimerRoomSkin.p43, AmRouletteNewTimerRoomSkin.p44};
    /**
     * Goes to REG_POINTS[5], covering {5}.
     */
    public static int[][] poly5 = {AmRouletteNewTimerRoomSkin.p51, AmRouletteNewTimerRoomSkin.p52,
            AmRouletteNewTimerRoomSkin.p53, AmRouletteNewTimerRoomSkin.p54};
    /**
     * Goes to REG_POINTS[6], covering {6}.
     */
    public static int[][] poly6 = {AmRouletteNewTimerRoomSkin.p61, AmRouletteNewTimerRoomSkin.p62,
            AmRouletteNewTimerRoomSkin.p63, AmRouletteNewTimerRoomSkin.p64};
    /**
     * Goes to REG_POINTS[7], covering {7}.
     */
    public static int[][] poly7 = {AmRouletteNewTimerRoomSkin.p71, AmRouletteNewTimerRoomSkin.p72,
            AmRouletteNewTimerRoomSkin.p73, AmRouletteNewTimerRoomSkin.p74};
    /**
     * Goes to REG_POINTS[8], covering {8}.
     */
    public static int[][] poly8 = {AmRouletteNewTimerRoomSkin.p81, AmRouletteNewTimerRoomSkin.p82,
            AmRouletteNewTimerRoomSkin.p83, AmRouletteNewTimerRoomSkin.p84};
    /**
     * Goes to REG_POINTS[9], covering {9}.
     */
    public static int[][] poly9 = {AmRouletteNewTimerRoomSkin.p91, AmRouletteNewTimerRoomSkin.p92,
            AmRouletteNewTimerRoomSkin.p93, AmRouletteNewTimerRoomSkin.p94};
    /**
     * Goes to REG_POINTS[10], covering {10}; the same index rule polyN at N holds for the
     * two-digit numbers too.
     */
    public static int[][] poly10 = {AmRouletteNewTimerRoomSkin.p101, AmRouletteNewTimerRoomSkin.p102,
            AmRouletteNewTimerRoomSkin.p103, AmRouletteNewTimerRoomSkin.p104};
    /**
     * Goes to REG_POINTS[11], covering {11}.
     */
    public static int[][] poly11 = {AmRouletteNewTimerRoomSkin.p111, AmRouletteNewTimerRoomSkin.p112,
            AmRouletteNewTimerRoomSkin.p113, AmRouletteNewTimerRoomSkin.p114};
    /**
     * Goes to REG_POINTS[12], covering {12}.
     */
    public static int[][] poly12 = {AmRouletteNewTimerRoomSkin.p121, AmRouletteNewTimerRoomSkin.p122,
            AmRouletteNewTimerRoomSkin.p123, AmRouletteNewTimerRoomSkin.p124};
    /**
     * Goes to REG_POINTS[13], covering {13}.
     */
    public static int[][] poly13 = {AmRouletteNewTimerRoomSkin.p131, AmRouletteNewTimerRoomSkin.p132,
            AmRouletteNewTimerRoomSkin.p133, AmRouletteNewTimerRoomSkin.p134};
    /**
     * Goes to REG_POINTS[14], covering {14}.
     */
    public static int[][] poly14 = {AmRouletteNewTimerRoomSkin.p141, AmRouletteNewTimerRoomSkin.p142,
            AmRouletteNewTimerRoomSkin.p143, AmRouletteNewTimerRoomSkin.p144};
    /**
     * Goes to REG_POINTS[15], covering {15}.
     */
    public static int[][] poly15 = {AmRouletteNewTimerRoomSkin.p151, AmRouletteNewTimerRoomSkin.p152,
            AmRouletteNewTimerRoomSkin.p153, AmRouletteNewTimerRoomSkin.p154};
    /**
     * Goes to REG_POINTS[16], covering {16}.
     */
    public static int[][] poly16 = {AmRouletteNewTimerRoomSkin.p161, AmRouletteNewTimerRoomSkin.p162,
            AmRouletteNewTimerRoomSkin.p163, AmRouletteNewTimerRoomSkin.p164};
    /**
     * The last per-number polygon declared in this class, at REG_POINTS[17] for {17}. REG_POINTS
     * takes poly18 to poly36 as inherited fields, and those were set when the superclass
     * initialized, before this class. Moving any of these declarations below the final static
     * block would leave null in REG_POINTS, because initializers run top to bottom.
     */
    public static int[][] poly17 = {AmRouletteNewTimerRoomSkin.p171, AmRouletteNewTimerRoomSkin.p172,
            AmRouletteNewTimerRoomSkin.p173, AmRouletteNewTimerRoomSkin.p174};

    //0/00/1/2/3 bet
    public static int[][] rc_0_00_1_2_3 = {{515, 231}, {524, 234}};

    //position of numbers on macro wheel
    public static final int[][] binw = {
        /*0-1*/{149, 67},/*1-2*/{162, 65},/*2-3*/{178, 63},/*3-4*/{193, 64},/*4-5*/{207, 65},/*5-6*/{222, 67},/*6-7*/{234, 71},/*7-8*/{246, 76},
        /*8-9*/{256, 81},/*9-10*/{264, 87},/*10-11*/{270, 94},/*11-12*/{274, 101},/*12-13*/{275, 109},/*13-14*/{274, 116},/*14-15*/{270, 124},/*15-16*/{264, 130},
        /*16-17*/{256, 136},/*17-18*/{246, 142},/*18-19*/{234, 146},/*19-20*/{221, 150},/*20-21*/{207, 153},/*21-22*/{192, 153},/*22-23*/{177, 154},/*23-24*/{163, 152},
        /*24-25*/{149, 150},/*25-26*/{136, 146},/*26-27*/{124, 142},/*27-28*/{114, 136},/*28-29*/{106, 130},/*29-30*/{100, 123},/*30-31*/{96, 116},/*31-32*/{95, 108},
        /*32-33*/{96, 101},/*33-34*/{99, 93},/*34-35*/{105, 87},/*35-36*/{114, 81},/*36-37*/{123, 74},/*37-38*/{135, 70}
    };

    static {
        //ring of wheel points, rotated to start at a different point for each number
        binw0 = new int[][]{
            {122, 151},
            {105, 152},
            {88, 149},
            {72, 145},
            {58, 137},
            {46, 129},
            {37, 118},
            {32, 107},
            {26, 96},
            {25, 85},
            {26, 74},
            {29, 63},
            {34, 53},
            {41, 45},
            {49, 37},
            {59, 31},
            {70, 26},
            {81, 21},
            {93, 19},
            {104, 18},
            {116, 18},
            {127, 19},
            {139, 21},
            {150, 24},
            {161, 29},
            {171, 36},
            {179, 42},
            {188, 51},
            {193, 60},
            {197, 71},
            {198, 82},
            {198, 94},
            {195, 104},
            {189, 116},
            {180, 126},
            {168, 135},
            {155, 143},
            {139, 148}};
        // Holds the same 38 points as binw0, rotated. Entry j equals binw0[(k + j) % 38], where k
        // is this pocket's position in resInWheel; for 17, k is 9. Check: entry 0 is binw0[9] =
        // {25, 85}, and entry 29 wraps to binw0[(9 + 29) % 38] = binw0[0] = {122, 151}. binw0
        // itself is the case k = 0, since resInWheel[0] is 0.
        binw17 = new int[][]{
            {25, 85},
            {26, 74},
            {29, 63},
            {34, 53},
            {41, 45},
            {49, 37},
            {59, 31},
            {70, 26},
            {81, 21},
            {93, 19},
            {104, 18},
            {116, 18},
            {127, 19},
            {139, 21},
            {150, 24},
            {161, 29},
            {171, 36},
            {179, 42},
            {188, 51},
            {193, 60},
            {197, 71},
            {198, 82},
            {198, 94},
            {195, 104},
            {189, 116},
            {180, 126},
            {168, 135},
            {155, 143},
            {139, 148},
            {122, 151},
            {105, 152},
            {88, 149},
            {72, 145},
            {58, 137},
            {46, 129},
            {37, 118},
            {32, 107},
            {26, 96}};
        // 9 sits at resInWheel[2], so this ring starts at binw0[2] = {88, 149}. Its last entry,
        // index 37, wraps to binw0[1] = {105, 152}.
        binw9 = new int[][]{
            {88, 149},
            {72, 145},
            {58, 137},
            {46, 129},
            {37, 118},
            {32, 107},
            {26, 96},
            {25, 85},
            {26, 74},
            {29, 63},
            {34, 53},
            {41, 45},
            {49, 37},
            {59, 31},
            {70, 26},
            {81, 21},
            {93, 19},
            {104, 18},
            {116, 18},
            {127, 19},
            {139, 21},
            {150, 24},
            {161, 29},
            {171, 36},
            {179, 42},
            {188, 51},
            {193, 60},
            {197, 71},
            {198, 82},
            {198, 94},
            {195, 104},
            {189, 116},
            {180, 126},
            {168, 135},
            {155, 143},
            {139, 148},
            {122, 151},
            {105, 152}};
        // 2 is the last pocket, resInWheel[37], so the ring starts at binw0[37] = {139, 148}. From
        // entry 1 on, it runs through binw0 from its start: {122, 151}, {105, 152}, and so on.
        binw2 = new int[][]{
            {139, 148},
            {122, 151},
            {105, 152},
            {88, 149},
            {72, 145},
            {58, 137},
            {46, 129},
            {37, 118},
            {32, 107},
            {26, 96},
            {25, 85},
            {26, 74},
            {29, 63},
            {34, 53},
            {41, 45},
            {49, 37},
            {59, 31},
            {70, 26},
            {81, 21},
            {93, 19},
            {104, 18},
            {116, 18},
            {127, 19},
            {139, 21},
            {150, 24},
            {161, 29},
            {171, 36},
            {179, 42},
            {188, 51},
            {193, 60},
            {197, 71},
            {198, 82},
            {198, 94},
            {195, 104},
            {189, 116},
            {180, 126},
            {168, 135},
            {155, 143}};
        // 14 is at resInWheel[36], so the ring starts at binw0[36] = {155, 143}. It reaches
        // binw0[0] after two steps.
        binw14 = new int[][]{
            {155, 143},
            {139, 148},
            {122, 151},
            {105, 152},
            {88, 149},
            {72, 145},
            {58, 137},
            {46, 129},
            {37, 118},
            {32, 107},
            {26, 96},
            {25, 85},
            {26, 74},
            {29, 63},
            {34, 53},
            {41, 45},
            {49, 37},
            {59, 31},
            {70, 26},
            {81, 21},
            {93, 19},
            {104, 18},
            {116, 18},
            {127, 19},
            {139, 21},
            {150, 24},
            {161, 29},
            {171, 36},
            {179, 42},
            {188, 51},
            {193, 60},
            {197, 71},
            {198, 82},
            {198, 94},
            {195, 104},
            {189, 116},
            {180, 126},
            {168, 135}};
        // 35 is at resInWheel[35], giving a start of binw0[35] = {168, 135}. The point order is
        // unchanged; only the starting offset moves.
        binw35 = new int[][]{
            {168, 135},
            {155, 143},
            {139, 148},
            {122, 151},
            {105, 152},
            {88, 149},
            {72, 145},
            {58, 137},
            {46, 129},
            {37, 118},
            {32, 107},
            {26, 96},
            {25, 85},
            {26, 74},
            {29, 63},
            {34, 53},
            {41, 45},
            {49, 37},
            {59, 31},
            {70, 26},
            {81, 21},
            {93, 19},
            {104, 18},
            {116, 18},
            {127, 19},
            {139, 21},
            {150, 24},
            {161, 29},
            {171, 36},
            {179, 42},
            {188, 51},
            {193, 60},
            {197, 71},
            {198, 82},
            {198, 94},
            {195, 104},
            {189, 116},
            {180, 126}};
        // 23 is at resInWheel[34], so entry 0 is binw0[34] = {180, 126}.
        binw23 = new int[][]{
            {180, 126},
            {168, 135},
            {155, 143},
            {139, 148},
            {122, 151},
            {105, 152},
            {88, 149},
            {72, 145},
            {58, 137},
            {46, 129},
            {37, 118},
            {32, 107},
            {26, 96},
            {25, 85},
            {26, 74},
            {29, 63},
            {34, 53},
            {41, 45},
            {49, 37},
            {59, 31},
            {70, 26},
            {81, 21},
            {93, 19},
            {104, 18},
            {116, 18},
            {127, 19},
            {139, 21},
            {150, 24},
            {161, 29},
            {171, 36},
            {179, 42},
            {188, 51},
            {193, 60},
            {197, 71},
            {198, 82},
            {198, 94},
            {195, 104},
            {189, 116}};
        // 4 is at resInWheel[33], so entry 0 is binw0[33] = {189, 116}.
        binw4 = new int[][]{
            {189, 116},
            {180, 126},
            {168, 135},
            {155, 143},
            {139, 148},
            {122, 151},
            {105, 152},
            {88, 149},
            {72, 145},
            {58, 137},
            {46, 129},
            {37, 118},
            {32, 107},
            {26, 96},
            {25, 85},
            {26, 74},
            {29, 63},
            {34, 53},
            {41, 45},
            {49, 37},
            {59, 31},
            {70, 26},
            {81, 21},
            {93, 19},
            {104, 18},
            {116, 18},
            {127, 19},
            {139, 21},
            {150, 24},
            {161, 29},
            {171, 36},
            {179, 42},
            {188, 51},
            {193, 60},
            {197, 71},
            {198, 82},
            {198, 94},
            {195, 104}};
        // 16 is at resInWheel[32], so entry 0 is binw0[32] = {195, 104}. Entry 6 wraps to binw0[0]
        // = {122, 151}.
        binw16 = new int[][]{
            {195, 104},
            {189, 116},
            {180, 126},
            {168, 135},
            {155, 143},
            {139, 148},
            {122, 151},
            {105, 152},
            {88, 149},
            {72, 145},
            {58, 137},
            {46, 129},
            {37, 118},
            {32, 107},
            {26, 96},
            {25, 85},
            {26, 74},
            {29, 63},
            {34, 53},
            {41, 45},
            {49, 37},
            {59, 31},
            {70, 26},
            {81, 21},
            {93, 19},
            {104, 18},
            {116, 18},
            {127, 19},
            {139, 21},
            {150, 24},
            {161, 29},
            {171, 36},
            {179, 42},
            {188, 51},
            {193, 60},
            {197, 71},
            {198, 82},
            {198, 94}};
        // 33 is at resInWheel[31], so entry 0 is binw0[31] = {198, 94}.
        binw33 = new int[][]{
            {198, 94},
            {195, 104},
            {189, 116},
            {180, 126},
            {168, 135},
            {155, 143},
            {139, 148},
            {122, 151},
            {105, 152},
            {88, 149},
            {72, 145},
            {58, 137},
            {46, 129},
            {37, 118},
            {32, 107},
            {26, 96},
            {25, 85},
            {26, 74},
            {29, 63},
            {34, 53},
            {41, 45},
            {49, 37},
            {59, 31},
            {70, 26},
            {81, 21},
            {93, 19},
            {104, 18},
            {116, 18},
            {127, 19},
            {139, 21},
            {150, 24},
            {161, 29},
            {171, 36},
            {179, 42},
            {188, 51},
            {193, 60},
            {197, 71},
            {198, 82}};
        // 21 is at resInWheel[30], so entry 0 is binw0[30] = {198, 82}.
        binw21 = new int[][]{
            {198, 82},
            {198, 94},
            {195, 104},
            {189, 116},
            {180, 126},
            {168, 135},
            {155, 143},
            {139, 148},
            {122, 151},
            {105, 152},
            {88, 149},
            {72, 145},
            {58, 137},
            {46, 129},
            {37, 118},
            {32, 107},
            {26, 96},
            {25, 85},
            {26, 74},
            {29, 63},
            {34, 53},
            {41, 45},
            {49, 37},
            {59, 31},
            {70, 26},
            {81, 21},
            {93, 19},
            {104, 18},
            {116, 18},
            {127, 19},
            {139, 21},
            {150, 24},
            {161, 29},
            {171, 36},
            {179, 42},
            {188, 51},
            {193, 60},
            {197, 71}};
        // 6 is at resInWheel[29], so entry 0 is binw0[29] = {197, 71}.
        binw6 = new int[][]{
            {197, 71},
            {198, 82},
            {198, 94},
            {195, 104},
            {189, 116},
            {180, 126},
            {168, 135},
            {155, 143},
            {139, 148},
            {122, 151},
            {105, 152},
            {88, 149},
            {72, 145},
            {58, 137},
            {46, 129},
            {37, 118},
            {32, 107},
            {26, 96},
            {25, 85},
            {26, 74},
            {29, 63},
            {34, 53},
            {41, 45},
            {49, 37},
            {59, 31},
            {70, 26},
            {81, 21},
            {93, 19},
            {104, 18},
            {116, 18},
            {127, 19},
            {139, 21},
            {150, 24},
            {161, 29},
            {171, 36},
            {179, 42},
            {188, 51},
            {193, 60}};
        // 18 is at resInWheel[28], so entry 0 is binw0[28] = {193, 60}.
        binw18 = new int[][]{
            {193, 60},
            {197, 71},
            {198, 82},
            {198, 94},
            {195, 104},
            {189, 116},
            {180, 126},
            {168, 135},
            {155, 143},
            {139, 148},
            {122, 151},
            {105, 152},
            {88, 149},
            {72, 145},
            {58, 137},
            {46, 129},
            {37, 118},
            {32, 107},
            {26, 96},
            {25, 85},
            {26, 74},
            {29, 63},
            {34, 53},
            {41, 45},
            {49, 37},
            {59, 31},
            {70, 26},
            {81, 21},
            {93, 19},
            {104, 18},
            {116, 18},
            {127, 19},
            {139, 21},
            {150, 24},
            {161, 29},
            {171, 36},
            {179, 42},
            {188, 51}};
        // 31 is at resInWheel[27], so entry 0 is binw0[27] = {188, 51}. Entry 11 wraps to
        // binw0[(27 + 11) % 38] = binw0[0].
        binw31 = new int[][]{
            {188, 51},
            {193, 60},
            {197, 71},
            {198, 82},
            {198, 94},
            {195, 104},
            {189, 116},
            {180, 126},
            {168, 135},
            {155, 143},
            {139, 148},
            {122, 151},
            {105, 152},
            {88, 149},
            {72, 145},
            {58, 137},
            {46, 129},
            {37, 118},
            {32, 107},
            {26, 96},
            {25, 85},
            {26, 74},
            {29, 63},
            {34, 53},
            {41, 45},
            {49, 37},
            {59, 31},
            {70, 26},
            {81, 21},
            {93, 19},
            {104, 18},
            {116, 18},
            {127, 19},
            {139, 21},
            {150, 24},
            {161, 29},
            {171, 36},
            {179, 42}};
        // 19 is at resInWheel[26], so entry 0 is binw0[26] = {179, 42}.
        binw19 = new int[][]{
            {179, 42},
            {188, 51},
            {193, 60},
            {197, 71},
            {198, 82},
            {198, 94},
            {195, 104},
            {189, 116},
            {180, 126},
            {168, 135},
            {155, 143},
            {139, 148},
            {122, 151},
            {105, 152},
            {88, 149},
            {72, 145},
            {58, 137},
            {46, 129},
            {37, 118},
            {32, 107},
            {26, 96},
            {25, 85},
            {26, 74},
            {29, 63},
            {34, 53},
            {41, 45},
            {49, 37},
            {59, 31},
            {70, 26},
            {81, 21},
            {93, 19},
            {104, 18},
            {116, 18},
            {127, 19},
            {139, 21},
            {150, 24},
            {161, 29},
            {171, 36}};
        // 8 is at resInWheel[25], so entry 0 is binw0[25] = {171, 36}.
        binw8 = new int[][]{
            {171, 36},
            {179, 42},
            {188, 51},
            {193, 60},
            {197, 71},
            {198, 82},
            {198, 94},
            {195, 104},
            {189, 116},
            {180, 126},
            {168, 135},
            {155, 143},
            {139, 148},
            {122, 151},
            {105, 152},
            {88, 149},
            {72, 145},
            {58, 137},
            {46, 129},
            {37, 118},
            {32, 107},
            {26, 96},
            {25, 85},
            {26, 74},
            {29, 63},
            {34, 53},
            {41, 45},
            {49, 37},
            {59, 31},
            {70, 26},
            {81, 21},
            {93, 19},
            {104, 18},
            {116, 18},
            {127, 19},
            {139, 21},
            {150, 24},
            {161, 29}};
        // 12 is at resInWheel[24], so entry 0 is binw0[24] = {161, 29}.
        binw12 = new int[][]{
            {161, 29},
            {171, 36},
            {179, 42},
            {188, 51},
            {193, 60},
            {197, 71},
            {198, 82},
            {198, 94},
            {195, 104},
            {189, 116},
            {180, 126},
            {168, 135},
            {155, 143},
            {139, 148},
            {122, 151},
            {105, 152},
            {88, 149},
            {72, 145},
            {58, 137},
            {46, 129},
            {37, 118},
            {32, 107},
            {26, 96},
            {25, 85},
            {26, 74},
            {29, 63},
            {34, 53},
            {41, 45},
            {49, 37},
            {59, 31},
            {70, 26},
            {81, 21},
            {93, 19},
            {104, 18},
            {116, 18},
            {127, 19},
            {139, 21},
            {150, 24}};
        // 29 is at resInWheel[23], so entry 0 is binw0[23] = {150, 24}.
        binw29 = new int[][]{
            {150, 24},
            {161, 29},
            {171, 36},
            {179, 42},
            {188, 51},
            {193, 60},
            {197, 71},
            {198, 82},
            {198, 94},
            {195, 104},
            {189, 116},
            {180, 126},
            {168, 135},
            {155, 143},
            {139, 148},
            {122, 151},
            {105, 152},
            {88, 149},
            {72, 145},
            {58, 137},
            {46, 129},
            {37, 118},
            {32, 107},
            {26, 96},
            {25, 85},
            {26, 74},
            {29, 63},
            {34, 53},
            {41, 45},
            {49, 37},
            {59, 31},
            {70, 26},
            {81, 21},
            {93, 19},
            {104, 18},
            {116, 18},
            {127, 19},
            {139, 21}};
        // 25 is at resInWheel[22], so entry 0 is binw0[22] = {139, 21}.
        binw25 = new int[][]{
            {139, 21},
            {150, 24},
            {161, 29},
            {171, 36},
            {179, 42},
            {188, 51},
            {193, 60},
            {197, 71},
            {198, 82},
            {198, 94},
            {195, 104},
            {189, 116},
            {180, 126},
            {168, 135},
            {155, 143},
            {139, 148},
            {122, 151},
            {105, 152},
            {88, 149},
            {72, 145},
            {58, 137},
            {46, 129},
            {37, 118},
            {32, 107},
            {26, 96},
            {25, 85},
            {26, 74},
            {29, 63},
            {34, 53},
            {41, 45},
            {49, 37},
            {59, 31},
            {70, 26},
            {81, 21},
            {93, 19},
            {104, 18},
            {116, 18},
            {127, 19}};
        // 10 is at resInWheel[21], so entry 0 is binw0[21] = {127, 19}.
        binw10 = new int[][]{
            {127, 19},
            {139, 21},
            {150, 24},
            {161, 29},
            {171, 36},
            {179, 42},
            {188, 51},
            {193, 60},
            {197, 71},
            {198, 82},
            {198, 94},
            {195, 104},
            {189, 116},
            {180, 126},
            {168, 135},
            {155, 143},
            {139, 148},
            {122, 151},
            {105, 152},
            {88, 149},
            {72, 145},
            {58, 137},
            {46, 129},
            {37, 118},
            {32, 107},
            {26, 96},
            {25, 85},
            {26, 74},
            {29, 63},
            {34, 53},
            {41, 45},
            {49, 37},
            {59, 31},
            {70, 26},
            {81, 21},
            {93, 19},
            {104, 18},
            {116, 18}};
        // 27 is at resInWheel[20], so entry 0 is binw0[20] = {116, 18}.
        binw27 = new int[][]{
            {116, 18},
            {127, 19},
            {139, 21},
            {150, 24},
            {161, 29},
            {171, 36},
            {179, 42},
            {188, 51},
            {193, 60},
            {197, 71},
            {198, 82},
            {198, 94},
            {195, 104},
            {189, 116},
            {180, 126},
            {168, 135},
            {155, 143},
            {139, 148},
            {122, 151},
            {105, 152},
            {88, 149},
            {72, 145},
            {58, 137},
            {46, 129},
            {37, 118},
            {32, 107},
            {26, 96},
            {25, 85},
            {26, 74},
            {29, 63},
            {34, 53},
            {41, 45},
            {49, 37},
            {59, 31},
            {70, 26},
            {81, 21},
            {93, 19},
            {104, 18}};
        // 37 stands for 00 and sits at resInWheel[19], so this ring starts at binw0[19] = {104,
        // 18}. Entry 19 wraps to binw0[0].
        binw37 = new int[][]{
            {104, 18},
            {116, 18},
            {127, 19},
            {139, 21},
            {150, 24},
            {161, 29},
            {171, 36},
            {179, 42},
            {188, 51},
            {193, 60},
            {197, 71},
            {198, 82},
            {198, 94},
            {195, 104},
            {189, 116},
            {180, 126},
            {168, 135},
            {155, 143},
            {139, 148},
            {122, 151},
            {105, 152},
            {88, 149},
            {72, 145},
            {58, 137},
            {46, 129},
            {37, 118},
            {32, 107},
            {26, 96},
            {25, 85},
            {26, 74},
            {29, 63},
            {34, 53},
            {41, 45},
            {49, 37},
            {59, 31},
            {70, 26},
            {81, 21},
            {93, 19}};
        // 1 is at resInWheel[18], so entry 0 is binw0[18] = {93, 19}.
        binw1 = new int[][]{
            {93, 19},
            {104, 18},
            {116, 18},
            {127, 19},
            {139, 21},
            {150, 24},
            {161, 29},
            {171, 36},
            {179, 42},
            {188, 51},
            {193, 60},
            {197, 71},
            {198, 82},
            {198, 94},
            {195, 104},
            {189, 116},
            {180, 126},
            {168, 135},
            {155, 143},
            {139, 148},
            {122, 151},
            {105, 152},
            {88, 149},
            {72, 145},
            {58, 137},
            {46, 129},
            {37, 118},
            {32, 107},
            {26, 96},
            {25, 85},
            {26, 74},
            {29, 63},
            {34, 53},
            {41, 45},
            {49, 37},
            {59, 31},
            {70, 26},
            {81, 21}};
        // 13 is at resInWheel[17], so entry 0 is binw0[17] = {81, 21}.
        binw13 = new int[][]{
            {81, 21},
            {93, 19},
            {104, 18},
            {116, 18},
            {127, 19},
            {139, 21},
            {150, 24},
            {161, 29},
            {171, 36},
            {179, 42},
            {188, 51},
            {193, 60},
            {197, 71},
            {198, 82},
            {198, 94},
            {195, 104},
            {189, 116},
            {180, 126},
            {168, 135},
            {155, 143},
            {139, 148},
            {122, 151},
            {105, 152},
            {88, 149},
            {72, 145},
            {58, 137},
            {46, 129},
            {37, 118},
            {32, 107},
            {26, 96},
            {25, 85},
            {26, 74},
            {29, 63},
            {34, 53},
            {41, 45},
            {49, 37},
            {59, 31},
            {70, 26}};
        // 36 is at resInWheel[16], so entry 0 is binw0[16] = {70, 26}.
        binw36 = new int[][]{
            {70, 26},
            {81, 21},
            {93, 19},
            {104, 18},
            {116, 18},
            {127, 19},
            {139, 21},
            {150, 24},
            {161, 29},
            {171, 36},
            {179, 42},
            {188, 51},
            {193, 60},
            {197, 71},
            {198, 82},
            {198, 94},
            {195, 104},
            {189, 116},
            {180, 126},
            {168, 135},
            {155, 143},
            {139, 148},
            {122, 151},
            {105, 152},
            {88, 149},
            {72, 145},
            {58, 137},
            {46, 129},
            {37, 118},
            {32, 107},
            {26, 96},
            {25, 85},
            {26, 74},
            {29, 63},
            {34, 53},
            {41, 45},
            {49, 37},
            {59, 31}};
        // 24 is at resInWheel[15], so entry 0 is binw0[15] = {59, 31}.
        binw24 = new int[][]{
            {59, 31},
            {70, 26},
            {81, 21},
            {93, 19},
            {104, 18},
            {116, 18},
            {127, 19},
            {139, 21},
            {150, 24},
            {161, 29},
            {171, 36},
            {179, 42},
            {188, 51},
            {193, 60},
            {197, 71},
            {198, 82},
            {198, 94},
            {195, 104},
            {189, 116},
            {180, 126},
            {168, 135},
            {155, 143},
            {139, 148},
            {122, 151},
            {105, 152},
            {88, 149},
            {72, 145},
            {58, 137},
            {46, 129},
            {37, 118},
            {32, 107},
            {26, 96},
            {25, 85},
            {26, 74},
            {29, 63},
            {34, 53},
            {41, 45},
            {49, 37}};
        // 3 is at resInWheel[14], so entry 0 is binw0[14] = {49, 37}.
        binw3 = new int[][]{
            {49, 37},
            {59, 31},
            {70, 26},
            {81, 21},
            {93, 19},
            {104, 18},
            {116, 18},
            {127, 19},
            {139, 21},
            {150, 24},
            {161, 29},
            {171, 36},
            {179, 42},
            {188, 51},
            {193, 60},
            {197, 71},
            {198, 82},
            {198, 94},
            {195, 104},
            {189, 116},
            {180, 126},
            {168, 135},
            {155, 143},
            {139, 148},
            {122, 151},
            {105, 152},
            {88, 149},
            {72, 145},
            {58, 137},
            {46, 129},
            {37, 118},
            {32, 107},
            {26, 96},
            {25, 85},
            {26, 74},
            {29, 63},
            {34, 53},
            {41, 45}};
        // 15 is at resInWheel[13], so entry 0 is binw0[13] = {41, 45}.
        binw15 = new int[][]{
            {41, 45},
            {49, 37},
            {59, 31},
            {70, 26},
            {81, 21},
            {93, 19},
            {104, 18},
            {116, 18},
            {127, 19},
            {139, 21},
            {150, 24},
            {161, 29},
            {171, 36},
            {179, 42},
            {188, 51},
            {193, 60},
            {197, 71},
            {198, 82},
            {198, 94},
            {195, 104},
            {189, 116},
            {180, 126},
            {168, 135},
            {155, 143},
            {139, 148},
            {122, 151},
            {105, 152},
            {88, 149},
            {72, 145},
            {58, 137},
            {46, 129},
            {37, 118},
            {32, 107},
            {26, 96},
            {25, 85},
            {26, 74},
            {29, 63},
            {34, 53}};
        // 34 is at resInWheel[12], so entry 0 is binw0[12] = {34, 53}.
        binw34 = new int[][]{
            {34, 53},
            {41, 45},
            {49, 37},
            {59, 31},
            {70, 26},
            {81, 21},
            {93, 19},
            {104, 18},
            {116, 18},
            {127, 19},
            {139, 21},
            {150, 24},
            {161, 29},
            {171, 36},
            {179, 42},
            {188, 51},
            {193, 60},
            {197, 71},
            {198, 82},
            {198, 94},
            {195, 104},
            {189, 116},
            {180, 126},
            {168, 135},
            {155, 143},
            {139, 148},
            {122, 151},
            {105, 152},
            {88, 149},
            {72, 145},
            {58, 137},
            {46, 129},
            {37, 118},
            {32, 107},
            {26, 96},
            {25, 85},
            {26, 74},
            {29, 63}};
        // 22 is at resInWheel[11], so entry 0 is binw0[11] = {29, 63}.
        binw22 = new int[][]{
            {29, 63},
            {34, 53},
            {41, 45},
            {49, 37},
            {59, 31},
            {70, 26},
            {81, 21},
            {93, 19},
            {104, 18},
            {116, 18},
            {127, 19},
            {139, 21},
            {150, 24},
            {161, 29},
            {171, 36},
            {179, 42},
            {188, 51},
            {193, 60},
            {197, 71},
            {198, 82},
            {198, 94},
            {195, 104},
            {189, 116},
            {180, 126},
            {168, 135},
            {155, 143},
            {139, 148},
            {122, 151},
            {105, 152},
            {88, 149},
            {72, 145},
            {58, 137},
            {46, 129},
            {37, 118},
            {32, 107},
            {26, 96},
            {25, 85},
            {26, 74}};
        // 5 is at resInWheel[10], so entry 0 is binw0[10] = {26, 74}.
        binw5 = new int[][]{
            {26, 74},
            {29, 63},
            {34, 53},
            {41, 45},
            {49, 37},
            {59, 31},
            {70, 26},
            {81, 21},
            {93, 19},
            {104, 18},
            {116, 18},
            {127, 19},
            {139, 21},
            {150, 24},
            {161, 29},
            {171, 36},
            {179, 42},
            {188, 51},
            {193, 60},
            {197, 71},
            {198, 82},
            {198, 94},
            {195, 104},
            {189, 116},
            {180, 126},
            {168, 135},
            {155, 143},
            {139, 148},
            {122, 151},
            {105, 152},
            {88, 149},
            {72, 145},
            {58, 137},
            {46, 129},
            {37, 118},
            {32, 107},
            {26, 96},
            {25, 85}};
        // 32 is at resInWheel[8], so entry 0 is binw0[8] = {26, 96}. The offset 9 in between
        // belongs to binw17.
        binw32 = new int[][]{
            {26, 96},
            {25, 85},
            {26, 74},
            {29, 63},
            {34, 53},
            {41, 45},
            {49, 37},
            {59, 31},
            {70, 26},
            {81, 21},
            {93, 19},
            {104, 18},
            {116, 18},
            {127, 19},
            {139, 21},
            {150, 24},
            {161, 29},
            {171, 36},
            {179, 42},
            {188, 51},
            {193, 60},
            {197, 71},
            {198, 82},
            {198, 94},
            {195, 104},
            {189, 116},
            {180, 126},
            {168, 135},
            {155, 143},
            {139, 148},
            {122, 151},
            {105, 152},
            {88, 149},
            {72, 145},
            {58, 137},
            {46, 129},
            {37, 118},
            {32, 107}};
        // 20 is at resInWheel[7], so entry 0 is binw0[7] = {32, 107}.
        binw20 = new int[][]{
            {32, 107},
            {26, 96},
            {25, 85},
            {26, 74},
            {29, 63},
            {34, 53},
            {41, 45},
            {49, 37},
            {59, 31},
            {70, 26},
            {81, 21},
            {93, 19},
            {104, 18},
            {116, 18},
            {127, 19},
            {139, 21},
            {150, 24},
            {161, 29},
            {171, 36},
            {179, 42},
            {188, 51},
            {193, 60},
            {197, 71},
            {198, 82},
            {198, 94},
            {195, 104},
            {189, 116},
            {180, 126},
            {168, 135},
            {155, 143},
            {139, 148},
            {122, 151},
            {105, 152},
            {88, 149},
            {72, 145},
            {58, 137},
            {46, 129},
            {37, 118}};
        // 7 is at resInWheel[6], so entry 0 is binw0[6] = {37, 118}.
        binw7 = new int[][]{
            {37, 118},
            {32, 107},
            {26, 96},
            {25, 85},
            {26, 74},
            {29, 63},
            {34, 53},
            {41, 45},
            {49, 37},
            {59, 31},
            {70, 26},
            {81, 21},
            {93, 19},
            {104, 18},
            {116, 18},
            {127, 19},
            {139, 21},
            {150, 24},
            {161, 29},
            {171, 36},
            {179, 42},
            {188, 51},
            {193, 60},
            {197, 71},
            {198, 82},
            {198, 94},
            {195, 104},
            {189, 116},
            {180, 126},
            {168, 135},
            {155, 143},
            {139, 148},
            {122, 151},
            {105, 152},
            {88, 149},
            {72, 145},
            {58, 137},
            {46, 129}};
        // 11 is at resInWheel[5], so entry 0 is binw0[5] = {46, 129}.
        binw11 = new int[][]{
            {46, 129},
            {37, 118},
            {32, 107},
            {26, 96},
            {25, 85},
            {26, 74},
            {29, 63},
            {34, 53},
            {41, 45},
            {49, 37},
            {59, 31},
            {70, 26},
            {81, 21},
            {93, 19},
            {104, 18},
            {116, 18},
            {127, 19},
            {139, 21},
            {150, 24},
            {161, 29},
            {171, 36},
            {179, 42},
            {188, 51},
            {193, 60},
            {197, 71},
            {198, 82},
            {198, 94},
            {195, 104},
            {189, 116},
            {180, 126},
            {168, 135},
            {155, 143},
            {139, 148},
            {122, 151},
            {105, 152},
            {88, 149},
            {72, 145},
            {58, 137}};
        // 30 is at resInWheel[4], so entry 0 is binw0[4] = {58, 137}.
        binw30 = new int[][]{
            {58, 137},
            {46, 129},
            {37, 118},
            {32, 107},
            {26, 96},
            {25, 85},
            {26, 74},
            {29, 63},
            {34, 53},
            {41, 45},
            {49, 37},
            {59, 31},
            {70, 26},
            {81, 21},
            {93, 19},
            {104, 18},
            {116, 18},
            {127, 19},
            {139, 21},
            {150, 24},
            {161, 29},
            {171, 36},
            {179, 42},
            {188, 51},
            {193, 60},
            {197, 71},
            {198, 82},
            {198, 94},
            {195, 104},
            {189, 116},
            {180, 126},
            {168, 135},
            {155, 143},
            {139, 148},
            {122, 151},
            {105, 152},
            {88, 149},
            {72, 145}};
        // 26 is at resInWheel[3], so entry 0 is binw0[3] = {72, 145}.
        binw26 = new int[][]{
            {72, 145},
            {58, 137},
            {46, 129},
            {37, 118},
            {32, 107},
            {26, 96},
            {25, 85},
            {26, 74},
            {29, 63},
            {34, 53},
            {41, 45},
            {49, 37},
            {59, 31},
            {70, 26},
            {81, 21},
            {93, 19},
            {104, 18},
            {116, 18},
            {127, 19},
            {139, 21},
            {150, 24},
            {161, 29},
            {171, 36},
            {179, 42},
            {188, 51},
            {193, 60},
            {197, 71},
            {198, 82},
            {198, 94},
            {195, 104},
            {189, 116},
            {180, 126},
            {168, 135},
            {155, 143},
            {139, 148},
            {122, 151},
            {105, 152},
            {88, 149}};
        // 28 is at resInWheel[1], so entry 0 is binw0[1] = {105, 152} and entry 37 wraps to
        // binw0[0] = {122, 151}. With binw0 this completes one ring for each of the 38 pockets.
        // Reordering resInWheel without re-rotating these rings would break the rule each of them
        // follows.
        binw28 = new int[][]{
            {105, 152},
            {88, 149},
            {72, 145},
            {58, 137},
            {46, 129},
            {37, 118},
            {32, 107},
            {26, 96},
            {25, 85},
            {26, 74},
            {29, 63},
            {34, 53},
            {41, 45},
            {49, 37},
            {59, 31},
            {70, 26},
            {81, 21},
            {93, 19},
            {104, 18},
            {116, 18},
            {127, 19},
            {139, 21},
            {150, 24},
            {161, 29},
            {171, 36},
            {179, 42},
            {188, 51},
            {193, 60},
            {197, 71},
            {198, 82},
            {198, 94},
            {195, 104},
            {189, 116},
            {180, 126},
            {168, 135},
            {155, 143},
            {139, 148},
            {122, 151}};
        //screen co-ordinates on control buttons
        c_chip1 = new int[]{400, 466};
        // The chip positions c_chip1, c_chip5, c_chip10, c_chip50 and c_chip100 are set in the
        // same ascending order as their names. Each is a fresh two-element array assigned to an
        // inherited field.
        c_chip5 = new int[]{413, 435};
        c_chip10 = new int[]{442, 415};
        c_chip50 = new int[]{470, 394};
        c_chip100 = new int[]{512, 384};
        // The game action controls (new game, spin, clear bet) each get their own pair here.
        c_new_game = new int[]{500, 475};
        c_spin = new int[]{575, 435};
        c_clear_bet = new int[]{600, 365};
        c_player_worth = new int[]{6, 525};
        c_bet_background = new int[]{145, 131};
        // c_wheel and c_wheel_head are separate pairs; the second lies 101 further along the first
        // value and 12 lower in the second, {626, 16} against {525, 28}.
        c_wheel = new int[]{525, 28};
        c_wheel_head = new int[]{626, 16};
        c_leave_table = new int[]{660, 491};
        c_view_lobby = new int[]{475, 552};
        c_zoom_table = new int[]{93, 14};
        c_result = new int[]{100, 150};
        // c_result_set and c_result_set2 share the first value 16 and differ only in the second,
        // 12 against 125.
        c_result_set = new int[]{16, 12};
        c_result_set2 = new int[]{16, 125};
        c_bet = new int[]{632, 535};
        // This is the last control position; the bet region tables follow in the same static
        // block, after all the ring and position assignments.
        c_real_money = new int[]{20, 509};

        //numbers covered by each bet region
        NOS_IN_REGION = new int[161][];
        // NOS_IN_REGION was sized to 161 just above, and every slot from 0 to 160 is filled below.
        // A slot left out would stay null. For regions 0 to 37 the index equals the single number
        // covered, so region 5 is {5}.
        NOS_IN_REGION[0] = new int[]{0};
        NOS_IN_REGION[1] = new int[]{1};
        NOS_IN_REGION[2] = new int[]{2};
        NOS_IN_REGION[3] = new int[]{3};
        NOS_IN_REGION[4] = new int[]{4};
        NOS_IN_REGION[5] = new int[]{5};
        NOS_IN_REGION[6] = new int[]{6};
        NOS_IN_REGION[7] = new int[]{7};
        NOS_IN_REGION[8] = new int[]{8};
        NOS_IN_REGION[9] = new int[]{9};
        NOS_IN_REGION[10] = new int[]{10};
        NOS_IN_REGION[11] = new int[]{11};
        NOS_IN_REGION[12] = new int[]{12};
        NOS_IN_REGION[13] = new int[]{13};
        NOS_IN_REGION[14] = new int[]{14};
        NOS_IN_REGION[15] = new int[]{15};
        NOS_IN_REGION[16] = new int[]{16};
        NOS_IN_REGION[17] = new int[]{17};
        NOS_IN_REGION[18] = new int[]{18};
        NOS_IN_REGION[19] = new int[]{19};
        NOS_IN_REGION[20] = new int[]{20};
        NOS_IN_REGION[21] = new int[]{21};
        NOS_IN_REGION[22] = new int[]{22};
        NOS_IN_REGION[23] = new int[]{23};
        NOS_IN_REGION[24] = new int[]{24};
        NOS_IN_REGION[25] = new int[]{25};
        NOS_IN_REGION[26] = new int[]{26};
        NOS_IN_REGION[27] = new int[]{27};
        NOS_IN_REGION[28] = new int[]{28};
        NOS_IN_REGION[29] = new int[]{29};
        NOS_IN_REGION[30] = new int[]{30};
        NOS_IN_REGION[31] = new int[]{31};
        NOS_IN_REGION[32] = new int[]{32};
        NOS_IN_REGION[33] = new int[]{33};
        NOS_IN_REGION[34] = new int[]{34};
        NOS_IN_REGION[35] = new int[]{35};
        NOS_IN_REGION[36] = new int[]{36};
        // 37 is the double zero, matching resInWheel and the {0, 37} and {0, 37, 1, 2, 3} regions
        // further down. It pairs with poly00 at REG_POINTS[37].
        NOS_IN_REGION[37] = new int[]{37};

        // Regions 38 to 40 each list 12 numbers stepping by 3. They start at 1, 2 and 3
        // respectively, so 38 runs 1, 4, 7 up to 34. They pair with poly_2to1_1, poly_2to1_2 and
        // poly_2to1_3. No region from 38 to 49 contains 0 or 37.
        NOS_IN_REGION[38] = new int[]{1, 4, 7, 10, 13, 16, 19, 22, 25, 28, 31, 34};
        NOS_IN_REGION[39] = new int[]{2, 5, 8, 11, 14, 17, 20, 23, 26, 29, 32, 35};
        NOS_IN_REGION[40] = new int[]{3, 6, 9, 12, 15, 18, 21, 24, 27, 30, 33, 36};
        // The dozens run from high to low: 41 is 25 to 36, 42 is 13 to 24, and 43 is 1 to 12. This
        // matches the REG_POINTS order poly_12_3, poly_12_2, poly_12_1, so a reorder must change
        // both tables together.
        NOS_IN_REGION[41] = new int[]{25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36};
        NOS_IN_REGION[42] = new int[]{13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24};
        NOS_IN_REGION[43] = new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12};
        // Regions 44 to 49 each cover 18 numbers. In order they are 19 to 36, odd, red, black,
        // even and 1 to 18, matching poly_19_36, poly_ODD, poly_RED, poly_BLACK, poly_EVEN and
        // poly_1_18 in REG_POINTS.
        NOS_IN_REGION[44] = new int[]{19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36};
        NOS_IN_REGION[45] = new int[]{1, 3, 5, 7, 9, 11, 13, 15, 17, 19, 21, 23, 25, 27, 29, 31, 33, 35};
        // Regions 46 and 47 split 1 to 36 into two disjoint sets of 18. For example, 10 and 11 are
        // both in 47, and 18 and 19 are both in 46.
        NOS_IN_REGION[46] = new int[]{1, 3, 5, 7, 9, 12, 14, 16, 18, 19, 21, 23, 25, 27, 30, 32, 34, 36};
        NOS_IN_REGION[47] = new int[]{2, 4, 6, 8, 10, 11, 13, 15, 17, 20, 22, 24, 26, 28, 29, 31, 33, 35};
        NOS_IN_REGION[48] = new int[]{2, 4, 6, 8, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28, 30, 32, 34, 36};
        NOS_IN_REGION[49] = new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18};

        // Regions 50 to 61 pair n with n + 1 for n = 1, 4, 7 and so on up to 34, so region 50 + i
        // is {3i + 1, 3i + 2}. They pair with lst13 to lst24 in REG_POINTS.
        NOS_IN_REGION[50] = new int[]{1, 2};
        NOS_IN_REGION[51] = new int[]{4, 5};
        NOS_IN_REGION[52] = new int[]{7, 8};
        NOS_IN_REGION[53] = new int[]{10, 11};
        NOS_IN_REGION[54] = new int[]{13, 14};
        NOS_IN_REGION[55] = new int[]{16, 17};
        NOS_IN_REGION[56] = new int[]{19, 20};
        NOS_IN_REGION[57] = new int[]{22, 23};
        NOS_IN_REGION[58] = new int[]{25, 26};
        NOS_IN_REGION[59] = new int[]{28, 29};
        NOS_IN_REGION[60] = new int[]{31, 32};
        NOS_IN_REGION[61] = new int[]{34, 35};
        // Regions 62 to 73 pair n with n + 1 for n = 2, 5 and so on up to 35, so region 62 + i is
        // {3i + 2, 3i + 3}. They pair with lst25 to lst36.
        NOS_IN_REGION[62] = new int[]{2, 3};
        NOS_IN_REGION[63] = new int[]{5, 6};
        NOS_IN_REGION[64] = new int[]{8, 9};
        NOS_IN_REGION[65] = new int[]{11, 12};
        NOS_IN_REGION[66] = new int[]{14, 15};
        NOS_IN_REGION[67] = new int[]{17, 18};
        NOS_IN_REGION[68] = new int[]{20, 21};
        NOS_IN_REGION[69] = new int[]{23, 24};
        NOS_IN_REGION[70] = new int[]{26, 27};
        NOS_IN_REGION[71] = new int[]{29, 30};
        NOS_IN_REGION[72] = new int[]{32, 33};
        NOS_IN_REGION[73] = new int[]{35, 36};
        // The two zeros together. At index 74 this pairs with rspt0_00, which begins the run of 38
        // rspt entries in REG_POINTS.
        NOS_IN_REGION[74] = new int[]{0, 37};
        // Region 75 joins 0 with 1. Regions 76 to 86 then pair n with n + 3 for n = 1, 4 and so on
        // up to 31. They pair with rspt1 to rspt12, so rsptN sits at 74 + N in this stretch.
        NOS_IN_REGION[75] = new int[]{0, 1};
        NOS_IN_REGION[76] = new int[]{1, 4};
        NOS_IN_REGION[77] = new int[]{4, 7};
        NOS_IN_REGION[78] = new int[]{7, 10};
        NOS_IN_REGION[79] = new int[]{10, 13};
        NOS_IN_REGION[80] = new int[]{13, 16};
        NOS_IN_REGION[81] = new int[]{16, 19};
        NOS_IN_REGION[82] = new int[]{19, 22};
        NOS_IN_REGION[83] = new int[]{22, 25};
        NOS_IN_REGION[84] = new int[]{25, 28};
        NOS_IN_REGION[85] = new int[]{28, 31};
        NOS_IN_REGION[86] = new int[]{31, 34};
        // Region 87 joins 0 with 2 and pairs with rspt37. Regions 88 to 98 pair n with n + 3 for n
        // = 2 and so on up to 32, with rspt14 to rspt24 at 74 + N.
        NOS_IN_REGION[87] = new int[]{0, 2};
        NOS_IN_REGION[88] = new int[]{2, 5};
        NOS_IN_REGION[89] = new int[]{5, 8};
        NOS_IN_REGION[90] = new int[]{8, 11};
        NOS_IN_REGION[91] = new int[]{11, 14};
        NOS_IN_REGION[92] = new int[]{14, 17};
        NOS_IN_REGION[93] = new int[]{17, 20};
        NOS_IN_REGION[94] = new int[]{20, 23};
        NOS_IN_REGION[95] = new int[]{23, 26};
        NOS_IN_REGION[96] = new int[]{26, 29};
        NOS_IN_REGION[97] = new int[]{29, 32};
        NOS_IN_REGION[98] = new int[]{32, 35};
        // Region 99 joins 37 with 3, listing 37 first, and pairs with rspt25 at 74 + 25. Regions
        // 100 to 110 pair n with n + 3 for n = 3 and so on up to 33, ending with rspt36 at index
        // 110.
        NOS_IN_REGION[99] = new int[]{37, 3};
        NOS_IN_REGION[100] = new int[]{3, 6};
        NOS_IN_REGION[101] = new int[]{6, 9};
        NOS_IN_REGION[102] = new int[]{9, 12};
        NOS_IN_REGION[103] = new int[]{12, 15};
        NOS_IN_REGION[104] = new int[]{15, 18};
        NOS_IN_REGION[105] = new int[]{18, 21};
        NOS_IN_REGION[106] = new int[]{21, 24};
        NOS_IN_REGION[107] = new int[]{24, 27};
        NOS_IN_REGION[108] = new int[]{27, 30};
        NOS_IN_REGION[109] = new int[]{30, 33};
        NOS_IN_REGION[110] = new int[]{33, 36};
        // Region 111 joins 37 with 2 and pairs with rspt38, the last of the two-number entries.
        NOS_IN_REGION[111] = new int[]{37, 2};
        // Regions 112 to 114 are the three-number groups that include a zero. They pair with
        // rc2_0_00, rc_0_1_2 and rc_00_2_3 in that order.
        NOS_IN_REGION[112] = new int[]{0, 37, 2};
        NOS_IN_REGION[113] = new int[]{0, 1, 2};
        NOS_IN_REGION[114] = new int[]{37, 2, 3};
        // Regions 115 to 126 are rows of three, with region 114 + r covering {3r - 2, 3r - 1, 3r}.
        // For r = 4 that is region 118 = {10, 11, 12}. They pair with lst1 to lst12.
        NOS_IN_REGION[115] = new int[]{1, 2, 3};
        NOS_IN_REGION[116] = new int[]{4, 5, 6};
        NOS_IN_REGION[117] = new int[]{7, 8, 9};
        NOS_IN_REGION[118] = new int[]{10, 11, 12};
        NOS_IN_REGION[119] = new int[]{13, 14, 15};
        NOS_IN_REGION[120] = new int[]{16, 17, 18};
        NOS_IN_REGION[121] = new int[]{19, 20, 21};
        NOS_IN_REGION[122] = new int[]{22, 23, 24};
        NOS_IN_REGION[123] = new int[]{25, 26, 27};
        NOS_IN_REGION[124] = new int[]{28, 29, 30};
        NOS_IN_REGION[125] = new int[]{31, 32, 33};
        NOS_IN_REGION[126] = new int[]{34, 35, 36};
        // Regions 127 to 137 are groups of four, {n, n + 1, n + 3, n + 4} for n = 1, 4 and so on
        // up to 31. For example, 130 is {10, 11, 13, 14}. They pair with cor1 to cor11.
        NOS_IN_REGION[127] = new int[]{1, 2, 4, 5};
        NOS_IN_REGION[128] = new int[]{4, 5, 7, 8};
        NOS_IN_REGION[129] = new int[]{7, 8, 10, 11};
        NOS_IN_REGION[130] = new int[]{10, 11, 13, 14};
        NOS_IN_REGION[131] = new int[]{13, 14, 16, 17};
        NOS_IN_REGION[132] = new int[]{16, 17, 19, 20};
        NOS_IN_REGION[133] = new int[]{19, 20, 22, 23};
        NOS_IN_REGION[134] = new int[]{22, 23, 25, 26};
        NOS_IN_REGION[135] = new int[]{25, 26, 28, 29};
        NOS_IN_REGION[136] = new int[]{28, 29, 31, 32};
        NOS_IN_REGION[137] = new int[]{31, 32, 34, 35};
        // Regions 138 to 148 use the same four-number pattern for n = 2, 5 and so on up to 32.
        // They pair with cor12 to cor22.
        NOS_IN_REGION[138] = new int[]{2, 3, 5, 6};
        NOS_IN_REGION[139] = new int[]{5, 6, 8, 9};
        NOS_IN_REGION[140] = new int[]{8, 9, 11, 12};
        NOS_IN_REGION[141] = new int[]{11, 12, 14, 15};
        NOS_IN_REGION[142] = new int[]{14, 15, 17, 18};
        NOS_IN_REGION[143] = new int[]{17, 18, 20, 21};
        NOS_IN_REGION[144] = new int[]{20, 21, 23, 24};
        NOS_IN_REGION[145] = new int[]{23, 24, 26, 27};
        NOS_IN_REGION[146] = new int[]{26, 27, 29, 30};
        NOS_IN_REGION[147] = new int[]{29, 30, 32, 33};
        NOS_IN_REGION[148] = new int[]{32, 33, 35, 36};
        // Regions 149 to 159 are two adjacent rows, with region 148 + r covering 3r - 2 through 3r
        // + 3. For r = 11 that is 31 to 36. They pair with rcstpair1 to rcstpair11.
        NOS_IN_REGION[149] = new int[]{1, 2, 3, 4, 5, 6};
        NOS_IN_REGION[150] = new int[]{4, 5, 6, 7, 8, 9};
        NOS_IN_REGION[151] = new int[]{7, 8, 9, 10, 11, 12};
        NOS_IN_REGION[152] = new int[]{10, 11, 12, 13, 14, 15};
        NOS_IN_REGION[153] = new int[]{13, 14, 15, 16, 17, 18};
        NOS_IN_REGION[154] = new int[]{16, 17, 18, 19, 20, 21};
        NOS_IN_REGION[155] = new int[]{19, 20, 21, 22, 23, 24};
        NOS_IN_REGION[156] = new int[]{22, 23, 24, 25, 26, 27};
        NOS_IN_REGION[157] = new int[]{25, 26, 27, 28, 29, 30};
        NOS_IN_REGION[158] = new int[]{28, 29, 30, 31, 32, 33};
        NOS_IN_REGION[159] = new int[]{31, 32, 33, 34, 35, 36};
        // The only five-number region: both zeros plus 1, 2 and 3. It pairs with rc_0_00_1_2_3,
        // declared above, which holds just two points, {515, 231} and {524, 234}, where other
        // regions hold polygon point lists.
        NOS_IN_REGION[160] = new int[]{0, 37, 1, 2, 3};

        // Its 161 entries line up with NOS_IN_REGION. Entries 0 to 37 are the single numbers with
        // poly00 at 37, 38 to 49 the outside bets, 50 to 111 the two-number regions, 112 to 114
        // the zero triples, then rows, fours, double rows and the five-number region at 160.
        // Adding or moving a region means changing both tables at the same index. The outer array
        // holds the same inner array objects as the named fields.
        REG_POINTS = new int[][][]{
            poly0, poly1, poly2, poly3, poly4, poly5, poly6, poly7, poly8, poly9, poly10, poly11, poly12, poly13, poly14, poly15, poly16, poly17,
            poly18, poly19, poly20, poly21, poly22, poly23, poly24, poly25, poly26, poly27, poly28, poly29, poly30, poly31, poly32, poly33, poly34, poly35, poly36, poly00,
            poly_2to1_1, poly_2to1_2, poly_2to1_3, poly_12_3, poly_12_2, poly_12_1,
            poly_19_36, poly_ODD, poly_RED, poly_BLACK, poly_EVEN, poly_1_18,
            lst13, lst14, lst15, lst16, lst17, lst18, lst19, lst20, lst21, lst22, lst23, lst24, lst25, lst26, lst27, lst28, lst29, lst30,
            lst31, lst32, lst33, lst34, lst35, lst36,
            rspt0_00, rspt1, rspt2, rspt3, rspt4, rspt5, rspt6, rspt7, rspt8, rspt9, rspt10, rspt11, rspt12, rspt37, rspt14, rspt15, rspt16,
            rspt17, rspt18, rspt19, rspt20, rspt21, rspt22, rspt23, rspt24, rspt25, rspt26, rspt27, rspt28, rspt29, rspt30, rspt31, rspt32,
            rspt33, rspt34, rspt35, rspt36, rspt38,
            rc2_0_00, rc_0_1_2, rc_00_2_3, lst1, lst2, lst3, lst4, lst5, lst6, lst7, lst8, lst9, lst10, lst11, lst12,
            cor1, cor2, cor3, cor4, cor5, cor6, cor7, cor8, cor9, cor10, cor11, cor12, cor13, cor14, cor15, cor16, cor17,
            cor18, cor19, cor20, cor21, cor22, rcstpair1, rcstpair2, rcstpair3, rcstpair4, rcstpair5, rcstpair6, rcstpair7,
            rcstpair8, rcstpair9, rcstpair10, rcstpair11, rc_0_00_1_2_3};
    }
}
