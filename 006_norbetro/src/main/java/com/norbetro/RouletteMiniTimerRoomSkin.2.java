/*
 * Holds fixed integer tables and no methods or instance state: four-value boxes, two-point pairs
 * and lone points, each a public static field read directly by other code. The boxes come first,
 * then point lists indexed by position, then pair arrays collected into the group tables
 * reg_six_nos, reg_four_nos and reg_three_nos. The group tables hold references to the individual
 * pair fields rather than copies. Several tables repeat the same numbers in separate arrays, so an
 * edit to one copy must be made to each. A static initializer may not name a field declared below
 * it, so every group table must stay after the fields it lists.
 */
package com.norbetro;
import java.io.Serializable;

/**
 * Every field is static, so serializing an instance writes none of these tables. A deserialized
 * object sees whatever the static fields hold in the running JVM, including any element changes
 * made while it runs.
 */
public class RouletteMiniTimerRoomSkin extends RoomSkin implements Serializable {

    /**
     * Each rc box holds four values in which the third is greater than the first and the fourth
     * greater than the second, so each reads as a lower pair followed by a higher pair. For rc9
     * that gives a span of 458 - 401 = 57 by 267 - 256 = 11. The final modifier fixes only the
     * reference, so any caller can still overwrite the four elements.
     */
    public static final int[] rc9 = {401, 256, 458, 267};
    public static final int[] rc10 = {293, 218, 350, 229};
    public static final int[] rc11 = {332, 245, 389, 256};

    public static final int[] rc12 = {372, 275, 430, 285};
    public static final int[] rc13 = {265, 235, 319, 245};
    public static final int[] rc14 = {302, 264, 359, 274};

    public static final int[] rc15 = {343, 293, 401, 305};
    public static final int[] rc16 = {234, 253, 290, 263};
    public static final int[] rc17 = {273, 281, 331, 292};

    public static final int[] rc18 = {313, 312, 371, 321};
    public static final int[] rc19 = {204, 270, 261, 282};
    public static final int[] rc20 = {242, 300, 301, 312};

    public static final int[] rc21 = {283, 332, 344, 343};
    public static final int[] rc22 = {172, 289, 229, 299};
    public static final int[] rc23 = {232, 316, 253, 337};

    public static final int[] rc24 = {250, 352, 312, 363};
    public static final int[] rc25 = {140, 308, 199, 319};
    public static final int[] rc26 = {179, 340, 240, 351};

    public static final int[] rc27 = {219, 371, 282, 385};
    public static final int[] rc28 = {109, 327, 167, 338};
    public static final int[] rc29 = {145, 359, 206, 370};

    public static final int[] rc30 = {186, 392, 249, 405};
    public static final int[] rc31 = {75, 347, 134, 358};
    public static final int[] rc32 = {112, 380, 175, 392};

    public static final int[] rc33 = {152, 415, 217, 428};
    public static final int[] rc34 = {39, 368, 101, 379};
    public static final int[] rc35 = {78, 401, 140, 413};

    public static final int[] rc36 = {117, 437, 182, 449};
    /**
     * rcRED through rcT12_2 use the same four-value form as the numbered boxes, and their exact
     * values are repeated later in the POS_ fields.
     */
    public static final int[] rcRED = {360, 406, 418, 422};
    public static final int[] rcBlack = {430, 354, 477, 388};

    public static final int[] rcEven = {484, 316, 525, 348};
    public static final int[] rcOdd = {305, 440, 337, 485};
    public static final int[] rcF18 = {546, 274, 579, 308};

    public static final int[] rcN18 = {240, 484, 269, 534};
    public static final int[] rcFLine = {2, 389, 71, 402};
    public static final int[] rcSLine = {50, 415, 110, 438};

    public static final int[] rcTLine = {79, 460, 151, 474};
    public static final int[] rcF12 = {459, 269, 519, 295};
    public static final int[] rcS12 = {327, 359, 377, 390};

    public static final int[] rcT12_1 = {227, 420, 287, 456};
    public static final int[] rcT12_2 = {196, 455, 226, 493};
    //---------0:00 1-2-3------
    public static int[][] rc_0_00_1_2_3 = {{515, 231}, {524, 234}};
    //+++++pair+++++
    public static int[][] rcstpair1 = {{489, 247}, {494, 254}};
    /**
     * Each pair table holds two points where the second is greater than or equal to the first in
     * both values; rcstpair2, for example, spans 464..467 and 266..270. These fields are not
     * final, so reassigning one after class initialization leaves reg_six_nos holding the array it
     * captured, while writing to an element shows through.
     */
    public static int[][] rcstpair2 = {{464, 266}, {467, 270}};
    public static int[][] rcstpair3 = {{434, 282}, {440, 288}};

    public static int[][] rcstpair4 = {{406, 300}, {413, 310}};
    public static int[][] rcstpair5 = {{377, 323}, {383, 327}};
    public static int[][] rcstpair6 = {{348, 341}, {353, 346}};

    public static int[][] rcstpair7 = {{318, 362}, {321, 369}};
    public static int[][] rcstpair8 = {{286, 381}, {290, 388}};
    public static int[][] rcstpair9 = {{254, 405}, {261, 408}};

    public static int[][] rcstpair10 = {{221, 424}, {226, 430}};
    public static int[][] rcstpair11 = {{187, 448}, {191, 454}};
    /**
     * Collects the eleven pair tables in number order, so reg_six_nos[0] is rcstpair1 and
     * reg_six_nos[10] is rcstpair11. It must stay below them because a static initializer cannot
     * refer by simple name to a field declared later.
     */
    public static final int[][][] reg_six_nos = {rcstpair1, rcstpair2, rcstpair3, rcstpair4, rcstpair5, rcstpair6,
            rcstpair7, rcstpair8, rcstpair9, rcstpair10, rcstpair11};

    /**
     * The POS_ boxes are separate arrays with the same contents as the rc boxes above. POS_RED
     * equals rcRED, and POS_TLine_1 and POS_TLine_2 equal rcT12_1 and rcT12_2 despite the
     * different suffixes. Writing into one array leaves its twin unchanged, so the two sets drift
     * apart if only one is edited.
     */
    public static final int[] POS_RED = {360, 406, 418, 422};
    public static final int[] POS_Black = {430, 354, 477, 388};
    public static final int[] POS_Even = {484, 316, 525, 348};
    public static final int[] POS_Odd = {305, 440, 337, 485};
    public static final int[] POS_F18 = {546, 274, 579, 308};
    public static final int[] POS_N18 = {240, 484, 269, 534};
    public static final int[] POS_FLine = {2, 389, 71, 402};
    public static final int[] POS_SLine = {50, 415, 110, 438};
    public static final int[] POS_TLine = {79, 460, 151, 474};
    public static final int[] POS_F12 = {459, 269, 519, 295};

    public static final int[] POS_S12 = {327, 359, 377, 390};
    public static final int[] POS_TLine_1 = {227, 420, 287, 456};
    public static final int[] POS_TLine_2 = {196, 455, 226, 493};

    /**
     * A flat list that repeats points kept in other tables. Entry 37 is {491, 194}, the same as
     * a[37]. The whole coinrowbet list appears as one unbroken run, and all 22 coincorner points
     * appear as another. The first two dozen coinstbet points appear in two separate runs. The
     * field is not final, so other code can replace the whole array as well as its elements.
     */
    public static int[][] region_coords = {{462, 170}, {393, 169}, {435, 196}, {474, 220}, {369, 186}, {407, 210},
            {448, 237}, {340, 201}, {380, 227}, {420, 255}, {313, 217}, {352, 245}, {391, 274}, {283, 235}, {321, 261},
            {362, 291}, {258, 259}, {294, 281}, {335, 311}, {225, 269}, {263, 299}, {303, 326}, {194, 289}, {234, 319},
            {276, 351}, {162, 308}, {201, 332}, {240, 368}, {132, 327}, {168, 358}, {208, 390}, {99, 347}, {137, 380},
            {176, 413}, {65, 365}, {102, 402}, {141, 435}, {491, 194}, {25, 392}, {57, 424}, {98, 459}, {224, 450},
            {342, 372}, {461, 289}, {238, 505}, {305, 461}, {370, 414}, {430, 371}, {490, 330}, {544, 292}, {410, 176},
            {383, 194}, {355, 210}, {328, 227}, {300, 245}, {266, 262}, {239, 281}, {208, 299}, {177, 321}, {147, 337},
            {110, 360}, {75, 381}, {450, 203}, {422, 219}, {394, 239}, {365, 257}, {338, 274}, {310, 291}, {281, 313},
            {250, 330}, {216, 353}, {185, 373}, {150, 394}, {116, 419}, {456, 183}, {404, 156}, {378, 173}, {349, 187},
            {322, 205}, {297, 220}, {264, 237}, {238, 257}, {206, 276}, {177, 296}, {143, 314}, {109, 333}, {75, 353},
            {441, 185}, {416, 198}, {393, 215}, {363, 232}, {335, 250}, {305, 267}, {276, 286}, {242, 307}, {214, 326},
            {181, 345}, {149, 368}, {115, 390}, {483, 206}, {458, 226}, {433, 243}, {403, 260}, {376, 279}, {347, 299},
            {314, 317}, {285, 336}, {254, 357}, {221, 378}, {190, 397}, {156, 422}, {456, 197}, {448, 188}, {424, 173},
            {468, 201}, {372, 152}, {345, 165}, {319, 181}, {290, 200}, {261, 216}, {233, 234}, {201, 252}, {171, 271},
            {140, 287}, {107, 307}, {74, 328}, {40, 346}, {396, 185}, {370, 203}, {342, 219}, {315, 236}, {284, 253},
            {254, 272}, {223, 290}, {193, 307}, {159, 330}, {127, 350}, {93, 367}, {440, 211}, {409, 229}, {381, 247},
            {353, 267}, {325, 285}, {295, 301}, {268, 319}, {231, 341}, {198, 362}, {166, 381}, {136, 406}, {489, 243},
            {461, 260}, {434, 278}, {406, 296}, {377, 318}, {346, 332}, {313, 357}, {283, 373}, {253, 396}, {216, 418},
            {181, 441}, {518, 233}};

    /**
     * c holds 38 points indexed by position. Entry n, for n from 0 to 36, equals the matching
     * POS_ncx and POS_ncy pair, and entry 37 equals POS_00cx and POS_00cy; c[7] is {320, 187},
     * like POS_7. Entries 1 to 3, 4 to 6 and 7 to 9 each step by 39 and 25, as in 372,153 →
     * 411,178 → 450,203.
     */
    public static final int[][] c = {{406, 141}, {372, 153}, {411, 178}, {450, 203}, {347, 169}, {386, 194},
            {425, 219}, {320, 187}, {359, 212}, {398, 237}, {290, 202}, {330, 229}, {369, 257}, {263, 220}, {303, 247},
            {342, 275}, {233, 239}, {273, 266}, {312, 294}, {203, 257}, {243, 286}, {282, 314}, {173, 274}, {211, 304},
            {252, 335}, {142, 293}, {179, 324}, {219, 357}, {107, 313}, {146, 344}, {187, 378}, {76, 332}, {114, 365},
            {153, 400}, {41, 352}, {80, 387}, {120, 422}, {470, 183}};

    /**
     * a follows the same 38-entry index order as c. a[0] is {425, 154} against c[0] at {406, 141},
     * 19 and 13 further along. a[37] is {491, 194}, the same point as region_coords[37].
     */
    public static final int[][] a = {{425, 154}, {390, 164}, {431, 190}, {471, 215}, {366, 182}, {406, 207},
            {446, 234}, {334, 196}, {379, 224}, {418, 252}, {309, 214}, {350, 243}, {388, 269}, {282, 229}, {321, 259},
            {363, 287}, {250, 251}, {293, 279}, {334, 304}, {224, 269}, {261, 296}, {301, 329}, {191, 283}, {232, 315},
            {270, 344}, {162, 302}, {197, 337}, {240, 368}, {129, 320}, {167, 355}, {208, 391}, {96, 342}, {132, 379},
            {172, 411}, {60, 364}, {98, 399}, {138, 435}, {491, 194}};

    /**
     * b also has 38 entries in the same index order, but its values differ from c by no single
     * offset. b[0] is {459, 122} while b[1] is {383, 120}, so each entry must be set on its own.
     */
    public static final int[][] b = {{459, 122}, {383, 120}, {423, 147}, {462, 173}, {357, 134}, {396, 161},
            {435, 188}, {328, 153}, {366, 186}, {409, 209}, {302, 166}, {340, 197}, {380, 225}, {274, 186}, {310, 217},
            {355, 244}, {242, 203}, {283, 233}, {323, 262}, {213, 222}, {252, 249}, {292, 282}, {180, 239}, {223, 268},
            {259, 304}, {152, 259}, {190, 291}, {230, 323}, {121, 279}, {161, 311}, {199, 347}, {87, 302}, {123, 335},
            {164, 367}, {50, 319}, {89, 354}, {130, 391}, {481, 150}};

    /**
     * d holds 22 points, the same count as coincorner and reg_four_nos. Its values differ from
     * coincorner's, so the two tables are not interchangeable.
     */
    public static final int[][] d = {{347, 153}, {319, 170}, {292, 187}, {263, 202}, {235, 220},
            {205, 240}, {174, 257}, {144, 275}, {113, 297}, {80, 318}, {47, 337}, {385, 180}, {399, 240}, {334, 214},
            {305, 232}, {275, 250}, {246, 271}, {216, 288}, {183, 309}, {153, 328}, {120, 347}, {88, 371}};

    /**
     * Lists 22 points in two runs of eleven. In each run the first value falls and the second
     * rises, from 396,185 to 93,367 and from 440,211 to 136,406. The whole list is repeated
     * verbatim inside region_coords.
     */
    public static final int[][] coincorner = {{396, 185}, {370, 203}, {342, 219}, {315, 236}, {284, 253}, {254, 272},
            {223, 290}, {193, 307}, {159, 330}, {127, 350}, {93, 367}, {440, 211}, {409, 229}, {381, 247}, {353, 267},
            {325, 285}, {295, 301}, {268, 319}, {231, 341}, {198, 362}, {166, 381}, {136, 406}};

    /**
     * Holds 36 points in three runs of twelve. The first two runs also appear in region_coords but
     * in reverse order, the second dozen before the first, so edits must be mirrored there.
     */
    public static final int[][] coinstbet = {{372, 152}, {345, 165}, {319, 181}, {290, 200}, {261, 216}, {233, 234},
            {201, 252}, {171, 271}, {140, 287}, {107, 307}, {74, 328}, {40, 346}, {410, 176}, {383, 194}, {355, 210},
            {328, 227}, {300, 245}, {266, 262}, {239, 281}, {208, 299}, {177, 321}, {147, 337}, {110, 360}, {75, 381},
            {450, 203}, {422, 219}, {394, 239}, {365, 257}, {338, 274}, {310, 291}, {381, 313}, {250, 330}, {216, 353},
            {185, 373}, {150, 394}, {116, 419}};

    /**
     * Holds 36 points in three runs of twelve and appears unbroken inside region_coords, right
     * after the point {456, 183}.
     */
    public static final int[][] coinrowbet = {{404, 156}, {378, 173}, {349, 187}, {322, 205}, {297, 220}, {264, 237},
            {238, 257}, {206, 276}, {177, 296}, {143, 314}, {109, 333}, {75, 353}, {441, 185}, {416, 198}, {393, 215},
            {363, 232}, {335, 250}, {305, 267}, {276, 286}, {242, 307}, {214, 326}, {181, 345}, {149, 368}, {115, 390},
            {483, 206}, {458, 226}, {433, 243}, {403, 260}, {376, 279}, {347, 299}, {314, 317}, {285, 336}, {254, 357},
            {221, 378}, {190, 397}, {156, 422}};

    /**
     * Each POS_n pair is duplicated in c at index n, with POS_00 at index 37, so a change here
     * must be repeated there.
     */
    public static final int POS_0cx = 406;
    public static final int POS_0cy = 141;

    public static final int POS_00cx = 470;
    public static final int POS_00cy = 183;

    public static final int POS_1cx = 372;
    public static final int POS_1cy = 153;

    public static final int POS_2cx = 411;
    public static final int POS_2cy = 178;

    public static final int POS_3cx = 450;
    public static final int POS_3cy = 203;

    public static final int POS_4cx = 347;
    public static final int POS_4cy = 169;

    public static final int POS_5cx = 386;
    public static final int POS_5cy = 194;

    public static final int POS_6cx = 425;
    public static final int POS_6cy = 219;

    public static final int POS_7cx = 320;
    public static final int POS_7cy = 187;

    public static final int POS_8cx = 359;
    public static final int POS_8cy = 212;

    public static final int POS_9cx = 398;
    public static final int POS_9cy = 237;

    public static final int POS_10cx = 290;
    public static final int POS_10cy = 202;

    public static final int POS_11cx = 330;
    public static final int POS_11cy = 229;

    public static final int POS_12cx = 369;
    public static final int POS_12cy = 257;

    public static final int POS_13cx = 263;
    public static final int POS_13cy = 220;

    public static final int POS_14cx = 303;
    public static final int POS_14cy = 247;

    public static final int POS_15cx = 342;
    public static final int POS_15cy = 275;

    public static final int POS_16cx = 233;
    public static final int POS_16cy = 239;

    public static final int POS_17cx = 273;
    public static final int POS_17cy = 266;

    public static final int POS_18cx = 312;
    public static final int POS_18cy = 294;

    public static final int POS_19cx = 203;
    public static final int POS_19cy = 257;

    public static final int POS_20cx = 243;
    public static final int POS_20cy = 286;

    public static final int POS_21cx = 282;
    public static final int POS_21cy = 314;

    public static final int POS_22cx = 173;
    public static final int POS_22cy = 274;

    public static final int POS_23cx = 211;
    public static final int POS_23cy = 304;

    public static final int POS_24cx = 252;
    public static final int POS_24cy = 335;

    public static final int POS_25cx = 142;
    public static final int POS_25cy = 293;

    public static final int POS_26cx = 179;
    public static final int POS_26cy = 324;

    public static final int POS_27cx = 219;
    public static final int POS_27cy = 357;

    public static final int POS_28cx = 107;
    public static final int POS_28cy = 313;

    public static final int POS_29cx = 146;
    public static final int POS_29cy = 344;

    public static final int POS_30cx = 187;
    public static final int POS_30cy = 378;

    public static final int POS_31cx = 76;
    public static final int POS_31cy = 332;

    public static final int POS_32cx = 114;
    public static final int POS_32cy = 365;

    public static final int POS_33cx = 153;
    public static final int POS_33cy = 400;

    public static final int POS_34cx = 41;
    public static final int POS_34cy = 352;

    public static final int POS_35cx = 80;
    public static final int POS_35cy = 387;

    public static final int POS_36cx = 120;
    public static final int POS_36cy = 422;

    //------------reg_four_nos----------------------------
    public static int[][] cor1 = {{404, 193}, {412, 198}};
    /**
     * Each cor table holds two points with the second at or above the first in both values; cor4,
     * for example, runs from 320 to 331 and from 245 to 248. The fields are not final, so
     * reassigning one leaves reg_four_nos holding the old array.
     */
    public static int[][] cor2 = {{379, 211}, {385, 216}};
    public static int[][] cor3 = {{351, 227}, {357, 234}};

    public static int[][] cor4 = {{320, 245}, {331, 248}};
    public static int[][] cor5 = {{292, 263}, {301, 268}};
    public static int[][] cor6 = {{262, 281}, {272, 286}};

    public static int[][] cor7 = {{233, 299}, {241, 303}};
    public static int[][] cor8 = {{201, 318}, {210, 323}};
    public static int[][] cor9 = {{169, 338}, {178, 341}};

    public static int[][] cor10 = {{136, 358}, {144, 363}};
    public static int[][] cor11 = {{103, 379}, {111, 384}};
    /**
     * cor12 starts a second run of eleven. In cor1 to cor11 the first value falls from 404 to 103,
     * and in cor12 to cor22 it falls from 445 to 144.
     */
    public static int[][] cor12 = {{445, 221}, {454, 226}};

    public static int[][] cor13 = {{418, 238}, {426, 243}};
    public static int[][] cor14 = {{389, 255}, {398, 260}};
    public static int[][] cor15 = {{362, 274}, {369, 278}};

    public static int[][] cor16 = {{331, 290}, {342, 297}};
    public static int[][] cor17 = {{304, 311}, {311, 315}};
    public static int[][] cor18 = {{273, 331}, {282, 336}};

    public static int[][] cor19 = {{242, 351}, {249, 355}};
    public static int[][] cor20 = {{213, 370}, {217, 375}};
    public static int[][] cor21 = {{177, 391}, {185, 397}};

    public static int[][] cor22 = {{144, 414}, {151, 420}};

    /**
     * Lists all 22 cor tables in number order, so corN sits at index N - 1. Unlike reg_six_nos
     * this field is not final, so the whole table can be replaced. It must stay below the cor
     * fields it names.
     */
    public static int[][][] reg_four_nos = {cor1, cor2, cor3, cor4, cor5, cor6, cor7, cor8, cor9, cor10, cor11, cor12,
            cor13, cor14, cor15, cor16, cor17, cor18, cor19, cor20, cor21, cor22};

    //-------00-0-1-2-------
    public static int[][] rc2_0_00 = {{455, 189}, {459, 194}};
    /**
     * The three zero-group pairs keep the lower-then-higher form of the cor and rcstpair tables;
     * rc_0_1_2, for example, spans 433..435 and 178..181.
     */
    public static int[][] rc_0_1_2 = {{433, 178}, {435, 181}};
    public static int[][] rc_00_2_3 = {{473, 203}, {479, 205}};

    /**
     * Unlike the pairs above, each ptsts pair rises in the first value and falls in the second:
     * ptsts1_1 is {376, 166} and ptsts1_2 is {394, 156}, a step of 18 and -10. The lst tables hold
     * references to these arrays, so writing into ptsts1_1 also changes lst1[0] and
     * reg_three_nos[3][0].
     */
    public static int[] ptsts1_1 = {376, 166};
    public static int[] ptsts1_2 = {394, 156};
    public static int[][] lst1 = {ptsts1_1, ptsts1_2};

    public static int[] ptsts2_1 = {348, 183};
    public static int[] ptsts2_2 = {364, 174};
    public static int[][] lst2 = {ptsts2_1, ptsts2_2};

    public static int[] ptsts3_1 = {320, 200};
    public static int[] ptsts3_2 = {340, 188};
    public static int[][] lst3 = {ptsts3_1, ptsts3_2};

    public static int[] ptsts4_1 = {291, 216};
    public static int[] ptsts4_2 = {311, 204};
    public static int[][] lst4 = {ptsts4_1, ptsts4_2};

    public static int[] ptsts5_1 = {264, 232};
    public static int[] ptsts5_2 = {283, 221};
    public static int[][] lst5 = {ptsts5_1, ptsts5_2};

    public static int[] ptsts6_1 = {233, 251};
    public static int[] ptsts6_2 = {254, 238};
    public static int[][] lst6 = {ptsts6_1, ptsts6_2};

    public static int[] ptsts7_1 = {204, 268};
    public static int[] ptsts7_2 = {225, 256};
    public static int[][] lst7 = {ptsts7_1, ptsts7_2};

    public static int[] ptsts8_1 = {173, 287};
    public static int[] ptsts8_2 = {193, 275};
    public static int[][] lst8 = {ptsts8_1, ptsts8_2};

    public static int[] ptsts9_1 = {143, 305};
    public static int[] ptsts9_2 = {164, 292};
    public static int[][] lst9 = {ptsts9_1, ptsts9_2};

    public static int[] ptsts10_1 = {110, 324};
    public static int[] ptsts10_2 = {131, 311};
    public static int[][] lst10 = {ptsts10_1, ptsts10_2};

    public static int[] ptsts11_1 = {77, 344};
    public static int[] ptsts11_2 = {98, 331};
    public static int[][] lst11 = {ptsts11_1, ptsts11_2};

    /**
     * lst12 has the widest step, 26 and -16, while the earlier lst pairs step by 16 to 21 in the
     * first value and -9 to -13 in the second.
     */
    public static int[] ptsts12_1 = {37, 367};
    public static int[] ptsts12_2 = {63, 351};
    public static int[][] lst12 = {ptsts12_1, ptsts12_2};

    /**
     * Puts the three zero pairs first and lst1 to lst12 after them, 15 entries in all, so lstN
     * sits at index N + 2. For instance, lst1 is reg_three_nos[3] and lst12 is reg_three_nos[14].
     */
    public static int[][][] reg_three_nos = {rc2_0_00, rc_0_1_2, rc_00_2_3, lst1, lst2, lst3, lst4, lst5, lst6, lst7,
            lst8, lst9, lst10, lst11, lst12};

}
