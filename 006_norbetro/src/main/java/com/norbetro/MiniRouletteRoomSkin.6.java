/*
 * Holds a layout of integer screen points as {x, y} arrays in public static fields, and rebuilds
 * that layout at a new scale. The static initializers give a starting set of four-point groups.
 * maxPolyPts replaces those groups, and many more point, segment and box fields, with new arrays:
 * each x is a base number times maxWidth and each y a base number times maxHeight, truncated to
 * int. Because the arrays are static, one call changes the coordinates seen by every instance and
 * by any other class that reads them, while code still holding an older array keeps the old
 * numbers. The scale factors are private to each instance, so the instance that runs maxPolyPts
 * sets the scale for everyone.
 */
package com.norbetro;
import java.io.Serializable;

/**
 * Java serialization writes this class's instance fields, maxWidth and maxHeight, but never the
 * static coordinate arrays. A deserialized object therefore sees whatever arrays the running JVM
 * holds at that moment: either the initial values or those left by the last maxPolyPts call on any
 * instance.
 */
public class MiniRouletteRoomSkin extends RoomSkin implements Serializable{
	
	/**
	 * Factor that maxPolyPts multiplies every x base number by before truncating to int. It starts
	 * at 0, and at that value every x the method produces is 0. Being private, it can only be
	 * assigned by code inside this class.
	 */
	private double maxWidth = 0;
	/**
	 * Factor for every y base number in maxPolyPts, used the same way as maxWidth. The two are
	 * independent, so unequal factors stretch the layout: maxWidth 2 with maxHeight 1 turns base
	 * point (300, 185) into (600, 185).
	 */
	private double maxHeight = 0;

	/**
	 * Each set of four arrays with the same prefix holds the corners of one tilted four-sided
	 * shape, in the order top, left, bottom, right. For p01 these are (421,140), (402,154),
	 * (455,187) and (477,173). Index 0 is x and index 1 is y, which matches how maxPolyPts scales
	 * them.
	 */
	public static int [] p01 = {421, 140};
	public static int [] p02 = {402, 154};
	public static int [] p03 = {455, 187};
	public static int [] p04 = {477, 173};

	/**
	 * Second four-point group, with the same corner order. Its top corner (483,177) is 62 to the
	 * right of and 37 lower than p01's.
	 */
	public static int [] p001 = {483, 177};
	public static int [] p002 = {461, 191};
	public static int [] p003 = {517, 226};
	public static int [] p004 = {536, 213};

	/**
	 * In the starting layout, the p11, p21 and p31 groups step down and to the right. Their top
	 * corners are (396,158), (435,184) and (477,211), each roughly 40 across and 26 to 27 down
	 * from the last.
	 */
	public static int [] p11 = {396, 158};
	public static int [] p12 = {377, 170};
	public static int [] p13 = {409, 190};
	public static int [] p14 = {427, 179};

	public static int [] p21 = {435, 184};
	public static int [] p22 = {415, 195};
	public static int [] p23 = {449, 218};
	public static int [] p24 = {468, 205};

	public static int [] p31 = {477, 211};
	public static int [] p32 = {456, 222};
	public static int [] p33 = {492, 245};
	public static int [] p34 = {511, 232};

	/**
	 * p41 to p64 repeat that three-step run one row over. p41's top corner (369,175) sits 27 left
	 * of and 17 below p11's, and p51 and p61 follow p21 and p31 with roughly the same offset.
	 */
	public static int [] p41 = {369, 175};
	public static int [] p42 = {349, 186};
	public static int [] p43 = {380, 206};
	public static int [] p44 = {400, 195};

	public static int [] p51 = {410, 201};
	public static int [] p52 = {390, 213};
	public static int [] p53 = {423, 235};
	public static int [] p54 = {442, 222};

	public static int [] p61 = {449, 227};
	public static int [] p62 = {430, 240};
	public static int [] p63 = {464, 262};
	public static int [] p64 = {484, 249};

	public static int [] p71 = {342, 189};
	public static int [] p72 = {322, 202};
	public static int [] p73 = {354, 225};
	public static int [] p74 = {375, 211};

	public static int [] p81 = {382, 218};
	public static int [] p82 = {360, 229};
	public static int [] p83 = {393, 252};
	public static int [] p84 = {415, 239};

	public static int [] p91 = {423, 244};
	public static int [] p92 = {401, 257};
	public static int [] p93 = {437, 281};
	public static int [] p94 = {457, 267};


	/**
	 * The rows keep shifting down and to the left. Row p101 to p121 starts at (315,207), which is
	 * 27 left of and 18 below p71's top corner (342,189).
	 */
	public static int [] p101 = {315, 207};
	public static int [] p102 = {294, 219};
	public static int [] p103 = {326, 241};
	public static int [] p104 = {347, 228};

	public static int [] p111 = {354, 234};
	public static int [] p112 = {333, 247};
	public static int [] p113 = {367, 270};
	public static int [] p114 = {387, 256};

	public static int [] p121 = {395, 262};
	public static int [] p122 = {373, 275};
	public static int [] p123 = {408, 300};
	public static int [] p124 = {430, 286};

	/**
	 * For p131 through p273 these starting numbers are exactly the base numbers maxPolyPts uses.
	 * After a call with both factors at 1, these groups keep their values, while p01 to p124 move
	 * to different bases.
	 */
	public static int [] p131 = {287, 222};
	public static int [] p132 = {265, 236};
	public static int [] p133 = {297, 259};
	public static int [] p134 = {319, 244};

	public static int [] p141 = {325, 250};
	public static int [] p142 = {304, 264};
	public static int [] p143 = {337, 289};
	public static int [] p144 = {358, 273};

	public static int [] p151 = {367, 280};
	public static int [] p152 = {345, 293};
	public static int [] p153 = {378, 319};
	public static int [] p154 = {401, 304};

	public static int [] p161 = {258, 240};
	public static int [] p162 = {235, 253};
	public static int [] p163 = {267, 277};
	public static int [] p164 = {290, 264};

	public static int [] p171 = {296, 269};
	public static int [] p172 = {275, 282};
	public static int [] p173 = {308, 307};
	public static int [] p174 = {331, 293};

	public static int [] p181 = {338, 298};
	public static int [] p182 = {315, 313};
	public static int [] p183 = {350, 339};
	public static int [] p184 = {372, 323};

	/**
	 * The p191 row starts at (229,258), 29 left of and 18 below p161's top corner. Within a row,
	 * the three groups step about 38 to 41 across and 28 to 31 down.
	 */
	public static int [] p191 = {229, 258};
	public static int [] p192 = {204, 272};
	public static int [] p193 = {237, 297};
	public static int [] p194 = {261, 281};

	public static int [] p201 = {267, 286};
	public static int [] p202 = {243, 302};
	public static int [] p203 = {277, 326};
	public static int [] p204 = {300, 311};

	public static int [] p211 = {308, 317};
	public static int [] p212 = {284, 331};
	public static int [] p213 = {320, 359};
	public static int [] p214 = {343, 344};

	public static int [] p221 = {199, 276};
	public static int [] p222 = {174, 290};
	public static int [] p223 = {205, 315};
	public static int [] p224 = {230, 300};

	public static int [] p231 = {237, 306};
	public static int [] p232 = {213, 321};
	public static int [] p233 = {246, 347};
	public static int [] p234 = {270, 331};

	public static int [] p241 = {276, 337};
	public static int [] p242 = {252, 351};
	public static int [] p243 = {287, 380};
	public static int [] p244 = {311, 363};

	public static int [] p251 = {167, 294};
	public static int [] p252 = {142, 309};
	public static int [] p253 = {173, 334};
	public static int [] p254 = {200, 319};

	public static int [] p261 = {206, 324};
	public static int [] p262 = {180, 339};
	public static int [] p263 = {213, 367};
	public static int [] p264 = {240, 351};

	/**
	 * This group has three static corners: top (246,356), left (221,372) and bottom (255,400).
	 * maxPolyPts also assigns its right corner, p274.
	 */
	public static int [] p271 = {246, 356};
	public static int [] p272 = {221, 372};
	public static int [] p273 = {255, 400};

	
	/**
	 * Rebuilds every coordinate field from hard-coded base numbers. Each x becomes (int)(base ×
	 * maxWidth) and each y becomes (int)(base × maxHeight), stored in a newly allocated array
	 * rather than written into the old one. The cast truncates toward zero, so 277 × 0.5 = 138.5
	 * gives 138, and a negative factor gives -138, not -139. A product beyond int range becomes
	 * Integer.MAX_VALUE or MIN_VALUE, and NaN becomes 0. No field reads another, so the assignment
	 * order does not affect the result, and two calls with unchanged factors give equal values.
	 */
	public void maxPolyPts(){
		
		// Worked example with both factors at 1.5: x is 300 × 1.5 = 450.0, giving 450, and y is
		// 185 × 1.5 = 277.5, truncated to 277, so p01 becomes {450, 277}. Positive factors keep
		// the top, left, bottom, right order, though truncation can make two close values equal.
		p01 = new int[] {(int)(300 * maxWidth), (int)(185 * maxHeight)};
		p02 = new int[] {(int)(277 * maxWidth), (int)(205 * maxHeight)};
		p03 = new int[] {(int)(377 * maxWidth), (int)(288 * maxHeight)};
		p04 = new int[] {(int)(404 * maxWidth), (int)(270 * maxHeight)};
		
		p001 = new int[] {(int)(300 * maxWidth), (int)(185 * maxHeight)};
		p002 = new int[] {(int)(277 * maxWidth), (int)(205 * maxHeight)};
		p003 = new int[] {(int)(377 * maxWidth), (int)(288 * maxHeight)};
		p004 = new int[] {(int)(404 * maxWidth), (int)(270 * maxHeight)};

		// The bases for groups 1 to 12 differ from their static values and run the other way. The
		// top corners of p11, p21 and p31 are (411,213), (377,187) and (344,161), each about 33
		// left of and 26 above the last. p41, p71 and p101 each start a new row about 35 right of
		// and 26 above the previous one.
		p11 = new int[] {(int)(411 * maxWidth), (int)(213 * maxHeight)};
		p12 = new int[] {(int)(378 * maxWidth), (int)(238 * maxHeight)};
		p13 = new int[] {(int)(409 * maxWidth), (int)(262 * maxHeight)};
		p14 = new int[] {(int)(441 * maxWidth), (int)(237 * maxHeight)};

		p21 = new int[] {(int)(377 * maxWidth), (int)(187 * maxHeight)};
		p22 = new int[] {(int)(344 * maxWidth), (int)(209 * maxHeight)};
		p23 = new int[] {(int)(370 * maxWidth), (int)(233 * maxHeight)};
		p24 = new int[] {(int)(404 * maxWidth), (int)(208 * maxHeight)};

		p31 = new int[] {(int)(344 * maxWidth), (int)(161 * maxHeight)};
		p32 = new int[] {(int)(312 * maxWidth), (int)(183 * maxHeight)};
		p33 = new int[] {(int)(338 * maxWidth), (int)(204 * maxHeight)};
		p34 = new int[] {(int)(368 * maxWidth), (int)(182 * maxHeight)};

		p41 = new int[] {(int)(449 * maxWidth), (int)(186 * maxHeight)};
		p42 = new int[] {(int)(419 * maxWidth), (int)(208 * maxHeight)};
		p43 = new int[] {(int)(448 * maxWidth), (int)(230 * maxHeight)};
		p44 = new int[] {(int)(477 * maxWidth), (int)(207 * maxHeight)};

		p51 = new int[] {(int)(415 * maxWidth), (int)(159 * maxHeight)};
		p52 = new int[] {(int)(383 * maxWidth), (int)(181 * maxHeight)};
		p53 = new int[] {(int)(411 * maxWidth), (int)(203 * maxHeight)};
		p54 = new int[] {(int)(442 * maxWidth), (int)(180 * maxHeight)};

		p61 = new int[] {(int)(384 * maxWidth), (int)(135 * maxHeight)};
		p62 = new int[] {(int)(350 * maxWidth), (int)(156 * maxHeight)};
		p63 = new int[] {(int)(378 * maxWidth), (int)(176 * maxHeight)};
		p64 = new int[] {(int)(408 * maxWidth), (int)(154 * maxHeight)};

		p71 = new int[] {(int)(485 * maxWidth), (int)(159 * maxHeight)};
		p72 = new int[] {(int)(456 * maxWidth), (int)(180 * maxHeight)};
		p73 = new int[] {(int)(484 * maxWidth), (int)(202 * maxHeight)};
		p74 = new int[] {(int)(513 * maxWidth), (int)(179 * maxHeight)};

		p81 = new int[] {(int)(449 * maxWidth), (int)(135 * maxHeight)};
		p82 = new int[] {(int)(421 * maxWidth), (int)(154 * maxHeight)};
		p83 = new int[] {(int)(449 * maxWidth), (int)(175 * maxHeight)};
		p84 = new int[] {(int)(478 * maxWidth), (int)(154 * maxHeight)};


		p91 = new int[] {(int)(417 * maxWidth), (int)(112 * maxHeight)};
		p92 = new int[] {(int)(390 * maxWidth), (int)(130 * maxHeight)};
		p93 = new int[] {(int)(415 * maxWidth), (int)(150 * maxHeight)};
		p94 = new int[] {(int)(442 * maxWidth), (int)(130 * maxHeight)};


		p101 = new int[] {(int)(519 * maxWidth), (int)(134 * maxHeight)};
		p102 = new int[] {(int)(491 * maxWidth), (int)(154 * maxHeight)};
		p103 = new int[] {(int)(521 * maxWidth), (int)(174 * maxHeight)};
		p104 = new int[] {(int)(547 * maxWidth), (int)(152 * maxHeight)};

		p111 = new int[] {(int)(482 * maxWidth), (int)(111 * maxHeight)};
		p112 = new int[] {(int)(456 * maxWidth), (int)(130 * maxHeight)};
		p113 = new int[] {(int)(484 * maxWidth), (int)(150 * maxHeight)};
		p114 = new int[] {(int)(511 * maxWidth), (int)(130 * maxHeight)};

		p121 = new int[] {(int)(450 * maxWidth), (int)(90 * maxHeight)};
		p122 = new int[] {(int)(423 * maxWidth), (int)(108 * maxHeight)};
		p123 = new int[] {(int)(449 * maxWidth), (int)(126 * maxHeight)};
		p124 = new int[] {(int)(476 * maxWidth), (int)(107 * maxHeight)};

		// From p131 on, the bases equal the static starting values declared above. The rows resume
		// the down-left direction of that starting layout.
		p131 = new int[] {(int)(287 * maxWidth), (int)(222 * maxHeight)};
		p132 = new int[] {(int)(265 * maxWidth), (int)(236 * maxHeight)};
		p133 = new int[] {(int)(297 * maxWidth), (int)(259 * maxHeight)};
		p134 = new int[] {(int)(319 * maxWidth), (int)(244 * maxHeight)};

		p141 = new int[] {(int)(325 * maxWidth), (int)(250 * maxHeight)};
		p142 = new int[] {(int)(304 * maxWidth), (int)(264 * maxHeight)};
		p143 = new int[] {(int)(337 * maxWidth), (int)(289 * maxHeight)};
		p144 = new int[] {(int)(358 * maxWidth), (int)(273 * maxHeight)};

		p151 = new int[] {(int)(367 * maxWidth), (int)(280 * maxHeight)};
		p152 = new int[] {(int)(345 * maxWidth), (int)(293 * maxHeight)};
		p153 = new int[] {(int)(378 * maxWidth), (int)(319 * maxHeight)};
		p154 = new int[] {(int)(401 * maxWidth), (int)(304 * maxHeight)};

		p161 = new int[] {(int)(258 * maxWidth), (int)(240 * maxHeight)};
		p162 = new int[] {(int)(235 * maxWidth), (int)(253 * maxHeight)};
		p163 = new int[] {(int)(267 * maxWidth), (int)(277 * maxHeight)};
		p164 = new int[] {(int)(290 * maxWidth), (int)(264 * maxHeight)};

		p171 = new int[] {(int)(296 * maxWidth), (int)(269 * maxHeight)};
		p172 = new int[] {(int)(275 * maxWidth), (int)(282 * maxHeight)};
		p173 = new int[] {(int)(308 * maxWidth), (int)(307 * maxHeight)};
		p174 = new int[] {(int)(331 * maxWidth), (int)(293 * maxHeight)};

		p181 = new int[] {(int)(338 * maxWidth), (int)(298 * maxHeight)};
		p182 = new int[] {(int)(315 * maxWidth), (int)(313 * maxHeight)};
		p183 = new int[] {(int)(350 * maxWidth), (int)(339 * maxHeight)};
		p184 = new int[] {(int)(372 * maxWidth), (int)(323 * maxHeight)};

		p191 = new int[] {(int)(229 * maxWidth), (int)(258 * maxHeight)};
		p192 = new int[] {(int)(204 * maxWidth), (int)(272 * maxHeight)};
		p193 = new int[] {(int)(237 * maxWidth), (int)(297 * maxHeight)};
		p194 = new int[] {(int)(261 * maxWidth), (int)(281 * maxHeight)};

		p201 = new int[] {(int)(267 * maxWidth), (int)(286 * maxHeight)};
		p202 = new int[] {(int)(243 * maxWidth), (int)(302 * maxHeight)};
		p203 = new int[] {(int)(277 * maxWidth), (int)(326 * maxHeight)};
		p204 = new int[] {(int)(300 * maxWidth), (int)(311 * maxHeight)};

		p211 = new int[] {(int)(308 * maxWidth), (int)(317 * maxHeight)};
		p212 = new int[] {(int)(284 * maxWidth), (int)(331 * maxHeight)};
		p213 = new int[] {(int)(320 * maxWidth), (int)(359 * maxHeight)};
		p214 = new int[] {(int)(343 * maxWidth), (int)(344 * maxHeight)};

		p221 = new int[] {(int)(199 * maxWidth), (int)(276 * maxHeight)};
		p222 = new int[] {(int)(174 * maxWidth), (int)(290 * maxHeight)};
		p223 = new int[] {(int)(205 * maxWidth), (int)(315 * maxHeight)};
		p224 = new int[] {(int)(230 * maxWidth), (int)(300 * maxHeight)};

		p231 = new int[] {(int)(237 * maxWidth), (int)(306 * maxHeight)};
		p232 = new int[] {(int)(213 * maxWidth), (int)(321 * maxHeight)};
		p233 = new int[] {(int)(246 * maxWidth), (int)(347 * maxHeight)};
		p234 = new int[] {(int)(270 * maxWidth), (int)(331 * maxHeight)};

		p241 = new int[] {(int)(276 * maxWidth), (int)(337 * maxHeight)};
		p242 = new int[] {(int)(252 * maxWidth), (int)(351 * maxHeight)};
		p243 = new int[] {(int)(287 * maxWidth), (int)(380 * maxHeight)};
		p244 = new int[] {(int)(311 * maxWidth), (int)(363 * maxHeight)};

		p251 = new int[] {(int)(167 * maxWidth), (int)(294 * maxHeight)};
		p252 = new int[] {(int)(142 * maxWidth), (int)(309 * maxHeight)};
		p253 = new int[] {(int)(173 * maxWidth), (int)(334 * maxHeight)};
		p254 = new int[] {(int)(200 * maxWidth), (int)(319 * maxHeight)};

		p261 = new int[] {(int)(206 * maxWidth), (int)(324 * maxHeight)};
		p262 = new int[] {(int)(180 * maxWidth), (int)(339 * maxHeight)};
		p263 = new int[] {(int)(213 * maxWidth), (int)(367 * maxHeight)};
		p264 = new int[] {(int)(240 * maxWidth), (int)(351 * maxHeight)};

		p271 = new int[] {(int)(246 * maxWidth), (int)(356 * maxHeight)};
		p272 = new int[] {(int)(221 * maxWidth), (int)(372 * maxHeight)};
		p273 = new int[] {(int)(255 * maxWidth), (int)(400 * maxHeight)};
		// Supplies the right corner (279,384) of the p27 group, whose static declarations give
		// only three corners.
		p274 = new int[] {(int)(279 * maxWidth), (int)(384 * maxHeight)};


		// Groups p28 to p36 continue the grid further down and to the left. For p281 with factors
		// 1.2 and 0.8, x is 134 × 1.2 = 160.8, which becomes 160, and y is 314 × 0.8 = 251.2,
		// which becomes 251.
		p281 = new int[] {(int)(134 * maxWidth), (int)(314 * maxHeight)};
		p282 = new int[] {(int)(109 * maxWidth), (int)(328 * maxHeight)};
		p283 = new int[] {(int)(140 * maxWidth), (int)(354 * maxHeight)};
		p284 = new int[] {(int)(167 * maxWidth), (int)(338 * maxHeight)};

		p291 = new int[] {(int)(173 * maxWidth), (int)(344 * maxHeight)};
		p292 = new int[] {(int)(147 * maxWidth), (int)(361 * maxHeight)};
		p293 = new int[] {(int)(181 * maxWidth), (int)(387 * maxHeight)};
		p294 = new int[] {(int)(207 * maxWidth), (int)(371 * maxHeight)};

		p301 = new int[] {(int)(214 * maxWidth), (int)(377 * maxHeight)};
		p302 = new int[] {(int)(187 * maxWidth), (int)(394 * maxHeight)};
		p303 = new int[] {(int)(222 * maxWidth), (int)(424 * maxHeight)};
		p304 = new int[] {(int)(248 * maxWidth), (int)(405 * maxHeight)};

		p311 = new int[] {(int)(102 * maxWidth), (int)(332 * maxHeight)};
		p312 = new int[] {(int)(76 * maxWidth), (int)(349 * maxHeight)};
		p313 = new int[] {(int)(107 * maxWidth), (int)(375 * maxHeight)};
		p314 = new int[] {(int)(134 * maxWidth), (int)(358 * maxHeight)};

		p321 = new int[] {(int)(141 * maxWidth), (int)(365 * maxHeight)};
		p322 = new int[] {(int)(114 * maxWidth), (int)(381 * maxHeight)};
		p323 = new int[] {(int)(148 * maxWidth), (int)(410 * maxHeight)};
		p324 = new int[] {(int)(174 * maxWidth), (int)(392 * maxHeight)};

		p331 = new int[] {(int)(180 * maxWidth), (int)(398 * maxHeight)};
		p332 = new int[] {(int)(154 * maxWidth), (int)(415 * maxHeight)};
		p333 = new int[] {(int)(189 * maxWidth), (int)(444 * maxHeight)};
		p334 = new int[] {(int)(215 * maxWidth), (int)(427 * maxHeight)};

		p341 = new int[] {(int)(68 * maxWidth), (int)(353 * maxHeight)};
		p342 = new int[] {(int)(42 * maxWidth), (int)(368 * maxHeight)};
		p343 = new int[] {(int)(72 * maxWidth), (int)(397 * maxHeight)};
		p344 = new int[] {(int)(99 * maxWidth), (int)(379 * maxHeight)};

		p351 = new int[] {(int)(107 * maxWidth), (int)(387 * maxHeight)};
		p352 = new int[] {(int)(79 * maxWidth), (int)(402 * maxHeight)};
		p353 = new int[] {(int)(112 * maxWidth), (int)(431 * maxHeight)};
		p354 = new int[] {(int)(140 * maxWidth), (int)(413 * maxHeight)};

		p361 = new int[] {(int)(147 * maxWidth), (int)(420 * maxHeight)};
		p362 = new int[] {(int)(120 * maxWidth), (int)(438 * maxHeight)};
		p363 = new int[] {(int)(152 * maxWidth), (int)(467 * maxHeight)};
		p364 = new int[] {(int)(180 * maxWidth), (int)(449 * maxHeight)};

		// Three groups in top, left, bottom, right order, each about 50 wide. Their top corners
		// (543,115), (507,93) and (475,74) step about 34 left and 20 up, so the first group is the
		// lowest.
		p1_2to1_1 = new int[] {(int)(543 * maxWidth), (int)(115 * maxHeight)};
		p1_2to1_2 = new int[] {(int)(524 * maxWidth), (int)(130 * maxHeight)};
		p1_2to1_3 = new int[] {(int)(554 * maxWidth), (int)(149 * maxHeight)};
		p1_2to1_4 = new int[] {(int)(574 * maxWidth), (int)(133 * maxHeight)};

		p2_2to1_1 = new int[] {(int)(507 * maxWidth), (int)(93 * maxHeight)};
		p2_2to1_2 = new int[] {(int)(487 * maxWidth), (int)(107 * maxHeight)};
		p2_2to1_3 = new int[] {(int)(517 * maxWidth), (int)(126 * maxHeight)};
		p2_2to1_4 = new int[] {(int)(538 * maxWidth), (int)(111 * maxHeight)};		

		p3_2to1_1 = new int[] {(int)(475 * maxWidth), (int)(74 * maxHeight)};
		p3_2to1_2 = new int[] {(int)(455 * maxWidth), (int)(86 * maxHeight)};
		p3_2to1_3 = new int[] {(int)(482 * maxWidth), (int)(103 * maxHeight)};
		p3_2to1_4 = new int[] {(int)(502 * maxWidth), (int)(90 * maxHeight)};						

		// These three groups are about 65 to 70 wide; p3_12, for example, spans x 414 to 485. They
		// are assigned in the order 3, 2, 1, which changes nothing because none depends on
		// another. Their top corners (461,231), (511,191) and (554,156) step up and to the right.
		p3_12_1 = new int[] {(int)(461 * maxWidth), (int)(231 * maxHeight)};
		p3_12_2 = new int[] {(int)(414 * maxWidth), (int)(268 * maxHeight)};
		p3_12_3 = new int[] {(int)(436 * maxWidth), (int)(287 * maxHeight)};
		p3_12_4 = new int[] {(int)(485 * maxWidth), (int)(248 * maxHeight)};						

		p2_12_1 = new int[] {(int)(511 * maxWidth), (int)(191 * maxHeight)};
		p2_12_2 = new int[] {(int)(466 * maxWidth), (int)(226 * maxHeight)};
		p2_12_3 = new int[] {(int)(492 * maxWidth), (int)(243 * maxHeight)};
		p2_12_4 = new int[] {(int)(535 * maxWidth), (int)(208 * maxHeight)};
		
		p1_12_1 = new int[] {(int)(554 * maxWidth), (int)(156 * maxHeight)};
		p1_12_2 = new int[] {(int)(516 * maxWidth), (int)(186 * maxHeight)};
		p1_12_3 = new int[] {(int)(540 * maxWidth), (int)(203 * maxHeight)};
		p1_12_4 = new int[] {(int)(580 * maxWidth), (int)(171 * maxHeight)};

		// Unlike the groups above, these four points start at the left corner and go left, bottom,
		// right, top. That is the same cyclic order as top, left, bottom, right, so a shape built
		// from the points in sequence has the same outline and winding. The points are left
		// (204,514), bottom (241,545), right (303,502) and top (265,470).
		p19_36_1 = new int[] {(int)(204 * maxWidth), (int)(514 * maxHeight)};
		p19_36_2 = new int[] {(int)(241 * maxWidth), (int)(545 * maxHeight)};
		p19_36_3 = new int[] {(int)(303 * maxWidth), (int)(502 * maxHeight)};
		p19_36_4 = new int[] {(int)(265 * maxWidth), (int)(470 * maxHeight)};
		
		// pODD, pRED, pBLACK and pEVEN are four groups in top, left, bottom, right order, lying
		// end to end down and to the left. Their top corners are (584,175), (553,201), (517,230)
		// and (478,262).
		pODD_1 = new int[] {(int)(584 * maxWidth), (int)(175 * maxHeight)};
		pODD_2 = new int[] {(int)(557 * maxWidth), (int)(197 * maxHeight)};
		pODD_3 = new int[] {(int)(582 * maxWidth), (int)(214 * maxHeight)};
		pODD_4 = new int[] {(int)(610 * maxWidth), (int)(191 * maxHeight)};
		
		pRED_1 = new int[] {(int)(553 * maxWidth), (int)(201 * maxHeight)};
		pRED_2 = new int[] {(int)(523 * maxWidth), (int)(227 * maxHeight)};
		pRED_3 = new int[] {(int)(548 * maxWidth), (int)(244 * maxHeight)};
		pRED_4 = new int[] {(int)(578 * maxWidth), (int)(219 * maxHeight)};
		
		pBLACK_1 = new int[] {(int)(517 * maxWidth), (int)(230 * maxHeight)};
		pBLACK_2 = new int[] {(int)(483 * maxWidth), (int)(258 * maxHeight)};
		pBLACK_3 = new int[] {(int)(507 * maxWidth), (int)(279 * maxHeight)};
		pBLACK_4 = new int[] {(int)(543 * maxWidth), (int)(249 * maxHeight)};
		
		pEVEN1 = new int[] {(int)(478 * maxWidth), (int)(262 * maxHeight)};
		pEVEN2 = new int[] {(int)(442 * maxWidth), (int)(293 * maxHeight)};
		pEVEN3 = new int[] {(int)(467 * maxWidth), (int)(312 * maxHeight)};
		pEVEN4 = new int[] {(int)(501 * maxWidth), (int)(283 * maxHeight)};
		
		// Uses the same left-first order as p19_36: left (515,297), bottom (554,323), right
		// (599,289), top (563,266).
		p1_18_1 = new int[] {(int)(515 * maxWidth), (int)(297 * maxHeight)};
		p1_18_2 = new int[] {(int)(554 * maxWidth), (int)(323 * maxHeight)};
		p1_18_3 = new int[] {(int)(599 * maxWidth), (int)(289 * maxHeight)};
		p1_18_4 = new int[] {(int)(563 * maxWidth), (int)(266 * maxHeight)};


		// A list of 56 single {x, y} points that is read by index rather than grouped in fours, so
		// inserting or removing an entry shifts the index of every later point. Entries are scaled
		// like the rest. For example, the first entry, base (326,218), becomes (489,327) with both
		// factors at 1.5.
		region_coords= new int[][] {{(int)(326 * maxWidth), (int)(218 * maxHeight)}, {(int)(398 * maxWidth), (int)(222 * maxHeight)},
				{(int)(362 * maxWidth), (int)(195 * maxHeight)}, {(int)(331 * maxWidth), (int)(168 * maxHeight)},
				{(int)(437 * maxWidth), (int)(194 * maxHeight)}, {(int)(404 * maxWidth), (int)(168 * maxHeight)},
				{(int)(367 * maxWidth), (int)(143 * maxHeight)}, {(int)(475 * maxWidth), (int)(168 * maxHeight)},
				{(int)(440 * maxWidth), (int)(142 * maxHeight)}, {(int)(405 * maxWidth), (int)(118 * maxHeight)},
				{(int)(508 * maxWidth), (int)(138 * maxHeight)}, {(int)(474 * maxWidth), (int)(113 * maxHeight)},
				{(int)(440 * maxWidth), (int)(94 * maxHeight)}, 
				{(int)(536 * maxWidth), (int)(119 * maxHeight)}, {(int)(501 * maxWidth), (int)(95 * maxHeight)},
				{(int)(469 * maxWidth), (int)(73 * maxHeight)}, {(int)(435 * maxWidth), (int)(242 * maxHeight)},
				{(int)(488 * maxWidth), (int)(199 * maxHeight)}, {(int)(535 * maxWidth), (int)(162 * maxHeight)},
				{(int)(569 * maxWidth), (int)(176 * maxHeight)}, {(int)(534 * maxWidth), (int)(207 * maxHeight)},
				{(int)(498 * maxWidth), (int)(238 * maxHeight)}, {(int)(460 * maxWidth), (int)(272 * maxHeight)},
				{(int)(383 * maxWidth), (int)(211 * maxHeight)}, {(int)(421 * maxWidth), (int)(182 * maxHeight)},
				{(int)(459 * maxWidth), (int)(156 * maxHeight)}, {(int)(495 * maxWidth), (int)(131 * maxHeight)},
				{(int)(347 * maxWidth), (int)(182 * maxHeight)}, {(int)(388 * maxWidth), (int)(157 * maxHeight)},
				{(int)(422 * maxWidth), (int)(131 * maxHeight)}, {(int)(459 * maxWidth), (int)(107 * maxHeight)},
				{(int)(386 * maxWidth), (int)(241 * maxHeight)}, {(int)(425 * maxWidth), (int)(212 * maxHeight)},
				{(int)(462 * maxWidth), (int)(181 * maxHeight)}, {(int)(495 * maxWidth), (int)(154 * maxHeight)},
				{(int)(347 * maxWidth), (int)(208 * maxHeight)}, {(int)(384 * maxWidth), (int)(179 * maxHeight)},
				{(int)(422 * maxWidth), (int)(152 * maxHeight)}, {(int)(458 * maxWidth), (int)(126 * maxHeight)},
				{(int)(311 * maxWidth), (int)(178 * maxHeight)}, {(int)(350 * maxWidth), (int)(153 * maxHeight)},
				{(int)(390 * maxWidth), (int)(126 * maxHeight)}, {(int)(423 * maxWidth), (int)(103 * maxHeight)},
				{(int)(363 * maxWidth), (int)(224 * maxHeight)}, 
				{(int)(328 * maxWidth), (int)(196 * maxHeight)}, {(int)(316 * maxWidth), (int)(152 * maxHeight)},
				{(int)(350 * maxWidth), (int)(126 * maxHeight)}, {(int)(390 * maxWidth), (int)(102 * maxHeight)},
				{(int)(423 * maxWidth), (int)(81 * maxHeight)}, {(int)(402 * maxWidth), (int)(194 * maxHeight)},
				{(int)(441 * maxWidth), (int)(166 * maxHeight)}, {(int)(476 * maxWidth), (int)(140 * maxHeight)},
				{(int)(368 * maxWidth), (int)(166 * maxHeight)}, {(int)(405 * maxWidth), (int)(141 * maxHeight)},
				{(int)(441 * maxWidth), (int)(116 * maxHeight)}, {(int)(400 * maxWidth), (int)(254 * maxHeight)}};
		
		// Each cor entry holds two points, and the second has the larger x and the larger y, so
		// entry 0 and entry 1 are opposite corners of a box a few units across. cor1 to cor3 and
		// cor12 to cor14 step up and to the right; cor4 to cor11 and cor15 to cor22 step down and
		// to the left. Small factors can collapse a box: at factor 0.1, cor20's x values 213 and
		// 217 both truncate to 21.
		cor1= new int[][] {{(int)(405 * maxWidth), (int)(203 * maxHeight)}, {(int)(416 * maxWidth), (int)(211 * maxHeight)}};
		cor2= new int[][] {{(int)(444 * maxWidth), (int)(177 * maxHeight)}, {(int)(453 * maxWidth), (int)(183 * maxHeight)}};
		cor3= new int[][] {{(int)(480 * maxWidth), (int)(151 * maxHeight)}, {(int)(489 * maxWidth), (int)(157 * maxHeight)}};
		cor4= new int[][] {{(int)(320 * maxWidth), (int)(245 * maxHeight)}, {(int)(331 * maxWidth), (int)(248 * maxHeight)}};
		cor5= new int[][] {{(int)(292 * maxWidth), (int)(263 * maxHeight)}, {(int)(301 * maxWidth), (int)(268 * maxHeight)}};
		cor6= new int[][] {{(int)(262 * maxWidth), (int)(281 * maxHeight)}, {(int)(272 * maxWidth), (int)(286 * maxHeight)}};
		cor7= new int[][] {{(int)(233 * maxWidth), (int)(299 * maxHeight)}, {(int)(241 * maxWidth), (int)(303 * maxHeight)}};
		cor8= new int[][] {{(int)(201 * maxWidth), (int)(318 * maxHeight)}, {(int)(210 * maxWidth), (int)(323 * maxHeight)}};
		cor9= new int[][] {{(int)(169 * maxWidth), (int)(338 * maxHeight)}, {(int)(178 * maxWidth), (int)(341 * maxHeight)}};
		cor10= new int[][] {{(int)(136 * maxWidth), (int)(358 * maxHeight)}, {(int)(144 * maxWidth), (int)(363 * maxHeight)}};
		cor11= new int[][] {{(int)(103 * maxWidth), (int)(379 * maxHeight)}, {(int)(111 * maxWidth), (int)(384 * maxHeight)}};
		cor12= new int[][] {{(int)(373 * maxWidth), (int)(179 * maxHeight)}, {(int)(381 * maxWidth), (int)(184 * maxHeight)}};
		cor13= new int[][] {{(int)(411 * maxWidth), (int)(152 * maxHeight)}, {(int)(418 * maxWidth), (int)(157 * maxHeight)}};
		cor14= new int[][] {{(int)(444 * maxWidth), (int)(127 * maxHeight)}, {(int)(453 * maxWidth), (int)(133 * maxHeight)}};
		cor15= new int[][] {{(int)(362 * maxWidth), (int)(274 * maxHeight)}, {(int)(369 * maxWidth), (int)(278 * maxHeight)}};
		cor16= new int[][] {{(int)(331 * maxWidth), (int)(290 * maxHeight)}, {(int)(342 * maxWidth), (int)(297 * maxHeight)}};
		cor17= new int[][] {{(int)(304 * maxWidth), (int)(311 * maxHeight)}, {(int)(311 * maxWidth), (int)(315 * maxHeight)}};
		cor18= new int[][] {{(int)(273 * maxWidth), (int)(331 * maxHeight)}, {(int)(282 * maxWidth), (int)(336 * maxHeight)}};
		cor19= new int[][] {{(int)(242 * maxWidth), (int)(351 * maxHeight)}, {(int)(249 * maxWidth), (int)(355 * maxHeight)}};
		cor20= new int[][] {{(int)(213 * maxWidth), (int)(370 * maxHeight)}, {(int)(217 * maxWidth), (int)(375 * maxHeight)}};
		cor21= new int[][] {{(int)(177 * maxWidth), (int)(391 * maxHeight)}, {(int)(185 * maxWidth), (int)(397 * maxHeight)}};
		cor22= new int[][] {{(int)(144 * maxWidth), (int)(414 * maxHeight)}, {(int)(151 * maxWidth), (int)(420 * maxHeight)}};

		// Three more corner-pair boxes with the smaller point first. rc2_0_00 is 4 by 5 units,
		// while rc_0_1_2 and rc_00_2_3 are 18 wide and 14 or 16 tall.
		rc2_0_00= new int[][] {{(int)(455 * maxWidth), (int)(189 * maxHeight)}, {(int)(459 * maxWidth), (int)(194 * maxHeight)}};
		rc_0_1_2= new int[][] {{(int)(360 * maxWidth), (int)(230 * maxHeight)}, {(int)(378 * maxWidth), (int)(244 * maxHeight)}};
		rc_00_2_3= new int[][] {{(int)(325 * maxWidth), (int)(200 * maxHeight)}, {(int)(343 * maxWidth), (int)(216 * maxHeight)}};


		// Each ptsts pair holds two endpoints, and the second lies to the right and higher
		// (smaller y). For example, ptsts1 runs from (314,176) to (336,163), 22 across and 13 up.
		// From ptsts1 to ptsts4, the first points step up and to the right by 36 to 42 across and
		// 23 to 26 up.
		ptsts1_1= new int[] {(int)(314 * maxWidth), (int)(176 * maxHeight)};
		ptsts1_2= new int[] {(int)(336 * maxWidth), (int)(163 * maxHeight)};

		ptsts2_1= new int[] {(int)(356 * maxWidth), (int)(150 * maxHeight)};
		ptsts2_2= new int[] {(int)(375 * maxWidth), (int)(137 * maxHeight)};

		ptsts3_1= new int[] {(int)(392 * maxWidth), (int)(125 * maxHeight)};
		ptsts3_2= new int[] {(int)(409 * maxWidth), (int)(114 * maxHeight)};

		ptsts4_1= new int[] {(int)(428 * maxWidth), (int)(102 * maxHeight)};
		ptsts4_2= new int[] {(int)(443 * maxWidth), (int)(93 * maxHeight)};

		// ptsts5 to ptsts12 keep the up-right direction within each pair but follow a line down
		// and to the left. Each first point is about 30 to 40 left of and 17 to 23 lower than the
		// one before, going from (264,232) to (233,251) and on down to (37,367).
		ptsts5_1= new int[] {(int)(264 * maxWidth), (int)(232 * maxHeight)};
		ptsts5_2= new int[] {(int)(283 * maxWidth), (int)(221 * maxHeight)};

		ptsts6_1= new int[] {(int)(233 * maxWidth), (int)(251 * maxHeight)};
		ptsts6_2= new int[] {(int)(254 * maxWidth), (int)(238 * maxHeight)};

		ptsts7_1= new int[] {(int)(204 * maxWidth), (int)(268 * maxHeight)};
		ptsts7_2= new int[] {(int)(225 * maxWidth), (int)(256 * maxHeight)};

		ptsts8_1= new int[] {(int)(173 * maxWidth), (int)(287 * maxHeight)};
		ptsts8_2= new int[] {(int)(193 * maxWidth), (int)(275 * maxHeight)};


		ptsts9_1= new int[] {(int)(143 * maxWidth), (int)(305 * maxHeight)};
		ptsts9_2= new int[] {(int)(164 * maxWidth), (int)(292 * maxHeight)};

		ptsts10_1= new int[] {(int)(110 * maxWidth), (int)(324 * maxHeight)};
		ptsts10_2= new int[] {(int)(131 * maxWidth), (int)(311 * maxHeight)};

		ptsts11_1= new int[] {(int)(77 * maxWidth), (int)(344 * maxHeight)};
		ptsts11_2= new int[] {(int)(98 * maxWidth), (int)(331 * maxHeight)};

		ptsts12_1= new int[] {(int)(37 * maxWidth), (int)(367 * maxHeight)};
		ptsts12_2= new int[] {(int)(63 * maxWidth), (int)(351 * maxHeight)};

		//section 2
		ptsts2_1_1= new int[] {(int)(385 * maxWidth), (int)(229 * maxHeight)};
		// These pairs have the same up-right shape but are shorter; ptsts2_1 runs 14 across and 11
		// up, from (385,229) to (399,218). From ptsts2_1 to ptsts2_4, the pairs step about 35 to
		// 38 right and 26 to 28 up.
		ptsts2_1_2= new int[] {(int)(399 * maxWidth), (int)(218 * maxHeight)};
        ptsts2_2_1= new int[] {(int)(423 * maxWidth), (int)(201 * maxHeight)};
		ptsts2_2_2= new int[] {(int)(439 * maxWidth), (int)(189 * maxHeight)};
        ptsts2_3_1= new int[] {(int)(460 * maxWidth), (int)(173 * maxHeight)};
		ptsts2_3_2= new int[] {(int)(476 * maxWidth), (int)(162 * maxHeight)};
        ptsts2_4_1= new int[] {(int)(495 * maxWidth), (int)(147 * maxHeight)};
		ptsts2_4_2= new int[] {(int)(510 * maxWidth), (int)(136 * maxHeight)};

		// ptsts2_5 to ptsts2_8 form a parallel run starting at (349,200), which is 36 left of and
		// 29 above ptsts2_1.
		ptsts2_5_1= new int[] {(int)(349 * maxWidth), (int)(200 * maxHeight)};
		ptsts2_5_2= new int[] {(int)(364 * maxWidth), (int)(190 * maxHeight)};
        ptsts2_6_1= new int[] {(int)(388 * maxWidth), (int)(174 * maxHeight)};
		ptsts2_6_2= new int[] {(int)(404 * maxWidth), (int)(163 * maxHeight)};
        ptsts2_7_1= new int[] {(int)(425 * maxWidth), (int)(149 * maxHeight)};
		ptsts2_7_2= new int[] {(int)(441 * maxWidth), (int)(136 * maxHeight)};
        ptsts2_8_1= new int[] {(int)(456 * maxWidth), (int)(126 * maxHeight)};
		ptsts2_8_2= new int[] {(int)(475 * maxWidth), (int)(113 * maxHeight)};

		ptsts2_9_1= new int[] {(int)(349 * maxWidth), (int)(200 * maxHeight)};
		ptsts2_9_2= new int[] {(int)(364 * maxWidth), (int)(190 * maxHeight)};
        ptsts2_10_1= new int[] {(int)(388 * maxWidth), (int)(174 * maxHeight)};
		ptsts2_10_2= new int[] {(int)(404 * maxWidth), (int)(163 * maxHeight)};
        ptsts2_11_1= new int[] {(int)(425 * maxWidth), (int)(149 * maxHeight)};
		ptsts2_11_2= new int[] {(int)(441 * maxWidth), (int)(136 * maxHeight)};
        ptsts2_12_1= new int[] {(int)(456 * maxWidth), (int)(126 * maxHeight)};
		ptsts2_12_2= new int[] {(int)(475 * maxWidth), (int)(113 * maxHeight)};

		//section 3
		ptsts3_1_1= new int[] {(int)(349 * maxWidth), (int)(200 * maxHeight)};
		ptsts3_1_2= new int[] {(int)(364 * maxWidth), (int)(190 * maxHeight)};
        ptsts3_2_1= new int[] {(int)(388 * maxWidth), (int)(174 * maxHeight)};
		ptsts3_2_2= new int[] {(int)(404 * maxWidth), (int)(163 * maxHeight)};
        ptsts3_3_1= new int[] {(int)(425 * maxWidth), (int)(149 * maxHeight)};
		ptsts3_3_2= new int[] {(int)(441 * maxWidth), (int)(136 * maxHeight)};
        ptsts3_4_1= new int[] {(int)(456 * maxWidth), (int)(126 * maxHeight)};
		ptsts3_4_2= new int[] {(int)(475 * maxWidth), (int)(113 * maxHeight)};

		// ptsts3_5 to ptsts3_12 run down and to the left, and each pair again rises to the right.
		// ptsts3_5 spans 21 across and 14 up, while the last, ptsts3_12, is the longest at 30
		// across and 19 up.
		ptsts3_5_1= new int[] {(int)(342 * maxWidth), (int)(292 * maxHeight)};
		ptsts3_5_2= new int[] {(int)(363 * maxWidth), (int)(278 * maxHeight)};
        ptsts3_6_1= new int[] {(int)(312 * maxWidth), (int)(311 * maxHeight)};
		ptsts3_6_2= new int[] {(int)(334 * maxWidth), (int)(297 * maxHeight)};
        ptsts3_7_1= new int[] {(int)(282 * maxWidth), (int)(330 * maxHeight)};
		ptsts3_7_2= new int[] {(int)(305 * maxWidth), (int)(315 * maxHeight)};
        ptsts3_8_1= new int[] {(int)(249 * maxWidth), (int)(351 * maxHeight)};
		ptsts3_8_2= new int[] {(int)(272 * maxWidth), (int)(336 * maxHeight)};
        ptsts3_9_1= new int[] {(int)(218 * maxWidth), (int)(371 * maxHeight)};
		ptsts3_9_2= new int[] {(int)(242 * maxWidth), (int)(355 * maxHeight)};
        ptsts3_10_1= new int[] {(int)(185 * maxWidth), (int)(392 * maxHeight)};
		ptsts3_10_2= new int[] {(int)(211 * maxWidth), (int)(375 * maxHeight)};
		ptsts3_11_1= new int[] {(int)(152 * maxWidth), (int)(413 * maxHeight)};
		ptsts3_11_2= new int[] {(int)(177 * maxWidth), (int)(397 * maxHeight)};
		ptsts3_12_1= new int[] {(int)(113 * maxWidth), (int)(438 * maxHeight)};
		ptsts3_12_2= new int[] {(int)(143 * maxWidth), (int)(419 * maxHeight)};

		//section 0
		ptrspt0_00_1 =  new int[] {(int)(460 * maxWidth), (int)(190 * maxHeight)};
		// ptrspt pairs are also two endpoints. ptrspt0_00 rises to the right, from (460,190) to
		// (473,180), while ptrspt0_1 falls to the right, from (377,244) to (392,256), 15 across
		// and 12 down.
		ptrspt0_00_2 =  new int[] {(int)(473 * maxWidth), (int)(180 * maxHeight)};
		ptrspt0_1_1 =  new int[] {(int)(377 * maxWidth), (int)(244 * maxHeight)};
		ptrspt0_1_2 =  new int[] {(int)(392 * maxWidth), (int)(256 * maxHeight)};


		//section 1
		ptrspt1_2_1 =  new int[] {(int)(419 * maxWidth), (int)(215 * maxHeight)};
		// ptrspt1_2 to ptrspt1_4 are short pairs that fall to the right, about 15 across and 11
		// down each. Each pair sits about 37 right of and 27 above the one before.
		ptrspt1_2_2 =  new int[] {(int)(434 * maxWidth), (int)(226 * maxHeight)};
        ptrspt1_3_1 =  new int[] {(int)(457 * maxWidth), (int)(188 * maxHeight)};
		ptrspt1_3_2 =  new int[] {(int)(471 * maxWidth), (int)(198 * maxHeight)};
        ptrspt1_4_1 =  new int[] {(int)(493 * maxWidth), (int)(161 * maxHeight)};
		ptrspt1_4_2 =  new int[] {(int)(509 * maxWidth), (int)(172 * maxHeight)};
		
		// ptrspt1_5 to ptrspt1_12 are about twice as long, around 32 across and 23 down. They step
		// down and to the left by about 28 to 36 across and 16 to 22 down: (290,221), then
		// (260,237), then (232,256), and so on.
		ptrspt1_5_1= new int[] {(int)(290 * maxWidth), (int)(221 * maxHeight)};
		ptrspt1_5_2= new int[] {(int)(322 * maxWidth), (int)(243 * maxHeight)};
        ptrspt1_6_1= new int[] {(int)(260 * maxWidth), (int)(237 * maxHeight)};
		ptrspt1_6_2= new int[] {(int)(292 * maxWidth), (int)(260 * maxHeight)};
        ptrspt1_7_1= new int[] {(int)(232 * maxWidth), (int)(256 * maxHeight)};
		ptrspt1_7_2= new int[] {(int)(264 * maxWidth), (int)(279 * maxHeight)};
        ptrspt1_8_1= new int[] {(int)(200 * maxWidth), (int)(272 * maxHeight)};
		ptrspt1_8_2= new int[] {(int)(232 * maxWidth), (int)(297 * maxHeight)};
        ptrspt1_9_1= new int[] {(int)(170 * maxWidth), (int)(292 * maxHeight)};
		ptrspt1_9_2= new int[] {(int)(202 * maxWidth), (int)(316 * maxHeight)};
        ptrspt1_10_1= new int[] {(int)(139 * maxWidth), (int)(311 * maxHeight)};
		ptrspt1_10_2= new int[] {(int)(170 * maxWidth), (int)(337 * maxHeight)};
		ptrspt1_11_1= new int[] {(int)(103 * maxWidth), (int)(328 * maxHeight)};
		ptrspt1_11_2= new int[] {(int)(137 * maxWidth), (int)(356 * maxHeight)};
		ptrspt1_12_1= new int[] {(int)(72 * maxWidth), (int)(350 * maxHeight)};
		ptrspt1_12_2= new int[] {(int)(105 * maxWidth), (int)(377 * maxHeight)};

		//section 2
		ptrspt2_2_1= new int[] {(int)(385 * maxWidth), (int)(188 * maxHeight)};
		// These are short falling pairs like those in section 1. Starting at (385,188), each is 34
		// to 38 right of and 25 to 27 above the last.
		ptrspt2_2_2= new int[] {(int)(400 * maxWidth), (int)(200 * maxHeight)};
        ptrspt2_3_1= new int[] {(int)(423 * maxWidth), (int)(161 * maxHeight)};
		ptrspt2_3_2= new int[] {(int)(437 * maxWidth), (int)(172 * maxHeight)};
        ptrspt2_4_1= new int[] {(int)(457 * maxWidth), (int)(136 * maxHeight)};
		ptrspt2_4_2= new int[] {(int)(473 * maxWidth), (int)(147 * maxHeight)};
		
		// Long falling pairs that run down and to the left as in section 1. They start at
		// (331,250), which is 41 right of and 29 below ptrspt1_5_1.
		ptrspt2_5_1= new int[] {(int)(331 * maxWidth), (int)(250 * maxHeight)};
		ptrspt2_5_2= new int[] {(int)(364 * maxWidth), (int)(273 * maxHeight)};
        ptrspt2_6_1= new int[] {(int)(301 * maxWidth), (int)(267 * maxHeight)};
		ptrspt2_6_2= new int[] {(int)(331 * maxWidth), (int)(288 * maxHeight)};
        ptrspt2_7_1= new int[] {(int)(271 * maxWidth), (int)(286 * maxHeight)};
		ptrspt2_7_2= new int[] {(int)(304 * maxWidth), (int)(310 * maxHeight)};
        ptrspt2_8_1= new int[] {(int)(240 * maxWidth), (int)(303 * maxHeight)};
		ptrspt2_8_2= new int[] {(int)(275 * maxWidth), (int)(330 * maxHeight)};
        ptrspt2_9_1= new int[] {(int)(209 * maxWidth), (int)(323 * maxHeight)};
		ptrspt2_9_2= new int[] {(int)(243 * maxWidth), (int)(349 * maxHeight)};
        ptrspt2_10_1= new int[] {(int)(177 * maxWidth), (int)(342 * maxHeight)};
		ptrspt2_10_2= new int[] {(int)(209 * maxWidth), (int)(368 * maxHeight)};
		ptrspt2_11_1= new int[] {(int)(144 * maxWidth), (int)(363 * maxHeight)};
		ptrspt2_11_2= new int[] {(int)(177 * maxWidth), (int)(390 * maxHeight)};
		ptrspt2_12_1= new int[] {(int)(111 * maxWidth), (int)(384 * maxHeight)};
		ptrspt2_12_2= new int[] {(int)(145 * maxWidth), (int)(412 * maxHeight)};

		//section 3
		ptrspt3_1_1= new int[] {(int)(310 * maxWidth), (int)(189 * maxHeight)};
		// Short pairs for section 3, the first running from (310,189) to (326,201). Each following
		// pair steps up and to the right by 36 to 43 across and 21 to 27 up.
		ptrspt3_1_2= new int[] {(int)(326 * maxWidth), (int)(201 * maxHeight)};
        ptrspt3_2_1= new int[] {(int)(353 * maxWidth), (int)(163 * maxHeight)};
		ptrspt3_2_2= new int[] {(int)(367 * maxWidth), (int)(173 * maxHeight)};
        ptrspt3_3_1= new int[] {(int)(390 * maxWidth), (int)(136 * maxHeight)};
		ptrspt3_3_2= new int[] {(int)(404 * maxWidth), (int)(147 * maxHeight)};
        ptrspt3_4_1= new int[] {(int)(426 * maxWidth), (int)(115 * maxHeight)};
		ptrspt3_4_2= new int[] {(int)(441 * maxWidth), (int)(125 * maxHeight)};
		
		// Long pairs for section 3. They start at (371,278), which is 40 right of and 28 below
		// ptrspt2_5_1, and end with ptrspt3_12 at (151,419) to (187,449).
		ptrspt3_5_1= new int[] {(int)(371 * maxWidth), (int)(278 * maxHeight)};
		ptrspt3_5_2= new int[] {(int)(405 * maxWidth), (int)(303 * maxHeight)};
        ptrspt3_6_1= new int[] {(int)(342 * maxWidth), (int)(297 * maxHeight)};
		ptrspt3_6_2= new int[] {(int)(376 * maxWidth), (int)(321 * maxHeight)};
        ptrspt3_7_1= new int[] {(int)(311 * maxWidth), (int)(315 * maxHeight)};
		ptrspt3_7_2= new int[] {(int)(342 * maxWidth), (int)(337 * maxHeight)};
        ptrspt3_8_1= new int[] {(int)(282 * maxWidth), (int)(336 * maxHeight)};
		ptrspt3_8_2= new int[] {(int)(318 * maxWidth), (int)(363 * maxHeight)};
        ptrspt3_9_1= new int[] {(int)(249 * maxWidth), (int)(355 * maxHeight)};
		ptrspt3_9_2= new int[] {(int)(285 * maxWidth), (int)(383 * maxHeight)};
        ptrspt3_10_1= new int[] {(int)(218 * maxWidth), (int)(375 * maxHeight)};
		ptrspt3_10_2= new int[] {(int)(254 * maxWidth), (int)(405 * maxHeight)};
		ptrspt3_11_1= new int[] {(int)(185 * maxWidth), (int)(396 * maxHeight)};
		ptrspt3_11_2= new int[] {(int)(220 * maxWidth), (int)(426 * maxHeight)};
		ptrspt3_12_1= new int[] {(int)(151 * maxWidth), (int)(419 * maxHeight)};
		ptrspt3_12_2= new int[] {(int)(187 * maxWidth), (int)(449 * maxHeight)};

		// Two more falling pairs, each 15 across: ptrspt2_2_0 from (344,217) to (359,229), and
		// ptrspt2_2_00 from (458,195) to (473,204).
		ptrspt2_2_0_1= new int[] {(int)(344 * maxWidth), (int)(217 * maxHeight)};
		ptrspt2_2_0_2= new int[] {(int)(359 * maxWidth), (int)(229 * maxHeight)};

		ptrspt2_2_00_1= new int[] {(int)(458 * maxWidth), (int)(195 * maxHeight)};
		ptrspt2_2_00_2 =  new int[] {(int)(473 * maxWidth), (int)(204 * maxHeight)};


		// A two-point entry like the boxes above, except that its second point has the larger x
		// but the smaller y: (403,272), then (412,265), 9 across and 7 up.
		rc_0_00_1_2_3 = new int[][] {{(int)(403 * maxWidth), (int)(272 * maxHeight)}, {(int)(412 * maxWidth), (int)(265 * maxHeight)}};		


		// Eleven corner-pair boxes with the smaller point first, each 3 to 7 units wide and 3 to
		// 10 tall. They step down and to the left from (489,247) to (187,448), by 25 to 34 across
		// and 16 to 24 down each time.
		rcstpair1 = new int[][] {{(int)(489 * maxWidth), (int)(247 * maxHeight)}, {(int)(494 * maxWidth), (int)(254 * maxHeight)}};
		rcstpair2 = new int[][] {{(int)(464 * maxWidth), (int)(266 * maxHeight)}, {(int)(467 * maxWidth), (int)(270 * maxHeight)}};
		rcstpair3 = new int[][] {{(int)(434 * maxWidth), (int)(282 * maxHeight)}, {(int)(440 * maxWidth), (int)(288 * maxHeight)}};
		rcstpair4 = new int[][] {{(int)(406 * maxWidth), (int)(300 * maxHeight)}, {(int)(413 * maxWidth), (int)(310 * maxHeight)}};
		rcstpair5 = new int[][] {{(int)(377 * maxWidth), (int)(323 * maxHeight)}, {(int)(383 * maxWidth), (int)(327 * maxHeight)}};
		rcstpair6 = new int[][] {{(int)(348 * maxWidth), (int)(341 * maxHeight)}, {(int)(353 * maxWidth), (int)(346 * maxHeight)}};
		rcstpair7 = new int[][] {{(int)(318 * maxWidth), (int)(362 * maxHeight)}, {(int)(321 * maxWidth), (int)(369 * maxHeight)}};
		rcstpair8 = new int[][] {{(int)(286 * maxWidth), (int)(381 * maxHeight)}, {(int)(290 * maxWidth), (int)(388 * maxHeight)}};
		rcstpair9 = new int[][] {{(int)(254 * maxWidth), (int)(405 * maxHeight)}, {(int)(261 * maxWidth), (int)(408 * maxHeight)}};
		rcstpair10 = new int[][] {{(int)(221 * maxWidth), (int)(424 * maxHeight)}, {(int)(226 * maxWidth), (int)(430 * maxHeight)}};
		rcstpair11 = new int[][] {{(int)(187 * maxWidth), (int)(448 * maxHeight)}, {(int)(191 * maxWidth), (int)(454 * maxHeight)}};


}
}
