/*
 * Holds the pixel coordinates for a roulette table layout as public static int arrays. Four-point
 * groups form rectangles: a grid of narrow cells in three rows, further cells to the right, wider
 * cells beneath, and a row of six cells at the bottom. Other groups form a list of x,y pairs,
 * two-point line segments and small boxes that step diagonally down-left. Other code reads these
 * fields directly by name. resetPolyPts rebinds every group, including many fields declared in
 * RoomSkin, to fresh arrays, and all instances see the change.
 */
package com.norbetro;
import java.io.Serializable;

/**
 * The coordinates are static, so one copy is shared by every instance and by any code that reads
 * them. Java serialization skips static fields, so a deserialized skin sees whatever values the
 * fields hold in the receiving JVM. They are public and not final, so any code can reassign them
 * or change their elements in place.
 */
public class AmRouletteNewRoomSkin extends RoomSkin implements Serializable {

    /**
     * The p0 group has five points, not four: x runs 238 to 283 and y runs 37 to 176. The fifth
     * point {238, 106} sits left of the others at about mid-height, since (37 + 176) / 2 = 106.5,
     * which makes that left edge a point rather than a straight side.
     */
    public static int[] p01 = {252, 37}, p02 = {283, 37}, p03 = {283, 176}, p04 = {251, 176}, p05 = {238, 106};
    /**
     * Each four-point group lists its corners clockwise on screen, where y grows downward:
     * top-left, top-right, bottom-right, bottom-left. Here that gives a 31 by 45 pixel box from
     * (286, 131) to (317, 176).
     */
    public static int[] p11 = {286, 131}, p12 = {317, 131}, p13 = {317, 176}, p14 = {286, 176};
    /**
     * The middle band runs from y 84 to 130. The next group down, p3, uses the top band from 37 to
     * 82. With the lower band from 131 to 176, the groups are stacked in threes that share one x
     * range.
     */
    public static int[] p21 = {286, 84}, p22 = {317, 84}, p23 = {317, 130}, p24 = {286, 130};
    public static int[] p31 = {286, 37}, p32 = {317, 37}, p33 = {317, 82}, p34 = {286, 82};
    /**
     * Column starts go 286, 320, 353, 386, 421, 454, 487, 521, 555, 588, so they step about 33 to
     * 35 pixels. Each cell is 30 to 32 wide, which leaves a 2 or 3 pixel gap between neighbouring
     * columns.
     */
    public static int[] p41 = {320, 131}, p42 = {350, 131}, p43 = {350, 176}, p44 = {320, 176};
    public static int[] p51 = {320, 84}, p52 = {350, 84}, p53 = {351, 130}, p54 = {320, 130};
    public static int[] p61 = {320, 37}, p62 = {350, 37}, p63 = {350, 82}, p64 = {320, 82};
    public static int[] p71 = {353, 131}, p72 = {383, 131}, p73 = {383, 176}, p74 = {353, 176};
    public static int[] p81 = {352, 84}, p82 = {383, 84}, p83 = {383, 130}, p84 = {352, 130};
    public static int[] p91 = {353, 37}, p92 = {384, 37}, p93 = {384, 82}, p94 = {353, 82};
    public static int[] p101 = {386, 131}, p102 = {416, 131}, p103 = {416, 176}, p104 = {386, 176};
    public static int[] p111 = {386, 84}, p112 = {418, 84}, p113 = {418, 130}, p114 = {386, 130};
    public static int[] p121 = {386, 37}, p122 = {418, 37}, p123 = {418, 82}, p124 = {386, 82};
    public static int[] p131 = {421, 131}, p132 = {451, 131}, p133 = {451, 176}, p134 = {421, 176};
    public static int[] p141 = {421, 84}, p142 = {451, 84}, p143 = {451, 130}, p144 = {421, 130};
    public static int[] p151 = {421, 37}, p152 = {451, 37}, p153 = {451, 82}, p154 = {421, 82};
    public static int[] p161 = {454, 131}, p162 = {484, 131}, p163 = {484, 176}, p164 = {454, 176};
    public static int[] p171 = {454, 84}, p172 = {484, 84}, p173 = {484, 130}, p174 = {454, 130};
    public static int[] p181 = {454, 37}, p182 = {484, 37}, p183 = {484, 82}, p184 = {454, 82};
    public static int[] p191 = {487, 131}, p192 = {519, 131}, p193 = {519, 176}, p194 = {487, 176};
    public static int[] p201 = {487, 84}, p202 = {519, 84}, p203 = {519, 130}, p204 = {487, 130};
    public static int[] p211 = {487, 37}, p212 = {519, 37}, p213 = {519, 82}, p214 = {487, 82};
    public static int[] p221 = {521, 131}, p222 = {551, 131}, p223 = {551, 176}, p224 = {521, 176};
    public static int[] p231 = {521, 84}, p232 = {551, 84}, p233 = {551, 130}, p234 = {521, 130};
    public static int[] p241 = {521, 37}, p242 = {551, 37}, p243 = {551, 82}, p244 = {521, 82};
    public static int[] p251 = {555, 131}, p252 = {584, 131}, p253 = {584, 176}, p254 = {555, 176};
    public static int[] p261 = {554, 84}, p262 = {586, 84}, p263 = {586, 130}, p264 = {554, 130};
    public static int[] p271 = {554, 37}, p272 = {585, 37}, p273 = {585, 82}, p274 = {554, 82};
    /**
     * This is the last group declared in this class. resetPolyPts goes on to assign p29 through
     * p36 and the other groups, and those fields are declared in RoomSkin or one of its
     * supertypes, because this class imports nothing static.
     */
    public static int[] p281 = {588, 131}, p282 = {619, 131}, p283 = {619, 176}, p284 = {588, 176};

    // Reassigns all table and wheel hit-area coordinates to their default values.
    private void resetPolyPts() {
        // Each assignment creates a new array rather than writing into the old one. Code that kept
        // a reference to an earlier array keeps its old contents. Because the fields are static,
        // the new values apply to every instance, not just the one this method runs on.
        p01 = new int[]{252, 37};
        p02 = new int[]{283, 37};
        p03 = new int[]{283, 176};
        p04 = new int[]{251, 176};
        p05 = new int[]{238, 106};
        p11 = new int[]{286, 131};
        p12 = new int[]{317, 131};
        p13 = new int[]{286, 176};
        p14 = new int[]{317, 176};
        p21 = new int[]{286, 84};
        p22 = new int[]{317, 84};
        p23 = new int[]{317, 130};
        p24 = new int[]{286, 130};
        p31 = new int[]{286, 37};
        p32 = new int[]{317, 37};
        p33 = new int[]{317, 82};
        p34 = new int[]{286, 82};
        p41 = new int[]{320, 131};
        p42 = new int[]{350, 131};
        p43 = new int[]{320, 176};
        p44 = new int[]{350, 176};
        p51 = new int[]{320, 84};
        p52 = new int[]{350, 84};
        p53 = new int[]{351, 130};
        p54 = new int[]{320, 130};
        p61 = new int[]{320, 37};
        p62 = new int[]{350, 37};
        p63 = new int[]{350, 82};
        p64 = new int[]{320, 82};
        p71 = new int[]{353, 131};
        p72 = new int[]{383, 131};
        p73 = new int[]{383, 176};
        p74 = new int[]{353, 176};
        p81 = new int[]{352, 84};
        p82 = new int[]{383, 84};
        p83 = new int[]{383, 130};
        p84 = new int[]{352, 130};
        p91 = new int[]{353, 37};
        p92 = new int[]{384, 37};
        p93 = new int[]{384, 82};
        p94 = new int[]{353, 82};
        p101 = new int[]{386, 131};
        p102 = new int[]{416, 131};
        p103 = new int[]{416, 176};
        p104 = new int[]{386, 176};
        p111 = new int[]{386, 84};
        p112 = new int[]{418, 84};
        p113 = new int[]{418, 130};
        p114 = new int[]{386, 130};
        p121 = new int[]{386, 37};
        p122 = new int[]{418, 37};
        p123 = new int[]{418, 82};
        p124 = new int[]{386, 82};
        p131 = new int[]{421, 131};
        p132 = new int[]{451, 131};
        p133 = new int[]{451, 176};
        p134 = new int[]{421, 176};
        p141 = new int[]{421, 84};
        p142 = new int[]{451, 84};
        p143 = new int[]{451, 130};
        p144 = new int[]{421, 130};
        p151 = new int[]{421, 37};
        p152 = new int[]{451, 37};
        p153 = new int[]{451, 82};
        p154 = new int[]{421, 82};
        p161 = new int[]{454, 131};
        p162 = new int[]{484, 131};
        p163 = new int[]{484, 176};
        p164 = new int[]{454, 176};
        p171 = new int[]{454, 84};
        p172 = new int[]{484, 84};
        p173 = new int[]{484, 130};
        p174 = new int[]{454, 130};
        p181 = new int[]{454, 37};
        p182 = new int[]{484, 37};
        p183 = new int[]{484, 82};
        p184 = new int[]{454, 82};
        p191 = new int[]{487, 131};
        p192 = new int[]{519, 131};
        p193 = new int[]{487, 176};
        p194 = new int[]{519, 176};
        p201 = new int[]{487, 84};
        p202 = new int[]{519, 84};
        p203 = new int[]{519, 130};
        p204 = new int[]{487, 130};
        p211 = new int[]{487, 37};
        p212 = new int[]{519, 37};
        p213 = new int[]{519, 82};
        p214 = new int[]{487, 82};
        p221 = new int[]{521, 131};
        p222 = new int[]{551, 131};
        p223 = new int[]{551, 176};
        p224 = new int[]{521, 176};
        p231 = new int[]{521, 84};
        p232 = new int[]{551, 84};
        p233 = new int[]{551, 130};
        p234 = new int[]{521, 130};
        p241 = new int[]{521, 37};
        p242 = new int[]{551, 37};
        p243 = new int[]{551, 82};
        p244 = new int[]{521, 82};
        p251 = new int[]{555, 131};
        p252 = new int[]{584, 131};
        p253 = new int[]{584, 176};
        p254 = new int[]{555, 176};
        p261 = new int[]{554, 84};
        p262 = new int[]{586, 84};
        p263 = new int[]{586, 130};
        p264 = new int[]{554, 130};
        p271 = new int[]{554, 37};
        p272 = new int[]{585, 37};
        p273 = new int[]{585, 82};
        p274 = new int[]{554, 82};
        p281 = new int[]{588, 131};
        p282 = new int[]{619, 131};
        p283 = new int[]{619, 176};
        p284 = new int[]{588, 176};
        // From here on, the assignments set inherited fields. Their order is the same: lower band
        // 131 to 176, middle 84 to 130, top 37 to 82. The columns start at x 588, 622 and 655 or
        // 656.
        p291 = new int[]{588, 84};
        p292 = new int[]{619, 84};
        p293 = new int[]{619, 130};
        p294 = new int[]{588, 130};
        p301 = new int[]{588, 37};
        p302 = new int[]{619, 37};
        p303 = new int[]{619, 82};
        p304 = new int[]{588, 82};
        p311 = new int[]{622, 131};
        p312 = new int[]{652, 131};
        p313 = new int[]{652, 176};
        p314 = new int[]{622, 176};
        p321 = new int[]{622, 84};
        p322 = new int[]{652, 84};
        p323 = new int[]{652, 130};
        p324 = new int[]{622, 130};
        p331 = new int[]{622, 37};
        p332 = new int[]{653, 37};
        p333 = new int[]{653, 82};
        p334 = new int[]{622, 82};
        p341 = new int[]{656, 131};
        p342 = new int[]{687, 131};
        p343 = new int[]{656, 176};
        p344 = new int[]{687, 176};
        p351 = new int[]{655, 84};
        p352 = new int[]{686, 84};
        p353 = new int[]{655, 130};
        p354 = new int[]{686, 130};
        p361 = new int[]{656, 37};
        p362 = new int[]{687, 37};
        p363 = new int[]{656, 82};
        p364 = new int[]{687, 82};
        // These three groups continue the grid one column past x 656 to 687, using x 688 or 689 to
        // 720. They run from the top band (37 to 82) through the middle band to the bottom band
        // (131 to 176), the reverse of the p-number groups.
        p1_2to1_1 = new int[]{689, 37};
        p1_2to1_2 = new int[]{720, 37};
        p1_2to1_3 = new int[]{720, 82};
        p1_2to1_4 = new int[]{689, 82};
        p2_2to1_1 = new int[]{689, 84};
        p2_2to1_2 = new int[]{720, 84};
        p2_2to1_3 = new int[]{720, 130};
        p2_2to1_4 = new int[]{689, 130};
        p3_2to1_1 = new int[]{688, 131};
        p3_2to1_2 = new int[]{719, 131};
        p3_2to1_3 = new int[]{688, 176};
        p3_2to1_4 = new int[]{719, 176};
        // These are three wide rectangles below the grid, each from y 181 to 249. The first spans
        // x 286 to 418, which covers the four grid columns that start at 286, 320, 353 and 386.
        // The second spans 421 to 551 and the third spans 554 to 685, so each covers four columns.
        p1_12_1 = new int[]{286, 181};
        p1_12_2 = new int[]{418, 181};
        p1_12_3 = new int[]{418, 249};
        p1_12_4 = new int[]{286, 249};
        p2_12_1 = new int[]{421, 181};
        p2_12_2 = new int[]{551, 181};
        p2_12_3 = new int[]{551, 249};
        p2_12_4 = new int[]{421, 249};
        p3_12_1 = new int[]{554, 181};
        p3_12_2 = new int[]{685, 181};
        p3_12_3 = new int[]{685, 249};
        p3_12_4 = new int[]{554, 249};
        // These are six cells, each 65 pixels wide, along y 217 to 249. They start at x 286, 354,
        // 421, 487, 554 and 623. That y range overlaps the lower part of the three rectangles
        // above, which also end at 249, so a point such as (300, 230) lies inside both p1_12 and
        // p1_18.
        p1_18_1 = new int[]{286, 217};
        p1_18_2 = new int[]{351, 217};
        p1_18_3 = new int[]{286, 249};
        p1_18_4 = new int[]{351, 249};
        pEVEN1 = new int[]{354, 217};
        pEVEN2 = new int[]{419, 217};
        pEVEN3 = new int[]{354, 249};
        pEVEN4 = new int[]{419, 249};
        pRED_1 = new int[]{421, 217};
        pRED_2 = new int[]{486, 217};
        pRED_3 = new int[]{421, 249};
        pRED_4 = new int[]{486, 249};
        pBLACK_1 = new int[]{487, 217};
        pBLACK_2 = new int[]{552, 217};
        pBLACK_3 = new int[]{487, 249};
        pBLACK_4 = new int[]{552, 249};
        pODD_1 = new int[]{554, 217};
        pODD_2 = new int[]{619, 217};
        pODD_3 = new int[]{554, 249};
        pODD_4 = new int[]{619, 249};
        p19_36_1 = new int[]{623, 217};
        p19_36_2 = new int[]{688, 217};
        p19_36_3 = new int[]{623, 249};
        p19_36_4 = new int[]{688, 249};

        // This table holds 161 x,y pairs, indexed 0 to 160. Anything that reads it by index
        // depends on that length and order, so adding, removing or reordering entries shifts every
        // later index. The points lie between x 25 and 544 and y 152 and 505, which places them
        // left of and below most of the grid rectangles.
        region_coords = new int[][]{
                {460, 170}, {390, 164}, {431, 190}, {471, 215}, {366, 182}, {406, 207}, {446, 234}, {334, 196}, {379, 224},
                {418, 252}, {309, 214}, {350, 243}, {388, 269}, {282, 229}, {321, 259}, {363, 287}, {250, 251}, {293, 279},
                {334, 304}, {224, 269}, {261, 296}, {301, 329}, {191, 283}, {232, 315}, {270, 344}, {162, 302}, {197, 337},
                {240, 368}, {129, 320}, {167, 355}, {208, 391}, {96, 342}, {132, 379}, {172, 411}, {60, 364}, {98, 399},
                {138, 435}, {491, 194}, {25, 392}, {57, 424}, {98, 459}, {224, 450}, {342, 372}, {461, 289}, {238, 505},
                {305, 461}, {370, 414}, {430, 371}, {490, 330}, {544, 292}, {410, 176}, {383, 194}, {355, 210}, {328, 227},
                {300, 245}, {266, 262}, {239, 281}, {208, 299}, {177, 321}, {147, 337}, {110, 360}, {75, 381}, {450, 203},
                {422, 219}, {394, 239}, {365, 257}, {338, 274}, {310, 291}, {281, 313}, {250, 330}, {216, 353}, {185, 373},
                {150, 394}, {116, 419}, {456, 183}, {404, 156}, {378, 173}, {349, 187}, {322, 205}, {297, 220}, {264, 237},
                {238, 257}, {206, 276}, {177, 296}, {143, 314}, {109, 333}, {75, 353}, {441, 185}, {416, 198}, {393, 215},
                {363, 232}, {335, 250}, {305, 267}, {276, 286}, {242, 307}, {214, 326}, {181, 345}, {149, 368}, {115, 390},
                {483, 206}, {458, 226}, {433, 243}, {403, 260}, {376, 279}, {347, 299}, {314, 317}, {285, 336}, {254, 357},
                {221, 378}, {190, 397}, {156, 422}, {456, 197}, {448, 188}, {424, 173}, {468, 201}, {372, 152}, {345, 165},
                {319, 181}, {290, 200}, {261, 216}, {233, 234}, {201, 252}, {171, 271}, {140, 287}, {107, 307}, {74, 328},
                {40, 346}, {396, 185}, {370, 203}, {342, 219}, {315, 236}, {284, 253}, {254, 272}, {223, 290}, {193, 307},
                {159, 330}, {127, 350}, {93, 367}, {440, 211}, {409, 229}, {381, 247}, {353, 267}, {325, 285}, {295, 301},
                {268, 319}, {231, 341}, {198, 362}, {166, 381}, {136, 406}, {492, 251}, {465, 269}, {437, 287}, {409, 306},
                {380, 325}, {350, 345}, {320, 365}, {288, 386}, {255, 407}, {222, 429}, {188, 452}, {518, 233}};

        // Each cor entry is a small box given by two corners, such as (404, 193) to (412, 198),
        // which is 8 by 5 pixels. Successive boxes move about 28 to 33 pixels left and 16 to 20
        // down. Each box starts near the lower end of a ptrspt1 segment: cor1 starts at (404,
        // 193), one pixel below ptrspt1_2_2 at (404, 192).
        cor1 = new int[][]{{404, 193}, {412, 198}};
        cor2 = new int[][]{{379, 211}, {385, 216}};
        cor3 = new int[][]{{351, 227}, {357, 234}};
        cor4 = new int[][]{{320, 245}, {331, 248}};
        cor5 = new int[][]{{292, 263}, {301, 268}};
        cor6 = new int[][]{{262, 281}, {272, 286}};
        cor7 = new int[][]{{233, 299}, {241, 303}};
        cor8 = new int[][]{{201, 318}, {210, 323}};
        cor9 = new int[][]{{169, 338}, {178, 341}};
        cor10 = new int[][]{{136, 358}, {144, 363}};
        cor11 = new int[][]{{103, 379}, {111, 384}};

        // This second run of boxes is offset from the first by about (+41, +28): cor12 starts at
        // (445, 221) and cor1 at (404, 193). cor12 through cor22 sit near the lower ends of the
        // ptrspt2 segments. For example, cor13 starts at (418, 238), just below ptrspt2_3_2 at
        // (418, 236).
        cor12 = new int[][]{{445, 221}, {454, 226}};
        cor13 = new int[][]{{418, 238}, {426, 243}};
        cor14 = new int[][]{{389, 255}, {398, 260}};
        cor15 = new int[][]{{362, 274}, {369, 278}};
        cor16 = new int[][]{{331, 290}, {342, 297}};
        cor17 = new int[][]{{304, 311}, {311, 315}};
        cor18 = new int[][]{{273, 331}, {282, 336}};
        cor19 = new int[][]{{242, 351}, {249, 355}};
        cor20 = new int[][]{{213, 370}, {217, 375}};
        cor21 = new int[][]{{177, 391}, {185, 397}};
        cor22 = new int[][]{{144, 414}, {151, 420}};
        // Each ptsts pair is a short segment that rises to the right. ptsts1_1 (376, 166) to
        // ptsts1_2 (394, 156) moves +18 in x and -10 in y. The twelve pairs step down-left by
        // about 28 to 30 pixels in x, ending at (37, 367) to (63, 351).
        ptsts1_1 = new int[]{376, 166};
        ptsts1_2 = new int[]{394, 156};
        ptsts2_1 = new int[]{348, 183};
        ptsts2_2 = new int[]{364, 174};
        ptsts3_1 = new int[]{320, 200};
        ptsts3_2 = new int[]{340, 188};
        ptsts4_1 = new int[]{291, 216};
        ptsts4_2 = new int[]{311, 204};
        ptsts5_1 = new int[]{264, 232};
        ptsts5_2 = new int[]{283, 221};
        ptsts6_1 = new int[]{233, 251};
        ptsts6_2 = new int[]{254, 238};
        ptsts7_1 = new int[]{204, 268};
        ptsts7_2 = new int[]{225, 256};
        ptsts8_1 = new int[]{173, 287};
        ptsts8_2 = new int[]{193, 275};
        ptsts9_1 = new int[]{143, 305};
        ptsts9_2 = new int[]{164, 292};
        ptsts10_1 = new int[]{110, 324};
        ptsts10_2 = new int[]{131, 311};
        ptsts11_1 = new int[]{77, 344};
        ptsts11_2 = new int[]{98, 331};
        ptsts12_1 = new int[]{37, 367};
        ptsts12_2 = new int[]{63, 351};
        // This second run of twelve segments lies about 38 pixels right and 28 down from the
        // first. ptsts2_1_1 is a separate field from ptsts2_1, which was set in the run above, so
        // take care not to mix up the two when editing either.
        ptsts2_1_1 = new int[]{414, 194};
        ptsts2_1_2 = new int[]{431, 182};
        ptsts2_2_1 = new int[]{386, 211};
        ptsts2_2_2 = new int[]{407, 198};
        ptsts2_3_1 = new int[]{359, 227};
        ptsts2_3_2 = new int[]{378, 215};
        ptsts2_4_1 = new int[]{331, 244};
        ptsts2_4_2 = new int[]{351, 232};
        ptsts2_5_1 = new int[]{302, 262};
        ptsts2_5_2 = new int[]{323, 249};
        ptsts2_6_1 = new int[]{272, 280};
        ptsts2_6_2 = new int[]{291, 269};
        ptsts2_7_1 = new int[]{241, 300};
        ptsts2_7_2 = new int[]{262, 287};
        ptsts2_8_1 = new int[]{212, 316};
        ptsts2_8_2 = new int[]{233, 304};
        ptsts2_9_1 = new int[]{180, 337};
        ptsts2_9_2 = new int[]{201, 324};
        ptsts2_10_1 = new int[]{144, 359};
        ptsts2_10_2 = new int[]{171, 342};
        ptsts2_11_1 = new int[]{111, 379};
        ptsts2_11_2 = new int[]{138, 363};
        ptsts2_12_1 = new int[]{73, 402};
        ptsts2_12_2 = new int[]{103, 384};
        // This third run is offset again by about 40 in x and 27 in y from the second. It starts
        // at (454, 221) to (472, 209) and ends at (113, 438) to (143, 419).
        ptsts3_1_1 = new int[]{454, 221};
        ptsts3_1_2 = new int[]{472, 209};
        ptsts3_2_1 = new int[]{427, 237};
        ptsts3_2_2 = new int[]{445, 226};
        ptsts3_3_1 = new int[]{399, 256};
        ptsts3_3_2 = new int[]{418, 243};
        ptsts3_4_1 = new int[]{370, 274};
        ptsts3_4_2 = new int[]{392, 260};
        ptsts3_5_1 = new int[]{342, 292};
        ptsts3_5_2 = new int[]{363, 278};
        ptsts3_6_1 = new int[]{312, 311};
        ptsts3_6_2 = new int[]{334, 297};
        ptsts3_7_1 = new int[]{282, 330};
        ptsts3_7_2 = new int[]{305, 315};
        ptsts3_8_1 = new int[]{249, 351};
        ptsts3_8_2 = new int[]{272, 336};
        ptsts3_9_1 = new int[]{218, 371};
        ptsts3_9_2 = new int[]{242, 355};
        ptsts3_10_1 = new int[]{185, 392};
        ptsts3_10_2 = new int[]{211, 375};
        ptsts3_11_1 = new int[]{152, 413};
        ptsts3_11_2 = new int[]{177, 397};
        ptsts3_12_1 = new int[]{113, 438};
        ptsts3_12_2 = new int[]{143, 419};
        // Each ptrspt pair is a segment that falls to the right, across the ptsts segments.
        // ptrspt1_2_1 (373, 172) to ptrspt1_2_2 (404, 192) moves +31 in x and +20 in y. The 0_00
        // and 0_1 pairs are shorter and sit at the upper right of this run.
        ptrspt0_00_1 = new int[]{460, 190};
        ptrspt0_00_2 = new int[]{473, 180};
        ptrspt0_1_1 = new int[]{397, 155};
        ptrspt0_1_2 = new int[]{431, 176};
        ptrspt1_2_1 = new int[]{373, 172};
        ptrspt1_2_2 = new int[]{404, 192};
        ptrspt1_3_1 = new int[]{347, 189};
        ptrspt1_3_2 = new int[]{378, 209};
        ptrspt1_4_1 = new int[]{318, 204};
        ptrspt1_4_2 = new int[]{350, 226};
        ptrspt1_5_1 = new int[]{290, 221};
        ptrspt1_5_2 = new int[]{322, 243};
        ptrspt1_6_1 = new int[]{260, 237};
        ptrspt1_6_2 = new int[]{292, 260};
        ptrspt1_7_1 = new int[]{232, 256};
        ptrspt1_7_2 = new int[]{264, 279};
        ptrspt1_8_1 = new int[]{200, 272};
        ptrspt1_8_2 = new int[]{232, 297};
        ptrspt1_9_1 = new int[]{170, 292};
        ptrspt1_9_2 = new int[]{202, 316};
        ptrspt1_10_1 = new int[]{139, 311};
        ptrspt1_10_2 = new int[]{170, 337};
        ptrspt1_11_1 = new int[]{103, 328};
        ptrspt1_11_2 = new int[]{137, 356};
        ptrspt1_12_1 = new int[]{72, 350};
        ptrspt1_12_2 = new int[]{105, 377};
        // This second run of falling segments is about 39 pixels right and 26 down from the first.
        // ptrspt2_2 runs from (412, 198) to (445, 219), against ptrspt1_2 from (373, 172) to (404,
        // 192). Its lower ends line up with the cor12 to cor22 boxes.
        ptrspt2_2_1 = new int[]{412, 198};
        ptrspt2_2_2 = new int[]{445, 219};
        ptrspt2_3_1 = new int[]{385, 214};
        ptrspt2_3_2 = new int[]{418, 236};
        ptrspt2_4_1 = new int[]{359, 233};
        ptrspt2_4_2 = new int[]{390, 254};
        ptrspt2_5_1 = new int[]{331, 250};
        ptrspt2_5_2 = new int[]{364, 273};
        ptrspt2_6_1 = new int[]{301, 267};
        ptrspt2_6_2 = new int[]{331, 288};
        ptrspt2_7_1 = new int[]{271, 286};
        ptrspt2_7_2 = new int[]{304, 310};
        ptrspt2_8_1 = new int[]{240, 303};
        ptrspt2_8_2 = new int[]{275, 330};
        ptrspt2_9_1 = new int[]{209, 323};
        ptrspt2_9_2 = new int[]{243, 349};
        ptrspt2_10_1 = new int[]{177, 342};
        ptrspt2_10_2 = new int[]{209, 368};
        ptrspt2_11_1 = new int[]{144, 363};
        ptrspt2_11_2 = new int[]{177, 390};
        ptrspt2_12_1 = new int[]{111, 384};
        ptrspt2_12_2 = new int[]{145, 412};
        // This third run starts at (478, 207) to (516, 232), and the rest of the run steps
        // down-left to (151, 419) to (187, 449). Its lower ends sit close to the first corners of
        // the rcstpair boxes below.
        ptrspt3_1_1 = new int[]{478, 207};
        ptrspt3_1_2 = new int[]{516, 232};
        ptrspt3_2_1 = new int[]{454, 226};
        ptrspt3_2_2 = new int[]{489, 248};
        ptrspt3_3_1 = new int[]{426, 242};
        ptrspt3_3_2 = new int[]{457, 262};
        ptrspt3_4_1 = new int[]{399, 260};
        ptrspt3_4_2 = new int[]{434, 283};
        ptrspt3_5_1 = new int[]{371, 278};
        ptrspt3_5_2 = new int[]{405, 303};
        ptrspt3_6_1 = new int[]{342, 297};
        ptrspt3_6_2 = new int[]{376, 321};
        ptrspt3_7_1 = new int[]{311, 315};
        ptrspt3_7_2 = new int[]{342, 337};
        ptrspt3_8_1 = new int[]{282, 336};
        ptrspt3_8_2 = new int[]{318, 363};
        ptrspt3_9_1 = new int[]{249, 355};
        ptrspt3_9_2 = new int[]{285, 383};
        ptrspt3_10_1 = new int[]{218, 375};
        ptrspt3_10_2 = new int[]{254, 405};
        ptrspt3_11_1 = new int[]{185, 396};
        ptrspt3_11_2 = new int[]{220, 426};
        ptrspt3_12_1 = new int[]{151, 419};
        ptrspt3_12_2 = new int[]{187, 449};
        // These two short segments sit between the first two falling runs near their top-right
        // end. They are 13 to 15 pixels long in x, running from x 438 to 473.
        ptrspt2_2_0_1 = new int[]{438, 181};
        ptrspt2_2_0_2 = new int[]{451, 189};
        ptrspt2_2_00_1 = new int[]{458, 195};
        ptrspt2_2_00_2 = new int[]{473, 204};
        // This single box, (515, 231) to (524, 234), starts one pixel from ptrspt3_1_2 at (516,
        // 232), the lower end of the first segment in the third run.
        rc_0_00_1_2_3 = new int[][]{{515, 231}, {524, 234}};

        // The rcstpair boxes step down-left like the cor boxes, but along the third falling run.
        // rcstpair1 starts at (489, 247), one pixel above ptrspt3_2_2 at (489, 248), and
        // rcstpair11 ends at (191, 454).
        rcstpair1 = new int[][]{{489, 247}, {494, 254}};
        rcstpair2 = new int[][]{{464, 266}, {467, 270}};
        rcstpair3 = new int[][]{{434, 282}, {440, 288}};
        rcstpair4 = new int[][]{{406, 300}, {413, 310}};
        rcstpair5 = new int[][]{{377, 323}, {383, 327}};
        rcstpair6 = new int[][]{{348, 341}, {353, 346}};
        rcstpair7 = new int[][]{{318, 362}, {321, 369}};
        rcstpair8 = new int[][]{{286, 381}, {290, 388}};
        rcstpair9 = new int[][]{{254, 405}, {261, 408}};
        rcstpair10 = new int[][]{{221, 424}, {226, 430}};
        rcstpair11 = new int[][]{{187, 448}, {191, 454}};
    }

}
