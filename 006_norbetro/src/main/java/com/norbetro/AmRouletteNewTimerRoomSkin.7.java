/*
 * Holds fixed pixel coordinates for a betting-table grid drawn by a room skin, as two-element {x,
 * y} arrays, mostly grouped as four corners of a box. The declared boxes form columns about 30 px
 * wide, each split into three stacked bands. resetPolyPts writes fixed values back into these
 * arrays and into many further point, box and segment fields the class reaches through RoomSkin.
 * All the arrays are public, static and mutable, so every instance and any caller sees and can
 * change the same values.
 */
package com.norbetro;
import java.io.Serializable;

/**
 * The arrays are static, so Java serialization of an instance never writes or restores them
 * despite the Serializable marker. Each class load starts from the initializers below, and a
 * change made through one instance is seen by all others.
 */
public class AmRouletteNewTimerRoomSkin extends RoomSkin implements Serializable {
    /**
     * p01–p05 form a five-sided outline. The top edge runs along y 37 from x 252 to 283, the right
     * edge drops to y 176, and the bottom returns to x 251. The fifth point {238, 106} juts left
     * at about mid-height, since (37 + 176) / 2 = 106.5.
     */
    public static int p01[] = {252, 37};
    public static int p02[] = {283, 37};
    public static int p03[] = {283, 176};
    public static int p04[] = {251, 176};
    public static int p05[] = {238, 106};
    /**
     * Each pN1–pN4 group lists one box's corners clockwise from top-left. Here that gives x
     * 286–317 by y 131–176, a box 31 by 45 px in the bottom band of the first full column.
     */
    public static int p11[] = {286, 131};
    public static int p12[] = {317, 131};
    public static int p13[] = {317, 176};
    public static int p14[] = {286, 176};
    /**
     * Within a column the group number climbs from bottom to top. p1x covers y 131–176, p2x covers
     * 84–130 and p3x covers 37–82, with gaps of one or two pixels between bands.
     */
    public static int p21[] = {286, 84};
    public static int p22[] = {317, 84};
    public static int p23[] = {317, 130};
    public static int p24[] = {286, 130};
    public static int p31[] = {286, 37};
    public static int p32[] = {317, 37};
    public static int p33[] = {317, 82};
    public static int p34[] = {286, 82};
    /**
     * The next column begins at x 320, three pixels right of 317, and repeats the same three bands
     * for groups 4, 5 and 6. Columns after it start near x 353, 386, 421, 454, 487, 521, 555 and
     * 588.
     */
    public static int p41[] = {320, 131};
    public static int p42[] = {350, 131};
    public static int p43[] = {350, 176};
    public static int p44[] = {320, 176};
    public static int p51[] = {320, 84};
    public static int p52[] = {350, 84};
    public static int p53[] = {351, 130};
    public static int p54[] = {320, 130};
    public static int p61[] = {320, 37};
    public static int p62[] = {350, 37};
    public static int p63[] = {350, 82};
    public static int p64[] = {320, 82};
    public static int p71[] = {353, 131};
    public static int p72[] = {383, 131};
    public static int p73[] = {383, 176};
    public static int p74[] = {353, 176};
    public static int p81[] = {352, 84};
    public static int p82[] = {383, 84};
    public static int p83[] = {383, 130};
    public static int p84[] = {352, 130};
    public static int p91[] = {353, 37};
    public static int p92[] = {384, 37};
    public static int p93[] = {384, 82};
    public static int p94[] = {353, 82};
    /**
     * Column x 386–416/418 is the fourth one. It is also the last one covered by the first wide
     * box set in resetPolyPts, which spans x 286–418.
     */
    public static int p101[] = {386, 131};
    public static int p102[] = {416, 131};
    public static int p103[] = {416, 176};
    public static int p104[] = {386, 176};
    public static int p111[] = {386, 84};
    public static int p112[] = {418, 84};
    public static int p113[] = {418, 130};
    public static int p114[] = {386, 130};
    public static int p121[] = {386, 37};
    public static int p122[] = {418, 37};
    public static int p123[] = {418, 82};
    public static int p124[] = {386, 82};
    public static int p131[] = {421, 131};
    public static int p132[] = {451, 131};
    public static int p133[] = {451, 176};
    public static int p134[] = {421, 176};
    public static int p141[] = {421, 84};
    public static int p142[] = {451, 84};
    public static int p143[] = {451, 130};
    public static int p144[] = {421, 130};
    public static int p151[] = {421, 37};
    public static int p152[] = {451, 37};
    public static int p153[] = {451, 82};
    public static int p154[] = {421, 82};
    public static int p161[] = {454, 131};
    public static int p162[] = {484, 131};
    public static int p163[] = {484, 176};
    public static int p164[] = {454, 176};
    public static int p171[] = {454, 84};
    public static int p172[] = {484, 84};
    public static int p173[] = {484, 130};
    public static int p174[] = {454, 130};
    public static int p181[] = {454, 37};
    public static int p182[] = {484, 37};
    public static int p183[] = {484, 82};
    public static int p184[] = {454, 82};
    /**
     * Column x 487–519 holds groups 19–21, and the columns to its right continue the same band
     * layout.
     */
    public static int p191[] = {487, 131};
    public static int p192[] = {519, 131};
    public static int p193[] = {519, 176};
    public static int p194[] = {487, 176};
    public static int p201[] = {487, 84};
    public static int p202[] = {519, 84};
    public static int p203[] = {519, 130};
    public static int p204[] = {487, 130};
    public static int p211[] = {487, 37};
    public static int p212[] = {519, 37};
    public static int p213[] = {519, 82};
    public static int p214[] = {487, 82};
    public static int p221[] = {521, 131};
    public static int p222[] = {551, 131};
    public static int p223[] = {551, 176};
    public static int p224[] = {521, 176};
    public static int p231[] = {521, 84};
    public static int p232[] = {551, 84};
    public static int p233[] = {551, 130};
    public static int p234[] = {521, 130};
    public static int p241[] = {521, 37};
    public static int p242[] = {551, 37};
    public static int p243[] = {551, 82};
    public static int p244[] = {521, 82};
    public static int p251[] = {555, 131};
    public static int p252[] = {584, 131};
    public static int p253[] = {584, 176};
    public static int p254[] = {555, 176};
    public static int p261[] = {554, 84};
    public static int p262[] = {586, 84};
    public static int p263[] = {586, 130};
    public static int p264[] = {554, 130};
    public static int p271[] = {554, 37};
    public static int p272[] = {585, 37};
    public static int p273[] = {585, 82};
    public static int p274[] = {554, 82};
    /**
     * p281–p284 are the bottom box of the column at x 588–619. The middle and top boxes of that
     * column, p291–p304, are assigned only inside resetPolyPts.
     */
    public static int p281[] = {588, 131};
    public static int p282[] = {619, 131};
    public static int p283[] = {619, 176};
    public static int p284[] = {588, 176};

    // Restores all table hit-area coordinates to their default values.
    private void resetPolyPts() {
        // Each field gets a newly created array instead of having its existing elements
        // overwritten. Any reference obtained earlier therefore keeps the previous array and does
        // not see these values. Because the fields are static, the change reaches every instance
        // at once.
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

        // p291–p304 complete the column at x 588–619 with the middle band (y 84–130) and the top
        // band (y 37–82), in the same clockwise corner order.
        p291 = new int[]{588, 84};
        p292 = new int[]{619, 84};
        p293 = new int[]{619, 130};
        p294 = new int[]{588, 130};

        p301 = new int[]{588, 37};
        p302 = new int[]{619, 37};
        p303 = new int[]{619, 82};
        p304 = new int[]{588, 82};

        // The columns at x 622–652/653 and then about 655/656–687 keep the same three y bands,
        // 131–176, 84–130 and 37–82.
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

        // In p341–p364 the points run top-left, top-right, bottom-left, bottom-right. The third
        // point is the bottom-left corner, not the clockwise order used by p311–p334.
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
        //3为列 2为2-1标识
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

        //1_12标识第1个12字，2_12标识第2个12字，3_12标识第3个12字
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
        // The boxes from p1_18 onward span y 217–249, inside the y range 181–249 of the three wide
        // boxes above. A point such as (300, 230) therefore lies both in p1_12 (x 286–418) and in
        // p1_18 (x 286–351), so code that tests these must settle which box claims it. Corners run
        // top-left, top-right, bottom-left, bottom-right.
        p1_18_1 = new int[]{286, 217};
        p1_18_2 = new int[]{351, 217};
        p1_18_3 = new int[]{286, 249};
        p1_18_4 = new int[]{351, 249};

        // Six boxes about 65 px wide tile this lower strip. p1_18 covers x 286–351, pEVEN 354–419,
        // pRED 421–486, pBLACK 487–552, pODD 554–619 and p19_36 623–688, two under each wide box.
        // The last one reaches x 688, past the 685 edge of p3_12.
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

        // Only indexes 0–49 carry an index comment; entries after 49 must be counted by position.
        // From index 1, each run of three steps about 40 px right and 25 px down: 1 {390,164}, 2
        // {431,190}, 3 {471,215}. Each next run starts about 24 px left and 18 px lower, for
        // example 4 {366,182}, so the rows slope down-left. x falls as low as 25 (index 38), so
        // these points use a different frame from the upright p boxes.
        region_coords = new int[][]{{460, 170}, //0
        {390, 164}, //1
        {431, 190}, //2
        {471, 215}, //3
        {366, 182}, //4
        {406, 207}, //5
        {446, 234}, //6
        {334, 196}, //7
        {379, 224}, //8
        {418, 252}, //9
        {309, 214}, //10
        {350, 243}, //11
        {388, 269}, //12
        {282, 229}, //13
        {321, 259}, //14
        {363, 287}, //15
        {250, 251}, //16
        {293, 279}, //17
        {334, 304}, //18
        {224, 269}, //19
        {261, 296}, //20
        {301, 329}, //21
        {191, 283}, //22
        {232, 315}, //23
        {270, 344}, //24
        {162, 302}, //25
        {197, 337}, //26
        {240, 368}, //27
        {129, 320}, //28
        {167, 355}, //29
        {208, 391}, //30
        {96, 342}, //31
        {132, 379}, //32
        {172, 411}, //33
        {60, 364}, //34
        {98, 399}, //35
        {138, 435}, //36
        {491, 194}, //37
        {25, 392}, //38
        {57, 424}, //39
        {98, 459}, //40
        {224, 450}, //41
        {342, 372}, //42
        {461, 289}, //43
        {238, 505}, //44
        {305, 461}, //45
        {370, 414}, //46
        {430, 371}, //47
        {490, 330}, //48
        {544, 292}, //49
        {410, 176},
        {383, 194},
        {355, 210},
        {328, 227},
        {300, 245},
        {266, 262},
        {239, 281},
        {208, 299},
        {177, 321},
        {147, 337},
        {110, 360},
        {75, 381},
        {450, 203},
        {422, 219},
        {394, 239},
        {365, 257},
        {338, 274},
        {310, 291},
        {281, 313},
        {250, 330},
        {216, 353},
        {185, 373},
        {150, 394},
        {116, 419},
        {456, 183},
        {404, 156},
        {378, 173},
        {349, 187},
        {322, 205},
        {297, 220},
        {264, 237},
        {238, 257},
        {206, 276},
        {177, 296},
        {143, 314},
        {109, 333},
        {75, 353},
        {441, 185},
        {416, 198},
        {393, 215},
        {363, 232},
        {335, 250},
        {305, 267},
        {276, 286},
        {242, 307},
        {214, 326},
        {181, 345},
        {149, 368},
        {115, 390},
        {483, 206},
        {458, 226},
        {433, 243},
        {403, 260},
        {376, 279},
        {347, 299},
        {314, 317},
        {285, 336},
        {254, 357},
        {221, 378},
        {190, 397},
        {156, 422},
        {456, 197},
        {448, 188},
        {424, 173},
        {468, 201},
        {372, 152},
        {345, 165},
        {319, 181},
        {290, 200},
        {261, 216},
        {233, 234},
        {201, 252},
        {171, 271},
        {140, 287},
        {107, 307},
        {74, 328},
        {40, 346},
        {396, 185},
        {370, 203},
        {342, 219},
        {315, 236},
        {284, 253},
        {254, 272},
        {223, 290},
        {193, 307},
        {159, 330},
        {127, 350},
        {93, 367},
        {440, 211},
        {409, 229},
        {381, 247},
        {353, 267},
        {325, 285},
        {295, 301},
        {268, 319},
        {231, 341},
        {198, 362},
        {166, 381},
        {136, 406},
        {492, 251},
        {465, 269},
        {437, 287},
        {409, 306},
        {380, 325},
        {350, 345},
        {320, 365},
        {288, 386},
        {255, 407},
        {222, 429},
        {188, 452},
        {518, 233}};

        // Each corN holds two opposite corners of a small box; cor1 spans x 404–412 and y 193–198,
        // 8 by 5 px. cor1–cor11 step about 25–33 px left and 16–21 px down each time. cor12
        // restarts at {445,221}, 41 px right of and 28 px below cor1, and cor12–cor22 follow the
        // same slope.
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

        // Each ptstsN pair is a short segment whose _2 end lies about 16–30 px right of and 9–19
        // px above _1; ptsts1 runs {376,166} to {394,156}. The twelve segments step about 28–40 px
        // left and 16–23 px down, ending at {37,367}.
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

        // The second series repeats the same twelve-segment pattern shifted about 38 px right and
        // 28 px down. ptsts2_1_1 {414,194} lies that far from ptsts1_1 {376,166}.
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

        // The third series shifts again by about 40 px right and 27 px down; ptsts3_1_1 {454,221}
        // against ptsts2_1_1 {414,194}.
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

        // Unlike ptsts, the ptrspt segments mostly fall to the right, with _2 about 30–38 px right
        // of and 20–30 px below _1; ptrspt1_2 goes {373,172} to {404,192}. ptrspt0_00 is the
        // exception, rising 13 right and 10 up. Series 1 numbers from 2 to 12, because index 1
        // appears only as ptrspt0_1.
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

        // Series 2 also numbers from 2 to 12. Its first segment starts at {412,198}, about 8 px
        // right of and 6 px below where ptrspt1_2 ends, {404,192}.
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

        // Series 3 runs the full 1–12, starting with {478,207} to {516,232}, a step of 38 px right
        // and 25 px down. Each later segment moves down-left much as the other series do.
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

        // These two are much shorter falling segments: {438,181} to {451,189} moves 13 right and 8
        // down, and {458,195} to {473,204} moves 15 right and 9 down.
        ptrspt2_2_0_1 = new int[]{438, 181};
        ptrspt2_2_0_2 = new int[]{451, 189};

        ptrspt2_2_00_1 = new int[]{458, 195};
        ptrspt2_2_00_2 = new int[]{473, 204};

        // A single small box from {515,231} to {524,234}, 9 by 3 px. It contains the end point
        // {516,232} of ptrspt3_1.
        rc_0_00_1_2_3 = new int[][]{{515, 231}, {524, 234}};

        // Each rcstpairN is a small box of a few pixels, given as two opposite corners. Successive
        // boxes step about 25–34 px left and 18–24 px down, from {489,247} down to {187,448}, the
        // same slope as the other sloped series.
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
