/*
 * Builds the clickable layout of a craps table picture stretched to the current screen. The
 * constructor loads the table background, reads the screen size, publishes it to ClientConfig,
 * derives one scale factor per axis from a 1000 by 581 design and rescales the background image
 * with them. maxPolyPts, reached through applyMaximiseModeToAllComponents, multiplies fixed design
 * coordinates by those factors to fill the static chip positions, the per-region corner lists and
 * the Polygon array. The static helpers then map a mouse position to a region number by testing
 * those polygons in index order, so maxPolyPts has to run before findRegion or getPoints, whose
 * arrays start out null. Instances come from a lazily created shared object or from a reflective
 * lookup by class name.
 */
package com.norbetro;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.Polygon;
import java.awt.Toolkit;
import java.io.Serializable;
import java.lang.reflect.Method;

import org.apache.log4j.Logger;

/**
 * The layout tables are static and shared by every instance, while the scale factors belong to
 * each instance; whichever object last ran maxPolyPts decides what the static arrays hold. Static
 * fields are not part of Java serialization, so a deserialized object brings back its scale
 * factors but not the layout arrays.
 */
public class CrapsRoomSkin extends RoomSkin implements Serializable {
    /**
     * Used only by getInstance(String) to report a failed reflective lookup before that method
     * returns null.
     */
    static Logger _cat = Logger.getLogger(CrapsRoomSkin.class.getName());

    /**
     * Stays null until getInstance() first runs; getInstance(String) with a null class name ends
     * up here through reflection.
     */
    public static CrapsRoomSkin instance;

    /**
     * Set once in the constructor to screen width over 1000 and screen height over 581. For
     * example, a 1280 by 1024 screen gives 1.28 and about 1.7625, and every design coordinate in
     * maxPolyPts is multiplied by one of them.
     */
    private double maxWidth = 0, maxHeight = 0;
    /**
     * One already scaled [x, y] pixel pair per chip position, replaced by a new array on each
     * maxPolyPts call.
     */
    public static int[][] chips_coords = null;
    /**
     * Indexed by region number; each entry is a list of scaled [x, y] corners in outline order,
     * which getRegion turns into regions[i].
     */
    public static int[][][] bet_points = null;
    /**
     * Hit-test shapes where slot i is built from bet_points[i]; slots with no corner list stay
     * null, and findRegion skips them.
     */
    public static Polygon[] regions = null;

    /**
     * Both arguments are ignored, so passing a different screen size here changes nothing: the
     * layout is rebuilt from the factors fixed when this object was constructed.
     */
    public void applyMaximiseModeToAllComponents(Dimension newScreen, ClientRoom room) {
        // Each call allocates new arrays for all three static fields instead of editing the old
        // ones, so a caller still holding a previous array keeps its old coordinates.
        maxPolyPts();
    }

    /**
     * bet_points must be assigned before the regions loop at the end, because getRegion reads it
     * through getPoints; moving that loop earlier would build polygons from the previous layout,
     * or throw when none exists yet.
     */
    public void maxPolyPts() {

        // Each design coordinate is multiplied by its axis factor and then truncated toward zero
        // by the int cast. Worked example on 1280 by 1024: the first pair 324, 372 becomes (int)
        // 414.72 = 414 and (int) (372 * 1024 / 581) = (int) 655.6 = 655.
        chips_coords = new int[][]{{(int) (324 * maxWidth), (int) (372 * maxHeight)},
                {(int) (77 * maxWidth), (int) (252 * maxHeight)},
                {(int) (370 * maxWidth), (int) (317 * maxHeight)},
                {(int) (145 * maxWidth), (int) (174 * maxHeight)},
                {(int) (155 * maxWidth), (int) (396 * maxHeight)},
                {(int) (268 * maxWidth), (int) (332 * maxHeight)},
                {(int) (368 * maxWidth), (int) (212 * maxHeight)},
                {(int) (197 * maxWidth), (int) (169 * maxHeight)},
                {(int) (143 * maxWidth), (int) (310 * maxHeight)},
                {(int) (197 * maxWidth), (int) (346 * maxHeight)},
                {(int) (388 * maxWidth), (int) (261 * maxHeight)},
                {(int) (268 * maxWidth), (int) (194 * maxHeight)},
                {(int) (345 * maxWidth), (int) (182 * maxHeight)},
                {(int) (422 * maxWidth), (int) (172 * maxHeight)},
                {(int) (494 * maxWidth), (int) (163 * maxHeight)},
                {(int) (573 * maxWidth), (int) (150 * maxHeight)},
                {(int) (642 * maxWidth), (int) (141 * maxHeight)},
                {(int) (266 * maxWidth), (int) (88 * maxHeight)},
                {(int) (336 * maxWidth), (int) (78 * maxHeight)},
                {(int) (405 * maxWidth), (int) (70 * maxHeight)},
                {(int) (479 * maxWidth), (int) (60 * maxHeight)},
                {(int) (551 * maxWidth), (int) (47 * maxHeight)},
                {(int) (612 * maxWidth), (int) (42 * maxHeight)},
                {(int) (268 * maxWidth), (int) (163 * maxHeight)},
                {(int) (345 * maxWidth), (int) (153 * maxHeight)},
                {(int) (417 * maxWidth), (int) (142 * maxHeight)},
                {(int) (493 * maxWidth), (int) (134 * maxHeight)},
                {(int) (565 * maxWidth), (int) (120 * maxHeight)},
                {(int) (641 * maxWidth), (int) (112 * maxHeight)},
                {(int) (270 * maxWidth), (int) (115 * maxHeight)},
                {(int) (337 * maxWidth), (int) (104 * maxHeight)},
                {(int) (413 * maxWidth), (int) (95 * maxHeight)},
                {(int) (483 * maxWidth), (int) (83 * maxHeight)},
                {(int) (551 * maxWidth), (int) (74 * maxHeight)},
                {(int) (620 * maxWidth), (int) (64 * maxHeight)},
                {(int) (253 * maxWidth), (int) (144 * maxHeight)},
                {(int) (329 * maxWidth), (int) (132 * maxHeight)},
                {(int) (404 * maxWidth), (int) (125 * maxHeight)},
                {(int) (477 * maxWidth), (int) (112 * maxHeight)},
                {(int) (550 * maxWidth), (int) (102 * maxHeight)},
                {(int) (617 * maxWidth), (int) (93 * maxHeight)},
                {(int) (248 * maxWidth), (int) (64 * maxHeight)},
                {(int) (314 * maxWidth), (int) (56 * maxHeight)},
                {(int) (380 * maxWidth), (int) (48 * maxHeight)},
                {(int) (452 * maxWidth), (int) (40 * maxHeight)},
                {(int) (520 * maxWidth), (int) (28 * maxHeight)},
                {(int) (584 * maxWidth), (int) (20 * maxHeight)},
                {(int) (285 * maxWidth), (int) (137 * maxHeight)},
                {(int) (361 * maxWidth), (int) (127 * maxHeight)},
                {(int) (432 * maxWidth), (int) (116 * maxHeight)},
                {(int) (506 * maxWidth), (int) (106 * maxHeight)},
                {(int) (574 * maxWidth), (int) (97 * maxHeight)},
                {(int) (644 * maxWidth), (int) (85 * maxHeight)},
                {(int) (272 * maxWidth), (int) (53 * maxHeight)},
                {(int) (339 * maxWidth), (int) (44 * maxHeight)},
                {(int) (406 * maxWidth), (int) (36 * maxHeight)},
                {(int) (477 * maxWidth), (int) (29 * maxHeight)},
                {(int) (548 * maxWidth), (int) (20 * maxHeight)},
                {(int) (611 * maxWidth), (int) (11 * maxHeight)},
                {(int) (714 * maxWidth), (int) (112 * maxHeight)},
                {(int) (696 * maxWidth), (int) (64 * maxHeight)},
                {(int) (770 * maxWidth), (int) (53 * maxHeight)},
                {(int) (796 * maxWidth), (int) (99 * maxHeight)},
                {(int) (784 * maxWidth), (int) (183 * maxHeight)},
                {(int) (836 * maxWidth), (int) (315 * maxHeight)},
                {(int) (751 * maxWidth), (int) (221 * maxHeight)},
                {(int) (844 * maxWidth), (int) (208 * maxHeight)},
                {(int) (769 * maxWidth), (int) (277 * maxHeight)},
                {(int) (872 * maxWidth), (int) (263 * maxHeight)},
                {(int) (811 * maxWidth), (int) (242 * maxHeight)},
                {(int) (632 * maxWidth), (int) (245 * maxHeight)},
                {(int) (91 * maxWidth), (int) (159 * maxHeight)},
                {(int) (150 * maxWidth), (int) (120 * maxHeight)},
        };

        //passpoints
        int[] point1 = {(int) (115 * maxWidth), (int) (380 * maxHeight)};
        int[] point2 = {(int) (76 * maxWidth), (int) (423 * maxHeight)};
        int[] point3 = {(int) (496 * maxWidth), (int) (366 * maxHeight)};
        int[] point4 = {(int) (558 * maxWidth), (int) (310 * maxHeight)};

        // The outline runs point1, point2, point3, point4 in the order listed and closes back to
        // point1; the listed order already follows the edge here, so no corners are swapped.
        int[][] polyPass0 = {point1, point2, point3, point4};

        // The point variables are pointed at fresh arrays instead of having their contents
        // overwritten; polyPass0 still refers to the earlier arrays, so its corners keep their
        // values. Writing into point1[0] instead would silently move corners of every shape built
        // so far.
        point1 = new int[]{(int) (115 * maxWidth), (int) (380 * maxHeight)};
        point2 = new int[]{(int) (76 * maxWidth), (int) (423 * maxHeight)};
        point3 = new int[]{(int) (74 * maxWidth), (int) (155 * maxHeight)};
        point4 = new int[]{(int) (135 * maxWidth), (int) (107 * maxHeight)};

        // polyPass1 shares the design corners (115, 380) and (76, 423) with polyPass0, so the two
        // shapes meet along that edge.
        int[][] polyPass1 = {point1, point2, point3, point4};


        //DP points

        point1 = new int[]{(int) (247 * maxWidth), (int) (364 * maxHeight)};
        point2 = new int[]{(int) (250 * maxWidth), (int) (321 * maxHeight)};
        point3 = new int[]{(int) (563 * maxWidth), (int) (266 * maxHeight)};
        point4 = new int[]{(int) (557 * maxWidth), (int) (314 * maxHeight)};

        // Listed order already goes around the edge: (247, 364), (250, 321), (563, 266), (557,
        // 314).
        int[][] polyDP0 = {point1, point2, point3, point4};

        point1 = new int[]{(int) (112 * maxWidth), (int) (290 * maxHeight)};
        point2 = new int[]{(int) (173 * maxWidth), (int) (280 * maxHeight)};
        point3 = new int[]{(int) (137 * maxWidth), (int) (107 * maxHeight)};
        point4 = new int[]{(int) (187 * maxWidth), (int) (93 * maxHeight)};

        // Swapping point4 and point3 makes the outline run (112, 290), (173, 280), (187, 93),
        // (137, 107), along one long side and back down the other; in listed order the path would
        // cross itself and the shape would not match the area.
        int[][] polyDP1 = {point1, point2, point4, point3};


        //PO points

        point1 = new int[]{(int) (115 * maxWidth), (int) (380 * maxHeight)};
        point2 = new int[]{(int) (76 * maxWidth), (int) (423 * maxHeight)};
        point3 = new int[]{(int) (496 * maxWidth), (int) (366 * maxHeight)};
        point4 = new int[]{(int) (558 * maxWidth), (int) (310 * maxHeight)};

        // polyPO0 uses exactly the design corners of polyPass0, so regions 4 and 0 cover the same
        // pixels; findRegion scans upward from 0, so a click there returns 0.
        int[][] polyPO0 = {point1, point2, point3, point4};

        point1 = new int[]{(int) (115 * maxWidth), (int) (380 * maxHeight)};
        point2 = new int[]{(int) (76 * maxWidth), (int) (423 * maxHeight)};
        point3 = new int[]{(int) (74 * maxWidth), (int) (155 * maxHeight)};
        point4 = new int[]{(int) (135 * maxWidth), (int) (107 * maxHeight)};

        // polyPO1 repeats polyPass1; it ends up at region 71, so findRegion returns 1 for any
        // point inside both.
        int[][] polyPO1 = {point1, point2, point3, point4};


        //DPO points

        point1 = new int[]{(int) (247 * maxWidth), (int) (364 * maxHeight)};
        point2 = new int[]{(int) (250 * maxWidth), (int) (321 * maxHeight)};
        point3 = new int[]{(int) (563 * maxWidth), (int) (266 * maxHeight)};
        point4 = new int[]{(int) (557 * maxWidth), (int) (314 * maxHeight)};

        // polyDPO0 repeats polyDP0, so regions 5 and 2 coincide and findRegion returns 2 for
        // clicks inside them.
        int[][] polyDPO0 = {point1, point2, point3, point4};

        point1 = new int[]{(int) (112 * maxWidth), (int) (290 * maxHeight)};
        point2 = new int[]{(int) (173 * maxWidth), (int) (280 * maxHeight)};
        point3 = new int[]{(int) (137 * maxWidth), (int) (107 * maxHeight)};
        point4 = new int[]{(int) (187 * maxWidth), (int) (93 * maxHeight)};

        // polyDPO1 repeats polyDP1 including the swapped corner order; as region 72 it coincides
        // with region 3, and findRegion returns 3.
        int[][] polyDPO1 = {point1, point2, point4, point3};


        point1 = new int[]{(int) (227 * maxWidth), (int) (218 * maxHeight)};
        point2 = new int[]{(int) (229 * maxWidth), (int) (259 * maxHeight)};
        point3 = new int[]{(int) (544 * maxWidth), (int) (173 * maxHeight)};
        point4 = new int[]{(int) (551 * maxWidth), (int) (206 * maxHeight)};
        // Worked order: (227, 218) then (229, 259) then (551, 206) then (544, 173) goes down the
        // left side, across the bottom, up the right and back across the top.
        int[][] polyComeBar = {point1, point2, point4, point3};

        point1 = new int[]{(int) (176 * maxWidth), (int) (265 * maxHeight)};
        point2 = new int[]{(int) (225 * maxWidth), (int) (262 * maxHeight)};
        point3 = new int[]{(int) (187 * maxWidth), (int) (94 * maxHeight)};
        point4 = new int[]{(int) (233 * maxWidth), (int) (85 * maxHeight)};
        // Traced outline: (176, 265), (225, 262), (233, 85), (187, 94), down one long side and
        // back up the other.
        int[][] polyDontComeBar = {point1, point2, point4, point3};

        point1 = new int[]{(int) (112 * maxWidth), (int) (293 * maxHeight)};
        point2 = new int[]{(int) (171 * maxWidth), (int) (287 * maxHeight)};
        point3 = new int[]{(int) (122 * maxWidth), (int) (372 * maxHeight)};
        point4 = new int[]{(int) (209 * maxWidth), (int) (302 * maxHeight)};
        // polyBig6 and polyBig8 both use the design corners (122, 372) and (209, 302), so the two
        // shapes share that edge.
        int[][] polyBig6 = {point1, point2, point4, point3};

        point1 = new int[]{(int) (249 * maxWidth), (int) (367 * maxHeight)};
        point2 = new int[]{(int) (249 * maxWidth), (int) (321 * maxHeight)};
        point3 = new int[]{(int) (122 * maxWidth), (int) (372 * maxHeight)};
        point4 = new int[]{(int) (209 * maxWidth), (int) (302 * maxHeight)};
        // Traced outline: (249, 367), (249, 321), (209, 302), (122, 372).
        int[][] polyBig8 = {point1, point2, point4, point3};

        point1 = new int[]{(int) (176 * maxWidth), (int) (270 * maxHeight)};
        point2 = new int[]{(int) (249 * maxWidth), (int) (320 * maxHeight)};
        point3 = new int[]{(int) (552 * maxWidth), (int) (209 * maxHeight)};
        point4 = new int[]{(int) (566 * maxWidth), (int) (267 * maxHeight)};
        // Traced outline: (176, 270), (249, 320), (566, 267), (552, 209).
        int[][] polyField = {point1, point2, point4, point3};

        point1 = new int[]{(int) (229 * maxWidth), (int) (190 * maxHeight)};
        point2 = new int[]{(int) (230 * maxWidth), (int) (218 * maxHeight)};
        point3 = new int[]{(int) (307 * maxWidth), (int) (178 * maxHeight)};
        point4 = new int[]{(int) (311 * maxWidth), (int) (205 * maxHeight)};
        // The polyWin shapes from here to polyWin10 each reuse two design corners of the previous
        // one, forming a strip of touching boxes with no gap between neighbours.
        int[][] polyWin4 = {point1, point2, point4, point3};

        point1 = new int[]{(int) (383 * maxWidth), (int) (168 * maxHeight)};
        point2 = new int[]{(int) (388 * maxWidth), (int) (195 * maxHeight)};
        point3 = new int[]{(int) (307 * maxWidth), (int) (178 * maxHeight)};
        point4 = new int[]{(int) (311 * maxWidth), (int) (205 * maxHeight)};
        // polyWin5 takes (307, 178) and (311, 205) from polyWin4 and, after the swap, runs (383,
        // 168), (388, 195), (311, 205), (307, 178).
        int[][] polyWin5 = {point1, point2, point4, point3};

        point1 = new int[]{(int) (383 * maxWidth), (int) (168 * maxHeight)};
        point2 = new int[]{(int) (388 * maxWidth), (int) (195 * maxHeight)};
        point3 = new int[]{(int) (464 * maxWidth), (int) (184 * maxHeight)};
        point4 = new int[]{(int) (459 * maxWidth), (int) (157 * maxHeight)};
        // No swap is needed because the points are numbered around the edge already: (383, 168),
        // (388, 195), (464, 184), (459, 157).
        int[][] polyWin6 = {point1, point2, point3, point4};

        point1 = new int[]{(int) (536 * maxWidth), (int) (147 * maxHeight)};
        point2 = new int[]{(int) (538 * maxWidth), (int) (172 * maxHeight)};
        point3 = new int[]{(int) (464 * maxWidth), (int) (184 * maxHeight)};
        point4 = new int[]{(int) (459 * maxWidth), (int) (157 * maxHeight)};
        // Listed order traces (536, 147), (538, 172), (464, 184), (459, 157), sharing its last two
        // corners with polyWin6.
        int[][] polyWin8 = {point1, point2, point3, point4};

        point1 = new int[]{(int) (536 * maxWidth), (int) (147 * maxHeight)};
        point2 = new int[]{(int) (538 * maxWidth), (int) (172 * maxHeight)};
        point3 = new int[]{(int) (602 * maxWidth), (int) (134 * maxHeight)};
        point4 = new int[]{(int) (610 * maxWidth), (int) (164 * maxHeight)};
        // Traced outline after the swap: (536, 147), (538, 172), (610, 164), (602, 134).
        int[][] polyWin9 = {point1, point2, point4, point3};

        point1 = new int[]{(int) (676 * maxWidth), (int) (124 * maxHeight)};
        point2 = new int[]{(int) (686 * maxWidth), (int) (152 * maxHeight)};
        point3 = new int[]{(int) (602 * maxWidth), (int) (134 * maxHeight)};
        point4 = new int[]{(int) (610 * maxWidth), (int) (164 * maxHeight)};
        int[][] polyWin10 = {point1, point2, point4, point3};

        point1 = new int[]{(int) (234 * maxWidth), (int) (87 * maxHeight)};
        point2 = new int[]{(int) (234 * maxWidth), (int) (120 * maxHeight)};
        point3 = new int[]{(int) (304 * maxWidth), (int) (111 * maxHeight)};
        point4 = new int[]{(int) (305 * maxWidth), (int) (77 * maxHeight)};
        // All of the polyLose shapes list their corners around the edge, so none of them swap
        // point3 and point4.
        int[][] polyLose4 = {point1, point2, point3, point4};

        point1 = new int[]{(int) (373 * maxWidth), (int) (68 * maxHeight)};
        point2 = new int[]{(int) (375 * maxWidth), (int) (99 * maxHeight)};
        point3 = new int[]{(int) (304 * maxWidth), (int) (111 * maxHeight)};
        point4 = new int[]{(int) (305 * maxWidth), (int) (77 * maxHeight)};
        int[][] polyLose5 = {point1, point2, point3, point4};

        point1 = new int[]{(int) (373 * maxWidth), (int) (68 * maxHeight)};
        point2 = new int[]{(int) (375 * maxWidth), (int) (99 * maxHeight)};
        point3 = new int[]{(int) (450 * maxWidth), (int) (89 * maxHeight)};
        point4 = new int[]{(int) (441 * maxWidth), (int) (57 * maxHeight)};
        int[][] polyLose6 = {point1, point2, point3, point4};

        point1 = new int[]{(int) (512 * maxWidth), (int) (49 * maxHeight)};
        point2 = new int[]{(int) (520 * maxWidth), (int) (80 * maxHeight)};
        point3 = new int[]{(int) (450 * maxWidth), (int) (89 * maxHeight)};
        point4 = new int[]{(int) (441 * maxWidth), (int) (57 * maxHeight)};
        int[][] polyLose8 = {point1, point2, point3, point4};

        point1 = new int[]{(int) (512 * maxWidth), (int) (49 * maxHeight)};
        point2 = new int[]{(int) (520 * maxWidth), (int) (80 * maxHeight)};
        point3 = new int[]{(int) (583 * maxWidth), (int) (69 * maxHeight)};
        point4 = new int[]{(int) (575 * maxWidth), (int) (38 * maxHeight)};
        int[][] polyLose9 = {point1, point2, point3, point4};

        point1 = new int[]{(int) (642 * maxWidth), (int) (30 * maxHeight)};
        point2 = new int[]{(int) (654 * maxWidth), (int) (59 * maxHeight)};
        point3 = new int[]{(int) (583 * maxWidth), (int) (69 * maxHeight)};
        point4 = new int[]{(int) (575 * maxWidth), (int) (38 * maxHeight)};
        int[][] polyLose10 = {point1, point2, point3, point4};

        point1 = new int[]{(int) (232 * maxWidth), (int) (172 * maxHeight)};
        point2 = new int[]{(int) (231 * maxWidth), (int) (188 * maxHeight)};
        point3 = new int[]{(int) (309 * maxWidth), (int) (161 * maxHeight)};
        point4 = new int[]{(int) (308 * maxWidth), (int) (176 * maxHeight)};
        // The polyBuy strip mostly swaps point3 and point4; polyBuy6 and polyBuy8 keep the listed
        // order because their points are numbered around the edge already.
        int[][] polyBuy4 = {point1, point2, point4, point3};

        point1 = new int[]{(int) (383 * maxWidth), (int) (149 * maxHeight)};
        point2 = new int[]{(int) (381 * maxWidth), (int) (167 * maxHeight)};
        point3 = new int[]{(int) (309 * maxWidth), (int) (161 * maxHeight)};
        point4 = new int[]{(int) (308 * maxWidth), (int) (176 * maxHeight)};
        int[][] polyBuy5 = {point1, point2, point4, point3};

        point1 = new int[]{(int) (456 * maxWidth), (int) (156 * maxHeight)};
        point2 = new int[]{(int) (455 * maxWidth), (int) (139 * maxHeight)};
        point3 = new int[]{(int) (383 * maxWidth), (int) (149 * maxHeight)};
        point4 = new int[]{(int) (381 * maxWidth), (int) (167 * maxHeight)};
        // Traced outline: (456, 156), (455, 139), (383, 149), (381, 167), sharing its last two
        // corners with polyBuy5.
        int[][] polyBuy6 = {point1, point2, point3, point4};

        point1 = new int[]{(int) (456 * maxWidth), (int) (156 * maxHeight)};
        point2 = new int[]{(int) (455 * maxWidth), (int) (139 * maxHeight)};
        point3 = new int[]{(int) (530 * maxWidth), (int) (127 * maxHeight)};
        point4 = new int[]{(int) (534 * maxWidth), (int) (144 * maxHeight)};
        int[][] polyBuy8 = {point1, point2, point3, point4};

        point1 = new int[]{(int) (597 * maxWidth), (int) (118 * maxHeight)};
        point2 = new int[]{(int) (600 * maxWidth), (int) (135 * maxHeight)};
        point3 = new int[]{(int) (530 * maxWidth), (int) (127 * maxHeight)};
        point4 = new int[]{(int) (534 * maxWidth), (int) (144 * maxHeight)};
        int[][] polyBuy9 = {point1, point2, point4, point3};

        point1 = new int[]{(int) (601 * maxWidth), (int) (118 * maxHeight)};
        point2 = new int[]{(int) (606 * maxWidth), (int) (135 * maxHeight)};
        point3 = new int[]{(int) (670 * maxWidth), (int) (108 * maxHeight)};
        point4 = new int[]{(int) (675 * maxWidth), (int) (123 * maxHeight)};
        int[][] polyBuy10 = {point1, point2, point4, point3};

        point1 = new int[]{(int) (232 * maxWidth), (int) (121 * maxHeight)};
        point2 = new int[]{(int) (230 * maxWidth), (int) (139 * maxHeight)};
        point3 = new int[]{(int) (306 * maxWidth), (int) (111 * maxHeight)};
        point4 = new int[]{(int) (307 * maxWidth), (int) (129 * maxHeight)};
        // The polyLay strip follows the same pattern, each shape sharing two design corners with
        // its neighbour and swapping point3 and point4.
        int[][] polyLay4 = {point1, point2, point4, point3};

        point1 = new int[]{(int) (377 * maxWidth), (int) (103 * maxHeight)};
        point2 = new int[]{(int) (378 * maxWidth), (int) (119 * maxHeight)};
        point3 = new int[]{(int) (306 * maxWidth), (int) (111 * maxHeight)};
        point4 = new int[]{(int) (307 * maxWidth), (int) (129 * maxHeight)};
        int[][] polyLay5 = {point1, point2, point4, point3};

        point1 = new int[]{(int) (377 * maxWidth), (int) (103 * maxHeight)};
        point2 = new int[]{(int) (378 * maxWidth), (int) (119 * maxHeight)};
        point3 = new int[]{(int) (447 * maxWidth), (int) (91 * maxHeight)};
        point4 = new int[]{(int) (450 * maxWidth), (int) (108 * maxHeight)};
        int[][] polyLay6 = {point1, point2, point4, point3};

        point1 = new int[]{(int) (520 * maxWidth), (int) (81 * maxHeight)};
        point2 = new int[]{(int) (523 * maxWidth), (int) (97 * maxHeight)};
        point3 = new int[]{(int) (447 * maxWidth), (int) (91 * maxHeight)};
        point4 = new int[]{(int) (450 * maxWidth), (int) (108 * maxHeight)};
        int[][] polyLay8 = {point1, point2, point4, point3};

        point1 = new int[]{(int) (520 * maxWidth), (int) (81 * maxHeight)};
        point2 = new int[]{(int) (523 * maxWidth), (int) (97 * maxHeight)};
        point3 = new int[]{(int) (585 * maxWidth), (int) (72 * maxHeight)};
        point4 = new int[]{(int) (589 * maxWidth), (int) (87 * maxHeight)};
        int[][] polyLay9 = {point1, point2, point4, point3};

        point1 = new int[]{(int) (654 * maxWidth), (int) (60 * maxHeight)};
        point2 = new int[]{(int) (664 * maxWidth), (int) (80 * maxHeight)};
        point3 = new int[]{(int) (585 * maxWidth), (int) (72 * maxHeight)};
        point4 = new int[]{(int) (589 * maxWidth), (int) (87 * maxHeight)};
        int[][] polyLay10 = {point1, point2, point4, point3};

        // come and don't come areas collapse to a single point
        point1 = new int[]{(int) (1 * maxWidth), (int) (1 * maxHeight)};
        // Because all four corners are the same array, these shapes enclose no area and
        // Polygon.contains cannot report a hit, so region numbers 35 to 46 are never returned by
        // findRegion, while getPoints still returns their corner lists.
        int[][] polyCome4 = {point1, point1, point1, point1};
        int[][] polyCome5 = {point1, point1, point1, point1};
        int[][] polyCome6 = {point1, point1, point1, point1};
        int[][] polyCome8 = {point1, point1, point1, point1};
        int[][] polyCome9 = {point1, point1, point1, point1};
        int[][] polyCome10 = {point1, point1, point1, point1};


        // These reuse the very same point1 array as the polyCome shapes; at a width factor of 1.28
        // it holds (1, 1).
        int[][] polyDontCome4 = {point1, point1, point1, point1};
        int[][] polyDontCome5 = {point1, point1, point1, point1};
        int[][] polyDontCome6 = {point1, point1, point1, point1};
        int[][] polyDontCome8 = {point1, point1, point1, point1};
        int[][] polyDontCome9 = {point1, point1, point1, point1};
        int[][] polyDontCome10 = {point1, point1, point1, point1};


        point1 = new int[]{(int) (307 * maxWidth), (int) (131 * maxHeight)};
        point2 = new int[]{(int) (247 * maxWidth), (int) (138 * maxHeight)};
        point3 = new int[]{(int) (247 * maxWidth), (int) (168 * maxHeight)};
        point4 = new int[]{(int) (307 * maxWidth), (int) (156 * maxHeight)};
        // Listed order traces (307, 131), (247, 138), (247, 168), (307, 156): across the top,
        // down, and back along the bottom.
        int[][] polyComeOdds4 = {point1, point2, point3, point4};

        point1 = new int[]{(int) (380 * maxWidth), (int) (120 * maxHeight)};
        point2 = new int[]{(int) (323 * maxWidth), (int) (128 * maxHeight)};
        point3 = new int[]{(int) (323 * maxWidth), (int) (155 * maxHeight)};
        point4 = new int[]{(int) (382 * maxWidth), (int) (148 * maxHeight)};
        int[][] polyComeOdds5 = {point1, point2, point3, point4};

        point1 = new int[]{(int) (451 * maxWidth), (int) (110 * maxHeight)};
        point2 = new int[]{(int) (395 * maxWidth), (int) (117 * maxHeight)};
        point3 = new int[]{(int) (395 * maxWidth), (int) (147 * maxHeight)};
        point4 = new int[]{(int) (455 * maxWidth), (int) (139 * maxHeight)};
        int[][] polyComeOdds6 = {point1, point2, point3, point4};

        point1 = new int[]{(int) (523 * maxWidth), (int) (99 * maxHeight)};
        point2 = new int[]{(int) (472 * maxWidth), (int) (107 * maxHeight)};
        point3 = new int[]{(int) (472 * maxWidth), (int) (135 * maxHeight)};
        point4 = new int[]{(int) (530 * maxWidth), (int) (126 * maxHeight)};
        int[][] polyComeOdds8 = {point1, point2, point3, point4};

        point1 = new int[]{(int) (590 * maxWidth), (int) (89 * maxHeight)};
        point2 = new int[]{(int) (544 * maxWidth), (int) (95 * maxHeight)};
        point3 = new int[]{(int) (596 * maxWidth), (int) (117 * maxHeight)};
        point4 = new int[]{(int) (551 * maxWidth), (int) (124 * maxHeight)};
        // The swap gives (590, 89), (544, 95), (551, 124), (596, 117), so the outline does not
        // cross itself.
        int[][] polyComeOdds9 = {point1, point2, point4, point3};

        point1 = new int[]{(int) (659 * maxWidth), (int) (81 * maxHeight)};
        point2 = new int[]{(int) (618 * maxWidth), (int) (85 * maxHeight)};
        point3 = new int[]{(int) (668 * maxWidth), (int) (106 * maxHeight)};
        point4 = new int[]{(int) (622 * maxWidth), (int) (115 * maxHeight)};
        int[][] polyComeOdds10 = {point1, point2, point4, point3};

        point1 = new int[]{(int) (233 * maxWidth), (int) (140 * maxHeight)};
        point2 = new int[]{(int) (247 * maxWidth), (int) (138 * maxHeight)};
        point3 = new int[]{(int) (247 * maxWidth), (int) (168 * maxHeight)};
        point4 = new int[]{(int) (232 * maxWidth), (int) (169 * maxHeight)};
        // Each polyDontComeOdds box fills the narrow gap to the left of a polyComeOdds box; this
        // one borrows (247, 138) and (247, 168) from polyComeOdds4 as its right edge.
        int[][] polyDontComeOdds4 = {point1, point2, point3, point4};

        point1 = new int[]{(int) (307 * maxWidth), (int) (131 * maxHeight)};
        point2 = new int[]{(int) (323 * maxWidth), (int) (128 * maxHeight)};
        point3 = new int[]{(int) (323 * maxWidth), (int) (155 * maxHeight)};
        point4 = new int[]{(int) (307 * maxWidth), (int) (156 * maxHeight)};
        int[][] polyDontComeOdds5 = {point1, point2, point3, point4};

        point1 = new int[]{(int) (380 * maxWidth), (int) (120 * maxHeight)};
        point2 = new int[]{(int) (395 * maxWidth), (int) (117 * maxHeight)};
        point3 = new int[]{(int) (395 * maxWidth), (int) (147 * maxHeight)};
        point4 = new int[]{(int) (382 * maxWidth), (int) (148 * maxHeight)};
        int[][] polyDontComeOdds6 = {point1, point2, point3, point4};

        point1 = new int[]{(int) (451 * maxWidth), (int) (110 * maxHeight)};
        point2 = new int[]{(int) (472 * maxWidth), (int) (107 * maxHeight)};
        point3 = new int[]{(int) (472 * maxWidth), (int) (135 * maxHeight)};
        point4 = new int[]{(int) (455 * maxWidth), (int) (139 * maxHeight)};
        int[][] polyDontComeOdds8 = {point1, point2, point3, point4};

        point1 = new int[]{(int) (523 * maxWidth), (int) (99 * maxHeight)};
        point2 = new int[]{(int) (544 * maxWidth), (int) (95 * maxHeight)};
        point3 = new int[]{(int) (531 * maxWidth), (int) (126 * maxHeight)};
        point4 = new int[]{(int) (551 * maxWidth), (int) (124 * maxHeight)};
        // Traced outline after the swap: (523, 99), (544, 95), (551, 124), (531, 126).
        int[][] polyDontComeOdds9 = {point1, point2, point4, point3};

        point1 = new int[]{(int) (590 * maxWidth), (int) (89 * maxHeight)};
        point2 = new int[]{(int) (618 * maxWidth), (int) (85 * maxHeight)};
        point3 = new int[]{(int) (596 * maxWidth), (int) (117 * maxHeight)};
        point4 = new int[]{(int) (622 * maxWidth), (int) (115 * maxHeight)};
        int[][] polyDontComeOdds10 = {point1, point2, point4, point3};


        point1 = new int[]{(int) (671 * maxWidth), (int) (99 * maxHeight)};
        point2 = new int[]{(int) (748 * maxWidth), (int) (89 * maxHeight)};
        point3 = new int[]{(int) (691 * maxWidth), (int) (145 * maxHeight)};
        point4 = new int[]{(int) (768 * maxWidth), (int) (137 * maxHeight)};
        // Traced outline: (671, 99), (748, 89), (768, 137), (691, 145).
        int[][] polyHard4 = {point1, point2, point4, point3};

        point1 = new int[]{(int) (670 * maxWidth), (int) (96 * maxHeight)};
        point2 = new int[]{(int) (745 * maxWidth), (int) (86 * maxHeight)};
        point3 = new int[]{(int) (655 * maxWidth), (int) (51 * maxHeight)};
        point4 = new int[]{(int) (727 * maxWidth), (int) (43 * maxHeight)};
        int[][] polyHard6 = {point1, point2, point4, point3};

        point1 = new int[]{(int) (815 * maxWidth), (int) (32 * maxHeight)};
        point2 = new int[]{(int) (750 * maxWidth), (int) (86 * maxHeight)};
        point3 = new int[]{(int) (832 * maxWidth), (int) (76 * maxHeight)};
        point4 = new int[]{(int) (732 * maxWidth), (int) (42 * maxHeight)};
        // The order is 1, 3, 2, 4 here: (815, 32), (832, 76), (750, 86), (732, 42) runs top right,
        // bottom right, bottom left, top left.
        int[][] polyHard8 = {point1, point3, point2, point4};

        point1 = new int[]{(int) (753 * maxWidth), (int) (90 * maxHeight)};
        point2 = new int[]{(int) (835 * maxWidth), (int) (80 * maxHeight)};
        point3 = new int[]{(int) (771 * maxWidth), (int) (135 * maxHeight)};
        point4 = new int[]{(int) (849 * maxWidth), (int) (123 * maxHeight)};
        int[][] polyHard10 = {point1, point2, point4, point3};

        point1 = new int[]{(int) (704 * maxWidth), (int) (188 * maxHeight)};
        point2 = new int[]{(int) (877 * maxWidth), (int) (164 * maxHeight)};
        point3 = new int[]{(int) (712 * maxWidth), (int) (207 * maxHeight)};
        point4 = new int[]{(int) (885 * maxWidth), (int) (184 * maxHeight)};
        // Corners are taken in order around the edge. Polygon uses the
        // even-odd rule to decide containment, so the vertex order defines which area actually
        // registers a click.
        int[][] polyAny7 = {point1, point2, point4, point3};              //any 7

        // polyAnyCraps is built the same way as polyAny7, swapping the last two corners.
        point1 = new int[]{(int) (764 * maxWidth), (int) (319 * maxHeight)};
        point2 = new int[]{(int) (936 * maxWidth), (int) (294 * maxHeight)};
        point3 = new int[]{(int) (779 * maxWidth), (int) (341 * maxHeight)};
        point4 = new int[]{(int) (942 * maxWidth), (int) (315 * maxHeight)};
        int[][] polyAnyCraps = {point1, point2, point4, point3};

        point1 = new int[]{(int) (714 * maxWidth), (int) (210 * maxHeight)};
        point2 = new int[]{(int) (792 * maxWidth), (int) (199 * maxHeight)};
        point3 = new int[]{(int) (735 * maxWidth), (int) (258 * maxHeight)};
        point4 = new int[]{(int) (800 * maxWidth), (int) (247 * maxHeight)};
        int[] point5 = {(int) (796 * maxWidth), (int) (228 * maxHeight)};
        int[] point6 = {(int) (807 * maxWidth), (int) (226 * maxHeight)};

        // Six corners give a notched shape: (714, 210), (792, 199), (807, 226), (796, 228), (800,
        // 247), (735, 258).
        int[][] polyHorn2 = {point1, point2, point6, point5, point4, point3};

        point1 = new int[]{(int) (799 * maxWidth), (int) (200 * maxHeight)};
        point2 = new int[]{(int) (808 * maxWidth), (int) (226 * maxHeight)};
        point3 = new int[]{(int) (834 * maxWidth), (int) (222 * maxHeight)};
        point4 = new int[]{(int) (844 * maxWidth), (int) (242 * maxHeight)};
        point5 = new int[]{(int) (909 * maxWidth), (int) (234 * maxHeight)};
        point6 = new int[]{(int) (888 * maxWidth), (int) (186 * maxHeight)};


        // The six corners are numbered around the edge already, so they are used in listed order.
        int[][] polyHorn12 = {point1, point2, point3, point4, point5, point6};

        point1 = new int[]{(int) (739 * maxWidth), (int) (261 * maxHeight)};
        point2 = new int[]{(int) (763 * maxWidth), (int) (316 * maxHeight)};
        point3 = new int[]{(int) (839 * maxWidth), (int) (304 * maxHeight)};
        point4 = new int[]{(int) (829 * maxWidth), (int) (283 * maxHeight)};
        point5 = new int[]{(int) (817 * maxWidth), (int) (284 * maxHeight)};
        point6 = new int[]{(int) (803 * maxWidth), (int) (252 * maxHeight)};
        int[][] polyHorn3 = {point1, point2, point3, point4, point5, point6};

        point1 = new int[]{(int) (847 * maxWidth), (int) (247 * maxHeight)};
        point2 = new int[]{(int) (856 * maxWidth), (int) (275 * maxHeight)};
        point3 = new int[]{(int) (835 * maxWidth), (int) (283 * maxHeight)};
        point4 = new int[]{(int) (844 * maxWidth), (int) (304 * maxHeight)};
        point5 = new int[]{(int) (937 * maxWidth), (int) (291 * maxHeight)};
        point6 = new int[]{(int) (910 * maxWidth), (int) (237 * maxHeight)};
        int[][] polyHorn11 = {point1, point2, point3, point4, point5, point6};

        point1 = new int[]{(int) (792 * maxWidth), (int) (230 * maxHeight)};
        point2 = new int[]{(int) (831 * maxWidth), (int) (224 * maxHeight)};
        point3 = new int[]{(int) (815 * maxWidth), (int) (280 * maxHeight)};
        point4 = new int[]{(int) (858 * maxWidth), (int) (274 * maxHeight)};
        // Where this shape overlaps a polyHorn shape placed earlier in bet_points, findRegion
        // returns that earlier region number first.
        int[][] polyHorn4way = {point1, point2, point4, point3};

        point1 = new int[]{(int) (579 * maxWidth), (int) (186 * maxHeight)};
        point2 = new int[]{(int) (662 * maxWidth), (int) (169 * maxHeight)};
        point3 = new int[]{(int) (620 * maxWidth), (int) (334 * maxHeight)};
        point4 = new int[]{(int) (702 * maxWidth), (int) (312 * maxHeight)};
        // Traced outline: (579, 186), (662, 169), (702, 312), (620, 334).
        int[][] polyCandE = {point1, point2, point4, point3};

        // Array position is the region number returned by findRegion and accepted by getPoints, so
        // inserting or reordering entries renumbers every later region. polyPO1 and polyDPO1 sit
        // at 71 and 72, not beside polyPO0 and polyDPO0.
        bet_points = new int[][][]{polyPass0, polyPass1, polyDP0, polyDP1, polyPO0, polyDPO0, //0-5
                        polyComeBar, polyDontComeBar, polyBig6, polyBig8, polyField, polyWin4,//6-11
                        polyWin5, polyWin6, polyWin8, polyWin9, polyWin10, polyLose4,//12-17
                        polyLose5, polyLose6, polyLose8, polyLose9, polyLose10, polyBuy4,//18-23
                        polyBuy5, polyBuy6, polyBuy8, polyBuy9, polyBuy10, polyLay4,//24-29
                        polyLay5, polyLay6, polyLay8, polyLay9, polyLay10, polyCome4,//30-35
                        polyCome5, polyCome6, polyCome8, polyCome9, polyCome10, polyDontCome4,//36-41
                        polyDontCome5, polyDontCome6, polyDontCome8, polyDontCome9, polyDontCome10, polyComeOdds4,//42-47
                        polyComeOdds5, polyComeOdds6, polyComeOdds8, polyComeOdds9, polyComeOdds10, polyDontComeOdds4,//48-53
                        polyDontComeOdds5, polyDontComeOdds6, polyDontComeOdds8, polyDontComeOdds9, polyDontComeOdds10, polyHard4,//54-59
                        polyHard6, polyHard8, polyHard10, polyAny7, polyAnyCraps, polyHorn2,//60-65
                        polyHorn12, polyHorn3, polyHorn11, polyHorn4way, polyCandE, polyPO1, polyDPO1, //66-72
        };

        // The array holds 161 slots while bet_points holds 73 lists, so getRegion leaves slots 73
        // to 160 null.
        regions = new Polygon[61 + 100];
        // Each slot gets its own Polygon built from the freshly scaled corner lists, so regions
        // matches bet_points only after this loop finishes.
        for (int i = 0; i < regions.length; i++) {
            regions[i] = getRegion(i);
        }
    }

    /**
     * Returns the scaled corner list for a region number, or null when the number is at or beyond
     * the end of bet_points. A negative number throws ArrayIndexOutOfBoundsException, and a call
     * before any maxPolyPts throws NullPointerException because bet_points starts null.
     */
    static int[][] getPoints(int region) {
        if (region < bet_points.length)
            return bet_points[region];
        else
            return null;
    }

    /**
     * Linear scan in index order: the first polygon that contains the point wins, so where shapes
     * overlap or repeat the lower region number is returned. Gives -1 when no region matches,
     * including points that fall only in the zero-area shapes.
     */
    static int findRegion(int mousex, int mousey) {
        for (int i = 0; i < regions.length; i++)
            if (regions[i] != null && regions[i].contains(mousex, mousey))
                return i;
        return -1;
    }

    /**
     * Builds a new Polygon from the current bet_points entry on every call; returns null for
     * numbers without corner data, which is how the unused slots of regions stay empty.
     */
    static Polygon getRegion(int no) {
        int[][] points = getPoints(no);
        int[][] xypoints = null;
        Polygon polygon = null;
        if (points != null) {
            xypoints = getXYpoints(points);
            // The vertex count comes from the corner list, which matches the length of both
            // coordinate arrays built by getXYpoints.
            polygon = new Polygon(xypoints[0], xypoints[1], points.length);
        }
        return polygon;
    }

    /**
     * Splits a list of [x, y] pairs into an x array and a y array, the form the Polygon
     * constructor takes. Example: {{10, 20}, {30, 40}} becomes {{10, 30}, {20, 40}}. Each pair
     * needs at least two elements.
     */
    static int[][] getXYpoints(int[][] points) {
        int[] xpoints = new int[points.length];
        int[] ypoints = new int[points.length];

        for (int i = 0; i < points.length; i++) {
            xpoints[i] = points[i][0];
            ypoints[i] = points[i][1];
        }
        int[][] xypoints = {xpoints, ypoints};
        return xypoints;
    }

    /**
     * Loads the named class and calls its public static no-argument getInstance, casting the
     * result. A null name resolves to this class and so to getInstance(). Any failure, such as an
     * unknown class, a missing method, a non-static method or a result that is not a
     * CrapsRoomSkin, is logged at fatal level and null is returned, so callers must check for
     * null.
     */
    public static CrapsRoomSkin getInstance(String className) {
        if (className == null) {
            className = CrapsRoomSkin.class.getName();
        }
        CrapsRoomSkin result = null;
        try {
            Class roomClass = Class.forName(className);
            Method getInstance = roomClass.getMethod("getInstance", null);
            result = (CrapsRoomSkin) getInstance.invoke(null, null);
        } catch (Exception ex) {
            _cat.fatal("get instance of room skin", ex);
        }
        return result;
    }

    /**
     * Creates the object on the first call and returns that same object afterwards; the screen
     * size is read only during that first construction.
     */
    public static CrapsRoomSkin getInstance() {
        if (instance == null) {
            instance = new CrapsRoomSkin();
        }
        return instance;
    }

    /**
     * Protected so that subclasses can extend it and supply their own static getInstance for the
     * reflective lookup.
     */
    protected CrapsRoomSkin() {
        super.init();
        background = Utils.getIcon("images/Craps/crapsBG.jpg");


        // Toolkit.getScreenSize throws HeadlessException when no display is available, so
        // construction fails in that environment.
        final Toolkit toolkit = Toolkit.getDefaultToolkit();
        final Dimension scrnsize = toolkit.getScreenSize();
        // Construction also writes the full screen size into these ClientConfig fields, which
        // other code can read.
        ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
        ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;

        // coordinates are designed for a 1000 x 581 table
        final int newScrWidth = scrnsize.width;
        final int newScrHeight = scrnsize.height;
        // The double cast avoids integer division: 1280 / 1000 in int arithmetic would give 1 and
        // lose the stretch.
        maxWidth = ((double) newScrWidth) / 1000;
        maxHeight = ((double) newScrHeight) / ((double) 581);

        // Width and height are multiplied before dividing so integer arithmetic keeps precision.
        // Example: an 800-pixel-wide icon on a 1280 screen gives 800 * 1280 / 1000 = 1024, whereas
        // dividing first would give 800 * 1 = 800.
        background.setImage(background.getImage().getScaledInstance((background.getIconWidth() * newScrWidth) / 1000, (background.getIconHeight() * newScrHeight) / 581, Image.SCALE_SMOOTH));

    }
}
