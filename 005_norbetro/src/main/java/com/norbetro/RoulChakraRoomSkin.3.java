package com.norbetro;
import java.io.Serializable;

// Coordinate tables for the roulette wheel and table layout.
public class RoulChakraRoomSkin extends RoomSkin
		implements Serializable
{

	/**
	 * As a blank final, this must be assigned exactly once during class initialization, in a
	 * static initializer. Until then it reads as null.
	 */
	public static final int[] resInWheel;
	
	/**
	 * Static fields are not written by Java serialization, so a deserialized RoomSkin still reads
	 * these tables from this JVM's class initialization. Every table here is public, non-final and
	 * mutable, so a change made anywhere is seen by all readers.
	 */
	public static int[][] rc2_0_00 = { { 455,189 },{ 459,194 }  }; 
	public static int[][] rc_0_1_2 = { { 433,178 },{ 435,181 }  }; 
	public static int[][] rc_00_2_3 = { { 473,203 },{ 479,205 }  }; 
	/**
	 * The four arrays are read when this line runs. A qualified name like
	 * RoulChakraRoomSkin.all_clubs1 compiles even for a field of this class declared further down,
	 * but would then read null. Each element must be an int[] point, and this table holds four of
	 * them.
	 */
	public static int[][] all_clubs =new int[][] {RoulChakraRoomSkin.all_clubs1,RoulChakraRoomSkin.all_clubs2,RoulChakraRoomSkin.all_clubs3,RoulChakraRoomSkin.all_clubs4}; 
	public static int[][] all_spades =new int[][] {RoulChakraRoomSkin.all_spades1,RoulChakraRoomSkin.all_spades2,RoulChakraRoomSkin.all_spades3,RoulChakraRoomSkin.all_spades4}; 
	public static int[][] all_hearts =new int[][] {RoulChakraRoomSkin.all_hearts1,RoulChakraRoomSkin.all_hearts2,RoulChakraRoomSkin.all_hearts3,RoulChakraRoomSkin.all_hearts4}; 
	public static int[][] all_diamonds =new int[][] {RoulChakraRoomSkin.all_diamonds1,RoulChakraRoomSkin.all_diamonds2,RoulChakraRoomSkin.all_diamonds3,RoulChakraRoomSkin.all_diamonds4}; 
	/**
	 * lst5 through lst9 follow the same rule: each ptsts5_1 or ptsts5_2 style point must already
	 * hold its array when the list is built.
	 */
	public static int[][] lst5 =new int[][]{RoulChakraRoomSkin.ptsts5_1,RoulChakraRoomSkin.ptsts5_2}; 
	public static int[][] lst6 =new int[][]{RoulChakraRoomSkin.ptsts6_1,RoulChakraRoomSkin.ptsts6_2}; 
	public static int[][] lst7 =new int[][]{RoulChakraRoomSkin.ptsts7_1,RoulChakraRoomSkin.ptsts7_2}; 
	public static int[][] lst8 =new int[][]{RoulChakraRoomSkin.ptsts8_1,RoulChakraRoomSkin.ptsts8_2}; 
	public static int[][] lst9 =new int[][]{RoulChakraRoomSkin.ptsts9_1,RoulChakraRoomSkin.ptsts9_2}; 
	/**
	 * The points sit above lst10 because a simple-name forward reference in a static initializer
	 * does not compile.
	 */
	public static int[] ptsts10_1 = { 110,324 };
	public static int[] ptsts10_2 = { 131,311 };
	public static int[][] lst10 =new int[][]{ptsts10_1,ptsts10_2};
	public static int[] ptsts11_1 = { 77,344 };
	public static int[] ptsts11_2 = { 98,331 };
	public static int[][] lst11 =new int[][]{ptsts11_1,ptsts11_2};
	public static int[] ptsts12_1 = { 37,367 };
	public static int[] ptsts12_2 = { 63,351 };
	public static int[][] lst12 =new int[][]{ptsts12_1,ptsts12_2};
	/**
	 * Callers index this table by position, so inserting or reordering entries shifts every later
	 * index. The all_* entries hold four points and the rest hold two, so a reader must not assume
	 * a fixed length. The table captures the array references as they are at this line.
	 * Reassigning rc2_0_00 later would leave the old array in here, while editing its elements is
	 * visible in both places.
	 */
	public static int[][][] reg_three_nos = new int[][][]{rc2_0_00,rc_0_1_2,rc_00_2_3,all_clubs,all_spades,all_hearts,all_diamonds,lst5,lst6,lst7,lst8,lst9,lst10,lst11,lst12};
	
	/**
	 * List numbers run 12 per group. lst13 through lst24 hold ptsts2_1_* through ptsts2_12_*, so
	 * lstN here holds ptsts2_(N-12)_*. For example, lst20 holds ptsts2_8_*.
	 */
	public static int[] ptsts2_1_1 = { 414,194 };
	public static int[] ptsts2_1_2 = { 431,182 };
	public static int[][] lst13 = { ptsts2_1_1, ptsts2_1_2 };
	public static int[] ptsts2_2_1 = { 386,211 };
	public static int[] ptsts2_2_2 = { 407,198 };
	public static int[][] lst14 = { ptsts2_2_1, ptsts2_2_2 };
	public static int[] ptsts2_3_1 = { 359,227 };
	public static int[] ptsts2_3_2 = { 378,215 };
	public static int[][] lst15 = { ptsts2_3_1, ptsts2_3_2 };
	public static int[] ptsts2_4_1 = { 331,244 };
	public static int[] ptsts2_4_2 = { 351,232 };
	public static int[][] lst16 = { ptsts2_4_1, ptsts2_4_2 };
	public static int[] ptsts2_5_1 = { 302,262};
	public static int[] ptsts2_5_2 = { 323,249 };
	public static int[][] lst17 = { ptsts2_5_1, ptsts2_5_2 };
	public static int[] ptsts2_6_1 = { 272,280 };
	public static int[] ptsts2_6_2 = { 291,269 };
	public static int[][] lst18 = { ptsts2_6_1, ptsts2_6_2 };
	public static int[] ptsts2_7_1 = { 241,300 };
	public static int[] ptsts2_7_2 = { 262,287 };
	public static int[][] lst19 = { ptsts2_7_1, ptsts2_7_2 };
	public static int[] ptsts2_8_1 = { 212,316 };
	public static int[] ptsts2_8_2 = { 233,304};
	public static int[][] lst20 = { ptsts2_8_1, ptsts2_8_2 };
	public static int[] ptsts2_9_1 = { 180,337};
	public static int[] ptsts2_9_2 = { 201,324 };
	public static int[][] lst21 = { ptsts2_9_1, ptsts2_9_2 };
	public static int[] ptsts2_10_1 = { 144,359 };
	public static int[] ptsts2_10_2 = { 171,342 };
	public static int[][] lst22 = { ptsts2_10_1, ptsts2_10_2 };
	public static int[] ptsts2_11_1 = { 111,379 };
	public static int[] ptsts2_11_2 = { 138,363};
	public static int[][] lst23 = { ptsts2_11_1, ptsts2_11_2 };
	public static int[] ptsts2_12_1 = { 73,402};
	public static int[] ptsts2_12_2 = { 103,384 };
	public static int[][] lst24 = { ptsts2_12_1, ptsts2_12_2 };
	
	/**
	 * The same numbering continues with an offset of 24. For example, lst27 holds ptsts3_3_*,
	 * since 24 + 3 = 27.
	 */
	public static int[] ptsts3_1_1 = { 454,221 };
	public static int[] ptsts3_1_2 = { 472,209 };
	public static int[][] lst25 = { ptsts3_1_1, ptsts3_1_2 };
	public static int[] ptsts3_2_1 = { 427,237 };
	public static int[] ptsts3_2_2 = { 445,226 };
	public static int[][] lst26 = { ptsts3_2_1, ptsts3_2_2 };
	public static int[] ptsts3_3_1 = { 399,256 };
	public static int[] ptsts3_3_2 = { 418,243 };
	public static int[][] lst27 = { ptsts3_3_1, ptsts3_3_2 };
	public static int[] ptsts3_4_1 = { 370,274 };
	public static int[] ptsts3_4_2 = { 392,260 };
	public static int[][] lst28 = { ptsts3_4_1, ptsts3_4_2 };
	public static int[] ptsts3_5_1 = { 342,292};
	public static int[] ptsts3_5_2 = { 363,278 };
	public static int[][] lst29 = { ptsts3_5_1, ptsts3_5_2 };
	public static int[] ptsts3_6_1 = { 312,311 };
	public static int[] ptsts3_6_2 = { 334,297 };
	public static int[][] lst30 = { ptsts3_6_1, ptsts3_6_2 };
	public static int[] ptsts3_7_1 = { 282,330 };
	public static int[] ptsts3_7_2 = { 305,315 };
	public static int[][] lst31 = { ptsts3_7_1, ptsts3_7_2 };
	public static int[] ptsts3_8_1 = { 249,351 };
	public static int[] ptsts3_8_2 = { 272,336};
	public static int[][] lst32 = { ptsts3_8_1, ptsts3_8_2 };
	public static int[] ptsts3_9_1 = { 218,371};
	public static int[] ptsts3_9_2 = { 242,355 };
	public static int[][] lst33 = { ptsts3_9_1, ptsts3_9_2 };
	public static int[] ptsts3_10_1 = { 185,392 };
	public static int[] ptsts3_10_2 = { 211,375 };
	public static int[][] lst34 = { ptsts3_10_1, ptsts3_10_2 };
	public static int[] ptsts3_11_1 = { 152,413 };
	public static int[] ptsts3_11_2 = { 177,397};
	public static int[][] lst35 = { ptsts3_11_1, ptsts3_11_2 };
	public static int[] ptsts3_12_1 = { 113,438};
	public static int[] ptsts3_12_2 = { 143,419 };
	public static int[][] lst36 = { ptsts3_12_1, ptsts3_12_2 };
	
	public static int[] ptrspt0_00_1 = { 460,190 };
	public static int[] ptrspt0_00_2 = { 473,180 };
	public static int[][] rspt0_00 = { ptrspt0_00_1, ptrspt0_00_2 };
	
	/**
	 * The list name, not the point name, carries the number: rspt1 takes ptrspt0_1_*, while rspt2
	 * through rspt12 take ptrspt1_2_* through ptrspt1_12_*.
	 */
	public static int[] ptrspt0_1_1 = { 397,155 };
	public static int[] ptrspt0_1_2 = { 431,176 };
	public static int[][] rspt1 = { ptrspt0_1_1, ptrspt0_1_2 };
	
	public static int[] ptrspt1_2_1 = { 373,172 };
	public static int[] ptrspt1_2_2 = { 404,192 };
	public static int[][] rspt2 = { ptrspt1_2_1, ptrspt1_2_2 };
	
	public static int[] ptrspt1_3_1 = { 347,189 };
	public static int[] ptrspt1_3_2 = { 378,209 };
	public static int[][] rspt3 = { ptrspt1_3_1, ptrspt1_3_2 };
	
	public static int[] ptrspt1_4_1 = { 318,204 };
	public static int[] ptrspt1_4_2 = { 350,226 };
	public static int[][] rspt4 = { ptrspt1_4_1, ptrspt1_4_2 };
	
	public static int[] ptrspt1_5_1 = { 290,221 };
	public static int[] ptrspt1_5_2 = { 322,243};
	public static int[][] rspt5 = { ptrspt1_5_1, ptrspt1_5_2 };
	
	public static int[] ptrspt1_6_1 = { 260,237 };
	public static int[] ptrspt1_6_2 = { 292,260 };
	public static int[][] rspt6 = { ptrspt1_6_1, ptrspt1_6_2 };
	
	public static int[] ptrspt1_7_1 = { 232,256};
	public static int[] ptrspt1_7_2 = { 264,279 };
	public static int[][] rspt7 = { ptrspt1_7_1, ptrspt1_7_2 };
	
	public static int[] ptrspt1_8_1 = { 200,272};
	public static int[] ptrspt1_8_2 = { 232,297};
	public static int[][] rspt8 = { ptrspt1_8_1, ptrspt1_8_2 };
	
	public static int[] ptrspt1_9_1 = { 170,292 };
	public static int[] ptrspt1_9_2 = { 202,316};
	public static int[][] rspt9 = { ptrspt1_9_1, ptrspt1_9_2 };
	
	public static int[] ptrspt1_10_1 = { 139,311 };
	public static int[] ptrspt1_10_2 = { 170,337};
	public static int[][] rspt10 = { ptrspt1_10_1, ptrspt1_10_2 };
	
	public static int[] ptrspt1_11_1 = { 103,328};
	public static int[] ptrspt1_11_2 = { 137,356};
	public static int[][] rspt11 = { ptrspt1_11_1, ptrspt1_11_2 };
	
	public static int[] ptrspt1_12_1 = { 72,350 };
	public static int[] ptrspt1_12_2 = { 105,377 };
	public static int[][] rspt12 = { ptrspt1_12_1, ptrspt1_12_2 };
	
	/**
	 * rspt14 through rspt24 take ptrspt2_2_* through ptrspt2_12_*, with the same offset of 12. For
	 * example, rspt18 takes ptrspt2_6_*.
	 */
	public static int[] ptrspt2_2_1 = { 412,198 };
	public static int[] ptrspt2_2_2 = { 445,219};
	public static int[][] rspt14 = { ptrspt2_2_1, ptrspt2_2_2 };
	
	public static int[] ptrspt2_3_1 = { 385,214};
	public static int[] ptrspt2_3_2 = { 418,236};
	public static int[][] rspt15 = { ptrspt2_3_1, ptrspt2_3_2 };
	
	public static int[] ptrspt2_4_1 = { 359,233};
	public static int[] ptrspt2_4_2 = { 390,254};
	public static int[][] rspt16 = { ptrspt2_4_1, ptrspt2_4_2 };
	
	public static int[] ptrspt2_5_1 = { 331,250 };
	public static int[] ptrspt2_5_2 = { 364,273};
	public static int[][] rspt17 = { ptrspt2_5_1, ptrspt2_5_2 };
	
	
	public static int[] ptrspt2_6_1 = { 301,267 };
	public static int[] ptrspt2_6_2 = { 331,288};
	public static int[][] rspt18 = { ptrspt2_6_1, ptrspt2_6_2 };
	
	public static int[] ptrspt2_7_1 = { 271,286 };
	public static int[] ptrspt2_7_2 = { 304,310};
	public static int[][] rspt19 = { ptrspt2_7_1, ptrspt2_7_2 };
	
	public static int[] ptrspt2_8_1 = { 240,303};
	public static int[] ptrspt2_8_2 = { 275,330};
	public static int[][] rspt20 = { ptrspt2_8_1, ptrspt2_8_2 };
	
	public static int[] ptrspt2_9_1 = { 209,323 };
	public static int[] ptrspt2_9_2 = { 243,349};
	public static int[][] rspt21 = { ptrspt2_9_1, ptrspt2_9_2 };
	
	public static int[] ptrspt2_10_1 = { 177,342 };
	public static int[] ptrspt2_10_2 = { 209,368};
	public static int[][] rspt22 = { ptrspt2_10_1, ptrspt2_10_2 };
	
	public static int[] ptrspt2_11_1 = { 144,363};
	public static int[] ptrspt2_11_2 = { 177,390};
	public static int[][] rspt23 = { ptrspt2_11_1, ptrspt2_11_2 };
	
	public static int[] ptrspt2_12_1 = { 111,384 };
	public static int[] ptrspt2_12_2 = { 145,412 };
	public static int[][] rspt24 = { ptrspt2_12_1, ptrspt2_12_2 };
	
	
	/**
	 * rspt25 through rspt36 take ptrspt3_1_* through ptrspt3_12_*, with an offset of 24.
	 */
	public static int[] ptrspt3_1_1 = { 478,207 };
	public static int[] ptrspt3_1_2 = { 516,232};
	public static int[][] rspt25 = { ptrspt3_1_1, ptrspt3_1_2 };
	
	public static int[] ptrspt3_2_1 = { 454,226};
	public static int[] ptrspt3_2_2 = { 489,248};
	public static int[][] rspt26 = { ptrspt3_2_1, ptrspt3_2_2 };
	
	public static int[] ptrspt3_3_1 = { 426,242};
	public static int[] ptrspt3_3_2 = { 457,262};
	public static int[][] rspt27 = { ptrspt3_3_1, ptrspt3_3_2 };

	public static int[] ptrspt3_4_1 = { 399,260 };
	public static int[] ptrspt3_4_2 = { 434,283 };
	public static int[][] rspt28 = { ptrspt3_4_1, ptrspt3_4_2 };
	
	public static int[] ptrspt3_5_1 = { 371,278 };
	public static int[] ptrspt3_5_2 = { 405,303 };
	public static int[][] rspt29 = { ptrspt3_5_1, ptrspt3_5_2 };
	
	public static int[] ptrspt3_6_1 = { 342,297 };
	public static int[] ptrspt3_6_2 = { 376,321 };
	public static int[][] rspt30 = { ptrspt3_6_1, ptrspt3_6_2 };
	
	public static int[] ptrspt3_7_1 = { 311,315};
	public static int[] ptrspt3_7_2 = { 342,337};
	public static int[][] rspt31 = { ptrspt3_7_1, ptrspt3_7_2 };
	
	public static int[] ptrspt3_8_1 = { 282,336};
	public static int[] ptrspt3_8_2 = { 318,363};
	public static int[][] rspt32 = { ptrspt3_8_1, ptrspt3_8_2 };
	
	public static int[] ptrspt3_9_1 = { 249,355 };
	public static int[] ptrspt3_9_2 = { 285,383 };
	public static int[][] rspt33 = { ptrspt3_9_1, ptrspt3_9_2 };
	
	public static int[] ptrspt3_10_1 = { 218,375};
	public static int[] ptrspt3_10_2 = { 254,405};
	public static int[][] rspt34 = { ptrspt3_10_1, ptrspt3_10_2 };
	
	public static int[] ptrspt3_11_1 = { 185,396 };
	public static int[] ptrspt3_11_2 = { 220,426 };
	public static int[][] rspt35 = { ptrspt3_11_1, ptrspt3_11_2 };
	
	public static int[] ptrspt3_12_1 = { 151,419 };
	public static int[] ptrspt3_12_2 = { 187,449 };
	public static int[][] rspt36 = { ptrspt3_12_1, ptrspt3_12_2 };
	
	/**
	 * rspt37 and rspt38 break the offset pattern and take the ptrspt2_2_0 and ptrspt2_2_00 points.
	 */
	public static int[] ptrspt2_2_0_1 = { 438,181};
	public static int[] ptrspt2_2_0_2 = { 451,189 };
	public static int[][] rspt37 = { ptrspt2_2_0_1, ptrspt2_2_0_2 };
	
	public static int[] ptrspt2_2_00_1 = { 458,195 };
	public static int[] ptrspt2_2_00_2 = { 473,204 };
	public static int[][] rspt38 = { ptrspt2_2_00_1, ptrspt2_2_00_2 };

	
	/**
	 * final fixes only the outer reference. The inner arrays and their numbers can still be
	 * changed by any class.
	 */
	public static final int[][] ball = new int[][] {{ 72, 90 } ,{ 58, 50 }};
	
	/**
	 * binw, binw0 and binw1 are blank finals like resInWheel. Each must be assigned exactly once
	 * during class initialization, and each reads as null before that.
	 */
	public static final int[][] binw;
							
	public static final int[][] binw0;
							
	public static final int[][] binw1;
}
