/*
 * Holds the static layout and lookup data for a roulette table numbered 0 to 12, and has no
 * methods, so callers read the public arrays directly. Betting regions are stored twice, in
 * parallel: REG_POINTS lists each region's point arrays and NOS_IN_REGION lists the numbers that
 * region covers, with 56 entries in each, so index i in one describes the same region as index i
 * in the other. Each polyN array holds references to point arrays inherited from a supertype, not
 * copies, so changing a point's contents shows through both polyN and REG_POINTS. Java runs the
 * static initializers in textual order when the class loads, and REG_POINTS captures each region
 * array as it stands at that moment; assigning a new array to a non-final field such as poly3
 * later leaves REG_POINTS unchanged. The file also holds 36-point loops, named positions for chips
 * and controls, and a 36-entry lookup table.
 */
package com.norbetro;
import java.io.Serializable;

/**
 * Every field in this class is static, and Java serialization never writes static fields, so none
 * of these tables is carried inside a serialized instance.
 */
public class MiniRouletteTimerRoomSkin extends RoomSkin implements Serializable {

    /* coordinates of region 0 */
    public static int[][] poly0  = {MiniRouletteTimerRoomSkin.p01,MiniRouletteTimerRoomSkin.p02,MiniRouletteTimerRoomSkin.p03,MiniRouletteTimerRoomSkin.p04};
    
    /* coordinates of region 1 */
    public static int[][] poly1  = {MiniRouletteTimerRoomSkin.p11,MiniRouletteTimerRoomSkin.p12,MiniRouletteTimerRoomSkin.p13,MiniRouletteTimerRoomSkin.p14};

    /* coordinates of region 2 */
    public static int[][] poly2 = {MiniRouletteTimerRoomSkin.p21,MiniRouletteTimerRoomSkin.p22,MiniRouletteTimerRoomSkin.p23,MiniRouletteTimerRoomSkin.p24};
    
    /* coordinates of region 3 */
    public static int[][] poly3 = {MiniRouletteTimerRoomSkin.p31,MiniRouletteTimerRoomSkin.p32,MiniRouletteTimerRoomSkin.p33,MiniRouletteTimerRoomSkin.p34};

    /* coordinates of region 4 */
    public static int[][] poly4 = {MiniRouletteTimerRoomSkin.p41,MiniRouletteTimerRoomSkin.p42,MiniRouletteTimerRoomSkin.p43,MiniRouletteTimerRoomSkin.p44};
    
    /* coordinates of region 5 */
    public static int[][] poly5 = {MiniRouletteTimerRoomSkin.p51,MiniRouletteTimerRoomSkin.p52,MiniRouletteTimerRoomSkin.p53,MiniRouletteTimerRoomSkin.p54};
    
    /* coordinates of region 6 */
    public static int[][] poly6 = {MiniRouletteTimerRoomSkin.p61,MiniRouletteTimerRoomSkin.p62,MiniRouletteTimerRoomSkin.p63,MiniRouletteTimerRoomSkin.p64};
    
    /* coordinates of region 7 */
    public static int[][] poly7 = {MiniRouletteTimerRoomSkin.p71,MiniRouletteTimerRoomSkin.p72,MiniRouletteTimerRoomSkin.p73,MiniRouletteTimerRoomSkin.p74};
    
    /* coordinates of region 8 */
    public static int[][] poly8 = {MiniRouletteTimerRoomSkin.p81,MiniRouletteTimerRoomSkin.p82,MiniRouletteTimerRoomSkin.p83,MiniRouletteTimerRoomSkin.p84};
        
    /* coordinates of region 9 */
    public static int[][] poly9 = {MiniRouletteTimerRoomSkin.p91,MiniRouletteTimerRoomSkin.p92,MiniRouletteTimerRoomSkin.p93,MiniRouletteTimerRoomSkin.p94};
        
    /* coordinates of region 10 */
    public static int[][] poly10 = {MiniRouletteTimerRoomSkin.p101,MiniRouletteTimerRoomSkin.p102,MiniRouletteTimerRoomSkin.p103,MiniRouletteTimerRoomSkin.p104};
        
    /* coordinates of region 11 */
    public static int[][] poly11 = {MiniRouletteTimerRoomSkin.p111,MiniRouletteTimerRoomSkin.p112,MiniRouletteTimerRoomSkin.p113,MiniRouletteTimerRoomSkin.p114};
        
    /* coordinates of region 12 */
    public static int[][] poly12 = {MiniRouletteTimerRoomSkin.p121,MiniRouletteTimerRoomSkin.p122,MiniRouletteTimerRoomSkin.p123,MiniRouletteTimerRoomSkin.p124};
    
    /* coordinates of region 1 - 2_to_1 */
    public static int[][] poly_2to1_1 = {MiniRouletteTimerRoomSkin.p1_2to1_1,MiniRouletteTimerRoomSkin.p1_2to1_2, MiniRouletteTimerRoomSkin.p1_2to1_3,MiniRouletteTimerRoomSkin.p1_2to1_4};
        
    /* coordinates of region 2 - 2_to_1 */
    public static int[][] poly_2to1_2 = {MiniRouletteTimerRoomSkin.p2_2to1_1,MiniRouletteTimerRoomSkin.p2_2to1_2,MiniRouletteTimerRoomSkin.p2_2to1_3,MiniRouletteTimerRoomSkin.p2_2to1_4};
    
    /* coordinates of region 3 - 2_to_1 */
    public static int[][] poly_2to1_3 = {MiniRouletteTimerRoomSkin.p3_2to1_1,MiniRouletteTimerRoomSkin.p3_2to1_2,MiniRouletteTimerRoomSkin.p3_2to1_3,MiniRouletteTimerRoomSkin.p3_2to1_4};
    
    /* coordinates of region 3 - _12 */
    public static int[][] poly_12_3  = {MiniRouletteTimerRoomSkin.p3_12_1,MiniRouletteTimerRoomSkin.p3_12_2,MiniRouletteTimerRoomSkin.p3_12_3,MiniRouletteTimerRoomSkin.p3_12_4};
    
    /* coordinates of region 2 - _12 */
    public static int[][] poly_12_2  = {MiniRouletteTimerRoomSkin.p2_12_1,MiniRouletteTimerRoomSkin.p2_12_2,MiniRouletteTimerRoomSkin.p2_12_3,MiniRouletteTimerRoomSkin.p2_12_4};
    
     /**
      * Holds two points rather than the four that the polyN regions hold, so code reading
      * REG_POINTS must accept both lengths. cor1 is REG_POINTS entry 49, which NOS_IN_REGION[49]
      * pairs with the numbers 1, 2, 4 and 5.
      */
     public static int[][] cor1 = {{405,203},{416,211}};  
     /**
      * Together with the next field, this is a lone point referenced by rspt38, not placed
      * directly in REG_POINTS.
      */
     public static int[] ptrspt2_2_00_1 = {458,195};
     public static int[] ptrspt2_2_00_2 = {473,204};
     /**
      * The two point fields are referenced with the class name, and Java allows such qualified
      * forward references in static initializers. If those fields were moved below this line, the
      * code would still compile, but rspt38 would capture two nulls.
      */
     public static int[][] rspt38 = {MiniRouletteTimerRoomSkin.ptrspt2_2_00_1,MiniRouletteTimerRoomSkin.ptrspt2_2_00_2};
     /**
      * REG_POINTS entry 55, the last one, which NOS_IN_REGION[55] pairs with 0, 1, 2 and 3.
      */
     public static int[][] rc_0_00_1_2_3 = {{515,231},{524,234}};

     
    /**
     * The final modifier fixes only the reference; the two inner point arrays can still be changed
     * in place by any caller.
     */
    public static final int[][] ball = {{ 28, 50 }, { 58, 50 }};
    /**
     * Has 37 slots, but the static block fills only indexes 1 to 36. Index 0 keeps Java's default
     * value of 0.
     */
    public static final int[] resInWheel = new int[37];        
     static {
        // Indexes 1 to 36 receive the values 1 to 36, each exactly once, so the table is a
        // permutation, and the inverse lookup is a search. For example, resInWheel[23] is 1 and
        // resInWheel[1] is 32.
        resInWheel[1] = 32;
        resInWheel[2] = 15;       
        resInWheel[3] = 19;
        resInWheel[4] = 4;
        resInWheel[5] = 21;
        resInWheel[6] = 2;
        resInWheel[7] = 25;
        resInWheel[8] = 17;
        resInWheel[9] = 34;
        resInWheel[10] = 6;
        resInWheel[11] = 27;
        resInWheel[12] = 13;
        resInWheel[13] = 36;
        resInWheel[14] = 11;
        resInWheel[15] = 30;
        resInWheel[16] = 8;
        resInWheel[17] = 23;
        resInWheel[18] = 10;
        resInWheel[19] = 5;
        resInWheel[20] = 24;
        resInWheel[21] = 16;
        resInWheel[22] = 33;
        resInWheel[23] = 1;
        resInWheel[24] = 20;
        resInWheel[25] = 14;
        resInWheel[26] = 31;
        resInWheel[27] = 9;
        resInWheel[28] = 22;
        resInWheel[29] = 18;
        resInWheel[30] = 29;
        resInWheel[31] = 7;
        resInWheel[32] = 28;
        resInWheel[33] = 12;
        resInWheel[34] = 35;
        resInWheel[35] = 3;
        resInWheel[36] = 26;
    }
    
    /**
     * Thirty-six points that trace a closed loop within x 406 to 598 and y 107 to 200. The loop
     * runs rightward across its top edge from (437,120).
     */
    public static final int[][] binw = {{ 437, 120 }, { 451, 115 }, { 466, 113 }, { 481, 110 }, { 496, 108 }, { 513, 107 },
    { 527, 110 }, { 541, 113 }, { 556, 117 }, { 569, 121 }, { 580, 127 }, { 590, 134 }, { 594, 140 }, { 597, 147 },
    { 598, 156 }, { 594, 165 }, { 589, 173 }, { 580, 181 }, { 568, 186 }, { 555, 192 }, { 540, 196 }, { 527, 198 },
    { 511, 200 }, { 495, 199 }, { 478, 198 }, { 464, 196 }, { 450, 192 }, { 437, 187 }, { 426, 180 }, { 417, 174 },
    { 411, 166 }, { 406, 158 }, { 407, 149 }, { 411, 142 }, { 418, 134 }, { 426, 126 } };
    
    /**
     * Thirty-six points on the same loop shape as binw, moved into x 41 to 234 and y 15 to 110.
     * Apart from the first point, each point is binw's point shifted 365 left and 91 up; for
     * example, (481,110) becomes (116,19).
     */
    public static final int[][] binw0 = {{ 67, 29 }, { 86, 24 }, { 101, 22 }, { 116, 19 }, { 131, 17 }, { 148, 16 },
    { 162, 19 }, { 176, 22 }, { 191, 26 }, { 204, 30 }, { 215, 36 }, { 225, 43 }, { 229, 49 }, { 232, 56 }, { 233, 65 },
    { 229, 74 }, { 224, 82 }, { 215, 90 }, { 203, 95 }, { 190, 101 }, { 175, 105 }, { 162, 107 }, { 146, 109 },
    { 130, 108 }, { 113, 107 }, { 99, 105 }, { 85, 101 }, { 72, 96 }, { 61, 89 }, { 52, 83 }, { 46, 75 }, { 41, 67 },
    { 42, 58 }, { 46, 51 }, { 53, 43 }, { 61, 35 } };

    /**
     * binw1 to binw12 each hold 36 points in the same range as binw0. Each one goes around the
     * loop in the same clockwise screen direction, but starts at a different place. This one
     * starts on the right side at (225,69) and moves down and then left.
     */
    public static final int[][] binw1 = {{ 225, 69 }, { 229, 77 }, { 222, 84 }, { 215, 91 }, { 204, 97 }, { 190, 102 },
    { 176, 106 }, { 161, 108 }, { 146, 108 }, { 131, 108 }, { 115, 107 }, { 99, 105 }, { 85, 101 }, { 73, 96 },
    { 62, 90 }, { 52, 82 }, { 46, 75 }, { 45, 67 }, { 48, 59 }, { 48, 51 }, { 54, 43 }, { 64, 36 }, { 73, 31 },
    { 87, 26 }, { 101, 22 }, { 119, 20 }, { 131, 17 }, { 150, 19 }, { 164, 20 }, { 180, 22 }, { 193, 27 }, { 206, 33 },
    { 217, 38 }, { 224, 46 }, { 230, 53 }, { 232, 60 } };

    /**
     * Starts on the lower edge at (137,109) and moves left, so its first points lie a quarter of
     * the loop away from binw1's first points.
     */
    public static final int[][] binw2 = {{ 137, 109 }, { 127, 109 }, { 111, 107 }, { 97, 105 }, { 83, 101 }, { 70, 95 },
    { 61, 89 }, { 52, 81 }, { 46, 74 }, { 44, 66 }, { 46, 57 }, { 48, 49 }, { 53, 42 }, { 63, 36 }, { 74, 29 }, { 89, 24 },
    { 104, 22 }, { 119, 19 }, { 135, 16 }, { 151, 18 }, { 168, 20 }, { 182, 22 }, { 196, 27 }, { 207, 32 }, { 218, 39 },
    { 226, 46 }, { 231, 54 }, { 233, 62 }, { 232, 71 }, { 227, 79 }, { 221, 87 }, { 213, 94 }, { 202, 99 }, { 188, 103 },
    { 173, 107 }, { 158, 108 } };

    /**
     * Starts near the top right at (193,29) and runs down the right side first.
     */
    public static final int[][] binw3 = {{ 193, 29 }, { 209, 33 }, { 218, 41 }, { 225, 49 }, { 229, 56 }, { 231, 64 },
    { 230, 72 }, { 228, 80 }, { 219, 88 }, { 210, 94 }, { 197, 100 }, { 184, 103 }, { 169, 106 }, { 155, 108 },
    { 139, 109 }, { 123, 109 }, { 109, 106 }, { 94, 103 }, { 79, 98 }, { 67, 94 }, { 56, 88 }, { 50, 79 }, { 45, 72 },
    { 42, 64 }, { 47, 55 }, { 50, 47 }, { 58, 40 }, { 68, 33 }, { 81, 28 }, { 95, 24 }, { 109, 21 }, { 125, 16 },
    { 140, 15 }, { 155, 20 }, { 170, 21 }, { 185, 24 } };
    
    /**
     * Starts at the upper left at (43,49) and moves right along the top edge.
     */
    public static final int[][] binw4 = {{ 43, 49 }, { 56, 41 }, { 64, 35 }, { 76, 29 }, { 90, 26 }, { 104, 21 },
    { 119, 21 }, { 134, 19 }, { 150, 19 }, { 164, 21 }, { 180, 23 }, { 194, 26 }, { 206, 33 }, { 216, 39 }, { 223, 46 },
    { 228, 54 }, { 232, 61 }, { 229, 69 }, { 226, 78 }, { 222, 85 }, { 212, 92 }, { 201, 97 }, { 188, 102 }, { 174, 106 },
    { 158, 108 }, { 143, 109 }, { 127, 109 }, { 112, 107 }, { 97, 105 }, { 81, 100 }, { 70, 96 }, { 60, 89 }, { 52, 81 },
    { 46, 75 }, { 45, 66 }, { 45, 59 } };

    /**
     * Starts on the top edge at (109,21), slightly further round than binw4's start.
     */
    public static final int[][] binw5 = {{ 109, 21 }, { 130, 20 }, { 146, 18 }, { 159, 20 }, { 174, 23 }, { 189, 26 },
    { 201, 31 }, { 213, 37 }, { 219, 44 }, { 229, 51 }, { 230, 59 }, { 230, 66 }, { 228, 74 }, { 223, 82 }, { 216, 90 },
    { 205, 95 }, { 193, 101 }, { 179, 105 }, { 164, 107 }, { 149, 108 }, { 175, 105 }, { 118, 107 }, { 103, 105 },
    { 88, 102 }, { 75, 97 }, { 64, 91 }, { 54, 84 }, { 46, 77 }, { 45, 69 }, { 42, 61 }, { 46, 52 }, { 50, 45 },
    { 58, 36 }, { 72, 31 }, { 84, 26 }, { 99, 23 } };
    
    /**
     * Starts low on the left side at (61,92) and moves up.
     */
    public static final int[][] binw6 = {{ 61, 92 },{57, 85},{49, 78},{46, 70},{44, 62},{48, 54},{52, 47},{60, 39},{70, 33},{81, 27},
        {96, 23},{111, 21},{126, 18},{143, 16},{157, 19},{173, 21},{187, 24},{201, 30},{212, 36},{220, 42},
        {229, 50},{232, 57},{232, 65},{230, 74},{225, 81}, {217, 89},{207, 95},{195, 100},{179, 104},{166, 107},
        {151, 109},{135, 109},{120, 108},{103, 106},{90, 103},{79, 98}
    };
    
    /**
     * Starts on the lower edge at (96,105) and moves left toward the left side.
     */
    public static final int[][] binw7 = {{96,105},{85,102},{73,97},{62,91},{54,84},{46,76},{46,68},{44,59},{46,52},{52,44},
        {60,36},{71,30},{83,26},{99,22},{115,19},{130,17},{147,17},{163,19},{177,22},{192,26},
        {206,31},{215,38},{223,45},{229,52},{232,60},{234,68},{229,76},{224,84},{215,91},{204,97},
        {191,102},{177,107},{162,108},{146,110},{131,110},{116,109}
    };
    
    /**
     * Starts low on the right side at (211,89) and moves left along the bottom.
     */
    public static final int[][] binw8 = {{211,89},{207,96},{193,101},{180,105},{166,108},{149,109},{134,109},{118,107},{103,106},{89,101},
        {73,97},{64,91},{56,85},{77,77},{46,69},{43,61},{46,52},{51,45},
        {61,39},{70,31},{83,26},{97,22},{113,20},{129,18},{146,16},{160,20},{176,22},{189,25},
        {204,31},{213,37},{221,44},{230,51},{232,59},{230,67},{232,75},{225,83}
    };
    
    /**
     * Starts on the lower edge right of centre at (178,104).
     */
    public static final int[][] binw9 = {{178,104},{169,107},{153,108},{138,109},{122,109},{106,107},{92,103},{79,99},{67,94},{57,87},{49,79},
        {46,71},{44,63},{44,56},{50,47},{56,39},{66,33},{79,27},{93,23},{109,20},{125,19},{141,15},{156,18},{171,20},{186,23},{200,29},
        {212,35},{220,41},{227,49},{232,57},{232,65},{230,73},{227,81},{219,88},{210,95},{197,100}
    };
    
    /**
     * Starts high on the right side at (220,47) and moves down.
     */
    public static final int[][] binw10 = {{220,47},{230,54},{231,62},{231,70},{227,78},{218,85},{212,92},{199,98},{187,103},{172,105},{157,108},
        {142,108},{127,108},{112,107},{97,104},{83,99},{70,94},{60,88},{53,80},{47,74},{46,65},{47,57},{51,49},{56,42},{66,35},{76,29},{91,25},
        {106,22},{122,20},{136,14},{152,18},{167,57},{182,24},{195,28},{145,34},{219,39}
    };
    
    /**
     * Starts on the left side at (42,71) and moves up.
     */
    public static final int[][] binw11 = {{42,71},{46,63},{46,56},{51,48},{57,41},{69,34},{79,30},{91,25},{107,21},{122,19},{138,15},{153,19},{169,30},
        {182,23},{196,29},{209,35},{219,40},{225,48},{231,56},{231,64},{230,72},{225,80},{218,87},{209,93},{198,99},{185,104},{169,106},{156,109},
        {139,109},{122,108},{107,106},{93,103},{78,99},{68,94},{59,87},{52,79}
    };
    
    /**
     * Starts on the top edge at (152,19), just past the top centre, and moves right.
     */
    public static final int[][] binw12 = {{152,19},{172,22},{186,25},{200,29},{211,35},{221,42},{226,49},{230,57},{230,65},{229,73},{223,81},
        {216,88},{206,95},{195,100},{181,103},{166,107},{151,109},{135,109},{120,108},{104,107},{90,102},{77,98},{66,92},{54,85},{49,78},{45,70},
        {44,62},{46,54},{53,46},{60,39},{70,32},{83,27},{96,23},{112,21},{127,19},{142,15}
    };
    
    /**
     * Each c_ field holds two ints, laid out like the coordinate pairs in the tables above. They
     * are not grouped into any region table.
     */
    public static final int[] c_chip1 = {400,466};
    public static final int[] c_chip5 = {413,435};
    public static final int[] c_chip10 = {442,415};
    public static final int[] c_chip50 = {470,394};
    public static final int[] c_chip100 = {512,384};
    public static final int[] c_new_game = {500,475};
    public static final int[] c_spin = {575,435};
    public static final int[] c_clear_bet = {600,365};
    /**
     * c_player_worth and c_real_money lie close together near the lower left, at y 525 and 509.
     */
    public static final int[] c_player_worth = {6,525};
    public static final int[] c_bet_background = {145,131};
    public static final int[] c_wheel = {48,247};
    public static final int[] c_wheel_head = {626,16};
    public static final int[] c_leave_table = {660,491};
    public static final int[] c_view_lobby = {475,552};
    public static final int[] c_zoom_table = {93,14};
    /**
     * c_result_set and c_result_set2 share x 16 and differ only in y, from 12 to 125.
     */
    public static final int[] c_result = {100,150};
    public static final int[] c_result_set = {16,12};
    public static final int[] c_result_set2 = {16,125};
    public static final int[] c_bet = {632,535};        
    public static final int[] c_real_money  = {20,509};    
    

    // numbers covered by each betting region
    public static final int NOS_IN_REGION[][] = new int[56][];
    static { 
       
         // This array is never written, so its one slot holds Java's default value of 0, and
         // region 0 covers only the number 0.
         NOS_IN_REGION[0] = new int[1]; // zero
         // Regions 1 to 12 each cover one number, equal to the region index.
         NOS_IN_REGION[1] = new int[1]; NOS_IN_REGION[1][0] = 1; 
         NOS_IN_REGION[2] = new int[1]; NOS_IN_REGION[2][0] = 2;
         NOS_IN_REGION[3] = new int[1]; NOS_IN_REGION[3][0] = 3;
         NOS_IN_REGION[4] = new int[1]; NOS_IN_REGION[4][0] = 4;
         NOS_IN_REGION[5] = new int[1]; NOS_IN_REGION[5][0] = 5;
         NOS_IN_REGION[6] = new int[1]; NOS_IN_REGION[6][0] = 6;
         NOS_IN_REGION[7] = new int[1]; NOS_IN_REGION[7][0] = 7;
         NOS_IN_REGION[8] = new int[1]; NOS_IN_REGION[8][0] = 8;
         NOS_IN_REGION[9] = new int[1]; NOS_IN_REGION[9][0] = 9;
         NOS_IN_REGION[10] = new int[1]; NOS_IN_REGION[10][0] = 10;
         NOS_IN_REGION[11] = new int[1]; NOS_IN_REGION[11][0] = 11;
         NOS_IN_REGION[12] = new int[1]; NOS_IN_REGION[12][0] = 12;
         // Regions 13 to 15 cover every third number, starting at 1, 2 and 3. For example, region
         // 14 covers 2, 5, 8 and 11.
         NOS_IN_REGION[13] = new int[4]; NOS_IN_REGION[13][0] = 1; NOS_IN_REGION[13][1] = 4; NOS_IN_REGION[13][2] = 7; NOS_IN_REGION[13][3] = 10;
         NOS_IN_REGION[14] = new int[4]; NOS_IN_REGION[14][0] = 2; NOS_IN_REGION[14][1] = 5; NOS_IN_REGION[14][2] = 8; NOS_IN_REGION[14][3] = 11;
         NOS_IN_REGION[15] = new int[4]; NOS_IN_REGION[15][0] = 3; NOS_IN_REGION[15][1] = 6; NOS_IN_REGION[15][2] = 9; NOS_IN_REGION[15][3] = 12;
         // Regions 16 to 18 each cover six consecutive numbers, starting at 1, 4 and 7.
         NOS_IN_REGION[16] = new int[6]; NOS_IN_REGION[16][0] = 1; NOS_IN_REGION[16][1] = 2; NOS_IN_REGION[16][2] = 3; NOS_IN_REGION[16][3] = 4; NOS_IN_REGION[16][4] = 5; NOS_IN_REGION[16][5] = 6;
         NOS_IN_REGION[17] = new int[6]; NOS_IN_REGION[17][0] = 4; NOS_IN_REGION[17][1] = 5; NOS_IN_REGION[17][2] = 6; NOS_IN_REGION[17][3] = 7; NOS_IN_REGION[17][4] = 8; NOS_IN_REGION[17][5] = 9;
         NOS_IN_REGION[18] = new int[6]; NOS_IN_REGION[18][0] = 7; NOS_IN_REGION[18][1] = 8; NOS_IN_REGION[18][2] = 9; NOS_IN_REGION[18][3] = 10; NOS_IN_REGION[18][4] = 11; NOS_IN_REGION[18][5] = 12;
         // Regions 19 and 20 hold identical lists of the odd numbers, so a hit on either region
         // covers the same six numbers.
         NOS_IN_REGION[19] = new int[6]; NOS_IN_REGION[19][0] = 1; NOS_IN_REGION[19][1] = 3; NOS_IN_REGION[19][2] = 5; NOS_IN_REGION[19][3] = 7; NOS_IN_REGION[19][4] = 9; NOS_IN_REGION[19][5] = 11;
         NOS_IN_REGION[20] = new int[6]; NOS_IN_REGION[20][0] = 1; NOS_IN_REGION[20][1] = 3; NOS_IN_REGION[20][2] = 5; NOS_IN_REGION[20][3] = 7; NOS_IN_REGION[20][4] = 9; NOS_IN_REGION[20][5] = 11;
         // Regions 21 and 22 likewise hold identical lists, of the even numbers 2 to 12.
         NOS_IN_REGION[21] = new int[6]; NOS_IN_REGION[21][0] = 2; NOS_IN_REGION[21][1] = 4; NOS_IN_REGION[21][2] = 6; NOS_IN_REGION[21][3] = 8; NOS_IN_REGION[21][4] = 10; NOS_IN_REGION[21][5] = 12;
         NOS_IN_REGION[22] = new int[6]; NOS_IN_REGION[22][0] = 2; NOS_IN_REGION[22][1] = 4; NOS_IN_REGION[22][2] = 6; NOS_IN_REGION[22][3] = 8; NOS_IN_REGION[22][4] = 10; NOS_IN_REGION[22][5] = 12;
         // Regions 23 to 26 cover n and n+1 for n = 1, 4, 7 and 10. Regions 27 to 30 cover the
         // same kind of pair, shifted by one, for n = 2, 5, 8 and 11.
         NOS_IN_REGION[23] = new int[2]; NOS_IN_REGION[23][0] = 1; NOS_IN_REGION[23][1] = 2;
         NOS_IN_REGION[24] = new int[2]; NOS_IN_REGION[24][0] = 4; NOS_IN_REGION[24][1] = 5;
         NOS_IN_REGION[25] = new int[2]; NOS_IN_REGION[25][0] = 7; NOS_IN_REGION[25][1] = 8;
         NOS_IN_REGION[26] = new int[2]; NOS_IN_REGION[26][0] = 10; NOS_IN_REGION[26][1] = 11;
         NOS_IN_REGION[27] = new int[2]; NOS_IN_REGION[27][0] = 2; NOS_IN_REGION[27][1] = 3;
         NOS_IN_REGION[28] = new int[2]; NOS_IN_REGION[28][0] = 5; NOS_IN_REGION[28][1] = 6;
         NOS_IN_REGION[29] = new int[2]; NOS_IN_REGION[29][0] = 8; NOS_IN_REGION[29][1] = 9;
         NOS_IN_REGION[30] = new int[2]; NOS_IN_REGION[30][0] = 11; NOS_IN_REGION[30][1] = 12;
         // Regions 31 to 42 come in three runs of four, one run per starting number 1, 2 and 3.
         // Each run begins with a pair of 0 and the starting number, then covers n and n+3. For
         // example, region 36 covers 2 and 5.
         NOS_IN_REGION[31] = new int[2]; NOS_IN_REGION[31][0] = 0; NOS_IN_REGION[31][1] = 1;
         NOS_IN_REGION[32] = new int[2]; NOS_IN_REGION[32][0] = 1; NOS_IN_REGION[32][1] = 4;
         NOS_IN_REGION[33] = new int[2]; NOS_IN_REGION[33][0] = 4; NOS_IN_REGION[33][1] = 7;
         NOS_IN_REGION[34] = new int[2]; NOS_IN_REGION[34][0] = 7; NOS_IN_REGION[34][1] = 10;
         NOS_IN_REGION[35] = new int[2]; NOS_IN_REGION[35][0] = 0; NOS_IN_REGION[35][1] = 2;
         NOS_IN_REGION[36] = new int[2]; NOS_IN_REGION[36][0] = 2; NOS_IN_REGION[36][1] = 5;
         NOS_IN_REGION[37] = new int[2]; NOS_IN_REGION[37][0] = 5; NOS_IN_REGION[37][1] = 8;
         NOS_IN_REGION[38] = new int[2]; NOS_IN_REGION[38][0] = 8; NOS_IN_REGION[38][1] = 11;
         NOS_IN_REGION[39] = new int[2]; NOS_IN_REGION[39][0] = 0; NOS_IN_REGION[39][1] = 3;
         NOS_IN_REGION[40] = new int[2]; NOS_IN_REGION[40][0] = 3; NOS_IN_REGION[40][1] = 6;
         NOS_IN_REGION[41] = new int[2]; NOS_IN_REGION[41][0] = 6; NOS_IN_REGION[41][1] = 9;
         NOS_IN_REGION[42] = new int[2]; NOS_IN_REGION[42][0] = 9; NOS_IN_REGION[42][1] = 12;
         // Regions 43 and 44 are the only three-number regions that include 0: 0,1,2 and 0,2,3.
         NOS_IN_REGION[43] = new int[3]; NOS_IN_REGION[43][0] = 0; NOS_IN_REGION[43][1] = 1; NOS_IN_REGION[43][2] = 2;
         NOS_IN_REGION[44] = new int[3]; NOS_IN_REGION[44][0] = 0; NOS_IN_REGION[44][1] = 2; NOS_IN_REGION[44][2] = 3;
         // Regions 45 to 48 cover three consecutive numbers, starting at 1, 4, 7 and 10.
         NOS_IN_REGION[45] = new int[3]; NOS_IN_REGION[45][0] = 1; NOS_IN_REGION[45][1] = 2; NOS_IN_REGION[45][2] = 3;
         NOS_IN_REGION[46] = new int[3]; NOS_IN_REGION[46][0] = 4; NOS_IN_REGION[46][1] = 5; NOS_IN_REGION[46][2] = 6;
         NOS_IN_REGION[47] = new int[3]; NOS_IN_REGION[47][0] = 7; NOS_IN_REGION[47][1] = 8; NOS_IN_REGION[47][2] = 9;
         NOS_IN_REGION[48] = new int[3]; NOS_IN_REGION[48][0] = 10; NOS_IN_REGION[48][1] = 11; NOS_IN_REGION[48][2] = 12;
         // Regions 49 to 54 cover n, n+1, n+3 and n+4. For example, region 53 with n = 5 covers 5,
         // 6, 8 and 9.
         NOS_IN_REGION[49] = new int[4]; NOS_IN_REGION[49][0] = 1; NOS_IN_REGION[49][1] = 2; NOS_IN_REGION[49][2] = 4; NOS_IN_REGION[49][3] = 5;
         NOS_IN_REGION[50] = new int[4]; NOS_IN_REGION[50][0] = 4; NOS_IN_REGION[50][1] = 5; NOS_IN_REGION[50][2] = 7; NOS_IN_REGION[50][3] = 8;
         NOS_IN_REGION[51] = new int[4]; NOS_IN_REGION[51][0] = 7; NOS_IN_REGION[51][1] = 8; NOS_IN_REGION[51][2] = 10; NOS_IN_REGION[51][3] = 11;
         NOS_IN_REGION[52] = new int[4]; NOS_IN_REGION[52][0] = 2; NOS_IN_REGION[52][1] = 3; NOS_IN_REGION[52][2] = 5; NOS_IN_REGION[52][3] = 6;
         NOS_IN_REGION[53] = new int[4]; NOS_IN_REGION[53][0] = 5; NOS_IN_REGION[53][1] = 6; NOS_IN_REGION[53][2] = 8; NOS_IN_REGION[53][3] = 9;
         NOS_IN_REGION[54] = new int[4]; NOS_IN_REGION[54][0] = 8; NOS_IN_REGION[54][1] = 9; NOS_IN_REGION[54][2] = 11; NOS_IN_REGION[54][3] = 12;
         // The last region, 55, covers 0 to 3, which makes 55 the final valid index for both
         // NOS_IN_REGION and REG_POINTS.
         NOS_IN_REGION[55] = new int[4]; NOS_IN_REGION[55][0] = 0; NOS_IN_REGION[55][1] = 1; NOS_IN_REGION[55][2] = 2; NOS_IN_REGION[55][3] = 3;
    }
    
    // Each region has own coordinates
    public static int[][][] REG_POINTS = new int[][][]{
        poly0,poly1,poly2,poly3,poly4,poly5,poly6,poly7, poly8,poly9,poly10,poly11,poly12,
        poly_2to1_1, poly_2to1_2, poly_2to1_3,
        poly_12_3,
        poly_12_2,
        poly_12_1,
        poly_ODD,
        poly_RED,
        poly_BLACK,
        poly_EVEN, 
        lst13,lst14,
        lst15, lst16,
        lst25,lst26,
        lst27,
        lst28,
        rspt1,
        rspt2,
        rspt3,
        rspt4,
        rspt37,
        rspt14,
        rspt15,
        rspt16,
        rspt25,
        rspt26,
        rspt27,rspt28,
        rc_0_1_2,
        rc_00_2_3,
        lst1,
        lst2,
        lst3,
        lst4,
        cor1,
        cor2,
        cor3,
        cor12, cor13, cor14,
        rc_0_00_1_2_3
    };
}
