/*
 * Defines the pixel geometry of a board drawn as a grid of twelve columns by three rows of
 * rectangles. The grid has two five-point shapes on its left, a three-cell column on its right and
 * two bands of wide rectangles beneath. All coordinates are public static int arrays, so every
 * instance and every other class that reads them share one copy. The initialisers below give one
 * small layout. maxPolyPts discards those arrays and builds new ones from a larger base layout
 * multiplied by this instance's maxWidth and maxHeight. Readers see initialiser values until some
 * instance runs maxPolyPts, and scaled values after it.
 */
package com.norbetro;
import java.io.Serializable;

/**
 * Java serialization writes the instance fields maxWidth and maxHeight but never static fields. A
 * deserialized skin therefore brings its scale factors with it but none of the coordinate arrays.
 * The receiving JVM keeps whatever arrays it already holds until maxPolyPts runs there.
 */
public class AmRouletteNewRoomSkin extends RoomSkin implements Serializable {
	/**
	 * Scale factors that maxPolyPts multiplies into every base x and y respectively. At their
	 * initial 0 every product is 0.0, so each point built becomes {0, 0} and the whole board
	 * collapses to one pixel. A factor of 1.25 maps the base right edge x 944 to 1180. The
	 * double-to-int cast turns NaN into 0 and clamps products beyond Integer.MAX_VALUE to that
	 * value, so extreme factors raise no exception.
	 */
	private double maxWidth = 0, maxHeight = 0;

	/**
	 * Initial five-point outline: a box at x 251..283, y 37..176, plus p05, which sits 13 px left
	 * of the box at y 106, close to mid-height, giving the shape a pointed left side. The arrays
	 * are public and mutable, so callers can change their elements. maxPolyPts replaces each
	 * reference with a new array, which discards any such edits.
	 */
	public static int p01[] = { 252, 37 };
	public static int p02[] = { 283, 37 };
	public static int p03[] = { 283, 176 };
	public static int p04[] = { 251, 176 };
	public static int p05[] = { 238, 106 };

	/**
	 * p001..p005 start with exactly the values of p01..p05, so before scaling the two shapes
	 * coincide. maxPolyPts moves them apart, putting p001.. at y 290..353 above p01.. at y
	 * 358..420.
	 */
	public static int p001[] = { 252, 37 };
	public static int p002[] = { 283, 37 };
	public static int p003[] = { 283, 176 };
	public static int p004[] = { 251, 176 };
	public static int p005[] = { 238, 106 };

	/**
	 * Every four-point group lists a rectangle's corners as top-left, top-right, bottom-right,
	 * bottom-left, a closed clockwise walk in screen coordinates where y grows downward. The
	 * points are separate fields tied together only by their names, so a new group has to follow
	 * the same order.
	 */
	public static int p11[] = { 286, 131 };
	public static int p12[] = { 317, 131 };
	public static int p13[] = { 317, 176 };
	public static int p14[] = { 286, 176 };

	/**
	 * Within a column the groups go bottom, middle, top: p1x covers y 131..176, p2x 84..130 and
	 * p3x 37..82, all at x 286..317. The middle and bottom cells meet with no shared pixel row
	 * (130 then 131). Row y 83, between the middle and top cells, lies in neither.
	 */
	public static int p21[] = { 286, 84 };
	public static int p22[] = { 317, 84 };
	public static int p23[] = { 317, 130 };
	public static int p24[] = { 286, 130 };

	/**
	 * The top cell starts at y 37, the same top edge as the five-point shape's box, and every
	 * later column keeps that top edge.
	 */
	public static int p31[] = { 286, 37 };
	public static int p32[] = { 317, 37 };
	public static int p33[] = { 317, 82 };
	public static int p34[] = { 286, 82 };

	/**
	 * The next column starts at x 320, three pixels right of 317, and repeats the three row bands.
	 * Each later column shifts right by 33 to 35 px (286, 320, 353, 386, 421, 454, 487, 521, 555).
	 */
	public static int p41[] = { 320, 131 };
	public static int p42[] = { 350, 131 };
	public static int p43[] = { 350, 176 };
	public static int p44[] = { 320, 176 };

	public static int p51[] = { 320, 84 };
	public static int p52[] = { 350, 84 };
	public static int p53[] = { 351, 130 };
	public static int p54[] = { 320, 130 };

	public static int p61[] = { 320, 37 };
	public static int p62[] = { 350, 37 };
	public static int p63[] = { 350, 82 };
	public static int p64[] = { 320, 82 };

	public static int p71[] = { 353, 131 };
	public static int p72[] = { 383, 131 };
	public static int p73[] = { 383, 176 };
	public static int p74[] = { 353, 176 };

	public static int p81[] = { 352, 84 };
	public static int p82[] = { 383, 84 };
	public static int p83[] = { 383, 130 };
	public static int p84[] = { 352, 130 };

	/**
	 * Initial column widths are not uniform, 30 to 32 px (353..384 here is 31, 386..418 next is
	 * 32). A cell's bounds therefore have to come from its own four points, not from a start x and
	 * a fixed width.
	 */
	public static int p91[] = { 353, 37 };
	public static int p92[] = { 384, 37 };
	public static int p93[] = { 384, 82 };
	public static int p94[] = { 353, 82 };

	public static int p101[] = { 386, 131 };
	public static int p102[] = { 416, 131 };
	public static int p103[] = { 416, 176 };
	public static int p104[] = { 386, 176 };

	public static int p111[] = { 386, 84 };
	public static int p112[] = { 418, 84 };
	public static int p113[] = { 418, 130 };
	public static int p114[] = { 386, 130 };

	public static int p121[] = { 386, 37 };
	public static int p122[] = { 418, 37 };
	public static int p123[] = { 418, 82 };
	public static int p124[] = { 386, 82 };

	public static int p131[] = { 421, 131 };
	public static int p132[] = { 451, 131 };
	public static int p133[] = { 451, 176 };
	public static int p134[] = { 421, 176 };

	public static int p141[] = { 421, 84 };
	public static int p142[] = { 451, 84 };
	public static int p143[] = { 451, 130 };
	public static int p144[] = { 421, 130 };

	public static int p151[] = { 421, 37 };
	public static int p152[] = { 451, 37 };
	public static int p153[] = { 451, 82 };
	public static int p154[] = { 421, 82 };

	public static int p161[] = { 454, 131 };
	public static int p162[] = { 484, 131 };
	public static int p163[] = { 484, 176 };
	public static int p164[] = { 454, 176 };

	public static int p171[] = { 454, 84 };
	public static int p172[] = { 484, 84 };
	public static int p173[] = { 484, 130 };
	public static int p174[] = { 454, 130 };

	/**
	 * p181..p184 tops the sixth column at x 454..484. The bottom band across the initial grid
	 * stays at y 131..176, level with the five-point shape's lower corners at 176.
	 */
	public static int p181[] = { 454, 37 };
	public static int p182[] = { 484, 37 };
	public static int p183[] = { 484, 82 };
	public static int p184[] = { 454, 82 };

	public static int p191[] = { 487, 131 };
	public static int p192[] = { 519, 131 };
	public static int p193[] = { 519, 176 };
	public static int p194[] = { 487, 176 };

	public static int p201[] = { 487, 84 };
	public static int p202[] = { 519, 84 };
	public static int p203[] = { 519, 130 };
	public static int p204[] = { 487, 130 };

	public static int p211[] = { 487, 37 };
	public static int p212[] = { 519, 37 };
	public static int p213[] = { 519, 82 };
	public static int p214[] = { 487, 82 };

	public static int p221[] = { 521, 131 };
	public static int p222[] = { 551, 131 };
	public static int p223[] = { 551, 176 };
	public static int p224[] = { 521, 176 };

	public static int p231[] = { 521, 84 };
	public static int p232[] = { 551, 84 };
	public static int p233[] = { 551, 130 };
	public static int p234[] = { 521, 130 };

	/**
	 * Top cell of the eighth column, x 521..551, y 37..82. The three row bands keep these same y
	 * limits in every column; only the x values change.
	 */
	public static int p241[] = { 521, 37 };
	public static int p242[] = { 551, 37 };
	public static int p243[] = { 551, 82 };
	public static int p244[] = { 521, 82 };

	public static int p251[] = { 555, 131 };
	public static int p252[] = { 584, 131 };
	public static int p253[] = { 584, 176 };
	public static int p254[] = { 555, 176 };

	public static int p261[] = { 554, 84 };
	public static int p262[] = { 586, 84 };
	public static int p263[] = { 586, 130 };
	public static int p264[] = { 554, 130 };

	/**
	 * p271 is the last point given an initialiser in this class. The rest of its group and every
	 * later part of the layout are written only by maxPolyPts.
	 */
	public static int p271[] = { 554, 37 };

	// Rescales every board hit-area point and region coordinate by maxWidth / maxHeight.
	public void maxPolyPts() {
		// Each coordinate is a base value times a scale factor, cast to int, which drops the
		// fraction instead of rounding. With both factors at 1.25, p01 becomes {(int) 96.25, (int)
		// 447.5} = {96, 447}. Each assignment stores a fresh array, so any reference taken before
		// the call still sees the old numbers. The base layout is not the initialiser layout: at
		// factor 1.0 p01 comes out {77, 358}, not {252, 37}.
		p01 = new int[] { (int) (77.0 * maxWidth), (int) (358.0 * maxHeight) };
		p02 = new int[] { (int) (104.0 * maxWidth), (int) (358.0 * maxHeight) };
		p03 = new int[] { (int) (104.0 * maxWidth), (int) (420.0 * maxHeight) };
		p04 = new int[] { (int) (77.0 * maxWidth), (int) (420.0 * maxHeight) };
		// p05 sticks out 23 px left of the box edge x 77, at y 387 inside the 358..420 span,
		// forming the shape's point.
		p05 = new int[] { (int) (54.0 * maxWidth), (int) (387.0 * maxHeight) };

		// The second shape sits directly above the first, at y 290..353 against 358..420. That
		// leaves a 5 px gap at 353..358, which holds the later ptrspt0_00 segment (y 355) and the
		// middle of rc2_0_00 (y 350..360).
		p001 = new int[] { (int) (77.0 * maxWidth), (int) (290.0 * maxHeight) };
		p002 = new int[] { (int) (104.0 * maxWidth), (int) (290.0 * maxHeight) };
		p003 = new int[] { (int) (104.0 * maxWidth), (int) (353.0 * maxHeight) };
		p004 = new int[] { (int) (77.0 * maxWidth), (int) (353.0 * maxHeight) };
		p005 = new int[] { (int) (54.0 * maxWidth), (int) (320.0 * maxHeight) };

		// Scaled grid: twelve columns with left edges 109, 174, 238, 303, 367, 431, 496, 560, 625,
		// 689, 754 and 819 (pitch 64 or 65, widths 59 to 62). Three bands cross them: y 380..420
		// bottom, 334..375 middle and 289..330 top. Groups keep the initialiser order, bottom,
		// middle, top within one column, then the next column. Column 1's left edge 109 is also
		// where p1_12 and p1_18 begin below.
		p11 = new int[] { (int) (109.0 * maxWidth), (int) (380.0 * maxHeight) };
		p12 = new int[] { (int) (169.0 * maxWidth), (int) (380.0 * maxHeight) };
		p13 = new int[] { (int) (169.0 * maxWidth), (int) (420.0 * maxHeight) };
		p14 = new int[] { (int) (109.0 * maxWidth), (int) (420.0 * maxHeight) };

		// The middle band is 41 px tall. It leaves a 5 px gap down to the bottom band at 380 and a
		// 4 px gap up to the top band ending at 330. The cor, ptsts2_* and ptsts3_* segments later
		// in this method are placed inside those gaps, at y 377 and 332.
		p21 = new int[] { (int) (109.0 * maxWidth), (int) (334.0 * maxHeight) };
		p22 = new int[] { (int) (169.0 * maxWidth), (int) (334.0 * maxHeight) };
		p23 = new int[] { (int) (169.0 * maxWidth), (int) (375.0 * maxHeight) };
		p24 = new int[] { (int) (109.0 * maxWidth), (int) (375.0 * maxHeight) };

		// Top band, y 289..330; the ptsts1_1 to ptsts12_2 points at y 287 lie two pixels above it.
		p31 = new int[] { (int) (109.0 * maxWidth), (int) (289.0 * maxHeight) };
		p32 = new int[] { (int) (169.0 * maxWidth), (int) (289.0 * maxHeight) };
		p33 = new int[] { (int) (169.0 * maxWidth), (int) (330.0 * maxHeight) };
		p34 = new int[] { (int) (109.0 * maxWidth), (int) (330.0 * maxHeight) };

		// Column 2 starts at 174, leaving a 5 px gutter after 169. ptrspt1_2, ptrspt2_2 and
		// ptrspt3_2 sit at x 171 inside it, and cor1 and cor12 span 164..174 across it.
		p41 = new int[] { (int) (174.0 * maxWidth), (int) (380.0 * maxHeight) };
		p42 = new int[] { (int) (233.0 * maxWidth), (int) (380.0 * maxHeight) };
		p43 = new int[] { (int) (233.0 * maxWidth), (int) (420.0 * maxHeight) };
		p44 = new int[] { (int) (174.0 * maxWidth), (int) (420.0 * maxHeight) };

		p51 = new int[] { (int) (174.0 * maxWidth), (int) (334.0 * maxHeight) };
		p52 = new int[] { (int) (233.0 * maxWidth), (int) (334.0 * maxHeight) };
		p53 = new int[] { (int) (233.0 * maxWidth), (int) (375.0 * maxHeight) };
		p54 = new int[] { (int) (174.0 * maxWidth), (int) (375.0 * maxHeight) };

		p61 = new int[] { (int) (174.0 * maxWidth), (int) (289.0 * maxHeight) };
		p62 = new int[] { (int) (233.0 * maxWidth), (int) (289.0 * maxHeight) };
		p63 = new int[] { (int) (233.0 * maxWidth), (int) (330.0 * maxHeight) };
		p64 = new int[] { (int) (174.0 * maxWidth), (int) (330.0 * maxHeight) };

		// Column 3 spans 238..298. The gutter up to 303 holds x 300, used by ptrspt1_4, ptrspt2_4,
		// ptrspt3_4 and as the centre of rcstpair3.
		p71 = new int[] { (int) (238.0 * maxWidth), (int) (380.0 * maxHeight) };
		p72 = new int[] { (int) (298.0 * maxWidth), (int) (380.0 * maxHeight) };
		p73 = new int[] { (int) (298.0 * maxWidth), (int) (420.0 * maxHeight) };
		p74 = new int[] { (int) (238.0 * maxWidth), (int) (420.0 * maxHeight) };

		p81 = new int[] { (int) (238.0 * maxWidth), (int) (334.0 * maxHeight) };
		p82 = new int[] { (int) (298.0 * maxWidth), (int) (334.0 * maxHeight) };
		p83 = new int[] { (int) (298.0 * maxWidth), (int) (375.0 * maxHeight) };
		p84 = new int[] { (int) (238.0 * maxWidth), (int) (375.0 * maxHeight) };

		p91 = new int[] { (int) (238.0 * maxWidth), (int) (289.0 * maxHeight) };
		p92 = new int[] { (int) (298.0 * maxWidth), (int) (289.0 * maxHeight) };
		p93 = new int[] { (int) (298.0 * maxWidth), (int) (330.0 * maxHeight) };
		p94 = new int[] { (int) (238.0 * maxWidth), (int) (330.0 * maxHeight) };

		p101 = new int[] { (int) (303.0 * maxWidth), (int) (380.0 * maxHeight) };
		p102 = new int[] { (int) (363.0 * maxWidth), (int) (380.0 * maxHeight) };
		p103 = new int[] { (int) (363.0 * maxWidth), (int) (420.0 * maxHeight) };
		p104 = new int[] { (int) (303.0 * maxWidth), (int) (420.0 * maxHeight) };

		p111 = new int[] { (int) (303.0 * maxWidth), (int) (334.0 * maxHeight) };
		p112 = new int[] { (int) (363.0 * maxWidth), (int) (334.0 * maxHeight) };
		p113 = new int[] { (int) (363.0 * maxWidth), (int) (375.0 * maxHeight) };
		p114 = new int[] { (int) (303.0 * maxWidth), (int) (375.0 * maxHeight) };

		p121 = new int[] { (int) (303.0 * maxWidth), (int) (289.0 * maxHeight) };
		p122 = new int[] { (int) (363.0 * maxWidth), (int) (289.0 * maxHeight) };
		p123 = new int[] { (int) (363.0 * maxWidth), (int) (330.0 * maxHeight) };
		p124 = new int[] { (int) (303.0 * maxWidth), (int) (330.0 * maxHeight) };

		// Column 5 begins at 367, the same x at which p2_12 and pRED_1 begin below, so those spans
		// start flush with this column.
		p131 = new int[] { (int) (367.0 * maxWidth), (int) (380.0 * maxHeight) };
		p132 = new int[] { (int) (427.0 * maxWidth), (int) (380.0 * maxHeight) };
		p133 = new int[] { (int) (427.0 * maxWidth), (int) (420.0 * maxHeight) };
		p134 = new int[] { (int) (367.0 * maxWidth), (int) (420.0 * maxHeight) };

		p141 = new int[] { (int) (367.0 * maxWidth), (int) (334.0 * maxHeight) };
		p142 = new int[] { (int) (427.0 * maxWidth), (int) (334.0 * maxHeight) };
		p143 = new int[] { (int) (427.0 * maxWidth), (int) (375.0 * maxHeight) };
		p144 = new int[] { (int) (367.0 * maxWidth), (int) (375.0 * maxHeight) };

		p151 = new int[] { (int) (367.0 * maxWidth), (int) (289.0 * maxHeight) };
		p152 = new int[] { (int) (427.0 * maxWidth), (int) (289.0 * maxHeight) };
		p153 = new int[] { (int) (427.0 * maxWidth), (int) (330.0 * maxHeight) };
		p154 = new int[] { (int) (367.0 * maxWidth), (int) (330.0 * maxHeight) };

		p161 = new int[] { (int) (431.0 * maxWidth), (int) (380.0 * maxHeight) };
		p162 = new int[] { (int) (492.0 * maxWidth), (int) (380.0 * maxHeight) };
		p163 = new int[] { (int) (492.0 * maxWidth), (int) (420.0 * maxHeight) };
		p164 = new int[] { (int) (431.0 * maxWidth), (int) (420.0 * maxHeight) };

		p171 = new int[] { (int) (431.0 * maxWidth), (int) (334.0 * maxHeight) };
		p172 = new int[] { (int) (492.0 * maxWidth), (int) (334.0 * maxHeight) };
		p173 = new int[] { (int) (492.0 * maxWidth), (int) (375.0 * maxHeight) };
		p174 = new int[] { (int) (431.0 * maxWidth), (int) (375.0 * maxHeight) };

		p181 = new int[] { (int) (431.0 * maxWidth), (int) (289.0 * maxHeight) };
		p182 = new int[] { (int) (492.0 * maxWidth), (int) (289.0 * maxHeight) };
		p183 = new int[] { (int) (492.0 * maxWidth), (int) (330.0 * maxHeight) };
		p184 = new int[] { (int) (431.0 * maxWidth), (int) (330.0 * maxHeight) };

		// Column 7 begins at 496, an x shared with pBLACK_1 in the lower band.
		p191 = new int[] { (int) (496.0 * maxWidth), (int) (380.0 * maxHeight) };
		p192 = new int[] { (int) (556.0 * maxWidth), (int) (380.0 * maxHeight) };
		p193 = new int[] { (int) (556.0 * maxWidth), (int) (420.0 * maxHeight) };
		p194 = new int[] { (int) (496.0 * maxWidth), (int) (420.0 * maxHeight) };

		p201 = new int[] { (int) (496.0 * maxWidth), (int) (334.0 * maxHeight) };
		p202 = new int[] { (int) (556.0 * maxWidth), (int) (334.0 * maxHeight) };
		p203 = new int[] { (int) (556.0 * maxWidth), (int) (375.0 * maxHeight) };
		p204 = new int[] { (int) (496.0 * maxWidth), (int) (375.0 * maxHeight) };

		p211 = new int[] { (int) (496.0 * maxWidth), (int) (289.0 * maxHeight) };
		p212 = new int[] { (int) (556.0 * maxWidth), (int) (289.0 * maxHeight) };
		p213 = new int[] { (int) (556.0 * maxWidth), (int) (330.0 * maxHeight) };
		p214 = new int[] { (int) (496.0 * maxWidth), (int) (330.0 * maxHeight) };

		p221 = new int[] { (int) (560.0 * maxWidth), (int) (380.0 * maxHeight) };
		p222 = new int[] { (int) (620.0 * maxWidth), (int) (380.0 * maxHeight) };
		p223 = new int[] { (int) (620.0 * maxWidth), (int) (420.0 * maxHeight) };
		p224 = new int[] { (int) (560.0 * maxWidth), (int) (420.0 * maxHeight) };

		p231 = new int[] { (int) (560.0 * maxWidth), (int) (334.0 * maxHeight) };
		p232 = new int[] { (int) (620.0 * maxWidth), (int) (334.0 * maxHeight) };
		p233 = new int[] { (int) (620.0 * maxWidth), (int) (375.0 * maxHeight) };
		p234 = new int[] { (int) (560.0 * maxWidth), (int) (375.0 * maxHeight) };

		p241 = new int[] { (int) (560.0 * maxWidth), (int) (289.0 * maxHeight) };
		p242 = new int[] { (int) (620.0 * maxWidth), (int) (289.0 * maxHeight) };
		p243 = new int[] { (int) (620.0 * maxWidth), (int) (330.0 * maxHeight) };
		p244 = new int[] { (int) (560.0 * maxWidth), (int) (330.0 * maxHeight) };

		// Column 9 begins at 625, shared with p3_12_1 and pODD_1 below; from here on the cells
		// widen to 61 and 62 px.
		p251 = new int[] { (int) (625.0 * maxWidth), (int) (380.0 * maxHeight) };
		p252 = new int[] { (int) (686.0 * maxWidth), (int) (380.0 * maxHeight) };
		p253 = new int[] { (int) (686.0 * maxWidth), (int) (420.0 * maxHeight) };
		p254 = new int[] { (int) (625.0 * maxWidth), (int) (420.0 * maxHeight) };

		p261 = new int[] { (int) (625.0 * maxWidth), (int) (334.0 * maxHeight) };
		p262 = new int[] { (int) (686.0 * maxWidth), (int) (334.0 * maxHeight) };
		p263 = new int[] { (int) (686.0 * maxWidth), (int) (375.0 * maxHeight) };
		p264 = new int[] { (int) (625.0 * maxWidth), (int) (375.0 * maxHeight) };

		p271 = new int[] { (int) (625.0 * maxWidth), (int) (289.0 * maxHeight) };
		p272 = new int[] { (int) (686.0 * maxWidth), (int) (289.0 * maxHeight) };
		p273 = new int[] { (int) (686.0 * maxWidth), (int) (330.0 * maxHeight) };
		p274 = new int[] { (int) (625.0 * maxWidth), (int) (330.0 * maxHeight) };

		// Column 10 is the widest at 689..751 (62 px); its right edge 751 is also the right edge
		// of pODD.
		p281 = new int[] { (int) (689.0 * maxWidth), (int) (380.0 * maxHeight) };
		p282 = new int[] { (int) (751.0 * maxWidth), (int) (380.0 * maxHeight) };
		p283 = new int[] { (int) (751.0 * maxWidth), (int) (420.0 * maxHeight) };
		p284 = new int[] { (int) (689.0 * maxWidth), (int) (420.0 * maxHeight) };

		p291 = new int[] { (int) (689.0 * maxWidth), (int) (334.0 * maxHeight) };
		p292 = new int[] { (int) (751.0 * maxWidth), (int) (334.0 * maxHeight) };
		p293 = new int[] { (int) (751.0 * maxWidth), (int) (375.0 * maxHeight) };
		p294 = new int[] { (int) (689.0 * maxWidth), (int) (375.0 * maxHeight) };

		p301 = new int[] { (int) (689.0 * maxWidth), (int) (289.0 * maxHeight) };
		p302 = new int[] { (int) (751.0 * maxWidth), (int) (289.0 * maxHeight) };
		p303 = new int[] { (int) (751.0 * maxWidth), (int) (330.0 * maxHeight) };
		p304 = new int[] { (int) (689.0 * maxWidth), (int) (330.0 * maxHeight) };

		// Column 11 begins at 754, the left edge of p19_36 below.
		p311 = new int[] { (int) (754.0 * maxWidth), (int) (380.0 * maxHeight) };
		p312 = new int[] { (int) (815.0 * maxWidth), (int) (380.0 * maxHeight) };
		p313 = new int[] { (int) (815.0 * maxWidth), (int) (420.0 * maxHeight) };
		p314 = new int[] { (int) (754.0 * maxWidth), (int) (420.0 * maxHeight) };

		p321 = new int[] { (int) (754.0 * maxWidth), (int) (334.0 * maxHeight) };
		p322 = new int[] { (int) (815.0 * maxWidth), (int) (334.0 * maxHeight) };
		p323 = new int[] { (int) (815.0 * maxWidth), (int) (375.0 * maxHeight) };
		p324 = new int[] { (int) (754.0 * maxWidth), (int) (375.0 * maxHeight) };

		p331 = new int[] { (int) (754.0 * maxWidth), (int) (289.0 * maxHeight) };
		p332 = new int[] { (int) (815.0 * maxWidth), (int) (289.0 * maxHeight) };
		p333 = new int[] { (int) (815.0 * maxWidth), (int) (330.0 * maxHeight) };
		p334 = new int[] { (int) (754.0 * maxWidth), (int) (330.0 * maxHeight) };

		// Column 12 ends at x 880, which is also the right end of p3_12 and p19_36, so both lower
		// bands finish flush with the grid.
		p341 = new int[] { (int) (819.0 * maxWidth), (int) (380.0 * maxHeight) };
		p342 = new int[] { (int) (880.0 * maxWidth), (int) (380.0 * maxHeight) };
		p343 = new int[] { (int) (880.0 * maxWidth), (int) (420.0 * maxHeight) };
		p344 = new int[] { (int) (819.0 * maxWidth), (int) (420.0 * maxHeight) };

		p351 = new int[] { (int) (819.0 * maxWidth), (int) (334.0 * maxHeight) };
		p352 = new int[] { (int) (880.0 * maxWidth), (int) (334.0 * maxHeight) };
		p353 = new int[] { (int) (880.0 * maxWidth), (int) (375.0 * maxHeight) };
		p354 = new int[] { (int) (819.0 * maxWidth), (int) (375.0 * maxHeight) };

		p361 = new int[] { (int) (819.0 * maxWidth), (int) (289.0 * maxHeight) };
		p362 = new int[] { (int) (880.0 * maxWidth), (int) (289.0 * maxHeight) };
		p363 = new int[] { (int) (880.0 * maxWidth), (int) (330.0 * maxHeight) };
		p364 = new int[] { (int) (819.0 * maxWidth), (int) (330.0 * maxHeight) };

		// The right-hand column runs x 883..944, 3 px past the grid's 880. The leading digit runs
		// opposite to position: p3_2to1 holds the top band (289..330), p2_2to1 the middle and
		// p1_2to1 the bottom. Each uses exactly the grid's row heights.
		p3_2to1_1 = new int[] { (int) (883.0 * maxWidth), (int) (289.0 * maxHeight) };
		p3_2to1_2 = new int[] { (int) (944.0 * maxWidth), (int) (289.0 * maxHeight) };
		p3_2to1_3 = new int[] { (int) (944.0 * maxWidth), (int) (330.0 * maxHeight) };
		p3_2to1_4 = new int[] { (int) (883.0 * maxWidth), (int) (330.0 * maxHeight) };

		p2_2to1_1 = new int[] { (int) (883.0 * maxWidth), (int) (334.0 * maxHeight) };
		p2_2to1_2 = new int[] { (int) (944.0 * maxWidth), (int) (334.0 * maxHeight) };
		p2_2to1_3 = new int[] { (int) (944.0 * maxWidth), (int) (375.0 * maxHeight) };
		p2_2to1_4 = new int[] { (int) (883.0 * maxWidth), (int) (375.0 * maxHeight) };

		p1_2to1_1 = new int[] { (int) (883.0 * maxWidth), (int) (380.0 * maxHeight) };
		p1_2to1_2 = new int[] { (int) (944.0 * maxWidth), (int) (380.0 * maxHeight) };
		p1_2to1_3 = new int[] { (int) (944.0 * maxWidth), (int) (420.0 * maxHeight) };
		p1_2to1_4 = new int[] { (int) (883.0 * maxWidth), (int) (420.0 * maxHeight) };

		// The first band under the grid, y 425..456, sits 5 px below it. It is split into three
		// spans of four columns each: 109..363, 367..621 and 625..880. Span edges follow column
		// edges; for example, 363 is the right edge of column 4 and 367 the left edge of column 5.
		p1_12_1 = new int[] { (int) (109.0 * maxWidth), (int) (425.0 * maxHeight) };
		p1_12_2 = new int[] { (int) (363.0 * maxWidth), (int) (425.0 * maxHeight) };
		p1_12_3 = new int[] { (int) (363.0 * maxWidth), (int) (456.0 * maxHeight) };
		p1_12_4 = new int[] { (int) (109.0 * maxWidth), (int) (456.0 * maxHeight) };

		p2_12_1 = new int[] { (int) (367.0 * maxWidth), (int) (425.0 * maxHeight) };
		p2_12_2 = new int[] { (int) (621.0 * maxWidth), (int) (425.0 * maxHeight) };
		p2_12_3 = new int[] { (int) (621.0 * maxWidth), (int) (456.0 * maxHeight) };
		p2_12_4 = new int[] { (int) (367.0 * maxWidth), (int) (456.0 * maxHeight) };

		p3_12_1 = new int[] { (int) (625.0 * maxWidth), (int) (425.0 * maxHeight) };
		p3_12_2 = new int[] { (int) (880.0 * maxWidth), (int) (425.0 * maxHeight) };
		p3_12_3 = new int[] { (int) (880.0 * maxWidth), (int) (456.0 * maxHeight) };
		p3_12_4 = new int[] { (int) (625.0 * maxWidth), (int) (456.0 * maxHeight) };

		// The second band, y 460..492, sits 4 px below the first. It is split into six spans of
		// two columns each: 109..233, 238..363, 367..491, 496..621, 625..751 and 754..880. All use
		// the same corner order as the grid cells.
		p1_18_1 = new int[] { (int) (109.0 * maxWidth), (int) (460.0 * maxHeight) };
		p1_18_2 = new int[] { (int) (233.0 * maxWidth), (int) (460.0 * maxHeight) };
		p1_18_3 = new int[] { (int) (233.0 * maxWidth), (int) (492.0 * maxHeight) };
		p1_18_4 = new int[] { (int) (109.0 * maxWidth), (int) (492.0 * maxHeight) };

		pEVEN1 = new int[] { (int) (238.0 * maxWidth), (int) (460.0 * maxHeight) };
		pEVEN2 = new int[] { (int) (363.0 * maxWidth), (int) (460.0 * maxHeight) };
		pEVEN3 = new int[] { (int) (363.0 * maxWidth), (int) (492.0 * maxHeight) };
		pEVEN4 = new int[] { (int) (238.0 * maxWidth), (int) (492.0 * maxHeight) };

		// pRED_* spans 367..491, under columns 5 and 6, with the same left edge as p2_12 above it.
		pRED_1 = new int[] { (int) (367.0 * maxWidth), (int) (460.0 * maxHeight) };
		pRED_2 = new int[] { (int) (491.0 * maxWidth), (int) (460.0 * maxHeight) };
		pRED_3 = new int[] { (int) (491.0 * maxWidth), (int) (492.0 * maxHeight) };
		pRED_4 = new int[] { (int) (367.0 * maxWidth), (int) (492.0 * maxHeight) };

		pBLACK_1 = new int[] { (int) (496.0 * maxWidth), (int) (460.0 * maxHeight) };
		pBLACK_2 = new int[] { (int) (621.0 * maxWidth), (int) (460.0 * maxHeight) };
		pBLACK_3 = new int[] { (int) (621.0 * maxWidth), (int) (492.0 * maxHeight) };
		pBLACK_4 = new int[] { (int) (496.0 * maxWidth), (int) (492.0 * maxHeight) };

		// pODD_* spans 625..751, under columns 9 and 10, matching their outer edges exactly.
		pODD_1 = new int[] { (int) (625.0 * maxWidth), (int) (460.0 * maxHeight) };
		pODD_2 = new int[] { (int) (751.0 * maxWidth), (int) (460.0 * maxHeight) };
		pODD_3 = new int[] { (int) (751.0 * maxWidth), (int) (492.0 * maxHeight) };
		pODD_4 = new int[] { (int) (625.0 * maxWidth), (int) (492.0 * maxHeight) };

		p19_36_1 = new int[] { (int) (754.0 * maxWidth), (int) (460.0 * maxHeight) };
		p19_36_2 = new int[] { (int) (880.0 * maxWidth), (int) (460.0 * maxHeight) };
		p19_36_3 = new int[] { (int) (880.0 * maxWidth), (int) (492.0 * maxHeight) };
		p19_36_4 = new int[] { (int) (754.0 * maxWidth), (int) (492.0 * maxHeight) };

		// Builds 161 {x, y} anchors with the same scale-and-truncate rule. Entries are known only
		// by position, so inserting one shifts every later index. Index 0 {66, 373} lies in the
		// lower five-point shape. Indices 1..36 walk the grid column by column, bottom to top (1 =
		// {123, 384} inside p11..p14). Index 37 {66, 305} lies in the upper shape, and 38..40
		// climb the right column. Indices 41..43 sit at y 424 over the three upper spans, right to
		// left. Indices 44..49 fall in the lower spans in the order p19_36, pODD, pRED, pBLACK,
		// pEVEN, p1_18.
		region_coords = new int[][] { { (int) (66.0 * maxWidth), (int) (373.0 * maxHeight) }, { (int) (123.0 * maxWidth), (int) (384.0 * maxHeight) },
				{ (int) (123.0 * maxWidth), (int) (338.0 * maxHeight) }, { (int) (123.0 * maxWidth), (int) (294.0 * maxHeight) },
				{ (int) (189.0 * maxWidth), (int) (384.0 * maxHeight) }, { (int) (189.0 * maxWidth), (int) (341.0 * maxHeight) },
				{ (int) (189.0 * maxWidth), (int) (295.0 * maxHeight) }, { (int) (254.0 * maxWidth), (int) (386.0 * maxHeight) },
				{ (int) (254.0 * maxWidth), (int) (339.0 * maxHeight) }, { (int) (254.0 * maxWidth), (int) (294.0 * maxHeight) },
				{ (int) (317.0 * maxWidth), (int) (385.0 * maxHeight) }, { (int) (317.0 * maxWidth), (int) (341.0 * maxHeight) },
				{ (int) (317.0 * maxWidth), (int) (295.0 * maxHeight) }, { (int) (383.0 * maxWidth), (int) (386.0 * maxHeight) },
				{ (int) (383.0 * maxWidth), (int) (342.0 * maxHeight) }, { (int) (383.0 * maxWidth), (int) (297.0 * maxHeight) },
				{ (int) (447.0 * maxWidth), (int) (386.0 * maxHeight) }, { (int) (447.0 * maxWidth), (int) (340.0 * maxHeight) },
				{ (int) (447.0 * maxWidth), (int) (296.0 * maxHeight) }, { (int) (512.0 * maxWidth), (int) (386.0 * maxHeight) },
				{ (int) (512.0 * maxWidth), (int) (341.0 * maxHeight) }, { (int) (512.0 * maxWidth), (int) (299.0 * maxHeight) },
				{ (int) (576.0 * maxWidth), (int) (386.0 * maxHeight) }, { (int) (576.0 * maxWidth), (int) (341.0 * maxHeight) },
				{ (int) (576.0 * maxWidth), (int) (295.0 * maxHeight) }, { (int) (640.0 * maxWidth), (int) (386.0 * maxHeight) },
				{ (int) (640.0 * maxWidth), (int) (342.0 * maxHeight) }, { (int) (640.0 * maxWidth), (int) (295.0 * maxHeight) },
				{ (int) (705.0 * maxWidth), (int) (386.0 * maxHeight) }, { (int) (705.0 * maxWidth), (int) (342.0 * maxHeight) },
				{ (int) (705.0 * maxWidth), (int) (295.0 * maxHeight) }, { (int) (770.0 * maxWidth), (int) (386.0 * maxHeight) },
				{ (int) (770.0 * maxWidth), (int) (342.0 * maxHeight) }, { (int) (770.0 * maxWidth), (int) (295.0 * maxHeight) },
				{ (int) (835.0 * maxWidth), (int) (386.0 * maxHeight) }, { (int) (835.0 * maxWidth), (int) (342.0 * maxHeight) },
				{ (int) (835.0 * maxWidth), (int) (295.0 * maxHeight) }, { (int) (66.0 * maxWidth), (int) (305.0 * maxHeight) },
				{ (int) (898.0 * maxWidth), (int) (384.0 * maxHeight) }, { (int) (898.0 * maxWidth), (int) (340.0 * maxHeight) },
				{ (int) (898.0 * maxWidth), (int) (293.0 * maxHeight) }, { (int) (741.0 * maxWidth), (int) (424.0 * maxHeight) },
				{ (int) (480.0 * maxWidth), (int) (424.0 * maxHeight) }, { (int) (221.0 * maxWidth), (int) (424.0 * maxHeight) },

				{ (int) (799.0 * maxWidth), (int) (461.0 * maxHeight) }, { (int) (673.0 * maxWidth), (int) (461.0 * maxHeight) },
				{ (int) (416.0 * maxWidth), (int) (461.0 * maxHeight) }, { (int) (537.0 * maxWidth), (int) (461.0 * maxHeight) },
				{ (int) (286.0 * maxWidth), (int) (461.0 * maxHeight) }, { (int) (156.0 * maxWidth), (int) (461.0 * maxHeight) },

				{ (int) (125.0 * maxWidth), (int) (363.0 * maxHeight) }, { (int) (188.0 * maxWidth), (int) (363.0 * maxHeight) },
				{ (int) (253.0 * maxWidth), (int) (363.0 * maxHeight) }, { (int) (316.0 * maxWidth), (int) (363.0 * maxHeight) },
				{ (int) (382.0 * maxWidth), (int) (363.0 * maxHeight) }, { (int) (448.0 * maxWidth), (int) (363.0 * maxHeight) },
				{ (int) (513.0 * maxWidth), (int) (363.0 * maxHeight) }, { (int) (576.0 * maxWidth), (int) (363.0 * maxHeight) },
				{ (int) (640.0 * maxWidth), (int) (363.0 * maxHeight) }, { (int) (706.0 * maxWidth), (int) (363.0 * maxHeight) },
				{ (int) (773.0 * maxWidth), (int) (363.0 * maxHeight) }, { (int) (836.0 * maxWidth), (int) (363.0 * maxHeight) },

				{ (int) (125.0 * maxWidth), (int) (317.0 * maxHeight) }, { (int) (189.0 * maxWidth), (int) (317.0 * maxHeight) },
				{ (int) (254.0 * maxWidth), (int) (317.0 * maxHeight) }, { (int) (317.0 * maxWidth), (int) (317.0 * maxHeight) },
				{ (int) (381.0 * maxWidth), (int) (317.0 * maxHeight) }, { (int) (445.0 * maxWidth), (int) (317.0 * maxHeight) },
				{ (int) (511.0 * maxWidth), (int) (317.0 * maxHeight) }, { (int) (575.0 * maxWidth), (int) (317.0 * maxHeight) },
				{ (int) (641.0 * maxWidth), (int) (317.0 * maxHeight) }, { (int) (705.0 * maxWidth), (int) (317.0 * maxHeight) },
				{ (int) (771.0 * maxWidth), (int) (317.0 * maxHeight) }, { (int) (834.0 * maxWidth), (int) (317.0 * maxHeight) },

				{ (int) (69.0 * maxWidth), (int) (340.0 * maxHeight) }, { (int) (92.0 * maxWidth), (int) (391.0 * maxHeight) },
				{ (int) (157.0 * maxWidth), (int) (384.0 * maxHeight) }, { (int) (222.0 * maxWidth), (int) (384.0 * maxHeight) },
				{ (int) (285.0 * maxWidth), (int) (384.0 * maxHeight) }, { (int) (351.0 * maxWidth), (int) (384.0 * maxHeight) },
				{ (int) (415.0 * maxWidth), (int) (384.0 * maxHeight) }, { (int) (479.0 * maxWidth), (int) (384.0 * maxHeight) },
				{ (int) (544.0 * maxWidth), (int) (384.0 * maxHeight) }, { (int) (608.0 * maxWidth), (int) (384.0 * maxHeight) },
				{ (int) (673.0 * maxWidth), (int) (384.0 * maxHeight) }, { (int) (738.0 * maxWidth), (int) (384.0 * maxHeight) },
				{ (int) (802.0 * maxWidth), (int) (384.0 * maxHeight) },

				{ (int) (92.0 * maxWidth), (int) (350.0 * maxHeight) }, { (int) (157.0 * maxWidth), (int) (341.0 * maxHeight) },
				{ (int) (221.0 * maxWidth), (int) (341.0 * maxHeight) }, { (int) (286.0 * maxWidth), (int) (341.0 * maxHeight) },
				{ (int) (351.0 * maxWidth), (int) (341.0 * maxHeight) }, { (int) (414.0 * maxWidth), (int) (341.0 * maxHeight) },
				{ (int) (481.0 * maxWidth), (int) (341.0 * maxHeight) }, { (int) (544.0 * maxWidth), (int) (341.0 * maxHeight) },
				{ (int) (609.0 * maxWidth), (int) (341.0 * maxHeight) }, { (int) (673.0 * maxWidth), (int) (341.0 * maxHeight) },
				{ (int) (738.0 * maxWidth), (int) (341.0 * maxHeight) }, { (int) (800.0 * maxWidth), (int) (341.0 * maxHeight) },

				{ (int) (92.0 * maxWidth), (int) (297.0 * maxHeight) }, { (int) (156.0 * maxWidth), (int) (294.0 * maxHeight) },
				{ (int) (221.0 * maxWidth), (int) (294.0 * maxHeight) }, { (int) (285.0 * maxWidth), (int) (294.0 * maxHeight) },
				{ (int) (350.0 * maxWidth), (int) (294.0 * maxHeight) }, { (int) (415.0 * maxWidth), (int) (294.0 * maxHeight) },
				{ (int) (479.0 * maxWidth), (int) (294.0 * maxHeight) }, { (int) (544.0 * maxWidth), (int) (294.0 * maxHeight) },
				{ (int) (609.0 * maxWidth), (int) (294.0 * maxHeight) }, { (int) (673.0 * maxWidth), (int) (294.0 * maxHeight) },
				{ (int) (738.0 * maxWidth), (int) (294.0 * maxHeight) }, { (int) (802.0 * maxWidth), (int) (294.0 * maxHeight) },

				{ (int) (92.0 * maxWidth), (int) (328.0 * maxHeight) }, { (int) (92.0 * maxWidth), (int) (341.0 * maxHeight) },
				{ (int) (92.0 * maxWidth), (int) (362.0 * maxHeight) }, { (int) (92.0 * maxWidth), (int) (318.0 * maxHeight) },

				{ (int) (123.0 * maxWidth), (int) (272.0 * maxHeight) }, { (int) (189.0 * maxWidth), (int) (272.0 * maxHeight) },
				{ (int) (253.0 * maxWidth), (int) (272.0 * maxHeight) }, { (int) (318.0 * maxWidth), (int) (272.0 * maxHeight) },
				{ (int) (383.0 * maxWidth), (int) (272.0 * maxHeight) }, { (int) (445.0 * maxWidth), (int) (272.0 * maxHeight) },
				{ (int) (511.0 * maxWidth), (int) (272.0 * maxHeight) }, { (int) (577.0 * maxWidth), (int) (272.0 * maxHeight) },
				{ (int) (641.0 * maxWidth), (int) (272.0 * maxHeight) }, { (int) (705.0 * maxWidth), (int) (272.0 * maxHeight) },
				{ (int) (770.0 * maxWidth), (int) (272.0 * maxHeight) }, { (int) (836.0 * maxWidth), (int) (272.0 * maxHeight) },

				{ (int) (157.0 * maxWidth), (int) (362.0 * maxHeight) }, { (int) (221.0 * maxWidth), (int) (362.0 * maxHeight) },
				{ (int) (285.0 * maxWidth), (int) (362.0 * maxHeight) }, { (int) (350.0 * maxWidth), (int) (362.0 * maxHeight) },
				{ (int) (415.0 * maxWidth), (int) (362.0 * maxHeight) }, { (int) (479.0 * maxWidth), (int) (362.0 * maxHeight) },
				{ (int) (544.0 * maxWidth), (int) (362.0 * maxHeight) }, { (int) (609.0 * maxWidth), (int) (362.0 * maxHeight) },
				{ (int) (673.0 * maxWidth), (int) (362.0 * maxHeight) }, { (int) (738.0 * maxWidth), (int) (362.0 * maxHeight) },
				{ (int) (802.0 * maxWidth), (int) (362.0 * maxHeight) },

				{ (int) (157.0 * maxWidth), (int) (317.0 * maxHeight) }, { (int) (221.0 * maxWidth), (int) (317.0 * maxHeight) },
				{ (int) (285.0 * maxWidth), (int) (317.0 * maxHeight) }, { (int) (350.0 * maxWidth), (int) (317.0 * maxHeight) },
				{ (int) (415.0 * maxWidth), (int) (317.0 * maxHeight) }, { (int) (479.0 * maxWidth), (int) (317.0 * maxHeight) },
				{ (int) (544.0 * maxWidth), (int) (317.0 * maxHeight) }, { (int) (609.0 * maxWidth), (int) (317.0 * maxHeight) },
				{ (int) (673.0 * maxWidth), (int) (317.0 * maxHeight) }, { (int) (738.0 * maxWidth), (int) (317.0 * maxHeight) },
				{ (int) (802.0 * maxWidth), (int) (317.0 * maxHeight) },

				{ (int) (156.0 * maxWidth), (int) (408.0 * maxHeight) }, { (int) (221.0 * maxWidth), (int) (408.0 * maxHeight) },
				{ (int) (285.0 * maxWidth), (int) (408.0 * maxHeight) }, { (int) (350.0 * maxWidth), (int) (408.0 * maxHeight) },
				{ (int) (415.0 * maxWidth), (int) (408.0 * maxHeight) }, { (int) (480.0 * maxWidth), (int) (408.0 * maxHeight) },
				{ (int) (544.0 * maxWidth), (int) (408.0 * maxHeight) }, { (int) (609.0 * maxWidth), (int) (408.0 * maxHeight) },
				{ (int) (673.0 * maxWidth), (int) (408.0 * maxHeight) }, { (int) (738.0 * maxWidth), (int) (408.0 * maxHeight) },
				{ (int) (802.0 * maxWidth), (int) (408.0 * maxHeight) }, { (int) (92.0 * maxWidth), (int) (408.0 * maxHeight) }

		};

		// cor1..cor11 are two-point 10 px horizontal segments at y 377, inside the 5 px gap
		// between the middle band (to 375) and the bottom band (from 380). Each straddles a column
		// gutter: cor1 spans 164..174, from 5 px inside column 1 to the left edge of column 2.
		// Each later pair moves right with the column pitch, ending with cor11 at 812..822 around
		// the 815..819 gutter.
		cor1 = new int[][] { { (int) (164.0 * maxWidth), (int) (377.0 * maxHeight) }, { (int) (174.0 * maxWidth), (int) (377.0 * maxHeight) } };
		cor2 = new int[][] { { (int) (231.0 * maxWidth), (int) (377.0 * maxHeight) }, { (int) (241.0 * maxWidth), (int) (377.0 * maxHeight) } };
		cor3 = new int[][] { { (int) (295.0 * maxWidth), (int) (377.0 * maxHeight) }, { (int) (305.0 * maxWidth), (int) (377.0 * maxHeight) } };
		cor4 = new int[][] { { (int) (360.0 * maxWidth), (int) (377.0 * maxHeight) }, { (int) (370.0 * maxWidth), (int) (377.0 * maxHeight) } };
		cor5 = new int[][] { { (int) (425.0 * maxWidth), (int) (377.0 * maxHeight) }, { (int) (435.0 * maxWidth), (int) (377.0 * maxHeight) } };
		cor6 = new int[][] { { (int) (489.0 * maxWidth), (int) (377.0 * maxHeight) }, { (int) (499.0 * maxWidth), (int) (377.0 * maxHeight) } };
		cor7 = new int[][] { { (int) (553.0 * maxWidth), (int) (377.0 * maxHeight) }, { (int) (563.0 * maxWidth), (int) (377.0 * maxHeight) } };
		cor8 = new int[][] { { (int) (618.0 * maxWidth), (int) (377.0 * maxHeight) }, { (int) (628.0 * maxWidth), (int) (377.0 * maxHeight) } };
		cor9 = new int[][] { { (int) (683.0 * maxWidth), (int) (377.0 * maxHeight) }, { (int) (693.0 * maxWidth), (int) (377.0 * maxHeight) } };
		cor10 = new int[][] { { (int) (748.0 * maxWidth), (int) (377.0 * maxHeight) }, { (int) (758.0 * maxWidth), (int) (377.0 * maxHeight) } };
		cor11 = new int[][] { { (int) (812.0 * maxWidth), (int) (377.0 * maxHeight) }, { (int) (822.0 * maxWidth), (int) (377.0 * maxHeight) } };

		// cor12..cor22 repeat the same eleven x pairs at y 332, in the 4 px gap between the top
		// band (to 330) and the middle band (from 334). Together with cor1..cor11 they cover all
		// 22 crossings of the two row gaps with the eleven column gutters.
		cor12 = new int[][] { { (int) (164.0 * maxWidth), (int) (332.0 * maxHeight) }, { (int) (174.0 * maxWidth), (int) (332.0 * maxHeight) } };
		cor13 = new int[][] { { (int) (231.0 * maxWidth), (int) (332.0 * maxHeight) }, { (int) (241.0 * maxWidth), (int) (332.0 * maxHeight) } };
		cor14 = new int[][] { { (int) (295.0 * maxWidth), (int) (332.0 * maxHeight) }, { (int) (305.0 * maxWidth), (int) (332.0 * maxHeight) } };
		cor15 = new int[][] { { (int) (360.0 * maxWidth), (int) (332.0 * maxHeight) }, { (int) (370.0 * maxWidth), (int) (332.0 * maxHeight) } };
		cor16 = new int[][] { { (int) (425.0 * maxWidth), (int) (332.0 * maxHeight) }, { (int) (435.0 * maxWidth), (int) (332.0 * maxHeight) } };
		cor17 = new int[][] { { (int) (489.0 * maxWidth), (int) (332.0 * maxHeight) }, { (int) (499.0 * maxWidth), (int) (332.0 * maxHeight) } };
		cor18 = new int[][] { { (int) (553.0 * maxWidth), (int) (332.0 * maxHeight) }, { (int) (563.0 * maxWidth), (int) (332.0 * maxHeight) } };
		cor19 = new int[][] { { (int) (618.0 * maxWidth), (int) (332.0 * maxHeight) }, { (int) (628.0 * maxWidth), (int) (332.0 * maxHeight) } };
		cor20 = new int[][] { { (int) (683.0 * maxWidth), (int) (332.0 * maxHeight) }, { (int) (693.0 * maxWidth), (int) (332.0 * maxHeight) } };
		cor21 = new int[][] { { (int) (748.0 * maxWidth), (int) (332.0 * maxHeight) }, { (int) (758.0 * maxWidth), (int) (332.0 * maxHeight) } };
		cor22 = new int[][] { { (int) (812.0 * maxWidth), (int) (332.0 * maxHeight) }, { (int) (822.0 * maxWidth), (int) (332.0 * maxHeight) } };

		// Three 10 px vertical segments at x 106, in the 5 px gap between the left shapes (to x
		// 104) and column 1 (from 109). rc2_0_00 spans y 350..360, across the gap between the two
		// shapes (353..358). rc_0_1_2 spans 372..382, across the bottom/middle row gap (375..380).
		// rc_00_2_3 spans 327..337, across the middle/top gap (330..334).
		rc2_0_00 = new int[][] { { (int) (106.0 * maxWidth), (int) (350.0 * maxHeight) }, { (int) (106.0 * maxWidth), (int) (360.0 * maxHeight) } };
		rc_0_1_2 = new int[][] { { (int) (106.0 * maxWidth), (int) (372.0 * maxHeight) }, { (int) (106.0 * maxWidth), (int) (382.0 * maxHeight) } };
		rc_00_2_3 = new int[][] { { (int) (106.0 * maxWidth), (int) (327.0 * maxHeight) }, { (int) (106.0 * maxWidth), (int) (337.0 * maxHeight) } };

		// Each ptsts*_1 / ptsts*_2 pair holds the two ends of a 20 px horizontal segment, stored
		// as separate one-point arrays rather than as an int[][] like cor1. This first set sits at
		// y 287, two pixels above the top band, one segment per column. Column 1 is x 109..169 and
		// ptsts1 spans 128..148, centred near its middle (139).
		ptsts1_1 = new int[] { (int) (128.0 * maxWidth), (int) (287.0 * maxHeight) };
		ptsts1_2 = new int[] { (int) (148.0 * maxWidth), (int) (287.0 * maxHeight) };

		ptsts2_1 = new int[] { (int) (192.0 * maxWidth), (int) (287.0 * maxHeight) };
		ptsts2_2 = new int[] { (int) (212.0 * maxWidth), (int) (287.0 * maxHeight) };

		ptsts3_1 = new int[] { (int) (258.0 * maxWidth), (int) (287.0 * maxHeight) };
		ptsts3_2 = new int[] { (int) (278.0 * maxWidth), (int) (287.0 * maxHeight) };

		ptsts4_1 = new int[] { (int) (322.0 * maxWidth), (int) (287.0 * maxHeight) };
		ptsts4_2 = new int[] { (int) (342.0 * maxWidth), (int) (287.0 * maxHeight) };

		ptsts5_1 = new int[] { (int) (387.0 * maxWidth), (int) (287.0 * maxHeight) };
		ptsts5_2 = new int[] { (int) (407.0 * maxWidth), (int) (287.0 * maxHeight) };

		ptsts6_1 = new int[] { (int) (451.0 * maxWidth), (int) (287.0 * maxHeight) };
		ptsts6_2 = new int[] { (int) (471.0 * maxWidth), (int) (287.0 * maxHeight) };

		ptsts7_1 = new int[] { (int) (516.0 * maxWidth), (int) (287.0 * maxHeight) };
		ptsts7_2 = new int[] { (int) (536.0 * maxWidth), (int) (287.0 * maxHeight) };

		ptsts8_1 = new int[] { (int) (580.0 * maxWidth), (int) (287.0 * maxHeight) };
		ptsts8_2 = new int[] { (int) (600.0 * maxWidth), (int) (287.0 * maxHeight) };

		ptsts9_1 = new int[] { (int) (645.0 * maxWidth), (int) (287.0 * maxHeight) };
		ptsts9_2 = new int[] { (int) (665.0 * maxWidth), (int) (287.0 * maxHeight) };

		ptsts10_1 = new int[] { (int) (709.0 * maxWidth), (int) (287.0 * maxHeight) };
		ptsts10_2 = new int[] { (int) (729.0 * maxWidth), (int) (287.0 * maxHeight) };

		ptsts11_1 = new int[] { (int) (774.0 * maxWidth), (int) (287.0 * maxHeight) };
		ptsts11_2 = new int[] { (int) (794.0 * maxWidth), (int) (287.0 * maxHeight) };

		ptsts12_1 = new int[] { (int) (839.0 * maxWidth), (int) (287.0 * maxHeight) };
		ptsts12_2 = new int[] { (int) (859.0 * maxWidth), (int) (287.0 * maxHeight) };

		// The same twelve x spans move down to y 377, inside the 375..380 gap, so each segment
		// runs along the seam between a column's middle and bottom cells.
		ptsts2_1_1 = new int[] { (int) (128.0 * maxWidth), (int) (377.0 * maxHeight) };
		ptsts2_1_2 = new int[] { (int) (148.0 * maxWidth), (int) (377.0 * maxHeight) };

		ptsts2_2_1 = new int[] { (int) (192.0 * maxWidth), (int) (377.0 * maxHeight) };
		ptsts2_2_2 = new int[] { (int) (212.0 * maxWidth), (int) (377.0 * maxHeight) };

		ptsts2_3_1 = new int[] { (int) (258.0 * maxWidth), (int) (377.0 * maxHeight) };
		ptsts2_3_2 = new int[] { (int) (278.0 * maxWidth), (int) (377.0 * maxHeight) };

		ptsts2_4_1 = new int[] { (int) (322.0 * maxWidth), (int) (377.0 * maxHeight) };
		ptsts2_4_2 = new int[] { (int) (342.0 * maxWidth), (int) (377.0 * maxHeight) };

		ptsts2_5_1 = new int[] { (int) (387.0 * maxWidth), (int) (377.0 * maxHeight) };
		ptsts2_5_2 = new int[] { (int) (407.0 * maxWidth), (int) (377.0 * maxHeight) };

		ptsts2_6_1 = new int[] { (int) (451.0 * maxWidth), (int) (377.0 * maxHeight) };
		ptsts2_6_2 = new int[] { (int) (471.0 * maxWidth), (int) (377.0 * maxHeight) };

		ptsts2_7_1 = new int[] { (int) (516.0 * maxWidth), (int) (377.0 * maxHeight) };
		ptsts2_7_2 = new int[] { (int) (536.0 * maxWidth), (int) (377.0 * maxHeight) };

		ptsts2_8_1 = new int[] { (int) (580.0 * maxWidth), (int) (377.0 * maxHeight) };
		ptsts2_8_2 = new int[] { (int) (600.0 * maxWidth), (int) (377.0 * maxHeight) };

		ptsts2_9_1 = new int[] { (int) (645.0 * maxWidth), (int) (377.0 * maxHeight) };
		ptsts2_9_2 = new int[] { (int) (665.0 * maxWidth), (int) (377.0 * maxHeight) };

		ptsts2_10_1 = new int[] { (int) (709.0 * maxWidth), (int) (377.0 * maxHeight) };
		ptsts2_10_2 = new int[] { (int) (729.0 * maxWidth), (int) (377.0 * maxHeight) };

		ptsts2_11_1 = new int[] { (int) (774.0 * maxWidth), (int) (377.0 * maxHeight) };
		ptsts2_11_2 = new int[] { (int) (794.0 * maxWidth), (int) (377.0 * maxHeight) };

		ptsts2_12_1 = new int[] { (int) (839.0 * maxWidth), (int) (377.0 * maxHeight) };
		ptsts2_12_2 = new int[] { (int) (859.0 * maxWidth), (int) (377.0 * maxHeight) };

		// The third set sits at y 332, inside the 330..334 seam between each column's top and
		// middle cells. With the sets at 287 and 377, that gives one segment per column at each of
		// three heights.
		ptsts3_1_1 = new int[] { (int) (128.0 * maxWidth), (int) (332.0 * maxHeight) };
		ptsts3_1_2 = new int[] { (int) (148.0 * maxWidth), (int) (332.0 * maxHeight) };

		ptsts3_2_1 = new int[] { (int) (192.0 * maxWidth), (int) (332.0 * maxHeight) };
		ptsts3_2_2 = new int[] { (int) (212.0 * maxWidth), (int) (332.0 * maxHeight) };

		ptsts3_3_1 = new int[] { (int) (258.0 * maxWidth), (int) (332.0 * maxHeight) };
		ptsts3_3_2 = new int[] { (int) (278.0 * maxWidth), (int) (332.0 * maxHeight) };

		ptsts3_4_1 = new int[] { (int) (322.0 * maxWidth), (int) (332.0 * maxHeight) };
		ptsts3_4_2 = new int[] { (int) (342.0 * maxWidth), (int) (332.0 * maxHeight) };

		ptsts3_5_1 = new int[] { (int) (387.0 * maxWidth), (int) (332.0 * maxHeight) };
		ptsts3_5_2 = new int[] { (int) (407.0 * maxWidth), (int) (332.0 * maxHeight) };

		ptsts3_6_1 = new int[] { (int) (451.0 * maxWidth), (int) (332.0 * maxHeight) };
		ptsts3_6_2 = new int[] { (int) (471.0 * maxWidth), (int) (332.0 * maxHeight) };

		ptsts3_7_1 = new int[] { (int) (516.0 * maxWidth), (int) (332.0 * maxHeight) };
		ptsts3_7_2 = new int[] { (int) (536.0 * maxWidth), (int) (332.0 * maxHeight) };

		ptsts3_8_1 = new int[] { (int) (580.0 * maxWidth), (int) (332.0 * maxHeight) };
		ptsts3_8_2 = new int[] { (int) (600.0 * maxWidth), (int) (332.0 * maxHeight) };

		ptsts3_9_1 = new int[] { (int) (645.0 * maxWidth), (int) (332.0 * maxHeight) };
		ptsts3_9_2 = new int[] { (int) (665.0 * maxWidth), (int) (332.0 * maxHeight) };

		ptsts3_10_1 = new int[] { (int) (709.0 * maxWidth), (int) (332.0 * maxHeight) };
		ptsts3_10_2 = new int[] { (int) (729.0 * maxWidth), (int) (332.0 * maxHeight) };

		ptsts3_11_1 = new int[] { (int) (774.0 * maxWidth), (int) (332.0 * maxHeight) };
		ptsts3_11_2 = new int[] { (int) (794.0 * maxWidth), (int) (332.0 * maxHeight) };

		ptsts3_12_1 = new int[] { (int) (839.0 * maxWidth), (int) (332.0 * maxHeight) };
		ptsts3_12_2 = new int[] { (int) (859.0 * maxWidth), (int) (332.0 * maxHeight) };

		// ptrspt0_00 is a 21 px horizontal segment, x 79..100, at y 355. It lies inside the
		// 353..358 gap between the two five-point shapes and within their shared box width
		// 77..104. The other ptrspt pairs are vertical: both ends share an x and differ in y.
		ptrspt0_00_1 = new int[] { (int) (79.0 * maxWidth), (int) (355.0 * maxHeight) };
		ptrspt0_00_2 = new int[] { (int) (100.0 * maxWidth), (int) (355.0 * maxHeight) };

		// ptrspt0_1 sits at x 106, in the 5 px gutter between the lower shape (to 104) and column
		// 1 (from 109). It spans y 393..413, inside the bottom band 380..420, with 13 px of margin
		// above and 7 below.
		ptrspt0_1_1 = new int[] { (int) (106.0 * maxWidth), (int) (393.0 * maxHeight) };
		ptrspt0_1_2 = new int[] { (int) (106.0 * maxWidth), (int) (413.0 * maxHeight) };

		// The remaining bottom-band pairs use the gutter x values 171, 236, 300, 365, 429, 494,
		// 559, 623, 688, 752 and 817. Each lies between one column's right edge and the next
		// column's left edge, e.g. 171 between 169 and 174, and 559 between 556 and 560.
		ptrspt1_2_1 = new int[] { (int) (171.0 * maxWidth), (int) (393.0 * maxHeight) };
		ptrspt1_2_2 = new int[] { (int) (171.0 * maxWidth), (int) (413.0 * maxHeight) };

		ptrspt1_3_1 = new int[] { (int) (236.0 * maxWidth), (int) (393.0 * maxHeight) };
		ptrspt1_3_2 = new int[] { (int) (236.0 * maxWidth), (int) (413.0 * maxHeight) };

		ptrspt1_4_1 = new int[] { (int) (300.0 * maxWidth), (int) (393.0 * maxHeight) };
		ptrspt1_4_2 = new int[] { (int) (300.0 * maxWidth), (int) (413.0 * maxHeight) };

		ptrspt1_5_1 = new int[] { (int) (365.0 * maxWidth), (int) (393.0 * maxHeight) };
		ptrspt1_5_2 = new int[] { (int) (365.0 * maxWidth), (int) (413.0 * maxHeight) };

		ptrspt1_6_1 = new int[] { (int) (429.0 * maxWidth), (int) (393.0 * maxHeight) };
		ptrspt1_6_2 = new int[] { (int) (429.0 * maxWidth), (int) (413.0 * maxHeight) };

		ptrspt1_7_1 = new int[] { (int) (494.0 * maxWidth), (int) (393.0 * maxHeight) };
		ptrspt1_7_2 = new int[] { (int) (494.0 * maxWidth), (int) (413.0 * maxHeight) };

		ptrspt1_8_1 = new int[] { (int) (559.0 * maxWidth), (int) (393.0 * maxHeight) };
		ptrspt1_8_2 = new int[] { (int) (559.0 * maxWidth), (int) (413.0 * maxHeight) };

		ptrspt1_9_1 = new int[] { (int) (623.0 * maxWidth), (int) (393.0 * maxHeight) };
		ptrspt1_9_2 = new int[] { (int) (623.0 * maxWidth), (int) (413.0 * maxHeight) };

		ptrspt1_10_1 = new int[] { (int) (688.0 * maxWidth), (int) (393.0 * maxHeight) };
		ptrspt1_10_2 = new int[] { (int) (688.0 * maxWidth), (int) (413.0 * maxHeight) };

		ptrspt1_11_1 = new int[] { (int) (752.0 * maxWidth), (int) (393.0 * maxHeight) };
		ptrspt1_11_2 = new int[] { (int) (752.0 * maxWidth), (int) (413.0 * maxHeight) };

		// ptrspt1_12 at x 817 sits in the last gutter, between column 11 (to 815) and column 12
		// (from 819). No point in this method lies in the 880..883 strip between column 12 and the
		// right-hand column.
		ptrspt1_12_1 = new int[] { (int) (817.0 * maxWidth), (int) (393.0 * maxHeight) };
		ptrspt1_12_2 = new int[] { (int) (817.0 * maxWidth), (int) (413.0 * maxHeight) };

		// The middle band repeats those gutter x values over y 345..365, inside 334..375. No pair
		// here sits at x 106; that gutter beside the middle band holds rc2_0_00 and the short
		// ptrspt2_2_0 and ptrspt2_2_00 segments.
		ptrspt2_2_1 = new int[] { (int) (171.0 * maxWidth), (int) (345.0 * maxHeight) };
		ptrspt2_2_2 = new int[] { (int) (171.0 * maxWidth), (int) (365.0 * maxHeight) };

		ptrspt2_3_1 = new int[] { (int) (236.0 * maxWidth), (int) (345.0 * maxHeight) };
		ptrspt2_3_2 = new int[] { (int) (236.0 * maxWidth), (int) (365.0 * maxHeight) };

		ptrspt2_4_1 = new int[] { (int) (300.0 * maxWidth), (int) (345.0 * maxHeight) };
		ptrspt2_4_2 = new int[] { (int) (300.0 * maxWidth), (int) (365.0 * maxHeight) };

		ptrspt2_5_1 = new int[] { (int) (365.0 * maxWidth), (int) (345.0 * maxHeight) };
		ptrspt2_5_2 = new int[] { (int) (365.0 * maxWidth), (int) (365.0 * maxHeight) };

		ptrspt2_6_1 = new int[] { (int) (429.0 * maxWidth), (int) (345.0 * maxHeight) };
		ptrspt2_6_2 = new int[] { (int) (429.0 * maxWidth), (int) (365.0 * maxHeight) };

		ptrspt2_7_1 = new int[] { (int) (494.0 * maxWidth), (int) (345.0 * maxHeight) };
		ptrspt2_7_2 = new int[] { (int) (494.0 * maxWidth), (int) (365.0 * maxHeight) };

		ptrspt2_8_1 = new int[] { (int) (559.0 * maxWidth), (int) (345.0 * maxHeight) };
		ptrspt2_8_2 = new int[] { (int) (559.0 * maxWidth), (int) (365.0 * maxHeight) };

		ptrspt2_9_1 = new int[] { (int) (623.0 * maxWidth), (int) (345.0 * maxHeight) };
		ptrspt2_9_2 = new int[] { (int) (623.0 * maxWidth), (int) (365.0 * maxHeight) };

		ptrspt2_10_1 = new int[] { (int) (688.0 * maxWidth), (int) (345.0 * maxHeight) };
		ptrspt2_10_2 = new int[] { (int) (688.0 * maxWidth), (int) (365.0 * maxHeight) };

		ptrspt2_11_1 = new int[] { (int) (752.0 * maxWidth), (int) (345.0 * maxHeight) };
		ptrspt2_11_2 = new int[] { (int) (752.0 * maxWidth), (int) (365.0 * maxHeight) };

		ptrspt2_12_1 = new int[] { (int) (817.0 * maxWidth), (int) (345.0 * maxHeight) };
		ptrspt2_12_2 = new int[] { (int) (817.0 * maxWidth), (int) (365.0 * maxHeight) };

		// Top-band pairs span y 299..319, inside 289..330. The exception is ptrspt3_1 at x 106,
		// which runs 296..316, three pixels higher than the other eleven.
		ptrspt3_1_1 = new int[] { (int) (106.0 * maxWidth), (int) (296.0 * maxHeight) };
		ptrspt3_1_2 = new int[] { (int) (106.0 * maxWidth), (int) (316.0 * maxHeight) };

		ptrspt3_2_1 = new int[] { (int) (171.0 * maxWidth), (int) (299.0 * maxHeight) };
		ptrspt3_2_2 = new int[] { (int) (171.0 * maxWidth), (int) (319.0 * maxHeight) };

		ptrspt3_3_1 = new int[] { (int) (236.0 * maxWidth), (int) (299.0 * maxHeight) };
		ptrspt3_3_2 = new int[] { (int) (236.0 * maxWidth), (int) (319.0 * maxHeight) };

		ptrspt3_4_1 = new int[] { (int) (300.0 * maxWidth), (int) (299.0 * maxHeight) };
		ptrspt3_4_2 = new int[] { (int) (300.0 * maxWidth), (int) (319.0 * maxHeight) };

		ptrspt3_5_1 = new int[] { (int) (365.0 * maxWidth), (int) (299.0 * maxHeight) };
		ptrspt3_5_2 = new int[] { (int) (365.0 * maxWidth), (int) (319.0 * maxHeight) };

		ptrspt3_6_1 = new int[] { (int) (429.0 * maxWidth), (int) (299.0 * maxHeight) };
		ptrspt3_6_2 = new int[] { (int) (429.0 * maxWidth), (int) (319.0 * maxHeight) };

		ptrspt3_7_1 = new int[] { (int) (494.0 * maxWidth), (int) (299.0 * maxHeight) };
		ptrspt3_7_2 = new int[] { (int) (494.0 * maxWidth), (int) (319.0 * maxHeight) };

		ptrspt3_8_1 = new int[] { (int) (559.0 * maxWidth), (int) (299.0 * maxHeight) };
		ptrspt3_8_2 = new int[] { (int) (559.0 * maxWidth), (int) (319.0 * maxHeight) };

		ptrspt3_9_1 = new int[] { (int) (623.0 * maxWidth), (int) (299.0 * maxHeight) };
		ptrspt3_9_2 = new int[] { (int) (623.0 * maxWidth), (int) (319.0 * maxHeight) };

		ptrspt3_10_1 = new int[] { (int) (688.0 * maxWidth), (int) (299.0 * maxHeight) };
		ptrspt3_10_2 = new int[] { (int) (688.0 * maxWidth), (int) (319.0 * maxHeight) };

		ptrspt3_11_1 = new int[] { (int) (752.0 * maxWidth), (int) (299.0 * maxHeight) };
		ptrspt3_11_2 = new int[] { (int) (752.0 * maxWidth), (int) (319.0 * maxHeight) };

		ptrspt3_12_1 = new int[] { (int) (817.0 * maxWidth), (int) (299.0 * maxHeight) };
		ptrspt3_12_2 = new int[] { (int) (817.0 * maxWidth), (int) (319.0 * maxHeight) };

		// Two 5 px vertical segments at x 106 beside the middle band, at y 361..366 and 341..346.
		// They bracket rc2_0_00 at 350..360, so that gutter holds three short pieces at different
		// heights.
		ptrspt2_2_0_1 = new int[] { (int) (106.0 * maxWidth), (int) (361.0 * maxHeight) };
		ptrspt2_2_0_2 = new int[] { (int) (106.0 * maxWidth), (int) (366.0 * maxHeight) };

		ptrspt2_2_00_1 = new int[] { (int) (106.0 * maxWidth), (int) (341.0 * maxHeight) };
		ptrspt2_2_00_2 = new int[] { (int) (106.0 * maxWidth), (int) (346.0 * maxHeight) };

		// A 15 px horizontal segment at y 423, in the 5 px gap between the bottom band (to 420)
		// and the first lower band (from 425). It runs from x 101, under the lower shape's box
		// (77..104), to 116 inside column 1.
		rc_0_00_1_2_3 = new int[][] { { (int) (101.0 * maxWidth), (int) (423.0 * maxHeight) }, { (int) (116.0 * maxWidth), (int) (423.0 * maxHeight) } };

		// rcstpair1..rcstpair11 are 20 px two-point segments on the same y 423 line, each centred
		// on a column gutter. rcstpair1 spans 161..181 around 171, the x of ptrspt1_2, and each
		// next pair sits on the next gutter. They are int[][] like cor1, whereas the ptsts and
		// ptrspt ends are separate int[] fields.
		rcstpair1 = new int[][] { { (int) (161.0 * maxWidth), (int) (423.0 * maxHeight) }, { (int) (181.0 * maxWidth), (int) (423.0 * maxHeight) } };
		rcstpair2 = new int[][] { { (int) (226.0 * maxWidth), (int) (423.0 * maxHeight) }, { (int) (246.0 * maxWidth), (int) (423.0 * maxHeight) } };
		rcstpair3 = new int[][] { { (int) (290.0 * maxWidth), (int) (423.0 * maxHeight) }, { (int) (310.0 * maxWidth), (int) (423.0 * maxHeight) } };
		rcstpair4 = new int[][] { { (int) (355.0 * maxWidth), (int) (423.0 * maxHeight) }, { (int) (375.0 * maxWidth), (int) (423.0 * maxHeight) } };
		rcstpair5 = new int[][] { { (int) (419.0 * maxWidth), (int) (423.0 * maxHeight) }, { (int) (439.0 * maxWidth), (int) (423.0 * maxHeight) } };
		rcstpair6 = new int[][] { { (int) (484.0 * maxWidth), (int) (423.0 * maxHeight) }, { (int) (504.0 * maxWidth), (int) (423.0 * maxHeight) } };
		rcstpair7 = new int[][] { { (int) (549.0 * maxWidth), (int) (423.0 * maxHeight) }, { (int) (569.0 * maxWidth), (int) (423.0 * maxHeight) } };
		rcstpair8 = new int[][] { { (int) (613.0 * maxWidth), (int) (423.0 * maxHeight) }, { (int) (633.0 * maxWidth), (int) (423.0 * maxHeight) } };
		rcstpair9 = new int[][] { { (int) (678.0 * maxWidth), (int) (423.0 * maxHeight) }, { (int) (698.0 * maxWidth), (int) (423.0 * maxHeight) } };
		rcstpair10 = new int[][] { { (int) (742.0 * maxWidth), (int) (423.0 * maxHeight) }, { (int) (762.0 * maxWidth), (int) (423.0 * maxHeight) } };
		// rcstpair11 (807..827) centres on 817, the last gutter, the same x that ptrspt1_12 uses.
		rcstpair11 = new int[][] { { (int) (807.0 * maxWidth), (int) (423.0 * maxHeight) }, { (int) (827.0 * maxWidth), (int) (423.0 * maxHeight) } };

	}

}
