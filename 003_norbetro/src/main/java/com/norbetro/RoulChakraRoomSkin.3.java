/*
 * Holds fixed screen-coordinate tables for a roulette room skin, where every leaf is an int[2]
 * read as {x, y} and most tables pair two such points. Single points are declared first and then
 * gathered by reference into two-point lists, which in turn are gathered into larger groups such
 * as reg_three_nos. Declaration order matters because static initializers run top to bottom. The
 * class declares no methods of its own, so callers index these public static arrays directly, and
 * a write through any table is seen by every other table that shares the same inner array.
 */
package com.norbetro;
import java.io.Serializable;

/**
 * Implementing Serializable does not carry these tables along: Java serialization never writes
 * static fields, so a deserialized instance sees whatever values its own loaded class holds, not
 * the sender's.
 */
public class RoulChakraRoomSkin extends RoomSkin implements Serializable {
    /**
     * Two points four pixels apart horizontally and five vertically: 455,189 to 459,194. Unlike
     * the ptsts lists below, these inner arrays are created inline, so no named point field
     * aliases them.
     */
    public static int[][] rc2_0_00 = {
        new int[]{455, 189},
        new int[]{459, 194}
    };

    /**
     * Points differ by 2 across and 3 down (433,178 to 435,181), a tighter pair than rc2_0_00.
     */
    public static int[][] rc_0_1_2 = {
        new int[]{433, 178},
        new int[]{435, 181}
    };

    /**
     * Points differ by 6 across and 2 down (473,203 to 479,205).
     */
    public static int[][] rc_00_2_3 = {
        new int[]{473, 203},
        new int[]{479, 205}
    };

    /**
     * Built from all_clubs1 to all_clubs4, read through the class name. Each must already hold its
     * array when this line runs; if one were declared lower in this class, the qualified read
     * would quietly store null instead of failing to compile.
     */
    public static int[][] all_clubs = {
        RoulChakraRoomSkin.all_clubs1, RoulChakraRoomSkin.all_clubs2, RoulChakraRoomSkin.all_clubs3, RoulChakraRoomSkin.all_clubs4
    };

    public static int[][] all_spades = {
        RoulChakraRoomSkin.all_spades1, RoulChakraRoomSkin.all_spades2, RoulChakraRoomSkin.all_spades3, RoulChakraRoomSkin.all_spades4
    };

    public static int[][] all_hearts = {
        RoulChakraRoomSkin.all_hearts1, RoulChakraRoomSkin.all_hearts2, RoulChakraRoomSkin.all_hearts3, RoulChakraRoomSkin.all_hearts4
    };

    /**
     * Same four-part layout as the other suit groups, so reg_three_nos can treat all four suits
     * alike.
     */
    public static int[][] all_diamonds = {
        RoulChakraRoomSkin.all_diamonds1, RoulChakraRoomSkin.all_diamonds2, RoulChakraRoomSkin.all_diamonds3, RoulChakraRoomSkin.all_diamonds4
    };

    /**
     * lst5 to lst12 each pair a ptsts*_1 point with its ptsts*_2 partner, read through the class
     * name under the same ordering rule as the suit groups above.
     */
    public static int[][] lst5 = {
        RoulChakraRoomSkin.ptsts5_1, RoulChakraRoomSkin.ptsts5_2
    };

    public static int[][] lst6 = {
        RoulChakraRoomSkin.ptsts6_1, RoulChakraRoomSkin.ptsts6_2
    };

    public static int[][] lst7 = {
        RoulChakraRoomSkin.ptsts7_1, RoulChakraRoomSkin.ptsts7_2
    };

    public static int[][] lst8 = {
        RoulChakraRoomSkin.ptsts8_1, RoulChakraRoomSkin.ptsts8_2
    };

    public static int[][] lst9 = {
        RoulChakraRoomSkin.ptsts9_1, RoulChakraRoomSkin.ptsts9_2
    };

    public static int[][] lst10 = {
        RoulChakraRoomSkin.ptsts10_1, RoulChakraRoomSkin.ptsts10_2
    };

    public static int[][] lst11 = {
        RoulChakraRoomSkin.ptsts11_1, RoulChakraRoomSkin.ptsts11_2
    };

    public static int[][] lst12 = {
        RoulChakraRoomSkin.ptsts12_1, RoulChakraRoomSkin.ptsts12_2
    };

    /**
     * Fifteen groups in a fixed order: indexes 0 to 2 are the three rc tables, 3 to 6 the clubs,
     * spades, hearts and diamonds groups, and 7 to 14 are lst5 to lst12. Index 15 throws
     * ArrayIndexOutOfBoundsException. The stored references are those current at class
     * initialization, so assigning a new array to lst5 later leaves reg_three_nos[7] pointing at
     * the old one.
     */
    public static int[][][] reg_three_nos = {
        rc2_0_00, rc_0_1_2,rc_00_2_3,all_clubs,all_spades,all_hearts,all_diamonds,lst5,
        lst6, lst7,lst8,lst9,lst10,lst11,lst12
    };

    /**
     * Starts the ptsts2 series. In each ptsts2_n pair the second point lies right of and above the
     * first: here 414,194 to 431,182 is +17 across and -12 down.
     */
    public static int[] ptsts2_1_1 = new int[] {
        414,194
    };

    public static int[] ptsts2_1_2 = new int[] {
        431,182
    };

    /**
     * lst13 stores references to ptsts2_1_1 and ptsts2_1_2, not copies, so setting ptsts2_1_1[0]
     * also changes lst13[0][0].
     */
    public static int[][] lst13 = {
        ptsts2_1_1, ptsts2_1_2
    };

    /**
     * Each step along the series moves left and down: ptsts2_1_1 at 414,194 to ptsts2_2_1 at
     * 386,211 is -28 across and +17 down.
     */
    public static int[] ptsts2_2_1 = new int[] {
        386,211
    };

    public static int[] ptsts2_2_2 = new int[] {
        407,198
    };

    public static int[][] lst14 = {
        ptsts2_2_1, ptsts2_2_2
    };

    public static int[] ptsts2_3_1 = new int[] {
        359,227
    };

    public static int[] ptsts2_3_2 = new int[] {
        378,215
    };

    public static int[][] lst15 = {
        ptsts2_3_1, ptsts2_3_2
    };

    public static int[] ptsts2_4_1 = new int[] {
        331,244
    };

    public static int[] ptsts2_4_2 = new int[] {
        351,232
    };

    public static int[][] lst16 = {
        ptsts2_4_1, ptsts2_4_2
    };

    public static int[] ptsts2_5_1 = new int[] {
        302,262
    };

    public static int[] ptsts2_5_2 = new int[] {
        323,249
    };

    public static int[][] lst17 = {
        ptsts2_5_1, ptsts2_5_2
    };

    public static int[] ptsts2_6_1 = new int[] {
        272,280
    };

    public static int[] ptsts2_6_2 = new int[] {
        291,269
    };

    public static int[][] lst18 = {
        ptsts2_6_1, ptsts2_6_2
    };

    public static int[] ptsts2_7_1 = new int[] {
        241, 300
    };

    public static int[] ptsts2_7_2 = new int[] {
        262, 287
    };

    public static int[][] lst19 = {
        ptsts2_7_1, ptsts2_7_2
    };

    /**
     * Steps stay near -30 across and +18 down through the middle of the series (241,300 to 212,316
     * is -29, +16).
     */
    public static int[] ptsts2_8_1 = new int[] {
        212,316
    };

    public static int[] ptsts2_8_2 = new int[] {
        233,304
    };

    public static int[][] lst20 = {
        ptsts2_8_1, ptsts2_8_2
    };

    public static int[] ptsts2_9_1 = new int[] {
        180,337
    };

    public static int[] ptsts2_9_2 = new int[] {
        201,324
    };

    public static int[][] lst21 = {
        ptsts2_9_1, ptsts2_9_2
    };

    public static int[] ptsts2_10_1 = new int[] {
        144, 359
    };

    public static int[] ptsts2_10_2 = new int[] {
        171,342
    };

    public static int[][] lst22 = {
        ptsts2_10_1, ptsts2_10_2
    };

    /**
     * Steps widen toward the end of the series: ptsts2_11_1 at 111,379 to ptsts2_12_1 at 73,402 is
     * -38 across and +23 down.
     */
    public static int[] ptsts2_11_1 = new int[] {
        111,379
    };

    public static int[] ptsts2_11_2 = new int[] {
        138,363
    };

    public static int[][] lst23 = {
        ptsts2_11_1, ptsts2_11_2
    };

    public static int[] ptsts2_12_1 = new int[] {
        73, 402
    };

    public static int[] ptsts2_12_2 = new int[] {
        103, 384
    };

    /**
     * lst24 closes the twelve lists lst13 to lst24. None of them is referenced by reg_three_nos,
     * which stops at lst12.
     */
    public static int[][] lst24 = {
        ptsts2_12_1, ptsts2_12_2
    };

    /**
     * Starts the ptsts3 series, offset from ptsts2 at the same index: 454,221 against 414,194 is
     * +40 across and +27 down.
     */
    public static int[] ptsts3_1_1 = new int[] {
        454,221
    };

    public static int[] ptsts3_1_2 = new int[] {
        472,209
    };

    /**
     * lst25 to lst36 follow the lst13 to lst24 layout one per index, each pairing ptsts3_n_1 with
     * ptsts3_n_2.
     */
    public static int[][] lst25 = {
        ptsts3_1_1, ptsts3_1_2
    };

    public static int[] ptsts3_2_1 = new int[] {
        427, 237
    };

    public static int[] ptsts3_2_2 = new int[] {
        445,226
    };

    public static int[][] lst26 = {
        ptsts3_2_1, ptsts3_2_2
    };

    public static int[] ptsts3_3_1 = new int[] {
        399,256
    };

    public static int[] ptsts3_3_2 = new int[] {
        418,243
    };

    public static int[][] lst27 = {
        ptsts3_3_1, ptsts3_3_2
    };

    public static int[] ptsts3_4_1 = new int[] {
        370, 274
    };

    public static int[] ptsts3_4_2 = new int[] {
        392,260
    };

    public static int[][] lst28 = {
        ptsts3_4_1, ptsts3_4_2
    };

    /**
     * Within a pair the offset stays near +21 across and -14 down (342,292 to 363,278).
     */
    public static int[] ptsts3_5_1 = new int[] {
        342, 292
    };

    public static int[] ptsts3_5_2 = new int[] {
        363,278
    };

    public static int[][] lst29 = {
        ptsts3_5_1, ptsts3_5_2
    };

    public static int[] ptsts3_6_1 = new int[] {
        312, 311
    };

    public static int[] ptsts3_6_2 = new int[] {
        334,297
    };

    public static int[][] lst30 = {
        ptsts3_6_1, ptsts3_6_2
    };

    public static int[] ptsts3_7_1 = new int[] {
        282, 330
    };

    public static int[] ptsts3_7_2 = new int[] {
        305, 315
    };

    public static int[][] lst31 = {
        ptsts3_7_1, ptsts3_7_2
    };

    public static int[] ptsts3_8_1 = new int[] {
        249, 351
    };

    public static int[] ptsts3_8_2 = new int[] {
        272,336
    };

    public static int[][] lst32 = {
        ptsts3_8_1, ptsts3_8_2
    };

    public static int[] ptsts3_9_1 = new int[] {
        218, 371
    };

    public static int[] ptsts3_9_2 = new int[] {
        242,355
    };

    public static int[][] lst33 = {
        ptsts3_9_1, ptsts3_9_2
    };

    public static int[] ptsts3_10_1 = new int[] {
        185,392
    };

    public static int[] ptsts3_10_2 = new int[] {
        211,375
    };

    public static int[][] lst34 = {
        ptsts3_10_1, ptsts3_10_2
    };

    public static int[] ptsts3_11_1 = new int[] {
        152, 413
    };

    public static int[] ptsts3_11_2 = new int[] {
        177, 397
    };

    public static int[][] lst35 = {
        ptsts3_11_1, ptsts3_11_2
    };

    /**
     * The last ptsts3 step is again wider: 152,413 to 113,438 is -39 across and +25 down.
     */
    public static int[] ptsts3_12_1 = new int[] {
        113, 438
    };

    public static int[] ptsts3_12_2 = new int[] {
        143, 419
    };

    public static int[][] lst36 = {
        ptsts3_12_1, ptsts3_12_2
    };

    /**
     * Starts the ptrspt tables. This first pair runs 13 right and 10 up (460,190 to 473,180),
     * while most later pairs run right and down.
     */
    public static int[] ptrspt0_00_1 = new int[] {
        460, 190
    };

    public static int[] ptrspt0_00_2 = new int[] {
        473,180
    };

    public static int[][] rspt0_00 = {
        ptrspt0_00_1, ptrspt0_00_2
    };

    /**
     * From here each ptrspt pair grows in both coordinates, so the first point is the smaller
     * corner: 397,155 to 431,176 spans 34 across and 21 down.
     */
    public static int[] ptrspt0_1_1 = new int[] {
        397, 155
    };

    public static int[] ptrspt0_1_2 = new int[] {
        431, 176
    };

    /**
     * rspt1 takes its points from the ptrspt0_1 fields, while rspt2 to rspt12 use ptrspt1_n
     * fields. The array name and the field names therefore do not share a numbering.
     */
    public static int[][] rspt1 = {
        ptrspt0_1_1, ptrspt0_1_2
    };

    public static int[] ptrspt1_2_1 = new int[] {
        373, 172
    };

    public static int[] ptrspt1_2_2 = new int[] {
        404,192
    };

    public static int[][] rspt2 = {
        ptrspt1_2_1, ptrspt1_2_2
    };

    public static int[] ptrspt1_3_1 = new int[] {
        347, 189
    };

    public static int[] ptrspt1_3_2 = new int[] {
        378, 209
    };

    public static int[][] rspt3 = {
        ptrspt1_3_1, ptrspt1_3_2
    };

    public static int[] ptrspt1_4_1 = new int[] {
        318, 204
    };

    public static int[] ptrspt1_4_2 = new int[] {
        350, 226
    };

    /**
     * The corners step about -29 across and +16 down per list (347,189 to 318,204).
     */
    public static int[][] rspt4 = {
        ptrspt1_4_1, ptrspt1_4_2
    };
    public static int[] ptrspt1_5_1 = new int[] {
        290, 221
    };

    public static int[] ptrspt1_5_2 = new int[] {
        322, 243
    };

    public static int[][] rspt5 = {
        ptrspt1_5_1, ptrspt1_5_2
    };

    public static int[] ptrspt1_6_1 = new int[] {
        260, 237
    };

    public static int[] ptrspt1_6_2 = new int[] {
        292, 260
    };

    public static int[][] rspt6 = {
        ptrspt1_6_1, ptrspt1_6_2
    };

    public static int[] ptrspt1_7_1 = new int[] {
        232, 256
    };

    public static int[] ptrspt1_7_2 = new int[] {
        264, 279
    };

    /**
     * Spans remain near 32 across and 23 down through this run (232,256 to 264,279).
     */
    public static int[][] rspt7 = {
        ptrspt1_7_1, ptrspt1_7_2
    };

    public static int[] ptrspt1_8_1 = new int[] {
        200, 272
    };

    public static int[] ptrspt1_8_2 = new int[] {
        232, 297
    };

    public static int[][] rspt8 = {
        ptrspt1_8_1, ptrspt1_8_2
    };

    public static int[] ptrspt1_9_1 = new int[] {
        170, 292
    };

    public static int[] ptrspt1_9_2 = new int[] {
        202, 316
    };

    public static int[][] rspt9 = {
        ptrspt1_9_1, ptrspt1_9_2
    };

    public static int[] ptrspt1_10_1 = new int[] {
        139, 311
    };
    
    public static int[] ptrspt1_10_2 = new int[] {
        170, 337
    };

    public static int[][] rspt10 = {
        ptrspt1_10_1, ptrspt1_10_2
    };

    public static int[] ptrspt1_11_1 = new int[] {
        103, 328
    };

    public static int[] ptrspt1_11_2 = new int[] {
        137, 356
    };

    public static int[][] rspt11 = {
        ptrspt1_11_1, ptrspt1_11_2
    };

    /**
     * The last entry of the first rspt run spans 33 across and 27 down (72,350 to 105,377).
     */
    public static int[] ptrspt1_12_1 = new int[] {
        72, 350
    };

    public static int[] ptrspt1_12_2 = new int[] {
        105, 377
    };

    public static int[][] rspt12 = {
        ptrspt1_12_1, ptrspt1_12_2
    };

    /**
     * Second rspt run, rspt14 to rspt24, numbered to match ptrspt2_n. rspt14's first corner at
     * 412,198 lies +39 across and +26 down from rspt2's first corner at 373,172.
     */
    public static int[] ptrspt2_2_1 = new int[] {
        412,198
    };

    public static int[] ptrspt2_2_2 = new int[] {
        445, 219
    };

    public static int[][] rspt14 = {
        ptrspt2_2_1, ptrspt2_2_2
    };

    public static int[] ptrspt2_3_1 = new int[] {
        385,214
    };

    public static int[] ptrspt2_3_2 = new int[] {
        418,236
    };

    public static int[][] rspt15 = {
        ptrspt2_3_1, ptrspt2_3_2
    };

    public static int[] ptrspt2_4_1 = new int[] {
        359, 233
    };

    public static int[] ptrspt2_4_2 = new int[] {
        390, 254
    };

    public static int[][] rspt16 = {
        ptrspt2_4_1, ptrspt2_4_2
    };

    public static int[] ptrspt2_5_1 = new int[] {
        331, 250
    };

    public static int[] ptrspt2_5_2 = new int[] {
        364,273
    };

    public static int[][] rspt17 = {
        ptrspt2_5_1, ptrspt2_5_2
    };

    public static int[] ptrspt2_6_1 = new int[] {
        301,267
    };

    public static int[] ptrspt2_6_2 = new int[] {
        331,288
    };

    public static int[][] rspt18 = {
        ptrspt2_6_1, ptrspt2_6_2
    };

    public static int[] ptrspt2_7_1 = new int[] {
        271,286
    };

    public static int[] ptrspt2_7_2 = new int[] {
        304,310
    };

    public static int[][] rspt19 = {
        ptrspt2_7_1, ptrspt2_7_2
    };

    /**
     * Spans here reach 35 across and 27 down (240,303 to 275,330).
     */
    public static int[] ptrspt2_8_1 = new int[] {
        240,303
    };

    public static int[] ptrspt2_8_2 = new int[] {
        275,330
    };

    public static int[][] rspt20 = {
        ptrspt2_8_1, ptrspt2_8_2
    };

    public static int[] ptrspt2_9_1 = new int[] {
        209, 323
    };

    public static int[] ptrspt2_9_2 = new int[] {
        243,349
    };

    public static int[][] rspt21 = {
        ptrspt2_9_1, ptrspt2_9_2
    };

    public static int[] ptrspt2_10_1 = new int[] {
        177, 342
    };

    public static int[] ptrspt2_10_2 = new int[] {
        209,368
    };

    public static int[][] rspt22 = {
        ptrspt2_10_1, ptrspt2_10_2
    };

    public static int[] ptrspt2_11_1 = new int[] {
        144,363
    };

    public static int[] ptrspt2_11_2 = new int[] {
        177,390
    };

    public static int[][] rspt23 = {
        ptrspt2_11_1, ptrspt2_11_2
    };

    public static int[] ptrspt2_12_1 = new int[] {
        111,384
    };

    public static int[] ptrspt2_12_2 = new int[] {
        145,412
    };

    public static int[][] rspt24 = {
        ptrspt2_12_1, ptrspt2_12_2
    };

    /**
     * Third rspt run, rspt25 to rspt36, with the widest first span: 478,207 to 516,232 is 38
     * across and 25 down.
     */
    public static int[] ptrspt3_1_1 = new int[] {
        478,207
    };

    public static int[] ptrspt3_1_2 = new int[] {
        516,232
    };

    public static int[][] rspt25 = {
        ptrspt3_1_1, ptrspt3_1_2
    };

    public static int[] ptrspt3_2_1 = new int[] {
        454,226
    };

    public static int[] ptrspt3_2_2 = new int[] {
        489,248
    };

    public static int[][] rspt26 = {
        ptrspt3_2_1, ptrspt3_2_2
    };

    public static int[] ptrspt3_3_1 = new int[] {
        426,242
    };

    public static int[] ptrspt3_3_2 = new int[] {
        457,262
    };

    public static int[][] rspt27 = {
        ptrspt3_3_1, ptrspt3_3_2
    };

    public static int[] ptrspt3_4_1 = new int[] {
        399,260
    };

    public static int[] ptrspt3_4_2 = new int[] {
        434,283
    };

    public static int[][] rspt28 = {
        ptrspt3_4_1, ptrspt3_4_2
    };

    public static int[] ptrspt3_5_1 = new int[] {
        371,278
    };

    public static int[] ptrspt3_5_2 = new int[] {
        405,303
    };

    public static int[][] rspt29 = {
        ptrspt3_5_1, ptrspt3_5_2
    };

    public static int[] ptrspt3_6_1 = new int[] {
        342, 297
    };

    public static int[] ptrspt3_6_2 = new int[] {
        376,321
    };

    public static int[][] rspt30 = {
        ptrspt3_6_1, ptrspt3_6_2
    };

    public static int[] ptrspt3_7_1 = new int[] {
        311,315
    };

    public static int[] ptrspt3_7_2 = new int[] {
        342,337
    };

    public static int[][] rspt31 = {
        ptrspt3_7_1, ptrspt3_7_2
    };

    public static int[] ptrspt3_8_1 = new int[] {
        282,336
    };

    public static int[] ptrspt3_8_2 = new int[] {
        318,363
    };

    public static int[][] rspt32 = {
        ptrspt3_8_1, ptrspt3_8_2
    };

    /**
     * Spans near 36 across and 28 down (249,355 to 285,383).
     */
    public static int[] ptrspt3_9_1 = new int[] {
        249,355
    };

    public static int[] ptrspt3_9_2 = new int[] {
        285,383
    };

    public static int[][] rspt33 = {
        ptrspt3_9_1, ptrspt3_9_2
    };

    public static int[] ptrspt3_10_1 = new int[] {
        218, 375
    };

    public static int[] ptrspt3_10_2 = new int[] {
        254,405
    };

    public static int[][] rspt34 = {
        ptrspt3_10_1, ptrspt3_10_2
    };

    public static int[] ptrspt3_11_1 = new int[] {
        185,396
    };

    public static int[] ptrspt3_11_2 = new int[] {
        220,426
    };

    public static int[][] rspt35 = {
        ptrspt3_11_1, ptrspt3_11_2
    };

    /**
     * The final rspt36 corners span 36 across and 30 down (151,419 to 187,449).
     */
    public static int[] ptrspt3_12_1 = new int[] {
        151,419
    };

    public static int[] ptrspt3_12_2 = new int[] {
        187,449
    };

    public static int[][] rspt36 = {
        ptrspt3_12_1, ptrspt3_12_2
    };

    /**
     * rspt37 and rspt38 hold smaller spans than the other rspt tables: 438,181 to 451,189 is 13 by
     * 8, and 458,195 to 473,204 is 15 by 9.
     */
    public static int[] ptrspt2_2_0_1 = new int[] {
        438,181
    };

    public static int[] ptrspt2_2_0_2 = new int[] {
        451,189
    };

    public static int[][] rspt37 = {
        ptrspt2_2_0_1, ptrspt2_2_0_2
    };

    public static int[] ptrspt2_2_00_1 = new int[] {
        458,195
    };

    public static int[] ptrspt2_2_00_2 = new int[] {
        473,204
    };

    public static int[][] rspt38 = {
        ptrspt2_2_00_1, ptrspt2_2_00_2
    };

    /**
     * final fixes only the outer reference. ball[0][0] and the other elements can still be
     * overwritten. The two points lie 30 apart on the same row, y = 50.
     */
    public static final int[][] ball = {
        new int[] {28,50},
        new int[] {58,50}
    };

    /**
     * These are final as references only, so the int elements of the arrays they hold stay
     * writable by any caller.
     */
    public static final int[] resInWheel;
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
    /**
     * Declared in C-style form, with the brackets after the name. The type is still a plain int
     * array reference like the others.
     */
    public final static int c_chip1[];
    public final static int c_chip5[];
    public final static int c_chip10[];
}
