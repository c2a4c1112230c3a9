package com.norbetro;
import java.io.Serializable;

/**
 * Holds this room's screen points as shared static {x, y} int arrays. maxPolyPts rebuilds them
 * from fixed base coordinates times the instance's maxWidth and maxHeight. Because the points are
 * static, every instance reads and overwrites the same arrays, and the latest call to maxPolyPts
 * on any instance decides what all of them see. Java serialization writes only instance state, so
 * a serialized instance carries maxWidth and maxHeight but none of the points. After it is read
 * back, the points are whatever the receiving JVM's static fields hold until maxPolyPts runs
 * there.
 */
public class RoulChakraRoomSkin extends RoomSkin implements Serializable {
    /**
     * Horizontal factor applied to every x base value in maxPolyPts. It starts at 0.0, so a call
     * made while it still holds 0.0 turns every computed x into 0.
     */
    private double maxWidth = 0.0D;
    /**
     * Vertical factor applied to every y base value. It is independent of maxWidth, so unequal
     * factors stretch the shapes: maxWidth 2.0 with maxHeight 1.0 doubles each x and leaves each y
     * unchanged.
     */
    private double maxHeight = 0.0D;

    /**
     * These starting pairs are in use until maxPolyPts first runs. From jO1 through kd4, and for
     * p001 to p004, they differ from the base pairs maxPolyPts scales. The first call therefore
     * moves these points even with both factors at 1.0; jO1, for example, goes from {421, 140} to
     * {610, 240}.
     */
    public static int[] jO1 = {421, 140};
    public static int[] jO2 = {402, 154};
    public static int[] jO3 = {455, 187};
    public static int[] jO4 = {477, 173};

    public static int[] p001 = {483, 177};
    public static int[] p002 = {461, 191};
    public static int[] p003 = {517, 226};
    public static int[] p004 = {536, 213};

    public static int[] jc1 = {396, 158};
    public static int[] jc2 = {377, 170};
    public static int[] jc3 = {409, 190};
    public static int[] jc4 = {427, 179};

    public static int[] qc1 = {435, 184};
    public static int[] qc2 = {415, 195};
    public static int[] qc3 = {449, 218};
    public static int[] qc4 = {468, 205};

    public static int[] kc1 = {477, 211};
    public static int[] kc2 = {456, 222};
    public static int[] kc3 = {492, 245};
    public static int[] kc4 = {511, 232};

    public static int[] js1 = {369, 175};
    public static int[] js2 = {349, 186};
    public static int[] js3 = {380, 206};
    public static int[] js4 = {400, 195};

    public static int[] qs1 = {410, 201};
    public static int[] qs2 = {390, 213};
    public static int[] qs3 = {423, 235};
    public static int[] qs4 = {442, 222};

    public static int[] ks1 = {449, 227};
    public static int[] ks2 = {430, 240};
    public static int[] ks3 = {464, 262};
    public static int[] ks4 = {484, 249};

    public static int[] jh1 = {342, 189};
    public static int[] jh2 = {322, 202};
    public static int[] jh3 = {354, 225};
    public static int[] jh4 = {375, 211};

    public static int[] qh1 = {382, 218};
    public static int[] qh2 = {360, 229};
    public static int[] qh3 = {393, 252};
    public static int[] qh4 = {415, 239};

    public static int[] kh1 = {423, 244};
    public static int[] kh2 = {401, 257};
    public static int[] kh3 = {437, 281};
    public static int[] kh4 = {457, 267};

    public static int[] jd1 = {315, 207};
    public static int[] jd2 = {294, 219};
    public static int[] jd3 = {326, 241};
    public static int[] jd4 = {347, 228};

    public static int[] qd1 = {354, 234};
    public static int[] qd2 = {333, 247};
    public static int[] qd3 = {367, 270};
    public static int[] qd4 = {387, 256};

    public static int[] kd1 = {395, 262};
    public static int[] kd2 = {373, 275};
    public static int[] kd3 = {408, 300};
    public static int[] kd4 = {430, 286};

    /**
     * From p131 through p174, and again from p201 through p264, the starting pairs equal the base
     * pairs in maxPolyPts. With both factors at 1.0 a call leaves these points where they start.
     */
    public static int[] p131 = {287, 222};
    public static int[] p132 = {265, 236};
    public static int[] p133 = {297, 259};
    public static int[] p134 = {319, 244};

    public static int[] p141 = {325, 250};
    public static int[] p142 = {304, 264};
    public static int[] p143 = {337, 289};
    public static int[] p144 = {358, 273};

    public static int[] p151 = {367, 280};
    public static int[] p152 = {345, 293};
    public static int[] p153 = {378, 319};
    public static int[] p154 = {401, 304};

    public static int[] p161 = {258, 240};
    public static int[] p162 = {235, 253};
    public static int[] p163 = {267, 277};
    public static int[] p164 = {290, 264};

    public static int[] p171 = {296, 269};
    public static int[] p172 = {275, 282};
    public static int[] p173 = {308, 307};
    public static int[] p174 = {331, 293};

    /**
     * new int[2] fills both elements with 0, so these four points are {0, 0} before maxPolyPts
     * runs. They stay {0, 0} afterwards because their base pairs there are also 0.0.
     */
    public static int[] p181 = new int[2];
    public static int[] p182 = new int[2];
    public static int[] p183 = new int[2];
    public static int[] p184 = new int[2];

    /**
     * These nonzero starting pairs last only until maxPolyPts runs. That call sets all four points
     * to {0, 0}, because their base pairs are 0.0.
     */
    public static int[] p191 = {229, 258};
    public static int[] p192 = {204, 272};
    public static int[] p193 = {237, 297};
    public static int[] p194 = {261, 281};

    public static int[] p201 = {267, 286};
    public static int[] p202 = {243, 302};
    public static int[] p203 = {277, 326};
    public static int[] p204 = {300, 311};

    public static int[] p211 = {308, 317};
    public static int[] p212 = {284, 331};
    public static int[] p213 = {320, 359};
    public static int[] p214 = {343, 344};

    public static int[] p221 = {199, 276};
    public static int[] p222 = {174, 290};
    public static int[] p223 = {205, 315};
    public static int[] p224 = {230, 300};

    public static int[] p231 = {237, 306};
    public static int[] p232 = {213, 321};
    public static int[] p233 = {246, 347};
    public static int[] p234 = {270, 331};

    public static int[] p241 = {276, 337};
    public static int[] p242 = {252, 351};
    public static int[] p243 = {287, 380};
    public static int[] p244 = {311, 363};

    public static int[] p251 = {167, 294};
    public static int[] p252 = {142, 309};
    public static int[] p253 = {173, 334};
    public static int[] p254 = {200, 319};

    public static int[] p261 = {206, 324};
    public static int[] p262 = {180, 339};
    public static int[] p263 = {213, 367};
    public static int[] p264 = {240, 351};

    /**
     * Rebuilds every point from a fixed base coordinate: x = (int) (baseX * maxWidth) and y =
     * (int) (baseY * maxHeight). Each assignment stores a new array. A reference taken before the
     * call keeps the old numbers, so code must read the field again to see the new ones. The
     * factors are used exactly as they are. With 0.0 every point becomes {0, 0}, and negative
     * factors give negative coordinates. NaN gives 0, and a product beyond the int range clamps to
     * Integer.MAX_VALUE or Integer.MIN_VALUE under Java's narrowing rules. The bases are constants
     * rather than the previous results, so calling twice with the same factors gives the same
     * numbers and never compounds the scaling.
     */
    public void maxPolyPts() {
        // With maxWidth 1.5 and maxHeight 0.5 this gives {915, 120}, since 610 * 1.5 = 915.0 and
        // 240 * 0.5 = 120.0.
        jO1 = new int[]{(int) (610.0D * maxWidth), (int) (240.0D * maxHeight)};
        jO2 = new int[]{(int) (720.0D * maxWidth), (int) (200.0D * maxHeight)};
        jO3 = new int[]{(int) (780.0D * maxWidth), (int) (265.0D * maxHeight)};
        jO4 = new int[]{(int) (670.0D * maxWidth), (int) (315.0D * maxHeight)};

        p001 = new int[]{(int) (300.0D * maxWidth), (int) (185.0D * maxHeight)};
        p002 = new int[]{(int) (277.0D * maxWidth), (int) (205.0D * maxHeight)};
        // The cast truncates toward zero rather than rounding. With maxWidth 1.5 the base 377
        // gives 565.5, which becomes 565. Binary fractions can also land just under a whole
        // number: 100 * 0.29 evaluates to 28.999999999999996 and truncates to 28. Points scaled
        // from neighbouring bases can therefore end up a pixel apart.
        p003 = new int[]{(int) (377.0D * maxWidth), (int) (288.0D * maxHeight)};
        p004 = new int[]{(int) (404.0D * maxWidth), (int) (270.0D * maxHeight)};

        jc1 = new int[]{(int) (465.0D * maxWidth), (int) (200.0D * maxHeight)};
        jc2 = new int[]{(int) (538.0D * maxWidth), (int) (170.0D * maxHeight)};
        jc3 = new int[]{(int) (597.0D * maxWidth), (int) (240.0D * maxHeight)};
        jc4 = new int[]{(int) (523.0D * maxWidth), (int) (273.0D * maxHeight)};

        qc1 = new int[]{(int) (527.0D * maxWidth), (int) (278.0D * maxHeight)};
        qc2 = new int[]{(int) (602.0D * maxWidth), (int) (245.0D * maxHeight)};
        qc3 = new int[]{(int) (670.0D * maxWidth), (int) (320.0D * maxHeight)};
        qc4 = new int[]{(int) (590.0D * maxWidth), (int) (355.0D * maxHeight)};

        kc1 = new int[]{(int) (595.0D * maxWidth), (int) (360.0D * maxHeight)};
        kc2 = new int[]{(int) (671.0D * maxWidth), (int) (328.0D * maxHeight)};
        kc3 = new int[]{(int) (744.0D * maxWidth), (int) (407.0D * maxHeight)};
        kc4 = new int[]{(int) (665.0D * maxWidth), (int) (448.0D * maxHeight)};

        js1 = new int[]{(int) (380.0D * maxWidth), (int) (235.0D * maxHeight)};
        js2 = new int[]{(int) (457.0D * maxWidth), (int) (204.0D * maxHeight)};
        js3 = new int[]{(int) (515.0D * maxWidth), (int) (275.0D * maxHeight)};
        js4 = new int[]{(int) (435.0D * maxWidth), (int) (310.0D * maxHeight)};

        qs1 = new int[]{(int) (440.0D * maxWidth), (int) (315.0D * maxHeight)};
        qs2 = new int[]{(int) (520.0D * maxWidth), (int) (280.0D * maxHeight)};
        qs3 = new int[]{(int) (585.0D * maxWidth), (int) (360.0D * maxHeight)};
        qs4 = new int[]{(int) (500.0D * maxWidth), (int) (397.0D * maxHeight)};

        ks1 = new int[]{(int) (505.0D * maxWidth), (int) (405.0D * maxHeight)};
        ks2 = new int[]{(int) (588.0D * maxWidth), (int) (365.0D * maxHeight)};
        ks3 = new int[]{(int) (660.0D * maxWidth), (int) (450.0D * maxHeight)};
        ks4 = new int[]{(int) (572.0D * maxWidth), (int) (495.0D * maxHeight)};

        jh1 = new int[]{(int) (290.0D * maxWidth), (int) (270.0D * maxHeight)};
        jh2 = new int[]{(int) (375.0D * maxWidth), (int) (235.0D * maxHeight)};
        jh3 = new int[]{(int) (430.0D * maxWidth), (int) (315.0D * maxHeight)};
        jh4 = new int[]{(int) (345.0D * maxWidth), (int) (350.0D * maxHeight)};

        qh1 = new int[]{(int) (350.0D * maxWidth), (int) (355.0D * maxHeight)};
        qh2 = new int[]{(int) (430.0D * maxWidth), (int) (317.0D * maxHeight)};
        qh3 = new int[]{(int) (495.0D * maxWidth), (int) (400.0D * maxHeight)};
        qh4 = new int[]{(int) (408.0D * maxWidth), (int) (440.0D * maxHeight)};

        kh1 = new int[]{(int) (410.0D * maxWidth), (int) (450.0D * maxHeight)};
        kh2 = new int[]{(int) (491.0D * maxWidth), (int) (412.0D * maxHeight)};
        kh3 = new int[]{(int) (558.0D * maxWidth), (int) (499.0D * maxHeight)};
        kh4 = new int[]{(int) (472.0D * maxWidth), (int) (540.0D * maxHeight)};

        jd1 = new int[]{(int) (200.0D * maxWidth), (int) (311.0D * maxHeight)};
        jd2 = new int[]{(int) (278.0D * maxWidth), (int) (279.0D * maxHeight)};
        jd3 = new int[]{(int) (330.0D * maxWidth), (int) (353.0D * maxHeight)};
        jd4 = new int[]{(int) (246.0D * maxWidth), (int) (390.0D * maxHeight)};

        qd1 = new int[]{(int) (250.0D * maxWidth), (int) (400.0D * maxHeight)};
        qd2 = new int[]{(int) (333.0D * maxWidth), (int) (365.0D * maxHeight)};
        qd3 = new int[]{(int) (390.0D * maxWidth), (int) (445.0D * maxHeight)};
        qd4 = new int[]{(int) (302.0D * maxWidth), (int) (485.0D * maxHeight)};

        kd1 = new int[]{(int) (310.0D * maxWidth), (int) (490.0D * maxHeight)};
        kd2 = new int[]{(int) (398.0D * maxWidth), (int) (455.0D * maxHeight)};
        kd3 = new int[]{(int) (457.0D * maxWidth), (int) (545.0D * maxHeight)};
        kd4 = new int[]{(int) (370.0D * maxWidth), (int) (590.0D * maxHeight)};

        // These base pairs repeat the starting values declared above, so only the factors change
        // where these points end up.
        p131 = new int[]{(int) (287.0D * maxWidth), (int) (222.0D * maxHeight)};
        p132 = new int[]{(int) (265.0D * maxWidth), (int) (236.0D * maxHeight)};
        p133 = new int[]{(int) (297.0D * maxWidth), (int) (259.0D * maxHeight)};
        p134 = new int[]{(int) (319.0D * maxWidth), (int) (244.0D * maxHeight)};

        p141 = new int[]{(int) (325.0D * maxWidth), (int) (250.0D * maxHeight)};
        p142 = new int[]{(int) (304.0D * maxWidth), (int) (264.0D * maxHeight)};
        p143 = new int[]{(int) (337.0D * maxWidth), (int) (289.0D * maxHeight)};
        p144 = new int[]{(int) (358.0D * maxWidth), (int) (273.0D * maxHeight)};

        p151 = new int[]{(int) (367.0D * maxWidth), (int) (280.0D * maxHeight)};
        p152 = new int[]{(int) (345.0D * maxWidth), (int) (293.0D * maxHeight)};
        p153 = new int[]{(int) (378.0D * maxWidth), (int) (319.0D * maxHeight)};
        p154 = new int[]{(int) (401.0D * maxWidth), (int) (304.0D * maxHeight)};

        p161 = new int[]{(int) (258.0D * maxWidth), (int) (240.0D * maxHeight)};
        p162 = new int[]{(int) (235.0D * maxWidth), (int) (253.0D * maxHeight)};
        p163 = new int[]{(int) (267.0D * maxWidth), (int) (277.0D * maxHeight)};
        p164 = new int[]{(int) (290.0D * maxWidth), (int) (264.0D * maxHeight)};

        p171 = new int[]{(int) (296.0D * maxWidth), (int) (269.0D * maxHeight)};
        p172 = new int[]{(int) (275.0D * maxWidth), (int) (282.0D * maxHeight)};
        p173 = new int[]{(int) (308.0D * maxWidth), (int) (307.0D * maxHeight)};
        p174 = new int[]{(int) (331.0D * maxWidth), (int) (293.0D * maxHeight)};

        // A base of 0.0 gives 0 for every factor, including NaN and infinity, whose products with
        // 0.0 are NaN and cast to 0. These four points are always {0, 0} after the call.
        p181 = new int[]{(int) (0.0D * maxWidth), (int) (0.0D * maxHeight)};
        p182 = new int[]{(int) (0.0D * maxWidth), (int) (0.0D * maxHeight)};
        p183 = new int[]{(int) (0.0D * maxWidth), (int) (0.0D * maxHeight)};
        p184 = new int[]{(int) (0.0D * maxWidth), (int) (0.0D * maxHeight)};

        // The same holds here: the call replaces p191 to p194's nonzero starting pairs with {0,
        // 0}.
        p191 = new int[]{(int) (0.0D * maxWidth), (int) (0.0D * maxHeight)};
        p192 = new int[]{(int) (0.0D * maxWidth), (int) (0.0D * maxHeight)};
        p193 = new int[]{(int) (0.0D * maxWidth), (int) (0.0D * maxHeight)};
        p194 = new int[]{(int) (0.0D * maxWidth), (int) (0.0D * maxHeight)};

        p201 = new int[]{(int) (267.0D * maxWidth), (int) (286.0D * maxHeight)};
        p202 = new int[]{(int) (243.0D * maxWidth), (int) (302.0D * maxHeight)};
        p203 = new int[]{(int) (277.0D * maxWidth), (int) (326.0D * maxHeight)};
        p204 = new int[]{(int) (300.0D * maxWidth), (int) (311.0D * maxHeight)};

        p211 = new int[]{(int) (308.0D * maxWidth), (int) (317.0D * maxHeight)};
        p212 = new int[]{(int) (284.0D * maxWidth), (int) (331.0D * maxHeight)};
        p213 = new int[]{(int) (320.0D * maxWidth), (int) (359.0D * maxHeight)};
        p214 = new int[]{(int) (343.0D * maxWidth), (int) (344.0D * maxHeight)};

        p221 = new int[]{(int) (199.0D * maxWidth), (int) (276.0D * maxHeight)};
        p222 = new int[]{(int) (174.0D * maxWidth), (int) (290.0D * maxHeight)};
        p223 = new int[]{(int) (205.0D * maxWidth), (int) (315.0D * maxHeight)};
        p224 = new int[]{(int) (230.0D * maxWidth), (int) (300.0D * maxHeight)};

        p231 = new int[]{(int) (237.0D * maxWidth), (int) (306.0D * maxHeight)};
        p232 = new int[]{(int) (213.0D * maxWidth), (int) (321.0D * maxHeight)};
        p233 = new int[]{(int) (246.0D * maxWidth), (int) (347.0D * maxHeight)};
        p234 = new int[]{(int) (270.0D * maxWidth), (int) (331.0D * maxHeight)};

        p241 = new int[]{(int) (276.0D * maxWidth), (int) (337.0D * maxHeight)};
        p242 = new int[]{(int) (252.0D * maxWidth), (int) (351.0D * maxHeight)};
        p243 = new int[]{(int) (287.0D * maxWidth), (int) (380.0D * maxHeight)};
        p244 = new int[]{(int) (311.0D * maxWidth), (int) (363.0D * maxHeight)};

        p251 = new int[]{(int) (167.0D * maxWidth), (int) (294.0D * maxHeight)};
        p252 = new int[]{(int) (142.0D * maxWidth), (int) (309.0D * maxHeight)};
        p253 = new int[]{(int) (173.0D * maxWidth), (int) (334.0D * maxHeight)};
        p254 = new int[]{(int) (200.0D * maxWidth), (int) (319.0D * maxHeight)};

        p261 = new int[]{(int) (206.0D * maxWidth), (int) (324.0D * maxHeight)};
        p262 = new int[]{(int) (180.0D * maxWidth), (int) (339.0D * maxHeight)};
        p263 = new int[]{(int) (213.0D * maxWidth), (int) (367.0D * maxHeight)};
        p264 = new int[]{(int) (240.0D * maxWidth), (int) (351.0D * maxHeight)};

        p271 = new int[]{(int) (246.0D * maxWidth), (int) (356.0D * maxHeight)};
        p272 = new int[]{(int) (221.0D * maxWidth), (int) (372.0D * maxHeight)};
        p273 = new int[]{(int) (255.0D * maxWidth), (int) (400.0D * maxHeight)};
        p274 = new int[]{(int) (279.0D * maxWidth), (int) (384.0D * maxHeight)};

        p281 = new int[]{(int) (134.0D * maxWidth), (int) (314.0D * maxHeight)};
        p282 = new int[]{(int) (109.0D * maxWidth), (int) (328.0D * maxHeight)};
        p283 = new int[]{(int) (140.0D * maxWidth), (int) (354.0D * maxHeight)};
        p284 = new int[]{(int) (167.0D * maxWidth), (int) (338.0D * maxHeight)};

        p291 = new int[]{(int) (173.0D * maxWidth), (int) (344.0D * maxHeight)};
        p292 = new int[]{(int) (147.0D * maxWidth), (int) (361.0D * maxHeight)};
        p293 = new int[]{(int) (181.0D * maxWidth), (int) (387.0D * maxHeight)};
        p294 = new int[]{(int) (207.0D * maxWidth), (int) (371.0D * maxHeight)};

        p301 = new int[]{(int) (214.0D * maxWidth), (int) (377.0D * maxHeight)};
        p302 = new int[]{(int) (187.0D * maxWidth), (int) (394.0D * maxHeight)};
        p303 = new int[]{(int) (222.0D * maxWidth), (int) (424.0D * maxHeight)};
        p304 = new int[]{(int) (248.0D * maxWidth), (int) (405.0D * maxHeight)};

        p311 = new int[]{(int) (102.0D * maxWidth), (int) (332.0D * maxHeight)};
        p312 = new int[]{(int) (76.0D * maxWidth), (int) (349.0D * maxHeight)};
        p313 = new int[]{(int) (107.0D * maxWidth), (int) (375.0D * maxHeight)};
        p314 = new int[]{(int) (134.0D * maxWidth), (int) (358.0D * maxHeight)};

        p321 = new int[]{(int) (141.0D * maxWidth), (int) (365.0D * maxHeight)};
        p322 = new int[]{(int) (114.0D * maxWidth), (int) (381.0D * maxHeight)};
        p323 = new int[]{(int) (148.0D * maxWidth), (int) (410.0D * maxHeight)};
        p324 = new int[]{(int) (174.0D * maxWidth), (int) (392.0D * maxHeight)};

        p331 = new int[]{(int) (180.0D * maxWidth), (int) (398.0D * maxHeight)};
        p332 = new int[]{(int) (154.0D * maxWidth), (int) (415.0D * maxHeight)};
        p333 = new int[]{(int) (189.0D * maxWidth), (int) (444.0D * maxHeight)};
        p334 = new int[]{(int) (215.0D * maxWidth), (int) (427.0D * maxHeight)};

        p341 = new int[]{(int) (68.0D * maxWidth), (int) (353.0D * maxHeight)};
        p342 = new int[]{(int) (42.0D * maxWidth), (int) (368.0D * maxHeight)};
        p343 = new int[]{(int) (72.0D * maxWidth), (int) (397.0D * maxHeight)};
        p344 = new int[]{(int) (99.0D * maxWidth), (int) (379.0D * maxHeight)};

        p351 = new int[]{(int) (107.0D * maxWidth), (int) (387.0D * maxHeight)};
        p352 = new int[]{(int) (79.0D * maxWidth), (int) (402.0D * maxHeight)};
        p353 = new int[]{(int) (112.0D * maxWidth), (int) (431.0D * maxHeight)};
        p354 = new int[]{(int) (140.0D * maxWidth), (int) (413.0D * maxHeight)};

        p361 = new int[]{(int) (147.0D * maxWidth), (int) (420.0D * maxHeight)};
        p362 = new int[]{(int) (120.0D * maxWidth), (int) (438.0D * maxHeight)};
        p363 = new int[]{(int) (152.0D * maxWidth), (int) (467.0D * maxHeight)};
        p364 = new int[]{(int) (180.0D * maxWidth), (int) (449.0D * maxHeight)};

        // all_jack_3 and all_queen_2 share the base pair {245, 395}, so they always get equal
        // coordinates, but in separate arrays. Changing one base pair here does not move the other
        // shape's corner.
        all_jack_1 = new int[]{(int) (150.0D * maxWidth), (int) (325.0D * maxHeight)};
        all_jack_2 = new int[]{(int) (195.0D * maxWidth), (int) (305.0D * maxHeight)};
        all_jack_3 = new int[]{(int) (245.0D * maxWidth), (int) (395.0D * maxHeight)};
        all_jack_4 = new int[]{(int) (200.0D * maxWidth), (int) (413.0D * maxHeight)};
        all_queen_1 = new int[]{(int) (200.0D * maxWidth), (int) (415.0D * maxHeight)};
        all_queen_2 = new int[]{(int) (245.0D * maxWidth), (int) (395.0D * maxHeight)};
        all_queen_3 = new int[]{(int) (302.0D * maxWidth), (int) (490.0D * maxHeight)};
        all_queen_4 = new int[]{(int) (255.0D * maxWidth), (int) (510.0D * maxHeight)};
        all_king_1 = new int[]{(int) (255.0D * maxWidth), (int) (515.0D * maxHeight)};
        all_king_2 = new int[]{(int) (305.0D * maxWidth), (int) (493.0D * maxHeight)};
        all_king_3 = new int[]{(int) (365.0D * maxWidth), (int) (595.0D * maxHeight)};
        all_king_4 = new int[]{(int) (315.0D * maxWidth), (int) (620.0D * maxHeight)};
        p3_12_1 = new int[]{(int) (461.0D * maxWidth), (int) (231.0D * maxHeight)};
        p3_12_2 = new int[]{(int) (414.0D * maxWidth), (int) (268.0D * maxHeight)};
        p3_12_3 = new int[]{(int) (436.0D * maxWidth), (int) (287.0D * maxHeight)};
        p3_12_4 = new int[]{(int) (485.0D * maxWidth), (int) (248.0D * maxHeight)};
        p2_12_1 = new int[]{(int) (511.0D * maxWidth), (int) (191.0D * maxHeight)};
        p2_12_2 = new int[]{(int) (466.0D * maxWidth), (int) (226.0D * maxHeight)};
        p2_12_3 = new int[]{(int) (492.0D * maxWidth), (int) (243.0D * maxHeight)};
        p2_12_4 = new int[]{(int) (535.0D * maxWidth), (int) (208.0D * maxHeight)};
        // Base pairs of 0.0 put all four p1_12 points at {0, 0} whatever the factors are.
        p1_12_1 = new int[]{(int) (0.0D * maxWidth), (int) (0.0D * maxHeight)};
        p1_12_2 = new int[]{(int) (0.0D * maxWidth), (int) (0.0D * maxHeight)};
        p1_12_3 = new int[]{(int) (0.0D * maxWidth), (int) (0.0D * maxHeight)};
        p1_12_4 = new int[]{(int) (0.0D * maxWidth), (int) (0.0D * maxHeight)};
        p19_36_1 = new int[]{(int) (204.0D * maxWidth), (int) (514.0D * maxHeight)};
        p19_36_2 = new int[]{(int) (241.0D * maxWidth), (int) (545.0D * maxHeight)};
        p19_36_3 = new int[]{(int) (303.0D * maxWidth), (int) (502.0D * maxHeight)};
        p19_36_4 = new int[]{(int) (265.0D * maxWidth), (int) (470.0D * maxHeight)};
        // All four pODD points, and all four pEVEN points further down, use the x base 200. After
        // scaling, each set lies on one vertical line, and its points differ only in y.
        pODD_1 = new int[]{(int) (200.0D * maxWidth), (int) (175.0D * maxHeight)};
        pODD_2 = new int[]{(int) (200.0D * maxWidth), (int) (197.0D * maxHeight)};
        pODD_3 = new int[]{(int) (200.0D * maxWidth), (int) (214.0D * maxHeight)};
        pODD_4 = new int[]{(int) (200.0D * maxWidth), (int) (191.0D * maxHeight)};
        red_1 = new int[]{(int) (390.0D * maxWidth), (int) (625.0D * maxHeight)};
        red_2 = new int[]{(int) (590.0D * maxWidth), (int) (525.0D * maxHeight)};
        red_3 = new int[]{(int) (605.0D * maxWidth), (int) (550.0D * maxHeight)};
        red_4 = new int[]{(int) (408.0D * maxWidth), (int) (655.0D * maxHeight)};
        black_1 = new int[]{(int) (595.0D * maxWidth), (int) (525.0D * maxHeight)};
        black_2 = new int[]{(int) (772.0D * maxWidth), (int) (435.0D * maxHeight)};
        black_3 = new int[]{(int) (790.0D * maxWidth), (int) (457.0D * maxHeight)};
        black_4 = new int[]{(int) (610.0D * maxWidth), (int) (550.0D * maxHeight)};
        pEVEN1 = new int[]{(int) (200.0D * maxWidth), (int) (262.0D * maxHeight)};
        pEVEN2 = new int[]{(int) (200.0D * maxWidth), (int) (293.0D * maxHeight)};
        pEVEN3 = new int[]{(int) (200.0D * maxWidth), (int) (312.0D * maxHeight)};
        pEVEN4 = new int[]{(int) (200.0D * maxWidth), (int) (283.0D * maxHeight)};
        p1_18_1 = new int[]{(int) (515.0D * maxWidth), (int) (297.0D * maxHeight)};
        p1_18_2 = new int[]{(int) (554.0D * maxWidth), (int) (323.0D * maxHeight)};
        p1_18_3 = new int[]{(int) (599.0D * maxWidth), (int) (289.0D * maxHeight)};
        p1_18_4 = new int[]{(int) (563.0D * maxWidth), (int) (266.0D * maxHeight)};
        // Fifty-six {x, y} pairs, indices 0 to 55. A pair's position in the outer array is its
        // only identity. Inserting or removing an entry shifts every later index, so change values
        // in place to keep indices stable. The final pair, {705, 358}, is index 55.
        region_coords = new int[][]{{(int) (700.0D * maxWidth), (int) (220.0D * maxHeight)},
                {(int) (520.0D * maxWidth), (int) (200.0D * maxHeight)}, {(int) (590.0D * maxWidth), (int) (275.0D * maxHeight)},
                {(int) (655.0D * maxWidth), (int) (365.0D * maxHeight)}, {(int) (430.0D * maxWidth), (int) (234.0D * maxHeight)},
                {(int) (500.0D * maxWidth), (int) (310.0D * maxHeight)}, {(int) (565.0D * maxWidth), (int) (405.0D * maxHeight)},
                {(int) (350.0D * maxWidth), (int) (270.0D * maxHeight)}, {(int) (400.0D * maxWidth), (int) (350.0D * maxHeight)},
                {(int) (467.0D * maxWidth), (int) (460.0D * maxHeight)}, {(int) (250.0D * maxWidth), (int) (310.0D * maxHeight)},
                {(int) (298.0D * maxWidth), (int) (395.0D * maxHeight)}, {(int) (365.0D * maxWidth), (int) (500.0D * maxHeight)},
                {(int) (195.0D * maxWidth), (int) (350.0D * maxHeight)}, {(int) (230.0D * maxWidth), (int) (420.0D * maxHeight)},
                {(int) (300.0D * maxWidth), (int) (540.0D * maxHeight)}, {(int) (435.0D * maxWidth), (int) (242.0D * maxHeight)},
                {(int) (488.0D * maxWidth), (int) (199.0D * maxHeight)}, {(int) (535.0D * maxWidth), (int) (162.0D * maxHeight)},
                {(int) (569.0D * maxWidth), (int) (176.0D * maxHeight)}, {(int) (475.0D * maxWidth), (int) (580.0D * maxHeight)},
                {(int) (680.0D * maxWidth), (int) (475.0D * maxHeight)}, {(int) (460.0D * maxWidth), (int) (272.0D * maxHeight)},
                {(int) (549.0D * maxWidth), (int) (248.0D * maxHeight)}, {(int) (469.0D * maxWidth), (int) (285.0D * maxHeight)},
                {(int) (379.0D * maxWidth), (int) (322.0D * maxHeight)}, {(int) (284.0D * maxWidth), (int) (363.0D * maxHeight)},
                {(int) (620.0D * maxWidth), (int) (330.0D * maxHeight)}, {(int) (533.0D * maxWidth), (int) (368.0D * maxHeight)},
                {(int) (438.0D * maxWidth), (int) (410.0D * maxHeight)}, {(int) (345.0D * maxWidth), (int) (455.0D * maxHeight)},
                {(int) (567.0D * maxWidth), (int) (199.0D * maxHeight)}, {(int) (481.0D * maxWidth), (int) (236.0D * maxHeight)},
                {(int) (393.0D * maxWidth), (int) (269.0D * maxHeight)}, {(int) (299.0D * maxWidth), (int) (302.0D * maxHeight)},
                {(int) (625.0D * maxWidth), (int) (271.0D * maxHeight)}, {(int) (543.0D * maxWidth), (int) (311.0D * maxHeight)},
                {(int) (454.0D * maxWidth), (int) (353.0D * maxHeight)}, {(int) (355.0D * maxWidth), (int) (394.0D * maxHeight)},
                {(int) (682.0D * maxWidth), (int) (334.0D * maxHeight)}, {(int) (613.0D * maxWidth), (int) (400.0D * maxHeight)},
                {(int) (521.0D * maxWidth), (int) (445.0D * maxHeight)}, {(int) (418.0D * maxWidth), (int) (487.0D * maxHeight)},
                {(int) (593.0D * maxWidth), (int) (232.0D * maxHeight)}, {(int) (662.0D * maxWidth), (int) (306.0D * maxHeight)},
                {(int) (700.0D * maxWidth), (int) (420.0D * maxHeight)}, {(int) (600.0D * maxWidth), (int) (470.0D * maxHeight)},
                {(int) (510.0D * maxWidth), (int) (520.0D * maxHeight)}, {(int) (430.0D * maxWidth), (int) (560.0D * maxHeight)},
                {(int) (506.0D * maxWidth), (int) (271.0D * maxHeight)}, {(int) (419.0D * maxWidth), (int) (308.0D * maxHeight)},
                {(int) (325.0D * maxWidth), (int) (346.0D * maxHeight)}, {(int) (574.0D * maxWidth), (int) (355.0D * maxHeight)},
                {(int) (479.0D * maxWidth), (int) (394.0D * maxHeight)}, {(int) (386.0D * maxWidth), (int) (440.0D * maxHeight)},
                {(int) (705.0D * maxWidth), (int) (358.0D * maxHeight)}};

        // Each cor array, and each rc and rcstpair array below, holds two {x, y} points, [0] and
        // [1]. Each coordinate is scaled exactly like the single points, and every call builds
        // fresh outer and inner arrays.
        cor1 = new int[][]{{(int) (518.0D * maxWidth), (int) (279.0D * maxHeight)},
                {(int) (522.0D * maxWidth), (int) (277.0D * maxHeight)}};
        cor2 = new int[][]{{(int) (429.0D * maxWidth), (int) (317.0D * maxHeight)},
                {(int) (433.0D * maxWidth), (int) (315.0D * maxHeight)}};
        cor3 = new int[][]{{(int) (335.0D * maxWidth), (int) (356.0D * maxHeight)},
                {(int) (340.0D * maxWidth), (int) (354.0D * maxHeight)}};
        cor4 = new int[][]{{(int) (585.0D * maxWidth), (int) (363.0D * maxHeight)},
                {(int) (590.0D * maxWidth), (int) (360.0D * maxHeight)}};
        cor5 = new int[][]{{(int) (494.0D * maxWidth), (int) (405.0D * maxHeight)},
                {(int) (499.0D * maxWidth), (int) (403.0D * maxHeight)}};
        cor6 = new int[][]{{(int) (395.0D * maxWidth), (int) (449.0D * maxHeight)},
                {(int) (400.0D * maxWidth), (int) (446.0D * maxHeight)}};
        cor7 = new int[][]{{(int) (233.0D * maxWidth), (int) (299.0D * maxHeight)},
                {(int) (241.0D * maxWidth), (int) (303.0D * maxHeight)}};
        cor8 = new int[][]{{(int) (201.0D * maxWidth), (int) (318.0D * maxHeight)},
                {(int) (210.0D * maxWidth), (int) (323.0D * maxHeight)}};
        cor9 = new int[][]{{(int) (169.0D * maxWidth), (int) (338.0D * maxHeight)},
                {(int) (178.0D * maxWidth), (int) (341.0D * maxHeight)}};
        cor10 = new int[][]{{(int) (136.0D * maxWidth), (int) (358.0D * maxHeight)},
                {(int) (144.0D * maxWidth), (int) (363.0D * maxHeight)}};
        cor11 = new int[][]{{(int) (103.0D * maxWidth), (int) (379.0D * maxHeight)},
                {(int) (111.0D * maxWidth), (int) (384.0D * maxHeight)}};
        // cor12, cor13 and cor14 repeat the base pairs of cor4, cor5 and cor6, so each twin scales
        // to identical coordinates. Editing one base pair does not change its twin; both must be
        // changed to keep them equal.
        cor12 = new int[][]{{(int) (585.0D * maxWidth), (int) (363.0D * maxHeight)},
                {(int) (590.0D * maxWidth), (int) (360.0D * maxHeight)}};
        cor13 = new int[][]{{(int) (494.0D * maxWidth), (int) (405.0D * maxHeight)},
                {(int) (499.0D * maxWidth), (int) (403.0D * maxHeight)}};
        cor14 = new int[][]{{(int) (395.0D * maxWidth), (int) (449.0D * maxHeight)},
                {(int) (400.0D * maxWidth), (int) (446.0D * maxHeight)}};
        cor15 = new int[][]{{(int) (362.0D * maxWidth), (int) (274.0D * maxHeight)},
                {(int) (369.0D * maxWidth), (int) (278.0D * maxHeight)}};
        cor16 = new int[][]{{(int) (331.0D * maxWidth), (int) (290.0D * maxHeight)},
                {(int) (342.0D * maxWidth), (int) (297.0D * maxHeight)}};
        cor17 = new int[][]{{(int) (304.0D * maxWidth), (int) (311.0D * maxHeight)},
                {(int) (311.0D * maxWidth), (int) (315.0D * maxHeight)}};
        cor18 = new int[][]{{(int) (273.0D * maxWidth), (int) (331.0D * maxHeight)},
                {(int) (282.0D * maxWidth), (int) (336.0D * maxHeight)}};
        cor19 = new int[][]{{(int) (242.0D * maxWidth), (int) (351.0D * maxHeight)},
                {(int) (249.0D * maxWidth), (int) (355.0D * maxHeight)}};
        cor20 = new int[][]{{(int) (213.0D * maxWidth), (int) (370.0D * maxHeight)},
                {(int) (217.0D * maxWidth), (int) (375.0D * maxHeight)}};
        cor21 = new int[][]{{(int) (177.0D * maxWidth), (int) (391.0D * maxHeight)},
                {(int) (185.0D * maxWidth), (int) (397.0D * maxHeight)}};
        cor22 = new int[][]{{(int) (144.0D * maxWidth), (int) (414.0D * maxHeight)},
                {(int) (151.0D * maxWidth), (int) (420.0D * maxHeight)}};
        rc2_0_00 = new int[][]{{(int) (455.0D * maxWidth), (int) (189.0D * maxHeight)},
                {(int) (459.0D * maxWidth), (int) (194.0D * maxHeight)}};
        rc_0_1_2 = new int[][]{{(int) (601.0D * maxWidth), (int) (243.0D * maxHeight)},
                {(int) (605.0D * maxWidth), (int) (241.0D * maxHeight)}};
        rc_00_2_3 = new int[][]{{(int) (670.0D * maxWidth), (int) (318.0D * maxHeight)},
                {(int) (677.0D * maxWidth), (int) (324.0D * maxHeight)}};
        // These four-point groups end in a bare digit with no underscore, unlike all_jack_1. The
        // spelling must match exactly wherever they are referred to.
        all_clubs1 = new int[]{(int) (665.0D * maxWidth), (int) (455.0D * maxHeight)};
        all_clubs2 = new int[]{(int) (750.0D * maxWidth), (int) (412.0D * maxHeight)};
        all_clubs3 = new int[]{(int) (768.0D * maxWidth), (int) (432.0D * maxHeight)};
        all_clubs4 = new int[]{(int) (682.0D * maxWidth), (int) (473.0D * maxHeight)};
        all_spades1 = new int[]{(int) (575.0D * maxWidth), (int) (500.0D * maxHeight)};
        all_spades2 = new int[]{(int) (662.0D * maxWidth), (int) (455.0D * maxHeight)};
        all_spades3 = new int[]{(int) (678.0D * maxWidth), (int) (475.0D * maxHeight)};
        all_spades4 = new int[]{(int) (590.0D * maxWidth), (int) (520.0D * maxHeight)};
        all_hearts1 = new int[]{(int) (475.0D * maxWidth), (int) (545.0D * maxHeight)};
        all_hearts2 = new int[]{(int) (570.0D * maxWidth), (int) (500.0D * maxHeight)};
        all_hearts3 = new int[]{(int) (585.0D * maxWidth), (int) (525.0D * maxHeight)};
        all_hearts4 = new int[]{(int) (493.0D * maxWidth), (int) (570.0D * maxHeight)};
        all_diamonds1 = new int[]{(int) (375.0D * maxWidth), (int) (595.0D * maxHeight)};
        all_diamonds2 = new int[]{(int) (470.0D * maxWidth), (int) (550.0D * maxHeight)};
        all_diamonds3 = new int[]{(int) (488.0D * maxWidth), (int) (575.0D * maxHeight)};
        all_diamonds4 = new int[]{(int) (390.0D * maxWidth), (int) (620.0D * maxHeight)};

        // Every name from here to the end of the single points comes in pairs ending _1 and _2.
        // Each is one {x, y} point, scaled independently of its partner.
        ptsts5_1 = new int[]{(int) (264.0D * maxWidth), (int) (232.0D * maxHeight)};
        ptsts5_2 = new int[]{(int) (283.0D * maxWidth), (int) (221.0D * maxHeight)};
        ptsts6_1 = new int[]{(int) (233.0D * maxWidth), (int) (251.0D * maxHeight)};
        ptsts6_2 = new int[]{(int) (254.0D * maxWidth), (int) (238.0D * maxHeight)};
        ptsts7_1 = new int[]{(int) (204.0D * maxWidth), (int) (268.0D * maxHeight)};
        ptsts7_2 = new int[]{(int) (225.0D * maxWidth), (int) (256.0D * maxHeight)};
        ptsts8_1 = new int[]{(int) (173.0D * maxWidth), (int) (287.0D * maxHeight)};
        ptsts8_2 = new int[]{(int) (193.0D * maxWidth), (int) (275.0D * maxHeight)};
        ptsts9_1 = new int[]{(int) (143.0D * maxWidth), (int) (305.0D * maxHeight)};
        ptsts9_2 = new int[]{(int) (164.0D * maxWidth), (int) (292.0D * maxHeight)};
        ptsts10_1 = new int[]{(int) (110.0D * maxWidth), (int) (324.0D * maxHeight)};
        ptsts10_2 = new int[]{(int) (131.0D * maxWidth), (int) (311.0D * maxHeight)};
        ptsts11_1 = new int[]{(int) (77.0D * maxWidth), (int) (344.0D * maxHeight)};
        ptsts11_2 = new int[]{(int) (98.0D * maxWidth), (int) (331.0D * maxHeight)};
        ptsts12_1 = new int[]{(int) (37.0D * maxWidth), (int) (367.0D * maxHeight)};
        ptsts12_2 = new int[]{(int) (63.0D * maxWidth), (int) (351.0D * maxHeight)};
        ptsts2_1_1 = new int[]{(int) (541.0D * maxWidth), (int) (269.0D * maxHeight)};
        ptsts2_1_2 = new int[]{(int) (581.0D * maxWidth), (int) (252.0D * maxHeight)};
        ptsts2_2_1 = new int[]{(int) (452.0D * maxWidth), (int) (307.0D * maxHeight)};
        ptsts2_2_2 = new int[]{(int) (497.0D * maxWidth), (int) (288.0D * maxHeight)};
        ptsts2_3_1 = new int[]{(int) (358.0D * maxWidth), (int) (348.0D * maxHeight)};
        ptsts2_3_2 = new int[]{(int) (405.0D * maxWidth), (int) (327.0D * maxHeight)};
        ptsts2_4_1 = new int[]{(int) (267.0D * maxWidth), (int) (386.0D * maxHeight)};
        ptsts2_4_2 = new int[]{(int) (313.0D * maxWidth), (int) (366.0D * maxHeight)};
        // ptsts2_5 through ptsts2_8 use the same base pairs as ptsts2_9 through ptsts2_12, in the
        // same order, so the two sets always coincide after scaling. Editing one set leaves the
        // other where it was.
        ptsts2_5_1 = new int[]{(int) (349.0D * maxWidth), (int) (200.0D * maxHeight)};
        ptsts2_5_2 = new int[]{(int) (364.0D * maxWidth), (int) (190.0D * maxHeight)};
        ptsts2_6_1 = new int[]{(int) (388.0D * maxWidth), (int) (174.0D * maxHeight)};
        ptsts2_6_2 = new int[]{(int) (404.0D * maxWidth), (int) (163.0D * maxHeight)};
        ptsts2_7_1 = new int[]{(int) (425.0D * maxWidth), (int) (149.0D * maxHeight)};
        ptsts2_7_2 = new int[]{(int) (441.0D * maxWidth), (int) (136.0D * maxHeight)};
        ptsts2_8_1 = new int[]{(int) (456.0D * maxWidth), (int) (126.0D * maxHeight)};
        ptsts2_8_2 = new int[]{(int) (475.0D * maxWidth), (int) (113.0D * maxHeight)};
        ptsts2_9_1 = new int[]{(int) (349.0D * maxWidth), (int) (200.0D * maxHeight)};
        ptsts2_9_2 = new int[]{(int) (364.0D * maxWidth), (int) (190.0D * maxHeight)};
        ptsts2_10_1 = new int[]{(int) (388.0D * maxWidth), (int) (174.0D * maxHeight)};
        ptsts2_10_2 = new int[]{(int) (404.0D * maxWidth), (int) (163.0D * maxHeight)};
        ptsts2_11_1 = new int[]{(int) (425.0D * maxWidth), (int) (149.0D * maxHeight)};
        ptsts2_11_2 = new int[]{(int) (441.0D * maxWidth), (int) (136.0D * maxHeight)};
        ptsts2_12_1 = new int[]{(int) (456.0D * maxWidth), (int) (126.0D * maxHeight)};
        ptsts2_12_2 = new int[]{(int) (475.0D * maxWidth), (int) (113.0D * maxHeight)};
        ptsts3_1_1 = new int[]{(int) (609.0D * maxWidth), (int) (351.0D * maxHeight)};
        ptsts3_1_2 = new int[]{(int) (650.0D * maxWidth), (int) (333.0D * maxHeight)};
        ptsts3_2_1 = new int[]{(int) (519.0D * maxWidth), (int) (393.0D * maxHeight)};
        ptsts3_2_2 = new int[]{(int) (561.0D * maxWidth), (int) (374.0D * maxHeight)};
        ptsts3_3_1 = new int[]{(int) (423.0D * maxWidth), (int) (436.0D * maxHeight)};
        ptsts3_3_2 = new int[]{(int) (467.0D * maxWidth), (int) (416.0D * maxHeight)};
        ptsts3_4_1 = new int[]{(int) (323.0D * maxWidth), (int) (481.0D * maxHeight)};
        ptsts3_4_2 = new int[]{(int) (371.0D * maxWidth), (int) (460.0D * maxHeight)};
        ptsts3_5_1 = new int[]{(int) (342.0D * maxWidth), (int) (292.0D * maxHeight)};
        ptsts3_5_2 = new int[]{(int) (363.0D * maxWidth), (int) (278.0D * maxHeight)};
        ptsts3_6_1 = new int[]{(int) (312.0D * maxWidth), (int) (311.0D * maxHeight)};
        ptsts3_6_2 = new int[]{(int) (334.0D * maxWidth), (int) (297.0D * maxHeight)};
        ptsts3_7_1 = new int[]{(int) (282.0D * maxWidth), (int) (330.0D * maxHeight)};
        ptsts3_7_2 = new int[]{(int) (305.0D * maxWidth), (int) (315.0D * maxHeight)};
        ptsts3_8_1 = new int[]{(int) (249.0D * maxWidth), (int) (351.0D * maxHeight)};
        ptsts3_8_2 = new int[]{(int) (272.0D * maxWidth), (int) (336.0D * maxHeight)};
        ptsts3_9_1 = new int[]{(int) (218.0D * maxWidth), (int) (371.0D * maxHeight)};
        ptsts3_9_2 = new int[]{(int) (242.0D * maxWidth), (int) (355.0D * maxHeight)};
        ptsts3_10_1 = new int[]{(int) (185.0D * maxWidth), (int) (392.0D * maxHeight)};
        ptsts3_10_2 = new int[]{(int) (211.0D * maxWidth), (int) (375.0D * maxHeight)};
        ptsts3_11_1 = new int[]{(int) (152.0D * maxWidth), (int) (413.0D * maxHeight)};
        ptsts3_11_2 = new int[]{(int) (177.0D * maxWidth), (int) (397.0D * maxHeight)};
        ptsts3_12_1 = new int[]{(int) (113.0D * maxWidth), (int) (438.0D * maxHeight)};
        ptsts3_12_2 = new int[]{(int) (143.0D * maxWidth), (int) (419.0D * maxHeight)};
        ptrspt0_00_1 = new int[]{(int) (460.0D * maxWidth), (int) (190.0D * maxHeight)};
        ptrspt0_00_2 = new int[]{(int) (473.0D * maxWidth), (int) (180.0D * maxHeight)};
        ptrspt0_1_1 = new int[]{(int) (564.0D * maxWidth), (int) (197.0D * maxHeight)};
        ptrspt0_1_2 = new int[]{(int) (573.0D * maxWidth), (int) (208.0D * maxHeight)};
        ptrspt1_2_1 = new int[]{(int) (472.0D * maxWidth), (int) (218.0D * maxHeight)};
        ptrspt1_2_2 = new int[]{(int) (506.0D * maxWidth), (int) (261.0D * maxHeight)};
        ptrspt1_3_1 = new int[]{(int) (387.0D * maxWidth), (int) (256.0D * maxHeight)};
        ptrspt1_3_2 = new int[]{(int) (421.0D * maxWidth), (int) (300.0D * maxHeight)};
        ptrspt1_4_1 = new int[]{(int) (291.0D * maxWidth), (int) (284.0D * maxHeight)};
        ptrspt1_4_2 = new int[]{(int) (330.0D * maxWidth), (int) (344.0D * maxHeight)};
        ptrspt1_5_1 = new int[]{(int) (290.0D * maxWidth), (int) (221.0D * maxHeight)};
        ptrspt1_5_2 = new int[]{(int) (322.0D * maxWidth), (int) (243.0D * maxHeight)};
        ptrspt1_6_1 = new int[]{(int) (260.0D * maxWidth), (int) (237.0D * maxHeight)};
        ptrspt1_6_2 = new int[]{(int) (292.0D * maxWidth), (int) (260.0D * maxHeight)};
        ptrspt1_7_1 = new int[]{(int) (232.0D * maxWidth), (int) (256.0D * maxHeight)};
        ptrspt1_7_2 = new int[]{(int) (264.0D * maxWidth), (int) (279.0D * maxHeight)};
        ptrspt1_8_1 = new int[]{(int) (200.0D * maxWidth), (int) (272.0D * maxHeight)};
        ptrspt1_8_2 = new int[]{(int) (232.0D * maxWidth), (int) (297.0D * maxHeight)};
        ptrspt1_9_1 = new int[]{(int) (170.0D * maxWidth), (int) (292.0D * maxHeight)};
        ptrspt1_9_2 = new int[]{(int) (202.0D * maxWidth), (int) (316.0D * maxHeight)};
        ptrspt1_10_1 = new int[]{(int) (139.0D * maxWidth), (int) (311.0D * maxHeight)};
        ptrspt1_10_2 = new int[]{(int) (170.0D * maxWidth), (int) (337.0D * maxHeight)};
        ptrspt1_11_1 = new int[]{(int) (103.0D * maxWidth), (int) (328.0D * maxHeight)};
        ptrspt1_11_2 = new int[]{(int) (137.0D * maxWidth), (int) (356.0D * maxHeight)};
        ptrspt1_12_1 = new int[]{(int) (72.0D * maxWidth), (int) (350.0D * maxHeight)};
        ptrspt1_12_2 = new int[]{(int) (105.0D * maxWidth), (int) (377.0D * maxHeight)};
        ptrspt2_2_1 = new int[]{(int) (530.0D * maxWidth), (int) (290.0D * maxHeight)};
        ptrspt2_2_2 = new int[]{(int) (574.0D * maxWidth), (int) (343.0D * maxHeight)};
        ptrspt2_3_1 = new int[]{(int) (443.0D * maxWidth), (int) (331.0D * maxHeight)};
        ptrspt2_3_2 = new int[]{(int) (483.0D * maxWidth), (int) (386.0D * maxHeight)};
        ptrspt2_4_1 = new int[]{(int) (344.0D * maxWidth), (int) (365.0D * maxHeight)};
        ptrspt2_4_2 = new int[]{(int) (391.0D * maxWidth), (int) (435.0D * maxHeight)};
        ptrspt2_5_1 = new int[]{(int) (331.0D * maxWidth), (int) (250.0D * maxHeight)};
        ptrspt2_5_2 = new int[]{(int) (364.0D * maxWidth), (int) (273.0D * maxHeight)};
        ptrspt2_6_1 = new int[]{(int) (301.0D * maxWidth), (int) (267.0D * maxHeight)};
        ptrspt2_6_2 = new int[]{(int) (331.0D * maxWidth), (int) (288.0D * maxHeight)};
        ptrspt2_7_1 = new int[]{(int) (271.0D * maxWidth), (int) (286.0D * maxHeight)};
        ptrspt2_7_2 = new int[]{(int) (304.0D * maxWidth), (int) (310.0D * maxHeight)};
        ptrspt2_8_1 = new int[]{(int) (240.0D * maxWidth), (int) (303.0D * maxHeight)};
        ptrspt2_8_2 = new int[]{(int) (275.0D * maxWidth), (int) (330.0D * maxHeight)};
        ptrspt2_9_1 = new int[]{(int) (209.0D * maxWidth), (int) (323.0D * maxHeight)};
        ptrspt2_9_2 = new int[]{(int) (243.0D * maxWidth), (int) (349.0D * maxHeight)};
        ptrspt2_10_1 = new int[]{(int) (177.0D * maxWidth), (int) (342.0D * maxHeight)};
        ptrspt2_10_2 = new int[]{(int) (209.0D * maxWidth), (int) (368.0D * maxHeight)};
        ptrspt2_11_1 = new int[]{(int) (144.0D * maxWidth), (int) (363.0D * maxHeight)};
        ptrspt2_11_2 = new int[]{(int) (177.0D * maxWidth), (int) (390.0D * maxHeight)};
        ptrspt2_12_1 = new int[]{(int) (111.0D * maxWidth), (int) (384.0D * maxHeight)};
        ptrspt2_12_2 = new int[]{(int) (145.0D * maxWidth), (int) (412.0D * maxHeight)};
        ptrspt3_1_1 = new int[]{(int) (691.0D * maxWidth), (int) (341.0D * maxHeight)};
        ptrspt3_1_2 = new int[]{(int) (695.0D * maxWidth), (int) (347.0D * maxHeight)};
        ptrspt3_2_1 = new int[]{(int) (601.0D * maxWidth), (int) (377.0D * maxHeight)};
        ptrspt3_2_2 = new int[]{(int) (644.0D * maxWidth), (int) (431.0D * maxHeight)};
        ptrspt3_3_1 = new int[]{(int) (507.0D * maxWidth), (int) (417.0D * maxHeight)};
        ptrspt3_3_2 = new int[]{(int) (552.0D * maxWidth), (int) (479.0D * maxHeight)};
        ptrspt3_4_1 = new int[]{(int) (406.0D * maxWidth), (int) (458.0D * maxHeight)};
        ptrspt3_4_2 = new int[]{(int) (454.0D * maxWidth), (int) (529.0D * maxHeight)};
        ptrspt3_5_1 = new int[]{(int) (371.0D * maxWidth), (int) (278.0D * maxHeight)};
        ptrspt3_5_2 = new int[]{(int) (405.0D * maxWidth), (int) (303.0D * maxHeight)};
        ptrspt3_6_1 = new int[]{(int) (342.0D * maxWidth), (int) (297.0D * maxHeight)};
        ptrspt3_6_2 = new int[]{(int) (376.0D * maxWidth), (int) (321.0D * maxHeight)};
        ptrspt3_7_1 = new int[]{(int) (311.0D * maxWidth), (int) (315.0D * maxHeight)};
        ptrspt3_7_2 = new int[]{(int) (342.0D * maxWidth), (int) (337.0D * maxHeight)};
        ptrspt3_8_1 = new int[]{(int) (282.0D * maxWidth), (int) (336.0D * maxHeight)};
        ptrspt3_8_2 = new int[]{(int) (318.0D * maxWidth), (int) (363.0D * maxHeight)};
        ptrspt3_9_1 = new int[]{(int) (249.0D * maxWidth), (int) (355.0D * maxHeight)};
        ptrspt3_9_2 = new int[]{(int) (285.0D * maxWidth), (int) (383.0D * maxHeight)};
        ptrspt3_10_1 = new int[]{(int) (218.0D * maxWidth), (int) (375.0D * maxHeight)};
        ptrspt3_10_2 = new int[]{(int) (254.0D * maxWidth), (int) (405.0D * maxHeight)};
        ptrspt3_11_1 = new int[]{(int) (185.0D * maxWidth), (int) (396.0D * maxHeight)};
        ptrspt3_11_2 = new int[]{(int) (220.0D * maxWidth), (int) (426.0D * maxHeight)};
        ptrspt3_12_1 = new int[]{(int) (151.0D * maxWidth), (int) (419.0D * maxHeight)};
        ptrspt3_12_2 = new int[]{(int) (187.0D * maxWidth), (int) (449.0D * maxHeight)};
        ptrspt2_2_0_1 = new int[]{(int) (631.0D * maxWidth), (int) (274.0D * maxHeight)};
        ptrspt2_2_0_2 = new int[]{(int) (639.0D * maxWidth), (int) (284.0D * maxHeight)};
        ptrspt2_2_00_1 = new int[]{(int) (458.0D * maxWidth), (int) (195.0D * maxHeight)};
        ptrspt2_2_00_2 = new int[]{(int) (473.0D * maxWidth), (int) (204.0D * maxHeight)};
        // The first point here, base {705, 357}, is one y unit from region_coords index 55, base
        // {705, 358}. The two are scaled separately, so a change to either base pair does not
        // carry over to the other.
        rc_0_00_1_2_3 = new int[][]{{(int) (705.0D * maxWidth), (int) (357.0D * maxHeight)},
                {(int) (742.0D * maxWidth), (int) (398.0D * maxHeight)}};
        rcstpair1 = new int[][]{{(int) (489.0D * maxWidth), (int) (247.0D * maxHeight)},
                {(int) (494.0D * maxWidth), (int) (254.0D * maxHeight)}};
        rcstpair2 = new int[][]{{(int) (464.0D * maxWidth), (int) (266.0D * maxHeight)},
                {(int) (467.0D * maxWidth), (int) (270.0D * maxHeight)}};
        rcstpair3 = new int[][]{{(int) (434.0D * maxWidth), (int) (282.0D * maxHeight)},
                {(int) (440.0D * maxWidth), (int) (288.0D * maxHeight)}};
        rcstpair4 = new int[][]{{(int) (406.0D * maxWidth), (int) (300.0D * maxHeight)},
                {(int) (413.0D * maxWidth), (int) (310.0D * maxHeight)}};
        rcstpair5 = new int[][]{{(int) (377.0D * maxWidth), (int) (323.0D * maxHeight)},
                {(int) (383.0D * maxWidth), (int) (327.0D * maxHeight)}};
        rcstpair6 = new int[][]{{(int) (348.0D * maxWidth), (int) (341.0D * maxHeight)},
                {(int) (353.0D * maxWidth), (int) (346.0D * maxHeight)}};
        rcstpair7 = new int[][]{{(int) (318.0D * maxWidth), (int) (362.0D * maxHeight)},
                {(int) (321.0D * maxWidth), (int) (369.0D * maxHeight)}};
        rcstpair8 = new int[][]{{(int) (286.0D * maxWidth), (int) (381.0D * maxHeight)},
                {(int) (290.0D * maxWidth), (int) (388.0D * maxHeight)}};
        rcstpair9 = new int[][]{{(int) (254.0D * maxWidth), (int) (405.0D * maxHeight)},
                {(int) (261.0D * maxWidth), (int) (408.0D * maxHeight)}};
        rcstpair10 = new int[][]{{(int) (221.0D * maxWidth), (int) (424.0D * maxHeight)},
                {(int) (226.0D * maxWidth), (int) (430.0D * maxHeight)}};
        rcstpair11 = new int[][]{{(int) (187.0D * maxWidth), (int) (448.0D * maxHeight)},
                {(int) (191.0D * maxWidth), (int) (454.0D * maxHeight)}};
    }
}
