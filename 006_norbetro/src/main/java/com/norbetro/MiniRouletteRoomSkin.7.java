/*
 * Holds fixed coordinate pairs that lay out a mini roulette table skin: groups of four corner
 * points, two-point pairs, and one long list of single points, each stored as a small int array.
 * Nothing is computed. The values given as static initializers are written again, unchanged, by
 * resetPolyPts, which also assigns a much larger set of same-shaped fields that this class
 * inherits. Everything declared here is public, static and non-final, so every instance and any
 * other class reads, and may replace, the same arrays, and a reset through one instance is seen by
 * all.
 */
package com.norbetro;
import java.io.Serializable;

/**
 * Implementing Serializable does not carry this layout, because Java serialization skips static
 * fields. The p arrays below are neither written nor restored with an instance, so a deserialized
 * skin sees whatever the static arrays hold in the receiving JVM at that moment.
 */
public class MiniRouletteRoomSkin extends RoomSkin implements Serializable {

	/**
	 * Corners of one outline, taken in the order of the last digit: (421,140) top, (402,154) left,
	 * (455,187) bottom, (477,173) right. Joining them 1-2-3-4 and back to 1 traces the four sides
	 * without crossing. The shape is 75 wide (402 to 477) and 47 high (140 to 187), wider than any
	 * group from p11 on.
	 */
	public static int p01[] = { 421, 140 };
	public static int p02[] = { 402, 154 };
	public static int p03[] = { 455, 187 };
	public static int p04[] = { 477, 173 };

	/**
	 * Same outline width as the p01 group, 75 across from 461 to 536, shifted by (62,37) from p01
	 * to p001. Its corners follow the same top, left, bottom, right order.
	 */
	public static int p001[] = { 483, 177 };
	public static int p002[] = { 461, 191 };
	public static int p003[] = { 517, 226 };
	public static int p004[] = { 536, 213 };
	
	/**
	 * From here the groups come in threes. Each group has four corners numbered 1 to 4 by the last
	 * digit, in the same top, left, bottom, right order. For p11 the sides run (-19,+12),
	 * (+32,+20), (+18,-11) and (-31,-21), close to a parallelogram.
	 */
	public static int p11[] = { 396, 158 };
	public static int p12[] = { 377, 170 };
	public static int p13[] = { 409, 190 };
	public static int p14[] = { 427, 179 };

	/**
	 * One step along the triple from p11, with each corner moving about (+39,+26), e.g. p11
	 * (396,158) to p21 (435,184). p14 (427,179) and p21 (435,184) are 8 and 5 apart, so
	 * neighbouring outlines share no edge and a point in that gap lies inside neither.
	 */
	public static int p21[] = { 435, 184 };
	public static int p22[] = { 415, 195 };
	public static int p23[] = { 449, 218 };
	public static int p24[] = { 468, 205 };

	/**
	 * Steps about (+42,+27) from p21; p34 at x 511 is the rightmost corner of the p11 to p34
	 * groups.
	 */
	public static int p31[] = { 477, 211 };
	public static int p32[] = { 456, 222 };
	public static int p33[] = { 492, 245 };
	public static int p34[] = { 511, 232 };

	
	/**
	 * The next triple starts one row step from the first, p41 - p11 = (-27,+17). Every later
	 * triple repeats a shift of this kind, e.g. p71 - p41 = (-27,+14).
	 */
	public static int p41[] = { 369, 175 };
	public static int p42[] = { 349, 186 };
	public static int p43[] = { 380, 206 };
	public static int p44[] = { 400, 195 };

	public static int p51[] = { 410, 201 };
	public static int p52[] = { 390, 213 };
	public static int p53[] = { 423, 235 };
	public static int p54[] = { 442, 222 };

	/**
	 * p61 - p51 = (+39,+26), the same step as in the first triple, so the step within a triple
	 * stays nearly constant while the row steps below slowly grow.
	 */
	public static int p61[] = { 449, 227 };
	public static int p62[] = { 430, 240 };
	public static int p63[] = { 464, 262 };
	public static int p64[] = { 484, 249 };

	public static int p71[] = { 342, 189 };
	public static int p72[] = { 322, 202 };
	public static int p73[] = { 354, 225 };
	public static int p74[] = { 375, 211 };

	public static int p81[] = { 382, 218 };
	public static int p82[] = { 360, 229 };
	public static int p83[] = { 393, 252 };
	public static int p84[] = { 415, 239 };

	/**
	 * p91 (423,244) sits (+41,+26) from p81 (382,218), the third outline of this triple.
	 */
	public static int p91[] = { 423, 244 };
	public static int p92[] = { 401, 257 };
	public static int p93[] = { 437, 281 };
	public static int p94[] = { 457, 267 };

	/**
	 * Row step p101 - p71 = (-27,+18).
	 */
	public static int p101[] = { 315, 207 };
	public static int p102[] = { 294, 219 };
	public static int p103[] = { 326, 241 };
	public static int p104[] = { 347, 228 };

	public static int p111[] = { 354, 234 };
	public static int p112[] = { 333, 247 };
	public static int p113[] = { 367, 270 };
	public static int p114[] = { 387, 256 };

	public static int p121[] = { 395, 262 };
	public static int p122[] = { 373, 275 };
	public static int p123[] = { 408, 300 };
	public static int p124[] = { 430, 286 };

	/**
	 * The row step widens to -28 in x here, p131 - p101 = (-28,+15).
	 */
	public static int p131[] = { 287, 222 };
	public static int p132[] = { 265, 236 };
	public static int p133[] = { 297, 259 };
	public static int p134[] = { 319, 244 };

	public static int p141[] = { 325, 250 };
	public static int p142[] = { 304, 264 };
	public static int p143[] = { 337, 289 };
	public static int p144[] = { 358, 273 };

	public static int p151[] = { 367, 280 };
	public static int p152[] = { 345, 293 };
	public static int p153[] = { 378, 319 };
	public static int p154[] = { 401, 304 };

	/**
	 * Row step p161 - p131 = (-29,+18).
	 */
	public static int p161[] = { 258, 240 };
	public static int p162[] = { 235, 253 };
	public static int p163[] = { 267, 277 };
	public static int p164[] = { 290, 264 };

	public static int p171[] = { 296, 269 };
	public static int p172[] = { 275, 282 };
	public static int p173[] = { 308, 307 };
	public static int p174[] = { 331, 293 };

	public static int p181[] = { 338, 298 };
	public static int p182[] = { 315, 313 };
	public static int p183[] = { 350, 339 };
	public static int p184[] = { 372, 323 };

	/**
	 * The p191 outline is 57 wide (204 to 261) and 39 high (258 to 297), against 50 and 32 for
	 * p11. The outlines grow as x falls and y rises.
	 */
	public static int p191[] = { 229, 258 };
	public static int p192[] = { 204, 272 };
	public static int p193[] = { 237, 297 };
	public static int p194[] = { 261, 281 };

	public static int p201[] = { 267, 286 };
	public static int p202[] = { 243, 302 };
	public static int p203[] = { 277, 326 };
	public static int p204[] = { 300, 311 };

	public static int p211[] = { 308, 317 };
	public static int p212[] = { 284, 331 };
	public static int p213[] = { 320, 359 };
	public static int p214[] = { 343, 344 };

	/**
	 * Row step p221 - p191 = (-30,+18); the last corner of this triple, p244, reaches (311,363).
	 */
	public static int p221[] = { 199, 276 };
	public static int p222[] = { 174, 290 };
	public static int p223[] = { 205, 315 };
	public static int p224[] = { 230, 300 };

	public static int p231[] = { 237, 306 };
	public static int p232[] = { 213, 321 };
	public static int p233[] = { 246, 347 };
	public static int p234[] = { 270, 331 };

	public static int p241[] = { 276, 337 };
	public static int p242[] = { 252, 351 };
	public static int p243[] = { 287, 380 };
	public static int p244[] = { 311, 363 };

	/**
	 * The p251 outline is 58 wide (142 to 200) and 40 high (294 to 334), with a row step of
	 * (-32,+18) from p221.
	 */
	public static int p251[] = { 167, 294 };
	public static int p252[] = { 142, 309 };
	public static int p253[] = { 173, 334 };
	public static int p254[] = { 200, 319 };

	public static int p261[] = { 206, 324 };
	public static int p262[] = { 180, 339 };
	public static int p263[] = { 213, 367 };
	public static int p264[] = { 240, 351 };

	public static int p271[] = { 246, 356 };
	public static int p272[] = { 221, 372 };
	public static int p273[] = { 255, 400 };
	public static int p274[] = { 279, 384 };

	/**
	 * Last static declared in this class. Its initial value (134,314) equals what resetPolyPts
	 * writes, one row step of (-33,+20) from p251.
	 */
	public static int p281[] = { 134, 314 };
	
	
	
	
	// Restores every polygon point and region of the table layout to its default coordinates.
	private void resetPolyPts() {
		// Each assignment builds a new array rather than writing into the old one, so a reference
		// taken before the reset keeps its old values. The names p01 to p281 resolve to this
		// class's own statics, which hide any inherited field of the same name.
		p01 =  new int[]{ 421, 140 };
		p02 = new int[]{ 402, 154 };
		p03 = new int[]{ 455, 187 };
		p04 = new int[]{ 477, 173 };

		p001 =  new int[]{ 483, 177 };
		p002 = new int[]{ 461, 191 };
		p003 = new int[]{ 517, 226 };
		p004 = new int[]{ 536, 213 };
		
		// The values from here to p281 repeat the static initializers above one for one. Changing
		// a coordinate in only one of the two places makes the layout after a reset differ from
		// the layout at class load.
		p11 =  new int[]{ 396, 158 };
		p12 = new int[]{ 377, 170 };
		p13 = new int[]{ 409, 190 };
		p14 = new int[]{ 427, 179 };

		p21 =  new int[]{ 435, 184 };
		p22 = new int[]{ 415, 195 };
		p23 = new int[]{ 449, 218 };
		p24 = new int[]{ 468, 205 };

		p31 =  new int[]{ 477, 211 };
		p32 = new int[]{ 456, 222 };
		p33 = new int[]{ 492, 245 };
		p34 = new int[]{ 511, 232 };

		
		p41 =  new int[]{ 369, 175 };
		p42 = new int[]{ 349, 186 };
		p43 = new int[]{ 380, 206 };
		p44 = new int[]{ 400, 195 };

		p51 =  new int[]{ 410, 201 };
		p52 = new int[]{ 390, 213 };
		p53 = new int[]{ 423, 235 };
		p54 = new int[]{ 442, 222 };

		p61 =  new int[]{ 449, 227 };
		p62 = new int[]{ 430, 240 };
		p63 = new int[]{ 464, 262 };
		p64 = new int[]{ 484, 249 };

		p71 =  new int[]{ 342, 189 };
		p72 = new int[]{ 322, 202 };
		p73 = new int[]{ 354, 225 };
		p74 = new int[]{ 375, 211 };

		p81 =  new int[]{ 382, 218 };
		p82 = new int[]{ 360, 229 };
		p83 = new int[]{ 393, 252 };
		p84 = new int[]{ 415, 239 };

		p91 =  new int[]{ 423, 244 };
		p92 = new int[]{ 401, 257 };
		p93 = new int[]{ 437, 281 };
		p94 = new int[]{ 457, 267 };

		p101 =  new int[]{ 315, 207 };
		p102 = new int[]{ 294, 219 };
		p103 = new int[]{ 326, 241 };
		p104 = new int[]{ 347, 228 };

		p111 =  new int[]{ 354, 234 };
		p112 = new int[]{ 333, 247 };
		p113 = new int[]{ 367, 270 };
		p114 = new int[]{ 387, 256 };

		p121 =  new int[]{ 395, 262 };
		p122 = new int[]{ 373, 275 };
		p123 = new int[]{ 408, 300 };
		p124 = new int[]{ 430, 286 };

		p131 =  new int[]{ 287, 222 };
		p132 = new int[]{ 265, 236 };
		p133 = new int[]{ 297, 259 };
		p134 = new int[]{ 319, 244 };

		p141 =  new int[]{ 325, 250 };
		p142 = new int[]{ 304, 264 };
		p143 = new int[]{ 337, 289 };
		p144 = new int[]{ 358, 273 };

		p151 =  new int[]{ 367, 280 };
		p152 = new int[]{ 345, 293 };
		p153 = new int[]{ 378, 319 };
		p154 = new int[]{ 401, 304 };

		p161 =  new int[]{ 258, 240 };
		p162 = new int[]{ 235, 253 };
		p163 = new int[]{ 267, 277 };
		p164 = new int[]{ 290, 264 };

		p171 =  new int[]{ 296, 269 };
		p172 = new int[]{ 275, 282 };
		p173 = new int[]{ 308, 307 };
		p174 = new int[]{ 331, 293 };

		p181 =  new int[]{ 338, 298 };
		p182 = new int[]{ 315, 313 };
		p183 = new int[]{ 350, 339 };
		p184 = new int[]{ 372, 323 };

		p191 =  new int[]{ 229, 258 };
		p192 = new int[]{ 204, 272 };
		p193 = new int[]{ 237, 297 };
		p194 = new int[]{ 261, 281 };

		p201 =  new int[]{ 267, 286 };
		p202 = new int[]{ 243, 302 };
		p203 = new int[]{ 277, 326 };
		p204 = new int[]{ 300, 311 };

		p211 =  new int[]{ 308, 317 };
		p212 = new int[]{ 284, 331 };
		p213 = new int[]{ 320, 359 };
		p214 = new int[]{ 343, 344 };

		p221 =  new int[]{ 199, 276 };
		p222 = new int[]{ 174, 290 };
		p223 = new int[]{ 205, 315 };
		p224 = new int[]{ 230, 300 };

		p231 =  new int[]{ 237, 306 };
		p232 = new int[]{ 213, 321 };
		p233 = new int[]{ 246, 347 };
		p234 = new int[]{ 270, 331 };

		p241 =  new int[]{ 276, 337 };
		p242 = new int[]{ 252, 351 };
		p243 = new int[]{ 287, 380 };
		p244 = new int[]{ 311, 363 };

		p251 =  new int[]{ 167, 294 };
		p252 = new int[]{ 142, 309 };
		p253 = new int[]{ 173, 334 };
		p254 = new int[]{ 200, 319 };

		p261 =  new int[]{ 206, 324 };
		p262 = new int[]{ 180, 339 };
		p263 = new int[]{ 213, 367 };
		p264 = new int[]{ 240, 351 };

		p271 =  new int[]{ 246, 356 };
		p272 = new int[]{ 221, 372 };
		p273 = new int[]{ 255, 400 };
		p274 = new int[]{ 279, 384 };

		p281 =  new int[]{ 134, 314 };
		// No field from p282 onward is declared in this class, so these assignments land in
		// inherited fields. Declaring one of these names here would redirect its assignment to the
		// new field. p281 to p284 close the outline (134,314), (109,328), (140,354), (167,338),
		// which is 58 wide.
		p282 = new int[]{ 109, 328 };
		p283 = new int[]{ 140, 354 };
		p284 = new int[]{ 167, 338 };

		p291 =  new int[]{ 173, 344 };
		p292 = new int[]{ 147, 361 };
		p293 = new int[]{ 181, 387 };
		p294 = new int[]{ 207, 371 };

		p301 =  new int[]{ 214, 377 };
		p302 = new int[]{ 187, 394 };
		p303 = new int[]{ 222, 424 };
		p304 = new int[]{ 248, 405 };

		// Starts the last triple, a row step of (-32,+18) from p281.
		p311 =  new int[]{ 102, 332 };
		p312 = new int[]{ 76, 349 };
		p313 = new int[]{ 107, 375 };
		p314 = new int[]{ 134, 358 };

		p321 =  new int[]{ 141, 365 };
		p322 = new int[]{ 114, 381 };
		p323 = new int[]{ 148, 410 };
		p324 = new int[]{ 174, 392 };

		p331 =  new int[]{ 180, 398 };
		p332 = new int[]{ 154, 415 };
		p333 = new int[]{ 189, 444 };
		p334 = new int[]{ 215, 427 };

		// The p341 outline is 57 wide (42 to 99) and 44 high (353 to 397), the tallest of the
		// small four-corner groups.
		p341 =  new int[]{ 68, 353 };
		p342 = new int[]{ 42, 368 };
		p343 = new int[]{ 72, 397 };
		p344 = new int[]{ 99, 379 };

		p351 =  new int[]{ 107, 387 };
		p352 = new int[]{ 79, 402 };
		p353 = new int[]{ 112, 431 };
		p354 = new int[]{ 140, 413 };

		// Last small outline, from (147,420) to (180,449), ending the run of twelve triples that
		// began at p11.
		p361 =  new int[]{ 147, 420 };
		p362 = new int[]{ 120, 438 };
		p363 = new int[]{ 152, 467 };
		p364 = new int[]{ 180, 449 };

		// Three more outlines continuing the row past p341, since p1_2to1_1 (34,372) is a
		// (-34,+19) step from p341. Each sits about (+38,+34) from the one before, e.g. (34,372)
		// to (72,406). p1_2to1_2 at x 6 is the smallest x written in this method.
		p1_2to1_1 =  new int[]{ 34, 372 };
		p1_2to1_2 = new int[]{ 6, 389 };
		p1_2to1_3 = new int[]{ 37, 416 };
		p1_2to1_4 = new int[]{ 65, 400 };

		p2_2to1_1 =  new int[]{ 72, 406 };
		p2_2to1_2 = new int[]{ 43, 424 };
		p2_2to1_3 = new int[]{ 77, 454 };
		p2_2to1_4 = new int[]{ 105, 435 };

		p3_2to1_1 =  new int[]{ 111, 441 };
		p3_2to1_2 = new int[]{ 82, 460 };
		p3_2to1_3 = new int[]{ 117, 491 };
		p3_2to1_4 = new int[]{ 145, 472 };

		// Long bands rather than small cells: p3_12 spans from (160,473) to (320,418), about 160
		// across. Its corners start at the left point and go bottom, right, top, the same turning
		// direction as the small groups but starting at a different corner. The bands follow each
		// other up and to the right: p3_12, then p2_12, then p1_12.
		p3_12_1 =  new int[]{ 160, 473 };
		p3_12_2 = new int[]{ 197, 505 };
		p3_12_3 = new int[]{ 320, 418 };
		p3_12_4 = new int[]{ 286, 391 };

		p2_12_1 =  new int[]{ 297, 384 };
		p2_12_2 = new int[]{ 332, 413 };
		p2_12_3 = new int[]{ 444, 335 };
		p2_12_4 = new int[]{ 409, 310 };

		p1_12_1 =  new int[]{ 418, 305 };
		p1_12_2 = new int[]{ 451, 328 };
		p1_12_3 = new int[]{ 554, 260 };
		p1_12_4 = new int[]{ 518, 237 };

		// Six more bands, listed from lower-left to upper-right. Corner 1 moves (204,514),
		// (274,464), (339,419), (401,376), (458,336), (515,297) for p19_36, pODD, pRED, pBLACK,
		// pEVEN and p1_18. p19_36_2 at y 545 is the largest y written in this method.
		p19_36_1 =  new int[]{ 204, 514 };
		p19_36_2 = new int[]{ 241, 545 };
		p19_36_3 = new int[]{ 303, 502 };
		p19_36_4 = new int[]{ 265, 470 };

		pODD_1 =  new int[]{ 274, 464 };
		pODD_2 = new int[]{ 311, 497 };
		pODD_3 = new int[]{ 368, 455 };
		pODD_4 = new int[]{ 331, 425 };

		pRED_1 =  new int[]{ 339, 419 };
		pRED_2 = new int[]{ 375, 447 };
		pRED_3 = new int[]{ 431, 410 };
		pRED_4 = new int[]{ 394, 381 };

		pBLACK_1 =  new int[]{ 401, 376 };
		pBLACK_2 = new int[]{ 440, 405 };
		pBLACK_3 = new int[]{ 490, 367 };
		pBLACK_4 = new int[]{ 453, 341 };

		// Spelled pEVEN1 to pEVEN4, without the underscore the other groups put before the corner
		// digit; each assignment has to use exactly that name.
		pEVEN1 =  new int[]{ 458, 336 };
		pEVEN2 = new int[]{ 499, 363 };
		pEVEN3 = new int[]{ 545, 327 };
		pEVEN4 = new int[]{ 508, 302 };

		p1_18_1 =  new int[]{ 515, 297 };
		p1_18_2 = new int[]{ 554, 323 };
		p1_18_3 = new int[]{ 599, 289 };
		p1_18_4 = new int[]{ 563, 266 };

		// One table of 161 two-value entries, replaced as a whole. Nothing labels the entries, so
		// position is the only key, and inserting or removing one shifts every later index. Entry
		// 0 (460,170) lies inside the p01 outline. Entry k for k from 1 to 36 lies inside the
		// outline of group k: entry 1 (390,164) inside p11 to p14, and entry 36 (138,435) inside
		// p361 to p364. Entry 37 (491,194) lies inside the p001 outline. From entry 50, (410,176),
		// runs of 12 step about (-27,+18).
		region_coords = new int[][] { { 460, 170 }, { 390, 164 }, { 431, 190 }, { 471, 215 }, { 366, 182 }, { 406, 207 }, { 446, 234 }, { 334, 196 }, { 379, 224 },
				{ 418, 252 }, { 309, 214 }, { 350, 243 }, { 388, 269 }, { 282, 229 }, { 321, 259 }, { 363, 287 }, { 250, 251 }, { 293, 279 }, { 334, 304 },
				{ 224, 269 }, { 261, 296 }, { 301, 329 }, { 191, 283 }, { 232, 315 }, { 270, 344 }, { 162, 302 }, { 197, 337 }, { 240, 368 }, { 129, 320 },
				{ 167, 355 }, { 208, 391 }, { 96, 342 }, { 132, 379 }, { 172, 411 }, { 60, 364 }, { 98, 399 }, { 138, 435 }, { 491, 194 }, { 25, 392 },
				{ 57, 424 }, { 98, 459 }, { 224, 450 }, { 342, 372 }, { 461, 289 }, { 238, 505 }, { 305, 461 }, { 370, 414 }, { 430, 371 }, { 490, 330 },
				{ 544, 292 }, { 410, 176 }, { 383, 194 }, { 355, 210 }, { 328, 227 }, { 300, 245 }, { 266, 262 }, { 239, 281 }, { 208, 299 }, { 177, 321 },
				{ 147, 337 }, { 110, 360 }, { 75, 381 }, { 450, 203 }, { 422, 219 }, { 394, 239 }, { 365, 257 }, { 338, 274 }, { 310, 291 }, { 281, 313 },
				{ 250, 330 }, { 216, 353 }, { 185, 373 }, { 150, 394 }, { 116, 419 }, { 456, 183 }, { 404, 156 }, { 378, 173 }, { 349, 187 }, { 322, 205 },
				{ 297, 220 }, { 264, 237 }, { 238, 257 }, { 206, 276 }, { 177, 296 }, { 143, 314 }, { 109, 333 }, { 75, 353 }, { 441, 185 }, { 416, 198 },
				{ 393, 215 }, { 363, 232 }, { 335, 250 }, { 305, 267 }, { 276, 286 }, { 242, 307 }, { 214, 326 }, { 181, 345 }, { 149, 368 }, { 115, 390 },
				{ 483, 206 }, { 458, 226 }, { 433, 243 }, { 403, 260 }, { 376, 279 }, { 347, 299 }, { 314, 317 }, { 285, 336 }, { 254, 357 }, { 221, 378 },
				{ 190, 397 }, { 156, 422 }, { 456, 197 }, { 448, 188 }, { 424, 173 }, { 468, 201 }, { 372, 152 }, { 345, 165 }, { 319, 181 }, { 290, 200 },
				{ 261, 216 }, { 233, 234 }, { 201, 252 }, { 171, 271 }, { 140, 287 }, { 107, 307 }, { 74, 328 }, { 40, 346 }, { 396, 185 }, { 370, 203 },
				{ 342, 219 }, { 315, 236 }, { 284, 253 }, { 254, 272 }, { 223, 290 }, { 193, 307 }, { 159, 330 }, { 127, 350 }, { 93, 367 }, { 440, 211 },
				{ 409, 229 }, { 381, 247 }, { 353, 267 }, { 325, 285 }, { 295, 301 }, { 268, 319 }, { 231, 341 }, { 198, 362 }, { 166, 381 }, { 136, 406 },
				{ 492, 251 }, { 465, 269 }, { 437, 287 }, { 409, 306 }, { 380, 325 }, { 350, 345 }, { 320, 365 }, { 288, 386 }, { 255, 407 }, { 222, 429 },
				{ 188, 452 }, { 518, 233 } };

		// Two-point pairs whose second point sits 4 to 11 to the right of and 3 to 7 below the
		// first. cor1 to cor11 run from (404,193) to (103,379), an average step of (-30,+19).
		// cor12 to cor22 repeat the run starting at (445,221), which is (+41,+28) from cor1.
		cor1 = new int[][] { { 404, 193 }, { 412, 198 } };
		cor2 = new int[][] { { 379, 211 }, { 385, 216 } };
		cor3 = new int[][] { { 351, 227 }, { 357, 234 } };
		cor4 = new int[][] { { 320, 245 }, { 331, 248 } };
		cor5 = new int[][] { { 292, 263 }, { 301, 268 } };
		cor6 = new int[][] { { 262, 281 }, { 272, 286 } };
		cor7 = new int[][] { { 233, 299 }, { 241, 303 } };
		cor8 = new int[][] { { 201, 318 }, { 210, 323 } };
		cor9 = new int[][] { { 169, 338 }, { 178, 341 } };
		cor10 = new int[][] { { 136, 358 }, { 144, 363 } };
		cor11 = new int[][] { { 103, 379 }, { 111, 384 } };
		cor12 = new int[][] { { 445, 221 }, { 454, 226 } };
		cor13 = new int[][] { { 418, 238 }, { 426, 243 } };
		cor14 = new int[][] { { 389, 255 }, { 398, 260 } };
		cor15 = new int[][] { { 362, 274 }, { 369, 278 } };
		cor16 = new int[][] { { 331, 290 }, { 342, 297 } };
		cor17 = new int[][] { { 304, 311 }, { 311, 315 } };
		cor18 = new int[][] { { 273, 331 }, { 282, 336 } };
		cor19 = new int[][] { { 242, 351 }, { 249, 355 } };
		cor20 = new int[][] { { 213, 370 }, { 217, 375 } };
		cor21 = new int[][] { { 177, 391 }, { 185, 397 } };
		cor22 = new int[][] { { 144, 414 }, { 151, 420 } };
		
		// Twelve pairs per series, three series in all. In each pair the _2 point lies up and to
		// the right of the _1 point: (+18,-10) for ptsts1 and (+26,-16) for ptsts12, so the
		// segments lengthen toward the lower-left like the outlines.
		ptsts1_1 = new int[]{ 376, 166 };
		ptsts1_2 = new int[]{ 394, 156 };
		ptsts2_1 = new int[]{ 348, 183 };
		ptsts2_2 = new int[]{ 364, 174 };
		ptsts3_1 = new int[]{ 320, 200 };
		ptsts3_2 = new int[]{ 340, 188 };
		ptsts4_1 = new int[]{ 291, 216 };
		ptsts4_2 = new int[]{ 311, 204 };
		ptsts5_1 = new int[]{ 264, 232 };
		ptsts5_2 = new int[]{ 283, 221 };
		ptsts6_1 = new int[]{ 233, 251 };
		ptsts6_2 = new int[]{ 254, 238 };
		ptsts7_1 = new int[]{ 204, 268 };
		ptsts7_2 = new int[]{ 225, 256 };
		ptsts8_1 = new int[]{ 173, 287 };
		ptsts8_2 = new int[]{ 193, 275 };
		ptsts9_1 = new int[]{ 143, 305 };
		ptsts9_2 = new int[]{ 164, 292 };
		ptsts10_1 = new int[]{ 110, 324 };
		ptsts10_2 = new int[]{ 131, 311 };
		ptsts11_1 = new int[]{ 77, 344 };
		ptsts11_2 = new int[]{ 98, 331 };
		ptsts12_1 = new int[]{ 37, 367 };
		ptsts12_2 = new int[]{ 63, 351 };	
		
		// The second series begins at (414,194), (+38,+28) from ptsts1_1, and its twelfth pair
		// reaches from (73,402) to (103,384).
		ptsts2_1_1 = new int[]{ 414, 194 };
		ptsts2_1_2 = new int[]{ 431, 182 };
		ptsts2_2_1 = new int[]{ 386, 211 };
		ptsts2_2_2 = new int[]{ 407, 198 };
		ptsts2_3_1 = new int[]{ 359, 227 };
		ptsts2_3_2 = new int[]{ 378, 215 };
		ptsts2_4_1 = new int[]{ 331, 244 };
		ptsts2_4_2 = new int[]{ 351, 232 };
		ptsts2_5_1 = new int[]{ 302, 262 };
		ptsts2_5_2 = new int[]{ 323, 249 };
		ptsts2_6_1 = new int[]{ 272, 280 };
		ptsts2_6_2 = new int[]{ 291, 269 };
		ptsts2_7_1 = new int[]{ 241, 300 };
		ptsts2_7_2 = new int[]{ 262, 287 };
		ptsts2_8_1 = new int[]{ 212, 316 };
		ptsts2_8_2 = new int[]{ 233, 304 };
		ptsts2_9_1 = new int[]{ 180, 337 };
		ptsts2_9_2 = new int[]{ 201, 324 };
		ptsts2_10_1 = new int[]{ 144, 359 };
		ptsts2_10_2 = new int[]{ 171, 342 };
		ptsts2_11_1 = new int[]{ 111, 379 };
		ptsts2_11_2 = new int[]{ 138, 363 };
		ptsts2_12_1 = new int[]{ 73, 402 };
		ptsts2_12_2 = new int[]{ 103, 384 };

		// The third series is shifted again by (+40,+27) from the second; ptsts3_12_1 at (113,438)
		// is its lowest-left point.
		ptsts3_1_1 = new int[]{ 454, 221 };
		ptsts3_1_2 = new int[]{ 472, 209 };
		ptsts3_2_1 = new int[]{ 427, 237 };
		ptsts3_2_2 = new int[]{ 445, 226 };
		ptsts3_3_1 = new int[]{ 399, 256 };
		ptsts3_3_2 = new int[]{ 418, 243 };
		ptsts3_4_1 = new int[]{ 370, 274 };
		ptsts3_4_2 = new int[]{ 392, 260 };
		ptsts3_5_1 = new int[]{ 342, 292 };
		ptsts3_5_2 = new int[]{ 363, 278 };
		ptsts3_6_1 = new int[]{ 312, 311 };
		ptsts3_6_2 = new int[]{ 334, 297 };
		ptsts3_7_1 = new int[]{ 282, 330 };
		ptsts3_7_2 = new int[]{ 305, 315 };
		ptsts3_8_1 = new int[]{ 249, 351 };
		ptsts3_8_2 = new int[]{ 272, 336 };
		ptsts3_9_1 = new int[]{ 218, 371 };
		ptsts3_9_2 = new int[]{ 242, 355 };
		ptsts3_10_1 = new int[]{ 185, 392 };
		ptsts3_10_2 = new int[]{ 211, 375 };
		ptsts3_11_1 = new int[]{ 152, 413 };
		ptsts3_11_2 = new int[]{ 177, 397 };
		ptsts3_12_1 = new int[]{ 113, 438 };
		ptsts3_12_2 = new int[]{ 143, 419 };

		
		// Unlike the ptrspt pairs that follow, this pair rises to the right, from (460,190) to
		// (473,180), a step of (+13,-10).
		ptrspt0_00_1 = new int[]{ 460, 190 };
		ptrspt0_00_2 = new int[]{ 473, 180 };	
		

		// The pairs from here fall to the right: ptrspt0_1 goes (+34,+21) and ptrspt1_2 goes
		// (+31,+20), the opposite slope to the ptsts segments.
		ptrspt0_1_1 = new int[]{ 397, 155 };
		ptrspt0_1_2 = new int[]{ 431, 176 };	
		
		
		// Series 1 and 2 cover indices 2 to 12, while series 3 below starts at 1. Within a series
		// each index steps about (-26,+17), e.g. ptrspt1_2_1 (373,172) to ptrspt1_3_1 (347,189).
		ptrspt1_2_1 = new int[]{ 373, 172 };
		ptrspt1_2_2 = new int[]{ 404, 192 };	
		ptrspt1_3_1 = new int[]{ 347, 189 };
		ptrspt1_3_2 = new int[]{ 378, 209 };	
		ptrspt1_4_1 = new int[]{ 318, 204 };
		ptrspt1_4_2 = new int[]{ 350, 226 };	
		ptrspt1_5_1 = new int[]{ 290, 221 };
		ptrspt1_5_2 = new int[]{ 322, 243 };	
		ptrspt1_6_1 = new int[]{ 260, 237 };
		ptrspt1_6_2 = new int[]{ 292, 260 };	
		ptrspt1_7_1 = new int[]{ 232, 256 };
		ptrspt1_7_2 = new int[]{ 264, 279 };	
		ptrspt1_8_1 = new int[]{ 200, 272 };
		ptrspt1_8_2 = new int[]{ 232, 297 };	
		ptrspt1_9_1 = new int[]{ 170, 292 };
		ptrspt1_9_2 = new int[]{ 202, 316 };	
		ptrspt1_10_1 = new int[]{ 139, 311 };
		ptrspt1_10_2 = new int[]{ 170, 337 };	
		ptrspt1_11_1 = new int[]{ 103, 328 };
		ptrspt1_11_2 = new int[]{ 137, 356 };	
		ptrspt1_12_1 = new int[]{ 72, 350 };
		ptrspt1_12_2 = new int[]{ 105, 377 };		
		
		// Series 2 starts at (412,198), (+39,+26) from series 1 at the same index, matching the
		// step within the outline triples.
		ptrspt2_2_1 = new int[]{ 412, 198 };
		ptrspt2_2_2 = new int[]{ 445, 219 };	
		ptrspt2_3_1 = new int[]{ 385, 214 };
		ptrspt2_3_2 = new int[]{ 418, 236 };	
		ptrspt2_4_1 = new int[]{ 359, 233 };
		ptrspt2_4_2 = new int[]{ 390, 254 };	
		ptrspt2_5_1 = new int[]{ 331, 250 };
		ptrspt2_5_2 = new int[]{ 364, 273 };	
		ptrspt2_6_1 = new int[]{ 301, 267 };
		ptrspt2_6_2 = new int[]{ 331, 288 };	
		ptrspt2_7_1 = new int[]{ 271, 286 };
		ptrspt2_7_2 = new int[]{ 304, 310 };	
		ptrspt2_8_1 = new int[]{ 240, 303 };
		ptrspt2_8_2 = new int[]{ 275, 330 };	
		ptrspt2_9_1 = new int[]{ 209, 323 };
		ptrspt2_9_2 = new int[]{ 243, 349 };	
		ptrspt2_10_1 = new int[]{ 177, 342 };
		ptrspt2_10_2 = new int[]{ 209, 368 };	
		ptrspt2_11_1 = new int[]{ 144, 363 };
		ptrspt2_11_2 = new int[]{ 177, 390 };	
		ptrspt2_12_1 = new int[]{ 111, 384 };
		ptrspt2_12_2 = new int[]{ 145, 412 };		
		
		// Series 3 starts at index 1 with a pair spanning (+38,+25), from (478,207) to (516,232).
		ptrspt3_1_1 = new int[]{ 478, 207 };
		ptrspt3_1_2 = new int[]{ 516, 232 };		
		ptrspt3_2_1 = new int[]{ 454, 226 };
		ptrspt3_2_2 = new int[]{ 489, 248 };	
		ptrspt3_3_1 = new int[]{ 426, 242 };
		ptrspt3_3_2 = new int[]{ 457, 262 };	
		ptrspt3_4_1 = new int[]{ 399, 260 };
		ptrspt3_4_2 = new int[]{ 434, 283 };	
		ptrspt3_5_1 = new int[]{ 371, 278 };
		ptrspt3_5_2 = new int[]{ 405, 303 };	
		ptrspt3_6_1 = new int[]{ 342, 297 };
		ptrspt3_6_2 = new int[]{ 376, 321 };	
		ptrspt3_7_1 = new int[]{ 311, 315 };
		ptrspt3_7_2 = new int[]{ 342, 337 };	
		ptrspt3_8_1 = new int[]{ 282, 336 };
		ptrspt3_8_2 = new int[]{ 318, 363 };	
		ptrspt3_9_1 = new int[]{ 249, 355 };
		ptrspt3_9_2 = new int[]{ 285, 383 };	
		ptrspt3_10_1 = new int[]{ 218, 375 };
		ptrspt3_10_2 = new int[]{ 254, 405 };	
		ptrspt3_11_1 = new int[]{ 185, 396 };
		ptrspt3_11_2 = new int[]{ 220, 426 };	
		ptrspt3_12_1 = new int[]{ 151, 419 };
		ptrspt3_12_2 = new int[]{ 187, 449 };		
		
		// Two short pairs with the same falling slope, (+13,+8) and (+15,+9), much shorter than
		// the 31 to 38 wide pairs of the series above.
		ptrspt2_2_0_1 = new int[]{ 438, 181 };
		ptrspt2_2_0_2 = new int[]{ 451, 189 };	
		
		ptrspt2_2_00_1 = new int[]{ 458, 195 };
		ptrspt2_2_00_2 = new int[]{ 473, 204 };
		
		
		// Two-point boxes like the cor fields, with the second point 3 to 9 to the right of and 3
		// to 10 below the first. After the rc_0_00_1_2_3 pair at (515,231), rcstpair1 to
		// rcstpair11 step from (489,247) to (187,448), about (-30,+20) each.
		rc_0_00_1_2_3 = new int[][]{ { 515, 231 }, { 524, 234 }};
		rcstpair1 = new int[][]{ { 489, 247 }, { 494, 254 }};
		rcstpair2 = new int[][]{ { 464, 266 }, { 467, 270 }};
		rcstpair3 = new int[][]{ { 434, 282 }, { 440, 288 }};
		rcstpair4 = new int[][]{ { 406, 300 }, { 413, 310 }};
		rcstpair5 = new int[][]{ { 377, 323 }, { 383, 327 }};
		rcstpair6 = new int[][]{ { 348, 341 }, { 353, 346 }};
		rcstpair7 = new int[][]{ { 318, 362 }, { 321, 369 }};
		rcstpair8 = new int[][]{ { 286, 381 }, { 290, 388 }};
		rcstpair9 = new int[][]{ { 254, 405 }, { 261, 408 }};
		rcstpair10 = new int[][]{ { 221, 424 }, { 226, 430 }};
		rcstpair11 = new int[][]{ { 187, 448 }, { 191, 454 }};
	}
	
}
