/*
 * Holds fixed screen-coordinate data for the mini roulette timer room as public static int arrays.
 * Each point is a two-element {x, y} array, and each lst or rspt table pairs two such points as a
 * two-by-two array. reg_three_nos gathers fifteen of these pairs into one indexed table. Code
 * elsewhere reads the fields by name or by index, and no method here computes anything. All values
 * are static, so Java serialization of an instance carries none of them.
 */
package com.norbetro;

import java.io.Serializable;

/**
 * Point-coordinate tables and grouped point lists for the mini roulette timer room layout.
 */
public class MiniRouletteTimerRoomSkin extends RoomSkin implements Serializable{
	/**
	 * These three pairs are written as inline literals rather than through named point fields, so
	 * no other field in this class shares their inner arrays. They fill indices 0 to 2 of
	 * reg_three_nos.
	 */
	public static int[][] rc2_0_00={{455,189},{459,194}};
	public static int[][] rc_0_1_2={{433,178},{435,181}};
	public static int[][] rc_00_2_3={{473,203},{479,205}};

	// Qualified references: the ptsts1..8 points are declared elsewhere in the class.
	public static int[][] lst1 = {MiniRouletteTimerRoomSkin.ptsts1_1, MiniRouletteTimerRoomSkin.ptsts1_2};
	/**
	 * Static fields initialize in textual order. The qualified names compile even for fields
	 * declared later, but such a field would still be null when these tables read it. lst1 to lst8
	 * would then hold null entries rather than points.
	 */
	public static int[][] lst2 = {MiniRouletteTimerRoomSkin.ptsts2_1, MiniRouletteTimerRoomSkin.ptsts2_2};
	public static int[][] lst3 = {MiniRouletteTimerRoomSkin.ptsts3_1, MiniRouletteTimerRoomSkin.ptsts3_2};
	public static int[][] lst4 = {MiniRouletteTimerRoomSkin.ptsts4_1, MiniRouletteTimerRoomSkin.ptsts4_2};
	public static int[][] lst5 = {MiniRouletteTimerRoomSkin.ptsts5_1, MiniRouletteTimerRoomSkin.ptsts5_2};
	public static int[][] lst6 = {MiniRouletteTimerRoomSkin.ptsts6_1, MiniRouletteTimerRoomSkin.ptsts6_2};
	public static int[][] lst7 = {MiniRouletteTimerRoomSkin.ptsts7_1, MiniRouletteTimerRoomSkin.ptsts7_2};
	public static int[][] lst8 = {MiniRouletteTimerRoomSkin.ptsts8_1, MiniRouletteTimerRoomSkin.ptsts8_2};

	/**
	 * Here each point is declared just above its table, so lst9 captures the already built arrays.
	 * The table stores references, not copies: writing to ptsts9_1[0] changes lst9[0][0] and
	 * reg_three_nos[11][0][0] as well.
	 */
	public static int[] ptsts9_1 = {143, 305};
	public static int[] ptsts9_2 = {164, 292};
	/**
	 * In lst9 to lst12 the second point always lies right of and above the first. For example, in
	 * lst9, {143, 305} to {164, 292} moves 21 in x and -13 in y.
	 */
	public static int[][] lst9 = {ptsts9_1, ptsts9_2};
	public static int[] ptsts10_1 = {110, 324};
	public static int[] ptsts10_2 = {131, 311};
	public static int[][] lst10 = {ptsts10_1, ptsts10_2};
	public static int[] ptsts11_1 = {77, 344};
	public static int[] ptsts11_2 = {98, 331};
	public static int[][] lst11 = {ptsts11_1, ptsts11_2};
	public static int[] ptsts12_1 = {37, 367};
	public static int[] ptsts12_2 = {63, 351};
	public static int[][] lst12 = {ptsts12_1, ptsts12_2};
	/**
	 * Indexing is group, then point (0 or 1), then axis (0 for x, 1 for y). For example,
	 * reg_three_nos[11][1][0] follows lst9 to ptsts9_2 and yields 164. Indices run only from 0 to
	 * 14; index 15 throws ArrayIndexOutOfBoundsException.
	 */
	public static int[][][] reg_three_nos = 
			{
		/* 0 */		rc2_0_00,
		/* 1 */		rc_0_1_2,
		/* 2 */		rc_00_2_3,
		/* 3 */		lst1,
		/* 4 */		lst2,
		/* 5 */		lst3,
		/* 6 */		lst4,
		/* 7 */		lst5,
		/* 8 */		lst6,
		/* 9 */		lst7,
		/* 10 */	lst8,
		/* 11 */	lst9,
		/* 12 */	lst10,
		/* 13 */	lst11,
		/* 14 */	lst12
			};
	/**
	 * The ptsts2_n points step down-left as n grows. ptsts2_1_1 {414, 194} to ptsts2_2_1 {386,
	 * 211} moves -28 in x and +17 in y.
	 */
	public static int[] ptsts2_1_1 = {414, 194};
	public static int[] ptsts2_1_2 = {431, 182};
	/**
	 * None of the tables lst13 to lst36 is placed in reg_three_nos or in any other array shown
	 * here. They are reached only through their field names.
	 */
	public static int[][] lst13 = {ptsts2_1_1, ptsts2_1_2};
	public static int[] ptsts2_2_1 = {386, 211};
	public static int[] ptsts2_2_2 = {407, 198};
	public static int[][] lst14 = {ptsts2_2_1, ptsts2_2_2};
	public static int[] ptsts2_3_1 = {359, 227};
	public static int[] ptsts2_3_2 = {378, 215};
	public static int[][] lst15 = {ptsts2_3_1, ptsts2_3_2};
	public static int[] ptsts2_4_1 = {331, 244};
	public static int[] ptsts2_4_2 = {351, 232};
	public static int[][] lst16 = {ptsts2_4_1, ptsts2_4_2};
	public static int[] ptsts2_5_1 = {302, 262};
	public static int[] ptsts2_5_2 = {323, 249};
	public static int[][] lst17 = {ptsts2_5_1, ptsts2_5_2};
	public static int[] ptsts2_6_1 = {272, 280};
	public static int[] ptsts2_6_2 = {291, 269};
	public static int[][] lst18 = {ptsts2_6_1, ptsts2_6_2};
	public static int[] ptsts2_7_1 = {241, 300};
	public static int[] ptsts2_7_2 = {262, 287};
	public static int[][] lst19 = {ptsts2_7_1, ptsts2_7_2};
	public static int[] ptsts2_8_1 = {212, 316};
	public static int[] ptsts2_8_2 = {233, 304};
	public static int[][] lst20 = {ptsts2_8_1, ptsts2_8_2};
	public static int[] ptsts2_9_1 = {180, 337};
	public static int[] ptsts2_9_2 = {201, 324};
	public static int[][] lst21 = {ptsts2_9_1, ptsts2_9_2};
	/**
	 * The steps widen toward the end of the row. ptsts2_9_1 {180, 337} to ptsts2_10_1 {144, 359}
	 * moves -36 in x and +22 in y, against -28 and +17 at the start.
	 */
	public static int[] ptsts2_10_1 = {144, 359};
	public static int[] ptsts2_10_2 = {171, 342};
	public static int[][] lst22 = {ptsts2_10_1, ptsts2_10_2};
	public static int[] ptsts2_11_1 = {111, 379};
	public static int[] ptsts2_11_2 = {138, 363};
	public static int[][] lst23 = {ptsts2_11_1, ptsts2_11_2};
	public static int[] ptsts2_12_1 = {73, 402};
	public static int[] ptsts2_12_2 = {103, 384};
	public static int[][] lst24 = {ptsts2_12_1, ptsts2_12_2};

	/* 3 */
	public static int[] ptsts3_1_1 = {454, 221};
	/**
	 * Each ptsts3_n point sits below and right of the matching ptsts2_n point. At n = 1, {454,
	 * 221} versus {414, 194} is an offset of +40 in x and +27 in y.
	 */
	public static int[] ptsts3_1_2 = {472, 209};
	public static int[][] lst25 = {ptsts3_1_1, ptsts3_1_2};
	public static int[] ptsts3_2_1 = {427, 237};
	public static int[] ptsts3_2_2 = {445, 226};
	public static int[][] lst26 = {ptsts3_2_1, ptsts3_2_2};
	public static int[] ptsts3_3_1 = {399, 256};
	public static int[] ptsts3_3_2 = {418, 243};
	public static int[][] lst27 = {ptsts3_3_1, ptsts3_3_2};
	public static int[] ptsts3_4_1 = {370, 274};
	public static int[] ptsts3_4_2 = {392, 260};
	public static int[][] lst28 = {ptsts3_4_1, ptsts3_4_2};
	public static int[] ptsts3_5_1 = {342, 292};
	public static int[] ptsts3_5_2 = {363, 278};
	public static int[][] lst29 = {ptsts3_5_1, ptsts3_5_2};
	public static int[] ptsts3_6_1 = {312, 311};
	public static int[] ptsts3_6_2 = {334, 297};
	public static int[][] lst30 = {ptsts3_6_1, ptsts3_6_2};
	public static int[] ptsts3_7_1 = {282, 330};
	public static int[] ptsts3_7_2 = {305, 315};
	public static int[][] lst31 = {ptsts3_7_1, ptsts3_7_2};
	public static int[] ptsts3_8_1 = {249, 351};
	public static int[] ptsts3_8_2 = {272, 336};
	public static int[][] lst32 = {ptsts3_8_1, ptsts3_8_2};
	public static int[] ptsts3_9_1 = {218, 371};
	public static int[] ptsts3_9_2 = {242, 355};
	public static int[][] lst33 = {ptsts3_9_1, ptsts3_9_2};
	public static int[] ptsts3_10_1 = {185, 392};
	public static int[] ptsts3_10_2 = {211, 375};
	public static int[][] lst34 = {ptsts3_10_1, ptsts3_10_2};
	public static int[] ptsts3_11_1 = {152, 413};
	public static int[] ptsts3_11_2 = {177, 397};
	public static int[][] lst35 = {ptsts3_11_1, ptsts3_11_2};
	/**
	 * The last pair in this row spans more than the first. ptsts3_12 runs 30 in x and -19 in y,
	 * while ptsts3_1 runs 18 and -12.
	 */
	public static int[] ptsts3_12_1 = {113, 438};
	public static int[] ptsts3_12_2 = {143, 419};
	public static int[][] lst36 = {ptsts3_12_1, ptsts3_12_2};

	/*rspt 0*/
	public static int[] ptrspt0_00_1 = {460, 190};
	/**
	 * In rspt0_00 the second point is right of and above the first: 460 to 473 in x, 190 to 180 in
	 * y. In rspt1 it is right of and below: {397, 155} to {431, 176}.
	 */
	public static int[] ptrspt0_00_2 = {473, 180};
	public static int[][] rspt0_00 = {ptrspt0_00_1, ptrspt0_00_2};
	public static int[] ptrspt0_1_1 = {397, 155};
	public static int[] ptrspt0_1_2 = {431, 176};
	/**
	 * rspt1 is built from the ptrspt0_1 points, so the table numbers do not match the ptrspt
	 * prefixes. Look up a table by its own field name, not by the prefix of its points.
	 */
	public static int[][] rspt1 = {ptrspt0_1_1, ptrspt0_1_2};

	/*rspt 1*/
	public static int[] ptrspt1_2_1 = {373, 172};
	/**
	 * From here on, every rspt pair has its second point right of and below the first. In
	 * ptrspt1_2, {373, 172} to {404, 192} spans +31 in x and +20 in y. Successive entries in the
	 * row step about -26 in x and +17 in y.
	 */
	public static int[] ptrspt1_2_2 = {404, 192};
	public static int[][] rspt2 = {ptrspt1_2_1, ptrspt1_2_2};
	public static int[] ptrspt1_3_1 = {347, 189};
	public static int[] ptrspt1_3_2 = {378, 209};
	public static int[][] rspt3 = {ptrspt1_3_1, ptrspt1_3_2};
	public static int[] ptrspt1_4_1 = {318, 204};
	public static int[] ptrspt1_4_2 = {350, 226};
	public static int[][] rspt4 = {ptrspt1_4_1, ptrspt1_4_2};
	public static int[] ptrspt1_5_1 = {290, 221};
	public static int[] ptrspt1_5_2 = {322, 243};
	public static int[][] rspt5 = {ptrspt1_5_1, ptrspt1_5_2};
	public static int[] ptrspt1_6_1 = {260, 237};
	public static int[] ptrspt1_6_2 = {292, 260};
	public static int[][] rspt6 = {ptrspt1_6_1, ptrspt1_6_2};
	public static int[] ptrspt1_7_1 = {232, 256};
	public static int[] ptrspt1_7_2 = {264, 279};
	public static int[][] rspt7 = {ptrspt1_7_1, ptrspt1_7_2};
	public static int[] ptrspt1_8_1 = {200, 272};
	public static int[] ptrspt1_8_2 = {232, 297};
	public static int[][] rspt8 = {ptrspt1_8_1, ptrspt1_8_2};
	public static int[] ptrspt1_9_1 = {170, 292};
	public static int[] ptrspt1_9_2 = {202, 316};
	public static int[][] rspt9 = {ptrspt1_9_1, ptrspt1_9_2};
	public static int[] ptrspt1_10_1 = {139, 311};
	public static int[] ptrspt1_10_2 = {170, 337};
	public static int[][] rspt10 = {ptrspt1_10_1, ptrspt1_10_2};
	public static int[] ptrspt1_11_1 = {103, 328};
	public static int[] ptrspt1_11_2 = {137, 356};
	public static int[][] rspt11 = {ptrspt1_11_1, ptrspt1_11_2};
	public static int[] ptrspt1_12_1 = {72, 350};
	public static int[] ptrspt1_12_2 = {105, 377};
	public static int[][] rspt12 = {ptrspt1_12_1, ptrspt1_12_2};

	/*rspt 2*/
	public static int[] ptrspt2_2_1 = {412, 198};
	public static int[] ptrspt2_2_2 = {445, 219};
	public static int[][] rspt14 = {ptrspt2_2_1, ptrspt2_2_2};
	public static int[] ptrspt2_3_1 = {385, 214};
	public static int[] ptrspt2_3_2 = {418, 236};
	public static int[][] rspt15 = {ptrspt2_3_1, ptrspt2_3_2};
	public static int[] ptrspt2_4_1 = {359, 233};
	public static int[] ptrspt2_4_2 = {390, 254};
	public static int[][] rspt16 = {ptrspt2_4_1, ptrspt2_4_2};
	public static int[] ptrspt2_5_1 = {331, 250};
	public static int[] ptrspt2_5_2 = {364, 273};
	public static int[][] rspt17 = {ptrspt2_5_1, ptrspt2_5_2};
	public static int[] ptrspt2_6_1 = {301, 267};
	public static int[] ptrspt2_6_2 = {331, 288};
	public static int[][] rspt18 = {ptrspt2_6_1, ptrspt2_6_2};
	public static int[] ptrspt2_7_1 = {271, 286};
	public static int[] ptrspt2_7_2 = {304, 310};
	public static int[][] rspt19 = {ptrspt2_7_1, ptrspt2_7_2};
	public static int[] ptrspt2_8_1 = {240, 303};
	public static int[] ptrspt2_8_2 = {275, 330};
	public static int[][] rspt20 = {ptrspt2_8_1, ptrspt2_8_2};
	public static int[] ptrspt2_9_1 = {209, 323};
	public static int[] ptrspt2_9_2 = {243, 349};
	public static int[][] rspt21 = {ptrspt2_9_1, ptrspt2_9_2};
	public static int[] ptrspt2_10_1 = {177, 342};
	public static int[] ptrspt2_10_2 = {209, 368};
	public static int[][] rspt22 = {ptrspt2_10_1, ptrspt2_10_2};
	public static int[] ptrspt2_11_1 = {144, 363};
	public static int[] ptrspt2_11_2 = {177, 390};
	public static int[][] rspt23 = {ptrspt2_11_1, ptrspt2_11_2};
	public static int[] ptrspt2_12_1 = {111, 384};
	public static int[] ptrspt2_12_2 = {145, 412};
	public static int[][] rspt24 = {ptrspt2_12_1, ptrspt2_12_2};

	/*rspt 3*/
	public static int[] ptrspt3_1_1 = {478, 207};
	/**
	 * Row 3 tables are numbered rspt25 to rspt36. The table number is the middle index plus 24:
	 * ptrspt3_1 gives rspt25.
	 */
	public static int[] ptrspt3_1_2 = {516, 232};
	public static int[][] rspt25 = {ptrspt3_1_1, ptrspt3_1_2};
	public static int[] ptrspt3_2_1 = {454, 226};
	public static int[] ptrspt3_2_2 = {489, 248};
	public static int[][] rspt26 = {ptrspt3_2_1, ptrspt3_2_2};
	public static int[] ptrspt3_3_1 = {426, 242};
	public static int[] ptrspt3_3_2 = {457, 262};
	public static int[][] rspt27 = {ptrspt3_3_1, ptrspt3_3_2};
	public static int[] ptrspt3_4_1 = {399, 260};
	public static int[] ptrspt3_4_2 = {434, 283};
	public static int[][] rspt28 = {ptrspt3_4_1, ptrspt3_4_2};
	public static int[] ptrspt3_5_1 = {371, 278};
	public static int[] ptrspt3_5_2 = {405, 303};
	public static int[][] rspt29 = {ptrspt3_5_1, ptrspt3_5_2};
	public static int[] ptrspt3_6_1 = {342, 297};
	public static int[] ptrspt3_6_2 = {376, 321};
	public static int[][] rspt30 = {ptrspt3_6_1, ptrspt3_6_2};
	public static int[] ptrspt3_7_1 = {311, 315};
	public static int[] ptrspt3_7_2 = {342, 337};
	public static int[][] rspt31 = {ptrspt3_7_1, ptrspt3_7_2};
	public static int[] ptrspt3_8_1 = {282, 336};
	public static int[] ptrspt3_8_2 = {318, 363};
	public static int[][] rspt32 = {ptrspt3_8_1, ptrspt3_8_2};
	public static int[] ptrspt3_9_1 = {249, 355};
	public static int[] ptrspt3_9_2 = {285, 383};
	public static int[][] rspt33 = {ptrspt3_9_1, ptrspt3_9_2};
	public static int[] ptrspt3_10_1 = {218, 375};
	public static int[] ptrspt3_10_2 = {254, 405};
	public static int[][] rspt34 = {ptrspt3_10_1, ptrspt3_10_2};
	public static int[] ptrspt3_11_1 = {185, 396};
	public static int[] ptrspt3_11_2 = {220, 426};
	public static int[][] rspt35 = {ptrspt3_11_1, ptrspt3_11_2};
	/**
	 * The last row-3 pair spans +36 in x and +30 in y. The first row-3 pair spans +38 and +25.
	 */
	public static int[] ptrspt3_12_1 = {151, 419};
	public static int[] ptrspt3_12_2 = {187, 449};
	public static int[][] rspt36 = {ptrspt3_12_1, ptrspt3_12_2};

	/**
	 * rspt37 is the only table after rspt36. It pairs {438, 181} with {451, 189}, a span of +13 in
	 * x and +8 in y.
	 */
	public static int[] ptrspt2_2_0_1 = {438, 181};
	public static int[] ptrspt2_2_0_2 = {451, 189};
	public static int[][] rspt37 = {ptrspt2_2_0_1, ptrspt2_2_0_2};

	/**
	 * These two points follow the same {x, y} layout. The second is 15 right of and 9 below the
	 * first.
	 */
	public static int[] ptrspt2_2_00_1 = {458, 195};
	public static int[] ptrspt2_2_00_2 = {473, 204};

}
