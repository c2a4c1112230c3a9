/*
 * Holds fixed screen coordinates in three shapes: four-int boxes, boxes given as two {x, y} corner
 * points, and single {x, y} points. Every table is a literal, and no method here reads or derives
 * a value, so callers elsewhere index into them by position. Many figures appear twice under
 * different names: the POS_ boxes copy rc boxes, the POS_ncx/ncy constants copy entries of c, and
 * region_coords repeats runs of coinrowbet, coinstbet and coincorner. A coordinate changed in one
 * place must therefore be changed in every copy.
 */
package com.norbetro;

/**
 * All data is static, so every instance and every other class shares the same arrays. Static
 * fields are not part of Java serialization, so a serialized instance carries none of these tables
 * and a deserialized one reads whatever the receiving JVM holds.
 */
public class MiniRouletteRoomSkin extends RoomSkin implements
		java.io.Serializable {
	/**
	 * In every box from rc7 through rc36, the third and fourth values exceed the first and second,
	 * here (320, 202) to (375, 210). Within each group of three, boxes step about 40 right and 27
	 * down (rc7 to rc8: 320 to 360, 202 to 228). The next group then starts 27 left and 16 down
	 * from the previous group's first box (rc10 at 293, 218). The final modifier fixes only the
	 * reference, so any code can still overwrite the elements.
	 */
	public final static int[] rc7 = { 320, 202, 375, 210 };
	public final static int[] rc8 = { 360, 228, 415, 238 };
	public final static int[] rc9 = { 401, 256, 458, 267 };
	public final static int[] rc10 = { 293, 218, 350, 229 };
	public final static int[] rc11 = { 332, 245, 389, 256 };
	public final static int[] rc12 = { 372, 275, 430, 285 };
	public final static int[] rc13 = { 265, 235, 319, 245 };
	public final static int[] rc14 = { 302, 264, 359, 274 };
	public final static int[] rc15 = { 343, 293, 401, 305 };
	public final static int[] rc16 = { 234, 253, 290, 263 };
	public final static int[] rc17 = { 273, 281, 331, 292 };
	public final static int[] rc18 = { 313, 312, 371, 321 };
	public final static int[] rc19 = { 204, 270, 261, 282 };
	public final static int[] rc20 = { 242, 300, 301, 312 };
	public final static int[] rc21 = { 283, 332, 344, 343 };
	public final static int[] rc22 = { 172, 289, 229, 299 };
	public final static int[] rc23 = { 232, 316, 253, 337 };
	public final static int[] rc24 = { 250, 352, 312, 363 };
	public final static int[] rc25 = { 140, 308, 199, 319 };
	public final static int[] rc26 = { 179, 340, 240, 351 };
	public final static int[] rc27 = { 219, 371, 282, 385 };
	public final static int[] rc28 = { 109, 327, 167, 338 };
	public final static int[] rc29 = { 145, 359, 206, 370 };
	public final static int[] rc30 = { 186, 392, 249, 405 };
	public final static int[] rc31 = { 75, 347, 134, 358 };
	public final static int[] rc32 = { 112, 380, 175, 392 };
	public final static int[] rc33 = { 152, 415, 217, 428 };
	public final static int[] rc34 = { 39, 368, 101, 379 };
	public final static int[] rc35 = { 78, 401, 140, 413 };
	public final static int[] rc36 = { 117, 437, 182, 449 };
	/**
	 * These boxes use the same four-int layout but are much taller than rc7 to rc36: rcOdd spans
	 * 440 to 485, against 8 for rc7. Each is repeated value for value by a POS_ box below.
	 */
	public final static int[] rcRED = { 360, 406, 418, 422 };
	public final static int[] rcBlack = { 430, 354, 477, 388 };
	public final static int[] rcEven = { 484, 316, 525, 348 };
	public final static int[] rcOdd = { 305, 440, 337, 485 };
	public final static int[] rcF18 = { 546, 274, 579, 308 };
	public final static int[] rcN18 = { 240, 484, 269, 534 };
	public final static int[] rcFLine = { 2, 389, 71, 402 };
	public final static int[] rcSLine = { 50, 415, 110, 438 };
	public final static int[] rcTLine = { 79, 460, 151, 474 };
	public final static int[] rcF12 = { 459, 269, 519, 295 };
	public final static int[] rcS12 = { 327, 359, 377, 390 };
	public final static int[] rcT12_1 = { 227, 420, 287, 456 };
	public final static int[] rcT12_2 = { 196, 455, 226, 493 };
	/**
	 * This box and the rcstpair boxes are two {x, y} corners, with both values of the second point
	 * larger: here 515 to 524 across and 231 to 234 down. This field is not referenced by
	 * reg_six_nos.
	 */
	public static int rc_0_00_1_2_3[][] = { { 515, 231 }, { 524, 234 } };
	/**
	 * The eleven rcstpair boxes are three to ten units on a side. Each steps about 25 to 34 left
	 * and 16 to 24 down from the previous one (rcstpair1 at 489, 247 to rcstpair2 at 464, 266).
	 */
	public static int rcstpair1[][] = { { 489, 247 }, { 494, 254 } };
	public static int rcstpair2[][] = { { 464, 266 }, { 467, 270 } };
	public static int rcstpair3[][] = { { 434, 282 }, { 440, 288 } };
	public static int rcstpair4[][] = { { 406, 300 }, { 413, 310 } };
	public static int rcstpair5[][] = { { 377, 323 }, { 383, 327 } };
	public static int rcstpair6[][] = { { 348, 341 }, { 353, 346 } };
	public static int rcstpair7[][] = { { 318, 362 }, { 321, 369 } };
	public static int rcstpair8[][] = { { 286, 381 }, { 290, 388 } };
	public static int rcstpair9[][] = { { 254, 405 }, { 261, 408 } };
	public static int rcstpair10[][] = { { 221, 424 }, { 226, 430 } };
	public static int rcstpair11[][] = { { 187, 448 }, { 191, 454 } };

	/**
	 * Index 0 is rcstpair1 and index 10 is rcstpair11. The array holds references to those same
	 * inner arrays, so an edit to rcstpair4[0][0] shows through reg_six_nos[3]. Because the
	 * rcstpair fields are not final, assigning one of them a new array later leaves this table
	 * holding the old one.
	 */
	public final static int[][][] reg_six_nos = { rcstpair1, rcstpair2,
			rcstpair3, rcstpair4, rcstpair5, rcstpair6, rcstpair7, rcstpair8,
			rcstpair9, rcstpair10, rcstpair11 };
	/**
	 * Each POS_ box equals the rc box with the matching suffix, but they are separate array
	 * objects, so changing rcRED leaves POS_RED unchanged.
	 */
	public final static int[] POS_RED = { 360, 406, 418, 422 };
	public final static int[] POS_Black = { 430, 354, 477, 388 };
	public final static int[] POS_Even = { 484, 316, 525, 348 };
	public final static int[] POS_Odd = { 305, 440, 337, 485 };
	public final static int[] POS_F18 = { 546, 274, 579, 308 };
	public final static int[] POS_N18 = { 240, 484, 269, 534 };
	public final static int[] POS_FLine = { 2, 389, 71, 402 };
	public final static int[] POS_SLine = { 50, 415, 110, 438 };
	public final static int[] POS_TLine = { 79, 460, 151, 474 };
	public final static int[] POS_F12 = { 459, 269, 519, 295 };
	public final static int[] POS_S12 = { 327, 359, 377, 390 };
	/**
	 * These two copy rcT12_1 and rcT12_2, not rcTLine, and lie side by side: the first covers x
	 * 227 to 287 and the second covers x 196 to 226.
	 */
	public final static int[] POS_TLine_1 = { 227, 420, 287, 456 };
	public final static int[] POS_TLine_2 = { 196, 455, 226, 493 };
	/**
	 * Holds 161 points whose positions matter to anything indexing them. Entry 37 (491, 194)
	 * equals a[37]. Indices 50 to 61 repeat coinstbet[12] to [23], indices 75 to 110 repeat all of
	 * coinrowbet, 115 to 126 repeat coinstbet[0] to [11], and 127 to 148 repeat all of coincorner.
	 * The field is not final, so its reference can be replaced at run time.
	 */
	public static int region_coords[][] = { { 462, 170 }, { 393, 169 },
			{ 435, 196 }, { 474, 220 }, { 369, 186 }, { 407, 210 },
			{ 448, 237 }, { 340, 201 }, { 380, 227 }, { 420, 255 },
			{ 313, 217 }, { 352, 245 }, { 391, 274 }, { 283, 235 },
			{ 321, 261 }, { 362, 291 }, { 258, 259 }, { 294, 281 },
			{ 335, 311 }, { 225, 269 }, { 263, 299 }, { 303, 326 },
			{ 194, 289 }, { 234, 319 }, { 276, 351 }, { 162, 308 },
			{ 201, 332 }, { 240, 368 }, { 132, 327 }, { 168, 358 },
			{ 208, 390 }, { 99, 347 }, { 137, 380 }, { 176, 413 },
			{ 65, 365 }, { 102, 402 }, { 141, 435 }, { 491, 194 },
			{ 25, 392 }, { 57, 424 }, { 98, 459 }, { 224, 450 }, { 342, 372 },
			{ 461, 289 }, { 238, 505 }, { 305, 461 }, { 370, 414 },
			{ 430, 371 }, { 490, 330 }, { 544, 292 }, { 410, 176 },
			{ 383, 194 }, { 355, 210 }, { 328, 227 }, { 300, 245 },
			{ 266, 262 }, { 239, 281 }, { 208, 299 }, { 177, 321 },
			{ 147, 337 }, { 110, 360 }, { 75, 381 }, { 450, 203 },
			{ 422, 219 }, { 394, 239 }, { 365, 257 }, { 338, 274 },
			{ 310, 291 }, { 281, 313 }, { 250, 330 }, { 216, 353 },
			{ 185, 373 }, { 150, 394 }, { 116, 419 }, { 456, 183 },
			{ 404, 156 }, { 378, 173 }, { 349, 187 }, { 322, 205 },
			{ 297, 220 }, { 264, 237 }, { 238, 257 }, { 206, 276 },
			{ 177, 296 }, { 143, 314 }, { 109, 333 }, { 75, 353 },
			{ 441, 185 }, { 416, 198 }, { 393, 215 }, { 363, 232 },
			{ 335, 250 }, { 305, 267 }, { 276, 286 }, { 242, 307 },
			{ 214, 326 }, { 181, 345 }, { 149, 368 }, { 115, 390 },
			{ 483, 206 }, { 458, 226 }, { 433, 243 }, { 403, 260 },
			{ 376, 279 }, { 347, 299 }, { 314, 317 }, { 285, 336 },
			{ 254, 357 }, { 221, 378 }, { 190, 397 }, { 156, 422 },
			{ 456, 197 }, { 448, 188 }, { 424, 173 }, { 468, 201 },
			{ 372, 152 }, { 345, 165 }, { 319, 181 }, { 290, 200 },
			{ 261, 216 }, { 233, 234 }, { 201, 252 }, { 171, 271 },
			{ 140, 287 }, { 107, 307 }, { 74, 328 }, { 40, 346 }, { 396, 185 },
			{ 370, 203 }, { 342, 219 }, { 315, 236 }, { 284, 253 },
			{ 254, 272 }, { 223, 290 }, { 193, 307 }, { 159, 330 },
			{ 127, 350 }, { 93, 367 }, { 440, 211 }, { 409, 229 },
			{ 381, 247 }, { 353, 267 }, { 325, 285 }, { 295, 301 },
			{ 268, 319 }, { 231, 341 }, { 198, 362 }, { 166, 381 },
			{ 136, 406 }, { 489, 243 }, { 461, 260 }, { 434, 278 },
			{ 406, 296 }, { 377, 318 }, { 346, 332 }, { 313, 357 },
			{ 283, 373 }, { 253, 396 }, { 216, 418 }, { 181, 441 },
			{ 518, 233 } };
	/**
	 * Entry n, for n from 0 to 36, equals POS_ncx, POS_ncy (c[0] is 406, 141 and c[36] is 120,
	 * 422). Entry 37 equals POS_00cx, POS_00cy at 470, 183, so that point sits after 36 rather
	 * than beside 0. Within a group of three, points step about 39 right and 25 down (372, 153,
	 * then 411, 178, then 450, 203).
	 */
	public final static int[][] c = { { 406, 141 }, { 372, 153 }, { 411, 178 },
			{ 450, 203 }, { 347, 169 }, { 386, 194 }, { 425, 219 },
			{ 320, 187 }, { 359, 212 }, { 398, 237 }, { 290, 202 },
			{ 330, 229 }, { 369, 257 }, { 263, 220 }, { 303, 247 },
			{ 342, 275 }, { 233, 239 }, { 273, 266 }, { 312, 294 },
			{ 203, 257 }, { 243, 286 }, { 282, 314 }, { 173, 274 },
			{ 211, 304 }, { 252, 335 }, { 142, 293 }, { 179, 324 },
			{ 219, 357 }, { 107, 313 }, { 146, 344 }, { 187, 378 },
			{ 76, 332 }, { 114, 365 }, { 153, 400 }, { 41, 352 }, { 80, 387 },
			{ 120, 422 }, { 470, 183 } };
	/**
	 * Follows the same 38-entry order as c. Each point lies somewhat right of and below its c
	 * entry, for example a[0] at 425, 154 against c[0] at 406, 141.
	 */
	public final static int[][] a = { { 425, 154 }, { 390, 164 }, { 431, 190 },
			{ 471, 215 }, { 366, 182 }, { 406, 207 }, { 446, 234 },
			{ 334, 196 }, { 379, 224 }, { 418, 252 }, { 309, 214 },
			{ 350, 243 }, { 388, 269 }, { 282, 229 }, { 321, 259 },
			{ 363, 287 }, { 250, 251 }, { 293, 279 }, { 334, 304 },
			{ 224, 269 }, { 261, 296 }, { 301, 329 }, { 191, 283 },
			{ 232, 315 }, { 270, 344 }, { 162, 302 }, { 197, 337 },
			{ 240, 368 }, { 129, 320 }, { 167, 355 }, { 208, 391 },
			{ 96, 342 }, { 132, 379 }, { 172, 411 }, { 60, 364 }, { 98, 399 },
			{ 138, 435 }, { 491, 194 } };
	/**
	 * Thirteen points whose y reaches down to 53, while no entry of c has y below 141.
	 */
	public final static int[][] b = { { 312, 174 }, { 390, 185 },
			{ 353, 155 }, { 322, 128 }, { 423, 153 }, { 394, 125 },
			{ 359, 102 }, { 466, 128 }, { 430, 102 }, { 391, 74 },
			{ 502, 98 }, { 463, 73 }, { 430, 53 } };
	/**
	 * Twenty-two points, the same count as coincorner and reg_four_nos. The trailing comma is
	 * legal Java and adds no element. The first eleven step about 27 to 33 left and 15 to 22 down
	 * (347, 153 to 319, 170).
	 */
	public final static int[][] d = { { 347, 153 }, { 319, 170 }, { 292, 187 },
			{ 263, 202 }, { 235, 220 }, { 205, 240 }, { 174, 257 },
			{ 144, 275 }, { 113, 297 }, { 80, 318 }, { 47, 337 },
			{ 385, 180 }, { 399, 240 }, { 334, 214 }, { 305, 232 },
			{ 275, 250 }, { 246, 271 }, { 216, 288 }, { 183, 309 },
			{ 153, 328 }, { 120, 347 }, { 88, 371 }, };
	/**
	 * Matches region_coords[127] to [148] in order. The two runs of eleven are parallel rows, the
	 * second starting at 440, 211, which is 44 right of and 26 below the first row's 396, 185.
	 */
	public final static int[][] coincorner = { { 396, 185 }, { 370, 203 },
			{ 342, 219 }, { 315, 236 }, { 284, 253 }, { 254, 272 },
			{ 223, 290 }, { 193, 307 }, { 159, 330 }, { 127, 350 },
			{ 93, 367 }, { 440, 211 }, { 409, 229 }, { 381, 247 },
			{ 353, 267 }, { 325, 285 }, { 295, 301 }, { 268, 319 },
			{ 231, 341 }, { 198, 362 }, { 166, 381 }, { 136, 406 } };
	/**
	 * Thirty-six points in three runs of twelve. Run 0 reappears in region_coords at 115 to 126
	 * and run 1 at 50 to 61.
	 */
	public final static int[][] coinstbet = { { 372, 152 }, { 345, 165 },
			{ 319, 181 }, { 290, 200 }, { 261, 216 }, { 233, 234 },
			{ 201, 252 }, { 171, 271 }, { 140, 287 }, { 107, 307 },
			{ 74, 328 }, { 40, 346 }, { 410, 176 }, { 383, 194 }, { 355, 210 },
			{ 328, 227 }, { 300, 245 }, { 266, 262 }, { 239, 281 },
			{ 208, 299 }, { 177, 321 }, { 147, 337 }, { 110, 360 },
			{ 75, 381 }, { 450, 203 }, { 422, 219 }, { 394, 239 },
			{ 365, 257 }, { 338, 274 }, { 310, 291 }, { 381, 313 },
			{ 250, 330 }, { 216, 353 }, { 185, 373 }, { 150, 394 },
			{ 116, 419 } };
	/**
	 * Copied in order into region_coords[75] to [110]. Its three runs of twelve begin at 404, 156,
	 * then 441, 185, then 483, 206.
	 */
	public final static int[][] coinrowbet = { { 404, 156 }, { 378, 173 },
			{ 349, 187 }, { 322, 205 }, { 297, 220 }, { 264, 237 },
			{ 238, 257 }, { 206, 276 }, { 177, 296 }, { 143, 314 },
			{ 109, 333 }, { 75, 353 }, { 441, 185 }, { 416, 198 },
			{ 393, 215 }, { 363, 232 }, { 335, 250 }, { 305, 267 },
			{ 276, 286 }, { 242, 307 }, { 214, 326 }, { 181, 345 },
			{ 149, 368 }, { 115, 390 }, { 483, 206 }, { 458, 226 },
			{ 433, 243 }, { 403, 260 }, { 376, 279 }, { 347, 299 },
			{ 314, 317 }, { 285, 336 }, { 254, 357 }, { 221, 378 },
			{ 190, 397 }, { 156, 422 } };
	/**
	 * Each POS_ncx, POS_ncy pair repeats c[n], and the POS_00 pair repeats c[37]. As compile-time
	 * constants they are inlined into using classes, so changing them requires recompiling the
	 * callers, and editing c never moves them.
	 */
	public final static int POS_0cx = 406;
	public final static int POS_0cy = 141;
	public final static int POS_00cx = 470;
	public final static int POS_00cy = 183;
	public final static int POS_1cx = 372;
	public final static int POS_1cy = 153;
	public final static int POS_2cx = 411;
	public final static int POS_2cy = 178;
	public final static int POS_3cx = 450;
	public final static int POS_3cy = 203;
	public final static int POS_4cx = 347;
	public final static int POS_4cy = 169;
	public final static int POS_5cx = 386;
	public final static int POS_5cy = 194;
	public final static int POS_6cx = 425;
	public final static int POS_6cy = 219;
	public final static int POS_7cx = 320;
	public final static int POS_7cy = 187;
	public final static int POS_8cx = 359;
	public final static int POS_8cy = 212;
	public final static int POS_9cx = 398;
	public final static int POS_9cy = 237;
	public final static int POS_10cx = 290;
	public final static int POS_10cy = 202;
	public final static int POS_11cx = 330;
	public final static int POS_11cy = 229;
	public final static int POS_12cx = 369;
	public final static int POS_12cy = 257;
	public final static int POS_13cx = 263;
	public final static int POS_13cy = 220;
	public final static int POS_14cx = 303;
	public final static int POS_14cy = 247;
	public final static int POS_15cx = 342;
	public final static int POS_15cy = 275;
	public final static int POS_16cx = 233;
	public final static int POS_16cy = 239;
	public final static int POS_17cx = 273;
	public final static int POS_17cy = 266;
	public final static int POS_18cx = 312;
	public final static int POS_18cy = 294;
	public final static int POS_19cx = 203;
	public final static int POS_19cy = 257;
	public final static int POS_20cx = 243;
	public final static int POS_20cy = 286;
	public final static int POS_21cx = 282;
	public final static int POS_21cy = 314;
	public final static int POS_22cx = 173;
	public final static int POS_22cy = 274;
	public final static int POS_23cx = 211;
	public final static int POS_23cy = 304;
	public final static int POS_24cx = 252;
	public final static int POS_24cy = 335;
	public final static int POS_25cx = 142;
	public final static int POS_25cy = 293;
	public final static int POS_26cx = 179;
	public final static int POS_26cy = 324;
	public final static int POS_27cx = 219;
	public final static int POS_27cy = 357;
	public final static int POS_28cx = 107;
	public final static int POS_28cy = 313;
	public final static int POS_29cx = 146;
	public final static int POS_29cy = 344;
	public final static int POS_30cx = 187;
	public final static int POS_30cy = 378;
	public final static int POS_31cx = 76;
	public final static int POS_31cy = 332;
	public final static int POS_32cx = 114;
	public final static int POS_32cy = 365;
	public final static int POS_33cx = 153;
	public final static int POS_33cy = 400;
	public final static int POS_34cx = 41;
	public final static int POS_34cy = 352;
	public final static int POS_35cx = 80;
	public final static int POS_35cy = 387;
	public final static int POS_36cx = 120;
	public final static int POS_36cy = 422;
	/**
	 * Each cor box is two corners, the second right of and below the first. From cor4 onward, runs
	 * step left and down (320, 245 to 292, 263). cor1 to cor3 and cor12 to cor14 instead step
	 * right and up (405, 203, then 444, 177, then 480, 151).
	 */
	public static int cor1[][] = { { 405, 203 }, { 416, 211 } };
	public static int cor2[][] = { { 444, 177 }, { 453, 183 } };
	public static int cor3[][] = { { 480, 151 }, { 489, 157 } };
	public static int cor4[][] = { { 320, 245 }, { 331, 248 } };
	public static int cor5[][] = { { 292, 263 }, { 301, 268 } };
	public static int cor6[][] = { { 262, 281 }, { 272, 286 } };
	public static int cor7[][] = { { 233, 299 }, { 241, 303 } };
	public static int cor8[][] = { { 201, 318 }, { 210, 323 } };
	public static int cor9[][] = { { 169, 338 }, { 178, 341 } };
	public static int cor10[][] = { { 136, 358 }, { 144, 363 } };
	public static int cor11[][] = { { 103, 379 }, { 111, 384 } };
	public static int cor12[][] = { { 373, 179 }, { 381, 184 } };
	public static int cor13[][] = { { 411, 152 }, { 418, 157 } };
	public static int cor14[][] = { { 444, 127 }, { 453, 133 } };
	public static int cor15[][] = { { 362, 274 }, { 369, 278 } };
	public static int cor16[][] = { { 331, 290 }, { 342, 297 } };
	public static int cor17[][] = { { 304, 311 }, { 311, 315 } };
	public static int cor18[][] = { { 273, 331 }, { 282, 336 } };
	public static int cor19[][] = { { 242, 351 }, { 249, 355 } };
	public static int cor20[][] = { { 213, 370 }, { 217, 375 } };
	public static int cor21[][] = { { 177, 391 }, { 185, 397 } };
	public static int cor22[][] = { { 144, 414 }, { 151, 420 } };
	/**
	 * Index 0 is cor1 and index 21 is cor22, held by reference. Element edits to a cor array show
	 * here, but a later reassignment of a cor field does not.
	 */
	public static int[][][] reg_four_nos = { cor1, cor2, cor3, cor4, cor5,
			cor6, cor7, cor8, cor9, cor10, cor11, cor12, cor13, cor14, cor15,
			cor16, cor17, cor18, cor19, cor20, cor21, cor22 };
	/**
	 * Three more two-corner boxes in the cor layout, referenced by neither reg_four_nos nor
	 * reg_six_nos.
	 */
	public static int rc2_0_00[][] = { { 455, 189 }, { 459, 194 } };
	public static int rc_0_1_2[][] = { { 433, 178 }, { 435, 181 } };
	public static int rc_00_2_3[][] = { { 473, 203 }, { 479, 205 } };
	/**
	 * Each lstN holds ptstsN_1 then ptstsN_2. The second point has the larger x but the smaller y
	 * (376, 166, then 394, 156), so a pair is not a min/max box on both axes. Successive pairs
	 * move about 27 to 40 left.
	 */
	public static int ptsts1_1[] = { 376, 166 };
	public static int ptsts1_2[] = { 394, 156 };
	/**
	 * Holds the two ptsts1 arrays themselves, so setting ptsts1_1[1] changes lst1[0][1].
	 */
	public static int lst1[][] = { ptsts1_1, ptsts1_2 };
	public static int ptsts2_1[] = { 348, 183 };
	public static int ptsts2_2[] = { 364, 174 };
	public static int lst2[][] = { ptsts2_1, ptsts2_2 };
	public static int ptsts3_1[] = { 320, 200 };
	public static int ptsts3_2[] = { 340, 188 };
	public static int lst3[][] = { ptsts3_1, ptsts3_2 };
	public static int ptsts4_1[] = { 291, 216 };
	public static int ptsts4_2[] = { 311, 204 };
	public static int lst4[][] = { ptsts4_1, ptsts4_2 };
	public static int ptsts5_1[] = { 264, 232 };
	public static int ptsts5_2[] = { 283, 221 };
	public static int lst5[][] = { ptsts5_1, ptsts5_2 };
	public static int ptsts6_1[] = { 233, 251 };
	public static int ptsts6_2[] = { 254, 238 };
	public static int lst6[][] = { ptsts6_1, ptsts6_2 };
	public static int ptsts7_1[] = { 204, 268 };
	public static int ptsts7_2[] = { 225, 256 };
	public static int lst7[][] = { ptsts7_1, ptsts7_2 };
	public static int ptsts8_1[] = { 173, 287 };
	public static int ptsts8_2[] = { 193, 275 };
	public static int lst8[][] = { ptsts8_1, ptsts8_2 };
	public static int ptsts9_1[] = { 143, 305 };
	public static int ptsts9_2[] = { 164, 292 };
	public static int lst9[][] = { ptsts9_1, ptsts9_2 };
	public static int ptsts10_1[] = { 110, 324 };
	public static int ptsts10_2[] = { 131, 311 };
	public static int lst10[][] = { ptsts10_1, ptsts10_2 };
	public static int ptsts11_1[] = { 77, 344 };
	public static int ptsts11_2[] = { 98, 331 };
	public static int lst11[][] = { ptsts11_1, ptsts11_2 };
	/**
	 * The widest pair, at 26 across and 16 up, against 16 to 21 across and 9 to 13 up for the
	 * others.
	 */
	public static int ptsts12_1[] = { 37, 367 };
	public static int ptsts12_2[] = { 63, 351 };
	public static int lst12[][] = { ptsts12_1, ptsts12_2 };
}
