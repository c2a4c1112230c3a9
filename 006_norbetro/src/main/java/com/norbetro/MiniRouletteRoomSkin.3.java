/*
 * Holds fixed two-integer points for the mini roulette room, grouped into two-point tables, with
 * one group also gathered into a single lookup array. Every table is a public static field, so all
 * instances and callers share the same arrays, and a write into any element is seen everywhere.
 * The tables are built by reference: each int[][] stores the very int[] objects declared beside
 * it, so reg_three_nos, the lstN tables and the ptsts points share their arrays. The class
 * declares no instance state, and static fields are not serialized, so serializing an instance
 * carries none of these tables.
 */
package com.norbetro;
import java.io.Serializable;

/**
 * The static points ptsts1_1 through ptsts12_2 read below through this class's name are inherited.
 * Java initializes the superclass before this class, so those points already exist when lst1 to
 * lst12 are built.
 */
public class MiniRouletteRoomSkin extends RoomSkin implements Serializable
{
	/**
	 * The only final table with an initializer here. final fixes the reference but not the
	 * contents, so ball[0][0] can still be overwritten. Its two points, {28,50} and {58,50}, share
	 * the second value and differ by 30 in the first.
	 */
	public static final int[][] ball =
	{
		{
			28, 50
		},
		{
			58, 50
		}
	};
	/**
	 * The rc tables hold two close points each; here they differ by 4 and 5. They become entries 0
	 * to 2 of reg_three_nos. That array copied the reference when it was built, so assigning a new
	 * array to rc2_0_00 later would leave reg_three_nos[0] pointing at the old one.
	 */
	public static int[][] rc2_0_00 =
	{
		{
			455, 189
		},
		{
			459, 194
		}
	};
	public static int[][] rc_0_1_2 =
	{
		{
			433, 178
		},
		{
			435, 181
		}
	};
	public static int[][] rc_00_2_3 =
	{
		{
			473, 203
		},
		{
			479, 205
		}
	};
	/**
	 * Each lstN puts ptstsN_1 at index 0 and ptstsN_2 at index 1, keeping the inherited arrays
	 * themselves rather than copies.
	 */
	public static int[][] lst1 =
	{
		MiniRouletteRoomSkin.ptsts1_1, MiniRouletteRoomSkin.ptsts1_2
	};
	public static int[][] lst2 =
	{
		MiniRouletteRoomSkin.ptsts2_1, MiniRouletteRoomSkin.ptsts2_2
	};
	public static int[][] lst3 =
	{
		MiniRouletteRoomSkin.ptsts3_1, MiniRouletteRoomSkin.ptsts3_2
	};
	public static int[][] lst4 =
	{
		MiniRouletteRoomSkin.ptsts4_1, MiniRouletteRoomSkin.ptsts4_2
	};
	public static int[][] lst5 =
	{
		MiniRouletteRoomSkin.ptsts5_1, MiniRouletteRoomSkin.ptsts5_2
	};
	public static int[][] lst6 =
	{
		MiniRouletteRoomSkin.ptsts6_1, MiniRouletteRoomSkin.ptsts6_2
	};
	public static int[][] lst7 =
	{
		MiniRouletteRoomSkin.ptsts7_1, MiniRouletteRoomSkin.ptsts7_2
	};
	public static int[][] lst8 =
	{
		MiniRouletteRoomSkin.ptsts8_1, MiniRouletteRoomSkin.ptsts8_2
	};
	public static int[][] lst9 =
	{
		MiniRouletteRoomSkin.ptsts9_1, MiniRouletteRoomSkin.ptsts9_2
	};
	public static int[][] lst10 =
	{
		MiniRouletteRoomSkin.ptsts10_1, MiniRouletteRoomSkin.ptsts10_2
	};
	public static int[][] lst11 =
	{
		MiniRouletteRoomSkin.ptsts11_1, MiniRouletteRoomSkin.ptsts11_2
	};
	public static int[][] lst12 =
	{
		MiniRouletteRoomSkin.ptsts12_1, MiniRouletteRoomSkin.ptsts12_2
	};
	/**
	 * Fifteen entries: indexes 0 to 2 are the rc tables and 3 to 14 are lst1 to lst12, so lstN
	 * sits at index N+2 (lst5 at 7). Read it as reg_three_nos[entry][point][value], with point 0
	 * or 1. It must stay below every field it names, because Java rejects a simple-name reference
	 * to a static field whose declaration comes later in the class.
	 */
	public static int[][][] reg_three_nos =
	{
		rc2_0_00, rc_0_1_2, rc_00_2_3, lst1, lst2, lst3, lst4, lst5, lst6, lst7, lst8, lst9, lst10, lst11, lst12
	};
	/**
	 * The ptsts2 points feed lst13 to lst24, which reg_three_nos does not include. From step 1 to
	 * step 12 the first point moves from {414,194} to {73,402}, its first value falling and its
	 * second rising. Within each step the second point has the larger first value and the smaller
	 * second value, as {414,194} then {431,182}.
	 */
	public static int[] ptsts2_1_1 =
	{
		414, 194
	};
	public static int[] ptsts2_1_2 =
	{
		431, 182
	};
	/**
	 * ptsts2 step k becomes lst(12+k), so ptsts2_4_1 and ptsts2_4_2 form lst16.
	 */
	public static int[][] lst13 =
	{
		ptsts2_1_1, ptsts2_1_2
	};
	public static int[] ptsts2_2_1 =
	{
		386, 211
	};
	public static int[] ptsts2_2_2 =
	{
		407, 198
	};
	public static int[][] lst14 =
	{
		ptsts2_2_1, ptsts2_2_2
	};
	public static int[] ptsts2_3_1 =
	{
		359, 227
	};
	public static int[] ptsts2_3_2 =
	{
		378, 215
	};
	public static int[][] lst15 =
	{
		ptsts2_3_1, ptsts2_3_2
	};
	public static int[] ptsts2_4_1 =
	{
		331, 244
	};
	public static int[] ptsts2_4_2 =
	{
		351, 232
	};
	public static int[][] lst16 =
	{
		ptsts2_4_1, ptsts2_4_2
	};
	public static int[] ptsts2_5_1 =
	{
		302, 262
	};
	public static int[] ptsts2_5_2 =
	{
		323, 249
	};
	public static int[][] lst17 =
	{
		ptsts2_5_1, ptsts2_5_2
	};
	public static int[] ptsts2_6_1 =
	{
		272, 280
	};
	public static int[] ptsts2_6_2 =
	{
		291, 269
	};
	public static int[][] lst18 =
	{
		ptsts2_6_1, ptsts2_6_2
	};
	public static int[] ptsts2_7_1 =
	{
		241, 300
	};
	public static int[] ptsts2_7_2 =
	{
		262, 287
	};
	public static int[][] lst19 =
	{
		ptsts2_7_1, ptsts2_7_2
	};
	public static int[] ptsts2_8_1 =
	{
		212, 316
	};
	public static int[] ptsts2_8_2 =
	{
		233, 304
	};
	public static int[][] lst20 =
	{
		ptsts2_8_1, ptsts2_8_2
	};
	public static int[] ptsts2_9_1 =
	{
		180, 337
	};
	public static int[] ptsts2_9_2 =
	{
		201, 324
	};
	public static int[][] lst21 =
	{
		ptsts2_9_1, ptsts2_9_2
	};
	public static int[] ptsts2_10_1 =
	{
		144, 359
	};
	public static int[] ptsts2_10_2 =
	{
		171, 342
	};
	public static int[][] lst22 =
	{
		ptsts2_10_1, ptsts2_10_2
	};
	public static int[] ptsts2_11_1 =
	{
		111, 379
	};
	public static int[] ptsts2_11_2 =
	{
		138, 363
	};
	public static int[][] lst23 =
	{
		ptsts2_11_1, ptsts2_11_2
	};
	public static int[] ptsts2_12_1 =
	{
		73, 402
	};
	public static int[] ptsts2_12_2 =
	{
		103, 384
	};
	public static int[][] lst24 =
	{
		ptsts2_12_1, ptsts2_12_2
	};
	/**
	 * The ptsts3 points feed lst25 to lst36 as lst(24+k), with the same shape as the ptsts2
	 * series. Each one lies further along in both values than the matching ptsts2 point; at step 1
	 * that is {454,221} against {414,194}.
	 */
	public static int[] ptsts3_1_1 =
	{
		454, 221
	};
	public static int[] ptsts3_1_2 =
	{
		472, 209
	};
	public static int[][] lst25 =
	{
		ptsts3_1_1, ptsts3_1_2
	};
	public static int[] ptsts3_2_1 =
	{
		427, 237
	};
	public static int[] ptsts3_2_2 =
	{
		445, 226
	};
	public static int[][] lst26 =
	{
		ptsts3_2_1, ptsts3_2_2
	};
	public static int[] ptsts3_3_1 =
	{
		399, 256
	};
	public static int[] ptsts3_3_2 =
	{
		418, 243
	};
	public static int[][] lst27 =
	{
		ptsts3_3_1, ptsts3_3_2
	};
	public static int[] ptsts3_4_1 =
	{
		370, 274
	};
	public static int[] ptsts3_4_2 =
	{
		392, 260
	};
	public static int[][] lst28 =
	{
		ptsts3_4_1, ptsts3_4_2
	};
	public static int[] ptsts3_5_1 =
	{
		342, 292
	};
	public static int[] ptsts3_5_2 =
	{
		363, 278
	};
	public static int[][] lst29 =
	{
		ptsts3_5_1, ptsts3_5_2
	};
	public static int[] ptsts3_6_1 =
	{
		312, 311
	};
	public static int[] ptsts3_6_2 =
	{
		334, 297
	};
	public static int[][] lst30 =
	{
		ptsts3_6_1, ptsts3_6_2
	};
	public static int[] ptsts3_7_1 =
	{
		282, 330
	};
	public static int[] ptsts3_7_2 =
	{
		305, 315
	};
	public static int[][] lst31 =
	{
		ptsts3_7_1, ptsts3_7_2
	};
	public static int[] ptsts3_8_1 =
	{
		249, 351
	};
	public static int[] ptsts3_8_2 =
	{
		272, 336
	};
	public static int[][] lst32 =
	{
		ptsts3_8_1, ptsts3_8_2
	};
	public static int[] ptsts3_9_1 =
	{
		218, 371
	};
	public static int[] ptsts3_9_2 =
	{
		242, 355
	};
	public static int[][] lst33 =
	{
		ptsts3_9_1, ptsts3_9_2
	};
	public static int[] ptsts3_10_1 =
	{
		185, 392
	};
	public static int[] ptsts3_10_2 =
	{
		211, 375
	};
	public static int[][] lst34 =
	{
		ptsts3_10_1, ptsts3_10_2
	};
	public static int[] ptsts3_11_1 =
	{
		152, 413
	};
	public static int[] ptsts3_11_2 =
	{
		177, 397
	};
	public static int[][] lst35 =
	{
		ptsts3_11_1, ptsts3_11_2
	};
	public static int[] ptsts3_12_1 =
	{
		113, 438
	};
	public static int[] ptsts3_12_2 =
	{
		143, 419
	};
	public static int[][] lst36 =
	{
		ptsts3_12_1, ptsts3_12_2
	};
	/**
	 * This blank final must be assigned exactly once during class initialization, and its
	 * reference cannot change after that. Its elements can still be written.
	 */
	public static final int[] resInWheel;
	/**
	 * rspt0_00 is the only rspt table whose second value falls from the first point to the second,
	 * {460,190} to {473,180}.
	 */
	public static int[] ptrspt0_00_1 =
	{
		460, 190
	};
	public static int[] ptrspt0_00_2 =
	{
		473, 180
	};
	public static int[][] rspt0_00 =
	{
		ptrspt0_00_1, ptrspt0_00_2
	};
	/**
	 * rspt1 to rspt12 are built from ptrspt0_1 and then ptrspt1_k for k from 2 to 12. In each of
	 * them the first point is lower in both values than the second; rspt1 spans {397,155} to
	 * {431,176}, a difference of 34 and 21. From one table to the next the first point steps back
	 * and down, as from rspt2 {373,172} to rspt3 {347,189}, which is -26 and +17.
	 */
	public static int[] ptrspt0_1_1 =
	{
		397, 155
	};
	public static int[] ptrspt0_1_2 =
	{
		431, 176
	};
	public static int[][] rspt1 =
	{
		ptrspt0_1_1, ptrspt0_1_2
	};
	public static int[] ptrspt1_2_1 =
	{
		373, 172
	};
	public static int[] ptrspt1_2_2 =
	{
		404, 192
	};
	public static int[][] rspt2 =
	{
		ptrspt1_2_1, ptrspt1_2_2
	};
	public static int[] ptrspt1_3_1 =
	{
		347, 189
	};
	public static int[] ptrspt1_3_2 =
	{
		378, 209
	};
	public static int[][] rspt3 =
	{
		ptrspt1_3_1, ptrspt1_3_2
	};
	public static int[] ptrspt1_4_1 =
	{
		318, 204
	};
	public static int[] ptrspt1_4_2 =
	{
		350, 226
	};
	public static int[][] rspt4 =
	{
		ptrspt1_4_1, ptrspt1_4_2
	};
	public static int[] ptrspt1_5_1 =
	{
		290, 221
	};
	public static int[] ptrspt1_5_2 =
	{
		322, 243
	};
	public static int[][] rspt5 =
	{
		ptrspt1_5_1, ptrspt1_5_2
	};
	public static int[] ptrspt1_6_1 =
	{
		260, 237
	};
	public static int[] ptrspt1_6_2 =
	{
		292, 260
	};
	public static int[][] rspt6 =
	{
		ptrspt1_6_1, ptrspt1_6_2
	};
	public static int[] ptrspt1_7_1 =
	{
		232, 256
	};
	public static int[] ptrspt1_7_2 =
	{
		264, 279
	};
	public static int[][] rspt7 =
	{
		ptrspt1_7_1, ptrspt1_7_2
	};
	public static int[] ptrspt1_8_1 =
	{
		200, 272
	};
	public static int[] ptrspt1_8_2 =
	{
		232, 297
	};
	public static int[][] rspt8 =
	{
		ptrspt1_8_1, ptrspt1_8_2
	};
	public static int[] ptrspt1_9_1 =
	{
		170, 292
	};
	public static int[] ptrspt1_9_2 =
	{
		202, 316
	};
	public static int[][] rspt9 =
	{
		ptrspt1_9_1, ptrspt1_9_2
	};
	public static int[] ptrspt1_10_1 =
	{
		139, 311
	};
	public static int[] ptrspt1_10_2 =
	{
		170, 337
	};
	public static int[][] rspt10 =
	{
		ptrspt1_10_1, ptrspt1_10_2
	};
	public static int[] ptrspt1_11_1 =
	{
		103, 328
	};
	public static int[] ptrspt1_11_2 =
	{
		137, 356
	};
	public static int[][] rspt11 =
	{
		ptrspt1_11_1, ptrspt1_11_2
	};
	public static int[] ptrspt1_12_1 =
	{
		72, 350
	};
	public static int[] ptrspt1_12_2 =
	{
		105, 377
	};
	public static int[][] rspt12 =
	{
		ptrspt1_12_1, ptrspt1_12_2
	};
	/**
	 * ptrspt2 step k becomes rspt(12+k), so ptrspt2_5 gives rspt17. Each pair keeps the first
	 * point lower in both values, here {412,198} to {445,219}.
	 */
	public static int[] ptrspt2_2_1 =
	{
		412, 198
	};
	public static int[] ptrspt2_2_2 =
	{
		445, 219
	};
	public static int[][] rspt14 =
	{
		ptrspt2_2_1, ptrspt2_2_2
	};
	public static int[] ptrspt2_3_1 =
	{
		385, 214
	};
	public static int[] ptrspt2_3_2 =
	{
		418, 236
	};
	public static int[][] rspt15 =
	{
		ptrspt2_3_1, ptrspt2_3_2
	};
	public static int[] ptrspt2_4_1 =
	{
		359, 233
	};
	public static int[] ptrspt2_4_2 =
	{
		390, 254
	};
	public static int[][] rspt16 =
	{
		ptrspt2_4_1, ptrspt2_4_2
	};
	public static int[] ptrspt2_5_1 =
	{
		331, 250
	};
	public static int[] ptrspt2_5_2 =
	{
		364, 273
	};
	public static int[][] rspt17 =
	{
		ptrspt2_5_1, ptrspt2_5_2
	};
	public static int[] ptrspt2_6_1 =
	{
		301, 267
	};
	public static int[] ptrspt2_6_2 =
	{
		331, 288
	};
	public static int[][] rspt18 =
	{
		ptrspt2_6_1, ptrspt2_6_2
	};
	public static int[] ptrspt2_7_1 =
	{
		271, 286
	};
	public static int[] ptrspt2_7_2 =
	{
		304, 310
	};
	public static int[][] rspt19 =
	{
		ptrspt2_7_1, ptrspt2_7_2
	};
	public static int[] ptrspt2_8_1 =
	{
		240, 303
	};
	public static int[] ptrspt2_8_2 =
	{
		275, 330
	};
	public static int[][] rspt20 =
	{
		ptrspt2_8_1, ptrspt2_8_2
	};
	public static int[] ptrspt2_9_1 =
	{
		209, 323
	};
	public static int[] ptrspt2_9_2 =
	{
		243, 349
	};
	public static int[][] rspt21 =
	{
		ptrspt2_9_1, ptrspt2_9_2
	};
	public static int[] ptrspt2_10_1 =
	{
		177, 342
	};
	public static int[] ptrspt2_10_2 =
	{
		209, 368
	};
	public static int[][] rspt22 =
	{
		ptrspt2_10_1, ptrspt2_10_2
	};
	public static int[] ptrspt2_11_1 =
	{
		144, 363
	};
	public static int[] ptrspt2_11_2 =
	{
		177, 390
	};
	public static int[][] rspt23 =
	{
		ptrspt2_11_1, ptrspt2_11_2
	};
	public static int[] ptrspt2_12_1 =
	{
		111, 384
	};
	public static int[] ptrspt2_12_2 =
	{
		145, 412
	};
	public static int[][] rspt24 =
	{
		ptrspt2_12_1, ptrspt2_12_2
	};
	/**
	 * ptrspt3 step k becomes rspt(24+k). rspt25 spans {478,207} to {516,232}, a difference of 38
	 * and 25, the widest first-value gap among the rspt tables.
	 */
	public static int[] ptrspt3_1_1 =
	{
		478, 207
	};
	public static int[] ptrspt3_1_2 =
	{
		516, 232
	};
	public static int[][] rspt25 =
	{
		ptrspt3_1_1, ptrspt3_1_2
	};
	public static int[] ptrspt3_2_1 =
	{
		454, 226
	};
	public static int[] ptrspt3_2_2 =
	{
		489, 248
	};
	public static int[][] rspt26 =
	{
		ptrspt3_2_1, ptrspt3_2_2
	};
	public static int[] ptrspt3_3_1 =
	{
		426, 242
	};
	public static int[] ptrspt3_3_2 =
	{
		457, 262
	};
	public static int[][] rspt27 =
	{
		ptrspt3_3_1, ptrspt3_3_2
	};
	public static int[] ptrspt3_4_1 =
	{
		399, 260
	};
	public static int[] ptrspt3_4_2 =
	{
		434, 283
	};
	public static int[][] rspt28 =
	{
		ptrspt3_4_1, ptrspt3_4_2
	};
	public static int[] ptrspt3_5_1 =
	{
		371, 278
	};
	public static int[] ptrspt3_5_2 =
	{
		405, 303
	};
	public static int[][] rspt29 =
	{
		ptrspt3_5_1, ptrspt3_5_2
	};
	public static int[] ptrspt3_6_1 =
	{
		342, 297
	};
	public static int[] ptrspt3_6_2 =
	{
		376, 321
	};
	public static int[][] rspt30 =
	{
		ptrspt3_6_1, ptrspt3_6_2
	};
	public static int[] ptrspt3_7_1 =
	{
		311, 315
	};
	public static int[] ptrspt3_7_2 =
	{
		342, 337
	};
	public static int[][] rspt31 =
	{
		ptrspt3_7_1, ptrspt3_7_2
	};
	public static int[] ptrspt3_8_1 =
	{
		282, 336
	};
	public static int[] ptrspt3_8_2 =
	{
		318, 363
	};
	public static int[][] rspt32 =
	{
		ptrspt3_8_1, ptrspt3_8_2
	};
	public static int[] ptrspt3_9_1 =
	{
		249, 355
	};
	public static int[] ptrspt3_9_2 =
	{
		285, 383
	};
	public static int[][] rspt33 =
	{
		ptrspt3_9_1, ptrspt3_9_2
	};
	public static int[] ptrspt3_10_1 =
	{
		218, 375
	};
	public static int[] ptrspt3_10_2 =
	{
		254, 405
	};
	public static int[][] rspt34 =
	{
		ptrspt3_10_1, ptrspt3_10_2
	};
	public static int[] ptrspt3_11_1 =
	{
		185, 396
	};
	public static int[] ptrspt3_11_2 =
	{
		220, 426
	};
	public static int[][] rspt35 =
	{
		ptrspt3_11_1, ptrspt3_11_2
	};
	public static int[] ptrspt3_12_1 =
	{
		151, 419
	};
	public static int[] ptrspt3_12_2 =
	{
		187, 449
	};
	public static int[][] rspt36 =
	{
		ptrspt3_12_1, ptrspt3_12_2
	};
	/**
	 * rspt37 and rspt38 are much smaller spans than the numbered series: {438,181} to {451,189} is
	 * 13 by 8, and rspt38 below is 15 by 9. They use the same lower-then-higher order as rspt1 to
	 * rspt36.
	 */
	public static int[] ptrspt2_2_0_1 =
	{
		438, 181
	};
	public static int[] ptrspt2_2_0_2 =
	{
		451, 189
	};
	public static int[][] rspt37 =
	{
		ptrspt2_2_0_1, ptrspt2_2_0_2
	};
	public static int[] ptrspt2_2_00_1 =
	{
		458, 195
	};
	public static int[] ptrspt2_2_00_2 =
	{
		473, 204
	};
	public static int[][] rspt38 =
	{
		ptrspt2_2_00_1, ptrspt2_2_00_2
	};
	/**
	 * binw and binw0 to binw12 are fourteen blank final two-level tables. Java requires each to be
	 * assigned exactly once during class initialization; only the references are fixed, not the
	 * arrays they point to.
	 */
	public static final int[][] binw;
	public static final int[][] binw0;
	public static final int[][] binw1;
	public static final int[][] binw2;
	public static final int[][] binw3;
	public static final int[][] binw4;
	public static final int[][] binw5;
	public static final int[][] binw6;
	public static final int[][] binw7;
	public static final int[][] binw8;
	public static final int[][] binw9;
	public static final int[][] binw10;
	public static final int[][] binw11;
	public static final int[][] binw12;
	/**
	 * The c_chip fields are one-level blank finals, unlike the two-level tables above. The same
	 * rule holds: each is assigned once during class initialization, and its elements stay
	 * writable.
	 */
	public static final int[] c_chip1;
	public static final int[] c_chip5;
	public static final int[] c_chip10;
	public static final int[] c_chip50;
}
