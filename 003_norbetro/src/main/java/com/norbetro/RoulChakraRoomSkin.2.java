/*
 * Fixed integer tables for a roulette room skin, with no methods and no per-instance state. The
 * tables come in a few shapes: four-int arrays, two-point arrays grouped into nested arrays,
 * single {first, second} pairs gathered into long lists, and scalar constants. Several tables
 * repeat the same numbers in another form, such as the POS_ arrays, the scalar POS_n constants and
 * region_coords. Because nothing here cross-checks those copies, an edit to one table must be
 * repeated by hand in every table that holds the same values.
 */
package com.norbetro;
import java.io.Serializable;

/**
 * The class declares only static fields, and Java serialization never writes static fields. A
 * serialized instance therefore carries only whatever state RoomSkin itself holds, and none of
 * these tables.
 */
public class RoulChakraRoomSkin extends RoomSkin implements Serializable {

    /**
     * rc17 to rc36 and the outside-bet arrays below share one layout of four ints. In every one of
     * them, index 0 is less than index 2 and index 1 is less than index 3, so they read as two
     * opposite corners of a box. For example, rc17 spans 331 - 273 = 58 along the first axis and
     * 292 - 281 = 11 along the second. Keep that ordering when editing, so a containment test of
     * the form low <= v <= high stays valid.
     */
    public static final int rc17[] = { 273, 281, 331, 292 };
    public static final int rc18[] = { 313, 312, 371, 321 };
    public static final int rc19[] = { 204, 270, 261, 282 };
    public static final int rc20[] = { 242, 300, 301, 312 };
    public static final int rc21[] = { 283, 332, 344, 343 };
    public static final int rc22[] = { 172, 289, 229, 299 };
    public static final int rc23[] = { 232, 316, 253, 337 };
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

    //Out Side Bets

    public static final int rcRED[] = { 360, 406, 418, 422 };
    /**
     * rcBlack to rcT12_2 use the same four-int corner layout as rc17. rcT12_1 and rcT12_2 are two
     * separate boxes with no link between them, so any code that treats them as one area has to
     * test both.
     */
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
    public static final int rcT12_1[] = { 227, 420, 287, 456 };
    public static final int rcT12_2[] = { 196, 455, 226, 493 };
    /**
     * This table has a different shape from the four-int arrays above: two {first, second} points,
     * each with both values smaller than the second point's. It is declared without final, like
     * the rcstpair tables below, so its reference can be reassigned at run time.
     */
    public static int[][] rc_0_00_1_2_3 = { { 515, 231 }, { 524, 234 } };

    // Six nos

    public static int[][] rcstpair1 = { { 489, 247 }, { 494, 254 } };
    // I
    public static int[][] rcstpair2 = { { 464, 266 }, { 467, 270 } };
    // II
    public static int[][] rcstpair3 = { { 434, 282 }, { 440, 288 } };
    // III
    public static int[][] rcstpair4 = { { 406, 300 }, { 413, 310 } };
    // IV
    public static int[][] rcstpair5 = { { 377, 323 }, { 383, 327 } };
    // V
    public static int[][] rcstpair6 = { { 348, 341 }, { 353, 346 } };
    // VI
    public static int[][] rcstpair7 = { { 318, 362 }, { 321, 369 } };
    // VII
    public static int[][] rcstpair8 = { { 286, 381 }, { 290, 388 } };
    // VIII
    public static int[][] rcstpair9 = { { 254, 405 }, { 261, 408 } };
    // IX
    public static int[][] rcstpair10 = { { 221, 424 }, { 226, 430 } };
    // X
    public static int[][] rcstpair11 = { { 187, 448 }, { 191, 454 } };
    // XI
    public static final int[][][] reg_six_nos = { rcstpair1, rcstpair2, rcstpair3, rcstpair4, rcstpair5, rcstpair6, rcstpair7, rcstpair8, rcstpair9,
            rcstpair10, rcstpair11 };

    /**
     * Each POS_ array holds exactly the same numbers as the rc array with the matching suffix; for
     * example, POS_RED and rcRED both hold {360, 406, 418, 422}. They are distinct array objects,
     * so writing into one leaves the other unchanged, and an edit must be made in both.
     */
    public static final int[] POS_RED = { 360, 406, 418, 422 };
    public static final int[] POS_Black = { 430, 354, 477, 388 };
    public static final int[] POS_Even = { 484, 316, 525, 348 };
    public static final int[] POS_Odd = { 305, 440, 337, 485 };
    public static final int[] POS_F18 = { 546, 274, 579, 308 };
    public static final int[] POS_N18 = { 240, 484, 269, 534 };
    public static final int[] POS_FLine = { 2, 389, 71, 402 };
    public static final int[] POS_SLine = { 50, 415, 110, 438 };
    public static final int[] POS_TLine = { 79, 460, 151, 474 };
    public static final int[] POS_F12 = { 459, 269, 519, 295 };
    public static final int[] POS_S12 = { 327, 359, 377, 390 };
    /**
     * POS_TLine_1 and POS_TLine_2 hold the values of rcT12_1 and rcT12_2, not those of rcTLine,
     * despite the TLine in their names.
     */
    public static final int[] POS_TLine_1 = { 227, 420, 287, 456 };
    public static final int[] POS_TLine_2 = { 196, 455, 226, 493 };

    /**
     * 161 {first, second} pairs. Three runs of entries equal other tables in the same order:
     * entries 75 to 110 equal coinrowbet; entries 115 to 126 equal the first twelve entries of
     * coinstbet and entries 50 to 73 equal its other 24; entries 127 to 148 equal coincorner.
     * Entry 37 ({491, 194}) equals a[37]. Because these are copies, any reordering or insertion
     * shifts every later index, and the matching tables then fall out of step.
     */
    public static int[][] region_coords = { { 462, 170 }, { 393, 169 }, { 435, 196 }, { 474, 220 }, { 369, 186 }, { 407, 210 }, { 448, 237 },
            { 340, 201 }, { 380, 227 }, { 420, 255 }, { 313, 217 }, { 352, 245 }, { 391, 274 }, { 283, 235 }, { 321, 261 }, { 362, 291 },
            { 258, 259 }, { 294, 281 }, { 335, 311 }, { 225, 269 }, { 263, 299 }, { 303, 326 }, { 194, 289 }, { 234, 319 }, { 276, 351 },
            { 162, 308 }, { 201, 332 }, { 240, 368 }, { 132, 327 }, { 168, 358 }, { 208, 390 }, { 99, 347 }, { 137, 380 }, { 176, 413 },
            { 65, 365 }, { 102, 402 }, { 141, 435 }, { 491, 194 }, { 25, 392 }, { 57, 424 }, { 98, 459 }, { 224, 450 }, { 342, 372 }, { 461, 289 },
            { 238, 505 }, { 305, 461 }, { 370, 414 }, { 430, 371 }, { 490, 330 }, { 544, 292 }, { 410, 176 }, { 383, 194 }, { 355, 210 },
            { 328, 227 }, { 300, 245 }, { 266, 262 }, { 239, 281 }, { 208, 299 }, { 177, 321 }, { 147, 337 }, { 110, 360 }, { 75, 381 }, { 450, 203 },
            { 422, 219 }, { 394, 239 }, { 365, 257 }, { 338, 274 }, { 310, 291 }, { 281, 313 }, { 250, 330 }, { 216, 353 }, { 185, 373 }, { 150, 394 },
            { 116, 419 }, { 456, 183 }, { 404, 156 }, { 378, 173 }, { 349, 187 }, { 322, 205 }, { 297, 220 }, { 264, 237 }, { 238, 257 }, { 206, 276 },
            { 177, 296 }, { 143, 314 }, { 109, 333 }, { 75, 353 }, { 441, 185 }, { 416, 198 }, { 393, 215 }, { 363, 232 }, { 335, 250 }, { 305, 267 },
            { 276, 286 }, { 242, 307 }, { 214, 326 }, { 181, 345 }, { 149, 368 }, { 115, 390 }, { 483, 206 }, { 458, 226 }, { 433, 243 }, { 403, 260 },
            { 376, 279 }, { 347, 299 }, { 314, 317 }, { 285, 336 }, { 254, 357 }, { 221, 378 }, { 190, 397 }, { 156, 422 }, { 456, 197 }, { 448, 188 },
            { 424, 173 }, { 468, 201 }, { 372, 152 }, { 345, 165 }, { 319, 181 }, { 290, 200 }, { 261, 216 }, { 233, 234 }, { 201, 252 }, { 171, 271 },
            { 140, 287 }, { 107, 307 }, { 74, 328 }, { 40, 346 }, { 396, 185 }, { 370, 203 }, { 342, 219 }, { 315, 236 }, { 284, 253 }, { 254, 272 },
            { 223, 290 }, { 193, 307 }, { 159, 330 }, { 127, 350 }, { 93, 367 }, { 440, 211 }, { 409, 229 }, { 381, 247 }, { 353, 267 }, { 325, 285 },
            { 295, 301 }, { 268, 319 }, { 231, 341 }, { 198, 362 }, { 166, 381 }, { 136, 406 }, { 489, 243 }, { 461, 260 }, { 434, 278 }, { 406, 296 },
            { 377, 318 }, { 346, 332 }, { 313, 357 }, { 283, 373 }, { 253, 396 }, { 216, 418 }, { 181, 441 }, { 518, 233 } };

    /**
     * 38 pairs indexed by number: c[n] equals (POS_ncx, POS_ncy) for n from 0 to 36, and c[37]
     * equals (POS_00cx, POS_00cy). For example, c[2] is {411, 178}, matching POS_2cx and POS_2cy.
     */
    public static final int[][] c = { { 406, 141 }, { 372, 153 }, { 411, 178 }, { 450, 203 }, { 347, 169 }, { 386, 194 }, { 425, 219 }, { 320, 187 },
            { 359, 212 }, { 398, 237 }, { 290, 202 }, { 330, 229 }, { 369, 257 }, { 263, 220 }, { 303, 247 }, { 342, 275 }, { 233, 239 }, { 273, 266 },
            { 312, 294 }, { 203, 257 }, { 243, 286 }, { 282, 314 }, { 173, 274 }, { 211, 304 }, { 252, 335 }, { 142, 293 }, { 179, 324 }, { 219, 357 },
            { 107, 313 }, { 146, 344 }, { 187, 378 }, { 76, 332 }, { 114, 365 }, { 153, 400 }, { 41, 352 }, { 80, 387 }, { 120, 422 }, { 470, 183 } };

    /**
     * Same 38-entry size as c, but with different values; a[0] is {425, 154} where c[0] is {406,
     * 141}. Code that uses one index for both tables depends on the two arrays keeping this common
     * length.
     */
    public static final int[][] a = { { 425, 154 }, { 390, 164 }, { 431, 190 }, { 471, 215 }, { 366, 182 }, { 406, 207 }, { 446, 234 }, { 334, 196 },
            { 379, 224 }, { 418, 252 }, { 309, 214 }, { 350, 243 }, { 388, 269 }, { 282, 229 }, { 321, 259 }, { 363, 287 }, { 250, 251 }, { 293, 279 },
            { 334, 304 }, { 224, 269 }, { 261, 296 }, { 301, 329 }, { 191, 283 }, { 232, 315 }, { 270, 344 }, { 162, 302 }, { 197, 337 }, { 240, 368 },
            { 129, 320 }, { 167, 355 }, { 208, 391 }, { 96, 342 }, { 132, 379 }, { 172, 411 }, { 60, 364 }, { 98, 399 }, { 138, 435 }, { 491, 194 } };

    /**
     * Only 13 pairs, and the values reach further than in a or c; the first values run up to 700.
     */
    public static final int[][] b = { { 700, 220 }, { 520, 200 }, { 590, 275 }, { 655, 365 }, { 430, 230 }, { 500, 310 }, { 565, 405 }, { 350, 270 },
            { 400, 350 }, { 450, 445 }, { 270, 310 }, { 335, 370 }, { 365, 485 } };

    /**
     * 22 pairs, the same count as coincorner and reg_four_nos, but the values differ: d[0] is
     * {347, 153} while coincorner[0] is {396, 185}.
     */
    public static final int[][] d = { { 347, 153 }, { 319, 170 }, { 292, 187 }, { 263, 202 }, { 235, 220 }, { 205, 240 }, { 174, 257 }, { 144, 275 },
            { 113, 297 }, { 80, 318 }, { 47, 337 }, { 385, 180 }, { 399, 240 }, { 334, 214 }, { 305, 232 }, { 275, 250 }, { 246, 271 }, { 216, 288 },
            { 183, 309 }, { 153, 328 }, { 120, 347 }, { 88, 371 } };

    /**
     * 22 pairs in two runs of 11. Within each run the first value falls steadily, from 396 down to
     * 93 and then from 440 down to 136.
     */
    public static final int[][] coincorner = { { 396, 185 }, { 370, 203 }, { 342, 219 }, { 315, 236 }, { 284, 253 }, { 254, 272 }, { 223, 290 }, { 193,
            307 }, { 159, 330 }, { 127, 350 }, { 93, 367 }, { 440, 211 }, { 409, 229 }, { 381, 247 }, { 353, 267 }, { 325, 285 }, { 295, 301 }, { 268,
            319 }, { 231, 341 }, { 198, 362 }, { 166, 381 }, { 136, 406 } };

    /**
     * 36 pairs in three runs of 12. The first run is copied at region_coords 115 to 126 and the
     * last two runs at region_coords 50 to 73, so an edit here has to be repeated there.
     */
    public static final int[][] coinstbet = { { 372, 152 }, { 345, 165 }, { 319, 181 }, { 290, 200 }, { 261, 216 }, { 233, 234 }, { 201, 252 }, { 171,
            271 }, { 140, 287 }, { 107, 307 }, { 74, 328 }, { 40, 346 }, { 410, 176 }, { 383, 194 }, { 355, 210 }, { 328, 227 }, { 300, 245 }, { 266,
            262 }, { 239, 281 }, { 208, 299 }, { 177, 321 }, { 147, 337 }, { 110, 360 }, { 75, 381 }, { 450, 203 }, { 422, 219 }, { 394, 239 }, { 365,
            257 }, { 338, 274 }, { 310, 291 }, { 281, 313 }, { 250, 330 }, { 216, 353 }, { 185, 373 }, { 150, 394 }, { 116, 419 } };

    /**
     * 36 pairs in three runs of 12, identical in order to region_coords entries 75 to 110; a
     * change here must be made there as well.
     */
    public static final int[][] coinrowbet = { { 404, 156 }, { 378, 173 }, { 349, 187 }, { 322, 205 }, { 297, 220 }, { 264, 237 }, { 238, 257 }, {
            206, 276 }, { 177, 296 }, { 143, 314 }, { 109, 333 }, { 75, 353 }, { 441, 185 }, { 416, 198 }, { 393, 215 }, { 363, 232 }, { 335, 250 }, {
            305, 267 }, { 276, 286 }, { 242, 307 }, { 214, 326 }, { 181, 345 }, { 149, 368 }, { 115, 390 }, { 483, 206 }, { 458, 226 }, { 433, 243 }, {
            403, 260 }, { 376, 279 }, { 347, 299 }, { 314, 317 }, { 285, 336 }, { 254, 357 }, { 221, 378 }, { 190, 397 }, { 156, 422 } };

    /**
     * Scalar copies of the c table, with cx as the first value and cy as the second. Because these
     * are static final ints set from literals, javac inlines them as compile-time constants into
     * any class that reads them. Changing a value therefore needs those classes recompiled as
     * well, whereas edits to the c array are picked up at run time.
     */
    public static final int POS_0cx = 406;
    public static final int POS_0cy = 141;
    /**
     * The 00 entry sits between 0 and 1 here, but in c it is stored last, as c[37], after 36.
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
     * cor1 to cor22 use the two-point form, with the second point greater in both values. For
     * example, cor1 spans 416 - 405 = 11 by 211 - 203 = 8. reg_four_nos lists them in number
     * order, so its index k holds cor(k+1).
     */
    public static int[][] cor1 = { { 405, 203 }, { 416, 211 } };
    public static int[][] cor2 = { { 444, 177 }, { 453, 183 } };
    public static int[][] cor3 = { { 480, 151 }, { 489, 157 } };
    public static int[][] cor4 = { { 320, 245 }, { 331, 248 } };
    public static int[][] cor5 = { { 292, 263 }, { 301, 268 } };
    public static int[][] cor6 = { { 262, 281 }, { 272, 286 } };
    public static int[][] cor7 = { { 233, 299 }, { 241, 303 } };
    public static int[][] cor8 = { { 201, 318 }, { 210, 323 } };
    public static int[][] cor9 = { { 169, 338 }, { 178, 341 } };
    public static int[][] cor10 = { { 136, 358 }, { 144, 363 } };
    public static int[][] cor11 = { { 103, 379 }, { 111, 384 } };
    /**
     * cor12 to cor14 break the falling first-value pattern of cor4 to cor11: their first values
     * rise from 373 to 444, and their second values fall.
     */
    public static int[][] cor12 = { { 373, 179 }, { 381, 184 } };
    public static int[][] cor13 = { { 411, 152 }, { 418, 157 } };
    public static int[][] cor14 = { { 444, 127 }, { 453, 133 } };
    public static int[][] cor15 = { { 362, 274 }, { 369, 278 } };
    public static int[][] cor16 = { { 331, 290 }, { 342, 297 } };
    public static int[][] cor17 = { { 304, 311 }, { 311, 315 } };
    public static int[][] cor18 = { { 273, 331 }, { 282, 336 } };
    public static int[][] cor19 = { { 242, 351 }, { 249, 355 } };
    public static int[][] cor20 = { { 213, 370 }, { 217, 375 } };
    public static int[][] cor21 = { { 177, 391 }, { 185, 397 } };
    public static int[][] cor22 = { { 144, 414 }, { 151, 420 } };

    // Four nos

    public static int[][][] reg_four_nos = { cor1, cor2, cor3, cor4, cor5, cor6, cor7, cor8, cor9, cor10, cor11, cor12, cor13, cor14, cor15, cor16, cor17,
            cor18, cor19, cor20, cor21, cor22 };

    // Two nos

    public static int[][] rc2_0_00 = { { 455, 189 }, { 459, 194 } };
    /**
     * The same two-point form as rc2_0_00, but very narrow: it spans only 435 - 433 = 2 by 181 -
     * 178 = 3.
     */
    public static int[][] rc_0_1_2 = { { 433, 178 }, { 435, 181 } };
    /**
     * A two-point form spanning 6 by 2.
     */
    public static int[][] rc_00_2_3 = { { 473, 203 }, { 479, 205 } };

    // Clubs No's
    public static int[] all_clubs1 = { 665, 455 };
    /**
     * all_clubs1 to all_clubs4 are single {first, second} points. all_clubs lists them in order 1
     * to 4.
     */
    public static int[] all_clubs2 = { 750, 412 };
    public static int[] all_clubs3 = { 768, 432 };
    public static int[] all_clubs4 = { 682, 473 };
    /**
     * all_clubs holds references to the same arrays, not copies. A write such as all_clubs1[0] = 0
     * shows up as all_clubs[0][0]; assigning a new array to all_clubs1 does not change all_clubs.
     */
    public static int[][] all_clubs = { all_clubs1, all_clubs2, all_clubs3, all_clubs4 };

    // Spades No's

    public static int[] all_spades1 = { 575, 500 };
    /**
     * all_spades2 {662, 455} lies within 3 of all_clubs1 {665, 455} in the first value and matches
     * it in the second, so the two groups nearly touch.
     */
    public static int[] all_spades2 = { 662, 455 };
    public static int[] all_spades3 = { 678, 475 };
    public static int[] all_spades4 = { 590, 520 };
    /**
     * Built by reference from the four points above, like all_clubs.
     */
    public static int[][] all_spades = { all_spades1, all_spades2, all_spades3, all_spades4 };

    // Hearts No's

    public static int[] all_hearts1 = { 475, 545 };
    /**
     * all_hearts2 {570, 500} is likewise within 5 of all_spades1 {575, 500}.
     */
    public static int[] all_hearts2 = { 570, 500 };
    public static int[] all_hearts3 = { 585, 525 };
    public static int[] all_hearts4 = { 493, 570 };
    /**
     * Built by reference from the four points above, like all_clubs.
     */
    public static int[][] all_hearts = { all_hearts1, all_hearts2, all_hearts3, all_hearts4 };

    // Diamonds No's

    public static int[] all_diamonds1 = { 375, 595 };
    /**
     * all_diamonds2 {470, 550} is likewise within 5 of all_hearts1 {475, 545} in both values.
     */
    public static int[] all_diamonds2 = { 470, 550 };
    public static int[] all_diamonds3 = { 488, 575 };
    public static int[] all_diamonds4 = { 390, 620 };
    /**
     * Built by reference from the four points above, like all_clubs.
     */
    public static int[][] all_diamonds = { all_diamonds1, all_diamonds2, all_diamonds3, all_diamonds4 };

    /**
     * In every lst pair, the second point has the larger first value and the smaller second value;
     * here 283 > 264 and 221 < 232.
     */
    public static int[] ptsts5_1 = { 264, 232 };
    public static int[] ptsts5_2 = { 283, 221 };
    public static int[][] lst5 = { ptsts5_1, ptsts5_2 };

    /**
     * From lst5 to lst6 the first point moves by -31 and +19 (264 to 233, and 232 to 251), and
     * later lists follow roughly the same step.
     */
    public static int[] ptsts6_1 = { 233, 251 };
    public static int[] ptsts6_2 = { 254, 238 };
    public static int[][] lst6 = { ptsts6_1, ptsts6_2 };

    /**
     * Step from lst6: -29 and +17.
     */
    public static int[] ptsts7_1 = { 204, 268 };
    public static int[] ptsts7_2 = { 225, 256 };
    public static int[][] lst7 = { ptsts7_1, ptsts7_2 };

    /**
     * Step from lst7: -31 and +19.
     */
    public static int[] ptsts8_1 = { 173, 287 };
    public static int[] ptsts8_2 = { 193, 275 };
    public static int[][] lst8 = { ptsts8_1, ptsts8_2 };

    /**
     * Step from lst8: -30 and +18.
     */
    public static int[] ptsts9_1 = { 143, 305 };
    public static int[] ptsts9_2 = { 164, 292 };
    public static int[][] lst9 = { ptsts9_1, ptsts9_2 };

    /**
     * Step from lst9: -33 and +19.
     */
    public static int[] ptsts10_1 = { 110, 324 };
    public static int[] ptsts10_2 = { 131, 311 };
    public static int[][] lst10 = { ptsts10_1, ptsts10_2 };

    /**
     * Step from lst10: -33 and +20.
     */
    public static int[] ptsts11_1 = { 77, 344 };
    public static int[] ptsts11_2 = { 98, 331 };
    public static int[][] lst11 = { ptsts11_1, ptsts11_2 };

    /**
     * The last step is larger, -40 and +23 (77 to 37, and 344 to 367). This pair is also the
     * widest: its second point differs from the first by 26 and 16, against about 21 and 13 in the
     * others.
     */
    public static int[] ptsts12_1 = { 37, 367 };
    public static int[] ptsts12_2 = { 63, 351 };
    public static int[][] lst12 = { ptsts12_1, ptsts12_2 };

}
