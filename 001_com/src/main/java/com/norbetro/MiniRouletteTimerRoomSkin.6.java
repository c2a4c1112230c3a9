/*
 * Holds screen coordinates for a table layout as shared static int arrays, each either an {x, y}
 * point or a pair of such points, and recomputes them all in maxPolyPts by multiplying fixed base
 * coordinates by the instance's width and height factors. Most groups of four points are
 * quadrilateral corners: axis-aligned rectangles on a grid of column spans and three row bands,
 * plus slanted quadrilaterals laid out in runs of three. Seven points outline one extra shape,
 * region_coords lists single anchor points, and the two-point arrays mark short segments and small
 * spans, mostly in the gaps between cells. Because the arrays are static, whichever instance last
 * ran maxPolyPts decides what every reader sees, so the factors must be set before the call and
 * the points read after it.
 */
package com.norbetro;
import java.io.Serializable;

/**
 * Only the instance fields maxWidth and maxHeight take part in Java serialization here; every
 * point array is static and so is neither written nor restored, which means a deserialized
 * instance must run maxPolyPts again to bring the shared points in line with its own factors.
 */
public class MiniRouletteTimerRoomSkin extends RoomSkin implements Serializable{

	/**
	 * Horizontal and vertical scale factors that maxPolyPts multiplies into every base x and y. A
	 * factor of 1.0 reproduces the base numbers, 0.5 halves them, and the initial 0 makes every
	 * computed coordinate 0, so both must hold real values before maxPolyPts runs. They are
	 * independent, so the layout can stretch unevenly: 1.5 wide and 1.0 high turns x 306 into 459
	 * while y 366 stays 366.
	 */
	private double maxWidth = 0, maxHeight = 0;

	/**
	 * Seven vertices of one outline. These starting values are what the shared fields hold until
	 * maxPolyPts first runs; that method builds every point from its own literal base numbers,
	 * never from the current array contents, so values written here have no effect on the rescaled
	 * result.
	 */
	public static int[] p01  = new int[]{277, 265};
	public static int[] p02  = new int[]{302, 265};
	public static int[] p03  = new int[]{302, 412};
	public static int[] p04  = new int[]{277, 412};
	public static int[] p05  = new int[]{277, 412};
	public static int[] p06  = new int[]{277, 412};
	public static int[] p07  = new int[]{277, 412};
	
	
	/**
	 * Four corners of a slanted quadrilateral; here and in the groups that follow, each pN1 to pN4
	 * set lists the corners in order around one closed shape.
	 */
	public static int[] p001  = new int[]{483, 177};
	public static int[] p002  = new int[]{461, 191};	
	public static int[] p003  = new int[]{517, 226};
	public static int[] p004  = new int[]{536, 213};

	
	/**
	 * Starting values for the quadrilaterals numbered 1 to 12. maxPolyPts replaces all of them
	 * with axis-aligned rectangles at other positions, so code that reads these fields before the
	 * first rescale sees different shapes from those it sees afterwards.
	 */
	public static int[] p11  = new int[]{396, 158};
	public static int[] p12  = new int[]{377, 170};
	public static int[] p13  = new int[]{409, 190};
	public static int[] p14  = new int[]{427, 179};
	
	public static int[] p21  = new int[]{435, 184};
	public static int[] p22  = new int[]{415, 195};
	public static int[] p23  = new int[]{449, 218};
	public static int[] p24  = new int[]{468, 205};
	
	public static int[] p31  = new int[]{477, 211};
	public static int[] p32  = new int[]{456, 222};
	public static int[] p33  = new int[]{492, 245};
	public static int[] p34  = new int[]{511, 232};
	
	public static int[] p41  = new int[]{369, 175};
	public static int[] p42  = new int[]{349, 186};
	public static int[] p43  = new int[]{380, 206};
	public static int[] p44  = new int[]{400, 195};
	
	public static int[] p51  = new int[]{410, 201};
	public static int[] p52  = new int[]{390, 213};
	public static int[] p53  = new int[]{423, 235};
	public static int[] p54  = new int[]{442, 222};

	public static int[] p61  = new int[]{449, 227};
	public static int[] p62  = new int[]{430, 240};
	public static int[] p63  = new int[]{464, 262};
	public static int[] p64  = new int[]{484, 249};
	
	public static int[] p71  = new int[]{342, 189};
	public static int[] p72  = new int[]{322, 202};
	public static int[] p73  = new int[]{354, 225};
	public static int[] p74  = new int[]{375, 211};
	
	public static int[] p81  = new int[]{382, 218};
	public static int[] p82  = new int[]{360, 229};
	public static int[] p83  = new int[]{393, 252};
	public static int[] p84  = new int[]{415, 239};
	
	public static int[] p91  = new int[]{423, 244};
	public static int[] p92  = new int[]{401, 257};
	public static int[] p93  = new int[]{437, 281};
	public static int[] p94  = new int[]{457, 267};
	
	public static int[] p101  = new int[]{315, 207};
	public static int[] p102  = new int[]{294, 219};
	public static int[] p103  = new int[]{326, 241};
	public static int[] p104  = new int[]{347, 228};
	
	public static int[] p111  = new int[]{354, 234};
	public static int[] p112  = new int[]{333, 247};
	public static int[] p113  = new int[]{367, 270};
	public static int[] p114  = new int[]{387, 256};
	
	public static int[] p121  = new int[]{395, 262};
	public static int[] p122  = new int[]{373, 275};
	public static int[] p123  = new int[]{408, 300};
	public static int[] p124  = new int[]{430, 286};
	
	/**
	 * From p131 onward the starting values equal the base numbers used in maxPolyPts, so for these
	 * groups a rescale with both factors at 1.0 leaves every coordinate unchanged.
	 */
	public static int[] p131  = new int[]{287, 222};
	public static int[] p132  = new int[]{265, 236};
	public static int[] p133  = new int[]{297, 259};
	public static int[] p134  = new int[]{319, 244};
	
	public static int[] p141  = new int[]{325, 250};
	public static int[] p142  = new int[]{304, 264};
	public static int[] p143  = new int[]{337, 289};
	public static int[] p144  = new int[]{358, 273};
	
	public static int[] p151  = new int[]{367, 280};
	public static int[] p152  = new int[]{345, 293};
	public static int[] p153  = new int[]{378, 319};
	public static int[] p154  = new int[]{401, 304};

	public static int[] p161  = new int[]{258, 240};
	public static int[] p162  = new int[]{235, 253};
	public static int[] p163  = new int[]{267, 277};
	public static int[] p164  = new int[]{290, 264};
	
	public static int[] p171  = new int[]{296, 269};
	public static int[] p172  = new int[]{275, 282};
	public static int[] p173  = new int[]{308, 307};
	public static int[] p174  = new int[]{331, 293};

	public static int[] p181  = new int[]{338, 298};
	public static int[] p182  = new int[]{315, 313};
	public static int[] p183  = new int[]{350, 339};
	public static int[] p184  = new int[]{372, 323};
	
	public static int[] p191  = new int[]{229, 258};
	public static int[] p192  = new int[]{204, 272};
	public static int[] p193  = new int[]{237, 297};
	public static int[] p194  = new int[]{261, 281};
	
	public static int[] p201  = new int[]{267, 286};
	public static int[] p202  = new int[]{243, 302};
	public static int[] p203  = new int[]{277, 326};
	public static int[] p204  = new int[]{300, 311};
	
	public static int[] p211  = new int[]{308, 317};
	public static int[] p212  = new int[]{284, 331};
	public static int[] p213  = new int[]{320, 359};
	public static int[] p214  = new int[]{343, 344};
	
	public static int[] p221  = new int[]{199, 276};
	public static int[] p222  = new int[]{174, 290};
	public static int[] p223  = new int[]{205, 315};
	public static int[] p224  = new int[]{230, 300};
	
	public static int[] p231  = new int[]{237, 306};
	public static int[] p232  = new int[]{213, 321};
	public static int[] p233  = new int[]{246, 347};
	public static int[] p234  = new int[]{270, 331};
	
	public static int[] p241  = new int[]{276, 337};
	public static int[] p242  = new int[]{252, 351};
	public static int[] p243  = new int[]{287, 380};
	public static int[] p244  = new int[]{311, 363};
	
	public static int[] p251  = new int[]{167, 294};
	public static int[] p252  = new int[]{142, 309};
	public static int[] p253  = new int[]{173, 334};
	public static int[] p254  = new int[]{200, 319};
	
	public static int[] p261  = new int[]{206, 324};
	public static int[] p262  = new int[]{180, 339};
	public static int[] p263  = new int[]{213, 367};
	public static int[] p264  = new int[]{240, 351};

	// Rescales every board point by the current width and height factors.
	public void maxPolyPts(){
		// Each point is rebuilt from a literal base coordinate times the current factor, so
		// repeated calls with the same factors give the same result rather than compounding. The
		// (int) cast truncates toward zero: with both factors 0.5, p01 becomes 277*0.5 = 138.5 ->
		// 138 and 265*0.5 = 132.5 -> 132. A product beyond the int range casts to
		// Integer.MAX_VALUE or MIN_VALUE, and NaN casts to 0. Every assignment makes a new array,
		// so a caller holding an older array keeps the old numbers and must re-read the field.
		p01  = new int[]{(int) (277 * maxWidth),(int) (265 * maxHeight)};   
		p02  = new int[]{(int) (302 * maxWidth),(int) (265 * maxHeight)};
		p03  = new int[]{(int) (302 * maxWidth),(int) (412 * maxHeight)};
		p04  = new int[]{(int) (277 * maxWidth),(int) (412 * maxHeight)};
		// p05 to p07 close the outline on its left: after p04 at the lower left of the 277 to 302
		// strip, the path runs to 252,376 then 247,339 then 252,301 and back to p01, so on screen,
		// with y growing downward, the seven points go clockwise and bulge about 30 pixels left of
		// x 277.
		p05  = new int[]{(int) (252 * maxWidth),(int) (376 * maxHeight)};
		p06  = new int[]{(int) (247 * maxWidth),(int) (339 * maxHeight)};
		p07  = new int[]{(int) (252 * maxWidth),(int) (301 * maxHeight)};


		// A long slanted quadrilateral: its corners run from 300,185 down-left to 277,205, then
		// about 100 pixels down-right to 377,288 and back up to 404,270, the same down-right
		// direction as the slanted runs built further on.
		p001  = new int[]{(int) (300 * maxWidth), (int) (185 * maxHeight)};   
		p002  = new int[]{(int) (277 * maxWidth), (int) (205 * maxHeight)};
		p003  = new int[]{(int) (377 * maxWidth), (int) (288 * maxHeight)};
		p004  = new int[]{(int) (404 * maxWidth), (int) (270 * maxHeight)};

		// Groups p11 to p124 are axis-aligned rectangles listed top-left, top-right, bottom-right,
		// bottom-left. They sit in four column spans, 306-401, 405-498, 503-597 and 600-695, and
		// three row bands, 366-413, 315-361 and 265-310, so group numbers climb bottom to top
		// within a column: p11 is the bottom band of the first column, p21 the middle and p31 the
		// top. The gaps of three to five pixels between spans are where many of the two-point
		// arrays below are placed.
		p11  = new int[]{(int) (306 * maxWidth), (int) (366 * maxHeight)};
		p12  = new int[]{(int) (401 * maxWidth), (int) (366 * maxHeight)};
		p13  = new int[]{(int) (401 * maxWidth), (int) (413 * maxHeight)};
		p14  = new int[]{(int) (306 * maxWidth), (int) (413 * maxHeight)};

		p21  = new int[]{(int) (306 * maxWidth), (int) (315 * maxHeight)};
		p22  = new int[]{(int) (401 * maxWidth), (int) (315 * maxHeight)};
		p23  = new int[]{(int) (401 * maxWidth), (int) (361 * maxHeight)};
		p24  = new int[]{(int) (306 * maxWidth), (int) (361 * maxHeight)};

		p31  = new int[]{(int) (306 * maxWidth), (int) (265 * maxHeight)};
		p32  = new int[]{(int) (401 * maxWidth), (int) (265 * maxHeight)};
		p33  = new int[]{(int) (401 * maxWidth), (int) (310 * maxHeight)};
		p34  = new int[]{(int) (306 * maxWidth), (int) (310 * maxHeight)};

		// Second column, x 405 to 498; p41 to p61 repeat the three row bands of p11 to p31, so a
		// change to a band's y values has to be made in every column and in the 2to1 groups to
		// keep the rows aligned.
		p41  = new int[]{(int) (405 * maxWidth), (int) (366 * maxHeight)};
		p42  = new int[]{(int) (498 * maxWidth), (int) (366 * maxHeight)};
		p43  = new int[]{(int) (498 * maxWidth), (int) (413 * maxHeight)};
		p44  = new int[]{(int) (405 * maxWidth), (int) (413 * maxHeight)};
		
		p51  = new int[]{(int) (405 * maxWidth), (int) (315 * maxHeight)};
		p52  = new int[]{(int) (498 * maxWidth), (int) (315 * maxHeight)};
		p53  = new int[]{(int) (498 * maxWidth), (int) (361 * maxHeight)};
		p54  = new int[]{(int) (405 * maxWidth), (int) (361 * maxHeight)};
		
		p61  = new int[]{(int) (405 * maxWidth), (int) (265 * maxHeight)};
		p62  = new int[]{(int) (498 * maxWidth), (int) (265 * maxHeight)};
		p63  = new int[]{(int) (498 * maxWidth), (int) (310 * maxHeight)};
		p64  = new int[]{(int) (405 * maxWidth), (int) (310 * maxHeight)};
		
		// Third column: the same three bands shifted to x 503 to 597, so each cell is 94 pixels
		// wide and 47, 46 or 45 pixels high from the bottom band up.
		p71  = new int[]{(int) (503 * maxWidth), (int) (366 * maxHeight)};
		p72  = new int[]{(int) (597 * maxWidth), (int) (366 * maxHeight)};
		p73  = new int[]{(int) (597 * maxWidth), (int) (413 * maxHeight)};
		p74  = new int[]{(int) (503 * maxWidth), (int) (413 * maxHeight)};
		
		p81  = new int[]{(int) (503 * maxWidth), (int) (315 * maxHeight)};
		p82  = new int[]{(int) (597 * maxWidth), (int) (315 * maxHeight)};
		p83  = new int[]{(int) (597 * maxWidth), (int) (361 * maxHeight)};
		p84  = new int[]{(int) (503 * maxWidth), (int) (361 * maxHeight)};
		
		p91  = new int[]{(int) (503 * maxWidth), (int) (265 * maxHeight)};
		p92  = new int[]{(int) (597 * maxWidth), (int) (265 * maxHeight)};
		p93  = new int[]{(int) (597 * maxWidth), (int) (310 * maxHeight)};
		p94  = new int[]{(int) (503 * maxWidth), (int) (310 * maxHeight)};
		
		// Fourth column, x 600 to 695; its left edge leaves a three-pixel gap after 597, narrower
		// than the four or five pixels between the other columns, which the cor3 and rcstpair3
		// spans straddle.
		p101  = new int[]{(int) (600 * maxWidth), (int) (366 * maxHeight)};
		p102  = new int[]{(int) (695 * maxWidth), (int) (366 * maxHeight)};
		p103  = new int[]{(int) (695 * maxWidth), (int) (413 * maxHeight)};
		p104  = new int[]{(int) (600 * maxWidth), (int) (413 * maxHeight)};
		
		p111  = new int[]{(int) (600 * maxWidth), (int) (315 * maxHeight)};
		p112  = new int[]{(int) (695 * maxWidth), (int) (315 * maxHeight)};
		p113  = new int[]{(int) (695 * maxWidth), (int) (361 * maxHeight)};
		p114  = new int[]{(int) (600 * maxWidth), (int) (361 * maxHeight)};
		
		p121  = new int[]{(int) (600 * maxWidth), (int) (265 * maxHeight)};
		p122  = new int[]{(int) (695 * maxWidth), (int) (265 * maxHeight)};
		p123  = new int[]{(int) (695 * maxWidth), (int) (310 * maxHeight)};
		p124  = new int[]{(int) (600 * maxWidth), (int) (310 * maxHeight)};

		// Groups p131 to p364 are slanted quadrilaterals whose corners go top, left, bottom,
		// right, the opposite turn direction from the rectangles. Within each run of three groups
		// the shape steps about 40 pixels right and 29 down, e.g. p131 at 287,222, p141 at 325,250
		// and p151 at 367,280; each next run starts about 29 pixels left and 18 lower, as p161 at
		// 258,240 sits relative to p131.
		p131  = new int[]{(int) (287 * maxWidth), (int) (222 * maxHeight)};
		p132  = new int[]{(int) (265 * maxWidth), (int) (236 * maxHeight)};
		p133  = new int[]{(int) (297 * maxWidth), (int) (259 * maxHeight)};
		p134  = new int[]{(int) (319 * maxWidth), (int) (244 * maxHeight)};

		p141  = new int[]{(int) (325 * maxWidth), (int) (250 * maxHeight)};
		p142  = new int[]{(int) (304 * maxWidth), (int) (264 * maxHeight)};
		p143  = new int[]{(int) (337 * maxWidth), (int) (289 * maxHeight)};
		p144  = new int[]{(int) (358 * maxWidth), (int) (273 * maxHeight)};

		p151  = new int[]{(int) (367 * maxWidth), (int) (280 * maxHeight)};
		p152  = new int[]{(int) (345 * maxWidth), (int) (293 * maxHeight)};
		p153  = new int[]{(int) (378 * maxWidth), (int) (319 * maxHeight)};
		p154  = new int[]{(int) (401 * maxWidth), (int) (304 * maxHeight)};		
		
		
		// Second run of three: each group is the matching group of the first run moved by roughly
		// -29,+18, e.g. p171 at 296,269 against p141 at 325,250, and p181 at 338,298 against p151
		// at 367,280.
		p161  = new int[]{(int) (258 * maxWidth), (int) (240 * maxHeight)};
		p162  = new int[]{(int) (235 * maxWidth), (int) (253 * maxHeight)};
		p163  = new int[]{(int) (267 * maxWidth), (int) (277 * maxHeight)};
		p164  = new int[]{(int) (290 * maxWidth), (int) (264 * maxHeight)};

		p171  = new int[]{(int) (296 * maxWidth), (int) (269 * maxHeight)};
		p172  = new int[]{(int) (275 * maxWidth), (int) (282 * maxHeight)};
		p173  = new int[]{(int) (308 * maxWidth), (int) (307 * maxHeight)};
		p174  = new int[]{(int) (331 * maxWidth), (int) (293 * maxHeight)};

		p181  = new int[]{(int) (338 * maxWidth), (int) (298 * maxHeight)};
		p182  = new int[]{(int) (315 * maxWidth), (int) (313 * maxHeight)};
		p183  = new int[]{(int) (350 * maxWidth), (int) (339 * maxHeight)};
		p184  = new int[]{(int) (372 * maxWidth), (int) (323 * maxHeight)};

		// Third run, again shifted down-left; the shapes widen slightly as the runs move down,
		// p191 to p194 spanning x 204 to 261, 57 pixels, against 265 to 319, 54 pixels, for p131
		// to p134.
		p191  = new int[]{(int) (229 * maxWidth), (int) (258 * maxHeight)};
		p192  = new int[]{(int) (204 * maxWidth), (int) (272 * maxHeight)};
		p193  = new int[]{(int) (237 * maxWidth), (int) (297 * maxHeight)};
		p194  = new int[]{(int) (261 * maxWidth), (int) (281 * maxHeight)};

		p201  = new int[]{(int) (267 * maxWidth), (int) (286 * maxHeight)};
		p202  = new int[]{(int) (243 * maxWidth), (int) (302 * maxHeight)};
		p203  = new int[]{(int) (277 * maxWidth), (int) (326 * maxHeight)};
		p204  = new int[]{(int) (300 * maxWidth), (int) (311 * maxHeight)};

		p211  = new int[]{(int) (308 * maxWidth), (int) (317 * maxHeight)};
		p212  = new int[]{(int) (284 * maxWidth), (int) (331 * maxHeight)};
		p213  = new int[]{(int) (320 * maxWidth), (int) (359 * maxHeight)};
		p214  = new int[]{(int) (343 * maxWidth), (int) (344 * maxHeight)};

		p221  = new int[]{(int) (199 * maxWidth), (int) (276 * maxHeight)};
		p222  = new int[]{(int) (174 * maxWidth), (int) (290 * maxHeight)};
		p223  = new int[]{(int) (205 * maxWidth), (int) (315 * maxHeight)};
		p224  = new int[]{(int) (230 * maxWidth), (int) (300 * maxHeight)};

		p231  = new int[]{(int) (237 * maxWidth), (int) (306 * maxHeight)};
		p232  = new int[]{(int) (213 * maxWidth), (int) (321 * maxHeight)};
		p233  = new int[]{(int) (246 * maxWidth), (int) (347 * maxHeight)};
		p234  = new int[]{(int) (270 * maxWidth), (int) (331 * maxHeight)};

		p241  = new int[]{(int) (276 * maxWidth), (int) (337 * maxHeight)};
		p242  = new int[]{(int) (252 * maxWidth), (int) (351 * maxHeight)};
		p243  = new int[]{(int) (287 * maxWidth), (int) (380 * maxHeight)};
		p244  = new int[]{(int) (311 * maxWidth), (int) (363 * maxHeight)};

		p251  = new int[]{(int) (167 * maxWidth), (int) (294 * maxHeight)};
		p252  = new int[]{(int) (142 * maxWidth), (int) (309 * maxHeight)};
		p253  = new int[]{(int) (173 * maxWidth), (int) (334 * maxHeight)};
		p254  = new int[]{(int) (200 * maxWidth), (int) (319 * maxHeight)};
		
		p261  = new int[]{(int) (206 * maxWidth), (int) (324 * maxHeight)};
		p262  = new int[]{(int) (180 * maxWidth), (int) (339 * maxHeight)};
		p263  = new int[]{(int) (213 * maxWidth), (int) (367 * maxHeight)};
		p264  = new int[]{(int) (240 * maxWidth), (int) (351 * maxHeight)};		
		
		// p271 completes the run begun by p251 and p261, stepping 40 right and 32 down from p261.
		p271  = new int[]{(int) (246 * maxWidth), (int) (356 * maxHeight)};
		p272  = new int[]{(int) (221 * maxWidth), (int) (372 * maxHeight)};
		p273  = new int[]{(int) (255 * maxWidth), (int) (400 * maxHeight)};
		p274  = new int[]{(int) (279 * maxWidth), (int) (384 * maxHeight)};

		// p281 to p364 are the last three runs, each starting about 33 left and 20 lower than the
		// one before, ending at p361 to p364 whose lowest corner, y 467, is the greatest y among
		// the slanted shapes.
		p281  = new int[]{(int) (134 * maxWidth), (int) (314 * maxHeight)};
		p282  = new int[]{(int) (109 * maxWidth), (int) (328 * maxHeight)};
		p283  = new int[]{(int) (140 * maxWidth), (int) (354 * maxHeight)};
		p284  = new int[]{(int) (167 * maxWidth), (int) (338 * maxHeight)};
		
		p291  = new int[]{(int) (173 * maxWidth), (int) (344 * maxHeight)};
		p292  = new int[]{(int) (147 * maxWidth), (int) (361 * maxHeight)};
		p293  = new int[]{(int) (181 * maxWidth), (int) (387 * maxHeight)};
		p294  = new int[]{(int) (207 * maxWidth), (int) (371 * maxHeight)};
		
		p301  = new int[]{(int) (214 * maxWidth), (int) (377 * maxHeight)};
		p302  = new int[]{(int) (187 * maxWidth), (int) (394 * maxHeight)};
		p303  = new int[]{(int) (222 * maxWidth), (int) (424 * maxHeight)};
		p304  = new int[]{(int) (248 * maxWidth), (int) (405 * maxHeight)};
		
		p311  = new int[]{(int) (102 * maxWidth), (int) (332 * maxHeight)};
		p312  = new int[]{(int) (76 * maxWidth), (int) (349 * maxHeight)};
		p313  = new int[]{(int) (107 * maxWidth), (int) (375 * maxHeight)};
		p314  = new int[]{(int) (134 * maxWidth), (int) (358 * maxHeight)};

		p321  = new int[]{(int) (141 * maxWidth), (int) (365 * maxHeight)};
		p322  = new int[]{(int) (114 * maxWidth), (int) (381 * maxHeight)};
		p323  = new int[]{(int) (148 * maxWidth), (int) (410 * maxHeight)};
		p324  = new int[]{(int) (174 * maxWidth), (int) (392 * maxHeight)};
		
		p331  = new int[]{(int) (180 * maxWidth), (int) (398 * maxHeight)};
		p332  = new int[]{(int) (154 * maxWidth), (int) (415 * maxHeight)};
		p333  = new int[]{(int) (189 * maxWidth), (int) (444 * maxHeight)};
		p334  = new int[]{(int) (215 * maxWidth), (int) (427 * maxHeight)};
		
		p341  = new int[]{(int) (68 * maxWidth), (int) (353 * maxHeight)};
		p342  = new int[]{(int) (42 * maxWidth), (int) (368 * maxHeight)};
		p343  = new int[]{(int) (72 * maxWidth), (int) (397 * maxHeight)};
		p344  = new int[]{(int) (99 * maxWidth), (int) (379 * maxHeight)};
		
		p351  = new int[]{(int) (107 * maxWidth), (int) (387 * maxHeight)};
		p352  = new int[]{(int) (79 * maxWidth), (int) (402 * maxHeight)};
		p353  = new int[]{(int) (112 * maxWidth), (int) (431 * maxHeight)};
		p354  = new int[]{(int) (140 * maxWidth), (int) (413 * maxHeight)};
		
		p361  = new int[]{(int) (147 * maxWidth), (int) (420 * maxHeight)};
		p362  = new int[]{(int) (120 * maxWidth), (int) (438 * maxHeight)};
		p363  = new int[]{(int) (152 * maxWidth), (int) (467 * maxHeight)};
		p364  = new int[]{(int) (180 * maxWidth), (int) (449 * maxHeight)};
		
		// Three rectangles in a fifth column, x 701 to 793, one per row band: p1_2to1 takes the
		// bottom band 366-413, p2_2to1 the middle and p3_2to1 the top, so the leading number
		// counts bands from the bottom as p11, p21 and p31 do in the first column.
		p1_2to1_1  = new int[]{(int) (701 * maxWidth), (int) (366 * maxHeight)};
		p1_2to1_2  = new int[]{(int) (793 * maxWidth), (int) (366 * maxHeight)};
		p1_2to1_3  = new int[]{(int) (793 * maxWidth), (int) (413 * maxHeight)};
		p1_2to1_4  = new int[]{(int) (701 * maxWidth), (int) (413 * maxHeight)};
		
		p2_2to1_1  = new int[]{(int) (701 * maxWidth), (int) (315 * maxHeight)};
		p2_2to1_2  = new int[]{(int) (793 * maxWidth), (int) (315 * maxHeight)};
		p2_2to1_3  = new int[]{(int) (793 * maxWidth), (int) (361 * maxHeight)};
		p2_2to1_4  = new int[]{(int) (701 * maxWidth), (int) (361 * maxHeight)};
		
		p3_2to1_1  = new int[]{(int) (701 * maxWidth), (int) (265 * maxHeight)};
		p3_2to1_2  = new int[]{(int) (793 * maxWidth), (int) (265 * maxHeight)};
		p3_2to1_3  = new int[]{(int) (793 * maxWidth), (int) (310 * maxHeight)};
		p3_2to1_4  = new int[]{(int) (701 * maxWidth), (int) (310 * maxHeight)};
		
		// A row of three rectangles below the grid, y 417 to 463, 126 or 127 pixels wide. p1_12
		// lies furthest right at 568-695 and p3_12 furthest left at 306-432, so left-to-right
		// order is p3_12, p2_12, p1_12, the reverse of how the grid groups are numbered.
		p1_12_1    = new int[]{(int) (568 * maxWidth), (int) (417 * maxHeight)};
		p1_12_2    = new int[]{(int) (695 * maxWidth), (int) (417 * maxHeight)};
		p1_12_3    = new int[]{(int) (695 * maxWidth), (int) (463 * maxHeight)};
		p1_12_4    = new int[]{(int) (568 * maxWidth), (int) (463 * maxHeight)};

		p2_12_1    = new int[]{(int) (438 * maxWidth), (int) (417 * maxHeight)};
		p2_12_2    = new int[]{(int) (564 * maxWidth), (int) (417 * maxHeight)};
		p2_12_3    = new int[]{(int) (564 * maxWidth), (int) (463 * maxHeight)};
		p2_12_4    = new int[]{(int) (438 * maxWidth), (int) (463 * maxHeight)};

		p3_12_1    = new int[]{(int) (306 * maxWidth), (int) (417 * maxHeight)};
		p3_12_2    = new int[]{(int) (432 * maxWidth), (int) (417 * maxHeight)};
		p3_12_3    = new int[]{(int) (432 * maxWidth), (int) (463 * maxHeight)};
		p3_12_4    = new int[]{(int) (306 * maxWidth), (int) (463 * maxHeight)};

		// A slanted quadrilateral whose corners run from 204,514 down-right to 241,545, up-right
		// to 303,502 and back up-left to 265,470.
		p19_36_1   = new int[]{(int) (204 * maxWidth), (int) (514 * maxHeight)};
		p19_36_2   = new int[]{(int) (241 * maxWidth), (int) (545 * maxHeight)};
		p19_36_3   = new int[]{(int) (303 * maxWidth), (int) (502 * maxHeight)};
		p19_36_4   = new int[]{(int) (265 * maxWidth), (int) (470 * maxHeight)};

		// Four rectangles in the lowest band, y 467 to 514, reusing the grid's column spans; from
		// left to right they are pEVEN at 306-401, pBLACK at 405-498, pRED at 503-597 and pODD at
		// 601-695, so pODD starts one pixel right of the fourth column's 600.
		pODD_1   = new int[]{(int) (601 * maxWidth), (int) (467 * maxHeight)};
		pODD_2   = new int[]{(int) (695 * maxWidth), (int) (467 * maxHeight)};
		pODD_3   = new int[]{(int) (695 * maxWidth), (int) (514 * maxHeight)};
		pODD_4   = new int[]{(int) (601 * maxWidth), (int) (514 * maxHeight)};

		pRED_1   = new int[]{(int) (503 * maxWidth), (int) (467 * maxHeight)};
		pRED_2   = new int[]{(int) (597 * maxWidth), (int) (467 * maxHeight)};
		pRED_3   = new int[]{(int) (597 * maxWidth), (int) (514 * maxHeight)};
		pRED_4   = new int[]{(int) (503 * maxWidth), (int) (514 * maxHeight)};

		pBLACK_1   = new int[]{(int) (405 * maxWidth), (int) (467 * maxHeight)};
		pBLACK_2   = new int[]{(int) (498 * maxWidth), (int) (467 * maxHeight)};
		pBLACK_3   = new int[]{(int) (498 * maxWidth), (int) (514 * maxHeight)};
		pBLACK_4   = new int[]{(int) (405 * maxWidth), (int) (514 * maxHeight)};

		pEVEN1   = new int[]{(int) (306 * maxWidth), (int) (467 * maxHeight)};
		pEVEN2   = new int[]{(int) (401 * maxWidth), (int) (467 * maxHeight)};
		pEVEN3   = new int[]{(int) (401 * maxWidth), (int) (514 * maxHeight)};
		pEVEN4   = new int[]{(int) (306 * maxWidth), (int) (514 * maxHeight)};

		// Another slanted quadrilateral with corners 515,297, 554,323, 599,289 and 563,266, a
		// shape 84 pixels across and 57 high.
		p1_18_1   = new int[]{(int) (515 * maxWidth), (int) (297 * maxHeight)};
		p1_18_2   = new int[]{(int) (554 * maxWidth), (int) (323 * maxHeight)};
		p1_18_3   = new int[]{(int) (599 * maxWidth), (int) (289 * maxHeight)};
		p1_18_4   = new int[]{(int) (563 * maxWidth), (int) (266 * maxHeight)};

		// Single anchor points, 56 of them, read by position. Indices 0 to 22 each fall inside one
		// shape built above: 0 at 263,330 inside the p01 outline; 1 to 12 inside p11 to p121,
		// column by column with the bottom band first; 13 to 15 inside the 2to1 rectangles; 16 to
		// 18 at y 431 inside p3_12, p2_12 and p1_12 in that order; 19 to 22 at y 484 inside pODD,
		// pRED, pBLACK and pEVEN. Inserting or removing a row shifts every later index.
		region_coords   = new int[][]{
			{(int) (263 * maxWidth),(int) (330 * maxHeight)},  //0/00
			{(int) (348 * maxWidth),(int) (380 * maxHeight)},  //1
			{(int) (348 * maxWidth),(int) (330 * maxHeight)},  //2
			{(int) (348 * maxWidth),(int) (280 * maxHeight)},  //3
			{(int) (447 * maxWidth),(int) (380 * maxHeight)},  //4
			{(int) (447 * maxWidth),(int) (330 * maxHeight)},  //5
			{(int) (447 * maxWidth),(int) (280 * maxHeight)},  //6
			{(int) (545 * maxWidth),(int) (380 * maxHeight)},  //7
			{(int) (545 * maxWidth),(int) (330 * maxHeight)},  //8
			{(int) (545 * maxWidth),(int) (280 * maxHeight)},  //9
			{(int) (645 * maxWidth),(int) (380 * maxHeight)},  //10
			{(int) (645 * maxWidth),(int) (330 * maxHeight)},  //11
			{(int) (645 * maxWidth),(int) (280 * maxHeight)},  //12
			{(int) (745 * maxWidth),(int) (380 * maxHeight)},
			{(int) (745 * maxWidth),(int) (330 * maxHeight)},
			{(int) (745 * maxWidth),(int) (280 * maxHeight)},
			{(int) (365 * maxWidth),(int) (431 * maxHeight)},
			{(int) (494 * maxWidth),(int) (431 * maxHeight)},
			{(int) (617 * maxWidth),(int) (431 * maxHeight)},
			{(int) (645 * maxWidth),(int) (484 * maxHeight)},
			{(int) (545 * maxWidth),(int) (484 * maxHeight)},
			{(int) (447 * maxWidth),(int) (484 * maxHeight)},
			{(int) (348 * maxWidth),(int) (484 * maxHeight)},
			{(int) (348 * maxWidth),(int) (354 * maxHeight)},
			{(int) (447 * maxWidth),(int) (354 * maxHeight)},
			{(int) (545 * maxWidth),(int) (354 * maxHeight)},
			{(int) (645 * maxWidth),(int) (354 * maxHeight)},
			{(int) (348 * maxWidth),(int) (303 * maxHeight)},
			{(int) (447 * maxWidth),(int) (303 * maxHeight)},
			{(int) (545 * maxWidth),(int) (303 * maxHeight)},
			{(int) (645 * maxWidth),(int) (303 * maxHeight)},
			{(int) (290 * maxWidth),(int) (380 * maxHeight)},
			{(int) (389 * maxWidth),(int) (380 * maxHeight)},
			{(int) (486 * maxWidth),(int) (380 * maxHeight)},
			{(int) (584 * maxWidth),(int) (380 * maxHeight)},
			{(int) (290 * maxWidth),(int) (330 * maxHeight)},
			{(int) (389 * maxWidth),(int) (330 * maxHeight)},
			{(int) (486 * maxWidth),(int) (330 * maxHeight)},
			{(int) (584 * maxWidth),(int) (330 * maxHeight)},
			{(int) (290 * maxWidth),(int) (280 * maxHeight)},
			{(int) (389 * maxWidth),(int) (280 * maxHeight)},
			{(int) (486 * maxWidth),(int) (280 * maxHeight)},
			{(int) (584 * maxWidth),(int) (280 * maxHeight)},
			{(int) (291 * maxWidth),(int) (354 * maxHeight)},
			{(int) (291 * maxWidth),(int) (303 * maxHeight)},
			{(int) (341 * maxWidth),(int) (253 * maxHeight)},
			{(int) (438 * maxWidth),(int) (253 * maxHeight)},
			{(int) (536 * maxWidth),(int) (253 * maxHeight)},
			{(int) (634 * maxWidth),(int) (253 * maxHeight)},
			{(int) (390 * maxWidth),(int) (354 * maxHeight)},
			{(int) (487 * maxWidth),(int) (354 * maxHeight)},
			{(int) (586 * maxWidth),(int) (354 * maxHeight)},
			{(int) (390 * maxWidth),(int) (303 * maxHeight)},
			{(int) (487 * maxWidth),(int) (303 * maxHeight)},
			{(int) (586 * maxWidth),(int) (303 * maxHeight)},
			{(int) (291 * maxWidth),(int) (405 * maxHeight)}
		};

		// Each corN holds two points a few pixels apart. cor1 spans x 400 to 406 at y 364, across
		// the 401-405 column gap and inside the 361-366 row gap, so it sits where p11, p21, p41
		// and p51 meet; cor2 and cor3 repeat this at the next two column gaps.
		cor1  = new int[][]{{(int) (400 * maxWidth),(int) (364 * maxHeight)}, {(int) (406 * maxWidth),(int) (364 * maxHeight)}};
		cor2  = new int[][]{{(int) (497 * maxWidth),(int) (364 * maxHeight)}, {(int) (503 * maxWidth),(int) (364 * maxHeight)}};
		cor3  = new int[][]{{(int) (595 * maxWidth),(int) (364 * maxHeight)}, {(int) (601 * maxWidth),(int) (364 * maxHeight)}};
		// cor4 to cor6 use y 313, inside the 310-315 gap, so they mark corners shared by the
		// middle and top bands, e.g. cor4 touches p21, p31, p51 and p61.
		cor4  = new int[][]{{(int) (400 * maxWidth),(int) (313 * maxHeight)}, {(int) (406 * maxWidth),(int) (313 * maxHeight)}};
		cor5  = new int[][]{{(int) (497 * maxWidth),(int) (313 * maxHeight)}, {(int) (503 * maxWidth),(int) (313 * maxHeight)}};
		cor6  = new int[][]{{(int) (595 * maxWidth),(int) (313 * maxHeight)}, {(int) (601 * maxWidth),(int) (313 * maxHeight)}};
		// cor7 to cor11 step about 32 left and 20 down each, following the slanted runs; each
		// spans 8 or 9 pixels across and 3 to 5 down.
		cor7  = new int[][]{{(int) (233 * maxWidth),(int) (299 * maxHeight)}, {(int) (241 * maxWidth),(int) (303 * maxHeight)}};
		cor8  = new int[][]{{(int) (201 * maxWidth),(int) (318 * maxHeight)}, {(int) (210 * maxWidth),(int) (323 * maxHeight)}};
		cor9  = new int[][]{{(int) (169 * maxWidth),(int) (338 * maxHeight)}, {(int) (178 * maxWidth),(int) (341 * maxHeight)}};
		cor10 = new int[][]{{(int) (136 * maxWidth),(int) (358 * maxHeight)}, {(int) (144 * maxWidth),(int) (363 * maxHeight)}};
		cor11 = new int[][]{{(int) (103 * maxWidth),(int) (379 * maxHeight)}, {(int) (111 * maxWidth),(int) (384 * maxHeight)}};
		// cor12 to cor14 receive the same coordinates as cor4 to cor6 but as separate arrays, so
		// editing the numbers of one set leaves the other as it was.
		cor12 = new int[][]{{(int) (400 * maxWidth),(int) (313 * maxHeight)}, {(int) (406 * maxWidth),(int) (313 * maxHeight)}};
		cor13 = new int[][]{{(int) (497 * maxWidth),(int) (313 * maxHeight)}, {(int) (503 * maxWidth),(int) (313 * maxHeight)}};
		cor14 = new int[][]{{(int) (595 * maxWidth),(int) (313 * maxHeight)}, {(int) (601 * maxWidth),(int) (313 * maxHeight)}};
		// cor15 to cor22 form a second slanted line of small spans, stepping roughly 30 left and
		// 20 lower each time, starting nearer the grid than cor7: cor15 at 362,274 against cor7 at
		// 233,299.
		cor15 = new int[][]{{(int) (362 * maxWidth),(int) (274 * maxHeight)}, {(int) (369 * maxWidth),(int) (278 * maxHeight)}};
		cor16 = new int[][]{{(int) (331 * maxWidth),(int) (290 * maxHeight)}, {(int) (342 * maxWidth),(int) (297 * maxHeight)}};
		cor17 = new int[][]{{(int) (304 * maxWidth),(int) (311 * maxHeight)}, {(int) (311 * maxWidth),(int) (315 * maxHeight)}};
		cor18 = new int[][]{{(int) (273 * maxWidth),(int) (331 * maxHeight)}, {(int) (282 * maxWidth),(int) (336 * maxHeight)}};
		cor19 = new int[][]{{(int) (242 * maxWidth),(int) (351 * maxHeight)}, {(int) (249 * maxWidth),(int) (355 * maxHeight)}};
		cor20 = new int[][]{{(int) (213 * maxWidth),(int) (370 * maxHeight)}, {(int) (217 * maxWidth),(int) (375 * maxHeight)}};
		cor21 = new int[][]{{(int) (177 * maxWidth),(int) (391 * maxHeight)}, {(int) (185 * maxWidth),(int) (397 * maxHeight)}};
		cor22 = new int[][]{{(int) (144 * maxWidth),(int) (414 * maxHeight)}, {(int) (151 * maxWidth),(int) (420 * maxHeight)}};


		// A short down-right span from 455,189 to 459,194.
		rc2_0_00  = new int[][]{{(int) (455 * maxWidth),(int) (189 * maxHeight)}, {(int) (459 * maxWidth),(int) (194 * maxHeight)}};
		// rc_0_1_2 and rc_00_2_3 are vertical, both at x 304 in the 302-306 gap between the p01
		// outline and the first column. The first runs upward from 373 to 353 across the 361-366
		// row gap, the second downward from 303 to 323 across the 310-315 gap, so their point
		// order differs.
		rc_0_1_2   = new int[][]{{(int) (304 * maxWidth),(int) (373 * maxHeight)}, {(int) (304 * maxWidth),(int) (353 * maxHeight)}};
		rc_00_2_3  = new int[][]{{(int) (304 * maxWidth),(int) (303 * maxHeight)}, {(int) (304 * maxWidth),(int) (323 * maxHeight)}};

		// The ptstsN_1 and ptstsN_2 pairs are horizontal segments 55 pixels long, one per column,
		// inset 19 pixels from the column's left edge. This first set lies at y 261, four pixels
		// above the top band's 265.
		ptsts1_1   = new int[]{(int) (325 * maxWidth), (int) (261 * maxHeight)};
		ptsts1_2   = new int[]{(int) (380 * maxWidth), (int) (261 * maxHeight)};

		ptsts2_1   = new int[]{(int) (425 * maxWidth), (int) (261 * maxHeight)};
		ptsts2_2   = new int[]{(int) (480 * maxWidth), (int) (261 * maxHeight)};

		ptsts3_1   = new int[]{(int) (525 * maxWidth), (int) (261 * maxHeight)};
		ptsts3_2   = new int[]{(int) (580 * maxWidth), (int) (261 * maxHeight)};

		ptsts4_1   = new int[]{(int) (625 * maxWidth), (int) (261 * maxHeight)};
		ptsts4_2   = new int[]{(int) (680 * maxWidth), (int) (261 * maxHeight)};

		// ptsts5 to ptsts12 run up-right, 19 to 26 wide and 11 to 16 high, stepping down-left by
		// 29 to 40 pixels in x; each lies a few pixels outside the upper-left edge of the first
		// shape in a slanted run, e.g. ptsts6 from 233,251 to 254,238 beside p162 at 235,253 and
		// p161 at 258,240.
		ptsts5_1   = new int[]{(int) (264 * maxWidth), (int) (232 * maxHeight)};
		ptsts5_2   = new int[]{(int) (283 * maxWidth), (int) (221 * maxHeight)};

		ptsts6_1   = new int[]{(int) (233 * maxWidth), (int) (251 * maxHeight)};
		ptsts6_2   = new int[]{(int) (254 * maxWidth), (int) (238 * maxHeight)};

		ptsts7_1   = new int[]{(int) (204 * maxWidth), (int) (268 * maxHeight)};
		ptsts7_2   = new int[]{(int) (225 * maxWidth), (int) (256 * maxHeight)};

		ptsts8_1   = new int[]{(int) (173 * maxWidth), (int) (287 * maxHeight)};
		ptsts8_2   = new int[]{(int) (193 * maxWidth), (int) (275 * maxHeight)};

		ptsts9_1   = new int[]{(int) (143 * maxWidth), (int) (305 * maxHeight)};
		ptsts9_2   = new int[]{(int) (164 * maxWidth), (int) (292 * maxHeight)};

		ptsts10_1   = new int[]{(int) (110 * maxWidth), (int) (324 * maxHeight)};
		ptsts10_2   = new int[]{(int) (131 * maxWidth), (int) (311 * maxHeight)};

		ptsts11_1   = new int[]{(int) (77 * maxWidth), (int) (344 * maxHeight)};
		ptsts11_2   = new int[]{(int) (98 * maxWidth), (int) (331 * maxHeight)};

		ptsts12_1   = new int[]{(int) (37 * maxWidth), (int) (367 * maxHeight)};
		ptsts12_2   = new int[]{(int) (63 * maxWidth), (int) (351 * maxHeight)};

		// The same horizontal segments at y 363, inside the 361-366 gap between the bottom and
		// middle bands.
		ptsts2_1_1   = new int[]{(int) (325 * maxWidth), (int) (363 * maxHeight)};
		ptsts2_1_2   = new int[]{(int) (380 * maxWidth), (int) (363 * maxHeight)};

		ptsts2_2_1   = new int[]{(int) (425 * maxWidth), (int) (363 * maxHeight)};
		ptsts2_2_2   = new int[]{(int) (480 * maxWidth), (int) (363 * maxHeight)};

		ptsts2_3_1   = new int[]{(int) (525 * maxWidth), (int) (363 * maxHeight)};
		ptsts2_3_2   = new int[]{(int) (580 * maxWidth), (int) (363 * maxHeight)};

		ptsts2_4_1   = new int[]{(int) (625 * maxWidth), (int) (363 * maxHeight)};
		ptsts2_4_2   = new int[]{(int) (680 * maxWidth), (int) (363 * maxHeight)};

		// ptsts2_5 to ptsts2_8 run up-right from 349,200 to 475,113, each pair 31 to 39 pixels
		// right and 23 to 26 up from the previous one.
		ptsts2_5_1   = new int[]{(int) (349 * maxWidth), (int) (200 * maxHeight)};
		ptsts2_5_2   = new int[]{(int) (364 * maxWidth), (int) (190 * maxHeight)};

		ptsts2_6_1   = new int[]{(int) (388 * maxWidth), (int) (174 * maxHeight)};
		ptsts2_6_2   = new int[]{(int) (404 * maxWidth), (int) (163 * maxHeight)};

		ptsts2_7_1   = new int[]{(int) (425 * maxWidth), (int) (149 * maxHeight)};
		ptsts2_7_2   = new int[]{(int) (441 * maxWidth), (int) (136 * maxHeight)};

		ptsts2_8_1   = new int[]{(int) (456 * maxWidth), (int) (126 * maxHeight)};
		ptsts2_8_2   = new int[]{(int) (475 * maxWidth), (int) (113 * maxHeight)};

		// ptsts2_9 to ptsts2_12 are given exactly the numbers of ptsts2_5 to ptsts2_8, each in its
		// own new array.
		ptsts2_9_1   = new int[]{(int) (349 * maxWidth), (int) (200 * maxHeight)};
		ptsts2_9_2   = new int[]{(int) (364 * maxWidth), (int) (190 * maxHeight)};

		ptsts2_10_1   = new int[]{(int) (388 * maxWidth), (int) (174 * maxHeight)};
		ptsts2_10_2   = new int[]{(int) (404 * maxWidth), (int) (163 * maxHeight)};

		ptsts2_11_1   = new int[]{(int) (425 * maxWidth), (int) (149 * maxHeight)};
		ptsts2_11_2   = new int[]{(int) (441 * maxWidth), (int) (136 * maxHeight)};

		ptsts2_12_1   = new int[]{(int) (456 * maxWidth), (int) (126 * maxHeight)};
		ptsts2_12_2   = new int[]{(int) (475 * maxWidth), (int) (113 * maxHeight)};


		// Third set of horizontal segments, at y 313 inside the 310-315 gap between the middle and
		// top bands.
		ptsts3_1_1   = new int[]{(int) (325 * maxWidth), (int) (313 * maxHeight)};
		ptsts3_1_2   = new int[]{(int) (380 * maxWidth), (int) (313 * maxHeight)};

		ptsts3_2_1   = new int[]{(int) (425 * maxWidth), (int) (313 * maxHeight)};
		ptsts3_2_2   = new int[]{(int) (480 * maxWidth), (int) (313 * maxHeight)};

		ptsts3_3_1   = new int[]{(int) (525 * maxWidth), (int) (313 * maxHeight)};
		ptsts3_3_2   = new int[]{(int) (580 * maxWidth), (int) (313 * maxHeight)};

		ptsts3_4_1   = new int[]{(int) (625 * maxWidth), (int) (313 * maxHeight)};
		ptsts3_4_2   = new int[]{(int) (680 * maxWidth), (int) (313 * maxHeight)};

		// ptsts3_5 to ptsts3_12 run up-right between the second and third shapes of each slanted
		// run, e.g. ptsts3_5 from 342,292 to 363,278 lies between the p143 to p144 edge and the
		// p152 to p151 edge.
		ptsts3_5_1   = new int[]{(int) (342 * maxWidth),(int) (292 * maxHeight)};
		ptsts3_5_2   = new int[]{(int) (363 * maxWidth),(int) (278 * maxHeight)};

		ptsts3_6_1   = new int[]{(int) (312 * maxWidth),(int) (311 * maxHeight)};
		ptsts3_6_2   = new int[]{(int) (334 * maxWidth),(int) (297 * maxHeight)};

		ptsts3_7_1   = new int[]{(int) (282 * maxWidth),(int) (330 * maxHeight)};
		ptsts3_7_2   = new int[]{(int) (305 * maxWidth),(int) (315 * maxHeight)};

		ptsts3_8_1   = new int[]{(int) (249 * maxWidth),(int) (351 * maxHeight)};
		ptsts3_8_2   = new int[]{(int) (272 * maxWidth),(int) (336 * maxHeight)};

		ptsts3_9_1   = new int[]{(int) (218 * maxWidth),(int) (371 * maxHeight)};
		ptsts3_9_2   = new int[]{(int) (242 * maxWidth),(int) (355 * maxHeight)};

		ptsts3_10_1   = new int[]{(int) (185 * maxWidth),(int) (392 * maxHeight)};
		ptsts3_10_2   = new int[]{(int) (211 * maxWidth),(int) (375 * maxHeight)};

		ptsts3_11_1   = new int[]{(int) (152 * maxWidth),(int) (413 * maxHeight)};
		ptsts3_11_2   = new int[]{(int) (177 * maxWidth),(int) (397 * maxHeight)};

		ptsts3_12_1   = new int[]{(int) (113 * maxWidth),(int) (438 * maxHeight)};
		ptsts3_12_2   = new int[]{(int) (143 * maxWidth),(int) (419 * maxHeight)};

		// A short up-right span from 460,190 to 473,180, close to rc2_0_00.
		ptrspt0_00_1   = new int[]{(int) (460 * maxWidth), (int) (190 * maxHeight)};
		ptrspt0_00_2   = new int[]{(int) (473 * maxWidth), (int) (180 * maxHeight)};

		// Vertical spans 20 pixels long inside the bottom band, y 380 to 400, each inside a gap: x
		// 304 between the outline and the first column, then 403, 501 and 598 between the columns.
		ptrspt0_1_1   = new int[]{(int) (304 * maxWidth), (int) (380 * maxHeight)};
		ptrspt0_1_2   = new int[]{(int) (304 * maxWidth), (int) (400 * maxHeight)};

		ptrspt1_2_1   = new int[]{(int) (403 * maxWidth), (int) (380 * maxHeight)};
		ptrspt1_2_2   = new int[]{(int) (403 * maxWidth), (int) (400 * maxHeight)};

		ptrspt1_3_1   = new int[]{(int) (501 * maxWidth), (int) (380 * maxHeight)};
		ptrspt1_3_2   = new int[]{(int) (501 * maxWidth), (int) (400 * maxHeight)};

		ptrspt1_4_1   = new int[]{(int) (598 * maxWidth), (int) (380 * maxHeight)};
		ptrspt1_4_2   = new int[]{(int) (598 * maxWidth), (int) (400 * maxHeight)};

		// ptrspt1_5 is not vertical: it runs from 290,380 to 322,400, a diagonal across the
		// 302-306 gap and into the first column.
		ptrspt1_5_1  = new int[] { (int) (290 * maxWidth), (int) (380 * maxHeight) };
		ptrspt1_5_2  = new int[] { (int) (322 * maxWidth), (int) (400 * maxHeight) };
		
		
		// ptrspt1_6 to ptrspt1_12 each span about 32 right and 23 to 28 down, with each pair
		// starting 28 to 36 pixels left of the one before.
		ptrspt1_6_1   = new int[]{(int) (260 * maxWidth),(int) (237 * maxHeight)};
		ptrspt1_6_2   = new int[]{(int) (292 * maxWidth),(int) (260 * maxHeight)};

		ptrspt1_7_1   = new int[]{(int) (232 * maxWidth),(int) (256 * maxHeight)};
		ptrspt1_7_2   = new int[]{(int) (264 * maxWidth),(int) (279 * maxHeight)};

		ptrspt1_8_1   = new int[]{(int) (200 * maxWidth),(int) (272 * maxHeight)};
		ptrspt1_8_2   = new int[]{(int) (232 * maxWidth),(int) (297 * maxHeight)};

		ptrspt1_9_1   = new int[]{(int) (170 * maxWidth),(int) (292 * maxHeight)};
		ptrspt1_9_2   = new int[]{(int) (202 * maxWidth),(int) (316 * maxHeight)};

		ptrspt1_10_1   = new int[]{(int) (139 * maxWidth),(int) (311 * maxHeight)};
		ptrspt1_10_2   = new int[]{(int) (170 * maxWidth),(int) (337 * maxHeight)};

		ptrspt1_11_1   = new int[]{(int) (103 * maxWidth),(int) (328 * maxHeight)};
		ptrspt1_11_2   = new int[]{(int) (137 * maxWidth),(int) (356 * maxHeight)};

		ptrspt1_12_1   = new int[]{(int) (72 * maxWidth),(int) (350 * maxHeight)};
		ptrspt1_12_2   = new int[]{(int) (105 * maxWidth),(int) (377 * maxHeight)};


		// Middle-band gap spans, 15 pixels long from y 330 to 345, at the three column gaps; the x
		// 304 span for this band is ptrspt2_2_0.
		ptrspt2_2_1   = new int[]{(int) (403 * maxWidth), (int) (330 * maxHeight)};
		ptrspt2_2_2   = new int[]{(int) (403 * maxWidth), (int) (345 * maxHeight)};

		ptrspt2_3_1   = new int[]{(int) (501 * maxWidth), (int) (330 * maxHeight)};
		ptrspt2_3_2   = new int[]{(int) (501 * maxWidth), (int) (345 * maxHeight)};

		ptrspt2_4_1   = new int[]{(int) (598 * maxWidth), (int) (330 * maxHeight)};
		ptrspt2_4_2   = new int[]{(int) (598 * maxWidth), (int) (345 * maxHeight)};

		// ptrspt2_5 to ptrspt2_12 are a second slanted series of diagonal spans, starting at
		// 331,250 rather than 260,237.
		ptrspt2_5_1   = new int[]{(int) (331 * maxWidth),(int) (250 * maxHeight)};
		ptrspt2_5_2   = new int[]{(int) (364 * maxWidth),(int) (273 * maxHeight)};

		ptrspt2_6_1   = new int[]{(int) (301 * maxWidth),(int) (267 * maxHeight)};
		ptrspt2_6_2   = new int[]{(int) (331 * maxWidth),(int) (288 * maxHeight)};

		ptrspt2_7_1   = new int[]{(int) (271 * maxWidth),(int) (286 * maxHeight)};
		ptrspt2_7_2   = new int[]{(int) (304 * maxWidth),(int) (310 * maxHeight)};

		ptrspt2_8_1   = new int[]{(int) (240 * maxWidth),(int) (303 * maxHeight)};
		ptrspt2_8_2   = new int[]{(int) (275 * maxWidth),(int) (330 * maxHeight)};

		ptrspt2_9_1   = new int[]{(int) (209 * maxWidth),(int) (323 * maxHeight)};
		ptrspt2_9_2   = new int[]{(int) (243 * maxWidth),(int) (349 * maxHeight)};

		ptrspt2_10_1   = new int[]{(int) (177 * maxWidth),(int) (342 * maxHeight)};
		ptrspt2_10_2   = new int[]{(int) (209 * maxWidth),(int) (368 * maxHeight)};

		ptrspt2_11_1   = new int[]{(int) (144 * maxWidth),(int) (363 * maxHeight)};
		ptrspt2_11_2   = new int[]{(int) (177 * maxWidth),(int) (390 * maxHeight)};

		ptrspt2_12_1   = new int[]{(int) (111 * maxWidth),(int) (384 * maxHeight)};
		ptrspt2_12_2   = new int[]{(int) (145 * maxWidth),(int) (412 * maxHeight)};


		// Top-band gap spans, 22 pixels long from y 278 to 300, at x 304 and the three column
		// gaps.
		ptrspt3_1_1   = new int[]{(int) (304 * maxWidth), (int) (278 * maxHeight)};
		ptrspt3_1_2   = new int[]{(int) (304 * maxWidth), (int) (300 * maxHeight)};

		ptrspt3_2_1   = new int[]{(int) (403 * maxWidth), (int) (278 * maxHeight)};
		ptrspt3_2_2   = new int[]{(int) (403 * maxWidth), (int) (300 * maxHeight)};

		ptrspt3_3_1   = new int[]{(int) (501 * maxWidth), (int) (278 * maxHeight)};
		ptrspt3_3_2   = new int[]{(int) (501 * maxWidth), (int) (300 * maxHeight)};

		ptrspt3_4_1   = new int[]{(int) (599 * maxWidth), (int) (278 * maxHeight)};
		ptrspt3_4_2   = new int[]{(int) (599 * maxWidth), (int) (300 * maxHeight)};

		// ptrspt3_5 to ptrspt3_12 are a third slanted series, each pair 31 to 36 right and 22 to
		// 30 down.
		ptrspt3_5_1   = new int[]{(int) (371 * maxWidth),(int) (278 * maxHeight)};
		ptrspt3_5_2   = new int[]{(int) (405 * maxWidth),(int) (303 * maxHeight)};

		ptrspt3_6_1   = new int[]{(int) (342 * maxWidth),(int) (297 * maxHeight)};
		ptrspt3_6_2   = new int[]{(int) (376 * maxWidth),(int) (321 * maxHeight)};

		ptrspt3_7_1   = new int[]{(int) (311 * maxWidth),(int) (315 * maxHeight)};
		ptrspt3_7_2   = new int[]{(int) (342 * maxWidth),(int) (337 * maxHeight)};

		ptrspt3_8_1   = new int[]{(int) (282 * maxWidth),(int) (336 * maxHeight)};
		ptrspt3_8_2   = new int[]{(int) (318 * maxWidth),(int) (363 * maxHeight)};

		ptrspt3_9_1   = new int[]{(int) (249 * maxWidth),(int) (355 * maxHeight)};
		ptrspt3_9_2   = new int[]{(int) (285 * maxWidth),(int) (383 * maxHeight)};

		ptrspt3_10_1   = new int[]{(int) (218 * maxWidth),(int) (375 * maxHeight)};
		ptrspt3_10_2   = new int[]{(int) (254 * maxWidth),(int) (405 * maxHeight)};

		ptrspt3_11_1   = new int[]{(int) (185 * maxWidth),(int) (396 * maxHeight)};
		ptrspt3_11_2   = new int[]{(int) (220 * maxWidth),(int) (426 * maxHeight)};

		ptrspt3_12_1   = new int[]{(int) (151 * maxWidth),(int) (419 * maxHeight)};
		ptrspt3_12_2   = new int[]{(int) (187 * maxWidth),(int) (449 * maxHeight)};


		// Fills the x 304 slot of the middle-band gap spans, y 330 to 345 like ptrspt2_2.
		ptrspt2_2_0_1   = new int[]{(int) (304 * maxWidth), (int) (330 * maxHeight)};
		ptrspt2_2_0_2   = new int[]{(int) (304 * maxWidth), (int) (345 * maxHeight)};

		// A short down-right span from 458,195 to 473,204, near rc2_0_00 and ptrspt0_00.
		ptrspt2_2_00_1   = new int[]{(int) (458 * maxWidth), (int) (195 * maxHeight)};
		ptrspt2_2_00_2   = new int[]{(int) (473 * maxWidth), (int) (204 * maxHeight)};

		// An 8-pixel horizontal span at y 414, one pixel below the grid's bottom edge 413, across
		// the 302-306 gap.
		rc_0_00_1_2_3   = new int[][]{{(int) (300 * maxWidth),(int) (414 * maxHeight)}, {(int) (308 * maxWidth),(int) (414 * maxHeight)}};

		// rcstpair1 to rcstpair3 repeat that span at y 414 over the three column gaps, e.g. x 399
		// to 407 over the 401-405 gap.
		rcstpair1   = new int[][]{{(int) (399 * maxWidth),(int) (414 * maxHeight)}, {(int) (407 * maxWidth),(int) (414 * maxHeight)}};
		rcstpair2   = new int[][]{{(int) (496 * maxWidth),(int) (414 * maxHeight)}, {(int) (504 * maxWidth),(int) (414 * maxHeight)}};
		rcstpair3   = new int[][]{{(int) (594 * maxWidth),(int) (414 * maxHeight)}, {(int) (602 * maxWidth),(int) (414 * maxHeight)}};

		// rcstpair4 to rcstpair11 are small spans stepping down-left along the slanted runs, from
		// 406,300 to 187,448, each only 3 to 10 pixels in either direction.
		rcstpair4   = new int[][]{{(int) (406 * maxWidth),(int) (300 * maxHeight)}, {(int) (413 * maxWidth),(int) (310 * maxHeight)}};
		rcstpair5   = new int[][]{{(int) (377 * maxWidth),(int) (323 * maxHeight)}, {(int) (383 * maxWidth),(int) (327 * maxHeight)}};
		rcstpair6   = new int[][]{{(int) (348 * maxWidth),(int) (341 * maxHeight)}, {(int) (353 * maxWidth),(int) (346 * maxHeight)}};
		rcstpair7   = new int[][]{{(int) (318 * maxWidth),(int) (362 * maxHeight)}, {(int) (321 * maxWidth),(int) (369 * maxHeight)}};
		rcstpair8   = new int[][]{{(int) (286 * maxWidth),(int) (381 * maxHeight)}, {(int) (290 * maxWidth),(int) (388 * maxHeight)}};
		rcstpair9   = new int[][]{{(int) (254 * maxWidth),(int) (405 * maxHeight)}, {(int) (261 * maxWidth),(int) (408 * maxHeight)}};
		rcstpair10   = new int[][]{{(int) (221 * maxWidth),(int) (424 * maxHeight)}, {(int) (226 * maxWidth),(int) (430 * maxHeight)}};
		rcstpair11   = new int[][]{{(int) (187 * maxWidth),(int) (448 * maxHeight)}, {(int) (191 * maxWidth),(int) (454 * maxHeight)}};
	}
}
