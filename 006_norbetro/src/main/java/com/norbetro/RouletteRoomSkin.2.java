/*
 * Holds fixed coordinate tables for a roulette layout and no behaviour: every member is a public
 * static int array or int constant that other code reads. Single points are {x, y} pairs.
 * Rectangles are four ints where the third value exceeds the first and the fourth exceeds the
 * second. Small two-point boxes are written {{x, y}, {x, y}}. The reg_ arrays gather those boxes
 * by reference, and the per-number tables c, a and b share one 0 to 37 index that the POS_
 * constants repeat, so related tables must be edited together.
 */
package com.norbetro;
import java.io.Serializable;

/**
 * Every field is static, so serializing an instance writes none of these tables; a receiving side
 * sees only the values of its own loaded class.
 */
public class RouletteRoomSkin extends RoomSkin implements Serializable{

	/**
	 * Each rc array holds four ints whose third value exceeds the first and whose fourth exceeds
	 * the second, as in rc24 (312 > 250, 363 > 352). Being final fixes only the array reference,
	 * so any code can still overwrite the elements.
	 */
	public static final int rc24[] = { 250, 352, 312, 363 };
	public static final int rc25[] = { 140, 308, 199, 319 };
	public static final int rc26[] = { 179, 340, 240, 351 };
	public static final int rc27[] = { 219, 371, 282, 385 };
	public static final int rc28[] = { 109, 327, 167, 338 };
	public static final int rc29[] = { 145, 359, 206, 370 };
	public static final int rc30[] = { 186, 392, 249, 405 };
	public static final int rc31[] = { 75, 347, 134, 358 };
	public static final int rc32[] = { 112, 380, 175, 392 };
	public static final int rc33[] = { 152, 415, 217, 428 };
	public static final int rc34[] = { 39, 368, 101, 379 };
	public static final int rc35[] = { 78, 401, 140, 413 };
	public static final int rc36[] = { 117, 437, 182, 449 };
	/**
	 * rcRED through rcT12_2 hold the same values, in the same order, as POS_RED through
	 * POS_TLine_2 below. They are separate array objects, so editing an element in one set leaves
	 * the other unchanged.
	 */
	public static final int rcRED[] = { 360, 406, 418, 422 };
	public static final int rcBlack[] = { 430, 354, 477, 388 };
	public static final int rcEven[] = { 484, 316, 525, 348 };
	public static final int rcOdd[] = { 305, 440, 337, 485 };
	public static final int rcF18[] = { 546, 274, 579, 308 };
	public static final int rcN18[] = { 240, 484, 269, 534 };
	public static final int rcFLine[] = { 2, 389, 71, 402 };
	public static final int rcSLine[] = { 50, 415, 110, 438 };
	public static final int rcTLine[] = { 79, 460, 151, 474 };
	public static final int rcF12[] = { 459, 269, 519, 295 };
	public static final int rcS12[] = { 327, 359, 377, 390 };
	/**
	 * rcT12_2's third value, 226, is one less than rcT12_1's first value, 227, so the two
	 * rectangles meet edge to edge along the first axis.
	 */
	public static final int rcT12_1[] = { 227, 420, 287, 456 };
	public static final int rcT12_2[] = { 196, 455, 226, 493 };

	/**
	 * rc_0_00_1_2_3 is not final and is not placed in reg_six_nos or reg_three_nos. Like the
	 * rcstpair boxes, its second point has the larger x and the larger y (515,231 to 524,234).
	 */
	public static int rc_0_00_1_2_3[][] = { { 515, 231 } , {524 , 234}  } ;
	/**
	 * rcstpair1 to rcstpair11 are boxes only a few units across. From each box to the next, x
	 * drops by 25 to 34 and y rises by 16 to 24 (489,247 then 464,266), so the boxes run along a
	 * diagonal.
	 */
	public static int rcstpair1[][] = { { 489, 247 } , { 494, 254} };
	public static int rcstpair2[][] = { { 464, 266}, {467 , 270 } };
	public static int rcstpair3[][] = { { 434, 282}, { 440,288 } };
	public static int rcstpair4[][] = { { 406, 300}, {413 , 310} };
	public static int rcstpair5[][] = { {377 , 323}, {383 , 327} };
	public static int rcstpair6[][] = { {348 , 341}, {353 , 346} };
	public static int rcstpair7[][] = { {318 ,362 }, {  321,369} };
	public static int rcstpair8[][] = { { 286, 381}, {  290,388 } };
	public static int rcstpair9[][] = { {254 , 405}, {261 , 408} };
	public static int rcstpair10[][] = { {221 , 424 }, {226 , 430} };
	public static int rcstpair11[][] = { {187 , 448}, {191 , 454 } };

	/**
	 * reg_six_nos stores references, not copies: reg_six_nos[0] is the same object as rcstpair1,
	 * so writing reg_six_nos[0][1][0] also changes rcstpair1. Index i holds rcstpair(i+1), for i
	 * from 0 to 10. Reassigning an rcstpair field after class initialization leaves this table
	 * pointing at the old array.
	 */
	public static final int reg_six_nos[][][] = { rcstpair1, rcstpair2,
			rcstpair3, rcstpair4, rcstpair5, rcstpair6, rcstpair7, rcstpair8,
			rcstpair9, rcstpair10, rcstpair11 };

	public static final int POS_RED[] = { 360, 406, 418, 422 };
	public static final int POS_Black[] = { 430, 354, 477, 388 };
	public static final int POS_Even[] = { 484, 316, 525, 348 };
	public static final int POS_Odd[] = { 305, 440, 337, 485 };
	public static final int POS_F18[] = { 546, 274, 579, 308 };
	public static final int POS_N18[] = { 240, 484, 269, 534 };
	public static final int POS_FLine[] = { 2, 389, 71, 402 };
	public static final int POS_SLine[] = { 50, 415, 110, 438 };
	public static final int POS_TLine[] = { 79, 460, 151, 474 };
	public static final int POS_F12[] = { 459, 269, 519, 295 };
	public static final int POS_S12[] = { 327, 359, 377, 390 };
	/**
	 * POS_TLine_1 and POS_TLine_2 carry the rcT12_1 and rcT12_2 values, not rcTLine's; POS_TLine
	 * is the array that matches rcTLine.
	 */
	public static final int POS_TLine_1[] = { 227, 420, 287, 456 };
	public static final int POS_TLine_2[] = { 196, 455, 226, 493 };

	/**
	 * Index 37, {491,194}, equals a[37]. Later in the array come all of coinrowbet, the first
	 * twelve points of coinstbet and all of coincorner, each in its own order, so moving a point
	 * in one of those tables means moving the copy here as well.
	 */
	public static int region_coords[][] = { { 462, 170 }, { 393, 169 },
			{ 435, 196 }, { 474, 220 }, { 369, 186 }, { 407, 210 },
			{ 448, 237 }, { 340, 201 }, { 380, 227 }, { 420, 255 },
			{ 313, 217 }, { 352, 245 }, { 391, 274 }, { 283, 235 }, {321,261},
			{ 362, 291 }, { 258, 259 }, { 294, 281 }, { 335, 311 }, { 225, 269 },
			{ 263, 299 }, { 303, 326 }, { 194, 289 }, { 234, 319 }, { 276, 351 },
			{ 162, 308 }, { 201, 332 }, { 240, 368 }, { 132, 327 }, { 168, 358 },
			{ 208, 390 }, { 99, 347 }, { 137,380 }, {176,413 }, { 65, 365 },
			{ 102, 402 }, { 141, 435 }, { 491, 194 }, { 25, 392 },
			{ 57, 424 }, { 98, 459 }, { 224, 450 }, { 342, 372 }, { 461, 289 }, { 238, 505 },
			{ 305, 461 }, { 370, 414 }, { 430, 371 }, { 490, 330 }, { 544, 292 }, { 410, 176 },
			{ 383, 194 }, { 355, 210 }, { 328, 227 }, { 300, 245 }, { 266, 262 }, { 239, 281 },
			{ 208, 299 }, { 177, 321 }, { 147, 337 }, { 110, 360 }, { 75, 381 }, { 450, 203 },
			{ 422, 219 }, { 394, 239 }, { 365, 257 }, { 338, 274 }, { 310, 291 }, { 281, 313 },
			{ 250, 330 }, { 216, 353 }, { 185, 373 }, { 150, 394 }, { 116, 419 }, { 456, 183 },
			{ 404, 156 }, { 378, 173 }, { 349, 187 }, { 322, 205 }, { 297, 220 }, { 264, 237 },
			{ 238, 257 }, { 206, 276 }, { 177, 296 }, { 143, 314 }, { 109, 333 }, { 75, 353 },
			{ 441, 185 }, { 416, 198 }, { 393, 215 }, { 363, 232 }, { 335, 250 }, { 305, 267 },
			{ 276, 286 }, { 242, 307 }, { 214, 326 }, { 181, 345 }, { 149, 368 }, { 115, 390 },
			{ 483, 206 }, { 458, 226 }, { 433, 243 }, { 403, 260 }, { 376, 279 }, { 347, 299 },
			{ 314, 317 }, { 285, 336 }, { 254, 357 }, { 221, 378 }, { 190, 397 }, { 156, 422 },
			{ 456, 197 },
			{ 448, 188 }, { 424, 173 },
			{ 468, 201 }, { 372, 152 }, { 345, 165 },  { 319, 181 }, { 290, 200 }, { 261, 216 },
			{ 233, 234 }, { 201, 252 }, { 171, 271 }, { 140, 287 }, { 107, 307 }, { 74, 328 },
			{ 40, 346 }, { 396, 185 }, { 370, 203 }, { 342, 219 }, { 315, 236 }, { 284, 253 },
			{ 254, 272 }, { 223, 290 }, { 193, 307 }, { 159, 330 }, { 127, 350 }, { 93, 367 },
			{ 440, 211 }, { 409, 229 }, { 381, 247 }, { 353, 267 }, { 325, 285 }, { 295, 301 },
			{ 268, 319 }, { 231, 341 }, { 198, 362 }, { 166, 381 }, { 136, 406 }, { 489, 243 },
			{ 461, 260 }, { 434, 278 }, { 406, 296 }, { 377, 318 }, { 346, 332 }, { 313, 357 },
			{ 283, 373 }, { 253, 396 }, { 216, 418 }, { 181, 441 }, { 518, 233 } };

	/**
	 * c has 38 {x, y} entries, indexed 0 to 37 as the trailing comments show. c[n] equals
	 * (POS_ncx, POS_ncy) for n from 0 to 36, and c[37] equals (POS_00cx, POS_00cy); for example
	 * c[3] is {450, 203}, the same as POS_3cx and POS_3cy.
	 */
	public static final int c[][] = { { 406, 141 },  // 0
			{ 372, 153 }, { 411, 178 }, { 450, 203 }, //1 2 3
			{ 347, 169 }, { 386, 194 }, //  4 5
			{ 425, 219 }, { 320, 187 }, { 359, 212 }, //  6 7 8
			{ 398, 237 }, { 290, 202 }, { 330, 229 }, // 9 10 11 
			{ 369, 257 }, { 263, 220 }, { 303, 247 }, { 342, 275 }, // 12 13 14 15
			{ 233, 239 }, { 273, 266 }, { 312, 294 }, { 203, 257 }, { 243, 286 }, // 16 17 18 19 20
			{ 282, 314 }, { 173, 274 }, { 211, 304 }, { 252, 335 }, // 21 22 23 24
			{ 142, 293 }, { 179, 324 }, { 219, 357 }, { 107 , 313 }, // 25 26 27 28
			{ 146, 344 }, { 187, 378 }, { 76, 332}, { 114, 365 }, // 29 30 31 32
			{ 153, 400}, { 41, 352 }, { 80, 387}, {  120, 422 },  // 33 34 35 36
			{ 470, 183} }; // 37
	/**
	 * a uses c's 0 to 37 indexing, with each point a little right of and below c's. For example,
	 * a[1] {390,164} against c[1] {372,153} is +18 in x and +11 in y, and a[37] sits at +21 and
	 * +11.
	 */
	public static final int a[][] = { { 425, 154 },  // 0
			{ 390, 164 }, { 431, 190 }, { 471, 215 }, // 1 2 3
			{ 366, 182 }, { 406, 207 }, { 446, 234 },  // 4-6
			{ 334, 196 }, { 379, 224 }, { 418, 252 }, { 309, 214 }, // 7-10
			{ 350, 243 }, { 388, 269 }, { 282, 229 }, { 321, 259 }, { 363, 287 }, // 11-15
			{ 250, 251 }, { 293, 279 }, { 334, 304 }, { 224, 269 }, { 261, 296 }, { 301, 329 }, // 16-21
			{ 191, 283 }, { 232, 315 }, { 270, 344 }, { 162, 302 }, { 197, 337 }, { 240, 368}, // 22-27
			{ 129, 320 }, { 167, 355}, { 208, 391}, // 28-30
			{ 96, 342 }, { 132, 379 },  { 172, 411},  // 31-33
			{ 60, 364}, { 98, 399}, { 138, 435}, // 34-36
			{ 491, 194}}; // 37
	/**
	 * b shares the same 0 to 37 indexing, but its points sit higher in y than c's, e.g. b[1] y 120
	 * against c[1] y 153, and b[37] is {481,150}.
	 */
	public static final int b[][] = { { 455, 122 },  // 0
			{ 383, 120 }, { 423, 147 }, { 462, 173 },   //  1-3
			{ 357, 134 }, { 396, 161 }, { 435, 188 }, // 4-6
			{328, 153}, { 366, 186}, { 409, 209}, // 7-9
			{ 302, 166 }, { 340, 197 }, { 380, 225},   // 10 11 12
			{ 274, 186 }, { 310, 217 }, { 355, 244}, // 13 14 15
			{242, 203}, {283, 233}, {323, 262}, // 16-18
			{ 213, 222}, { 252, 249}, { 292, 282}, // 19-21
			{180, 239}, {223, 268},  { 259, 304}, // 22-24
			{ 152, 259}, {  190, 291}, {230, 323},  // 25-27
			{121 ,279 }, { 161, 311}, { 199, 347}, // 28-30
			{ 87, 302}, {123, 335}, {  164, 367}, // 31-33
			{ 50 , 319}, {89, 354}, { 130, 391}, // 34-36
			{ 481, 150}}; // 37
	/**
	 * d has 22 points, the same count as coincorner and reg_four_nos. Indexing starts at 0, so the
	 * entries commented "0 1" are d[0] and d[1]. From d[0] to d[10], x falls by 27 to 33 per step
	 * while y rises by 15 to 22.
	 */
	public static final int d[][] = { { 347, 153 }, 
		{ 319, 170}, // 0 1 
		{ 292, 187 }, { 263, 202 }, { 235, 220}, { 205, 240 }, { 174, 257}, //2-6
		{ 144, 275 }, {113, 297 }, {80, 318}, {47, 337}, // 7-10
		{ 385, 180}, {399, 240}, { 334, 214}, { 305, 232 }, { 275, 250}, // 11-15
		{246 , 271}, {216, 288}, {183, 309}, {153, 328}, {120, 347}, { 88, 371}}; // 16-21

	/**
	 * coincorner holds two runs of 11 points, the second starting at {440, 211}. Within each run,
	 * x falls by 26 to 37 per step.
	 */
	public static final int coincorner[][] = { { 396, 185 }, { 370, 203 },
			{ 342, 219 }, { 315, 236 }, { 284, 253 }, { 254, 272 }, { 223, 290 },
			{ 193, 307 }, { 159, 330 }, { 127, 350 }, { 93, 367 }, { 440, 211 },
			{ 409, 229 }, { 381, 247 }, { 353, 267 }, { 325, 285 }, { 295, 301 },
			{ 268, 319 }, { 231, 341 }, { 198, 362 }, { 166, 381 }, { 136, 406 } };
	/**
	 * coinstbet holds 36 points in three runs of 12, starting at {372,152}, {410,176} and
	 * {450,203}. Within each run, x falls step by step.
	 */
	public static final int coinstbet[][] = { { 372, 152 }, { 345, 165 },
			{ 319, 181 }, { 290, 200 }, { 261, 216 }, { 233, 234 }, { 201, 252 },
			{ 171, 271 }, { 140, 287 }, { 107, 307 }, { 74, 328 }, { 40, 346 },
			{ 410, 176 }, { 383, 194 }, { 355, 210 }, { 328, 227 }, { 300, 245 },
			{ 266, 262 }, { 239, 281 }, { 208, 299 }, { 177, 321 }, { 147, 337 },
			{ 110, 360 }, { 75, 381 }, { 450, 203 }, { 422, 219 }, { 394, 239 },
			{ 365, 257 }, { 338, 274 }, { 310, 291 }, { 381, 313 }, { 250, 330 },
			{ 216, 353 }, { 185, 373 }, { 150, 394 }, { 116, 419 } };
	/**
	 * coinrowbet has the same 3-by-12 shape, with runs starting at {404,156}, {441,185} and
	 * {483,206}.
	 */
	public static final int coinrowbet[][] = { { 404, 156 }, { 378, 173 },
			{ 349, 187 }, { 322, 205 }, { 297, 220 }, { 264, 237 }, { 238, 257 },
			{ 206, 276 }, { 177, 296 }, { 143, 314 }, { 109, 333 }, { 75, 353 },
			{ 441, 185 }, { 416, 198 }, { 393, 215 }, { 363, 232 }, { 335, 250 },
			{ 305, 267 }, { 276, 286 }, { 242, 307 }, { 214, 326 }, { 181, 345 },
			{ 149, 368 }, { 115, 390 }, { 483, 206 }, { 458, 226 }, { 433, 243 },
			{ 403, 260 }, { 376, 279 }, { 347, 299 }, { 314, 317 }, { 285, 336 },
			{ 254, 357 }, { 221, 378 }, { 190, 397 }, { 156, 422 } };
                                
         /**
          * Each POS_ncx/POS_ncy pair repeats c[n] as a static final int with a literal value. Java
          * inlines such constants into the classes that read them, so a change here also needs
          * those readers recompiled, and no edit to c's elements reaches these constants.
          */
         public static final int POS_0cx = 406;
		public static final int POS_0cy = 141;
		/**
		 * The POS_00 point lives at index 37 of c, not beside index 0.
		 */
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

		/**
		 * cor1 to cor22 are two-point boxes whose second point has the larger x and y, e.g. cor1
		 * spans {404,193} to {412,198}. These fields are not final and are collected by reference
		 * into reg_four_nos.
		 */
		public static int cor1[][] = { { 404, 193 }, { 412, 198 } };
		public static int cor2[][] = { { 379, 211 }, { 385, 216 } };

		public static int cor3[][] = { { 351, 227 }, { 357, 234 } };
		public static int cor4[][] = { { 320, 245 }, { 331, 248 } };

		public static int cor5[][] = { { 292, 263 }, { 301, 268 } };
		public static int cor6[][] = { { 262, 281 }, { 272, 286 } };

		public static int cor7[][] = { { 233, 299 }, { 241, 303 } };
		public static int cor8[][] = { { 201, 318 }, { 210, 323 } };

		public static int cor9[][] = { { 169, 338 }, { 178, 341 } };
		public static int cor10[][] = { { 136, 358 }, { 144, 363 } };

		public static int cor11[][] = { { 103, 379 }, { 111, 384 } };
		/**
		 * cor12 begins a second run: cor1 to cor11 move x from 404 down to 103, and cor12 to cor22
		 * move it from 445 down to 144.
		 */
		public static int cor12[][] = { { 445, 221 }, { 454, 226 } };

		public static int cor13[][] = { { 418, 238 }, { 426, 243 } };
		public static int cor14[][] = { { 389, 255 }, { 398, 260 } };

		public static int cor15[][] = { { 362, 274 }, { 369, 278 } };
		public static int cor16[][] = { { 331, 290 }, { 342, 297 } };

		public static int cor17[][] = { { 304, 311 }, { 311, 315 } };
		public static int cor18[][] = { { 273, 331 }, { 282, 336 } };

		public static int cor19[][] = { { 242, 351 }, { 249, 355 } };
		public static int cor20[][] = { { 213, 370 }, { 217, 375 } };

		public static int cor21[][] = { { 177, 391 }, { 185, 397 } };
		public static int cor22[][] = { { 144, 414 }, { 151, 420 } };

		/**
		 * reg_four_nos[i] is the same array object as cor(i+1), across 22 entries. This field
		 * itself is not final, so the whole table can be swapped at runtime without touching the
		 * cor fields.
		 */
		public static int reg_four_nos[][][] = { cor1, cor2, cor3, cor4, cor5,
				cor6, cor7, cor8, cor9, cor10, cor11, cor12, cor13, cor14, cor15,
				cor16, cor17, cor18, cor19, cor20, cor21, cor22 };

		/**
		 * These three boxes are entries 0 to 2 of reg_three_nos, so lst1 lands at index 3.
		 */
		public static int rc2_0_00[][] = { { 455, 189 } , { 459, 194}} ;
		public static int rc_0_1_2[][] = { { 433, 178} , {435 , 181 } } ;
		public static int rc_00_2_3[][] = { {473 ,  203 }  , { 479, 205} } ;
		/**
		 * Each lst array is built from two named point arrays, so editing ptsts1_1[0] moves lst1's
		 * first point too. Here the second point has the larger x but the smaller y (376,166 then
		 * 394,156), unlike the cor and rcstpair boxes, where both coordinates grow.
		 */
		public static int[] ptsts1_1= {376 , 166}  ;    public static int ptsts1_2[]= {394 , 156 } ;
		public static int lst1[][] = { ptsts1_1 ,  ptsts1_2} ;
		public static int[] ptsts2_1= {348 , 183}  ;    public static int ptsts2_2[]= {364 , 174 } ;
		public static int lst2[][] = { ptsts2_1 ,  ptsts2_2} ;

		public static int[] ptsts3_1= {320 , 200}  ;    public static int ptsts3_2[]= { 340,188 } ;
		public static int lst3[][] = { ptsts3_1 ,  ptsts3_2} ;

		public static int[] ptsts4_1= {291 , 216}  ;    public static int ptsts4_2[]= {311 , 204 } ;
		public static int lst4[][] = { ptsts4_1 ,  ptsts4_2} ;

		public static int[] ptsts5_1= {264 , 232}  ;    public static int ptsts5_2[]= {283 , 221 } ;
		public static int lst5[][] = { ptsts5_1 ,  ptsts5_2} ;

		public static int[] ptsts6_1= {233 , 251}  ;    public static int ptsts6_2[]= {254 , 238 } ;
		public static int lst6[][] = { ptsts6_1 ,  ptsts6_2} ;

		public static int[] ptsts7_1= {204 , 268}  ;    public static int ptsts7_2[]= {225 , 256 } ;
		public static int lst7[][] = { ptsts7_1 ,  ptsts7_2} ;

		public static int[] ptsts8_1= {173 , 287}  ;    public static int ptsts8_2[]= { 193 , 275} ;
		public static int lst8[][] = { ptsts8_1 ,  ptsts8_2} ;

		public static int[] ptsts9_1= {143 , 305}  ;    public static int ptsts9_2[]= {164 , 292 } ;
		public static int lst9[][] = { ptsts9_1 ,  ptsts9_2} ;

		public static int[] ptsts10_1= {110 , 324}  ;    public static int ptsts10_2[]= {131 , 311 } ;
		public static int lst10[][] = { ptsts10_1 ,  ptsts10_2} ;

		public static int[] ptsts11_1= {77 , 344}  ;    public static int ptsts11_2[]= {98 , 331 } ;
		public static int lst11[][] = { ptsts11_1 ,  ptsts11_2} ;

		/**
		 * lst12 spans 26 in x and 16 in y, wider than the 16 to 21 x spans of lst1 to lst11.
		 */
		public static int[] ptsts12_1= {37 , 367}  ;    public static int ptsts12_2[]= {63 , 351 } ;
		public static int lst12[][] = { ptsts12_1 ,  ptsts12_2} ;

		/**
		 * reg_three_nos has 15 entries, so lst k sits at index k+2; every entry is a shared
		 * reference, not a copy.
		 */
		public static int reg_three_nos[][][] = { rc2_0_00 , rc_0_1_2,rc_00_2_3 ,lst1 , lst2 ,
				lst3 ,  lst4 , lst5 , lst6 ,  lst7 , lst8 ,  lst9 , lst10 , lst11 ,lst12};

}
